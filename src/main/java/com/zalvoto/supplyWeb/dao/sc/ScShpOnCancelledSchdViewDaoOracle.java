/*
 * Builds the Oracle SQL text for a list of shipper line items whose shipper header has status 'O',
 * with fourteen columns per row. selectFrom wraps a four-branch UNION in an inline view named x
 * and appends the lock clause from getLockStrategy. selectCount wraps the same UNION in a count.
 * The first branch covers line items tied to a release schedule; the other three cover line items
 * with no schedule and no fulfillment row, split by whether a pull signal, a purchase order number
 * or both are present. Both methods carry their own copy of the union text, and the count only
 * matches the listing while the two copies agree.
 */
package com.zalvoto.supplyWeb.dao.sc;

/**
 * Overrides the two query builders of ScShpOnCancelledSchdViewDaoImpl with Oracle text, which uses
 * the || string concatenation operator in the part column.
 */
public class ScShpOnCancelledSchdViewDaoOracle extends ScShpOnCancelledSchdViewDaoImpl {
	
	
	/**
	 * Returns a new buffer on each call, so a caller may append further clauses without affecting
	 * later calls.
	 */
	protected StringBuffer selectFrom() {

		
		// The outer select names the fourteen view columns in the same order as every branch of
		// the union, since UNION matches columns by position, not by name.
		StringBuffer sfrom = new StringBuffer("select TOP_PECKING_ORDER_YN,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,BUYER_NM,SHIP_TO_NM,BUYER_PART_NO_TX,PO_NO_TX,SHIP_QTY_NO,SHIPPER_ID_TX,SHIP_TS");
		sfrom.append(" from (");
		

		// Branch one handles scheduled line items. It reaches the buyer, facility, ship-to and
		// demand through the release schedule and demand rows rather than through the header's
		// ship association.
		sfrom.append( "SELECT DISTINCT dsc.top_pecking_order_yn, bsup.ez_buyer_id, bsup.ez_supplier_id, bsup.ez_buyer_supplier_id, dmd.ez_facility_id, dmd.ez_ship_to_id, sf.ez_ship_from_id, buy.buyer_nm, sto.ship_to_nm, bprt.buyer_part_no_tx, sch.po_no_tx, sli.ship_qty_no, hdr.shipper_id_tx, hdr.ship_ts FROM ");
		sfrom.append( "SC_SHIPPER_HDR hdr, SC_SHIPPER_LINE_ITEM sli, "); 
		sfrom.append( "RL_SCHEDULE sch, ");
		sfrom.append( "RL_DEMAND dmd, ");
		sfrom.append( "RL_DEMAND_SCHEDULE dsc, ");
		sfrom.append( "EZ_BUYER_SUPPLIER bsup, ");
		sfrom.append( "PT_BUYER_PART_MSTR bprt, EZ_SHIP_TO sto, EZ_SHIP_FROM sf, ");
		sfrom.append( "EZ_BUYER buy, EZ_FACILITY fac, ez_facility_supplier facsup ");
		// Only headers with status 'O' are listed, and each line item joins back to its own
		// header.
		sfrom.append( "WHERE hdr.status_cd = 'O' AND hdr.sc_shipper_hdr_id = sli.sc_shipper_hdr_id AND ");
		sfrom.append( "sli.rl_schedule_id IS NOT NULL AND sli.rl_schedule_id = sch.rl_schedule_id ");
		
		sfrom.append( "AND sch.rl_demand_id = dsc.rl_demand_id AND ");
		// Keeps only rows where the demand schedule's current_rl_schedule_id is null; a demand
		// with a non-null current schedule drops the line item from this branch.
		sfrom.append( "dsc.current_rl_schedule_id IS NULL AND dsc.rl_demand_id = dmd.rl_demand_id AND ");
		
		
		sfrom.append( "buy.ez_buyer_id = fac.ez_buyer_id and fac.ez_facility_id = facsup.ez_facility_id ");
		// Ship-from rows join only on supplier id, so a supplier with two ship-from rows yields
		// two result rows that differ in ez_ship_from_id.
		sfrom.append( "and facsup.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id and sto.ez_facility_id = fac.ez_facility_id and sf.ez_supplier_id = bsup.ez_supplier_id ");
		sfrom.append( "and bsup.ez_buyer_id = buy.ez_buyer_id AND sli.pt_buyer_part_mstr_id = bprt.pt_buyer_part_mstr_id AND ");
		
		// Demands whose smi_part_yn is anything other than 'N', null included, are excluded. The
		// demand must also match the facility, ship-to and buyer-supplier reached through the
		// joins above.
		sfrom.append( "dmd.smi_part_yn = 'N' and dmd.ez_facility_id = fac.ez_facility_id and ");
		sfrom.append( "dmd.ez_ship_to_id = sto.ez_ship_to_id and dmd.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id ");
		
		// UNION removes rows that are identical across branches, so a line item matching two
		// branches with the same column values appears once.
		sfrom.append( "UNION ");
		// Branch two handles unscheduled lines that carry only a pull signal. Here
		// top_pecking_order_yn is the literal 'N', and for part A100 with signal K7 the part
		// column reads 'A100, Pull signal: K7'. Buyer, facility, ship-to and ship-from come from
		// the header's ship association.
		sfrom.append( "SELECT DISTINCT 'N', bsup.ez_buyer_id, bsup.ez_supplier_id, bsup.ez_buyer_supplier_id, facsup.ez_facility_id, san.ez_ship_to_id, san.ez_ship_from_id, buy.buyer_nm, sto.ship_to_nm, bprt.buyer_part_no_tx || ', Pull signal: ' || sli.pull_signal_tx, sli.po_no_tx, sli.ship_qty_no, hdr.shipper_id_tx, hdr.ship_ts ");
		sfrom.append( "FROM SC_SHIPPER_HDR hdr, SC_SHIPPER_LINE_ITEM sli, EZ_BUYER_SUPPLIER bsup, ");
		sfrom.append( "PT_BUYER_PART_MSTR bprt, EZ_SHIP_ASSN san, EZ_SHIP_TO sto, EZ_BUYER buy, EZ_FACILITY_SUPPLIER facsup ");
		sfrom.append( "WHERE hdr.status_cd = 'O' ");
		sfrom.append( "AND hdr.sc_shipper_hdr_id = sli.sc_shipper_hdr_id AND hdr.ez_ship_assn_id = san.ez_ship_assn_id ");
		sfrom.append( "AND sli.pt_buyer_part_mstr_id = bprt.pt_buyer_part_mstr_id ");
		// A line item with any SC_FULFILLMENT row is left out of this branch and the next two. The
		// subquery alias sf names only the fulfillment table inside the subquery.
		sfrom.append( "AND sli.rl_schedule_id IS NULL AND NOT EXISTS (SELECT 'X' FROM SC_FULFILLMENT sf WHERE sli.sc_shipper_line_item_id = sf.sc_shipper_line_item_id) ");
		// Together with the conditions of the next two branches, this splits unscheduled lines
		// into pull signal only, purchase order only, and both; a line with neither is in no
		// branch.
		sfrom.append( "AND sli.pull_signal_tx IS NOT NULL AND sli.po_no_tx IS NULL ");
		sfrom.append( "AND san.ez_facility_supplier_id = facsup.ez_facility_supplier_id AND san.ez_ship_to_id = sto.ez_ship_to_id ");
		sfrom.append( "AND facsup.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id AND bsup.ez_buyer_id = buy.ez_buyer_id ");
		
		sfrom.append( "UNION ");
		// Branch three handles lines with a purchase order only. For part A100 and order P9 the
		// part column reads 'A100, Purchase Order No : P9'.
		sfrom.append( "SELECT DISTINCT 'N', bsup.ez_buyer_id, bsup.ez_supplier_id, bsup.ez_buyer_supplier_id, facsup.ez_facility_id, san.ez_ship_to_id, san.ez_ship_from_id, buy.buyer_nm, sto.ship_to_nm, bprt.buyer_part_no_tx || ', Purchase Order No : ' || sli.po_no_tx, sli.po_no_tx, sli.ship_qty_no, hdr.shipper_id_tx, hdr.ship_ts ");
		sfrom.append( "FROM SC_SHIPPER_HDR hdr, SC_SHIPPER_LINE_ITEM sli, EZ_BUYER_SUPPLIER bsup, ");
		sfrom.append( "PT_BUYER_PART_MSTR bprt, EZ_SHIP_ASSN san, EZ_SHIP_TO sto, EZ_BUYER buy, EZ_FACILITY_SUPPLIER facsup ");
		sfrom.append( "WHERE hdr.status_cd = 'O' ");
		sfrom.append( "AND hdr.sc_shipper_hdr_id = sli.sc_shipper_hdr_id AND hdr.ez_ship_assn_id = san.ez_ship_assn_id ");
		sfrom.append( "AND sli.pt_buyer_part_mstr_id = bprt.pt_buyer_part_mstr_id ");
		sfrom.append( "AND sli.rl_schedule_id IS NULL AND NOT EXISTS (SELECT 'X' FROM SC_FULFILLMENT sf WHERE sli.sc_shipper_line_item_id = sf.sc_shipper_line_item_id) ");
		// Requires pull_signal_tx null and po_no_tx present; the pull-signal-only case belongs to
		// the previous branch.
		sfrom.append( "AND sli.pull_signal_tx IS NULL AND sli.po_no_tx IS NOT NULL ");
		sfrom.append( "AND san.ez_facility_supplier_id = facsup.ez_facility_supplier_id AND san.ez_ship_to_id = sto.ez_ship_to_id ");
		sfrom.append( "AND facsup.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id AND bsup.ez_buyer_id = buy.ez_buyer_id ");
		
		sfrom.append( "UNION ");
		// Branch four handles lines with both a pull signal and a purchase order. The part column
		// concatenates the purchase order label and number twice, so A100 and P9 give 'A100,
		// Purchase Order No : P9, Purchase Order No : P9', and the pull signal text does not
		// appear.
		sfrom.append( "SELECT DISTINCT 'N', bsup.ez_buyer_id, bsup.ez_supplier_id, bsup.ez_buyer_supplier_id, facsup.ez_facility_id, san.ez_ship_to_id, san.ez_ship_from_id, buy.buyer_nm, sto.ship_to_nm, bprt.buyer_part_no_tx || ', Purchase Order No : ' || sli.po_no_tx || ', Purchase Order No : ' || sli.po_no_tx, sli.po_no_tx, sli.ship_qty_no, hdr.shipper_id_tx, hdr.ship_ts ");
		sfrom.append( "FROM SC_SHIPPER_HDR hdr, SC_SHIPPER_LINE_ITEM sli, EZ_BUYER_SUPPLIER bsup, ");
		sfrom.append( "PT_BUYER_PART_MSTR bprt, EZ_SHIP_ASSN san, EZ_SHIP_TO sto, EZ_BUYER buy, EZ_FACILITY_SUPPLIER facsup ");
		sfrom.append( "WHERE hdr.status_cd = 'O' ");
		sfrom.append( "AND hdr.sc_shipper_hdr_id = sli.sc_shipper_hdr_id AND hdr.ez_ship_assn_id = san.ez_ship_assn_id ");
		sfrom.append( "AND sli.pt_buyer_part_mstr_id = bprt.pt_buyer_part_mstr_id ");
		sfrom.append( "AND sli.rl_schedule_id IS NULL AND NOT EXISTS (SELECT 'X' FROM SC_FULFILLMENT sf WHERE sli.sc_shipper_line_item_id = sf.sc_shipper_line_item_id) ");
		sfrom.append( "AND sli.pull_signal_tx IS NOT NULL AND sli.po_no_tx IS NOT NULL ");
		sfrom.append( "AND san.ez_facility_supplier_id = facsup.ez_facility_supplier_id AND san.ez_ship_to_id = sto.ez_ship_to_id ");
		// The closing parenthesis ends the union and names the inline view x, which the outer
		// select reads from.
		sfrom.append( "AND facsup.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id AND bsup.ez_buyer_id = buy.ez_buyer_id ) x");
		
		
		// The lock clause is appended directly after the alias with no separator added here, so
		// the text getLockStrategy returns must supply its own leading space.
		sfrom.append(getLockStrategy());

		return sfrom;
	}

