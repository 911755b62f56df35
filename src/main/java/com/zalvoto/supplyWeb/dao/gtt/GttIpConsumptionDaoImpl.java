/*
 * Reads, updates and deletes GTT_IP_CONSUMPTION rows through a JDBC connection the caller passes
 * in. Subclasses supply the insert text, the key retrieval, the select text and the vendor error
 * code. filterLoad joins selectFrom, a where clause built from the filter and orderBy, binds the
 * filter values in the same column order, and hands the result to loadCollection, which maps each
 * row to a bean by fixed column position and applies the paging window held in instance fields.
 * store and the insert binder both stamp the audit user and time on the bean before binding, and
 * store fires pre- and post-update events around its statement. SQL failures become
 * ItemAlreadyExistsException, ChildRowExistsException or SupplyWebSystemError, and setUtility must
 * be called before any database method.
 */
package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO base for GTT_IP_CONSUMPTION. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class GttIpConsumptionDaoImpl implements GttIpConsumptionDao {

	protected static final String tableName = "GTT_IP_CONSUMPTION";
	/**
	 * Used for every read, bind, where-clause fragment and statement close, so a null here fails
	 * on the first call.
	 */
	protected DaoUtility utility;

	/**
	 * Appended directly after the where clause, so it must start with a space and carry its own
	 * order by keyword; empty adds no ordering.
	 */
	protected String orderBy = "";
	/**
	 * 1-based row number where the next load begins; loadCollection resets it to 1 after every
	 * load, so a window applies to one call only.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows per load; zero or a negative value means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total row count of the last load that found rows, including rows outside the window; a
	 * failed load leaves it unchanged.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load the rows matching a filter */
	public Collection filterLoad(GttIpConsumptionFilterBean filter, Connection con) throws ItemNotFoundException {

		// Each call gets a fresh buffer from the subclass, so appending the where text does not
		// change later selects.
		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		// The where text is built with placeholders first; bindWhereVariables fills them in the
		// same column order.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// A non-empty orderBy is added after the filter conditions, so paging follows that order.
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		// A separate copy collects the bound values for the log line without changing the SQL that
		// was prepared.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			// The result set must be scrollable because loadCollection jumps to rows with
			// absolute() and counts them with last(), which a forward-only result set rejects.
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			return loadCollection(stmt.executeQuery(), con);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// SupplyWebSystemError is thrown without a throws clause, so it is unchecked and
			// reaches the caller past the declared exceptions.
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
		// absolute(n) returns false once n passes the last row, which ends the loop; with
		// loadStartIndex 3 and 10 rows, rows 3 to 10 are read.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			GttIpConsumptionBean bean = new GttIpConsumptionBean();
			// Column positions follow the select list from selectFrom: 1 is the key, 14 is
			// BEGIN_TS; changing that list means changing these reads in step.
			bean.setPk(utility.getlong(i++, rSet));
			bean.setPtBuyerPartMstrId(utility.getLong(i++, rSet));
			bean.setEzFacilityId(utility.getLong(i++, rSet));
			bean.setEzShipToId(utility.getLong(i++, rSet));
			bean.setCreateUserId(utility.getLong(i++, rSet));
			bean.setCreateTs(utility.getEzDate(i++, rSet));
			bean.setUpdateUserId(utility.getLong(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			bean.setEndTs(utility.getEzDate(i++, rSet));
			bean.setConsumptionQty(utility.getDouble(i++, rSet));
			bean.setPoNoTx(utility.getString(i++, rSet));
			bean.setModelYearTx(utility.getString(i++, rSet));
			bean.setEngLevelTx(utility.getString(i++, rSet));
			bean.setBeginTs(utility.getEzDate(i++, rSet));
			// Fired once per bean before it joins the list, with no user.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// Counting only when loadCount is positive makes zero mean every row from the start
			// index; with loadCount 2 and start 3, rows 3 and 4 are returned.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		if (list.size() == 0) {
			// Reset before throwing so the next call starts at row 1 again.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// last() moves to the final row, so getRow gives the size of the whole result; 25 matches
		// read with start 11 and count 10 return 10 beans and set loadQueryCount to 25.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/* Begin Create */

	public abstract long create(GttIpConsumptionBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/** The columns written by an insert, the key excepted, in binding order. */
	protected static final String insertColumns = "PT_BUYER_PART_MSTR_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,END_TS,CONSUMPTION_QTY,PO_NO_TX,MODEL_YEAR_TX,ENG_LEVEL_TX,BEGIN_TS";

	/** Returns the insert statement, with one placeholder per column of insertColumns. */
	protected abstract String buildInsertSql();

	/**
	 * Stamps the audit columns on the bean and binds every column but the key, in the order of
	 * insertColumns, starting at the given parameter index.
	 */
	protected int bindInsertValues(GttIpConsumptionBean value, User user, PreparedStatement stmt, int iParam) throws SQLException {
		// The user's contact key becomes both the create and update user; the two timestamps come
		// from separate getCurrentDate calls.
		Long userId = new Long(user.getEzUserContactBean().getPk());
		value.setCreateUserId(userId);
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(userId);
		value.setUpdateTs(EzDate.getCurrentDate());
		// Thirteen values are bound; starting at 1 they fill indexes 1 to 13 and the method
		// returns 14, the next free index.
		utility.setBindVariable(iParam++, stmt, value.getPtBuyerPartMstrId());
		utility.setBindVariable(iParam++, stmt, value.getEzFacilityId());
		utility.setBindVariable(iParam++, stmt, value.getEzShipToId());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getEndTs());
		utility.setBindVariable(iParam++, stmt, value.getConsumptionQty());
		utility.setBindVariable(iParam++, stmt, value.getPoNoTx());
		utility.setBindVariable(iParam++, stmt, value.getModelYearTx());
		utility.setBindVariable(iParam++, stmt, value.getEngLevelTx());
		utility.setBindVariable(iParam++, stmt, value.getBeginTs());
		return iParam;
	}

	/* End Create */

	/* Begin Update SQL */

	/** Returns the update statement for one row, the key being the last placeholder. */
	protected String buildUpdateSql() {
		// Thirteen set placeholders come first and the key is the fourteenth, matching
		// bindUpdateValues.
		return "update GTT_IP_CONSUMPTION set PT_BUYER_PART_MSTR_ID=?,EZ_FACILITY_ID=?,EZ_SHIP_TO_ID=?,CREATE_USER_ID=?,CREATE_TS=?,UPDATE_USER_ID=?,UPDATE_TS=?,END_TS=?,CONSUMPTION_QTY=?,PO_NO_TX=?,MODEL_YEAR_TX=?,ENG_LEVEL_TX=?,BEGIN_TS=? where GTT_IP_CONSUMPTION_ID=?";
	}

	/**
	 * Stamps the update audit columns on the bean and binds every column, the key last.
	 */
	protected void bindUpdateValues(GttIpConsumptionBean value, User user, PreparedStatement stmt) throws SQLException {
		// Only the update audit columns are stamped; the create columns are written from the bean
		// as it stands, so a bean not loaded first writes whatever it holds into them.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		int iParam = 1;
		utility.setBindVariable(iParam++, stmt, value.getPtBuyerPartMstrId());
		utility.setBindVariable(iParam++, stmt, value.getEzFacilityId());
		utility.setBindVariable(iParam++, stmt, value.getEzShipToId());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getEndTs());
		utility.setBindVariable(iParam++, stmt, value.getConsumptionQty());
		utility.setBindVariable(iParam++, stmt, value.getPoNoTx());
		utility.setBindVariable(iParam++, stmt, value.getModelYearTx());
		utility.setBindVariable(iParam++, stmt, value.getEngLevelTx());
		utility.setBindVariable(iParam++, stmt, value.getBeginTs());
		// After thirteen binds iParam is 14, the where placeholder; the key is a primitive long,
		// so it is set directly.
		stmt.setLong(iParam, value.getPk());
	}

	/* End Update SQL */

	/* Begin Store */

	/* Writes the bean back to the row with its key */
	public boolean store(GttIpConsumptionBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

		String sql = buildUpdateSql();
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			// Fired before preparing and binding, so a listener's changes to the bean reach the
			// statement, and the update audit stamps then overwrite those two fields.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			stmt = con.prepareStatement(sql);
			bindUpdateValues(value, user, stmt);
			strDebug.append("; key=" + value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			// Exactly one updated row counts as success; zero rows, when no row has the key,
			// returns false without the post-update event.
			if (stmt.executeUpdate() == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			return false;
		}
		catch (SQLException e) {
			// A duplicate-key error from the update surfaces as ItemAlreadyExistsException; every
			// other SQL error is logged and wrapped.
			if (isUniqueConstraintViolation(e)) {
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/* End Store */

	protected abstract int getUniqueConstraintViolationCode();

	/** Whether the exception reports a duplicate key. */
	protected boolean isUniqueConstraintViolation(SQLException e) {
		// Matches the vendor error code from getErrorCode against the subclass's code, so a
		// subclass may override this to accept more codes.
		return getUniqueConstraintViolationCode() == e.getErrorCode();
	}

	/* Deletes the row with the given key; true when it was there */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from GTT_IP_CONSUMPTION ");
		sql.append("where GTT_IP_CONSUMPTION_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=" + pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// True only when exactly one row was deleted; a key with no row returns false.
			return (stmt.executeUpdate() == 1);
		}
		catch (SQLException e) {
			// A delete blocked by dependent rows becomes ChildRowExistsException.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing GTT_IP_CONSUMPTION: " + pkValue);
				// Dependent rows are reported as a checked exception the caller can handle, unlike
				// other failures, which become SupplyWebSystemError.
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

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(GttIpConsumptionFilterBean filter, StringBuffer sql) {
		// Each column gets two prepWhere calls, one for the single bean value and one for the
		// collection of values; bindWhereVariables must follow this same column order or values
		// land on the wrong placeholders.
		sql.append(utility.prepWhere("GTT_IP_CONSUMPTION_ID", filter.getGttIpConsumptionId(), sql, filter.getOpGttIpConsumptionId()));
		sql.append(utility.prepWhere("GTT_IP_CONSUMPTION_ID", filter.getGttIpConsumptionIdParams(), sql, filter.getOpGttIpConsumptionId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("END_TS", filter.getEndTs(), sql, filter.getOpEndTs()));
		sql.append(utility.prepWhere("END_TS", filter.getEndTsParams(), sql, filter.getOpEndTs()));
		sql.append(utility.prepWhere("CONSUMPTION_QTY", filter.getConsumptionQty(), sql, filter.getOpConsumptionQty()));
		sql.append(utility.prepWhere("CONSUMPTION_QTY", filter.getConsumptionQtyParams(), sql, filter.getOpConsumptionQty()));
		// The text columns are compared through upper() on the column side.
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTx(), sql, filter.getOpModelYearTx()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTxParams(), sql, filter.getOpModelYearTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTx(), sql, filter.getOpEngLevelTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTxParams(), sql, filter.getOpEngLevelTx()));
		sql.append(utility.prepWhere("BEGIN_TS", filter.getBeginTs(), sql, filter.getOpBeginTs()));
		sql.append(utility.prepWhere("BEGIN_TS", filter.getBeginTsParams(), sql, filter.getOpBeginTs()));
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(GttIpConsumptionFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// Placeholders are numbered from 1 in where-clause order.
		int iParam = 1;
		// Each call binds one column's single value and value collection and returns how many
		// placeholders it filled, so iParam always points at the next free one.
		iParam += utility.prepAndString(filter.getGttIpConsumptionId(), filter.getGttIpConsumptionIdParams(), stmt, sql, iParam, retString, "GttIpConsumption");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "GttIpConsumption");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "GttIpConsumption");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "GttIpConsumption");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "GttIpConsumption");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "GttIpConsumption");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "GttIpConsumption");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "GttIpConsumption");
		iParam += utility.prepAndString(filter.getEndTs(), filter.getEndTsParams(), stmt, sql, iParam, retString, "GttIpConsumption");
		iParam += utility.prepAndString(filter.getConsumptionQty(), filter.getConsumptionQtyParams(), stmt, sql, iParam, retString, "GttIpConsumption");
		iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "GttIpConsumption");
		iParam += utility.prepAndString(filter.getModelYearTx(), filter.getModelYearTxParams(), stmt, sql, iParam, retString, "GttIpConsumption");
		iParam += utility.prepAndString(filter.getEngLevelTx(), filter.getEngLevelTxParams(), stmt, sql, iParam, retString, "GttIpConsumption");
		iParam += utility.prepAndString(filter.getBeginTs(), filter.getBeginTsParams(), stmt, sql, iParam, retString, "GttIpConsumption");
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for GTT_IP_CONSUMPTION: " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// A single space keeps the from clause separated from the where text that filterLoad
		// appends; a subclass can return a lock clause instead.
		return " ";
	}
}
