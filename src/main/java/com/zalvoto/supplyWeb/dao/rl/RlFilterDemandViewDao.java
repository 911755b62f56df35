package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Reads demand view rows, with or without filter criteria, and holds sort and paging state between
 * calls, so one instance keeps state across queries.
 */
public interface RlFilterDemandViewDao {

    /**
     * Loads rows with no filter criteria; ItemNotFoundException is declared for the case where
     * nothing is found.
     */
    public Collection load(Connection connection) throws ItemNotFoundException;

    /**
     * Loads rows matching filterCriteria, using the order and paging set by the setters below.
     */
    public Collection filterLoad(RlFilterDemandViewFilterBean filterCriteria,
                                 Connection connection) throws ItemNotFoundException;

    /**
     * Gives the total number of rows for filterCriteria, so a page count can be worked out apart
     * from the current load window.
     */
    public long filterLoadCount(RlFilterDemandViewFilterBean filterCriteria,
                                Connection connection) throws ItemNotFoundException;

    /**
     * Returns the sort order as built up so far by the setOrderBy methods.
     */
    public String getOrderBy();

    /**
     * Clears the sort order so the next load uses no set order unless new setters are called.
     */
    public void resetOrderBy();

    /**
     * Each no-argument setter below adds sorting by one column.
     */
    public void setOrderByRlDemandId();

    public void setOrderByEzBuyerSupplierId();

    public void setOrderByRlScheduleId();

    public void setOrderByGwDocumentTypeId();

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

    public void setOrderBySupplierPartNoTx();

    public void setOrderByBuyerSupplierNm();

    public void setOrderByExSupplierIdTx();

    public void setOrderByBuyerNm();

    public void setOrderByFacilityNm();

    public void setOrderByExFacilityIdTx();

    public void setOrderByDemandYn();

    public void setOrderByDocumentTypeNmTcd();

    public void setOrderByDocumentTypeSn();

    public void setOrderByOrderMeasureTypeCd();

    public void setOrderByUnitOfMeasureTx();

    public void setOrderBySmiPartYn();

    /**
     * The int overloads take a sortSeq giving the column's position among the sort keys.
     */
    public void setOrderByRlDemandId(int sortSeq);

    public void setOrderByEzBuyerSupplierId(int sortSeq);

    public void setOrderByRlScheduleId(int sortSeq);

    public void setOrderByGwDocumentTypeId(int sortSeq);

    public void setOrderByPtBuyerPartMstrId(int sortSeq);

    public void setOrderByPtSupplierPartMstrId(int sortSeq);

    public void setOrderByRlDemandScheduleId(int sortSeq);

    public void setOrderByCurrentRlScheduleId(int sortSeq);

    public void setOrderByPreviousRlScheduleId(int sortSeq);

    public void setOrderByEzSupplierId(int sortSeq);

    public void setOrderByEzBuyerId(int sortSeq);

    public void setOrderByEzFacilityId(int sortSeq);

    public void setOrderByEzShipToId(int sortSeq);

    public void setOrderByEzShipFromId(int sortSeq);

    public void setOrderByRlScheduleNoteId(int sortSeq);

    public void setOrderByStAddressId(int sortSeq);

    public void setOrderByFacAddressId(int sortSeq);

    public void setOrderBySfAddressId(int sortSeq);

    public void setOrderByEzOrderMeasureTypeId(int sortSeq);

    public void setOrderByModelYearKeyTx(int sortSeq);

    public void setOrderByPoNoKeyTx(int sortSeq);

    public void setOrderByEngLevelKeyTx(int sortSeq);

    public void setOrderByShipToNm(int sortSeq);

    public void setOrderByExShipToIdTx(int sortSeq);

    public void setOrderByExShipFromIdTx(int sortSeq);

    public void setOrderByShipFromNm(int sortSeq);

    public void setOrderByBuyerPartNoTx(int sortSeq);

    public void setOrderByPartDescrTx(int sortSeq);

    public void setOrderByDockTx(int sortSeq);

    public void setOrderByReleaseNoTx(int sortSeq);

    public void setOrderByEngLevelTx(int sortSeq);

    public void setOrderByPoNoTx(int sortSeq);

    public void setOrderByPoLineNoTx(int sortSeq);

    public void setOrderByModelYearTx(int sortSeq);

    public void setOrderByShipDeliveryCd(int sortSeq);

    public void setOrderByTestYn(int sortSeq);

    public void setOrderByPublishTs(int sortSeq);

    public void setOrderByGenerationTs(int sortSeq);

    public void setOrderByPartReleaseStatusCd(int sortSeq);

    public void setOrderByBuyerMatQty(int sortSeq);

    public void setOrderByBuyerFabQty(int sortSeq);

    public void setOrderByBuyerMatStartDt(int sortSeq);

    public void setOrderByBuyerFabStartDt(int sortSeq);

    public void setOrderByContactNameTx(int sortSeq);

    public void setOrderByContactPhoneTx(int sortSeq);

    public void setOrderByContactFaxTx(int sortSeq);

    public void setOrderByContactEmailTx(int sortSeq);

    public void setOrderByBuyerCumPriorNo(int sortSeq);

    public void setOrderByBuyerCumYtdNo(int sortSeq);

    public void setOrderByBuyerCumStartDt(int sortSeq);

    public void setOrderByBuyerLastShipperIdTx(int sortSeq);

    public void setOrderByBuyerLastShipQty(int sortSeq);

    public void setOrderByBuyerLastShipTs(int sortSeq);

    public void setOrderBySupplierPartNoTx(int sortSeq);

    public void setOrderByBuyerSupplierNm(int sortSeq);

    public void setOrderByExSupplierIdTx(int sortSeq);

    public void setOrderByBuyerNm(int sortSeq);

    public void setOrderByFacilityNm(int sortSeq);

    public void setOrderByExFacilityIdTx(int sortSeq);

    public void setOrderByDemandYn(int sortSeq);

    public void setOrderByDocumentTypeNmTcd(int sortSeq);

    public void setOrderByDocumentTypeSn(int sortSeq);

    public void setOrderByOrderMeasureTypeCd(int sortSeq);

    public void setOrderByUnitOfMeasureTx(int sortSeq);

    public void setOrderBySmiPartYn(int sortSeq);

    /**
     * Index of the first row to load; together with getLoadCount it sets the page window.
     */
    public int getLoadStartIndex();

    public void setLoadStartIndex(int loadIndex);

    public int getLoadCount();

    /**
     * Maximum number of rows to load in one call.
     */
    public void setLoadCount(int loadSize);

    /**
     * Row count reported for the last load query.
     */
    public int getLoadQueryCount();

    /**
     * Resets the start index, load count and query count so the next load is not limited to the
     * previous page.
     */
    public void resetLoadVariables();

}
