/*
 * Maps OP_OPERATION_PART rows to OpOperationPartBean objects and back over JDBC, leaving the
 * connection and transaction to the caller. Reads go through load for one key or filterLoad for a
 * filter; both fill beans by column position in the order set by the subclass's selectFrom, and
 * pass each bean to DaoEventRegistrar. Inserts and updates can be queued and then sent together by
 * executeBatch, which stamps the audit user and time on each bean while binding it. The sort
 * order, load window, row total and batch queues are instance fields shared across calls, so calls
 * on one instance must not overlap, and setUtility must run before any database method.
 */
package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * DAO base for OP_OPERATION_PART. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class OpOperationPartDaoImpl implements OpOperationPartDao {

	/**
	 * Used to build the delete statement and its log text; the other statements spell the table
	 * name out in full.
	 */
	protected static final String tableName = "OP_OPERATION_PART";
	/**
	 * Does the column reads, value binding, where-clause text and statement closing for the
	 * methods that touch the database; it is null until setUtility is called.
	 */
	protected DaoUtility utility;

	/**
	 * Appended verbatim right after the filter conditions in filterLoad, so a non-empty value must
	 * carry its own leading space and order-by keyword; the empty default adds no ordering.
	 */
	protected String orderBy = "";
	/**
	 * One-based row number at which loadCollection starts reading; loadCollection resets it to 1
	 * on every call, so a page request must set it again before each filterLoad.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Largest number of rows loadCollection returns; zero or a negative value means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Set by loadCollection to the row count of the whole last non-empty result, whatever the
	 * window, so a caller can work out page counts; an empty result leaves the previous value.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Must return select-and-from text with no where clause, listing the key first and then the
	 * columns in the order of insertColumns, because load and loadCollection read them by position
	 * and load appends its own where.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load for a single bean identified by its key */
	public OpOperationPartBean load(long pkValue, Connection con) throws ItemNotFoundException {

		// The key is the only condition, so at most the first returned row is read.
		StringBuffer sql = this.selectFrom();
		sql.append(" where OP_OPERATION_PART_ID=?");

		// Holds the SQL plus the bound value for the SQL log and for the error message if the
		// query fails.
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

			// Columns are read by position with i counting up from 1, so adding or moving a column
			// needs the same change here, in loadCollection and in selectFrom.
			if (rSet.next()) {
				int i = 1;
				OpOperationPartBean bean = new OpOperationPartBean();
				bean.setPk(utility.getlong(i++, rSet));
				bean.setOpOperationId(utility.getLong(i++, rSet));
				bean.setPtBuyerPartMstrIdIn(utility.getLong(i++, rSet));
				bean.setPtBuyerPartMstrIdOut(utility.getLong(i++, rSet));
				bean.setEzNoteId(utility.getLong(i++, rSet));
				bean.setCreateUserId(utility.getLong(i++, rSet));
				bean.setCreateTs(utility.getEzDate(i++, rSet));
				bean.setUpdateUserId(utility.getLong(i++, rSet));
				bean.setUpdateTs(utility.getEzDate(i++, rSet));
				bean.setActiveYn(utility.getBoolean(i++, rSet));
				bean.setDefectToleranceWarningNo(utility.getLong(i++, rSet));
				bean.setActiveDeactiveTs(utility.getEzDate(i++, rSet));
				bean.setDefectToleranceSevereNo(utility.getLong(i++, rSet));
				bean.setScrapToleranceWarningNo(utility.getLong(i++, rSet));
				bean.setScrapToleranceSevereNo(utility.getLong(i++, rSet));
				bean.setReceiptDiscrepancyWarningNo(utility.getLong(i++, rSet));
				bean.setReceiptDiscrepancySevereNo(utility.getLong(i++, rSet));
				bean.setTimelinessWarningDaysNo(utility.getLong(i++, rSet));
				bean.setTimelinessSevereDaysNo(utility.getLong(i++, rSet));
				// The loaded bean is handed to DaoEventRegistrar with the caller's connection
				// before load returns it.
				DaoEventRegistrar.fireLoadedEvent(bean, null, con);
				return bean;
			}
			// Reached only when the query yields no row; 121 is the same not-found code
			// loadCollection uses.
			throw new ItemNotFoundException(121);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// Any SQL failure is logged with the statement text and rethrown as
			// SupplyWebSystemError code 1000, so callers see ItemNotFoundException only for a
			// missing row.
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// Only the statement is closed; the connection stays open for the caller.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/* Load the rows matching a filter */
	public Collection filterLoad(OpOperationPartFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		// The where keyword is written unconditionally; the filter conditions follow it.
		sql.append(" where ");
		// The where text is built with placeholders first; bindWhereVariables fills them in the
		// same column order.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			// A scroll-insensitive result set is needed because loadCollection jumps to the window
			// start with absolute() and counts rows with last(), neither of which a forward-only
			// set allows.
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			// The returned text lists the bound values; it only extends the logged statement and
			// is not part of the SQL.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			// The database returns the full matching set and loadCollection cuts the window from
			// it on the client side using loadStartIndex and loadCount.
			return loadCollection(stmt.executeQuery(), con);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Reads the rows from loadStartIndex on, at most loadCount of them when loadCount is
	 * positive. An empty result throws ItemNotFoundException. Afterwards loadQueryCount holds the
	 * number of rows in the whole result and loadStartIndex is back at 1.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false past the last row, and for 0, which ends the loop; the
		// post-increment moves the start on each pass, which is why the index is reset afterwards.
		// Example: loadStartIndex 11, loadCount 10 and 25 matching rows reads rows 11 to 20,
		// returns 10 beans and sets loadQueryCount to 25.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			OpOperationPartBean bean = new OpOperationPartBean();
			bean.setPk(utility.getlong(i++, rSet));
			bean.setOpOperationId(utility.getLong(i++, rSet));
			bean.setPtBuyerPartMstrIdIn(utility.getLong(i++, rSet));
			bean.setPtBuyerPartMstrIdOut(utility.getLong(i++, rSet));
			bean.setEzNoteId(utility.getLong(i++, rSet));
			bean.setCreateUserId(utility.getLong(i++, rSet));
			bean.setCreateTs(utility.getEzDate(i++, rSet));
			bean.setUpdateUserId(utility.getLong(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			bean.setActiveYn(utility.getBoolean(i++, rSet));
			bean.setDefectToleranceWarningNo(utility.getLong(i++, rSet));
			bean.setActiveDeactiveTs(utility.getEzDate(i++, rSet));
			bean.setDefectToleranceSevereNo(utility.getLong(i++, rSet));
			bean.setScrapToleranceWarningNo(utility.getLong(i++, rSet));
			bean.setScrapToleranceSevereNo(utility.getLong(i++, rSet));
			bean.setReceiptDiscrepancyWarningNo(utility.getLong(i++, rSet));
			bean.setReceiptDiscrepancySevereNo(utility.getLong(i++, rSet));
			bean.setTimelinessWarningDaysNo(utility.getLong(i++, rSet));
			bean.setTimelinessSevereDaysNo(utility.getLong(i++, rSet));
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// rowsLoaded is counted only when a limit is set, so with loadCount 0 the loop runs
			// until the rows run out.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty window, such as a start index past the last row, throws; the index is reset
		// before throwing so the next call starts again at row 1.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// last() moves to the final row so getRow() gives the size of the whole result, not the
		// number of beans loaded.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/* Begin Create */

	public abstract long create(OpOperationPartBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/** The columns written by an insert, the key excepted, in binding order. */
	protected static final String insertColumns = "OP_OPERATION_ID,PT_BUYER_PART_MSTR_ID_IN,PT_BUYER_PART_MSTR_ID_OUT,EZ_NOTE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ACTIVE_YN,DEFECT_TOLERANCE_WARNING_NO,ACTIVE_DEACTIVE_TS,DEFECT_TOLERANCE_SEVERE_NO,SCRAP_TOLERANCE_WARNING_NO,SCRAP_TOLERANCE_SEVERE_NO,RECEIPT_DISCREPANCY_WARNING_NO,RECEIPT_DISCREPANCY_SEVERE_NO,TIMELINESS_WARNING_DAYS_NO,TIMELINESS_SEVERE_DAYS_NO";

	/** Returns the insert statement, with one placeholder per column of insertColumns. */
	protected abstract String buildInsertSql();

	/**
	 * Stamps the audit columns on the bean and binds every column but the key, in the order of
	 * insertColumns, starting at the given parameter index.
	 */
	protected int bindInsertValues(OpOperationPartBean value, User user, PreparedStatement stmt, int iParam) throws SQLException {
		// One contact key stamps both creator and updater, and the bean itself is changed, so the
		// caller sees the stamped values once binding is done.
		Long userId = new Long(user.getEzUserContactBean().getPk());
		value.setCreateUserId(userId);
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(userId);
		value.setUpdateTs(EzDate.getCurrentDate());
		// Binding order must follow insertColumns exactly, since placeholders are matched by
		// position.
		utility.setBindVariable(iParam++, stmt, value.getOpOperationId());
		utility.setBindVariable(iParam++, stmt, value.getPtBuyerPartMstrIdIn());
		utility.setBindVariable(iParam++, stmt, value.getPtBuyerPartMstrIdOut());
		utility.setBindVariable(iParam++, stmt, value.getEzNoteId());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getActiveYn());
		utility.setBindVariable(iParam++, stmt, value.getDefectToleranceWarningNo());
		utility.setBindVariable(iParam++, stmt, value.getActiveDeactiveTs());
		utility.setBindVariable(iParam++, stmt, value.getDefectToleranceSevereNo());
		utility.setBindVariable(iParam++, stmt, value.getScrapToleranceWarningNo());
		utility.setBindVariable(iParam++, stmt, value.getScrapToleranceSevereNo());
		utility.setBindVariable(iParam++, stmt, value.getReceiptDiscrepancyWarningNo());
		utility.setBindVariable(iParam++, stmt, value.getReceiptDiscrepancySevereNo());
		utility.setBindVariable(iParam++, stmt, value.getTimelinessWarningDaysNo());
		utility.setBindVariable(iParam++, stmt, value.getTimelinessSevereDaysNo());
		// Returns the next free index: starting at 1, the 18 columns take indexes 1 to 18 and 19
		// is returned, leaving any later placeholders of the insert statement to the caller.
		return iParam;
	}

	/* End Create */

	/* Begin Update SQL */

	/** Returns the update statement for one row, the key being the last placeholder. */
	protected String buildUpdateSql() {
		// Rewrites all 18 data columns from the bean, CREATE_USER_ID and CREATE_TS included, so a
		// bean being updated must still carry the create values it was loaded with.
		return "update OP_OPERATION_PART set OP_OPERATION_ID=?,PT_BUYER_PART_MSTR_ID_IN=?,PT_BUYER_PART_MSTR_ID_OUT=?,EZ_NOTE_ID=?,CREATE_USER_ID=?,CREATE_TS=?,UPDATE_USER_ID=?,UPDATE_TS=?,ACTIVE_YN=?,DEFECT_TOLERANCE_WARNING_NO=?,ACTIVE_DEACTIVE_TS=?,DEFECT_TOLERANCE_SEVERE_NO=?,SCRAP_TOLERANCE_WARNING_NO=?,SCRAP_TOLERANCE_SEVERE_NO=?,RECEIPT_DISCREPANCY_WARNING_NO=?,RECEIPT_DISCREPANCY_SEVERE_NO=?,TIMELINESS_WARNING_DAYS_NO=?,TIMELINESS_SEVERE_DAYS_NO=? where OP_OPERATION_PART_ID=?";
	}

	/**
	 * Stamps the update audit columns on the bean and binds every column, the key last.
	 */
	protected void bindUpdateValues(OpOperationPartBean value, User user, PreparedStatement stmt) throws SQLException {
		// Only the update audit fields are stamped here; the create fields go out as the bean
		// holds them.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		int iParam = 1;
		utility.setBindVariable(iParam++, stmt, value.getOpOperationId());
		utility.setBindVariable(iParam++, stmt, value.getPtBuyerPartMstrIdIn());
		utility.setBindVariable(iParam++, stmt, value.getPtBuyerPartMstrIdOut());
		utility.setBindVariable(iParam++, stmt, value.getEzNoteId());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getActiveYn());
		utility.setBindVariable(iParam++, stmt, value.getDefectToleranceWarningNo());
		utility.setBindVariable(iParam++, stmt, value.getActiveDeactiveTs());
		utility.setBindVariable(iParam++, stmt, value.getDefectToleranceSevereNo());
		utility.setBindVariable(iParam++, stmt, value.getScrapToleranceWarningNo());
		utility.setBindVariable(iParam++, stmt, value.getScrapToleranceSevereNo());
		utility.setBindVariable(iParam++, stmt, value.getReceiptDiscrepancyWarningNo());
		utility.setBindVariable(iParam++, stmt, value.getReceiptDiscrepancySevereNo());
		utility.setBindVariable(iParam++, stmt, value.getTimelinessWarningDaysNo());
		utility.setBindVariable(iParam++, stmt, value.getTimelinessSevereDaysNo());
		// The key takes parameter 19, the final placeholder of buildUpdateSql.
		stmt.setLong(iParam, value.getPk());
	}

	/* End Update SQL */

	/* Begin Batch */

	/** Queued inserts and updates, each entry holding the bean and the user making the change. */
	protected ArrayList batchCreates = new ArrayList();
	/**
	 * Both queues live on the instance and keep their entries across calls until executeBatch gets
	 * through both batches.
	 */
	protected ArrayList batchUpdates = new ArrayList();

	public void addCreateToBatch(OpOperationPartBean value, User user) {
		Debug.println(Debug.SQL, "Insert into OP_OPERATION_PART queued for batch");
		// Only the references are queued, so the bean's state at executeBatch time is what gets
		// written, and its audit fields are stamped then.
		batchCreates.add(new Object[] { value, user });
	}

	public void addUpdateToBatch(OpOperationPartBean value, User user) {
		Debug.println(Debug.SQL, "Update of OP_OPERATION_PART queued for batch");
		batchUpdates.add(new Object[] { value, user });
	}

	/**
	 * Sends the queued inserts as one JDBC batch and then the queued updates as another. The
	 * queues are cleared only when both succeed; resetBatch discards them after a failure.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {

		Debug.println(Debug.SQL, "SQL batch being executed on OP_OPERATION_PART...");
		PreparedStatement stmt = null;
		try {
			if (batchCreates.size() > 0) {
				// One insert statement serves every queued entry; each entry rebinds from
				// parameter 1 and is added as one batch row.
				stmt = con.prepareStatement(buildInsertSql());
				for (Iterator it = batchCreates.iterator(); it.hasNext();) {
					Object[] entry = (Object[]) it.next();
					bindInsertValues((OpOperationPartBean) entry[0], (User) entry[1], stmt, 1);
					stmt.addBatch();
				}
				Debug.println(Debug.SQL, buildInsertSql() + "; rows=" + batchCreates.size());
				// Inserts are sent before updates, both on the caller's connection and inside its
				// transaction.
				stmt.executeBatch();
				// Closed and nulled so the finally block does not close it again; the update
				// statement, if prepared, is left for finally to close.
				utility.closeStatement(stmt);
				stmt = null;
			}
			if (batchUpdates.size() > 0) {
				stmt = con.prepareStatement(buildUpdateSql());
				for (Iterator it = batchUpdates.iterator(); it.hasNext();) {
					Object[] entry = (Object[]) it.next();
					bindUpdateValues((OpOperationPartBean) entry[0], (User) entry[1], stmt);
					stmt.addBatch();
				}
				Debug.println(Debug.SQL, buildUpdateSql() + "; rows=" + batchUpdates.size());
				stmt.executeBatch();
			}
		}
		catch (BatchUpdateException e) {
			// This catch must stay ahead of the SQLException one because BatchUpdateException
			// extends SQLException; a duplicate key in either batch becomes
			// ItemAlreadyExistsException 122.
			if (isUniqueConstraintViolation(e)) {
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on OP_OPERATION_PART: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on OP_OPERATION_PART: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		// Reached only when both batches went through; after any exception every entry is still
		// queued, so the caller decides whether to roll back and retry or discard them.
		batchCreates.clear();
		batchUpdates.clear();
	}

	/* End Batch */

	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

		// The key is bound as a parameter, never written into the statement text.
		String sql = "delete from " + tableName + " where OP_OPERATION_PART_ID=?";
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=" + pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// True only when exactly one row was deleted; an unknown key deletes none and gives
			// false.
			return stmt.executeUpdate() == 1;
		}
		catch (SQLException e) {
			// A child-row constraint failure becomes ChildRowExistsException 123; every other SQL
			// failure becomes SupplyWebSystemError 1000.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/* End Remove */

	protected abstract int getUniqueConstraintViolationCode();

	/** Whether the exception reports a duplicate key. */
	protected boolean isUniqueConstraintViolation(SQLException e) {
		// Matches the vendor error code against the one the subclass gives for its database, so
		// only exceptions carrying that exact code count as duplicates.
		return getUniqueConstraintViolationCode() == e.getErrorCode();
	}

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(OpOperationPartFilterBean filter, StringBuffer sql) {
		// Each column gets two prepWhere calls, one for a single value and one for its Params
		// list, both with the same operator; the column order here must match bindWhereVariables,
		// which fills placeholders by position.
		sql.append(utility.prepWhere("OP_OPERATION_PART_ID", filter.getOpOperationPartId(), sql, filter.getOpOpOperationPartId()));
		sql.append(utility.prepWhere("OP_OPERATION_PART_ID", filter.getOpOperationPartIdParams(), sql, filter.getOpOpOperationPartId()));
		sql.append(utility.prepWhere("OP_OPERATION_ID", filter.getOpOperationId(), sql, filter.getOpOpOperationId()));
		sql.append(utility.prepWhere("OP_OPERATION_ID", filter.getOpOperationIdParams(), sql, filter.getOpOpOperationId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID_IN", filter.getPtBuyerPartMstrIdIn(), sql, filter.getOpPtBuyerPartMstrIdIn()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID_IN", filter.getPtBuyerPartMstrIdInParams(), sql, filter.getOpPtBuyerPartMstrIdIn()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID_OUT", filter.getPtBuyerPartMstrIdOut(), sql, filter.getOpPtBuyerPartMstrIdOut()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID_OUT", filter.getPtBuyerPartMstrIdOutParams(), sql, filter.getOpPtBuyerPartMstrIdOut()));
		sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteId(), sql, filter.getOpEzNoteId()));
		sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteIdParams(), sql, filter.getOpEzNoteId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("ACTIVE_YN", filter.getActiveYn(), sql, filter.getOpActiveYn()));
		sql.append(utility.prepWhere("ACTIVE_YN", filter.getActiveYnParams(), sql, filter.getOpActiveYn()));
		sql.append(utility.prepWhere("DEFECT_TOLERANCE_WARNING_NO", filter.getDefectToleranceWarningNo(), sql, filter.getOpDefectToleranceWarningNo()));
		sql.append(utility.prepWhere("DEFECT_TOLERANCE_WARNING_NO", filter.getDefectToleranceWarningNoParams(), sql, filter.getOpDefectToleranceWarningNo()));
		sql.append(utility.prepWhere("ACTIVE_DEACTIVE_TS", filter.getActiveDeactiveTs(), sql, filter.getOpActiveDeactiveTs()));
		sql.append(utility.prepWhere("ACTIVE_DEACTIVE_TS", filter.getActiveDeactiveTsParams(), sql, filter.getOpActiveDeactiveTs()));
		sql.append(utility.prepWhere("DEFECT_TOLERANCE_SEVERE_NO", filter.getDefectToleranceSevereNo(), sql, filter.getOpDefectToleranceSevereNo()));
		sql.append(utility.prepWhere("DEFECT_TOLERANCE_SEVERE_NO", filter.getDefectToleranceSevereNoParams(), sql, filter.getOpDefectToleranceSevereNo()));
		sql.append(utility.prepWhere("SCRAP_TOLERANCE_WARNING_NO", filter.getScrapToleranceWarningNo(), sql, filter.getOpScrapToleranceWarningNo()));
		sql.append(utility.prepWhere("SCRAP_TOLERANCE_WARNING_NO", filter.getScrapToleranceWarningNoParams(), sql, filter.getOpScrapToleranceWarningNo()));
		sql.append(utility.prepWhere("SCRAP_TOLERANCE_SEVERE_NO", filter.getScrapToleranceSevereNo(), sql, filter.getOpScrapToleranceSevereNo()));
		sql.append(utility.prepWhere("SCRAP_TOLERANCE_SEVERE_NO", filter.getScrapToleranceSevereNoParams(), sql, filter.getOpScrapToleranceSevereNo()));
		sql.append(utility.prepWhere("RECEIPT_DISCREPANCY_WARNING_NO", filter.getReceiptDiscrepancyWarningNo(), sql, filter.getOpReceiptDiscrepancyWarningNo()));
		sql.append(utility.prepWhere("RECEIPT_DISCREPANCY_WARNING_NO", filter.getReceiptDiscrepancyWarningNoParams(), sql, filter.getOpReceiptDiscrepancyWarningNo()));
		sql.append(utility.prepWhere("RECEIPT_DISCREPANCY_SEVERE_NO", filter.getReceiptDiscrepancySevereNo(), sql, filter.getOpReceiptDiscrepancySevereNo()));
		sql.append(utility.prepWhere("RECEIPT_DISCREPANCY_SEVERE_NO", filter.getReceiptDiscrepancySevereNoParams(), sql, filter.getOpReceiptDiscrepancySevereNo()));
		sql.append(utility.prepWhere("TIMELINESS_WARNING_DAYS_NO", filter.getTimelinessWarningDaysNo(), sql, filter.getOpTimelinessWarningDaysNo()));
		sql.append(utility.prepWhere("TIMELINESS_WARNING_DAYS_NO", filter.getTimelinessWarningDaysNoParams(), sql, filter.getOpTimelinessWarningDaysNo()));
		sql.append(utility.prepWhere("TIMELINESS_SEVERE_DAYS_NO", filter.getTimelinessSevereDaysNo(), sql, filter.getOpTimelinessSevereDaysNo()));
		sql.append(utility.prepWhere("TIMELINESS_SEVERE_DAYS_NO", filter.getTimelinessSevereDaysNoParams(), sql, filter.getOpTimelinessSevereDaysNo()));
		// Any array returned here is bound by bindWhereVariables after all filter values, one long
		// per placeholder in array order; null binds none.
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(OpOperationPartFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		// Collects the bound values as text for the SQL log.
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		// The return of prepAndString is added to iParam, so it must report how many placeholders
		// it filled for that column; if the first column fills one and the second fills three,
		// iParam goes 1, 2, 5.
		iParam += utility.prepAndString(filter.getOpOperationPartId(), filter.getOpOperationPartIdParams(), stmt, sql, iParam, retString, "OpOperationPart");
		iParam += utility.prepAndString(filter.getOpOperationId(), filter.getOpOperationIdParams(), stmt, sql, iParam, retString, "OpOperationPart");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrIdIn(), filter.getPtBuyerPartMstrIdInParams(), stmt, sql, iParam, retString, "OpOperationPart");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrIdOut(), filter.getPtBuyerPartMstrIdOutParams(), stmt, sql, iParam, retString, "OpOperationPart");
		iParam += utility.prepAndString(filter.getEzNoteId(), filter.getEzNoteIdParams(), stmt, sql, iParam, retString, "OpOperationPart");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "OpOperationPart");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "OpOperationPart");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "OpOperationPart");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "OpOperationPart");
		iParam += utility.prepAndString(filter.getActiveYn(), filter.getActiveYnParams(), stmt, sql, iParam, retString, "OpOperationPart");
		iParam += utility.prepAndString(filter.getDefectToleranceWarningNo(), filter.getDefectToleranceWarningNoParams(), stmt, sql, iParam, retString, "OpOperationPart");
		iParam += utility.prepAndString(filter.getActiveDeactiveTs(), filter.getActiveDeactiveTsParams(), stmt, sql, iParam, retString, "OpOperationPart");
		iParam += utility.prepAndString(filter.getDefectToleranceSevereNo(), filter.getDefectToleranceSevereNoParams(), stmt, sql, iParam, retString, "OpOperationPart");
		iParam += utility.prepAndString(filter.getScrapToleranceWarningNo(), filter.getScrapToleranceWarningNoParams(), stmt, sql, iParam, retString, "OpOperationPart");
		iParam += utility.prepAndString(filter.getScrapToleranceSevereNo(), filter.getScrapToleranceSevereNoParams(), stmt, sql, iParam, retString, "OpOperationPart");
		iParam += utility.prepAndString(filter.getReceiptDiscrepancyWarningNo(), filter.getReceiptDiscrepancyWarningNoParams(), stmt, sql, iParam, retString, "OpOperationPart");
		iParam += utility.prepAndString(filter.getReceiptDiscrepancySevereNo(), filter.getReceiptDiscrepancySevereNoParams(), stmt, sql, iParam, retString, "OpOperationPart");
		iParam += utility.prepAndString(filter.getTimelinessWarningDaysNo(), filter.getTimelinessWarningDaysNoParams(), stmt, sql, iParam, retString, "OpOperationPart");
		iParam += utility.prepAndString(filter.getTimelinessSevereDaysNo(), filter.getTimelinessSevereDaysNoParams(), stmt, sql, iParam, retString, "OpOperationPart");
		// The extra values take the indexes right after the last filter placeholder.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					// The method declares no checked exception, so a binding failure is logged and
					// rethrown at once as SupplyWebSystemError 1000.
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for OP_OPERATION_PART: " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// The default is a single space, so a statement built with it gets no lock clause; a
		// subclass can return its database's locking text instead.
		return " ";
	}
}
