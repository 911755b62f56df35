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

public abstract class EzUserTypeDaoImpl implements EzUserTypeDao
{

	protected static final String tableName = "EZ_USER_TYPE";

	protected DaoUtility utility;
	protected String orderBy = "";

	/** The row number to start loading from (rows are numbered starting from 1). Defaults to 1 */
	protected int loadStartIndex = 1;

	/** The maximum number of rows to load from the ResultSet, starting at loadStartIndex. If greater than the actual number, then all rows are loaded. 0 means all rows available are loaded */
	protected int loadCount = 0;
	/** The total number of rows in the last loaded query. super.loadCollection must be called for this to be set */
	protected int loadQueryCount = 0;

	public EzUserTypeDaoImpl()
	{
	}

	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/**
	"Loads" a row from the database into an EzUserTypeBean, using an existing Connection provided by the application.
	@param pkValue The pk field of the row that is being loaded
	@return An loaded bean holding the fields from the row with PK equal to the PK passed in. Note that an actual item is always returned because
	if no row was actually found for the given PK, then an ItemNotFoundException is thrown.
	@throws ItemNotFoundException The EzUserType couldn\'t be found for the pkValue. This method is never expected to return null, so it throws ItemNotFoundException instead
	@see com.zalvoto.supplyWeb.dao.ez.EzUserTypeBean EzUserTypeBean
	*/
	public EzUserTypeBean load(long pkValue, Connection con) throws ItemNotFoundException
	{
		EzUserTypeBean returnBean = null;

		StringBuffer sql = selectFrom();
		sql.append("where " + tableName + "_ID=?");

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
			// Only the first matching row is used. If no row matches, ItemNotFoundException is
			// thrown, so this method never returns null.
			if (rSet.next())
			{
				int i = 1;
				// The columns are read by position in the order selectFrom() lists them, the same
				// as in loadCollection().
				long EzUserTypeId = utility.getlong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				Long UserTypeNmTcd = utility.getLong(i++, rSet);

				returnBean = new EzUserTypeBean(EzUserTypeId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, UserTypeNmTcd);
			}
			else
			{
				throw new ItemNotFoundException(121);
			}
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// Any SQL error other than the not-found case is wrapped as an unchecked system error.
			// The statement is still closed in the finally block.
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		return returnBean;
	}

