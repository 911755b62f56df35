/*
 * Abstract data-access base for the PPO_ADJUSTMENT table that loads rows into PpoAdjustmentBean
 * objects, counts and deletes them, updates them by filter, and queues insert and update SQL text
 * for batch execution. Subclasses supply the SELECT and COUNT text, the insert and update SQL
 * builders, batch execution, create, single-bean store and the unique-constraint error code.
 * Filtered operations share one path: buildWhereClauseWithoutBindVariables appends the conditions,
 * the statement is prepared, and bindWhereVariables then binds values column by column in the same
 * order. The instance keeps state between calls: the accumulated order-by clause, the paging
 * fields that loadCollection reads and resets, and the pending batch list, so settings made by one
 * caller carry into the next call.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base DAO implementation for the PPO_ADJUSTMENT table (primary key of type long).
 */

public abstract class PpoAdjustmentDaoImpl implements PpoAdjustmentDao
{
    // static
    protected static final String tableName = "PPO_ADJUSTMENT";

    // attributes
    protected DaoUtility utility;
    /**
     * Accumulated ORDER BY text, including its leading " order by ", so it can be appended
     * directly after a select; stays in force for every later load until resetOrderBy is called.
     */
    protected String orderBy = "";
    /**
     * One-based row number where loadCollection starts reading, passed to ResultSet.absolute;
     * loadCollection puts it back to 1 after each load, whether or not rows were found.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum number of beans one loadCollection call returns; 0 or less means no limit. Unlike
     * loadStartIndex it is not reset after a load.
     */
    protected int loadCount = 0;
    /**
     * Total row count of the result set from the last load that returned rows, independent of the
     * page size; only resetLoadVariables clears it.
     */
    protected int loadQueryCount = 0;

