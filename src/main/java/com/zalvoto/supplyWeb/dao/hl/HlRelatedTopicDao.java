/*
 * Declares data access for HlRelatedTopic rows. Every read, create, store and remove takes a
 * caller-supplied JDBC Connection. Creates and updates can also be queued through the batch
 * methods, which take no Connection, and are then run together by executeBatch. The order-by and
 * load start/count settings are set through calls on the DAO itself rather than passed as
 * arguments to each load.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface HlRelatedTopicDao {
    HlRelatedTopicBean load (long pk, Connection cn) throws ItemNotFoundException;

    Collection load (Connection cn) throws ItemNotFoundException;

    /**
     * Both calls take an HlRelatedTopicFilterBean, which holds per-column operators and value
     * lists in the pattern shown for HlMenuFilterBean. filterLoadCount returns a long count
     * instead of the rows.
     */
    Collection filterLoad (HlRelatedTopicFilterBean filterBean, Connection cn) throws ItemNotFoundException;

    long filterLoadCount (HlRelatedTopicFilterBean filterBean, Connection cn) throws ItemNotFoundException;

    long create (HlRelatedTopicBean bean, User auditUser, Connection cn) throws ItemAlreadyExistsException;

    /**
     * The batch methods only receive a bean and an audit user, so they can only queue work.
     * getBatchStrings exposes what has been queued, and executeBatch is the one batch call that
     * gets a Connection.
     */
    void addCreateToBatch (HlRelatedTopicBean bean, User auditUser);

    void addCreateToBatchChildOf (HlRelatedTopicBean bean, User auditUser);

    void addUpdateToBatch (HlRelatedTopicBean bean, User auditUser);

    Collection getBatchStrings();

    void executeBatch (Connection cn) throws ItemAlreadyExistsException;

    void resetBatch();

    boolean store (HlRelatedTopicBean bean, User auditUser, Connection cn) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * This store overload also takes a filter bean alongside the bean being stored.
     */
    boolean store (HlRelatedTopicBean bean, HlRelatedTopicFilterBean filterBean, User auditUser, Connection cn)
                    throws StaleDataError, ItemAlreadyExistsException;

    boolean remove (long pk, Connection cn) throws ChildRowExistsException;

    boolean remove (HlRelatedTopicBean bean, Connection cn) throws ChildRowExistsException;

    boolean remove (HlRelatedTopicFilterBean filterBean, Connection cn) throws ChildRowExistsException;

    boolean remove (Collection keys, Connection cn) throws ChildRowExistsException;

    String getOrderBy();

    void resetOrderBy();

    void setOrderByHlRelatedTopicId();

    void setOrderByHlTopicId();

    void setOrderByHlRelatedId();

    void setOrderByOrderNo();

    /**
     * Each column has two order-by setters: one without arguments and one that takes an int
     * ordering argument.
     */
    void setOrderByHlRelatedTopicId (int ordering);

    void setOrderByHlTopicId (int ordering);

    void setOrderByHlRelatedId (int ordering);

    void setOrderByOrderNo (int ordering);

    /**
     * These accessors and resetLoadVariables work on the start index and count held by the DAO,
     * not on values passed to each load call.
     */
    public int getLoadStartIndex();
    
    public void setLoadStartIndex (int startIndex);
    
    public int getLoadCount();
    
    public void setLoadCount (int count);
    
    public int getLoadQueryCount();
    
    public void resetLoadVariables();
    
}
