/*
 * Builds the select text for BIL_DISTRIBUTION_CODE, which the inherited filterLoad extends with
 * the filter's where clause and any order by.
 */
package com.zalvoto.supplyWeb.dao.bil;

public class BilDistributionCodeDaoOracle extends BilDistributionCodeDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		// Columns are listed in the order loadCollection reads them by position, key first, so
		// reordering them here shifts every bean field.
		StringBuffer sfrom = new StringBuffer("select BIL_DISTRIBUTION_CODE_ID,EZ_FACILITY_ID,EZ_BUYER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISTRIBUTION_CODE_ID_TX,DISTRIBUTION_DESCR_TX,ACCOUNT_NO_ID,ACTIVE_YN");
		sfrom.append(" from BIL_DISTRIBUTION_CODE");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
}
