package com.zalvoto.supplyWeb.dao.bil;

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
 * DAO base for BIL_SELF_BILL_DETAIL_VIEW. It keeps the sort order as instance state, so one instance is not meant
 * for overlapping use. Subclasses supply the select text and the database specific parts.
 */
public abstract class BilSelfBillDetailViewDaoImpl implements BilSelfBillDetailViewDao {

	protected static final String tableName = "BIL_SELF_BILL_DETAIL_VIEW";
	protected DaoUtility utility;

	protected String orderBy = "";

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/** Sets the order by clause appended to filter loads (for instance " order by X"). */
	public void setOrderBy(String orderBy) {
		this.orderBy = (orderBy == null ? "" : orderBy);
	}

	protected abstract StringBuffer selectFrom();

	/* Load the rows matching a filter */
	public Collection filterLoad(BilSelfBillDetailViewFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		// The where text is built with placeholders first; bindWhereVariables fills them in the
		// same column order.
		buildWhereClauseWithoutBindVariables(filter, sql);
		// an empty filter reads every row
		if (sql.toString().endsWith(" where "))
			sql.setLength(sql.length() - 7);
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			strDebug.append(bindWhereVariables(filter, stmt, sql));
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
	 * Reads the rows of the result; an empty result throws ItemNotFoundException.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();
		while (rSet.next()) {
			int i = 1;
			BilSelfBillDetailViewBean bean = new BilSelfBillDetailViewBean();
			bean.setBilSelfBillInvoiceHdrId(utility.getLong(i++, rSet));
			bean.setEzBuyerSupplierId(utility.getLong(i++, rSet));
			bean.setEzSupplierId(utility.getLong(i++, rSet));
			bean.setEzFacilityId(utility.getLong(i++, rSet));
			bean.setEzShipToId(utility.getLong(i++, rSet));
			bean.setEzShipFromId(utility.getLong(i++, rSet));
			bean.setInCurrencyId(utility.getLong(i++, rSet));
			bean.setFacilityNm(utility.getString(i++, rSet));
			bean.setShipToNm(utility.getString(i++, rSet));
			bean.setInvoiceNumberTx(utility.getString(i++, rSet));
			bean.setInvoiceTs(utility.getEzDate(i++, rSet));
			bean.setTaxIdTx(utility.getString(i++, rSet));
			bean.setHeaderTotalAm(utility.getDouble(i++, rSet));
			bean.setDueTs(utility.getEzDate(i++, rSet));
			bean.setNetAm(utility.getDouble(i++, rSet));
			bean.setTotalTaxAm(utility.getDouble(i++, rSet));
			bean.setSurchargeAm(utility.getDouble(i++, rSet));
			bean.setCurrencySn(utility.getString(i++, rSet));
			bean.setBilSelfBillInvoiceDtlId(utility.getLong(i++, rSet));
			bean.setPtBuyerPartMstrId(utility.getLong(i++, rSet));
			bean.setEzOrderMeasureTypeId(utility.getLong(i++, rSet));
			bean.setPartQtyAm(utility.getDouble(i++, rSet));
			bean.setPoNumberTx(utility.getString(i++, rSet));
			bean.setPartUnitPriceAm(utility.getDouble(i++, rSet));
			bean.setShipperNoTx(utility.getString(i++, rSet));
			bean.setShipperTs(utility.getEzDate(i++, rSet));
			bean.setDetailTotalAm(utility.getDouble(i++, rSet));
			bean.setReceiptNoTx(utility.getString(i++, rSet));
			bean.setReceiptTs(utility.getEzDate(i++, rSet));
			bean.setBilSelfBillInvoiceTaxId(utility.getLong(i++, rSet));
			bean.setTaxCodeIdTx(utility.getString(i++, rSet));
			bean.setTaxableAm(utility.getDouble(i++, rSet));
			bean.setTaxAm(utility.getDouble(i++, rSet));
			bean.setOrderMeasureTypeCd(utility.getString(i++, rSet));
			bean.setBuyerPartNoTx(utility.getString(i++, rSet));
			bean.setFfValueCd(utility.getLong(i++, rSet));
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		if (list.size() == 0) {
			throw new ItemNotFoundException(121);
		}
		return list;
	}

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected void buildWhereClauseWithoutBindVariables(BilSelfBillDetailViewFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("BIL_SELF_BILL_INVOICE_HDR_ID", filter.getBilSelfBillInvoiceHdrIdParams(), sql, filter.getOpBilSelfBillInvoiceHdrId()));
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(BilSelfBillDetailViewFilterBean filter, PreparedStatement stmt, StringBuffer sql) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(null, filter.getBilSelfBillInvoiceHdrIdParams(), stmt, sql, iParam, retString, "BilSelfBillDetailView");
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		return " ";
	}
}
