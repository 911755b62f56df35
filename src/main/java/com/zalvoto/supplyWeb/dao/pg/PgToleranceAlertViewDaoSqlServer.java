/*
 * SQL Server form of the tolerance alert DAO, running the same four-table join as a derived table
 * for both the row query and the count, so filters and ordering apply to the joined rows.
 */
package com.zalvoto.supplyWeb.dao.pg;


public class PgToleranceAlertViewDaoSqlServer
  extends PgToleranceAlertViewDaoImpl
{

  /**
   * Overrides the lock text with two spaces, which selectFrom appends after the derived table.
   */
  public String getLockStrategy() {
    return "  ";
    }

  protected StringBuffer selectFrom()
  {
    StringBuffer sfrom = new StringBuffer("select EV_PG_TOLERANCE_ID,PG_HEADER_ID,EV_ALERT_SUBSCRIPTION_ID,EV_EVENT_TYPE_ID,EZ_USER_CONTACT_ID,PRODUCT_GROUP_NM,PRODUCT_GROUP_TX,TOLERANCE_PCT,TOLERANCE_NO,EV_PG_TOLERANCE_TYPE_ID");
        sfrom.append(" from (");
        sfrom.append("SELECT tol.ev_pg_tolerance_id, pgh.pg_header_id, alert.ev_alert_subscription_id, event.ev_event_type_id, pgh.ez_user_contact_id, pgh.product_group_nm, pgh.product_group_tx, tol.tolerance_pct, tol.tolerance_no, event.ev_pg_tolerance_type_id FROM ev_pg_tolerance tol, pg_header pgh, ev_alert_subscription alert, ev_event_type event WHERE tol.pg_header_id = pgh.pg_header_id AND tol.ev_alert_subscription_id = alert.ev_alert_subscription_id AND alert.ev_event_type_id = event.ev_event_type_id ) x ");
        sfrom.append(getLockStrategy());
        return sfrom;

    }
    /**
     * Unlike the Oracle count, the derived table is aliased x, since SQL Server requires an alias
     * for a subquery in FROM; the appended where clause then filters the counted rows.
     */
    protected StringBuffer selectCount() {
      StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append("( SELECT tol.ev_pg_tolerance_id, pgh.pg_header_id, alert.ev_alert_subscription_id, event.ev_event_type_id, pgh.ez_user_contact_id, pgh.product_group_nm, pgh.product_group_tx, tol.tolerance_pct, tol.tolerance_no, event.ev_pg_tolerance_type_id FROM ev_pg_tolerance tol, pg_header pgh, ev_alert_subscription alert, ev_event_type event WHERE tol.pg_header_id = pgh.pg_header_id AND tol.ev_alert_subscription_id = alert.ev_alert_subscription_id AND alert.ev_event_type_id = event.ev_event_type_id   ) x ");
  }

}
