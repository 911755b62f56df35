/*
 * Oracle select text for the billing profile list view; the base class appends the where and order
 * clauses and reads the ten columns by position.
 */
package com.zalvoto.supplyWeb.dao.bil;

public class BilBillingProfileListViewDaoOracle extends BilBillingProfileListViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select BIL_BILLING_PROFILE_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,BIL_TAX_CODE_ID,FACILITY_NM,SHIP_TO_NM,SHIP_FROM_NM,TAX_CODE_ID_TX");
		sfrom.append(" from BIL_BILLING_PROFILE_LIST_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
}
