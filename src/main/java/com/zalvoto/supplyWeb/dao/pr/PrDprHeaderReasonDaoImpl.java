/*
 * Reads, inserts and deletes PR_DPR_HEADER_REASON rows over a Connection the caller supplies.
 * Subclasses provide the insert text, how the new key is read back and the duplicate-key error
 * code. In create, buildInsertSql, executeUpdate and insertedKey run in that order on the same
 * statement and connection. A duplicate key becomes ItemAlreadyExistsException, and any other
 * SQLException is logged and rethrown as SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.pr;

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
 * DAO base for PR_DPR_HEADER_REASON. Subclasses supply the database specific parts.
 */
public abstract class PrDprHeaderReasonDaoImpl implements PrDprHeaderReasonDao {

	protected static final String tableName = "PR_DPR_HEADER_REASON";
	/**
	 * This stays null until setUtility is called, and every method uses it to bind, read or close
	 * statements.
	 */
	protected DaoUtility utility;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/** Returns the insert statement of PR_DPR_HEADER_ID, PR_DPR_REASON_ID, CREATE_USER_ID, CREATE_TS. */
	protected abstract String buildInsertSql();

	/** The key the insert just made. */
	protected abstract long insertedKey(PreparedStatement stmt, Connection con) throws SQLException;

	/**
	 * create compares this with SQLException.getErrorCode to tell a duplicate key apart from other
	 * failures.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/* Load the rows matching a filter, in the order they were given */
	public Collection filterLoad(PrDprHeaderReasonBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = new StringBuffer("select PR_DPR_HEADER_REASON_ID,PR_DPR_HEADER_ID,PR_DPR_REASON_ID,CREATE_USER_ID,CREATE_TS from PR_DPR_HEADER_REASON");
		ArrayList values = new ArrayList();
		// Only filter values that are set add a condition. A header id of 5 with no reason gives
		// "where PR_DPR_HEADER_ID=?" and binds [5]. With both set, the text becomes "... and
		// PR_DPR_REASON_ID=?". With neither set, every row is selected.
		if (filter.getPrDprHeaderId() != null) {
			sql.append(" where PR_DPR_HEADER_ID=?");
			values.add(filter.getPrDprHeaderId());
		}
		if (filter.getPrDprReasonId() != null) {
			// Whether to write "where" or "and" depends on whether an earlier condition has
			// already added a value.
			sql.append(values.isEmpty() ? " where " : " and ").append("PR_DPR_REASON_ID=?");
			values.add(filter.getPrDprReasonId());
		}
		sql.append(" order by PR_DPR_HEADER_REASON_ID");
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			// Values are bound in the order their placeholders were appended, and JDBC positions
			// start at 1.
			for (int i = 0; i < values.size(); i++)
				utility.setBindVariable(i + 1, stmt, (Long) values.get(i));
			Debug.println(Debug.SQL, sql + "; " + values);
			ResultSet rSet = stmt.executeQuery();
			Collection list = new ArrayList();
			while (rSet.next()) {
				// Column positions follow the select list, so reordering that list means
				// reordering these reads.
				int i = 1;
				PrDprHeaderReasonBean bean = new PrDprHeaderReasonBean();
				bean.setPk(utility.getlong(i++, rSet));
				bean.setPrDprHeaderId(utility.getLong(i++, rSet));
				bean.setPrDprReasonId(utility.getLong(i++, rSet));
				bean.setCreateUserId(utility.getLong(i++, rSet));
				bean.setCreateTs(utility.getEzDate(i++, rSet));
				list.add(bean);
			}
			// An empty result throws instead of returning an empty collection.
			if (list.isEmpty())
				throw new ItemNotFoundException(121);
			return list;
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// The statement is closed whether the query succeeds or fails, and the connection is
			// left open for the caller.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	public long create(PrDprHeaderReasonBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// The create columns are stamped on the caller's bean before the insert runs, so the bean
		// keeps these values even when the insert fails.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		String sql = buildInsertSql();
		PreparedStatement stmt = null;
		try {
			// Generated keys are requested for every subclass, but only those whose insertedKey
			// reads the statement's keys make use of them.
			stmt = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			// The four binds follow the column order of buildInsertSql's four placeholders.
			utility.setBindVariable(1, stmt, value.getPrDprHeaderId());
			utility.setBindVariable(2, stmt, value.getPrDprReasonId());
			utility.setBindVariable(3, stmt, value.getCreateUserId());
			utility.setBindVariable(4, stmt, value.getCreateTs());
			Debug.println(Debug.SQL, sql + "; " + value.getPrDprHeaderId() + ", " + value.getPrDprReasonId());
			stmt.executeUpdate();
			// insertedKey must run after executeUpdate, and it records the key on the bean as well
			// as returning it.
			value.setPk(insertedKey(stmt, con));
			return value.getPk();
		}
		catch (SQLException e) {
			// Only the duplicate-key code is mapped to its own exception.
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

	public int removeByPrDprHeaderId(long prDprHeaderId, Connection con) {
		String sql = "delete from PR_DPR_HEADER_REASON where PR_DPR_HEADER_ID=?";
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			// The result is the number of rows deleted, which is 0 when the DPR has no reasons;
			// that case is not an error.
			stmt.setLong(1, prDprHeaderId);
			Debug.println(Debug.SQL, sql + "; 1=" + prDprHeaderId);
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
