package com.zalvoto.supplyWeb.dao.gw;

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

/** Data Object Pattern implementation of GW_ERR_PARM 
 *
 */
public abstract class GwErrParmDaoImpl implements GwErrParmDao
{
  protected final static String tableName = "GW_ERR_PARM";
  protected DaoUtility utility;
  
  /**
   * This is held state, so any ordering set on the object applies to every later load and
   * filterLoad until it is reset.
   */
  protected String orderBy = "";               // Default nothing
  protected int loadStartIndex = 1;      // Load the first row of data by default.
  /**
   * A value of 0 or less means no limit. A positive value stops the load after that many rows.
   */
  protected int loadCount = 0;           // Load all rows by default.
  protected int loadQueryCount = 0;      // Total number of rows in the load query.
  
  public void setUtility(DaoUtility utility)
  {
    this.utility = utility;
  }

  public GwErrParmBean load(long pk, Connection con )throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom().append("where GW_ERR_PARM_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());

    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try
    {
      stmt = con.prepareStatement(sql.toString());
      
      stmt.setLong(1,pk);
      strDebug.append("; 1=").append(pk);

      Debug.println(Debug.SQL, strDebug.toString());
      rSet = stmt.executeQuery();            

      if (rSet.next() == false)
      { 
         // A missing key throws rather than returning null.
         throw new ItemNotFoundException(121);
      }
      int i=1;
      long GwErrParmId = utility.getlong(i++, rSet);
      Long GwStatusLogId = utility.getLong(i++,rSet);
      Long CreateUserId = utility.getLong(i++,rSet);
      EzDate CreateTs = utility.getEzDate(i++,rSet);
      Long UpdateUserId = utility.getLong(i++,rSet);
      EzDate UpdateTs = utility.getEzDate(i++,rSet);
      String ValueTx = utility.getString(i++,rSet);
      Long OrderNo = utility.getLong(i++,rSet);

      GwErrParmBean gwErrParmBean = new GwErrParmBean(GwErrParmId, GwStatusLogId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, ValueTx, OrderNo);

      return gwErrParmBean;
    }
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    }//END: catch SQLException
    finally
    {
      // Only the statement is closed here. The connection belongs to the caller and is left open.
      if (stmt != null) utility.closeStatement(stmt);
    }
  }
  
  /**
   * @see GwErrParmDao#load(Connection)
   */
  public Collection load(Connection con) throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();

    if(orderBy.length() > 0)
    {
      sql.append(orderBy);
    }
    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    ResultSet rSet = null;
    try
    {
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());

      Collection list = loadCollection(rSet, con);
      return list;
    }
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }//END: catch SQLException
    finally
    {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }
  /**
   * @see GwErrParmDao#filterLoad(GwErrParmFilterBean, Connection)
   */
  public Collection filterLoad(GwErrParmFilterBean filter, Connection con)throws ItemNotFoundException
  {
    // The clause begins with " where ", so utility.prepWhere is relied on to produce valid SQL
    // even when no filter field is set.
    String whereClause=" where ";

    StringBuffer sql = selectFrom();
    sql.append(whereClause);

    long[] securityArgs = null;
    // The where clause text and the later binding in bindWhereVariables must walk the columns in
    // the same order, or the values land on the wrong placeholders. The security arguments
    // returned here are always null.
    securityArgs = this.
        buildWhereClauseWithoutBindVariables(filter, sql);
    if(orderBy.length() > 0)
    {
      sql.append(orderBy);
    }

    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try
    {
      try
      {
        stmt = con.prepareStatement(sql.toString(),
         ResultSet.TYPE_SCROLL_INSENSITIVE,
         ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      try
      {
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);
        return list;
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }//END: catch SQLException
    }
    finally
    {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }
  /**
   * @see GwErrParmDao#filterLoadCount(GwErrParmFilterBean,Connection)
   */
  public long filterLoadCount(GwErrParmFilterBean filter, Connection con)throws ItemNotFoundException
  {
    String whereClause=" where ";

    // The count query uses the same where-clause building and binding as filterLoad, so the two
    // agree on which rows match. orderBy is not appended here.
    StringBuffer sql = selectCount();
    sql.append(whereClause);

    long[] securityArgs = null;
    securityArgs = this.
        buildWhereClauseWithoutBindVariables(filter, sql);
    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try
    {
      try
      {
        stmt = con.prepareStatement(sql.toString(),
         ResultSet.TYPE_SCROLL_INSENSITIVE,
         ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));


      Debug.println(Debug.SQL, strDebug.toString());

      long count = 0;

      try
      {
        rSet = stmt.executeQuery();
        // Only the last row read is kept. A single count(*) row gives the total, and no rows
        // leaves the count at 0.
        while (rSet.next())
        {
          count = rSet.getLong(1);
        }
        return count;
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }//END: catch SQLException
    }
    finally
    {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }
  
  /**
   * Returns 'select ... from'
   * @return 'select ... from'
   */
  protected abstract StringBuffer selectFrom();

  /**
   * Returns 'select count(*) from tableName'
   * @return 'select count(*) from tableName'
   */
  protected abstract StringBuffer selectCount();

  /**
   * This overload passes no connection, so listeners of the loaded event receive null for it.
   */
  protected Collection loadCollection( ResultSet rSet )
    throws ItemNotFoundException, SQLException
  {
    return loadCollection(rSet, null);
  }
  protected Collection loadCollection( ResultSet rSet, Connection con )
    throws ItemNotFoundException, SQLException
  {
    Collection list = new ArrayList();
    
    int rowsLoaded = 0;
    // Rows are fetched by absolute position, starting at loadStartIndex and advancing one per
    // pass, so the statement must be scroll-insensitive. A start index past the last row loads
    // nothing and then throws ItemNotFoundException. For example, a start index of 11 with
    // loadCount 10 loads rows 11 through 20.
    while (rSet.absolute(loadStartIndex++))
    {
      int i=1;

      long GwErrParmId = utility.getlong(i++, rSet);
      Long GwStatusLogId = utility.getLong(i++,rSet);
      Long CreateUserId = utility.getLong(i++,rSet);
      EzDate CreateTs = utility.getEzDate(i++,rSet);
      Long UpdateUserId = utility.getLong(i++,rSet);
      EzDate UpdateTs = utility.getEzDate(i++,rSet);
      String ValueTx = utility.getString(i++,rSet);
      Long OrderNo = utility.getLong(i++,rSet);

      GwErrParmBean B = new GwErrParmBean(GwErrParmId, GwStatusLogId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, ValueTx, OrderNo);

      // The loaded event fires before the bean is added to the list. The con argument is null when
      // the single-argument loadCollection overload is used.
      DaoEventRegistrar.fireLoadedEvent(B, null, con);
      
      list.add(B);

      // Stop once loadCount rows have been loaded, if a limit is set
      if (loadCount <= 0)
        continue;
      else
      {
        rowsLoaded++;
        if (rowsLoaded == loadCount)
          break;
      }
    }

    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    // An empty result, or a start index past the end, is reported as ItemNotFoundException rather
    // than as an empty collection. When that happens, loadStartIndex is reset to 1 before the
    // throw, and loadQueryCount keeps its previous value.
    if (list.size() == 0)
    {
       loadStartIndex = 1;
       throw new ItemNotFoundException(121);
    }

    // Move to the last row to get the total number of rows in the query
    rSet.last();
    loadQueryCount = rSet.getRow();
    // loadStartIndex is incremented in the loop, so it is put back to 1 here. loadCount is left as
    // it is, so a page size set once still applies to later loads.
    loadStartIndex = 1;
    return list;
  }

  /**
   * Collection of Strings representing all the SQL statements to be
   * executed in one batch
   */
  protected ArrayList _alBatchSqlStrings = new ArrayList();
  /**
   * @see GwErrParmDao#getBatchStrings()
   */
  public Collection getBatchStrings()
  {
    return _alBatchSqlStrings;
  }

  public void addCreateToBatch(GwErrParmBean value, User u)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertSql(value, u);
    // Nothing runs until executeBatch. The SQL text is built now from the bean's current values,
    // so later changes to the bean are not picked up.
    _alBatchSqlStrings.add(sql);
  }

  public void addCreateToBatchChildOf(GwErrParmBean value, User u)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertChildOfSql(value, u);
    _alBatchSqlStrings.add(sql);
  }

  public void addUpdateToBatch(GwErrParmBean value, User u)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildUpdateSql(value, u);
    _alBatchSqlStrings.add(sql);
  }
  protected abstract void executeBatch(Connection con, Statement stmt)
    throws ItemAlreadyExistsException, SQLException;

  public void executeBatch(Connection con)
    throws ItemAlreadyExistsException
  {
    Debug.println(Debug.SQL, "SQL batch being executed...");
    Statement stmt = null;
    try
    {
      stmt = con.createStatement();
      Iterator it = _alBatchSqlStrings.iterator();
      while(it.hasNext())
      {
        // Each queued string is sent as literal SQL text in the order it was added. The subclass's
        // executeBatch decides how results and unique-key errors are reported.
        stmt.addBatch(it.next().toString());
      }
      executeBatch(con, stmt);
    }
    catch(SQLException se)
    {
      Debug.println(Debug.ERROR ,"SQLException while running batch on GW_ERR_PARM: " + se.getMessage());
      throw new SupplyWebSystemError(1000, se);
    }
    finally
    {
     if (stmt != null) utility.closeStatement(stmt);
    }
    // The batch is cleared only after a successful run. When a SQLException is thrown, the queued
    // statements stay, so the caller must call resetBatch before retrying or they are sent again.
    _alBatchSqlStrings.clear();
  }

  public void resetBatch()
  {
    Debug.println(Debug.SQL, "SQL batch cleared");
    _alBatchSqlStrings.clear();
  }

  /**
   * Builds the insert SQL string for the created entity.
   * @param value The object to create.
   * @param u The user performing the create.
   */
  protected abstract String buildInsertSql(GwErrParmBean value, User u);

  /**
   * Create the SQL statement used to create the given object in the database.
   * @param value The object to create.
   * @param u The user performing the create.
   */
  protected abstract String buildInsertChildOfSql(GwErrParmBean value, User u);

  /**
   * Builds the update SQL string for the given object.
   * @param value The GwErrParmBean to update.
   * @param u The User object containing the pk of the user doing the update.
   */
  protected abstract String buildUpdateSql(GwErrParmBean value, User u);

  /**
   * @see GwErrParmDao#create(GwErrParmBean, User, Connection)
   */
  public abstract long create(GwErrParmBean value, User u,
      Connection con) throws ItemAlreadyExistsException;

  /**
   * @see GwErrParmDao#store(GwErrParmBean, User, Connection)
   */
  public abstract boolean store(GwErrParmBean value, User u,
    Connection con) throws StaleDataError, ItemAlreadyExistsException;

  // SQL error code that signals a unique constraint violation
  protected abstract int getUniqueConstraintViolationCode();

  /** Updates all rows matching the filter with the values of the given bean.
   */
  public boolean store(GwErrParmBean value, GwErrParmFilterBean filter,
    User u, Connection con) throws StaleDataError, ItemAlreadyExistsException
  {
    //Find the EzUserContact PK and save it.
    value.setUpdateUserId(new Long(u.getEzUserContactBean().getPk()));
    // The update user and timestamp are set on the bean before the SQL is built, so they are
    // written together with the other columns and are also visible to the caller.
    value.setUpdateTs(EzDate.getCurrentDate());
    //build update sql
    StringBuffer sql = new StringBuffer(128);

    // Every column goes through utility.prepUpdate, and the filter's where clause is appended
    // after the set list. The bind positions therefore come only from the filter.
    sql.append("update GW_ERR_PARM set ");
    utility.prepUpdate(value.getGwStatusLogId(), sql, "GW_STATUS_LOG_ID");
    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
    utility.prepUpdate(value.getValueTx(), sql, "VALUE_TX");
    utility.prepUpdate(value.getOrderNo(), sql, "ORDER_NO");
    sql.append(" where ");

    long[] securityArgs = null;
    securityArgs = this.
        buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try
    {
      try
      {
        stmt = con.prepareStatement(sql.toString(),
         ResultSet.TYPE_SCROLL_INSENSITIVE,
         ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
  
      Debug.println(Debug.SQL, strDebug.toString());
      try
      {
        // Returns true when at least one row was updated. Zero rows falls through to return false,
        // with no StaleDataError raised.
        if (stmt.executeUpdate() > 0)
            return true;
      }
      catch (SQLException e)
      {
        // Only the vendor code supplied by the subclass is mapped to ItemAlreadyExistsException.
        // Every other SQL error becomes SupplyWebSystemError.
        if (getUniqueConstraintViolationCode() == e.getErrorCode())
        {
          throw new ItemAlreadyExistsException();
        }
        else
        { //else some other error,
          Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
          throw new SupplyWebSystemError(1000, e);
        }
      }//END: catch SQLException
    }
    finally
    {
      if (stmt != null) utility.closeStatement(stmt);
    }
    return false;
  }


  /**
   * @see GwErrParmDao#remove(long, Connection)
   */
  public boolean remove(long pk, Connection con)
    throws ChildRowExistsException
  {
    StringBuffer sql = new StringBuffer("delete from GW_ERR_PARM ");
    sql.append("where GW_ERR_PARM_ID=?");

    StringBuffer strDebug = new StringBuffer(sql.toString());

    PreparedStatement stmt = null;
    try
    {
      stmt = con.prepareStatement(sql.toString());
      
      stmt.setLong(1, pk);
      strDebug.append("; 1=").append(pk);

      Debug.println(Debug.SQL, strDebug.toString());
      // True only when exactly one row was deleted. A missing primary key returns false instead of
      // throwing.
      if (stmt.executeUpdate() == 1)
        return true;
    }
    catch (SQLException e)
    {
      if (utility.isChildRowException(e))
      {
        Debug.println(Debug.ERROR, "Constraint violation while removing GW_ERR_PARM: " + pk);
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    }//END: catch SQLException
    finally
    {
      if (stmt != null) utility.closeStatement(stmt);
    }
    return false;
  }

  /**
   * @see GwErrParmDao#remove(GwErrParmBean, Connection)
   */
  public boolean remove(GwErrParmBean value, Connection con)
    throws ChildRowExistsException
  {
    StringBuffer sql = new StringBuffer("delete from GW_ERR_PARM ");
    sql.append("where GW_ERR_PARM_ID=?");

    StringBuffer strDebug = new StringBuffer(sql.toString());

    PreparedStatement stmt = null;
    try
    {
      stmt = con.prepareStatement(sql.toString());
      
      stmt.setLong(1,value.getPk());
      strDebug.append("; 1=").append(value.getPk());

      Debug.println(Debug.SQL, strDebug.toString());
      if (stmt.executeUpdate() == 1)
        return true;
    }
    catch (SQLException e)
    {
      if (utility.isChildRowException(e))
      {
        Debug.println(Debug.ERROR, "Constraint violation while removing GW_ERR_PARM: " + value.getPk());
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    }//END: catch SQLException
    finally
    {
      if (stmt != null) utility.closeStatement(stmt);
    }
    return false;
  }

  /**
   * @see GwErrParmDao#remove(Collection, Connection)
   */
  public boolean remove(Collection value, Connection con)
    throws ChildRowExistsException
  {
    // The collection must hold Long values; any other element type fails on the cast. The keys are
    // placed in the SQL text rather than bound as parameters.
    String pksWithCommas = "";
    Iterator iterator = value.iterator();
    Long pk;
    while (iterator.hasNext())
    {
      pk = (Long)iterator.next();
      if (pksWithCommas.length() > 0)
      {
        pksWithCommas = pksWithCommas + "," + pk.toString();
      }
      else
      {
        pksWithCommas = pk.toString();
      }
    }

    StringBuffer sql = new StringBuffer("delete from GW_ERR_PARM ");
    sql.append("where GW_ERR_PARM_ID in (");
    sql.append(pksWithCommas);
    // An empty collection produces "in ()", which the database will reject.
    sql.append(")");

    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;
    try
    {
      stmt = con.createStatement();
      
      // Returns true when at least one row was deleted.
      if (stmt.executeUpdate(sql.toString()) > 0)
        return true;
    }
    catch (SQLException e)
    {
      if (utility.isChildRowException(e))
      {
        Debug.println(Debug.ERROR, "Constraint violation while removing GW_ERR_PARM: " + pksWithCommas);
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }//END: catch SQLException
    finally
    {
      if (stmt != null) utility.closeStatement(stmt);
    }
    return false;
  }

  /**
   * @see GwErrParmDao#remove(GwErrParmFilterBean, Connection)
   */
  public boolean remove(GwErrParmFilterBean filter, Connection con)
    throws ChildRowExistsException
  {
    String pksWithCommas = "";
    StringBuffer sql = new StringBuffer("delete from GW_ERR_PARM ");
    sql.append(" where ");
    // The returned security arguments are ignored here, and null is passed on to the binding step
    // instead, matching what the builder always returns.
    this.buildWhereClauseWithoutBindVariables(filter, sql);

    long[] securityArgs = null;

    PreparedStatement stmt = null;
    try
    {
      try
      {
        stmt = con.prepareStatement(sql.toString(),
          ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());
      try
      {
        // A filter that matches more than one row deletes all of them and returns true when the
        // count is at least 1.
        if (stmt.executeUpdate() > 0)
          return true;
      }
      catch (SQLException e)
      {
        if (utility.isChildRowException(e))
        {
          // pksWithCommas is never filled in this method, so this message carries no keys.
          Debug.println(Debug.ERROR, "Constraint violation while removing GW_ERR_PARM: " + pksWithCommas);
          throw new ChildRowExistsException(123);
        }
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if (stmt != null) utility.closeStatement(stmt);
    }
    return false;
  }
  public String getOrderBy()
  {
    return orderBy;
  }

  /**
   * Sort terms accumulate until resetOrderBy is called, so each setter call adds another key after
   * the earlier ones. String columns are wrapped in upper() so they sort without regard to case.
   * Any direction other than 2 sorts ascending. For example, calling setOrderByValueTx(LoadOrder.DESC) and then
   * setOrderByGwErrParmId() gives " order by upper(VALUE_TX) DESC, GW_ERR_PARM_ID".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction)
  {
    if(orderBy.length() > 0)
    {
      orderBy += ", ";
    }
    else
    {
      orderBy = " order by ";
    }
    // Only the exact type name "String" gets case folding; "long", "Long" and "EzDate" sort as
    // stored.
    boolean bString = strType.equals("String");
    if (bString)
      orderBy += "upper(";
    orderBy += orderByAppend;
    if (bString)
      orderBy += ")";

    // direction 2 sorts descending
    if(LoadOrder.DESC == direction)
    {
      orderBy += " DESC";
    }
  }

  public void resetOrderBy()
  {
    orderBy = "";
  }
  public void setOrderByGwErrParmId()
  {
    appendToOrderBy("GW_ERR_PARM_ID","long",LoadOrder.ASC);
  }

  public void setOrderByGwErrParmId(int direction)
  {
    appendToOrderBy("GW_ERR_PARM_ID","long",direction);
  }
  public void setOrderByGwStatusLogId()
  {
    appendToOrderBy("GW_STATUS_LOG_ID","Long",LoadOrder.ASC);
  }

  public void setOrderByGwStatusLogId(int direction)
  {
    appendToOrderBy("GW_STATUS_LOG_ID","Long",direction);
  }
  public void setOrderByCreateUserId()
  {
    appendToOrderBy("CREATE_USER_ID","Long",LoadOrder.ASC);
  }

  public void setOrderByCreateUserId(int direction)
  {
    appendToOrderBy("CREATE_USER_ID","Long",direction);
  }
  public void setOrderByCreateTs()
  {
    appendToOrderBy("CREATE_TS","EzDate",LoadOrder.ASC);
  }

  public void setOrderByCreateTs(int direction)
  {
    appendToOrderBy("CREATE_TS","EzDate",direction);
  }
  public void setOrderByUpdateUserId()
  {
    appendToOrderBy("UPDATE_USER_ID","Long",LoadOrder.ASC);
  }

  public void setOrderByUpdateUserId(int direction)
  {
    appendToOrderBy("UPDATE_USER_ID","Long",direction);
  }
  public void setOrderByUpdateTs()
  {
    appendToOrderBy("UPDATE_TS","EzDate",LoadOrder.ASC);
  }

  public void setOrderByUpdateTs(int direction)
  {
    appendToOrderBy("UPDATE_TS","EzDate",direction);
  }
  public void setOrderByValueTx()
  {
    appendToOrderBy("VALUE_TX","String",LoadOrder.ASC);
  }

  public void setOrderByValueTx(int direction)
  {
    appendToOrderBy("VALUE_TX","String",direction);
  }
  public void setOrderByOrderNo()
  {
    appendToOrderBy("ORDER_NO","Long",LoadOrder.ASC);
  }

  public void setOrderByOrderNo(int direction)
  {
    appendToOrderBy("ORDER_NO","Long",direction);
  }

  public int getLoadStartIndex()
  {
    return loadStartIndex;
  }
  /**
   * Positions are 1-based, as ResultSet.absolute expects. This value is consumed and reset to 1 by
   * the next load that ends without an SQL error.
   */
  public void setLoadStartIndex(int startIndex)
  {
    loadStartIndex = startIndex;
  }

  public int getLoadCount()
  {
    return loadCount;
  }
  public void setLoadCount(int count)
  {
    loadCount = count;
  }

  public int getLoadQueryCount()
  {
    return loadQueryCount;
  }

  /**
   * Clears the paging state between unrelated queries. Ordering is reset separately with
   * resetOrderBy.
   */
  public void resetLoadVariables()
  {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }
  /**
   * Builds the where clause of a SQL string from the
   * GwErrParmFilterBean *only*, appending it to the passed in buffer.
   * Note that this function permits using multiple parameters. However,
   * this function assumes completely perfect input. No safety, no error
   * checking. Values are bound later by bindWhereVariables.
   * @param filter The filter bean containing the where clause and
   * values
   * @param sql The SQL StringBuffer to append to
   * @return the security arguments, always null
   */
  protected long[] buildWhereClauseWithoutBindVariables(
    GwErrParmFilterBean filter, StringBuffer sql)
  {
    /**
     * The format is as follows:
     *
     * sql.append(utility.prepWhere('columnName', filter.getValue,
     * sql, filter.getOp)
     *
     * The columns are in database order, which must match the
     * binding order in bindWhereVariables.
     */
    //GwErrParm.GW_ERR_PARM_ID
    sql.append(utility.prepWhere("GW_ERR_PARM_ID", filter.getGwErrParmId(),
      sql, filter.getOpGwErrParmId()));
    // Each column gets a single-value test and then an array test, both using the same operator.
    // bindWhereVariables handles the pair in one prepAndString call.
    sql.append(utility.prepWhere("GW_ERR_PARM_ID", filter.getGwErrParmIdParams(),
      sql, filter.getOpGwErrParmId()));
    //GwErrParm.GW_STATUS_LOG_ID
    sql.append(utility.prepWhere("GW_STATUS_LOG_ID", filter.getGwStatusLogId(),
      sql, filter.getOpGwStatusLogId()));
    sql.append(utility.prepWhere("GW_STATUS_LOG_ID", filter.getGwStatusLogIdParams(),
      sql, filter.getOpGwStatusLogId()));
    //GwErrParm.CREATE_USER_ID
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(),
      sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(),
      sql, filter.getOpCreateUserId()));
    //GwErrParm.CREATE_TS
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(),
      sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(),
      sql, filter.getOpCreateTs()));
    //GwErrParm.UPDATE_USER_ID
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(),
      sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(),
      sql, filter.getOpUpdateUserId()));
    //GwErrParm.UPDATE_TS
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(),
      sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(),
      sql, filter.getOpUpdateTs()));
    //GwErrParm.VALUE_TX
    sql.append(utility.prepWhere("upper(VALUE_TX)", filter.getValueTx(),
      sql, filter.getOpValueTx()));
    sql.append(utility.prepWhere("upper(VALUE_TX)", filter.getValueTxParams(),
      sql, filter.getOpValueTx()));
    //GwErrParm.ORDER_NO
    sql.append(utility.prepWhere("ORDER_NO", filter.getOrderNo(),
      sql, filter.getOpOrderNo()));
    sql.append(utility.prepWhere("ORDER_NO", filter.getOrderNoParams(),
      sql, filter.getOpOrderNo()));
    return null; // no security arguments
  }

  /**
   * This method binds the where variables of the
   * GwErrParmFilterBean into the already prepared statement.
   * @param filter The filter bean containing the binding data
   * @param stmt The PreparedStatement to bind into.
   * @param sql The sql to build up the actual executed string
   * @param securityArgs The parameters that were used
   * in the security where-clause.
   * @return debug String
   */
  protected String bindWhereVariables(
    GwErrParmFilterBean filter, PreparedStatement stmt, StringBuffer sql,
    long[] securityArgs)
  {
    /**
     * The values must be bound in the exact order they were
     * appended to the StringBuffer.  Notice that iParam just keeps going on.
     * Each call handles either a single value or an array of values.
     */
    StringBuffer retString = new StringBuffer();
    // JDBC parameters are 1-based. Each prepAndString call returns how many placeholders it bound,
    // which moves iParam forward so the next column starts at the right index.
    int iParam = 1;
    //GwErrParm.GW_ERR_PARM_ID.
    iParam += utility.prepAndString(filter.getGwErrParmId(),
      filter.getGwErrParmIdParams(), stmt, sql, iParam, retString, "GwErrParm");
    //GwErrParm.GW_STATUS_LOG_ID.
    iParam += utility.prepAndString(filter.getGwStatusLogId(),
      filter.getGwStatusLogIdParams(), stmt, sql, iParam, retString, "GwErrParm");
    //GwErrParm.CREATE_USER_ID.
    iParam += utility.prepAndString(filter.getCreateUserId(),
      filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "GwErrParm");
    //GwErrParm.CREATE_TS.
    iParam += utility.prepAndString(filter.getCreateTs(),
      filter.getCreateTsParams(), stmt, sql, iParam, retString, "GwErrParm");
    //GwErrParm.UPDATE_USER_ID.
    iParam += utility.prepAndString(filter.getUpdateUserId(),
      filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "GwErrParm");
    //GwErrParm.UPDATE_TS.
    iParam += utility.prepAndString(filter.getUpdateTs(),
      filter.getUpdateTsParams(), stmt, sql, iParam, retString, "GwErrParm");
    //GwErrParm.VALUE_TX.
    iParam += utility.prepAndString(filter.getValueTx(),
      filter.getValueTxParams(), stmt, sql, iParam, retString, "GwErrParm");
    //GwErrParm.ORDER_NO.
    iParam += utility.prepAndString(filter.getOrderNo(),
      filter.getOrderNoParams(), stmt, sql, iParam, retString, "GwErrParm");
    return retString.toString();
  }
  public String getLockStrategy()
  {
    // Returns a single space, so appending it to SQL adds no locking clause.
    return " ";
  }

}
