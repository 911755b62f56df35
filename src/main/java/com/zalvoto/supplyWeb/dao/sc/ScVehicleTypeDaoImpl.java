/*
 * Abstract base data-access class for the SC_VEHICLE_TYPE table that reads rows into
 * ScVehicleTypeBean objects, counts, updates and deletes rows, and queues insert or update SQL
 * text for a later batch run. Subclasses supply the select and count text, the insert and update
 * builders, create, the key-based store, the batch runner and the unique-constraint error code.
 * The filter methods first write a where clause from the filter and then bind its values in the
 * same column order. Each instance holds state across calls: an order-by clause that both
 * collection loads append, paging fields that loadCollection reads and resets, and a list of
 * queued SQL strings. setUtility must be called before any database method, since those methods
 * read columns and close statements through utility.
 */
package com.zalvoto.supplyWeb.dao.sc;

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
 * Data Object base class for ScVehicleType table and bean.
 */
public abstract class ScVehicleTypeDaoImpl implements ScVehicleTypeDao
{
	/**
	 * Used here only in the batch error log message.
	 */
	protected static final String	tableName				= "SC_VEHICLE_TYPE";	;
/**
 * Null until setUtility is called; column reads, where-clause building, update text and statement
 * closing all go through it.
 */
protected DaoUtility			utility;

/**
 * Appended by load(Connection) and filterLoad, but not by the key load, filterLoadCount or the
 * update and delete methods.
 */
protected String	orderBy			= "";	//initialize to no order by clause

/**
 * One-based row number passed to ResultSet.absolute by loadCollection, which sets it back to 1
 * after every call, whether rows were found or not.
 */
protected int	loadStartIndex	= 1;	//default the start index to 1

/**
 * Unlike loadStartIndex, loadCollection never resets this, so a page size stays in force for later
 * loads until changed or resetLoadVariables is called.
 */
protected int	loadCount		= 0;	//0 indicates load all records
/**
 * Set only after loadCollection finds at least one row; when no row is found it keeps its previous
 * value.
 */
protected int	loadQueryCount	= 0;	//Place for the API to hold on to the total result count of a query

public void setUtility(DaoUtility utility)
{
	this.utility = utility;
}

/**
 * Reads at most one row and builds the bean directly, so no paging, ordering or loaded event
 * applies here, unlike the collection loads. selectFrom must end with a space, because the where
 * text is appended without one.
 */
public ScVehicleTypeBean load(long pkValue, Connection con) throws ItemNotFoundException
{
	StringBuffer sql       = selectFrom();
	
	sql.append("where SC_VEHICLE_TYPE_ID=?");
			
	StringBuffer strDebug  = new StringBuffer(sql.toString());
	
	PreparedStatement stmt = null;
	ResultSet         rSet = null;
	
	try
	{	
		stmt      = con.prepareStatement(sql.toString());
		 
		int      i = 1;
		
		stmt.setLong(i, pkValue); i++;
		
		// With pkValue 42 the log line ends in "where SC_VEHICLE_TYPE_ID=?; 1=42".
		strDebug.append("; "); strDebug.append(i-1); strDebug.append("="); strDebug.append(pkValue);

		Debug.println(Debug.SQL, strDebug.toString());

		rSet  = stmt.executeQuery();
		
		if (rSet.next())
		{
			// Columns are read by position, so selectFrom must list them in exactly this order:
			// key, create user, create time, update user, update time, code, DESCR_TCD.
			int i1 							  = 1;
			long ScVehicleTypeId                     = utility.getlong    (i1++, rSet);
			Long CreateUserId                     = utility.getLong    (i1++, rSet);
			EzDate CreateTs                       = utility.getEzDate  (i1++, rSet);
			Long UpdateUserId                     = utility.getLong    (i1++, rSet);
			EzDate UpdateTs                       = utility.getEzDate  (i1++, rSet);
			String VehicleTypeCd                  = utility.getString  (i1++, rSet);
			Long DescrTcd                         = utility.getLong    (i1++, rSet);

			return new ScVehicleTypeBean( ScVehicleTypeId,
					                  CreateUserId,
					                  CreateTs,
					                  UpdateUserId,
					                  UpdateTs,
					                  VehicleTypeCd,
                                      DescrTcd);
		}

		// Thrown outside the catch below, which handles only SQLException, so the caller receives
		// it unchanged.
		throw new ItemNotFoundException(121);
	}
	catch (SQLException e)
	{
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());

		throw new SupplyWebSystemError(1000, e);
	}
	finally
	{
		// Closing the statement also closes its result set under JDBC rules, so rSet is not closed
		// separately.
		if (stmt != null)
		{
			utility.closeStatement(stmt);
		}
	}
}

