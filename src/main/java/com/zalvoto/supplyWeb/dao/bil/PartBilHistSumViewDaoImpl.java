/*
 * Reads PART_BIL_HIST_SUM_VIEW rows that match a filter bean, one page at a time, and turns each
 * row into a PartBilHistSumViewBean. filterLoad builds the SQL text from selectFrom, where
 * placeholders and the order clause, binds the filter values in the same column order, and passes
 * the result set to loadCollection. The order clause and the paging window are instance fields
 * that callers set before filterLoad. After each load, loadCollection resets the start row and
 * records the total row count. setUtility must be called first, because every fragment, bind,
 * column read and statement close goes through utility.
 */
package com.zalvoto.supplyWeb.dao.bil;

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
 * DAO base for PART_BIL_HIST_SUM_VIEW. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class PartBilHistSumViewDaoImpl implements PartBilHistSumViewDao {

	protected static final String tableName = "PART_BIL_HIST_SUM_VIEW";
	/**
	 * Must be set through setUtility before filterLoad; a null here fails at the first prepWhere
	 * call.
	 */
	protected DaoUtility utility;

	/**
	 * Empty means no sort clause is added. Each setOrderBy call appends a key, and nothing in this
	 * class clears it, so keys pile up across loads on the same instance.
	 */
	protected String orderBy = "";
	/**
	 * A 1-based row position passed to ResultSet.absolute. loadCollection sets it back to 1 after
	 * every load, whether the load succeeds or fails.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Zero or a negative value means no limit, and every row from loadStartIndex to the end is
	 * read.
	 */
	protected int loadCount = 0;
	/**
	 * Set only when a load finds rows; an empty load throws before this field is touched, so it
	 * keeps the earlier count.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Must return the select and from text with no where, because filterLoad appends " where "
	 * right after it. Its column order must match the 19 positional reads in loadCollection.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load the rows matching a filter */
	public Collection filterLoad(PartBilHistSumViewFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		// The filter conditions follow, and the order clause goes last, after all of them.
		sql.append(" where ");
		// The where text is built with placeholders first; bindWhereVariables fills them in the
		// same column order.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			// A scrollable result set is required, because loadCollection jumps with absolute()
			// and then calls last() to count rows. A forward-only cursor would not support those
			// moves.
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			// The text of the bound values is added to the SQL copy only for the debug log and for
			// the error message.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			// An ItemNotFoundException from loadCollection is not caught here, so it reaches the
			// caller after the finally block closes the statement.
			return loadCollection(stmt.executeQuery(), con);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// The method declares only ItemNotFoundException, so SupplyWebSystemError must be
			// unchecked. Callers see database failures as error code 1000 with the SQLException as
			// its cause.
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// The statement is closed whether the query succeeds, finds nothing, or fails.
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
		// The post-increment tests the current position and then advances it. For example, with
		// loadStartIndex 11 and loadCount 10, rows 11 to 20 are read. If only 15 rows exist,
		// absolute(16) returns false and only rows 11 to 15 are read.
		while (rSet.absolute(loadStartIndex++)) {
			// Column positions are read in sequence, so adding or reordering a column in
			// selectFrom means changing this block in the same order.
			int i = 1;
			PartBilHistSumViewBean bean = new PartBilHistSumViewBean();
			bean.setEzBuyerId(utility.getLong(i++, rSet));
			bean.setPtBuyerPartMstrId(utility.getLong(i++, rSet));
			bean.setBuyerPartNoTx(utility.getString(i++, rSet));
			bean.setPartDescrTx(utility.getString(i++, rSet));
			bean.setOrderMeasureTypeCd(utility.getString(i++, rSet));
			bean.setEzOrderMeasureTypeId(utility.getLong(i++, rSet));
			bean.setTotalBilQty(utility.getDouble(i++, rSet));
			bean.setTotalInvAm(utility.getDouble(i++, rSet));
			bean.setInvoiceDate(utility.getEzDate(i++, rSet));
			bean.setEzBuyerSupplierId(utility.getLong(i++, rSet));
			bean.setEzFacilityId(utility.getLong(i++, rSet));
			bean.setEzShipToId(utility.getLong(i++, rSet));
			bean.setEzShipFromId(utility.getLong(i++, rSet));
			bean.setInvoiceNumberTx(utility.getString(i++, rSet));
			bean.setShipperNoTx(utility.getString(i++, rSet));
			bean.setPoNoTx(utility.getString(i++, rSet));
			bean.setStatusCd(utility.getString(i++, rSet));
			bean.setInvoiceTypeCd(utility.getString(i++, rSet));
			bean.setInCurrencyId(utility.getLong(i++, rSet));
			// Listeners receive each bean as soon as it is filled, before it joins the list and
			// before any window check ends the loop.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			if (loadCount > 0) {
				rowsLoaded++;
				// The counter grows only when a limit is set. With loadCount 10, the loop breaks
				// right after the tenth bean is added.
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		if (list.size() == 0) {
			// The start row is reset before throwing, so the next load does not begin at the
			// position this failed call left behind.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row gives the size of the whole result, not of the window. With 57
		// matching rows and a window of 10, loadQueryCount becomes 57.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/* Begin Load Window */

	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	public void setLoadCount(int count) {
		loadCount = count;
	}

	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/* End Load Window */

	/* Begin Order By */

	/**
	 * Sort keys build up in the order the setters are called. String columns sort without
	 * regard to case; a direction of LoadOrder.DESC sorts descending, any other value ascending.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// The first key opens the clause and each later key is joined with a comma. For example,
		// setOrderByBuyerPartNoTx() followed by setOrderByBuyerPartNoTx(LoadOrder.DESC) gives "
		// order by upper(BUYER_PART_NO_TX), upper(BUYER_PART_NO_TX) DESC".
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		}
		else {
			orderBy = " order by ";
		}
		// Only the exact type name "String" triggers the upper() wrapping.
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy += "upper(";
		}
		orderBy += orderByAppend;
		if (bString) {
			orderBy += ")";
		}
		if (LoadOrder.DESC == direction) {
			orderBy += " DESC";
		}
	}

	public void setOrderByBuyerPartNoTx() {
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerPartNoTx(int direction) {
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}

	/* End Order By */

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(PartBilHistSumViewFilterBean filter, StringBuffer sql) {
		// Each column is offered twice: first the single value from the bean field, then the added
		// value collection, with one operator shared by both. Text columns are wrapped in upper().
		// The column order here must match the prepAndString calls in bindWhereVariables, or
		// values bind to the wrong placeholders.
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTx(), sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTxParams(), sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("upper(ORDER_MEASURE_TYPE_CD)", filter.getOrderMeasureTypeCd(), sql, filter.getOpOrderMeasureTypeCd()));
		sql.append(utility.prepWhere("upper(ORDER_MEASURE_TYPE_CD)", filter.getOrderMeasureTypeCdParams(), sql, filter.getOpOrderMeasureTypeCd()));
		sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeId(), sql, filter.getOpEzOrderMeasureTypeId()));
		sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeIdParams(), sql, filter.getOpEzOrderMeasureTypeId()));
		sql.append(utility.prepWhere("TOTAL_BIL_QTY", filter.getTotalBilQty(), sql, filter.getOpTotalBilQty()));
		sql.append(utility.prepWhere("TOTAL_BIL_QTY", filter.getTotalBilQtyParams(), sql, filter.getOpTotalBilQty()));
		sql.append(utility.prepWhere("TOTAL_INV_AM", filter.getTotalInvAm(), sql, filter.getOpTotalInvAm()));
		sql.append(utility.prepWhere("TOTAL_INV_AM", filter.getTotalInvAmParams(), sql, filter.getOpTotalInvAm()));
		sql.append(utility.prepWhere("INVOICE_DATE", filter.getInvoiceDate(), sql, filter.getOpInvoiceDate()));
		sql.append(utility.prepWhere("INVOICE_DATE", filter.getInvoiceDateParams(), sql, filter.getOpInvoiceDate()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("upper(INVOICE_NUMBER_TX)", filter.getInvoiceNumberTx(), sql, filter.getOpInvoiceNumberTx()));
		sql.append(utility.prepWhere("upper(INVOICE_NUMBER_TX)", filter.getInvoiceNumberTxParams(), sql, filter.getOpInvoiceNumberTx()));
		sql.append(utility.prepWhere("upper(SHIPPER_NO_TX)", filter.getShipperNoTx(), sql, filter.getOpShipperNoTx()));
		sql.append(utility.prepWhere("upper(SHIPPER_NO_TX)", filter.getShipperNoTxParams(), sql, filter.getOpShipperNoTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCd(), sql, filter.getOpStatusCd()));
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCdParams(), sql, filter.getOpStatusCd()));
		sql.append(utility.prepWhere("upper(INVOICE_TYPE_CD)", filter.getInvoiceTypeCd(), sql, filter.getOpInvoiceTypeCd()));
		sql.append(utility.prepWhere("upper(INVOICE_TYPE_CD)", filter.getInvoiceTypeCdParams(), sql, filter.getOpInvoiceTypeCd()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));
		// A null result means bindWhereVariables binds no security arguments after the filter
		// values.
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(PartBilHistSumViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1. Each prepAndString return value is added to iParam,
		// so the next column binds just after the placeholders the previous one used.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PartBilHistSumView");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PartBilHistSumView");
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "PartBilHistSumView");
		iParam += utility.prepAndString(filter.getPartDescrTx(), filter.getPartDescrTxParams(), stmt, sql, iParam, retString, "PartBilHistSumView");
		iParam += utility.prepAndString(filter.getOrderMeasureTypeCd(), filter.getOrderMeasureTypeCdParams(), stmt, sql, iParam, retString, "PartBilHistSumView");
		iParam += utility.prepAndString(filter.getEzOrderMeasureTypeId(), filter.getEzOrderMeasureTypeIdParams(), stmt, sql, iParam, retString, "PartBilHistSumView");
		iParam += utility.prepAndString(filter.getTotalBilQty(), filter.getTotalBilQtyParams(), stmt, sql, iParam, retString, "PartBilHistSumView");
		iParam += utility.prepAndString(filter.getTotalInvAm(), filter.getTotalInvAmParams(), stmt, sql, iParam, retString, "PartBilHistSumView");
		iParam += utility.prepAndString(filter.getInvoiceDate(), filter.getInvoiceDateParams(), stmt, sql, iParam, retString, "PartBilHistSumView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PartBilHistSumView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PartBilHistSumView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PartBilHistSumView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "PartBilHistSumView");
		iParam += utility.prepAndString(filter.getInvoiceNumberTx(), filter.getInvoiceNumberTxParams(), stmt, sql, iParam, retString, "PartBilHistSumView");
		iParam += utility.prepAndString(filter.getShipperNoTx(), filter.getShipperNoTxParams(), stmt, sql, iParam, retString, "PartBilHistSumView");
		iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "PartBilHistSumView");
		iParam += utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString, "PartBilHistSumView");
		iParam += utility.prepAndString(filter.getInvoiceTypeCd(), filter.getInvoiceTypeCdParams(), stmt, sql, iParam, retString, "PartBilHistSumView");
		iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "PartBilHistSumView");
		// Any security arguments take the consecutive indexes that follow the last filter value. A
		// bind failure is logged and rethrown as error code 1000.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for PART_BIL_HIST_SUM_VIEW: " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// A single space leaves the from clause syntactically unchanged when no lock text is
		// wanted. A subclass overrides this method to put its lock clause after the from clause in
		// selectFrom.
		return " ";
	}
}
