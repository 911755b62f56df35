package com.zalvoto.supplyWeb.dao.msg;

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
 * Implementation for DAO class accessing database table: MSG_DETAIL. 
 */
public abstract class MsgDetailDaoImpl implements MsgDetailDao {

	protected static final String tableName = "MSG_DETAIL";
	protected DaoUtility utility;
	/**
	 * Holds the order by clause built by the setOrderBy methods, with a leading space, or is empty
	 * when no sort is set. It applies to every later load on this instance until resetOrderBy() is
	 * called.
	 */
	protected String orderBy = "";
	/**
	 * loadStartIndex is 1-based, like JDBC row numbers. loadCount caps the rows per load, and 0
	 * means no cap. loadQueryCount holds the full result size of the last load.
	 */
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	/**
	 * Sets the database utility used by this DAO
	 */
	public void setUtility(DaoUtility utility) {
		 this.utility = utility;
	}

	/**
	 * Load method, loads one row by primary key
	 * @param pkValue primary key value
	 * @param con Connection to database
	 * @return MsgDetailBean
	 * @throws ItemNotFoundException
	 */
	public MsgDetailBean load(long pkValue, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append("where MSG_DETAIL_ID=?");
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
		if (!rSet.next()) {
			// A missing key is reported by exception, never by a null result.
			throw new ItemNotFoundException(121);
		}
		int i = 1;
		long MsgDetailId = utility.getlong(i++, rSet);
		
		Long MsgHeaderId = utility.getLong(i++, rSet);
		
		Long CreateUserId = utility.getLong(i++, rSet);
		
		EzDate CreateTs = utility.getEzDate(i++, rSet);
		
		Long UpdateUserId = utility.getLong(i++, rSet);
		
		EzDate UpdateTs = utility.getEzDate(i++, rSet);
		
		Long LineOrderNo = utility.getLong(i++, rSet);
		
		String LineTx = utility.getString(i++, rSet);
		
		return new MsgDetailBean(MsgDetailId, MsgHeaderId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, LineOrderNo, LineTx);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError (1000, e);
		} finally {
			// Only the statement is closed. The result set comes from it and the connection
			// belongs to the caller.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Load Method. Returns all rows in the table
	 * @param con Connection to database
	 * @return Collection 
	 * @throws ItemNotFoundException
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The order by text starts with a space, so it can be appended directly after the select.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		
		try {
			// The result set is scroll-insensitive because loadCollection() positions it with
			// absolute() and last(). A forward-only result set would fail there.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError (1000, e);			
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
	
	/**
	 * Load method. This is a parameterized search method using a filter
	 * bean. Each field in the filter bean may optionally identify the
	 * operator to be used when searching that field.
	 * @param filter MsgDetailFilterBean 
	 * @param con Connection to database 
	 * @return Collection 
	 * @throws ItemNotFoundException 
	 */
	public Collection filterLoad(MsgDetailFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		// The where clause text is built first and the values are bound afterwards by
		// bindWhereVariables(). Both walk the filter fields in the same order, so the placeholder
		// indexes line up.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		PreparedStatement stmt = null;
		
		try {
			try {
				// The statement is scrollable for the same reason as in load(Connection):
				// loadCollection() needs absolute() and last().
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError (1000, e);			
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError (1000, e);			
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Load count method, used for result set paging. This method builds
	 * the same where clause as the filterLoad() method, but performs a
	 * count operation in the database and returns the result.
	 * @param filter MsgDetailFilterBean 
	 * @param con Connection to the database 
	 * @return long, total count of rows matching the filter
	 * @throws ItemNotFoundException 
	 */
	public long filterLoadCount(MsgDetailFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError (1000, e);			
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			
			try {
				rSet = stmt.executeQuery();
				// The count query is expected to return a single row, so the last value read wins.
				// If no row comes back, the result is 0.
				while (rSet.next()) {
					count = rSet.getLong (1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError (1000, e);			
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Subclass must implement this method for the select statement
	 * @return StringBuffer
	 */
	protected abstract StringBuffer selectFrom();
	
	/**
	 * Subclass must implement this method for the count statement
	 * @return StringBuffer
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Loads all columns of the result set rows into beans
	 * @param rSet ResultSet
	 * @return Collection
	 * @throws ItemNotFoundException
	 * @throws SQLException
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}
		
	/**
	 * Loads all columns of the result set rows into beans, starting at
	 * loadStartIndex and stopping after loadCount rows if loadCount is
	 * positive. Afterwards the total row count of the result set is kept
	 * in loadQueryCount and loadStartIndex is reset to 1.
	 * @param rSet ResultSet
	 * @param con Connection to database
	 * @return Collection
	 * @throws ItemNotFoundException if no rows were loaded
	 * @throws SQLException
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList(); 
		int rowsLoaded = 0;
		// The result set must be scrollable, because rows are reached with absolute() from
		// loadStartIndex rather than by next(). The index is advanced on every pass, so after the
		// loop it points one past the last row read. Example: with loadStartIndex 11, loadCount 10
		// and 25 matching rows, rows 11 to 20 are returned.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			// The columns are read by position, so this order must match the select list built by
			// the subclass in selectFrom(). The load(long, Connection) method depends on the same
			// order.
			long MsgDetailId = utility.getlong(i++, rSet);
			
			Long MsgHeaderId = utility.getLong(i++, rSet);
			
			Long CreateUserId = utility.getLong(i++, rSet);
			
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			
			Long UpdateUserId = utility.getLong(i++, rSet);
			
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			
			Long LineOrderNo = utility.getLong(i++, rSet);
			
			String LineTx = utility.getString(i++, rSet);
			
			MsgDetailBean detailBean = new MsgDetailBean(MsgDetailId, MsgHeaderId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, LineOrderNo, LineTx);

			// The event fires before the bean is added to the list, once for each loaded row. A
			// listener can therefore see every bean before the caller does.
			DaoEventRegistrar.fireLoadedEvent(detailBean, null, con);

			list.add(detailBean);
			// A loadCount of 0 or less means no limit, and rowsLoaded is then never counted.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page is reported as ItemNotFoundException, not as an empty collection. The same
		// happens when loadStartIndex lies past the last row.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row gives the size of the whole result, not just the page. In the
		// example above, loadQueryCount becomes 25 while 10 beans are returned.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is reset here after rows were loaded. It is also reset before
		// ItemNotFoundException is thrown above.
		loadStartIndex = 1;
		return list;
	}

	/**
	 * SQL strings waiting for executeBatch(). The list is shared by every caller of this DAO
	 * instance.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	
	/**
	 * Batch support. Returns the SQL strings queued for the batch
	 * @return Collection
	 */
	public Collection getBatchStrings() {
		// This is the live list, not a copy, so changes through it alter the pending batch.
		return (_alBatchSqlStrings);
	}
	
	/**
	 * Batch create support. Adds an insert statement for the bean to the batch.
	 * @param value MsgDetailBean value
	 * @param user User performing the operation
	 */
	public void addCreateToBatch(MsgDetailBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	/**
	 * Batch create support. Adds a child-of insert statement for the bean to the batch.
	 * @param value MsgDetailBean value
	 * @param user User performing the operation
	 */
	public void addCreateToBatchChildOf(MsgDetailBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	/**
	 * Batch update support.
	 * @param value MsgDetailBean value 
	 * @param user User performing the operation
	 */
	public void addUpdateToBatch(MsgDetailBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Executes batch, each subclass must implement this
	 * @param con
         * @param stmt
	 * @throws ItemAlreadyExistsException
         * @throws SQLException
	 */
	abstract protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
	
	/**
	 * Batch Execution
	 * @param con Connection to database
	 * @throws ItemAlreadyExistsException
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// Statements run in the order they were queued. Each entry is already complete SQL
			// text, not a statement with bind values.
			for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext();) {
				stmt.addBatch(it.next().toString());
			}
			
			// Running the batch is left to the subclass, so handling of errors such as duplicate
			// keys happens there.
			executeBatch(con, stmt);
			
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on MSG_DETAIL: " + e.getMessage());
			throw new SupplyWebSystemError (1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		// The queue is cleared only after a successful run. On an exception it keeps its
		// statements until resetBatch() is called.
		_alBatchSqlStrings.clear();
	}
	
	/**
	 * Resets batch Execution
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	/**
	 * Abstract method, each child must implement this method
	 * @param bean MsgDetailBean
	 * @param user User 
	 * @return String
	 */
	abstract protected String buildInsertSql(MsgDetailBean bean, User user);

	/**
	 * Abstract method, each child must implement this method
	 * @param bean MsgDetailBean
	 * @param user User 
	 * @return String
	 */
	abstract protected String buildInsertChildOfSql(MsgDetailBean bean, User user);
	
	/**
	 * Abstract method, each child must implement this method
	 * @param bean MsgDetailBean
	 * @param user User 
	 * @return String
	 */
	abstract protected String buildUpdateSql(MsgDetailBean bean, User user);
	
	/**
	 * Abstract method, each child must implement this method
	 * @param bean MsgDetailBean
	 * @param user User 
	 * @param con Connection
	 * @return long
	 * @throws ItemAlreadyExistsException
	 */
	abstract public long create(MsgDetailBean bean, User user, Connection con) throws ItemAlreadyExistsException;
	
	/**
	 * Abstract method, each child must implement this method
	 * @param bean MsgDetailBean
	 * @param user User 
	 * @param con Connection
	 * @return boolean
	 * @throws StaleDataError
         * @throws ItemAlreadyExistsException
	 */
	abstract public boolean store(MsgDetailBean bean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	
	/**
	 * Abstract method, each child must implement this method
	 * @return int
   */
	abstract protected int getUniqueConstraintViolationCode();

	/**
	 * Store method, stores the fields of the input bean to all the
	 * rows of the table matching the query specified in the filter bean.
	 * @param value MsgDetailBean
	 * @param filter MsgDetailFilterBean
	 * @param user User 
	 * @param con Connection
	 * @return boolean
	 * @throws StaleDataError
         * @throws ItemAlreadyExistsException
   */
	public boolean store(MsgDetailBean value, MsgDetailFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		// The update user and timestamp are set on the bean before the SQL is built, so the
		// UPDATE_USER_ID and UPDATE_TS columns below carry the current user and time. The caller's
		// bean is changed as a side effect.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update MSG_DETAIL set ");
		// Whether each column is written depends on utility.prepUpdate(). All matching rows get
		// the same values.
		utility.prepUpdate(value.getMsgHeaderId(), sql, "MSG_HEADER_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getLineOrderNo(), sql, "LINE_ORDER_NO");
		utility.prepUpdate(value.getLineTx(), sql, "LINE_TX");
		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError (1000, e);			
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				// True when at least one row was updated; false when the filter matched none.
				if (stmt.executeUpdate() > 0) {
					return true;
				}
				return false;
			} catch (SQLException e) {
				// The unique-key error code is database specific and supplied by the subclass.
				// Only that code is turned into ItemAlreadyExistsException; any other failure
				// becomes a system error.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError (1000, e);			
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Method, supports removal by primary key
	 * @param pkValue primary key value 
	 * @param con Connection to the database 
	 * @return boolean
	 * @throws ChildRowExistsException 
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from MSG_DETAIL ");
		sql.append("where MSG_DETAIL_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1,pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// True only when exactly one row was deleted.
			if (stmt.executeUpdate() == 1) {
				return true;
			}
			return false;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing MSG_DETAIL: " + pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError (1000, e);			
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Remove method, removes the row matching the primary key of the parameter
	 * @param value MsgDetailBean
	 * @param con Connection
	 * @return boolean
	 * @throws ChildRowExistsException
   */
	public boolean remove(MsgDetailBean value, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from MSG_DETAIL ");
		sql.append("where MSG_DETAIL_ID=?");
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
				Debug.println(Debug.ERROR, "Constraint violation while removing MSG_DETAIL: " + value.getPk());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError (1000, e);			
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Method, supports bulk removal by primary key, but
	 * requires parameters to be of Long type
	 * @param value
	 * @param con Connection to the database 
	 * @return boolean
	 * @throws ChildRowExistsException 
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		// Each element must be a Long; any other type throws ClassCastException. The keys are
		// joined into the SQL text itself, not bound as parameters. Example: 4, 7 and 9 give "in
		// (4,7,9)".
		String pksWithCommas = "";
		for (Iterator iterator = value.iterator(); iterator.hasNext(); ) {
			Long pk = (Long)iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}
		StringBuffer sql = new StringBuffer("delete from MSG_DETAIL ");
		sql.append("where MSG_DETAIL_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// True when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			}
			return false;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing MSG_DETAIL: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError (1000, e);			
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Remove method, removes rows corresponding to the parameter-based filter
	 * @param filter MsgDetailFilterBean
	 * @param con Connection
	 * @return boolean
	 * @throws ChildRowExistsException
   */
	public boolean remove(MsgDetailFilterBean filter, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from MSG_DETAIL ");
		sql.append(" where ");
		// The returned array is not kept, and null is passed to bindWhereVariables() instead; that
		// method returns null as well.
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError (1000, e);			
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				// True when at least one row matched the filter and was deleted.
				if (stmt.executeUpdate() > 0) {
					return true;
				}
				return false;
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing MSG_DETAIL: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError (1000, e);			
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Retrieve the current order by clause as a string
	 * @return String
   */
	public String getOrderBy() {
		return(orderBy);
	}

	/**
	 * Appends to the order by Clause
	 * @param orderByAppend String
	 * @param strType String
	 * @param direction int
   */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// Each call adds another sort key after the ones already set; resetOrderBy() starts over.
		// Example: setOrderByLineTx(LoadOrder.DESC) followed by setOrderByMsgDetailId() gives " order by
		// upper(LINE_TX) DESC, MSG_DETAIL_ID".
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		// Only the type name "String" gets case-insensitive sorting through upper(). "Long",
		// "long" and "EzDate" columns are sorted as stored.
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if (bString) {
			orderBy = orderBy + ")";
		}
		// Only 2 means descending; any other value, including 0, sorts ascending.
		if (LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
		}
	}

	/**
	 * Resets the order by clause
   */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * OrderBy method, to set sort order to MSG_DETAIL_ID in the
	 * ascending direction. This overloaded variation defaults
	 * to ascending sort 
   */
	public void setOrderByMsgDetailId() {
		appendToOrderBy("MSG_DETAIL_ID", "long", LoadOrder.ASC);
	}

	/**
	 * OrderBy method, to set sort order to MSG_DETAIL_ID in the
	 * ascending or descending direction. To set the sort direction 
	 * to descending, set the direction input parameter to 2.
	 * To set it to ascending, use 1.
	 * @param direction int
   */
	public void setOrderByMsgDetailId(int direction) {
		appendToOrderBy("MSG_DETAIL_ID", "long", direction);
	}

	/**
	 * OrderBy method, to set sort order to MSG_HEADER_ID in the
	 * ascending direction. This overloaded variation defaults
	 * to ascending sort 
   */
	public void setOrderByMsgHeaderId() {
		appendToOrderBy("MSG_HEADER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * OrderBy method, to set sort order to MSG_HEADER_ID in the
	 * ascending or descending direction. To set the sort direction 
	 * to descending, set the direction input parameter to 2.
	 * To set it to ascending, use 1.
	 * @param direction int
   */
	public void setOrderByMsgHeaderId(int direction) {
		appendToOrderBy("MSG_HEADER_ID", "Long", direction);
	}

	/**
	 * OrderBy method, to set sort order to CREATE_USER_ID in the
	 * ascending direction. This overloaded variation defaults
	 * to ascending sort 
   */
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * OrderBy method, to set sort order to CREATE_USER_ID in the
	 * ascending or descending direction. To set the sort direction 
	 * to descending, set the direction input parameter to 2.
	 * To set it to ascending, use 1.
	 * @param direction int
   */
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}

	/**
	 * OrderBy method, to set sort order to CREATE_TS in the
	 * ascending direction. This overloaded variation defaults
	 * to ascending sort 
   */
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	 * OrderBy method, to set sort order to CREATE_TS in the
	 * ascending or descending direction. To set the sort direction 
	 * to descending, set the direction input parameter to 2.
	 * To set it to ascending, use 1.
	 * @param direction int
   */
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	/**
	 * OrderBy method, to set sort order to UPDATE_USER_ID in the
	 * ascending direction. This overloaded variation defaults
	 * to ascending sort 
   */
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * OrderBy method, to set sort order to UPDATE_USER_ID in the
	 * ascending or descending direction. To set the sort direction 
	 * to descending, set the direction input parameter to 2.
	 * To set it to ascending, use 1.
	 * @param direction int
   */
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}

	/**
	 * OrderBy method, to set sort order to UPDATE_TS in the
	 * ascending direction. This overloaded variation defaults
	 * to ascending sort 
   */
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	 * OrderBy method, to set sort order to UPDATE_TS in the
	 * ascending or descending direction. To set the sort direction 
	 * to descending, set the direction input parameter to 2.
	 * To set it to ascending, use 1.
	 * @param direction int
   */
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	/**
	 * OrderBy method, to set sort order to LINE_ORDER_NO in the
	 * ascending direction. This overloaded variation defaults
	 * to ascending sort 
   */
	public void setOrderByLineOrderNo() {
		appendToOrderBy("LINE_ORDER_NO", "Long", LoadOrder.ASC);
	}

	/**
	 * OrderBy method, to set sort order to LINE_ORDER_NO in the
	 * ascending or descending direction. To set the sort direction 
	 * to descending, set the direction input parameter to 2.
	 * To set it to ascending, use 1.
	 * @param direction int
   */
	public void setOrderByLineOrderNo(int direction) {
		appendToOrderBy("LINE_ORDER_NO", "Long", direction);
	}

	/**
	 * OrderBy method, to set sort order to LINE_TX in the
	 * ascending direction. This overloaded variation defaults
	 * to ascending sort 
   */
	public void setOrderByLineTx() {
		appendToOrderBy("LINE_TX", "String", LoadOrder.ASC);
	}

	/**
	 * OrderBy method, to set sort order to LINE_TX in the
	 * ascending or descending direction. To set the sort direction 
	 * to descending, set the direction input parameter to 2.
	 * To set it to ascending, use 1.
	 * @param direction int
   */
	public void setOrderByLineTx(int direction) {
		appendToOrderBy("LINE_TX", "String", direction);
	}

	/**
	 * Retrieve load start index.
	 * @return int
   */
	public int getLoadStartIndex() {
		return(loadStartIndex);
	}

	/**
	 * Set loadStartIndex (default is 1).
	 * @param startIndex int
   */
	public void setLoadStartIndex(int startIndex) {
		// Values below 1 are passed straight to ResultSet.absolute(), where negative numbers count
		// back from the last row.
		loadStartIndex = startIndex;
	}

	/**
	 * Retrieve row limit size for the result set. If the value returned
	 * is 0 or less, no limit is imposed.
	 * @return int
   */
	public int getLoadCount() {
		return(loadCount);
	}

	/**
	 * Set the load count (default setting is 0).
	 * @param count int
   */
	public void setLoadCount(int count) {
		loadCount = count;
	}

	/**
	 * After a load is executed, the total row count of the query
	 * result set is saved in this DAO and returned here.
	 * @return int
   */
	public int getLoadQueryCount() {
		return(loadQueryCount);
	}

	/**
	 * Resets the DAO load variables to their default state.
   */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Method to build the where clause. Uses the prepWhere() method
	 * to append the where clause for each filter field to the string buffer.
	 * @return long[], always null
	 * @param filter MsgDetailFilterBean
	 * @param sql StringBuffer
   */
	protected long[] buildWhereClauseWithoutBindVariables(MsgDetailFilterBean filter, StringBuffer sql) {
		
		// The single value and the parameter list of each field are appended separately but share
		// one operator. The upper() on LINE_TX below keeps the text search case-insensitive,
		// matching the upper() used when sorting by that column.
		sql.append(utility.prepWhere("MSG_DETAIL_ID", filter.getMsgDetailId(), sql, filter.getOpMsgDetailId()));
		
		sql.append(utility.prepWhere("MSG_DETAIL_ID", filter.getMsgDetailIdParams(), sql, filter.getOpMsgDetailId()));
		
		sql.append(utility.prepWhere("MSG_HEADER_ID", filter.getMsgHeaderId(), sql, filter.getOpMsgHeaderId()));
		
		sql.append(utility.prepWhere("MSG_HEADER_ID", filter.getMsgHeaderIdParams(), sql, filter.getOpMsgHeaderId()));
		
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		
		sql.append(utility.prepWhere("LINE_ORDER_NO", filter.getLineOrderNo(), sql, filter.getOpLineOrderNo()));
		
		sql.append(utility.prepWhere("LINE_ORDER_NO", filter.getLineOrderNoParams(), sql, filter.getOpLineOrderNo()));
		
		sql.append(utility.prepWhere("upper(LINE_TX)", filter.getLineTx(), sql, filter.getOpLineTx()));
		
		sql.append(utility.prepWhere("upper(LINE_TX)", filter.getLineTxParams(), sql, filter.getOpLineTx()));
		// Always null. Callers still pass the result on to bindWhereVariables() as securityArgs.
		return null;
	}

	/**
	 * Method to bind filter bean parameters to the prepared statement.
	 * @param filter MsgDetailFilterBean
	 * @param stmt PreparedStatement
	 * @param sql StringBuffer
	 * @param securityArgs[]
	 * @return String describing the bound values
   */
	protected String bindWhereVariables(MsgDetailFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
      	int iParam = 1;
      	
      	// Each call returns how many placeholders it bound, and iParam moves past them. This field
      	// order must match the prepWhere calls in buildWhereClauseWithoutBindVariables(), or
      	// values bind to the wrong columns. Example: if the detail id binds 1 value and the header
      	// id 3, the create user id starts at index 5.
      	iParam = iParam + utility.prepAndString(filter.getMsgDetailId(), filter.getMsgDetailIdParams(), stmt, sql, iParam, retString, "MsgDetail");
      	
      	iParam = iParam + utility.prepAndString(filter.getMsgHeaderId(), filter.getMsgHeaderIdParams(), stmt, sql, iParam, retString, "MsgDetail");
      	
      	iParam = iParam + utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "MsgDetail");
      	
      	iParam = iParam + utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "MsgDetail");
      	
      	iParam = iParam + utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "MsgDetail");
      	
      	iParam = iParam + utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "MsgDetail");
      	
      	iParam = iParam + utility.prepAndString(filter.getLineOrderNo(), filter.getLineOrderNoParams(), stmt, sql, iParam, retString, "MsgDetail");
      	
      	iParam = iParam + utility.prepAndString(filter.getLineTx(), filter.getLineTxParams(), stmt, sql, iParam, retString, "MsgDetail");
      	return (retString.toString());
	}

	/**
	 * Returns the lock strategy clause, a single space here
	 * @return String
   */
	public String getLockStrategy() {
		// A single space, so the text can be appended to SQL without changing it.
		return " ";
	}


}
