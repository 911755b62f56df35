/*
 * Supplies the Oracle select and count queries. Both wrap an inline view that joins
 * EV_PG_TOLERANCE, PG_HEADER, PG_DETAIL and EV_ALERT_SUBSCRIPTION and keeps only tolerances whose
 * EV_EMC_TRANS_TYPE_ID is null. The (+) marks an outer join on PG_DETAIL, so a header with no
 * detail row still appears, with null detail columns.
 */
package com.zalvoto.supplyWeb.dao.pg;

public class PgUserToleranceViewDaoOracle extends PgUserToleranceViewDaoImpl{

	protected StringBuffer selectFrom(){
		// The outer select list fixes the column order loadCollection relies on. Wrapping the
		// joins as subquery x lets the appended where and order by refer to plain column names.
		StringBuffer sfrom = new StringBuffer("select EV_PG_TOLERANCE_ID,PG_HEADER_ID,EV_ALERT_SUBSCRIPTION_ID,EZ_USER_CONTACT_ID,EV_EVENT_TYPE_ID,PT_BUYER_PART_MSTR_ID,PG_DETAIL_ID,TOLERANCE_PCT,TOLERANCE_NO");
		sfrom.append(" from (");
		sfrom.append("SELECT tol.EV_PG_TOLERANCE_ID, tol.PG_HEADER_ID, tol.EV_ALERT_SUBSCRIPTION_ID, sub.EZ_USER_CONTACT_ID, sub.EV_EVENT_TYPE_ID, detail.PT_BUYER_PART_MSTR_ID, detail.PG_DETAIL_ID, tol.TOLERANCE_PCT, tol.TOLERANCE_NO FROM EV_PG_TOLERANCE tol, PG_HEADER head, PG_DETAIL detail, EV_ALERT_SUBSCRIPTION sub WHERE tol.EV_EMC_TRANS_TYPE_ID IS NULL AND tol.PG_HEADER_ID = head.PG_HEADER_ID AND head.PG_HEADER_ID = detail.PG_HEADER_ID (+) AND tol.EV_ALERT_SUBSCRIPTION_ID = sub.EV_ALERT_SUBSCRIPTION_ID ) x");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount(){
		// The same inner query is counted here, and filterLoadCount appends its where clause after
		// the closing parenthesis.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" ( SELECT tol.EV_PG_TOLERANCE_ID, tol.PG_HEADER_ID, tol.EV_ALERT_SUBSCRIPTION_ID, sub.EZ_USER_CONTACT_ID, sub.EV_EVENT_TYPE_ID, detail.PT_BUYER_PART_MSTR_ID, detail.PG_DETAIL_ID, tol.TOLERANCE_PCT, tol.TOLERANCE_NO FROM EV_PG_TOLERANCE tol, PG_HEADER head, PG_DETAIL detail, EV_ALERT_SUBSCRIPTION sub WHERE tol.EV_EMC_TRANS_TYPE_ID IS NULL AND tol.PG_HEADER_ID = head.PG_HEADER_ID AND head.PG_HEADER_ID = detail.PG_HEADER_ID (+) AND tol.EV_ALERT_SUBSCRIPTION_ID = sub.EV_ALERT_SUBSCRIPTION_ID )");
	}
}
