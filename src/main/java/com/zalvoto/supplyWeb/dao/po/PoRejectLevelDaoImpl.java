/*
 * Reads, counts, updates and deletes rows of the PO_REJECT_LEVEL table over a JDBC Connection
 * supplied by the caller, turning each row's six columns into a PoRejectLevelBean. Subclasses
 * supply the SELECT and COUNT prefixes, the insert and update SQL text, batch execution and the
 * database's unique-constraint error code. This class adds the where, order-by and
 * parameter-binding steps through DaoUtility. Filter-based calls first write the where text with
 * buildWhereClauseWithoutBindVariables and then bind its ? markers in the same column order with
 * bindWhereVariables. Instance fields carry state between calls: sort keys build up until reset,
 * paging settings steer loadCollection, and queued SQL waits until executeBatch or resetBatch, so
 * setUtility must be called before any database method.
 */
package com.zalvoto.supplyWeb.dao.po;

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

public abstract  class PoRejectLevelDaoImpl implements PoRejectLevelDao {

    protected static final String tableName = "PO_REJECT_LEVEL";
    /**
     * Helper used by every database method for column reads, where and update fragments, binding
     * and statement closing; it stays null until setUtility is called.
     */
    protected DaoUtility utility;
    /**
     * An empty string means no ordering; otherwise it starts with " order by " and is appended
     * unchanged after the where text by load and filterLoad.
     */
    protected String orderBy = "";
    /**
     * A 1-based row position handed to ResultSet.absolute by loadCollection, which sets it back to
     * 1 whether the load succeeds or finds nothing.
     */
    protected int loadStartIndex = 1;
    /**
     * Zero or a negative value means no limit; a positive value caps how many rows one
     * loadCollection call returns.
     */
    protected int loadCount = 0;
    /**
     * Total rows in the last non-empty result, not just the rows returned, so a caller showing
     * rows 11 to 20 can still learn that the query matched 40.
     */
    protected int loadQueryCount = 0;

    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
     * Binds the key as a long, reads only the first row, and turns a missing row into
     * ItemNotFoundException and any SQL failure into SupplyWebSystemError; unlike loadCollection
     * it fires no loaded event for the bean.
     */
    public PoRejectLevelBean load(long pkValue, Connection con)
            throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        sql.append("where PO_REJECT_LEVEL_ID=?");
        // The copy of the SQL gets the bound value appended for logging, e.g. "...where
        // PO_REJECT_LEVEL_ID=?; 1=42".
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
            if (!rSet.next()) {
                throw new ItemNotFoundException(121);
            }

            // The reads depend on selectFrom listing columns as id, create user, create time,
            // update user, update time, text; i advances after each read, so they take columns 1
            // to 6, and only the id is read as a primitive.
            int i = 1;
		long PoRejectLevelId = utility.getlong(i++, rSet);
		Long CreateUserId = utility.getLong(i++, rSet);
		EzDate CreateTs = utility.getEzDate(i++, rSet);
		Long UpdateUserId = utility.getLong(i++, rSet);
		EzDate UpdateTs = utility.getEzDate(i++, rSet);
		String RejectLevelTx = utility.getString(i++, rSet);

