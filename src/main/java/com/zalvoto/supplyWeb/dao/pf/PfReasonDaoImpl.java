package com.zalvoto.supplyWeb.dao.pf;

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

/** Provides database access methods for the PF_REASON table.
 ** Database-specific parts are left to the derived classes.
 **/
public abstract class PfReasonDaoImpl implements PfReasonDao {
    /** Constructor */
    public PfReasonDaoImpl() {
    }

    /** Name of the table for this DAO
     **/
    protected static final String tableName = "PF_REASON";

    /** DAO utility accessor **/
    protected DaoUtility utility;

    /**
     * This must be set before any other method is called, since every load, bind and close goes
     * through the utility.
     */
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
     * Loads a PfReasonBean from the database by primary key.
     * @param pkValue
     * The value of the primary key to locate in the database.
     * @param con
     * The connection to use to read the row.
     * @return
     * The value of the newly-loaded row.
     * @throw ItemNotFoundException
     * Thrown if no data was found for the specified primary key.
     */
    public PfReasonBean load(long pkValue, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        sql.append("where PF_REASON_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        ResultSet rSet = null;
        int i = 1;
        try {
            // Create the statement and bind the PK value as an input to
            // the statement.
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());

            // Run the query and parse/return the results
            rSet = stmt.executeQuery();
            if (rSet.next()) {
                i = 1;
                // Columns are read by position in the same order as loadCollection. Both readers
                // must change together if selectFrom() changes.
                long PfReasonId = utility.getlong(i++, rSet);
                Long EzBuyerId = utility.getLong(i++, rSet);
                Long CreateUserId = utility.getLong(i++, rSet);
                EzDate CreateTs = utility.getEzDate(i++, rSet);
                Long UpdateUserId = utility.getLong(i++, rSet);
                EzDate UpdateTs = utility.getEzDate(i++, rSet);
                String ReasonSn = utility.getString(i++, rSet);
                String ReasonNm = utility.getString(i++, rSet);

                return new PfReasonBean(PfReasonId, EzBuyerId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, ReasonSn, ReasonNm);
            } else {
                // Only the first matching row is used. A missing key surfaces as
                // ItemNotFoundException, not as a null return.
                throw new ItemNotFoundException(121);
            }
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // Closing the statement also closes its result set, so the result set is not closed
            // separately.
            if (null != stmt) {
                utility.closeStatement(stmt);
                stmt = null;
            }
        }
    }

