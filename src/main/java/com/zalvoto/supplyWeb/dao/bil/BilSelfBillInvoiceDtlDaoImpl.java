package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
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
 * DAO base for BIL_SELF_BILL_INVOICE_DTL. Subclasses supply the select text, the insert and the database specific parts.
 */
public abstract class BilSelfBillInvoiceDtlDaoImpl implements BilSelfBillInvoiceDtlDao {

	protected static final String tableName = "BIL_SELF_BILL_INVOICE_DTL";
	protected DaoUtility utility;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	protected abstract StringBuffer selectFrom();

	/* Load the rows matching a filter */
	public Collection filterLoad(BilSelfBillInvoiceDtlFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		// The where text is built with placeholders first; bindWhereVariables fills them in the
		// same column order.
		buildWhereClauseWithoutBindVariables(filter, sql);
		// an empty filter reads every row
		if (sql.toString().endsWith(" where "))
			sql.setLength(sql.length() - 7);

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
			BilSelfBillInvoiceDtlBean bean = new BilSelfBillInvoiceDtlBean();
			bean.setPk(utility.getlong(i++, rSet));
			bean.setPtBuyerPartMstrId(utility.getLong(i++, rSet));
			bean.setBilSelfBillInvoiceHdrId(utility.getLong(i++, rSet));
			bean.setEzOrderMeasureTypeId(utility.getLong(i++, rSet));
			bean.setCreateUserId(utility.getLong(i++, rSet));
			bean.setCreateTs(utility.getEzDate(i++, rSet));
			bean.setUpdateUserId(utility.getLong(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			bean.setPartQtyAm(utility.getDouble(i++, rSet));
			bean.setPoNumberTx(utility.getString(i++, rSet));
			bean.setPartUnitPriceAm(utility.getDouble(i++, rSet));
			bean.setShipperNoTx(utility.getString(i++, rSet));
			bean.setShipperTs(utility.getEzDate(i++, rSet));
			bean.setTotalAm(utility.getDouble(i++, rSet));
			bean.setReceiptNoTx(utility.getString(i++, rSet));
			bean.setReceiptTs(utility.getEzDate(i++, rSet));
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

	/* Begin Create */

	public abstract long create(BilSelfBillInvoiceDtlBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/** The columns written by an insert, the key excepted, in binding order. */
	protected static final String insertColumns = "PT_BUYER_PART_MSTR_ID,BIL_SELF_BILL_INVOICE_HDR_ID,EZ_ORDER_MEASURE_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PART_QTY_AM,PO_NUMBER_TX,PART_UNIT_PRICE_AM,SHIPPER_NO_TX,SHIPPER_TS,TOTAL_AM,RECEIPT_NO_TX,RECEIPT_TS,FF_VALUE_CD";

	/** Returns the insert statement, with one placeholder per column of insertColumns. */
	protected abstract String buildInsertSql();

	/**
	 * Stamps the audit columns on the bean and binds every column but the key, in the order of
	 * insertColumns, starting at the given parameter index.
	 */
	protected int bindInsertValues(BilSelfBillInvoiceDtlBean value, User user, PreparedStatement stmt, int iParam) throws SQLException {
		Long userId = new Long(user.getEzUserContactBean().getPk());
		value.setCreateUserId(userId);
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(userId);
		value.setUpdateTs(EzDate.getCurrentDate());
		utility.setBindVariable(iParam++, stmt, value.getPtBuyerPartMstrId());
		utility.setBindVariable(iParam++, stmt, value.getBilSelfBillInvoiceHdrId());
		utility.setBindVariable(iParam++, stmt, value.getEzOrderMeasureTypeId());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getPartQtyAm());
		utility.setBindVariable(iParam++, stmt, value.getPoNumberTx());
		utility.setBindVariable(iParam++, stmt, value.getPartUnitPriceAm());
		utility.setBindVariable(iParam++, stmt, value.getShipperNoTx());
		utility.setBindVariable(iParam++, stmt, value.getShipperTs());
		utility.setBindVariable(iParam++, stmt, value.getTotalAm());
		utility.setBindVariable(iParam++, stmt, value.getReceiptNoTx());
		utility.setBindVariable(iParam++, stmt, value.getReceiptTs());
		utility.setBindVariable(iParam++, stmt, value.getFfValueCd());
		return iParam;
	}

	/* End Create */

	/* Begin Remove */

	/* Deletes the row with the given key */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

		String sql = "delete from BIL_SELF_BILL_INVOICE_DTL where BIL_SELF_BILL_INVOICE_DTL_ID=?";
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// True only when exactly one row was deleted; zero rows gives false.
			return stmt.executeUpdate() == 1;
		}
		catch (SQLException e) {
			// A foreign-key failure from referencing rows is reported as ChildRowExistsException.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing BIL_SELF_BILL_INVOICE_DTL: " + pkValue);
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
		return getUniqueConstraintViolationCode() == e.getErrorCode();
	}

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected void buildWhereClauseWithoutBindVariables(BilSelfBillInvoiceDtlFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("BIL_SELF_BILL_INVOICE_HDR_ID", filter.getBilSelfBillInvoiceHdrIdParams(), sql, filter.getOpBilSelfBillInvoiceHdrId()));
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(BilSelfBillInvoiceDtlFilterBean filter, PreparedStatement stmt, StringBuffer sql) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(null, filter.getBilSelfBillInvoiceHdrIdParams(), stmt, sql, iParam, retString, "BilSelfBillInvoiceDtl");
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		return " ";
	}
}
