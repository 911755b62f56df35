/*
 * Builds the SQL Server query text for a per-contact usage view. For each EZ_USER_CONTACT row it
 * counts the referencing rows in seven tables and adds a TOTAL_REFS_NO column that sums those
 * counts. selectFrom yields the query that returns the rows, and selectCount yields a row-count
 * query over the same derived table; both return a StringBuffer.
 */
package com.zalvoto.supplyWeb.dao.ez;

public class EzContactUsageViewDaoSqlServer extends EzContactUsageViewDaoImpl {

    public EzContactUsageViewDaoSqlServer() {
        super();
    }

    @Override
    public String getLockStrategy( ) {
        return "  ";
    }

    protected StringBuffer selectFrom( ) {
        StringBuffer sfrom = new StringBuffer("select EZ_USER_CONTACT_ID,EV_ALERT_SUBSCRIPTION,EZ_BUYER,EZ_FACILITY,EZ_SHIP_FROM,EZ_SHIP_TO,EZ_SUPPLIER,GW_EMAIL_DOC_FMT,TOTAL_REFS_NO");
        sfrom.append(" from (");
        // The innermost level, aliased tmp, runs one correlated count(*) per table. The EZ_BUYER
        // and EZ_SUPPLIER counts are nonzero only when CONTACT_ALLOWED_YN or LOGIN_ALLOWED_YN is
        // 'Y'. The middle level adds up the seven counts: for example 2 alert subscriptions, 1
        // facility and 1 ship-to give TOTAL_REFS_NO 4. SQL Server requires the aliases tmp and x
        // on the derived tables.
        sfrom.append("SELECT EZ_USER_CONTACT_ID, EV_ALERT_SUBSCRIPTION, EZ_BUYER, EZ_FACILITY, EZ_SHIP_FROM, EZ_SHIP_TO, EZ_SUPPLIER, GW_EMAIL_DOC_FMT, ( EV_ALERT_SUBSCRIPTION + EZ_BUYER + EZ_FACILITY + EZ_SHIP_FROM + EZ_SHIP_TO + EZ_SUPPLIER + GW_EMAIL_DOC_FMT ) TOTAL_REFS_NO FROM ( select uc.EZ_USER_CONTACT_ID, ( select count(*) from EV_ALERT_SUBSCRIPTION x where x.EZ_USER_CONTACT_ID = uc.EZ_USER_CONTACT_ID ) EV_ALERT_SUBSCRIPTION, ( select count(*) from EZ_BUYER x where x.EZ_BUYER_ID = uc.EZ_BUYER_ID and (uc.CONTACT_ALLOWED_YN = 'Y' or uc.LOGIN_ALLOWED_YN = 'Y') ) EZ_BUYER, ( select count(*) from EZ_FACILITY x where x.EZ_PRIMARY_CONTACT_ID = uc.EZ_USER_CONTACT_ID ) EZ_FACILITY, ( select count(*) from EZ_SHIP_FROM x where x.EZ_PRIMARY_CONTACT_ID = uc.EZ_USER_CONTACT_ID ) EZ_SHIP_FROM, ( select count(*) from EZ_SHIP_TO x where x.EZ_PRIMARY_CONTACT_ID = uc.EZ_USER_CONTACT_ID ) EZ_SHIP_TO, ( select count(*) from EZ_SUPPLIER x where x.EZ_SUPPLIER_ID = uc.EZ_SUPPLIER_ID and (uc.CONTACT_ALLOWED_YN = 'Y' or uc.LOGIN_ALLOWED_YN = 'Y') ) EZ_SUPPLIER, ( select count(*) from GW_EMAIL_DOC_FMT x where x.EZ_USER_CONTACT_ID = uc.EZ_USER_CONTACT_ID ) GW_EMAIL_DOC_FMT from EZ_USER_CONTACT uc) tmp ) x ");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount( ) {
        // Repeats the derived table from selectFrom but without the lock strategy. The count
        // therefore equals the number of rows returned only while the two SQL texts stay
        // identical.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("( SELECT EZ_USER_CONTACT_ID, EV_ALERT_SUBSCRIPTION, EZ_BUYER, EZ_FACILITY, EZ_SHIP_FROM, EZ_SHIP_TO, EZ_SUPPLIER, GW_EMAIL_DOC_FMT, ( EV_ALERT_SUBSCRIPTION + EZ_BUYER + EZ_FACILITY + EZ_SHIP_FROM + EZ_SHIP_TO + EZ_SUPPLIER + GW_EMAIL_DOC_FMT ) TOTAL_REFS_NO FROM ( select uc.EZ_USER_CONTACT_ID, ( select count(*) from EV_ALERT_SUBSCRIPTION x where x.EZ_USER_CONTACT_ID = uc.EZ_USER_CONTACT_ID ) EV_ALERT_SUBSCRIPTION, ( select count(*) from EZ_BUYER x where x.EZ_BUYER_ID = uc.EZ_BUYER_ID and (uc.CONTACT_ALLOWED_YN = 'Y' or uc.LOGIN_ALLOWED_YN = 'Y') ) EZ_BUYER, ( select count(*) from EZ_FACILITY x where x.EZ_PRIMARY_CONTACT_ID = uc.EZ_USER_CONTACT_ID ) EZ_FACILITY, ( select count(*) from EZ_SHIP_FROM x where x.EZ_PRIMARY_CONTACT_ID = uc.EZ_USER_CONTACT_ID ) EZ_SHIP_FROM, ( select count(*) from EZ_SHIP_TO x where x.EZ_PRIMARY_CONTACT_ID = uc.EZ_USER_CONTACT_ID ) EZ_SHIP_TO, ( select count(*) from EZ_SUPPLIER x where x.EZ_SUPPLIER_ID = uc.EZ_SUPPLIER_ID and (uc.CONTACT_ALLOWED_YN = 'Y' or uc.LOGIN_ALLOWED_YN = 'Y') ) EZ_SUPPLIER, ( select count(*) from GW_EMAIL_DOC_FMT x where x.EZ_USER_CONTACT_ID = uc.EZ_USER_CONTACT_ID ) GW_EMAIL_DOC_FMT from EZ_USER_CONTACT uc) tmp   ) x ");
    }

}
