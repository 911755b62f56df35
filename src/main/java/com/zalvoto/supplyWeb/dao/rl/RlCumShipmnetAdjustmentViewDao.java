package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * DAO contract for the adjustment view: loads rows over a caller-supplied connection, with sorting
 * and paging state kept on the DAO.
 */
public interface  RlCumShipmnetAdjustmentViewDao {
  
  /**
   * Loads every row without a filter; the connection belongs to the caller.
   */
  public Collection load( Connection con )
    throws ItemNotFoundException;

  /**
   * Loads rows matching the filter bean's column values and operators.
   */
  public Collection filterLoad(RlCumShipmnetAdjustmentViewFilterBean bean,
                               Connection con )
    throws ItemNotFoundException;

  /**
   * Counts rows that filterLoad would match, for paging.
   */
  public long filterLoadCount(RlCumShipmnetAdjustmentViewFilterBean bean,
                               Connection con )
    throws ItemNotFoundException;
  /**
   * Returns the order clause built by the setOrderBy calls; resetOrderBy clears it.
   */
  public String getOrderBy();
  public void resetOrderBy();
  public void setOrderByRlDemandId();
  public void setOrderByPtBuyerPartMstrId();
  public void setOrderByEzBuyerSupplierId();
  public void setOrderByEzBuyerId();
  public void setOrderByEzFacilityId();
  public void setOrderByEzShipToId();
  public void setOrderByEzShipFromId();
  public void setOrderByModelYearKeyTx();
  public void setOrderByPoNoKeyTx();
  public void setOrderByEngLevelKeyTx();
  public void setOrderByCumShippedQty();
  public void setOrderByGwDocumentTypeId();
  public void setOrderByShipperIdTx();
  
  /**
   * The int overloads pick the sort direction; accepted values are defined by the implementation.
   */
  public void setOrderByRlDemandId(int orderOperator);
  public void setOrderByPtBuyerPartMstrId(int orderOperator);
  public void setOrderByEzBuyerSupplierId(int orderOperator);
  public void setOrderByEzBuyerId(int orderOperator);
  public void setOrderByEzFacilityId(int orderOperator);
  public void setOrderByEzShipToId(int orderOperator);
  public void setOrderByEzShipFromId(int orderOperator);
  public void setOrderByModelYearKeyTx(int orderOperator);
  public void setOrderByPoNoKeyTx(int orderOperator);
  public void setOrderByEngLevelKeyTx(int orderOperator);
  public void setOrderByCumShippedQty(int orderOperator);
  public void setOrderByGwDocumentTypeId(int orderOperator);
  public void setOrderByShipperIdTx(int orderOperator);
  /**
   * Start index and count limit the rows load returns; resetLoadVariables clears them.
   */
  public int getLoadStartIndex();
  public void setLoadStartIndex(int i);
  
  public int getLoadCount();
  public void setLoadCount(int i);
  
  /**
   * Row count seen by the last query, separate from the requested load count.
   */
  public int getLoadQueryCount();
  
  public void resetLoadVariables();
  
}
