/*
 * Oracle form of the tolerance alert DAO: both queries run over a derived table joining tolerance
 * rows to their product-group header, alert subscription and event type, so filters and ordering
 * apply outside the join.
 */
package com.zalvoto.supplyWeb.dao.pg;


public class PgToleranceAlertViewDaoOracle
  extends PgToleranceAlertViewDaoImpl

{

  protected StringBuffer selectFrom()
  {
     // The outer column list must keep the order loadCollection reads; the inner join is aliased x
     // and followed by the inherited single-space lock text.
     StringBuffer sfrom = new StringBuffer("select EV_PG_TOLERANCE_ID,PG_HEADER_ID,EV_ALERT_SUBSCRIPTION_ID,EV_EVENT_TYPE_ID,EZ_USER_CONTACT_ID,PRODUCT_GROUP_NM,PRODUCT_GROUP_TX,TOLERANCE_PCT,TOLERANCE_NO,EV_PG_TOLERANCE_TYPE_ID");
         sfrom.append(" from (");
         sfrom.append("SELECT tol.ev_pg_tolerance_id, pgh.pg_header_id, alert.ev_alert_subscription_id, event.ev_event_type_id, pgh.ez_user_contact_id, pgh.product_group_nm, pgh.product_group_tx, tol.tolerance_pct, tol.tolerance_no, event.ev_pg_tolerance_type_id FROM ev_pg_tolerance tol, pg_header pgh, ev_alert_subscription alert, ev_event_type event WHERE tol.pg_header_id = pgh.pg_header_id AND tol.ev_alert_subscription_id = alert.ev_alert_subscription_id AND alert.ev_event_type_id = event.ev_event_type_id ) x");
        sfrom.append(getLockStrategy());
        return sfrom;

    }
  protected StringBuffer selectCount() {
    // The derived table here has no alias, which Oracle accepts; the appended where clause then
    // filters the counted rows.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append(" ( SELECT tol.ev_pg_tolerance_id, pgh.pg_header_id, alert.ev_alert_subscription_id, event.ev_event_type_id, pgh.ez_user_contact_id, pgh.product_group_nm, pgh.product_group_tx, tol.tolerance_pct, tol.tolerance_no, event.ev_pg_tolerance_type_id FROM ev_pg_tolerance tol, pg_header pgh, ev_alert_subscription alert, ev_event_type event WHERE tol.pg_header_id = pgh.pg_header_id AND tol.ev_alert_subscription_id = alert.ev_alert_subscription_id AND alert.ev_event_type_id = event.ev_event_type_id )");
  }

}
