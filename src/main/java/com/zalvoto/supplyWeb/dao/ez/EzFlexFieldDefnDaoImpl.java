/*
 * Reads and writes rows of the EZ_FLEX_FIELD_DEFN table as EzFlexFieldDefnBean objects over JDBC,
 * through loads by key, by filter or of all rows, a row count, updates, deletes and batched
 * inserts and updates. Subclasses supply the select and count text, the insert and update SQL,
 * batch execution and the database's unique-constraint error code. The instance holds state across
 * calls: the orderBy clause, the paging fields loadStartIndex, loadCount and loadQueryCount, and
 * the list of pending batch SQL strings. setUtility must be called before anything touches the
 * database, and sort and paging settings must be made before the load they should apply to.
 * Filtered operations build their where text first and then bind its values, and both steps go
 * through the filter's fields in the same order.
 */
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

//
//  Type: EzFlexFieldDefnDaoImpl
//

public abstract class EzFlexFieldDefnDaoImpl
  implements EzFlexFieldDefnDao
{
  protected static final String tableName = "EZ_FLEX_FIELD_DEFN";
  
  
  /**
   * Reads column values, closes statements, builds where and set fragments and binds filter
   * values. It is null until setUtility is called, so every database method here fails with a
   * NullPointerException if it runs first.
   */
  protected DaoUtility utility;

  /**
   * Empty means no sorting. Otherwise it starts with " order by ", as built by appendToOrderBy,
   * and is appended after the select text or the where clause. It keeps its value across loads
   * until resetOrderBy is called.
   */
  protected String orderBy = "";
  /**
   * This is the 1-based row at which loadCollection starts reading. It moves forward while rows
   * are read. It is set back to 1 after every load, also when the load finds no row.
   */
  protected int loadStartIndex = 1;
  /**
   * A positive value caps how many rows one loadCollection call reads. Zero or a negative value
   * means no cap. Unlike loadStartIndex, it is not reset after a load.
   */
  protected int loadCount = 0;
  /**
   * The total number of rows in the last result set that gave at least one bean, taken from the
   * row number of the last row and not from the page size.
   */
  protected int loadQueryCount = 0;
  
  
  public void setUtility(DaoUtility utility) {

    this.utility = utility;
    
  }

  
  /**
   * Reads one row by primary key. Columns are read by position from 1 to 17, so the column list
   * from selectFrom must give them in exactly this order. The bean is built from the first row
   * only, and no row gives ItemNotFoundException with code 121.
   */
  public EzFlexFieldDefnBean load(long pkValue, Connection con) throws ItemNotFoundException {
    
    StringBuffer sql = selectFrom();
    
    // The text from selectFrom is joined straight onto "where " with no space between them, so
    // that text must end in whitespace.
    sql.append("where ");
    sql.append("EZ_FLEX_FIELD_DEFN_ID=?");
    
    // Holds the SQL plus the bound values for the log, for example "...where
    // EZ_FLEX_FIELD_DEFN_ID=?; 1=42". It is also what the error branch prints.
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
      
      if (rSet.next()) {
          
        // The column index goes up after each read, so adding or reordering a field means changing
        // the reads, the constructor call and the column list from selectFrom together.
        int i = 1;

          // PK Field 'EzFlexFieldDefnId'
        long EzFlexFieldDefnId = utility.getlong(i++, rSet);
          
        // Field 'EzBuyerCharsId'
        Long EzBuyerCharsId = utility.getLong(i++, rSet);
          
        // Field 'FlexFieldTypeId'
        Long FlexFieldTypeId = utility.getLong(i++, rSet);
          
        // Field 'GwDocumentTypeId'
        Long GwDocumentTypeId = utility.getLong(i++, rSet);
          
        // Field 'CreateUserId'
        Long CreateUserId = utility.getLong(i++, rSet);
          
        // Field 'CreateTs'
        EzDate CreateTs = utility.getEzDate(i++, rSet);
          
        // Field 'UpdateUserId'
        Long UpdateUserId = utility.getLong(i++, rSet);
          
        // Field 'UpdateTs'
        EzDate UpdateTs = utility.getEzDate(i++, rSet);
          
        // Field 'FlexFieldNm'
        String FlexFieldNm = utility.getString(i++, rSet);
          
        // Field 'FlexFieldDescTx'
        String FlexFieldDescTx = utility.getString(i++, rSet);
          
        // Field 'FlexFieldSn'
        String FlexFieldSn = utility.getString(i++, rSet);
          
        // Field 'FlexFieldLenNo'
        Long FlexFieldLenNo = utility.getLong(i++, rSet);
          
        // Field 'FlexFieldDataType'
        String FlexFieldDataType = utility.getString(i++, rSet);
          
        // Field 'FlexFieldOnMstrLblYn'
        Boolean FlexFieldOnMstrLblYn = utility.getBoolean(i++, rSet);
          
        // Field 'FlexFieldOnDtlLblYn'
        Boolean FlexFieldOnDtlLblYn = utility.getBoolean(i++, rSet);
          
        // Field 'FlexFieldOnAsnYn'
        Boolean FlexFieldOnAsnYn = utility.getBoolean(i++, rSet);
          
        // Field 'DisplayOrderNo'
        Long DisplayOrderNo = utility.getLong(i++, rSet);
          

        // The constructor arguments follow the same order as the reads above, starting with the
        // key column.
        return new EzFlexFieldDefnBean(EzFlexFieldDefnId, EzBuyerCharsId, FlexFieldTypeId, GwDocumentTypeId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, FlexFieldNm, FlexFieldDescTx, FlexFieldSn, FlexFieldLenNo, FlexFieldDataType, FlexFieldOnMstrLblYn, FlexFieldOnDtlLblYn, FlexFieldOnAsnYn, DisplayOrderNo);
      } else {
        throw new ItemNotFoundException(121);
      }
        
    } catch (SQLException e) {
        // The method declares only ItemNotFoundException, so SupplyWebSystemError must be
        // unchecked. A database failure reaches callers as that error with code 1000 and the
        // original exception attached.
        Debug.println(Debug.ERROR, 
                     "SQLException=" 
                     + e.getMessage() 
                     + ". stmt=" 
                     + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      
    } finally {
      // Under JDBC, closing the statement also closes rSet, which is why rSet gets no close call
      // of its own.
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
    
  }

  
  
  /**
   * Loads every row of the table, sorted by orderBy when it is set, and pages through them with
   * loadCollection. Because of that, no rows, or a loadStartIndex past the end, raises
   * ItemNotFoundException.
   */
  public Collection load(Connection con) throws ItemNotFoundException {
    
    StringBuffer sql = selectFrom();
    
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }
    
    Debug.println(Debug.SQL, sql.toString());
      
    Statement stmt = null;
    ResultSet rSet = null;
    
    try {
      // The result set has to be scrollable because loadCollection jumps with absolute() and then
      // with last() to count the rows. A forward-only set would fail there.
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      // The return happens inside the try, so the finally block closes the statement only after
      // loadCollection has built every bean from the open result set.
      return loadCollection(rSet, con);
      
    } catch (SQLException e) {
        Debug.println(Debug.ERROR, 
                      "SQLException=" 
                      + e.getMessage() 
                      + ". stmt=" 
                      + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      
    } finally {
      
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
      
    }
    
  }
  
  
  /**
   * Loads the rows that match the filter, sorted and paged like load(Connection). The where text,
   * with its placeholders, must be complete before prepareStatement, and the values are bound
   * afterwards by bindWhereVariables.
   */
  public Collection filterLoad(EzFlexFieldDefnFilterBean filter, Connection con) throws ItemNotFoundException {
    
    StringBuffer sql = selectFrom();
    
    sql.append(" where ");
    long[] securityArgs = null;
    
    // Whatever array comes back is handed unchanged to bindWhereVariables as securityArgs.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    
    // The sort clause goes after the filter conditions, as SQL requires.
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }
    
    PreparedStatement stmt = null;
    
    try {
      // Prepare failures are caught on their own, so when stmt is null the finally block of the
      // next try is never reached.
      stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      
    } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
        
    }
    
    try {
      
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // This call binds every filter value on stmt and also returns a text of those values for the
      // log line. It has to run before executeQuery.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      
      ResultSet rSet = null;
      
      try {
        rSet = stmt.executeQuery();
        return loadCollection(rSet, con);
          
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
   * Counts the rows that match the filter. It uses the same where and bind steps as filterLoad,
   * but with the count text from selectCount and no sort clause.
   */
  public long filterLoadCount(EzFlexFieldDefnFilterBean filter, Connection con) throws ItemNotFoundException  {
    
    StringBuffer sql = selectCount();
    
    sql.append(" where ");
    long[] securityArgs = null;
    
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    
    PreparedStatement stmt = null;
    
    try {
      stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      
    } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
        
    }
    
    try {
      
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      
      ResultSet rSet = null;
      long count = 0;
      
      try {
        rSet = stmt.executeQuery();
        // Each row overwrites count, so the first column of the last row wins, and a result with
        // no rows returns 0 instead of throwing.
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
   * Callers append where, sort and filter text to the returned buffer, so each call must return a
   * new buffer. Its columns must come in the 17-column order that load and loadCollection read.
   */
  protected abstract StringBuffer selectFrom();

  /**
   * Must select the count as the first column, which filterLoadCount reads as a long.
   */
  protected abstract StringBuffer selectCount();
  
  
  
  /**
   * Same as the two-argument form, but the loaded event is fired with a null connection.
   */
  protected Collection loadCollection(ResultSet rSet)
    throws ItemNotFoundException, SQLException
  {
    return loadCollection(rSet, null);  
  }
  
  
  /**
   * Turns the result set into beans, starting at loadStartIndex and reading at most loadCount rows
   * when loadCount is positive. For example, with 35 rows, loadStartIndex 11 and loadCount 10, it
   * reads rows 11 to 20, sets loadQueryCount to 35 and sets loadStartIndex back to 1. Starting at
   * 31 reads rows 31 to 35 and then stops, because absolute(36) is false.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con)
    throws ItemNotFoundException, SQLException
  {
    
    Collection list = new ArrayList();
    
    int rowsLoaded = 0;

    // absolute() returns false once the index passes the last row, which ends the loop. The
    // post-increment uses the current index and then moves it on, even on that last failing call,
    // which does no harm because the index is reset afterwards.
    while (rSet.absolute(loadStartIndex++)) {
      
      // The same 17-column positional read as in load(long, Connection), and it must change
      // together with it.
      int i = 1;

        // PK Field 'EzFlexFieldDefnId'
      long EzFlexFieldDefnId = utility.getlong(i++, rSet);
        
      // Field 'EzBuyerCharsId'
      Long EzBuyerCharsId = utility.getLong(i++, rSet);
        
      // Field 'FlexFieldTypeId'
      Long FlexFieldTypeId = utility.getLong(i++, rSet);
        
      // Field 'GwDocumentTypeId'
      Long GwDocumentTypeId = utility.getLong(i++, rSet);
        
      // Field 'CreateUserId'
      Long CreateUserId = utility.getLong(i++, rSet);
        
      // Field 'CreateTs'
      EzDate CreateTs = utility.getEzDate(i++, rSet);
        
      // Field 'UpdateUserId'
      Long UpdateUserId = utility.getLong(i++, rSet);
        
      // Field 'UpdateTs'
      EzDate UpdateTs = utility.getEzDate(i++, rSet);
        
      // Field 'FlexFieldNm'
      String FlexFieldNm = utility.getString(i++, rSet);
        
      // Field 'FlexFieldDescTx'
      String FlexFieldDescTx = utility.getString(i++, rSet);
        
      // Field 'FlexFieldSn'
      String FlexFieldSn = utility.getString(i++, rSet);
        
      // Field 'FlexFieldLenNo'
      Long FlexFieldLenNo = utility.getLong(i++, rSet);
        
      // Field 'FlexFieldDataType'
      String FlexFieldDataType = utility.getString(i++, rSet);
        
      // Field 'FlexFieldOnMstrLblYn'
      Boolean FlexFieldOnMstrLblYn = utility.getBoolean(i++, rSet);
        
      // Field 'FlexFieldOnDtlLblYn'
      Boolean FlexFieldOnDtlLblYn = utility.getBoolean(i++, rSet);
        
      // Field 'FlexFieldOnAsnYn'
      Boolean FlexFieldOnAsnYn = utility.getBoolean(i++, rSet);
        
      // Field 'DisplayOrderNo'
      Long DisplayOrderNo = utility.getLong(i++, rSet);
        

      EzFlexFieldDefnBean EzFlexFieldDefnBean1 = new EzFlexFieldDefnBean(EzFlexFieldDefnId, EzBuyerCharsId, FlexFieldTypeId, GwDocumentTypeId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, FlexFieldNm, FlexFieldDescTx, FlexFieldSn, FlexFieldLenNo, FlexFieldDataType, FlexFieldOnMstrLblYn, FlexFieldOnDtlLblYn, FlexFieldOnAsnYn, DisplayOrderNo)
;
      // Each bean is announced to registered listeners before it is added to the list. The
      // connection passed on may be null when the one-argument form was used.
      DaoEventRegistrar.fireLoadedEvent(
          EzFlexFieldDefnBean1, 
          null, 
          con
      );

      
      list.add(EzFlexFieldDefnBean1);
      
      // The break comes right after the row that reaches loadCount, so a positive cap of N returns
      // at most N beans.
      if (loadCount > 0) {
        
        rowsLoaded++;
        
        if (rowsLoaded == loadCount) {
          break;
        }
        
      }
      
    }
    
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    
    // An empty page throws before loadQueryCount is set, so it keeps its value from before this
    // call. loadStartIndex is set back to 1 before the throw.
    if (list.size() == 0) {      
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }
    
    // Moving to the last row gives the size of the whole result set, not just of this page, so
    // callers can work out how many pages there are.
    rSet.last();
    loadQueryCount = rSet.getRow();
    loadStartIndex = 1;
    
    return list;
    
  }
  
  /**
   * Holds SQL text that has not been sent yet, in the order it was added. It fills up through the
   * add calls until executeBatch succeeds or resetBatch is called. getBatchStrings returns this
   * list itself, so changes made by a caller change the pending batch.
   */
  protected ArrayList _alBatchSqlStrings = new ArrayList();
  
  public Collection getBatchStrings() {
    return _alBatchSqlStrings;
  }
  
  
  /**
   * Builds the insert SQL now and only queues it. Nothing reaches the database until executeBatch
   * runs.
   */
  public void addCreateToBatch(EzFlexFieldDefnBean value, User user) {
    
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    
    String sql = buildInsertSql(value, user);
    
    _alBatchSqlStrings.add(sql);
    
  }

  
  public void addCreateToBatchChildOf(EzFlexFieldDefnBean value, User user) {
    
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    
    String sql = buildInsertChildOfSql(value, user);
    
    _alBatchSqlStrings.add(sql);
    
  }
  
  /**
   * The text is added with Statement.addBatch(String) and no bound parameters, so it must be
   * complete SQL with its values written into it.
   */
  protected abstract String buildInsertSql(EzFlexFieldDefnBean value, User user);
  
  protected abstract String buildInsertChildOfSql(EzFlexFieldDefnBean value, User user);
  
  public void addUpdateToBatch(EzFlexFieldDefnBean value, User user) {
    
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    
    String sql = buildUpdateSql(value, user);
    
    _alBatchSqlStrings.add(sql);
  }
  
  protected abstract String buildUpdateSql(EzFlexFieldDefnBean value, User user);
  
  
  /**
   * Gets a statement that already holds every queued string, in queue order, and must run it.
   * Throwing ItemAlreadyExistsException is how a duplicate is reported to the public executeBatch.
   */
  protected abstract void executeBatch(Connection con, Statement stmt)
    throws ItemAlreadyExistsException, SQLException;
  
  
  /**
   * Sends all queued SQL as one JDBC batch. The queue is cleared only after a successful run.
   * After a SQLException or an ItemAlreadyExistsException the strings stay queued until
   * resetBatch, so a retry would send them again. An empty queue still creates a statement and
   * calls the subclass.
   */
  public void executeBatch (Connection con)
    throws ItemAlreadyExistsException 
  {
    
    Debug.println(Debug.SQL, "SQL batch being executed...");
    
    Statement stmt = null;
    
    try {
      
      stmt = con.createStatement();
      
      Iterator it = _alBatchSqlStrings.iterator();
      while (it.hasNext()) {
        stmt.addBatch(it.next().toString());
      }

      executeBatch(con, stmt);
      
    } catch (SQLException e) {
      
        Debug.println(Debug.ERROR, "SQLException while running batch on EZ_FLEX_FIELD_DEFN: " + e.getMessage());
        throw new SupplyWebSystemError(1000, e);
      
    } finally {
      
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
      
    }
    
    _alBatchSqlStrings.clear();
    
  }

  
  public void resetBatch() {
    
    Debug.println(Debug.SQL, "SQL batch cleared");
    
    _alBatchSqlStrings.clear();
    
  }
  
  
  
  public abstract long create(EzFlexFieldDefnBean value, User user, Connection con)
    throws ItemAlreadyExistsException;
  
  
  public abstract boolean store (
      EzFlexFieldDefnBean value, User user, Connection con
  )
    throws StaleDataError, ItemAlreadyExistsException;
  

  /**
   * Compared with SQLException.getErrorCode(), so it must be the vendor error code that the
   * database reports for a duplicate key.
   */
  protected abstract int getUniqueConstraintViolationCode();
  
  /**
   * Updates every row matching the filter with the values of one bean. It first writes the current
   * user's key and the current time into the caller's bean, so the caller's object is changed even
   * if the update fails. It returns true when at least one row changed, and false when none
   * matched.
   */
  public boolean store(EzFlexFieldDefnBean value, EzFlexFieldDefnFilterBean filter, User user, Connection con) 
    throws StaleDataError, ItemAlreadyExistsException 
  {
    
    // set userId and timestamp fields with user and currentDate
    //
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    
    // The set list holds every column except EZ_FLEX_FIELD_DEFN_ID, so this update never changes a
    // row's key, while the create user and timestamp are written back with whatever the bean
    // holds.
    StringBuffer sql = new StringBuffer("update EZ_FLEX_FIELD_DEFN set ");
    
    utility.prepUpdate(value.getEzBuyerCharsId(), sql, "EZ_BUYER_CHARS_ID");
    utility.prepUpdate(value.getFlexFieldTypeId(), sql, "FLEX_FIELD_TYPE_ID");
    utility.prepUpdate(value.getGwDocumentTypeId(), sql, "GW_DOCUMENT_TYPE_ID");
    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
    utility.prepUpdate(value.getFlexFieldNm(), sql, "FLEX_FIELD_NM");
    utility.prepUpdate(value.getFlexFieldDescTx(), sql, "FLEX_FIELD_DESC_TX");
    utility.prepUpdate(value.getFlexFieldSn(), sql, "FLEX_FIELD_SN");
    utility.prepUpdate(value.getFlexFieldLenNo(), sql, "FLEX_FIELD_LEN_NO");
    utility.prepUpdate(value.getFlexFieldDataType(), sql, "FLEX_FIELD_DATA_TYPE");
    utility.prepUpdate(value.getFlexFieldOnMstrLblYn(), sql, "FLEX_FIELD_ON_MSTR_LBL_YN");
    utility.prepUpdate(value.getFlexFieldOnDtlLblYn(), sql, "FLEX_FIELD_ON_DTL_LBL_YN");
    utility.prepUpdate(value.getFlexFieldOnAsnYn(), sql, "FLEX_FIELD_ON_ASN_YN");
    utility.prepUpdate(value.getDisplayOrderNo(), sql, "DISPLAY_ORDER_NO");
    
    
    sql.append(" where ");
    // Parameter numbering in bindWhereVariables starts at 1.
    long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    
    PreparedStatement stmt = null;
    
    try {
      stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      
    } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
        
    }
    
    try {
      
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      
      try {
        
        if (stmt.executeUpdate() > 0) {
          return true;
        } else {
          return false;
        }
        
      } catch (SQLException e) {
          
        int code = getUniqueConstraintViolationCode();  
        
        // Only the subclass's duplicate-key code becomes ItemAlreadyExistsException. Any other
        // failure is logged and wrapped as SupplyWebSystemError 1000.
        if (code == e.getErrorCode()) {
          
          throw new ItemAlreadyExistsException();
          
        } else {
          
          Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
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
   * Deletes one row by key. It returns true only when exactly one row was deleted, so a missing
   * key gives false and not an exception.
   */
  public boolean remove(long pkValue, Connection con) 
    throws ChildRowExistsException
  {
    
    StringBuffer sql = new StringBuffer("delete from EZ_FLEX_FIELD_DEFN ");
    sql.append("where EZ_FLEX_FIELD_DEFN_ID=?");
    
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    
    try {
      
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, pkValue);
      strDebug.append("; 1=");
      strDebug.append(pkValue);
      
      Debug.println(Debug.SQL, strDebug.toString());
      
      if (stmt.executeUpdate() == 1) {
        return true;
      } else {
        return false;
      }
        
    } catch (SQLException e) {
        
        // A failure that the utility recognizes as child rows still pointing at this row becomes
        // ChildRowExistsException with code 123. Anything else becomes SupplyWebSystemError 1000.
        if (utility.isChildRowException(e)) {
          Debug.println(Debug.ERROR, "Constraint violation while removing EZ_FLEX_FIELD_DEFN: " + pkValue);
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
   * Same as the delete by key, using the bean's getPk() value. Other fields of the bean play no
   * part.
   */
  public boolean remove(EzFlexFieldDefnBean value, Connection con) 
    throws ChildRowExistsException
  {
    
    StringBuffer sql = new StringBuffer("delete from EZ_FLEX_FIELD_DEFN ");
    sql.append("where EZ_FLEX_FIELD_DEFN_ID=?");
    
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    
    try {
      
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, value.getPk());
      strDebug.append("; 1=");
      strDebug.append(value.getPk());
      
      Debug.println(Debug.SQL, strDebug.toString());
      
      if (stmt.executeUpdate() == 1) {
        return true;
      } else {
        return false;
      }
        
    } catch (SQLException e) {
      
        if (utility.isChildRowException(e)) {
          Debug.println(Debug.ERROR, "Constraint violation while removing EZ_FLEX_FIELD_DEFN: " + value.getPk());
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
   * Deletes all rows whose keys are in the collection. Each element must be a Long: another type
   * throws ClassCastException, and a null element throws NullPointerException at toString.
   */
  public boolean remove(Collection value, Connection con) 
    throws ChildRowExistsException
  {
    
    String pksWithCommas = "";
    
    Iterator iterator = value.iterator();
    // Builds the comma list. For example, keys 3, 7 and 9 give "3,7,9" and the clause "in
    // (3,7,9)". The keys are written into the SQL text and not bound.
    while (iterator.hasNext()) {
      Long pk = (Long)iterator.next();
      if (pksWithCommas.length() > 0) {
        pksWithCommas = pksWithCommas + "," + pk.toString();
      } else {
        pksWithCommas = pk.toString();
      }
    }
    
    StringBuffer sql = new StringBuffer("delete from EZ_FLEX_FIELD_DEFN ");
    sql.append("where EZ_FLEX_FIELD_DEFN_ID in (");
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
          Debug.println(Debug.ERROR, "Constraint violation while removing EZ_FLEX_FIELD_DEFN: " + pksWithCommas);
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
   * Deletes the rows matching the filter. It returns true when at least one row was deleted.
   */
  public boolean remove(EzFlexFieldDefnFilterBean filter, Connection con) 
    throws ChildRowExistsException
  {
    
    String pksWithCommas = "";
    
    StringBuffer sql = new StringBuffer("delete from EZ_FLEX_FIELD_DEFN ");
    sql.append(" where ");
    // The filter conditions are added the same way as in filterLoad, so a filter deletes the same
    // rows that filterLoad would select for it.
    buildWhereClauseWithoutBindVariables(filter, sql);
    long[] securityArgs = null;
    
    PreparedStatement stmt = null;
    
    try {
      stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      
    } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
        
    }
    
    try {
      
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      
      try {
        
        if (stmt.executeUpdate() > 0) {
          return true;
        } else {
          return false;
        }
        
      } catch (SQLException e) {
          
          // Child rows give ChildRowExistsException 123 here as well. The logged key list is empty
          // because this delete works by filter.
          if (utility.isChildRowException(e)) {
            Debug.println(Debug.ERROR, "Constraint violation while removing EZ_FLEX_FIELD_DEFN: " + pksWithCommas);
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
  
  

  public String getOrderBy() {
    return orderBy;
  }
  
 
  /**
   * Adds one sort column to orderBy. For example, setOrderByFlexFieldNm(LoadOrder.DESC) and then
   * setOrderByDisplayOrderNo() give " order by upper(FLEX_FIELD_NM) DESC, DISPLAY_ORDER_NO".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    // The first column starts the clause with " order by ", and each later one is joined with ",
    // ". The order of the setOrderBy calls is therefore the sort priority.
    if (orderBy.length() > 0) {
      orderBy = orderBy + ", ";
    } else {
      orderBy = " order by ";
    }
    
    // Only the type name "String" changes anything. It wraps the column in upper() so text sorts
    // without regard to case. Other type names, such as "long", "Long", "EzDate" and "Boolean",
    // sort the raw column.
    boolean bString = strType.equals("String");
    if (bString) {
      orderBy = orderBy + "upper(";
    }
    
    orderBy = orderBy + orderByAppend;
      
    if (bString) {
      orderBy = orderBy + ")";
    }
    
    // 2 = descending
    if (LoadOrder.DESC == direction) {
      orderBy = orderBy + " DESC";
    }
  }
  
  /**
   * The setOrderBy methods only append, so this must be called before a new sort is built, or the
   * earlier columns stay ahead of the new ones.
   */
  public void resetOrderBy() {
    orderBy = "";
  }
    
    
    



/**
 * Each setOrderBy method adds one column to orderBy. The form without an argument sorts ascending,
 * and the form with an int takes LoadOrder.ASC or LoadOrder.DESC.
 */
public void setOrderByEzFlexFieldDefnId() {
    appendToOrderBy("EZ_FLEX_FIELD_DEFN_ID", "long", LoadOrder.ASC);
  }
  
  public void setOrderByEzFlexFieldDefnId(int direction) {
    appendToOrderBy("EZ_FLEX_FIELD_DEFN_ID", "long", direction);
  }
  
  
  public void setOrderByEzBuyerCharsId() {
    appendToOrderBy("EZ_BUYER_CHARS_ID", "Long", LoadOrder.ASC);
  }
  
  public void setOrderByEzBuyerCharsId(int direction) {
    appendToOrderBy("EZ_BUYER_CHARS_ID", "Long", direction);
  }
  
  
  public void setOrderByFlexFieldTypeId() {
    appendToOrderBy("FLEX_FIELD_TYPE_ID", "Long", LoadOrder.ASC);
  }
  
  public void setOrderByFlexFieldTypeId(int direction) {
    appendToOrderBy("FLEX_FIELD_TYPE_ID", "Long", direction);
  }
  
  
  public void setOrderByGwDocumentTypeId() {
    appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
  }
  
  public void setOrderByGwDocumentTypeId(int direction) {
    appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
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
  
  
  /**
   * Text columns such as this one are sorted as upper(FLEX_FIELD_NM), because their type name is
   * "String".
   */
  public void setOrderByFlexFieldNm() {
    appendToOrderBy("FLEX_FIELD_NM", "String", LoadOrder.ASC);
  }
  
  public void setOrderByFlexFieldNm(int direction) {
    appendToOrderBy("FLEX_FIELD_NM", "String", direction);
  }
  
  
  public void setOrderByFlexFieldDescTx() {
    appendToOrderBy("FLEX_FIELD_DESC_TX", "String", LoadOrder.ASC);
  }
  
  public void setOrderByFlexFieldDescTx(int direction) {
    appendToOrderBy("FLEX_FIELD_DESC_TX", "String", direction);
  }
  
  
  public void setOrderByFlexFieldSn() {
    appendToOrderBy("FLEX_FIELD_SN", "String", LoadOrder.ASC);
  }
  
  public void setOrderByFlexFieldSn(int direction) {
    appendToOrderBy("FLEX_FIELD_SN", "String", direction);
  }
  
  
  public void setOrderByFlexFieldLenNo() {
    appendToOrderBy("FLEX_FIELD_LEN_NO", "Long", LoadOrder.ASC);
  }
  
  public void setOrderByFlexFieldLenNo(int direction) {
    appendToOrderBy("FLEX_FIELD_LEN_NO", "Long", direction);
  }
  
  
  public void setOrderByFlexFieldDataType() {
    appendToOrderBy("FLEX_FIELD_DATA_TYPE", "String", LoadOrder.ASC);
  }
  
  public void setOrderByFlexFieldDataType(int direction) {
    appendToOrderBy("FLEX_FIELD_DATA_TYPE", "String", direction);
  }
  
  
  public void setOrderByFlexFieldOnMstrLblYn() {
    appendToOrderBy("FLEX_FIELD_ON_MSTR_LBL_YN", "Boolean", LoadOrder.ASC);
  }
  
  public void setOrderByFlexFieldOnMstrLblYn(int direction) {
    appendToOrderBy("FLEX_FIELD_ON_MSTR_LBL_YN", "Boolean", direction);
  }
  
  
  public void setOrderByFlexFieldOnDtlLblYn() {
    appendToOrderBy("FLEX_FIELD_ON_DTL_LBL_YN", "Boolean", LoadOrder.ASC);
  }
  
  public void setOrderByFlexFieldOnDtlLblYn(int direction) {
    appendToOrderBy("FLEX_FIELD_ON_DTL_LBL_YN", "Boolean", direction);
  }
  
  
  public void setOrderByFlexFieldOnAsnYn() {
    appendToOrderBy("FLEX_FIELD_ON_ASN_YN", "Boolean", LoadOrder.ASC);
  }
  
  public void setOrderByFlexFieldOnAsnYn(int direction) {
    appendToOrderBy("FLEX_FIELD_ON_ASN_YN", "Boolean", direction);
  }
  
  
  public void setOrderByDisplayOrderNo() {
    appendToOrderBy("DISPLAY_ORDER_NO", "Long", LoadOrder.ASC);
  }
  
  public void setOrderByDisplayOrderNo(int direction) {
    appendToOrderBy("DISPLAY_ORDER_NO", "Long", direction);
  }
  


  public int getLoadStartIndex() {
    return loadStartIndex;
  }
  
  /**
   * Applies only to the next loadCollection call, since every load, and any load that finds no
   * rows, sets it back to 1.
   */
  public void setLoadStartIndex(int startIndex) {
    loadStartIndex = startIndex;
  }
  
  public int getLoadCount() {
    return loadCount;
  }
  
  /**
   * Unlike the start index, this stays in force for every later load until it is changed or
   * resetLoadVariables is called.
   */
  public void setLoadCount(int count) {
    loadCount = count;
  }
  
  /**
   * Meaningful only after a load that returned beans. After a load that found no rows, it still
   * holds the count from the load before.
   */
  public int getLoadQueryCount() {
    return loadQueryCount;
  }
  
  /**
   * Restores the state for an unpaged load: start at row 1, no row cap and no known total.
   */
  public void resetLoadVariables() {
    
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
    
  }



  
  
  /**
   * Appends the filter's conditions to sql, in a fixed column order. Each column gets two
   * prepWhere calls: one for its single filter value and one for its Params value, both using the
   * operator the filter holds for that column. The returned array is what callers pass on as
   * securityArgs, and here it is always null.
   */
  protected long[] buildWhereClauseWithoutBindVariables(EzFlexFieldDefnFilterBean filter, StringBuffer sql) {
  
    sql.append(utility.prepWhere("EZ_FLEX_FIELD_DEFN_ID", filter.getEzFlexFieldDefnId(), sql, filter.getOpEzFlexFieldDefnId()));
    sql.append(utility.prepWhere("EZ_FLEX_FIELD_DEFN_ID", filter.getEzFlexFieldDefnIdParams(), sql,filter.getOpEzFlexFieldDefnId()));
    
    sql.append(utility.prepWhere("EZ_BUYER_CHARS_ID", filter.getEzBuyerCharsId(), sql, filter.getOpEzBuyerCharsId()));
    sql.append(utility.prepWhere("EZ_BUYER_CHARS_ID", filter.getEzBuyerCharsIdParams(), sql,filter.getOpEzBuyerCharsId()));
    
    sql.append(utility.prepWhere("FLEX_FIELD_TYPE_ID", filter.getFlexFieldTypeId(), sql, filter.getOpFlexFieldTypeId()));
    sql.append(utility.prepWhere("FLEX_FIELD_TYPE_ID", filter.getFlexFieldTypeIdParams(), sql,filter.getOpFlexFieldTypeId()));
    
    sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
    sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql,filter.getOpGwDocumentTypeId()));
    
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql,filter.getOpCreateUserId()));
    
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql,filter.getOpCreateTs()));
    
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql,filter.getOpUpdateUserId()));
    
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql,filter.getOpUpdateTs()));
    
    // Text columns are compared as upper(column), so matching on these four fields works on
    // upper-case column values.
    sql.append(utility.prepWhere("upper(FLEX_FIELD_NM)", filter.getFlexFieldNm(), sql, filter.getOpFlexFieldNm()));
    sql.append(utility.prepWhere("upper(FLEX_FIELD_NM)", filter.getFlexFieldNmParams(), sql,filter.getOpFlexFieldNm()));
    
    sql.append(utility.prepWhere("upper(FLEX_FIELD_DESC_TX)", filter.getFlexFieldDescTx(), sql, filter.getOpFlexFieldDescTx()));
    sql.append(utility.prepWhere("upper(FLEX_FIELD_DESC_TX)", filter.getFlexFieldDescTxParams(), sql,filter.getOpFlexFieldDescTx()));
    
    sql.append(utility.prepWhere("upper(FLEX_FIELD_SN)", filter.getFlexFieldSn(), sql, filter.getOpFlexFieldSn()));
    sql.append(utility.prepWhere("upper(FLEX_FIELD_SN)", filter.getFlexFieldSnParams(), sql,filter.getOpFlexFieldSn()));
    
    sql.append(utility.prepWhere("FLEX_FIELD_LEN_NO", filter.getFlexFieldLenNo(), sql, filter.getOpFlexFieldLenNo()));
    sql.append(utility.prepWhere("FLEX_FIELD_LEN_NO", filter.getFlexFieldLenNoParams(), sql,filter.getOpFlexFieldLenNo()));
    
    sql.append(utility.prepWhere("upper(FLEX_FIELD_DATA_TYPE)", filter.getFlexFieldDataType(), sql, filter.getOpFlexFieldDataType()));
    sql.append(utility.prepWhere("upper(FLEX_FIELD_DATA_TYPE)", filter.getFlexFieldDataTypeParams(), sql,filter.getOpFlexFieldDataType()));
    
    sql.append(utility.prepWhere("FLEX_FIELD_ON_MSTR_LBL_YN", filter.getFlexFieldOnMstrLblYn(), sql, filter.getOpFlexFieldOnMstrLblYn()));
    sql.append(utility.prepWhere("FLEX_FIELD_ON_MSTR_LBL_YN", filter.getFlexFieldOnMstrLblYnParams(), sql,filter.getOpFlexFieldOnMstrLblYn()));
    
    sql.append(utility.prepWhere("FLEX_FIELD_ON_DTL_LBL_YN", filter.getFlexFieldOnDtlLblYn(), sql, filter.getOpFlexFieldOnDtlLblYn()));
    sql.append(utility.prepWhere("FLEX_FIELD_ON_DTL_LBL_YN", filter.getFlexFieldOnDtlLblYnParams(), sql,filter.getOpFlexFieldOnDtlLblYn()));
    
    sql.append(utility.prepWhere("FLEX_FIELD_ON_ASN_YN", filter.getFlexFieldOnAsnYn(), sql, filter.getOpFlexFieldOnAsnYn()));
    sql.append(utility.prepWhere("FLEX_FIELD_ON_ASN_YN", filter.getFlexFieldOnAsnYnParams(), sql,filter.getOpFlexFieldOnAsnYn()));
    
    sql.append(utility.prepWhere("DISPLAY_ORDER_NO", filter.getDisplayOrderNo(), sql, filter.getOpDisplayOrderNo()));
    sql.append(utility.prepWhere("DISPLAY_ORDER_NO", filter.getDisplayOrderNoParams(), sql,filter.getOpDisplayOrderNo()));
    

    return null;
  }

  
  /**
   * Binds the filter values on stmt and returns their text for logging. The calls follow the same
   * field order as buildWhereClauseWithoutBindVariables. iParam starts at 1 and goes up by each
   * call's return value, so each field binds from the next free position. Keeping the two lists in
   * the same order keeps each value at its matching position.
   */
  protected String bindWhereVariables(EzFlexFieldDefnFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
    
    StringBuffer retString = new StringBuffer();
    
    int iParam = 1;

    // The last argument is the same label on every call, and the result is added to iParam before
    // the next field is bound.
    iParam += utility.prepAndString(filter.getEzFlexFieldDefnId(),filter.getEzFlexFieldDefnIdParams(), stmt, sql, iParam, retString, "EzFlexFieldDefn");
    
    iParam += utility.prepAndString(filter.getEzBuyerCharsId(),filter.getEzBuyerCharsIdParams(), stmt, sql, iParam, retString, "EzFlexFieldDefn");
    
    iParam += utility.prepAndString(filter.getFlexFieldTypeId(),filter.getFlexFieldTypeIdParams(), stmt, sql, iParam, retString, "EzFlexFieldDefn");
    
    iParam += utility.prepAndString(filter.getGwDocumentTypeId(),filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "EzFlexFieldDefn");
    
    iParam += utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EzFlexFieldDefn");
    
    iParam += utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(), stmt, sql, iParam, retString, "EzFlexFieldDefn");
    
    iParam += utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EzFlexFieldDefn");
    
    iParam += utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EzFlexFieldDefn");
    
    iParam += utility.prepAndString(filter.getFlexFieldNm(),filter.getFlexFieldNmParams(), stmt, sql, iParam, retString, "EzFlexFieldDefn");
    
    iParam += utility.prepAndString(filter.getFlexFieldDescTx(),filter.getFlexFieldDescTxParams(), stmt, sql, iParam, retString, "EzFlexFieldDefn");
    
    iParam += utility.prepAndString(filter.getFlexFieldSn(),filter.getFlexFieldSnParams(), stmt, sql, iParam, retString, "EzFlexFieldDefn");
    
    iParam += utility.prepAndString(filter.getFlexFieldLenNo(),filter.getFlexFieldLenNoParams(), stmt, sql, iParam, retString, "EzFlexFieldDefn");
    
    iParam += utility.prepAndString(filter.getFlexFieldDataType(),filter.getFlexFieldDataTypeParams(), stmt, sql, iParam, retString, "EzFlexFieldDefn");
    
    iParam += utility.prepAndString(filter.getFlexFieldOnMstrLblYn(),filter.getFlexFieldOnMstrLblYnParams(), stmt, sql, iParam, retString, "EzFlexFieldDefn");
    
    iParam += utility.prepAndString(filter.getFlexFieldOnDtlLblYn(),filter.getFlexFieldOnDtlLblYnParams(), stmt, sql, iParam, retString, "EzFlexFieldDefn");
    
    iParam += utility.prepAndString(filter.getFlexFieldOnAsnYn(),filter.getFlexFieldOnAsnYnParams(), stmt, sql, iParam, retString, "EzFlexFieldDefn");
    
    iParam += utility.prepAndString(filter.getDisplayOrderNo(),filter.getDisplayOrderNoParams(), stmt, sql, iParam, retString, "EzFlexFieldDefn");
    

    return retString.toString();

    }

  public String getLockStrategy() { 
    return " ";
  }
  
}
