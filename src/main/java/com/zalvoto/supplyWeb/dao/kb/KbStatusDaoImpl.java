/*
 * Provides JDBC data access for the KB_STATUS table and leaves the select heads, the insert and
 * update SQL text, batch execution and the unique-constraint error code to a subclass. A read
 * starts with selectFrom or selectCount. It adds a where clause that
 * buildWhereClauseWithoutBindVariables builds from a filter bean, with values bound by
 * bindWhereVariables in the same column order, then adds the sort text in orderBy. loadCollection
 * turns the rows into KbStatusBean objects. The instance keeps the sort text, the paging fields
 * and a queue of batch SQL strings, so settings made before one call carry into later calls until
 * they are reset. setUtility must be called before any database method.
 */
package com.zalvoto.supplyWeb.dao.kb;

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

public abstract class KbStatusDaoImpl implements KbStatusDao {
  protected static final String tableName = "KB_STATUS";  
  /**
   * Supplies the column readers, where and update fragments, parameter binding, statement closing
   * and child-row error detection; every database method dereferences it, so setUtility must run
   * first.
   */
  protected DaoUtility utility;
  /**
   * Either empty or text starting with " order by ". load and filterLoad append it after the where
   * text, and each setOrderBy call makes it longer until resetOrderBy clears it.
   */
  protected String orderBy = "";
  /**
   * JDBC row number (1-based) of the first row loadCollection reads; loadCollection puts it back
   * to 1 after every page, so a paged caller must set it again before each load.
   */
  protected int loadStartIndex = 1;
  /**
   * Maximum rows per page; zero or a negative value means no cap.
   */
  protected int loadCount = 0;
  /**
   * Row count of the whole last query, read from its last row number, so it counts rows before
   * paging and is not the page size.
   */
  protected int loadQueryCount = 0;
  
  public void setUtility(DaoUtility u )
  {
    utility = u;
  }
  
