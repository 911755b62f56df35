/*
 * Builds SQL Server query text for rows tied to each demand's previous schedule. The inner select
 * joins demand, schedule, requirement, buyer-supplier, demand-schedule and part master rows. It
 * keeps rows whose demand-schedule previous id matches the schedule, whose buyer-supplier status
 * id is 1 and whose required quantity is above zero. selectFrom wraps it as derived table x under
 * a named column list and adds the lock strategy, and selectCount counts the same rows, so both
 * inner copies must change together.
 */
package com.zalvoto.supplyWeb.dao.emc;

/**
 *	CONCRETE DATA ACCESS OBJECT FOR View emc_net_change_prev_view
 *
	 *	SQL SERVER
 */
public class EmcNetChangePrevViewDaoSqlServer extends EmcNetChangePrevViewDaoImpl {

	// **************************************************************
	// Provides SQL server lock management strategy.
	// **************************************************************
	
	public String getLockStrategy() {
		// Returns only spaces, so no table hint follows the alias x on SQL Server.
		return "  ";
	}
	
	// **************************************************************
	// Provides the main "SELECT ..." to create a list of columns needed.
	// **************************************************************
	
	protected StringBuffer selectFrom () {
		// Each outer name must exist in the inner output; REQ_START_DATE and REQ_END_DATE are
		// inner aliases of req.start_ts and req.end_ts.
		StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID,EZ_BUYER_SUPPLIER_ID,RL_SCHEDULE_ID,GW_DOCUMENT_TYPE_ID,RL_REQUIREMENT_ID,RL_REQUIREMENT_TYPE_ID,RL_REQUIREMENT_FREQUENCY_ID,OPEN_QTY,RL_DEMAND_SCHEDULE_ID,CURRENT_RL_SCHEDULE_ID,PREVIOUS_RL_SCHEDULE_ID,EZ_SUPPLIER_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,PT_BUYER_PART_MSTR_ID,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,ACCEPTED_YN,MANUAL_YN,TEST_YN,SHIP_DELIVERY_CD,PUBLISH_TS,GENERATION_TS,REQ_START_DATE,REQ_END_DATE,REQUIRED_QTY,PULL_SIGNAL_TX,BUYER_PART_NO_TX");
		
		// The leading space keeps FROM apart from the last column name.
		sfrom.append(" from (");
		// Joining on previous_rl_schedule_id rather than current_rl_schedule_id sets these rows
		// apart from the current-schedule query. A previous schedule with four requirements, two
		// at required_qty 0, gives two rows.
		sfrom.append("SELECT dmd.rl_demand_id, sup.ez_buyer_supplier_id, sch.rl_schedule_id, sch.gw_document_type_id, req.rl_requirement_id, req.rl_requirement_type_id, req.rl_requirement_frequency_id, req.open_qty, dsch.rl_demand_schedule_id, dsch.current_rl_schedule_id, dsch.previous_rl_schedule_id, sup.ez_supplier_id, sup.ez_buyer_id, dmd.ez_facility_id, dmd.ez_ship_to_id, dmd.ez_ship_from_id, dmd.pt_buyer_part_mstr_id, dmd.model_year_key_tx, dmd.po_no_key_tx, dmd.eng_level_key_tx, req.accepted_yn, req.manual_yn, sch.test_yn, sch.ship_delivery_cd, sch.publish_ts, sch.generation_ts, req.start_ts as REQ_START_DATE, req.end_ts as REQ_END_DATE, req.required_qty, req.pull_signal_tx, pt.buyer_part_no_tx "
				+ "FROM rl_demand dmd, rl_schedule sch, rl_requirement req, ez_buyer_supplier sup, rl_demand_schedule dsch, pt_buyer_part_mstr pt "
				+ "WHERE dmd.rl_demand_id = sch.rl_demand_id AND dmd.rl_demand_Id = req.rl_demand_id "
				+ "AND sch.rl_schedule_id = req.rl_schedule_id AND dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id AND dsch.previous_rl_schedule_id = sch.rl_schedule_id "
				+ "AND pt.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id AND sup.ez_record_status_id = 1 AND req.required_qty > 0 "
				+ ") x ");
		
		// Appended after the alias, so hint text applies to the derived table.
		sfrom.append(getLockStrategy());
		
		return (sfrom);
	}

	// **************************************************************
	// Provides the "SELECT count(...)" over the same view query.
	// **************************************************************
	protected StringBuffer selectCount () {
		// count('1') counts a non-null literal, so every row is counted; SQL Server needs the
		// alias x on the derived table.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
				
		sfrom.append("( SELECT dmd.rl_demand_id, sup.ez_buyer_supplier_id, sch.rl_schedule_id, sch.gw_document_type_id, req.rl_requirement_id, req.rl_requirement_type_id, req.rl_requirement_frequency_id, req.open_qty, dsch.rl_demand_schedule_id, dsch.current_rl_schedule_id, dsch.previous_rl_schedule_id, sup.ez_supplier_id, sup.ez_buyer_id, dmd.ez_facility_id, dmd.ez_ship_to_id, dmd.ez_ship_from_id, dmd.pt_buyer_part_mstr_id, dmd.model_year_key_tx, dmd.po_no_key_tx, dmd.eng_level_key_tx, req.accepted_yn, req.manual_yn, sch.test_yn, sch.ship_delivery_cd, sch.publish_ts, sch.generation_ts, req.start_ts as REQ_START_DATE, req.end_ts as REQ_END_DATE, req.required_qty, req.pull_signal_tx, pt.buyer_part_no_tx "
				+ "FROM rl_demand dmd, rl_schedule sch, rl_requirement req, ez_buyer_supplier sup, rl_demand_schedule dsch, pt_buyer_part_mstr pt "
				+ "WHERE dmd.rl_demand_id = sch.rl_demand_id AND dmd.rl_demand_Id = req.rl_demand_id "
				+ "AND sch.rl_schedule_id = req.rl_schedule_id AND dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id AND dsch.previous_rl_schedule_id = sch.rl_schedule_id "
				+ "AND pt.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id AND sup.ez_record_status_id = 1 AND req.required_qty > 0 "
				+ "  ) x ");
		
		// No lock strategy is appended to the count.
		return (sfrom);
	}

	
}
