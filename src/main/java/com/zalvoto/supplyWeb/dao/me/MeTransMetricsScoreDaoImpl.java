/*
 * Reads, inserts and updates ME_TRANS_METRICS_SCORE rows and measures the receipts and shippers a
 * score can be computed from. Loading and inserting follow the shared columns list in order, and
 * subclasses supply the insert SQL and the way the key is read back. update rewrites only the
 * score, the override score and the update stamp. Both measures go through one private runner that
 * adds an optional facility filter and returns a pair of sums. Any SQLException becomes
 * SupplyWebSystemError 1000, except a duplicate on insert, which becomes
 * ItemAlreadyExistsException 122.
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
 * DAO base for ME_TRANS_METRICS_SCORE. Subclasses supply the database specific parts.
 */
public abstract class MeTransMetricsScoreDaoImpl implements MeTransMetricsScoreDao {

	protected static final String tableName = "ME_TRANS_METRICS_SCORE";
	/**
	 * Set through setUtility before any call; every method uses it to read columns, bind values
	 * and close statements.
	 */
	protected DaoUtility utility;

	/** The columns written by insert, the key excepted, in binding order. */
	protected static final String columns = "ME_METRICS_HISTORY_ID,EZ_BUYER_SUPPLIER_ID,ME_TEST_DEFN_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ACTUAL_NO,SCORE_NO,OVERRIDE_SCORE_NO";

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/** Returns the insert statement of the columns, the key as the database assigns it. */
	protected abstract String buildInsertSql();

	/** The key the insert just made. */
	protected abstract long insertedKey(PreparedStatement stmt, Connection con) throws SQLException;

