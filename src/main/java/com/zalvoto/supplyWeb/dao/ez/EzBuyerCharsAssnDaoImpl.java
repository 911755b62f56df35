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
 * Base DAO for EZ_BUYER_CHARS_ASSN rows. Subclasses supply the SELECT text, the batch runner, the
 * insert and update SQL, and the unique-constraint error code. Sort order and paging settings are
 * kept in fields on the instance, so one instance carries them from one call to the next.
 */
public abstract class EzBuyerCharsAssnDaoImpl implements EzBuyerCharsAssnDao {

	protected static final String tableName = "EZ_BUYER_CHARS_ASSN";
	protected DaoUtility utility;
	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	/** 
	 * Set the DaoUtility object.
	 * @param ao_utility - the DaoUtility instance
	 */
	public void setUtility(DaoUtility ao_utility) {
		this.utility = ao_utility;
	}


	/**
	 * This method creates a EzBuyerCharsAssnBean object based on a primary key value.
	 * @param pkValue - the primary key for this EzBuyerCharsAssnBean
	 * @param con - the Connection to use when loading
	 * @return EzBuyerCharsAssnBean
	 * @throws ItemNotFoundException - if a EzBuyerCharsAssnBean with the requested key does not exist
	 */
	public EzBuyerCharsAssnBean load(long pkValue, 
			Connection con) 
			throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		sql.append("where EZ_BUYER_CHARS_ASSN_ID=?");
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

