/*
 * Builds the Oracle SQL text for a view of current EMC transactions linked to product-group
 * tolerances, by overriding two query-building methods of EmcEventProdGrpViewDaoImpl. selectFrom
 * returns a column list read from a derived table. That table is the union of two joins: one
 * reaches the product-group contact through the transaction's buyer, the other through the
 * supplier side of the buyer-supplier link. selectFrom then appends the inherited lock strategy.
 * selectCount counts the rows of a copy of the same union, so both union texts must be edited
 * together or counts and listed rows drift apart. Both keep only facility and buyer-supplier
 * records with status 1 and transactions carrying the buyer's current scheduler control number.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 * Declares no fields of its own; the only input it uses is the user handed to the parent class.
 */
public class EmcEventProdGrpViewDaoOracle extends EmcEventProdGrpViewDaoImpl {

	/**
	 * Package-private, so only code in com.zalvoto.supplyWeb.dao.emc can create this variant
	 * directly.
	 */
	EmcEventProdGrpViewDaoOracle(User u) {
		// The user goes straight to the parent constructor; this class keeps no reference to it.
		super(u);
	}
	
	/**
	 * Returns a new buffer on each call, built in four steps: the outer column list, " from (",
	 * the two-branch union closed with ") x", and the lock strategy text. The outer list names the
	 * derived table's column aliases, such as facility_record_status_id and ship_to_time_zone_sn.
	 * It leaves out ev_emc_trans_id, although the inner selects carry it. The "(+)" markers are
	 * Oracle's own outer-join syntax.
	 */
	protected StringBuffer selectFrom() {
		//union of tolerances held by buyer contacts and by supplier contacts, wrapped as a flat derived table
		StringBuffer sfrom = new StringBuffer("select EV_EMC_TRANS_TYPE_ID," +
												"EZ_BUYER_ID," +
												"" +
												"EZ_FACILITY_ID," +
												"EZ_SHIP_TO_ID," +
												"EZ_SUPPLIER_ID," +
												"EZ_SHIP_FROM_ID," +
												"EZ_BUYER_SUPPLIER_ID," +
												"FACILITY_RECORD_STATUS_ID," +
												"BUY_SUPP_REC_STAT_ID," +
												"EZ_USER_CONTACT_ID," +
												"TOL_PG_HEADER_ID," +
												"PGD_PG_HEADER_ID," +
												"BUYER_NM," +
												"SUPPLIER_NM," +
												"SHIP_FROM_NM," +
												"SHIP_TO_NM," +
												"FACILITY_NM," +
												"BUYER_SUPPLIER_NM," +
												"VAN_USER," + 
												"SHIP_TO_TIME_ZONE_SN," +
												"SHIP_FROM_TIME_ZONE_SN,"+
												"PARAMETERS_TX");
			// Wrapping the union in a derived table lets the outer list use the inner aliases as
			// plain column names.
			sfrom.append(" from (");														
		// The first branch matches contacts whose buyer is the transaction's buyer. The second
		// matches contacts whose supplier belongs to the transaction's buyer-supplier row, reached
		// through the extra alias ebs1. The ship-from row, its address and its time zone are
		// outer-joined, so a transaction without a ship-from still comes back, with null
		// ship_from_nm and ship_from_time_zone_sn. The ship-to address and its time zone are inner
		// joins and must exist. The correlated subquery on ev_emc_scheduler must find one row per
		// buyer. With no row, the comparison is against null and the transaction drops out; with
		// two rows, Oracle raises an error. UNION removes rows that are identical in every
		// selected column, so a row found by both branches appears once.
		sfrom.append("SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id, eet.ez_buyer_id, eet.ez_facility_id, eet.ez_ship_to_id," +
				" eet.ez_supplier_id , eet.ez_ship_from_id, ebs.ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id," +
				" cont.ez_user_contact_id, tol.pg_header_id tol_pg_header_id, pgd.pg_header_id pgd_pg_header_id, eb.buyer_nm, es.supplier_nm, esf.ship_from_nm, est.ship_to_nm, " +
				"ef.facility_nm, ebs.buyer_supplier_nm, ebs.van_user_yn van_user, etz2.time_zone_sn ship_to_time_zone_sn, etz.time_zone_sn ship_from_time_zone_sn, eet.parameters_tx" + 
				" FROM EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet, EV_EMC_TRANS_TYPE eett, EZ_BUYER eb," +
				" EZ_SHIP_FROM esf, EZ_SHIP_TO est, EZ_FACILITY ef, EZ_ADDRESS ea, EZ_ADDRESS ea2, EZ_TIME_ZONE etz, EZ_TIME_ZONE etz2, EZ_BUYER_SUPPLIER ebs , EZ_SUPPLIER es" + 
				" WHERE" + 
				" eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id" + 
				" AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id" + 
				" AND cont.ez_user_contact_id = pgh.ez_user_contact_id" + 
				" AND cont.ez_buyer_id = eet.ez_buyer_id" +
				" AND ebs.ez_supplier_id = es.ez_supplier_id" +
				" AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id" + 
				" AND eet.ez_buyer_id = eb.ez_buyer_id" + 
				" AND eet.ez_supplier_id = es.ez_supplier_id" + 
				" AND eet.ez_ship_to_id = est.ez_ship_to_id" + 
				" AND eet.ez_ship_from_id = esf.ez_ship_from_id(+)" + 
				" AND eet.ez_facility_id = ef.ez_facility_id(+)" + 
				" AND est.ez_address_id = ea2.ez_address_id" + 
				" AND esf.ez_address_id = ea.ez_address_id(+)" + 
				" AND ea.ez_time_zone_id = etz.ez_time_zone_id(+)" + 
				" AND ea2.ez_time_zone_id = etz2.ez_time_zone_id AND eb.ez_buyer_id = ebs.ez_buyer_id" +
				" AND ef.ez_record_status_id = 1" + 
				" AND ebs.ez_record_status_id = 1" +
				" and eet.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = eet.EZ_BUYER_ID)"+
				" UNION SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id, eet.ez_buyer_id, eet.ez_facility_id, eet.ez_ship_to_id, " +
				"eet.ez_supplier_id , eet.ez_ship_from_id, ebs.ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, " +
				"ebs.ez_record_status_id buy_supp_rec_stat_id," +
				" cont.ez_user_contact_id, tol.pg_header_id tol_pg_header_id, pgd.pg_header_id pgd_pg_header_id," +
				" eb.buyer_nm, es.supplier_nm, esf.ship_from_nm, est.ship_to_nm, " +
				"ef.facility_nm, ebs.buyer_supplier_nm, ebs.van_user_yn van_user, etz2.time_zone_sn ship_to_time_zone_sn, etz.time_zone_sn ship_from_time_zone_sn, " +
				"eet.parameters_tx" + 
				" FROM EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet, " +
				"EV_EMC_TRANS_TYPE eett, EZ_BUYER eb, EZ_SHIP_FROM esf, EZ_SHIP_TO est, EZ_FACILITY ef, EZ_ADDRESS ea, EZ_ADDRESS ea2, " +
				"EZ_TIME_ZONE etz, EZ_TIME_ZONE etz2, " +
				"EZ_BUYER_SUPPLIER ebs, EZ_BUYER_SUPPLIER ebs1, EZ_SUPPLIER es" + 
				" WHERE" + 
				" eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id" + 
				" AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id" + 
				" AND cont.ez_user_contact_id = pgh.ez_user_contact_id" + 
				" AND cont.ez_supplier_id = ebs1.ez_supplier_id" +
				" AND ebs1.ez_buyer_supplier_id = eet.ez_buyer_supplier_id" +
				" AND ebs.ez_supplier_id = es.ez_supplier_id" +
				" AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id" + 
				" AND eet.ez_buyer_id = eb.ez_buyer_id" + 
				" AND eet.ez_supplier_id = es.ez_supplier_id" + 
				" AND eet.ez_ship_to_id = est.ez_ship_to_id" + 
				" AND eet.ez_ship_from_id = esf.ez_ship_from_id(+)" + 
				" AND eet.ez_facility_id = ef.ez_facility_id(+)" + 
				" AND est.ez_address_id = ea2.ez_address_id" + 
				" AND esf.ez_address_id = ea.ez_address_id(+)" + 
				" AND ea.ez_time_zone_id = etz.ez_time_zone_id(+)" + 
				" AND ea2.ez_time_zone_id = etz2.ez_time_zone_id" + 
				" AND eb.ez_buyer_id = ebs.ez_buyer_id" +
				" AND ef.ez_record_status_id = 1" + 
				" AND ebs.ez_record_status_id = 1" +
				" and eet.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = eet.EZ_BUYER_ID) "+ 
				") x") ;
		
		// Whatever clause the parent's getLockStrategy returns goes after the alias x, so it
		// follows the whole union rather than one branch.
		sfrom.append(this.getLockStrategy());
		return sfrom;
	}
	
