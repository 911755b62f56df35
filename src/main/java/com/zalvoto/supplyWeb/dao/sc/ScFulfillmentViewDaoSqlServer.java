/*
 * SQL Server form of the same grouped fulfillment query, written with single-line select lists.
 * Both queries alias the derived table as x. Only selectFrom appends the lock strategy, which this
 * class overrides to two spaces so the where clause stays separated from the alias.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScFulfillmentViewDaoSqlServer extends ScFulfillmentViewDaoImpl {

	public String getLockStrategy() {
		return "  ";
	}

	protected StringBuffer selectFrom()	{
		StringBuffer sfrom= new StringBuffer("select RL_DEMAND_ID,RL_SCHEDULE_ID,RL_REQUIREMENT_ID,GW_DOCUMENT_TYPE_ID,PUBLISH_TS");
		sfrom.append(" from (");
		sfrom.append("SELECT rsc.rl_demand_id, rsc.rl_schedule_id, req.rl_requirement_id, rsc.gw_document_type_id, MAX(rsc.publish_ts) as publish_ts ");
		sfrom.append("FROM rl_schedule rsc, rl_requirement req ");
		sfrom.append("WHERE rsc.rl_schedule_id = req.rl_schedule_id ");
		sfrom.append("GROUP BY rsc.rl_demand_id, rsc.rl_schedule_id, req.rl_requirement_id, rsc.gw_document_type_id ");
		sfrom.append(") x ");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * The count query gets the alias x here too, but no lock strategy.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom= new StringBuffer("select count('1') from ");
		sfrom.append("( ");
		sfrom.append("SELECT rsc.rl_demand_id, rsc.rl_schedule_id, req.rl_requirement_id, rsc.gw_document_type_id, MAX(rsc.publish_ts) as publish_ts ");
		sfrom.append("FROM rl_schedule rsc, rl_requirement req ");
		sfrom.append("WHERE rsc.rl_schedule_id = req.rl_schedule_id ");
		sfrom.append("GROUP BY rsc.rl_demand_id, rsc.rl_schedule_id, req.rl_requirement_id, rsc.gw_document_type_id ");
		sfrom.append("  ");
		sfrom.append(") x ");
		return sfrom;
	}

	
	
}
