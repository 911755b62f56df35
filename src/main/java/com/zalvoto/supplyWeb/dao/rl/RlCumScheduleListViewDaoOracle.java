/*
 * Builds the Oracle text of a listing query that joins demand, part master, schedule, document
 * type, buyer-supplier and demand-schedule rows, pairing each demand with its current schedule
 * through RL_DEMAND_SCHEDULE. selectFrom wraps that join in a derived table x, projects its
 * fifteen columns and appends the inherited lock strategy text. selectCount counts the rows of the
 * same join. Only the SELECT and FROM text is produced here.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlCumScheduleListViewDaoOracle extends RlCumScheduleListViewDaoImpl {

	/**
	 * Package-private, so only classes in this package can create it; the user is handed unchanged
	 * to the superclass.
	 */
	RlCumScheduleListViewDaoOracle(User user)		
	{
		super(user);
	}
	
	protected StringBuffer selectFrom() {
		
		// The outer column names carry no alias prefix and resolve against the derived table x, so
		// the inner select must keep exposing these same fifteen columns.
		StringBuffer sfrom = new StringBuffer("select PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,PART_DESCR_TX,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,RL_DEMAND_ID,RL_SCHEDULE_ID,GW_DOCUMENT_TYPE_ID,DOCUMENT_TYPE_NM_TCD,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX");
		sfrom.append(" from (");
		// The comma-separated FROM with join conditions in WHERE acts as inner joins. A demand
		// with no part, buyer-supplier pair, current schedule or document type therefore drops out
		// of the list.
		sfrom.append(
			"SELECT ptbpm.pt_buyer_part_mstr_id, " + 
			"       ptbpm.buyer_part_no_tx, " + 
			"       ptbpm.part_descr_tx, " + 
			"       ezbs.ez_buyer_supplier_id, " + 
			"       ezbs.ez_buyer_id, " + 
			"       ezbs.ez_supplier_id, " + 
			"       rld.ez_facility_id, " + 
			"       rld.ez_ship_to_id, " + 
			"       rld.rl_demand_id, " + 
			"       rls.rl_schedule_id, " + 
			"       gwdt.gw_document_type_id, " + 
			"       gwdt.document_type_nm_tcd, " +
			"       rld.model_year_key_tx, " + 
			"       rld.po_no_key_tx, " + 
			"       rld.eng_level_key_tx " +				
			"FROM   RL_DEMAND rld, " + 
			"       PT_BUYER_PART_MSTR ptbpm, " + 
			"       RL_SCHEDULE rls, " + 
			"       GW_DOCUMENT_TYPE gwdt, " + 
			"       EZ_BUYER_SUPPLIER ezbs,  " +
			"       RL_DEMAND_SCHEDULE rlds " +
			"WHERE  rld.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id " + 
			"       AND rld.ez_buyer_supplier_id = ezbs.ez_buyer_supplier_id " + 
			"       AND rld.rl_demand_id = rlds.rl_demand_id "	+
			"       AND rlds.CURRENT_RL_SCHEDULE_ID = rls.RL_SCHEDULE_ID "	+
			"       AND rls.gw_document_type_id = gwdt.gw_document_type_id " + 
			") x");
		
		// This is appended right after the alias x with no separator of its own, so the returned
		// text must begin with any space it needs.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount() {

		// count('1') counts every row, since the constant is never null.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		
		// Repeats selectFrom's join so the count matches the rows listed. The derived table has no
		// alias, which Oracle accepts, and no lock strategy is appended.
		return sfrom.append(" ( " + 
				"SELECT ptbpm.pt_buyer_part_mstr_id, ptbpm.buyer_part_no_tx, ptbpm.part_descr_tx, ezbs.ez_buyer_supplier_id, ezbs.ez_buyer_id, ezbs.ez_supplier_id, rld.ez_facility_id, rld.ez_ship_to_id, rld.rl_demand_id, rls.rl_schedule_id, " + 
				"       gwdt.gw_document_type_id, " + 
				"       gwdt.document_type_nm_tcd, " +
				"       rld.model_year_key_tx, " + 
				"       rld.po_no_key_tx, " + 
				"       rld.eng_level_key_tx " + 
				"FROM   RL_DEMAND rld, " + 
				"       PT_BUYER_PART_MSTR ptbpm, " + 
				"       RL_SCHEDULE rls, " + 
				"       GW_DOCUMENT_TYPE gwdt, " + 
				"       EZ_BUYER_SUPPLIER ezbs, " + 
				"       RL_DEMAND_SCHEDULE rlds " + 
				"WHERE  rld.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id " + 
				"       AND rld.ez_buyer_supplier_id = ezbs.ez_buyer_supplier_id " + 
				"       AND rld.rl_demand_id = rlds.rl_demand_id " + 
				"       AND rlds.CURRENT_RL_SCHEDULE_ID = rls.RL_SCHEDULE_ID " + 
				"       AND rls.gw_document_type_id = gwdt.gw_document_type_id " +" )");
	}
	
}
