/*
 * Builds the select text for the list view's SQL Server variant; the inherited filterLoad appends
 * the where and order by clauses, then binds the values.
 */
package com.zalvoto.supplyWeb.dao.bil;

public class BilSelfBillInvcListViewDaoSqlServer extends BilSelfBillInvcListViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select BIL_SELF_BILL_INVOICE_HDR_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,IN_CURRENCY_ID,INVOICE_NUMBER_TX,INVOICE_TS,TOTAL_AM,DUE_TS,NET_AM,TOTAL_TAX_AM,SURCHARGE_AM,TAX_ID_TX,CURRENCY_SN,FACILITY_NM,SHIP_TO_NM,BUYER_SUPPLIER_NM");
		sfrom.append(" from BIL_SELF_BILL_INVC_LIST_VIEW");
		// The inherited lock clause is a single space, so the text goes straight on to the where
		// part.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
}