	/**
	 * Counts the rows of a union identical to the one in selectFrom, without the outer column list
	 * and without the lock strategy. count('1') counts every row because the literal is never
	 * null, the same as count(*).
	 */
	protected StringBuffer selectCount() {
		// Starts with the count and the from keyword; the derived table follows in its own
		// parentheses.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// This union repeats selectFrom's branch for branch, but the derived table has no alias
		// here. Example: if the buyer branch yields two rows and the supplier branch yields one
		// different row, the count is 3. If the supplier row equals one of the buyer rows in every
		// column, UNION drops it and the count is 2.
		sfrom.append(" ( SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id, eet.ez_buyer_id, eet.ez_facility_id, eet.ez_ship_to_id," +
				" eet.ez_supplier_id , eet.ez_ship_from_id, ebs.ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id," +
				" cont.ez_user_contact_id, tol.pg_header_id tol_pg_header_id, pgd.pg_header_id pgd_pg_header_id, eb.buyer_nm, es.supplier_nm, esf.ship_from_nm, est.ship_to_nm, " +
				"ef.facility_nm, ebs.buyer_supplier_nm, ebs.van_user_yn van_user, etz2.time_zone_sn ship_to_time_zone_sn, etz.time_zone_sn ship_from_time_zone_sn, eet.parameters_tx" + 
				" FROM EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet, EV_EMC_TRANS_TYPE eett, EZ_BUYER eb," +
				" EZ_SHIP_FROM esf, EZ_SHIP_TO est, EZ_FACILITY ef, EZ_ADDRESS ea, EZ_ADDRESS ea2, EZ_TIME_ZONE etz, EZ_TIME_ZONE etz2, EZ_BUYER_SUPPLIER ebs , EZ_SUPPLIER es" + 
				" WHERE" + 
				" eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id" + 
				" AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id" + 
				" AND cont.ez_user_contact_id = pgh.ez_user_contact_id" + 
				" AND cont.ez_buyer_id = eet.ez_buyer_id" +
				" AND ebs.ez_supplier_id = es.ez_supplier_id" +
				" AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id" + 
				" AND eet.ez_buyer_id = eb.ez_buyer_id" + 
				" AND eet.ez_supplier_id = es.ez_supplier_id" + 
				" AND eet.ez_ship_to_id = est.ez_ship_to_id" + 
				" AND eet.ez_ship_from_id = esf.ez_ship_from_id(+)" + 
				" AND eet.ez_facility_id = ef.ez_facility_id(+)" + 
				" AND est.ez_address_id = ea2.ez_address_id" + 
				" AND esf.ez_address_id = ea.ez_address_id(+)" + 
				" AND ea.ez_time_zone_id = etz.ez_time_zone_id(+)" + 
				" AND ea2.ez_time_zone_id = etz2.ez_time_zone_id AND eb.ez_buyer_id = ebs.ez_buyer_id" +
				" AND ef.ez_record_status_id = 1" + 
				" AND ebs.ez_record_status_id = 1" +
				" and eet.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = eet.EZ_BUYER_ID)"+
				" UNION SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id, eet.ez_buyer_id, eet.ez_facility_id, eet.ez_ship_to_id, " +
				"eet.ez_supplier_id , eet.ez_ship_from_id, ebs.ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, " +
				"ebs.ez_record_status_id buy_supp_rec_stat_id," +
				" cont.ez_user_contact_id, tol.pg_header_id tol_pg_header_id, pgd.pg_header_id pgd_pg_header_id," +
				" eb.buyer_nm, es.supplier_nm, esf.ship_from_nm, est.ship_to_nm, " +
				"ef.facility_nm, ebs.buyer_supplier_nm, ebs.van_user_yn van_user, etz2.time_zone_sn ship_to_time_zone_sn, etz.time_zone_sn ship_from_time_zone_sn, " +
				"eet.parameters_tx" + 
				" FROM EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet, " +
				"EV_EMC_TRANS_TYPE eett, EZ_BUYER eb, EZ_SHIP_FROM esf, EZ_SHIP_TO est, EZ_FACILITY ef, EZ_ADDRESS ea, EZ_ADDRESS ea2, " +
				"EZ_TIME_ZONE etz, EZ_TIME_ZONE etz2, " +
				"EZ_BUYER_SUPPLIER ebs, EZ_BUYER_SUPPLIER ebs1, EZ_SUPPLIER es" + 
				" WHERE" + 
				" eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id" + 
				" AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id" + 
				" AND cont.ez_user_contact_id = pgh.ez_user_contact_id" + 
				" AND cont.ez_supplier_id = ebs1.ez_supplier_id" +
				" AND ebs1.ez_buyer_supplier_id = eet.ez_buyer_supplier_id" +
				" AND ebs.ez_supplier_id = es.ez_supplier_id" +
				" AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id" + 
				" AND eet.ez_buyer_id = eb.ez_buyer_id" + 
				" AND eet.ez_supplier_id = es.ez_supplier_id" + 
				" AND eet.ez_ship_to_id = est.ez_ship_to_id" + 
				" AND eet.ez_ship_from_id = esf.ez_ship_from_id(+)" + 
				" AND eet.ez_facility_id = ef.ez_facility_id(+)" + 
				" AND est.ez_address_id = ea2.ez_address_id" + 
				" AND esf.ez_address_id = ea.ez_address_id(+)" + 
				" AND ea.ez_time_zone_id = etz.ez_time_zone_id(+)" + 
				" AND ea2.ez_time_zone_id = etz2.ez_time_zone_id" + 
				" AND eb.ez_buyer_id = ebs.ez_buyer_id" +
				" AND ef.ez_record_status_id = 1" + 
				" AND ebs.ez_record_status_id = 1" +
				" and eet.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = eet.EZ_BUYER_ID) " +
				")");
		
		// The returned text ends at the derived table's closing parenthesis, with nothing after
		// it.
		return sfrom;
	}

}
