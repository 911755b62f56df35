/*
 * Builds SQL Server query text for a view of EV_EMC_TRANS rows whose absolute variance reaches a
 * matching EV_PG_TOLERANCE threshold, joined to buyer, supplier, ship-to, ship-from, facility and
 * buyer-supplier names and time zones. selectFrom and selectCount wrap the same inner select in a
 * derived table named x: one projects the 22 view columns, the other counts rows. The two must
 * change together, or totals will not match the rows loaded. getLockStrategy supplies the text
 * appended after the alias in selectFrom, and here that text is only spaces.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 * Class EmcEventPgBuyerTolpcViewDaoSqlServer.
 *
 */
public class EmcEventPgBuyerTolpcViewDaoSqlServer extends EmcEventPgBuyerTolpcViewDaoImpl {

    /**
	 * Instantiates a new emc event pg buyer tolpc view dao sql server.
	 */
	EmcEventPgBuyerTolpcViewDaoSqlServer(User user) {
		// The constructor is package-private, so only classes in com.zalvoto.supplyWeb.dao.emc can
		// create this DAO; the user is passed to the parent constructor unchanged.
		super(user);
	}

	/**
	 * No lock hint is appended to the query.
	 */	
	public String getLockStrategy() {
		// Only whitespace is returned, so selectFrom ends with the alias x followed by spaces and
		// no table hint.
		return "  ";
	}