	/**
	 * The vendor error code that create matches against SQLException.getErrorCode to report a
	 * duplicate row.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	public Collection loadByMeMetricsHistoryId(long meMetricsHistoryId, Connection con) throws ItemNotFoundException {
		// The key comes first, then the columns in the order the setters below read them;
		// reordering columns shifts both this mapping and the binds in create.
		String sql = "select ME_TRANS_METRICS_SCORE_ID," + columns
				+ " from ME_TRANS_METRICS_SCORE where ME_METRICS_HISTORY_ID=? order by EZ_BUYER_SUPPLIER_ID,ME_TEST_DEFN_ID";
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			stmt.setLong(1, meMetricsHistoryId);
			Debug.println(Debug.SQL, sql + "; 1=" + meMetricsHistoryId);
			ResultSet rSet = stmt.executeQuery();
			Collection list = new ArrayList();
			while (rSet.next()) {
				int i = 1;
				MeTransMetricsScoreBean bean = new MeTransMetricsScoreBean();
				bean.setPk(utility.getlong(i++, rSet));
				bean.setMeMetricsHistoryId(utility.getLong(i++, rSet));
				bean.setEzBuyerSupplierId(utility.getLong(i++, rSet));
				bean.setMeTestDefnId(utility.getLong(i++, rSet));
				bean.setCreateUserId(utility.getLong(i++, rSet));
				bean.setCreateTs(utility.getEzDate(i++, rSet));
				bean.setUpdateUserId(utility.getLong(i++, rSet));
				bean.setUpdateTs(utility.getEzDate(i++, rSet));
				bean.setActualNo(utility.getDouble(i++, rSet));
				bean.setScoreNo(utility.getDouble(i++, rSet));
				bean.setOverrideScoreNo(utility.getDouble(i++, rSet));
				list.add(bean);
			}
			// A history with no score rows throws ItemNotFoundException 121 instead of returning
			// an empty collection.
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

	public long create(MeTransMetricsScoreBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// The audit fields are stamped into the caller's bean before the insert, so they stay set
		// even if it fails; the create and update stamps get the same timestamp.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(value.getCreateUserId());
		value.setUpdateTs(value.getCreateTs());
		String sql = buildInsertSql();
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			// The running index binds positions 1 to 10 in the order of columns.
			int i = 1;
			utility.setBindVariable(i++, stmt, value.getMeMetricsHistoryId());
			utility.setBindVariable(i++, stmt, value.getEzBuyerSupplierId());
			utility.setBindVariable(i++, stmt, value.getMeTestDefnId());
			utility.setBindVariable(i++, stmt, value.getCreateUserId());
			utility.setBindVariable(i++, stmt, value.getCreateTs());
			utility.setBindVariable(i++, stmt, value.getUpdateUserId());
			utility.setBindVariable(i++, stmt, value.getUpdateTs());
			utility.setBindVariable(i++, stmt, value.getActualNo());
			utility.setBindVariable(i++, stmt, value.getScoreNo());
			utility.setBindVariable(i++, stmt, value.getOverrideScoreNo());
			Debug.println(Debug.SQL, sql + "; " + value.getMeMetricsHistoryId() + ", " + value.getEzBuyerSupplierId() + ", " + value.getMeTestDefnId());
			stmt.executeUpdate();
			// The new key is written back into the bean before it is returned.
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

	public int update(MeTransMetricsScoreBean value, User user, Connection con) {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		// ACTUAL_NO is not rewritten, nor are the history, buyer-supplier and test; a key that
		// matches no row returns 0.
		String sql = "update ME_TRANS_METRICS_SCORE set SCORE_NO=?,OVERRIDE_SCORE_NO=?,UPDATE_USER_ID=?,UPDATE_TS=? where ME_TRANS_METRICS_SCORE_ID=?";
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			utility.setBindVariable(1, stmt, value.getScoreNo());
			utility.setBindVariable(2, stmt, value.getOverrideScoreNo());
			utility.setBindVariable(3, stmt, value.getUpdateUserId());
			utility.setBindVariable(4, stmt, value.getUpdateTs());
			stmt.setLong(5, value.getPk());
			Debug.println(Debug.SQL, sql + "; " + value.getScoreNo() + ", " + value.getOverrideScoreNo() + ", " + value.getPk());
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

	public double[] measureReceipts(long ezBuyerId, long ezBuyerSupplierId, Long ezFacilityId, EzDate startTs, EzDate endTs, Connection con) {
		// Sums the quantity received and accepted over receipt detail lines, reaching the buyer
		// through the header, facility supplier and buyer-supplier; RECEIPT_TS runs from start
		// inclusive to end exclusive. The join alias fs lets measure append a facility filter.
		return measure("select sum(d.QTY_RECEIVED_AM), sum(d.QTY_ACCEPTED_AM) from RC_RECEIPT_DTL d"
				+ " join RC_RECEIPT_HDR h on h.RC_RECEIPT_HDR_ID = d.RC_RECEIPT_HDR_ID"
				+ " join EZ_FACILITY_SUPPLIER fs on fs.EZ_FACILITY_SUPPLIER_ID = h.EZ_FACILITY_SUPPLIER_ID"
				+ " join EZ_BUYER_SUPPLIER bs on bs.EZ_BUYER_SUPPLIER_ID = fs.EZ_BUYER_SUPPLIER_ID"
				+ " where bs.EZ_BUYER_ID=? and bs.EZ_BUYER_SUPPLIER_ID=? and h.RECEIPT_TS>=? and h.RECEIPT_TS<?",
				ezBuyerId, ezBuyerSupplierId, ezFacilityId, startTs, endTs, con);
	}

	public double[] measureShippers(long ezBuyerId, long ezBuyerSupplierId, Long ezFacilityId, EzDate startTs, EzDate endTs, Connection con) {
		// Counts the shippers in the range and, through the exists test, how many of them have at
		// least one receipt header, so a shipper with two receipts still counts once; for example
		// 4 shippers, 3 of them received, gives {4.0, 3.0}.
		return measure("select count(s.SC_SHIPPER_HDR_ID),"
				+ " sum(case when exists (select 1 from RC_RECEIPT_HDR r where r.SC_SHIPPER_HDR_ID = s.SC_SHIPPER_HDR_ID) then 1 else 0 end)"
				+ " from SC_SHIPPER_HDR s join EZ_SHIP_ASSN a on a.EZ_SHIP_ASSN_ID = s.EZ_SHIP_ASSN_ID"
				+ " join EZ_FACILITY_SUPPLIER fs on fs.EZ_FACILITY_SUPPLIER_ID = a.EZ_FACILITY_SUPPLIER_ID"
				+ " join EZ_BUYER_SUPPLIER bs on bs.EZ_BUYER_SUPPLIER_ID = fs.EZ_BUYER_SUPPLIER_ID"
				+ " where bs.EZ_BUYER_ID=? and bs.EZ_BUYER_SUPPLIER_ID=? and s.SHIP_TS>=? and s.SHIP_TS<?",
				ezBuyerId, ezBuyerSupplierId, ezFacilityId, startTs, endTs, con);
	}

	/* Runs a measure of two sums, restricted to the facility when one is given; a null sum is 0 */
	private double[] measure(String sql, long ezBuyerId, long ezBuyerSupplierId, Long ezFacilityId, EzDate startTs, EzDate endTs, Connection con) {
		// The filter is appended after the where clause, so it is joined to the other conditions
		// with and; both callers end their SQL that way and name the facility supplier join fs.
		if (ezFacilityId != null)
			sql += " and fs.EZ_FACILITY_ID=?";
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			// Both SQL strings fix bind positions 1 to 4; position 5 exists only when the facility
			// clause was appended.
			stmt.setLong(1, ezBuyerId);
			stmt.setLong(2, ezBuyerSupplierId);
			utility.setBindVariable(3, stmt, startTs);
			utility.setBindVariable(4, stmt, endTs);
			if (ezFacilityId != null)
				utility.setBindVariable(5, stmt, ezFacilityId);
			Debug.println(Debug.SQL, sql + "; " + ezBuyerId + ", " + ezBuyerSupplierId + ", " + startTs + ", " + endTs + ", " + ezFacilityId);
			ResultSet rSet = stmt.executeQuery();
			// An aggregate without group by returns exactly one row, so next is not tested;
			// getDouble returns 0 for SQL NULL, which is what a sum over no rows gives.
			rSet.next();
			return new double[] {rSet.getDouble(1), rSet.getDouble(2)};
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
