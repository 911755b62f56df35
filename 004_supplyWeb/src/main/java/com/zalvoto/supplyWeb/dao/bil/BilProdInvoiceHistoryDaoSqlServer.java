package com.zalvoto.supplyWeb.dao.bil;


public class BilProdInvoiceHistoryDaoSqlServer extends BilProdInvoiceHistoryDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select BIL_PROD_INVOICE_HISTORY_ID,BIL_PROD_INVOICE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,STATUS_CD,TOTAL_INVOICE_AM,SUPPLIER_COMMENT_TX,CUSTOMER_COMMENT_TX");
		sfrom.append(" from BIL_PROD_INVOICE_HISTORY");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" BIL_PROD_INVOICE_HISTORY ");
	}
}
