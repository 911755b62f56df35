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
 * Default implementation of HlTermDao. Must be subclassed and specialized for a
 * specific databases.
 */
public abstract class HlTermDaoImpl implements HlTermDao {
	/** Database table this dao is for */
	protected static final String tableName = "HL_TERM";
	/** DatabaseUtility class used to do common Database tasks */
	protected DaoUtility utility;

	/**
	 * Sets the DatabaseUtility class that is used to perform many common
	 * database tasks.
	 * 
	 * @param utility
	 *            Utility class
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/** String of SQL that comes between the order by and the order by columns */
	protected String orderBy = "";
	/** Variable used to store start row for loading a ResultSet */
	protected int loadStartIndex = 1;
	/** Variable used to store number of rows to return from a query */
	protected int loadCount = 0;
	/** Hold the number of matches for a ResultSet */
	protected int loadQueryCount = 0;

	/**
	 * Loads the HlTermBean with the given primary key.
	 * 
	 * @param pkValue
	 *            Primary key of the record to load
	 * @param con
	 *            Database connection used to retrieve additional information if
	 *            necessary
	 * @return Data filled bean
	 * @throws ItemNotFoundException
	 *             The record was not found
	 */
	public HlTermBean load(long pkValue, Connection con) throws ItemNotFoundException {
		// Fetches a single row by primary key. This path ignores orderBy and the paging fields.
		StringBuffer sql = selectFrom();
		sql.append("where HL_TERM_ID=?");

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
			// Only the first row is used. A missing row is reported with ItemNotFoundException
			// rather than a null bean.
			if (!rSet.next())
				throw new ItemNotFoundException(121);

			int i = 1;

			// Columns are read by position in the order selectFrom() produces them. Reordering
			// either side shifts every field that follows.
			long HlTermId = utility.getlong(i++, rSet);
			Long HlRecordStatusId = utility.getLong(i++, rSet);
			Long HlUserTypeId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long HlTermTitleTcd = utility.getLong(i++, rSet);
			Long HlTermTcd = utility.getLong(i++, rSet);

			return new HlTermBean(HlTermId, HlRecordStatusId, HlUserTypeId, CreateUserId, CreateTs, UpdateUserId,
					UpdateTs, HlTermTitleTcd, HlTermTcd);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Loads all HlTermBeans into a Collection.
	 * 
	 * @param con
	 *            Database connection used to retrieve additional information if
	 *            necessary
	 * @return Collection of loaded HlTermBeans
	 * @throws ItemNotFoundException
	 *             No records found
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		// Loads every row of the table, sorted by the current orderBy and limited by the paging
		// fields.
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// Scrollable because loadCollection positions the cursor with absolute() and last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());

			Collection list = loadCollection(rSet, con);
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

	/**
	 * Creates a Collection from a ResultSet based on the filter bean.
	 * 
	 * @param filter
	 *            Filter bean used to build the where clause
	 * @param con
	 *            Database connection used to retrieve additional information if
	 *            necessary
	 * @return Collection of loaded HlTermBeans
	 * @throws ItemNotFoundException
	 *             No records found that match the filter
	 */
	public Collection filterLoad(HlTermFilterBean filter, Connection con) throws ItemNotFoundException {
		// Builds the query from the filter's where clause. Every column condition comes from
		// utility.prepWhere, and the bind values are applied afterwards in the same column order.
		StringBuffer sql = selectFrom();
		sql.append(" where ");

		long securityArgs[] = null;
		// The returned array is passed straight on to bindWhereVariables. In this class it is
		// always null.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must happen after prepareStatement and must follow the same column order
			// used to build the where clause, or the parameter indexes will not line up.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try {
				ResultSet rSet = null;
				rSet = stmt.executeQuery();

				Collection list = loadCollection(rSet, con);
				return list;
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

	/**
	 * Counts the records that match the filter bean.
	 * 
	 * @param filter
	 *            Filter bean used to build the where clause
	 * @param con
	 *            Database connection used to retrieve additional information if
	 *            necessary
	 * @return count of records returned by the filter
	 * @throws ItemNotFoundException
	 *             No records found that match the filter
	 */
	public long filterLoadCount(HlTermFilterBean filter, Connection con) throws ItemNotFoundException {
		// Uses selectCount() instead of selectFrom(), so paging and orderBy do not apply here.
		StringBuffer sql = selectCount();
		sql.append(" where ");

		long securityArgs[] = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();

				// The value from the last row read is kept. If no row comes back, the result is 0.
				while (rSet.next()) {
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

	protected abstract StringBuffer selectFrom();

	protected abstract StringBuffer selectCount();

	/**
	 * Delegates with a null connection, so load-event listeners get no connection to work with.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Builds one bean per row, honouring the paging fields loadStartIndex and loadCount. It
	 * records the total match count in loadQueryCount and returns the page. Column order must
	 * match the column list produced by selectFrom().
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// loadStartIndex is 1-based and advances with every row read, so a page starting at 11
		// reads rows 11, 12, ... via absolute positioning. This needs a scrollable ResultSet;
		// callers open theirs as TYPE_SCROLL_INSENSITIVE for that reason. absolute() returns false
		// once past the last row, which ends the loop.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;

			long HlTermId = utility.getlong(i++, rSet);
			Long HlRecordStatusId = utility.getLong(i++, rSet);
			Long HlUserTypeId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long HlTermTitleTcd = utility.getLong(i++, rSet);
			Long HlTermTcd = utility.getLong(i++, rSet);

			HlTermBean hlTerm = new HlTermBean(HlTermId, HlRecordStatusId, HlUserTypeId, CreateUserId, CreateTs, UpdateUserId,
					UpdateTs, HlTermTitleTcd, HlTermTcd);
			// Listeners are notified once for each bean before it is added to the list. con may be
			// null when the single-argument overload is used.
			DaoEventRegistrar.fireLoadedEvent(hlTerm, null, con);
			list.add(hlTerm);

			// A loadCount of zero or less means no limit. With loadCount 10 and loadStartIndex 11,
			// rows 11 through 20 are returned and the loop stops after the tenth row added.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// An empty page is reported as ItemNotFoundException even when earlier rows matched, for
		// example when loadStartIndex is past the end of the result.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		} else {
			// The total number of matching rows is taken from the last row's position, not from
			// the page size. With 100 matches and a page of 10, loadQueryCount becomes 100.
			rSet.last();
			loadQueryCount = rSet.getRow();
		}

		// The start index is reset after a load, and before the throw above for an empty one, so
		// the next load begins at row 1 unless it is set again.
		loadStartIndex = 1;
		return list;
	}

	/**
	 * SQL text is queued here by the addXToBatch methods and run by executeBatch. This is instance
	 * state, so a single dao instance should not be shared across concurrent batches.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the all of the queued SQL statements
	 * 
	 * @return Queued statements.
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}

	/**
	 * Creates and saves an insert statement without a parent.
	 * 
	 * @param value
	 *            Holds the data to be inserted (in the string)
	 * @param user
	 *            Identifies the User that initiated the event
	 */
	public void addCreateToBatch(HlTermBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Creates and saves an insert statement for a child record.
	 * 
	 * @param value
	 *            Holds the data to be inserted (in the string)
	 * @param user
	 *            Identifies the User that initiated the event
	 */
	public void addCreateToBatchChildOf(HlTermBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Creates and saves an update statement.
	 * 
	 * @param value
	 *            Holds the data to be updated (in the string)
	 * @param user
	 *            Identifies the User that initiated the event
	 */
	public void addUpdateToBatch(HlTermBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Actual batch execution call, which will be specialized for each database.
	 * 
	 * @param con
	 *            Database connection used to retrieve additional information if
	 *            necessary
	 * @param stmt
	 *            Statement pre-loaded with ALL of the queued SQL statements
	 * @throws ItemAlreadyExistsException
	 *             The item is not unique
	 * @throws SQLException
	 *             Any executeBatch error other than a constraint violation
	 */
	abstract protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Executes all of the SQL Statements that have been saved.
	 * 
	 * @throws ItemAlreadyExistsException
	 *             The item is not unique
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");

		Statement stmt = null;
		try {
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				// Each queued entry is full SQL text, so no parameters are bound here.
				stmt.addBatch(it.next().toString());
			}

			// The database-specific overload is expected to turn a unique-key failure into
			// ItemAlreadyExistsException.
			executeBatch(con, stmt);

		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on HL_TERM: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		// The queue is cleared only after a successful run. When an exception escapes, the
		// statements stay queued until resetBatch is called.
		_alBatchSqlStrings.clear();
	}

	/**
	 * Removes all statements from the queue.
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	/**
	 * Builds the insert SQL statement (without a parent).
	 * 
	 * @param value
	 *            Contains the data to be inserted
	 * @param user
	 *            Identifies the User that initiated the event
	 * @return SQL insert statement
	 */
	abstract protected String buildInsertSql(HlTermBean value, User user);

	/**
	 * Builds the insert SQL statement for a child record.
	 * 
	 * @param value
	 *            Contains the data to be inserted
	 * @param user
	 *            Identifies the User that initiated the event
	 * @return SQL insert statement
	 */
	abstract protected String buildInsertChildOfSql(HlTermBean value, User user);

	/**
	 * Builds the update SQL statement.
	 * 
	 * @param value
	 *            Contains the data to be updated
	 * @param user
	 *            Identifies the User that initiated the event
	 * @return SQL update statement
	 */
	abstract protected String buildUpdateSql(HlTermBean value, User user);

	/**
	 * This method will be implemented for each specific database.
	 * 
	 * @param value
	 *            Holds the data to be inserted (in the string)
	 * @param user
	 *            Identifies the User that initiated the event
	 * @param con
	 *            Database connection to use for insertion
	 * @return The primary key of the newly created record with the passing in
	 *         ezBean's primary key set.
	 * @throws ItemAlreadyExistsException
	 *             The HL_TERM record was not unique, an item in the table with
	 *             duplicate information already exists
	 */
	public abstract long create(HlTermBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/**
	 * This method will be implemented for each specific database.
	 * 
	 * @param value
	 *            Holds the data to be updated (in the string)
	 * @param user
	 *            Identifies the User that initiated the event
	 * @param con
	 *            Database connection to use for the update
	 * @return true if the database was updated and false if not
	 * @throws StaleDataError
	 *             The update timestamps do not match
	 * @throws ItemAlreadyExistsException
	 *             The HL_TERM record was not unique, an item in the table with
	 *             duplicate information already exists
	 */
	public abstract boolean store(HlTermBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/** @return Error code used to flag a non unique value */
	abstract protected int getUniqueConstraintViolationCode();

	/**
	 * Updates every row that matches the filter, not just the bean's own row. The update user and
	 * timestamp are stamped on the bean before the SET list is built, so those new values are
	 * written. Returns true when at least one row changed.
	 */
	public boolean store(HlTermBean bean, HlTermFilterBean filter, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException {

		bean.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		bean.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update HL_TERM set ");

		// Which columns end up in the SET list, and how, depends on utility.prepUpdate. The order
		// of these calls fixes the column order of the SET clause.
		utility.prepUpdate(bean.getHlRecordStatusId(), sql, "HL_RECORD_STATUS_ID");
		utility.prepUpdate(bean.getHlUserTypeId(), sql, "HL_USER_TYPE_ID");
		utility.prepUpdate(bean.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(bean.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(bean.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(bean.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(bean.getHlTermTitleTcd(), sql, "HL_TERM_TITLE_TCD");
		utility.prepUpdate(bean.getHlTermTcd(), sql, "HL_TERM_TCD");
		sql.append(" where ");

		long securityArgs[] = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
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
				// A vendor error code equal to the subclass's unique-constraint code becomes
				// ItemAlreadyExistsException. Any other SQL error becomes SupplyWebSystemError.
				if (getUniqueConstraintViolationCode() == e.getErrorCode())
					throw new ItemAlreadyExistsException();
	
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from HL_TERM ");
		sql.append("where HL_TERM_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());

			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());

			// Returns true only when exactly one row was deleted.
			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// A delete blocked by dependent rows is reported as ChildRowExistsException rather
			// than a system error.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_TERM: " + pkValue);
				throw new ChildRowExistsException(123);
			}

			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	public boolean remove(HlTermBean bean, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from HL_TERM ");
		sql.append("where HL_TERM_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());

			stmt.setLong(1, bean.getPk());
			strDebug.append("; 1=");
			strDebug.append(bean.getPk());

			Debug.println(Debug.SQL, strDebug.toString());

			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_TERM: " + bean.getPk());
				throw new ChildRowExistsException(123);
			}

			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * The collection must hold Long primary keys, because each element is cast to Long. The keys
	 * are joined into the SQL text as a comma list, for example [3, 7, 9] becomes "in (3,7,9)".
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		Long pk;
		while (iterator.hasNext()) {
			pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from HL_TERM ");
		sql.append("where HL_TERM_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// Returns true when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_TERM: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}

			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Deletes every row that matches the filter. The result is true when at least one row was
	 * removed.
	 */
	public boolean remove(HlTermFilterBean filter, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";

		StringBuffer sql = new StringBuffer("delete from HL_TERM ");
		sql.append(" where ");

		buildWhereClauseWithoutBindVariables(filter, sql);
		long securityArgs[] = null;

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// A deletion of more than one row also yields true here.
				if (stmt.executeUpdate() > 0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing HL_TERM: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				}

				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Get the current order by clause that is being used to sort the
	 * collection.
	 * 
	 * @return Order by statement
	 */
	public String getOrderBy() {
		return orderBy;
	}

	/** Adds the given column to the order by clause */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
	
		boolean bString = false;
		// Only a type of exactly "String" is wrapped in upper() for a case-insensitive sort. Every
		// type used in this class sorts as-is.
		if (strType.equals("String")) {
			bString = true;
		} else {
			bString = false;
		}
	
		if (bString) {
			orderBy += "upper(";
		}
	
			orderBy += orderByAppend;
	
		if (bString) {
			orderBy += ")";
		}
	
		// Only 2 means descending. Any other value, including 1, sorts ascending.
		if (LoadOrder.DESC == direction) {
			orderBy += " DESC";
		}
	}

	/** Reset the order by string to be empty. */
	public void resetOrderBy() {
		orderBy = "";
	}

	/** Indicate that the collection should be sorted by the HlTermId field */
	public void setOrderByHlTermId() {
		// Sort calls build on each other, so call resetOrderBy first to replace an earlier sort.
		appendToOrderBy("HL_TERM_ID", "long", LoadOrder.ASC);
	}

	/**
	 * Indicate that the collection should be sorted by the HlTermId field
	 * 
	 * @param direction
	 *            1 - Sorts ascending, 2 - Sorts descending
	 */
	public void setOrderByHlTermId(int direction) {
		appendToOrderBy("HL_TERM_ID", "long", direction);
	}
	/** Indicate that the collection should be sorted by the HlRecordStatusId field */
	public void setOrderByHlRecordStatusId() {
		appendToOrderBy("HL_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Indicate that the collection should be sorted by the HlRecordStatusId field
	 * 
	 * @param direction
	 *            1 - Sorts ascending, 2 - Sorts descending
	 */
	public void setOrderByHlRecordStatusId(int direction) {
		appendToOrderBy("HL_RECORD_STATUS_ID", "Long", direction);
	}
	/** Indicate that the collection should be sorted by the HlUserTypeId field */
	public void setOrderByHlUserTypeId() {
		appendToOrderBy("HL_USER_TYPE_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Indicate that the collection should be sorted by the HlUserTypeId field
	 * 
	 * @param direction
	 *            1 - Sorts ascending, 2 - Sorts descending
	 */
	public void setOrderByHlUserTypeId(int direction) {
		appendToOrderBy("HL_USER_TYPE_ID", "Long", direction);
	}
	/** Indicate that the collection should be sorted by the CreateUserId field */
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Indicate that the collection should be sorted by the CreateUserId field
	 * 
	 * @param direction
	 *            1 - Sorts ascending, 2 - Sorts descending
	 */
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}
	/** Indicate that the collection should be sorted by the CreateTs field */
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	 * Indicate that the collection should be sorted by the CreateTs field
	 * 
	 * @param direction
	 *            1 - Sorts ascending, 2 - Sorts descending
	 */
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}
	/** Indicate that the collection should be sorted by the UpdateUserId field */
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Indicate that the collection should be sorted by the UpdateUserId field
	 * 
	 * @param direction
	 *            1 - Sorts ascending, 2 - Sorts descending
	 */
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}
	/** Indicate that the collection should be sorted by the UpdateTs field */
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	 * Indicate that the collection should be sorted by the UpdateTs field
	 * 
	 * @param direction
	 *            1 - Sorts ascending, 2 - Sorts descending
	 */
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}
	/** Indicate that the collection should be sorted by the HlTermTitleTcd field */
	public void setOrderByHlTermTitleTcd() {
		appendToOrderBy("HL_TERM_TITLE_TCD", "Long", LoadOrder.ASC);
	}

	/**
	 * Indicate that the collection should be sorted by the HlTermTitleTcd field
	 * 
	 * @param direction
	 *            1 - Sorts ascending, 2 - Sorts descending
	 */
	public void setOrderByHlTermTitleTcd(int direction) {
		appendToOrderBy("HL_TERM_TITLE_TCD", "Long", direction);
	}
	/** Indicate that the collection should be sorted by the HlTermTcd field */
	public void setOrderByHlTermTcd() {
		appendToOrderBy("HL_TERM_TCD", "Long", LoadOrder.ASC);
	}

	/**
	 * Indicate that the collection should be sorted by the HlTermTcd field
	 * 
	 * @param direction
	 *            1 - Sorts ascending, 2 - Sorts descending
	 */
	public void setOrderByHlTermTcd(int direction) {
		appendToOrderBy("HL_TERM_TCD", "Long", direction);
	}

	/**
	 * This is useful for allowing users to traverse pages of information. If
	 * 100 entries are queried, the collection could be broken into 10 pieces.
	 * The the client could ask for the first 10 records, then the next 10,
	 * etc...
	 * 
	 * @return The index of the starting record that will be returned in the
	 *         collection
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * This is useful for allowing users to traverse pages of information. If
	 * 100 entries are queried, the collection could be broken into 10 pieces.
	 * The the client could ask for the first 10 records, then the next 10,
	 * etc...
	 * 
	 * @param startIndex
	 *            The index of the starting record that will be returned in the
	 *            collection
	 */
	public void setLoadStartIndex(int startIndex) {
		// The index is 1-based and is reset to 1 after each successful collection load.
		this.loadStartIndex = startIndex;
	}

	/**
	 * This is useful for allowing users to traverse pages of information. If
	 * 100 entries are queried, the collection could be broken into 10 pieces.
	 * The the client could ask for the first 10 records, then the next 10,
	 * etc...
	 * 
	 * @return The number of records that will be returned in the
	 *         collection(zero if all should be returned)
	 */
	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * This is useful for allowing users to traverse pages of information. If
	 * 100 entries are queried, the collection could be broken into 10 pieces.
	 * The the client could ask for the first 10 records, then the next 10,
	 * etc...
	 * 
	 * @param count
	 *            The number of records that will be returned in the collection
	 */
	public void setLoadCount(int count) {
		this.loadCount = count;
	}

	/**
	 * Return how many rows matched the last query.
	 * 
	 * @return Number of rows that were obtained from a query
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/** Reset the load variables to their default state */
	public void resetLoadVariables() {
		// Restores defaults: start at row 1, no row limit, and no recorded match count.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}


	/**
	 * Builds the where clause used to filter Filter HlTermBeans based on the
	 * FilterBean for HlTermBean.
	 * 
	 * @param filter
	 *            A FilterBean based on HlTermBean
	 * @param sql
	 *            The current SQL statement
	 * @return An array of security arguments that will be used in the prepared
	 *         statement
	 */
	protected long[] buildWhereClauseWithoutBindVariables(HlTermFilterBean filter, StringBuffer sql) {
		// Each column is offered twice, once as a single value and once as a parameter list, and
		// both use the same operator. The bind calls in bindWhereVariables must follow this same
		// column order.
		sql.append(utility.prepWhere("HL_TERM_ID", filter.getHlTermId(), sql, filter.getOpHlTermId()));
		sql.append(utility.prepWhere("HL_TERM_ID", filter.getHlTermIdParams(), sql, filter.getOpHlTermId()));
		sql.append(utility.prepWhere("HL_RECORD_STATUS_ID", filter.getHlRecordStatusId(), sql, filter.getOpHlRecordStatusId()));
		sql.append(utility.prepWhere("HL_RECORD_STATUS_ID", filter.getHlRecordStatusIdParams(), sql, filter.getOpHlRecordStatusId()));
		sql.append(utility.prepWhere("HL_USER_TYPE_ID", filter.getHlUserTypeId(), sql, filter.getOpHlUserTypeId()));
		sql.append(utility.prepWhere("HL_USER_TYPE_ID", filter.getHlUserTypeIdParams(), sql, filter.getOpHlUserTypeId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("HL_TERM_TITLE_TCD", filter.getHlTermTitleTcd(), sql, filter.getOpHlTermTitleTcd()));
		sql.append(utility.prepWhere("HL_TERM_TITLE_TCD", filter.getHlTermTitleTcdParams(), sql, filter.getOpHlTermTitleTcd()));
		sql.append(utility.prepWhere("HL_TERM_TCD", filter.getHlTermTcd(), sql, filter.getOpHlTermTcd()));
		sql.append(utility.prepWhere("HL_TERM_TCD", filter.getHlTermTcdParams(), sql, filter.getOpHlTermTcd()));

		// No security arguments are produced, so callers always pass null on to
		// bindWhereVariables.
		return null;
	}

	/**
	 * Injects the bind variables into the preparedStatement from the
	 * FilterBean.
	 * 
	 * @param filter
	 *            A FilterBean based on HlTerm
	 * @param stmt
	 *            The current PreparedStatement that is being run
	 * @param sql
	 *            The current SQL statement
	 * @param securityArgs
	 *            An array of security arguments that will be used in the
	 *            prepared statement
	 * @return The bind variables as a text string.
	 */
	protected String bindWhereVariables(HlTermFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();

		// JDBC parameter indexes start at 1. Each call returns how many parameters it bound, and
		// that moves the index forward, so the next column binds right after the previous one.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getHlTermId(), filter.getHlTermIdParams(), stmt, sql, iParam, retString, "HlTerm");
		iParam += utility.prepAndString(filter.getHlRecordStatusId(), filter.getHlRecordStatusIdParams(), stmt, sql, iParam, retString, "HlTerm");
		iParam += utility.prepAndString(filter.getHlUserTypeId(), filter.getHlUserTypeIdParams(), stmt, sql, iParam, retString, "HlTerm");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "HlTerm");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "HlTerm");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "HlTerm");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "HlTerm");
		iParam += utility.prepAndString(filter.getHlTermTitleTcd(), filter.getHlTermTitleTcdParams(), stmt, sql, iParam, retString, "HlTerm");
		iParam += utility.prepAndString(filter.getHlTermTcd(), filter.getHlTermTcdParams(), stmt, sql, iParam, retString, "HlTerm");

		return retString.toString();
	}
    /** 
     * Returns the lock strategy that this database uses.
     * @return The tail of the select statement that will cause the
            record to be locked when it is run.
     */
    public String getLockStrategy() {
        // A blank tail means selects take no row lock.
        return " "; //$NON-NLS-1$
    }
}
