/*
 * Carries out the ME_METRICS_HISTORY reads and writes that both back ends share. Subclasses supply
 * the select and insert text, the way the new key is read back and the unique-violation error
 * code. filterLoad joins the select text, the filter's conditions and the gathered sort keys,
 * binds the filter values in the same column order, and pages through a scrollable result into
 * beans. create and store stamp the audit columns from the user and bind the eleven non-key
 * columns. setUtility must be called first.
 */
package com.zalvoto.supplyWeb.dao.me;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.util.EzDate;
import java.sql.Statement;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO base for ME_METRICS_HISTORY. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class MeMetricsHistoryDaoImpl implements MeMetricsHistoryDao {

	protected static final String tableName = "ME_METRICS_HISTORY";
	protected DaoUtility utility;

	/**
	 * Empty means no sort. Nothing in this class clears it, so every key added by a setter stays
	 * in force for all later filterLoad calls on the instance.
	 */
	protected String orderBy = "";
	/**
	 * One-based row of the result where loading begins; loadCollection puts it back to 1 after
	 * every load, found or not.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Page size; zero or less loads every row from loadStartIndex to the end.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows of the last result that loaded at least one bean, whatever the page size.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Must return a new buffer each call, since filterLoad appends the where and order text to it.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load the rows matching a filter */
	public Collection filterLoad(MeMetricsHistoryFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		// The where text is built with placeholders first; bindWhereVariables fills them in the
		// same column order.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// The sort text already begins with " order by ", so it goes directly after the
		// conditions.
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		// A copy of the SQL, so the debug line can show the bound values after it without changing
		// the statement text.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			// Scroll-insensitive because loadCollection jumps with absolute() and last(), which a
			// forward-only result does not allow.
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
			// stmt is null only if prepareStatement itself failed; closing the statement also
			// closes its result set.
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
		// absolute() returns false once the index passes the last row, or is 0, which ends the
		// loop. Example: with 25 rows, loadStartIndex 11 and loadCount 10 read rows 11 to 20; with
		// loadCount 0 the loop reads rows 11 to 25 and stops at absolute(26).
		while (rSet.absolute(loadStartIndex++)) {
			// Column positions 1 to 12 follow the select list of selectFrom; changing that list
			// means changing these reads.
			int i = 1;
			MeMetricsHistoryBean bean = new MeMetricsHistoryBean();
			bean.setPk(utility.getlong(i++, rSet));
			bean.setEzBuyerId(utility.getLong(i++, rSet));
			bean.setMeStatusId(utility.getLong(i++, rSet));
			bean.setCreateUserId(utility.getLong(i++, rSet));
			bean.setCreateTs(utility.getEzDate(i++, rSet));
			bean.setUpdateUserId(utility.getLong(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			bean.setEzFacilityId(utility.getLong(i++, rSet));
			bean.setStartTs(utility.getEzDate(i++, rSet));
			bean.setEndTs(utility.getEzDate(i++, rSet));
			bean.setMetricsTypeNo(utility.getLong(i++, rSet));
			bean.setDescrTx(utility.getString(i++, rSet));
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// Reset before throwing so the next load on this instance starts from the first row again.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row makes getRow() the size of the whole result, 25 in the example
		// above, not the size of the page.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/* Begin Order By */

	/**
	 * Sort keys build up in the order the setters are called. String columns sort without
	 * regard to case; a direction of LoadOrder.DESC sorts descending, any other value ascending.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// Example: setOrderByUpdateTs() followed by setOrderByUpdateTs(LoadOrder.DESC) gives "
		// order by UPDATE_TS, UPDATE_TS DESC".
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		}
		else {
			orderBy = " order by ";
		}
		// An exact match on the type name; the "EzDate" passed for UPDATE_TS is not wrapped in
		// upper().
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy += "upper(";
		}
		orderBy += orderByAppend;
		if (bString) {
			orderBy += ")";
		}
		if (LoadOrder.DESC == direction) {
			orderBy += " DESC";
		}
	}

	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	/* End Order By */

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(MeMetricsHistoryFilterBean filter, StringBuffer sql) {
		// Each column gets two conditions, one from the bean's own field and one from its value
		// collection, both using that column's op. The column order must match bindWhereVariables.
		sql.append(utility.prepWhere("ME_METRICS_HISTORY_ID", filter.getMeMetricsHistoryId(), sql, filter.getOpMeMetricsHistoryId()));
		sql.append(utility.prepWhere("ME_METRICS_HISTORY_ID", filter.getMeMetricsHistoryIdParams(), sql, filter.getOpMeMetricsHistoryId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("ME_STATUS_ID", filter.getMeStatusId(), sql, filter.getOpMeStatusId()));
		sql.append(utility.prepWhere("ME_STATUS_ID", filter.getMeStatusIdParams(), sql, filter.getOpMeStatusId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		// No security arguments, so bindWhereVariables binds only the filter values.
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(MeMetricsHistoryFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		// Each call gets the current parameter index and its return is added to that index. For
		// that reason the column order here must stay the same as in
		// buildWhereClauseWithoutBindVariables.
		iParam += utility.prepAndString(filter.getMeMetricsHistoryId(), filter.getMeMetricsHistoryIdParams(), stmt, sql, iParam, retString, "MeMetricsHistory");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "MeMetricsHistory");
		iParam += utility.prepAndString(filter.getMeStatusId(), filter.getMeStatusIdParams(), stmt, sql, iParam, retString, "MeMetricsHistory");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "MeMetricsHistory");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "MeMetricsHistory");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "MeMetricsHistory");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "MeMetricsHistory");
		// Any security arguments follow all filter values, at consecutive indexes from iParam.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for ME_METRICS_HISTORY: " + se.getMessage());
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

	/** The columns written by insert and update, the key excepted, in binding order. */
	protected static final String columns = "EZ_BUYER_ID,ME_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EZ_FACILITY_ID,START_TS,END_TS,METRICS_TYPE_NO,DESCR_TX";

	/** Returns the insert statement of the columns, the key as the database assigns it. */
	protected abstract String buildInsertSql();

	/** The key the insert just made. */
	protected abstract long insertedKey(PreparedStatement stmt, Connection con) throws SQLException;

	protected abstract int getUniqueConstraintViolationCode();

	public long create(MeMetricsHistoryBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// The acting user's contact key becomes both creator and updater, with one timestamp for
		// both. The bean keeps these values even if the insert fails.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(value.getCreateUserId());
		value.setUpdateTs(value.getCreateTs());
		String sql = buildInsertSql();
		PreparedStatement stmt = null;
		try {
			// RETURN_GENERATED_KEYS lets a subclass read the new key from the statement;
			// insertedKey must run after executeUpdate.
			stmt = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			bind(stmt, value);
			Debug.println(Debug.SQL, sql);
			stmt.executeUpdate();
			value.setPk(insertedKey(stmt, con));
			return value.getPk();
		}
		catch (SQLException e) {
			// A duplicate becomes ItemAlreadyExistsException(122) without logging; any other error
			// is logged and wrapped.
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

	public boolean store(MeMetricsHistoryBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// Only the update pair is stamped. The create columns are written from the bean as it
		// stands, so it must hold the stored values to keep them.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		// Replacing each comma with "=?," and adding "=?" gives EZ_BUYER_ID=?,ME_STATUS_ID=?, ...
		// ,DESCR_TX=?: eleven placeholders, then the key's twelfth.
		String sql = "update ME_METRICS_HISTORY set " + columns.replaceAll(",", "=?,") + "=? where ME_METRICS_HISTORY_ID=?";
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			// bind returns 12, the index after the eleven columns, which is the key's placeholder.
			stmt.setLong(bind(stmt, value), value.getPk());
			Debug.println(Debug.SQL, sql + "; " + value.getPk());
			// True only when exactly one row changed; no row with the key gives false rather than
			// an exception.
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
	private int bind(PreparedStatement stmt, MeMetricsHistoryBean value) throws SQLException {
		// Binding order must follow the columns constant, which the update text and both insert
		// statements use.
		int i = 1;
		utility.setBindVariable(i++, stmt, value.getEzBuyerId());
		utility.setBindVariable(i++, stmt, value.getMeStatusId());
		utility.setBindVariable(i++, stmt, value.getCreateUserId());
		utility.setBindVariable(i++, stmt, value.getCreateTs());
		utility.setBindVariable(i++, stmt, value.getUpdateUserId());
		utility.setBindVariable(i++, stmt, value.getUpdateTs());
		utility.setBindVariable(i++, stmt, value.getEzFacilityId());
		utility.setBindVariable(i++, stmt, value.getStartTs());
		utility.setBindVariable(i++, stmt, value.getEndTs());
		utility.setBindVariable(i++, stmt, value.getMetricsTypeNo());
		utility.setBindVariable(i++, stmt, value.getDescrTx());
		return i;
	}
}
