package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;


public class BilSelfBillInvoiceHdrDaoOracle extends BilSelfBillInvoiceHdrDaoImpl
{
	BilSelfBillInvoiceHdrDaoOracle(User user) {
		super(user);
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select BIL_SELF_BILL_INVOICE_HDR_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,INVOICE_NUMBER_TX,INVOICE_TS,DUE_TS,NET_AM,TOTAL_AM,TOTAL_TAX_AM,SURCHARGE_AM,TAX_ID_TX,REPUBLISHED_TS,CANCELLED_TS,FF_VALUE_CD");
		sfrom.append(" from BIL_SELF_BILL_INVOICE_HDR");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" BIL_SELF_BILL_INVOICE_HDR ");
	}
}
