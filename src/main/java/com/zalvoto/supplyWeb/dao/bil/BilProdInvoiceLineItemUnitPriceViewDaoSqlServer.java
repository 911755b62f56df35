package com.zalvoto.supplyWeb.dao.bil;


public class BilProdInvoiceLineItemUnitPriceViewDaoSqlServer extends BilProdInvoiceLineItemUnitPriceViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select EZ_FACILITY_SUPPLIER_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,PO_HEADER_ID,PO_NO_TX,PO_LINE_NO_TX,UNIT_PRICE_AM");
		sfrom.append(" from BIL_PROD_INVOICE_LINE_ITEM_UNIT_PRICE_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" BIL_PROD_INVOICE_LINE_ITEM_UNIT_PRICE_VIEW ");
	}
}
