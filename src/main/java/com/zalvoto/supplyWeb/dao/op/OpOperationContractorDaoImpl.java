/*
 * Reads, inserts, updates and deletes OP_OPERATION_CONTRACTOR rows over JDBC, leaving the insert
 * text, select text, key retrieval and duplicate-key error code to database-specific subclasses.
 * filterLoad builds a where clause of placeholders from the filter, binds the same filter values
 * in the same order, then passes the scrollable result to loadCollection, which reads one window
 * of rows into beans. Inserts and updates share binding helpers that stamp audit columns on the
 * bean before binding. The batch methods store bean and user pairs until executeBatch replays them
 * through those helpers.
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
 * DAO base for OP_OPERATION_CONTRACTOR. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class OpOperationContractorDaoImpl implements OpOperationContractorDao {

	/**
	 * Used in the delete statement and in log messages; the other statements spell the table name
	 * out.
	 */
	protected static final String tableName = "OP_OPERATION_CONTRACTOR";
	/**
	 * Must be set through setUtility before any database call, because every read, bind, close and
	 * error check goes through it.
	 */
	protected DaoUtility utility;

	/**
	 * Appended verbatim after the where conditions, so a non-empty value must carry its own
	 * leading space and order by keywords.
	 */
	protected String orderBy = "";
	/**
	 * One-based row position passed to ResultSet.absolute, so 1 means the first row;
	 * loadCollection resets it to 1 after each load.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows per load; zero or a negative value means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total row count of the last load that found rows, not just the rows returned in the window.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load the rows matching a filter */
	public Collection filterLoad(OpOperationContractorFilterBean filter, Connection con) throws ItemNotFoundException {

		// Each call returns a fresh buffer from the subclass, so appending here does not change
		// later selects.
		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		// The where text is built with placeholders first; bindWhereVariables fills them in the
		// same column order.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// With no order set, rows come back in whatever order the database returns them.
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			// The result set must be scrollable, because loadCollection jumps with absolute() and
			// counts rows with last().
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			// The returned text lists the bound values and is appended only to the logged SQL, not
			// to the statement.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			// The result set is read in full before the finally block closes the statement. An
			// ItemNotFoundException from loadCollection is not caught here and goes straight to
			// the caller.
			return loadCollection(stmt.executeQuery(), con);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// Every other database failure is logged with the bound values and rethrown as
			// SupplyWebSystemError.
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
		// Example with 25 matching rows, loadStartIndex 11 and loadCount 10: rows 11 to 20 are
		// read, and the loop breaks when rowsLoaded reaches 10. With loadStartIndex 21, rows 21 to
		// 25 are read, then absolute(26) returns false and ends the loop.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			OpOperationContractorBean bean = new OpOperationContractorBean();
			// Read positions must follow the column order of the subclass selectFrom: the key
			// first, then the ten data columns.
			bean.setPk(utility.getlong(i++, rSet));
			bean.setOpOperationId(utility.getLong(i++, rSet));
			bean.setEzBuyerSupplierId(utility.getLong(i++, rSet));
			bean.setCreateUserId(utility.getLong(i++, rSet));
			bean.setCreateTs(utility.getEzDate(i++, rSet));
			bean.setUpdateUserId(utility.getLong(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			bean.setDurationDaysNo(utility.getDouble(i++, rSet));
			bean.setPrimaryContractorYn(utility.getBoolean(i++, rSet));
			bean.setActiveDeactiveTs(utility.getEzDate(i++, rSet));
			bean.setActiveYn(utility.getBoolean(i++, rSet));
			// Each bean is announced to registered listeners before it is added, using the same
			// connection.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		if (list.size() == 0) {
			// The index is reset on this path too, so a failed page request does not leave a stale
			// start row for the next load.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row makes getRow() the size of the whole result, so in the 25-row
		// example loadQueryCount is 25 whichever window was read.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/* Begin Create */

	public abstract long create(OpOperationContractorBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/** The columns written by an insert, the key excepted, in binding order. */
	protected static final String insertColumns = "OP_OPERATION_ID,EZ_BUYER_SUPPLIER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DURATION_DAYS_NO,PRIMARY_CONTRACTOR_YN,ACTIVE_DEACTIVE_TS,ACTIVE_YN";

	/** Returns the insert statement, with one placeholder per column of insertColumns. */
	protected abstract String buildInsertSql();

	/**
	 * Stamps the audit columns on the bean and binds every column but the key, in the order of
	 * insertColumns, starting at the given parameter index.
	 */
	protected int bindInsertValues(OpOperationContractorBean value, User user, PreparedStatement stmt, int iParam) throws SQLException {
		// The acting user's contact key fills both the create and the update audit columns.
		Long userId = new Long(user.getEzUserContactBean().getPk());
		value.setCreateUserId(userId);
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(userId);
		value.setUpdateTs(EzDate.getCurrentDate());
		// Binding order must match insertColumns. Starting at 1, this binds parameters 1 to 10 and
		// returns 11, the next free index.
		utility.setBindVariable(iParam++, stmt, value.getOpOperationId());
		utility.setBindVariable(iParam++, stmt, value.getEzBuyerSupplierId());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getDurationDaysNo());
		utility.setBindVariable(iParam++, stmt, value.getPrimaryContractorYn());
		utility.setBindVariable(iParam++, stmt, value.getActiveDeactiveTs());
		utility.setBindVariable(iParam++, stmt, value.getActiveYn());
		return iParam;
	}

	/* End Create */

	/* Begin Update SQL */

	/** Returns the update statement for one row, the key being the last placeholder. */
	protected String buildUpdateSql() {
		return "update OP_OPERATION_CONTRACTOR set OP_OPERATION_ID=?,EZ_BUYER_SUPPLIER_ID=?,CREATE_USER_ID=?,CREATE_TS=?,UPDATE_USER_ID=?,UPDATE_TS=?,DURATION_DAYS_NO=?,PRIMARY_CONTRACTOR_YN=?,ACTIVE_DEACTIVE_TS=?,ACTIVE_YN=? where OP_OPERATION_CONTRACTOR_ID=?";
	}

	/**
	 * Stamps the update audit columns on the bean and binds every column, the key last.
	 */
	protected void bindUpdateValues(OpOperationContractorBean value, User user, PreparedStatement stmt) throws SQLException {
		// Only the update audit columns are restamped. The create columns below are written back
		// from the bean as they stand, so the bean must still hold the values it was loaded with.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		int iParam = 1;
		utility.setBindVariable(iParam++, stmt, value.getOpOperationId());
		utility.setBindVariable(iParam++, stmt, value.getEzBuyerSupplierId());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getDurationDaysNo());
		utility.setBindVariable(iParam++, stmt, value.getPrimaryContractorYn());
		utility.setBindVariable(iParam++, stmt, value.getActiveDeactiveTs());
		utility.setBindVariable(iParam++, stmt, value.getActiveYn());
		// Parameter 11 is the key and matches the final placeholder in the where clause of
		// buildUpdateSql.
		stmt.setLong(iParam, value.getPk());
	}

	/* End Update SQL */

	/* Begin Batch */

	/** Queued inserts and updates, each entry holding the bean and the user making the change. */
	protected ArrayList batchCreates = new ArrayList();
	/**
	 * Entries are bound only when executeBatch runs, so the audit stamps carry the execution time,
	 * not the time the entry was queued.
	 */
	protected ArrayList batchUpdates = new ArrayList();

	public void addCreateToBatch(OpOperationContractorBean value, User user) {
		Debug.println(Debug.SQL, "Insert into OP_OPERATION_CONTRACTOR queued for batch");
		batchCreates.add(new Object[] { value, user });
	}

	public void addUpdateToBatch(OpOperationContractorBean value, User user) {
		Debug.println(Debug.SQL, "Update of OP_OPERATION_CONTRACTOR queued for batch");
		batchUpdates.add(new Object[] { value, user });
	}

	/**
	 * Sends the queued inserts as one JDBC batch and then the queued updates as another. The
	 * queues are cleared only when both succeed; resetBatch discards them after a failure.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {

		Debug.println(Debug.SQL, "SQL batch being executed on OP_OPERATION_CONTRACTOR...");
		PreparedStatement stmt = null;
		try {
			if (batchCreates.size() > 0) {
				// One prepared insert is reused for every queued entry, and each entry is bound
				// from parameter 1.
				stmt = con.prepareStatement(buildInsertSql());
				for (Iterator it = batchCreates.iterator(); it.hasNext();) {
					Object[] entry = (Object[]) it.next();
					bindInsertValues((OpOperationContractorBean) entry[0], (User) entry[1], stmt, 1);
					stmt.addBatch();
				}
				Debug.println(Debug.SQL, buildInsertSql() + "; rows=" + batchCreates.size());
				stmt.executeBatch();
				// The statement is closed and nulled so the finally block does not close it again,
				// and so the variable can hold the update statement.
				utility.closeStatement(stmt);
				stmt = null;
			}
			// Updates run after all inserts have been sent, so an update can touch a row inserted
			// earlier in the same call.
			if (batchUpdates.size() > 0) {
				stmt = con.prepareStatement(buildUpdateSql());
				for (Iterator it = batchUpdates.iterator(); it.hasNext();) {
					Object[] entry = (Object[]) it.next();
					bindUpdateValues((OpOperationContractorBean) entry[0], (User) entry[1], stmt);
					stmt.addBatch();
				}
				Debug.println(Debug.SQL, buildUpdateSql() + "; rows=" + batchUpdates.size());
				stmt.executeBatch();
			}
		}
		catch (BatchUpdateException e) {
			// BatchUpdateException extends SQLException and must be caught first, so a duplicate
			// key anywhere in the batch becomes ItemAlreadyExistsException.
			if (isUniqueConstraintViolation(e)) {
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on OP_OPERATION_CONTRACTOR: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on OP_OPERATION_CONTRACTOR: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		// This point is reached only when no exception was thrown, so a failed run leaves both
		// queues as they were, including inserts already sent.
		batchCreates.clear();
		batchUpdates.clear();
	}

	/* End Batch */

	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

		String sql = "delete from " + tableName + " where OP_OPERATION_CONTRACTOR_ID=?";
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=" + pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// True only when exactly one row was deleted; a key with no matching row returns
			// false.
			return stmt.executeUpdate() == 1;
		}
		catch (SQLException e) {
			// A delete blocked by referencing rows is reported as ChildRowExistsException, so
			// callers can tell it apart from other database failures.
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
		// Compares the vendor error code. The Oracle subclass supplies 1, and the SQL Server
		// subclass overrides this check to accept either of its two codes.
		return getUniqueConstraintViolationCode() == e.getErrorCode();
	}

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(OpOperationContractorFilterBean filter, StringBuffer sql) {
		// Each column is offered twice, once as a single value and once as a parameter list, and
		// both use the same operator getter. bindWhereVariables must keep this column order.
		sql.append(utility.prepWhere("OP_OPERATION_CONTRACTOR_ID", filter.getOpOperationContractorId(), sql, filter.getOpOpOperationContractorId()));
		sql.append(utility.prepWhere("OP_OPERATION_CONTRACTOR_ID", filter.getOpOperationContractorIdParams(), sql, filter.getOpOpOperationContractorId()));
		sql.append(utility.prepWhere("OP_OPERATION_ID", filter.getOpOperationId(), sql, filter.getOpOpOperationId()));
		sql.append(utility.prepWhere("OP_OPERATION_ID", filter.getOpOperationIdParams(), sql, filter.getOpOpOperationId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("DURATION_DAYS_NO", filter.getDurationDaysNo(), sql, filter.getOpDurationDaysNo()));
		sql.append(utility.prepWhere("DURATION_DAYS_NO", filter.getDurationDaysNoParams(), sql, filter.getOpDurationDaysNo()));
		sql.append(utility.prepWhere("PRIMARY_CONTRACTOR_YN", filter.getPrimaryContractorYn(), sql, filter.getOpPrimaryContractorYn()));
		sql.append(utility.prepWhere("PRIMARY_CONTRACTOR_YN", filter.getPrimaryContractorYnParams(), sql, filter.getOpPrimaryContractorYn()));
		sql.append(utility.prepWhere("ACTIVE_DEACTIVE_TS", filter.getActiveDeactiveTs(), sql, filter.getOpActiveDeactiveTs()));
		sql.append(utility.prepWhere("ACTIVE_DEACTIVE_TS", filter.getActiveDeactiveTsParams(), sql, filter.getOpActiveDeactiveTs()));
		sql.append(utility.prepWhere("ACTIVE_YN", filter.getActiveYn(), sql, filter.getOpActiveYn()));
		sql.append(utility.prepWhere("ACTIVE_YN", filter.getActiveYnParams(), sql, filter.getOpActiveYn()));
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(OpOperationContractorFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		// Each call adds the number of parameters it bound, so iParam always points at the next
		// free placeholder for the following column.
		iParam += utility.prepAndString(filter.getOpOperationContractorId(), filter.getOpOperationContractorIdParams(), stmt, sql, iParam, retString, "OpOperationContractor");
		iParam += utility.prepAndString(filter.getOpOperationId(), filter.getOpOperationIdParams(), stmt, sql, iParam, retString, "OpOperationContractor");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "OpOperationContractor");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "OpOperationContractor");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "OpOperationContractor");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "OpOperationContractor");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "OpOperationContractor");
		iParam += utility.prepAndString(filter.getDurationDaysNo(), filter.getDurationDaysNoParams(), stmt, sql, iParam, retString, "OpOperationContractor");
		iParam += utility.prepAndString(filter.getPrimaryContractorYn(), filter.getPrimaryContractorYnParams(), stmt, sql, iParam, retString, "OpOperationContractor");
		iParam += utility.prepAndString(filter.getActiveDeactiveTs(), filter.getActiveDeactiveTsParams(), stmt, sql, iParam, retString, "OpOperationContractor");
		iParam += utility.prepAndString(filter.getActiveYn(), filter.getActiveYnParams(), stmt, sql, iParam, retString, "OpOperationContractor");
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for OP_OPERATION_CONTRACTOR: " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// selectFrom appends this right after the table name, so the single space keeps the where
		// text separated from the table name.
		return " ";
	}
}
