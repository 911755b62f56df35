/*
 * Supplies Oracle SQL text for the view DAO: selectFrom picks thirteen columns from an inline
 * subquery that joins four tables, and selectCount counts rows of the same subquery. The base
 * class appends the where clause and ordering after either text, so both must end where a where
 * keyword can follow.
 */
package com.zalvoto.supplyWeb.dao.emc;

public class EmcPublishedReqViewDaoOracle extends EmcPublishedReqViewDaoImpl {
    /**
     * The SQL to use to select all fields of this table.
     * 
     */
    protected StringBuffer selectFrom() {
        // The select list order fixes the column indexes loadCollection reads, 1 for EZ_BUYER_ID
        // through 13 for RELEASE_NO_TX.
        StringBuffer sfrom = new StringBuffer(
                "select EZ_BUYER_ID,RL_DEMAND_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,PT_BUYER_PART_MSTR_ID,EZ_SUPPLIER_ID,EZ_BUYER_SUPPLIER_ID,REGISTRATION_COMPLETE_YN,RL_SCHEDULE_ID,PUBLISH_TS,TEST_YN,RELEASE_NO_TX");
        // Rows are kept only when the schedule is the demand's current one in RL_DEMAND_SCHEDULE,
        // the buyer-supplier record status is 1 and smi_part_yn is 'N'; the alias x lets the outer
        // where and order by use the plain column names.
        sfrom.append(" from (SELECT ebs.ez_buyer_id AS ez_buyer_id, d.rl_demand_id AS rl_demand_id, d.ez_facility_id AS ez_facility_id, d.ez_ship_to_id, d.ez_ship_from_id, d.pt_buyer_part_mstr_id, ebs.ez_supplier_id AS ez_supplier_id, ebs.ez_buyer_supplier_id, ebs.registration_complete_yn, s.rl_schedule_id AS rl_schedule_id, s.publish_ts AS publish_ts, s.test_yn AS test_yn, s.RELEASE_NO_TX FROM RL_DEMAND d , RL_SCHEDULE s , EZ_BUYER_SUPPLIER ebs , RL_DEMAND_SCHEDULE ds WHERE d.rl_demand_id = s.rl_demand_id AND s.rl_schedule_id = ds.current_rl_schedule_id AND d.ez_buyer_supplier_id = ebs.ez_buyer_supplier_id AND ebs.ez_record_status_id = 1 and d.smi_part_yn = 'N' ) x");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * The SQL to use to select the count of rows of this table.
     * 
     */
    protected StringBuffer selectCount() {
        // count('1') counts every row, since the literal is never null; no lock strategy is
        // appended here.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append(
                " ( SELECT ebs.ez_buyer_id AS ez_buyer_id, d.rl_demand_id AS rl_demand_id, d.ez_facility_id AS ez_facility_id, d.ez_ship_to_id, d.ez_ship_from_id, d.pt_buyer_part_mstr_id, ebs.ez_supplier_id AS ez_supplier_id, ebs.ez_buyer_supplier_id, ebs.registration_complete_yn, s.rl_schedule_id AS rl_schedule_id, s.publish_ts AS publish_ts, s.test_yn AS test_yn, s.RELEASE_NO_TX FROM RL_DEMAND d , RL_SCHEDULE s , EZ_BUYER_SUPPLIER ebs , RL_DEMAND_SCHEDULE ds WHERE d.rl_demand_id = s.rl_demand_id AND s.rl_schedule_id = ds.current_rl_schedule_id AND d.ez_buyer_supplier_id = ebs.ez_buyer_supplier_id AND ebs.ez_record_status_id = 1 and d.smi_part_yn = 'N' )");
    }

}
