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
   * Loads the view rows that match the filter's operators and values.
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
   * Clears whatever ordering the setOrderBy calls have built up.
   */
  void resetOrderBy();

  /**
   * Each no-argument setter orders the load by the column it names.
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
  void setOrderByEzBuyerId(int order);
  void setOrderByBuyerNm(int order);
  void setOrderByBuyerAddrId(int order);
  void setOrderByEzBuyerSupplierId(int order);
  void setOrderByBuyerSupplierNm(int order);
  void setOrderByEzSupplierId(int order);
  void setOrderBySupplierNm(int order);
  void setOrderBySuppAddrId(int order);
  void setOrderByEzFacilityId(int order);
  void setOrderByFacilityNm(int order);
  void setOrderByFacAddrId(int order);
  void setOrderByEzShipToId(int order);
  void setOrderByShipToNm(int order);
  void setOrderByShipToAddrId(int order);
  void setOrderByEzShipFromId(int order);
  void setOrderByShipFromNm(int order);
  void setOrderByShipFromAddrId(int order);
  void setOrderByReleaseNoTx(int order);
  void setOrderByReleaseTs(int order);
  void setOrderByBuyerLastShipTs(int order);
  void setOrderByBuyerLastShipQty(int order);
  void setOrderByBuyerLastShipperIdTx(int order);
  void setOrderByPtBuyerPartMstrId(int order);
  void setOrderByBuyerPartNoTx(int order);
  void setOrderByPartDescrTx(int order);
  void setOrderByStatusCd(int order);
  void setOrderByShipTs(int order);
  void setOrderByPublishTs(int order);
  void setOrderByShipperIdTx(int order);
  void setOrderByScShipperHdrId(int order);
  void setOrderByScShipperLineItemId(int order);
  void setOrderByShipQty(int order);
  void setOrderByCumShipQty(int order);
  void setOrderByPullSignalTx(int order);
  void setOrderByPoNoTx(int order);
  void setOrderByEngineeringChangeLevelTx(int order);
  void setOrderByModelIdTx(int order);
  void setOrderByPoLineNoTx(int order);
  void setOrderByCurrentRlScheduleId(int order);
  void setOrderByPreviousRlScheduleId(int order);
  void setOrderByRlScheduleId(int order);
  void setOrderByRlDemandId(int order);
  void setOrderByRequiredQty(int order);
  void setOrderByFfValueCd(int order);
  void setOrderByCurrentScheduleYn(int order);

  //-------------------------------------------------------
  //  LOAD QUERY STATS
  //-------------------------------------------------------
  int getLoadStartIndex();
  /**
   * Together with setLoadCount, this picks the window of rows a load returns.
   */
  void setLoadStartIndex(int idx);
  int getLoadCount();
  void setLoadCount(int cnt);
  /**
   * Read-only, unlike the start index and count, and paired with the window settings that
   * resetLoadVariables clears.
   */
  public int getLoadQueryCount();
  /**
   * Clears the start index and count so the next load is not limited by an earlier window.
   */
  void resetLoadVariables();

}
