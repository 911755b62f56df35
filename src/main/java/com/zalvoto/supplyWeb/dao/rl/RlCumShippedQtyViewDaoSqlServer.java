/*
 * Builds SQL Server query text for a view that totals SHIP_QTY_NO per demand id, line-item create
 * time and release text. Only line items whose shipper header status is not 'O' are counted. The
 * aggregate sits in a derived table aliased x, which SQL Server requires; selectFrom reads its
 * four columns and selectCount counts its groups.
 */
package com.zalvoto.supplyWeb.dao.rl;

public class RlCumShippedQtyViewDaoSqlServer extends RlCumShippedQtyViewDaoImpl {
  /* no lock hint is added to the query */
  public String getLockStrategy() {
    return "  ";
  }

  protected StringBuffer selectFrom() {
      StringBuffer sfrom = new StringBuffer("select CUM_SHIP_QTY,RL_DEMAND_ID,CREATE_TS,RELEASE_TX");
      sfrom.append(" from (");
      sfrom.append("SELECT SUM(SHIP_QTY_NO) AS CUM_SHIP_QTY,");
      sfrom.append("B.RL_DEMAND_ID,b.CREATE_TS,B.RELEASE_TX FROM ");
      sfrom.append("SC_SHIPPER_HDR A, ");
      sfrom.append("SC_SHIPPER_LINE_ITEM B WHERE A.SC_SHIPPER_HDR_ID = B.SC_SHIPPER_HDR_ID AND A.STATUS_CD != 'O' ");
      sfrom.append("GROUP BY B.RL_DEMAND_ID,b.CREATE_TS,B.RELEASE_TX ");
      sfrom.append(") x ");
    // The lock suffix is appended right after the alias; in this class it is only blanks.
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    
    sfrom.append("( ");
    sfrom.append("SELECT SUM(SHIP_QTY_NO) AS CUM_SHIP_QTY,");
    sfrom.append("B.RL_DEMAND_ID,b.CREATE_TS,B.RELEASE_TX FROM ");
    sfrom.append("SC_SHIPPER_HDR A, ");
    sfrom.append("SC_SHIPPER_LINE_ITEM B WHERE A.SC_SHIPPER_HDR_ID = B.SC_SHIPPER_HDR_ID AND A.STATUS_CD != 'O' ");
    sfrom.append("GROUP BY B.RL_DEMAND_ID,b.CREATE_TS,B.RELEASE_TX ");
    sfrom.append("  ");
    sfrom.append(") x ");

    return sfrom;
  }
}
