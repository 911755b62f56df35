/*
 * Maps rows of the EV_EMC_PARAM table to EvEmcParamBean objects and back, over a caller-supplied
 * JDBC Connection. Reads go through selectFrom or selectCount, which subclasses supply, plus an
 * optional filter-built where clause and an accumulated order by clause; loadCollection then turns
 * a scrollable ResultSet into beans, paged by loadStartIndex and loadCount. Writes either run at
 * once (store, remove) or are queued as SQL strings and run together by executeBatch, whose
 * database-specific run is left to subclasses. The utility, the order by text, the paging fields
 * and the batch list are all instance state, so one instance holds the settings of its caller
 * between calls. SQL failures are logged and rethrown as SupplyWebSystemError, except where they
 * are mapped to not-found, already-exists or child-row exceptions.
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

public abstract class EvEmcParamDaoImpl 
	implements EvEmcParamDao
{

	protected final static String tableName = "EV_EMC_PARAM";

/**
 * Supplies every column reader, clause builder and statement closer used below, so setUtility must
 * be called before any load, store or remove.
 */
protected DaoUtility utility;
public void setUtility(DaoUtility utility){
	this.utility=utility;
}

	/**
	 * Empty, or text that starts with " order by " and is built up by appendToOrderBy; it persists
	 * across loads until resetOrderBy is called.
	 */
	protected String orderBy = "";

	/**
	 * 1-based row position at which loadCollection starts reading; loadCollection sets it back to
	 * 1 when it returns rows and when it finds none.
	 */
	protected int loadStartIndex = 1;
	
	/**
	 * Upper limit on the rows loadCollection returns; 0 or any negative value means no limit.
	 */
	protected int loadCount = 0;
	
	/**
	 * Total rows in the last result read by loadCollection, taken from the last row's number, so
	 * it counts all matches and not only the loaded page.
	 */
	protected int loadQueryCount = 0;

  

/**
 * Loads one row by primary key and ignores the order by and paging fields; unlike loadCollection
 * it fires no loaded event.
 */
