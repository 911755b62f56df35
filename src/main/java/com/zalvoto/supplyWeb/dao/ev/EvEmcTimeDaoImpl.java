/*
 * Reads and writes rows of the EV_EMC_TIME table over JDBC, turning each row into an EvEmcTimeBean
 * and back. Rows can be loaded by key, as a whole table or through a filter bean. For a filter
 * query, buildWhereClauseWithoutBindVariables first writes the where text, then bindWhereVariables
 * binds the values on the prepared statement, so both must walk the columns in the same order.
 * Each instance keeps mutable state across calls: an order-by clause built by the setOrderBy
 * methods, paging fields used by loadCollection, and a queue of SQL strings that executeBatch
 * runs. Select, insert, update and batch-run SQL come from database-specific subclasses, and
 * setUtility must be called before any data method.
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

/*  
This class should remain abstract. Data Base specific methods are left to the subclasses.  
*/

public abstract class EvEmcTimeDaoImpl
implements EvEmcTimeDao
{
	protected static final String tableName="EV_EMC_TIME";

	/**
	 * Helper used for every column read, where and update fragment, parameter bind and statement
	 * close; while it is unset, each data method fails with a NullPointerException once it reaches
	 * its first use.
	 */
	protected DaoUtility utility;
	public void setUtility(DaoUtility utility)
	{ this.utility = utility; }

	/**
	 * Either empty or a clause starting with " order by ", built by appendToOrderBy. It is
	 * appended to the select text by load and filterLoad but not by filterLoadCount, and it stays
	 * in place across calls until resetOrderBy.
	 */
	protected String orderBy = "";
	/**
	 * One-based absolute row position where loadCollection starts reading; loadCollection sets it
	 * back to 1 when it finishes.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Page size for loadCollection; zero or a negative value reads every row from the start index
	 * on.
	 */
	protected int loadCount = 0;
	/**
	 * Total number of rows in the last non-empty result read by loadCollection, taken from the
	 * last row's number, so a caller can work out how many pages exist.
	 */
	protected int loadQueryCount = 0;


/**
 * Selects the one row whose EV_EMC_TIME_ID equals pkValue and reads its columns in the order
 * selectFrom must return them: id, EV_EMC_ID, create user and time, update user and time, then the
 * four time values. It ignores the paging fields and any order-by, and it throws
 * ItemNotFoundException when no row matches.
 */
public EvEmcTimeBean load(long pkValue, Connection con) throws ItemNotFoundException
{
  StringBuffer sql = selectFrom();
  // No space is put before "where" here, so the text from selectFrom must end in whitespace for
  // this statement to parse.
  sql.append("where EV_EMC_TIME_ID=?");
  StringBuffer strDebug = new StringBuffer(sql.toString());
  PreparedStatement stmt = null;
  ResultSet rSet = null;
  try 
  {
    // Whether the query succeeds, finds nothing or fails, the finally block closes the statement
    // through utility, and any SQLException is logged with the SQL and its bound value, then
    // rethrown as SupplyWebSystemError.
    stmt = con.prepareStatement(sql.toString());
    stmt.setLong(1, pkValue);
    // strDebug is only for the log line; the statement itself gets pkValue through the bind above.
    strDebug.append("; 1=").append(pkValue);
    Debug.println(Debug.SQL, strDebug.toString());
    rSet = stmt.executeQuery();
    if (!rSet.next()) {
      throw new ItemNotFoundException(121);
    }

    int i = 1;
    // The key is read as a primitive long and every other column as a Long or EzDate object, in
    // the same order loadCollection uses.
    long EvEmcTimeId = utility.getlong(i++, rSet);
    Long EvEmcId = utility.getLong(i++, rSet);
    Long CreateUserId = utility.getLong(i++, rSet);
    EzDate CreateTs = utility.getEzDate(i++, rSet);
    Long UpdateUserId = utility.getLong(i++, rSet);
    EzDate UpdateTs = utility.getEzDate(i++, rSet);
    Long TotalProcessTime = utility.getLong(i++, rSet);
    Long GatherTime = utility.getLong(i++, rSet);
    Long InsertTime = utility.getLong(i++, rSet);
    Long DeleteTime = utility.getLong(i++, rSet);

    return  new EvEmcTimeBean(EvEmcTimeId, EvEmcId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, TotalProcessTime, GatherTime, InsertTime, DeleteTime);
  }
  catch (SQLException e) 
  { Debug.println(Debug.ERROR, "SQLException="+ e.getMessage() + ". stmt=" + strDebug.toString()); throw new SupplyWebSystemError(1000, e);}
  finally { if (stmt != null) utility.closeStatement(stmt); }
}

/**
 * Loads the table with the current orderBy, paged by loadStartIndex and loadCount.
 * ItemNotFoundException comes from loadCollection when the table is empty or the start index lies
 * past the last row.
 */
public Collection load(Connection con) throws ItemNotFoundException
{
  StringBuffer sql = selectFrom();
  if (orderBy.length() > 0) sql.append(orderBy);
  Debug.println(Debug.SQL, sql.toString());
  Statement stmt = null;
  ResultSet rSet = null;
  try 
  {
    // The result set must be scrollable, because loadCollection jumps with absolute() and calls
    // last() to count rows.
    stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
    rSet = stmt.executeQuery(sql.toString());
    Collection list = loadCollection(rSet, con);
    return list;
  }
  catch (SQLException e) 
  { Debug.println(Debug.ERROR, "SQLException="+ e.getMessage() + ". stmt=" + sql.toString()); throw new SupplyWebSystemError(1000, e);}
  finally { if (stmt != null) utility.closeStatement(stmt); }
}

/**
 * Writes the where text from the filter, appends orderBy, prepares a scrollable statement, binds
 * the filter values from parameter 1 and passes the result to loadCollection, so paging applies
 * here too.
 */
public Collection filterLoad(EvEmcTimeFilterBean filter, Connection con) throws ItemNotFoundException
{
  StringBuffer sql = selectFrom();
  sql.append(" where ");
  long[] securityArgs = null;
  // In this class the builder returns null, so the securityArgs handed to bindWhereVariables is
  // null.
  securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
  if (orderBy.length() > 0) sql.append(orderBy);
  PreparedStatement stmt = null;
  ResultSet rSet = null;
  try 
  {
    try 
    { stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY); } 
    catch (SQLException e) 
    { Debug.println(Debug.ERROR, "SQLException="+ e.getMessage() + ". stmt=" + sql.toString()); throw new SupplyWebSystemError(1000, e);}
    StringBuffer strDebug = new StringBuffer(sql.toString());
    // bindWhereVariables sets the parameters on stmt and returns their text for the log, so it
    // must run after prepareStatement and before executeQuery.
    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
    Debug.println(Debug.SQL, strDebug.toString());
    try 
    {
      rSet = stmt.executeQuery();
      Collection list = loadCollection(rSet, con);
      return(list);
    }
    catch (SQLException e) 
    { Debug.println(Debug.ERROR, "SQLException="+ e.getMessage() + ". stmt=" + strDebug.toString()); throw new SupplyWebSystemError(1000, e);}
  }
  finally { if (stmt != null) utility.closeStatement(stmt); }
}

