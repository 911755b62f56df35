/*
 * Reads, updates and deletes BIL_BILLING_PROFILE rows over plain JDBC, and leaves the insert, the
 * select text and the duplicate-key error code to database-specific subclasses. Each method
 * prepares a statement on the caller's connection and binds values by position. It logs the
 * statement through Debug and closes the statement in finally. SQL failures become
 * ItemAlreadyExistsException for duplicate keys, ChildRowExistsException for referencing rows, or
 * SupplyWebSystemError otherwise. The column order in selectFrom, in load's reads, in
 * insertColumns, in bindInsertValues and in the update text must all agree, because every value is
 * read and bound by index.
 */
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

/**
 * DAO base for BIL_BILLING_PROFILE. Subclasses supply the select text, the insert and the database specific parts.
 */
public abstract class BilBillingProfileDaoImpl implements BilBillingProfileDao {

	protected static final String tableName = "BIL_BILLING_PROFILE";
	/**
	 * Helper used to read columns, bind values, classify errors and close statements. setUtility
	 * must run before any method here, since load, store and remove all call it, at the latest in
	 * their finally blocks.
	 */
	protected DaoUtility utility;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Both subclasses build a new buffer on each call, which load relies on because it appends its
	 * where clause to the result.
	 */
	protected abstract StringBuffer selectFrom();

