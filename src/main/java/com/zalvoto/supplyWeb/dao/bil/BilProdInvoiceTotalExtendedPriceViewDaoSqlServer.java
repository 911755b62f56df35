package com.zalvoto.supplyWeb.dao.bil;


public class BilProdInvoiceTotalExtendedPriceViewDaoSqlServer extends BilProdInvoiceTotalExtendedPriceViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select SUM_EXTENDED_PRICE_AM,BIL_PROD_INVOICE_ID");
		sfrom.append(" from BIL_PROD_INVOICE_TOTAL_EXTENDED_PRICE_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" BIL_PROD_INVOICE_TOTAL_EXTENDED_PRICE_VIEW ");
	}
}
