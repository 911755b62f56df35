package com.zalvoto.supplyWeb.dao.op;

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

	protected static final String tableName = "OP_WORK_ORDER_HDR";
	protected DaoUtility utility;

	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load the rows matching a filter */
	public Collection filterLoad(OpWorkOrderHdrFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		// The where text is built with placeholders first; bindWhereVariables fills them in the
		// same column order.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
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
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			OpWorkOrderHdrBean bean = new OpWorkOrderHdrBean();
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
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		if (list.size() == 0) {
			throw new ItemNotFoundException(121);
		}
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/* Begin Order By */

	/**
	 * Sort keys build up in the order the setters are called. String columns sort without
	 * regard to case; a direction of 2 sorts descending, any other value ascending.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		}
		else {
			orderBy = " order by ";
		}
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy += "upper(";
		}
		orderBy += orderByAppend;
		if (bString) {
			orderBy += ")";
		}
		/* 2 is the descending direction */
		if (2 == direction) {
			orderBy += " DESC";
		}
	}

	public void setOrderByWorkOrderNoTx() {
		appendToOrderBy("WORK_ORDER_NO_TX", "String", 1);
	}

	public void setOrderByWorkOrderNoTx(int direction) {
		appendToOrderBy("WORK_ORDER_NO_TX", "String", direction);
	}

	/* End Order By */

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(OpWorkOrderHdrFilterBean filter, StringBuffer sql) {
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
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(OpWorkOrderHdrFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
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
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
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

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		return " ";
	}
}
