/*
 * Reads, inserts and updates ME_TEST_WEIGHT rows through JDBC, leaving the SQL that differs
 * between databases to subclasses. loadByEzBuyerId maps each row to a MeTestWeightBean. create
 * stamps the audit fields, binds nine values into the subclass's insert and asks the subclass for
 * the new key, and update rewrites one row by key. Each call prepares and closes its own statement
 * on the caller's connection and turns an SQLException into SupplyWebSystemError 1000, except a
 * duplicate on insert, which becomes ItemAlreadyExistsException 122.
 */
package com.zalvoto.supplyWeb.dao.me;

import com.zalvoto.supplyWeb.account.User;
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
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO base for ME_TEST_WEIGHT: a row of a test (ME_TEST_DEFN_ID) holds the buyer's rating and weight of
 * that test, a row of a category (ME_CATEGORY_DEFN_ID, no test) the weight of the category in the
 * overall score. Subclasses supply the database specific parts.
 */
public abstract class MeTestWeightDaoImpl implements MeTestWeightDao {

	protected static final String tableName = "ME_TEST_WEIGHT";
	/**
	 * Helper for reading columns, binding values and closing statements, set through setUtility;
	 * every data method below goes through it, so it has to be set before any of them runs.
	 */
	protected DaoUtility utility;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/** Returns the insert statement of ME_METRICS_RATING_ID, EZ_BUYER_ID, ME_TEST_DEFN_ID, the create and update columns, WEIGHT_NO and ME_CATEGORY_DEFN_ID. */
	protected abstract String buildInsertSql();

	/** The key the insert just made. */
	protected abstract long insertedKey(PreparedStatement stmt, Connection con) throws SQLException;

	/**
	 * The vendor error code that create compares with SQLException.getErrorCode to tell a
	 * duplicate row from any other failure.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	public Collection loadByEzBuyerId(long ezBuyerId, Connection con) throws ItemNotFoundException {
		// The select list must stay in the order of the setters below, which read by a running
		// index from 1 (the key) to 10 (the category); the order by groups rows by category, then
		// by test within it.
		String sql = "select ME_TEST_WEIGHT_ID,ME_METRICS_RATING_ID,EZ_BUYER_ID,ME_TEST_DEFN_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,WEIGHT_NO,ME_CATEGORY_DEFN_ID"
				+ " from ME_TEST_WEIGHT where EZ_BUYER_ID=? order by ME_CATEGORY_DEFN_ID,ME_TEST_DEFN_ID";
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			stmt.setLong(1, ezBuyerId);
			Debug.println(Debug.SQL, sql + "; 1=" + ezBuyerId);
			ResultSet rSet = stmt.executeQuery();
			Collection list = new ArrayList();
			while (rSet.next()) {
				int i = 1;
				MeTestWeightBean bean = new MeTestWeightBean();
				bean.setPk(utility.getlong(i++, rSet));
				bean.setMeMetricsRatingId(utility.getLong(i++, rSet));
				bean.setEzBuyerId(utility.getLong(i++, rSet));
				bean.setMeTestDefnId(utility.getLong(i++, rSet));
				bean.setCreateUserId(utility.getLong(i++, rSet));
				bean.setCreateTs(utility.getEzDate(i++, rSet));
				bean.setUpdateUserId(utility.getLong(i++, rSet));
				bean.setUpdateTs(utility.getEzDate(i++, rSet));
				bean.setWeightNo(utility.getLong(i++, rSet));
				bean.setMeCategoryDefnId(utility.getLong(i++, rSet));
				list.add(bean);
			}
			// A buyer with no rows is reported as ItemNotFoundException 121, so callers never
			// receive an empty collection.
			if (list.isEmpty())
				throw new ItemNotFoundException(121);
			return list;
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	public long create(MeTestWeightBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// The audit fields are written into the caller's bean before the insert runs, so they stay
		// changed even when the insert fails; the create and update stamps get the same timestamp
		// object.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(value.getCreateUserId());
		value.setUpdateTs(value.getCreateTs());
		String sql = buildInsertSql();
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			// Positions 1 to 9 must follow the placeholder order of buildInsertSql; a subclass
			// whose insert fills the key itself still has exactly these nine placeholders.
			utility.setBindVariable(1, stmt, value.getMeMetricsRatingId());
			utility.setBindVariable(2, stmt, value.getEzBuyerId());
			utility.setBindVariable(3, stmt, value.getMeTestDefnId());
			utility.setBindVariable(4, stmt, value.getCreateUserId());
			utility.setBindVariable(5, stmt, value.getCreateTs());
			utility.setBindVariable(6, stmt, value.getUpdateUserId());
			utility.setBindVariable(7, stmt, value.getUpdateTs());
			utility.setBindVariable(8, stmt, value.getWeightNo());
			utility.setBindVariable(9, stmt, value.getMeCategoryDefnId());
			Debug.println(Debug.SQL, sql + "; " + value.getMeMetricsRatingId() + ", " + value.getEzBuyerId() + ", " + value.getMeTestDefnId());
			stmt.executeUpdate();
			// The key is read only after the insert has run and is written back into the bean, so
			// the caller's bean and the return value agree.
			value.setPk(insertedKey(stmt, con));
			return value.getPk();
		}
		catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
				throw new ItemAlreadyExistsException(122);
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	public int update(MeTestWeightBean value, User user, Connection con) {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		// Only the rating, weight and update stamps change; the buyer, test, category and create
		// columns keep their inserted values.
		String sql = "update ME_TEST_WEIGHT set ME_METRICS_RATING_ID=?,WEIGHT_NO=?,UPDATE_USER_ID=?,UPDATE_TS=? where ME_TEST_WEIGHT_ID=?";
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			utility.setBindVariable(1, stmt, value.getMeMetricsRatingId());
			utility.setBindVariable(2, stmt, value.getWeightNo());
			utility.setBindVariable(3, stmt, value.getUpdateUserId());
			utility.setBindVariable(4, stmt, value.getUpdateTs());
			stmt.setLong(5, value.getPk());
			Debug.println(Debug.SQL, sql + "; " + value.getMeMetricsRatingId() + ", " + value.getWeightNo() + ", " + value.getPk());
			// Returns 0 rather than throwing when no row has the key, for example for a bean never
			// inserted whose key is still -1.
			return stmt.executeUpdate();
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
}
