package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * DAO base for BIL_PART_DISCOUNT. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class BilPartDiscountDaoImpl implements BilPartDiscountDao {

	protected static final String tableName = "BIL_PART_DISCOUNT";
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

	/* Begin Create */

	public abstract long create(BilPartDiscountBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/** The columns written by an insert, the key excepted, in binding order. */
	protected static final String insertColumns = "EZ_SUPPLIER_ID,PT_BUYER_PART_MSTR_ID,EZ_SHIP_FROM_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TIER_QTY,DISCOUNT_PERCENT_AM,TIER_ID";

	/** Returns the insert statement, with one placeholder per column of insertColumns. */
	protected abstract String buildInsertSql();

	/**
	 * Stamps the audit columns on the bean and binds every column but the key, in the order of
	 * insertColumns, starting at the given parameter index.
	 */
	protected int bindInsertValues(BilPartDiscountBean value, User user, PreparedStatement stmt, int iParam) throws SQLException {
		Long userId = new Long(user.getEzUserContactBean().getPk());
		value.setCreateUserId(userId);
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(userId);
		value.setUpdateTs(EzDate.getCurrentDate());
		utility.setBindVariable(iParam++, stmt, value.getEzSupplierId());
		utility.setBindVariable(iParam++, stmt, value.getPtBuyerPartMstrId());
		utility.setBindVariable(iParam++, stmt, value.getEzShipFromId());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getTierQty());
		utility.setBindVariable(iParam++, stmt, value.getDiscountPercentAm());
		utility.setBindVariable(iParam++, stmt, value.getTierId());
		return iParam;
	}

	/* End Create */

	/* Begin Update SQL */

	/** Returns the update statement for one row, the key being the last placeholder. */
	protected String buildUpdateSql() {
		return "update BIL_PART_DISCOUNT set EZ_SUPPLIER_ID=?,PT_BUYER_PART_MSTR_ID=?,EZ_SHIP_FROM_ID=?,CREATE_USER_ID=?,CREATE_TS=?,UPDATE_USER_ID=?,UPDATE_TS=?,TIER_QTY=?,DISCOUNT_PERCENT_AM=?,TIER_ID=? where BIL_PART_DISCOUNT_ID=?";
	}

	/**
	 * Stamps the update audit columns on the bean and binds every column, the key last.
	 */
	protected void bindUpdateValues(BilPartDiscountBean value, User user, PreparedStatement stmt) throws SQLException {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		int iParam = 1;
		utility.setBindVariable(iParam++, stmt, value.getEzSupplierId());
		utility.setBindVariable(iParam++, stmt, value.getPtBuyerPartMstrId());
		utility.setBindVariable(iParam++, stmt, value.getEzShipFromId());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getTierQty());
		utility.setBindVariable(iParam++, stmt, value.getDiscountPercentAm());
		utility.setBindVariable(iParam++, stmt, value.getTierId());
		stmt.setLong(iParam, value.getPk());
	}

	/* End Update SQL */

	/* Begin Store */

	/* Writes the bean back to the row with its key */
	public boolean store(BilPartDiscountBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

		String sql = buildUpdateSql();
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			stmt = con.prepareStatement(sql);
			bindUpdateValues(value, user, stmt);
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

	protected abstract int getUniqueConstraintViolationCode();

	/** Whether the exception reports a duplicate key. */
	protected boolean isUniqueConstraintViolation(SQLException e) {
		return getUniqueConstraintViolationCode() == e.getErrorCode();
	}

	/* Deletes the row of the bean; true when it was there */
	public boolean remove(BilPartDiscountBean value, Connection con) throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from BIL_PART_DISCOUNT ");
		sql.append("where BIL_PART_DISCOUNT_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=" + value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			return (stmt.executeUpdate() == 1);
		}
		catch (SQLException e) {
			// A delete blocked by dependent rows becomes ChildRowExistsException.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing BIL_PART_DISCOUNT: " + value.getPk());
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

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		return " ";
	}
}
