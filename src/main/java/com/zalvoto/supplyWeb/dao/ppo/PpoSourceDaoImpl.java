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
 * This is the java.sql.* implementation of the data access object interface for the table PpoSource.
 */
public abstract class PpoSourceDaoImpl implements PpoSourceDao {

  // Instance members
  protected DaoUtility utility;
  /**
   * The orderBy state is kept on the instance and persists across loads. It is appended right
   * after the where clause, so it always starts with " order by " when it is not empty.
   */
  protected String orderBy = "";
  /**
   * loadStartIndex is a 1-based ResultSet row position, and each collection load advances it and
   * then resets it.
   */
  protected int loadStartIndex = 1;
  /**
   * A loadCount of zero means every row is loaded.
   */
  protected int loadCount = 0;
  /**
   * loadQueryCount is the total number of rows from the most recent successful collection load.
   */
  protected int loadQueryCount = 0;

  // Static members
  protected static final String tableName = "PPO_SOURCE";

  /**
   * Default constructor
   */
  public PpoSourceDaoImpl() {
  }

  /**
   * Set the DaoUtility for this DAO
   * 
   * @param utility
   *          DaoUtility for this instance
   */
  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

  /**
   * Load a PpoSource row from the PPO_SOURCE table. The connection passed to the method must be able to read the row;
   * this is normally accomplished by having the connection in autocommit mode or using the SERIALIZABLE or
   * READ_COMMITTED transaction isolation level.
   * @param pkValue
   *          primary key of the row to load
   * @param con
   *          java.sql.Connection to use to communication with database
   * @return PpoSourceBean object representing the desired row
   * @exception ItemNotFoundException
   *              thrown if the desired row does not exist
   */
  public PpoSourceBean load(long pkValue, Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    sql.append("where PPO_SOURCE_ID=?");

    // Handle bind variables
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, pkValue);
      strDebug.append("; 1=");
      strDebug.append(pkValue);

      // Log the completed select statement
      Debug.println(Debug.SQL, strDebug.toString());

      // The SQL appears correct
      rSet = stmt.executeQuery();
      // A missing primary key is reported as ItemNotFoundException rather than as null.
      if (!rSet.next()) {
        throw new ItemNotFoundException(121);
      }

