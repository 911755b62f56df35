/*
 * Declares the data access operations for PoBlanketLevel rows: loading by id, loading all rows or
 * a filtered set, counting, creating, storing and removing, plus batched inserts and updates. Each
 * method that reads or writes the database receives its Connection from the caller; none hands one
 * out. Sort order and paging are held as settings on the DAO object, read back through getOrderBy
 * and the load getters, and cleared with resetOrderBy and resetLoadVariables.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface PoBlanketLevelDao
{
//////////////////////////////////////////////////////////////////////
// methods for interacting with the database
//////////////////////////////////////////////////////////////////////

    PoBlanketLevelBean load(long poBlanketLevelId, Connection conn)
    throws ItemNotFoundException;

    Collection load(Connection conn)
    throws ItemNotFoundException;

    Collection filterLoad(PoBlanketLevelFilterBean pFilter, Connection conn)
    throws ItemNotFoundException;

    long filterLoadCount(PoBlanketLevelFilterBean pFilter, Connection conn)
    throws ItemNotFoundException;

    long create(PoBlanketLevelBean bean, User user, Connection conn)
    throws ItemAlreadyExistsException;

    /**
     * The batch adders take no Connection. executeBatch is the only batch method that receives
     * one, and resetBatch clears what was added.
     */
    void addCreateToBatch(PoBlanketLevelBean bean, User user);

    void addCreateToBatchChildOf(PoBlanketLevelBean bean, User user);

    void addUpdateToBatch(PoBlanketLevelBean bean, User user);

    Collection getBatchStrings();

    void executeBatch(Connection conn)
    throws ItemAlreadyExistsException;

    void resetBatch();

    boolean store(PoBlanketLevelBean bean, User user, Connection conn)
    throws StaleDataError, ItemAlreadyExistsException;

    /**
     * This overload takes the original bean together with a filter bean for the new values. Both
     * store overloads declare StaleDataError and ItemAlreadyExistsException.
     */
    boolean store(PoBlanketLevelBean pOrigBean, PoBlanketLevelFilterBean pNewFilter, User user, Connection conn)
    throws StaleDataError, ItemAlreadyExistsException;

    /**
     * All four remove overloads declare ChildRowExistsException, whether the delete is by id,
     * bean, filter or collection.
     */
    boolean remove(long poBlanketLevelId, Connection conn)
    throws ChildRowExistsException;

    boolean remove(PoBlanketLevelBean bean, Connection conn)
    throws ChildRowExistsException;

    boolean remove(PoBlanketLevelFilterBean pFilter, Connection conn)
    throws ChildRowExistsException;

    boolean remove(Collection col, Connection conn)
    throws ChildRowExistsException;

//////////////////////////////////////////////////////////////////////
// methods for defining how to load the data
//////////////////////////////////////////////////////////////////////

    String getOrderBy();
    void resetOrderBy();

    /**
     * Each sortable column has a setter with no argument here and an overload below that takes an
     * int direction.
     */
    void setOrderByPoBlanketLevelId();
    void setOrderByPoBlanketDetailId();
    void setOrderByCreateUserId();
    void setOrderByCreateTs();
    void setOrderByUpdateUserId();
    void setOrderByUpdateTs();
    void setOrderByEngLvlTx();
    void setOrderByEffectiveDt();
    void setOrderByExpirationDt();

    void setOrderByPoBlanketLevelId(int direction);
    void setOrderByPoBlanketDetailId(int direction);
    void setOrderByCreateUserId(int direction);
    void setOrderByCreateTs(int direction);
    void setOrderByUpdateUserId(int direction);
    void setOrderByUpdateTs(int direction);
    void setOrderByEngLvlTx(int direction);
    void setOrderByEffectiveDt(int direction);
    void setOrderByExpirationDt(int direction);

    /**
     * Start index and count are settable, but getLoadQueryCount has no matching setter in this
     * interface.
     */
    int getLoadStartIndex();
    void setLoadStartIndex(int startIndex);

    int getLoadCount();
    void setLoadCount(int count);

    int getLoadQueryCount();
    void resetLoadVariables();
}
