/*
 * Builds the Oracle SQL text that selects shipper line items on headers with status 'O' or 'C'
 * whose demand has smi_part_yn = 'N' and whose schedule status is null. Two SELECTs joined by
 * UNION find these rows by different routes: one through the line item's schedule id, the other
 * through the demand's current schedule. selectFrom wraps that union in a 28-column query and then
 * appends the inherited lock strategy. selectCount wraps the same union in a row count. The two
 * inner unions are copies, so any edit to one must be repeated in the other or the count will not
 * match the rows returned.
 */
package com.zalvoto.supplyWeb.dao.rl;

/**
 * This class holds the oracle specific sql.
 */

public class RlCoverageStrategyLscOrphanViewDaoOracle extends RlCoverageStrategyLscOrphanViewDaoImpl {

	/**
	 * Assembles the query as the column list, then " from (", the two-branch union, ") x", and
	 * last the text from getLockStrategy(). The second branch reaches the schedule through Oracle
	 * (+) outer joins on RL_DEMAND_SCHEDULE and RL_SCHEDULE. Its sch.rl_schedule_status IS NULL
	 * test carries no (+), so it is applied after the join. A demand with no top-pecking-order
	 * schedule row therefore still passes: its dmdsch and sch columns come back null, and the row
	 * is kept with RL_SCHEDULE_ID null.
	 */
	protected StringBuffer selectFrom() {
		
		// These 28 names are resolved against derived table x, whose column names come from the
		// first union branch's columns and aliases. Oracle folds unquoted identifiers to upper
		// case, so HDR_SHIP_TS here matches the lower-case alias hdr_ship_ts. UNION pairs columns
		// by position, so both branches must keep all 28 expressions in this order. A column added
		// to one branch alone breaks the union.
		StringBuffer sfrom = new StringBuffer("select " +
				"EZ_BUYER_ID," +
				"BUYER_NM," +
				"EZ_FACILITY_ID," +
				"EZ_SUPPLIER_ID," +
				"SUPPLIER_NM," +
				"EZ_BUYER_SUPPLIER_ID," +
				"BUYER_SUPPLIER_NM," +
				"EZ_SHIP_TO_ID," +
				"SHIP_TO_NM," +
				"EZ_SHIP_FROM_ID," +
				"RL_DEMAND_ID," +
				"BUYER_PART_NO_TX," +
				"SC_SHIPPER_HDR_ID," +
				"HDR_SHIPPER_ID_TX," +
				"STATUS_CD," +
				"HDR_SHIP_TS," +
				"HDR_CREATE_TS," +
				"HDR_UPDATE_TS," +
				"SHIP_ARRIVAL_TS," +
				"PUBLISH_TS," +
				"SC_SHIPPER_LINE_ITEM_ID," +
				"LINE_ITEM_CREATE_TS," +
				"SCHED_CREATE_TS," +
				"SCHED_LAST_SHIPPER_TX," +
				"SCHED_LAST_SHIP_QTY," +
				"SCHED_LAST_SHIP_TS," +
				"RL_SCHEDULE_STATUS," +
				"RL_SCHEDULE_ID");

		// these are pretty much the same subselect queries joined by union
		sfrom.append(" from (");        
		// The first branch takes line items that already carry an RL_SCHEDULE_ID. It joins each
		// one to its schedule, requires that schedule's status to be null, and requires a
		// fulfillment row whose PO_DETAIL_ID is null. For example, a line item with schedule id 7,
		// a null schedule status and a fulfillment row without a PO detail is kept. The same item
		// is dropped once the fulfillment gets a PO_DETAIL_ID. Because UNION also removes
		// duplicates across both branches, a row found by both routes appears once.
		sfrom.append("SELECT distinct buy.ez_buyer_id, buy.buyer_nm, fac.ez_facility_id, " +
				"hdr.ez_supplier_id, sup.supplier_nm, bsup.ez_buyer_supplier_id, " +
				"bsup.buyer_supplier_nm, san.ez_ship_to_id, sto.ship_to_nm, " +
				"san.ez_ship_from_id, dmd.rl_demand_id, bpart.buyer_part_no_tx, " +
				"hdr.sc_shipper_hdr_id, hdr.shipper_id_tx AS hdr_shipper_id_tx, " +
				"hdr.status_cd, hdr.ship_ts AS hdr_ship_ts, hdr.create_ts AS hdr_create_ts, " +
				"hdr.update_ts AS hdr_update_ts, hdr.ship_arrival_ts, hdr.publish_ts, " +
				"sli.sc_shipper_line_item_id, sli.create_ts AS line_item_create_ts, sch.create_ts as sched_create_ts, " +
				"sch.buyer_last_shipper_id_tx as sched_last_shipper_tx, sch.buyer_last_ship_qty as sched_last_ship_qty, sch.buyer_last_ship_ts as sched_last_ship_ts, " +
				"sch.rl_schedule_status, sch.rl_schedule_id " +
				"FROM SC_SHIPPER_HDR hdr, " +
				"SC_SHIPPER_LINE_ITEM sli, " +
				"SC_FULFILLMENT ful, " +
				"RL_DEMAND dmd, " +
				"RL_DEMAND_SCHEDULE dsc, RL_SCHEDULE sch, " +
				"EZ_FACILITY fac, " +
				"EZ_BUYER buy, " +
				"EZ_SUPPLIER sup, " +
				"EZ_BUYER_SUPPLIER bsup, " +
				"EZ_SHIP_ASSN san, " +
				"EZ_SHIP_TO sto, " +
				"EZ_SHIP_FROM sfrm, " +
				"PT_BUYER_PART_MSTR bpart " +
				"WHERE (hdr.status_cd = 'O' or hdr.status_cd = 'C') and " +
				"hdr.sc_shipper_hdr_id = sli.sc_shipper_hdr_id " +
				"AND sli.RL_SCHEDULE_id IS NOT NULL " +
				"AND sli.RL_SCHEDULE_id = sch.rl_schedule_id " +
				"AND sli.SC_SHIPPER_LINE_ITEM_ID = ful.SC_SHIPPER_LINE_ITEM_ID " +
				"AND sch.rl_demand_id = dsc.rl_demand_id " +
				"AND sch.rl_schedule_status IS NULL " +
				"AND sch.rl_demand_id=dmd.rl_demand_id " +						
				"AND dsc.top_pecking_order_yn = 'Y' " +
				"AND fac.ez_facility_id = dmd.ez_facility_id " +
				"AND buy.ez_buyer_id = fac.ez_buyer_id " +
				"AND hdr.ez_ship_assn_id = san.ez_ship_assn_id " +
				"AND san.ez_ship_to_id = sto.ez_ship_to_id " +
				"AND san.ez_ship_from_id = sfrm.ez_ship_from_id " +
				"AND sfrm.ez_supplier_id = sup.ez_supplier_id " +
				"AND sli.pt_buyer_part_mstr_id = bpart.pt_buyer_part_mstr_id " +
				"AND bsup.ez_buyer_id = buy.ez_buyer_id " +
				"AND bsup.ez_supplier_id = sup.ez_supplier_id and dmd.smi_part_yn = 'N' " +
				"AND ful.PO_DETAIL_ID IS NULL " +
				"UNION " +

				"SELECT buy.ez_buyer_id, " +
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
				"sli.create_ts AS line_item_create_ts, " +
				"sch.create_ts as sched_create_ts, " +
				"sch.buyer_last_shipper_id_tx as sched_last_shipper_tx, sch.buyer_last_ship_qty as sched_last_ship_qty, sch.buyer_last_ship_ts as sched_last_ship_ts, " +
				"sch.rl_schedule_status, " +
				"sch.rl_schedule_id "+

				"FROM SC_SHIPPER_LINE_ITEM sli " +
				",RL_DEMAND_SCHEDULE dmdsch " +
				",PT_BUYER_PART_MSTR bpart " +
				",RL_SCHEDULE sch " +
				",RL_DEMAND dmd " +
				",SC_SHIPPER_HDR hdr " +
				",EZ_SHIP_ASSN sa " +
				",EZ_SHIP_TO sto " +
				",EZ_SHIP_FROM stf " +
				",EZ_FACILITY_SUPPLIER fcs " +
				",EZ_FACILITY fac " +
				",EZ_BUYER buy " +
				",EZ_SUPPLIER sup " +
				",EZ_BUYER_SUPPLIER bsup " +

				/*
				 * Part needs to match as well plus the ship to/from match.
				 * Both need to have buyer supplier equality as well
				 * scheduling should be cleared and the top pecking order.
				 */
				"WHERE (hdr.status_cd = 'O' or hdr.status_cd = 'C') and " +
				"dmd.rl_demand_id = dmdsch.rl_demand_id(+) " +
				"AND sli.pt_buyer_part_mstr_id = bpart.pt_buyer_part_mstr_id " +
				"AND sch.rl_schedule_id(+) = dmdsch.current_rl_schedule_id " +

				// need to filter based on these buyer supplier-supplier facility relations for now.
				"AND fcs.ez_buyer_supplier_id = dmd.ez_buyer_supplier_id " +
				"AND fcs.ez_facility_id = dmd.ez_facility_id "+
				"AND sa.ez_ship_to_id = dmd.ez_ship_to_id "+                      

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
				"AND bsup.ez_supplier_id IS NOT NULL "+
				"AND dmdsch.top_pecking_order_yn(+) = 'Y' " +
				"AND sli.rl_schedule_id IS NULL and dmd.smi_part_yn = 'N' "+
				"and sch.rl_schedule_status IS NULL AND sli.RL_DEMAND_ID is not null " +
				") x");
		// The lock text follows the closing ") x", so it applies to the outer query as a whole. It
		// is not applied inside either union branch.
		sfrom.append(getLockStrategy());

		// The result is returned as a buffer rather than a String, so further clauses can still be
		// appended to it.
		return sfrom;
	}
	
