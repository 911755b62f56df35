/*
 * Base JDBC data-access class for HL_TOPIC rows. Subclasses supply the select and count prefixes,
 * the insert and update SQL, batch execution, key-based create and store, and the
 * database-specific unique-violation code; this class runs loads, counts, filtered updates and
 * deletes. A read starts with selectFrom or selectCount, adds an optional where clause written by
 * buildWhereClauseWithoutBindVariables and filled by bindWhereVariables, then the accumulated
 * orderBy, and loadCollection turns the scrollable result into HlTopicBean objects. One instance
 * keeps plain, unsynchronized state between calls: the sort text, the paging window and a list of
 * pending batch SQL strings. Every method that opens a statement closes it in a finally block, and
 * logs and rethrows unexpected SQLExceptions as SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.hl;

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
 * Abstract because the SQL dialect pieces are left to subclasses. The sort, paging and batch
 * fields are shared by every call made on one instance, so settings made by one caller are still
 * in place for the next call.
 */
public abstract class HlTopicDaoImpl implements HlTopicDao {
  protected static final String tableName = "HL_TOPIC";

  /**
   * Must be set through setUtility before any load, count, store or remove call, because each of
   * them reads columns, builds clauses or closes statements through it.
   */
  protected DaoUtility utility;

  /**
   * Empty means no ordering. Once a key is added it starts with " order by ", and the leading
   * space lets it follow the select or where text directly. load(Connection) and filterLoad append
   * it; filterLoadCount does not.
   */
  protected String orderBy = "";
  /**
   * A 1-based row number for ResultSet.absolute. loadCollection puts it back to 1 at the end of
   * every call, so a start index set by a caller applies to one load only.
   */
  protected int loadStartIndex = 1;
  /**
   * A value of 0 or less means no limit: loadCollection then reads to the last row.
   */
  protected int loadCount = 0;
  /**
   * The total number of rows in the last result that produced at least one bean. It does not
   * depend on the page window.
   */
  protected int loadQueryCount = 0;

  /**
   * Set the database utility object
   */
  public void setUtility(DaoUtility utility) {
    // Replaces the helper for every later call on this instance.
    this.utility = utility;
  }

