/*
 * Builds the SQL Server text for listing and counting alert subscription rows, drawn from a UNION
 * of active user subscriptions and carrier email rows. It follows the Oracle variant but types its
 * null columns with CONVERT. It also overrides getLockStrategy, so selectFrom appends only
 * whitespace after the derived table. selectFrom and selectCount must carry the same UNION for the
 * count to match the listing.
 */
package com.zalvoto.supplyWeb.dao.ev;

/**
 * SQL Server implementation of EvAlertSubscriptionViewDao.
 */
public class EvAlertSubscriptionViewDaoSqlServer extends EvAlertSubscriptionViewDaoImpl
{
    /**
     * Returns two spaces instead of a lock clause, so the string selectFrom appends after alias x
     * changes only the spacing.
     */
    public String getLockStrategy()
    {
        return "  ";
    }

    /**
     * The outer select names 16 columns as the first UNION branch aliases them; the carrier
     * branch's last column needs no alias because UNION ignores names after the first branch.
     */
    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select EV_EVENT_TYPE_ID,EV_ALERT_SUBSCRIPTION_ID,EZ_USER_CONTACT_ID,EZ_CONTACT_INFO_ID,EZ_USER_TYPE_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,SE_RSTRCT_GRP_ID,BUYER_ALERT_YN,SUPPLIER_ALERT_YN,EVENT_TYPE_NM_TCD,USER_NM,ADMIN_YN,CONTACT_INFO_TX,PF_CARRIER_ID,IN_LOCALE_ID");
        sfrom.append(" from (");
	// CONVERT(NUMERIC, NULL) and CONVERT(CHAR, NULL) give the carrier branch typed nulls that line
	// up with the subscription branch, leaving CONTACT_INFO_TX (from email_address_tx) and
	// pf_carrier_id as its only filled columns.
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
+ ", CONVERT(NUMERIC, NULL) AS pf_carrier_id"
+ ", uc.in_locale_id"
+ " FROM EV_EVENT_TYPE ET, EV_ALERT_SUBSCRIPTION SU, EZ_USER_CONTACT UC, EZ_CONTACT_INFO CI WHERE et.ev_event_Type_id = su.ev_event_type_id "
+ "AND su.ez_user_contact_id = uc.ez_user_contact_id "
+ "AND su.ez_contact_info_id = ci.ez_contact_info_id "
+ "AND uc.EZ_RECORD_STATUS_ID = 1 "
+ "UNION "
+ "SELECT CONVERT(NUMERIC, NULL) EV_EVENT_TYPE_ID"
+ ", CONVERT(NUMERIC, NULL) EV_ALERT_SUBSCRIPTION_ID"
+ ", CONVERT(NUMERIC, NULL) EZ_USER_CONTACT_ID"
+ ", CONVERT(NUMERIC, NULL) EZ_CONTACT_INFO_ID"
+ ", CONVERT(NUMERIC, NULL) EZ_USER_TYPE_ID"
+ ", CONVERT(NUMERIC, NULL) EZ_BUYER_ID"
+ ", CONVERT(NUMERIC, NULL) EZ_SUPPLIER_ID"
+ ", CONVERT(NUMERIC, NULL) SE_RSTRCT_GRP_ID"
+ ", CONVERT(CHAR, NULL) BUYER_ALERT_YN"
+ ", CONVERT(CHAR, NULL) SUPPLIER_ALERT_YN"
+ ", CONVERT(NUMERIC, NULL) EVENT_TYPE_NM_tcd"
+ ", CONVERT(CHAR, NULL) USER_NM"
+ ", CONVERT(CHAR, NULL) ADMIN_YN"
+ ", pc.email_address_tx CONTACT_INFO_TX"
+ ", pc.pf_carrier_id"
+ ", CONVERT(NUMERIC, NULL) "
+ "FROM PF_CARRIER pc ) x ");
        // Adds the two spaces from the override above; the trailing space after x keeps any suffix
        // apart from the alias.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount()
    {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
	// SQL Server requires an alias on a derived table, hence x here as well; count('1') counts
	// every row because the literal is never null.
	return sfrom.append("( SELECT et.EV_EVENT_TYPE_ID"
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
+ ", CONVERT(NUMERIC, NULL) AS pf_carrier_id"
+ ", uc.in_locale_id"
+ " FROM EV_EVENT_TYPE ET, EV_ALERT_SUBSCRIPTION SU, EZ_USER_CONTACT UC, EZ_CONTACT_INFO CI WHERE et.ev_event_Type_id = su.ev_event_type_id "
+ "AND su.ez_user_contact_id = uc.ez_user_contact_id "
+ "AND su.ez_contact_info_id = ci.ez_contact_info_id "
+ "AND uc.EZ_RECORD_STATUS_ID = 1 "
+ "UNION "
+ "SELECT CONVERT(NUMERIC, NULL) EV_EVENT_TYPE_ID"
+ ", CONVERT(NUMERIC, NULL) EV_ALERT_SUBSCRIPTION_ID"
+ ", CONVERT(NUMERIC, NULL) EZ_USER_CONTACT_ID"
+ ", CONVERT(NUMERIC, NULL) EZ_CONTACT_INFO_ID"
+ ", CONVERT(NUMERIC, NULL) EZ_USER_TYPE_ID"
+ ", CONVERT(NUMERIC, NULL) EZ_BUYER_ID"
+ ", CONVERT(NUMERIC, NULL) EZ_SUPPLIER_ID"
+ ", CONVERT(NUMERIC, NULL) SE_RSTRCT_GRP_ID"
+ ", CONVERT(CHAR, NULL) BUYER_ALERT_YN"
+ ", CONVERT(CHAR, NULL) SUPPLIER_ALERT_YN"
+ ", CONVERT(NUMERIC, NULL) EVENT_TYPE_NM_tcd"
+ ", CONVERT(CHAR, NULL) USER_NM"
+ ", CONVERT(CHAR, NULL) ADMIN_YN"
+ ", pc.email_address_tx CONTACT_INFO_TX"
+ ", pc.pf_carrier_id"
+ ", CONVERT(NUMERIC, NULL) "
+ "FROM PF_CARRIER pc   ) x ") ;
    }
}
