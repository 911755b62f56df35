/*
 * Declares the data access contract for a report view. It covers an unfiltered load, a filtered
 * load, and a filtered row count, each run against a Connection the caller passes in on every
 * call. The ordering and paging methods take no connection or filter and return nothing. Whatever
 * they set therefore lives in the implementing object between calls rather than in any call's
 * arguments.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * ScShipperStatusRptViewDao interface
 * - database access object for SC_SHIPPER_STATUS_RPT_VIEW table.
 */
public interface ScShipperStatusRptViewDao extends FlexFieldDaoSupport
{

  //-------------------------------------------------------
  //  LOAD
  //-------------------------------------------------------
  Collection load(Connection conn)
               throws ItemNotFoundException;

  /**
   * filterLoad returns a Collection and, like load and filterLoadCount, declares the checked
   * ItemNotFoundException, so every caller must catch or declare it. filterLoadCount takes the
   * same filter bean type and returns a long instead of rows.
   */
  Collection filterLoad(ScShipperStatusRptViewFilterBean filter,
                        Connection conn)
                 throws ItemNotFoundException;

  //-----------------------------------------------------------
  // Query Functions
  //-----------------------------------------------------------
  long filterLoadCount(ScShipperStatusRptViewFilterBean filter,
                                  Connection conn)
                          throws ItemNotFoundException;

  //-------------------------------------------------------
  //  LOAD ORDER BY
  //-------------------------------------------------------
  String getOrderBy();
  /**
   * getOrderBy exposes the current ordering as a String. resetOrderBy takes no column, so it
   * clears the ordering as a whole rather than per column.
   */
  void resetOrderBy();

  /**
   * Each setter names one column of the view. This no-argument form leaves the direction to the
   * implementation. The overloads in the next group take an int direction for the same columns,
   * listed in the same order.
   */
  void setOrderByEzBuyerId();
  void setOrderByBuyerNm();
  void setOrderByBuyerAddrId();
  void setOrderByEzBuyerSupplierId();
  void setOrderByBuyerSupplierNm();
  void setOrderByEzSupplierId();
  void setOrderBySupplierNm();
  void setOrderBySuppAddrId();
  void setOrderByEzFacilityId();
  void setOrderByFacilityNm();
  void setOrderByFacAddrId();
  void setOrderByEzShipToId();
  void setOrderByShipToNm();
  void setOrderByShipToAddrId();
  void setOrderByEzShipFromId();
  void setOrderByShipFromNm();
  void setOrderByShipFromAddrId();
  void setOrderByReleaseNoTx();
  void setOrderByReleaseTs();
  void setOrderByBuyerLastShipTs();
  void setOrderByBuyerLastShipQty();
  void setOrderByBuyerLastShipperIdTx();
  void setOrderByPtBuyerPartMstrId();
  void setOrderByBuyerPartNoTx();
  void setOrderByPartDescrTx();
  void setOrderByStatusCd();
  void setOrderByShipTs();
  void setOrderByPublishTs();
  void setOrderByShipperIdTx();
  void setOrderByScShipperHdrId();
  void setOrderByScShipperLineItemId();
  void setOrderByShipQty();
  void setOrderByCumShipQty();
  void setOrderByPullSignalTx();
  void setOrderByPoNoTx();
  void setOrderByEngineeringChangeLevelTx();
  void setOrderByModelIdTx();
  void setOrderByPoLineNoTx();
  void setOrderByCurrentRlScheduleId();
  void setOrderByPreviousRlScheduleId();
  void setOrderByRlScheduleId();
  void setOrderByRlDemandId();
  void setOrderByRequiredQty();
  void setOrderByFfValueCd();
  void setOrderByCurrentScheduleYn();

  //-------------------------------------------------------
  //  LOAD ORDER BY
  //-------------------------------------------------------
  void setOrderByEzBuyerId(int direction);
  /**
   * The int values accepted as a direction are not defined in this interface; they come from
   * whatever the implementation expects.
   */
  void setOrderByBuyerNm(int direction);
  void setOrderByBuyerAddrId(int direction);
  void setOrderByEzBuyerSupplierId(int direction);
  void setOrderByBuyerSupplierNm(int direction);
  void setOrderByEzSupplierId(int direction);
  void setOrderBySupplierNm(int direction);
  void setOrderBySuppAddrId(int direction);
  void setOrderByEzFacilityId(int direction);
  void setOrderByFacilityNm(int direction);
  void setOrderByFacAddrId(int direction);
  void setOrderByEzShipToId(int direction);
  void setOrderByShipToNm(int direction);
  void setOrderByShipToAddrId(int direction);
  void setOrderByEzShipFromId(int direction);
  void setOrderByShipFromNm(int direction);
  void setOrderByShipFromAddrId(int direction);
  void setOrderByReleaseNoTx(int direction);
  void setOrderByReleaseTs(int direction);
  void setOrderByBuyerLastShipTs(int direction);
  void setOrderByBuyerLastShipQty(int direction);
  void setOrderByBuyerLastShipperIdTx(int direction);
  void setOrderByPtBuyerPartMstrId(int direction);
  void setOrderByBuyerPartNoTx(int direction);
  void setOrderByPartDescrTx(int direction);
  void setOrderByStatusCd(int direction);
  void setOrderByShipTs(int direction);
  void setOrderByPublishTs(int direction);
  void setOrderByShipperIdTx(int direction);
  void setOrderByScShipperHdrId(int direction);
  void setOrderByScShipperLineItemId(int direction);
  void setOrderByShipQty(int direction);
  void setOrderByCumShipQty(int direction);
  void setOrderByPullSignalTx(int direction);
  void setOrderByPoNoTx(int direction);
  void setOrderByEngineeringChangeLevelTx(int direction);
  void setOrderByModelIdTx(int direction);
  void setOrderByPoLineNoTx(int direction);
  void setOrderByCurrentRlScheduleId(int direction);
  void setOrderByPreviousRlScheduleId(int direction);
  void setOrderByRlScheduleId(int direction);
  void setOrderByRlDemandId(int direction);
  void setOrderByRequiredQty(int direction);
  void setOrderByFfValueCd(int direction);
  void setOrderByCurrentScheduleYn(int direction);

  //-------------------------------------------------------
  //  LOAD QUERY STATS
  //-------------------------------------------------------
  int getLoadStartIndex();
  /**
   * Start index and load count have both a getter and a setter. getLoadQueryCount has only a
   * getter, so callers can read that value but not set it.
   */
  void setLoadStartIndex(int idx);
  int getLoadCount();
  void setLoadCount(int cnt);
  public int getLoadQueryCount();
  /**
   * resetLoadVariables is declared apart from resetOrderBy. Nothing in this contract ties the
   * paging settings and the ordering together, so each group is reset by its own call.
   */
  void resetLoadVariables();

}