/**
 * Counts the rows matching the filter, using the same where text and binds as filterLoad but with
 * no order-by and no paging.
 */
public long filterLoadCount(EvEmcTimeFilterBean filter, Connection con) throws ItemNotFoundException
{
  StringBuffer sql = selectCount();
  sql.append(" where ");
  long[] securityArgs = null;
  securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
  PreparedStatement stmt = null;
  ResultSet rSet = null;
  long count = 0;
  try 
  {
    try 
    { stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY); } 
    catch (SQLException e) 
    { Debug.println(Debug.ERROR, "SQLException="+ e.getMessage() + ". stmt=" + sql.toString()); throw new SupplyWebSystemError(1000, e);}
    StringBuffer strDebug = new StringBuffer(sql.toString());
    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
    Debug.println(Debug.SQL, strDebug.toString());
    try 
    {
      rSet = stmt.executeQuery();
      // A count query gives one row; the value from the last row read is returned, or 0 if no row
      // came back.
      while(rSet.next()) {
        count = rSet.getLong(1);
      }
      return(count);
    }
    catch (SQLException e) 
    { Debug.println(Debug.ERROR, "SQLException="+ e.getMessage() + ". stmt=" + strDebug.toString()); throw new SupplyWebSystemError(1000, e);}
  }
  finally { if (stmt != null) utility.closeStatement(stmt); }
}

/**
 * Subclasses supply the select text; its column order must match what load and loadCollection
 * read, and filterLoadCount expects selectCount to give the count in column 1.
 */
