/*
 * Reads and writes rows of the BC_LAYOUT_DEFINITION table through JDBC, turning each row into a
 * BcLayoutDefinitionBean. Subclasses supply the SELECT and COUNT prefixes, the insert and update
 * SQL text, single-row create and store, batch execution and the unique-constraint error code.
 * Filtered operations build the where clause in two passes: buildWhereClauseWithoutBindVariables
 * appends column conditions, then bindWhereVariables walks the filter in the same column order to
 * bind parameters and build a debug string. Instance state carries over between calls: setOrderBy*
 * calls build up orderBy, and loadStartIndex and loadCount limit which rows loadCollection reads,
 * with loadQueryCount recording the total rows of the last query. Every statement is closed
 * through utility in a finally block, and SQLExceptions become SupplyWebSystemError except the
 * duplicate-key and child-row cases, which become checked exceptions.
 */
package com.zalvoto.supplyWeb.dao.bc;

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
 * Instances hold sort, paging and batch state that stays in place between calls until one of the
 * reset methods clears it.
 */
public abstract class BcLayoutDefinitionDaoImpl implements BcLayoutDefinitionDao {
	protected static final String tableName = "BC_LAYOUT_DEFINITION";
	/**
	 * Must be set through setUtility before any other call, because every column read,
	 * where-clause step, SET-clause step and statement close goes through it.
	 */
	protected DaoUtility utility;
	/**
	 * Empty means unsorted; otherwise it starts with " order by " and keeps growing with each
	 * setOrderBy* call. Only load(Connection) and filterLoad append it; load by key,
	 * filterLoadCount and the remove methods ignore it.
	 */
	protected String orderBy = "";
	/**
	 * One-based row number where loadCollection starts reading; it is post-incremented per row
	 * visited and put back to 1 when loadCollection finishes, with or without rows.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows loadCollection keeps; zero or a negative value means no limit. Unlike
	 * loadStartIndex it is not reset by a load, so it applies to every later load until changed.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the last non-empty result, not just the rows kept. Example: a query returning
	 * 50 rows with loadStartIndex 11 and loadCount 10 yields beans for rows 11 to 20 and leaves
	 * this at 50.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Fetches one row by primary key. It reads columns directly rather than through
	 * loadCollection, so it ignores orderBy and the load window and fires no loaded event. It
	 * throws ItemNotFoundException when no row matches.
	 */
	public BcLayoutDefinitionBean load(long pkValue, Connection con)
		throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// "where" is appended with no leading space, so the text from selectFrom must end in
		// whitespace for this statement to parse.
		sql.append("where BC_LAYOUT_DEFINITION_ID=?");
		// Copy of the SQL that collects the bound value for logging and is reused in the error
		// message if execution fails.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=").append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();
			// Only the first row of the result is read.
			if (!rSet.next())
				throw new ItemNotFoundException(121);
			// Column position advanced by each read. The nineteen reads below must follow the
			// exact column order that selectFrom lists, or values land in the wrong bean fields.
			int i = 1;

			// The key is read as a primitive long while every other numeric column is read into a
			// wrapper type.
			long BcLayoutDefinitionId = utility.getlong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String LayoutDescrNm = utility.getString(i++, rSet);
			Double LayoutHeightNo = utility.getDouble(i++, rSet);
			Double LayoutWidthNo = utility.getDouble(i++, rSet);
			Double OffsetToRow1No = utility.getDouble(i++, rSet);
			Double OffsetToColumn1No = utility.getDouble(i++, rSet);
			Long LabelPerColumnNo = utility.getLong(i++, rSet);
			Double BlankSpaceBetweenColumnsNo = utility.getDouble(i++, rSet);
			Long LabelPerRowNo = utility.getLong(i++, rSet);
			Double BlankSpaceBetweenRowsNo = utility.getDouble(i++, rSet);
			Long DimensionUnitOfMeasureNo = utility.getLong(i++, rSet);
			Boolean PrintOrientationPortraitYn = utility.getBoolean(i++, rSet);
			Long LabelsPerPackAm = utility.getLong(i++, rSet);

