/*
 * Declares the operations of a DAO for the DPR header activity view: loading rows through a
 * caller-supplied JDBC Connection, loading or counting rows that match a filter bean, and
 * configuring sort order and paging. Ordering and paging are held as state on the DAO object
 * through setters rather than passed to the load methods. EmcDaoFactory returns a new
 * implementation per call, so that state is not shared between callers.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EmcDprHeaderActivityViewDao {

    /**
     * Returns an untyped Collection and may throw ItemNotFoundException. The Connection arrives on
     * each call, so the contract holds no connection of its own.
     */
    public Collection load(Connection con) throws ItemNotFoundException;

    /**
     * Takes the filter bean alongside the connection. filterLoadCount accepts the same bean type,
     * so one filter can serve for both rows and their count.
     */
    public Collection filterLoad(EmcDprHeaderActivityViewFilterBean filter, Connection con) throws ItemNotFoundException;

    /**
     * Returns a long count rather than a Collection, yet declares the same ItemNotFoundException
     * as the loads.
     */
    public long filterLoadCount(EmcDprHeaderActivityViewFilterBean filter, Connection con) throws ItemNotFoundException;


    /**
     * Exposes the ordering state as a String. Its format and the effect of resetOrderBy are left
     * to implementations.
     */
    public String getOrderBy();
    public void resetOrderBy();
    /**
     * One no-argument setter per sortable column. Each has an overload below that takes an int
     * direction.
     */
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
     * Overloads of the column setters above with an explicit direction. This interface does not
     * define which int values are accepted.
     */
    public void setOrderByPrDprHeaderId(int direction);
    public void setOrderByHeaderPrActivityId(int direction);
    public void setOrderByEzBuyerSupplierId(int direction);
    public void setOrderByEzFacilitySupplierId(int direction);
    public void setOrderByEzShipToId(int direction);
    public void setOrderByEzShipFromId(int direction);
    public void setOrderByPtBuyerPartMstrId(int direction);
    public void setOrderByDprIdTx(int direction);
    public void setOrderByDprEntryTs(int direction);
    public void setOrderByPoNoTx(int direction);
    public void setOrderByReleaseNoTx(int direction);
    public void setOrderByExpectedQty(int direction);
    public void setOrderByExpectedTs(int direction);
    public void setOrderBySupplierContactTs(int direction);
    public void setOrderByCorrRespDueTs(int direction);
    public void setOrderBySupplierContactNmTx(int direction);
    public void setOrderBySupplierContactPhoneTx(int direction);
    public void setOrderByResponseReqYn(int direction);
    public void setOrderByCustomerRemarksTx(int direction);
    public void setOrderByCorrectiveRemarksTx(int direction);
    public void setOrderByContRespTs(int direction);
    public void setOrderByPrActivityLogId(int direction);
    public void setOrderByActivityTs(int direction);
    public void setOrderByResponsiblePartyTx(int direction);
    public void setOrderByLogPrActivityId(int direction);
    public void setOrderByHeaderStatusTx(int direction);
    public void setOrderByLogStatusTx(int direction);
    public void setOrderByEzBuyerId(int direction);
    public void setOrderByEzFacilityId(int direction);
    public void setOrderByPartDescrTx(int direction);
    public void setOrderByEzSupplierId(int direction);


    /**
     * Paging state: a start index and a count, each with a getter and setter. getLoadQueryCount
     * has no setter here, and resetLoadVariables is the one call offered for resetting this state.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int startIndex);
    public int getLoadCount();
    public void setLoadCount(int count);
    public int getLoadQueryCount();
    public void resetLoadVariables();

}
