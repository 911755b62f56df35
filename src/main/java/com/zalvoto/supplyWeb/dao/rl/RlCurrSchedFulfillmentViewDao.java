/*
 * Declares the access contract for the current schedule fulfillment view. It covers a full load, a
 * filtered load and a filtered count over a connection the caller supplies, with ordering by any
 * of five columns and paging settings.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RlCurrSchedFulfillmentViewDao { 

  public Collection load(Connection con) throws ItemNotFoundException;

  public Collection filterLoad(RlCurrSchedFulfillmentViewFilterBean filter, Connection con)
  throws ItemNotFoundException;

  public long filterLoadCount(RlCurrSchedFulfillmentViewFilterBean filter, Connection con)
  throws ItemNotFoundException;

  public String getOrderBy();
  public void resetOrderBy();
  void setOrderByRlRequirementId();
  void setOrderByRlDemandId();
  void setOrderByCurrentRlScheduleId();
  /**
   * Each sort column has a setter with no argument and a direction overload below.
   */
  void setOrderByOpenShipperQty();
  void setOrderByClosedShipperQty();

  public void setOrderByRlRequirementId(int direction);
  public void setOrderByRlDemandId(int direction);
  public void setOrderByCurrentRlScheduleId(int direction);
  public void setOrderByOpenShipperQty(int direction);
  public void setOrderByClosedShipperQty(int direction);

  public int getLoadStartIndex();
  public void setLoadStartIndex(int startIndex);
  public int getLoadCount();
  public void setLoadCount(int count);
  /**
   * Load query count has only a getter.
   */
  public int getLoadQueryCount();
  public void resetLoadVariables();

}
