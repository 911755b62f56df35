/*
 * Maps rows of RL_REQUIREMENT to RlRequirementBean objects over JDBC, and attaches each bean's
 * flex field values, which are kept in FF_VALUE and FF_DEFINITION. Reads start from the select
 * text a subclass supplies through selectFrom or selectCount. A where clause is then written by
 * buildWhereClauseWithoutBindVariables and filled from a filter bean by bindWhereVariables, and
 * loadCollection turns the scrollable result into beans page by page. Per-instance fields steer
 * those reads: the accumulated order by text, plus the start index, page size and total row count
 * of the last load. Inserts and updates can be queued as SQL text and run together by
 * executeBatch, and each remove deletes the matching FF_VALUE rows before the requirement rows.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionBean;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionDao;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionFilterBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldDefinition;
import com.zalvoto.supplyWeb.datastore.FlexFieldUniqueCdPool;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.ArrayUtil;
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
 * Subclasses supply the select and count texts, the insert and update SQL, batch execution,
 * single-row create and store, and the database's unique constraint error code. The fields below
 * are instance state, so ordering, paging and the batch queue carry over from one call to the next
 * until reset.
 */
public abstract class RlRequirementDaoImpl implements RlRequirementDao {

	protected static final String tableName = "RL_REQUIREMENT";

	/**
	 * Used to read typed column values, build where and update fragments, bind parameters and
	 * close statements, so setUtility must be called before any load, store or remove.
	 */
	protected DaoUtility utility;

	/**
	 * Empty means no sort; otherwise it starts with " order by " and grows with each setOrderBy
	 * call until resetOrderBy clears it.
	 */
	protected String orderBy = "";

	/**
	 * One-based absolute row of the result set where the next loadCollection starts reading.
	 */
	protected int loadStartIndex = 1;

	/**
	 * Page size for loadCollection; zero or a negative value reads through to the last row.
	 */
	protected int loadCount = 0;

