/*
 * Maps OP_WORK_ORDER_HDR rows to OpWorkOrderHdrBean objects for filtered, paged reads and for
 * insert, update and delete, and keeps each bean's flex field values in FF_VALUE rows. A read runs
 * selectFrom, the filter's where text, then any accumulated order by; bindWhereVariables binds the
 * values in the same column order, and loadCollection turns the scrollable result into beans.
 * Insert and update share bindColumns, so both write the 25 non-key columns in one order; both
 * fire DaoEventRegistrar events around the write and then sync flex field rows. The sort text and
 * the paging fields are instance state shared by every load on the instance. The utility must be
 * set before any call, as every JDBC helper goes through it.
 */
package com.zalvoto.supplyWeb.dao.op;

import java.util.Iterator;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.FlexFieldUniqueCdPool;
import com.zalvoto.supplyWeb.dao.ff.FfValueFilterBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueBean;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO base for OP_WORK_ORDER_HDR. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class OpWorkOrderHdrDaoImpl implements OpWorkOrderHdrDao {

	/**
	 * Used only in the error message of remove; the SQL strings spell the table name out.
	 */
	protected static final String tableName = "OP_WORK_ORDER_HDR";
	/**
	 * Column readers, statement binding, where-clause helpers and statement closing all go through
	 * this object, so it must be set through setUtility before any load or write, or those calls
	 * fail with a NullPointerException.
	 */
	protected DaoUtility utility;

	/**
	 * Empty means the select runs without an order by; appendToOrderBy grows it, and it stays in
	 * effect for later loads on this instance.
	 */
	protected String orderBy = "";
	/**
	 * One-based row number in the result where loadCollection starts reading; loadCollection puts
	 * it back to 1 after every load.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Page size for loadCollection; zero or less reads every row from loadStartIndex on.
	 */
	protected int loadCount = 0;
	/**
	 * Row count of the whole result of the last load that found rows, not the size of the page
	 * returned.
	 */
	protected int loadQueryCount = 0;

	/**
	 * Must run before the first database call; see the utility field.
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * loadCollection reads column 1 as the key and columns 2 to 26 in the order of the columns
	 * constant, so the select list must match that order.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load the rows matching a filter */
	public Collection filterLoad(OpWorkOrderHdrFilterBean filter, Connection con) throws ItemNotFoundException {

		// The buffer is extended in place with the where and order by text, so selectFrom must
		// hand back a new buffer on each call.
		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		// The where text is built with placeholders first; bindWhereVariables fills them in the
		// same column order.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// orderBy already starts with " order by ", so it is appended as is after the where
		// conditions.
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		// Copied before binding so the logged text is the statement followed by its bound values.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			// A scroll insensitive result is needed because loadCollection jumps with absolute()
			// to the start row and with last() to count the rows.
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			// Binding must follow the exact order in which buildWhereClauseWithoutBindVariables
			// wrote the conditions, or values land on the wrong placeholders.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			// ItemNotFoundException from an empty page passes straight to the caller; only
			// SQLException is wrapped below.
			return loadCollection(stmt.executeQuery(), con);
		}
		catch (SQLException e) {
			// Any SQL failure while preparing, binding or reading is logged with the statement and
			// bound values, then rethrown unchecked with code 1000.
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// Closing here covers both the normal return and the error paths; the beans are
			// already built by then.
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

		// Beans are added in result order, so the order by text decides the order of the returned
		// collection.
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false once the row number passes the last row, which ends the loop.
		// Example: 25 rows, loadStartIndex 11 and loadCount 10 read rows 11 to 20; with loadCount
		// 0 rows 11 to 25 are read. A start row beyond the result ends the loop at once and gives
		// an empty list.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			OpWorkOrderHdrBean bean = new OpWorkOrderHdrBean();
			// Column 1 is the key; i then walks columns 2 to 26 in the order of the columns
			// constant, so adding a column means changing the select, this list, columns and
			// bindColumns together.
			bean.setPk(utility.getlong(i++, rSet));
			bean.setIssuingFacilityId(utility.getLong(i++, rSet));
			bean.setEzNoteId(utility.getLong(i++, rSet));
			bean.setIssuingShipFromId(utility.getLong(i++, rSet));
			bean.setDestinationFacilityId(utility.getLong(i++, rSet));
			bean.setDestinationShipToId(utility.getLong(i++, rSet));
			bean.setOpProcessId(utility.getLong(i++, rSet));
			bean.setScTransportationMethodId(utility.getLong(i++, rSet));
			bean.setCreateUserId(utility.getLong(i++, rSet));
			bean.setCreateTs(utility.getEzDate(i++, rSet));
			bean.setUpdateUserId(utility.getLong(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			bean.setWorkOrderNoTx(utility.getString(i++, rSet));
			bean.setShipperNoTx(utility.getString(i++, rSet));
			bean.setFreightTx(utility.getString(i++, rSet));
			bean.setExpectedArrivalTs(utility.getEzDate(i++, rSet));
			bean.setIssuedTs(utility.getEzDate(i++, rSet));
			bean.setVehicleNoTx(utility.getString(i++, rSet));
			bean.setCarrierDescrTx(utility.getString(i++, rSet));
			bean.setDock(utility.getString(i++, rSet));
			bean.setScac(utility.getString(i++, rSet));
			bean.setBillOfLadingTx(utility.getString(i++, rSet));
			bean.setProNumberTx(utility.getString(i++, rSet));
			bean.setStatusCd(utility.getString(i++, rSet));
			bean.setPublishedTs(utility.getEzDate(i++, rSet));
			bean.setFfValueCd(utility.getLong(i++, rSet));
			// Listeners see each bean as soon as it is filled and before it joins the list; no
			// user is passed on a load.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// Only a positive loadCount limits the page; rowsLoaded is not counted otherwise.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page resets the start row before throwing, so a later load starts from row 1
		// even after a failed page; this also fires when rows exist but all lie before
		// loadStartIndex.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Jumping to the last row gives the size of the whole result: for 25 matches read as a
		// page of 10, loadQueryCount becomes 25 while 10 beans are returned.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		// The loop has moved loadStartIndex past the page, so it goes back to 1 for the next load.
		loadStartIndex = 1;
		return list;
	}

	/* Begin Order By */

	/**
	 * Sort keys build up in the order the setters are called. String columns sort without
	 * regard to case; a direction of 2 sorts descending, any other value ascending.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// A second sort key is joined with a comma: after two calls the text reads " order by
		// upper(WORK_ORDER_NO_TX), upper(WORK_ORDER_NO_TX) DESC" when the second call asks for
		// descending.
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		}
		else {
			orderBy = " order by ";
		}
		// Only the exact type text "String" wraps the column in upper(); any other type text
		// leaves the column bare.
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy += "upper(";
		}
		orderBy += orderByAppend;
		if (bString) {
			orderBy += ")";
		}
		/* 2 is the descending direction */
		if (LoadOrder.DESC == direction) {
			orderBy += " DESC";
		}
	}

	/**
	 * Adds an ascending key; calling it again adds the same key again rather than replacing it.
	 */
	public void setOrderByWorkOrderNoTx() {
		appendToOrderBy("WORK_ORDER_NO_TX", "String", LoadOrder.ASC);
	}

	/**
	 * The direction is compared with LoadOrder.DESC only, so any other number gives an ascending
	 * key.
	 */
	public void setOrderByWorkOrderNoTx(int direction) {
		appendToOrderBy("WORK_ORDER_NO_TX", "String", direction);
	}

	/* End Order By */

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(OpWorkOrderHdrFilterBean filter, StringBuffer sql) {
		// Each column is offered twice, first as a single value and then as its Params list, both
		// with the same operator getter; bindWhereVariables passes both to one prepAndString call
		// per column in this same column order.
		sql.append(utility.prepWhere("OP_WORK_ORDER_HDR_ID", filter.getOpWorkOrderHdrId(), sql, filter.getOpOpWorkOrderHdrId()));
		sql.append(utility.prepWhere("OP_WORK_ORDER_HDR_ID", filter.getOpWorkOrderHdrIdParams(), sql, filter.getOpOpWorkOrderHdrId()));
		sql.append(utility.prepWhere("ISSUING_FACILITY_ID", filter.getIssuingFacilityId(), sql, filter.getOpIssuingFacilityId()));
		sql.append(utility.prepWhere("ISSUING_FACILITY_ID", filter.getIssuingFacilityIdParams(), sql, filter.getOpIssuingFacilityId()));
		sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteId(), sql, filter.getOpEzNoteId()));
		sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteIdParams(), sql, filter.getOpEzNoteId()));
		sql.append(utility.prepWhere("ISSUING_SHIP_FROM_ID", filter.getIssuingShipFromId(), sql, filter.getOpIssuingShipFromId()));
		sql.append(utility.prepWhere("ISSUING_SHIP_FROM_ID", filter.getIssuingShipFromIdParams(), sql, filter.getOpIssuingShipFromId()));
		sql.append(utility.prepWhere("DESTINATION_FACILITY_ID", filter.getDestinationFacilityId(), sql, filter.getOpDestinationFacilityId()));
		sql.append(utility.prepWhere("DESTINATION_FACILITY_ID", filter.getDestinationFacilityIdParams(), sql, filter.getOpDestinationFacilityId()));
		sql.append(utility.prepWhere("DESTINATION_SHIP_TO_ID", filter.getDestinationShipToId(), sql, filter.getOpDestinationShipToId()));
		sql.append(utility.prepWhere("DESTINATION_SHIP_TO_ID", filter.getDestinationShipToIdParams(), sql, filter.getOpDestinationShipToId()));
		sql.append(utility.prepWhere("OP_PROCESS_ID", filter.getOpProcessId(), sql, filter.getOpOpProcessId()));
		sql.append(utility.prepWhere("OP_PROCESS_ID", filter.getOpProcessIdParams(), sql, filter.getOpOpProcessId()));
		sql.append(utility.prepWhere("SC_TRANSPORTATION_METHOD_ID", filter.getScTransportationMethodId(), sql, filter.getOpScTransportationMethodId()));
		sql.append(utility.prepWhere("SC_TRANSPORTATION_METHOD_ID", filter.getScTransportationMethodIdParams(), sql, filter.getOpScTransportationMethodId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		// String columns are compared through upper(); the matching binding for this column is the
		// WORK_ORDER_NO_TX step in bindWhereVariables.
		sql.append(utility.prepWhere("upper(WORK_ORDER_NO_TX)", filter.getWorkOrderNoTx(), sql, filter.getOpWorkOrderNoTx()));
		sql.append(utility.prepWhere("upper(WORK_ORDER_NO_TX)", filter.getWorkOrderNoTxParams(), sql, filter.getOpWorkOrderNoTx()));
		sql.append(utility.prepWhere("upper(SHIPPER_NO_TX)", filter.getShipperNoTx(), sql, filter.getOpShipperNoTx()));
		sql.append(utility.prepWhere("upper(SHIPPER_NO_TX)", filter.getShipperNoTxParams(), sql, filter.getOpShipperNoTx()));
		sql.append(utility.prepWhere("upper(FREIGHT_TX)", filter.getFreightTx(), sql, filter.getOpFreightTx()));
		sql.append(utility.prepWhere("upper(FREIGHT_TX)", filter.getFreightTxParams(), sql, filter.getOpFreightTx()));
		sql.append(utility.prepWhere("EXPECTED_ARRIVAL_TS", filter.getExpectedArrivalTs(), sql, filter.getOpExpectedArrivalTs()));
		sql.append(utility.prepWhere("EXPECTED_ARRIVAL_TS", filter.getExpectedArrivalTsParams(), sql, filter.getOpExpectedArrivalTs()));
		sql.append(utility.prepWhere("ISSUED_TS", filter.getIssuedTs(), sql, filter.getOpIssuedTs()));
		sql.append(utility.prepWhere("ISSUED_TS", filter.getIssuedTsParams(), sql, filter.getOpIssuedTs()));
		sql.append(utility.prepWhere("upper(VEHICLE_NO_TX)", filter.getVehicleNoTx(), sql, filter.getOpVehicleNoTx()));
		sql.append(utility.prepWhere("upper(VEHICLE_NO_TX)", filter.getVehicleNoTxParams(), sql, filter.getOpVehicleNoTx()));
		sql.append(utility.prepWhere("upper(CARRIER_DESCR_TX)", filter.getCarrierDescrTx(), sql, filter.getOpCarrierDescrTx()));
		sql.append(utility.prepWhere("upper(CARRIER_DESCR_TX)", filter.getCarrierDescrTxParams(), sql, filter.getOpCarrierDescrTx()));
		sql.append(utility.prepWhere("upper(DOCK)", filter.getDock(), sql, filter.getOpDock()));
		sql.append(utility.prepWhere("upper(DOCK)", filter.getDockParams(), sql, filter.getOpDock()));
		sql.append(utility.prepWhere("upper(SCAC)", filter.getScac(), sql, filter.getOpScac()));
		sql.append(utility.prepWhere("upper(SCAC)", filter.getScacParams(), sql, filter.getOpScac()));
		sql.append(utility.prepWhere("upper(BILL_OF_LADING_TX)", filter.getBillOfLadingTx(), sql, filter.getOpBillOfLadingTx()));
		sql.append(utility.prepWhere("upper(BILL_OF_LADING_TX)", filter.getBillOfLadingTxParams(), sql, filter.getOpBillOfLadingTx()));
		sql.append(utility.prepWhere("upper(PRO_NUMBER_TX)", filter.getProNumberTx(), sql, filter.getOpProNumberTx()));
		sql.append(utility.prepWhere("upper(PRO_NUMBER_TX)", filter.getProNumberTxParams(), sql, filter.getOpProNumberTx()));
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCd(), sql, filter.getOpStatusCd()));
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCdParams(), sql, filter.getOpStatusCd()));
		sql.append(utility.prepWhere("PUBLISHED_TS", filter.getPublishedTs(), sql, filter.getOpPublishedTs()));
		sql.append(utility.prepWhere("PUBLISHED_TS", filter.getPublishedTsParams(), sql, filter.getOpPublishedTs()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql, filter.getOpFfValueCd()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql, filter.getOpFfValueCd()));
		// The result is handed to bindWhereVariables as securityArgs.
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(OpWorkOrderHdrFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// JDBC parameters are numbered from 1; each prepAndString call returns how many
		// placeholders it bound, so iParam always points at the next free one.
		int iParam = 1;
		// The tag names the table for the utility; the other steps pass the same tag, and their
		// order must match the where clause built above.
		iParam += utility.prepAndString(filter.getOpWorkOrderHdrId(), filter.getOpWorkOrderHdrIdParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getIssuingFacilityId(), filter.getIssuingFacilityIdParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getEzNoteId(), filter.getEzNoteIdParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getIssuingShipFromId(), filter.getIssuingShipFromIdParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getDestinationFacilityId(), filter.getDestinationFacilityIdParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getDestinationShipToId(), filter.getDestinationShipToIdParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getOpProcessId(), filter.getOpProcessIdParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getScTransportationMethodId(), filter.getScTransportationMethodIdParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getWorkOrderNoTx(), filter.getWorkOrderNoTxParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getShipperNoTx(), filter.getShipperNoTxParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getFreightTx(), filter.getFreightTxParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getExpectedArrivalTs(), filter.getExpectedArrivalTsParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getIssuedTs(), filter.getIssuedTsParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getVehicleNoTx(), filter.getVehicleNoTxParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getCarrierDescrTx(), filter.getCarrierDescrTxParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getDock(), filter.getDockParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getScac(), filter.getScacParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getBillOfLadingTx(), filter.getBillOfLadingTxParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getProNumberTx(), filter.getProNumberTxParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getPublishedTs(), filter.getPublishedTsParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "OpWorkOrderHdr");
		// Security values, when present, take the positions right after the last filter value, so
		// their placeholders must come last in the statement.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					// Example: if the filter bound 3 values, iParam is 4 and the security values
					// go to positions 4, 5 and so on.
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for OP_WORK_ORDER_HDR: " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/* End Build Where Clause */

	/** The non-key columns, in the order bindColumns binds them. */
	protected static final String columns = "ISSUING_FACILITY_ID,EZ_NOTE_ID,ISSUING_SHIP_FROM_ID,DESTINATION_FACILITY_ID,DESTINATION_SHIP_TO_ID,OP_PROCESS_ID,SC_TRANSPORTATION_METHOD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,WORK_ORDER_NO_TX,SHIPPER_NO_TX,FREIGHT_TX,EXPECTED_ARRIVAL_TS,ISSUED_TS,VEHICLE_NO_TX,CARRIER_DESCR_TX,DOCK,SCAC,BILL_OF_LADING_TX,PRO_NUMBER_TX,STATUS_CD,PUBLISHED_TS,FF_VALUE_CD";

	/**
	 * Prepares the insert of one row; the key comes from the database (identity or sequence).
	 */
	protected abstract PreparedStatement prepareInsert(String marks, Connection con) throws SQLException;

	/** The key the database gave the row just inserted with stmt. */
	protected abstract long insertedKey(PreparedStatement stmt, Connection con) throws SQLException;

	/** Whether the exception reports a unique constraint violation. */
	protected abstract boolean isUniqueViolation(SQLException e);

	/* Binds the non-key columns from position 1 on; returns the next free position */
	protected int bindColumns(OpWorkOrderHdrBean value, PreparedStatement stmt, StringBuffer strDebug) throws SQLException {
		// Positions 1 to 25 follow the order of the columns constant exactly, which both the
		// insert and the update statement rely on.
		int i = 1;
		// Each value is passed as the bean holds it, so null columns are bound through the utility
		// rather than skipped.
		utility.setBindVariable(i, stmt, value.getIssuingFacilityId());
		strDebug.append("; " + i++ + "=" + value.getIssuingFacilityId());
		utility.setBindVariable(i, stmt, value.getEzNoteId());
		strDebug.append("; " + i++ + "=" + value.getEzNoteId());
		utility.setBindVariable(i, stmt, value.getIssuingShipFromId());
		strDebug.append("; " + i++ + "=" + value.getIssuingShipFromId());
		utility.setBindVariable(i, stmt, value.getDestinationFacilityId());
		strDebug.append("; " + i++ + "=" + value.getDestinationFacilityId());
		utility.setBindVariable(i, stmt, value.getDestinationShipToId());
		strDebug.append("; " + i++ + "=" + value.getDestinationShipToId());
		utility.setBindVariable(i, stmt, value.getOpProcessId());
		strDebug.append("; " + i++ + "=" + value.getOpProcessId());
		utility.setBindVariable(i, stmt, value.getScTransportationMethodId());
		strDebug.append("; " + i++ + "=" + value.getScTransportationMethodId());
		utility.setBindVariable(i, stmt, value.getCreateUserId());
		strDebug.append("; " + i++ + "=" + value.getCreateUserId());
		utility.setBindVariable(i, stmt, value.getCreateTs());
		strDebug.append("; " + i++ + "=" + value.getCreateTs());
		utility.setBindVariable(i, stmt, value.getUpdateUserId());
		strDebug.append("; " + i++ + "=" + value.getUpdateUserId());
		utility.setBindVariable(i, stmt, value.getUpdateTs());
		strDebug.append("; " + i++ + "=" + value.getUpdateTs());
		utility.setBindVariable(i, stmt, value.getWorkOrderNoTx());
		strDebug.append("; " + i++ + "=" + value.getWorkOrderNoTx());
		utility.setBindVariable(i, stmt, value.getShipperNoTx());
		strDebug.append("; " + i++ + "=" + value.getShipperNoTx());
		utility.setBindVariable(i, stmt, value.getFreightTx());
		strDebug.append("; " + i++ + "=" + value.getFreightTx());
		utility.setBindVariable(i, stmt, value.getExpectedArrivalTs());
		strDebug.append("; " + i++ + "=" + value.getExpectedArrivalTs());
		utility.setBindVariable(i, stmt, value.getIssuedTs());
		strDebug.append("; " + i++ + "=" + value.getIssuedTs());
		utility.setBindVariable(i, stmt, value.getVehicleNoTx());
		strDebug.append("; " + i++ + "=" + value.getVehicleNoTx());
		utility.setBindVariable(i, stmt, value.getCarrierDescrTx());
		strDebug.append("; " + i++ + "=" + value.getCarrierDescrTx());
		utility.setBindVariable(i, stmt, value.getDock());
		strDebug.append("; " + i++ + "=" + value.getDock());
		utility.setBindVariable(i, stmt, value.getScac());
		strDebug.append("; " + i++ + "=" + value.getScac());
		utility.setBindVariable(i, stmt, value.getBillOfLadingTx());
		strDebug.append("; " + i++ + "=" + value.getBillOfLadingTx());
		utility.setBindVariable(i, stmt, value.getProNumberTx());
		strDebug.append("; " + i++ + "=" + value.getProNumberTx());
		utility.setBindVariable(i, stmt, value.getStatusCd());
		strDebug.append("; " + i++ + "=" + value.getStatusCd());
		utility.setBindVariable(i, stmt, value.getPublishedTs());
		strDebug.append("; " + i++ + "=" + value.getPublishedTs());
		utility.setBindVariable(i, stmt, value.getFfValueCd());
		strDebug.append("; " + i++ + "=" + value.getFfValueCd());
		// After the 25 columns i is 26, the position store uses for the key in its where clause.
		return i;
	}

	/**
	 * Inserts the bean as a new row, stamping the create and update user and time; the new key is
	 * set on the bean and returned. A duplicate throws ItemAlreadyExistsException.
	 */
	public long create(OpWorkOrderHdrBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// The user's contact key is stamped as both creator and last updater; the bean passed in
		// is changed even when the insert fails.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		// A new flex field value code is drawn before the insert so FF_VALUE_CD is written with
		// the row and createFfValues can file the values under it; with no flex fields the bean's
		// own value is kept.
		if (value.getFlexFields() != null)
			value.setFfValueCd(new Long(new FlexFieldUniqueCdPool().getNextCd(user, con)));
		// Used only for logging; the statement itself comes from prepareInsert.
		StringBuffer strDebug = new StringBuffer("insert into OP_WORK_ORDER_HDR (" + columns + ")");
		PreparedStatement stmt = null;
		try {
			// Listeners run before the statement is prepared, so changes they make to the bean are
			// written.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			// The marks stand for the 25 non-key columns in the order bindColumns binds them; the
			// key column is left for the database to fill.
			stmt = prepareInsert("?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?", con);
			bindColumns(value, stmt, strDebug);
			Debug.println(Debug.SQL, strDebug.toString());
			// The update count is not checked here; the key is read right after.
			stmt.executeUpdate();
			// Reads the generated key through the subclass, which must use the same statement the
			// insert just ran.
			long lRc = insertedKey(stmt, con);
			value.setPk(lRc);
			// Flex field rows are written only after the key is set on the bean, and before the
			// post-create listeners run.
			createFfValues(value, user, con);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
			return lRc;
		}
		catch (SQLException e) {
			// A unique violation becomes ItemAlreadyExistsException with code 122; every other SQL
			// error is logged and rethrown unchecked with code 1000.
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
	public boolean store(OpWorkOrderHdrBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// Only the update user and time are stamped; the bean must still hold its create user and
		// create time, because the update writes those columns back too.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		// A code is drawn only when the row has none yet and flex fields are present; an existing
		// code is kept so the flex field rows stay attached.
		if (value.getFfValueCd() == null && value.getFlexFields() != null)
			value.setFfValueCd(new Long(new FlexFieldUniqueCdPool().getNextCd(user, con)));
		// The 25 set columns follow the order of columns, so bindColumns fills positions 1 to 25
		// and the key takes position 26.
		String sql = "update OP_WORK_ORDER_HDR set ISSUING_FACILITY_ID=?,EZ_NOTE_ID=?,ISSUING_SHIP_FROM_ID=?,DESTINATION_FACILITY_ID=?,DESTINATION_SHIP_TO_ID=?,OP_PROCESS_ID=?,SC_TRANSPORTATION_METHOD_ID=?,CREATE_USER_ID=?,CREATE_TS=?,UPDATE_USER_ID=?,UPDATE_TS=?,WORK_ORDER_NO_TX=?,SHIPPER_NO_TX=?,FREIGHT_TX=?,EXPECTED_ARRIVAL_TS=?,ISSUED_TS=?,VEHICLE_NO_TX=?,CARRIER_DESCR_TX=?,DOCK=?,SCAC=?,BILL_OF_LADING_TX=?,PRO_NUMBER_TX=?,STATUS_CD=?,PUBLISHED_TS=?,FF_VALUE_CD=? where OP_WORK_ORDER_HDR_ID=?";
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			stmt = con.prepareStatement(sql);
			// bindColumns returns 26, the position of the key placeholder in the where clause.
			int i = bindColumns(value, stmt, strDebug);
			// The key comes from the bean, so a bean never loaded or created updates no row.
			stmt.setLong(i, value.getPk());
			strDebug.append("; " + i + "=" + value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			// No row or more than one row returns false at once, skipping the flex field rows and
			// the post-update listeners.
			if (stmt.executeUpdate() != 1)
				return false;
			// Runs only after exactly one row was updated.
			createFfValues(value, user, con);
			DaoEventRegistrar.firePostUpdateEvent(value, user, con);
			return true;
		}
		catch (SQLException e) {
			// Here the exception carries no code, unlike create, which passes 122.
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
	protected void createFfValues(OpWorkOrderHdrBean value, User user, Connection con) {
		// Beans without flex fields leave FF_VALUE untouched.
		if (value.getFlexFields() == null)
			return;
		// The code was set by create or store before this call, so every value is filed under the
		// row's code.
		Long ffValueCd = value.getFfValueCd();
		try {
			for (Iterator iter = value.getFlexFields().iterator(); iter.hasNext();) {
				FlexFieldValue flexFieldValue = (FlexFieldValue) iter.next();
				FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
				// Each flex field is looked up by its definition id, taken from getValueCd,
				// together with the row's value code.
				ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
				ffValueFilterBean.setFfValueCode(ffValueCd);
				// Null, empty and all-space values count as blank.
				boolean blank = flexFieldValue.getValue() == null || flexFieldValue.getValue().trim().length() == 0;
				try {
					// The first matching FF_VALUE row is the one changed; a missing row makes
					// filterLoad throw ItemNotFoundException, handled below.
					FfValueBean existing = (FfValueBean) FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con).iterator().next();
					existing.setValueTx(flexFieldValue.getValue());
					// A non-blank value updates the existing row; a blank one deletes it.
					if (!blank)
						FfDaoFactory.getFfValueDao().store(existing, user, con);
					else
						FfDaoFactory.getFfValueDao().remove(existing, con);
				}
				catch (ItemNotFoundException infe) {
					// With no existing row a non-blank value creates one, and a blank value is
					// simply skipped.
					if (!blank) {
						FfValueBean ffValueBean = new FfValueBean();
						ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
						ffValueBean.setFfValueCode(ffValueCd);
						ffValueBean.setValueTx(flexFieldValue.getValue());
						FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
					}
				}
				catch (ChildRowExistsException e) {
					// A child row error on deleting an FF_VALUE row is rethrown unchecked with
					// code 1006.
					Debug.printStack("ff_value rows have no children", e);
					throw new SupplyWebSystemError(1006, e);
				}
			}
		}
		catch (ItemAlreadyExistsException ite) {
			// This catch sits outside the loop, so a duplicate while writing one value stops the
			// flex fields after it; it is only logged and the caller's create or store still
			// succeeds.
			Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
		}
	}

	/**
	 * Deletes the row with the given key; rows still referring to it throw ChildRowExistsException.
	 * @return true if exactly one row was deleted
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		// Only the header row is deleted here; FF_VALUE rows under its flex field value code are
		// not touched.
		String sql = "delete from OP_WORK_ORDER_HDR where OP_WORK_ORDER_HDR_ID=?";
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=" + pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// A key with no row returns false rather than throwing.
			return stmt.executeUpdate() == 1;
		}
		catch (SQLException e) {
			// The utility decides from the exception whether other rows still refer to this one;
			// that case becomes ChildRowExistsException with code 123, any other SQL error is
			// rethrown unchecked with code 1000.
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
		// A single space can be appended after the from clause without changing the statement.
		return " ";
	}
}
