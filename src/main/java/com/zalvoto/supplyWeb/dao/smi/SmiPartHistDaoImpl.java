package com.zalvoto.supplyWeb.dao.smi;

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
 * Dao Implementation for table SMI_PART_HIST.
 */
public abstract class SmiPartHistDaoImpl implements SmiPartHistDao
{
  protected final static String tableName = "SMI_PART_HIST";

  protected DaoUtility utility;
  protected String orderBy = "";
  protected int loadStartIndex = 1;
  protected int loadCount = 0;
  protected int loadQueryCount = 0;

  /**
   * Utilities class.
   */
  public void setUtility(DaoUtility utility)
  {
    this.utility = utility;
  }

  /**
   * Load a SmiPartHistBean
   */
  public SmiPartHistBean load(long pkValue, Connection con) throws ItemNotFoundException
  {
    StringBuffer sql = this.selectFrom();
    sql.append("where SMI_PART_HIST_ID=?");
    // The debug text repeats the SQL with its bound values added, and it is used only for logging.
    StringBuffer strDebug =  new StringBuffer( sql.toString());
    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try
    {
      stmt = con.prepareStatement(sql.toString());

      stmt.setLong(1,pkValue);
      strDebug.append("; 1=");
      strDebug.append(pkValue);
      
      Debug.println(Debug.SQL, strDebug.toString());
      rSet = stmt.executeQuery();
      
      //
      // There should certainly be only one element in this result set.
      //
      if ( ! rSet.next() )
      {
        // A missing key is reported with ItemNotFoundException rather than a null return.
        throw new ItemNotFoundException(121);
      }
    
      // Columns are read by position, so the order here must match the select list from
      // selectFrom().
      int i = 1;
      long SmiPartHistId = utility.getlong(i++, rSet);
      Long  SmiPartId = utility.getLong(i++, rSet);
      Long  CreateUserId = utility.getLong(i++, rSet);
      EzDate  CreateTs = utility.getEzDate(i++, rSet);
      Long  UpdateUserId = utility.getLong(i++, rSet);
      EzDate  UpdateTs = utility.getEzDate(i++, rSet);
      String CategoryTx = utility.getString(i++, rSet);
      Double  Value1Qty = utility.getDouble(i++, rSet);
      Double  Value2Qty = utility.getDouble(i++, rSet);

      SmiPartHistBean newBean = new SmiPartHistBean( SmiPartHistId, SmiPartId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, CategoryTx, Value1Qty, Value2Qty );
      return newBean;
    }
    catch(SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
      throw new SupplyWebSystemError(1000,e);
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Load a collection of SmiPartHistBean.
   *
   * @return Collection is a collection of SmiPartHistBean.
   */
  public Collection load(Connection con) throws ItemNotFoundException
  {
    // create stmt
    StringBuffer sql = this.selectFrom();

    if ( orderBy.length() > 0 )
    {
      sql.append(orderBy);
    }

    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;
    ResultSet rSet = null;

    try
    {
      // A scroll-insensitive cursor is needed because loadCollection jumps with absolute() and
      // last(). A forward-only statement would fail there.
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      Collection list = loadCollection(rSet, con);

      return ( list );
    }
    catch(SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
      throw new SupplyWebSystemError(1000,e);
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Load a collection of SmiPartHistBean objects.
   * The parameter SmiPartHistFilterBean selects the rows to load.
   *
   * @return Collection is a collection of SmiPartHistBean objects.
   */
  public Collection filterLoad(SmiPartHistFilterBean filter, Connection con) throws ItemNotFoundException
  {
    // create stmt
    StringBuffer sql = this.selectFrom();

    sql.append(" where ");
    long[] securityArgs = null;
    // The filter writes its predicates straight into sql after " where ". The statement is then
    // prepared from that text, and bindWhereVariables fills its parameters in the same column
    // order.
    securityArgs = buildWhereClauseWithoutBindVariables( filter, sql);

    if ( orderBy.length() > 0 )
    {
      sql.append(orderBy);
    }

    PreparedStatement stmt = null;
    try
    {
      try
      {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      }
      catch(SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }


      StringBuffer strDebug =  new StringBuffer( sql.toString());
      // Binding starts at parameter 1 and goes through the columns in the same order that
      // buildWhereClauseWithoutBindVariables appended them. Reordering one list without the other
      // shifts every bind.
      strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      try
      {
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);
        return list;
      }
      catch(SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Return a count of SmiPartHistBean objects.
   * The parameter SmiPartHistFilterBean selects the rows to count.
   *
   * @return long is a count of SmiPartHistBean objects.
   */
  public long filterLoadCount(SmiPartHistFilterBean filter, Connection con) throws ItemNotFoundException
  {
    // create stmt
    StringBuffer sql = this.selectCount();

    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables( filter, sql);

    PreparedStatement stmt = null;
    try
    {
      try
      {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      }
      catch(SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }


      StringBuffer strDebug =  new StringBuffer( sql.toString());
      strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      long count = 0;
      try
      {
        rSet = stmt.executeQuery();
        // A count query returns one row, so the loop keeps the single value. If no row comes back,
        // 0 is returned.
        while(rSet.next())
        {
          count = rSet.getLong(1);
        }
        return count;
      }
      catch(SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Generates the SELECT ... FROM ... portion of an SMI_PART_HIST SQL statement.
   *
   * @return StringBuffer.
   */
  protected abstract StringBuffer selectFrom();

  /**
   * Generates the SELECT COUNT( * ) ... FROM ... portion of an SMI_PART_HIST SQL statement.
   *
   * @return StringBuffer.
   */
  protected abstract StringBuffer selectCount();

  /**
   * This overload passes a null connection to the loaded-event listeners.
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
  {
    return loadCollection(rSet, null);
  }

  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
  {
    Collection list = new ArrayList();
    int rowsLoaded = 0;
    
    // loadStartIndex is a 1-based absolute row number and is advanced on every probe, so paging
    // resumes from the value set by setLoadStartIndex. When the start is past the last row,
    // absolute() returns false and nothing is loaded.
    while ( rSet.absolute(loadStartIndex++) )
    {
      int i = 1;
      long SmiPartHistId = utility.getlong(i++, rSet);
      Long  SmiPartId = utility.getLong(i++, rSet);
      Long  CreateUserId = utility.getLong(i++, rSet);
      EzDate  CreateTs = utility.getEzDate(i++, rSet);
      Long  UpdateUserId = utility.getLong(i++, rSet);
      EzDate  UpdateTs = utility.getEzDate(i++, rSet);
      String CategoryTx = utility.getString(i++, rSet);
      Double  Value1Qty = utility.getDouble(i++, rSet);
      Double  Value2Qty = utility.getDouble(i++, rSet);

      SmiPartHistBean newBean = new SmiPartHistBean( SmiPartHistId, SmiPartId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, CategoryTx, Value1Qty, Value2Qty );

      // Load listeners are told about each bean before it is added to the list. The connection
      // passed in may be null when the one-argument overload is used.
      DaoEventRegistrar.fireLoadedEvent(newBean, null, con);

      list.add(newBean);
      // A loadCount of zero or less means no limit, so every row from loadStartIndex to the end is
      // loaded.
      if ( loadCount > 0 )
      {
        rowsLoaded++;
       
        // Example: with loadStartIndex 11 and loadCount 10, rows 11 through 20 are returned and
        // the loop stops after the tenth bean.
        if ( rowsLoaded == loadCount )
          break;
      }
    }
    Debug.println(Debug.INFO, "ResultSet.size="+list.size());
    // An empty page throws instead of returning an empty collection. In that case loadQueryCount
    // keeps its old value, and loadStartIndex is set back to 1 before the throw.
    if ( list.size() == 0 )
    {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }
    // Moving to the last row gives the total size of the query, not the size of the page. This is
    // why load() and filterLoad() ask for a scrollable result set.
    rSet.last();
    loadQueryCount = rSet.getRow();
    // The start index is put back to 1 after each load, so a paged call must set it
    // again before the next load. loadCount is not reset here.
    loadStartIndex = 1;

    return( list );
  }

  protected ArrayList _alBatchSqlStrings = new ArrayList();

  /**
   * Returns a Collection of String with SQL statements in batch mode.
   */
  public Collection getBatchStrings()
  {
    return _alBatchSqlStrings;
  }


  /**
   * Adds a create statement to the batch.
   */
  public void addCreateToBatch(SmiPartHistBean value, User user)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = this.buildInsertSql(value, user);
    _alBatchSqlStrings.add(sql);
  }


  /**
   * Adds a createChildOf statement to the batch.
   */
  public void addCreateToBatchChildOf(SmiPartHistBean value, User user)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = this.buildInsertChildOfSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
   * Adds an update statement to the batch.
   */
  public void addUpdateToBatch(SmiPartHistBean value, User user)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = this.buildUpdateSql(value, user);
    _alBatchSqlStrings.add(sql);
  }


  protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

  /**
   * Execute a batch of strings that have been added
   * by successive calls to the following methods:
   * <ul>
   *  
   *  <li>addCreateToBatch</li>
   *  
   *  <li>addCreateToBatchChildOf</li>
   *  
   *  <li>addUpdateToBatch</li>
   * </ul>
   */
  public void executeBatch(Connection con) throws ItemAlreadyExistsException
  {
    Debug.println(Debug.SQL, "SQL batch being executed...");
    Statement stmt = null;
    try
    {
      stmt = con.createStatement();

      // The statements are added in the order they were queued. The list is cleared only after a
      // successful run, so a failure leaves them queued for resetBatch or a retry.
      for ( Iterator it = _alBatchSqlStrings.iterator(); it.hasNext(); )
      {
        stmt.addBatch( it.next().toString() );
      }

      executeBatch(con, stmt);
    }
    catch(SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException while running batch on SMI_PART_HIST: "+e.getMessage());
      throw new SupplyWebSystemError(1000,e);
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }

    // This line is reached only when no exception was thrown, so a failed batch keeps its strings.
    _alBatchSqlStrings.clear();
  }

  /**
   * Reset a batch of strings that have been added
   * by successive calls to the following methods:
   * <ul>
   *  
   *  <li>addCreateToBatch</li>
   *  
   *  <li>addCreateToBatchChildOf</li>
   *  
   *  <li>addUpdateToBatch</li>
   * </ul>
   */
  public void resetBatch()
  {
    Debug.println(Debug.SQL, "SQL batch cleared");
    _alBatchSqlStrings.clear();
  }


  /**
   * Create an insert statement.
   */
  protected abstract String buildInsertSql(SmiPartHistBean value, User user);

  /**
   * Create an insert-childOf statement.
   */
  protected abstract String buildInsertChildOfSql(SmiPartHistBean value, User user);

  /**
   * Create an update statement.
   */
  protected abstract String buildUpdateSql(SmiPartHistBean value, User user);

  /**
   * Create a row.
   */
  public abstract long create(SmiPartHistBean value, User user, Connection con) throws ItemAlreadyExistsException;

  /**
   * Update a row based on a specific SmiPartHistId.
   */
  public abstract boolean store(SmiPartHistBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

  /**
   * Return the database error code if two threads have tried
   * to create the same row simultaneously.
   */
  protected abstract int getUniqueConstraintViolationCode();

  /**
   * Mass Update rows based on a filter.
   */
  public boolean store(SmiPartHistBean value, SmiPartHistFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
  {
    // The update audit fields are stamped on the caller's bean before the SQL is built, so the
    // bean passed in is changed even if the update later fails.
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()) );
    value.setUpdateTs(EzDate.getCurrentDate() );
    StringBuffer sql = new StringBuffer("update SMI_PART_HIST set ");

    // Each prepUpdate call adds a "column=value" assignment for its field into the update text.
    // The column order here does not affect the where-clause binds that follow.
    utility.prepUpdate(value.getSmiPartId(), sql, "SMI_PART_ID" );
    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID" );
    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS" );
    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID" );
    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS" );
    utility.prepUpdate(value.getCategoryTx(), sql, "CATEGORY_TX" );
    utility.prepUpdate(value.getValue1Qty(), sql, "VALUE1_QTY" );
    utility.prepUpdate(value.getValue2Qty(), sql, "VALUE2_QTY" );

    sql.append(" where ");
    long[] securityArgs = null;
    // The where clause comes after the set list in the same buffer. Its parameters are then bound
    // from index 1 by bindWhereVariables.
    securityArgs = buildWhereClauseWithoutBindVariables( filter, sql);

    PreparedStatement stmt = null;
    try
    {
      try
      {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      }
      catch(SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }

      StringBuffer strDebug =  new StringBuffer( sql.toString());
      strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
      Debug.println(Debug.SQL, strDebug.toString());

      try
      {
        int result = stmt.executeUpdate();

        // Returns true when any row matched the filter, and false when none did. A false result
        // does not raise StaleDataError.
        if(result > 0)
        {
          return true;
        }
        else
        {
          return false;
        }
      }
      catch(SQLException e)
      {
        // A unique-key violation is reported as ItemAlreadyExistsException. Any other SQL error
        // becomes a system error.
        if(getUniqueConstraintViolationCode() == e.getErrorCode())
        {
          throw new ItemAlreadyExistsException();
        }
        else
        {
          Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
          throw new SupplyWebSystemError(1000,e);
        }
      }
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Remove a row based on a specific SmiPartHistId.
   *
   * @return boolean true if anything was actually deleted
   */
  public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
  {
    StringBuffer sql = new StringBuffer("delete from SMI_PART_HIST ");
    sql.append("where SMI_PART_HIST_ID=?");
    StringBuffer strDebug =  new StringBuffer( sql.toString());
    PreparedStatement stmt = null;
    try
    {
      stmt = con.prepareStatement(sql.toString());

      stmt.setLong(1,pkValue);
      strDebug.append("; 1=");
      strDebug.append(pkValue);

      Debug.println(Debug.SQL, strDebug.toString());
      int result = stmt.executeUpdate();

      // Only exactly one deleted row counts as success. Zero rows, for example an unknown key,
      // returns false rather than throwing.
      if(result == 1)
      {
        return true;
      }
      else
      {
        return false;
      }
    }
    catch(SQLException e)
    {
      // A foreign-key child-row violation is turned into ChildRowExistsException, so callers can
      // tell it apart from other SQL failures.
      if ( utility.isChildRowException(e))
      {
        // its okay if no rows were deleted ...
        // its only wrong when you try to delete a parent of existing children ...
        Debug.println(Debug.ERROR, "Constraint violation while removing SMI_PART_HIST: "+pkValue);
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
      throw new SupplyWebSystemError(1000,e);
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Remove a row based on a specific SmiPartHistBean.
   * Value object pk is used to identify row.
   *
   * @return boolean true if anything was actually deleted
   */
  public boolean remove(SmiPartHistBean value, Connection con) throws ChildRowExistsException
  {
    StringBuffer sql = new StringBuffer("delete from SMI_PART_HIST ");
    sql.append("where SMI_PART_HIST_ID=?");
    StringBuffer strDebug =  new StringBuffer( sql.toString());
    PreparedStatement stmt = null;
    try
    {
      stmt = con.prepareStatement(sql.toString());

      stmt.setLong(1,value.getPk());
      strDebug.append("; 1=");
      strDebug.append(value.getPk());

      Debug.println(Debug.SQL, strDebug.toString());
      int result = stmt.executeUpdate();

      if(result == 1)
      {
        return true;
      }
      else
      {
        return false;
      }
    }
    catch(SQLException e)
    {
      if ( utility.isChildRowException(e))
      {
        // its okay if no rows were deleted ...
        // its only wrong when you try to delete a parent of existing children ...
        Debug.println(Debug.ERROR, "Constraint violation while removing SMI_PART_HIST: "+value.getPk());
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
      throw new SupplyWebSystemError(1000,e);
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Delete multiple rows based on a collection of (Long) values.
   *
   * @return boolean true if anything was actually deleted
   */
  public boolean remove(Collection value, Connection con) throws ChildRowExistsException
  {
    // The keys are joined into a literal list, for example 3, 7 and 9 give "3,7,9". Every element
    // must be a Long, or the cast fails. An empty collection leaves the list empty, so the
    // statement "in ()" goes to the database as written.
    String pksWithCommas = "";
    Iterator iterator = value.iterator();
    while(iterator.hasNext())
    {
      Long pk = (Long) iterator.next();

      if(pksWithCommas.length() > 0)
      {
        pksWithCommas = pksWithCommas + ","+ pk.toString();
      }
      else
      {
        pksWithCommas = pk.toString();
      }
    }

    StringBuffer sql = new StringBuffer("delete from SMI_PART_HIST ");
    sql.append("where SMI_PART_HIST_ID in (");
    sql.append(pksWithCommas);
    sql.append(")");

    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    try
    {
      stmt = con.createStatement();

      int result = stmt.executeUpdate(sql.toString());

      if(result > 0)
      {
        return true;
      }
      else
      {
        return false;
      }
    }
    catch(SQLException e)
    {
      if ( utility.isChildRowException(e))
      {
        // its okay if no rows were deleted ...
        // its only wrong when you try to delete a parent of existing children ...
        Debug.println(Debug.ERROR, "Constraint violation while removing SMI_PART_HIST: "+pksWithCommas);
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
      throw new SupplyWebSystemError(1000,e);
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Delete multiple rows based on supplied filter.
   *
   * @return boolean true if anything was actually deleted
   */
  public boolean remove(SmiPartHistFilterBean filter, Connection con) throws ChildRowExistsException
  {
    String pksWithCommas = "";
    StringBuffer sql = new StringBuffer("delete from SMI_PART_HIST ");
    sql.append(" where ");
    // The returned security arguments are not kept here, and null is passed to bindWhereVariables
    // below.
    buildWhereClauseWithoutBindVariables( filter, sql);
    long[] securityArgs = null;
    PreparedStatement stmt = null;
    try
    {
      try
      {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      }
      catch(SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }

      StringBuffer strDebug =  new StringBuffer( sql.toString());
      strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
      Debug.println(Debug.SQL, strDebug.toString());

      try
      {
        int result = stmt.executeUpdate();

        if(result > 0)
        {
          return true;
        }
        else
        {
          return false;
        }
      }
      catch(SQLException e)
      {
        if ( utility.isChildRowException(e))
        {
          // its okay if no rows were deleted ...
          // its only wrong when you try to delete a parent of existing children ...
          Debug.println(Debug.ERROR, "Constraint violation while removing SMI_PART_HIST: "+pksWithCommas);
          throw new ChildRowExistsException(123);
        }
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * return a SQL order by string
   */
  public String getOrderBy()
  {
    return orderBy;
  }

  private void appendToOrderBy(String orderByAppend, String strType, int direction)
  {
    // The first call starts the clause with " order by ", and later calls add further keys after a
    // comma. Calls add up until resetOrderBy is called.
    if ( orderBy.length() > 0 )
      orderBy += ", ";
    else
      orderBy = " order by ";

    // Only the type name "String" is wrapped in upper(). The match is case-sensitive, so "Long"
    // and "long" both sort on the raw column.
    boolean bString = strType.equals("String");
    
    if (bString)
      orderBy += "upper(";  //for case insensitivity
      
    orderBy += orderByAppend;

    if (bString)
      orderBy += ")"; 
     
    // direction 2 means descending
    if (LoadOrder.DESC == direction)
      orderBy += " DESC";
  }

  /**
   * reset a SQL order by string
   */
  public void resetOrderBy()
  {
    orderBy = "";
  }

  /**
   * Add order by SmiPartHistId to a SQL statement.
   */
  public void setOrderBySmiPartHistId()
  {
    this.appendToOrderBy("SMI_PART_HIST_ID", "long", LoadOrder.ASC );
  }

  /**
   * Add order by SmiPartHistId to a SQL statement.
   */
  public void setOrderBySmiPartHistId(int direction)
  {
    this.appendToOrderBy("SMI_PART_HIST_ID", "long", direction );
  }

  /**
   * Add order by SmiPartId to a SQL statement.
   */
  public void setOrderBySmiPartId()
  {
    this.appendToOrderBy("SMI_PART_ID", "Long", LoadOrder.ASC );
  }

  /**
   * Add order by SmiPartId to a SQL statement.
   */
  public void setOrderBySmiPartId(int direction)
  {
    this.appendToOrderBy("SMI_PART_ID", "Long", direction );
  }

  /**
   * Add order by CreateUserId to a SQL statement.
   */
  public void setOrderByCreateUserId()
  {
    this.appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC );
  }

  /**
   * Add order by CreateUserId to a SQL statement.
   */
  public void setOrderByCreateUserId(int direction)
  {
    this.appendToOrderBy("CREATE_USER_ID", "Long", direction );
  }

  /**
   * Add order by CreateTs to a SQL statement.
   */
  public void setOrderByCreateTs()
  {
    this.appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC );
  }

  /**
   * Add order by CreateTs to a SQL statement.
   */
  public void setOrderByCreateTs(int direction)
  {
    this.appendToOrderBy("CREATE_TS", "EzDate", direction );
  }

  /**
   * Add order by UpdateUserId to a SQL statement.
   */
  public void setOrderByUpdateUserId()
  {
    this.appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC );
  }

  /**
   * Add order by UpdateUserId to a SQL statement.
   */
  public void setOrderByUpdateUserId(int direction)
  {
    this.appendToOrderBy("UPDATE_USER_ID", "Long", direction );
  }

  /**
   * Add order by UpdateTs to a SQL statement.
   */
  public void setOrderByUpdateTs()
  {
    this.appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC );
  }

  /**
   * Add order by UpdateTs to a SQL statement.
   */
  public void setOrderByUpdateTs(int direction)
  {
    this.appendToOrderBy("UPDATE_TS", "EzDate", direction );
  }

  /**
   * Add order by CategoryTx to a SQL statement.
   */
  public void setOrderByCategoryTx()
  {
    this.appendToOrderBy("CATEGORY_TX", "String", LoadOrder.ASC );
  }

  /**
   * Add order by CategoryTx to a SQL statement.
   */
  public void setOrderByCategoryTx(int direction)
  {
    this.appendToOrderBy("CATEGORY_TX", "String", direction );
  }

  /**
   * Add order by Value1Qty to a SQL statement.
   */
  public void setOrderByValue1Qty()
  {
    this.appendToOrderBy("VALUE1_QTY", "Double", LoadOrder.ASC );
  }

  /**
   * Add order by Value1Qty to a SQL statement.
   */
  public void setOrderByValue1Qty(int direction)
  {
    this.appendToOrderBy("VALUE1_QTY", "Double", direction );
  }

  /**
   * Add order by Value2Qty to a SQL statement.
   */
  public void setOrderByValue2Qty()
  {
    this.appendToOrderBy("VALUE2_QTY", "Double", LoadOrder.ASC );
  }

  /**
   * Add order by Value2Qty to a SQL statement.
   */
  public void setOrderByValue2Qty(int direction)
  {
    this.appendToOrderBy("VALUE2_QTY", "Double", direction );
  }

  /**
   * Get the start row for load queries.
   */
  public int getLoadStartIndex()
  {
    return loadStartIndex;
  }

  /**
   * Set the start row for load queries.
   */
  public void setLoadStartIndex(int startIndex)
  {
    this.loadStartIndex = startIndex;
  }

  /**
   * Get the load count for load queries.
   */
  public int getLoadCount()
  {
    return loadCount;
  }

  /**
   * Set the load count for load queries.
   */
  public void setLoadCount(int count)
  {
    this.loadCount = count;
  }

  /**
   * Get the query response count for filter load queries.
   * Note that this count only applies to the query and not the actual collect created from any filter load call.
   */
  public int getLoadQueryCount()
  {
    return loadQueryCount;
  }

  /**
   * Reset all load variables back to their default values.
   * NOTE: orderBy variable is unaffected and must be reset separately.
   */
  public void resetLoadVariables()
  {
    // The order-by string is left alone, so a sort set earlier still applies after this reset.
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  protected long[] buildWhereClauseWithoutBindVariables( SmiPartHistFilterBean filter, StringBuffer sql)
  {
     // Each column is offered both as a single value and as a parameter list, and both use the
     // same operator. The order of the columns here must match bindWhereVariables.
     sql.append( utility.prepWhere("SMI_PART_HIST_ID", filter.getSmiPartHistId(), sql, filter.getOpSmiPartHistId() ) );
    sql.append( utility.prepWhere("SMI_PART_HIST_ID", filter.getSmiPartHistIdParams(), sql, filter.getOpSmiPartHistId() ) );
    sql.append( utility.prepWhere("SMI_PART_ID", filter.getSmiPartId(), sql, filter.getOpSmiPartId() ) );
    sql.append( utility.prepWhere("SMI_PART_ID", filter.getSmiPartIdParams(), sql, filter.getOpSmiPartId() ) );
    sql.append( utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId() ) );
    sql.append( utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId() ) );
    sql.append( utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs() ) );
    sql.append( utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs() ) );
    sql.append( utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId() ) );
    sql.append( utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId() ) );
    sql.append( utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs() ) );
    sql.append( utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs() ) );
    // The text column is compared in upper case, which together with the order-by upper() makes
    // category matching case-insensitive.
    sql.append( utility.prepWhere("upper(CATEGORY_TX)", filter.getCategoryTx(), sql, filter.getOpCategoryTx() ) );
    sql.append( utility.prepWhere("upper(CATEGORY_TX)", filter.getCategoryTxParams(), sql, filter.getOpCategoryTx() ) );
    sql.append( utility.prepWhere("VALUE1_QTY", filter.getValue1Qty(), sql, filter.getOpValue1Qty() ) );
    sql.append( utility.prepWhere("VALUE1_QTY", filter.getValue1QtyParams(), sql, filter.getOpValue1Qty() ) );
    sql.append( utility.prepWhere("VALUE2_QTY", filter.getValue2Qty(), sql, filter.getOpValue2Qty() ) );
    sql.append( utility.prepWhere("VALUE2_QTY", filter.getValue2QtyParams(), sql, filter.getOpValue2Qty() ) );
    // This always returns null, so every caller passes null security arguments into
    // bindWhereVariables.
    return( null );
  }

  protected String bindWhereVariables( SmiPartHistFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
  {
    StringBuffer retString = new StringBuffer();
    int iParam=1;
    // Each call returns how many parameters it bound, which moves iParam on to the first
    // placeholder of the next column. The text it adds to retString only goes into the debug log.
    iParam += utility.prepAndString(filter.getSmiPartHistId(), filter.getSmiPartHistIdParams(), stmt, sql, iParam, retString, "SmiPartHist");
    iParam += utility.prepAndString(filter.getSmiPartId(), filter.getSmiPartIdParams(), stmt, sql, iParam, retString, "SmiPartHist");
    iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "SmiPartHist");
    iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "SmiPartHist");
    iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "SmiPartHist");
    iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "SmiPartHist");
    iParam += utility.prepAndString(filter.getCategoryTx(), filter.getCategoryTxParams(), stmt, sql, iParam, retString, "SmiPartHist");
    iParam += utility.prepAndString(filter.getValue1Qty(), filter.getValue1QtyParams(), stmt, sql, iParam, retString, "SmiPartHist");
    iParam += utility.prepAndString(filter.getValue2Qty(), filter.getValue2QtyParams(), stmt, sql, iParam, retString, "SmiPartHist");
    return( retString.toString() );
  }


  /**
   * get a lock strategy string for this DB
   */
  public String getLockStrategy()
  {
    return " ";
  }

}
