/*
 * Reads, counts, updates and deletes rows of the EZ_EXTRA_ATTRIBUTE table through a
 * caller-supplied JDBC Connection, turning each row into an EzExtraAttributeBean, and queues
 * insert and update SQL strings to run later as one batch. Subclasses supply the SELECT and COUNT
 * heads, the INSERT and UPDATE builders, the batch runner and the database's unique-constraint
 * error code. Filtered loads, counts, updates and deletes share one path: a fixed SQL head, then "
 * where ", then the conditions from buildWhereClauseWithoutBindVariables, then bindWhereVariables
 * filling the placeholders in the same field order. Multi-row loads go through loadCollection,
 * which pages through a scrollable result set using loadStartIndex and loadCount and records the
 * total size in loadQueryCount. The order-by text, the paging fields and the batch list are
 * instance state that outlive a call, so settings made before one query carry into the next one on
 * the same instance, and setUtility must run before any database method.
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

/**
 * Abstract, so it is used only through a subclass that implements selectFrom, selectCount, the
 * three SQL builders, create, store(value, user, con), executeBatch(conn, stmt) and
 * getUniqueConstraintViolationCode.
 */
public abstract class EzExtraAttributeDaoImpl implements EzExtraAttributeDao {


    /**
     * Used only in the batch error log message; every SQL string in this class spells the table
     * name out directly, so renaming the table means changing those strings as well.
     */
    protected static final String tableName = "EZ_EXTRA_ATTRIBUTE";

    /**
     * Holds helper methods for this DAO. 
     */
    protected DaoUtility utility;
    /**
     * Setter method for injecting dependency to a utility class.
     * @param utility The utility class to assign.
     */
    public void setUtility(DaoUtility utility) {
        // Every database method reads columns, closes statements and builds WHERE and SET
        // fragments through this object, so it must be set before the first call or those methods
        // fail with a NullPointerException.
        this.utility = utility;
    }

    /**
     * A string containing the order by statements for this DAO.
     */
    protected String orderBy = "";

