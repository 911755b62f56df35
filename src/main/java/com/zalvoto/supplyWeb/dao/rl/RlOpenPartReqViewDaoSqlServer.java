/*
 * Supplies the SQL Server query text for a view of open requirements by overriding query hooks of
 * RlOpenPartReqViewDaoImpl. selectFrom builds one inner join query, wraps it as derived table x,
 * selects a fixed list of upper-case column names from it, and then appends whatever
 * getLockStrategy returns, which here is two spaces. selectCount wraps its own copy of the same
 * inner query in a row count and appends no lock text. The two inner queries are written out
 * separately, so a change to a join or filter in one must be copied to the other or the count and
 * the rows will disagree.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlOpenPartReqViewDaoSqlServer extends RlOpenPartReqViewDaoImpl {
	/**
	 * Package-private, so instances can only be created from within com.zalvoto.supplyWeb.dao.rl;
	 * the user is handed unchanged to the parent constructor.
	 */
	RlOpenPartReqViewDaoSqlServer(User usr) {
		super(usr);
	}

	/**
	 * For SQL Server the lock strategy is blank.
	 * 
	 * @return lock strategy
	 */
	public String getLockStrategy() {
		// Returns only whitespace, so the text appended at the end of selectFrom adds no locking
		// clause to the statement.
		return "  ";
	}

	/**
	 * Each name in the outer select list must match a column or alias produced by the inner query;
	 * for example REQ_START_DATE exists only because the inner query renames req.start_ts to it.
	 */
	protected StringBuffer selectFrom() { StringBuffer sfrom = new StringBuffer(
			"select RL_DEMAND_ID,EZ_BUYER_SUPPLIER_ID,RL_SCHEDULE_ID,GW_DOCUMENT_TYPE_ID,RL_REQUIREMENT_ID,DOCK_TX,PO_NO_TX,RL_REQUIREMENT_TYPE_ID,RL_REQUIREMENT_FREQUENCY_ID,OPEN_QTY,PT_BUYER_PART_MSTR_ID,RL_DEMAND_SCHEDULE_ID,CURRENT_RL_SCHEDULE_ID,EZ_SUPPLIER_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,ACCEPTED_YN,MANUAL_YN,TEST_YN,SHIP_DELIVERY_CD,PUBLISH_TS,GENERATION_TS,REQ_START_DATE,REQ_END_DATE,REQUIRED_QTY,PULL_SIGNAL_TX,BUYER_PART_NO_TX,PART_DESCR_TX,EZ_ORDER_MEASURE_TYPE_ID");
	 sfrom.append(" from ("); sfrom.append("SELECT ");
	 sfrom.append("dmd.rl_demand_id, ");
	 sfrom.append("bs.ez_buyer_supplier_id, ");
	 sfrom.append("sch.rl_schedule_id, ");
	 sfrom.append("sch.gw_document_type_id, ");
	 sfrom.append("req.rl_requirement_id, ");
	 sfrom.append("sch.DOCK_TX, ");
	 sfrom.append("sch.PO_NO_TX, ");
	 sfrom.append("req.rl_requirement_type_id, ");
	 sfrom.append("req.rl_requirement_frequency_id, ");
	 sfrom.append("req.open_qty, ");
	 sfrom.append("part.pt_buyer_part_mstr_id, ");
	 sfrom.append("dsch.rl_demand_schedule_id, ");
	 sfrom.append("dsch.current_rl_schedule_id, ");
	 sfrom.append("bs.ez_supplier_id, ");
	 sfrom.append("bs.ez_buyer_id, ");
	 sfrom.append("st.ez_facility_id, ");
	 sfrom.append("st.ez_ship_to_id, ");
	 sfrom.append("sf.ez_ship_from_id, ");
	 sfrom.append("dmd.model_year_key_tx, ");
	 sfrom.append("dmd.po_no_key_tx, ");
	 sfrom.append("dmd.eng_level_key_tx, ");
	 sfrom.append("req.accepted_yn, ");
	 sfrom.append("req.manual_yn, ");
	 sfrom.append("sch.test_yn, ");
	 sfrom.append("sch.ship_delivery_cd, ");
	 sfrom.append("sch.publish_ts, ");
	 sfrom.append("sch.generation_ts, ");
	 sfrom.append("req.start_ts as REQ_START_DATE, ");
	 sfrom.append("req.end_ts as REQ_END_DATE, ");
	 sfrom.append("req.required_qty, ");
	 sfrom.append("req.pull_signal_tx, ");
	 sfrom.append("part.buyer_part_no_tx, ");
	 sfrom.append("part.part_descr_tx, ");
	 sfrom.append("part.ez_order_measure_type_id ");
	 sfrom.append("FROM ");
	 sfrom.append("rl_demand dmd ");
	 // The left join keeps a demand row that has no matching ez_ship_from and gives it a null
	 // ez_ship_from_id, while every other table below is joined by equality in the WHERE clause
	 // and drops rows without a match.
	 sfrom.append("left join ez_ship_from sf on dmd.ez_ship_from_id = sf.ez_ship_from_id, ");
	 sfrom.append("rl_schedule sch, ");
	 sfrom.append("rl_requirement req, ");
	 sfrom.append("pt_buyer_part_mstr part, ");
	 sfrom.append("ez_ship_to st, ");
	 sfrom.append("ez_buyer_supplier bs, ");
	 sfrom.append("rl_demand_schedule dsch ");
	 sfrom.append("WHERE dmd.rl_demand_id = sch.rl_demand_id "); 
	 sfrom.append("AND dmd.rl_demand_Id = req.rl_demand_id "); 
	 sfrom.append("AND sch.rl_schedule_id = req.rl_schedule_id ");
	 sfrom.append("AND part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id "); 
	 sfrom.append("AND dmd.ez_ship_to_id = st.ez_ship_to_id ");
	 sfrom.append("AND dmd.ez_buyer_supplier_id = bs.ez_buyer_supplier_id ");
	 // The demand schedule is joined only through its current schedule id, so a schedule appears
	 // only when some demand schedule names it as current.
	 sfrom.append("AND dsch.current_rl_schedule_id = sch.rl_schedule_id ");
	 // The remaining conditions are fixed filters: buyer-supplier record status 1, one requirement
	 // type id, accepted requirements only, demand schedules with TOP_PECKING_ORDER_YN set to 'Y',
	 // and demands whose smi_part_yn is 'N'.
	 sfrom.append("AND bs.ez_record_status_id = 1 ");
	 sfrom.append("AND req.RL_REQUIREMENT_TYPE_ID = 10001 ");
	 sfrom.append("and req.ACCEPTED_YN = 'Y' ");
	 sfrom.append("AND dsch.TOP_PECKING_ORDER_YN = 'Y' ");
	 sfrom.append("AND dmd.smi_part_yn = 'N' ");
 	 // SQL Server requires an alias on a derived table, which is why the closing parenthesis is
 	 // followed by x.
 	 sfrom.append(") x ");

	// lock strategy appended
	sfrom.append(getLockStrategy()); return sfrom; }

	/**
	 * Returns the number of rows the inner query yields; count('1') counts every row because the
	 * literal is never null. Unlike selectFrom, no lock text is appended here.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append("( SELECT ");
		sfrom.append("dmd.rl_demand_id, ");
		sfrom.append("bs.ez_buyer_supplier_id, ");
		sfrom.append("sch.rl_schedule_id, ");
		sfrom.append("sch.gw_document_type_id, ");
		sfrom.append("req.rl_requirement_id, ");
		sfrom.append("sch.DOCK_TX, ");
		sfrom.append("sch.PO_NO_TX, ");
		sfrom.append("req.rl_requirement_type_id, ");
		sfrom.append("req.rl_requirement_frequency_id, ");
		sfrom.append("req.open_qty, ");
		sfrom.append("part.pt_buyer_part_mstr_id, ");
		sfrom.append("dsch.rl_demand_schedule_id, ");
		sfrom.append("dsch.current_rl_schedule_id, ");
		sfrom.append("bs.ez_supplier_id, ");
		sfrom.append("bs.ez_buyer_id, ");
		sfrom.append("st.ez_facility_id, ");
		sfrom.append("st.ez_ship_to_id, ");
		sfrom.append("sf.ez_ship_from_id, ");
		sfrom.append("dmd.model_year_key_tx, ");
		sfrom.append("dmd.po_no_key_tx, ");
		sfrom.append("dmd.eng_level_key_tx, ");
		sfrom.append("req.accepted_yn, ");
		sfrom.append("req.manual_yn, ");
		sfrom.append("sch.test_yn, ");
		sfrom.append("sch.ship_delivery_cd, ");
		sfrom.append("sch.publish_ts, ");
		sfrom.append("sch.generation_ts, ");
		sfrom.append("req.start_ts as REQ_START_DATE, ");
		sfrom.append("req.end_ts as REQ_END_DATE, ");
		sfrom.append("req.required_qty, ");
		sfrom.append("req.pull_signal_tx, ");
		sfrom.append("part.buyer_part_no_tx, ");
		sfrom.append("part.part_descr_tx, ");
		sfrom.append("part.ez_order_measure_type_id ");
		sfrom.append("FROM ");
		sfrom.append("rl_demand dmd ");
		sfrom.append("left join ez_ship_from sf on dmd.ez_ship_from_id = sf.ez_ship_from_id, ");
		sfrom.append("rl_schedule sch, ");
		sfrom.append("rl_requirement req, ");
		 sfrom.append("pt_buyer_part_mstr part, ");
		sfrom.append("ez_ship_to st, ");
		sfrom.append("ez_buyer_supplier bs, ");
		sfrom.append("rl_demand_schedule dsch ");
		sfrom.append("WHERE dmd.rl_demand_id = sch.rl_demand_id "); 
		sfrom.append("AND dmd.rl_demand_Id = req.rl_demand_id "); 
		sfrom.append("AND sch.rl_schedule_id = req.rl_schedule_id ");
		sfrom.append("AND part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id "); 
		sfrom.append("AND dmd.ez_ship_to_id = st.ez_ship_to_id ");
		sfrom.append("AND dmd.ez_buyer_supplier_id = bs.ez_buyer_supplier_id ");
		sfrom.append("AND dsch.current_rl_schedule_id = sch.rl_schedule_id ");
		sfrom.append("AND bs.ez_record_status_id = 1 ");
		sfrom.append("AND req.RL_REQUIREMENT_TYPE_ID = 10001 ");
		sfrom.append("and req.ACCEPTED_YN = 'Y' ");
		sfrom.append("AND dsch.TOP_PECKING_ORDER_YN = 'Y' ");
		sfrom.append("AND dmd.smi_part_yn = 'N' ");
		// Returns the same buffer after closing the derived table and aliasing it as x, as SQL
		// Server requires.
		return sfrom.append("  ) x ");
	}
}
