/*
 * Reads and writes rows of the SC_AETC_STATUS table over a caller-supplied JDBC Connection,
 * turning each row into a ScAetcStatusBean. Rows can be fetched by primary key, all at once, by a
 * filter bean, or counted by filter; they can be updated or deleted by filter, deleted by key, and
 * inserts or updates can be queued and run as one batch. The filter methods build the WHERE text
 * first and bind its values afterwards, walking the filter's fields in the same order both times
 * so each value lands on its own placeholder. Each instance holds mutable state between calls (the
 * ORDER BY text, the paging fields and the pending batch), so calls meant for one caller must not
 * be mixed with another's.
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
 * Subclasses supply the SELECT and COUNT prefixes, the insert and update SQL, the create and
 * key-based store logic, the batch runner and the vendor error code for a unique-key violation;
 * everything else here is shared SQL.
 */
public abstract class ScAetcStatusDaoImpl implements ScAetcStatusDao {
	/**
	 * Used in the log messages; the SQL built in this class spells the table name out itself.
	 */
	protected static final String tableName = "SC_AETC_STATUS";

	/**
	 * Every method reads columns, closes statements or builds clauses through this helper, so
	 * setUtility must be called before any other method.
	 */
	protected DaoUtility	utility;

	public ScAetcStatusDaoImpl()
	{
	}