    /**
     * Every query method reads columns, builds clauses and closes statements through utility, so
     * this must be called before any of them.
     */
    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }

    // primary key
    // /////////////////////////////////////////////////////////////////////

    public PpoAdjustmentBean load(long pkValue, Connection con) throws
            ItemNotFoundException
    {
        // The key condition is appended straight onto the subclass's select text, which therefore
        // has to be ready to take a where clause.
        StringBuffer sql = selectFrom();
        sql.append("where PPO_ADJUSTMENT_ID=?");

        // for display purposes only
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try
        {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);

            // for display purposes only
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());

            rSet = stmt.executeQuery();
            if(!rSet.next())
            {
                // A missing key is reported as ItemNotFoundException with code 121 rather than a
                // null return.
                throw new ItemNotFoundException(121);
            }
            // Columns are read by position, so selectFrom must list the ten columns in exactly
            // this order: key, detail id, header id, creator, create time, updater, update time,
            // amount, code, text.
            int i = 1;
            // The key is read as a primitive long, while the other numeric columns come back as
            // wrapper objects that can hold null.
            long PpoAdjustmentId = utility.getlong(i++, rSet);
            Long PpoDetailId = utility.getLong(i++, rSet);
            Long PpoHeaderId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            Double AdjustAm = utility.getDouble(i++, rSet);
            String AdjustCd = utility.getString(i++, rSet);
            String AdjustTx = utility.getString(i++, rSet);

            return new PpoAdjustmentBean(PpoAdjustmentId, PpoDetailId, PpoHeaderId, CreateUserId, CreateTs, UpdateUserId, UpdateTs,
                    AdjustAm, AdjustCd, AdjustTx);
        }
        catch(SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            // SupplyWebSystemError is not declared in the throws clause, so it is unchecked and
            // reaches the caller without being caught here.
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            // The statement is closed whether the row was found, missing or failed, because the
            // finally block runs on every exit.
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    // all (ordered)
    // ///////////////////////////////////////////////////////////////////////////

    public Collection load(Connection con) throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();

        // orderBy already starts with " order by ", so nothing else needs to be added before it.
        if(orderBy.length() > 0)
        {
            sql.append(orderBy);
        }
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        try
        {
            // A scroll-insensitive result set is required because loadCollection jumps to rows
            // with absolute() and reads the total with last().
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            // Paging and the empty-result exception are handled inside loadCollection, so this
            // method only supplies the statement.
            Collection list = loadCollection(rSet, con);
            return list;
        }
        catch(SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    // filtered
    // //////////////////////////////////////////////////////////////////

    public Collection filterLoad(PpoAdjustmentFilterBean filter, Connection con) throws
            ItemNotFoundException
    {
        // sql statement
        StringBuffer sql = selectFrom();

        // " where " is written before the filter conditions are added, so the filter helper builds
        // only the condition text.
        sql.append(" where ");
        long[] securityArgs = null;
        // The where text must be complete before the statement is prepared, since the prepared SQL
        // cannot change afterwards.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        if(orderBy.length() > 0)
        {
            sql.append(orderBy);
        }
        // prepared statement and query
        PreparedStatement stmt = null;
        try
        {
            try
            {
                // Scrollable for the same reason as the unfiltered load: loadCollection moves the
                // cursor with absolute() and last().
                stmt = con.prepareStatement(sql.toString()
                        , ResultSet.TYPE_SCROLL_INSENSITIVE
                        , ResultSet.CONCUR_READ_ONLY
                );
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // for display purposes only
            StringBuffer strDebug = new StringBuffer(sql.toString());

            // Binding fills the statement's parameters and returns readable text of the bound
            // values, which is appended only to the debug copy of the SQL.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try
            {
                rSet = stmt.executeQuery();

                Collection list = loadCollection(rSet, con);
                return list;
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug
                        .toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Runs the same filter as filterLoad against the subclass's COUNT text; no order-by and no
     * paging fields are applied.
     */
    public long filterLoadCount(PpoAdjustmentFilterBean filter, Connection con) throws
            ItemNotFoundException
    {
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // prepared statement and query
        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString()
                        , ResultSet.TYPE_SCROLL_INSENSITIVE
                        , ResultSet.CONCUR_READ_ONLY
                );
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // for display purposes only
            StringBuffer strDebug = new StringBuffer(sql.toString());

            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try
            {
                rSet = stmt.executeQuery();
                long count = 0;
                // The count is taken from column 1 of the last row read, so a result with no rows
                // yields 0.
                while(rSet.next())
                {
                    count = rSet.getLong(1);
                }
                return count;
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug
                        .toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    // helper methods

    abstract protected StringBuffer selectFrom();

    /**
     * Supplies the counting select that filterLoadCount extends with a where clause.
     */
    abstract protected StringBuffer selectCount();

    /**
     * Convenience overload that passes a null connection on to the loaded-event notification.
     */
    protected Collection loadCollection(ResultSet rSet)
            throws ItemNotFoundException, SQLException
    {
        return loadCollection(rSet, null);
    }

    /**
     * Builds one page of beans. Starting at loadStartIndex it moves the cursor row by row with
     * absolute() until the rows run out or loadCount beans are collected. Example: 45 matching
     * rows, loadStartIndex 11 and loadCount 10 give rows 11 to 20 as ten beans, loadQueryCount
     * becomes 45 and loadStartIndex is back to 1.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
            throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();
        int rowsLoaded = 0;

        // absolute() returns false once the index passes the last row, which ends the loop; the
        // post-increment advances the index for every attempt, including the final failing one.
        while(rSet.absolute(loadStartIndex++))
        {
            int i = 1;
            long PpoAdjustmentId = utility.getlong(i++, rSet);
            Long PpoDetailId = utility.getLong(i++, rSet);
            Long PpoHeaderId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            Double AdjustAm = utility.getDouble(i++, rSet);
            String AdjustCd = utility.getString(i++, rSet);
            String AdjustTx = utility.getString(i++, rSet);

            PpoAdjustmentBean bean = new PpoAdjustmentBean(PpoAdjustmentId, PpoDetailId, PpoHeaderId, CreateUserId, CreateTs
                    , UpdateUserId, UpdateTs, AdjustAm
                    , AdjustCd, AdjustTx);
            // Each bean is announced to the registered load listeners before it is added to the
            // returned list.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);
            // jump out if rows to be loaded is enforced
            if(loadCount > 0)
            {
                // rowsLoaded is counted only when a limit is set, so with loadCount 0 the loop
                // runs to the end of the result set.
                rowsLoaded++;
                if(rowsLoaded == loadCount)
                {
                    break;
                }
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        // An empty page throws ItemNotFoundException instead of returning an empty list. This also
        // happens when loadStartIndex is past the last row; loadStartIndex is reset to 1 before
        // throwing.
        if(list.size() == 0)
        {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // pickup size without iteration
        rSet.last();
        loadQueryCount = rSet.getRow();

        // reset start index for next load
        loadStartIndex = 1;

        return list;
    }

    // batching methods
    // ///////////////////////////////////////////////////////////////////////////////
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
     * Returns the list object itself, so changes a caller makes to it change the pending batch.
     */
    public Collection getBatchStrings()
    {
        return _alBatchSqlStrings;
    }

    // create bean, to be added to batch
    public void addCreateToBatch(PpoAdjustmentBean value, User user)
    {
        // The following SQL log line comes from the insert builder and is only queued here, not
        // executed yet.
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

        // insert
        String sql = buildInsertSql(value, user);
        // Nothing touches the database at this point; the statement runs only when executeBatch is
        // called.
        _alBatchSqlStrings.add(sql);
    }

    // create bean, to be added to batch
    public void addCreateToBatchChildOf(PpoAdjustmentBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

        // insert
        String sql = buildInsertChildOfSql(value, user);
        // Same as addCreateToBatch but with the subclass's child-of insert text.
        _alBatchSqlStrings.add(sql);
    }

    // update bean, to be added to batch
    public void addUpdateToBatch(PpoAdjustmentBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

        // update
        String sql = buildUpdateSql(value, user);
        // The update text is built from the bean's values now, so later changes to the bean do not
        // alter the queued statement.
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Subclass hook that actually runs the prepared batch and may translate a duplicate-key
     * failure into ItemAlreadyExistsException.
     */
    abstract protected void executeBatch(Connection con, Statement stmt) 
        throws ItemAlreadyExistsException, SQLException;

    /**
     * Loads every queued string into one Statement batch in queue order and hands it to the
     * subclass to run.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException
    {
        Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;
        try
        {
            stmt = con.createStatement();
            Iterator it = _alBatchSqlStrings.iterator();
            while(it.hasNext())
            {
                stmt.addBatch(it.next().toString());
            }
            // Any SQLException from the subclass run is logged with the table name and rethrown as
            // the unchecked SupplyWebSystemError.
            executeBatch(con, stmt);
        }
        catch(SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException while running batch on "+tableName+": " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }

        // The queue is cleared only after a successful run; when an exception leaves the method
        // the statements stay queued, and resetBatch is the way to drop them.
        _alBatchSqlStrings.clear();
    }

    /**
     * Drops all queued statements without running them.
     */
    public void resetBatch()
    {
        Debug.println(Debug.SQL, "SQL batch cleared");

        _alBatchSqlStrings.clear();
    }

    // batching helper methods
    abstract protected String buildInsertSql(PpoAdjustmentBean value, User user);

    abstract protected String buildInsertChildOfSql(PpoAdjustmentBean value, User user);

    abstract protected String buildUpdateSql(PpoAdjustmentBean value, User user);

    // CUD statement methods
    // /////////////////////////////////////////////////////////////////////////
    // create one
    public abstract long create(PpoAdjustmentBean value, User user, Connection con)
            throws ItemAlreadyExistsException;


    // store methods
    // /////////////////////////////////////////////////////////////////
    public abstract boolean store(PpoAdjustmentBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Database-specific error code for a unique-key violation, compared with
     * SQLException.getErrorCode() in store.
     */
    abstract protected int getUniqueConstraintViolationCode();

    /**
     * Updates every row matching the filter with the values of one bean and returns true when at
     * least one row changed.
     */
    public boolean store(PpoAdjustmentBean value, PpoAdjustmentFilterBean filter, User user
            , Connection con)
            throws StaleDataError, ItemAlreadyExistsException
    {
        // The updater and update time are set on the bean first so that both the SET part and the
        // caller's bean carry the new values; the updater is the key of the user's contact bean.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        // All nine non-key columns are handed to prepUpdate in turn, including the create columns,
        // so they take whatever the bean currently holds.
        StringBuffer sql = new StringBuffer("update PPO_ADJUSTMENT set ");

        // set part
        utility.prepUpdate(value.getPpoDetailId(), sql, "PPO_DETAIL_ID");
        utility.prepUpdate(value.getPpoHeaderId(), sql, "PPO_HEADER_ID");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getAdjustAm(), sql, "ADJUST_AM");
        utility.prepUpdate(value.getAdjustCd(), sql, "ADJUST_CD");
        utility.prepUpdate(value.getAdjustTx(), sql, "ADJUST_TX");

        // where part
        sql.append(" where ");
        // The where clause follows the SET part in the same buffer, so the SET columns must be
        // added before this call.
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        // prepared statement and query
        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString()
                        , ResultSet.TYPE_SCROLL_INSENSITIVE
                        , ResultSet.CONCUR_READ_ONLY
                );
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // for display purposes only
            StringBuffer strDebug = new StringBuffer(sql.toString());

            // Parameter positions are counted from 1 by bindWhereVariables.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try
            {
                int cnt = stmt.executeUpdate();
                // Zero updated rows means the filter matched nothing and gives false instead of an
                // exception.
                if(cnt > 0)
                {
                    return true;
                }
                return false;
            }
            catch(SQLException e)
            {
                // Only the subclass's duplicate-key code becomes ItemAlreadyExistsException; any
                // other error code is wrapped in SupplyWebSystemError.
                if(getUniqueConstraintViolationCode() == e.getErrorCode())
                {
                    throw new ItemAlreadyExistsException();
                }
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug
                        .toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    // remove methods
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
    {
        // Deletes one row by key and returns true only when exactly one row was removed.
        StringBuffer sql = new StringBuffer("delete from PPO_ADJUSTMENT ");
        sql.append("where PPO_ADJUSTMENT_ID=?");

        // for display purposes only
        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        try
        {
            stmt = con.prepareStatement(sql.toString());
            // The key is bound as a parameter rather than written into the SQL text.
            stmt.setLong(1, pkValue);

            // for display purposes only
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());

            int cnt = stmt.executeUpdate();
            // A count of 0 means no row had this key; the key column is the primary key, so more
            // than one is not expected.
            if(cnt != 1)
            {
                return false;
            }
            return true;

        }
        catch(SQLException e)
        {
            // A delete blocked by dependent rows becomes ChildRowExistsException with code 123, so
            // callers can tell it apart from other database failures.
            if(utility.isChildRowException(e))
            {
                Debug.println(Debug.ERROR, "Constraint violation while removing PPO_ADJUSTMENT: " + pkValue);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug
                    .toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Same delete as the key overload, using only the bean's key; the bean's other fields play no
     * part.
     */
    public boolean remove(PpoAdjustmentBean value, Connection con) throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer("delete from PPO_ADJUSTMENT ");
        sql.append("where PPO_ADJUSTMENT_ID=?");

        // for display purposes only
        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        try
        {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, value.getPk());

            // for display purposes only
            strDebug.append("; 1=");
            strDebug.append(value.getPk());
            Debug.println(Debug.SQL, strDebug.toString());

            int cnt = stmt.executeUpdate();
            if(cnt != 1)
            {
                return false;
            }
            return true;

        }
        catch(SQLException e)
        {
            if(utility.isChildRowException(e))
            {
                Debug.println(Debug.ERROR, "Constraint violation while removing PPO_ADJUSTMENT: " + value.getPk());
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug
                    .toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Deletes all rows whose keys are in the collection with a single IN statement; each element
     * is cast to Long, so any other element type fails with ClassCastException before the database
     * is reached.
     */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException
    {
        // Keys are joined with commas in iteration order, for example keys 5 and 7 give "where
        // PPO_ADJUSTMENT_ID in (5,7)".
        String pksWithCommas = "";
        Iterator iterator = value.iterator();
        while(iterator.hasNext())
        {
            Long pk = (Long) iterator.next();
            if(pksWithCommas.length() > 0)
            {
                pksWithCommas = pksWithCommas + "," + pk.toString();
            }
            else
            {
                pksWithCommas = pk.toString();
            }
        }

        StringBuffer sql = new StringBuffer("delete from PPO_ADJUSTMENT ");
        sql.append("where PPO_ADJUSTMENT_ID in (");
        // The key values are written into the SQL text itself, which is why a plain Statement is
        // used here instead of a prepared one.
        sql.append(pksWithCommas);
        sql.append(")");

        // for display purposes only
        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        try
        {
            stmt = con.createStatement();
            int cnt = stmt.executeUpdate(sql.toString());
            // The result is true when at least one row was deleted.
            if(cnt < 1)
            {
                return false;
            }
            return true;

        }
        catch(SQLException e)
        {
            if(utility.isChildRowException(e))
            {
                Debug.println(Debug.ERROR, "Constraint violation while removing PPO_ADJUSTMENT: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Deletes every row matching the filter, using the same where-building and binding path as
     * filterLoad.
     */
    public boolean remove(PpoAdjustmentFilterBean filter, Connection con) throws ChildRowExistsException
    {
        String pksWithCommas = "";
        // sql
        StringBuffer sql = new StringBuffer("delete from PPO_ADJUSTMENT ");
        sql.append(" where ");
        long[] securityArgs = null;
        // Only the conditions the helper writes limit the delete, so the filter's contents decide
        // how many rows are affected.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // prepared statement and query
        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString()
                        , ResultSet.TYPE_SCROLL_INSENSITIVE
                        , ResultSet.CONCUR_READ_ONLY
                );
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // for display purposes only
            StringBuffer strDebug = new StringBuffer(sql.toString());

            // The values must be bound before executeUpdate, in the same column order the where
            // clause was written.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try
            {
                int cnt = stmt.executeUpdate();
                // The filter may match many rows. All of them are deleted, and the result is true
                // when at least one row was deleted.
                if(cnt < 1)
                {
                    return false;
                }
                return true;

            }
            catch(SQLException e)
            {
                // Dependent rows blocking the delete give ChildRowExistsException; the filter path
                // has no key list, so the logged message carries none.
                if(utility.isChildRowException(e))
                {
                    Debug.println(Debug.ERROR, "Constraint violation while removing PPO_ADJUSTMENT: " + pksWithCommas);
                    throw new ChildRowExistsException(123);
                }
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug
                        .toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    // methods for orderBy
    // //////////////////////////////////////////////////////////////////

    public String getOrderBy()
    {
        return orderBy;
    }

    /**
     * Appends one sort column to orderBy, starting the clause with " order by " on the first call
     * and separating later calls with ", ". Example: setOrderByAdjustCd(LoadOrder.DESC) then
     * setOrderByCreateTs() gives " order by upper(ADJUST_CD) DESC, CREATE_TS".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction)
    {
        if(orderBy.length() > 0)
        {
            orderBy = orderBy + ", ";
        }
        else
        {
            orderBy = " order by ";
        }
        // Only columns tagged "String" are wrapped in upper(), which sorts text without regard to
        // case; the Long, long, EzDate and Double tags are sorted as stored.
        boolean bString = strType.equals("String");
        if(bString)
        {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if(bString)
        {
            orderBy = orderBy + ")";
        }
        // direction 2 means descending
        if(LoadOrder.DESC == direction)
        {
            orderBy = orderBy + " DESC";
        }
    }

    /**
     * Clears all sort columns so the next load uses the database's default order.
     */
    public void resetOrderBy()
    {
        orderBy = "";
    }

    /**
     * Each setOrderBy pair works the same way: the version without an argument sorts ascending,
     * the other takes a LoadOrder direction; repeated calls add more sort keys rather than
     * replacing earlier ones.
     */
    public void setOrderByPpoAdjustmentId()
    {
        appendToOrderBy("PPO_ADJUSTMENT_ID", "long", LoadOrder.ASC);
    }

    public void setOrderByPpoAdjustmentId(int direction)
    {
        appendToOrderBy("PPO_ADJUSTMENT_ID", "long", direction);
    }

    public void setOrderByPpoDetailId()
    {
        appendToOrderBy("PPO_DETAIL_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByPpoDetailId(int direction)
    {
        appendToOrderBy("PPO_DETAIL_ID", "Long", direction);
    }

    public void setOrderByPpoHeaderId()
    {
        appendToOrderBy("PPO_HEADER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByPpoHeaderId(int direction)
    {
        appendToOrderBy("PPO_HEADER_ID", "Long", direction);
    }

    public void setOrderByCreateUserId()
    {
        appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByCreateUserId(int direction)
    {
        appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }

    public void setOrderByCreateTs()
    {
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByCreateTs(int direction)
    {
        appendToOrderBy("CREATE_TS", "EzDate", direction);
    }

    public void setOrderByUpdateUserId()
    {
        appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByUpdateUserId(int direction)
    {
        appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }

    public void setOrderByUpdateTs()
    {
        appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByUpdateTs(int direction)
    {
        appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }

    public void setOrderByAdjustAm()
    {
        appendToOrderBy("ADJUST_AM", "Double", LoadOrder.ASC);
    }

    public void setOrderByAdjustAm(int direction)
    {
        appendToOrderBy("ADJUST_AM", "Double", direction);
    }

    public void setOrderByAdjustCd()
    {
        appendToOrderBy("ADJUST_CD", "String", LoadOrder.ASC);
    }

    public void setOrderByAdjustCd(int direction)
    {
        appendToOrderBy("ADJUST_CD", "String", direction);
    }

    public void setOrderByAdjustTx()
    {
        appendToOrderBy("ADJUST_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByAdjustTx(int direction)
    {
        appendToOrderBy("ADJUST_TX", "String", direction);
    }


    // methods for list-back
    // //////////////////////////////////////////////////////////////////

    public int getLoadStartIndex()
    {
        return loadStartIndex;
    }

    /**
     * Sets the one-based first row for the next load only, since loadCollection returns the index
     * to 1 afterwards. Example: 25 per page with page 3 wanted means 51.
     */
    public void setLoadStartIndex(int startIndex)
    {
        loadStartIndex = startIndex;
    }

    public int getLoadCount()
    {
        return loadCount;
    }

    /**
     * Sets the page size for all later loads until changed; 0 returns every row from the start
     * index on.
     */
    public void setLoadCount(int count)
    {
        loadCount = count;
    }

    /**
     * Total rows from the last load that returned rows, used together with loadCount to work out
     * the number of pages.
     */
    public int getLoadQueryCount()
    {
        return loadQueryCount;
    }

    /**
     * Restores the defaults: start at row 1, no row limit, no known total.
     */
    public void resetLoadVariables()
    {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    // helpers for where clause
    // //////////////////////////////////////////////////////////////////

    protected long[] buildWhereClauseWithoutBindVariables(PpoAdjustmentFilterBean filter, StringBuffer sql)
    {
        // create where clause without bind variables
        sql.append(utility.prepWhere("PPO_ADJUSTMENT_ID", filter.getPpoAdjustmentId(), sql, filter
                .getOpPpoAdjustmentId()));
        // Each column is offered twice, as a single value and as a parameter list, and both use
        // the same operator from the filter.
        sql.append(utility.prepWhere("PPO_ADJUSTMENT_ID", filter.getPpoAdjustmentIdParams(), sql, filter
                .getOpPpoAdjustmentId()));
        sql.append(utility.prepWhere("PPO_DETAIL_ID", filter.getPpoDetailId(), sql, filter
                .getOpPpoDetailId()));
        sql.append(utility.prepWhere("PPO_DETAIL_ID", filter.getPpoDetailIdParams(), sql, filter
                .getOpPpoDetailId()));
        sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderId(), sql, filter
                .getOpPpoHeaderId()));
        sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderIdParams(), sql, filter
                .getOpPpoHeaderId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter
                .getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter
                .getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter
                .getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter
                .getOpCreateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter
                .getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter
                .getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter
                .getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter
                .getOpUpdateTs()));
        sql.append(utility.prepWhere("ADJUST_AM", filter.getAdjustAm(), sql, filter
                .getOpAdjustAm()));
        sql.append(utility.prepWhere("ADJUST_AM", filter.getAdjustAmParams(), sql, filter
                .getOpAdjustAm()));
        // The text columns are compared through upper(), so their conditions do not depend on
        // case.
        sql.append(utility.prepWhere("upper(ADJUST_CD)", filter.getAdjustCd(), sql, filter
                .getOpAdjustCd()));
        sql.append(utility.prepWhere("upper(ADJUST_CD)", filter.getAdjustCdParams(), sql, filter
                .getOpAdjustCd()));
        sql.append(utility.prepWhere("upper(ADJUST_TX)", filter.getAdjustTx(), sql, filter
                .getOpAdjustTx()));
        sql.append(utility.prepWhere("upper(ADJUST_TX)", filter.getAdjustTxParams(), sql, filter
                .getOpAdjustTx()));

        // The where conditions are written straight into sql, and the returned array is always
        // null.
        return null;
    }

    /**
     * Binds the filter's values into stmt and returns readable text of what was bound, used only
     * for the debug log.
     */
    protected String bindWhereVariables(PpoAdjustmentFilterBean filter, PreparedStatement stmt, StringBuffer sql
            , long[] securityArgs)
    {
        StringBuffer retString = new StringBuffer();
        // Positions start at 1 and each prepAndString call returns how many positions it used,
        // which moves the index on for the next column; columns are visited in the same order as
        // in buildWhereClauseWithoutBindVariables.
        int iParam = 1;
        iParam += utility.prepAndString(filter.getPpoAdjustmentId(), filter.getPpoAdjustmentIdParams(), stmt, sql, iParam, retString, "PpoAdjustment");
        iParam += utility.prepAndString(filter.getPpoDetailId(), filter.getPpoDetailIdParams(), stmt, sql, iParam, retString, "PpoAdjustment");
        iParam += utility.prepAndString(filter.getPpoHeaderId(), filter.getPpoHeaderIdParams(), stmt, sql, iParam, retString, "PpoAdjustment");
        iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PpoAdjustment");
        iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PpoAdjustment");
        iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PpoAdjustment");
        iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PpoAdjustment");
        iParam += utility.prepAndString(filter.getAdjustAm(), filter.getAdjustAmParams(), stmt, sql, iParam, retString, "PpoAdjustment");
        iParam += utility.prepAndString(filter.getAdjustCd(), filter.getAdjustCdParams(), stmt, sql, iParam, retString, "PpoAdjustment");
        iParam += utility.prepAndString(filter.getAdjustTx(), filter.getAdjustTxParams(), stmt, sql, iParam, retString, "PpoAdjustment");
        return retString.toString();
    }

    /**
     * Returns a single space, which adds nothing to SQL it is appended to.
     */
    public String getLockStrategy()
    {
        return " ";
    }

}
