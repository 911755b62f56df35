package com.zalvoto.supplyWeb.dao.gtt;


public class GttShipmentStatusViewDaoSqlServer extends GttShipmentStatusViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select EZ_SHIP_FROM_ID,GTT_ST_SHIPMENT_STATUS_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_BUYER_SUPPLIER_ID,SHIPPER_ID_TX");
		sfrom.append(" from GTT_SHIPMENT_STATUS_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" GTT_SHIPMENT_STATUS_VIEW ");
	}
}
