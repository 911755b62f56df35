/*
 * Builds the Oracle SQL for EMC transactions whose absolute variance reaches the tolerance of a
 * price group tied to the supplier's contact. The query joins the transaction, the tolerance,
 * price-group detail and header, buyer-supplier and contact tables. selectFrom and selectCount
 * wrap that same join as a derived table: the first returns thirteen columns and appends the
 * inherited lock strategy, and the second counts the rows.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 * Oracle DAO for Emc Transactions whose variance reaches the
 * Tolerance Percentage of the contact's price group
 */
public class EmcTransPgSuppTolpcViewDaoOracle extends EmcTransPgSuppTolpcViewDaoImpl {

	/**
	 * Package-private, so only code in this package can create the DAO; the user goes to the base
	 * class unchanged.
	 */
	EmcTransPgSuppTolpcViewDaoOracle(User user) {
		super(user);
	}

	protected StringBuffer selectFrom() {
		// The outer list may name only columns the inner query exposes; ev_emc_trans_id is
		// selected inside but not passed out.
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,EZ_USER_CONTACT_ID,EZ_BUYER_SUPPLIER_ID,EV_EMC_TRANS_TYPE_ID,VARIANCE_PCT,VARIANCE_NO,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,PARAMETERS_TX");
		sfrom.append(" from (");
		// The join gives one row for each matching tolerance, price-group detail and contact, so
		// one transaction can appear several times. tolerance_pct is multiplied by 100 before the
		// comparison, so a tolerance of 0.05 keeps variances of 5 or more, or -5 or less.
		sfrom.append(
				"SELECT trans.ez_buyer_id, " +
						"cont.ez_user_contact_id, " +
						"trans.ez_buyer_supplier_id, " +
						"trans.ev_emc_trans_type_id, " +
						"trans.ev_emc_trans_id, " +
						"trans.variance_pct, " +
						"trans.variance_no, " +
						"tol.pg_header_id AS tol_pg_header_id, " +
						"pgd.pg_header_id AS pgd_pg_header_id, " +
						"trans.ez_facility_id, " +
						"trans.ez_ship_to_id, " +
						"trans.ez_supplier_id, " +
						"trans.ez_ship_from_id, " +
						"trans.parameters_tx " +
						"FROM ev_emc_trans trans, " +
						"ev_pg_tolerance tol, " +
						"pg_detail pgd, " +
						"pg_header pgh, " +
						"ez_user_contact cont, " +
						"ez_buyer_supplier bsup " +
						"WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id " +
						"AND tol.pg_header_id = pgd.pg_header_id " +
						"AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id " +
						"AND pgh.pg_header_id = pgd.pg_header_id " +
						"AND trans.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id " +
						"and bsup.ez_supplier_id = cont.ez_supplier_id " +
						"AND cont.ez_user_contact_id = pgh.ez_user_contact_id " +
						"AND abs(trans.variance_pct) >= tol.tolerance_pct *100 " +
				") x");
		// Appended after the alias x, so the lock text applies to the outer select.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount() {
		// Repeats the inner query of selectFrom; the two must change together or the count will
		// differ from the rows returned. No lock strategy is appended here.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(
				" ( SELECT trans.ez_buyer_id, " +
						"cont.ez_user_contact_id, " +
						"trans.ez_buyer_supplier_id, " +
						"trans.ev_emc_trans_type_id, " +
						"trans.ev_emc_trans_id, " +
						"trans.variance_pct, " +
						"trans.variance_no, " +
						"tol.pg_header_id AS tol_pg_header_id, " +
						"pgd.pg_header_id AS pgd_pg_header_id, " +
						"trans.ez_facility_id, " +
						"trans.ez_ship_to_id, " +
						"trans.ez_supplier_id, " +
						"trans.ez_ship_from_id, " +
						"trans.parameters_tx " +
						"FROM ev_emc_trans trans, " +
						"ev_pg_tolerance tol, " +
						"pg_detail pgd, " +
						"pg_header pgh, " +
						"ez_user_contact cont, " +
						"ez_buyer_supplier bsup " +
						"WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id " +
						"AND tol.pg_header_id = pgd.pg_header_id " +
						"AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id " +
						"AND pgh.pg_header_id = pgd.pg_header_id " +
						"AND trans.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id " +
						"and bsup.ez_supplier_id = cont.ez_supplier_id " +
						"AND cont.ez_user_contact_id = pgh.ez_user_contact_id " +
						"AND abs(trans.variance_pct) >= tol.tolerance_pct *100 " +
						")");
	}
}
