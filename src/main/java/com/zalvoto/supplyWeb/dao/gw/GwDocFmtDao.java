/*
 * Declares data access for GW doc-format rows, always over a JDBC Connection supplied by the
 * caller. It covers single and filtered loads, counts, creates, updates, removes, queued batch
 * writes, ordering and paged loading. The methods that reach the database take the Connection as
 * an argument rather than opening one, so the caller decides which connection, and thus which
 * transaction, each call uses.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface GwDocFmtDao {

    /**
     * Both lookups declare ItemNotFoundException; the no-argument form returns a raw Collection.
     */
    GwDocFmtBean load(long lPk, Connection con) throws ItemNotFoundException;
    Collection load(Connection con) throws ItemNotFoundException;
    Collection filterLoad(GwDocFmtFilterBean filter, Connection con) throws ItemNotFoundException;
    long filterLoadCount(GwDocFmtFilterBean filter, Connection con) throws ItemNotFoundException;
    /**
     * Returns the new row's key as a long; a duplicate is reported as ItemAlreadyExistsException.
     */
    long create(GwDocFmtBean value, User user, Connection con) throws ItemAlreadyExistsException;
    /**
     * The add...ToBatch methods take no Connection; the Connection is supplied only when
     * executeBatch runs the queued work.
     */
    void addCreateToBatch(GwDocFmtBean value, User user);
    void addCreateToBatchChildOf(GwDocFmtBean value, User user);
    void addUpdateToBatch(GwDocFmtBean value, User user);
    Collection getBatchStrings();
    void executeBatch(Connection con) throws ItemAlreadyExistsException;
    void resetBatch();
    /**
     * Returns a boolean; the Oracle implementation returns true only when exactly one row was
     * updated.
     */
    boolean store(GwDocFmtBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
    boolean store(GwDocFmtBean value, GwDocFmtFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
    /**
     * Rows can be removed by key, by bean, by filter or by a collection of keys, and each form
     * declares ChildRowExistsException.
     */
    boolean remove(long pk, Connection con) throws ChildRowExistsException;
    boolean remove(GwDocFmtBean value, Connection con) throws ChildRowExistsException;
    boolean remove(GwDocFmtFilterBean filter, Connection con) throws ChildRowExistsException;
    boolean remove(Collection pks, Connection con) throws ChildRowExistsException;

    /**
     * Every setOrderBy column has a no-argument form and a form taking an int direction.
     */
    String getOrderBy();
    void resetOrderBy();
    void setOrderByGwDocFmtId();
    void setOrderByGwDocumentTypeId();
    void setOrderByGwFileFmtId();
    void setOrderByCreateUserId();
    void setOrderByCreateTs();
    void setOrderByUpdateUserId();
    void setOrderByUpdateTs();
    void setOrderByGwDocFmtId(int direction);
    void setOrderByGwDocumentTypeId(int direction);
    void setOrderByGwFileFmtId(int direction);
    void setOrderByCreateUserId(int direction);
    void setOrderByCreateTs(int direction);
    void setOrderByUpdateUserId(int direction);
    void setOrderByUpdateTs(int direction);

    /**
     * Paging settings for loads: a start index and a count, plus a query count and a reset.
     */
    int getLoadStartIndex();
    void setLoadStartIndex(int startIndex);
    int getLoadCount();
    void setLoadCount(int count);
    int getLoadQueryCount();
    void resetLoadVariables();
}
