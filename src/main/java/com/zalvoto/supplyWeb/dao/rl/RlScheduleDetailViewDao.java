package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Callers pass a Connection into every query method, so this type holds no connection of its own.
 * It does keep order-by and paging settings between calls through the setters and getters below,
 * so each instance carries state from one query to the next.
 */
public interface RlScheduleDetailViewDao {

  /**
  * @return <code>Collection</code> with all beans
  */
  public Collection load(Connection con) throws ItemNotFoundException;
  /**
  * @return <code>Collection</code> with a filtered version of beans
  */
  public Collection filterLoad(RlScheduleDetailViewFilterBean bean,Connection con) throws ItemNotFoundException;
  /**
  * @return <code>long</code> Filtered Total Row Count
  */
  public long filterLoadCount(RlScheduleDetailViewFilterBean bean,Connection con) throws ItemNotFoundException;


  //retrieve the order by clause
  public String getOrderBy() ;
  // reset the order by clause
  public void resetOrderBy();

   //data access methods

  public void setOrderByRlDemandId();
  /**
   * Each no-argument setter in this block names one column to sort on. Each has an overload
   * further down that also takes an int sortOrder, and getOrderBy reports the clause these setters
   * build.
   */
  public void setOrderByEzBuyerSupplierId();
  public void setOrderByRlScheduleId();
  public void setOrderByGwDocumentTypeId();
  public void setOrderByRlRequirementId();
  public void setOrderByRlRequirementTypeId();
  public void setOrderByRlRequirementFrequencyId();
  public void setOrderByOpenQty();
  public void setOrderByPtBuyerPartMstrId();
  public void setOrderByPtSupplierPartMstrId();
  public void setOrderByRlDemandScheduleId();
  public void setOrderByCurrentRlScheduleId();
  public void setOrderByPreviousRlScheduleId();
  public void setOrderByEzSupplierId();
  public void setOrderByEzBuyerId();
  public void setOrderByEzFacilityId();
  public void setOrderByEzShipToId();
  public void setOrderByEzShipFromId();
  public void setOrderByRlScheduleNoteId();
  public void setOrderByStAddressId();
  public void setOrderByFacAddressId();
  public void setOrderBySfAddressId();
  public void setOrderByEzOrderMeasureTypeId();
  public void setOrderByModelYearKeyTx();
  public void setOrderByPoNoKeyTx();
  public void setOrderByEngLevelKeyTx();
  public void setOrderByAcceptedYn();
  public void setOrderByManualYn();
  public void setOrderByShipToNm();
  public void setOrderByExShipToIdTx();
  public void setOrderByExShipFromIdTx();
  public void setOrderByShipFromNm();
  public void setOrderByBuyerPartNoTx();
  public void setOrderByPartDescrTx();
  public void setOrderByDockTx();
  public void setOrderByReleaseNoTx();
  public void setOrderByEngLevelTx();
  public void setOrderByPoNoTx();
  public void setOrderByPoLineNoTx();
  public void setOrderByModelYearTx();
  public void setOrderByShipDeliveryCd();
  public void setOrderByTestOrProduction();
  public void setOrderByTestYn();
  public void setOrderByPublishTs();
  public void setOrderByGenerationTs();
  public void setOrderByPartReleaseStatusCd();
  public void setOrderByBuyerMatQty();
  public void setOrderByBuyerFabQty();
  public void setOrderByBuyerMatStartDt();
  public void setOrderByBuyerFabStartDt();
  public void setOrderByContactNameTx();
  public void setOrderByContactPhoneTx();
  public void setOrderByContactFaxTx();
  public void setOrderByContactEmailTx();
  public void setOrderByBuyerCumPriorNo();
  public void setOrderByBuyerCumYtdNo();
  public void setOrderByBuyerCumStartDt();
  public void setOrderByBuyerLastShipperIdTx();
  public void setOrderByBuyerLastShipQty();
  public void setOrderByBuyerLastShipTs();
  public void setOrderByReqStartDate();
  public void setOrderByReqEndDate();
  public void setOrderByRequiredQty();
  public void setOrderByCumRequiredQty();
  public void setOrderByPullSignalTx();
  public void setOrderBySupplierPartNoTx();
  public void setOrderByBuyerSupplierNm();
  public void setOrderByExSupplierIdTx();
  public void setOrderByBuyerNm();
  public void setOrderByFacilityNm();
  public void setOrderByExFacilityIdTx();
  public void setOrderByDemandYn();
  public void setOrderByDocumentTypeSn();
  public void setOrderByDocumentTypeNmTcd();
  public void setOrderByRequirementTypeSn();
  public void setOrderByRequirementTypeNmTcd();
  public void setOrderByRequirementFrequencySn();
  public void setOrderByRequirementFrequencyNmTcd();
  public void setOrderByCurrentPreviousInd();
  public void setOrderByOrderMeasureTypeCd();
  public void setOrderByUnitOfMeasureTx();
  public void setOrderByTotalFulfillmentQty();
  public void setOrderByViewedYn();
  public void setOrderByRlScheduleStatus();

   //data access methods

