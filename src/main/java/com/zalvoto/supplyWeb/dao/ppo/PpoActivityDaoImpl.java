/*
 * Abstract JDBC data-access base that reads, counts, updates and deletes PPO_ACTIVITY rows as
 * PpoActivityBean objects and queues insert and update SQL for batch execution. Subclasses supply
 * the database-specific pieces: the select and count text, the insert and update SQL builders, the
 * batch runner, create, the key-based store and the unique-constraint error code. Filtered
 * operations build a where clause, prepare it, bind the filter's values in the same column order
 * and then run it. Row loading goes through loadCollection, which uses the paging fields and fires
 * a loaded event for each bean. Instance fields hold the sort order, the paging window and the
 * pending batch, so they carry over between calls on one instance. Most SQLExceptions are logged
 * and rethrown as SupplyWebSystemError(1000); constraint errors map to ChildRowExistsException or
 * ItemAlreadyExistsException.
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
 * Every method below reads utility, orderBy, the paging fields or the batch list from the
 * instance. Callers that share one instance therefore also share its sort order, its paging window
 * and its pending batch.
 */
public  abstract class PpoActivityDaoImpl implements
    PpoActivityDao {

    /** order by clause to use when ordering the results */
    protected String orderBy = "";

    /** starting index into next query */
    protected int loadStartIndex = 1;

    /** number of beans to include in next query */
    protected int loadCount = 0;

    /** total beans in query (ignoring startIndex and count) */
    protected int loadQueryCount = 0;

    protected final static String tableName = "PPO_ACTIVITY";
    /**
     * DaoUtility instance
     */
    protected DaoUtility utility;

    /**
     * Allows DaoUtility instance to be set
     *
     * @param util DaoUtility
     */
    public void setUtility(DaoUtility util) {
        utility = util;
    }


    /**
     * Returns one <code>PpoActivityBean</code> from the database.
     *
     * @param pkValue long
     * @param con     Connection
     * @return PpoActivityBean
     * @throws ItemNotFoundException
     */
    public PpoActivityBean load(long pkValue,
        Connection con) throws ItemNotFoundException {

        PpoActivityBean returnBean = null;

        // The key condition is appended straight after the selectFrom text without a leading
        // space. The subclass's text must therefore end in whitespace for "where" to form a
        // separate keyword.
        StringBuffer sql = selectFrom();

        sql.append("where PPO_ACTIVITY_ID=?");

        // Display debug info
        StringBuffer sArgs = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try {
            // The key goes in as a bind variable. sArgs collects the SQL plus the bound value so
            // that the debug and error logs show both.
            stmt = con.prepareStatement(sql.toString());

            stmt.setLong(1,
                pkValue);
            sArgs.append("; 1=");
            sArgs.append(pkValue);

            // Display debug info
            Debug.println(Debug.SQL,
                sArgs.toString());

            rSet = stmt.executeQuery();

            // Only the first row is read and any further rows are ignored. The eight columns are
            // read by position, so selectFrom must list them in exactly this order.
            if (rSet.next()) {
                int i = 1;
                // The key is read into a primitive long. The other numeric columns are read into
                // Long objects and the two timestamps into EzDate.
                long PpoActivityId = this.utility.getlong(i++,
                    rSet);
                Long EzUserTypeId = this.utility.getLong(i++,
                    rSet);
                Long CreateUserId = this.utility.getLong(i++,
                    rSet);
                EzDate CreateTs = this.utility.getEzDate(i++,
                    rSet);
                Long UpdateUserId = this.utility.getLong(i++,
                    rSet);
                EzDate UpdateTs = this.utility.getEzDate(i++,
                    rSet);
                Long ActivityTcd = this.utility.getLong(i++,
                    rSet);
                String ActivitySn = this.utility.getString(i++,
                    rSet);

                returnBean = new PpoActivityBean(
                    PpoActivityId,
                    EzUserTypeId,
                    CreateUserId,
                    CreateTs,
                    UpdateUserId,
                    UpdateTs,
                    ActivityTcd,
                    ActivitySn);
            } else {
                // No matching row gives ItemNotFoundException(121), which is the only checked
                // exception this method throws.
                throw new ItemNotFoundException(121);
            }
        } catch (SQLException se) {

            Debug.println(Debug.ERROR,
                new StringBuffer("SQLException=").append(se.getMessage()).
                toString() +
                ". stmt=" + sArgs.toString());
            // load does not declare SupplyWebSystemError, so the language requires it to be
            // unchecked. A database failure therefore reaches callers as an unchecked error,
            // distinct from ItemNotFoundException.
            throw new SupplyWebSystemError(1000,
                se);
        } finally {
            // The statement is closed in finally on every path. The result set is not closed here,
            // and under JDBC, closing a statement also closes its current ResultSet.
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }

        return returnBean;
    }

    /**
     * Returns a collection of all <code>PpoActivityBean</code>s
     * from the database.
     *
     * @param con Connection
     * @return Collection
     * @throws ItemNotFoundException
     */
    public Collection load( Connection con) throws ItemNotFoundException {

        Collection list = null;

        // There is no where clause in this query, so when a sort is set orderBy follows the
        // selectFrom text directly.
        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        // Display debug info
        Debug.println(Debug.SQL,
            sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // A scroll-insensitive result set is required because loadCollection jumps to rows
            // with absolute() and counts them with last(). A forward-only set would not support
            // those calls.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            // Paging applies here too. With loadStartIndex 11 and loadCount 10, only rows 11 to 20
            // of the full table come back.
            list = loadCollection(rSet,
                con);
        } catch (SQLException se) {
            Debug.println(Debug.ERROR,
                new StringBuffer("SQLException=").append(se.getMessage()).
                toString() +
                ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000,
                se);
        } finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }

        return list;
    }

    /**
     * Builds "select ... where <filter conditions> [order by]", binds the filter values, and maps
     * the window of rows chosen by loadStartIndex and loadCount into beans. It throws
     * ItemNotFoundException when that window is empty.
     */
    public Collection filterLoad(PpoActivityFilterBean filter, Connection con) throws ItemNotFoundException {
        Collection list = null;

        StringBuffer sql = selectFrom();
        sql.append(" where ");
        long[] securityArgs = null;
        // In this class buildWhereClauseWithoutBindVariables always returns null. Whatever it
        // returns is passed through unchanged to bindWhereVariables.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        PreparedStatement stmt = null;
        try {
            // The nested try blocks separate two kinds of failure. A failure to prepare is logged
            // with the bare SQL, while a failure to execute is logged with the bound values, which
            // are known only after binding.
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException se) {
                Debug.println(Debug.ERROR,
                    new StringBuffer("SQLException=").append(se.getMessage()).
                    toString() +
                    ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,
                    se);
            }
            StringBuffer sArgs = new StringBuffer(sql.toString());
            // bindWhereVariables does two things. It sets the parameters on stmt and returns a
            // printable list of them, which is appended to the SQL for the log line.
            sArgs.append(bindWhereVariables(filter,
                stmt,
                sql,
                securityArgs));

            Debug.println(Debug.SQL,
                sArgs.toString());
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                // loadCollection also resets loadStartIndex and updates loadQueryCount as a side
                // effect of this call.
                list = loadCollection(rSet,
                    con);
            } catch (SQLException se) {
                Debug.println(Debug.ERROR,
                    new StringBuffer("SQLException=").append(se.getMessage()).
                    toString() +
                    ". stmt=" + sArgs.toString());
                throw new SupplyWebSystemError(1000,
                    se);
            }

        } finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
        return list;
    }

    /**
     * Counts the rows matching the filter. It uses the same where text and binding as filterLoad
     * but ignores orderBy and the paging fields, so its result can be compared with
     * getLoadQueryCount after a filterLoad.
     */
    public long filterLoadCount(PpoActivityFilterBean filter,
        Connection con) throws ItemNotFoundException {
        long count = 0;


// Construct sql statement
        StringBuffer sql = selectCount();

        sql.append(" where ");

        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter,
            sql);

