/*
 * Declares the reads for in-transit quantity per demand id: an unfiltered load, a filtered load
 * and a filtered count. It also declares an order-by clause that accumulates across calls, and
 * paging state that each load reads and then resets.
 */
package com.zalvoto.supplyWeb.dao.rl;

import java.sql.Connection;
import java.util.Collection;

public interface RlIntransitShipmentQtyViewDao {

  public Collection load(Connection con)
    throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

  public Collection filterLoad(RlIntransitShipmentQtyViewFilterBean filter,
                               Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

  public long filterLoadCount(RlIntransitShipmentQtyViewFilterBean filter,
                              Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

  public String getOrderBy();
  public void   resetOrderBy();
  public void   setOrderByRlDemandId();

  public void   setOrderByInTransitQty();

  /**
   * The direction value 2 gives descending order in the implementation. Any other value sorts
   * ascending.
   */
  public void   setOrderByRlDemandId(int direction);
  public void   setOrderByInTransitQty(int direction);
  /**
   * Start index and count select a page of the result. A load puts the start index back to 1
   * afterwards.
   */
  public int    getLoadStartIndex();
  public void   setLoadStartIndex(int index);
  public int    getLoadCount();
  public void   setLoadCount(int count);
  /**
   * This is the total number of rows in the last load's result, not the size of the returned page.
   */
  public int    getLoadQueryCount();
  public void   resetLoadVariables();
}
