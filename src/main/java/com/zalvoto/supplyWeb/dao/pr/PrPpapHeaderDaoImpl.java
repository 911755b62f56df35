/*
 * Reads and writes PR_PPAP_HEADER rows over JDBC, always on the Connection the caller passes in.
 * load and filterLoad turn each result row into a bean through read, which maps columns by
 * position and fetches linked flex field values through the PO header DAO. create and store stamp
 * the audit columns, bind the 27 non-key columns through bind, and then write flex field values
 * through PoHeaderDaoImpl. remove deletes by the fields set on a filter. Subclasses supply the
 * select text, the insert statement, the way to fetch the new key and the database's
 * unique-violation code. SQLExceptions that are recognised become ItemAlreadyExistsException or
 * ChildRowExistsException, and all others become SupplyWebSystemError.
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
 * DAO base for PR_PPAP_HEADER. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class PrPpapHeaderDaoImpl implements PrPpapHeaderDao {

	protected static final String tableName = "PR_PPAP_HEADER";
	/**
	 * The constructor does not set this, so setUtility must be called before any method here.
	 * Every path reads, binds or closes through it and would otherwise throw NullPointerException.
	 */
	protected DaoUtility utility;

	/** The user whose security restrictions limit the rows read. */
	protected User user = null;

	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	/**
	 * Package-private, so only classes in this package can construct or extend it. The user is
	 * stored as given, without a null check.
	 */
	PrPpapHeaderDaoImpl(User user) {
		this.user = user;
	}

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * load appends its where clause to the buffer returned, so each call must return a new buffer.
	 * read takes the columns by position, so the select must list them in selectColumns order.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load for a single bean identified by its key */
	public PrPpapHeaderBean load(long pkValue, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		// The select text is extended with a key condition that binds one parameter.
		sql.append(" where PR_PPAP_HEADER_ID=?");

		// The debug copy records the bound key after the SQL text. A key of 42 logs as the
		// statement followed by "; 1=42".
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

			// Only the first row is read, since the key is expected to match at most one row.
			if (rSet.next()) {
				PrPpapHeaderBean bean = read(rSet, con);
				// The loaded event fires after the bean and its flex fields are read, and before
				// the bean is returned.
				DaoEventRegistrar.fireLoadedEvent(bean, null, con);
				return bean;
			}
			// No row for the key gives ItemNotFoundException instead of a null result.
			throw new ItemNotFoundException(121);
		}
		catch (SQLException e) {
			// Any SQLException, including one raised inside read, is logged with the statement and
			// bound key, then rethrown as SupplyWebSystemError.
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// Closing the statement also closes its ResultSet under JDBC, so rSet needs no
			// separate close.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// A single blank adds nothing when it is placed between clauses. A subclass may override
		// it to add a lock clause.
		return " ";
	}

	/** The columns read, in the order the rows are filled. */
	protected static final String selectColumns = "PR_PPAP_HEADER_ID,EZ_BUYER_SUPPLIER_ID,PR_ACTIVITY_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_FROM_ID,PT_BUYER_PART_MSTR_ID,PR_PPAP_DECISION_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,BLUEPRINT_TS,NOTES,PO_NO_TX,CHECKED_BY_TX,PPAP_ID_TX,DECISION_BY_TX,DECISION_TS,PPAP_ENTRY_TS,SAMPLE_QTY,PART_DUE_TS,ENG_LEVEL_TX,RECEIPT_NO_TX,RECEIVED_QTY,RECEIPT_TS,FF_VALUE_CD";

	/* The bean of the current row, in the order of selectColumns */
	private PrPpapHeaderBean read(ResultSet rSet, Connection con) throws SQLException, ItemNotFoundException {
		// JDBC columns start at 1. Each i++ moves to the next of the 28 columns: the key, then the
		// 27 in columns order.
		int i = 1;
		PrPpapHeaderBean bean = new PrPpapHeaderBean();
		// The key goes through getlong into setPk. Every other numeric column goes through
		// getLong, which matches the bean's Long fields.
		bean.setPk(utility.getlong(i++, rSet));
		bean.setEzBuyerSupplierId(utility.getLong(i++, rSet));
		bean.setPrActivityId(utility.getLong(i++, rSet));
		bean.setEzFacilityId(utility.getLong(i++, rSet));
		bean.setEzShipToId(utility.getLong(i++, rSet));
		bean.setEzFacilitySupplierId(utility.getLong(i++, rSet));
		bean.setEzShipFromId(utility.getLong(i++, rSet));
		bean.setPtBuyerPartMstrId(utility.getLong(i++, rSet));
		bean.setPrPpapDecisionId(utility.getLong(i++, rSet));
		bean.setCreateUserId(utility.getLong(i++, rSet));
		bean.setCreateTs(utility.getEzDate(i++, rSet));
		bean.setUpdateUserId(utility.getLong(i++, rSet));
		bean.setUpdateTs(utility.getEzDate(i++, rSet));
		bean.setBlueprintTs(utility.getEzDate(i++, rSet));
		bean.setNotes(utility.getString(i++, rSet));
		bean.setPoNoTx(utility.getString(i++, rSet));
		bean.setCheckedByTx(utility.getString(i++, rSet));
		bean.setPpapIdTx(utility.getString(i++, rSet));
		bean.setDecisionByTx(utility.getString(i++, rSet));
		bean.setDecisionTs(utility.getEzDate(i++, rSet));
		bean.setPpapEntryTs(utility.getEzDate(i++, rSet));
		bean.setSampleQty(utility.getDouble(i++, rSet));
		bean.setPartDueTs(utility.getEzDate(i++, rSet));
		bean.setEngLevelTx(utility.getString(i++, rSet));
		bean.setReceiptNoTx(utility.getString(i++, rSet));
		bean.setReceivedQty(utility.getDouble(i++, rSet));
		bean.setReceiptTs(utility.getEzDate(i++, rSet));
		// FfValueCd is read last, because the check below needs it.
		bean.setFfValueCd(utility.getLong(i++, rSet));
		// The flex field values are read as PoHeaderDaoImpl reads them.
		if (bean.getFfValueCd() != null)
			bean.addFfValues(PoDaoFactory.getPoHeaderDao().getFlexFields(bean.getFfValueCd(), con));
		return bean;
	}

	/* Load the rows whose columns equal those set on the filter */
	public Collection filterLoad(PrPpapHeaderBean filter, Connection con) throws ItemNotFoundException {
		// The query is built from selectColumns, not selectFrom, so neither a subclass's select
		// text nor getLockStrategy applies to filterLoad.
		StringBuffer sql = new StringBuffer("select " + selectColumns + " from PR_PPAP_HEADER");
		// values holds the bind values in the same order as the placeholders that where appends.
		ArrayList values = new ArrayList();
		where(sql, values, "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId());
		where(sql, values, "PR_ACTIVITY_ID", filter.getPrActivityId());
		where(sql, values, "EZ_FACILITY_ID", filter.getEzFacilityId());
		where(sql, values, "EZ_SHIP_TO_ID", filter.getEzShipToId());
		where(sql, values, "EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId());
		where(sql, values, "EZ_SHIP_FROM_ID", filter.getEzShipFromId());
		where(sql, values, "PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId());
		where(sql, values, "PR_PPAP_DECISION_ID", filter.getPrPpapDecisionId());
		where(sql, values, "CREATE_USER_ID", filter.getCreateUserId());
		where(sql, values, "UPDATE_USER_ID", filter.getUpdateUserId());
		where(sql, values, "NOTES", filter.getNotes());
		where(sql, values, "PO_NO_TX", filter.getPoNoTx());
		where(sql, values, "CHECKED_BY_TX", filter.getCheckedByTx());
		where(sql, values, "PPAP_ID_TX", filter.getPpapIdTx());
		where(sql, values, "DECISION_BY_TX", filter.getDecisionByTx());
		where(sql, values, "ENG_LEVEL_TX", filter.getEngLevelTx());
		where(sql, values, "RECEIPT_NO_TX", filter.getReceiptNoTx());
		where(sql, values, "FF_VALUE_CD", filter.getFfValueCd());
		// Ordering by key returns rows in ascending key order for each call.
		sql.append(" order by PR_PPAP_HEADER_ID");
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			// Placeholders are numbered from 1, so list entry i binds to parameter i + 1.
			// setObject binds the wrapper types as they are.
			for (int i = 0; i < values.size(); i++)
				stmt.setObject(i + 1, values.get(i));
			Debug.println(Debug.SQL, sql + "; " + values);
			ResultSet rSet = stmt.executeQuery();
			Collection list = new ArrayList();
			while (rSet.next())
				list.add(read(rSet, con));
			// An empty result throws instead of returning an empty list. A filter with no fields
			// set has no where clause and reads the whole table.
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
	 * A null value adds nothing. Otherwise the first condition opens with " where " and later ones
	 * with " and ", which works because each condition adds exactly one value. For example,
	 * EzFacilityId 7 and Notes "x" give " where EZ_FACILITY_ID=? and NOTES=?" with values [7, x].
	 */
	private static void where(StringBuffer sql, ArrayList values, String column, Object value) {
		if (value == null)
			return;
		sql.append(values.isEmpty() ? " where " : " and ").append(column).append("=?");
		values.add(value);
	}

	/** The columns written by insert and update, the key excepted, in binding order. */
	protected static final String columns = "EZ_BUYER_SUPPLIER_ID,PR_ACTIVITY_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_FROM_ID,PT_BUYER_PART_MSTR_ID,PR_PPAP_DECISION_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,BLUEPRINT_TS,NOTES,PO_NO_TX,CHECKED_BY_TX,PPAP_ID_TX,DECISION_BY_TX,DECISION_TS,PPAP_ENTRY_TS,SAMPLE_QTY,PART_DUE_TS,ENG_LEVEL_TX,RECEIPT_NO_TX,RECEIVED_QTY,RECEIPT_TS,FF_VALUE_CD";

	/** Returns the insert statement of the columns, the key as the database assigns it. */
	protected abstract String buildInsertSql();

	/** The key the insert just made. */
	protected abstract long insertedKey(PreparedStatement stmt, Connection con) throws SQLException;

	/**
	 * Compared with SQLException.getErrorCode, which holds the vendor's own error number, so each
	 * subclass returns its database's code for a duplicate key.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	public long create(PrPpapHeaderBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// The creation and update audit values are overwritten whatever the bean held, and both
		// update values are copied from the creation values. The user must have a contact bean.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(value.getCreateUserId());
		value.setUpdateTs(value.getCreateTs());
		// When the bean has flex fields, a fresh code is drawn even if FfValueCd was already set,
		// so the inserted row links to a new set of flex values.
		if (value.getFlexFields() != null)
			value.setFfValueCd(new Long(new FlexFieldUniqueCdPool().getNextCd(user, con)));
		String sql = buildInsertSql();
		PreparedStatement stmt = null;
		try {
			// Asking for generated keys lets a subclass's insertedKey read the key from the
			// statement, where its database assigns it.
			stmt = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			bind(stmt, value);
			Debug.println(Debug.SQL, sql);
			stmt.executeUpdate();
			// The key is set on the bean before the flex values are written, so the bean has its
			// key by the time create returns.
			value.setPk(insertedKey(stmt, con));
			PoHeaderDaoImpl.createFfValues(value.getFlexFields(), value.getFfValueCd(), user, con);
			return value.getPk();
		}
		catch (SQLException e) {
			// The vendor's duplicate-key code maps to ItemAlreadyExistsException. Any other
			// failure is logged and wrapped as a system error.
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

	public boolean store(PrPpapHeaderBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// Only the update user and time are stamped here. The creation columns are written back
		// from the bean unchanged.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		// A code is drawn only when the row has none yet and the bean has flex fields, so an
		// existing link is kept.
		if (value.getFfValueCd() == null && value.getFlexFields() != null)
			value.setFfValueCd(new Long(new FlexFieldUniqueCdPool().getNextCd(user, con)));
		// replaceAll turns each comma into "=?,", and a final "=?" closes the last column. For
		// example, "A,B" becomes "A=?,B" and then "A=?,B=?". The regex "," has no special meaning,
		// so the result is one assignment per column.
		String sql = "update PR_PPAP_HEADER set " + columns.replaceAll(",", "=?,") + "=? where PR_PPAP_HEADER_ID=?";
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			// bind fills parameters 1 to 27 and returns 28, so the key binds to the placeholder in
			// the where clause.
			stmt.setLong(bind(stmt, value), value.getPk());
			Debug.println(Debug.SQL, sql + "; " + value.getPk());
			// Success means exactly one row was updated. Zero rows means no row has that key, and
			// then no flex values are written.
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
	private int bind(PreparedStatement stmt, PrPpapHeaderBean v) throws SQLException {
		// Binds the 27 entries of columns in their listed order, from 1, and returns 28 as the
		// next free index for the caller.
		int i = 1;
		utility.setBindVariable(i++, stmt, v.getEzBuyerSupplierId());
		utility.setBindVariable(i++, stmt, v.getPrActivityId());
		utility.setBindVariable(i++, stmt, v.getEzFacilityId());
		utility.setBindVariable(i++, stmt, v.getEzShipToId());
		utility.setBindVariable(i++, stmt, v.getEzFacilitySupplierId());
		utility.setBindVariable(i++, stmt, v.getEzShipFromId());
		utility.setBindVariable(i++, stmt, v.getPtBuyerPartMstrId());
		utility.setBindVariable(i++, stmt, v.getPrPpapDecisionId());
		utility.setBindVariable(i++, stmt, v.getCreateUserId());
		utility.setBindVariable(i++, stmt, v.getCreateTs());
		utility.setBindVariable(i++, stmt, v.getUpdateUserId());
		utility.setBindVariable(i++, stmt, v.getUpdateTs());
		utility.setBindVariable(i++, stmt, v.getBlueprintTs());
		utility.setBindVariable(i++, stmt, v.getNotes());
		utility.setBindVariable(i++, stmt, v.getPoNoTx());
		utility.setBindVariable(i++, stmt, v.getCheckedByTx());
		utility.setBindVariable(i++, stmt, v.getPpapIdTx());
		utility.setBindVariable(i++, stmt, v.getDecisionByTx());
		utility.setBindVariable(i++, stmt, v.getDecisionTs());
		utility.setBindVariable(i++, stmt, v.getPpapEntryTs());
		utility.setBindVariable(i++, stmt, v.getSampleQty());
		utility.setBindVariable(i++, stmt, v.getPartDueTs());
		utility.setBindVariable(i++, stmt, v.getEngLevelTx());
		utility.setBindVariable(i++, stmt, v.getReceiptNoTx());
		utility.setBindVariable(i++, stmt, v.getReceivedQty());
		utility.setBindVariable(i++, stmt, v.getReceiptTs());
		utility.setBindVariable(i++, stmt, v.getFfValueCd());
		return i;
	}

	/* Deletes the rows whose columns equal those set on the filter, or the row of its key */
	public int remove(PrPpapHeaderBean filter, Connection con) throws ChildRowExistsException {
		// The key is used only when it is above 0, so a key of 0 or the unsaved -1 adds no key
		// condition.
		StringBuffer sql = new StringBuffer("delete from PR_PPAP_HEADER");
		ArrayList values = new ArrayList();
		where(sql, values, "PR_PPAP_HEADER_ID", filter.getPk() > 0 ? new Long(filter.getPk()) : null);
		where(sql, values, "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId());
		where(sql, values, "PR_ACTIVITY_ID", filter.getPrActivityId());
		where(sql, values, "EZ_FACILITY_ID", filter.getEzFacilityId());
		where(sql, values, "EZ_SHIP_TO_ID", filter.getEzShipToId());
		where(sql, values, "EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId());
		where(sql, values, "EZ_SHIP_FROM_ID", filter.getEzShipFromId());
		where(sql, values, "PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId());
		where(sql, values, "PR_PPAP_DECISION_ID", filter.getPrPpapDecisionId());
		where(sql, values, "CREATE_USER_ID", filter.getCreateUserId());
		where(sql, values, "UPDATE_USER_ID", filter.getUpdateUserId());
		where(sql, values, "NOTES", filter.getNotes());
		where(sql, values, "PO_NO_TX", filter.getPoNoTx());
		where(sql, values, "CHECKED_BY_TX", filter.getCheckedByTx());
		where(sql, values, "PPAP_ID_TX", filter.getPpapIdTx());
		where(sql, values, "DECISION_BY_TX", filter.getDecisionByTx());
		where(sql, values, "ENG_LEVEL_TX", filter.getEngLevelTx());
		where(sql, values, "RECEIPT_NO_TX", filter.getReceiptNoTx());
		where(sql, values, "FF_VALUE_CD", filter.getFfValueCd());
		// With no condition the method returns 0 without running the statement, so an empty filter
		// never deletes every row.
		if (values.isEmpty())
			return 0;
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			for (int i = 0; i < values.size(); i++)
				stmt.setObject(i + 1, values.get(i));
			Debug.println(Debug.SQL, sql + "; " + values);
			// Returns the number of rows deleted, which may be more than one for a filter on
			// non-key columns.
			return stmt.executeUpdate();
		}
		catch (SQLException e) {
			// The utility decides whether the failure is a child-row reference, which then becomes
			// ChildRowExistsException.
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
		// A filter carrying only the key deletes that one row. A key of 0 or below adds no
		// condition, so the call returns 0.
		PrPpapHeaderBean filter = new PrPpapHeaderBean();
		filter.setPk(pkValue);
		return remove(filter, con);
	}
}
