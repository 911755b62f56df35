package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * This is the read-only view of container spec labels: loading, filtered loading with counts,
 * ordering and paging.
 */
public interface BcContSpecLabelViewDao
{
  //
  // Standard load methods.
  //
  Collection load(Connection connection)
    throws ItemNotFoundException;
 
  /**
   * Rows are restricted by the ops and values in the filter bean, and follow the current order by
   * and load range.
   */
  Collection filterLoad(BcContSpecLabelViewFilterBean filterBean, Connection connection)
    throws ItemNotFoundException;
 
  long filterLoadCount(BcContSpecLabelViewFilterBean filterBean, Connection connection)
    throws ItemNotFoundException;


  //
  // Set order by - by field name
  //
  String getOrderBy();
  /**
   * This clears any order set with the setOrderBy methods below.
   */
  void resetOrderBy();
  void setOrderByBcLabelUsageDefinitionId();
  void setOrderByEzBuyerId();
  void setOrderByEzFacilityId();
  void setOrderByBcContSpecLabelId();
  void setOrderByPtBuyerContainerId();
  void setOrderByContainerCd();
  void setOrderByContainerTx();

  //
  // Set order by - by field name, with an order argument
  //
  void setOrderByBcLabelUsageDefinitionId(int direction);
  void setOrderByEzBuyerId(int direction);
  void setOrderByEzFacilityId(int direction);
  void setOrderByBcContSpecLabelId(int direction);
  void setOrderByPtBuyerContainerId(int direction);
  void setOrderByContainerCd(int direction);
  void setOrderByContainerTx(int direction);

  //
  // Set the range of records to be returned by load
  //
  int getLoadStartIndex();
  /**
   * Together with setLoadCount, this limits load to a page of rows.
   */
  void setLoadStartIndex(int loadStartIndex);
  int getLoadCount();
  void setLoadCount(int loadCount);

  int getLoadQueryCount();

  //
  // reset all the load variables.
  //
  void resetLoadVariables();
  

}
