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
 *  Base implementation of the DAO.
 */
public abstract class EzStateProvinceDaoImpl implements EzStateProvinceDao {

	//the name of the database table
	protected static final String tableName = "EZ_STATE_PROVINCE";

	//the native JDBC utility
	protected DaoUtility utility;

	/**
	 * Generic constructor.
	 * Nothing really happens here.
	 */
	public EzStateProvinceDaoImpl() {
	}

	/**
	 * Sets the data access utility.
	 *
	 * @param utility the utility
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	* Loads a database row by primary key.
	*
	* @param pkValue the primary key
	* @param con the connection to use
	* @return EzStateProvinceBean beanEzStateProvinceBean
	 */
	public EzStateProvinceBean load(long pkValue, Connection con) throws ItemNotFoundException {
		// Columns are read back by position below, so selectFrom must list the eight columns in
		// exactly the order they are read.
		StringBuffer sql = selectFrom();
		sql.append("where EZ_STATE_PROVINCE_ID=?");

		// Kept apart from sql so the log line can show the bound key, as in "...where
		// EZ_STATE_PROVINCE_ID=?; 1=42".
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

			// A missing key is reported as ItemNotFoundException rather than a null result.
			if (rSet.next() == false) {
				throw new ItemNotFoundException(121);
			}

			// Column order: id, country id, create user, create time, update user, update time,
			// name code, short name. The same order is used in loadCollection.
			int i=1;
			long EzStateProvinceId = utility.getlong(i++, rSet);
			Long EzCountryId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long StateProvinceNmTcd = utility.getLong(i++, rSet);
			String StateProvinceSn = utility.getString(i++, rSet);
			return new EzStateProvinceBean(EzStateProvinceId, EzCountryId, CreateUserId, CreateTs, UpdateUserId,
				UpdateTs, StateProvinceNmTcd, StateProvinceSn);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
				.append(". stmt=").append(strDebug.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Loads all rows into memory.
	 * Rows are sorted by the current order by, if any.
	 *
	 * @param con the Connection to use
	 * @throws ItemNotFoundException if no rows are found
	 * @return a collection of bean instances
	 * @see #getLoadStartIndex
	 * @see #setLoadStartIndex
	 * @see #getLoadCount
	 * @see #setLoadCount
	 * @see #getLoadQueryCount
	 * @see #resetLoadVariables
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		// All rows are selected; paging through loadStartIndex and loadCount is applied while
		// reading in loadCollection, not in the SQL.
		StringBuffer sql  = selectFrom();

		// orderBy already begins with " order by ", so it is appended with no separator.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// loadCollection moves the cursor with absolute() and last(), which need a scrollable
			// result set.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return (list);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
				.append(". stmt=").append(sql.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * finds rows based on a filter bean.
	 * If no records are found, an ItemNotFoundException is thrown.
	 *
	 * @param filter  the filter to find
	 * @param con the Connection to use
	 * @return a collection of bean instances
	 * @throws ItemNotFoundException if no rows are found
	 * @see #getLoadStartIndex
	 * @see #setLoadStartIndex
	 * @see #getLoadCount
	 * @see #setLoadCount
	 * @see #getLoadQueryCount
	 * @see #resetLoadVariables
	 */
	public Collection filterLoad(EzStateProvinceFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql  = selectFrom();
		// Each condition from the filter is written with ? placeholders. bindWhereVariables must
		// later bind them in the same field order.
		sql.append(" where ");

		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		ResultSet rSet = null;

		try {
			try {
				// Scrollable for the same reason as in load(Connection).
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
					.append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding happens after prepare. The returned text is the list of bound values and is
			// only used for the log.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);

				return (list);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
					.append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * returns a count of rows based on a filter.
	 *
	 * @param filter  the filter
	 * @param con the Connection to use
	 * @return long count of rows
	 * @throws ItemNotFoundException if no rows are found
	 */
	public long filterLoadCount(EzStateProvinceFilterBean filter, Connection con) throws ItemNotFoundException {

		// Same where clause as filterLoad, but without order by or paging, so the count covers
		// every matching row.
		StringBuffer sql  = selectCount();
		sql.append(" where ");

		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		ResultSet rSet = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
					.append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			long returnCount = 0;
			try {
			rSet = stmt.executeQuery();
			// The count query gives one row. The loop keeps the last value, and the result is 0 if
			// no row comes back.
			while (rSet.next()) {
				returnCount = rSet.getLong(1);
			}
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
					.append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}

			return (returnCount);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}


	/**
	 * provides the select statement for this table
	 *
	 * @return a StringBuffer holding the select portion of the query
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * provides the select count statement for this table
	 *
	 * @return a StringBuffer holding the select portion of the query
	 */
	protected abstract StringBuffer selectCount();

	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException,SQLException {
		return(loadCollection(rSet, null));
	}

	/**
	 * Reads rows from loadStartIndex (1-based) onward. A loadCount of 0 or less means no limit.
	 * For example, start 11 and count 10 read rows 11 to 20.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException,SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;

		// absolute() returns false once the index passes the last row, which ends the loop. The
		// index is advanced on every pass.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			long EzStateProvinceId = utility.getlong(i++, rSet);
			Long EzCountryId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long StateProvinceNmTcd = utility.getLong(i++, rSet);
			String StateProvinceSn = utility.getString(i++, rSet);
			EzStateProvinceBean EzStateProvinceBean1 = new EzStateProvinceBean(EzStateProvinceId, EzCountryId, CreateUserId, CreateTs, UpdateUserId,
				UpdateTs, StateProvinceNmTcd, StateProvinceSn);
			// Loaded listeners are told about each bean before it is added to the result.
			DaoEventRegistrar.fireLoadedEvent(EzStateProvinceBean1, null, con);
			list.add(EzStateProvinceBean1);
			// The count is only tracked when a limit is set, so with loadCount 0 every remaining
			// row is read.
			if(loadCount > 0) {
				++rowsLoaded;
				if(rowsLoaded == loadCount) break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page counts as not found, even when the query matched rows before
		// loadStartIndex. It resets loadStartIndex to 1 and throws before loadQueryCount is
		// updated.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// loadQueryCount becomes the total rows the query matched, not the rows returned. For
		// example, 57 matches with a count of 10 give 10 beans and loadQueryCount 57.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index goes back to 1 after each successful load, but loadCount stays set until
		// resetLoadVariables.
		loadStartIndex = 1;
		return (list);
	}

	/**
	 *  this collection holds all the batch sql strings.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the collection of SQL strings that is being processed by the batch operations.
	 * This can be used to know if an object you are going to delete has a pending 'create'. If it does, then the
	 * 'delete' should be ignored, along with the 'create'.
	 *
	 * @return A collection of Strings
	 */
	public Collection getBatchStrings() {
		// This is the live list, not a copy. Changes made through it alter the pending batch.
		return (_alBatchSqlStrings);
	}

	/**
	 * adds a new record insert to a batch
	 *
	 * @param value the row to create
	 * @param user the user updating this bean
	 * @see #buildInsertSql
	 * @see #executeBatch
	 */
	public void addCreateToBatch(EzStateProvinceBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// The SQL text is built now, so later changes to value are not seen when the batch runs.
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * adds a new record insert to a batch
	 *
	 * @param value the row to create
	 * @param user the user updating this bean
	 * @see #buildInsertChildOfSql
	 * @see #executeBatch
	 */
	public void addCreateToBatchChildOf(EzStateProvinceBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * adds a record update to a batch
	 *
	 * @param value the row to update
	 * @param user the user updating this bean
	 * @see #buildUpdateSql
	 * @see #executeBatch
	 */
	public void addUpdateToBatch(EzStateProvinceBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Executes a batch of SQL strings.
	 * @param con The connection to run the batch of SQL Strings against
	 * @param stmt the statement to execute
	 * @throws ItemAlreadyExistsException
	 * @throws SQLException
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * executes the batch
	 *
	 * @param con the connection to use
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// Statements are added to the batch in the order they were queued.
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}

			// The subclass does the actual run and may raise ItemAlreadyExistsException.
			executeBatch(con, stmt);

		} catch (SQLException e) {
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException while running batch on EZ_STATE_PROVINCE: ").append(e.getMessage()).toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		// Reached only when no exception was thrown. After a failure the queued strings stay until
		// resetBatch or a later successful run.
		_alBatchSqlStrings.clear();
	}

	/**
	 * Resets all batch strings.
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}


	/**
	 * builds the insert statement.
	 *
	 * @param value the row to insert
	 * @param user the user updating this bean
	 * @return the insert statement
	 */
	protected abstract String buildInsertSql(EzStateProvinceBean value, User user);

	/**
	 * builds the insert statement for create record.
	 *
	 * @param value the row to insert
	 * @param user the user updating this bean
	 * @return the insert statement
	 */
	protected abstract String buildInsertChildOfSql(EzStateProvinceBean value, User user);

	/**
	 * builds the update statement.
	 *
	 * @param value the row to update
	 * @param user the user updating this bean
	 * @return the update statement
	 */
	protected abstract String buildUpdateSql(EzStateProvinceBean value, User user);

	/**
	 * Creates this instance in the database.
	 *
	 * @param value The bean to create.
	 * @param user The user doing the create.
	 * @param con The connection to use.
	 * @return the new primary key
	 * @throws ItemAlreadyExistsException
	 */
	public abstract long create(EzStateProvinceBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/**
	 * Stores this instance into the database.
	 * It is assumed that the record already exists.
	 *
	 * @param value The bean to flush
	 * @param user The user updating this bean
	 * @param con The connection to use
	 * @throws StaleDataError
	 * @throws ItemAlreadyExistsException
	 * @return true if a database row was affected
	 */
	public abstract boolean store(EzStateProvinceBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * returns the unique constraint violation code
	 *
	 * @return the unique constraint violation code
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * directly written by the logged on user using a filter.
	 * NOTE: no processing, validations, or notifications are called!
	 *
	 * @param value The bean values to write
	 * @param filter The filter to use
	 * @param user The user doing the write
	 * @param con The connection to use
	 * @return true if at least one database row was affected
	 * @throws StaleDataError
	 * @throws ItemAlreadyExistsException
	 */
	public boolean store(EzStateProvinceBean value, EzStateProvinceFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException {

		// The caller's bean is changed here: it gets the current user and time before the update
		// is built.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// prepUpdate writes each column assignment into the statement text.
		StringBuffer sql = new StringBuffer("update EZ_STATE_PROVINCE set ");
		utility.prepUpdate(value.getEzCountryId(), sql, "EZ_COUNTRY_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getStateProvinceNmTcd(), sql, "STATE_PROVINCE_NM_TCD");
		utility.prepUpdate(value.getStateProvinceSn(), sql, "STATE_PROVINCE_SN");

		sql.append(" where ");

		// The filter decides which rows are updated. Every row it matches gets the same values.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
					.append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// The result is true when any row changed, not only when exactly one did.
				if (stmt.executeUpdate() > 0) {
					return true;
				} else {
					return false; // no rows updated
				}
			} catch (SQLException e) {
				// The vendor-specific unique-violation code is supplied by the subclass. Only that
				// code becomes ItemAlreadyExistsException.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				} else {
					Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
						.append(". stmt=").append(strDebug.toString()).toString());
					throw new SupplyWebSystemError(1000, e);
				}

			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Removes this instance from the database.
	 * If the record is referenced by a foreign key, it cannot be removed because referential integrity will be violated.
	 *
	 * @param pkValue The primary key to remove.
	 * @param con The connection to use.
	 * @return true if exactly one database row was affected
	 * @throws ChildRowExistsException
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from EZ_STATE_PROVINCE ");
		sql.append("where EZ_STATE_PROVINCE_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

			// The result is true only for exactly one deleted row. A missing key gives false, not
			// an exception.
			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// A delete blocked by rows that still refer to this one becomes
			// ChildRowExistsException.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing EZ_STATE_PROVINCE: ").append(pkValue).toString());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
					.append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Removes this instance from the database.
	 * If you are removing multiple records at once, you should use the
	 * other remove, which takes a Collection.
	 *
	 * @param value The instance to remove.
	 * @param con The connection to use.
	 * @return true if exactly one database row was affected
	 * @throws ChildRowExistsException
	 */
	public boolean remove(EzStateProvinceBean value, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from EZ_STATE_PROVINCE ");
		sql.append("where EZ_STATE_PROVINCE_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			// Only the bean's primary key decides the row. Its other fields are not used.
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());

			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing EZ_STATE_PROVINCE: ").append(value.getPk()).toString());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
					.append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * removes a collection
	 *
	 * @param value The collection of primary keys to remove.
	 * @param con The connection to use.
	 * @return true if at least one database row was affected
	 * @throws ChildRowExistsException
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		// Builds a comma list of keys, for example [3, 7, 9] gives "3,7,9". Each element must be a
		// Long or the cast fails.
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while (iterator.hasNext()) {
		   Long pk = (Long) iterator.next();
		   if (pksWithCommas.length() > 0) {
		   	pksWithCommas = new StringBuffer().append(pksWithCommas).append(",").append(pk.toString())
		   		.toString();
		   } else {
		   	pksWithCommas = pk.toString();
		   }
		}

		// The keys are written straight into the statement text, not bound.
		StringBuffer sql = new StringBuffer("delete from EZ_STATE_PROVINCE ");
		sql.append("where EZ_STATE_PROVINCE_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
 
		try {
			stmt = con.createStatement();
			// The result is true if at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, new StringBuffer().append("Constraint ")
					.append("violation while removing EZ_STATE_PROVINCE: ")
					.append(pksWithCommas).toString());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=")
					.append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Removes this instance from the database.
	 * If the record is referenced by a foreign key, it cannot be removed because referential integrity will be violated.
	 * The effective result of this method is to delete all records
	 * specified by using a filter. A SQL exception will occur if any
	 * other records are referenced by these records.
	 *
	 * @param filter  the filter to find
	 * @param con The connection to use.
	 * @return true if at least one database row was affected
	 * @throws ChildRowExistsException
	 */
	public boolean remove(EzStateProvinceFilterBean filter, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from EZ_STATE_PROVINCE ");
		sql.append(" where ");

		// The same filter rules as filterLoad decide which rows are deleted.
		buildWhereClauseWithoutBindVariables(filter, sql);

		long[] securityArgs = null;

		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
					.append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());

			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				if (stmt.executeUpdate() > 0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing EZ_STATE_PROVINCE: ").append(pksWithCommas).toString());
					throw new ChildRowExistsException(123);
				} else {
					Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
						.append(". stmt=").append(strDebug.toString()).toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	// the order by clause added to the select statement during a load.
	protected String orderBy = "";

	/**
	 * get the real SQL order by String.
	 *
	 * @return The order by portion of the query.
	 */
	public String getOrderBy(){
		return(orderBy);
	}

	/**
	 * adds the order by stub to the order by string.
	 *
	 * @param orderByAppend the variable to order by
	 * @param strType the type of the variable to order by
	 * @param direction ASC (1) or DESC (2)
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// Calls add up: the first starts " order by ", later ones add ", ". Only resetOrderBy
		// clears them.
		if(orderBy.length() > 0) {
			orderBy = new StringBuffer()
				.append(orderBy)
				.append(", ")
				.toString();
		} else {
			orderBy = " order by ";
		}

		// String columns are sorted on upper(), so case does not affect order.
		boolean bString = strType.equals("String");

		if(bString){
			orderBy = new StringBuffer()
				.append(orderBy)
				.append("upper(")
				.toString();
		}

		orderBy = new StringBuffer()
			.append(orderBy)
			.append(orderByAppend)
			.toString();

		if(bString){
			orderBy = new StringBuffer()
				.append(orderBy)
				.append(")")
				.toString();
		}

		// Only 2 means descending. Any other value, including 1, leaves the database default
		// ascending order. Example: setOrderByStateProvinceSn(LoadOrder.DESC) then setOrderByEzCountryId()
		// gives " order by upper(STATE_PROVINCE_SN) DESC, EZ_COUNTRY_ID".
		if(LoadOrder.DESC == direction) {
			orderBy = new StringBuffer()
				.append(orderBy)
				.append(" DESC")
				.toString();
		}
	}

	/**
	 * resets the order by string
	 */
	public void resetOrderBy(){
		orderBy = "";
	}

	/**
	 * adds an order by for EZ_STATE_PROVINCE_ID
	 */
	public void setOrderByEzStateProvinceId() {
		appendToOrderBy("EZ_STATE_PROVINCE_ID", "long", LoadOrder.ASC);
	}

	/**
	 * adds an order by for EZ_STATE_PROVINCE_ID
	 *
	 * @param direction ASC or DESC
	 */
	public void setOrderByEzStateProvinceId(int direction) {
		appendToOrderBy("EZ_STATE_PROVINCE_ID", "long", direction);
	}

	/**
	 * adds an order by for EZ_COUNTRY_ID
	 */
	public void setOrderByEzCountryId() {
		appendToOrderBy("EZ_COUNTRY_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * adds an order by for EZ_COUNTRY_ID
	 *
	 * @param direction ASC or DESC
	 */
	public void setOrderByEzCountryId(int direction) {
		appendToOrderBy("EZ_COUNTRY_ID", "Long", direction);
	}

	/**
	 * adds an order by for CREATE_USER_ID
	 */
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * adds an order by for CREATE_USER_ID
	 *
	 * @param direction ASC or DESC
	 */
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}

	/**
	 * adds an order by for CREATE_TS
	 */
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	 * adds an order by for CREATE_TS
	 *
	 * @param direction ASC or DESC
	 */
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	/**
	 * adds an order by for UPDATE_USER_ID
	 */
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * adds an order by for UPDATE_USER_ID
	 *
	 * @param direction ASC or DESC
	 */
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}

	/**
	 * adds an order by for UPDATE_TS
	 */
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	 * adds an order by for UPDATE_TS
	 *
	 * @param direction ASC or DESC
	 */
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	/**
	 * adds an order by for STATE_PROVINCE_NM_TCD
	 */
	public void setOrderByStateProvinceNmTcd() {
		appendToOrderBy("STATE_PROVINCE_NM_TCD", "Long", LoadOrder.ASC);
	}

	/**
	 * adds an order by for STATE_PROVINCE_NM_TCD
	 *
	 * @param direction ASC or DESC
	 */
	public void setOrderByStateProvinceNmTcd(int direction) {
		appendToOrderBy("STATE_PROVINCE_NM_TCD", "Long", direction);
	}

	/**
	 * adds an order by for STATE_PROVINCE_SN
	 */
	public void setOrderByStateProvinceSn() {
		appendToOrderBy("STATE_PROVINCE_SN", "String", LoadOrder.ASC);
	}

	/**
	 * adds an order by for STATE_PROVINCE_SN
	 *
	 * @param direction ASC or DESC
	 */
	public void setOrderByStateProvinceSn(int direction) {
		appendToOrderBy("STATE_PROVINCE_SN", "String", direction);
	}

  // Load methods and manager	
	protected int loadStartIndex = 1;

	/**
	 * gets the index to start loading a collection for, useful for paging.
	 *
	 * @return loadStartIndex
	 */
	public int getLoadStartIndex() {
		return(loadStartIndex);
	}

	/**
	 * sets the index to start loading a collection for, useful for paging.
	 *
	 * @param startIndex the index to start loading a collection for
	 */
	public void setLoadStartIndex(int startIndex) {
		// Row numbers start at 1, matching ResultSet.absolute.
		loadStartIndex = startIndex;
	}

	/**
	 * 0 means load every row from the start index on.
	 */
	protected int loadCount = 0;

	/**
	 * gets the number of total records we want to load.
	 *
	 * @return loadCount the number of total records we want to load
	 */
	public int getLoadCount() {
		return(loadCount);
	}

	/**
	 * sets the number of total records we want to load.
	 *
	 * @param count the number of total records we want to load
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}

	/**
	 * Set by loadCollection to the total rows matched by the last successful load.
	 */
	protected int loadQueryCount = 0;

	/**
	 * gets the query count
	 *
	 * @return loadQueryCount
	 */
	public int getLoadQueryCount() {
		return(loadQueryCount);
	}

	/**
	 * resets the load variables
	 */
	public void resetLoadVariables() {
		loadStartIndex=1;
		loadCount=0;
		loadQueryCount=0;
	}


	/**
	 * builds the where clause (without bind variables).
	 *
	 * @param filter the filter to use
	 * @param sql the sql string buffer
	 * @return the security arguments (always null)
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EzStateProvinceFilterBean filter, StringBuffer sql) {

		// Each field gives a single-value condition and then a parameter-list condition, both
		// joined with its operator. The order here must match bindWhereVariables.
		sql.append(utility.prepWhere("EZ_STATE_PROVINCE_ID", filter.getEzStateProvinceId(),sql, filter.getOpEzStateProvinceId()));
		sql.append(utility.prepWhere("EZ_STATE_PROVINCE_ID", filter.getEzStateProvinceIdParams(),sql, filter.getOpEzStateProvinceId()));
		sql.append(utility.prepWhere("EZ_COUNTRY_ID", filter.getEzCountryId(),sql, filter.getOpEzCountryId()));
		sql.append(utility.prepWhere("EZ_COUNTRY_ID", filter.getEzCountryIdParams(),sql, filter.getOpEzCountryId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(),sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(),sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(),sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(),sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(),sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(),sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(),sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(),sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("STATE_PROVINCE_NM_TCD", filter.getStateProvinceNmTcd(),sql, filter.getOpStateProvinceNmTcd()));
		sql.append(utility.prepWhere("STATE_PROVINCE_NM_TCD", filter.getStateProvinceNmTcdParams(),sql, filter.getOpStateProvinceNmTcd()));
		// The short name is compared on upper(), matching the case-blind sort used in order by.
		sql.append(utility.prepWhere("upper(STATE_PROVINCE_SN)", filter.getStateProvinceSn(),sql, filter.getOpStateProvinceSn()));
		sql.append(utility.prepWhere("upper(STATE_PROVINCE_SN)", filter.getStateProvinceSnParams(),sql, filter.getOpStateProvinceSn()));

		// There is no security filter: the result is always null.
		return(null);
	}

	/**
	 * binds the filter variables to the prepared statement.
	 *
	 * @param filter the filter to use
	 * @param stmt the statement object to bind
	 * @param sql the sql string buffer
	 * @param securityArgs the security arguments (unused)
	 * @return a string describing the bound variables
	 */
	protected String bindWhereVariables(EzStateProvinceFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

		StringBuffer retString = new StringBuffer();
		// JDBC parameters start at 1. Each call returns how many it bound, so the next field
		// continues from the next free index.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getEzStateProvinceId(), filter.getEzStateProvinceIdParams(), stmt, sql, iParam, retString, "EzStateProvince");
		iParam += utility.prepAndString(filter.getEzCountryId(), filter.getEzCountryIdParams(), stmt, sql, iParam, retString, "EzStateProvince");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EzStateProvince");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EzStateProvince");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EzStateProvince");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EzStateProvince");
		iParam += utility.prepAndString(filter.getStateProvinceNmTcd(), filter.getStateProvinceNmTcdParams(), stmt, sql, iParam, retString, "EzStateProvince");
		iParam += utility.prepAndString(filter.getStateProvinceSn(), filter.getStateProvinceSnParams(), stmt, sql, iParam, retString, "EzStateProvince");

		return(retString.toString());
	}

	/**
	 * what locking strategy will your table use?
	 *
	 * @return your table's optimistic locking strategy
	 */
	public String getLockStrategy() {
		// A single space; no locking strategy is named here.
		return(" ");
	}
}
