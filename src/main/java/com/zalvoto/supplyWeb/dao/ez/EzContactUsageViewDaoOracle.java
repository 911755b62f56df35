/*
 * Builds the Oracle SQL that the base DAO's load, filterLoad and filterLoadCount methods extend
 * with a where clause and an order by. Each EZ_USER_CONTACT row becomes one result row of
 * correlated count subqueries, one per referencing table, plus their sum as TOTAL_REFS_NO.
 * Wrapping the counts in outer selects turns these derived values into plain columns that filter
 * and sort column names can use.
 */
package com.zalvoto.supplyWeb.dao.ez;

/**
 * Oracle specific SQL for the EZ_CONTACT_USAGE_VIEW DAO.
 */
public class EzContactUsageViewDaoOracle extends EzContactUsageViewDaoImpl
{
  /**
   * Return the base SELECT section of the SQL string
   * @return the base selection SQL
   */
  protected StringBuffer selectFrom()
  {
    // This column order must match the order in which loadCollection reads positions 1 to 9 with
    // utility.getLong.
    StringBuffer sfrom = new StringBuffer("select EZ_USER_CONTACT_ID,EV_ALERT_SUBSCRIPTION,EZ_BUYER,EZ_FACILITY,EZ_SHIP_FROM,EZ_SHIP_TO,EZ_SUPPLIER,GW_EMAIL_DOC_FMT,TOTAL_REFS_NO");
    sfrom.append(" from (");
    // The buyer and supplier counts are nonzero only when CONTACT_ALLOWED_YN or LOGIN_ALLOWED_YN
    // is 'Y'. For example, a contact with 2 alert subscriptions, 1 facility and nothing else gets
    // TOTAL_REFS_NO 3.
    sfrom.append("select " + 
    		"EZ_USER_CONTACT_ID, " +
    		"EV_ALERT_SUBSCRIPTION, " +
    		"EZ_BUYER, " +
    		"EZ_FACILITY, " +
    		"EZ_SHIP_FROM, " +
    		"EZ_SHIP_TO, " +
    		"EZ_SUPPLIER, " +
    		"GW_EMAIL_DOC_FMT, " +
    		"( EV_ALERT_SUBSCRIPTION + EZ_BUYER + EZ_FACILITY + EZ_SHIP_FROM + EZ_SHIP_TO + EZ_SUPPLIER + GW_EMAIL_DOC_FMT ) TOTAL_REFS_NO " +
    		"from ( " +
    		"select " +
    		"uc.EZ_USER_CONTACT_ID, " +
    		"( select count(*) from EV_ALERT_SUBSCRIPTION x where x.EZ_USER_CONTACT_ID = uc.EZ_USER_CONTACT_ID ) EV_ALERT_SUBSCRIPTION, " +
    		"( select count(*) from EZ_BUYER x where x.EZ_BUYER_ID = uc.EZ_BUYER_ID and (uc.CONTACT_ALLOWED_YN = 'Y' or uc.LOGIN_ALLOWED_YN = 'Y') ) EZ_BUYER, " +
    		"( select count(*) from EZ_FACILITY x where x.EZ_PRIMARY_CONTACT_ID = uc.EZ_USER_CONTACT_ID ) EZ_FACILITY, " +
    		"( select count(*) from EZ_SHIP_FROM x where x.EZ_PRIMARY_CONTACT_ID = uc.EZ_USER_CONTACT_ID ) EZ_SHIP_FROM, " +
    		"( select count(*) from EZ_SHIP_TO x where x.EZ_PRIMARY_CONTACT_ID = uc.EZ_USER_CONTACT_ID ) EZ_SHIP_TO, " +
    		"( select count(*) from EZ_SUPPLIER x where x.EZ_SUPPLIER_ID = uc.EZ_SUPPLIER_ID and (uc.CONTACT_ALLOWED_YN = 'Y' or uc.LOGIN_ALLOWED_YN = 'Y') ) EZ_SUPPLIER, " +
    		"( select count(*) from GW_EMAIL_DOC_FMT x where x.EZ_USER_CONTACT_ID = uc.EZ_USER_CONTACT_ID ) GW_EMAIL_DOC_FMT " +
    		"from EZ_USER_CONTACT uc " +
    		") " +
    		") x");

    // Adds the lock clause from getLockStrategy, a single space in the base class, before callers
    // append " where " or the order by text.
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  /**
   * Return the base SELECT COUNT section of the SQL string
   * @return the base selection SQL
   */
  protected StringBuffer selectCount()
  {
    // Counts the rows of the same derived view so that filterLoadCount filters on the same columns
    // as filterLoad; the inner query repeats selectFrom's subquery and must be kept in step with
    // it.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    sfrom.append(" ( select " + 
    		"EZ_USER_CONTACT_ID, " +
    		"EV_ALERT_SUBSCRIPTION, " +
    		"EZ_BUYER, " +
    		"EZ_FACILITY, " +
    		"EZ_SHIP_FROM, " +
    		"EZ_SHIP_TO, " +
    		"EZ_SUPPLIER, " +
    		"GW_EMAIL_DOC_FMT, " +
    		"( EV_ALERT_SUBSCRIPTION + EZ_BUYER + EZ_FACILITY + EZ_SHIP_FROM + EZ_SHIP_TO + EZ_SUPPLIER + GW_EMAIL_DOC_FMT ) TOTAL_REFS_NO " +
    		"from ( " +
    		"select " +
    		"uc.EZ_USER_CONTACT_ID, " +
    		"( select count(*) from EV_ALERT_SUBSCRIPTION x where x.EZ_USER_CONTACT_ID = uc.EZ_USER_CONTACT_ID ) EV_ALERT_SUBSCRIPTION, " +
    		"( select count(*) from EZ_BUYER x where x.EZ_BUYER_ID = uc.EZ_BUYER_ID and (uc.CONTACT_ALLOWED_YN = 'Y' or uc.LOGIN_ALLOWED_YN = 'Y') ) EZ_BUYER, " +
    		"( select count(*) from EZ_FACILITY x where x.EZ_PRIMARY_CONTACT_ID = uc.EZ_USER_CONTACT_ID ) EZ_FACILITY, " +
    		"( select count(*) from EZ_SHIP_FROM x where x.EZ_PRIMARY_CONTACT_ID = uc.EZ_USER_CONTACT_ID ) EZ_SHIP_FROM, " +
    		"( select count(*) from EZ_SHIP_TO x where x.EZ_PRIMARY_CONTACT_ID = uc.EZ_USER_CONTACT_ID ) EZ_SHIP_TO, " +
    		"( select count(*) from EZ_SUPPLIER x where x.EZ_SUPPLIER_ID = uc.EZ_SUPPLIER_ID and (uc.CONTACT_ALLOWED_YN = 'Y' or uc.LOGIN_ALLOWED_YN = 'Y') ) EZ_SUPPLIER, " +
    		"( select count(*) from GW_EMAIL_DOC_FMT x where x.EZ_USER_CONTACT_ID = uc.EZ_USER_CONTACT_ID ) GW_EMAIL_DOC_FMT " +
    		"from EZ_USER_CONTACT uc " +
    		") " +
    		")");
    // Unlike selectFrom, no lock clause is appended to the count query.
    return sfrom;
  }
  
}