protected abstract StringBuffer selectFrom();
protected abstract StringBuffer selectCount();
/**
 * Passes a null connection, so loaded-event listeners get null instead of a connection.
 */
protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
{ return loadCollection(rSet, null); }
/**
 * Reads one page starting at loadStartIndex. Example: with 25 rows, loadStartIndex 11 and
 * loadCount 10, rows 11 to 20 are read and the loop stops after ten; loadQueryCount becomes 25.
 * With only 5 rows, absolute(11) is false, the list stays empty and ItemNotFoundException is
 * thrown.
 */
protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
{
  Collection list = new ArrayList();
  int rowsLoaded = 0;
  // absolute() returns false once the position passes the last row, which ends the loop; the
  // post-increment moves the start index forward one row each pass.
  while (rSet.absolute(loadStartIndex++))
  {
    int i = 1;
    long EvEmcTimeId = utility.getlong(i++, rSet);
    Long EvEmcId = utility.getLong(i++, rSet);
    Long CreateUserId = utility.getLong(i++, rSet);
    EzDate CreateTs = utility.getEzDate(i++, rSet);
    Long UpdateUserId = utility.getLong(i++, rSet);
    EzDate UpdateTs = utility.getEzDate(i++, rSet);
    Long TotalProcessTime = utility.getLong(i++, rSet);
    Long GatherTime = utility.getLong(i++, rSet);
    Long InsertTime = utility.getLong(i++, rSet);
    Long DeleteTime = utility.getLong(i++, rSet);

    EvEmcTimeBean bean = new EvEmcTimeBean(EvEmcTimeId, EvEmcId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, TotalProcessTime, GatherTime, InsertTime, DeleteTime);
    // Fires the loaded event for each bean before it is added, with the connection the caller
    // passed.
    DaoEventRegistrar.fireLoadedEvent(bean, null, con);
    list.add(bean);
    // The page limit applies only when loadCount is positive.
    if (loadCount > 0) 
    {
      ++rowsLoaded;
      if (rowsLoaded == loadCount) break;
    }
  }
  Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
  
  // On an empty page loadQueryCount keeps its previous value.
  if (list.size() == 0)
  {
    loadStartIndex = 1;
    throw new ItemNotFoundException(121);
  }
  // Moving to the last row makes getRow() the size of the whole query result, not just the page.
  rSet.last();
  loadQueryCount = rSet.getRow();
  // loadStartIndex is reset to 1 after a successful load, so the next load starts at the first row
  // unless set again. The empty-page throw resets it the same way.
  loadStartIndex = 1;
  return list;
}

/**
 * Queue of complete SQL strings whose values are written into the text by the subclass builders;
 * getBatchStrings returns this same list, so a caller that changes it changes what executeBatch
 * will run.
 */
protected ArrayList _alBatchSqlStrings = new ArrayList();

public Collection getBatchStrings() { return _alBatchSqlStrings; }

/**
 * Builds insert text through the subclass and queues it; nothing reaches the database until
 * executeBatch.
 */
public void addCreateToBatch(EvEmcTimeBean value, User user)
{
  Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
  String sql = buildInsertSql(value, user);
  _alBatchSqlStrings.add(sql);

}

/**
 * Same as addCreateToBatch, but the insert text comes from buildInsertChildOfSql.
 */
public void addCreateToBatchChildOf(EvEmcTimeBean value, User user)
{
  Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
  String sql = buildInsertChildOfSql(value, user);
  _alBatchSqlStrings.add(sql);

}

/**
 * Queues update text from buildUpdateSql for the next executeBatch.
 */
public void addUpdateToBatch(EvEmcTimeBean value, User user)
{
  Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
  String sql = buildUpdateSql(value, user);
  _alBatchSqlStrings.add(sql);

}

/**
 * Subclass hook that runs the batch already loaded into stmt; it may report a duplicate through
 * ItemAlreadyExistsException.
 */
protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

/**
 * Adds every queued string to one statement in queue order, hands it to the subclass to run, then
 * closes it.
 */