    public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/**
	 * Fetches one row through a forward-only prepared statement and reads its seven columns in
	 * SELECT order; no row gives ItemNotFoundException(121), and any SQLException is logged with
	 * the bound key and rethrown as SupplyWebSystemError(1000).
	 */
	@Override
    public ScAetcStatusBean load(long pkValue, Connection con) throws ItemNotFoundException
	{
		StringBuffer	sql = selectFrom();
		sql.append("where SC_AETC_STATUS_ID=?");

		// Holds the SQL plus bound values, so the error log below shows the statement as it ran,
		// e.g. "...where SC_AETC_STATUS_ID=?; 1=42".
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

			if (!rSet.next())
			{
				// no row with this primary key found
				throw new ItemNotFoundException(121);
			}

			// Column order here must match the column list that selectFrom() puts out, since
			// values are read by position.
			int i = 1;
			long ScAetcStatusId = utility.getlong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long AetcStatusNmTcd = utility.getLong(i++, rSet);
			String AetcStatusSn = utility.getString(i++, rSet);

			return new ScAetcStatusBean(ScAetcStatusId,
				CreateUserId,
				CreateTs,
				UpdateUserId,
				UpdateTs,
				AetcStatusNmTcd,
				AetcStatusSn);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, 
				new StringBuffer()
					.append("SQLException=")
					.append(e.getMessage())
					.append(". stmt=")
					.append(strDebug.toString())
					.toString());

			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// stmt is null only if prepareStatement failed, in which case there is nothing to
			// close.
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}
	/**
	 * Returns every row, sorted by any clause built with the setOrderBy methods, and honours the
	 * paging fields through loadCollection; an empty table gives ItemNotFoundException rather than
	 * an empty collection.
	 */
	@Override
    public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer	sql	= selectFrom();
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			// A scroll-insensitive result set is needed because loadCollection jumps with
			// absolute() and then calls last() to count the rows.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());

			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, 
				new StringBuffer()
					.append("SQLException=")
					.append(e.getMessage())
					.append(". stmt=")
					.append(sql.toString())
					.toString());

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
	 * Prepares the SELECT with a WHERE clause from the filter, binds the filter values, then pages
	 * through the result with loadCollection, so paging and ORDER BY apply here just as in
	 * load(Connection).
	 */
	@Override
    public Collection filterLoad(ScAetcStatusFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer	sql	= selectFrom();
		sql.append(" where ");

		long[]	securityArgs	= null;

		// The clause text must be complete before prepareStatement, since the bind step needs the
		// placeholders to exist; the returned array is handed on to the bind step unchanged.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try
		{
			try
			{
				// Preparing and executing have separate catch blocks so a failure to prepare logs
				// the plain SQL, while a failure to run logs the SQL with its bound values.
				stmt	= con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, 
					new StringBuffer()
						.append("SQLException=")
						.append(e.getMessage())
						.append(". stmt=")
						.append(sql.toString())
						.toString());

				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try
			{
				rSet = stmt.executeQuery();
				Collection	list = loadCollection(rSet, con);

				return list;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, 
					new StringBuffer()
						.append("SQLException=")
						.append(e.getMessage())
						.append(". stmt=")
						.append(strDebug.toString())
						.toString());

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
	 * Counts the rows matching the filter using the subclass's COUNT prefix; no ORDER BY is added
	 * and paging fields are neither read nor reset.
	 */
	@Override
    public long filterLoadCount(ScAetcStatusFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");

		long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try
		{
			try
			{
				stmt	= con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, 
					new StringBuffer()
						.append("SQLException=")
						.append(e.getMessage())
						.append(". stmt=")
						.append(sql.toString())
						.toString());

				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try
			{
				// Keeps the first column of the last row read; if the query returns no row the
				// result stays 0 and no ItemNotFoundException is thrown.
				long	count	= 0;
				rSet = stmt.executeQuery();
				while (rSet.next())
				{
					count	= rSet.getLong(1);
				}
				return count;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, 
					new StringBuffer()
						.append("SQLException=")
						.append(e.getMessage())
						.append(". stmt=")
						.append(strDebug.toString())
						.toString());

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
	 * Each must return a fresh buffer that ends so that a "where" or " order by" can be appended
	 * directly.
	 */
	protected abstract	StringBuffer	selectFrom();
	protected abstract	StringBuffer	selectCount();

	/**
	 * Same as the two-argument form with a null Connection, which is passed on to the loaded-event
	 * listeners.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}
	/**
	 * Reads from the JDBC row number in loadStartIndex onwards, building a bean per row and firing
	 * a loaded event for each, then records the total row count and puts loadStartIndex back to 1.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();

	// Counts rows only when a limit is set. Example: loadStartIndex 3, loadCount 2, ten rows: rows
	// 3 and 4 are read, rowsLoaded reaches 2 and the loop ends; loadQueryCount becomes 10. A start
	// index past the last row makes absolute() return false at once, and 0 moves before the first
	// row, so both give an empty list.
	int rowsLoaded = 0;
	
		// walk rows from loadStartIndex, stopping after loadCount rows when loadCount > 0
		while (rSet.absolute(loadStartIndex++))
		{
			int i = 1;
			long ScAetcStatusId = utility.getlong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long AetcStatusNmTcd = utility.getLong(i++, rSet);
			String AetcStatusSn = utility.getString(i++, rSet);

			ScAetcStatusBean bean =
				new ScAetcStatusBean(ScAetcStatusId,
					CreateUserId,
					CreateTs,
					UpdateUserId,
					UpdateTs,
					AetcStatusNmTcd,
					AetcStatusSn);

			// send out event
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);

			list.add(bean);
	
			// loadCount of zero or less means no limit, so every row from the start index to the
			// end is taken.
			if (loadCount <= 0) {
				continue;
			}
			rowsLoaded++;
			if (rowsLoaded == loadCount) {
				break;
			}
		}
		Debug.println(Debug.INFO, new StringBuffer().append("ResultSet.size=").append(list.size()).toString());
		// The start index is reset before throwing so the next load starts at row 1;
		// loadQueryCount keeps its earlier value in this case.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		else
		{
			// find out how many rows in query
			// NOTE: cursor moves to end of resultset
			rSet.last();
			// getRow() after last() is the 1-based number of the final row, which equals the total
			// number of rows the query matched, not how many were loaded.
			loadQueryCount = rSet.getRow();
	
			// reset the loadStartIndex
			loadStartIndex = 1;
		}
	
		return list;
	}

	/**
	 * Pending SQL strings, in the order they were queued; filled by the addXToBatch methods and
	 * emptied by executeBatch or resetBatch.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	/**
	 * Hands out the live list itself, so changes made by the caller alter the pending batch.
	 */
	public Collection getBatchStrings()
	{
		return _alBatchSqlStrings;
	}
	
	/**
	 * Only builds and queues the INSERT text; nothing touches the database until executeBatch
	 * runs.
	 */
	@Override
    public void addCreateToBatch(ScAetcStatusBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String	sql	= buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	@Override
    public void addCreateToBatchChildOf(ScAetcStatusBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String	sql	= buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	@Override
    public void addUpdateToBatch(ScAetcStatusBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String	sql	= buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Runs the statements already added to stmt; it may throw ItemAlreadyExistsException, which
	 * passes through the public executeBatch unchanged.
	 */
	abstract protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Adds each queued string to one Statement in queue order and lets the subclass run it;
	 * SQLException is logged and rethrown as SupplyWebSystemError(1000).
	 */
	@Override
    public void executeBatch(Connection con)
			throws ItemAlreadyExistsException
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
					new StringBuffer()
						.append("SQLException while running batch on ")
						.append(tableName)
						.append(": ")
						.append(e.getMessage())
						.toString());

			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		// Reached only when the batch ran without throwing, so after a failure the queued strings
		// stay in place until resetBatch or a later successful run.
		_alBatchSqlStrings.clear();
	}

	/**
	 * Drops every queued statement without running it.
	 */
	@Override
    public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	//methods to retrieve SQL Strings
	abstract protected String buildInsertSql(ScAetcStatusBean value, User user);
	/**
	 * Insert form used by addCreateToBatchChildOf; how it differs from buildInsertSql is left to
	 * the subclass.
	 */
	abstract protected String buildInsertChildOfSql(ScAetcStatusBean value, User user);
	abstract protected String buildUpdateSql(ScAetcStatusBean value, User user);

	// inserts
	@Override
    abstract public	long	create(ScAetcStatusBean value, User user, Connection con)
			throws ItemAlreadyExistsException;

	// updates
	@Override
    abstract public	boolean	store(ScAetcStatusBean value, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Vendor error code that store compares with SQLException.getErrorCode() to report a duplicate
	 * key as ItemAlreadyExistsException.
	 */
	abstract protected int getUniqueConstraintViolationCode();

	/**
	 * Updates every row matching the filter with all six non-key columns from value, and returns
	 * true when at least one row changed.
	 */
	@Override
    public boolean store(ScAetcStatusBean value, ScAetcStatusFilterBean filter, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException
	{
		// Stamps the caller's bean with the acting user's contact key and the current time before
		// the SQL is built, so the bean carries these values even when the update then fails or
		// matches nothing.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer	sql	= new StringBuffer("update ");
		sql.append("SC_AETC_STATUS");
		sql.append(" set ");

		// Each call appends one column assignment; the SET list is complete before " where " is
		// added, and the WHERE values are the only ones bound below.
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getAetcStatusNmTcd(), sql, "AETC_STATUS_NM_TCD");
		utility.prepUpdate(value.getAetcStatusSn(), sql, "AETC_STATUS_SN");

		sql.append(" where ");

		long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt	= con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, 
					new StringBuffer()
						.append("SQLException=")
						.append(e.getMessage())
						.append(". stmt=")
						.append(sql.toString())
						.toString());

				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try
			{
				if (stmt.executeUpdate() > 0)
				{
					return true;
				}
				return false;
			}
			catch (SQLException e)
			{
				// A duplicate-key error from the database is turned into
				// ItemAlreadyExistsException and not logged; any other SQL error becomes
				// SupplyWebSystemError(1000).
				if (getUniqueConstraintViolationCode() == e.getErrorCode())
				{
					throw new ItemAlreadyExistsException();
				}

				Debug.println(Debug.ERROR, 
					new StringBuffer()
						.append("SQLException=")
						.append(e.getMessage())
						.append(". stmt=")
						.append(strDebug.toString())
						.toString());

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

	// removes
	@Override
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
	{
		// Deletes by primary key and returns true only when exactly one row went; a key with no
		// row gives false.
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append("SC_AETC_STATUS");
		sql.append(" where SC_AETC_STATUS_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());

			if (stmt.executeUpdate() == 1)
			{
				// deleted row with this primary key
				return true;
			}
			return false;
		}
		catch (SQLException e)
		{
			// A delete blocked by rows in another table that refer to this one becomes
			// ChildRowExistsException(123); other SQL errors become SupplyWebSystemError(1000).
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, 
						new StringBuffer()
							.append("Constraint violation while removing ")
							.append(tableName)
							.append(": ")
							.append(pkValue)
							.toString());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, 
				new StringBuffer()
					.append("SQLException=")
					.append(e.getMessage())
					.append(". stmt=")
					.append(strDebug.toString())
					.toString());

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
	 * Same as the delete by key, taking the key from value.getPk().
	 */
	@Override
    public boolean remove(ScAetcStatusBean value, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append("SC_AETC_STATUS");
		sql.append(" where SC_AETC_STATUS_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());

			Debug.println(Debug.SQL, strDebug.toString());

			if (stmt.executeUpdate() == 1)
			{
				// deleted row with this primary key
				return true;
			}
			return false;
		}
		catch (SQLException e)
		{
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, 
						new StringBuffer()
							.append("Constraint violation while removing ")
							.append(tableName)
							.append(": ")
							.append(value.getPk())
							.toString());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, 
				new StringBuffer()
					.append("SQLException=")
					.append(e.getMessage())
					.append(". stmt=")
					.append(strDebug.toString())
					.toString());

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
	 * Deletes every row whose key is in the collection in one statement and returns true if any
	 * row went; each element is cast to Long, so other element types throw ClassCastException.
	 */
	@Override
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException
	{
		// The keys are written into the SQL as literals, not bound, e.g. keys 5 and 9 give "where
		// SC_AETC_STATUS_ID in (5,9)".
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while (iterator.hasNext())
		{
			Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas = new StringBuffer().append(pksWithCommas).append(",").append(pk.toString()).toString();
			}
			else {
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from ");
		sql.append("SC_AETC_STATUS");
		sql.append(" where SC_AETC_STATUS_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try
		{
			stmt	= con.createStatement();
			// Returns true when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0)
			{
				return true;
			}
			return false;
		}
		catch (SQLException e)
		{
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, 
						new StringBuffer()
							.append("Constraint violation while removing ")
							.append(tableName)
							.append(": ")
							.append(pksWithCommas)
							.toString());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, 
				new StringBuffer()
					.append("SQLException=")
					.append(e.getMessage())
					.append(". stmt=")
					.append(sql.toString())
					.toString());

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
	 * Deletes every row matching the filter using the same clause-then-bind steps as filterLoad,
	 * returning true if any row went.
	 */
	@Override
    public boolean remove(ScAetcStatusFilterBean filter, Connection con) throws ChildRowExistsException
	{
		String pksWithCommas = "";
		StringBuffer	sql	= new StringBuffer("delete from ");
		sql.append("SC_AETC_STATUS ");
		sql.append(" where ");

		long[] securityArgs = null;

		// The returned array is not kept here, so securityArgs stays null for the bind step.
		buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt	= con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, 
					new StringBuffer()
						.append("SQLException=")
						.append(e.getMessage())
						.append(". stmt=")
						.append(sql.toString())
						.toString());

				throw new SupplyWebSystemError(1000, e);
			}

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
				return false;
			}
			catch (SQLException e)
			{
				if (utility.isChildRowException(e))
				{
					Debug.println(Debug.ERROR, 
							new StringBuffer()
								.append("Constraint violation while removing ")
								.append(tableName)
								.append(": ")
								.append(pksWithCommas)
								.toString());
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR, 
					new StringBuffer()
						.append("SQLException=")
						.append(e.getMessage())
						.append(". stmt=")
						.append(strDebug.toString())
						.toString());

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

	//Methods for sorting by column
	protected String	orderBy	= "";
	/**
	 * Returns the clause built so far, with its leading " order by ", or an empty string when no
	 * sort key has been set.
	 */
	@Override
    public String getOrderBy()
	{
		return orderBy;
	}
	/**
	 * Each call adds one more sort key after the earlier ones. For example,
	 * setOrderByAetcStatusSn(LoadOrder.DESC) followed by setOrderByCreateTs() gives " order by
	 * upper(AETC_STATUS_SN) DESC, CREATE_TS".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		// A later key is joined with ", " so it sorts only among rows that tie on earlier keys;
		// resetOrderBy is the only way to remove keys.
		if (orderBy.length() > 0)
		{
			orderBy	= new StringBuffer().append(orderBy).append(", ").toString();
		}
		else
		{
			orderBy	= " order by ";
		}

		// Only the "String" type is wrapped in upper(), giving a case-blind sort; the other type
		// names are left as they are, so setOrderByScAetcStatusId() on an empty clause gives "
		// order by SC_AETC_STATUS_ID".
		boolean	bString	= strType.equals("String");
		if (bString)
		{
			orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
		}
		orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();
		if (bString)
		{
			orderBy = new StringBuffer().append(orderBy).append(")").toString();
		}
		// 2 = descending
		if (LoadOrder.DESC == direction)
		{
			orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
		}
	}
	/**
	 * Clears every sort key; the clause otherwise persists on this instance across loads.
	 */
	@Override
    public void resetOrderBy()
	{
		orderBy	= "";
	}

	/**
	 * The no-argument setters sort ascending; the int forms sort descending only when given
	 * LoadOrder.DESC, and any other value leaves the key ascending.
	 */
	@Override
    public void setOrderByScAetcStatusId()
	{
		appendToOrderBy("SC_AETC_STATUS_ID", "long", LoadOrder.ASC);
	}
	@Override
    public void setOrderByScAetcStatusId(int direction)
	{
		appendToOrderBy("SC_AETC_STATUS_ID", "long", direction);
	}

	@Override
    public void setOrderByCreateUserId()
	{
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}
	@Override
    public void setOrderByCreateUserId(int direction)
	{
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}

	@Override
    public void setOrderByCreateTs()
	{
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	@Override
    public void setOrderByCreateTs(int direction)
	{
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	@Override
    public void setOrderByUpdateUserId()
	{
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}
	@Override
    public void setOrderByUpdateUserId(int direction)
	{
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}

	@Override
    public void setOrderByUpdateTs()
	{
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}
	@Override
    public void setOrderByUpdateTs(int direction)
	{
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	@Override
    public void setOrderByAetcStatusNmTcd()
	{
		appendToOrderBy("AETC_STATUS_NM_TCD", "Long", LoadOrder.ASC);
	}
	@Override
    public void setOrderByAetcStatusNmTcd(int direction)
	{
		appendToOrderBy("AETC_STATUS_NM_TCD", "Long", direction);
	}

	@Override
    public void setOrderByAetcStatusSn()
	{
		appendToOrderBy("AETC_STATUS_SN", "String", LoadOrder.ASC);
	}
	@Override
    public void setOrderByAetcStatusSn(int direction)
	{
		appendToOrderBy("AETC_STATUS_SN", "String", direction);
	}

	//for scrolling
	protected int	loadStartIndex					= 1;
	/**
	 * Maximum number of rows loadCollection returns; zero or less means all rows from
	 * loadStartIndex.
	 */
	protected int	loadCount								= 0;
	/**
	 * Total rows matched by the last load that found any; set in loadCollection and zeroed by
	 * resetLoadVariables.
	 */
	protected int	loadQueryCount					= 0;

	@Override
    public int getLoadStartIndex()
	{
		return loadStartIndex;
	}
	/**
	 * JDBC row numbers start at 1; this value lasts for one load only, since loadCollection puts
	 * it back to 1.
	 */
	@Override
    public void setLoadStartIndex(int startIndex)
	{
		this.loadStartIndex = startIndex;
	}

	@Override
    public int getLoadCount()
	{
		return loadCount;
	}
	/**
	 * Unlike the start index, this limit stays set across loads until changed or
	 * resetLoadVariables is called.
	 */
	@Override
    public void setLoadCount(int count)
	{
		this.loadCount = count;
	}

	@Override
    public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/**
	 * Returns all three paging fields to their start values: first row, no limit, no count.
	 */
	@Override
    public void resetLoadVariables()
	{
		loadStartIndex	= 1;
		loadCount				= 0;
		loadQueryCount	= 0;
	}

	/**
	 * Appends one condition per filter field to sql, first the single value and then the parameter
	 * list for each column, and returns null; the text name AETC_STATUS_SN is compared through
	 * upper(), making that match case-blind.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(ScAetcStatusFilterBean filter, StringBuffer sql)
	{
		sql.append(utility.prepWhere("SC_AETC_STATUS_ID", filter.getScAetcStatusId(), sql, filter.getOpScAetcStatusId()));
		sql.append(utility.prepWhere("SC_AETC_STATUS_ID", filter.getScAetcStatusIdParams(), sql, filter.getOpScAetcStatusId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("AETC_STATUS_NM_TCD", filter.getAetcStatusNmTcd(), sql, filter.getOpAetcStatusNmTcd()));
		sql.append(utility.prepWhere("AETC_STATUS_NM_TCD", filter.getAetcStatusNmTcdParams(), sql, filter.getOpAetcStatusNmTcd()));
		sql.append(utility.prepWhere("upper(AETC_STATUS_SN)", filter.getAetcStatusSn(), sql, filter.getOpAetcStatusSn()));
		sql.append(utility.prepWhere("upper(AETC_STATUS_SN)", filter.getAetcStatusSnParams(), sql, filter.getOpAetcStatusSn()));

		return null;
	}

	/**
	 * Binds the filter values onto stmt and returns their text for the debug log; the fields must
	 * be taken in the same order as in buildWhereClauseWithoutBindVariables, or values would be
	 * bound to the wrong placeholders.
	 */
	protected String bindWhereVariables(ScAetcStatusFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();

		// JDBC parameter positions start at 1; after each field, iParam moves on by what
		// prepAndString returns, so the next field's values begin at the following placeholder.
		int iParam = 1;

		iParam += utility.prepAndString(filter.getScAetcStatusId(), filter.getScAetcStatusIdParams(), stmt, sql, iParam, retString, "ScAetcStatus");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "ScAetcStatus");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "ScAetcStatus");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "ScAetcStatus");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "ScAetcStatus");
		iParam += utility.prepAndString(filter.getAetcStatusNmTcd(), filter.getAetcStatusNmTcdParams(), stmt, sql, iParam, retString, "ScAetcStatus");
		iParam += utility.prepAndString(filter.getAetcStatusSn(), filter.getAetcStatusSnParams(), stmt, sql, iParam, retString, "ScAetcStatus");

		return retString.toString();
	}
    public String getLockStrategy()
	{
		return " ";
	}
}
