package com.zalvoto.supplyWeb.dao.pf;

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
 * This is the shared JDBC logic for the PF_AUTHORIZATION table. Subclasses supply the SELECT text,
 * the insert and update SQL, batch execution and the unique-constraint error code. An instance
 * keeps state between calls: the orderBy clause, the load window, the last query count and the
 * pending batch.
 */
public abstract  class PfAuthorizationDaoImpl implements PfAuthorizationDao
{
  // The backing table.
  protected static final String tableName = "PF_AUTHORIZATION";
  
  // The utility class to which database operations are to be deferred.
  protected DaoUtility utility;  
  
  // The default order by clause. Always prefixed with "order by".
  protected String orderBy = "";
  
  // By default start loading from row 1.
  protected int loadStartIndex = 1;
  
  // By default load all rows.
  protected int loadCount = 0;
  
  // This is populated only after an executeQuery is complete.
  protected int loadQueryCount = 0;

  /**
  * Helper method to set the utility. This method 
  * must be called immediately after the constructor.
  *
  * @param utility the utility.
  */
  public void setUtility(DaoUtility utility)
  {
    // Every method that reads or writes data goes through utility, so it must be set before any
    // other call.
    this.utility = utility;
  }

  /**
   * Load the PfAuthorization with the primary key specified.
   * 
   * @param pkValue the primary key value
   * @param con the JDBC connection to be used
   * @return PfAuthorizationBean the populated PfAuthorizationBean
   * @exception ItemNotFoundException if a match is not found.
   */   
  public PfAuthorizationBean load(long pkValue, Connection con) throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    sql.append("where PF_AUTHORIZATION_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());

    // Prepare and execute the statement.
    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try
    {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, pkValue);
      strDebug.append("; 1=");
      strDebug.append(pkValue);
      Debug.println(Debug.SQL, strDebug.toString());
      rSet = stmt.executeQuery();
      
      // Attempt to get a row back from the resultSet. It is an error if
      // no such row exists.
      if(!rSet.next())
      {
        // No matching row is an error here, never a null result.
        throw new ItemNotFoundException(121);
      }

      // Populate the bean.
      int i = 1;
      long PfAuthorizationId = utility.getlong(i++, rSet);
      Long PfReasonId = utility.getLong(i++, rSet);
      Long PfCarrierId = utility.getLong(i++, rSet);
      Long RlDemandId = utility.getLong(i++, rSet);
      Long ScShipperHdrId = utility.getLong(i++, rSet);
      Long EzNoteId = utility.getLong(i++, rSet);
      Long InCurrencyId = utility.getLong(i++, rSet);
      Long CreateUserId = utility.getLong(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      Long UpdateUserId = utility.getLong(i++, rSet);
      EzDate UpdateTs = utility.getEzDate(i++, rSet);
      String AetcIdTx = utility.getString(i++, rSet);
      EzDate RequiredTs = utility.getEzDate(i++, rSet);
      EzDate PublishTs = utility.getEzDate(i++, rSet);
      Double EstimatedCostNo = utility.getDouble(i++, rSet);
      String ResponsibilityCd = utility.getString(i++, rSet);
      String AuthorizedByTx = utility.getString(i++, rSet);
      Boolean UseExistingReqYn = utility.getBoolean(i++, rSet);
      Double RequiredQty = utility.getDouble(i++, rSet);
      String StatusCd = utility.getString(i++, rSet);
      Double ActualCostNo = utility.getDouble(i++, rSet);
      String PullSignalTx = utility.getString(i++, rSet);
      String DockTx = utility.getString(i++, rSet);

      // Create a bean to store these values.
      PfAuthorizationBean bean = new PfAuthorizationBean
        (PfAuthorizationId, PfReasonId, PfCarrierId, RlDemandId, ScShipperHdrId, EzNoteId, InCurrencyId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, AetcIdTx, RequiredTs, PublishTs, EstimatedCostNo, ResponsibilityCd, AuthorizedByTx, UseExistingReqYn, RequiredQty, StatusCd, ActualCostNo, PullSignalTx, DockTx);
      return bean;
    }

    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      // Only the statement is closed explicitly. Under JDBC, closing a statement also closes its
      // result set.
      if(stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }        
  }
  /**
   * Load all PfAuthorizations ordered by the orderBy string. This may
   * be an empty string.
   * 
   * @param con the JDBC connection to be used
   * @return Collection the populated collection of PfAuthorizationBeans
   * @exception ItemNotFoundException if we attempt to load from an empty table.
   */  

  public Collection load(Connection con) throws ItemNotFoundException
  {
    // No WHERE clause required.
    StringBuffer sql = selectFrom();
    // An empty orderBy leaves the query unordered.
    if(orderBy.length() > 0)
    {
      sql.append(orderBy);
    }

    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    ResultSet rSet = null;
    try
    {
      // The result set is scrollable because loadCollection moves through it with absolute() and
      // last().
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
        ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      Collection list = loadCollection(rSet, con);
      return list;
    }
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + 
        ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      if(stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }        
  }

  /**
   * Load PfAuthorizations matching the filter criteria specified and 
   * ordered by the orderBy string set. This may be an empty string.
   * 
   * @param filter the filter for the SQL WHERE clause
   * @param con the JDBC connection to be used
   * @return Collection the populated collection of PfAuthorizationBeans
   * @exception ItemNotFoundException if no rows match.
   */  

  public Collection filterLoad(PfAuthorizationFilterBean filter, Connection con)
    throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    // The word "where" is always added, so buildWhereClauseWithoutBindVariables is responsible for
    // producing a valid condition after it.
    sql.append( " where " );

