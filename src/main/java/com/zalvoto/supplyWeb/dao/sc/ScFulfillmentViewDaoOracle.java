/*
 * Oracle form of the fulfillment query: an inner select joins rl_schedule and rl_requirement on
 * schedule id and keeps the latest publish_ts for each demand, schedule, requirement and document
 * type. Wrapping it as a derived table lets the base class's where and order by use the plain
 * column names.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScFulfillmentViewDaoOracle extends ScFulfillmentViewDaoImpl {

	/**
	 * The inherited lock strategy is appended after the alias x, so any where clause follows it.
	 */
	protected StringBuffer selectFrom()	{
		StringBuffer sfrom= new StringBuffer("select RL_DEMAND_ID,RL_SCHEDULE_ID,RL_REQUIREMENT_ID,GW_DOCUMENT_TYPE_ID,PUBLISH_TS");
		sfrom.append(" from ("); 
		sfrom.append("SELECT rsc.rl_demand_id ");
		sfrom.append(",rsc.rl_schedule_id ");
		sfrom.append(",req.rl_requirement_id ");
		sfrom.append(",rsc.gw_document_type_id ");
		sfrom.append(",MAX(rsc.publish_ts) as publish_ts ");
		sfrom.append("FROM rl_schedule rsc, rl_requirement req ");
		sfrom.append("WHERE rsc.rl_schedule_id = req.rl_schedule_id ");
		sfrom.append("GROUP BY rsc.rl_demand_id ");
		sfrom.append(",rsc.rl_schedule_id ");
		sfrom.append(",req.rl_requirement_id ");
		sfrom.append(",rsc.gw_document_type_id ");
		sfrom.append(") x");		
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	/**
	 * Counts the same inner query, with no alias and no lock strategy.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom= new StringBuffer("select count('1') from ");
		sfrom.append(" ( ");
		sfrom.append("SELECT rsc.rl_demand_id ");
		sfrom.append(",rsc.rl_schedule_id ");
		sfrom.append(",req.rl_requirement_id ");
		sfrom.append(",rsc.gw_document_type_id ");
		sfrom.append(",MAX(rsc.publish_ts) as publish_ts ");
		sfrom.append("FROM rl_schedule rsc, rl_requirement req ");
		sfrom.append("WHERE rsc.rl_schedule_id = req.rl_schedule_id ");
		sfrom.append("GROUP BY rsc.rl_demand_id ");
		sfrom.append(",rsc.rl_schedule_id ");
		sfrom.append(",req.rl_requirement_id ");
		sfrom.append(",rsc.gw_document_type_id ");
		sfrom.append(")");
		return sfrom;
	}
}
