/*
 * Builds and runs a filtered select against PPM_DEFECT_HISTORY_VIEW and turns each row into a
 * PpmDefectHistoryViewBean. filterLoad starts from the subclass's selectFrom text and appends the
 * filter conditions from buildWhereClauseWithoutBindVariables, then the user's security
 * conditions, then the accumulated order by text. It prepares a scrollable statement, binds the
 * values through bindWhereVariables in the same column order, and hands the result set to
 * loadCollection. The sort keys, the row window and the total count are instance state shared
 * across calls. setUtility must run before filterLoad, because every step goes through utility.
 */
package com.zalvoto.supplyWeb.dao.ppm;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO base for PPM_DEFECT_HISTORY_VIEW. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class PpmDefectHistoryViewDaoImpl implements PpmDefectHistoryViewDao {

	/**
	 * Passed to appendSecurityWhere so the security restrictions are chosen for this view.
	 */
	protected static final String tableName = "PPM_DEFECT_HISTORY_VIEW";
	/**
	 * Set only through setUtility and null until then; filterLoad and every helper call it, so a
	 * load before setUtility fails.
	 */
	protected DaoUtility utility;

	/** The user whose security restrictions limit the rows read. */
	protected User user = null;

	/**
	 * Empty means no order by clause; otherwise it already starts with " order by ". Nothing here
	 * clears it, so keys set before one load stay in effect for later loads on the same instance.
	 */
	protected String orderBy = "";
	/**
	 * One-based row position passed to ResultSet.absolute; both normal exits of loadCollection put
	 * it back to 1.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Zero or negative means no limit on the rows read.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the last non-empty result, read from the last row's number rather than from
	 * the list size.
	 */
	protected int loadQueryCount = 0;

	/**
	 * Package-private, so instances are made through the subclasses in this package.
	 */
	PpmDefectHistoryViewDaoImpl(User user) {
		this.user = user;
	}

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * filterLoad appends to the returned buffer, so it must be a new buffer on each call.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load the rows matching a filter */
	public Collection filterLoad(PpmDefectHistoryViewFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		// " where " is always added; the condition and security text follow directly after it.
		sql.append(" where ");
		// The where text is built with placeholders first; bindWhereVariables fills them in the
		// same column order.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// The order by text must come after all where conditions, including the security ones.
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		// Copy of the SQL to which the bound values are appended, so the log line shows both the
		// text and its parameters.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			// Scroll-insensitive is needed because loadCollection jumps with absolute() and
			// last(), which a forward-only result set does not allow.
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			// An ItemNotFoundException from loadCollection passes straight out; the finally block
			// still closes the statement.
			return loadCollection(stmt.executeQuery(), con);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// Logs the SQL built so far, then rethrows as SupplyWebSystemError code 1000.
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// stmt stays null when prepareStatement itself failed, so there is nothing to close.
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
		// absolute returns false once the index passes the last row, which ends the loop. Example:
		// start 11 and count 10 on a 15 row result reads rows 11 to 15, then absolute(16) is
		// false.
		while (rSet.absolute(loadStartIndex++)) {
			// Column numbers follow the select list of selectFrom, so a new column must be added
			// at the same position in both places.
			int i = 1;
			PpmDefectHistoryViewBean bean = new PpmDefectHistoryViewBean();
			bean.setEzBuyerId(utility.getLong(i++, rSet));
			bean.setEzBuyerSupplierId(utility.getLong(i++, rSet));
			bean.setPtBuyerPartMstrId(utility.getLong(i++, rSet));
			bean.setEzFacilityId(utility.getLong(i++, rSet));
			bean.setEzShipToId(utility.getLong(i++, rSet));
			bean.setDefectQty(utility.getDouble(i++, rSet));
			bean.setBuyerPartNoTx(utility.getString(i++, rSet));
			bean.setBuyerSupplierNm(utility.getString(i++, rSet));
			bean.setFacilityNm(utility.getString(i++, rSet));
			bean.setShipToNm(utility.getString(i++, rSet));
			bean.setDefectTs(utility.getEzDate(i++, rSet));
			bean.setDefectReasonCd(utility.getString(i++, rSet));
			bean.setDefectReasonTx(utility.getString(i++, rSet));
			bean.setNoteTx(utility.getString(i++, rSet));
			// The loaded event fires for each bean before it joins the list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// Rows are counted only when a limit is set, and the loop stops exactly at that count.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// Also reached when loadStartIndex lies past the end of a non-empty result; the index is
		// reset before throwing code 121.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row makes getRow the total row count whatever the window was; in the
		// 15 row example loadQueryCount is 15 although five beans were returned.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/* Begin Order By */

	/**
	 * Sort keys build up in the order the setters are called. String columns sort without
	 * regard to case; a direction of 2 sorts descending, any other value ascending.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// The first key opens the clause; each later key is joined with ", ", so keys apply in the
		// order the setters were called.
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		}
		else {
			orderBy = " order by ";
		}
		// Only the exact text "String" wraps the column in upper(); "Long" or any other text sorts
		// the raw column.
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy += "upper(";
		}
		orderBy += orderByAppend;
		if (bString) {
			orderBy += ")";
		}
		/* 2 is the descending direction */
		if (LoadOrder.DESC == direction) {
			orderBy += " DESC";
		}
	}

	/**
	 * Example: setOrderByBuyerSupplierNm(LoadOrder.DESC) followed by setOrderByPtBuyerPartMstrId()
	 * yields " order by upper(BUYER_SUPPLIER_NM) DESC, PT_BUYER_PART_MSTR_ID".
	 */
	public void setOrderByBuyerSupplierNm() {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerSupplierNm(int direction) {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
	}

	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}

	/* End Order By */

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(PpmDefectHistoryViewFilterBean filter, StringBuffer sql) {
		// Each column is handled twice, first for its single value and then for its value
		// collection, with both sharing one op. Text columns are compared through upper().
		// bindWhereVariables must bind them column by column in this same order.
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("DEFECT_QTY", filter.getDefectQty(), sql, filter.getOpDefectQty()));
		sql.append(utility.prepWhere("DEFECT_QTY", filter.getDefectQtyParams(), sql, filter.getOpDefectQty()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("DEFECT_TS", filter.getDefectTs(), sql, filter.getOpDefectTs()));
		sql.append(utility.prepWhere("DEFECT_TS", filter.getDefectTsParams(), sql, filter.getOpDefectTs()));
		sql.append(utility.prepWhere("upper(DEFECT_REASON_CD)", filter.getDefectReasonCd(), sql, filter.getOpDefectReasonCd()));
		sql.append(utility.prepWhere("upper(DEFECT_REASON_CD)", filter.getDefectReasonCdParams(), sql, filter.getOpDefectReasonCd()));
		sql.append(utility.prepWhere("upper(DEFECT_REASON_TX)", filter.getDefectReasonTx(), sql, filter.getOpDefectReasonTx()));
		sql.append(utility.prepWhere("upper(DEFECT_REASON_TX)", filter.getDefectReasonTxParams(), sql, filter.getOpDefectReasonTx()));
		sql.append(utility.prepWhere("upper(NOTE_TX)", filter.getNoteTx(), sql, filter.getOpNoteTx()));
		// The security conditions come last and their argument values are returned, so
		// bindWhereVariables can bind them after every filter value.
		sql.append(utility.prepWhere("upper(NOTE_TX)", filter.getNoteTxParams(), sql, filter.getOpNoteTx()));
		// add the user's security restrictions
		return utility.appendSecurityWhere(sql, user, tableName, false);
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(PpmDefectHistoryViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		// Collects a readable list of the bound values for the debug log; it is not used in the
		// SQL.
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes are one-based.
		int iParam = 1;
		// prepAndString returns how many parameters it bound, so iParam always points at the next
		// free index. Its single call per column covers both prepWhere calls made for that column.
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PpmDefectHistoryView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PpmDefectHistoryView");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PpmDefectHistoryView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PpmDefectHistoryView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PpmDefectHistoryView");
		iParam += utility.prepAndString(filter.getDefectQty(), filter.getDefectQtyParams(), stmt, sql, iParam, retString, "PpmDefectHistoryView");
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "PpmDefectHistoryView");
		iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "PpmDefectHistoryView");
		iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "PpmDefectHistoryView");
		iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "PpmDefectHistoryView");
		iParam += utility.prepAndString(filter.getDefectTs(), filter.getDefectTsParams(), stmt, sql, iParam, retString, "PpmDefectHistoryView");
		iParam += utility.prepAndString(filter.getDefectReasonCd(), filter.getDefectReasonCdParams(), stmt, sql, iParam, retString, "PpmDefectHistoryView");
		iParam += utility.prepAndString(filter.getDefectReasonTx(), filter.getDefectReasonTxParams(), stmt, sql, iParam, retString, "PpmDefectHistoryView");
		iParam += utility.prepAndString(filter.getNoteTx(), filter.getNoteTxParams(), stmt, sql, iParam, retString, "PpmDefectHistoryView");
		// Security values take the indexes after the filter values. Example: three filter
		// parameters leave iParam at 4, so two security arguments bind to 4 and 5.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					// A failure binding any security value ends the load with SupplyWebSystemError
					// code 1000.
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for PPM_DEFECT_HISTORY_VIEW: " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// A single space, so selectFrom adds no lock clause unless a subclass overrides this.
		return " ";
	}
}