    // Prepare the where clause, not supplying any
    // parameters, and pick up the query args.
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables
      (filter, sql);
   
    // Append the order by clause if necessary
    if(orderBy.length() > 0)
    {
      sql.append(orderBy);
    }        

    // Prepare and execute the statement.
    PreparedStatement stmt = null;
    try
    {
      // A failure while preparing is logged with the plain SQL, because no parameters have been
      // bound yet.
      try
      {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + 
          ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());

      // Add the parameter values to the prepared statement.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs ));      
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      try
      {
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);
        return list;
      }

      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
          strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }

    finally
    {
      if(stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Load the count of all PfAuthorizations matching the filter criteria specified.
   * 
   * @param filter the filter for the SQL WHERE clause
   * @param con the JDBC connection to be used
   * @return long the count
   */  
  public long filterLoadCount(PfAuthorizationFilterBean filter, Connection con)
    throws ItemNotFoundException
  {
    // A count query uses the same WHERE clause and bindings as filterLoad, so the count matches
    // that query's rows. It ignores the load window and orderBy.
    StringBuffer sql = selectCount();
    sql.append( " where " );

    // Prepare the where clause, not supplying any
    // parameters, and pick up the query args.
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables
      (filter, sql);
   
    // Prepare and execute the statement.
    PreparedStatement stmt = null;
    try
    {
      try
      {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);
      }

      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + 
          ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());

      // Add the parameter values to the prepared statement.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs ));      
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      long count=0;
      try
      {
        rSet = stmt.executeQuery();

        // A count query returns one row. If more rows came back, the loop would keep the value
        // from the last one.
        while(rSet.next())
        {
          count = rSet.getLong(1);
        }        

        // Returns 0 if the result set has no rows.
        return count;
      }

      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
          strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }

    finally
    {
      if(stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Select from table.
   *
   * @return a SQL statement to select data from the table without 
   * a where clause.   
   */   
  protected abstract StringBuffer selectFrom();

  /**
   * Select count from table.
   *
   * @return a SQL statement to count data from the table without 
   * a where clause.   
   */   
  protected abstract StringBuffer selectCount();

  /**
   * Populate a collection of PfAuthorizationBeans from the result set.
   * Every time a new bean is populated, put it into a list, and when
   * we have reached the end of the result set or the specified limit, return this 
   * list.
   * This is the default form of this method which uses column index values for 
   * efficiency.
   *
   * @param rSet the result set
   * @return Collection a list of beans.
   */           
  protected Collection loadCollection(ResultSet rSet)
    throws ItemNotFoundException, SQLException
  {
    // A null connection is passed on to the loaded-event listeners.
    return loadCollection(rSet, null);
  }

  /**
   * Populate a collection of PfAuthorizationBeans from the result set.
   * Every time a new bean is populated, put it into a list, and when
   * we have reached the end of the result set or the specified limit, return this 
   * list.
   * This is the default form of this method which uses column index values for 
   * efficiency.
   *
   * @param rSet the result set
   * @param con the JDBC connection to be used
   * @return Collection a list of beans.
   */           
  protected Collection loadCollection(ResultSet rSet, Connection con)
    throws ItemNotFoundException, SQLException
  {
    PfAuthorizationBean bean;
    Collection list = new ArrayList();

    int rowsLoaded = 0;
    // Rows are read by absolute position, so the result set must be scrollable; every caller here
    // creates its statement with TYPE_SCROLL_INSENSITIVE for this reason. The post-increment moves
    // the loadStartIndex field itself forward, so the field always holds the next row to read.
    // absolute() returns false once the index is past the last row, and that ends the loop.
    // Example: start index 11 with loadCount 10 reads rows 11 to 20, or fewer if the set is
    // shorter.
    while(rSet.absolute(loadStartIndex++))
    {
      // Build each bean, add it to the list,
      // then on to the next row.
      int i = 1;
      long PfAuthorizationId = utility.getlong(i++, rSet);
      Long PfReasonId = utility.getLong(i++, rSet);
      Long PfCarrierId = utility.getLong(i++, rSet);
      Long RlDemandId = utility.getLong(i++, rSet);
      Long ScShipperHdrId = utility.getLong(i++, rSet);
      Long EzNoteId = utility.getLong(i++, rSet);
      Long InCurrencyId = utility.getLong(i++, rSet);
      Long CreateUserId = utility.getLong(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      Long UpdateUserId = utility.getLong(i++, rSet);
      EzDate UpdateTs = utility.getEzDate(i++, rSet);
      String AetcIdTx = utility.getString(i++, rSet);
      EzDate RequiredTs = utility.getEzDate(i++, rSet);
      EzDate PublishTs = utility.getEzDate(i++, rSet);
      Double EstimatedCostNo = utility.getDouble(i++, rSet);
      String ResponsibilityCd = utility.getString(i++, rSet);
      String AuthorizedByTx = utility.getString(i++, rSet);
      Boolean UseExistingReqYn = utility.getBoolean(i++, rSet);
      Double RequiredQty = utility.getDouble(i++, rSet);
      String StatusCd = utility.getString(i++, rSet);
      Double ActualCostNo = utility.getDouble(i++, rSet);
      String PullSignalTx = utility.getString(i++, rSet);
      String DockTx = utility.getString(i++, rSet);

      // Create a bean using this data, and add it to the list.
      bean = new PfAuthorizationBean
        (PfAuthorizationId, PfReasonId, PfCarrierId, RlDemandId, ScShipperHdrId, EzNoteId, InCurrencyId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, AetcIdTx, RequiredTs, PublishTs, EstimatedCostNo, ResponsibilityCd, AuthorizedByTx, UseExistingReqYn, RequiredQty, StatusCd, ActualCostNo, PullSignalTx, DockTx);
      // Listeners get each bean as soon as it is built, before it is added to the list. The
      // connection may be null when this is reached through the one-argument overload.
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);
      list.add(bean);

      // Only count the rows if we got a limit.
      if(loadCount > 0)
      {
        rowsLoaded++;
        if(rowsLoaded == loadCount)
        {
          break;
        }
      }
    }
    
    // Make sure we created at least one.
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    // An empty list is reported as ItemNotFoundException, never returned empty. This also happens
    // when loadStartIndex points past the end of a non-empty result set.
    if(list.size() == 0)
    {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // Record the total number of rows in the result set.
    rSet.last();
    loadQueryCount = rSet.getRow();
    // The start index goes back to 1 here, as on the empty path, so the next load starts from
    // the top unless the caller sets it again.
    loadStartIndex = 1;
    return list;
  }
  // Array of strings appended to in the addxxToBatch methods
  protected ArrayList _alBatchSqlStrings = new ArrayList();

  /**
  * Return a collection of SQL strings that comprise the current batch.
  *
  * @return Collection SQL strings in current batch as a Collection of
  * java.lang.String objects.
  */
  public Collection getBatchStrings()
  {
    // Returns the live list, not a copy, so changes made by the caller change the pending batch.
    return _alBatchSqlStrings;
  }  

  /**
   * Add a "create" insert operation to the current batch.
   * 
   * @param value the PfAuthorizationBean to insert
   * @param user the user performing the operation
   */   
  public void addCreateToBatch(PfAuthorizationBean value, User user)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    // The SQL is built as a complete string now, so later changes to the bean do not affect the
    // batch.
    String sql = buildInsertSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
   * Add a "createChildOf" insert operation to the current batch.
   * 
   * @param value the PfAuthorizationBean to insert
   * @param user the user performing the operation
   */   
  public void addCreateToBatchChildOf(PfAuthorizationBean value, User user)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertChildOfSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
   * Add this update to the current batch.
   *
   * @param value the bean containing the data to base the update on.
   * @param user the user performing the operation
   */
  public void addUpdateToBatch(PfAuthorizationBean value, User user)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildUpdateSql(value, user);
    _alBatchSqlStrings.add(sql);
  }  

  /**
   * Delegate to the derived class and execute the current batch.
   *
   * @param con the JDBC connection to be used
   * @param stmt the statement holding the batch
   */
  protected abstract void executeBatch(Connection con, Statement stmt)
    throws ItemAlreadyExistsException, SQLException;
    
  /**
   * Execute the current batch.
   *
   * @param con the JDBC connection to be used
   */
  public void executeBatch(Connection con)
    throws ItemAlreadyExistsException
  {
    Debug.println(Debug.SQL, "SQL batch being executed...");
    Statement stmt = null;
    // The statement is closed in finally whether the batch succeeds or fails.
    try
    {
      // Create the statement.
      stmt = con.createStatement();

      // Add the strings to the statement
      Iterator it = _alBatchSqlStrings.iterator();
      while(it.hasNext())
      {
        stmt.addBatch(it.next().toString());
      }
      // A subclass may report a duplicate as ItemAlreadyExistsException. That exception passes out
      // of this method without the list being cleared below.
      executeBatch(con, stmt);
    }
    catch (SQLException e)
    {
      // SQL errors are logged with the table name only, because a batch holds many statements.
      Debug.println(Debug.ERROR, "SQLException while running batch on PF_AUTHORIZATION: " + e.getMessage());         
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {      
      if(stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }    

    // Clear the array after successful execution.
    _alBatchSqlStrings.clear();   
  }

  /**
  * Reset the batch. All SQL statements in the batch are cleared.
  * This method is used to "reset" the batch to a known start point.
  */
  public void resetBatch()
  {
    // Discards the queued statements without executing them.
    Debug.println(Debug.SQL, "SQL batch cleared");
    _alBatchSqlStrings.clear();
  } 

  // Delegate insert SQL building to the derived class.
  protected abstract String buildInsertSql(PfAuthorizationBean value, User user);

  // Delegate insert SQL building (for child of) to the derived class.  
  protected abstract String buildInsertChildOfSql(PfAuthorizationBean value, User user);
  
  // Delegate update SQL building to the derived class.
  protected abstract String buildUpdateSql(PfAuthorizationBean value, User user);

  /**
   * Create the PfAuthorization in the database.
   * 
   * @param value the PfAuthorizationBean to be stored in the database.
   * @param user the user principal
   * @param con the JDBC connection to be used
   * @return pk of PfAuthorization created
   * @exception ItemAlreadyExistsException if an attempt to create a row
   * which already exists is made.
   */
  public abstract long create(PfAuthorizationBean value, User user, Connection con)
    throws ItemAlreadyExistsException;

  /**
   * Update the PfAuthorization to the database.
   * 
   * @param value the PfAuthorizationBean to be stored in the database.
   * @param user the user principal
   * @param con the JDBC connection to be used
   * @exception StaleDataError if data staleness has been detected.
   * @exception ItemAlreadyExistsException if an attempt to create a row
   * that already exists is made.
   * @return boolean true if the row was successfully updated, or false
   * if the row was not found.
   */
  public abstract boolean store(PfAuthorizationBean value, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException;  

  /**
   * Return the code indicating that a unique constraint violation was detected.
   *
   * @return int the code
   */  
  protected abstract int getUniqueConstraintViolationCode();
    
  /**
   * Update the PfAuthorization matching the filter criteria specified.
   * 
   * @param value the PfAuthorizationBean containing the update values.
   * @param user the user principal
   * @param filter the filter for the SQL WHERE clause
   * @param con the JDBC connection to be used
   * @exception StaleDataError if data staleness has been detected.
   * @exception ItemAlreadyExistsException if an attempt to create a row
   * that already exists is made.
   * @return boolean true if the row was successfully updated, or false
   * if the row was not found.
   */
  public boolean store
    (PfAuthorizationBean value, PfAuthorizationFilterBean filter, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException
  {
    // The update user and timestamp are set on the bean before the SET list is built, so they are
    // written with this update. The bean passed in is changed as a side effect.
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    
    // Every column except the key is passed to prepUpdate. The statement then goes into the WHERE
    // clause built from the filter, so one call can update many rows.
    StringBuffer sql = new StringBuffer("update PF_AUTHORIZATION set ");
    utility.prepUpdate(value.getPfReasonId(), sql, "PF_REASON_ID");
    utility.prepUpdate(value.getPfCarrierId(), sql, "PF_CARRIER_ID");
    utility.prepUpdate(value.getRlDemandId(), sql, "RL_DEMAND_ID");
    utility.prepUpdate(value.getScShipperHdrId(), sql, "SC_SHIPPER_HDR_ID");
    utility.prepUpdate(value.getEzNoteId(), sql, "EZ_NOTE_ID");
    utility.prepUpdate(value.getInCurrencyId(), sql, "IN_CURRENCY_ID");
    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
    utility.prepUpdate(value.getAetcIdTx(), sql, "AETC_ID_TX");
    utility.prepUpdate(value.getRequiredTs(), sql, "REQUIRED_TS");
    utility.prepUpdate(value.getPublishTs(), sql, "PUBLISH_TS");
    utility.prepUpdate(value.getEstimatedCostNo(), sql, "ESTIMATED_COST_NO");
    utility.prepUpdate(value.getResponsibilityCd(), sql, "RESPONSIBILITY_CD");
    utility.prepUpdate(value.getAuthorizedByTx(), sql, "AUTHORIZED_BY_TX");
    utility.prepUpdate(value.getUseExistingReqYn(), sql, "USE_EXISTING_REQ_YN");
    utility.prepUpdate(value.getRequiredQty(), sql, "REQUIRED_QTY");
    utility.prepUpdate(value.getStatusCd(), sql, "STATUS_CD");
    utility.prepUpdate(value.getActualCostNo(), sql, "ACTUAL_COST_NO");
    utility.prepUpdate(value.getPullSignalTx(), sql, "PULL_SIGNAL_TX");
    utility.prepUpdate(value.getDockTx(), sql, "DOCK_TX");
    sql.append(" where ");
    
    // Prepare the where clause, not supplying any
    // parameters, and pick up the query args.
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables
      (filter, sql);
    
    // Prepare and execute the statement.
    PreparedStatement stmt = null;
    try
    {
      try
      {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);
      }

      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + 
          ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());

      // Add the parameter values to the prepared statement.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs ));      
      Debug.println(Debug.SQL, strDebug.toString());

      try
      {
        // Returns true when at least one row matched the filter, unlike the remove methods, which
        // return true only when exactly one row is removed.
        if (1 <= stmt.executeUpdate())
        {
          return true;
        }
        else
        {
          return false;
        }
      }

      catch (SQLException e)
      {
        // Check to see if this is a duplicate item.
        if(getUniqueConstraintViolationCode() == e.getErrorCode())
        {
          throw new ItemAlreadyExistsException();
        }
        else
        {
          Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
            strDebug.toString());
          throw new SupplyWebSystemError(1000, e);
        }
      }
    }

    finally
    {
      if(stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Remove the PfAuthorization with the primary key specified.
   *
   * @param pkValue the primary key value
   * @param con the JDBC connection to be used
   * @return boolean true if the row was successfully removed, or false
   * if the row was not found.
   * @exception ChildRowExistsException if a remove operation fails due
   * to an existing child row.
   */
  public boolean remove(long pkValue, Connection con)
    throws ChildRowExistsException
  {
    StringBuffer sql = new StringBuffer("delete from PF_AUTHORIZATION ");
    sql.append("where PF_AUTHORIZATION_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());

    // Prepare and execute the statement.
    PreparedStatement stmt = null;
    try
    {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, pkValue);
      strDebug.append("; 1=");
      strDebug.append(pkValue);
      Debug.println(Debug.SQL, strDebug.toString());
      // Returns true only when exactly one row was deleted, and false when no row had this key.
      if (1 == stmt.executeUpdate())
      {
        return true;
      }
      else
      {
        return false;
      }
    }

    catch (SQLException e)
    {
      // A foreign-key failure from dependent rows becomes ChildRowExistsException. Any other SQL
      // error becomes a system error.
      if (utility.isChildRowException(e))
      {
        Debug.println(Debug.ERROR, "Constraint violation while removing PF_AUTHORIZATION: "+pkValue);
        throw new ChildRowExistsException(123);
      }
      else
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
          strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if(stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Remove the PfAuthorization with the primary key field set in the 
   * PfAuthorizationBean. This is functionally equivalent to remove using a 
   * primary key, but takes a bean.
   *
   * @param value the PfAuthorizationBean to remove
   * @param con the JDBC connection to be used
   * @return boolean true if the row was successfully removed, or false
   * if the row was not found.
   * @exception ChildRowExistsException if a remove operation fails due
   * to an existing child row.
   */
  public boolean remove(PfAuthorizationBean value, Connection con)
    throws ChildRowExistsException
  {
    StringBuffer sql = new StringBuffer("delete from PF_AUTHORIZATION ");
    sql.append("where PF_AUTHORIZATION_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());

    // Prepare and execute the statement.
    PreparedStatement stmt = null;
    try
    {
      stmt = con.prepareStatement(sql.toString());
      // The key comes from the bean's getPk. No other field of the bean is used.
      stmt.setLong(1, value.getPk());
      strDebug.append("; 1=");
      strDebug.append(value.getPk());
      Debug.println(Debug.SQL, strDebug.toString());
      if (1 == stmt.executeUpdate())
      {
        return true;
      }
      else
      {
        return false;
      }
    }

    catch (SQLException e)
    {
      if (utility.isChildRowException(e))
      {
        Debug.println(Debug.ERROR, "Constraint violation while removing PF_AUTHORIZATION: "+value.getPk());
        throw new ChildRowExistsException(123);
      }
      else
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
          strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if(stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }


  /**
   * Remove the PfAuthorizations using the collection of synthetic primary keys.
   *
   * @param value the collection of PfAuthorization Primary Keys. 
   * @param con the JDBC connection to be used
   * @return boolean true if at least one row was removed, false otherwise.
   * @exception ChildRowExistsException if a remove operation fails due
   * to an existing child row.
   */
  public boolean remove(Collection value, Connection con)
    throws ChildRowExistsException
  {
    // Build the comma separated list for the WHERE IN expression.
    Long pk;
    // Joins the keys into a comma-separated list for the IN clause. Example: keys 4, 9 and 12 give
    // "4,9,12". Each element must be a Long, or the cast fails.
    String pksWithCommas = "";
    for(Iterator iterator = value.iterator(); iterator.hasNext();)
    {
      pk = (Long) iterator.next();
      if(pksWithCommas.length() > 0)
      {
        pksWithCommas = pksWithCommas + "," + pk.toString();
      }
      else
      {
        pksWithCommas = pk.toString();
      }
    }
    
    // Build the sql statement with the in operator.   
    StringBuffer sql = new StringBuffer("delete from PF_AUTHORIZATION ");
    sql.append("where PF_AUTHORIZATION_ID in (");
    sql.append(pksWithCommas);
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());

    // Prepare and execute the statement.
    Statement stmt = null;
    try
    {
      stmt = con.createStatement();
      // Returns true if at least one row was deleted.
      if (0 < stmt.executeUpdate(sql.toString()))
      {
        return true;
      }
      else
      {
        return false;
      }
    }

    catch (SQLException e)
    {
      if (utility.isChildRowException(e))
      {
        Debug.println(Debug.ERROR, "Constraint violation while removing PF_AUTHORIZATION: "+pksWithCommas);
        throw new ChildRowExistsException(123);
      }
      else
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
          sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }

    finally
    {
      if(stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Remove the PfAuthorizations matching the filter criteria specified.
   * 
   * @param filter the filter for the SQL WHERE clause
   * @param con the JDBC connection to be used
   * @exception ChildRowExistsException if a remove operation fails due
   * to an existing child row.
   * @return boolean true if at least one row was removed, false
   * otherwise.
   */
  public boolean remove(PfAuthorizationFilterBean filter, Connection con)
    throws ChildRowExistsException
  {
    // This stays empty, so the constraint-violation log message in this method never lists any
    // keys.
    String pksWithCommas = "";
    
    StringBuffer sql = new StringBuffer("delete from PF_AUTHORIZATION ");
    sql.append( " where " );

    // Prepare the where clause, not supplying any parameters.
    buildWhereClauseWithoutBindVariables(filter, sql);
    long[] securityArgs = null;

    // Prepare and execute the statement.
    PreparedStatement stmt = null;
    try
    {
      try
      {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);
      }

      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + 
          ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());

      // Add the parameter values to the prepared statement.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs ));      
      Debug.println(Debug.SQL, strDebug.toString());

      try
      {
        // As in the key-list overload, true means at least one row was deleted.
        if (0 < stmt.executeUpdate())
        {
          return true;
        }
        else
        {
          return false;
        }
      }

      catch (SQLException e)
      {
        if (utility.isChildRowException(e))
        {
          Debug.println(Debug.ERROR, "Constraint violation while removing PF_AUTHORIZATION: "+pksWithCommas);
          throw new ChildRowExistsException(123);
        }
        else
        {
          Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
            strDebug.toString());
          throw new SupplyWebSystemError(1000, e);
        }
      }
    }

    finally
    {
      if(stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }

  // Accessor for the orderBy string.
  public String getOrderBy()
  {
    return this.orderBy;
  }

  /**
   * A helper function to append to the order by string.
   * A direction of 2 sorts descending.
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction)
  {
    // Columns accumulate across calls until resetOrderBy is called, so the same DAO instance keeps
    // its ordering for every later load.
    if(orderBy.length() > 0)
    {
      orderBy = orderBy+", ";
    }
    else
    {
      orderBy =  " order by ";
    }

    boolean bString = strType.equals("String");
    if(bString)
    {
      orderBy = orderBy + "upper(";
    }
    orderBy = orderBy + orderByAppend;
    if(bString)
    {

      orderBy = orderBy + ")";
    }
    if(LoadOrder.DESC == direction)
    {
      orderBy = orderBy + " DESC";
    }
  }


  /**
   * Clears the ordering. After this, load and filterLoad add no order by clause.
   */
  public void resetOrderBy()
  {
    orderBy = "";
  }


  // PF_AUTHORIZATION_ID order by methods.
  public void setOrderByPfAuthorizationId()
  {
    appendToOrderBy("PF_AUTHORIZATION_ID", "long", LoadOrder.ASC);
  }

  public void setOrderByPfAuthorizationId(int direction)
  {
    appendToOrderBy("PF_AUTHORIZATION_ID", "long", direction);
  }


  // PF_REASON_ID order by methods.
  public void setOrderByPfReasonId()
  {
    appendToOrderBy("PF_REASON_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByPfReasonId(int direction)
  {
    appendToOrderBy("PF_REASON_ID", "Long", direction);
  }


  // PF_CARRIER_ID order by methods.
  public void setOrderByPfCarrierId()
  {
    appendToOrderBy("PF_CARRIER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByPfCarrierId(int direction)
  {
    appendToOrderBy("PF_CARRIER_ID", "Long", direction);
  }


  // RL_DEMAND_ID order by methods.
  public void setOrderByRlDemandId()
  {
    appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByRlDemandId(int direction)
  {
    appendToOrderBy("RL_DEMAND_ID", "Long", direction);
  }


  // SC_SHIPPER_HDR_ID order by methods.
  public void setOrderByScShipperHdrId()
  {
    appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByScShipperHdrId(int direction)
  {
    appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
  }


  // EZ_NOTE_ID order by methods.
  public void setOrderByEzNoteId()
  {
    appendToOrderBy("EZ_NOTE_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzNoteId(int direction)
  {
    appendToOrderBy("EZ_NOTE_ID", "Long", direction);
  }


  // IN_CURRENCY_ID order by methods.
  public void setOrderByInCurrencyId()
  {
    appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByInCurrencyId(int direction)
  {
    appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
  }


  // CREATE_USER_ID order by methods.
  public void setOrderByCreateUserId()
  {
    appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByCreateUserId(int direction)
  {
    appendToOrderBy("CREATE_USER_ID", "Long", direction);
  }


  // CREATE_TS order by methods.
  public void setOrderByCreateTs()
  {
    appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByCreateTs(int direction)
  {
    appendToOrderBy("CREATE_TS", "EzDate", direction);
  }


  // UPDATE_USER_ID order by methods.
  public void setOrderByUpdateUserId()
  {
    appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByUpdateUserId(int direction)
  {
    appendToOrderBy("UPDATE_USER_ID", "Long", direction);
  }


  // UPDATE_TS order by methods.
  public void setOrderByUpdateTs()
  {
    appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByUpdateTs(int direction)
  {
    appendToOrderBy("UPDATE_TS", "EzDate", direction);
  }


  // AETC_ID_TX order by methods.
  public void setOrderByAetcIdTx()
  {
    appendToOrderBy("AETC_ID_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByAetcIdTx(int direction)
  {
    appendToOrderBy("AETC_ID_TX", "String", direction);
  }


  // REQUIRED_TS order by methods.
  public void setOrderByRequiredTs()
  {
    appendToOrderBy("REQUIRED_TS", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByRequiredTs(int direction)
  {
    appendToOrderBy("REQUIRED_TS", "EzDate", direction);
  }


  // PUBLISH_TS order by methods.
  public void setOrderByPublishTs()
  {
    appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByPublishTs(int direction)
  {
    appendToOrderBy("PUBLISH_TS", "EzDate", direction);
  }


  // ESTIMATED_COST_NO order by methods.
  public void setOrderByEstimatedCostNo()
  {
    appendToOrderBy("ESTIMATED_COST_NO", "Double", LoadOrder.ASC);
  }

  public void setOrderByEstimatedCostNo(int direction)
  {
    appendToOrderBy("ESTIMATED_COST_NO", "Double", direction);
  }


  // RESPONSIBILITY_CD order by methods.
  public void setOrderByResponsibilityCd()
  {
    appendToOrderBy("RESPONSIBILITY_CD", "String", LoadOrder.ASC);
  }

  public void setOrderByResponsibilityCd(int direction)
  {
    appendToOrderBy("RESPONSIBILITY_CD", "String", direction);
  }


  // AUTHORIZED_BY_TX order by methods.
  public void setOrderByAuthorizedByTx()
  {
    appendToOrderBy("AUTHORIZED_BY_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByAuthorizedByTx(int direction)
  {
    appendToOrderBy("AUTHORIZED_BY_TX", "String", direction);
  }


  // USE_EXISTING_REQ_YN order by methods.
  public void setOrderByUseExistingReqYn()
  {
    appendToOrderBy("USE_EXISTING_REQ_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderByUseExistingReqYn(int direction)
  {
    appendToOrderBy("USE_EXISTING_REQ_YN", "Boolean", direction);
  }


  // REQUIRED_QTY order by methods.
  public void setOrderByRequiredQty()
  {
    appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC);
  }

  public void setOrderByRequiredQty(int direction)
  {
    appendToOrderBy("REQUIRED_QTY", "Double", direction);
  }


  // STATUS_CD order by methods.
  public void setOrderByStatusCd()
  {
    appendToOrderBy("STATUS_CD", "String", LoadOrder.ASC);
  }

  public void setOrderByStatusCd(int direction)
  {
    appendToOrderBy("STATUS_CD", "String", direction);
  }


  // ACTUAL_COST_NO order by methods.
  public void setOrderByActualCostNo()
  {
    appendToOrderBy("ACTUAL_COST_NO", "Double", LoadOrder.ASC);
  }

  public void setOrderByActualCostNo(int direction)
  {
    appendToOrderBy("ACTUAL_COST_NO", "Double", direction);
  }


  // PULL_SIGNAL_TX order by methods.
  public void setOrderByPullSignalTx()
  {
    appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByPullSignalTx(int direction)
  {
    appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
  }


  // DOCK_TX order by methods.
  public void setOrderByDockTx()
  {
    appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByDockTx(int direction)
  {
    appendToOrderBy("DOCK_TX", "String", direction);
  }

  /**
   * This is the next absolute row index that loadCollection will read. It is 1-based.
   */
  public int getLoadStartIndex()
  {
    return loadStartIndex;
  }

  /**
   * Sets the first row for the next load. Row indexes start at 1.
   */
  public void setLoadStartIndex(int startIndex)
  {
    this.loadStartIndex = startIndex;
  }

  public int getLoadCount()
  {
    return loadCount;
  }

  /**
   * Sets the maximum number of rows for each load. Zero means all rows.
   */
  public void setLoadCount(int count)
  {
    this.loadCount = count;
  }

  /**
   * Holds the total row count of the last successful load. It stays at 0 until a load has run.
   */
  public int getLoadQueryCount()
  {
    return this.loadQueryCount;
  }

  /**
   * Restores the defaults: start at row 1, no row limit, and no recorded count.
   */
  public void resetLoadVariables()
  {
    this.loadStartIndex = 1;
    this.loadCount = 0;
    this.loadQueryCount = 0;
  }

  /**
   * Appends one condition per filter field, in a fixed column order, to the WHERE clause that the
   * caller has already started. This order must match the order in bindWhereVariables, because
   * parameter positions are counted in that order. The sql buffer is passed to prepWhere as well
   * as appended to, so prepWhere can see what has been written so far.
   */
  protected long[] buildWhereClauseWithoutBindVariables(PfAuthorizationFilterBean filter, StringBuffer sql)
  {
    // PF_AUTHORIZATION_ID
    sql.append(utility.prepWhere("PF_AUTHORIZATION_ID", filter.getPfAuthorizationId(), sql, filter.getOpPfAuthorizationId()));
    sql.append(utility.prepWhere("PF_AUTHORIZATION_ID", filter.getPfAuthorizationIdParams(), sql, filter.getOpPfAuthorizationId()));

    

    // PF_REASON_ID
    sql.append(utility.prepWhere("PF_REASON_ID", filter.getPfReasonId(), sql, filter.getOpPfReasonId()));
    sql.append(utility.prepWhere("PF_REASON_ID", filter.getPfReasonIdParams(), sql, filter.getOpPfReasonId()));

    

    // PF_CARRIER_ID
    sql.append(utility.prepWhere("PF_CARRIER_ID", filter.getPfCarrierId(), sql, filter.getOpPfCarrierId()));
    sql.append(utility.prepWhere("PF_CARRIER_ID", filter.getPfCarrierIdParams(), sql, filter.getOpPfCarrierId()));

    

    // RL_DEMAND_ID
    sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
    sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));

    

    // SC_SHIPPER_HDR_ID
    sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
    sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));

    

    // EZ_NOTE_ID
    sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteId(), sql, filter.getOpEzNoteId()));
    sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteIdParams(), sql, filter.getOpEzNoteId()));

    

    // IN_CURRENCY_ID
    sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
    sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));

    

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

    

    // AETC_ID_TX
    sql.append(utility.prepWhere("upper(AETC_ID_TX)", filter.getAetcIdTx(), sql, filter.getOpAetcIdTx()));
    sql.append(utility.prepWhere("upper(AETC_ID_TX)", filter.getAetcIdTxParams(), sql, filter.getOpAetcIdTx()));

    

    // REQUIRED_TS
    sql.append(utility.prepWhere("REQUIRED_TS", filter.getRequiredTs(), sql, filter.getOpRequiredTs()));
    sql.append(utility.prepWhere("REQUIRED_TS", filter.getRequiredTsParams(), sql, filter.getOpRequiredTs()));

    

    // PUBLISH_TS
    sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTs(), sql, filter.getOpPublishTs()));
    sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTsParams(), sql, filter.getOpPublishTs()));

    

    // ESTIMATED_COST_NO
    sql.append(utility.prepWhere("ESTIMATED_COST_NO", filter.getEstimatedCostNo(), sql, filter.getOpEstimatedCostNo()));
    sql.append(utility.prepWhere("ESTIMATED_COST_NO", filter.getEstimatedCostNoParams(), sql, filter.getOpEstimatedCostNo()));

    

    // RESPONSIBILITY_CD
    sql.append(utility.prepWhere("upper(RESPONSIBILITY_CD)", filter.getResponsibilityCd(), sql, filter.getOpResponsibilityCd()));
    sql.append(utility.prepWhere("upper(RESPONSIBILITY_CD)", filter.getResponsibilityCdParams(), sql, filter.getOpResponsibilityCd()));

    

    // AUTHORIZED_BY_TX
    sql.append(utility.prepWhere("upper(AUTHORIZED_BY_TX)", filter.getAuthorizedByTx(), sql, filter.getOpAuthorizedByTx()));
    sql.append(utility.prepWhere("upper(AUTHORIZED_BY_TX)", filter.getAuthorizedByTxParams(), sql, filter.getOpAuthorizedByTx()));

    

    // USE_EXISTING_REQ_YN
    sql.append(utility.prepWhere("USE_EXISTING_REQ_YN", filter.getUseExistingReqYn(), sql, filter.getOpUseExistingReqYn()));
    sql.append(utility.prepWhere("USE_EXISTING_REQ_YN", filter.getUseExistingReqYnParams(), sql, filter.getOpUseExistingReqYn()));

    

    // REQUIRED_QTY
    sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQty(), sql, filter.getOpRequiredQty()));
    sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQtyParams(), sql, filter.getOpRequiredQty()));

    

    // STATUS_CD
    sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCd(), sql, filter.getOpStatusCd()));
    sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCdParams(), sql, filter.getOpStatusCd()));

    

    // ACTUAL_COST_NO
    sql.append(utility.prepWhere("ACTUAL_COST_NO", filter.getActualCostNo(), sql, filter.getOpActualCostNo()));
    sql.append(utility.prepWhere("ACTUAL_COST_NO", filter.getActualCostNoParams(), sql, filter.getOpActualCostNo()));

    

    // PULL_SIGNAL_TX
    sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql, filter.getOpPullSignalTx()));
    sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));

    

    // DOCK_TX
    sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(), sql, filter.getOpDockTx()));
    sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(), sql, filter.getOpDockTx()));

    
    

    // This always returns null, so the securityArgs that callers pass on to bindWhereVariables are
    // always null.
    return null;
  }

  /**
   * Binds the filter values in the same column order used by buildWhereClauseWithoutBindVariables,
   * and returns the values as text for the SQL debug log.
   */
  protected String bindWhereVariables
    (PfAuthorizationFilterBean filter, PreparedStatement stmt,
     StringBuffer sql, long[] securityArgs)
  {
    // Bind all the parameters.
    StringBuffer retString = new StringBuffer();
    // JDBC parameter indexes start at 1. Each prepAndString call returns how many placeholders it
    // bound, and iParam moves forward by that count. Example: if the first field binds 1 value and
    // the second binds 3, the third field starts at index 5.
    int iParam = 1;
    

    // PF_AUTHORIZATION_ID
    iParam += utility.prepAndString(filter.getPfAuthorizationId(), filter.getPfAuthorizationIdParams(), stmt, sql, iParam, retString, "PfAuthorization");

    // PF_REASON_ID
    iParam += utility.prepAndString(filter.getPfReasonId(), filter.getPfReasonIdParams(), stmt, sql, iParam, retString, "PfAuthorization");

    // PF_CARRIER_ID
    iParam += utility.prepAndString(filter.getPfCarrierId(), filter.getPfCarrierIdParams(), stmt, sql, iParam, retString, "PfAuthorization");

    // RL_DEMAND_ID
    iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "PfAuthorization");

    // SC_SHIPPER_HDR_ID
    iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "PfAuthorization");

    // EZ_NOTE_ID
    iParam += utility.prepAndString(filter.getEzNoteId(), filter.getEzNoteIdParams(), stmt, sql, iParam, retString, "PfAuthorization");

    // IN_CURRENCY_ID
    iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "PfAuthorization");

    // CREATE_USER_ID
    iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PfAuthorization");

    // CREATE_TS
    iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PfAuthorization");

    // UPDATE_USER_ID
    iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PfAuthorization");

    // UPDATE_TS
    iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PfAuthorization");

    // AETC_ID_TX
    iParam += utility.prepAndString(filter.getAetcIdTx(), filter.getAetcIdTxParams(), stmt, sql, iParam, retString, "PfAuthorization");

    // REQUIRED_TS
    iParam += utility.prepAndString(filter.getRequiredTs(), filter.getRequiredTsParams(), stmt, sql, iParam, retString, "PfAuthorization");

    // PUBLISH_TS
    iParam += utility.prepAndString(filter.getPublishTs(), filter.getPublishTsParams(), stmt, sql, iParam, retString, "PfAuthorization");

    // ESTIMATED_COST_NO
    iParam += utility.prepAndString(filter.getEstimatedCostNo(), filter.getEstimatedCostNoParams(), stmt, sql, iParam, retString, "PfAuthorization");

    // RESPONSIBILITY_CD
    iParam += utility.prepAndString(filter.getResponsibilityCd(), filter.getResponsibilityCdParams(), stmt, sql, iParam, retString, "PfAuthorization");

    // AUTHORIZED_BY_TX
    iParam += utility.prepAndString(filter.getAuthorizedByTx(), filter.getAuthorizedByTxParams(), stmt, sql, iParam, retString, "PfAuthorization");

    // USE_EXISTING_REQ_YN
    iParam += utility.prepAndString(filter.getUseExistingReqYn(), filter.getUseExistingReqYnParams(), stmt, sql, iParam, retString, "PfAuthorization");

    // REQUIRED_QTY
    iParam += utility.prepAndString(filter.getRequiredQty(), filter.getRequiredQtyParams(), stmt, sql, iParam, retString, "PfAuthorization");

    // STATUS_CD
    iParam += utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString, "PfAuthorization");

    // ACTUAL_COST_NO
    iParam += utility.prepAndString(filter.getActualCostNo(), filter.getActualCostNoParams(), stmt, sql, iParam, retString, "PfAuthorization");

    // PULL_SIGNAL_TX
    iParam += utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "PfAuthorization");

    // DOCK_TX
    iParam += utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(), stmt, sql, iParam, retString, "PfAuthorization");

    return retString.toString();
  }

  /**
   * Return lock strategy
   *
   * @return a String holding the lock clause, here a single space
   */
  public String getLockStrategy()
  {  
    // Returns a single space, so appending the result to SQL adds no locking clause.
    return " ";
  }

}