	/**
	 * Counts the rows the union yields after UNION has removed duplicates. This equals the number
	 * of rows selectFrom returns, but only while the two inner queries stay identical. No lock
	 * strategy is appended here.
	 */
	protected StringBuffer selectCount() {
		
		// count('1') counts a constant, so every row is counted even where all of its columns are
		// null. The derived table is left without an alias, which Oracle accepts in a FROM clause.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");

		// these are pretty much the same subselect queries joined by union
		
		sfrom.append(" ( SELECT distinct buy.ez_buyer_id, buy.buyer_nm, fac.ez_facility_id, " +
				"hdr.ez_supplier_id, sup.supplier_nm, bsup.ez_buyer_supplier_id, " +
				"bsup.buyer_supplier_nm, san.ez_ship_to_id, sto.ship_to_nm, " +
				"san.ez_ship_from_id, dmd.rl_demand_id, bpart.buyer_part_no_tx, " +
				"hdr.sc_shipper_hdr_id, hdr.shipper_id_tx AS hdr_shipper_id_tx, " +
				"hdr.status_cd, hdr.ship_ts AS hdr_ship_ts, hdr.create_ts AS hdr_create_ts, " +
				"hdr.update_ts AS hdr_update_ts, hdr.ship_arrival_ts, hdr.publish_ts, " +
				"sli.sc_shipper_line_item_id, sli.create_ts AS line_item_create_ts, sch.create_ts as sched_create_ts, " +
				"sch.buyer_last_shipper_id_tx as sched_last_shipper_tx, sch.buyer_last_ship_qty as sched_last_ship_qty, sch.buyer_last_ship_ts as sched_last_ship_ts, " +
				"sch.rl_schedule_status, sch.rl_schedule_id " +
				"FROM SC_SHIPPER_HDR hdr, " +
				"SC_SHIPPER_LINE_ITEM sli, " +
				"SC_FULFILLMENT ful, " +
				"RL_DEMAND dmd, " +
				"RL_DEMAND_SCHEDULE dsc, RL_SCHEDULE sch, " +
				"EZ_FACILITY fac, " +
				"EZ_BUYER buy, " +
				"EZ_SUPPLIER sup, " +
				"EZ_BUYER_SUPPLIER bsup, " +
				"EZ_SHIP_ASSN san, " +
				"EZ_SHIP_TO sto, " +
				"EZ_SHIP_FROM sfrm, " +
				"PT_BUYER_PART_MSTR bpart " +
				"WHERE (hdr.status_cd = 'O' or hdr.status_cd = 'C') and " +
				"hdr.sc_shipper_hdr_id = sli.sc_shipper_hdr_id " +
				"AND sli.RL_SCHEDULE_id IS NOT NULL " +
				"AND sli.RL_SCHEDULE_id = sch.rl_schedule_id " +
				"AND sli.SC_SHIPPER_LINE_ITEM_ID = ful.SC_SHIPPER_LINE_ITEM_ID " +
				"AND sch.rl_demand_id = dsc.rl_demand_id " +
				"AND sch.rl_schedule_status IS NULL " +
				"AND sch.rl_demand_id=dmd.rl_demand_id " +						
				"AND dsc.top_pecking_order_yn = 'Y' " +
				"AND fac.ez_facility_id = dmd.ez_facility_id " +
				"AND buy.ez_buyer_id = fac.ez_buyer_id " +
				"AND hdr.ez_ship_assn_id = san.ez_ship_assn_id " +
				"AND san.ez_ship_to_id = sto.ez_ship_to_id " +
				"AND san.ez_ship_from_id = sfrm.ez_ship_from_id " +
				"AND sfrm.ez_supplier_id = sup.ez_supplier_id " +
				"AND sli.pt_buyer_part_mstr_id = bpart.pt_buyer_part_mstr_id " +
				"AND bsup.ez_buyer_id = buy.ez_buyer_id " +
				"AND bsup.ez_supplier_id = sup.ez_supplier_id and dmd.smi_part_yn = 'N' " +
				"AND ful.PO_DETAIL_ID IS NULL " +
				"UNION " +

				"SELECT buy.ez_buyer_id, " +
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
				"sli.create_ts AS line_item_create_ts, " +
				"sch.create_ts as sched_create_ts, " +
				"sch.buyer_last_shipper_id_tx as sched_last_shipper_tx, sch.buyer_last_ship_qty as sched_last_ship_qty, sch.buyer_last_ship_ts as sched_last_ship_ts, " +
				"sch.rl_schedule_status, " +
				"sch.rl_schedule_id "+

				"FROM SC_SHIPPER_LINE_ITEM sli " +
				",RL_DEMAND_SCHEDULE dmdsch " +
				",PT_BUYER_PART_MSTR bpart " +
				",RL_SCHEDULE sch " +
				",RL_DEMAND dmd " +
				",SC_SHIPPER_HDR hdr " +
				",EZ_SHIP_ASSN sa " +
				",EZ_SHIP_TO sto " +
				",EZ_SHIP_FROM stf " +
				",EZ_FACILITY_SUPPLIER fcs " +
				",EZ_FACILITY fac " +
				",EZ_BUYER buy " +
				",EZ_SUPPLIER sup " +
				",EZ_BUYER_SUPPLIER bsup " +

				/*
				 * Part needs to match as well plus the ship to/from match.
				 * Both need to have buyer supplier equality as well
				 * scheduling should be cleared and the top pecking order.
				 */
				"WHERE (hdr.status_cd = 'O' or hdr.status_cd = 'C') and " +
				"dmd.rl_demand_id = dmdsch.rl_demand_id(+) " +
				"AND sli.pt_buyer_part_mstr_id = bpart.pt_buyer_part_mstr_id " +
				"AND sch.rl_schedule_id(+) = dmdsch.current_rl_schedule_id " +

				// need to filter based on these buyer supplier-supplier facility relations for now.
				"AND fcs.ez_buyer_supplier_id = dmd.ez_buyer_supplier_id " +
				"AND fcs.ez_facility_id = dmd.ez_facility_id "+
				"AND sa.ez_ship_to_id = dmd.ez_ship_to_id "+                      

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
				"AND bsup.ez_supplier_id IS NOT NULL "+
				"AND dmdsch.top_pecking_order_yn(+) = 'Y' " +
				"AND sli.rl_schedule_id IS NULL and dmd.smi_part_yn = 'N' "+
				"and sch.rl_schedule_status IS NULL AND sli.RL_DEMAND_ID is not null " +
				")");

		// The buffer ends at the closing parenthesis of the derived table, so any further text
		// appended to it attaches to the count query itself.
		return sfrom;
	}
}
