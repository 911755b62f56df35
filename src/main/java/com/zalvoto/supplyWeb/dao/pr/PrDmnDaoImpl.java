/*
 * Reads and writes PR_DMN rows through JDBC on the caller's connection, and leaves the select
 * text, the insert text, key retrieval and the duplicate error code to subclasses. Each public
 * method builds its SQL, binds values by position, logs the text at the SQL debug level, runs it
 * and closes the statement in a finally block. An SQLException becomes SupplyWebSystemError(1000)
 * unless it maps to a duplicate or child-row exception. Rows are turned into beans by read, which
 * follows selectColumns, and beans are written by bind, which follows columns. The filtered load
 * and the filtered delete share where, which adds one equality test for each non-null filter
 * value.
 */
package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import java.util.Collection;
import com.zalvoto.supplyWeb.util.EzDate;
import java.sql.Statement;
import java.util.ArrayList;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoHeaderDaoImpl;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.FlexFieldUniqueCdPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * DAO base for PR_DMN. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class PrDmnDaoImpl implements PrDmnDao {

	protected static final String tableName = "PR_DMN";
	/**
	 * Set only through setUtility. Every database method reads, binds and closes statements
	 * through it, so it must be set before the first call.
	 */
	protected DaoUtility utility;

	/** The user whose security restrictions limit the rows read. */
	protected User user = null;

	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	/**
	 * Package-private, so only code in this package can create instances, through a concrete
	 * subclass.
	 */
	PrDmnDaoImpl(User user) {
		this.user = user;
	}

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Must return a new buffer on each call, holding a select of the columns in the order of
	 * selectColumns and no where clause of its own. load and filterLoad append " where ..." to it,
	 * and read maps the columns by position.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load for a single bean identified by its key */
	public PrDmnBean load(long pkValue, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" where PR_DMN_ID=?");

		// The debug copy gets the bound key added, so with key 42 the logged text ends "where
		// PR_DMN_ID=?; 1=42".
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

			// Only the first row is read. The loaded event is fired for that bean, with null as
			// its second argument, before the bean is returned.
			if (rSet.next()) {
				PrDmnBean bean = read(rSet, con);
				DaoEventRegistrar.fireLoadedEvent(bean, null, con);
				return bean;
			}
			// Thrown inside the try but not caught there, since only SQLException is caught, so it
			// reaches the caller unchanged while the finally block still closes the statement.
			throw new ItemNotFoundException(121);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// Runs on every outcome: the return, the not-found throw and the wrapped SQL error.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// A single space, so text appended around it stays separated. Subclasses can override it.
		return " ";
	}

	/** The columns read, in the order the rows are filled. */
	protected static final String selectColumns = "PR_DMN_ID,PR_ACTIVITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_TO_ID,PT_BUYER_PART_MSTR_ID,EZ_FACILITY_ID,IN_CURRENCY_ID,PR_DMN_REASON_ID,PR_DMN_DEFECT_SOURCE_ID,PR_DMN_DISPOSITION_ID,EZ_SHIP_FROM_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,REJECTED_QTY,DMN_ID_TX,PO_NO_TX,PART_REJECT_TAG_NO,WARNING_ONLY_YN,RECEIPT_NO_TX,RECEIVED_QTY,PART_RECEIVED_TS,SAMPLED_QTY,NON_CONFORM_QTY,PART_REJECTED_BY_TX,PART_REJECTED_TS,PROBLEM_DESC_TX,SUPPLIER_CHARGE_NO,DISPOSITION_NOTES,CHARGE_DESC_TX,SUPPLIER_AUTH_TX,AUTHORIZATION_TS,RETURN_AUTH_NO,RET_AUTH_PHONE_TX,RESPONSE_REQ_CD,CONT_RESP_DUE_TS,CORR_RESP_DUE_TS,ROOT_CAUSE_TX,CONT_ACTION_TX,CORR_ACTION_TX,CORR_SHIP_TS,CONT_RESP_TS,CORR_RESP_TS,DMN_ENTRY_TS,FF_VALUE_CD";

	/* The bean of the current row, in the order of selectColumns */
	private PrDmnBean read(ResultSet rSet, Connection con) throws SQLException, ItemNotFoundException {
		// JDBC column indexes start at 1. Each getter takes i and then increments it, so the nth
		// column of selectColumns fills the nth setter. A new column must go at the same position
		// in both places.
		int i = 1;
		PrDmnBean bean = new PrDmnBean();
		bean.setPk(utility.getlong(i++, rSet));
		bean.setPrActivityId(utility.getLong(i++, rSet));
		bean.setEzBuyerSupplierId(utility.getLong(i++, rSet));
		bean.setEzFacilitySupplierId(utility.getLong(i++, rSet));
		bean.setEzShipToId(utility.getLong(i++, rSet));
		bean.setPtBuyerPartMstrId(utility.getLong(i++, rSet));
		bean.setEzFacilityId(utility.getLong(i++, rSet));
		bean.setInCurrencyId(utility.getLong(i++, rSet));
		bean.setPrDmnReasonId(utility.getLong(i++, rSet));
		bean.setPrDmnDefectSourceId(utility.getLong(i++, rSet));
		bean.setPrDmnDispositionId(utility.getLong(i++, rSet));
		bean.setEzShipFromId(utility.getLong(i++, rSet));
		bean.setCreateUserId(utility.getLong(i++, rSet));
		bean.setCreateTs(utility.getEzDate(i++, rSet));
		bean.setUpdateUserId(utility.getLong(i++, rSet));
		bean.setUpdateTs(utility.getEzDate(i++, rSet));
		bean.setRejectedQty(utility.getDouble(i++, rSet));
		bean.setDmnIdTx(utility.getString(i++, rSet));
		bean.setPoNoTx(utility.getString(i++, rSet));
		bean.setPartRejectTagNo(utility.getString(i++, rSet));
		bean.setWarningOnlyYn(utility.getBoolean(i++, rSet));
		bean.setReceiptNoTx(utility.getString(i++, rSet));
		bean.setReceivedQty(utility.getDouble(i++, rSet));
		bean.setPartReceivedTs(utility.getEzDate(i++, rSet));
		bean.setSampledQty(utility.getDouble(i++, rSet));
		bean.setNonConformQty(utility.getDouble(i++, rSet));
		bean.setPartRejectedByTx(utility.getString(i++, rSet));
		bean.setPartRejectedTs(utility.getEzDate(i++, rSet));
		bean.setProblemDescTx(utility.getString(i++, rSet));
		bean.setSupplierChargeNo(utility.getDouble(i++, rSet));
		bean.setDispositionNotes(utility.getString(i++, rSet));
		bean.setChargeDescTx(utility.getString(i++, rSet));
		bean.setSupplierAuthTx(utility.getString(i++, rSet));
		bean.setAuthorizationTs(utility.getEzDate(i++, rSet));
		bean.setReturnAuthNo(utility.getLong(i++, rSet));
		bean.setRetAuthPhoneTx(utility.getString(i++, rSet));
		bean.setResponseReqCd(utility.getString(i++, rSet));
		bean.setContRespDueTs(utility.getEzDate(i++, rSet));
		bean.setCorrRespDueTs(utility.getEzDate(i++, rSet));
		bean.setRootCauseTx(utility.getString(i++, rSet));
		bean.setContActionTx(utility.getString(i++, rSet));
		bean.setCorrActionTx(utility.getString(i++, rSet));
		bean.setCorrShipTs(utility.getEzDate(i++, rSet));
		bean.setContRespTs(utility.getEzDate(i++, rSet));
		bean.setCorrRespTs(utility.getEzDate(i++, rSet));
		bean.setDmnEntryTs(utility.getEzDate(i++, rSet));
		// FF_VALUE_CD is the 47th and last column. A row whose code is null gets no flex values
		// and causes no extra query.
		bean.setFfValueCd(utility.getLong(i++, rSet));
		// The flex field values are read as PoHeaderDaoImpl reads them.
		if (bean.getFfValueCd() != null)
			bean.addFfValues(PoDaoFactory.getPoHeaderDao().getFlexFields(bean.getFfValueCd(), con));
		return bean;
	}

	/* Load the rows whose columns equal those set on the filter */
	public Collection filterLoad(PrDmnBean filter, Connection con) throws ItemNotFoundException {
		// Each where call below adds "column=?" only for a non-null filter value. The key and the
		// date, quantity and yes/no columns are never tested. A filter with only PrActivityId 5
		// and PoNoTx "A1" set adds " where PR_ACTIVITY_ID=? and PO_NO_TX=?" and leaves values as
		// [5, "A1"]. A filter with nothing set adds no where clause and selects every row.
		StringBuffer sql = this.selectFrom();
		ArrayList values = new ArrayList();
		where(sql, values, "PR_ACTIVITY_ID", filter.getPrActivityId());
		where(sql, values, "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId());
		where(sql, values, "EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId());
		where(sql, values, "EZ_SHIP_TO_ID", filter.getEzShipToId());
		where(sql, values, "PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId());
		where(sql, values, "EZ_FACILITY_ID", filter.getEzFacilityId());
		where(sql, values, "IN_CURRENCY_ID", filter.getInCurrencyId());
		where(sql, values, "PR_DMN_REASON_ID", filter.getPrDmnReasonId());
		where(sql, values, "PR_DMN_DEFECT_SOURCE_ID", filter.getPrDmnDefectSourceId());
		where(sql, values, "PR_DMN_DISPOSITION_ID", filter.getPrDmnDispositionId());
		where(sql, values, "EZ_SHIP_FROM_ID", filter.getEzShipFromId());
		where(sql, values, "CREATE_USER_ID", filter.getCreateUserId());
		where(sql, values, "UPDATE_USER_ID", filter.getUpdateUserId());
		where(sql, values, "DMN_ID_TX", filter.getDmnIdTx());
		where(sql, values, "PO_NO_TX", filter.getPoNoTx());
		where(sql, values, "PART_REJECT_TAG_NO", filter.getPartRejectTagNo());
		where(sql, values, "RECEIPT_NO_TX", filter.getReceiptNoTx());
		where(sql, values, "PART_REJECTED_BY_TX", filter.getPartRejectedByTx());
		where(sql, values, "PROBLEM_DESC_TX", filter.getProblemDescTx());
		where(sql, values, "DISPOSITION_NOTES", filter.getDispositionNotes());
		where(sql, values, "CHARGE_DESC_TX", filter.getChargeDescTx());
		where(sql, values, "SUPPLIER_AUTH_TX", filter.getSupplierAuthTx());
		where(sql, values, "RETURN_AUTH_NO", filter.getReturnAuthNo());
		where(sql, values, "RET_AUTH_PHONE_TX", filter.getRetAuthPhoneTx());
		where(sql, values, "RESPONSE_REQ_CD", filter.getResponseReqCd());
		where(sql, values, "ROOT_CAUSE_TX", filter.getRootCauseTx());
		where(sql, values, "CONT_ACTION_TX", filter.getContActionTx());
		where(sql, values, "CORR_ACTION_TX", filter.getCorrActionTx());
		where(sql, values, "FF_VALUE_CD", filter.getFfValueCd());
		// Appended after all the conditions so that it ends the text. It also gives the key order
		// the interface promises.
		sql.append(" order by PR_DMN_ID");
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			// The ith value in the list goes to parameter i+1, which matches the order in which
			// where added the placeholders.
			for (int i = 0; i < values.size(); i++)
				stmt.setObject(i + 1, values.get(i));
			Debug.println(Debug.SQL, sql + "; " + values);
			ResultSet rSet = stmt.executeQuery();
			Collection list = new ArrayList();
			while (rSet.next())
				list.add(read(rSet, con));
			// An empty result throws ItemNotFoundException(121) instead of returning an empty
			// collection, so a caller must catch it to learn that nothing matched.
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

	/**
	 * Appends one equality test and its value. Null means "not filtered" and adds nothing. The
	 * first test opens with " where " and later ones with " and ", chosen by whether values is
	 * still empty. So values must start empty and must receive values only through this method.
	 */
	private static void where(StringBuffer sql, ArrayList values, String column, Object value) {
		if (value == null)
			return;
		sql.append(values.isEmpty() ? " where " : " and ").append(column).append("=?");
		values.add(value);
	}

	/** The columns written by insert and update, the key excepted, in binding order. */
	protected static final String columns = "PR_ACTIVITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_TO_ID,PT_BUYER_PART_MSTR_ID,EZ_FACILITY_ID,IN_CURRENCY_ID,PR_DMN_REASON_ID,PR_DMN_DEFECT_SOURCE_ID,PR_DMN_DISPOSITION_ID,EZ_SHIP_FROM_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,REJECTED_QTY,DMN_ID_TX,PO_NO_TX,PART_REJECT_TAG_NO,WARNING_ONLY_YN,RECEIPT_NO_TX,RECEIVED_QTY,PART_RECEIVED_TS,SAMPLED_QTY,NON_CONFORM_QTY,PART_REJECTED_BY_TX,PART_REJECTED_TS,PROBLEM_DESC_TX,SUPPLIER_CHARGE_NO,DISPOSITION_NOTES,CHARGE_DESC_TX,SUPPLIER_AUTH_TX,AUTHORIZATION_TS,RETURN_AUTH_NO,RET_AUTH_PHONE_TX,RESPONSE_REQ_CD,CONT_RESP_DUE_TS,CORR_RESP_DUE_TS,ROOT_CAUSE_TX,CONT_ACTION_TX,CORR_ACTION_TX,CORR_SHIP_TS,CONT_RESP_TS,CORR_RESP_TS,DMN_ENTRY_TS,FF_VALUE_CD";

	/** Returns the insert statement of the columns, the key as the database assigns it. */
	protected abstract String buildInsertSql();

	/** The key the insert just made. */
	protected abstract long insertedKey(PreparedStatement stmt, Connection con) throws SQLException;

	/**
	 * The vendor error code that create and store compare with SQLException.getErrorCode() to
	 * recognise a duplicate row.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Sets the audit columns before binding. The create user and update user both become the
	 * contact key of the user passed in, not of the user field, and both timestamps get the same
	 * current date. A flex field code is drawn from the pool only when the bean has flex fields,
	 * and this happens before the insert so that bind writes it into FF_VALUE_CD.
	 */
	public long create(PrDmnBean value, User user, Connection con) throws ItemAlreadyExistsException {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(value.getCreateUserId());
		value.setUpdateTs(value.getCreateTs());
		if (value.getFlexFields() != null)
			value.setFfValueCd(new Long(new FlexFieldUniqueCdPool().getNextCd(user, con)));
		String sql = buildInsertSql();
		PreparedStatement stmt = null;
		try {
			// RETURN_GENERATED_KEYS asks the driver to keep the keys the insert generates, so
			// insertedKey can read them from stmt.
			stmt = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			bind(stmt, value);
			Debug.println(Debug.SQL, sql);
			stmt.executeUpdate();
			// The key is set on the bean before the flex values are written, and the method
			// returns that same key.
			value.setPk(insertedKey(stmt, con));
			PoHeaderDaoImpl.createFfValues(value.getFlexFields(), value.getFfValueCd(), user, con);
			return value.getPk();
		}
		catch (SQLException e) {
			// A driver error code equal to the subclass's unique-constraint code becomes
			// ItemAlreadyExistsException(122) and is not logged. Any other SQLException is logged
			// and wrapped.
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

	/**
	 * Only the update audit columns are set here. CREATE_USER_ID and CREATE_TS are written from
	 * the bean's current values, so whatever the bean holds there replaces the stored values. An
	 * existing flex field code is kept, and a new one is drawn only when the bean has none but has
	 * flex fields.
	 */
	public boolean store(PrDmnBean value, User user, Connection con) throws ItemAlreadyExistsException {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		if (value.getFfValueCd() == null && value.getFlexFields() != null)
			value.setFfValueCd(new Long(new FlexFieldUniqueCdPool().getNextCd(user, con)));
		// replaceAll turns each comma into "=?,", and the final "=?" closes the last column, so
		// "A,B" becomes "A=?,B=?". The 46 columns give 46 placeholders in the set list, and the
		// key is placeholder 47.
		String sql = "update PR_DMN set " + columns.replaceAll(",", "=?,") + "=? where PR_DMN_ID=?";
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			// bind fills parameters 1 to 46 and returns 47, the index where the key is bound.
			stmt.setLong(bind(stmt, value), value.getPk());
			Debug.println(Debug.SQL, sql + "; " + value.getPk());
			// True only when exactly one row changed. An unknown key updates no row, so the method
			// returns false and writes no flex values.
			boolean stored = stmt.executeUpdate() == 1;
			if (stored)
				PoHeaderDaoImpl.createFfValues(value.getFlexFields(), value.getFfValueCd(), user, con);
			return stored;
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
	private int bind(PreparedStatement stmt, PrDmnBean v) throws SQLException {
		// Parameter i follows the order of columns. The return value is one past the last index
		// bound, which is 47 for these 46 columns, so store can bind its key next.
		int i = 1;
		utility.setBindVariable(i++, stmt, v.getPrActivityId());
		utility.setBindVariable(i++, stmt, v.getEzBuyerSupplierId());
		utility.setBindVariable(i++, stmt, v.getEzFacilitySupplierId());
		utility.setBindVariable(i++, stmt, v.getEzShipToId());
		utility.setBindVariable(i++, stmt, v.getPtBuyerPartMstrId());
		utility.setBindVariable(i++, stmt, v.getEzFacilityId());
		utility.setBindVariable(i++, stmt, v.getInCurrencyId());
		utility.setBindVariable(i++, stmt, v.getPrDmnReasonId());
		utility.setBindVariable(i++, stmt, v.getPrDmnDefectSourceId());
		utility.setBindVariable(i++, stmt, v.getPrDmnDispositionId());
		utility.setBindVariable(i++, stmt, v.getEzShipFromId());
		utility.setBindVariable(i++, stmt, v.getCreateUserId());
		utility.setBindVariable(i++, stmt, v.getCreateTs());
		utility.setBindVariable(i++, stmt, v.getUpdateUserId());
		utility.setBindVariable(i++, stmt, v.getUpdateTs());
		utility.setBindVariable(i++, stmt, v.getRejectedQty());
		utility.setBindVariable(i++, stmt, v.getDmnIdTx());
		utility.setBindVariable(i++, stmt, v.getPoNoTx());
		utility.setBindVariable(i++, stmt, v.getPartRejectTagNo());
		utility.setBindVariable(i++, stmt, v.getWarningOnlyYn());
		utility.setBindVariable(i++, stmt, v.getReceiptNoTx());
		utility.setBindVariable(i++, stmt, v.getReceivedQty());
		utility.setBindVariable(i++, stmt, v.getPartReceivedTs());
		utility.setBindVariable(i++, stmt, v.getSampledQty());
		utility.setBindVariable(i++, stmt, v.getNonConformQty());
		utility.setBindVariable(i++, stmt, v.getPartRejectedByTx());
		utility.setBindVariable(i++, stmt, v.getPartRejectedTs());
		utility.setBindVariable(i++, stmt, v.getProblemDescTx());
		utility.setBindVariable(i++, stmt, v.getSupplierChargeNo());
		utility.setBindVariable(i++, stmt, v.getDispositionNotes());
		utility.setBindVariable(i++, stmt, v.getChargeDescTx());
		utility.setBindVariable(i++, stmt, v.getSupplierAuthTx());
		utility.setBindVariable(i++, stmt, v.getAuthorizationTs());
		utility.setBindVariable(i++, stmt, v.getReturnAuthNo());
		utility.setBindVariable(i++, stmt, v.getRetAuthPhoneTx());
		utility.setBindVariable(i++, stmt, v.getResponseReqCd());
		utility.setBindVariable(i++, stmt, v.getContRespDueTs());
		utility.setBindVariable(i++, stmt, v.getCorrRespDueTs());
		utility.setBindVariable(i++, stmt, v.getRootCauseTx());
		utility.setBindVariable(i++, stmt, v.getContActionTx());
		utility.setBindVariable(i++, stmt, v.getCorrActionTx());
		utility.setBindVariable(i++, stmt, v.getCorrShipTs());
		utility.setBindVariable(i++, stmt, v.getContRespTs());
		utility.setBindVariable(i++, stmt, v.getCorrRespTs());
		utility.setBindVariable(i++, stmt, v.getDmnEntryTs());
		utility.setBindVariable(i++, stmt, v.getFfValueCd());
		return i;
	}

	/* Deletes the rows whose columns equal those set on the filter, or the row of its key */
	public int remove(PrDmnBean filter, Connection con) throws ChildRowExistsException {
		// Uses the same conditions as filterLoad, plus the key. The key is tested only when it is
		// above zero, so a key of zero or less is ignored.
		StringBuffer sql = new StringBuffer("delete from PR_DMN");
		ArrayList values = new ArrayList();
		where(sql, values, "PR_DMN_ID", filter.getPk() > 0 ? new Long(filter.getPk()) : null);
		where(sql, values, "PR_ACTIVITY_ID", filter.getPrActivityId());
		where(sql, values, "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId());
		where(sql, values, "EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId());
		where(sql, values, "EZ_SHIP_TO_ID", filter.getEzShipToId());
		where(sql, values, "PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId());
		where(sql, values, "EZ_FACILITY_ID", filter.getEzFacilityId());
		where(sql, values, "IN_CURRENCY_ID", filter.getInCurrencyId());
		where(sql, values, "PR_DMN_REASON_ID", filter.getPrDmnReasonId());
		where(sql, values, "PR_DMN_DEFECT_SOURCE_ID", filter.getPrDmnDefectSourceId());
		where(sql, values, "PR_DMN_DISPOSITION_ID", filter.getPrDmnDispositionId());
		where(sql, values, "EZ_SHIP_FROM_ID", filter.getEzShipFromId());
		where(sql, values, "CREATE_USER_ID", filter.getCreateUserId());
		where(sql, values, "UPDATE_USER_ID", filter.getUpdateUserId());
		where(sql, values, "DMN_ID_TX", filter.getDmnIdTx());
		where(sql, values, "PO_NO_TX", filter.getPoNoTx());
		where(sql, values, "PART_REJECT_TAG_NO", filter.getPartRejectTagNo());
		where(sql, values, "RECEIPT_NO_TX", filter.getReceiptNoTx());
		where(sql, values, "PART_REJECTED_BY_TX", filter.getPartRejectedByTx());
		where(sql, values, "PROBLEM_DESC_TX", filter.getProblemDescTx());
		where(sql, values, "DISPOSITION_NOTES", filter.getDispositionNotes());
		where(sql, values, "CHARGE_DESC_TX", filter.getChargeDescTx());
		where(sql, values, "SUPPLIER_AUTH_TX", filter.getSupplierAuthTx());
		where(sql, values, "RETURN_AUTH_NO", filter.getReturnAuthNo());
		where(sql, values, "RET_AUTH_PHONE_TX", filter.getRetAuthPhoneTx());
		where(sql, values, "RESPONSE_REQ_CD", filter.getResponseReqCd());
		where(sql, values, "ROOT_CAUSE_TX", filter.getRootCauseTx());
		where(sql, values, "CONT_ACTION_TX", filter.getContActionTx());
		where(sql, values, "CORR_ACTION_TX", filter.getCorrActionTx());
		where(sql, values, "FF_VALUE_CD", filter.getFfValueCd());
		// With no condition at all, the method returns 0 and sends nothing to the database, so a
		// filter with nothing set never deletes the whole table.
		if (values.isEmpty())
			return 0;
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			for (int i = 0; i < values.size(); i++)
				stmt.setObject(i + 1, values.get(i));
			Debug.println(Debug.SQL, sql + "; " + values);
			// Returns the driver's count of deleted rows. When nothing matched this is 0, and no
			// not-found exception is thrown.
			return stmt.executeUpdate();
		}
		catch (SQLException e) {
			// When utility judges the error to be caused by rows that reference this one, it
			// becomes ChildRowExistsException(123). Other errors are logged and wrapped.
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
		// If the new bean has no other values set, the delete runs with "where PR_DMN_ID=?" alone.
		// A key of zero or less adds no condition, and then nothing is deleted and 0 is returned.
		PrDmnBean filter = new PrDmnBean();
		filter.setPk(pkValue);
		return remove(filter, con);
	}
}
