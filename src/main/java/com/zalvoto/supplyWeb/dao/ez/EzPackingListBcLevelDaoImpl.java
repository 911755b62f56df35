/*
 * Reads and writes rows of the EZ_PACKING_LIST_BC_LEVEL table over JDBC. The SQL prefixes, insert
 * and update builders, batch execution and unique-constraint error code come from subclasses.
 * Every load maps seven columns, in a fixed order, into an EzPackingListBcLevelBean. List loads go
 * through loadCollection, which pages with loadStartIndex and loadCount and records the total in
 * loadQueryCount. Filter loads, counts, updates and deletes share a where clause built from an
 * EzPackingListBcLevelFilterBean and then bound by bindWhereVariables. Sort keys build up in
 * orderBy and queued SQL text builds up in _alBatchSqlStrings; like the paging fields, both are
 * state on the DAO instance that lasts between calls.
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

/**
 * The Data Access Object store class for table <b>EZ_PACKING_LIST_BC_LEVEL</b>.
 */
public abstract class EzPackingListBcLevelDaoImpl implements EzPackingListBcLevelDao
{
	// Constants -------------------------------------------------------------
	protected static final String tableName = "EZ_PACKING_LIST_BC_LEVEL";

	// Methods ---------------------------------------------------------------

	/**
	 * Sets the utility class to be used for this class.
	 */
	public void setUtility(DaoUtility utility)
	{
		// Every database method below goes through utility to read columns, build clauses and
		// close statements, so this must be called before any of them.
		this.utility = utility;
	}