	/* Load for a single bean identified by its key */
	public BilBillingProfileBean load(long pkValue, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		// The text becomes the select list, " from BIL_BILLING_PROFILE", the lock clause (a space
		// by default) and this condition, with the key bound as parameter 1.
		sql.append(" where BIL_BILLING_PROFILE_ID=?");

		// A copy of the statement text, kept only for logging; the bound key is added as ";
		// 1=<key>" so the SQL log and any error message show the value.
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

			// Only the first row is read; with no row the method falls through to
			// ItemNotFoundException.
			if (rSet.next()) {
				// Indices run from 1 to 14 in the exact order of selectFrom's select list, so
				// adding or moving a column means changing both, and the insert and update lists
				// too.
				int i = 1;
				BilBillingProfileBean bean = new BilBillingProfileBean();
				bean.setPk(utility.getlong(i++, rSet));
				bean.setEzBuyerSupplierId(utility.getLong(i++, rSet));
				bean.setEzFacilityId(utility.getLong(i++, rSet));
				bean.setEzShipToId(utility.getLong(i++, rSet));
				bean.setEzShipFromId(utility.getLong(i++, rSet));
				bean.setInCurrencyId(utility.getLong(i++, rSet));
				bean.setBilTaxCodeId(utility.getLong(i++, rSet));
				bean.setCreateUserId(utility.getLong(i++, rSet));
				bean.setCreateTs(utility.getEzDate(i++, rSet));
				bean.setUpdateUserId(utility.getLong(i++, rSet));
				bean.setUpdateTs(utility.getEzDate(i++, rSet));
				bean.setDiscountPercentAm(utility.getDouble(i++, rSet));
				bean.setDiscountDaysQty(utility.getLong(i++, rSet));
				bean.setDueDateDaysQty(utility.getLong(i++, rSet));
				// Listeners get the loaded bean with no user, on the caller's connection, before
				// it is returned.
				DaoEventRegistrar.fireLoadedEvent(bean, null, con);
				return bean;
			}
			// ItemNotFoundException is not an SQLException, so it passes the catch below
			// unchanged, while finally still closes the statement.
			throw new ItemNotFoundException(121);
		}
		catch (SQLException e) {
			// Any database failure here is logged with the statement text and bound key, then
			// rethrown as the unchecked SupplyWebSystemError wrapping the cause.
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// Under JDBC, closing the statement also closes its ResultSet, so rSet needs no
			// separate close.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/* Begin Create */

	public abstract long create(BilBillingProfileBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/** The columns written by an insert, the key excepted, in binding order. */
	protected static final String insertColumns = "EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,IN_CURRENCY_ID,BIL_TAX_CODE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISCOUNT_PERCENT_AM,DISCOUNT_DAYS_QTY,DUE_DATE_DAYS_QTY";

	/** Returns the insert statement, with one placeholder per column of insertColumns. */
	protected abstract String buildInsertSql();

	/**
	 * Stamps the audit columns on the bean and binds every column but the key, in the order of
	 * insertColumns, starting at the given parameter index.
	 */
	protected int bindInsertValues(BilBillingProfileBean value, User user, PreparedStatement stmt, int iParam) throws SQLException {
		// The same user key fills both user columns, and both timestamps are set on the bean
		// before binding, so after the insert the bean carries the values written.
		Long userId = new Long(user.getEzUserContactBean().getPk());
		value.setCreateUserId(userId);
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(userId);
		value.setUpdateTs(EzDate.getCurrentDate());
		// Thirteen values follow in insertColumns order; starting at 1 they take positions 1 to
		// 13, and the method returns 14, the next free position.
		utility.setBindVariable(iParam++, stmt, value.getEzBuyerSupplierId());
		utility.setBindVariable(iParam++, stmt, value.getEzFacilityId());
		utility.setBindVariable(iParam++, stmt, value.getEzShipToId());
		utility.setBindVariable(iParam++, stmt, value.getEzShipFromId());
		utility.setBindVariable(iParam++, stmt, value.getInCurrencyId());
		utility.setBindVariable(iParam++, stmt, value.getBilTaxCodeId());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getDiscountPercentAm());
		utility.setBindVariable(iParam++, stmt, value.getDiscountDaysQty());
		utility.setBindVariable(iParam++, stmt, value.getDueDateDaysQty());
		return iParam;
	}

	/* End Create */

	/* Begin Store */

	/** Returns the update statement for one row, the key being the last placeholder. */
	protected String buildUpdateSql() {
		// Thirteen set placeholders come first, then the key at 14. CREATE_USER_ID and CREATE_TS
		// are written back from whatever the bean holds.
		return "update BIL_BILLING_PROFILE set EZ_BUYER_SUPPLIER_ID=?,EZ_FACILITY_ID=?,EZ_SHIP_TO_ID=?,EZ_SHIP_FROM_ID=?,IN_CURRENCY_ID=?,BIL_TAX_CODE_ID=?,CREATE_USER_ID=?,CREATE_TS=?,UPDATE_USER_ID=?,UPDATE_TS=?,DISCOUNT_PERCENT_AM=?,DISCOUNT_DAYS_QTY=?,DUE_DATE_DAYS_QTY=? where BIL_BILLING_PROFILE_ID=?";
	}

	/* Writes the bean back to the row with its key */
	public boolean store(BilBillingProfileBean value, User user, Connection con) throws ItemAlreadyExistsException {

		String sql = buildUpdateSql();
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			// Listeners run before the update stamps change, so they see the bean's previous
			// UPDATE_USER_ID and UPDATE_TS.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			stmt = con.prepareStatement(sql);
			// The stamps are set on the caller's bean even when no row matches and false is
			// returned.
			value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
			value.setUpdateTs(EzDate.getCurrentDate());
			int iParam = 1;
			utility.setBindVariable(iParam++, stmt, value.getEzBuyerSupplierId());
			utility.setBindVariable(iParam++, stmt, value.getEzFacilityId());
			utility.setBindVariable(iParam++, stmt, value.getEzShipToId());
			utility.setBindVariable(iParam++, stmt, value.getEzShipFromId());
			utility.setBindVariable(iParam++, stmt, value.getInCurrencyId());
			utility.setBindVariable(iParam++, stmt, value.getBilTaxCodeId());
			utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
			utility.setBindVariable(iParam++, stmt, value.getCreateTs());
			utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
			utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
			utility.setBindVariable(iParam++, stmt, value.getDiscountPercentAm());
			utility.setBindVariable(iParam++, stmt, value.getDiscountDaysQty());
			utility.setBindVariable(iParam++, stmt, value.getDueDateDaysQty());
			// After the thirteen column binds iParam is 14, the key placeholder at the end of the
			// where clause.
			stmt.setLong(iParam, value.getPk());
			strDebug.append("; key=" + value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			// Any count other than one, such as zero for an unknown key, returns false without
			// firing the post-update event.
			if (stmt.executeUpdate() == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			return false;
		}
		catch (SQLException e) {
			// A duplicate key is recognised by the subclass's vendor error code and thrown as
			// ItemAlreadyExistsException without logging.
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

		String sql = "delete from BIL_BILLING_PROFILE where BIL_BILLING_PROFILE_ID=?";
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// Returns true only when exactly one row was deleted; an unknown key deletes 0 rows
			// and gives false. No event is fired for a removal.
			return stmt.executeUpdate() == 1;
		}
		catch (SQLException e) {
			// A foreign-key failure from referencing rows is reported as ChildRowExistsException.
			if (utility.isChildRowException(e)) {
				// The key is logged before the checked ChildRowExistsException replaces the
				// SQLException.
				Debug.println(Debug.ERROR, "Constraint violation while removing BIL_BILLING_PROFILE: " + pkValue);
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
		// Compares the driver's vendor error code, not the SQLState, with the code the subclass
		// returns.
		return getUniqueConstraintViolationCode() == e.getErrorCode();
	}

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// A single space, which selectFrom appends after the table name, before load adds its
		// where clause.
		return " ";
	}
}
