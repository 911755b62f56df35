/*
 * Reads, counts, updates and deletes rows of RL_CUM_REQUIRED_HISTORY over JDBC, and turns each
 * row's twelve columns into an RlCumRequiredHistoryBean, reading them by position in the order
 * that the subclass's selectFrom lists them. Each filter-driven method first writes the where text
 * with buildWhereClauseWithoutBindVariables, then prepares the statement, then binds the filter's
 * values with bindWhereVariables, which walks the columns in the same order. One instance keeps
 * state between calls: the orderBy text built by the setOrderBy methods; the paging fields that
 * loadCollection reads, resets and fills; and a queue of SQL strings that the addXToBatch methods
 * fill and executeBatch empties. Subclasses supply the database-specific SQL text, batch
 * execution, create/store and the unique-constraint error code. SQLExceptions that are not mapped
 * to a domain exception are rethrown as SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.rl;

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

public abstract class RlCumRequiredHistoryDaoImpl implements
        RlCumRequiredHistoryDao {

    /**
     * Holds the table name, although every statement in this class writes the name out literally.
     */
    protected static final String tableName = "RL_CUM_REQUIRED_HISTORY";
    
    /**
     * Injected through setUtility and used by almost every method here, for column reads, where
     * fragments, update fragments and closing statements, so it must be set before any load, store
     * or remove call.
     */
    protected DaoUtility utility;

    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }

    /** OrderBy clause for use in sorting, should be left blank if no sorting is required. */
    protected String orderBy = "";
    
    /** Which row to start the load at, useful for paging through results. */
    protected int loadStartIndex = 1; 
    
    /** Maximum number of rows to load at any one time, 0 loads all rows */
    protected int loadCount = 0;
    
    /** Number of rows in the result set of the last query */
    protected int loadQueryCount = 0;

    public RlCumRequiredHistoryBean load(long pkValue, Connection con)
            throws ItemNotFoundException {
        //prepare major string buffers.
        StringBuffer sql = selectFrom();  //should have every column name
        // The appended text starts with "where" and no leading space, so the text returned by
        // selectFrom must already end in whitespace for the statement to parse.
        sql.append("where RL_CUM_REQUIRED_HISTORY_ID=?");

        // The debug copy gets the bound value added for the log, for example a key of 42 logs as
        // "...RL_CUM_REQUIRED_HISTORY_ID=?; 1=42".
        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        ResultSet rSet = null;

        try {
            stmt = con.prepareStatement(sql.toString());

            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);

            Debug.println(Debug.SQL, strDebug.toString());
            rSet = stmt.executeQuery();
            // Only the first row is used, which relies on the primary-key match giving at most one
            // row.
            if (rSet.next()) {
                // The column index starts at 1 and moves up by one per read, so the order of these
                // reads must match the column order in selectFrom: id, schedule id, create user,
                // publish date, release number, cum quantity, create timestamp, publish method,
                // update user, update timestamp, cum reset date, adjustment net quantity.
                int i = 1;
        
                // The primary key is read as a primitive long, while the other numeric columns are
                // read into wrapper types.
                long RlCumRequiredHistoryId = utility.getlong(i++, rSet);

                Long RlScheduleId = utility.getLong(i++, rSet);

                Long CreateUserId = utility.getLong(i++, rSet);

                EzDate DataPublishDt = utility.getEzDate(i++, rSet);

                String ReleaseNoTx = utility.getString(i++, rSet);

                Double CumRequiredQty = utility.getDouble(i++, rSet);

                EzDate CreateTs = utility.getEzDate(i++, rSet);

                String DataPublishMethod = utility.getString(i++, rSet);

                Long UpdateUserId = utility.getLong(i++, rSet);

                EzDate UpdateTs = utility.getEzDate(i++, rSet);

                EzDate CumResetDt = utility.getEzDate(i++, rSet);

                Double CumRequiredAdjustmentNetQt = utility.getDouble(i++, rSet);

                return new RlCumRequiredHistoryBean(        RlCumRequiredHistoryId, 
                        RlScheduleId, 
                        CreateUserId, 
                        DataPublishDt, 
                        ReleaseNoTx, 
                        CumRequiredQty, 
                        CreateTs, 
                        DataPublishMethod, 
                        UpdateUserId, 
                        UpdateTs, 
                        CumResetDt, 
                        CumRequiredAdjustmentNetQt);
            } else {
                // No row matched the key.
                throw new ItemNotFoundException(121);
            }
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                    + ". stmt=" + strDebug.toString());
            // SupplyWebSystemError is not in this method's throws clause, so it is unchecked and
            // reaches callers who do not declare it.
            throw new SupplyWebSystemError(1000,
                    e);
        } finally {
            // The statement stays null if prepareStatement itself threw, so the check stops
            // closeStatement from being called with null.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Loads the whole table, sorted by any orderBy built so far and paged by the loadStartIndex
     * and loadCount fields.
     */
    public Collection load(Connection con)
            throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        
        //support order by
        if (orderBy.length() > 0)
        {
            sql.append(orderBy);
        }
        
        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;

        try {
            // A scroll-insensitive result set is needed because loadCollection jumps to row
            // positions with absolute() and counts rows with last(); a forward-only set would not
            // allow that.
            stmt = con.createStatement(
                    ResultSet.TYPE_SCROLL_INSENSITIVE, 
                    ResultSet.CONCUR_READ_ONLY);
            
            rSet = stmt.executeQuery(sql.toString());
            // Throws ItemNotFoundException when nothing falls in the requested page, so an empty
            // table never comes back as an empty collection.
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                    + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000,
                    e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Like the full load, but restricted by the filter's values and operators. Sorting and paging
     * come from the same instance fields.
     */
    public Collection filterLoad(RlCumRequiredHistoryFilterBean filter,
            Connection con) throws ItemNotFoundException {


        StringBuffer sql = selectFrom();
        // The where keyword is written here; every condition after it comes from the filter.
        sql.append(" where ");
        
        long[] securityArgs = null;
        
        // The values are bound later, after the statement is prepared. The returned array is
        // passed through to bindWhereVariables unchanged.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        //support order by
        if (orderBy.length() > 0)
        {
            sql.append(orderBy);
        }
        
        PreparedStatement stmt = null;
        try {
            // The inner try logs the plain SQL when preparing fails, since the bound values are
            // not yet known at that point.
            try {

                stmt = con.prepareStatement(
                        sql.toString(),
                        ResultSet.TYPE_SCROLL_INSENSITIVE, 
                        ResultSet.CONCUR_READ_ONLY);
                
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,
                        e);
            }
            

            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binds every filter value, starting at parameter 1, and appends the text of the bound
            // values, so the SQL log shows both the placeholders and what filled them.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;

            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,
                        e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Counts the rows matching the filter, using the same where text and bindings as filterLoad.
     * orderBy and the paging fields are neither applied nor changed.
     */
    public long filterLoadCount(RlCumRequiredHistoryFilterBean filter,
            Connection con) throws ItemNotFoundException {

        StringBuffer sql = selectCount();
        sql.append(" where ");
        
        long[] securityArgs = null;
        
        // The count query needs the same where text as filterLoad, so the count matches the rows a
        // filtered load would page through.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try {
            try {

                stmt = con.prepareStatement(
                        sql.toString(),
                        ResultSet.TYPE_SCROLL_INSENSITIVE, 
                        ResultSet.CONCUR_READ_ONLY);
                
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,
                        e);
            }
            

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            long count = 0;
            try {
                rSet = stmt.executeQuery();
                // If the count query returns more than one row, the last row's value wins; if it
                // returns no rows, the result stays 0.
                while(rSet.next()) {
                    count = rSet.getLong(1);
                }
                return count;

            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,
                        e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Must return a select of the twelve columns in the order the load code reads them, ending
     * with whitespace, since callers append "where" or " where " straight after it.
     */
    protected abstract StringBuffer selectFrom();
    
    /**
     * Must return a query whose first column is the row count, as filterLoadCount reads column 1.
     */
    protected abstract StringBuffer selectCount();

    /**
     * Used to read in a ResultSet into a collection of RlCumRequiredHistory
     * 
     * @param rSet
     * @return Collection
     * @throws SQLException
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, 
            SQLException
    {
        // Passes a null connection, so the loaded-event listeners get no connection from this
        // overload.
        return loadCollection(rSet, null);
    }

        /**
         * Walks the result set by absolute row number, starting at loadStartIndex. For example,
         * with loadStartIndex 11 and loadCount 10 it reads rows 11 to 20 and stops; with loadCount
         * 0 it reads from row 11 to the end. Afterwards it records the total row count of the
         * whole result and sets the start index back to 1.
         */
        protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, 
                SQLException {
                Collection list = new ArrayList();
                int rowsLoaded = 0;
                // absolute() returns false once the position passes the last row, which ends the
                // loop. The post-increment moves the field itself, and the field is reset below. A
                // start index of 0 puts the cursor before the first row, so no rows are read.
                while(rSet.absolute(loadStartIndex++))
                 {
                    RlCumRequiredHistoryBean bean;
                    int i = 1;
                    long RlCumRequiredHistoryId = utility.getlong(i++, rSet);

                Long RlScheduleId = utility.getLong(i++, rSet);

                Long CreateUserId = utility.getLong(i++, rSet);

                EzDate DataPublishDt = utility.getEzDate(i++, rSet);

                String ReleaseNoTx = utility.getString(i++, rSet);

                Double CumRequiredQty = utility.getDouble(i++, rSet);

                EzDate CreateTs = utility.getEzDate(i++, rSet);

                String DataPublishMethod = utility.getString(i++, rSet);

                Long UpdateUserId = utility.getLong(i++, rSet);

                EzDate UpdateTs = utility.getEzDate(i++, rSet);

                EzDate CumResetDt = utility.getEzDate(i++, rSet);

                Double CumRequiredAdjustmentNetQt = utility.getDouble(i++, rSet);

                bean = new RlCumRequiredHistoryBean(    RlCumRequiredHistoryId, 
                    RlScheduleId, 
                    CreateUserId, 
                    DataPublishDt, 
                    ReleaseNoTx, 
                    CumRequiredQty, 
                    CreateTs, 
                    DataPublishMethod, 
                    UpdateUserId, 
                    UpdateTs, 
                    CumResetDt, 
                    CumRequiredAdjustmentNetQt);

                // A loaded event fires for each bean before it is added to the list.
                DaoEventRegistrar.fireLoadedEvent(
                        bean,
                        null,
                        con);

                list.add(bean);
                // A loadCount of 0 means no limit, so rows are only counted when a limit is set.
                if (loadCount > 0)
                {
                    rowsLoaded++;
                    if (rowsLoaded == loadCount) break;
                }
            }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // The start index is reset before throwing so that a later call does not reuse this
        // offset. loadQueryCount keeps its value from the previous load.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);        }
        
        // last() followed by getRow() gives the size of the full result, not of the page. For
        // example, a 57-row result read in pages of 10 still sets loadQueryCount to 57.
        rSet.last();
        loadQueryCount = rSet.getRow();
        
        // A later load starts from row 1 again unless the caller calls setLoadStartIndex first.
        loadStartIndex = 1;   // reset for next go.

        return list;
    }

    /** Holds the SQL statements queued for batch execution */
    protected ArrayList _alBatchSqlStrings = new ArrayList();
    /**
     * Returns the queue field itself, so anything a caller adds to or removes from it changes what
     * executeBatch runs.
     */
    public Collection getBatchStrings() { return _alBatchSqlStrings; }

    /**
     * Only builds the insert text and queues it. Nothing reaches the database until executeBatch
     * is called, and the queue holds plain strings, so values must already be written into the
     * text.
     */
    public void addCreateToBatch(RlCumRequiredHistoryBean value, User user) {
        String sql;
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);    
    }

    public void addCreateToBatchChildOf(RlCumRequiredHistoryBean value, User user) {
        String sql;
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        // Uses the child-of insert text instead of the plain insert.
        sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);    
    }

    public void addUpdateToBatch(RlCumRequiredHistoryBean value, User user) {
        String sql;
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        // Queues an update built by the subclass, in the same way as the queued inserts.
        sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);    
    }
    
    /**
     * Derived classes should handle unique constraint differences, etc. 
     * 
     * @param con
     * @param stmt
     * @throws ItemAlreadyExistsException
     * @throws SQLException
     */
    protected abstract void executeBatch(Connection con, Statement stmt)
        throws ItemAlreadyExistsException, SQLException;

    /**
     * Adds every queued string to one Statement and hands it to the subclass overload to run.
     */
    public void executeBatch(Connection con) 
        throws ItemAlreadyExistsException
    {
        Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;
        try {
            stmt = con.createStatement();

            for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext();)
            {
                // Each element is the String from a buildXSql call, so toString returns it as it
                // is.
                stmt.addBatch(it.next().toString());
            }

            // The subclass decides how to run the batch and which failures become
            // ItemAlreadyExistsException.
            executeBatch(con, stmt);
                
        } catch (SQLException e) { 
            Debug.println(Debug.ERROR, 
                    "SQLException while running batch on RL_CUM_REQUIRED_HISTORY: "
                    + e.getMessage());
            // The exception leaves the method before the clear below, so the queue still holds
            // these statements; resetBatch discards them.
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        // Runs only after the batch succeeds, so the same statements are never sent twice.
        _alBatchSqlStrings.clear();        
    }

    /**
     * Empties the queue without running anything.
     */
    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }


    /**
     * Must return one complete insert statement with its values written in, because the batch runs
     * it through a plain Statement with no parameter binding.
     */
    protected abstract String buildInsertSql(RlCumRequiredHistoryBean value, User user);

    protected abstract String buildInsertChildOfSql(RlCumRequiredHistoryBean value, User user);
    
    protected abstract String buildUpdateSql(RlCumRequiredHistoryBean value, User user);

    /**
     * 
     * Create a new RlCumRequiredHistory in the database
     * @param value
     * @param user
     * @param con
     * @return long the primary key.
     * @throws ItemAlreadyExistsException
     */
    public abstract long create(RlCumRequiredHistoryBean value, User user, Connection con)
        throws ItemAlreadyExistsException;

    /**
     * Store the given RlCumRequiredHistory to the database
     * @param bean
     * @param user
     * @param con
     * @return boolean If the bean has been updated.
     * @throws StaleDataError
     * @throws ItemAlreadyExistsException
     */
    public abstract boolean store(RlCumRequiredHistoryBean bean, User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException;
    
    /**
     * Database specific error code used to compare with returned code in SQLException
     * @return int error code
     */
    protected abstract int getUniqueConstraintViolationCode();


    /**
     * 
     * Updates the rows matching the filter, recording the given user as updater.
     * @param value
     * @param filter
     * @param user
     * @param con
     * @return boolean true if at least one row was updated
     * @throws StaleDataError
     */
    public boolean store(RlCumRequiredHistoryBean value, RlCumRequiredHistoryFilterBean filter,
            User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException
    {
        // Writes the updater's key and the current date into the caller's bean, so the bean the
        // caller holds changes as well as the rows.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // Each prepUpdate call adds one column assignment from the bean. The primary key column is
        // not among them, so the key of a matched row is not changed.
        StringBuffer sql = new StringBuffer("update RL_CUM_REQUIRED_HISTORY set ");

        utility.prepUpdate(value.getRlScheduleId(), sql, "RL_SCHEDULE_ID");

        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");

        utility.prepUpdate(value.getDataPublishDt(), sql, "DATA_PUBLISH_DT");

        utility.prepUpdate(value.getReleaseNoTx(), sql, "RELEASE_NO_TX");

        utility.prepUpdate(value.getCumRequiredQty(), sql, "CUM_REQUIRED_QTY");

        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");

        utility.prepUpdate(value.getDataPublishMethod(), sql, "DATA_PUBLISH_METHOD");

        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");

        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");

        utility.prepUpdate(value.getCumResetDt(), sql, "CUM_RESET_DT");

        utility.prepUpdate(value.getCumRequiredAdjustmentNetQt(), sql, "CUM_REQUIRED_ADJUSTMENT_NET_QT");

        // Which rows change is decided only by the filter, not by the bean's own key.
        sql.append(" where ");

        // The where text is built after the SET list, and its values are bound from parameter
        // index 1 by bindWhereVariables below.
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try {
            try {

                stmt = con.prepareStatement(sql.toString(), 
                        ResultSet.TYPE_SCROLL_INSENSITIVE, 
                        ResultSet.CONCUR_READ_ONLY);

            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,
                        e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            try {
                int count = stmt.executeUpdate();
                // Returns true if at least one row changed. If no row matches, the result is false
                // and no StaleDataError is thrown here.
                if (count>0) {
                    return true;
                }
                return false;
            
            } catch (SQLException e) {

                // The subclass supplies the vendor error code, so duplicate-key failures become
                // ItemAlreadyExistsException and any other failure becomes SupplyWebSystemError.
                if(getUniqueConstraintViolationCode() == e.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
                }
                
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Deletes by primary key and returns true only when exactly one row was deleted, so a key with
     * no row gives false.
     */
    public boolean remove(long pkValue, Connection con)
        throws ChildRowExistsException {

        StringBuffer sql = new StringBuffer("delete from RL_CUM_REQUIRED_HISTORY ");
        sql.append("where RL_CUM_REQUIRED_HISTORY_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;

        try {
            stmt = con.prepareStatement(sql.toString());

            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);

            Debug.println(
                Debug.SQL,
                strDebug.toString());

            if (stmt.executeUpdate() == 1) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            // A foreign-key violation from rows that refer to this one becomes
            // ChildRowExistsException; every other failure becomes SupplyWebSystemError.
            if (utility.isChildRowException(e)) {
                Debug.println(
                    Debug.ERROR,
                    "Constraint violation while removing RL_CUM_REQUIRED_HISTORY: " + pkValue);
                throw new ChildRowExistsException(
                    123);
            } else {
                Debug.println(
                    Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(           1000,
                    e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    
    /**
     * Works like the delete by key, but takes the key from the bean's getPk.
     */
    public boolean remove(RlCumRequiredHistoryBean value, Connection con)
        throws ChildRowExistsException {
        
        StringBuffer sql = new StringBuffer("delete from RL_CUM_REQUIRED_HISTORY ");
        sql.append("where RL_CUM_REQUIRED_HISTORY_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;

        try {
            stmt = con.prepareStatement(sql.toString());

            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());

            Debug.println(
                Debug.SQL,
                strDebug.toString());

            if (stmt.executeUpdate() == 1) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(
                    Debug.ERROR,
                    "Constraint violation while removing RL_CUM_REQUIRED_HISTORY: " + value.getPk());
                throw new ChildRowExistsException(
                    123);
            } else {
                Debug.println(
                    Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(           1000,
                    e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Deletes every key in the collection with a single IN statement and returns true if any row
     * was deleted. Each element is cast to Long, so elements of any other type throw
     * ClassCastException.
     */
    public boolean remove(Collection value, Connection con)
        throws ChildRowExistsException {

        String pksWithCommas = "";
        for (Iterator iterator = value.iterator(); iterator.hasNext();) 
        {
            Long pk = (Long)iterator.next();
            // Joins the keys with commas and no spaces; for example, keys 5, 9 and 12 give
            // "5,9,12" and the clause "in (5,9,12)".
            if (pksWithCommas.length() > 0)
                pksWithCommas = pksWithCommas + "," + pk.toString();
            else
                pksWithCommas = pk.toString();
        }
        StringBuffer sql = new StringBuffer("delete from RL_CUM_REQUIRED_HISTORY ");
        sql.append("where RL_CUM_REQUIRED_HISTORY_ID in (");
        // The keys are written into the SQL text as Long.toString output rather than bound, so a
        // plain Statement is used.
        sql.append(pksWithCommas);
        sql.append(")");

        Debug.println(
            Debug.SQL,
            sql.toString());

        Statement stmt = null;

        try {
            stmt = con.createStatement();

            if (stmt.executeUpdate(sql.toString()) > 0) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(
                    Debug.ERROR,
                    "Constraint violation while removing RL_CUM_REQUIRED_HISTORY: " + pksWithCommas);
                throw new ChildRowExistsException(
                    123);
            } else {
                Debug.println(
                    Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(           1000,
                    e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }
    /**
     * Deletes every row matching the filter and returns true if any row was deleted.
     */
    public boolean remove(RlCumRequiredHistoryFilterBean filter,
            Connection con) throws ChildRowExistsException {

        String pksWithCommas = "";

        StringBuffer sql = new StringBuffer("delete from RL_CUM_REQUIRED_HISTORY ");
        sql.append(" where ");

        // The returned array is not kept, and securityArgs stays null, which is the value this
        // method always returns.
        buildWhereClauseWithoutBindVariables(filter, sql);
        
        long[] securityArgs = null;
        PreparedStatement stmt = null;
        try {
            try {

                stmt = con.prepareStatement(
                        sql.toString(),
                        ResultSet.TYPE_SCROLL_INSENSITIVE, 
                        ResultSet.CONCUR_READ_ONLY);
                
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,
                        e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(
                Debug.SQL,
                strDebug.toString());

            try {
                
                // A filter that matches no rows gives false rather than an exception.
                if (stmt.executeUpdate() > 0) {
                    return true;
                } else {
                    return false;
                }
            } catch (SQLException e) {
                if (utility.isChildRowException(e)) {
                    Debug.println(
                        Debug.ERROR,
                        "Constraint violation while removing RL_CUM_REQUIRED_HISTORY: " + pksWithCommas);
                    throw new ChildRowExistsException(
                        123);
                } else {
                    Debug.println(
                        Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                    throw new SupplyWebSystemError(           1000,
                        e);
                }
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * @return String use orderBy field of this class to order results
     */
    public String getOrderBy()
    {
        return orderBy;
    }
    
        /**
     * Adds the column name to the orderBy parameter, to extend the orderBy
     * condition.
     * @param orderByAppend String column name to sort by
     * @param strType String type name of the column, String columns sort case-insensitively
     * @param direction int 2 sorts descending, anything else ascending
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction)
    {
        // The first call starts the clause with " order by "; each later call adds ", " and a
        // further column. For example, setOrderByReleaseNoTx(LoadOrder.DESC) followed by
        // setOrderByCreateTs() gives " order by upper(RELEASE_NO_TX) DESC, CREATE_TS". Calls build
        // up until resetOrderBy, so calling the same setter twice lists the column twice.
        if (orderBy.length() > 0)
        {
            orderBy = orderBy + ", ";
        }
        else
        {
            orderBy = " order by ";
        }

        // The type must be exactly "String" for upper() to be used, so the "long", "Long",
        // "EzDate" and "Double" columns sort on their raw values.
        boolean bString = strType.equals("String");
        if (bString) { orderBy = orderBy + "upper("; }
        orderBy = orderBy + orderByAppend;
        if (bString) { orderBy = orderBy + ")"; }
        // Only LoadOrder.DESC adds a keyword. Any other direction adds nothing and leaves the
        // database's default ascending order.
        if (LoadOrder.DESC == direction)
        {
            orderBy = orderBy + " DESC";
        }
    }

    /** Sets the orderBy back to nothing.
     */
    public void resetOrderBy()
    {
        // This must be called to stop earlier sort columns from applying to later loads, since
        // load and filterLoad do not clear orderBy.
        orderBy = "";
    }    

    /** all order by methods */
    
    public void setOrderByRlCumRequiredHistoryId() {
        // Each column has a pair of setters: the no-argument form passes LoadOrder.ASC, and the
        // other form passes the caller's direction.
        appendToOrderBy("RL_CUM_REQUIRED_HISTORY_ID", "long", LoadOrder.ASC);
    }
    
    public void setOrderByRlCumRequiredHistoryId(int direction) {
        appendToOrderBy("RL_CUM_REQUIRED_HISTORY_ID", "long", direction);
    }

    public void setOrderByRlScheduleId() {
        appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByRlScheduleId(int direction) {
        appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
    }

    public void setOrderByCreateUserId() {
        appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByCreateUserId(int direction) {
        appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }

    public void setOrderByDataPublishDt() {
        appendToOrderBy("DATA_PUBLISH_DT", "EzDate", LoadOrder.ASC);
    }
    
    public void setOrderByDataPublishDt(int direction) {
        appendToOrderBy("DATA_PUBLISH_DT", "EzDate", direction);
    }

    public void setOrderByReleaseNoTx() {
        // Release numbers are text, so this sort compares upper-cased values and ignores case.
        appendToOrderBy("RELEASE_NO_TX", "String", LoadOrder.ASC);
    }
    
    public void setOrderByReleaseNoTx(int direction) {
        appendToOrderBy("RELEASE_NO_TX", "String", direction);
    }

    public void setOrderByCumRequiredQty() {
        appendToOrderBy("CUM_REQUIRED_QTY", "Double", LoadOrder.ASC);
    }
    
    public void setOrderByCumRequiredQty(int direction) {
        appendToOrderBy("CUM_REQUIRED_QTY", "Double", direction);
    }

    public void setOrderByCreateTs() {
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }
    
    public void setOrderByCreateTs(int direction) {
        appendToOrderBy("CREATE_TS", "EzDate", direction);
    }

    public void setOrderByDataPublishMethod() {
        appendToOrderBy("DATA_PUBLISH_METHOD", "String", LoadOrder.ASC);
    }
    
    public void setOrderByDataPublishMethod(int direction) {
        appendToOrderBy("DATA_PUBLISH_METHOD", "String", direction);
    }

    public void setOrderByUpdateUserId() {
        appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByUpdateUserId(int direction) {
        appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }

    public void setOrderByUpdateTs() {
        appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }
    
    public void setOrderByUpdateTs(int direction) {
        appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }

    public void setOrderByCumResetDt() {
        appendToOrderBy("CUM_RESET_DT", "EzDate", LoadOrder.ASC);
    }
    
    public void setOrderByCumResetDt(int direction) {
        appendToOrderBy("CUM_RESET_DT", "EzDate", direction);
    }

    public void setOrderByCumRequiredAdjustmentNetQt() {
        appendToOrderBy("CUM_REQUIRED_ADJUSTMENT_NET_QT", "Double", LoadOrder.ASC);
    }
    
    public void setOrderByCumRequiredAdjustmentNetQt(int direction) {
        appendToOrderBy("CUM_REQUIRED_ADJUSTMENT_NET_QT", "Double", direction);
    }

    /**
     * @return int starting index for the next load, allows to step through result sets 
     */
    public int getLoadStartIndex()
    {
        // A 1-based absolute row number into the result set. loadCollection sets it back to 1
        // after each load, so it must be set again before every paged call.
        return loadStartIndex;
    }
    
    /**
     * @param startIndex index of result set to start next load from
     */
    public void setLoadStartIndex(int startIndex)
    {
        loadStartIndex = startIndex;
    }
    
    /**
     * @return int maximum number of rows to return with each query
     */
    public int getLoadCount()
    {
        return loadCount;
    }
    
    /**
     * @param count maximum number of rows to return with each query
     */
    public void setLoadCount(int count)
    {
        // 0 means no limit. Unlike the start index, loadCollection does not reset this value, so
        // it stays in force until changed or until resetLoadVariables is called.
        loadCount = count;
    }
    
    /**
     * @return int number of rows found in the result set of the last query
     */
    public int getLoadQueryCount()
    {
        // Set only by a load that returns at least one row; filterLoadCount does not change it.
        return loadQueryCount;
    }
    
    /**
     * resets instances that are used to step through resultsets to default values
     */
    public void resetLoadVariables()
    {
        // Puts back the defaults: start at row 1, no row limit, no known total.
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }
    
    
    
    /**
     * 
     * @param filter
     * @param sql
     * @return always null, no security arguments are produced
     */
    protected long[] buildWhereClauseWithoutBindVariables(
            RlCumRequiredHistoryFilterBean filter, StringBuffer sql) {
    
        // Each column gets two prepWhere calls, one for its single filter value and one for its
        // list of values, both with the column's operator. The fragment returned is appended, and
        // the buffer is also passed in. The column order here must match bindWhereVariables so
        // that each placeholder gets the right value.
        sql.append(utility.prepWhere("RL_CUM_REQUIRED_HISTORY_ID",
                filter.getRlCumRequiredHistoryId(), sql,
                filter.getOpRlCumRequiredHistoryId()));
        sql.append(utility.prepWhere("RL_CUM_REQUIRED_HISTORY_ID",
                filter.getRlCumRequiredHistoryIdParams(), sql,
                filter.getOpRlCumRequiredHistoryId()));

        sql.append(utility.prepWhere("RL_SCHEDULE_ID",
                filter.getRlScheduleId(), sql,
                filter.getOpRlScheduleId()));
        sql.append(utility.prepWhere("RL_SCHEDULE_ID",
                filter.getRlScheduleIdParams(), sql,
                filter.getOpRlScheduleId()));

        sql.append(utility.prepWhere("CREATE_USER_ID",
                filter.getCreateUserId(), sql, filter
                        .getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID",
                filter.getCreateUserIdParams(), sql, filter
                        .getOpCreateUserId()));

        sql.append(utility.prepWhere("DATA_PUBLISH_DT",
                filter.getDataPublishDt(), sql, filter
                        .getOpDataPublishDt()));
        sql.append(utility.prepWhere("DATA_PUBLISH_DT",
                filter.getDataPublishDtParams(), sql, filter
                        .getOpDataPublishDt()));

        // The column is wrapped in upper() for the comparison. Release-number and publish-method
        // filters are the only ones written this way.
        sql.append(utility.prepWhere("upper(RELEASE_NO_TX)",
                filter.getReleaseNoTx(), sql, filter
                        .getOpReleaseNoTx()));
        sql.append(utility.prepWhere("upper(RELEASE_NO_TX)",
                filter.getReleaseNoTxParams(), sql, filter
                        .getOpReleaseNoTx()));

        sql.append(utility.prepWhere("CUM_REQUIRED_QTY",
                filter.getCumRequiredQty(), sql, filter
                        .getOpCumRequiredQty()));
        sql.append(utility.prepWhere("CUM_REQUIRED_QTY",
                filter.getCumRequiredQtyParams(), sql, filter
                        .getOpCumRequiredQty()));

        sql.append(utility.prepWhere("CREATE_TS",
                filter.getCreateTs(), sql, filter
                        .getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS",
                filter.getCreateTsParams(), sql, filter
                        .getOpCreateTs()));

        sql.append(utility.prepWhere("upper(DATA_PUBLISH_METHOD)",
                filter.getDataPublishMethod(), sql, filter
                        .getOpDataPublishMethod()));
        sql.append(utility.prepWhere("upper(DATA_PUBLISH_METHOD)",
                filter.getDataPublishMethodParams(), sql, filter
                        .getOpDataPublishMethod()));

        sql.append(utility.prepWhere("UPDATE_USER_ID",
                filter.getUpdateUserId(), sql, filter
                        .getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID",
                filter.getUpdateUserIdParams(), sql, filter
                        .getOpUpdateUserId()));

        sql.append(utility.prepWhere("UPDATE_TS",
                filter.getUpdateTs(), sql, filter
                        .getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS",
                filter.getUpdateTsParams(), sql, filter
                        .getOpUpdateTs()));

        sql.append(utility.prepWhere("CUM_RESET_DT",
                filter.getCumResetDt(), sql, filter
                        .getOpCumResetDt()));
        sql.append(utility.prepWhere("CUM_RESET_DT",
                filter.getCumResetDtParams(), sql, filter
                        .getOpCumResetDt()));

        sql.append(utility.prepWhere("CUM_REQUIRED_ADJUSTMENT_NET_QT",
                filter.getCumRequiredAdjustmentNetQt(), sql, filter
                        .getOpCumRequiredAdjustmentNetQt()));
        sql.append(utility.prepWhere("CUM_REQUIRED_ADJUSTMENT_NET_QT",
                filter.getCumRequiredAdjustmentNetQtParams(), sql, filter
                        .getOpCumRequiredAdjustmentNetQt()));

        // The only value returned, so callers always pass null on to bindWhereVariables.
        return null;
    }

    /**
     * Binds all extra values and returns a detailed debug string. Operates on the
     * same array as buildWhereClauseWithoutBindVariables
     * 
     * @param filter
     * @param stmt
     * @param sql
     * @param securityArgs
     * @return String the bound values for debug output
     */
    protected String bindWhereVariables(RlCumRequiredHistoryFilterBean filter, PreparedStatement stmt,
            StringBuffer sql, long[] securityArgs){

        // Collects the text of each bound value for the caller's SQL log.
        StringBuffer retString = new StringBuffer();
    
        // keeps track of the current parameter index 
        int iParam = 1;
    
        // Each prepAndString call binds one column's value and its list of values from position
        // iParam, and returns how many parameters it used. For example, if the key filter uses 1
        // parameter and the schedule filter uses 2, the create-user values start at index 4.
        iParam += utility.prepAndString(filter.getRlCumRequiredHistoryId(), 
                filter.getRlCumRequiredHistoryIdParams(), stmt, sql, iParam, retString, "RlCumRequiredHistory");

        iParam += utility.prepAndString(filter.getRlScheduleId(), 
                filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "RlCumRequiredHistory");

        iParam += utility.prepAndString(filter.getCreateUserId(), 
                filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "RlCumRequiredHistory");

        iParam += utility.prepAndString(filter.getDataPublishDt(), 
                filter.getDataPublishDtParams(), stmt, sql, iParam, retString, "RlCumRequiredHistory");

        iParam += utility.prepAndString(filter.getReleaseNoTx(), 
                filter.getReleaseNoTxParams(), stmt, sql, iParam, retString, "RlCumRequiredHistory");

        iParam += utility.prepAndString(filter.getCumRequiredQty(), 
                filter.getCumRequiredQtyParams(), stmt, sql, iParam, retString, "RlCumRequiredHistory");

        iParam += utility.prepAndString(filter.getCreateTs(), 
                filter.getCreateTsParams(), stmt, sql, iParam, retString, "RlCumRequiredHistory");

        iParam += utility.prepAndString(filter.getDataPublishMethod(), 
                filter.getDataPublishMethodParams(), stmt, sql, iParam, retString, "RlCumRequiredHistory");

        iParam += utility.prepAndString(filter.getUpdateUserId(), 
                filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "RlCumRequiredHistory");

        iParam += utility.prepAndString(filter.getUpdateTs(), 
                filter.getUpdateTsParams(), stmt, sql, iParam, retString, "RlCumRequiredHistory");

        iParam += utility.prepAndString(filter.getCumResetDt(), 
                filter.getCumResetDtParams(), stmt, sql, iParam, retString, "RlCumRequiredHistory");

        iParam += utility.prepAndString(filter.getCumRequiredAdjustmentNetQt(), 
                filter.getCumRequiredAdjustmentNetQtParams(), stmt, sql, iParam, retString, "RlCumRequiredHistory");

        // securityArgs is never read here, so the result depends only on the filter.
        return retString.toString();
    }


    /**
     * @return String the lock clause, always a single space
     */
    public String getLockStrategy() { return " "; }

}
