package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;


public class BilRemittanceHdrDaoSqlServer extends BilRemittanceHdrDaoImpl
{
	BilRemittanceHdrDaoSqlServer(User user) {
		super(user);
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select BIL_REMITTANCE_HDR_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,IN_CURRENCY_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,REMITTANCE_NUMBER_TX,REMITTANCE_TS,REMITTANCE_AM,REPUBLISHED_TS,CANCELLED_TS,FF_VALUE_CD");
		sfrom.append(" from BIL_REMITTANCE_HDR");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" BIL_REMITTANCE_HDR ");
	}
}
