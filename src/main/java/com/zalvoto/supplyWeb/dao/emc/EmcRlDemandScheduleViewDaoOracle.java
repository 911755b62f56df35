/*
 * Supplies the Oracle SQL for the schedule view: a grouped join of six tables wrapped as an inline
 * view, so the base class can filter and sort on the upper-case column names EZ_BUYER_ID,
 * RL_DEMAND_ID, GW_DOCUMENT_TYPE_ID and CURRENT_RL_SCHEDULE_ID.
 */
package com.zalvoto.supplyWeb.dao.emc;

public class EmcRlDemandScheduleViewDaoOracle extends EmcRlDemandScheduleViewDaoImpl
{

    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer( 
        	"select EZ_BUYER_ID,RL_DEMAND_ID,GW_DOCUMENT_TYPE_ID,CURRENT_RL_SCHEDULE_ID" );
        sfrom.append(" from (");
		// dt and ds add no columns; their joins keep only schedules with a matching document type
		// and those an rl_demand_schedule row names as current, and the group by folds repeated
		// matches into one row.
		sfrom.append("select b.ez_buyer_id as ez_buyer_id, d.rl_demand_id as rl_demand_id, s.gw_document_type_id as gw_document_type_id, s.rl_schedule_id as current_rl_schedule_id from rl_demand d , rl_schedule s , pt_buyer_part_mstr p , ez_buyer b , gw_document_type dt , rl_demand_schedule ds where d.rl_demand_id = s.rl_demand_id and d.pt_buyer_part_mstr_id = p.pt_buyer_part_mstr_id and p.ez_buyer_id = b.ez_buyer_id and ds.current_rl_schedule_id = s.rl_schedule_id and s.gw_document_type_id = dt.gw_document_type_id group by b.ez_buyer_id , d.rl_demand_id , s.gw_document_type_id , s.rl_schedule_id ) x");
        sfrom.append( getLockStrategy() );
        return sfrom;
    }
    protected StringBuffer selectCount()
	{
        StringBuffer sfrom = new StringBuffer( "select count('1') from " );
        // Counts over the same subquery so filterLoadCount agrees with filterLoad; the base class
        // appends " where " and the filter text after it.
        return sfrom.append(" ( select b.ez_buyer_id as ez_buyer_id, d.rl_demand_id as rl_demand_id, s.gw_document_type_id as gw_document_type_id, s.rl_schedule_id as current_rl_schedule_id from rl_demand d , rl_schedule s , pt_buyer_part_mstr p , ez_buyer b , gw_document_type dt , rl_demand_schedule ds where d.rl_demand_id = s.rl_demand_id and d.pt_buyer_part_mstr_id = p.pt_buyer_part_mstr_id and p.ez_buyer_id = b.ez_buyer_id and ds.current_rl_schedule_id = s.rl_schedule_id and s.gw_document_type_id = dt.gw_document_type_id group by b.ez_buyer_id , d.rl_demand_id , s.gw_document_type_id , s.rl_schedule_id )");
	}
	

}
