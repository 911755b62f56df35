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
 * Dao implementation for the PpoStatus bean. This class is a base class from
 * which a concrete Dao can be extended. Concrete subclasses supply the
 * datastore-specific parts and the utility via setUtility(...).
 */
public abstract class PpoStatusDaoImpl implements PpoStatusDao {
    /**
     * Table name value used in SQL building.
     */
    protected final static String tableName = "PPO_STATUS";

    /**
     * Set the database utility for any datastore-implementation-specific SQL
     * incompatibilities.
     *
     * @param utility
     *            the utility instance specific to an implementation
     */
    public void setUtility(final DaoUtility utility) {
        this.utility = utility;
    }

    /**
     * Utility to aid in SQL incompatibilities between datastores.
     */
    protected DaoUtility utility;

    /**
     * Load the bean from the database.
     *
     * @param pkValue
     *            the primary key
     * @param con
     *            the database connection
     * @exception ItemNotFoundException
     *                the exception thrown when a bean is not found
     * @return a bean when pkValue found
     */
    public PpoStatusBean load(final long pkValue, final Connection con)
        throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        sql.append("where PPO_STATUS_ID=?");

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

                // PPO_STATUS_ID
                long PpoStatusId = utility.getlong(i++, rSet);

                // CREATE_USER_ID
                Long CreateUserId = utility.getLong(i++, rSet);

                // CREATE_TS
                EzDate CreateTs = utility.getEzDate(i++, rSet);

                // UPDATE_USER_ID
                Long UpdateUserId = utility.getLong(i++, rSet);

                // UPDATE_TS
                EzDate UpdateTs = utility.getEzDate(i++, rSet);

                // STATUS_TCD
                Long StatusTcd = utility.getLong(i++, rSet);

                // STATUS_SN
                String StatusSn = utility.getString(i++, rSet);