			return new BcLayoutDefinitionBean(BcLayoutDefinitionId, EzBuyerId, EzSupplierId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, LayoutDescrNm, LayoutHeightNo, LayoutWidthNo, OffsetToRow1No, OffsetToColumn1No, LabelPerColumnNo, BlankSpaceBetweenColumnsNo, LabelPerRowNo, BlankSpaceBetweenRowsNo,
					DimensionUnitOfMeasureNo, PrintOrientationPortraitYn, LabelsPerPackAm);
		} catch (SQLException e) {
			// The logged statement includes the bound key, taken from strDebug.
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
			// SupplyWebSystemError is thrown without being declared, so callers see it as
			// unchecked and only ItemNotFoundException is part of the checked contract.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Runs on the return path and on every throw path, including the not-found case.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Loads every row, sorted by orderBy if set, then limits the result to the loadStartIndex and
	 * loadCount window through loadCollection. It throws ItemNotFoundException when that window
	 * holds no rows.
	 */
	public Collection load(Connection con)
		throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// No separator is added because orderBy already begins with " order by ".
		if(orderBy.length()>0)
			sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scrollable cursor is required: loadCollection positions rows with absolute() and
			// reads the total with last(), which a forward-only result set does not allow.
			stmt  = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Loads rows matching the filter. Conditions are appended as text first, the statement is
	 * prepared, and only then are parameter values bound, so the text and the binding must
	 * describe the same columns in the same order.
	 */
	public Collection filterLoad(BcLayoutDefinitionFilterBean filter, Connection con)
		throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// " where " is always appended; everything after it comes from the filter through
		// utility.prepWhere.
		sql.append(" where ");
		long[] securityArgs = null;
		// The base implementation returns null, so null is what reaches bindWhereVariables unless
		// a subclass overrides the builder.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// The order-by text is built only from column names and keywords, so appending it after
		// the conditions leaves parameter positions unchanged.
		if(orderBy.length()>0)
			sql.append(orderBy);
		PreparedStatement stmt = null;
		try {
			// Preparing has its own catch so that a failure there logs the plain SQL, while an
			// execution failure below logs the SQL together with the bound values.
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binds the filter's values into stmt and appends the returned description of them to
			// the logged copy.
			strDebug.append(bindWhereVariables(filter, stmt, sql,securityArgs));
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
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Counts rows matching the filter, using the selectCount prefix and the same two-pass where
	 * clause as filterLoad. No order-by is added and the load window plays no part.
	 */
	public long filterLoadCount(BcLayoutDefinitionFilterBean filter, Connection con)
		throws ItemNotFoundException {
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
			strDebug.append(bindWhereVariables(filter, stmt, sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			// Stays 0 if the count query returns no rows.
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// Keeps the first column of the last row read, which for a single-row count query
				// is the count itself.
				while(rSet.next())
					count = rSet.getLong(1);
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	// The subclass may need to customize these
	//  by adding joins or subqueries
	protected abstract StringBuffer selectFrom();
	/**
	 * Each call should return a new buffer, because every caller appends its own where and
	 * order-by text to the result. selectFrom must list the nineteen columns in the order the
	 * readers use, and selectCount must put the count in column 1, which filterLoadCount reads.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection, so each loaded event fires with no connection.
	 */
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException {
		return loadCollection(rSet,null);
	}

	/**
	 * Turns the result set into beans, keeping rows from loadStartIndex onward and at most
	 * loadCount of them. Example: ten rows, loadStartIndex 3, loadCount 2 gives rows 3 and 4, sets
	 * loadQueryCount to 10 and resets loadStartIndex to 1.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false past the last row, which ends the loop. A start index of 0 ends
		// the loop at once, because absolute(0) moves before the first row, and a negative index
		// counts back from the last row as JDBC defines.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;

			long BcLayoutDefinitionId = utility.getlong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String LayoutDescrNm = utility.getString(i++, rSet);
			Double LayoutHeightNo = utility.getDouble(i++, rSet);
			Double LayoutWidthNo = utility.getDouble(i++, rSet);
			Double OffsetToRow1No = utility.getDouble(i++, rSet);
			Double OffsetToColumn1No = utility.getDouble(i++, rSet);
			Long LabelPerColumnNo = utility.getLong(i++, rSet);
			Double BlankSpaceBetweenColumnsNo = utility.getDouble(i++, rSet);
			Long LabelPerRowNo = utility.getLong(i++, rSet);
			Double BlankSpaceBetweenRowsNo = utility.getDouble(i++, rSet);
			Long DimensionUnitOfMeasureNo = utility.getLong(i++, rSet);
			Boolean PrintOrientationPortraitYn = utility.getBoolean(i++, rSet);
			Long LabelsPerPackAm = utility.getLong(i++, rSet);
			BcLayoutDefinitionBean bean = new BcLayoutDefinitionBean(BcLayoutDefinitionId, EzBuyerId, EzSupplierId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, LayoutDescrNm, LayoutHeightNo, LayoutWidthNo, OffsetToRow1No, OffsetToColumn1No, LabelPerColumnNo, BlankSpaceBetweenColumnsNo, LabelPerRowNo,
					BlankSpaceBetweenRowsNo, DimensionUnitOfMeasureNo, PrintOrientationPortraitYn, LabelsPerPackAm);
			// Each bean is announced through the registrar before it is added to the list; the
			// connection passed on is whatever the caller supplied, possibly null.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// Rows are counted only when a positive limit is set; the loop stops as soon as that
			// many beans have been kept.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, new StringBuffer().append("ResultSet.size=").append(list.size()).toString());
		// An empty window resets the start index before throwing, so the next load begins at row
		// 1; loadQueryCount keeps its value from the previous successful load.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row gives the size of the whole result, not just of the window that
		// was read.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// Start index goes back to 1 after every load; when no row is found it is reset just
		// before the exception above is thrown.
		loadStartIndex = 1; // Makes sure this gets reset
		return list;
	}

	// SQL strings queued for the next executeBatch call
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the queued list itself, so a caller who changes it changes what the next
	 * executeBatch sends.
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}
	/**
	 * The insert SQL is rendered right away from the bean's current values and queued as text;
	 * nothing reaches the database until executeBatch.
	 */
	public void addCreateToBatch(BcLayoutDefinitionBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Same as addCreateToBatch, but the text comes from buildInsertChildOfSql.
	 */
	public void addCreateToBatchChildOf(BcLayoutDefinitionBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Queues update SQL rendered now from the bean's current values.
	 */
	public void addUpdateToBatch(BcLayoutDefinitionBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Receives a statement to which every queued string has already been added and is expected to
	 * run it; subclasses decide how a duplicate key turns into ItemAlreadyExistsException.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException;
	/**
	 * Sends every queued string as one JDBC batch through the subclass hook. The queue is emptied
	 * only when the batch succeeds; on either exception the strings stay queued until resetBatch
	 * is called or a later run succeeds.
	 */
	public void executeBatch(Connection con)
		throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext())
				stmt.addBatch(it.next().toString());
			executeBatch(con, stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException while running batch on BC_LAYOUT_DEFINITION: ").append(e.getMessage()).toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		// Reached only on the success path, because both exception paths leave the method before
		// this line.
		_alBatchSqlStrings.clear();
	}

	/**
	 * Drops the queued SQL without running any of it.
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	/**
	 * Subclasses render complete SQL text for a bean; executeBatch sends these strings through
	 * Statement.addBatch with no parameters bound.
	 */
	protected abstract String buildInsertSql(BcLayoutDefinitionBean value, User user);
	protected abstract String buildInsertChildOfSql(BcLayoutDefinitionBean value, User user);
	protected abstract String buildUpdateSql(BcLayoutDefinitionBean value, User user);

	public abstract long create(BcLayoutDefinitionBean value, User user, Connection con)
		throws ItemAlreadyExistsException;

	public abstract boolean store(BcLayoutDefinitionBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Vendor error code compared with SQLException.getErrorCode() in the filtered store, to tell a
	 * duplicate key from other failures.
	 */
	protected abstract int getUniqueConstraintViolationCode();
	/**
	 * Updates every row matching the filter with the bean's values and returns true when at least
	 * one row changed. The bean's update user and timestamp are set before any SQL runs, so the
	 * caller's bean keeps them even if the update fails. A broad filter writes the same values
	 * into every matching row.
	 */
	public boolean store(BcLayoutDefinitionBean value, BcLayoutDefinitionFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException {
			// user and its contact bean must not be null, or this line throws NullPointerException
			// before any SQL is built.
			value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
			value.setUpdateTs(EzDate.getCurrentDate());
			StringBuffer sql = new StringBuffer("update BC_LAYOUT_DEFINITION set ");
			// Each column of the bean goes into the SET list through prepUpdate. The primary key
			// column is not in this list, so the update never changes it.
			utility.prepUpdate(value.getEzBuyerId(), sql, "EZ_BUYER_ID");
			utility.prepUpdate(value.getEzSupplierId(), sql, "EZ_SUPPLIER_ID");
			utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
			utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
			utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
			utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
			utility.prepUpdate(value.getLayoutDescrNm(), sql, "LAYOUT_DESCR_NM");
			utility.prepUpdate(value.getLayoutHeightNo(), sql, "LAYOUT_HEIGHT_NO");
			utility.prepUpdate(value.getLayoutWidthNo(), sql, "LAYOUT_WIDTH_NO");
			utility.prepUpdate(value.getOffsetToRow1No(), sql, "OFFSET_TO_ROW1_NO");
			utility.prepUpdate(value.getOffsetToColumn1No(), sql, "OFFSET_TO_COLUMN1_NO");
			utility.prepUpdate(value.getLabelPerColumnNo(), sql, "LABEL_PER_COLUMN_NO");
			utility.prepUpdate(value.getBlankSpaceBetweenColumnsNo(), sql, "BLANK_SPACE_BETWEEN_COLUMNS_NO");
			utility.prepUpdate(value.getLabelPerRowNo(), sql, "LABEL_PER_ROW_NO");
			utility.prepUpdate(value.getBlankSpaceBetweenRowsNo(), sql, "BLANK_SPACE_BETWEEN_ROWS_NO");
			utility.prepUpdate(value.getDimensionUnitOfMeasureNo(), sql, "DIMENSION_UNIT_OF_MEASURE_NO");
			utility.prepUpdate(value.getPrintOrientationPortraitYn(), sql, "PRINT_ORIENTATION_PORTRAIT_YN");
			utility.prepUpdate(value.getLabelsPerPackAm(), sql, "LABELS_PER_PACK_AM");
			sql.append(" where ");
			// The where text follows the SET list; parameter binding below starts at position 1
			// and covers only the filter's values.
			long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
			PreparedStatement stmt = null;
			try {
				try {
					stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
				} catch (SQLException e) {
					Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
					throw new SupplyWebSystemError(1000, e);
				}

				StringBuffer strDebug = new StringBuffer(sql.toString());
				strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
				Debug.println(Debug.SQL, strDebug.toString());
				try {
					// Zero matching rows gives false rather than an exception.
					if (stmt.executeUpdate() > 0)
						return true; // At least one was updated
					else
						return false;
				} catch (SQLException e) {
					// A duplicate key is reported as ItemAlreadyExistsException without logging;
					// any other error code is logged with the bound values and wrapped.
					if (getUniqueConstraintViolationCode() == e.getErrorCode())
						throw new ItemAlreadyExistsException(); // Duplicate key violation
					else {
						Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
						throw new SupplyWebSystemError(1000, e);
					}
				}
			} finally {
				if (stmt != null)
					utility.closeStatement(stmt);
			}
		}

	/**
	 * Deletes by primary key and returns true only when exactly one row was removed. A foreign-key
	 * failure that utility.isChildRowException recognises becomes ChildRowExistsException; any
	 * other failure becomes SupplyWebSystemError.
	 */
	public boolean remove(long pkValue, Connection con)
		throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from BC_LAYOUT_DEFINITION ");
		sql.append("where BC_LAYOUT_DEFINITION_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=").append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// Zero deleted rows gives false.
			if (stmt.executeUpdate() == 1)
				return true;
			else
				return false;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing BC_LAYOUT_DEFINITION: ").append(pkValue).toString());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Same as removing by key, using only value.getPk(); no other field of the bean affects what
	 * is deleted.
	 */
	public boolean remove(BcLayoutDefinitionBean value, Connection con)
		throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from BC_LAYOUT_DEFINITION ");
		sql.append("where BC_LAYOUT_DEFINITION_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=").append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			if (stmt.executeUpdate() == 1)
				return true;
			else
				return false;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing BC_LAYOUT_DEFINITION: ").append(value.getPk()).toString());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes all rows whose key is in the collection, writing the keys into the SQL as literals
	 * rather than binding them. Every element must be a Long: any other type fails the cast, and a
	 * null element fails on toString().
	 */
	public boolean remove(Collection value, Connection con)
		throws ChildRowExistsException {
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while (iterator.hasNext()) {
			Long pk = (Long) iterator.next();
			// The first key is written without a comma; each later one is prefixed with a comma.
			// Example: keys 5, 9 and 12 give "in (5,9,12)".
			if (pksWithCommas.length() > 0)
				pksWithCommas = new StringBuffer().append(pksWithCommas).append(",").append(pk.toString()).toString();
			else
				pksWithCommas = pk.toString();
		}
		StringBuffer sql = new StringBuffer("delete from BC_LAYOUT_DEFINITION ");
		sql.append("where BC_LAYOUT_DEFINITION_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// This returns true when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0)
				return true;
			else
				return false;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing BC_LAYOUT_DEFINITION: ").append(pksWithCommas).toString());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes every row matching the filter; the result is true when at least one row went.
	 */
	public boolean remove(BcLayoutDefinitionFilterBean filter, Connection con)
		throws ChildRowExistsException {
		// Stays empty, so the child-row log message in this method names no keys.
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from BC_LAYOUT_DEFINITION ");
		sql.append(" where ");
		// Appends the filter's conditions to the delete, exactly as filterLoad does for a select.
		buildWhereClauseWithoutBindVariables(filter, sql);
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
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				// True when the filter matched and deleted at least one row.
				if (stmt.executeUpdate() > 0)
					return true;
				else
					return false;
			} catch (SQLException e) {
				// Child-row failures are detected the same way as in the key-based removes.
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing BC_LAYOUT_DEFINITION: ").append(pksWithCommas).toString());
					throw new ChildRowExistsException(123);
				} else {
					Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Returns the accumulated clause including its leading " order by ", or an empty string when
	 * no sort is set.
	 */
	public String getOrderBy() {
		return orderBy;
	}

	// direction 2 sorts descending; String columns are compared case-insensitively
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// Each call adds one column to the sort. Example: setOrderByLayoutDescrNm() followed by
		// setOrderByCreateTs(LoadOrder.DESC) gives " order by upper(LAYOUT_DESCR_NM), CREATE_TS
		// DESC". Any direction other than LoadOrder.DESC adds no keyword and relies on the
		// database's default ascending order.
		if(orderBy.length() > 0)
			orderBy = new StringBuffer().append(orderBy).append(", ").toString();
		else
			orderBy = " order by ";
		// The exact type name "String" is matched; the other names passed in ("long", "Long",
		// "Double", "EzDate", "Boolean") never get the upper() wrapping.
		boolean bString = strType.equals("String");
		if(bString)
			orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
		orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();
		if(bString)
			orderBy = new StringBuffer().append(orderBy).append(")").toString();
		if(LoadOrder.DESC == direction)
			orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
	}

	/**
	 * Needed before setting up a new sort, because the setters only append; calling the same
	 * setter twice lists that column twice.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * Each setter pair appends one column through appendToOrderBy; the no-argument form sorts
	 * ascending, and the int form takes a LoadOrder direction.
	 */
	public void setOrderByBcLayoutDefinitionId() {
		appendToOrderBy("BC_LAYOUT_DEFINITION_ID", "long", LoadOrder.ASC);
	}
	public void setOrderByBcLayoutDefinitionId(int direction) {
		appendToOrderBy("BC_LAYOUT_DEFINITION_ID", "long", direction);
	}
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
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
	/**
	 * The only setter pair passing "String", so the description column is the only sort key
	 * wrapped in upper().
	 */
	public void setOrderByLayoutDescrNm() {
		appendToOrderBy("LAYOUT_DESCR_NM", "String", LoadOrder.ASC);
	}
	public void setOrderByLayoutDescrNm(int direction) {
		appendToOrderBy("LAYOUT_DESCR_NM", "String", direction);
	}
	public void setOrderByLayoutHeightNo() {
		appendToOrderBy("LAYOUT_HEIGHT_NO", "Double", LoadOrder.ASC);
	}
	public void setOrderByLayoutHeightNo(int direction) {
		appendToOrderBy("LAYOUT_HEIGHT_NO", "Double", direction);
	}
	public void setOrderByLayoutWidthNo() {
		appendToOrderBy("LAYOUT_WIDTH_NO", "Double", LoadOrder.ASC);
	}
	public void setOrderByLayoutWidthNo(int direction) {
		appendToOrderBy("LAYOUT_WIDTH_NO", "Double", direction);
	}
	public void setOrderByOffsetToRow1No() {
		appendToOrderBy("OFFSET_TO_ROW1_NO", "Double", LoadOrder.ASC);
	}
	public void setOrderByOffsetToRow1No(int direction) {
		appendToOrderBy("OFFSET_TO_ROW1_NO", "Double", direction);
	}
	public void setOrderByOffsetToColumn1No() {
		appendToOrderBy("OFFSET_TO_COLUMN1_NO", "Double", LoadOrder.ASC);
	}
	public void setOrderByOffsetToColumn1No(int direction) {
		appendToOrderBy("OFFSET_TO_COLUMN1_NO", "Double", direction);
	}
	public void setOrderByLabelPerColumnNo() {
		appendToOrderBy("LABEL_PER_COLUMN_NO", "Long", LoadOrder.ASC);
	}
	public void setOrderByLabelPerColumnNo(int direction) {
		appendToOrderBy("LABEL_PER_COLUMN_NO", "Long", direction);
	}
	public void setOrderByBlankSpaceBetweenColumnsNo() {
		appendToOrderBy("BLANK_SPACE_BETWEEN_COLUMNS_NO", "Double", LoadOrder.ASC);
	}
	public void setOrderByBlankSpaceBetweenColumnsNo(int direction) {
		appendToOrderBy("BLANK_SPACE_BETWEEN_COLUMNS_NO", "Double", direction);
	}
	public void setOrderByLabelPerRowNo() {
		appendToOrderBy("LABEL_PER_ROW_NO", "Long", LoadOrder.ASC);
	}
	public void setOrderByLabelPerRowNo(int direction) {
		appendToOrderBy("LABEL_PER_ROW_NO", "Long", direction);
	}
	public void setOrderByBlankSpaceBetweenRowsNo() {
		appendToOrderBy("BLANK_SPACE_BETWEEN_ROWS_NO", "Double", LoadOrder.ASC);
	}
	public void setOrderByBlankSpaceBetweenRowsNo(int direction) {
		appendToOrderBy("BLANK_SPACE_BETWEEN_ROWS_NO", "Double", direction);
	}
	public void setOrderByDimensionUnitOfMeasureNo() {
		appendToOrderBy("DIMENSION_UNIT_OF_MEASURE_NO", "Long", LoadOrder.ASC);
	}
	public void setOrderByDimensionUnitOfMeasureNo(int direction) {
		appendToOrderBy("DIMENSION_UNIT_OF_MEASURE_NO", "Long", direction);
	}
	public void setOrderByPrintOrientationPortraitYn() {
		appendToOrderBy("PRINT_ORIENTATION_PORTRAIT_YN", "Boolean", LoadOrder.ASC);
	}
	public void setOrderByPrintOrientationPortraitYn(int direction) {
		appendToOrderBy("PRINT_ORIENTATION_PORTRAIT_YN", "Boolean", direction);
	}
	public void setOrderByLabelsPerPackAm() {
		appendToOrderBy("LABELS_PER_PACK_AM", "Long", LoadOrder.ASC);
	}
	public void setOrderByLabelsPerPackAm(int direction) {
		appendToOrderBy("LABELS_PER_PACK_AM", "Long", direction);
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * One-based; loadCollection resets it to 1 after each load, so it must be set again before
	 * every page.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * Stays in force for every later load until changed or cleared by resetLoadVariables; zero
	 * means no limit.
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}

	/**
	 * Gives the total row count of the last non-empty load for paging. Example: 45 total rows with
	 * loadCount 10 makes five pages, starting at indexes 1, 11, 21, 31 and 41.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * The only method that clears loadCount and loadQueryCount along with the start index.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * For each column it makes two prepWhere calls, one for the single filter value and one for
	 * the Params list, both using that column's operator. The column order here must match
	 * bindWhereVariables exactly, because the values are bound by position. The buffer is both
	 * passed to prepWhere and appended to with its result.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(BcLayoutDefinitionFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("BC_LAYOUT_DEFINITION_ID", filter.getBcLayoutDefinitionId(), sql, filter.getOpBcLayoutDefinitionId()));
		sql.append(utility.prepWhere("BC_LAYOUT_DEFINITION_ID", filter.getBcLayoutDefinitionIdParams(), sql, filter.getOpBcLayoutDefinitionId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		// The description column is compared through upper(), the same wrapping appendToOrderBy
		// gives String sort columns.
		sql.append(utility.prepWhere("upper(LAYOUT_DESCR_NM)", filter.getLayoutDescrNm(), sql, filter.getOpLayoutDescrNm()));
		sql.append(utility.prepWhere("upper(LAYOUT_DESCR_NM)", filter.getLayoutDescrNmParams(), sql, filter.getOpLayoutDescrNm()));
		sql.append(utility.prepWhere("LAYOUT_HEIGHT_NO", filter.getLayoutHeightNo(), sql, filter.getOpLayoutHeightNo()));
		sql.append(utility.prepWhere("LAYOUT_HEIGHT_NO", filter.getLayoutHeightNoParams(), sql, filter.getOpLayoutHeightNo()));
		sql.append(utility.prepWhere("LAYOUT_WIDTH_NO", filter.getLayoutWidthNo(), sql, filter.getOpLayoutWidthNo()));
		sql.append(utility.prepWhere("LAYOUT_WIDTH_NO", filter.getLayoutWidthNoParams(), sql, filter.getOpLayoutWidthNo()));
		sql.append(utility.prepWhere("OFFSET_TO_ROW1_NO", filter.getOffsetToRow1No(), sql, filter.getOpOffsetToRow1No()));
		sql.append(utility.prepWhere("OFFSET_TO_ROW1_NO", filter.getOffsetToRow1NoParams(), sql, filter.getOpOffsetToRow1No()));
		sql.append(utility.prepWhere("OFFSET_TO_COLUMN1_NO", filter.getOffsetToColumn1No(), sql, filter.getOpOffsetToColumn1No()));
		sql.append(utility.prepWhere("OFFSET_TO_COLUMN1_NO", filter.getOffsetToColumn1NoParams(), sql, filter.getOpOffsetToColumn1No()));
		sql.append(utility.prepWhere("LABEL_PER_COLUMN_NO", filter.getLabelPerColumnNo(), sql, filter.getOpLabelPerColumnNo()));
		sql.append(utility.prepWhere("LABEL_PER_COLUMN_NO", filter.getLabelPerColumnNoParams(), sql, filter.getOpLabelPerColumnNo()));
		sql.append(utility.prepWhere("BLANK_SPACE_BETWEEN_COLUMNS_NO", filter.getBlankSpaceBetweenColumnsNo(), sql, filter.getOpBlankSpaceBetweenColumnsNo()));
		sql.append(utility.prepWhere("BLANK_SPACE_BETWEEN_COLUMNS_NO", filter.getBlankSpaceBetweenColumnsNoParams(), sql, filter.getOpBlankSpaceBetweenColumnsNo()));
		sql.append(utility.prepWhere("LABEL_PER_ROW_NO", filter.getLabelPerRowNo(), sql, filter.getOpLabelPerRowNo()));
		sql.append(utility.prepWhere("LABEL_PER_ROW_NO", filter.getLabelPerRowNoParams(), sql, filter.getOpLabelPerRowNo()));
		sql.append(utility.prepWhere("BLANK_SPACE_BETWEEN_ROWS_NO", filter.getBlankSpaceBetweenRowsNo(), sql, filter.getOpBlankSpaceBetweenRowsNo()));
		sql.append(utility.prepWhere("BLANK_SPACE_BETWEEN_ROWS_NO", filter.getBlankSpaceBetweenRowsNoParams(), sql, filter.getOpBlankSpaceBetweenRowsNo()));
		sql.append(utility.prepWhere("DIMENSION_UNIT_OF_MEASURE_NO", filter.getDimensionUnitOfMeasureNo(), sql, filter.getOpDimensionUnitOfMeasureNo()));
		sql.append(utility.prepWhere("DIMENSION_UNIT_OF_MEASURE_NO", filter.getDimensionUnitOfMeasureNoParams(), sql, filter.getOpDimensionUnitOfMeasureNo()));
		sql.append(utility.prepWhere("PRINT_ORIENTATION_PORTRAIT_YN", filter.getPrintOrientationPortraitYn(), sql, filter.getOpPrintOrientationPortraitYn()));
		sql.append(utility.prepWhere("PRINT_ORIENTATION_PORTRAIT_YN", filter.getPrintOrientationPortraitYnParams(), sql, filter.getOpPrintOrientationPortraitYn()));
		sql.append(utility.prepWhere("LABELS_PER_PACK_AM", filter.getLabelsPerPackAm(), sql, filter.getOpLabelsPerPackAm()));
		sql.append(utility.prepWhere("LABELS_PER_PACK_AM", filter.getLabelsPerPackAmParams(), sql, filter.getOpLabelsPerPackAm()));
		// The base class never builds security arguments, so every caller receives null here.
		return null;
	}

	/**
	 * Binds the filter's values in the same column order the where text was built in. Each
	 * prepAndString call starts at iParam, and its return value is added to iParam. Example: if
	 * the first call returns 1 and the second returns 3, the third starts at parameter 5. The
	 * accumulated description of the bound values is returned for logging.
	 */
	protected String bindWhereVariables(BcLayoutDefinitionFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		// Both the single value and the Params list of each column go to one call, matching the
		// two prepWhere calls made for that column.
		iParam += utility.prepAndString(filter.getBcLayoutDefinitionId(), filter.getBcLayoutDefinitionIdParams(), stmt, sql, iParam, retString, "BcLayoutDefinition");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "BcLayoutDefinition");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "BcLayoutDefinition");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "BcLayoutDefinition");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "BcLayoutDefinition");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "BcLayoutDefinition");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "BcLayoutDefinition");
		iParam += utility.prepAndString(filter.getLayoutDescrNm(), filter.getLayoutDescrNmParams(), stmt, sql, iParam, retString, "BcLayoutDefinition");
		iParam += utility.prepAndString(filter.getLayoutHeightNo(), filter.getLayoutHeightNoParams(), stmt, sql, iParam, retString, "BcLayoutDefinition");
		iParam += utility.prepAndString(filter.getLayoutWidthNo(), filter.getLayoutWidthNoParams(), stmt, sql, iParam, retString, "BcLayoutDefinition");
		iParam += utility.prepAndString(filter.getOffsetToRow1No(), filter.getOffsetToRow1NoParams(), stmt, sql, iParam, retString, "BcLayoutDefinition");
		iParam += utility.prepAndString(filter.getOffsetToColumn1No(), filter.getOffsetToColumn1NoParams(), stmt, sql, iParam, retString, "BcLayoutDefinition");
		iParam += utility.prepAndString(filter.getLabelPerColumnNo(), filter.getLabelPerColumnNoParams(), stmt, sql, iParam, retString, "BcLayoutDefinition");
		iParam += utility.prepAndString(filter.getBlankSpaceBetweenColumnsNo(), filter.getBlankSpaceBetweenColumnsNoParams(), stmt, sql, iParam, retString, "BcLayoutDefinition");
		iParam += utility.prepAndString(filter.getLabelPerRowNo(), filter.getLabelPerRowNoParams(), stmt, sql, iParam, retString, "BcLayoutDefinition");
		iParam += utility.prepAndString(filter.getBlankSpaceBetweenRowsNo(), filter.getBlankSpaceBetweenRowsNoParams(), stmt, sql, iParam, retString, "BcLayoutDefinition");
		iParam += utility.prepAndString(filter.getDimensionUnitOfMeasureNo(), filter.getDimensionUnitOfMeasureNoParams(), stmt, sql, iParam, retString, "BcLayoutDefinition");
		iParam += utility.prepAndString(filter.getPrintOrientationPortraitYn(), filter.getPrintOrientationPortraitYnParams(), stmt, sql, iParam, retString, "BcLayoutDefinition");
		iParam += utility.prepAndString(filter.getLabelsPerPackAm(), filter.getLabelsPerPackAmParams(), stmt, sql, iParam, retString, "BcLayoutDefinition");
		return retString.toString();
	}

	// Overridden when Locking strategy differs from the default
	public String getLockStrategy() {
		return " ";
	}
}
