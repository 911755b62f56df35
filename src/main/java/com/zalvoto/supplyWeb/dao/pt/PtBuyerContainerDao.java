/*
 * Contract for data access to PT_BUYER_CONTAINER rows. It can read rows by primary key, read all
 * of them, or read them through a filter, and it can count matches. Rows are created, updated and
 * removed through a Connection that the caller passes in. Inserts and updates can also be queued,
 * with no connection, and then run together by executeBatch. Order-by and paging settings are held
 * on the DAO and shape the later load calls.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface PtBuyerContainerDao {
    /**
     * Loads the one row with this primary key. ItemNotFoundException is part of the signature for
     * the case where that row is not found.
     */
    public PtBuyerContainerBean load(long pk, Connection con) throws ItemNotFoundException;
    public Collection load(Connection con) throws ItemNotFoundException;
    public Collection filterLoad(PtBuyerContainerFilterBean filter, Connection con) throws ItemNotFoundException;
    /**
     * Returns how many rows match the filter, as a long, instead of the rows themselves.
     */
    public long filterLoadCount(PtBuyerContainerFilterBean filter, Connection con) throws ItemNotFoundException;

    /**
     * Inserts the row and returns a long result. The caller passes the user performing the change.
     */
    public long create(PtBuyerContainerBean value, User user, Connection con) throws ItemAlreadyExistsException;
    /**
     * The batch methods take no Connection, so queued statements stay on this DAO until
     * executeBatch runs them and resetBatch discards them.
     */
    public void addCreateToBatch(PtBuyerContainerBean value, User user) ;
    public void addCreateToBatchChildOf(PtBuyerContainerBean value, User user) ;
    public void addUpdateToBatch(PtBuyerContainerBean value, User user) ;
    /**
     * Returns the statements that are queued so far.
     */
    public Collection getBatchStrings() ;
    public void executeBatch(Connection con) throws ItemAlreadyExistsException ;
    public void resetBatch() ;
    /**
     * The overload that takes a filter limits which rows the update touches. StaleDataError is
     * part of both signatures.
     */
    public boolean store(PtBuyerContainerBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
    public boolean store(PtBuyerContainerBean value, PtBuyerContainerFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
    /**
     * Removes rows by primary key, by bean, by filter, or by a collection of beans.
     * ChildRowExistsException is part of each signature.
     */
    public boolean remove(long pk, Connection con) throws ChildRowExistsException;
    public boolean remove(PtBuyerContainerBean value, Connection con) throws ChildRowExistsException;
    public boolean remove(PtBuyerContainerFilterBean filter, Connection con) throws ChildRowExistsException;
    public boolean remove(Collection beans, Connection con) throws ChildRowExistsException;

    /**
     * Each setOrderBy call names one column of the table. The overloads that take an int direction
     * choose the sort direction.
     */
    public String getOrderBy();
    public void resetOrderBy();
    public void setOrderByPtBuyerContainerId();
    public void setOrderByEzBuyerId();
    public void setOrderByContainerCd();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderByContainerTx();
    public void setOrderByReturnableYn();
    public void setOrderByEdiCodeTx();
    public void setOrderByTareWeightAm();
    public void setOrderByEzWeightTypeId();
    public void setOrderByPtBuyerContainerId(int direction);
    public void setOrderByEzBuyerId(int direction);
    public void setOrderByContainerCd(int direction);
    public void setOrderByCreateUserId(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByUpdateUserId(int direction);
    public void setOrderByUpdateTs(int direction);
    public void setOrderByContainerTx(int direction);
    public void setOrderByReturnableYn(int direction);
    public void setOrderByEdiCodeTx(int direction);
    public void setOrderByTareWeightAm(int direction);
    public void setOrderByEzWeightTypeId(int direction);
    /**
     * The start index and count settings set which slice of a load is returned. getLoadQueryCount
     * and resetLoadVariables belong to this same group of load state.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int value);
    public int getLoadCount();
    public void setLoadCount(int value);
    public int getLoadQueryCount();
    public void resetLoadVariables();
}
