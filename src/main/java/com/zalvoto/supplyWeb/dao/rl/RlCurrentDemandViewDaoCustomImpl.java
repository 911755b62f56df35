/*
 * Loads rows of the current-demand view that match a filter bean by building a SQL SELECT as text
 * and running it over a JDBC connection supplied by the caller. filterLoad2 takes the
 * select-and-from text from selectFrom, appends a WHERE section filled in by buildWhere2, then the
 * orderBy text, and hands the result set to loadCollection. buildWhere2 works through the filter
 * one column at a time, asking the utility helper for each clause, and ends with clauses built
 * from the current user. Any SQLException is logged with the statement text and rethrown as a
 * SupplyWebSystemError with code 1000.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;

/**
 * Abstract, so only a concrete subclass can be instantiated; selectFrom, orderBy, utility, user
 * and loadCollection all come from the superclass chain, not from this class.
 */
public abstract class RlCurrentDemandViewDaoCustomImpl extends RlCurrentDemandViewDaoImpl {
	
	/**
	 * Only forwards the user to the superclass; this class declares no fields of its own.
	 */
	public RlCurrentDemandViewDaoCustomImpl(User user) {
		super(user);
	}


	/**
	 * Returns what loadCollection builds from the matching rows; the connection is never closed
	 * here, so the caller keeps ownership of it, while any statement created here is closed in the
	 * finally block whether the method returns or throws.
	 */
	public Collection filterLoad2(RlCurrentDemandViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The keyword is written before any criteria and buildWhere2 appends directly after it, so
		// these two steps must stay in this order.
		sql.append(" where ");
		buildWhere2(filter, sql);
		// The ordering text must follow every WHERE clause, which is why it is appended only after
		// buildWhere2 has finished; an empty orderBy adds nothing and leaves the row order to the
		// database.
		if (orderBy.length() > 0)
			sql.append(orderBy);

		// Declared outside the try so the finally block can see it; it stays null if
		// createStatement fails, and the null check in the finally block relies on that.
		Statement stmt = null;
		try {
			try {
				// A scroll-insensitive, read-only result set allows the cursor to move in both
				// directions, does not reflect later changes to the underlying data, and permits
				// no updates through the cursor.
				stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				// Both failure paths log the driver message together with the statement text and
				// wrap the SQLException, kept as the cause, in SupplyWebSystemError with code
				// 1000.
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			// The full statement is logged at SQL level before it runs, so a failing query can be
			// matched to its exact text in the log.
			Debug.println(Debug.SQL, sql.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery(sql.toString());
				// loadCollection receives the connection as well as the result set; returning from
				// inside the try still runs the finally block, so the statement is closed after
				// the list is built.
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// Covers the case where createStatement threw, leaving no statement to close.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Appends one regWhere result per filter property, in a fixed column order, to the buffer that
	 * filterLoad2 has already ended with the where keyword; regWhere is given the buffer itself as
	 * well as returning the text that is appended to it.
	 */
	private void buildWhere2(RlCurrentDemandViewFilterBean filter, StringBuffer sql) {

		// Each column gets two calls: one with the single value and one with the Params form of
		// the same property. Both calls use the same operator from the matching Op getter, and
		// both results are appended.
		sql.append(utility.regWhere("RL_REQUIREMENT_ID", filter.getRlRequirementId(), sql, filter.getOpRlRequirementId()));
		sql.append(utility.regWhere("RL_REQUIREMENT_ID", filter.getRlRequirementIdParams(), sql, filter.getOpRlRequirementId()));

		sql.append(utility.regWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
		sql.append(utility.regWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));

		sql.append(utility.regWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.regWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));

		sql.append(utility.regWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.regWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));

		sql.append(utility.regWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.regWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));

		sql.append(utility.regWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.regWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));

		sql.append(utility.regWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.regWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));

		sql.append(utility.regWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
		sql.append(utility.regWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));

		sql.append(utility.regWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
		sql.append(utility.regWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));

