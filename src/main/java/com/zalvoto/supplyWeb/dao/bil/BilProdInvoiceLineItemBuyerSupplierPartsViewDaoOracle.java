package com.zalvoto.supplyWeb.dao.bil;


public class BilProdInvoiceLineItemBuyerSupplierPartsViewDaoOracle extends BilProdInvoiceLineItemBuyerSupplierPartsViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select BIL_PROD_INVOICE_ID,SC_SHIPPER_HDR_ID,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,BUYER_PART_DESCR_TX,SUPPLIER_PART_NO_TX,SUPPLIER_PART_DESCR_TX,UNIT_PRICE_AM");
		sfrom.append(" from BIL_PROD_INVOICE_LINE_ITEM_BUYER_SUPPLIER_PARTS_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" BIL_PROD_INVOICE_LINE_ITEM_BUYER_SUPPLIER_PARTS_VIEW ");
	}
}
