/*
 * Oracle SQL for the coverage view: both queries wrap one inline view that pairs each shipped
 * fulfillment with the requirement it was booked against and with the matching requirement on that
 * demand's current schedule. selectFrom adds an outer select of the nine columns for
 * loadCollection, and selectCount counts the rows of the same view, so the two inline texts must
 * stay identical for counts to agree with loads.
 */
package com.zalvoto.supplyWeb.dao.rl;

/**
 * Oracle data access object for the RL_COVERAGE_STRATEGY_CLSC_VIEW query.
 * Only requirements updated within the last day are selected.
 */
public class RlCoverageStrategyClscViewDaoOracle extends RlCoverageStrategyClscViewDaoImpl
{
	public RlCoverageStrategyClscViewDaoOracle()
	{
		super();
	}
	protected StringBuffer selectFrom()
	{
		// The outer list names the view's column aliases in the order loadCollection reads them,
		// and filter conditions added after "where" refer to these same names.
		StringBuffer sfrom = new StringBuffer("select EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,CURR_RL_SCHEDULE_ID,CURR_RL_REQUIREMENT_ID,PREV_RL_SCHEDULE_ID,PREV_REQUIREMENT_ID,SC_SHIPPER_LINE_ITEM_ID,SC_FULFILLMENT_ID,FULFILLMENT_QTY_NO");
		sfrom.append(" from (");
		// Only fulfillments with a requirement and no PO detail, on line items without an SMI
		// part, are kept. prev_req is the fulfillment's requirement, and curr_req sits on the
		// demand's current schedule when that schedule differs. The two must share type,
		// frequency, start time and pull signal, and NVL maps a null to 'xx' on both sides so two
		// nulls compare equal. SYSDATE -1 means exactly 24 hours before now.
		sfrom.append("SELECT facsup.ez_facility_id AS ez_facility_id, facsup.ez_buyer_supplier_id, curr_req.rl_schedule_id AS curr_rl_schedule_id, curr_req.rl_requirement_id AS curr_rl_requirement_id, prev_req.rl_schedule_id AS prev_rl_schedule_id, prev_req.rl_requirement_id AS prev_requirement_id, sli.sc_shipper_line_item_id AS sc_shipper_line_item_id, ful.sc_fulfillment_id AS sc_fulfillment_id, ful.fulfillment_qty_no FROM SC_SHIPPER_LINE_ITEM sli, SC_SHIPPER_hdr hdr, EZ_SHIP_ASSN san, SC_FULFILLMENT ful, RL_REQUIREMENT curr_req, RL_REQUIREMENT prev_req, RL_SCHEDULE sched, RL_DEMAND_SCHEDULE dmdsched, EZ_FACILITY_SUPPLIER facsup WHERE hdr.SC_SHIPPER_HDR_ID = sli.SC_SHIPPER_HDR_ID AND hdr.EZ_SHIP_ASSN_ID = san.EZ_SHIP_ASSN_ID AND san.EZ_FACILITY_SUPPLIER_ID = facsup.EZ_FACILITY_SUPPLIER_ID AND sli.SC_SHIPPER_LINE_ITEM_ID = ful.SC_SHIPPER_LINE_ITEM_ID and sli.smi_part_id is null and ful.RL_REQUIREMENT_ID is not null and ful.po_detail_id is null AND ful.RL_REQUIREMENT_ID = prev_req.RL_REQUIREMENT_ID AND sched.RL_SCHEDULE_ID = prev_req.RL_SCHEDULE_ID AND dmdsched.RL_DEMAND_ID = prev_req.RL_DEMAND_ID AND dmdsched.CURRENT_RL_SCHEDULE_ID != prev_req.RL_SCHEDULE_ID AND dmdsched.GW_DOCUMENT_TYPE_ID = sched.GW_DOCUMENT_TYPE_ID AND curr_req.RL_SCHEDULE_ID = dmdsched.CURRENT_RL_SCHEDULE_ID AND curr_req.RL_REQUIREMENT_TYPE_ID = prev_req.RL_REQUIREMENT_TYPE_ID AND curr_req.RL_REQUIREMENT_FREQUENCY_ID = prev_req.RL_REQUIREMENT_FREQUENCY_ID AND NVL(prev_req.pull_signal_tx,'xx') = NVL(curr_req.pull_signal_tx,'xx') AND prev_req.start_ts = curr_req.start_ts AND curr_req.update_ts > (SYSDATE -1) ) x");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount()
	{
		// count('1') counts every row of the view. Unlike selectFrom, no lock strategy is appended
		// here.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" ( SELECT facsup.ez_facility_id AS ez_facility_id, facsup.ez_buyer_supplier_id, curr_req.rl_schedule_id AS curr_rl_schedule_id, curr_req.rl_requirement_id AS curr_rl_requirement_id, prev_req.rl_schedule_id AS prev_rl_schedule_id, prev_req.rl_requirement_id AS prev_requirement_id, sli.sc_shipper_line_item_id AS sc_shipper_line_item_id, ful.sc_fulfillment_id AS sc_fulfillment_id, ful.fulfillment_qty_no FROM SC_SHIPPER_LINE_ITEM sli, SC_SHIPPER_hdr hdr, EZ_SHIP_ASSN san, SC_FULFILLMENT ful, RL_REQUIREMENT curr_req, RL_REQUIREMENT prev_req, RL_SCHEDULE sched, RL_DEMAND_SCHEDULE dmdsched, EZ_FACILITY_SUPPLIER facsup WHERE hdr.SC_SHIPPER_HDR_ID = sli.SC_SHIPPER_HDR_ID AND hdr.EZ_SHIP_ASSN_ID = san.EZ_SHIP_ASSN_ID AND san.EZ_FACILITY_SUPPLIER_ID = facsup.EZ_FACILITY_SUPPLIER_ID AND sli.SC_SHIPPER_LINE_ITEM_ID = ful.SC_SHIPPER_LINE_ITEM_ID and sli.smi_part_id is null and ful.RL_REQUIREMENT_ID is not null and ful.po_detail_id is null AND ful.RL_REQUIREMENT_ID = prev_req.RL_REQUIREMENT_ID AND sched.RL_SCHEDULE_ID = prev_req.RL_SCHEDULE_ID AND dmdsched.RL_DEMAND_ID = prev_req.RL_DEMAND_ID AND dmdsched.CURRENT_RL_SCHEDULE_ID != prev_req.RL_SCHEDULE_ID AND dmdsched.GW_DOCUMENT_TYPE_ID = sched.GW_DOCUMENT_TYPE_ID AND curr_req.RL_SCHEDULE_ID = dmdsched.CURRENT_RL_SCHEDULE_ID AND curr_req.RL_REQUIREMENT_TYPE_ID = prev_req.RL_REQUIREMENT_TYPE_ID AND curr_req.RL_REQUIREMENT_FREQUENCY_ID = prev_req.RL_REQUIREMENT_FREQUENCY_ID AND NVL(prev_req.pull_signal_tx,'xx') = NVL(curr_req.pull_signal_tx,'xx') AND prev_req.start_ts = curr_req.start_ts AND curr_req.update_ts > (SYSDATE -1) )");
		return sfrom;
	}
}
