package com.zalvoto.supplyWeb.dao.bil;


public class BilProdInvoiceLineItemBuyerSupplierAllPartsViewDaoSqlServer extends BilProdInvoiceLineItemBuyerSupplierAllPartsViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,BUYER_PART_DESCR_TX,SUPPLIER_PART_NO_TX,SUPPLIER_PART_DESCR_TX,EZ_BUYER_SUPPLIER_ID,UNIT_PRICE_AM");
		sfrom.append(" from BIL_PROD_INVOICE_LINE_ITEM_BUYER_SUPPLIER_ALL_PARTS_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" BIL_PROD_INVOICE_LINE_ITEM_BUYER_SUPPLIER_ALL_PARTS_VIEW ");
	}
}
