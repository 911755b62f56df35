/*
 * Loads PART_BIL_HIST_LIST_VIEW rows that match a filter bean into PartBilHistListViewBean
 * objects, a page at a time. filterLoad takes the select text from the subclass's selectFrom and
 * appends the where conditions from buildWhereClauseWithoutBindVariables and the stored order by
 * text. It then binds the values through bindWhereVariables in the same column order and reads the
 * scrollable result in loadCollection. The sort keys and the paging window are instance fields,
 * set through the setters before the call; loadCollection resets the start index and records the
 * total row count. The column and statement helpers come from the DaoUtility, which setUtility
 * must supply before any load.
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
 * DAO base for PART_BIL_HIST_LIST_VIEW. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class PartBilHistListViewDaoImpl implements PartBilHistListViewDao {

	protected static final String tableName = "PART_BIL_HIST_LIST_VIEW";
	/**
	 * Used by every load, bind, read and close step, so setUtility must run before filterLoad or
	 * those calls fail on a null reference.
	 */
	protected DaoUtility utility;

	/**
	 * Empty means unsorted. The order setters only append to it, and filterLoad does not reset it,
	 * so keys added on this instance stay in effect for later loads.
	 */
	protected String orderBy = "";
	/**
	 * A 1-based row number as taken by ResultSet.absolute: 1 is the first row of the result, and
	 * 11 skips ten rows.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Zero or negative means no limit; a positive value caps the rows that one loadCollection call
	 * returns.
	 */
	protected int loadCount = 0;
	/**
	 * Stays 0 until the first load that finds rows. A load that throws ItemNotFoundException
	 * leaves the previous value in place.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load the rows matching a filter */
	public Collection filterLoad(PartBilHistListViewFilterBean filter, Connection con) throws ItemNotFoundException {

		// A fresh buffer from the subclass; in the Oracle subclass it already holds the column
		// list, the from clause and getLockStrategy's text.
		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		// The where text is built with placeholders first; bindWhereVariables fills them in the
		// same column order.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// The order by text has to come after the where conditions, and it already begins with a
		// space, " order by ...".
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		// Copied before prepareStatement, so the error log below has the SQL text even when
		// preparing fails; the bound values are added to this copy only.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			// A scroll-insensitive, read-only result is needed because loadCollection jumps to
			// rows with absolute() and then calls last() to count them, and a forward-only result
			// does not allow either move.
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			return loadCollection(stmt.executeQuery(), con);
		}
		catch (SQLException e) {
			// Logs the SQL text with whatever values were bound so far, then wraps the
			// SQLException in SupplyWebSystemError with code 1000.
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// Closing the statement through the utility also releases the ResultSet read in
			// loadCollection, since JDBC closes a statement's result set along with it.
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

		// The loop condition moves to row loadStartIndex and increments it in the same step;
		// absolute returns false once the position passes the last row. For example, a start of 11
		// with a count of 10 reads rows 11 to 20 of a 35-row result.
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		while (rSet.absolute(loadStartIndex++)) {
			// i moves one column per setter, so the order of the setters must match the column
			// order of the subclass's select list: 22 columns, from EZ_BUYER_ID to
			// EZ_ORDER_MEASURE_TYPE_ID.
			int i = 1;
			PartBilHistListViewBean bean = new PartBilHistListViewBean();
			bean.setEzBuyerId(utility.getLong(i++, rSet));
			bean.setBilProdInvoiceId(utility.getLong(i++, rSet));
			bean.setInvoiceNumberTx(utility.getString(i++, rSet));
			bean.setEzBuyerSupplierId(utility.getLong(i++, rSet));
			bean.setEzFacilityId(utility.getLong(i++, rSet));
			bean.setEzShipToId(utility.getLong(i++, rSet));
			bean.setEzShipFromId(utility.getLong(i++, rSet));
			bean.setInvoiceDt(utility.getEzDate(i++, rSet));
			bean.setItemQty(utility.getDouble(i++, rSet));
			bean.setLineItemAm(utility.getDouble(i++, rSet));
			bean.setShipperNoTx(utility.getString(i++, rSet));
			bean.setShipperDt(utility.getEzDate(i++, rSet));
			bean.setPoNoTx(utility.getString(i++, rSet));
			bean.setReleaseNoTx(utility.getString(i++, rSet));
			bean.setEngLvlTx(utility.getString(i++, rSet));
			bean.setModelYearTx(utility.getString(i++, rSet));
			bean.setStatusCd(utility.getString(i++, rSet));
			bean.setInvoiceTypeCd(utility.getString(i++, rSet));
			bean.setBilRemittanceHdrId(utility.getLong(i++, rSet));
			bean.setRemittanceNumberTx(utility.getString(i++, rSet));
			bean.setPtBuyerPartMstrId(utility.getLong(i++, rSet));
			bean.setEzOrderMeasureTypeId(utility.getLong(i++, rSet));
			// Each bean goes to the registrar together with the caller's connection before it
			// joins the list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// The counter only matters when a limit is set; with loadCount 0 the loop runs to the
			// end of the result.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// A start index past the last row also leaves the list empty and throws, even when the
		// filter matched rows. The start index is reset first, so the next load begins at row 1
		// again.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// last() moves to the final row of the whole result, not just the page, so its row number
		// is the total match count: 35 in the example above.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		// The window's start applies to one load only. The next filterLoad starts from row 1
		// unless setLoadStartIndex is called again.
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
		// setOrderByInvoiceDt(LoadOrder.DESC) followed by setOrderByInvoiceNumberTx() gives "
		// order by INVOICE_DT DESC, upper(INVOICE_NUMBER_TX)".
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		}
		else {
			orderBy = " order by ";
		}
		// Only the exact type name "String" is wrapped in upper(); "EzDate" and any other name
		// sort on the raw column.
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

	/**
	 * Both no-argument setters pass LoadOrder.ASC, so no suffix is added and the database's
	 * default ascending order applies.
	 */
	public void setOrderByInvoiceDt() {
		appendToOrderBy("INVOICE_DT", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByInvoiceDt(int direction) {
		appendToOrderBy("INVOICE_DT", "EzDate", direction);
	}

	public void setOrderByInvoiceNumberTx() {
		appendToOrderBy("INVOICE_NUMBER_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByInvoiceNumberTx(int direction) {
		appendToOrderBy("INVOICE_NUMBER_TX", "String", direction);
	}

	/* End Order By */

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(PartBilHistListViewFilterBean filter, StringBuffer sql) {
		// Each column is passed twice under the same operator getter: once with its single value
		// and once with its Params value. Text columns are compared through upper(...). The order
		// of these pairs must stay the same as the prepAndString calls in bindWhereVariables,
		// because the placeholders are numbered by position.
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("BIL_PROD_INVOICE_ID", filter.getBilProdInvoiceId(), sql, filter.getOpBilProdInvoiceId()));
		sql.append(utility.prepWhere("BIL_PROD_INVOICE_ID", filter.getBilProdInvoiceIdParams(), sql, filter.getOpBilProdInvoiceId()));
		sql.append(utility.prepWhere("upper(INVOICE_NUMBER_TX)", filter.getInvoiceNumberTx(), sql, filter.getOpInvoiceNumberTx()));
		sql.append(utility.prepWhere("upper(INVOICE_NUMBER_TX)", filter.getInvoiceNumberTxParams(), sql, filter.getOpInvoiceNumberTx()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("INVOICE_DT", filter.getInvoiceDt(), sql, filter.getOpInvoiceDt()));
		sql.append(utility.prepWhere("INVOICE_DT", filter.getInvoiceDtParams(), sql, filter.getOpInvoiceDt()));
		sql.append(utility.prepWhere("ITEM_QTY", filter.getItemQty(), sql, filter.getOpItemQty()));
		sql.append(utility.prepWhere("ITEM_QTY", filter.getItemQtyParams(), sql, filter.getOpItemQty()));
		sql.append(utility.prepWhere("LINE_ITEM_AM", filter.getLineItemAm(), sql, filter.getOpLineItemAm()));
		sql.append(utility.prepWhere("LINE_ITEM_AM", filter.getLineItemAmParams(), sql, filter.getOpLineItemAm()));
		sql.append(utility.prepWhere("upper(SHIPPER_NO_TX)", filter.getShipperNoTx(), sql, filter.getOpShipperNoTx()));
		sql.append(utility.prepWhere("upper(SHIPPER_NO_TX)", filter.getShipperNoTxParams(), sql, filter.getOpShipperNoTx()));
		sql.append(utility.prepWhere("SHIPPER_DT", filter.getShipperDt(), sql, filter.getOpShipperDt()));
		sql.append(utility.prepWhere("SHIPPER_DT", filter.getShipperDtParams(), sql, filter.getOpShipperDt()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTx(), sql, filter.getOpReleaseNoTx()));
		sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTxParams(), sql, filter.getOpReleaseNoTx()));
		sql.append(utility.prepWhere("upper(ENG_LVL_TX)", filter.getEngLvlTx(), sql, filter.getOpEngLvlTx()));
		sql.append(utility.prepWhere("upper(ENG_LVL_TX)", filter.getEngLvlTxParams(), sql, filter.getOpEngLvlTx()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTx(), sql, filter.getOpModelYearTx()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTxParams(), sql, filter.getOpModelYearTx()));
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCd(), sql, filter.getOpStatusCd()));
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCdParams(), sql, filter.getOpStatusCd()));
		sql.append(utility.prepWhere("upper(INVOICE_TYPE_CD)", filter.getInvoiceTypeCd(), sql, filter.getOpInvoiceTypeCd()));
		sql.append(utility.prepWhere("upper(INVOICE_TYPE_CD)", filter.getInvoiceTypeCdParams(), sql, filter.getOpInvoiceTypeCd()));
		sql.append(utility.prepWhere("BIL_REMITTANCE_HDR_ID", filter.getBilRemittanceHdrId(), sql, filter.getOpBilRemittanceHdrId()));
		sql.append(utility.prepWhere("BIL_REMITTANCE_HDR_ID", filter.getBilRemittanceHdrIdParams(), sql, filter.getOpBilRemittanceHdrId()));
		sql.append(utility.prepWhere("upper(REMITTANCE_NUMBER_TX)", filter.getRemittanceNumberTx(), sql, filter.getOpRemittanceNumberTx()));
		sql.append(utility.prepWhere("upper(REMITTANCE_NUMBER_TX)", filter.getRemittanceNumberTxParams(), sql, filter.getOpRemittanceNumberTx()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeId(), sql, filter.getOpEzOrderMeasureTypeId()));
		sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeIdParams(), sql, filter.getOpEzOrderMeasureTypeId()));
		// The null result becomes securityArgs in filterLoad, so the security binding loop in
		// bindWhereVariables does not run for this class.
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(PartBilHistListViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// JDBC parameter positions start at 1. Each prepAndString result is added so that the next
		// column starts at the next free placeholder position.
		int iParam = 1;
		// Along with binding, each call appends its column's values to retString, which filterLoad
		// adds to the SQL text it logs.
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PartBilHistListView");
		iParam += utility.prepAndString(filter.getBilProdInvoiceId(), filter.getBilProdInvoiceIdParams(), stmt, sql, iParam, retString, "PartBilHistListView");
		iParam += utility.prepAndString(filter.getInvoiceNumberTx(), filter.getInvoiceNumberTxParams(), stmt, sql, iParam, retString, "PartBilHistListView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PartBilHistListView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PartBilHistListView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PartBilHistListView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "PartBilHistListView");
		iParam += utility.prepAndString(filter.getInvoiceDt(), filter.getInvoiceDtParams(), stmt, sql, iParam, retString, "PartBilHistListView");
		iParam += utility.prepAndString(filter.getItemQty(), filter.getItemQtyParams(), stmt, sql, iParam, retString, "PartBilHistListView");
		iParam += utility.prepAndString(filter.getLineItemAm(), filter.getLineItemAmParams(), stmt, sql, iParam, retString, "PartBilHistListView");
		iParam += utility.prepAndString(filter.getShipperNoTx(), filter.getShipperNoTxParams(), stmt, sql, iParam, retString, "PartBilHistListView");
		iParam += utility.prepAndString(filter.getShipperDt(), filter.getShipperDtParams(), stmt, sql, iParam, retString, "PartBilHistListView");
		iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "PartBilHistListView");
		iParam += utility.prepAndString(filter.getReleaseNoTx(), filter.getReleaseNoTxParams(), stmt, sql, iParam, retString, "PartBilHistListView");
		iParam += utility.prepAndString(filter.getEngLvlTx(), filter.getEngLvlTxParams(), stmt, sql, iParam, retString, "PartBilHistListView");
		iParam += utility.prepAndString(filter.getModelYearTx(), filter.getModelYearTxParams(), stmt, sql, iParam, retString, "PartBilHistListView");
		iParam += utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString, "PartBilHistListView");
		iParam += utility.prepAndString(filter.getInvoiceTypeCd(), filter.getInvoiceTypeCdParams(), stmt, sql, iParam, retString, "PartBilHistListView");
		iParam += utility.prepAndString(filter.getBilRemittanceHdrId(), filter.getBilRemittanceHdrIdParams(), stmt, sql, iParam, retString, "PartBilHistListView");
		iParam += utility.prepAndString(filter.getRemittanceNumberTx(), filter.getRemittanceNumberTxParams(), stmt, sql, iParam, retString, "PartBilHistListView");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PartBilHistListView");
		iParam += utility.prepAndString(filter.getEzOrderMeasureTypeId(), filter.getEzOrderMeasureTypeIdParams(), stmt, sql, iParam, retString, "PartBilHistListView");
		// Any security arguments take the positions after all the filter values, so their
		// placeholders must be the last ones in the where text.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					// A failure here is logged and wrapped with the same code 1000 that filterLoad
					// uses for its own SQLException.
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for PART_BIL_HIST_LIST_VIEW: " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// The Oracle subclass appends this right after the from clause. A single space adds no
		// lock text, and a subclass that overrides it changes what selectFrom produces.
		return " ";
	}
}