/**
 * Loads every row, ordered by the current orderBy clause, then pages through them with the start
 * index and count fields.
 */
public Collection load(Connection con) throws ItemNotFoundException
{
	StringBuffer sql  = selectFrom();
	
	if (orderBy.length()>0)
		sql.append(orderBy);
		
	Debug.println(Debug.SQL, sql.toString());

	Statement stmt        = null;
	ResultSet rSet        = null;
	
	try
	{
		// A scroll-insensitive result set is needed because loadCollection jumps with absolute()
		// and then calls last() to count the rows.
		stmt  = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		rSet  = stmt.executeQuery(sql.toString());

		Collection list =  loadCollection(rSet, con);
		return list;
	}
	catch (SQLException e)
	{
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());

		throw new SupplyWebSystemError(1000, e);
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
 * Writes the where clause into sql before the statement is prepared, then binds the filter values
 * into its placeholders. Ordering and paging work as in load(Connection).
 */
public Collection filterLoad(ScVehicleTypeFilterBean filter, Connection con) throws ItemNotFoundException
{
	StringBuffer sql       = selectFrom();
	               sql.append(" where ");
	long[] securityArgs	 = buildWhereClauseWithoutBindVariables(filter, sql);
	
	if (orderBy.length() > 0)
	{
		sql.append(orderBy);
	}

	PreparedStatement stmt = null;
	
	try
	{
		try
		{
			// Scrollable for the same reason as in load(Connection): loadCollection moves with
			// absolute() and last().
			stmt  = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());

			throw new SupplyWebSystemError(1000, e);
		}
		StringBuffer strDebug = new StringBuffer(sql.toString());
		               // bindWhereVariables both binds the values and returns their text, which is
		               // added to the logged SQL.
		               strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		
		Debug.println(Debug.SQL, strDebug.toString());
		
		ResultSet rSet = null;
	
		try
		{
			rSet  = stmt.executeQuery();
	
			Collection list =  loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
	
			throw new SupplyWebSystemError(1000, e);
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
 * Uses selectCount with the same where clause and binding as filterLoad but adds no order by. The
 * paging fields are neither read nor changed.
 */
public long filterLoadCount(ScVehicleTypeFilterBean filter, Connection con) throws ItemNotFoundException
{
	StringBuffer sql       = selectCount();
	               sql.append(" where ");
	long[] securityArgs	 = buildWhereClauseWithoutBindVariables(filter, sql);
	
	PreparedStatement stmt = null;
	
	try
	{
		try
		{
			stmt  = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());

			throw new SupplyWebSystemError(1000, e);
		}
		StringBuffer strDebug = new StringBuffer(sql.toString());
		               strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		
		Debug.println(Debug.SQL, strDebug.toString());
		
		ResultSet rSet = null;
	
		try
		{
			rSet  = stmt.executeQuery();
			
			long count = 0;
			// Keeps the first column of the last row read, so a query that returns no row yields 0
			// instead of an exception.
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

protected abstract StringBuffer selectFrom();
protected abstract StringBuffer selectCount();

/*
 * This assumes that the underlying resultset is not closed by the calling program
 */

protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
{
	return loadCollection(rSet , null);
}

/**
 * Each loop pass calls absolute(loadStartIndex++), which returns false once past the last row.
 * Example: with 25 rows, start 11 and count 10, rows 11 to 20 are loaded and the loop breaks after
 * the tenth; with only 15 rows it loads rows 11 to 15 and stops when absolute(16) returns false. A
 * start index of 0 makes absolute return false at once, so the call throws ItemNotFoundException.
 */
protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
{
	ArrayList list      = new ArrayList();
	int       iRowsLoaded = 0;
	
	while(rSet.absolute(loadStartIndex++))
	{
		int  i = 1;
		long ScVehicleTypeId     = utility.getlong    (i++, rSet);
		Long CreateUserId        = utility.getLong    (i++, rSet);
		EzDate CreateTs          = utility.getEzDate  (i++, rSet);
		Long UpdateUserId        = utility.getLong    (i++, rSet);
		EzDate UpdateTs          = utility.getEzDate  (i++, rSet);
		String VehicleTypeCd     = utility.getString  (i++, rSet);
		Long DescrTcd            = utility.getLong (i++, rSet);

		ScVehicleTypeBean bean = new ScVehicleTypeBean( ScVehicleTypeId,
					  									CreateUserId,
					  									CreateTs,
					  									UpdateUserId,
					  									UpdateTs,
					  									VehicleTypeCd,
					  									DescrTcd);
		
		// The loaded event fires for each bean before it is added to the list.
		DaoEventRegistrar.fireLoadedEvent(bean, null, con);
		
		list.add(bean);
		
		// A count of 0 skips this block, so every row from the start index to the end is loaded.
		if (loadCount > 0)
		{
			iRowsLoaded++;
			
			if (iRowsLoaded == loadCount)
			{
				break;
			}
		}
	}
	Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
	
	if (list.size() == 0)
	{
		loadStartIndex = 1;
		throw new ItemNotFoundException(121);
	}

	// Moves to the last row, so loadQueryCount holds the size of the whole result (25 in the
	// example above), not the number of beans returned.
	rSet.last();
	loadQueryCount = rSet.getRow();
	// The start index goes back to 1 here, as it does before the exception above when no rows are
	// found.
	loadStartIndex   = 1;

	return list;
}

// *************************************************************************************************
//  The following methods are required to support the nested batching function.                    *
// *************************************************************************************************
protected ArrayList _alBatchSqlStrings = new ArrayList();

/**
 * Returns the list itself, not a copy, so changes made by the caller change the queued batch.
 */
public Collection getBatchStrings() {
	return _alBatchSqlStrings;
}

/**
 * The SQL text, including the user, is built at the moment of the call, so later changes to the
 * bean are not seen by the batch.
 */
public void addCreateToBatch(ScVehicleTypeBean value, User user) {
	Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
	String sql = buildInsertSql(value, user);
	_alBatchSqlStrings.add(sql);
}

public void addCreateToBatchChildOf(ScVehicleTypeBean value, User user) {
	Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
	String sql = buildInsertChildOfSql(value, user);
	_alBatchSqlStrings.add(sql);
}

public void addUpdateToBatch(ScVehicleTypeBean value, User user) {
	Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
	String sql = buildUpdateSql(value, user);
	_alBatchSqlStrings.add(sql);
}

/**
 * Subclasses run the batch that executeBatch(Connection) has already loaded into stmt.
 */
protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

/**
 * All queued strings go into a single Statement, and the subclass runs them.
 */
public void executeBatch(Connection con) throws ItemAlreadyExistsException {
	Debug.println(Debug.SQL,"SQL batch being executed...");
	Statement stmt = null;
	try {
		stmt = con.createStatement();
		Iterator it = _alBatchSqlStrings.iterator();
		while (it.hasNext()) {
			stmt.addBatch(it.next().toString());
		}
		executeBatch(con, stmt);
	} catch (SQLException e) {
		Debug.println(Debug.ERROR,"SQLException while running batch on " + tableName + ": " + e.getMessage());
		throw new SupplyWebSystemError(1000, e);
	} finally {
		if (stmt != null) {
			utility.closeStatement(stmt);
		}
	}
	// Reached only when no exception was thrown; after a failure the strings stay queued and run
	// again on the next executeBatch unless resetBatch is called.
	_alBatchSqlStrings.clear();
}

public void resetBatch() {
	Debug.println(Debug.SQL,"SQL batch cleared");
	_alBatchSqlStrings.clear();
}

protected abstract String buildInsertSql(ScVehicleTypeBean value, User user);
protected abstract String buildInsertChildOfSql(ScVehicleTypeBean value, User user);
protected abstract String buildUpdateSql(ScVehicleTypeBean value, User user);

// *************************************************************************************************
//  End nested batching support section.                                                            *
// *************************************************************************************************

public abstract long create(ScVehicleTypeBean value, User user, Connection con) throws ItemAlreadyExistsException;

public abstract boolean store(ScVehicleTypeBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
									
/**
 * Compared with SQLException.getErrorCode() in the filter-based store to turn a duplicate-key
 * failure into ItemAlreadyExistsException.
 */
protected abstract int getUniqueConstraintViolationCode();

// Updates every row matching the filter with the bean's values
public boolean store(ScVehicleTypeBean value, ScVehicleTypeFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
{	
	// Sets the update user and time on the caller's bean before any SQL runs, so the bean keeps
	// them even if the update fails. user and its contact bean must be non-null.
	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setUpdateTs(EzDate.getCurrentDate());
	
	StringBuffer sql = new StringBuffer("update SC_VEHICLE_TYPE set ");

	// Every column, including the create fields, is passed to prepUpdate; the key column is never
	// changed.
	utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
	utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
	utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
	utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
	utility.prepUpdate(value.getVehicleTypeCd(), sql, "VEHICLE_TYPE_CD");
	utility.prepUpdate(value.getDescrTcd(), sql, "DESCR_TCD");

	sql.append(" where ");
	long[] securityArgs	 = buildWhereClauseWithoutBindVariables(filter, sql);
	
	PreparedStatement stmt = null;
	
	try
	{
		try
		{
			stmt  = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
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
			// True when at least one row matched the filter and was updated.
			return (stmt.executeUpdate() > 0);
		}
		catch (SQLException e)
		{
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException();
			}
			
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			
			throw new SupplyWebSystemError(1000, e);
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
 * True only when exactly one row was deleted; a key that matches no row returns false.
 */
public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
{
	StringBuffer sql = new StringBuffer("delete from SC_VEHICLE_TYPE ");
	
	sql.append("where SC_VEHICLE_TYPE_ID=?");
		
	StringBuffer strDebug  = new StringBuffer(sql.toString());
	PreparedStatement stmt = null;
	
	try
	{	
		stmt      = con.prepareStatement(sql.toString());
		
		int i = 1;
		stmt.setLong(i, pkValue); i++;

		strDebug.append("; "); strDebug.append(i-1); strDebug.append("="); strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());

		return (stmt.executeUpdate() == 1);
	}
	catch (SQLException e)
	{
		// A child-row constraint failure becomes ChildRowExistsException(123); any other SQL
		// failure becomes SupplyWebSystemError.
		if (utility.isChildRowException(e))
		{
			Debug.println(Debug.ERROR, "Constraint violation while removing SC_VEHICLE_TYPE: " + pkValue);
			
			throw new ChildRowExistsException(123);
		}
		
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			
		throw new SupplyWebSystemError(1000, e);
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
 * Same as the key-based remove, with the key taken from value.getPk().
 */
public boolean remove(ScVehicleTypeBean value, Connection con) throws ChildRowExistsException
{
	StringBuffer sql = new StringBuffer("delete from SC_VEHICLE_TYPE ");
	
	sql.append("where SC_VEHICLE_TYPE_ID=?");
		
	StringBuffer strDebug  = new StringBuffer(sql.toString());
	PreparedStatement stmt = null;
	
	try
	{	
		stmt      = con.prepareStatement(sql.toString());
		
		int i = 1;
		stmt.setLong(i,  value.getPk()); i++;

		strDebug.append("; "); strDebug.append(i-1); strDebug.append("="); strDebug.append(value.getPk());

			Debug.println(Debug.SQL, strDebug.toString());

		return (stmt.executeUpdate() == 1);
	}
	catch (SQLException e)
	{
		if (utility.isChildRowException(e))
		{
			Debug.println(Debug.ERROR, "Constraint violation while removing SC_VEHICLE_TYPE: " + value.getPk());
			
			throw new ChildRowExistsException(123);
		}
		
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			
		throw new SupplyWebSystemError(1000, e);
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
 * Each element is cast to Long, and the keys are written into the statement text instead of bound.
 * Example: the keys 3 and 7 give "where SC_VEHICLE_TYPE_ID in (3,7)".
 */
public boolean remove(Collection value, Connection con) throws ChildRowExistsException
{
	String   pksWithCommas = "";
	Iterator iterator      = value.iterator();
	Long     pk;
	
	while (iterator.hasNext())
	{
		pk =(Long) iterator.next();
		if (pksWithCommas.length() > 0)
		{
			pksWithCommas = pksWithCommas + "," + pk.toString();
		}
		else
		{
			pksWithCommas = pk.toString();
		}
	}
	
	StringBuffer sql = new StringBuffer("delete from SC_VEHICLE_TYPE ");
	
	sql.append("where SC_VEHICLE_TYPE_ID in (");
	sql.append(pksWithCommas);
	sql.append(")");

	Debug.println(Debug.SQL, sql.toString());
	
	Statement stmt = null;

	try
	{
		stmt        = con.createStatement();

		// The result is true when at least one row was deleted.
		return (stmt.executeUpdate(sql.toString()) > 0);
	}
	catch (SQLException e)
	{
		if (utility.isChildRowException(e))
		{
			Debug.println(Debug.ERROR, "Constraint violation while removing SC_VEHICLE_TYPE: " + pksWithCommas);
			
			throw new ChildRowExistsException(123);
		}
		
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			
		throw new SupplyWebSystemError(1000, e);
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
 * Deletes every row the filter matches, writing the where clause first and then binding its
 * values, as filterLoad does.
 */
public boolean remove(ScVehicleTypeFilterBean filter, Connection con) throws ChildRowExistsException
{
	String   pksWithCommas = "";
	
	StringBuffer sql  = new StringBuffer("delete from SC_VEHICLE_TYPE ");
	               sql.append(" where ");
	buildWhereClauseWithoutBindVariables(filter, sql);
	long[] securityArgs	 = null;
	
	PreparedStatement stmt = null;
	
	try
	{
		try
		{
			stmt  = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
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
			// This is true when the filter matched at least one row. Every matching row is
			// still deleted.
			return (stmt.executeUpdate() > 0);
		}
		catch (SQLException e)
		{
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing SC_VEHICLE_TYPE: " + pksWithCommas);
				
				throw new ChildRowExistsException(123);
			}
			
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			
			throw new SupplyWebSystemError(1000, e);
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

public String getOrderBy()
{
	return orderBy;
}

/**
 * Each call adds one more column to the order by clause. Direction 2 means descending; any other
 * value keeps the database default, which is ascending. Strings are sorted with upper() so the
 * order ignores case. Example: calling setOrderByVehicleTypeCd(LoadOrder.DESC) and then setOrderByCreateTs()
 * gives " order by upper(VEHICLE_TYPE_CD) DESC, CREATE_TS".
 */
private void appendToOrderBy(String orderByAppend, String strType, int direction)
{
	if (orderBy.length() > 0)	//if any columns already exist separate them with a comma
	{
		orderBy = orderBy + ", ";
	}
	else						//first time a column is added so start orderBy
	{
		orderBy = " order by ";	//with "order by"
	}
		
	// Only the exact type name "String" gets upper(); "long", "Long" and "EzDate" columns are
	// sorted on their raw values.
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
	
	if (LoadOrder.DESC == direction)
	{
		orderBy = orderBy + " DESC";
	}
}

/**
 * The clause stays in force for every later load on this instance until cleared here. Calling the
 * same setter twice adds the column twice.
 */
public void resetOrderBy()
{
	orderBy = "";
}

/**
 * LoadOrder.ASC adds no suffix, so the database's default ascending order applies.
 */
public void setOrderByScVehicleTypeId()
{
	appendToOrderBy("SC_VEHICLE_TYPE_ID", "long",LoadOrder.ASC);
}

public void setOrderByScVehicleTypeId(int direction)
{
	appendToOrderBy("SC_VEHICLE_TYPE_ID", "long",direction);
}

public void setOrderByCreateUserId()
{
	appendToOrderBy("CREATE_USER_ID", "Long",LoadOrder.ASC);
}

public void setOrderByCreateUserId(int direction)
{
	appendToOrderBy("CREATE_USER_ID", "Long",direction);
}

public void setOrderByCreateTs()
{
	appendToOrderBy("CREATE_TS", "EzDate",LoadOrder.ASC);
}

public void setOrderByCreateTs(int direction)
{
	appendToOrderBy("CREATE_TS", "EzDate",direction);
}

public void setOrderByUpdateUserId()
{
	appendToOrderBy("UPDATE_USER_ID", "Long",LoadOrder.ASC);
}

public void setOrderByUpdateUserId(int direction)
{
	appendToOrderBy("UPDATE_USER_ID", "Long",direction);
}

public void setOrderByUpdateTs()
{
	appendToOrderBy("UPDATE_TS", "EzDate",LoadOrder.ASC);
}

public void setOrderByUpdateTs(int direction)
{
	appendToOrderBy("UPDATE_TS", "EzDate",direction);
}

public void setOrderByVehicleTypeCd()
{
	appendToOrderBy("VEHICLE_TYPE_CD", "String",LoadOrder.ASC);
}

public void setOrderByVehicleTypeCd(int direction)
{
	appendToOrderBy("VEHICLE_TYPE_CD", "String",direction);
}

public void setOrderByDescrTcd()
{
	appendToOrderBy("DESCR_TCD", "Long",LoadOrder.ASC);
}

public void setOrderByDescrTcd(int direction)
{
	appendToOrderBy("DESCR_TCD", "Long",direction);
}

public int getLoadStartIndex()
{
	return loadStartIndex;
}

/**
 * Affects only the next loadCollection, which resets the value to 1 when it ends.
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
 * Clears both paging inputs and the last total count, going back to loading every row from row 1.
 */
public void resetLoadVariables()
{
	loadStartIndex = 1;
	loadCount = 0;
	loadQueryCount = 0;
}


/**
 * Each column is added twice, first for its single filter value and then for its parameter list,
 * and both use the same operator. The code column is compared through upper(). The order here must
 * match bindWhereVariables, or values bind to the wrong placeholders. This implementation always
 * returns null.
 */
protected long[] buildWhereClauseWithoutBindVariables(ScVehicleTypeFilterBean filter, StringBuffer sql)
{  

	sql.append(utility.prepWhere("SC_VEHICLE_TYPE_ID", filter.getScVehicleTypeId()     , sql, filter.getOpScVehicleTypeId()));
	sql.append(utility.prepWhere("SC_VEHICLE_TYPE_ID", filter.getScVehicleTypeIdParams()     , sql, filter.getOpScVehicleTypeId()));
	sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId()     , sql, filter.getOpCreateUserId()));
	sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams()     , sql, filter.getOpCreateUserId()));
	sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs()               , sql, filter.getOpCreateTs()));
	sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams()               , sql, filter.getOpCreateTs()));
	sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId()     , sql, filter.getOpUpdateUserId()));
	sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams()     , sql, filter.getOpUpdateUserId()));
	sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs()               , sql, filter.getOpUpdateTs()));
	sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams()               , sql, filter.getOpUpdateTs()));
	sql.append(utility.prepWhere("upper(VEHICLE_TYPE_CD)", filter.getVehicleTypeCd() , sql, filter.getOpVehicleTypeCd()));
	sql.append(utility.prepWhere("upper(VEHICLE_TYPE_CD)", filter.getVehicleTypeCdParams() , sql, filter.getOpVehicleTypeCd()));
	sql.append(utility.prepWhere("DESCR_TCD", filter.getDescrTcd()     , sql, filter.getOpDescrTcd()));
	sql.append(utility.prepWhere("DESCR_TCD", filter.getDescrTcdParams()     , sql, filter.getOpDescrTcd()));
	return null;
}