    /**
     * Loads all PfReasonBean rows from the database,
     * ordered by the order-by criteria set.
     * @param con
     * The connection to use to read the row.
     * @return
     * A list containing PfReasonBean beans.
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();

        // Wrap the result once we've appended the order-by criteria.
        if (0 < orderBy.length())
        sql.append(orderBy);
        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;

        // Create a result set and run the statement...
        ResultSet rSet = null;
        try {
            // A scroll-insensitive statement is needed because loadCollection positions the cursor
            // with absolute() and last().
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (null != stmt) {
                utility.closeStatement(stmt);
                // we don't need to close the result set explicitly. It's closed when the stmt is
                stmt = null;
            }
        }
    }

    /** Filters PfReasonBean beans from the database using the specified filter.
     * The range of filtered beans loaded depends upon the paging index (loadStartIndex)
     * and the number of rows requested (loadCount).
     * The filtered data is sorted through the use of 'order by' parameters.
     * @param filter
     * The filter to apply.
     * @param con
     * Database connection to use.
     * @return
     * A list containing PfReasonBean objects.
     */
    public Collection filterLoad(PfReasonFilterBean filter, Connection con) throws ItemNotFoundException {
        // Query the table...
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        long[] securityArgs = null;
        // Append the where clause and variable values
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        // Wrap the result;
        if (0 < orderBy.length()) {
            sql.append(orderBy);
        }

        // Create the prepared statement and parameterize the filter values.
        // Run the statement using JDBC2 scroll-able result sets.
        PreparedStatement stmt = null;
        try {
            try {
                // The scrollable, read-only type is required by loadCollection, which uses
                // absolute() and last() on the result.
                stmt =
                    con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // Report the SQL to be run (and parameters)...
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding also returns a text listing of the bound values, which is appended to the
            // SQL for the debug log.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                // Run the query
                rSet = stmt.executeQuery();

                // Load the returned rows; an empty result throws ItemNotFoundException.
                return loadCollection(rSet, con);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (null != stmt) {
                utility.closeStatement(stmt);
                stmt = null;
            }
        }
    }

    /** Returns the number of PfReasonBean beans that fulfill the
     * specified filter, irrespective of the paging
     * index (loadStartIndex) or the number of objects requested (loadCount).
     * Note that there is no order-by clause to the filter, as the order does not affect
     * the row count.
     * @param filter
     * The filter to apply.
     * @param con
     * Database connection to use.
     * @return
     * The number of PfReasonBean beans in the table that fulfill the specified filter.
     */
    public long filterLoadCount(PfReasonFilterBean filter, Connection con) throws ItemNotFoundException {
        // Query the table...
        StringBuffer sql = selectCount();
        // No order-by is appended here, so the count is the same regardless of any sort set on the
        // DAO.
        sql.append(" where ");

        long[] securityArgs = null;
        // Append the where clause and variable values
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        // Don't wrap this count with an order by clause.

        // Create the prepared statement and parameterize the filter values.
        PreparedStatement stmt = null;
        try {
            try {
                stmt =
                    con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // Report the SQL to be run (and parameters)...
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                // Run the query
                rSet = stmt.executeQuery();

                // Read the count from the result
                long count = 0;
                // A count query yields one row, and the last value read wins. If no row comes
                // back, the result stays 0 rather than throwing.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (null != stmt) {
                utility.closeStatement(stmt);
                stmt = null;
            }
        }

    }

    /** Returns the first portion of the select statement.
     **/
    protected abstract StringBuffer selectFrom();

    /** Returns the first portion of the select count() statement.
     **/
    protected abstract StringBuffer selectCount();

    // Load the collection without a connection object.
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    /**
     * Loads a collection of PfReasonBean from the database by ResultSet.
     * The ResultSet is assumed to be ready for processing. The result set will
     * be scrollable (JDBC2), and the contents will be delimited by the paging
     * index (loadStartIndex) and the number of objects to load (loadCount).
     * @param rSet
     * ResultSet which is taken directly from an SQL query.
     * @return
     * The collection of PfReasonBean rows loaded.
     * @throws ItemNotFoundException
     * Thrown if no data was found.
     * @throws SQLException
     * Thrown if JDBC has issues in loading the data.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        int i;
        int rowsLoaded = 0;
        // Build a collection of PfReasonBean rows
        Collection list = new ArrayList<>();
        // Rows are read from loadStartIndex onward, and the index advances past each row read.
        // absolute() returns false once it moves beyond the last row, which ends the loop. For
        // example, a start of 11 and a loadCount of 10 on a 25-row result loads rows 11 to 20.
        // This requires a scrollable result set, which is why every statement passed in here is
        // created TYPE_SCROLL_INSENSITIVE.
        while (rSet.absolute(loadStartIndex++)) {
            i = 1;
            // Columns are read by position, so this order must match the column order produced by
            // selectFrom() in the subclass.
            long PfReasonId = utility.getlong(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            String ReasonSn = utility.getString(i++, rSet);
            String ReasonNm = utility.getString(i++, rSet);

            // Load the object and register a 'loaded event'
            PfReasonBean bean =
                new PfReasonBean(PfReasonId, EzBuyerId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, ReasonSn, ReasonNm);
            // The loaded event fires for each bean before it is added to the list. The overload
            // without a connection passes null through to the listener here.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);

            // A load count of 0 or less means load all remaining rows
            if (0 >= loadCount) continue;
            // Otherwise we ensure that we don't load more items than specified in loadCount
            if (++rowsLoaded == loadCount) break;
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        // Verify that we loaded some data...
        if (0 == list.size()) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // Determine the size of the filter query (without the paging variables).
        rSet.last();
        // last() jumps to the final row, so getRow() gives the full size of the query, not just
        // the page. With the 25-row example, loadQueryCount becomes 25 even though only 10 beans
        // are returned.
        loadQueryCount = rSet.getRow();

        // Clean up any paging setters so we start from the top next time...
        loadStartIndex = 1;

        // Return the collection of loaded PfReasonBean items.
        return list;
    }

    /* --------- Batch capabilities --------- */

    /** List of strings representing the SQL statement in the batch.  **/
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
     * Returns a Collection of a complete list of SQL statements
     * that will be run when the 'executeBatch' method is called. Note, this is not a copy,
     * but a live reference. If you bugger it, you bugger the DAO class.
     */
    public Collection getBatchStrings() {
        // Callers receive the live list, so anything they add or remove changes what executeBatch
        // will run.
        return _alBatchSqlStrings;
    }

    /**
     * Adds a bean to an insertion batch, but doesn't flush it immediately.
     * @param value
     * PfReasonBean to add to the batch. It must not already exist in the database.
     * @param user
     * User responsible for the update.
     */
    public void addCreateToBatch(PfReasonBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        // The full SQL text is built now, from the bean as it is at this moment. Later changes to
        // the bean do not alter the queued statement.
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }
    /**
     * Adds a bean to a child insertion batch, but doesn't flush it immediately.
     * @param value
     * PfReasonBean to add to the batch. It must not already exist in the database.
     * @param user
     * User responsible for the update.
     */
    public void addCreateToBatchChildOf(PfReasonBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Adds a bean to an update batch, but doesn't flush them immediately.
     * Note: even in the case of a SQLException, the batch will remain in place.
     * @param value
     * PfReasonBean to add to the batch. It must already exist in the database,
     * with exactly the same primary key.
     * If it's a different primary key, then the object won't actually
     * wind up in the database as a new row.
     * @param user
     * User responsible for the update.
     */
    public void addUpdateToBatch(PfReasonBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Executes the batch already added to the given statement.
     * @param con
     * Connection to use when preparing the statement.
     * @param stmt
     * Statement that was used to execute the batch.
     */
    protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

    /**
     * Executes the PF_REASON create/update statements within the batch (if any).
     * @param con
     * Connection to use to execute the statements within the batch.
     * @throws ItemAlreadyExistsException
     * Thrown if a uniqueness constraint is violated.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException {
        Debug.println(Debug.SQL, "SQL batch being executed...");

        Statement stmt = null;

        try {
            // Prepare the statement to execute the batch, and run it
            stmt = con.createStatement();

            // Add each SQL statement to the batch.
            Iterator it = _alBatchSqlStrings.iterator();
            while (it.hasNext()) {
                stmt.addBatch(it.next().toString());
            }
            // The subclass runs the batch and decides how results and unique-constraint failures
            // are reported.
            executeBatch(con, stmt);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while running batch on PF_REASON: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (null != stmt) {
                utility.closeStatement(stmt);
                stmt = null;
            }
        }

        // Remove all nodes from the list. Null isn't the same as 'cleared'...
        _alBatchSqlStrings.clear();
    }

    /** Sometimes, especially in the event that an exception has occurred, or no commit should occur,
     *  its preferred to be able to prevent the batch from executing. This call will reset the batch
     *  and clear all insert and update statements.
     */
    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    /* --------- Single-item Insert/Update Capability --------- */


    /**
     * Creates the SQL statement required for an insert batch for the PF_REASON table.
     * @param value
     * PfReasonBean to add to the batch. It must not already exist in the database.
     * It must be a root item (has no parent).
     * @param user
     * User responsible for the update.
     */
    protected abstract String buildInsertSql(PfReasonBean value, User user);
    /**
     * Creates the SQL statement required for a child insert batch for the PF_REASON table.
     * @param value
     * PfReasonBean to add to the batch. It must not already exist in the database.
     * It must not be a root item (has a parent).
     * @param user
     * User responsible for the update.
     */
    protected abstract String buildInsertChildOfSql(PfReasonBean value, User user);

    /**
     * Creates the SQL statement required for an update batch for the PF_REASON table.
     * @param value
     * PfReasonBean to add to the batch. It must already exist in the database,
     * with exactly the same primary key.
     * If it's a different primary key, then the object won't actually
     * wind up in the database as a new row.
     * @param user
     * User responsible for the update
     */
    protected abstract String buildUpdateSql(PfReasonBean value, User user);

    /**
     * Creates a single row in the PF_REASON table.
     * @param value
     * PfReasonBean to add to the table. It must not already exist in the database.
     * @param user
     * User responsible for the update.
     * @param con
     * Connection to use to store the data.
     * @return
     * The primary key.
     * @throws ItemAlreadyExistsException
     * Thrown if a uniqueness constraint is violated.
     *
     */
    public abstract long create(PfReasonBean value, User user, Connection con) throws ItemAlreadyExistsException;

    /**
     * Updates a single PF_REASON row based on the value passed-in.
     * @param value
     * PfReasonBean to store into the table. It must already exist in the database,
     * with exactly the same primary key. If it's a different primary key,
     * then the object won't actually
     * wind up in the database as a new row.
     * @param user
     * User responsible for the update.
     * @return
     * Whether the row was updated.
     * @param con
     * Connection to use to store the data.
     * @throws StaleDataError
     * Thrown if another user has updated the row since we read it, or if the row was deleted.
     * @throws ItemAlreadyExistsException
     * Thrown if a uniqueness constraint is violated.
     */
    public abstract boolean store(PfReasonBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Returns the respective unique constraint violation SQL error code for the current database.
     */
    protected abstract int getUniqueConstraintViolationCode();

    /**
     * Updates a single row/set of rows in the PF_REASON table based on the value and filter
     * passed-in.
     * @param value
     * PfReasonBean holding the values to store into the table.
     * @param filter
     * filter to describe the rows to be updated.
     * @param user
     * User responsible for the update.
     * @return
     * True if at least one row was updated.
     * @param con
     * Connection to use to store the data.
     * @throws StaleDataError
     * Thrown if another user has updated the row since we read it, or if the row was deleted.
     * @throws ItemAlreadyExistsException
     * Thrown if a uniqueness constraint is violated.
     */
    public boolean store(PfReasonBean value, PfReasonFilterBean filter, User user, Connection con) throws
    StaleDataError, ItemAlreadyExistsException {
        // Set the update stamp information, then update the database...
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update PF_REASON set ");
        // Each prepUpdate call appends a set-clause for its column into sql. The where clause is
        // appended only after all of them.
        utility.prepUpdate(value.getEzBuyerId(), sql, "EZ_BUYER_ID");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getReasonSn(), sql, "REASON_SN");
        utility.prepUpdate(value.getReasonNm(), sql, "REASON_NM");

        sql.append(" where ");
        // Append the where clause and variable values
        long securityArgs[] = buildWhereClauseWithoutBindVariables(filter, sql);

        // Create the prepared statement and parameterize the filter values.
        PreparedStatement stmt = null;
        try {
            try {
                stmt =
                    con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // Report the SQL to be run (and parameters)...
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try {
                // If we updated something, return true for success!
                int updateCount = stmt.executeUpdate();
                // A filter may match several rows, and any positive count is reported as success.
                // Zero matched rows returns false rather than throwing.
                if (0 < updateCount) return true;

                return false;
            } catch (SQLException e) {
                // Check for unique constraint violations.
                if (getUniqueConstraintViolationCode() == e.getErrorCode()) throw new ItemAlreadyExistsException();
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (null != stmt) {
                utility.closeStatement(stmt);
                stmt = null;
            }
        }
    }

    /**
     * Removes the row with the given primary key from the database.
     * @param pkValue
     * The primary key describing the row to delete from the table.
     * @param con
     * Connection to use to remove the data.
     * @return
     * True if the data was removed, or false if no such data existed in the table.
     * @throws ChildRowExistsException
     * If we tried to delete a parent row, and there was no cascade.
     */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from PF_REASON ");
        sql.append("where PF_REASON_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());

        // Execute the prepared statement and return the result code. The 'true' value returned
        // indicates whether or not data was deleted.
        PreparedStatement stmt = null;
        try {
            // Create the statement and bind the PK value as an input to
            // the statement.
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());

            // Success means exactly one row was deleted. A missing key returns false.
            if (1 == stmt.executeUpdate()) return true;
            return false;
        } catch (SQLException e) {
            // Check for integrity constraint violations on child rows.
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing PF_REASON: " + pkValue);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (null != stmt) {
                utility.closeStatement(stmt);
                stmt = null;
            }
        }
    }

    /**
     * Removes the row matching the given PfReasonBean from the database.
     * Currently, we match based on PrimaryKey only, everything else is irrelevant.
     * @param value
     * PfReasonBean to remove from the table.
     * @param con
     * Connection to use to remove the data.
     * @return
     * True if the data was removed, or false if no such data existed in the table.
     * @throws ChildRowExistsException
     * If we tried to delete a parent row, and there was no cascade.
     */
    public boolean remove(PfReasonBean value, Connection con) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from PF_REASON ");
        sql.append("where PF_REASON_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());

        // Execute the prepared statement and return the result code. The 'true' value returned
        // indicates whether or not data was deleted.
        PreparedStatement stmt = null;
        try {
            // Create the statement and bind the PK value as an input to
            // the statement.
            stmt = con.prepareStatement(sql.toString());
            // Only the bean's primary key takes part in matching. No other field affects which row
            // is deleted.
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());
            Debug.println(Debug.SQL, strDebug.toString());

            if (1 == stmt.executeUpdate()) return true;
            return false;
        } catch (SQLException e) {
            // Check for integrity constraint violations on child rows.
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing PF_REASON: " + value.getPk());
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (null != stmt) {
                utility.closeStatement(stmt);
                stmt = null;
            }
        }
    }

    /**
     * Removes all rows from the PF_REASON table that have a matching primary key
     * to the specified collection of Longs.
     * @param value
     * Collection of primary keys to delete from the PF_REASON table.
     * Other data in the table will not be affected.
     * @param con
     * Connection to use to remove the data.
     * @return
     * True if at least one row was removed, otherwise false.
     * @throws ChildRowExistsException
     * If we tried to delete a parent row, and there was no cascade.
     */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
        // Build a comma separated list of the primary keys
        String pksWithCommas = "";
        Iterator iterator = value.iterator();
        Long pk = null;

        while (iterator.hasNext()) {
            // Note, we expect primary keys to be of type 'Long'.
            pk = (Long)iterator.next();
            if (0 < pksWithCommas.length())
            pksWithCommas = new StringBuffer().append(pksWithCommas).append(",").append(pk.toString()).toString();
            else
            pksWithCommas = pk.toString();
        }

        StringBuffer sql = new StringBuffer("delete from PF_REASON ");
        sql.append("where PF_REASON_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());

        // Execute the statement and return the result code.
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            // Returns true when at least one row was deleted.
            if (0 < stmt.executeUpdate(sql.toString())) return true;
            return false;
        } catch (SQLException e) {
            // Check for integrity constraint violations on child rows.
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing PF_REASON: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (null != stmt) {
                utility.closeStatement(stmt);
                stmt = null;
            }
        }
    }

    /**
     * Removes the row/set of rows matching the given PF_REASON filter from the database.
     * @param filter
     * PfReasonFilterBean describing the rows to remove. It must not be null.
     * @param con
     * Connection to use to remove the data.
     * @return
     * True if at least one row was removed, otherwise false.
     * @throws ChildRowExistsException
     * If we tried to delete a parent row, and there was no cascade.
     */
    public boolean remove(PfReasonFilterBean filter, Connection con) throws ChildRowExistsException {
        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from PF_REASON ");
        sql.append(" where ");
        // The where clause is built from the filter alone, and its return value is not needed here
        // because the security arguments are null.
        buildWhereClauseWithoutBindVariables(filter, sql);
        // We don't use security many-to-many tables for this table.
        long[] securityArgs = null;

        PreparedStatement stmt = null;
        try {
            try {
                stmt =
                    con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // Bind the variables
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            // Execute the delete.
            try {
                // If we deleted at least one row...
                if (0 < stmt.executeUpdate()) return true;

                return false;
            } catch (SQLException e) {
                // Check for integrity constraint violations on child rows.
                if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR, "Constraint violation while removing PF_REASON: " + pksWithCommas);
                    throw new ChildRowExistsException(123);
                }
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (null != stmt) {
                utility.closeStatement(stmt);
                stmt = null;
            }
        }
    }

    /* ---- sorting ---- */
    protected String orderBy = "";

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Sort clauses accumulate across calls until resetOrderBy() is called. For example,
     * setOrderByReasonNm(LoadOrder.DESC) followed by setOrderByPfReasonId() yields " order by upper(REASON_NM)
     * DESC, PF_REASON_ID".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (0 < orderBy.length())
            orderBy = new StringBuffer().append(orderBy).append(", ").toString();
        else
            orderBy = " order by ";
        //If we're ordering by a String, we need to do the upper function to make it case-insensitive
        boolean bString = strType.equals("String");
        if (bString) {
            orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
        }

        orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();

        if (bString) {
            orderBy = new StringBuffer().append(orderBy).append(")").toString();
        }

        // Direction 2 sorts descending
        if (LoadOrder.DESC == direction) {
            orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
        }

    }

