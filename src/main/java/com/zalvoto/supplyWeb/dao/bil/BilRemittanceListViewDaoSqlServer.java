/*
 * Supplies the SQL Server select text for the remittance list view, the same as the Oracle text;
 * the base class's filterLoad then appends the filter's where clause and any order by.
 */
package com.zalvoto.supplyWeb.dao.bil;

public class BilRemittanceListViewDaoSqlServer extends BilRemittanceListViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select BIL_REMITTANCE_HDR_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,IN_CURRENCY_ID,REMITTANCE_NUMBER_TX,REMITTANCE_TS,REMITTANCE_AM,CURRENCY_SN,FACILITY_NM,SHIP_TO_NM,BUYER_SUPPLIER_NM,EZ_BUYER_ID");
		sfrom.append(" from BIL_REMITTANCE_LIST_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
}
