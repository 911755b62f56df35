package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read-only DAO for the net change view: loads with optional filtering, sets ordering, and pages
 * through results.
 */
public interface RlNetChangeViewDao {

   /**
    * Create a Collection of RlNetChangeViewBean objects.
    * @param conn Connection to use with this DAO.
    * @return Collection of RlNetChangeViewBean objects.
    * @exception ItemNotFoundException if no records could be found.
    */
   public Collection load( Connection conn )
   throws ItemNotFoundException;

   /**
    * Create a Collection of RlNetChangeViewBean objects.
    * @param conn Connection to use with this DAO.
    * @return Collection of RlNetChangeViewBean objects.
    * @exception ItemNotFoundException if no records could be found.
    */
   public Collection filterLoad(
      RlNetChangeViewFilterBean fBean, Connection conn )
   throws ItemNotFoundException;

   /**
    * Get a count of RlNetChangeViewBean objects.
    * @param filterBean FilterBean to use to narrow down result set
    * @param conn Connection to use with this DAO.
    * @return long
    * @exception ItemNotFoundException if no records could be found.
    */
   public long filterLoadCount(RlNetChangeViewFilterBean filterBean,
      Connection conn ) throws ItemNotFoundException;

   /**
    * Get the DAO's current ORDER BY phrase.
    */
   public String getOrderBy();

   /**
    * Reset the DAO's current ORDER BY phrase.
    */
   public void resetOrderBy();

   /**
    * One no-argument setter for each view column sets the ORDER BY to that column; the overloads
    * below also take a sort direction.
    */
   public void setOrderByRlDemandId();
   public void setOrderByEzBuyerSupplierId();
   public void setOrderByRlScheduleId();
   public void setOrderByGwDocumentTypeId();
   public void setOrderByRlRequirementTypeId();
   public void setOrderByRlRequirementFrequencyId();
   public void setOrderByRlScheduleNetChangeId();
   public void setOrderByPtBuyerPartMstrId();
   public void setOrderByPtSupplierPartMstrId();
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
   public void setOrderByRequiredTs();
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
   public void setOrderByOrderMeasureTypeCd();
   public void setOrderByUnitOfMeasureTx();
   public void setOrderByCurrentCumQty();
   public void setOrderByPreviousCumQty();
   public void setOrderByCurrentNetQty();
   public void setOrderByPreviousNetQty();
   public void setOrderByChangeQty();
   public void setOrderByChangePct();
   public void setOrderByAbsoluteChangePct();

	/**
	 * Same columns as above, but sortOrder chooses the direction; the accepted int values are
	 * defined by the implementation.
	 */
	public void setOrderByRlDemandId(int sortOrder);
	public void setOrderByEzBuyerSupplierId(int sortOrder);
	public void setOrderByRlScheduleId(int sortOrder);
	public void setOrderByGwDocumentTypeId(int sortOrder);
	public void setOrderByRlRequirementTypeId(int sortOrder);
	public void setOrderByRlRequirementFrequencyId(int sortOrder);
	public void setOrderByRlScheduleNetChangeId(int sortOrder);
	public void setOrderByPtBuyerPartMstrId(int sortOrder);
	public void setOrderByPtSupplierPartMstrId(int sortOrder);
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
	public void setOrderByRequiredTs(int sortOrder);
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
	public void setOrderByOrderMeasureTypeCd(int sortOrder);
	public void setOrderByUnitOfMeasureTx(int sortOrder);
	public void setOrderByCurrentCumQty(int sortOrder);
	public void setOrderByPreviousCumQty(int sortOrder);
	public void setOrderByCurrentNetQty(int sortOrder);
	public void setOrderByPreviousNetQty(int sortOrder);
	public void setOrderByChangeQty(int sortOrder);
	public void setOrderByChangePct(int sortOrder);
	public void setOrderByAbsoluteChangePct(int sortOrder);

   /**
    * Paging settings: the start index and count limit the rows filterLoad returns.
    */
   public int getLoadStartIndex();
   public void setLoadStartIndex(int startIndex);
   public int getLoadCount();
   public void setLoadCount(int count);
   /**
    * Number of rows the last load query found, as recorded by the implementation.
    */
   public int getLoadQueryCount();
   /**
    * Puts the start index and count back to their defaults so the next load is not paged by an
    * earlier call's settings.
    */
   public void resetLoadVariables();

}
