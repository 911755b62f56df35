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

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * DAO class to manage persistence of items of type HlMenu.
 */

public abstract class HlMenuDaoImpl implements HlMenuDao {

	protected static final String tableName = "HL_MENU";

	protected DaoUtility utility;

	protected String orderBy = "";

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	// ----------------------------------------------------------
	// load one bean, identifed by its pk
	// ----------------------------------------------------------
	public HlMenuBean load(long pkValue, Connection con) throws ItemNotFoundException {

		// load a single bean identified by PK value

		StringBuffer sql = selectFrom();
		sql.append("where HL_MENU_ID=?");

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

			// exception if no row found
			if (rSet.next() == false) throw new ItemNotFoundException(121);

			// populate bean
			int i = 1;
			// The column order must match the select list built by selectFrom(). The same order is
			// also read in loadCollection.
			long HlMenuId = utility.getlong(i++, rSet);
			Long HlRecordStatusId = utility.getLong(i++, rSet);
			Long HlUserTypeId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long HlMenuTitleTcd = utility.getLong(i++, rSet);

			return new HlMenuBean(HlMenuId, HlRecordStatusId, HlUserTypeId,
					CreateUserId, CreateTs, UpdateUserId, UpdateTs, HlMenuTitleTcd);

		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	// ----------------------------------------------------------
	// load multiple beans, identifed by load parameters
	// ----------------------------------------------------------

	public Collection load(Connection con) throws ItemNotFoundException {

		// load a collection of beans according to the loading parameters

		StringBuffer sql = selectFrom();
		// orderBy already begins with " order by ", so it is appended straight after the select
		// text.
		if (orderBy.length() > 0) sql.append(orderBy);

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;

		try {
			// create the statement to be scrollable
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);

			return list;

		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	// ----------------------------------------------------------
	// load multiple beans, identifed by filter parameters
	// ----------------------------------------------------------

	public Collection filterLoad(HlMenuFilterBean filter, Connection con) throws ItemNotFoundException {

		// load a collection of beans according to the filter approach

		StringBuffer sql = selectFrom();
		// The where keyword is written before the filter clauses are appended. The clause helpers
		// are expected to produce valid text after it, even when no filter field is set.
		sql.append(" where ");
		long securityArgs[] = null;
		// The returned array is passed to bindWhereVariables. This table always returns null.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0) sql.append(orderBy);

		PreparedStatement stmt = null;

		try {

			try {
				// create the statement to be scrollable
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables has to walk the filter fields in the same order used to build the
			// where clause, or the placeholders get the wrong values. It returns the bound values
			// as text for the log line.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;

			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	// ----------------------------------------------------------
	// return the number of records meeting the filter parameters
	// ----------------------------------------------------------

	public long filterLoadCount(HlMenuFilterBean filter, Connection con) throws ItemNotFoundException {

		// return the number of records meeting the filter parameters

		StringBuffer sql = selectCount();
		sql.append(" where ");
		long securityArgs[] = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try {

			try {
				// create the statement to be scrollable
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;

			try {
				rSet = stmt.executeQuery();

				long count = 0;
				// A count query gives one row. The loop keeps the last value read, and it is 0 if
				// no row comes back.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;

			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	// ----------------------------------------------------------
	// support methods
	// ----------------------------------------------------------

	protected abstract StringBuffer selectFrom();

	protected abstract StringBuffer selectCount();

	/**
	 * This overload passes a null connection through to the loaded-event listeners.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	/**
	 * Read the result set and return the set of HlMenuBean's found.
	 * Note: The query should be scrollable
	 * @param rSet The query rSet
	 * @param con The calling connection
	 * @return The Collection of HlMenuBean's found
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();
		int rowsLoaded = 0;

		// Each pass moves the cursor with absolute() and post-increments loadStartIndex, so the
		// field keeps counting across rows. It is put back to 1 after the loop, whether or not a
		// row was found. A caller who sets a start index past the last row gets
		// ItemNotFoundException, and the index is back at 1.
		while (rSet.absolute(loadStartIndex++)) {

			// copy field values to bean
			int i = 1;
			long HlMenuId = utility.getlong(i++, rSet);
			Long HlRecordStatusId = utility.getLong(i++, rSet);
			Long HlUserTypeId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long HlMenuTitleTcd = utility.getLong(i++, rSet);

			HlMenuBean hlMenuBean = new HlMenuBean(HlMenuId, HlRecordStatusId,
				HlUserTypeId, CreateUserId, CreateTs, UpdateUserId,
				UpdateTs, HlMenuTitleTcd);

			// no user is available here, so null is passed
			DaoEventRegistrar.fireLoadedEvent(hlMenuBean, null, con);
			list.add(hlMenuBean);
			
			// A loadCount of zero or less means no page limit, and the loop runs until absolute()
			// runs off the end. With loadStartIndex 11 and loadCount 10, rows 11 to 20 are read.
			if(loadCount > 0){
				rowsLoaded++;
				if(rowsLoaded == loadCount)
					break;
			}
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page is an error, not an empty collection. Callers that page must expect
		// ItemNotFoundException once they pass the last row.
		if (list.size() == 0) { loadStartIndex = 1; throw new ItemNotFoundException(121); }

		// get total number of rows in the query
		rSet.last();
		// last() followed by getRow() gives the total row count of the whole query, not of the
		// page. For that reason every statement feeding this method has to be scrollable.
		loadQueryCount = rSet.getRow();

		// return the load start index to scroll from the start
		loadStartIndex = 1;

		return list;
	}

	// ----------------------------------------------------------
	// batch processing
	// ----------------------------------------------------------
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * The live list is returned, so changes made by the caller change the pending batch.
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}

	/**
	 * Add an SQL statement to the batch that will create an instance of HlMenuBean in the db.
	 *
	 * @param value The bean to insert
	 * @param user The user requesting the insertion
	 */
	public void addCreateToBatch(HlMenuBean value, com.zalvoto.supplyWeb.account.User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		// The SQL is built as text now, using the bean's values at this moment. Later changes to
		// the bean do not reach the batch.
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Add an SQL statement to the batch that will create a CHILD instance of HlMenuBean in the db.
	 *
	 * @param value The bean to insert
	 * @param user The user requesting the insertion
	 */
	public void addCreateToBatchChildOf(HlMenuBean value, com.zalvoto.supplyWeb.account.User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value,user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Add an SQL statement to the batch that will update an instance of HlMenuBean in the db.
	 *
	 * @param value The bean to update
	 * @param user The user requesting the update
	 */
	public void addUpdateToBatch(HlMenuBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	/**
	 * Execute the batch.
	 *
	 * @param con The database connection
	 * @param stmt The statement holding the batch
	 * @throws ItemAlreadyExistsException If primary/unique key constraint exists in the db
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
	
	
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");

		// create statement to execute each sql batch
		Statement stmt = null;
		try {
			stmt = con.createStatement();

			// add all SQL to the batch of SQL to be executed.
			for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext();)
				stmt.addBatch(it.next().toString());

			// The subclass runs the batch and maps unique-key errors to
			// ItemAlreadyExistsException.
			executeBatch(con, stmt);

		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on HL_MENU: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
		// The batch is cleared only after success. After an exception the statements stay queued
		// and would run again on the next call, unless resetBatch is called first.
		_alBatchSqlStrings.clear();
	}

	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}
	
	protected abstract String buildInsertSql(HlMenuBean value, com.zalvoto.supplyWeb.account.User user);
	protected abstract String buildInsertChildOfSql(HlMenuBean value, com.zalvoto.supplyWeb.account.User user);
	protected abstract String buildUpdateSql(HlMenuBean value, com.zalvoto.supplyWeb.account.User user);

	// ----------------------------------------------------------
	// create
	// ----------------------------------------------------------

	/**
	 * Creates the item in the database.
	 * @param value an HlMenuBean containing the values for the item, excluding primary key.
	 * @param user The User initiating this action
	 * @param con The connection in use.
	 */
	public abstract long create(HlMenuBean value, com.zalvoto.supplyWeb.account.User user, Connection con) throws ItemAlreadyExistsException;

	/**
	 * Persist the item.
	 * @param value an HlMenuBean containing the values for the item.
	 * @param user The User initiating this action
	 * @param con The connection in use.
	 */
	public abstract boolean store(HlMenuBean value, com.zalvoto.supplyWeb.account.User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	protected abstract int getUniqueConstraintViolationCode();

	// ----------------------------------------------------------
	// store (update) filtered
	// ----------------------------------------------------------

	/**
	 * Persist the item identified by the filter - ie store multiple
	 * @param value an HlMenuBean containing the values for the item.
	 * @param filter a filter defining which items are to be updated.
	 * @param user The User initiating this action
	 * @param con The connection in use.
	 */
	public boolean store(HlMenuBean value, HlMenuFilterBean filter, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException {

		// update record metadata
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// dynamically build the update SQL

		// prepare update statement SQL
		StringBuffer sql = new StringBuffer("update ");
		sql.append(tableName).append(" set ");

		// Each prepUpdate call adds one column assignment to the set list. The same bean values
		// apply to every row that matches the filter.
		utility.prepUpdate(value.getHlRecordStatusId(),
			sql, "HL_RECORD_STATUS_ID");

		utility.prepUpdate(value.getHlUserTypeId(),
			sql, "HL_USER_TYPE_ID");

		utility.prepUpdate(value.getCreateUserId(),
			sql, "CREATE_USER_ID");

		utility.prepUpdate(value.getCreateTs(),
			sql, "CREATE_TS");

		utility.prepUpdate(value.getUpdateUserId(),
			sql, "UPDATE_USER_ID");

		utility.prepUpdate(value.getUpdateTs(),
			sql, "UPDATE_TS");

		utility.prepUpdate(value.getHlMenuTitleTcd(),
			sql, "HL_MENU_TITLE_TCD");

		// prepare the where clause
		sql.append(" where ");
		long securityArgs[] = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try {
			try {
				// create the statement to be scrollable
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				int count = stmt.executeUpdate();
				// Returns true when at least one row was updated, and false when the filter
				// matched nothing.
				if (count > 0) return true; else return false;
			} catch (SQLException e) {
				// check for a unique constraint violation
				if (getUniqueConstraintViolationCode() == e.getErrorCode())
					throw new ItemAlreadyExistsException();

				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	// ----------------------------------------------------------
	// remove - by pk
	// ----------------------------------------------------------

	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

		// prepare delete statement SQL

		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName).append(" ");
		sql.append("where HL_MENU_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

			int count = stmt.executeUpdate();
			// This is true only when exactly one row was deleted, so a missing key gives false.
			if (count == 1) return true; else return false;
		} catch (SQLException e) {

			// A delete blocked by child rows is reported as ChildRowExistsException so callers can
			// tell it apart from other failures.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_MENU: " + pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	// ----------------------------------------------------------
	// remove - by bean
	// ----------------------------------------------------------

	public boolean remove(HlMenuBean value, Connection con) throws ChildRowExistsException {

		// prepare delete statement SQL

		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName).append(" ");
		sql.append("where HL_MENU_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());

			int count = stmt.executeUpdate();
			if (count == 1) return true; else return false;
		} catch (SQLException e) {

			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_MENU: " + value.getPk());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	// ----------------------------------------------------------
	// remove - by PK list
	// ----------------------------------------------------------

	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {

		// build a comma seperated list of pk values
		String pksWithCommas = "";
		// Every element must be a Long, or the cast fails. The values are joined straight into the
		// SQL text, not bound. An empty collection gives "in ()".
		for (Iterator iterator = value.iterator(); iterator.hasNext();) {
			Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0)
				pksWithCommas += "," + pk.toString();
			else
				pksWithCommas += pk.toString();
		}

		// prepare delete statement SQL

		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName).append(" ");
		sql.append("where HL_MENU_ID in (");
		sql.append(pksWithCommas).append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try {
			stmt = con.createStatement();
			int count = stmt.executeUpdate(sql.toString());
			// This is true when at least one row was removed.
			if (count > 0) return true; else return false;
		} catch (SQLException e) {

			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_MENU: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	// ----------------------------------------------------------
	// remove - by filter
	// ----------------------------------------------------------

	public boolean remove(HlMenuFilterBean filter, Connection con) throws ChildRowExistsException {

		// prepare the delete statement

		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from ").append(tableName).append(" ");
		sql.append(" where ");
		// The returned security array is thrown away here, and null is bound instead. This matches
		// the current clause builder, which always returns null.
		buildWhereClauseWithoutBindVariables(filter, sql);
		long securityArgs[] = null;

		PreparedStatement stmt = null;

		try {

			try {
				// create the statement to be scrollable
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				int count = stmt.executeUpdate();
				// This gives true when at least one row was deleted.
				if (count > 0) return true; else return false;
			} catch (SQLException e) {

				if (utility.isChildRowException(e)) {
					// pksWithCommas is never filled in this method, so the log line shows no keys.
					Debug.println(Debug.ERROR, "Constraint violation while removing HL_MENU: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	// ----------------------------------------------------------
	// load parameter setting
	// ----------------------------------------------------------

	/** Get the Order By clause */
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * The first call starts the clause, and later calls add columns after a comma. Columns typed
	 * "String" are compared in upper case, and a direction of 2 sorts descending while any other
	 * value sorts ascending. For example, two calls give " order by HL_MENU_ID, UPDATE_TS DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0)
			orderBy += ", ";
		else
			orderBy = " order by ";

		// None of the setters here pass "String", so upper() is never applied in this class.
		boolean bString = (strType.equals("String"));
		if (bString) orderBy += "upper(";
		orderBy += orderByAppend;
		if (bString) orderBy += ")";
		if (LoadOrder.DESC == direction) orderBy += " DESC";
	}

	public void resetOrderBy() {
		orderBy = "";
	}

	public void setOrderByHlMenuId() {
		appendToOrderBy("HL_MENU_ID", "long", LoadOrder.ASC);
	}

	public void setOrderByHlMenuId(int direction) {
		appendToOrderBy("HL_MENU_ID", "long", direction);
	}

	public void setOrderByHlRecordStatusId() {
		appendToOrderBy("HL_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByHlRecordStatusId(int direction) {
		appendToOrderBy("HL_RECORD_STATUS_ID", "Long", direction);
	}

	public void setOrderByHlUserTypeId() {
		appendToOrderBy("HL_USER_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByHlUserTypeId(int direction) {
		appendToOrderBy("HL_USER_TYPE_ID", "Long", direction);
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

	public void setOrderByHlMenuTitleTcd() {
		appendToOrderBy("HL_MENU_TITLE_TCD", "Long", LoadOrder.ASC);
	}

	public void setOrderByHlMenuTitleTcd(int direction) {
		appendToOrderBy("HL_MENU_TITLE_TCD", "Long", direction);
	}

	/** Get the Start Index from which results will be fetched */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/** Sets at what start index results will be fetched */
	public void setLoadStartIndex(int startIndex){
		// Row numbers are 1-based, matching ResultSet.absolute(). The value is overwritten by
		// loading, and goes back to 1 when a load ends, with or without rows.
		this.loadStartIndex = startIndex;
	}

	/** Get the number of rows to load for each query */
	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * Sets the number of rows to load for each query
	 * Set to <= 0 to return all rows
	 * Default is 0 (all rows)
	*/
	public void setLoadCount(int count){
		this.loadCount = count;
	}

	/** Gets the number of rows produced by the last query */
	public int getLoadQueryCount() {
		// This is valid only after a load that returned rows. A failed or empty load leaves the
		// previous value.
		return loadQueryCount;
	}

	/** Reset the load variables back to their default values */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
    	loadQueryCount = 0;
	}

	// ----------------------------------------------------------
	// filter parameter setting
	// ----------------------------------------------------------

	protected long[] buildWhereClauseWithoutBindVariables(HlMenuFilterBean filter, StringBuffer sql) {

		// Each column gets a single-value clause and a clause built from the parameter list, and
		// both use the same operator. The order of columns here sets the order of the
		// placeholders.
		sql.append(utility.prepWhere("HL_MENU_ID",
			filter.getHlMenuId(), sql, filter.getOpHlMenuId()));

		sql.append(utility.prepWhere("HL_MENU_ID",
			filter.getHlMenuIdParams(), sql, filter.getOpHlMenuId()));

		sql.append(utility.prepWhere("HL_RECORD_STATUS_ID",
			filter.getHlRecordStatusId(), sql, filter.getOpHlRecordStatusId()));

		sql.append(utility.prepWhere("HL_RECORD_STATUS_ID",
			filter.getHlRecordStatusIdParams(), sql, filter.getOpHlRecordStatusId()));

		sql.append(utility.prepWhere("HL_USER_TYPE_ID",
			filter.getHlUserTypeId(), sql, filter.getOpHlUserTypeId()));

		sql.append(utility.prepWhere("HL_USER_TYPE_ID",
			filter.getHlUserTypeIdParams(), sql, filter.getOpHlUserTypeId()));

		sql.append(utility.prepWhere("CREATE_USER_ID",
			filter.getCreateUserId(), sql, filter.getOpCreateUserId()));

		sql.append(utility.prepWhere("CREATE_USER_ID",
			filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));

		sql.append(utility.prepWhere("CREATE_TS",
			filter.getCreateTs(), sql, filter.getOpCreateTs()));

		sql.append(utility.prepWhere("CREATE_TS",
			filter.getCreateTsParams(), sql, filter.getOpCreateTs()));

		sql.append(utility.prepWhere("UPDATE_USER_ID",
			filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));

		sql.append(utility.prepWhere("UPDATE_USER_ID",
			filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));

		sql.append(utility.prepWhere("UPDATE_TS",
			filter.getUpdateTs(), sql, filter.getOpUpdateTs()));

		sql.append(utility.prepWhere("UPDATE_TS",
			filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));

		sql.append(utility.prepWhere("HL_MENU_TITLE_TCD",
			filter.getHlMenuTitleTcd(), sql, filter.getOpHlMenuTitleTcd()));

		sql.append(utility.prepWhere("HL_MENU_TITLE_TCD",
			filter.getHlMenuTitleTcdParams(), sql, filter.getOpHlMenuTitleTcd()));

		// no security arguments are added for this table
		return null;
	}

	protected String bindWhereVariables(HlMenuFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1. Each prepAndString call returns how many values it
		// bound, so the next column continues from there.
		int iParam = 1;

		iParam += utility.prepAndString(
			filter.getHlMenuId(), filter.getHlMenuIdParams(), stmt, sql, iParam, retString, "HlMenu");

		iParam += utility.prepAndString(
			filter.getHlRecordStatusId(), filter.getHlRecordStatusIdParams(), stmt, sql, iParam, retString, "HlMenu");

		iParam += utility.prepAndString(
			filter.getHlUserTypeId(), filter.getHlUserTypeIdParams(), stmt, sql, iParam, retString, "HlMenu");

		iParam += utility.prepAndString(
			filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "HlMenu");

		iParam += utility.prepAndString(
			filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "HlMenu");

		iParam += utility.prepAndString(
			filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "HlMenu");

		iParam += utility.prepAndString(
			filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "HlMenu");

		iParam += utility.prepAndString(
			filter.getHlMenuTitleTcd(), filter.getHlMenuTitleTcdParams(), stmt, sql, iParam, retString, "HlMenu");

		return retString.toString();
	}
	
	/** Gets the locking clause used when retrieving rows; blank for this table */
	public String getLockStrategy(){
		// The value is a single space rather than an empty string, so it can be joined into SQL
		// without changing it.
		String lockStrategy = " ";
		return lockStrategy;
	}

}