public void executeBatch(Connection con) throws ItemAlreadyExistsException
{
  Debug.println(Debug.SQL, "SQL batch being executed...");
  Statement stmt = null;
  try
  {
    stmt = con.createStatement();
    Iterator it = _alBatchSqlStrings.iterator(); 
    while(it.hasNext())
    {
      stmt.addBatch(it.next().toString());
    }
    executeBatch(con, stmt);
  }
  catch (SQLException e)
  {
    Debug.println(Debug.ERROR, "SQLException while running batch on EV_EMC_TIME: "+ e.getMessage());
    throw new SupplyWebSystemError(1000, e);
  }
  finally { if (stmt != null) utility.closeStatement(stmt); }
  // The queue is cleared only after the batch runs without an exception; after a failure the
  // strings stay queued until resetBatch or the next successful run.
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

protected abstract String buildInsertSql(EvEmcTimeBean value, User user);
protected abstract String buildInsertChildOfSql(EvEmcTimeBean value, User user);
public abstract long create (EvEmcTimeBean value, User user, Connection con) throws ItemAlreadyExistsException;
protected abstract String buildUpdateSql(EvEmcTimeBean value, User user);
public abstract boolean store (EvEmcTimeBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

/**
 * Vendor error code for a unique-constraint violation; store compares it with
 * SQLException.getErrorCode().
 */
protected abstract int getUniqueConstraintViolationCode();

/**
 * Updates every row matching the filter with all column values from the bean, and returns true
 * when at least one row changed. A unique-constraint violation becomes ItemAlreadyExistsException;
 * any other SQL failure is logged and rethrown as SupplyWebSystemError.
 */
public boolean store (EvEmcTimeBean value, EvEmcTimeFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
{
	// The caller's bean is changed here: the contact key of the user becomes UPDATE_USER_ID and
	// the current date becomes UPDATE_TS, so the set list below writes these new values.
	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setUpdateTs(EzDate.getCurrentDate());

  StringBuffer sql = new StringBuffer("update EV_EMC_TIME set ");
  // Each prepUpdate adds one column assignment, in this order, from the bean's current value.
  utility.prepUpdate(value.getEvEmcId(), sql, "EV_EMC_ID");
  utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
  utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
  utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
  utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
  utility.prepUpdate(value.getTotalProcessTime(), sql, "TOTAL_PROCESS_TIME");
  utility.prepUpdate(value.getGatherTime(), sql, "GATHER_TIME");
  utility.prepUpdate(value.getInsertTime(), sql, "INSERT_TIME");
  utility.prepUpdate(value.getDeleteTime(), sql, "DELETE_TIME");
  sql.append(" where ");
  // bindWhereVariables starts binding at parameter 1, so the set list above must hold no ?
  // placeholders or the where values would be bound to the wrong positions.
  long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
  PreparedStatement stmt = null;
  try 
  {
    try 
    { stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY); } 
    catch (SQLException e) 
    { Debug.println(Debug.ERROR, "SQLException="+ e.getMessage() + ". stmt=" + sql.toString()); throw new SupplyWebSystemError(1000, e);}
    StringBuffer strDebug = new StringBuffer(sql.toString());
    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
    Debug.println(Debug.SQL, strDebug.toString());
    try 
    {
      if (stmt.executeUpdate() > 0) 
      {
        return true;
      }
      else 
      {
        return false;
      }
    }
	catch (SQLException e ) 
    {
      // Only the subclass's unique-violation code is mapped to ItemAlreadyExistsException; other
      // codes are logged with the SQL and bound values.
      if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) 
       { throw new ItemAlreadyExistsException(); }
       else 
       { Debug.println(Debug.ERROR, "SQLException="+ e.getMessage() + ". stmt=" + strDebug.toString()); throw new SupplyWebSystemError(1000, e);}
    }
  }
  finally { if (stmt != null) utility.closeStatement(stmt); }
}

/**
 * Deletes by key and returns true only when exactly one row was deleted; a missing key gives
 * false. A failure that utility reports as a child-row violation becomes ChildRowExistsException;
 * others become SupplyWebSystemError.
 */
public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
{
  StringBuffer sql = new StringBuffer("delete from EV_EMC_TIME ");
  sql.append("where EV_EMC_TIME_ID=?");
  StringBuffer strDebug = new StringBuffer(sql.toString());
        
  PreparedStatement stmt = null;
  try 
  {
    stmt = con.prepareStatement(sql.toString());
    stmt.setLong(1, pkValue);
    strDebug.append("; 1=").append(pkValue);
    Debug.println(Debug.SQL, strDebug.toString());
    if (stmt.executeUpdate() == 1) { return true; }
    else  { return false; }
  }
  catch (SQLException e) 
  {
    if(utility.isChildRowException(e))
    {
      Debug.println(Debug.ERROR, "Constraint violation while removing EV_EMC_TIME: "+ pkValue);
      throw new ChildRowExistsException(123);
    }
    else
    {
      Debug.println(Debug.ERROR, "SQLException="+ e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    }
  }
  finally { if (stmt != null) utility.closeStatement(stmt); }
}

/**
 * Same as removing by key, using value.getPk(); the bean's other fields are not read.
 */
public boolean remove(EvEmcTimeBean value, Connection con) throws ChildRowExistsException
{
  StringBuffer sql = new StringBuffer("delete from EV_EMC_TIME ");
  sql.append("where EV_EMC_TIME_ID=?");
  StringBuffer strDebug = new StringBuffer(sql.toString());
  PreparedStatement stmt = null;
  try 
  {
    stmt = con.prepareStatement(sql.toString());
    stmt.setLong(1, value.getPk());
    strDebug.append("; 1=").append(value.getPk());
    Debug.println(Debug.SQL, strDebug.toString());
    if (stmt.executeUpdate() == 1) { return true; }
    else  { return false; }
  }
  catch (SQLException e) 
  {
    if(utility.isChildRowException(e))
    {
      Debug.println(Debug.ERROR, "Constraint violation while removing EV_EMC_TIME: "+ value.getPk());
      throw new ChildRowExistsException(123);
    }
    else
    {
      Debug.println(Debug.ERROR, "SQLException="+ e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    }
  }
  finally { if (stmt != null) utility.closeStatement(stmt); }
}

/**
 * Elements must be Long keys, because each is cast to Long. They are joined into an IN list
 * written directly into the SQL: keys 4, 9 and 12 give "where EV_EMC_TIME_ID in (4,9,12)".
 */
public boolean remove(Collection value, Connection con) throws ChildRowExistsException
{
  Long pk;
  String pksWithCommas = "";
  Iterator iterator = value.iterator();
  while(iterator.hasNext())
  {
    pk = (Long) iterator.next();
    // A comma goes before every key but the first.
    if (pksWithCommas.length() > 0)
    {
      pksWithCommas = pksWithCommas + "," + pk.toString();
    }
    else
    {
      pksWithCommas = pk.toString();
    }
  }
  StringBuffer sql = new StringBuffer("delete from EV_EMC_TIME ");
  sql.append("where EV_EMC_TIME_ID in (").append(pksWithCommas).append(")");
  Debug.println(Debug.SQL, sql.toString());
  Statement stmt = null;
  try 
  {
    stmt = con.createStatement();
    // Returns true when at least one row was deleted.
    if (stmt.executeUpdate(sql.toString()) > 0) { return true; }
    else  { return false; }
  }
  catch (SQLException e) 
  {
    if(utility.isChildRowException(e))
    {
      Debug.println(Debug.ERROR, "Constraint violation while removing EV_EMC_TIME: "+ pksWithCommas);
      throw new ChildRowExistsException(123);
    }
    else
    {
      Debug.println(Debug.ERROR, "SQLException="+ e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
  }
  finally { if (stmt != null) utility.closeStatement(stmt); }
}

/**
 * Deletes every row matching the filter, using the same where text and binds as filterLoad;
 * child-row violations become ChildRowExistsException.
 */
public boolean remove(EvEmcTimeFilterBean filter, Connection con) throws ChildRowExistsException
{
  String pksWithCommas = "";
  StringBuffer sql = new StringBuffer("delete from EV_EMC_TIME ");
  sql.append(" where ");

  // The builder's return value is not kept here; null is passed on to bindWhereVariables, as in
  // the other filter methods.
  buildWhereClauseWithoutBindVariables(filter, sql);
  long[] securityArgs = null;
  PreparedStatement stmt = null;
  try 
  {
    try 
    { stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY); } 
    catch (SQLException e) 
    { Debug.println(Debug.ERROR, "SQLException="+ e.getMessage() + ". stmt=" + sql.toString()); throw new SupplyWebSystemError(1000, e);}
    StringBuffer strDebug = new StringBuffer(sql.toString());
    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
    Debug.println(Debug.SQL, strDebug.toString());
    try 
    {
      // As with the remove by keys, true means at least one row was deleted.
      if (stmt.executeUpdate() > 0) 
      {
        return true;
      }
      else 
      {
        return false;
      }
    }
	catch (SQLException e ) 
    { 
      if (utility.isChildRowException(e)) { 
    	Debug.println(Debug.ERROR, "Constraint violation while removing EV_EMC_TIME: "+ pksWithCommas);
        throw new ChildRowExistsException(123); }
		  		else { Debug.println(Debug.ERROR, "SQLException="+ e.getMessage() + ". stmt=" + strDebug.toString()); throw new SupplyWebSystemError(1000, e);} 
		      }
		    		}
	finally { if (stmt != null) utility.closeStatement(stmt); }
	  	  	}

public String getOrderBy(){ return orderBy; }

/**
 * Adds one sort key, so call order sets sort priority. Example: setOrderByCreateTs() then
 * setOrderByEvEmcId(LoadOrder.DESC) gives " order by CREATE_TS, EV_EMC_ID DESC". Only a type of
 * "String" wraps the column in upper() for case-insensitive sorting; no column in this class uses
 * it. Repeated calls add the column again.
 */
private void appendToOrderBy(String orderByAppend, String strType, int direction)
{
  if (orderBy.length() > 0) 
  {
    orderBy = orderBy + ", "; 
  }
  else
  { 
    orderBy = " order by "; 
  }

  // Any direction other than LoadOrder.DESC sorts ascending.
  boolean bString = strType.equals("String");
  if (bString) { orderBy = orderBy + "upper("; }
  orderBy = orderBy + orderByAppend;
  if (bString) { orderBy = orderBy + ")"; }

  // direction 2 means descending
  if (LoadOrder.DESC == direction)
  {
    orderBy = orderBy + " DESC";
  }
	}

public void resetOrderBy(){orderBy = "";}

 /**
  * Each no-argument setter sorts ascending; each int form takes a LoadOrder direction.
  */
 public void setOrderByEvEmcTimeId(){appendToOrderBy("EV_EMC_TIME_ID", "long", LoadOrder.ASC);} 
public void setOrderByEvEmcTimeId(int direction){appendToOrderBy("EV_EMC_TIME_ID", "long", direction);} 

 public void setOrderByEvEmcId(){appendToOrderBy("EV_EMC_ID", "Long", LoadOrder.ASC);} 
public void setOrderByEvEmcId(int direction){appendToOrderBy("EV_EMC_ID", "Long", direction);} 

 public void setOrderByCreateUserId(){appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);} 
public void setOrderByCreateUserId(int direction){appendToOrderBy("CREATE_USER_ID", "Long", direction);} 

 public void setOrderByCreateTs(){appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);} 
public void setOrderByCreateTs(int direction){appendToOrderBy("CREATE_TS", "EzDate", direction);} 

 public void setOrderByUpdateUserId(){appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);} 
public void setOrderByUpdateUserId(int direction){appendToOrderBy("UPDATE_USER_ID", "Long", direction);} 

 public void setOrderByUpdateTs(){appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);} 