  @Override
  public HlTopicBean load(long pkValue, Connection con) throws ItemNotFoundException {
    // selectFrom's text must end with whitespace because "where" is appended with no leading
    // space. It must also list the ten columns in the order they are read below.
    StringBuffer sql = selectFrom();

    sql.append("where HL_TOPIC_ID=?");

    // for Debug
    StringBuffer strDebug = new StringBuffer(sql.toString());

    PreparedStatement stmt = null;
    ResultSet rSet = null;

    try {
      stmt = con.prepareStatement(sql.toString());
      // The key is bound rather than concatenated, so the logged text adds "; 1=" and the key by
      // hand to show the value.
      stmt.setLong(1, pkValue);

      // for Debug
      strDebug.append("; 1=");
      strDebug.append(pkValue);

      Debug.println(Debug.SQL, strDebug.toString());

      rSet = stmt.executeQuery();

      // Only the first matching row is read. A missing row raises ItemNotFoundException and the
      // method never returns null.
      if (rSet.next()) {
        int i = 1;
        // Columns are read by position, 1 through 10, in the same order loadCollection uses. A
        // change to selectFrom's column list has to be matched in both places.
        long HlTopicId = utility.getlong(i++, rSet);
        Long HlMenuId = utility.getLong(i++, rSet);
        Long HlRecordStatusId = utility.getLong(i++, rSet);
        Long HlUserTypeId = utility.getLong(i++, rSet);
        Long CreateUserId = utility.getLong(i++, rSet);
        EzDate CreateTs = utility.getEzDate(i++, rSet);
        Long UpdateUserId = utility.getLong(i++, rSet);
        EzDate UpdateTs = utility.getEzDate(i++, rSet);
        Long HlTopicTitleTcd = utility.getLong(i++, rSet);
        Long HlTopicTcd = utility.getLong(i++, rSet);

        // Unlike loadCollection, this path fires no DaoEventRegistrar loaded event for the bean.
        return new HlTopicBean(HlTopicId, HlMenuId, HlRecordStatusId, HlUserTypeId, CreateUserId,
            CreateTs, UpdateUserId, UpdateTs, HlTopicTitleTcd, HlTopicTcd);
      } else {
        throw new ItemNotFoundException(121);
      }
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
          .append(". stmt=").append(strDebug.toString()).toString());

      // The original SQLException is kept as the cause. The logged text includes the bound key.
      throw new SupplyWebSystemError(1000, e);
    } finally {
      // Closing the Statement also closes rSet under JDBC rules, which is why rSet has no close
      // call of its own.
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  @Override
  public Collection load(Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();

    // The order clause goes straight after selectFrom's text, because this load has no where
    // clause.
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    // for Debug
    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;
    ResultSet rSet = null;

    try {
      // A scroll-insensitive set is needed because loadCollection jumps with absolute() and then
      // calls last(). A forward-only set would not allow those moves.
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());

      // Applies the current loadStartIndex and loadCount window. An empty window raises
      // ItemNotFoundException instead of returning an empty list.
      Collection list = loadCollection(rSet, con);

      return list;
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
          .append(". stmt=").append(sql.toString()).toString());

      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  @Override
  public Collection filterLoad(HlTopicFilterBean filter, Connection con)
      throws ItemNotFoundException {
    StringBuffer sql = selectFrom();

    // The spaces on both sides keep "where" apart from selectFrom's text and from the first
    // condition.
    sql.append(" where ");

    long[] securityArgs = null;

    // Build the where clause
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    // The sort must come after the where clause, so it is appended only once all conditions are in
    // place.
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    PreparedStatement stmt = null;

    // Preparation has its own try so that a failure is logged with the bare SQL. From the next try
    // on, the finally block owns stmt and closes it.
    try {
      stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
          .append(". stmt=").append(sql.toString()).toString());

      throw new SupplyWebSystemError(1000, e);
    }

    try {
      // for Debug
      StringBuffer strDebug = new StringBuffer(sql.toString());

      // Now bind varables
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;

      try {
        rSet = stmt.executeQuery();
        // The same paging window and empty-result rule as load(Connection) apply here.
        Collection list = loadCollection(rSet, con);
        return list;
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=")
            .append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());

        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  @Override
  public long filterLoadCount(HlTopicFilterBean filter, Connection con)
      throws ItemNotFoundException {
    // The count query takes the same filter conditions, but no orderBy or paging window. Its
    // result is the full match count whatever page is being shown.
    StringBuffer sql = selectCount();

    sql.append(" where ");

    long[] securityArgs = null;

    // Build the where clause
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;

    try {
      stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
          .append(". stmt=").append(sql.toString()).toString());

      throw new SupplyWebSystemError(1000, e);
    }

    try {
      // for Debug
      StringBuffer strDebug = new StringBuffer(sql.toString());

      // Now bind varables
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      long count = 0;
      try {
        rSet = stmt.executeQuery();
        // The first column of the last row is kept. A count query returns one row, so that value
        // is the total. A query with no rows leaves count at 0.
        while (rSet.next()) {
          count = rSet.getLong(1);
        }
        return count;
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=")
            .append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());

        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Return the Select ... From portion of the Load method queries
   */
  protected abstract StringBuffer selectFrom();

  /**
   * Return the Select ... From portion of the Count method queries
   */
  protected abstract StringBuffer selectCount();

  /**
   * Helper method for subclasses to use
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    // On this path DaoEventRegistrar.fireLoadedEvent is given a null connection for every bean.
    return loadCollection(rSet, null);
  }

  /**
   * Helper method for subclasses to use
   */
  protected Collection loadCollection(ResultSet rSet, Connection con)
      throws ItemNotFoundException, SQLException {
    // Builds one page of beans from a scrollable result. With loadCount 0, every row from
    // loadStartIndex to the end becomes a bean.
    Collection list = new ArrayList();
    int rowsLoaded = 0;

    // absolute(n) returns false once n is past the last row, which ends the loop. Example with 25
    // rows, loadStartIndex 11 and loadCount 10: rows 11 to 20 are read, the tenth bean triggers
    // the break, and loadStartIndex is left at 21 until it is reset below.
    while (rSet.absolute(loadStartIndex++)) {
      int i = 1;

      long HlTopicId = utility.getlong(i++, rSet);
      Long HlMenuId = utility.getLong(i++, rSet);
      Long HlRecordStatusId = utility.getLong(i++, rSet);
      Long HlUserTypeId = utility.getLong(i++, rSet);
      Long CreateUserId = utility.getLong(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      Long UpdateUserId = utility.getLong(i++, rSet);
      EzDate UpdateTs = utility.getEzDate(i++, rSet);
      Long HlTopicTitleTcd = utility.getLong(i++, rSet);
      Long HlTopicTcd = utility.getLong(i++, rSet);

      HlTopicBean topic = new HlTopicBean(HlTopicId, HlMenuId, HlRecordStatusId, HlUserTypeId,
          CreateUserId, CreateTs, UpdateUserId, UpdateTs, HlTopicTitleTcd, HlTopicTcd);

      // Each bean is passed to the registered loaded event before it is added to the list, with
      // null as the second argument.
      DaoEventRegistrar.fireLoadedEvent(topic, null, con);

      list.add(topic);

      // The counter runs only when a limit is set. Once it equals loadCount the loop stops, so at
      // most loadCount beans are returned.
      if (loadCount > 0) {
        rowsLoaded++;

        if (rowsLoaded == loadCount) {
          break;
        }
      }
    }

    Debug.println(Debug.INFO, new StringBuffer().append("ResultSet.size=").append(list.size())
        .toString());

    // An empty page throws ItemNotFoundException rather than returning an empty collection. This
    // also happens when loadStartIndex is past the last row, and in that case loadStartIndex is
    // also reset to 1.
    if (list.size() == 0) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    } else {
      // last() moves to the final row and getRow() gives its 1-based number, which is the total
      // row count. In the example above loadQueryCount becomes 25 although only 10 beans are
      // returned.
      rSet.last();
      loadQueryCount = rSet.getRow();

      // reset the start index for the next load
      loadStartIndex = 1;

      return list;
    }
  }

  /**
   * Pending SQL text for a Statement batch. Each addXToBatch call adds one string. A successful
   * executeBatch(Connection) or a call to resetBatch empties it.
   */
  protected ArrayList _alBatchSqlStrings = new ArrayList();

  /**
   * @return ArrayList of SQL strings to execute
   */
  @Override
  public Collection getBatchStrings() {
    // The live list is returned, not a copy, so anything a caller changes in it is sent by the
    // next executeBatch.
    return _alBatchSqlStrings;
  }

  /**
   * Generate SQL and add it to the internal ArrayList of SQL Strings destined for "batching"
   */
  @Override
  public void addCreateToBatch(HlTopicBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    // A plain Statement batch cannot take bind parameters, so the subclass must return complete
    // SQL with the values written into the text.
    String sql = buildInsertSql(value, user);

    _alBatchSqlStrings.add(sql);
  }

  /**
   * Generate SQL and add it to the internal ArrayList of SQL Strings destined for "batching"
   */
  @Override
  public void addCreateToBatchChildOf(HlTopicBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    // Same queueing as addCreateToBatch, but the insert text comes from buildInsertChildOfSql.
    String sql = buildInsertChildOfSql(value, user);

    _alBatchSqlStrings.add(sql);
  }

  /**
   * Generate SQL and add it to the internal ArrayList of SQL Strings destined for "batching"
   */
  @Override
  public void addUpdateToBatch(HlTopicBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    // The update text is queued and nothing is sent until executeBatch(Connection) runs.
    String sql = buildUpdateSql(value, user);

    _alBatchSqlStrings.add(sql);
  }

  /**
   * Implementation of batch execution
   */
  protected abstract void executeBatch(Connection con, Statement stmt)
      throws ItemAlreadyExistsException, SQLException;

  /**
   * Execute the internal ArrayList of SQL statements
   */
  @Override
  public void executeBatch(Connection con) throws ItemAlreadyExistsException {
    Debug.println(Debug.SQL, "SQL batch being executed...");

    Statement stmt = null;

    try {
      stmt = con.createStatement();

      // Populate the batch statement with SQL statements
      Iterator it = _alBatchSqlStrings.iterator();
      while (it.hasNext()) {
        // Strings are added in the order they were queued, so an insert queued before an update of
        // the same row runs first.
        stmt.addBatch(it.next().toString());
      }

      // Sending the batch and handling its results is left to the subclass's
      // executeBatch(Connection, Statement). An ItemAlreadyExistsException it throws passes
      // straight through to the caller.
      executeBatch(con, stmt);

    } catch (SQLException e) {
      Debug.println(Debug.ERROR, new StringBuffer()
          .append("SQLException while running batch on HL_TOPIC: ").append(e.getMessage())
          .toString());

      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }

    // remove everything in the batch (reuse the arraylist)
    _alBatchSqlStrings.clear();
  }

  /**
   * Clears the batch without executing anything
   */
  @Override
  public void resetBatch() {
    Debug.println(Debug.SQL, "SQL batch cleared");

    // Discards the queued strings; nothing is sent to the database.
    _alBatchSqlStrings.clear();
  }

  /**
   * Assemble insert statement
   */
  protected abstract String buildInsertSql(HlTopicBean value, User user);

  /**
   * Assemble child insert statement
   */
  protected abstract String buildInsertChildOfSql(HlTopicBean value, User user);

  /**
   * Assemble update statement
   */
  protected abstract String buildUpdateSql(HlTopicBean value, User user);

  /**
   * Inserts the object into the DB
   */
  @Override
  public abstract long create(HlTopicBean value, User user, Connection con)
      throws ItemAlreadyExistsException;

  /**
   * Updates the object in the DB by its primary keys
   */
  @Override
  public abstract boolean store(HlTopicBean value, User user, Connection con) throws StaleDataError,
      ItemAlreadyExistsException;

  /**
   * Return the DB specific unique constraint violation error code. Used to detect and handle key
   * constraint violations
   */
  protected abstract int getUniqueConstraintViolationCode();

  /**
   * Updates the object in the DB by a filter
   */
  @Override
  public boolean store(HlTopicBean value, HlTopicFilterBean filter, User user, Connection con)
      throws StaleDataError, ItemAlreadyExistsException {
    // Override internal fields
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    // Both overrides change the caller's bean as well. After the call it carries the acting user's
    // contact key and the current time, even when no row matched.
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("update HL_TOPIC set ");

    // Each non-key column goes through prepUpdate in a fixed order. HL_TOPIC_ID is never included,
    // so this update cannot change a row's key.
    utility.prepUpdate(value.getHlMenuId(), sql, "HL_MENU_ID");
    utility.prepUpdate(value.getHlRecordStatusId(), sql, "HL_RECORD_STATUS_ID");
    utility.prepUpdate(value.getHlUserTypeId(), sql, "HL_USER_TYPE_ID");
    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
    utility.prepUpdate(value.getHlTopicTitleTcd(), sql, "HL_TOPIC_TITLE_TCD");
    utility.prepUpdate(value.getHlTopicTcd(), sql, "HL_TOPIC_TCD");

    // The filter conditions follow the SET text. They are built and bound the same way as in
    // filterLoad.
    sql.append(" where ");

    long[] securityArgs;

    // Build the where clause
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;

    try {
      stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
          .append(". stmt=").append(sql.toString()).toString());

      throw new SupplyWebSystemError(1000, e);
    }

    try {
      // for Debug
      StringBuffer strDebug = new StringBuffer(sql.toString());

      // Now bind varables
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      try {
        // Returns true when the filter matched at least one row. remove by key, by contrast, needs
        // exactly one.
        if (stmt.executeUpdate() > 0) {
          return true;
        } else {
          return false;
        }
      } catch (SQLException e) {
        // The subclass supplies the vendor error code. A match is reported as
        // ItemAlreadyExistsException without being logged. Any other code is logged and wrapped.
        if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
          throw new ItemAlreadyExistsException();
        } else {
          Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=")
              .append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());

          throw new SupplyWebSystemError(1000, e);
        }
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Deletes the object from the DB
   */
  @Override
  public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
    StringBuffer sql = new StringBuffer("delete from HL_TOPIC ");

    // The key is bound as parameter 1, so the logged text adds its value by hand.
    sql.append("where HL_TOPIC_ID=?");

    // for Debug
    StringBuffer strDebug = new StringBuffer(sql.toString());

    PreparedStatement stmt = null;
    try {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, pkValue);

      // for Debug
      strDebug.append("; 1=");
      strDebug.append(pkValue);

      Debug.println(Debug.SQL, strDebug.toString());

      // Returns true only when exactly one row was deleted. A key with no row gives false, not an
      // exception.
      if (stmt.executeUpdate() == 1) {
        return true;
      } else {
        return false;
      }
    } catch (SQLException e) {
      // utility.isChildRowException decides whether the failure came from rows that still refer to
      // this one. That case becomes ChildRowExistsException so callers can tell it apart from a
      // system error.
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, new StringBuffer()
            .append("Constraint violation while removing HL_TOPIC: ").append(pkValue).toString());

        throw new ChildRowExistsException(123);
      } else {
        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
            .append(". stmt=").append(strDebug.toString()).toString());

        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Deletes the object from the DB
   */
  @Override
  public boolean remove(HlTopicBean value, Connection con) throws ChildRowExistsException {
    StringBuffer sql = new StringBuffer("delete from HL_TOPIC ");

    // Only the bean's primary key is used; its other fields do not affect which row is deleted.
    sql.append("where HL_TOPIC_ID=?");

    // for Debug
    StringBuffer strDebug = new StringBuffer(sql.toString());

    PreparedStatement stmt = null;
    try {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, value.getPk());

      // for Debug
      strDebug.append("; 1=");
      strDebug.append(value.getPk());

      Debug.println(Debug.SQL, strDebug.toString());

      // Returns true only when exactly one row was deleted, as in remove by key.
      if (stmt.executeUpdate() == 1) {
        return true;
      } else {
        return false;
      }
    } catch (SQLException e) {
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, new StringBuffer()
            .append("Constraint violation while removing HL_TOPIC: ").append(value.getPk())
            .toString());

        throw new ChildRowExistsException(123);
      } else {
        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
            .append(". stmt=").append(strDebug.toString()).toString());

        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Deletes multiple objects (a collection of Long primary keys) from the DB
   */
  @Override
  public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
    // Example: keys 5, 7 and 9 give "5,7,9", and the statement becomes "delete from HL_TOPIC where
    // HL_TOPIC_ID in (5,7,9)". Every element is cast to Long, so any other type throws
    // ClassCastException.
    String pksWithCommas = "";
    Long pk;
    Iterator iterator = value.iterator();

