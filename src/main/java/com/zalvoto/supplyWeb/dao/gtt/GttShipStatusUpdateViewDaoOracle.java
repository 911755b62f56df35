package com.zalvoto.supplyWeb.dao.gtt;


public class GttShipStatusUpdateViewDaoOracle extends GttShipStatusUpdateViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select GTT_ST_CHECKPOINT_STATUS_ID,CHECKPOINT_NM,SC_ASN_ID,ACTUAL_DELIVERY_TS,ORDER_NO");
		sfrom.append(" from GTT_SHIP_STATUS_UPDATE_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" GTT_SHIP_STATUS_UPDATE_VIEW ");
	}
}