      // Create new Bean
      int i = 1;
      // The primitive getter is used for the primary key, while the nullable columns are read as
      // wrapper types.
      long PpoSourceId = utility.getlong(i++, rSet);
      Long CreateUserId = utility.getLong(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      Long UpdateUserId = utility.getLong(i++, rSet);
      EzDate UpdateTs = utility.getEzDate(i++, rSet);
      String SourceSn = utility.getString(i++, rSet);
      Long SourceTcd = utility.getLong(i++, rSet);
      return new PpoSourceBean(PpoSourceId, CreateUserId, CreateTs, UpdateUserId, UpdateTs,
          SourceSn, SourceTcd);
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    } finally {
      // Only the statement is closed here, and the ResultSet is not closed separately.
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Load all rows from the PPO_SOURCE table. The java.sql.Connection passed to this method must be able to read the
   * PPO_SOURCE table; this is normally accomplished by having the Connection in autocommit mode or using the
   * SERIALIZABLE or READ_COMMITTED transaction isolation level.
   * @param con
   *          java.sql.Connection to use to communication with database
   * @return Collection object containing the loaded PpoSourceBeans
   * @exception ItemNotFoundException
   *              thrown if the desired rows do not exist
   */
  public Collection load(Connection con) throws ItemNotFoundException {
    // Build the SQL statement
    StringBuffer sql = selectFrom();
    // An empty orderBy leaves the database's own row order.
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    // Log the completed select statement
    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    ResultSet rSet = null;
    try {

      // Get our java.sql.Statement object
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

      // The SQL appears correct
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
   * Load PpoSource objects from the PPO_SOURCE table according to the filter criteria. The java.sql.Connection passed
   * to this method must be able to read the PPO_SOURCE table; this is normally accomplished by having the Connection in
   * autocommit mode or using the SERIALIZABLE or READ_COMMITTED transaction isolation level.
   * @param filter
   *          PpoSourceFilterBean object that specifies the filter criteria
   * @param con
   *          java.sql.Connection to use to communication with database
   * @return Collection object containing the loaded PpoSourceBeans
   * @exception ItemNotFoundException
   *              thrown if the desired rows do not exist
   */
  public Collection filterLoad(PpoSourceFilterBean filter, Connection con) throws ItemNotFoundException {
    // Build the SQL statement
    StringBuffer sql = selectFrom();
    sql.append(" where ");
    long[] securityArgs = null;
    // The filter's where clause is written with placeholders, and bindWhereVariables must then
    // bind the values in the same column order. The two methods have to be changed together.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }
    PreparedStatement stmt = null;
    try {
      try {

        // Get our java.sql.Statement object
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      // Handle bind variables
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binding has to happen after prepareStatement and before executeQuery. The text returned
      // here is only used to make the logged statement show its bound values.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      // Log the select statement completed
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      try {

        // The SQL appears correct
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
   * Load the count of PpoSource objects from the PPO_SOURCE table according to the filter criteria. The
   * java.sql.Connection passed to this method must be able to read the PPO_SOURCE table; this is normally accomplished
   * by having the Connection in autocommit mode or using the SERIALIZABLE or READ_COMMITTED transaction isolation
   * level.
   * @param filter
   *          PpoSourceFilterBean object that specifies the filter criteria
   * @param con
   *          java.sql.Connection to use to communication with database
   * @return long representing the count of rows returned for the criteria
   * @exception ItemNotFoundException
   *              thrown if the desired rows do not exist
   */
  public long filterLoadCount(PpoSourceFilterBean filter, Connection con) throws ItemNotFoundException {
    // Build the SQL statement
    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs = null;
    // The count query uses the same filter clause as filterLoad but no order by, so it counts the
    // same rows that filterLoad would return across all pages.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try {
      try {

        // Get our java.sql.Statement object
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      // Handle bind variables
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      // Log the select statement completed
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      try {

        // The SQL appears correct
        rSet = stmt.executeQuery();
        long count = 0;
        // A count query returns one row, so the loop keeps the value from the last row read. If no
        // row comes back, the result is 0.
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
   * Return the select statement to load PpoSource objects.
   * @return StringBuffer object containing the select sql statement
   */
  protected abstract StringBuffer selectFrom();

  /**
   * Return the select statement to return the count of PpoSource objects
   * @return StringBuffer object containing the select sql statement
   */
  protected abstract StringBuffer selectCount();

  /**
   * Load a Collection of PpoSourceBeans from a ResultSet
   * @param rSet
   *          ResultSet containing rows to load into collection
   * @return Collection object containing loaded PpoSourceBeans
   * @exception SQLException
   *              thrown if an error occurs
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    return loadCollection(rSet, null);
  }

  /**
   * Load a Collection of PpoSourceBeans from a ResultSet
   * @param rSet
   *          ResultSet containing rows to load into collection
   * @param con
   *          Connection to use for database calls
   * @return Collection object containing loaded PpoSourceBeans
   * @exception SQLException
   *              thrown if an error occurs
   */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
    Collection list = new ArrayList();
    int rowsLoaded = 0;
    // rSet.absolute moves to a 1-based row and returns false once the index passes the last row,
    // so the loop starts at loadStartIndex and stops at the end of the result set. This needs the
    // scroll-insensitive statements created by the callers; a forward-only ResultSet cannot be
    // positioned this way.
    while (rSet.absolute(loadStartIndex++)) {
      // Get the columns from the ResultSet and build a new row object
      int i = 1;
      long PpoSourceId = utility.getlong(i++, rSet);
      Long CreateUserId = utility.getLong(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      Long UpdateUserId = utility.getLong(i++, rSet);
      EzDate UpdateTs = utility.getEzDate(i++, rSet);
      String SourceSn = utility.getString(i++, rSet);
      Long SourceTcd = utility.getLong(i++, rSet);
      PpoSourceBean PpoSourceBean1 = new PpoSourceBean(PpoSourceId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, SourceSn,
          SourceTcd);
      DaoEventRegistrar.fireLoadedEvent(PpoSourceBean1, null, con);
      list.add(PpoSourceBean1);

      // Decide if we need to load more
      if (loadCount > 0) {
        rowsLoaded++;
        if (rowsLoaded == loadCount) {
          break;
        }
      }
    }

    // Throw exception if no rows were returned
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    // An empty page raises ItemNotFoundException, including when loadStartIndex is past the last
    // row of a query that did match rows. In that case loadStartIndex is reset to 1 and
    // loadQueryCount is not updated.
    if (list.size() == 0) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // Set the total query results
    rSet.last();
    loadQueryCount = rSet.getRow();

    // Reset our collection load variables
    loadStartIndex = 1;
    return list;
  }

  /** SQL statements for batch processing */
  protected ArrayList _alBatchSqlStrings = new ArrayList();

  /**
   * Return the Collection of SQL statements for the batch
   */
  public Collection getBatchStrings() {
    // This returns the live queue itself, so changes made by the caller affect the next
    // executeBatch.
    return _alBatchSqlStrings;
  }

  /**
   * Add the create statement for the input PpoSourceBean to the batch
   * @param value
   *          PpoSourceBean to be created
   * @param user
   *          User object representing the current user
   */
  public void addCreateToBatch(PpoSourceBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertSql(value, user);
    // The statement is only queued here. Nothing reaches the database until executeBatch is
    // called.
    _alBatchSqlStrings.add(sql);
  }

  /**
   * Add the child-of create statement for the input PpoSourceBean to the batch.
   * 
   * @param user
   *          User object representing the current user
   * @param value
   *          PpoSourceBean to be created
   */
  public void addCreateToBatchChildOf(PpoSourceBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertChildOfSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
   * Add the update statement for the input PpoSourceBean to the batch
   * @param value
   *          PpoSourceBean to be updates
   * @param user
   *          User object representing the current user
   */
  public void addUpdateToBatch(PpoSourceBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildUpdateSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
   * Hook method for sub classes to execute the prepared batch
   */
  protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

  /**
   * Execute the SQL statements in the batch
   * @param con
   *          Connection object
   */
  public void executeBatch(Connection con) throws ItemAlreadyExistsException {
    Debug.println(Debug.SQL, "SQL batch being executed...");
    Statement stmt = null;
    try {
      stmt = con.createStatement();
      Iterator it = _alBatchSqlStrings.iterator();
      while (it.hasNext()) {
        // Each queued statement is plain SQL text. Nothing is bound, so the batch can run on a
        // single Statement.
        stmt.addBatch((it.next()).toString());
      }
      // The subclass decides how the batch is run and how errors are mapped.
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
    // The queue is cleared only after a successful run. If an exception is thrown, the statements
    // stay queued until resetBatch is called or the next batch runs successfully.
    _alBatchSqlStrings.clear();
  }

  /**
   * Reset the batch processing
   */
  public void resetBatch() {
    Debug.println(Debug.SQL, "SQL batch cleared");
    _alBatchSqlStrings.clear();
  }

  /**
   * Build the insert SQL for this object
   */
  protected abstract String buildInsertSql(PpoSourceBean value, User user);

  /**
   * Build the insert SQL for this object
   */
  protected abstract String buildInsertChildOfSql(PpoSourceBean value, User user);

  /**
   * Build the update SQL for this object
   */
  protected abstract String buildUpdateSql(PpoSourceBean value, User user);

  /**
   * Create a new PpoSource row in the PPO_SOURCE table.
   * 
   * @param user
   *          User object representing the current user
   * @param con
   *          java.sql.Connection to use to communication with database
   * @exception ItemAlreadyExistsException
   *              thrown if the desired primary key already exists in the table
   */
  public abstract long create(PpoSourceBean value, User user, Connection con) throws ItemAlreadyExistsException;

  /**
   * Update the PpoSource row in the PPO_SOURCE table that corresponds to the primary key of the input PpoSourceBean.
   * @param value
   *          PpoSourceBean object containing modifications
   * @param user
   *          User object representing the current user
   * @param con
   *          java.sql.Connection to use to communication with database
   * @return true if the store succeeds; otherwise false
   * @exception StaleDataError
   *              thrown if the data in the database does not match the data in the bean
   * @exception ItemAlreadyExistsException
   *              thrown if the update results in an duplicate key error
   */
  public abstract boolean store(PpoSourceBean value, User user, Connection con) throws StaleDataError,
      ItemAlreadyExistsException;

  /**
   * Get the error code that corresponds to a unique constraint violation on INSERT
   */
  protected abstract int getUniqueConstraintViolationCode();

  /**
   * Update PpoSource rows in the PPO_SOURCE table that correspond to the filter criteria. The java.sql.Connection
   * passed to this method does not have to be able to read any rows loaded by this method, it is the users
   * responsibility to ensure the Connection can update the desired rows. This method only updates one table.
   * @param value
   *          PpoSourceBean object containing modifications
   * @param filter
   *          PpoSourceFilterBean object that specifies the filter criteria
   * @param user
   *          User object representing the current user
   * @param con
   *          java.sql.Connection to use to communication with database
   * @return true if the store succeeds; otherwise false
   * @exception ItemAlreadyExistsException
   *              thrown if the update results in an duplicate key error
   */
  public boolean store(PpoSourceBean value, PpoSourceFilterBean filter, User user, Connection con) throws StaleDataError,
      ItemAlreadyExistsException {
    // Build SQL update statement
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("update PPO_SOURCE set ");
    // Every column, including the create audit columns, goes through prepUpdate, so the values
    // held in the bean are applied to every row that matches the filter.
    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
    utility.prepUpdate(value.getSourceSn(), sql, "SOURCE_SN");
    utility.prepUpdate(value.getSourceTcd(), sql, "SOURCE_TCD");
    sql.append(" where ");
    // The same filter clause as the loads is used, so the update reaches exactly the rows that
    // filterLoad would return.
    long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    // Handle bind variables
    PreparedStatement stmt = null;
    try {
      try {

        // Get our java.sql.Statement object
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      // The SQL is built and ready to be executed
      Debug.println(Debug.SQL, strDebug.toString());
      try {
        // This returns true when at least one row was updated. Zero matching rows is reported as
        // false rather than as an exception.
        if (stmt.executeUpdate() > 0) {
          return true;
        }
        return false;
      } catch (SQLException e) {

        // Look for SQL unique constraint violation here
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
   * Delete a PpoSource row from the PPO_SOURCE table that corresponds to the input primary key.
   * The java.sql.Connection passed to this method does not have to be able to read the row to be removed.
   * @param pkValue
   *          primary key of the row to remove
   * @param con
   *          java.sql.Connection to use to communication with database
   * @return true if the delete succeeds; otherwise false
   * @exception ChildRowExistsException
   *              thrown if the row to be removed has a child row in another table
   */
  public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
    // Build SQL delete statement
    StringBuffer sql = new StringBuffer("delete from PPO_SOURCE ");
    sql.append("where PPO_SOURCE_ID=?");

    // Handle bind variables
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    try {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, pkValue);
      strDebug.append("; 1=");
      strDebug.append(pkValue);

      // The SQL is built and ready to be executed
      Debug.println(Debug.SQL, strDebug.toString());
      // This returns true only when exactly one row was deleted. A missing primary key gives
      // false.
      if (stmt.executeUpdate() == 1) {
        return true;
      }
      return false;
    } catch (SQLException e) {

      // Look for SQL constraint violation here
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR,
            "Constraint violation while removing " + tableName + ": " + pkValue);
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
   * Delete a PpoSource row from the PPO_SOURCE table that corresponds to the primary key of the input PpoSourceBean.
   * The java.sql.Connection passed to this method does not have to be able to read the PpoSourceBean to be removed.
   * @param value
   *          PpoSourceBean to delete
   * @param con
   *          java.sql.Connection to use to communication with database
   * @return true if the delete succeeds; otherwise false
   * @exception ChildRowExistsException
   *              thrown if the row to be removed has a child row in another table
   */
  public boolean remove(PpoSourceBean value, Connection con) throws ChildRowExistsException {
    // Build SQL delete statement
    StringBuffer sql = new StringBuffer("delete from PPO_SOURCE ");
    sql.append("where PPO_SOURCE_ID=?");

    // Handle bind variables
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    try {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, value.getPk());
      strDebug.append("; 1=");
      strDebug.append(value.getPk());

      // The SQL is built and ready to be executed
      Debug.println(Debug.SQL, strDebug.toString());
      if (stmt.executeUpdate() == 1) {
        return true;
      }
      return false;
    } catch (SQLException e) {

      // Look for SQL constraint violation here
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": "
            + value.getPk());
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
   * Delete the PpoSource rows from the PPO_SOURCE table whose primary keys are in the input Collection. The
   * java.sql.Connection passed to this method does not have to be able to read the rows to be removed.
   * @param value
   *          Collection of Long primary keys of the rows to delete
   * @param con
   *          java.sql.Connection to use to communication with database
   * @return true if the delete succeeds; otherwise false
   * @exception ChildRowExistsException
   *              thrown if the row to be removed has a child row in another table
   */
  public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
    // Build comma separated list of primary keys
    String pksWithCommas = "";
    // Each element must be a Long, because any other type fails the cast. Keys are joined with
    // commas into the IN list, so the keys 5, 7 and 9 give "in (5,7,9)".
    Iterator iterator = value.iterator();
    while (iterator.hasNext()) {
      Long pk = (Long) iterator.next();
      if (pksWithCommas.length() > 0) {
        pksWithCommas = pksWithCommas + "," + pk.toString();
      } else {
        pksWithCommas = pk.toString();
      }
    }
    // The keys are written into the SQL text instead of being bound, so a plain Statement is
    // enough here. An empty collection produces "in ()".
    StringBuffer sql = new StringBuffer("delete from PPO_SOURCE ");
    sql.append("where PPO_SOURCE_ID in (");
    sql.append(pksWithCommas);
    sql.append(")");

    // Log the completed delete
    Debug.println(Debug.SQL, sql.toString());

    // Execute the SQL
    Statement stmt = null;
    try {
      stmt = con.createStatement();
      // This returns true when at least one row is deleted. Zero matching rows gives false.
      if (stmt.executeUpdate(sql.toString()) > 0) {
        return true;
      }
      return false;
    } catch (SQLException e) {
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": "
            + pksWithCommas);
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
   * Delete PpoSource rows from the PPO_SOURCE table that corresponds to the filter criterion. Note that this method does
   * NOT remove any rows from the child tables.
   * @param filter
   *          PpoSourceFilterBean object that specifies the filter criterion
   * @param con
   *          java.sql.Connection to use to communication with database
   * @return true if the delete succeeds; otherwise false
   * @exception ChildRowExistsException
   *              thrown if the row to be removed has a child row in another table
   */
  public boolean remove(PpoSourceFilterBean filter, Connection con) throws ChildRowExistsException {
    // Look for passed values
    String pksWithCommas = "";
    StringBuffer sql = new StringBuffer("delete from PPO_SOURCE ");
    sql.append(" where ");
    // The filter clause is added here. Its return value is not kept, so null is passed as
    // securityArgs when the variables are bound below.
    buildWhereClauseWithoutBindVariables(filter, sql);
    long[] securityArgs = null;

    // Handle bind variables
    PreparedStatement stmt = null;
    try {
      try {

        // Get our java.sql.Statement object
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      // The SQL is built and ready to be executed
      Debug.println(Debug.SQL, strDebug.toString());
      try {
        // True means at least one row was removed. A filter that removes no rows returns false.
        if (stmt.executeUpdate() > 0) {
          return true;
        }
        return false;
      } catch (SQLException e) {
        if (utility.isChildRowException(e)) {
          Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": "
              + pksWithCommas);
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

  /**
   * Return the sort order for this DAO
   */
  public String getOrderBy() {
    return orderBy;
  }

  /**
   * Append to the sort order
   * @param orderByAppend
   *          String database column name
   * @param strType
   *          String database column type
   * @param direction
   *          int direction; 2 sorts descending, any other value ascending
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    // Each call adds one more sort key after the existing ones, so the order of the setOrderBy
    // calls sets the sort priority until resetOrderBy is called. For example, setOrderBySourceSn()
    // and then setOrderByPpoSourceId(LoadOrder.DESC) give " order by upper(SOURCE_SN), PPO_SOURCE_ID DESC".
    if (orderBy.length() > 0) {
      orderBy += ", ";
    } else {
      orderBy = " order by ";
    }
    // Only the type name "String" is wrapped in upper(), which gives a case-insensitive sort. The
    // match is exact, so "long", "Long" and "EzDate" columns sort on their raw values.
    boolean bString = strType.equals("String");
    if (bString) {
      orderBy += "upper(";
    }
    orderBy += orderByAppend;
    if (bString) {
      orderBy += ")";
    }
    // Only the value 2 adds DESC. Any other direction leaves the SQL default, which is ascending.
    if (LoadOrder.DESC == direction) {
      orderBy += " DESC";
    }
  }

  /**
   * Reset the sort order
   */
  public void resetOrderBy() {
    orderBy = "";
  }

  /**
   * Append the PPO_SOURCE_ID database column to the sort order. The orderBy direction will be ascending.
   */
  public void setOrderByPpoSourceId() {
    appendToOrderBy("PPO_SOURCE_ID", "long", LoadOrder.ASC);
  }

  /**
   * Append the PPO_SOURCE_ID database column to the sort order.
   */
  public void setOrderByPpoSourceId(int direction) {
    appendToOrderBy("PPO_SOURCE_ID", "long", direction);
  }

  /**
   * Append the CREATE_USER_ID database column to the sort order. The orderBy direction will be ascending.
   */
  public void setOrderByCreateUserId() {
    appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Append the CREATE_USER_ID database column to the sort order.
   */
  public void setOrderByCreateUserId(int direction) {
    appendToOrderBy("CREATE_USER_ID", "Long", direction);
  }

  /**
   * Append the CREATE_TS database column to the sort order. The orderBy direction will be ascending.
   */
  public void setOrderByCreateTs() {
    appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
  }

  /**
   * Append the CREATE_TS database column to the sort order.
   */
  public void setOrderByCreateTs(int direction) {
    appendToOrderBy("CREATE_TS", "EzDate", direction);
  }

  /**
   * Append the UPDATE_USER_ID database column to the sort order. The orderBy direction will be ascending.
   */
  public void setOrderByUpdateUserId() {
    appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Append the UPDATE_USER_ID database column to the sort order.
   */
  public void setOrderByUpdateUserId(int direction) {
    appendToOrderBy("UPDATE_USER_ID", "Long", direction);
  }

  /**
   * Append the UPDATE_TS database column to the sort order. The orderBy direction will be ascending.
   */
  public void setOrderByUpdateTs() {
    appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
  }

  /**
   * Append the UPDATE_TS database column to the sort order.
   */
  public void setOrderByUpdateTs(int direction) {
    appendToOrderBy("UPDATE_TS", "EzDate", direction);
  }

  /**
   * Append the SOURCE_SN database column to the sort order. The orderBy direction will be ascending.
   */
  public void setOrderBySourceSn() {
    appendToOrderBy("SOURCE_SN", "String", LoadOrder.ASC);
  }

  /**
   * Append the SOURCE_SN database column to the sort order.
   */
  public void setOrderBySourceSn(int direction) {
    appendToOrderBy("SOURCE_SN", "String", direction);
  }

  /**
   * Append the SOURCE_TCD database column to the sort order. The orderBy direction will be ascending.
   */
  public void setOrderBySourceTcd() {
    appendToOrderBy("SOURCE_TCD", "Long", LoadOrder.ASC);
  }

  /**
   * Append the SOURCE_TCD database column to the sort order.
   */
  public void setOrderBySourceTcd(int direction) {
    appendToOrderBy("SOURCE_TCD", "Long", direction);
  }

  /**
   * Get the ResultSet index of the next object to load from a load
   */
  public int getLoadStartIndex() {
    return loadStartIndex;
  }

  /**
   * Set the start index of the first PpoSourceBean to return from a load
   * @param startIndex
   *          int start index of first PpoSourceBean to return from a load method call
   */
  public void setLoadStartIndex(int startIndex) {
    loadStartIndex = startIndex;
  }

  /**
   * Get the count of the number of PpoSourceBeans to load from a load
   */
  public int getLoadCount() {
    return loadCount;
  }

  /**
   * Set the count of the number of PpoSourceBeans to return from a load
   * @param count
   *          number of PpoSourceBeans to return from a load method call
   */
  public void setLoadCount(int count) {
    loadCount = count;
  }

  /**
   * Get the number of rows returned by the query used to load the collection
   */
  public int getLoadQueryCount() {
    return loadQueryCount;
  }

  /**
   * Reset all internal load variables
   */
  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  /**
   * Build the WHERE clause of a SQL statement for a bean.
   * @param filter
   *          value to use to build the WHERE clause
   * @param sql
   *          StringBuffer object containing the SQL statement to append the parameters to
   * @return long array with any arguments required for security verification purposes
   */
  protected long[] buildWhereClauseWithoutBindVariables(PpoSourceFilterBean filter, StringBuffer sql) {
    // Column = value
    sql.append(utility.prepWhere("PPO_SOURCE_ID", filter.getPpoSourceId(), sql, filter.getOpPpoSourceId()));

    // Column IN [list]
    sql.append(utility.prepWhere("PPO_SOURCE_ID", filter.getPpoSourceIdParams(), sql, filter.getOpPpoSourceId()));

    // Column = value
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));

    // Column IN [list]
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter
        .getOpCreateUserId()));

    // Column = value
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));

    // Column IN [list]
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));

    // Column = value
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));

    // Column IN [list]
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter
        .getOpUpdateUserId()));

    // Column = value
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));

    // Column IN [list]
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));

    // Column = value
    sql.append(utility.prepWhere("upper(" + "SOURCE_SN" + ")", filter.getSourceSn(), sql, filter
        .getOpSourceSn()));

    // Column IN [list]
    sql.append(utility.prepWhere("upper(" + "SOURCE_SN" + ")", filter.getSourceSnParams(), sql, filter
        .getOpSourceSn()));

    // Column = value
    sql.append(utility.prepWhere("SOURCE_TCD", filter.getSourceTcd(), sql, filter.getOpSourceTcd()));

    // Column IN [list]
    sql.append(utility.prepWhere("SOURCE_TCD", filter.getSourceTcdParams(), sql, filter.getOpSourceTcd()));
    // No security arguments are produced, so bindWhereVariables always receives null.
    return null;
  }

  /**
   * Prepare the WHERE clause for this filter
   * @param filter
   *          PpoSourceFilterBean containing attributes to set in SQL statement
   * @param stmt
   *          PreparedStatement to set bind values on
   * @param sql
   *          StringBuffer containing SQL statement to execute
   * @param securityArgs
   *          argument generated by the buildWhereClause method
   */
  protected String bindWhereVariables(PpoSourceFilterBean filter, PreparedStatement stmt, StringBuffer sql,
      long[] securityArgs) {
    StringBuffer retString = new StringBuffer();
    // Bind positions are 1-based. Each prepAndString call returns how many placeholders it filled,
    // so the next column's values start right after those.
    int iParam = 1;

    // Column = value
    iParam += utility.prepAndString(filter.getPpoSourceId(), filter.getPpoSourceIdParams(), stmt, sql, iParam,
        retString, "PpoSource");

    // Column = value
    iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam,
        retString, "PpoSource");

    // Column = value
    iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString,
        "PpoSource");

    // Column = value
    iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam,
        retString, "PpoSource");

    // Column = value
    iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString,
        "PpoSource");

    // Column = value
    iParam += utility.prepAndString(filter.getSourceSn(), filter.getSourceSnParams(), stmt, sql, iParam, retString,
        "PpoSource");

    // Column = value
    iParam += utility.prepAndString(filter.getSourceTcd(), filter.getSourceTcdParams(), stmt, sql, iParam, retString,
        "PpoSource");

    return retString.toString();
  }

  /**
   * Return the lock strategy; a single blank space, so no lock clause is added
   */
  public String getLockStrategy() {
    // A single space is returned, so adding it to SQL changes nothing.
    return " ";
  }

} // end PpoSourceDaoImpl
