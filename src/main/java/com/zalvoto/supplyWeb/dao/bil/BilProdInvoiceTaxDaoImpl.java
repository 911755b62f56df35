/*
 * Reads, updates and deletes BIL_PROD_INVOICE_TAX rows over JDBC, while subclasses supply the
 * insert with its key, the select text and the vendor's duplicate-key error code. A filter load
 * appends where text built from the filter bean, binds the same values in the same column
 * sequence, then walks a scrollable result into beans, firing a loaded event for each. Writes
 * stamp the audit user and time columns on the bean before binding. Updates are wrapped in pre and
 * post update events from DaoEventRegistrar. The DaoUtility must be set through setUtility before
 * any call, since every read, bind and close goes through it.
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
 * DAO base for BIL_PROD_INVOICE_TAX. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class BilProdInvoiceTaxDaoImpl implements BilProdInvoiceTaxDao {

	/**
	 * Used in the delete text and in log messages.
	 */
	protected static final String tableName = "BIL_PROD_INVOICE_TAX";
	/**
	 * Does all the column reading, value binding and statement closing; nothing here creates it,
	 * so setUtility must run first.
	 */
	protected DaoUtility utility;

	/**
	 * Appended as is after the where text, so it must carry its own leading space and order by
	 * keyword; empty means no ordering.
	 */
	protected String orderBy = "";
	/**
	 * One-based row of the result where the next load starts reading; loadCollection resets it to
	 * 1 after every load, so a start row applies to one load only.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows a load returns; 0 or less means all rows from loadStartIndex on.
	 */
	protected int loadCount = 0;
	/**
	 * Set by each successful load to the total rows the query matched, not the number returned, so
	 * callers can page.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load the rows matching a filter */
	public Collection filterLoad(BilProdInvoiceTaxFilterBean filter, Connection con) throws ItemNotFoundException {

		// Each call returns a new buffer from the subclass, so appending here does not alter later
		// queries.
		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		// The where text is built with placeholders first; bindWhereVariables fills them in the
		// same column order.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// orderBy goes after the whole where text; the lock text from getLockStrategy sits before
		// it, inside selectFrom.
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		// Copied before binding so that the bound values can be appended for the SQL log without
		// touching the statement text.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			// A scroll-insensitive result is needed because loadCollection jumps with absolute()
			// and last(); a forward-only result would not allow that.
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			return loadCollection(stmt.executeQuery(), con);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// SupplyWebSystemError is not declared by this method, so it is unchecked and reaches
			// the caller past ItemNotFoundException handling.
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
		// absolute() returns false once the index passes the last row, which ends the loop. With
		// loadStartIndex 1, loadCount 10 and 25 matching rows, rows 1 to 10 are read, and
		// loadQueryCount ends at 25.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			BilProdInvoiceTaxBean bean = new BilProdInvoiceTaxBean();
			// The getter order must match the column order of the subclass's selectFrom text, key
			// first; i is the one-based column index.
			bean.setPk(utility.getlong(i++, rSet));
			bean.setBilProdInvoiceId(utility.getLong(i++, rSet));
			bean.setBilTaxCodeId(utility.getLong(i++, rSet));
			bean.setCreateUserId(utility.getLong(i++, rSet));
			bean.setTypeCd(utility.getString(i++, rSet));
			bean.setCreateTs(utility.getEzDate(i++, rSet));
			bean.setTaxableAm(utility.getDouble(i++, rSet));
			bean.setUpdateUserId(utility.getLong(i++, rSet));
			bean.setTaxAm(utility.getDouble(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			bean.setTaxPercentAm(utility.getDouble(i++, rSet));
			bean.setCommentTx(utility.getString(i++, rSet));
			// Fired before the bean is added, with no user, so listeners see each bean as soon as
			// it is filled.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// With loadCount 0 the counter is never advanced and the loop runs to the end of the
			// result.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		if (list.size() == 0) {
			// Reset before throwing as well, so a load that starts past the last row does not
			// leave its start index set for the next call.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row makes getRow() the total number of matching rows, whatever window
		// was read.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/* Begin Create */

	public abstract long create(BilProdInvoiceTaxBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/** The columns written by an insert, the key excepted, in binding order. */
	protected static final String insertColumns = "BIL_PROD_INVOICE_ID,BIL_TAX_CODE_ID,CREATE_USER_ID,TYPE_CD,CREATE_TS,TAXABLE_AM,UPDATE_USER_ID,TAX_AM,UPDATE_TS,TAX_PERCENT_AM,COMMENT_TX";

	/** Returns the insert statement, with one placeholder per column of insertColumns. */
	protected abstract String buildInsertSql();

	/**
	 * Stamps the audit columns on the bean and binds every column but the key, in the order of
	 * insertColumns, starting at the given parameter index.
	 */
	protected int bindInsertValues(BilProdInvoiceTaxBean value, User user, PreparedStatement stmt, int iParam) throws SQLException {
		// The same Long is used as creator and updater; the two timestamps come from separate
		// getCurrentDate calls.
		Long userId = new Long(user.getEzUserContactBean().getPk());
		value.setCreateUserId(userId);
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(userId);
		value.setUpdateTs(EzDate.getCurrentDate());
		// Eleven values are bound here in insertColumns order, so starting at 1 the method returns
		// 12, the next free index.
		utility.setBindVariable(iParam++, stmt, value.getBilProdInvoiceId());
		utility.setBindVariable(iParam++, stmt, value.getBilTaxCodeId());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getTypeCd());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getTaxableAm());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getTaxAm());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getTaxPercentAm());
		utility.setBindVariable(iParam++, stmt, value.getCommentTx());
		return iParam;
	}

	/* End Create */

	/* Begin Update SQL */

	/** Returns the update statement for one row, the key being the last placeholder. */
	protected String buildUpdateSql() {
		// Twelve placeholders: the eleven data columns in insertColumns order, then the key in the
		// where clause.
		return "update BIL_PROD_INVOICE_TAX set BIL_PROD_INVOICE_ID=?,BIL_TAX_CODE_ID=?,CREATE_USER_ID=?,TYPE_CD=?,CREATE_TS=?,TAXABLE_AM=?,UPDATE_USER_ID=?,TAX_AM=?,UPDATE_TS=?,TAX_PERCENT_AM=?,COMMENT_TX=? where BIL_PROD_INVOICE_TAX_ID=?";
	}

	/**
	 * Stamps the update audit columns on the bean and binds every column, the key last.
	 */
	protected void bindUpdateValues(BilProdInvoiceTaxBean value, User user, PreparedStatement stmt) throws SQLException {
		// Only the update audit columns are restamped; creator and create time are rebound from
		// the bean below, so the bean should still hold the values it was loaded with.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		int iParam = 1;
		utility.setBindVariable(iParam++, stmt, value.getBilProdInvoiceId());
		utility.setBindVariable(iParam++, stmt, value.getBilTaxCodeId());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getTypeCd());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getTaxableAm());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getTaxAm());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getTaxPercentAm());
		utility.setBindVariable(iParam++, stmt, value.getCommentTx());
		// Bound directly with setLong because the key is a primitive long; here iParam is 12, the
		// where placeholder.
		stmt.setLong(iParam, value.getPk());
	}

	/* End Update SQL */

	/* Begin Store */

	/* Writes the bean back to the row with its key */
	public boolean store(BilProdInvoiceTaxBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

		String sql = buildUpdateSql();
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			// Fired before the statement is prepared or bound, so a listener runs before the audit
			// values are stamped.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			stmt = con.prepareStatement(sql);
			bindUpdateValues(value, user, stmt);
			strDebug.append("; key=" + value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			// Exactly one changed row counts as success; zero rows means no row had the key,
			// returns false and fires no post-update event.
			if (stmt.executeUpdate() == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			return false;
		}
		catch (SQLException e) {
			// A duplicate key becomes ItemAlreadyExistsException without logging; any other SQL
			// error is logged and wrapped.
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

		String sql = "delete from " + tableName + " where BIL_PROD_INVOICE_TAX_ID=?";
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=" + pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// Returns false when no row had the key; no events are fired for deletes.
			return stmt.executeUpdate() == 1;
		}
		catch (SQLException e) {
			// A row that other rows still refer to surfaces as ChildRowExistsException(123);
			// utility decides which SQL errors qualify.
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
		// Compares the vendor-specific code from getErrorCode() with the subclass's value, for
		// example 1 in the Oracle subclass.
		return getUniqueConstraintViolationCode() == e.getErrorCode();
	}

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(BilProdInvoiceTaxFilterBean filter, StringBuffer sql) {
		// Each column gets two prepWhere calls, first the single filter value and then the value
		// collection, both with the column's one op. The sequence of columns must stay in step
		// with bindWhereVariables.
		sql.append(utility.prepWhere("BIL_PROD_INVOICE_TAX_ID", filter.getBilProdInvoiceTaxId(), sql, filter.getOpBilProdInvoiceTaxId()));
		sql.append(utility.prepWhere("BIL_PROD_INVOICE_TAX_ID", filter.getBilProdInvoiceTaxIdParams(), sql, filter.getOpBilProdInvoiceTaxId()));
		sql.append(utility.prepWhere("BIL_PROD_INVOICE_ID", filter.getBilProdInvoiceId(), sql, filter.getOpBilProdInvoiceId()));
		sql.append(utility.prepWhere("BIL_PROD_INVOICE_ID", filter.getBilProdInvoiceIdParams(), sql, filter.getOpBilProdInvoiceId()));
		sql.append(utility.prepWhere("BIL_TAX_CODE_ID", filter.getBilTaxCodeId(), sql, filter.getOpBilTaxCodeId()));
		sql.append(utility.prepWhere("BIL_TAX_CODE_ID", filter.getBilTaxCodeIdParams(), sql, filter.getOpBilTaxCodeId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		// TYPE_CD and COMMENT_TX are compared through upper() in the SQL; how the filter's text is
		// cased is left to utility.
		sql.append(utility.prepWhere("upper(TYPE_CD)", filter.getTypeCd(), sql, filter.getOpTypeCd()));
		sql.append(utility.prepWhere("upper(TYPE_CD)", filter.getTypeCdParams(), sql, filter.getOpTypeCd()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("TAXABLE_AM", filter.getTaxableAm(), sql, filter.getOpTaxableAm()));
		sql.append(utility.prepWhere("TAXABLE_AM", filter.getTaxableAmParams(), sql, filter.getOpTaxableAm()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("TAX_AM", filter.getTaxAm(), sql, filter.getOpTaxAm()));
		sql.append(utility.prepWhere("TAX_AM", filter.getTaxAmParams(), sql, filter.getOpTaxAm()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("TAX_PERCENT_AM", filter.getTaxPercentAm(), sql, filter.getOpTaxPercentAm()));
		sql.append(utility.prepWhere("TAX_PERCENT_AM", filter.getTaxPercentAmParams(), sql, filter.getOpTaxPercentAm()));
		sql.append(utility.prepWhere("upper(COMMENT_TX)", filter.getCommentTx(), sql, filter.getOpCommentTx()));
		sql.append(utility.prepWhere("upper(COMMENT_TX)", filter.getCommentTxParams(), sql, filter.getOpCommentTx()));
		// Returning null means bindWhereVariables binds no trailing key values after the filter's
		// own.
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(BilProdInvoiceTaxFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		// Each call handles one column's single value and collection together, and iParam advances
		// by what it returns, so the next column's values start right after. The column order
		// mirrors the prepWhere calls above.
		iParam += utility.prepAndString(filter.getBilProdInvoiceTaxId(), filter.getBilProdInvoiceTaxIdParams(), stmt, sql, iParam, retString, "BilProdInvoiceTax");
		iParam += utility.prepAndString(filter.getBilProdInvoiceId(), filter.getBilProdInvoiceIdParams(), stmt, sql, iParam, retString, "BilProdInvoiceTax");
		iParam += utility.prepAndString(filter.getBilTaxCodeId(), filter.getBilTaxCodeIdParams(), stmt, sql, iParam, retString, "BilProdInvoiceTax");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "BilProdInvoiceTax");
		iParam += utility.prepAndString(filter.getTypeCd(), filter.getTypeCdParams(), stmt, sql, iParam, retString, "BilProdInvoiceTax");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "BilProdInvoiceTax");
		iParam += utility.prepAndString(filter.getTaxableAm(), filter.getTaxableAmParams(), stmt, sql, iParam, retString, "BilProdInvoiceTax");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "BilProdInvoiceTax");
		iParam += utility.prepAndString(filter.getTaxAm(), filter.getTaxAmParams(), stmt, sql, iParam, retString, "BilProdInvoiceTax");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "BilProdInvoiceTax");
		iParam += utility.prepAndString(filter.getTaxPercentAm(), filter.getTaxPercentAmParams(), stmt, sql, iParam, retString, "BilProdInvoiceTax");
		iParam += utility.prepAndString(filter.getCommentTx(), filter.getCommentTxParams(), stmt, sql, iParam, retString, "BilProdInvoiceTax");
		// Any extra values bind after all filter values, at iParam onward, and are added to the
		// debug text.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for BIL_PROD_INVOICE_TAX: " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// The default is a single space, so selectFrom adds no lock clause; a subclass can
		// override this to return one.
		return " ";
	}
}
