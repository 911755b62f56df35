/*
 * Reads, inserts, updates and deletes PR_PPAP_REASON rows over a JDBC connection that the caller
 * supplies. Reads take their text from the subclass's selectFrom, bind the parameters, and turn
 * each row into a bean through read, which fires a loaded event for it. create and store stamp the
 * audit user and time, bind the twelve non-key columns through bind, and fire pre and post events
 * around the statement. A SQLException becomes SupplyWebSystemError, except a duplicate key
 * (ItemAlreadyExistsException) and a child-row conflict (ChildRowExistsException). setUtility must
 * be called first, because every method uses utility.
 */
package com.zalvoto.supplyWeb.dao.pr;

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
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * DAO base for PR_PPAP_REASON. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class PrPpapReasonDaoImpl implements PrPpapReasonDao {

	protected static final String tableName = "PR_PPAP_REASON";
	/**
	 * Used to read columns, bind values and close statements; it is null until setUtility is
	 * called.
	 */
	protected DaoUtility utility;

	/**
	 * filterLoad appends this text to the end of its statement. While it is empty the database
	 * picks the row order, and once set it stays for later loads on this instance.
	 */
	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	/**
	 * filterLoad sets this to the number of rows returned. A filter with no matches throws before
	 * this line, so the previous count is kept.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load for a single bean identified by its key */
	public PrPpapReasonBean load(long pkValue, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" where PR_PPAP_REASON_ID=?");

		// Collects the SQL and the bound values for logging, for example "... where
		// PR_PPAP_REASON_ID=?; 1=42".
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

			// Only the first row is read, since the key selects at most one.
			if (rSet.next()) {
				return read(rSet, con);
			}
			throw new ItemNotFoundException(121);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// The statement is closed on every path, including the not-found throw.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		return " ";
	}

	/* The bean of the current row, in the column order of selectFrom */
	private PrPpapReasonBean read(ResultSet rSet, Connection con) throws SQLException {
		// JDBC column indexes start at 1. These reads must follow the column order of the
		// subclass's select list, so adding a column means changing both places.
		int i = 1;
		PrPpapReasonBean bean = new PrPpapReasonBean();
		bean.setPk(utility.getlong(i++, rSet));
		bean.setEzBuyerId(utility.getLong(i++, rSet));
		bean.setEzFacilityId(utility.getLong(i++, rSet));
		bean.setCreateUserId(utility.getLong(i++, rSet));
		bean.setCreateTs(utility.getEzDate(i++, rSet));
		bean.setUpdateUserId(utility.getLong(i++, rSet));
		bean.setUpdateTs(utility.getEzDate(i++, rSet));
		bean.setReasonCd(utility.getString(i++, rSet));
		bean.setReasonDescTx(utility.getString(i++, rSet));
		bean.setItemTx(utility.getString(i++, rSet));
		bean.setRequiredAttributeTx(utility.getString(i++, rSet));
		bean.setActualAttributeTx(utility.getString(i++, rSet));
		bean.setDiscrepancyEntryTs(utility.getEzDate(i++, rSet));
		// Fired only after every field is filled, so listeners see the whole bean.
		DaoEventRegistrar.fireLoadedEvent(bean, null, con);
		return bean;
	}

	public void setOrderByReasonCd() {
		orderBy = " order by REASON_CD";
	}

	/* Load of the rows that match the buyer and facility of the filter */
	public Collection filterLoad(PrPpapReasonFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = this.selectFrom();
		// Each prepWhere call is also given sql, and the text it returns is appended. These four
		// calls and the four prepAndString calls below must keep the same column order so that the
		// placeholders line up with their bound values.
		sql.append(" where ");
		sql.append(utility.prepWhere("PR_PPAP_REASON_ID", filter.getPrPpapReasonIdParams(), sql, filter.getOpPrPpapReasonId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("REASON_CD", filter.getReasonCd(), sql, filter.getOpReasonCd()));
		sql.append(orderBy);
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			int iParam = 1;
			// The value returned is added to iParam, which moves the next parameter index past the
			// values just bound.
			iParam += utility.prepAndString(null, filter.getPrPpapReasonIdParams(), stmt, sql, iParam, strDebug, "PrPpapReason");
			iParam += utility.prepAndString(filter.getEzBuyerId(), null, stmt, sql, iParam, strDebug, "PrPpapReason");
			iParam += utility.prepAndString(filter.getEzFacilityId(), null, stmt, sql, iParam, strDebug, "PrPpapReason");
			iParam += utility.prepAndString(filter.getReasonCd(), null, stmt, sql, iParam, strDebug, "PrPpapReason");
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = stmt.executeQuery();
			Collection list = new ArrayList();
			while (rSet.next()) {
				list.add(read(rSet, con));
			}
			// An empty result throws instead of returning an empty collection.
			if (list.isEmpty()) {
				throw new ItemNotFoundException(121);
			}
			loadQueryCount = list.size();
			return list;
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

	public long create(PrPpapReasonBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// Any audit values already in the bean are overwritten: creator and updater get the same
		// user key and the same timestamp.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(value.getCreateUserId());
		value.setUpdateTs(value.getCreateTs());
		// The key column is left out, so the database assigns it and the driver returns it as a
		// generated key.
		String sql = "insert into PR_PPAP_REASON (EZ_BUYER_ID,EZ_FACILITY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,"
			+ "REASON_CD,REASON_DESC_TX,ITEM_TX,REQUIRED_ATTRIBUTE_TX,ACTUAL_ATTRIBUTE_TX,DISCREPANCY_ENTRY_TS) values (?,?,?,?,?,?,?,?,?,?,?,?)";
		PreparedStatement stmt = null;
		try {
			// Fired before binding, so changes a listener makes to the bean go into the insert.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			stmt = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			bind(stmt, value);
			Debug.println(Debug.SQL, sql + "; " + value.getReasonCd());
			stmt.executeUpdate();
			ResultSet keys = stmt.getGeneratedKeys();
			// If no generated key comes back, the bean keeps its old key (-1 for a new bean), and
			// that value is returned.
			if (keys.next()) {
				value.setPk(keys.getLong(1));
			}
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
			return value.getPk();
		}
		catch (SQLException e) {
			// Only the code from getUniqueConstraintViolationCode is treated as a duplicate; any
			// other code is logged and rethrown as a system error.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	public boolean store(PrPpapReasonBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// Only the update audit fields are stamped. CREATE_USER_ID and CREATE_TS are still bound
		// from the bean, so it must carry the values it was loaded with, or those columns are
		// overwritten.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		String sql = "update PR_PPAP_REASON set EZ_BUYER_ID=?,EZ_FACILITY_ID=?,CREATE_USER_ID=?,CREATE_TS=?,UPDATE_USER_ID=?,UPDATE_TS=?,"
			+ "REASON_CD=?,REASON_DESC_TX=?,ITEM_TX=?,REQUIRED_ATTRIBUTE_TX=?,ACTUAL_ATTRIBUTE_TX=?,DISCREPANCY_ENTRY_TS=? where PR_PPAP_REASON_ID=?";
		PreparedStatement stmt = null;
		try {
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			stmt = con.prepareStatement(sql);
			bind(stmt, value);
			// The key fills the thirteenth placeholder, right after the twelve that bind sets.
			stmt.setLong(13, value.getPk());
			Debug.println(Debug.SQL, sql + "; " + value.getPk());
			// Counts as stored only when exactly one row changed, and only then does the
			// post-update event fire.
			boolean stored = stmt.executeUpdate() == 1;
			if (stored) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
			}
			return stored;
		}
		catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/* The twelve columns after the key, in the order of the insert and update statements */
	private void bind(PreparedStatement stmt, PrPpapReasonBean value) throws SQLException {
		// The order matches the insert column list and the first twelve placeholders of the
		// update.
		int i = 1;
		utility.setBindVariable(i++, stmt, value.getEzBuyerId());
		utility.setBindVariable(i++, stmt, value.getEzFacilityId());
		utility.setBindVariable(i++, stmt, value.getCreateUserId());
		utility.setBindVariable(i++, stmt, value.getCreateTs());
		utility.setBindVariable(i++, stmt, value.getUpdateUserId());
		utility.setBindVariable(i++, stmt, value.getUpdateTs());
		// The text columns are set directly with setString, while the other columns go through
		// utility.setBindVariable.
		stmt.setString(i++, value.getReasonCd());
		stmt.setString(i++, value.getReasonDescTx());
		stmt.setString(i++, value.getItemTx());
		stmt.setString(i++, value.getRequiredAttributeTx());
		stmt.setString(i++, value.getActualAttributeTx());
		utility.setBindVariable(i++, stmt, value.getDiscrepancyEntryTs());
	}

	public boolean remove(Collection pks, Connection con) throws ChildRowExistsException {
		// One placeholder per key, so three keys give "in (?,?,?)".
		StringBuffer sql = new StringBuffer("delete from PR_PPAP_REASON where PR_PPAP_REASON_ID in (");
		for (int i = 0; i < pks.size(); i++) {
			sql.append(i == 0 ? "?" : ",?");
		}
		sql.append(")");
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			int i = 1;
			for (Iterator it = pks.iterator(); it.hasNext();) {
				// Every element must be a Long; any other type throws ClassCastException.
				stmt.setLong(i++, ((Long) it.next()).longValue());
			}
			Debug.println(Debug.SQL, sql.toString() + "; " + pks);
			// True when at least one row was deleted. Keys with no matching row add nothing.
			return stmt.executeUpdate() > 0;
		}
		catch (SQLException e) {
			// When utility reports a child-row error, the delete is reported as
			// ChildRowExistsException instead.
			if (utility.isChildRowException(e)) {
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/** The SQL error code of a duplicate key. */
	protected int getUniqueConstraintViolationCode() {
		// Subclasses may override this with their own database's code; create and store compare it
		// with SQLException.getErrorCode.
		return 2601;
	}
}
