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

/** Generated base implementation of the DAO class for <code>GW_SCHEDULE_TIME</code> entities.
*/
public abstract class GwScheduleTimeDaoImpl
	implements GwScheduleTimeDao
{
	/**
	 * Table name used in log messages; the SQL text spells the name out directly.
	 */
	protected static final String tableName = "GW_SCHEDULE_TIME";

	protected DaoUtility utility;
	/**
	 * The sort order stays on this instance and applies to every later load until resetOrderBy()
	 * is called.
	 */
	protected String orderBy = "";
	/**
	 * Row positions are 1-based to match ResultSet.absolute().
	 */
	protected int loadStartIndex = 1;
	/**
	 * Zero means no limit on the rows loaded.
	 */
	protected int loadCount = 0;
	/**
	 * Holds the total number of rows matched by the most recent non-empty load.
	 */
	protected int loadQueryCount = 0;

	/** Setter used to inject necessary <code>DaoUtility</code> */
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/** Loads a single bean, as represented by the primary key argument
	* @param pkValue primary key value (<code>long</code>) used to locate single record in datastore
	* @param con JDBC Connection to datastore
	* @return The <code>GwScheduleTimeBean</code>
	* @throws ItemNotFoundException if primary key argument does not correspond to any bean
	* @throws SupplyWebSystemError for all SQLExceptions encountered
	*/
	public GwScheduleTimeBean load(long pkValue, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

		sql.append("where GW_SCHEDULE_TIME_ID=?");

		// create a debug StringBuffer; do not add arguments to actual sql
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

			// Only the first row is used, since the key identifies at most one record.
			if (rSet.next())
			{
				int i = 1;
				// Columns are read by position in the order selectFrom() must return them. The key
				// is read as a primitive long, and the other numeric columns as nullable Long.
				long GwScheduleTimeId = utility.getlong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				Long DowNo = utility.getLong(i++, rSet);
				Long HourNo = utility.getLong(i++, rSet);
				Long MinNo = utility.getLong(i++, rSet);

				return new GwScheduleTimeBean(
										GwScheduleTimeId,
										CreateUserId,
										CreateTs,
										UpdateUserId,
										UpdateTs,
										DowNo,
										HourNo,
										MinNo		);
			}
			else
			{
				throw new ItemNotFoundException(121);
			}
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// Closing the statement also closes its result set under JDBC.
			if (null != stmt)
				utility.closeStatement(stmt);
		}
	}

	/** Loads all beans from requested datastore
	 * @param con JDBC Connection to datastore
	 * @return A <code>Collection</code> of all <code>GwScheduleTimeBean</code> records in the datastore
	 * @throws ItemNotFoundException if no records are found
	 */
	public Collection load(Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

		// The stored order-by, if any, is appended after the select with no where clause.
		if (orderBy.length() > 0)
			sql.append(orderBy);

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
			if (null != stmt)
				utility.closeStatement(stmt);
		}
	}

	/** Loads one or more <code>GwScheduleTimeBean</code>s from the datastore
	 * @param filter <code>GwScheduleTimeFilterBean</code> which defines search constraints against database columns
	 * @param con JDBC Connection to datastore
	 * @return <code>Collection</code> of one or more matching <code>GwScheduleTimeBean</code>s
	 * @throws ItemNotFoundException if no records match
	 */
	public Collection filterLoad(GwScheduleTimeFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

		// The where clause body comes entirely from the filter, so the caller builds the filter
		// before any SQL is prepared.
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0)
			sql.append(orderBy);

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

			// create a debug StringBuffer; do not add arguments to actual SQL
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binds the filter values in the same column order that
			// buildWhereClauseWithoutBindVariables wrote the placeholders. Changing the order in
			// one method and not the other binds values to the wrong columns. The returned text is
			// used only for logging.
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
			if (null != stmt)
				utility.closeStatement(stmt);
		}
	}

	/** Loads count of records satifying filter without bringing back rows
	 * @param filter <code>GwScheduleTimeFilterBean</code> which defines search constraints against database columns
	 * @param con JDBC Connection to datastore
	 * @return count of records satifying filter
	 */
	public long filterLoadCount(GwScheduleTimeFilterBean filter, Connection con)
		throws ItemNotFoundException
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

			// create a debug StringBuffer; do not add arguments to actual SQL
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));


			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;

			try
			{
				rSet = stmt.executeQuery();

				long count = 0L;
				// A count query yields one row; the loop keeps the last value read, and no rows
				// gives 0.
				while(rSet.next())
					count = rSet.getLong(1);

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
			if (null != stmt)
				utility.closeStatement(stmt);
		}
	}

	/** must be implemented to provide database-specific select */
	protected abstract StringBuffer selectFrom();

	/** must be implemented to provide database-specific count select */
	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection through to the loaded-event listeners.
	 */
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	/**
	 * Builds one bean per row, reading columns in the order that selectFrom() must produce. Each
	 * bean fires a loaded event before it is added to the list. The paging fields are shared by
	 * this DAO instance, so interleaved loads on the same instance see each other's settings.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;

		// Pages through the rows by absolute position, which is why every load opens a
		// scroll-insensitive statement. Positions start at 1 and the index advances once per row
		// read. For example, a start index of 11 and a load count of 10 read rows 11 to 20, and
		// the loop ends early when absolute() runs past the last row.
		while (rSet.absolute(loadStartIndex++))
		{
			int i = 1;
			long GwScheduleTimeId = utility.getlong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long DowNo = utility.getLong(i++, rSet);
			Long HourNo = utility.getLong(i++, rSet);
			Long MinNo = utility.getLong(i++, rSet);

			GwScheduleTimeBean bean = new GwScheduleTimeBean(
									GwScheduleTimeId,
									CreateUserId,
									CreateTs,
									UpdateUserId,
									UpdateTs,
									DowNo,
									HourNo,
									MinNo		);

			//call event listener
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);

			list.add(bean);
			// A load count of 0 or less means no limit, and every row from the start index onward
			// is read. A positive count stops the loop after that many beans.
			if (loadCount > 0)
			{
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// An empty result throws ItemNotFoundException rather than returning an empty collection.
		// This includes a start index past the last row. When that happens, loadQueryCount keeps
		// its earlier value and loadStartIndex goes back to 1.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Moves to the last row so getRow() gives the total number of rows the query matched, not
		// just the page that was read. For example, if 57 rows match and a page of 10 is loaded,
		// loadQueryCount becomes 57. The start index then goes back to 1 so the next load starts
		// from the first row.
		rSet.last();
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;

		return list;
	}

	/**
	 * Holds complete SQL strings built by the subclass, in the order they were added.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Retrieves a <code>Collection</code> of SQL statements that will be executed in a
	 * <code>Statement</code> batch via a call to <code>executeBatch(Connection)</code>
	 * @return <code>Collection</code> of SQL <code>String</code> instructions
	 */
	public Collection getBatchStrings()
	{
		return _alBatchSqlStrings;
	}

	/**
	 * Adds a <code>GwScheduleTimeBean</code> to a batched <code>Statement</code> insert.
	 * @param value object to be added as a batched insert row
	 */
	public void addCreateToBatch(GwScheduleTimeBean value, User user)
	{		
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// The SQL text is fixed at this point, so later changes to the bean do not reach the
		// batch.
		String sql = buildInsertSql(value,user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Adds a <code>GwScheduleTimeBean</code> (representing a <b>child</b> object)
	 * to a batched <code>Statement</code> insert.
	 * @param value child object to be added as a batched insert row
	 */
	public void addCreateToBatchChildOf(GwScheduleTimeBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value,user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Adds a <code>GwScheduleTimeBean</code> to a batched <code>Statement</code> update
	 * @param value bean to be added as a batched update row.
	 */
	public void addUpdateToBatch(GwScheduleTimeBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value,user);
		_alBatchSqlStrings.add(sql);
	}

	protected abstract void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException;

	/**
	 * Executes batch <code>Statement</code> and clears batch queue.
	 * @param con JDBC Connection to datastore
	 */
	public void executeBatch(Connection con)
		throws ItemAlreadyExistsException
	{
		Debug.println(Debug.SQL, "SQL batch being executed...");

		Statement stmt = null;

		try
		{
			// create an un-prepared Statement to be used for batch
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
			Debug.println(Debug.ERROR, "SQLException while running batch on GW_SCHEDULE_TIME: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (null != stmt)
				utility.closeStatement(stmt);
		}

		// clear if successful
		_alBatchSqlStrings.clear();
	}

	/** clears list of sql commands bound for batch cmd */
	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	protected abstract String buildInsertSql(GwScheduleTimeBean value, User user);

	protected abstract String buildInsertChildOfSql(GwScheduleTimeBean value, User user);

	protected abstract String buildUpdateSql(GwScheduleTimeBean value, User user);

    /**
     *  Creates a GwScheduleTimeBean in the database and returns the pk
     *  @param value <code>GwScheduleTimeBean</code> to add to datastore as new record
     *	@param user
     *  @param con JDBC Connection to datastore
	 * @throws ItemAlreadyExistsException thrown if PK or other unique column value already present in table
     */
	public abstract long create(GwScheduleTimeBean value, User user, Connection con)
		throws ItemAlreadyExistsException;

	public abstract boolean store(GwScheduleTimeBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	protected abstract int getUniqueConstraintViolationCode();

	/** Updates datastore records with non-PK attributes of requested <code>value</code> object.
	 * Only records which satisfy <code>filter</code> constraints will be updated
	 * @param value object containing new (PK excepted) column values
	 * @param filter <code>GwScheduleTimeFilterBean</code> which defines search constraints against database columns
	 * @param user <code>User</code> object to use for audit-tracking
	 * @param con JDBC Connection to datastore
	 * <b>Note</b> that the update user and time stamp are set in the caller's <code>value</code> object.
	 * @return <code>true</code> if records successfully updated; otherwise <code>false</code>
	 * @throws ItemAlreadyExistsException if modification would result in duplicate PK or unique column
	 */
	public boolean store(GwScheduleTimeBean value, GwScheduleTimeFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException
	{
		// track user and time stamps
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());


		StringBuffer sql = new StringBuffer("update GW_SCHEDULE_TIME set ");

		// Every non-PK column is set from the bean, so a caller must fill all of them, not just
		// the ones being changed.
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getDowNo(), sql, "DOW_NO");
		utility.prepUpdate(value.getHourNo(), sql, "HOUR_NO");
		utility.prepUpdate(value.getMinNo(), sql, "MIN_NO");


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

			// create a debug StringBuffer; do not add arguments to actual SQL
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));


			Debug.println(Debug.SQL, strDebug.toString());

			try
			{
				int actual = stmt.executeUpdate();

				// Returns true when at least one row matched the filter; unlike remove, several
				// rows still count as success.
				if (actual > 0)
					return true;
				else
					return false;
			}
			catch (SQLException e)
			{
				// A unique-key violation is recognised by the database-specific error code from
				// the subclass, and all other errors become system errors.
				if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
					throw new ItemAlreadyExistsException();
				else
				{
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		}
		finally
		{
			if (null != stmt)
				utility.closeStatement(stmt);
		}
	}

	/** Removes requested record from datastore by PK
	 * @param pkValue primary key of record to be removed
	 * @param con JDBC Connection to datastore
	 * @return <code>true</code> if record removed; otherwise <code>false</code>
	 * @throws ChildRowExistsException if dependent records in other datastore tables with FK referencing PK
	 * 		of requested record
	 */
	public boolean remove(long pkValue, Connection con)
		throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from GW_SCHEDULE_TIME ");
		sql.append("where GW_SCHEDULE_TIME_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;

		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);

			strDebug.append("; 1=");
			strDebug.append(pkValue);


			Debug.println(Debug.SQL, strDebug.toString());

			int actual = stmt.executeUpdate();

			// Returns true only when exactly one row was deleted; a missing row gives false.
			if (actual == 1)
				return true;
			else
				return false;
		}
		catch (SQLException e)
		{
			// A foreign-key violation from child rows becomes ChildRowExistsException; any other
			// error becomes a system error.
			if ( utility.isChildRowException(e) )
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing GW_SCHEDULE_TIME: " + pkValue);
				throw new ChildRowExistsException(123);
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (null != stmt)
				utility.closeStatement(stmt);
		}
	}


	/** Removes requested <code>value</code> from datastore
	 * @param value <code>GwScheduleTimeBean</code> to be removed
	 * @param con JDBC Connection to datastore
	 * @return <code>true</code> if <code>value</code> successfully removed; otherwise <code>false</code>
	 * @throws ChildRowExistsException if dependent records in other datastore tables with FK referencing PK
	 * 		of requested record
	 */
	public boolean remove(GwScheduleTimeBean value, Connection con)
		throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from GW_SCHEDULE_TIME ");
		sql.append("where GW_SCHEDULE_TIME_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;

		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());

			strDebug.append("; 1=");
			strDebug.append(value.getPk());


			Debug.println(Debug.SQL, strDebug.toString());

			int actual = stmt.executeUpdate();

			if (actual == 1)
				return true;
			else
				return false;
		}
		catch (SQLException e)
		{
			if ( utility.isChildRowException(e) )
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing GW_SCHEDULE_TIME: " + value.getPk());
				throw new ChildRowExistsException(123);
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (null != stmt)
				utility.closeStatement(stmt);
		}
	}

	/** Removes the records whose primary keys are in the requested <code>Collection</code>
	 * @param value <code>Collection</code> of <code>Long</code> primary keys of records to be removed
	 * @param con JDBC Connection to datastore
	 * @return <code>true</code> if at least one record was removed; otherwise <code>false</code>
	 * @throws ChildRowExistsException if dependent records in other datastore tables with FK referencing PK
	 * 		of any requested record
	 */
	public boolean remove(Collection value, Connection con)
		throws ChildRowExistsException
	{
		String pksWithCommas = "";
		Iterator iterator = value.iterator();

		while ( iterator.hasNext() )
		{
			// Every element must be a Long, or the cast throws ClassCastException. Each key is
			// written into the SQL as its decimal text.
			Long pk = (Long)iterator.next();

			if (pksWithCommas.length() > 0)
			{
				pksWithCommas = pksWithCommas + "," + pk.toString();
			}
			else
			{
				pksWithCommas = pk.toString();
			}
		}


		StringBuffer sql = new StringBuffer("delete from GW_SCHEDULE_TIME ");
		sql.append("where GW_SCHEDULE_TIME_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;

		try
		{

			stmt = con.createStatement();

			int actual = stmt.executeUpdate(sql.toString());

			// Returns true when at least one row was deleted.
			if (actual > 0)
				return true;
			else
				return false;
		}
		catch (SQLException e)
		{
			if ( utility.isChildRowException(e) )
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing GW_SCHEDULE_TIME: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (null != stmt)
				utility.closeStatement(stmt);
		}
	}

	/** Removes all records in datastore which satisfy requested <code>filter</code> constraints
	 * @param filter <code>GwScheduleTimeFilterBean</code> which defines search constraints against database columns
	 * @param con JDBC Connection to datastore
	 * @return <code>true</code> if at least one record was removed; otherwise <code>false</code>
	 * @throws ChildRowExistsException if dependent records in other datastore tables with FK referencing PK
	 * 		of any matching record
	 */
	public boolean remove(GwScheduleTimeFilterBean filter, Connection con)
		throws ChildRowExistsException
	{
		String pksWithCommas = "";

		StringBuffer sql = new StringBuffer("delete from GW_SCHEDULE_TIME ");
		sql.append(" where ");

		// The keys are not collected here, so the constraint-violation message logs an empty key
		// list.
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

			// create a debug StringBuffer; do not add arguments to actual SQL
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));


			Debug.println(Debug.SQL, strDebug.toString());

			try
			{
				int actual = stmt.executeUpdate();

				// As with the remove by keys, true means at least one row was deleted.
				if (actual > 0)
					return true;
				else
					return false;
			}
			catch (SQLException e)
			{
				if ( utility.isChildRowException(e) )
				{
					Debug.println(Debug.ERROR, "Constraint violation while removing GW_SCHEDULE_TIME: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				else
				{
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		}
		finally
		{
			if (null != stmt)
				utility.closeStatement(stmt);
		}
	}


	public String getOrderBy()
  	{
		return orderBy;
  	}

	/**
	 * Builds the order-by clause cumulatively. The first call starts it with " order by ", and
	 * later calls add ", " before the next column. A type named "String" is wrapped in upper() so
	 * it sorts without regard to case. Direction 2 adds DESC, and any other value sorts ascending.
	 * For example, setOrderByDowNo() followed by setOrderByHourNo(LoadOrder.DESC) gives " order by DOW_NO,
	 * HOUR_NO DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
  	{
		if (orderBy.length() > 0)
			orderBy = orderBy + ", ";
		else
			orderBy = " order by ";

		boolean bString = strType.equals("String"); // NOI18N

		if (bString)
			orderBy =  orderBy + "upper(";

		orderBy =  orderBy + orderByAppend;

		if (bString)
			orderBy =  orderBy + ")";

		if (LoadOrder.DESC == direction)
			orderBy =  orderBy + " DESC";
  	}

	public void resetOrderBy()
  	{
		orderBy = "";
  	}

	public void setOrderByGwScheduleTimeId()
	{
		appendToOrderBy("GW_SCHEDULE_TIME_ID", "long", LoadOrder.ASC);
	}

	public void setOrderByGwScheduleTimeId(int direction)
	{
		appendToOrderBy("GW_SCHEDULE_TIME_ID", "long", direction);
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

	public void setOrderByDowNo()
	{
		appendToOrderBy("DOW_NO", "Long", LoadOrder.ASC);
	}

	public void setOrderByDowNo(int direction)
	{
		appendToOrderBy("DOW_NO", "Long", direction);
	}

	public void setOrderByHourNo()
	{
		appendToOrderBy("HOUR_NO", "Long", LoadOrder.ASC);
	}

	public void setOrderByHourNo(int direction)
	{
		appendToOrderBy("HOUR_NO", "Long", direction);
	}

	public void setOrderByMinNo()
	{
		appendToOrderBy("MIN_NO", "Long", LoadOrder.ASC);
	}

	public void setOrderByMinNo(int direction)
	{
		appendToOrderBy("MIN_NO", "Long", direction);
	}


	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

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


	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Appends one condition per column for both the single value and the parameter list, using the
	 * operator stored in the filter. The order here must match the order in bindWhereVariables. It
	 * always returns null, and that null is what the callers pass on as securityArgs.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(GwScheduleTimeFilterBean filter, StringBuffer sql)
	{
		sql.append(utility.prepWhere("GW_SCHEDULE_TIME_ID", filter.getGwScheduleTimeId(), sql, filter.getOpGwScheduleTimeId()));
		sql.append(utility.prepWhere("GW_SCHEDULE_TIME_ID", filter.getGwScheduleTimeIdParams(), sql, filter.getOpGwScheduleTimeId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("DOW_NO", filter.getDowNo(), sql, filter.getOpDowNo()));
		sql.append(utility.prepWhere("DOW_NO", filter.getDowNoParams(), sql, filter.getOpDowNo()));
		sql.append(utility.prepWhere("HOUR_NO", filter.getHourNo(), sql, filter.getOpHourNo()));
		sql.append(utility.prepWhere("HOUR_NO", filter.getHourNoParams(), sql, filter.getOpHourNo()));
		sql.append(utility.prepWhere("MIN_NO", filter.getMinNo(), sql, filter.getOpMinNo()));
		sql.append(utility.prepWhere("MIN_NO", filter.getMinNoParams(), sql, filter.getOpMinNo()));

		return null;
	}

	protected String bindWhereVariables( GwScheduleTimeFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		
		// Each call returns how many parameters it bound, so iParam always points at the next free
		// placeholder. A column with no filter value adds nothing.
		iParam += utility.prepAndString( filter.getGwScheduleTimeId(), filter.getGwScheduleTimeIdParams(), stmt, sql, iParam, retString, "GwScheduleTime");
		iParam += utility.prepAndString( filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "GwScheduleTime");
		iParam += utility.prepAndString( filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "GwScheduleTime");
		iParam += utility.prepAndString( filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "GwScheduleTime");
		iParam += utility.prepAndString( filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "GwScheduleTime");
		iParam += utility.prepAndString( filter.getDowNo(), filter.getDowNoParams(), stmt, sql, iParam, retString, "GwScheduleTime");
		iParam += utility.prepAndString( filter.getHourNo(), filter.getHourNoParams(), stmt, sql, iParam, retString, "GwScheduleTime");
		iParam += utility.prepAndString( filter.getMinNo(), filter.getMinNoParams(), stmt, sql, iParam, retString, "GwScheduleTime");



		return retString.toString();
	}

	public String getLockStrategy()
	{
		// Returns a single space rather than an empty string.
		return " ";
	}

}
