/*
 * Abstract data access for the SE_RSTRCT_BUYER_SUPPLIER table that turns its seven columns into
 * SeRstrctBuyerSupplierBean objects and runs deletes and filtered updates against it. Subclasses
 * supply the SELECT and COUNT heads, the insert and update text, batch execution and the
 * unique-constraint error code; this class adds where clauses, ordering, paging and error mapping.
 * Filtered reads, counts, updates and deletes all build their where text with
 * buildWhereClauseWithoutBindVariables and then bind it with bindWhereVariables, walking the
 * columns in the same order. The instance carries state between calls: orderBy grows until
 * resetOrderBy, loadStartIndex and loadCount shape the next read, and queued batch SQL stays until
 * executeBatch succeeds or resetBatch runs.
 */
package com.zalvoto.supplyWeb.dao.se;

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

public abstract class SeRstrctBuyerSupplierDaoImpl implements SeRstrctBuyerSupplierDao {

	/**
	 * Used only in log messages; every SQL string below spells the table name out literally.
	 */
	protected static final String tableName = "SE_RSTRCT_BUYER_SUPPLIER";

	/**
	 * All column reads, where-clause building, binding and statement closing go through this, so
	 * setUtility must be called before any other method or they fail with a NullPointerException.
	 */
	protected DaoUtility utility;

	/**
	 * Either empty or a clause starting " order by " followed by comma-separated terms;
	 * load(Connection) and filterLoad append it, while filterLoadCount leaves it off because a
	 * count needs no order.
	 */
	protected String orderBy = "";

	/**
	 * One-based row number handed to ResultSet.absolute; loadCollection moves it while reading and
	 * puts it back to 1 afterwards, so a page offset applies to a single read only.
	 */
	protected int loadStartIndex = 1;

	/**
	 * Zero or a negative value means no limit on rows per read; unlike the start index it is not
	 * reset by a read.
	 */
	protected int loadCount = 0;

	/**
	 * Total rows in the last non-empty result, taken from the final row number regardless of
	 * paging; an empty result leaves the previous value in place.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Reads one row by primary key and throws ItemNotFoundException when none matches; a
	 * scrollable result is not needed here because only next() is used.
	 */
	public SeRstrctBuyerSupplierBean load(long pkValue, Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		// The buffer from selectFrom must end in whitespace, because "where" is appended with no
		// leading space.
		sql.append("where SE_RSTRCT_BUYER_SUPPLIER_ID=?");
		// The log text gets the bound key added, e.g. "...ID=?; 1=42", so the logged statement
		// shows the value actually used.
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
				throw new ItemNotFoundException(101 + 20);
			} else {
				int i = 1;
				// Columns are read by position 1 to 7, so selectFrom must list them in exactly
				// this order; the key goes into a primitive long, the other ids into Long objects.
				long seRstrctBuyerSupplierId = utility.getlong(i++, rSet);

				Long ezBuyerSupplierId = utility.getLong(i++, rSet);

				Long seRstrctGrpId = utility.getLong(i++, rSet);

				Long createUserId = utility.getLong(i++, rSet);

				EzDate createTs = utility.getEzDate(i++, rSet);

				Long updateUserId = utility.getLong(i++, rSet);

				EzDate updateTs = utility.getEzDate(i++, rSet);

				return new SeRstrctBuyerSupplierBean(seRstrctBuyerSupplierId, ezBuyerSupplierId, seRstrctGrpId, createUserId, createTs, updateUserId, updateTs);

			}
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// SupplyWebSystemError is not declared by the method, so it is unchecked and carries
			// the SQLException to the caller as its cause.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Loads every row, sorted by any accumulated orderBy and paged by loadStartIndex and
	 * loadCount; an empty table or a start index past the last row ends in ItemNotFoundException
	 * from loadCollection.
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

