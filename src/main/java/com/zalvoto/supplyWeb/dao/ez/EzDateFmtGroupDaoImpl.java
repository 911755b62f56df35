/*
 * Maps the EZ_DATE_FMT_GROUP table to EzDateFmtGroupBean objects through JDBC and leaves the
 * select prefixes, insert SQL, single-row create and store, batch execution and the unique-key
 * error code to subclasses. Loads read columns by position into beans, fire a loaded event for
 * each bean and can be paged and ordered through instance fields that persist between calls.
 * Filtered loads, counts, updates and deletes make two passes over the filter: one appends the
 * where text and one binds the values, and both must walk the columns in the same order. Insert
 * and update SQL can be queued as plain strings and run together as one JDBC batch. Most
 * SQLExceptions become SupplyWebSystemError(1000); missing rows, child-row conflicts and
 * unique-key violations map to their own checked exceptions.
 */
package com.zalvoto.supplyWeb.dao.ez;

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

public abstract class EzDateFmtGroupDaoImpl implements EzDateFmtGroupDao {
    /**
     * Only the batch error log message uses this; every SQL string in the class spells the table
     * name out.
     */
    protected static final String tableName = "EZ_DATE_FMT_GROUP";
    /**
     * Must be set through setUtility before any other call, because every column read, statement
     * close, where clause and bind goes through it.
     */
    protected DaoUtility utility;

