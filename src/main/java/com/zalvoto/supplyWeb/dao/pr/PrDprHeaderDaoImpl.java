/*
 * Reads and writes PR_DPR_HEADER rows over JDBC on a Connection the caller supplies. Subclasses
 * supply the select text, the insert statement, how the generated key is fetched and the
 * unique-violation error code. load and filterLoad turn each result row into a bean through read,
 * which also attaches the row's flex field values and fires a loaded event. create and store stamp
 * the audit columns, bind every column through bind, save flex values and fire pre and post events
 * around the write. setUtility must be called before any database method, because each one reads
 * columns or closes its statement through utility.
 */
package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoHeaderDaoImpl;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.FlexFieldUniqueCdPool;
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
 * DAO base for PR_DPR_HEADER. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class PrDprHeaderDaoImpl implements PrDprHeaderDao {

	/**
	 * Same text as PrDprHeaderBean.tableName. The SQL in this class spells the table name out
	 * instead of using this constant.
	 */
	protected static final String tableName = "PR_DPR_HEADER";
	protected DaoUtility utility;

	/** The user whose security restrictions limit the rows read. */
	protected User user = null;

	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	/**
	 * Package-private, so instances can only be created from inside this package.
	 */
	PrDprHeaderDaoImpl(User user) {
		this.user = user;
	}

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Must return a new buffer holding the select of the columns in the order read expects, with
	 * no where clause. load and filterLoad append their own conditions to it.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load for a single bean identified by its key */
	public PrDprHeaderBean load(long pkValue, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" where PR_DPR_HEADER_ID=?");

		// Kept apart from sql so the logged text can include the bound key. The error log reuses
		// it.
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

			// Only the first row is read; any further rows are ignored.
			if (rSet.next()) {
				return read(rSet, con);
			}
			// With no row found, this throws ItemNotFoundException with code 121, the same code
			// filterLoad uses for an empty result.
			throw new ItemNotFoundException(121);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// The statement is closed through utility on every path, including the return from
			// inside try.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/* The bean of the current row, in the column order of selectFrom() */
	private PrDprHeaderBean read(ResultSet rSet, Connection con) throws SQLException, ItemNotFoundException {
		// i walks the columns from 1, so the setter order here must match the column list of
		// selectFrom exactly. Adding a column means changing selectFrom, this method, bind and
		// columns together.
		int i = 1;
		PrDprHeaderBean bean = new PrDprHeaderBean();
		bean.setPk(utility.getlong(i++, rSet));
		bean.setEzFacilitySupplierId(utility.getLong(i++, rSet));
		bean.setEzShipToId(utility.getLong(i++, rSet));
		bean.setPtBuyerPartMstrId(utility.getLong(i++, rSet));
		bean.setEzBuyerSupplierId(utility.getLong(i++, rSet));
		bean.setInCurrencyId(utility.getLong(i++, rSet));
		bean.setEzShipFromId(utility.getLong(i++, rSet));
		bean.setEzFacilityId(utility.getLong(i++, rSet));
		bean.setPrActivityId(utility.getLong(i++, rSet));
		bean.setCreateUserId(utility.getLong(i++, rSet));
		bean.setCreateTs(utility.getEzDate(i++, rSet));
		bean.setUpdateUserId(utility.getLong(i++, rSet));
		bean.setUpdateTs(utility.getEzDate(i++, rSet));
		bean.setDprIdTx(utility.getString(i++, rSet));
		bean.setPoNoTx(utility.getString(i++, rSet));
		bean.setSupplierContactNmTx(utility.getString(i++, rSet));
		bean.setSupplierContactPhoneTx(utility.getString(i++, rSet));
		bean.setSupplierContactTs(utility.getEzDate(i++, rSet));
		bean.setResponseReqYn(utility.getBoolean(i++, rSet));
		bean.setCorrRespDueTs(utility.getEzDate(i++, rSet));
		bean.setExpectedQty(utility.getDouble(i++, rSet));
		bean.setExpectedTs(utility.getEzDate(i++, rSet));
		bean.setTotalAmt(utility.getDouble(i++, rSet));
		bean.setReceiptNoTx(utility.getString(i++, rSet));
		bean.setReceivedQty(utility.getDouble(i++, rSet));
		bean.setReceivedTs(utility.getEzDate(i++, rSet));
		bean.setAsnIdTx(utility.getString(i++, rSet));
		bean.setReleaseNoTx(utility.getString(i++, rSet));
		bean.setSmiMinLevelQty(utility.getDouble(i++, rSet));
		bean.setSmiMaxLevelQty(utility.getDouble(i++, rSet));
		bean.setDprEntryTs(utility.getEzDate(i++, rSet));
		bean.setCustomerRemarksTx(utility.getString(i++, rSet));
		bean.setCorrectiveRemarksTx(utility.getString(i++, rSet));
		bean.setContRespTs(utility.getEzDate(i++, rSet));
		bean.setFfValueCd(utility.getLong(i++, rSet));
		// The flex field values are read as PoHeaderDaoImpl reads them.
		if (bean.getFfValueCd() != null)
			bean.addFfValues(PoDaoFactory.getPoHeaderDao().getFlexFields(bean.getFfValueCd(), con));
		// Fired after the flex fields are attached, with a null user, so listeners see the
		// complete bean.
		DaoEventRegistrar.fireLoadedEvent(bean, null, con);
		return bean;
	}

	/**
	 * The rows whose facility, ship-to, buyer supplier, part and DPR number equal those set on the
	 * filter (unset: any), newest entry first.
	 */
	public Collection filterLoad(PrDprHeaderFilterBean filter, Connection con) throws ItemNotFoundException {
		// Each non-null filter field adds one condition and one value in the same order, so
		// parameter i+1 binds values.get(i). Example: a filter with facility 7 and DPR text A1
		// gives " where EZ_FACILITY_ID=? and DPR_ID_TX=?" with values [7, A1]. When every filter
		// field is null, the query reads the whole table.
		StringBuffer sql = this.selectFrom();
		ArrayList values = new ArrayList();
		where(sql, values, "EZ_FACILITY_ID", filter.getEzFacilityId());
		where(sql, values, "EZ_SHIP_TO_ID", filter.getEzShipToId());
		where(sql, values, "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId());
		where(sql, values, "PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId());
		where(sql, values, "DPR_ID_TX", filter.getDprIdTx());
		// Using the key as the second sort key keeps the order stable for rows with equal entry
		// times.
		sql.append(" order by DPR_ENTRY_TS desc, PR_DPR_HEADER_ID desc");
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			for (int i = 0; i < values.size(); i++)
				stmt.setObject(i + 1, values.get(i));
			Debug.println(Debug.SQL, sql + "; " + values);
			ResultSet rSet = stmt.executeQuery();
			Collection list = new ArrayList();
			while (rSet.next())
				list.add(read(rSet, con));
			// An empty result is thrown as an error rather than returned as an empty collection,
			// matching load.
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
		// The first condition opens the where clause and later ones join with and. The emptiness
		// of values serves as the flag.
		sql.append(values.isEmpty() ? " where " : " and ").append(column).append("=?");
		values.add(value);
	}

	/** The columns written by insert and update, the key excepted, in binding order. */
	protected static final String columns = "EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_TO_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_SUPPLIER_ID,IN_CURRENCY_ID,EZ_SHIP_FROM_ID,EZ_FACILITY_ID,PR_ACTIVITY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DPR_ID_TX,PO_NO_TX,SUPPLIER_CONTACT_NM_TX,SUPPLIER_CONTACT_PHONE_TX,SUPPLIER_CONTACT_TS,RESPONSE_REQ_YN,CORR_RESP_DUE_TS,EXPECTED_QTY,EXPECTED_TS,TOTAL_AMT,RECEIPT_NO_TX,RECEIVED_QTY,RECEIVED_TS,ASN_ID_TX,RELEASE_NO_TX,SMI_MIN_LEVEL_QTY,SMI_MAX_LEVEL_QTY,DPR_ENTRY_TS,CUSTOMER_REMARKS_TX,CORRECTIVE_REMARKS_TX,CONT_RESP_TS,FF_VALUE_CD";

	/** Returns the insert statement of the columns, the key as the database assigns it. */
	protected abstract String buildInsertSql();

	/** The key the insert just made. */
	protected abstract long insertedKey(PreparedStatement stmt, Connection con) throws SQLException;

	/* Inserts the bean, stamping the audit columns; returns the new key (also set on the bean) */
	public long create(PrDprHeaderBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// user must be non-null and carry a contact bean, or this throws before any SQL runs. Both
		// update fields copy the create values, so a new row shows no later update.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(value.getCreateUserId());
		value.setUpdateTs(value.getCreateTs());
		// A fresh flex code is drawn only when flex values exist. Otherwise FfValueCd keeps
		// whatever the caller set.
		if (value.getFlexFields() != null)
			value.setFfValueCd(new Long(new FlexFieldUniqueCdPool().getNextCd(user, con)));
		String sql = buildInsertSql();
		PreparedStatement stmt = null;
		try {
			// Pre-create listeners run before the bind, so any changes they make to the bean are
			// written.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			// RETURN_GENERATED_KEYS lets insertedKey read the key the database assigned.
			stmt = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			bind(stmt, value);
			Debug.println(Debug.SQL, sql + "; " + value.getDprIdTx());
			stmt.executeUpdate();
			// The key is set before the flex values are saved and before the post event, so both
			// see the saved key.
			value.setPk(insertedKey(stmt, con));
			PoHeaderDaoImpl.createFfValues(value.getFlexFields(), value.getFfValueCd(), user, con);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
			return value.getPk();
		}
		catch (SQLException e) {
			// A unique violation, matched against the vendor code from the subclass, becomes
			// ItemAlreadyExistsException 122. Any other SQLException becomes SupplyWebSystemError
			// 1000.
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

	/* Stores the bean into the row of its key, stamping the update columns; false when there is none */
	public boolean store(PrDprHeaderBean value, User user, Connection con) throws ItemAlreadyExistsException {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		if (value.getFfValueCd() == null && value.getFlexFields() != null)
			value.setFfValueCd(new Long(new FlexFieldUniqueCdPool().getNextCd(user, con)));
		// replaceAll turns "A,B,C" into "A=?,B=?,C", and the appended "=?" closes the last column.
		// For these 34 columns that gives 34 set parameters, with the key as parameter 35.
		String sql = "update PR_DPR_HEADER set " + columns.replaceAll(",", "=?,") + "=? where PR_DPR_HEADER_ID=?";
		PreparedStatement stmt = null;
		try {
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			stmt = con.prepareStatement(sql);
			// bind returns the index after the last column, 35, which is the key's place in the
			// where clause.
			stmt.setLong(bind(stmt, value), value.getPk());
			Debug.println(Debug.SQL, sql + "; " + value.getPk());
			// When no row has the key, nothing is updated and store returns false without saving
			// flex values or firing the post event.
			boolean stored = stmt.executeUpdate() == 1;
			if (stored) {
				PoHeaderDaoImpl.createFfValues(value.getFlexFields(), value.getFfValueCd(), user, con);
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
			}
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
	private int bind(PreparedStatement stmt, PrDprHeaderBean v) throws SQLException {
		// Same order as the columns constant. The key is never bound here; store binds it after
		// this returns.
		int i = 1;
		utility.setBindVariable(i++, stmt, v.getEzFacilitySupplierId());
		utility.setBindVariable(i++, stmt, v.getEzShipToId());
		utility.setBindVariable(i++, stmt, v.getPtBuyerPartMstrId());
		utility.setBindVariable(i++, stmt, v.getEzBuyerSupplierId());
		utility.setBindVariable(i++, stmt, v.getInCurrencyId());
		utility.setBindVariable(i++, stmt, v.getEzShipFromId());
		utility.setBindVariable(i++, stmt, v.getEzFacilityId());
		utility.setBindVariable(i++, stmt, v.getPrActivityId());
		utility.setBindVariable(i++, stmt, v.getCreateUserId());
		utility.setBindVariable(i++, stmt, v.getCreateTs());
		utility.setBindVariable(i++, stmt, v.getUpdateUserId());
		utility.setBindVariable(i++, stmt, v.getUpdateTs());
		utility.setBindVariable(i++, stmt, v.getDprIdTx());
		utility.setBindVariable(i++, stmt, v.getPoNoTx());
		utility.setBindVariable(i++, stmt, v.getSupplierContactNmTx());
		utility.setBindVariable(i++, stmt, v.getSupplierContactPhoneTx());
		utility.setBindVariable(i++, stmt, v.getSupplierContactTs());
		utility.setBindVariable(i++, stmt, v.getResponseReqYn());
		utility.setBindVariable(i++, stmt, v.getCorrRespDueTs());
		utility.setBindVariable(i++, stmt, v.getExpectedQty());
		utility.setBindVariable(i++, stmt, v.getExpectedTs());
		utility.setBindVariable(i++, stmt, v.getTotalAmt());
		utility.setBindVariable(i++, stmt, v.getReceiptNoTx());
		utility.setBindVariable(i++, stmt, v.getReceivedQty());
		utility.setBindVariable(i++, stmt, v.getReceivedTs());
		utility.setBindVariable(i++, stmt, v.getAsnIdTx());
		utility.setBindVariable(i++, stmt, v.getReleaseNoTx());
		utility.setBindVariable(i++, stmt, v.getSmiMinLevelQty());
		utility.setBindVariable(i++, stmt, v.getSmiMaxLevelQty());
		utility.setBindVariable(i++, stmt, v.getDprEntryTs());
		utility.setBindVariable(i++, stmt, v.getCustomerRemarksTx());
		utility.setBindVariable(i++, stmt, v.getCorrectiveRemarksTx());
		utility.setBindVariable(i++, stmt, v.getContRespTs());
		utility.setBindVariable(i++, stmt, v.getFfValueCd());
		// After the 34 columns this returns 35.
		return i;
	}

	/* Deletes the row with the given key; false when no row has it */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		// Deletes only the header row. No delete event fires and no flex values are touched here.
		String sql = "delete from PR_DPR_HEADER where PR_DPR_HEADER_ID=?";
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			stmt.setLong(1, pkValue);
			Debug.println(Debug.SQL, sql + "; 1=" + pkValue);
			return stmt.executeUpdate() == 1;
		}
		catch (SQLException e) {
			// utility decides whether the error is a child-row violation, which becomes
			// ChildRowExistsException 123.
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

	/**
	 * The vendor error code for a unique violation, compared with SQLException.getErrorCode in
	 * create and store.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// A single space, so appending it leaves the meaning of the SQL unchanged.
		return " ";
	}
}
