package com.zalvoto.supplyWeb.dao.sc;

/** Provide SC_INTRANSIT_SHIPMENT_QTY_VIEW object persistence to database;
    communicate with a ScIntransitShipmentQtyViewBean.

    This class deals with database-specific methods and variables

**/
public class ScIntransitShipmentQtyViewDaoOracle extends ScIntransitShipmentQtyViewDaoImpl
{

	/** Build basic SELECT..FROM SQL string, without the WHERE clause.
		@return StringBuffer containing the SELECT..FROM sql text.
	*/

	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer(
			"select RL_DEMAND_ID,IN_TRANSIT_QTY");
		sfrom.append(" from ("); 
		// The view is an aggregate. For each RL_DEMAND_ID it sums SHIP_QTY_NO over the shipper
		// lines whose header has STATUS_CD 'C'. The outer select wraps it as x, so filters and
		// sort keys can refer to the IN_TRANSIT_QTY alias.
		sfrom.append("SELECT B.RL_DEMAND_ID,SUM(SHIP_QTY_NO) AS IN_TRANSIT_QTY FROM SC_SHIPPER_LINE_ITEM B,SC_SHIPPER_HDR C WHERE B.SC_SHIPPER_HDR_ID = C.SC_SHIPPER_HDR_ID and C.STATUS_CD ='C' group by B.RL_DEMAND_ID ) x");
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
		// The count wraps the same aggregate without an alias, so it counts groups (one per
		// demand), not line items. A where clause added later cannot use the x qualifier here.
		return sfrom.append(" ( SELECT B.RL_DEMAND_ID,SUM(SHIP_QTY_NO) AS IN_TRANSIT_QTY FROM SC_SHIPPER_LINE_ITEM B,SC_SHIPPER_HDR C WHERE B.SC_SHIPPER_HDR_ID = C.SC_SHIPPER_HDR_ID and C.STATUS_CD ='C' group by B.RL_DEMAND_ID )");
	}
	
}
