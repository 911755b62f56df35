/*
 * Reads and inserts BIL_PROD_INVOICE_HISTORY rows on a JDBC Connection that the caller supplies.
 * filterLoad and filterLoadCount build the same where clause from a filter bean.
 * buildWhereClauseWithoutBindVariables appends the column conditions, and bindWhereVariables then
 * binds the values in the same column order, so the two methods must stay in step. filterLoad
 * reads a scrollable result from loadStartIndex on, caps the rows at loadCount, records the total
 * match count in loadQueryCount and resets loadStartIndex to 1. Subclasses supply the select text,
 * the insert SQL, create and the duplicate-key error code, while bindInsertValues stamps the audit
 * columns and binds the insert values.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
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
 * DAO base for BIL_PROD_INVOICE_HISTORY. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class BilProdInvoiceHistoryDaoImpl implements BilProdInvoiceHistoryDao {

	protected static final String tableName = "BIL_PROD_INVOICE_HISTORY";
	/**
	 * Must be set through setUtility before any load or insert, because every method here calls
	 * through it.
	 */
	protected DaoUtility utility;

	/**
	 * When non-empty, this text is appended verbatim right after the where conditions in place of
	 * the default ordering, so it must carry its own " order by" keyword.
	 */
	protected String orderBy = "";
	/**
	 * One-based row position at which loadCollection starts reading; every load that reaches the
	 * end of loadCollection puts it back to 1.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum number of rows per load; zero or a negative value means no cap.
	 */
	protected int loadCount = 0;
	/**
	 * Total number of rows the last non-empty load's query matched, whatever window was read; an
	 * empty result leaves it unchanged.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * The select list must name the ten columns in the order loadCollection reads them, from
	 * position 1 to 10.
	 */
	protected abstract StringBuffer selectFrom();
	/**
	 * Must yield the count in the first column of the first row.
	 */
	protected abstract StringBuffer selectCount();

	/* Count the rows matching a filter */
	public long filterLoadCount(BilProdInvoiceHistoryFilterBean filter, Connection con) throws ItemNotFoundException {

		// Same where clause as filterLoad, so both agree on which rows match.
		StringBuffer sql = this.selectCount();
		sql.append(" where ");
		// This class always returns null here; a subclass override may return extra values, which
		// are bound after the filter values.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			stmt = con.prepareStatement(sql.toString());
			// Only the debug copy gets the text describing the bound values; the SQL that runs is
			// already prepared.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = stmt.executeQuery();
			// If the count query returns no row, the result stays 0.
			long count = 0;
			if (rSet.next()) {
				count = rSet.getLong(1);
			}
			return count;
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// Callers never see the SQLException itself, only this wrapped error with code 1000.
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// Closed in finally so the statement is released even when binding or the query fails;
			// the connection stays open for the caller.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/* Load the rows matching a filter, oldest first */
	public Collection filterLoad(BilProdInvoiceHistoryFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// The default order sorts by CREATE_TS and then by key, so rows with equal timestamps
		// still come back in a fixed order. Paging by row position depends on this.
		if (orderBy.length() > 0)
			sql.append(orderBy);
		else
			sql.append(" order by CREATE_TS, BIL_PROD_INVOICE_HISTORY_ID");

		PreparedStatement stmt = null;
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			// The statement is scroll-insensitive because loadCollection jumps with absolute() and
			// last().
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			// An ItemNotFoundException from loadCollection passes straight through to the caller.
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
	 * positive. An empty result throws ItemNotFoundException.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false once the position passes the last row, which ends the loop. For
		// example, loadStartIndex 11 with loadCount 10 reads rows 11 to 20 and then breaks.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			BilProdInvoiceHistoryBean bean = new BilProdInvoiceHistoryBean();
			// The key uses getlong while the other number columns use getLong. The i++ order must
			// match the column order of selectFrom.
			bean.setPk(utility.getlong(i++, rSet));
			bean.setBilProdInvoiceId(utility.getLong(i++, rSet));
			bean.setCreateUserId(utility.getLong(i++, rSet));
			bean.setCreateTs(utility.getEzDate(i++, rSet));
			bean.setUpdateUserId(utility.getLong(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			bean.setStatusCd(utility.getString(i++, rSet));
			bean.setTotalInvoiceAm(utility.getDouble(i++, rSet));
			bean.setSupplierCommentTx(utility.getString(i++, rSet));
			bean.setCustomerCommentTx(utility.getString(i++, rSet));
			// The loaded event fires for each bean, with no user, before the bean joins the list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// Rows are only counted when a positive cap is set.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty list also results when loadStartIndex lies past the last matching row, even
		// though rows match.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// last() moves to the final row, so getRow gives the full match count. For example, 35
		// matches read through the window 11 to 20 still set loadQueryCount to 35.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/* Begin Create */

	public abstract long create(BilProdInvoiceHistoryBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/** The columns written by an insert, the key excepted, in binding order. */
	protected static final String insertColumns = "BIL_PROD_INVOICE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,STATUS_CD,TOTAL_INVOICE_AM,SUPPLIER_COMMENT_TX,CUSTOMER_COMMENT_TX";

	/** Returns the insert statement, with one placeholder per column of insertColumns. */
	protected abstract String buildInsertSql();

	/**
	 * Stamps the audit columns on the bean and binds every column but the key, in the order of
	 * insertColumns, starting at the given parameter index.
	 */
	protected int bindInsertValues(BilProdInvoiceHistoryBean value, User user, PreparedStatement stmt, int iParam) throws SQLException {
		// The pk of the user's contact bean fills both audit user columns, and the current date is
		// fetched separately for each timestamp.
		Long userId = new Long(user.getEzUserContactBean().getPk());
		value.setCreateUserId(userId);
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(userId);
		value.setUpdateTs(EzDate.getCurrentDate());
		// The binding order must match insertColumns and the placeholders in buildInsertSql. The
		// method returns the next free index, so starting at 1 returns 10.
		utility.setBindVariable(iParam++, stmt, value.getBilProdInvoiceId());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getStatusCd());
		utility.setBindVariable(iParam++, stmt, value.getTotalInvoiceAm());
		utility.setBindVariable(iParam++, stmt, value.getSupplierCommentTx());
		utility.setBindVariable(iParam++, stmt, value.getCustomerCommentTx());
		return iParam;
	}

	/* End Create */

	protected abstract int getUniqueConstraintViolationCode();

	/** Whether the exception reports a duplicate key. */
	protected boolean isUniqueConstraintViolation(SQLException e) {
		// Only the vendor error code is compared, not the SQL state.
		return getUniqueConstraintViolationCode() == e.getErrorCode();
	}

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(BilProdInvoiceHistoryFilterBean filter, StringBuffer sql) {
		// Each column gets two conditions: one from the bean's single field and one from the
		// collection of added values. Both use the same operator.
		sql.append(utility.prepWhere("BIL_PROD_INVOICE_HISTORY_ID", filter.getBilProdInvoiceHistoryId(), sql, filter.getOpBilProdInvoiceHistoryId()));
		sql.append(utility.prepWhere("BIL_PROD_INVOICE_HISTORY_ID", filter.getBilProdInvoiceHistoryIdParams(), sql, filter.getOpBilProdInvoiceHistoryId()));
		sql.append(utility.prepWhere("BIL_PROD_INVOICE_ID", filter.getBilProdInvoiceId(), sql, filter.getOpBilProdInvoiceId()));
		sql.append(utility.prepWhere("BIL_PROD_INVOICE_ID", filter.getBilProdInvoiceIdParams(), sql, filter.getOpBilProdInvoiceId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCd(), sql, filter.getOpStatusCd()));
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCdParams(), sql, filter.getOpStatusCd()));
		sql.append(utility.prepWhere("TOTAL_INVOICE_AM", filter.getTotalInvoiceAm(), sql, filter.getOpTotalInvoiceAm()));
		sql.append(utility.prepWhere("TOTAL_INVOICE_AM", filter.getTotalInvoiceAmParams(), sql, filter.getOpTotalInvoiceAm()));
		sql.append(utility.prepWhere("upper(SUPPLIER_COMMENT_TX)", filter.getSupplierCommentTx(), sql, filter.getOpSupplierCommentTx()));
		sql.append(utility.prepWhere("upper(SUPPLIER_COMMENT_TX)", filter.getSupplierCommentTxParams(), sql, filter.getOpSupplierCommentTx()));
		sql.append(utility.prepWhere("upper(CUSTOMER_COMMENT_TX)", filter.getCustomerCommentTx(), sql, filter.getOpCustomerCommentTx()));
		sql.append(utility.prepWhere("upper(CUSTOMER_COMMENT_TX)", filter.getCustomerCommentTxParams(), sql, filter.getOpCustomerCommentTx()));
		// No security arguments are produced here.
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(BilProdInvoiceHistoryFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// Each prepAndString call returns the number of placeholders it bound, which moves iParam
		// so the next column starts right after.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getBilProdInvoiceHistoryId(), filter.getBilProdInvoiceHistoryIdParams(), stmt, sql, iParam, retString, "BilProdInvoiceHistory");
		iParam += utility.prepAndString(filter.getBilProdInvoiceId(), filter.getBilProdInvoiceIdParams(), stmt, sql, iParam, retString, "BilProdInvoiceHistory");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "BilProdInvoiceHistory");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "BilProdInvoiceHistory");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "BilProdInvoiceHistory");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "BilProdInvoiceHistory");
		iParam += utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString, "BilProdInvoiceHistory");
		iParam += utility.prepAndString(filter.getTotalInvoiceAm(), filter.getTotalInvoiceAmParams(), stmt, sql, iParam, retString, "BilProdInvoiceHistory");
		iParam += utility.prepAndString(filter.getSupplierCommentTx(), filter.getSupplierCommentTxParams(), stmt, sql, iParam, retString, "BilProdInvoiceHistory");
		iParam += utility.prepAndString(filter.getCustomerCommentTx(), filter.getCustomerCommentTxParams(), stmt, sql, iParam, retString, "BilProdInvoiceHistory");
		// Security values are bound after all filter values, so their placeholders must come last
		// in the where text.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for BIL_PROD_INVOICE_HISTORY: " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// A single space keeps selectFrom's table name apart from whatever text follows it.
		return " ";
	}
}
