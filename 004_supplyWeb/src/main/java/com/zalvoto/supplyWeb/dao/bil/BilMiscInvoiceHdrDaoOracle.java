package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;


public class BilMiscInvoiceHdrDaoOracle extends BilMiscInvoiceHdrDaoImpl
{
	BilMiscInvoiceHdrDaoOracle(User user) {
		super(user);
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select BIL_MISC_INVOICE_HDR_ID,EZ_NOTE_ID,BIL_TAX_CODE_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,INVOICE_STATE_ID_TX,INVOICE_NUMBER_TX,INVOICE_TS,INVOICE_AM,INVOICE_DUE_TS,DISCOUNT_DT,DISCOUNT_AM,TAX_PERCENT_AM,TAX_AM,PUBLISHED_TS,REPUBLISHED_TS,CANCELLED_TS,PAID_TS,FF_VALUE_CD");
		sfrom.append(" from BIL_MISC_INVOICE_HDR");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" BIL_MISC_INVOICE_HDR ");
	}
}
