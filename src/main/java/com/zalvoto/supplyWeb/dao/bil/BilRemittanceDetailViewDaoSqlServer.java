/*
 * Supplies the select text for BIL_REMITTANCE_DETAIL_VIEW: a fixed list of 23 columns, then the
 * from clause, then whatever lock text getLockStrategy returns.
 */
package com.zalvoto.supplyWeb.dao.bil;

public class BilRemittanceDetailViewDaoSqlServer extends BilRemittanceDetailViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select BIL_REMITTANCE_HDR_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,IN_CURRENCY_ID,REMITTANCE_NUMBER_TX,REMITTANCE_TS,REMITTANCE_AM,CURRENCY_SN,BIL_REMITTANCE_INV_ID,INVOICE_NUMBER_TX,INVOICE_TS,INVOICE_GROSS_AM,INVOICE_NET_AM,INVOICE_DISCOUNT_AM,BIL_REMITTANCE_INV_DTL_ID,PT_BUYER_PART_MSTR_ID,PART_QTY,PART_EXTENDED_PRICE_AM,PO_NO_TX,BUYER_PART_NO_TX,EXT_PART_REF,FF_VALUE_CD");
		sfrom.append(" from BIL_REMITTANCE_DETAIL_VIEW");
		// A new buffer is built on every call, so a caller can append its own where text without
		// changing later queries.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
}
