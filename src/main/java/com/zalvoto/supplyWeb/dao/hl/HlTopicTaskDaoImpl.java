/*
 * Reads and writes rows of the HL_TOPIC_TASK table over a caller-supplied JDBC connection: a row
 * by key, all rows, or the rows matching a filter bean; it also counts matches, updates or deletes
 * by filter, and deletes by key or key list. Loads go through loadCollection, which pages over a
 * scrollable result set using instance fields, so a caller sets the start row and page size first
 * and reads the total match count afterwards. Insert and update SQL can also be queued as plain
 * strings and run together by executeBatch. The order-by clause, paging fields and batch queue are
 * instance state that persists between calls until reset. setUtility must be called before any
 * database method, because every one uses the utility to read columns, build clauses or close
 * statements.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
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
 * Subclasses supply the SELECT and COUNT text, the insert and update SQL, the batch runner,
 * create, the key-based store and the vendor code for a unique-key violation; everything else is
 * shared here.
 */
public abstract class HlTopicTaskDaoImpl implements HlTopicTaskDao
{
	protected final static String	tableName	= "HL_TOPIC_TASK";
//---------------------------------------------------------------------------------------------
//	SUPPORTING DAO METHODS.
//---------------------------------------------------------------------------------------------

	protected DaoUtility			utility;		//	provides common SQL functions
	/**
	 * Either empty or a full " order by ..." clause built by appendToOrderBy; load and filterLoad
	 * append it after the where clause, and it stays in effect for every later load until
	 * resetOrderBy.
	 */
	protected String				orderBy		= "";	//	order by clause

	// for jdbc 2.0 cursors. They are used in loadCollection to specify the range of records to return.
	protected int loadStartIndex    = 1;
	protected int loadCount         =0;             // max no of records to load into collection (0 = all)
	/**
	 * Set only by a load that returns rows, from the last row number, so it is the total match
	 * count and not the page size; with 25 matching rows and a page of 10 it holds 25.
	 */
	protected int loadQueryCount=0;         // no of records returned by query

