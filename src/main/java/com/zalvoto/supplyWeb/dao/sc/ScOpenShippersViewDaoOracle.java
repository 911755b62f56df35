/*
 * Supplies the Oracle SQL text for the base class, with both methods wrapping the same inner
 * query. That query joins RL_DEMAND and RL_SCHEDULE to a grouped set of shipper line items. Those
 * items have a header STATUS_CD of 'O' and a schedule that is not a current top-pecking-order
 * schedule. It keeps only demands with SMI_PART_YN = 'N' that have at least one current
 * top-pecking-order schedule.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScOpenShippersViewDaoOracle extends ScOpenShippersViewDaoImpl
{

  /**
   * Wrapping the inner query in derived table x lets the base class's where and order by use the
   * plain column names, and the lock strategy is appended last.
   */
  protected StringBuffer selectFrom() {
			StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,RL_SCHEDULE_ID,OPEN_SHIPPER_QTY,GW_DOCUMENT_TYPE_ID");
			sfrom.append( " from (");
			// The GROUP BY merges line items that share both schedule and quantity into one row.
			sfrom.append( "select rd.RL_DEMAND_ID, rd.EZ_BUYER_SUPPLIER_ID, rd.EZ_FACILITY_ID, rs.RL_SCHEDULE_ID, open_ship.OPEN_SHIPPER_QTY, rs.GW_DOCUMENT_TYPE_ID from RL_DEMAND rd, RL_SCHEDULE rs, (SELECT ssli.RL_SCHEDULE_ID, ssli.SHIP_QTY_NO OPEN_SHIPPER_QTY FROM SC_SHIPPER_LINE_ITEM ssli ,SC_SHIPPER_HDR ssh WHERE ssli.SC_SHIPPER_HDR_ID = ssh.SC_SHIPPER_HDR_ID AND ssh.STATUS_CD = 'O' and ssli.RL_SCHEDULE_ID not in (select rds.CURRENT_RL_SCHEDULE_ID from RL_DEMAND_SCHEDULE rds where rds.CURRENT_RL_SCHEDULE_ID is not null and rds.TOP_PECKING_ORDER_YN like 'Y') GROUP BY ssli.RL_SCHEDULE_ID, ssli.SHIP_QTY_NO) open_ship where rd.RL_DEMAND_ID = rs.RL_DEMAND_ID and rs.RL_SCHEDULE_ID = open_ship.RL_SCHEDULE_ID and rd.RL_DEMAND_ID in (select rs.RL_DEMAND_ID from RL_DEMAND_SCHEDULE rds, RL_SCHEDULE rs where rds.CURRENT_RL_SCHEDULE_ID = rs.RL_SCHEDULE_ID and rds.TOP_PECKING_ORDER_YN like 'Y') and rd.SMI_PART_YN = 'N' order by rd.RL_DEMAND_ID ) x" );
			sfrom.append( getLockStrategy() );
			return sfrom;
	}
  /**
   * This counts the rows of the same inner query, and filterLoadCount appends its where clause
   * right after the closing parenthesis.
   */
  protected StringBuffer selectCount() {
			StringBuffer sfrom = new StringBuffer("select count('1') from ");
			return sfrom.append( " ( select rd.RL_DEMAND_ID, rd.EZ_BUYER_SUPPLIER_ID, rd.EZ_FACILITY_ID, rs.RL_SCHEDULE_ID, open_ship.OPEN_SHIPPER_QTY, rs.GW_DOCUMENT_TYPE_ID from RL_DEMAND rd, RL_SCHEDULE rs, (SELECT ssli.RL_SCHEDULE_ID, ssli.SHIP_QTY_NO OPEN_SHIPPER_QTY FROM SC_SHIPPER_LINE_ITEM ssli ,SC_SHIPPER_HDR ssh WHERE ssli.SC_SHIPPER_HDR_ID = ssh.SC_SHIPPER_HDR_ID AND ssh.STATUS_CD = 'O' and ssli.RL_SCHEDULE_ID not in (select rds.CURRENT_RL_SCHEDULE_ID from RL_DEMAND_SCHEDULE rds where rds.CURRENT_RL_SCHEDULE_ID is not null and rds.TOP_PECKING_ORDER_YN like 'Y') GROUP BY ssli.RL_SCHEDULE_ID, ssli.SHIP_QTY_NO) open_ship where rd.RL_DEMAND_ID = rs.RL_DEMAND_ID and rs.RL_SCHEDULE_ID = open_ship.RL_SCHEDULE_ID and rd.RL_DEMAND_ID in (select rs.RL_DEMAND_ID from RL_DEMAND_SCHEDULE rds, RL_SCHEDULE rs where rds.CURRENT_RL_SCHEDULE_ID = rs.RL_SCHEDULE_ID and rds.TOP_PECKING_ORDER_YN like 'Y') and rd.SMI_PART_YN = 'N' order by rd.RL_DEMAND_ID )" );
	}

}
