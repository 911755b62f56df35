/*
 * Builds the SQL Server text of the same listing query: a six-table join that pairs each demand
 * with its current schedule, wrapped in a derived table x. selectFrom projects the fifteen columns
 * and appends the lock strategy, which this class overrides to plain whitespace. selectCount
 * counts the rows of the same join.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlCumScheduleListViewDaoSqlServer extends RlCumScheduleListViewDaoImpl {

	/**
	 * Package-private, so only classes in this package can create it; the user is passed straight
	 * to the superclass.
	 */
	RlCumScheduleListViewDaoSqlServer(User user)		
	{
		super(user);
	}
	
	/**
	 * Two spaces keep the appended text harmless. selectFrom gains only whitespace after ") x "
	 * and no locking clause.
	 */
	public String getLockStrategy() {
		return "  ";
	}
	
	protected StringBuffer selectFrom() {
		
		// The bare outer column names resolve against the derived table x, so they must match the
		// inner select's fifteen columns.
		StringBuffer sfrom = new StringBuffer("select PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,PART_DESCR_TX,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,RL_DEMAND_ID,RL_SCHEDULE_ID,GW_DOCUMENT_TYPE_ID,DOCUMENT_TYPE_NM_TCD,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX");
		sfrom.append(" from (");
		// The comma joins act as inner joins, so a demand without a current schedule or any other
		// joined row is omitted. Unlike the Oracle text, this one ends with a space after x.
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
			" ) x ");
		
		// This resolves to the override above unless a subclass replaces it.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount() {

		// count('1') counts every row, because the constant is never null.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		
		// SQL Server requires an alias on a derived table in FROM, hence the x. The joins must
		// stay identical to selectFrom's for the count to match the listed rows.
		return sfrom.append("( " + 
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
				"       AND rls.gw_document_type_id = gwdt.gw_document_type_id " +" ) x ");
	}
	
}
