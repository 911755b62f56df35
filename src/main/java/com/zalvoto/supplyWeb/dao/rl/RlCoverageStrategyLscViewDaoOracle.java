/*
 * Builds Oracle SQL that lists shipper line items with their buyer, facility, supplier, ship-to,
 * ship-from, buyer part and release schedule data, replacing the two statement builders inherited
 * from RlCoverageStrategyLscViewDaoImpl. selectFrom wraps a two-branch UNION in a derived table
 * and ends the statement with the text from getLockStrategy. selectCount wraps the same UNION in a
 * row count. Each method holds its own copy of the inner query, so a change to either branch must
 * be made in both, or the count will no longer match the rows listed. The outer joins use Oracle's
 * (+) notation, so this SQL runs only on Oracle.
 */
package com.zalvoto.supplyWeb.dao.rl;

/**
 * Only the SQL text differs from the parent class; no fields are added.
 */
public class RlCoverageStrategyLscViewDaoOracle extends
		RlCoverageStrategyLscViewDaoImpl {

	
	// Shipper line items already tied to a schedule, united with line items
	// that only carry a demand and are matched to its current schedule.
	@Override
	protected StringBuffer selectFrom() {

		// The outer select names 28 columns by their inner aliases in upper case, which matches
		// how Oracle stores unquoted identifiers. A UNION takes its column names from its first
		// branch and matches the second branch by position, so both branches must list these
		// columns in the same order.
		StringBuffer sfrom = new StringBuffer(
				"select EZ_BUYER_ID,BUYER_NM,EZ_FACILITY_ID,EZ_SUPPLIER_ID,SUPPLIER_NM,EZ_BUYER_SUPPLIER_ID,BUYER_SUPPLIER_NM,EZ_SHIP_TO_ID,SHIP_TO_NM,EZ_SHIP_FROM_ID,RL_DEMAND_ID,BUYER_PART_NO_TX,SC_SHIPPER_HDR_ID,HDR_SHIPPER_ID_TX,STATUS_CD,HDR_SHIP_TS,HDR_CREATE_TS,HDR_UPDATE_TS,SHIP_ARRIVAL_TS,PUBLISH_TS,SC_SHIPPER_LINE_ITEM_ID,LINE_ITEM_CREATE_TS,SCHED_CREATE_TS,SCHED_LAST_SHIPPER_TX,SCHED_LAST_SHIP_QTY,SCHED_LAST_SHIP_TS,RL_SCHEDULE_STATUS,RL_SCHEDULE_ID");
		
		 // Opens the derived table that holds the UNION.
		 sfrom.append(" from (");
		 // First branch: line items whose own RL_SCHEDULE_ID names a schedule with status C or P,
		 // whose demand has a schedule row marked top_pecking_order_yn = 'Y' and has smi_part_yn =
		 // 'N'. The plain join to SC_FULFILLMENT drops line items that have no fulfilment row, and
		 // only fulfilments with a null PO_DETAIL_ID pass. Second branch: line items with no
		 // schedule but a non-null RL_DEMAND_ID. Its status test on sch carries no (+), so a row
		 // appears only when the demand's current schedule exists and has status C or P.
		 sfrom.append("SELECT distinct " +
		 "buy.ez_buyer_id, " +
		 "buy.buyer_nm, " +
		 "fac.ez_facility_id, " +
		 "hdr.ez_supplier_id, " +
		 "sup.supplier_nm, " +
		 "bsup.ez_buyer_supplier_id, " +
		 "bsup.buyer_supplier_nm, " +
		 "sto.ez_ship_to_id, " +
		 "sto.ship_to_nm, " +
		 "sfrm.ez_ship_from_id, " +
		 "dmd.rl_demand_id, " +
		 "bpart.buyer_part_no_tx, " +
		 "hdr.sc_shipper_hdr_id, " +
		 "hdr.shipper_id_tx AS hdr_shipper_id_tx, " +
		 "hdr.status_cd, " +
		 "hdr.ship_ts AS hdr_ship_ts, " +
		 "hdr.create_ts AS hdr_create_ts, " +
		 "hdr.update_ts AS hdr_update_ts, " +
		 "hdr.ship_arrival_ts, " +
		 "hdr.publish_ts, " +
		 "sli.sc_shipper_line_item_id, " +
		 "sli.create_ts AS line_item_create_ts, " +
		 "sch.create_ts as sched_create_ts, " +
		 "sch.buyer_last_shipper_id_tx as sched_last_shipper_tx, " +
		 "sch.buyer_last_ship_qty as sched_last_ship_qty, " +
		 "sch.buyer_last_ship_ts as sched_last_ship_ts, " +
		 "sch.rl_schedule_status, " +
		 "sch.RL_SCHEDULE_id " +
		 "FROM SC_SHIPPER_HDR hdr, SC_SHIPPER_LINE_ITEM sli, SC_FULFILLMENT ful, RL_DEMAND dmd, RL_DEMAND_SCHEDULE dsc, RL_SCHEDULE sch, EZ_FACILITY fac, EZ_BUYER buy, EZ_SUPPLIER sup, EZ_BUYER_SUPPLIER bsup, EZ_FACILITY_SUPPLIER facsup, EZ_SHIP_ASSN san, EZ_SHIP_TO sto, EZ_SHIP_FROM sfrm, PT_BUYER_PART_MSTR bpart " +
		 "WHERE hdr.sc_shipper_hdr_id = sli.sc_shipper_hdr_id " +
		 "AND sli.RL_SCHEDULE_id = sch.rl_schedule_id " + 
		 "AND sli.SC_SHIPPER_LINE_ITEM_ID = ful.SC_SHIPPER_LINE_ITEM_ID " +
		 "AND sch.rl_demand_id = dsc.rl_demand_id " +   
		 "AND (sch.rl_schedule_status ='C' or sch.rl_schedule_status ='P') " +  
		 "AND sch.rl_demand_id=dmd.rl_demand_id " +
		 "AND dsc.top_pecking_order_yn = 'Y' " +
		 "AND hdr.ez_ship_assn_id = san.ez_ship_assn_id " + 
		 "AND san.ez_ship_to_id = sto.ez_ship_to_id " + 
		 "AND san.ez_ship_from_id = sfrm.ez_ship_from_id " +
		 "AND sfrm.ez_supplier_id = sup.ez_supplier_id " +
		 "AND sli.pt_buyer_part_mstr_id = bpart.pt_buyer_part_mstr_id " +
		 "AND buy.ez_buyer_id = fac.ez_buyer_id " +
		 "AND sto.ez_facility_id = fac.ez_facility_id " +
		 "and dmd.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id " +
		 "and dmd.ez_facility_id = fac.ez_facility_id " +
		 "and bsup.ez_buyer_id = buy.ez_buyer_id " +
		 "AND bsup.ez_supplier_id = sup.ez_supplier_id " +
		 "and facsup.ez_facility_id = fac.ez_facility_id " +
		 "and facsup.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id " +
		 "and san.ez_facility_supplier_id = facsup.ez_facility_supplier_id " +
		 "and dmd.smi_part_yn = 'N' " + 
		 "AND ful.PO_DETAIL_ID IS NULL " +
		 "UNION " +
		 "SELECT " +
		 "buy.ez_buyer_id, " +
		 "buy.buyer_nm, " +
		 "fac.ez_facility_id, " +
		 "sup.ez_supplier_id, " +
		 "sup.supplier_nm, " +
		 "bsup.ez_buyer_supplier_id, " +
		 "bsup.buyer_supplier_nm, " +
		 "sto.ez_ship_to_id, " +
		 "sto.ship_to_nm, " +
		 "stf.ez_ship_from_id, " +
		 "dmd.rl_demand_id, " +
		 "bpart.buyer_part_no_tx, " +
		 "hdr.sc_shipper_hdr_id, " +
		 "hdr.shipper_id_tx AS hdr_shipper_id_tx, " +
		 "hdr.status_cd, " +
		 "hdr.ship_ts AS hdr_ship_ts, " +
		 "hdr.create_ts AS hdr_create_ts, " +
		 "hdr.update_ts AS hdr_update_ts, " +
		 "hdr.ship_arrival_ts, " +
		 "hdr.publish_ts, " +
		 "sli.sc_shipper_line_item_id, " +
		 "sli.create_ts AS line_item_create_ts, sch.create_ts as sched_create_ts, " +
		 "sch.buyer_last_shipper_id_tx as sched_last_shipper_tx, " +
		 "sch.buyer_last_ship_qty as sched_last_ship_qty, " +
		 "sch.buyer_last_ship_ts as sched_last_ship_ts, " +
		 "sch.rl_schedule_status, " +
		 "sch.RL_SCHEDULE_id " +
		 "FROM SC_SHIPPER_LINE_ITEM sli ,RL_DEMAND_SCHEDULE dmdsch ,PT_BUYER_PART_MSTR bpart ,RL_SCHEDULE sch ,RL_DEMAND dmd ,SC_SHIPPER_HDR hdr ,EZ_SHIP_ASSN sa ,EZ_SHIP_TO sto ,EZ_SHIP_FROM stf ,EZ_FACILITY_SUPPLIER fcs ,EZ_FACILITY fac ,EZ_BUYER buy ,EZ_SUPPLIER sup ,EZ_BUYER_SUPPLIER bsup " +
		 "WHERE dmd.rl_demand_id = dmdsch.rl_demand_id(+) " +
		 "AND sli.pt_buyer_part_mstr_id = bpart.pt_buyer_part_mstr_id " +
		 "AND sch.rl_schedule_id(+) = dmdsch.current_rl_schedule_id " +
		 "AND fcs.ez_buyer_supplier_id = dmd.ez_buyer_supplier_id " +
		 "AND fcs.ez_facility_id = dmd.ez_facility_id " +
		 "AND sa.ez_ship_to_id = dmd.ez_ship_to_id " +
		 "AND sli.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id " +
		 "AND sli.sc_shipper_hdr_id = hdr.sc_shipper_hdr_id " +
		 "AND hdr.ez_ship_assn_id = sa.ez_ship_assn_id " +
		 "AND sa.ez_ship_from_id = stf.ez_ship_from_id " +
		 "AND sa.ez_ship_to_id = sto.ez_ship_to_id " +
		 "AND sa.ez_facility_supplier_id = fcs.ez_facility_supplier_id " +
		 "AND fac.ez_facility_id = fcs.ez_facility_id " +
		 "AND fac.ez_buyer_id = buy.ez_buyer_id " +
		 "AND buy.ez_buyer_id = bsup.ez_buyer_id " + 
		 "AND sup.ez_supplier_id = bsup.ez_supplier_id " +
		 "AND sup.ez_supplier_id = hdr.ez_supplier_id " +
		 "AND stf.ez_supplier_id = sup.ez_supplier_id " +
		 "AND bsup.ez_supplier_id IS NOT NULL " +
		 "AND dmdsch.top_pecking_order_yn(+) = 'Y' " + 
		 "AND sli.rl_schedule_id IS NULL " + 
		 "and dmd.smi_part_yn = 'N' " +
		 "and (sch.rl_schedule_status ='C' or sch.rl_schedule_status ='P') " +
		 "AND sli.RL_DEMAND_ID is not null ");
		 
		// Closes the derived table and names it x. The second branch never compares
		// sli.RL_DEMAND_ID with dmd.rl_demand_id, so a line item can appear once for each demand
		// that shares its part, ship-to and facility/buyer-supplier pairing.
		sfrom.append(") x");
		
		// The lock text is appended after the alias, at the very end of the statement, so whatever
		// getLockStrategy returns must be valid SQL in that position.
		sfrom.append(getLockStrategy());

		// The result is returned as a StringBuffer, so a caller can keep appending to it.
		return sfrom;
	}

	/**
	 * Counts the rows that selectFrom lists by wrapping the same UNION text. count('1') counts a
	 * non-null literal, so every row is counted, including rows whose columns are null.
	 */
	@Override
	protected StringBuffer selectCount() {
		
		// Unlike selectFrom, this method appends no getLockStrategy text, so the count statement
		// has no lock clause.
		StringBuffer sfrom = new StringBuffer("select count('1') from " );
		
		
		// This is the same UNION as in selectFrom, but without the outer column list and the
		// alias, which Oracle does not require for a subquery in FROM. UNION already removes
		// duplicate rows across both branches, so the count covers the distinct row set that
		// selectFrom returns, as long as the two copies stay identical.
		return sfrom.append(" ( SELECT distinct " +
				 "buy.ez_buyer_id, " +
				 "buy.buyer_nm, " +
				 "fac.ez_facility_id, " +
				 "hdr.ez_supplier_id, " +
				 "sup.supplier_nm, " +
				 "bsup.ez_buyer_supplier_id, " +
				 "bsup.buyer_supplier_nm, " +
				 "sto.ez_ship_to_id, " +
				 "sto.ship_to_nm, " +
				 "sfrm.ez_ship_from_id, " +
				 "dmd.rl_demand_id, " +
				 "bpart.buyer_part_no_tx, " +
				 "hdr.sc_shipper_hdr_id, " +
				 "hdr.shipper_id_tx AS hdr_shipper_id_tx, " +
				 "hdr.status_cd, " +
				 "hdr.ship_ts AS hdr_ship_ts, " +
				 "hdr.create_ts AS hdr_create_ts, " +
				 "hdr.update_ts AS hdr_update_ts, " +
				 "hdr.ship_arrival_ts, " +
				 "hdr.publish_ts, " +
				 "sli.sc_shipper_line_item_id, " +
				 "sli.create_ts AS line_item_create_ts, " +
				 "sch.create_ts as sched_create_ts, " +
				 "sch.buyer_last_shipper_id_tx as sched_last_shipper_tx, " +
				 "sch.buyer_last_ship_qty as sched_last_ship_qty, " +
				 "sch.buyer_last_ship_ts as sched_last_ship_ts, " +
				 "sch.rl_schedule_status, " +
				 "sch.RL_SCHEDULE_id " +
				 "FROM SC_SHIPPER_HDR hdr, SC_SHIPPER_LINE_ITEM sli, SC_FULFILLMENT ful, RL_DEMAND dmd, RL_DEMAND_SCHEDULE dsc, RL_SCHEDULE sch, EZ_FACILITY fac, EZ_BUYER buy, EZ_SUPPLIER sup, EZ_BUYER_SUPPLIER bsup, EZ_FACILITY_SUPPLIER facsup, EZ_SHIP_ASSN san, EZ_SHIP_TO sto, EZ_SHIP_FROM sfrm, PT_BUYER_PART_MSTR bpart " +
				 "WHERE hdr.sc_shipper_hdr_id = sli.sc_shipper_hdr_id " +
				 "AND sli.RL_SCHEDULE_id = sch.rl_schedule_id " + 
				 "AND sli.SC_SHIPPER_LINE_ITEM_ID = ful.SC_SHIPPER_LINE_ITEM_ID " +
				 "AND sch.rl_demand_id = dsc.rl_demand_id " +   
				 "AND (sch.rl_schedule_status ='C' or sch.rl_schedule_status ='P') " +  
				 "AND sch.rl_demand_id=dmd.rl_demand_id " +
				 "AND dsc.top_pecking_order_yn = 'Y' " +
				 "AND hdr.ez_ship_assn_id = san.ez_ship_assn_id " + 
				 "AND san.ez_ship_to_id = sto.ez_ship_to_id " + 
				 "AND san.ez_ship_from_id = sfrm.ez_ship_from_id " +
				 "AND sfrm.ez_supplier_id = sup.ez_supplier_id " +
				 "AND sli.pt_buyer_part_mstr_id = bpart.pt_buyer_part_mstr_id " +
				 "AND buy.ez_buyer_id = fac.ez_buyer_id " +
				 "AND sto.ez_facility_id = fac.ez_facility_id " +
				 "and dmd.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id " +
				 "and dmd.ez_facility_id = fac.ez_facility_id " +
				 "and bsup.ez_buyer_id = buy.ez_buyer_id " +
				 "AND bsup.ez_supplier_id = sup.ez_supplier_id " +
				 "and facsup.ez_facility_id = fac.ez_facility_id " +
				 "and facsup.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id " +
				 "and san.ez_facility_supplier_id = facsup.ez_facility_supplier_id " +
				 "and dmd.smi_part_yn = 'N' " + 
				 "AND ful.PO_DETAIL_ID IS NULL " +
				 "UNION " +
				 "SELECT " +
				 "buy.ez_buyer_id, " +
				 "buy.buyer_nm, " +
				 "fac.ez_facility_id, " +
				 "sup.ez_supplier_id, " +
				 "sup.supplier_nm, " +
				 "bsup.ez_buyer_supplier_id, " +
				 "bsup.buyer_supplier_nm, " +
				 "sto.ez_ship_to_id, " +
				 "sto.ship_to_nm, " +
				 "stf.ez_ship_from_id, " +
				 "dmd.rl_demand_id, " +
				 "bpart.buyer_part_no_tx, " +
				 "hdr.sc_shipper_hdr_id, " +
				 "hdr.shipper_id_tx AS hdr_shipper_id_tx, " +
				 "hdr.status_cd, " +
				 "hdr.ship_ts AS hdr_ship_ts, " +
				 "hdr.create_ts AS hdr_create_ts, " +
				 "hdr.update_ts AS hdr_update_ts, " +
				 "hdr.ship_arrival_ts, " +
				 "hdr.publish_ts, " +
				 "sli.sc_shipper_line_item_id, " +
				 "sli.create_ts AS line_item_create_ts, sch.create_ts as sched_create_ts, " +
				 "sch.buyer_last_shipper_id_tx as sched_last_shipper_tx, " +
				 "sch.buyer_last_ship_qty as sched_last_ship_qty, " +
				 "sch.buyer_last_ship_ts as sched_last_ship_ts, " +
				 "sch.rl_schedule_status, " +
				 "sch.RL_SCHEDULE_id " +
				 "FROM SC_SHIPPER_LINE_ITEM sli ,RL_DEMAND_SCHEDULE dmdsch ,PT_BUYER_PART_MSTR bpart ,RL_SCHEDULE sch ,RL_DEMAND dmd ,SC_SHIPPER_HDR hdr ,EZ_SHIP_ASSN sa ,EZ_SHIP_TO sto ,EZ_SHIP_FROM stf ,EZ_FACILITY_SUPPLIER fcs ,EZ_FACILITY fac ,EZ_BUYER buy ,EZ_SUPPLIER sup ,EZ_BUYER_SUPPLIER bsup " +
				 "WHERE dmd.rl_demand_id = dmdsch.rl_demand_id(+) " +
				 "AND sli.pt_buyer_part_mstr_id = bpart.pt_buyer_part_mstr_id " +
				 "AND sch.rl_schedule_id(+) = dmdsch.current_rl_schedule_id " +
				 "AND fcs.ez_buyer_supplier_id = dmd.ez_buyer_supplier_id " +
				 "AND fcs.ez_facility_id = dmd.ez_facility_id " +
				 "AND sa.ez_ship_to_id = dmd.ez_ship_to_id " +
				 "AND sli.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id " +
				 "AND sli.sc_shipper_hdr_id = hdr.sc_shipper_hdr_id " +
				 "AND hdr.ez_ship_assn_id = sa.ez_ship_assn_id " +
				 "AND sa.ez_ship_from_id = stf.ez_ship_from_id " +
				 "AND sa.ez_ship_to_id = sto.ez_ship_to_id " +
				 "AND sa.ez_facility_supplier_id = fcs.ez_facility_supplier_id " +
				 "AND fac.ez_facility_id = fcs.ez_facility_id " +
				 "AND fac.ez_buyer_id = buy.ez_buyer_id " +
				 "AND buy.ez_buyer_id = bsup.ez_buyer_id " + 
				 "AND sup.ez_supplier_id = bsup.ez_supplier_id " +
				 "AND sup.ez_supplier_id = hdr.ez_supplier_id " +
				 "AND stf.ez_supplier_id = sup.ez_supplier_id " +
				 "AND bsup.ez_supplier_id IS NOT NULL " +
				 "AND dmdsch.top_pecking_order_yn(+) = 'Y' " + 
				 "AND sli.rl_schedule_id IS NULL " + 
				 "and dmd.smi_part_yn = 'N' " +
				 "and (sch.rl_schedule_status ='C' or sch.rl_schedule_status ='P') " +
				 "AND sli.RL_DEMAND_ID is not null )");
	}

}
