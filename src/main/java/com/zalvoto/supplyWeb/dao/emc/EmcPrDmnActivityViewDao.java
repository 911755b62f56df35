package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for the demand/activity view: rows joined from pr_dmn, its activity log, activity,
 * facility, buyer-supplier and buyer part master tables. Implementations hold sort and paging
 * state between calls, so one instance serves one caller's sequence of calls.
 */
public interface EmcPrDmnActivityViewDao {
    /**
     * Loads rows from the view using the current order-by and paging settings. The caller owns the
     * connection; it is passed in on every call rather than held.
     */
    public Collection load(Connection connection) throws ItemNotFoundException;

    /**
     * Like load, but restricted by the filter bean's criteria; ordering and paging settings still
     * apply.
     */
    public Collection filterLoad(EmcPrDmnActivityViewFilterBean filterBean, Connection connection) throws ItemNotFoundException;

    /**
     * Counts the rows the same filter would return, ignoring paging, so a caller can size page
     * navigation before loading a page.
     */
    public long filterLoadCount(EmcPrDmnActivityViewFilterBean filterBean, Connection dbConn) throws ItemNotFoundException;

    /**
     * Returns the accumulated ORDER BY text that load and filterLoad apply.
     */
    public String getOrderBy();
    /**
     * Clears all sort columns; call it before choosing a new sort so earlier choices are not
     * carried into the next query.
     */
    public void resetOrderBy();
    /**
     * Each no-argument setter below adds one view column to the sort, in the default direction.
     */
    public void setOrderByEzBuyerId();
    public void setOrderByEzFacilityId();
    public void setOrderByPrDmnId();
    public void setOrderByEzBuyerSupplierId();
    public void setOrderByEzFacilitySupplierId();
    public void setOrderByEzShipToId();
    public void setOrderByEzShipFromId();
    public void setOrderByInCurrencyId();
    public void setOrderByPtBuyerPartMstrId();
    public void setOrderByPrActivityId();
    public void setOrderByPrDmnReasonId();
    public void setOrderByPrDmnDispositionId();
    public void setOrderByPrDmnDefectSourceId();
    public void setOrderByDmnIdTx();
    public void setOrderByDmnEntryTs();
    public void setOrderByResponseReqCd();
    public void setOrderByWarningOnlyYn();
    public void setOrderByContRespDueTs();
    public void setOrderByCorrRespDueTs();
    public void setOrderByPoNoTx();
    public void setOrderByReceiptNoTx();
    public void setOrderByReceivedQty();
    public void setOrderByPartReceivedTs();
    public void setOrderByPartRejectTagNo();
    public void setOrderByPartRejectedByTx();
    public void setOrderByPartRejectedTs();
    public void setOrderByRejectedQty();
    public void setOrderBySampledQty();
    public void setOrderByNonConformQty();
    public void setOrderByProblemDescTx();
    public void setOrderBySupplierChargeNo();
    public void setOrderByChargeDescTx();
    public void setOrderByDispositionNotes();
    public void setOrderByRootCauseTx();
    public void setOrderBySupplierAuthTx();
    public void setOrderByAuthorizationTs();
    public void setOrderByReturnAuthNo();
    public void setOrderByRetAuthPhoneTx();
    public void setOrderByContActionTx();
    public void setOrderByCorrActionTx();
    public void setOrderByContRespTs();
    public void setOrderByCorrRespTs();
    public void setOrderByCorrShipTs();
    public void setOrderByActivityTs();
    public void setOrderByActivitySn();
    public void setOrderByStatusTx();
    public void setOrderByLogPrActivityId();
    public void setOrderByPartDescrTx();
    public void setOrderByEzSupplierId();
    
    /**
     * These overloads take a sortOrder to pick the direction for the same columns; the meaning of
     * its values is defined by the implementation.
     */
    public void setOrderByEzBuyerId(int sortOrder);
    public void setOrderByEzFacilityId(int sortOrder);
    public void setOrderByPrDmnId(int sortOrder);
    public void setOrderByEzBuyerSupplierId(int sortOrder);
    public void setOrderByEzFacilitySupplierId(int sortOrder);
    public void setOrderByEzShipToId(int sortOrder);
    public void setOrderByEzShipFromId(int sortOrder);
    public void setOrderByInCurrencyId(int sortOrder);
    public void setOrderByPtBuyerPartMstrId(int sortOrder);
    public void setOrderByPrActivityId(int sortOrder);
    public void setOrderByPrDmnReasonId(int sortOrder);
    public void setOrderByPrDmnDispositionId(int sortOrder);
    public void setOrderByPrDmnDefectSourceId(int sortOrder);
    public void setOrderByDmnIdTx(int sortOrder);
    public void setOrderByDmnEntryTs(int sortOrder);
    public void setOrderByResponseReqCd(int sortOrder);
    public void setOrderByWarningOnlyYn(int sortOrder);
    public void setOrderByContRespDueTs(int sortOrder);
    public void setOrderByCorrRespDueTs(int sortOrder);
    public void setOrderByPoNoTx(int sortOrder);
    public void setOrderByReceiptNoTx(int sortOrder);
    public void setOrderByReceivedQty(int sortOrder);
    public void setOrderByPartReceivedTs(int sortOrder);
    public void setOrderByPartRejectTagNo(int sortOrder);
    public void setOrderByPartRejectedByTx(int sortOrder);
    public void setOrderByPartRejectedTs(int sortOrder);
    public void setOrderByRejectedQty(int sortOrder);
    public void setOrderBySampledQty(int sortOrder);
    public void setOrderByNonConformQty(int sortOrder);
    public void setOrderByProblemDescTx(int sortOrder);
    public void setOrderBySupplierChargeNo(int sortOrder);
    public void setOrderByChargeDescTx(int sortOrder);
    public void setOrderByDispositionNotes(int sortOrder);
    public void setOrderByRootCauseTx(int sortOrder);
    public void setOrderBySupplierAuthTx(int sortOrder);
    public void setOrderByAuthorizationTs(int sortOrder);
    public void setOrderByReturnAuthNo(int sortOrder);
    public void setOrderByRetAuthPhoneTx(int sortOrder);
    public void setOrderByContActionTx(int sortOrder);
    public void setOrderByCorrActionTx(int sortOrder);
    public void setOrderByContRespTs(int sortOrder);
    public void setOrderByCorrRespTs(int sortOrder);
    public void setOrderByCorrShipTs(int sortOrder);
    public void setOrderByActivityTs(int sortOrder);
    public void setOrderByActivitySn(int sortOrder);
    public void setOrderByStatusTx(int sortOrder);
    public void setOrderByLogPrActivityId(int sortOrder);
    public void setOrderByPartDescrTx(int sortOrder);
    public void setOrderByEzSupplierId(int sortOrder);

    /**
     * Paging window: loadStartIndex is the first row to return and loadCount how many.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int loadStartIndex);
    public int getLoadCount();
    /**
     * The parameter name here differs from its role; the value passed is the row count, not a
     * start index.
     */
    public void setLoadCount(int loadStartIndex);
    /**
     * Number of rows the last query produced, as recorded by the implementation.
     */
    public int getLoadQueryCount();
    /**
     * Restores start index and count to their defaults so a later load is not paged by a previous
     * window.
     */
    public void resetLoadVariables();

} // End interface

// End interface EmcPrDmnActivityViewDao
