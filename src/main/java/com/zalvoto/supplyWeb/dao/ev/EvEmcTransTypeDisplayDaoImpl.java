package com.zalvoto.supplyWeb.dao.ev;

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
* This class is the base class _implementation_ for EvEmcTransTypeDisplayDao. Some methods are unimplemented,
* because the SQL syntax for these varies between database vendors. These methods are implemented in
* vendor-specific sub-classes.
*/
public abstract class EvEmcTransTypeDisplayDaoImpl implements EvEmcTransTypeDisplayDao {

  /** The table name. */
  protected final static String tableName = "EV_EMC_TRANS_TYPE_DISPLAY";

  /** Takes care of the formatting of the values to be used by the JDBC driver. */
  protected DaoUtility utility;

  /**
  * Sets the utility object. See {@link com.zalvoto.supplyWeb.datastore.DaoUtility}.
  * @param utility utility object.
   */
  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

  /** Build the order by into the query. */
  protected String orderBy = "";

  /** Represents the first row to load on a query. */
  protected int loadStartIndex = 1;

  /** Represents the number of rows to bring back on a query. */
  protected int loadCount = 0;

  /** row count for the last query, without a loadStartIndex or loadCount being imposed. */
  protected int loadQueryCount = 0;

  /**
  * Obtain an instance of EvEmcTransTypeDisplayBean.
  * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDisplayDao#load(long, java.sql.Connection)
   */
  public EvEmcTransTypeDisplayBean load(long pkValue, Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();

    sql.append("where EV_EMC_TRANS_TYPE_DISPLAY_ID=?");

    // Debug.
    StringBuffer strDebug = new StringBuffer(sql.toString());

    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try {
      stmt = con.prepareStatement(sql.toString());

      // Bind the variables.
      stmt.setLong(1, pkValue);

      // Debug.
      strDebug.append("; 1=").append(pkValue);

      // Execute the statement.
      com.zalvoto.supplyWeb.util.Debug.println(com.zalvoto.supplyWeb.util.Debug.SQL, strDebug.toString());
      rSet = stmt.executeQuery();

      // Only the first row is used, because the primary key matches at most one row.
      if (rSet.next()) {
        int i = 1;

        // Read the columns in the order of the select list.
        long EvEmcTransTypeDisplayId = utility.getlong(i++, rSet);
        Long EvEmcTransTypeId = utility.getLong(i++, rSet);
        Long EvEmcCatDisplayId = utility.getLong(i++, rSet);
        Long CreateUserId = utility.getLong(i++, rSet);
        EzDate CreateTs = utility.getEzDate(i++, rSet);
        Long UpdateUserId = utility.getLong(i++, rSet);
        EzDate UpdateTs = utility.getEzDate(i++, rSet);
        Boolean PriorityYn = utility.getBoolean(i++, rSet);

        return (new EvEmcTransTypeDisplayBean(EvEmcTransTypeDisplayId, EvEmcTransTypeId, EvEmcCatDisplayId, CreateUserId,
            CreateTs, UpdateUserId, UpdateTs, PriorityYn));
      }
      else {
        // A missing key becomes ItemNotFoundException rather than a null return.
        throw new ItemNotFoundException(121);
      }
    }
    catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) {
        // Close the statement.
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * load objects without a filter.
   * <code>orderBy</code> can be used to add an ORDER BY clause to the SQL
   * statement.
   *
   * @param con the Connection to be used for the load.
   */
  public Collection load(Connection con) throws ItemNotFoundException {
    // Use selectFrom() to set up the base string.
    StringBuffer sql = selectFrom();

    // orderBy already starts with " order by ", so it is appended without a separator.
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    com.zalvoto.supplyWeb.util.Debug.println(com.zalvoto.supplyWeb.util.Debug.SQL, sql.toString());

    Statement stmt = null;
    ResultSet rSet = null;
    try {
           /*
           * Scrollable statement, so that ResultSet.absolute() can be used to go to the correct
           * page (if the correct page number is set).
           */
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());

      Collection list = loadCollection(rSet, con);

      return list;
    }
    catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) {
        // Close the statement.
        utility.closeStatement(stmt);
      }
    }
  }

  /**
  * filterLoad for EvEmcTransTypeDisplayFilterBean.
  * <code>orderBy</code> can be used to add an ORDER BY clause to the SQL
  * statement.
  *
  * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDisplayDao#filterLoad(EvEmcTransTypeDisplayFilterBean, Connection)
   */
  public Collection filterLoad(EvEmcTransTypeDisplayFilterBean filter, Connection con) throws ItemNotFoundException {
    // Use selectFrom() to set up the base string.
    StringBuffer sql = selectFrom();
    // The where clause is appended directly after this keyword. An empty clause from an empty
    // filter would leave a trailing "where" in the SQL.
    sql.append(" where ");

    // Build the where clause.
    long[] securityArgs = null;
           //get bitmask argument for securityBits filters
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    // Order by.
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    PreparedStatement stmt = null;
    try {
      try {
        // Scroll-insensitive, for the same reason as in load: loadCollection needs absolute() and
        // last().
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
            ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      // Debug.
      StringBuffer strDebug = new StringBuffer(sql.toString());

      // Now bind the variables, and add to debug statement.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      // Debug.
      com.zalvoto.supplyWeb.util.Debug.println(com.zalvoto.supplyWeb.util.Debug.SQL, strDebug.toString());

      // Execute the statement.
      ResultSet rSet = null;
      try {
        rSet = stmt.executeQuery();

        Collection list = loadCollection(rSet, con);

        return list;
      }
      catch (SQLException e) {
        // Debug.
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null) {
        // Close the statement.
        utility.closeStatement(stmt);
      }
    }
  }

  /**
  * Returns a count of the number of entries that match the filter criteria. 
  * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDisplayDao#filterLoadCount(EvEmcTransTypeDisplayFilterBean, Connection)
   */
  public long filterLoadCount(EvEmcTransTypeDisplayFilterBean filter, Connection con) throws ItemNotFoundException {
    // Use selectCount() to set up the base string.
    StringBuffer sql = selectCount();

    sql.append(" where ");

    // Build the where clause.
    long[] securityArgs = null;
           //get bitmask argument for securityBits filters
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
            ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      // Debug.
      StringBuffer strDebug = new StringBuffer(sql.toString());

      // Now bind the variables, and add to debug statement.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      // Debug.
      com.zalvoto.supplyWeb.util.Debug.println(com.zalvoto.supplyWeb.util.Debug.SQL, strDebug.toString());

      // Execute the statement.
      ResultSet rSet = null;
      long count = 0;
      try {
        rSet = stmt.executeQuery();
        // The count query returns a single row. If no row comes back, the result is 0.
        while (rSet.next()) {
          count = rSet.getLong(1);
        }

        return count;
      }
      catch (SQLException e) {
        // Debug.
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null) {
        // Close the statement.
        utility.closeStatement(stmt);
      }
    }
  }

  /**
  * Provides the string for the 'select from' part of the SQL.
  * Is a 'hook' so that other implementations can return a 'select first n ...'
  * if that syntax is preferred.
  * <p>
  * The select field list must be in the correct order.
   */
  protected abstract StringBuffer selectFrom();

  /**
  * Provides the string for the 'select from' part of a count sql.
   */
  protected abstract StringBuffer selectCount();

  /**
  * Build up a collection from the result set that has been bought back from the db.
  * Note that the result set has already had it's query run, and just needs to be iterated through.
  *
  * @param rSet the result set contains the rows of the database table.
  *
  * @return a collection of EvEmcTransTypeDisplayBean objects.
  *
  * @throws ItemNotFoundException if no rows are loaded
  * @throws SQLException when there are problems building up the collection
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    // Passing a null connection means load listeners get no connection for this call.
    return loadCollection(rSet, null);
  }

  /**
   * Builds beans from the current page of rSet, changing loadStartIndex and loadQueryCount as it
   * goes. The column order read here must match the select list from selectFrom().
   */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
    Collection list = new ArrayList();
           // Loop.
    int rowsLoaded = 0;
    // Rows are fetched by absolute position starting at loadStartIndex, so the result set must be
    // scrollable. The index is advanced on every pass, and the loop ends when absolute() moves
    // past the last row. Example: start 21 with loadCount 10 reads rows 21 to 30.
    while (rSet.absolute(loadStartIndex++)) {
      int i = 1;

      // Read the columns in the order of the select list.
      long EvEmcTransTypeDisplayId = utility.getlong(i++, rSet);
      Long EvEmcTransTypeId = utility.getLong(i++, rSet);
      Long EvEmcCatDisplayId = utility.getLong(i++, rSet);
      Long CreateUserId = utility.getLong(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      Long UpdateUserId = utility.getLong(i++, rSet);
      EzDate UpdateTs = utility.getEzDate(i++, rSet);
      Boolean PriorityYn = utility.getBoolean(i++, rSet);

      EvEmcTransTypeDisplayBean bean = new EvEmcTransTypeDisplayBean
        (EvEmcTransTypeDisplayId, EvEmcTransTypeId, EvEmcCatDisplayId, CreateUserId, CreateTs, UpdateUserId, UpdateTs,
        PriorityYn);

      // Notify listeners and add the bean to the result.
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);
      list.add(bean);

      // A loadCount of 0 or less means no page limit, so every row from loadStartIndex to the end
      // is loaded.
      if (loadCount > 0) {
        // Stop once the requested page size has been loaded.
        rowsLoaded++;

        if (rowsLoaded == loadCount) {
          break;
        }
      }
    }
    com.zalvoto.supplyWeb.util.Debug.println(com.zalvoto.supplyWeb.util.Debug.INFO,
      "ResultSet.size=" + list.size());

    // An empty page throws, and this includes a start index beyond the last row. When it throws,
    // loadStartIndex is reset to 1 as well.
    if (list.size() == 0) {
      loadStartIndex = 1;
      // Throw an exception if no items found.
      throw new ItemNotFoundException(121);
    }
           // Record the total row count of the query and reset the start index.
    rSet.last();
    loadQueryCount = rSet.getRow();
    // Resetting the index here means each paged load needs setLoadStartIndex to be called again
    // before it. Without that the next call starts from row 1.
    loadStartIndex = 1;

    return list;
  }

  /** Contains SQL to be executed during the batch. */
  protected java.util.ArrayList _alBatchSqlStrings = new java.util.ArrayList();

  /**
  * Returns the batch SQL <code>String</code> for inspection.
  * @return an <code>ArrayList</code> containing the SQL statements waiting to be executed during the batch.
  */
  public Collection getBatchStrings() {
    // Returns the live internal list, not a copy, so changes the caller makes affect the next
    // batch.
    return _alBatchSqlStrings;
  }

  /**
  * Add a bean to the batch to be created, using the SQL string built up as one of the statements to be executed.
  * @param value the EvEmcTransTypeDisplayBean to be created.
  * @param user the user performing the action.
  */
  public void addCreateToBatch(EvEmcTransTypeDisplayBean value, User user) {
    com.zalvoto.supplyWeb.util.Debug.println(com.zalvoto.supplyWeb.util.Debug.SQL,
      "Next SQL statement in this log will be executed in batch");

    String sql = buildInsertSql(value, user);

    // The SQL is built as a full string now, so values are fixed when the statement is queued, not
    // when the batch runs.
    _alBatchSqlStrings.add(sql);
  }

  /**
  * Add a bean to the batch to be created using the SQL string built up as one of the statements to be executed.
  * The user is already set up as a child of the current user.
  * @param value the EvEmcTransTypeDisplayBean to be created.
  * @param user the user performing the action.
  */
  public void addCreateToBatchChildOf(EvEmcTransTypeDisplayBean value, User user) {
    com.zalvoto.supplyWeb.util.Debug.println(com.zalvoto.supplyWeb.util.Debug.SQL,
      "Next SQL statement in this log will be executed in batch");

    String sql = buildInsertChildOfSql(value, user);

    _alBatchSqlStrings.add(sql);
  }

  /**
  * Add a bean to the batch to be updated, using the SQL string built up as one of the statements to be executed.
  * @param value the EvEmcTransTypeDisplayBean to be updated.
  * @param user the user performing the action.
  */
  public void addUpdateToBatch(EvEmcTransTypeDisplayBean value, User user) {
    com.zalvoto.supplyWeb.util.Debug.println(com.zalvoto.supplyWeb.util.Debug.SQL,
      "Next SQL statement in this log will be executed in batch");

    String sql = buildUpdateSql(value, user);

    _alBatchSqlStrings.add(sql);
  }

  /**
  * Execute a batch.
  * @param con the <code>Connection</code> to execute the batch in.
  * @param oStmt the <code>Statement</code> to use to execute the batch.
  */
  protected abstract void executeBatch(Connection con, Statement oStmt) throws ItemAlreadyExistsException, 
    SQLException;

  /**
  * Executes a batch of statements added to the internal list of statements.
  * This could be a mixed list of inserts, updates and removes, so care must be taken in the order
  * of the statements.
  * @param con JDBC connection to be used.
  * @exception ItemAlreadyExistsException if a unique constraint violation occurs
  */
  public void executeBatch(Connection con) throws ItemAlreadyExistsException {
    com.zalvoto.supplyWeb.util.Debug.println(com.zalvoto.supplyWeb.util.Debug.SQL, "SQL batch being executed...");

    Statement stmt = null;
    try {
      // All queued statements share one plain Statement and run as a single JDBC batch through the
      // vendor-specific executeBatch.
      stmt = con.createStatement();

      // Add each SQL statement into the batch.
      Iterator it = _alBatchSqlStrings.iterator();
      while (it.hasNext()) {
        stmt.addBatch(it.next().toString());
      }
      // Statements run in the order they were queued, so a caller mixing inserts and updates must
      // queue them in a workable order.
      executeBatch(con, stmt);
    }
    catch (SQLException e) {
           // Report the exception otherwise this is very difficult to track down!
      Debug.println(Debug.ERROR, "SQLException while running batch on " + tableName + ": " + e.getMessage());
      // An SQL failure throws before the clear below, so the queued strings stay in the list. A
      // later call runs them again unless resetBatch is called.
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) {
        // Close the statement.
        utility.closeStatement(stmt);
      }
    }

    // Clear the batch list ready for another one.
    _alBatchSqlStrings.clear();
  }

  /** Resets the batch by deleting all of the elements in the current batch. */
  public void resetBatch() {
    com.zalvoto.supplyWeb.util.Debug.println(com.zalvoto.supplyWeb.util.Debug.SQL, "SQL batch cleared");

    _alBatchSqlStrings.clear();
  }

  /**
  * Utility method to build up an insert SQL statement.
  * @param value the EvEmcTransTypeDisplayBean to be created.
  * @param user the user performing the action.
  * @return the String representing the SQL for the creation of the object.
  */
  protected abstract String buildInsertSql(EvEmcTransTypeDisplayBean value, User user);

  /**
  * Utility method to build up an insert SQL statement.  This is used when the current user
  * is the owner (i.e. a parent) of the user being created.
  * @param value the EvEmcTransTypeDisplayBean to be created.
  * @param user the user performing the action.
  * @return the String representing the SQL for the creation of the object.
  */
  protected abstract String buildInsertChildOfSql(EvEmcTransTypeDisplayBean value, User user);

  /**
  * Utility method to build up an update SQL statement.
  * @param value the EvEmcTransTypeDisplayBean to be updated.
  * @param user the user performing the action.
  * @return the String representing the SQL for the update of the object.
  */
  protected abstract String buildUpdateSql(EvEmcTransTypeDisplayBean value, User user);

  /**
  * Creates a new instance of a EvEmcTransTypeDisplayBean.
  * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDisplayDao#create(EvEmcTransTypeDisplayBean, User, Connection)
   */
  public abstract long create(EvEmcTransTypeDisplayBean value, User oUser, Connection con) 
    throws ItemAlreadyExistsException;

  /**
  * Store a previously modified instance of a EvEmcTransTypeDisplayBean.
  * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDisplayDao#store(EvEmcTransTypeDisplayBean, User, java.sql.Connection)
   */
  public abstract boolean store(EvEmcTransTypeDisplayBean value, User user, Connection con) 
    throws StaleDataError, ItemAlreadyExistsException;

  /**
  * Returns the error code generated by the underlying JDBC driver should the "unique" constraint fail
  * for a statement.
  * @return the error code.
   */
  protected abstract int getUniqueConstraintViolationCode();

  /**
  * Updates all entries that match the filter criteria with the values of the given bean.
  * The update user and update timestamp of the bean are set from the given user and the current date.
  * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDisplayDao#store(EvEmcTransTypeDisplayBean, EvEmcTransTypeDisplayFilterBean, User, Connection)
   */
  public boolean store(EvEmcTransTypeDisplayBean value, EvEmcTransTypeDisplayFilterBean filter, User user, 
    Connection con)  throws StaleDataError, ItemAlreadyExistsException {
    // Replace these two entries.
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("update EV_EMC_TRANS_TYPE_DISPLAY set ");

    // Each prepUpdate call adds one column assignment to the set list. The order here decides the
    // column order in the update statement.
    utility.prepUpdate((value.getEvEmcTransTypeId()), sql, "EV_EMC_TRANS_TYPE_ID");
    utility.prepUpdate((value.getEvEmcCatDisplayId()), sql, "EV_EMC_CAT_DISPLAY_ID");
    utility.prepUpdate((value.getCreateUserId()), sql, "CREATE_USER_ID");
    utility.prepUpdate((value.getCreateTs()), sql, "CREATE_TS");
    utility.prepUpdate((value.getUpdateUserId()), sql, "UPDATE_USER_ID");
    utility.prepUpdate((value.getUpdateTs()), sql, "UPDATE_TS");
    utility.prepUpdate((value.getPriorityYn()), sql, "PRIORITY_YN");

    // Now do the core.
    sql.append(" where ");

    // Build the where clause.
    long[] securityArgs = null;
           //get bitmask argument for securityBits filters
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    // Now make the call.
    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
            ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      // Debug.
      StringBuffer strDebug = new StringBuffer(sql.toString());

      // Now bind the variables, and add to debug statement.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      // Debug.
      com.zalvoto.supplyWeb.util.Debug.println(com.zalvoto.supplyWeb.util.Debug.SQL, strDebug.toString());
      try {
        // Execute the statement.
        if (stmt.executeUpdate() > 0) {
          return true;
        }
        else {
          return false;
        }
      }
      catch (SQLException e) {
        // Throw an exists exception if the row is already in the db.
        if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
          throw new ItemAlreadyExistsException();
        }
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null) {
        // Close the statement.
        utility.closeStatement(stmt);
      }
    }
  }

  /**
  * Remove the instance of a EvEmcTransTypeDisplayBean.
  * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDisplayDao#remove(long, java.sql.Connection)
   */
  public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
    StringBuffer sql = new StringBuffer("delete from EV_EMC_TRANS_TYPE_DISPLAY ");
    sql.append("where EV_EMC_TRANS_TYPE_DISPLAY_ID=?");

    // Debug.
    StringBuffer strDebug = new StringBuffer(sql.toString());

    PreparedStatement stmt = null;
    try {
      stmt = con.prepareStatement(sql.toString());

      // Bind the variables.
      stmt.setLong(1, pkValue);

      // Debug.
      strDebug.append("; 1=").append(pkValue);

      // Execute the statement.
      com.zalvoto.supplyWeb.util.Debug.println(com.zalvoto.supplyWeb.util.Debug.SQL, strDebug.toString());
      // Success means exactly one row deleted. A missing key returns false.
      if (stmt.executeUpdate() == 1) {
        return true;
      }
      else {
        return false;
      }
    }
    catch (SQLException e) {
      // Throw an exception if the row is still referenced by child rows.
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pkValue);
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) {
        // Close the statement.
        utility.closeStatement(stmt);
      }
    }
  }

  /**
  * Remove the instance of a EvEmcTransTypeDisplayBean.
  * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDisplayDao#remove(EvEmcTransTypeDisplayBean, java.sql.Connection)
   */
  public boolean remove(EvEmcTransTypeDisplayBean value, Connection con) throws ChildRowExistsException {
    StringBuffer sql = new StringBuffer("delete from EV_EMC_TRANS_TYPE_DISPLAY ");
    sql.append("where EV_EMC_TRANS_TYPE_DISPLAY_ID=?");

    // Debug.
    StringBuffer strDebug = new StringBuffer(sql.toString());

    PreparedStatement stmt = null;
    try {
      stmt = con.prepareStatement(sql.toString());

      // Bind the variables.
      stmt.setLong(1, value.getPk());

      // Debug.
      strDebug.append("; 1=").append(value.getPk());

      // Execute the statement.
      com.zalvoto.supplyWeb.util.Debug.println(com.zalvoto.supplyWeb.util.Debug.SQL, strDebug.toString());
      if (stmt.executeUpdate() == 1) {
        return true;
      }
      else {
        return false;
      }
    }
    catch (SQLException e) {
      // Throw an exception if the row is still referenced by child rows.
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + value.getPk());
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) {
        // Close the statement.
        utility.closeStatement(stmt);
      }
    }
  }

  /**
  * Remove instances of several EvEmcTransTypeDisplayBean objects. 
  * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDisplayDao#remove(Collection, java.sql.Connection)
   */
  public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
    // Builds a comma-separated list of keys for an IN clause. An empty collection leaves the list
    // empty and produces "in ()".
    String pksWithCommas = "";
    Iterator iterator = value.iterator();
    while (iterator.hasNext()) {
      // Every element must be a Long. Any other type throws ClassCastException.
      Long pk = (Long)iterator.next();
              //can just put the pk values in, since each one is a Long
      if (pksWithCommas.length() > 0) {
        pksWithCommas = pksWithCommas + "," + pk.toString();
      }
      else {
        pksWithCommas = pk.toString();
      }
    }
    StringBuffer sql = new StringBuffer("delete from EV_EMC_TRANS_TYPE_DISPLAY ");

    // The IN statement.
    sql.append("where EV_EMC_TRANS_TYPE_DISPLAY_ID in (").append(pksWithCommas).append(")");

    // Debug.
    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;
    try {
      stmt = con.createStatement();

      // True is returned when at least one row was deleted.
      if (stmt.executeUpdate(sql.toString()) > 0) {
        return true;
      }
      else {
        return false;
      }
    }
    catch (SQLException e) {
      // Throw an exception if the row is still referenced by child rows.
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) {
        // Close the statement.
        utility.closeStatement(stmt);
      }
    }
  }

  /**
  * Remove instances of several EvEmcTransTypeDisplayBean objects.
  * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDisplayDao#remove(EvEmcTransTypeDisplayFilterBean, java.sql.Connection)
   */
  public boolean remove(EvEmcTransTypeDisplayFilterBean filter, Connection con) throws ChildRowExistsException {
    String pksWithCommas = "";
    StringBuffer sql = new StringBuffer("delete from EV_EMC_TRANS_TYPE_DISPLAY ");
    sql.append(" where ");

    // Build the where clause; no security arguments are bound here.
    buildWhereClauseWithoutBindVariables(filter, sql);
    // securityArgs stays null here, matching what buildWhereClauseWithoutBindVariables returns.
    long[] securityArgs = null;

    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
            ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      // Debug.
      StringBuffer strDebug = new StringBuffer(sql.toString());

      // Now bind the variables, and add to debug statement.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      // Debug.
      com.zalvoto.supplyWeb.util.Debug.println(com.zalvoto.supplyWeb.util.Debug.SQL, strDebug.toString());

      // Execute the statement.
      try {
        // As with the remove by keys, the result is true when at least one row was deleted.
        if (stmt.executeUpdate() > 0) {
          return true;
        }
        else {
          return false;
        }
      }
      catch (SQLException e) {
        // Throw an exception if the row is still referenced by child rows.
        if (utility.isChildRowException(e)) {
          // pksWithCommas is always empty in this method, so the log line names only the table.
          Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
          throw new ChildRowExistsException(123);
        }
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null) {
        // Close the statement.
        utility.closeStatement(stmt);
      }
    }
  }

  /**
  * Get a String representing the order by clause.
  * If a method 'setOrderByColumn()' is called, the column will be
  * built up as an OrderBy statement and will be added on.
  * In addition to adding it it a particular column, you can also use
  * ascending or descending modifiers (by default, ascending is used).
  * @return the order by SQL clause
   */
  public String getOrderBy() {
    return orderBy;
  }

  /**
  * Appends the passed orderBy column to the class variable orderBy. Used by
  * the class' pre-defined order bys.
  * @param orderByAppend the value to append to the SQL
  * @param strType a string representation of the type of the value to use. This is used to create appropriate SQL
  * @param direction an integer determining the direction to order the output,
  * where direction of 2 = descending order, and any other value = ascending order.
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    // Add this new orderBy to the existing orderBy.
    //existing class member "orderBy" holds orderBy clause.  what we're
    //basically going to do is:  orderBy = orderBy + new column clause

    if (orderBy.length() > 0) {
      orderBy = orderBy + ", ";
    }
    else {
      orderBy = " order by ";
    }

    // Now depending on the type add the upper.
    boolean bString = strType.equals("String");
    // Only columns with the type "String" are wrapped in upper(), which makes text sorting ignore
    // case. No column in this class passes "String".
    if (bString) {
      orderBy = orderBy + "upper(";
    }
           // Now the value to be appended.
    orderBy = orderBy + orderByAppend;

    // Now depending on the type add the upper.
    if (bString) {
      orderBy = orderBy + ")";
    }
           // Add order direction if necessary
    if (LoadOrder.DESC == direction) {
      orderBy = orderBy + " DESC";
    }
  }

  /** Resets the order by SQL string to a blank string. */
  public void resetOrderBy() {
    orderBy = "";
  }

  /** Causes the retrieved EvEmcTransTypeDisplays to be sorted by their EvEmcTransTypeDisplay Id in ascending order. */
  public void setOrderByEvEmcTransTypeDisplayId() {
    appendToOrderBy("EV_EMC_TRANS_TYPE_DISPLAY_ID", "long", LoadOrder.ASC);
  }

  /**
  * Causes the retrieved EvEmcTransTypeDisplays to be sorted by their EvEmcTransTypeDisplay Id in a specific order.
  * @param direction an integer determining the direction to order the output,
  * where direction of 1 = ascending order, and a direction of 2 = descending order.
   */
  public void setOrderByEvEmcTransTypeDisplayId(int direction) {
    appendToOrderBy("EV_EMC_TRANS_TYPE_DISPLAY_ID", "long", direction);
  }

  /** Causes the retrieved EvEmcTransTypeDisplays to be sorted by their EvEmcTransTypeId in ascending order. */
  public void setOrderByEvEmcTransTypeId() {
    appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", LoadOrder.ASC);
  }

  /**
  * Causes the retrieved EvEmcTransTypeDisplays to be sorted by their EvEmcTransTypeId in a specific order.
  * @param direction an integer determining the direction to order the output,
  * where direction of 1 = ascending order, and a direction of 2 = descending order.
   */
  public void setOrderByEvEmcTransTypeId(int direction) {
    appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", direction);
  }

  /** Causes the retrieved EvEmcTransTypeDisplays to be sorted by their EvEmcCatDisplayId in ascending order. */
  public void setOrderByEvEmcCatDisplayId() {
    appendToOrderBy("EV_EMC_CAT_DISPLAY_ID", "Long", LoadOrder.ASC);
  }

  /**
  * Causes the retrieved EvEmcTransTypeDisplays to be sorted by their EvEmcCatDisplayId in a specific order.
  * @param direction an integer determining the direction to order the output,
  * where direction of 1 = ascending order, and a direction of 2 = descending order.
   */
  public void setOrderByEvEmcCatDisplayId(int direction) {
    appendToOrderBy("EV_EMC_CAT_DISPLAY_ID", "Long", direction);
  }

  /** Causes the retrieved EvEmcTransTypeDisplays to be sorted by their CreateUserId in ascending order. */
  public void setOrderByCreateUserId() {
    appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
  }

  /**
  * Causes the retrieved EvEmcTransTypeDisplays to be sorted by their CreateUserId in a specific order.
  * @param direction an integer determining the direction to order the output,
  * where direction of 1 = ascending order, and a direction of 2 = descending order.
   */
  public void setOrderByCreateUserId(int direction) {
    appendToOrderBy("CREATE_USER_ID", "Long", direction);
  }

  /** Causes the retrieved EvEmcTransTypeDisplays to be sorted by their CreateTs in ascending order. */
  public void setOrderByCreateTs() {
    appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
  }

  /**
  * Causes the retrieved EvEmcTransTypeDisplays to be sorted by their CreateTs in a specific order.
  * @param direction an integer determining the direction to order the output,
  * where direction of 1 = ascending order, and a direction of 2 = descending order.
   */
  public void setOrderByCreateTs(int direction) {
    appendToOrderBy("CREATE_TS", "EzDate", direction);
  }

  /** Causes the retrieved EvEmcTransTypeDisplays to be sorted by their UpdateUserId in ascending order. */
  public void setOrderByUpdateUserId() {
    appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
  }

  /**
  * Causes the retrieved EvEmcTransTypeDisplays to be sorted by their UpdateUserId in a specific order.
  * @param direction an integer determining the direction to order the output,
  * where direction of 1 = ascending order, and a direction of 2 = descending order.
   */
  public void setOrderByUpdateUserId(int direction) {
    appendToOrderBy("UPDATE_USER_ID", "Long", direction);
  }

  /** Causes the retrieved EvEmcTransTypeDisplays to be sorted by their UpdateTs in ascending order. */
  public void setOrderByUpdateTs() {
    appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
  }

  /**
  * Causes the retrieved EvEmcTransTypeDisplays to be sorted by their UpdateTs in a specific order.
  * @param direction an integer determining the direction to order the output,
  * where direction of 1 = ascending order, and a direction of 2 = descending order.
   */
  public void setOrderByUpdateTs(int direction) {
    appendToOrderBy("UPDATE_TS", "EzDate", direction);
  }

  /** Causes the retrieved EvEmcTransTypeDisplays to be sorted by their PriorityYn in ascending order. */
  public void setOrderByPriorityYn() {
    appendToOrderBy("PRIORITY_YN", "Boolean", LoadOrder.ASC);
  }

  /**
  * Causes the retrieved EvEmcTransTypeDisplays to be sorted by their PriorityYn in a specific order.
  * @param direction an integer determining the direction to order the output,
  * where direction of 1 = ascending order, and a direction of 2 = descending order.
   */
  public void setOrderByPriorityYn(int direction) {
    appendToOrderBy("PRIORITY_YN", "Boolean", direction);
  }

  /**
  * Returns the <code>ResultSet</code> index of the first element to be returned.
   */
  public int getLoadStartIndex() {
    return (loadStartIndex);
  }

  /**
  * Sets the <code>ResultSet</code> index of the first element to be returned.
   */
  public void setLoadStartIndex(int startIndex) {
    // Row positions start at 1, as used by ResultSet.absolute. loadCollection resets this value
    // after every load that returns rows or finds none.
    loadStartIndex = startIndex;
  }

  /**
  * Returns the maximum number of rows to load (0 for no limit).
   */
  public int getLoadCount() {
    return (loadCount);
  }

  /**
  * Sets the maximum number of rows to load (0 for no limit).
   */
  public void setLoadCount(int count) {
    loadCount = count;
  }

  /**
  * Returns the total number of rows that would be returned by the query (was returned on
  * an "un-limited" query).
   */
  public int getLoadQueryCount() {
    return (loadQueryCount);
  }

  /**
  * Reset the loadStartIndex, loadCount and loadQueryCount variables to their DEFAULT values.
   */
  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  /**
  * Utility method built into a separate method for inclusion.
  * This method builds up the where clause without setting
  * the bind variables.
  * @param filter the filter object
  * @param sql the StringBuffer for the SQL
  * @return the array of bit masks for the securityBits filter; always null here
   */
  protected long[] buildWhereClauseWithoutBindVariables(EvEmcTransTypeDisplayFilterBean filter 
    , StringBuffer sql) {
    // For each column, the single value and its parameter list are both added with the same
    // operator. Their order here must match the binding order in bindWhereVariables.
    sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_DISPLAY_ID", filter.getEvEmcTransTypeDisplayId(), sql,
      filter.getOpEvEmcTransTypeDisplayId()));
    sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_DISPLAY_ID", filter.getEvEmcTransTypeDisplayIdParams(), sql,
      filter.getOpEvEmcTransTypeDisplayId()));
    sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(), sql,
      filter.getOpEvEmcTransTypeId()));
    sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(), sql,
      filter.getOpEvEmcTransTypeId()));
    sql.append(utility.prepWhere("EV_EMC_CAT_DISPLAY_ID", filter.getEvEmcCatDisplayId(), sql,
      filter.getOpEvEmcCatDisplayId()));
    sql.append(utility.prepWhere("EV_EMC_CAT_DISPLAY_ID", filter.getEvEmcCatDisplayIdParams(), sql,
      filter.getOpEvEmcCatDisplayId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("PRIORITY_YN", filter.getPriorityYn(), sql, filter.getOpPriorityYn()));
    sql.append(utility.prepWhere("PRIORITY_YN", filter.getPriorityYnParams(), sql, filter.getOpPriorityYn()));
    // This always returns null. No security bit masks are used for this table.
    return null;
  }

  /**
  * Utility method built into a separate method for inclusion.
  * Binds the filter values to the prepared statement, in the same order as
  * the where clause was built, and returns a debug string of the bound values.
   */
  protected String bindWhereVariables(EvEmcTransTypeDisplayFilterBean filter, PreparedStatement stmt
    , StringBuffer sql, long[] securityArgs) {
    // Debug.
    StringBuffer retString = new StringBuffer();

    // JDBC parameters start at 1. Each prepAndString call returns how many placeholders it bound,
    // so iParam moves past them. Example: binding two values for the first field makes the next
    // field start at index 3.
    int iParam = 1;
    iParam = iParam + utility.prepAndString(filter.getEvEmcTransTypeDisplayId(), filter.getEvEmcTransTypeDisplayIdParams()
      , stmt, sql, iParam, retString, "EvEmcTransTypeDisplay");
    iParam = iParam + utility.prepAndString(filter.getEvEmcTransTypeId(), filter.getEvEmcTransTypeIdParams(), 
      stmt, sql, iParam, retString, "EvEmcTransTypeDisplay");
    iParam = iParam + utility.prepAndString(filter.getEvEmcCatDisplayId(), filter.getEvEmcCatDisplayIdParams(), 
      stmt, sql, iParam, retString, "EvEmcTransTypeDisplay");
    iParam = iParam + utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql
      , iParam, retString, "EvEmcTransTypeDisplay");
    iParam = iParam + utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam
      , retString, "EvEmcTransTypeDisplay");
    iParam = iParam + utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql
      , iParam, retString, "EvEmcTransTypeDisplay");
    iParam = iParam + utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam
      , retString, "EvEmcTransTypeDisplay");
    iParam = iParam + utility.prepAndString(filter.getPriorityYn(), filter.getPriorityYnParams(), stmt, sql, iParam
      , retString, "EvEmcTransTypeDisplay");
    return retString.toString();
  }

  /** no-op unless a sub-class is used: Implements EvEmcTransTypeDisplayDao.getLockStrategy() */
  public String getLockStrategy() {
    // A single space so that callers can append it to SQL without changing the statement.
    return (" ");
  }

}
