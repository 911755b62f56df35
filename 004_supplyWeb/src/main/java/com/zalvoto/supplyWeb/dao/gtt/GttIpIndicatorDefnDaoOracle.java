package com.zalvoto.supplyWeb.dao.gtt;


public class GttIpIndicatorDefnDaoOracle extends GttIpIndicatorDefnDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select GTT_IP_INDICATOR_DEFN_ID,EZ_FACILITY_ID,EZ_BUYER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
		sfrom.append(" from GTT_IP_INDICATOR_DEFN");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" GTT_IP_INDICATOR_DEFN ");
	}
}
