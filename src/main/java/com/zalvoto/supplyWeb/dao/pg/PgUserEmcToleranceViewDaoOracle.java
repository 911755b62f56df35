/*
 * Supplies the Oracle SQL for the tolerance view: the outer select lists the eight columns in the
 * order loadCollection reads them, over a union of two joins. Both branches take tolerance rows
 * with no alert subscription and join them to their header, transaction type and the header's
 * contact. The first branch matches the contact to the transaction type on the buyer id, and the
 * second matches them on the supplier id. The Oracle (+) marker makes the detail join an outer
 * join, so a header with no detail rows still produces a row whose part and detail ids are null.
 * UNION removes rows that both branches return.
 */
package com.zalvoto.supplyWeb.dao.pg;

/**
 * <p>Title: PgUserEmcToleranceViewDaoOracle</p>
 * <p>Description: Oracle version of Dao for PgUserEmcToleranceViewBean</p>
 */

public class PgUserEmcToleranceViewDaoOracle extends PgUserEmcToleranceViewDaoImpl {
	
	/**
	 * The alias x lets the parent append " where " and column conditions that refer to the bare
	 * column names of the union.
	 */
	protected StringBuffer selectFrom() {
		
		StringBuffer sfrom = new StringBuffer(
			"select EV_PG_TOLERANCE_ID,PG_HEADER_ID,EV_EMC_TRANS_TYPE_ID,"+
				"EZ_USER_CONTACT_ID,PT_BUYER_PART_MSTR_ID,PG_DETAIL_ID,"+
				"TOLERANCE_PCT,TOLERANCE_NO");
		sfrom.append(" from (");
		sfrom.append("SELECT tol.EV_PG_TOLERANCE_ID ,tol.PG_HEADER_ID ,tol.EV_EMC_TRANS_TYPE_ID ,cont.EZ_USER_CONTACT_ID ,detail.PT_BUYER_PART_MSTR_ID ,detail.PG_DETAIL_ID ,tol.TOLERANCE_PCT ,tol.TOLERANCE_NO "+
  						"FROM EV_PG_TOLERANCE tol ,PG_HEADER head ,PG_DETAIL detail ,EV_EMC_TRANS trans ,EZ_USER_CONTACT cont "+
			"WHERE tol.EV_ALERT_SUBSCRIPTION_ID IS NULL "+
  			"AND tol.PG_HEADER_ID = head.PG_HEADER_ID "+
  			"AND head.PG_HEADER_ID = detail.PG_HEADER_ID (+) "+
  			"AND tol.EV_emc_trans_type_ID = trans.EV_emc_trans_type_ID "+
  			"AND cont.ez_buyer_id = trans.ez_buyer_id "+
  			"AND head.ez_user_contact_id = cont.ez_user_contact_id "+
			"UNION "+
			"SELECT tol.EV_PG_TOLERANCE_ID ,tol.PG_HEADER_ID ,tol.EV_EMC_TRANS_TYPE_ID ,cont.EZ_USER_CONTACT_ID ,detail.PT_BUYER_PART_MSTR_ID ,detail.PG_DETAIL_ID ,tol.TOLERANCE_PCT ,tol.TOLERANCE_NO "+
			"FROM EV_PG_TOLERANCE tol ,PG_HEADER head ,PG_DETAIL detail ,EV_EMC_TRANS trans ,EZ_USER_CONTACT cont "+
			"WHERE tol.EV_ALERT_SUBSCRIPTION_ID IS NULL "+
  			"AND tol.PG_HEADER_ID = head.PG_HEADER_ID "+
  			"AND head.PG_HEADER_ID = detail.PG_HEADER_ID (+) "+
  			"AND tol.EV_emc_trans_type_ID = trans.EV_emc_trans_type_ID "+
  			"AND cont.ez_supplier_id = trans.ez_supplier_id "+
  			"AND head.ez_user_contact_id = cont.ez_user_contact_id "+
			") x");
    // The lock strategy text goes after the alias and before any where or order by clause that the
    // parent class adds.
    sfrom.append(getLockStrategy());
    return sfrom;
	}

	/**
	 * Counts the rows of the same union for filterLoadCount; the parent then appends " where " and
	 * the filter conditions right after the closing parenthesis.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" ( "+
		"SELECT tol.EV_PG_TOLERANCE_ID ,tol.PG_HEADER_ID ,tol.EV_EMC_TRANS_TYPE_ID ,cont.EZ_USER_CONTACT_ID ,detail.PT_BUYER_PART_MSTR_ID ,detail.PG_DETAIL_ID ,tol.TOLERANCE_PCT ,tol.TOLERANCE_NO "+
			"FROM EV_PG_TOLERANCE tol ,PG_HEADER head ,PG_DETAIL detail ,EV_EMC_TRANS trans ,EZ_USER_CONTACT cont "+
			"WHERE tol.EV_ALERT_SUBSCRIPTION_ID IS NULL "+
  			"AND tol.PG_HEADER_ID = head.PG_HEADER_ID "+
  			"AND head.PG_HEADER_ID = detail.PG_HEADER_ID (+) "+
  			"AND tol.EV_emc_trans_type_ID = trans.EV_emc_trans_type_ID "+
  			"AND cont.ez_buyer_id = trans.ez_buyer_id "+
  			"AND head.ez_user_contact_id = cont.ez_user_contact_id "+
			"UNION "+
			"SELECT tol.EV_PG_TOLERANCE_ID ,tol.PG_HEADER_ID ,tol.EV_EMC_TRANS_TYPE_ID ,cont.EZ_USER_CONTACT_ID ,detail.PT_BUYER_PART_MSTR_ID ,detail.PG_DETAIL_ID ,tol.TOLERANCE_PCT ,tol.TOLERANCE_NO "+
			"FROM EV_PG_TOLERANCE tol ,PG_HEADER head ,PG_DETAIL detail ,EV_EMC_TRANS trans ,EZ_USER_CONTACT cont "+
			"WHERE tol.EV_ALERT_SUBSCRIPTION_ID IS NULL "+
  			"AND tol.PG_HEADER_ID = head.PG_HEADER_ID "+
  			"AND head.PG_HEADER_ID = detail.PG_HEADER_ID (+) "+
  			"AND tol.EV_emc_trans_type_ID = trans.EV_emc_trans_type_ID "+
  			"AND cont.ez_supplier_id = trans.ez_supplier_id "+
  			"AND head.ez_user_contact_id = cont.ez_user_contact_id"+
  			" )");
		return sfrom;
	}
};
