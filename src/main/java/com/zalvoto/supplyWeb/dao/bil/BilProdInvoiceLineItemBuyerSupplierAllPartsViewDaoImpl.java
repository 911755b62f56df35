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
 * DAO base for BIL_PROD_INVOICE_LINE_ITEM_BUYER_SUPPLIER_ALL_PARTS_VIEW. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class BilProdInvoiceLineItemBuyerSupplierAllPartsViewDaoImpl implements BilProdInvoiceLineItemBuyerSupplierAllPartsViewDao {

	protected static final String tableName = "BIL_PROD_INVOICE_LINE_ITEM_BUYER_SUPPLIER_ALL_PARTS_VIEW";
	protected DaoUtility utility;

	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load the rows matching a filter */
	public Collection filterLoad(BilProdInvoiceLineItemBuyerSupplierAllPartsViewFilterBean filter, Connection con) throws ItemNotFoundException {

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
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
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
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			BilProdInvoiceLineItemBuyerSupplierAllPartsViewBean bean = new BilProdInvoiceLineItemBuyerSupplierAllPartsViewBean();
			bean.setPtBuyerPartMstrId(utility.getLong(i++, rSet));
			bean.setBuyerPartNoTx(utility.getString(i++, rSet));
			bean.setBuyerPartDescrTx(utility.getString(i++, rSet));
			bean.setSupplierPartNoTx(utility.getString(i++, rSet));
			bean.setSupplierPartDescrTx(utility.getString(i++, rSet));
			bean.setEzBuyerSupplierId(utility.getLong(i++, rSet));
			bean.setUnitPriceAm(utility.getDouble(i++, rSet));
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
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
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
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		}
		else {
			orderBy = " order by ";
		}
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
	protected long[] buildWhereClauseWithoutBindVariables(BilProdInvoiceLineItemBuyerSupplierAllPartsViewFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_DESCR_TX)", filter.getBuyerPartDescrTx(), sql, filter.getOpBuyerPartDescrTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_DESCR_TX)", filter.getBuyerPartDescrTxParams(), sql, filter.getOpBuyerPartDescrTx()));
		sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTx(), sql, filter.getOpSupplierPartNoTx()));
		sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTxParams(), sql, filter.getOpSupplierPartNoTx()));
		sql.append(utility.prepWhere("upper(SUPPLIER_PART_DESCR_TX)", filter.getSupplierPartDescrTx(), sql, filter.getOpSupplierPartDescrTx()));
		sql.append(utility.prepWhere("upper(SUPPLIER_PART_DESCR_TX)", filter.getSupplierPartDescrTxParams(), sql, filter.getOpSupplierPartDescrTx()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAm(), sql, filter.getOpUnitPriceAm()));
		sql.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAmParams(), sql, filter.getOpUnitPriceAm()));
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(BilProdInvoiceLineItemBuyerSupplierAllPartsViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "BilProdInvoiceLineItemBuyerSupplierAllPartsView");
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "BilProdInvoiceLineItemBuyerSupplierAllPartsView");
		iParam += utility.prepAndString(filter.getBuyerPartDescrTx(), filter.getBuyerPartDescrTxParams(), stmt, sql, iParam, retString, "BilProdInvoiceLineItemBuyerSupplierAllPartsView");
		iParam += utility.prepAndString(filter.getSupplierPartNoTx(), filter.getSupplierPartNoTxParams(), stmt, sql, iParam, retString, "BilProdInvoiceLineItemBuyerSupplierAllPartsView");
		iParam += utility.prepAndString(filter.getSupplierPartDescrTx(), filter.getSupplierPartDescrTxParams(), stmt, sql, iParam, retString, "BilProdInvoiceLineItemBuyerSupplierAllPartsView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "BilProdInvoiceLineItemBuyerSupplierAllPartsView");
		iParam += utility.prepAndString(filter.getUnitPriceAm(), filter.getUnitPriceAmParams(), stmt, sql, iParam, retString, "BilProdInvoiceLineItemBuyerSupplierAllPartsView");
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for BIL_PROD_INVOICE_LINE_ITEM_BUYER_SUPPLIER_ALL_PARTS_VIEW: " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		return " ";
	}
}
