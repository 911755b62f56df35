/*
 * Reads and writes PR_DMN_DISPOSITION rows through JDBC, leaving the dialect parts to a subclass:
 * the select text, the insert statement, how the new key is read back, and the unique-violation
 * error code. Both load and filterLoad turn rows into beans by position through read, and create
 * and store bind the same column list through bind, so selectColumns, columns, read and bind must
 * stay in the same order. SQL failures become SupplyWebSystemError(1000), except a unique
 * violation on create or store, which becomes ItemAlreadyExistsException(122).
 */
package com.zalvoto.supplyWeb.dao.pr;


import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import java.util.Collection;
import com.zalvoto.supplyWeb.util.EzDate;
import java.sql.Statement;
import java.util.ArrayList;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * DAO base for PR_DMN_DISPOSITION. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class PrDmnDispositionDaoImpl implements PrDmnDispositionDao {

	protected static final String tableName = "PR_DMN_DISPOSITION";
	/**
	 * Reading, binding and closing statements all go through this object, so setUtility must be
	 * called before any database call.
	 */
	protected DaoUtility utility;

	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Must return the select of selectColumns in that order, ending with the lock clause, since
	 * load appends its where clause straight after it and read takes columns by position.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load for a single bean identified by its key */
	public PrDmnDispositionBean load(long pkValue, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" where PR_DMN_DISPOSITION_ID=?");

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

			// Only the first row is read. A missing row throws ItemNotFoundException(121), which
			// is not a SQLException and so passes the catch below unchanged.
			if (rSet.next()) {
				PrDmnDispositionBean bean = read(rSet);
				// Registered listeners see the bean before it is returned; filterLoad makes no
				// such call.
				DaoEventRegistrar.fireLoadedEvent(bean, null, con);
				return bean;
			}
			throw new ItemNotFoundException(121);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// stmt is null only when prepareStatement itself failed.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// A single space, so that with no lock the from clause and load's where clause stay
		// separated.
		return " ";
	}

	/** The columns read, in the order the rows are filled. */
	protected static final String selectColumns = "PR_DMN_DISPOSITION_ID,EZ_BUYER_ID,EZ_FACILITY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISPOSITION_CD,DISPOSITION_DESC_TX";

	/* The bean of the current row, in the order of selectColumns */
	private PrDmnDispositionBean read(ResultSet rSet) throws SQLException {
		// JDBC column indexes start at 1 and advance with each get, so the setter order must match
		// selectColumns; the key is read as a primitive for setPk.
		int i = 1;
		PrDmnDispositionBean bean = new PrDmnDispositionBean();
		bean.setPk(utility.getlong(i++, rSet));
		bean.setEzBuyerId(utility.getLong(i++, rSet));
		bean.setEzFacilityId(utility.getLong(i++, rSet));
		bean.setCreateUserId(utility.getLong(i++, rSet));
		bean.setCreateTs(utility.getEzDate(i++, rSet));
		bean.setUpdateUserId(utility.getLong(i++, rSet));
		bean.setUpdateTs(utility.getEzDate(i++, rSet));
		bean.setDispositionCd(utility.getString(i++, rSet));
		bean.setDispositionDescTx(utility.getString(i++, rSet));
		return bean;
	}

	/* Load the rows whose columns equal those set on the filter */
	public Collection filterLoad(PrDmnDispositionBean filter, Connection con) throws ItemNotFoundException {
		// Built from selectColumns directly, so unlike load it carries no lock clause.
		StringBuffer sql = new StringBuffer("select " + selectColumns + " from PR_DMN_DISPOSITION");
		// Holds the filter values in the order their placeholders are appended; the key and both
		// timestamps are never used as conditions.
		ArrayList values = new ArrayList();
		where(sql, values, "EZ_BUYER_ID", filter.getEzBuyerId());
		where(sql, values, "EZ_FACILITY_ID", filter.getEzFacilityId());
		where(sql, values, "CREATE_USER_ID", filter.getCreateUserId());
		where(sql, values, "UPDATE_USER_ID", filter.getUpdateUserId());
		where(sql, values, "DISPOSITION_CD", filter.getDispositionCd());
		where(sql, values, "DISPOSITION_DESC_TX", filter.getDispositionDescTx());
		// Example: a filter with only EzBuyerId=5 and DispositionCd="X" yields "where
		// EZ_BUYER_ID=? and DISPOSITION_CD=? order by PR_DMN_DISPOSITION_ID" with values [5, "X"]
		// bound at 1 and 2; an empty filter has no where clause and selects every row.
		sql.append(" order by PR_DMN_DISPOSITION_ID");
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
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	private static void where(StringBuffer sql, ArrayList values, String column, Object value) {
		if (value == null)
			return;
		// values is empty exactly until the first condition is added, so it picks " where " for
		// the first and " and " for the rest; a null field cannot be used to match a SQL NULL.
		sql.append(values.isEmpty() ? " where " : " and ").append(column).append("=?");
		values.add(value);
	}

	/** The columns written by insert and update, the key excepted, in binding order. */
	protected static final String columns = "EZ_BUYER_ID,EZ_FACILITY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISPOSITION_CD,DISPOSITION_DESC_TX";

	/** Returns the insert statement of the columns, the key as the database assigns it. */
	protected abstract String buildInsertSql();

	/** The key the insert just made. */
	protected abstract long insertedKey(PreparedStatement stmt, Connection con) throws SQLException;

	/**
	 * Compared with SQLException.getErrorCode() in create and store; the subclasses shown return 1
	 * and 2601.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	public long create(PrDmnDispositionBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// Both the create and update columns get the user's contact key and the same current date,
		// so a new row starts with update equal to create.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(value.getCreateUserId());
		value.setUpdateTs(value.getCreateTs());
		String sql = buildInsertSql();
		PreparedStatement stmt = null;
		try {
			// RETURN_GENERATED_KEYS lets the SQL Server subclass read the key from the statement;
			// the Oracle subclass instead reads its sequence's CURRVAL on con, so insertedKey must
			// follow executeUpdate on the same connection.
			stmt = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			bind(stmt, value);
			Debug.println(Debug.SQL, sql);
			stmt.executeUpdate();
			// The new key is set on the bean as well as returned.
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

	public boolean store(PrDmnDispositionBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// Only the update columns are stamped; bind still writes the create columns from the bean,
		// so a bean that was not loaded first overwrites them with whatever it holds.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		// Example: "EZ_BUYER_ID,EZ_FACILITY_ID,..." becomes
		// "EZ_BUYER_ID=?,EZ_FACILITY_ID=?,...,DISPOSITION_DESC_TX", and the appended "=?"
		// completes the last of the eight assignments.
		String sql = "update PR_DMN_DISPOSITION set " + columns.replaceAll(",", "=?,") + "=? where PR_DMN_DISPOSITION_ID=?";
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			// bind fills placeholders 1 to 8 and returns 9, the index of the key in the where
			// clause.
			stmt.setLong(bind(stmt, value), value.getPk());
			Debug.println(Debug.SQL, sql + "; " + value.getPk());
			// True only when exactly one row changed; false when no row has the key.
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
	private int bind(PreparedStatement stmt, PrDmnDispositionBean v) throws SQLException {
		// Binding order must match columns, which both the insert and update statements list in
		// the same order.
		int i = 1;
		utility.setBindVariable(i++, stmt, v.getEzBuyerId());
		utility.setBindVariable(i++, stmt, v.getEzFacilityId());
		utility.setBindVariable(i++, stmt, v.getCreateUserId());
		utility.setBindVariable(i++, stmt, v.getCreateTs());
		utility.setBindVariable(i++, stmt, v.getUpdateUserId());
		utility.setBindVariable(i++, stmt, v.getUpdateTs());
		utility.setBindVariable(i++, stmt, v.getDispositionCd());
		utility.setBindVariable(i++, stmt, v.getDispositionDescTx());
		return i;
	}
}
