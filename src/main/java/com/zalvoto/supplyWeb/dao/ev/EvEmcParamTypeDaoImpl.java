/*
 * Reads, updates, deletes and batches writes for EV_EMC_PARAM_TYPE rows, turning each row into an
 * EvEmcParamTypeBean, while subclasses supply the SELECT prefixes, insert and update SQL and
 * create. Filtered operations first append WHERE text through
 * buildWhereClauseWithoutBindVariables, then prepare the statement and bind values through
 * bindWhereVariables in the same column order. Multi-row loads page through loadCollection by
 * absolute row position and record the full row count. Paging fields, order-by text and queued
 * batch SQL live on the instance between calls, so settings apply to its next load or
 * executeBatch. JDBC failures are logged and rethrown as SupplyWebSystemError(1000) unless mapped
 * to a specific exception.
 */
package com.zalvoto.supplyWeb.dao.ev;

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
 * Abstract, so a concrete subclass must supply the SELECT and count prefixes, the insert and
 * update SQL builders, create, the single-argument store, batch execution and the database's
 * unique-constraint error code.
 */
public abstract class EvEmcParamTypeDaoImpl implements EvEmcParamTypeDao {

	/*  This is the root class for the Dao classes used to access the persistent store for
		EvEmcParamTypeBean (table EV_EMC_PARAM_TYPE).
	 */

	protected static final String tableName = "EV_EMC_PARAM_TYPE"; 

	/**
	 * Supplies column readers, statement closing, WHERE and SET fragment builders and error
	 * classification; setUtility must be called before any database method, since each of them
	 * uses it.
	 */
	protected DaoUtility utility;

	/**
	 * Either empty or text starting with " order by ", built up by the setOrderBy methods and
	 * appended after the WHERE clause in load and filterLoad; it persists across loads until
	 * resetOrderBy.
	 */
	protected String orderBy = "";