    /* (non-Javadoc)
     * @see com.zalvoto.supplyWeb.dao.ez.EzExtraAttributeDao#load(long, java.sql.Connection)
     */
    public EzExtraAttributeBean load(long pkValue, Connection con)
    throws ItemNotFoundException {

        // Looks up one row by primary key with a single bound parameter. The WHERE text is
        // appended with no leading space, so the text from selectFrom must end in whitespace.
        StringBuffer sql = selectFrom();
        sql.append("where EZ_EXTRA_ATTRIBUTE_ID=?");

        // A copy of the SQL that gets "; 1=<key>" added, so the log shows the bound value; a key
        // of 42 logs "...where EZ_EXTRA_ATTRIBUTE_ID=?; 1=42".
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

            // No matching row gives ItemNotFoundException(121); if several rows matched, only the
            // first would be read.
            if (!rSet.next()) {
                throw new ItemNotFoundException(121);
            }
            // Columns are read by position 1 to 8 as id, group id, key, value, create user, create
            // time stamp, update user, update time stamp, so selectFrom must list them in exactly
            // this order; loadCollection reads them the same way.
            int column = 1;
            long EzExtraAttributeId = utility.getlong(column++, rSet);
            Long EzExtraAttributeGroupId = utility.getLong(column++, rSet);
            String KeyNm = utility.getString(column++, rSet);
            String ValueTx = utility.getString(column++, rSet);
            Long CreateUserId = utility.getLong(column++, rSet);
            EzDate CreateTs = utility.getEzDate(column++, rSet);
            Long UpdateUserId = utility.getLong(column++, rSet);
            EzDate UpdateTs = utility.getEzDate(column++, rSet);

            return new EzExtraAttributeBean(EzExtraAttributeId, EzExtraAttributeGroupId, KeyNm, ValueTx, CreateUserId, CreateTs, UpdateUserId, UpdateTs);

        } catch (SQLException e) {
            // Any SQLException is logged with the SQL and its bound value, then rethrown wrapped
            // in SupplyWebSystemError(1000), which is unchecked since the method does not declare
            // it.
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // Under JDBC, closing a statement also closes its current ResultSet, so rSet needs no
            // close of its own.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.zalvoto.supplyWeb.dao.ez.EzExtraAttributeDao#load(java.sql.Connection)
     */
    public Collection load(Connection con) throws ItemNotFoundException {

        // Loads every row with no WHERE clause, sorted only when earlier setOrderBy calls have
        // built an order-by text.
        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;

        try {
            // Scroll-insensitive because loadCollection calls absolute() and last(), which a
            // forward-only result set rejects with an SQLException.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            // Paging by loadStartIndex and loadCount happens inside loadCollection, and an empty
            // table ends in ItemNotFoundException rather than an empty collection.
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.zalvoto.supplyWeb.dao.ez.EzExtraAttributeDao#filterLoad(com.zalvoto.supplyWeb.dao.ez.EzExtraAttributeFilterBean, java.sql.Connection)
     */
    public Collection filterLoad(EzExtraAttributeFilterBean filter, Connection con)
    throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        // " where " is added unconditionally, and the filter's conditions and then any order-by
        // text follow it.
        sql.append(" where ");
        long[] securityArgs = null;
        // The returned array is passed unchanged to bindWhereVariables; in this class it is always
        // null.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        PreparedStatement stmt = null;
        try { // finally
            try {
                // A failure to prepare is caught on its own and logged with the bare SQL, because
                // no values have been bound yet at this point.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding sets every placeholder on stmt and returns the bound values as text, which
            // is appended to the logged copy of the SQL.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } // finally
        finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.zalvoto.supplyWeb.dao.ez.EzExtraAttributeDao#filterLoadCount(com.zalvoto.supplyWeb.dao.ez.EzExtraAttributeFilterBean, java.sql.Connection)
     */
    public long filterLoadCount(EzExtraAttributeFilterBean filter, Connection con)
    throws ItemNotFoundException {
        // Same build, prepare and bind steps as filterLoad, but with the count head from
        // selectCount and without order-by or paging.
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;
        try { // finally
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            long count = 0;
            try {
                rSet = stmt.executeQuery();
                // Keeps the first column of the last row read; when no row comes back the result
                // is 0 and no ItemNotFoundException is thrown.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
            return count;
        } // finally
        finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
    }

    /**
     * This is the SELECT portion of the SQL 'from' statement for this object.
     * @return A StringBuffer containing the select statement.
     */
    abstract protected StringBuffer selectFrom();

    /**
     * This is the SELECT portion of the SQL 'count' statement for this object.
     * @return A StringBuffer containing the select statement.
     */
    abstract protected StringBuffer selectCount();

    /**
     * Load a collection of ezExtraAttribute records and handle any errors.
     * @param rSet  The resultSet of the load SQL statement.
     * @return Collection of EzExtraAttributeBeans objects.
     * @throws ItemNotFoundException - when nothing is found
     * @throws SQLException - upon SQL error
     */
    protected Collection loadCollection(ResultSet rSet)
    throws ItemNotFoundException, SQLException {
        // Passes a null connection, so the loaded event fired for each bean receives null in place
        // of a connection.
        return loadCollection(rSet, null);
    }

    /**
     * Load a collection of ezExtraAttribute records and handle any errors.
     * @param rSet  The resultSet of the load SQL statement.
     * @param con The connection to use.
     * @return Collection of EzExtraAttributeBeans objects.
     * @throws ItemNotFoundException - when nothing is found
     * @throws SQLException - upon SQL error
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
    throws ItemNotFoundException, SQLException {
        // Builds the page of beans that load(Connection) and filterLoad return, reading rows from
        // loadStartIndex onward and stopping after loadCount rows when loadCount is positive.
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // absolute() moves to the given 1-based row and returns false past the end, which ends the
        // loop, and the post-increment moves to the next row each pass. With 50 rows,
        // loadStartIndex 11 and loadCount 10, rows 11 to 20 are read and the break at the tenth
        // row ends the loop.
        while (rSet.absolute(loadStartIndex++)) {
            int column = 1;
            long EzExtraAttributeId = utility.getlong(column++, rSet);
            Long EzExtraAttributeGroupId = utility.getLong(column++, rSet);
            String KeyNm = utility.getString(column++, rSet);
            String ValueTx = utility.getString(column++, rSet);
            Long CreateUserId = utility.getLong(column++, rSet);
            EzDate CreateTs = utility.getEzDate(column++, rSet);
            Long UpdateUserId = utility.getLong(column++, rSet);
            EzDate UpdateTs = utility.getEzDate(column++, rSet);

            EzExtraAttributeBean bean = new EzExtraAttributeBean(EzExtraAttributeId, EzExtraAttributeGroupId, KeyNm, ValueTx, CreateUserId, CreateTs, UpdateUserId, UpdateTs);
            // Each bean passes through the registrar's loaded event, with the caller's connection,
            // before it joins the list.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);

            // A loadCount of 0 or below never triggers the break, so all rows from the start index
            // to the end are read.
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }

        Debug.println(Debug.INFO, new StringBuffer().append("ResultSet.size=").append(list.size()).toString());
        // An empty result throws ItemNotFoundException instead of returning an empty collection.
        // loadStartIndex is set back to 1 on this path as well.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        //set query count
        rSet.last();
        loadQueryCount = rSet.getRow();
        // reset start index to 1
        loadStartIndex = 1;

        // loadCount is left as it was, so the next load keeps the same page size but starts again
        // at row 1 unless setLoadStartIndex is called first.
        return list;
    }

    /**
     * Pending SQL strings: the add methods append to it, executeBatch runs and then clears it, and
     * resetBatch clears it without running anything.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();
    public Collection getBatchStrings() {
        // Returns this same list rather than a copy, so changes made through the result change the
        // pending batch.
        return _alBatchSqlStrings;
    }

    /**
     * The subclass builder turns the bean and user into finished SQL text at this moment, so later
     * changes to the bean do not reach the queued statement.
     */
    public void addCreateToBatch(EzExtraAttributeBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    public void addCreateToBatchChildOf(EzExtraAttributeBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    public void addUpdateToBatch(EzExtraAttributeBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Receives a statement already holding every queued string and is responsible for running it;
     * it may report a duplicate with ItemAlreadyExistsException.
     */
    abstract protected void executeBatch(Connection conn, Statement stmt) throws ItemAlreadyExistsException, SQLException;

    public void executeBatch(Connection conn) throws ItemAlreadyExistsException {
        Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;
        try { // finally
            // One plain Statement carries the whole batch, with the strings added in the order
            // they were queued.
            stmt = conn.createStatement();
            Iterator it = _alBatchSqlStrings.iterator();
            while (it.hasNext()) {
                stmt.addBatch(it.next().toString());
            }
            executeBatch(conn, stmt);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException while running batch on " + tableName + ": ").append(e.getMessage()).toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        // Reached only when the batch ran without an exception; after a failure the strings stay
        // queued, so a later executeBatch submits them again with any new ones unless resetBatch
        // is called first.
        _alBatchSqlStrings.clear();
    }

    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared");
        // Drops every queued string without running any of them.
        _alBatchSqlStrings.clear();
    }

    abstract protected String buildInsertSql(EzExtraAttributeBean value, User user);

    abstract protected String buildInsertChildOfSql(EzExtraAttributeBean value, User user);

    abstract protected String buildUpdateSql(EzExtraAttributeBean value, User user);

    /* (non-Javadoc)
     * @see com.zalvoto.supplyWeb.dao.ez.EzExtraAttributeDao#create(com.zalvoto.supplyWeb.dao.ez.EzExtraAttributeBean, com.zalvoto.supplyWeb.account.User, java.sql.Connection)
     */
    abstract public long create(EzExtraAttributeBean value, User user, Connection con)
    throws ItemAlreadyExistsException;

    /* (non-Javadoc)
     * @see com.zalvoto.supplyWeb.dao.ez.EzExtraAttributeDao#store(com.zalvoto.supplyWeb.dao.ez.EzExtraAttributeBean, com.zalvoto.supplyWeb.account.User, java.sql.Connection)
     */
    abstract public boolean store(EzExtraAttributeBean value, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException;

    /* (non-Javadoc)
     * @see com.zalvoto.supplyWeb.dao.ez.EzExtraAttributeDao#store(com.zalvoto.supplyWeb.dao.ez.EzExtraAttributeBean, com.zalvoto.supplyWeb.dao.ez.EzExtraAttributeFilterBean, com.zalvoto.supplyWeb.account.User, java.sql.Connection)
     */
    public boolean store(EzExtraAttributeBean value, EzExtraAttributeFilterBean filter,
     User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException {
        // set the record update user id
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        // set the record update time stamp
        value.setUpdateTs(EzDate.getCurrentDate());
        // The bean has already been changed in place, so the caller sees the new update user and
        // time stamp even if the update then fails or matches no row.
        StringBuffer sql = new StringBuffer("update EZ_EXTRA_ATTRIBUTE set ");

        // Each value is passed to utility.prepUpdate with its column name to be added to the SET
        // list; the primary key is not among them, so it is never changed, and the create columns
        // are written back from the bean as they stand.
        utility.prepUpdate(value.getEzExtraAttributeGroupId(), sql, "EZ_EXTRA_ATTRIBUTE_GROUP_ID");
        utility.prepUpdate(value.getKeyNm(), sql, "KEY_NM");
        utility.prepUpdate(value.getValueTx(), sql, "VALUE_TX");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");

        // Rows are chosen by the filter, not by the bean's key, so every row the filter matches
        // receives the same values.
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;
        try { // finally
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try {
                // true when at least one row changed, false when the filter matched nothing.
                int updatedRows = stmt.executeUpdate();
                if (updatedRows > 0) {
                    return true;
                } else {
                    return false;
                }
            } catch (SQLException e) {
                // An error code equal to the subclass's unique-constraint code becomes
                // ItemAlreadyExistsException without a log entry; every other error is logged and
                // wrapped.
                if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
                }
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }// finally
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Returns the numeric error code for a sql unique constraint error.
     * This is called from <CODE>store(EzExtraAttributeBean, EzExtraAttributeFilterBean, User, Connection)
     * </CODE> to check if a unique constraint has been violated.
     * @return The numeric error code for a sql unique constraint error.
     */
    abstract protected int getUniqueConstraintViolationCode();

    /**
     * Remove the record with the given primary key.
     * @param pkValue The primary key of the object to delete
     * @param con The connection to use in operation
     * @return True if the delete was performed.
     * @throws ChildRowExistsException - When a constraint violation occurs
     */
    public boolean remove(long pkValue, Connection con)
    throws ChildRowExistsException {
        // Deletes one row by primary key through a single bound parameter.
        StringBuffer sql = new StringBuffer("delete from EZ_EXTRA_ATTRIBUTE ");
        sql.append("where EZ_EXTRA_ATTRIBUTE_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
            int removedRows = stmt.executeUpdate();
            // true only when exactly one row went away; a key with no row gives false.
            if (removedRows == 1) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            // When the utility classifies the error as a child-row violation,
            // ChildRowExistsException(123) is thrown after logging the key; anything else becomes
            // SupplyWebSystemError(1000).
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing EZ_EXTRA_ATTRIBUTE: ").append(pkValue).toString());
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Same delete as remove(long), keyed by value.getPk(); the bean's other fields play no part.
     */
    public boolean remove(EzExtraAttributeBean value, Connection con)
    throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from EZ_EXTRA_ATTRIBUTE ");
        sql.append("where EZ_EXTRA_ATTRIBUTE_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());
            Debug.println(Debug.SQL, strDebug.toString());
            int removedRows = stmt.executeUpdate();
            if (removedRows == 1) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing EZ_EXTRA_ATTRIBUTE: ").append(value.getPk()).toString());
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Deletes by a collection of keys in one statement; each element is cast to Long, so an
     * element of another type fails with ClassCastException before any SQL runs.
     */
    public boolean remove(Collection value, Connection con)
    throws ChildRowExistsException {
        // separate pks with commas
        String pksWithCommas = "";
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            Long pk = (Long)iterator.next();

            // Joins the keys with commas: keys 4, 7 and 9 give "4,7,9", and the statement becomes
            // "where EZ_EXTRA_ATTRIBUTE_ID in (4,7,9)". The numbers go into the SQL text itself,
            // which is why a plain Statement is used.
            if (pksWithCommas.length() > 0) {
                pksWithCommas = new StringBuffer().append(pksWithCommas).append(",").append(pk.toString()).toString();
            } else {
                pksWithCommas = pk.toString();
            }
        }


        StringBuffer sql = new StringBuffer("delete from EZ_EXTRA_ATTRIBUTE ");
        sql.append("where EZ_EXTRA_ATTRIBUTE_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            int removedRow = stmt.executeUpdate(sql.toString());
            // true when any row was removed, even if fewer rows than keys were deleted.
            if (removedRow > 0) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing EZ_EXTRA_ATTRIBUTE: ").append(pksWithCommas).toString());
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }


    /**
     * Deletes every row the filter matches, building and binding the WHERE clause the same way
     * filterLoad does.
     */
    public boolean remove(EzExtraAttributeFilterBean filter, Connection con)
    throws ChildRowExistsException {
        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from EZ_EXTRA_ATTRIBUTE ");
        sql.append(" where ");
        // The returned array is not kept, and bindWhereVariables is given null, which is the same
        // value this class's buildWhereClauseWithoutBindVariables returns.
        buildWhereClauseWithoutBindVariables(filter, sql);
        long[] securityArgs = null;

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try {
                int removedRow = stmt.executeUpdate();
                // true when at least one row was deleted.
                if (removedRow > 0) {
                    return true;
                } else {
                    return false;
                }
            } catch (SQLException e) {
                if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing EZ_EXTRA_ATTRIBUTE: ").append(pksWithCommas).toString());
                    throw new ChildRowExistsException(123);
                }
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } // finally
        finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Returns the text built so far, such as " order by upper(KEY_NM)", or an empty string when
     * nothing has been set.
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * The first call starts the clause with " order by ", and later calls add ", " before the next
     * column. String columns are wrapped in upper() so the sort ignores case. Direction 2 adds
     * DESC, and any other value sorts ascending. For example, setOrderByKeyNm() then
     * setOrderByCreateTs(LoadOrder.DESC) gives " order by upper(KEY_NM), CREATE_TS DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (orderBy.length() > 0) {
            orderBy = new StringBuffer().append(orderBy).append(", ").toString();
        } else {
            orderBy = " order by ";
        }
        // Only the exact type text "String" gets upper(); columns passed as "long", "Long" or
        // "EzDate" sort on their raw values.
        boolean bString = strType.equals("String");
        if (bString) {
            orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
        }
        orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();
        if (bString) {
            orderBy = new StringBuffer().append(orderBy).append(")").toString();
        }

        if (LoadOrder.DESC == direction) {
            orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
        }
    }

    /**
     * The setters only append and no load method clears the text, so this must be called before
     * building a different sort.
     */
    public void resetOrderBy() {
        orderBy = "";
    }
    /**
     * Each setter appends one more column, so calling the same setter twice lists that column
     * twice in the order-by text.
     */
    public void setOrderByEzExtraAttributeId() {
        appendToOrderBy("EZ_EXTRA_ATTRIBUTE_ID", "long", LoadOrder.ASC);
    }

    public void setOrderByEzExtraAttributeId(int direction) {
        appendToOrderBy("EZ_EXTRA_ATTRIBUTE_ID", "long", direction);
    }
    public void setOrderByEzExtraAttributeGroupId() {
        appendToOrderBy("EZ_EXTRA_ATTRIBUTE_GROUP_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzExtraAttributeGroupId(int direction) {
        appendToOrderBy("EZ_EXTRA_ATTRIBUTE_GROUP_ID", "Long", direction);
    }
    public void setOrderByKeyNm() {
        appendToOrderBy("KEY_NM", "String", LoadOrder.ASC);
    }

    public void setOrderByKeyNm(int direction) {
        appendToOrderBy("KEY_NM", "String", direction);
    }
    public void setOrderByValueTx() {
        appendToOrderBy("VALUE_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByValueTx(int direction) {
        appendToOrderBy("VALUE_TX", "String", direction);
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

    /**
     * Starting index when the result set is loaded 
     */
    protected int loadStartIndex = 1; // default position at the beginning of table
    /**
     * Get the load start index
     */
    public int getLoadStartIndex() {
        return loadStartIndex;
    }
    /**
     * Set the load start index
     * @param startIndex
     */
    public void setLoadStartIndex(int startIndex) {
        // The 1-based row handed to ResultSet.absolute by loadCollection, which puts it back to 1
        // after every load, empty ones included, so it must be set before each paged load; 0
        // places the cursor before the first row, reads nothing and ends in ItemNotFoundException.
        this.loadStartIndex = startIndex;
    }
    /**
     * Row count to load, 0 for all rows.
     */
    protected int loadCount = 0;
    /**
     * Get the load row count
     */
    public int getLoadCount() {
        return loadCount;
    }
    /**
     * Set row count to load
     */
    public void setLoadCount(int count) {
        // A positive count caps the rows per load; 0 or a negative value loads all rows.
        // loadCollection never resets it.
        this.loadCount = count;
    }

    /**
     * number of rows in the resultset from the last query executed, 0 before
     * any query executed
     */
    protected int loadQueryCount = 0;
    /**
     * Get the RowSet query count.
     */
    public int getLoadQueryCount() {
        // Set only by a load that found rows; an empty load throws before the count is taken,
        // leaving the previous value in place.
        return loadQueryCount;
    }
    /**
     * Reset load variables
     */
    public void resetLoadVariables() {
        // Restores all three paging fields, the only place in this class where loadCount and
        // loadQueryCount go back to their starting values.
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }

    /**
     * Appends the filter conditions to the WHERE clause.
     */
    protected long[] buildWhereClauseWithoutBindVariables(EzExtraAttributeFilterBean filter, StringBuffer sql) {

        // Each field gets two prepWhere calls, one for its single value and one for its Params
        // list, both using the field's operator from the filter. KEY_NM and VALUE_TX are compared
        // through upper(). The fields appear in the same order as in bindWhereVariables, which
        // binds placeholders by position, so the two lists must change together.
        sql.append(utility.prepWhere("EZ_EXTRA_ATTRIBUTE_ID", filter.getEzExtraAttributeId(), sql, filter.getOpEzExtraAttributeId()));
        sql.append(utility.prepWhere("EZ_EXTRA_ATTRIBUTE_ID", filter.getEzExtraAttributeIdParams(), sql, filter.getOpEzExtraAttributeId()));
        sql.append(utility.prepWhere("EZ_EXTRA_ATTRIBUTE_GROUP_ID", filter.getEzExtraAttributeGroupId(), sql, filter.getOpEzExtraAttributeGroupId()));
        sql.append(utility.prepWhere("EZ_EXTRA_ATTRIBUTE_GROUP_ID", filter.getEzExtraAttributeGroupIdParams(), sql, filter.getOpEzExtraAttributeGroupId()));
        sql.append(utility.prepWhere("upper(KEY_NM)", filter.getKeyNm(), sql, filter.getOpKeyNm()));
        sql.append(utility.prepWhere("upper(KEY_NM)", filter.getKeyNmParams(), sql, filter.getOpKeyNm()));
        sql.append(utility.prepWhere("upper(VALUE_TX)", filter.getValueTx(), sql, filter.getOpValueTx()));
        sql.append(utility.prepWhere("upper(VALUE_TX)", filter.getValueTxParams(), sql, filter.getOpValueTx()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
        // Always null in this class; callers pass it straight through to bindWhereVariables.
        return null;
    }


    protected String bindWhereVariables(
        EzExtraAttributeFilterBean filter,
        PreparedStatement stmt,
        StringBuffer sql,
        long[] securityArgs
    ) {
        StringBuffer retString = new StringBuffer();
        // Placeholder positions start at 1, and each prepAndString result is added to iParam, so
        // the next field binds from the position after those already used.
        int iParam = 1;
        iParam += utility.prepAndString(filter.getEzExtraAttributeId(), filter.getEzExtraAttributeIdParams(), stmt, sql, iParam, retString, "EzExtraAttribute");
        iParam += utility.prepAndString(filter.getEzExtraAttributeGroupId(), filter.getEzExtraAttributeGroupIdParams(), stmt, sql, iParam, retString, "EzExtraAttribute");
        iParam += utility.prepAndString(filter.getKeyNm(), filter.getKeyNmParams(), stmt, sql, iParam, retString, "EzExtraAttribute");
        iParam += utility.prepAndString(filter.getValueTx(), filter.getValueTxParams(), stmt, sql, iParam, retString, "EzExtraAttribute");
        iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EzExtraAttribute");
        iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EzExtraAttribute");
        iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EzExtraAttribute");
        iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EzExtraAttribute");

        // The text of the bound values, which callers append to the SQL for the debug log.
        return retString.toString();
    }

    /* (non-Javadoc)
     * @see com.zalvoto.supplyWeb.dao.ez.EzExtraAttributeDao#getLockStrategy()
     */
    public String getLockStrategy() {
        // no locking, return a space
        return " ";
    }
}
