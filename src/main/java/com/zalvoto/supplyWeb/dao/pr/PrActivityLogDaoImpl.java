/*
 * Builds and runs the SQL for PR_ACTIVITY_LOG on the caller's connection. filterLoad and the
 * filter form of remove share where(), which adds an equality condition for each non-null filter
 * value and collects the matching bind values in the same order. create and store share bind(),
 * which fills the eight non-key columns in the order of columns. Subclasses supply the insert
 * text, the way to read back the new key, and the vendor error code for a unique violation. Any
 * other SQLException becomes SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import java.sql.Connection;
import java.util.Collection;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

/**
 * DAO base for PR_ACTIVITY_LOG. Subclasses supply the database specific parts.
 */
public abstract class PrActivityLogDaoImpl implements PrActivityLogDao {

	protected static final String tableName = "PR_ACTIVITY_LOG";
	/**
	 * Reads columns, binds variables, closes statements and detects child-row errors; it must be
	 * set through setUtility before any call reaches the database.
	 */
	protected DaoUtility utility;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/** The columns read, in the order the rows are filled. */
	protected static final String selectColumns = "PR_ACTIVITY_LOG_ID,PR_DMN_ID,PR_ACTIVITY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ACTIVITY_TS,RESPONSIBLE_PARTY_TX";

	/* The bean of the current row, in the order of selectColumns */
	private PrActivityLogBean read(ResultSet rSet) throws SQLException {
		// JDBC columns start at 1, and each read advances i, so the order of these calls must
		// match selectColumns exactly.
		int i = 1;
		PrActivityLogBean bean = new PrActivityLogBean();
		bean.setPk(utility.getlong(i++, rSet));
		bean.setPrDmnId(utility.getLong(i++, rSet));
		bean.setPrActivityId(utility.getLong(i++, rSet));
		bean.setCreateUserId(utility.getLong(i++, rSet));
		bean.setCreateTs(utility.getEzDate(i++, rSet));
		bean.setUpdateUserId(utility.getLong(i++, rSet));
		bean.setUpdateTs(utility.getEzDate(i++, rSet));
		bean.setActivityTs(utility.getEzDate(i++, rSet));
		bean.setResponsiblePartyTx(utility.getString(i++, rSet));
		return bean;
	}

