/*
 * Declares data access for the published requirement view: loading every row, loading rows that
 * match an EmcPublishedReqViewFilterBean, and counting those matches, each on a Connection passed
 * in by the caller. All three can throw ItemNotFoundException. Sort order and row-range settings
 * are not passed to each load but set through separate void methods.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EmcPublishedReqViewDao
{
  /**
   *
   * Load all records.
   *
   * @return Collection
   *
   */
  Collection load(Connection externalConn) throws ItemNotFoundException;
  /**
   *	filterLoad allows for the use of a EmcPublishedReqViewFilterBean filter
   *
   *	@param filter EmcPublishedReqViewFilterBean
   *	@return Collection
   */
  Collection filterLoad(EmcPublishedReqViewFilterBean filter, Connection externalConn) throws ItemNotFoundException;
    /**
   *	filterLoadCount  gets the number of records a filterLoad query would return
   *
   *	@param filter EmcPublishedReqViewFilterBean
   *	@return long
   */
  long filterLoadCount(EmcPublishedReqViewFilterBean filter, Connection externalConn) throws ItemNotFoundException;

  /**
   * Each no-argument order-by setter names one column, and getOrderBy returns the current setting
   * as a String.
   */
  String getOrderBy();
  void resetOrderBy();
  void setOrderByEzBuyerId();
  void setOrderByRlDemandId();
  void setOrderByEzFacilityId();
  void setOrderByEzShipToId();
  void setOrderByEzShipFromId();
  void setOrderByPtBuyerPartMstrId();
  void setOrderByEzSupplierId();
  void setOrderByEzBuyerSupplierId();
  void setOrderByRegistrationCompleteYn();
  void setOrderByRlScheduleId();
  void setOrderByPublishTs();
  void setOrderByTestYn();
  void setOrderByReleaseNoTx();

  /**
   * Same columns as above, each taking an int direction.
   */
  void setOrderByEzBuyerId(int direction);
  void setOrderByRlDemandId(int direction);
  void setOrderByEzFacilityId(int direction);
  void setOrderByEzShipToId(int direction);
  void setOrderByEzShipFromId(int direction);
  void setOrderByPtBuyerPartMstrId(int direction);
  void setOrderByEzSupplierId(int direction);
  void setOrderByEzBuyerSupplierId(int direction);
  void setOrderByRegistrationCompleteYn(int direction);
  void setOrderByRlScheduleId(int direction);
  void setOrderByPublishTs(int direction);
  void setOrderByTestYn(int direction);
  void setOrderByReleaseNoTx(int direction);

  /**
   * Start index and count are plain int values; resetLoadVariables is this group's reset call, as
   * resetOrderBy is for sorting.
   */
  int getLoadStartIndex();
  void setLoadStartIndex(int startIndex);
  int getLoadCount();
  void setLoadCount(int count);
  int getLoadQueryCount();
  void resetLoadVariables();
}
