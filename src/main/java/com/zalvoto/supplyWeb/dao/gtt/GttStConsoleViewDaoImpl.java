/*
 * Runs a filtered, paged read of GTT_ST_CONSOLE_VIEW and turns each row into a
 * GttStConsoleViewBean. filterLoad takes the subclass's select text, adds the where conditions
 * from buildWhereClauseWithoutBindVariables and then orderBy, and prepares the statement. It then
 * binds the values through bindWhereVariables and hands the result to loadCollection. orderBy,
 * loadStartIndex and loadCount are read during a call, and loadQueryCount and loadStartIndex are
 * written back. utility has no default value and every step uses it, so setUtility must run before
 * filterLoad.
 */
package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO base for GTT_ST_CONSOLE_VIEW. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class GttStConsoleViewDaoImpl implements GttStConsoleViewDao {

	/**
	 * Passed to appendSecurityWhere so that the security conditions are built for this view.
	 */
	protected static final String tableName = "GTT_ST_CONSOLE_VIEW";
	/**
	 * Helper used to build and bind the where clause, read columns and close statements; it stays
	 * null until setUtility is called.
	 */
	protected DaoUtility utility;

	/** The user whose security restrictions limit the rows read. */
	protected User user = null;

	/**
	 * Appended exactly as given right after the where and security text, with nothing inserted
	 * before it, so it must carry its own keyword and leading space.
	 */
	protected String orderBy = "";
	/**
	 * One-based row number passed to ResultSet.absolute, where the next load starts;
	 * loadCollection moves it forward while reading and sets it back to 1 at the end.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Largest number of rows one load returns; zero or a negative value means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total row count of the last non-empty result, whatever the window was; an empty result
	 * throws before this is updated.
	 */
	protected int loadQueryCount = 0;

	/**
	 * Package-private, so instances are built within this package; the user is kept for the
	 * security conditions.
	 */
	GttStConsoleViewDaoImpl(User user) {
		this.user = user;
	}

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Must list the columns in the exact order loadCollection reads them by index.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load the rows matching a filter */
	public Collection filterLoad(GttStConsoleViewFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		// The where text is built with placeholders first; bindWhereVariables fills them in the
		// same column order.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			// The statement is scroll-insensitive because loadCollection jumps with absolute() and
			// last(), which a forward-only result set does not allow.
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			// The bound values are added to the logged SQL text so the log shows both the query
			// and its arguments.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			// An ItemNotFoundException from an empty result passes straight to the caller and is
			// not wrapped.
			return loadCollection(stmt.executeQuery(), con);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// The failing SQL is logged before the error is rethrown as SupplyWebSystemError with
			// code 1000.
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// Runs on every exit, including the ItemNotFoundException path, so the statement is
			// always closed through utility.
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
		// absolute() returns false once the index passes the last row, which ends the loop. For
		// example, with 25 rows, loadStartIndex 11 and loadCount 10, rows 11 to 20 are read. With
		// 15 rows it reads 11 to 15, and a start of 30 yields nothing.
		while (rSet.absolute(loadStartIndex++)) {
			// The indexes run from 1 to 17 in the order of the select list; adding or moving a
			// column means changing both places.
			int i = 1;
			GttStConsoleViewBean bean = new GttStConsoleViewBean();
			bean.setScAsnId(utility.getLong(i++, rSet));
			bean.setGttStShipmentStatusId(utility.getLong(i++, rSet));
			bean.setEzBuyerSupplierId(utility.getLong(i++, rSet));
			bean.setEzShipFromId(utility.getLong(i++, rSet));
			bean.setEzFacilityId(utility.getLong(i++, rSet));
			bean.setEzShipToId(utility.getLong(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			bean.setOriginalEstimatedDeliveryTs(utility.getEzDate(i++, rSet));
			bean.setCurrentEstimatedDeliveryTs(utility.getEzDate(i++, rSet));
			bean.setBuyerSupplierNm(utility.getString(i++, rSet));
			bean.setShipFromNm(utility.getString(i++, rSet));
			bean.setFacilityNm(utility.getString(i++, rSet));
			bean.setShipToNm(utility.getString(i++, rSet));
			bean.setShipperIdTx(utility.getString(i++, rSet));
			bean.setShipTs(utility.getEzDate(i++, rSet));
			bean.setActualDeliveryTs(utility.getEzDate(i++, rSet));
			bean.setStatusCd(utility.getString(i++, rSet));
			// Each bean is announced to the registered listeners before it is added to the result.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// rowsLoaded is counted only when there is a cap, so with loadCount of zero or less
			// the loop ends only at the end of the result.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		if (list.size() == 0) {
			// The start index is reset before throwing so that the next call begins at row 1
			// again.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row makes getRow() return the number of rows in the whole result, not
		// just the window that was read.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(GttStConsoleViewFilterBean filter, StringBuffer sql) {
		// Each column is offered twice under the same operator: first the single value on the
		// bean, then the added value collection. prepWhere also receives the buffer built so far.
		sql.append(utility.prepWhere("SC_ASN_ID", filter.getScAsnId(), sql, filter.getOpScAsnId()));
		sql.append(utility.prepWhere("SC_ASN_ID", filter.getScAsnIdParams(), sql, filter.getOpScAsnId()));
		sql.append(utility.prepWhere("GTT_ST_SHIPMENT_STATUS_ID", filter.getGttStShipmentStatusId(), sql, filter.getOpGttStShipmentStatusId()));
		sql.append(utility.prepWhere("GTT_ST_SHIPMENT_STATUS_ID", filter.getGttStShipmentStatusIdParams(), sql, filter.getOpGttStShipmentStatusId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("ORIGINAL_ESTIMATED_DELIVERY_TS", filter.getOriginalEstimatedDeliveryTs(), sql, filter.getOpOriginalEstimatedDeliveryTs()));
		sql.append(utility.prepWhere("ORIGINAL_ESTIMATED_DELIVERY_TS", filter.getOriginalEstimatedDeliveryTsParams(), sql, filter.getOpOriginalEstimatedDeliveryTs()));
		sql.append(utility.prepWhere("CURRENT_ESTIMATED_DELIVERY_TS", filter.getCurrentEstimatedDeliveryTs(), sql, filter.getOpCurrentEstimatedDeliveryTs()));
		sql.append(utility.prepWhere("CURRENT_ESTIMATED_DELIVERY_TS", filter.getCurrentEstimatedDeliveryTsParams(), sql, filter.getOpCurrentEstimatedDeliveryTs()));
		// Text columns are compared in upper case on the database side.
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNm(), sql, filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNmParams(), sql, filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTx(), sql, filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTxParams(), sql, filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere("SHIP_TS", filter.getShipTs(), sql, filter.getOpShipTs()));
		sql.append(utility.prepWhere("SHIP_TS", filter.getShipTsParams(), sql, filter.getOpShipTs()));
		sql.append(utility.prepWhere("ACTUAL_DELIVERY_TS", filter.getActualDeliveryTs(), sql, filter.getOpActualDeliveryTs()));
		sql.append(utility.prepWhere("ACTUAL_DELIVERY_TS", filter.getActualDeliveryTsParams(), sql, filter.getOpActualDeliveryTs()));
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCd(), sql, filter.getOpStatusCd()));
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCdParams(), sql, filter.getOpStatusCd()));
		// add the user's security restrictions
		return utility.appendSecurityWhere(sql, user, tableName, false);
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(GttStConsoleViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// JDBC parameter positions start at 1.
		int iParam = 1;
		// Each call returns how many placeholders it bound, and iParam moves forward by that
		// amount. For example, if ScAsnId binds one value and the status list binds three, the ids
		// for EzBuyerSupplierId start at position 5.
		iParam += utility.prepAndString(filter.getScAsnId(), filter.getScAsnIdParams(), stmt, sql, iParam, retString, "GttStConsoleView");
		iParam += utility.prepAndString(filter.getGttStShipmentStatusId(), filter.getGttStShipmentStatusIdParams(), stmt, sql, iParam, retString, "GttStConsoleView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "GttStConsoleView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "GttStConsoleView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "GttStConsoleView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "GttStConsoleView");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "GttStConsoleView");
		iParam += utility.prepAndString(filter.getOriginalEstimatedDeliveryTs(), filter.getOriginalEstimatedDeliveryTsParams(), stmt, sql, iParam, retString, "GttStConsoleView");
		iParam += utility.prepAndString(filter.getCurrentEstimatedDeliveryTs(), filter.getCurrentEstimatedDeliveryTsParams(), stmt, sql, iParam, retString, "GttStConsoleView");
		iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "GttStConsoleView");
		iParam += utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(), stmt, sql, iParam, retString, "GttStConsoleView");
		iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "GttStConsoleView");
		iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "GttStConsoleView");
		iParam += utility.prepAndString(filter.getShipperIdTx(), filter.getShipperIdTxParams(), stmt, sql, iParam, retString, "GttStConsoleView");
		iParam += utility.prepAndString(filter.getShipTs(), filter.getShipTsParams(), stmt, sql, iParam, retString, "GttStConsoleView");
		iParam += utility.prepAndString(filter.getActualDeliveryTs(), filter.getActualDeliveryTsParams(), stmt, sql, iParam, retString, "GttStConsoleView");
		iParam += utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString, "GttStConsoleView");
		// The security values are bound last as longs because appendSecurityWhere adds its
		// placeholders after all the filter conditions; null means it added none.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for GTT_ST_CONSOLE_VIEW: " + se.getMessage());
					// This error is not an SQLException, so filterLoad's catch does not log it
					// again, but its finally block still closes the statement.
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		// The returned text is a list of "; position=value" pairs, used only for the debug log.
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// A subclass can override this to add a lock clause after the from clause; the single
		// space keeps the select text well-formed when no lock is used.
		return " ";
	}
}
