/*
 * Supplies the SQL Server text for the base class, using the same inner query and filters as the
 * Oracle variant. TOP 100 PERCENT lets the derived table keep its ORDER BY, which SQL Server
 * otherwise rejects inside a subquery. The outer select or count then gives the base class plain
 * column names to filter and sort on.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScOpenShippersViewDaoSqlServer extends ScOpenShippersViewDaoImpl
{
	/**
	 * Replaces the base class's single space with two; in both cases only whitespace follows the
	 * select.
	 */
	public String getLockStrategy() {
		 return "  ";
	}
  protected StringBuffer selectFrom() {
			StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,RL_SCHEDULE_ID,OPEN_SHIPPER_QTY,GW_DOCUMENT_TYPE_ID");
			sfrom.append( " from (");
			// The space after x keeps any appended where or order by text apart from the alias.
			sfrom.append( "select TOP 100 PERCENT rd.RL_DEMAND_ID, rd.EZ_BUYER_SUPPLIER_ID, rd.EZ_FACILITY_ID, rs.RL_SCHEDULE_ID, open_ship.OPEN_SHIPPER_QTY, rs.GW_DOCUMENT_TYPE_ID from RL_DEMAND rd, RL_SCHEDULE rs, (SELECT ssli.RL_SCHEDULE_ID, ssli.SHIP_QTY_NO OPEN_SHIPPER_QTY FROM SC_SHIPPER_LINE_ITEM ssli ,SC_SHIPPER_HDR ssh WHERE ssli.SC_SHIPPER_HDR_ID = ssh.SC_SHIPPER_HDR_ID AND ssh.STATUS_CD = 'O' and ssli.RL_SCHEDULE_ID not in (select rds.CURRENT_RL_SCHEDULE_ID from RL_DEMAND_SCHEDULE rds where rds.CURRENT_RL_SCHEDULE_ID is not null and rds.TOP_PECKING_ORDER_YN like 'Y') GROUP BY ssli.RL_SCHEDULE_ID, ssli.SHIP_QTY_NO) open_ship where rd.RL_DEMAND_ID = rs.RL_DEMAND_ID and rs.RL_SCHEDULE_ID = open_ship.RL_SCHEDULE_ID and rd.RL_DEMAND_ID in (select rs.RL_DEMAND_ID from RL_DEMAND_SCHEDULE rds, RL_SCHEDULE rs where rds.CURRENT_RL_SCHEDULE_ID = rs.RL_SCHEDULE_ID and rds.TOP_PECKING_ORDER_YN like 'Y') and rd.SMI_PART_YN = 'N' order by rd.RL_DEMAND_ID ) x ");
			sfrom.append( getLockStrategy() );
			return sfrom;
	}
  protected StringBuffer selectCount() {
			StringBuffer sfrom = new StringBuffer("select count('1') from ");
			// SQL Server requires an alias on a derived table, so this count names it x and ends
			// with a space before the " where " that filterLoadCount appends.
			return sfrom.append( "( select TOP 100 PERCENT rd.RL_DEMAND_ID, rd.EZ_BUYER_SUPPLIER_ID, rd.EZ_FACILITY_ID, rs.RL_SCHEDULE_ID, open_ship.OPEN_SHIPPER_QTY, rs.GW_DOCUMENT_TYPE_ID from RL_DEMAND rd, RL_SCHEDULE rs, (SELECT ssli.RL_SCHEDULE_ID, ssli.SHIP_QTY_NO OPEN_SHIPPER_QTY FROM SC_SHIPPER_LINE_ITEM ssli ,SC_SHIPPER_HDR ssh WHERE ssli.SC_SHIPPER_HDR_ID = ssh.SC_SHIPPER_HDR_ID AND ssh.STATUS_CD = 'O' and ssli.RL_SCHEDULE_ID not in (select rds.CURRENT_RL_SCHEDULE_ID from RL_DEMAND_SCHEDULE rds where rds.CURRENT_RL_SCHEDULE_ID is not null and rds.TOP_PECKING_ORDER_YN like 'Y') GROUP BY ssli.RL_SCHEDULE_ID, ssli.SHIP_QTY_NO) open_ship where rd.RL_DEMAND_ID = rs.RL_DEMAND_ID and rs.RL_SCHEDULE_ID = open_ship.RL_SCHEDULE_ID and rd.RL_DEMAND_ID in (select rs.RL_DEMAND_ID from RL_DEMAND_SCHEDULE rds, RL_SCHEDULE rs where rds.CURRENT_RL_SCHEDULE_ID = rs.RL_SCHEDULE_ID and rds.TOP_PECKING_ORDER_YN like 'Y') and rd.SMI_PART_YN = 'N' order by rd.RL_DEMAND_ID   ) x ");
	}

}
