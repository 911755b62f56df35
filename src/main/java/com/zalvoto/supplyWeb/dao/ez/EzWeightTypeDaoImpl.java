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

public abstract class EzWeightTypeDaoImpl
        implements EzWeightTypeDao {

    protected static final String tableName = "EZ_WEIGHT_TYPE";

    protected DaoUtility utility;

    public EzWeightTypeDaoImpl() {
    }

    public void setUtility(DaoUtility wrapper) {
        utility = wrapper;
    }

    /**
	 * Get a EzWeightTypeBean that matches the supplied primary key value from the persistent store. 
	 * 
	 * @param pkValue - primary key of the item to retrieve.
	 * @param con - JDBC database connection to use when communicating with the persistent store.
	 * @return a EzWeightTypeBean that matches the supplied primary key value from the persistent store.
	 * @exception ItemNotFoundException - No matching row found. The id may be wrong, the item
	 *   may have been logically deleted, or it may have been physically deleted. 
	 */
    public EzWeightTypeBean load(long pkValue, Connection con)
            throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        sql.append("where EZ_WEIGHT_TYPE_ID=?");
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
            if (rSet.next()){
            // Columns are read by position, so this order must match the column list that
            // selectFrom produces.
            int i = 1;
            long EzWeightTypeId = utility.getlong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            String WeightSn = utility.getString(i++, rSet);
            Long WeightNmTcd = utility.getLong(i++, rSet);
            return new EzWeightTypeBean(
                    EzWeightTypeId,
                    CreateUserId,
                    CreateTs,
                    UpdateUserId,
                    UpdateTs,
                    WeightSn,
                    WeightNmTcd);
            } else {
                // A missing key is reported through the same error code as an empty collection
                // load.
                throw new ItemNotFoundException(121);
            }
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // Only the statement is closed here; the ResultSet is left to be closed with its
            // statement.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
	 * Read all the rows from the persistent store and return a collection with the data rows. 
	 * 
	 * @param con - JDBC database connection to use when communicating with the persistent store.
	 * @return  A collection of EzWeightTypeBean's.
	 * @exception ItemNotFoundException - No matching row(s) found. The id may be wrong, the item
	 *  may have been logically deleted, or it may have been physically deleted. 
	 */
    public Collection load(Connection con)
            throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        // orderBy already starts with " order by " when non-empty, so it is appended with no
        // separator.
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // Create the statement to make the resultset scrollable and read-only
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            // Load the collection up with the data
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
	 * Read the row(s) from the persistent store that match the filter values and return a Collection 
	 * with the EzWeightTypeBean's. 
	 * 
	 * @param filter - Bean loaded with name/value pairs. Rows will match the supplied filter values.
	 * @param con - JDBC database connection to use when communicating with the persistent store.
	 * @return an collection of EzWeightTypeBean's.
	 * @exception ItemNotFoundException - No matching row found. The id may be wrong, the item
	 *  may have been logically deleted, or it may have been physically deleted. 
	 */
    public Collection filterLoad(EzWeightTypeFilterBean filter, Connection con)
            throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        long[] securityArgs = null;
        // The where clause text and the bind values are produced by two separate passes over the
        // same filter; buildWhereClauseWithoutBindVariables and bindWhereVariables must visit the
        // fields in the same order or parameters bind to the wrong placeholders.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        try {
            try {
                // Created scrollable because loadCollection needs absolute() and last() on the
                // result.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding happens here and returns the bound values as text, which is appended to the
            // SQL only for the debug log.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                // load the ResultSet into a collection of EzWeightTypeBeans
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
	 * Count the row(s) in the persistent store that match the filter values.
	 * 
	 * @param filter - Bean loaded with name/value pairs. Rows will match the supplied filter values.
	 * @param con - JDBC database connection to use when communicating with the persistent store.
	 * @return the number of matching rows.
	 */
    public long filterLoadCount(EzWeightTypeFilterBean filter, Connection con)
            throws ItemNotFoundException {
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        // No order by is added, since sorting a count is not needed.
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
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            long count = 0;
            try {
                rSet = stmt.executeQuery();
                // A count query yields one row; the loop keeps the last value read and returns 0
                // if no row comes back.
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
	 * Get "select a, b, c,... from tablename" as a StringBuffer. So that the columns 
	 * are loaded in the same order that they are read by the bean constructor
	 */
    protected abstract StringBuffer selectFrom();

    /**
	 * Get the "select count(...) from tablename" statement as a StringBuffer.
	 */
    protected abstract StringBuffer selectCount();

    /** 
	 * Loads the ResultSet into a collection of EzWeightTypeBeans, starting at
	 * loadStartIndex and limited to loadCount rows when loadCount is positive.
	 * The ResultSet must be scrollable.
	 */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        // Passes no connection, so listeners of the loaded event receive a null connection.
        return loadCollection(rSet, null);
    }

    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // Rows are fetched by absolute position starting at loadStartIndex, so the ResultSet must
        // be scrollable; the index is post-incremented, so after the loop it points one past the
        // last row tried.
        while (rSet.absolute(loadStartIndex++)) {
            int i = 1;
            // Same positional column order as the single-row load; both must change together with
            // selectFrom.
            long EzWeightTypeId = utility.getlong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            String WeightSn = utility.getString(i++, rSet);
            Long WeightNmTcd = utility.getLong(i++, rSet);
            EzWeightTypeBean bean = new EzWeightTypeBean(EzWeightTypeId,
                    CreateUserId,
                    CreateTs,
                    UpdateUserId,
                    UpdateTs,
                    WeightSn,
                    WeightNmTcd);
            // The loaded event fires once per bean before it is added; con is null when reached
            // through the single-argument loadCollection.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);
            // A loadCount of zero or less means no limit, so the rows counter is only advanced
            // when a positive limit is set.
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // throw an exception if we didn't find any matches.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // loadQueryCount is the total number of rows the query returned, not the number loaded;
        // with loadStartIndex 11 and loadCount 10 over 45 rows, 10 beans are returned and
        // loadQueryCount is 45.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The start index is reset to 1 here on success, and above before the exception when no
        // rows were found, so the next load starts from the first row.
        loadStartIndex = 1;
        return list;
    }

    /**
	 * List of SQL statements to run when executing a batch update.
	 */
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
	 * Get the current list of SQL strings to run when executing a batch.
	 */
    public Collection getBatchStrings() {
        // Returns the live list, so changes by the caller alter the pending batch.
        return _alBatchSqlStrings;
    }

    /**
	 * Add an create to the batch sql statements. Later, the batch is executed in the executeBatch() method. 
	 * @param value - EzWeightTypeBean to use when generating the sql insert statement.
	 * @param user - represents a row in the EZ_USER_CONTACT table
	 */
    public void addCreateToBatch(EzWeightTypeBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value, user);
        // Statements accumulate as plain SQL text until executeBatch or resetBatch; nothing
        // reaches the database here.
        _alBatchSqlStrings.add(sql);
    }

    /**
	 * Add an insert to the batch sql statements where there is a circular child-parent
	 * relationship for specified foreign keys. Later, the batch is executed in the 
   * executeBatch() method. 
   *  
	 * @param value - EzWeightTypeBean to use when generating the sql insert statement.
   * @param user - represents a row in the EZ_USER_CONTACT table
	 */
    public void addCreateToBatchChildOf(EzWeightTypeBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
	 * Add an update to the batch sql statements. Later, the batch is executed in the executeBatch() method.
	 * @param value - EzWeightTypeBean to use when generating the sql update statement.
	 * @param user - represents a row in the EZ_USER_CONTACT table
	 */
    public void addUpdateToBatch(EzWeightTypeBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

    /**
	 * Executes the batch sql statements.
	 * @param con - database connection to use.
	 * @see EzWeightTypeDao#addCreateToBatch
	 * @see EzWeightTypeDao#addCreateToBatchChildOf
	 * @see EzWeightTypeDao#addUpdateToBatch
	 */
    public void executeBatch(Connection con)
            throws ItemAlreadyExistsException {
        Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;
        try {
            // push the sql statements to the db
            stmt = con.createStatement();
            for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext();) {
                // Each stored string is added as is, in the order it was queued.
                stmt.addBatch(it.next().toString());
            }
            // The subclass decides how the batch runs and how constraint violations become
            // ItemAlreadyExistsException.
            executeBatch(con, stmt);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while running batch on EZ_WEIGHT_TYPE: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        // wipe the list of sql strings so the next batch can start over
        _alBatchSqlStrings.clear();
    }

    /** 
  		 * Clear the current batch sql string that will be executed.
    		 */
    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    protected abstract String buildInsertSql(EzWeightTypeBean value, User user);

    protected abstract String buildInsertChildOfSql(EzWeightTypeBean value, User user);

    protected abstract String buildUpdateSql(EzWeightTypeBean value, User user);

    /** 
	 * Create an EZ_WEIGHT_TYPE database row from the parameter.
	 * @param value  The EzWeightTypeBean to create.
     * @param user   The user creating the row.
	 * @param con    The database connection.
	 * @exception ItemAlreadyExistsException on a unique constraint violation.
	 * @return  The primary key value of the created bean.
	 */
    public abstract long create(EzWeightTypeBean value, User user, Connection con) throws ItemAlreadyExistsException;

    /**
	 * Update the persistent store for the record that matches the primary key of the 
	 * supplied DaoBean. 
	 * 
	 * @param value - DaoBean containing the data to update.
	 * @param user - represents a row in the EZ_USER_CONTACT table
	 * @param con - JDBC database connection to use when communicating with the persistent store.
	 * @return a true value indicates the persistently stored data was updated.
	 * @exception StaleDataError - If a DaoBean was loaded but was modified (but not committed) 
	 *   before this store method was called. The database has not been updated.
	 * @exception ItemAlreadyExistsException - on a constraint violation.
	 */
    public abstract boolean store(EzWeightTypeBean value, User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException;

    protected abstract int getUniqueConstraintViolationCode();

    /**
	 * Update row(s) in the persistent store where the persistent store data matches
	 * the filterBean's values. The update user id and update timestamp of the bean
	 * are set from the supplied user and the current date.
	 * 
	 * The bean doesn't have to be obtained from a load. You can set your own values.
     * You can't cause a staleDataError because we're going straight to the db.
     * 
	 * @param value - An instance of the Dao that contains values to update.
	 * @param filter - An instance of a DaoFilter bean.
	 * @param user - represents a row in the EZ_USER_CONTACT table
	 * @param con    - JDBC database connection to use when communicating with the persistent store.
	 * @return if no rows were updated, then return false.
	 * A return value of true means that the db was updated, but it does not indicate how
	 * many rows were updated.
	 * @exception StaleDataError - Not thrown 
	 * @exception ItemAlreadyExistsException - on a unique constraint violation. 
	 */
    public boolean store(EzWeightTypeBean value, EzWeightTypeFilterBean filter, User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException {
        // The audit fields are written into the caller's bean before the SQL is built, so the bean
        // is changed even if the update later fails.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update EZ_WEIGHT_TYPE set ");
        // Every column in the bean, including the creation audit fields, is passed to prepUpdate,
        // so how empty values are handled is up to the utility.
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getWeightSn(), sql, "WEIGHT_SN");
        utility.prepUpdate(value.getWeightNmTcd(), sql, "WEIGHT_NM_TCD");
        sql.append(" where ");
        // The filter supplies the where clause; an empty filter would leave the where clause to
        // however prepWhere handles no conditions.
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            try {
                // True means at least one row changed; the count itself is not returned.
                if (stmt.executeUpdate() > 0) {
                    return true;
                }
            } catch (SQLException e) {
                // Only the code reported by the subclass is turned into
                // ItemAlreadyExistsException; any other SQL error becomes a system error.
                if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
                }
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            return false;
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
	 * Physically remove an EZ_WEIGHT_TYPE row from the persistent store. If the row according
	 * to the primary key value does not exist, this method returns false.
	 * 
	 * @param pkValue - primary key of the item to remove.
	 * @param con - JDBC database connection to use when communicating with the persistent store.
	 * @return a true value indicates the persistently stored data was removed.
	 * @exception ChildRowExistsException - A child row in another table has a foreign key 
	 *   constraint with this row.
	 */
    public boolean remove(long pkValue, Connection con)
            throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from EZ_WEIGHT_TYPE ");
        sql.append("where EZ_WEIGHT_TYPE_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
            // Anything other than exactly one deleted row, including zero, returns false.
            if (stmt.executeUpdate() == 1) {
                return true;
            }
        } catch (SQLException e) {
            // A foreign key failure from a child row is turned into ChildRowExistsException; other
            // SQL errors become a system error.
            if (utility.isChildRowException(e)) {
                // ChildRowExistsException
                Debug.println(Debug.ERROR, "Constraint violation while removing EZ_WEIGHT_TYPE: " + pkValue);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        return false;
    }

    /**
	 * Physically remove an EZ_WEIGHT_TYPE row from the persistent store. For this signature of the method
	 * the primary key value is taken from fields of the EzWeightTypeBean. 
	 * Returns false if no matching row is removed.
	 * 
	 * @param value - an instance of the EzWeightTypeBean which has the primary key value.
	 * @param con - JDBC database connection to use when communicating with the persistent store.
	 * 
	 * @return a true value indicates the persistently stored data was removed.
	 * @exception ChildRowExistsException - A child row in another table has a foreign key 
	 * constraint with this row.
	 */
    public boolean remove(EzWeightTypeBean value, Connection con)
            throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from EZ_WEIGHT_TYPE ");
        sql.append("where EZ_WEIGHT_TYPE_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            // The primary key is read from the bean twice, once to bind and once for the log.
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());
            Debug.println(Debug.SQL, strDebug.toString());
            if (stmt.executeUpdate() == 1) {
                return true;
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                // ChildRowExistsException
                Debug.println(Debug.ERROR, "Constraint violation while removing EZ_WEIGHT_TYPE: " + value.getPk());
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        return false;
    }

    /**
	 * Physically remove multiple EZ_WEIGHT_TYPE rows from the persistent store in a single
	 * delete statement. For this signature of the method the primary key values are taken
	 * from a collection of Long primary keys.
	 * 
	 * @param value - a collection of Long primary key values.
	 * @param con - JDBC database connection to use when communicating with the persistent store.
	 * @return true when at least one row was removed.
	 * @exception ChildRowExistsException - At least one child row in another table has a foreign key 
	 * constraint with this row.
	 */
    public boolean remove(Collection value, Connection con)
            throws ChildRowExistsException {
        // build a comma separated list of primary keys from the collection
        String pksWithCommas = "";
        // Every element must be a Long; any other type fails the cast with a ClassCastException.
        // An empty collection yields "in ()", which the database will reject.
        for (Iterator iterator = value.iterator(); iterator.hasNext();) {
            Long pk = (Long) iterator.next();
            if (pksWithCommas.length() > 0) {
                pksWithCommas = pksWithCommas + "," + pk.toString();
            } else {
                pksWithCommas = pk.toString();
            }
        }

        // build the sql string
        StringBuffer sql = new StringBuffer("delete from EZ_WEIGHT_TYPE ");
        sql.append("where EZ_WEIGHT_TYPE_ID in (");
        // The keys are placed into the SQL text directly rather than bound; this is a single
        // statement executed once.
        sql.append(pksWithCommas);
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        try {
            stmt = con.createStatement();
            // Returns true when at least one row was deleted.
            if (stmt.executeUpdate(sql.toString()) > 0) {
                return true;
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                // ChildRowExistsException
                Debug.println(Debug.ERROR, "Constraint violation while removing EZ_WEIGHT_TYPE: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        return false;
    }

    /**
	 * Remove row(s) from the persistent store where the persistent store data matches
	 * the filterBean's values. This is physical removal. 
	 * 
	 * @param filter - An instance of a filter bean.
	 * @param con    - JDBC database connection to use when communicating with the persistent store.
	 * @return true when at least one row was removed, otherwise false.
	 * Throws ChildRowExistsException when the filter selects rows that are in a referential integrity
	 * relationship with another table.
	 */
    public boolean remove(EzWeightTypeFilterBean filter, Connection con)
            throws ChildRowExistsException {
        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from EZ_WEIGHT_TYPE ");
        sql.append(" where ");
        // The returned security arguments are discarded and a null is passed on to binding below.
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
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            try {
                // As with the collection delete, a filter that removes several rows returns true.
                if (stmt.executeUpdate() > 0) {
                    return true;
                }
            } catch (SQLException e) {
                if (utility.isChildRowException(e)) {
                    // ChildRowExistsException
                    Debug.println(Debug.ERROR, "Constraint violation while removing EZ_WEIGHT_TYPE: " + pksWithCommas);
                    throw new ChildRowExistsException(123);
                }
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            return false;
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    protected String orderBy = "";

    public String getOrderBy() {
        return orderBy;
    }
    /**
     * Each call adds one more sort key after any earlier ones; resetOrderBy must be called to
     * start a new ordering, since the string persists across loads.
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }
        // String columns are wrapped in upper() so sorting ignores case.
        boolean bString = strType.equals("String");
        if (bString) {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if (bString) {
            orderBy = orderBy + ")";
        }
        // direction 2 means descending
        if (LoadOrder.DESC == direction) {
            orderBy = orderBy + " DESC";
        }
    }
    public void resetOrderBy() {
        orderBy = "";
    }
    /**
     * The no-argument forms sort ascending.
     */
    public void setOrderByEzWeightTypeId() {
        appendToOrderBy("EZ_WEIGHT_TYPE_ID", "long", LoadOrder.ASC);
    }
    public void setOrderByEzWeightTypeId(int direction) {
        appendToOrderBy("EZ_WEIGHT_TYPE_ID", "long", direction);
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
    public void setOrderByWeightSn() {
        appendToOrderBy("WEIGHT_SN", "String", LoadOrder.ASC);
    }
    public void setOrderByWeightSn(int direction) {
        appendToOrderBy("WEIGHT_SN", "String", direction);
    }
    public void setOrderByWeightNmTcd() {
        appendToOrderBy("WEIGHT_NM_TCD", "Long", LoadOrder.ASC);
    }
    public void setOrderByWeightNmTcd(int direction) {
        appendToOrderBy("WEIGHT_NM_TCD", "Long", direction);
    }
    /**
     * Paging state is held on this instance and shared by every load it runs, so one instance
     * should not serve concurrent callers.
     */
    protected int loadStartIndex = 1;
    protected int loadCount = 0;
    protected int loadQueryCount = 0;

    public int getLoadStartIndex() {
        return loadStartIndex;
    }
    /**
     * Positions are 1-based, matching ResultSet.absolute; the value is reset to 1 after each
     * collection load, including one that finds no rows.
     */
    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }
    public int getLoadCount() {
        return loadCount;
    }
    /**
     * Zero or less means load every row from the start index.
     */
    public void setLoadCount(int count) {
        loadCount = count;
    }
    /**
     * Set only by a successful collection load; it holds the query's total row count.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
	 * Get query strings appended to a StringBuffer. Supports the where clause
	 * used by the load and delete methods with a filter.
	 * No security stuff.
	 */
    protected long[] buildWhereClauseWithoutBindVariables(EzWeightTypeFilterBean filter, StringBuffer sql) {
        // Each field contributes a single-value condition and then an array condition, in this
        // fixed order, which bindWhereVariables repeats when binding.
        sql.append(utility.prepWhere("EZ_WEIGHT_TYPE_ID", filter.getEzWeightTypeId(), sql, filter.getOpEzWeightTypeId()));
        // add array of parameters
        sql.append(utility.prepWhere("EZ_WEIGHT_TYPE_ID", filter.getEzWeightTypeIdParams(), sql, filter.getOpEzWeightTypeId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        // add array of parameters
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        // add array of parameters
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        // add array of parameters
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        // add array of parameters
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
        // using the upper SQL function with the parameter column
        sql.append(utility.prepWhere("upper(WEIGHT_SN)", filter.getWeightSn(), sql, filter.getOpWeightSn()));
        // add array of parameters
        // using the upper SQL function with the parameter column
        sql.append(utility.prepWhere("upper(WEIGHT_SN)", filter.getWeightSnParams(), sql, filter.getOpWeightSn()));
        sql.append(utility.prepWhere("WEIGHT_NM_TCD", filter.getWeightNmTcd(), sql, filter.getOpWeightNmTcd()));
        // add array of parameters
        sql.append(utility.prepWhere("WEIGHT_NM_TCD", filter.getWeightNmTcdParams(), sql, filter.getOpWeightNmTcd()));
        // Always returns null; there are no security arguments for this table.
        return null;
    }

    /**
	 * Set values to the query. Supports the where clause used by the load and delete 
	 * methods with a filter. The prepared statement stmt must be scroll insensitive.
	 * No security stuff.
	 */
    protected String bindWhereVariables(EzWeightTypeFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        int iParam = 1;
        int count = 0;
        // Each call binds its field's values starting at the next free parameter index and returns
        // how many it bound, so iParam + count walks the placeholders in order; for example if the
        // id binds 1 value and the create user id binds 3, the create timestamp starts at index 5.
        count += utility.prepAndString(filter.getEzWeightTypeId(), filter.getEzWeightTypeIdParams(), stmt, sql, iParam + count, retString, "EzWeightType");
        count += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam + count, retString, "EzWeightType");
        count += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam + count, retString, "EzWeightType");
        count += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam + count, retString, "EzWeightType");
        count += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam + count, retString, "EzWeightType");
        count += utility.prepAndString(filter.getWeightSn(), filter.getWeightSnParams(), stmt, sql, iParam + count, retString, "EzWeightType");
        count += utility.prepAndString(filter.getWeightNmTcd(), filter.getWeightNmTcdParams(), stmt, sql, iParam + count, retString, "EzWeightType");
        return retString.toString();
    }

    public String getLockStrategy() {
        // A single space, so appending it to a statement leaves the SQL unchanged.
        return " ";
    }
}
