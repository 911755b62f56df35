/*
 * Provides JDBC access to the EV_EVENT_TYPE table: it reads one row by primary key, all rows, or
 * the rows matching a filter bean, maps each row's 17 columns into an EvEventTypeBean in a fixed
 * order, counts filtered rows, updates or deletes rows, and queues insert and update SQL strings
 * into a batch. Subclasses supply the SELECT and COUNT prefixes, the insert and update SQL, the
 * batch execution and the unique-constraint error code. The instance keeps state between calls: an
 * order-by string built up by the setOrderBy methods, paging fields read and reset by
 * loadCollection, and the list of queued batch statements. Filtered statements are built in two
 * passes, first the where text and then the bound values, and both passes must visit the columns
 * in the same order.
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
 * Holds the column mapping, filter handling, ordering, paging and delete logic shared by concrete
 * subclasses, which supply the abstract SQL builders. Because orderBy, the paging fields and the
 * batch list are plain instance fields, concurrent callers on one instance would see each other's
 * settings.
 */
public abstract class EvEventTypeDaoImpl implements EvEventTypeDao {

	/**
	 * Used in the update and delete statements and in log messages. The select text comes from
	 * selectFrom, so it is not built from this constant here.
	 */
	protected static final String tableName = "EV_EVENT_TYPE";

	/**
	 * Every column read, bound value and statement close goes through this helper, so setUtility
	 * must be called before any load, store or remove, or the first use fails with a
	 * NullPointerException.
	 */
	protected DaoUtility utility;
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Empty means no ordering. Otherwise it starts with " order by " and is appended verbatim to
	 * load(Connection) and filterLoad, but not to filterLoadCount. It persists across calls until
	 * resetOrderBy is called.
	 */
	protected String orderBy = "";

	/**
	 * 1-based row number at which loadCollection starts reading. It is put back to 1 after every
	 * loadCollection call, whether or not rows were found.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows loadCollection returns; 0 or a negative value means no limit. Unlike
	 * loadStartIndex it is not reset by a load, so it applies to every later load until changed.
	 */
	protected int loadCount = 0;
	/**
	 * Total row count of the whole result set from the last successful loadCollection, not just
	 * the page returned. It keeps its old value when a load throws.
	 */
	protected int loadQueryCount  = 0;

	public EvEventTypeDaoImpl() {
		super();
	}

	/**
	 * Reads the single row whose EV_EVENT_TYPE_ID equals pkValue and builds the bean from it. It
	 * reads the columns directly instead of calling loadCollection, so the paging fields are
	 * neither used nor reset and no loaded event is fired for the bean.
	 */
	public EvEventTypeBean load(long pkValue,
			Connection con)
			throws ItemNotFoundException {
			StringBuffer sql = selectFrom();
			// No space is added before where, so the text from selectFrom must already end with
			// whitespace.
			sql.append("where EV_EVENT_TYPE_ID=?");
			// Collects the SQL plus its bound value for the SQL log and for the error message if
			// execution fails.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			PreparedStatement stmt = null;
			ResultSet rSet = null;
			try {
				stmt = con.prepareStatement(sql.toString());
				stmt.setLong(1, pkValue);
				strDebug.append("; 1=").append(pkValue);
				Debug.println(Debug.SQL, strDebug.toString());
				rSet = stmt.executeQuery();
				// An empty result means no such key, reported as ItemNotFoundException with code
				// 121; any further rows are never read.
				if (!rSet.next()) {
					throw new ItemNotFoundException(121);
				}

				// The index advances once per column, so this read order must match the select
				// list from selectFrom exactly: the primary key first, then 16 more columns, 17 in
				// all. Only the primary key is read as a primitive long.
				int i = 1;
				long EvEventTypeId = utility.getlong(i++, rSet);
				Long EvEventCatId = utility.getLong(i++, rSet);
				Long SeBuyerModuleId = utility.getLong(i++, rSet);
				Long SeSupplierModuleId = utility.getLong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				Boolean BuyerViewableYn = utility.getBoolean(i++, rSet);
				Boolean SupplierViewableYn = utility.getBoolean(i++, rSet);
				Boolean BuyerAlertYn = utility.getBoolean(i++, rSet);
				Boolean SupplierAlertYn = utility.getBoolean(i++, rSet);
				Long BuyerDispOrderNo = utility.getLong(i++, rSet);
				Long SupplierDispOrderNo = utility.getLong(i++, rSet);
				Long EventTypeNmTcd = utility.getLong(i++, rSet);
				Long EventMsgTemplTxTcd = utility.getLong(i++, rSet);
				Long EvPgToleranceTypeId = utility.getLong(i++, rSet);

				return new EvEventTypeBean(EvEventTypeId, EvEventCatId, SeBuyerModuleId, SeSupplierModuleId, CreateUserId,
	CreateTs, UpdateUserId, UpdateTs, BuyerViewableYn, SupplierViewableYn,
	BuyerAlertYn, SupplierAlertYn, BuyerDispOrderNo, SupplierDispOrderNo, EventTypeNmTcd,
	EventMsgTemplTxTcd, EvPgToleranceTypeId);
			} catch (SQLException e) {
				// SQL failures are logged with the statement and its bound value, then wrapped;
				// the method does not declare SupplyWebSystemError, so it is unchecked.
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			} finally {
				// Only the statement is closed; under JDBC, closing a statement also closes its
				// result set.
				if (stmt != null) {
					utility.closeStatement(stmt);
				}
			}
	}

