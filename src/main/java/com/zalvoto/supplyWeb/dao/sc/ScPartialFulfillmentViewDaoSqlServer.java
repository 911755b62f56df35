/*
 * Supplies the SQL Server query and count text for the base DAO, using the same
 * partial-fulfillment subquery as the Oracle variant.
 */
package com.zalvoto.supplyWeb.dao.sc;

/**
 * <p>
 * SqlServer table dao impl class used to access data in the <b>SC_PARTIAL_FULFILLMENT_VIEW</b> table.
 *
 */
public class ScPartialFulfillmentViewDaoSqlServer extends ScPartialFulfillmentViewDaoImpl {


  /**
   * Replaces the base single space with two spaces, which selectFrom appends after the alias.
   */
  public String getLockStrategy() {
    return "  ";
  }

  protected StringBuffer selectFrom() {
    // The outer select lists the five columns in the order loadCollection reads them by index.
    StringBuffer sfrom = new StringBuffer("select SC_SHIPPER_LINE_ITEM_ID,RL_DEMAND_ID,RL_SCHEDULE_ID,SHIP_QTY_NO,GW_DOCUMENT_TYPE_ID");
    sfrom.append(" from (");

    sfrom.append("select ssli.SC_SHIPPER_LINE_ITEM_ID, rs.RL_DEMAND_ID, ssli.RL_SCHEDULE_ID, ssli.SHIP_QTY_NO, rs.GW_DOCUMENT_TYPE_ID " +
        "from SC_SHIPPER_LINE_ITEM ssli, RL_SCHEDULE rs " +
        "where ssli.RL_SCHEDULE_ID = rs.RL_SCHEDULE_ID " +
        "and ssli.SMI_PART_ID is null " +
        "and ssli.RL_DEMAND_ID is not null " +
        "and rs.TEST_YN = 'N' " +
        "and ssli.SHIP_QTY_NO < (select sum (rr.REQUIRED_QTY) from RL_REQUIREMENT rr where rs.RL_SCHEDULE_ID = rr.RL_SCHEDULE_ID group by rr.RL_SCHEDULE_ID) ) x ");
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    // The count query also names its derived table x, since SQL Server requires an alias on every
    // derived table in a from clause, and the where clause from filterLoadCount follows that
    // alias.
    sfrom.append("( select ssli.SC_SHIPPER_LINE_ITEM_ID, rs.RL_DEMAND_ID, ssli.RL_SCHEDULE_ID, ssli.SHIP_QTY_NO, rs.GW_DOCUMENT_TYPE_ID " +
        "from SC_SHIPPER_LINE_ITEM ssli, RL_SCHEDULE rs " +
        "where ssli.RL_SCHEDULE_ID = rs.RL_SCHEDULE_ID " +
        "and ssli.SMI_PART_ID is null " +
        "and ssli.RL_DEMAND_ID is not null " +
        "and rs.TEST_YN = 'N' " +
        "and ssli.SHIP_QTY_NO < (select sum (rr.REQUIRED_QTY) from RL_REQUIREMENT rr where rs.RL_SCHEDULE_ID = rr.RL_SCHEDULE_ID group by rr.RL_SCHEDULE_ID)   ) x ");
    return sfrom;
  }

}
