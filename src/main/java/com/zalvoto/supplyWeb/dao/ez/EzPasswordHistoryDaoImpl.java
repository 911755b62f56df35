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

/** DAO for EzPasswordHistory. */
public abstract class EzPasswordHistoryDaoImpl implements EzPasswordHistoryDao {
    // database table name
    protected static final String tableName = "EZ_PASSWORD_HISTORY";

    // utility class to aid in sql building
    protected DaoUtility utility;

    /** Sets the utility used to build and run SQL. */
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /** Loads a single record identified by its primary key value.
 * @param pkValue the primary key
 * @param con The database connection
 * @return EzPasswordHistoryBean a EzPasswordHistoryBean
 * @throw ItemNotFoundException
 * @see EzPasswordHistoryBean
*/
    public EzPasswordHistoryBean load(long pkValue, Connection con)
            throws ItemNotFoundException {
        // Construct the SQL statement
        StringBuffer sql = selectFrom();
        sql.append("where EZ_PASSWORD_HISTORY_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());

        // Declare statement objects
        PreparedStatement stmt = null;
        ResultSet rSet = null;

        // Execute the query
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);

            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
            rSet = stmt.executeQuery();

            // Exactly one row is expected for a primary key, and any further rows are ignored. The
            // column order read below must match the column list that selectFrom() produces.
            if (rSet.next() == false) {
                throw new ItemNotFoundException(121);
            }

            // Column indexes are 1-based and read in select-list order. Reordering these reads
            // without changing selectFrom() would shift every field.
            int i = 1;

            // --- Retrieve the row ---
            
            long EzPasswordHistoryId = utility.getlong(i++, rSet);
            
            Long EzUserContactId = utility.getLong(i++, rSet);
            
            Long CreateUserId = utility.getLong(i++, rSet);
            
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            
            Long UpdateUserId = utility.getLong(i++, rSet);
            
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            
            String PasswordTx = utility.getString(i++, rSet);
            


            // --- Create Value Object to return fields in ---
            return new EzPasswordHistoryBean(EzPasswordHistoryId, EzUserContactId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, PasswordTx); 
        } catch (SQLException e) {
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000,
                e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /** Loads all records.
 * @param con The database connection
 * @return Collection of EzPasswordHistoryBean
 * @throw ItemNotFoundException
 * @see EzPasswordHistoryBean
*/
    public Collection load(Connection con) throws ItemNotFoundException {
        // Construct the SQL statement
        StringBuffer sql = selectFrom();

        // If the orderBy string has been set, append it to the sql statement
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        // Log the statement
        Debug.println(Debug.SQL, sql.toString());

        // Declare statement objects
        Statement stmt = null;
        ResultSet rSet = null;

        // Execute the query
        try {
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());

            // Create the collection of EzPasswordHistoryBean objects
            Collection list = loadCollection(rSet, con);

            // --- Return the collection ---
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000,
                e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /** Loads the result of an expression and returns the records in a collection.
 * @param filter The where clause expressed in an EzPasswordHistoryFilterBean
 * @param con The database connection
 * @return Collection the database rows represented as EzPasswordHistoryBean
 * @throw ItemNotFoundException
 * @see EzPasswordHistoryBean
*/
    public Collection filterLoad(EzPasswordHistoryFilterBean filter,
        Connection con) throws ItemNotFoundException {
        // Construct the SQL statement
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        long[] securityArgs = null;
        {
            // --- Create where clause ---
            securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        }

        // orderBy is appended after the where clause because order by must end the statement. It
        // accumulates across calls until resetOrderBy() is called.
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;

        try {
            try {
                // A scroll-insensitive cursor is required because loadCollection jumps with
                // absolute() and last().
                stmt = con.prepareStatement(sql.toString(),
                        ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,
                        e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            {
                // bind the where clause
                String strBinds = bindWhereVariables(filter, stmt, sql, securityArgs);
                strDebug.append(strBinds);
            }

            // Execute the query
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();

                // Create the collection of EzPasswordHistoryBean objects
                Collection list = loadCollection(rSet, con);

                // --- Return the collection ---
                return list;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt="
                                + strDebug.toString());
                throw new SupplyWebSystemError(1000,
                        e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

    }

    /** Performs a count using a where clause expression.
 * @param filter The where clause expressed in an EzPasswordHistoryFilterBean
 * @param con The database connection.
 * @return long The count
 * @throw ItemNotFoundException
 * @see EzPasswordHistoryBean
*/
    public long filterLoadCount(EzPasswordHistoryFilterBean filter,
        Connection con) throws ItemNotFoundException {
        // Construct the SQL statement
        StringBuffer sql = selectCount();
        // The filter's where clause is appended directly after " where ", so the filter must
        // produce at least one condition for the statement to be valid SQL.
        sql.append(" where ");
        long[] securityArgs = null;
        {
            // --- Create where clause ---
            securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        }

        PreparedStatement stmt = null;

        try {
            try {
                stmt = con.prepareStatement(sql.toString(),
                        ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,
                        e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            {
                // bind the where clause
                String strBinds = bindWhereVariables(filter, stmt, sql, securityArgs);
                strDebug.append(strBinds);
            }

            // Execute the query
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            long count = 0;
            try {
                rSet = stmt.executeQuery();

                // A count query yields one row. The loop keeps the last value read, and stays 0 if
                // no row comes back.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }

                // --- Return the count ---
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt="
                                + strDebug.toString());
                throw new SupplyWebSystemError(1000,
                        e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

    }

    /** Returns a StringBuffer containing the SQL SELECT portion ("select columns ... from tablename")
*/
    protected abstract StringBuffer selectFrom();

    /** Returns a StringBuffer containing the SQL SELECT COUNT(*) portion ("select count ...")
*/
    protected abstract StringBuffer selectCount();

    /** Creates a collection of EzPasswordHistoryBean objects using elements in the ResultSet. Calls the other version
without a connection parameter and passes null for connection.
 * @param rSet The ResultSet to load
 * @return Collection
 * @throw ItemNotFoundException
 * @throw SQLException
 * @see EzPasswordHistoryBean
*/
    protected Collection loadCollection(ResultSet rSet)
            throws ItemNotFoundException, SQLException {
        // Passes a null connection through, so loaded-event listeners receive no connection on
        // this path.
        return loadCollection(rSet, null);
    }

    /** Creates a collection of EzPasswordHistoryBean objects using elements in the ResultSet. Use this to manage which
columns are retrieved.
 * @param rSet The ResultSet to load
 * @param con The database connection
 * @return Collection
 * @throw ItemNotFoundException
 * @throw SQLException
 * @see EzPasswordHistoryBean
*/
    protected Collection loadCollection(ResultSet rSet,
        Connection con) throws ItemNotFoundException, SQLException {
        // Create ArrayList to return
        ArrayList list = new ArrayList();
        int rowsLoaded = 0;

        // --- Explicitly step through results ---
        while (rSet.absolute(loadStartIndex++)) {
            // create the result bean for this row
            int i = 1;

            // Retrieve each row

            long EzPasswordHistoryId = utility.getlong(i++, rSet);

            Long EzUserContactId = utility.getLong(i++, rSet);

            Long CreateUserId = utility.getLong(i++, rSet);

            EzDate CreateTs = utility.getEzDate(i++, rSet);

            Long UpdateUserId = utility.getLong(i++, rSet);

            EzDate UpdateTs = utility.getEzDate(i++, rSet);

            String PasswordTx = utility.getString(i++, rSet);

            EzPasswordHistoryBean bean = new EzPasswordHistoryBean(EzPasswordHistoryId, EzUserContactId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, PasswordTx); 


            // Listeners are notified per row before the bean is added. con is null when reached
            // through the single-argument loadCollection.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);

            // If loadCount has been set, only load that number of rows
            if (loadCount > 0) {
                rowsLoaded++;

                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        // If the size is 0, no rows were retrieved
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // --- Set number of rows that would have been returned by query ---
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The start index is reset after each successful load, so a caller paging through results
        // must call setLoadStartIndex before every load. The loadCount setting is kept across
        // loads.
        loadStartIndex = 1;

        return list;
    }

    /****************** Create, Store & Remove Methods **********************/

    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /** Returns the list of statements currently stored in the batch. This can be useful for debugging.
 * @return Collection The Collection of statements stored in the batch
*/
    public Collection getBatchStrings() {
        // This returns the live internal list, so changes made by a caller alter the pending
        // batch.
        return _alBatchSqlStrings;
    }

    /** Adds a create EzPasswordHistoryBean statement to the batch.
 * @param value The EzPasswordHistoryBean to insert
 * @param user The User performing the operation
 * @see EzPasswordHistoryBean
 * @see User
*/
    public void addCreateToBatch(EzPasswordHistoryBean value, User user) {
        Debug.println(Debug.SQL,
            "Next SQL statement in this log will be executed in batch");

        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /** Adds a create "child of" EzPasswordHistoryBean statement to the batch.
 * @param value The EzPasswordHistoryBean to insert
 * @param user The User performing the operation
 * @see EzPasswordHistoryBean
 * @see User
*/
    public void addCreateToBatchChildOf(EzPasswordHistoryBean value, User user) {
        Debug.println(Debug.SQL,
            "Next SQL statement in this log will be executed in batch");

        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /** Adds an update EzPasswordHistoryBean statement to the batch.
 * @param value The EzPasswordHistoryBean to update
 * @param user The User performing the operation
 * @see EzPasswordHistoryBean
 * @see User
*/
    public void addUpdateToBatch(EzPasswordHistoryBean value, User user) {
        Debug.println(Debug.SQL,
            "Next SQL statement in this log will be executed in batch");

        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    protected abstract void executeBatch(Connection con, Statement stmt)
        throws ItemAlreadyExistsException, SQLException;

    /** Executes all queries stored in the batch.
 * @param con The database connection
 * @throw ItemAlreadyExistsException
 * @see EzPasswordHistoryBean
 * @see User
*/
    public void executeBatch(Connection con) throws ItemAlreadyExistsException {
        Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;

        try {
            stmt = con.createStatement();

            // loop through and add each sql statement to the batch
            for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext();) {
                stmt.addBatch(it.next().toString());
            }

            executeBatch(con, stmt);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR,
                "SQLException while running batch on " + tableName + ": " +
                e.getMessage());
            throw new SupplyWebSystemError(1000,
                e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        // The batch is cleared only after a successful run. If it throws, the statements stay
        // queued until resetBatch() is called or the batch is re-executed.
        _alBatchSqlStrings.clear();
    }

    /** Clear all statements from the batch.
*/
    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    /** Builds the SQL insert statement for a new instance.
 * @param value The EzPasswordHistoryBean to insert
 * @param user The User performing the operation
 * @return String The SQL insert statement.
 * @see EzPasswordHistoryBean
 * @see User
*/
    protected abstract String buildInsertSql(EzPasswordHistoryBean value,
        User user);

    /** Builds the "child of" SQL insert statement for a new instance.
 * @param value The EzPasswordHistoryBean to insert
 * @param user The User performing the operation
 * @return String The SQL insert statement.
 * @see EzPasswordHistoryBean
 * @see User
*/
    protected abstract String buildInsertChildOfSql(EzPasswordHistoryBean value,
        User user);

    /** Builds the SQL update statement for an instance.
 * @param value The EzPasswordHistoryBean to update
 * @param user The User performing the operation
 * @return String The SQL update statement
 * @see EzPasswordHistoryBean
 * @see User
*/
    protected abstract String buildUpdateSql(EzPasswordHistoryBean value,
        User user);

    /** Inserts a new EzPasswordHistoryBean instance into the datastore.
 * @param value The EzPasswordHistoryBean to insert
 * @param user The User performing the operation
 * @param con The database connection
 * @return long The new primary key value
 * @throw ItemAlreadyExistsException
 * @see EzPasswordHistoryBean
 * @see User
*/
    public abstract long create(EzPasswordHistoryBean value, User user,
        Connection con) throws ItemAlreadyExistsException;

    /** Updates an instance in the datastore.
 * @param value The EzPasswordHistoryBean to update
 * @param user The User performing the operation
 * @param con The database connection
 * @return boolean True if successful
 * @throw ItemAlreadyExistsException
 * @throw StaleDataError
 * @see EzPasswordHistoryBean
 * @see User
*/
    public abstract boolean store(EzPasswordHistoryBean value, User user,
        Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
 * Ease the extension of this object, but forcing the inheriting object to tell us its specific SQL Error code that is returned when
a unique constraint was violated. This is different per database, so we need the implementer to give us this info.
 * @return int
 */
    protected abstract int getUniqueConstraintViolationCode();

    /** Updates a set of records defined in the where clause expressed in the filter parameter. The bean is used for the
values that the matching records will be updated to. If more granular updates are needed, it is recommended that
custom update methods be implemented in subclasses. Only fields that are set on the bean will be associated with
the update. This is the preferred method for updating multiple instances at once.
 * @param value The EzPasswordHistoryBean with values to update
 * @param filter The filter bean used to create the where clause
 * @param user The User performing the operation
 * @param con The database connection
 * @return boolean True if successful
 * @throw ItemAlreadyExistsException
 * @throw StaleDataError
 * @see EzPasswordHistoryBean
 * @see EzPasswordHistoryFilterBean
 * @see User
*/
    public boolean store(EzPasswordHistoryBean value,
        EzPasswordHistoryFilterBean filter, User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException {
        // Set the auto update fields
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // Create the SQL statement
        StringBuffer sql = new StringBuffer("update " + tableName + " set ");
        // prepUpdate is called once per column in a fixed order. Any values it binds are not bound
        // below, where only the where-clause variables are bound starting at position 1.
        utility.prepUpdate(value.getEzUserContactId(), sql, "EZ_USER_CONTACT_ID");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getPasswordTx(), sql, "PASSWORD_TX");

        // Create the where clause, same filter used for SQL
        sql.append(" where ");
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // Declare statement objects
        PreparedStatement stmt = null;

        try {
            try {
                stmt = con.prepareStatement(sql.toString(),
                        ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,
                        e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            {
                // Bind all non-null variables
                String strBinds = bindWhereVariables(filter, stmt, sql, securityArgs);
                strDebug.append(strBinds);
            }

            // Execute the statement
            Debug.println(Debug.SQL, strDebug.toString());

            try {
                int count = stmt.executeUpdate();

                // true is returned if any row matched. Zero matched rows falls through to the
                // false return after the finally block closes the statement.
                if (count > 0) {
                    return true;
                }
            } catch (SQLException e) {
                // A vendor-specific unique-constraint error code is translated into
                // ItemAlreadyExistsException. All other SQL errors become SupplyWebSystemError.
                if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
                }

                Debug.println(Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt="
                                + strDebug.toString());
                throw new SupplyWebSystemError(1000,
                        e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        return false;

    }

    /** Deletes an instance identified by the primary key. Dependent rows in child tables (if any) must be manually deleted
first. This method will throw an exception if the instance cannot be deleted due to existing child rows.
 * @param pkValue The primary key of the instance to delete
 * @param con The database connection
 * @return boolean True if successful
 * @throw ChildRowExistsException
*/
    public boolean remove(long pkValue, Connection con)
            throws ChildRowExistsException {
        // Create the SQl statement
        StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
        sql.append("where EZ_PASSWORD_HISTORY_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());

        // Declare statement objects
        PreparedStatement stmt = null;

        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);

            strDebug.append("; 1=");
            strDebug.append(pkValue);

            // if something was deleted, return SUCCESS
            Debug.println(Debug.SQL, strDebug.toString());

            // Success means exactly one row was deleted. A missing key returns false rather than
            // throwing.
            if (stmt.executeUpdate() == 1) {
                return true;
            }
        } catch (SQLException e) {
            // A foreign-key failure from child rows is reported as ChildRowExistsException so
            // callers can delete the dependents first.
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,
                    "Constraint violation while removing " + tableName + ": " +
                    pkValue);
                throw new ChildRowExistsException(123);
            }

            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000,
                e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        // not throwing expected exceptions which would have been thrown if the
        // statement had been executed, return FAILURE
        return false;

    }

    /** Deletes an instance using its value object.
 * @param value The EzPasswordHistoryBean to delete
 * @param con The database connection
 * @return boolean True if successful
 * @throw ChildRowExistsException
 * @see EzPasswordHistoryBean
*/
    public boolean remove(EzPasswordHistoryBean value, Connection con)
            throws ChildRowExistsException {
        // Create the SQl statement
        StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
        sql.append("where EZ_PASSWORD_HISTORY_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());

        // Declare statement objects
        PreparedStatement stmt = null;

        try {
            stmt = con.prepareStatement(sql.toString());
            // Only the bean's primary key is used, and its other fields are ignored.
            stmt.setLong(1, value.getPk());

            strDebug.append("; 1=");
            strDebug.append(value.getPk());

            // if something was deleted, return SUCCESS
            Debug.println(Debug.SQL, strDebug.toString());

            if (stmt.executeUpdate() == 1) {
                return true;
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,
                    "Constraint violation while removing " + tableName + ": " +
                    value.getPk());
                throw new ChildRowExistsException(123);
            }

            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000,
                e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        // not throwing expected exceptions which would have been thrown if the
        // statement had been executed, return FAILURE
        return false;

    }

    /** Deletes all instances in a Collection of PK Longs. Dependent rows in child tables (if any) must be manually deleted
first. This method will throw an exception if the instance cannot be deleted due to existing child rows.
 * @param value A Collection of Long primary keys of the instances to delete
 * @param con The database connection
 * @return boolean True if successful
 * @throw ChildRowExistsException
*/
    public boolean remove(Collection value, Connection con)
            throws ChildRowExistsException {
        String pksWithCommas = "";

        // add these PKs to the pksWithCommas string

        for (Iterator iterator = value.iterator(); iterator.hasNext();) {
            Long pk = (Long)iterator.next();

            if (pksWithCommas.length() > 0) {
                pksWithCommas = pksWithCommas + "," + pk.toString();
            } else {
                pksWithCommas = pk.toString();
            }
        }

        // Create the SQl statement
        StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
        sql.append("where EZ_PASSWORD_HISTORY_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());

        // Declare statement objects
        Statement stmt = null;

        try {
            stmt = con.createStatement();

            // if something was deleted, return SUCCESS
            if (stmt.executeUpdate(sql.toString()) > 0) {
                return true;
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,
                    "Constraint violation while removing " + tableName + ": " +
                    pksWithCommas);
                throw new ChildRowExistsException(123);
            }

            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000,
                e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        // not throwing expected exceptions which would have been thrown if the
        // statement had been executed, return FAILURE
        return false;

    }

    /** Deletes all instances described in the where clause expression in the filter.
 * @param filter The where clause expressed as a filter bean
 * @param con The database connection
 * @return boolean True if successful
 * @throw ChildRowExistsException
 * @see EzPasswordHistoryFilterBean
*/
    public boolean remove(EzPasswordHistoryFilterBean filter, Connection con)
            throws ChildRowExistsException {
        String pksWithCommas = "";
        // Create the SQl statement
        StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
        // create the where clause
        sql.append(" where ");
        // The returned security arguments are discarded here, and null is passed on to binding
        // instead.
        buildWhereClauseWithoutBindVariables(filter, sql);
        long[] securityArgs = null;

        // Declare statement objects
        PreparedStatement stmt = null;

        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,
                    e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            {
                // bind the where clause
                String strBinds = bindWhereVariables(filter, stmt, sql, securityArgs);
                strDebug.append(strBinds);
            }

            // execute the query
            Debug.println(Debug.SQL, strDebug.toString());

            try {
                // if something was deleted, return SUCCESS
                if (stmt.executeUpdate() > 0) {
                    return true;
                }
            } catch (SQLException e) {
                if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR,
                        "Constraint violation while removing " + tableName + ": " +
                        pksWithCommas);
                    throw new ChildRowExistsException(123);
                }

                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,
                    e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        // not throwing expected exceptions which would have been thrown if the
        // statement had been executed, return FAILURE
        return false;

    }

    /************************** Sort-related Methods *************************/

    protected String orderBy = "";

    /** Returns the order by clause.
 * @return String The order by clause
*/
    public String getOrderBy() {
        return orderBy;
    }

    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // Each call adds another sort key after any earlier ones, so the order of the setOrderBy
        // calls sets sort precedence.
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }

        // Only "String" columns are wrapped in upper() for case-insensitive sorting. Numeric and
        // date columns sort as stored.
        boolean bString = strType.equals("String");

        if (bString) {
            orderBy = orderBy + "upper(";
        }

        orderBy = orderBy + orderByAppend;

        if (bString) {
            orderBy = orderBy + ")";
        }

        // Only 2 gives DESC. Any other value, including 0 or a negative number, leaves the default
        // ascending order.
        if (LoadOrder.DESC == direction) {
            orderBy = orderBy + " DESC";
        }
    }

    /** Allows a user to reset the order by clause.
*/
    public void resetOrderBy() {
        orderBy = "";
    }

    
    /** Allows a user to set an order by clause for this column. Default sorting direction is ASC.
*/
    public void setOrderByEzPasswordHistoryId() {
        appendToOrderBy("EZ_PASSWORD_HISTORY_ID", "long", LoadOrder.ASC);
    }
    
    /** Allows a user to set an order by clause for this column. DESC can be specified (value of 2) as the direction 
for sorting. If any other value is used for direction, the sort will be default (ASC).
 * @param direction The value of the sort direction (1 = ASC, 2 = DESC)
*/
    public void setOrderByEzPasswordHistoryId(int direction) {
        appendToOrderBy("EZ_PASSWORD_HISTORY_ID", "long", direction);
    }
     
    
    /** Allows a user to set an order by clause for this column. Default sorting direction is ASC.
*/
    public void setOrderByEzUserContactId() {
        appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
    }
    
    /** Allows a user to set an order by clause for this column. DESC can be specified (value of 2) as the direction 
for sorting. If any other value is used for direction, the sort will be default (ASC).
 * @param direction The value of the sort direction (1 = ASC, 2 = DESC)
*/
    public void setOrderByEzUserContactId(int direction) {
        appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
    }
     
    
    /** Allows a user to set an order by clause for this column. Default sorting direction is ASC.
*/
    public void setOrderByCreateUserId() {
        appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }
    
    /** Allows a user to set an order by clause for this column. DESC can be specified (value of 2) as the direction 
for sorting. If any other value is used for direction, the sort will be default (ASC).
 * @param direction The value of the sort direction (1 = ASC, 2 = DESC)
*/
    public void setOrderByCreateUserId(int direction) {
        appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }
     
    
    /** Allows a user to set an order by clause for this column. Default sorting direction is ASC.
*/
    public void setOrderByCreateTs() {
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }
    
    /** Allows a user to set an order by clause for this column. DESC can be specified (value of 2) as the direction 
for sorting. If any other value is used for direction, the sort will be default (ASC).
 * @param direction The value of the sort direction (1 = ASC, 2 = DESC)
*/
    public void setOrderByCreateTs(int direction) {
        appendToOrderBy("CREATE_TS", "EzDate", direction);
    }
     
    
    /** Allows a user to set an order by clause for this column. Default sorting direction is ASC.
*/
    public void setOrderByUpdateUserId() {
        appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }
    
    /** Allows a user to set an order by clause for this column. DESC can be specified (value of 2) as the direction 
for sorting. If any other value is used for direction, the sort will be default (ASC).
 * @param direction The value of the sort direction (1 = ASC, 2 = DESC)
*/
    public void setOrderByUpdateUserId(int direction) {
        appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }
     
    
    /** Allows a user to set an order by clause for this column. Default sorting direction is ASC.
*/
    public void setOrderByUpdateTs() {
        appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }
    
    /** Allows a user to set an order by clause for this column. DESC can be specified (value of 2) as the direction 
for sorting. If any other value is used for direction, the sort will be default (ASC).
 * @param direction The value of the sort direction (1 = ASC, 2 = DESC)
*/
    public void setOrderByUpdateTs(int direction) {
        appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }
     
    
    /** Allows a user to set an order by clause for this column. Default sorting direction is ASC.
*/
    public void setOrderByPasswordTx() {
        appendToOrderBy("PASSWORD_TX", "String", LoadOrder.ASC);
    }
    
    /** Allows a user to set an order by clause for this column. DESC can be specified (value of 2) as the direction 
for sorting. If any other value is used for direction, the sort will be default (ASC).
 * @param direction The value of the sort direction (1 = ASC, 2 = DESC)
*/
    public void setOrderByPasswordTx(int direction) {
        appendToOrderBy("PASSWORD_TX", "String", direction);
    }
     
    
    protected int loadStartIndex = 1;
    protected int loadCount = 0;
    protected int loadQueryCount = 0;

    /** Returns the position in the ResultSet where the next load operation will begin.
 * @return int The position of the next item in the result set
*/
    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /** Allows the user to set the position in the ResultSet where the next load operation will begin. This allows the
user to perform consecutive loads where each load operation grabs the next grouping of records from the ResultSet.
 * @param startIndex The position of the next item in the result set
*/
    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }

    /** Returns the loadCount value.
 * @return int The number of rows to grab from the ResultSet
*/
    public int getLoadCount() {
        return loadCount;
    }

    /** Sets the loadCount value. This should be set to the number of rows expected from the ResultSet. For example, this
value should be set to 25 if the next 25 rows in the ResultSet starting with the loadStartIndex row are to be
retrieved.
 *
 * @param count The number of rows to grab from the ResultSet
 */
    public void setLoadCount(int count) {
        loadCount = count;
    }

    /** Returns the total rows in the ResultSet. This may return a different amount than loadCount because it is only set
once we discover the total number of rows returned by the query. This can be useful to display a total rowcount
to order for a subset of the records in the ResultSet to be collected and incrementally displayed as the user
desires more rows.
 * @return int The total number of rows returned by the last execution query
*/
    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    /** Resets all variables for operations limiting rows to be loaded from the ResultSet.  This can be useful if the user
decides to start from the beginning of the ResultSet and retrieve all the rows.
*/
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    // Builds the optional where clause in an sql statement using values
    // contained in an EzPasswordHistoryFilterBean
    protected long[] buildWhereClauseWithoutBindVariables(EzPasswordHistoryFilterBean filter,
        StringBuffer sql) {
                                                            // Each column is offered twice, once as a single
                                                            // value and once as a parameter list, sharing one
                                                            // operator. prepWhere both appends to sql and
                                                            // returns text that is appended again, so what it
                                                            // returns determines the final clause.
                                                            sql.append(utility.prepWhere("EZ_PASSWORD_HISTORY_ID",
                                    filter.getEzPasswordHistoryId(), sql,
                                    filter.getOpEzPasswordHistoryId()));
                sql.append(utility.prepWhere("EZ_PASSWORD_HISTORY_ID",
                                    filter.getEzPasswordHistoryIdParams(), sql,
                                    filter.getOpEzPasswordHistoryId()));
                            sql.append(utility.prepWhere("EZ_USER_CONTACT_ID",
                                    filter.getEzUserContactId(), sql,
                                    filter.getOpEzUserContactId()));
                sql.append(utility.prepWhere("EZ_USER_CONTACT_ID",
                                    filter.getEzUserContactIdParams(), sql,
                                    filter.getOpEzUserContactId()));
                            sql.append(utility.prepWhere("CREATE_USER_ID",
                                    filter.getCreateUserId(), sql,
                                    filter.getOpCreateUserId()));
                sql.append(utility.prepWhere("CREATE_USER_ID",
                                    filter.getCreateUserIdParams(), sql,
                                    filter.getOpCreateUserId()));
                            sql.append(utility.prepWhere("CREATE_TS",
                                    filter.getCreateTs(), sql,
                                    filter.getOpCreateTs()));
                sql.append(utility.prepWhere("CREATE_TS",
                                    filter.getCreateTsParams(), sql,
                                    filter.getOpCreateTs()));
                            sql.append(utility.prepWhere("UPDATE_USER_ID",
                                    filter.getUpdateUserId(), sql,
                                    filter.getOpUpdateUserId()));
                sql.append(utility.prepWhere("UPDATE_USER_ID",
                                    filter.getUpdateUserIdParams(), sql,
                                    filter.getOpUpdateUserId()));
                            sql.append(utility.prepWhere("UPDATE_TS",
                                    filter.getUpdateTs(), sql,
                                    filter.getOpUpdateTs()));
                sql.append(utility.prepWhere("UPDATE_TS",
                                    filter.getUpdateTsParams(), sql,
                                    filter.getOpUpdateTs()));
                            // The password column is compared through upper(). Whether the filter
                            // value is upper-cased to match is decided inside prepWhere.
                            sql.append(utility.prepWhere("upper(PASSWORD_TX)",
                                    filter.getPasswordTx(), sql,
                                    filter.getOpPasswordTx()));
                sql.append(utility.prepWhere("upper(PASSWORD_TX)",
                                    filter.getPasswordTxParams(), sql,
                                    filter.getOpPasswordTx()));
        

        // Always null. The callers pass this value on to bindWhereVariables unchanged.
        return null;
    }

    // binds the where clause with values contained in an EzPasswordHistoryFilterBean
    protected String bindWhereVariables(EzPasswordHistoryFilterBean filter, PreparedStatement stmt,
        StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();

        // Placeholders are numbered from 1. Each prepAndString call returns how many it bound, so
        // the next column starts at the following index, for example 1 bound id and 2 list values
        // put the next column at position 4.
        int iParam = 1;

                                                                        iParam += utility.prepAndString(filter.getEzPasswordHistoryId(),
                                filter.getEzPasswordHistoryIdParams(), stmt, sql,
                                iParam, retString, "EzPasswordHistory");
                                                        iParam += utility.prepAndString(filter.getEzUserContactId(),
                                filter.getEzUserContactIdParams(), stmt, sql,
                                iParam, retString, "EzPasswordHistory");
                                                        iParam += utility.prepAndString(filter.getCreateUserId(),
                                filter.getCreateUserIdParams(), stmt, sql,
                                iParam, retString, "EzPasswordHistory");
                                                        iParam += utility.prepAndString(filter.getCreateTs(),
                                filter.getCreateTsParams(), stmt, sql,
                                iParam, retString, "EzPasswordHistory");
                                                        iParam += utility.prepAndString(filter.getUpdateUserId(),
                                filter.getUpdateUserIdParams(), stmt, sql,
                                iParam, retString, "EzPasswordHistory");
                                                        iParam += utility.prepAndString(filter.getUpdateTs(),
                                filter.getUpdateTsParams(), stmt, sql,
                                iParam, retString, "EzPasswordHistory");
                                                        iParam += utility.prepAndString(filter.getPasswordTx(),
                                filter.getPasswordTxParams(), stmt, sql,
                                iParam, retString, "EzPasswordHistory");
        

        return retString.toString();
    }

    /******************************************************************************************************************

     * These functions can be redefined by child classes.
     **********************************************************************************************************************/

    /**
     * The database is each different in how they lock the tables the Select statement this getter will allow child classes to implement their own

     * strategy 

     * @return String

     */
    public String getLockStrategy() {
        // The default adds no locking clause, returning a single space so the value can be
        // concatenated into SQL unchanged.
        return " ";
    }
}
