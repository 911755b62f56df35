/*
 * Reads and writes rows of the EV_EMC table over JDBC, leaving the select text, insert and update
 * SQL, batch execution and the unique-constraint error code to subclasses. Loads start from
 * selectFrom or selectCount, add a WHERE clause built from a filter bean and any accumulated
 * order-by text, bind the filter values, and turn rows into EvEmcBean objects through
 * loadCollection, which applies the paging fields and records the total row count. Writes either
 * run at once (filtered update, deletes by key, key list or filter) or are queued as SQL strings
 * and sent together by executeBatch. The order-by, paging and batch fields are instance state kept
 * between calls, so each call sees what earlier calls left until it is reset. A SQLException
 * becomes SupplyWebSystemError, except where a unique-key or child-row violation is recognised and
 * mapped to ItemAlreadyExistsException or ChildRowExistsException.
 */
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

public abstract class EvEmcDaoImpl implements EvEmcDao
{
  /**
   * Used as the target of the update and delete statements built here; the select statements take
   * their table from the subclass's selectFrom and selectCount text.
   */
  protected static final String tableName = "EV_EMC"; 
  
  /**
   * Must be set through setUtility before any load, store, remove or batch run, since each of them
   * reads columns, builds clauses or closes statements through it.
   */
  protected DaoUtility utility;
  /**
   * Either empty or text beginning " order by " built by appendToOrderBy. It grows with every
   * setOrderBy call until resetOrderBy, and load(Connection) and filterLoad append it to their
   * SQL, while filterLoadCount does not.
   */
  protected String orderBy = "";
  /**
   * 1-based result row where loadCollection starts reading. loadCollection sets it back to 1 when
   * it finishes, so a paged load must set it again before each call.
   */
  protected int loadStartIndex = 1;
  /**
   * Largest number of beans loadCollection returns; zero or any negative value means no limit.
   * loadCollection never resets it, so it stays in force for later loads until changed or cleared
   * by resetLoadVariables.
   */
  protected int loadCount = 0;
  /**
   * Written by loadCollection with the total rows in the result set, whatever the paging. Example:
   * 45 matching rows, start 21, count 10 gives ten beans and a loadQueryCount of 45.
   */
  protected int loadQueryCount = 0;

  public void setUtility(DaoUtility utility)
  {
    this.utility = utility;
  }

