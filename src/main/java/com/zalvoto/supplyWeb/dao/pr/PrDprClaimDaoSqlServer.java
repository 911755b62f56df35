package com.zalvoto.supplyWeb.dao.pr;


public class PrDprClaimDaoSqlServer extends PrDprClaimDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select PR_DPR_CLAIM_ID,EZ_FACILITY_ID,EZ_BUYER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CLAIM_CD,CLAIM_AMT,CLAIM_CD_DESC");
		sfrom.append(" from PR_DPR_CLAIM");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" PR_DPR_CLAIM ");
	}
}
