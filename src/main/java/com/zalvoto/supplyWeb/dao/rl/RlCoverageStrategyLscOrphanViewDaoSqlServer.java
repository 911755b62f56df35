/*
 * Builds the SQL Server text for a read-only view of shipper line items on headers with status 'O'
 * or 'C', together with their release demand and schedule, as two queries: one returns the rows
 * and one counts them. Both wrap the same two-branch UNION in a derived table named x. The row
 * query picks 28 named columns from x and then appends getLockStrategy(), while the count query
 * counts the rows of x and appends nothing after the alias. Any change to the inner SQL of one
 * query must be copied into the other, or the count will not match the rows returned.
 */
package com.zalvoto.supplyWeb.dao.rl;

public class RlCoverageStrategyLscOrphanViewDaoSqlServer
	extends RlCoverageStrategyLscOrphanViewDaoImpl {
		
	/**
	 * Supplies the text placed after the derived-table alias in selectFrom. Here it is only
	 * whitespace, so no table hint or locking clause is added; selectCount does not call it.
	 */
	public String getLockStrategy() {
		return "  ";
	}
	
	protected StringBuffer selectFrom() {
		// A UNION takes its column names from its first SELECT, so these outer names match the
		// names and aliases of the first branch. For example, EZ_SUPPLIER_ID resolves to
		// hdr.ez_supplier_id there, although the second branch supplies sup.ez_supplier_id.
		// Renaming an alias in the first branch means renaming it here too. A fresh buffer is
		// built on every call, so appending to the result does not affect later calls.
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,BUYER_NM,EZ_FACILITY_ID,EZ_SUPPLIER_ID,SUPPLIER_NM,EZ_BUYER_SUPPLIER_ID,BUYER_SUPPLIER_NM,EZ_SHIP_TO_ID,SHIP_TO_NM,EZ_SHIP_FROM_ID,RL_DEMAND_ID,BUYER_PART_NO_TX,SC_SHIPPER_HDR_ID,HDR_SHIPPER_ID_TX,STATUS_CD,HDR_SHIP_TS,HDR_CREATE_TS,HDR_UPDATE_TS,SHIP_ARRIVAL_TS,PUBLISH_TS,SC_SHIPPER_LINE_ITEM_ID,LINE_ITEM_CREATE_TS,SCHED_CREATE_TS,SCHED_LAST_SHIPPER_TX,SCHED_LAST_SHIP_QTY,SCHED_LAST_SHIP_TS,RL_SCHEDULE_STATUS,RL_SCHEDULE_ID");
        sfrom.append(" from (");
       sfrom.append("SELECT DISTINCT buy.ez_buyer_id, buy.buyer_nm, fac.ez_facility_id, hdr.ez_supplier_id, sup.supplier_nm, bsup.ez_buyer_supplier_id, bsup.buyer_supplier_nm, san.ez_ship_to_id, sto.ship_to_nm, san.ez_ship_from_id, dmd.rl_demand_id, bpart.buyer_part_no_tx, hdr.sc_shipper_hdr_id, hdr.shipper_id_tx AS hdr_shipper_id_tx, hdr.status_cd, hdr.ship_ts AS hdr_ship_ts, hdr.create_ts AS hdr_create_ts, hdr.update_ts AS hdr_update_ts, hdr.ship_arrival_ts, hdr.publish_ts, sli.sc_shipper_line_item_id, sli.create_ts AS line_item_create_ts, sch.create_ts as sched_create_ts, sch.buyer_last_shipper_id_tx as sched_last_shipper_tx, sch.buyer_last_ship_qty as sched_last_ship_qty, sch.buyer_last_ship_ts as sched_last_ship_ts, sch.rl_schedule_status, sch.rl_schedule_id");
		sfrom.append(" FROM SC_SHIPPER_HDR hdr, SC_SHIPPER_LINE_ITEM sli, SC_FULFILLMENT ful, RL_DEMAND dmd, RL_DEMAND_SCHEDULE dsc, RL_SCHEDULE sch, EZ_FACILITY fac, EZ_BUYER buy, EZ_SUPPLIER sup, EZ_BUYER_SUPPLIER bsup, EZ_SHIP_ASSN san, EZ_SHIP_TO sto, EZ_SHIP_FROM sfrm, PT_BUYER_PART_MSTR bpart");
        sfrom.append(" WHERE (hdr.status_cd = 'O' or hdr.status_cd = 'C') and hdr.sc_shipper_hdr_id = sli.sc_shipper_hdr_id ");
        // First branch: the line item must carry a schedule id, and that schedule must have a null
        // status. Its demand must be a non-SMI part ('N') with a demand-schedule row marked top
        // pecking order 'Y', and the fulfillment row must have no PO detail. The supplier is
        // reached through the ship-from of the header's ship association and must also have a
        // buyer-supplier row with the facility's buyer.
        sfrom.append("AND sli.RL_SCHEDULE_id IS NOT NULL AND sli.RL_SCHEDULE_id = sch.rl_schedule_id AND sli.SC_SHIPPER_LINE_ITEM_ID = ful.SC_SHIPPER_LINE_ITEM_ID AND sch.rl_demand_id = dsc.rl_demand_id AND sch.rl_schedule_status IS NULL AND sch.rl_demand_id=dmd.rl_demand_id AND dsc.top_pecking_order_yn = 'Y' AND fac.ez_facility_id = dmd.ez_facility_id AND buy.ez_buyer_id = fac.ez_buyer_id AND hdr.ez_ship_assn_id = san.ez_ship_assn_id AND san.ez_ship_to_id = sto.ez_ship_to_id AND san.ez_ship_from_id = sfrm.ez_ship_from_id AND sfrm.ez_supplier_id = sup.ez_supplier_id AND sli.pt_buyer_part_mstr_id = bpart.pt_buyer_part_mstr_id AND bsup.ez_buyer_id = buy.ez_buyer_id AND bsup.ez_supplier_id = sup.ez_supplier_id and dmd.smi_part_yn = 'N' AND ful.PO_DETAIL_ID IS NULL");
        
        //UNION
    	sfrom.append(" UNION SELECT buy.ez_buyer_id, buy.buyer_nm, fac.ez_facility_id, sup.ez_supplier_id, sup.supplier_nm, bsup.ez_buyer_supplier_id, bsup.buyer_supplier_nm, sto.ez_ship_to_id, sto.ship_to_nm, stf.ez_ship_from_id, dmd.rl_demand_id, bpart.buyer_part_no_tx, hdr.sc_shipper_hdr_id, hdr.shipper_id_tx AS hdr_shipper_id_tx, hdr.status_cd, hdr.ship_ts AS hdr_ship_ts, hdr.create_ts AS hdr_create_ts, hdr.update_ts AS hdr_update_ts, hdr.ship_arrival_ts, hdr.publish_ts, sli.sc_shipper_line_item_id, sli.create_ts AS line_item_create_ts, sch.create_ts as sched_create_ts, sch.buyer_last_shipper_id_tx as sched_last_shipper_tx, sch.buyer_last_ship_qty as sched_last_ship_qty, sch.buyer_last_ship_ts as sched_last_ship_ts, sch.rl_schedule_status, sch.rl_schedule_id FROM SC_SHIPPER_LINE_ITEM sli, PT_BUYER_PART_MSTR bpart, RL_DEMAND dmd LEFT OUTER JOIN RL_DEMAND_SCHEDULE dmdsch ON dmd.rl_demand_id = dmdsch.rl_demand_id");
    	// Second branch, after the UNION: RL_DEMAND is left-joined to its demand schedules and,
    	// through current_rl_schedule_id, to the current schedule. The remaining tables are then
    	// joined as a comma list. UNION, not UNION ALL, is used, so a row that is identical in
    	// both branches appears only once.
    	sfrom.append(" LEFT OUTER JOIN RL_SCHEDULE sch ON dmdsch.current_rl_schedule_id = sch.rl_schedule_id, SC_SHIPPER_HDR hdr, EZ_SHIP_ASSN sa, EZ_SHIP_TO sto, EZ_SHIP_FROM stf, EZ_FACILITY_SUPPLIER fcs, EZ_FACILITY fac, EZ_BUYER buy, EZ_SUPPLIER sup, EZ_BUYER_SUPPLIER bsup");
        // Line items here have no schedule id but do have a demand id. They are matched to a
        // demand by buyer part, ship-to and facility supplier, while their own demand id is only
        // tested for non-null. The test top_pecking_order_yn = 'Y' drops demands with no
        // demand-schedule row. A demand whose schedule join finds nothing still passes
        // sch.rl_schedule_status IS NULL, because the unmatched columns are null. Only production
        // parts ('Y') are kept.
        sfrom.append(" WHERE (hdr.status_cd = 'O' or hdr.status_cd = 'C') and sli.pt_buyer_part_mstr_id = bpart.pt_buyer_part_mstr_id AND fcs.ez_buyer_supplier_id = dmd.ez_buyer_supplier_id AND fcs.ez_facility_id = dmd.ez_facility_id AND sa.ez_ship_to_id = dmd.ez_ship_to_id AND sli.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id AND sli.sc_shipper_hdr_id = hdr.sc_shipper_hdr_id AND hdr.ez_ship_assn_id = sa.ez_ship_assn_id AND sa.ez_ship_from_id = stf.ez_ship_from_id AND sa.ez_ship_to_id = sto.ez_ship_to_id AND sa.ez_facility_supplier_id = fcs.ez_facility_supplier_id AND fac.ez_facility_id = fcs.ez_facility_id AND fac.ez_buyer_id = buy.ez_buyer_id AND buy.ez_buyer_id = bsup.ez_buyer_id AND sup.ez_supplier_id = bsup.ez_supplier_id AND sup.ez_supplier_id = hdr.ez_supplier_id AND stf.ez_supplier_id = sup.ez_supplier_id AND bpart.production_yn = 'Y' AND bsup.ez_supplier_id IS NOT NULL AND dmdsch.top_pecking_order_yn = 'Y' AND sli.rl_schedule_id IS NULL AND dmd.smi_part_yn = 'N' and sch.rl_schedule_status IS NULL and sli.rl_demand_id is not null ");
        
        // SQL Server requires a derived table in FROM to have an alias, so x must stay.
        sfrom.append(") x "); 			
		// Whatever getLockStrategy returns follows the alias directly. The spaces after x keep a
		// non-blank value from running into it.
		sfrom.append(getLockStrategy());	
		return sfrom;
		
	}
	
	/**
	 * Counts the rows of the same UNION. count('1') counts every row because the literal is never
	 * null. The inner text must match selectFrom's exactly for the count to equal the rows
	 * returned. For example, with 3 rows in the first branch, 2 in the second and 1 duplicated
	 * across both, both queries yield 4.
	 */
	protected StringBuffer selectCount() {
	    StringBuffer sfrom = new StringBuffer("select count('1') from ");
	    sfrom.append("( SELECT DISTINCT buy.ez_buyer_id, buy.buyer_nm, fac.ez_facility_id, hdr.ez_supplier_id, sup.supplier_nm, bsup.ez_buyer_supplier_id, bsup.buyer_supplier_nm, san.ez_ship_to_id, sto.ship_to_nm, san.ez_ship_from_id, dmd.rl_demand_id, bpart.buyer_part_no_tx, hdr.sc_shipper_hdr_id, hdr.shipper_id_tx AS hdr_shipper_id_tx, hdr.status_cd, hdr.ship_ts AS hdr_ship_ts, hdr.create_ts AS hdr_create_ts, hdr.update_ts AS hdr_update_ts, hdr.ship_arrival_ts, hdr.publish_ts, sli.sc_shipper_line_item_id, sli.create_ts AS line_item_create_ts, sch.create_ts as sched_create_ts, sch.buyer_last_shipper_id_tx as sched_last_shipper_tx, sch.buyer_last_ship_qty as sched_last_ship_qty, sch.buyer_last_ship_ts as sched_last_ship_ts, sch.rl_schedule_status, sch.rl_schedule_id");
		sfrom.append(" FROM SC_SHIPPER_HDR hdr, SC_SHIPPER_LINE_ITEM sli, SC_FULFILLMENT ful, RL_DEMAND dmd, RL_DEMAND_SCHEDULE dsc, RL_SCHEDULE sch, EZ_FACILITY fac, EZ_BUYER buy, EZ_SUPPLIER sup, EZ_BUYER_SUPPLIER bsup, EZ_SHIP_ASSN san, EZ_SHIP_TO sto, EZ_SHIP_FROM sfrm, PT_BUYER_PART_MSTR bpart");
        sfrom.append(" WHERE (hdr.status_cd = 'O' or hdr.status_cd = 'C') and hdr.sc_shipper_hdr_id = sli.sc_shipper_hdr_id ");
        sfrom.append("AND sli.RL_SCHEDULE_id IS NOT NULL AND sli.RL_SCHEDULE_id = sch.rl_schedule_id AND sli.SC_SHIPPER_LINE_ITEM_ID = ful.SC_SHIPPER_LINE_ITEM_ID AND sch.rl_demand_id = dsc.rl_demand_id AND sch.rl_schedule_status IS NULL AND sch.rl_demand_id=dmd.rl_demand_id AND dsc.top_pecking_order_yn = 'Y' AND fac.ez_facility_id = dmd.ez_facility_id AND buy.ez_buyer_id = fac.ez_buyer_id AND hdr.ez_ship_assn_id = san.ez_ship_assn_id AND san.ez_ship_to_id = sto.ez_ship_to_id AND san.ez_ship_from_id = sfrm.ez_ship_from_id AND sfrm.ez_supplier_id = sup.ez_supplier_id AND sli.pt_buyer_part_mstr_id = bpart.pt_buyer_part_mstr_id AND bsup.ez_buyer_id = buy.ez_buyer_id AND bsup.ez_supplier_id = sup.ez_supplier_id and dmd.smi_part_yn = 'N' AND ful.PO_DETAIL_ID IS NULL");
        
        //UNION
    	sfrom.append(" UNION SELECT buy.ez_buyer_id, buy.buyer_nm, fac.ez_facility_id, sup.ez_supplier_id, sup.supplier_nm, bsup.ez_buyer_supplier_id, bsup.buyer_supplier_nm, sto.ez_ship_to_id, sto.ship_to_nm, stf.ez_ship_from_id, dmd.rl_demand_id, bpart.buyer_part_no_tx, hdr.sc_shipper_hdr_id, hdr.shipper_id_tx AS hdr_shipper_id_tx, hdr.status_cd, hdr.ship_ts AS hdr_ship_ts, hdr.create_ts AS hdr_create_ts, hdr.update_ts AS hdr_update_ts, hdr.ship_arrival_ts, hdr.publish_ts, sli.sc_shipper_line_item_id, sli.create_ts AS line_item_create_ts, sch.create_ts as sched_create_ts, sch.buyer_last_shipper_id_tx as sched_last_shipper_tx, sch.buyer_last_ship_qty as sched_last_ship_qty, sch.buyer_last_ship_ts as sched_last_ship_ts, sch.rl_schedule_status, sch.rl_schedule_id FROM SC_SHIPPER_LINE_ITEM sli, PT_BUYER_PART_MSTR bpart, RL_DEMAND dmd LEFT OUTER JOIN RL_DEMAND_SCHEDULE dmdsch ON dmd.rl_demand_id = dmdsch.rl_demand_id");
    	sfrom.append(" LEFT OUTER JOIN RL_SCHEDULE sch ON dmdsch.current_rl_schedule_id = sch.rl_schedule_id, SC_SHIPPER_HDR hdr, EZ_SHIP_ASSN sa, EZ_SHIP_TO sto, EZ_SHIP_FROM stf, EZ_FACILITY_SUPPLIER fcs, EZ_FACILITY fac, EZ_BUYER buy, EZ_SUPPLIER sup, EZ_BUYER_SUPPLIER bsup");
        sfrom.append(" WHERE (hdr.status_cd = 'O' or hdr.status_cd = 'C') and sli.pt_buyer_part_mstr_id = bpart.pt_buyer_part_mstr_id AND fcs.ez_buyer_supplier_id = dmd.ez_buyer_supplier_id AND fcs.ez_facility_id = dmd.ez_facility_id AND sa.ez_ship_to_id = dmd.ez_ship_to_id AND sli.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id AND sli.sc_shipper_hdr_id = hdr.sc_shipper_hdr_id AND hdr.ez_ship_assn_id = sa.ez_ship_assn_id AND sa.ez_ship_from_id = stf.ez_ship_from_id AND sa.ez_ship_to_id = sto.ez_ship_to_id AND sa.ez_facility_supplier_id = fcs.ez_facility_supplier_id AND fac.ez_facility_id = fcs.ez_facility_id AND fac.ez_buyer_id = buy.ez_buyer_id AND buy.ez_buyer_id = bsup.ez_buyer_id AND sup.ez_supplier_id = bsup.ez_supplier_id AND sup.ez_supplier_id = hdr.ez_supplier_id AND stf.ez_supplier_id = sup.ez_supplier_id AND bpart.production_yn = 'Y' AND bsup.ez_supplier_id IS NOT NULL AND dmdsch.top_pecking_order_yn = 'Y' AND sli.rl_schedule_id IS NULL AND dmd.smi_part_yn = 'N' and sch.rl_schedule_status IS NULL and sli.rl_demand_id is not null "); 
 
        // Unlike selectFrom, no lock strategy is appended here.
        sfrom.append("  ) x "); 		        
	    
	    return sfrom;
		
	}
}
