package com.zalvoto.supplyWeb.dao.me;


public class MeMetricsHistoryDaoSqlServer extends MeMetricsHistoryDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select ME_METRICS_HISTORY_ID,EZ_BUYER_ID,ME_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
		sfrom.append(" from ME_METRICS_HISTORY");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" ME_METRICS_HISTORY ");
	}
}
