/*
 * Reads, pages, counts, updates and deletes rows of the ED_MESSAGE_TYPE table over a JDBC
 * Connection that the caller supplies, and maps each row's nine columns by position into an
 * EdMessageTypeBean. Subclasses supply the SELECT and COUNT prefixes, the insert and update SQL
 * text, batch execution and the unique-constraint error code. Filter methods work in two passes:
 * buildWhereClauseWithoutBindVariables appends the where text, then bindWhereVariables binds
 * parameters in the same column order, so the two must stay in step. The sort clause, paging
 * fields and batch list are instance state, so settings made for one call carry into later calls
 * until they are reset. SQL errors become SupplyWebSystemError(1000), except the not-found,
 * duplicate and child-row cases, which get their own exceptions.
 */
package com.zalvoto.supplyWeb.dao.ed;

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
 * Abstract because a concrete subclass must provide the select and count prefixes, the insert and
 * update SQL builders, batch execution, create, store and the vendor duplicate-key error code.
 */
public abstract class EdMessageTypeDaoImpl implements EdMessageTypeDao {
  protected static final String tableName = "ED_MESSAGE_TYPE";
  /**
   * Must be set through setUtility before any other call, because every column read, where
   * fragment, bind and statement close goes through it.
   */
  protected DaoUtility utility;

  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

  /**
   * Either empty or text that starts with " order by ", appended directly after the select or
   * where text; empty means the rows come back unordered.
   */
  protected String orderBy = "";

  /**
   * One-based row position in the scrollable result set where loadCollection starts reading;
   * loadCollection sets it back to 1 after every load.
   */
  protected int loadStartIndex = 1;
  /**
   * A positive value caps the page size: with start 21 and count 10 on a 50-row result, rows 21 to
   * 30 are returned.
   */
  protected int loadCount = 0; // get all rows
  /**
   * Total row count of the whole query result, read from the last row number, not the size of the
   * returned page.
   */
  protected int loadQueryCount = 0;
 
