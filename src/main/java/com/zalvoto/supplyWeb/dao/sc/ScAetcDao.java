/*
 * Declares the data-access contract for ScAetc records: single and full loads, filtered loads and
 * counts driven by ScAetcFilterBean, creates, stores and removes, each run on a JDBC Connection
 * the caller supplies. An implementation also holds state between calls. This includes a queued
 * batch, built by the addToBatch methods without any connection and run by executeBatch(conn). It
 * also includes an order-by choice set by the setOrderBy methods and read back as a String, and
 * paging values set and read through the load index and count methods. Each of these three has its
 * own reset method.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface ScAetcDao {
    /**
     * Loads one record by its long key and declares the checked ItemNotFoundException as its
     * failure.
     */
    ScAetcBean load(long in_ScAetcId, Connection conn) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
    Collection load(Connection conn) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
    /**
     * filterLoad and filterLoadCount take the same filter type and both declare
     * ItemNotFoundException. The count returns a long rather than a Collection.
     */
    Collection filterLoad(ScAetcFilterBean filter, Connection conn) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
    long filterLoadCount(ScAetcFilterBean filter, Connection conn) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
    /**
     * Returns a long and declares ItemAlreadyExistsException, unlike the batch add methods below,
     * which return nothing, take no Connection and declare no checked exception.
     */
    long create(ScAetcBean bean, User user, Connection conn) throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
    void addCreateToBatch(com.zalvoto.supplyWeb.dao.sc.ScAetcBean bean, com.zalvoto.supplyWeb.account.User user) ;
    void addCreateToBatchChildOf(com.zalvoto.supplyWeb.dao.sc.ScAetcBean bean, com.zalvoto.supplyWeb.account.User user) ;
    void addUpdateToBatch(com.zalvoto.supplyWeb.dao.sc.ScAetcBean bean, com.zalvoto.supplyWeb.account.User user) ;
    public Collection getBatchStrings() ;
    /**
     * Queued batch work meets a connection only here, and this is the only batch method declaring
     * ItemAlreadyExistsException.
     */
    void executeBatch(Connection conn) throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException ;
    void resetBatch() ;
    /**
     * Two store overloads, one with just the bean and one also taking a filter bean. Both return a
     * boolean and declare StaleDataError and ItemAlreadyExistsException.
     */
    boolean store(ScAetcBean bean, User user, Connection conn) throws StaleDataError, ItemAlreadyExistsException;
    boolean store(ScAetcBean bean, ScAetcFilterBean filterBean, User user, Connection conn) throws StaleDataError, ItemAlreadyExistsException;
    /**
     * Four remove overloads: by key, by bean, by filter and by a raw Collection. All return a
     * boolean and declare ChildRowExistsException.
     */
    boolean remove(long in_ScAetcId, Connection conn)
        throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
    boolean remove(ScAetcBean bean, Connection conn)
        throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
        boolean remove(ScAetcFilterBean filterBean, Connection conn)
        throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
    boolean remove(Collection batch, Connection conn)
        throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
    /**
     * Returns the current ordering as a String; resetOrderBy returns it to its reset state.
     */
    public String getOrderBy();
    public void resetOrderBy();
    /**
     * Fourteen no-argument setters, one per column, each paired below with an overload taking an
     * int direction. What the direction values mean is left to the implementation.
     */
    public void setOrderByScAetcId();
    public void setOrderByScShipperHdrId();
    public void setOrderByEzBuyerId();
    public void setOrderByEzBuyerSupplierId();
    public void setOrderByScAetcStatusId();
    public void setOrderByBuyerNoteId();
    public void setOrderBySupplierNoteId();
    public void setOrderByInCurrencyId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderBySupplierExcessCostAmt();
    public void setOrderByBuyerApprovedCostAmt();
    public void setOrderByScAetcId(int direction);
    public void setOrderByScShipperHdrId(int direction);
    public void setOrderByEzBuyerId(int direction);
    public void setOrderByEzBuyerSupplierId(int direction);
    public void setOrderByScAetcStatusId(int direction);
    public void setOrderByBuyerNoteId(int direction);
    public void setOrderBySupplierNoteId(int direction);
    public void setOrderByInCurrencyId(int direction);
    public void setOrderByCreateUserId(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByUpdateUserId(int direction);
    public void setOrderByUpdateTs(int direction);
    public void setOrderBySupplierExcessCostAmt(int direction);
    public void setOrderByBuyerApprovedCostAmt(int direction);
    /**
     * Start index and count each have a getter and a setter. getLoadQueryCount has no setter in
     * this interface, so callers can only read it. resetLoadVariables resets this paging state.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int i);
    public int getLoadCount();
    public void setLoadCount(int i);
    public int getLoadQueryCount();
    public void resetLoadVariables();
}
