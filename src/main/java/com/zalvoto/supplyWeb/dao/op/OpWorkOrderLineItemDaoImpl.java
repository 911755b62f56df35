/*
 * Reads, counts, inserts, updates and deletes OP_WORK_ORDER_LINE_ITEM rows through JDBC on a
 * Connection the caller passes in, and keeps the flex field values of each row in FF_VALUE rows.
 * Reads go through one path: a where clause is built from the filter, its values are bound in the
 * same column order, and loadCollection turns the scrollable result into beans one page at a time.
 * Writes stamp the user and time on the bean, bind the thirteen non-key columns through
 * bindColumns, fire the registrar's pre and post events around the statement, and then sync the
 * flex fields. The paging fields are shared instance state that each load reads and resets, so
 * loads on one instance must not overlap.
 */
package com.zalvoto.supplyWeb.dao.op;

import java.util.Iterator;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.FlexFieldUniqueCdPool;
import com.zalvoto.supplyWeb.dao.ff.FfValueFilterBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueBean;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import java.util.Collection;
import java.util.ArrayList;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * DAO base for OP_WORK_ORDER_LINE_ITEM. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class OpWorkOrderLineItemDaoImpl implements OpWorkOrderLineItemDao {

	protected static final String tableName = "OP_WORK_ORDER_LINE_ITEM";
	/**
	 * Used by every database method, so setUtility must be called before any of them.
	 */
	protected DaoUtility utility;

	/**
	 * Appended to the select text exactly as stored, right after the where clause, so a non-empty
	 * value must bring its own leading space and order by keyword.
	 */
	protected String orderBy = "";
	/**
	 * One-based row to start the next load at; loadCollection sets it back to 1 after each load,
	 * so a page offset must be set again before every call.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Most rows one load returns; zero or a negative value means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Output of the last successful load: the row count of the whole result, not just the page
	 * returned.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Count the rows matching a filter */
	public long filterLoadCount(OpWorkOrderLineItemFilterBean filter, Connection con) throws ItemNotFoundException {

		// Same where clause as filterLoad, so both agree on which rows match.
		StringBuffer sql = this.selectCount();
		// The where keyword is always appended, before the filter's conditions are known.
		sql.append(" where ");
		// Returns null here, so bindWhereVariables binds no values beyond the filter's own.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			stmt = con.prepareStatement(sql.toString());
			// Binds the values and returns their text, which goes only into the debug line.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = stmt.executeQuery();
			long count = 0;
			// A count query gives one row; if none comes back the count stays 0.
			if (rSet.next()) {
				count = rSet.getLong(1);
			}
			return count;
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// Any SQL failure becomes an unchecked system error, so callers never see
			// SQLException.
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// Closing in finally frees the statement on both the return and the error path.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(OpWorkOrderLineItemFilterBean filter, StringBuffer sql) {
		// prepWhere gets sql as well as the text it returns, which is then appended. Each column
		// is passed twice, with its single value and then with its Params value, and both use the
		// same operator getter; bindWhereVariables walks the columns in this same order, so
		// changing one list means changing the other to match.
		sql.append(utility.prepWhere("OP_WORK_ORDER_LINE_ITEM_ID", filter.getOpWorkOrderLineItemId(), sql, filter.getOpOpWorkOrderLineItemId()));
		sql.append(utility.prepWhere("OP_WORK_ORDER_LINE_ITEM_ID", filter.getOpWorkOrderLineItemIdParams(), sql, filter.getOpOpWorkOrderLineItemId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("EZ_ORDER_MEASURE_ID", filter.getEzOrderMeasureId(), sql, filter.getOpEzOrderMeasureId()));
		sql.append(utility.prepWhere("EZ_ORDER_MEASURE_ID", filter.getEzOrderMeasureIdParams(), sql, filter.getOpEzOrderMeasureId()));
		sql.append(utility.prepWhere("OP_WORK_ORDER_HDR_ID", filter.getOpWorkOrderHdrId(), sql, filter.getOpOpWorkOrderHdrId()));
		sql.append(utility.prepWhere("OP_WORK_ORDER_HDR_ID", filter.getOpWorkOrderHdrIdParams(), sql, filter.getOpOpWorkOrderHdrId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("ISSUED_QTY", filter.getIssuedQty(), sql, filter.getOpIssuedQty()));
		sql.append(utility.prepWhere("ISSUED_QTY", filter.getIssuedQtyParams(), sql, filter.getOpIssuedQty()));
		sql.append(utility.prepWhere("GROSS_WEIGHT_AM", filter.getGrossWeightAm(), sql, filter.getOpGrossWeightAm()));
		sql.append(utility.prepWhere("GROSS_WEIGHT_AM", filter.getGrossWeightAmParams(), sql, filter.getOpGrossWeightAm()));
		sql.append(utility.prepWhere("NET_WEIGHT_AM", filter.getNetWeightAm(), sql, filter.getOpNetWeightAm()));
		sql.append(utility.prepWhere("NET_WEIGHT_AM", filter.getNetWeightAmParams(), sql, filter.getOpNetWeightAm()));
		// The two text columns are compared as upper(...), so their values are matched against the
		// uppercased column.
		sql.append(utility.prepWhere("upper(LOT_NUMBER_TX)", filter.getLotNumberTx(), sql, filter.getOpLotNumberTx()));
		sql.append(utility.prepWhere("upper(LOT_NUMBER_TX)", filter.getLotNumberTxParams(), sql, filter.getOpLotNumberTx()));
		sql.append(utility.prepWhere("upper(PO_NUMBER_TX)", filter.getPoNumberTx(), sql, filter.getOpPoNumberTx()));
		sql.append(utility.prepWhere("upper(PO_NUMBER_TX)", filter.getPoNumberTxParams(), sql, filter.getOpPoNumberTx()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql, filter.getOpFfValueCd()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql, filter.getOpFfValueCd()));
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(OpWorkOrderLineItemFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		// Collects the bound values as text for the debug line.
		StringBuffer retString = new StringBuffer();
		// JDBC bind positions start at 1.
		int iParam = 1;
		// prepAndString binds this column's value and params from position iParam on and returns
		// how many positions it used; adding that to iParam puts the next column on the next free
		// mark. Example: if this call binds two values at 1 and 2, it returns 2 and the next
		// column starts at 3.
		iParam += utility.prepAndString(filter.getOpWorkOrderLineItemId(), filter.getOpWorkOrderLineItemIdParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getEzOrderMeasureId(), filter.getEzOrderMeasureIdParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getOpWorkOrderHdrId(), filter.getOpWorkOrderHdrIdParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getIssuedQty(), filter.getIssuedQtyParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getGrossWeightAm(), filter.getGrossWeightAmParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getNetWeightAm(), filter.getNetWeightAmParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getLotNumberTx(), filter.getLotNumberTxParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getPoNumberTx(), filter.getPoNumberTxParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		// Values here would be bound after all of the filter's values, at iParam, iParam+1 and so
		// on.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for OP_WORK_ORDER_LINE_ITEM: " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/* End Build Where Clause */

	/* Load the rows matching a filter */
	public Collection filterLoad(OpWorkOrderLineItemFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// Sort order is applied only to loads; the count query skips it, since ordering has no
		// effect on a count.
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			// The result must be scrollable, since loadCollection jumps to rows with absolute()
			// and last(); a forward-only result could not do that.
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			// The statement is closed in finally only after loadCollection has read all it needs
			// from the result.
			return loadCollection(stmt.executeQuery(), con);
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

	/**
	 * Reads the rows from loadStartIndex on, at most loadCount of them when loadCount is
	 * positive. An empty result throws ItemNotFoundException. Afterwards loadQueryCount holds the
	 * number of rows in the whole result and loadStartIndex is back at 1.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

		// New list per call, so a caller may keep the returned collection across later loads.
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false once the index passes the last row, which ends the loop.
		// Example: 25 matching rows, loadStartIndex 21 and loadCount 10 read rows 21 to 25 and
		// stop there with 5 beans.
		while (rSet.absolute(loadStartIndex++)) {
			// Column positions follow the select list of selectFrom, key first, then the same
			// order as columns.
			int i = 1;
			OpWorkOrderLineItemBean bean = new OpWorkOrderLineItemBean();
			// The key is read as a primitive, so it never comes back null.
			bean.setPk(utility.getlong(i++, rSet));
			bean.setPtBuyerPartMstrId(utility.getLong(i++, rSet));
			bean.setEzOrderMeasureId(utility.getLong(i++, rSet));
			bean.setOpWorkOrderHdrId(utility.getLong(i++, rSet));
			bean.setCreateUserId(utility.getLong(i++, rSet));
			bean.setCreateTs(utility.getEzDate(i++, rSet));
			bean.setUpdateUserId(utility.getLong(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			bean.setIssuedQty(utility.getDouble(i++, rSet));
			bean.setGrossWeightAm(utility.getDouble(i++, rSet));
			bean.setNetWeightAm(utility.getDouble(i++, rSet));
			bean.setLotNumberTx(utility.getString(i++, rSet));
			bean.setPoNumberTx(utility.getString(i++, rSet));
			bean.setFfValueCd(utility.getLong(i++, rSet));
			// Listeners see each bean before it is added; no user is passed on loads.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// The counter only matters with a positive limit; it stops the loop after exactly
			// loadCount beans.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		if (list.size() == 0) {
			// Reset before throwing, so a page past the end does not leave the offset behind for
			// the next load.
			loadStartIndex = 1;
			// An empty result is reported as an exception, not as an empty collection.
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row gives the size of the whole result, counting rows before and
		// after the page read.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		// Reset so the next load starts at row 1 unless the caller sets a new offset.
		loadStartIndex = 1;
		return list;
	}

	/** The non-key columns, in the order bindColumns binds them. */
	protected static final String columns = "PT_BUYER_PART_MSTR_ID,EZ_ORDER_MEASURE_ID,OP_WORK_ORDER_HDR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ISSUED_QTY,GROSS_WEIGHT_AM,NET_WEIGHT_AM,LOT_NUMBER_TX,PO_NUMBER_TX,FF_VALUE_CD";

	/**
	 * Prepares the insert of one row; the key comes from the database (identity or sequence).
	 */
	protected abstract PreparedStatement prepareInsert(String marks, Connection con) throws SQLException;

	/** The key the database gave the row just inserted with stmt. */
	protected abstract long insertedKey(PreparedStatement stmt, Connection con) throws SQLException;

	/** Whether the exception reports a unique constraint violation. */
	protected abstract boolean isUniqueViolation(SQLException e);

	/* Binds the non-key columns from position 1 on; returns the next free position */
	protected int bindColumns(OpWorkOrderLineItemBean value, PreparedStatement stmt, StringBuffer strDebug) throws SQLException {
		// The thirteen values are bound in the same order as the columns string and as the
		// update's set list.
		int i = 1;
		utility.setBindVariable(i, stmt, value.getPtBuyerPartMstrId());
		strDebug.append("; " + i++ + "=" + value.getPtBuyerPartMstrId());
		utility.setBindVariable(i, stmt, value.getEzOrderMeasureId());
		strDebug.append("; " + i++ + "=" + value.getEzOrderMeasureId());
		utility.setBindVariable(i, stmt, value.getOpWorkOrderHdrId());
		strDebug.append("; " + i++ + "=" + value.getOpWorkOrderHdrId());
		utility.setBindVariable(i, stmt, value.getCreateUserId());
		strDebug.append("; " + i++ + "=" + value.getCreateUserId());
		utility.setBindVariable(i, stmt, value.getCreateTs());
		strDebug.append("; " + i++ + "=" + value.getCreateTs());
		utility.setBindVariable(i, stmt, value.getUpdateUserId());
		strDebug.append("; " + i++ + "=" + value.getUpdateUserId());
		utility.setBindVariable(i, stmt, value.getUpdateTs());
		strDebug.append("; " + i++ + "=" + value.getUpdateTs());
		utility.setBindVariable(i, stmt, value.getIssuedQty());
		strDebug.append("; " + i++ + "=" + value.getIssuedQty());
		utility.setBindVariable(i, stmt, value.getGrossWeightAm());
		strDebug.append("; " + i++ + "=" + value.getGrossWeightAm());
		utility.setBindVariable(i, stmt, value.getNetWeightAm());
		strDebug.append("; " + i++ + "=" + value.getNetWeightAm());
		utility.setBindVariable(i, stmt, value.getLotNumberTx());
		strDebug.append("; " + i++ + "=" + value.getLotNumberTx());
		utility.setBindVariable(i, stmt, value.getPoNumberTx());
		strDebug.append("; " + i++ + "=" + value.getPoNumberTx());
		utility.setBindVariable(i, stmt, value.getFfValueCd());
		strDebug.append("; " + i++ + "=" + value.getFfValueCd());
		// Returns 14 after the thirteen columns, the position store binds the key at.
		return i;
	}

	/**
	 * Inserts the bean as a new row, stamping the create and update user and time; the new key is
	 * set on the bean and returned. A duplicate throws ItemAlreadyExistsException.
	 */
	public long create(OpWorkOrderLineItemBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// Create and update stamps come from the same user and are set on the bean itself, so the
		// caller sees them afterwards.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		// A new flex field value code is drawn only when the bean carries flex fields; otherwise
		// FfValueCd is written as the bean holds it.
		if (value.getFlexFields() != null)
			value.setFfValueCd(new Long(new FlexFieldUniqueCdPool().getNextCd(user, con)));
		StringBuffer strDebug = new StringBuffer("insert into OP_WORK_ORDER_LINE_ITEM (" + columns + ")");
		PreparedStatement stmt = null;
		try {
			// Fired after the stamps and code are set, so listeners see the values about to be
			// written.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			// Thirteen marks, one per name in columns; the key is left out because the database
			// supplies it.
			stmt = prepareInsert("?,?,?,?,?,?,?,?,?,?,?,?,?", con);
			// The returned next position is not needed here, since an insert binds no key.
			bindColumns(value, stmt, strDebug);
			Debug.println(Debug.SQL, strDebug.toString());
			stmt.executeUpdate();
			// Read right after the insert, on the same statement and connection.
			long lRc = insertedKey(stmt, con);
			// The key is set before flex fields and the post-create event, so both see the stored
			// row's key.
			value.setPk(lRc);
			createFfValues(value, user, con);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
			return lRc;
		}
		catch (SQLException e) {
			// A unique constraint violation is turned into ItemAlreadyExistsException 122; other
			// SQL errors become system error 1000.
			if (isUniqueViolation(e))
				throw new ItemAlreadyExistsException(122);
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Updates the row of the bean, stamping the update user and time.
	 * @return true if exactly one row was updated
	 */
	public boolean store(OpWorkOrderLineItemBean value, User user, Connection con) throws ItemAlreadyExistsException {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		// A code is drawn only when the row has none yet, so existing FF_VALUE rows stay linked
		// under their code.
		if (value.getFfValueCd() == null && value.getFlexFields() != null)
			value.setFfValueCd(new Long(new FlexFieldUniqueCdPool().getNextCd(user, con)));
		// CREATE_USER_ID and CREATE_TS are written too, from whatever the bean holds at this
		// point.
		String sql = "update OP_WORK_ORDER_LINE_ITEM set PT_BUYER_PART_MSTR_ID=?,EZ_ORDER_MEASURE_ID=?,OP_WORK_ORDER_HDR_ID=?,CREATE_USER_ID=?,CREATE_TS=?,UPDATE_USER_ID=?,UPDATE_TS=?,ISSUED_QTY=?,GROSS_WEIGHT_AM=?,NET_WEIGHT_AM=?,LOT_NUMBER_TX=?,PO_NUMBER_TX=?,FF_VALUE_CD=? where OP_WORK_ORDER_LINE_ITEM_ID=?";
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			stmt = con.prepareStatement(sql);
			int i = bindColumns(value, stmt, strDebug);
			// The key goes in the last mark, at the position bindColumns returned.
			stmt.setLong(i, value.getPk());
			strDebug.append("; " + i + "=" + value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			// If no row or several rows matched the key, it returns false at once: flex fields are
			// not synced and no post-update event fires.
			if (stmt.executeUpdate() != 1)
				return false;
			// Runs only after the row update succeeded.
			createFfValues(value, user, con);
			DaoEventRegistrar.firePostUpdateEvent(value, user, con);
			return true;
		}
		catch (SQLException e) {
			if (isUniqueViolation(e))
				throw new ItemAlreadyExistsException();
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Stores, removes or creates the FF_VALUE rows of the bean's flex fields under its flex field
	 * value code; a blank value removes the row.
	 */
	protected void createFfValues(OpWorkOrderLineItemBean value, User user, Connection con) {
		// Without flex fields nothing is touched, so FF_VALUE rows already stored for this code
		// stay as they are.
		if (value.getFlexFields() == null)
			return;
		// The row's code links its FF_VALUE rows; the flex field's own code picks the definition.
		Long ffValueCd = value.getFfValueCd();
		try {
			for (Iterator iter = value.getFlexFields().iterator(); iter.hasNext();) {
				FlexFieldValue flexFieldValue = (FlexFieldValue) iter.next();
				FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
				// Each FF_VALUE row is found by definition id plus the row's value code.
				ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
				ffValueFilterBean.setFfValueCode(ffValueCd);
				// A null value and a whitespace-only value both count as blank.
				boolean blank = flexFieldValue.getValue() == null || flexFieldValue.getValue().trim().length() == 0;
				try {
					// filterLoad throws ItemNotFoundException on no match, which sends the flow to
					// the create branch below; only the first match is used.
					FfValueBean existing = (FfValueBean) FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con).iterator().next();
					// Set before the branch, so the bean given to remove also carries the blank
					// value.
					existing.setValueTx(flexFieldValue.getValue());
					if (!blank)
						FfDaoFactory.getFfValueDao().store(existing, user, con);
					else
						FfDaoFactory.getFfValueDao().remove(existing, con);
				}
				catch (ItemNotFoundException infe) {
					// A blank value with no stored row needs no action.
					if (!blank) {
						FfValueBean ffValueBean = new FfValueBean();
						ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
						ffValueBean.setFfValueCode(ffValueCd);
						ffValueBean.setValueTx(flexFieldValue.getValue());
						FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
					}
				}
				catch (ChildRowExistsException e) {
					// Turned into system error 1006, since removing an FF_VALUE row is not
					// expected to hit child rows.
					Debug.printStack("ff_value rows have no children", e);
					throw new SupplyWebSystemError(1006, e);
				}
			}
		}
		catch (ItemAlreadyExistsException ite) {
			Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
		}
	}

	/**
	 * Deletes the row with the given key; rows still referring to it throw ChildRowExistsException.
	 * @return true if exactly one row was deleted
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		String sql = "delete from OP_WORK_ORDER_LINE_ITEM where OP_WORK_ORDER_LINE_ITEM_ID=?";
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			// The caller's Connection is used, so the delete commits or rolls back with the
			// caller's transaction.
			stmt = con.prepareStatement(sql);
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=" + pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// true only when exactly one row was deleted; a missing key gives false, not an
			// exception.
			return stmt.executeUpdate() == 1;
		}
		catch (SQLException e) {
			// A foreign key failure from rows still pointing at this one becomes
			// ChildRowExistsException 123; other SQL errors become system error 1000.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// A single space, so appending it leaves the SQL unchanged apart from whitespace.
		return " ";
	}
}