  /* (non-Javadoc)
   * @see com.zalvoto.supplyWeb.dao.ev.EvEmcDao#load(long, java.sql.Connection)
   */
  public EvEmcBean load(
      long           pkValue, 
      Connection     con) throws ItemNotFoundException
  {
    // The key condition is appended straight after the subclass's select text, with a single
    // placeholder for the primary key.
    StringBuffer sql = selectFrom();
    sql.append("where EV_EMC_ID=?");
    
    // Copy of the SQL that gets the bound value appended; it is used only for the SQL and error
    // log lines.
    StringBuffer strDebug = new StringBuffer(sql.toString());    
    //////////////////////////////////
    // Get Statement and result set to "select"
    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try
    {
      stmt = con.prepareStatement(sql.toString());
        
      //////////////////////////////////
      // bind load variables
      stmt.setLong(1, pkValue);
      strDebug.append("; 1=");
      strDebug.append(pkValue);
      
      Debug.println(Debug.SQL, strDebug.toString());
      rSet = stmt.executeQuery();
      // Only the first row is read; any further rows are ignored.
      if (rSet.next())
      {
        // -- Load Table: ev_emc  --
        int i=1;
        // Columns are read by position 1 to 9, so selectFrom must return them in exactly this
        // order; loadCollection reads the same order.
        long EvEmcId = utility.getlong(i++, rSet);
        Long EzBuyerId = utility.getLong(i++, rSet);
        Long EvEmcCatId = utility.getLong(i++, rSet);
        Long CreateUserId = utility.getLong(i++, rSet);
        EzDate CreateTs = utility.getEzDate(i++, rSet);
        Long UpdateUserId = utility.getLong(i++, rSet);
        EzDate UpdateTs = utility.getEzDate(i++, rSet);
        Boolean EmcRunYn = utility.getBoolean(i++, rSet);
        Boolean EmcRunningYn = utility.getBoolean(i++, rSet);
          
        // Unlike loadCollection, this path fires no loaded event and ignores the ordering and
        // paging fields.
        EvEmcBean ev = new EvEmcBean(EvEmcId,EzBuyerId,EvEmcCatId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,EmcRunYn,EmcRunningYn);
        // --Load table: ev_emc  --
        
        return ev;
      }
      else
      {
        // No row for the key gives ItemNotFoundException rather than a null result.
        throw(new ItemNotFoundException(121));
      }
    }
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, 
        "SQLException="+e.getMessage()+
        ". stmt="+strDebug.toString());
      // Every SQL failure here, whether in prepare, bind or execute, is logged with the SQL and
      // bound key, then rethrown wrapped.
      throw(new SupplyWebSystemError(1000, e));
    }
    finally
    {
      // stmt stays null when prepareStatement itself failed, so there is nothing to close.
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }

  /* (non-Javadoc)
   * @see com.zalvoto.supplyWeb.dao.ev.EvEmcDao#load(java.sql.Connection)
   */
  public Collection load(Connection con)
      throws ItemNotFoundException
  {
    //////////////////////////////////
    // Get Statement and result set to "select"
    StringBuffer sql = selectFrom();
    // The order-by text already begins with a space, so it can follow the select text directly.
    if (orderBy.length()>0)
    {
      sql.append(orderBy);
    }
    Debug.println(Debug.SQL, sql.toString());
    
    Statement stmt = null;
    ResultSet rSet = null;
    try
    {
      // The statement must be scrollable because loadCollection positions with absolute() and
      // counts rows with last().
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        
      rSet = stmt.executeQuery(sql.toString());
      // An empty result makes loadCollection throw ItemNotFoundException, which passes straight
      // out of this method.
      Collection list = loadCollection(rSet, con);
      
      return(list);
    }
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, 
        "SQLException="+e.getMessage()+
        ". stmt="+sql.toString());
      throw(new SupplyWebSystemError(1000, e));
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }

  /* (non-Javadoc)
   * @see com.zalvoto.supplyWeb.dao.ev.EvEmcDao#filterLoad(com.zalvoto.supplyWeb.dao.ev.EvEmcFilterBean, java.sql.Connection)
   */
  public Collection filterLoad(EvEmcFilterBean filter, 
        Connection con 
  ) throws ItemNotFoundException
  {
    //////////////////////////////////
    // Get Statement and result set to "select"
    StringBuffer sql = selectFrom();
    // The WHERE keyword goes in before the filter clauses, which the builder appends next.
    sql.append(" where ");

    ////////////////////////////////////////////////////////////////////////////
    // Build WHERE clause
    long []securityArgs = null;
    // The builder returns null in every case, so securityArgs reaches bindWhereVariables as null.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    ////////////////////////////////////////////////////////////////////////////
    // Build ORDER BY clause
    if (orderBy.length()>0)
    {
      sql.append(orderBy);
    }
    
    PreparedStatement stmt = null;
    try{
      // Preparation failures are logged with the raw SQL; execution failures below are logged with
      // the bound values too, because binding has run by then.
      try
      {
        // scroll because we use absolute
        stmt = con.prepareStatement(sql.toString(), 
            ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, 
            "SQLException="+e.getMessage()+
            ". stmt="+sql.toString());
        throw(new SupplyWebSystemError(1000, e));
      }
      
      //////////////////////////////////
      // bind load variables
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binds the filter values into stmt and returns text describing them, which is added to the
      // debug copy of the SQL.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      
      //////////////////////////////////
      // Get Statement and result set to "select"
      Debug.println(Debug.SQL, strDebug.toString());
    
      ResultSet rSet = null;
      try
      {    
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);
      
        return(list);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, 
            "SQLException="+e.getMessage()+
            ". stmt="+strDebug.toString());
        throw(new SupplyWebSystemError(1000, e));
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
  
  /* (non-Javadoc)
   * @see com.zalvoto.supplyWeb.dao.ev.EvEmcDao#filterLoadCount(com.zalvoto.supplyWeb.dao.ev.EvEmcFilterBean, java.sql.Connection)
   */
  public long filterLoadCount(EvEmcFilterBean filter,
        Connection con 
  ) throws ItemNotFoundException
  {
    // A count query takes no ORDER BY, so the order-by field is left out here.
    StringBuffer sql = selectCount();
    sql.append(" where ");

    long []securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    
    PreparedStatement stmt = null;
    try{
      try
      {
        stmt = con.prepareStatement(sql.toString(), 
            ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, 
            "SQLException="+e.getMessage()+
            ". stmt="+sql.toString());
        throw(new SupplyWebSystemError(1000, e));
      }
      
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      
      Debug.println(Debug.SQL, strDebug.toString());
    
      ResultSet rSet = null;
      long count=0;
      try
      {    
        rSet = stmt.executeQuery();
        // Keeps the first column of the last row read; with no rows the result stays 0 and no
        // ItemNotFoundException is thrown. Example: a single row holding 17 returns 17.
        while (rSet.next())
        {
          count = rSet.getLong(1); // first and only column
        }
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, 
            "SQLException="+e.getMessage()+
            ". stmt="+strDebug.toString());
        throw(new SupplyWebSystemError(1000, e));
      }
      return(count);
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
   * selectFrom must produce a query returning the nine EV_EMC columns in the order load and
   * loadCollection read them, ready for a where or order-by clause to follow; selectCount must put
   * the count in its first column, which filterLoadCount reads.
   */
  protected abstract StringBuffer selectFrom();
  protected abstract StringBuffer selectCount();

  /**
   * Populates a Collection of EvEmcBeans from a ResultSet pointing to a 
   * "select *" on ev_emc.
   * @param rSet Returned SQL ResultSet.
   * @return Collection of EvEmcBeans
   * @throws ItemNotFoundException is thrown if zero rows in the result set.
   * @throws SQLException is thrown if an SQL error occurs.
   */
  protected Collection loadCollection(ResultSet rSet)
    throws ItemNotFoundException, SQLException
  {
    // With no connection, the loaded event for each bean is fired with a null connection.
    return(loadCollection(rSet, null));
  }

  /**
   * Needs a scrollable result set, since it jumps with absolute() and last(); a forward-only set
   * would fail on those calls.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con)
    throws ItemNotFoundException, SQLException
  {
    // An ArrayList keeps the beans in result-set order, so any ORDER BY in the query carries
    // through to the caller.
    Collection list = new ArrayList();

    int rowsLoaded = 0;
    // loadStartIndex is 1-based and consumed by absolute(), which returns false once past the last
    // row, ending the loop. Example: start 21 with loadCount 10 reads rows 21 to 30. The
    // post-increment leaves the field one past the last row read until it is reset below, before
    // the empty-result throw or after the rows are counted.
    while (rSet.absolute(loadStartIndex++))
    {
      // -- Load Table: ev_emc  --

      int i=1;
      long EvEmcId = utility.getlong(i++, rSet);
      Long EzBuyerId = utility.getLong(i++, rSet);
      Long EvEmcCatId = utility.getLong(i++, rSet);
      Long CreateUserId = utility.getLong(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      Long UpdateUserId = utility.getLong(i++, rSet);
      EzDate UpdateTs = utility.getEzDate(i++, rSet);
      Boolean EmcRunYn = utility.getBoolean(i++, rSet);
      Boolean EmcRunningYn = utility.getBoolean(i++, rSet);
    
      EvEmcBean ev = new EvEmcBean(EvEmcId,EzBuyerId,EvEmcCatId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,EmcRunYn,EmcRunningYn);
      // Each bean is announced to the registered listeners with the connection before it joins the
      // list.
      DaoEventRegistrar.fireLoadedEvent(ev, null, con);

      // --Load table: ev_emc  --

      list.add(ev);
      // The limit is checked only when positive; rowsLoaded is not counted otherwise.
      if (loadCount>0)
      {
        rowsLoaded++;
        // Breaking out leaves loadStartIndex already advanced past the last row read; it is reset
        // just below.
        if (rowsLoaded==loadCount)
        {
          break;
        }
      }
    }

    Debug.println(Debug.INFO, "ResultSet.size="+list.size());
    // Empty covers both a query with no matches and a start index beyond the last row, such as 50
    // on a 45-row result.
    if (list.size()==0)
    {
      loadStartIndex = 1;
      throw(new ItemNotFoundException(121));
    }
    // Moving to the last row makes getRow() return its 1-based number, which is the total row
    // count of the whole result, not of the page.
    rSet.last();
    loadQueryCount = rSet.getRow();
    
    // Reset start index for future loadX() calls
    loadStartIndex = 1;

    return(list);
  }
  
  ////////////////////////////////////////////////////////////////////////////
  // Batch attributes
  protected ArrayList _alBatchSqlStrings = new ArrayList();
  /**
   * Returns the queue itself, not a copy, so later additions and clears show through to the
   * caller.
   */
  public Collection getBatchStrings()
  {
    return(_alBatchSqlStrings);
  }
  
  ////////////////////////////////////////////////////////////////////////////
  // Batch Insert
  public void addCreateToBatch(EvEmcBean value, User user)
  {
    // The log notice precedes the build, since the subclass's builder may log the statement it
    // produces.
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    // The subclass builds complete SQL text with the values already in it, because the batch runs
    // on a plain Statement with no bind variables.
    String sql = buildInsertSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  public void addCreateToBatchChildOf(EvEmcBean value, User user)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    // Same queuing as addCreateToBatch, with the SQL from the child-of insert builder.
    String sql = buildInsertChildOfSql(value, user);
    _alBatchSqlStrings.add(sql);
  }
  
  ////////////////////////////////////////////////////////////////////////////
  // Batch Update
  public void addUpdateToBatch(EvEmcBean value, User user)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    
    // Queues the subclass's update text; nothing touches the database until executeBatch.
    String sql = buildUpdateSql(value, user);
    _alBatchSqlStrings.add(sql);
  }
  
  ////////////////////////////////////////////////////////////////////////////
  // Batch Execution
  protected abstract void executeBatch(Connection con, Statement stmt)
      throws ItemAlreadyExistsException, SQLException;
  
  /**
   * Adds every queued string to one Statement and hands it to the subclass's executeBatch(con,
   * stmt) to run.
   */
  public void executeBatch(Connection con) throws ItemAlreadyExistsException
  {
    // execute insert or update batch
    Debug.println(Debug.SQL, "SQL batch being executed...");
    Statement stmt = null;
    try
    {
      // A plain Statement is enough because each queued string already carries its values.
      stmt = con.createStatement();

      // execute insert or update batch
      Iterator it = _alBatchSqlStrings.iterator();
      while(it.hasNext())
      {
        stmt.addBatch(it.next().toString());
      }

      // An ItemAlreadyExistsException from the subclass passes out unchanged.
      executeBatch(con, stmt);
    } 
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, 
          "SQLException while running batch on EV_EMC: "+
          e.getMessage());
      // On any failure the clear below is never reached, so the queued strings stay; resetBatch
      // discards them.
      throw(new SupplyWebSystemError(1000, e));
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
    
    // Empty batch in case Dao is reused
    _alBatchSqlStrings.clear();
  }

  /**
   * Drops queued statements without running them.
   */
  public void resetBatch()
  {
    Debug.println(Debug.SQL, "SQL batch cleared");
    _alBatchSqlStrings.clear();
  }
  
  /**
   * Insert
   * @return String of insert sql
   */
  protected abstract String buildInsertSql(EvEmcBean value, User user);
  /**
   * Supplies the SQL queued by addCreateToBatchChildOf.
   */
  protected abstract String buildInsertChildOfSql(EvEmcBean value, User user);
  
  /**
   * Update
   * @return String of update sql
   */
  protected abstract String buildUpdateSql(EvEmcBean value, User user);
  
  ////////////////////////////////////////////////////////////////////////////
  // Create, Store, Remove

  /**
   * Create record and return PK
   * @param value Contains data written to database
   * @param con Database Connection
   * @param user User for security check 
   * @return pk of the created record
   * @throws ItemAlreadyExistsException if unique constraint violated
   */
  public abstract long create(EvEmcBean value, User user, 
      Connection con) throws ItemAlreadyExistsException;
  
  /**
   * Persist
   * @param value containing the data to persist
   * @param user who's priviledged to run this query
   * @param con Database Connection
   * @return true if one row updated.
   * @throws StaleDataError on UpdateTs mismatch
   * @throws ItemAlreadyExistsException if unique constraint violated
   */
  public abstract boolean store(EvEmcBean value, User user,
      Connection con) throws StaleDataError, ItemAlreadyExistsException;
  
  /**
   * Returns the database's error code for a violation of a unique constraint.
   * @return error code when unique constraint is violated.
   */
  protected abstract int getUniqueConstraintViolationCode();
  
  /**
   * Updates every row that matches filterWithOldData, writing all eight non-key columns from
   * beanWithData; returns true when at least one row changed and false when none matched.
   */
  public boolean store(
      EvEmcBean beanWithData, 
      EvEmcFilterBean filterWithOldData, 
      User user,
      Connection con
    ) throws StaleDataError, ItemAlreadyExistsException
  {
    // Build SET clause
    beanWithData.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    beanWithData.setUpdateTs(EzDate.getCurrentDate());
    
    // The bean's UpdateUserId and UpdateTs were just overwritten in place with the user's contact
    // pk and the current date, so the SET clause writes them and the caller's bean keeps the new
    // audit values.
    StringBuffer sql = new StringBuffer("update ");
      sql.append(tableName);
      sql.append(" set ");

    // EV_EMC_ID is not among the SET columns, so the key of a matched row never changes here.
    utility.prepUpdate(beanWithData.getEzBuyerId(), sql, "EZ_BUYER_ID");
    utility.prepUpdate(beanWithData.getEvEmcCatId(), sql, "EV_EMC_CAT_ID");
    utility.prepUpdate(beanWithData.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate(beanWithData.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate(beanWithData.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate(beanWithData.getUpdateTs(), sql, "UPDATE_TS");
    utility.prepUpdate(beanWithData.getEmcRunYn(), sql, "EMC_RUN_YN");
    utility.prepUpdate(beanWithData.getEmcRunningYn(), sql, "EMC_RUNNING_YN");
    
    // ---------------------
    // Build WHERE clause.
    sql.append(" where ");
    // The filter holds the old values; a filter that matches several rows updates them all with
    // the same data.
    long[] securityArgs = buildWhereClauseWithoutBindVariables(filterWithOldData,
        sql);

    // ---------------------
    // Get prepared statement for prepared update
    PreparedStatement stmt = null;
    try{
      try{
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      }
      catch(SQLException e)
      {
        Debug.println(Debug.ERROR,
            "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw (new SupplyWebSystemError(1000, e));
      }

      //////////////////////////////////
      // bind remaining variables
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binding starts at parameter index 1, so the SET clause built by prepUpdate is expected to
      // add no placeholders of its own.
      strDebug.append(bindWhereVariables(filterWithOldData, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      // execute query
      try
      {
        int rowsUpdated = stmt.executeUpdate();
        // Zero rows, for example when another user already changed a value the filter tests, gives
        // false rather than an exception.
        if(rowsUpdated > 0)
        {
          return true;
        }
        return false;
      } 
      catch (SQLException e)
      {
        // The subclass's code for a unique-key violation is matched against the driver's error
        // code; any other code becomes a system error.
        if (getUniqueConstraintViolationCode() == e.getErrorCode())
        {
          throw(new ItemAlreadyExistsException());
        }
        Debug.println(Debug.ERROR, 
            "SQLException="+e.getMessage()+
            ". stmt="+strDebug.toString());
        throw(new SupplyWebSystemError(1000, e));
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
   * Remove.
   * @param pkValue primary key value.
   * @param con Database Connection
   * @return returns true if a row is removed; false otherwise.
   * @throws ChildRowExistsException if child row exists
   */
  public boolean remove(long pkValue, 
      Connection con) throws ChildRowExistsException
  {

    //////////////////////////////////
    // build "delete" stmt
    StringBuffer sql = new StringBuffer("delete from ");
      // The delete statement is built from tableName, and the key is bound as parameter 1.
      sql.append(tableName);
      sql.append(" ");

    ////////////////////////////////////////////////////////////////////////////
    // Build WHERE clause
    sql.append("where EV_EMC_ID=?");
    
    StringBuffer strDebug = new StringBuffer(sql.toString());    
    PreparedStatement stmt = null;
    try
    {
      stmt = con.prepareStatement(sql.toString());
      
      // ---------------------
      // bind PK variable
        stmt.setLong(1, pkValue);
        strDebug.append("; 1=");
        strDebug.append(pkValue);
      
      //////////////////////////////////
      // execute query
      Debug.println(Debug.SQL, strDebug.toString());
      int numberOfRowsAffected = stmt.executeUpdate();
      // Only exactly one deleted row counts as success; zero rows returns false.
      if(numberOfRowsAffected == 1)
      {
        return true;
      }
      return false;
    }
    catch (SQLException e)
    {
      // A child-row constraint failure is reported as ChildRowExistsException so callers can tell
      // it from other database errors.
      if (utility.isChildRowException(e))
      {
        Debug.println(Debug.ERROR, "Constraint violation while removing EV_EMC: "+pkValue);
        throw(new ChildRowExistsException(123));
      }
      Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
        ". stmt="+strDebug.toString());
      throw(new SupplyWebSystemError(1000, e));
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }

  /* (non-Javadoc)
   * @see com.zalvoto.supplyWeb.dao.ev.EvEmcDao#remove(com.zalvoto.supplyWeb.dao.ev.EvEmcBean, java.sql.Connection)
   */
  public boolean remove(EvEmcBean value, Connection con) throws ChildRowExistsException
  {
    //////////////////////////////////
    // build "delete" stmt
    StringBuffer sql = new StringBuffer("delete from ");
      sql.append(tableName);
      sql.append(" ");

    ////////////////////////////////////////////////////////////////////////////
    // Build WHERE clause
    sql.append("where EV_EMC_ID=?");
    
    StringBuffer strDebug = new StringBuffer(sql.toString());    
    PreparedStatement stmt = null;
    try
    {
      // Only the bean's pk is used; its other fields do not affect which row is deleted.
      stmt = con.prepareStatement(sql.toString());
      
      // ---------------------
      // bind PK variable
        stmt.setLong(1, value.getPk());
        strDebug.append("; 1=");
        strDebug.append(value.getPk());
      
      //////////////////////////////////
      // execute query
      Debug.println(Debug.SQL, strDebug.toString());
      int numberOfRowsAffected = stmt.executeUpdate();
      // As with the key overload, true only when exactly one row was deleted.
      if(numberOfRowsAffected == 1)
      {
        return true;
      }
      return false;
    }
    catch (SQLException e)
    {
      if (utility.isChildRowException(e))
      {
        Debug.println(Debug.ERROR, "Constraint violation while removing EV_EMC: "+value.getPk());
        throw(new ChildRowExistsException(123));
      }
      Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
        ". stmt="+strDebug.toString());
      throw(new SupplyWebSystemError(1000, e));
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }

  /* (non-Javadoc)
   * @see com.zalvoto.supplyWeb.dao.ev.EvEmcDao#remove(java.util.Collection, java.sql.Connection)
   */
  public boolean remove(Collection value, Connection con) throws ChildRowExistsException
  {
    // Convert Collection containing Long objects into 
    // pks delimited by a comma
    String pksWithCommas = "";
    // Every element must be a Long: another type fails the cast with ClassCastException, and a
    // null element fails on toString. Example: {3, 7} becomes "3,7" and the SQL "where EV_EMC_ID
    // in (3,7)".
    Iterator iterator=value.iterator();
    while(iterator.hasNext())
    {
      Long pk = (Long)iterator.next();
      if (pksWithCommas.length()>0)
      {
        pksWithCommas = pksWithCommas + "," + pk.toString();
      }
      else
      {
        pksWithCommas = pk.toString();
      }
    }
  
    //////////////////////////////////
    // build "delete" stmt
    StringBuffer sql = new StringBuffer("delete from ");
    sql.append(tableName);
    sql.append(" ");

    ////////////////////////////////////////////////////////////////////////////
    // Build WHERE clause
    sql.append("where EV_EMC_ID in (");
    // The keys are written into the SQL text itself, so the statement below is a plain Statement
    // with nothing to bind.
    sql.append(pksWithCommas);
    sql.append(")");
    
    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    try
    {
      // The result is true when any listed key matched, even if some did not; {3, 7} with only 3
      // present deletes one row and returns true.
      stmt = con.createStatement();
        
      //////////////////////////////////
      // execute query
      int numberOfRowsAffected = stmt.executeUpdate(sql.toString());
      // The result is true when at least one row is deleted.
      if(numberOfRowsAffected > 0)
      {
        return true;
      }
      return false;
    }
    catch (SQLException e)
    {
      if (utility.isChildRowException(e))
      {
        Debug.println(Debug.ERROR, "Constraint violation while removing EV_EMC: "+pksWithCommas);
        throw(new ChildRowExistsException(123));
      }
      Debug.println(Debug.ERROR, 
          "SQLException="+e.getMessage()+
          ". stmt="+sql.toString());
      throw(new SupplyWebSystemError(1000, e));
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }

  /* (non-Javadoc)
   * @see com.zalvoto.supplyWeb.dao.ev.EvEmcDao#remove(com.zalvoto.supplyWeb.dao.ev.EvEmcFilterBean, java.sql.Connection)
   */
  public boolean remove(EvEmcFilterBean filter, Connection con) throws ChildRowExistsException
  {
    String pksWithCommas = "";
    //////////////////////////////////
    // build "delete" stmt
    StringBuffer sql = new StringBuffer("delete from ");
    sql.append(tableName);
    sql.append(" ");
    sql.append(" where ");
    
    ////////////////////////////////////////////////////////////////////////////
    // Build WHERE clause
    buildWhereClauseWithoutBindVariables(filter, sql);
    
    // The builder always returns null, so a null securityArgs here binds the same values as the
    // other filter methods.
    long []securityArgs = null;
    PreparedStatement stmt = null;
    try{
      try
      {
        stmt = con.prepareStatement(sql.toString(), 
            ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, 
            "SQLException="+e.getMessage()+
            ". stmt="+sql.toString());
        throw(new SupplyWebSystemError(1000, e));
      }
      
      //////////////////////////////////
      // bind load variables
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // The placeholders come from the WHERE clause built above, in the same column order the
      // binding walks.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      
      Debug.println(Debug.SQL, strDebug.toString());
      try
      {    
        //////////////////////////////////
        // execute query
        int numberOfRowsAffected = stmt.executeUpdate();
        // True for at least one deleted row.
        if(numberOfRowsAffected > 0)
        {
          return true;
        }
        return false;
      }
      catch (SQLException e)
      {
        if (utility.isChildRowException(e))
        {
          Debug.println(Debug.ERROR, "Constraint violation while removing EV_EMC: "+pksWithCommas);
          throw(new ChildRowExistsException(123));
        }
        Debug.println(Debug.ERROR, 
            "SQLException="+e.getMessage()+
            ". stmt="+strDebug.toString());
        throw(new SupplyWebSystemError(1000, e));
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
    
  ////////////////////////////////////////////////////////////////////////////
  // Ordering
  
  public String getOrderBy()
  {
    return(orderBy);
  }
  /**
   * Each call adds one column to the accumulated ORDER BY. Example: setOrderByEzBuyerId() then
   * setOrderByCreateTs(LoadOrder.DESC) yields " order by EZ_BUYER_ID, CREATE_TS DESC".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction)
  {
    if (orderBy.length()>0)
    {
      orderBy = orderBy + ", ";
    }
    else
    {
      orderBy = " order by ";
    }
    // Only the type name "String" wraps the column in upper(), for case-blind ordering; none of
    // the setters in this class pass it.
    boolean bString = strType.equals("String");
    if (bString)
    {
      orderBy = orderBy + "upper(";
    }
    orderBy = orderBy + orderByAppend;
    if (bString)
    {
      orderBy = orderBy + ")";
    }
    // direction 2 means descending
    if (LoadOrder.DESC == direction)
    {
      orderBy = orderBy + " DESC";
    }
  }
  /**
   * Clears all ordering so later loads return rows in whatever order the database gives.
   */
  public void resetOrderBy()
  {
    orderBy = "";
  }
  /**
   * The no-argument forms use LoadOrder.ASC, which adds no suffix. Calling the same setter twice
   * lists that column twice in the clause.
   */
  public void setOrderByEvEmcId()
  {
    appendToOrderBy("EV_EMC_ID", "long", LoadOrder.ASC);
  }
  public void setOrderByEvEmcId(int direction)
  {
    appendToOrderBy("EV_EMC_ID", "long", direction);
  }
  public void setOrderByEzBuyerId()
  {
    appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByEzBuyerId(int direction)
  {
    appendToOrderBy("EZ_BUYER_ID", "Long", direction);
  }
  public void setOrderByEvEmcCatId()
  {
    appendToOrderBy("EV_EMC_CAT_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByEvEmcCatId(int direction)
  {
    appendToOrderBy("EV_EMC_CAT_ID", "Long", direction);
  }
  public void setOrderByCreateUserId()
  {
    appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByCreateUserId(int direction)
  {
    appendToOrderBy("CREATE_USER_ID", "Long", direction);
  }
  public void setOrderByCreateTs()
  {
    appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
  }
  public void setOrderByCreateTs(int direction)
  {
    appendToOrderBy("CREATE_TS", "EzDate", direction);
  }
  public void setOrderByUpdateUserId()
  {
    appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByUpdateUserId(int direction)
  {
    appendToOrderBy("UPDATE_USER_ID", "Long", direction);
  }
  public void setOrderByUpdateTs()
  {
    appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
  }
  public void setOrderByUpdateTs(int direction)
  {
    appendToOrderBy("UPDATE_TS", "EzDate", direction);
  }
  public void setOrderByEmcRunYn()
  {
    appendToOrderBy("EMC_RUN_YN", "Boolean", LoadOrder.ASC);
  }
  public void setOrderByEmcRunYn(int direction)
  {
    appendToOrderBy("EMC_RUN_YN", "Boolean", direction);
  }
  public void setOrderByEmcRunningYn()
  {
    appendToOrderBy("EMC_RUNNING_YN", "Boolean", LoadOrder.ASC);
  }
  public void setOrderByEmcRunningYn(int direction)
  {
    appendToOrderBy("EMC_RUNNING_YN", "Boolean", direction);
  }
    
  ////////////////////////////////////////////////////////////////////////////
  // load variables
  public int getLoadStartIndex()
  {
    return(loadStartIndex);
  }
  /**
   * Takes a 1-based row number; the next loadCollection consumes it and sets it back to 1.
   */
  public void setLoadStartIndex(int startIndex)
  {
    this.loadStartIndex=startIndex;
  }

  public int getLoadCount()
  {
    return(loadCount);
  }
  /**
   * Applies to every later load until changed; 0 returns all rows from the start index.
   */
  public void setLoadCount(int count)
  {
    this.loadCount=count;
  }
  /**
   * Meaningful only after a load that went through loadCollection; load(long) and filterLoadCount
   * leave it untouched.
   */
  public int getLoadQueryCount()
  {
    return(loadQueryCount);
  }
  /**
   * Restores the start-of-result, no-limit state and clears the last total.
   */
  public void resetLoadVariables()
  {
    loadStartIndex=1;
    loadCount=0;
    loadQueryCount=0;
  }
  
  ////////////////////////////////////////////////////////////////////////////
  // helper methods

  /**
   * Builds where clause for the attributes that can be filtered and their param tables.
   * @param filter contains values and operators
   * @param sql SQL statement under construction.
   * @return always null
   */
  protected long[] buildWhereClauseWithoutBindVariables(
      EvEmcFilterBean filter, 
      StringBuffer sql
  )
  {
    // ---------------------
    // evEmcId
    sql.append(utility.prepWhere("EV_EMC_ID",
        filter.getEvEmcId(), sql, filter.getOpEvEmcId()));
    // Each column gets two clauses sharing one operator: one from its single value and one from
    // its Params list. prepWhere gets the buffer as well as supplying text that is appended to it.
    sql.append(utility.prepWhere("EV_EMC_ID",
        filter.getEvEmcIdParams(), sql, filter.getOpEvEmcId()));
    
    // ---------------------
    // ezBuyerId
    sql.append(utility.prepWhere("EZ_BUYER_ID",
        filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
    sql.append(utility.prepWhere("EZ_BUYER_ID",
        filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
    
    // ---------------------
    // evEmcCatId
    sql.append(utility.prepWhere("EV_EMC_CAT_ID",
        filter.getEvEmcCatId(), sql, filter.getOpEvEmcCatId()));
    sql.append(utility.prepWhere("EV_EMC_CAT_ID",
        filter.getEvEmcCatIdParams(), sql, filter.getOpEvEmcCatId()));
    
    // ---------------------
    // createUserId
    sql.append(utility.prepWhere("CREATE_USER_ID",
        filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_USER_ID",
        filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
    
    // ---------------------
    // createTs
    sql.append(utility.prepWhere("CREATE_TS",
        filter.getCreateTs(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("CREATE_TS",
        filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
    
    // ---------------------
    // updateUserId
    sql.append(utility.prepWhere("UPDATE_USER_ID",
        filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_USER_ID",
        filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
    
    // ---------------------
    // updateTs
    sql.append(utility.prepWhere("UPDATE_TS",
        filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("UPDATE_TS",
        filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
    
    // ---------------------
    // emcRunYn
    sql.append(utility.prepWhere("EMC_RUN_YN",
        filter.getEmcRunYn(), sql, filter.getOpEmcRunYn()));
    sql.append(utility.prepWhere("EMC_RUN_YN",
        filter.getEmcRunYnParams(), sql, filter.getOpEmcRunYn()));
    
    // ---------------------
    // emcRunningYn
    sql.append(utility.prepWhere("EMC_RUNNING_YN",
        filter.getEmcRunningYn(), sql, filter.getOpEmcRunningYn()));
    sql.append(utility.prepWhere("EMC_RUNNING_YN",
        filter.getEmcRunningYnParams(), sql, filter.getOpEmcRunningYn()));
    // Callers pass this null on as securityArgs to bindWhereVariables.
    return(null);
  }
      
  /**
   * Binds variables for the filter attributes
   * @param filter holds attribute values to filter by.
   * @param stmt SQL statement under construction.
   * @param sql
   * @param securityArgs
   * @return text describing the bound values, for logging.
   */
  protected String bindWhereVariables(
      EvEmcFilterBean filter, 
      PreparedStatement stmt, 
      StringBuffer sql,
      long []securityArgs
  )
  {
    // Collects text describing each bound value for the debug log. iParam starts at 1 because JDBC
    // parameter indexes are 1-based, and grows by each prepAndString result: if the first two
    // calls return 1 and 3, the third binds from index 5. The columns are visited in the same
    // order as buildWhereClauseWithoutBindVariables, and keeping the two lists aligned keeps each
    // value on its own placeholder.
    StringBuffer retString = new StringBuffer();

    //////////////////////////////////
    // bind load variables
    int iParam = 1;
    
    // evEmcId
    iParam += utility.prepAndString(
        filter.getEvEmcId(), filter.getEvEmcIdParams(), 
        stmt, sql, iParam, retString, "EvEmc");
    // ezBuyerId
    iParam += utility.prepAndString(
        filter.getEzBuyerId(), filter.getEzBuyerIdParams(), 
        stmt, sql, iParam, retString, "EvEmc");
    // evEmcCatId
    iParam += utility.prepAndString(
        filter.getEvEmcCatId(), filter.getEvEmcCatIdParams(), 
        stmt, sql, iParam, retString, "EvEmc");
    // createUserId
    iParam += utility.prepAndString(
        filter.getCreateUserId(), filter.getCreateUserIdParams(), 
        stmt, sql, iParam, retString, "EvEmc");
    // createTs
    iParam += utility.prepAndString(
        filter.getCreateTs(), filter.getCreateTsParams(), 
        stmt, sql, iParam, retString, "EvEmc");
    // updateUserId
    iParam += utility.prepAndString(
        filter.getUpdateUserId(), filter.getUpdateUserIdParams(), 
        stmt, sql, iParam, retString, "EvEmc");
    // updateTs
    iParam += utility.prepAndString(
        filter.getUpdateTs(), filter.getUpdateTsParams(), 
        stmt, sql, iParam, retString, "EvEmc");
    // emcRunYn
    iParam += utility.prepAndString(
        filter.getEmcRunYn(), filter.getEmcRunYnParams(), 
        stmt, sql, iParam, retString, "EvEmc");
    // emcRunningYn
    iParam += utility.prepAndString(
        filter.getEmcRunningYn(), filter.getEmcRunningYnParams(), 
        stmt, sql, iParam, retString, "EvEmc");
    // Returns the description only; the values have already been bound into stmt.
    return(retString.toString());
  }
  
  public String getLockStrategy()
  {
    // Returns a string holding one space rather than an empty string.
    return " ";
  }
}