public void setOrderByUpdateTs(int direction){appendToOrderBy("UPDATE_TS", "EzDate", direction);} 

 public void setOrderByTotalProcessTime(){appendToOrderBy("TOTAL_PROCESS_TIME", "Long", LoadOrder.ASC);} 
public void setOrderByTotalProcessTime(int direction){appendToOrderBy("TOTAL_PROCESS_TIME", "Long", direction);} 

 public void setOrderByGatherTime(){appendToOrderBy("GATHER_TIME", "Long", LoadOrder.ASC);} 
public void setOrderByGatherTime(int direction){appendToOrderBy("GATHER_TIME", "Long", direction);} 

 public void setOrderByInsertTime(){appendToOrderBy("INSERT_TIME", "Long", LoadOrder.ASC);} 
public void setOrderByInsertTime(int direction){appendToOrderBy("INSERT_TIME", "Long", direction);} 

 public void setOrderByDeleteTime(){appendToOrderBy("DELETE_TIME", "Long", LoadOrder.ASC);} 
public void setOrderByDeleteTime(int direction){appendToOrderBy("DELETE_TIME", "Long", direction);} 

/**
 * Set these before a load: loadCollection uses loadStartIndex and loadCount, then resets the start
 * index to 1, while loadCount stays in force until changed.
 */
