/*
 * Declares how callers read rows of the PR DMN activity view: an unfiltered load, a filtered load,
 * and a count that takes the same filter bean type as the filtered load. All three run on a JDBC
 * Connection passed in by the caller. None of the load methods take sort or paging arguments.
 * Those settings therefore live on the DAO instance, and a caller sets them through the setters
 * below before calling a load. resetOrderBy and resetLoadVariables are the declared ways to clear
 * that state before the instance is used again.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * The sort setters cover 49 columns. They match one to one, and in the same order, the 49 columns
 * in the outer select list that selectFrom builds in the Oracle and SQL Server classes. Adding a
 * column to that select list means adding both setter forms here to keep the two lists aligned.
 */
public interface EmcPrDmnActivityViewDao {
    /**
     * Applies no filter bean. The Connection comes from the caller rather than from the DAO, and
     * ItemNotFoundException is the only checked exception declared.
     */
    public Collection load(Connection connection) throws ItemNotFoundException;

    /**
     * The filter bean is specific to this view, so beans for other views cannot be passed here.
     */
    public Collection filterLoad(EmcPrDmnActivityViewFilterBean filterBean, Connection connection) throws ItemNotFoundException;

    /**
     * Returns a long and takes the same bean type as filterLoad. One bean can therefore drive both
     * the page of rows and the total used for paging. The Connection parameter is named dbConn
     * here and connection elsewhere, but the type is the same.
     */
    public long filterLoadCount(EmcPrDmnActivityViewFilterBean filterBean, Connection dbConn) throws ItemNotFoundException;

    /**
     * Returns the current sort setting as a String. Any of the setters below or resetOrderBy can
     * change it.
     */
    public String getOrderBy();
    public void resetOrderBy();
    /**
     * No-argument forms, one per view column. Their effect on the String from getOrderBy is
     * decided by the implementation, not here.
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
     * Overloads that take an int direction, declared for exactly the same 49 columns as the
     * no-argument forms above.
     */
    public void setOrderByEzBuyerId(int direction);
    public void setOrderByEzFacilityId(int direction);
    public void setOrderByPrDmnId(int direction);
    public void setOrderByEzBuyerSupplierId(int direction);
    public void setOrderByEzFacilitySupplierId(int direction);
    public void setOrderByEzShipToId(int direction);
    public void setOrderByEzShipFromId(int direction);
    public void setOrderByInCurrencyId(int direction);
    public void setOrderByPtBuyerPartMstrId(int direction);
    public void setOrderByPrActivityId(int direction);
    public void setOrderByPrDmnReasonId(int direction);
    public void setOrderByPrDmnDispositionId(int direction);
    public void setOrderByPrDmnDefectSourceId(int direction);
    public void setOrderByDmnIdTx(int direction);
    public void setOrderByDmnEntryTs(int direction);
    public void setOrderByResponseReqCd(int direction);
    public void setOrderByWarningOnlyYn(int direction);
    public void setOrderByContRespDueTs(int direction);
    public void setOrderByCorrRespDueTs(int direction);
    public void setOrderByPoNoTx(int direction);
    public void setOrderByReceiptNoTx(int direction);
    public void setOrderByReceivedQty(int direction);
    public void setOrderByPartReceivedTs(int direction);
    public void setOrderByPartRejectTagNo(int direction);
    public void setOrderByPartRejectedByTx(int direction);
    public void setOrderByPartRejectedTs(int direction);
    public void setOrderByRejectedQty(int direction);
    public void setOrderBySampledQty(int direction);
    public void setOrderByNonConformQty(int direction);
    public void setOrderByProblemDescTx(int direction);
    public void setOrderBySupplierChargeNo(int direction);
    public void setOrderByChargeDescTx(int direction);
    public void setOrderByDispositionNotes(int direction);
    public void setOrderByRootCauseTx(int direction);
    public void setOrderBySupplierAuthTx(int direction);
    public void setOrderByAuthorizationTs(int direction);
    public void setOrderByReturnAuthNo(int direction);
    public void setOrderByRetAuthPhoneTx(int direction);
    public void setOrderByContActionTx(int direction);
    public void setOrderByCorrActionTx(int direction);
    public void setOrderByContRespTs(int direction);
    public void setOrderByCorrRespTs(int direction);
    public void setOrderByCorrShipTs(int direction);
    public void setOrderByActivityTs(int direction);
    public void setOrderByActivitySn(int direction);
    public void setOrderByStatusTx(int direction);
    public void setOrderByLogPrActivityId(int direction);
    public void setOrderByPartDescrTx(int direction);
    public void setOrderByEzSupplierId(int direction);

    /**
     * Paging state is read and written as ints on the instance, separately from the filter bean.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int loadStartIndex);
    public int getLoadCount();
    public void setLoadCount(int loadStartIndex);
    /**
     * Unlike the start index and the count, this value has a getter but no setter in this
     * interface.
     */
    public int getLoadQueryCount();
    public void resetLoadVariables();

} // End interface

// End interface EmcPrDmnActivityViewDao