public EvEmcParamBean load(long pkValue, Connection con) throws ItemNotFoundException
{
  StringBuffer sql = selectFrom();
	sql.append("where EV_EMC_PARAM_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try
    {
      stmt = con.prepareStatement(sql.toString());

    // The key is bound and also copied into the debug text, so the logged statement shows the
    // value that was used.
    stmt.setLong(1, pkValue);
    strDebug.append("; 1=");  strDebug.append(pkValue);


      Debug.println(Debug.SQL, strDebug.toString());

      rSet = stmt.executeQuery();
      // Only the first row is read; no row gives ItemNotFoundException(121).
      if(rSet.next())
      {
        int i = 1;

		// Columns are read by position 1 to 9, so the column list produced by selectFrom must keep
		// this exact order.
		long EvEmcParamId = utility.getlong(i++, rSet);
		Long EvEmcTransId = utility.getLong(i++, rSet);
		Long EvEmcParamTypeId = utility.getLong(i++, rSet);
		Long CreateUserId = utility.getLong(i++, rSet);
		EzDate CreateTs = utility.getEzDate(i++, rSet);
		Long UpdateUserId = utility.getLong(i++, rSet);
		EzDate UpdateTs = utility.getEzDate(i++, rSet);
		String DataTx = utility.getString(i++, rSet);
		Long DataTxTcd = utility.getLong(i++, rSet);


         return new EvEmcParamBean(
           EvEmcParamId,
           EvEmcTransId,
           EvEmcParamTypeId,
           CreateUserId,
           CreateTs,
           UpdateUserId,
           UpdateTs,
           DataTx,
           DataTxTcd);
      }
      else
      {
        throw new ItemNotFoundException(121);
      }
    }
    catch(SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+ strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      // Closing only the statement here also ends the ResultSet it produced, as JDBC requires.
      if(stmt != null) utility.closeStatement(stmt);
    }
}  


/**
*  Retrieves all records from EV_EMC_PARAM and populates a Collection of JavaBeans (EvEmcParamBean).
*  A Collection is returned containing all the information of EV_EMC_PARAM
*/
public Collection load(Connection con) throws ItemNotFoundException
{
  StringBuffer sql = selectFrom();
	// The order by text goes straight after the select, so selectFrom must not end with a where
	// clause.
	if(orderBy.length() > 0) sql.append(orderBy);

  Debug.println(Debug.SQL, sql.toString());

  java.sql.Statement stmt = null;
  ResultSet rSet = null;
  try
  {
  	// A scroll-insensitive statement is needed because loadCollection jumps with absolute() and
  	// last().
  	stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
     rSet = stmt.executeQuery(sql.toString());
  	Collection list = loadCollection(rSet, con);
		return list;
    }
  catch(SQLException e)
  {
    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
    throw new SupplyWebSystemError(1000, e);
  }
  finally
  {
        if(stmt != null) utility.closeStatement(stmt);
  }
}





public Collection filterLoad(EvEmcParamFilterBean filter, Connection con) throws ItemNotFoundException
{
	StringBuffer sql = selectFrom();
	// The filter's conditions are appended after " where " as placeholders; their values are bound
	// only after the statement is prepared.
	sql.append(" where ");

	long[] securityArgs = null;
	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

	// The order by text follows the where clause, so it affects the order of rows and therefore
	// which rows a page holds.
	if(orderBy.length() > 0) sql.append(orderBy);

	PreparedStatement stmt = null;
	try
	{
  try
  {
		// Scrollable for the same reason as load(Connection): loadCollection needs absolute() and
		// last().
		stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
  }
  catch(SQLException e)
  {
    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+ sql.toString());
    throw new SupplyWebSystemError(1000, e);
  }
    
  StringBuffer strDebug = new StringBuffer(sql.toString());
  // bindWhereVariables sets the placeholder values and returns their text, which is added to the
  // logged statement.
  strDebug.append( bindWhereVariables(filter, stmt, sql, securityArgs));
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
    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+ strDebug.toString());
    throw new SupplyWebSystemError(1000, e);
  }
	}
	finally
	{
	  if(stmt != null) utility.closeStatement(stmt);
	}
}



/**
* Counts the records matching the given filter.
*/
public long filterLoadCount(EvEmcParamFilterBean filter, Connection con) throws ItemNotFoundException
{
	// Same filter and binding as filterLoad but on the count query from selectCount, and without
	// order by.
	StringBuffer sql = selectCount();
	sql.append(" where ");

	long[] securityArgs = null;
	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

	PreparedStatement stmt = null;
	try
	{
  try
  {
  	// Prepared as scrollable like filterLoad, although only next() is used on this result.
  	stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
  }
  catch(SQLException e)
  {
    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+ sql.toString());
    throw new SupplyWebSystemError(1000, e);
  }
    
  StringBuffer strDebug = new StringBuffer(sql.toString());
  strDebug.append( bindWhereVariables(filter, stmt, sql, securityArgs));
  Debug.println(Debug.SQL, strDebug.toString());
  
  ResultSet rSet = null;
  long count = 0;
	try
	{
	  rSet = stmt.executeQuery();
		
		while(rSet.next()) count = rSet.getLong(1);

		// The loop keeps the first column of the last row it reads; a result with no row gives 0.
		return count;
  }
  catch(SQLException e)
  {
    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+ strDebug.toString());
    throw new SupplyWebSystemError(1000, e);
  }
	}
	finally
	{
	  if(stmt != null) utility.closeStatement(stmt);
	}
}

/**
* Prepares StringBuffer to select records in the form of a Collection of EvEmcParamBean
*
* @return StringBuffer
*/
protected abstract StringBuffer selectFrom();
protected abstract StringBuffer selectCount();

