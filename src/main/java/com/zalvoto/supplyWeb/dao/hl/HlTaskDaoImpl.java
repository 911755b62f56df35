/*
 * Maps the HL_TASK table to HlTaskBean objects over JDBC: it reads rows by key, in full or by
 * filter, counts filtered rows, updates and deletes rows, and queues insert and update SQL for one
 * batch run. Subclasses supply the select and count text, the insert and update SQL, the batch
 * execution step and the database's unique-violation code. Filtered statements take two passes
 * over the same filter. First buildWhereClauseWithoutBindVariables writes the where text, then the
 * statement is prepared and bindWhereVariables fills its placeholders in the same column order.
 * The instance keeps state between calls: an order-by clause, paging settings for collection
 * loads, and a list of queued batch SQL.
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
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;

/**
 * Implementation of DAO for the entity HL_TASK
 *
 * @see         com.zalvoto.supplyWeb.dao.hl.HlTaskDao
 * @see         com.zalvoto.supplyWeb.dao.hl.HlTaskBean
 * @see         com.zalvoto.supplyWeb.dao.hl.HlTaskFilterBean
 */

public abstract class HlTaskDaoImpl
    implements HlTaskDao
{
 protected static final String tableName = "HL_TASK";

	/**
	 * Injected through setUtility. Every load, store, remove and close goes through it, so it must
	 * be set before any of them is called.
	 */
	protected DaoUtility utility;
	/**
	 * Empty means no ordering. Otherwise it starts with " order by " and grows with each
	 * setOrderBy call until resetOrderBy. It is appended to the SQL in both collection loads, but
	 * not in filterLoadCount.
	 */
	protected String orderBy = "";

	/**
	 * A 1-based row number handed to ResultSet.absolute in loadCollection, which sets it back to 1
	 * when it finishes.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Greatest number of rows a collection load returns; 0 or any negative value means no limit,
	 * because loadCollection only checks it when it is above 0.
	 */
	protected int loadCount = 0;
	/**
	 * Total row count of the whole query, taken from the last collection load that found rows.
	 */
	protected int loadQueryCount = 0;

	/** Setter for utility class (IOC pattern) */
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}


	/**
	* Loads a single HlTaskBean from HL_TASK
	*
	* @return HlTaskBean
	* @throws ItemNotFoundException if no row matches the key
	*/
	public HlTaskBean load(long pkValue, java.sql.Connection con)
		throws ItemNotFoundException
	{
		// The appended clause has no leading space, so the text from selectFrom must end with
		// whitespace.
		StringBuffer sql = selectFrom();

		sql.append("where HL_TASK_ID=?");
		// A copy of the SQL used only for logging, with each bound value added after it, e.g.
		// "...where HL_TASK_ID=?; 1=42".
		StringBuffer strDebug = new StringBuffer(sql.toString());

		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rSet = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

			rSet = stmt.executeQuery();
			// Only the first row is read; any further rows are ignored.
			if (!rSet.next())
			{
				throw new ItemNotFoundException(121);
			} else {
            // Columns are read by position, so the order here must match the column list in
            // selectFrom. The key is read as a primitive long; the other numeric columns are read
            // as Long and may be null.
            int i = 1;
            //These fields are fetched from the ResultSet and placed on the new bean.  They must be
            //fetched in the same order they appear in the select statement
										//HL_TASK_ID
            long HlTaskId = utility.getlong(i++, rSet);
										//HL_MENU_ID
            Long HlMenuId = utility.getLong(i++, rSet);
										//HL_RECORD_STATUS_ID
            Long HlRecordStatusId = utility.getLong(i++, rSet);
										//HL_USER_TYPE_ID
            Long HlUserTypeId = utility.getLong(i++, rSet);
										//CREATE_USER_ID
            Long CreateUserId = utility.getLong(i++, rSet);
										//CREATE_TS
            EzDate CreateTs = utility.getEzDate(i++, rSet);
										//UPDATE_USER_ID
            Long UpdateUserId = utility.getLong(i++, rSet);
										//UPDATE_TS
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
										//HL_TASK_TITLE_TCD
            Long HlTaskTitleTcd = utility.getLong(i++, rSet);
										//HL_TASK_TCD
            Long HlTaskTcd = utility.getLong(i++, rSet);


				return new HlTaskBean(
					HlTaskId,
					HlMenuId,
					HlRecordStatusId,
					HlUserTypeId,
					CreateUserId,
					CreateTs,
					UpdateUserId,
					UpdateTs,
					HlTaskTitleTcd,
					HlTaskTcd
				);
			}
		} catch (SQLException e) {
			// SupplyWebSystemError is thrown without being declared, so it is unchecked. Callers
			// see SQL failures only as this error, with the statement text in the log.
			Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
				.append(e.getMessage())
				.append(". stmt=")
				.append(strDebug.toString())
				.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Runs on every exit, including the ItemNotFoundException throw.
			if (stmt != null){ utility.closeStatement(stmt); }
		}
	}


	/**
	* Loads a Collection of HlTaskBean from HL_TASK
	*
	* @return Collection.
	* @throws ItemNotFoundException
	*/
	public java.util.Collection load(java.sql.Connection con)
		throws ItemNotFoundException
	{
		// Reads every row, with no where clause. Only orderBy and the paging fields shape the
		// result.
		StringBuffer sql = selectFrom();

		if (orderBy.length() > 0)
		{
			sql.append(orderBy);
		}


		Debug.println(Debug.SQL, sql.toString());

		java.sql.Statement stmt = null;
		java.sql.ResultSet rSet = null;

		try {
			// Scroll-insensitive is needed because loadCollection calls absolute() and last(),
			// which a forward-only result set rejects.
			stmt = con.createStatement(
							java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
							java.sql.ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			// If the paging window holds no rows, loadCollection throws ItemNotFoundException, and
			// it passes through unchanged.
			Collection list = loadCollection(rSet,con);
			return list;
		} catch (java.sql.SQLException e) {
			Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
				.append(e.getMessage())
				.append(". stmt=")
				.append(sql.toString())
				.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null){ utility.closeStatement(stmt); }
		}
	}


	public java.util.Collection filterLoad(HlTaskFilterBean filter, java.sql.Connection con)
		throws ItemNotFoundException
	{
		// The where clause is built as text first. Placeholders are bound only after the statement
		// is prepared, so the two filter methods must visit the columns in the same order.
		StringBuffer sql = selectFrom();
		sql.append(" where ");

		long[] securityArgs = null;
		// The returned array is passed unchanged to bindWhereVariables. The builder shown here
		// returns null.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0)
		{
			sql.append(orderBy);
		}


		java.sql.PreparedStatement stmt = null;
		try {
			try {
				// A prepare failure is caught on its own, so its log line shows the SQL before any
				// bound values exist.
				stmt = con.prepareStatement(
								sql.toString(),
								java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
								java.sql.ResultSet.CONCUR_READ_ONLY);
			} catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
					.append(e.getMessage())
					.append(". stmt=")
					.append(sql.toString())
					.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Sets the placeholders and returns a text of the bound values, which is used only to
			// extend the log line.
			String strAnd = bindWhereVariables(filter, stmt, sql, securityArgs);
			strDebug.append(strAnd);
			Debug.println(Debug.SQL, strDebug.toString());

			java.sql.ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet,con);
				return list;
			} catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
					.append(e.getMessage())
					.append(". stmt=")
					.append(strDebug.toString())
					.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null){ utility.closeStatement(stmt); }
		}
	}


	/**
	 * Counts with the same filter as filterLoad. orderBy and the paging fields are ignored, so
	 * this gives the full match count when paging through filterLoad.
	 */
	public long filterLoadCount(HlTaskFilterBean filter, java.sql.Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");

		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);



		java.sql.PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(
								sql.toString(),
								java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
								java.sql.ResultSet.CONCUR_READ_ONLY);
			} catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
					.append(e.getMessage())
					.append(". stmt=")
					.append(sql.toString())
					.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			String strAnd = bindWhereVariables(filter, stmt, sql, securityArgs);
			strDebug.append(strAnd);
			Debug.println(Debug.SQL, strDebug.toString());

			java.sql.ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				long count = 0;
				// Keeps the first column of the last row. A count query gives one row, e.g. 37. If
				// no row comes back, the result is 0.
				while (rSet.next())
				{
					count = rSet.getLong(1);
				}
				return count;
			} catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
					.append(e.getMessage())
					.append(". stmt=")
					.append(strDebug.toString())
					.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null){ utility.closeStatement(stmt); }
		}
	}


	/**
	 * selectFrom must list the ten columns in the order the loaders read them: HL_TASK_ID,
	 * HL_MENU_ID, HL_RECORD_STATUS_ID, HL_USER_TYPE_ID, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID,
	 * UPDATE_TS, HL_TASK_TITLE_TCD, HL_TASK_TCD.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/**
	 * Same as the two-argument form, but the loaded events receive a null connection.
	 */
	protected Collection loadCollection(java.sql.ResultSet rSet)
		throws ItemNotFoundException,
			   java.sql.SQLException
	{
		return loadCollection(rSet, null);
	}



	/**
	 * Reads one window of the result set. With 25 matching rows, loadStartIndex 11 and loadCount
	 * 10, rows 11 to 20 are returned and loadQueryCount becomes 25. With loadCount 0, rows 11 to
	 * 25 are returned.
	 */
	protected Collection loadCollection(java.sql.ResultSet rSet,java.sql.Connection con)
		throws ItemNotFoundException,
			   java.sql.SQLException
	{
		Collection list = new java.util.ArrayList();

		int rowsLoaded = 0;

		// absolute() returns false once the index passes the last row, which ends the loop. A
		// start index of 0 places the cursor before the first row, so nothing is read and
		// ItemNotFoundException follows.
		while (rSet.absolute(loadStartIndex++)) //JDBC is 1-based
		{
			int i = 1;

									//HL_TASK_ID
							long HlTaskId = utility.getlong(i++, rSet);
									//HL_MENU_ID
							Long HlMenuId = utility.getLong(i++, rSet);
									//HL_RECORD_STATUS_ID
							Long HlRecordStatusId = utility.getLong(i++, rSet);
									//HL_USER_TYPE_ID
							Long HlUserTypeId = utility.getLong(i++, rSet);
									//CREATE_USER_ID
							Long CreateUserId = utility.getLong(i++, rSet);
									//CREATE_TS
							EzDate CreateTs = utility.getEzDate(i++, rSet);
									//UPDATE_USER_ID
							Long UpdateUserId = utility.getLong(i++, rSet);
									//UPDATE_TS
							EzDate UpdateTs = utility.getEzDate(i++, rSet);
									//HL_TASK_TITLE_TCD
							Long HlTaskTitleTcd = utility.getLong(i++, rSet);
									//HL_TASK_TCD
							Long HlTaskTcd = utility.getLong(i++, rSet);


					HlTaskBean hlTask = new HlTaskBean(
														HlTaskId,
														HlMenuId,
														HlRecordStatusId,
														HlUserTypeId,
														CreateUserId,
														CreateTs,
														UpdateUserId,
														UpdateTs,
														HlTaskTitleTcd,
														HlTaskTcd
				);
			// Each bean is announced to the registrar before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent(hlTask,null,con);
			list.add(hlTask);


			// The counter advances only when a limit is set, because the && skips it otherwise.
			if (loadCount > 0 && ++rowsLoaded == loadCount)
			{
				break;
			}
		}

		Debug.println(Debug.INFO, new StringBuffer("ResultSet.size=").append(list.size()).toString());

		// An empty window resets the start index but leaves loadQueryCount as the previous load
		// set it.
		if (list.size() == 0)
		{
			this.loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		//Record the total row count of the query and reset the start index
		rSet.last();
		// last() moves to the final row of the whole query, so getRow() gives the total match
		// count, not the window size.
		this.loadQueryCount = rSet.getRow();
		// The start index goes back to 1 after every load, so callers paging through
		// results must set it again before each call. The ItemNotFoundException path also resets
		// it.
		this.loadStartIndex = 1;

		return list;
	}



	//Bulk-load by batch handling methods
	protected java.util.ArrayList _alBatchSqlStrings = new java.util.ArrayList();

	/**
	 * Returns the live list, not a copy, so changes made by the caller change what executeBatch
	 * runs.
	 */
	public Collection getBatchStrings()
	{
		return _alBatchSqlStrings;
	}


	/**
	 * Only builds and stores the SQL text. Nothing reaches the database until executeBatch.
	 */
	public void addCreateToBatch(HlTaskBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value,user);
		_alBatchSqlStrings.add(sql);
	}

	public void addCreateToBatchChildOf(HlTaskBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value,user);
		_alBatchSqlStrings.add(sql);
	}

	public void addUpdateToBatch(HlTaskBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value,user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Runs the statement once every queued string has been added to it.
	 */
	protected abstract void executeBatch(java.sql.Connection con, java.sql.Statement stmt)
		throws ItemAlreadyExistsException, SQLException;
	/**
	 * The queue is cleared only after the batch succeeds. If ItemAlreadyExistsException or
	 * SupplyWebSystemError escapes, the strings stay queued, so the caller must call resetBatch or
	 * they run again next time.
	 */
	public void executeBatch(java.sql.Connection con)
		throws ItemAlreadyExistsException
	{
		Debug.println(Debug.SQL, "SQL batch being executed...");
		java.sql.Statement stmt = null;
		try {
			stmt = con.createStatement();
			for (Iterator it=_alBatchSqlStrings.iterator(); it.hasNext(); ) {
				stmt.addBatch(it.next().toString());
			}
			executeBatch(con,stmt);
		}
		catch (java.sql.SQLException e) {
			Debug.println(Debug.ERROR, new StringBuffer("SQLException while running batch on HL_TASK: ")
				.append(e.getMessage()).toString()
			);
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt != null){ utility.closeStatement(stmt); }
		}
		_alBatchSqlStrings.clear();
	}

	/**
	 * Drops queued statements without running them.
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	protected abstract String buildInsertSql(HlTaskBean value, User user);
	protected abstract String buildInsertChildOfSql(HlTaskBean value, User user);
	protected abstract String buildUpdateSql(HlTaskBean value, User user);



	/**
	 * Inserts HlTaskBean into HL_TASK
	 *
	 * @return newly created pk
	* @throws ItemAlreadyExistsException
	 */

	public abstract long create(HlTaskBean value, User user, java.sql.Connection con)
		throws ItemAlreadyExistsException;



	/**
	 * Updates a single HlTaskBean into HL_TASK
	 *
	 */

	public abstract boolean store(HlTaskBean value, User user, java.sql.Connection con)
		throws StaleDataError, ItemAlreadyExistsException;




	/**
	 * The vendor error code that store compares with SQLException.getErrorCode() to recognise a
	 * duplicate-key failure.
	 */
	protected abstract int getUniqueConstraintViolationCode();
	/**
	 * Updates every row matching the filter and returns true when at least one row changed. The
	 * caller's bean is changed before any SQL is built: its update user and update timestamp are
	 * overwritten.
	 */
	public boolean store(HlTaskBean value, HlTaskFilterBean filter, User user, java.sql.Connection con)
		throws StaleDataError, ItemAlreadyExistsException
	{
		// The user must be non-null and carry a contact bean. Its key becomes UPDATE_USER_ID.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update HL_TASK set ");
										// Each prepUpdate adds one column assignment to the text.
										// HL_TASK_ID is left out, so the key itself is never
										// changed here.
										utility.prepUpdate(value.getHlMenuId(), sql, "HL_MENU_ID");

										utility.prepUpdate(value.getHlRecordStatusId(), sql, "HL_RECORD_STATUS_ID");

										utility.prepUpdate(value.getHlUserTypeId(), sql, "HL_USER_TYPE_ID");

										utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");

										utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");

										utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");

										utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");

										utility.prepUpdate(value.getHlTaskTitleTcd(), sql, "HL_TASK_TITLE_TCD");

										utility.prepUpdate(value.getHlTaskTcd(), sql, "HL_TASK_TCD");

		// Numbering in bindWhereVariables starts at 1, so the set list built above must not hold
		// placeholders of its own.
		sql.append(" where ");

		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);


		java.sql.PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(
								sql.toString(),
								java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
								java.sql.ResultSet.CONCUR_READ_ONLY);
			} catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
					.append(e.getMessage())
					.append(". stmt=")
					.append(sql.toString())
					.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			String strAnd = bindWhereVariables(filter, stmt, sql, securityArgs);
			strDebug.append(strAnd);
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				int rowCount = stmt.executeUpdate();
				if (rowCount > 0) { return true; }
				return false;
			} catch (java.sql.SQLException e) {
				// A duplicate-key failure becomes ItemAlreadyExistsException and is not logged.
				// Any other failure is logged and wrapped.
				if (getUniqueConstraintViolationCode() == e.getErrorCode())
				{
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
					.append(e.getMessage())
					.append(". stmt=")
					.append(strDebug.toString())
					.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null){ utility.closeStatement(stmt); }
		}
	}


	/**
	 * remove a single HlTaskBean from HL_TASK using a key
	 *
	 * @return true if removed
	 */
	public boolean remove(long pkValue, java.sql.Connection con)
		throws ChildRowExistsException
	{
		// Returns true only when exactly one row is deleted. No matching row gives false.
		StringBuffer sql = new StringBuffer("delete from HL_TASK ");

		sql.append("where HL_TASK_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());

		java.sql.PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

			int rowCount = stmt.executeUpdate();
			if (rowCount == 1)
			{
				return true;
			}
			return false;
		} catch (java.sql.SQLException e) {
			// A delete blocked by dependent rows becomes ChildRowExistsException, so callers can
			// tell it apart from other SQL failures.
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, new StringBuffer("Constraint violation while removing HL_TASK: ")
					.append(pkValue)
					.toString());

				throw new ChildRowExistsException(123);
			}

			Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
				.append(e.getMessage())
				.append(". stmt=")
				.append(strDebug.toString())
				.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null){ utility.closeStatement(stmt); }
		}
	}


	/**
	 * remove a single HlTaskBean from HL_TASK using the value bean
	 *
	 * @return true if removed
	 */
	public boolean remove(HlTaskBean value, java.sql.Connection con)
		throws ChildRowExistsException
	{
		// Same as removal by key, but the key comes from value.getPk().
		StringBuffer sql = new StringBuffer("delete from HL_TASK ");

		sql.append("where HL_TASK_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());

		java.sql.PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());

			int rowCount = stmt.executeUpdate();
			if (rowCount == 1)
			{
				return true;
			}
			return false;
		} catch (java.sql.SQLException e) {
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, new StringBuffer("Constraint violation while removing HL_TASK: ")
					.append(value.getPk())
					.toString());

				throw new ChildRowExistsException(123);
			}

			Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
				.append(e.getMessage())
				.append(". stmt=")
				.append(strDebug.toString())
				.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null){ utility.closeStatement(stmt); }
		}
	}


	/**
	 * remove a Collection of HlTaskBean from HL_TASK using a Collection
	 * of primary key values
	 *
	 * @return true if at least one row was removed
	 */
	public boolean remove(Collection value, java.sql.Connection con)
			throws ChildRowExistsException
	{
		// Each element must be a non-null Long, or the cast or toString throws. For keys 3, 7 and
		// 9 the text becomes "3,7,9" and the clause "in (3,7,9)". An empty collection leaves the
		// parentheses empty.
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while (iterator.hasNext())
		{
			Long pk = (Long)iterator.next();
			if (pksWithCommas.length() > 0)
			{
				pksWithCommas = new StringBuffer(pksWithCommas)
											.append(",")
											.append(pk.toString())
											.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from HL_TASK ");

		sql.append("where HL_TASK_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());


		// A plain Statement is used because the keys are written straight into the SQL text.
		java.sql.Statement stmt = null;
		try {
		 	stmt = con.createStatement();
			int rowCount = stmt.executeUpdate(sql.toString());
			// True means at least one row went; it does not show that every key was found.
			if ( rowCount > 0)
			{
				return true;
			}
			return false;
		} catch (java.sql.SQLException e) {
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, new StringBuffer("Constraint violation while removing HL_TASK: ")
					.append(pksWithCommas)
					.toString());

				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
				.append(e.getMessage())
				.append(". stmt=")
				.append(sql.toString())
				.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null){ utility.closeStatement(stmt); }
		}
	}


	/**
	 * remove a HlTaskBean from HL_TASK using a HlTaskFilterBean
	 *
	 * @return true if at least one row was removed
	 */
	public boolean remove(HlTaskFilterBean filter, java.sql.Connection con)
			throws ChildRowExistsException
	{
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from HL_TASK ");


		sql.append(" where ");
		// The returned array is not kept; null goes to the binder instead.
		buildWhereClauseWithoutBindVariables(filter, sql);

		long[] securityArgs = null;

		java.sql.PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(
								sql.toString(),
								java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
								java.sql.ResultSet.CONCUR_READ_ONLY);
			} catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
					.append(e.getMessage())
					.append(". stmt=")
					.append(sql.toString())
					.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			String strAnd = bindWhereVariables(filter, stmt, sql, securityArgs);
			strDebug.append(strAnd);
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				int rowCount = stmt.executeUpdate();
				if (rowCount > 0)
				{
					return true;
				}
				return false;
			} catch (java.sql.SQLException e) {
				if (utility.isChildRowException(e))
				{
					Debug.println(Debug.ERROR, new StringBuffer("Constraint violation while removing HL_TASK: ")
						.append(pksWithCommas)
						.toString());

					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=")
					.append(e.getMessage())
					.append(". stmt=")
					.append(strDebug.toString())
					.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null){ utility.closeStatement(stmt); }
		}
	}



	//ORDER-BY methods
	public String getOrderBy()
	{
		return this.orderBy;
	}

	/**
	 * Each call adds one sort key. For example, setOrderByHlMenuId() and then
	 * setOrderByCreateTs(LoadOrder.DESC) give " order by HL_MENU_ID, CREATE_TS DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		if (orderBy.length() > 0)
		{
			orderBy = new StringBuffer().append(orderBy).append(", ").toString();
		} else {
			orderBy = " order by ";
		}

		// Only the exact type name "String" wraps the column in upper(...) for a case-insensitive
		// sort. "Long", "long" and "EzDate" do not.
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

		//direction 2 is descending
		if (LoadOrder.DESC == direction) {
			orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
		}
	}

	public void resetOrderBy()
	{
		// Sort keys pile up across calls until this is called.
		orderBy = "";
	}

	/**
	 * Each setter appends to the existing ordering. Calling one twice lists its column twice.
	 */
	public void setOrderByHlTaskId() { appendToOrderBy("HL_TASK_ID", "long", LoadOrder.ASC); }
	public void setOrderByHlTaskId(int direction) { appendToOrderBy("HL_TASK_ID", "long", direction); }
	public void setOrderByHlMenuId() { appendToOrderBy("HL_MENU_ID", "Long", LoadOrder.ASC); }
	public void setOrderByHlMenuId(int direction) { appendToOrderBy("HL_MENU_ID", "Long", direction); }
	public void setOrderByHlRecordStatusId() { appendToOrderBy("HL_RECORD_STATUS_ID", "Long", LoadOrder.ASC); }
	public void setOrderByHlRecordStatusId(int direction) { appendToOrderBy("HL_RECORD_STATUS_ID", "Long", direction); }
	public void setOrderByHlUserTypeId() { appendToOrderBy("HL_USER_TYPE_ID", "Long", LoadOrder.ASC); }
	public void setOrderByHlUserTypeId(int direction) { appendToOrderBy("HL_USER_TYPE_ID", "Long", direction); }
	public void setOrderByCreateUserId() { appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC); }
	public void setOrderByCreateUserId(int direction) { appendToOrderBy("CREATE_USER_ID", "Long", direction); }
	public void setOrderByCreateTs() { appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC); }
	public void setOrderByCreateTs(int direction) { appendToOrderBy("CREATE_TS", "EzDate", direction); }
	public void setOrderByUpdateUserId() { appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC); }
	public void setOrderByUpdateUserId(int direction) { appendToOrderBy("UPDATE_USER_ID", "Long", direction); }
	public void setOrderByUpdateTs() { appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC); }
	public void setOrderByUpdateTs(int direction) { appendToOrderBy("UPDATE_TS", "EzDate", direction); }
	public void setOrderByHlTaskTitleTcd() { appendToOrderBy("HL_TASK_TITLE_TCD", "Long", LoadOrder.ASC); }
	public void setOrderByHlTaskTitleTcd(int direction) { appendToOrderBy("HL_TASK_TITLE_TCD", "Long", direction); }
	public void setOrderByHlTaskTcd() { appendToOrderBy("HL_TASK_TCD", "Long", LoadOrder.ASC); }
	public void setOrderByHlTaskTcd(int direction) { appendToOrderBy("HL_TASK_TCD", "Long", direction); }

	public int getLoadStartIndex()
	{
		return this.loadStartIndex;
	}

	/**
	 * Sets the value to return the first start index of the JDBC ResultSet
	 *
	 * @param startIndex - index of the first row to retrieve (starting with 1)
	 */
	public void setLoadStartIndex(int startIndex)
	{
		// It must be set again before each paged load, because loadCollection puts it back to 1.
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount()
	{
		return this.loadCount;
	}

	/**
	 * Sets the value to return the number of rows to retrieve
	 *
	 * @param count - number of rows to retrieve
	 */
	public void setLoadCount(int count)
	{
		// A count of 0 or less returns every row from the start index onward.
		this.loadCount = count;
	}

	/**
	 * Returns the number of rows in the last JDBC ResultSet.  Use this when you
	 * need to know how many rows were selected when using getLoadStartIndex
	 * and getLoadCount.
	 */
	public int getLoadQueryCount()
	{
		// A load that throws ItemNotFoundException leaves this value unchanged.
		return this.loadQueryCount;
	}

	/**
	 * Resets the start-index, count and query-count loading variables
	 */
	public void resetLoadVariables()
	{
		// Restores the defaults: start at row 1, no row limit, no recorded total.
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}



	/**
	 * Two conditions per column: one from the single value and one from the parameter list, both
	 * using the column's operator. The builder gets the buffer and also appends its result to it.
	 * The column order here sets the placeholder order that bindWhereVariables must follow.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(HlTaskFilterBean filter, StringBuffer sql)
	{
		//key field
								sql.append(utility.prepWhere("HL_TASK_ID", filter.getHlTaskId(), sql,filter.getOpHlTaskId()));
		sql.append(utility.prepWhere("HL_TASK_ID", filter.getHlTaskIdParams(), sql, filter.getOpHlTaskId()));


										sql.append(utility.prepWhere("HL_MENU_ID", filter.getHlMenuId(), sql,filter.getOpHlMenuId()));
		sql.append(utility.prepWhere("HL_MENU_ID", filter.getHlMenuIdParams(), sql, filter.getOpHlMenuId()));


										sql.append(utility.prepWhere("HL_RECORD_STATUS_ID", filter.getHlRecordStatusId(), sql,filter.getOpHlRecordStatusId()));
		sql.append(utility.prepWhere("HL_RECORD_STATUS_ID", filter.getHlRecordStatusIdParams(), sql, filter.getOpHlRecordStatusId()));


										sql.append(utility.prepWhere("HL_USER_TYPE_ID", filter.getHlUserTypeId(), sql,filter.getOpHlUserTypeId()));
		sql.append(utility.prepWhere("HL_USER_TYPE_ID", filter.getHlUserTypeIdParams(), sql, filter.getOpHlUserTypeId()));


		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql,filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));


										sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql,filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));


		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql,filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));


										sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql,filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));


										sql.append(utility.prepWhere("HL_TASK_TITLE_TCD", filter.getHlTaskTitleTcd(), sql,filter.getOpHlTaskTitleTcd()));
		sql.append(utility.prepWhere("HL_TASK_TITLE_TCD", filter.getHlTaskTitleTcdParams(), sql, filter.getOpHlTaskTitleTcd()));


										sql.append(utility.prepWhere("HL_TASK_TCD", filter.getHlTaskTcd(), sql,filter.getOpHlTaskTcd()));
		sql.append(utility.prepWhere("HL_TASK_TCD", filter.getHlTaskTcdParams(), sql, filter.getOpHlTaskTcd()));


		return null;
	}

	protected String bindWhereVariables(HlTaskFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

		StringBuffer retString = new StringBuffer();


		// JDBC parameter indexes start at 1. Each call moves iParam on by the value it returns. If
		// the HL_MENU_ID call returns 1 and the CREATE_TS call returns 2, they use index 1, then 2
		// and 3, and the next call starts at 4.
		int iParam = 1;
		//key field
		iParam += utility.prepAndString(filter.getHlTaskId(), filter.getHlTaskIdParams(), stmt, sql, iParam, retString, "HlTask");

		iParam += utility.prepAndString(filter.getHlMenuId(), filter.getHlMenuIdParams(), stmt, sql, iParam, retString, "HlTask");

		iParam += utility.prepAndString(filter.getHlRecordStatusId(), filter.getHlRecordStatusIdParams(), stmt, sql, iParam, retString, "HlTask");

		iParam += utility.prepAndString(filter.getHlUserTypeId(), filter.getHlUserTypeIdParams(), stmt, sql, iParam, retString, "HlTask");

		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "HlTask");

										iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "HlTask");

		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "HlTask");

										iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "HlTask");

		iParam += utility.prepAndString(filter.getHlTaskTitleTcd(), filter.getHlTaskTitleTcdParams(), stmt, sql, iParam, retString, "HlTask");

		iParam += utility.prepAndString(filter.getHlTaskTcd(), filter.getHlTaskTcdParams(), stmt, sql, iParam, retString, "HlTask");



		// A text of the bound values, used only to extend the SQL log line.
		return retString.toString();
	}


	/**
	 * Gets what needs to be returned as the lock strategy.
	 */
	public String getLockStrategy() {
		// Always a single space. This class adds no locking text.
		return " ";
	}
}