  /**
   * Looks up one row by primary key and maps only the first result row; if no row matches, it
   * throws ItemNotFoundException(121).
   */
  public EdMessageTypeBean load(long pkValue, Connection con)
              throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    // add the where clause
    sql.append("where ED_MESSAGE_TYPE_ID=?");
    // Log copy of the statement with bound values added, e.g. "...where ED_MESSAGE_TYPE_ID=?;
    // 1=42".
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try {
      stmt = con.prepareStatement(sql.toString());
      int i = 1;
      stmt.setLong(i++, pkValue);

      strDebug.append("; 1=");
      strDebug.append(pkValue);

      Debug.println(Debug.SQL, strDebug.toString());

      rSet = stmt.executeQuery();
      if (!rSet.next()) {
        throw new ItemNotFoundException(121);
      }

      i = 1;
      // Columns are read by position 1 to 9, so this order must match the select list from
      // selectFrom; the key is read as a primitive long, the other numeric columns as boxed Long.
      long EdMessageTypeId = utility.getlong(  i++, rSet);
      Long CreateUserId = utility.getLong(  i++, rSet);
      EzDate CreateTs = utility.getEzDate(  i++, rSet);
      Long UpdateUserId = utility.getLong(  i++, rSet);
      EzDate UpdateTs = utility.getEzDate(  i++, rSet);
      String EdiStandardCd = utility.getString(  i++, rSet);
      String MessageTypeSn = utility.getString(  i++, rSet);
      Long MessageTypeNmTcd = utility.getLong(  i++, rSet);
      String GroupIdTx = utility.getString(  i++, rSet);

      // Unlike loadCollection, this path builds the bean without firing DaoEventRegistrar's loaded
      // event.
      return new EdMessageTypeBean(
            EdMessageTypeId,
              CreateUserId,
              CreateTs,
              UpdateUserId,
              UpdateTs,
              EdiStandardCd,
              MessageTypeSn,
              MessageTypeNmTcd,
              GroupIdTx);

    } catch(SQLException e) {
      Debug.println(Debug.ERROR, 
        "SQLException=" + e.getMessage() +
        ". stmt=" + strDebug.toString()); 
      throw new SupplyWebSystemError(1000, e); 
    } finally {
      // Only the statement is closed here; under JDBC, closing a Statement also closes its open
      // ResultSet.
      if (stmt != null) { utility.closeStatement(stmt); }
    }
  }
  
 
  /**
   * Loads every row, subject to the current sort and paging settings; if nothing is selected,
   * loadCollection throws ItemNotFoundException.
   */
  public Collection load(Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();

    // With no where clause, the sort text follows the select prefix directly.
    if(orderBy.length() > 0)
      sql.append(orderBy);

    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;
    ResultSet rSet = null;
    try {
      // A scroll-insensitive result set is needed because loadCollection positions rows with
      // absolute() and reads the total with last(), which a forward-only set does not allow.
      stmt = con.createStatement(
          ResultSet.TYPE_SCROLL_INSENSITIVE, 
          ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      // load the bean(s)
      Collection list = loadCollection(rSet, con);
      return list;
    } catch(SQLException e) {
      Debug.println(Debug.ERROR, 
        "SQLException=" + e.getMessage() +
        ". stmt=" + sql.toString()); 
      throw new SupplyWebSystemError(1000, e); 
    } finally {
      if (stmt != null) { utility.closeStatement(stmt); }
    }
  }

  public Collection filterLoad(EdMessageTypeFilterBean filter,
      Connection con)
      throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    // " where " is always appended; the builder then adds whatever criteria the filter holds.
    sql.append(" where ");
    long[] securityArgs = null;
    // The builder shown here always returns null; the array is passed unchanged to
    // bindWhereVariables.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    if(orderBy.length() > 0)
      sql.append(orderBy);
    PreparedStatement stmt = null;
    try {
      // The nested try blocks keep prepare failures, logged with the bare SQL, apart from
      // execution failures, logged with the bound values; the outer finally closes the statement
      // in both cases.
      try {
        stmt = con.prepareStatement(
          sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);

      } catch(SQLException e) {
        Debug.println(Debug.ERROR, 
          "SQLException=" + e.getMessage() +
          ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binds the filter's parameters into stmt and returns a text of the bound values, which is
      // added to the log line.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      try {
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);
        return list;
      } catch(SQLException e2) {
        Debug.println(Debug.ERROR,
          "SQLException=" + e2.getMessage() +
          ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e2);
      }
    } finally {
      if (stmt != null) { utility.closeStatement(stmt); }
    }
  }
  
  /**
   * Same filter path as filterLoad, but with the count prefix and no sort text, and it returns the
   * number of matching rows instead of beans.
   */
  public long filterLoadCount(EdMessageTypeFilterBean filter,
      Connection con)
      throws ItemNotFoundException {
    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(
          sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);
      } catch(SQLException e) {
        Debug.println(Debug.ERROR, 
          "SQLException=" + e.getMessage() +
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
        // With one result row, count becomes that row's first column; with no rows it stays 0, and
        // no ItemNotFoundException is thrown here.
        while (rSet.next()) {
          count = rSet.getLong(1);
        }
        return count;
      } catch(SQLException e2) {
        Debug.println(Debug.ERROR,
          "SQLException=" + e2.getMessage() +
          ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e2);
      }
    } finally {
      if (stmt != null) { utility.closeStatement(stmt); }
    }
  }

  /**
   * Must list the nine columns in the order load and loadCollection read them.
   */
  protected abstract StringBuffer selectFrom();
  /**
   * Must produce the row count in column 1, because filterLoadCount reads it with getLong(1).
   */
  protected abstract StringBuffer selectCount();

  /**
   * Passes a null connection, so any listener of the loaded event receives null instead of a live
   * connection.
   */
  protected Collection loadCollection(ResultSet rSet)
              throws ItemNotFoundException,
              SQLException {
    return loadCollection(rSet, null);
  }

  /**
   * Maps one page of rows from a scrollable result set, starting at loadStartIndex and taking at
   * most loadCount rows.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con)
      throws ItemNotFoundException,
             SQLException {
    Collection list = new ArrayList();
    EdMessageTypeBean EdMessageTypeBean;
    int rowsLoaded = 0;
    // absolute() returns false once the position passes the last row, which ends the loop; the
    // index is incremented even on that failed step, but it is reset below.
    while(rSet.absolute(loadStartIndex++)) {
      int i = 1;
      long EdMessageTypeId = utility.getlong( i++, rSet);
      Long CreateUserId = utility.getLong( i++, rSet);
      EzDate CreateTs = utility.getEzDate( i++, rSet);
      Long UpdateUserId = utility.getLong( i++, rSet);
      EzDate UpdateTs = utility.getEzDate( i++, rSet);
      String EdiStandardCd = utility.getString( i++, rSet);
      String MessageTypeSn = utility.getString( i++, rSet);
      Long MessageTypeNmTcd = utility.getLong( i++, rSet);
      String GroupIdTx = utility.getString( i++, rSet);

      EdMessageTypeBean = new EdMessageTypeBean(
              EdMessageTypeId,
              CreateUserId,
              CreateTs,
              UpdateUserId,
              UpdateTs,
              EdiStandardCd,
              MessageTypeSn,
              MessageTypeNmTcd,
              GroupIdTx);
      // Fired for each bean before it is added, with the caller's connection, so listeners see
      // every row on the page.
      DaoEventRegistrar.fireLoadedEvent(EdMessageTypeBean, null, con);
      list.add(EdMessageTypeBean);
      // When loadCount is 0 or negative there is no cap, and the loop stops only at the end of the
      // result set.
      if(loadCount > 0 && ++rowsLoaded == loadCount) {
        break;
      }
    }
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    // An empty page throws before the total is read, so loadQueryCount keeps its value from the
    // previous load. loadStartIndex is still put back to 1.
    if(list.size() == 0) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // Moves to the final row so getRow gives the total size of the result; on 50 rows,
    // loadQueryCount becomes 50 whatever page was read.
    rSet.last();
    loadQueryCount = rSet.getRow();
    // Only the start index is reset; loadCount and orderBy stay set for the next load.
    loadStartIndex = 1;
    return list;
  }
 
  /**
   * Complete SQL texts, with values written into the text rather than bound, that wait here until
   * executeBatch succeeds or resetBatch clears them.
   */
  protected java.util.ArrayList _alBatchSqlStrings = new java.util.ArrayList();

  /**
   * Returns the pending list itself, so changes made through it change what executeBatch will run.
   */
  public Collection getBatchStrings() { return _alBatchSqlStrings; }

  /**
   * Only queues the statement text; nothing reaches the database until executeBatch is called.
   */
  public void addCreateToBatch(EdMessageTypeBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  public void addCreateToBatchChildOf(EdMessageTypeBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertChildOfSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  public void addUpdateToBatch(EdMessageTypeBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildUpdateSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
   * Runs the statement already filled with every queued text; the subclass can turn a
   * duplicate-key failure into ItemAlreadyExistsException.
   */
  protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

  public void executeBatch(Connection con) throws ItemAlreadyExistsException {
    Debug.println(Debug.SQL, "SQL batch being executed...");
    Statement stmt = null;
    try {
      stmt = con.createStatement();
      for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext();) {
        // Each queued entry is added in queue order as plain SQL text.
        stmt.addBatch(it.next().toString());
      }
      executeBatch(con, stmt);
    } catch(SQLException e) {
      Debug.println(Debug.ERROR,
          "SQLException while running batch on ED_MESSAGE_TYPE: " +
          e.getMessage());
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null) { utility.closeStatement(stmt); }
    }

    // Cleared only after success; if an exception escapes, the queued texts remain and would run
    // again on the next executeBatch unless resetBatch is called first.
    _alBatchSqlStrings.clear();
  }

  public void resetBatch() {
    Debug.println(Debug.SQL, "SQL batch cleared");
    _alBatchSqlStrings.clear();
  }

  /**
   * The returned text is executed as it is through Statement.addBatch, with no parameter binding.
   */
  protected abstract String buildInsertSql(EdMessageTypeBean value, User user);

  protected abstract String buildInsertChildOfSql(EdMessageTypeBean value, User user);

  protected abstract String buildUpdateSql(EdMessageTypeBean value, User user);
  
  public abstract long create(EdMessageTypeBean value, User user, Connection con) throws ItemAlreadyExistsException;

  public abstract boolean store(EdMessageTypeBean value, User user, Connection con) 
        throws StaleDataError, ItemAlreadyExistsException;
  
  /**
   * Vendor error code that store compares with SQLException.getErrorCode to detect a duplicate-key
   * violation.
   */
  protected abstract int getUniqueConstraintViolationCode();
  
  /**
   * Writes all eight non-key columns of value into every row the filter matches, which can be more
   * than one row; it returns true if at least one row changed.
   */
  public boolean store(EdMessageTypeBean value, EdMessageTypeFilterBean filter, User user, 
                  Connection con)  throws StaleDataError, ItemAlreadyExistsException {            

    // update of generated/modified fields
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    // The update stamps are written into the caller's bean before the SQL is built, so the bean
    // keeps them even when the update fails.
    value.setUpdateTs(EzDate.getCurrentDate());

    // build the sql
    StringBuffer sql = new StringBuffer("update ED_MESSAGE_TYPE set ");

    // bindWhereVariables numbers its parameters from 1, so this set list carries its values in the
    // text rather than as placeholders.
    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
    utility.prepUpdate(value.getEdiStandardCd(), sql, "EDI_STANDARD_CD");
    utility.prepUpdate(value.getMessageTypeSn(), sql, "MESSAGE_TYPE_SN");
    utility.prepUpdate(value.getMessageTypeNmTcd(), sql, "MESSAGE_TYPE_NM_TCD");
    utility.prepUpdate(value.getGroupIdTx(), sql, "GROUP_ID_TX");

    // set up the where clause from the filter
    sql.append(" where ");
    long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(),
        ResultSet.TYPE_SCROLL_INSENSITIVE,
        ResultSet.CONCUR_READ_ONLY);
      } catch(SQLException e) {
        Debug.println(Debug.ERROR, 
          "SQLException=" + e.getMessage() +
          ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      try {
        // Returns false when the filter matched no rows; that is not treated as an error.
        if (stmt.executeUpdate() > 0) { return true; }
        else                          { return false; }
      } catch (SQLException e2) {
        // A duplicate-key error is mapped to ItemAlreadyExistsException before the logging below,
        // so that case is not logged.
        if(getUniqueConstraintViolationCode() == e2.getErrorCode()) {
          throw new ItemAlreadyExistsException();
        }
        Debug.println(Debug.ERROR, 
          "SQLException=" + e2.getMessage() +
          ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e2);
      }

    } finally {
      if (stmt != null) { utility.closeStatement(stmt); }
    }
  }
  
  /**
   * Returns true only when exactly one row was deleted; a key that is not present returns false.
   */
  public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
    StringBuffer sql = new StringBuffer("delete from ED_MESSAGE_TYPE ");
    // add the where clause
    sql.append("where ED_MESSAGE_TYPE_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    try {
      // bind the variables
      stmt = con.prepareStatement(sql.toString());
      int i = 1;
      stmt.setLong(i++, pkValue);

      strDebug.append("; 1=");
      strDebug.append(pkValue);

      Debug.println(Debug.SQL, strDebug.toString());
      if (stmt.executeUpdate() == 1) { return true; }
      else                           { return false; }
    } catch(SQLException e) {   
        // A foreign-key failure from rows that still reference this one becomes
        // ChildRowExistsException(123) instead of a system error.
        if(utility.isChildRowException(e)) {
           Debug.println(Debug.ERROR,
             "Constraint violation while removing ED_MESSAGE_TYPE: " +
             pkValue);
           throw new ChildRowExistsException(123);
        }
        Debug.println(Debug.ERROR, 
          "SQLException=" + e.getMessage() +
          ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null) { utility.closeStatement(stmt); }
    }
  }
  
  /**
   * Same delete as the key version, with the key taken from value.getPk().
   */
  public boolean remove(EdMessageTypeBean value, Connection con) throws ChildRowExistsException {
    StringBuffer sql = new StringBuffer("delete from ED_MESSAGE_TYPE ");
    // add the where clause
    sql.append("where ED_MESSAGE_TYPE_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    try {
      // bind the variables
      stmt = con.prepareStatement(sql.toString());
      int i = 1;
      stmt.setLong(i++, value.getPk());

      strDebug.append("; 1=");
      strDebug.append(value.getPk());

      Debug.println(Debug.SQL, strDebug.toString());
      if (stmt.executeUpdate() == 1) { return true; }
      else                           { return false; }
    } catch(SQLException e) {   
        if(utility.isChildRowException(e)) {
           Debug.println(Debug.ERROR,
             "Constraint violation while removing ED_MESSAGE_TYPE: " +
             value.getPk());
           throw new ChildRowExistsException(123);
        }
        Debug.println(Debug.ERROR, 
          "SQLException=" + e.getMessage() +
          ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null) { utility.closeStatement(stmt); }
    }
  }

  /**
   * Each element must be a Long key, otherwise the cast throws ClassCastException; keys [3, 7, 9]
   * give "ED_MESSAGE_TYPE_ID in (3,7,9)".
   */
  public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
    // build a list of pks
    String pksWithCommas = "";
    for(Iterator iterator = value.iterator(); iterator.hasNext();) {
      Long pk = (Long) iterator.next();
      if(pksWithCommas.length() > 0) {
        pksWithCommas = pksWithCommas + "," + pk.toString();
      } else {
        // An empty collection leaves this string empty and produces the text "in ()".
        pksWithCommas = pk.toString();
      }
    }

    StringBuffer sql = new StringBuffer("delete from ED_MESSAGE_TYPE ");
    // add the where clause
    sql.append("where ED_MESSAGE_TYPE_ID in (");
    sql.append(pksWithCommas);
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    try {
      stmt = con.createStatement();
      // True when the statement deleted at least one row.
      if (stmt.executeUpdate(sql.toString()) > 0) { return true; }
      else                           { return false; }
    } catch(SQLException e) {   
        if(utility.isChildRowException(e)) {
           Debug.println(Debug.ERROR,
             "Constraint violation while removing ED_MESSAGE_TYPE: " +
             pksWithCommas);
           throw new ChildRowExistsException(123);
        }
        Debug.println(Debug.ERROR, 
          "SQLException=" + e.getMessage() +
          ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null) { utility.closeStatement(stmt); }
    }
  }
  
  /**
   * Deletes every row matched by the filter. It returns true when at least one row went.
   */
  public boolean remove(EdMessageTypeFilterBean filter, Connection con) throws ChildRowExistsException {
    // Stays empty on this path, so the child-row log message below names no keys.
    String pksWithCommas = "";
    StringBuffer sql = new StringBuffer("delete from ED_MESSAGE_TYPE ");
    // add the where clause
    sql.append(" where ");
    // The returned array is ignored and null is bound instead, which matches what the builder
    // returns.
    buildWhereClauseWithoutBindVariables(filter, sql);
    long[] securityArgs = null;
    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);       
      } catch(SQLException e) {
        Debug.println(Debug.ERROR, 
          "SQLException=" + e.getMessage() +
          ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      try {
        if (stmt.executeUpdate() > 0) { return true; }
        else                           { return false; }
      } catch(SQLException e2) {   
        if(utility.isChildRowException(e2)) {
           Debug.println(Debug.ERROR,
             "Constraint violation while removing ED_MESSAGE_TYPE: " +
             pksWithCommas);
           throw new ChildRowExistsException(123);
        }
        Debug.println(Debug.ERROR, 
          "SQLException=" + e2.getMessage() +
          ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e2);
      }
    } finally {
      if (stmt != null) { utility.closeStatement(stmt); }
    }
  }

  /**
   * Returns the sort text that accumulated since the last resetOrderBy, including its leading "
   * order by ".
   */
  public String getOrderBy() {
    return orderBy;
  }

  /**
   * Each call appends to the existing clause rather than replacing it. For example,
   * setOrderByEdiStandardCd(LoadOrder.DESC) followed by setOrderByCreateTs() gives " order by
   * upper(EDI_STANDARD_CD) DESC, CREATE_TS". The clause persists across loads until resetOrderBy
   * is called.
   */
  private void appendToOrderBy(String orderByAppend, String strType,
                               int direction) {
    if(orderBy.length() > 0) { orderBy += ", "; }
    else { orderBy = " order by "; }

    // The type tag is matched exactly, so only "String" columns are sorted through upper(), which
    // makes the order ignore case; "long", "Long" and "EzDate" columns sort as they are.
    boolean bString = strType.equals("String");
    if(bString) { orderBy += "upper("; }
    orderBy += orderByAppend;
    if(bString) { orderBy += ")"; }
    // 2 means descending
    if (LoadOrder.DESC == direction) { orderBy += " DESC"; }
  }

  /**
   * The only way to remove sort columns; call it before setting up the order for an unrelated
   * load.
   */
  public void resetOrderBy() {
    orderBy = "";
  }

                  
  /**
   * Each setter appends another column, so calling the same setter twice repeats that column in
   * the clause.
   */
  public void setOrderByEdMessageTypeId() { appendToOrderBy("ED_MESSAGE_TYPE_ID", "long", LoadOrder.ASC); }
  public void setOrderByEdMessageTypeId(int direction) { appendToOrderBy("ED_MESSAGE_TYPE_ID", "long", direction); }

  public void setOrderByCreateUserId() { appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC); }
  public void setOrderByCreateUserId(int direction) { appendToOrderBy("CREATE_USER_ID", "Long", direction); }

  public void setOrderByCreateTs() { appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC); }
  public void setOrderByCreateTs(int direction) { appendToOrderBy("CREATE_TS", "EzDate", direction); }

  public void setOrderByUpdateUserId() { appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC); }
  public void setOrderByUpdateUserId(int direction) { appendToOrderBy("UPDATE_USER_ID", "Long", direction); }

  public void setOrderByUpdateTs() { appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC); }
  public void setOrderByUpdateTs(int direction) { appendToOrderBy("UPDATE_TS", "EzDate", direction); }

  public void setOrderByEdiStandardCd() { appendToOrderBy("EDI_STANDARD_CD", "String", LoadOrder.ASC); }
  public void setOrderByEdiStandardCd(int direction) { appendToOrderBy("EDI_STANDARD_CD", "String", direction); }

  public void setOrderByMessageTypeSn() { appendToOrderBy("MESSAGE_TYPE_SN", "String", LoadOrder.ASC); }
  public void setOrderByMessageTypeSn(int direction) { appendToOrderBy("MESSAGE_TYPE_SN", "String", direction); }

  public void setOrderByMessageTypeNmTcd() { appendToOrderBy("MESSAGE_TYPE_NM_TCD", "Long", LoadOrder.ASC); }
  public void setOrderByMessageTypeNmTcd(int direction) { appendToOrderBy("MESSAGE_TYPE_NM_TCD", "Long", direction); }

  public void setOrderByGroupIdTx() { appendToOrderBy("GROUP_ID_TX", "String", LoadOrder.ASC); }
  public void setOrderByGroupIdTx(int direction) { appendToOrderBy("GROUP_ID_TX", "String", direction); }


  // Load paging methods

  public int getLoadStartIndex() {return loadStartIndex;}
  /**
   * The value goes straight to ResultSet.absolute, which is one-based; a start beyond the last row
   * gives an empty page and ItemNotFoundException.
   */
  public void setLoadStartIndex(int startIndex) {loadStartIndex = startIndex;}

  public int getLoadCount() { return loadCount;}
  /**
   * Stays set across loads, because loadCollection does not reset it; only resetLoadVariables
   * clears it.
   */
  public void setLoadCount (int count) { loadCount = count; }

  /**
   * Reflects only the last load that returned rows; an empty load leaves it unchanged.
   */
  public int getLoadQueryCount() { return loadQueryCount; }

  /**
   * Sets paging back to "all rows from row 1" and clears the total; orderBy and the batch list are
   * left as they are.
   */
  public void resetLoadVariables() {
          loadStartIndex = 1;
          loadCount = 0;
          loadQueryCount = 0;
  }

     /**
      * For each column, in a fixed order, appends the condition for the single value and then the
      * condition for the value list, both with that column's operator; the String columns are
      * compared through upper().
      */
     protected long[] buildWhereClauseWithoutBindVariables(EdMessageTypeFilterBean filter, 
                            StringBuffer sql) {
        sql.append(utility.prepWhere("ED_MESSAGE_TYPE_ID", filter.getEdMessageTypeId(), sql, filter.getOpEdMessageTypeId()));
          sql.append(utility.prepWhere("ED_MESSAGE_TYPE_ID", filter.getEdMessageTypeIdParams(), sql, filter.getOpEdMessageTypeId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
          sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
          sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
          sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
          sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("upper(EDI_STANDARD_CD)", filter.getEdiStandardCd(), sql, filter.getOpEdiStandardCd()));
          sql.append(utility.prepWhere("upper(EDI_STANDARD_CD)", filter.getEdiStandardCdParams(), sql, filter.getOpEdiStandardCd()));
        sql.append(utility.prepWhere("upper(MESSAGE_TYPE_SN)", filter.getMessageTypeSn(), sql, filter.getOpMessageTypeSn()));
          sql.append(utility.prepWhere("upper(MESSAGE_TYPE_SN)", filter.getMessageTypeSnParams(), sql, filter.getOpMessageTypeSn()));
        sql.append(utility.prepWhere("MESSAGE_TYPE_NM_TCD", filter.getMessageTypeNmTcd(), sql, filter.getOpMessageTypeNmTcd()));
          sql.append(utility.prepWhere("MESSAGE_TYPE_NM_TCD", filter.getMessageTypeNmTcdParams(), sql, filter.getOpMessageTypeNmTcd()));
        sql.append(utility.prepWhere("upper(GROUP_ID_TX)", filter.getGroupIdTx(), sql, filter.getOpGroupIdTx()));
          sql.append(utility.prepWhere("upper(GROUP_ID_TX)", filter.getGroupIdTxParams(), sql, filter.getOpGroupIdTx()));
// Always null here; callers pass the value on as securityArgs.
return null;
  }

  /**
   * Must bind in exactly the same column order as buildWhereClauseWithoutBindVariables, or values
   * land on the wrong placeholders.
   */
  protected String bindWhereVariables(EdMessageTypeFilterBean filter,
       PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        int iParam = 1;
        // Each call returns how many positions it used, and that is added to iParam: if the key
        // binds 1 value and CREATE_USER_ID binds 2, CREATE_USER_ID starts at 2 and CREATE_TS at 4.
        iParam += utility.prepAndString(filter.getEdMessageTypeId(), 
                                                filter.getEdMessageTypeIdParams(), stmt, sql, 
                                                iParam, retString, "EdMessageType");
        iParam += utility.prepAndString(filter.getCreateUserId(), 
                                                filter.getCreateUserIdParams(), stmt, sql, 
                                                iParam, retString, "EdMessageType");
        iParam += utility.prepAndString(filter.getCreateTs(), 
                                                filter.getCreateTsParams(), stmt, sql, 
                                                iParam, retString, "EdMessageType");
        iParam += utility.prepAndString(filter.getUpdateUserId(), 
                                                filter.getUpdateUserIdParams(), stmt, sql, 
                                                iParam, retString, "EdMessageType");
        iParam += utility.prepAndString(filter.getUpdateTs(), 
                                                filter.getUpdateTsParams(), stmt, sql, 
                                                iParam, retString, "EdMessageType");
        iParam += utility.prepAndString(filter.getEdiStandardCd(), 
                                                filter.getEdiStandardCdParams(), stmt, sql, 
                                                iParam, retString, "EdMessageType");
        iParam += utility.prepAndString(filter.getMessageTypeSn(), 
                                                filter.getMessageTypeSnParams(), stmt, sql, 
                                                iParam, retString, "EdMessageType");
        iParam += utility.prepAndString(filter.getMessageTypeNmTcd(), 
                                                filter.getMessageTypeNmTcdParams(), stmt, sql, 
                                                iParam, retString, "EdMessageType");
        iParam += utility.prepAndString(filter.getGroupIdTx(), 
                                                filter.getGroupIdTxParams(), stmt, sql, 
                                                iParam, retString, "EdMessageType");
    // The text of every bound value, which callers append to their SQL log line.
    return retString.toString();
  }

  public String getLockStrategy() { return " "; }
}
