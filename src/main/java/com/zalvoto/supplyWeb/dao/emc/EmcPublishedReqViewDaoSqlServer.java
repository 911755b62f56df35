/*
 * Builds the SQL Server query text for published requirement rows. selectFrom wraps a join of
 * demand, schedule and buyer-supplier rows in a derived table aliased x and then appends the lock
 * text from getLockStrategy. selectCount counts rows of the same derived table.
 */
package com.zalvoto.supplyWeb.dao.emc;

/**
 * SQL dependent implementation of EmcPublishedReqViewDaoImpl (for Microsoft SQL Server).
 *
 */
public class EmcPublishedReqViewDaoSqlServer extends EmcPublishedReqViewDaoImpl {

    public EmcPublishedReqViewDaoSqlServer() {
    }

    public String getLockStrategy() {
        // Only spaces are returned, so no table hint is placed after the alias x.
        return "  ";
    }

    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,RL_DEMAND_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,PT_BUYER_PART_MSTR_ID,EZ_SUPPLIER_ID,EZ_BUYER_SUPPLIER_ID,REGISTRATION_COMPLETE_YN,RL_SCHEDULE_ID,PUBLISH_TS,TEST_YN,RELEASE_NO_TX");
        sfrom.append(" from (");
        // Only the demand's current schedule is kept, matched through
        // RL_DEMAND_SCHEDULE.current_rl_schedule_id. Rows also need ebs.ez_record_status_id of 1
        // and smi_part_yn 'N'.
        sfrom.append("SELECT ebs.ez_buyer_id AS ez_buyer_id, d.rl_demand_id AS rl_demand_id, d.ez_facility_id AS ez_facility_id, d.ez_ship_to_id, d.ez_ship_from_id, d.pt_buyer_part_mstr_id, ebs.ez_supplier_id AS ez_supplier_id, ebs.ez_buyer_supplier_id, ebs.registration_complete_yn, s.rl_schedule_id AS rl_schedule_id, s.publish_ts AS publish_ts, s.test_yn AS test_yn, s.RELEASE_NO_TX FROM RL_DEMAND d, RL_SCHEDULE s, EZ_BUYER_SUPPLIER ebs, RL_DEMAND_SCHEDULE ds WHERE d.rl_demand_id = s.rl_demand_id AND s.rl_schedule_id = ds.current_rl_schedule_id AND d.ez_buyer_supplier_id = ebs.ez_buyer_supplier_id AND ebs.ez_record_status_id = 1 AND d.smi_part_yn = 'N' ");
        sfrom.append(") x ");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // This inner query must stay identical to the one in selectFrom, or counts will not match
        // loaded rows. No lock text is appended here.
        return sfrom.append("( SELECT ebs.ez_buyer_id AS ez_buyer_id, d.rl_demand_id AS rl_demand_id, d.ez_facility_id AS ez_facility_id, d.ez_ship_to_id, d.ez_ship_from_id, d.pt_buyer_part_mstr_id, ebs.ez_supplier_id AS ez_supplier_id, ebs.ez_buyer_supplier_id, ebs.registration_complete_yn, s.rl_schedule_id AS rl_schedule_id, s.publish_ts AS publish_ts, s.test_yn AS test_yn, s.RELEASE_NO_TX FROM RL_DEMAND d, RL_SCHEDULE s, EZ_BUYER_SUPPLIER ebs, RL_DEMAND_SCHEDULE ds WHERE d.rl_demand_id = s.rl_demand_id AND s.rl_schedule_id = ds.current_rl_schedule_id AND d.ez_buyer_supplier_id = ebs.ez_buyer_supplier_id AND ebs.ez_record_status_id = 1 AND d.smi_part_yn = 'N'   ) x ");
    }

}
