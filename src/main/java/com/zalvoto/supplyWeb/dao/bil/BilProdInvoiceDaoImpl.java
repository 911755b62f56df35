/*
 * Reads and writes BIL_PROD_INVOICE rows over JDBC using the caller's Connection, turning each row
 * into a BilProdInvoiceBean and back. A single-row load and a filtered load both depend on the
 * same fixed column order: the key, then 44 data columns. That order is shared by selectFrom,
 * insertColumns, bindInsertValues, buildUpdateSql and bindUpdateValues, so changing a column means
 * editing all of them together. The utility helper must be injected through setUtility before any
 * call, because every method reads values and binds parameters through it. Any SQLException is
 * logged and rethrown as an unchecked SupplyWebSystemError with code 1000, except a duplicate key
 * on store, which becomes ItemAlreadyExistsException.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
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
 * DAO base for BIL_PROD_INVOICE. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class BilProdInvoiceDaoImpl implements BilProdInvoiceDao {

	/**
	 * Holds the table name as a constant; the SQL strings in this class spell the name out
	 * literally rather than reading it from here.
	 */
	protected static final String tableName = "BIL_PROD_INVOICE";
	/**
	 * Injected helper that reads column values, binds parameters and builds filter conditions; it
	 * stays null until setUtility is called, and any DAO method called before then fails on its
	 * first use.
	 */
	protected DaoUtility utility;

	/**
	 * Appended directly after the where clause with no separator or keyword added, so a non-empty
	 * value must carry its own leading space and the full order by text; the empty default leaves
	 * row order to the database.
	 */
	protected String orderBy = "";
	/**
	 * One-based row number where loadCollection starts reading, as passed to ResultSet.absolute;
	 * for example 11 skips the first ten rows of the result.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum number of rows loadCollection keeps; zero or a negative value means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total number of rows in the last non-empty filtered result, not just the rows kept; an empty
	 * result leaves the previous value unchanged.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Must return a new buffer on each call, because load and filterLoad append their where and
	 * order text to it. The select list must name the key followed by the 44 columns in the order
	 * the readers below consume them.
	 */
	protected abstract StringBuffer selectFrom();
	/**
	 * Returns the text of a row-count query on the same table, for subclasses to supply.
	 */
	protected abstract StringBuffer selectCount();

	/* Load for a single bean identified by its key */
	public BilProdInvoiceBean load(long pkValue, Connection con) throws ItemNotFoundException {

		// Starts from the subclass select text, which already holds the lock clause from
		// getLockStrategy, so the where text goes after the lock clause.
		StringBuffer sql = this.selectFrom();
		sql.append(" where BIL_PROD_INVOICE_ID=?");

		// Kept separately from the SQL so the bound key can be added for logging without changing
		// the statement text.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;

		try {
			// Opens a default forward-only statement, which is enough here because only next is
			// called on the result.
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// Closing stmt in the finally block also closes this result set, as JDBC requires, so
			// rSet is not closed separately.
			rSet = stmt.executeQuery();

			// Only the first row is read; the key is expected to be unique, so any further rows
			// are ignored.
			if (rSet.next()) {
				// Column index counter; each getter call consumes the next position of the select
				// list, so the setters below must stay in the same order as selectFrom.
				int i = 1;
				BilProdInvoiceBean bean = new BilProdInvoiceBean();
				// The key is read with getlong into a primitive, while the other numeric columns
				// use getLong and give Long objects that can hold SQL nulls.
				bean.setPk(utility.getlong(i++, rSet));
				bean.setInCurrencyId(utility.getLong(i++, rSet));
				bean.setEzBuyerSupplierId(utility.getLong(i++, rSet));
				bean.setScShipperHdrId(utility.getLong(i++, rSet));
				bean.setEzShipToId(utility.getLong(i++, rSet));
				bean.setEzFacilityId(utility.getLong(i++, rSet));
				bean.setEzShipFromId(utility.getLong(i++, rSet));
				bean.setBillToAddressId(utility.getLong(i++, rSet));
				bean.setRemitToAddressId(utility.getLong(i++, rSet));
				bean.setAetcTx(utility.getString(i++, rSet));
				bean.setCreateUserId(utility.getLong(i++, rSet));
				bean.setInvoiceNumberTx(utility.getString(i++, rSet));
				bean.setCreateTs(utility.getEzDate(i++, rSet));
				bean.setInvoiceDt(utility.getEzDate(i++, rSet));
				bean.setUpdateUserId(utility.getLong(i++, rSet));
				bean.setUpdateTs(utility.getEzDate(i++, rSet));
				bean.setSupplierTaxIdTx(utility.getString(i++, rSet));
				bean.setCustomerTaxIdTx(utility.getString(i++, rSet));
				bean.setFreightCd(utility.getString(i++, rSet));
				bean.setBillOfLadingTx(utility.getString(i++, rSet));
				bean.setTermsNetDaysAm(utility.getLong(i++, rSet));
				bean.setInquiryAddressId(utility.getLong(i++, rSet));
				bean.setShipperNoTx(utility.getString(i++, rSet));
				bean.setShippingFeeAm(utility.getDouble(i++, rSet));
				bean.setHandlingFeeAm(utility.getDouble(i++, rSet));
				bean.setShipperDt(utility.getEzDate(i++, rSet));
				bean.setFfValueCd(utility.getLong(i++, rSet));
				bean.setTermsDiscountDaysAm(utility.getLong(i++, rSet));
				bean.setTermsDiscountPercentAm(utility.getDouble(i++, rSet));
				bean.setStatusCd(utility.getString(i++, rSet));
				bean.setLineItemQty(utility.getDouble(i++, rSet));
				bean.setLineItemAm(utility.getDouble(i++, rSet));
				bean.setTaxAm(utility.getDouble(i++, rSet));
				bean.setTaxPercent(utility.getDouble(i++, rSet));
				bean.setTaxCodeIdTx(utility.getString(i++, rSet));
				bean.setTaxCodeDescrTx(utility.getString(i++, rSet));
				bean.setDiscountAm(utility.getDouble(i++, rSet));
				bean.setSurchargeAm(utility.getDouble(i++, rSet));
				bean.setInvoiceAm(utility.getDouble(i++, rSet));
				bean.setShippingCostAm(utility.getDouble(i++, rSet));
				bean.setHandlingCostAm(utility.getDouble(i++, rSet));
				bean.setSupplierCommentTx(utility.getString(i++, rSet));
				bean.setInvoiceTypeCd(utility.getString(i++, rSet));
				bean.setCustomerCommentTx(utility.getString(i++, rSet));
				bean.setCommentTx(utility.getString(i++, rSet));
				// Listeners are notified of each loaded bean with no user, since load has no User
				// parameter.
				DaoEventRegistrar.fireLoadedEvent(bean, null, con);
				return bean;
			}
			// Reached only when the query returns no row; error code 121 is also used by
			// loadCollection when a filter matches nothing.
			throw new ItemNotFoundException(121);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// SupplyWebSystemError is not declared in the throws clause, so it is unchecked and
			// passes straight through callers that only catch ItemNotFoundException.
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// Null only when prepareStatement itself failed, in which case there is nothing to
			// close.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/* Load the rows matching a filter */
	public Collection filterLoad(BilProdInvoiceFilterBean filter, Connection con) throws ItemNotFoundException {

		// Gets a fresh buffer from the subclass so repeated filter loads never add onto an earlier
		// where clause.
		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		// The where text is built with placeholders first; bindWhereVariables fills them in the
		// same column order.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// With an empty orderBy the query has no ordering, so which rows fall in a loadStartIndex
		// and loadCount window can differ between calls.
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			// A scrollable, read-only result is required because loadCollection jumps with
			// absolute and then calls last to count all rows.
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			// Binding also returns the bound values as text, which is added to the logged
			// statement.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			// Paging is applied in memory by loadCollection, not in the SQL, so the database still
			// returns every matching row.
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

		// Holds the beans in the order the rows come back.
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute returns false once the index is past the last row, which ends the loop; the
		// post-increment moves forward one row per pass. For example, with 25 rows, loadStartIndex
		// 11 and loadCount 10, rows 11 through 20 are read and the index is left at 21.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			BilProdInvoiceBean bean = new BilProdInvoiceBean();
			// Column positions here must match those read in load, since both rely on the same
			// selectFrom list.
			bean.setPk(utility.getlong(i++, rSet));
			bean.setInCurrencyId(utility.getLong(i++, rSet));
			bean.setEzBuyerSupplierId(utility.getLong(i++, rSet));
			bean.setScShipperHdrId(utility.getLong(i++, rSet));
			bean.setEzShipToId(utility.getLong(i++, rSet));
			bean.setEzFacilityId(utility.getLong(i++, rSet));
			bean.setEzShipFromId(utility.getLong(i++, rSet));
			bean.setBillToAddressId(utility.getLong(i++, rSet));
			bean.setRemitToAddressId(utility.getLong(i++, rSet));
			bean.setAetcTx(utility.getString(i++, rSet));
			bean.setCreateUserId(utility.getLong(i++, rSet));
			bean.setInvoiceNumberTx(utility.getString(i++, rSet));
			bean.setCreateTs(utility.getEzDate(i++, rSet));
			bean.setInvoiceDt(utility.getEzDate(i++, rSet));
			bean.setUpdateUserId(utility.getLong(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			bean.setSupplierTaxIdTx(utility.getString(i++, rSet));
			bean.setCustomerTaxIdTx(utility.getString(i++, rSet));
			bean.setFreightCd(utility.getString(i++, rSet));
			bean.setBillOfLadingTx(utility.getString(i++, rSet));
			bean.setTermsNetDaysAm(utility.getLong(i++, rSet));
			bean.setInquiryAddressId(utility.getLong(i++, rSet));
			bean.setShipperNoTx(utility.getString(i++, rSet));
			bean.setShippingFeeAm(utility.getDouble(i++, rSet));
			bean.setHandlingFeeAm(utility.getDouble(i++, rSet));
			bean.setShipperDt(utility.getEzDate(i++, rSet));
			bean.setFfValueCd(utility.getLong(i++, rSet));
			bean.setTermsDiscountDaysAm(utility.getLong(i++, rSet));
			bean.setTermsDiscountPercentAm(utility.getDouble(i++, rSet));
			bean.setStatusCd(utility.getString(i++, rSet));
			bean.setLineItemQty(utility.getDouble(i++, rSet));
			bean.setLineItemAm(utility.getDouble(i++, rSet));
			bean.setTaxAm(utility.getDouble(i++, rSet));
			bean.setTaxPercent(utility.getDouble(i++, rSet));
			bean.setTaxCodeIdTx(utility.getString(i++, rSet));
			bean.setTaxCodeDescrTx(utility.getString(i++, rSet));
			bean.setDiscountAm(utility.getDouble(i++, rSet));
			bean.setSurchargeAm(utility.getDouble(i++, rSet));
			bean.setInvoiceAm(utility.getDouble(i++, rSet));
			bean.setShippingCostAm(utility.getDouble(i++, rSet));
			bean.setHandlingCostAm(utility.getDouble(i++, rSet));
			bean.setSupplierCommentTx(utility.getString(i++, rSet));
			bean.setInvoiceTypeCd(utility.getString(i++, rSet));
			bean.setCustomerCommentTx(utility.getString(i++, rSet));
			bean.setCommentTx(utility.getString(i++, rSet));
			// Listeners see each bean before it is added, and with no user, exactly as in load.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// rowsLoaded is only counted when a limit is set, so with loadCount 0 the loop runs
			// until absolute finds no more rows.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// Also covers a start index beyond the result, such as loadStartIndex 30 on 25 rows, where
		// absolute fails at once.
		if (list.size() == 0) {
			// Reset before throwing so that the next load on this instance starts at row 1 again,
			// not at the advanced index.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moves to the final row regardless of the window, so in the 25-row example getRow gives
		// 25 even though only ten beans were kept.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/* Begin Create */

	public abstract long create(BilProdInvoiceBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/** The columns written by an insert, the key excepted, in binding order. */
	protected static final String insertColumns = "IN_CURRENCY_ID,EZ_BUYER_SUPPLIER_ID,SC_SHIPPER_HDR_ID,EZ_SHIP_TO_ID,EZ_FACILITY_ID,EZ_SHIP_FROM_ID,BILL_TO_ADDRESS_ID,REMIT_TO_ADDRESS_ID,AETC_TX,CREATE_USER_ID,INVOICE_NUMBER_TX,CREATE_TS,INVOICE_DT,UPDATE_USER_ID,UPDATE_TS,SUPPLIER_TAX_ID_TX,CUSTOMER_TAX_ID_TX,FREIGHT_CD,BILL_OF_LADING_TX,TERMS_NET_DAYS_AM,INQUIRY_ADDRESS_ID,SHIPPER_NO_TX,SHIPPING_FEE_AM,HANDLING_FEE_AM,SHIPPER_DT,FF_VALUE_CD,TERMS_DISCOUNT_DAYS_AM,TERMS_DISCOUNT_PERCENT_AM,STATUS_CD,LINE_ITEM_QTY,LINE_ITEM_AM,TAX_AM,TAX_PERCENT,TAX_CODE_ID_TX,TAX_CODE_DESCR_TX,DISCOUNT_AM,SURCHARGE_AM,INVOICE_AM,SHIPPING_COST_AM,HANDLING_COST_AM,SUPPLIER_COMMENT_TX,INVOICE_TYPE_CD,CUSTOMER_COMMENT_TX,COMMENT_TX";

	/** Returns the insert statement, with one placeholder per column of insertColumns. */
	protected abstract String buildInsertSql();

	/**
	 * Stamps the audit columns on the bean and binds every column but the key, in the order of
	 * insertColumns, starting at the given parameter index.
	 */
	protected int bindInsertValues(BilProdInvoiceBean value, User user, PreparedStatement stmt, int iParam) throws SQLException {
		// The user and its contact bean must be non-null; that contact's key is written as both
		// the creating and the updating user.
		Long userId = new Long(user.getEzUserContactBean().getPk());
		value.setCreateUserId(userId);
		// The create and update stamps come from two separate getCurrentDate calls, so they are
		// not guaranteed to be the same instant.
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(userId);
		value.setUpdateTs(EzDate.getCurrentDate());
		// Bound from iParam on, so a subclass can put its own parameters before these; the first
		// column here matches the first name in insertColumns.
		utility.setBindVariable(iParam++, stmt, value.getInCurrencyId());
		utility.setBindVariable(iParam++, stmt, value.getEzBuyerSupplierId());
		utility.setBindVariable(iParam++, stmt, value.getScShipperHdrId());
		utility.setBindVariable(iParam++, stmt, value.getEzShipToId());
		utility.setBindVariable(iParam++, stmt, value.getEzFacilityId());
		utility.setBindVariable(iParam++, stmt, value.getEzShipFromId());
		utility.setBindVariable(iParam++, stmt, value.getBillToAddressId());
		utility.setBindVariable(iParam++, stmt, value.getRemitToAddressId());
		utility.setBindVariable(iParam++, stmt, value.getAetcTx());
		// The audit values stamped above are read back from the bean here, so the row and the bean
		// hold the same create and update stamps.
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getInvoiceNumberTx());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getInvoiceDt());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getSupplierTaxIdTx());
		utility.setBindVariable(iParam++, stmt, value.getCustomerTaxIdTx());
		utility.setBindVariable(iParam++, stmt, value.getFreightCd());
		utility.setBindVariable(iParam++, stmt, value.getBillOfLadingTx());
		utility.setBindVariable(iParam++, stmt, value.getTermsNetDaysAm());
		utility.setBindVariable(iParam++, stmt, value.getInquiryAddressId());
		utility.setBindVariable(iParam++, stmt, value.getShipperNoTx());
		utility.setBindVariable(iParam++, stmt, value.getShippingFeeAm());
		utility.setBindVariable(iParam++, stmt, value.getHandlingFeeAm());
		utility.setBindVariable(iParam++, stmt, value.getShipperDt());
		utility.setBindVariable(iParam++, stmt, value.getFfValueCd());
		utility.setBindVariable(iParam++, stmt, value.getTermsDiscountDaysAm());
		utility.setBindVariable(iParam++, stmt, value.getTermsDiscountPercentAm());
		utility.setBindVariable(iParam++, stmt, value.getStatusCd());
		utility.setBindVariable(iParam++, stmt, value.getLineItemQty());
		utility.setBindVariable(iParam++, stmt, value.getLineItemAm());
		utility.setBindVariable(iParam++, stmt, value.getTaxAm());
		utility.setBindVariable(iParam++, stmt, value.getTaxPercent());
		utility.setBindVariable(iParam++, stmt, value.getTaxCodeIdTx());
		utility.setBindVariable(iParam++, stmt, value.getTaxCodeDescrTx());
		utility.setBindVariable(iParam++, stmt, value.getDiscountAm());
		utility.setBindVariable(iParam++, stmt, value.getSurchargeAm());
		utility.setBindVariable(iParam++, stmt, value.getInvoiceAm());
		utility.setBindVariable(iParam++, stmt, value.getShippingCostAm());
		utility.setBindVariable(iParam++, stmt, value.getHandlingCostAm());
		utility.setBindVariable(iParam++, stmt, value.getSupplierCommentTx());
		utility.setBindVariable(iParam++, stmt, value.getInvoiceTypeCd());
		utility.setBindVariable(iParam++, stmt, value.getCustomerCommentTx());
		utility.setBindVariable(iParam++, stmt, value.getCommentTx());
		// Returns the next free parameter index; starting from 1, the 44 columns leave it at 45.
		return iParam;
	}

	/* End Create */

	/* Begin Update SQL */

	/** Returns the update statement for one row, the key being the last placeholder. */
	protected String buildUpdateSql() {
		// Forty-four set placeholders followed by the key as the forty-fifth, matching the binding
		// order in bindUpdateValues.
		return "update BIL_PROD_INVOICE set IN_CURRENCY_ID=?,EZ_BUYER_SUPPLIER_ID=?,SC_SHIPPER_HDR_ID=?,EZ_SHIP_TO_ID=?,EZ_FACILITY_ID=?,EZ_SHIP_FROM_ID=?,BILL_TO_ADDRESS_ID=?,REMIT_TO_ADDRESS_ID=?,AETC_TX=?,CREATE_USER_ID=?,INVOICE_NUMBER_TX=?,CREATE_TS=?,INVOICE_DT=?,UPDATE_USER_ID=?,UPDATE_TS=?,SUPPLIER_TAX_ID_TX=?,CUSTOMER_TAX_ID_TX=?,FREIGHT_CD=?,BILL_OF_LADING_TX=?,TERMS_NET_DAYS_AM=?,INQUIRY_ADDRESS_ID=?,SHIPPER_NO_TX=?,SHIPPING_FEE_AM=?,HANDLING_FEE_AM=?,SHIPPER_DT=?,FF_VALUE_CD=?,TERMS_DISCOUNT_DAYS_AM=?,TERMS_DISCOUNT_PERCENT_AM=?,STATUS_CD=?,LINE_ITEM_QTY=?,LINE_ITEM_AM=?,TAX_AM=?,TAX_PERCENT=?,TAX_CODE_ID_TX=?,TAX_CODE_DESCR_TX=?,DISCOUNT_AM=?,SURCHARGE_AM=?,INVOICE_AM=?,SHIPPING_COST_AM=?,HANDLING_COST_AM=?,SUPPLIER_COMMENT_TX=?,INVOICE_TYPE_CD=?,CUSTOMER_COMMENT_TX=?,COMMENT_TX=? where BIL_PROD_INVOICE_ID=?";
	}

	/**
	 * Stamps the update audit columns on the bean and binds every column, the key last.
	 */
	protected void bindUpdateValues(BilProdInvoiceBean value, User user, PreparedStatement stmt) throws SQLException {
		// Only the update stamps are refreshed; the create user and timestamp are written back
		// unchanged from the bean, so the bean must carry the values that were loaded or they will
		// be overwritten.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		// Update binding always starts at 1, unlike insert binding, because the update statement
		// has no leading parameters.
		int iParam = 1;
		utility.setBindVariable(iParam++, stmt, value.getInCurrencyId());
		utility.setBindVariable(iParam++, stmt, value.getEzBuyerSupplierId());
		utility.setBindVariable(iParam++, stmt, value.getScShipperHdrId());
		utility.setBindVariable(iParam++, stmt, value.getEzShipToId());
		utility.setBindVariable(iParam++, stmt, value.getEzFacilityId());
		utility.setBindVariable(iParam++, stmt, value.getEzShipFromId());
		utility.setBindVariable(iParam++, stmt, value.getBillToAddressId());
		utility.setBindVariable(iParam++, stmt, value.getRemitToAddressId());
		utility.setBindVariable(iParam++, stmt, value.getAetcTx());
		// CREATE_USER_ID is rewritten with whatever the bean holds, so a bean built by hand
		// without it writes the column's value from the bean, null or not.
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getInvoiceNumberTx());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getInvoiceDt());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getSupplierTaxIdTx());
		utility.setBindVariable(iParam++, stmt, value.getCustomerTaxIdTx());
		utility.setBindVariable(iParam++, stmt, value.getFreightCd());
		utility.setBindVariable(iParam++, stmt, value.getBillOfLadingTx());
		utility.setBindVariable(iParam++, stmt, value.getTermsNetDaysAm());
		utility.setBindVariable(iParam++, stmt, value.getInquiryAddressId());
		utility.setBindVariable(iParam++, stmt, value.getShipperNoTx());
		utility.setBindVariable(iParam++, stmt, value.getShippingFeeAm());
		utility.setBindVariable(iParam++, stmt, value.getHandlingFeeAm());
		utility.setBindVariable(iParam++, stmt, value.getShipperDt());
		utility.setBindVariable(iParam++, stmt, value.getFfValueCd());
		utility.setBindVariable(iParam++, stmt, value.getTermsDiscountDaysAm());
		utility.setBindVariable(iParam++, stmt, value.getTermsDiscountPercentAm());
		utility.setBindVariable(iParam++, stmt, value.getStatusCd());
		utility.setBindVariable(iParam++, stmt, value.getLineItemQty());
		utility.setBindVariable(iParam++, stmt, value.getLineItemAm());
		utility.setBindVariable(iParam++, stmt, value.getTaxAm());
		utility.setBindVariable(iParam++, stmt, value.getTaxPercent());
		utility.setBindVariable(iParam++, stmt, value.getTaxCodeIdTx());
		utility.setBindVariable(iParam++, stmt, value.getTaxCodeDescrTx());
		utility.setBindVariable(iParam++, stmt, value.getDiscountAm());
		utility.setBindVariable(iParam++, stmt, value.getSurchargeAm());
		utility.setBindVariable(iParam++, stmt, value.getInvoiceAm());
		utility.setBindVariable(iParam++, stmt, value.getShippingCostAm());
		utility.setBindVariable(iParam++, stmt, value.getHandlingCostAm());
		utility.setBindVariable(iParam++, stmt, value.getSupplierCommentTx());
		utility.setBindVariable(iParam++, stmt, value.getInvoiceTypeCd());
		utility.setBindVariable(iParam++, stmt, value.getCustomerCommentTx());
		utility.setBindVariable(iParam++, stmt, value.getCommentTx());
		// The key fills the last placeholder: after 44 columns iParam is 45, matching the where
		// clause of buildUpdateSql.
		stmt.setLong(iParam, value.getPk());
	}

	/* End Update SQL */

	/* Begin Store */

	/* Writes the bean back to the row with its key */
	public boolean store(BilProdInvoiceBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

		// The statement text is fixed, so only the bound values differ from one store to the next.
		String sql = buildUpdateSql();
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			// Fires before the update stamps are set, so listeners still see the bean's previous
			// update user and timestamp.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			stmt = con.prepareStatement(sql);
			// Changes the bean's update stamps in place; these changes stay on the bean even if
			// the update then fails or matches no row.
			bindUpdateValues(value, user, stmt);
			strDebug.append("; key=" + value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			// Exactly one row counts as success; the post-update event fires only in that case.
			if (stmt.executeUpdate() == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			// Zero rows updated, meaning no row has the bean's key; callers must check this result
			// since no exception is thrown.
			return false;
		}
		catch (SQLException e) {
			// Subclasses can widen this check; a duplicate key becomes ItemAlreadyExistsException
			// and is not logged, while any other error is logged and wrapped.
			if (isUniqueConstraintViolation(e)) {
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// Null only when the pre-update event or prepareStatement failed before a statement
			// existed.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/* End Store */

	protected abstract int getUniqueConstraintViolationCode();

	/** Whether the exception reports a duplicate key. */
	protected boolean isUniqueConstraintViolation(SQLException e) {
		// Compares only the vendor error code, not the SQL state, so each database subclass
		// supplies its own code.
		return getUniqueConstraintViolationCode() == e.getErrorCode();
	}

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(BilProdInvoiceFilterBean filter, StringBuffer sql) {
		// Each column gets two conditions, one for the bean's single value and one for the
		// collection of added values, both using the same operator; the returned text of each call
		// is appended to sql.
		sql.append(utility.prepWhere("BIL_PROD_INVOICE_ID", filter.getBilProdInvoiceId(), sql, filter.getOpBilProdInvoiceId()));
		// This call's text must match the binding done by the first prepAndString call in
		// bindWhereVariables, which receives the same value and collection.
		sql.append(utility.prepWhere("BIL_PROD_INVOICE_ID", filter.getBilProdInvoiceIdParams(), sql, filter.getOpBilProdInvoiceId()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("BILL_TO_ADDRESS_ID", filter.getBillToAddressId(), sql, filter.getOpBillToAddressId()));
		sql.append(utility.prepWhere("BILL_TO_ADDRESS_ID", filter.getBillToAddressIdParams(), sql, filter.getOpBillToAddressId()));
		sql.append(utility.prepWhere("REMIT_TO_ADDRESS_ID", filter.getRemitToAddressId(), sql, filter.getOpRemitToAddressId()));
		sql.append(utility.prepWhere("REMIT_TO_ADDRESS_ID", filter.getRemitToAddressIdParams(), sql, filter.getOpRemitToAddressId()));
		// Text columns are compared through upper, so the condition compares against the
		// uppercased column content.
		sql.append(utility.prepWhere("upper(AETC_TX)", filter.getAetcTx(), sql, filter.getOpAetcTx()));
		sql.append(utility.prepWhere("upper(AETC_TX)", filter.getAetcTxParams(), sql, filter.getOpAetcTx()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("upper(INVOICE_NUMBER_TX)", filter.getInvoiceNumberTx(), sql, filter.getOpInvoiceNumberTx()));
		sql.append(utility.prepWhere("upper(INVOICE_NUMBER_TX)", filter.getInvoiceNumberTxParams(), sql, filter.getOpInvoiceNumberTx()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("INVOICE_DT", filter.getInvoiceDt(), sql, filter.getOpInvoiceDt()));
		sql.append(utility.prepWhere("INVOICE_DT", filter.getInvoiceDtParams(), sql, filter.getOpInvoiceDt()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("upper(SUPPLIER_TAX_ID_TX)", filter.getSupplierTaxIdTx(), sql, filter.getOpSupplierTaxIdTx()));
		sql.append(utility.prepWhere("upper(SUPPLIER_TAX_ID_TX)", filter.getSupplierTaxIdTxParams(), sql, filter.getOpSupplierTaxIdTx()));
		sql.append(utility.prepWhere("upper(CUSTOMER_TAX_ID_TX)", filter.getCustomerTaxIdTx(), sql, filter.getOpCustomerTaxIdTx()));
		sql.append(utility.prepWhere("upper(CUSTOMER_TAX_ID_TX)", filter.getCustomerTaxIdTxParams(), sql, filter.getOpCustomerTaxIdTx()));
		sql.append(utility.prepWhere("upper(FREIGHT_CD)", filter.getFreightCd(), sql, filter.getOpFreightCd()));
		sql.append(utility.prepWhere("upper(FREIGHT_CD)", filter.getFreightCdParams(), sql, filter.getOpFreightCd()));
		sql.append(utility.prepWhere("upper(BILL_OF_LADING_TX)", filter.getBillOfLadingTx(), sql, filter.getOpBillOfLadingTx()));
		sql.append(utility.prepWhere("upper(BILL_OF_LADING_TX)", filter.getBillOfLadingTxParams(), sql, filter.getOpBillOfLadingTx()));
		sql.append(utility.prepWhere("TERMS_NET_DAYS_AM", filter.getTermsNetDaysAm(), sql, filter.getOpTermsNetDaysAm()));
		sql.append(utility.prepWhere("TERMS_NET_DAYS_AM", filter.getTermsNetDaysAmParams(), sql, filter.getOpTermsNetDaysAm()));
		sql.append(utility.prepWhere("INQUIRY_ADDRESS_ID", filter.getInquiryAddressId(), sql, filter.getOpInquiryAddressId()));
		sql.append(utility.prepWhere("INQUIRY_ADDRESS_ID", filter.getInquiryAddressIdParams(), sql, filter.getOpInquiryAddressId()));
		sql.append(utility.prepWhere("upper(SHIPPER_NO_TX)", filter.getShipperNoTx(), sql, filter.getOpShipperNoTx()));
		sql.append(utility.prepWhere("upper(SHIPPER_NO_TX)", filter.getShipperNoTxParams(), sql, filter.getOpShipperNoTx()));
		sql.append(utility.prepWhere("SHIPPING_FEE_AM", filter.getShippingFeeAm(), sql, filter.getOpShippingFeeAm()));
		sql.append(utility.prepWhere("SHIPPING_FEE_AM", filter.getShippingFeeAmParams(), sql, filter.getOpShippingFeeAm()));
		sql.append(utility.prepWhere("HANDLING_FEE_AM", filter.getHandlingFeeAm(), sql, filter.getOpHandlingFeeAm()));
		sql.append(utility.prepWhere("HANDLING_FEE_AM", filter.getHandlingFeeAmParams(), sql, filter.getOpHandlingFeeAm()));
		sql.append(utility.prepWhere("SHIPPER_DT", filter.getShipperDt(), sql, filter.getOpShipperDt()));
		sql.append(utility.prepWhere("SHIPPER_DT", filter.getShipperDtParams(), sql, filter.getOpShipperDt()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql, filter.getOpFfValueCd()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql, filter.getOpFfValueCd()));
		sql.append(utility.prepWhere("TERMS_DISCOUNT_DAYS_AM", filter.getTermsDiscountDaysAm(), sql, filter.getOpTermsDiscountDaysAm()));
		sql.append(utility.prepWhere("TERMS_DISCOUNT_DAYS_AM", filter.getTermsDiscountDaysAmParams(), sql, filter.getOpTermsDiscountDaysAm()));
		sql.append(utility.prepWhere("TERMS_DISCOUNT_PERCENT_AM", filter.getTermsDiscountPercentAm(), sql, filter.getOpTermsDiscountPercentAm()));
		sql.append(utility.prepWhere("TERMS_DISCOUNT_PERCENT_AM", filter.getTermsDiscountPercentAmParams(), sql, filter.getOpTermsDiscountPercentAm()));
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCd(), sql, filter.getOpStatusCd()));
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCdParams(), sql, filter.getOpStatusCd()));
		sql.append(utility.prepWhere("LINE_ITEM_QTY", filter.getLineItemQty(), sql, filter.getOpLineItemQty()));
		sql.append(utility.prepWhere("LINE_ITEM_QTY", filter.getLineItemQtyParams(), sql, filter.getOpLineItemQty()));
		sql.append(utility.prepWhere("LINE_ITEM_AM", filter.getLineItemAm(), sql, filter.getOpLineItemAm()));
		sql.append(utility.prepWhere("LINE_ITEM_AM", filter.getLineItemAmParams(), sql, filter.getOpLineItemAm()));
		sql.append(utility.prepWhere("TAX_AM", filter.getTaxAm(), sql, filter.getOpTaxAm()));
		sql.append(utility.prepWhere("TAX_AM", filter.getTaxAmParams(), sql, filter.getOpTaxAm()));
		sql.append(utility.prepWhere("TAX_PERCENT", filter.getTaxPercent(), sql, filter.getOpTaxPercent()));
		sql.append(utility.prepWhere("TAX_PERCENT", filter.getTaxPercentParams(), sql, filter.getOpTaxPercent()));
		sql.append(utility.prepWhere("upper(TAX_CODE_ID_TX)", filter.getTaxCodeIdTx(), sql, filter.getOpTaxCodeIdTx()));
		sql.append(utility.prepWhere("upper(TAX_CODE_ID_TX)", filter.getTaxCodeIdTxParams(), sql, filter.getOpTaxCodeIdTx()));
		sql.append(utility.prepWhere("upper(TAX_CODE_DESCR_TX)", filter.getTaxCodeDescrTx(), sql, filter.getOpTaxCodeDescrTx()));
		sql.append(utility.prepWhere("upper(TAX_CODE_DESCR_TX)", filter.getTaxCodeDescrTxParams(), sql, filter.getOpTaxCodeDescrTx()));
		sql.append(utility.prepWhere("DISCOUNT_AM", filter.getDiscountAm(), sql, filter.getOpDiscountAm()));
		sql.append(utility.prepWhere("DISCOUNT_AM", filter.getDiscountAmParams(), sql, filter.getOpDiscountAm()));
		sql.append(utility.prepWhere("SURCHARGE_AM", filter.getSurchargeAm(), sql, filter.getOpSurchargeAm()));
		sql.append(utility.prepWhere("SURCHARGE_AM", filter.getSurchargeAmParams(), sql, filter.getOpSurchargeAm()));
		sql.append(utility.prepWhere("INVOICE_AM", filter.getInvoiceAm(), sql, filter.getOpInvoiceAm()));
		sql.append(utility.prepWhere("INVOICE_AM", filter.getInvoiceAmParams(), sql, filter.getOpInvoiceAm()));
		sql.append(utility.prepWhere("SHIPPING_COST_AM", filter.getShippingCostAm(), sql, filter.getOpShippingCostAm()));
		sql.append(utility.prepWhere("SHIPPING_COST_AM", filter.getShippingCostAmParams(), sql, filter.getOpShippingCostAm()));
		sql.append(utility.prepWhere("HANDLING_COST_AM", filter.getHandlingCostAm(), sql, filter.getOpHandlingCostAm()));
		sql.append(utility.prepWhere("HANDLING_COST_AM", filter.getHandlingCostAmParams(), sql, filter.getOpHandlingCostAm()));
		sql.append(utility.prepWhere("upper(SUPPLIER_COMMENT_TX)", filter.getSupplierCommentTx(), sql, filter.getOpSupplierCommentTx()));
		sql.append(utility.prepWhere("upper(SUPPLIER_COMMENT_TX)", filter.getSupplierCommentTxParams(), sql, filter.getOpSupplierCommentTx()));
		sql.append(utility.prepWhere("upper(INVOICE_TYPE_CD)", filter.getInvoiceTypeCd(), sql, filter.getOpInvoiceTypeCd()));
		sql.append(utility.prepWhere("upper(INVOICE_TYPE_CD)", filter.getInvoiceTypeCdParams(), sql, filter.getOpInvoiceTypeCd()));
		sql.append(utility.prepWhere("upper(CUSTOMER_COMMENT_TX)", filter.getCustomerCommentTx(), sql, filter.getOpCustomerCommentTx()));
		sql.append(utility.prepWhere("upper(CUSTOMER_COMMENT_TX)", filter.getCustomerCommentTxParams(), sql, filter.getOpCustomerCommentTx()));
		sql.append(utility.prepWhere("upper(COMMENT_TX)", filter.getCommentTx(), sql, filter.getOpCommentTx()));
		sql.append(utility.prepWhere("upper(COMMENT_TX)", filter.getCommentTxParams(), sql, filter.getOpCommentTx()));
		// No extra arguments are produced, so bindWhereVariables skips its final binding loop and
		// binds only the filter values.
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(BilProdInvoiceFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		// Collects each bound value as text for the debug log, which filterLoad appends after the
		// SQL.
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1.
		int iParam = 1;
		// The returned count is added to iParam, so each column's values are bound right after the
		// previous column's; if this call binds one value, the next column starts at index 2. The
		// calls must follow the same column order as buildWhereClauseWithoutBindVariables.
		iParam += utility.prepAndString(filter.getBilProdInvoiceId(), filter.getBilProdInvoiceIdParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getBillToAddressId(), filter.getBillToAddressIdParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getRemitToAddressId(), filter.getRemitToAddressIdParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getAetcTx(), filter.getAetcTxParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getInvoiceNumberTx(), filter.getInvoiceNumberTxParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getInvoiceDt(), filter.getInvoiceDtParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getSupplierTaxIdTx(), filter.getSupplierTaxIdTxParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getCustomerTaxIdTx(), filter.getCustomerTaxIdTxParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getFreightCd(), filter.getFreightCdParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getBillOfLadingTx(), filter.getBillOfLadingTxParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getTermsNetDaysAm(), filter.getTermsNetDaysAmParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getInquiryAddressId(), filter.getInquiryAddressIdParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getShipperNoTx(), filter.getShipperNoTxParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getShippingFeeAm(), filter.getShippingFeeAmParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getHandlingFeeAm(), filter.getHandlingFeeAmParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getShipperDt(), filter.getShipperDtParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getTermsDiscountDaysAm(), filter.getTermsDiscountDaysAmParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getTermsDiscountPercentAm(), filter.getTermsDiscountPercentAmParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getLineItemQty(), filter.getLineItemQtyParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getLineItemAm(), filter.getLineItemAmParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getTaxAm(), filter.getTaxAmParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getTaxPercent(), filter.getTaxPercentParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getTaxCodeIdTx(), filter.getTaxCodeIdTxParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getTaxCodeDescrTx(), filter.getTaxCodeDescrTxParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getDiscountAm(), filter.getDiscountAmParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getSurchargeAm(), filter.getSurchargeAmParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getInvoiceAm(), filter.getInvoiceAmParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getShippingCostAm(), filter.getShippingCostAmParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getHandlingCostAm(), filter.getHandlingCostAmParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getSupplierCommentTx(), filter.getSupplierCommentTxParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getInvoiceTypeCd(), filter.getInvoiceTypeCdParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getCustomerCommentTx(), filter.getCustomerCommentTxParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		iParam += utility.prepAndString(filter.getCommentTx(), filter.getCommentTxParams(), stmt, sql, iParam, retString, "BilProdInvoice");
		// The extra arguments are bound after all filter values; the null passed from filterLoad
		// skips this block.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					// Binds consecutive indexes from the current iParam; with iParam 4 and
					// arguments 7 and 9, index 4 gets 7 and index 5 gets 9, and the log gets ";
					// 4=7; 5=9".
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for BIL_PROD_INVOICE: " + se.getMessage());
					// A binding failure here stops the load with the same unchecked error code
					// used everywhere else in this class.
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		// Only debug text is returned; the bindings themselves are already set on stmt.
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// A single space, so the from clause and any where text that follows stay separated; a
		// subclass overrides this to add a lock clause.
		return " ";
	}
}
