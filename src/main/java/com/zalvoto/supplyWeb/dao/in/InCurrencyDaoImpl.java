/*
 * Provides the shared JDBC data access for the IN_CURRENCY table: loading rows by key, in full or
 * through a filter, counting filtered rows, updating through a filter, deleting by key, bean, key
 * list or filter, and queuing insert and update SQL strings for batch runs. Subclasses supply the
 * database-specific parts: the SELECT and count text, the insert and update text, batch execution,
 * create, single-bean store and the unique-constraint error code. Filter operations first write
 * the WHERE text with buildWhereClauseWithoutBindVariables, then prepare the statement and bind
 * values with bindWhereVariables in the same column order. The order-by text, the paging fields
 * and the batch list are instance state that carries between calls, so one instance should not
 * serve concurrent requests. Each method works on a connection owned by the caller and closes only
 * the statement it created.
 */
package com.zalvoto.supplyWeb.dao.in;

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
 * Base class for InCurrencyDao.
 */
public abstract class InCurrencyDaoImpl implements InCurrencyDao
{

	protected static final String tableName = "IN_CURRENCY";
	/**
	 * Must be set through setUtility before any other method runs, since every load, store and
	 * remove uses it to read columns, build WHERE text and close statements.
	 */
	protected DaoUtility utility;
	/**
	 * Either empty or text starting with " order by ", built up by appendToOrderBy. It is appended
	 * as-is to load and filterLoad queries and stays in force across loads until resetOrderBy is
	 * called.
	 */
	protected String orderBy = "";
// The start index of the rows loaded throught the load method below.
	protected int loadStartIndex = 1;
// The maximum number of rows to load; zero or less means no limit.
	protected int loadCount = 0;
// The number of rows queryed.  This is the number of rows the query found, 
// as opposed to the number retrieved and returned to the caller which can be 
// limitted by loadCount.
	protected int loadQueryCount = 0;

	public InCurrencyDaoImpl()
	{
	}

	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/**
	 * 
	 * @param pkValue
	 * @return InCurrencyBean
	 */

	public InCurrencyBean load(long pkValue, Connection con)
			throws ItemNotFoundException
	{
		// selectFrom must end with a space, because the where text is appended straight after it
		// with no separator.
		StringBuffer sql = selectFrom();
// Loading by the primary key is a special case of loading using a filter.
		sql.append( "where IN_CURRENCY_ID=?");
// prepare the string used for debugging.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try
		{
			stmt  = con.prepareStatement(sql.toString());
// Bind values to sql parameters.
			stmt.setLong(1, pkValue);
			// The debug text records the bound value as "; 1=<pk>", so the log shows both the
			// statement and the key it ran with.
			strDebug.append("; 1="); 
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();
			// Only the first row is read; a key with no row becomes ItemNotFoundException instead
			// of a null result.
			if (!rSet.next())
				throw new ItemNotFoundException(121);

			// Columns are read by position, so the column list from selectFrom must be in exactly
			// this order: id, create user, create time, update user, update time, currency sn,
			// currency tcd. The post-increment makes the first read use index 1.
			int i = 1;
			// The key is read as a primitive long through getlong, while the other numeric columns
			// are read as Long objects.
			long InCurrencyId = utility.getlong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String CurrencySn = utility.getString(i++, rSet);
			Long CurrencyTcd = utility.getLong(i++, rSet);
			return new InCurrencyBean( InCurrencyId, CreateUserId, CreateTs,
					UpdateUserId, UpdateTs, CurrencySn,
					CurrencyTcd);

		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, 
					new StringBuffer().append("SQLException=")
					.append(e.getMessage())
					.append(". stmt=").append(strDebug.toString()).toString());
			// Any SQL failure is logged with the statement text and rethrown unchecked, wrapping
			// the cause, so ItemNotFoundException is the only checked failure the caller sees.
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
// The connection belongs to the caller and is left open.
		}
	}

	/**
	 * 
	 * @return Collection
	 */

	public Collection load(Connection con) throws ItemNotFoundException
	{
		// With no where clause this reads the whole table, ordered by any order-by text built
		// earlier and limited only by the paging fields that loadCollection applies.
		StringBuffer sql = selectFrom();
		if (0 < orderBy.length())
			sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			// A scrollable result set is needed because loadCollection jumps to the start row with
			// absolute() and counts rows with last(); a forward-only result set does not allow
			// those calls.
			stmt  = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			// Throws ItemNotFoundException when the table is empty or the start index lies beyond
			// its last row.
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR,
				new StringBuffer().append("SQLException=")
				.append(e.getMessage()).append(". stmt=")
				.append(sql.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
// The connection belongs to the caller and is left open.
		}
	}

