/*
 * Maps rows of the EZ_SUPP_PPO_ELEMENTS table to EzSuppPpoElementsBean objects and back: it loads
 * by key, loads everything, loads or counts by filter, updates or deletes by filter, deletes by
 * key or key list, and queues insert and update SQL for one batch run. Subclasses supply the
 * select and count text, the insert and update SQL, the batch execution step and the
 * unique-constraint error code. Filtered statements are built in two passes over the same SQL
 * text: buildWhereClauseWithoutBindVariables writes the conditions, then bindWhereVariables fills
 * their placeholders in the same column order. The sort clause, the paging fields and the batch
 * list live on the instance, so they carry over from one call to the next until they are reset.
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
 * Concrete subclasses must implement selectFrom, selectCount, the three SQL builders, create, the
 * three-argument store, the two-argument executeBatch and getUniqueConstraintViolationCode;
 * everything else is shared here.
 */
public abstract class EzSuppPpoElementsDaoImpl implements EzSuppPpoElementsDao {


	//Table name
	protected static final String tableName = "EZ_SUPP_PPO_ELEMENTS";


	//DaoUtility
	protected DaoUtility utility;


	//Constructor
	public EzSuppPpoElementsDaoImpl() {}


	//setUtility
	public void setUtility(DaoUtility utility) {
		// Every query, column read, where-clause step and statement close below goes through
		// utility, so it must be set before any other method is called; while it is unset, the
		// first such use throws NullPointerException.
		this.utility = utility;
	}


