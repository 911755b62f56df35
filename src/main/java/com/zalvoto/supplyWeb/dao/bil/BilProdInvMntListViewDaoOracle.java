package com.zalvoto.supplyWeb.dao.bil;


public class BilProdInvMntListViewDaoOracle extends BilProdInvMntListViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select BIL_PROD_INVOICE_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,EZ_BUYER_ID,IN_CURRENCY_ID,STATUS_CD,SHIPPER_NO_TX,INVOICE_NUMBER_TX,INVOICE_AM,INVOICE_DT,CURRENCY_SN,FACILITY_NM,SHIP_TO_NM,SHIP_FROM_NM,BUYER_SUPPLIER_NM,INVOICE_TYPE_CD");
		sfrom.append(" from BIL_PROD_INV_MNT_LIST_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" BIL_PROD_INV_MNT_LIST_VIEW ");
	}
}
