package com.zalvoto.supplyWeb.dao.gtt;


public class GttStManagerUserXrefDaoSqlServer extends GttStManagerUserXrefDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select GTT_ST_MANAGER_USER_XREF_ID,GTT_ST_SHIPMENT_MANAGER_ID,EZ_USER_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
		sfrom.append(" from GTT_ST_MANAGER_USER_XREF");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" GTT_ST_MANAGER_USER_XREF ");
	}
}
