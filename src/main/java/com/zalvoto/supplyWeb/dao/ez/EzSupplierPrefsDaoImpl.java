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
 * Base DAO for EZ_SUPPLIER_PREFS that keeps paging, sort and batch state in instance fields, so
 * one instance should not be shared across concurrent loads; subclasses supply the select text,
 * insert and update SQL, and the database-specific error code.
 */
public abstract class EzSupplierPrefsDaoImpl
  implements EzSupplierPrefsDao {

    protected static final String tableName = "EZ_SUPPLIER_PREFS";
    protected DaoUtility utility;
    // next variable used to add 'order by' clause
    protected String orderBy = "";
    // variables used for paging through a load
    protected int loadStartIndex = 1;
    /**
     * A value of 0 disables paging; see loadCollection for how positive values limit a load.
     */
    protected int loadCount = 0;

    // how many objects would have returned if we had called one big load
    protected int loadQueryCount = 0;

    /**
     * Set the DaoUtility object
     * @param utility db helper object
     */
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }


    /**
     * Load the bean with the matching row in the database
     * @param pkValue
     * @param con
     * @throws ItemNotFoundException
     * @return EzSupplierPrefsBean
     */
    public EzSupplierPrefsBean load(
    long pkValue, java.sql.Connection con)
      throws ItemNotFoundException {

        // Create the sql that will load a row from the db
        StringBuffer sql = selectFrom();
        sql.append("where EZ_SUPPLIER_PREFS_ID=?");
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
            // Only the first row is read, on the assumption that EZ_SUPPLIER_PREFS_ID identifies
            // at most one row.
            if (!rSet.next()) {
                throw new ItemNotFoundException(121);
            }

            // Columns are read by position, so selectFrom in a subclass must return these nine
            // columns first and in this order: id, supplier id, create user, create time, update
            // user, update time, last shipper number, PSSWD_EXP_DAYS_NO and last invoice number.
            int i = 1;
            long EzSupplierPrefsId = utility.getlong(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            Long LastShipperNo = utility.getLong(i++, rSet);
            Long PsswdExpDaysNo = utility.getLong(i++, rSet);
            Long LastInvoiceNo = utility.getLong(i++, rSet);

            return new EzSupplierPrefsBean(
              EzSupplierPrefsId, EzSupplierId,
              CreateUserId, CreateTs, UpdateUserId, UpdateTs,
              LastShipperNo, PsswdExpDaysNo,
              LastInvoiceNo);
        }
        catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
              ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Load all rows into a Collection of EzSupplierPrefsBean objects
     * @param con the database con
     * @throws ItemNotFoundException
     * @return Collection of EzSupplierPrefsBean
     */
    public Collection load(Connection con)
      throws ItemNotFoundException {

        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());

        java.sql.Statement stmt = null;
        ResultSet rSet = null;
        try {
            // make sure we set the concurrency and
            // cursor type so the DB driver knows we want
            // to use the ResultSet as a back-scrollable
            // cursor
            stmt = con.createStatement(
                        java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
                        java.sql.ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return(list);
        }
        catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
              ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Load all rows that match the filter into a Collection of EzSupplierPrefsBean objects
     * @param filter
     * @param con the database con
     * @throws ItemNotFoundException
     * @return Collection of EzSupplierPrefsBean
     */
    public Collection filterLoad(
      EzSupplierPrefsFilterBean filter,
      Connection con)
      throws ItemNotFoundException {

        StringBuffer sql = selectFrom();
                // The where clause is always appended even when the filter sets no fields; whether
                // the statement stays valid then depends on what prepWhere emits.
                sql.append(" where ");
        // we need the temporary long[] to hold the 'with...'
        // params to bind to bind the where clause to
         long[] securityArgs = null;
	 // The where clause text is built first and the values are bound afterwards by
	 // bindWhereVariables, so both methods must walk the filter fields in the same order or the
	 // parameter positions will not line up.
	 securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        
        // orderBy already starts with " order by " when non-empty, so it is appended after the
        // where clause as is.
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        try {
            try {
                // make sure we set the concurrency and
                // cursor type so the DB driver knows we want
                // to use the ResultSet as a back-scrollable
                // cursor
                stmt = con.prepareStatement(sql.toString(),
                            java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
                            java.sql.ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                  ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return(list);
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                  ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Get count of total rows that match the filter
     * @param filter
     * @param con the database con
     * @throws ItemNotFoundException
     * @return long count
     */
    public long filterLoadCount(
      EzSupplierPrefsFilterBean filter,
      Connection con)
      throws ItemNotFoundException {

        StringBuffer sql = selectCount();
                sql.append(" where ");
        // we need the temporary long[] to hold the 'with...'
        // params to bind to bind the where clause to
         long[] securityArgs = null;
	 // The count query uses the same where-clause and binding steps as filterLoad, so its result
	 // matches the number of rows filterLoad would page through.
	 securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        
        
        PreparedStatement stmt = null;
        try {
            try {
                // make sure we set the concurrency and
                // cursor type so the DB driver knows we want
                // to use the ResultSet as a back-scrollable
                // cursor
                stmt = con.prepareStatement(sql.toString(),
                            java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
                            java.sql.ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                  ". stmt=" + sql.toString());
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
                return(count);
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                  ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Simple method that needs to be implemented by subclasses that add
     * joins or table alias. Example implementation:
     * return new StringBuffer("select * from EZ_SUPPLIER_PREFS ");
     * @return StringBuffer
     */
    protected abstract StringBuffer selectFrom();
    /**
     * Simple method that needs to be implemented by subclasses that add
     * joins or table alias. Example implementation:
     * return new StringBuffer("select count(*) from EZ_SUPPLIER_PREFS ");
     * @return StringBuffer
     */
    protected abstract StringBuffer selectCount();

    /**
     * Method to convert a ResultSet into a Collection of EzSupplierPrefsBean objects
     * This method also handles the bean loaded event support.
     * @param rSet -- ResultSet object
     * @return Collection
     */
    protected Collection loadCollection(ResultSet rSet)
      throws ItemNotFoundException, SQLException {
        // no db connection is available for the loaded events
        return(loadCollection(rSet, null));
    }

    /**
     * Method to convert a ResultSet into a Collection of EzSupplierPrefsBean objects
     * This method also handles the bean loaded event support by
     * passing the database connection on to the loaded event.
     * @param rSet -- ResultSet object
     * @param con -- the database connection
     * @return Collection
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
      throws ItemNotFoundException, SQLException {

        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // we could reset the cursor of the ResultSet object
        // to the 0 position instead of tracking the start
        // index ourselves, but if the caller passes in a
        // ResultSet that does not support back-scrolling,
        // we would get an error if we call .beforeFirst()
        // here -- so it's best to track the startIndex
        // ourselves
        while (rSet.absolute(loadStartIndex++)) {

            // Same positional column order as the single-row load; both readers and selectFrom
            // must change together.
            int i = 1;
            long EzSupplierPrefsId = utility.getlong(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            Long LastShipperNo = utility.getLong(i++, rSet);
            Long PsswdExpDaysNo = utility.getLong(i++, rSet);
            Long LastInvoiceNo = utility.getLong(i++, rSet);

            EzSupplierPrefsBean bean = new EzSupplierPrefsBean(
              EzSupplierPrefsId, EzSupplierId,
              CreateUserId, CreateTs, UpdateUserId, UpdateTs,
              LastShipperNo, PsswdExpDaysNo,
              LastInvoiceNo);

            // send out the loaded event for this bean
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);

            list.add(bean);

            // if we are paging through a load, and if we should
            // stop this load, then stop
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        // An empty page is reported as ItemNotFoundException rather than an empty collection,
        // including the case where loadStartIndex is past the last row of a non-empty result.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // the number of the last row is the total row count of the query
        rSet.last();
        // getRow on the last row gives the full match count, independent of paging, so a query
        // with 57 matches sets loadQueryCount to 57 even when only 10 beans were returned.
        loadQueryCount = rSet.getRow();
        loadStartIndex = 1;

        return list;
    }


    /**
     * Holds the SQL text queued by the addXxxToBatch methods until executeBatch or resetBatch
     * clears it.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
     * Gets statements added for batch.
     * @return Collection of Strings.
     */
    public Collection getBatchStrings() {
      // Returns the live list, not a copy, so changes made by the caller affect the next
      // executeBatch.
      return _alBatchSqlStrings;
    }

    /**
     * Adds a create statement for the given bean to the current batch.
     *
     * @param value - the bean
     * @param user - user making the request
     */
    public void addCreateToBatch(EzSupplierPrefsBean value, User user) {
      Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
      String sql = buildInsertSql(value, user);
      _alBatchSqlStrings.add(sql);
    }
	
	/**
	 * Adds a create statement for a child row to the current batch.
	 * This allows the create statement to get the parent ids.
	 *
	 * @param value - the bean
	 * @param user - user making the request
	 */
    public void addCreateToBatchChildOf(EzSupplierPrefsBean value, User user) {
      Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
      String sql = buildInsertChildOfSql(value, user);
      _alBatchSqlStrings.add(sql);
    }

    /**
     * Adds the update statement for the given bean to the current batch.
     *
     * @param value - the bean
     * @param user - user making the request
     */
    public void addUpdateToBatch(EzSupplierPrefsBean value, User user)  {
      Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
	_alBatchSqlStrings.add(sql);
    }

    /**
     * Implement the code that executes the statement.
     * Example:
     * public void executeBatch(Connection con, Statement stmt) 
     *   throws ItemAlreadyExistsException, SQLException {
     *   int[] result = stmt.executeBatch();
     * }
     * @param con - connection the statement was created on
     * @param stmt - the statement to execute
     * @throws SQLException -- re-throwing the sqlException to 
     *   allow for any duplicate exceptions to be thrown.
     */
     protected abstract void executeBatch(Connection con, Statement stmt) 
       throws ItemAlreadyExistsException, SQLException;

    /**
     * Executes the batch created with other methods of this object.
     * @param con - Connection to operate on
     * @throws ItemAlreadyExistsException - for 
     *   objects with natural primary keys that already exist in the
     *   database.
     */
    public void executeBatch(Connection con)
      throws ItemAlreadyExistsException {
      Debug.println(Debug.SQL, "SQL batch being executed...");

      Statement stmt = null;
      try {
	  stmt = con.createStatement();

	  // Statements are queued as plain SQL text and added in the order they were built, so child
	  // inserts keep their place after their parent inserts.
	  Iterator it = _alBatchSqlStrings.iterator();
	  while (it.hasNext()) {
              stmt.addBatch(it.next().toString());
	  }
       
          // The subclass runs the batch and decides how results and duplicate-key errors are
          // handled.
          executeBatch(con, stmt);
      } catch (SQLException e) {
	  Debug.println(Debug.ERROR, "SQLException while running batch on EZ_SUPPLIER_PREFS: " + e.getMessage());
	  throw new SupplyWebSystemError(1000, e);
      } finally {
          if (stmt != null) { 
             utility.closeStatement(stmt);
          }
      }

      // The batch list is cleared only after a successful run; after a SQLException the queued
      // statements remain until resetBatch is called.
      _alBatchSqlStrings.clear();
    }

    /**
     * Clears batch without executing anything.
     */
    public void resetBatch() {
      Debug.println(Debug.SQL, "SQL batch cleared");
      _alBatchSqlStrings.clear();
    }

    /**
     * Builds the SQL string used when creating a new row in the DB
     * @param value
     * @param user
     */
    protected abstract String buildInsertSql(EzSupplierPrefsBean value, User user);

    /**
     * Builds the SQL string used when creating a new row in the DB.  This
     * is used when we have a parent row, and we are getting that row's key
     * from a previous DaoHelper.create call.
     * @param value
     * @param user
     */
    protected abstract String buildInsertChildOfSql(EzSupplierPrefsBean value, User user);

    /**
     * Builds the SQL string used when storing (updating) an existing row in the DB
     * @param value
     * @param user
     */
    protected abstract String buildUpdateSql(EzSupplierPrefsBean value, User user);

    /**
     * Create a new instance of EzSupplierPrefsBean in the database
     * @param value
     * @param user -- user making the create
     * @param con
     * @throws ItemAlreadyExistsException
     * @return primary key of newly created object
     */
    public abstract long create(EzSupplierPrefsBean value, 
      User user, Connection con)
      throws ItemAlreadyExistsException;

    /**
     * Store modifications made to EzSupplierPrefsBean to database
     * @param value
     * @param user -- user storing the modifications
     * @param con
     * @throws StaleDataError
     * @throws ItemAlreadyExistsException
     * @return true if store executed
     */
    public abstract boolean store(EzSupplierPrefsBean value, 
    User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Return the error code related to a unique constraint violation,
     * if this object has a unique constraint.
     * @return the database error code
     */
    protected abstract int getUniqueConstraintViolationCode();

    /**
     * Store all modifications made to EzSupplierPrefsBean that meet 
     * this filter criteria.
     * @param value
     * @param filter -- the filter
     * @param user - user storing the modifications
     * @param con
     * @throws StaleDataError
     * @throws ItemAlreadyExistsException
     * @return true if store executed
     */
    public boolean store(EzSupplierPrefsBean value, 
    EzSupplierPrefsFilterBean filter,
    User user,
    Connection con) throws StaleDataError, ItemAlreadyExistsException {

        // make sure we set the audit fields in the bean that
        // will be updated in the database
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // Create the sql
        StringBuffer sql = new StringBuffer("update EZ_SUPPLIER_PREFS set ");

        // we have to go through each of the parameters and
        // copy them into the update statement
	utility.prepUpdate(value.getEzSupplierId(), sql , "EZ_SUPPLIER_ID");

	utility.prepUpdate(value.getCreateUserId(), sql , "CREATE_USER_ID");

	utility.prepUpdate(value.getCreateTs(), sql , "CREATE_TS");

	utility.prepUpdate(value.getUpdateUserId(), sql , "UPDATE_USER_ID");

	utility.prepUpdate(value.getUpdateTs(), sql , "UPDATE_TS");

	utility.prepUpdate(value.getLastShipperNo(), sql , "LAST_SHIPPER_NO");

	utility.prepUpdate(value.getPsswdExpDaysNo(), sql , "PSSWD_EXP_DAYS_NO");

	utility.prepUpdate(value.getLastInvoiceNo(), sql , "LAST_INVOICE_NO");

        sql.append(" where ");
        // we need the temporary long[] to hold the 'with...'
        // params to bind to bind the where clause to
         long[] securityArgs = null;
	 securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;

        try {
            try {
                // make sure we set the concurrency and
                // cursor type so the DB driver knows we want
                // to use the ResultSet as a back-scrollable
                // cursor
                stmt = con.prepareStatement(sql.toString(),
                            java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
                            java.sql.ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                  ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try {
                int rows = stmt.executeUpdate();
                // Returns true when one or more rows matched the filter; zero rows gives false
                // rather than StaleDataError.
                if (rows > 0) {
                    return true;
                }
            } catch (SQLException e) {
                // A driver error code equal to the subclass's unique-constraint code is reported
                // as ItemAlreadyExistsException; any other SQLException becomes
                // SupplyWebSystemError 1000.
                if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
                }
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                  ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        return false;
    }


    /**
     * Remove EzSupplierPrefsBean from database
     * @param pkValue
     * @param con
     * @throws ChildRowExistsException
     * @return true if remove executed
     */
    public boolean remove(long pkValue, Connection con)
      throws ChildRowExistsException  {

        StringBuffer sql = new StringBuffer("delete from EZ_SUPPLIER_PREFS ");
        sql.append("where EZ_SUPPLIER_PREFS_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;

        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
            int rows = stmt.executeUpdate();
            // Only exactly one deleted row counts as success; zero rows returns false.
            if (rows == 1) {
                return true;
            }
        } catch (SQLException e) {
            // Foreign-key failures are turned into ChildRowExistsException so callers can tell a
            // referenced row from other database errors.
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while " +
                  "removing EZ_SUPPLIER_PREFS: " + pkValue);

                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
              ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        return false;
    }

     /**
     * Remove EzSupplierPrefsBean from database
     * @param value -- bean
     * @param con
     * @throws ChildRowExistsException
     * @return true if remove executed
     */
    public boolean remove(EzSupplierPrefsBean value, Connection con)
      throws ChildRowExistsException {

        StringBuffer sql = new StringBuffer("delete from EZ_SUPPLIER_PREFS ");
        sql.append("where EZ_SUPPLIER_PREFS_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;

        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());
            Debug.println(Debug.SQL, strDebug.toString());
            int rows = stmt.executeUpdate();
            if (rows == 1) {
                return true;
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while " +
                  "removing EZ_SUPPLIER_PREFS: " + value.getPk());

                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
              ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        return false;
    }

    /**
     * Remove the rows whose primary keys are in the Collection from database
     *   -- use with caution.
     * @param value -- Collection of Long primary keys
     * @param con
     * @throws ChildRowExistsException
     * @return true if remove executed
     */
    public boolean remove(Collection value, Connection con)
      throws ChildRowExistsException {

        // The keys are joined into a literal IN list, for example keys 4, 9 and 12 give "in
        // (4,9,12)"; every element must be a Long or the cast throws ClassCastException.
        String pksWithCommas = "";
        for (Iterator iterator = value.iterator(); iterator.hasNext(); ) {
            Long pk = (Long) iterator.next();
            if (pksWithCommas.length() > 0) {
                pksWithCommas = pksWithCommas + "," + pk.toString();
            } else {
                pksWithCommas = pk.toString();
            }
        }

        StringBuffer sql = new StringBuffer("delete from EZ_SUPPLIER_PREFS ");
        sql.append("where EZ_SUPPLIER_PREFS_ID in (").append(pksWithCommas).append(")");

        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;

        try {
            stmt = con.createStatement();
            int rows = stmt.executeUpdate(sql.toString());
            // Returns true when at least one row is deleted.
            if (rows > 0) {
                return true;
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while " +
                  "removing EZ_SUPPLIER_PREFS: " + pksWithCommas);

                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
              ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        return false;
    }

    /**
     * Remove the rows that match the filter from database
     * @param filter
     * @param con
     * @throws ChildRowExistsException
     * @return true if remove executed
     */
    public boolean remove(EzSupplierPrefsFilterBean filter, Connection con)
      throws ChildRowExistsException  {

        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from EZ_SUPPLIER_PREFS ");

        sql.append(" where ");
        buildWhereClauseWithoutBindVariables(filter, sql);
        // no security values are bound here
        long[] securityArgs = null;

        PreparedStatement stmt = null;
        try {
            try {
                // make sure we set the concurrency and
                // cursor type so the DB driver knows we want
                // to use the ResultSet as a back-scrollable
                // cursor
                stmt = con.prepareStatement(sql.toString(),
                            java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
                            java.sql.ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                  ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try {
                int rows = stmt.executeUpdate();
                // True when at least one row matched the filter and was deleted.
                if (rows > 0) {
                    return true;
                }
            } catch (SQLException e) {
                if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR, "Constraint violation while " +
                      "removing EZ_SUPPLIER_PREFS: " + pksWithCommas);

                    throw new ChildRowExistsException(123);
                }
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                  ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        return false;
    }

    /**
     * Get order by String to be used for paging through loads
     * @return String
     */
    public String getOrderBy() {

        return orderBy;
    }

    /**
     * Internal method that appends an 'order by' field
     * @param orderByAppend field 'order by' field
     * @param strType type of the field ('String', 'Long', 'EzDate', etc..)
     * @param direction 1 for ascending, 2 for descending
     */
    private void appendToOrderBy(String orderByAppend, String strType,
      int direction) {

        // Each call adds to the existing sort instead of replacing it, so the first column chosen
        // stays the primary sort key until resetOrderBy is called.
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }

        // NOTE: if you need to sort on case sensitive
        // string fields, then you need to modify the following
        // check
        boolean bString = strType.equals("String");
        if (bString) {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if (bString) {
            orderBy = orderBy + ")";
        }
        // Only 2 means descending; any other direction value sorts ascending.
        if (LoadOrder.DESC == direction) {
            orderBy = orderBy + " DESC";

        }
    }

    /**
     * Reset order by
     */
    public void resetOrderBy() {

        orderBy = "";
    }

    /**
     * Method implementation used for paging through a load.
     * Note that the next time that you load will make the previous
     * order by used to be the primary order by field, so if you do a
     *   setOrderByShortDesc()
     *   load()
     *   setOrderByLongDesc()
     *   load()
     * then when load is called the second time the sort will be
     * "order by short_desc, long_desc"
     */
      public void setOrderByEzSupplierPrefsId() {
          appendToOrderBy("EZ_SUPPLIER_PREFS_ID", "long", LoadOrder.ASC);
      }

      /**
     * Method implementation used for paging through a load.
     * Note that the next time that you load will make the previous
     * order by used to be the primary order by field, so if you do a
     *   setOrderByShortDesc()
     *   load()
     *   setOrderByLongDesc()
     *   load()
     * then when load is called the second time the sort will be
     * "order by short_desc, long_desc"
     */
      public void setOrderByEzSupplierPrefsId(int direction) {
          appendToOrderBy("EZ_SUPPLIER_PREFS_ID", "long", direction);
      }


    /**
     * Method implementation used for paging through a load.
     * Note that the next time that you load will make the previous
     * order by used to be the primary order by field, so if you do a
     *   setOrderByShortDesc()
     *   load()
     *   setOrderByLongDesc()
     *   load()
     * then when load is called the second time the sort will be
     * "order by short_desc, long_desc"
     */
      public void setOrderByEzSupplierId() {
          appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
      }

      /**
     * Method implementation used for paging through a load.
     * Note that the next time that you load will make the previous
     * order by used to be the primary order by field, so if you do a
     *   setOrderByShortDesc()
     *   load()
     *   setOrderByLongDesc()
     *   load()
     * then when load is called the second time the sort will be
     * "order by short_desc, long_desc"
     */
      public void setOrderByEzSupplierId(int direction) {
          appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
      }


    /**
     * Method implementation used for paging through a load.
     * Note that the next time that you load will make the previous
     * order by used to be the primary order by field, so if you do a
     *   setOrderByShortDesc()
     *   load()
     *   setOrderByLongDesc()
     *   load()
     * then when load is called the second time the sort will be
     * "order by short_desc, long_desc"
     */
      public void setOrderByCreateUserId() {
          appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
      }

      /**
     * Method implementation used for paging through a load.
     * Note that the next time that you load will make the previous
     * order by used to be the primary order by field, so if you do a
     *   setOrderByShortDesc()
     *   load()
     *   setOrderByLongDesc()
     *   load()
     * then when load is called the second time the sort will be
     * "order by short_desc, long_desc"
     */
      public void setOrderByCreateUserId(int direction) {
          appendToOrderBy("CREATE_USER_ID", "Long", direction);
      }


    /**
     * Method implementation used for paging through a load.
     * Note that the next time that you load will make the previous
     * order by used to be the primary order by field, so if you do a
     *   setOrderByShortDesc()
     *   load()
     *   setOrderByLongDesc()
     *   load()
     * then when load is called the second time the sort will be
     * "order by short_desc, long_desc"
     */
      public void setOrderByCreateTs() {
          appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
      }

      /**
     * Method implementation used for paging through a load.
     * Note that the next time that you load will make the previous
     * order by used to be the primary order by field, so if you do a
     *   setOrderByShortDesc()
     *   load()
     *   setOrderByLongDesc()
     *   load()
     * then when load is called the second time the sort will be
     * "order by short_desc, long_desc"
     */
      public void setOrderByCreateTs(int direction) {
          appendToOrderBy("CREATE_TS", "EzDate", direction);
      }


    /**
     * Method implementation used for paging through a load.
     * Note that the next time that you load will make the previous
     * order by used to be the primary order by field, so if you do a
     *   setOrderByShortDesc()
     *   load()
     *   setOrderByLongDesc()
     *   load()
     * then when load is called the second time the sort will be
     * "order by short_desc, long_desc"
     */
      public void setOrderByUpdateUserId() {
          appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
      }

      /**
     * Method implementation used for paging through a load.
     * Note that the next time that you load will make the previous
     * order by used to be the primary order by field, so if you do a
     *   setOrderByShortDesc()
     *   load()
     *   setOrderByLongDesc()
     *   load()
     * then when load is called the second time the sort will be
     * "order by short_desc, long_desc"
     */
      public void setOrderByUpdateUserId(int direction) {
          appendToOrderBy("UPDATE_USER_ID", "Long", direction);
      }


    /**
     * Method implementation used for paging through a load.
     * Note that the next time that you load will make the previous
     * order by used to be the primary order by field, so if you do a
     *   setOrderByShortDesc()
     *   load()
     *   setOrderByLongDesc()
     *   load()
     * then when load is called the second time the sort will be
     * "order by short_desc, long_desc"
     */
      public void setOrderByUpdateTs() {
          appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
      }

      /**
     * Method implementation used for paging through a load.
     * Note that the next time that you load will make the previous
     * order by used to be the primary order by field, so if you do a
     *   setOrderByShortDesc()
     *   load()
     *   setOrderByLongDesc()
     *   load()
     * then when load is called the second time the sort will be
     * "order by short_desc, long_desc"
     */
      public void setOrderByUpdateTs(int direction) {
          appendToOrderBy("UPDATE_TS", "EzDate", direction);
      }


    /**
     * Method implementation used for paging through a load.
     * Note that the next time that you load will make the previous
     * order by used to be the primary order by field, so if you do a
     *   setOrderByShortDesc()
     *   load()
     *   setOrderByLongDesc()
     *   load()
     * then when load is called the second time the sort will be
     * "order by short_desc, long_desc"
     */
      public void setOrderByLastShipperNo() {
          appendToOrderBy("LAST_SHIPPER_NO", "Long", LoadOrder.ASC);
      }

      /**
     * Method implementation used for paging through a load.
     * Note that the next time that you load will make the previous
     * order by used to be the primary order by field, so if you do a
     *   setOrderByShortDesc()
     *   load()
     *   setOrderByLongDesc()
     *   load()
     * then when load is called the second time the sort will be
     * "order by short_desc, long_desc"
     */
      public void setOrderByLastShipperNo(int direction) {
          appendToOrderBy("LAST_SHIPPER_NO", "Long", direction);
      }


    /**
     * Method implementation used for paging through a load.
     * Note that the next time that you load will make the previous
     * order by used to be the primary order by field, so if you do a
     *   setOrderByShortDesc()
     *   load()
     *   setOrderByLongDesc()
     *   load()
     * then when load is called the second time the sort will be
     * "order by short_desc, long_desc"
     */
      public void setOrderByPsswdExpDaysNo() {
          appendToOrderBy("PSSWD_EXP_DAYS_NO", "Long", LoadOrder.ASC);
      }

      /**
     * Method implementation used for paging through a load.
     * Note that the next time that you load will make the previous
     * order by used to be the primary order by field, so if you do a
     *   setOrderByShortDesc()
     *   load()
     *   setOrderByLongDesc()
     *   load()
     * then when load is called the second time the sort will be
     * "order by short_desc, long_desc"
     */
      public void setOrderByPsswdExpDaysNo(int direction) {
          appendToOrderBy("PSSWD_EXP_DAYS_NO", "Long", direction);
      }


    /**
     * Method implementation used for paging through a load.
     * Note that the next time that you load will make the previous
     * order by used to be the primary order by field, so if you do a
     *   setOrderByShortDesc()
     *   load()
     *   setOrderByLongDesc()
     *   load()
     * then when load is called the second time the sort will be
     * "order by short_desc, long_desc"
     */
      public void setOrderByLastInvoiceNo() {
          appendToOrderBy("LAST_INVOICE_NO", "Long", LoadOrder.ASC);
      }

      /**
     * Method implementation used for paging through a load.
     * Note that the next time that you load will make the previous
     * order by used to be the primary order by field, so if you do a
     *   setOrderByShortDesc()
     *   load()
     *   setOrderByLongDesc()
     *   load()
     * then when load is called the second time the sort will be
     * "order by short_desc, long_desc"
     */
      public void setOrderByLastInvoiceNo(int direction) {
          appendToOrderBy("LAST_INVOICE_NO", "Long", direction);
      }


    /**
     * Get value of first row to be returned from a query.
     * This is an index value that starts with 1.
     * @return int
     */
    public int getLoadStartIndex() {
        return loadStartIndex;
    }

     /**
     * Set value of first row to be returned from a query.
     * This is an index value that starts with 1.
     * @param startIndex count
     */
    public void setLoadStartIndex(int startIndex) {
        // Positions start at 1, matching ResultSet.absolute; each load moves it forward and then
        // sets it back to 1, also when it finds no rows.
        loadStartIndex = startIndex;
    }

    /**
     * Get number of rows that should be returned from
     * a query, set this value to 0 to disable paging
     * @return int
     */
    public int getLoadCount() {
        return loadCount;
    }

    /**
     * Set the number of rows that should be returned from
     * a query, set this value to 0 to disable paging
     * @param count
     */
    public void setLoadCount(int count) {
        loadCount = count;
    }

    /**
     * Get the total number of rows matched by the last load
     * @return int load query count
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    /**
     * Reset the values used for paging a load, should be used
     * when changing the query that is passed in to a method
     * like filterLoad.
     */
    public void resetLoadVariables() {
        // Call this when the filter or query changes, so a new query does not start at a row
        // position or page size left over from an earlier one.
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }
    
    
  // Hack to build the where clause without the bind variables
  protected long[] buildWhereClauseWithoutBindVariables(EzSupplierPrefsFilterBean filter, StringBuffer sql) {
      	//for the filter with no securityValues
        sql.append(utility.prepWhere("EZ_SUPPLIER_PREFS_ID", filter.getEzSupplierPrefsId(), sql, filter.getOpEzSupplierPrefsId()));
	sql.append(utility.prepWhere("EZ_SUPPLIER_PREFS_ID", filter.getEzSupplierPrefsIdParams(), sql, filter.getOpEzSupplierPrefsId()));
	sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
	sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
	sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
	sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
	sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
	sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
	sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
	sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
	sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
	sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
	sql.append(utility.prepWhere("LAST_SHIPPER_NO", filter.getLastShipperNo(), sql, filter.getOpLastShipperNo()));
	sql.append(utility.prepWhere("LAST_SHIPPER_NO", filter.getLastShipperNoParams(), sql, filter.getOpLastShipperNo()));
	sql.append(utility.prepWhere("PSSWD_EXP_DAYS_NO", filter.getPsswdExpDaysNo(), sql, filter.getOpPsswdExpDaysNo()));
	sql.append(utility.prepWhere("PSSWD_EXP_DAYS_NO", filter.getPsswdExpDaysNoParams(), sql, filter.getOpPsswdExpDaysNo()));
	sql.append(utility.prepWhere("LAST_INVOICE_NO", filter.getLastInvoiceNo(), sql, filter.getOpLastInvoiceNo()));
	sql.append(utility.prepWhere("LAST_INVOICE_NO", filter.getLastInvoiceNoParams(), sql, filter.getOpLastInvoiceNo()));
	 
        
        return null;
    }


    /**
     * Method to bind the values of the filter to the where clause defined a few lines previous in the same sql statement. 
     * For each parameter name there is one call that binds either a single value
     * or a collection of values to the parameter name.
     * @param filter the filter object used to specify what values to filter on
     * @return text describing the bound values, for debugging
     * @param stmt the prepared statement object you want the values bound to
     * @param sql the StringBuffer containing SQL in which to bind the values
     * @param securityValues temporary array of permissions where clause values.
     */
    protected String bindWhereVariables(
      EzSupplierPrefsFilterBean filter,
      PreparedStatement stmt,
      StringBuffer sql,
      long[] securityValues) {

        // used for debugging which bind variables match up with which
        // method calls made to the 'SQL with bind variables' generated
        // using java.sql.PreparedStatement
        StringBuffer retString = new StringBuffer();
        // JDBC bind positions start at 1.
        int iParam = 1;

        		// The iParam returned by each call advances the next bind position, so the order
        		// of these calls must match the order of the prepWhere calls that wrote the
        		// placeholders.
        		iParam += utility.prepAndString(filter.getEzSupplierPrefsId(), filter.getEzSupplierPrefsIdParams(), stmt, sql, iParam, retString, "EzSupplierPrefs");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EzSupplierPrefs");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EzSupplierPrefs");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EzSupplierPrefs");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EzSupplierPrefs");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EzSupplierPrefs");
		iParam += utility.prepAndString(filter.getLastShipperNo(), filter.getLastShipperNoParams(), stmt, sql, iParam, retString, "EzSupplierPrefs");
		iParam += utility.prepAndString(filter.getPsswdExpDaysNo(), filter.getPsswdExpDaysNoParams(), stmt, sql, iParam, retString, "EzSupplierPrefs");
		iParam += utility.prepAndString(filter.getLastInvoiceNo(), filter.getLastInvoiceNoParams(), stmt, sql, iParam, retString, "EzSupplierPrefs");
	        

        return retString.toString();
    }

    /** 
     * Returns the string that will be placed in the generated 
      * select statement to specify the lock strategy. Defaults to ' '.
     */

     public String getLockStrategy()  {
           return " ";
     }



}