	/* Load the rows whose columns equal those set on the filter */
	public Collection filterLoad(PrActivityLogBean filter, Connection con) throws ItemNotFoundException {
		// Only the key, the four id columns and RESPONSIBLE_PARTY_TX can be conditions; the three
		// timestamps are ignored. The key counts only when above zero, so a new bean's -1 adds
		// nothing. Example: PrDmnId 5 and PrActivityId 7 give "where PR_DMN_ID=? and
		// PR_ACTIVITY_ID=?" with values [5, 7].
		StringBuffer sql = new StringBuffer("select " + selectColumns + " from PR_ACTIVITY_LOG");
		ArrayList values = new ArrayList();
		where(sql, values, "PR_ACTIVITY_LOG_ID", filter.getPk() > 0 ? new Long(filter.getPk()) : null);
		where(sql, values, "PR_DMN_ID", filter.getPrDmnId());
		where(sql, values, "PR_ACTIVITY_ID", filter.getPrActivityId());
		where(sql, values, "CREATE_USER_ID", filter.getCreateUserId());
		where(sql, values, "UPDATE_USER_ID", filter.getUpdateUserId());
		where(sql, values, "RESPONSIBLE_PARTY_TX", filter.getResponsiblePartyTx());
		// Rows come back in ascending key order.
		sql.append(" order by PR_ACTIVITY_LOG_ID");
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			for (int i = 0; i < values.size(); i++)
				stmt.setObject(i + 1, values.get(i));
			Debug.println(Debug.SQL, sql + "; " + values);
			ResultSet rSet = stmt.executeQuery();
			Collection list = new ArrayList();
			while (rSet.next())
				list.add(read(rSet));
			// No match is signalled by ItemNotFoundException rather than an empty collection.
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

	private static void where(StringBuffer sql, ArrayList values, String column, Object value) {
		if (value == null)
			return;
		// values is still empty only before the first condition, so the first appended condition
		// gets "where" and later ones get "and", keeping the placeholders in step with values.
		sql.append(values.isEmpty() ? " where " : " and ").append(column).append("=?");
		values.add(value);
	}

	/** The columns written by insert and update, the key excepted, in binding order. */
	protected static final String columns = "PR_DMN_ID,PR_ACTIVITY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ACTIVITY_TS,RESPONSIBLE_PARTY_TX";

	/** Returns the insert statement of the columns, the key as the database assigns it. */
	protected abstract String buildInsertSql();

	/** The key the insert just made. */
	protected abstract long insertedKey(PreparedStatement stmt, Connection con) throws SQLException;

	protected abstract int getUniqueConstraintViolationCode();

	public long create(PrActivityLogBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// The create and update audit columns get the same user and timestamp, replacing whatever
		// the bean held; the user must have a contact bean.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(value.getCreateUserId());
		value.setUpdateTs(value.getCreateTs());
		String sql = buildInsertSql();
		PreparedStatement stmt = null;
		try {
			// Requests generated keys so that the subclass's insertedKey can read the new key from
			// this statement.
			stmt = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			bind(stmt, value);
			Debug.println(Debug.SQL, sql);
			stmt.executeUpdate();
			// The key is written to the bean only after the insert succeeds.
			value.setPk(insertedKey(stmt, con));
			return value.getPk();
		}
		catch (SQLException e) {
			// Only the subclass's error code is mapped to ItemAlreadyExistsException; every other
			// code is logged and rethrown as a system error.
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

	public boolean store(PrActivityLogBean value, User user, Connection con) throws ItemAlreadyExistsException {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		// Turning each comma into "=?," and closing with "=?" gives
		// "PR_DMN_ID=?,PR_ACTIVITY_ID=?,...,RESPONSIBLE_PARTY_TX=?". The create columns are
		// rewritten from the bean too, so the bean should carry them as loaded.
		String sql = "update PR_ACTIVITY_LOG set " + columns.replaceAll(",", "=?,") + "=? where PR_ACTIVITY_LOG_ID=?";
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			// bind returns 9 after the eight columns, which is the index of the key placeholder in
			// the where clause.
			stmt.setLong(bind(stmt, value), value.getPk());
			Debug.println(Debug.SQL, sql + "; " + value.getPk());
			// Returns true only when exactly one row was updated; no row with the key gives false.
			return stmt.executeUpdate() == 1;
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

	/* Binds the columns in their order; returns the next parameter index */
	private int bind(PreparedStatement stmt, PrActivityLogBean v) throws SQLException {
		int i = 1;
		utility.setBindVariable(i++, stmt, v.getPrDmnId());
		utility.setBindVariable(i++, stmt, v.getPrActivityId());
		utility.setBindVariable(i++, stmt, v.getCreateUserId());
		utility.setBindVariable(i++, stmt, v.getCreateTs());
		utility.setBindVariable(i++, stmt, v.getUpdateUserId());
		utility.setBindVariable(i++, stmt, v.getUpdateTs());
		utility.setBindVariable(i++, stmt, v.getActivityTs());
		utility.setBindVariable(i++, stmt, v.getResponsiblePartyTx());
		// Returns one past the last bound index.
		return i;
	}

	/* Deletes the rows whose columns equal those set on the filter, or the row of its key */
	public int remove(PrActivityLogBean filter, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from PR_ACTIVITY_LOG");
		ArrayList values = new ArrayList();
		where(sql, values, "PR_ACTIVITY_LOG_ID", filter.getPk() > 0 ? new Long(filter.getPk()) : null);
		where(sql, values, "PR_DMN_ID", filter.getPrDmnId());
		where(sql, values, "PR_ACTIVITY_ID", filter.getPrActivityId());
		where(sql, values, "CREATE_USER_ID", filter.getCreateUserId());
		where(sql, values, "UPDATE_USER_ID", filter.getUpdateUserId());
		where(sql, values, "RESPONSIBLE_PARTY_TX", filter.getResponsiblePartyTx());
		// A filter with no usable values returns 0 without running anything, so it never deletes
		// every row.
		if (values.isEmpty())
			return 0;
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			for (int i = 0; i < values.size(); i++)
				stmt.setObject(i + 1, values.get(i));
			Debug.println(Debug.SQL, sql + "; " + values);
			return stmt.executeUpdate();
		}
		catch (SQLException e) {
			// A delete blocked by dependent rows is reported as ChildRowExistsException.
			if (utility.isChildRowException(e))
				throw new ChildRowExistsException(123);
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/* Deletes the row with the given key */
	public int remove(long pkValue, Connection con) throws ChildRowExistsException {
		PrActivityLogBean filter = new PrActivityLogBean();
		// Goes through the filter path, so a key of zero or below adds no condition and deletes
		// nothing.
		filter.setPk(pkValue);
		return remove(filter, con);
	}
}
