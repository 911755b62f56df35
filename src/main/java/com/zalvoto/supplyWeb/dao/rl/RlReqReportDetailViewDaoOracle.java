/*
 * Builds the Oracle SQL for the requirement report detail listing and for its row count. Both are
 * returned as StringBuffers. selectFrom and selectCount wrap the same four-table join as a derived
 * table, so the listing and the count cover the same rows. Any change to one inner query has to be
 * copied to the other, or the count will stop matching the rows listed.
 */
package com.zalvoto.supplyWeb.dao.rl;

public class RlReqReportDetailViewDaoOracle extends RlReqReportDetailViewDaoImpl {

	@Override
	protected StringBuffer selectFrom() {
        // The outer list names the derived table's columns without a qualifier, so each name must
        // match a column that the inner select produces. The order written here is the order of
        // the result columns.
        StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID,RL_REQUIREMENT_ID,RL_SCHEDULE_ID,RL_REQUIREMENT_TYPE_ID,RL_REQUIREMENT_FREQUENCY_ID,ACCEPTED_YN,MANUAL_YN,REQUIRED_QTY,START_TS,END_TS,PULL_SIGNAL_TX,REQUIREMENT_TYPE_SN,REQUIREMENT_FREQUENCY_SN,REQUIREMENT_TYPE_NM_TCD,REQUIREMENT_FREQUENCY_NM_TCD,OPEN_QTY,CUM_REQUIRED_QTY,FF_VALUE_CD");
        
        sfrom.append(" from (");
        // The comma joins with WHERE equalities behave as inner joins, so a requirement with no
        // matching schedule, type or frequency row is left out. RL_DEMAND_ID is the only column
        // taken from the schedule.
        sfrom.append(
        		"select s.RL_DEMAND_ID, " +
        		   		"r.RL_REQUIREMENT_ID, " +
        				"r.RL_SCHEDULE_ID," +
        				" r.RL_REQUIREMENT_TYPE_ID, " +
        				"r.RL_REQUIREMENT_FREQUENCY_ID, " +
        				"r.ACCEPTED_YN, " +
        				"r.MANUAL_YN, " +
        			    "r.REQUIRED_QTY, " +
        				"r.START_TS, " +
        				"r.END_TS, " +
        				"r.PULL_SIGNAL_TX, " +
        				"rt.REQUIREMENT_TYPE_SN, " +	
        				"rf.REQUIREMENT_FREQUENCY_SN, " +
        				"rt.REQUIREMENT_TYPE_NM_TCD, " +
        				"rf.REQUIREMENT_FREQUENCY_NM_TCD, " +
        				"r.open_qty, " + 
        				"r.CUM_REQUIRED_QTY, " +
        				"r.FF_VALUE_CD "+
        		"from rl_requirement_type rt, " +
        			"rl_requirement_frequency rf, " + 
        			"rl_requirement r, " +
        			"rl_schedule s "+

        		"where s.rl_schedule_id = r.rl_schedule_id" + 
        		" AND r.RL_REQUIREMENT_TYPE_ID = rt.RL_REQUIREMENT_TYPE_ID" + 
        		" AND r.RL_REQUIREMENT_FREQUENCY_ID = rf.RL_REQUIREMENT_FREQUENCY_ID ) x");
        
        // The inherited lock text is appended straight after the alias x with no space between
        // them, so that text must start with its own whitespace.
        sfrom.append(getLockStrategy());
        
        return sfrom;
    }
	
	 @Override
	protected StringBuffer selectCount() {
	        // count('1') counts every row of the derived table, because the constant is never
	        // null. No lock text is added to the count.
	        StringBuffer sfrom = new StringBuffer("select count('1') from ");
	        // This derived table has no alias, which Oracle accepts. Its inner query repeats the
	        // one in selectFrom.
	        return sfrom.append(
	        		" ( "+
	        			"select s.RL_DEMAND_ID, " +
	        		   		"r.RL_REQUIREMENT_ID, " +
	        				"r.RL_SCHEDULE_ID," +
	        				" r.RL_REQUIREMENT_TYPE_ID, " +
	        				"r.RL_REQUIREMENT_FREQUENCY_ID, " +
	        				"r.ACCEPTED_YN, " +
	        				"r.MANUAL_YN, " +
	        			    "r.REQUIRED_QTY, " +
	        				"r.START_TS, " +
	        				"r.END_TS, " +
	        				"r.PULL_SIGNAL_TX, " +
	        				"rt.REQUIREMENT_TYPE_SN, " +	
	        				"rf.REQUIREMENT_FREQUENCY_SN, " +
	        				"rt.REQUIREMENT_TYPE_NM_TCD, " +
	        				"rf.REQUIREMENT_FREQUENCY_NM_TCD, " +
	        				"r.open_qty, " + 
	        				"r.CUM_REQUIRED_QTY, " +
	        				"r.FF_VALUE_CD "+
	        		"from rl_requirement_type rt, " +
	        			"rl_requirement_frequency rf, " + 
	        			"rl_requirement r, " +
	        			"rl_schedule s "+
	        		"where s.rl_schedule_id = r.rl_schedule_id" + 
	        		" AND r.RL_REQUIREMENT_TYPE_ID = rt.RL_REQUIREMENT_TYPE_ID" + 
	        		" AND r.RL_REQUIREMENT_FREQUENCY_ID = rf.RL_REQUIREMENT_FREQUENCY_ID )");
	    }
}
