package com.zalvoto.supplyWeb.dao.bil;


public class SupBillingHistInvListViewDaoOracle extends SupBillingHistInvListViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select FACILITY_NM,SHIP_TO_NM,SHIP_FROM_NM,SHIPPER_NO_TX,INVOICE_TYPE_CD,INVOICE_DT,INVOICE_AM,STATUS_CD,INVOICE_NUMBER_TX,BIL_REMITTANCE_HDR_ID,REMITTANCE_NUMBER_TX,BIL_PROD_INVOICE_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID");
		sfrom.append(" from SUP_BILLING_HIST_INV_LIST_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" SUP_BILLING_HIST_INV_LIST_VIEW ");
	}
}