    public void resetOrderBy() {
        orderBy = "";
    }

    public void setOrderByPfReasonId() {
        appendToOrderBy("PF_REASON_ID", "long", LoadOrder.ASC);
    }
    public void setOrderByPfReasonId(int direction) {
        appendToOrderBy("PF_REASON_ID", "long", direction);
    }
    public void setOrderByEzBuyerId() {
        appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByEzBuyerId(int direction) {
        appendToOrderBy("EZ_BUYER_ID", "Long", direction);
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
    public void setOrderByReasonSn() {
        appendToOrderBy("REASON_SN", "String", LoadOrder.ASC);
    }
    public void setOrderByReasonSn(int direction) {
        appendToOrderBy("REASON_SN", "String", direction);
    }
    public void setOrderByReasonNm() {
        appendToOrderBy("REASON_NM", "String", LoadOrder.ASC);
    }
    public void setOrderByReasonNm(int direction) {
        appendToOrderBy("REASON_NM", "String", direction);
    }

    /* ---- paging ---- */

    /** By default, loading starts at row 1. **/
    protected int loadStartIndex = 1;

    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }

    /** A load count of 0 loads all rows. **/
    protected int loadCount = 0;

    public int getLoadCount() {
        return loadCount;
    }

    public void setLoadCount(int count) {
        loadCount = count;
    }

    /**
     * This holds the full row count of the most recent successful collection load, not the size of
     * the page returned.
     */
    protected int loadQueryCount = 0;

    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    /**
     * This restores the defaults: start at row 1, load all rows, and a query count of 0.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /** Builds the where-clause snippet.
     */
    protected long[] buildWhereClauseWithoutBindVariables(PfReasonFilterBean filter, StringBuffer sql) {
        // Each field contributes two prepWhere calls, a single value and a parameter list, both
        // using the same operator. The order of these calls fixes the placeholder order that
        // bindWhereVariables relies on.
        sql.append(utility.prepWhere("PF_REASON_ID", filter.getPfReasonId(), sql, filter.getOpPfReasonId()));
        sql.append(utility.prepWhere("PF_REASON_ID", filter.getPfReasonIdParams(), sql, filter.getOpPfReasonId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
        // Case-insensitive set...
        sql.append(utility.prepWhere("upper(REASON_SN)", filter.getReasonSn(), sql, filter.getOpReasonSn()));
        sql.append(utility.prepWhere("upper(REASON_SN)", filter.getReasonSnParams(), sql, filter.getOpReasonSn()));
        // Case-insensitive set...
        sql.append(utility.prepWhere("upper(REASON_NM)", filter.getReasonNm(), sql, filter.getOpReasonNm()));
        sql.append(utility.prepWhere("upper(REASON_NM)", filter.getReasonNmParams(), sql, filter.getOpReasonNm()));

        // Always returns null, so every caller passes null securityArgs on to bindWhereVariables.
        return null;
    }

    protected String bindWhereVariables(PfReasonFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        int iParam = 1;

        // Prepare the PfReasonId range of values...
        iParam +=
            utility.prepAndString(filter.getPfReasonId(), filter.getPfReasonIdParams(), stmt, sql, iParam, retString,
                                  "PfReason");
        // Prepare the EzBuyerId range of values...
        iParam +=
            utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString,
                                  "PfReason");
        // Prepare the CreateUserId range of values...
        iParam +=
            utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam,
                                  retString, "PfReason");
        // Prepare the CreateTs range of values...
        iParam +=
            utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString,
                                  "PfReason");
        // Prepare the UpdateUserId range of values...
        iParam +=
            utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam,
                                  retString, "PfReason");
        // Prepare the UpdateTs range of values...
        iParam +=
            utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString,
                                  "PfReason");
        // Prepare the ReasonSn range of values...
        iParam +=
            utility.prepAndString(filter.getReasonSn(), filter.getReasonSnParams(), stmt, sql, iParam, retString,
                                  "PfReason");
        // Prepare the ReasonNm range of values...
        iParam +=
            utility.prepAndString(filter.getReasonNm(), filter.getReasonNmParams(), stmt, sql, iParam, retString,
                                  "PfReason");
        return retString.toString();
    }

    /** Lock strategy. Defaults to no locking.
     */
    public String getLockStrategy() {
        // A single space means no lock clause is added.
        return " ";
    }
}