/**
* Loads the given ResultSet into a Collection of EvEmcParamBean
* @param ResultSet rSet
* @return Collection
*/
protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
{
	// Passing a null Connection means the loaded event receives no connection.
	return loadCollection(rSet, null);
}

/**
 * Reads rows from position loadStartIndex onward and stops at the end of the result or after
 * loadCount beans, firing a loaded event for each bean before adding it.
 */
protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false past the last row, which ends the loop; for example
		// loadStartIndex 11 and loadCount 10 on 25 rows loads rows 11 to 20.
		while(rSet.absolute(loadStartIndex++))
		{
			int i = 1;

			long EvEmcParamId = utility.getlong(i++, rSet);
			Long EvEmcTransId = utility.getLong(i++, rSet);
			Long EvEmcParamTypeId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String DataTx = utility.getString(i++, rSet);
			Long DataTxTcd = utility.getLong(i++, rSet);


			EvEmcParamBean bean = new EvEmcParamBean(
				EvEmcParamId,
				EvEmcTransId,
				EvEmcParamTypeId,
				CreateUserId,
				CreateTs,
				UpdateUserId,
				UpdateTs,
				DataTx,
				DataTxTcd);
			
			// The event fires before the bean is added to the list, so the event handlers see each
			// bean before the caller does.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			
			// rowsLoaded is counted only when a limit is set, so a loadCount of 0 reads to the end
			// of the result.
			if(loadCount > 0)
      {
        rowsLoaded++;
        if(rowsLoaded == loadCount) break;
      }
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page also throws, for example a start index past the last row; the start index
		// is reset first so the next load begins at row 1.
		if(list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row gives the total row count whatever page was read; for the 25-row
		// example loadQueryCount becomes 25.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is reset here on success, and before the ItemNotFoundException above, so
		// it is back at its default after a load that returns rows or finds none.
		loadStartIndex=1;

        return list;
}

/*
* Batch Methods
*/


/** stored all the statements to be executed as a batch */
protected ArrayList _alBatchSqlStrings = new ArrayList();

/**
* Simply returns the stored SQL statements
* @return Colleciton the SQL statements
*/
public Collection getBatchStrings()
{
	// Returns the batch list itself, so changes made by the caller change the queued statements.
	return _alBatchSqlStrings;
}

/**
* The filter is not applied on creates.
*/
public void addCreateToBatch(EvEmcParamBean value, User user)
{
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
	// The SQL text is built now, so changes made to the bean after this call are not in the batch.
	String sql = buildInsertSql(value, user);
	_alBatchSqlStrings.add(sql);
}

/**
* The filter is not applied on creates.
*/
public void addCreateToBatchChildOf(EvEmcParamBean value, User user)
{
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
	// Queues the child-of insert form that the subclass builds; it is run with the other queued
	// statements by executeBatch.
	String sql = buildInsertChildOfSql(value, user);
	_alBatchSqlStrings.add(sql);
}


/**
* Adds the update statement for the given bean to the batch.
* @param value is the EvEmcParamBean to update.
*/
public void addUpdateToBatch(EvEmcParamBean value, User user)
{
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
	// Queued updates, unlike store with a filter, do not set the update user or time here; that is
	// left to buildUpdateSql.
	String sql = buildUpdateSql(value, user);
	_alBatchSqlStrings.add(sql);
}

/**
 * Runs the statements loaded into the given Statement in a database specific way.
 * @param con the Connection
 * @param stmt the preloaded Statement with all the SQL loaded into it
 * @throws SQLException
 */
protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

/**
* Executes all the SQL statements stored in the internal Collection
* in the order added, then clears them.
* @param con the Connection
*/
public void executeBatch(Connection con) throws ItemAlreadyExistsException
{
    // Runs the queued statements in the order they were added, through one Statement.
    Debug.println(Debug.SQL, "SQL batch being executed...");
    Statement stmt = null;

	try
	{
        stmt = con.createStatement();

		Iterator it = _alBatchSqlStrings.iterator();
		while(it.hasNext())
		{
            // Each entry is added with toString(), so the queue holds the finished SQL text with
            // no bind parameters.
            stmt.addBatch(it.next().toString());
		}
        
        // The subclass decides how the loaded batch is run and may throw
        // ItemAlreadyExistsException.
        executeBatch(con, stmt);
    }    
    catch(SQLException e)
    {
        Debug.println(Debug.ERROR, "SQLException while running batch on EV_EMC_PARAM: " + e.getMessage());
        throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
        if(stmt != null) utility.closeStatement(stmt);
	}
    // The queue is cleared only after a run without an exception; on a failure the statements stay
    // queued until resetBatch is called.
    _alBatchSqlStrings.clear();
}

public void resetBatch()
{
	Debug.println(Debug.SQL, "SQL batch cleared");
	// Drops every queued statement without running any.
	_alBatchSqlStrings.clear();
}



/**
* Builds the INSERT statement for the given bean.
*/
protected abstract String buildInsertSql(EvEmcParamBean value,User user);

protected abstract String buildInsertChildOfSql(EvEmcParamBean value,User user);

protected abstract String buildUpdateSql(EvEmcParamBean value,User user);

/**
* Creates a given EvEmcParamBean into the database.
* @param EvEmcParamBean value
* @return the new primary key
* @throws ItemAlreadyExistsException 
*/
public abstract long create(EvEmcParamBean value, User user, Connection con)
throws ItemAlreadyExistsException;

public abstract boolean store(EvEmcParamBean value, User user, Connection con)
throws StaleDataError, ItemAlreadyExistsException;

/**
 * @return the error code when a unique constraint fails with this db system
 */
protected abstract int getUniqueConstraintViolationCode();

/**
* @throws ItemAlreadyExistsException 
*/
public boolean store(EvEmcParamBean value,EvEmcParamFilterBean filter, User user, Connection con)
throws StaleDataError, ItemAlreadyExistsException
{
		// The update user and time are set on the bean before the SQL is built, so the caller's
		// bean also carries the new values; user and its contact bean must not be null.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
 		value.setUpdateTs(EzDate.getCurrentDate());


	// Every column but the primary key is passed to prepUpdate, so the key is never changed by
	// this update.
	StringBuffer sql = new StringBuffer("update EV_EMC_PARAM set ");


		utility.prepUpdate(value.getEvEmcTransId(), sql, "EV_EMC_TRANS_ID");
		utility.prepUpdate(value.getEvEmcParamTypeId(), sql, "EV_EMC_PARAM_TYPE_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getDataTx(), sql, "DATA_TX");
		utility.prepUpdate(value.getDataTxTcd(), sql, "DATA_TX_TCD");

	// The where clause comes from the filter, not from the bean's key, so one call can update
	// several rows or none.
	sql.append(" where ");
	long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

	PreparedStatement stmt = null;
  try
  {
  try
  {
	  stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
  }
  catch(SQLException e)
  {
    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+ sql.toString());
    throw new SupplyWebSystemError(1000, e);
  }

  StringBuffer strDebug = new StringBuffer(sql.toString());
  // Only the filter values are bound here, with numbering that starts at 1.
  strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
  Debug.println(Debug.SQL, strDebug.toString());

  try
  {
    // True when at least one row was changed; false when the filter matched no row.
    if(stmt.executeUpdate() > 0) return true;

    return false;
  }
  catch(SQLException e)
  {
		// A unique constraint failure, found by comparing the vendor error code from the subclass,
		// becomes ItemAlreadyExistsException; every other SQL error becomes
		// SupplyWebSystemError(1000).
		if(getUniqueConstraintViolationCode() == e.getErrorCode())
		{
			throw new ItemAlreadyExistsException();
		}
		
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
		throw new SupplyWebSystemError(1000, e);
	}
  }
  finally
  {
    if(stmt != null) utility.closeStatement(stmt);
  }
}

/**
* @throws ChildRowExistsException
*/
public boolean remove(long pkValue, Connection con)
throws  ChildRowExistsException 
{
	StringBuffer sql = new StringBuffer("delete from EV_EMC_PARAM ");

	// The delete uses the primary key alone, with no filter and no lock check.
	sql.append("where EV_EMC_PARAM_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    try
    {
      stmt = con.prepareStatement(sql.toString());

    stmt.setLong(1, pkValue);
    strDebug.append("; 1=");  strDebug.append(pkValue);


      Debug.println(Debug.SQL, strDebug.toString());

      // True only when exactly one row was deleted; a missing key gives false.
      if(stmt.executeUpdate() == 1)
          return true;

      return false;
    }
    catch(SQLException e)
    {
			// A failure that utility reports as a child-row error becomes
			// ChildRowExistsException(123), so callers can tell it apart from other SQL errors.
			if(utility.isChildRowException(e))
			{
        Debug.println(Debug.ERROR, "Constraint violation while removing EV_EMC_PARAM: " + pkValue);
        throw new ChildRowExistsException(123);
			}
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      if(stmt != null) utility.closeStatement(stmt);
    }
}

/**
* @throws ChildRowExistsException
*/
public boolean remove(EvEmcParamBean value, Connection con)
throws  ChildRowExistsException 
{
	StringBuffer sql = new StringBuffer("delete from EV_EMC_PARAM ");

	sql.append("where EV_EMC_PARAM_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    try
    {
      stmt = con.prepareStatement(sql.toString());

    // Same as remove by key, with the key taken from the bean's getPk().
    stmt.setLong(1, value.getPk());
    strDebug.append("; 1=");  strDebug.append(value.getPk());


      Debug.println(Debug.SQL, strDebug.toString());

      if(stmt.executeUpdate() == 1)
          return true;

      return false;
    }
    catch(SQLException e)
    {
			if(utility.isChildRowException(e))
			{
        Debug.println(Debug.ERROR, "Constraint violation while removing EV_EMC_PARAM: " + value.getPk());
        throw new ChildRowExistsException(123);
			}
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      if(stmt != null) utility.closeStatement(stmt);
    }
}

/**
* @throws ChildRowExistsException
*/
public boolean remove(Collection value, Connection con)
throws  ChildRowExistsException 
{
	// Joins the keys into a comma list, for example 5, 7 and 9 become "5,7,9", which is put into
	// the SQL text rather than bound.
	String pksWithCommas = "";
	Iterator iterator = value.iterator();
	Long pk;
	while(iterator.hasNext())
	{
		// Each element must be a Long; any other type throws ClassCastException before any SQL
		// runs.
		pk = (Long)iterator.next();
		if(pksWithCommas.length() > 0)
		{
			pksWithCommas = pksWithCommas + "," + pk.toString();
		}
		else
		{
			pksWithCommas = pk.toString();
		}
	}
	
	StringBuffer sql = new StringBuffer("delete from EV_EMC_PARAM ");

	sql.append("where EV_EMC_PARAM_ID in (");
	sql.append(pksWithCommas);
	sql.append(")");

	Debug.println(Debug.SQL, sql.toString());

  java.sql.Statement stmt = null;
  try
  {
    stmt = con.createStatement();

    // True when at least one row was deleted.
    if(stmt.executeUpdate(sql.toString()) > 0)
      return true;

    return false;
  }
  catch(SQLException e)
  {
		// The child-row check covers the whole statement, so one row with children stops the
		// delete of the keys listed with it.
		if(utility.isChildRowException(e))
		{
			Debug.println(Debug.ERROR, "Constraint violation while removing EV_EMC_PARAM: " + pksWithCommas);
			throw new ChildRowExistsException(123);
		}
    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
    throw new SupplyWebSystemError(1000, e);
  }
  finally
  {
    if(stmt != null) utility.closeStatement(stmt);
  }
}

/**
* @throws ChildRowExistsException
*/
public boolean remove(EvEmcParamFilterBean filter, Connection con)
throws  ChildRowExistsException 
{
	// Stays empty, so the child-row log line for this method holds no keys.
	String pksWithCommas = "";
	StringBuffer sql = new StringBuffer("delete from EV_EMC_PARAM ");

	sql.append(" where ");
	// The returned array is not kept; securityArgs below stays null, which is the value
	// buildWhereClauseWithoutBindVariables returns anyway.
	buildWhereClauseWithoutBindVariables(filter, sql);

	long[] securityArgs = null;
	
	PreparedStatement stmt = null;
  try
  {
  try
  {
  	stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
  }
  catch(SQLException e)
  {
    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+ sql.toString());
    throw new SupplyWebSystemError(1000, e);
  }
    
  StringBuffer strDebug = new StringBuffer(sql.toString());
  // Binding fills the placeholders that the filter clause just added, in the same column order.
  strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

  Debug.println(Debug.SQL, strDebug.toString());
  try
  {
    // A filtered delete may remove many rows and reports true when at least one is removed.
    if(stmt.executeUpdate() > 0)
    {
      return true;
    }
    return false;
  }
  catch(SQLException e)
  {
		if(utility.isChildRowException(e))
		{
			Debug.println(Debug.ERROR, "Constraint violation while removing EV_EMC_PARAM: " + pksWithCommas);
			throw new ChildRowExistsException(123);
		}
    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
    throw new SupplyWebSystemError(1000, e);
  }
  }
  finally
  {
    if(stmt != null) utility.closeStatement(stmt);
  }
}

/**
* Get the current Order By clause rules of this Dao.
* @return String
*/
public String getOrderBy()
{
	return(orderBy);
}

/**
*  Private function for building Order by Clause
*/
private void appendToOrderBy(String orderByAppend, String strType, int direction)
{
	// Each call adds one sort key; for example setOrderByDataTx(LoadOrder.DESC) and then
	// setOrderByEvEmcParamId() give " order by upper(DATA_TX) DESC, EV_EMC_PARAM_ID".
	if (orderBy.length() > 0)
     orderBy = orderBy + ", ";
 	else
	 orderBy = " order by ";

	// Only the type name "String" wraps the column in upper() for a case-blind sort; "long",
	// "Long" and "EzDate" columns sort on the raw value.
	boolean bString = strType.equals("String");

	if(bString) orderBy = orderBy + "upper(";
	orderBy = orderBy + orderByAppend;
	if(bString) orderBy = orderBy + ")";
	// Only LoadOrder.DESC adds a suffix; any other direction leaves the default ascending order.
	if ( LoadOrder.DESC == direction )
	 orderBy = orderBy + " DESC";
}

/**
* Reset the order by clause to the default
*/
public void resetOrderBy()
{
	orderBy = "";
}


/**
*  AppendOrderByEvEmcParamId
*/
public void setOrderByEvEmcParamId()
{
	// Each setter adds to the current order, so calling two setters sorts by both, first by the
	// one called first.
	appendToOrderBy("EV_EMC_PARAM_ID", "long", LoadOrder.ASC);
}

/**
*  AppendOrderByEvEmcParamId
*/
public void setOrderByEvEmcParamId(int direction)
{
	appendToOrderBy("EV_EMC_PARAM_ID", "long", direction);
}


/**
*  AppendOrderByEvEmcTransId
*/
public void setOrderByEvEmcTransId()
{
	appendToOrderBy("EV_EMC_TRANS_ID", "Long", LoadOrder.ASC);
}

/**
*  AppendOrderByEvEmcTransId
*/
public void setOrderByEvEmcTransId(int direction)
{
	appendToOrderBy("EV_EMC_TRANS_ID", "Long", direction);
}


/**
*  AppendOrderByEvEmcParamTypeId
*/
public void setOrderByEvEmcParamTypeId()
{
	appendToOrderBy("EV_EMC_PARAM_TYPE_ID", "Long", LoadOrder.ASC);
}

/**
*  AppendOrderByEvEmcParamTypeId
*/
public void setOrderByEvEmcParamTypeId(int direction)
{
	appendToOrderBy("EV_EMC_PARAM_TYPE_ID", "Long", direction);
}


/**
*  AppendOrderByCreateUserId
*/
public void setOrderByCreateUserId()
{
	appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
}

/**
*  AppendOrderByCreateUserId
*/
public void setOrderByCreateUserId(int direction)
{
	appendToOrderBy("CREATE_USER_ID", "Long", direction);
}


/**
*  AppendOrderByCreateTs
*/
public void setOrderByCreateTs()
{
	appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
}

/**
*  AppendOrderByCreateTs
*/
public void setOrderByCreateTs(int direction)
{
	appendToOrderBy("CREATE_TS", "EzDate", direction);
}


/**
*  AppendOrderByUpdateUserId
*/
public void setOrderByUpdateUserId()
{
	appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
}

/**
*  AppendOrderByUpdateUserId
*/
public void setOrderByUpdateUserId(int direction)
{
	appendToOrderBy("UPDATE_USER_ID", "Long", direction);
}


/**
*  AppendOrderByUpdateTs
*/
public void setOrderByUpdateTs()
{
	appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
}

/**
*  AppendOrderByUpdateTs
*/
public void setOrderByUpdateTs(int direction)
{
	appendToOrderBy("UPDATE_TS", "EzDate", direction);
}


/**
*  AppendOrderByDataTx
*/
public void setOrderByDataTx()
{
	// DATA_TX is the one sort key passed with the type "String", so it is the only one sorted
	// through upper().
	appendToOrderBy("DATA_TX", "String", LoadOrder.ASC);
}

/**
*  AppendOrderByDataTx
*/
public void setOrderByDataTx(int direction)
{
	appendToOrderBy("DATA_TX", "String", direction);
}


/**
*  AppendOrderByDataTxTcd
*/
public void setOrderByDataTxTcd()
{
	appendToOrderBy("DATA_TX_TCD", "Long", LoadOrder.ASC);
}

/**
*  AppendOrderByDataTxTcd
*/
public void setOrderByDataTxTcd(int direction)
{
	appendToOrderBy("DATA_TX_TCD", "Long", direction);
}


public int getLoadStartIndex()
{
	return loadStartIndex;
}


/**
 * The value applies to the next loadCollection only, which sets it back to 1 when it returns rows
 * or finds none.
 */
public void setLoadStartIndex(int startIndex)
{
	loadStartIndex = startIndex;
}

public int getLoadCount()
{
	return loadCount;
}


/**
 * Unlike the start index, this limit is not reset by loads and applies to every later load until
 * changed.
 */
public void setLoadCount(int count)
{
	loadCount = count;
}


/**
 * Reflects only the last load that returned rows; a load that finds none leaves the earlier value.
 */
public int getLoadQueryCount()
{
	return loadQueryCount;
}


/**
 * Restores the default of unpaged loads from row 1 and clears the last total.
 */
public void resetLoadVariables()
{
	loadStartIndex = 1;
	loadCount = 0;
	loadQueryCount = 0;
}

/**
* Appends the filter conditions to the where clause; the values are bound later by bindWhereVariables.
*/
protected long[] buildWhereClauseWithoutBindVariables(EvEmcParamFilterBean filter, StringBuffer sql)
{


		// EvEmcParamId
		sql.append(utility.prepWhere("EV_EMC_PARAM_ID", filter.getEvEmcParamId(), sql, filter.getOpEvEmcParamId()));
		// EvEmcParamId
		sql.append(utility.prepWhere("EV_EMC_PARAM_ID", filter.getEvEmcParamIdParams(), sql, filter.getOpEvEmcParamId()));

		// EvEmcTransId
		sql.append(utility.prepWhere("EV_EMC_TRANS_ID", filter.getEvEmcTransId(), sql, filter.getOpEvEmcTransId()));
		// EvEmcTransId
		sql.append(utility.prepWhere("EV_EMC_TRANS_ID", filter.getEvEmcTransIdParams(), sql, filter.getOpEvEmcTransId()));

		// EvEmcParamTypeId
		sql.append(utility.prepWhere("EV_EMC_PARAM_TYPE_ID", filter.getEvEmcParamTypeId(), sql, filter.getOpEvEmcParamTypeId()));
		// EvEmcParamTypeId
		sql.append(utility.prepWhere("EV_EMC_PARAM_TYPE_ID", filter.getEvEmcParamTypeIdParams(), sql, filter.getOpEvEmcParamTypeId()));

		// CreateUserId
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		// CreateUserId
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));

		// CreateTs
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		// CreateTs
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));

		// UpdateUserId
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		// UpdateUserId
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));

		// UpdateTs
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		// UpdateTs
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));

		// DataTx
		sql.append(utility.prepWhere("upper(DATA_TX)", filter.getDataTx(), sql, filter.getOpDataTx()));
		// DataTx
		sql.append(utility.prepWhere("upper(DATA_TX)", filter.getDataTxParams(), sql, filter.getOpDataTx()));

		// DataTxTcd
		sql.append(utility.prepWhere("DATA_TX_TCD", filter.getDataTxTcd(), sql, filter.getOpDataTxTcd()));
		// DataTxTcd
		sql.append(utility.prepWhere("DATA_TX_TCD", filter.getDataTxTcdParams(), sql, filter.getOpDataTxTcd()));

	// Each column above gets two prepWhere calls with the same operator, one for the single value
	// and one for the Params list, and DATA_TX is compared through upper(); the method always
	// returns null.
	return null;
}