// Prepare the statement
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException se) {
                Debug.println(Debug.ERROR,
                    new StringBuffer("SQLException=").append(se.getMessage()).
                    toString() +
                    ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,
                    se);
            }

            StringBuffer sArgs = new StringBuffer(sql.toString());
            sArgs.append(bindWhereVariables(filter,
                stmt,
                sql,
                securityArgs));
// Display debug info
            Debug.println(Debug.SQL,
                sArgs.toString());
// Execute the statement
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                // The loop keeps the first column of the last row read. A count query normally
                // returns one row; if no row comes back, the result stays 0.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
            } catch (SQLException se) {
                Debug.println(Debug.ERROR,
                    new StringBuffer("SQLException=").append(se.getMessage()).
                    toString() +
                    ". stmt=" + sArgs.toString());
                throw new SupplyWebSystemError(1000,
                    se);
            }

        } finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
        return count;
    }

// This method should return a StringBuffer containing the select clause,
// and the entire from clause (including table joins) for load type SQL
    protected abstract StringBuffer selectFrom();

// This method should return a StringBuffer containing the select count
// clause
    protected abstract StringBuffer selectCount();

    /**
     * Extracts one or more <code>PpoActivityBean</code>s from a
     * <code>ResultSet</code>.
     *
     * @param rSet ResultSet
     * @return Collection
     * @throws ItemNotFoundException
     * @throws SQLException
     */
    protected Collection loadCollection(
        ResultSet rSet) throws ItemNotFoundException, SQLException {
        // This overload passes a null connection, so listeners of the loaded event receive null
        // instead of a connection.
        return loadCollection(rSet,
            null);
    }

    /**
     * Extracts one or more <code>PpoActivityBean</code>s from a
     * <code>ResultSet</code>.
     *
     * @param rSet ResultSet
     * @param con  Connection
     * @return Collection
     * @throws ItemNotFoundException
     * @throws SQLException
     */
    protected Collection loadCollection(ResultSet rSet,
        Connection con) throws ItemNotFoundException, SQLException {
        // Reads rows from loadStartIndex onward and returns them as PpoActivityBean objects in an
        // ArrayList. It stops at the end of the result set or after loadCount beans when loadCount
        // is positive. rSet must be scrollable.
        Collection list = new ArrayList();
        int rowsLoaded = 0;

        // absolute() returns false once the index passes the last row, which ends the loop. The
        // post-increment moves to the next row. Example: loadStartIndex 3 and loadCount 2 read
        // rows 3 and 4, then the break happens with loadStartIndex already at 5.
        while (rSet.absolute(loadStartIndex++)) {

            int i = 1;

            // The column positions match load(long, Connection), and selectFrom must list the
            // columns in this order.
            long PpoActivityId = this.utility.getlong(i++,
                rSet);
            Long EzUserTypeId = this.utility.getLong(i++,
                rSet);
            Long CreateUserId = this.utility.getLong(i++,
                rSet);
            EzDate CreateTs = this.utility.getEzDate(i++,
                rSet);
            Long UpdateUserId = this.utility.getLong(i++,
                rSet);
            EzDate UpdateTs = this.utility.getEzDate(i++,
                rSet);
            Long ActivityTcd = this.utility.getLong(i++,
                rSet);
            String ActivitySn = this.utility.getString(i++,
                rSet);

            PpoActivityBean ppoActivityBean = new PpoActivityBean(
                PpoActivityId,
                EzUserTypeId,
                CreateUserId,
                CreateTs,
                UpdateUserId,
                UpdateTs,
                ActivityTcd,
                ActivitySn);
            // Each bean is announced before it is added to the list, and the connection is passed
            // on unchanged, even when it is null.
            DaoEventRegistrar.fireLoadedEvent(ppoActivityBean,
                null,
                con);
            list.add(ppoActivityBean);
            // The count is checked after the bean is added. So with loadCount 1, exactly one bean
            // is returned even when more rows follow.
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }

        // Display debug info
        Debug.println(Debug.INFO,
            new StringBuffer("ResultSet.size=").append(list.size()).
            toString());

        // An empty page counts as not found even when the query matched rows before
        // loadStartIndex. loadQueryCount changes only when at least one bean was loaded, while
        // loadStartIndex resets either way.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // last() moves to the final row, and its row number is the total size of the result set.
        // For 57 matching rows, loadQueryCount becomes 57 whatever page was read.
        rSet.last();
        loadQueryCount = rSet.getRow();
        loadStartIndex = 1;

        return list;
    }

    /**
     * ArrayList of accumulated sql commands that will allow later execution of
     * one-shot batch execution.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
     * Returns batchable sql commands which have been cached.
     */
    public Collection getBatchStrings() {
        // This returns the live list rather than a copy. Changes made through it change what
        // executeBatch will run.
        return _alBatchSqlStrings;
    }

    /* All CUD methods pertaining to the bean are listed below */

    public void addCreateToBatch(PpoActivityBean value,
        User user) {

        // Display debug info
        Debug.println(Debug.SQL,
            "Next SQL statement in this log will be executed in batch");

        // buildInsertSql must return complete SQL with all values written in, because the batch is
        // run on a plain Statement with no bind variables.
        String sql = buildInsertSql(value,
            user);

        _alBatchSqlStrings.add(sql);
    }

    public void addCreateToBatchChildOf(PpoActivityBean value,
        User user) {
        Debug.println(Debug.SQL,
            "Next SQL statement in this log will be executed in batch");

        // This works like addCreateToBatch but uses the subclass's child-of insert text.
        String sql = buildInsertChildOfSql(value,
            user);

        _alBatchSqlStrings.add(sql);

    }

    public void addUpdateToBatch(PpoActivityBean value,
        User user) {

        // Display debug info
        Debug.println(Debug.SQL,
            "Next SQL statement in this log will be executed in batch");

        // The text comes from buildUpdateSql. Unlike store with a filter, this method does not
        // stamp the update user or timestamp here.
        String sql = buildUpdateSql(value,
            user);

        _alBatchSqlStrings.add(sql);
    }

    // Database specific batch execution
    protected abstract void executeBatch(Connection con,
        Statement stmt) throws ItemAlreadyExistsException,
        SQLException;

    /**
     * Adds the queued strings to one Statement in the order they were queued, then hands the
     * Statement to the subclass's executeBatch(Connection, Statement) to run it.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException {

        // Display debug info
        Debug.println(Debug.SQL,
            "SQL batch being executed...");

        Statement stmt = null;
        try {
            stmt = con.createStatement();
            Iterator it = _alBatchSqlStrings.iterator();
            while (it.hasNext()) {
                // Each queued element is turned into SQL through toString, so anything added
                // through getBatchStrings also runs as its string form.
                stmt.addBatch(it.next().toString());
            }

            // Database specific batch execution, so run it here
            executeBatch(con,
                stmt);
        } catch (SQLException se) {
            Debug.println(Debug.ERROR,
                new StringBuffer("SQLException while running batch on PPO_ACTIVITY: ").append(se.
                getMessage()).toString());
            throw new SupplyWebSystemError(1000,
                se);
        } finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }

        // The queue is cleared only after a successful run. If the batch fails, the statements
        // stay queued and will run again on the next executeBatch unless resetBatch is called
        // first.
        _alBatchSqlStrings.clear();
    }

    public void resetBatch() {

        // Display debug info
        Debug.println(Debug.SQL,
            "SQL batch cleared");

        // This discards every queued statement without running any of them.
        _alBatchSqlStrings.clear();

    }

    protected abstract String buildInsertSql(PpoActivityBean value,
        User user);

    protected abstract String buildInsertChildOfSql(PpoActivityBean value,
        User user);

    protected abstract String buildUpdateSql(PpoActivityBean value,
        User user);

    public abstract long create(PpoActivityBean value,
        User user,
        Connection con) throws ItemAlreadyExistsException;

    public abstract boolean store(PpoActivityBean value,
        User user,
        Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * The store methods compare this value with SQLException.getErrorCode() to decide when a
     * failed update becomes ItemAlreadyExistsException.
     */
    protected abstract int getUniqueConstraintViolationCode();

    /**
     * Updates every row that matches the filter, not only the row with the bean's key. It returns
     * true when at least one row changed.
     */
    public boolean store(PpoActivityBean value,
        PpoActivityFilterBean filter,
        User user,
        Connection con) throws StaleDataError, ItemAlreadyExistsException {

        // This stamps the caller's bean in place with the acting user's contact key and the
        // current date. The stamping happens before the SET list is built, so the new values are
        // the ones written.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().
            getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        // Every column except the key is passed to prepUpdate, including CREATE_USER_ID and
        // CREATE_TS, so the create fields are sent from the bean as well.
        StringBuffer sql = new StringBuffer("update PPO_ACTIVITY set ");

        // Now add the remaining columns
        utility.prepUpdate(value.getEzUserTypeId(),
            sql,
            "EZ_USER_TYPE_ID");
        utility.prepUpdate(value.getCreateUserId(),
            sql,
            "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(),
            sql,
            "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(),
            sql,
            "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(),
            sql,
            "UPDATE_TS");
        utility.prepUpdate(value.getActivityTcd(),
            sql,
            "ACTIVITY_TCD");
        utility.prepUpdate(value.getActivitySn(),
            sql,
            "ACTIVITY_SN");
        sql.append(" where ");

        // The set values are written into the SQL text by prepUpdate. The filter supplies the only
        // bind variables, so bindWhereVariables starts at parameter 1.
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter,
            sql);

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException se) {
                Debug.println(Debug.ERROR,
                    new StringBuffer("SQLException=").append(se.getMessage()).
                    toString() +
                    ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,
                    se);
            }

            // Display debug info
            StringBuffer sArgs = new StringBuffer(sql.toString());
            sArgs.append(bindWhereVariables(filter,
                stmt,
                sql,
                securityArgs));
            Debug.println(Debug.SQL,
                sArgs.toString());
            try {
                int count = stmt.executeUpdate();
                // Zero affected rows gives false rather than an exception. This includes a filter
                // that matched nothing.
                if (count > 0) {
                    return true;
                } else {
                    return false;
                }

            } catch (SQLException se) {

                // Only an error code equal to the subclass's unique-constraint code becomes
                // ItemAlreadyExistsException. Every other failure is logged and wrapped.
                if (getUniqueConstraintViolationCode() == se.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
                } else {
                    Debug.println(Debug.ERROR,
                        new StringBuffer("SQLException=").append(se.getMessage()).
                        toString() +
                        ". stmt=" + sArgs.toString());
                    throw new SupplyWebSystemError(1000,
                        se);
                }
            }
        } finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
    }

    /**
     * @param pkValue long
     * @param con     Connection
     * @return boolean
     * @throws ChildRowExistsException
     */
    public boolean remove(long pkValue,
        Connection con) throws ChildRowExistsException {
        // Deletes by key, using a bind variable.
        StringBuffer sql = new StringBuffer("delete from PPO_ACTIVITY ");
        sql.append("where PPO_ACTIVITY_ID=?");

        // Display debug info
        StringBuffer sq = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());

            stmt.setLong(1,
                pkValue);
            sq.append("; 1=");
            sq.append(pkValue);

            // Display debug info
            Debug.println(Debug.SQL,
                sq.toString());

            // True only when exactly one row was deleted. A key with no row gives false.
            if (stmt.executeUpdate() == 1) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException se) {
            // When DaoUtility classifies the failure as a child-row constraint, it is reported as
            // ChildRowExistsException(123), so callers can tell it apart from other database
            // errors.
            if (this.utility.isChildRowException(se)) {
                Debug.println(Debug.ERROR,
                    new StringBuffer("Constraint violation while removing PPO_ACTIVITY: ").
                    append(pkValue).toString());
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR,
                    new StringBuffer("SQLException=").append(se.getMessage()).
                    toString() +
                    ". stmt=" + sq.toString());
                throw new SupplyWebSystemError(1000,
                    se);
            }
        } finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
    }

    /**
     * @param value PpoActivityBean
     * @param con   Connection
     * @return boolean
     * @throws ChildRowExistsException
     */
    public boolean remove(PpoActivityBean value,
        Connection con) throws ChildRowExistsException {
        // This does the same as remove(long, Connection), but takes the key from value.getPk().
        StringBuffer sql = new StringBuffer("delete from PPO_ACTIVITY ");
        sql.append("where PPO_ACTIVITY_ID=?");

        // Display debug info
        StringBuffer sq = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());

            stmt.setLong(1,
                value.getPk());
            sq.append("; 1=");
            sq.append(value.getPk());

            // Display debug info
            Debug.println(Debug.SQL,
                sq.toString());

            if (stmt.executeUpdate() == 1) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException se) {
            if (this.utility.isChildRowException(se)) {
                Debug.println(Debug.ERROR,
                    new StringBuffer("Constraint violation while removing PPO_ACTIVITY: ").
                    append(value.getPk()).toString());
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR,
                    new StringBuffer("SQLException=").append(se.getMessage()).
                    toString() +
                    ". stmt=" + sq.toString());
                throw new SupplyWebSystemError(1000,
                    se);
            }
        } finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
    }

    /**
     * @param value Collection
     * @param con   Connection
     * @return boolean
     * @throws ChildRowExistsException
     */
    public boolean remove(Collection value,
        Connection con) throws ChildRowExistsException {
        // Each element must be a Long; any other type throws ClassCastException. The keys are
        // joined with commas. Example: [5, 9] gives "5,9", and the statement becomes "delete from
        // PPO_ACTIVITY where PPO_ACTIVITY_ID in (5,9)".
        String pksWithCommas = "";
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            Long pk = (Long) iterator.next();
            if (pksWithCommas.length() > 0) {
                pksWithCommas = new StringBuffer(pksWithCommas).append(",").
                    append(pk.toString()).toString();
            } else {
                pksWithCommas = pk.toString();
            }
        }

        StringBuffer sql = new StringBuffer("delete from PPO_ACTIVITY ");
        sql.append("where PPO_ACTIVITY_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");

        // Display debug info
        Debug.println(Debug.SQL,
            sql.toString());

        Statement stmt = null;
        try {
            // A plain Statement is used because the keys are written into the SQL text instead of
            // being bound.
            stmt = con.createStatement();

            // The result is true when the delete removed at least one row.
            if (stmt.executeUpdate(sql.toString()) > 0) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException se) {
            if (this.utility.isChildRowException(se)) {
                Debug.println(Debug.ERROR,
                    new StringBuffer("Constraint violation while removing PPO_ACTIVITY: ").
                    append(pksWithCommas).toString());
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR,
                    new StringBuffer("SQLException=").append(se.getMessage()).
                    toString() +
                    ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,
                    se);
            }
        } finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
    }

    public boolean remove(PpoActivityFilterBean filter,
        Connection con) throws ChildRowExistsException {
        // pksWithCommas is never filled in this method, so the constraint log line below carries
        // no keys.
        String pksWithCommas = "";

        StringBuffer sql = new StringBuffer("delete from PPO_ACTIVITY ");

        sql.append(" where ");

        // The return value is discarded, and securityArgs stays null when it is passed to
        // bindWhereVariables. Since the base method returns null as well, the binding is the same
        // as in filterLoad.
        buildWhereClauseWithoutBindVariables(filter,
            sql);
        long[] securityArgs = null;

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException se) {
                Debug.println(Debug.ERROR,
                    new StringBuffer("SQLException=").append(se.getMessage()).
                    toString() +
                    ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,
                    se);
            }

            StringBuffer sArgs = new StringBuffer(sql.toString());
            sArgs.append(bindWhereVariables(filter,
                stmt,
                sql,
                securityArgs));
            // Display debug info
            Debug.println(Debug.SQL,
                sArgs.toString());

            try {

                // True when at least one row was deleted.
                if (stmt.executeUpdate() > 0) {
                    return true;
                } else {
                    return false;
                }
            } catch (SQLException se) {
                if (this.utility.isChildRowException(se)) {
                    Debug.println(Debug.ERROR,
                        new StringBuffer("Constraint violation while removing PPO_ACTIVITY: ").
                        append(pksWithCommas).toString());
                    throw new ChildRowExistsException(123);
                } else {
                    Debug.println(Debug.ERROR,
                        new StringBuffer("SQLException=").append(se.getMessage()).
                        toString() +
                        ". stmt=" + sArgs.toString());
                    throw new SupplyWebSystemError(1000,
                        se);
                }
            }
        } finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
    }

    /*
     ***************************************************
        FOLLOWING ARE SORT AND RANGE METHODS
     ***************************************************
     */
    public String getOrderBy() {
        // This returns the accumulated " order by ..." text, or an empty string when no sort is
        // set.
        return orderBy;
    }

    /**
     * Add table column to ordering with a datatype to be taken into account
     */
    private void appendToOrderBy(String orderByAppend,
        String strType,
        int direction) {
        // Each call adds a sort key after any existing ones. For example, setOrderByActivitySn(LoadOrder.DESC)
        // then setOrderByCreateTs() gives " order by upper(ACTIVITY_SN) DESC, CREATE_TS".
        if (orderBy.length() > 0) {
            // A comma is added only when a key is already present, so the first call produces the
            // " order by " prefix instead.
            orderBy = new StringBuffer(orderBy)
                .append(", ").toString();
        } else {
            orderBy = " order by ";
        }
        boolean bString = strType.equals("String");
        if (bString) {
            orderBy = new StringBuffer(orderBy).append("upper(").toString();
        }
        orderBy = new StringBuffer(orderBy).append(orderByAppend).toString();
        if (bString) {
            orderBy = new StringBuffer(orderBy).append(")").toString();
        }
        // 2 means descending
        if (LoadOrder.DESC == direction) {
            orderBy = new StringBuffer(orderBy).append(" DESC").toString();
        }
    }

    public void resetOrderBy() {
        // This clears all sort keys. The setOrderBy methods append to the existing keys, so call
        // this first to replace an order instead of extending it.
        orderBy = "";
    }

    /**
     * Set ordering for PpoActivityId
     */
    public void setOrderByPpoActivityId() {
        // The no-argument setOrderBy methods sort ascending. The numeric and date columns below
        // pass non-"String" types, so they are sorted on the raw column.
        appendToOrderBy("PPO_ACTIVITY_ID", "long",
            LoadOrder.ASC);
    }

    public void setOrderByPpoActivityId(int direction) {
        appendToOrderBy("PPO_ACTIVITY_ID", "long",
            direction);
    }

    /**
     * Set ordering for EzUserTypeId
     */
    public void setOrderByEzUserTypeId() {
        appendToOrderBy("EZ_USER_TYPE_ID", "Long",
            LoadOrder.ASC);
    }

    public void setOrderByEzUserTypeId(int direction) {
        appendToOrderBy("EZ_USER_TYPE_ID", "Long",
            direction);
    }

    /**
     * Set ordering for CreateUserId
     */
    public void setOrderByCreateUserId() {
        appendToOrderBy("CREATE_USER_ID", "Long",
            LoadOrder.ASC);
    }

    public void setOrderByCreateUserId(int direction) {
        appendToOrderBy("CREATE_USER_ID", "Long",
            direction);
    }

    /**
     * Set ordering for CreateTs
     */
    public void setOrderByCreateTs() {
        appendToOrderBy("CREATE_TS", "EzDate",
            LoadOrder.ASC);
    }

    public void setOrderByCreateTs(int direction) {
        appendToOrderBy("CREATE_TS", "EzDate",
            direction);
    }

    /**
     * Set ordering for UpdateUserId
     */
    public void setOrderByUpdateUserId() {
        appendToOrderBy("UPDATE_USER_ID", "Long",
            LoadOrder.ASC);
    }

    public void setOrderByUpdateUserId(int direction) {
        appendToOrderBy("UPDATE_USER_ID", "Long",
            direction);
    }

    /**
     * Set ordering for UpdateTs
     */
    public void setOrderByUpdateTs() {
        appendToOrderBy("UPDATE_TS", "EzDate",
            LoadOrder.ASC);
    }

    public void setOrderByUpdateTs(int direction) {
        appendToOrderBy("UPDATE_TS", "EzDate",
            direction);
    }

    /**
     * Set ordering for ActivityTcd
     */
    public void setOrderByActivityTcd() {
        appendToOrderBy("ACTIVITY_TCD", "Long",
            LoadOrder.ASC);
    }

    public void setOrderByActivityTcd(int direction) {
        appendToOrderBy("ACTIVITY_TCD", "Long",
            direction);
    }

    /**
     * Set ordering for ActivitySn
     */
    public void setOrderByActivitySn() {
        // ACTIVITY_SN is the only column declared as "String", so it is the only one sorted
        // through upper().
        appendToOrderBy("ACTIVITY_SN", "String",
            LoadOrder.ASC);
    }

    public void setOrderByActivitySn(int direction) {
        appendToOrderBy("ACTIVITY_SN", "String",
            direction);
    }

    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * The value is 1-based and is used by the next loadCollection only, which then resets it to 1.
     * load(long, Connection) and filterLoadCount ignore it.
     */
    public void setLoadStartIndex(int startIndex) {
        this.loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return loadCount;
    }

    /**
     * A positive value caps the number of beans per load. Zero or a negative value loads every row
     * from the start index on.
     */
    public void setLoadCount(int count) {
        this.loadCount = count;
    }

    /**
     * This value is meaningful only after a load that returned at least one bean. An empty page
     * leaves the previous value in place.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    public void resetLoadVariables() {
        // These are the defaults: start at the first row, no row limit, and no known total.
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * Appends one prepWhere result for each single filter value and one for each value list, in a
     * fixed column order, to the sql already ending in " where ". bindWhereVariables visits the
     * columns in the same order, and JDBC parameter indexes are positional, so both methods must
     * be changed together.
     */
    protected long[] buildWhereClauseWithoutBindVariables(PpoActivityFilterBean filter,
        StringBuffer sql) {
        sql.append(utility.prepWhere("PPO_ACTIVITY_ID",
            filter.getPpoActivityId(),
            sql, filter.getOpPpoActivityId()));
        sql.append(utility.prepWhere("PPO_ACTIVITY_ID",
            filter.getPpoActivityIdParams(),
            sql, filter.getOpPpoActivityId()));
        sql.append(utility.prepWhere("EZ_USER_TYPE_ID",
            filter.getEzUserTypeId(),
            sql, filter.getOpEzUserTypeId()));
        sql.append(utility.prepWhere("EZ_USER_TYPE_ID",
            filter.getEzUserTypeIdParams(),
            sql, filter.getOpEzUserTypeId()));
        sql.append(utility.prepWhere("CREATE_USER_ID",
            filter.getCreateUserId(),
            sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID",
            filter.getCreateUserIdParams(),
            sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_TS",
            filter.getCreateTs(),
            sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS",
            filter.getCreateTsParams(),
            sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID",
            filter.getUpdateUserId(),
            sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID",
            filter.getUpdateUserIdParams(),
            sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS",
            filter.getUpdateTs(),
            sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS",
            filter.getUpdateTsParams(),
            sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("ACTIVITY_TCD",
            filter.getActivityTcd(),
            sql, filter.getOpActivityTcd()));
        sql.append(utility.prepWhere("ACTIVITY_TCD",
            filter.getActivityTcdParams(),
            sql, filter.getOpActivityTcd()));
        // The SN conditions are applied to the upper-cased column, so they compare against
        // upper(ACTIVITY_SN) rather than the stored text.
        sql.append(utility.prepWhere("upper(ACTIVITY_SN)",
            filter.getActivitySn(),
            sql, filter.getOpActivitySn()));
        sql.append(utility.prepWhere("upper(ACTIVITY_SN)",
            filter.getActivitySnParams(),
            sql, filter.getOpActivitySn()));

        // This always returns null; callers pass the result through to bindWhereVariables
        // unchanged.
        return null;
    }

    protected String bindWhereVariables(PpoActivityFilterBean filter,
        PreparedStatement stmt,
        StringBuffer sql,
        long[] securityArgs) {

        StringBuffer retString = new StringBuffer();
        // JDBC parameter indexes start at 1. Each prepAndString call returns how many parameters
        // it bound, and that number moves iParam forward. Example: if the PpoActivityId entries
        // bind two values at 1 and 2, iParam becomes 3 and the first EzUserTypeId value binds at
        // 3.
        int iParam = 1;
        iParam += utility.prepAndString(filter.getPpoActivityId(),
            filter.getPpoActivityIdParams(), stmt,
            sql,
            iParam,
            retString,
            "PpoActivity");
        iParam += utility.prepAndString(filter.getEzUserTypeId(),
            filter.getEzUserTypeIdParams(), stmt,
            sql,
            iParam,
            retString,
            "PpoActivity");
        iParam += utility.prepAndString(filter.getCreateUserId(),
            filter.getCreateUserIdParams(), stmt,
            sql,
            iParam,
            retString,
            "PpoActivity");
        iParam += utility.prepAndString(filter.getCreateTs(),
            filter.getCreateTsParams(), stmt,
            sql,
            iParam,
            retString,
            "PpoActivity");
        iParam += utility.prepAndString(filter.getUpdateUserId(),
            filter.getUpdateUserIdParams(), stmt,
            sql,
            iParam,
            retString,
            "PpoActivity");
        iParam += utility.prepAndString(filter.getUpdateTs(),
            filter.getUpdateTsParams(), stmt,
            sql,
            iParam,
            retString,
            "PpoActivity");
        iParam += utility.prepAndString(filter.getActivityTcd(),
            filter.getActivityTcdParams(), stmt,
            sql,
            iParam,
            retString,
            "PpoActivity");
        iParam += utility.prepAndString(filter.getActivitySn(),
            filter.getActivitySnParams(), stmt,
            sql,
            iParam,
            retString,
            "PpoActivity");

        // This returns the bound values as text, which is used only for the debug and error logs.
        return retString.toString();
    }

    public String getLockStrategy() {
        return " "; // Uses no lock
    }

}
