/*
 * Builds Oracle SQL for the cumulative schedule adherence query, a DISTINCT join of
 * buyer-supplier, buyer characteristic, part master, demand, demand schedule, schedule and
 * requirement rows. It keeps only buyers whose replenishment type has TRACK_CUM_YN = 'Y', demands
 * with SMI_PART_YN = 'N', current top-pecking-order schedules of two document types, and accepted
 * requirements of one type. selectFrom wraps the join as derived table x and selects its twenty
 * columns. selectCount counts rows of the same join, so the two inner queries must stay identical
 * for totals to match the loaded rows.
 */
package com.zalvoto.supplyWeb.dao.emc;

public class EmcCumScheduleAdherenceQueryDaoOracle extends EmcCumScheduleAdherenceQueryDaoImpl
{
	protected StringBuffer selectFrom()
	{
		// Each outer column name resolves against x, so it must match an inner column. When one
		// buyer has several matching characteristic rows, the joins repeat the same output row,
		// and DISTINCT collapses those repeats.
		StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID,RL_SCHEDULE_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,PT_BUYER_PART_MSTR_ID,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,RL_REQUIREMENT_ID,SHIP_DELIVERY_CD,END_TS,CUM_REQUIRED_QTY,CUM_SHIPPED_QTY,REQUIRED_QTY,GW_DOCUMENT_TYPE_ID,BUYER_PART_NO_TX");
		sfrom.append(" from (");
		sfrom.append("SELECT distinct DE.rl_demand_id ,SH.rl_schedule_id , BUY.ez_buyer_id , BUY.ez_supplier_id , DE.PT_BUYER_PART_MSTR_ID , DE.model_year_key_tx , DE.po_no_key_tx , DE.eng_level_key_tx , DE.ez_buyer_supplier_id , DE.ez_facility_id , DE.ez_ship_to_id , DE.ez_ship_from_id , req.rl_requirement_id , sh.ship_delivery_cd , req.end_ts , req.cum_required_qty , DE.cum_shipped_qty , req.required_qty , sh.gw_document_type_id , PBPM.buyer_part_no_tx FROM EZ_BUYER_SUPPLIER BUY , EZ_BUYER_CHARS_ASSN BUYCHA , EZ_BUYER_CHARS BUYCH , EZ_BUYER_DEFLT_REPL_TYPE EBDRT , PT_BUYER_PART_MSTR PBPM, RL_DEMAND DE, RL_DEMAND_SCHEDULE DSH , RL_SCHEDULE SH ,RL_REQUIREMENT REQ WHERE BUY.ez_buyer_id = BUYCHA.ez_buyer_id AND BUYCHA.ez_buyer_chars_id = BUYCH.ez_buyer_chars_id AND EBDRT.EZ_BUYER_CHARS_ID = BUYCH.EZ_BUYER_CHARS_ID AND EBDRT.TRACK_CUM_YN = 'Y' AND DE.pt_buyer_part_mstr_id = PBPM.pt_buyer_part_mstr_id AND DE.SMI_PART_YN = 'N' AND DE.ez_buyer_supplier_id = BUY.ez_buyer_supplier_id "
				+ "AND DSH.RL_Demand_ID= DE.rl_demand_id AND DSH.current_rl_schedule_id=sh.rl_schedule_id AND DSH.TOP_PECKING_ORDER_YN = 'Y' AND sh.RL_Demand_ID= DE.rl_demand_id AND sh.gw_document_type_id in (10001, 10032) AND req.rl_demand_id = DE.rl_demand_id AND req.rl_schedule_id = sh.rl_schedule_id AND req.RL_REQUIREMENT_TYPE_ID = 10001 AND req.ACCEPTED_YN = 'Y' ) x");
		// The lock strategy text comes from the parent and is appended directly after the alias.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Counts distinct rows, because DISTINCT runs inside the subquery before counting. For
	 * example, a requirement reached through two characteristic rows counts once, matching what
	 * selectFrom returns.
	 */
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" ( SELECT distinct DE.rl_demand_id ,SH.rl_schedule_id , BUY.ez_buyer_id , BUY.ez_supplier_id , DE.PT_BUYER_PART_MSTR_ID , DE.model_year_key_tx , DE.po_no_key_tx , DE.eng_level_key_tx , DE.ez_buyer_supplier_id , DE.ez_facility_id , DE.ez_ship_to_id , DE.ez_ship_from_id , req.rl_requirement_id , sh.ship_delivery_cd , req.end_ts , req.cum_required_qty , DE.cum_shipped_qty , req.required_qty , sh.gw_document_type_id , PBPM.buyer_part_no_tx FROM EZ_BUYER_SUPPLIER BUY , EZ_BUYER_CHARS_ASSN BUYCHA , EZ_BUYER_CHARS BUYCH , EZ_BUYER_DEFLT_REPL_TYPE EBDRT , PT_BUYER_PART_MSTR PBPM, RL_DEMAND DE, RL_DEMAND_SCHEDULE DSH , RL_SCHEDULE SH ,RL_REQUIREMENT REQ WHERE BUY.ez_buyer_id = BUYCHA.ez_buyer_id AND BUYCHA.ez_buyer_chars_id = BUYCH.ez_buyer_chars_id AND EBDRT.EZ_BUYER_CHARS_ID = BUYCH.EZ_BUYER_CHARS_ID AND EBDRT.TRACK_CUM_YN = 'Y'"
				+ " AND DE.pt_buyer_part_mstr_id = PBPM.pt_buyer_part_mstr_id AND DE.SMI_PART_YN = 'N' AND DE.ez_buyer_supplier_id = BUY.ez_buyer_supplier_id AND DSH.RL_Demand_ID= DE.rl_demand_id AND DSH.current_rl_schedule_id=sh.rl_schedule_id AND DSH.TOP_PECKING_ORDER_YN = 'Y' AND sh.RL_Demand_ID= DE.rl_demand_id AND sh.gw_document_type_id in (10001, 10032) AND req.rl_demand_id = DE.rl_demand_id AND req.rl_schedule_id = sh.rl_schedule_id AND req.RL_REQUIREMENT_TYPE_ID = 10001 AND req.ACCEPTED_YN = 'Y' )");
		
	}
}
