/*
 * Declares the data-access contract for schedule net-change records: single and full loads,
 * filtered loads with a matching count, inserts, updates and deletes. All of these run on a
 * Connection that the caller supplies. The batch adders, ordering setters and paging setters take
 * no connection and return nothing, so their effect can only persist as state in the implementing
 * object between calls. executeBatch is the one batch call that takes a connection.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface RlScheduleNetChangeDao {

    RlScheduleNetChangeBean load(final long rlScheduleNetChangeId, final Connection con)throws ItemNotFoundException;
    Collection load(final Connection con) throws ItemNotFoundException ;
    Collection filterLoad(final RlScheduleNetChangeFilterBean filter, final Connection con)throws ItemNotFoundException ;
    /**
     * Takes the same filter type as filterLoad but returns a long count instead of the rows.
     */
    long filterLoadCount(final RlScheduleNetChangeFilterBean filter, final Connection con)throws ItemNotFoundException;

    /**
     * Runs on the given connection and declares ItemAlreadyExistsException, unlike the
     * add-to-batch methods, which take neither a connection nor declare any exception.
     */
    long create(final RlScheduleNetChangeBean bean, final User user, final Connection con)throws ItemAlreadyExistsException;
    void addCreateToBatch(final RlScheduleNetChangeBean bean, final User user) ;
    void addCreateToBatchChildOf(final RlScheduleNetChangeBean bean, final User user);
    void addUpdateToBatch(final RlScheduleNetChangeBean bean, final User user);
    Collection getBatchStrings();
    /**
     * This is the only batch method given a Connection, and it declares ItemAlreadyExistsException
     * like create.
     */
    void executeBatch(final Connection con)throws ItemAlreadyExistsException;
    void resetBatch();
    /**
     * Returns a boolean and declares StaleDataError besides ItemAlreadyExistsException. The next
     * overload also takes a filter bean.
     */
    boolean store(final RlScheduleNetChangeBean bean, final User user, final Connection con) throws StaleDataError,ItemAlreadyExistsException;

    boolean store(final RlScheduleNetChangeBean bean, final RlScheduleNetChangeFilterBean filter, final User user,final Connection con)throws StaleDataError,ItemAlreadyExistsException;

    /**
     * The four remove overloads take an id, a bean, a filter or a raw Collection. Each returns a
     * boolean and declares ChildRowExistsException.
     */
    boolean remove(final long rlScheduleNetChangeId, final Connection con)throws ChildRowExistsException;
    boolean remove(final RlScheduleNetChangeBean bean, final Connection con) throws ChildRowExistsException;
    boolean remove(final RlScheduleNetChangeFilterBean filter, final Connection con)throws ChildRowExistsException;
    boolean remove(final Collection rlScheduleNetChangeIdBeanCollection, final Connection con)throws ChildRowExistsException;

    String getOrderBy();
    void resetOrderBy();
    void setOrderByRlScheduleNetChangeId();
    void setOrderByRlRequirementTypeId();
    void setOrderByRlRequirementFrequencyId();
    void setOrderByRlScheduleId();
    void setOrderByCreateUserId();
    void setOrderByCreateTs();
    void setOrderByUpdateUserId();
    void setOrderByUpdateTs();
    void setOrderByRequiredTs();
    void setOrderByCurrentCumQty();
    void setOrderByCurrentNetQty();
    void setOrderByPreviousCumQty();
    void setOrderByPreviousNetQty();
    void setOrderByChangeQty();
    void setOrderByChangePct();
    void setOrderByAbsoluteChangePct();
    void setOrderByPullSignalTx();
    /**
     * Each sort field has a no-argument setter and one taking an int direction. The interface
     * defines no constants for the direction values.
     */
    void setOrderByRlScheduleNetChangeId(final int direction);
    void setOrderByRlRequirementTypeId(final int direction);
    void setOrderByRlRequirementFrequencyId(final int direction);
    void setOrderByRlScheduleId(final int direction);
    void setOrderByCreateUserId(final int direction);
    void setOrderByCreateTs(final int direction);
    void setOrderByUpdateUserId(final int direction);
    void setOrderByUpdateTs(final int direction);
    void setOrderByRequiredTs(final int direction);
    void setOrderByCurrentCumQty(final int direction);
    void setOrderByCurrentNetQty(final int direction);
    void setOrderByPreviousCumQty(final int direction);
    void setOrderByPreviousNetQty(final int direction);
    void setOrderByChangeQty(final int direction);
    void setOrderByChangePct(final int direction);
    void setOrderByAbsoluteChangePct(final int direction);
    void setOrderByPullSignalTx(final int direction);

    /**
     * Start index and load count each have a getter and setter, and getLoadQueryCount has no
     * setter.
     */
    int getLoadStartIndex();
    void setLoadStartIndex(final int loadStartIndex);
    int getLoadCount();
    void setLoadCount(final int loadCount);
    int getLoadQueryCount();
    void resetLoadVariables();
}
