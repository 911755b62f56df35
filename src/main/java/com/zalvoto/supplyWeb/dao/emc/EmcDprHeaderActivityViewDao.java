package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Reads the DPR header and activity view. Instances are created through EmcDaoFactory, which picks
 * the database dialect. The order-by and paging settings are state held on the instance, so one
 * DAO should not be shared by requests that need different sorting or pages.
 */
public interface EmcDprHeaderActivityViewDao {

    /**
     * Declares ItemNotFoundException for the case where no rows are found, so callers must handle
     * that rather than check for an empty collection.
     */
    public Collection load(Connection con) throws ItemNotFoundException;

    public Collection filterLoad(EmcDprHeaderActivityViewFilterBean filter, Connection con) throws ItemNotFoundException;

    /**
     * Declared as long, while the paging accessors below use int, so a count above the int range
     * cannot be passed straight into setLoadCount.
     */
    public long filterLoadCount(EmcDprHeaderActivityViewFilterBean filter, Connection con) throws ItemNotFoundException;


    /**
     * Returns the ordering clause built up by the setOrderBy calls. Call resetOrderBy between uses
     * so that earlier sort choices do not carry over.
     */
    public String getOrderBy();
    public void resetOrderBy();
    public void setOrderByPrDprHeaderId();
    public void setOrderByHeaderPrActivityId();
    public void setOrderByEzBuyerSupplierId();
    public void setOrderByEzFacilitySupplierId();
    public void setOrderByEzShipToId();
    public void setOrderByEzShipFromId();
    public void setOrderByPtBuyerPartMstrId();
    public void setOrderByDprIdTx();
    public void setOrderByDprEntryTs();
    public void setOrderByPoNoTx();
    public void setOrderByReleaseNoTx();
    public void setOrderByExpectedQty();
    public void setOrderByExpectedTs();
    public void setOrderBySupplierContactTs();
    public void setOrderByCorrRespDueTs();
    public void setOrderBySupplierContactNmTx();
    public void setOrderBySupplierContactPhoneTx();
    public void setOrderByResponseReqYn();
    public void setOrderByCustomerRemarksTx();
    public void setOrderByCorrectiveRemarksTx();
    public void setOrderByContRespTs();
    public void setOrderByPrActivityLogId();
    public void setOrderByActivityTs();
    public void setOrderByResponsiblePartyTx();
    public void setOrderByLogPrActivityId();
    public void setOrderByHeaderStatusTx();
    public void setOrderByLogStatusTx();
    public void setOrderByEzBuyerId();
    public void setOrderByEzFacilityId();
    public void setOrderByPartDescrTx();
    public void setOrderByEzSupplierId();

    /**
     * These overloads take an explicit sortOrder; the accepted values are defined by the
     * implementing classes.
     */
    public void setOrderByPrDprHeaderId(int sortOrder);
    public void setOrderByHeaderPrActivityId(int sortOrder);
    public void setOrderByEzBuyerSupplierId(int sortOrder);
    public void setOrderByEzFacilitySupplierId(int sortOrder);
    public void setOrderByEzShipToId(int sortOrder);
    public void setOrderByEzShipFromId(int sortOrder);
    public void setOrderByPtBuyerPartMstrId(int sortOrder);
    public void setOrderByDprIdTx(int sortOrder);
    public void setOrderByDprEntryTs(int sortOrder);
    public void setOrderByPoNoTx(int sortOrder);
    public void setOrderByReleaseNoTx(int sortOrder);
    public void setOrderByExpectedQty(int sortOrder);
    public void setOrderByExpectedTs(int sortOrder);
    public void setOrderBySupplierContactTs(int sortOrder);
    public void setOrderByCorrRespDueTs(int sortOrder);
    public void setOrderBySupplierContactNmTx(int sortOrder);
    public void setOrderBySupplierContactPhoneTx(int sortOrder);
    public void setOrderByResponseReqYn(int sortOrder);
    public void setOrderByCustomerRemarksTx(int sortOrder);
    public void setOrderByCorrectiveRemarksTx(int sortOrder);
    public void setOrderByContRespTs(int sortOrder);
    public void setOrderByPrActivityLogId(int sortOrder);
    public void setOrderByActivityTs(int sortOrder);
    public void setOrderByResponsiblePartyTx(int sortOrder);
    public void setOrderByLogPrActivityId(int sortOrder);
    public void setOrderByHeaderStatusTx(int sortOrder);
    public void setOrderByLogStatusTx(int sortOrder);
    public void setOrderByEzBuyerId(int sortOrder);
    public void setOrderByEzFacilityId(int sortOrder);
    public void setOrderByPartDescrTx(int sortOrder);
    public void setOrderByEzSupplierId(int sortOrder);


    /**
     * Paging state applies to later load and filterLoad calls on the same instance. Call
     * resetLoadVariables before reusing the DAO for an unpaged or different query.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int startIndex);
    public int getLoadCount();
    public void setLoadCount(int count);
    /**
     * Kept apart from getLoadCount, which is the requested page size set by setLoadCount.
     */
    public int getLoadQueryCount();
    public void resetLoadVariables();

}