  public void setOrderByRlDemandId(int sortOrder);
  /**
   * These overloads take the sort direction as an int. The values they accept are decided by the
   * implementing class, not by this interface.
   */
  public void setOrderByEzBuyerSupplierId(int sortOrder);
  public void setOrderByRlScheduleId(int sortOrder);
  public void setOrderByGwDocumentTypeId(int sortOrder);
  public void setOrderByRlRequirementId(int sortOrder);
  public void setOrderByRlRequirementTypeId(int sortOrder);
  public void setOrderByRlRequirementFrequencyId(int sortOrder);
  public void setOrderByOpenQty(int sortOrder);
  public void setOrderByPtBuyerPartMstrId(int sortOrder);
  public void setOrderByPtSupplierPartMstrId(int sortOrder);
  public void setOrderByRlDemandScheduleId(int sortOrder);
  public void setOrderByCurrentRlScheduleId(int sortOrder);
  public void setOrderByPreviousRlScheduleId(int sortOrder);
  public void setOrderByEzSupplierId(int sortOrder);
  public void setOrderByEzBuyerId(int sortOrder);
  public void setOrderByEzFacilityId(int sortOrder);
  public void setOrderByEzShipToId(int sortOrder);
  public void setOrderByEzShipFromId(int sortOrder);
  public void setOrderByRlScheduleNoteId(int sortOrder);
  public void setOrderByStAddressId(int sortOrder);
  public void setOrderByFacAddressId(int sortOrder);
  public void setOrderBySfAddressId(int sortOrder);
  public void setOrderByEzOrderMeasureTypeId(int sortOrder);
  public void setOrderByModelYearKeyTx(int sortOrder);
  public void setOrderByPoNoKeyTx(int sortOrder);
  public void setOrderByEngLevelKeyTx(int sortOrder);
  public void setOrderByAcceptedYn(int sortOrder);
  public void setOrderByManualYn(int sortOrder);
  public void setOrderByShipToNm(int sortOrder);
  public void setOrderByExShipToIdTx(int sortOrder);
  public void setOrderByExShipFromIdTx(int sortOrder);
  public void setOrderByShipFromNm(int sortOrder);
  public void setOrderByBuyerPartNoTx(int sortOrder);
  public void setOrderByPartDescrTx(int sortOrder);
  public void setOrderByDockTx(int sortOrder);
  public void setOrderByReleaseNoTx(int sortOrder);
  public void setOrderByEngLevelTx(int sortOrder);
  public void setOrderByPoNoTx(int sortOrder);
  public void setOrderByPoLineNoTx(int sortOrder);
  public void setOrderByModelYearTx(int sortOrder);
  public void setOrderByShipDeliveryCd(int sortOrder);
  public void setOrderByTestOrProduction(int sortOrder);
  public void setOrderByTestYn(int sortOrder);
  public void setOrderByPublishTs(int sortOrder);
  public void setOrderByGenerationTs(int sortOrder);
  public void setOrderByPartReleaseStatusCd(int sortOrder);
  public void setOrderByBuyerMatQty(int sortOrder);
  public void setOrderByBuyerFabQty(int sortOrder);
  public void setOrderByBuyerMatStartDt(int sortOrder);
  public void setOrderByBuyerFabStartDt(int sortOrder);
  public void setOrderByContactNameTx(int sortOrder);
  public void setOrderByContactPhoneTx(int sortOrder);
  public void setOrderByContactFaxTx(int sortOrder);
  public void setOrderByContactEmailTx(int sortOrder);
  public void setOrderByBuyerCumPriorNo(int sortOrder);
  public void setOrderByBuyerCumYtdNo(int sortOrder);
  public void setOrderByBuyerCumStartDt(int sortOrder);
  public void setOrderByBuyerLastShipperIdTx(int sortOrder);
  public void setOrderByBuyerLastShipQty(int sortOrder);
  public void setOrderByBuyerLastShipTs(int sortOrder);
  public void setOrderByReqStartDate(int sortOrder);
  public void setOrderByReqEndDate(int sortOrder);
  public void setOrderByRequiredQty(int sortOrder);
  public void setOrderByCumRequiredQty(int sortOrder);
  public void setOrderByPullSignalTx(int sortOrder);
  public void setOrderBySupplierPartNoTx(int sortOrder);
  public void setOrderByBuyerSupplierNm(int sortOrder);
  public void setOrderByExSupplierIdTx(int sortOrder);
  public void setOrderByBuyerNm(int sortOrder);
  public void setOrderByFacilityNm(int sortOrder);
  public void setOrderByExFacilityIdTx(int sortOrder);
  public void setOrderByDemandYn(int sortOrder);
  public void setOrderByDocumentTypeSn(int sortOrder);
  public void setOrderByDocumentTypeNmTcd(int sortOrder);
  public void setOrderByRequirementTypeSn(int sortOrder);
  public void setOrderByRequirementTypeNmTcd(int sortOrder);
  public void setOrderByRequirementFrequencySn(int sortOrder);
  public void setOrderByRequirementFrequencyNmTcd(int sortOrder);
  public void setOrderByCurrentPreviousInd(int sortOrder);
  public void setOrderByOrderMeasureTypeCd(int sortOrder);
  public void setOrderByUnitOfMeasureTx(int sortOrder);
  public void setOrderByTotalFulfillmentQty(int sortOrder);
  public void setOrderByViewedYn(int sortOrder);
  public void setOrderByRlScheduleStatus(int sortOrder);

     // data access methods

  public int getLoadStartIndex();
  /**
   * The start index and load count are settings on the DAO instance. Two callers sharing one
   * instance would therefore also share paging.
   */
  public void setLoadStartIndex(int index);

  /**
   * This is read back as set through setLoadCount, so set it before a load that should be limited.
   */
  public int getLoadCount();
  public void setLoadCount(int loadCount);

  /**
   * There is no setter for this value in this interface, so only the implementation decides it.
   */
  public int getLoadQueryCount();

  /**
   * Call this between unrelated queries so that a start index or count from an earlier load does
   * not carry over into the next one.
   */
  public void resetLoadVariables();

}
