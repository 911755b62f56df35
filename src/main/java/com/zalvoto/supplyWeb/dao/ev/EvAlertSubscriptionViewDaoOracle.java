/*
 * Builds the Oracle SQL text for listing alert subscription rows and for counting them. Both
 * methods wrap the same UNION in a derived table. One branch joins event types, subscriptions,
 * user contacts and contact info for users whose record status is 1. The other yields one row per
 * PF_CARRIER row with only its email and carrier id set. selectFrom adds the inherited lock clause
 * after the derived table; selectCount does not.
 */
package com.zalvoto.supplyWeb.dao.ev;

/**
 * Oracle implementation of EvAlertSubscriptionViewDao.
 */
public class EvAlertSubscriptionViewDaoOracle extends EvAlertSubscriptionViewDaoImpl
{
    /**
     * Returns a 16-column outer select whose column list must keep the names and order set by the
     * first UNION branch, because a UNION takes its column names from that branch.
     */
    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select EV_EVENT_TYPE_ID,EV_ALERT_SUBSCRIPTION_ID,EZ_USER_CONTACT_ID,EZ_CONTACT_INFO_ID,EZ_USER_TYPE_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,SE_RSTRCT_GRP_ID,BUYER_ALERT_YN,SUPPLIER_ALERT_YN,EVENT_TYPE_NM_TCD,USER_NM,ADMIN_YN,CONTACT_INFO_TX,PF_CARRIER_ID,IN_LOCALE_ID");
        sfrom.append(" from (");
	// TO_NUMBER(NULL) and TO_CHAR(NULL) give the carrier branch typed nulls, so each column
	// position has one type across both branches; UNION rather than UNION ALL also drops duplicate
	// rows.
	sfrom.append("SELECT et.EV_EVENT_TYPE_ID"
+ ", su.EV_ALERT_SUBSCRIPTION_ID"
+ ", su.EZ_USER_CONTACT_ID"
+ ", su.EZ_CONTACT_INFO_ID"
+ ", uc.EZ_USER_TYPE_ID"
+ ", uc.EZ_BUYER_ID"
+ ", uc.EZ_SUPPLIER_ID"
+ ", uc.SE_RSTRCT_GRP_ID"
+ ", et.BUYER_ALERT_YN"
+ ", et.SUPPLIER_ALERT_YN"
+ ", et.EVENT_TYPE_NM_tcd"
+ ", uc.USER_NM"
+ ", uc.ADMIN_YN"
+ ", ci.CONTACT_INFO_TX"
+ ", TO_NUMBER(NULL) AS pf_carrier_id"
+ ", uc.in_locale_id"
+ " FROM EV_EVENT_TYPE ET, EV_ALERT_SUBSCRIPTION SU, EZ_USER_CONTACT UC, EZ_CONTACT_INFO CI WHERE et.ev_event_Type_id = su.ev_event_type_id "
+ "AND su.ez_user_contact_id = uc.ez_user_contact_id "
+ "AND su.ez_contact_info_id = ci.ez_contact_info_id "
+ "AND uc.EZ_RECORD_STATUS_ID = 1 "
+ "UNION "
+ "SELECT TO_NUMBER(NULL) EV_EVENT_TYPE_ID "
+ ",TO_NUMBER(NULL) EV_ALERT_SUBSCRIPTION_ID "
+ ",TO_NUMBER(NULL) EZ_USER_CONTACT_ID "
+ ",TO_NUMBER(NULL) EZ_CONTACT_INFO_ID "
+ ",TO_NUMBER(NULL) EZ_USER_TYPE_ID "
+ ",TO_NUMBER(NULL) EZ_BUYER_ID "
+ ",TO_NUMBER(NULL) EZ_SUPPLIER_ID "
+ ",TO_NUMBER(NULL) SE_RSTRCT_GRP_ID "
+ ",TO_CHAR(NULL) BUYER_ALERT_YN "
+ ",TO_CHAR(NULL) SUPPLIER_ALERT_YN "
+ ",TO_NUMBER(NULL) EVENT_TYPE_NM_tcd "
+ ",TO_CHAR(NULL) USER_NM "
+ ",TO_CHAR(NULL) ADMIN_YN "
+ ",pc.email_address_tx CONTACT_INFO_TX "
+ ",pc.pf_carrier_id "
+ ",TO_NUMBER(NULL) "
+ "FROM PF_CARRIER pc "
+ ") x");
        // This class does not override getLockStrategy, so the suffix comes from the superclass
        // and lands after the closing alias x.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * Counts the rows selectFrom would list, so its inner UNION must be edited together with the
     * one in selectFrom or the count and the listing drift apart.
     */
    protected StringBuffer selectCount()
    {
        // count('1') counts every row, since the literal is never null.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
	return sfrom.append(" ( SELECT et.EV_EVENT_TYPE_ID"
+ ", su.EV_ALERT_SUBSCRIPTION_ID"
+ ", su.EZ_USER_CONTACT_ID"
+ ", su.EZ_CONTACT_INFO_ID"
+ ", uc.EZ_USER_TYPE_ID"
+ ", uc.EZ_BUYER_ID"
+ ", uc.EZ_SUPPLIER_ID"
+ ", uc.SE_RSTRCT_GRP_ID"
+ ", et.BUYER_ALERT_YN"
+ ", et.SUPPLIER_ALERT_YN"
+ ", et.EVENT_TYPE_NM_tcd"
+ ", uc.USER_NM"
+ ", uc.ADMIN_YN"
+ ", ci.CONTACT_INFO_TX"
+ ", TO_NUMBER(NULL) AS pf_carrier_id"
+ ", uc.in_locale_id"
+ " FROM EV_EVENT_TYPE ET, EV_ALERT_SUBSCRIPTION SU, EZ_USER_CONTACT UC, EZ_CONTACT_INFO CI WHERE et.ev_event_Type_id = su.ev_event_type_id "
+ "AND su.ez_user_contact_id = uc.ez_user_contact_id "
+ "AND su.ez_contact_info_id = ci.ez_contact_info_id "
+ "AND uc.EZ_RECORD_STATUS_ID = 1 "
+ "UNION "
+ "SELECT TO_NUMBER(NULL) EV_EVENT_TYPE_ID "
+ ",TO_NUMBER(NULL) EV_ALERT_SUBSCRIPTION_ID "
+ ",TO_NUMBER(NULL) EZ_USER_CONTACT_ID "
+ ",TO_NUMBER(NULL) EZ_CONTACT_INFO_ID "
+ ",TO_NUMBER(NULL) EZ_USER_TYPE_ID "
+ ",TO_NUMBER(NULL) EZ_BUYER_ID "
+ ",TO_NUMBER(NULL) EZ_SUPPLIER_ID "
+ ",TO_NUMBER(NULL) SE_RSTRCT_GRP_ID "
+ ",TO_CHAR(NULL) BUYER_ALERT_YN "
+ ",TO_CHAR(NULL) SUPPLIER_ALERT_YN "
+ ",TO_NUMBER(NULL) EVENT_TYPE_NM_tcd "
+ ",TO_CHAR(NULL) USER_NM "
+ ",TO_CHAR(NULL) ADMIN_YN "
+ ",pc.email_address_tx CONTACT_INFO_TX "
+ ",pc.pf_carrier_id "
+ ",TO_NUMBER(NULL) "
+ "FROM PF_CARRIER pc )") ;
    }
}
