/*
 * Builds the Oracle text for reading and counting open part requirements as a derived table
 * aliased x. The rows are accepted requirements on the current top-pecking-order schedule for
 * non-SMI demands, joined to their part, ship-to, buyer-supplier and optional ship-from.
 * selectFrom projects named columns from that table and appends getLockStrategy; selectCount wraps
 * the same inner query in count('1'). The two inner queries must keep identical FROM and WHERE
 * clauses so the count matches the loaded rows.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlOpenPartReqViewDaoOracle extends RlOpenPartReqViewDaoImpl
{
	/**
	 * Package-private, so creation is limited to this package; the user goes straight to the
	 * superclass.
	 */
	RlOpenPartReqViewDaoOracle(User user)
	{
		super(user);
	}

	/**
	 * Returns a fresh buffer on each call.
	 */
	protected StringBuffer selectFrom()
	{
		// Each name here must match an inner column or alias, for example REQ_START_DATE, which
		// comes from req.start_ts. Adding an inner column needs a matching entry here before it is
		// returned.
		StringBuffer		sfrom= new StringBuffer("select RL_DEMAND_ID,EZ_BUYER_SUPPLIER_ID,RL_SCHEDULE_ID,GW_DOCUMENT_TYPE_ID,RL_REQUIREMENT_ID,DOCK_TX,PO_NO_TX,RL_REQUIREMENT_TYPE_ID,RL_REQUIREMENT_FREQUENCY_ID,OPEN_QTY,PT_BUYER_PART_MSTR_ID,RL_DEMAND_SCHEDULE_ID,CURRENT_RL_SCHEDULE_ID,EZ_SUPPLIER_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,ACCEPTED_YN,MANUAL_YN,TEST_YN,SHIP_DELIVERY_CD,PUBLISH_TS,GENERATION_TS,REQ_START_DATE,REQ_END_DATE,REQUIRED_QTY,PULL_SIGNAL_TX,BUYER_PART_NO_TX,PART_DESCR_TX,EZ_ORDER_MEASURE_TYPE_ID");
		sfrom.append(" from (");
		sfrom.append("select ");
		sfrom.append("dmd.rl_demand_id ");
		sfrom.append(",bs.ez_buyer_supplier_id ");
		sfrom.append(",sch.rl_schedule_id ");
		sfrom.append(",sch.gw_document_type_id ");
		sfrom.append(",sch.DOCK_TX ");
		sfrom.append(",sch.PO_NO_TX ");
		sfrom.append(",req.rl_requirement_id ");
		sfrom.append(",req.rl_requirement_type_id ");
		sfrom.append(",req.rl_requirement_frequency_id ");
		sfrom.append(",req.open_qty ");
		sfrom.append(",part.pt_buyer_part_mstr_id ");
		sfrom.append(",dsch.rl_demand_schedule_id ");
		sfrom.append(",dsch.current_rl_schedule_id ");
		sfrom.append(",bs.ez_supplier_id ");
		sfrom.append(",bs.ez_buyer_id ");
		sfrom.append(",st.ez_facility_id ");
		sfrom.append(",st.ez_ship_to_id ");
		sfrom.append(",sf.ez_ship_from_id ");
		sfrom.append(",dmd.model_year_key_tx ");
		sfrom.append(",dmd.po_no_key_tx ");
		sfrom.append(",dmd.eng_level_key_tx ");
		sfrom.append(",req.accepted_yn ");
		sfrom.append(",req.manual_yn ");
		sfrom.append(",sch.test_yn ");
		sfrom.append(",sch.ship_delivery_cd ");
		sfrom.append(",sch.publish_ts ");
		sfrom.append(",sch.generation_ts ");
		// start_ts and end_ts are renamed so the outer list and sort code can use REQ_START_DATE
		// and REQ_END_DATE.
		sfrom.append(",req.start_ts as REQ_START_DATE ");
		sfrom.append(",req.end_ts as REQ_END_DATE ");
		sfrom.append(",req.required_qty ");
		sfrom.append(",req.pull_signal_tx ");
		sfrom.append(",part.buyer_part_no_tx ");
		sfrom.append(",part.part_descr_tx ");
		sfrom.append(",part.ez_order_measure_type_id ");
		// All tables are comma-joined and linked in WHERE, so any missing match except ship-from
		// drops the requirement.
		sfrom.append("from rl_demand dmd ");
		sfrom.append(",rl_schedule sch ");
		sfrom.append(",rl_requirement req ");
		sfrom.append(",pt_buyer_part_mstr part ");
		sfrom.append(",ez_ship_to st ");
		sfrom.append(",ez_ship_from sf ");
		sfrom.append(",ez_buyer_supplier bs ");
		sfrom.append(",rl_demand_schedule dsch ");
		sfrom.append("where ");
		sfrom.append("dmd.rl_demand_id = sch.rl_demand_id ");
		sfrom.append("and dmd.rl_demand_Id = req.rl_demand_id ");
		sfrom.append("and sch.rl_schedule_id = req.rl_schedule_id ");
		sfrom.append("and part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id ");
		sfrom.append("and dmd.ez_ship_to_id = st.ez_ship_to_id ");
		// The Oracle (+) marker makes ship-from an outer join, so a demand with no ship-from still
		// returns its rows, with sf.ez_ship_from_id NULL.
		sfrom.append("and dmd.ez_ship_from_id = sf.ez_ship_from_id(+) ");
		sfrom.append("and dmd.ez_buyer_supplier_id = bs.ez_buyer_supplier_id ");
		// Links the demand-schedule row to the schedule it names as current, so requirements on
		// other schedules are excluded.
		sfrom.append("and dsch.current_rl_schedule_id = sch.rl_schedule_id ");
		sfrom.append("and bs.ez_record_status_id = 1 ");
		// Only requirements of type 10001 that are accepted, on a top-pecking-order demand
		// schedule, for a demand whose smi_part_yn is 'N', and whose buyer-supplier has status 1
		// are returned.
		sfrom.append("and req.RL_REQUIREMENT_TYPE_ID = 10001 ");
		sfrom.append("and req.ACCEPTED_YN = 'Y' ");
		sfrom.append("AND dsch.TOP_PECKING_ORDER_YN = 'Y' ");
		sfrom.append("and dmd.smi_part_yn = 'N' ");
		sfrom.append(")");
		// The getLockStrategy text follows the alias x directly with no separating space, so any
		// leading space must come from that text itself.
		sfrom.append(" x");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	/**
	 * Repeats selectFrom's inner query and counts its rows. Oracle accepts the derived table
	 * without an alias, and no lock strategy is appended here.
	 */
	protected StringBuffer selectCount()
	{
		StringBuffer		sfrom= new StringBuffer("select count('1') from ");
		sfrom.append(" ( select ");
		sfrom.append("dmd.rl_demand_id ");
		sfrom.append(",bs.ez_buyer_supplier_id ");
		sfrom.append(",sch.rl_schedule_id ");
		sfrom.append(",sch.gw_document_type_id ");
		sfrom.append(",sch.DOCK_TX ");
		sfrom.append(",sch.PO_NO_TX ");
		sfrom.append(",req.rl_requirement_id ");
		sfrom.append(",req.rl_requirement_type_id ");
		sfrom.append(",req.rl_requirement_frequency_id ");
		sfrom.append(",req.open_qty ");
		sfrom.append(",part.pt_buyer_part_mstr_id ");
		sfrom.append(",dsch.rl_demand_schedule_id ");
		sfrom.append(",dsch.current_rl_schedule_id ");
		sfrom.append(",bs.ez_supplier_id ");
		sfrom.append(",bs.ez_buyer_id ");
		sfrom.append(",st.ez_facility_id ");
		sfrom.append(",st.ez_ship_to_id ");
		sfrom.append(",sf.ez_ship_from_id ");
		sfrom.append(",dmd.model_year_key_tx ");
		sfrom.append(",dmd.po_no_key_tx ");
		sfrom.append(",dmd.eng_level_key_tx ");
		sfrom.append(",req.accepted_yn ");
		sfrom.append(",req.manual_yn ");
		sfrom.append(",sch.test_yn ");
		sfrom.append(",sch.ship_delivery_cd ");
		sfrom.append(",sch.publish_ts ");
		sfrom.append(",sch.generation_ts ");
		sfrom.append(",req.start_ts as REQ_START_DATE ");
		sfrom.append(",req.end_ts as REQ_END_DATE ");
		sfrom.append(",req.required_qty ");
		sfrom.append(",req.pull_signal_tx ");
		sfrom.append(",part.buyer_part_no_tx ");
		sfrom.append(",part.part_descr_tx ");
		sfrom.append(",part.ez_order_measure_type_id ");
		sfrom.append("from rl_demand dmd ");
		sfrom.append(",rl_schedule sch ");
		sfrom.append(",rl_requirement req ");
		sfrom.append(",pt_buyer_part_mstr part ");
		sfrom.append(",ez_ship_to st ");
		sfrom.append(",ez_ship_from sf ");
		sfrom.append(",ez_buyer_supplier bs ");
		sfrom.append(",rl_demand_schedule dsch ");
		sfrom.append("where ");
		sfrom.append("dmd.rl_demand_id = sch.rl_demand_id ");
		sfrom.append("and dmd.rl_demand_Id = req.rl_demand_id ");
		sfrom.append("and sch.rl_schedule_id = req.rl_schedule_id ");
		sfrom.append("and part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id ");
		sfrom.append("and dmd.ez_ship_to_id = st.ez_ship_to_id ");
		sfrom.append("and dmd.ez_ship_from_id = sf.ez_ship_from_id(+) ");
		sfrom.append("and dmd.ez_buyer_supplier_id = bs.ez_buyer_supplier_id ");
		sfrom.append("and dsch.current_rl_schedule_id = sch.rl_schedule_id ");
		sfrom.append("and bs.ez_record_status_id = 1 ");
		sfrom.append("and req.RL_REQUIREMENT_TYPE_ID = 10001 ");
		sfrom.append("and req.ACCEPTED_YN = 'Y' ");
		sfrom.append("AND dsch.TOP_PECKING_ORDER_YN = 'Y' ");
		sfrom.append("and dmd.smi_part_yn = 'N' ");
		sfrom.append(")");
		return sfrom;
	}
}