public int getLoadStartIndex(){ return loadStartIndex; }
public void setLoadStartIndex(int startIndex){ loadStartIndex = startIndex; }
public int getLoadCount(){ return loadCount; }
public void setLoadCount(int count){ loadCount = count; }
public int getLoadQueryCount(){ return loadQueryCount; }
/**
 * Restores the defaults: read the whole result from row 1, with no count recorded.
 */
public void resetLoadVariables()
{ 
  loadStartIndex = 1;
  loadCount = 0;
  loadQueryCount = 0;
}

public String getLockStrategy()
{
return " ";
}

/**
 * For each column it appends one fragment for the single value and one for the list of values,
 * both using that column's operator. The column order here must match bindWhereVariables, since
 * placeholders are numbered by position.
 */
protected long[] buildWhereClauseWithoutBindVariables(EvEmcTimeFilterBean filter, StringBuffer sql)
{
sql.append(utility.prepWhere("EV_EMC_TIME_ID", filter.getEvEmcTimeId(), sql,  filter.getOpEvEmcTimeId()));
sql.append(utility.prepWhere("EV_EMC_TIME_ID", filter.getEvEmcTimeIdParams(), sql, filter.getOpEvEmcTimeId()));
sql.append(utility.prepWhere("EV_EMC_ID", filter.getEvEmcId(), sql,  filter.getOpEvEmcId()));
sql.append(utility.prepWhere("EV_EMC_ID", filter.getEvEmcIdParams(), sql, filter.getOpEvEmcId()));
sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql,  filter.getOpCreateUserId()));
sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql,  filter.getOpCreateTs()));
sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql,  filter.getOpUpdateUserId()));
sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql,  filter.getOpUpdateTs()));
sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
sql.append(utility.prepWhere("TOTAL_PROCESS_TIME", filter.getTotalProcessTime(), sql,  filter.getOpTotalProcessTime()));
sql.append(utility.prepWhere("TOTAL_PROCESS_TIME", filter.getTotalProcessTimeParams(), sql, filter.getOpTotalProcessTime()));
sql.append(utility.prepWhere("GATHER_TIME", filter.getGatherTime(), sql,  filter.getOpGatherTime()));
sql.append(utility.prepWhere("GATHER_TIME", filter.getGatherTimeParams(), sql, filter.getOpGatherTime()));
sql.append(utility.prepWhere("INSERT_TIME", filter.getInsertTime(), sql,  filter.getOpInsertTime()));
sql.append(utility.prepWhere("INSERT_TIME", filter.getInsertTimeParams(), sql, filter.getOpInsertTime()));
sql.append(utility.prepWhere("DELETE_TIME", filter.getDeleteTime(), sql,  filter.getOpDeleteTime()));
sql.append(utility.prepWhere("DELETE_TIME", filter.getDeleteTimeParams(), sql, filter.getOpDeleteTime()));
return null;
}

