package com.zalvoto.supplyWeb.dao.se;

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
 * Handles the storage and retrieval of data in the database as it relates to the {@link SeModuleCatBean} bean object. The
 * supplied filter is used to query the data store based on parameters set in the filter.
 */
public abstract class SeModuleCatDaoImpl implements SeModuleCatDao {

	/**
	 * The DaoUtility which provides database type specific methods
	 */
	protected DaoUtility utility;
	/**
	 * Name of the database table handled by this DAO.
	 */
	protected final static String tableName = "SE_MODULE_CAT";
	/**
	 * Default constructor
	 * 
	 */
	public SeModuleCatDaoImpl() {
	}
	/**
	 * Sets the utility used in the DAO for database specific functions.
	 * 
	 * @param utility
	 *            the utility bean to be used in this service
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}
	
	/** {@inheritDoc} */
	
	public SeModuleCatBean load(long pkValue, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();

		// The where clause attribute (and maybe the parameters) are specified.
		sql.append("where ");
		sql.append("SE_MODULE_CAT_ID=?");
		
		// Debug statement
		StringBuffer strDebug = new StringBuffer(sql.toString());

		// Get the data
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			int iParam = 1;
			stmt.setLong(iParam++, pkValue);
			// iParam has already been incremented, so iParam - 1 is the index that was just bound,
			// which is 1.
			strDebug.append("; ").append(iParam - 1).append("=").append(pkValue);
			// Print debug
			Debug.println(Debug.SQL, strDebug.toString());
			
			rSet = stmt.executeQuery();

			// return the bean, if the object wasn't found (eof) raise and ItemNotFoundException
			if (rSet.next()) {
				int i = 1;
				// Columns are read by position and must follow the column order returned by
				// selectFrom. Only the primary key is read as a primitive. The other numeric
				// columns are read as Long, so they may hold null.
				long SeModuleCatId = utility.getlong(i++, rSet);
				Long EzUserTypeId = utility.getLong(i++, rSet);
				Long SeModuleTypeId = utility.getLong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				Long DispOrderNo = utility.getLong(i++, rSet);
				Long ModuleCatNmTcd = utility.getLong(i++, rSet);
				String ModuleCatSn = utility.getString(i++, rSet);
				return new SeModuleCatBean(SeModuleCatId, EzUserTypeId, SeModuleTypeId, CreateUserId, CreateTs, UpdateUserId, UpdateTs,
						DispOrderNo, ModuleCatNmTcd, ModuleCatSn);
			} else
				throw new ItemNotFoundException(121);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/** {@inheritDoc} */
	
	public Collection load(Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectFrom();

		// Inject the order by clause if there is one.
		if (orderBy.length() > 0) sql.append(orderBy);

		Debug.println(Debug.SQL, sql.toString());

		
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// Scrollable, read-only result set
			stmt = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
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
	/** {@inheritDoc} */
	
	public Collection filterLoad(SeModuleCatFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();

		// The where clause
		sql.append(" where ");

		// Get the where clause
		long[] securityArgs = null;
		// The returned array is passed unchanged to bindWhereVariables.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// Inject into the sql statement the order by if there's one
		if (orderBy.length() > 0) sql.append(orderBy);

		PreparedStatement stmt = null;
		try {
			try {
				// The scrollable type is needed because loadCollection positions the cursor with
				// absolute and last.
				stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
						java.sql.ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Populate the where clause bindings.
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
	/**
	 * Counts the rows matching the filter.
	 */
	
	public long filterLoadCount(SeModuleCatFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();

		// The where clause
		sql.append(" where ");

		// Get the where clause
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
						java.sql.ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Populate the where clause bindings.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				while (rSet.next()) count = rSet.getLong(1);
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}

	}
	/** Returns the select clause of the load queries. */
	protected abstract StringBuffer selectFrom();
	/** Returns the select clause of the count query. */
	protected abstract StringBuffer selectCount();
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// Rows are fetched by absolute position, so the result set must be scrollable.
		// loadStartIndex is 1-based and advances one row per pass. absolute returns false once it
		// moves past the last row, which ends the loop. For example, a start index of 11 with
		// loadCount 10 loads rows 11 to 20.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			// Values are read by column position, so selectFrom must list the columns in exactly
			// this order.
			long SeModuleCatId = utility.getlong(i++, rSet);
			Long EzUserTypeId = utility.getLong(i++, rSet);
			Long SeModuleTypeId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long DispOrderNo = utility.getLong(i++, rSet);
			Long ModuleCatNmTcd = utility.getLong(i++, rSet);
			String ModuleCatSn = utility.getString(i++, rSet);
			SeModuleCatBean SeModuleCatBean = new SeModuleCatBean(SeModuleCatId, EzUserTypeId, SeModuleTypeId, CreateUserId,
					CreateTs, UpdateUserId, UpdateTs, DispOrderNo, ModuleCatNmTcd, ModuleCatSn);
			// Every bean is announced to the registered listeners before it is added to the list.
			// The connection may be null when the one-argument overload is used.
			DaoEventRegistrar.fireLoadedEvent(SeModuleCatBean, null, con);
			list.add(SeModuleCatBean);
			// A loadCount of zero means no limit, so rows are read until the result set is
			// exhausted.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page throws rather than returning an empty collection. This also happens when
		// the start index is beyond the last row.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// The total number of rows returned by the query will be returned in the size of the resultset
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index goes back to 1 after every load. When no rows are found, it is reset
		// before the exception above is thrown.
		loadStartIndex = 1;
		return list;
	}
	/* Batch SQL Strings */
	/** ArrayList of SQL DML strings to add e.g. insert and update statements. */
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	/** {@inheritDoc} */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}
	/** {@inheritDoc} */
	public void addCreateToBatch(SeModuleCatBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		// The statement is only queued here. It runs when executeBatch is called, and stays queued
		// until then or until resetBatch is called.
		_alBatchSqlStrings.add(sql);
	}
	/** {@inheritDoc} */
	public void addCreateToBatchChildOf(SeModuleCatBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	/** {@inheritDoc} */
	public void addUpdateToBatch(SeModuleCatBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	/** Executes the batch held in the given statement. */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
	/** {@inheritDoc} */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");

		Statement stmt = null;
		try {
			stmt = con.createStatement();

			// Add each queued SQL string to the batch
			for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext();)
				stmt.addBatch(it.next().toString());

			// Now execute the batch
			executeBatch(con, stmt);
		} catch (SQLException e) {
			// When any statement fails, the error is thrown before the clear below, so the queued
			// strings stay in the list.
			Debug.println(Debug.ERROR, "SQLException while running batch on SE_MODULE_CAT: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

		// Clear the batch
		_alBatchSqlStrings.clear();
	}
	/** {@inheritDoc} */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}
	/**
	 * The actual insert sql statement
	 * 
	 * @param value
	 *            the bean object used to populate the insert statement
	 * @param user
	 *            the user account performing the insert
	 * @return the insert sql string
	 */
	protected abstract String buildInsertSql(SeModuleCatBean value, User user);
	/**
	 * The actual insert sql statement
	 * 
	 * @param value
	 *            the bean object used to populate the insert statement
	 * @param user
	 *            the user account performing the insert
	 * @return the insert sql string
	 */
	protected abstract String buildInsertChildOfSql(SeModuleCatBean value, User user);
	/**
	 * Returns the update sql statement.
	 * 
	 * @param value
	 *            the data bean containing data we wish to update in the data store
	 * @param user
	 *            the user account performing the update
	 * @return the update sql string
	 */
	protected abstract String buildUpdateSql(SeModuleCatBean value, User user);
	/** {@inheritDoc} */
	public abstract  long create(SeModuleCatBean value, User user, Connection con) throws ItemAlreadyExistsException;
	/** {@inheritDoc} */
	public abstract boolean store(SeModuleCatBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	/**
	 * A vendor specific error code indicating that a unique constraint was violated in the database.
	 */
	protected abstract int getUniqueConstraintViolationCode();
	/**
	 * Updates the rows matching the filter with the values of the bean.
	 * 
	 * @param value
	 *            A data bean containing the information to use when updating the data source
	 * @param filter
	 *            A data bean containing the filter values to use for the constraint
	 */
	
	public boolean store(SeModuleCatBean value, SeModuleCatFilterBean filter, User user, Connection con) throws StaleDataError,
			ItemAlreadyExistsException {
		// Record the updating user
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		// use the current date for when this block last modified
		value.setUpdateTs(EzDate.getCurrentDate());
		// StringBuffer which will contain the sql for the prepared statement
		StringBuffer sql = new StringBuffer("update " + tableName + " set ");

		// prepUpdate adds the table column
		// name and then adds a prepared variable to be injected in the prepared statement created from this sql statement
		utility.prepUpdate(value.getEzUserTypeId(), sql, "EZ_USER_TYPE_ID");
		// Each column adds its own assignment in this order.
		utility.prepUpdate(value.getSeModuleTypeId(), sql, "SE_MODULE_TYPE_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getDispOrderNo(), sql, "DISP_ORDER_NO");
		utility.prepUpdate(value.getModuleCatNmTcd(), sql, "MODULE_CAT_NM_TCD");
		utility.prepUpdate(value.getModuleCatSn(), sql, "MODULE_CAT_SN");
		// The where clause
		sql.append(" where ");

		// Get the where clause
		long[] securityArgs = null;
		// The where clause is appended after the set list.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		int results;

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
						java.sql.ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			// prepDebug bind variable values into debug log
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Populate the where clause bindings.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				results = stmt.executeUpdate();
				// True when at least one row matched the filter, false when none did.
				if (results > 0) return true;
			} catch (SQLException e) {
				// A unique constraint violation reported by the database's vendor-specific code is
				// turned into ItemAlreadyExistsException. Every other SQL error becomes a system
				// error.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) throw new ItemAlreadyExistsException();

				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}

		// No row was updated
		return false;
	}
	/**
	 * Removes the row with the given primary key.
	 * 
	 * @param pkValue
	 *            the primary key of the SeModuleCat bean to remove
	 * @param con
	 *            the database connection
	 */
	
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");

		// The where clause with embedded bindings.
		sql.append("where ");
		sql.append("SE_MODULE_CAT_ID=?");
		// Debug statement
		StringBuffer strDebug = new StringBuffer(sql.toString());

		// Remove the data
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			int iParam = 1;
			stmt.setLong(iParam++, pkValue);
			// iParam - 1 is the index that was just bound.
			strDebug.append("; ").append(iParam - 1).append("=").append(pkValue);
			// Print debug
			Debug.println(Debug.SQL, strDebug.toString());
			int ct = stmt.executeUpdate();
			// True only when exactly one row was deleted. A missing key gives false.
			if (ct == 1) { return true; }
		} catch (SQLException e) {
			// A delete blocked by dependent rows becomes ChildRowExistsException(123). Any other
			// SQL error becomes a system error.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing SE_MODULE_CAT: " + pkValue);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
		// return false
		return false;
	}
	/**
	 * Removes the row of the given bean.
	 * 
	 * @param value
	 *            the bean object to remove from the Data Store
	 * @param con
	 *            the database connection
	 */
	
	public boolean remove(SeModuleCatBean value, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");

		// The where clause with embedded bindings.
		sql.append("where ");
		sql.append("SE_MODULE_CAT_ID=?");
		// Debug statement
		StringBuffer strDebug = new StringBuffer(sql.toString());

		// Remove the data
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			int iParam = 1;
			stmt.setLong(iParam++, value.getPk());
			strDebug.append("; ").append(iParam - 1).append("=").append(value.getPk());
			// Print debug
			Debug.println(Debug.SQL, strDebug.toString());
			int ct = stmt.executeUpdate();
			// True only when exactly one row was deleted.
			if (ct == 1) { return true; }
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing SE_MODULE_CAT: " + value.getPk());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
		// return false
		return false;
	}
	/**
	 * Removes the rows with the given primary keys.
	 * 
	 * @param value
	 *            the collection containing the Long primary keys to remove.
	 * @param con
	 *            the database connection
	 */
	
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		for (Iterator it = value.iterator(); it.hasNext();) {
			// Every element must be a Long, otherwise the cast throws ClassCastException.
			Long pk = (Long) it.next();
			if (pksWithCommas.length() > 0)
				pksWithCommas += "," + pk.toString();
			else
				pksWithCommas = pk.toString();
		}
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");

		// The where in with embedded bindings.
		sql.append("where ");
		sql.append("SE_MODULE_CAT_ID in (");
		// The keys are written straight into the SQL text as a comma-separated list rather than
		// being bound.
		sql.append(pksWithCommas);
		sql.append(")");
		// Debug statement
		Debug.println(Debug.SQL, sql.toString());
		// Remove the data
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			int ct = stmt.executeUpdate(sql.toString());
			// True when the delete affected at least one row.
			if (ct > 0) { return true; }
		} catch (SQLException se) {
			if (utility.isChildRowException(se)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing SE_MODULE_CAT: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, se);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
		return false;
	}
	/**
	 * Removes the rows matching the filter.
	 * 
	 * @param filter
	 *            the bean object with the constraints used delete the record/s from the Data Source
	 * @param con
	 *            the database connection
	 */
	
	public boolean remove(SeModuleCatFilterBean filter, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append(" where ");

		// Get the where clause
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
						java.sql.ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Populate the where clause bindings.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				int ct = stmt.executeUpdate();
				// True when at least one row matched the filter and was deleted.
				if (ct > 0) { return true; }
			} catch (SQLException se) {
				if (utility.isChildRowException(se)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing SE_MODULE_CAT: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				} else {
					Debug.println(Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
		return false;
	}
	/** The order by clause which will be injected into the sql before execution. */
	protected String orderBy = "";
	/**
	 * Returns the orderBy clause of the sql that is generated.
	 * 
	 * @return the string representing the current orderBy clause
	 */
	public String getOrderBy() {
		return orderBy;
	}
	/**
	 * Appends to the current order by clause.
	 * 
	 * @param orderByAppend
	 *            the column to append after the last ordering
	 * @param strType
	 *            the string representing the type of field this order by appendage will be
	 * @param direction
	 *            the sort direction, 2 meaning descending
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// Checks to see if there's already something in the orderBy string.
		if (orderBy.length() > 0)
			orderBy += ", ";
		else
			orderBy = " order by ";
		// String fields are ordered case-insensitively
		boolean bString = strType.equals("String");
		// Strings are sorted through upper so the ordering ignores case. For example, the sort key
		// for MODULE_CAT_SN becomes upper(MODULE_CAT_SN).
		if (bString) {
			orderBy += "upper(";
		}
		// Calls accumulate. For example, two calls for DISP_ORDER_NO ascending and MODULE_CAT_SN
		// with direction 2 give " order by DISP_ORDER_NO, upper(MODULE_CAT_SN) DESC".
		orderBy += orderByAppend;
		if (bString) {
			orderBy += ")";
		}
		// Descending is equal to 2
		if (LoadOrder.DESC == direction) {
			orderBy += " DESC";
		}
	}
	/** {@inheritDoc} */
	public void resetOrderBy() {
		// The ordering persists across loads until it is reset here.
		orderBy = "";
	}
	/** {@inheritDoc} */
	public void setOrderBySeModuleCatId() {
		appendToOrderBy("SE_MODULE_CAT_ID", "long", LoadOrder.ASC);
	}
	/** {@inheritDoc} */
	public void setOrderBySeModuleCatId(int direction) {
		appendToOrderBy("SE_MODULE_CAT_ID", "long", direction);
	}
	/** {@inheritDoc} */
	public void setOrderByEzUserTypeId() {
		appendToOrderBy("EZ_USER_TYPE_ID", "Long", LoadOrder.ASC);
	}
	/** {@inheritDoc} */
	public void setOrderByEzUserTypeId(int direction) {
		appendToOrderBy("EZ_USER_TYPE_ID", "Long", direction);
	}
	/** {@inheritDoc} */
	public void setOrderBySeModuleTypeId() {
		appendToOrderBy("SE_MODULE_TYPE_ID", "Long", LoadOrder.ASC);
	}
	/** {@inheritDoc} */
	public void setOrderBySeModuleTypeId(int direction) {
		appendToOrderBy("SE_MODULE_TYPE_ID", "Long", direction);
	}
	/** {@inheritDoc} */
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}
	/** {@inheritDoc} */
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}
	/** {@inheritDoc} */
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	/** {@inheritDoc} */
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}
	/** {@inheritDoc} */
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}
	/** {@inheritDoc} */
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}
	/** {@inheritDoc} */
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}
	/** {@inheritDoc} */
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}
	/** {@inheritDoc} */
	public void setOrderByDispOrderNo() {
		appendToOrderBy("DISP_ORDER_NO", "Long", LoadOrder.ASC);
	}
	/** {@inheritDoc} */
	public void setOrderByDispOrderNo(int direction) {
		appendToOrderBy("DISP_ORDER_NO", "Long", direction);
	}
	/** {@inheritDoc} */
	public void setOrderByModuleCatNmTcd() {
		appendToOrderBy("MODULE_CAT_NM_TCD", "Long", LoadOrder.ASC);
	}
	/** {@inheritDoc} */
	public void setOrderByModuleCatNmTcd(int direction) {
		appendToOrderBy("MODULE_CAT_NM_TCD", "Long", direction);
	}
	/** {@inheritDoc} */
	public void setOrderByModuleCatSn() {
		appendToOrderBy("MODULE_CAT_SN", "String", LoadOrder.ASC);
	}
	/** {@inheritDoc} */
	public void setOrderByModuleCatSn(int direction) {
		appendToOrderBy("MODULE_CAT_SN", "String", direction);
	}
	/** The starting index of the main query that will be returned. */
	protected int loadStartIndex = 1;
	/** Retrieves the starting row in the set of query results of the load methods */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	/**
	 * Sets the starting row in the set of query results of the load methods
	 * 
	 * @param startIndex
	 *            int to set the starting index
	 */
	public void setLoadStartIndex(int startIndex) {
		// This index is 1-based and is consumed by the next load. That load resets it to 1.
		loadStartIndex = startIndex;
	}
	/** The number of rows that will be returned by the query. Zero means unlimited rows. */
	protected int loadCount = 0;
	/** Retrieves the number of rows in the set to retrieve from the starting point. */
	public int getLoadCount() {
		return loadCount;
	}
	/** @see #getLoadCount */
	public void setLoadCount(int count) {
		// A value of zero or less loads every row from the start index onward.
		loadCount = count;
	}
	/** The number of rows returned by the query */
	protected int loadQueryCount = 0;
	/**
	 * Returns the total number of records returned by the last load query.
	 * 
	 * @return an int representing the number of records returned by the last load query if any
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	/**
	 * Resetting the loadVariables. The starting index is reset to one. The number of rows that will be returned by the query is
	 * zero(unlimited rows). The number of rows returned by the query is zero(no query, no rows).
	 */
	public void resetLoadVariables() {
		// These values are restored to their defaults: start at the first row, no row limit, and
		// no previous count.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	/**
	 * Builds the where clause from a filter, adding '?' where binding variables are required.
	 * 
	 * @param filter
	 *            the bean representing the filter data
	 * @param sql
	 *            the sql being built up
	 * @return the security arguments to bind; always null here
	 */
	protected long[] buildWhereClauseWithoutBindVariables(SeModuleCatFilterBean filter, StringBuffer sql) {
		// When we get here, the where
		// keyword has been added into sql
		long securityPkList[] = null;

		// Append a condition for each filter field and its parameter list
		sql.append(utility.prepWhere("SE_MODULE_CAT_ID", filter.getSeModuleCatId(), sql, filter.getOpSeModuleCatId()));
		// Each field contributes a single-value condition and a list condition. Both share the
		// same operator, and bindWhereVariables must bind them in this same order.
		sql.append(utility.prepWhere("SE_MODULE_CAT_ID", filter.getSeModuleCatIdParams(), sql, filter.getOpSeModuleCatId()));
		sql.append(utility.prepWhere("EZ_USER_TYPE_ID", filter.getEzUserTypeId(), sql, filter.getOpEzUserTypeId()));
		sql.append(utility.prepWhere("EZ_USER_TYPE_ID", filter.getEzUserTypeIdParams(), sql, filter.getOpEzUserTypeId()));
		sql.append(utility.prepWhere("SE_MODULE_TYPE_ID", filter.getSeModuleTypeId(), sql, filter.getOpSeModuleTypeId()));
		sql.append(utility.prepWhere("SE_MODULE_TYPE_ID", filter.getSeModuleTypeIdParams(), sql, filter.getOpSeModuleTypeId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("DISP_ORDER_NO", filter.getDispOrderNo(), sql, filter.getOpDispOrderNo()));
		sql.append(utility.prepWhere("DISP_ORDER_NO", filter.getDispOrderNoParams(), sql, filter.getOpDispOrderNo()));
		sql.append(utility.prepWhere("MODULE_CAT_NM_TCD", filter.getModuleCatNmTcd(), sql, filter.getOpModuleCatNmTcd()));
		sql.append(utility.prepWhere("MODULE_CAT_NM_TCD", filter.getModuleCatNmTcdParams(), sql, filter.getOpModuleCatNmTcd()));
		// The column is wrapped in upper, which lets string matching ignore case, in the same way
		// that string ordering does in appendToOrderBy.
		sql.append(utility.prepWhere("upper(MODULE_CAT_SN)", filter.getModuleCatSn(), sql, filter.getOpModuleCatSn()));
		sql.append(utility.prepWhere("upper(MODULE_CAT_SN)", filter.getModuleCatSnParams(), sql, filter.getOpModuleCatSn()));
		return securityPkList;
	}
	/**
	 * Binds variables to prepared statement where clause (sql) values (?), and builds a debug string.
	 * 
	 * @param filter
	 *            the bean representing the filter data
	 * @param stmt
	 *            the pepared statement to which we want to bind the variables
	 * @param sql
	 *            the where clause, containing datafield names and '?' characters to be subsituted with values from the filter
	 * @param securityArgs
	 *            an array of longs; not used here
	 * @return returns the values being bound to the prepared statement but in a string format
	 */
	protected String bindWhereVariables(SeModuleCatFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		// Binding variable counter
		int iParam = 1;
		StringBuffer retString = new StringBuffer();
		// Placeholders must be bound in the same field order that
		// buildWhereClauseWithoutBindVariables wrote them. Each call returns the number of values
		// it bound, which moves iParam to the next placeholder.
		iParam += utility.prepAndString(filter.getSeModuleCatId(), filter.getSeModuleCatIdParams(), stmt, sql, iParam, retString,
				"SeModuleCat");
		iParam += utility.prepAndString(filter.getEzUserTypeId(), filter.getEzUserTypeIdParams(), stmt, sql, iParam, retString,
				"SeModuleCat");
		iParam += utility.prepAndString(filter.getSeModuleTypeId(), filter.getSeModuleTypeIdParams(), stmt, sql, iParam, retString,
				"SeModuleCat");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "SeModuleCat");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString,
				"SeModuleCat");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString,
				"SeModuleCat");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString,
				"SeModuleCat");
		iParam += utility.prepAndString(filter.getDispOrderNo(), filter.getDispOrderNoParams(), stmt, sql, iParam, retString,
				"SeModuleCat");
		iParam += utility.prepAndString(filter.getModuleCatNmTcd(), filter.getModuleCatNmTcdParams(), stmt, sql, iParam, retString,
				"SeModuleCat");
		// This must stay the last binding, matching MODULE_CAT_SN being the last condition in the
		// where clause.
		iParam += utility
				.prepAndString(filter.getModuleCatSn(), filter.getModuleCatSnParams(), stmt, sql, iParam, retString, "SeModuleCat");
		return retString.toString();
	}
	/**
	 * Returns the lock strategy when retrieving locked records
	 * 
	 * @return the string representing the lock strategy
	 */
	public String getLockStrategy() {
		// Always a single space, so appending it to SQL adds no locking clause.
		return " ";
	}
}
