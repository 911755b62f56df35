/*
 * Builds the SQL Server SQL for the requirement report detail listing and its row count, and sets
 * the lock text to blanks. selectFrom and selectCount each wrap the same join of schedule,
 * requirement, type and frequency tables as a derived table named x, then select from it. Keeping
 * both inner queries identical keeps the count in line with the listing.
 */
package com.zalvoto.supplyWeb.dao.rl;

public class RlReqReportDetailViewDaoSqlServer extends RlReqReportDetailViewDaoImpl {
	
	/**
	 * Returns two spaces, so the lock text that selectFrom appends adds only whitespace to the
	 * query.
	 */
	@Override
	public String getLockStrategy() {
		return "  ";
	}

	@Override
	protected StringBuffer selectFrom() {
        // The unqualified outer columns resolve against derived table x, so renaming an inner
        // column means renaming it here too.
        StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID,RL_REQUIREMENT_ID,RL_SCHEDULE_ID,RL_REQUIREMENT_TYPE_ID,RL_REQUIREMENT_FREQUENCY_ID,ACCEPTED_YN,MANUAL_YN,REQUIRED_QTY,START_TS,END_TS,PULL_SIGNAL_TX,REQUIREMENT_TYPE_SN,REQUIREMENT_FREQUENCY_SN,REQUIREMENT_TYPE_NM_TCD,REQUIREMENT_FREQUENCY_NM_TCD,OPEN_QTY,CUM_REQUIRED_QTY,FF_VALUE_CD");
        
        sfrom.append(" from (");
        // Inner joins written as comma joins drop any requirement that lacks a schedule, type or
        // frequency match. The space after the alias x keeps the appended lock text apart from it.
        sfrom.append(
        		"SELECT s.RL_DEMAND_ID, " +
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
        		"FROM rl_requirement_type rt, " +
        			"rl_requirement_frequency rf, " + 
        			"rl_requirement r, " +
        			"rl_schedule s "+

        		"WHERE s.rl_schedule_id = r.rl_schedule_id" + 
        		" AND r.RL_REQUIREMENT_TYPE_ID = rt.RL_REQUIREMENT_TYPE_ID" + 
        		" AND r.RL_REQUIREMENT_FREQUENCY_ID = rf.RL_REQUIREMENT_FREQUENCY_ID ) x ");
        // With the two-space override above, the finished query ends with " x" followed by three
        // spaces.
        sfrom.append(getLockStrategy());

        return sfrom;
    }
	
	 @Override
	protected StringBuffer selectCount() {
	        // count('1') counts every row of x, because the literal is never null.
	        StringBuffer sfrom = new StringBuffer("select count('1') from ");
	        // SQL Server requires an alias on a derived table, which is why x is given here. The
	        // column list must stay in step with selectFrom.
	        return sfrom.append(
	        		"( SELECT s.RL_DEMAND_ID, "+ 
	        		"r.RL_REQUIREMENT_ID, "+ 
	        		"r.RL_SCHEDULE_ID, "+ 
	        		"r.RL_REQUIREMENT_TYPE_ID, "+ 
	        		"r.RL_REQUIREMENT_FREQUENCY_ID, "+ 
	        		"r.ACCEPTED_YN, "+ 
	        		"r.MANUAL_YN, "+ 
	        		"r.REQUIRED_QTY, "+ 
	        		"r.START_TS, "+ 
	        		"r.END_TS, "+ 
	        		"r.PULL_SIGNAL_TX, "+ 
	        		"rt.REQUIREMENT_TYPE_SN, "+ 
	        		"rf.REQUIREMENT_FREQUENCY_SN, "+ 
	        		"rt.REQUIREMENT_TYPE_NM_TCD, "+ 
	        		"rf.REQUIREMENT_FREQUENCY_NM_TCD, "+ 
	        		"r.open_qty, "+ 
	        		"r.CUM_REQUIRED_QTY, "+ 
	        		"r.FF_VALUE_CD "+ 
	        		"FROM rl_requirement_type rt, "+ 
	        		"rl_requirement_frequency rf, "+ 
	        		"rl_requirement r, "+ 
	        		"rl_schedule s "+ 
	        		"WHERE s.rl_schedule_id = r.rl_schedule_id "+ 
	        		"AND r.RL_REQUIREMENT_TYPE_ID = rt.RL_REQUIREMENT_TYPE_ID "+ 
	        		"AND r.RL_REQUIREMENT_FREQUENCY_ID = rf.RL_REQUIREMENT_FREQUENCY_ID   ) x ");
	    }
}