	/**
	 * Loads every row, with no where clause, in the order set by the setOrderBy methods. Paging
	 * and the loaded events come from loadCollection, which throws ItemNotFoundException when the
	 * table is empty or loadStartIndex lies past the last row.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		if (orderBy.length()>0) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scrollable result set is required because loadCollection positions rows with
			// absolute() and counts them with last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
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
	 * Builds "select ... where <conditions> <order by>" from the filter, binds the filter values
	 * and hands the rows to loadCollection, so paging and ItemNotFoundException behave as in
	 * load(Connection).
	 */
	public Collection filterLoad(EvEventTypeFilterBean filter,
			Connection con)
			throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		// In this class the build method always returns null, so securityArgs passed on to
		// bindWhereVariables is null unless a subclass overrides it.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try {
			// The prepare step has its own catch so a failure there is logged with the plain SQL,
			// since no bound values exist yet.
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			
			// Binding fills the placeholders in the prepared statement and returns the bound
			// values as text, which is added to the logged SQL.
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
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Counts the rows the filter matches, using the subclass's COUNT prefix. No order by and no
	 * paging are applied, so the result is independent of loadStartIndex and loadCount.
	 */
	public long filterLoadCount(EvEventTypeFilterBean filter,
			Connection con)
			throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null; 
			// Stays 0 when the count query returns no row.
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// A count query normally returns one row; the loop keeps the first column of the
				// last row read.
				while (rSet.next()){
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

	abstract protected StringBuffer selectFrom();
	abstract protected StringBuffer selectCount();

	/**
	 * Convenience form that passes a null connection, which then reaches the loaded-event call for
	 * every bean.
	 */
	protected Collection loadCollection(ResultSet rSet)
			throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Pages through a scrollable result set. Example: with 25 rows, loadStartIndex 11 and
	 * loadCount 10, rows 11 to 20 are read, the loop breaks after the tenth, the list holds 10
	 * beans, loadQueryCount becomes 25 and loadStartIndex returns to 1. With loadStartIndex 21 the
	 * same call reads rows 21 to 25 and stops when absolute(26) returns false.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
			throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false once the row number passes the last row, which ends the loop.
		// Under JDBC, absolute(0) also returns false, so a start index of 0 loads nothing.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			// Same column order as in load(long, Connection); both must change together with the
			// select list.
			long EvEventTypeId = utility.getlong(i++, rSet);
			Long EvEventCatId = utility.getLong(i++, rSet);
			Long SeBuyerModuleId = utility.getLong(i++, rSet);
			Long SeSupplierModuleId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Boolean BuyerViewableYn = utility.getBoolean(i++, rSet);
			Boolean SupplierViewableYn = utility.getBoolean(i++, rSet);
			Boolean BuyerAlertYn = utility.getBoolean(i++, rSet);
			Boolean SupplierAlertYn = utility.getBoolean(i++, rSet);
			Long BuyerDispOrderNo = utility.getLong(i++, rSet);
			Long SupplierDispOrderNo = utility.getLong(i++, rSet);
			Long EventTypeNmTcd = utility.getLong(i++, rSet);
			Long EventMsgTemplTxTcd = utility.getLong(i++, rSet);
			Long EvPgToleranceTypeId = utility.getLong(i++, rSet);

			EvEventTypeBean evEventTypeBean = new EvEventTypeBean(EvEventTypeId, EvEventCatId, SeBuyerModuleId, SeSupplierModuleId, CreateUserId,
	CreateTs, UpdateUserId, UpdateTs, BuyerViewableYn, SupplierViewableYn,
	BuyerAlertYn, SupplierAlertYn, BuyerDispOrderNo, SupplierDispOrderNo, EventTypeNmTcd,
	EventMsgTemplTxTcd, EvPgToleranceTypeId);

			// Each bean is passed to the registered load listeners before it is added to the list,
			// with a null second argument and the caller's connection.
			DaoEventRegistrar.fireLoadedEvent(evEventTypeBean, null, con);

			list.add(evEventTypeBean);
			// Counting happens only when a limit is set, so a loadCount of 0 or less reads to the
			// end of the result.
			if(loadCount>0) {
				rowsLoaded++;
				if(rowsLoaded==loadCount) {
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size="+list.size());
		// An empty page, including a start index past the last row, is reported as
		// ItemNotFoundException 121 after the start index is reset.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row makes getRow report the total row count of the query, not the
		// number of beans returned.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index goes back to 1 after a successful load, so the next load begins at the
		// first row unless it is set again. It is also reset before ItemNotFoundException is
		// thrown above.
		loadStartIndex = 1;
		return list;
	}

	/**
	 * Holds SQL text queued by the addXToBatch methods until executeBatch succeeds or resetBatch
	 * is called.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the list itself, not a copy, so changes made by the caller alter what executeBatch
	 * will run.
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}

	/**
	 * The insert text is built now, so later changes to the bean are not reflected in the queued
	 * statement.
	 */
	public void addCreateToBatch(EvEventTypeBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Queues the statement text from buildInsertChildOfSql, which a subclass supplies.
	 */
	public void addCreateToBatchChildOf(EvEventTypeBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	/**
	 * Queues update text built now from the bean's current values.
	 */
	public void addUpdateToBatch(EvEventTypeBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Subclass hook that runs the statement already filled with the queued strings; it may report
	 * a duplicate key as ItemAlreadyExistsException.
	 */
	abstract protected void executeBatch(Connection con, Statement stmt) 
		throws ItemAlreadyExistsException, SQLException;

	/**
	 * Adds every queued string to a single Statement and delegates execution to the subclass hook.
	 * The queue is cleared only after success; if an exception leaves the method, the strings stay
	 * queued, and resetBatch discards them.
	 */
	public void executeBatch(Connection con)
	  throws ItemAlreadyExistsException {
	  	
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// Each queued element is turned into SQL text with toString before it is added.
			for (Iterator it = _alBatchSqlStrings.iterator();it.hasNext();) {
				stmt.addBatch(it.next().toString());
		  }
			executeBatch(con, stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on "+tableName+": " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		
		// This line is skipped when the hook or a wrapped SQLException throws, which is why a
		// failed batch can be retried or reset.
		_alBatchSqlStrings.clear();	
	}

	/**
	 * Drops queued statements without running them.
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();	
	}

	abstract protected String buildInsertSql(EvEventTypeBean value, User user);

	abstract protected String buildInsertChildOfSql(EvEventTypeBean value, User user);

	abstract protected String buildUpdateSql(EvEventTypeBean value, User user);

	public abstract long create(EvEventTypeBean value, User user, Connection con) throws ItemAlreadyExistsException;

	public abstract boolean store(EvEventTypeBean value, User user, Connection con)throws StaleDataError, ItemAlreadyExistsException;
	
	/**
	 * Vendor error code compared with SQLException.getErrorCode() in the filter-based store to
	 * report a duplicate key as ItemAlreadyExistsException.
	 */
	abstract protected int getUniqueConstraintViolationCode();

	/**
	 * Stores the given bean into every row matched by the filter.
	 * 
	 * @param value - the value object to store
	 * @param filter - the where clause object to define the where clause for this method
	 * @param user - the user object for audit details
	 * @param con - the database connection
	 * @return True if and only if at least one row was updated
	 * @throws StaleDataError 
	 * @throws ItemAlreadyExistsException 
	 */
	public boolean store(EvEventTypeBean value, EvEventTypeFilterBean filter, User user,Connection con)throws StaleDataError, ItemAlreadyExistsException {
		// Stamps the acting user's contact key and the current time onto the caller's bean before
		// building the SQL, so the bean itself is changed and these values are written with the
		// other columns.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		// The set list covers every column except EV_EVENT_TYPE_ID, so matched rows keep their
		// keys while all other columns, including the create fields, take the bean's values.
		StringBuffer sql = new StringBuffer("update " + tableName + " set ");
		utility.prepUpdate(value.getEvEventCatId(), sql, "EV_EVENT_CAT_ID");
		utility.prepUpdate(value.getSeBuyerModuleId(), sql, "SE_BUYER_MODULE_ID");
		utility.prepUpdate(value.getSeSupplierModuleId(), sql, "SE_SUPPLIER_MODULE_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getBuyerViewableYn(), sql, "BUYER_VIEWABLE_YN");
		utility.prepUpdate(value.getSupplierViewableYn(), sql, "SUPPLIER_VIEWABLE_YN");
		utility.prepUpdate(value.getBuyerAlertYn(), sql, "BUYER_ALERT_YN");
		utility.prepUpdate(value.getSupplierAlertYn(), sql, "SUPPLIER_ALERT_YN");
		utility.prepUpdate(value.getBuyerDispOrderNo(), sql, "BUYER_DISP_ORDER_NO");
		utility.prepUpdate(value.getSupplierDispOrderNo(), sql, "SUPPLIER_DISP_ORDER_NO");
		utility.prepUpdate(value.getEventTypeNmTcd(), sql, "EVENT_TYPE_NM_TCD");
		utility.prepUpdate(value.getEventMsgTemplTxTcd(), sql, "EVENT_MSG_TEMPL_TX_TCD");
		utility.prepUpdate(value.getEvPgToleranceTypeId(), sql, "EV_PG_TOLERANCE_TYPE_ID");
		sql.append(" where ");
		// Uses the same where-clause builder as filterLoad, so every row the filter matches is
		// overwritten with the same values.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
				ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		
			Debug.println(Debug.SQL, strDebug.toString());
		
			try {
				// Any positive update count gives true; none matched gives false.
				if (stmt.executeUpdate() > 0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				// A duplicate-key error becomes ItemAlreadyExistsException; every other SQL error
				// is logged and wrapped.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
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
	 * Deletes by primary key. Returns true only when exactly one row is deleted; a missing key
	 * gives false. A foreign-key violation detected by the utility becomes ChildRowExistsException
	 * 123.
	 */
	public boolean remove(long pkValue, Connection con)throws ChildRowExistsException{
			StringBuffer sql = new StringBuffer("delete from "+tableName+" ");

			sql.append("where EV_EVENT_TYPE_ID=?");
			StringBuffer strDebug = new StringBuffer(sql.toString());
			PreparedStatement stmt = null;
			try {
				stmt = con.prepareStatement(sql.toString());
				stmt.setLong(1, pkValue);
				strDebug.append("; 1=").append(pkValue);
				Debug.println(Debug.SQL, strDebug.toString());
				if (stmt.executeUpdate() == 1) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				if(utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pkValue);
					throw new ChildRowExistsException(123);
				} else {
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
	 * Same delete as the key form, taking the key from value.getPk().
	 */
	public boolean remove(EvEventTypeBean value, Connection con) throws ChildRowExistsException{
			StringBuffer sql = new StringBuffer("delete from " + tableName + " ");

			sql.append("where EV_EVENT_TYPE_ID=?");
			StringBuffer strDebug = new StringBuffer(sql.toString());
			PreparedStatement stmt = null;
			try {
				stmt = con.prepareStatement(sql.toString());
				stmt.setLong(1, value.getPk());
				strDebug.append("; 1=").append(value.getPk());
				Debug.println(Debug.SQL, strDebug.toString());
				if (stmt.executeUpdate() == 1) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				if(utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + value.getPk());
					throw new ChildRowExistsException(123);
				} else {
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
	 * Every element must be a Long key: another type throws ClassCastException and a null element
	 * throws NullPointerException. Example: keys 3, 7 and 9 give "delete from EV_EVENT_TYPE where
	 * EV_EVENT_TYPE_ID in (3,7,9)".
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
			String pksWithCommas = "";
			Iterator iterator = value.iterator();
			while(iterator.hasNext()) {
				Long pk = (Long)iterator.next();
				if(pksWithCommas.length() > 0) {
					pksWithCommas = pksWithCommas + "," + pk.toString();
				} else {
					pksWithCommas = pk.toString();
				}
			}
			StringBuffer sql = new StringBuffer("delete from " + tableName + " ");

			sql.append("where EV_EVENT_TYPE_ID in (");

			// The keys are written straight into the SQL text rather than bound, which is why a
			// plain Statement is used.
			sql.append(pksWithCommas);
			sql.append(")");
			Debug.println(Debug.SQL, sql.toString());

			Statement stmt = null;
			try {
				stmt = con.createStatement();
				// True when at least one row was deleted.
				if (stmt.executeUpdate(sql.toString()) > 0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				if(utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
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
	 * Deletes every row matched by the filter, with the where clause built and bound by the same
	 * two methods as filterLoad. The return value of the build method is not kept here, so null is
	 * passed as securityArgs.
	 */
	public boolean remove(EvEventTypeFilterBean filter, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append(" where ");
		buildWhereClauseWithoutBindVariables(filter, sql);
		
		long[] securityArgs = null;
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
	
			Debug.println(Debug.SQL, strDebug.toString());
	
			try {
				// A filter that deletes several rows also returns true, because any count of at least
				// one gives true.
				if (stmt.executeUpdate() > 0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				if(utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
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

	/**
	 * Returns the accumulated clause text, starting with " order by " or empty.
	 */
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Each call adds one column after those already present. Example: setOrderByEvEventCatId()
	 * then setOrderByCreateTs(LoadOrder.DESC) gives " order by EV_EVENT_CAT_ID, CREATE_TS DESC".
	 * Any direction other than LoadOrder.DESC leaves the column ascending.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if(orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		
		// Only the type name "String" gets upper() around the column; none of the setters in this
		// class pass "String", so no column here is wrapped.
		boolean bString = strType.equals("String");
		
		if(bString) {
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if (bString) {
			orderBy = orderBy + ")";
		}
		
		// direction 2 means descending
		if(LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
		}
	}

	/**
	 * Needed before setting a new ordering, since setters only append and calling one twice lists
	 * that column twice.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

		/**
		 * Each pair of setters appends one column; the no-argument form sorts ascending and the
		 * other takes a LoadOrder direction.
		 */
		public void setOrderByEvEventTypeId() {
			appendToOrderBy("EV_EVENT_TYPE_ID", "long", LoadOrder.ASC);
		}
		public void setOrderByEvEventTypeId(int direction) {
			appendToOrderBy("EV_EVENT_TYPE_ID", "long", direction);
		}
	
		public void setOrderByEvEventCatId() {
			appendToOrderBy("EV_EVENT_CAT_ID", "Long", LoadOrder.ASC);
		}
		public void setOrderByEvEventCatId(int direction) {
			appendToOrderBy("EV_EVENT_CAT_ID", "Long", direction);
		}
	
		public void setOrderBySeBuyerModuleId() {
			appendToOrderBy("SE_BUYER_MODULE_ID", "Long", LoadOrder.ASC);
		}
		public void setOrderBySeBuyerModuleId(int direction) {
			appendToOrderBy("SE_BUYER_MODULE_ID", "Long", direction);
		}
	
		public void setOrderBySeSupplierModuleId() {
			appendToOrderBy("SE_SUPPLIER_MODULE_ID", "Long", LoadOrder.ASC);
		}
		public void setOrderBySeSupplierModuleId(int direction) {
			appendToOrderBy("SE_SUPPLIER_MODULE_ID", "Long", direction);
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
	
		public void setOrderByBuyerViewableYn() {
			appendToOrderBy("BUYER_VIEWABLE_YN", "Boolean", LoadOrder.ASC);
		}
		public void setOrderByBuyerViewableYn(int direction) {
			appendToOrderBy("BUYER_VIEWABLE_YN", "Boolean", direction);
		}
	
		public void setOrderBySupplierViewableYn() {
			appendToOrderBy("SUPPLIER_VIEWABLE_YN", "Boolean", LoadOrder.ASC);
		}
		public void setOrderBySupplierViewableYn(int direction) {
			appendToOrderBy("SUPPLIER_VIEWABLE_YN", "Boolean", direction);
		}
	
		public void setOrderByBuyerAlertYn() {
			appendToOrderBy("BUYER_ALERT_YN", "Boolean", LoadOrder.ASC);
		}
		public void setOrderByBuyerAlertYn(int direction) {
			appendToOrderBy("BUYER_ALERT_YN", "Boolean", direction);
		}
	
		public void setOrderBySupplierAlertYn() {
			appendToOrderBy("SUPPLIER_ALERT_YN", "Boolean", LoadOrder.ASC);
		}
		public void setOrderBySupplierAlertYn(int direction) {
			appendToOrderBy("SUPPLIER_ALERT_YN", "Boolean", direction);
		}
	
		public void setOrderByBuyerDispOrderNo() {
			appendToOrderBy("BUYER_DISP_ORDER_NO", "Long", LoadOrder.ASC);
		}
		public void setOrderByBuyerDispOrderNo(int direction) {
			appendToOrderBy("BUYER_DISP_ORDER_NO", "Long", direction);
		}
	
		public void setOrderBySupplierDispOrderNo() {
			appendToOrderBy("SUPPLIER_DISP_ORDER_NO", "Long", LoadOrder.ASC);
		}
		public void setOrderBySupplierDispOrderNo(int direction) {
			appendToOrderBy("SUPPLIER_DISP_ORDER_NO", "Long", direction);
		}
	
		public void setOrderByEventTypeNmTcd() {
			appendToOrderBy("EVENT_TYPE_NM_TCD", "Long", LoadOrder.ASC);
		}
		public void setOrderByEventTypeNmTcd(int direction) {
			appendToOrderBy("EVENT_TYPE_NM_TCD", "Long", direction);
		}
	
		public void setOrderByEventMsgTemplTxTcd() {
			appendToOrderBy("EVENT_MSG_TEMPL_TX_TCD", "Long", LoadOrder.ASC);
		}
		public void setOrderByEventMsgTemplTxTcd(int direction) {
			appendToOrderBy("EVENT_MSG_TEMPL_TX_TCD", "Long", direction);
		}
	
		public void setOrderByEvPgToleranceTypeId() {
			appendToOrderBy("EV_PG_TOLERANCE_TYPE_ID", "Long", LoadOrder.ASC);
		}
		public void setOrderByEvPgToleranceTypeId(int direction) {
			appendToOrderBy("EV_PG_TOLERANCE_TYPE_ID", "Long", direction);
		}
	
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	/**
	 * Sets the 1-based first row for the next loadCollection call only, since the load resets it
	 * to 1.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}
	public int getLoadCount() {
		return loadCount;
	}
	/**
	 * Sets the page size for all later loads; 0 or less means no limit.
	 */
	public void setLoadCount(int count) {
		this.loadCount = count;
	}
	/**
	 * Valid only after a successful load; a failed load leaves the previous value.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	/**
	 * Restores the defaults: start at row 1, no row limit, no recorded total.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Appends, for each column, a single-value condition and a parameter-list condition, both
	 * using that column's operator from the filter. The utility also receives the buffer so far.
	 * The column order here is the order bindWhereVariables must follow.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
			EvEventTypeFilterBean filter,
			StringBuffer sql) {
		sql.append(utility.prepWhere("EV_EVENT_TYPE_ID", filter.getEvEventTypeId(), sql, filter.getOpEvEventTypeId()));
		sql.append(utility.prepWhere("EV_EVENT_TYPE_ID", filter.getEvEventTypeIdParams(), sql, filter.getOpEvEventTypeId()));
		sql.append(utility.prepWhere("EV_EVENT_CAT_ID", filter.getEvEventCatId(), sql, filter.getOpEvEventCatId()));
		sql.append(utility.prepWhere("EV_EVENT_CAT_ID", filter.getEvEventCatIdParams(), sql, filter.getOpEvEventCatId()));
		sql.append(utility.prepWhere("SE_BUYER_MODULE_ID", filter.getSeBuyerModuleId(), sql, filter.getOpSeBuyerModuleId()));
		sql.append(utility.prepWhere("SE_BUYER_MODULE_ID", filter.getSeBuyerModuleIdParams(), sql, filter.getOpSeBuyerModuleId()));
		sql.append(utility.prepWhere("SE_SUPPLIER_MODULE_ID", filter.getSeSupplierModuleId(), sql, filter.getOpSeSupplierModuleId()));
		sql.append(utility.prepWhere("SE_SUPPLIER_MODULE_ID", filter.getSeSupplierModuleIdParams(), sql, filter.getOpSeSupplierModuleId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("BUYER_VIEWABLE_YN", filter.getBuyerViewableYn(), sql, filter.getOpBuyerViewableYn()));
		sql.append(utility.prepWhere("BUYER_VIEWABLE_YN", filter.getBuyerViewableYnParams(), sql, filter.getOpBuyerViewableYn()));
		sql.append(utility.prepWhere("SUPPLIER_VIEWABLE_YN", filter.getSupplierViewableYn(), sql, filter.getOpSupplierViewableYn()));
		sql.append(utility.prepWhere("SUPPLIER_VIEWABLE_YN", filter.getSupplierViewableYnParams(), sql, filter.getOpSupplierViewableYn()));
		sql.append(utility.prepWhere("BUYER_ALERT_YN", filter.getBuyerAlertYn(), sql, filter.getOpBuyerAlertYn()));
		sql.append(utility.prepWhere("BUYER_ALERT_YN", filter.getBuyerAlertYnParams(), sql, filter.getOpBuyerAlertYn()));
		sql.append(utility.prepWhere("SUPPLIER_ALERT_YN", filter.getSupplierAlertYn(), sql, filter.getOpSupplierAlertYn()));
		sql.append(utility.prepWhere("SUPPLIER_ALERT_YN", filter.getSupplierAlertYnParams(), sql, filter.getOpSupplierAlertYn()));
		sql.append(utility.prepWhere("BUYER_DISP_ORDER_NO", filter.getBuyerDispOrderNo(), sql, filter.getOpBuyerDispOrderNo()));
		sql.append(utility.prepWhere("BUYER_DISP_ORDER_NO", filter.getBuyerDispOrderNoParams(), sql, filter.getOpBuyerDispOrderNo()));
		sql.append(utility.prepWhere("SUPPLIER_DISP_ORDER_NO", filter.getSupplierDispOrderNo(), sql, filter.getOpSupplierDispOrderNo()));
		sql.append(utility.prepWhere("SUPPLIER_DISP_ORDER_NO", filter.getSupplierDispOrderNoParams(), sql, filter.getOpSupplierDispOrderNo()));
		sql.append(utility.prepWhere("EVENT_TYPE_NM_TCD", filter.getEventTypeNmTcd(), sql, filter.getOpEventTypeNmTcd()));
		sql.append(utility.prepWhere("EVENT_TYPE_NM_TCD", filter.getEventTypeNmTcdParams(), sql, filter.getOpEventTypeNmTcd()));
		sql.append(utility.prepWhere("EVENT_MSG_TEMPL_TX_TCD", filter.getEventMsgTemplTxTcd(), sql, filter.getOpEventMsgTemplTxTcd()));
		sql.append(utility.prepWhere("EVENT_MSG_TEMPL_TX_TCD", filter.getEventMsgTemplTxTcdParams(), sql, filter.getOpEventMsgTemplTxTcd()));
		sql.append(utility.prepWhere("EV_PG_TOLERANCE_TYPE_ID", filter.getEvPgToleranceTypeId(), sql, filter.getOpEvPgToleranceTypeId()));
		sql.append(utility.prepWhere("EV_PG_TOLERANCE_TYPE_ID", filter.getEvPgToleranceTypeIdParams(), sql, filter.getOpEvPgToleranceTypeId()));
		// Always null in this class; callers pass it on unchanged to bindWhereVariables.
		return null;
	}

	/**
	 * variables added to the SQL <strong>must</strong> be added in the same order
	 * as they appear in the sql itself in buildWhereClauseWithoutBindVariables()
	 */	
	protected String bindWhereVariables(EvEventTypeFilterBean filter,
			PreparedStatement stmt,
			StringBuffer sql,
			long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1. Each call's return value advances iParam, so it must
		// equal the placeholders that column added; if the key binds one value and the category
		// list binds three, they take indexes 1 and 2 to 4, and the next column starts at 5.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getEvEventTypeId(), filter.getEvEventTypeIdParams(), stmt, sql, iParam, retString, "EvEventType");
		iParam += utility.prepAndString(filter.getEvEventCatId(), filter.getEvEventCatIdParams(), stmt, sql, iParam, retString, "EvEventType");
		iParam += utility.prepAndString(filter.getSeBuyerModuleId(), filter.getSeBuyerModuleIdParams(), stmt, sql, iParam, retString, "EvEventType");
		iParam += utility.prepAndString(filter.getSeSupplierModuleId(), filter.getSeSupplierModuleIdParams(), stmt, sql, iParam, retString, "EvEventType");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EvEventType");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EvEventType");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EvEventType");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EvEventType");
		iParam += utility.prepAndString(filter.getBuyerViewableYn(), filter.getBuyerViewableYnParams(), stmt, sql, iParam, retString, "EvEventType");
		iParam += utility.prepAndString(filter.getSupplierViewableYn(), filter.getSupplierViewableYnParams(), stmt, sql, iParam, retString, "EvEventType");
		iParam += utility.prepAndString(filter.getBuyerAlertYn(), filter.getBuyerAlertYnParams(), stmt, sql, iParam, retString, "EvEventType");
		iParam += utility.prepAndString(filter.getSupplierAlertYn(), filter.getSupplierAlertYnParams(), stmt, sql, iParam, retString, "EvEventType");
		iParam += utility.prepAndString(filter.getBuyerDispOrderNo(), filter.getBuyerDispOrderNoParams(), stmt, sql, iParam, retString, "EvEventType");
		iParam += utility.prepAndString(filter.getSupplierDispOrderNo(), filter.getSupplierDispOrderNoParams(), stmt, sql, iParam, retString, "EvEventType");
		iParam += utility.prepAndString(filter.getEventTypeNmTcd(), filter.getEventTypeNmTcdParams(), stmt, sql, iParam, retString, "EvEventType");
		iParam += utility.prepAndString(filter.getEventMsgTemplTxTcd(), filter.getEventMsgTemplTxTcdParams(), stmt, sql, iParam, retString, "EvEventType");
		iParam += utility.prepAndString(filter.getEvPgToleranceTypeId(), filter.getEvPgToleranceTypeIdParams(), stmt, sql, iParam, retString, "EvEventType");
		return retString.toString();
	}

	/**
	 * Returns a single space; no method in this class uses it.
	 */
	public String getLockStrategy() {
		return " ";
	}
}