	/**
	 * Return the ez packing list bc level with the given key.
	 * 
	 * @return a fully populated <code>EzPackingListBcLevelBean</code>.
	 */
	public EzPackingListBcLevelBean load(long pkValue, Connection con) throws ItemNotFoundException
	{
		// The subclass's selectFrom text must end with whitespace, because the where text is
		// appended with no leading space. Its select list must return the seven columns in the
		// order they are read by position below.
		StringBuffer sql = selectFrom();
		sql.append("where EZ_PACKING_LIST_BC_LEVEL_ID=?");
		// strDebug holds the SQL plus the bound key, for the SQL log and for the error message if
		// execution fails.
		StringBuffer strDebug = new StringBuffer(sql.toString());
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
			// No row for the key is reported as ItemNotFoundException code 121, the same code
			// loadCollection uses for an empty result. Only the first row is read, so any further
			// rows are ignored.
			if (rSet.next() == false)
			{
				throw new ItemNotFoundException(121);
			}

			// Columns are read by position starting at 1. The id goes into a primitive long, and
			// the user ids and code go into Long objects.
			int i = 1;
			long EzPackingListBcLevelId = utility.getlong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long PackingListBcLevelNmTcd = utility.getLong(i++, rSet);
			String PackingListBcLevelSn = utility.getString(i++, rSet);

			return new EzPackingListBcLevelBean(EzPackingListBcLevelId, CreateUserId, CreateTs, UpdateUserId,
					UpdateTs, PackingListBcLevelNmTcd, PackingListBcLevelSn);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(
					". stmt=").append(strDebug.toString()).toString());
			// Every method here wraps an unexpected SQLException as SupplyWebSystemError with code
			// 1000, after logging the message with the statement text.
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// Only the statement is closed here; under JDBC, closing a Statement also closes its
			// current ResultSet.
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Return all ez packing list bc levels.
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// orderBy is empty unless a setOrderBy method was called. When set, it starts with a space
		// so it can follow the select directly.
		if (orderBy.length() > 0)
		{
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			// The result set must be scrollable because loadCollection positions it with
			// absolute() and then calls last() to count rows. JDBC throws on both calls for a
			// forward-only set.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

			rSet = stmt.executeQuery(sql.toString());
			// The paging fields loadStartIndex and loadCount apply here, and an empty table
			// surfaces as ItemNotFoundException from loadCollection.
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(
					". stmt=").append(sql.toString()).toString());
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
	 * Load all ez packing list bc levels based on the filter parameters.
	 */
	public Collection filterLoad(EzPackingListBcLevelFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;

		// securityArgs ends up null because the builder always returns null; it is passed on to
		// bindWhereVariables unchanged.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// The sort clause is appended after the whole where clause so that it lands at the end of
		// the statement.
		if (orderBy.length() > 0)
		{
			sql.append(orderBy);
		}
		PreparedStatement stmt = null;

		try
		{
			// Preparing and executing are caught separately. A failed prepare logs the bare SQL,
			// while a failed execution logs the SQL with the bound values.
			try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(
						". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables gets the same filter and sql that built the clause, so it binds
			// the values that clause expects.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				// A filter that matches nothing, or a start index past the last match, ends in
				// ItemNotFoundException from loadCollection.
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(
						". stmt=").append(strDebug.toString()).toString());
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
	 * Return a count on all ez packing list bc levels based on the filter parameters.
	 */
	public long filterLoadCount(EzPackingListBcLevelFilterBean filter, Connection con) throws ItemNotFoundException
	{
		// selectCount replaces selectFrom so the query returns a count in its first column.
		// orderBy is not appended here, and the paging fields have no effect.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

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
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(
						". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try
			{
				rSet = stmt.executeQuery();
				// The loop keeps the first column of the last row read. For a one-row count result
				// that row holds the count, and with no rows the method returns 0. loadQueryCount
				// is not updated.
				while (rSet.next())
				{
					count = rSet.getLong(1);
				} // while
				return (count);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(
						". stmt=").append(strDebug.toString()).toString());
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
	 * All loadList methods call this method which creates individual EzPackingListBcLevelBeans and
	 * loads them all into a single <code>ArrayList</code>.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		// A null connection is passed on to the loaded-event call for each bean.
		return loadCollection(rSet, null);
	}

	/**
	 * Reads rows from the 1-based loadStartIndex onward. When loadCount is positive it stops after
	 * that many rows; with 0 or a negative value it reads to the end.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList /* <EzPackingListBcLevelBean> */();

		int rowsLoaded = 0;
		// absolute() returns false once the index passes the last row, which ends the loop. An
		// index of 0 places the cursor before the first row, so it yields no rows and ends in
		// ItemNotFoundException. The post-increment moves one row per pass.
		while (rSet.absolute(loadStartIndex++))
		{
			int i = 1;
			long EzPackingListBcLevelId = utility.getlong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long PackingListBcLevelNmTcd = utility.getLong(i++, rSet);
			String PackingListBcLevelSn = utility.getString(i++, rSet);

			EzPackingListBcLevelBean bean = new EzPackingListBcLevelBean(EzPackingListBcLevelId, CreateUserId,
					CreateTs, UpdateUserId, UpdateTs, PackingListBcLevelNmTcd, PackingListBcLevelSn);
			// Each bean is announced to DaoEventRegistrar before it joins the list, together with
			// the connection this load used (null from the one-argument overload).
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			if (loadCount > 0)
			{
				rowsLoaded++;
				if (rowsLoaded == loadCount)
				{
					break;
				}
			}
		}
		Debug.println(Debug.INFO, new StringBuffer().append("ResultSet.size=").append(list.size()).toString());
		if (list.size() == 0)
		{
			// loadStartIndex goes back to 1 on both the empty path and the success path, so a page
			// start applies to one load only. loadCount is not reset and keeps limiting later
			// loads.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Save the number of rows this result set represents. This is useful
		// to know how many records a filtered query selected.
		rSet.last();
		// getRow on the last row gives the size of the whole result, not of the page. For example,
		// loadStartIndex 11 and loadCount 10 on 35 matches return rows 11 to 20 and store 35.
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	// These contain BatchStrings that will be executed in a later call to executeBatch()
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the queue itself, so any change a caller makes to it changes what executeBatch will
	 * run.
	 */
	public Collection /* <String> */getBatchStrings()
	{
		return _alBatchSqlStrings;
	}

	/**
	 * Queues the insert text produced by the subclass's buildInsertSql. Nothing reaches the
	 * database until executeBatch(Connection) runs.
	 */
	public void addCreateToBatch(EzPackingListBcLevelBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Queues text the same way as addCreateToBatch, but built by buildInsertChildOfSql.
	 */
	public void addCreateToBatchChildOf(EzPackingListBcLevelBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Queues the text from buildUpdateSql. Unlike store with a filter, this method does not itself
	 * stamp the update user and timestamp on the bean.
	 */
	public void addUpdateToBatch(EzPackingListBcLevelBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/* Executes the statement holding the queued batch; implemented per database vendor */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Adds every queued string to one Statement in queue order, then hands it to the subclass's
	 * executeBatch(con, stmt) to run.
	 */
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
				stmt.addBatch(it.next().toString());
			}
			executeBatch(con, stmt);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR,
					new StringBuffer().append("SQLException while running batch on EZ_PACKING_LIST_BC_LEVEL: ").append(
							e.getMessage()).toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		// The queue is cleared only when no exception escaped. After an SQLException or
		// ItemAlreadyExistsException the strings stay queued until resetBatch or a later
		// successful run.
		_alBatchSqlStrings.clear();
	}

	/**
	 * Discards the queued statements without running them.
	 */
	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	protected abstract String buildInsertSql(EzPackingListBcLevelBean value, User user);

	protected abstract String buildInsertChildOfSql(EzPackingListBcLevelBean value, User user);

	protected abstract String buildUpdateSql(EzPackingListBcLevelBean value, User user);

	public abstract long create(EzPackingListBcLevelBean value, User user, Connection con)
			throws ItemAlreadyExistsException;

	public abstract boolean store(EzPackingListBcLevelBean value, User user, Connection con) throws StaleDataError,
			ItemAlreadyExistsException;

	/**
	 * store with a filter compares this against SQLException.getErrorCode() to turn a unique-key
	 * violation into ItemAlreadyExistsException.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	public boolean store(EzPackingListBcLevelBean value, EzPackingListBcLevelFilterBean filter, User user,
			Connection con) throws StaleDataError, ItemAlreadyExistsException
	{
		// Stamps the caller's bean with the current user's contact key and the current date before
		// the SQL is built. The bean is therefore changed even when the update matches no rows or
		// fails.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update EZ_PACKING_LIST_BC_LEVEL set ");
		// All six non-key columns, including the create columns, are handed to prepUpdate from the
		// bean; the row key is never set.
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getPackingListBcLevelNmTcd(), sql, "PACKING_LIST_BC_LEVEL_NM_TCD");
		utility.prepUpdate(value.getPackingListBcLevelSn(), sql, "PACKING_LIST_BC_LEVEL_SN");

		sql.append(" where ");

		// The rows to update are chosen by the filter, not by the bean's key, so every matching
		// row receives the same values.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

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
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(
						". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			try
			{
				int count = stmt.executeUpdate();
				// Returns true when at least one row matched the filter; zero matches returns
				// false.
				if (count > 0)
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
				// When the error code equals the subclass's unique-constraint code, the error
				// becomes ItemAlreadyExistsException without being logged. Any other error is
				// logged and wrapped.
				if (getUniqueConstraintViolationCode() == e.getErrorCode())
				{
					throw new ItemAlreadyExistsException();
				}

				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(
						". stmt=").append(strDebug.toString()).toString());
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
	 * Deletes by key using a bound parameter. It returns true only when exactly one row was
	 * removed, so a key that is not present gives false.
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
	{

		StringBuffer sql = new StringBuffer("delete from EZ_PACKING_LIST_BC_LEVEL ");
		sql.append("where EZ_PACKING_LIST_BC_LEVEL_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());
			int count = stmt.executeUpdate();
			if (count == 1)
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
			// A failure that utility classifies as a child-row failure is logged with the key and
			// rethrown as ChildRowExistsException code 123. Every other failure becomes
			// SupplyWebSystemError.
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR,
						new StringBuffer().append("Constraint violation while removing EZ_PACKING_LIST_BC_LEVEL: ")
								.append(pkValue).toString());
				throw new ChildRowExistsException(123);
			}

			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(
					". stmt=").append(strDebug.toString()).toString());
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
	 * Runs the same delete as remove(long, Connection), keyed by value.getPk(); the bean's other
	 * fields are ignored.
	 */
	public boolean remove(EzPackingListBcLevelBean value, Connection con) throws ChildRowExistsException
	{

		StringBuffer sql = new StringBuffer("delete from EZ_PACKING_LIST_BC_LEVEL ");
		sql.append("where EZ_PACKING_LIST_BC_LEVEL_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());

			Debug.println(Debug.SQL, strDebug.toString());
			int count = stmt.executeUpdate();
			if (count == 1)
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
				Debug.println(Debug.ERROR,
						new StringBuffer().append("Constraint violation while removing EZ_PACKING_LIST_BC_LEVEL: ")
								.append(value.getPk()).toString());
				throw new ChildRowExistsException(123);
			}

			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(
					". stmt=").append(strDebug.toString()).toString());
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

	// Return true if at least one row was removed.
	// Return false otherwise.
	public boolean remove(Collection /* <Long> */value, Connection con) throws ChildRowExistsException
	{
		/*
		 * loop through the pk values and build comma separated String
		 */
		String pksWithCommas = "";
		// The keys go into the SQL as literal text, not bind parameters. For keys 5 and 9 the loop
		// yields "5,9" and the statement ends "in (5,9)". Every element is cast to Long, and an
		// empty collection leaves the text "in ()".
		Iterator iterator = value.iterator();
		while (iterator.hasNext())
		{
			Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0)
			{
				pksWithCommas = new StringBuffer().append(pksWithCommas).append(",").append(pk.toString()).toString();
			}
			else
			{
				pksWithCommas = pk.toString();
			}
		}
		/*
		 * Now we have a String of comma separated pk values.
		 */
		StringBuffer sql = new StringBuffer("delete from EZ_PACKING_LIST_BC_LEVEL ");
		sql.append("where EZ_PACKING_LIST_BC_LEVEL_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			int count = stmt.executeUpdate(sql.toString());
			// Returns true when the delete removed at least one row, whatever the number of
			// keys given.
			if (count > 0)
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
			// The child-row log message carries the full comma list that was sent.
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR,
						new StringBuffer().append("Constraint violation while removing EZ_PACKING_LIST_BC_LEVEL: ")
								.append(pksWithCommas).toString());
				throw new ChildRowExistsException(123);
			}

			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(
					". stmt=").append(sql.toString()).toString());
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
	 * Deletes every row matching the filter, using the same clause builder and binder as
	 * filterLoad. It returns true if any row was deleted.
	 */
	public boolean remove(EzPackingListBcLevelFilterBean filter, Connection con) throws ChildRowExistsException
	{
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from EZ_PACKING_LIST_BC_LEVEL ");
		sql.append(" where ");

		// The builder's return value is not kept; securityArgs is set to null separately, which is
		// the same value the builder returns.
		buildWhereClauseWithoutBindVariables(filter, sql);

		long[] securityArgs = null;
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
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(
						". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			try
			{
				int count = stmt.executeUpdate();
				if (count > 0)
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
					Debug
							.println(Debug.ERROR, new StringBuffer().append(
									"Constraint violation while removing EZ_PACKING_LIST_BC_LEVEL: ").append(
									pksWithCommas).toString());
					throw new ChildRowExistsException(123);
				}

				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(
						". stmt=").append(strDebug.toString()).toString());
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

	// Members ----------------------------------------------------------
	protected DaoUtility utility;

	/**
	 * Empty means unsorted. Once set, it holds the full " order by ..." text appended to the
	 * all-rows and filter loads, but not to counts or key loads.
	 */
	protected String orderBy = "";

	/**
	 * The 1-based row where the next list load begins; loadCollection sets it back to 1 after each
	 * load.
	 */
	protected int loadStartIndex = 1;

	/**
	 * The most rows a list load returns, with 0 meaning no limit; loads never reset it.
	 */
	protected int loadCount = 0;

	/**
	 * The total row count of the most recent list load that found rows. An empty load throws
	 * before setting it, so the earlier value remains.
	 */
	protected int loadQueryCount = 0;

	// Methods
	// -----------------------------------------------------------------

	/**
	 * Get orderBy Clause.
	 * 
	 * @return orderBy Clause
	 */
	public String getOrderBy()
	{
		return (orderBy);
	}

	/**
	 * Each call adds one sort key after any earlier ones. Calling setOrderByCreateTs() and then
	 * setOrderByPackingListBcLevelSn(LoadOrder.DESC) gives " order by CREATE_TS,
	 * upper(PACKING_LIST_BC_LEVEL_SN) DESC". resetOrderBy is the only way to start over.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		// The first key starts the clause, and each later key is joined with a comma.
		if (orderBy.length() > 0)
		{
			orderBy = new StringBuffer().append(orderBy).append(", ").toString();
		}
		else
		{
			orderBy = " order by ";
		}
		// Only the exact type name "String" gets upper(), which makes the sort case-insensitive.
		// Keys passed as "long", "Long" or "EzDate" sort on the raw column.
		boolean bString = strType.equals("String");
		if (bString)
		{
			orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
		}
		orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();
		if (bString)
		{
			orderBy = new StringBuffer().append(orderBy).append(")").toString();
		}
		// direction 2 means descending
		if (LoadOrder.DESC == direction)
		{
			orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
		}
	}

	/**
	 * Reset the orderBy clause so that the list will not be sorted.
	 */
	public void resetOrderBy()
	{
		// Clears every sort key added so far, so the next setOrderBy call starts a new clause.
		orderBy = "";
	}

	/**
	 * Set the orderBy clause so that the list will be sorted by EzPackingListBcLevelId in
	 * ascending order.
	 */
	public void setOrderByEzPackingListBcLevelId()
	{
		appendToOrderBy("EZ_PACKING_LIST_BC_LEVEL_ID", "long", LoadOrder.ASC);
	}

	/**
	 * Set the orderBy clause so that the list will be sorted by EzPackingListBcLevelId.
	 */
	public void setOrderByEzPackingListBcLevelId(int direction)
	{
		// appendToOrderBy only checks direction against LoadOrder.DESC.
		appendToOrderBy("EZ_PACKING_LIST_BC_LEVEL_ID", "long", direction);
	}

	/**
	 * Set the orderBy clause so that the list will be sorted by CreateUserId in ascending order.
	 */
	public void setOrderByCreateUserId()
	{
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Set the orderBy clause so that the list will be sorted by CreateUserId.
	 */
	public void setOrderByCreateUserId(int direction)
	{
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}

	/**
	 * Set the orderBy clause so that the list will be sorted by CreateTs in ascending order.
	 */
	public void setOrderByCreateTs()
	{
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	 * Set the orderBy clause so that the list will be sorted by CreateTs.
	 */
	public void setOrderByCreateTs(int direction)
	{
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	/**
	 * Set the orderBy clause so that the list will be sorted by UpdateUserId in ascending order.
	 */
	public void setOrderByUpdateUserId()
	{
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Set the orderBy clause so that the list will be sorted by UpdateUserId.
	 */
	public void setOrderByUpdateUserId(int direction)
	{
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}

	/**
	 * Set the orderBy clause so that the list will be sorted by UpdateTs in ascending order.
	 */
	public void setOrderByUpdateTs()
	{
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	 * Set the orderBy clause so that the list will be sorted by UpdateTs.
	 */
	public void setOrderByUpdateTs(int direction)
	{
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	/**
	 * Set the orderBy clause so that the list will be sorted by PackingListBcLevelNmTcd in ascending
	 * order.
	 */
	public void setOrderByPackingListBcLevelNmTcd()
	{
		appendToOrderBy("PACKING_LIST_BC_LEVEL_NM_TCD", "Long", LoadOrder.ASC);
	}

	/**
	 * Set the orderBy clause so that the list will be sorted by PackingListBcLevelNmTcd.
	 */
	public void setOrderByPackingListBcLevelNmTcd(int direction)
	{
		appendToOrderBy("PACKING_LIST_BC_LEVEL_NM_TCD", "Long", direction);
	}

	/**
	 * Set the orderBy clause so that the list will be sorted by PackingListBcLevelSn in ascending
	 * order.
	 */
	public void setOrderByPackingListBcLevelSn()
	{
		// Sorts on upper(PACKING_LIST_BC_LEVEL_SN), the same expression the filter clause compares
		// this column through.
		appendToOrderBy("PACKING_LIST_BC_LEVEL_SN", "String", LoadOrder.ASC);
	}

	/**
	 * Set the orderBy clause so that the list will be sorted by PackingListBcLevelSn.
	 */
	public void setOrderByPackingListBcLevelSn(int direction)
	{
		appendToOrderBy("PACKING_LIST_BC_LEVEL_SN", "String", direction);
	}

	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * Takes effect for the next list load only, because loadCollection sets the value back to 1
	 * afterwards.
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
	 * Stays in force across loads until it is changed or resetLoadVariables runs; 0 removes the
	 * limit.
	 */
	public void setLoadCount(int count)
	{
		loadCount = count;
	}

	/**
	 * Holds the total from the most recent list load that found rows.
	 */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/**
	 * Restores the defaults: start at row 1, no limit, and no recorded total.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/*
	 * Builds a where clause based on the EzPackingListBcLevelFilterBean. The clause is appended to the
	 * StringBuffer which is expected to contain existing SQL ending in " where ".
	 * Always returns null.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EzPackingListBcLevelFilterBean filter, StringBuffer sql)
	{
		// Each column is offered twice, first with its single value and then with its Params list,
		// both under the filter's one operator for that column. prepWhere also receives sql, and
		// whatever it returns is appended.
		sql.append(utility.prepWhere("EZ_PACKING_LIST_BC_LEVEL_ID", filter.getEzPackingListBcLevelId(), sql, filter
				.getOpEzPackingListBcLevelId()));
		sql.append(utility.prepWhere("EZ_PACKING_LIST_BC_LEVEL_ID", filter.getEzPackingListBcLevelIdParams(), sql,
				filter.getOpEzPackingListBcLevelId()));

		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter
				.getOpCreateUserId()));

		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));

		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility
				.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));

		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));

		sql.append(utility.prepWhere("PACKING_LIST_BC_LEVEL_NM_TCD", filter.getPackingListBcLevelNmTcd(), sql, filter
				.getOpPackingListBcLevelNmTcd()));
		sql.append(utility.prepWhere("PACKING_LIST_BC_LEVEL_NM_TCD", filter.getPackingListBcLevelNmTcdParams(), sql,
				filter.getOpPackingListBcLevelNmTcd()));

		// The short-name column is wrapped in upper() on the column side, matching how
		// setOrderByPackingListBcLevelSn sorts it.
		sql.append(utility.prepWhere("upper(PACKING_LIST_BC_LEVEL_SN)", filter.getPackingListBcLevelSn(), sql, filter
				.getOpPackingListBcLevelSn()));
		sql.append(utility.prepWhere("upper(PACKING_LIST_BC_LEVEL_SN)", filter.getPackingListBcLevelSnParams(), sql,
				filter.getOpPackingListBcLevelSn()));

		return null;
	}

	/*
	 * Binds the entries in the filter to a Prepared Statement. Returns a description of the bound
	 * values, used for logging and error reporting.
	 */
	protected String bindWhereVariables(EzPackingListBcLevelFilterBean filter, PreparedStatement stmt, StringBuffer sql,
			long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();

		// Parameter positions start at 1 and advance by the number prepAndString returns for each
		// column. The columns must therefore be visited in the same order
		// buildWhereClauseWithoutBindVariables writes them, or values land on the wrong
		// placeholders.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getEzPackingListBcLevelId(), filter.getEzPackingListBcLevelIdParams(),
				stmt, sql, iParam, retString, "EzPackingListBcLevel");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam,
				retString, "EzPackingListBcLevel");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam,
				retString, "EzPackingListBcLevel");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam,
				retString, "EzPackingListBcLevel");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam,
				retString, "EzPackingListBcLevel");
		iParam += utility.prepAndString(filter.getPackingListBcLevelNmTcd(), filter.getPackingListBcLevelNmTcdParams(),
				stmt, sql, iParam, retString, "EzPackingListBcLevel");
		iParam += utility.prepAndString(filter.getPackingListBcLevelSn(), filter.getPackingListBcLevelSnParams(), stmt,
				sql, iParam, retString, "EzPackingListBcLevel");

		return (retString.toString());
	}

	/**
	 * Returns a single space as the lock strategy text, which adds no locking keywords.
	 */
	public String getLockStrategy()
	{
		return (" ");
	}

}