                // The column order read here must match the select list built by selectFrom.
                return new PpoStatusBean(PpoStatusId, CreateUserId,
                        CreateTs, UpdateUserId, UpdateTs, StatusTcd, StatusSn);
            }

            // No bean found with the pkey, throw an exception.
            throw new ItemNotFoundException(121);
        } catch (SQLException e) {
            Debug
                .println(
                    Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + strDebug
                        .toString());

            // Database errors other than those handled are wrapped in the unchecked
            // SupplyWebSystemError, so callers see no SQLException.
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Load the collection from the database. Called when a full table load is
     * executed.
     *
     * @param con
     *            the database connection.
     * @exception ItemNotFoundException
     *                thrown when no rows are found.
     * @return a <code>Collection</code> of PpoStatus beans.
     */
    public Collection load(final Connection con)
        throws ItemNotFoundException {
        StringBuffer sql = selectFrom();

        // An empty orderBy leaves the rows in whatever order the database returns them.
        if (orderBy.length() > 0) {
            // Add Order by
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        try {
            stmt =
                con
                    .createStatement(
                        ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());

            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e) {
            Debug
                .println(
                    Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + sql
                        .toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Load a collection of PpoStatusBeans via a filter from the datastore.
     *
     * @param filter
     *            a PpoStatusFilterBean used to filter the load of PpoStatus
     *            data.
     * @param con
     *            a <code>Connection</code>
     * @return a <code>Collection</code> of fullbeans
     * @exception ItemNotFoundException
     *                the exception thrown when a bean is not found
     */
    public Collection filterLoad(
        final PpoStatusFilterBean filter,
        final Connection con)
        throws ItemNotFoundException {
        // Build base SQL
        StringBuffer sql = selectFrom();

        // Build out the rest of the where clause
        sql.append(" where ");
        long[] securityArgs = null;

        // Always returns null for this table, so no security binding follows.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // The order by is appended after the where clause, and the count query leaves it out since
        // it does not change the total.
        if (orderBy.length() > 0) {
            // Add Order by
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        try {
            try {
                stmt =
                    con
                        .prepareStatement(
                            sql.toString(),
                            ResultSet.TYPE_SCROLL_INSENSITIVE,
                            ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug
                    .println(
                        Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt=" + sql
                            .toString());
                throw new SupplyWebSystemError(
                    1000,
                    e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug
                .append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();

                Collection list = loadCollection(rSet, con);
                return list;
            } catch (SQLException e) {
                Debug
                    .println(
                        Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt=" + strDebug
                            .toString());
                throw new SupplyWebSystemError(
                    1000,
                    e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Get count of all records which satisfy the filter.
     *
     * @param filter
     *            the PpoStatusFilterBean holding the bind variables.
     * @param con
     *            the database connection
     * @return count of records, 0 if the result set has no rows
     * @exception ItemNotFoundException
     *                declared by the interface
     */
    public long filterLoadCount(
        final PpoStatusFilterBean filter,
        final Connection con)
        throws ItemNotFoundException {
        // Build base SQL
        StringBuffer sql = selectCount();

        // Build out the rest of the where clause
        sql.append(" where ");
        long[] securityArgs = null;

        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try {
            try {
                stmt =
                    con
                        .prepareStatement(
                            sql.toString(),
                            ResultSet.TYPE_SCROLL_INSENSITIVE,
                            ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug
                    .println(
                        Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt=" + sql
                            .toString());
                throw new SupplyWebSystemError(
                    1000,
                    e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug
                .append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                long count = 0;
                rSet = stmt.executeQuery();
                // The count query should give one row; if it gives several the last one wins, and
                // no row gives 0.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }

                return count;
            } catch (SQLException e) {
                Debug
                    .println(
                        Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt=" + strDebug
                            .toString());
                throw new SupplyWebSystemError(
                    1000,
                    e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Build the common select statement, from clause and select fields. The
     * where clause is appended as needed. NOTE YOU MUST INCLUDE THE FROM
     * CLAUSE!!!
     *
     * @return the StringBuffer with the correct select statement.
     */
    protected abstract StringBuffer selectFrom();

    /**
     * Build the count statement, from clause and select fields. The where
     * clause is appended as needed. NOTE YOU MUST INCLUDE THE FROM CLAUSE!!!
     *
     * @return the StringBuffer with the correct select statement.
     */
    protected abstract StringBuffer selectCount();

    /**
     * Load a collection from a database result set without a connection for
     * the loaded-event listeners.
     *
     * @param rSet
     *            the ResultSet that contains the result set of the specific
     *            load query that was executed.
     * @exception SQLException
     *                the exception thrown when a database error occurs
     * @exception ItemNotFoundException
     *                the exception thrown when a bean is not found
     * @return a <code>Collection</code> of PpoStatus beans
     */
    protected Collection loadCollection(final ResultSet rSet)
        throws ItemNotFoundException, SQLException {
        // Listeners fired during this load get no connection.
        return loadCollection(rSet, null);
    }

    /**
     * Load a collection from a database result set, starting at
     * loadStartIndex and building at most loadCount beans when loadCount is
     * positive. Afterwards loadQueryCount holds the total row count and
     * loadStartIndex is reset to 1.
     *
     * @param p_rSet
     *            the scrollable ResultSet of the load query that was executed.
     * @param connection
     *            the database connection
     * @exception SQLException
     *                the exception thrown when a database error occurs
     * @exception ItemNotFoundException
     *                the exception thrown when a bean is not found
     * @return a <code>Collection</code> of PpoStatus beans
     */
    protected Collection loadCollection(
        final ResultSet p_rSet,
        Connection connection)
        throws ItemNotFoundException, SQLException {
        // Prep return value
        Collection list = new ArrayList();

        // Number of beans built so far, used to honour loadCount
        int rowsLoaded = 0;

        // Loop over the object's results and create an bean per row
        while (p_rSet.absolute(loadStartIndex++)) {
            // Columns are read by position, so the select list from selectFrom must keep this
            // order.
            int i = 1; // Parameter index for results set...

            // PPO_STATUS_ID
            long PpoStatusId = utility.getlong(i++, p_rSet);

            // CREATE_USER_ID
            Long CreateUserId = utility.getLong(i++, p_rSet);

            // CREATE_TS
            EzDate CreateTs = utility.getEzDate(i++, p_rSet);

            // UPDATE_USER_ID
            Long UpdateUserId = utility.getLong(i++, p_rSet);

            // UPDATE_TS
            EzDate UpdateTs = utility.getEzDate(i++, p_rSet);

            // STATUS_TCD
            Long StatusTcd = utility.getLong(i++, p_rSet);

            // STATUS_SN
            String StatusSn = utility.getString(i++, p_rSet);

            PpoStatusBean ppoStatus =
                new PpoStatusBean(
                    PpoStatusId,
                    CreateUserId,
                    CreateTs,
                    UpdateUserId,
                    UpdateTs,
                    StatusTcd,
                    StatusSn);

            // Fire Post load listeners
            DaoEventRegistrar.fireLoadedEvent(ppoStatus, null, connection);

            // Add PpoStatus to the collection
            list.add(ppoStatus);

            // Should we break out?
            if (loadCount > 0) {
                // The count is kept only when loadCount is positive; zero or a negative value
                // loads every row from the start index to the end.
                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        // An empty page is reported as ItemNotFoundException, not an empty collection; a start
        // index past the last row gives this too. loadStartIndex is then reset to 1 before the
        // throw, and loadQueryCount keeps its previous value.
        if (list.size() == 0) {
            // No beans found with the where clause, throw an exception.
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        /* Now find where we are in the query */
        p_rSet.last();
        // The total row count comes from jumping to the last row, which needs the scrollable
        // result set the callers create; a forward-only set would fail here. With 25 matching
        // rows, loadStartIndex 11 and loadCount 10, rows 11 to 20 are returned and loadQueryCount
        // becomes 25.
        loadQueryCount = p_rSet.getRow();
        // The start index is restored after every load that ends without an SQL error, here and
        // before the exception above.
        loadStartIndex = 1;
        return list;
    }

    /** this is where SQL queries are stored when preparing for batch inserts */
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /** Get the SQL statements stored for a batch */
    public Collection getBatchStrings() {
        // The live list is returned, so changes made through it change the queued batch.
        return this._alBatchSqlStrings;
    }

    /**
     * Cache the insert for batching
     *
     * @param value
     *            the bean to persist
     * @param user
     *            the user requesting the store for editor support
     */
    public void addCreateToBatch(final PpoStatusBean value, User user)
    {
        Debug
            .println(
                Debug.SQL,
                "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Cache the insert for batching
     *
     * @param value
     *            the bean to persist
     * @param user
     *            the user requesting the store for editor support
     */
    public void addCreateToBatchChildOf(final PpoStatusBean value, User user)
    {
        Debug
            .println(
                Debug.SQL,
                "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Cache the update for batching
     *
     * @param value
     *            the bean to persist
     * @param user
     *            the user requesting the store for editor support
     */
    public void addUpdateToBatch(final PpoStatusBean value, User user)
    {
        Debug
            .println(
                Debug.SQL,
                "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * implementation specific method that handles how the sql batch is executed
     *
     * @param con
     *            the JDBC Connection
     * @param stmt
     *            the JDBC Statement
     * @exception SQLException
     *                Any sql exceptions
     * @exception ItemAlreadyExistsException
     *                If a unique key violation occurs
     */
    protected abstract void executeBatch(
        final Connection con,
        final Statement stmt)
        throws ItemAlreadyExistsException, SQLException;

    /**
     * Commit the batch
     *
     * @param con
     *            JDBC Connection
     * @exception ItemAlreadyExistsException
     *                thrown when trying to create a unique row
     */
    public void executeBatch(final Connection con)
        throws ItemAlreadyExistsException {
        Debug.println(Debug.SQL, "SQL batch being executed...");

        Statement stmt = null;

        try {
            stmt = con.createStatement();
            // The statement strings are added in the order they were queued, so inserts and
            // updates run in that order.
            Iterator it = _alBatchSqlStrings.iterator();

            while (it.hasNext()) {
                String sSql = it.next().toString();
                stmt.addBatch(sSql);
            }

            // The subclass decides how the batch is sent and turns unique key errors into
            // ItemAlreadyExistsException.
            executeBatch(con, stmt);
        } catch (SQLException e) {
            Debug
                .println(
                    Debug.ERROR,
                    "SQLException while running batch on PPO_STATUS: "
                        + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        // The queue is cleared only when the batch succeeds; after a failure the same statements
        // stay queued until resetBatch.
        _alBatchSqlStrings.clear();
    }

    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    /**
     * Build the appropriate INSERT statement
     *
     * @return a string with the right sql
     * @param value
     *            The bean for which the insert statement is to be constructed
     * @param user
     *            the user requesting the store for editor support
     */
    protected abstract String buildInsertSql(final PpoStatusBean value, User user);

    /**
     * Build the appropriate INSERT statement for child inserts
     *
     * @return a string with the right sql
     * @param value
     *            The bean for which the insert statement is to be constructed
     * @param user
     *            the user requesting the store for editor support
     */
    protected abstract String buildInsertChildOfSql(final PpoStatusBean value, User user);

    /**
     * Build the appropriate UPDATE statement.
     *
     * @return a string with the right sql
     * @param value
     *            The bean for which the update statement is to be constructed
     * @param user
     *            the user requesting the store for editor support
     */
    protected abstract String buildUpdateSql(final PpoStatusBean value, User user);

    /**
     * @return PK assigned from the datastore
     * @param value
     *            the bean to persist
     * @param user
     *            the user requesting the store for editor support
     * @param con
     *            the JDBC Connection
     * @exception ItemAlreadyExistsException
     *                the exception thrown when the same item exists thrown when
     *                creating a new bean.
     */
    public abstract long create(final PpoStatusBean value, final User user, final Connection con)
        throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;

    /**
     * Persist the bean.
     *
     * @param value
     *            the bean to persist
     * @param user
     *            the user requesting the store for editor support
     * @param con
     *            the JDBC Connection
     * @exception StaleDataError
     *                thrown when data passed has already changed in the
     *                datastore
     * @exception ItemAlreadyExistsException
     *                thrown when trying to create a unique row
     * @return true if successfully persisted.
     */
    public abstract boolean
    store(
        final PpoStatusBean value,
        final User user,
        final Connection con)
        throws StaleDataError,
            com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;

    protected abstract int getUniqueConstraintViolationCode();

    /**
     * Used to filter store
     *
     * @param value
     *            the bean holding the values to persist
     * @param filter
     *            the filter bean specifying which attributes are used for
     *            criteria.
     * @param user
     *            the user requesting the store for editor support
     * @param p_con
     *            the JDBC Connection
     * @exception StaleDataError
     *                thrown when data passed has already changed in the
     *                datastore
     * @exception ItemAlreadyExistsException
     *                thrown when trying to create a unique row
     * @return true if successfully persisted.
     */
    public boolean store(
        final PpoStatusBean value,
        final PpoStatusFilterBean filter,
        final User user,
        final Connection p_con)
        throws StaleDataError,
            com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException {
        // The following are changed only by this method
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        // The update user and timestamp are set on the bean before the SQL is built, so they
        // appear in the update and the caller's bean holds them afterwards.
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update PPO_STATUS set ");

        // Each prepUpdate adds one column to the set list.
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getStatusTcd(), sql, "STATUS_TCD");
        utility.prepUpdate(value.getStatusSn(), sql, "STATUS_SN");

        // Build out the rest of the where clause
        sql.append(" where ");
        long[] securityArgs = null;

        // Every row matching the filter is updated, not only one.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try {
            try {
                stmt =
                    p_con
                        .prepareStatement(
                            sql.toString(),
                            ResultSet.TYPE_SCROLL_INSENSITIVE,
                            ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug
                    .println(
                        Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt=" + sql
                            .toString());
                throw new SupplyWebSystemError(
                    1000,
                    e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug
                .append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try {
                // This is an update, return true if a row updated
                if (stmt.executeUpdate() > 0) {
                    return true;
                }
            } catch (SQLException e) {
                // A unique constraint error from the database is turned into
                // ItemAlreadyExistsException; other errors become SupplyWebSystemError.
                if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                    // Unique constraint violation, throw an exception
                    throw new ItemAlreadyExistsException();
                }

                Debug
                    .println(
                        Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt=" + strDebug
                            .toString());
                throw new SupplyWebSystemError(
                    1000,
                    e);
            }

            // No matching row gives false, not an exception.
            return false;
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Remove a single bean from the database.
     *
     * @param pkValue
     *            the primary key value.
     * @param con
     *            the JDBC Connection
     * @exception ChildRowExistsException
     *                thrown when removing beans and rows in other tables exist
     *                that are dependent on the primary key being removed.
     * @return true if a bean was deleted
     */
    public boolean remove(final long pkValue, final Connection con)
        throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from PPO_STATUS ");
        sql.append("where PPO_STATUS_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());

            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());

            // Only exactly one deleted row counts as success; deleting no rows returns false.
            if (stmt.executeUpdate() == 1) {
                return true;
            }

            return false;
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug
                    .println(
                        Debug.ERROR,
                        "Constraint violation while removing PPO_STATUS: "
                            + pkValue);
                throw new ChildRowExistsException(123);
            }

            Debug
                .println(
                    Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + strDebug
                        .toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Remove a single bean from the database by its primary key.
     *
     * @param value
     *            the bean to remove.
     * @param con
     *            the JDBC Connection
     * @exception ChildRowExistsException
     *                thrown when removing beans and rows in other tables exist
     *                that are dependent on the primary key being removed.
     * @return true if a bean was deleted
     */
    public boolean remove(final PpoStatusBean value, final Connection con)
        throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from PPO_STATUS ");
        sql.append("where PPO_STATUS_ID=?");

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
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug
                    .println(
                        Debug.ERROR,
                        "Constraint violation while removing PPO_STATUS: "
                            + value.getPk());
                throw new ChildRowExistsException(123);
            }

            Debug
                .println(
                    Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + strDebug
                        .toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Remove a collection of beans from the database.
     *
     * @param value
     *            Collection of PpoStatus primary keys (Long)
     * @param con
     *            the JDBC Connection.
     * @exception ChildRowExistsException
     *                thrown when removing beans and rows in other tables exist
     *                that are dependent on the primary key being removed.
     * @return true if at least one row was deleted
     */
    public boolean remove(final Collection value, final Connection con)
        throws ChildRowExistsException {
        // Keys are joined into a list like "3,7,12" and written straight into the statement
        // instead of being bound.
        String pksWithCommas = "";

        for (Iterator iterator = value.iterator(); iterator.hasNext();) {
            Long pk = (Long)iterator.next();

            if (pksWithCommas.length() > 0) {
                pksWithCommas += "," + pk.toString();
            } else {
                pksWithCommas = pk.toString();
            }
        }

        StringBuffer sql = new StringBuffer("delete from PPO_STATUS ");
        sql.append("where PPO_STATUS_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        try {
            stmt = con.createStatement();

            // True when at least one row was deleted.
            if (stmt.executeUpdate(sql.toString()) > 0) {
                return true;
            }

            return false;
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug
                    .println(
                        Debug.ERROR,
                        "Constraint violation while removing PPO_STATUS: "
                            + pksWithCommas);
                throw new ChildRowExistsException(123);
            }

            Debug
                .println(
                    Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + sql
                        .toString());

            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Remove beans from the database via a filter.
     *
     * @param filter
     *            the filter used to find the rows for deletion.
     * @param p_con
     *            the JDBC Connection.
     * @exception ChildRowExistsException
     *                thrown when removing beans and rows in other tables exist
     *                that are dependent on the primary key being removed.
     * @return true if at least one row was deleted
     */
    public boolean remove(
        final PpoStatusFilterBean filter,
        final Connection p_con)
        throws ChildRowExistsException {
        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from PPO_STATUS ");

        // Build out the rest of the where clause
        sql.append(" where ");
        // The returned security arguments are ignored here and null is passed on below, which
        // matches what the builder returns for this table.
        buildWhereClauseWithoutBindVariables(filter, sql);
        long[] securityArgs = null;

        PreparedStatement stmt = null;
        try {
            try {
                stmt =
                    p_con
                        .prepareStatement(
                            sql.toString(),
                            ResultSet.TYPE_SCROLL_INSENSITIVE,
                            ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug
                    .println(
                        Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt=" + sql
                            .toString());
                throw new SupplyWebSystemError(
                    1000,
                    e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug
                .append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try {
                // As with the collection remove, several deleted rows return true.
                if (stmt.executeUpdate() > 0) {
                    return true;
                }
            } catch (SQLException e) {
                if (utility.isChildRowException(e)) {
                    Debug
                        .println(
                            Debug.ERROR,
                            "Constraint violation while removing PPO_STATUS: "
                                + pksWithCommas);
                    throw new ChildRowExistsException(123);
                }

                Debug
                    .println(
                        Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt=" + strDebug
                            .toString());
                throw new SupplyWebSystemError(
                    1000,
                    e);
            }

            return false;
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    } // end remove(filter)

    /** Manually set order by String. */
    protected String orderBy = "";

    /** Manually set order by String. */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Set order by variables, separating any following order by arguments with
     * a comma.
     *
     * @param orderByAppend
     *            the name of a field to build order by statement.
     * @param strType
     *            dataType of the field for order by.
     * @param direction
     *            ascending, 1, or descending, 2.
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // The first call starts the clause and later calls add columns after a comma, so orderBy
        // grows until resetOrderBy; calling the same setter twice lists that column twice.
        if (orderBy.length() > 0) {
            orderBy += ", ";
        } else {
            orderBy = " order by ";
        }

        // Only columns declared as String are sorted by their upper-cased value, so text sorts
        // without regard to case.
        boolean bString = strType.equals("String");

        if (bString) {
            orderBy += "upper(";
        }

        orderBy += orderByAppend;

        if (bString) {
            orderBy += ")";
        }

        // Only 2 gives a descending sort; every other value, including 0, sorts ascending.
        if (LoadOrder.DESC == direction) {
            orderBy += " DESC";
        }
    }

    /**
     * Reset order by variables.
     */
    public void resetOrderBy() {
        orderBy = "";
    }

    /**
     * Set order by PpoStatusId ascending.
     */
    public void setOrderByPpoStatusId() {
        appendToOrderBy("PPO_STATUS_ID", "long", LoadOrder.ASC);
    }

    /**
     * Set order by PpoStatusId.
     *
     * @param direction
     *            1 ascending, 2 descending
     */
    public void setOrderByPpoStatusId(final int direction) {
        appendToOrderBy("PPO_STATUS_ID", "long", direction);
    }

    /**
     * Set order by CreateUserId ascending.
     */
    public void setOrderByCreateUserId() {
        appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Set order by CreateUserId.
     *
     * @param direction
     *            1 ascending, 2 descending
     */
    public void setOrderByCreateUserId(final int direction) {
        appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }

    /**
     * Set order by CreateTs ascending.
     */
    public void setOrderByCreateTs() {
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }

    /**
     * Set order by CreateTs.
     *
     * @param direction
     *            1 ascending, 2 descending
     */
    public void setOrderByCreateTs(final int direction) {
        appendToOrderBy("CREATE_TS", "EzDate", direction);
    }

    /**
     * Set order by UpdateUserId ascending.
     */
    public void setOrderByUpdateUserId() {
        appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Set order by UpdateUserId.
     *
     * @param direction
     *            1 ascending, 2 descending
     */
    public void setOrderByUpdateUserId(final int direction) {
        appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }

    /**
     * Set order by UpdateTs ascending.
     */
    public void setOrderByUpdateTs() {
        appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }

    /**
     * Set order by UpdateTs.
     *
     * @param direction
     *            1 ascending, 2 descending
     */
    public void setOrderByUpdateTs(final int direction) {
        appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }

    /**
     * Set order by StatusTcd ascending.
     */
    public void setOrderByStatusTcd() {
        appendToOrderBy("STATUS_TCD", "Long", LoadOrder.ASC);
    }

    /**
     * Set order by StatusTcd.
     *
     * @param direction
     *            1 ascending, 2 descending
     */
    public void setOrderByStatusTcd(final int direction) {
        appendToOrderBy("STATUS_TCD", "Long", direction);
    }

    /**
     * Set order by StatusSn ascending.
     */
    public void setOrderByStatusSn() {
        appendToOrderBy("STATUS_SN", "String", LoadOrder.ASC);
    }

    /**
     * Set order by StatusSn.
     *
     * @param direction
     *            1 ascending, 2 descending
     */
    public void setOrderByStatusSn(final int direction) {
        appendToOrderBy("STATUS_SN", "String", direction);
    }

    /**
     * Manually set loadStartIndex, table loads can be limited in the ResultSet
     * to return only the number of rows of interest to the user.
     */
    protected int loadStartIndex = 1; // Row index in the result set

    /**
     * Get loadStartIndex. It determines the first row used in the result set.
     *
     * @return int the index of the first row.
     */
    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * Set loadStartIndex. It determines the first row used in the result set.
     *
     * @param startIndex
     *            the index of the first row used in the result set.
     */
    public void setLoadStartIndex(final int startIndex) {
        this.loadStartIndex = startIndex;
    }

    /** Manually set maxRecords, this limits the size of the collection. */
    protected int loadCount = 0;

    /**
     * Get loadCount. It determines the maximum number of beans built into a
     * collection.
     *
     * @return int the size of the collection.
     */
    public int getLoadCount() {
        return loadCount;
    }

    /**
     * Set loadCount. It determines the maximum number of beans built into a
     * collection on a table bean load.
     *
     * @param count
     *            the number of beans returned.
     */
    public void setLoadCount(final int count) {
        this.loadCount = count;
    }

    /** The total query count of the result set. */
    protected int loadQueryCount = 0;

    /**
     * Get queryCount -- the number of rows in the result set of the last
     * collection load.
     *
     * @return int number of records queried, 0 when not yet loaded.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    /**
     * Reset Paging query variables.
     */
    public void resetLoadVariables() {
        // Puts paging back to loading every row from the first, and clears the last total.
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * This method builds a where clause appropriate to the where variables,
     * BUT DOES NOT SET the bind variable.
     *
     * @return always null
     * @param filter
     *            the contains the the values for bind variables
     * @param sql
     *            is passed in and appended
     */
    protected long[] buildWhereClauseWithoutBindVariables(
        final PpoStatusFilterBean filter,
        final StringBuffer sql) {
        // Each column is prepared twice, for a single value and for its params, and
        // bindWhereVariables must bind the same columns in the same order so the placeholder
        // positions match.
        sql
            .append(
                utility
                    .prepWhere(
                        "PPO_STATUS_ID",
                        filter.getPpoStatusId(),
                        sql,
                        filter.getOpPpoStatusId()));

        sql
            .append(
                utility
                    .prepWhere(
                        "PPO_STATUS_ID",
                        filter.getPpoStatusIdParams(),
                        sql,
                        filter.getOpPpoStatusId()));

        sql
            .append(
                utility
                    .prepWhere(
                        "CREATE_USER_ID",
                        filter.getCreateUserId(),
                        sql,
                        filter.getOpCreateUserId()));

        sql
            .append(
                utility
                    .prepWhere(
                        "CREATE_USER_ID",
                        filter.getCreateUserIdParams(),
                        sql,
                        filter.getOpCreateUserId()));

        sql
            .append(
                utility
                    .prepWhere(
                        "CREATE_TS",
                        filter.getCreateTs(),
                        sql,
                        filter.getOpCreateTs()));

        sql
            .append(
                utility
                    .prepWhere(
                        "CREATE_TS",
                        filter.getCreateTsParams(),
                        sql,
                        filter.getOpCreateTs()));

        sql
            .append(
                utility
                    .prepWhere(
                        "UPDATE_USER_ID",
                        filter.getUpdateUserId(),
                        sql,
                        filter.getOpUpdateUserId()));

        sql
            .append(
                utility
                    .prepWhere(
                        "UPDATE_USER_ID",
                        filter.getUpdateUserIdParams(),
                        sql,
                        filter.getOpUpdateUserId()));

        sql
            .append(
                utility
                    .prepWhere(
                        "UPDATE_TS",
                        filter.getUpdateTs(),
                        sql,
                        filter.getOpUpdateTs()));

        sql
            .append(
                utility
                    .prepWhere(
                        "UPDATE_TS",
                        filter.getUpdateTsParams(),
                        sql,
                        filter.getOpUpdateTs()));

        sql
            .append(
                utility
                    .prepWhere(
                        "STATUS_TCD",
                        filter.getStatusTcd(),
                        sql,
                        filter.getOpStatusTcd()));

        sql
            .append(
                utility
                    .prepWhere(
                        "STATUS_TCD",
                        filter.getStatusTcdParams(),
                        sql,
                        filter.getOpStatusTcd()));

        // STATUS_SN is compared upper-cased, so matching on it ignores case as far as the bound
        // value is upper-cased as well.
        sql
            .append(
                utility
                    .prepWhere(
                        "upper(STATUS_SN)",
                        filter.getStatusSn(),
                        sql,
                        filter.getOpStatusSn()));

        sql
            .append(
                utility
                    .prepWhere(
                        "upper(STATUS_SN)",
                        filter.getStatusSnParams(),
                        sql,
                        filter.getOpStatusSn()));

        // No security arguments are used for this table.
        return null;
    } // end buildWhereClauseWithoutBindVariables

    /**
     * Takes the filter object populates the preparedStatement object with bind
     * variables.
     *
     * @return the string has all values
     * @param filter
     *            the contains the the values for bind variables
     * @param stmt
     *            prepared statement where this method sets the bind variables.
     * @param whereSQL
     *            the where portion of SQL, used for debug output
     * @param securityArgs
     *            the security arguments returned by the where clause builder
     */
    protected String bindWhereVariables(
        final PpoStatusFilterBean filter,
        final PreparedStatement stmt,
        final StringBuffer whereSQL,
        final long[] securityArgs) {
        // The returned text is used only for the debug log of the statement.
        StringBuffer retString = new StringBuffer();
        // Each prepAndString call returns how many placeholders it bound, and the sum moves the
        // index on; a column with no filter value adds nothing.
        int iParam = 1;

        // Bind each filter value in the same order as the where clause was built
        iParam +=
            utility
                .prepAndString(
                    filter.getPpoStatusId(),
                    filter.getPpoStatusIdParams(),
                    stmt,
                    whereSQL,
                    iParam,
                    retString,
                    "PpoStatus");
        iParam +=
            utility
                .prepAndString(
                    filter.getCreateUserId(),
                    filter.getCreateUserIdParams(),
                    stmt,
                    whereSQL,
                    iParam,
                    retString,
                    "PpoStatus");
        iParam +=
            utility
                .prepAndString(
                    filter.getCreateTs(),
                    filter.getCreateTsParams(),
                    stmt,
                    whereSQL,
                    iParam,
                    retString,
                    "PpoStatus");
        iParam +=
            utility
                .prepAndString(
                    filter.getUpdateUserId(),
                    filter.getUpdateUserIdParams(),
                    stmt,
                    whereSQL,
                    iParam,
                    retString,
                    "PpoStatus");
        iParam +=
            utility
                .prepAndString(
                    filter.getUpdateTs(),
                    filter.getUpdateTsParams(),
                    stmt,
                    whereSQL,
                    iParam,
                    retString,
                    "PpoStatus");
        iParam +=
            utility
                .prepAndString(
                    filter.getStatusTcd(),
                    filter.getStatusTcdParams(),
                    stmt,
                    whereSQL,
                    iParam,
                    retString,
                    "PpoStatus");
        iParam +=
            utility
                .prepAndString(
                    filter.getStatusSn(),
                    filter.getStatusSnParams(),
                    stmt,
                    whereSQL,
                    iParam,
                    retString,
                    "PpoStatus");

        return retString.toString();
    } // end bindWhereVariables

    public String getLockStrategy() {
        return " ";
    }
}
