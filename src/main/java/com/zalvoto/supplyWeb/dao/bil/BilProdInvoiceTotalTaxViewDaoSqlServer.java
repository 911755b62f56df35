package com.zalvoto.supplyWeb.dao.bil;


public class BilProdInvoiceTotalTaxViewDaoSqlServer extends BilProdInvoiceTotalTaxViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select TOTAL_INVOICE_TAX,BIL_PROD_INVOICE_ID,TYPE_CD");
		sfrom.append(" from BIL_PROD_INVOICE_TOTAL_TAX_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" BIL_PROD_INVOICE_TOTAL_TAX_VIEW ");
	}
}