    while (iterator.hasNext()) {
      pk = (Long) iterator.next();
      if (pksWithCommas.length() > 0) {
        pksWithCommas = new StringBuffer().append(pksWithCommas).append(",").append(pk.toString())
            .toString();
      } else {
        pksWithCommas = pk.toString();
      }
    }
    // The keys are written into the SQL text rather than bound, which is why a plain Statement is
    // used below.
    StringBuffer sql = new StringBuffer("delete from HL_TOPIC ");

    sql.append("where HL_TOPIC_ID in (");
    sql.append(pksWithCommas);
    sql.append(")");

    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;
    try {
      stmt = con.createStatement();
      // This returns true when at least one row was deleted.
      if (stmt.executeUpdate(sql.toString()) > 0) {
        return true;
      } else {
        return false;
      }
    } catch (SQLException e) {
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, new StringBuffer()
            .append("Constraint violation while removing HL_TOPIC: ").append(pksWithCommas)
            .toString());

        throw new ChildRowExistsException(123);
      } else {
        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
            .append(". stmt=").append(sql.toString()).toString());

        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Deletes multiple objects from the DB
   */
  @Override
  public boolean remove(HlTopicFilterBean filter, Connection con) throws ChildRowExistsException {
    String pksWithCommas = "";
    StringBuffer sql = new StringBuffer("delete from HL_TOPIC ");

    sql.append(" where ");

    // Every row that matches the filter's conditions is deleted. The same condition text is used
    // by filterLoad.
    buildWhereClauseWithoutBindVariables(filter, sql);

    long[] securityArgs = null;

    PreparedStatement stmt = null;

    try {
      stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
          .append(". stmt=").append(sql.toString()).toString());

      throw new SupplyWebSystemError(1000, e);
    }

    try {
      // for Debug
      StringBuffer strDebug = new StringBuffer(sql.toString());

      // Now bind varables
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      try {
        // As with the key-list delete, true means that at least one row was removed.
        if (stmt.executeUpdate() > 0) {
          return true;
        } else {
          return false;
        }
      } catch (SQLException e) {
        if (utility.isChildRowException(e)) {
          Debug.println(Debug.ERROR, new StringBuffer()
              .append("Constraint violation while removing HL_TOPIC: ").append(pksWithCommas)
              .toString());

          throw new ChildRowExistsException(123);
        } else {
          Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=")
              .append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());

          throw new SupplyWebSystemError(1000, e);
        }
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  @Override
  public String getOrderBy() {
    return orderBy;
  }

  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    // Every setOrderBy call adds another sort key after the existing ones. For example,
    // setOrderByHlMenuId() followed by setOrderByCreateTs(LoadOrder.DESC) gives " order by HL_MENU_ID,
    // CREATE_TS DESC".
    if (orderBy.length() > 0) {
      orderBy = new StringBuffer().append(orderBy).append(", ").toString();
    } else {
      orderBy = " order by ";
    }

    // The match is exact and case-sensitive, so "Long", "long" and "EzDate" are never wrapped.
    // None of the setters in this class pass "String", so no key here gets upper(); a "String"
    // column would give "upper(COL)".
    boolean bString = strType.equals("String");

    if (bString) {
      orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
    }

    orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();

    if (bString) {
      orderBy = new StringBuffer().append(orderBy).append(")").toString();
    }

    // direction 2 sorts descending
    if (LoadOrder.DESC == direction) {
      orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
    }
  }

  @Override
  public void resetOrderBy() {
    // Keys accumulate, so call this before picking a new sort. Otherwise the earlier keys stay
    // ahead of the new ones, and calling a setter twice repeats its column.
    orderBy = "";
  }

  @Override
  public void setOrderByHlTopicId() {
    // The no-argument setters pass LoadOrder.ASC. Any direction other than LoadOrder.DESC adds no
    // keyword, which leaves the SQL default of ascending order.
    appendToOrderBy("HL_TOPIC_ID", "long", LoadOrder.ASC);
  }

  @Override
  public void setOrderByHlTopicId(int direction) {
    appendToOrderBy("HL_TOPIC_ID", "long", direction);
  }

  @Override
  public void setOrderByHlMenuId() {
    appendToOrderBy("HL_MENU_ID", "Long", LoadOrder.ASC);
  }

  @Override
  public void setOrderByHlMenuId(int direction) {
    appendToOrderBy("HL_MENU_ID", "Long", direction);
  }

  @Override
  public void setOrderByHlRecordStatusId() {
    appendToOrderBy("HL_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
  }

  @Override
  public void setOrderByHlRecordStatusId(int direction) {
    appendToOrderBy("HL_RECORD_STATUS_ID", "Long", direction);
  }

  @Override
  public void setOrderByHlUserTypeId() {
    appendToOrderBy("HL_USER_TYPE_ID", "Long", LoadOrder.ASC);
  }

  @Override
  public void setOrderByHlUserTypeId(int direction) {
    appendToOrderBy("HL_USER_TYPE_ID", "Long", direction);
  }

  @Override
  public void setOrderByCreateUserId() {
    appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
  }

  @Override
  public void setOrderByCreateUserId(int direction) {
    appendToOrderBy("CREATE_USER_ID", "Long", direction);
  }

  @Override
  public void setOrderByCreateTs() {
    appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
  }

  @Override
  public void setOrderByCreateTs(int direction) {
    appendToOrderBy("CREATE_TS", "EzDate", direction);
  }

  @Override
  public void setOrderByUpdateUserId() {
    appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
  }

  @Override
  public void setOrderByUpdateUserId(int direction) {
    appendToOrderBy("UPDATE_USER_ID", "Long", direction);
  }

  @Override
  public void setOrderByUpdateTs() {
    appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
  }

  @Override
  public void setOrderByUpdateTs(int direction) {
    appendToOrderBy("UPDATE_TS", "EzDate", direction);
  }

  @Override
  public void setOrderByHlTopicTitleTcd() {
    appendToOrderBy("HL_TOPIC_TITLE_TCD", "Long", LoadOrder.ASC);
  }

  @Override
  public void setOrderByHlTopicTitleTcd(int direction) {
    appendToOrderBy("HL_TOPIC_TITLE_TCD", "Long", direction);
  }

  @Override
  public void setOrderByHlTopicTcd() {
    appendToOrderBy("HL_TOPIC_TCD", "Long", LoadOrder.ASC);
  }

  @Override
  public void setOrderByHlTopicTcd(int direction) {
    appendToOrderBy("HL_TOPIC_TCD", "Long", direction);
  }

  @Override
  public int getLoadStartIndex() {
    // Reads 1 after any loadCollection call, because that method resets it.
    return loadStartIndex;
  }

  @Override
  public void setLoadStartIndex(int startIndex) {
    // Affects only the next loadCollection call, which then resets it to 1.
    loadStartIndex = startIndex;
  }

  @Override
  public int getLoadCount() {
    return loadCount;
  }

  @Override
  public void setLoadCount(int count) {
    // Unlike the start index, this stays in force for every later load until setLoadCount or
    // resetLoadVariables changes it.
    loadCount = count;
  }

  @Override
  public int getLoadQueryCount() {
    // Not updated when a load throws ItemNotFoundException, so after an empty page it still holds
    // the previous total.
    return loadQueryCount;
  }

  @Override
  public void resetLoadVariables() {
    // Restores the initial values: first row, no limit, no known total.
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  protected long[] buildWhereClauseWithoutBindVariables(HlTopicFilterBean filter,
      StringBuffer sql) {
    // Each column is handled twice, first as a single value and then as a collection of values,
    // and both calls use that column's operator. The column order must match bindWhereVariables,
    // because positional parameters are filled in that order.
    sql.append(utility.prepWhere("HL_TOPIC_ID", filter.getHlTopicId(), sql,
      filter.getOpHlTopicId()));
    sql.append(utility.prepWhere("HL_TOPIC_ID", filter.getHlTopicIdParams(), sql,
      filter.getOpHlTopicId()));

    sql.append(utility.prepWhere("HL_MENU_ID", filter.getHlMenuId(), sql, filter.getOpHlMenuId()));
    sql.append(utility.prepWhere("HL_MENU_ID", filter.getHlMenuIdParams(), sql,
      filter.getOpHlMenuId()));

    sql.append(utility.prepWhere("HL_RECORD_STATUS_ID", filter.getHlRecordStatusId(), sql,
      filter.getOpHlRecordStatusId()));
    sql.append(utility.prepWhere("HL_RECORD_STATUS_ID", filter.getHlRecordStatusIdParams(), sql,
      filter.getOpHlRecordStatusId()));

    sql.append(utility.prepWhere("HL_USER_TYPE_ID", filter.getHlUserTypeId(), sql,
      filter.getOpHlUserTypeId()));
    sql.append(utility.prepWhere("HL_USER_TYPE_ID", filter.getHlUserTypeIdParams(), sql,
      filter.getOpHlUserTypeId()));

    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql,
      filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql,
      filter.getOpCreateUserId()));

    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql,
      filter.getOpCreateTs()));

    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql,
      filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql,
      filter.getOpUpdateUserId()));

    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql,
      filter.getOpUpdateTs()));

    sql.append(utility.prepWhere("HL_TOPIC_TITLE_TCD", filter.getHlTopicTitleTcd(), sql,
      filter.getOpHlTopicTitleTcd()));
    sql.append(utility.prepWhere("HL_TOPIC_TITLE_TCD", filter.getHlTopicTitleTcdParams(), sql,
      filter.getOpHlTopicTitleTcd()));

    sql.append(utility.prepWhere("HL_TOPIC_TCD", filter.getHlTopicTcd(), sql,
      filter.getOpHlTopicTcd()));
    sql.append(utility.prepWhere("HL_TOPIC_TCD", filter.getHlTopicTcdParams(), sql,
      filter.getOpHlTopicTcd()));

    // This class adds no security values, so callers always receive null here.
    return null;
  }

  protected String bindWhereVariables(HlTopicFilterBean filter, PreparedStatement stmt,
      StringBuffer sql, long[] securityArgs) {
    StringBuffer retString = new StringBuffer();
    // JDBC parameters start at 1. Each prepAndString result is added to iParam, so the next column
    // starts after the indexes already used. Example: if HlTopicId binds one value and HlMenuId
    // binds three, the menu values take indexes 2 to 4 and the next column starts at 5.
    int iParam = 1;

    iParam += utility.prepAndString(filter.getHlTopicId(), filter.getHlTopicIdParams(), stmt, sql,
      iParam, retString, "HlTopic");

    iParam += utility.prepAndString(filter.getHlMenuId(), filter.getHlMenuIdParams(), stmt, sql,
      iParam, retString, "HlTopic");

    iParam += utility.prepAndString(filter.getHlRecordStatusId(),
      filter.getHlRecordStatusIdParams(), stmt, sql, iParam, retString, "HlTopic");

    iParam += utility.prepAndString(filter.getHlUserTypeId(), filter.getHlUserTypeIdParams(), stmt,
      sql, iParam, retString, "HlTopic");

    iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt,
      sql, iParam, retString, "HlTopic");

    iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql,
      iParam, retString, "HlTopic");

    iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt,
      sql, iParam, retString, "HlTopic");

    iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql,
      iParam, retString, "HlTopic");

    iParam += utility.prepAndString(filter.getHlTopicTitleTcd(), filter.getHlTopicTitleTcdParams(),
      stmt, sql, iParam, retString, "HlTopic");

    iParam += utility.prepAndString(filter.getHlTopicTcd(), filter.getHlTopicTcdParams(), stmt, sql,
      iParam, retString, "HlTopic");

    // The collected text is used only for the SQL debug log.
    return retString.toString();
  }

  public String getLockStrategy() {
    // Returns a single space, not an empty string, so appending it to SQL text adds no clause.
    return " ";
  }
}
