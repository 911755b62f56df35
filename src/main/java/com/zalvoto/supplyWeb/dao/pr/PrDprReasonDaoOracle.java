package com.zalvoto.supplyWeb.dao.pr;


public class PrDprReasonDaoOracle extends PrDprReasonDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select PR_DPR_REASON_ID,EZ_BUYER_ID,EZ_FACILITY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DEMERITS_NO,REASON_CD,REASON_DESC_TX");
		sfrom.append(" from PR_DPR_REASON");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" PR_DPR_REASON ");
	}
}
