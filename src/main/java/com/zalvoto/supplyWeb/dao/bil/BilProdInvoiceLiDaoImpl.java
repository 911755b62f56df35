/*
 * Maps BIL_PROD_INVOICE_LI rows to and from BilProdInvoiceLiBean over JDBC, leaving the select
 * text, the insert and the vendor's duplicate-key code to subclasses. A filtered read builds a
 * where clause with placeholders and then binds the filter's values in the same column order. It
 * pages through a scrollable result using the instance fields loadStartIndex and loadCount, and
 * leaves the full row count in loadQueryCount. Updates and the insert binding helper stamp the
 * audit user and time on the bean before binding its 23 non-key columns. SQL failures are logged
 * and rethrown as SupplyWebSystemError unless they are recognised as a duplicate key in store or a
 * child-row conflict in remove.
 */
package com.zalvoto.supplyWeb.dao.bil;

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
 * DAO base for BIL_PROD_INVOICE_LI. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class BilProdInvoiceLiDaoImpl implements BilProdInvoiceLiDao {

	/**
	 * Used to build the delete statement and its error log line.
	 */
	protected static final String tableName = "BIL_PROD_INVOICE_LI";
	/**
	 * Reads columns, sets bind values, builds where-clause text and closes statements. Every
	 * database method here goes through it, so it must be set through setUtility before any call.
	 */
	protected DaoUtility utility;

	/**
	 * Appended to the select text as it stands, with no space or keyword added. A non-empty value
	 * must therefore carry its own leading space and "order by"; empty leaves the order to the
	 * database.
	 */
	protected String orderBy = "";
	/**
	 * One-based row number in the result where the next load starts. loadCollection moves it while
	 * reading and puts it back to 1 before it returns or throws ItemNotFoundException, so a window
	 * has to be set again before each paged load.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Upper limit on beans returned by one load; zero or a negative value means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Row count of the whole last non-empty result, regardless of the window; an empty result
	 * leaves it at its previous value.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Must return a new buffer on each call, because filterLoad appends the where and order text
	 * to it. Its column list must be the key followed by the columns of insertColumns in that
	 * order, which is the order loadCollection reads them.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load the rows matching a filter */
	public Collection filterLoad(BilProdInvoiceLiFilterBean filter, Connection con) throws ItemNotFoundException {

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
			// Scrollable because loadCollection jumps with absolute() and then last() to count
			// rows; under JDBC a forward-only result set does not support those moves.
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			// The bound values are appended to the debug copy, so the logged line shows both the
			// SQL and its arguments.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			// An ItemNotFoundException from an empty result or window passes straight to the
			// caller; only SQLException is wrapped below.
			return loadCollection(stmt.executeQuery(), con);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// SupplyWebSystemError is not in the throws clause, so it is unchecked and reaches
			// callers without being declared.
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// stmt is still null if prepareStatement itself failed.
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
		// absolute(n) returns false once n is past the last row, which ends the loop when
		// loadCount does not. Example: with 57 rows, start 51 and count 10, rows 51 to 57 load,
		// absolute(58) fails, and 7 beans come back.
		while (rSet.absolute(loadStartIndex++)) {
			// Positions count from 1 in select order, so adding or moving a column in selectFrom
			// means moving the matching line here.
			int i = 1;
			BilProdInvoiceLiBean bean = new BilProdInvoiceLiBean();
			bean.setPk(utility.getlong(i++, rSet));
			bean.setBilProdInvoiceId(utility.getLong(i++, rSet));
			bean.setScShipperLineItemId(utility.getLong(i++, rSet));
			bean.setPtBuyerPartMstrId(utility.getLong(i++, rSet));
			bean.setEzOrderMeasureTypeId(utility.getLong(i++, rSet));
			bean.setEngLvlTx(utility.getString(i++, rSet));
			bean.setCreateUserId(utility.getLong(i++, rSet));
			bean.setModelYearTx(utility.getString(i++, rSet));
			bean.setCreateTs(utility.getEzDate(i++, rSet));
			bean.setPoNoTx(utility.getString(i++, rSet));
			bean.setUpdateUserId(utility.getLong(i++, rSet));
			bean.setPoNoLineNoTx(utility.getString(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			bean.setItemQty(utility.getDouble(i++, rSet));
			bean.setUnitPriceAm(utility.getDouble(i++, rSet));
			bean.setFfValueCd(utility.getLong(i++, rSet));
			bean.setCommentTx(utility.getString(i++, rSet));
			bean.setReleaseNoTx(utility.getString(i++, rSet));
			bean.setExtendedPriceAm(utility.getDouble(i++, rSet));
			bean.setTaxAm(utility.getDouble(i++, rSet));
			bean.setDiscountAm(utility.getDouble(i++, rSet));
			bean.setSurchargeAm(utility.getDouble(i++, rSet));
			bean.setLineItemAm(utility.getDouble(i++, rSet));
			bean.setItemDescrTx(utility.getString(i++, rSet));
			// Listeners get each bean once it is fully populated and before it joins the list; no
			// user is passed for loads.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// Counting only happens when a limit is set, so with loadCount 0 the loop runs to the
			// end of the result.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// Also reached when loadStartIndex lies past the last row of a non-empty result.
		if (list.size() == 0) {
			// Reset before throwing, so a failed page does not leave the next call starting
			// partway through a result.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Example: 57 matching rows read with start 11 and count 10 give a list of 10 beans and
		// loadQueryCount 57.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/* Begin Create */

	public abstract long create(BilProdInvoiceLiBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/** The columns written by an insert, the key excepted, in binding order. */
	protected static final String insertColumns = "BIL_PROD_INVOICE_ID,SC_SHIPPER_LINE_ITEM_ID,PT_BUYER_PART_MSTR_ID,EZ_ORDER_MEASURE_TYPE_ID,ENG_LVL_TX,CREATE_USER_ID,MODEL_YEAR_TX,CREATE_TS,PO_NO_TX,UPDATE_USER_ID,PO_NO_LINE_NO_TX,UPDATE_TS,ITEM_QTY,UNIT_PRICE_AM,FF_VALUE_CD,COMMENT_TX,RELEASE_NO_TX,EXTENDED_PRICE_AM,TAX_AM,DISCOUNT_AM,SURCHARGE_AM,LINE_ITEM_AM,ITEM_DESCR_TX";

	/** Returns the insert statement, with one placeholder per column of insertColumns. */
	protected abstract String buildInsertSql();

	/**
	 * Stamps the audit columns on the bean and binds every column but the key, in the order of
	 * insertColumns, starting at the given parameter index.
	 */
	protected int bindInsertValues(BilProdInvoiceLiBean value, User user, PreparedStatement stmt, int iParam) throws SQLException {
		// The same contact key is stamped as both creator and last updater. The stamps go onto the
		// bean itself, so the caller sees them even if the insert later fails.
		Long userId = new Long(user.getEzUserContactBean().getPk());
		value.setCreateUserId(userId);
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(userId);
		value.setUpdateTs(EzDate.getCurrentDate());
		// Binding order must follow insertColumns. Exactly 23 values are bound, so a start of 1
		// returns 24, the next free index for a subclass that binds more after them.
		utility.setBindVariable(iParam++, stmt, value.getBilProdInvoiceId());
		utility.setBindVariable(iParam++, stmt, value.getScShipperLineItemId());
		utility.setBindVariable(iParam++, stmt, value.getPtBuyerPartMstrId());
		utility.setBindVariable(iParam++, stmt, value.getEzOrderMeasureTypeId());
		utility.setBindVariable(iParam++, stmt, value.getEngLvlTx());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getModelYearTx());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getPoNoTx());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getPoNoLineNoTx());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getItemQty());
		utility.setBindVariable(iParam++, stmt, value.getUnitPriceAm());
		utility.setBindVariable(iParam++, stmt, value.getFfValueCd());
		utility.setBindVariable(iParam++, stmt, value.getCommentTx());
		utility.setBindVariable(iParam++, stmt, value.getReleaseNoTx());
		utility.setBindVariable(iParam++, stmt, value.getExtendedPriceAm());
		utility.setBindVariable(iParam++, stmt, value.getTaxAm());
		utility.setBindVariable(iParam++, stmt, value.getDiscountAm());
		utility.setBindVariable(iParam++, stmt, value.getSurchargeAm());
		utility.setBindVariable(iParam++, stmt, value.getLineItemAm());
		utility.setBindVariable(iParam++, stmt, value.getItemDescrTx());
		return iParam;
	}

	/* End Create */

	/* Begin Update SQL */

	/** Returns the update statement for one row, the key being the last placeholder. */
	protected String buildUpdateSql() {
		// All 23 non-key columns are rewritten, CREATE_USER_ID and CREATE_TS included. The bean
		// must still hold the row's create values, or whatever it holds replaces them.
		return "update BIL_PROD_INVOICE_LI set BIL_PROD_INVOICE_ID=?,SC_SHIPPER_LINE_ITEM_ID=?,PT_BUYER_PART_MSTR_ID=?,EZ_ORDER_MEASURE_TYPE_ID=?,ENG_LVL_TX=?,CREATE_USER_ID=?,MODEL_YEAR_TX=?,CREATE_TS=?,PO_NO_TX=?,UPDATE_USER_ID=?,PO_NO_LINE_NO_TX=?,UPDATE_TS=?,ITEM_QTY=?,UNIT_PRICE_AM=?,FF_VALUE_CD=?,COMMENT_TX=?,RELEASE_NO_TX=?,EXTENDED_PRICE_AM=?,TAX_AM=?,DISCOUNT_AM=?,SURCHARGE_AM=?,LINE_ITEM_AM=?,ITEM_DESCR_TX=? where BIL_PROD_INVOICE_LI_ID=?";
	}

	/**
	 * Stamps the update audit columns on the bean and binds every column, the key last.
	 */
	protected void bindUpdateValues(BilProdInvoiceLiBean value, User user, PreparedStatement stmt) throws SQLException {
		// Only the update stamps change here; the create stamps are bound as the bean carries
		// them.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		int iParam = 1;
		utility.setBindVariable(iParam++, stmt, value.getBilProdInvoiceId());
		utility.setBindVariable(iParam++, stmt, value.getScShipperLineItemId());
		utility.setBindVariable(iParam++, stmt, value.getPtBuyerPartMstrId());
		utility.setBindVariable(iParam++, stmt, value.getEzOrderMeasureTypeId());
		utility.setBindVariable(iParam++, stmt, value.getEngLvlTx());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getModelYearTx());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getPoNoTx());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getPoNoLineNoTx());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getItemQty());
		utility.setBindVariable(iParam++, stmt, value.getUnitPriceAm());
		utility.setBindVariable(iParam++, stmt, value.getFfValueCd());
		utility.setBindVariable(iParam++, stmt, value.getCommentTx());
		utility.setBindVariable(iParam++, stmt, value.getReleaseNoTx());
		utility.setBindVariable(iParam++, stmt, value.getExtendedPriceAm());
		utility.setBindVariable(iParam++, stmt, value.getTaxAm());
		utility.setBindVariable(iParam++, stmt, value.getDiscountAm());
		utility.setBindVariable(iParam++, stmt, value.getSurchargeAm());
		utility.setBindVariable(iParam++, stmt, value.getLineItemAm());
		utility.setBindVariable(iParam++, stmt, value.getItemDescrTx());
		// The key goes to position 24, the placeholder in the where part, after the 23 set values.
		stmt.setLong(iParam, value.getPk());
	}

	/* End Update SQL */

	/* Begin Store */

	/* Writes the bean back to the row with its key */
	public boolean store(BilProdInvoiceLiBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

		String sql = buildUpdateSql();
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			// Fired before bindUpdateValues, so listeners see the bean with its previous update
			// stamps.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			stmt = con.prepareStatement(sql);
			bindUpdateValues(value, user, stmt);
			strDebug.append("; key=" + value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			// Zero rows, meaning no row has this key, gives false and skips the post-update event,
			// which only follows a single-row change.
			if (stmt.executeUpdate() == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			return false;
		}
		catch (SQLException e) {
			// A duplicate key, recognised by the subclass's vendor code, becomes
			// ItemAlreadyExistsException and is not logged here.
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

	/* Begin Remove */

	/* Deletes the row with the given key; true when exactly one row was deleted */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

		String sql = "delete from " + tableName + " where BIL_PROD_INVOICE_LI_ID=?";
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=" + pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// True only when exactly one row was deleted; a missing key gives false. No DAO events
			// are fired for removal.
			return stmt.executeUpdate() == 1;
		}
		catch (SQLException e) {
			// Recognising the child-row case is left to utility; when it matches, the conflict
			// reaches the caller as ChildRowExistsException instead of a system error.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pkValue);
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
		// Compares the driver's vendor error code, not the SQLState, with the subclass's code.
		return getUniqueConstraintViolationCode() == e.getErrorCode();
	}

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(BilProdInvoiceLiFilterBean filter, StringBuffer sql) {
		// Each column gets two calls, one for the single filter value and one for its list of
		// values, both under the same operator. These calls and those in bindWhereVariables must
		// stay in the same column order, or values land on the wrong placeholders.
		sql.append(utility.prepWhere("BIL_PROD_INVOICE_LI_ID", filter.getBilProdInvoiceLiId(), sql, filter.getOpBilProdInvoiceLiId()));
		sql.append(utility.prepWhere("BIL_PROD_INVOICE_LI_ID", filter.getBilProdInvoiceLiIdParams(), sql, filter.getOpBilProdInvoiceLiId()));
		sql.append(utility.prepWhere("BIL_PROD_INVOICE_ID", filter.getBilProdInvoiceId(), sql, filter.getOpBilProdInvoiceId()));
		sql.append(utility.prepWhere("BIL_PROD_INVOICE_ID", filter.getBilProdInvoiceIdParams(), sql, filter.getOpBilProdInvoiceId()));
		sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemId(), sql, filter.getOpScShipperLineItemId()));
		sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemIdParams(), sql, filter.getOpScShipperLineItemId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeId(), sql, filter.getOpEzOrderMeasureTypeId()));
		sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeIdParams(), sql, filter.getOpEzOrderMeasureTypeId()));
		// Text columns are compared through upper(), so the column side is case-folded before the
		// operator applies.
		sql.append(utility.prepWhere("upper(ENG_LVL_TX)", filter.getEngLvlTx(), sql, filter.getOpEngLvlTx()));
		sql.append(utility.prepWhere("upper(ENG_LVL_TX)", filter.getEngLvlTxParams(), sql, filter.getOpEngLvlTx()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTx(), sql, filter.getOpModelYearTx()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTxParams(), sql, filter.getOpModelYearTx()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("upper(PO_NO_LINE_NO_TX)", filter.getPoNoLineNoTx(), sql, filter.getOpPoNoLineNoTx()));
		sql.append(utility.prepWhere("upper(PO_NO_LINE_NO_TX)", filter.getPoNoLineNoTxParams(), sql, filter.getOpPoNoLineNoTx()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("ITEM_QTY", filter.getItemQty(), sql, filter.getOpItemQty()));
		sql.append(utility.prepWhere("ITEM_QTY", filter.getItemQtyParams(), sql, filter.getOpItemQty()));
		sql.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAm(), sql, filter.getOpUnitPriceAm()));
		sql.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAmParams(), sql, filter.getOpUnitPriceAm()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql, filter.getOpFfValueCd()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql, filter.getOpFfValueCd()));
		sql.append(utility.prepWhere("upper(COMMENT_TX)", filter.getCommentTx(), sql, filter.getOpCommentTx()));
		sql.append(utility.prepWhere("upper(COMMENT_TX)", filter.getCommentTxParams(), sql, filter.getOpCommentTx()));
		sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTx(), sql, filter.getOpReleaseNoTx()));
		sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTxParams(), sql, filter.getOpReleaseNoTx()));
		sql.append(utility.prepWhere("EXTENDED_PRICE_AM", filter.getExtendedPriceAm(), sql, filter.getOpExtendedPriceAm()));
		sql.append(utility.prepWhere("EXTENDED_PRICE_AM", filter.getExtendedPriceAmParams(), sql, filter.getOpExtendedPriceAm()));
		sql.append(utility.prepWhere("TAX_AM", filter.getTaxAm(), sql, filter.getOpTaxAm()));
		sql.append(utility.prepWhere("TAX_AM", filter.getTaxAmParams(), sql, filter.getOpTaxAm()));
		sql.append(utility.prepWhere("DISCOUNT_AM", filter.getDiscountAm(), sql, filter.getOpDiscountAm()));
		sql.append(utility.prepWhere("DISCOUNT_AM", filter.getDiscountAmParams(), sql, filter.getOpDiscountAm()));
		sql.append(utility.prepWhere("SURCHARGE_AM", filter.getSurchargeAm(), sql, filter.getOpSurchargeAm()));
		sql.append(utility.prepWhere("SURCHARGE_AM", filter.getSurchargeAmParams(), sql, filter.getOpSurchargeAm()));
		sql.append(utility.prepWhere("LINE_ITEM_AM", filter.getLineItemAm(), sql, filter.getOpLineItemAm()));
		sql.append(utility.prepWhere("LINE_ITEM_AM", filter.getLineItemAmParams(), sql, filter.getOpLineItemAm()));
		sql.append(utility.prepWhere("upper(ITEM_DESCR_TX)", filter.getItemDescrTx(), sql, filter.getOpItemDescrTx()));
		sql.append(utility.prepWhere("upper(ITEM_DESCR_TX)", filter.getItemDescrTxParams(), sql, filter.getOpItemDescrTx()));
		// No extra values in this class. An override that returns ids must also append matching
		// placeholders, because bindWhereVariables binds them after all filter values.
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(BilProdInvoiceLiFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// Placeholders are numbered from 1 in the order buildWhereClauseWithoutBindVariables
		// emitted them.
		int iParam = 1;
		// Each call returns how many placeholders it filled, so iParam keeps pointing at the next
		// free one.
		iParam += utility.prepAndString(filter.getBilProdInvoiceLiId(), filter.getBilProdInvoiceLiIdParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		iParam += utility.prepAndString(filter.getBilProdInvoiceId(), filter.getBilProdInvoiceIdParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		iParam += utility.prepAndString(filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		iParam += utility.prepAndString(filter.getEzOrderMeasureTypeId(), filter.getEzOrderMeasureTypeIdParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		iParam += utility.prepAndString(filter.getEngLvlTx(), filter.getEngLvlTxParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		iParam += utility.prepAndString(filter.getModelYearTx(), filter.getModelYearTxParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		iParam += utility.prepAndString(filter.getPoNoLineNoTx(), filter.getPoNoLineNoTxParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		iParam += utility.prepAndString(filter.getItemQty(), filter.getItemQtyParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		iParam += utility.prepAndString(filter.getUnitPriceAm(), filter.getUnitPriceAmParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		iParam += utility.prepAndString(filter.getCommentTx(), filter.getCommentTxParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		iParam += utility.prepAndString(filter.getReleaseNoTx(), filter.getReleaseNoTxParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		iParam += utility.prepAndString(filter.getExtendedPriceAm(), filter.getExtendedPriceAmParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		iParam += utility.prepAndString(filter.getTaxAm(), filter.getTaxAmParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		iParam += utility.prepAndString(filter.getDiscountAm(), filter.getDiscountAmParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		iParam += utility.prepAndString(filter.getSurchargeAm(), filter.getSurchargeAmParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		iParam += utility.prepAndString(filter.getLineItemAm(), filter.getLineItemAmParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		iParam += utility.prepAndString(filter.getItemDescrTx(), filter.getItemDescrTxParams(), stmt, sql, iParam, retString, "BilProdInvoiceLi");
		// Null, as buildWhereClauseWithoutBindVariables returns in this class, binds nothing more.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					// Example: if the filter bound 3 values, iParam is 4 and two security ids go
					// to positions 4 and 5.
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for BIL_PROD_INVOICE_LI: " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		// Text of the bound values, which filterLoad adds to its SQL debug line.
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// A single space, so splicing it into select text leaves the statement unchanged.
		return " ";
	}
}
