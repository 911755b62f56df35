/*
 * Reads and writes rows of the PPO_DELIVER_SCHEDULE table through JDBC, turning each row into a
 * PpoDeliverScheduleBean and back. Loads by key, load-all and filtered loads build their SQL from
 * the subclass's select text and hand a scrollable result set to loadCollection. loadCollection
 * applies the paging window held in loadStartIndex and loadCount and records the total match count
 * in loadQueryCount. Filtered reads, counts, updates and deletes share two helpers: one writes the
 * where clause text from the filter, and the other then binds the filter's values onto the
 * prepared statement in the same column order. Sort keys collect in orderBy across setter calls,
 * and inserts or updates can be queued as SQL strings and run together by executeBatch. In the
 * public methods, an SQLException is logged and rethrown as SupplyWebSystemError with code 1000
 * unless it is recognised as a unique-key or child-row violation.
 */
package com.zalvoto.supplyWeb.dao.ppo;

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
 * Subclasses supply the select and count SQL, the insert and update SQL used for batching, batch
 * execution, key-based create and store, and the database error code that signals a unique-key
 * violation.
 */
public abstract class PpoDeliverScheduleDaoImpl
	implements com.zalvoto.supplyWeb.dao.ppo.PpoDeliverScheduleDao {

	/**
	 * Appears only in log messages; the SQL strings below spell the table name out directly, so a
	 * rename must change both.
	 */
	protected static final String tableName = "PPO_DELIVER_SCHEDULE";
	/**
	 * Reads typed column values, prepares update and where fragments, binds filter values and
	 * closes statements; it must be set through setUtility before any method that talks to the
	 * database.
	 */
	protected DaoUtility utility;

	/**
	 * Empty means unsorted; otherwise it starts with " order by ". It is appended by
	 * load(Connection) and filterLoad but not by filterLoadCount, since a single count is
	 * unaffected by sorting.
	 */
	protected String orderBy = "";

	/**
	 * 1-based row of the result set where the next load starts reading, passed to
	 * ResultSet.absolute.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows per load; 0 or a negative value means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows the last non-empty load's query matched before the paging window was applied; an
	 * empty load throws before this is set, so the previous value stays.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	public PpoDeliverScheduleBean load(long pkValue, Connection con)
		throws ItemNotFoundException {

		// selectFrom's text should end with a space because the where keyword is appended without
		// one, and its select list must yield the eleven columns in the order they are read below.
		StringBuffer sql = selectFrom();
		sql.append("where PPO_SCHEDULE_ID=?");

		// Keeps a readable copy of the SQL plus its bound key for the debug and error logs.
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		ResultSet rSet = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);

			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());

			rSet = stmt.executeQuery();

			// Only the first row is read, as the key is expected to match at most one row; no
			// match raises ItemNotFoundException with code 121.
			if (rSet.next()) {
				// Column positions advance with i++, so reordering these reads or the select list
				// shifts every later column. Only the key is read as a primitive long; the other
				// values use wrapper types.
				int i = 1;
				long PpoScheduleId = utility.getlong(i++, rSet);
				Long PpoDetailId = utility.getLong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				Double DeliverQtyAm = utility.getDouble(i++, rSet);
				Double UnitPrice = utility.getDouble(i++, rSet);
				EzDate DeliverDt = utility.getEzDate(i++, rSet);
				String ReferId = utility.getString(i++, rSet);
				Long PpoStatusId = utility.getLong(i++, rSet);

				return new PpoDeliverScheduleBean(
					PpoScheduleId,
					PpoDetailId,
					CreateUserId,
					CreateTs,
					UpdateUserId,
					UpdateTs,
					DeliverQtyAm,
					UnitPrice,
					DeliverDt,
					ReferId,
					PpoStatusId);
			} else {
				throw new ItemNotFoundException(121);
			}
		} catch (SQLException e) {
			Debug.println(
				Debug.ERROR,
				"SQLException="
					+ e.getMessage()
					+ ". stmt="
					+ strDebug.toString());

			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Closing the statement also closes its result set under JDBC, so rSet needs no
			// separate close.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	public Collection load(Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectFrom();

		// orderBy already carries its leading space, so it can follow the select text directly.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;

		try {
			// A scroll-insensitive result set is required because loadCollection jumps with
			// absolute() and last().
			stmt =
				con.createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);

			rSet = stmt.executeQuery(sql.toString());

			// loadCollection throws ItemNotFoundException when its window holds no row, so an
			// empty table or a start index past the end reaches the caller as that exception.
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(
				Debug.ERROR,
				"SQLException="
					+ e.getMessage()
					+ ". stmt="
					+ sql.toString());

			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	public Collection filterLoad(
		PpoDeliverScheduleFilterBean filter,
		Connection con)
		throws ItemNotFoundException {
		// The where text is written before the statement is prepared, and the values are bound
		// afterwards through bindWhereVariables; the array the builder returns is passed to the
		// binder unchanged.
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;

		try {
			try {
				// A prepare failure is logged with the bare SQL, since no values have been bound
				// yet.
				stmt =
					con.prepareStatement(
						sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException="
						+ e.getMessage()
						+ ". stmt="
						+ sql.toString());

				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binds the filter's values onto the placeholders and returns their text so the log
			// line shows the SQL with its values.
			String debugString =
				bindWhereVariables(filter, stmt, sql, securityArgs);
			strDebug.append(debugString);

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;

			try {
				rSet = stmt.executeQuery();

				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException="
						+ e.getMessage()
						+ ". stmt="
						+ strDebug.toString());

				throw new SupplyWebSystemError(1000, e);
			}

		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	public long filterLoadCount(
		PpoDeliverScheduleFilterBean filter,
		Connection con)
		throws ItemNotFoundException {
		// selectCount provides the count query; orderBy is left off, as sorting has no effect on a
		// single count.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try {
			try {
				stmt =
					con.prepareStatement(
						sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException="
						+ e.getMessage()
						+ ". stmt="
						+ sql.toString());

				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			String debugString =
				bindWhereVariables(filter, stmt, sql, securityArgs);
			strDebug.append(debugString);

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;

			try {
				rSet = stmt.executeQuery();

				// The loop keeps the first column of the last row. A count query returns one row,
				// and if none came back the result stays 0.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}

				return count;
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException="
						+ e.getMessage()
						+ ". stmt="
						+ strDebug.toString());

				throw new SupplyWebSystemError(1000, e);
			}

		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();
	/**
	 * Passes a null connection on to the loaded-event listeners.
	 */
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();

		int rowsLoaded = 0;

		// absolute() moves to the 1-based row and returns false past the end, which ends the loop;
		// the post-increment advances the start index each pass. Example: with loadStartIndex 11
		// and loadCount 10, rows 11 to 20 of a 25-row result are read and the count stops the
		// loop; with 15 rows, rows 11 to 15 are read and absolute(16) ends it.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			long PpoScheduleId = utility.getlong(i++, rSet);
			Long PpoDetailId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Double DeliverQtyAm = utility.getDouble(i++, rSet);
			Double UnitPrice = utility.getDouble(i++, rSet);
			EzDate DeliverDt = utility.getEzDate(i++, rSet);
			String ReferId = utility.getString(i++, rSet);
			Long PpoStatusId = utility.getLong(i++, rSet);

			PpoDeliverScheduleBean bean =
				new PpoDeliverScheduleBean(
					PpoScheduleId,
					PpoDetailId,
					CreateUserId,
					CreateTs,
					UpdateUserId,
					UpdateTs,
					DeliverQtyAm,
					UnitPrice,
					DeliverDt,
					ReferId,
					PpoStatusId);

			// Registered listeners see each bean as soon as it is built, before it joins the list;
			// the connection passed is the caller's, or null from the one-argument overload.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);

			list.add(bean);

			// The row counter only runs when a limit is set, so with loadCount 0 every row from
			// the start index onward is read.
			if (loadCount > 0) {
				rowsLoaded++;

				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}

		Debug.println(
			Debug.INFO,
			new StringBuffer("ResultSet.size=").append(list.size()).toString());

		// An empty window resets the start index before throwing, so the next load starts at row
		// 1, and loadQueryCount keeps its old value.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Jumping to the last row gives the number of rows the query returned regardless of the
		// window, which a caller can use to count pages.
		rSet.last();
		loadQueryCount = rSet.getRow();

		// The start index is reset to 1 after every load, empty or not, so a paging caller must
		// set it again before each page. loadCount is not reset and stays in force for later loads.
		loadStartIndex = 1;
		return list;
	}

	/* Batch methods below */
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	/**
	 * Returns the live queue, not a copy, so changes made through it alter what executeBatch will
	 * run.
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}

	/**
	 * The bean is rendered into a complete SQL string at once, so later changes to the bean do not
	 * reach the queued statement.
	 */
	public void addCreateToBatch(
			PpoDeliverScheduleBean value,
			User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Same as addCreateToBatch but queues the subclass's child-of insert text.
	 */
	public void addCreateToBatchChildOf(
			PpoDeliverScheduleBean value,
			User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Queues update SQL built by the subclass; nothing reaches the database until executeBatch
	 * runs.
	 */
	public void addUpdateToBatch(
			PpoDeliverScheduleBean value,
			User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	protected abstract void executeBatch(Connection con, Statement stmt)
			throws ItemAlreadyExistsException,
			SQLException;

	/**
	 * All queued strings go into one Statement and run through the subclass's executeBatch. The
	 * queue is cleared only after that returns normally; on any exception the strings stay queued
	 * and will run again on the next executeBatch unless resetBatch is called.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}
			executeBatch(con,stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on " +
					tableName + ": " + e.getMessage());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		_alBatchSqlStrings.clear();
	}

	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}


	protected abstract String buildInsertSql(
		PpoDeliverScheduleBean value,
		User user);

	protected abstract String buildInsertChildOfSql(
			PpoDeliverScheduleBean value,
			User user);

	protected abstract String buildUpdateSql(
			PpoDeliverScheduleBean value,
			User user);

	public abstract long create(
		PpoDeliverScheduleBean value,
		User user,
		Connection con)
		throws ItemAlreadyExistsException;

	public abstract boolean store(
		PpoDeliverScheduleBean value,
		User user,
		Connection con)
		throws StaleDataError, ItemAlreadyExistsException;
	protected abstract int getUniqueConstraintViolationCode();
	/**
	 * Updates every row the filter matches, not just one key, setting the ten non-key columns from
	 * the bean while the key column is left unchanged; it returns true when at least one row
	 * changed.
	 */
	public boolean store(
		PpoDeliverScheduleBean value,
		PpoDeliverScheduleFilterBean filter,
		User user,
		Connection con)
		throws StaleDataError, ItemAlreadyExistsException {

		// The bean is stamped with the user's contact key and the current time before the SQL is
		// built, so it keeps these values even if the update fails.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update PPO_DELIVER_SCHEDULE set ");

		utility.prepUpdate(value.getPpoDetailId(), sql, "PPO_DETAIL_ID");

		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");

		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");

		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");

		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");

		utility.prepUpdate(value.getDeliverQtyAm(), sql, "DELIVER_QTY_AM");

		utility.prepUpdate(value.getUnitPrice(), sql, "UNIT_PRICE");

		utility.prepUpdate(value.getDeliverDt(), sql, "DELIVER_DT");

		utility.prepUpdate(value.getReferId(), sql, "REFER_ID");

		utility.prepUpdate(value.getPpoStatusId(), sql, "PPO_STATUS_ID");
		sql.append(" where ");
		// The where text comes from the same builder that filterLoad uses, so the filter fields
		// pick the target rows.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try {
			try {
				stmt =
					con.prepareStatement(
						sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException="
						+ e.getMessage()
						+ ". stmt="
						+ sql.toString());

				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			String debugString =
				bindWhereVariables(filter, stmt, sql, securityArgs);
			strDebug.append(debugString);

			Debug.println(Debug.SQL, strDebug.toString());

			try {
				int count = stmt.executeUpdate();

				if (count > 0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				// A unique-key clash, recognised by the subclass's vendor error code, becomes
				// ItemAlreadyExistsException without being logged.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				}
				Debug.println(
					Debug.ERROR,
					"SQLException="
						+ e.getMessage()
						+ ". stmt="
						+ strDebug.toString());

				throw new SupplyWebSystemError(1000, e);
			}

		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Returns true only when exactly one row was deleted; zero rows gives false.
	 */
	public boolean remove(long pkValue, Connection con)
		throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from PPO_DELIVER_SCHEDULE ");
		sql.append("where PPO_SCHEDULE_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);

			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());

			int count = stmt.executeUpdate();

			if (count == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// A violation recognised by utility.isChildRowException becomes
			// ChildRowExistsException with code 123; any other error becomes SupplyWebSystemError.
			if (utility.isChildRowException(e)) {
				Debug.println(
					Debug.ERROR,
					"Constraint violation while removing "
						+ tableName
						+ ": "
						+ pkValue);

				throw new ChildRowExistsException(123);
			}

			Debug.println(
				Debug.ERROR,
				"SQLException="
					+ e.getMessage()
					+ ". stmt="
					+ strDebug.toString());

			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Same delete as remove(long), keyed by the bean's getPk().
	 */
	public boolean remove(PpoDeliverScheduleBean value, Connection con)
		throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from PPO_DELIVER_SCHEDULE ");
		sql.append("where PPO_SCHEDULE_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());

			strDebug.append("; 1=");
			strDebug.append(value.getPk());

			Debug.println(Debug.SQL, strDebug.toString());

			int count = stmt.executeUpdate();

			if (count == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(
					Debug.ERROR,
					"Constraint violation while removing "
						+ tableName
						+ ": "
						+ value.getPk());

				throw new ChildRowExistsException(123);
			}

			Debug.println(
				Debug.ERROR,
				"SQLException="
					+ e.getMessage()
					+ ". stmt="
					+ strDebug.toString());

			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	public boolean remove(Collection value, Connection con)
		throws ChildRowExistsException {

		// Builds a comma list of keys: for example, Longs 5, 7 and 9 become "5,7,9" and the SQL
		// ends in "in (5,7,9)". The keys are concatenated into the SQL rather than bound, so a
		// plain Statement runs it.
		String pksWithCommas = "";

		Iterator iterator = value.iterator();

		while (iterator.hasNext()) {
			Long pk = (Long) iterator.next();

			if (pksWithCommas.length() > 0) {
				pksWithCommas =
					new StringBuffer()
						.append(pksWithCommas)
						.append(",")
						.append(pk.toString())
						.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from PPO_DELIVER_SCHEDULE ");
		sql.append("where PPO_SCHEDULE_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;

		try {
			stmt = con.createStatement();

			int count = stmt.executeUpdate(sql.toString());

			// The return value is true when at least one row was deleted. Every element of the
			// collection must be a Long, or the cast throws ClassCastException. An empty collection
			// produces "in ()", which is invalid SQL.
			if (count > 0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(
					Debug.ERROR,
					"Constraint violation while removing "
						+ tableName
						+ ": "
						+ pksWithCommas);

				throw new ChildRowExistsException(123);
			}

			Debug.println(
				Debug.ERROR,
				"SQLException="
					+ e.getMessage()
					+ ". stmt="
					+ sql.toString());

			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	public boolean remove(
		PpoDeliverScheduleFilterBean filter,
		Connection con)
		throws ChildRowExistsException {

		// Stays empty here; it only fills in the constraint-violation log message.
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from PPO_DELIVER_SCHEDULE ");
		sql.append(" where ");
		// This delete removes every row that matches the filter. The return value is true
		// when at least one row was deleted.
		buildWhereClauseWithoutBindVariables(filter, sql);
		// The binder receives null here, and the builder's return value above is not kept.
		long[] securityArgs = null;

		PreparedStatement stmt = null;

		try {
			try {
				stmt =
					con.prepareStatement(
						sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException="
						+ e.getMessage()
						+ ". stmt="
						+ sql.toString());

				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			String debugString =
				bindWhereVariables(filter, stmt, sql, securityArgs);
			strDebug.append(debugString);

			Debug.println(Debug.SQL, strDebug.toString());

			try {
				int count = stmt.executeUpdate();

				if (count > 0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(
						Debug.ERROR,
						"Constraint violation while removing "
							+ tableName
							+ ": "
							+ pksWithCommas);

					throw new ChildRowExistsException(123);
				}

				Debug.println(
					Debug.ERROR,
					"SQLException="
						+ e.getMessage()
						+ ". stmt="
						+ strDebug.toString());

				throw new SupplyWebSystemError(1000, e);
			}

		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	public String getOrderBy() {
		return orderBy;
	}
	/**
	 * Each call appends one more sort key, so the order in which the setters are called is the
	 * sort priority. For example, calling setOrderByReferId() and then setOrderByDeliverDt(LoadOrder.DESC)
	 * gives " order by upper(REFER_ID), DELIVER_DT DESC". Use resetOrderBy to start over.
	 */
	private void appendToOrderBy(
		String orderByAppend,
		String strType,
		int direction) {
		// The first key starts the clause; each later key is separated from the previous one by a
		// comma.
		if (orderBy.length() > 0) {
			orderBy =
				new StringBuffer().append(orderBy).append(", ").toString();
		} else {
			orderBy = " order by ";
		}

		// Only columns of type String are wrapped in upper(), which makes text sorts ignore case;
		// for example, REFER_ID sorts as upper(REFER_ID).
		boolean bString = strType.equals("String");

		if (bString) {
			orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
		}

		orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();

		if (bString) {
			orderBy = new StringBuffer().append(orderBy).append(")").toString();
		}

		// direction 2 means descending
		if (LoadOrder.DESC == direction) {
			orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
		}
	}

	/**
	 * Clears all sort keys; without this call, keys from earlier setter calls stay in force for
	 * every later load on this instance.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * Each no-argument setter sorts ascending, and the int overloads take a LoadOrder direction.
	 */
	public void setOrderByPpoScheduleId() {
		appendToOrderBy("PPO_SCHEDULE_ID", "long", LoadOrder.ASC);
	}

	public void setOrderByPpoScheduleId(int direction) {
		appendToOrderBy("PPO_SCHEDULE_ID", "long", direction);
	}

	public void setOrderByPpoDetailId() {
		appendToOrderBy("PPO_DETAIL_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPpoDetailId(int direction) {
		appendToOrderBy("PPO_DETAIL_ID", "Long", direction);
	}

	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}

	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}

	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	public void setOrderByDeliverQtyAm() {
		appendToOrderBy("DELIVER_QTY_AM", "Double", LoadOrder.ASC);
	}

	public void setOrderByDeliverQtyAm(int direction) {
		appendToOrderBy("DELIVER_QTY_AM", "Double", direction);
	}

	public void setOrderByUnitPrice() {
		appendToOrderBy("UNIT_PRICE", "Double", LoadOrder.ASC);
	}

	public void setOrderByUnitPrice(int direction) {
		appendToOrderBy("UNIT_PRICE", "Double", direction);
	}

	public void setOrderByDeliverDt() {
		appendToOrderBy("DELIVER_DT", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByDeliverDt(int direction) {
		appendToOrderBy("DELIVER_DT", "EzDate", direction);
	}

	public void setOrderByReferId() {
		appendToOrderBy("REFER_ID", "String", LoadOrder.ASC);
	}

	public void setOrderByReferId(int direction) {
		appendToOrderBy("REFER_ID", "String", direction);
	}

	public void setOrderByPpoStatusId() {
		appendToOrderBy("PPO_STATUS_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPpoStatusId(int direction) {
		appendToOrderBy("PPO_STATUS_ID", "Long", direction);
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * Takes effect for the next load only, since loadCollection sets it back to 1 afterwards.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * Limits rows per load and stays in force until it is changed or resetLoadVariables runs; 0
	 * removes the limit.
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}

	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Restores the defaults: start at row 1, no limit and no recorded total.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Appends a condition for each filter field twice, once for the single value and once for the
	 * Params variant, passing the column name, the operator chosen for that field and the SQL
	 * built so far. REFER_ID is compared as upper(REFER_ID). It returns null, and callers pass
	 * that result on to bindWhereVariables.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PpoDeliverScheduleFilterBean filter, StringBuffer sql) {

		sql.append(utility.prepWhere("PPO_SCHEDULE_ID", filter.getPpoScheduleId(), sql, filter.getOpPpoScheduleId()));
		sql.append(utility.prepWhere("PPO_SCHEDULE_ID", filter.getPpoScheduleIdParams(), sql, filter.getOpPpoScheduleId()));
		sql.append(utility.prepWhere("PPO_DETAIL_ID", filter.getPpoDetailId(), sql, filter.getOpPpoDetailId()));
		sql.append(utility.prepWhere("PPO_DETAIL_ID", filter.getPpoDetailIdParams(), sql, filter.getOpPpoDetailId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("DELIVER_QTY_AM", filter.getDeliverQtyAm(), sql, filter.getOpDeliverQtyAm()));
		sql.append(utility.prepWhere("DELIVER_QTY_AM", filter.getDeliverQtyAmParams(), sql, filter.getOpDeliverQtyAm()));
		sql.append(utility.prepWhere("UNIT_PRICE", filter.getUnitPrice(), sql, filter.getOpUnitPrice()));
		sql.append(utility.prepWhere("UNIT_PRICE", filter.getUnitPriceParams(), sql, filter.getOpUnitPrice()));
		sql.append(utility.prepWhere("DELIVER_DT", filter.getDeliverDt(), sql, filter.getOpDeliverDt()));
		sql.append(utility.prepWhere("DELIVER_DT", filter.getDeliverDtParams(), sql, filter.getOpDeliverDt()));
		sql.append(utility.prepWhere("upper(REFER_ID)", filter.getReferId(), sql, filter.getOpReferId()));
		sql.append(utility.prepWhere("upper(REFER_ID)", filter.getReferIdParams(), sql, filter.getOpReferId()));
		sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusId(), sql, filter.getOpPpoStatusId()));
		sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusIdParams(), sql, filter.getOpPpoStatusId()));

		return null;
	}

	/**
	 * Binds values in the same column order that the where builder used, so the placeholders line
	 * up. iParam starts at 1, and each prepAndString call adds the number of positions it used:
	 * for example, if the schedule key binds one value and the detail fields bind none, the create
	 * user values start at position 2. Log text for the bound values gathers in retString, and
	 * securityArgs is not read here.
	 */
	protected String bindWhereVariables(PpoDeliverScheduleFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;

		iParam += utility.prepAndString(filter.getPpoScheduleId(), filter.getPpoScheduleIdParams(), stmt, sql, iParam, retString, "PpoDeliverSchedule");
		iParam += utility.prepAndString(filter.getPpoDetailId(), filter.getPpoDetailIdParams(), stmt, sql, iParam, retString, "PpoDeliverSchedule");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PpoDeliverSchedule");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PpoDeliverSchedule");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PpoDeliverSchedule");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PpoDeliverSchedule");
		iParam += utility.prepAndString(filter.getDeliverQtyAm(), filter.getDeliverQtyAmParams(), stmt, sql, iParam, retString, "PpoDeliverSchedule");
		iParam += utility.prepAndString(filter.getUnitPrice(), filter.getUnitPriceParams(), stmt, sql, iParam, retString, "PpoDeliverSchedule");
		iParam += utility.prepAndString(filter.getDeliverDt(), filter.getDeliverDtParams(), stmt, sql, iParam, retString, "PpoDeliverSchedule");
		iParam += utility.prepAndString(filter.getReferId(), filter.getReferIdParams(), stmt, sql, iParam, retString, "PpoDeliverSchedule");
		iParam += utility.prepAndString(filter.getPpoStatusId(), filter.getPpoStatusIdParams(), stmt, sql, iParam, retString, "PpoDeliverSchedule");
		return retString.toString();
	}


	/**
	 * Returns a single space; nothing in this class uses it.
	 */
	public String getLockStrategy() {
		return " ";
	}
}
