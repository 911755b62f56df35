/*
 * Supplies the Oracle SQL for the base loader. The inner query joins six tables and keeps demands
 * whose current schedule has TEST_YN 'N' and a requirement of type 10001. selectFrom wraps that
 * query and names the twelve columns in the order loadCollection reads them. selectCount counts
 * the rows of the same inner query.
 */
package com.zalvoto.supplyWeb.dao.pf;

public class PfAuthCurrSchDemViewDaoOracle extends
		PfAuthCurrSchDemViewDaoImpl {
	protected StringBuffer selectFrom() {
		// The outer column list must match the positions loadCollection reads. Selecting from the
		// aliased subquery lets the base class's where and order by use these plain column names.
		StringBuffer sfrom = new StringBuffer(
				"select "
						+ "RL_DEMAND_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,PO_NO_KEY_TX,RL_SCHEDULE_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,BUYER_PART_NO_TX,SMI_PART_YN");
		sfrom.append(" from (");
		sfrom
				.append("SELECT ")
				.append("d.rl_demand_id, ")
				.append("d.ez_ship_to_id, ")
				.append("d.ez_ship_from_id, ")
				.append("d.PT_BUYER_PART_MSTR_ID, ")
				.append("d.EZ_BUYER_SUPPLIER_ID, ")
				.append("d.EZ_FACILITY_ID, ")
				.append("d.po_no_key_tx, ")
				.append("s.rl_schedule_id, ")
				.append("bs.EZ_BUYER_ID, ")
				.append("bs.EZ_SUPPLIER_ID, ")
				.append("bp.BUYER_PART_NO_TX, ")
				.append("d.SMI_PART_YN ")
				.append("FROM pt_buyer_part_mstr bp, ez_buyer_supplier bs, rl_demand d, rl_schedule s, rl_demand_schedule ds, rl_requirement r ")
				.append("WHERE d.rl_demand_id = ds.rl_demand_id ")
				.append("AND ds.CURRENT_RL_SCHEDULE_ID = s.rl_schedule_id ")
				.append("AND s.TEST_YN = 'N' ")
				.append("AND bp.pt_buyer_part_mstr_id = d.pt_buyer_part_mstr_id ")
				.append("AND bs.ez_buyer_supplier_id = d.ez_buyer_supplier_id ")
				.append("AND r.RL_SCHEDULE_ID = ds.CURRENT_RL_SCHEDULE_ID ")
				.append("AND r.RL_REQUIREMENT_TYPE_ID = 10001 ")
				.append(") x");
		// Appended after the alias x and before the base class adds " where ".
		sfrom.append(getLockStrategy());

		return sfrom;
	}

	protected StringBuffer selectCount() {
		// The inner query repeats selectFrom's text and must be kept identical to it, or
		// filterLoadCount will disagree with the rows filterLoad returns.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom
				.append(" ( ")
				.append("SELECT ")
				.append("d.rl_demand_id, ")
				.append("d.ez_ship_to_id, ")
				.append("d.ez_ship_from_id, ")
				.append("d.PT_BUYER_PART_MSTR_ID, ")
				.append("d.EZ_BUYER_SUPPLIER_ID, ")
				.append("d.EZ_FACILITY_ID, ")
				.append("d.po_no_key_tx, ")
				.append("s.rl_schedule_id, ")
				.append("bs.EZ_BUYER_ID, ")
				.append("bs.EZ_SUPPLIER_ID, ")
				.append("bp.BUYER_PART_NO_TX, ")
				.append("d.SMI_PART_YN ")
				.append("FROM pt_buyer_part_mstr bp, ez_buyer_supplier bs, rl_demand d, rl_schedule s, rl_demand_schedule ds, rl_requirement r ")
				.append("WHERE d.rl_demand_id = ds.rl_demand_id ")
				.append("AND ds.CURRENT_RL_SCHEDULE_ID = s.rl_schedule_id ")
				.append("AND s.TEST_YN = 'N' ")
				.append("AND bp.pt_buyer_part_mstr_id = d.pt_buyer_part_mstr_id ")
				.append("AND bs.ez_buyer_supplier_id = d.ez_buyer_supplier_id ")
				.append("AND r.RL_SCHEDULE_ID = ds.CURRENT_RL_SCHEDULE_ID ")
				.append("AND r.RL_REQUIREMENT_TYPE_ID = 10001 ")
				.append(")");
	}
}