	/**
	 * Total rows of the last load that built at least one bean, taken from the row number of the
	 * result set's last row.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {

		this.utility = utility;
	}

	/**
	 * @param pkValue
	 *            is the primary key of the instance
	 * @return RlRequirementBean object
	 */
	public RlRequirementBean load(long pkValue, Connection con)
			throws ItemNotFoundException {

		// The key clause is appended with no leading space, so the text returned by selectFrom
		// must end in whitespace; only the first matching row is read.
		StringBuffer sql = selectFrom();

		sql.append("where RL_REQUIREMENT_ID=?");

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

			if (!rSet.next()) {
				throw new ItemNotFoundException(121);
			}

			// Columns are read by position 1 to 21, so selectFrom must list them in exactly this
			// order; loadCollection and getFfValueCd depend on the same positions.
			int i = 1;
			long RlRequirementId = utility.getlong(i++, rSet);
			Long RlScheduleId = utility.getLong(i++, rSet);
			Long RlDemandId = utility.getLong(i++, rSet);
			Long RlRequirementTypeId = utility.getLong(i++, rSet);
			Long RlRequirementFrequencyId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Boolean AcceptedYn = utility.getBoolean(i++, rSet);
			Boolean ManualYn = utility.getBoolean(i++, rSet);
			Double RequiredQty = utility.getDouble(i++, rSet);
			EzDate StartTs = utility.getEzDate(i++, rSet);
			EzDate EndTs = utility.getEzDate(i++, rSet);
			String PullSignalTx = utility.getString(i++, rSet);
			Double OpenQty = utility.getDouble(i++, rSet);
			Double CumRequiredQty = utility.getDouble(i++, rSet);
			Boolean ViewedYn = utility.getBoolean(i++, rSet);
			Double OrigReqQty = utility.getDouble(i++, rSet);
			Long FfValueCd = utility.getLong(i++, rSet);
			Boolean FirstRequirementYn = utility.getBoolean(i++, rSet);

			RlRequirementBean rlRequirement = new RlRequirementBean(
					RlRequirementId, RlScheduleId, RlDemandId,
					RlRequirementTypeId, RlRequirementFrequencyId,
					CreateUserId, CreateTs, UpdateUserId, UpdateTs,
					AcceptedYn, ManualYn, RequiredQty, StartTs, EndTs,
					PullSignalTx, OpenQty, CumRequiredQty, ViewedYn, OrigReqQty,
					FfValueCd, FirstRequirementYn);

			// A null FF_VALUE_CD means the requirement has no flex fields, so no FF_VALUE or
			// FF_DEFINITION lookups are made for it.
			if (FfValueCd != null) {
				Collection flxFldColl = getFlexFields(FfValueCd, con);
				rlRequirement.addFfValues(flxFldColl);
			}

			// The loaded event fires only after the flex values are attached, so listeners receive
			// the complete bean.
			DaoEventRegistrar.fireLoadedEvent(rlRequirement, null, con);

			return rlRequirement;

		} catch (SQLException e) {
			Debug
					.println(Debug.ERROR, "SQLException=" + e.getMessage()
							+ ". stmt=" + strDebug.toString());
			// Every SQL failure is wrapped in an unchecked system error with code 1000; only a
			// missing row surfaces as ItemNotFoundException.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * @return Collection of RlRequirementBean objects.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectFrom();

		// The order by text follows the select directly, with no where clause, so this load covers
		// the whole table, limited only by the paging fields.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {

			// The statement must be scroll-insensitive because loadCollection jumps through the
			// rows with absolute() and last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);

			return list;
		} catch (SQLException e) {
			Debug
					.println(Debug.ERROR, "SQLException=" + e.getMessage()
							+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	public Collection filterLoad(RlRequirementFilterBean filter, Connection con)
			throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		// The clause is written into sql here; the returned array is null as this class builds it
		// and is only handed on to bindWhereVariables.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// Ordering has to come after the filter conditions, so it is appended once the where
		// clause is complete.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		PreparedStatement stmt = null;
		try {
			// Prepare failures and execute failures are caught separately, so the prepare log
			// shows the raw SQL and the execute log also shows the bound values.
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding uses the same filter that built the clause, because the placeholders were
			// written in that column order and are filled by position.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	public long filterLoadCount(RlRequirementFilterBean filter, Connection con)
			throws ItemNotFoundException {

		// Follows the same filter path as filterLoad but uses selectCount, and applies neither
		// ordering nor paging.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// The loop keeps the first column of the last row; a count query gives one row,
				// and if no row comes back the result stays 0.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}

				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Must be implemented such that primary keys are always retrieved first.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Must return text that " where " can follow and whose first column is the row count read by
	 * filterLoadCount.
	 */
	protected abstract StringBuffer selectCount();

	protected Collection loadCollection(ResultSet rSet)
			throws ItemNotFoundException, SQLException {
		// The one-argument form passes a null connection on to getFlexFields and to the loaded
		// event for every row.
		return loadCollection(rSet, null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con)
			throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();

		int i;

		int rowsLoaded = 0;
		// absolute() returns false once the index passes the last row, which ends the loop; the
		// post-increment advances the shared field itself, so it moves one row per bean until the
		// reset at the end.
		while (rSet.absolute(loadStartIndex++)) {
			i = 1;
			long RlRequirementId = utility.getlong(i++, rSet);
			Long RlScheduleId = utility.getLong(i++, rSet);
			Long RlDemandId = utility.getLong(i++, rSet);
			Long RlRequirementTypeId = utility.getLong(i++, rSet);
			Long RlRequirementFrequencyId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Boolean AcceptedYn = utility.getBoolean(i++, rSet);
			Boolean ManualYn = utility.getBoolean(i++, rSet);
			Double RequiredQty = utility.getDouble(i++, rSet);
			EzDate StartTs = utility.getEzDate(i++, rSet);
			EzDate EndTs = utility.getEzDate(i++, rSet);
			String PullSignalTx = utility.getString(i++, rSet);
			Double OpenQty = utility.getDouble(i++, rSet);
			Double CumRequiredQty = utility.getDouble(i++, rSet);
			Boolean ViewedYn = utility.getBoolean(i++, rSet);
			Double OrigReqQty = utility.getDouble(i++, rSet);
			Long FfValueCd = utility.getLong(i++, rSet);
			Boolean FirstRequirementYn = utility.getBoolean(i++, rSet);
			RlRequirementBean rlRequirement = new RlRequirementBean(
					RlRequirementId, RlScheduleId, RlDemandId,
					RlRequirementTypeId, RlRequirementFrequencyId,
					CreateUserId, CreateTs, UpdateUserId, UpdateTs,
					AcceptedYn, ManualYn, RequiredQty, StartTs, EndTs,
					PullSignalTx, OpenQty, CumRequiredQty, ViewedYn, OrigReqQty,
					FfValueCd, FirstRequirementYn);

			// As in load(long), flex values are fetched per row, so each row with a code costs
			// extra queries on the same connection.
			if (FfValueCd != null) {
				Collection flxFldColl = getFlexFields(FfValueCd, con);
				rlRequirement.addFfValues(flxFldColl);
			}

			DaoEventRegistrar.fireLoadedEvent(rlRequirement, null, con);
			list.add(rlRequirement);

			// Example: with loadStartIndex 11, loadCount 10 and 40 matching rows, rows 11 to 20
			// are built, the break fires at the tenth bean, and loadQueryCount becomes 40.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// An empty page resets only the start index, and loadQueryCount keeps the value from the
		// previous load; for example, a start index of 50 on 40 rows gives an empty list and this
		// exception.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Moving to the last row counts every row of the query, not just the page that was built.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index returns to 1 here and on an empty page, so the next load starts
		// from the first row unless the caller sets it again.
		loadStartIndex = 1;

		return list;
	}

	/**
	 * Holds complete SQL statements as strings in the order they were queued; executeBatch runs
	 * them and resetBatch discards them.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	public Collection getBatchStrings() {

		// Returns the field itself, so any change a caller makes to this collection changes the
		// pending batch.
		return _alBatchSqlStrings;
	}

	public void addCreateToBatch(RlRequirementBean value, User user) {

		Debug.println(Debug.SQL,
				"Next SQL statement in this log will be executed in batch");
		// The statement text is fixed from the bean's current values now; later changes to the
		// bean do not reach the queued SQL.
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	public void addCreateToBatchChildOf(RlRequirementBean value, User user) {

		Debug.println(Debug.SQL,
				"Next SQL statement in this log will be executed in batch");
		// Uses the subclass's child-of insert text instead of the plain insert; otherwise queued
		// the same way.
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	public void addUpdateToBatch(RlRequirementBean value, User user) {

		Debug.println(Debug.SQL,
				"Next SQL statement in this log will be executed in batch");
		// Queues the subclass's update text, built from the bean as it stands at this call.
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	protected abstract void executeBatch(Connection con, Statement stmt)
			throws ItemAlreadyExistsException, SQLException;

	public void executeBatch(Connection con) throws ItemAlreadyExistsException {

		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			// A plain statement suffices because the queued strings already contain their values
			// and carry no placeholders.
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				// Statements are added in queue order, and the subclass's executeBatch then runs
				// them on this connection.
				stmt.addBatch(it.next().toString());
			}
			executeBatch(con, stmt);
		} catch (SQLException e) {
			Debug
					.println(Debug.ERROR,
							"SQLException while running batch on RL_REQUIREMENT: "
									+ e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		// The queue is cleared only after the batch succeeds; if an exception leaves this method,
		// the statements stay queued until resetBatch or a later successful run.
		_alBatchSqlStrings.clear();
	}

	public void resetBatch() {

		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	protected abstract String buildInsertSql(RlRequirementBean value, User user);

	protected abstract String buildInsertChildOfSql(RlRequirementBean value,
			User user);

	protected abstract String buildUpdateSql(RlRequirementBean value, User user);

	public abstract long create(RlRequirementBean value, User user,
			Connection con) throws ItemAlreadyExistsException;

	public abstract boolean store(RlRequirementBean value, User user,
			Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Compared with SQLException.getErrorCode() in store so that a duplicate key becomes
	 * ItemAlreadyExistsException.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	public boolean store(RlRequirementBean value,
			RlRequirementFilterBean filter, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException {

		// Update user and time are set on the bean first, so both the statement and the caller's
		// bean carry them; the user must have a contact bean with a key.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// Every matching row receives all listed columns from this one bean, not just the row with
		// the bean's own key.
		StringBuffer sql = new StringBuffer("update RL_REQUIREMENT set ");

		utility.prepUpdate(value.getRlScheduleId(), sql, "RL_SCHEDULE_ID");
		utility.prepUpdate(value.getRlDemandId(), sql, "RL_DEMAND_ID");
		utility.prepUpdate(value.getRlRequirementTypeId(), sql,
				"RL_REQUIREMENT_TYPE_ID");
		utility.prepUpdate(value.getRlRequirementFrequencyId(), sql,
				"RL_REQUIREMENT_FREQUENCY_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getAcceptedYn(), sql, "ACCEPTED_YN");
		utility.prepUpdate(value.getManualYn(), sql, "MANUAL_YN");
		utility.prepUpdate(value.getRequiredQty(), sql, "REQUIRED_QTY");
		utility.prepUpdate(value.getStartTs(), sql, "START_TS");
		utility.prepUpdate(value.getEndTs(), sql, "END_TS");
		utility.prepUpdate(value.getPullSignalTx(), sql, "PULL_SIGNAL_TX");
		utility.prepUpdate(value.getOpenQty(), sql, "OPEN_QTY");
		utility.prepUpdate(value.getCumRequiredQty(), sql, "CUM_REQUIRED_QTY");
		utility.prepUpdate(value.getViewedYn(), sql, "VIEWED_YN");
		utility.prepUpdate(value.getOrigReqQty(), sql, "ORIG_REQ_QTY");
		utility.prepUpdate(value.getFfValueCd(), sql, "FF_VALUE_CD");
		utility.prepUpdate(value.getFirstRequirementYn(), sql,
				"FIRST_REQUIREMENT_YN");

		// The filter's conditions follow the set list, and bindWhereVariables fills their
		// placeholders after the statement is prepared.
		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// True when one or more rows changed; false when the filter matched none.
				if (stmt.executeUpdate() > 0) {
					return true;
				} else {
					return false;
				}

			} catch (SQLException e) {
				// Only the subclass's unique constraint code becomes ItemAlreadyExistsException;
				// any other error is logged and wrapped with code 1000.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	public boolean remove(long pkValue, Connection con)
			throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from RL_REQUIREMENT ");
		sql.append("where RL_REQUIREMENT_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			try {
				// Flex values go first because their delete finds codes through a subquery on this
				// requirement row; once the row is gone that subquery matches nothing and the
				// FF_VALUE rows would remain.
				removeFlexFieldValues(pkValue, con);
			} catch (SQLException e) {
				Debug.printStack(
						"could not delete ffs! - in remove method with a pkValue",
						e);
				throw new SupplyWebSystemError(1000, e);
			}
			stmt = con.prepareStatement(sql.toString());

			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());

			// True only when exactly one row was deleted, so an unknown key returns false.
			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// A failure reported as a child row, meaning other rows still point at this
			// requirement, becomes ChildRowExistsException(123); by then the flex values were
			// already deleted on this connection.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,
						"Constraint violation while removing RL_REQUIREMENT: "
								+ pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug
					.println(Debug.ERROR, "SQLException=" + e.getMessage()
							+ ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	public boolean remove(RlRequirementBean value, Connection con)
			throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from RL_REQUIREMENT ");
		sql.append("where RL_REQUIREMENT_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			try {
				// Same steps as remove(long), with the key taken from the bean's getPk().
				removeFlexFieldValues(value.getPk(), con);
			} catch (SQLException e) {
				Debug.printStack(
						"could not delete ffs!- in remove method with a bean",
						e);
				throw new SupplyWebSystemError(1000, e);
			}

			stmt = con.prepareStatement(sql.toString());

			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());

			Debug.println(Debug.SQL, strDebug.toString());

			// True only for exactly one deleted row, as in remove(long).
			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,
						"Constraint violation while removing RL_REQUIREMENT: "
								+ value.getPk());
				throw new ChildRowExistsException(123);
			}
			Debug
					.println(Debug.ERROR, "SQLException=" + e.getMessage()
							+ ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	public boolean remove(Collection value, Connection con)
			throws ChildRowExistsException {

		// Each element must be a Long; for keys 5 and 7 the list reads "5,7" and the statement
		// ends with "in (5,7)".
		String pksWithCommas = "";

		Iterator iterator = value.iterator();
		while (iterator.hasNext()) {
			Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas += "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from RL_REQUIREMENT ");
		sql.append("where RL_REQUIREMENT_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;

		try {
			try {
				// The FF_VALUE rows are removed before the requirement rows, for the same subquery
				// reason as in remove(long).
				removeFlexFieldValues(value, con);
			} catch (SQLException e) {
				Debug
						.printStack(
								"could not delete ffs! - in remove method with a pkValue collection",
								e);
				throw new SupplyWebSystemError(1000, e);
			}
			stmt = con.createStatement();

			// Returns true when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,
						"Constraint violation while removing RL_REQUIREMENT: "
								+ pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	public boolean remove(RlRequirementFilterBean filter, Connection con)
			throws ChildRowExistsException {

		// This stays empty, so the constraint message logged at the end names no keys.
		String pksWithCommas = "";

		StringBuffer sql = new StringBuffer("delete from RL_REQUIREMENT ");
		sql.append(" where ");
		// The clause is written directly into sql and the returned array is not kept, so
		// securityArgs below stays null.
		buildWhereClauseWithoutBindVariables(filter, sql);

		long[] securityArgs = null;

		PreparedStatement stmt = null;
		try {
			try {
				// addition for flex fields
				removeFlexFieldValues(filter, con);
			} catch (SQLException e) {
				Debug.printStack(
						"could not delete ffs! - in remove method with a filter bean",
						e);
				throw new SupplyWebSystemError(1000, e);
			}

			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);

			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// The same filter that wrote the clause now binds its placeholders in the same column
			// order.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// As in the remove by keys, true means at least one row was deleted.
				if (stmt.executeUpdate() > 0) {
					return true;
				}
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug
							.println(
									Debug.ERROR,
									"Constraint violation while removing RL_REQUIREMENT: "
											+ pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

		// Reached only when the delete matched no rows.
		return false;
	}

	/**
	 * Brings the FF_VALUE rows in line with the bean's flex fields under its existing FF_VALUE_CD;
	 * there is one row per definition id, taken from getValueCd.
	 */
	protected void createFfValues(RlRequirementBean value, User user,
			Connection con) throws SQLException {

		if (value.getFlexFields() == null) {
			return;
		}

		Debug.println(Debug.INFO, "creating flex data");

		// The bean's current code is used as it is; no new code is drawn here.
		Long nextFfValueCd = value.getFfValueCd();
		try {
			for (Iterator iter = value.getFlexFields().iterator(); iter
					.hasNext();) {
				FlexFieldValue flexFieldValue = (FlexFieldValue) iter.next();

				FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
				ffValueFilterBean
						.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
				ffValueFilterBean.setFfValueCode(nextFfValueCd);

				try {
					// Only the first matching row is updated; the create branch relies on
					// filterLoad reporting ItemNotFoundException when nothing matches.
					FfValueBean existingFfValueBean = (FfValueBean) FfDaoFactory
							.getFfValueDao().filterLoad(ffValueFilterBean, con)
							.iterator().next();
					existingFfValueBean.setValueTx(flexFieldValue.getValue());

					// A blank new value, null or only whitespace, deletes the existing row instead
					// of storing it.
					if (existingFfValueBean.getValueTx() == null
							|| existingFfValueBean.getValueTx().trim().length() <= 0) {
						FfDaoFactory.getFfValueDao().remove(
								existingFfValueBean, con);
					} else {
						FfDaoFactory.getFfValueDao().store(existingFfValueBean,
								user, con);
					}
				} catch (ItemNotFoundException infe) {
					// With no existing row, a blank value creates nothing, so blank fields never
					// add FF_VALUE rows here.
					if (flexFieldValue.getValue() == null
							|| flexFieldValue.getValue().trim().length() <= 0) {
						continue; // we do NOT need to create a row since value
									// is empty
					}
					FfValueBean ffValueBean = new FfValueBean();
					ffValueBean.setFfDefinitionId(new Long(flexFieldValue
							.getValueCd()));
					ffValueBean.setFfValueCode(nextFfValueCd);
					ffValueBean.setValueTx(flexFieldValue.getValue());
					FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
				} catch (ChildRowExistsException e) {
					// ff_value rows have no children
					Debug
							.printStack(
									"Thought to be impossible, ff_value rows have no children",
									e);
					// Error code 1006 marks this branch in the wrapped system error.
					throw new SupplyWebSystemError(1006, e);
				} // ends catch
			} // ends for loop on flexFields
		} catch (ItemAlreadyExistsException ite) {
			// The catch sits outside the loop, so a duplicate on one field ends the work and the
			// remaining fields are left unchanged.
			Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
			// ToDo: this method does NOT throw this exception object
		}
	}

	public String getOrderBy() {

		return orderBy;
	}

	private void appendToOrderBy(String orderByAppend, String strType,
			int direction) {

		// Example: setOrderByRlScheduleId() then setOrderByPullSignalTx(LoadOrder.DESC) gives "
		// order by RL_SCHEDULE_ID, upper(PULL_SIGNAL_TX) DESC".
		if (orderBy.length() > 0) {
			orderBy += ", ";
		} else {
			orderBy = " order by ";
		}

		// Only the exact name "String" is wrapped in upper(), so text sorts without regard to
		// case; the other type names sort by the stored value.
		boolean bString = strType.equals("String");

		if (bString) {
			orderBy += "upper(";
		}

		orderBy += orderByAppend;

		if (bString) {
			orderBy += ")";
		}

		// Any direction other than LoadOrder.DESC sorts ascending, since nothing is appended for
		// it.
		if (LoadOrder.DESC == direction) {
			orderBy += " DESC";
		}
	}

	public void resetOrderBy() {

		// Must be called to drop earlier sort keys; otherwise each setOrderBy call adds to those
		// already listed.
		orderBy = "";
	}

	/**
	 * Each setOrderBy pair below appends one column through appendToOrderBy; the form without a
	 * direction sorts ascending, and the order of calls sets the sort priority.
	 */
	public void setOrderByRlRequirementId() {

		appendToOrderBy("RL_REQUIREMENT_ID", "long", LoadOrder.ASC);
	}

	public void setOrderByRlRequirementId(int direction) {

		appendToOrderBy("RL_REQUIREMENT_ID", "long", direction);
	}

	public void setOrderByRlScheduleId() {

		appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlScheduleId(int direction) {

		appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
	}

	public void setOrderByRlDemandId() {

		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlDemandId(int direction) {

		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
	}

	public void setOrderByRlRequirementTypeId() {

		appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlRequirementTypeId(int direction) {

		appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", direction);
	}

	public void setOrderByRlRequirementFrequencyId() {

		appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlRequirementFrequencyId(int direction) {

		appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", direction);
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

	public void setOrderByAcceptedYn() {

		appendToOrderBy("ACCEPTED_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByAcceptedYn(int direction) {

		appendToOrderBy("ACCEPTED_YN", "Boolean", direction);
	}

	public void setOrderByManualYn() {

		appendToOrderBy("MANUAL_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByManualYn(int direction) {

		appendToOrderBy("MANUAL_YN", "Boolean", direction);
	}

	public void setOrderByRequiredQty() {

		appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByRequiredQty(int direction) {

		appendToOrderBy("REQUIRED_QTY", "Double", direction);
	}

	public void setOrderByStartTs() {

		appendToOrderBy("START_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByStartTs(int direction) {

		appendToOrderBy("START_TS", "EzDate", direction);
	}

	public void setOrderByEndTs() {

		appendToOrderBy("END_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByEndTs(int direction) {

		appendToOrderBy("END_TS", "EzDate", direction);
	}

	public void setOrderByPullSignalTx() {

		appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPullSignalTx(int direction) {

		appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
	}

	public void setOrderByOpenQty() {

		appendToOrderBy("OPEN_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByOpenQty(int direction) {

		appendToOrderBy("OPEN_QTY", "Double", direction);
	}

	public void setOrderByCumRequiredQty() {

		appendToOrderBy("CUM_REQUIRED_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByCumRequiredQty(int direction) {

		appendToOrderBy("CUM_REQUIRED_QTY", "Double", direction);
	}

	public void setOrderByViewedYn() {

		appendToOrderBy("VIEWED_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByViewedYn(int direction) {

		appendToOrderBy("VIEWED_YN", "Boolean", direction);
	}

	public void setOrderByOrigReqQty() {

		appendToOrderBy("ORIG_REQ_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByOrigReqQty(int direction) {

		appendToOrderBy("ORIG_REQ_QTY", "Double", direction);
	}

	public void setOrderByFfValueCd() {

		appendToOrderBy("FF_VALUE_CD", "Long", LoadOrder.ASC);
	}

	public void setOrderByFfValueCd(int direction) {

		appendToOrderBy("FF_VALUE_CD", "Long", direction);
	}

	public void setOrderByFirstRequirementYn() {

		appendToOrderBy("FIRST_REQUIREMENT_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByFirstRequirementYn(int direction) {

		appendToOrderBy("FIRST_REQUIREMENT_YN", "Boolean", direction);
	}

	public int getLoadStartIndex() {

		// After any load completes this reads 1, since loadCollection resets it on both success
		// and an empty page.
		return loadStartIndex;
	}

	/**
	 * Set the 1-based index into the result set that load() will use as a
	 * starting point. It is reset to 1 at the end of each load.
	 */
	public void setLoadStartIndex(int startIndex) {

		loadStartIndex = startIndex;
	}

	public int getLoadCount() {

		// Zero, the initial value, means no page limit.
		return loadCount;
	}

	/**
	 * Set to n where n is the max number of records from the result set that
	 * load() returns. A value of 0 or less loads all records.
	 */
	public void setLoadCount(int count) {

		loadCount = count;
	}

	/**
	 * Returns the number of records that would have been returned by the last
	 * load() call, regardless of the relationship between this number and
	 * loadCount. Thus, if load() returns 10 records out of 40 because of
	 * setLoadCount(10), getLoadQueryCount() will return 40.
	 */
	public int getLoadQueryCount() {

		return loadQueryCount;
	}

	/**
	 * Reset the variables used in the load method to their initial values.
	 */
	public void resetLoadVariables() {

		// Ordering and the batch queue are not touched here; resetOrderBy and resetBatch clear
		// those.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	protected long[] buildWhereClauseWithoutBindVariables(
			RlRequirementFilterBean filter, StringBuffer sql) {

		// Writes a condition pair per column, first for the single value and then for its Params
		// list, each with that column's operator from the filter. The column order here must match
		// the prepAndString calls in bindWhereVariables, because placeholders are filled by
		// position.
		sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter
				.getRlRequirementId(), sql, filter.getOpRlRequirementId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter
				.getRlRequirementIdParams(), sql, filter
				.getOpRlRequirementId()));
		sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(),
				sql, filter.getOpRlScheduleId()));
		sql
				.append(utility.prepWhere("RL_SCHEDULE_ID", filter
						.getRlScheduleIdParams(), sql, filter
						.getOpRlScheduleId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(),
				sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter
				.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter
				.getRlRequirementTypeId(), sql, filter
				.getOpRlRequirementTypeId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter
				.getRlRequirementTypeIdParams(), sql, filter
				.getOpRlRequirementTypeId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter
				.getRlRequirementFrequencyId(), sql, filter
				.getOpRlRequirementFrequencyId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter
				.getRlRequirementFrequencyIdParams(), sql, filter
				.getOpRlRequirementFrequencyId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(),
				sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter
				.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql,
				filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(),
				sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(),
				sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter
				.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql,
				filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(),
				sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("ACCEPTED_YN", filter.getAcceptedYn(), sql,
				filter.getOpAcceptedYn()));
		sql.append(utility.prepWhere("ACCEPTED_YN", filter
				.getAcceptedYnParams(), sql, filter.getOpAcceptedYn()));
		sql.append(utility.prepWhere("MANUAL_YN", filter.getManualYn(), sql,
				filter.getOpManualYn()));
		sql.append(utility.prepWhere("MANUAL_YN", filter.getManualYnParams(),
				sql, filter.getOpManualYn()));
		sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQty(),
				sql, filter.getOpRequiredQty()));
		sql.append(utility.prepWhere("REQUIRED_QTY", filter
				.getRequiredQtyParams(), sql, filter.getOpRequiredQty()));
		sql.append(utility.prepWhere("START_TS", filter.getStartTs(), sql,
				filter.getOpStartTs()));
		sql.append(utility.prepWhere("START_TS", filter.getStartTsParams(),
				sql, filter.getOpStartTs()));
		sql.append(utility.prepWhere("END_TS", filter.getEndTs(), sql, filter
				.getOpEndTs()));
		sql.append(utility.prepWhere("END_TS", filter.getEndTsParams(), sql,
				filter.getOpEndTs()));
		// The column side is wrapped in upper(), so this condition compares the uppercased stored
		// text.
		sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter
				.getPullSignalTx(), sql, filter.getOpPullSignalTx()));
		sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter
				.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));
		sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQty(), sql,
				filter.getOpOpenQty()));
		sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQtyParams(),
				sql, filter.getOpOpenQty()));
		sql.append(utility.prepWhere("CUM_REQUIRED_QTY", filter
				.getCumRequiredQty(), sql, filter.getOpCumRequiredQty()));
		sql.append(utility.prepWhere("CUM_REQUIRED_QTY", filter
				.getCumRequiredQtyParams(), sql, filter.getOpCumRequiredQty()));
		sql.append(utility.prepWhere("VIEWED_YN", filter.getViewedYn(), sql,
				filter.getOpViewedYn()));
		sql.append(utility.prepWhere("VIEWED_YN", filter.getViewedYnParams(),
				sql, filter.getOpViewedYn()));
		sql.append(utility.prepWhere("ORIG_REQ_QTY", filter.getOrigReqQty(),
				sql, filter.getOpOrigReqQty()));
		sql.append(utility.prepWhere("ORIG_REQ_QTY", filter
				.getOrigReqQtyParams(), sql, filter.getOpOrigReqQty()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql,
				filter.getOpFfValueCd()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(),
				sql, filter.getOpFfValueCd()));
		sql.append(utility.prepWhere("FIRST_REQUIREMENT_YN", filter
				.getFirstRequirementYn(), sql, filter
				.getOpFirstRequirementYn()));
		sql.append(utility.prepWhere("FIRST_REQUIREMENT_YN", filter
				.getFirstRequirementYnParams(), sql, filter
				.getOpFirstRequirementYn()));

		// Always returns null; callers only pass the value on to bindWhereVariables.
		return null;
	}

	protected String bindWhereVariables(RlRequirementFilterBean filter,
			PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

		StringBuffer retString = new StringBuffer();

		// JDBC positions start at 1, and each prepAndString returns how many placeholders it
		// bound, which moves iParam past them. For example, if the key binds one value and the
		// schedule list binds three, the demand id starts at position 5.
		int iParam = 1;

		iParam += utility.prepAndString(filter.getRlRequirementId(), filter
				.getRlRequirementIdParams(), stmt, sql, iParam, retString,
				"RlRequirement");
		iParam += utility.prepAndString(filter.getRlScheduleId(), filter
				.getRlScheduleIdParams(), stmt, sql, iParam, retString,
				"RlRequirement");
		iParam += utility.prepAndString(filter.getRlDemandId(), filter
				.getRlDemandIdParams(), stmt, sql, iParam, retString,
				"RlRequirement");
		iParam += utility.prepAndString(filter.getRlRequirementTypeId(), filter
				.getRlRequirementTypeIdParams(), stmt, sql, iParam, retString,
				"RlRequirement");
		iParam += utility.prepAndString(filter.getRlRequirementFrequencyId(),
				filter.getRlRequirementFrequencyIdParams(), stmt, sql, iParam,
				retString, "RlRequirement");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter
				.getCreateUserIdParams(), stmt, sql, iParam, retString,
				"RlRequirement");
		iParam += utility.prepAndString(filter.getCreateTs(), filter
				.getCreateTsParams(), stmt, sql, iParam, retString,
				"RlRequirement");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter
				.getUpdateUserIdParams(), stmt, sql, iParam, retString,
				"RlRequirement");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter
				.getUpdateTsParams(), stmt, sql, iParam, retString,
				"RlRequirement");
		iParam += utility.prepAndString(filter.getAcceptedYn(), filter
				.getAcceptedYnParams(), stmt, sql, iParam, retString,
				"RlRequirement");
		iParam += utility.prepAndString(filter.getManualYn(), filter
				.getManualYnParams(), stmt, sql, iParam, retString,
				"RlRequirement");
		iParam += utility.prepAndString(filter.getRequiredQty(), filter
				.getRequiredQtyParams(), stmt, sql, iParam, retString,
				"RlRequirement");
		iParam += utility.prepAndString(filter.getStartTs(), filter
				.getStartTsParams(), stmt, sql, iParam, retString,
				"RlRequirement");
		iParam += utility.prepAndString(filter.getEndTs(), filter
				.getEndTsParams(), stmt, sql, iParam, retString,
				"RlRequirement");
		iParam += utility.prepAndString(filter.getPullSignalTx(), filter
				.getPullSignalTxParams(), stmt, sql, iParam, retString,
				"RlRequirement");
		iParam += utility.prepAndString(filter.getOpenQty(), filter
				.getOpenQtyParams(), stmt, sql, iParam, retString,
				"RlRequirement");
		iParam += utility.prepAndString(filter.getCumRequiredQty(), filter
				.getCumRequiredQtyParams(), stmt, sql, iParam, retString,
				"RlRequirement");
		iParam += utility.prepAndString(filter.getViewedYn(), filter
				.getViewedYnParams(), stmt, sql, iParam, retString,
				"RlRequirement");
		iParam += utility.prepAndString(filter.getOrigReqQty(), filter
				.getOrigReqQtyParams(), stmt, sql, iParam, retString,
				"RlRequirement");
		iParam += utility.prepAndString(filter.getFfValueCd(), filter
				.getFfValueCdParams(), stmt, sql, iParam, retString,
				"RlRequirement");
		iParam += utility.prepAndString(filter.getFirstRequirementYn(), filter
				.getFirstRequirementYnParams(), stmt, sql, iParam, retString,
				"RlRequirement");

		// The returned text lists the bound values, and callers append it to the SQL in their
		// debug log line.
		return retString.toString();
	}

	public String getLockStrategy() {

		return " ";
	}

	// flexfields

	public void addCreateToBatch(Object bean, Collection flexFieldValues,
			User user, Connection con) {

		// The cast means any bean other than RlRequirementBean throws ClassCastException.
		RlRequirementBean value = (RlRequirementBean) bean;

		Debug.println(Debug.SQL,
				"Next SQL statement in this log will be executed in batch");

		// A fresh code is drawn from the pool on every call; when no flex values are passed, it is
		// left unused.
		long nextFfValueCd = getNextFfValueCode(user, con);

		if (flexFieldValues != null) {
			value.setFfValueCd(new Long(nextFfValueCd));
		}

		// The insert is built after the code is set, so the queued SQL carries the new
		// FF_VALUE_CD.
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);

		if (flexFieldValues != null) {
			try {
				for (Iterator iter = flexFieldValues.iterator(); iter.hasNext();) {
					FlexFieldValue flexFieldValue = (FlexFieldValue) iter
							.next();

					FfValueBean ffValueBean = new FfValueBean();
					ffValueBean.setFfDefinitionId(new Long(flexFieldValue
							.getValueCd()));
					ffValueBean.setFfValueCode(new Long(nextFfValueCd));
					ffValueBean.setValueTx(flexFieldValue.getValue());
					// FF_VALUE rows are created at once on the connection while the requirement
					// insert waits in the batch, so these rows exist before executeBatch runs.
					FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
				}
			} catch (ItemAlreadyExistsException ite) {
				// The catch is outside the loop, so a duplicate skips the remaining values.
				Debug.println(Debug.ERROR,
						"ItemAlreadyExistsException for FF_VALUE");
				// ToDo: this method does NOT throw this exception object
			}
		}
	}

	/**
	 * The bean keeps its existing value code; a new one is assigned only when it has none and flex
	 * values are passed. The loop walks the bean's own flex fields, not the flexFieldValues argument.
	 * Each field updates the row under that code or creates it; blank values are stored here,
	 * unlike in createFfValues.
	 */
	public void addUpdateToBatch(Object bean, Collection flexFieldValues,
			User user, Connection con) {

		RlRequirementBean value = (RlRequirementBean) bean;

		Debug.println(Debug.SQL,
				"Next SQL statement in this log will be executed in batch");

		// Example: a bean with FF_VALUE_CD 42 keeps 42, while a bean with none receives the next
		// code from the pool.
		long nextFfValueCd = value.getFfValueCd() != null ? value
				.getFfValueCd().longValue() : getNextFfValueCode(user, con);

		if (flexFieldValues != null) {
			value.setFfValueCd(new Long(nextFfValueCd));
		}

		// The update SQL is built after the code is set, so it writes that FF_VALUE_CD.
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);

		if (flexFieldValues != null) {
			try {
				// When flexFieldValues is non-null, the bean's own getFlexFields() must also be
				// non-null, since iterator() is called on it.
				for (Iterator iter = value.getFlexFields().iterator(); iter
						.hasNext();) {
					FlexFieldValue flexFieldValue = (FlexFieldValue) iter
							.next();

					FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
					ffValueFilterBean.setFfDefinitionId(new Long(
							flexFieldValue.getValueCd()));
					ffValueFilterBean.setFfValueCode(new Long(nextFfValueCd));

					try {
						FfValueBean existingFfValueBean = (FfValueBean) FfDaoFactory
								.getFfValueDao().filterLoad(ffValueFilterBean,
										con).iterator().next();
						existingFfValueBean.setValueTx(flexFieldValue
								.getValue());
						FfDaoFactory.getFfValueDao().store(existingFfValueBean,
								user, con);

					} catch (ItemNotFoundException infe) {

						FfValueBean ffValueBean = new FfValueBean();
						ffValueBean.setFfDefinitionId(new Long(flexFieldValue
								.getValueCd()));
						ffValueBean.setFfValueCode(new Long(nextFfValueCd));
						ffValueBean.setValueTx(flexFieldValue.getValue());
						FfDaoFactory.getFfValueDao().create(ffValueBean, user,
								con);
					}
				}
			} catch (ItemAlreadyExistsException ite) {
				Debug.println(Debug.ERROR,
						"ItemAlreadyExistsException for FF_VALUE");
				// ToDo: this method does NOT throw this exception object
			}
		}
	}

	public Collection getFlexFields(Long ffValueCd, Connection con)
			throws ItemNotFoundException {

		Collection flexFieldValueColl = new ArrayList();

		FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
		ffValueFilterBean.setFfValueCode(ffValueCd);
		FfValueBean ffValueBean;
		try {
			// The first FF_VALUE row under the code serves only to find one definition; the buyer,
			// related element and facility of the whole set are taken from it.
			ffValueBean = (FfValueBean) ArrayUtil.getFirstElement(FfDaoFactory
					.getFfValueDao().filterLoad(ffValueFilterBean, con));
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "Bean with ff_value_cd " + ffValueCd
					+ " has no corresponding ff_value rows, treating it as " +
							"having no flex fields.");
			// Returns null, not an empty list, when no FF_VALUE row carries this code.
			return null;
		}

		/*
		 * get ff_definition_cd from ff_value table get ff_definition_id from
		 * that retrieved ff_definition_cd from ff_definition_id and
		 * ez_buyer_cd get all active ff_definition_id for that ez_buyer_cd
		 * ff_definition_id for that buyer and using those ff_value_cd; retrieve
		 * ff_value.value and show it for that ff_definition_id
		 */

		FfDefinitionDao ffDefinitionDao = FfDaoFactory.getFfDefinitionDao();
		FfDefinitionBean ffDefinitionBean = ffDefinitionDao.load(ffValueBean
				.getFfDefinitionId().longValue(), con);

		FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
		ffDefinitionFilterBean.setEzBuyerId(ffDefinitionBean.getEzBuyerId());
		ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
		ffDefinitionFilterBean.setRelatedElementCd(ffDefinitionBean
				.getRelatedElementCd());
		// A definition without a facility selects the definitions whose facility is null, so
		// facility sets and general sets are not mixed.
		if (ffDefinitionBean.getEzFacilityId() != null) {
			ffDefinitionFilterBean.setEzFacilityId(ffDefinitionBean
					.getEzFacilityId());
		} else {
			ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
		}

		// Sorting by display order puts the values in display order; resetOrderBy afterwards keeps
		// that sort out of later queries on the same definition DAO.
		ffDefinitionDao.setOrderByDisplayOrderNo();

		Collection ffDefColl = new ArrayList();

		try {
			// If no active definitions match, the list stays empty and an empty collection is
			// returned.
			ffDefColl = ffDefinitionDao.filterLoad(ffDefinitionFilterBean, con);
		} catch (ItemNotFoundException itne) {
			Debug.println(Debug.INFO, "Ignore this");
		}

		ffDefinitionDao.resetOrderBy();

		for (Iterator iter = ffDefColl.iterator(); iter.hasNext();) {
			FfDefinitionBean ffDefinition = (FfDefinitionBean) iter.next();
			FlexFieldDefinition flexFieldDefinition = new FlexFieldDefinition(
					ffDefinition);

			ffValueFilterBean = new FfValueFilterBean();
			ffValueFilterBean.setFfDefinitionId(new Long(ffDefinition
					.getFfDefinitionId()));
			ffValueFilterBean.setFfValueCode(ffValueCd);
			try {
				FfValueBean flexValueBean = (FfValueBean) ArrayUtil
						.getFirstElement(FfDaoFactory.getFfValueDao()
								.filterLoad(ffValueFilterBean, con));

				FlexFieldValue flexFieldValue = new FlexFieldValue(
						flexFieldDefinition,
						ffDefinition.getFfDefinitionId(), flexValueBean
								.getValueTx());
				flexFieldValueColl.add(flexFieldValue);

			} catch (ItemNotFoundException itne) {

				// A definition with no stored value still gets an entry holding an empty string,
				// so each active definition in the set appears once.
				FlexFieldValue flexFieldValue = new FlexFieldValue(
						flexFieldDefinition,
						ffDefinition.getFfDefinitionId(), "");
				flexFieldValueColl.add(flexFieldValue);
			}
		}
		return flexFieldValueColl;
	}

	/**
	 * Runs the same select as load(long) and returns the FF_VALUE_CD column (the twentieth, as read
	 * in load(long)) of the matching row as a long. If that column is null, longValue() throws a
	 * NullPointerException.
	 */
	public long getFfValueCd(long pkValue, Connection con)
			throws ItemNotFoundException {

		StringBuffer sql = selectFrom();

		sql.append("where RL_REQUIREMENT_ID=?");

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

			if (!rSet.next()) {
				throw new ItemNotFoundException(121);
			}

			int i = 20;

			Long FfValueCd = utility.getLong(i++, rSet);

			return FfValueCd.longValue();

		} catch (SQLException e) {
			Debug
					.println(Debug.ERROR, "SQLException=" + e.getMessage()
							+ ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	public long getNextFfValueCode(User user, Connection con) {

		// A new FlexFieldUniqueCdPool is created on each call, and the code comes from its
		// getNextCd.
		return new FlexFieldUniqueCdPool().getNextCd(user, con);
	}

	public void removeFlexFieldValues(long pkValue, Connection conn)
			throws SQLException {

		Statement stmt = null;

		try {
			stmt = conn.createStatement();
			// The key is a long written into the SQL as digits; a requirement with a null
			// FF_VALUE_CD matches no FF_VALUE rows through the IN subquery.
			final String QUERY = "delete from FF_VALUE"
					+ " where FF_VALUE_CODE in (select FF_VALUE_CD from"
					+ " RL_REQUIREMENT where RL_REQUIREMENT_ID=" + pkValue
					+ ")";

			Debug.println(Debug.SQL, QUERY);
			int ROWS_AFFECTED = stmt.executeUpdate(QUERY);
			Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	public void removeFlexFieldValues(Object ofilter, Connection conn)
			throws SQLException {

		// The cast means anything other than RlRequirementFilterBean throws ClassCastException.
		RlRequirementFilterBean filter = (RlRequirementFilterBean) ofilter;

		StringBuffer sql = new StringBuffer(
				"delete from FF_VALUE where FF_VALUE_CODE in"
						+ " (select FF_VALUE_CD from RL_REQUIREMENT where ");
		// The filter's conditions go inside the subquery, and the closing parenthesis is added
		// after them; bindWhereVariables then fills the placeholders in the same column order as
		// filterLoad.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		sql.append(")");

		PreparedStatement stmt = null;
		try {

			stmt = conn.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			int ROWS_AFFECTED = stmt.executeUpdate();
			Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);

		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	public void removeFlexFieldValues(Collection pkValue, Connection conn)
			throws SQLException {

		// A null collection logs a warning and deletes nothing.
		if (pkValue == null) {
			Debug.println(Debug.WARNING, "pkValue collection is null");
			return;
		}

		Statement stmt = null;

		try {
			stmt = conn.createStatement();
			boolean first = true;

			StringBuffer sql = new StringBuffer(
					"delete from FF_VALUE"
							+ " where FF_VALUE_CODE in (select FF_VALUE_CD from"
							+ " RL_REQUIREMENT where RL_REQUIREMENT_ID in (");

			// Elements must be Long; keys 5 and 7 make the statement end with "in (5,7))", closing
			// both the key list and the subquery.
			for (Iterator i = pkValue.iterator(); i.hasNext();) {
				Long pk = (Long) i.next();

				if (first) {
					sql.append(pk);
					first = false;
				} else {
					sql.append(',').append(pk);
				}
			}

			sql.append(')').append(')');

			Debug.println(Debug.SQL, sql.toString());
			int ROWS_AFFECTED = stmt.executeUpdate(sql.toString());
			Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);

		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}
}
