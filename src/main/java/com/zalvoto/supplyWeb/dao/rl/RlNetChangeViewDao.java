/*
 * Declares the read-only data-access contract for RlNetChangeViewBean rows, with no insert, update
 * or delete methods. Each load takes a JDBC Connection from the caller and returns either every
 * row (load) or rows narrowed by an RlNetChangeViewFilterBean (filterLoad), while filterLoadCount
 * reports how many rows a filter matches. Sorting and paging are not arguments to these calls but
 * settings made beforehand through setters on the DAO instance, read back through getOrderBy and
 * the load getters, and cleared with resetOrderBy and resetLoadVariables.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Because sort and paging are set on the instance and not passed to load or filterLoad, callers
 * that reuse one DAO should reset those settings before configuring a new query, and callers
 * sharing one instance would see each other's settings.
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
    * One no-argument setter per view column, each choosing that column for the ORDER BY phrase
    * that getOrderBy returns; whether a second call replaces or extends the phrase is left to the
    * implementation, so calling resetOrderBy first gives a known starting point.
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
	 * Overloads of the setters above, covering the same columns in the same order, that also take
	 * a sort direction; the int values accepted for direction and their meaning are set by the
	 * implementation, not by this interface.
	 */
	public void setOrderByRlDemandId(int direction);
	public void setOrderByEzBuyerSupplierId(int direction);
	public void setOrderByRlScheduleId(int direction);
	public void setOrderByGwDocumentTypeId(int direction);
	public void setOrderByRlRequirementTypeId(int direction);
	public void setOrderByRlRequirementFrequencyId(int direction);
	public void setOrderByRlScheduleNetChangeId(int direction);
	public void setOrderByPtBuyerPartMstrId(int direction);
	public void setOrderByPtSupplierPartMstrId(int direction);
	public void setOrderByEzSupplierId(int direction);
	public void setOrderByEzBuyerId(int direction);
	public void setOrderByEzFacilityId(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderByEzShipFromId(int direction);
	public void setOrderByRlScheduleNoteId(int direction);
	public void setOrderByStAddressId(int direction);
	public void setOrderByFacAddressId(int direction);
	public void setOrderBySfAddressId(int direction);
	public void setOrderByEzOrderMeasureTypeId(int direction);
	public void setOrderByModelYearKeyTx(int direction);
	public void setOrderByPoNoKeyTx(int direction);
	public void setOrderByEngLevelKeyTx(int direction);
	public void setOrderByShipToNm(int direction);
	public void setOrderByExShipToIdTx(int direction);
	public void setOrderByExShipFromIdTx(int direction);
	public void setOrderByShipFromNm(int direction);
	public void setOrderByBuyerPartNoTx(int direction);
	public void setOrderByPartDescrTx(int direction);
	public void setOrderByDockTx(int direction);
	public void setOrderByReleaseNoTx(int direction);
	public void setOrderByEngLevelTx(int direction);
	public void setOrderByPoNoTx(int direction);
	public void setOrderByPoLineNoTx(int direction);
	public void setOrderByModelYearTx(int direction);
	public void setOrderByShipDeliveryCd(int direction);
	public void setOrderByTestOrProduction(int direction);
	public void setOrderByTestYn(int direction);
	public void setOrderByPublishTs(int direction);
	public void setOrderByGenerationTs(int direction);
	public void setOrderByPartReleaseStatusCd(int direction);
	public void setOrderByBuyerMatQty(int direction);
	public void setOrderByBuyerFabQty(int direction);
	public void setOrderByBuyerMatStartDt(int direction);
	public void setOrderByBuyerFabStartDt(int direction);
	public void setOrderByContactNameTx(int direction);
	public void setOrderByContactPhoneTx(int direction);
	public void setOrderByContactFaxTx(int direction);
	public void setOrderByContactEmailTx(int direction);
	public void setOrderByBuyerCumPriorNo(int direction);
	public void setOrderByBuyerCumYtdNo(int direction);
	public void setOrderByBuyerCumStartDt(int direction);
	public void setOrderByBuyerLastShipperIdTx(int direction);
	public void setOrderByBuyerLastShipQty(int direction);
	public void setOrderByBuyerLastShipTs(int direction);
	public void setOrderByRequiredTs(int direction);
	public void setOrderBySupplierPartNoTx(int direction);
	public void setOrderByBuyerSupplierNm(int direction);
	public void setOrderByExSupplierIdTx(int direction);
	public void setOrderByBuyerNm(int direction);
	public void setOrderByFacilityNm(int direction);
	public void setOrderByExFacilityIdTx(int direction);
	public void setOrderByDemandYn(int direction);
	public void setOrderByDocumentTypeSn(int direction);
	public void setOrderByDocumentTypeNmTcd(int direction);
	public void setOrderByRequirementTypeSn(int direction);
	public void setOrderByRequirementTypeNmTcd(int direction);
	public void setOrderByRequirementFrequencySn(int direction);
	public void setOrderByRequirementFrequencyNmTcd(int direction);
	public void setOrderByOrderMeasureTypeCd(int direction);
	public void setOrderByUnitOfMeasureTx(int direction);
	public void setOrderByCurrentCumQty(int direction);
	public void setOrderByPreviousCumQty(int direction);
	public void setOrderByCurrentNetQty(int direction);
	public void setOrderByPreviousNetQty(int direction);
	public void setOrderByChangeQty(int direction);
	public void setOrderByChangePct(int direction);
	public void setOrderByAbsoluteChangePct(int direction);

   /**
    * Reads back the start index last given to setLoadStartIndex, which positions the window of
    * rows that load and filterLoad return.
    */
   public int getLoadStartIndex();
   /**
    * Set before calling load or filterLoad; the interface does not fix whether the index counts
    * from zero or one, nor what a negative value does.
    */
   public void setLoadStartIndex(int startIndex);
   /**
    * Reads back the row count last given to setLoadCount.
    */
   public int getLoadCount();
   /**
    * Together with the start index this bounds how many rows a load returns; what zero or a
    * negative count means is decided by the implementation.
    */
   public void setLoadCount(int count);
   /**
    * Has no setter here, so unlike the start index and count its value is produced by the
    * implementation rather than supplied by the caller.
    */
   public int getLoadQueryCount();
   /**
    * Counterpart to resetOrderBy for the paging settings above; calling both returns a reused DAO
    * to its default sort and window before a new query.
    */
   public void resetLoadVariables();

}