			// A scroll-insensitive result is required because loadCollection jumps with absolute()
			// and last(), which a forward-only result set rejects.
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
	 * Same paging and ordering as load(Connection), but limited to rows matching the filter; the
	 * where text is built first and the values are bound only after the statement is prepared.
	 */
	public Collection filterLoad(SeRstrctBuyerSupplierFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		PreparedStatement stmt = null;
		try {

			// The inner try blocks split the logging: a prepare failure logs the bare SQL, an
			// execute failure logs the SQL with its bound values.
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables both sets the parameters on stmt and returns a description of
			// them, which is added to the log line.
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
	 * Counts the rows matching the filter using the subclass's count head; no ordering or paging
	 * applies, and zero matches return 0 instead of throwing.
	 */
	public long filterLoadCount(SeRstrctBuyerSupplierFilterBean filter, Connection con) throws ItemNotFoundException {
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
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				long count = 0;
				// Only the last row's first column is kept, so with the usual single-row count
				// result the loop runs once; with no row the count stays 0.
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

	/**
	 * Callers append to the returned buffer, so each call must hand back a new buffer listing the
	 * seven columns in the order read by load and loadCollection.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * The count is read from the first column of the first result row, so the returned head must
	 * put it there.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Passing a null connection means the loaded event for each bean carries no connection.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Reads rows starting at loadStartIndex, at most loadCount of them when
	 * loadCount is positive, and records the total row count in loadQueryCount.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false once the index passes the last row, which ends the loop; the
		// post-increment moves to the next row on each pass. With 25 rows, start 11 and loadCount
		// 10, rows 11 to 20 are read and the break below stops the loop.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			long seRstrctBuyerSupplierId = utility.getlong(i++, rSet);

			Long ezBuyerSupplierId = utility.getLong(i++, rSet);

			Long seRstrctGrpId = utility.getLong(i++, rSet);

			Long createUserId = utility.getLong(i++, rSet);

			EzDate createTs = utility.getEzDate(i++, rSet);

			Long updateUserId = utility.getLong(i++, rSet);

			EzDate updateTs = utility.getEzDate(i++, rSet);

			SeRstrctBuyerSupplierBean bean = new SeRstrctBuyerSupplierBean(seRstrctBuyerSupplierId, ezBuyerSupplierId, seRstrctGrpId, createUserId, createTs, updateUserId, updateTs);
			// Each bean goes to DaoEventRegistrar.fireLoadedEvent before it joins the list, with
			// whatever connection the caller supplied, possibly null.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// The counter only runs when a limit is set; with loadCount 3 the third added bean
			// makes rowsLoaded equal 3 and the loop breaks.
			if (loadCount > 0)
				if (++rowsLoaded == loadCount)
					break;
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page is an error for callers, and the start index is reset first so the next
		// read does not begin at the failed offset.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(101 + 20);
		}
		// Jumping to the last row gives the size of the whole result, not of the page: 57 matching
		// rows read 10 at a time still set loadQueryCount to 57.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is put back to 1 after a successful read; if no rows are found it is put
		// back the same way before the exception above.
		loadStartIndex = 1;
		return list;
	}

	/**
	 * Holds complete SQL strings built by the subclass; getBatchStrings returns this list itself,
	 * so a caller changing it changes what executeBatch will run.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}

	/**
	 * The insert text is built now, so later changes to the bean do not alter the queued
	 * statement.
	 */
	public void addCreateToBatch(SeRstrctBuyerSupplierBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	public void addCreateToBatchChildOf(SeRstrctBuyerSupplierBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	public void addUpdateToBatch(SeRstrctBuyerSupplierBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Subclass hook that runs the filled statement's batch and may turn duplicate-key failures
	 * into ItemAlreadyExistsException.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Every queued string is added to one Statement and run by the subclass; an
	 * ItemAlreadyExistsException or SQLException skips the clear below, leaving the queue intact
	 * for a retry or resetBatch.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}
			executeBatch(con, stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on " + tableName + ": " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		// Reached only after the batch ran without an exception.
		_alBatchSqlStrings.clear();
	}

	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	protected abstract String buildInsertSql(SeRstrctBuyerSupplierBean value, User user);

	protected abstract String buildInsertChildOfSql(SeRstrctBuyerSupplierBean value, User user);

	protected abstract String buildUpdateSql(SeRstrctBuyerSupplierBean value, User user);

	public abstract long create(SeRstrctBuyerSupplierBean value, User user, Connection con) throws ItemAlreadyExistsException;

	public abstract boolean store(SeRstrctBuyerSupplierBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Database-specific vendor code compared with SQLException.getErrorCode to spot a
	 * duplicate-key failure in store.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Updates every row matching the filter, writing all six non-key columns from the bean, and
	 * returns true when at least one row changed. The update user and time are stamped on the bean
	 * first, so the bean is changed even when nothing matches or the update fails.
	 */
	public boolean store(SeRstrctBuyerSupplierBean value, SeRstrctBuyerSupplierFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		// The user must have a contact bean; its primary key becomes the recorded update user.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update SE_RSTRCT_BUYER_SUPPLIER set ");

		utility.prepUpdate(value.getEzBuyerSupplierId(), sql, "EZ_BUYER_SUPPLIER_ID");

		utility.prepUpdate(value.getSeRstrctGrpId(), sql, "SE_RSTRCT_GRP_ID");

		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");

		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");

		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");

		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");

		// bindWhereVariables starts numbering at parameter 1, so the set list built above has to
		// carry its values inline rather than as placeholders, or the where values would bind to
		// the wrong positions.
		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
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
				// A duplicate-key failure on the changed columns becomes
				// ItemAlreadyExistsException; any other SQL failure is logged and wrapped.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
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
	 * Returns true only when exactly one row was deleted, false when the key matched nothing; a
	 * child-row constraint failure, as judged by the utility, becomes ChildRowExistsException.
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from SE_RSTRCT_BUYER_SUPPLIER ");
		sql.append("where SE_RSTRCT_BUYER_SUPPLIER_ID=?");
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
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pkValue);
				throw new ChildRowExistsException(101 + 22);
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
	 * Same as removing by key, using the bean's primary key.
	 */
	public boolean remove(SeRstrctBuyerSupplierBean value, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from SE_RSTRCT_BUYER_SUPPLIER ");
		sql.append("where SE_RSTRCT_BUYER_SUPPLIER_ID=?");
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
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + value.getPk());
				throw new ChildRowExistsException(101 + 22);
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
	 * Each element must be a Long key, otherwise the cast throws ClassCastException; keys 3, 7 and
	 * 9 become "in (3,7,9)". Returns true when any row was deleted.
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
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
		StringBuffer sql = new StringBuffer("delete from SE_RSTRCT_BUYER_SUPPLIER ");
		sql.append("where SE_RSTRCT_BUYER_SUPPLIER_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try {
			stmt = con.createStatement();
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
				throw new ChildRowExistsException(101 + 22);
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
	 * Deletes every row matching the filter and returns true when any row was removed; the where
	 * text and its bound values come from the same pair of methods used by filterLoad.
	 */
	public boolean remove(SeRstrctBuyerSupplierFilterBean filter, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from SE_RSTRCT_BUYER_SUPPLIER ");
		sql.append(" where ");
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;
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
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
					throw new ChildRowExistsException(101 + 22);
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

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * The first term opens the clause and later terms are joined with commas; only a type of
	 * exactly "String" is wrapped in upper(). For example, setOrderByEzBuyerSupplierId() then
	 * setOrderByCreateTs(LoadOrder.DESC) gives " order by EZ_BUYER_SUPPLIER_ID, CREATE_TS DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {

			orderBy = " order by ";
		}
		boolean bString = strType.equals("String");

		if (bString) {
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if (bString) {
			orderBy = orderBy + ")";
		}
		// Only LoadOrder.DESC adds a keyword; any other direction value leaves the database's
		// default ascending order.
		if (LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
		}
	}

	/**
	 * Terms accumulate across calls, so this is the only way to drop them; calling the same setter
	 * twice lists that column twice.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}


	public void setOrderBySeRstrctBuyerSupplierId() {
		appendToOrderBy("SE_RSTRCT_BUYER_SUPPLIER_ID", "long", LoadOrder.ASC);
	}

	public void setOrderBySeRstrctBuyerSupplierId(int direction) {
		appendToOrderBy("SE_RSTRCT_BUYER_SUPPLIER_ID", "long", direction);
	}

	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderBySeRstrctGrpId() {
		appendToOrderBy("SE_RSTRCT_GRP_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderBySeRstrctGrpId(int direction) {
		appendToOrderBy("SE_RSTRCT_GRP_ID", "Long", direction);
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


	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * One-based; a value of 0 makes absolute() return false at once, so the next read throws
	 * ItemNotFoundException. The value is used by one read and then reset.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * Stays in force for every later read until changed or resetLoadVariables is called.
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}

	/**
	 * Meaningful only after a read that returned rows; before any read it is 0.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Restores all paging state to its defaults: start at row 1, no row limit, no recorded total.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Each column is filtered twice, by its single value and by its parameter list, both with the
	 * column's operator; the column order here must match bindWhereVariables. The returned array
	 * is always null in this class.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(SeRstrctBuyerSupplierFilterBean filter, StringBuffer sql) {

		sql.append(utility.prepWhere("SE_RSTRCT_BUYER_SUPPLIER_ID", filter.getSeRstrctBuyerSupplierId(), sql, filter.getOpSeRstrctBuyerSupplierId()));
		sql.append(utility.prepWhere("SE_RSTRCT_BUYER_SUPPLIER_ID", filter.getSeRstrctBuyerSupplierIdParams(), sql, filter.getOpSeRstrctBuyerSupplierId()));

		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));

		sql.append(utility.prepWhere("SE_RSTRCT_GRP_ID", filter.getSeRstrctGrpId(), sql, filter.getOpSeRstrctGrpId()));
		sql.append(utility.prepWhere("SE_RSTRCT_GRP_ID", filter.getSeRstrctGrpIdParams(), sql, filter.getOpSeRstrctGrpId()));

		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));

		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));

		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));

		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));

		return null;
	}

	/**
	 * Each prepAndString result is added to iParam, so every column's values take the next free
	 * indexes: if the key filter binds one value and the group filter two, the group values land
	 * on 2 and 3. Returns the text of the bound values for logging.
	 */
	protected String bindWhereVariables(SeRstrctBuyerSupplierFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;

		iParam += utility.prepAndString(filter.getSeRstrctBuyerSupplierId(), filter.getSeRstrctBuyerSupplierIdParams(), stmt, sql, iParam, retString, "SeRstrctBuyerSupplier");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "SeRstrctBuyerSupplier");
		iParam += utility.prepAndString(filter.getSeRstrctGrpId(), filter.getSeRstrctGrpIdParams(), stmt, sql, iParam, retString, "SeRstrctBuyerSupplier");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "SeRstrctBuyerSupplier");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "SeRstrctBuyerSupplier");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "SeRstrctBuyerSupplier");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "SeRstrctBuyerSupplier");

		return retString.toString();
	}

	/**
	 * Returns a single space, so no locking clause text is supplied.
	 */
	public String getLockStrategy() {
		return " "; 
	}

}
