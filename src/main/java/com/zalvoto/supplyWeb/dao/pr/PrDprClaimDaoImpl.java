/*
 * Reads and writes PR_DPR_CLAIM rows over a Connection the caller supplies, while subclasses
 * supply the select and count text. Filter loads and counts share two steps:
 * buildWhereClauseWithoutBindVariables appends placeholder conditions, and bindWhereVariables then
 * binds the values in the same column order, so the two must stay in step. Each row becomes a bean
 * through read, which fires a loaded event per bean. create and store stamp the audit columns from
 * the user, bind through bind, and fire pre and post events around the statement. Most SQL
 * failures become SupplyWebSystemError; duplicate-key and child-row errors become checked
 * exceptions.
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
 * DAO base for PR_DPR_CLAIM. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class PrDprClaimDaoImpl implements PrDprClaimDao {

	protected static final String tableName = "PR_DPR_CLAIM";
	protected DaoUtility utility;

	/**
	 * Appended verbatim after the where clause by filterLoad; empty leaves the database order.
	 * setOrderByClaimCd sets it and nothing here clears it, so it stays for later loads on the
	 * same instance.
	 */
	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	/**
	 * Set by filterLoad to the number of beans it returned.
	 */
	protected int loadQueryCount = 0;

	/**
	 * Must be called before any database method, since every one of them goes through utility.
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Must return a new buffer on each call, because every caller appends its where clause to the
	 * result. Its column list must match the order read consumes.
	 */
	protected abstract StringBuffer selectFrom();
	/**
	 * The count is read from the first column of the first row.
	 */
	protected abstract StringBuffer selectCount();

	/* Load for a single bean identified by its key */
	public PrDprClaimBean load(long pkValue, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		// One placeholder, bound to the key below as parameter 1.
		sql.append(" where PR_DPR_CLAIM_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			// The debug text mirrors the binding; key 42 logs the select followed by "; 1=42".
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();

			// Only the first row is read. No row means the key is unknown.
			if (rSet.next()) {
				return read(rSet, con);
			}
			// ItemNotFoundException is not an SQLException, so it passes the catch below and
			// reaches the caller.
			throw new ItemNotFoundException(121);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// Under JDBC, closing a statement also closes its current result set, so rSet needs no
			// close of its own.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/* Count the rows matching a filter */
	public long filterLoadCount(PrDprClaimFilterBean filter, Connection con) throws ItemNotFoundException {

		// Same where clause as filterLoad, so both agree on which rows match.
		StringBuffer sql = this.selectCount();
		sql.append(" where ");
		// Built with the same method as filterLoad, so a count and a load with one filter agree on
		// which rows match.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			stmt = con.prepareStatement(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = stmt.executeQuery();
			// Stays 0 when no row comes back, so a count never throws ItemNotFoundException.
			long count = 0;
			if (rSet.next()) {
				count = rSet.getLong(1);
			}
			return count;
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

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(PrDprClaimFilterBean filter, StringBuffer sql) {
		// Each column gets two prepWhere calls, first for the single value and then for the
		// collection of values, both using the column's one op.
		sql.append(utility.prepWhere("PR_DPR_CLAIM_ID", filter.getPrDprClaimId(), sql, filter.getOpPrDprClaimId()));
		sql.append(utility.prepWhere("PR_DPR_CLAIM_ID", filter.getPrDprClaimIdParams(), sql, filter.getOpPrDprClaimId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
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
		// Text columns are compared through upper(CLAIM_CD); whether the filter value is
		// upper-cased is left to utility.
		sql.append(utility.prepWhere("upper(CLAIM_CD)", filter.getClaimCd(), sql, filter.getOpClaimCd()));
		sql.append(utility.prepWhere("upper(CLAIM_CD)", filter.getClaimCdParams(), sql, filter.getOpClaimCd()));
		sql.append(utility.prepWhere("CLAIM_AMT", filter.getClaimAmt(), sql, filter.getOpClaimAmt()));
		sql.append(utility.prepWhere("CLAIM_AMT", filter.getClaimAmtParams(), sql, filter.getOpClaimAmt()));
		sql.append(utility.prepWhere("upper(CLAIM_CD_DESC)", filter.getClaimCdDesc(), sql, filter.getOpClaimCdDesc()));
		sql.append(utility.prepWhere("upper(CLAIM_CD_DESC)", filter.getClaimCdDescParams(), sql, filter.getOpClaimCdDesc()));
		// No security restriction is added for this table, so bindWhereVariables binds no extra
		// values.
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(PrDprClaimFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// JDBC parameters count from 1. Each prepAndString returns how many placeholders it bound,
		// so iParam moves to the next free one. If the first call binds 2 and the second binds 0,
		// the third call starts at 3.
		int iParam = 1;
		// The order of these calls must be the column order of
		// buildWhereClauseWithoutBindVariables, or values land on the wrong placeholders.
		iParam += utility.prepAndString(filter.getPrDprClaimId(), filter.getPrDprClaimIdParams(), stmt, sql, iParam, retString, "PrDprClaim");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PrDprClaim");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PrDprClaim");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PrDprClaim");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PrDprClaim");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PrDprClaim");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PrDprClaim");
		iParam += utility.prepAndString(filter.getClaimCd(), filter.getClaimCdParams(), stmt, sql, iParam, retString, "PrDprClaim");
		iParam += utility.prepAndString(filter.getClaimAmt(), filter.getClaimAmtParams(), stmt, sql, iParam, retString, "PrDprClaim");
		iParam += utility.prepAndString(filter.getClaimCdDesc(), filter.getClaimCdDescParams(), stmt, sql, iParam, retString, "PrDprClaim");
		// Security values come after every filter value because their conditions are appended
		// last. The null returned above skips this loop.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for PR_DPR_CLAIM: " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// A single space keeps the from clause apart from whatever follows; subclasses may
		// override it with a lock clause.
		return " ";
	}

	/* The bean of the current row, in the column order of selectFrom */
	private PrDprClaimBean read(ResultSet rSet, Connection con) throws SQLException {
		// Column indexes advance with i++, so the order here is the order of the select list: key,
		// facility, buyer, create user, create time, update user, update time, code, amount,
		// description.
		int i = 1;
		PrDprClaimBean bean = new PrDprClaimBean();
		// The key is read as a primitive through setPk; the other columns go through setters that
		// take wrappers and can hold null.
		bean.setPk(utility.getlong(i++, rSet));
		bean.setEzFacilityId(utility.getLong(i++, rSet));
		bean.setEzBuyerId(utility.getLong(i++, rSet));
		bean.setCreateUserId(utility.getLong(i++, rSet));
		bean.setCreateTs(utility.getEzDate(i++, rSet));
		bean.setUpdateUserId(utility.getLong(i++, rSet));
		bean.setUpdateTs(utility.getEzDate(i++, rSet));
		bean.setClaimCd(utility.getString(i++, rSet));
		bean.setClaimAmt(utility.getDouble(i++, rSet));
		bean.setClaimCdDesc(utility.getString(i++, rSet));
		// Fired after every field is set, so listeners see the complete bean.
		DaoEventRegistrar.fireLoadedEvent(bean, null, con);
		return bean;
	}

	public void setOrderByClaimCd() {
		orderBy = " order by CLAIM_CD";
	}

	/* Load of the rows that match the filter, with the where clause of filterLoadCount */
	public Collection filterLoad(PrDprClaimFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// An empty orderBy adds nothing.
		sql.append(orderBy);
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = stmt.executeQuery();
			Collection list = new ArrayList();
			// Every matching row is read; nothing here skips or limits rows.
			while (rSet.next()) {
				list.add(read(rSet, con));
			}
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

	public long create(PrDprClaimBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// The creator is the user's contact key. The update columns copy the create values, so a
		// new row starts with equal create and update stamps.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(value.getCreateUserId());
		value.setUpdateTs(value.getCreateTs());
		// The key column is left out so the database generates it; the key is read back through
		// RETURN_GENERATED_KEYS.
		String sql = "insert into PR_DPR_CLAIM (EZ_BUYER_ID,EZ_FACILITY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,"
			+ "CLAIM_CD,CLAIM_AMT,CLAIM_CD_DESC) values (?,?,?,?,?,?,?,?,?)";
		PreparedStatement stmt = null;
		try {
			// Fired before binding, so any change a listener makes to value is what gets inserted.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			stmt = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			bind(stmt, value);
			Debug.println(Debug.SQL, sql + "; " + value.getClaimCd());
			stmt.executeUpdate();
			ResultSet keys = stmt.getGeneratedKeys();
			// If the driver returns no key, value keeps its previous key, and that is what gets
			// returned; a new bean holds -1.
			if (keys.next()) {
				value.setPk(keys.getLong(1));
			}
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
			return value.getPk();
		}
		catch (SQLException e) {
			// The vendor code from getUniqueConstraintViolationCode separates a duplicate key from
			// other failures.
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

	public boolean store(PrDprClaimBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// Only the update stamps are refreshed. The create columns are rebound from the bean as
		// they stand, so the bean must still carry its loaded create values.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		String sql = "update PR_DPR_CLAIM set EZ_BUYER_ID=?,EZ_FACILITY_ID=?,CREATE_USER_ID=?,CREATE_TS=?,UPDATE_USER_ID=?,UPDATE_TS=?,"
			+ "CLAIM_CD=?,CLAIM_AMT=?,CLAIM_CD_DESC=? where PR_DPR_CLAIM_ID=?";
		PreparedStatement stmt = null;
		try {
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			stmt = con.prepareStatement(sql);
			bind(stmt, value);
			// The key is the tenth placeholder, after the nine that bind fills.
			stmt.setLong(10, value.getPk());
			Debug.println(Debug.SQL, sql + "; " + value.getPk());
			// Counts as stored only when exactly one row changed, and only then is the post-update
			// event fired.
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

	/* The nine columns after the key, in the order of the insert and update statements */
	private void bind(PreparedStatement stmt, PrDprClaimBean value) throws SQLException {
		// The buyer is bound before the facility, following the column lists of the insert and
		// update statements rather than the order of read.
		int i = 1;
		utility.setBindVariable(i++, stmt, value.getEzBuyerId());
		utility.setBindVariable(i++, stmt, value.getEzFacilityId());
		utility.setBindVariable(i++, stmt, value.getCreateUserId());
		utility.setBindVariable(i++, stmt, value.getCreateTs());
		utility.setBindVariable(i++, stmt, value.getUpdateUserId());
		utility.setBindVariable(i++, stmt, value.getUpdateTs());
		// Strings are set directly with setString.
		stmt.setString(i++, value.getClaimCd());
		utility.setBindVariable(i++, stmt, value.getClaimAmt());
		stmt.setString(i++, value.getClaimCdDesc());
	}

	public boolean remove(Collection pks, Connection con) throws ChildRowExistsException {
		// One placeholder per key; three keys give "in (?,?,?)".
		StringBuffer sql = new StringBuffer("delete from PR_DPR_CLAIM where PR_DPR_CLAIM_ID in (");
		for (int i = 0; i < pks.size(); i++) {
			sql.append(i == 0 ? "?" : ",?");
		}
		sql.append(")");
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			int i = 1;
			for (Iterator it = pks.iterator(); it.hasNext();) {
				// Every element must be a Long, or the cast throws ClassCastException.
				stmt.setLong(i++, ((Long) it.next()).longValue());
			}
			Debug.println(Debug.SQL, sql.toString() + "; " + pks);
			// True when at least one row was deleted.
			return stmt.executeUpdate() > 0;
		}
		catch (SQLException e) {
			// A delete blocked by rows that refer to these keys becomes ChildRowExistsException.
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
		// The code compared with SQLException.getErrorCode in create and store; subclasses for
		// other databases can return their own.
		return 2601;
	}
}
