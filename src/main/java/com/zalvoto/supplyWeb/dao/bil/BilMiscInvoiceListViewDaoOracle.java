/*
 * Supplies the Oracle select text for the list view: its columns, the view name and the lock
 * clause, in a new buffer on each call.
 */
package com.zalvoto.supplyWeb.dao.bil;

public class BilMiscInvoiceListViewDaoOracle extends BilMiscInvoiceListViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		// The order must match loadCollection's twenty-five positional reads.
		StringBuffer sfrom = new StringBuffer("select BIL_MISC_INVOICE_HDR_ID,EZ_NOTE_ID,BIL_TAX_CODE_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,IN_CURRENCY_ID,INVOICE_STATE_ID_TX,INVOICE_NUMBER_TX,INVOICE_TS,INVOICE_AM,INVOICE_DUE_TS,DISCOUNT_DT,DISCOUNT_AM,TAX_PERCENT_AM,TAX_AM,PUBLISHED_TS,REPUBLISHED_TS,CANCELLED_TS,CURRENCY_SN,FACILITY_NM,SHIP_TO_NM,SHIP_FROM_NM,BUYER_SUPPLIER_NM");
		sfrom.append(" from BIL_MISC_INVOICE_LIST_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
}
