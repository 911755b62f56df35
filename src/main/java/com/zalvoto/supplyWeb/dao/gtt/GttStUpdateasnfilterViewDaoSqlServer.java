package com.zalvoto.supplyWeb.dao.gtt;


public class GttStUpdateasnfilterViewDaoSqlServer extends GttStUpdateasnfilterViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select SHIPPER_ID_TX,SC_ASN_ID,EZ_BUYER_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,RC_RECEIPT_HDR_ID");
		sfrom.append(" from GTT_ST_UPDATEASNFILTER_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" GTT_ST_UPDATEASNFILTER_VIEW ");
	}
}
