/*
 * Reads and inserts GTT_ST_SHIPMENT_STATUS rows over a connection the caller passes in, while
 * subclasses supply the select text, the insert text with its key handling, and the duplicate-key
 * error code. filterLoad builds the where text with placeholders through
 * buildWhereClauseWithoutBindVariables, adds orderBy, prepares a scrollable read-only statement,
 * fills the placeholders through bindWhereVariables and hands the result set to loadCollection.
 * loadCollection turns rows into beans by column position, so selectFrom must list the twelve
 * columns in the order the setters are called there. On the insert side, a subclass create calls
 * buildInsertSql and then bindInsertValues, and maps a failure through
 * isUniqueConstraintViolation. setUtility must run before any of this, because every bind, read,
 * where fragment and close goes through utility.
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

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO base for GTT_ST_SHIPMENT_STATUS. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class GttStShipmentStatusDaoImpl implements GttStShipmentStatusDao {

	protected static final String tableName = "GTT_ST_SHIPMENT_STATUS";
	/**
	 * Stays null until setUtility runs; filterLoad and bindInsertValues both reach it before
	 * touching the database.
	 */
	protected DaoUtility utility;

	/**
	 * Appended as is directly after the where text, so it must hold the complete clause including
	 * its keyword; the empty string adds no ordering.
	 */
	protected String orderBy = "";
	/**
	 * A 1-based row number for ResultSet.absolute; it is advanced while loading and put back to 1
	 * when a load finishes with or without rows.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Zero or a negative value means no cap on the rows returned.
	 */
	protected int loadCount = 0;
	/**
	 * Written only after a load that found rows; it counts every row of the result, not just those
	 * returned, and an empty load leaves the previous value.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Must return the twelve columns in the order loadCollection reads them, key first.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load the rows matching a filter */
	public Collection filterLoad(GttStShipmentStatusFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		// The where text is built with placeholders first; bindWhereVariables fills them in the
		// same column order.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// For example, orderBy " order by UPDATE_TS desc" lands after the last condition and
		// before the statement is prepared.
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			// The scroll-insensitive type is needed because loadCollection jumps with absolute()
			// and last(), which a forward-only result set rejects.
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			// The bound values are appended to the debug copy so the logged SQL shows each
			// placeholder's value.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			// ItemNotFoundException from loadCollection passes straight out; only SQLException is
			// wrapped below.
			return loadCollection(stmt.executeQuery(), con);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// SupplyWebSystemError is thrown without being declared, so callers see it as an
			// unchecked error with code 1000.
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// Runs on success and failure alike; closing the statement also closes the result set
			// it produced.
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
		// absolute() returns false once the index passes the last row, which ends the loop. With
		// loadStartIndex 11 and loadCount 10, a 25-row result yields rows 11 to 20, and a 15-row
		// result yields rows 11 to 15.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			GttStShipmentStatusBean bean = new GttStShipmentStatusBean();
			// The key is read as a primitive, so a row never yields the -1 a new bean starts with
			// unless the column holds it.
			bean.setPk(utility.getlong(i++, rSet));
			bean.setMpAsnId(utility.getLong(i++, rSet));
			bean.setGttStShipmentManagerId(utility.getLong(i++, rSet));
			bean.setGttStShipmentDefinitionId(utility.getLong(i++, rSet));
			bean.setCreateUserId(utility.getLong(i++, rSet));
			bean.setCreateTs(utility.getEzDate(i++, rSet));
			bean.setUpdateUserId(utility.getLong(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			bean.setActualDeliveryTs(utility.getEzDate(i++, rSet));
			bean.setReceivedYn(utility.getString(i++, rSet));
			bean.setCurrentEstimatedDeliveryTs(utility.getEzDate(i++, rSet));
			bean.setOriginalEstimatedDeliveryTs(utility.getEzDate(i++, rSet));
			// The loaded event gets no user, only the bean and the connection.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// Rows are only counted when a cap is set; otherwise the loop runs to the end of the
			// result.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// Also reached when loadStartIndex already lies past the last row, so asking for a page
		// beyond the end reports no match.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row makes getRow the total size: 25 in the example above, even though
		// only 10 beans were returned.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/* Begin Create */

	public abstract long create(GttStShipmentStatusBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/** The columns written by an insert, the key excepted, in binding order. */
	protected static final String insertColumns = "MP_ASN_ID,GTT_ST_SHIPMENT_MANAGER_ID,GTT_ST_SHIPMENT_DEFINITION_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ACTUAL_DELIVERY_TS,RECEIVED_YN,CURRENT_ESTIMATED_DELIVERY_TS,ORIGINAL_ESTIMATED_DELIVERY_TS";

	/** Returns the insert statement, with one placeholder per column of insertColumns. */
	protected abstract String buildInsertSql();

	/**
	 * Stamps the audit columns on the bean and binds every column but the key, in the order of
	 * insertColumns, starting at the given parameter index.
	 */
	protected int bindInsertValues(GttStShipmentStatusBean value, User user, PreparedStatement stmt, int iParam) throws SQLException {
		// The user must carry a contact bean; the audit fields are set on the caller's bean before
		// the insert runs, so they stay changed even if the insert later fails.
		Long userId = new Long(user.getEzUserContactBean().getPk());
		value.setCreateUserId(userId);
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(userId);
		value.setUpdateTs(EzDate.getCurrentDate());
		// Binding must follow insertColumns exactly; eleven values are bound, so a start index of
		// 1 returns 12, one past the last used.
		utility.setBindVariable(iParam++, stmt, value.getMpAsnId());
		utility.setBindVariable(iParam++, stmt, value.getGttStShipmentManagerId());
		utility.setBindVariable(iParam++, stmt, value.getGttStShipmentDefinitionId());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getActualDeliveryTs());
		utility.setBindVariable(iParam++, stmt, value.getReceivedYn());
		utility.setBindVariable(iParam++, stmt, value.getCurrentEstimatedDeliveryTs());
		utility.setBindVariable(iParam++, stmt, value.getOriginalEstimatedDeliveryTs());
		return iParam;
	}

	/* End Create */

	protected abstract int getUniqueConstraintViolationCode();

	/** Whether the exception reports a duplicate key. */
	protected boolean isUniqueConstraintViolation(SQLException e) {
		// Only the vendor error code is compared, so the match depends on which subclass supplies
		// the code.
		return getUniqueConstraintViolationCode() == e.getErrorCode();
	}

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(GttStShipmentStatusFilterBean filter, StringBuffer sql) {
		// Each column is offered to prepWhere twice under the same op, once with the single bean
		// value and once with the collected list. This order must match bindWhereVariables, or
		// values would land on the wrong placeholders.
		sql.append(utility.prepWhere("GTT_ST_SHIPMENT_STATUS_ID", filter.getGttStShipmentStatusId(), sql, filter.getOpGttStShipmentStatusId()));
		sql.append(utility.prepWhere("GTT_ST_SHIPMENT_STATUS_ID", filter.getGttStShipmentStatusIdParams(), sql, filter.getOpGttStShipmentStatusId()));
		sql.append(utility.prepWhere("MP_ASN_ID", filter.getMpAsnId(), sql, filter.getOpMpAsnId()));
		sql.append(utility.prepWhere("MP_ASN_ID", filter.getMpAsnIdParams(), sql, filter.getOpMpAsnId()));
		sql.append(utility.prepWhere("GTT_ST_SHIPMENT_MANAGER_ID", filter.getGttStShipmentManagerId(), sql, filter.getOpGttStShipmentManagerId()));
		sql.append(utility.prepWhere("GTT_ST_SHIPMENT_MANAGER_ID", filter.getGttStShipmentManagerIdParams(), sql, filter.getOpGttStShipmentManagerId()));
		sql.append(utility.prepWhere("GTT_ST_SHIPMENT_DEFINITION_ID", filter.getGttStShipmentDefinitionId(), sql, filter.getOpGttStShipmentDefinitionId()));
		sql.append(utility.prepWhere("GTT_ST_SHIPMENT_DEFINITION_ID", filter.getGttStShipmentDefinitionIdParams(), sql, filter.getOpGttStShipmentDefinitionId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("ACTUAL_DELIVERY_TS", filter.getActualDeliveryTs(), sql, filter.getOpActualDeliveryTs()));
		sql.append(utility.prepWhere("ACTUAL_DELIVERY_TS", filter.getActualDeliveryTsParams(), sql, filter.getOpActualDeliveryTs()));
		// The column is wrapped in upper(), while the filter values are passed on as given.
		sql.append(utility.prepWhere("upper(RECEIVED_YN)", filter.getReceivedYn(), sql, filter.getOpReceivedYn()));
		sql.append(utility.prepWhere("upper(RECEIVED_YN)", filter.getReceivedYnParams(), sql, filter.getOpReceivedYn()));
		sql.append(utility.prepWhere("CURRENT_ESTIMATED_DELIVERY_TS", filter.getCurrentEstimatedDeliveryTs(), sql, filter.getOpCurrentEstimatedDeliveryTs()));
		sql.append(utility.prepWhere("CURRENT_ESTIMATED_DELIVERY_TS", filter.getCurrentEstimatedDeliveryTsParams(), sql, filter.getOpCurrentEstimatedDeliveryTs()));
		sql.append(utility.prepWhere("ORIGINAL_ESTIMATED_DELIVERY_TS", filter.getOriginalEstimatedDeliveryTs(), sql, filter.getOpOriginalEstimatedDeliveryTs()));
		sql.append(utility.prepWhere("ORIGINAL_ESTIMATED_DELIVERY_TS", filter.getOriginalEstimatedDeliveryTsParams(), sql, filter.getOpOriginalEstimatedDeliveryTs()));
		// Returning null means no extra security parameters are bound after the filter values.
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(GttStShipmentStatusFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		// prepAndString returns how many placeholders it filled, so adding it to iParam moves the
		// next column's binding past them.
		iParam += utility.prepAndString(filter.getGttStShipmentStatusId(), filter.getGttStShipmentStatusIdParams(), stmt, sql, iParam, retString, "GttStShipmentStatus");
		iParam += utility.prepAndString(filter.getMpAsnId(), filter.getMpAsnIdParams(), stmt, sql, iParam, retString, "GttStShipmentStatus");
		iParam += utility.prepAndString(filter.getGttStShipmentManagerId(), filter.getGttStShipmentManagerIdParams(), stmt, sql, iParam, retString, "GttStShipmentStatus");
		iParam += utility.prepAndString(filter.getGttStShipmentDefinitionId(), filter.getGttStShipmentDefinitionIdParams(), stmt, sql, iParam, retString, "GttStShipmentStatus");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "GttStShipmentStatus");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "GttStShipmentStatus");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "GttStShipmentStatus");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "GttStShipmentStatus");
		iParam += utility.prepAndString(filter.getActualDeliveryTs(), filter.getActualDeliveryTsParams(), stmt, sql, iParam, retString, "GttStShipmentStatus");
		iParam += utility.prepAndString(filter.getReceivedYn(), filter.getReceivedYnParams(), stmt, sql, iParam, retString, "GttStShipmentStatus");
		iParam += utility.prepAndString(filter.getCurrentEstimatedDeliveryTs(), filter.getCurrentEstimatedDeliveryTsParams(), stmt, sql, iParam, retString, "GttStShipmentStatus");
		iParam += utility.prepAndString(filter.getOriginalEstimatedDeliveryTs(), filter.getOriginalEstimatedDeliveryTsParams(), stmt, sql, iParam, retString, "GttStShipmentStatus");
		// Any such arguments would take the placeholders right after the last filter value; with
		// the null from buildWhereClauseWithoutBindVariables this block is skipped.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for GTT_ST_SHIPMENT_STATUS: " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// A single space keeps the from clause unchanged while still allowing a subclass to return
		// a lock clause in its place.
		return " ";
	}
}