  /**
   * Reads one row by primary key through a forward-only prepared statement and maps columns by
   * position, so selectFrom must list the seven columns in the order read here. When no row
   * matches, the finally block closes the statement and then ItemNotFoundException(121) is thrown;
   * a database error becomes SupplyWebSystemError(1000) instead.
   */
  public KbStatusBean load(long pk, Connection theConnection) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    sql.append("where KB_STATUS_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try {
      stmt = theConnection.prepareStatement(sql.toString());
      stmt.setLong(1, pk );
      strDebug.append("; 1=");
      strDebug.append(pk);
      Debug.println(Debug.SQL,strDebug.toString());
      rSet = stmt.executeQuery();
      if ( rSet.next() ) {
        // i starts at 1 and moves one column per read; adding or reordering a select column means
        // changing these reads and the matching ones in loadCollection together.
        int i=1;
        long KbStatusId = utility.getlong(i++,rSet);
      Long CreateUserId = utility.getLong(i++,rSet);
      EzDate CreateTs = utility.getEzDate(i++,rSet);
      Long UpdateUserId = utility.getLong(i++,rSet);
      EzDate UpdateTs = utility.getEzDate(i++,rSet);
      String KbStatusSn = utility.getString(i++,rSet);
      Long StatusTcd = utility.getLong(i++,rSet);

        return new KbStatusBean(KbStatusId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, KbStatusSn, StatusTcd);      
      }
    } catch(java.sql.SQLException e) {
      Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());      
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
    throw new ItemNotFoundException(121);
  }

  /**
   * Loads every row, sorted by orderBy when set, with paging applied. The statement must be
   * scroll-insensitive because loadCollection moves with absolute and last, which a forward-only
   * result set does not allow.
   */
  public Collection load(Connection theConnection) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }
    Debug.println(Debug.SQL,sql.toString());
    Statement stmt = null;
    ResultSet rSet = null;
    try {
      stmt = theConnection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      Collection list = loadCollection(rSet,theConnection);
      return list;      
    } catch(java.sql.SQLException e) {
      Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());      
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

  /**
   * Loads the rows that match the filter. The where text is built first with placeholders, the
   * order by text is appended after it, the statement is prepared, and only then are values bound
   * in the same column order.
   */
  public Collection filterLoad(KbStatusFilterBean filter, Connection theConnection) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    sql.append(" where ");
    long[] securityArgs = null;
    // The returned array is only handed on to bindWhereVariables; the implementation here returns
    // null.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
  
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }
    PreparedStatement stmt = null;
    try {
      try {
        stmt = theConnection.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      } catch(java.sql.SQLException e) {
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // The binder sets the parameters and also returns their values as text, so the debug line
      // shows the SQL followed by what was bound.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL,strDebug.toString());
      ResultSet rSet = null;
      try {
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet,theConnection);
        return list;      
      } catch(java.sql.SQLException e) {
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());     
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) 
        utility.closeStatement(stmt);
    }
  }

  /**
   * Counts matching rows with the selectCount head and the same where clause as filterLoad, but
   * with no order by and no paging. The loop keeps the first column of the last row read, so a
   * count query's single row gives the answer and an empty result gives 0.
   */
  public long filterLoadCount(KbStatusFilterBean filter, Connection theConnection) throws ItemNotFoundException {
    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
  
    PreparedStatement stmt = null;
    try {
      try {
        stmt = theConnection.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      } catch(java.sql.SQLException e) {
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL,strDebug.toString());
      ResultSet rSet = null;
      long count = 0;
      try {
        rSet = stmt.executeQuery();
        while (rSet.next()) {
          count = rSet.getLong(1);
        }
        return count;
      } catch(java.sql.SQLException e) {
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());     
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) 
        utility.closeStatement(stmt);
    }
  }
  
  protected abstract StringBuffer selectFrom();
  
  protected abstract StringBuffer selectCount();
  
  /**
   * Passes a null connection, so each loaded event is fired without one.
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, java.sql.SQLException{
    return loadCollection(rSet,null);
  }
  
  /**
   * Turns one page of the result set into beans and fires a loaded event for each bean before it
   * is added to the list.
   */
  protected Collection loadCollection(ResultSet rSet,Connection theConnection) throws ItemNotFoundException, java.sql.SQLException {
    Collection list = new ArrayList();
    int rowsLoaded = 0;
    // absolute moves to the given 1-based row and returns false past the end. Example: with 25
    // rows, loadStartIndex 11 and loadCount 10, rows 11 to 20 are read, the loop breaks and
    // loadQueryCount becomes 25. With loadStartIndex 31 nothing is read and ItemNotFoundException
    // follows.
    while ( rSet.absolute( loadStartIndex++ )) {
      int i=1;
      long KbStatusId = utility.getlong(i++,rSet);
      Long CreateUserId = utility.getLong(i++,rSet);
      EzDate CreateTs = utility.getEzDate(i++,rSet);
      Long UpdateUserId = utility.getLong(i++,rSet);
      EzDate UpdateTs = utility.getEzDate(i++,rSet);
      String KbStatusSn = utility.getString(i++,rSet);
      Long StatusTcd = utility.getLong(i++,rSet);

      KbStatusBean bean = new KbStatusBean(KbStatusId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, KbStatusSn, StatusTcd);      
      
      DaoEventRegistrar.fireLoadedEvent(bean,null,theConnection);
      list.add(bean);
      // With no cap the loop runs until absolute fails; the counter is kept only when a cap is
      // set.
      if ( loadCount > 0 ) {
        rowsLoaded++;
        if ( rowsLoaded == loadCount )
          break;
      }
    }
    Debug.println(Debug.INFO,"ResultSet.size="+list.size());
    // An empty page, from no matches or from a start past the end, is reported as not found rather
    // than as an empty list.
    if ( list.size() == 0 ) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }
    // get the query count and reset our startIndex now    
    rSet.last();
    // last followed by getRow gives the size of the whole result, wherever the page ended.
    loadQueryCount = rSet.getRow();
    // The start index is reset after a page loads. When the page is empty, it is reset before
    // the ItemNotFoundException above is thrown.
    loadStartIndex = 1;
    return list;
  }

  /***********************************************************
   * Methods to handle batch statements
   ***********************************************************/
  protected ArrayList _alBatchSqlStrings = new ArrayList();    
  /**
   * Returns the queue itself, so changes made through it change what executeBatch sends.
   */
  public Collection getBatchStrings() { 
    return _alBatchSqlStrings; 
  }
  /**
   * Queues insert SQL built by the subclass; nothing reaches the database until executeBatch.
   */
  public void addCreateToBatch(KbStatusBean bean, User theUser)
  {
    Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
    String sql = buildInsertSql(bean,theUser);
    _alBatchSqlStrings.add(sql);
  }
  public void addCreateToBatchChildOf(KbStatusBean bean, User theUser)
  {
    Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
    String sql = buildInsertChildOfSql(bean,theUser);
    _alBatchSqlStrings.add(sql);
  }
  public void addUpdateToBatch(KbStatusBean bean, User theUser)
  {
    Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
    String sql = buildUpdateSql(bean,theUser);
    _alBatchSqlStrings.add(sql);
  }
  /**
   * The subclass runs the prepared batch; its signature lets it report a duplicate as
   * ItemAlreadyExistsException.
   */
  protected abstract void executeBatch(Connection theConnection, Statement stmt) throws ItemAlreadyExistsException, java.sql.SQLException;
  /**
   * Adds each queued string to one statement and hands that statement to the subclass. The queue
   * is cleared only when this succeeds; if any exception leaves the method the strings stay
   * queued, so a caller that will not retry should call resetBatch.
   */
  public void executeBatch(Connection theConnection) throws ItemAlreadyExistsException 
  {
    Debug.println(Debug.SQL,"SQL batch being executed...");
    Statement stmt = null;
    try
    {
      stmt = theConnection.createStatement();
      Iterator it = _alBatchSqlStrings.iterator();
      while(it.hasNext())
      {
        stmt.addBatch(it.next().toString());
      }
    
      executeBatch(theConnection,stmt);
    }
    catch(java.sql.SQLException e)
    {
      Debug.println(Debug.ERROR,"SQLException while running batch on KB_STATUS: "+e.getMessage());
      throw new SupplyWebSystemError(1000, e);    
    }
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);      
    }
    _alBatchSqlStrings.clear();
  }
  public void resetBatch()
  {
    Debug.println(Debug.SQL,"SQL batch cleared");
    _alBatchSqlStrings.clear();
  }


  protected abstract String buildInsertSql(KbStatusBean bean, User theUser);
  protected abstract String buildInsertChildOfSql(KbStatusBean bean, User theUser);
  protected abstract String buildUpdateSql(KbStatusBean bean, User theUser);  

  public abstract long create(KbStatusBean bean, User theUser, Connection theConnection) throws ItemAlreadyExistsException;
  public abstract boolean store(KbStatusBean bean, User theUser, Connection theConnection) throws StaleDataError, ItemAlreadyExistsException;
  protected abstract int getUniqueConstraintViolationCode();
  /**
   * Updates every row that matches the filter and writes all six non-key columns from the bean.
   * The update user and timestamp are set on the bean first, so the SET clause carries the acting
   * user's contact key and the current time. Returns true when at least one row changed and false
   * when none matched.
   */
  public boolean store(KbStatusBean bean, KbStatusFilterBean filter, User theUser, Connection theConnection) throws StaleDataError, ItemAlreadyExistsException {
    bean.setUpdateUserId(new Long(theUser.getEzUserContactBean().getPk()));
    bean.setUpdateTs(EzDate.getCurrentDate());   
    StringBuffer sql = new StringBuffer("update KB_STATUS set ");
    
          // Each prepUpdate call adds one column to the SET clause. bindWhereVariables numbers its
          // parameters from 1, so any placeholder added here would take a where value in the wrong
          // position.
          utility.prepUpdate(bean.getCreateUserId(),sql,"CREATE_USER_ID");
            utility.prepUpdate(bean.getCreateTs(),sql,"CREATE_TS");
            utility.prepUpdate(bean.getUpdateUserId(),sql,"UPDATE_USER_ID");
            utility.prepUpdate(bean.getUpdateTs(),sql,"UPDATE_TS");
            utility.prepUpdate(bean.getKbStatusSn(),sql,"KB_STATUS_SN");
            utility.prepUpdate(bean.getStatusTcd(),sql,"STATUS_TCD");
    
      sql.append(" where ");
    long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    
    PreparedStatement stmt = null;
    try {
      try {
        stmt = theConnection.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      } catch(java.sql.SQLException e) {
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL,strDebug.toString());
      try {
        if (stmt.executeUpdate() > 0) {
          return true;
        }
      } catch(java.sql.SQLException e) {
        // When the database error code equals the subclass's unique-constraint code, the update
        // produced a duplicate key; other errors are logged and wrapped.
        if ( getUniqueConstraintViolationCode() == e.getErrorCode())
          throw new ItemAlreadyExistsException();
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());     
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) 
        utility.closeStatement(stmt);
    }
    return false;
  }
  
  /**
   * Deletes by primary key and returns true only when exactly one row went, false when no row had
   * that key. A refusal recognised by isChildRowException becomes ChildRowExistsException(123).
   */
  public boolean remove(long pk, Connection theConnection) throws ChildRowExistsException {
    StringBuffer sql = new StringBuffer("delete from KB_STATUS ");
      sql.append("where KB_STATUS_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    try {
      stmt = theConnection.prepareStatement(sql.toString());
      stmt.setLong(1, pk );
      strDebug.append("; 1=");
      strDebug.append(pk);
      Debug.println(Debug.SQL,strDebug.toString());
      if (stmt.executeUpdate() == 1) {
        return true;
      }
    } catch(java.sql.SQLException e) {
      if ( utility.isChildRowException(e) ) {
        Debug.println(Debug.ERROR,"Constraint violation while removing KB_STATUS: "+pk);
        throw new ChildRowExistsException(123);
      } else {
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());      
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
    return false;
  }

  /**
   * Works like the key form, with the key taken from bean.getPk().
   */
  public boolean remove(KbStatusBean bean, Connection theConnection) throws ChildRowExistsException {
    StringBuffer sql = new StringBuffer("delete from KB_STATUS ");
    sql.append("where KB_STATUS_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    try {
      stmt = theConnection.prepareStatement(sql.toString());
      stmt.setLong(1, bean.getPk() );
      strDebug.append("; 1=");
      strDebug.append(bean.getPk());
      Debug.println(Debug.SQL,strDebug.toString());
      if (stmt.executeUpdate() == 1) {
        return true;
      }
    } catch(java.sql.SQLException e) {
      if ( utility.isChildRowException(e) ) {
        Debug.println(Debug.ERROR, "Constraint violation while removing KB_STATUS: " + bean.getPk());
        throw new ChildRowExistsException(123);
      } else {
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());      
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
    return false;
  }

  /**
   * Deletes the rows whose keys are in the collection by inlining the keys as one IN list. Each
   * element is cast to Long, so any other type throws ClassCastException. For example, keys 3, 7
   * and 9 give "where KB_STATUS_ID in (3,7,9)".
   */
  public boolean remove(Collection c, Connection theConnection) throws ChildRowExistsException {
    String pksWithCommas = "";
    Iterator iterator = c.iterator();
    while ( iterator.hasNext() ) {
      Long pk = (Long) iterator.next();
      if ( pksWithCommas.length() > 0 ) {
        pksWithCommas = pksWithCommas + "," + pk.toString();
      } else {
        pksWithCommas = pk.toString();
      }
    }

    StringBuffer sql = new StringBuffer("delete from KB_STATUS ");
    sql.append("where KB_STATUS_ID in (");
    sql.append(pksWithCommas);
    sql.append(")");
    Debug.println(Debug.SQL,sql.toString());
    Statement stmt = null;
    try {
      stmt = theConnection.createStatement();
      // Returns true when at least one row was deleted.
      if ( stmt.executeUpdate(sql.toString()) > 0 ) {
        return true;
      }
    } catch(java.sql.SQLException e) {
      if ( utility.isChildRowException(e) ) {
        Debug.println(Debug.ERROR, "Constraint violation while removing KB_STATUS: " + pksWithCommas);
        throw new ChildRowExistsException(123);
      } else {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());      
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
    return false;
  }

  /**
   * Deletes every row that matches the filter. As above, the result is true when at least one
   * row went.
   */
  public boolean remove(KbStatusFilterBean filter, Connection theConnection) throws ChildRowExistsException {
    String pksWithCommas = "";
    StringBuffer sql = new StringBuffer("delete from KB_STATUS ");
    sql.append(" where ");
    long[] securityArgs;
    // Built and bound as in filterLoad, so the filter's column order sets the parameter positions
    // here as well.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
  
    PreparedStatement stmt = null;
    try {
      try {
        stmt = theConnection.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      } catch(java.sql.SQLException e) {
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL,strDebug.toString());
      try {
        if (stmt.executeUpdate() > 0) {
          return true;
        }
      } catch(java.sql.SQLException  e) {
        if ( utility.isChildRowException(e) ) {
          Debug.println(Debug.ERROR, "Constraint violation while removing KB_STATUS: "+pksWithCommas);
          throw new ChildRowExistsException(123);
        } else {
          Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());      
          throw new SupplyWebSystemError(1000, e);
        }
      }
      
    } finally {
      if (stmt != null) 
        utility.closeStatement(stmt);
    }
    return false;
  }

  public String getOrderBy() {
    return orderBy;
  }
  /**
   * Adds one sort key to orderBy: the first key opens with " order by " and later ones follow a
   * comma. Only the "String" label wraps the column in upper(), so that column sorts without
   * regard to case, and any direction other than LoadOrder.DESC sorts ascending. Example:
   * setOrderByKbStatusSn() then setOrderByCreateTs(LoadOrder.DESC) gives " order by
   * upper(KB_STATUS_SN), CREATE_TS DESC".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    if (orderBy.length() > 0) {
      orderBy += ", ";
    } else {
      orderBy = " order by ";
    }
    boolean bString = strType.equals("String");
    if(bString) {
      orderBy += "upper(";
    }
    orderBy += orderByAppend;
    if(bString) {
      orderBy += ")";
    }
    // direction 2 means descending
    if (LoadOrder.DESC == direction) {
      orderBy += " DESC";
    }
  }
  /**
   * Clears every sort key; call it before building a new order, since the setOrderBy methods only
   * append.
   */
  public void resetOrderBy() {
    orderBy = "";
  }
  
    /**
     * Each pair adds its column as a further sort key, the no-argument form ascending and the
     * other in the given direction; calling one twice adds the column twice.
     */
    public void setOrderByKbStatusId() {
    appendToOrderBy("KB_STATUS_ID", "long", LoadOrder.ASC);
  }
  public void setOrderByKbStatusId(int direction) {
    appendToOrderBy("KB_STATUS_ID", "long", direction);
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
    public void setOrderByKbStatusSn() {
    appendToOrderBy("KB_STATUS_SN", "String", LoadOrder.ASC);
  }
  public void setOrderByKbStatusSn(int direction) {
    appendToOrderBy("KB_STATUS_SN", "String", direction);
  }
    public void setOrderByStatusTcd() {
    appendToOrderBy("STATUS_TCD", "Long", LoadOrder.ASC);
  }
  public void setOrderByStatusTcd(int direction) {
    appendToOrderBy("STATUS_TCD", "Long", direction);
  }

  
  public int getLoadStartIndex() {
    return loadStartIndex;
  }
  /**
   * Applies to the next loadCollection only, which sets it back to 1 afterward.
   */
  public void setLoadStartIndex(int startIndex) {
    loadStartIndex = startIndex;
  }
  public int getLoadCount() {
    return loadCount;
  }
  /**
   * Unlike the start index, this stays in force across loads until it is changed or reset.
   */
  public void setLoadCount(int count) {
    loadCount = count;
  }
  /**
   * Reflects the last load that returned rows; an empty load throws before this is set, so the
   * previous value remains.
   */
  public int getLoadQueryCount() {
    return loadQueryCount;
  }
  /**
   * Restores the defaults: start at row 1, no cap and a count of zero.
   */
  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }
  /**
   *  Builds the where clause based on filter but does not include any
   *  bind variables.  No security arguments are produced, so null is returned.
   */
   protected long[] buildWhereClauseWithoutBindVariables(KbStatusFilterBean filter, StringBuffer sql)
  {
    // Each column is offered twice, once with its single value and once with its Params list,
    // under the same operator; prepWhere returns the fragment to append and also receives the
    // buffer built so far.
    sql.append(utility.prepWhere("KB_STATUS_ID", filter.getKbStatusId(), sql, filter.getOpKbStatusId()));
    sql.append(utility.prepWhere("KB_STATUS_ID", filter.getKbStatusIdParams(), sql, filter.getOpKbStatusId()));
  
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
  
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
  
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
  
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
  
    // The column side is upper-cased here and in the sort, so filtering and ordering on this
    // column both work on upper-case text.
    sql.append(utility.prepWhere("upper(KB_STATUS_SN)", filter.getKbStatusSn(), sql, filter.getOpKbStatusSn()));
    sql.append(utility.prepWhere("upper(KB_STATUS_SN)", filter.getKbStatusSnParams(), sql, filter.getOpKbStatusSn()));
  
    sql.append(utility.prepWhere("STATUS_TCD", filter.getStatusTcd(), sql, filter.getOpStatusTcd()));
    sql.append(utility.prepWhere("STATUS_TCD", filter.getStatusTcdParams(), sql, filter.getOpStatusTcd()));
  
    return null;
  }

  /**
   * Binds the filter values to the prepared statement.  the bindVarString
   * is returned only for debugging purposes.
   */
  protected String bindWhereVariables(KbStatusFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
  {
    StringBuffer retString = new StringBuffer();
    // Positions start at 1 and advance by the count that each prepAndString call returns, so the
    // groups must keep the column order used in buildWhereClauseWithoutBindVariables. If the first
    // group binds two values, the second starts at position 3.
    int i_param = 1;
    i_param += utility.prepAndString(filter.getKbStatusId(), filter.getKbStatusIdParams(), stmt, sql, i_param, retString, "KbStatus");
    i_param += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, i_param, retString, "KbStatus");
    i_param += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, i_param, retString, "KbStatus");
    i_param += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, i_param, retString, "KbStatus");
    i_param += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, i_param, retString, "KbStatus");
    i_param += utility.prepAndString(filter.getKbStatusSn(), filter.getKbStatusSnParams(), stmt, sql, i_param, retString, "KbStatus");
    i_param += utility.prepAndString(filter.getStatusTcd(), filter.getStatusTcdParams(), stmt, sql, i_param, retString, "KbStatus");
  
    return retString.toString();
  }

  /**
   * Returns a single space, so no lock clause is supplied here.
   */
  public String getLockStrategy()
  {
    return " ";
  }

}
