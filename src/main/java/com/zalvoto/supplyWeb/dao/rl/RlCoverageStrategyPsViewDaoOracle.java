/*
 * Supplies the Oracle SQL text for the coverage-strategy view. Both methods wrap the same join in
 * a derived table, so the where and order-by text that the base class appends can name its column
 * aliases directly. The join pairs each fulfillment's requirement (prev_req) with a requirement on
 * the demand's current schedule (curr_req) that has the same type, frequency and pull signal,
 * keeping only pairs where that current schedule differs from prev_req's schedule. It also brings
 * in the shipper line item, and the facility supplier reached through the shipper header and ship
 * association.
 */
package com.zalvoto.supplyWeb.dao.rl;

 public class RlCoverageStrategyPsViewDaoOracle extends RlCoverageStrategyPsViewDaoImpl
{
	protected StringBuffer selectFrom()
	{		
		// The nine outer columns follow loadCollection's read order; reordering them here would
		// put values into the wrong bean fields.
		StringBuffer sfrom = new StringBuffer( "select EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,CURR_RL_SCHEDULE_ID,CURR_RL_REQUIREMENT_ID,PREV_RL_SCHEDULE_ID,PREV_REQUIREMENT_ID,SC_SHIPPER_LINE_ITEM_ID,SC_FULFILLMENT_ID,FULFILLMENT_QTY_NO" );

		sfrom.append( " from (" );

		// sched is joined so that the demand schedule's document type must match the document type
		// of prev_req's schedule.
		sfrom.append("SELECT facsup.ez_facility_id AS ez_facility_id, facsup.ez_buyer_supplier_id, curr_req.rl_schedule_id AS curr_rl_schedule_id, curr_req.rl_requirement_id AS curr_rl_requirement_id, prev_req.rl_schedule_id AS prev_rl_schedule_id, prev_req.rl_requirement_id AS prev_requirement_id, sli.sc_shipper_line_item_id AS sc_shipper_line_item_id, ful.sc_fulfillment_id AS sc_fulfillment_id, ful.fulfillment_qty_no FROM SC_SHIPPER_LINE_ITEM sli, SC_SHIPPER_hdr hdr, EZ_SHIP_ASSN san, SC_FULFILLMENT ful, RL_REQUIREMENT curr_req, RL_REQUIREMENT prev_req, RL_SCHEDULE sched, RL_DEMAND_SCHEDULE dmdsched, EZ_FACILITY_SUPPLIER facsup WHERE sli.SC_SHIPPER_LINE_ITEM_ID = ful.SC_SHIPPER_LINE_ITEM_ID AND ful.RL_REQUIREMENT_ID = prev_req.RL_REQUIREMENT_ID AND sched.RL_SCHEDULE_ID = prev_req.RL_SCHEDULE_ID AND dmdsched.RL_DEMAND_ID = prev_req.RL_DEMAND_ID AND dmdsched.CURRENT_RL_SCHEDULE_ID != prev_req.RL_SCHEDULE_ID AND dmdsched.GW_DOCUMENT_TYPE_ID = sched.GW_DOCUMENT_TYPE_ID AND curr_req.RL_SCHEDULE_ID = dmdsched.CURRENT_RL_SCHEDULE_ID AND curr_req.RL_REQUIREMENT_TYPE_ID = prev_req.RL_REQUIREMENT_TYPE_ID AND curr_req.RL_REQUIREMENT_FREQUENCY_ID = prev_req.RL_REQUIREMENT_FREQUENCY_ID AND curr_req.PULL_SIGNAL_TX = prev_req.PULL_SIGNAL_TX AND hdr.SC_SHIPPER_HDR_ID = sli.SC_SHIPPER_HDR_ID AND hdr.EZ_SHIP_ASSN_ID = san.EZ_SHIP_ASSN_ID AND san.EZ_FACILITY_SUPPLIER_ID = facsup.EZ_FACILITY_SUPPLIER_ID ) x");
		sfrom.append( getLockStrategy() ); // tack on lock strategy
			
		return sfrom;
	}

	protected StringBuffer selectCount()
	{
		// count('1') counts every row of the derived table left after the base class's where
		// clause applies.
		StringBuffer sfrom = new StringBuffer( "select count('1') from " );

		// The join text must stay identical to selectFrom's so the count matches what filterLoad
		// reads; unlike selectFrom, the derived table here has no alias and gets no lock strategy.
		return sfrom.append(" ( SELECT facsup.ez_facility_id AS ez_facility_id, facsup.ez_buyer_supplier_id, curr_req.rl_schedule_id AS curr_rl_schedule_id, curr_req.rl_requirement_id AS curr_rl_requirement_id, prev_req.rl_schedule_id AS prev_rl_schedule_id, prev_req.rl_requirement_id AS prev_requirement_id, sli.sc_shipper_line_item_id AS sc_shipper_line_item_id, ful.sc_fulfillment_id AS sc_fulfillment_id, ful.fulfillment_qty_no FROM SC_SHIPPER_LINE_ITEM sli, SC_SHIPPER_hdr hdr, EZ_SHIP_ASSN san, SC_FULFILLMENT ful, RL_REQUIREMENT curr_req, RL_REQUIREMENT prev_req, RL_SCHEDULE sched, RL_DEMAND_SCHEDULE dmdsched, EZ_FACILITY_SUPPLIER facsup WHERE sli.SC_SHIPPER_LINE_ITEM_ID = ful.SC_SHIPPER_LINE_ITEM_ID AND ful.RL_REQUIREMENT_ID = prev_req.RL_REQUIREMENT_ID AND sched.RL_SCHEDULE_ID = prev_req.RL_SCHEDULE_ID AND dmdsched.RL_DEMAND_ID = prev_req.RL_DEMAND_ID AND dmdsched.CURRENT_RL_SCHEDULE_ID != prev_req.RL_SCHEDULE_ID AND dmdsched.GW_DOCUMENT_TYPE_ID = sched.GW_DOCUMENT_TYPE_ID AND curr_req.RL_SCHEDULE_ID = dmdsched.CURRENT_RL_SCHEDULE_ID AND curr_req.RL_REQUIREMENT_TYPE_ID = prev_req.RL_REQUIREMENT_TYPE_ID AND curr_req.RL_REQUIREMENT_FREQUENCY_ID = prev_req.RL_REQUIREMENT_FREQUENCY_ID AND curr_req.PULL_SIGNAL_TX = prev_req.PULL_SIGNAL_TX AND hdr.SC_SHIPPER_HDR_ID = sli.SC_SHIPPER_HDR_ID AND hdr.EZ_SHIP_ASSN_ID = san.EZ_SHIP_ASSN_ID AND san.EZ_FACILITY_SUPPLIER_ID = facsup.EZ_FACILITY_SUPPLIER_ID )");
	}
}
