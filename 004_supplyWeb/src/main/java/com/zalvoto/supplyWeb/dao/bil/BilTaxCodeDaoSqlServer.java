package com.zalvoto.supplyWeb.dao.bil;


public class BilTaxCodeDaoSqlServer extends BilTaxCodeDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select BIL_TAX_CODE_ID,EZ_BUYER_ID,EZ_FACILITY_ID,BIL_TAX_QUALIFIER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TAX_CODE_ID_TX,TAX_CODE_DESCR_TX,TAX_PERCENT_AM,TAX_ACCOUNT_NO_ID,ACTIVE_YN");
		sfrom.append(" from BIL_TAX_CODE");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" BIL_TAX_CODE ");
	}
}
