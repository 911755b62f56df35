/*
 * Supplies the Oracle SQL for the fulfillment view DAO. selectFrom returns the five-column select
 * used by load and filterLoad, and selectCount returns the count query used by filterLoadCount;
 * both wrap the same inner query. That query pairs each rl_requirement row with the demand
 * schedules whose current_rl_schedule_id equals its rl_schedule_id. It also attaches
 * per-requirement sums of fulfillment_qty_no over shipper headers whose status_cd is 'O' and 'C'.
 * Because the base class appends " where " and filter conditions directly after the returned text,
 * both queries end with a closed subquery that a where clause can follow.
 */
package com.zalvoto.supplyWeb.dao.rl;

/**
 * The concrete adapter class for the RlCurrSchedFulfillmentView object.
 */
public class RlCurrSchedFulfillmentViewDaoOracle extends RlCurrSchedFulfillmentViewDaoImpl {

     /**
      * The outer column list must keep the order in which loadCollection reads columns by
      * position; the alias x lets the appended where and order by use these plain column names.
      */
     protected StringBuffer selectFrom() {

          StringBuffer sfrom = new StringBuffer("select RL_REQUIREMENT_ID,RL_DEMAND_ID,CURRENT_RL_SCHEDULE_ID,OPEN_SHIPPER_QTY,CLOSED_SHIPPER_QTY");

          sfrom.append(" from (");

          // Oracle's (+) makes both shipper sums outer joins, so a requirement with no matching
          // shipper lines still appears with those sums null. The schedule join is an inner join,
          // so a requirement appears once for each demand schedule that has a non-null
          // current_rl_schedule_id equal to its rl_schedule_id.
          sfrom.append(
            "select " +
            "req.rl_requirement_id, " +
            "schedId.rl_demand_id, " +
            "schedId.current_rl_schedule_id, " +
            "openShipper.open_shipper_qty, " +
            "closedShipper.closed_shipper_qty " +
           "FROM " +
            "rl_requirement req, " +
            "(" +
                "SELECT " +
                    "dmdSched.current_rl_schedule_id, " +
                     "dmdSched.rl_demand_id " +
                "FROM RL_DEMAND_SCHEDULE dmdSched " +
                "WHERE " +
                "dmdSched.current_rl_schedule_id IS NOT NULL" +
            ") schedId, " +
            "(" +
                "SELECT " +
                "s1.rl_requirement_id, " +
                "SUM(s1.fulfillment_qty_no) open_shipper_qty " +
                "FROM " +
                "SC_FULFILLMENT s1 " +
                ",SC_SHIPPER_LINE_ITEM s2 " +
                ",SC_SHIPPER_HDR s3 " +
                "WHERE " +
                "s1.sc_shipper_line_item_id = s2.sc_shipper_line_item_id AND " +
                "s2.sc_shipper_hdr_id = s3.sc_shipper_hdr_id AND " +
                "s3.status_cd = 'O' " +
                "GROUP BY rl_requirement_id " +
            ") openShipper, " +
            "(" +
                "SELECT " +
                "rl_requirement_id, " +
                "SUM(s1.fulfillment_qty_no) closed_shipper_qty " +
                "FROM " +
                "SC_FULFILLMENT s1 " +
                ",SC_SHIPPER_LINE_ITEM s2 " +
                ",SC_SHIPPER_HDR s3 " +
                "WHERE " +
                "s1.sc_shipper_line_item_id = s2.sc_shipper_line_item_id AND " +
                "s2.sc_shipper_hdr_id = s3.sc_shipper_hdr_id AND " +
                "s3.status_cd = 'C' " +
                "GROUP BY rl_requirement_id " +
            ") closedShipper " +
            "WHERE " +
            "req.rl_requirement_id = openShipper.rl_requirement_id(+) AND " +
            "req.rl_requirement_id = closedShipper.rl_requirement_id(+) AND " +
            "req.rl_schedule_id = schedId.current_rl_schedule_id " +
        ") x"
          );

          // Adds the base class lock text, a single space, after the closing alias.
          sfrom.append(getLockStrategy());

          return sfrom;
     }

     /**
      * Counts the rows of the same inner query that selectFrom reads, without the outer column
      * list or an alias. Conditions appended by filterLoadCount therefore refer to the inner
      * column names, which match the names used by filterLoad, so both calls apply the same filter
      * to the same rows.
      */
     protected StringBuffer selectCount() {
          StringBuffer sfrom = new StringBuffer("select count('1') from ");
          return sfrom.append(
            " ( " +
            "select " +
            "req.rl_requirement_id, " +
            "schedId.rl_demand_id, " +
            "schedId.current_rl_schedule_id, " +
            "openShipper.open_shipper_qty, " +
            "closedShipper.closed_shipper_qty " +
           "FROM " +
            "rl_requirement req, " +
            "(" +
                "SELECT " +
                    "dmdSched.current_rl_schedule_id, " +
                     "dmdSched.rl_demand_id " +
                "FROM RL_DEMAND_SCHEDULE dmdSched " +
                "WHERE " +
                "dmdSched.current_rl_schedule_id IS NOT NULL" +
            ") schedId, " +
            "(" +
                "SELECT " +
                "s1.rl_requirement_id, " +
                "SUM(s1.fulfillment_qty_no) open_shipper_qty " +
                "FROM " +
                "SC_FULFILLMENT s1 " +
                ",SC_SHIPPER_LINE_ITEM s2 " +
                ",SC_SHIPPER_HDR s3 " +
                "WHERE " +
                "s1.sc_shipper_line_item_id = s2.sc_shipper_line_item_id AND " +
                "s2.sc_shipper_hdr_id = s3.sc_shipper_hdr_id AND " +
                "s3.status_cd = 'O' " +
                "GROUP BY rl_requirement_id " +
            ") openShipper, " +
            "(" +
                "SELECT " +
                "rl_requirement_id, " +
                "SUM(s1.fulfillment_qty_no) closed_shipper_qty " +
                "FROM " +
                "SC_FULFILLMENT s1 " +
                ",SC_SHIPPER_LINE_ITEM s2 " +
                ",SC_SHIPPER_HDR s3 " +
                "WHERE " +
                "s1.sc_shipper_line_item_id = s2.sc_shipper_line_item_id AND " +
                "s2.sc_shipper_hdr_id = s3.sc_shipper_hdr_id AND " +
                "s3.status_cd = 'C' " +
                "GROUP BY rl_requirement_id " +
            ") closedShipper " +
            "WHERE " +
            "req.rl_requirement_id = openShipper.rl_requirement_id(+) AND " +
            "req.rl_requirement_id = closedShipper.rl_requirement_id(+) AND " +
            "req.rl_schedule_id = schedId.current_rl_schedule_id " +
		")"
          );
     }


}
