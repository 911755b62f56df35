package com.zalvoto.supplyWeb.dao.me;


public class MeMetricsRatingDaoOracle extends MeMetricsRatingDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select ME_METRICS_RATING_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ME_METRICS_RATING_NM_TCD");
		sfrom.append(" from ME_METRICS_RATING");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" ME_METRICS_RATING ");
	}
}
