/*
 * Maps rows of the SC_TRANSPORTATION_METHOD table to ScTransportationMethodBean objects and back
 * over JDBC, leaving the SELECT text, the insert and update SQL, single-bean create and store,
 * batch execution and the unique-constraint error code to subclasses. Reads start from selectFrom
 * or selectCount, may add a filter WHERE clause written by buildWhereClauseWithoutBindVariables
 * and filled by bindWhereVariables, and then pass through loadCollection, which turns rows into
 * beans. Three groups of instance state persist across calls on one object: the accumulated
 * orderBy text, the paging fields loadStartIndex, loadCount and loadQueryCount, and the list of
 * queued batch SQL strings. The DaoUtility must be injected with setUtility before any database
 * method runs, and SQL failures not mapped to a domain exception surface as SupplyWebSystemError
 * with code 1000.
 */
package com.zalvoto.supplyWeb.dao.sc;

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

/** "Base class for DAO implementations".
  * @see ScTransportationMethodDao
 */
public abstract class ScTransportationMethodDaoImpl implements ScTransportationMethodDao {
  //===========================================================================
  //  PROTECTED
  //===========================================================================
  protected static final String tableName = "SC_TRANSPORTATION_METHOD";

  /**
   * Used for reading typed columns, building SQL fragments, classifying errors and closing
   * statements; each database method here calls it, so it must be set before use.
   */
  protected DaoUtility utility;
  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

