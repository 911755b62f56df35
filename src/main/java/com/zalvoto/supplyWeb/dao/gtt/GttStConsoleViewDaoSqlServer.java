package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.account.User;


public class GttStConsoleViewDaoSqlServer extends GttStConsoleViewDaoImpl
{
	GttStConsoleViewDaoSqlServer(User user) {
		super(user);
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select SC_ASN_ID,GTT_ST_SHIPMENT_STATUS_ID,EZ_BUYER_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,UPDATE_TS,ORIGINAL_ESTIMATED_DELIVERY_TS,CURRENT_ESTIMATED_DELIVERY_TS,BUYER_SUPPLIER_NM,SHIP_FROM_NM,FACILITY_NM,SHIP_TO_NM,SHIPPER_ID_TX,SHIP_TS,ACTUAL_DELIVERY_TS,STATUS_CD");
		sfrom.append(" from GTT_ST_CONSOLE_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" GTT_ST_CONSOLE_VIEW ");
	}
}
