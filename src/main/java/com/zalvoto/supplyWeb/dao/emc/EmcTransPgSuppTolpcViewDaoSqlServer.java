/*
 * Builds the SQL Server form of the tolerance-breach query. It joins transactions through
 * tolerance, price-group detail and header, buyer-supplier and contact, and keeps rows whose
 * absolute variance is at least the tolerance times 100. selectFrom returns the thirteen listed
 * columns, and selectCount counts rows over an identical derived table. getLockStrategy is
 * overridden to return only spaces, so no lock clause reaches either statement.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

public class EmcTransPgSuppTolpcViewDaoSqlServer extends EmcTransPgSuppTolpcViewDaoImpl {

	/**
	 * Package-private; only code in this package can create it.
	 */
	EmcTransPgSuppTolpcViewDaoSqlServer(User user)  {
		super(user);
	}
/**
	 * @return String to append as select clause locking strategy parameter
	 */
	public String getLockStrategy() {
		// Returning whitespace lets selectFrom still call getLockStrategy while adding no locking
		// clause.
		return "  ";
	}

	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,EZ_USER_CONTACT_ID,EZ_BUYER_SUPPLIER_ID,EV_EMC_TRANS_TYPE_ID,VARIANCE_PCT,VARIANCE_NO,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,PARAMETERS_TX");
		sfrom.append(" from (");
		// The inner query leaves out ev_emc_trans_id, which the outer list does not name.
		// tolerance_pct is scaled by 100, so a tolerance of 0.02 keeps variances of 2 or more, or
		// -2 or less. A transaction repeats once for each matching tolerance and contact.
		sfrom.append(
				"SELECT trans.ez_buyer_id, " +
						"cont.ez_user_contact_id, " +
						"trans.ez_buyer_supplier_id, " +
						"trans.ev_emc_trans_type_id, " +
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
						"AND bsup.ez_supplier_id = cont.ez_supplier_id " +
						"AND cont.ez_user_contact_id = pgh.ez_user_contact_id " +
						"AND abs(trans.variance_pct) >= tol.tolerance_pct * 100 " +
						") x ");
		// Adds only the blank text returned by getLockStrategy.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// SQL Server requires an alias on a derived table, hence the x. The inner query must stay
		// identical to the one in selectFrom so the count matches the rows listed.
		return sfrom.append(
				"( SELECT trans.ez_buyer_id, " +
						"cont.ez_user_contact_id, " +
						"trans.ez_buyer_supplier_id, " +
						"trans.ev_emc_trans_type_id, " +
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
						"AND bsup.ez_supplier_id = cont.ez_supplier_id " +
						"AND cont.ez_user_contact_id = pgh.ez_user_contact_id " +
						"AND abs(trans.variance_pct) >= tol.tolerance_pct * 100 " +
				"  ) x ");
	}
 }
