/*
 * Supplies the SQL Server form of the fulfillment view queries used by the base class: selectFrom
 * for load and filterLoad, and selectCount for filterLoadCount. The inner query attaches the
 * per-requirement sums of fulfillment_qty_no for shipper headers with status_cd 'O' and 'C'
 * through ANSI left joins. The demand schedule subquery is added as a comma join and matched in
 * the WHERE clause. Both queries alias the derived table x and end where the base class can append
 * " where " and the filter conditions.
 */
package com.zalvoto.supplyWeb.dao.rl;

/**
 * The concrete adapter class for the RlCurrSchedFulfillmentView object.
 */
public class RlCurrSchedFulfillmentViewDaoSqlServer extends RlCurrSchedFulfillmentViewDaoImpl {

     /**
      * Replaces the base lock text with two spaces, which selectFrom appends after the closing
      * alias; it adds only whitespace to the query.
      */
     public String getLockStrategy() {
          return "  ";
     }

     /**
      * The outer column order must match the positions that loadCollection reads, and the where
      * and order by text later appended by the base class refers to these column names through the
      * alias x.
      */
     protected StringBuffer selectFrom() {

          StringBuffer sfrom = new StringBuffer("select RL_REQUIREMENT_ID,RL_DEMAND_ID,CURRENT_RL_SCHEDULE_ID,OPEN_SHIPPER_QTY,CLOSED_SHIPPER_QTY");
          sfrom.append(" from (");

          // The left joins keep every requirement even when it has no shipper lines, leaving that
          // sum null. schedId is joined by comma and filtered in the final WHERE, which acts as an
          // inner join, so a requirement appears once per matching demand schedule with a non-null
          // current schedule id.
          sfrom.append(
            "SELECT " + 
            "req.rl_requirement_id, " +
            "schedId.rl_demand_id, " +
            "schedId.current_rl_schedule_id, " +
            "openShipper.open_shipper_qty, " +
            "closedShipper.closed_shipper_qty " +
            "FROM " +
            "rl_requirement req " +
            "left join " +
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
            ") openShipper " +
            "on " +
            "req.rl_requirement_id = openShipper.rl_requirement_id " +
            "left join " +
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
            "on " +
            "req.rl_requirement_id = closedShipper.rl_requirement_id, " +
            "(" +
                "SELECT " +
                    "dmdSched.current_rl_schedule_id, " +
                     "dmdSched.rl_demand_id " +
                "FROM RL_DEMAND_SCHEDULE dmdSched " +
                "WHERE " +
                "dmdSched.current_rl_schedule_id IS NOT NULL" +
            ") schedId " +
        "WHERE " +
            "req.rl_schedule_id = schedId.current_rl_schedule_id " +
        ") x "
          );

          sfrom.append(getLockStrategy());

          return sfrom;
     }

     protected StringBuffer selectCount() {

          StringBuffer sfrom = new StringBuffer("select count('1') from ");
          // Counts the same rows that selectFrom returns; the derived table carries the alias x
          // because SQL Server requires one for a subquery in FROM, and filterLoadCount appends
          // its where conditions after it.
          return  sfrom.append(
             "( " +
             "SELECT " + 
             "req.rl_requirement_id, " +
             "schedId.rl_demand_id, " +
             "schedId.current_rl_schedule_id, " +
             "openShipper.open_shipper_qty, " +
             "closedShipper.closed_shipper_qty " +
             "FROM " +
             "rl_requirement req " +
             "left join " +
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
             ") openShipper " +
             "on " +
             "req.rl_requirement_id = openShipper.rl_requirement_id " +
             "left join " +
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
             "on " +
             "req.rl_requirement_id = closedShipper.rl_requirement_id, " +
             "(" +
                 "SELECT " +
                     "dmdSched.current_rl_schedule_id, " +
                      "dmdSched.rl_demand_id " +
                 "FROM RL_DEMAND_SCHEDULE dmdSched " +
                 "WHERE " +
                 "dmdSched.current_rl_schedule_id IS NOT NULL" +
             ") schedId " +
         "WHERE " +
             "req.rl_schedule_id = schedId.current_rl_schedule_id " +
         "  " +
         ") x "
          );
     }


}
