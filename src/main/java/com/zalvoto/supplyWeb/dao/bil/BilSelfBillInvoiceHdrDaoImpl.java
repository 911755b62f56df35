/*
 * Reads, inserts, updates and deletes BIL_SELF_BILL_INVOICE_HDR rows on a connection the caller
 * supplies. A read follows a fixed path: selectFrom, then placeholder conditions from the filter,
 * then the user's security clause, then any sort keys. bindWhereVariables then fills the
 * placeholders in the same order, and loadCollection walks the scrollable result. The sort keys,
 * start row, row limit and total count live on the instance, so the setters must run before
 * filterLoad. loadCollection resets the start row after each read. setUtility must be called
 * before any database method, because every call goes through the utility.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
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
 * DAO base for BIL_SELF_BILL_INVOICE_HDR. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class BilSelfBillInvoiceHdrDaoImpl implements BilSelfBillInvoiceHdrDao {

	/**
	 * Passed to appendSecurityWhere so that the security restrictions are built for this table.
	 */
	protected static final String tableName = "BIL_SELF_BILL_INVOICE_HDR";
	/**
	 * Used for binding, reading columns, spotting constraint errors and closing statements; it
	 * stays null until setUtility is called.
	 */
	protected DaoUtility utility;

	/** The user whose security restrictions limit the rows read. */
	protected User user = null;

	/**
	 * Empty means no sort. appendToOrderBy only ever adds to it and nothing in this class clears
	 * it, so sort keys pile up over the life of the instance.
	 */
	protected String orderBy = "";
	/**
	 * One-based number of the first result row to read; loadCollection moves it forward and sets
	 * it back to 1 before returning or throwing.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum number of rows to read; zero or less means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total row count of the last non-empty result, taken whatever the paging settings; an empty
	 * result leaves it unchanged.
	 */
	protected int loadQueryCount = 0;

	/**
	 * The user is kept for the security clause that every filterLoad adds.
	 */
	BilSelfBillInvoiceHdrDaoImpl(User user) {
		this.user = user;
	}

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * filterLoad appends the where and order text to the returned buffer, so each call needs a
	 * buffer of its own.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load the rows matching a filter */
	public Collection filterLoad(BilSelfBillInvoiceHdrFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		// The where text is built with placeholders first; bindWhereVariables fills them in the
		// same column order.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// The order clause goes after the security text so that it closes the statement.
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			// The result must be scrollable, because loadCollection jumps with absolute() and
			// counts with last(); a forward-only result would reject both.
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			// sql is passed as well as stmt because the binding helper takes it; the returned text
			// of bound values is added to the debug line.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			return loadCollection(stmt.executeQuery(), con);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// Every SQL failure while preparing, binding or reading becomes a SupplyWebSystemError
			// with code 1000.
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
		// absolute(n) goes to row n and returns false past the end. For example, with start 11, a
		// limit of 10 and 25 rows, rows 11 to 20 are read and the loop then breaks. With start 21,
		// rows 21 to 25 are read. With start 30, nothing is read and ItemNotFoundException follows
		// even though 25 rows matched.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			BilSelfBillInvoiceHdrBean bean = new BilSelfBillInvoiceHdrBean();
			// The getters run in the column order of selectFrom's select list, from 1 to 21, so
			// adding a column means changing both in step.
			bean.setPk(utility.getlong(i++, rSet));
			bean.setEzBuyerSupplierId(utility.getLong(i++, rSet));
			bean.setEzFacilityId(utility.getLong(i++, rSet));
			bean.setEzShipToId(utility.getLong(i++, rSet));
			bean.setEzShipFromId(utility.getLong(i++, rSet));
			bean.setInCurrencyId(utility.getLong(i++, rSet));
			bean.setCreateUserId(utility.getLong(i++, rSet));
			bean.setCreateTs(utility.getEzDate(i++, rSet));
			bean.setUpdateUserId(utility.getLong(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			bean.setInvoiceNumberTx(utility.getString(i++, rSet));
			bean.setInvoiceTs(utility.getEzDate(i++, rSet));
			bean.setDueTs(utility.getEzDate(i++, rSet));
			bean.setNetAm(utility.getDouble(i++, rSet));
			bean.setTotalAm(utility.getDouble(i++, rSet));
			bean.setTotalTaxAm(utility.getDouble(i++, rSet));
			bean.setSurchargeAm(utility.getDouble(i++, rSet));
			bean.setTaxIdTx(utility.getString(i++, rSet));
			bean.setRepublishedTs(utility.getEzDate(i++, rSet));
			bean.setCancelledTs(utility.getEzDate(i++, rSet));
			bean.setFfValueCd(utility.getLong(i++, rSet));
			// The loaded event fires for each bean with no user.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// Rows are only counted when a limit is set, so a zero limit reads to the end.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		if (list.size() == 0) {
			// The start row is reset before throwing, so a failed page does not shift the next
			// read.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		rSet.last();
		// After last(), getRow() is the number of the final row, which is the size of the whole
		// result: 25 in the example above, even though 10 rows were returned.
		this.loadQueryCount = rSet.getRow();
		// Resetting here makes a start-row setting apply to a single load only.
		loadStartIndex = 1;
		return list;
	}

	/* Begin Order By */

	/**
	 * Sort keys build up in the order the setters are called. String columns sort without
	 * regard to case; a direction of LoadOrder.DESC sorts descending, any other value ascending.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// The first key opens the clause and later keys are joined with a comma. For example,
		// calling setOrderByInvoiceNumberTx() and then setOrderByInvoiceNumberTx(LoadOrder.DESC)
		// gives " order by upper(INVOICE_NUMBER_TX), upper(INVOICE_NUMBER_TX) DESC".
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
		// Nothing is added for ascending, so the database's default ascending order applies.
		if (LoadOrder.DESC == direction) {
			orderBy += " DESC";
		}
	}

	public void setOrderByInvoiceNumberTx() {
		appendToOrderBy("INVOICE_NUMBER_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByInvoiceNumberTx(int direction) {
		appendToOrderBy("INVOICE_NUMBER_TX", "String", direction);
	}

	/* End Order By */

	/* Begin Create */

	public abstract long create(BilSelfBillInvoiceHdrBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/** The columns written by an insert, the key excepted, in binding order. */
	protected static final String insertColumns = "EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,INVOICE_NUMBER_TX,INVOICE_TS,DUE_TS,NET_AM,TOTAL_AM,TOTAL_TAX_AM,SURCHARGE_AM,TAX_ID_TX,REPUBLISHED_TS,CANCELLED_TS,FF_VALUE_CD";

	/** Returns the insert statement, with one placeholder per column of insertColumns. */
	protected abstract String buildInsertSql();

	/**
	 * Stamps the audit columns on the bean and binds every column but the key, in the order of
	 * insertColumns, starting at the given parameter index.
	 */
	protected int bindInsertValues(BilSelfBillInvoiceHdrBean value, User user, PreparedStatement stmt, int iParam) throws SQLException {
		// user and its contact bean must be non-null, or this line throws a NullPointerException
		// before anything is bound. The same contact key becomes both the create user and the
		// update user.
		Long userId = new Long(user.getEzUserContactBean().getPk());
		value.setCreateUserId(userId);
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(userId);
		value.setUpdateTs(EzDate.getCurrentDate());
		// The binding order must follow insertColumns. Twenty columns are bound, so starting at 1
		// returns 21.
		utility.setBindVariable(iParam++, stmt, value.getEzBuyerSupplierId());
		utility.setBindVariable(iParam++, stmt, value.getEzFacilityId());
		utility.setBindVariable(iParam++, stmt, value.getEzShipToId());
		utility.setBindVariable(iParam++, stmt, value.getEzShipFromId());
		utility.setBindVariable(iParam++, stmt, value.getInCurrencyId());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getInvoiceNumberTx());
		utility.setBindVariable(iParam++, stmt, value.getInvoiceTs());
		utility.setBindVariable(iParam++, stmt, value.getDueTs());
		utility.setBindVariable(iParam++, stmt, value.getNetAm());
		utility.setBindVariable(iParam++, stmt, value.getTotalAm());
		utility.setBindVariable(iParam++, stmt, value.getTotalTaxAm());
		utility.setBindVariable(iParam++, stmt, value.getSurchargeAm());
		utility.setBindVariable(iParam++, stmt, value.getTaxIdTx());
		utility.setBindVariable(iParam++, stmt, value.getRepublishedTs());
		utility.setBindVariable(iParam++, stmt, value.getCancelledTs());
		utility.setBindVariable(iParam++, stmt, value.getFfValueCd());
		return iParam;
	}

	/* End Create */

	/* Begin Store */

	/** Returns the update statement for one row, the key being the last placeholder. */
	protected String buildUpdateSql() {
		// Twenty set columns take placeholders 1 to 20, and the key takes 21.
		return "update BIL_SELF_BILL_INVOICE_HDR set EZ_BUYER_SUPPLIER_ID=?,EZ_FACILITY_ID=?,EZ_SHIP_TO_ID=?,EZ_SHIP_FROM_ID=?,IN_CURRENCY_ID=?,CREATE_USER_ID=?,CREATE_TS=?,UPDATE_USER_ID=?,UPDATE_TS=?,INVOICE_NUMBER_TX=?,INVOICE_TS=?,DUE_TS=?,NET_AM=?,TOTAL_AM=?,TOTAL_TAX_AM=?,SURCHARGE_AM=?,TAX_ID_TX=?,REPUBLISHED_TS=?,CANCELLED_TS=?,FF_VALUE_CD=? where BIL_SELF_BILL_INVOICE_HDR_ID=?";
	}

	/* Writes the bean back to the row with its key */
	public boolean store(BilSelfBillInvoiceHdrBean value, User user, Connection con) throws ItemAlreadyExistsException {

		String sql = buildUpdateSql();
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			// The pre-update event fires before the update user and time are stamped, so listeners
			// see the bean's earlier values for those two fields.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			stmt = con.prepareStatement(sql);
			// Only the update columns are restamped. The create user and time are written back
			// from the bean as it stands, so the bean should carry the values read from the row.
			value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
			value.setUpdateTs(EzDate.getCurrentDate());
			int iParam = 1;
			utility.setBindVariable(iParam++, stmt, value.getEzBuyerSupplierId());
			utility.setBindVariable(iParam++, stmt, value.getEzFacilityId());
			utility.setBindVariable(iParam++, stmt, value.getEzShipToId());
			utility.setBindVariable(iParam++, stmt, value.getEzShipFromId());
			utility.setBindVariable(iParam++, stmt, value.getInCurrencyId());
			utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
			utility.setBindVariable(iParam++, stmt, value.getCreateTs());
			utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
			utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
			utility.setBindVariable(iParam++, stmt, value.getInvoiceNumberTx());
			utility.setBindVariable(iParam++, stmt, value.getInvoiceTs());
			utility.setBindVariable(iParam++, stmt, value.getDueTs());
			utility.setBindVariable(iParam++, stmt, value.getNetAm());
			utility.setBindVariable(iParam++, stmt, value.getTotalAm());
			utility.setBindVariable(iParam++, stmt, value.getTotalTaxAm());
			utility.setBindVariable(iParam++, stmt, value.getSurchargeAm());
			utility.setBindVariable(iParam++, stmt, value.getTaxIdTx());
			utility.setBindVariable(iParam++, stmt, value.getRepublishedTs());
			utility.setBindVariable(iParam++, stmt, value.getCancelledTs());
			utility.setBindVariable(iParam++, stmt, value.getFfValueCd());
			// After the twenty bindings iParam is 21, the key's placeholder.
			stmt.setLong(iParam, value.getPk());
			strDebug.append("; key=" + value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			// The post-update event fires only when exactly one row changed. When no row has the
			// key, store returns false without firing it.
			if (stmt.executeUpdate() == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			return false;
		}
		catch (SQLException e) {
			// A duplicate key on update becomes ItemAlreadyExistsException, using the same
			// error-code test as create.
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

	/* Deletes the row with the given key */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

		String sql = "delete from BIL_SELF_BILL_INVOICE_HDR where BIL_SELF_BILL_INVOICE_HDR_ID=?";
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// True only when exactly one row was deleted; a missing key gives false.
			return stmt.executeUpdate() == 1;
		}
		catch (SQLException e) {
			// A foreign-key failure from referencing rows is reported as ChildRowExistsException.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing BIL_SELF_BILL_INVOICE_HDR: " + pkValue);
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
		// The code to match comes from the subclass, so the test follows the database in use.
		return getUniqueConstraintViolationCode() == e.getErrorCode();
	}

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(BilSelfBillInvoiceHdrFilterBean filter, StringBuffer sql) {
		// Each column adds two conditions, one for the single value on the bean the filter extends
		// and one for its collection of extra values, and both use the same operator.
		sql.append(utility.prepWhere("BIL_SELF_BILL_INVOICE_HDR_ID", filter.getBilSelfBillInvoiceHdrId(), sql, filter.getOpBilSelfBillInvoiceHdrId()));
		sql.append(utility.prepWhere("BIL_SELF_BILL_INVOICE_HDR_ID", filter.getBilSelfBillInvoiceHdrIdParams(), sql, filter.getOpBilSelfBillInvoiceHdrId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		// Text columns are compared through upper() on the column side.
		sql.append(utility.prepWhere("upper(INVOICE_NUMBER_TX)", filter.getInvoiceNumberTx(), sql, filter.getOpInvoiceNumberTx()));
		sql.append(utility.prepWhere("upper(INVOICE_NUMBER_TX)", filter.getInvoiceNumberTxParams(), sql, filter.getOpInvoiceNumberTx()));
		sql.append(utility.prepWhere("INVOICE_TS", filter.getInvoiceTs(), sql, filter.getOpInvoiceTs()));
		sql.append(utility.prepWhere("INVOICE_TS", filter.getInvoiceTsParams(), sql, filter.getOpInvoiceTs()));
		sql.append(utility.prepWhere("DUE_TS", filter.getDueTs(), sql, filter.getOpDueTs()));
		sql.append(utility.prepWhere("DUE_TS", filter.getDueTsParams(), sql, filter.getOpDueTs()));
		sql.append(utility.prepWhere("NET_AM", filter.getNetAm(), sql, filter.getOpNetAm()));
		sql.append(utility.prepWhere("NET_AM", filter.getNetAmParams(), sql, filter.getOpNetAm()));
		sql.append(utility.prepWhere("TOTAL_AM", filter.getTotalAm(), sql, filter.getOpTotalAm()));
		sql.append(utility.prepWhere("TOTAL_AM", filter.getTotalAmParams(), sql, filter.getOpTotalAm()));
		sql.append(utility.prepWhere("TOTAL_TAX_AM", filter.getTotalTaxAm(), sql, filter.getOpTotalTaxAm()));
		sql.append(utility.prepWhere("TOTAL_TAX_AM", filter.getTotalTaxAmParams(), sql, filter.getOpTotalTaxAm()));
		sql.append(utility.prepWhere("SURCHARGE_AM", filter.getSurchargeAm(), sql, filter.getOpSurchargeAm()));
		sql.append(utility.prepWhere("SURCHARGE_AM", filter.getSurchargeAmParams(), sql, filter.getOpSurchargeAm()));
		sql.append(utility.prepWhere("upper(TAX_ID_TX)", filter.getTaxIdTx(), sql, filter.getOpTaxIdTx()));
		sql.append(utility.prepWhere("upper(TAX_ID_TX)", filter.getTaxIdTxParams(), sql, filter.getOpTaxIdTx()));
		sql.append(utility.prepWhere("REPUBLISHED_TS", filter.getRepublishedTs(), sql, filter.getOpRepublishedTs()));
		sql.append(utility.prepWhere("REPUBLISHED_TS", filter.getRepublishedTsParams(), sql, filter.getOpRepublishedTs()));
		sql.append(utility.prepWhere("CANCELLED_TS", filter.getCancelledTs(), sql, filter.getOpCancelledTs()));
		sql.append(utility.prepWhere("CANCELLED_TS", filter.getCancelledTsParams(), sql, filter.getOpCancelledTs()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql, filter.getOpFfValueCd()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql, filter.getOpFfValueCd()));
		// add the user's security restrictions
		return utility.appendSecurityWhere(sql, user, tableName, false);
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(BilSelfBillInvoiceHdrFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// Placeholders start at 1. The value each prepAndString call adds to iParam is taken as
		// the number of placeholders it filled, so the next call starts right after them.
		int iParam = 1;
		// One call covers both the single value and the collection for a column, in the same order
		// as the prepWhere pair that built them.
		iParam += utility.prepAndString(filter.getBilSelfBillInvoiceHdrId(), filter.getBilSelfBillInvoiceHdrIdParams(), stmt, sql, iParam, retString, "BilSelfBillInvoiceHdr");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "BilSelfBillInvoiceHdr");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "BilSelfBillInvoiceHdr");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "BilSelfBillInvoiceHdr");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "BilSelfBillInvoiceHdr");
		iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "BilSelfBillInvoiceHdr");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "BilSelfBillInvoiceHdr");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "BilSelfBillInvoiceHdr");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "BilSelfBillInvoiceHdr");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "BilSelfBillInvoiceHdr");
		iParam += utility.prepAndString(filter.getInvoiceNumberTx(), filter.getInvoiceNumberTxParams(), stmt, sql, iParam, retString, "BilSelfBillInvoiceHdr");
		iParam += utility.prepAndString(filter.getInvoiceTs(), filter.getInvoiceTsParams(), stmt, sql, iParam, retString, "BilSelfBillInvoiceHdr");
		iParam += utility.prepAndString(filter.getDueTs(), filter.getDueTsParams(), stmt, sql, iParam, retString, "BilSelfBillInvoiceHdr");
		iParam += utility.prepAndString(filter.getNetAm(), filter.getNetAmParams(), stmt, sql, iParam, retString, "BilSelfBillInvoiceHdr");
		iParam += utility.prepAndString(filter.getTotalAm(), filter.getTotalAmParams(), stmt, sql, iParam, retString, "BilSelfBillInvoiceHdr");
		iParam += utility.prepAndString(filter.getTotalTaxAm(), filter.getTotalTaxAmParams(), stmt, sql, iParam, retString, "BilSelfBillInvoiceHdr");
		iParam += utility.prepAndString(filter.getSurchargeAm(), filter.getSurchargeAmParams(), stmt, sql, iParam, retString, "BilSelfBillInvoiceHdr");
		iParam += utility.prepAndString(filter.getTaxIdTx(), filter.getTaxIdTxParams(), stmt, sql, iParam, retString, "BilSelfBillInvoiceHdr");
		iParam += utility.prepAndString(filter.getRepublishedTs(), filter.getRepublishedTsParams(), stmt, sql, iParam, retString, "BilSelfBillInvoiceHdr");
		iParam += utility.prepAndString(filter.getCancelledTs(), filter.getCancelledTsParams(), stmt, sql, iParam, retString, "BilSelfBillInvoiceHdr");
		iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "BilSelfBillInvoiceHdr");
		// Security values come last because their clause was appended after all filter conditions.
		// For example, if the filter filled 3 placeholders, iParam is 4, and two security values
		// go to positions 4 and 5.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					// A failure to bind a security value is logged and wrapped like other SQL
					// errors, so no partly bound statement runs.
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for BIL_SELF_BILL_INVOICE_HDR: " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// A single space adds no lock clause while keeping the select text spaced; a subclass can
		// override this to add one.
		return " ";
	}
}
