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
 * DAO base for BIL_TAX_QUALIFIER. It keeps the sort order as instance state, so one instance is not meant
 * for overlapping use. Subclasses supply the select text, the insert and the database specific
 * parts.
 */
public abstract class BilTaxQualifierDaoImpl implements BilTaxQualifierDao {

	protected static final String tableName = "BIL_TAX_QUALIFIER";
	protected DaoUtility utility;

	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/** Sets the order by clause appended to filter loads (for instance " order by X"). */
	public void setOrderBy(String orderBy) {
		this.orderBy = (orderBy == null ? "" : orderBy);
	}

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load for a single bean identified by its key */
	public BilTaxQualifierBean load(long pkValue, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" where BIL_TAX_QUALIFIER_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();

			if (rSet.next()) {
				int i = 1;
				BilTaxQualifierBean bean = new BilTaxQualifierBean();
				bean.setPk(utility.getlong(i++, rSet));
				bean.setEzBuyerId(utility.getLong(i++, rSet));
				bean.setCreateUserId(utility.getLong(i++, rSet));
				bean.setCreateTs(utility.getEzDate(i++, rSet));
				bean.setUpdateUserId(utility.getLong(i++, rSet));
				bean.setUpdateTs(utility.getEzDate(i++, rSet));
				bean.setTaxQualifierIdTx(utility.getString(i++, rSet));
				bean.setTaxQualifierDescrTx(utility.getString(i++, rSet));
				DaoEventRegistrar.fireLoadedEvent(bean, null, con);
				return bean;
			}
			// An unknown key is reported by exception, never by returning null.
			throw new ItemNotFoundException(121);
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

	/* Load the rows matching a filter */
	public Collection filterLoad(BilTaxQualifierFilterBean filter, Connection con) throws ItemNotFoundException {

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
			BilTaxQualifierBean bean = new BilTaxQualifierBean();
			bean.setPk(utility.getlong(i++, rSet));
			bean.setEzBuyerId(utility.getLong(i++, rSet));
			bean.setCreateUserId(utility.getLong(i++, rSet));
			bean.setCreateTs(utility.getEzDate(i++, rSet));
			bean.setUpdateUserId(utility.getLong(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			bean.setTaxQualifierIdTx(utility.getString(i++, rSet));
			bean.setTaxQualifierDescrTx(utility.getString(i++, rSet));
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

	/* Begin Create */

	public abstract long create(BilTaxQualifierBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/** The columns written by an insert, the key excepted, in binding order. */
	protected static final String insertColumns = "EZ_BUYER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TAX_QUALIFIER_ID_TX,TAX_QUALIFIER_DESCR_TX";

	/** Returns the insert statement, with one placeholder per column of insertColumns. */
	protected abstract String buildInsertSql();

	/**
	 * Stamps the audit columns on the bean and binds every column but the key, in the order of
	 * insertColumns, starting at the given parameter index.
	 */
	protected int bindInsertValues(BilTaxQualifierBean value, User user, PreparedStatement stmt, int iParam) throws SQLException {
		Long userId = new Long(user.getEzUserContactBean().getPk());
		value.setCreateUserId(userId);
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(userId);
		value.setUpdateTs(EzDate.getCurrentDate());
		utility.setBindVariable(iParam++, stmt, value.getEzBuyerId());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getTaxQualifierIdTx());
		utility.setBindVariable(iParam++, stmt, value.getTaxQualifierDescrTx());
		return iParam;
	}

	/* End Create */

	/* Begin Store */

	/** Returns the update statement for one row, the key being the last placeholder. */
	protected String buildUpdateSql() {
		return "update BIL_TAX_QUALIFIER set EZ_BUYER_ID=?,CREATE_USER_ID=?,CREATE_TS=?,UPDATE_USER_ID=?,UPDATE_TS=?,TAX_QUALIFIER_ID_TX=?,TAX_QUALIFIER_DESCR_TX=? where BIL_TAX_QUALIFIER_ID=?";
	}

	/* Writes the bean back to the row with its key */
	public boolean store(BilTaxQualifierBean value, User user, Connection con) throws ItemAlreadyExistsException {

		String sql = buildUpdateSql();
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			stmt = con.prepareStatement(sql);
			value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
			value.setUpdateTs(EzDate.getCurrentDate());
			int iParam = 1;
			utility.setBindVariable(iParam++, stmt, value.getEzBuyerId());
			utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
			utility.setBindVariable(iParam++, stmt, value.getCreateTs());
			utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
			utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
			utility.setBindVariable(iParam++, stmt, value.getTaxQualifierIdTx());
			utility.setBindVariable(iParam++, stmt, value.getTaxQualifierDescrTx());
			stmt.setLong(iParam, value.getPk());
			strDebug.append("; key=" + value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			if (stmt.executeUpdate() == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			return false;
		}
		catch (SQLException e) {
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

		String sql = "delete from BIL_TAX_QUALIFIER where BIL_TAX_QUALIFIER_ID=?";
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
				Debug.println(Debug.ERROR, "Constraint violation while removing BIL_TAX_QUALIFIER: " + pkValue);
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
	protected long[] buildWhereClauseWithoutBindVariables(BilTaxQualifierFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("BIL_TAX_QUALIFIER_ID", filter.getBilTaxQualifierId(), sql, filter.getOpBilTaxQualifierId()));
		sql.append(utility.prepWhere("BIL_TAX_QUALIFIER_ID", filter.getBilTaxQualifierIdParams(), sql, filter.getOpBilTaxQualifierId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("upper(TAX_QUALIFIER_ID_TX)", filter.getTaxQualifierIdTx(), sql, filter.getOpTaxQualifierIdTx()));
		sql.append(utility.prepWhere("upper(TAX_QUALIFIER_ID_TX)", filter.getTaxQualifierIdTxParams(), sql, filter.getOpTaxQualifierIdTx()));
		sql.append(utility.prepWhere("upper(TAX_QUALIFIER_DESCR_TX)", filter.getTaxQualifierDescrTx(), sql, filter.getOpTaxQualifierDescrTx()));
		sql.append(utility.prepWhere("upper(TAX_QUALIFIER_DESCR_TX)", filter.getTaxQualifierDescrTxParams(), sql, filter.getOpTaxQualifierDescrTx()));
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(BilTaxQualifierFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getBilTaxQualifierId(), filter.getBilTaxQualifierIdParams(), stmt, sql, iParam, retString, "BilTaxQualifier");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "BilTaxQualifier");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "BilTaxQualifier");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "BilTaxQualifier");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "BilTaxQualifier");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "BilTaxQualifier");
		iParam += utility.prepAndString(filter.getTaxQualifierIdTx(), filter.getTaxQualifierIdTxParams(), stmt, sql, iParam, retString, "BilTaxQualifier");
		iParam += utility.prepAndString(filter.getTaxQualifierDescrTx(), filter.getTaxQualifierDescrTxParams(), stmt, sql, iParam, retString, "BilTaxQualifier");
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for BIL_TAX_QUALIFIER: " + se.getMessage());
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
