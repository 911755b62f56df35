/*
 * Maps rows of the EZ_ORDER_MEASURE_TYPE table to EzOrderMeasureTypeBean objects and back through
 * JDBC, and leaves the select text, the insert and update SQL, batch execution and key creation to
 * subclasses. Reads either fetch one row by primary key or build a where clause from a filter
 * bean. They then bind the filter's values through the DaoUtility and hand the scrollable result
 * to loadCollection. Instance fields keep state across calls: an order by clause that grows with
 * each setOrderBy call, paging fields that loadCollection resets after a query, and a queue of SQL
 * strings for a batch. SQL failures outside the handled constraint cases are logged and rethrown
 * as SupplyWebSystemError.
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
 * A subclass's selectFrom must list the nine columns in the order read by load and loadCollection,
 * and must end with a space, because load appends "where" to it directly.
 */
public abstract class EzOrderMeasureTypeDaoImpl implements EzOrderMeasureTypeDao {

	protected static final String tableName = "EZ_ORDER_MEASURE_TYPE";
	/**
	 * Helper for result set reads, where clause fragments, parameter binding and statement
	 * closing; it is dereferenced by every query, update and delete, so setUtility must be called
	 * before any of them.
	 */
	protected DaoUtility utility;

	public EzOrderMeasureTypeDaoImpl() {}
	
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Fetches one row by primary key through a bound parameter and maps the first row found, and
	 * no row raises ItemNotFoundException. Unlike loadCollection, this path fires no loaded event
	 * and ignores the paging fields.
	 */
	public EzOrderMeasureTypeBean load(long pkValue, Connection con)  
		throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append("where EZ_ORDER_MEASURE_TYPE_ID=?");