  //===========================================================================
  //  load BY ID IMPL
  //===========================================================================
  /** Loads a single instance of ScTransportationMethod from the database.
   * @param pkValue SC_TRANSPORTATION_METHOD_ID of the record to load
   * @param con database connection
   * @exception ItemNotFoundException when an item is not found matching the Pk criteria
   * @see ScTransportationMethodBean
   */
  public ScTransportationMethodBean load(long pkValue, Connection con) throws ItemNotFoundException {
    // The WHERE text is appended with no leading space, so the SELECT text returned by selectFrom
    // must end in whitespace for the statement to parse.
    StringBuffer sql = selectFrom();
    sql.append("where SC_TRANSPORTATION_METHOD_ID=?");
    // strDebug is a log-only copy that gets the bound value appended; the prepared statement keeps
    // the placeholder.
    StringBuffer strDebug = new StringBuffer(sql.toString());

    PreparedStatement stmt =  null;
    ResultSet rSet =  null;
    try {
      stmt = con.prepareStatement(sql.toString());
      // JDBC parameter positions start at 1.
      stmt.setLong(1, pkValue);
      strDebug.append("; 1=");
      strDebug.append(pkValue);

      Debug.println(Debug.SQL, strDebug.toString());

      rSet = stmt.executeQuery();

      // Only the first row is read, and a missing key raises ItemNotFoundException with code 121
      // instead of returning null.
      if (rSet.next() == false) {
        throw new ItemNotFoundException(121);
      }

      // Columns are read by position 1 to 9, so this order must match the column list selectFrom
      // emits; the key is read as a primitive long and the rest as Long, EzDate or String objects,
      // and loadCollection repeats the same sequence.
      int index = 1;
      long ScTransportationMethodId = utility.getlong(index++, rSet);
      Long ScVehicleTypeId = utility.getLong(index++, rSet);
      Long EzRecordStatusId = utility.getLong(index++, rSet);
      Long CreateUserId = utility.getLong(index++, rSet);
      EzDate CreateTs = utility.getEzDate(index++, rSet);
      Long UpdateUserId = utility.getLong(index++, rSet);
      EzDate UpdateTs = utility.getEzDate(index++, rSet);
      String TransMethodCd = utility.getString(index++, rSet);
      Long DescrTcd = utility.getLong(index++, rSet);

      return new ScTransportationMethodBean(ScTransportationMethodId, ScVehicleTypeId, EzRecordStatusId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, TransMethodCd, DescrTcd);
    }
    catch(SQLException e) {
      Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
      // SupplyWebSystemError is not in the throws clause, so it is unchecked and callers are not
      // made to handle it at compile time.
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      // Runs whether a bean is returned or an exception is thrown, so any statement that was
      // created is handed to closeStatement on every path.
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

    //===========================================================================
  //  load IMPL
  //===========================================================================
  /** Returns a collection of all ScTransportationMethod objects loaded
   * from database.
   * @param con database connection
   * @exception ItemNotFoundException when no items are loaded
   */
  public Collection load(Connection con) throws ItemNotFoundException {
    // build the SQL
    StringBuffer sql = selectFrom();
    // orderBy holds what appendToOrderBy has accumulated since the last resetOrderBy and already
    // begins with " order by ", so it is appended unchanged.
    if (orderBy.length()>0)
      sql.append(orderBy);

    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;
    ResultSet rSet = null;
    try {
      // A scrollable result set is needed because loadCollection positions rows with absolute()
      // and measures the total with last() and getRow().
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());

      // loadCollection applies the paging fields loadStartIndex and loadCount and throws
      // ItemNotFoundException when the chosen window holds no rows.
      Collection list = loadCollection(rSet, con);
      return list;
    }
    catch(SQLException e) {
      Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

    //===========================================================================
  //  filterLoad IMPL
  //===========================================================================
  /** Returns a filtered collection of ScTransportationMethod objects loaded
   * from database.
   * @param filter ScTransportationMethodFilterBean with properties to filter by
   * @param con database connection
   * @exception ItemNotFoundException when no items are loaded
   */
  public Collection filterLoad(ScTransportationMethodFilterBean filter, Connection con) 
          throws ItemNotFoundException {

    // build the SQL
    StringBuffer sql = selectFrom();
    // The builder writes only placeholders, and the order in which it visits columns fixes the
    // parameter positions that bindWhereVariables fills later.
    sql.append(" where ");
    long[] securityArgs = null;
    // Whatever array the builder returns is passed on to bindWhereVariables unchanged.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    if (orderBy.length()>0)
      sql.append(orderBy);

             PreparedStatement stmt = null;
    try {
      try {
        // Preparing has its own try so a failure here is logged with the bare SQL, before any
        // values are bound.
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch(SQLException e) {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      // logging statement in separate StringBuffer
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binds each filter value onto stmt and returns a text listing of them, which is appended to
      // the log copy.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      try {
        // Failures here are logged with the bound values included, which the prepare handler above
        // cannot show.
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);
        return list;
      }
      catch(SQLException e) {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      // The outer finally covers preparing, binding and executing, so the statement is closed
      // however the method leaves.
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

    //===========================================================================
  //  filterLoadCount IMPL
  //===========================================================================
  /** Returns a count of ScTransportationMethodBeans load
   * from database.
   * @param filter ScTransportationMethodFilterBean with properties to filter by
   * @param con database connection
   * @exception ItemNotFoundException when no items are loaded
   */
  public long filterLoadCount(ScTransportationMethodFilterBean filter, Connection con) 
          throws ItemNotFoundException {

    // build the SQL
    StringBuffer sql = selectCount();
    // Uses the same WHERE builder as filterLoad, so the count matches the rows filterLoad would
    // find before paging; orderBy is not appended here.
    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch(SQLException e) {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      // logging statement in separate StringBuffer
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      // count stays 0 if the query returns no row; the loop keeps the last value read, which for a
      // single-row count query is the total.
      long count = 0;
      try {
        rSet = stmt.executeQuery();
        // returns a single row
        while (rSet.next() == true) {
          count = rSet.getLong(1);
        }
        return count;
      }
      catch(SQLException e) {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  //===========================================================================
  //  loadCollection HELPERS
  //===========================================================================
  protected abstract StringBuffer selectFrom();
  /**
   * The subclass supplies the COUNT query head; filterLoadCount reads its first column as the
   * result.
   */
  protected abstract StringBuffer selectCount();
  /**
   * Passes a null connection on to the loaded-event notification.
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    return loadCollection(rSet, null);
  }

  /**
   * Walks the result set by absolute position starting at loadStartIndex, a field that is
   * incremented as the loop runs, so a page is chosen by setting loadStartIndex and loadCount
   * before the load call. Example: with 35 matching rows, loadStartIndex 11 and loadCount 10, rows
   * 11 to 20 are built, the break fires when rowsLoaded reaches 10, loadQueryCount becomes 35 and
   * loadStartIndex goes back to 1.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
    Collection list = new ArrayList();
    // rowsLoaded is counted only when loadCount is positive; with loadCount 0 the loop runs until
    // absolute() moves past the last row and returns false.
    int rowsLoaded = 0;

    // load all the rows, one by one
    while ( rSet.absolute(loadStartIndex++) ) {

      // load the next row
      int index = 1;
      // Same positional reading as the single-row load; both must stay in step with selectFrom.
      long ScTransportationMethodId = utility.getlong(index++, rSet);
      Long ScVehicleTypeId = utility.getLong(index++, rSet);
      Long EzRecordStatusId = utility.getLong(index++, rSet);
      Long CreateUserId = utility.getLong(index++, rSet);
      EzDate CreateTs = utility.getEzDate(index++, rSet);
      Long UpdateUserId = utility.getLong(index++, rSet);
      EzDate UpdateTs = utility.getEzDate(index++, rSet);
      String TransMethodCd = utility.getString(index++, rSet);
      Long DescrTcd = utility.getLong(index++, rSet);

      ScTransportationMethodBean bean = new ScTransportationMethodBean(ScTransportationMethodId, ScVehicleTypeId, EzRecordStatusId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, TransMethodCd, DescrTcd);
      // Each bean goes to DaoEventRegistrar before it is added to the list; con is null when the
      // one-argument overload is used.
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);
      list.add(bean);

      // is there a limit on load() calls?
      if (loadCount>0) {
        rowsLoaded++;
        if (rowsLoaded==loadCount) {
          break;
        }
      }
    }
    Debug.println(Debug.INFO, "ResultSet.size="+Integer.toString(list.size()));

    // An empty table and a start index beyond the last row both end here with code 121.
    if (list.size() == 0) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // loadQueryCount is the total number of rows the query matched, not the number returned, so a
    // caller can work out how many pages exist; loadCount is left as it was set.
    rSet.last();
    loadQueryCount = rSet.getRow();
    // The start index is put back to 1 after each load, including one where no rows load and
    // the ItemNotFoundException above is thrown.
    loadStartIndex = 1;
    return list;
  }

  //===========================================================================
  //  BATCH LOGIC
  //===========================================================================
  protected ArrayList _alBatchSqlStrings = new ArrayList();
  // Returns our list of SQL strings.
  public Collection getBatchStrings() {
    // The field itself is returned, so a caller that adds or removes entries changes what
    // executeBatch will run.
    return _alBatchSqlStrings;
  }

  /**
   * The INSERT text is built now from the bean's current values and only queued; nothing reaches
   * the database until executeBatch(Connection).
   */
  public void addCreateToBatch(ScTransportationMethodBean bean, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sSQL = buildInsertSql(bean, user);
    _alBatchSqlStrings.add(sSQL);
  }

  /**
   * Same queuing as addCreateToBatch, but the text comes from buildInsertChildOfSql.
   */
  public void addCreateToBatchChildOf(ScTransportationMethodBean bean, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sSQL = buildInsertChildOfSql(bean, user);
    _alBatchSqlStrings.add(sSQL);
  }

  /**
   * Queues the UPDATE text from buildUpdateSql, built from the bean's values at this moment.
   */
  public void addUpdateToBatch(ScTransportationMethodBean bean, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sSQL = buildUpdateSql(bean, user);
    _alBatchSqlStrings.add(sSQL);
  }

  /**
   * Subclass hook that runs the filled Statement batch; an ItemAlreadyExistsException from it
   * passes straight out of executeBatch(Connection).
   */
  protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

  /**
   * Adds every queued string to one Statement in queue order, then hands the statement to the
   * subclass hook.
   */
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
    }
    catch(SQLException e) {
      Debug.println(Debug.ERROR, "SQLException while running batch on SC_TRANSPORTATION_METHOD: "+ e.getMessage());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
    // The queue is cleared only when the batch finishes without an exception; after an
    // SQLException or ItemAlreadyExistsException the strings stay queued, so resetBatch is needed
    // if they should be dropped before the next batch.
    _alBatchSqlStrings.clear();
  }

  /**
   * Discards queued statements without running them.
   */
  public void resetBatch() {
    Debug.println(Debug.SQL, "SQL batch cleared");
    _alBatchSqlStrings.clear();
  }

  //===========================================================================
  //  create/store HELPERS
  //===========================================================================
  protected abstract String buildInsertSql(ScTransportationMethodBean bean, User user);
  protected abstract String buildInsertChildOfSql(ScTransportationMethodBean bean, User user);
  protected abstract String buildUpdateSql(ScTransportationMethodBean bean, User user);

  //===========================================================================
  //  create IMPL
  //===========================================================================
  public abstract long create(ScTransportationMethodBean bean, User user, Connection con)
          throws ItemAlreadyExistsException;

  //===========================================================================
  //  store IMPL
  //===========================================================================
  public abstract boolean store(ScTransportationMethodBean bean, User user, Connection con)
       throws StaleDataError, ItemAlreadyExistsException;

  /**
   * The vendor error code that the filter-based store compares with SQLException.getErrorCode() to
   * raise ItemAlreadyExistsException.
   */
  protected abstract int getUniqueConstraintViolationCode();

  //===========================================================================
  //  mass store IMPL
  //===========================================================================
  public boolean store(ScTransportationMethodBean bean,
                       ScTransportationMethodFilterBean filter, User user, Connection con)
          throws StaleDataError, ItemAlreadyExistsException {

    // get the user
    bean.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    // update our timestamp
    bean.setUpdateTs(EzDate.getCurrentDate());

    // update
    StringBuffer sql = new StringBuffer("update SC_TRANSPORTATION_METHOD set ");
    // prep the update
    utility.prepUpdate(bean.getScVehicleTypeId(), sql, "SC_VEHICLE_TYPE_ID");
    // Along with the vehicle type line above, every non-key column, including the creation fields
    // and the audit values just stamped on the bean, is offered to prepUpdate with the shared sql
    // buffer; the bean is changed in place before any database call.
    utility.prepUpdate(bean.getEzRecordStatusId(), sql, "EZ_RECORD_STATUS_ID");
    utility.prepUpdate(bean.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate(bean.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate(bean.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate(bean.getUpdateTs(), sql, "UPDATE_TS");
    utility.prepUpdate(bean.getTransMethodCd(), sql, "TRANS_METHOD_CD");
    utility.prepUpdate(bean.getDescrTcd(), sql, "DESCR_TCD");

    // add the where
    sql.append(" where ");
    // The filter chooses the rows, and the same bean values are written to every matching row;
    // SC_TRANSPORTATION_METHOD_ID is never set by this update.
    long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
             PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch(SQLException e) {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      try {
        // True when at least one row matched the filter; zero matches gives false rather than an
        // exception.
        if (stmt.executeUpdate() > 0 ) {
          return true;
        }
        else {
          return false;
        }
      }
      catch(SQLException e) {
        // Only the subclass's unique-constraint code becomes ItemAlreadyExistsException, thrown
        // without logging; every other SQL error is logged with bound values and wrapped with code
        // 1000.
        if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
          throw new ItemAlreadyExistsException();
        }
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }


  //===========================================================================
  //  remove IMPL
  //===========================================================================
  public boolean remove(long pkValue, Connection con)
       throws ChildRowExistsException {
    // Deletes a single row by primary key through a bound parameter.
    StringBuffer sql = new StringBuffer("delete from SC_TRANSPORTATION_METHOD ");
    sql.append("where SC_TRANSPORTATION_METHOD_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());

    PreparedStatement stmt =  null;
    try {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, pkValue);
      strDebug.append("; 1=");
      strDebug.append(pkValue);

      Debug.println(Debug.SQL, strDebug.toString());

      // True only when exactly one row was deleted, so a key that does not exist returns false
      // rather than throwing.
      if (stmt.executeUpdate() == 1) {
        return true;
      }
      else {
        return false;
      }
    }
    catch(SQLException e) {
      // A delete blocked by dependent rows, as judged by DaoUtility.isChildRowException, becomes
      // ChildRowExistsException with code 123; any other failure becomes SupplyWebSystemError.
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, "Constraint violation while removing SC_TRANSPORTATION_METHOD: "+ pkValue);
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * The same delete as remove(long, Connection), keyed by bean.getPk(); no other bean field is
   * used.
   */
  public boolean remove(ScTransportationMethodBean bean, Connection con)
       throws ChildRowExistsException {
    StringBuffer sql = new StringBuffer("delete from SC_TRANSPORTATION_METHOD ");
    sql.append("where SC_TRANSPORTATION_METHOD_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());

    PreparedStatement stmt =  null;
    try {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, bean.getPk());
      strDebug.append("; 1=");
      strDebug.append(bean.getPk());

      Debug.println(Debug.SQL, strDebug.toString());

      if (stmt.executeUpdate() == 1) {
        return true;
      }
      else {
        return false;
      }
    }
    catch(SQLException e) {
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, "Constraint violation while removing SC_TRANSPORTATION_METHOD: "+ bean.getPk());
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * Deletes many keys in one statement, with the keys written into the SQL text rather than bound
   * as parameters.
   */
  public boolean remove(Collection pkValues, Connection con)
       throws ChildRowExistsException {
    // build pkValue String with commas
    String pksWithCommas = "";
    Iterator iterator = pkValues.iterator();
    while(iterator.hasNext()) {
      // Each element must be a Long; any other type fails here with ClassCastException before any
      // SQL runs.
      Long pk = (Long)iterator.next();
      // A comma is written only before the second and later keys. Example: keys 5, 9 and 12 give
      // "5,9,12" and the clause "in (5,9,12)".
      if (pksWithCommas.length()>0) {
        pksWithCommas += ","+pk.toString();
      }
      else {
        pksWithCommas = pk.toString();
      }
    }

    // form sql
    StringBuffer sql = new StringBuffer("delete from SC_TRANSPORTATION_METHOD ");
    sql.append("where SC_TRANSPORTATION_METHOD_ID in (");
    sql.append(pksWithCommas);
    sql.append(")");

    // log statement
    Debug.println(Debug.SQL, sql.toString());

    Statement stmt =  null;
    try {
      stmt = con.createStatement();
      int deleted = stmt.executeUpdate(sql.toString());
      // Returns true when at least one row was deleted.
      if (deleted > 0) {
        return true;
      }
      else {
        return false;
      }
    }
    catch(SQLException e) {
      // The log line carries the whole key list, since the statement covers all the keys at once.
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, "Constraint violation while removing SC_TRANSPORTATION_METHOD: "+ pksWithCommas);
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  //===========================================================================
  //  MASS remove IMPL
  //===========================================================================
  public boolean remove(ScTransportationMethodFilterBean filter, Connection con)
         throws ChildRowExistsException {
    // build pkValue String with commas
    String pksWithCommas = "";

    // form sql
    StringBuffer sql = new StringBuffer("delete from SC_TRANSPORTATION_METHOD ");
    // Rows are chosen by the same filter WHERE builder as filterLoad, so a filter that would load
    // rows is the one that deletes them.
    sql.append(" where ");
    buildWhereClauseWithoutBindVariables(filter, sql);
    long[] securityArgs = null;

             PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch(SQLException e) {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binds the filter values onto stmt in the order the WHERE builder wrote the placeholders.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      try {
        // As in the collection form, true means at least one row was removed.
        if (stmt.executeUpdate() > 0) {
          return true;
        }
        else {
          return false;
        }
      }
      catch(SQLException e) {
        // Same mapping as the single-key remove: dependent rows give ChildRowExistsException with
        // code 123, anything else code 1000.
        if (utility.isChildRowException(e)) {
          Debug.println(Debug.ERROR, "Constraint violation while removing SC_TRANSPORTATION_METHOD: "+ pksWithCommas);
          throw new ChildRowExistsException(123);
        }
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  //===========================================================================
  //  ORDER BY LOGIC
  //===========================================================================
  protected String orderBy="";
  /**
   * Returns the accumulated clause, which is empty or begins with " order by ".
   */
  public String getOrderBy() { return orderBy; }

  // direction 2 sorts descending
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    // The first call starts the clause and later calls add a comma, so sort keys apply in the
    // order the setters were called until resetOrderBy.
    if (orderBy.length() > 0) {
      orderBy = orderBy + ", ";
    }
    else {
      orderBy = " order by ";
    }
    // Only columns registered as "String" are wrapped in upper(), which sorts TRANS_METHOD_CD
    // without regard to case; numeric and date columns sort as stored.
    boolean bString = strType.equals("String");

    if (bString)
      orderBy = orderBy + "upper(";
    orderBy = orderBy + orderByAppend;
    if (bString)
      orderBy = orderBy + ")";

    // Any direction other than LoadOrder.DESC adds nothing, leaving the database's default
    // ascending order. Example: setOrderByTransMethodCd(LoadOrder.DESC) then setOrderByCreateTs()
    // yields " order by upper(TRANS_METHOD_CD) DESC, CREATE_TS".
    if (LoadOrder.DESC == direction) {
      orderBy = orderBy + " DESC";
    }
  }

  /**
   * orderBy persists on this object and every setter appends to it, so it has to be reset between
   * unrelated loads; calling one setter twice lists its column twice.
   */
  public void resetOrderBy() {
    orderBy = "";
  }

  /**
   * Each column has a setter without arguments that sorts ascending and an overload taking the
   * direction; the type string matters only when it is "String".
   */
  public void setOrderByScTransportationMethodId() {
    appendToOrderBy("SC_TRANSPORTATION_METHOD_ID",  "long", LoadOrder.ASC);
  }
  public void setOrderByScTransportationMethodId(int direction) {
    appendToOrderBy("SC_TRANSPORTATION_METHOD_ID",  "long", direction);
  }
  public void setOrderByScVehicleTypeId() {
    appendToOrderBy("SC_VEHICLE_TYPE_ID",  "Long", LoadOrder.ASC);
  }
  public void setOrderByScVehicleTypeId(int direction) {
    appendToOrderBy("SC_VEHICLE_TYPE_ID",  "Long", direction);
  }
  public void setOrderByEzRecordStatusId() {
    appendToOrderBy("EZ_RECORD_STATUS_ID",  "Long", LoadOrder.ASC);
  }
  public void setOrderByEzRecordStatusId(int direction) {
    appendToOrderBy("EZ_RECORD_STATUS_ID",  "Long", direction);
  }
  public void setOrderByCreateUserId() {
    appendToOrderBy("CREATE_USER_ID",  "Long", LoadOrder.ASC);
  }
  public void setOrderByCreateUserId(int direction) {
    appendToOrderBy("CREATE_USER_ID",  "Long", direction);
  }
  public void setOrderByCreateTs() {
    appendToOrderBy("CREATE_TS",  "EzDate", LoadOrder.ASC);
  }
  public void setOrderByCreateTs(int direction) {
    appendToOrderBy("CREATE_TS",  "EzDate", direction);
  }
  public void setOrderByUpdateUserId() {
    appendToOrderBy("UPDATE_USER_ID",  "Long", LoadOrder.ASC);
  }
  public void setOrderByUpdateUserId(int direction) {
    appendToOrderBy("UPDATE_USER_ID",  "Long", direction);
  }
  public void setOrderByUpdateTs() {
    appendToOrderBy("UPDATE_TS",  "EzDate", LoadOrder.ASC);
  }
  public void setOrderByUpdateTs(int direction) {
    appendToOrderBy("UPDATE_TS",  "EzDate", direction);
  }
  public void setOrderByTransMethodCd() {
    appendToOrderBy("TRANS_METHOD_CD",  "String", LoadOrder.ASC);
  }
  public void setOrderByTransMethodCd(int direction) {
    appendToOrderBy("TRANS_METHOD_CD",  "String", direction);
  }
  public void setOrderByDescrTcd() {
    appendToOrderBy("DESCR_TCD",  "Long", LoadOrder.ASC);
  }
  public void setOrderByDescrTcd(int direction) {
    appendToOrderBy("DESCR_TCD",  "Long", direction);
  }

  //===========================================================================
  //  FETCH LOGIC
  //===========================================================================
  protected int loadStartIndex=1;
  /**
   * 0 means no limit; a positive value caps the number of beans loadCollection returns.
   */
  protected int loadCount=0;
  /**
   * Set by loadCollection to the total matched row count of the most recent load that returned
   * rows.
   */
  protected int loadQueryCount=0;

  public int getLoadStartIndex() {
    return loadStartIndex;
  }
  /**
   * Positions are 1-based as for ResultSet.absolute; loadCollection advances this value and sets
   * it back to 1 when it returns a list or throws ItemNotFoundException.
   */
  public void setLoadStartIndex(int startIndex) {
    this.loadStartIndex = startIndex;
  }
  public int getLoadCount() {
    return loadCount;
  }
  public void setLoadCount(int count) {
    this.loadCount = count;
  }
  public int getLoadQueryCount() {
    return loadQueryCount;
  }
  /**
   * Restores the paging defaults; orderBy and the batch queue are not touched.
   */
  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  //===========================================================================
  //  SQL WHERE CLAUSE BUILDERS
  //===========================================================================
  protected long[] buildWhereClauseWithoutBindVariables(ScTransportationMethodFilterBean filter, StringBuffer sql) {
    // SC_TRANSPORTATION_METHOD_ID
    sql.append(utility.prepWhere("SC_TRANSPORTATION_METHOD_ID", filter.getScTransportationMethodId(), sql, filter.getOpScTransportationMethodId()));
    // Each column gets two prepWhere calls, first for the single value and then for the Params
    // list, both with that column's operator from the filter; the result is appended to sql, which
    // is also passed in.
    sql.append(utility.prepWhere("SC_TRANSPORTATION_METHOD_ID", filter.getScTransportationMethodIdParams(), sql, filter.getOpScTransportationMethodId()));
    // SC_VEHICLE_TYPE_ID
    sql.append(utility.prepWhere("SC_VEHICLE_TYPE_ID", filter.getScVehicleTypeId(), sql, filter.getOpScVehicleTypeId()));
    sql.append(utility.prepWhere("SC_VEHICLE_TYPE_ID", filter.getScVehicleTypeIdParams(), sql, filter.getOpScVehicleTypeId()));
    // EZ_RECORD_STATUS_ID
    sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusId(), sql, filter.getOpEzRecordStatusId()));
    sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusIdParams(), sql, filter.getOpEzRecordStatusId()));
    // CREATE_USER_ID
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
    // CREATE_TS
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
    // UPDATE_USER_ID
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
    // UPDATE_TS
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
    // TRANS_METHOD_CD
    sql.append(utility.prepWhere("upper(TRANS_METHOD_CD)", filter.getTransMethodCd(), sql, filter.getOpTransMethodCd()));
    // The column side is wrapped in upper() for TRANS_METHOD_CD, so the comparison is made against
    // the upper-cased column.
    sql.append(utility.prepWhere("upper(TRANS_METHOD_CD)", filter.getTransMethodCdParams(), sql, filter.getOpTransMethodCd()));
    // DESCR_TCD
    sql.append(utility.prepWhere("DESCR_TCD", filter.getDescrTcd(), sql, filter.getOpDescrTcd()));
    // The column order here, from the key first to DESCR_TCD last, must match bindWhereVariables
    // exactly, since placeholders are filled by position.
    sql.append(utility.prepWhere("DESCR_TCD", filter.getDescrTcdParams(), sql, filter.getOpDescrTcd()));

    // Returns null, so callers pass null on to bindWhereVariables as securityArgs.
    return null;
  }

  //===========================================================================
  //  BIND VARIABLE HELPER
  //===========================================================================
  protected String bindWhereVariables(ScTransportationMethodFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
    StringBuffer retString = new StringBuffer();
    // Parameter positions start at 1, and the value each prepAndString call returns is added to
    // iParam, moving it past that column's placeholders. Example: if the key filter fills none and
    // the vehicle type filter fills two starting at 1, the record status values start at 3.
    int iParam = 1;
    iParam += utility.prepAndString(filter.getScTransportationMethodId(), filter.getScTransportationMethodIdParams(), stmt, sql, iParam, retString, "ScTransportationMethod");
    iParam += utility.prepAndString(filter.getScVehicleTypeId(), filter.getScVehicleTypeIdParams(), stmt, sql, iParam, retString, "ScTransportationMethod");
    iParam += utility.prepAndString(filter.getEzRecordStatusId(), filter.getEzRecordStatusIdParams(), stmt, sql, iParam, retString, "ScTransportationMethod");
    iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "ScTransportationMethod");
    iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "ScTransportationMethod");
    iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "ScTransportationMethod");
    iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "ScTransportationMethod");
    iParam += utility.prepAndString(filter.getTransMethodCd(), filter.getTransMethodCdParams(), stmt, sql, iParam, retString, "ScTransportationMethod");
    iParam += utility.prepAndString(filter.getDescrTcd(), filter.getDescrTcdParams(), stmt, sql, iParam, retString, "ScTransportationMethod");
    // The returned text is used only for logging; stmt itself is given to every prepAndString
    // call.
    return retString.toString();
  }

  //===========================================================================
  //  LOCKING LOGIC
  //===========================================================================
  public String getLockStrategy() {
    // Returns a single space rather than an empty string.
    return " ";
  }

}