/**
 * 
 * @param filter
 * @return Collection
 */
	public Collection filterLoad(InCurrencyFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append( " where ");

// Construct the Where clause
		long securityArgs[] =  null;
		// The returned array is only passed on to bindWhereVariables, which receives it with the
		// statement.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (0 < orderBy.length())
			sql.append(orderBy);
// Prepare the statement.
		PreparedStatement stmt  = null;
		ResultSet rSet = null;

		try
		{
			// Preparing and executing are caught separately, so a prepare failure is logged with
			// the plain SQL while an execution failure is logged with the bound values as well.
			try
			{
				stmt  = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, 
					new StringBuffer().append("SQLException=")
					.append(e.getMessage()).append(". stmt=")
					.append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
// Bind values to sql parameters.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must run after the statement is prepared and walk the filter columns in the
			// same order the WHERE text was written, or values land on the wrong markers. Its
			// return value is the text of the bound values, used only for the log.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try
			{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR,
					new StringBuffer().append("SQLException=").
					append(e.getMessage())
					.append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
// The connection belongs to the caller and is left open.
		}
	}

// Return a count of all rows in the table with the given filter.
	/**
	 * 
	 * @param filter
	 * @return long
	 */
	public long filterLoadCount(InCurrencyFilterBean filter, Connection con) throws ItemNotFoundException
	{
		// Uses the same filter logic as filterLoad but over the count query, so callers can size a
		// page before loading it; orderBy is not appended here.
		StringBuffer sql = selectCount();
		sql.append( " where ");

// Construct the Where clause
		long securityArgs[] =  null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
// Prepare the statement.
		PreparedStatement stmt  = null;
		ResultSet rSet = null;

		try
		{
			try
			{
				stmt  = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, 
					new StringBuffer().append("SQLException=")
					.append(e.getMessage()).append(". stmt=")
					.append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
// Bind values to sql parameters.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try
			{
				rSet = stmt.executeQuery();
				long count=0l;
				// Keeps the first column of the last row read. A count query yields one row, so
				// this is the count; if no row comes back the result stays 0.
				while (rSet.next())
					count = rSet.getLong(1);
				return count;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR,
					new StringBuffer().append("SQLException=").
					append(e.getMessage())
					.append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
// The connection belongs to the caller and is left open.
		}
	}


/**
 * Return the "SELECT ... FROM <tablename> " part of every load and filterLoad
 * command.  The calling method must append everything typically after
 * the string "where ...".
 */
	protected abstract StringBuffer selectFrom();

	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection, so listeners fired for each loaded bean receive no connection.
	 */
	protected Collection loadCollection(ResultSet rSet)
			throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con)
				throws ItemNotFoundException, SQLException
	{
		// Paging example: with loadStartIndex 11, loadCount 10 and 25 matching rows, rows 11 to 20
		// are loaded and the loop breaks when rowsLoaded reaches 10; loadQueryCount then becomes
		// 25. With a start index of 21 the loop loads rows 21 to 25 and stops when absolute(26)
		// returns false.
		Collection list = new ArrayList();
		InCurrencyBean bean;
		int rowsLoaded = 0;
		// absolute() returns false once the index passes the last row, which ends the loop. A
		// start index of 0 makes absolute() return false at once, so nothing loads and
		// ItemNotFoundException follows.
		for (; rSet.absolute(loadStartIndex++);)
		{
			int i = 1;
			long InCurrencyId = utility.getlong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String CurrencySn = utility.getString(i++, rSet);
			Long CurrencyTcd = utility.getLong(i++, rSet);
			bean = new InCurrencyBean( InCurrencyId, CreateUserId, CreateTs,
					UpdateUserId, UpdateTs, CurrencySn,
					CurrencyTcd);
			// Each bean is announced to registered listeners before it is added, with the
			// connection the caller passed in, or null from the one-argument overload.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
// if the caller has declared a maximum number then return if that many
// rows are returned.
			if ((loadCount <= 0) || (++rowsLoaded != loadCount))
				continue;
			break;
		}
		Debug.println(Debug.INFO, new StringBuffer()
										.append("ResultSet.size=")
										.append(list.size()).toString());
		// The start index is reset before throwing, so a page request past the end does not leave
		// a stale start index for the next load. loadQueryCount is not updated on this path and
		// keeps its earlier value.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
// Get the collection size so the caller knows how many rows were expected
		rSet.last();
		loadQueryCount = rSet.getRow();

// The caller has used this variable to set up the query.  He does not expect
// it to stay around.  Reset it to its default.
		loadStartIndex = 1;

		return list;
	}

/** batch processing */
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	public Collection getBatchStrings(){return _alBatchSqlStrings;}
	public void addCreateToBatch(InCurrencyBean value, User user)
	{
		Debug.println(Debug.SQL,
			"Next SQL statement in this log will be executed in batch");
		// The insert text is built now from the bean and the user, so later changes to the bean do
		// not reach the queued statement.
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	public void addCreateToBatchChildOf(InCurrencyBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	public void addUpdateToBatch(InCurrencyBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	/**
	 * Called with a statement that already holds every queued string; the subclass runs it and
	 * maps duplicate-key failures to ItemAlreadyExistsException.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
	public void executeBatch(Connection con) throws ItemAlreadyExistsException
	{
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext())
			{
				// Strings are added in the order they were queued, so the batch runs them in that
				// order.
				stmt.addBatch(it.next().toString());
			}

// Subclasses execute the batch in their database-specific way.
			executeBatch(con, stmt);

		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR,
				new StringBuffer().append("SQLException while running batch on ")
				.append(tableName).append(": ")
				.append(e.getMessage()).toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		// The queue is cleared only when execution returns normally. If ItemAlreadyExistsException
		// or SupplyWebSystemError is thrown, every string stays queued, so the caller must call
		// resetBatch before queuing new work, or the same strings run again.
		_alBatchSqlStrings.clear();
	}
	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	protected abstract String buildInsertSql(InCurrencyBean value, User user);

	protected abstract String buildInsertChildOfSql(InCurrencyBean value, User user);

	protected abstract String buildUpdateSql(InCurrencyBean value, User user);

	public abstract long create(InCurrencyBean value, User user, Connection con)
					throws ItemAlreadyExistsException;

	public abstract boolean store(InCurrencyBean value, User user, Connection con)
					throws StaleDataError, ItemAlreadyExistsException;

	protected abstract int getUniqueConstraintViolationCode();

	public boolean store(InCurrencyBean value, InCurrencyFilterBean filter,  User user, Connection con)
					throws StaleDataError, ItemAlreadyExistsException
	{
// Populate the bean's update audit values with the current user and timestamp.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

// Prepare the sql statement
		StringBuffer sql = new StringBuffer("update ");
		sql.append(tableName).append(" set ");
		// All six non-key columns are written from the bean. The filter, not the bean's key,
		// decides which rows change, so one call can update many rows.
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getCurrencySn(), sql, "CURRENCY_SN");
		utility.prepUpdate(value.getCurrencyTcd(), sql, "CURRENCY_TCD");
		sql.append( " where ");

// Construct the Where clause
		long securityArgs[] =  null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR,
					new StringBuffer().append("SQLException=").append(e.getMessage())
					.append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
// Bind values to sql parameters.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try
			{
				// The result is false when the filter matched no rows and true when one or more
				// rows were updated.
				if (stmt.executeUpdate() <= 0)
					return false;
			}
			catch (SQLException e)
			{
				// A vendor error code equal to the subclass's unique-constraint code means the new
				// values collide with an existing row. It becomes ItemAlreadyExistsException
				// without being logged, and every other SQL failure becomes SupplyWebSystemError.
				if (getUniqueConstraintViolationCode() == e.getErrorCode())
				{
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR,
							new StringBuffer().append("SQLException=")
							.append(e.getMessage()).append(". stmt=")
							.append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return true;
	}
	public boolean remove(long pkValue, Connection con)
				throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName).append(" ");
// Removing by the primary key is a special case of removing using a filter.
		sql.append( "where IN_CURRENCY_ID=?");

// prepare the string used for debugging.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt  = con.prepareStatement(sql.toString());
// Bind values to sql parameters.
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// The result is true only when exactly one row was deleted; no matching row gives
			// false.
			if (stmt.executeUpdate() != 1)
				return false;
			return true;

		}
		catch (SQLException e)
		{
			// When the utility classifies the error as a child-row error, the row is still
			// referenced elsewhere, and the caller gets the checked ChildRowExistsException
			// instead of a system error.
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, 
					new StringBuffer().append(
						"Constraint violation while removing IN_CURRENCY: ")
						.append(pkValue).toString());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, 
				new StringBuffer().append("SQLException=")
					.append(e.getMessage())
					.append(". stmt=").append(strDebug.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	public boolean remove(InCurrencyBean value, Connection con)
					throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName).append(" ");
		sql.append( "where IN_CURRENCY_ID=?");

// prepare the string used for debugging.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt  = con.prepareStatement(sql.toString());
			// Deletes by the bean's primary key alone; the bean's other values play no part in the
			// match.
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			if (stmt.executeUpdate() != 1)
				return false;
			return true;
		}
		catch (SQLException e)
		{
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, 
					new StringBuffer().append(
						"Constraint violation while removing IN_CURRENCY: ")
						.append(value.getPk()).toString());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, 
				new StringBuffer().append("SQLException=").append(e.getMessage())
					.append(". stmt=").append(strDebug.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	public boolean remove(Collection value, Connection con)
					throws ChildRowExistsException
	{
// Turn the primary key values from the input collection into a comma separated
// string of values appropriate for a SQL "in (<pk1, pk2, ...>)" clause.
		String pksWithCommas = "";
		// Every element must be a Long, or the cast throws ClassCastException. Example: keys 3, 7
		// and 9 give "3,7,9" and the statement "where IN_CURRENCY_ID in (3,7,9)". Since the text
		// comes from Long.toString, only digits and a minus sign enter the SQL.
		Iterator iterator = value.iterator();
		while(iterator.hasNext())
		{
			Long pk =(Long)iterator.next();
			if (0 < pksWithCommas.length())
				pksWithCommas = new StringBuffer().append(pksWithCommas)
							.append(",").append(pk.toString()).toString();
			else
				pksWithCommas = pk.toString();
		}
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName).append(" ");
		sql.append( "where IN_CURRENCY_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt  = null;
		try
		{
// No need to create a PreparedStatement because we're not binding PK values.
			stmt  = con.createStatement();
			// The result is true when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) == 0)
				return false;
			return true;
		}
		catch (SQLException e)
		{
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR,
					new StringBuffer().append(
						"Constraint violation while removing IN_CURRENCY: ")
						.append(pksWithCommas).toString());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,
				new StringBuffer().append("SQLException=")
					.append(e.getMessage()).append(". stmt=")
					.append(sql.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes every row matched by the filter. The result is true when at least one row was
	 * deleted.
	 */
	public boolean remove(InCurrencyFilterBean filter, Connection con)
							throws ChildRowExistsException
	{
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName).append(" ");
		sql.append( " where ");

// Construct the Where clause.
		buildWhereClauseWithoutBindVariables(filter, sql);
		long securityArgs[] =  null;
// Prepare the statement.
		PreparedStatement stmt  = null;
		try
		{
			try
			{
				stmt  = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, 
					new StringBuffer().append("SQLException=")
						.append(e.getMessage()).append(". stmt=")
						.append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
// Bind values to sql parameters.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding follows the same column order used to write the WHERE text above.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try
			{
				if (stmt.executeUpdate() == 0)
					return false;
				return true;
			}
			catch (SQLException e)
			{
				if (utility.isChildRowException(e))
				{
					Debug.println(Debug.ERROR, 
							new StringBuffer().append(
										"Constraint violation while removing IN_CURRENCY: ")
										.append(pksWithCommas).toString());
							throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR, 
						new StringBuffer().append("SQLException=")
									.append(e.getMessage()).append(". stmt=")
									.append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}


	public String getOrderBy() {return orderBy;}
// direction: 1 is ascending, 2 is descending.
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		// The first call starts the clause and later calls add ", " before the next column. Only
		// the type "String" is wrapped in upper(), so text sorts without regard to case. Only
		// LoadOrder.DESC adds " DESC", and any other direction sorts ascending. Example:
		// setOrderByCurrencySn(LoadOrder.DESC) followed by setOrderByInCurrencyId() gives " order
		// by upper(CURRENCY_SN) DESC, IN_CURRENCY_ID".
		if (0 < orderBy.length())
			orderBy = new StringBuffer().append(orderBy).append(", ").toString();
		else
			orderBy = " order by ";
		boolean bString = strType.equals("String");
		if (bString)
			orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
		orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();
		if (bString)
			orderBy = new StringBuffer().append(orderBy).append(")").toString();
		if (LoadOrder.DESC == direction)
			orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
	}

	/**
	 * The setters only ever append, so this must be called before building a different ordering
	 * for the next load.
	 */
	public void resetOrderBy() {orderBy = "";}
	/**
	 * Each setter adds its column after any already set. Calling the same setter twice lists that
	 * column twice.
	 */
	public void setOrderByInCurrencyId(){appendToOrderBy("IN_CURRENCY_ID", "long", LoadOrder.ASC);}
	public void setOrderByInCurrencyId(int direction){appendToOrderBy("IN_CURRENCY_ID", "long", direction);}
	public void setOrderByCreateUserId(){appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);}
	public void setOrderByCreateUserId(int direction){appendToOrderBy("CREATE_USER_ID", "Long", direction);}
	public void setOrderByCreateTs(){appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);}
	public void setOrderByCreateTs(int direction){appendToOrderBy("CREATE_TS", "EzDate", direction);}
	public void setOrderByUpdateUserId(){appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);}
	public void setOrderByUpdateUserId(int direction){appendToOrderBy("UPDATE_USER_ID", "Long", direction);}
	public void setOrderByUpdateTs(){appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);}
	public void setOrderByUpdateTs(int direction){appendToOrderBy("UPDATE_TS", "EzDate", direction);}
	public void setOrderByCurrencySn(){appendToOrderBy("CURRENCY_SN", "String", LoadOrder.ASC);}
	public void setOrderByCurrencySn(int direction){appendToOrderBy("CURRENCY_SN", "String", direction);}
	public void setOrderByCurrencyTcd(){appendToOrderBy("CURRENCY_TCD", "Long", LoadOrder.ASC);}
	public void setOrderByCurrencyTcd(int direction){appendToOrderBy("CURRENCY_TCD", "Long", direction);}


	/**
	 * After a load that returns rows or throws ItemNotFoundException, this reads 1, because
	 * loadCollection resets it.
	 */
	public int getLoadStartIndex(){return loadStartIndex;}
	/**
	 * Applies to the next load only. loadCollection sets it back to 1 after each load, including one
	 * that finds no rows.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		loadStartIndex = startIndex;
	}

	public int getLoadCount(){return loadCount;}
	public void setLoadCount(int count)
	{
		// Unlike the start index, this limit stays in force for every later load until it is
		// changed or resetLoadVariables is called.
		loadCount = count;
	}

	/**
	 * Updated only when a load finds rows. After an empty result it still holds the count from the
	 * earlier query.
	 */
	public int getLoadQueryCount(){return loadQueryCount;}
	public void resetLoadVariables()
	{
		// Restores all three paging fields to their defaults: start at row 1, no row limit and no
		// recorded count.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}



	protected long[] buildWhereClauseWithoutBindVariables(InCurrencyFilterBean filter, StringBuffer sql)
	{
		// Each column gets two prepWhere calls, one for the single filter value and one for its
		// parameter list, both using the column's operator. The returned text is appended to sql,
		// which prepWhere also receives. The column order here must match bindWhereVariables
		// exactly.
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, 
				filter.getOpInCurrencyId()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, 
				filter.getOpInCurrencyId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, 
				filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, 
				filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, 
				filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, 
				filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, 
				filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, 
				filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, 
				filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, 
				filter.getOpUpdateTs()));
		// The currency sn column is compared through upper(), so the comparison ignores case in
		// the column value.
		sql.append(utility.prepWhere("upper(CURRENCY_SN)", filter.getCurrencySn(), sql, 
				filter.getOpCurrencySn()));
		sql.append(utility.prepWhere("upper(CURRENCY_SN)", filter.getCurrencySnParams(), sql, 
				filter.getOpCurrencySn()));
		sql.append(utility.prepWhere("CURRENCY_TCD", filter.getCurrencyTcd(), sql, 
				filter.getOpCurrencyTcd()));
		sql.append(utility.prepWhere("CURRENCY_TCD", filter.getCurrencyTcdParams(), sql, 
				filter.getOpCurrencyTcd()));
		// The result is always null, so the securityArgs that callers pass on to
		// bindWhereVariables are null.
		return null;
	}

	protected String bindWhereVariables(InCurrencyFilterBean filter,
 				PreparedStatement stmt, StringBuffer sql,
 				long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		// Parameter markers are numbered from 1, and each call advances the index by its return
		// value. Example: if the id call returns 1 and the create user call returns 0, the create
		// time call starts at index 2.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getInCurrencyId(), 
			filter.getInCurrencyIdParams(), stmt, sql, iParam, retString,
			"InCurrency");
		iParam += utility.prepAndString(filter.getCreateUserId(), 
			filter.getCreateUserIdParams(), stmt, sql, iParam, retString,
			"InCurrency");
		iParam += utility.prepAndString(filter.getCreateTs(), 
			filter.getCreateTsParams(), stmt, sql, iParam, retString,
			"InCurrency");
		iParam += utility.prepAndString(filter.getUpdateUserId(), 
			filter.getUpdateUserIdParams(), stmt, sql, iParam, retString,
			"InCurrency");
		iParam += utility.prepAndString(filter.getUpdateTs(), 
			filter.getUpdateTsParams(), stmt, sql, iParam, retString,
			"InCurrency");
		iParam += utility.prepAndString(filter.getCurrencySn(), 
			filter.getCurrencySnParams(), stmt, sql, iParam, retString,
			"InCurrency");
		iParam += utility.prepAndString(filter.getCurrencyTcd(), 
			filter.getCurrencyTcdParams(), stmt, sql, iParam, retString,
			"InCurrency");
		// Returns only the text of the bound values, which callers append to the SQL for the debug
		// log; the binding itself has already been applied to stmt.
		return retString.toString();
	}

	public String getLockStrategy() {return " ";}


}