/**
 * iParam starts at the first placeholder, and each prepAndString result is added to it, so that
 * result works as the number of placeholders the column used. Example: if the key binds 1 value
 * and CreateUserId binds 2, CreateTs starts at position 4. The returned text is only for logging.
 */
protected String bindWhereVariables(ScVehicleTypeFilterBean filter, PreparedStatement stmt, StringBuffer sql,long[] securityArgs)
{
	StringBuffer retString = new StringBuffer();
	int iParam = 1;
	iParam += utility.prepAndString(filter.getScVehicleTypeId()    , filter.getScVehicleTypeIdParams()    , stmt, sql, iParam, retString, "ScVehicleType");
	iParam += utility.prepAndString(filter.getCreateUserId()    , filter.getCreateUserIdParams()    , stmt, sql, iParam, retString, "ScVehicleType");
	iParam += utility.prepAndString(filter.getCreateTs()              , filter.getCreateTsParams()              , stmt, sql, iParam, retString, "ScVehicleType");
	iParam += utility.prepAndString(filter.getUpdateUserId()    , filter.getUpdateUserIdParams()    , stmt, sql, iParam, retString, "ScVehicleType");
	iParam += utility.prepAndString(filter.getUpdateTs()              , filter.getUpdateTsParams()              , stmt, sql, iParam, retString, "ScVehicleType");
	iParam += utility.prepAndString(filter.getVehicleTypeCd(), filter.getVehicleTypeCdParams(), stmt, sql, iParam, retString, "ScVehicleType");
	iParam += utility.prepAndString(filter.getDescrTcd()    , filter.getDescrTcdParams()    , stmt, sql, iParam, retString, "ScVehicleType");
	return retString.toString();
}

/**
 * Returns a single space.
 */
public String getLockStrategy()
{
	return " ";
}

}
