package com.zalvoto.supplyWeb.dao.bil;


public class BilProdInvoiceTaxViewDaoSqlServer extends BilProdInvoiceTaxViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,BIL_TAX_CODE_ID,TAX_CODE_ID_TX,TAX_CODE_DESCR_TX,TAX_PERCENT_AM,ACTIVE_YN,BIL_TAX_QUALIFIER_ID");
		sfrom.append(" from BIL_PROD_INVOICE_TAX_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" BIL_PROD_INVOICE_TAX_VIEW ");
	}
}
