/*
 * Supplies the Oracle query text for the base DAO. A join of shipper line items to schedules keeps
 * lines with no SMI part, a demand id, a non-test schedule and a ship quantity below the sum of
 * that schedule's required quantities. An outer query exposes the five columns through the alias
 * x, and the base class appends the where and order by clauses after it.
 */
package com.zalvoto.supplyWeb.dao.sc;

/**
 * <p>
 * Oracle table dao impl class used to access data in the <b>SC_PARTIAL_FULFILLMENT_VIEW</b> table.
 *
 */
public class ScPartialFulfillmentViewDaoOracle extends ScPartialFulfillmentViewDaoImpl {


  protected StringBuffer selectFrom() {
    // The column order here must match loadCollection, which reads columns 1 to 5 by index.
    StringBuffer sfrom = new StringBuffer("select SC_SHIPPER_LINE_ITEM_ID,RL_DEMAND_ID,RL_SCHEDULE_ID,SHIP_QTY_NO,GW_DOCUMENT_TYPE_ID");
    sfrom.append(" from (");

    sfrom.append("select ssli.SC_SHIPPER_LINE_ITEM_ID, rs.RL_DEMAND_ID, ssli.RL_SCHEDULE_ID, ssli.SHIP_QTY_NO, rs.GW_DOCUMENT_TYPE_ID " +
        "from SC_SHIPPER_LINE_ITEM ssli, RL_SCHEDULE rs " +
        "where ssli.RL_SCHEDULE_ID = rs.RL_SCHEDULE_ID " +
        "and ssli.SMI_PART_ID is null " +
        "and ssli.RL_DEMAND_ID is not null " +
        "and rs.TEST_YN = 'N' " +
        "and ssli.SHIP_QTY_NO < (select sum (rr.REQUIRED_QTY) from RL_REQUIREMENT rr where rs.RL_SCHEDULE_ID = rr.RL_SCHEDULE_ID group by rr.RL_SCHEDULE_ID) ) x");
    // The base lock strategy, a single space, separates the alias from the text the base class
    // appends.
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    // Counts over the same subquery as selectFrom, so filterLoadCount agrees with the rows
    // filterLoad would read.
    return sfrom.append(
        " ( select ssli.SC_SHIPPER_LINE_ITEM_ID, rs.RL_DEMAND_ID, ssli.RL_SCHEDULE_ID, ssli.SHIP_QTY_NO, rs.GW_DOCUMENT_TYPE_ID " +
            "from SC_SHIPPER_LINE_ITEM ssli, RL_SCHEDULE rs " +
            "where ssli.RL_SCHEDULE_ID = rs.RL_SCHEDULE_ID " +
            "and ssli.SMI_PART_ID is null " +
            "and ssli.RL_DEMAND_ID is not null " +
            "and rs.TEST_YN = 'N' " +
            "and ssli.SHIP_QTY_NO < (select sum (rr.REQUIRED_QTY) from RL_REQUIREMENT rr where rs.RL_SCHEDULE_ID = rr.RL_SCHEDULE_ID group by rr.RL_SCHEDULE_ID) )");
  }

}
