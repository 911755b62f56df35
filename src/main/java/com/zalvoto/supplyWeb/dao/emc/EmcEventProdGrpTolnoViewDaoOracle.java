/*
 * Builds the Oracle text for the EmcEventProdGrpTolno view. selectFrom returns an outer select of
 * 22 named columns over a derived table x, and selectCount wraps the same inner query in
 * count('1'). The inner query joins EMC transactions to tolerance, PG_DETAIL and PG_HEADER rows,
 * the buyer's user contact, and buyer, supplier, ship-to, facility and buyer-supplier records.
 * Oracle (+) markers make the ship-from side optional. Rows are kept only when the absolute
 * variance reaches the tolerance and the control number equals the buyer's current scheduler
 * control number.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

public class EmcEventProdGrpTolnoViewDaoOracle extends EmcEventProdGrpTolnoViewDaoImpl {

	/**
	 * The constructor is package-private, so instances can only be created by code in this
	 * package.
	 */
	EmcEventProdGrpTolnoViewDaoOracle(User usr) {
		super(usr);
	}

	@Override
	protected StringBuffer selectFrom () {
		// Each upper-case name must match a column or alias of the inner select. ev_emc_trans_id
		// is selected inside but not listed here, so it never reaches the result.
		StringBuffer sfrom = new StringBuffer("select EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_BUYER_SUPPLIER_ID,FACILITY_RECORD_STATUS_ID,BUY_SUPP_REC_STAT_ID,EZ_USER_CONTACT_ID,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,BUYER_NM,SUPPLIER_NM,SHIP_FROM_NM,SHIP_TO_NM,FACILITY_NM,BUYER_SUPPLIER_NM,VAN_USER,SHIP_TO_TIME_ZONE_SN,SHIP_FROM_TIME_ZONE_SN,PARAMETERS_TX");
		sfrom.append(" from (");
		sfrom.append("SELECT eet.ev_emc_trans_id ");
		sfrom.append(",eet.ev_emc_trans_type_id ");
		sfrom.append(",eet.ez_buyer_id ");
		sfrom.append(",eet.ez_facility_id ");
		sfrom.append(",eet.ez_ship_to_id ");
		sfrom.append(",eet.ez_supplier_id ");
		sfrom.append(",eet.ez_ship_from_id ");
		sfrom.append(",ebs.ez_buyer_supplier_id ");
		sfrom.append(",ef.ez_record_status_id facility_record_status_id ");
		sfrom.append(",ebs.ez_record_status_id buy_supp_rec_stat_id ");
		sfrom.append(",cont.ez_user_contact_id ");
		sfrom.append(",tol.pg_header_id tol_pg_header_id ");
		sfrom.append(",pgd.pg_header_id pgd_pg_header_id ");
		sfrom.append(",eb.buyer_nm ");
		sfrom.append(",es.supplier_nm ");
		sfrom.append(",esf.ship_from_nm ");
		sfrom.append(",est.ship_to_nm ");
		sfrom.append(",ef.facility_nm ");
		sfrom.append(",ebs.buyer_supplier_nm ");
		sfrom.append(",ebs.van_user_yn van_user ");
		sfrom.append(",etz2.time_zone_sn ship_to_time_zone_sn ");
		sfrom.append(",etz.time_zone_sn ship_from_time_zone_sn ");
		sfrom.append(",eet.parameters_tx ");
		sfrom.append("FROM EV_PG_TOLERANCE tol ");
		sfrom.append(",PG_DETAIL pgd ");
		sfrom.append(",PG_HEADER pgh ");
		sfrom.append(",EZ_USER_CONTACT cont ");
		sfrom.append(",EV_EMC_TRANS eet ");
		sfrom.append(",EV_EMC_TRANS_TYPE eett ");
		sfrom.append(",EZ_BUYER eb ");
		sfrom.append(",EZ_SHIP_FROM esf ");
		sfrom.append(",EZ_SHIP_TO est ");
		sfrom.append(",EZ_FACILITY ef ");
		sfrom.append(",EZ_ADDRESS ea ");
		sfrom.append(",EZ_ADDRESS ea2 ");
		sfrom.append(",EZ_TIME_ZONE etz ");
		sfrom.append(",EZ_TIME_ZONE etz2 ");
		sfrom.append(",EZ_BUYER_SUPPLIER ebs ");
		sfrom.append(",EZ_SUPPLIER es ");
		sfrom.append("WHERE eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id ");
		sfrom.append("AND tol.pg_header_id = pgd.pg_header_id ");
		sfrom.append("AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id ");
		sfrom.append("AND pgh.pg_header_id = pgd.pg_header_id ");
		sfrom.append("AND cont.ez_user_contact_id = pgh.ez_user_contact_id ");
		// The header's contact must belong to the transaction's buyer, which ties each tolerance
		// row to that buyer's product-group header.
		sfrom.append("AND cont.ez_buyer_id = eet.ez_buyer_id ");
		sfrom.append("AND ebs.ez_supplier_id = es.ez_supplier_id ");
		sfrom.append("AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id ");
		sfrom.append("AND eet.ez_buyer_id = eb.ez_buyer_id ");
		sfrom.append("AND eet.ez_supplier_id = es.ez_supplier_id ");
		sfrom.append("AND eet.ez_ship_to_id = est.ez_ship_to_id ");
		// The (+) on the right side marks esf, ef, ea and etz as optional. A transaction with no
		// ship-from keeps its row, with a null ship-from name and time zone.
		sfrom.append("AND eet.ez_ship_from_id = esf.ez_ship_from_id(+) ");
		sfrom.append("AND eet.ez_facility_id = ef.ez_facility_id(+) ");
		sfrom.append("AND est.ez_address_id = ea2.ez_address_id ");
		sfrom.append("AND esf.ez_address_id = ea.ez_address_id(+) ");
		sfrom.append("AND ea.ez_time_zone_id = etz.ez_time_zone_id(+) ");
		sfrom.append("AND ea2.ez_time_zone_id = etz2.ez_time_zone_id ");
		sfrom.append("AND eb.ez_buyer_id = ebs.ez_buyer_id ");
		// This test carries no (+), so a row survives only when its facility row exists and has
		// status 1.
		sfrom.append("AND ef.ez_record_status_id = 1 ");
		sfrom.append("AND ebs.ez_record_status_id = 1 ");
		// Example: a variance of -7 against a tolerance of 5 gives abs 7 >= 5, so the row is kept,
		// while a variance of 3 is dropped. A null variance or tolerance also drops the row.
		sfrom.append("AND abs(eet.variance_no) >= tol.tolerance_no ");
		// A correlated scalar subquery. A buyer with no scheduler row yields null, which drops all
		// of that buyer's rows, and more than one scheduler row for a buyer makes Oracle raise an
		// error.
		sfrom.append("and eet.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = eet.EZ_BUYER_ID) ");
		// getLockStrategy's text follows the alias directly, so it must carry its own leading
		// space.
		sfrom.append(") x");
		sfrom.append(getLockStrategy());
		return  sfrom  ;
	}

	@Override
	protected StringBuffer selectCount () {
		// Repeats selectFrom's inner query with no alias and no lock text; Oracle accepts an
		// unaliased subquery in FROM.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" ( SELECT eet.ev_emc_trans_id ,eet.ev_emc_trans_type_id ")
				.append(",eet.ez_buyer_id ")
				.append(",eet.ez_facility_id ")
				.append(",eet.ez_ship_to_id ")
				.append(",eet.ez_supplier_id ")
				.append(",eet.ez_ship_from_id ")
				.append(",ebs.ez_buyer_supplier_id ")
				.append(",ef.ez_record_status_id facility_record_status_id ")
				.append(",ebs.ez_record_status_id buy_supp_rec_stat_id ")
				.append(",cont.ez_user_contact_id ")
				.append(",tol.pg_header_id tol_pg_header_id ")
				.append(",pgd.pg_header_id pgd_pg_header_id ")
				.append(",eb.buyer_nm ")
				.append(",es.supplier_nm ")
				.append(",esf.ship_from_nm ")
				.append(",est.ship_to_nm ")
				.append(",ef.facility_nm ")
				.append(",ebs.buyer_supplier_nm ")
				.append(",ebs.van_user_yn van_user ")
				.append(",etz2.time_zone_sn ship_to_time_zone_sn ")
				.append(",etz.time_zone_sn ship_from_time_zone_sn ")
				.append(",eet.parameters_tx ")
				.append("FROM EV_PG_TOLERANCE tol ")
				.append(",PG_DETAIL pgd ")
				.append(",PG_HEADER pgh ")
				.append(",EZ_USER_CONTACT cont ")
				.append(",EV_EMC_TRANS eet ")
				.append(",EV_EMC_TRANS_TYPE eett ")
				.append(",EZ_BUYER eb ")
				.append(",EZ_SHIP_FROM esf ")
				.append(",EZ_SHIP_TO est ")
				.append(",EZ_FACILITY ef ")
				.append(",EZ_ADDRESS ea ")
				.append(",EZ_ADDRESS ea2 ")
				.append(",EZ_TIME_ZONE etz ")
				.append(",EZ_TIME_ZONE etz2 ")
				.append(",EZ_BUYER_SUPPLIER ebs ")
				.append(",EZ_SUPPLIER es ")
				.append("WHERE eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id ")
				.append("AND tol.pg_header_id = pgd.pg_header_id ")
				.append("AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id ")
				.append("AND pgh.pg_header_id = pgd.pg_header_id ")
				.append("AND cont.ez_user_contact_id = pgh.ez_user_contact_id ")
				.append("AND cont.ez_buyer_id = eet.ez_buyer_id ")
				.append("AND ebs.ez_supplier_id = es.ez_supplier_id ")
				.append("AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id ")
				.append("AND eet.ez_buyer_id = eb.ez_buyer_id ")
				.append("AND eet.ez_supplier_id = es.ez_supplier_id ")
				.append("AND eet.ez_ship_to_id = est.ez_ship_to_id ")
				.append("AND eet.ez_ship_from_id = esf.ez_ship_from_id(+) ")
				.append("AND eet.ez_facility_id = ef.ez_facility_id(+) ")
				.append("AND est.ez_address_id = ea2.ez_address_id ")
				.append("AND esf.ez_address_id = ea.ez_address_id(+) ")
				.append("AND ea.ez_time_zone_id = etz.ez_time_zone_id(+) ")
				.append("AND ea2.ez_time_zone_id = etz2.ez_time_zone_id ")
				.append("AND eb.ez_buyer_id = ebs.ez_buyer_id ")
				.append("AND ef.ez_record_status_id = 1 ")
				.append("AND ebs.ez_record_status_id = 1 ")
				.append("AND abs(eet.variance_no) >= tol.tolerance_no ")
				.append("and eet.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = eet.EZ_BUYER_ID) ")
				.append(")");

	}

}
