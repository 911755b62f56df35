/*
 * Declares the data access operations for RlUnpubScheduleFlex rows, each taking a JDBC Connection
 * from the caller rather than opening one. Rows are loaded by key, in full, or through a filter
 * bean, and they are created, stored and removed one at a time or through a filter. Creates and
 * updates can also be queued with the batch methods and then run together by executeBatch on a
 * connection. Order-by and paging settings are set on the DAO between calls and have reset
 * methods, so they belong before a load and should be reset before the next, unrelated one.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/*************************************************
 *
 * DAO interface to the RlUnpubScheduleFlex table.
 *
 *************************************************/

public interface RlUnpubScheduleFlexDao {

    // load methods

    public RlUnpubScheduleFlexBean load(long rlUnpubScheduleFlexId, Connection conn)
    throws ItemNotFoundException;

    /**
     * Loads every row and declares ItemNotFoundException, so callers must handle an empty result.
     */
    public Collection load(Connection conn)
    throws ItemNotFoundException;

    /**
     * Selects rows matching the operators and values held in the filter bean.
     */
    public Collection filterLoad(RlUnpubScheduleFlexFilterBean bean, Connection conn)
    throws ItemNotFoundException;

    /**
     * Returns a long row count for the same kind of filter, without loading the rows.
     */
    public long filterLoadCount(RlUnpubScheduleFlexFilterBean bean, Connection conn)
    throws ItemNotFoundException;

    // create methods

    public long create(RlUnpubScheduleFlexBean bean, User user, Connection conn)
    throws ItemAlreadyExistsException;

    /**
     * The batch methods take no Connection; they only queue work, and nothing touches the database
     * until executeBatch is called with one.
     */
    public void addCreateToBatch(RlUnpubScheduleFlexBean bean, User user);

    public void addCreateToBatchChildOf(RlUnpubScheduleFlexBean bean, User user);

    public void addUpdateToBatch(RlUnpubScheduleFlexBean bean, User user);

    /**
     * Returns the queued batch entries as a raw Collection.
     */
    public Collection getBatchStrings();

    /**
     * Runs the queued entries on the given connection and may throw ItemAlreadyExistsException for
     * a queued create.
     */
    public void executeBatch(Connection conn)
    throws ItemAlreadyExistsException;

    /**
     * Empties the queue, so the same DAO can build the next batch from scratch.
     */
    public void resetBatch();

    // store methods

    public boolean store(RlUnpubScheduleFlexBean bean, User user, Connection conn)
    throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Applies the modifications in modbean to the rows selected by filterbean and returns a
     * boolean result; it can fail with StaleDataError or ItemAlreadyExistsException.
     */
    public boolean store(RlUnpubScheduleFlexBean modbean,
                         RlUnpubScheduleFlexFilterBean filterbean,
                         User user, Connection conn)
    throws StaleDataError, ItemAlreadyExistsException;

    // delete methods

    public boolean remove(long rlUnpubScheduleFlexId, Connection conn)
    throws ChildRowExistsException;

    /**
     * Each remove overload returns a boolean and throws ChildRowExistsException when dependent
     * rows block the delete.
     */
    public boolean remove(RlUnpubScheduleFlexBean bean, Connection conn)
    throws ChildRowExistsException;

    public boolean remove(RlUnpubScheduleFlexFilterBean filterbean, Connection conn)
    throws ChildRowExistsException;

    /**
     * Removes by a collection of primary keys.
     */
    public boolean remove(Collection pks, Connection conn)
    throws ChildRowExistsException;

    //  orderBy setup methods

    /** Returns the current order-by clause. */
    public String getOrderBy();

    /** Resets the order by clause. */
    public void resetOrderBy();

    public void setOrderByRlUnpubScheduleFlexId() ;
    public void setOrderByRlUnpubSchedulePartId() ;
    public void setOrderByRlUnpubScheduleReqId() ;
    public void setOrderByEzFlexFieldDefnId() ;
    public void setOrderByCreateTs() ;
    public void setOrderByCreateUserId() ;
    public void setOrderByUpdateTs() ;
    public void setOrderByUpdateUserId() ;
    public void setOrderByFlexFieldDataTx() ;
    /**
     * These overloads take a direction value alongside the column; the no-argument versions above
     * select the column without one.
     */
    public void setOrderByRlUnpubScheduleFlexId(int direction) ;
    public void setOrderByRlUnpubSchedulePartId(int direction) ;
    public void setOrderByRlUnpubScheduleReqId(int direction) ;
    public void setOrderByEzFlexFieldDefnId(int direction) ;
    public void setOrderByCreateTs(int direction) ;
    public void setOrderByCreateUserId(int direction) ;
    public void setOrderByUpdateTs(int direction) ;
    public void setOrderByUpdateUserId(int direction) ;
    public void setOrderByFlexFieldDataTx(int direction) ;

    //  load startIndex and count methods
    // Returns the index in the load query where to start returning records.

    public int getLoadStartIndex();
    /**
     * Paired with setLoadCount to page through load results.
     */
    public void setLoadStartIndex(int startIndex);

    /** Returns the number of records to return. */
    public int getLoadCount();
    public void setLoadCount(int count);


    /** Returns the row count of the load query. */
    public int getLoadQueryCount();


    /** Resets the load query variables to their default values. */
    public void resetLoadVariables();

    
    /**
     * Clears every flex row tied to the given requirement id; declared without public, but
     * interface methods are implicitly public.
     */
    boolean removeAllFlexFieldsFromPartRequirements(long rlUnpubScheduleReqId, Connection conn) throws ChildRowExistsException;
}