	/**
	"Loads" every EzUserType from the table into a Collection, using an existing Connection provided by the application.
	@return A EzUserTypeBeans' Collection of EzUserTypeBean's
	@throws ItemNotFoundException No EzUserTypes were found in the table EZ_USER_TYPE
	@see com.zalvoto.supplyWeb.dao.ez.EzUserTypeBean EzUserTypeBean
	*/
	public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// orderBy is either empty or already starts with " order by ", so it can be appended
		// directly.
		if (orderBy.length() > 0)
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
	"Loads" every EzUserType that matches the filter into a Collection, using an existing Connection provided by the application.
	@param filter The filter to select all the requested EzUserTypes
	@return A EzUserTypeBeans' Collection of EzUserTypeBean's
	@throws ItemNotFoundException No EzUserTypes were found in the table EZ_USER_TYPE
	@see com.zalvoto.supplyWeb.dao.ez.EzUserTypeFilterBean EzUserTypeFilterBean
	*/
	public Collection filterLoad(EzUserTypeFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		// The SQL text is fully built, including the filter conditions and any order by, before it
		// is prepared. Binding then happens on the prepared statement in the same field order.
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0)
		{
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;

		try
		{
			try
			{
				// The statement is scroll-insensitive because loadCollection() jumps between rows
				// with absolute() and last().
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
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
				rSet = stmt.executeQuery();

				Collection list = loadCollection(rSet, con);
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
	Counts every EzUserType in the table that matches the filter, using an existing Connection provided by the application.
	@param filter The filter to calc the count of all the requested EzUserTypes
	@return The count of all the requested EzUserTypes
	@see com.zalvoto.supplyWeb.dao.ez.EzUserTypeFilterBean EzUserTypeFilterBean
	*/
	public long filterLoadCount(EzUserTypeFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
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
			// A count query yields one row. If more rows come back, the last value read wins, and
			// with no rows the count stays 0.
			long count = 0;
			try
			{
				rSet = stmt.executeQuery();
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


	/**
	@return The SQL template to load this bean from the table
	*/
	protected abstract StringBuffer selectFrom();

	protected abstract StringBuffer selectCount();

	/**
	@param rSet The already executed ResultSet to walk thru - not closed here. Must support .absolute()
	@return A EzUserTypeBeans' Collection of EzUserTypeBean's
	@throws ItemNotFoundException No EzUserTypes were found in the table EZ_USER_TYPE
	*/
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	/**
	 * Walks the rows from loadStartIndex with absolute() rather than next(), so the ResultSet must
	 * be scrollable; the callers here create it as TYPE_SCROLL_INSENSITIVE for that reason. Each
	 * bean fires a loaded event with the given Connection, which may be null when called through
	 * the one-argument overload.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;

		// The post-increment moves the start index one row per pass, so the loop ends when
		// absolute() runs past the last row. For example, with loadStartIndex 11 and loadCount 10,
		// rows 11 to 20 are loaded; with loadCount 0, rows 11 to the end are loaded.
		while (rSet.absolute(loadStartIndex++))
		{
			int i = 1;
			// The columns are read by position, so this order must match the column list produced
			// by selectFrom().
			long EzUserTypeId = utility.getlong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long UserTypeNmTcd = utility.getLong(i++, rSet);

			EzUserTypeBean bean = new EzUserTypeBean(EzUserTypeId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, UserTypeNmTcd);
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);

			list.add(bean);
			// A loadCount of zero or less skips this check, so every remaining row is loaded.
			if (loadCount > 0)
			{
				if (++rowsLoaded == loadCount)
				{
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page resets loadStartIndex to 1 before it throws.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Moving to the last row gives the total row count of the whole query, not just the page
		// that was loaded. For example, a 57-row query paged 10 at a time still sets
		// loadQueryCount to 57.
		rSet.last();
		loadQueryCount = rSet.getRow();

		// Paging settings apply to one load only. The start index goes back to 1, while loadCount
		// stays until it is changed or resetLoadVariables() is called.
		loadStartIndex = 1;
		return list;
	}

	/**
	 * This holds the finished SQL strings, not bound statements, and they accumulate across the
	 * add*ToBatch calls. getBatchStrings() returns this same list, not a copy.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	@return The SQL statements queued for the next batch
	*/
	public Collection getBatchStrings()
	{
		return _alBatchSqlStrings;
	}

	public void addCreateToBatch(EzUserTypeBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	public void addCreateToBatchChildOf(EzUserTypeBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	public void addUpdateToBatch(EzUserTypeBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	// Runs the statements already added to stmt; implemented per database
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Every queued string goes into one Statement, and the database-specific overload runs it.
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
			Debug.println(Debug.ERROR, "SQLException while running batch on " + tableName + ": " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		// The queue is cleared only after the batch has run. If an SQLException or
		// ItemAlreadyExistsException is thrown, the strings stay queued until resetBatch() is
		// called or the next run succeeds.
		_alBatchSqlStrings.clear();
	}

	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	/**
	@param value The bean to build the insert sql from
	@param user The User doing the inserting
	@return The insert sql to execute
	@see #getBatchStrings for how to access this sql
	*/
	protected abstract String buildInsertSql(EzUserTypeBean value, User user);

	protected abstract String buildInsertChildOfSql(EzUserTypeBean value, User user);

	protected abstract String buildUpdateSql(EzUserTypeBean value, User user);

	public abstract long create(EzUserTypeBean value, User user, Connection con) throws ItemAlreadyExistsException;

	public abstract boolean store(EzUserTypeBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	@return The JDBC driver error code that will be issued when a unique db constraint is violated
	*/
	protected abstract int getUniqueConstraintViolationCode();

	/**
	This store() method updates all the rows that match the filter with the bean's field values. The update user and
	timestamp are set from the given user and the current date.
	@param value The EzUserTypeBean holding the field values to update the filtered EzUserTypes to
	@return True if at least one row was updated, false if no rows were updated
	@throws ItemAlreadyExistsException Updating the rows caused a unique index violation to occur
	@see com.zalvoto.supplyWeb.dao.ez.EzUserTypeFilterBean EzUserTypeFilterBean
	*/
	public boolean store(EzUserTypeBean value, EzUserTypeFilterBean filter, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException
	{
		// The caller's bean is changed here: its update user becomes the pk of the user's contact
		// bean, and its update timestamp becomes the current date. Both are set before the SET
		// clause is built, so they are written to every matched row.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update " + tableName + " set ");

		// prepUpdate appends a column assignment for each bean field. The where clause follows
		// these assignments, and only the where clause is bound through bindWhereVariables().
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getUserTypeNmTcd(), sql, "USER_TYPE_NM_TCD");

		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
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
				// This returns true when one or more rows changed. This differs from the remove
				// methods, which return true only for exactly one row.
				if (stmt.executeUpdate() > 0)
				{
					return true;
				}
				return false;
			}
			catch (SQLException e)
			{
				// A unique-key violation is reported as ItemAlreadyExistsException. Any other SQL
				// error becomes a system error.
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
	The EzUserType is removed from the table, using an existing Connection provided by the application
	@param pkValue The pk field of the row that is being removed
	@return True if a row was actually deleted (that is, one matching the pkValue was found), false if not
	@throws ChildRowExistsException If any rows in another table reference this bean\'s EzUserTypeId
	*/
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append("where " + tableName + "_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());
			// This returns true only when exactly one row was deleted. If no row has the pk, it
			// returns false.
			if (stmt.executeUpdate() == 1)
			{
				return true;
			}
			return false;
		}
		catch (SQLException e)
		{
			// A foreign-key violation from rows that reference this one is reported as
			// ChildRowExistsException, not as a system error.
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pkValue);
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
	The EzUserType is removed from the table, using an existing Connection provided by the application
	@param value The EzUserTypeBean to remove
	@return True if a row was actually deleted (that is, one matching the bean\'s pk was found), false if not
	@throws ChildRowExistsException If any rows in another table reference this bean\'s EzUserTypeId
	*/
	public boolean remove(EzUserTypeBean value, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append("where " + tableName + "_ID=?");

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
				return true;
			}
			return false;
		}
		catch (SQLException e)
		{
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + value.getPk());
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
	The EzUserTypes in the given Collection are removed from the table, using an existing Connection provided by the application
	<br><br>
	Warning: No check is done to to ensure the given Collection of values came from this particular Dao instance, so you ought to know where they came from before invoking this delete!!!
	@param value A Collection of Long pks that match the EZ_USER_TYPE_ID\'s being deleted
	@return True if at least one row was deleted, false if not
	@throws ChildRowExistsException If any rows in another table reference any of the EzUserTypeId\'s to be deleted from this table
	*/
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException
	{
		// The pks are joined into a literal IN list. For example, the pks 3, 7 and 9 give "in
		// (3,7,9)". Every element must be a Long, or the cast below throws ClassCastException.
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while (iterator.hasNext())
		{
			Long pk = (Long)(iterator.next());
			if (pksWithCommas.length() > 0)
			{
				pksWithCommas = pksWithCommas + "," + pk.toString();
			}
			else
			{
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append("where " + tableName + "_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try
		{
			stmt = con.createStatement();

			// The statement can delete several rows, and true is returned when at least one
			// row was removed.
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
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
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
	The EzUserTypes in the table that match the given filter are removed from the table, using an existing Connection provided by the application
	@param filter The filter to select the EzUserTypes to remove
	@return True if at least one row was deleted, false if not
	@throws ChildRowExistsException If any rows in another table reference any of the EzUserTypeId\'s to be deleted from this table
	@see com.zalvoto.supplyWeb.dao.ez.EzUserTypeFilterBean EzUserTypeFilterBean
	*/
	public boolean remove(EzUserTypeFilterBean filter, Connection con) throws ChildRowExistsException
	{
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append(" where ");
		// Only the where clause is built here. Its values are bound after the statement is
		// prepared.
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;

		PreparedStatement stmt = null;

		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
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
					Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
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

	/**
	@return The current order by clause
	*/
	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * Each call adds one more sort key to the existing clause, so the keys sort in the order the
	 * setters were called. String-typed columns are sorted case-insensitively through upper(). A
	 * direction of 2 means descending, and any other value leaves the database default of
	 * ascending. For example, calling setOrderByCreateTs(LoadOrder.DESC) and then setOrderByEzUserTypeId()
	 * gives " order by CREATE_TS DESC, EZ_USER_TYPE_ID".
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

		// None of this table's setters pass "String", so upper() is never applied to these
		// columns.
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
		// 2 means descending
		if (LoadOrder.DESC == direction)
		{
			orderBy = orderBy + " DESC";
		}
	}

	/**
	Resets the orderBy. Allows the site to reset the orderBy without constructing
	a new Dao each time.
	*/
	public void resetOrderBy()
	{
		// Clearing the clause lets the same Dao be reused; without it, each setter would keep
		// adding keys to the old clause.
		orderBy = "";
	}

	public void setOrderByEzUserTypeId()
	{
		appendToOrderBy("EZ_USER_TYPE_ID", "long", LoadOrder.ASC);
	}

	public void setOrderByEzUserTypeId(int direction)
	{
		appendToOrderBy("EZ_USER_TYPE_ID", "long", direction);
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

	public void setOrderByUserTypeNmTcd()
	{
		appendToOrderBy("USER_TYPE_NM_TCD", "Long", LoadOrder.ASC);
	}

	public void setOrderByUserTypeNmTcd(int direction)
	{
		appendToOrderBy("USER_TYPE_NM_TCD", "Long", direction);
	}

	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * Rows are numbered from 1. The value is used for one loadCollection() call and then reset to
	 * 1.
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
	 * This returns all paging state to its defaults: start at row 1, load every row, and no query
	 * count yet.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	Appends the where conditions for the filter's fields to the sql.
	@param filter The filter to select all the requested EzUserTypes
	@param sql The StringBuffer holding the SQL stub to execute
	@return The security bind arguments; always null here
	@see com.zalvoto.supplyWeb.dao.ez.EzUserTypeFilterBean EzUserTypeFilterBean
	*/
	protected long[] buildWhereClauseWithoutBindVariables(EzUserTypeFilterBean filter, StringBuffer sql)
	{
		// Each field gets two prepWhere calls, one for its single value and one for its list of
		// params, both using the same operator. The field order here is the order that
		// bindWhereVariables() binds in.
		sql.append(utility.prepWhere("EZ_USER_TYPE_ID", filter.getEzUserTypeId(), sql, filter.getOpEzUserTypeId()));
		sql.append(utility.prepWhere("EZ_USER_TYPE_ID", filter.getEzUserTypeIdParams(), sql, filter.getOpEzUserTypeId()));

		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));

		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));

		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));

		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));

		sql.append(utility.prepWhere("USER_TYPE_NM_TCD", filter.getUserTypeNmTcd(), sql, filter.getOpUserTypeNmTcd()));
		sql.append(utility.prepWhere("USER_TYPE_NM_TCD", filter.getUserTypeNmTcdParams(), sql, filter.getOpUserTypeNmTcd()));

		// No security arguments are built, so callers always pass null on to bindWhereVariables().
		return null;
	}

	/**
	Binds the parameters of the given where clause, if any. This method is meant to work with buildWhereClauseWithoutBindVariables().
	@param filter The filter to select all the requested EzUserTypes
	@param stmt The PreparedStatement constructed by using the SQL built by a prior invocation of buildWhereClauseWithoutBindVariables(). The ? parameters in the SQL are bound by this method.
	@param sql The StringBuffer holding the prepared SQL statement
	@param securityArgs The binding variables built originally by buildWhereClauseWithoutBindVariables()
	@return The bound values as text, for the debug log
	@see com.zalvoto.supplyWeb.dao.ez.EzUserTypeFilterBean EzUserTypeFilterBean
	*/
	protected String bindWhereVariables(EzUserTypeFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		// Parameters are bound in the same field order that buildWhereClauseWithoutBindVariables()
		// appended its conditions. Each prepAndString call returns how many ? markers it bound,
		// which moves iParam on to the next field. For example, if it binds 1 marker and then 2
		// markers, the next field starts at index 4. Reordering either method without the other
		// would put values on the wrong columns.
		StringBuffer retString = new StringBuffer();

		int iParam = 1;
		iParam += utility.prepAndString(filter.getEzUserTypeId(), filter.getEzUserTypeIdParams(), stmt, sql, iParam, retString, "EzUserType");

		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EzUserType");

		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EzUserType");

		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EzUserType");

		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EzUserType");

		iParam += utility.prepAndString(filter.getUserTypeNmTcd(), filter.getUserTypeNmTcdParams(), stmt, sql, iParam, retString, "EzUserType");

		return retString.toString();
	}

	/**
	@return The body of a string to be added onto any SELECT select to lock a set of rows
	*/
	public String getLockStrategy()
	{
		// A single space adds no locking clause when appended to a SELECT.
		return " ";
	}

}
