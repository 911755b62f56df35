package com.zalvoto.supplyWeb.dao.sc;

/** Provide SC_INTRANSIT_SHIPMENT_QTY_VIEW object persistence to database;
    communicate with a ScIntransitShipmentQtyViewBean.

    This class deals with database-specific methods and variables
**/

public class ScIntransitShipmentQtyViewDaoSqlServer
	extends ScIntransitShipmentQtyViewDaoImpl
{


	
	/**
	 * This override returns two spaces instead of one. The select text already ends with a space.
	 */
	public String getLockStrategy(){ return "  ";}
	
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer(
		    "select RL_DEMAND_ID,IN_TRANSIT_QTY");
		sfrom.append(" from (");
		sfrom.append("SELECT B.RL_DEMAND_ID,SUM(SHIP_QTY_NO) AS IN_TRANSIT_QTY FROM SC_SHIPPER_LINE_ITEM B,SC_SHIPPER_HDR C WHERE B.SC_SHIPPER_HDR_ID = C.SC_SHIPPER_HDR_ID and C.STATUS_CD ='C' group by B.RL_DEMAND_ID ) x ");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	/** Build SELECT count('1') from SQL string.
		@return StringBuffer containing the SELECT..FROM sql text.
	*/
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer(
			"select count('1') from ");
		// SQL Server requires an alias on a derived table, so this count query names its subquery
		// x, unlike the Oracle version.
		return sfrom.append("( SELECT B.RL_DEMAND_ID,SUM(SHIP_QTY_NO) AS IN_TRANSIT_QTY FROM SC_SHIPPER_LINE_ITEM B,SC_SHIPPER_HDR C WHERE B.SC_SHIPPER_HDR_ID = C.SC_SHIPPER_HDR_ID and C.STATUS_CD ='C' group by B.RL_DEMAND_ID   ) x "
		); 
	}
	

}
