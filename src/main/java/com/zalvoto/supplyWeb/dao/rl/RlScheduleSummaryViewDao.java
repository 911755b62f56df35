package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access contract for the schedule summary view. Sort order and paging settings are kept on
 * the instance between calls, so one instance should not be shared by callers that need different
 * settings at the same time.
 */
public interface RlScheduleSummaryViewDao
{
    /* Handy Methods */
    public Collection load (Connection _conn)
    throws ItemNotFoundException;

    /**
     * The returned Collection is a raw type, so the element type is not checked by the compiler.
     * Callers cast each element themselves.
     */
    public Collection filterLoad (RlScheduleSummaryViewFilterBean _filterBean, Connection _conn)
    throws ItemNotFoundException;

    /**
     * The count comes back as a long. The paging getters below use int, so converting this count
     * into them can overflow.
     */
    public long filterLoadCount (RlScheduleSummaryViewFilterBean _filterBean, Connection _conn)
    throws ItemNotFoundException;

    /**
     * Returns the sort state built up by the setOrderBy calls as a String. A caller that needs to
     * restore an earlier order can save this value first.
     */
    public String getOrderBy();
    /**
     * Clears the sort state collected so far. Call it before building a new order so columns from
     * an earlier query are not carried over.
     */
    public void resetOrderBy();

    /**
     * There are two forms for each column: this one with no argument and a second one below that
     * takes an int order. Whether repeated calls add to the sort or replace it is left to the
     * implementation.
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
     * The meaning of the values of _order is not fixed by this contract. Check the implementation
     * before passing anything other than the values it expects.
     */
    public void setOrderByRlDemandId(int _order);
    public void setOrderByEzBuyerSupplierId(int _order);
    public void setOrderByRlScheduleId(int _order);
    public void setOrderByGwDocumentTypeId(int _order);
    public void setOrderByRlRequirementId(int _order);
    public void setOrderByRlRequirementTypeId(int _order);
    public void setOrderByRlRequirementFrequencyId(int _order);
    public void setOrderByOpenQty(int _order);
    public void setOrderByPtBuyerPartMstrId(int _order);
    public void setOrderByPtSupplierPartMstrId(int _order);
    public void setOrderByRlDemandScheduleId(int _order);
    public void setOrderByCurrentRlScheduleId(int _order);
    public void setOrderByPreviousRlScheduleId(int _order);
    public void setOrderByEzSupplierId(int _order);
    public void setOrderByEzBuyerId(int _order);
    public void setOrderByEzFacilityId(int _order);
    public void setOrderByEzShipToId(int _order);
    public void setOrderByEzShipFromId(int _order);
    public void setOrderByRlScheduleNoteId(int _order);
    public void setOrderByStAddressId(int _order);
    public void setOrderByFacAddressId(int _order);
    public void setOrderBySfAddressId(int _order);
    public void setOrderByEzOrderMeasureTypeId(int _order);
    public void setOrderByModelYearKeyTx(int _order);
    public void setOrderByPoNoKeyTx(int _order);
    public void setOrderByEngLevelKeyTx(int _order);
    public void setOrderByAcceptedYn(int _order);
    public void setOrderByManualYn(int _order);
    public void setOrderByShipToNm(int _order);
    public void setOrderByExShipToIdTx(int _order);
    public void setOrderByExShipFromIdTx(int _order);
    public void setOrderByShipFromNm(int _order);
    public void setOrderByBuyerPartNoTx(int _order);
    public void setOrderByPartDescrTx(int _order);
    public void setOrderByDockTx(int _order);
    public void setOrderByReleaseNoTx(int _order);
    public void setOrderByEngLevelTx(int _order);
    public void setOrderByPoNoTx(int _order);
    public void setOrderByPoLineNoTx(int _order);
    public void setOrderByModelYearTx(int _order);
    public void setOrderByShipDeliveryCd(int _order);
    public void setOrderByTestOrProduction(int _order);
    public void setOrderByTestYn(int _order);
    public void setOrderByPublishTs(int _order);
    public void setOrderByGenerationTs(int _order);
    public void setOrderByPartReleaseStatusCd(int _order);
    public void setOrderByBuyerMatQty(int _order);
    public void setOrderByBuyerFabQty(int _order);
    public void setOrderByBuyerMatStartDt(int _order);
    public void setOrderByBuyerFabStartDt(int _order);
    public void setOrderByContactNameTx(int _order);
    public void setOrderByContactPhoneTx(int _order);
    public void setOrderByContactFaxTx(int _order);
    public void setOrderByContactEmailTx(int _order);
    public void setOrderByBuyerCumPriorNo(int _order);
    public void setOrderByBuyerCumYtdNo(int _order);
    public void setOrderByBuyerCumStartDt(int _order);
    public void setOrderByBuyerLastShipperIdTx(int _order);
    public void setOrderByBuyerLastShipQty(int _order);
    public void setOrderByBuyerLastShipTs(int _order);
    public void setOrderByReqStartDate(int _order);
    public void setOrderByReqEndDate(int _order);
    public void setOrderByRequiredQty(int _order);
    public void setOrderByCumRequiredQty(int _order);
    public void setOrderByPullSignalTx(int _order);
    public void setOrderBySupplierPartNoTx(int _order);
    public void setOrderByBuyerSupplierNm(int _order);
    public void setOrderByExSupplierIdTx(int _order);
    public void setOrderByBuyerNm(int _order);
    public void setOrderByFacilityNm(int _order);
    public void setOrderByExFacilityIdTx(int _order);
    public void setOrderByDemandYn(int _order);
    public void setOrderByDocumentTypeSn(int _order);
    public void setOrderByDocumentTypeNmTcd(int _order);
    public void setOrderByRequirementTypeSn(int _order);
    public void setOrderByRequirementTypeNmTcd(int _order);
    public void setOrderByRequirementFrequencySn(int _order);
    public void setOrderByRequirementFrequencyNmTcd(int _order);
    public void setOrderByCurrentPreviousInd(int _order);
    public void setOrderByOrderMeasureTypeCd(int _order);
    public void setOrderByUnitOfMeasureTx(int _order);
    public void setOrderByTotalFulfillmentQty(int _order);
    public void setOrderByViewedYn(int _order);
    public void setOrderByRlScheduleStatus(int _order);


    /**
     * These paging settings sit beside the sort state and stay on the instance. They apply to
     * later load calls until resetLoadVariables is called.
     */
    public int getLoadStartIndex();

    public void setLoadStartIndex(int _int);

    public int getLoadCount();

    public void setLoadCount(int _int);

    /**
     * Read-only, with no setter. It is kept apart from getLoadCount, which the caller sets, so the
     * two values should not be treated as the same.
     */
    public int getLoadQueryCount();

    /**
     * Resets the load settings. Whether the sort order is cleared too is not stated here, so call
     * resetOrderBy as well when both must start fresh.
     */
    public void resetLoadVariables();
}
