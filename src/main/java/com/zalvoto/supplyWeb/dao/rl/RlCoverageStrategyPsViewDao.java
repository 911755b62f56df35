/*
 * Declares a stateful DAO contract for the coverage-strategy PS view. Rows are read through a
 * caller-supplied JDBC Connection, either all of them or through a filter bean with a matching
 * count. The implementation holds the sort order and paging values set through the methods below.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public abstract interface RlCoverageStrategyPsViewDao
{
  public abstract Collection load(Connection connection)
    throws ItemNotFoundException;

  /**
   * Returns the rows that pass the filter bean as a raw Collection; like load, it may throw
   * ItemNotFoundException.
   */
  public abstract Collection filterLoad(RlCoverageStrategyPsViewFilterBean filterBean, Connection connection)
    throws ItemNotFoundException;

  /**
   * Gives the filtered row total as a long, independent of the paging values.
   */
  public abstract long filterLoadCount(RlCoverageStrategyPsViewFilterBean filterBean, Connection connection)
    throws ItemNotFoundException;

  public abstract String getOrderBy();

  public abstract void resetOrderBy();

  public abstract void setOrderByEzFacilityId(); 
  public abstract void setOrderByEzBuyerSupplierId(); 
  public abstract void setOrderByCurrRlScheduleId(); 
  public abstract void setOrderByCurrRlRequirementId(); 
  public abstract void setOrderByPrevRlScheduleId(); 
  public abstract void setOrderByPrevRequirementId(); 
  public abstract void setOrderByScShipperLineItemId(); 
  public abstract void setOrderByScFulfillmentId(); 
  public abstract void setOrderByFulfillmentQtyNo(); 

  /**
   * Overloads that take an int direction; the accepted values are defined by the implementation.
   */
  public abstract void setOrderByEzFacilityId(int direction); 
  public abstract void setOrderByEzBuyerSupplierId(int direction); 
  public abstract void setOrderByCurrRlScheduleId(int direction); 
  public abstract void setOrderByCurrRlRequirementId(int direction); 
  public abstract void setOrderByPrevRlScheduleId(int direction); 
  public abstract void setOrderByPrevRequirementId(int direction); 
  public abstract void setOrderByScShipperLineItemId(int direction); 
  public abstract void setOrderByScFulfillmentId(int direction); 
  public abstract void setOrderByFulfillmentQtyNo(int direction); 

  /**
   * Paging is described by an int start index and an int count, each with a getter and setter.
   */
  public abstract int getLoadStartIndex();

  public abstract void setLoadStartIndex(int loadStartIndex);

  public abstract int getLoadCount();

  public abstract void setLoadCount(int loadCount);

  public abstract int getLoadQueryCount();

  public abstract void resetLoadVariables();
}
