/*
 * Builds the SQL Server text for a read-only view of EMC transactions whose absolute variance
 * reaches the tolerance set for their product group. selectFrom and selectCount wrap the same
 * inner join in a derived table aliased x, so the listing and its count come from one row set.
 * getLockStrategy supplies the text appended after that alias in the listing query, and here it is
 * only whitespace. Everything else is inherited from EmcEventProdGrpTolnoViewDaoImpl.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 * Derived from {@link com.zalvoto.supplyWeb.dao.emc.EmcEventProdGrpTolnoViewDaoImpl}
 * by adding SQL Server specific queries.
 *
 * @see com.zalvoto.supplyWeb.dao.emc.EmcEventProdGrpTolnoViewDaoImpl
 */
public class EmcEventProdGrpTolnoViewDaoSqlServer extends EmcEventProdGrpTolnoViewDaoImpl {

	/**
	 * Package-private, so only code in this package can create it; the user is passed straight to
	 * the superclass constructor.
	 */
	EmcEventProdGrpTolnoViewDaoSqlServer(User user) {
		super(user);
	}

	/**
	 * Returns two spaces, so nothing but whitespace follows the derived-table alias in selectFrom.
	 */
	public String getLockStrategy() {
		return "  ";
	}

	/**
	 * Customised to SQL Server.
     */
	@Override
	protected StringBuffer selectFrom() {
		// The outer column list names the inner aliases rather than the base columns, so both
		// lists must change together. For example, FACILITY_RECORD_STATUS_ID only exists because
		// ef.ez_record_status_id is renamed inside.
		StringBuffer sfrom = new StringBuffer(
			"select EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_BUYER_SUPPLIER_ID,FACILITY_RECORD_STATUS_ID,BUY_SUPP_REC_STAT_ID,EZ_USER_CONTACT_ID,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,BUYER_NM,SUPPLIER_NM,SHIP_FROM_NM,SHIP_TO_NM,FACILITY_NM,BUYER_SUPPLIER_NM,VAN_USER,SHIP_TO_TIME_ZONE_SN,SHIP_FROM_TIME_ZONE_SN,PARAMETERS_TX");
		// SQL Server rejects a derived table without an alias, which is why the inner query closes
		// with ") x".
		sfrom.append(" from (");
		// A row survives only when abs(variance_no) reaches tolerance_no, and when its control
		// number equals the scheduler's current one for the same buyer. With a tolerance of 5, a
		// variance of -7 passes because 7 >= 5, while a variance of 3 fails. Because
		// ef.ez_record_status_id = 1 sits in WHERE, a transaction with no matching facility is
		// dropped despite the outer join, since null never equals 1. The scalar subquery raises an
		// error if a buyer has more than one scheduler row.
		sfrom.append(
			"SELECT eet.ev_emc_trans_type_id, eet.ez_buyer_id, eet.ez_facility_id, eet.ez_ship_to_id, eet.ez_supplier_id, eet.ez_ship_from_id, ebs.ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id, cont.ez_user_contact_id, tol.pg_header_id tol_pg_header_id, pgd.pg_header_id pgd_pg_header_id, eb.buyer_nm, es.supplier_nm, esf.ship_from_nm, est.ship_to_nm, ef.facility_nm, ebs.buyer_supplier_nm, ebs.van_user_yn van_user, etz2.time_zone_sn ship_to_time_zone_sn, etz.time_zone_sn ship_from_time_zone_sn, eet.parameters_tx FROM EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet LEFT OUTER JOIN EZ_SHIP_FROM esf ON eet.ez_ship_from_id = esf.ez_ship_from_id LEFT OUTER JOIN EZ_FACILITY ef ON eet.ez_facility_id = ef.ez_facility_id LEFT OUTER JOIN EZ_ADDRESS ea ON esf.ez_address_id = ea.ez_address_id LEFT OUTER JOIN EZ_TIME_ZONE etz ON ea.ez_time_zone_id = etz.ez_time_zone_id, EV_EMC_TRANS_TYPE eett, EZ_BUYER eb, EZ_SHIP_TO est, EZ_ADDRESS ea2, EZ_TIME_ZONE etz2, EZ_BUYER_SUPPLIER ebs, EZ_SUPPLIER es WHERE eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id AND cont.ez_buyer_id = eet.ez_buyer_id AND ebs.ez_supplier_id = es.ez_supplier_id AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id AND eet.ez_buyer_id = eb.ez_buyer_id AND eet.ez_supplier_id = es.ez_supplier_id AND eet.ez_ship_to_id = est.ez_ship_to_id AND est.ez_address_id = ea2.ez_address_id AND ea2.ez_time_zone_id = etz2.ez_time_zone_id AND eb.ez_buyer_id = ebs.ez_buyer_id AND ef.ez_record_status_id = 1 AND ebs.ez_record_status_id = 1 AND abs(eet.variance_no) >= tol.tolerance_no and eet.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = eet.EZ_BUYER_ID) ) x ");
		// Appended after the alias, so whatever getLockStrategy returns must be valid SQL at that
		// spot.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Customised to SQL Server.
     */
	@Override
	protected StringBuffer selectCount() {
		// count('1') counts every row, since the constant is never null.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// This inner query must stay identical to the one in selectFrom, or the count stops
		// matching the rows that are listed.
		return sfrom.append(
			"( SELECT eet.ev_emc_trans_type_id, eet.ez_buyer_id, eet.ez_facility_id, eet.ez_ship_to_id, eet.ez_supplier_id, eet.ez_ship_from_id, ebs.ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id, cont.ez_user_contact_id, tol.pg_header_id tol_pg_header_id, pgd.pg_header_id pgd_pg_header_id, eb.buyer_nm, es.supplier_nm, esf.ship_from_nm, est.ship_to_nm, ef.facility_nm, ebs.buyer_supplier_nm, ebs.van_user_yn van_user, etz2.time_zone_sn ship_to_time_zone_sn, etz.time_zone_sn ship_from_time_zone_sn, eet.parameters_tx FROM EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet LEFT OUTER JOIN EZ_SHIP_FROM esf ON eet.ez_ship_from_id = esf.ez_ship_from_id LEFT OUTER JOIN EZ_FACILITY ef ON eet.ez_facility_id = ef.ez_facility_id LEFT OUTER JOIN EZ_ADDRESS ea ON esf.ez_address_id = ea.ez_address_id LEFT OUTER JOIN EZ_TIME_ZONE etz ON ea.ez_time_zone_id = etz.ez_time_zone_id, EV_EMC_TRANS_TYPE eett, EZ_BUYER eb, EZ_SHIP_TO est, EZ_ADDRESS ea2, EZ_TIME_ZONE etz2, EZ_BUYER_SUPPLIER ebs, EZ_SUPPLIER es WHERE eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id AND cont.ez_buyer_id = eet.ez_buyer_id AND ebs.ez_supplier_id = es.ez_supplier_id AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id AND eet.ez_buyer_id = eb.ez_buyer_id AND eet.ez_supplier_id = es.ez_supplier_id AND eet.ez_ship_to_id = est.ez_ship_to_id AND est.ez_address_id = ea2.ez_address_id AND ea2.ez_time_zone_id = etz2.ez_time_zone_id AND eb.ez_buyer_id = ebs.ez_buyer_id AND ef.ez_record_status_id = 1 AND ebs.ez_record_status_id = 1 AND abs(eet.variance_no) >= tol.tolerance_no and eet.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = eet.EZ_BUYER_ID)   ) x ");
	}

}
