/*
 * Supplies the Oracle SQL for the staging-view DAO as a DISTINCT join over twelve buyer, facility,
 * supplier, ship-from, shipper and requirement tables. The join keeps only shipper headers with
 * status 'O', requirements whose schedule differs from the demand's current schedule, and demand
 * schedules flagged top_pecking_order_yn 'Y'. The join is wrapped as a derived table, so the base
 * class can append its where and order by against the outer column names. selectCount repeats the
 * same inner query under a count, and the two must stay identical for counts to match the loaded
 * rows.
 */
package com.zalvoto.supplyWeb.dao.rl;

public class RlCoverageStrategyStgdViewDaoOracle extends
		RlCoverageStrategyStgdViewDaoImpl {

	/**
	 * The outer select list fixes the column order that loadCollection reads by position. Oracle
	 * resolves these unquoted upper-case names against the lower-case inner columns, and the alias
	 * x names the derived table.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer(
				"select EZ_BUYER_ID,BUYER_NM,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_BUYER_SUPPLIER_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,SHIP_FROM_NM,BUYER_PART_NO_TX,SHIPPER_ID_TX,SC_SHIPPER_LINE_ITEM_ID");

		sfrom.append(" from (");
		sfrom
				.append("SELECT DISTINCT buy.ez_buyer_id, buy.buyer_nm, fac.ez_facility_id,"
						+ " sassn.ez_ship_to_id, "
						+ "bsup.ez_buyer_supplier_id, bsup.ez_supplier_id, "
						+ "sfrom.ez_ship_from_id, sfrom.ship_from_nm, bpart.buyer_part_no_tx, "
						+ "hdr.shipper_id_tx, "
						+ "sli.sc_shipper_line_item_id FROM "
						+ "SC_SHIPPER_HDR hdr, SC_SHIPPER_LINE_ITEM sli, "
						+ "SC_FULFILLMENT ful, RL_DEMAND_SCHEDULE dsc, RL_REQUIREMENT req, "
						+ "EZ_FACILITY fac, EZ_FACILITY_SUPPLIER facsup, "
						+ "EZ_BUYER buy, PT_BUYER_PART_MSTR bpart, "
						+ "EZ_SHIP_FROM sfrom, EZ_BUYER_SUPPLIER bsup, EZ_SHIP_ASSN sassn "
						+ "WHERE buy.ez_buyer_id = fac.ez_buyer_id AND "
						+ "facsup.ez_facility_id = fac.ez_facility_id and "
						+ "bsup.ez_buyer_supplier_id = facsup.ez_buyer_supplier_id and "
						+ "sfrom.EZ_SUPPLIER_id = bsup.EZ_SUPPLIER_id and "
						+ "sassn.ez_facility_supplier_id = facsup.ez_facility_supplier_id and "
						+ "sassn.ez_ship_from_id = sfrom.ez_ship_from_id and "
						+ "sassn.EZ_SHIP_ASSN_ID = hdr.EZ_SHIP_ASSN_ID and "
						+ "hdr.status_cd = 'O' AND hdr.sc_shipper_hdr_id = sli.sc_shipper_hdr_id "
						+ "AND sli.sc_shipper_line_item_id = ful.sc_shipper_line_item_id "
						+ "AND ful.rl_requirement_id = req.rl_requirement_id AND "
						+ "req.rl_demand_id = dsc.rl_demand_id and req.rl_schedule_id != dsc.current_rl_schedule_id AND "
						+ "dsc.top_pecking_order_yn = 'Y' AND sli.pt_buyer_part_mstr_id = bpart.pt_buyer_part_mstr_id "
						+ ") x");

					// The lock strategy text follows the alias and comes before the " where " and
					// filters that the base class appends.
					sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * No alias or lock strategy text follows the subquery here, so the base class appends " where
	 * " and its filters directly after it. count('1') counts every row, because the literal is
	 * never null.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom
				.append(" ( SELECT DISTINCT buy.ez_buyer_id, buy.buyer_nm, fac.ez_facility_id, sassn.ez_ship_to_id, bsup.ez_buyer_supplier_id, bsup.ez_supplier_id, sfrom.ez_ship_from_id, sfrom.ship_from_nm, bpart.buyer_part_no_tx, hdr.shipper_id_tx, sli.sc_shipper_line_item_id FROM SC_SHIPPER_HDR hdr, SC_SHIPPER_LINE_ITEM sli, SC_FULFILLMENT ful, RL_DEMAND_SCHEDULE dsc, RL_REQUIREMENT req, EZ_FACILITY fac, EZ_FACILITY_SUPPLIER facsup, EZ_BUYER buy, PT_BUYER_PART_MSTR bpart, EZ_SHIP_FROM sfrom, EZ_BUYER_SUPPLIER bsup, EZ_SHIP_ASSN sassn WHERE buy.ez_buyer_id = fac.ez_buyer_id AND facsup.ez_facility_id = fac.ez_facility_id and bsup.ez_buyer_supplier_id = facsup.ez_buyer_supplier_id and sfrom.EZ_SUPPLIER_id = bsup.EZ_SUPPLIER_id and sassn.ez_facility_supplier_id = facsup.ez_facility_supplier_id and sassn.ez_ship_from_id = sfrom.ez_ship_from_id and sassn.EZ_SHIP_ASSN_ID = hdr.EZ_SHIP_ASSN_ID and hdr.status_cd = 'O' AND hdr.sc_shipper_hdr_id = sli.sc_shipper_hdr_id AND sli.sc_shipper_line_item_id = ful.sc_shipper_line_item_id AND ful.rl_requirement_id = req.rl_requirement_id AND req.rl_demand_id = dsc.rl_demand_id and req.rl_schedule_id != dsc.current_rl_schedule_id AND dsc.top_pecking_order_yn = 'Y' AND sli.pt_buyer_part_mstr_id = bpart.pt_buyer_part_mstr_id )");
	}

}
