/*
 * Declares how rows of a partial-fulfillment view are read into beans over a connection the caller
 * supplies: all rows, rows matching a filter bean, or only the count of matching rows. The
 * setOrderBy calls add sort keys one after another until resetOrderBy. Paging uses a start index
 * and a row count, and after a load the total row count of that query can be read.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface ScOrigPartialFulfillmentViewDao {

  /**
   * This is the base load method to load a collection of beans.
   *
   * @return a collection of loaded beans.
   */
  Collection load(Connection con) throws ItemNotFoundException;


  /**
   * Same as load, but only rows that match the filter's values and operators are returned.
   */
  Collection filterLoad(ScOrigPartialFulfillmentViewFilterBean filter, Connection con) throws ItemNotFoundException;


  long filterLoadCount(ScOrigPartialFulfillmentViewFilterBean filter, Connection con) throws ItemNotFoundException;
  
  
  String getOrderBy();
  
  
  void resetOrderBy();
  
  
  void setOrderByScShipperLineItemId();
  
  
  void setOrderByRlScheduleId();
  
  
  void setOrderByRlRequirementId();
  
  
  void setOrderByOrigReqQty();
  
  
  void setOrderByOpenQty();
  
  
  void setOrderByRequiredQty();
  
  
  void setOrderByCumRequiredQty();
  
  
  /**
   * direction takes a LoadOrder value to choose ascending or descending.
   */
  void setOrderByScShipperLineItemId(int direction);
  
  
  void setOrderByRlScheduleId(int direction);
  
  
  void setOrderByRlRequirementId(int direction);
  
  
  void setOrderByOrigReqQty(int direction);
  
  
  void setOrderByOpenQty(int direction);
  
  
  void setOrderByRequiredQty(int direction);
  
  
  void setOrderByCumRequiredQty(int direction);
  
    
  int getLoadStartIndex();

  
  void setLoadStartIndex(int startIndex);
  
  
  int getLoadCount();

  
  void setLoadCount(int count);
  
    
  /**
   * Total rows of the last successful load, not just the page that was returned.
   */
  int getLoadQueryCount();

  
  void resetLoadVariables();

}
