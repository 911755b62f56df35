/*
 * Maps rows of the HL_SCREEN table to HlScreenBean objects and back through JDBC: loads by primary
 * key, loads all or filtered rows a page at a time, counts filtered rows, updates and deletes
 * rows, and queues insert and update SQL text to run as one batch. Subclasses supply the SELECT
 * and COUNT prefixes, the insert and update builders, create and store, batch execution and the
 * unique-constraint error code. An instance keeps mutable state between calls: the order-by text,
 * paging settings, the total row count of the last load and the pending batch list. Filter queries
 * are built in two passes: the where text is appended first, then values are bound column by
 * column in the same order.
 */
package com.zalvoto.supplyWeb.dao.hl;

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
 * Each instance carries ordering, paging and pending-batch state from one call to the next, so
 * settings made before one load also apply to later loads until they are reset.
 */
public abstract class HlScreenDaoImpl
implements HlScreenDao {
    protected  static final String tableName = "HL_SCREEN";
    /**
     * Set through setUtility before any other call; every method below uses it to read columns,
     * close statements and build where and set fragments.
     */
    protected DaoUtility utility;
    /**
     * Either empty or text beginning " order by ", appended right after the select or where text
     * by load and filterLoad.
     */
    protected String orderBy = "";
    /**
     * One-based row position handed to ResultSet.absolute; loadCollection advances it while
     * reading and sets it back to 1 when it finishes.
     */
    protected int loadStartIndex = 1;
    /**
     * Zero or negative means no limit on rows per load.
     */
    protected int loadCount = 0;
    /**
     * Total number of rows in the last non-empty result set, taken from its last row number, so
     * callers can work out how many pages there are.
     */
    protected int loadQueryCount = 0;

    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
     * Returns the single row whose key matches, reading columns by position 1 to 9. The subclass's
     * selectFrom therefore has to list the columns in this order and end with whitespace, because
     * "where" is appended with no leading space.
     */
    public HlScreenBean load(long pkValue, Connection con) throws
    ItemNotFoundException {
        StringBuffer sql = this.selectFrom();
        sql.append("where HL_SCREEN_ID=?");
        // A copy is used for logging so the bound value can be appended to it without changing the
        // SQL that is prepared.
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
            if (rSet.next()) {
                int i = 1;
                // The key is read as a primitive long, while the other numeric columns are read as
                // nullable Long objects.
                long HlScreenId = this.utility.getlong(i++, rSet);
                Long HlRecordStatusId = this.utility.getLong(i++, rSet);
                Long HlUserTypeId = this.utility.getLong(i++, rSet);
                Long CreateUserId = this.utility.getLong(i++, rSet);
                EzDate CreateTs = this.utility.getEzDate(i++, rSet);
                Long UpdateUserId = this.utility.getLong(i++, rSet);
                EzDate UpdateTs = this.utility.getEzDate(i++, rSet);
                Long HlScreenTitleTcd = this.utility.getLong(i++, rSet);
                Long HlScreenTcd = this.utility.getLong(i++, rSet);
                HlScreenBean bean = new HlScreenBean(HlScreenId, HlRecordStatusId, HlUserTypeId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, HlScreenTitleTcd, HlScreenTcd);
                return bean;
            }
            // Reached only when the query returns no row; the finally block still closes the
            // statement.
            throw new ItemNotFoundException(121);
        }
        catch (SQLException e) {
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
            // SupplyWebSystemError is not in any throws clause here, so it reaches callers as an
            // unchecked failure wrapping the driver's exception.
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            // Closing the statement also closes the result set opened on it under JDBC rules,
            // which is why rSet is not closed separately.
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Loads every row, sorted by orderBy if set, with the page window taken from loadStartIndex
     * and loadCount. An empty table raises ItemNotFoundException, not an empty collection.
     */
    public Collection load(Connection con) throws
    ItemNotFoundException {
        StringBuffer sql = this.selectFrom();
        if (this.orderBy.length() > 0) {
            sql.append(this.orderBy);
        }
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // 1004 and 1007 are the JDBC values for TYPE_SCROLL_INSENSITIVE and CONCUR_READ_ONLY;
            // loadCollection needs a scrollable result because it calls absolute() and last().
            stmt = con.createStatement(1004, 1007);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = this.loadCollection(rSet, con);
            return list;
        }
        catch (SQLException e) {
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Loads the rows that match the filter, using the same ordering and paging rules as
     * load(Connection).
     */
    public Collection filterLoad(HlScreenFilterBean filter, Connection con) throws
    ItemNotFoundException {
        StringBuffer sql = this.selectFrom();
        sql.append(" where ");
        long[] securityArgs;
        securityArgs = null;
        // In this class the builder returns null and bindWhereVariables doesn't read the value; it
        // is passed through so an override can use it.
        securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);
        if (this.orderBy.length() > 0) {
            sql.append(this.orderBy);
        }
        PreparedStatement stmt = null;
        try {
            // Prepare failures are logged with the plain SQL because nothing is bound yet; query
            // failures further down are logged with the bound values.
            try {
                stmt = con.prepareStatement(sql.toString(), 1004, 1007);
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // bindWhereVariables both sets the parameters on stmt and returns a text of the bound
            // values for the debug line.
            strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = this.loadCollection(rSet, con);
                Collection collection = list;
                return collection;
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Counts the rows that match the filter. It uses the same where text and bindings as
     * filterLoad but ignores orderBy and paging.
     */
    public long filterLoadCount(HlScreenFilterBean filter, Connection con) throws
    ItemNotFoundException {
        StringBuffer sql = this.selectCount();
        sql.append(" where ");
        long[] securityArgs;
        securityArgs = null;
        securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), 1004, 1007);
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            long count = 0;
            try {
                rSet = stmt.executeQuery();
                // Keeps the first column of the last row read. A count query gives one row, so
                // that row is the result; if no row comes back the method returns 0.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                long result = count;
                return result;
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Must return the select list and from clause, columns in the order read by load and
     * loadCollection, ready for a where clause or order by to be appended.
     */
    protected abstract StringBuffer selectFrom();

    /**
     * The first column of the first row of this query is taken as the count by filterLoadCount.
     */
    protected abstract StringBuffer selectCount();

    /**
     * Passes a null connection, so the loaded event fired for each bean receives null.
     */
    protected Collection loadCollection(ResultSet rSet) throws
    ItemNotFoundException,
    SQLException {
        return this.loadCollection(rSet, null);
    }

    // Reads rows starting at loadStartIndex; stops after loadCount rows when loadCount is positive
    protected Collection loadCollection(ResultSet rSet, Connection con) throws
    ItemNotFoundException,
    SQLException {
        // Example: loadStartIndex 11, loadCount 10, 25 rows: rows 11 to 20 are read, the loop
        // breaks at rowsLoaded 10, loadQueryCount becomes 25 and loadStartIndex returns to 1. With
        // only 15 rows, absolute(16) returns false and 5 beans come back.
        ArrayList list = new ArrayList();
        int rowsLoaded = 0;
        // absolute returns false once the position is past the last row, which ends the loop. A
        // start of 0 also returns false at once, so the call then reports not found.
        while (rSet.absolute(this.loadStartIndex++)) {
            int i = 1;
            long HlScreenId = this.utility.getlong(i++, rSet);
            Long HlRecordStatusId = this.utility.getLong(i++, rSet);
            Long HlUserTypeId = this.utility.getLong(i++, rSet);
            Long CreateUserId = this.utility.getLong(i++, rSet);
            EzDate CreateTs = this.utility.getEzDate(i++, rSet);
            Long UpdateUserId = this.utility.getLong(i++, rSet);
            EzDate UpdateTs = this.utility.getEzDate(i++, rSet);
            Long HlScreenTitleTcd = this.utility.getLong(i++, rSet);
            Long HlScreenTcd = this.utility.getLong(i++, rSet);
            HlScreenBean bean = new HlScreenBean(HlScreenId, HlRecordStatusId, HlUserTypeId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, HlScreenTitleTcd, HlScreenTcd);
            // The event fires before the bean is added, once per row read; con may be null when
            // the one-argument overload is used.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);
            // Without a positive limit, rowsLoaded is never counted and the loop runs to the end
            // of the result.
            if (this.loadCount <= 0) continue;
            if (++rowsLoaded == this.loadCount) break;
        }
        Debug.println(Debug.INFO, new StringBuffer().append("ResultSet.size=").append(list.size()).toString());
        // A start index past the end gives an empty page as well, so it also raises
        // ItemNotFoundException; loadQueryCount then keeps its previous value.
        if (list.size() == 0) {
            this.loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // Moving to the last row gives the full result size whatever page was read, which is why
        // the statements are scrollable.
        rSet.last();
        this.loadQueryCount = rSet.getRow();
        // Only the start index is reset; loadCount stays in force for later loads until
        // setLoadCount or resetLoadVariables changes it.
        this.loadStartIndex = 1;
        return list;
    }
    /**
     * Complete SQL strings waiting for executeBatch, in the order they were added.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
     * Returns the live list, so changes made through it alter the pending batch.
     */
    public Collection getBatchStrings() {
        return this._alBatchSqlStrings;
    }

    /**
     * The insert text is built now, so the bean's values at this moment are what will be written;
     * nothing touches the database until executeBatch.
     */
    public void addCreateToBatch(HlScreenBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = this.buildInsertSql(value, user);
        this._alBatchSqlStrings.add(sql);
    }

    /**
     * Same as addCreateToBatch, but the text comes from the subclass's child-of insert builder.
     */
    public void addCreateToBatchChildOf(HlScreenBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = this.buildInsertChildOfSql(value, user);
        this._alBatchSqlStrings.add(sql);
    }

    /**
     * Queues update text built from the bean's current values.
     */
    public void addUpdateToBatch(HlScreenBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = this.buildUpdateSql(value, user);
        this._alBatchSqlStrings.add(sql);
    }

    /**
     * Subclasses run the statements already added to stmt and turn duplicate-key failures into
     * ItemAlreadyExistsException.
     */
    protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

    /**
     * Adds every queued string to one Statement and hands it to the subclass to run. The list is
     * cleared only when that finishes normally; after any exception the strings stay queued and
     * would run again on the next call unless resetBatch is called first.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException {
        Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            Iterator it = this._alBatchSqlStrings.iterator();
            while (it.hasNext()) {
                // Each queued element is sent as its toString text, as plain SQL with no bind
                // parameters.
                stmt.addBatch(it.next().toString());
            }
            this.executeBatch(con, stmt);
        }
        catch (SQLException e) {
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException while running batch on HL_SCREEN: ").append(e.getMessage()).toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
        // Placed after the finally block, so this step is skipped whenever an exception leaves the
        // method.
        this._alBatchSqlStrings.clear();
    }

    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared");
        this._alBatchSqlStrings.clear();
    }

    /**
     * Must return complete SQL with values written inline, since Statement.addBatch takes text
     * only and nothing is bound later.
     */
    protected abstract String buildInsertSql(HlScreenBean value, User user);

    protected abstract String buildInsertChildOfSql(HlScreenBean value, User user);

    protected abstract String buildUpdateSql(HlScreenBean value, User user);

    public abstract long create(HlScreenBean value, User user, Connection con) throws ItemAlreadyExistsException;

    public abstract boolean store(HlScreenBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Vendor error code compared with SQLException.getErrorCode in store to recognise
     * duplicate-key failures.
     */
    protected abstract int getUniqueConstraintViolationCode();

    /**
     * Updates every row that matches the filter, not only the bean's key, setting every column
     * from the bean. The bean itself is changed first: its update user and time are set to the
     * caller's contact key and the current date. Returns true when at least one row changed and
     * false when none matched.
     */
    public boolean store(HlScreenBean value, HlScreenFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        // user and its contact bean must be non-null, or this line throws NullPointerException
        // before any SQL is built.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update HL_SCREEN set ");
        this.utility.prepUpdate(value.getHlRecordStatusId(), sql, "HL_RECORD_STATUS_ID");
        this.utility.prepUpdate(value.getHlUserTypeId(), sql, "HL_USER_TYPE_ID");
        this.utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        this.utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        this.utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        this.utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        this.utility.prepUpdate(value.getHlScreenTitleTcd(), sql, "HL_SCREEN_TITLE_TCD");
        this.utility.prepUpdate(value.getHlScreenTcd(), sql, "HL_SCREEN_TCD");
        sql.append(" where ");
        long[] securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), 1004, 1007);
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding starts at placeholder 1, so only the where conditions are bound here;
            // prepUpdate is given no statement and so cannot bind the set values.
            strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            try {
                if (stmt.executeUpdate() > 0) {
                    return true;
                }
                boolean updated = false;
                return updated;
            }
            catch (SQLException e) {
                // A duplicate-key failure is reported without the error log line that other SQL
                // failures get.
                if (this.getUniqueConstraintViolationCode() == e.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
                }
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Returns true only when exactly one row is deleted, so a missing key gives false. A
     * foreign-key failure from dependent rows becomes ChildRowExistsException.
     */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from HL_SCREEN ");
        sql.append("where HL_SCREEN_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
            if (stmt.executeUpdate() == 1) {
                return true;
            }
            return false;
        }
        catch (SQLException e) {
            if (this.utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing HL_SCREEN: ").append(pkValue).toString());
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Same delete as the key overload, with the key taken from value.getPk().
     */
    public boolean remove(HlScreenBean value, Connection con) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from HL_SCREEN ");
        sql.append("where HL_SCREEN_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());
            Debug.println(Debug.SQL, strDebug.toString());
            if (stmt.executeUpdate() == 1) {
                return true;
            }
            return false;
        }
        catch (SQLException e) {
            if (this.utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing HL_SCREEN: ").append(value.getPk()).toString());
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Deletes all rows whose keys are in the collection, writing the keys inline into an IN list.
     * Each element must be a Long: any other type throws ClassCastException, and a null element
     * throws NullPointerException. Unlike the single-key versions, it returns true when any row at
     * all is deleted.
     */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
        String pksWithCommas = "";
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            Long pk = (Long)iterator.next();
            // The first key starts the text and each later key is added after a comma, so keys 3,
            // 7 and 9 give "in (3,7,9)".
            if (pksWithCommas.length() > 0) {
                pksWithCommas = new StringBuffer().append(pksWithCommas).append(",").append(pk.toString()).toString();
                continue;
            }
            pksWithCommas = pk.toString();
        }
        StringBuffer sql = new StringBuffer("delete from HL_SCREEN ");
        sql.append("where HL_SCREEN_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            if (stmt.executeUpdate(sql.toString()) > 0) {
                return true;
            }
            return false;
        }
        catch (SQLException e) {
            if (this.utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing HL_SCREEN: ").append(pksWithCommas).toString());
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Deletes every row that matches the filter and returns true when any row goes. The builder's
     * return value is dropped and null is passed as securityArgs.
     */
    public boolean remove(HlScreenFilterBean filter, Connection con) throws ChildRowExistsException {
        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from HL_SCREEN ");
        sql.append(" where ");
        this.buildWhereClauseWithoutBindVariables(filter, sql);
        long[] securityArgs = null;
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), 1004, 1007);
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            try {
                if (stmt.executeUpdate() > 0) {
                    return true;
                }
                boolean removed = false;
                return removed;
            }
            catch (SQLException e) {
                if (this.utility.isChildRowException(e)) {
                    // pksWithCommas is never filled in this method, so this log line shows no
                    // keys.
                    Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing HL_SCREEN: ").append(pksWithCommas).toString());
                    throw new ChildRowExistsException(123);
                }
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    /**
     * Builds orderBy step by step: the first call starts it with " order by " and each later call
     * adds ", " before its column. A type of "String" wraps the column in upper(), and only
     * LoadOrder.DESC adds " DESC". Example: setOrderByCreateTs(LoadOrder.DESC) then
     * setOrderByHlScreenId() gives " order by CREATE_TS DESC, HL_SCREEN_ID".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (this.orderBy.length() > 0) {
            this.orderBy = new StringBuffer().append(this.orderBy).append(", ").toString();
        } else {
            this.orderBy = " order by ";
        }
        boolean bString = strType.equals("String");
        if (bString) {
            this.orderBy = new StringBuffer().append(this.orderBy).append("upper(").toString();
        }
        this.orderBy = new StringBuffer().append(this.orderBy).append(orderByAppend).toString();
        if (bString) {
            this.orderBy = new StringBuffer().append(this.orderBy).append(")").toString();
        }
        if (LoadOrder.DESC == direction) {
            this.orderBy = new StringBuffer().append(this.orderBy).append(" DESC").toString();
        }
    }

    /**
     * Needed before a new sort order, because the setters below only ever append.
     */
    public  void resetOrderBy() {
        this.orderBy = "";
    }

    /**
     * Each no-argument setter sorts ascending; calling one twice adds its column twice. These
     * setters pass only "long", "Long" or "EzDate", so none of them adds upper().
     */
    public  void setOrderByHlScreenId() {
        this.appendToOrderBy("HL_SCREEN_ID", "long", LoadOrder.ASC);
    }

    /**
     * A direction other than LoadOrder.DESC gives the database's default ascending order.
     */
    public  void setOrderByHlScreenId( int direction) {
        this.appendToOrderBy("HL_SCREEN_ID", "long", direction);
    }

    public  void setOrderByHlRecordStatusId() {
        this.appendToOrderBy("HL_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
    }

    public  void setOrderByHlRecordStatusId( int direction) {
        this.appendToOrderBy("HL_RECORD_STATUS_ID", "Long", direction);
    }

    public  void setOrderByHlUserTypeId() {
        this.appendToOrderBy("HL_USER_TYPE_ID", "Long", LoadOrder.ASC);
    }

    public  void setOrderByHlUserTypeId( int direction) {
        this.appendToOrderBy("HL_USER_TYPE_ID", "Long", direction);
    }

    public  void setOrderByCreateUserId() {
        this.appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }

    public  void setOrderByCreateUserId( int direction) {
        this.appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }

    public  void setOrderByCreateTs() {
        this.appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }

    public  void setOrderByCreateTs( int direction) {
        this.appendToOrderBy("CREATE_TS", "EzDate", direction);
    }

    public  void setOrderByUpdateUserId() {
        this.appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }

    public  void setOrderByUpdateUserId( int direction) {
        this.appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }

    public  void setOrderByUpdateTs() {
        this.appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }

    public  void setOrderByUpdateTs( int direction) {
        this.appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }

    public  void setOrderByHlScreenTitleTcd() {
        this.appendToOrderBy("HL_SCREEN_TITLE_TCD", "Long", LoadOrder.ASC);
    }

    public  void setOrderByHlScreenTitleTcd( int direction) {
        this.appendToOrderBy("HL_SCREEN_TITLE_TCD", "Long", direction);
    }

    public  void setOrderByHlScreenTcd() {
        this.appendToOrderBy("HL_SCREEN_TCD", "Long", LoadOrder.ASC);
    }

    public  void setOrderByHlScreenTcd( int direction) {
        this.appendToOrderBy("HL_SCREEN_TCD", "Long", direction);
    }

    public int getLoadStartIndex() {
        return this.loadStartIndex;
    }

    /**
     * One-based; applies only to the next load, since loadCollection sets it back to 1 afterwards.
     */
    public void setLoadStartIndex( int startIndex) {
        this.loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return this.loadCount;
    }

    /**
     * Limits how many rows each following load returns; zero or less means all rows.
     */
    public void setLoadCount( int count) {
        this.loadCount = count;
    }

    public int getLoadQueryCount() {
        return this.loadQueryCount;
    }

    /**
     * Restores start 1, no limit and a zero total, clearing the paging state that loadCollection
     * leaves behind.
     */
    public void resetLoadVariables() {
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }

    /**
     * For each column, appends the condition for the single value and then for the parameter list,
     * both using that column's operator. The column order here has to match bindWhereVariables,
     * because placeholders are bound by position. It returns null in this class.
     */
    protected long[] buildWhereClauseWithoutBindVariables(HlScreenFilterBean filter, StringBuffer sql) {
        sql.append(this.utility.prepWhere("HL_SCREEN_ID", filter.getHlScreenId(), sql, filter.getOpHlScreenId()));
        sql.append(this.utility.prepWhere("HL_SCREEN_ID", filter.getHlScreenIdParams(), sql, filter.getOpHlScreenId()));
        sql.append(this.utility.prepWhere("HL_RECORD_STATUS_ID", filter.getHlRecordStatusId(), sql, filter.getOpHlRecordStatusId()));
        sql.append(this.utility.prepWhere("HL_RECORD_STATUS_ID", filter.getHlRecordStatusIdParams(), sql, filter.getOpHlRecordStatusId()));
        sql.append(this.utility.prepWhere("HL_USER_TYPE_ID", filter.getHlUserTypeId(), sql, filter.getOpHlUserTypeId()));
        sql.append(this.utility.prepWhere("HL_USER_TYPE_ID", filter.getHlUserTypeIdParams(), sql, filter.getOpHlUserTypeId()));
        sql.append(this.utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        sql.append(this.utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
        sql.append(this.utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(this.utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(this.utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        sql.append(this.utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
        sql.append(this.utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append(this.utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
        sql.append(this.utility.prepWhere("HL_SCREEN_TITLE_TCD", filter.getHlScreenTitleTcd(), sql, filter.getOpHlScreenTitleTcd()));
        sql.append(this.utility.prepWhere("HL_SCREEN_TITLE_TCD", filter.getHlScreenTitleTcdParams(), sql, filter.getOpHlScreenTitleTcd()));
        sql.append(this.utility.prepWhere("HL_SCREEN_TCD", filter.getHlScreenTcd(), sql, filter.getOpHlScreenTcd()));
        sql.append(this.utility.prepWhere("HL_SCREEN_TCD", filter.getHlScreenTcdParams(), sql, filter.getOpHlScreenTcd()));
        return null;
    }

    /**
     * Binds the filter values into stmt column by column, in the same order the where text was
     * built, and returns a text of what was bound for logging.
     */
    protected String bindWhereVariables(HlScreenFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        // iParam moves on by each call's return value, so the next column binds after the
        // placeholders used by the previous one.
        int iParam = 1;
        iParam+=this.utility.prepAndString(filter.getHlScreenId(), filter.getHlScreenIdParams(), stmt, sql, iParam, retString, "HlScreen");
        iParam+=this.utility.prepAndString(filter.getHlRecordStatusId(), filter.getHlRecordStatusIdParams(), stmt, sql, iParam, retString, "HlScreen");
        iParam+=this.utility.prepAndString(filter.getHlUserTypeId(), filter.getHlUserTypeIdParams(), stmt, sql, iParam, retString, "HlScreen");
        iParam+=this.utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "HlScreen");
        iParam+=this.utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "HlScreen");
        iParam+=this.utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "HlScreen");
        iParam+=this.utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "HlScreen");
        iParam+=this.utility.prepAndString(filter.getHlScreenTitleTcd(), filter.getHlScreenTitleTcdParams(), stmt, sql, iParam, retString, "HlScreen");
        iParam+=this.utility.prepAndString(filter.getHlScreenTcd(), filter.getHlScreenTcdParams(), stmt, sql, iParam, retString, "HlScreen");
        return retString.toString();
    }

    public  String getLockStrategy() {
        return " ";
    }
}