	//load
	public EzSuppPpoElementsBean load(long pkValue, Connection con) throws ItemNotFoundException {
		// Reads one row by primary key, binding the key as the only parameter, and returns a new
		// bean built from that row.
		StringBuffer sql = selectFrom();

		// No space is added before "where", so the text returned by selectFrom has to end with
		// one.
		sql.append("where EZ_SUPP_PPO_ELEMENTS_ID=?");

		// strDebug starts as a copy of the SQL and then collects the bound values, so the log line
		// shows the query together with the key it used.
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		ResultSet rSet = null;

		try {
			stmt = con.prepareStatement(sql.toString());

			stmt.setLong(1,pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());

			rSet = stmt.executeQuery();

			// Only the first row is read; a key is expected to match at most one row.
			if (rSet.next()) {
				// Grab this row's data and use it to populate a bean
				int i = 1;

				// Columns are read by position, 1 to 12, so the select list from selectFrom must
				// name them in this exact order; only the key uses the primitive reader, while the
				// other columns come back as wrapper objects.
				long EzSuppPpoElementsId = utility.getlong(i++,rSet);
				Long EzBuyerId = utility.getLong(i++,rSet);
				Long EzBuyerPrefsId = utility.getLong(i++,rSet);
				Long EzFacilitySupplierId = utility.getLong(i++,rSet);
				Long CreateUserId = utility.getLong(i++,rSet);
				EzDate CreateTs = utility.getEzDate(i++,rSet);
				Long UpdateUserId = utility.getLong(i++,rSet);
				EzDate UpdateTs = utility.getEzDate(i++,rSet);
				Boolean PartNegotiableYn = utility.getBoolean(i++,rSet);
				Boolean PriceNegotiableYn = utility.getBoolean(i++,rSet);
				Boolean QtyNegotiableYn = utility.getBoolean(i++,rSet);
				Boolean ReqDtNegotiableYn = utility.getBoolean(i++,rSet);
				
EzSuppPpoElementsBean bean = new EzSuppPpoElementsBean(EzSuppPpoElementsId, EzBuyerId, EzBuyerPrefsId, EzFacilitySupplierId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, PartNegotiableYn, PriceNegotiableYn, QtyNegotiableYn, ReqDtNegotiableYn);

				return bean;
			} else {
				// An empty result becomes ItemNotFoundException 121, not a null return.
				throw new ItemNotFoundException(121);
			}
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// Every SQL failure is logged with the statement text and rethrown as
			// SupplyWebSystemError 1000, with the SQLException kept as its cause.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// The statement is closed in finally, so it is released whether the method returns a
			// bean or throws.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}


	// Query utility methods
	protected abstract StringBuffer selectFrom();
	/**
	 * filterLoadCount reads the count from the first column of this query's result. The text also
	 * needs trailing whitespace, because " where " is appended to it.
	 */
	protected abstract StringBuffer selectCount();

	public Collection load(Connection con) throws ItemNotFoundException {
		// Loads every row, sorted by the current orderBy clause if one has been set, with paging
		// taken from loadStartIndex and loadCount.
		StringBuffer sql = selectFrom();

		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;

		try {
			// Scroll both up and down, and make the set insensitive to changes.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);

			rSet = stmt.executeQuery(sql.toString());

			// loadCollection moves with absolute() and calls last(), and both need the scrollable
			// result set that was requested above.
			Collection list = loadCollection(rSet,con);

			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	public Collection filterLoad(EzSuppPpoElementsFilterBean filter, Connection con) throws ItemNotFoundException {
		// Loads the rows matching the filter, sorted by orderBy and paged the same way as the
		// unfiltered load.
		StringBuffer sql = selectFrom();

		sql.append(" where ");

		long[] securityArgs = null;
		// The returned array is handed on to bindWhereVariables; this class's builder always
		// returns null.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		Collection collection;

		try {
			// Scroll both up and down, and make the set insensitive to changes.
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding has to use the same filter and SQL that built the where clause, because
			// placeholders are numbered by position. Its return value only extends the log text.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;

			try {
				rSet = stmt.executeQuery();
				// Paging and the total row count are worked out on this scrollable result set
				// before the statement is closed in finally.
				Collection list = loadCollection(rSet, con);

				collection = list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

		return collection;
	}

	public long filterLoadCount(EzSuppPpoElementsFilterBean filter, Connection con) throws ItemNotFoundException {
		// Counts the rows matching the filter; the where clause is built and bound exactly as in
		// filterLoad, but no sort is added.
		StringBuffer sql = selectCount();

		sql.append(" where ");

		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try {
			// Scroll both up and down, and make the set insensitive to changes.
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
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

				// Each row overwrites count, so the last row's first column wins. With no rows the
				// method returns 0 rather than throwing.
				while(rSet.next()) {
					count = rSet.getLong(1);
				}

				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}


	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		// Passes a null connection through to the loaded event.
		return loadCollection(rSet, null);
	}

	/**
	 * Turns rows into beans, starting at row loadStartIndex (1-based) and stopping after loadCount
	 * rows, or at the end when loadCount is 0 or less. It then records the total row count and
	 * puts loadStartIndex back to 1.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		int i;

		// absolute() returns false once the index passes the last row, which ends the loop; a
		// start index of 0 also returns false, so no row is read and the method throws
		// ItemNotFoundException. The index is advanced on every pass, including the last.
		while (rSet.absolute(loadStartIndex++)) {
			i = 1;
			// The same 12-column order as in the single-row load; the mapping code is repeated
			// here.
			long EzSuppPpoElementsId = utility.getlong(i++,rSet);
			Long EzBuyerId = utility.getLong(i++,rSet);
			Long EzBuyerPrefsId = utility.getLong(i++,rSet);
			Long EzFacilitySupplierId = utility.getLong(i++,rSet);
			Long CreateUserId = utility.getLong(i++,rSet);
			EzDate CreateTs = utility.getEzDate(i++,rSet);
			Long UpdateUserId = utility.getLong(i++,rSet);
			EzDate UpdateTs = utility.getEzDate(i++,rSet);
			Boolean PartNegotiableYn = utility.getBoolean(i++,rSet);
			Boolean PriceNegotiableYn = utility.getBoolean(i++,rSet);
			Boolean QtyNegotiableYn = utility.getBoolean(i++,rSet);
			Boolean ReqDtNegotiableYn = utility.getBoolean(i++,rSet);
			
EzSuppPpoElementsBean bean = new EzSuppPpoElementsBean(EzSuppPpoElementsId, EzBuyerId, EzBuyerPrefsId, EzFacilitySupplierId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, PartNegotiableYn, PriceNegotiableYn, QtyNegotiableYn, ReqDtNegotiableYn);


			// Fire a loaded event
			DaoEventRegistrar.fireLoadedEvent(bean,null,con);

			list.add(bean);
			// rowsLoaded is counted only when a limit is set, so with loadCount at 0 or less every
			// remaining row is loaded.
			if (loadCount <= 0) {
				continue;
			}

			rowsLoaded++;
			// Example: loadStartIndex 11 and loadCount 10 read rows 11 to 20 and break after the
			// tenth bean; with 15 rows in all, only rows 11 to 15 are read and the loop ends when
			// absolute(16) returns false.
			if (rowsLoaded == loadCount) {
				break;
			}
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// An empty page throws even when the query matched rows that lie before the start index.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// loadQueryCount is the total number of rows the query returned, not the number loaded
		// into this page. The start index goes back to 1 so the next load starts from the first
		// row. It is also reset before the throw above when no rows were loaded; a SQL error skips it.
		rSet.last();
		// getRow after last() gives the number of the final row, which is the total row count of
		// the result.
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;

		return list;
	};



	// Executes multiple db statements together in a batch
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	/**
	 * Returns the live queue, not a copy, so changes made through it affect what executeBatch
	 * runs.
	 */
	public Collection getBatchStrings() { return _alBatchSqlStrings; }

	

	/**
	 * The SQL is built into a String at the moment of the call, so later changes to the bean do
	 * not change the queued statement.
	 */
	public void addCreateToBatch(EzSuppPpoElementsBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildInsertSql(value, user);

		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Queues the SQL from buildInsertChildOfSql instead of buildInsertSql; it is run in the same
	 * batch as the other queued statements.
	 */
	public void addCreateToBatchChildOf(EzSuppPpoElementsBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildInsertChildOfSql(value, user);

		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Queues the SQL from buildUpdateSql. Nothing is checked for staleness at this point.
	 */
	public void addUpdateToBatch(EzSuppPpoElementsBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildUpdateSql(value, user);

		_alBatchSqlStrings.add(sql);
	}


	// executeBatch
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Runs every queued statement in one JDBC batch, in the order the statements were added, then
	 * empties the queue.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();

			// Add all batch strings to this executable statement and run them
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext())
				stmt.addBatch(it.next().toString());

			// The subclass overload submits the batch and handles its results; it may throw
			// ItemAlreadyExistsException, which leaves this method before the queue is cleared.
			executeBatch(con, stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on EZ_SUPP_PPO_ELEMENTS: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

		// The queue is cleared only when the batch finishes without an exception. After a failure
		// the statements stay queued until resetBatch is called or another executeBatch succeeds.
		_alBatchSqlStrings.clear();
	}


	public void resetBatch() {
		// Drops every queued statement without running any of them.
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}


	// Abstract methods for db modification
	protected abstract String buildInsertSql(EzSuppPpoElementsBean value, User user);
	/**
	 * Each builder must return complete SQL text with its values already inside it, because
	 * Statement.addBatch(String) takes no bind parameters.
	 */
	protected abstract String buildInsertChildOfSql(EzSuppPpoElementsBean value, User user);
	protected abstract String buildUpdateSql(EzSuppPpoElementsBean value, User user);


	/**
	 * Returns a long; its meaning is fixed by the subclass.
	 */
	public abstract long create(EzSuppPpoElementsBean value, User user, Connection con) throws ItemAlreadyExistsException;

	public abstract boolean store(EzSuppPpoElementsBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;


	/**
	 * Compared with SQLException.getErrorCode(), which is the database vendor's own code, so each
	 * subclass returns the value used by its database.
	 */
	protected abstract int getUniqueConstraintViolationCode();


	// store
	public boolean store(EzSuppPpoElementsBean value, EzSuppPpoElementsFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		// Updates every row matching the filter with all columns of the bean. It first stamps the
		// caller's bean with the current user's contact key and the current date, so the caller
		// sees these changes even if the update fails.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// Every column except the key is passed to prepUpdate, including the create user and
		// timestamp, so those come from the bean as it stands.
		StringBuffer sql = new StringBuffer("update EZ_SUPP_PPO_ELEMENTS set ");

		// Add each column to the update
		utility.prepUpdate(value.getEzBuyerId(),sql,"EZ_BUYER_ID");
		utility.prepUpdate(value.getEzBuyerPrefsId(),sql,"EZ_BUYER_PREFS_ID");
		utility.prepUpdate(value.getEzFacilitySupplierId(),sql,"EZ_FACILITY_SUPPLIER_ID");
		utility.prepUpdate(value.getCreateUserId(),sql,"CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(),sql,"CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(),sql,"UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(),sql,"UPDATE_TS");
		utility.prepUpdate(value.getPartNegotiableYn(),sql,"PART_NEGOTIABLE_YN");
		utility.prepUpdate(value.getPriceNegotiableYn(),sql,"PRICE_NEGOTIABLE_YN");
		utility.prepUpdate(value.getQtyNegotiableYn(),sql,"QTY_NEGOTIABLE_YN");
		utility.prepUpdate(value.getReqDtNegotiableYn(),sql,"REQ_DT_NEGOTIABLE_YN");

		sql.append(" where ");

		// The where clause is appended after the set list, and bindWhereVariables starts numbering
		// at 1. The set list therefore has to take no placeholders, or the numbering would be off.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try {
			// Scroll both up and down, and make the set insensitive to changes.
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// Returns true when at least one row changed and false when the filter matched
				// nothing.
				return (stmt.executeUpdate() > 0);
			} catch (SQLException e) {
				// Test whether this is a unique constraint violation
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					// A unique-key clash becomes ItemAlreadyExistsException; any other SQL error
					// becomes SupplyWebSystemError 1000.
					throw new ItemAlreadyExistsException();
				} else {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if (stmt != null) { utility.closeStatement(stmt); }
		}
	}


	// remove
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		// Deletes by primary key using a bound parameter.
		StringBuffer sql = new StringBuffer("delete from EZ_SUPP_PPO_ELEMENTS ");

		sql.append("where EZ_SUPP_PPO_ELEMENTS_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;

		try {
			stmt = con.prepareStatement(sql.toString());

			stmt.setLong(1,pkValue);
		strDebug.append("; 1=");
		strDebug.append(pkValue);

		Debug.println(Debug.SQL, strDebug.toString());

		// Returns true only when exactly one row was deleted; a missing key gives false, not an
		// exception.
		if (stmt.executeUpdate() == 1) {
			return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// When a dependent row blocks the delete, the error becomes ChildRowExistsException
			// 123; any other SQL error becomes SupplyWebSystemError 1000.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_SUPP_PPO_ELEMENTS: " + pkValue);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) { utility.closeStatement(stmt); }
		}
	}

	public boolean remove(EzSuppPpoElementsBean value, Connection con) throws ChildRowExistsException {
		// Same delete as the key overload, with the key taken from value.getPk().
		StringBuffer sql = new StringBuffer("delete from EZ_SUPP_PPO_ELEMENTS ");

		sql.append("where EZ_SUPP_PPO_ELEMENTS_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;

		try {
			stmt = con.prepareStatement(sql.toString());

			stmt.setLong(1,value.getPk());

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
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_SUPP_PPO_ELEMENTS: " + value.getPk());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) { utility.closeStatement(stmt); }
		}
	}

	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		// Deletes all rows whose keys are in the collection, using one IN list written directly
		// into the SQL text.
		String pksWithCommas = "";
		Iterator iterator = value.iterator();

		while (iterator.hasNext()) {
			// Each element is cast to Long, so a collection holding any other type fails here with
			// ClassCastException before any SQL runs.
			Long pk = (Long)iterator.next();

			if (pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from EZ_SUPP_PPO_ELEMENTS ");

		sql.append("where EZ_SUPP_PPO_ELEMENTS_ID in (");
		// Example: keys 5, 9 and 12 give "where EZ_SUPP_PPO_ELEMENTS_ID in (5,9,12)". Duplicate
		// keys are kept in the list.
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;

		try {
			stmt = con.createStatement();

			// Returns true if at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_SUPP_PPO_ELEMENTS: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Deletes every row that matches the filter, but returns true when at least one row was
	 * removed.
	 */
	public boolean remove(EzSuppPpoElementsFilterBean filter, Connection con) throws ChildRowExistsException {
		// pksWithCommas is never filled in this method, so the constraint-violation log line below
		// ends with an empty string.
		String pksWithCommas = "";

		StringBuffer sql = new StringBuffer("delete from EZ_SUPP_PPO_ELEMENTS ");

		sql.append(" where ");

		// The returned array is not kept; securityArgs stays null for the binding step.
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;

		PreparedStatement stmt = null;

		try {
			// Scroll both up and down, and make the set insensitive to changes.
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try {
				return (stmt.executeUpdate() > 0);
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing EZ_SUPP_PPO_ELEMENTS: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				} else {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}


	// OrderBy methods
	protected String orderBy = "";

	/**
	 * Holds the whole sort clause, starting with " order by ", or an empty string when no sort is
	 * set; loads append it as it is.
	 */
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Each call adds one column to the sort clause, so the order of calls sets the sort priority.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) {
			orderBy = new StringBuffer().append(orderBy).append(", ").toString();
		} else {
			orderBy = " order by ";
		}

		// Only the type name "String" wraps the column in upper() for a case-insensitive sort;
		// every setter below passes long, Long, EzDate or Boolean, so none of them are wrapped.
		boolean bString = strType.equals("String");

		if (bString) {
			orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
		}

		// Example: setOrderByEzBuyerId(LoadOrder.DESC) and then setOrderByCreateTs() give " order
		// by EZ_BUYER_ID DESC, CREATE_TS".
		orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();

		if (bString) {
			orderBy = new StringBuffer().append(orderBy).append(")").toString();
		}

		// direction 2 sorts descending, 1 ascending
		if (LoadOrder.DESC == direction) {
			orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
		}
	}

	public void resetOrderBy() {
		// The sort persists across loads until this is called; calling the same setter twice lists
		// that column twice.
		orderBy = "";
	}

	public void setOrderByEzSuppPpoElementsId() {
		// The setters without an argument sort ascending; the int overloads pass the direction on
		// unchanged.
		appendToOrderBy("EZ_SUPP_PPO_ELEMENTS_ID","long",LoadOrder.ASC);
	}
	public void setOrderByEzSuppPpoElementsId(int direction) {
		appendToOrderBy("EZ_SUPP_PPO_ELEMENTS_ID","long",direction);
	}
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID","Long",LoadOrder.ASC);
	}
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID","Long",direction);
	}
	public void setOrderByEzBuyerPrefsId() {
		appendToOrderBy("EZ_BUYER_PREFS_ID","Long",LoadOrder.ASC);
	}
	public void setOrderByEzBuyerPrefsId(int direction) {
		appendToOrderBy("EZ_BUYER_PREFS_ID","Long",direction);
	}
	public void setOrderByEzFacilitySupplierId() {
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID","Long",LoadOrder.ASC);
	}
	public void setOrderByEzFacilitySupplierId(int direction) {
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID","Long",direction);
	}
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID","Long",LoadOrder.ASC);
	}
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID","Long",direction);
	}
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS","EzDate",LoadOrder.ASC);
	}
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS","EzDate",direction);
	}
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID","Long",LoadOrder.ASC);
	}
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID","Long",direction);
	}
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS","EzDate",LoadOrder.ASC);
	}
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS","EzDate",direction);
	}
	public void setOrderByPartNegotiableYn() {
		appendToOrderBy("PART_NEGOTIABLE_YN","Boolean",LoadOrder.ASC);
	}
	public void setOrderByPartNegotiableYn(int direction) {
		appendToOrderBy("PART_NEGOTIABLE_YN","Boolean",direction);
	}
	public void setOrderByPriceNegotiableYn() {
		appendToOrderBy("PRICE_NEGOTIABLE_YN","Boolean",LoadOrder.ASC);
	}
	public void setOrderByPriceNegotiableYn(int direction) {
		appendToOrderBy("PRICE_NEGOTIABLE_YN","Boolean",direction);
	}
	public void setOrderByQtyNegotiableYn() {
		appendToOrderBy("QTY_NEGOTIABLE_YN","Boolean",LoadOrder.ASC);
	}
	public void setOrderByQtyNegotiableYn(int direction) {
		appendToOrderBy("QTY_NEGOTIABLE_YN","Boolean",direction);
	}
	public void setOrderByReqDtNegotiableYn() {
		appendToOrderBy("REQ_DT_NEGOTIABLE_YN","Boolean",LoadOrder.ASC);
	}
	public void setOrderByReqDtNegotiableYn(int direction) {
		appendToOrderBy("REQ_DT_NEGOTIABLE_YN","Boolean",direction);
	}


	// Load-limiting properties
	protected int loadStartIndex = 1;
	/**
	 * 0 or less means no limit. Unlike loadStartIndex, this value is not reset after a load, so it
	 * stays in force until it is changed.
	 */
	protected int loadCount = 0;
	/**
	 * Set only by a successful loadCollection, to the total row count of the query.
	 */
	protected int loadQueryCount = 0;

	public int getLoadStartIndex() {return loadStartIndex;}
	/**
	 * A 1-based row number. It is read and advanced by the next load, then set back to 1 once that
	 * load finishes.
	 */
	public void setLoadStartIndex(int startIndex) {loadStartIndex = startIndex;}

	public int getLoadCount() {return loadCount;}
	public void setLoadCount(int count) {loadCount = count;}

	public int getLoadQueryCount() {return loadQueryCount;}

	public void resetLoadVariables() {
		// Restores the defaults: start at the first row, no row limit and no recorded total.
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}


	// WhereClauseWithoutBindVariables
	protected long[] buildWhereClauseWithoutBindVariables(EzSuppPpoElementsFilterBean filter, StringBuffer sql)
	{
// Each filter column adds two conditions: one built from its single value and one from its
// parameter list, both using the same operator. prepWhere also receives sql, and its return value
// is appended to it. The column order must match bindWhereVariables exactly.
sql.append(utility.prepWhere("EZ_SUPP_PPO_ELEMENTS_ID",filter.getEzSuppPpoElementsId(),sql,filter.getOpEzSuppPpoElementsId()));
sql.append(utility.prepWhere("EZ_SUPP_PPO_ELEMENTS_ID",filter.getEzSuppPpoElementsIdParams(),sql,filter.getOpEzSuppPpoElementsId()));
sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerId(),sql,filter.getOpEzBuyerId()));
sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerIdParams(),sql,filter.getOpEzBuyerId()));
sql.append(utility.prepWhere("EZ_BUYER_PREFS_ID",filter.getEzBuyerPrefsId(),sql,filter.getOpEzBuyerPrefsId()));
sql.append(utility.prepWhere("EZ_BUYER_PREFS_ID",filter.getEzBuyerPrefsIdParams(),sql,filter.getOpEzBuyerPrefsId()));
sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID",filter.getEzFacilitySupplierId(),sql,filter.getOpEzFacilitySupplierId()));
sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID",filter.getEzFacilitySupplierIdParams(),sql,filter.getOpEzFacilitySupplierId()));
sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserId(),sql,filter.getOpCreateUserId()));
sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserIdParams(),sql,filter.getOpCreateUserId()));
sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTs(),sql,filter.getOpCreateTs()));
sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTsParams(),sql,filter.getOpCreateTs()));
sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserId(),sql,filter.getOpUpdateUserId()));
sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserIdParams(),sql,filter.getOpUpdateUserId()));
sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTs(),sql,filter.getOpUpdateTs()));
sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTsParams(),sql,filter.getOpUpdateTs()));
sql.append(utility.prepWhere("PART_NEGOTIABLE_YN",filter.getPartNegotiableYn(),sql,filter.getOpPartNegotiableYn()));
sql.append(utility.prepWhere("PART_NEGOTIABLE_YN",filter.getPartNegotiableYnParams(),sql,filter.getOpPartNegotiableYn()));
sql.append(utility.prepWhere("PRICE_NEGOTIABLE_YN",filter.getPriceNegotiableYn(),sql,filter.getOpPriceNegotiableYn()));
sql.append(utility.prepWhere("PRICE_NEGOTIABLE_YN",filter.getPriceNegotiableYnParams(),sql,filter.getOpPriceNegotiableYn()));
sql.append(utility.prepWhere("QTY_NEGOTIABLE_YN",filter.getQtyNegotiableYn(),sql,filter.getOpQtyNegotiableYn()));
sql.append(utility.prepWhere("QTY_NEGOTIABLE_YN",filter.getQtyNegotiableYnParams(),sql,filter.getOpQtyNegotiableYn()));
sql.append(utility.prepWhere("REQ_DT_NEGOTIABLE_YN",filter.getReqDtNegotiableYn(),sql,filter.getOpReqDtNegotiableYn()));
sql.append(utility.prepWhere("REQ_DT_NEGOTIABLE_YN",filter.getReqDtNegotiableYnParams(),sql,filter.getOpReqDtNegotiableYn()));

		// This class adds no security arguments, so callers always get null here.
		return null;
	}


	/**
	 * Binds the filter values to the placeholders written by buildWhereClauseWithoutBindVariables,
	 * going through the columns in the same order, and returns the bound values as text for the
	 * SQL log.
	 */
	protected String bindWhereVariables(EzSuppPpoElementsFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		int		iParam;
		StringBuffer	retString	= new StringBuffer();

		iParam = 1;
		// Each call binds starting at iParam and returns a number that is added to iParam.
		// Example: if the key binds one value at position 1, the buyer column starts binding at
		// position 2.
		iParam += utility.prepAndString(filter.getEzSuppPpoElementsId(),filter.getEzSuppPpoElementsIdParams(),stmt,sql,iParam,retString,"EzSuppPpoElements");
		iParam += utility.prepAndString(filter.getEzBuyerId(),filter.getEzBuyerIdParams(),stmt,sql,iParam,retString,"EzSuppPpoElements");
		iParam += utility.prepAndString(filter.getEzBuyerPrefsId(),filter.getEzBuyerPrefsIdParams(),stmt,sql,iParam,retString,"EzSuppPpoElements");
		iParam += utility.prepAndString(filter.getEzFacilitySupplierId(),filter.getEzFacilitySupplierIdParams(),stmt,sql,iParam,retString,"EzSuppPpoElements");
		iParam += utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams(),stmt,sql,iParam,retString,"EzSuppPpoElements");
		iParam += utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(),stmt,sql,iParam,retString,"EzSuppPpoElements");
		iParam += utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams(),stmt,sql,iParam,retString,"EzSuppPpoElements");
		iParam += utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams(),stmt,sql,iParam,retString,"EzSuppPpoElements");
		iParam += utility.prepAndString(filter.getPartNegotiableYn(),filter.getPartNegotiableYnParams(),stmt,sql,iParam,retString,"EzSuppPpoElements");
		iParam += utility.prepAndString(filter.getPriceNegotiableYn(),filter.getPriceNegotiableYnParams(),stmt,sql,iParam,retString,"EzSuppPpoElements");
		iParam += utility.prepAndString(filter.getQtyNegotiableYn(),filter.getQtyNegotiableYnParams(),stmt,sql,iParam,retString,"EzSuppPpoElements");
		iParam += utility.prepAndString(filter.getReqDtNegotiableYn(),filter.getReqDtNegotiableYnParams(),stmt,sql,iParam,retString,"EzSuppPpoElements");

		// The returned text is appended to the log line; binding has already happened on stmt as a
		// side effect.
		return retString.toString();
	}

    /**
     * Returns a single space; this class itself never uses the value.
     */
    public String getLockStrategy() {
        return " ";
    }
}