/**
 * Binds the filter values in the same column order in which buildWhereClauseWithoutBindVariables
 * added their conditions, and returns their text for the log; the two methods must keep this order
 * in step.
 */
protected String bindWhereVariables(EvEmcParamFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
{
	StringBuffer retString = new StringBuffer();
	// JDBC parameters are 1-based; each prepAndString call returns the count it used, which moves
	// iParam on to the next free placeholder.
	int iParam = 1;

	// EvEmcParamId
	iParam += utility.prepAndString(filter.getEvEmcParamId(), filter.getEvEmcParamIdParams(), stmt, sql, iParam, retString, "EvEmcParam");

	// EvEmcTransId
	iParam += utility.prepAndString(filter.getEvEmcTransId(), filter.getEvEmcTransIdParams(), stmt, sql, iParam, retString, "EvEmcParam");

	// EvEmcParamTypeId
	iParam += utility.prepAndString(filter.getEvEmcParamTypeId(), filter.getEvEmcParamTypeIdParams(), stmt, sql, iParam, retString, "EvEmcParam");

	// CreateUserId
	iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EvEmcParam");

	// CreateTs
	iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EvEmcParam");

	// UpdateUserId
	iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EvEmcParam");

	// UpdateTs
	iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EvEmcParam");

	// DataTx
	iParam += utility.prepAndString(filter.getDataTx(), filter.getDataTxParams(), stmt, sql, iParam, retString, "EvEmcParam");

	// DataTxTcd
	iParam += utility.prepAndString(filter.getDataTxTcd(), filter.getDataTxTcdParams(), stmt, sql, iParam, retString, "EvEmcParam");

	// The returned text is meant only for logging and is appended to the SQL text in the debug
	// output.
	return retString.toString();
}

public String getLockStrategy()
{
  return " ";
} 

}
