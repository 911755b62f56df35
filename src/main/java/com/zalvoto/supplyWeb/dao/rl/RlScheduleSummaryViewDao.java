/*
 * Declares a data-access contract for reading summary rows over a JDBC Connection that the caller
 * supplies: an unfiltered load, a load narrowed by an RlScheduleSummaryViewFilterBean, and a
 * matching count. Sort order and paging are not parameters of any load method. They are exposed as
 * settings through the order-by setters and the load-index and load-count accessors, so they
 * belong to the implementing object and carry across calls until they are reset. Results come back
 * as raw Collections, so the element type is fixed only by the implementation.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Any implementation must supply every setter in both overload groups below. Adding a sortable
 * column therefore means adding a no-argument setter, an int-direction setter, and their bodies in
 * each implementing class.
 */
public interface RlScheduleSummaryViewDao
{
    /* Handy Methods */
    public Collection load (Connection _conn)
    throws ItemNotFoundException;

    /**
     * Accepts the same connection contract as load, plus a filter bean that describes which rows
     * to keep. Since the ordering and paging settings live on the object rather than in the
     * arguments, whatever was last set applies here as well.
     */
    public Collection filterLoad (RlScheduleSummaryViewFilterBean _filterBean, Connection _conn)
    throws ItemNotFoundException;

    /**
     * Takes the same filter bean type as filterLoad and returns a long total. A caller can
     * therefore pair the two calls to show one page of rows alongside the overall number of
     * matches. It declares the same ItemNotFoundException as the loads.
     */
    public long filterLoadCount (RlScheduleSummaryViewFilterBean _filterBean, Connection _conn)
    throws ItemNotFoundException;

    /**
     * Returns the current ordering as a String, which lets a caller inspect or log the sort the
     * next load will use. How an implementation builds that String is not fixed by this signature.
     */
    public String getOrderBy();
    /**
     * Clears the accumulated ordering. Because the setters below change object state, a caller
     * reusing one instance for differently sorted requests would call this between them.
     */
    public void resetOrderBy();

    /**
     * Each no-argument setter selects one column of the summary row for ordering. Any default
     * direction is left to the implementation. Together with getOrderBy, these setters make the
     * sort part of the object's state.
     */
    public void setOrderByRlDemandId();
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

    /**
     * These overloads take an explicit int direction for the same columns as the no-argument
     * group. The interface does not define which int values are valid or what they mean, so
     * callers must use whatever constants the implementation recognises.
     */
    public void setOrderByRlDemandId(int direction);
    public void setOrderByEzBuyerSupplierId(int direction);
    public void setOrderByRlScheduleId(int direction);
    public void setOrderByGwDocumentTypeId(int direction);
    public void setOrderByRlRequirementId(int direction);
    public void setOrderByRlRequirementTypeId(int direction);
    public void setOrderByRlRequirementFrequencyId(int direction);
    public void setOrderByOpenQty(int direction);
    public void setOrderByPtBuyerPartMstrId(int direction);
    public void setOrderByPtSupplierPartMstrId(int direction);
    public void setOrderByRlDemandScheduleId(int direction);
    public void setOrderByCurrentRlScheduleId(int direction);
    public void setOrderByPreviousRlScheduleId(int direction);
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
    public void setOrderByAcceptedYn(int direction);
    public void setOrderByManualYn(int direction);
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
    public void setOrderByReqStartDate(int direction);
    public void setOrderByReqEndDate(int direction);
    public void setOrderByRequiredQty(int direction);
    public void setOrderByCumRequiredQty(int direction);
    public void setOrderByPullSignalTx(int direction);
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
    public void setOrderByCurrentPreviousInd(int direction);
    public void setOrderByOrderMeasureTypeCd(int direction);
    public void setOrderByUnitOfMeasureTx(int direction);
    public void setOrderByTotalFulfillmentQty(int direction);
    public void setOrderByViewedYn(int direction);
    public void setOrderByRlScheduleStatus(int direction);


    /**
     * Reads the index of the first row a load should return. Paired with setLoadStartIndex, this
     * is the offset half of paging.
     */
    public int getLoadStartIndex();

    /**
     * Sets the paging offset for later loads. Nothing in the signature restricts the range, so any
     * check on negative values belongs to the implementation.
     */
    public void setLoadStartIndex(int _int);

    /**
     * Reads how many rows a load should return, the page-size half of paging.
     */
    public int getLoadCount();

    /**
     * Sets the page size for later loads. Like the start index, it persists on the object across
     * calls.
     */
    public void setLoadCount(int _int);

    /**
     * This count has a getter but no setter anywhere in this interface. Its value can therefore
     * only come from inside the implementation, presumably after a query runs, and callers can
     * read it but not assign it.
     */
    public int getLoadQueryCount();

    /**
     * Puts the paging settings back to the implementation's defaults in one call. It is the paging
     * counterpart of resetOrderBy, useful before reusing an instance for an unrelated request.
     */
    public void resetLoadVariables();
}
