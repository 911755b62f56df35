package com.zalvoto.supplyWeb.dao.bil;


public class BilShipperFilterViewDaoSqlServer extends BilShipperFilterViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,SC_SHIPPER_HDR_ID,SHIPPER_ID_TX,STATUS_CD");
		sfrom.append(" from BIL_SHIPPER_FILTER_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" BIL_SHIPPER_FILTER_VIEW ");
	}
}
