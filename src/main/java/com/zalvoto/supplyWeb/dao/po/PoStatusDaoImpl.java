package com.zalvoto.supplyWeb.dao.po;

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

public abstract class PoStatusDaoImpl implements PoStatusDao {
	protected static final String tableName = "PO_STATUS";
	protected DaoUtility utility;
	/**
	 * orderBy is the ORDER BY clause for the SQL SELECT statement used in the load methods.
	 */
	protected String orderBy = "";
	/**
	 * OPTIONAL loadStartIndex, loadCount, and loadQueryCount may be used
	 * to specify the desired rows when using a load method which returns a Collection.
	 */
	protected int loadStartIndex = 1;
	/**
	 * OPTIONAL loadCount is the maximum number of rows to be returned in the Collection.
	 */
	protected int loadCount = 0;
	/**
	 * OPTIONAL loadQueryCount is the number of rows which the database selected.
	 */
	protected int loadQueryCount = 0;
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}
	/**
	 * Load one PO_STATUS row.
	 * @param pkValue The value of the field in the row which must match.
	 * @return an PoStatusBean representing the single row.
	 */
	public PoStatusBean load(long pkValue, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append("where "+"PO_STATUS_ID=?");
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
				// No matching key throws instead of returning null.
				throw new ItemNotFoundException(121);
			}
			int i = 1;
			// The columns are read by position, so selectFrom() must list them in exactly this
			// order: id, create, update, display sequence, status.
			long PoStatusId = utility.getlong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long DisplaySeqNo = utility.getLong(i++, rSet);
			Long StatusTxTcd = utility.getLong(i++, rSet);
			return new PoStatusBean(PoStatusId, CreateTs, UpdateTs, DisplaySeqNo, StatusTxTcd);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="
				+ e.getMessage()
				+ ". stmt="
				+ strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Closing the statement is delegated to the utility. The ResultSet is never closed
			// here directly.
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	/**
	 * Load all PO_STATUS rows.
	 * @return a Collection of PoStatusBeans, one bean for each row.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// orderBy already begins with " order by " when it is non-empty.
		if (orderBy.length() > 0) sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// The scroll-insensitive type is required because loadCollection() positions the
			// cursor with absolute() and last().
			stmt = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			return loadCollection(rSet, con);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="
				+ e.getMessage()
				+ ". stmt="
				+ sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	/**
	 * Select a collection of PO_STATUS rows using the where clause represented by
	 * the conditions in the filter which is a parameter, and sort the results
	 * as specified by orderBy.
	 * @return a Collection of PoStatusBeans
	 */
	public Collection filterLoad(PoStatusFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		// This appends conditions for every filter field. The returned array is passed unchanged
		// to bindWhereVariables().
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0) sql.append(orderBy);
		PreparedStatement stmt = null;
		try {
			try {
				// The statement must be scrollable for loadCollection(). The where clause and the
				// binding below must visit the filter fields in the same order, or the
				// placeholders will receive the wrong values.
				stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			} catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// This binds the placeholders that were added by
			// buildWhereClauseWithoutBindVariables() and returns their values as text for the
			// debug log.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());			
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				return loadCollection(rSet, con);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	/**
	 * Compute the number of rows filterLoad() would return.
	 * @return the number of rows filterLoad() would return.
	 */
	public long filterLoadCount(PoStatusFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		// The where clause is built the same way as in filterLoad(), so the count and the load see
		// the same rows.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			} catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());			
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				long count = 0L;
				// The loop keeps the last value read, so a query returning no rows gives a count
				// of 0.
				while (rSet.next()) 
					count = rSet.getLong(1);
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new java.util.ArrayList();
		int rowsLoaded = 0;
		// Rows are fetched by absolute position starting at loadStartIndex, which is why every
		// caller needs a scrollable ResultSet. The index is post-incremented on every pass, so
		// after a full read it sits one past the last row. For example, with loadStartIndex 11 and
		// loadCount 10, rows 11 to 20 are returned.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			long PoStatusId = utility.getlong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long DisplaySeqNo = utility.getLong(i++, rSet);
			Long StatusTxTcd = utility.getLong(i++, rSet);
			PoStatusBean bean = new PoStatusBean(PoStatusId, CreateTs, UpdateTs, DisplaySeqNo, StatusTxTcd);
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// A loadCount of 0 or less means there is no page limit.
			if (loadCount > 0) {
				if (++rowsLoaded == loadCount) break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page throws ItemNotFoundException rather than returning an empty list. A start
		// index beyond the last row counts as empty too.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);//Collection empty
		}
		// Jumping to the last row gives the total number of rows the query selected, not just the
		// page size. getLoadQueryCount() reports this value.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is reset here on success, and also before ItemNotFoundException is
		// thrown.
		loadStartIndex = 1;	//Enable automatic reset
		return list;
	}
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	/**
	 * Pass back the Collection of batch sql strings to be executed.
	 * @return a Collection of strings.
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}
	/**
	 * An extended method to add an SQL INSERT statement to an existing
	 * collection of SQL statements to be executed in a batch.
	 */
	public void addCreateToBatch(PoStatusBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	/**
	 * An extended method to add an SQL INSERT statement to an existing
	 * collection of SQL statements to be executed in a batch.
	 */
	public void addCreateToBatchChildOf(PoStatusBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	/**
	 * An extended method to add an SQL UPDATE statement to an existing
	 * collection of SQL statements to be executed in a batch.
	 */
	public void addUpdateToBatch(PoStatusBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	/**
	 * A method to execute all of the cumulative batch statements at once.
	 * This method must be implemented specifically for every database.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
	/**
	 * An extended method to run (execute) all of the SQL statements which
	 * had been buffered or collected together with an addTo<type>()() call.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			//Handle all Inserts, Updates, and Deletes only,
			//not Stored Procedure calls
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext())
				stmt.addBatch(it.next().toString());
			executeBatch(con, stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on PO_STATUS: "+e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
		// The queue is cleared only when execution succeeds. If an exception is thrown, the
		// strings stay queued, so a later call resends them unless resetBatch() is called first.
		_alBatchSqlStrings.clear();
	}
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}
	protected abstract String buildInsertSql(PoStatusBean value, User user);
	protected abstract String buildInsertChildOfSql(PoStatusBean value, User user);
	protected abstract String buildUpdateSql(PoStatusBean value, User user);
	public abstract long create(PoStatusBean value, User user, Connection con) throws ItemAlreadyExistsException;
	public abstract boolean store(PoStatusBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	//Select database-specific code for detecting a UniqueConstraintViolation
	protected abstract int getUniqueConstraintViolationCode();
	/**
	 * This updates every row matching the filter with the bean's four non-key columns. It returns
	 * true if at least one row changed.
	 */
	public boolean store(PoStatusBean value, PoStatusFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer("update PO_STATUS set ");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getDisplaySeqNo(), sql, "DISPLAY_SEQ_NO");
		utility.prepUpdate(value.getStatusTxTcd(), sql, "STATUS_TX_TCD");
		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			} catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				if (stmt.executeUpdate() > 0) return true;
				else {
					return false;
				}
			} catch (SQLException e) {
				// A unique-key violation is reported as ItemAlreadyExistsException. Any other SQL
				// error becomes a SupplyWebSystemError.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				}	
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from " + tableName+" ");
		sql.append("where "+"PO_STATUS_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// This returns true only when exactly one row was deleted, and false when the key
			// matched nothing.
			if (stmt.executeUpdate() == 1) return true;
			else return false;
		} catch (SQLException e) {
			// A delete blocked by a referencing child row becomes ChildRowExistsException.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing PO_STATUS: "+pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	public boolean remove(PoStatusBean value, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from " + tableName+" ");
		sql.append("where "+"PO_STATUS_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			if (stmt.executeUpdate() == 1) return true;
			else return false;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing PO_STATUS: "+value.getPk());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	/**
	 * The collection must hold Long keys, since any other type fails the cast. The keys are
	 * concatenated directly into the SQL text. An empty collection produces "in ()", which the
	 * database rejects.
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while(iterator.hasNext()) {
			Long pk = (Long)iterator.next();
			if (pksWithCommas.length() > 0) pksWithCommas = pksWithCommas + ","+pk.toString();
			else pksWithCommas = pk.toString();
		}
		StringBuffer sql = new StringBuffer("delete from " + tableName+" ");
		sql.append("where "+"PO_STATUS_ID in (");
		//Insert expanded parameter list
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// This returns true if at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0) return true;
			else return false;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing PO_STATUS: "+pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	/**
	 * This deletes every row matching the filter. The return value is true if at least one row
	 * was removed.
	 */
	public boolean remove(PoStatusFilterBean filter, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from " + tableName+" ");
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			} catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				if (stmt.executeUpdate() > 0) return true;
				else return false;
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					// pksWithCommas is always empty here, so this log line carries no keys.
					Debug.println(Debug.ERROR, "Constraint violation while removing PO_STATUS: "+pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	public String getOrderBy() {
		return orderBy;
	}
	/**
	 * Each call appends another sort key, so the calls accumulate until resetOrderBy() is called.
	 * String columns are wrapped in upper() so that the sort ignores case. For example, calling
	 * setOrderByCreateTs() and then setOrderByPoStatusId(LoadOrder.DESC) gives " order by CREATE_TS,
	 * PO_STATUS_ID DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else orderBy = " order by ";
		boolean bString = strType.equals("String");
		if (bString) orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if (bString) orderBy = orderBy + ")";
		// direction 2 means descending
		if (	LoadOrder.DESC == direction ){ 
			orderBy = orderBy + " DESC";
		}
	}
	public void resetOrderBy() {
		orderBy = "";
	}
	/**
	 * This method sets the optional sort order for the list which
	 * is returned if the Collection load is executed in the load() method (needs alias case).
	 */
	public void setOrderByPoStatusId() {
		appendToOrderBy("PO_STATUS_ID", "long", LoadOrder.ASC);
	}
	/**
	* This method sets the optional sort order for the list which
	* is returned if the Collection load is executed in the load() method (needs alias case).
	*/
	public void setOrderByPoStatusId(int direction) {
		appendToOrderBy("PO_STATUS_ID", "long", direction);
	}
	/**
	 * This method sets the optional sort order for the list which
	 * is returned if the Collection load is executed in the load() method (needs alias case).
	 */
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	/**
	* This method sets the optional sort order for the list which
	* is returned if the Collection load is executed in the load() method (needs alias case).
	*/
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}
	/**
	 * This method sets the optional sort order for the list which
	 * is returned if the Collection load is executed in the load() method (needs alias case).
	 */
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}
	/**
	* This method sets the optional sort order for the list which
	* is returned if the Collection load is executed in the load() method (needs alias case).
	*/
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}
	/**
	 * This method sets the optional sort order for the list which
	 * is returned if the Collection load is executed in the load() method (needs alias case).
	 */
	public void setOrderByDisplaySeqNo() {
		appendToOrderBy("DISPLAY_SEQ_NO", "Long", LoadOrder.ASC);
	}
	/**
	* This method sets the optional sort order for the list which
	* is returned if the Collection load is executed in the load() method (needs alias case).
	*/
	public void setOrderByDisplaySeqNo(int direction) {
		appendToOrderBy("DISPLAY_SEQ_NO", "Long", direction);
	}
	/**
	 * This method sets the optional sort order for the list which
	 * is returned if the Collection load is executed in the load() method (needs alias case).
	 */
	public void setOrderByStatusTxTcd() {
		appendToOrderBy("STATUS_TX_TCD", "Long", LoadOrder.ASC);
	}
	/**
	* This method sets the optional sort order for the list which
	* is returned if the Collection load is executed in the load() method (needs alias case).
	*/
	public void setOrderByStatusTxTcd(int direction) {
		appendToOrderBy("STATUS_TX_TCD", "Long", direction);
	}
	/**
	 * getLoadStartIndex() may be used
	 * to get the current setting for the first row to return in the load() method.
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	/**
	 * setLoadStartIndex() may be used
	 * to set the first row to return in the load() method.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}
	/**
	 * getLoadCount() may be used
	 * to get the current setting for the Collection size to return in the load() method.
	 */
	public int getLoadCount() {
		return loadCount;
	}
	/**
	 * setLoadCount() may be used
	 * to set the Collection size of rows to return in the load() method.
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}
	/**
	 * getLoadQueryCount() may be used
	 * afterward to see how many records the database actually selected.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	/**
	 * resetLoadVariables() may be used
	 * to reset the optional parameters for paging in the load() method.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		// These defaults mean paging starts from the first row, with no size limit.
		loadCount = 0;	//0 mean no limit
		loadQueryCount = 0;
	}
	/**
	 * Add the where clause which matches the filter conditions; the values
	 * are bound to the PreparedStatement afterwards by bindWhereVariables().
	 * @return the security arguments for binding, always null here.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PoStatusFilterBean filter, StringBuffer sql) {
		// Each field can contribute a condition from a single value and one from a parameter list,
		// both using the same operator. The order of these calls must match bindWhereVariables().
		sql.append(utility.prepWhere("PO_STATUS_ID", filter.getPoStatusId(), sql, filter.getOpPoStatusId()));
		sql.append(utility.prepWhere("PO_STATUS_ID", filter.getPoStatusIdParams(), sql, filter.getOpPoStatusId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("DISPLAY_SEQ_NO", filter.getDisplaySeqNo(), sql, filter.getOpDisplaySeqNo()));
		sql.append(utility.prepWhere("DISPLAY_SEQ_NO", filter.getDisplaySeqNoParams(), sql, filter.getOpDisplaySeqNo()));
		sql.append(utility.prepWhere("STATUS_TX_TCD", filter.getStatusTxTcd(), sql, filter.getOpStatusTxTcd()));
		sql.append(utility.prepWhere("STATUS_TX_TCD", filter.getStatusTxTcdParams(), sql, filter.getOpStatusTxTcd()));
		return null;
	}
	/**
	 * Adding parameters into the preparedStatement after the select clause and the
	 * where clause has been added from buildWhereClauseWithoutBindVariables().
	 * @return a String representation of the bound variables,
	 * for debugging purposes.
	 */
	protected String bindWhereVariables(PoStatusFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		// Each call returns the number of placeholders it bound, which moves iParam to the next
		// free position. For example, if two id values are bound, CREATE_TS starts at 3.
		iParam += utility.prepAndString(filter.getPoStatusId(), filter.getPoStatusIdParams(), stmt, sql, iParam, retString, "PoStatus");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PoStatus");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PoStatus");
		iParam += utility.prepAndString(filter.getDisplaySeqNo(), filter.getDisplaySeqNoParams(), stmt, sql, iParam, retString, "PoStatus");
		iParam += utility.prepAndString(filter.getStatusTxTcd(), filter.getStatusTxTcdParams(), stmt, sql, iParam, retString, "PoStatus");
		return retString.toString();
	}
	public String getLockStrategy() {
		//Default behaviour for this DAO is NO LOCK STRATEGY
		return " ";
	}
}
