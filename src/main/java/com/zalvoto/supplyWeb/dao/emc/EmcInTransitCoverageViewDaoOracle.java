/*
 * Supplies Oracle SQL text for the in-transit coverage view. selectFrom builds a fourteen-column
 * select over a derived table that joins shipper headers and line items to their schedules,
 * demands, facilities and buyers. selectCount builds a count over the same derived table. Both
 * override methods of EmcInTransitCoverageViewDaoImpl. The inner select is written out identically
 * in the two methods so that the count matches the rows the select returns.
 */
package com.zalvoto.supplyWeb.dao.emc;

public class EmcInTransitCoverageViewDaoOracle extends EmcInTransitCoverageViewDaoImpl {
    @Override
    protected StringBuffer selectFrom() {
        // The outer list names the fourteen columns and aliases of derived table x, so renaming an
        // alias inside the subquery means changing it here too.
        StringBuffer sfrom= new StringBuffer("select EZ_BUYER_ID,EZ_FACILITY_ID,RL_DEMAND_ID,SC_SHIPPER_LINE_ITEM_ID,SC_SHIPPER_HDR_ID,HDR_SHIPPER_ID_TX,HDR_CREATE_TS,SHIP_TS,SHIP_ARRIVAL_TS,SCHED_CREATE_TS,SCHED_LAST_SHIPPER_TX,SCHED_LAST_SHIP_QTY,SCHED_LAST_SHIP_TS,LINE_ITEM_TS");
        sfrom.append(" from (" );
        // Implicit joins chain header to line item to schedule to demand-schedule to demand to
        // facility to buyer. A line item is kept only if it has a schedule, that schedule is its
        // demand's current one with top_pecking_order_yn 'Y', the header status is 'C' and the
        // facility record status is 1.
        sfrom.append("SELECT buy.ez_buyer_id, fac.ez_facility_id, dmd.rl_demand_id, sli.sc_shipper_line_item_id, hdr.sc_shipper_hdr_id " +
                        ", hdr.shipper_id_tx AS hdr_shipper_id_tx, hdr.create_ts AS hdr_create_ts, hdr.ship_ts, hdr.ship_arrival_ts, sch.create_ts AS sched_create_ts" +
                        ", sch.buyer_last_shipper_id_tx AS sched_last_shipper_tx, sch.buyer_last_ship_qty AS sched_last_ship_qty, sch.buyer_last_ship_ts AS sched_last_ship_ts" +
                        ", sli.create_ts AS line_item_ts " +
                       "FROM SC_SHIPPER_HDR hdr, SC_SHIPPER_LINE_ITEM sli, RL_DEMAND dmd, RL_DEMAND_SCHEDULE dsc, RL_SCHEDULE sch, EZ_FACILITY fac, EZ_BUYER buy " +
                       "WHERE hdr.sc_shipper_hdr_id = sli.sc_shipper_hdr_id " +
                       "AND sli.RL_SCHEDULE_id IS NOT NULL " +
                       "AND sli.RL_SCHEDULE_id = sch.rl_schedule_id " +
                        "AND sch.rl_demand_id = dsc.rl_demand_id " +
                        "AND sch.rl_schedule_id = dsc.current_rl_schedule_id " +
                        "AND sch.rl_demand_id = dmd.rl_demand_id " +
                        "AND dsc.top_pecking_order_yn = 'Y' " +
                        "AND fac.ez_facility_id = dmd.ez_facility_id " +
                        "AND buy.ez_buyer_id = fac.ez_buyer_id " +
                        "AND hdr.status_cd = 'C' " +
                        "and fac.ez_record_status_id = 1 " +
                  ") x");
        // The inherited lock text is appended straight after the alias x with no space added here,
        // so a non-empty value must begin with its own whitespace.
        sfrom.append(this.getLockStrategy());
        return sfrom;
    }

    @Override
    protected StringBuffer selectCount() {
        // count('1') counts every row of the derived table, because the literal is never null.
        StringBuffer sfrom= new StringBuffer("select count('1') from ");
        // The subquery repeats selectFrom's joins and filters word for word, so change both
        // together or the count and the rows will disagree. No lock text is appended to the count,
        // and Oracle accepts the derived table here without an alias.
        return sfrom.append(" ( SELECT buy.ez_buyer_id, fac.ez_facility_id, dmd.rl_demand_id, sli.sc_shipper_line_item_id, hdr.sc_shipper_hdr_id " +
                        ", hdr.shipper_id_tx AS hdr_shipper_id_tx, hdr.create_ts AS hdr_create_ts, hdr.ship_ts, hdr.ship_arrival_ts, sch.create_ts AS sched_create_ts" +
                        ", sch.buyer_last_shipper_id_tx AS sched_last_shipper_tx, sch.buyer_last_ship_qty AS sched_last_ship_qty, sch.buyer_last_ship_ts AS sched_last_ship_ts" +
                        ", sli.create_ts AS line_item_ts " +
                        "FROM SC_SHIPPER_HDR hdr, SC_SHIPPER_LINE_ITEM sli, RL_DEMAND dmd, RL_DEMAND_SCHEDULE dsc, RL_SCHEDULE sch, EZ_FACILITY fac, EZ_BUYER buy " +
                        "WHERE hdr.sc_shipper_hdr_id = sli.sc_shipper_hdr_id " +
                        "AND sli.RL_SCHEDULE_id IS NOT NULL " +
                        "AND sli.RL_SCHEDULE_id = sch.rl_schedule_id " +
                        "AND sch.rl_demand_id = dsc.rl_demand_id " +
                        "AND sch.rl_schedule_id = dsc.current_rl_schedule_id " +
                        "AND sch.rl_demand_id = dmd.rl_demand_id " +
                        "AND dsc.top_pecking_order_yn = 'Y' " +
                        "AND fac.ez_facility_id = dmd.ez_facility_id " +
                        "AND buy.ez_buyer_id = fac.ez_buyer_id " +
                        "AND hdr.status_cd = 'C' " +
                        "and fac.ez_record_status_id = 1 " +
                        ")");
    }
}
