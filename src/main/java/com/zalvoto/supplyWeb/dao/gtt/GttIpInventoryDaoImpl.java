/*
 * Reads GTT_IP_INVENTORY rows through a filter and writes inserts and updates as JDBC batches,
 * leaving the SQL text and error codes to each database's subclass. filterLoad builds the select
 * from selectFrom, the filter's where text and orderBy, binds the filter values in the same column
 * order, then has loadCollection turn the rows into beans within the window set by loadStartIndex
 * and loadCount. Inserts and updates are queued with the acting user and bound only when
 * executeBatch runs, so the audit stamps carry the time of execution. Paging fields and batch
 * queues are instance state shared by every call.
 */
package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.account.User;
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
 * DAO base for GTT_IP_INVENTORY. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class GttIpInventoryDaoImpl implements GttIpInventoryDao {

	protected static final String tableName = "GTT_IP_INVENTORY";
	/**
	 * Every bind, read and close goes through this helper, so setUtility must be called before any
	 * other method.
	 */
	protected DaoUtility utility;

	/**
	 * Appended verbatim after the where conditions, so it must be complete SQL text including its
	 * own order by keywords; empty means no ordering.
	 */
	protected String orderBy = "";
	/**
	 * One-based result set row where the next load starts; loadCollection puts it back to 1 after
	 * each load.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows per load; zero or a negative value means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the whole result of the last load that found rows, whatever the window.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Must return a new buffer on each call, since filterLoad appends to it, and must list the
	 * columns in the order loadCollection reads them.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load the rows matching a filter */
	public Collection filterLoad(GttIpInventoryFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		// The where text is built with placeholders first; bindWhereVariables fills them in the
		// same column order.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// Placed after the where text, so it orders the filtered rows.
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		// A separate copy, so the bound values appended for the log never reach the SQL sent to
		// the database.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			// A scrollable result set is needed because loadCollection jumps with absolute() and
			// counts with last().
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			// The returned text lists the values just bound, for the debug line below.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			// An ItemNotFoundException from loadCollection passes straight to the caller.
			return loadCollection(stmt.executeQuery(), con);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// SupplyWebSystemError is thrown without being declared, so it is unchecked and
			// callers see any database failure as a system error with code 1000.
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// stmt is still null when prepareStatement itself failed.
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
		// The window is read with absolute(): with loadStartIndex 11 and loadCount 10 it visits
		// rows 11 to 20; absolute() returns false past the last row, which ends the loop early. A
		// start past the end yields no beans.
		while (rSet.absolute(loadStartIndex++)) {
			// Column indexes run 1 to 14 and must follow the select list from selectFrom.
			int i = 1;
			GttIpInventoryBean bean = new GttIpInventoryBean();
			// The key is read as a primitive long, the other numeric columns as wrappers.
			bean.setPk(utility.getlong(i++, rSet));
			bean.setEzShipToId(utility.getLong(i++, rSet));
			bean.setEzFacilityId(utility.getLong(i++, rSet));
			bean.setPtBuyerPartMstrId(utility.getLong(i++, rSet));
			bean.setCreateUserId(utility.getLong(i++, rSet));
			bean.setCreateTs(utility.getEzDate(i++, rSet));
			bean.setUpdateUserId(utility.getLong(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			bean.setInventoryQty(utility.getDouble(i++, rSet));
			bean.setModelYearTx(utility.getString(i++, rSet));
			bean.setEngLevelTx(utility.getString(i++, rSet));
			bean.setPoNoTx(utility.getString(i++, rSet));
			bean.setInventoryTs(utility.getEzDate(i++, rSet));
			bean.setShortageQtyNo(utility.getDouble(i++, rSet));
			// Listeners receive each bean before it joins the result list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// The counter only matters when a limit is set; with loadCount 10 the loop stops right
			// after the tenth bean.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		if (list.size() == 0) {
			// Reset before throwing, so the next load starts from the first row again.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// The total comes from the last row's number, so loadQueryCount counts every matching row,
		// not just the loaded window.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/* Begin Create */

	/** The columns written by an insert, the key excepted, in binding order. */
	protected static final String insertColumns = "EZ_SHIP_TO_ID,EZ_FACILITY_ID,PT_BUYER_PART_MSTR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,INVENTORY_QTY,MODEL_YEAR_TX,ENG_LEVEL_TX,PO_NO_TX,INVENTORY_TS,SHORTAGE_QTY_NO";

	/** Returns the insert statement, with one placeholder per column of insertColumns. */
	protected abstract String buildInsertSql();

	/**
	 * Stamps the audit columns on the bean and binds every column but the key, in the order of
	 * insertColumns, starting at the given parameter index.
	 */
	protected int bindInsertValues(GttIpInventoryBean value, User user, PreparedStatement stmt, int iParam) throws SQLException {
		// The same user id stamps both the create and the update audit columns of a new row.
		Long userId = new Long(user.getEzUserContactBean().getPk());
		value.setCreateUserId(userId);
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(userId);
		value.setUpdateTs(EzDate.getCurrentDate());
		// Binding order must match insertColumns and the placeholders from buildInsertSql.
		utility.setBindVariable(iParam++, stmt, value.getEzShipToId());
		utility.setBindVariable(iParam++, stmt, value.getEzFacilityId());
		utility.setBindVariable(iParam++, stmt, value.getPtBuyerPartMstrId());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getInventoryQty());
		utility.setBindVariable(iParam++, stmt, value.getModelYearTx());
		utility.setBindVariable(iParam++, stmt, value.getEngLevelTx());
		utility.setBindVariable(iParam++, stmt, value.getPoNoTx());
		utility.setBindVariable(iParam++, stmt, value.getInventoryTs());
		utility.setBindVariable(iParam++, stmt, value.getShortageQtyNo());
		// Returns the next free index: started at 1, thirteen columns are bound and 14 comes back.
		return iParam;
	}

	/* End Create */

	/* Begin Update SQL */

	/** Returns the update statement for one row, the key being the last placeholder. */
	protected String buildUpdateSql() {
		// Column order must match bindUpdateValues, which binds the key as placeholder 14.
		return "update GTT_IP_INVENTORY set EZ_SHIP_TO_ID=?,EZ_FACILITY_ID=?,PT_BUYER_PART_MSTR_ID=?,CREATE_USER_ID=?,CREATE_TS=?,UPDATE_USER_ID=?,UPDATE_TS=?,INVENTORY_QTY=?,MODEL_YEAR_TX=?,ENG_LEVEL_TX=?,PO_NO_TX=?,INVENTORY_TS=?,SHORTAGE_QTY_NO=? where GTT_IP_INVENTORY_ID=?";
	}

	/**
	 * Stamps the update audit columns on the bean and binds every column, the key last.
	 */
	protected void bindUpdateValues(GttIpInventoryBean value, User user, PreparedStatement stmt) throws SQLException {
		// Only the update audit columns are restamped; the create values are written back from the
		// bean, so the bean must carry the row's stored create values or they are replaced with
		// whatever it holds.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		int iParam = 1;
		utility.setBindVariable(iParam++, stmt, value.getEzShipToId());
		utility.setBindVariable(iParam++, stmt, value.getEzFacilityId());
		utility.setBindVariable(iParam++, stmt, value.getPtBuyerPartMstrId());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getInventoryQty());
		utility.setBindVariable(iParam++, stmt, value.getModelYearTx());
		utility.setBindVariable(iParam++, stmt, value.getEngLevelTx());
		utility.setBindVariable(iParam++, stmt, value.getPoNoTx());
		utility.setBindVariable(iParam++, stmt, value.getInventoryTs());
		utility.setBindVariable(iParam++, stmt, value.getShortageQtyNo());
		// The key is bound last with setLong, matching the where placeholder.
		stmt.setLong(iParam, value.getPk());
	}

	/* End Update SQL */

	/* Begin Batch */

	/** Queued inserts and updates, each entry holding the bean and the user making the change. */
	protected ArrayList batchCreates = new ArrayList();
	/**
	 * Each entry holds the bean and the acting user; entries stay queued until an executeBatch
	 * finishes without error.
	 */
	protected ArrayList batchUpdates = new ArrayList();

	public void addCreateToBatch(GttIpInventoryBean value, User user) {
		Debug.println(Debug.SQL, "Insert into GTT_IP_INVENTORY queued for batch");
		// Nothing is bound yet, so bean changes made after queuing are still written.
		batchCreates.add(new Object[] { value, user });
	}

	public void addUpdateToBatch(GttIpInventoryBean value, User user) {
		Debug.println(Debug.SQL, "Update of GTT_IP_INVENTORY queued for batch");
		batchUpdates.add(new Object[] { value, user });
	}

	/**
	 * Sends the queued inserts as one JDBC batch and then the queued updates as another. The
	 * queues are cleared only when both succeed; resetBatch discards them after a failure.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {

		Debug.println(Debug.SQL, "SQL batch being executed on GTT_IP_INVENTORY...");
		PreparedStatement stmt = null;
		try {
			// An empty queue prepares no statement.
			if (batchCreates.size() > 0) {
				stmt = con.prepareStatement(buildInsertSql());
				for (Iterator it = batchCreates.iterator(); it.hasNext();) {
					Object[] entry = (Object[]) it.next();
					// Each entry binds from index 1 on the same statement before being added to
					// the batch.
					bindInsertValues((GttIpInventoryBean) entry[0], (User) entry[1], stmt, 1);
					stmt.addBatch();
				}
				Debug.println(Debug.SQL, buildInsertSql() + "; rows=" + batchCreates.size());
				stmt.executeBatch();
				utility.closeStatement(stmt);
				// Cleared after closing, so the finally block does not close it again and the
				// variable can hold the update statement.
				stmt = null;
			}
			// Updates run after the inserts, on their own statement.
			if (batchUpdates.size() > 0) {
				stmt = con.prepareStatement(buildUpdateSql());
				for (Iterator it = batchUpdates.iterator(); it.hasNext();) {
					Object[] entry = (Object[]) it.next();
					bindUpdateValues((GttIpInventoryBean) entry[0], (User) entry[1], stmt);
					stmt.addBatch();
				}
				Debug.println(Debug.SQL, buildUpdateSql() + "; rows=" + batchUpdates.size());
				stmt.executeBatch();
			}
		}
		catch (BatchUpdateException e) {
			// A duplicate key anywhere in the batch becomes ItemAlreadyExistsException; other
			// batch failures become system errors.
			if (isUniqueConstraintViolation(e)) {
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on GTT_IP_INVENTORY: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on GTT_IP_INVENTORY: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		// Reached only when both batches succeed; after an exception the queues keep every entry,
		// so another executeBatch sends all of them again.
		batchCreates.clear();
		batchUpdates.clear();
	}

	/* End Batch */

	protected abstract int getUniqueConstraintViolationCode();

	/** Whether the exception reports a duplicate key. */
	protected boolean isUniqueConstraintViolation(SQLException e) {
		// Compares the vendor error code with the subclass's code; a subclass may override this to
		// accept more codes.
		return getUniqueConstraintViolationCode() == e.getErrorCode();
	}

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(GttIpInventoryFilterBean filter, StringBuffer sql) {
		// Each field gets two conditions: its single value on the bean and its collection of
		// values, both using the same operator.
		sql.append(utility.prepWhere("GTT_IP_INVENTORY_ID", filter.getGttIpInventoryId(), sql, filter.getOpGttIpInventoryId()));
		sql.append(utility.prepWhere("GTT_IP_INVENTORY_ID", filter.getGttIpInventoryIdParams(), sql, filter.getOpGttIpInventoryId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("INVENTORY_QTY", filter.getInventoryQty(), sql, filter.getOpInventoryQty()));
		sql.append(utility.prepWhere("INVENTORY_QTY", filter.getInventoryQtyParams(), sql, filter.getOpInventoryQty()));
		// Text columns are compared through upper() on the column side.
		sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTx(), sql, filter.getOpModelYearTx()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTxParams(), sql, filter.getOpModelYearTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTx(), sql, filter.getOpEngLevelTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTxParams(), sql, filter.getOpEngLevelTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("INVENTORY_TS", filter.getInventoryTs(), sql, filter.getOpInventoryTs()));
		sql.append(utility.prepWhere("INVENTORY_TS", filter.getInventoryTsParams(), sql, filter.getOpInventoryTs()));
		sql.append(utility.prepWhere("SHORTAGE_QTY_NO", filter.getShortageQtyNo(), sql, filter.getOpShortageQtyNo()));
		sql.append(utility.prepWhere("SHORTAGE_QTY_NO", filter.getShortageQtyNoParams(), sql, filter.getOpShortageQtyNo()));
		// Returning null means bindWhereVariables binds no extra arguments after the filter
		// values.
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(GttIpInventoryFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// Placeholder indexes are 1-based and must follow the order in which
		// buildWhereClauseWithoutBindVariables added conditions.
		int iParam = 1;
		// Each call binds the single value and the collection of one field, and its return value
		// moves iParam past the placeholders it filled.
		iParam += utility.prepAndString(filter.getGttIpInventoryId(), filter.getGttIpInventoryIdParams(), stmt, sql, iParam, retString, "GttIpInventory");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "GttIpInventory");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "GttIpInventory");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "GttIpInventory");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "GttIpInventory");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "GttIpInventory");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "GttIpInventory");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "GttIpInventory");
		iParam += utility.prepAndString(filter.getInventoryQty(), filter.getInventoryQtyParams(), stmt, sql, iParam, retString, "GttIpInventory");
		iParam += utility.prepAndString(filter.getModelYearTx(), filter.getModelYearTxParams(), stmt, sql, iParam, retString, "GttIpInventory");
		iParam += utility.prepAndString(filter.getEngLevelTx(), filter.getEngLevelTxParams(), stmt, sql, iParam, retString, "GttIpInventory");
		iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "GttIpInventory");
		iParam += utility.prepAndString(filter.getInventoryTs(), filter.getInventoryTsParams(), stmt, sql, iParam, retString, "GttIpInventory");
		iParam += utility.prepAndString(filter.getShortageQtyNo(), filter.getShortageQtyNoParams(), stmt, sql, iParam, retString, "GttIpInventory");
		// Extra arguments take the indexes after the filter values: if three filter values used 1
		// to 3, iParam is 4 and two arguments bind at 4 and 5.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for GTT_IP_INVENTORY: " + se.getMessage());
					// Binding errors are raised as the same unchecked system error used by
					// filterLoad.
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		// Text for the debug log only, listing the extra bound values.
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// A single space, so appending it after the table name leaves the select text unchanged
		// when no lock is wanted.
		return " ";
	}
}
