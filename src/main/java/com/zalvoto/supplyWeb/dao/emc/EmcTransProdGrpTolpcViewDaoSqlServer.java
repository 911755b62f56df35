/*
 * Builds the SQL Server text for the same tolerance view as the Oracle form. selectFrom and
 * selectCount wrap one two-branch UNION of transactions whose absolute variance reaches a product
 * group tolerance, so a change to the query must go into both. The query is assembled fragment by
 * fragment, and getLockStrategy is overridden so only blanks follow the derived table.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 * SQL Server form of the view query. Like the Oracle form, its inner lists carry
 * ev_emc_trans_id.
 */
public class EmcTransProdGrpTolpcViewDaoSqlServer extends EmcTransProdGrpTolpcViewDaoImpl {
	/**
	 * Package-private, so only classes in this package create this form; the user goes straight to
	 * the base class.
	 */
	EmcTransProdGrpTolpcViewDaoSqlServer(User user) {
		super(user);
	}
	
	/**
	 * Two spaces and no lock clause, so selectFrom ends in blanks on SQL Server.
	 */
	public String getLockStrategy() {
		return "  ";
	}
	
	protected StringBuffer selectFrom(){
		StringBuffer sfrom = new StringBuffer();
		
		// The outer list takes 13 columns and omits EV_EMC_TRANS_ID; with no DISTINCT outside,
		// transactions equal in all 13 still come back as separate rows.
		sfrom.append("select EZ_BUYER_ID,EZ_USER_CONTACT_ID,EZ_BUYER_SUPPLIER_ID,EV_EMC_TRANS_TYPE_ID,VARIANCE_PCT,VARIANCE_NO,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,PARAMETERS_TX");
		sfrom.append(" from (");
		// The transaction id is selected here, so UNION keeps transactions apart even when their
		// other selected columns are all equal.
		sfrom.append("SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, trans.ev_emc_trans_id, trans.variance_pct, trans.variance_no, tol.pg_header_id AS tol_pg_header_id, ");
		// Every fragment ends in a space; dropping one joins the next keyword to the last word,
		// giving for example parameters_txFROM.
		sfrom.append("pgd.pg_header_id AS pgd_pg_header_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx ");
		sfrom.append("FROM ev_emc_trans trans, ev_pg_tolerance tol, pg_detail pgd, pg_header pgh, ez_user_contact cont ");
		sfrom.append("WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id ");
		sfrom.append("AND tol.pg_header_id = pgd.pg_header_id ");
		sfrom.append("AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id ");
		sfrom.append("AND pgh.pg_header_id = pgd.pg_header_id ");
		// In this branch the contact is found through the transaction's buyer.
		sfrom.append("AND trans.ez_buyer_id = cont.ez_buyer_id ");
		sfrom.append("AND cont.ez_user_contact_id = pgh.ez_user_contact_id ");
		// For example, tolerance_pct 0.10 gives a threshold of 10, so a variance_pct of -12 passes
		// through abs and 9.5 does not.
		sfrom.append("AND abs(trans.variance_pct) >= tol.tolerance_pct * 100 ");
		// Only transactions carrying their buyer's current control number pass. A buyer with no
		// scheduler row compares against null and drops out, and the scalar subquery expects at
		// most one scheduler row per buyer.
		sfrom.append("and trans.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = trans.EZ_BUYER_ID) ");

		sfrom.append("UNION SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, trans.ev_emc_trans_id, trans.variance_pct, trans.variance_no, tol.pg_header_id AS tol_pg_header_id, ");
		sfrom.append("pgd.pg_header_id AS pgd_pg_header_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx ");
		sfrom.append("FROM ev_emc_trans trans, ev_pg_tolerance tol, pg_detail pgd, pg_header pgh, ez_user_contact cont, ez_buyer_supplier bsup ");
		sfrom.append("WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id ");
		sfrom.append("AND tol.pg_header_id = pgd.pg_header_id ");
		sfrom.append("AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id ");
		sfrom.append("AND pgh.pg_header_id = pgd.pg_header_id ");
		// Second branch: the contact is reached through the supplier on the buyer-supplier record
		// instead of the buyer, with the same part, tolerance and control number tests.
		sfrom.append("AND trans.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id ");
		sfrom.append("AND bsup.ez_supplier_id = cont.ez_supplier_id ");
		sfrom.append("AND cont.ez_user_contact_id = pgh.ez_user_contact_id ");
		sfrom.append("AND abs(trans.variance_pct) >= tol.tolerance_pct * 100 ");
		sfrom.append("and trans.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = trans.EZ_BUYER_ID) ");
		// SQL Server requires an alias on a derived table, so x cannot be dropped.
		sfrom.append(") x ");
		sfrom.append(getLockStrategy());
		
		return sfrom;
	}

	@Override
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer();
		// Wraps the same UNION and adds no lock text. The count equals the number of rows
		// selectFrom returns because nothing outside the UNION removes rows.
		sfrom.append("select count('1') from ");
		sfrom.append("( SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, trans.ev_emc_trans_id, trans.variance_pct, trans.variance_no, tol.pg_header_id AS tol_pg_header_id, ");
		sfrom.append("pgd.pg_header_id AS pgd_pg_header_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx ");
		sfrom.append("FROM ev_emc_trans trans, ev_pg_tolerance tol, pg_detail pgd, pg_header pgh, ez_user_contact cont ");
		sfrom.append("WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id ");
		sfrom.append("AND tol.pg_header_id = pgd.pg_header_id ");
		sfrom.append("AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id ");
		sfrom.append("AND pgh.pg_header_id = pgd.pg_header_id ");
		sfrom.append("AND trans.ez_buyer_id = cont.ez_buyer_id ");
		sfrom.append("AND cont.ez_user_contact_id = pgh.ez_user_contact_id ");
		sfrom.append("AND abs(trans.variance_pct) >= tol.tolerance_pct * 100 ");
		sfrom.append("and trans.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = trans.EZ_BUYER_ID) ");

		sfrom.append("UNION SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, trans.ev_emc_trans_id, trans.variance_pct, trans.variance_no, tol.pg_header_id AS tol_pg_header_id, ");
		sfrom.append("pgd.pg_header_id AS pgd_pg_header_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx ");
		sfrom.append("FROM ev_emc_trans trans, ev_pg_tolerance tol, pg_detail pgd, pg_header pgh, ez_user_contact cont, ez_buyer_supplier bsup ");
		sfrom.append("WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id ");
		sfrom.append("AND tol.pg_header_id = pgd.pg_header_id ");
		sfrom.append("AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id ");
		sfrom.append("AND pgh.pg_header_id = pgd.pg_header_id ");
		sfrom.append("AND trans.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id ");
		sfrom.append("AND bsup.ez_supplier_id = cont.ez_supplier_id ");
		sfrom.append("AND cont.ez_user_contact_id = pgh.ez_user_contact_id ");
		sfrom.append("AND abs(trans.variance_pct) >= tol.tolerance_pct * 100 ");
		sfrom.append("and trans.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = trans.EZ_BUYER_ID) ");
		// The alias is kept here for the same SQL Server rule as in selectFrom.
		sfrom.append("  ) x ");
		
		return sfrom;
	}
}