			if (rSet.next()) {
				// Columns are read by position. This order must match the column list that the
				// subclass's selectFrom() produces, or values land in the wrong fields.
				int i = 1;
				long EzBuyerCharsAssnId;
				// The primary key is read with getlong, a primitive. The other ids are read with
				// getLong as boxed values, so they can hold null.
				EzBuyerCharsAssnId = utility.getlong(i++, rSet);
				Long EzBuyerCharsId;
				EzBuyerCharsId = utility.getLong(i++, rSet);
				Long EzBuyerId;
				EzBuyerId = utility.getLong(i++, rSet);
				Long EzFacilityId;
				EzFacilityId = utility.getLong(i++, rSet);
				EzDate CreateTs;
				CreateTs = utility.getEzDate(i++, rSet);
				Long CreateUserId;
				CreateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs;
				UpdateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId;
				UpdateUserId = utility.getLong(i++, rSet);
				return new EzBuyerCharsAssnBean (
						EzBuyerCharsAssnId, 
						EzBuyerCharsId, 
						EzBuyerId, 
						EzFacilityId, 
						CreateTs, 
						CreateUserId, 
						UpdateTs, 
						UpdateUserId);
			}
			else {
				// A missing primary key is reported as an exception rather than a null bean.
				throw new ItemNotFoundException(121);
			}
		} 
		catch (SQLException e) {
			Debug.println(Debug.ERROR, 
					"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// Only the statement is closed here. The result set is left for utility.closeStatement
			// and the driver, and the connection belongs to the caller.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}


	/**
	 * This method returns all records from the EZ_BUYER_CHARS_ASSN table.
	 * @param con - A connection to use when creating this EzBuyerCharsAssnBean
	 * @return Collection - Collection of all EzBuyerCharsAssnBean objects in the table.  Collection size is limited by setting the LoadCount parameter
	 * @throws ItemNotFoundException - if no EzBuyerCharsAssnBean objects are found
	 */
	public Collection load(Connection con) 
			throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		// The stored ORDER BY text, if any, is appended after the SELECT. It stays in effect until
		// resetOrderBy() is called.
		if (orderBy.length() > 0) sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// absolute() and last() in loadCollection need a scrollable cursor. A forward-only
			// statement would fail at that point.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, 
					ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} 
		catch (SQLException e) {
			Debug.println(Debug.ERROR, 
					"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}


	/** 
	 * This method returns all records from the EZ_BUYER_CHARS_ASSN table that meet the 
	 * filter criteria.
	 * @param filter - search option(s)
	 * @param con - the Connection to use when returning the Collection of EzBuyerCharsAssnBean objects
	 * @return Collection - Collection of all EzBuyerCharsAssnBean objects that meet the search.  Collection size is limited by setting the LoadCount parameter.
	 * @throws ItemNotFoundException - if no EzBuyerCharsAssnBean objects are found
	 */
	public Collection filterLoad(EzBuyerCharsAssnFilterBean filter, 
			Connection con) 
			throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		sql.append(" where ");
		// Build where clause without bind variables
		long[] securityArgs = null;
		// The WHERE text is built first and bound afterwards. bindWhereVariables must visit the
		// filter fields in the same order, so that parameter indexes line up with the
		// placeholders.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0) sql.append(orderBy);

		// Execute with bind variables
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			try {
				// A scrollable cursor is required because loadCollection positions it with
				// absolute() and last().
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, 
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, 
						"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding also returns a readable list of the bound values, which is appended only to
			// the debug text and not to the SQL.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;

			} catch (SQLException e) {
				Debug.println(Debug.ERROR, 
						"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	
	
	/** 
	 * This method returns the count of records from the EZ_BUYER_CHARS_ASSN table that meet the 
	 * filter criteria.
	 * @param filter - search option(s)
	 * @param con - the Connection to use when returning the long value of count
	 * @return count - of all EzBuyerCharsAssnBean objects that meet the search.
	 */
	public long filterLoadCount(EzBuyerCharsAssnFilterBean filter, 
			Connection con) 
			throws ItemNotFoundException {

		StringBuffer sql = selectCount();
		sql.append(" where ");
		// Build where clause without bind variables
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// Execute with bind variables
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, 
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, 
						"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				rSet = stmt.executeQuery();
				long count = 0;
				// The value from the last row read is kept. If the query returns no row, the count
				// stays 0.
				while( rSet.next() ) {
					  count = rSet.getLong(1);
				}
				return count;

			} catch (SQLException e) {
				Debug.println(Debug.ERROR, 
						"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	
	
	/**
	 * This method returns the SQL select statement with the field names
	 * @return SQL select statement
	 */
	protected abstract StringBuffer selectFrom();

	protected abstract StringBuffer selectCount();
	
	/**
	 * This method returns a Collection of EzBuyerCharsAssnBean objects based on a ResultSet
	 * @param rSet - the ResultSet to retrieve the EzBuyerCharsAssnBean objects from
	 * @return Collection of EzBuyerCharsAssnBean objects
	 * @throws ItemNotFoundException - if no EzBuyerCharsAssnBean objects are found
	 */
	protected Collection loadCollection(ResultSet rSet) 
	throws ItemNotFoundException, SQLException {

		return loadCollection( rSet, null);
	}

	
	
	/**
	 * This method returns a Collection of EzBuyerCharsAssnBean objects based on a ResultSet
	 * @param rSet - the ResultSet to retrieve the EzBuyerCharsAssnBean objects from
	 * @return Collection of EzBuyerCharsAssnBean objects
	 * @throws ItemNotFoundException - if no EzBuyerCharsAssnBean objects are found
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) 
			throws ItemNotFoundException, SQLException {

			Collection list = new ArrayList();
			int rowsLoaded = 0;
			// Page through the rows starting at loadStartIndex, up to loadCount rows when set
			while (rSet.absolute(loadStartIndex++)) {

				// Read order must match the selectFrom() column list, the same as in load(long,
				// Connection).
				int i = 1;
				long EzBuyerCharsAssnId;
				EzBuyerCharsAssnId = utility.getlong(i++, rSet);
				Long EzBuyerCharsId;
				EzBuyerCharsId = utility.getLong(i++, rSet);
				Long EzBuyerId;
				EzBuyerId = utility.getLong(i++, rSet);
				Long EzFacilityId;
				EzFacilityId = utility.getLong(i++, rSet);
				EzDate CreateTs;
				CreateTs = utility.getEzDate(i++, rSet);
				Long CreateUserId;
				CreateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs;
				UpdateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId;
				UpdateUserId = utility.getLong(i++, rSet);
				EzBuyerCharsAssnBean bean = new EzBuyerCharsAssnBean (
						EzBuyerCharsAssnId, 
						EzBuyerCharsId, 
						EzBuyerId, 
						EzFacilityId, 
						CreateTs, 
						CreateUserId, 
						UpdateTs, 
						UpdateUserId);
				// Listeners are notified for each bean before it is added. The connection passed
				// in can be null when the one-argument loadCollection is used.
				DaoEventRegistrar.fireLoadedEvent(bean, null, con);
				list.add(bean);
				if (loadCount > 0) {
					rowsLoaded++;
					if (rowsLoaded == loadCount) {
						break;
					}
				}
			}
			Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
			// An empty page is reported as ItemNotFoundException, never as an empty collection.
			// This includes a start index beyond the last row.
			if (list.size() == 0) {
				loadStartIndex = 1;
				throw new ItemNotFoundException(121);
			}

			// After paging, the cursor jumps to the last row so loadQueryCount holds the full size
			// of the query, not just this page. With 57 matching rows and a page of 10, the list
			// holds 10 and loadQueryCount is 57.
			rSet.last();
			loadQueryCount = rSet.getRow();
			// The start index is restored to 1 so the next load starts from the first row unless
			// the caller sets it again. On the empty path above, it is restored before the
			// exception is thrown.
			loadStartIndex = 1;
			return list;
		}
	
	
	// ArrayList for use when running a SQL statement in batch
	protected ArrayList _alBatchSqlStrings = new ArrayList();


	/**
	 * This method returns the ArrayList containing SQL strings.  The elements are of type String.
	 * @return the ArrayList containing SQL strings
	 */
	public Collection getBatchStrings() {

		return _alBatchSqlStrings;
	}
	
	
	/**
	 * This method is a wrapper method around building an insert SQL statement.
	 * @param value - all column values of EzBuyerCharsAssnBean
	 * @param user - Database changes are tracked using the database user 
	 * and date stamps.
	 * 
	 * The following is a list of all method signatures with similar functionality.  This
	 * is used to help find all methods that must be modified when a similar change occurs 
	 * to any of the methods in this list.
	 * 	void addCreateToBatch(EzBuyerCharsAssnBean value, User user)
	 *	long create(EzBuyerCharsAssnBean value, User user, Connection con)
	 *  protected String buildInsertSql(EzBuyerCharsAssnBean value, User user)
	 */
	public void addCreateToBatch(EzBuyerCharsAssnBean value, User user) {

		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		// The SQL is built now, with the bean's values as they are at this moment. Later changes
		// to the bean do not affect the queued statement. Nothing runs until executeBatch.
		this._alBatchSqlStrings.add(sql);
	}


	/**
	 * This method is a wrapper method around building an insert SQL statement.
	 * @param value - all column values of EzBuyerCharsAssnBean
	 * @param user - Database changes are tracked using the database user 
	 * and date stamps.
	 * 
	 * The following is a list of all method signatures with similar functionality.  This
	 * is used to help find all methods that must be modified when a similar change occurs 
	 * to any of the methods in this list.
	 * 	void addCreateToBatch(EzBuyerCharsAssnBean value, User user)
	 *	long create(EzBuyerCharsAssnBean value, User user, Connection con)
	 *  protected String buildInsertSql(EzBuyerCharsAssnBean value, User user)
	 */
	public void addCreateToBatchChildOf(EzBuyerCharsAssnBean value, User user) {

		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		this._alBatchSqlStrings.add(sql);
	}


	/**
	 * This method is a wrapper method around building an update SQL statement.
	 * @param value - all column values of EzBuyerCharsAssnBean
	 * @param user - Database changes are tracked using the database user 
	 * and date stamps.
	 * 
	 * The following is a list of all method signatures with similar functionality.  This
	 * is used to help find all methods that must be modified when a similar change occurs 
	 * to any of the methods in this list.
	 * 	void addUpdateToBatch(EzBuyerCharsAssnBean value, User user)
	 *	boolean store(EzBuyerCharsAssnBean value, User user, Connection con)
	 *  protected String buildUpdateSql(EzBuyerCharsAssnBean value, User user)
	 */
	public void addUpdateToBatch(EzBuyerCharsAssnBean value, User user) {

		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		this._alBatchSqlStrings.add(sql);
	}


	protected abstract void executeBatch(Connection con, Statement stmt) 
	throws ItemAlreadyExistsException, SQLException;

	/**
	 * This method executes the batched SQL statements via Connection con.
	 * @param con - the Connection to use when executing the SQL Batch
	 */
	public void executeBatch( Connection con) 
		throws ItemAlreadyExistsException {

		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			Iterator it = this._alBatchSqlStrings.iterator();
			// Every queued SQL string is added to one JDBC batch, in the order it was queued.
			while (it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}

			// The subclass decides how the batch is run and how errors are mapped.
			executeBatch(con, stmt);
		} 
		catch (SQLException e) {
			Debug.println(Debug.ERROR, 
					"SQLException while running batch on " + tableName + ": " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} 
		finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		// The queue is cleared only after the batch succeeds. If an exception is thrown, the
		// queued strings stay, and the caller can retry them or discard them with resetBatch().
		this._alBatchSqlStrings.clear();
	}


	/**
	 * This method clears the SQL statements that were added to the array list.
	 */
	public void resetBatch() {

		Debug.println(Debug.SQL, "SQL batch cleared");
		this._alBatchSqlStrings.clear();
	}
	
	
	/**
	 * This method returns a String containing a SQL insert statement for the EzBuyerCharsAssnBean table.
	 * @param value - all column values of EzBuyerCharsAssnBean
	 * @param user - Database changes are tracked using the database user 
	 * and date stamps.
	 * @return String containing an insert statement
	 * 
	 * The following is a list of all method signatures with similar functionality.  This
	 * is used to help find all methods that must be modified when a similar change occurs 
	 * to any of the methods in this list.
	 * 	void addCreateToBatch(EzBuyerCharsAssnBean value, User user)
	 *	long create(EzBuyerCharsAssnBean value, User user, Connection con)
	 *  protected String buildInsertSql(EzBuyerCharsAssnBean value, User user)
	 */
	protected abstract String buildInsertSql(EzBuyerCharsAssnBean value, User user);


	
	/**
	 * This method returns a String containing a SQL insert statement for the EzBuyerCharsAssnBean table.
	 * @param value - all column values of EzBuyerCharsAssnBean
	 * @param user - Database changes are tracked using the database user 
	 * and date stamps.
	 * @return String containing an insert statement
	 * 
	 * The following is a list of all method signatures with similar functionality.  This
	 * is used to help find all methods that must be modified when a similar change occurs 
	 * to any of the methods in this list.
	 * 	void addCreateToBatch(EzBuyerCharsAssnBean value, User user)
	 *	long create(EzBuyerCharsAssnBean value, User user, Connection con)
	 *  protected String buildInsertSql(EzBuyerCharsAssnBean value, User user)
	 */
	protected abstract String buildInsertChildOfSql(EzBuyerCharsAssnBean value, User user);


	/**
	 * This method returns a String containing a SQL update statement for the EzBuyerCharsAssnBean table.
	 * @param value - all column values of EzBuyerCharsAssnBean
	 * @param user - Database changes are tracked using the database user 
	 * and date stamps.
	 * @return String containing an update statement
	 * 
	 * The following is a list of all method signatures with similar functionality.  This
	 * is used to help find all methods that must be modified when a similar change occurs 
	 * to any of the methods in this list.
	 * 	void addUpdateToBatch(EzBuyerCharsAssnBean value, User user)
	 *	boolean store(EzBuyerCharsAssnBean value, User user, Connection con)
	 *  protected String buildUpdateSql(EzBuyerCharsAssnBean value, User user)
	 */
	protected abstract String buildUpdateSql(EzBuyerCharsAssnBean value, User user);


	/**
	 * This method inserts a new EZ_BUYER_CHARS_ASSN row
	 * @param value - contains all column values of EzBuyerCharsAssnBean
	 * @param user - Database changes are tracked using the database user 
	 * and date stamps.
	 * @param con - The Connection to use when adding the EzBuyerCharsAssnBean` object.
	 * @return pk of the new EzBuyerCharsAssnBean in the database
	 * @throws ItemAlreadyExistsException if an EzBuyerCharsAssnBean row already exists with 
	 * the Primary key
	 * 
	 * The following is a list of all method signatures with similar functionality.  This
	 * is used to help find all methods that must be modified when a similar change occurs 
	 * to any of the methods in this list.
	 * 	void addCreateToBatch(EzBuyerCharsAssnBean value, User user)
	 *	long create(EzBuyerCharsAssnBean value, User user, Connection con)
	 *  protected String buildInsertSql(EzBuyerCharsAssnBean value, User user)
	 */
	public abstract long create(EzBuyerCharsAssnBean value, User user, Connection con) 
			throws ItemAlreadyExistsException;


	/**
	 * This method updates a EZ_BUYER_CHARS_ASSN from its primary key
	 * @param value - contains all column values of EzBuyerCharsAssnBean
	 * @param user - Database changes are tracked using the database user 
	 * and date stamps.
	 * @param con - The Connection to use when storing the EzBuyerCharsAssnBean` object.
	 * @return boolean - true if successful, false otherwise
	 * @throws StaleDataError - if another user has modified the row after the 
	 * current transaction began
	 * @throws ItemAlreadyExistsException - if another row already has the same Primary key
	 *	
	 * The following is a list of all method signatures with similar functionality.  This
	 * is used to help find all methods that must be modified when a similar change occurs 
	 * to any of the methods in this list.
	 * 	void addUpdateToBatch(EzBuyerCharsAssnBean value, User user)
	 *	boolean store(EzBuyerCharsAssnBean value, User user, Connection con)
	 *  protected String buildUpdateSql(EzBuyerCharsAssnBean value, User user)
	 */
	public abstract boolean store(EzBuyerCharsAssnBean value, User user, Connection con) 
			throws StaleDataError, ItemAlreadyExistsException;

	
	/**
	 * The vendor-specific SQL error code for a unique-constraint violation, used by store with a
	 * filter.
	 */
	protected abstract int getUniqueConstraintViolationCode();
	
	/**
	 * This method updates EzBuyerCharsAssnBeans from a filter instance
	 * @param value is the EzBuyerCharsAssnBean object containing the column data
	 * @param filter is the criteria for selecting the EzBuyerCharsAssnBeans to be updated
	 * @param user - Database changes are tracked using the database user 
	 * and date stamps.
	 * @param con - The Connection to use when storing the EzBuyerCharsAssnBean` object.
	 * @return boolean - true if at least one row was updated, false otherwise
	 * @throws ItemAlreadyExistsException - if the update violates a unique constraint
	 */
	public boolean store(EzBuyerCharsAssnBean value, EzBuyerCharsAssnFilterBean filter, User user, Connection con) 
			throws StaleDataError, ItemAlreadyExistsException {

		// The audit fields are set on the bean before the SET list is built, so the new user id
		// and timestamp are written with the other columns. The caller's bean is changed as a side
		// effect.
		value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
		value.setUpdateTs( EzDate.getCurrentDate() );
		StringBuffer sql = new StringBuffer("update " + tableName + " set ");

		// Each column is passed to prepUpdate in a fixed order. Adding a column to the table means
		// adding a line here and in the other column lists of this class.
		utility.prepUpdate(value.getEzBuyerCharsId(), sql, "EZ_BUYER_CHARS_ID");
		utility.prepUpdate(value.getEzBuyerId(), sql, "EZ_BUYER_ID");
		utility.prepUpdate(value.getEzFacilityId(), sql, "EZ_FACILITY_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");

		sql.append(" where ");
		// Build where clause without bind variables
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// Execute with bind variables
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, 
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, 
						"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				int updates = stmt.executeUpdate();
				// True when at least one row matched the filter. Zero matches gives false, not an
				// exception.
				if (updates > 0) {
					return true;
				} 
				else {
					return false;
				}
			} catch (SQLException e) {
				// A unique-key violation is told apart from other SQL errors by comparing the
				// vendor error code supplied by the subclass. Only that code becomes
				// ItemAlreadyExistsException.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				} else {
					Debug.println(Debug.ERROR, 
						"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}




	/**
	 * This method deletes an EzBuyerCharsAssnBean from the EZ_BUYER_CHARS_ASSN table
	 * @param pkValue - the primary key for this EzBuyerCharsAssnBean
	 * @param con - The Connection to use when removing the EzBuyerCharsAssnBean` object.
	 * @return boolean - true if successful, false otherwise
	 * @throws ChildRowExistsException if a child row exists that must be removed before this
	 * parent row can be deleted
	 */
	public boolean remove(long pkValue, 
			Connection con) 
			throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append("where EZ_BUYER_CHARS_ASSN_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

			int rows = stmt.executeUpdate();
			// True only when exactly one row was deleted. A missing key gives false.
			if (rows == 1) {
				return true;
			} 
			else {
				return false;
			}
		} catch (SQLException e) {
			// A foreign-key failure caused by dependent rows becomes ChildRowExistsException.
			// Every other SQLException becomes SupplyWebSystemError.
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pkValue);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, 
						"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}


	/**
	 * This method deletes an EzBuyerCharsAssnBean from the EZ_BUYER_CHARS_ASSN table
	 * @param value - contains all column values of EzBuyerCharsAssnBean
	 * @param con - The Connection to use when removing the EzBuyerCharsAssnBean` object.
	 * @return boolean - true if successful, false otherwise
	 * @throws ChildRowExistsException if a child row exists that must be removed before this
	 * parent row can be deleted
	 */
	public boolean remove(EzBuyerCharsAssnBean value, 
			Connection con) 
			throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append("where EZ_BUYER_CHARS_ASSN_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());

			int rows = stmt.executeUpdate();
			if (rows == 1) {
				return true;
			} 
			else {
				return false;
			}
		} catch (SQLException e) {
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + value.getPk());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, 
						"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}


	/**
	 * This method deletes a Collection of longs from the table EZ_BUYER_CHARS_ASSN
	 * @param value - the Collection of Long primary keys to remove
	 * @param con - the Connection to use when removing the Collection of EzBuyerCharsAssnBean objects
	 * @return boolean - true if at least one row was removed, false otherwise
	 * @throws ChildRowExistsException if a child row exists that must be removed before this
	 * parent row can be deleted
	 */
	public boolean remove(Collection value, 
			Connection con) 
			throws ChildRowExistsException {

		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		// Each element must be a Long, or the cast fails. The keys are joined with commas, so 3, 7
		// and 9 become "3,7,9" inside the IN list.
		while (iterator.hasNext()) {
			Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			}
			else {
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append("where EZ_BUYER_CHARS_ASSN_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try {
			stmt = con.createStatement();
			int rows = stmt.executeUpdate(sql.toString());
			if (rows > 0) {
				return true;
			} 
			else {
				return false;
			}
		} catch (SQLException e) {
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, 
						"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}


	/** 
	 * This method removes EzBuyerCharsAssnBean objects from the EZ_BUYER_CHARS_ASSN table
	 * @param filter is the search option(s)
	 * @param con - the Connection to use when removing EzBuyerCharsAssnBeans from the 
	 * database that meet the search criteria.
	 * @return boolean - true if at least one row was removed, false otherwise
	 * @throws ChildRowExistsException - if a ChildRow exists that must be removed before
	 * a parent can be deleted.
	 */
	public boolean remove(EzBuyerCharsAssnFilterBean filter, 
			Connection con) 
			throws ChildRowExistsException {

		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append(" where ");
		// Build where clause without bind variables
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;

		// Execute with bind variables
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, 
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, 
						"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				int rows = stmt.executeUpdate();
				if (rows > 0) {
					return true;
				} 
				else {
					return false;
				}
			} catch (SQLException e) {
				if(utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
					throw new ChildRowExistsException(123);
				} 
				else {
					Debug.println(Debug.ERROR, 
							"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} 
		finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}




	/**
	 * This method returns the SQL sort string for the EzBuyerCharsAssnBean 
	 * table.
	 * @return SQL sort string
	 */
	public String getOrderBy() {
		return orderBy;
	}


	/**
	 * Adds one sort key. The first call starts the clause with " order by "; later calls add ", "
	 * and the next key. A key whose type is "String" is wrapped in upper() for a case-insensitive
	 * sort. A direction of 2 adds DESC, and any other value sorts ascending. For example,
	 * setOrderByEzBuyerId() followed by setOrderByCreateTs(LoadOrder.DESC) gives " order by EZ_BUYER_ID,
	 * CREATE_TS DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {

		if(orderBy.length() > 0)
			orderBy = orderBy + ", ";
		else 
			orderBy = " order by ";
		boolean bString = strType.equals("String");
		
 		if (bString) orderBy = orderBy + "upper(";
 		orderBy = orderBy + orderByAppend;
 		if (bString) orderBy = orderBy + ")";
   		if (LoadOrder.DESC == direction) {
 			orderBy = orderBy + " DESC";
 		}
	}


	/**
	 *This method sets the SQL sort value to blank ("").
	 */
	public void resetOrderBy() {

		orderBy = "";
	}

	
	public void setOrderByEzBuyerCharsAssnId() {
		
		appendToOrderBy( "EZ_BUYER_CHARS_ASSN_ID", "long", LoadOrder.ASC);
	}
	
	
	public void setOrderByEzBuyerCharsAssnId(int direction) {
		
		appendToOrderBy( "EZ_BUYER_CHARS_ASSN_ID", "long", direction);
	}
	
	
	public void setOrderByEzBuyerCharsId() {
		
		appendToOrderBy( "EZ_BUYER_CHARS_ID", "Long", LoadOrder.ASC);
	}
	
	
	public void setOrderByEzBuyerCharsId(int direction) {
		
		appendToOrderBy( "EZ_BUYER_CHARS_ID", "Long", direction);
	}
	
	
	public void setOrderByEzBuyerId() {
		
		appendToOrderBy( "EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	
	
	public void setOrderByEzBuyerId(int direction) {
		
		appendToOrderBy( "EZ_BUYER_ID", "Long", direction);
	}
	
	
	public void setOrderByEzFacilityId() {
		
		appendToOrderBy( "EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}
	
	
	public void setOrderByEzFacilityId(int direction) {
		
		appendToOrderBy( "EZ_FACILITY_ID", "Long", direction);
	}
	
	
	public void setOrderByCreateTs() {
		
		appendToOrderBy( "CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	
	
	public void setOrderByCreateTs(int direction) {
		
		appendToOrderBy( "CREATE_TS", "EzDate", direction);
	}
	
	
	public void setOrderByCreateUserId() {
		
		appendToOrderBy( "CREATE_USER_ID", "Long", LoadOrder.ASC);
	}
	
	
	public void setOrderByCreateUserId(int direction) {
		
		appendToOrderBy( "CREATE_USER_ID", "Long", direction);
	}
	
	
	public void setOrderByUpdateTs() {
		
		appendToOrderBy( "UPDATE_TS", "EzDate", LoadOrder.ASC);
	}
	
	
	public void setOrderByUpdateTs(int direction) {
		
		appendToOrderBy( "UPDATE_TS", "EzDate", direction);
	}
	
	
	public void setOrderByUpdateUserId() {
		
		appendToOrderBy( "UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}
	
	
	public void setOrderByUpdateUserId(int direction) {
		
		appendToOrderBy( "UPDATE_USER_ID", "Long", direction);
	}
	
	
	public int getLoadStartIndex() {
		return loadStartIndex;
	}


	/**
	 * The value is 1-based and applies only to the next load, because loading sets it back to 1.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}


	public int getLoadCount() {
		return loadCount;
	}


	/**
	 * A value of 0 or less means no limit on rows loaded.
	 */
	public void setLoadCount(int count) {
		this.loadCount = count;
	}


	/**
	 * Holds the total row count of the most recent successful multi-row load.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}


	/**
	 * Restores the defaults: start at row 1, no row limit, and no total count.
	 */
	public void resetLoadVariables() {
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}
	
	
	/**
	 * Appends one condition per filter field, for the single value and again for its parameter
	 * list, all using the field's operator. The column order here is the order in which
	 * bindWhereVariables assigns parameter indexes. This method always returns null, so every
	 * caller receives null for securityArgs.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EzBuyerCharsAssnFilterBean filter, StringBuffer sql) {

		sql.append(utility.prepWhere("EZ_BUYER_CHARS_ASSN_ID", 
				filter.getEzBuyerCharsAssnId(), sql, filter.getOpEzBuyerCharsAssnId()));
		sql.append(utility.prepWhere("EZ_BUYER_CHARS_ASSN_ID", 
				filter.getEzBuyerCharsAssnIdParams(), sql, filter.getOpEzBuyerCharsAssnId()));
		sql.append(utility.prepWhere("EZ_BUYER_CHARS_ID", 
				filter.getEzBuyerCharsId(), sql, filter.getOpEzBuyerCharsId()));
		sql.append(utility.prepWhere("EZ_BUYER_CHARS_ID", 
				filter.getEzBuyerCharsIdParams(), sql, filter.getOpEzBuyerCharsId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", 
				filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", 
				filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", 
				filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", 
				filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("CREATE_TS", 
				filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", 
				filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_USER_ID", 
				filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", 
				filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", 
				filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", 
				filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", 
				filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", 
				filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		return( null );
	}
	
	
	/**
	 * Parameter indexes start at 1, following JDBC. Each call returns how many values it bound, so
	 * the next field continues from there. If a field binds two values at indexes 1 and 2, the
	 * next field starts at 3. The field order must match buildWhereClauseWithoutBindVariables.
	 */
	protected String bindWhereVariables(EzBuyerCharsAssnFilterBean filter, PreparedStatement stmt, 
			StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;

		iParam += utility.prepAndString(filter.getEzBuyerCharsAssnId(), filter.getEzBuyerCharsAssnIdParams(), 
				stmt, sql, iParam, retString, "EzBuyerCharsAssn");
		iParam += utility.prepAndString(filter.getEzBuyerCharsId(), filter.getEzBuyerCharsIdParams(), 
				stmt, sql, iParam, retString, "EzBuyerCharsAssn");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), 
				stmt, sql, iParam, retString, "EzBuyerCharsAssn");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), 
				stmt, sql, iParam, retString, "EzBuyerCharsAssn");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), 
				stmt, sql, iParam, retString, "EzBuyerCharsAssn");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), 
				stmt, sql, iParam, retString, "EzBuyerCharsAssn");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), 
				stmt, sql, iParam, retString, "EzBuyerCharsAssn");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), 
				stmt, sql, iParam, retString, "EzBuyerCharsAssn");
	
		return( retString.toString() );
	}
	
	
	/**
	 * This method returns the String used for locking.
	 * @return String containing the methodology for locking.
	 */
	public String getLockStrategy() {
		// Returns a single space.
		return " ";
	}

}
