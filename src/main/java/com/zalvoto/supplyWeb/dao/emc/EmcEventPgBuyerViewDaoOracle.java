/*
 * Builds Oracle query text for the same EMC event view, using Oracle's (+) outer-join markers in
 * one comma-separated FROM list. selectFrom wraps an inner select in a derived table x and
 * projects 22 columns from it, while selectCount counts rows of a matching inner select. Both
 * inner selects also carry ev_emc_trans_id and emc_trans_control_no, which the outer column list
 * of selectFrom does not project. The two inner selects share their joins and filters, so a change
 * to one must be copied to the other to keep counts in line with the rows loaded.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 * Class EmcEventPgBuyerViewDaoOracle.
 * 
 */
public class EmcEventPgBuyerViewDaoOracle extends EmcEventPgBuyerViewDaoImpl
{

	/**
	 * Instantiates a new emc event pg buyer view dao oracle.
	 */
	EmcEventPgBuyerViewDaoOracle(User user) {
		// Package-private, so only classes in com.zalvoto.supplyWeb.dao.emc can create it; the
		// user is handed to the parent unchanged.
		super(user);
	}

	/**
	 * @return the string buffer
	 */
	@Override
	protected StringBuffer selectFrom() {

		// The outer column list refers to inner aliases, so renaming an alias such as van_user or
		// pgd_pg_header_id inside the subquery breaks this projection.
		StringBuffer sfrom = new StringBuffer("select EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_BUYER_SUPPLIER_ID,FACILITY_RECORD_STATUS_ID,BUY_SUPP_REC_STAT_ID,EZ_USER_CONTACT_ID,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,BUYER_NM,SUPPLIER_NM,SHIP_FROM_NM,SHIP_TO_NM,FACILITY_NM,BUYER_SUPPLIER_NM,VAN_USER,SHIP_TO_TIME_ZONE_SN,SHIP_FROM_TIME_ZONE_SN,PARAMETERS_TX");
		sfrom.append(" from (");
		// A (+) marks the optional side of a join. Ship-from, the ship-from address and its time
		// zone, and facility may be missing, which gives nulls in ship_from_nm and
		// ship_from_time_zone_sn; ship-to must resolve to an address and a time zone. The
		// buyer-supplier row is matched through separate equalities on eb's buyer and es's
		// supplier. ef.ez_record_status_id = 1 carries no (+), so a row with no matching facility
		// fails that test and is dropped.
		sfrom.append("SELECT eet.ev_emc_trans_id, " + 
				"eet.ev_emc_trans_type_id, " + 
				"eet.ez_buyer_id, " + 
				"eet.ez_facility_id, " + 
				"eet.ez_ship_to_id, " + 
				"eet.ez_supplier_id , " + 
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
				"eet.parameters_tx, " +  
				"eet.EMC_TRANS_CONTROL_NO as emc_trans_control_no" + 
				" FROM EV_PG_TOLERANCE tol, " + 
				"PG_DETAIL pgd, " + 
				"PG_HEADER pgh, " + 
				"EZ_USER_CONTACT cont, " + 
				"EV_EMC_TRANS eet, " + 
				"EV_EMC_TRANS_TYPE eett, " + 
				"EZ_BUYER eb, " + 
				"EZ_SHIP_FROM esf, " + 
				"EZ_SHIP_TO est, " + 
				"EZ_FACILITY ef, " + 
				"EZ_ADDRESS ea, " + 
				"EZ_ADDRESS ea2, " + 
				"EZ_TIME_ZONE etz, " + 
				"EZ_TIME_ZONE etz2, " + 
				"EZ_BUYER_SUPPLIER ebs , " + 
				"EZ_SUPPLIER es" + 
				" WHERE eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id" + 
				" AND tol.pg_header_id = pgd.pg_header_id" + 
				" AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id" + 
				" AND pgh.pg_header_id = pgd.pg_header_id" + 
				" AND cont.ez_user_contact_id = pgh.ez_user_contact_id" + 
				" AND cont.ez_buyer_id = eet.ez_buyer_id" + 
				" AND ebs.ez_supplier_id = es.ez_supplier_id" + 
				" AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id" + 
				" AND eet.ez_buyer_id = eb.ez_buyer_id" + 
				" AND eet.ez_supplier_id = es.ez_supplier_id" + 
				" AND eet.ez_ship_to_id = est.ez_ship_to_id" + 
				" AND esf.ez_ship_from_id(+) = eet.ez_ship_from_id" + 
				" AND ef.ez_facility_id(+) = eet.ez_facility_id" + 
				" AND est.ez_address_id = ea2.ez_address_id" + 
				" AND ea.ez_address_id(+) = esf.ez_address_id" + 
				" AND etz.ez_time_zone_id(+) = ea.ez_time_zone_id" + 
				" AND ea2.ez_time_zone_id = etz2.ez_time_zone_id" + 
				" AND eb.ez_buyer_id = ebs.ez_buyer_id" + 
				" AND ef.ez_record_status_id = 1" + 
				" AND ebs.ez_record_status_id = 1 " +
				") x"
				);
		// getLockStrategy is not overridden in this class, so the inherited version decides the
		// text placed after the alias x.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * count('1') counts every row because the literal is never null; unlike selectFrom, no lock
	 * text is appended to this query.
	 */
	@Override
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" ( SELECT eet.ev_emc_trans_id, " + 
				"eet.ev_emc_trans_type_id, " + 
				"eet.ez_buyer_id, " + 
				"eet.ez_facility_id, " + 
				"eet.ez_ship_to_id, " + 
				"eet.ez_supplier_id , " + 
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
				"eet.parameters_tx, " +  
				"eet.EMC_TRANS_CONTROL_NO as emc_trans_control_no" + 
				" FROM EV_PG_TOLERANCE tol, " + 
				"PG_DETAIL pgd, " + 
				"PG_HEADER pgh, " + 
				"EZ_USER_CONTACT cont, " + 
				"EV_EMC_TRANS eet, " + 
				"EV_EMC_TRANS_TYPE eett, " + 
				"EZ_BUYER eb, " + 
				"EZ_SHIP_FROM esf, " + 
				"EZ_SHIP_TO est, " + 
				"EZ_FACILITY ef, " + 
				"EZ_ADDRESS ea, " + 
				"EZ_ADDRESS ea2, " + 
				"EZ_TIME_ZONE etz, " + 
				"EZ_TIME_ZONE etz2, " + 
				"EZ_BUYER_SUPPLIER ebs , " + 
				"EZ_SUPPLIER es" + 
				" WHERE eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id" + 
				" AND tol.pg_header_id = pgd.pg_header_id" + 
				" AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id" + 
				" AND pgh.pg_header_id = pgd.pg_header_id" + 
				" AND cont.ez_user_contact_id = pgh.ez_user_contact_id" + 
				" AND cont.ez_buyer_id = eet.ez_buyer_id" + 
				" AND ebs.ez_supplier_id = es.ez_supplier_id" + 
				" AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id" + 
				" AND eet.ez_buyer_id = eb.ez_buyer_id" + 
				" AND eet.ez_supplier_id = es.ez_supplier_id" + 
				" AND eet.ez_ship_to_id = est.ez_ship_to_id" + 
				" AND esf.ez_ship_from_id(+) = eet.ez_ship_from_id" + 
				" AND ef.ez_facility_id(+) = eet.ez_facility_id" + 
				" AND est.ez_address_id = ea2.ez_address_id" + 
				" AND ea.ez_address_id(+) = esf.ez_address_id" + 
				" AND etz.ez_time_zone_id(+) = ea.ez_time_zone_id" + 
				" AND ea2.ez_time_zone_id = etz2.ez_time_zone_id" + 
				" AND eb.ez_buyer_id = ebs.ez_buyer_id" + 
				" AND ef.ez_record_status_id = 1" + 
				" AND ebs.ez_record_status_id = 1 )");
	}
}
