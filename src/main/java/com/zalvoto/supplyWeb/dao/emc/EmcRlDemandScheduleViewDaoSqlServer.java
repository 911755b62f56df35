/*
 * Supplies the SQL Server text for the same grouped six-table join, with a derived table named x
 * in both the select and the count and its own lock-strategy suffix.
 */
package com.zalvoto.supplyWeb.dao.emc;

public class EmcRlDemandScheduleViewDaoSqlServer extends
		EmcRlDemandScheduleViewDaoImpl {

	public String getLockStrategy()
	{
		// Two spaces rather than the base class's one; appended after the derived table in
		// selectFrom, ahead of any order-by text.
		return "  ";
	}	

	protected StringBuffer selectFrom()
	{
		//EZ_BUYER_ID, RL_DEMAND_ID, GW_DOCUMENT_TYPE_ID, CURRENT_RL_SCHEDULE_ID
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,RL_DEMAND_ID,GW_DOCUMENT_TYPE_ID,CURRENT_RL_SCHEDULE_ID");
		sfrom.append(" from (");
		// Same joins, grouping and output aliases as the Oracle subclass, so the base class's
		// column names and positional reads in loadCollection hold for either database.
		sfrom.append("SELECT b.ez_buyer_id as ez_buyer_id, d.rl_demand_id as rl_demand_id, s.gw_document_type_id as gw_document_type_id, s.rl_schedule_id as current_rl_schedule_id FROM rl_demand d, rl_schedule s, pt_buyer_part_mstr p, ez_buyer b, gw_document_type dt, rl_demand_schedule ds WHERE d.rl_demand_id = s.rl_demand_id AND d.pt_buyer_part_mstr_id = p.pt_buyer_part_mstr_id AND p.ez_buyer_id = b.ez_buyer_id AND ds.current_rl_schedule_id = s.rl_schedule_id AND s.gw_document_type_id = dt.gw_document_type_id GROUP BY b.ez_buyer_id, d.rl_demand_id, s.gw_document_type_id, s.rl_schedule_id ) x ");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer( "select count('1') from " );
		// SQL Server requires a derived table in FROM to carry an alias, hence x here too; the
		// base class appends " where " and the filter text after it.
		return sfrom.append("( SELECT b.ez_buyer_id as ez_buyer_id, d.rl_demand_id as rl_demand_id, s.gw_document_type_id as gw_document_type_id, s.rl_schedule_id as current_rl_schedule_id FROM rl_demand d, rl_schedule s, pt_buyer_part_mstr p, ez_buyer b, gw_document_type dt, rl_demand_schedule ds WHERE d.rl_demand_id = s.rl_demand_id AND d.pt_buyer_part_mstr_id = p.pt_buyer_part_mstr_id AND p.ez_buyer_id = b.ez_buyer_id AND ds.current_rl_schedule_id = s.rl_schedule_id AND s.gw_document_type_id = dt.gw_document_type_id GROUP BY b.ez_buyer_id, d.rl_demand_id, s.gw_document_type_id, s.rl_schedule_id   ) x ");
	}


}
