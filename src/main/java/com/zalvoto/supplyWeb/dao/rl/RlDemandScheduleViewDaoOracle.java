/*
 * Supplies the SQL text for the schedule view, overriding two builders from the implementation
 * class it extends. The view is an inline join of demand schedules to their demand and document
 * type rows. selectFrom lists the 25 columns that the view DAO can sort on and appends the lock
 * clause, while selectCount wraps the same join in a row count with no lock clause.
 */
package com.zalvoto.supplyWeb.dao.rl;

/**
 * Oracle data access object
 *
 */

public class RlDemandScheduleViewDaoOracle extends RlDemandScheduleViewDaoImpl {

    /**
     * The outer column list repeats the inner one in the same order, so reading by position or by
     * name gives the same 25 values. A new buffer is built on each call, so a caller can append to
     * it without affecting later calls.
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select "
        + "RL_DEMAND_SCHEDULE_ID,GW_DOCUMENT_TYPE_ID,CURRENT_RL_SCHEDULE_ID,PREVIOUS_RL_SCHEDULE_ID,TOP_PECKING_ORDER_YN,"
        + "RL_DEMAND_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,"
        + "ENG_LEVEL_KEY_TX,DOCUMENT_TYPE_SN,REGENERATABLE_YN,IMPORTABLE_YN,BUYER_EXPORTABLE_YN,SELLER_EXPORTABLE_YN,MAPPABLE_YN,"
        + "DISPLAYABLE_YN,SCHEDULABLE_YN,DEMAND_YN,VAN_EXPORTABLE_YN,DEMAND_PECKING_ORDER_NO");
        sfrom.append(" from (");
        // Comma joins with equality conditions act as inner joins, so a schedule whose demand or
        // document type row is missing does not appear.
        sfrom.append("select "
                        + "ds.RL_DEMAND_SCHEDULE_ID, ds.GW_DOCUMENT_TYPE_ID, ds.CURRENT_RL_SCHEDULE_ID, ds.PREVIOUS_RL_SCHEDULE_ID, ds.TOP_PECKING_ORDER_YN, "
                        + "d.RL_DEMAND_ID, d.PT_BUYER_PART_MSTR_ID, d.EZ_BUYER_SUPPLIER_ID, d.EZ_FACILITY_ID, d.EZ_SHIP_TO_ID, d.EZ_SHIP_FROM_ID, d.MODEL_YEAR_KEY_TX, d.PO_NO_KEY_TX, "
                        + "d.ENG_LEVEL_KEY_TX, dt.DOCUMENT_TYPE_SN, dt.REGENERATABLE_YN, dt.IMPORTABLE_YN, dt.BUYER_EXPORTABLE_YN, dt.SELLER_EXPORTABLE_YN, dt.MAPPABLE_YN, "
                        + "dt.DISPLAYABLE_YN, dt.SCHEDULABLE_YN, dt.DEMAND_YN, dt.VAN_EXPORTABLE_YN, dt.DEMAND_PECKING_ORDER_NO "
                        + "from rl_demand_schedule ds, rl_demand d, gw_document_type dt where d.RL_DEMAND_ID = ds.RL_DEMAND_ID and ds.gw_document_type_id = dt.gw_document_type_id ) x");
        // Appended after the view alias x, so the lock text becomes part of the outer query.
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    
    protected StringBuffer selectCount() {
        // count('1') counts every joined row, as count(*) would, because the constant is never
        // null. The inner join here must stay the same as in selectFrom, or counts and loads will
        // disagree.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append(" ( select "
                        + "ds.RL_DEMAND_SCHEDULE_ID, ds.GW_DOCUMENT_TYPE_ID, ds.CURRENT_RL_SCHEDULE_ID, ds.PREVIOUS_RL_SCHEDULE_ID, ds.TOP_PECKING_ORDER_YN, "
                        + "d.RL_DEMAND_ID, d.PT_BUYER_PART_MSTR_ID, d.EZ_BUYER_SUPPLIER_ID, d.EZ_FACILITY_ID, d.EZ_SHIP_TO_ID, d.EZ_SHIP_FROM_ID, d.MODEL_YEAR_KEY_TX, d.PO_NO_KEY_TX, "
                        + "d.ENG_LEVEL_KEY_TX, dt.DOCUMENT_TYPE_SN, dt.REGENERATABLE_YN, dt.IMPORTABLE_YN, dt.BUYER_EXPORTABLE_YN, dt.SELLER_EXPORTABLE_YN, dt.MAPPABLE_YN, "
                        + "dt.DISPLAYABLE_YN, dt.SCHEDULABLE_YN, dt.DEMAND_YN, dt.VAN_EXPORTABLE_YN, dt.DEMAND_PECKING_ORDER_NO "
                        + "from rl_demand_schedule ds, rl_demand d, gw_document_type dt where d.RL_DEMAND_ID = ds.RL_DEMAND_ID and ds.gw_document_type_id = dt.gw_document_type_id )");
        return sfrom;
    }

}
