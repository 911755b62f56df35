/*
 * Supplies the Oracle SQL for the in-transit view. The inner query sums SHIP_QTY_NO per demand id
 * over ASN, shipper line item and shipper header rows whose header status is 'C'. The outer select
 * exposes RL_DEMAND_ID and IN_TRANSIT_QTY, the column names that the parent's filters and ordering
 * use.
 */
package com.zalvoto.supplyWeb.dao.rl;

public class RlIntransitShipmentQtyViewDaoOracle extends RlIntransitShipmentQtyViewDaoImpl {

  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID,IN_TRANSIT_QTY");
    sfrom.append(" from (");
    // Demand ids that have no line items under a status-'C' header produce no row at all, not a
    // zero quantity.
    sfrom.append("SELECT B.RL_DEMAND_ID,SUM(SHIP_QTY_NO) AS IN_TRANSIT_QTY FROM SC_ASN A,SC_SHIPPER_LINE_ITEM B,SC_SHIPPER_HDR C WHERE A.SC_SHIPPER_HDR_ID = B.SC_SHIPPER_HDR_ID and B.SC_SHIPPER_HDR_ID = C.SC_SHIPPER_HDR_ID and C.STATUS_CD ='C' group by B.RL_DEMAND_ID ) x");

    sfrom.append(getLockStrategy());
    return sfrom;
  }

  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    // The count is one row per grouped demand id. No lock text is appended here.
    return sfrom.append(" ( SELECT B.RL_DEMAND_ID,SUM(SHIP_QTY_NO) AS IN_TRANSIT_QTY FROM SC_ASN A,SC_SHIPPER_LINE_ITEM B,SC_SHIPPER_HDR C WHERE A.SC_SHIPPER_HDR_ID = B.SC_SHIPPER_HDR_ID and B.SC_SHIPPER_HDR_ID = C.SC_SHIPPER_HDR_ID and C.STATUS_CD ='C' group by B.RL_DEMAND_ID )" );

  }

}
