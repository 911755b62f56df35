/*
 * Supplies SQL Server query text for in-transit quantities: selectFrom and selectCount each wrap
 * the same derived table x, which sums SHIP_QTY_NO per RL_DEMAND_ID over ASN, shipper line item
 * and shipper header rows joined on SC_SHIPPER_HDR_ID, keeping headers with STATUS_CD 'C'.
 */
package com.zalvoto.supplyWeb.dao.rl;

public class RlIntransitShipmentQtyViewDaoSqlServer
	  extends RlIntransitShipmentQtyViewDaoImpl
{

  public String getLockStrategy() {
    return "  ";
  }

    protected StringBuffer selectFrom()
    {
      StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID,IN_TRANSIT_QTY");

      sfrom.append(" from (");
      sfrom.append(
          "SELECT B.RL_DEMAND_ID,SUM(SHIP_QTY_NO) AS IN_TRANSIT_QTY FROM SC_ASN A,"+
        "SC_SHIPPER_LINE_ITEM B,SC_SHIPPER_HDR C WHERE A.SC_SHIPPER_HDR_ID = B.SC_SHIPPER_HDR_ID and "+
              "B.SC_SHIPPER_HDR_ID = C.SC_SHIPPER_HDR_ID and C.STATUS_CD ='C' group by B.RL_DEMAND_ID ) x " );
      // Only selectFrom appends the lock text after alias x, so the count query is unaffected by
      // getLockStrategy.
      sfrom.append(getLockStrategy());
      return sfrom;
  }
    protected StringBuffer selectCount()
    {
      StringBuffer sfrom = new StringBuffer("select count('1') from ");
      return
         sfrom.append( "( SELECT B.RL_DEMAND_ID,SUM(SHIP_QTY_NO) AS IN_TRANSIT_QTY FROM SC_ASN A,"+
        "SC_SHIPPER_LINE_ITEM B,SC_SHIPPER_HDR C WHERE A.SC_SHIPPER_HDR_ID = B.SC_SHIPPER_HDR_ID and "+
              "B.SC_SHIPPER_HDR_ID = C.SC_SHIPPER_HDR_ID and C.STATUS_CD ='C' group by B.RL_DEMAND_ID   ) x ");
          
    }
    
}