	/**
	 * Must be called before any load, store or remove method, all of which dereference utility.
	 */
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}
//---------------------------------------------------------------------------------------------
//	LOAD METHODS
//---------------------------------------------------------------------------------------------

	public HlTopicTaskBean load(long pkValue, Connection con) throws ItemNotFoundException
	{
		// The subclass SELECT must list HL_TOPIC_TASK_ID, HL_TOPIC_ID, HL_TASK_ID and ORDER_NO in
		// that order, because the columns are read back by position.
		StringBuffer sql = selectFrom();
		sql.append("where HL_TOPIC_TASK_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try
		{	
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL,strDebug.toString());				
			rSet = stmt.executeQuery();		
			// A key with no row raises ItemNotFoundException instead of returning null.
			if (!rSet.next())
				throw new ItemNotFoundException(121);

			// The key is read as a primitive long, while the three other columns are read as Long
			// objects.
			int i = 1;
			long HlTopicTaskId = utility.getlong(i++, rSet);
			Long HlTopicId = utility.getLong(i++, rSet);
			Long HlTaskId = utility.getLong(i++, rSet);
			Long OrderNo = utility.getLong(i++, rSet);
			return new HlTopicTaskBean(HlTopicTaskId, HlTopicId, HlTaskId, OrderNo);		
		}
		catch(SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// The finally block closes the statement on every path, including when
			// ItemNotFoundException is thrown.
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Loads every row, in orderBy order if one is set, still subject to loadStartIndex and
	 * loadCount; an empty table or page raises ItemNotFoundException.
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		if( orderBy.length() > 0) {
			sql.append( orderBy );
		}
		Debug.println(Debug.SQL,sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try
		{	
			// The result set must be scrollable because loadCollection positions it with
			// absolute() and last(); the default forward-only type would not allow either.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;		
		}
		catch(SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * The where clause is built as text from the filter, the statement is prepared, and the same
	 * filter then supplies the bound values; the rows pass through loadCollection, so paging and
	 * ItemNotFoundException behave as in load.
	 */
	public Collection filterLoad(HlTopicTaskFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		// This class's builder always returns null; the value is only handed on to
		// bindWhereVariables.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if( orderBy.length() > 0) { sql.append( orderBy ); }
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try
		{	
			// Preparing and executing have separate catch blocks so the error log shows the bare
			// SQL when preparing fails and the SQL with its bound values when executing fails.
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must walk the filter fields in the same order the where clause added them so
			// each placeholder gets its value; the returned text of bound values is appended for
			// the SQL log.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Uses the subclass COUNT query with the same filter clause, but without orderBy or paging,
	 * and does not touch loadQueryCount.
	 */
	public long filterLoadCount(HlTopicTaskFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try
		{	
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			try	{
				rSet = stmt.executeQuery();	
				long count = 0; 
				// Keeps the first column of the last row read; a query returning no row leaves the
				// result at 0.
				while(rSet.next())
				{
					count = rSet.getLong(1);
				}
				return count; 
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();
	/**
	 * Passes a null connection, so load-event listeners get no connection for these beans.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}
	/**
	 * Walks the result set from loadStartIndex, builds one bean per row and fires a loaded event
	 * for it before adding it to the list; with a positive loadCount it stops after that many
	 * rows.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute(n) returns false once n passes the last row, which ends the loop, and the
		// post-increment leaves the field one past the last row read; with 25 rows, start 11 and
		// count 10, rows 11 to 20 are read, leaving the field at 21 before the reset below.
		while(rSet.absolute(loadStartIndex++))
		{
			int i = 1;
			long HlTopicTaskId = utility.getlong(i++, rSet);
			Long HlTopicId = utility.getLong(i++, rSet);
			Long HlTaskId = utility.getLong(i++, rSet);
			Long OrderNo = utility.getLong(i++, rSet);
			HlTopicTaskBean bean = new HlTopicTaskBean(HlTopicTaskId, HlTopicId, HlTaskId, OrderNo);
			// Registered listeners see each bean before it joins the returned list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			if( loadCount > 0 ) {
				// we only load so many rows
				rowsLoaded++;
				if( rowsLoaded == loadCount ) {
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// A start index past the last row also ends here: with 25 rows and start 30 no bean is
		// read, so the exception is thrown even though the query matched rows, and loadQueryCount
		// keeps its earlier value.
		if(list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Moves to the last row so loadQueryCount holds the full number of matching rows, not just
		// the page loaded. The start index goes back to 1 here, and also before
		// ItemNotFoundException is thrown above.
		rSet.last();
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;		
	}
	
//---------------------------------------------------------------------------------------------
//	BATCH UPDATE METHODS
//---------------------------------------------------------------------------------------------

	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the queue itself and not a copy, so changes made through it change what the next
	 * executeBatch runs.
	 */
	public Collection getBatchStrings()
	{
		return(_alBatchSqlStrings);
	}

	/**
	 * The SQL text is built now by the subclass, so changes made to the bean after this call do
	 * not reach the batch.
	 */
	public void addCreateToBatch(HlTopicTaskBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Same as addCreateToBatch but queues the text from buildInsertChildOfSql.
	 */
	public void addCreateToBatchChildOf(HlTopicTaskBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	public void addUpdateToBatch(HlTopicTaskBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Runs the statement already filled by the public executeBatch; its SQLException is wrapped by
	 * the caller, while ItemAlreadyExistsException passes through unchanged.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Adds the queued strings to one Statement in the order they were queued and hands it to the
	 * subclass to run.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException
	{
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext();)
			{
				stmt.addBatch(it.next().toString());
			}
			executeBatch(con, stmt);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException while running batch on HL_TOPIC_TASK: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		// Reached only when the batch succeeds; after a SupplyWebSystemError or
		// ItemAlreadyExistsException the queue still holds the same strings, so resetBatch is
		// needed before queuing new work.
		_alBatchSqlStrings.clear();
	}

	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	protected abstract String buildInsertSql(HlTopicTaskBean value, User user);
	protected abstract String buildInsertChildOfSql(HlTopicTaskBean value, User user);
	protected abstract String buildUpdateSql(HlTopicTaskBean value, User user);

//---------------------------------------------------------------------------------------------
//	CREATE METHODS
//---------------------------------------------------------------------------------------------

	public abstract long create(HlTopicTaskBean value, User user, Connection con) throws ItemAlreadyExistsException;

//---------------------------------------------------------------------------------------------
//	STORE METHODS
//---------------------------------------------------------------------------------------------

	public abstract boolean store(HlTopicTaskBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	/**
	 * Vendor error code that store compares with SQLException.getErrorCode to tell a duplicate-key
	 * failure from other errors.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Writes the bean's topic, task and order values into every row the filter matches, never the
	 * key column, and returns true when at least one row changed.
	 */
	public boolean store(HlTopicTaskBean value, HlTopicTaskFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer("update HL_TOPIC_TASK set ");
		utility.prepUpdate(value.getHlTopicId(), sql, "HL_TOPIC_ID");
		utility.prepUpdate(value.getHlTaskId(), sql, "HL_TASK_ID");
		utility.prepUpdate(value.getOrderNo(), sql, "ORDER_NO");
		sql.append(" where ");
		// bindWhereVariables numbers its parameters from 1, so the bindings line up only while the
		// SET part built above leaves no placeholders.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try	{	
			try
			{
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			try
			{
				if(stmt.executeUpdate() > 0)
				{
					return(true);
				}
				else
				{
					return(false);
				}
			}
			catch (SQLException e)
			{
				// A duplicate-key failure becomes ItemAlreadyExistsException; every other SQL
				// failure is logged and wrapped in SupplyWebSystemError.
				if(getUniqueConstraintViolationCode() == e.getErrorCode())
				{
					throw(new ItemAlreadyExistsException());
				}
				else
				{
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		}
		finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Returns true only when exactly one row was deleted; an unknown key deletes nothing and
	 * returns false.
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from HL_TOPIC_TASK ");
		sql.append("where HL_TOPIC_TASK_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			if(stmt.executeUpdate() == 1)
			{
				return(true);
			}
			else
			{
				return(false);
			}
		}
		catch (SQLException e)
		{
			// A delete blocked by rows that still refer to this one becomes
			// ChildRowExistsException so the caller can react; any other failure is wrapped.
			if(utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_TOPIC_TASK: " + pkValue);
				throw(new ChildRowExistsException(123));
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes by the bean's key alone; its other fields are ignored.
	 */
	public boolean remove(HlTopicTaskBean value, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from HL_TOPIC_TASK ");
		sql.append("where HL_TOPIC_TASK_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			if(stmt.executeUpdate() == 1)
			{
				return(true);
			}
			else
			{
				return(false);
			}
		}
		catch (SQLException e)
		{
			if(utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_TOPIC_TASK: " + value.getPk());
				throw(new ChildRowExistsException(123));
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Each element must be a Long key; they are joined into an in-list, so keys 3, 7 and 9 give
	 * "in (3,7,9)", while an empty collection gives "in ()" in the SQL text.
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException
	{
		String pksWithCommas = "";
		java.util.Iterator iterator = value.iterator();
		while(iterator.hasNext()) {
			// Any element that is not a Long throws ClassCastException, and a null element throws
			// NullPointerException at toString, before any SQL runs.
			Long pk = (Long)iterator.next();
			if( pksWithCommas.length() > 0 ) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from HL_TOPIC_TASK ");
		sql.append("where HL_TOPIC_TASK_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			// Returns true when at least one row was deleted.
			if(stmt.executeUpdate(sql.toString()) > 0)
			{
				return(true);
			}
			else
			{
				return(false);
			}
		}
		catch (SQLException e)
		{
			if(utility.isChildRowException(e))	
			{		
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_TOPIC_TASK: " + pksWithCommas);
				throw(new ChildRowExistsException(123));
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes every row matching the filter. The result is true when at least one row was
	 * removed.
	 */
	public boolean remove(HlTopicTaskFilterBean filter, Connection con) throws ChildRowExistsException
	{
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from HL_TOPIC_TASK ");
		sql.append(" where ");
		// The returned array is not kept; binding below gets null, which matches what this class's
		// builder returns anyway.
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;
		PreparedStatement stmt = null;
		try	{	
			try
			{
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			try
			{
				if(stmt.executeUpdate() > 0)
				{
					return(true);
				}
				else
				{
					return(false);
				}
			}
			catch (SQLException e)
			{
				if(utility.isChildRowException(e))	
				{		
					Debug.println(Debug.ERROR, "Constraint violation while removing HL_TOPIC_TASK: " + pksWithCommas);
					throw(new ChildRowExistsException(123));
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	
//---------------------------------------------------------------------------------------------
//	ORDER BY METHODS
//---------------------------------------------------------------------------------------------

	public String getOrderBy() {
		return( orderBy );
	}

	/**
	 * The first call starts the clause with " order by " and later calls add ", " and another
	 * column; setOrderByOrderNo(LoadOrder.DESC) then setOrderByHlTopicTaskId() gives " order by
	 * ORDER_NO DESC, HL_TOPIC_TASK_ID".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if( orderBy.length() > 0 ) {
			orderBy = orderBy + ", ";
		}
		else {
			orderBy = " order by ";
		}
		// Only the type name "String" adds upper(), for case-insensitive sorting; all columns in
		// this class pass long or Long, so none is wrapped.
		boolean bString = strType.equals("String");
		if( bString ) orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if( bString ) orderBy = orderBy + ")";
		// direction 2 = descending, 1 = ascending
		if( LoadOrder.DESC == direction ) {
			orderBy = orderBy + " DESC";
		}
	}

	/**
	 * The clause only grows, and calling the same setter twice lists that column twice, so this is
	 * how a sort is replaced.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	public void setOrderByHlTopicTaskId() {
		appendToOrderBy("HL_TOPIC_TASK_ID", "long", LoadOrder.ASC);
	}

	public void setOrderByHlTopicTaskId( int direction ) {
		appendToOrderBy("HL_TOPIC_TASK_ID", "long", direction);
	}

	public void setOrderByHlTopicId() {
		appendToOrderBy("HL_TOPIC_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByHlTopicId( int direction ) {
		appendToOrderBy("HL_TOPIC_ID", "Long", direction);
	}

	public void setOrderByHlTaskId() {
		appendToOrderBy("HL_TASK_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByHlTaskId( int direction ) {
		appendToOrderBy("HL_TASK_ID", "Long", direction);
	}

	public void setOrderByOrderNo() {
		appendToOrderBy("ORDER_NO", "Long", LoadOrder.ASC);
	}

	public void setOrderByOrderNo( int direction ) {
		appendToOrderBy("ORDER_NO", "Long", direction);
	}

//---------------------------------------------------------------------------------------------
//	JDBC 2.0 CURSOR  METHODS
//---------------------------------------------------------------------------------------------

 	public int getLoadStartIndex()
    {
    	return loadStartIndex;
    } 

    /**
     * One-based; it takes effect for the next load only, because loadCollection puts it back to 1.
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
	 * Zero means no limit; with a positive value loadCollection stops after that many rows.
	 */
	public void setLoadCount(int count)
	{
		loadCount = count;
	}

	/**
	 * Meaningful after a load that returned rows; an empty page leaves the previous value in
	 * place.
	 */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

    /**
     * Puts paging back to reading all rows from the first and clears the last total count.
     */
    public void resetLoadVariables()
    {
		loadStartIndex  = 1;
		loadCount       = 0;
		loadQueryCount = 0;
    }   

//---------------------------------------------------------------------------------------------
//	WHERE CLAUSE METHODS
//---------------------------------------------------------------------------------------------

	protected long[] buildWhereClauseWithoutBindVariables(HlTopicTaskFilterBean filter, StringBuffer sql) {
		// Each field gets two prepWhere calls, one for its single value and one for its parameter
		// list, with the same operator; the field order here must match bindWhereVariables.
		sql.append(utility.prepWhere("HL_TOPIC_TASK_ID", filter.getHlTopicTaskId(), sql, filter.getOpHlTopicTaskId()));
		sql.append(utility.prepWhere("HL_TOPIC_TASK_ID", filter.getHlTopicTaskIdParams(), sql, filter.getOpHlTopicTaskId()));
		sql.append(utility.prepWhere("HL_TOPIC_ID", filter.getHlTopicId(), sql, filter.getOpHlTopicId()));
		sql.append(utility.prepWhere("HL_TOPIC_ID", filter.getHlTopicIdParams(), sql, filter.getOpHlTopicId()));
		sql.append(utility.prepWhere("HL_TASK_ID", filter.getHlTaskId(), sql, filter.getOpHlTaskId()));
		sql.append(utility.prepWhere("HL_TASK_ID", filter.getHlTaskIdParams(), sql, filter.getOpHlTaskId()));
		sql.append(utility.prepWhere("ORDER_NO", filter.getOrderNo(), sql, filter.getOpOrderNo()));
		sql.append(utility.prepWhere("ORDER_NO", filter.getOrderNoParams(), sql, filter.getOpOrderNo()));
		return null;
	}
	/**
	 * Binding starts at parameter 1 and the position advances by what each prepAndString call
	 * returns, so later fields land on the right placeholders.
	 */
	protected String bindWhereVariables(HlTopicTaskFilterBean filter, PreparedStatement stmt, StringBuffer sql, 
		long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getHlTopicTaskId(), filter.getHlTopicTaskIdParams(), stmt, sql, iParam, retString, "HlTopicTask");
		iParam += utility.prepAndString(filter.getHlTopicId(), filter.getHlTopicIdParams(), stmt, sql, iParam, retString, "HlTopicTask");
		iParam += utility.prepAndString(filter.getHlTaskId(), filter.getHlTaskIdParams(), stmt, sql, iParam, retString, "HlTopicTask");
		iParam += utility.prepAndString(filter.getOrderNo(), filter.getOrderNoParams(), stmt, sql, iParam, retString, "HlTopicTask");
		return retString.toString();
	}

	/**
	 * Returns a single space; this class adds no lock text to its statements.
	 */
	public String getLockStrategy() {
		return " ";
	}
}