		// Copy of the SQL that gets the bound value appended, so the log shows the statement
		// followed by "; 1=42" for key 42.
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
				// Column indexes start at 1 and i++ walks them in select order, so these reads
				// must follow the column order of selectFrom; the key is read as a primitive long,
				// the other ids as nullable Long.
				int i = 1;
				long EzOrderMeasureTypeId = utility.getlong(i++, rSet);
				Long EzBuyerId = utility.getLong(i++, rSet);
				Long EzRecordStatusId = utility.getLong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				String OrderMeasureTypeCd = utility.getString(i++, rSet);
				String UnitOfMeasureTx = utility.getString(i++, rSet);
				return new EzOrderMeasureTypeBean(
					EzOrderMeasureTypeId,
					EzBuyerId,
					EzRecordStatusId,
					CreateUserId,
					CreateTs,
					UpdateUserId,
					UpdateTs,
					OrderMeasureTypeCd,
					UnitOfMeasureTx
					);
			} 
			else throw new ItemNotFoundException(121);
		} catch (SQLException e) {
			// The SQLException is logged with the statement text and wrapped in an unchecked
			// error, so ItemNotFoundException is the only checked failure callers see from this
			// method.
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Runs on success, on not-found and on error alike, so the statement is closed on
			// every exit.
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Loads every row of the table, applying the current orderBy and the paging fields through
	 * loadCollection; an empty table raises ItemNotFoundException.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// orderBy already starts with " order by ", so it is appended with no separator of its
		// own.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		
		Debug.println(Debug.SQL, sql.toString());
		
		Statement stmt = null;
		ResultSet rSet = null;
		
		try {
			// A scroll insensitive result set is required because loadCollection jumps to rows
			// with absolute() and to the end with last() to count them.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY); 
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}	
		
	/**
	 * Builds the where clause text from the filter, prepares it, and then binds the filter values
	 * in the same field order so that each placeholder gets its value. The order by text goes
	 * after the where clause, and the paging fields decide which slice of the result is returned.
	 */
	public Collection filterLoad(
		EzOrderMeasureTypeFilterBean filter, Connection con)
		throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;			
		// In this class the returned array is always null; it is passed on unchanged to
		// bindWhereVariables.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);	
	
		if (orderBy.length() > 0){
			sql.append(orderBy);
		}
		
		PreparedStatement stmt = null;
		try {
			try{
				// Prepare failures are caught apart from execution failures, so this log shows the
				// bare SQL and the later one shows the SQL with bound values.
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			// Bind the filter values and record them for the debug log
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql,securityArgs)); 
			Debug.println(Debug.SQL, strDebug.toString());
			
			ResultSet rSet = null;
			
			try{
				rSet = stmt.executeQuery();
				// The connection is passed along so that the loaded event fired for each bean
				// receives it.
				Collection list = loadCollection(rSet, con);
				return list;
			} 
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			} 
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Counts the rows matching the filter, using the subclass's selectCount text and the same
	 * where building and binding as filterLoad, with no order by and no paging.
	 */
	public long filterLoadCount(EzOrderMeasureTypeFilterBean filter,
			Connection con) throws ItemNotFoundException {
			StringBuffer sql = selectCount();
			sql.append(" where ");
			long[] securityArgs = null;			
			securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);	

			PreparedStatement stmt = null;
			try {
				try {
					stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
				} catch (SQLException e) {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString());
					throw new SupplyWebSystemError(1000, e);
				}
				
				// Bind the filter values and record them for the debug log
				StringBuffer strDebug = new StringBuffer(sql.toString());
				strDebug.append(bindWhereVariables(filter, stmt, sql,securityArgs)); 
				Debug.println(Debug.SQL, strDebug.toString());
				
				ResultSet rSet = null;
				
				try {
					rSet = stmt.executeQuery();
					
					// The loop keeps the value of the last row read, so a single-row count query
					// yields that one value and an empty result leaves 0.
					long count = 0;
					while (rSet.next())	count = rSet.getLong(1);
					
					return count;
				} 
				catch (SQLException e) {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
							+ ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			} finally {
				if (stmt != null) utility.closeStatement(stmt);
			}
		}

	/**
	 * Callers append to the returned buffer, so it must not be shared between calls.
	 */
	protected abstract  StringBuffer selectFrom();
	
	/**
	 * filterLoadCount reads column 1 of the result, so the query must return the count there.
	 */
	protected abstract  StringBuffer selectCount();
	
	/**
	 * Overload for callers without a connection; the loaded events then receive a null connection.
	 */
	protected Collection loadCollection(ResultSet rSet) 
		throws ItemNotFoundException, SQLException {
			return loadCollection(rSet, null);
		}
		
	/**
	 * Maps rows into beans from loadStartIndex onward, stops after loadCount rows when loadCount
	 * is positive, then stores the total row count of the result in loadQueryCount. For example,
	 * loadStartIndex 11 and loadCount 10 over 35 rows return rows 11 to 20 and set loadQueryCount
	 * to 35. loadStartIndex goes back to 1 on both the empty and the normal exit, so each paged
	 * call must set it again.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) 
		throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		
		// Read rows starting at loadStartIndex; a positive loadCount limits the number of rows read
		while (rSet.absolute(loadStartIndex++)) {
				// absolute() returns false once past the last row, which ends the loop; because of
				// the post-increment, loadStartIndex already points one beyond the row being read.
				int i = 1;
				long EzOrderMeasureTypeId = utility.getlong(i++, rSet);
				Long EzBuyerId = utility.getLong(i++, rSet);
				Long EzRecordStatusId = utility.getLong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				String OrderMeasureTypeCd = utility.getString(i++, rSet);
				String UnitOfMeasureTx = utility.getString(i++, rSet);
				EzOrderMeasureTypeBean bean=new EzOrderMeasureTypeBean(
					EzOrderMeasureTypeId,
					EzBuyerId,
					EzRecordStatusId,
					CreateUserId,
					CreateTs,
					UpdateUserId,
					UpdateTs,
					OrderMeasureTypeCd,
					UnitOfMeasureTx
					);
				// The loaded event is fired for each bean before it is added, with the connection
				// given to this method, which is null when it comes from the one-argument
				// overload.
				DaoEventRegistrar.fireLoadedEvent(bean, null, con);
				
				list.add(bean);
				
				// Only read as many rows as requested
				if (loadCount > 0) {
					// The counter advances only when a limit is set, so a loadCount of 0 or below
					// reads every remaining row.
					rowsLoaded++;
					if (rowsLoaded == loadCount) break;
				}
				
			}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page, including one caused by a start index of 0 or one past the last row, is
		// reported as ItemNotFoundException rather than as an empty list.
		if (list.size() == 0){
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
	
		// Moving to the last row makes getRow return the size of the whole result rather than of
		// the page.
		rSet.last();
		
		loadQueryCount = rSet.getRow();
		
		loadStartIndex = 1;   // reset per query to the start of the result set.

		return list;
	}
	
	/**
	 * Queued SQL text for executeBatch; entries build up across the add calls and are cleared only
	 * by an executeBatch that finishes without exception, or by resetBatch.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the live list rather than a copy, so a change made by the caller alters the queued
	 * batch.
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}
	
	/**
	 * Each add method only builds SQL text from the bean and user through the subclass and queues
	 * it; nothing reaches the database until executeBatch.
	 */
	public void addCreateToBatch(EzOrderMeasureTypeBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	public void addCreateToBatchChildOf(EzOrderMeasureTypeBean value, User user){
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);		
	}

	/**
	 * In this class the bean is passed on unchanged; any stamping of update user or time is up to
	 * buildUpdateSql.
	 */
	public void addUpdateToBatch(EzOrderMeasureTypeBean value, User user){
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);		
	}

	/**
	 * Called with the statement already holding every queued string; the implementation runs it
	 * and may report duplicates as ItemAlreadyExistsException, while any SQLException it lets out
	 * becomes a system error in the caller.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
	
	/**
	 * Adds each queued string to one plain statement in queue order and closes the statement in
	 * finally; an empty queue still creates a statement and calls the hook with no commands.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException{
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while(it.hasNext()){
				// toString is called on each entry, so any object placed in the list returned by
				// getBatchStrings is queued as its text.
				stmt.addBatch(it.next().toString());
			}
			
			// subclasses run the batch and handle its errors
			executeBatch(con, stmt);
			
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on EZ_ORDER_MEASURE_TYPE: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
		// Reached only when the batch ran without exception; on failure the strings stay queued,
		// so a retry resubmits them unless resetBatch is called first.
		_alBatchSqlStrings.clear();
	}
	
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}
		
	protected abstract String buildInsertSql(EzOrderMeasureTypeBean value, User user);
	
	protected abstract String buildInsertChildOfSql(EzOrderMeasureTypeBean value, User user);
	
	protected abstract String buildUpdateSql(EzOrderMeasureTypeBean value, User user);

	public abstract long create(EzOrderMeasureTypeBean value, User user, Connection con) throws ItemAlreadyExistsException;
	
	public abstract boolean store(EzOrderMeasureTypeBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Vendor error code that store compares with SQLException.getErrorCode to recognise a
	 * duplicate key.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Updates every row the filter matches, not only the bean's own row, and returns true when at
	 * least one row changed. The bean is first stamped with the user's contact key and the current
	 * date, so the caller's bean is changed even when the update fails or matches nothing.
	 */
	public boolean store(EzOrderMeasureTypeBean value, EzOrderMeasureTypeFilterBean filter, User user,
		Connection con)
		throws StaleDataError, ItemAlreadyExistsException
		{
			value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
			value.setUpdateTs(EzDate.getCurrentDate());
			// Binding below starts at parameter 1 and covers only the filter, so the set list that
			// prepUpdate writes for the eight non-key fields must hold no placeholders of its own.
			StringBuffer sql = new StringBuffer("update EZ_ORDER_MEASURE_TYPE set ");
			utility.prepUpdate(value.getEzBuyerId(), sql, "EZ_BUYER_ID");
			utility.prepUpdate(value.getEzRecordStatusId(), sql, "EZ_RECORD_STATUS_ID");
			utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
			utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
			utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
			utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
			utility.prepUpdate(value.getOrderMeasureTypeCd(), sql, "ORDER_MEASURE_TYPE_CD");
			utility.prepUpdate(value.getUnitOfMeasureTx(), sql, "UNIT_OF_MEASURE_TX");
			
			sql.append(" where ");

			long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
			PreparedStatement stmt = null;
			try {
				try{
					stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
				}
				catch (SQLException e){
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
					throw new SupplyWebSystemError(1000, e);
					
				}
				// Bind the filter values and record them for the debug log
				StringBuffer strDebug = new StringBuffer(sql.toString());
				strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
				Debug.println(Debug.SQL, strDebug.toString());
				
				try{
					int i = stmt.executeUpdate();
					if (i > 0)
						return true;
					return false;
				} catch (SQLException e) {
					// A duplicate key error becomes the checked ItemAlreadyExistsException without
					// logging; any other error is logged and wrapped.
					if(getUniqueConstraintViolationCode() == e.getErrorCode()){
						throw new ItemAlreadyExistsException();
					}
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				} 
			} finally {
				if (stmt != null) utility.closeStatement(stmt);
			}
		}	
		
	/**
	 * Deletes one row by key and returns true only when exactly one row was removed, false when
	 * none matched. When utility.isChildRowException recognises the error, it becomes
	 * ChildRowExistsException.
	 */
	public boolean remove(long pkValue, Connection con)                                  
		throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from EZ_ORDER_MEASURE_TYPE ");
		sql.append("where EZ_ORDER_MEASURE_TYPE_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());
			int i = stmt.executeUpdate();
			if (i == 1)
				return true;
			return false;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_ORDER_MEASURE_TYPE: "+pkValue);
				throw new ChildRowExistsException(123);
			}
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + strDebug.toString());
		throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Same delete as the key overload, keyed by value.getPk(); no other field of the bean is used.
	 */
	public boolean remove(EzOrderMeasureTypeBean value, Connection con)                                  
		throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from EZ_ORDER_MEASURE_TYPE ");
		sql.append("where EZ_ORDER_MEASURE_TYPE_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());

			Debug.println(Debug.SQL, strDebug.toString());
			int i = stmt.executeUpdate();
			if (i == 1)
				return true;
			return false;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_ORDER_MEASURE_TYPE: "+value.getPk());
				throw new ChildRowExistsException(123);
			}
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + strDebug.toString());
		throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/**
	 * The collection must hold Long primary keys, which are joined into an in list, so two keys
	 * give "in (5,7)". The result is true when at least one row was deleted.
	 */
	public boolean remove(Collection value, Connection con)                                  
		throws ChildRowExistsException {
		// The keys are joined into literal text rather than bound, which is why a plain Statement
		// runs this delete.
		String pksWithCommas = "";		
		Iterator iterator=value.iterator();
		while (iterator.hasNext()){
			// The cast requires Long elements; any other element type throws ClassCastException
			// before any SQL runs.
			Long pk = (Long)iterator.next();
			if (pksWithCommas.length() > 0){
				pksWithCommas = pksWithCommas + "," + pk.toString();
			}
			else{
				pksWithCommas = pk.toString();
			}
		}
		StringBuffer sql = new StringBuffer("delete from EZ_ORDER_MEASURE_TYPE ");
		sql.append("where EZ_ORDER_MEASURE_TYPE_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			int i = stmt.executeUpdate(sql.toString());
			if (i > 0)
				return true;
			return false;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_ORDER_MEASURE_TYPE: "+pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
			+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Deletes every row the filter matches, with the same where building and binding as
	 * filterLoad, and returns true when at least one row was deleted.
	 */
	public boolean remove(EzOrderMeasureTypeFilterBean filter, Connection con)                                  
	throws ChildRowExistsException {
		String pksWithCommas = "";		
		
		StringBuffer sql = new StringBuffer("delete from EZ_ORDER_MEASURE_TYPE ");
		sql.append(" where ");
		buildWhereClauseWithoutBindVariables(filter, sql);
		
		long[] securityArgs = null;
		PreparedStatement stmt = null;
		try {
			try{
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs)); 
			Debug.println(Debug.SQL, strDebug.toString());
			
			try {
				int i = stmt.executeUpdate();
				if (i > 0)
					return true;
				return false;
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing EZ_ORDER_MEASURE_TYPE: "+pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			} 
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Accumulated order by clause, either empty or starting with " order by "; it persists across
	 * queries until resetOrderBy, so repeated setOrderBy calls keep adding sort keys.
	 */
	protected String orderBy = "";
	public String getOrderBy(){
		return orderBy;
	}
	
	// direction 2 sorts descending, any other value ascending
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// The first call opens the clause and later calls add a comma, so
		// setOrderByOrderMeasureTypeCd(LoadOrder.DESC) followed by setOrderByEzBuyerId() gives "
		// order by upper(ORDER_MEASURE_TYPE_CD) DESC, EZ_BUYER_ID".
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		// Only columns flagged "String" are wrapped in upper(), which sorts them without regard to
		// case; columns flagged "long", "Long" and "EzDate" sort as stored.
		boolean bString = strType.equals("String");
		if (bString)
			orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if (bString)
			orderBy = orderBy + ")";
		if (LoadOrder.DESC == direction)
			orderBy = orderBy + " DESC";
	}
		
	public void resetOrderBy() {
		orderBy = "";
	}
	
	/**
	 * Each pair appends one column; the no-argument form sorts ascending and the int form takes a
	 * LoadOrder direction.
	 */
	public void setOrderByEzOrderMeasureTypeId() {
		appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "long", LoadOrder.ASC);
	}
	public void setOrderByEzOrderMeasureTypeId(int direction) {
		appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "long", direction);
	}
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	public void setOrderByEzRecordStatusId() {
		appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzRecordStatusId(int direction) {
		appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", direction);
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
	public void setOrderByOrderMeasureTypeCd() {
		appendToOrderBy("ORDER_MEASURE_TYPE_CD", "String", LoadOrder.ASC);
	}
	public void setOrderByOrderMeasureTypeCd(int direction) {
		appendToOrderBy("ORDER_MEASURE_TYPE_CD", "String", direction);
	}
	public void setOrderByUnitOfMeasureTx() {
		appendToOrderBy("UNIT_OF_MEASURE_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByUnitOfMeasureTx(int direction) {
		appendToOrderBy("UNIT_OF_MEASURE_TX", "String", direction);
	}
	
	/**
	 * One-based row position passed to ResultSet.absolute for the first row of the next page;
	 * loadCollection sets it back to 1 after each query that returns rows or finds none.
	 */
	protected int loadStartIndex = 1;
	public int getLoadStartIndex(){
		return loadStartIndex;
	}

	public void setLoadStartIndex(int startIndex){
		loadStartIndex = startIndex;
	}

	/**
	 * Maximum rows per page; 0 or less means no limit.
	 */
	protected int loadCount = 0;
	public int getLoadCount(){
		return loadCount;
	}

	public void setLoadCount(int count){
		loadCount = count;
	}
	/**
	 * Total rows in the last result that loadCollection mapped; it is left unchanged when a query
	 * finds nothing.
	 */
	protected int loadQueryCount = 0;
	public int getLoadQueryCount(){
		return loadQueryCount;
	}
	/**
	 * Restores the defaults of all three paging fields; orderBy and the batch queue are left as
	 * they are.
	 */
	public void resetLoadVariables(){
		loadStartIndex = 1;
		loadCount = 0;	
		loadQueryCount = 0;
	}
	
	/**
	 * Appends two prepWhere fragments per field, one for the single value and one for the Params
	 * list, both under that field's operator. The column side of the two text comparisons is
	 * wrapped in upper(). The field order here must match bindWhereVariables, because placeholders
	 * are bound by position.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
		EzOrderMeasureTypeFilterBean filter, StringBuffer sql) {
		
		sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", 
			filter.getEzOrderMeasureTypeId(), sql, 
			filter.getOpEzOrderMeasureTypeId()));
		sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", 
			filter.getEzOrderMeasureTypeIdParams(), sql, 
			filter.getOpEzOrderMeasureTypeId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", 
			filter.getEzBuyerId(), sql, 
			filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", 
			filter.getEzBuyerIdParams(), sql, 
			filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", 
			filter.getEzRecordStatusId(), sql, 
			filter.getOpEzRecordStatusId()));
		sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", 
			filter.getEzRecordStatusIdParams(), sql, 
			filter.getOpEzRecordStatusId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", 
			filter.getCreateUserId(), sql, 
			filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", 
			filter.getCreateUserIdParams(), sql, 
			filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", 
			filter.getCreateTs(), sql, 
			filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", 
			filter.getCreateTsParams(), sql, 
			filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", 
			filter.getUpdateUserId(), sql, 
			filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", 
			filter.getUpdateUserIdParams(), sql, 
			filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", 
			filter.getUpdateTs(), sql, 
			filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", 
			filter.getUpdateTsParams(), sql, 
			filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("upper(ORDER_MEASURE_TYPE_CD)",
			filter.getOrderMeasureTypeCd(), sql, filter.getOpOrderMeasureTypeCd()));
		sql.append(utility.prepWhere("upper(ORDER_MEASURE_TYPE_CD)", filter.getOrderMeasureTypeCdParams(), sql, 
		filter.getOpOrderMeasureTypeCd()));
		sql.append(utility.prepWhere("upper(UNIT_OF_MEASURE_TX)",
			filter.getUnitOfMeasureTx(), sql, filter.getOpUnitOfMeasureTx()));
		sql.append(utility.prepWhere("upper(UNIT_OF_MEASURE_TX)", filter.getUnitOfMeasureTxParams(), sql, 
		filter.getOpUnitOfMeasureTx()));
		return null;
	}
	
	/**
	 * Binds filter values in the same field order as buildWhereClauseWithoutBindVariables. Each
	 * prepAndString call binds from index iParam, and its returned count moves iParam on: if the
	 * key filter binds one value and the buyer filter two, the status filter starts at 4.
	 * retString collects the text that callers append to their debug log; securityArgs is not read
	 * here.
	 */
	protected String bindWhereVariables(EzOrderMeasureTypeFilterBean filter,
		PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getEzOrderMeasureTypeId(), filter.getEzOrderMeasureTypeIdParams(), stmt, sql, iParam, retString, "EzOrderMeasureType");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EzOrderMeasureType");
		iParam += utility.prepAndString(filter.getEzRecordStatusId(), filter.getEzRecordStatusIdParams(), stmt, sql, iParam, retString, "EzOrderMeasureType");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EzOrderMeasureType");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EzOrderMeasureType");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EzOrderMeasureType");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EzOrderMeasureType");
		iParam += utility.prepAndString(filter.getOrderMeasureTypeCd(), filter.getOrderMeasureTypeCdParams(), stmt, sql, iParam, retString, "EzOrderMeasureType");
		iParam += utility.prepAndString(filter.getUnitOfMeasureTx(), filter.getUnitOfMeasureTxParams(), stmt, sql, iParam, retString, "EzOrderMeasureType");
		return retString.toString();
	}
	
	// Subclasses may override this to add driver specific locking hints
	public String getLockStrategy() {
		// A single space, so appending it to SQL text adds no clause.
		return " ";
	}

}