		sql.append(utility.regWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeId(), sql, filter.getOpRlRequirementTypeId()));
		sql.append(utility.regWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeIdParams(), sql, filter.getOpRlRequirementTypeId()));

		sql.append(utility.regWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyId(), sql, filter.getOpRlRequirementFrequencyId()));
		sql.append(utility.regWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyIdParams(), sql, filter.getOpRlRequirementFrequencyId()));

		sql.append(utility.regWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.regWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));

		sql.append(utility.regWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.regWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));

		sql.append(utility.regWhere("PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrId(), sql, filter.getOpPtSupplierPartMstrId()));
		sql.append(utility.regWhere("PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrIdParams(), sql, filter.getOpPtSupplierPartMstrId()));

		// Text columns are passed to regWhere wrapped in upper(...), so the comparison runs
		// against the uppercased column value; ID, flag, number, quantity and timestamp columns
		// are passed by their plain names.
		sql.append(utility.regWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.regWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));

		sql.append(utility.regWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTx(), sql, filter.getOpSupplierPartNoTx()));
		sql.append(utility.regWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTxParams(), sql, filter.getOpSupplierPartNoTx()));

		sql.append(utility.regWhere("START_TS", filter.getStartTs(), sql, filter.getOpStartTs()));
		sql.append(utility.regWhere("START_TS", filter.getStartTsParams(), sql, filter.getOpStartTs()));

		sql.append(utility.regWhere("END_TS", filter.getEndTs(), sql, filter.getOpEndTs()));
		sql.append(utility.regWhere("END_TS", filter.getEndTsParams(), sql, filter.getOpEndTs()));

		sql.append(utility.regWhere("SHIP_START_TS", filter.getShipStartTs(), sql, filter.getOpShipStartTs()));
		sql.append(utility.regWhere("SHIP_START_TS", filter.getShipStartTsParams(), sql, filter.getOpShipStartTs()));

		sql.append(utility.regWhere("SHIP_END_TS", filter.getShipEndTs(), sql, filter.getOpShipEndTs()));
		sql.append(utility.regWhere("SHIP_END_TS", filter.getShipEndTsParams(), sql, filter.getOpShipEndTs()));

		sql.append(utility.regWhere("MANUAL_YN", filter.getManualYn(), sql, filter.getOpManualYn()));
		sql.append(utility.regWhere("MANUAL_YN", filter.getManualYnParams(), sql, filter.getOpManualYn()));

		sql.append(utility.regWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql, filter.getOpPullSignalTx()));
		sql.append(utility.regWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));

		sql.append(utility.regWhere("PUBLISH_TS", filter.getPublishTs(), sql, filter.getOpPublishTs()));
		sql.append(utility.regWhere("PUBLISH_TS", filter.getPublishTsParams(), sql, filter.getOpPublishTs()));

		sql.append(utility.regWhere("REQUIRED_QTY", filter.getRequiredQty(), sql, filter.getOpRequiredQty()));
		sql.append(utility.regWhere("REQUIRED_QTY", filter.getRequiredQtyParams(), sql, filter.getOpRequiredQty()));

		sql.append(utility.regWhere("OPEN_QTY", filter.getOpenQty(), sql, filter.getOpOpenQty()));
		sql.append(utility.regWhere("OPEN_QTY", filter.getOpenQtyParams(), sql, filter.getOpOpenQty()));

		sql.append(utility.regWhere("upper(DOCK_TX)", filter.getDockTx(), sql, filter.getOpDockTx()));
		sql.append(utility.regWhere("upper(DOCK_TX)", filter.getDockTxParams(), sql, filter.getOpDockTx()));

		sql.append(utility.regWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCd(), sql, filter.getOpShipDeliveryCd()));
		sql.append(utility.regWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCdParams(), sql, filter.getOpShipDeliveryCd()));

		sql.append(utility.regWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTx(), sql, filter.getOpEngLevelTx()));
		sql.append(utility.regWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTxParams(), sql, filter.getOpEngLevelTx()));

		sql.append(utility.regWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
		sql.append(utility.regWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));

		sql.append(utility.regWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTx(), sql, filter.getOpPoLineNoTx()));
		sql.append(utility.regWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTxParams(), sql, filter.getOpPoLineNoTx()));

		sql.append(utility.regWhere("ACCEPTED_YN", filter.getAcceptedYn(), sql, filter.getOpAcceptedYn()));
		sql.append(utility.regWhere("ACCEPTED_YN", filter.getAcceptedYnParams(), sql, filter.getOpAcceptedYn()));

		sql.append(utility.regWhere("TEST_YN", filter.getTestYn(), sql, filter.getOpTestYn()));
		sql.append(utility.regWhere("TEST_YN", filter.getTestYnParams(), sql, filter.getOpTestYn()));

		sql.append(utility.regWhere("IN_TRANSIT_KNOWN", filter.getInTransitKnown(), sql, filter.getOpInTransitKnown()));
		sql.append(utility.regWhere("IN_TRANSIT_KNOWN", filter.getInTransitKnownParams(), sql, filter.getOpInTransitKnown()));

		sql.append(utility.regWhere("IN_TRANSIT_DAYS_NO", filter.getInTransitDaysNo(), sql, filter.getOpInTransitDaysNo()));
		sql.append(utility.regWhere("IN_TRANSIT_DAYS_NO", filter.getInTransitDaysNoParams(), sql, filter.getOpInTransitDaysNo()));

		sql.append(utility.regWhere("IN_TRANSIT_HOURS_NO", filter.getInTransitHoursNo(), sql, filter.getOpInTransitHoursNo()));
		sql.append(utility.regWhere("IN_TRANSIT_HOURS_NO", filter.getInTransitHoursNoParams(), sql, filter.getOpInTransitHoursNo()));

		sql.append(utility.regWhere("IN_TRANSIT_MINUTES_NO", filter.getInTransitMinutesNo(), sql, filter.getOpInTransitMinutesNo()));
		sql.append(utility.regWhere("IN_TRANSIT_MINUTES_NO", filter.getInTransitMinutesNoParams(), sql, filter.getOpInTransitMinutesNo()));

		sql.append(utility.regWhere("upper(REQUIREMENT_TYPE_SN)", filter.getRequirementTypeSn(), sql, filter.getOpRequirementTypeSn()));
		sql.append(utility.regWhere("upper(REQUIREMENT_TYPE_SN)", filter.getRequirementTypeSnParams(), sql, filter.getOpRequirementTypeSn()));

		sql.append(utility.regWhere("upper(REQUIREMENT_FREQUENCY_SN)", filter.getRequirementFrequencySn(), sql, filter.getOpRequirementFrequencySn()));
		sql.append(utility.regWhere("upper(REQUIREMENT_FREQUENCY_SN)", filter.getRequirementFrequencySnParams(), sql, filter.getOpRequirementFrequencySn()));

		sql.append(utility.regWhere("upper(DOCUMENT_TYPE_SN)", filter.getDocumentTypeSn(), sql, filter.getOpDocumentTypeSn()));
		sql.append(utility.regWhere("upper(DOCUMENT_TYPE_SN)", filter.getDocumentTypeSnParams(), sql, filter.getOpDocumentTypeSn()));

		sql.append(utility.regWhere("upper(ORDER_MEASURE_TYPE_CD)", filter.getOrderMeasureTypeCd(), sql, filter.getOpOrderMeasureTypeCd()));
		sql.append(utility.regWhere("upper(ORDER_MEASURE_TYPE_CD)", filter.getOrderMeasureTypeCdParams(), sql, filter.getOpOrderMeasureTypeCd()));

		sql.append(utility.regWhere("upper(UNIT_OF_MEASURE_TX)", filter.getUnitOfMeasureTx(), sql, filter.getOpUnitOfMeasureTx()));
		sql.append(utility.regWhere("upper(UNIT_OF_MEASURE_TX)", filter.getUnitOfMeasureTxParams(), sql, filter.getOpUnitOfMeasureTx()));

		sql.append(utility.regWhere("CUM_REQUIRED_QTY", filter.getCumRequiredQty(), sql, filter.getOpCumRequiredQty()));
		sql.append(utility.regWhere("CUM_REQUIRED_QTY", filter.getCumRequiredQtyParams(), sql, filter.getOpCumRequiredQty()));
		// Called last, after every filter column, with the user rather than the filter bean, so
		// whatever this helper adds always follows the filter clauses and depends only on the
		// current user.
		utility.appendBuyerSupplierFacilityShipToAndShipFromWhere2(sql, user);
	}

}