            return new PoRejectLevelBean(PoRejectLevelId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, RejectLevelTx);

        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                    + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Loads every row, sorted if orderBy is set, through a scroll-insensitive statement because
     * loadCollection jumps with absolute() and last(), which a forward-only result would refuse;
     * the paging fields apply here too, and an empty table ends in ItemNotFoundException.
     */
    public Collection load(Connection con) throws ItemNotFoundException {

        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;
        try {
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;

        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                    + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

    }

/**
 * Builds the where text from the filter, then appends orderBy so the sort follows the conditions;
 * preparing sits in its own try so a failure there logs the SQL without bound values.
 */
public Collection filterLoad(PoRejectLevelFilterBean filter, Connection con)
        throws ItemNotFoundException {

    StringBuffer sql = selectFrom();
    sql.append(" where ");
    long[] securityArgs = null;
    // The returned array is only forwarded to bindWhereVariables; the implementation in this class
    // returns null.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    if (orderBy.length() > 0) {
        sql.append(orderBy);
    }
    PreparedStatement stmt = null;
    try {
        try {
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        StringBuffer strDebug = new StringBuffer(sql.toString());
        // Must run after the where text is complete and with the same filter, because it numbers
        // the ? markers from 1 in the same column order the where builder used.
        strDebug.append(bindWhereVariables(filter,stmt,sql, securityArgs));

        Debug.println(Debug.SQL, strDebug.toString());
        ResultSet rSet = null;
        try {
                        rSet = stmt.executeQuery();
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        }
    } finally {
        if (stmt != null) {
            utility.closeStatement(stmt);
        }
    }
}

/**
 * Uses the same where text after the selectCount prefix but adds no ordering and ignores the
 * paging fields; the loop keeps the first column of the last row read, so a result with no rows
 * returns 0.
 */
public long filterLoadCount(PoRejectLevelFilterBean filter, Connection con)
        throws ItemNotFoundException {

    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    PreparedStatement stmt = null;
    try {
        try {
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        StringBuffer strDebug = new StringBuffer(sql.toString());
        strDebug.append(bindWhereVariables(filter,stmt,sql, securityArgs));

        Debug.println(Debug.SQL, strDebug.toString());
        ResultSet rSet = null;
        long count = 0;
        try {
                        rSet = stmt.executeQuery();
            while (rSet.next()) {
                count = rSet.getLong(1);
            }
            return count;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        }
    } finally {
        if (stmt != null) {
            utility.closeStatement(stmt);
        }
    }
}

    /**
     * The SELECT must list the six columns in the order load reads them and end in whitespace,
     * since load appends "where" with no leading space.
     */
    protected abstract StringBuffer selectFrom();

    /**
     * Must yield a query whose first column holds the row count, as filterLoadCount reads it with
     * getLong(1).
     */
    protected abstract StringBuffer selectCount();

    /**
     * Listeners notified through DaoEventRegistrar receive a null connection from this form.
     */
    protected Collection loadCollection(ResultSet rSet)
            throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    /**
     * Reads rows from loadStartIndex with absolute(), which returns false past the last row and
     * ends the loop. With loadStartIndex 11 and loadCount 10 over 25 rows it returns rows 11 to 20
     * and sets loadQueryCount to 25; with loadCount 0 it returns rows 11 to 25.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
            throws ItemNotFoundException, SQLException {

        Collection list = new ArrayList();
        int rowsLoaded = 0;

        // The index is post-incremented, so it also moves on the final call that returns false;
        // the reset below makes that harmless.
        while (rSet.absolute(loadStartIndex++)) {

            int i = 1;
		long PoRejectLevelId = utility.getlong(i++, rSet);
		Long CreateUserId = utility.getLong(i++, rSet);
		EzDate CreateTs = utility.getEzDate(i++, rSet);
		Long UpdateUserId = utility.getLong(i++, rSet);
		EzDate UpdateTs = utility.getEzDate(i++, rSet);
		String RejectLevelTx = utility.getString(i++, rSet);

            PoRejectLevelBean poRejectLevelBean = new PoRejectLevelBean(PoRejectLevelId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, RejectLevelTx);
            //allow any listeners to attach data to this bean
            DaoEventRegistrar.fireLoadedEvent(poRejectLevelBean, null, con);
            list.add(poRejectLevelBean);

            //check loadCount
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // A start index beyond the last row also lands here, so an empty page throws just as an
        // empty result does, and loadQueryCount keeps its earlier value.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        //get last row and set queryCount
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The start index is reset here on a successful load. If no rows are found, it is reset
        // the same way before the method throws, so the next query starts from the first row.
        loadStartIndex = 1; //reset index for next query
        return list;
    }

    /**
     * Holds complete SQL strings from the subclass builders; executeBatch hands them to
     * addBatch(String), so values travel inside the text rather than as bound parameters. The list
     * is shared by all batch calls on this instance until it is executed or reset.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
     * Returns the internal ArrayList containing the insert/updates
     * stored in this manager.
     */
    public Collection getBatchStrings() {
        return _alBatchSqlStrings;
    }

    /**
     * The SQL text is built now, so later changes to the bean do not reach the queued insert;
     * nothing touches the database until executeBatch.
     */
    public void addCreateToBatch(PoRejectLevelBean value, User user) {

        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

        String sql = buildInsertSql(value, user);

        _alBatchSqlStrings.add(sql);

    }

    /**
     * Uses the child-of insert builder but shares the same list, so it runs in the order it was
     * queued among the other entries.
     */
    public void addCreateToBatchChildOf(PoRejectLevelBean value, User user) {

        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

        String sql = buildInsertChildOfSql(value, user);

        _alBatchSqlStrings.add(sql);

    }

    /**
     * Queued in the same list as inserts; statements run in the order the add methods were called.
     */
    public void addUpdateToBatch(PoRejectLevelBean value, User user) {

        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

        String sql = buildUpdateSql(value, user);

        _alBatchSqlStrings.add(sql);
    }

    /**
     * Runs the statement that the public executeBatch has already filled and may report a
     * duplicate as ItemAlreadyExistsException.
     */
    protected abstract void executeBatch(Connection con, Statement stmt)
            throws ItemAlreadyExistsException, SQLException;

    /**
     * The queue is cleared only after the subclass run returns normally; after an SQLException or
     * ItemAlreadyExistsException the strings stay queued, so the caller must call resetBatch or
     * run them again. An empty queue still reaches the subclass with an empty batch.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException {

        Debug.println(Debug.SQL, "SQL batch being executed...");

        Statement stmt = null;

        try {

            stmt = con.createStatement();

            Iterator it = _alBatchSqlStrings.iterator();
            // add every queued SQL string to the statement batch
            while (it.hasNext()) {
                stmt.addBatch(it.next().toString());
            }

            executeBatch(con, stmt);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while running batch on PO_REJECT_LEVEL: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        //clear batch_action_list

        _alBatchSqlStrings.clear();

    }

    /**
     * Drops all queued strings without running them.
     */
    public void resetBatch() {

        Debug.println(Debug.SQL, "SQL batch cleared");

        //clear batch_action_list
        _alBatchSqlStrings.clear();

    }

    protected abstract String buildInsertSql(PoRejectLevelBean value, User user);

    protected abstract String buildInsertChildOfSql(PoRejectLevelBean value, User user);

    protected abstract String buildUpdateSql(PoRejectLevelBean value, User user);

    public abstract long create(PoRejectLevelBean value, User user, Connection con)
            throws ItemAlreadyExistsException;

    public abstract boolean store(PoRejectLevelBean value, User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Compared with SQLException.getErrorCode in the filter-based store to turn a unique-key clash
     * into ItemAlreadyExistsException.
     */
    protected abstract int getUniqueConstraintViolationCode();

/**
 * Stamps the update user and time on the passed bean before building SQL, so the bean is changed
 * even when no row matches. All five non-key columns are written from the bean to every row the
 * filter matches, and the result is true if at least one row changed.
 */
public boolean store(PoRejectLevelBean value, PoRejectLevelFilterBean filter, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException {

    //update the updateUser and updateTs
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("update PO_REJECT_LEVEL set ");
    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
    utility.prepUpdate(value.getRejectLevelTx(), sql, "REJECT_LEVEL_TX");

    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    PreparedStatement stmt = null;
    try {
        try {
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        StringBuffer strDebug = new StringBuffer(sql.toString());
        strDebug.append(bindWhereVariables(filter,stmt,sql, securityArgs));

        Debug.println(Debug.SQL, strDebug.toString());
        try {
            if (stmt.executeUpdate() > 0) {
                //there is a row matching the key
                return true;
            } else {
                //no row was updated
                return false;
            }
        } catch (SQLException e) {
            // Only the subclass's unique-constraint code becomes ItemAlreadyExistsException; every
            // other database error is logged and rethrown as SupplyWebSystemError.
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        }
    } finally {
        if (stmt != null) {
            utility.closeStatement(stmt);
        }
    }
}

    /**
     * Returns true only when exactly one row is deleted, so a key that is absent returns false; a
     * foreign-key error that utility.isChildRowException recognises becomes
     * ChildRowExistsException.
     */
    public boolean remove(long pkValue, Connection con)
            throws ChildRowExistsException {

        StringBuffer sql = new StringBuffer("delete from PO_REJECT_LEVEL ");
        sql.append("where PO_REJECT_LEVEL_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);

            Debug.println(Debug.SQL, strDebug.toString());

            //true only when exactly one row was removed
            if (stmt.executeUpdate() == 1) {
                return true;
            } else {
                return false;
            }

        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing PO_REJECT_LEVEL: " + pkValue);
                throw new ChildRowExistsException(123);
            } else {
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
     * Same delete as the key-based form, with the key taken from value.getPk(); no other field of
     * the bean is used.
     */
    public boolean remove(PoRejectLevelBean value, Connection con)
            throws ChildRowExistsException {

        StringBuffer sql = new StringBuffer("delete from PO_REJECT_LEVEL ");
        sql.append("where PO_REJECT_LEVEL_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());

            Debug.println(Debug.SQL, strDebug.toString());

            //true only when exactly one row was removed
            if (stmt.executeUpdate() == 1) {
                return true;
            } else {
                return false;
            }

        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing PO_REJECT_LEVEL: " + value.getPk());
                throw new ChildRowExistsException(123);
            } else {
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
     * Each element must be a Long, otherwise the cast throws ClassCastException; the keys are
     * joined into a literal IN list, e.g. 3, 7 and 9 give "in (3,7,9)". Returns true when at least
     * one row is deleted.
     */
    public boolean remove(Collection value, Connection con)
            throws ChildRowExistsException {

        String pksWithCommas = "";
        Long pk = null;
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {

            pk = (Long) iterator.next();

            if (pksWithCommas.length() > 0) {
                pksWithCommas = pksWithCommas + "," + pk.toString();
            } else {
                pksWithCommas = pk.toString();
            }
        }

        StringBuffer sql = new StringBuffer("delete from PO_REJECT_LEVEL ");
        sql.append("where PO_REJECT_LEVEL_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        try {
            stmt = con.createStatement();

            //true when at least one row was removed
            if (stmt.executeUpdate(sql.toString()) > 0) {
                return true;
            } else {
                return false;
            }

        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing PO_REJECT_LEVEL: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

/**
 * Deletes every row that matches the filter; securityArgs stays null here because the return value
 * of the where builder is not kept.
 */
public boolean remove(PoRejectLevelFilterBean filter, Connection con)
        throws ChildRowExistsException {

    String pksWithCommas = "";

    StringBuffer sql = new StringBuffer("delete from PO_REJECT_LEVEL ");
    sql.append(" where ");
    buildWhereClauseWithoutBindVariables(filter, sql);
    long[] securityArgs = null;
    PreparedStatement stmt = null;
    try {
        try {
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        StringBuffer strDebug = new StringBuffer(sql.toString());
        strDebug.append(bindWhereVariables(filter,stmt,sql, securityArgs));

        Debug.println(Debug.SQL, strDebug.toString());
        try {

            //true when at least one row was removed
            if (stmt.executeUpdate() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing PO_REJECT_LEVEL: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
    } finally {
        if (stmt != null) {
            utility.closeStatement(stmt);
        }
    }
}

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * The first call starts the clause and later calls add ", ", so keys sort in call order.
     * Calling setOrderByRejectLevelTx(LoadOrder.DESC) then setOrderByPoRejectLevelId() gives "
     * order by upper(REJECT_LEVEL_TX) DESC, PO_REJECT_LEVEL_ID".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }

        boolean bString = false;

        // Only the exact type name "String" gets upper() for a case-insensitive sort; "long",
        // "Long" and "EzDate" columns sort as stored.
        if (strType.equals("String")) {
            bString = true;
        }

        if (bString) {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;

        if (bString) {
            orderBy = orderBy + ")";
        }

        //direction 2 means descending
        if (LoadOrder.DESC == direction) {
            orderBy = orderBy + " DESC";
        }

    }

    /**
     * Sort keys build up across queries, so this must be called before setting a different order
     * on the same instance.
     */
    public void resetOrderBy() {
        orderBy = "";
    }

    /**
     * The no-argument setters sort ascending; the int overloads take a LoadOrder direction.
     */
    public void setOrderByPoRejectLevelId() {
        appendToOrderBy("PO_REJECT_LEVEL_ID", "long", LoadOrder.ASC);
    }

    public void setOrderByPoRejectLevelId(int direction) {
        appendToOrderBy("PO_REJECT_LEVEL_ID", "long", direction);
    }

    public void setOrderByCreateUserId() {
        appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByCreateUserId(int direction) {
        appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }

    public void setOrderByCreateTs() {
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByCreateTs(int direction) {
        appendToOrderBy("CREATE_TS", "EzDate", direction);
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

    public void setOrderByRejectLevelTx() {
        appendToOrderBy("REJECT_LEVEL_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByRejectLevelTx(int direction) {
        appendToOrderBy("REJECT_LEVEL_TX", "String", direction);
    }

    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * Takes a 1-based row number; the next loadCollection uses it once and then puts it back to 1.
     */
    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return loadCount;
    }

    /**
     * Unlike the start index, this limit stays in force for later loads until changed or cleared
     * by resetLoadVariables.
     */
    public void setLoadCount(int count) {
        loadCount = count;
    }

    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    /**
     * Restores all three paging fields to their starting values: first row, no limit, no known
     * total.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * Each column gets two prepWhere calls, one for the single value and one for the Params list,
     * both using that column's operator from the filter; the text column is compared through
     * upper() for case-insensitive matching.
     */
    protected long[] buildWhereClauseWithoutBindVariables(PoRejectLevelFilterBean filter, StringBuffer sql) {
	sql.append(utility.prepWhere("PO_REJECT_LEVEL_ID", filter.getPoRejectLevelId(), sql, filter.getOpPoRejectLevelId()));
	sql.append(utility.prepWhere("PO_REJECT_LEVEL_ID", filter.getPoRejectLevelIdParams(), sql, filter.getOpPoRejectLevelId()));
	sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
	sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
	sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
	sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
	sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
	sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
	sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
	sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
	sql.append(utility.prepWhere("upper(REJECT_LEVEL_TX)", filter.getRejectLevelTx(), sql, filter.getOpRejectLevelTx()));
	sql.append(utility.prepWhere("upper(REJECT_LEVEL_TX)", filter.getRejectLevelTxParams(), sql, filter.getOpRejectLevelTx()));

        return null;
    }

    /**
     * iParam starts at 1 because JDBC parameters are 1-based, and grows by the count each
     * prepAndString call returns, so later columns bind after earlier ones. The six calls must
     * follow the column order of the where builder, or values land on the wrong markers; retString
     * gathers the bound values for the SQL log.
     */
    protected String bindWhereVariables(PoRejectLevelFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        //help with setting the ? parameters in where
        int iParam = 1;
	iParam += utility.prepAndString(filter.getPoRejectLevelId(), filter.getPoRejectLevelIdParams(), stmt, sql, iParam, retString, "PoRejectLevel");
	iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PoRejectLevel");
	iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PoRejectLevel");
	iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PoRejectLevel");
	iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PoRejectLevel");
	iParam += utility.prepAndString(filter.getRejectLevelTx(), filter.getRejectLevelTxParams(), stmt, sql, iParam, retString, "PoRejectLevel");

        return retString.toString();
    }

    public String getLockStrategy() {
        return " ";
    }
}