	/**
	 * Returns a new buffer holding a single-row count of the union below, without the outer column
	 * list or the lock clause.
	 */
	protected StringBuffer selectCount() {
		// count('1') counts each row the union produces after duplicates are removed, so any
		// branch added or changed in selectFrom must be repeated here for the total to match the
		// listing.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" ( ");
		sfrom.append( "SELECT DISTINCT dsc.top_pecking_order_yn, bsup.ez_buyer_id, bsup.ez_supplier_id, bsup.ez_buyer_supplier_id, dmd.ez_facility_id, dmd.ez_ship_to_id, sf.ez_ship_from_id, buy.buyer_nm, sto.ship_to_nm, bprt.buyer_part_no_tx, sch.po_no_tx, sli.ship_qty_no, hdr.shipper_id_tx, hdr.ship_ts FROM ");
		sfrom.append( "SC_SHIPPER_HDR hdr, SC_SHIPPER_LINE_ITEM sli, "); 
		sfrom.append( "RL_SCHEDULE sch, ");
		sfrom.append( "RL_DEMAND dmd, ");
		sfrom.append( "RL_DEMAND_SCHEDULE dsc, ");
		sfrom.append( "EZ_BUYER_SUPPLIER bsup, ");
		sfrom.append( "PT_BUYER_PART_MSTR bprt, EZ_SHIP_TO sto, EZ_SHIP_FROM sf, ");
		sfrom.append( "EZ_BUYER buy, EZ_FACILITY fac, ez_facility_supplier facsup ");
		sfrom.append( "WHERE hdr.status_cd = 'O' AND hdr.sc_shipper_hdr_id = sli.sc_shipper_hdr_id AND ");
		sfrom.append( "sli.rl_schedule_id IS NOT NULL AND sli.rl_schedule_id = sch.rl_schedule_id ");
		
		sfrom.append( "AND sch.rl_demand_id = dsc.rl_demand_id AND ");
		sfrom.append( "dsc.current_rl_schedule_id IS NULL AND dsc.rl_demand_id = dmd.rl_demand_id AND ");
		
		
		sfrom.append( "buy.ez_buyer_id = fac.ez_buyer_id and fac.ez_facility_id = facsup.ez_facility_id ");
		sfrom.append( "and facsup.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id and sto.ez_facility_id = fac.ez_facility_id and sf.ez_supplier_id = bsup.ez_supplier_id ");
		sfrom.append( "and bsup.ez_buyer_id = buy.ez_buyer_id AND sli.pt_buyer_part_mstr_id = bprt.pt_buyer_part_mstr_id AND ");
		
		sfrom.append( "dmd.smi_part_yn = 'N' and dmd.ez_facility_id = fac.ez_facility_id and ");
		sfrom.append( "dmd.ez_ship_to_id = sto.ez_ship_to_id and dmd.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id ");
		
		// Same pull-signal-only branch as in selectFrom.
		sfrom.append( "UNION ");
		sfrom.append( "SELECT DISTINCT 'N', bsup.ez_buyer_id, bsup.ez_supplier_id, bsup.ez_buyer_supplier_id, facsup.ez_facility_id, san.ez_ship_to_id, san.ez_ship_from_id, buy.buyer_nm, sto.ship_to_nm, bprt.buyer_part_no_tx || ', Pull signal: ' || sli.pull_signal_tx, sli.po_no_tx, sli.ship_qty_no, hdr.shipper_id_tx, hdr.ship_ts ");
		sfrom.append( "FROM SC_SHIPPER_HDR hdr, SC_SHIPPER_LINE_ITEM sli, EZ_BUYER_SUPPLIER bsup, ");
		sfrom.append( "PT_BUYER_PART_MSTR bprt, EZ_SHIP_ASSN san, EZ_SHIP_TO sto, EZ_BUYER buy, EZ_FACILITY_SUPPLIER facsup ");
		sfrom.append( "WHERE hdr.status_cd = 'O' ");
		sfrom.append( "AND hdr.sc_shipper_hdr_id = sli.sc_shipper_hdr_id AND hdr.ez_ship_assn_id = san.ez_ship_assn_id ");
		sfrom.append( "AND sli.pt_buyer_part_mstr_id = bprt.pt_buyer_part_mstr_id ");
		sfrom.append( "AND sli.rl_schedule_id IS NULL AND NOT EXISTS (SELECT 'X' FROM SC_FULFILLMENT sf WHERE sli.sc_shipper_line_item_id = sf.sc_shipper_line_item_id) ");
		sfrom.append( "AND sli.pull_signal_tx IS NOT NULL AND sli.po_no_tx IS NULL ");
		sfrom.append( "AND san.ez_facility_supplier_id = facsup.ez_facility_supplier_id AND san.ez_ship_to_id = sto.ez_ship_to_id ");
		sfrom.append( "AND facsup.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id AND bsup.ez_buyer_id = buy.ez_buyer_id ");


		// Same purchase-order-only branch as in selectFrom.
		sfrom.append( "UNION ");
		sfrom.append( "SELECT DISTINCT 'N', bsup.ez_buyer_id, bsup.ez_supplier_id, bsup.ez_buyer_supplier_id, facsup.ez_facility_id, san.ez_ship_to_id, san.ez_ship_from_id, buy.buyer_nm, sto.ship_to_nm, bprt.buyer_part_no_tx || ', Purchase Order No : ' || sli.po_no_tx, sli.po_no_tx, sli.ship_qty_no, hdr.shipper_id_tx, hdr.ship_ts ");
		sfrom.append( "FROM SC_SHIPPER_HDR hdr, SC_SHIPPER_LINE_ITEM sli, EZ_BUYER_SUPPLIER bsup, ");
		sfrom.append( "PT_BUYER_PART_MSTR bprt, EZ_SHIP_ASSN san, EZ_SHIP_TO sto, EZ_BUYER buy, EZ_FACILITY_SUPPLIER facsup ");
		sfrom.append( "WHERE hdr.status_cd = 'O' ");
		sfrom.append( "AND hdr.sc_shipper_hdr_id = sli.sc_shipper_hdr_id AND hdr.ez_ship_assn_id = san.ez_ship_assn_id ");
		sfrom.append( "AND sli.pt_buyer_part_mstr_id = bprt.pt_buyer_part_mstr_id ");
		sfrom.append( "AND sli.rl_schedule_id IS NULL AND NOT EXISTS (SELECT 'X' FROM SC_FULFILLMENT sf WHERE sli.sc_shipper_line_item_id = sf.sc_shipper_line_item_id) ");
		sfrom.append( "AND sli.pull_signal_tx IS NULL AND sli.po_no_tx IS NOT NULL ");
		sfrom.append( "AND san.ez_facility_supplier_id = facsup.ez_facility_supplier_id AND san.ez_ship_to_id = sto.ez_ship_to_id ");
		sfrom.append( "AND facsup.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id AND bsup.ez_buyer_id = buy.ez_buyer_id ");


		// Same branch for lines with both a pull signal and a purchase order; its part column text
		// matters to the count only through duplicate removal.
		sfrom.append( "UNION ");
		sfrom.append( "SELECT DISTINCT 'N', bsup.ez_buyer_id, bsup.ez_supplier_id, bsup.ez_buyer_supplier_id, facsup.ez_facility_id, san.ez_ship_to_id, san.ez_ship_from_id, buy.buyer_nm, sto.ship_to_nm, bprt.buyer_part_no_tx || ', Purchase Order No : ' || sli.po_no_tx || ', Purchase Order No : ' || sli.po_no_tx, sli.po_no_tx, sli.ship_qty_no, hdr.shipper_id_tx, hdr.ship_ts ");
		sfrom.append( "FROM SC_SHIPPER_HDR hdr, SC_SHIPPER_LINE_ITEM sli, EZ_BUYER_SUPPLIER bsup, ");
		sfrom.append( "PT_BUYER_PART_MSTR bprt, EZ_SHIP_ASSN san, EZ_SHIP_TO sto, EZ_BUYER buy, EZ_FACILITY_SUPPLIER facsup ");
		sfrom.append( "WHERE hdr.status_cd = 'O' ");
		sfrom.append( "AND hdr.sc_shipper_hdr_id = sli.sc_shipper_hdr_id AND hdr.ez_ship_assn_id = san.ez_ship_assn_id ");
		sfrom.append( "AND sli.pt_buyer_part_mstr_id = bprt.pt_buyer_part_mstr_id ");
		sfrom.append( "AND sli.rl_schedule_id IS NULL AND NOT EXISTS (SELECT 'X' FROM SC_FULFILLMENT sf WHERE sli.sc_shipper_line_item_id = sf.sc_shipper_line_item_id) ");
		sfrom.append( "AND sli.pull_signal_tx IS NOT NULL AND sli.po_no_tx IS NOT NULL ");
		sfrom.append( "AND san.ez_facility_supplier_id = facsup.ez_facility_supplier_id AND san.ez_ship_to_id = sto.ez_ship_to_id ");
		// The inline view closes here without an alias, which Oracle accepts in a FROM clause.
		sfrom.append( "AND facsup.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id AND bsup.ez_buyer_id = buy.ez_buyer_id )");

		return sfrom;
	}

}