/**
 * Binds the filter values in the same column order as the where builder. Each prepAndString call
 * starts at iParam, and its return value moves iParam on: if the id binds one value and EV_EMC_ID
 * binds three, those three go to 2 to 4 and CREATE_USER_ID starts at 5. The returned text is used
 * only for logging.
 */
protected String bindWhereVariables(EvEmcTimeFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
{
StringBuffer retString = new StringBuffer();
int iParam = 1;
iParam += utility.prepAndString(filter.getEvEmcTimeId(), filter.getEvEmcTimeIdParams(), stmt, sql, iParam, retString, "EvEmcTime");
iParam += utility.prepAndString(filter.getEvEmcId(), filter.getEvEmcIdParams(), stmt, sql, iParam, retString, "EvEmcTime");
iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EvEmcTime");
iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EvEmcTime");
iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EvEmcTime");
iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EvEmcTime");
iParam += utility.prepAndString(filter.getTotalProcessTime(), filter.getTotalProcessTimeParams(), stmt, sql, iParam, retString, "EvEmcTime");
iParam += utility.prepAndString(filter.getGatherTime(), filter.getGatherTimeParams(), stmt, sql, iParam, retString, "EvEmcTime");
iParam += utility.prepAndString(filter.getInsertTime(), filter.getInsertTimeParams(), stmt, sql, iParam, retString, "EvEmcTime");
iParam += utility.prepAndString(filter.getDeleteTime(), filter.getDeleteTimeParams(), stmt, sql, iParam, retString, "EvEmcTime");
return(retString.toString());
}

}