	/**
	 * Select from.
	 *
	 * @return the string buffer
	 */
	@Override
	protected StringBuffer selectFrom() {
		// The outer select names columns by their derived-table aliases, so aliases inside the
		// subquery such as facility_record_status_id or ship_to_time_zone_sn must stay in step
		// with this list.
		StringBuffer sfrom = new StringBuffer("select EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_BUYER_SUPPLIER_ID,FACILITY_RECORD_STATUS_ID,BUY_SUPP_REC_STAT_ID,EZ_USER_CONTACT_ID,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,BUYER_NM,SUPPLIER_NM,SHIP_FROM_NM,SHIP_TO_NM,FACILITY_NM,BUYER_SUPPLIER_NM,VAN_USER,SHIP_TO_TIME_ZONE_SN,SHIP_FROM_TIME_ZONE_SN,PARAMETERS_TX");
		sfrom.append(" from (");
		// The LEFT OUTER JOINs hang off eet because their ON clauses can only see tables in that
		// join chain, not the comma-listed ones. Ship-from, its address and time zone, and
		// facility are optional; ship-to's address and time zone are inner joined. A null facility
		// status never equals 1, so the WHERE test on ef still drops rows whose facility join
		// found nothing. tolerance_pct is scaled by 100: 0.05 gives a threshold of 5, so a
		// variance_pct of -7.2 (abs 7.2) is kept and 3.0 is dropped.
		sfrom.append("SELECT eet.ev_emc_trans_type_id, " +
				"eet.ez_buyer_id, " +
				"eet.ez_facility_id, " +
				"eet.ez_ship_to_id, " +
				"eet.ez_supplier_id, " +
				"eet.ez_ship_from_id, " +
				"ebs.ez_buyer_supplier_id, " +
				"ef.ez_record_status_id facility_record_status_id, " +
				"ebs.ez_record_status_id buy_supp_rec_stat_id, " +
				"cont.ez_user_contact_id, " +
				"tol.pg_header_id tol_pg_header_id, " +
				"pgd.pg_header_id pgd_pg_header_id, " +
				"eb.buyer_nm, " +
				"es.supplier_nm, " +
				"esf.ship_from_nm, " +
				"est.ship_to_nm, " +
				"ef.facility_nm, " +
				"ebs.buyer_supplier_nm, " +
				"ebs.van_user_yn van_user, " +
				"etz2.time_zone_sn ship_to_time_zone_sn, " +
				"etz.time_zone_sn ship_from_time_zone_sn, " +
				"eet.parameters_tx " +
				"FROM EV_PG_TOLERANCE tol, " +
				"PG_DETAIL pgd, " +
				"PG_HEADER pgh, " +
				"EZ_USER_CONTACT cont, " +
				"EV_EMC_TRANS eet " +
				"LEFT OUTER JOIN EZ_SHIP_FROM esf " +
				"ON eet.ez_ship_from_id = esf.ez_ship_from_id " +
				"LEFT OUTER JOIN EZ_FACILITY ef " +
				"ON eet.ez_facility_id = ef.ez_facility_id " +
				"LEFT OUTER JOIN EZ_ADDRESS ea " +
				"ON esf.ez_address_id = ea.ez_address_id " +
				"LEFT OUTER JOIN EZ_TIME_ZONE etz " +
				"ON ea.ez_time_zone_id = etz.ez_time_zone_id, " +
				"EV_EMC_TRANS_TYPE eett, " +
				"EZ_BUYER eb, " +
				"EZ_SHIP_TO est, " +
				"EZ_ADDRESS ea2, " +
				"EZ_TIME_ZONE etz2, " +
				"EZ_BUYER_SUPPLIER ebs, " +
				"EZ_SUPPLIER es " +
				"WHERE eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id " +
				"AND tol.pg_header_id = pgd.pg_header_id " +
				"AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id " +
				"AND pgh.pg_header_id = pgd.pg_header_id " +
				"AND cont.ez_user_contact_id = pgh.ez_user_contact_id " +
				"AND cont.ez_buyer_id = eet.ez_buyer_id " +
				"AND ebs.ez_supplier_id = es.ez_supplier_id " +
				"AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id " +
				"AND eet.ez_buyer_id = eb.ez_buyer_id " +
				"AND eet.ez_supplier_id = es.ez_supplier_id " +
				"AND eet.ez_ship_to_id = est.ez_ship_to_id " +
				"AND est.ez_address_id = ea2.ez_address_id " +
				"AND ea2.ez_time_zone_id = etz2.ez_time_zone_id " +
				"AND eb.ez_buyer_id = ebs.ez_buyer_id " +
				"AND ef.ez_record_status_id = 1 " +
				"AND ebs.ez_record_status_id = 1 " +
				"AND abs(eet.variance_pct) >= tol.tolerance_pct * 100 ) x ");
		// The lock text goes after the alias, outside the parentheses, so it applies to the
		// derived table rather than to any table inside it.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

    /**
     * Select count.
     *
     * @return the string buffer
     */
    @Override
	protected StringBuffer selectCount() {
		// count('1') counts every row of the derived table because the literal is never null; the
		// inner select repeats selectFrom's joins and filters word for word, and no lock text is
		// appended here.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("( SELECT eet.ev_emc_trans_type_id, " +
				"eet.ez_buyer_id, " +
				"eet.ez_facility_id, " +
				"eet.ez_ship_to_id, " +
				"eet.ez_supplier_id, " +
				"eet.ez_ship_from_id, " +
				"ebs.ez_buyer_supplier_id, " +
				"ef.ez_record_status_id facility_record_status_id, " +
				"ebs.ez_record_status_id buy_supp_rec_stat_id, " +
				"cont.ez_user_contact_id, " +
				"tol.pg_header_id tol_pg_header_id, " +
				"pgd.pg_header_id pgd_pg_header_id, " +
				"eb.buyer_nm, " +
				"es.supplier_nm, " +
				"esf.ship_from_nm, " +
				"est.ship_to_nm, " +
				"ef.facility_nm, " +
				"ebs.buyer_supplier_nm, " +
				"ebs.van_user_yn van_user, " +
				"etz2.time_zone_sn ship_to_time_zone_sn, " +
				"etz.time_zone_sn ship_from_time_zone_sn, " +
				"eet.parameters_tx " +
				"FROM EV_PG_TOLERANCE tol, " +
				"PG_DETAIL pgd, " +
				"PG_HEADER pgh, " +
				"EZ_USER_CONTACT cont, " +
				"EV_EMC_TRANS eet " +
				"LEFT OUTER JOIN EZ_SHIP_FROM esf " +
				"ON eet.ez_ship_from_id = esf.ez_ship_from_id " +
				"LEFT OUTER JOIN EZ_FACILITY ef " +
				"ON eet.ez_facility_id = ef.ez_facility_id " +
				"LEFT OUTER JOIN EZ_ADDRESS ea " +
				"ON esf.ez_address_id = ea.ez_address_id " +
				"LEFT OUTER JOIN EZ_TIME_ZONE etz " +
				"ON ea.ez_time_zone_id = etz.ez_time_zone_id, " +
				"EV_EMC_TRANS_TYPE eett, " +
				"EZ_BUYER eb, " +
				"EZ_SHIP_TO est, " +
				"EZ_ADDRESS ea2, " +
				"EZ_TIME_ZONE etz2, " +
				"EZ_BUYER_SUPPLIER ebs, " +
				"EZ_SUPPLIER es " +
				"WHERE eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id " +
				"AND tol.pg_header_id = pgd.pg_header_id " +
				"AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id " +
				"AND pgh.pg_header_id = pgd.pg_header_id " +
				"AND cont.ez_user_contact_id = pgh.ez_user_contact_id " +
				"AND cont.ez_buyer_id = eet.ez_buyer_id " +
				"AND ebs.ez_supplier_id = es.ez_supplier_id " +
				"AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id " +
				"AND eet.ez_buyer_id = eb.ez_buyer_id " +
				"AND eet.ez_supplier_id = es.ez_supplier_id " +
				"AND eet.ez_ship_to_id = est.ez_ship_to_id " +
				"AND est.ez_address_id = ea2.ez_address_id " +
				"AND ea2.ez_time_zone_id = etz2.ez_time_zone_id " +
				"AND eb.ez_buyer_id = ebs.ez_buyer_id " +
				"AND ef.ez_record_status_id = 1 " +
				"AND ebs.ez_record_status_id = 1 " +
				"AND abs(eet.variance_pct) >= tol.tolerance_pct * 100   ) x ");
	}
}
