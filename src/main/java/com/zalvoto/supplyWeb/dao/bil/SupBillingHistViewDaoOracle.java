package com.zalvoto.supplyWeb.dao.bil;


public class SupBillingHistViewDaoOracle extends SupBillingHistViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,BUYER_SUPPLIER_NM,EZ_FACILITY_ID,EZ_SHIP_TO_ID,INVOICE_DT,INVOICE_TYPE_CD,STATUS_CD,INVOICE_AM");
		sfrom.append(" from SUP_BILLING_HIST_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" SUP_BILLING_HIST_VIEW ");
	}
}
