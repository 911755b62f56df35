/*
 * Supplies the Oracle select text that filterLoad extends with the where clause and order.
 */
package com.zalvoto.supplyWeb.dao.bil;

public class BilRemitSummaryViewDaoOracle extends BilRemitSummaryViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		// Columns stay in the order loadCollection reads them by position.
		StringBuffer sfrom = new StringBuffer("select BIL_REMITTANCE_HDR_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,IN_CURRENCY_ID,REMITTANCE_AM,REMITTANCE_TS,CURRENCY_SN,BUYER_SUPPLIER_NM");
		sfrom.append(" from BIL_REMIT_SUMMARY_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
}