    /**
     * Either empty or text that starts with " order by ", built up by appendToOrderBy.
     * load(Connection) and filterLoad append it, and it stays in effect for later loads until
     * resetOrderBy clears it.
     */
    protected String orderBy = "";
    /**
     * One-based row position where loadCollection starts reading. loadCollection sets it back to 1
     * when it returns and when it finds no rows, so a start index applies to a single load.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum number of beans one load returns; zero or a negative value means every row from the
     * start index to the end.
     */
    protected int loadCount = 0;
    /**
     * Total number of rows in the result set of the last load that returned beans, counting rows
     * outside the requested page.
     */
    protected int loadQueryCount = 0;

    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
     * Binds the key as parameter 1 and builds the bean from the first row only. A missing row
     * raises ItemNotFoundException(121), which passes straight out because the catch only handles
     * SQLException.
     */
    public EzDateFmtGroupBean load(long pkValue, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        sql.append("where EZ_DATE_FMT_GROUP_ID=?");
        // Copy of the SQL that also gets the bound key, so the log and error messages show the
        // value that was actually sent.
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

            // Retrieve the row
            if (!rSet.next()) {
                throw new ItemNotFoundException(121);
            }
            // Columns are read by position from 1, so selectFrom must list these nine columns in
            // exactly this order. A new column has to be added here, in loadCollection and in the
            // bean constructor together.
            int i = 1;
            long EzDateFmtGroupId = utility.getlong(i++, rSet);

            Long CreateUserId = utility.getLong(i++, rSet);

            EzDate CreateTs = utility.getEzDate(i++, rSet);

            Long UpdateUserId = utility.getLong(i++, rSet);

            EzDate UpdateTs = utility.getEzDate(i++, rSet);

            String DateFmtTx = utility.getString(i++, rSet);

            String DateTimeFmtTx = utility.getString(i++, rSet);

            String TimeFmtTx = utility.getString(i++, rSet);

            String MonthYearFmtTx = utility.getString(i++, rSet);

            return new EzDateFmtGroupBean(EzDateFmtGroupId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, DateFmtTx,
                    DateTimeFmtTx, TimeFmtTx, MonthYearFmtTx);

        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Loads every row, subject to the current orderBy, loadStartIndex and loadCount. An empty
     * table raises ItemNotFoundException from loadCollection.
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
            // The result set must be scrollable, because loadCollection jumps to rows with
            // absolute() and counts them with last(); a forward-only result set could not do
            // either.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * The where text comes first, then orderBy goes after it and the statement is prepared; the
     * filter's values are bound only after that. Paging and ItemNotFoundException work as in
     * load(Connection).
     */
    public Collection filterLoad(EzDateFmtGroupFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        long securityArgs[] = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        PreparedStatement stmt = null;
        try {
            // A separate try for prepare lets the error log show the plain SQL, since the debug
            // string with bound values does not exist yet.
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // bindWhereVariables both binds the parameters and returns text describing them, which
            // is added to the logged SQL.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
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
     * Runs the selectCount prefix with the same filter where clause as filterLoad but without
     * orderBy, so paging settings play no part in the result.
     */
    public long filterLoadCount(EzDateFmtGroupFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long securityArgs[] = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                long count = 0;
                // The value from the last row wins. A count query gives one row, and with no rows
                // the result stays 0.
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
     * Callers append where and order text straight onto the returned buffer, so each call needs a
     * new buffer. load appends "where" with no leading space, so the text must end in whitespace
     * and list the nine columns in the order the readers expect.
     */
    protected abstract StringBuffer selectFrom();

    /**
     * filterLoadCount reads the count from column 1 of this query, and a where clause is appended
     * to the buffer as with selectFrom.
     */
    protected abstract StringBuffer selectCount();

    /**
     * Passes a null connection, so the loaded events fired for these beans receive null as their
     * connection.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    @SuppressWarnings("unchecked")
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // The post-increment runs on every test, including the last one that fails, so the field
        // no longer holds the requested start. The resets below restore it.
        while (rSet.absolute(loadStartIndex++)) {
            int i = 1;
            long EzDateFmtGroupId = utility.getlong(i++, rSet);

            Long CreateUserId = utility.getLong(i++, rSet);

            EzDate CreateTs = utility.getEzDate(i++, rSet);

            Long UpdateUserId = utility.getLong(i++, rSet);

            EzDate UpdateTs = utility.getEzDate(i++, rSet);

            String DateFmtTx = utility.getString(i++, rSet);

            String DateTimeFmtTx = utility.getString(i++, rSet);

            String TimeFmtTx = utility.getString(i++, rSet);

            String MonthYearFmtTx = utility.getString(i++, rSet);

            EzDateFmtGroupBean EzDateFmtGroupBean1 = new EzDateFmtGroupBean(EzDateFmtGroupId, CreateUserId, CreateTs,
                    UpdateUserId, UpdateTs, DateFmtTx, DateTimeFmtTx, TimeFmtTx, MonthYearFmtTx);
            // Listeners see each bean before it joins the list, and they get whatever connection
            // this method was given.
            DaoEventRegistrar.fireLoadedEvent(EzDateFmtGroupBean1, null, con);
            list.add(EzDateFmtGroupBean1);
            // When no limit is set, rows are not counted and every row to the end is loaded.
            if (loadCount <= 0) {
                continue;
            }
            ++rowsLoaded;
            if (rowsLoaded == loadCount) {
                break;
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page raises ItemNotFoundException(121) and leaves loadQueryCount as the earlier
        // load set it. A start index beyond the last row, such as 30 of 25, ends here too.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // Moving to the last row gives the size of the whole result, not just the page that was
        // returned.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The start index goes back to 1 here on success, and also above before
        // ItemNotFoundException is thrown.
        loadStartIndex = 1;
        return list;
    }

    /**
     * Queue of complete SQL strings that the add methods fill. executeBatch runs and clears it and
     * resetBatch drops it. getBatchStrings returns this same list object, so a caller's changes to
     * it change the batch.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    public Collection getBatchStrings() {
        return (_alBatchSqlStrings);
    }

    /**
     * The insert text is built at once, so the bean's values are fixed at this call; later changes
     * to the bean do not reach the queued statement.
     */
    public void addCreateToBatch(EzDateFmtGroupBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Queues the text from buildInsertChildOfSql in the same way; its SQL comes from the subclass.
     */
    public void addCreateToBatchChildOf(EzDateFmtGroupBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Update text is built now as well, so the queue holds a snapshot of the bean at the time of
     * this call.
     */
    public void addUpdateToBatch(EzDateFmtGroupBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Subclass hook that runs a statement whose batch the public overload has already filled.
     */
    protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

    @SuppressWarnings("unchecked")
    public void executeBatch(Connection con) throws ItemAlreadyExistsException {
        Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            Iterator it = _alBatchSqlStrings.iterator();
            while (it.hasNext()) {
                stmt.addBatch(it.next().toString());
            }
            executeBatch(con, stmt);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR,
                    "SQLException while running batch on " + tableName + ": " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        // The queue is cleared only after the batch finished normally. After an exception the
        // strings remain and would be sent again by the next executeBatch unless resetBatch is
        // called first.
        _alBatchSqlStrings.clear();
    }

    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    /**
     * The batch path hands these strings to Statement.addBatch with no parameters, so the text
     * must already hold every value.
     */
    protected abstract String buildInsertSql(EzDateFmtGroupBean value, User user);

    protected abstract String buildInsertChildOfSql(EzDateFmtGroupBean value, User user);

    protected abstract String buildUpdateSql(EzDateFmtGroupBean value, User user);

    public abstract long create(EzDateFmtGroupBean value, User user, Connection con) throws ItemAlreadyExistsException;

    public abstract boolean store(EzDateFmtGroupBean value, User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Database vendor error code that store(value, filter, ...) compares with
     * SQLException.getErrorCode() to report a duplicate as ItemAlreadyExistsException.
     */
    protected abstract int getUniqueConstraintViolationCode();

    /**
     * Stamps the update user and time on the passed bean before any SQL runs, so the bean keeps
     * those values even if the update fails. It writes the eight non-key columns to every row the
     * filter matches and returns true when at least one row changed.
     */
    public boolean store(EzDateFmtGroupBean value, EzDateFmtGroupFilterBean filter, User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException {

        // The update user id is the key of the user's contact bean.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update EZ_DATE_FMT_GROUP set ");

        // prepUpdate receives sql and a column name for each non-key column; the key column is
        // never part of the update.
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");

        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");

        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");

        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");

        utility.prepUpdate(value.getDateFmtTx(), sql, "DATE_FMT_TX");

        utility.prepUpdate(value.getDateTimeFmtTx(), sql, "DATE_TIME_FMT_TX");

        utility.prepUpdate(value.getTimeFmtTx(), sql, "TIME_FMT_TX");

        utility.prepUpdate(value.getMonthYearFmtTx(), sql, "MONTH_YEAR_FMT_TX");

        sql.append(" where ");
        long securityArgs[] = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            try {
                if (stmt.executeUpdate() > 0) {
                    return (true);
                } else {
                    return (false);
                }
            } catch (SQLException e) {
                // A unique-key violation gets its own checked exception, and any other SQL error
                // becomes the general system error.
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
     * True only when exactly one row was deleted; a key with no row gives false. A foreign-key
     * child row turns into ChildRowExistsException(123).
     */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from EZ_DATE_FMT_GROUP ");
        sql.append("where EZ_DATE_FMT_GROUP_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
            if (stmt.executeUpdate() == 1) {
                return (true);
            } else {
                return (false);
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing EZ_DATE_FMT_GROUP: " + pkValue);
                throw new ChildRowExistsException(123);
            }

            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Same as the key overload, but the key comes from the bean's getPk(); none of the bean's
     * other fields are used.
     */
    public boolean remove(EzDateFmtGroupBean value, Connection con) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from EZ_DATE_FMT_GROUP ");
        sql.append("where EZ_DATE_FMT_GROUP_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());
            Debug.println(Debug.SQL, strDebug.toString());
            if (stmt.executeUpdate() == 1) {
                return (true);
            } else {
                return (false);
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing EZ_DATE_FMT_GROUP: " + value.getPk());
                throw new ChildRowExistsException(123);
            }

            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Each element must be a Long, because the cast fails on any other type and toString fails on
     * null. The keys are written into the SQL text, not bound; for example, keys 5, 9 and 12 give
     * "in (5,9,12)".
     */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
        String pksWithCommas = "";

        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            Long pk = (Long) iterator.next();
            if (pksWithCommas.length() > 0) {
                pksWithCommas += "," + pk.toString();
            } else {
                pksWithCommas = pk.toString();
            }
        }

        StringBuffer sql = new StringBuffer("delete from EZ_DATE_FMT_GROUP ");
        sql.append("where EZ_DATE_FMT_GROUP_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            // This returns true when at least one row is deleted.
            if (stmt.executeUpdate(sql.toString()) > 0) {
                return (true);
            } else {
                return (false);
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing EZ_DATE_FMT_GROUP: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            }

            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Deletes every row that matches the filter, using the same where building and binding as
     * filterLoad. The key list stays empty here, so a child-row error logs no keys.
     */
    public boolean remove(EzDateFmtGroupFilterBean filter, Connection con) throws ChildRowExistsException {
        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from EZ_DATE_FMT_GROUP ");
        sql.append(" where ");
        buildWhereClauseWithoutBindVariables(filter, sql);
        long securityArgs[] = null;
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            try {
                // A filter delete can remove many rows, and this returns true when at least one row
                // was removed.
                if (stmt.executeUpdate() > 0) {
                    return (true);
                } else {
                    return (false);
                }
            } catch (SQLException e) {
                if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR,
                            "Constraint violation while removing EZ_DATE_FMT_GROUP: " + pksWithCommas);
                    throw new ChildRowExistsException(123);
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

    public String getOrderBy() {
        return orderBy;
    }

    /*****
     * appendToOrderBy: This method appends the orderByAppend parameter to the
     * orderBy variable. If the orderBy variable is empty, it starts it with
     * " order by "; otherwise it puts a comma between orderBy and
     * orderByAppend.
     *
     * 1. orderByAppend -> The column name in the database 2. strType -> Data
     * type of the column being sorted. If the strType is "String", the order
     * by is wrapped in "upper". 3. direction-> If one passes the value "2",
     * this will append DESC to the order by statement. Any other value leaves
     * the default ascending order.
     *
     *****/
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // Each call adds one more sort key after the ones already set. For example,
        // setOrderByDateFmtTx() and then setOrderByCreateTs(LoadOrder.DESC) give " order by
        // upper(DATE_FMT_TX), CREATE_TS DESC".
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }

        // Only the exact type name "String" gets upper(), which gives case-insensitive order on
        // text columns. "long", "Long" and "EzDate" columns sort as stored.
        boolean bString = strType.equals("String");

        if (bString) {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if (bString) {
            orderBy = orderBy + ")";
        }
        // Descending is chosen by comparing with LoadOrder.DESC; any other value adds nothing, so
        // the database default ascending order applies.
        if (direction == LoadOrder.DESC) {
            orderBy = orderBy + " DESC";
        }
    }

    /**
     * Needed between loads that want different orders, since the setters only ever add to the
     * existing text.
     */
    public void resetOrderBy() {
        orderBy = "";
    }

    /**
     * The setters without a direction sort ascending. Calling one twice adds its column twice,
     * because appendToOrderBy does not check for keys already present.
     */
    public void setOrderByEzDateFmtGroupId() {
        appendToOrderBy("EZ_DATE_FMT_GROUP_ID", "long", LoadOrder.ASC);
    }

    public void setOrderByEzDateFmtGroupId(int direction) {
        appendToOrderBy("EZ_DATE_FMT_GROUP_ID", "long", direction);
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

    public void setOrderByDateFmtTx() {
        appendToOrderBy("DATE_FMT_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByDateFmtTx(int direction) {
        appendToOrderBy("DATE_FMT_TX", "String", direction);
    }

    public void setOrderByDateTimeFmtTx() {
        appendToOrderBy("DATE_TIME_FMT_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByDateTimeFmtTx(int direction) {
        appendToOrderBy("DATE_TIME_FMT_TX", "String", direction);
    }

    public void setOrderByTimeFmtTx() {
        appendToOrderBy("TIME_FMT_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByTimeFmtTx(int direction) {
        appendToOrderBy("TIME_FMT_TX", "String", direction);
    }

    public void setOrderByMonthYearFmtTx() {
        appendToOrderBy("MONTH_YEAR_FMT_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByMonthYearFmtTx(int direction) {
        appendToOrderBy("MONTH_YEAR_FMT_TX", "String", direction);
    }

    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * Takes a one-based row position and must be set before each paged load, because a load that
     * returns or finds no rows resets it to 1.
     */
    public void setLoadStartIndex(int startIndex) {
        this.loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return loadCount;
    }

    /**
     * Limits the rows the next loads return; it is not reset after a load, so it applies until
     * changed or reset.
     */
    public void setLoadCount(int count) {
        this.loadCount = count;
    }

    /**
     * Holds the size of the whole query result from the last load that returned beans, which a
     * caller can use to work out the number of pages.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    /**
     * Puts paging back to its defaults: start at row 1, no row limit and no recorded total.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * For each column it calls prepWhere twice, once with the single value and once with the
     * Params list, and both use that column's operator; the result is appended to sql, which is
     * also passed in. Text columns are compared through upper(). The columns must stay in the same
     * order as in bindWhereVariables. This version always returns null, and the callers pass that
     * on as securityArgs.
     */
    protected long[] buildWhereClauseWithoutBindVariables(EzDateFmtGroupFilterBean filter, StringBuffer sql) {
        sql.append(utility.prepWhere("EZ_DATE_FMT_GROUP_ID", filter.getEzDateFmtGroupId(), sql,
                filter.getOpEzDateFmtGroupId()));
        sql.append(utility.prepWhere("EZ_DATE_FMT_GROUP_ID", filter.getEzDateFmtGroupIdParams(), sql,
                filter.getOpEzDateFmtGroupId()));
        sql.append(
                utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        sql.append(
                utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(
                utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        sql.append(
                utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("upper(DATE_FMT_TX)", filter.getDateFmtTx(), sql, filter.getOpDateFmtTx()));
        sql.append(utility.prepWhere("upper(DATE_FMT_TX)", filter.getDateFmtTxParams(), sql, filter.getOpDateFmtTx()));
        sql.append(utility.prepWhere("upper(DATE_TIME_FMT_TX)", filter.getDateTimeFmtTx(), sql,
                filter.getOpDateTimeFmtTx()));
        sql.append(utility.prepWhere("upper(DATE_TIME_FMT_TX)", filter.getDateTimeFmtTxParams(), sql,
                filter.getOpDateTimeFmtTx()));
        sql.append(utility.prepWhere("upper(TIME_FMT_TX)", filter.getTimeFmtTx(), sql, filter.getOpTimeFmtTx()));
        sql.append(utility.prepWhere("upper(TIME_FMT_TX)", filter.getTimeFmtTxParams(), sql, filter.getOpTimeFmtTx()));
        sql.append(utility.prepWhere("upper(MONTH_YEAR_FMT_TX)", filter.getMonthYearFmtTx(), sql,
                filter.getOpMonthYearFmtTx()));
        sql.append(utility.prepWhere("upper(MONTH_YEAR_FMT_TX)", filter.getMonthYearFmtTxParams(), sql,
                filter.getOpMonthYearFmtTx()));
        return (null);
    }

    /**
     * Binds the filter values in the column order used by buildWhereClauseWithoutBindVariables.
     * Each prepAndString result is added to iParam, so every column's parameters start after the
     * previous column's; for example, one key value at 1 and three user ids at 2 to 4 move the
     * next column to 5. securityArgs is not used here.
     */
    protected String bindWhereVariables(EzDateFmtGroupFilterBean filter, PreparedStatement stmt, StringBuffer sql,
            long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        int iParam = 1;
        iParam += utility.prepAndString(filter.getEzDateFmtGroupId(), filter.getEzDateFmtGroupIdParams(), stmt,
                sql, iParam, retString, "EzDateFmtGroup");
        iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam,
                retString, "EzDateFmtGroup");
        iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam,
                retString, "EzDateFmtGroup");
        iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam,
                retString, "EzDateFmtGroup");
        iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam,
                retString, "EzDateFmtGroup");
        iParam += utility.prepAndString(filter.getDateFmtTx(), filter.getDateFmtTxParams(), stmt, sql, iParam,
                retString, "EzDateFmtGroup");
        iParam += utility.prepAndString(filter.getDateTimeFmtTx(), filter.getDateTimeFmtTxParams(), stmt, sql,
                iParam, retString, "EzDateFmtGroup");
        iParam += utility.prepAndString(filter.getTimeFmtTx(), filter.getTimeFmtTxParams(), stmt, sql, iParam,
                retString, "EzDateFmtGroup");
        iParam += utility.prepAndString(filter.getMonthYearFmtTx(), filter.getMonthYearFmtTxParams(), stmt, sql,
                iParam, retString, "EzDateFmtGroup");
        // Text describing the bound values, which callers use only for logging.
        return (retString.toString());
    }

    /**
     * Returns one space rather than any locking text.
     */
    public String getLockStrategy() {
        return (" ");
    }

}
