/*
 * Supplies the SQL Server select and count queries over the same four-table view as the Oracle
 * class. It expresses the optional PG_DETAIL row as an ANSI left join from PG_HEADER and keeps
 * only tolerances whose EV_EMC_TRANS_TYPE_ID is null. The base class's where and order by are
 * appended after the derived table.
 */
package com.zalvoto.supplyWeb.dao.pg;

public class PgUserToleranceViewDaoSqlServer extends PgUserToleranceViewDaoImpl{

	/**
	 * Overrides the base lock text with two spaces, which is appended after the derived table in
	 * selectFrom.
	 */
	public String getLockStrategy(){return "  ";}

	protected StringBuffer selectFrom(){
		StringBuffer sfrom = new StringBuffer("select EV_PG_TOLERANCE_ID,PG_HEADER_ID,EV_ALERT_SUBSCRIPTION_ID,EZ_USER_CONTACT_ID,EV_EVENT_TYPE_ID,PT_BUYER_PART_MSTR_ID,PG_DETAIL_ID,TOLERANCE_PCT,TOLERANCE_NO");
		sfrom.append(" from (");
		sfrom.append("SELECT tol.EV_PG_TOLERANCE_ID, tol.PG_HEADER_ID, tol.EV_ALERT_SUBSCRIPTION_ID, sub.EZ_USER_CONTACT_ID, sub.EV_EVENT_TYPE_ID, detail.PT_BUYER_PART_MSTR_ID, detail.PG_DETAIL_ID, tol.TOLERANCE_PCT, tol.TOLERANCE_NO FROM EV_PG_TOLERANCE tol, PG_HEADER head left join PG_DETAIL detail on head.PG_HEADER_ID = detail.PG_HEADER_ID, EV_ALERT_SUBSCRIPTION sub WHERE tol.EV_EMC_TRANS_TYPE_ID IS NULL AND tol.PG_HEADER_ID = head.PG_HEADER_ID AND tol.EV_ALERT_SUBSCRIPTION_ID = sub.EV_ALERT_SUBSCRIPTION_ID ) x ");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount(){
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// SQL Server requires an alias on a derived table, hence the trailing x before
		// filterLoadCount appends " where ".
		return sfrom.append("( SELECT tol.EV_PG_TOLERANCE_ID, tol.PG_HEADER_ID, tol.EV_ALERT_SUBSCRIPTION_ID, sub.EZ_USER_CONTACT_ID, sub.EV_EVENT_TYPE_ID, detail.PT_BUYER_PART_MSTR_ID, detail.PG_DETAIL_ID, tol.TOLERANCE_PCT, tol.TOLERANCE_NO FROM EV_PG_TOLERANCE tol, PG_HEADER head left join PG_DETAIL detail on head.PG_HEADER_ID = detail.PG_HEADER_ID, EV_ALERT_SUBSCRIPTION sub WHERE tol.EV_EMC_TRANS_TYPE_ID IS NULL AND tol.PG_HEADER_ID = head.PG_HEADER_ID AND tol.EV_ALERT_SUBSCRIPTION_ID = sub.EV_ALERT_SUBSCRIPTION_ID   ) x ");
	}
}
