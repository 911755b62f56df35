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
 * A DAO is used to execute database queries to create, insert, update select
 * and delete records in a table. A DAO instantiates and initializes Bean
 * instances with the retrieved data.
 * <pre>
 * Table Description:
 * Ez PpoHeaderMapping Bean
 * 
 * Implements an interface that will implement the persistence for this bean.
 * </pre>
 */

public abstract class PpoHeaderMappingDaoImpl implements PpoHeaderMappingDao {
	/**
	 * The table name here and the literal used in the SQL strings below must stay the same.
	 */
	protected static final String tableName = "PPO_HEADER_MAPPING";
	protected DaoUtility utility;

	// Used to store all orderBy fields. This happens through the use of
	// repeated calls to the setOrderBy* methods
	protected String orderBy = "";

	// See the following methods for details on loadStartIndex and loadCount:
	// setLoadStartIndex, setLoadCount, loadCollection, filterLoad
	// This is incremented within loadCollection
	protected int loadStartIndex = 1;

	// Total number of records to load via filterLoad
	protected int loadCount = 0;

	// Total queried records via filterLoad(...)
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/*
	 * Loads the PpoHeaderMapping for the given PpoHeaderMapId. Throws a
	 * ItemNotFoundException
	 */
	public PpoHeaderMappingBean load(long pkValue, Connection con)
			throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append("where PPO_HEADER_MAP_ID=?");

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
				// No row for the key raises ItemNotFoundException, never a null return.
				throw new ItemNotFoundException(121);
			}
			int i = 1;
			// The column order must match the select list that selectFrom builds. The primary key
			// is read as a primitive long and every other column as a nullable wrapper.
			long PpoHeaderMapId = utility.getlong(i++, rSet);
			Long PoHeaderId = utility.getLong(i++, rSet);
			Long PpoHeaderId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String RevisionCd = utility.getString(i++, rSet);
			String RevisionTx = utility.getString(i++, rSet);
			// Only the first row is read. The key is expected to match at most one row.
			return new PpoHeaderMappingBean(PpoHeaderMapId, PoHeaderId,
					PpoHeaderId, CreateUserId, CreateTs, UpdateUserId,
					UpdateTs, RevisionCd, RevisionTx);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt="
							+ strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/*
	 * Loads a Collection of PpoHeaderMapping objects. Throws an
	 * ItemNotFoundException if no records are found.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt="
							+ sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/*
	 * Filters the PpoHeaderMapping table with the given FilterBean, returning a
	 * Collection of PpoHeaderMappingBean's, sorted and ranged based on the
	 * current order by and load settings.
	 */
	public Collection filterLoad(PpoHeaderMappingFilterBean filter,
			Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");

		long[] securityArgs = null;

		// This appends the where conditions as bind markers and returns the security arguments,
		// which bindWhereVariables then binds. The same filter must reach both calls so that the
		// markers and the bound values line up.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// The order by clause goes after the where clause. It comes from earlier setOrderBy* calls
		// on this instance.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try {
			try {
				// The result set must be scroll insensitive because loadCollection uses absolute
				// and last to page through it.
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt="
								+ sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding happens after prepare and before execute. The returned string holds only the
			// bound values and is logged after the SQL text.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt="
								+ strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/*
	 * Filters the PpoHeaderMapping table with the given FilterBean, returning a
	 * count of records matching the filter.
	 */
	public long filterLoadCount(PpoHeaderMappingFilterBean filter,
			Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");

		long[] securityArgs = null;

		// No order by is added here because a count does not need one.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt="
								+ sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// Should only contain one row, the count
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt="
								+ strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/*
	 * Build the beginning SQL SELECT statement for all methods that return
	 * database information.
	 */
	protected abstract StringBuffer selectFrom();

	/*
	 * Build the beginning SQL SELECT COUNT(*) statement for all methods that
	 * return record count information.
	 */
	protected abstract StringBuffer selectCount();

	/*
	 * This method prepares all select results Below is a list of variables that
	 * are important to understand as this method is run to properly set them
	 * 
	 * 1. loadQueryCount - gets set to the overall number of rows found during
	 * the loading of the collection regardless if loadCount or loadStartIndex
	 * is set 2. loadStartIndex - if set before this load is run, the query will
	 * start at the row defined before and go to the end of the collection .
	 * Normally this is paired with loadCount (see next). 3. loadCount - if set
	 * before this query, there will only be max the number specified here in the
	 * collection after this method executed assuming loadStartIndex is less than
	 * the number of overall rows.
	 * 
	 * An example of using these variables. Say there is a SQL result set of 10
	 * rows and you want the 3rd through 6th row to be in the collection. So you
	 * would first set loadStartIndex to 3 and loadCount to 4 and call filter
	 * load. Then after loading the collection you want to see the total row
	 * count to compare what you're getting vs. the overall count (example: for
	 * paging implementation), can get this value by using the
	 * getLoadQueryCount( ) method.
	 * 
	 * The only things done for these variables is to reset the loadStartIndex
	 * after it is used and to set the loadQueryCount.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}
	/**
	 * The connection is passed only to the loaded-event listeners. The single-argument overload
	 * passes null for it.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
			throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();

		int rowsLoaded = 0;

		// Advance each record in the result set until we are the specified
		// index.
		// When we advance to a row not in the result set, absolute returns
		// false
		// and we quit.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			long PpoHeaderMapId = utility.getlong(i++, rSet);
			Long PoHeaderId = utility.getLong(i++, rSet);
			Long PpoHeaderId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String RevisionCd = utility.getString(i++, rSet);
			String RevisionTx = utility.getString(i++, rSet);
			PpoHeaderMappingBean PpoHeaderMappingBean = new PpoHeaderMappingBean(
					PpoHeaderMapId, PoHeaderId, PpoHeaderId, CreateUserId,
					CreateTs, UpdateUserId, UpdateTs, RevisionCd, RevisionTx);
			// The event fires before the bean is added to the list, so each listener sees every
			// row as it is read, including rows on a page that ends early.
			DaoEventRegistrar.fireLoadedEvent(PpoHeaderMappingBean, null, con);
			list.add(PpoHeaderMappingBean);
			// A loadCount of zero or less means no limit, so rows are read from loadStartIndex to
			// the end of the result set.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page counts as not found, even when the query matched rows before
		// loadStartIndex. The exception leaves loadQueryCount as it was and resets loadStartIndex to 1.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row gives the total row count of the query, not the page size. This
		// needs the scroll-insensitive result sets that both callers create. With 10 rows and a
		// page of 4, loadQueryCount becomes 10.
		rSet.last();
		loadQueryCount = rSet.getRow();

		// Reset the loadStartIndex variable so that the next time we run a find
		// query.
		// it is for starting at the beginning again (unless reset)
		loadStartIndex = 1;

		return list;
	}

	/** *************************************************************** */
	/** ************************ BATCH OPERATIONS ********************* */
	/** *************************************************************** */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the live list, so changes made through it affect the pending batch.
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}

	/**
	 * Doesn't actually execute the insert, just
	 * adds this SQL to a string batch that is executed when "executeBatch" is
	 * run
	 * 
	 * @param value
	 *            PpoHeaderMappingBean
	 * @param user
	 *            User
	 */
	public void addCreateToBatch(PpoHeaderMappingBean value, User user) {
		Debug.println(Debug.SQL,
				"Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		// The SQL text is built now from the bean as it is, so later changes to the bean do not
		// affect the batch.
		_alBatchSqlStrings.add(sql);
	}
	
	public void addCreateToBatchChildOf(PpoHeaderMappingBean value, User user) {
		Debug.println(Debug.SQL,
				"Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}



	/*
	 * Doesn't actually execute the update, just
	 * adds this SQL to a string batch that is executed when "executeBatch" is
	 * run
	 */
	public void addUpdateToBatch(PpoHeaderMappingBean value, User user) {
		Debug.println(Debug.SQL,
				"Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Database specific execution of the batch statement and handling of its
	 * results.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt)
			throws ItemAlreadyExistsException, SQLException;

	/*
	 * Runs all queued up SQL in this batch
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");

		Statement stmt = null;
		try {
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				// Each queued string is added as it stands. The list holds raw SQL built by the
				// buildInsert and buildUpdate methods, with no bind values.
				stmt.addBatch(it.next().toString());
			}

			// database specific execution of batch statement and error handling
			executeBatch(con, stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
					"SQLException while running batch on PPO_HEADER_MAPPING: "
							+ e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

		// once executed, clear out
		_alBatchSqlStrings.clear();
	}

	/*
	 * Clears all SQL statements in the batch
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	protected abstract String buildInsertSql(PpoHeaderMappingBean value, User user);
	protected abstract String buildInsertChildOfSql(PpoHeaderMappingBean value, User user);
	protected abstract String buildUpdateSql(PpoHeaderMappingBean value, User user);

	/*
	 * Inserts a record in the PpoHeaderMapping table for the given ez
	 * PpoHeaderMapping
	 */
	public abstract long create(PpoHeaderMappingBean value, User user, Connection con)
			throws ItemAlreadyExistsException;

	/*
	 * Stores an PpoHeaderMapping in the PpoHeaderMapping table for the given ez
	 * PpoHeaderMapping
	 */
	public abstract boolean store(PpoHeaderMappingBean value, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Called by the store method to determine what constitutes a
	 * violation of the unique constraint for the given DB platform. It is
	 * important to note that the use of this method requires there is only 1
	 * unique constraint as it just checks for a constraint violation and that's
	 * it.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/*
	 * Updates an PpoHeaderMapping in the PpoHeaderMapping table for the given
	 * filter and ez PpoHeaderMapping
	 */
	public boolean store(PpoHeaderMappingBean value,
			PpoHeaderMappingFilterBean filter, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException {
		// The update user and time are stamped on the bean before the SQL is built, so the
		// caller's bean keeps the new values even if the update then fails.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// Build SQL statement
		StringBuffer sql = new StringBuffer("update PPO_HEADER_MAPPING set ");
		// Each prepUpdate call appends a column assignment. The order of these calls fixes the
		// order of columns in the set clause.
		utility.prepUpdate(value.getPoHeaderId(), sql, "PO_HEADER_ID");
		utility.prepUpdate(value.getPpoHeaderId(), sql, "PPO_HEADER_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getRevisionCd(), sql, "REVISION_CD");
		utility.prepUpdate(value.getRevisionTx(), sql, "REVISION_TX");
		// Setup filter info
		sql.append(" where ");
		// The where clause is built from the filter, so one call can update many rows. An update
		// of any number of rows returns true.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt="
								+ sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				if (stmt.executeUpdate() > 0) {
					return true;
				}
				return false;
			} catch (SQLException e) {
				// Only the platform's unique-constraint code becomes ItemAlreadyExistsException.
				// This assumes the table has exactly one unique constraint.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				} else {
					Debug.println(Debug.ERROR,
							"SQLException=" + e.getMessage() + ". stmt="
									+ strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/*
	 * Removes the PpoHeaderMapping associated with the given PpoHeaderMapId
	 * from the PpoHeaderMapping table
	 */
	public boolean remove(long pkValue, Connection con)
			throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from PPO_HEADER_MAPPING ");
		sql.append("where PPO_HEADER_MAP_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// True only when exactly one row was deleted. A missing key returns false.
			if (stmt.executeUpdate() == 1) {
				return true;
			}
			return false;
		} catch (SQLException e) {
			// A foreign-key failure from child rows becomes ChildRowExistsException. Any other SQL
			// failure becomes a system error.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,
						"Constraint violation while removing PPO_HEADER_MAPPING: "
								+ pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt="
							+ strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/*
	 * Removes the PpoHeaderMapping associated with the given PpoHeaderMap ID
	 * from the PpoHeaderMapping table. PpoHeaderMapping must not be null
	 */
	public boolean remove(PpoHeaderMappingBean value, Connection con)
			throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from PPO_HEADER_MAPPING ");
		sql.append("where PPO_HEADER_MAP_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			if (stmt.executeUpdate() == 1) {
				return true;
			}
			return false;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,
						"Constraint violation while removing PPO_HEADER_MAPPING: "
								+ value.getPk());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt="
							+ strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/*
	 * Removes the PpoHeaderMapping associated with the given Collection of
	 * PpoHeaderMapIds from the PpoHeaderMapping table
	 */
	public boolean remove(Collection value, Connection con)
			throws ChildRowExistsException {
		// The keys go straight into the SQL as literal text. Every element must be a Long, or the
		// cast throws ClassCastException. With keys 4, 7 and 9 the clause is "in (4,7,9)".
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while (iterator.hasNext()) {
			Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from PPO_HEADER_MAPPING ");
		sql.append("where PPO_HEADER_MAP_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// Returns true when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			}
			return false;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,
						"Constraint violation while removing PPO_HEADER_MAPPING: "
								+ pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt="
							+ sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/*
	 * Removes the PpoHeaderMapping table based on the provided FilterBean
	 */
	public boolean remove(PpoHeaderMappingFilterBean filter, Connection con)
			throws ChildRowExistsException {
		// This stays empty, so the constraint log message in this method shows no keys.
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from PPO_HEADER_MAPPING ");
		// Setup filter info
		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt="
								+ sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				// A filter that deletes more than one row also returns true, because any count of at
				// least one returns true.
				if (stmt.executeUpdate() > 0) {
					return true;
				}
				return false;
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(
							Debug.ERROR,
							"Constraint violation while removing PPO_HEADER_MAPPING: "
									+ pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt="
								+ strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/*
	 * Get the Order By string
	 */
	public String getOrderBy() {
		return orderBy;
	}

	/*
	 * Generic method to append to the orderByVariable
	 */
	private void appendToOrderBy(String orderByAppend, String strType,
			int direction) {
		// The first call starts the clause and later calls add a comma, so the columns sort in the
		// order the setters were called.
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		// String columns sort through upper() so the sort ignores case. The type check is exact,
		// so "String" matches here but "Long" and "long" do not.
		boolean bString = (strType.equals("String") ? true : false);
		if (bString) {
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if (bString) {
			orderBy = orderBy + ")";
		}
		// add notifier for descending order
		if (LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
		}
	}

	/*
	 * Resets the order by
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/*
	 * Sets the orderByPpoHeaderMapId
	 */
	public void setOrderByPpoHeaderMapId() {
		appendToOrderBy("PPO_HEADER_MAP_ID", "long", LoadOrder.ASC);
	}

	public void setOrderByPpoHeaderMapId(int direction) {
		appendToOrderBy("PPO_HEADER_MAP_ID", "long", direction);
	}

	/*
	 * Sets the orderByPoHeaderId
	 */
	public void setOrderByPoHeaderId() {
		appendToOrderBy("PO_HEADER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPoHeaderId(int direction) {
		appendToOrderBy("PO_HEADER_ID", "Long", direction);
	}

	/*
	 * Sets the orderByPpoHeaderId
	 */
	public void setOrderByPpoHeaderId() {
		appendToOrderBy("PPO_HEADER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPpoHeaderId(int direction) {
		appendToOrderBy("PPO_HEADER_ID", "Long", direction);
	}

	/*
	 * Sets the orderByCreateUserId
	 */
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}

	/*
	 * Sets the orderByCreateTs
	 */
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	/*
	 * Sets the orderByUpdateUserId
	 */
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}

	/*
	 * Sets the orderByUpdateTs
	 */
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	/*
	 * Sets the orderByRevisionCd
	 */
	public void setOrderByRevisionCd() {
		appendToOrderBy("REVISION_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByRevisionCd(int direction) {
		appendToOrderBy("REVISION_CD", "String", direction);
	}

	/*
	 * Sets the orderByRevisionTx
	 */
	public void setOrderByRevisionTx() {
		appendToOrderBy("REVISION_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByRevisionTx(int direction) {
		appendToOrderBy("REVISION_TX", "String", direction);
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/*
	 * See comment in loadCollection for a full description of this and loadCount
	 * 
	 * @param startIndex int
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	/*
	 * See comment in loadCollection for a full description of this and
	 * loadStartIndex
	 * 
	 * @param count int
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}

	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Restores the defaults of start at row 1, no limit and no total, and leaves orderBy as it is.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/** *************************************************************** */
	/** ****** WHERE CLAUSE (FILTER) SPECIFIC METHODS ***************** */
	/**
	 * The where clause is handled by two methods
	 * 1) buildWhereClauseWithoutBindVariables - this builds the where clause without binding any variables.
	 * 2) bindWhereVariables - this goes through bind variables and exporting onto a string for debugging purposes.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
			PpoHeaderMappingFilterBean filter, StringBuffer sql) {
		// Each prepWhere call appends its own condition text, and its return value is also
		// appended. The single-value and params calls for a column share one operator. The order
		// of columns here must match the order in bindWhereVariables.
		sql.append(utility.prepWhere("PPO_HEADER_MAP_ID",
				filter.getPpoHeaderMapId(), sql, filter.getOpPpoHeaderMapId()));
		sql.append(utility.prepWhere("PPO_HEADER_MAP_ID",
				filter.getPpoHeaderMapIdParams(), sql, filter.getOpPpoHeaderMapId()));
		sql.append(utility.prepWhere("PO_HEADER_ID", filter.getPoHeaderId(),
				sql, filter.getOpPoHeaderId()));
		sql.append(utility.prepWhere("PO_HEADER_ID",
				filter.getPoHeaderIdParams(), sql, filter.getOpPoHeaderId()));
		sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderId(),
				sql, filter.getOpPpoHeaderId()));
		sql.append(utility.prepWhere("PPO_HEADER_ID",
				filter.getPpoHeaderIdParams(), sql, filter.getOpPpoHeaderId()));
		sql.append(utility.prepWhere("CREATE_USER_ID",
				filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID",
				filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql,
				filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql,
				filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID",
				filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID",
				filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql,
				filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql,
				filter.getOpUpdateTs()));
		// Text columns are compared through upper() so that the filter ignores case.
		sql.append(utility.prepWhere("upper(REVISION_CD)",
				filter.getRevisionCd(), sql, filter.getOpRevisionCd()));
		sql.append(utility.prepWhere("upper(REVISION_CD)",
				filter.getRevisionCdParams(), sql, filter.getOpRevisionCd()));
		sql.append(utility.prepWhere("upper(REVISION_TX)",
				filter.getRevisionTx(), sql, filter.getOpRevisionTx()));
		sql.append(utility.prepWhere("upper(REVISION_TX)",
				filter.getRevisionTxParams(), sql, filter.getOpRevisionTx()));
		// This base version returns no security arguments. bindWhereVariables receives null for
		// them.
		return null;
	}

	/**
	 * See method details in wrapper buildWhereClauseWithoutBindVariables
	 * 
	 * @param filter
	 *            PpoHeaderMappingFilterBean
	 * @param stmt
	 *            PreparedStatement
	 * @return String the bound values, for debugging
	 */
	protected String bindWhereVariables(PpoHeaderMappingFilterBean filter,
			PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// JDBC parameters start at 1. Each prepAndString call returns how many markers it bound,
		// so the next column continues from there.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getPpoHeaderMapId(),
				filter.getPpoHeaderMapIdParams(), stmt, sql, iParam, retString, "PpoHeaderMapping");
		iParam += utility.prepAndString(filter.getPoHeaderId(),
				filter.getPoHeaderIdParams(), stmt, sql, iParam, retString, "PpoHeaderMapping");
		iParam += utility.prepAndString(filter.getPpoHeaderId(),
				filter.getPpoHeaderIdParams(), stmt, sql, iParam, retString, "PpoHeaderMapping");
		iParam += utility.prepAndString(filter.getCreateUserId(),
				filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PpoHeaderMapping");
		iParam += utility.prepAndString(filter.getCreateTs(),
				filter.getCreateTsParams(), stmt, sql, iParam, retString, "PpoHeaderMapping");
		iParam += utility.prepAndString(filter.getUpdateUserId(),
				filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PpoHeaderMapping");
		iParam += utility.prepAndString(filter.getUpdateTs(),
				filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PpoHeaderMapping");
		iParam += utility.prepAndString(filter.getRevisionCd(),
				filter.getRevisionCdParams(), stmt, sql, iParam, retString, "PpoHeaderMapping");
		iParam += utility.prepAndString(filter.getRevisionTx(),
				filter.getRevisionTxParams(), stmt, sql, iParam, retString, "PpoHeaderMapping");

		return retString.toString();
	}

	/** ************************************************************* */
	/** ********************* DB PORTABILITY ************************ */

	/*
	 * DAOs per database platform should override this to take advantage of the
	 * database lock syntax for a given platform
	 */
	public String getLockStrategy() {
		// The base returns a single space so that callers can append it to SQL safely. Platform
		// subclasses override it with lock syntax.
		return " ";
	}
}