	/**
	 * 1-based row position where loadCollection starts reading; loadCollection puts it back to 1
	 * after every call, so a paged caller must set it again before each load.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows per load; 0 or any negative value means no limit, because loadCollection counts
	 * rows only when this is above 0.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the last non-empty result read by loadCollection; an empty result throws
	 * before it is set, so it keeps the earlier value.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Looks up one row by primary key through a bound parameter; the first matching row becomes
	 * the bean, and no row throws ItemNotFoundException with code 121.
	 */
	public EvEmcParamTypeBean load(long pkValue, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append("where EV_EMC_PARAM_TYPE_ID=?");

		// Debug copy of the statement text; the bound key is appended so the SQL log and any error
		// message show the value used.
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
				// Columns are read by position, so this order must match the column list produced
				// by selectFrom: key, EV_EMC_TRANS_TYPE_ID, creator and its time, updater and its
				// time, DISP_ORDER_NO, EMC_PARAM_NM_TCD and EMC_PARAM_SN.
				int i=1;
				long EvEmcParamTypeId = utility.getlong(i++, rSet);
				Long EvEmcTransTypeId = utility.getLong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				Long DispOrderNo = utility.getLong(i++, rSet);
				Long EmcParamNmTcd = utility.getLong(i++, rSet);
				String EmcParamSn = utility.getString(i++, rSet);
				
				
				return new EvEmcParamTypeBean(EvEmcParamTypeId, EvEmcTransTypeId, CreateUserId,
				                                                CreateTs, UpdateUserId, UpdateTs,
                                                                DispOrderNo, EmcParamNmTcd ,
                                                                EmcParamSn
                                                            ); 
			} else {
				throw new ItemNotFoundException(121);
			}
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());

			// SupplyWebSystemError is not in the throws clause, so it is unchecked and passes
			// through callers that only catch ItemNotFoundException.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Loads all rows in the current orderBy order, limited by the paging window in loadStartIndex
	 * and loadCount.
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
			// A scrollable result set is required because loadCollection moves with absolute() and
			// last(); a forward-only set would fail on those calls.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());

			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Like load, but restricted by the filter: both the WHERE text and the bound values come from
	 * it, and the order-by text goes after them.
	 */
	public Collection filterLoad(EvEmcParamTypeFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		
		// The returned array is handed on to bindWhereVariables; this class's version of the
		// builder always returns null.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try {
			// Preparing is caught on its own so a failure there logs the plain SQL, while
			// execution failures below log the SQL plus the bound values.
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());

				throw new SupplyWebSystemError(1000, e);
			}
			
			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			
			// Binding must come after prepare and before execute; bindWhereVariables numbers
			// parameters from 1 in the same column order the WHERE builder used, so the two
			// methods must be changed together.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString());
	
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
	
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Counts rows matching the filter using the subclass's count prefix; no order-by is added and
	 * the paging fields are neither used nor changed.
	 */
	public long filterLoadCount(EvEmcParamTypeFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement stmt = null;
		try {
			try {
 				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());

				throw new SupplyWebSystemError(1000, e);
			}
						
			StringBuffer strDebug = new StringBuffer(sql.toString());
			
			strDebug.append(bindWhereVariables(filter,stmt, sql, securityArgs));
			
			
			Debug.println(Debug.SQL, strDebug.toString());
	
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				long count = 0;
				// Keeps the first column of the last row read; a count query returns one row, so
				// this is the count, and 0 if no row comes back.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
	
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

		
	/**
	 * Must return a new buffer holding the select text up to and including the FROM part, ending
	 * with a space because load appends "where" directly; its column order fixes the order read in
	 * load and loadCollection.
	 */
	protected abstract StringBuffer selectFrom();
	
	
	/**
	 * Like selectFrom, but the query's first column must be the row count that filterLoadCount
	 * reads.
	 */
	protected abstract StringBuffer selectCount();
	
	/**
	 * Passes a null connection, so the loaded event for each bean fires without one.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException,SQLException  {
		return this.loadCollection(rSet,null);
	}
	/**
	 * Walks rows by absolute position from loadStartIndex, stopping past the last row, or after
	 * loadCount beans when loadCount is above 0.
	 */
	protected Collection loadCollection(ResultSet rSet,Connection con) throws ItemNotFoundException,SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;

		EvEmcParamTypeBean bean;
		// absolute() gets the index before it is increased; with loadStartIndex 11, loadCount 10
		// and 35 rows, rows 11 to 20 are read, loadQueryCount becomes 35 and loadStartIndex
		// returns to 1. A start of 0 places the cursor before the first row, so nothing is read.
		while (rSet.absolute(loadStartIndex++)) {
			int i=1;
			long EvEmcParamTypeId = utility.getlong(i++, rSet);
			Long EvEmcTransTypeId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long DispOrderNo = utility.getLong(i++, rSet);
			Long EmcParamNmTcd = utility.getLong(i++, rSet);
			String EmcParamSn = utility.getString(i++, rSet);
			
			bean = new EvEmcParamTypeBean(EvEmcParamTypeId, EvEmcTransTypeId, CreateUserId,
			                                              CreateTs, UpdateUserId, UpdateTs,
                                                            DispOrderNo, EmcParamNmTcd ,
                                                            EmcParamSn
                                                        ); 
			// Each bean is passed to DaoEventRegistrar's loaded event, with the connection given,
			// before it joins the list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) break;
			}
		}
		Debug.println(Debug.INFO, new StringBuffer().append("ResultSet.size=").append(list.size()).toString());
		// An empty page is reported as ItemNotFoundException rather than an empty collection,
		// including when loadStartIndex lies beyond the last row; in that case loadStartIndex is
		// reset to 1 before the throw.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Now set the loadQueryCount.
		rSet.last();
		// The last row's number is the size of the whole result, not of the page just read.
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/**
	 * store the creates and updates in this buffer.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the buffer itself, so changes made through it alter what executeBatch will run.
	 */
	public Collection getBatchStrings() {
		return this._alBatchSqlStrings;
	}

	/**
	 * Only builds and queues the insert text; nothing reaches the database until executeBatch.
	 */
	public void addCreateToBatch(EvEmcParamTypeBean value, User user) {
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");

		String sql = buildInsertSql(value, user);

		_alBatchSqlStrings.add(sql);
	}

	
	/**
	 * Queues the subclass's child-of insert text in place of the plain insert.
	 */
	public void addCreateToBatchChildOf(EvEmcParamTypeBean value, User user) {
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");

		String sql = buildInsertChildOfSql(value, user);

		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Queues the subclass's update text; unlike the filtered store, this method does not stamp the
	 * update user or time on the bean itself.
	 */
	public void addUpdateToBatch(EvEmcParamTypeBean value, User user) {
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");

		String sql = buildUpdateSql(value, user);

		_alBatchSqlStrings.add(sql);
	}
	
	/**
	 * Runs the statement that already holds every queued SQL string; the implementation decides
	 * how results and duplicate-key errors are reported.
	 */
	protected abstract void executeBatch(Connection con,Statement stmt) throws ItemAlreadyExistsException,SQLException;

	/**
	 * Loads the queue into one Statement and hands it to the subclass hook; the queue is cleared
	 * only when that returns normally, so after a failure the strings stay queued until resetBatch
	 * is called.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException  {

		Debug.println(Debug.SQL,"SQL batch being executed...");

		Statement stmt = null;
		try {
			stmt = con.createStatement();

			for (Iterator it = this._alBatchSqlStrings.iterator(); it.hasNext();) {
				stmt.addBatch(it.next().toString());
			}
			
			executeBatch(con,stmt);
			
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException while running batch on EV_EMC_PARAM_TYPE: ").append(e.getMessage()).toString());

			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}

		/*
		 * cleanup
		 */
		this._alBatchSqlStrings.clear();
	}

	/**
	 * Drops all queued strings without running them.
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL,"SQL batch cleared");

		/*
		 * cleanup
		 */
		this._alBatchSqlStrings.clear();
	}

	/**
	 * Must return complete SQL text with values written in, since executeBatch adds strings to a
	 * plain Statement with no bind step.
	 */
	protected abstract String buildInsertSql(EvEmcParamTypeBean value, User user);
	
	protected abstract String buildInsertChildOfSql(EvEmcParamTypeBean value, User user);


	protected abstract String buildUpdateSql(EvEmcParamTypeBean value, User user);
	

	public abstract long create(EvEmcParamTypeBean value, User user, Connection con) throws ItemAlreadyExistsException;	
	

	public abstract boolean store(EvEmcParamTypeBean value, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException;
	
	/**
	 * Vendor error code compared with SQLException.getErrorCode() in store to recognise a
	 * duplicate-key failure.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Updates all rows matching the filter with every column of the bean, first stamping the bean
	 * with the user's contact key and the current date as updater and update time.
	 */
	public boolean store(EvEmcParamTypeBean value, EvEmcParamTypeFilterBean filter, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException {
		// The stamping changes the caller's bean even when the update later fails or matches
		// nothing.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// bindWhereVariables numbers its parameters from 1, so the SET part built by prepUpdate
		// must carry no ? placeholders or the WHERE values would bind to the wrong positions.
		StringBuffer sql = new StringBuffer("update EV_EMC_PARAM_TYPE set ");
 									
		utility.prepUpdate(value.getEvEmcTransTypeId(),sql,"EV_EMC_TRANS_TYPE_ID");
		utility.prepUpdate(value.getCreateUserId(),sql,"CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(),sql,"CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(),sql,"UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(),sql,"UPDATE_TS");
		utility.prepUpdate(value.getDispOrderNo(),sql,"DISP_ORDER_NO");
		utility.prepUpdate(value.getEmcParamNmTcd(),sql,"EMC_PARAM_NM_TCD");
		utility.prepUpdate(value.getEmcParamSn(),sql,"EMC_PARAM_SN");
		
		sql.append(" where ");
		long[] securityArgs = null;		
		
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
	

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
	
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());

			strDebug.append(bindWhereVariables(filter,stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString());
	
			try {
				// True when at least one row matched; zero matched rows gives false rather than an
				// exception.
				if (stmt.executeUpdate() > 0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				// A duplicate-key error becomes ItemAlreadyExistsException without being logged;
				// any other error is logged and wrapped.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				}
	
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
	
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes by key and returns true only when exactly one row was removed; no matching row gives
	 * false.
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from EV_EMC_PARAM_TYPE ");
		sql.append("where EV_EMC_PARAM_TYPE_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());

			stmt.setLong(1, pkValue);

			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());

			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// When utility classes the error as a child-row error, it becomes
			// ChildRowExistsException with code 123; other errors are logged and wrapped as system
			// errors.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing EV_EMC_PARAM_TYPE: ").append(pkValue).toString());

				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());

				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Same as the key-based remove, taking the key from the bean's getPk().
	 */
	public boolean remove(EvEmcParamTypeBean value, Connection con) throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from EV_EMC_PARAM_TYPE ");
		sql.append("where EV_EMC_PARAM_TYPE_ID=?");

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
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing EV_EMC_PARAM_TYPE: ").append(value.getPk()).toString());

				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());

				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}

	}

	/**
	 * The keys must be Long values; they are joined into an IN list such as "in (4,7,9)". An empty
	 * collection yields "in ()", which the database rejects. The result is true when at least one
	 * row was removed.
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while(iterator.hasNext()) {
			// Each element is cast to Long, so a non-Long element throws ClassCastException here
			// before any SQL runs.
			Long pk = (Long)iterator.next();
			if (pksWithCommas.length()>0)
				pksWithCommas = pksWithCommas+","+pk.toString();
			else
				pksWithCommas = pk.toString();
		}

		StringBuffer sql = new StringBuffer("delete from EV_EMC_PARAM_TYPE ");
		sql.append("where EV_EMC_PARAM_TYPE_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try {
			// A plain Statement is enough because the keys are already written into the SQL text.
			stmt = con.createStatement();

			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing EV_EMC_PARAM_TYPE: ").append(pksWithCommas).toString());

				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());

				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes every row matching the filter but, like the remove by keys, returns true when
	 * at least one row was affected.
	 */
	public boolean remove(EvEmcParamTypeFilterBean filter, Connection con) throws ChildRowExistsException {
		// Stays empty in this method, so a child-row error logged below names no keys.
		String pksWithCommas = "";
		
		StringBuffer sql = new StringBuffer("delete from EV_EMC_PARAM_TYPE ");
		sql.append(" where ");
		// The returned array is not kept; the securityArgs passed to bindWhereVariables below is
		// null.
		buildWhereClauseWithoutBindVariables(filter,sql);
		long[] securityArgs = null;
		
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());

				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());

			strDebug.append(bindWhereVariables(filter,stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// True when the filter matched at least one row.
				if (stmt.executeUpdate() > 0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing EV_EMC_PARAM_TYPE: ").append(pksWithCommas).toString());

					throw new ChildRowExistsException(123);
				} else {
					Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());

					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	public String getOrderBy() {
		return orderBy;
	}

	/*
	 * Ordering methods (for each column one ascending by default and one taking a direction)
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)   {
		if (orderBy.length()>0) {
			orderBy = new StringBuffer().append(orderBy).append(", ").toString();
		} else {
			orderBy = " order by ";
		}

		// Only the type name "String" sorts case-insensitively through upper(); the "long", "Long"
		// and "EzDate" columns sort by raw value.
		boolean bString = strType.equals("String");

		if (bString) orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
		orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();
		if (bString) orderBy = new StringBuffer().append(orderBy).append(")").toString();
		// Any direction other than LoadOrder.DESC leaves the column ascending.
		if (LoadOrder.DESC == direction) orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
	}
	/**
	 * Needed between queries with different ordering, since each setter appends and a repeated
	 * call adds the same column twice.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * Each setter pair appends its column, the no-argument form in ascending order; they only
	 * change orderBy and take effect on the next load or filterLoad.
	 */
	public void setOrderByEvEmcParamTypeId()
	{
		appendToOrderBy("EV_EMC_PARAM_TYPE_ID","long" ,LoadOrder.ASC);
	}
	public void setOrderByEvEmcParamTypeId(int direction)
	{
		appendToOrderBy("EV_EMC_PARAM_TYPE_ID","long" ,direction);
	}
	public void setOrderByEvEmcTransTypeId()
	{
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID","Long" ,LoadOrder.ASC);
	}
	public void setOrderByEvEmcTransTypeId(int direction)
	{
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID","Long" ,direction);
	}
	public void setOrderByCreateUserId()
	{
		appendToOrderBy("CREATE_USER_ID","Long" ,LoadOrder.ASC);
	}
	public void setOrderByCreateUserId(int direction)
	{
		appendToOrderBy("CREATE_USER_ID","Long" ,direction);
	}
	public void setOrderByCreateTs()
	{
		appendToOrderBy("CREATE_TS","EzDate" ,LoadOrder.ASC);
	}
	public void setOrderByCreateTs(int direction)
	{
		appendToOrderBy("CREATE_TS","EzDate" ,direction);
	}
	public void setOrderByUpdateUserId()
	{
		appendToOrderBy("UPDATE_USER_ID","Long" ,LoadOrder.ASC);
	}
	public void setOrderByUpdateUserId(int direction)
	{
		appendToOrderBy("UPDATE_USER_ID","Long" ,direction);
	}
	public void setOrderByUpdateTs()
	{
		appendToOrderBy("UPDATE_TS","EzDate" ,LoadOrder.ASC);
	}
	public void setOrderByUpdateTs(int direction)
	{
		appendToOrderBy("UPDATE_TS","EzDate" ,direction);
	}
	public void setOrderByDispOrderNo()
	{
		appendToOrderBy("DISP_ORDER_NO","Long" ,LoadOrder.ASC);
	}
	public void setOrderByDispOrderNo(int direction)
	{
		appendToOrderBy("DISP_ORDER_NO","Long" ,direction);
	}
	public void setOrderByEmcParamNmTcd()
	{
		appendToOrderBy("EMC_PARAM_NM_TCD","Long" ,LoadOrder.ASC);
	}
	public void setOrderByEmcParamNmTcd(int direction)
	{
		appendToOrderBy("EMC_PARAM_NM_TCD","Long" ,direction);
	}
	public void setOrderByEmcParamSn()
	{
		appendToOrderBy("EMC_PARAM_SN","String" ,LoadOrder.ASC);
	}
	public void setOrderByEmcParamSn(int direction)
	{
		appendToOrderBy("EMC_PARAM_SN","String" ,direction);
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	/**
	 * Used and then reset to 1 by the next loadCollection call.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}
	/**
	 * Stays in force for later loads until changed or until resetLoadVariables is called.
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}

	/**
	 * Valid after a successful load or filterLoad; after an empty result it still holds the
	 * earlier value.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Returns paging to its defaults: start at row 1, no limit, count 0.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	/**
	 * For each column in a fixed order, appends a condition for the single filter value and then
	 * one for that column's parameter list; utility.prepWhere decides what text, if any, each call
	 * adds.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EvEmcParamTypeFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("EV_EMC_PARAM_TYPE_ID",filter.getEvEmcParamTypeId() ,sql,filter.getOpEvEmcParamTypeId()));		
		sql.append(utility.prepWhere("EV_EMC_PARAM_TYPE_ID", filter.getEvEmcParamTypeIdParams(), sql,filter.getOpEvEmcParamTypeId()));
		sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID",filter.getEvEmcTransTypeId() ,sql,filter.getOpEvEmcTransTypeId()));		
		sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(), sql,filter.getOpEvEmcTransTypeId()));
		sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserId() ,sql,filter.getOpCreateUserId()));		
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql,filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTs() ,sql,filter.getOpCreateTs()));		
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql,filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserId() ,sql,filter.getOpUpdateUserId()));		
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql,filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTs() ,sql,filter.getOpUpdateTs()));		
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql,filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("DISP_ORDER_NO",filter.getDispOrderNo() ,sql,filter.getOpDispOrderNo()));		
		sql.append(utility.prepWhere("DISP_ORDER_NO", filter.getDispOrderNoParams(), sql,filter.getOpDispOrderNo()));
		sql.append(utility.prepWhere("EMC_PARAM_NM_TCD",filter.getEmcParamNmTcd() ,sql,filter.getOpEmcParamNmTcd()));		
		sql.append(utility.prepWhere("EMC_PARAM_NM_TCD", filter.getEmcParamNmTcdParams(), sql,filter.getOpEmcParamNmTcd()));
		// The text column is compared through upper(), so the match is made against the column in
		// upper case.
		sql.append(utility.prepWhere("upper(EMC_PARAM_SN)",filter.getEmcParamSn() ,sql,filter.getOpEmcParamSn()));		
		sql.append(utility.prepWhere("upper(EMC_PARAM_SN)", filter.getEmcParamSnParams(), sql,filter.getOpEmcParamSn()));
		/* No security arguments are used for this table */
		return null;		
	}
	
	/**
	 * Binds the filter values column by column in the order buildWhereClauseWithoutBindVariables
	 * used; each prepAndString call returns how many parameters it bound, which moves iParam on,
	 * so if the key bound 1 value and EV_EMC_TRANS_TYPE_ID bound 2, they take positions 1, then 2
	 * and 3.
	 */
	protected String bindWhereVariables(EvEmcParamTypeFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs )
	{
		StringBuffer retString = new StringBuffer(); 
		int iParam = 1; /* PreparedStatement parameter index */
		iParam += utility.prepAndString(filter.getEvEmcParamTypeId(),filter.getEvEmcParamTypeIdParams() ,stmt,sql, iParam, retString,"EvEmcParamType");	
		iParam += utility.prepAndString(filter.getEvEmcTransTypeId(),filter.getEvEmcTransTypeIdParams() ,stmt,sql, iParam, retString,"EvEmcParamType");	
		iParam += utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams() ,stmt,sql, iParam, retString,"EvEmcParamType");	
		iParam += utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams() ,stmt,sql, iParam, retString,"EvEmcParamType");	
		iParam += utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams() ,stmt,sql, iParam, retString,"EvEmcParamType");	
		iParam += utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams() ,stmt,sql, iParam, retString,"EvEmcParamType");	
		iParam += utility.prepAndString(filter.getDispOrderNo(),filter.getDispOrderNoParams() ,stmt,sql, iParam, retString,"EvEmcParamType");	
		iParam += utility.prepAndString(filter.getEmcParamNmTcd(),filter.getEmcParamNmTcdParams() ,stmt,sql, iParam, retString,"EvEmcParamType");	
		iParam += utility.prepAndString(filter.getEmcParamSn(),filter.getEmcParamSnParams() ,stmt,sql, iParam, retString,"EvEmcParamType");	
		/* return the bound parameter values: appended to the logged statement text by the calling method */
		return retString.toString(); 
	}
	
	public String getLockStrategy()
	{
		return " ";
	}

}
