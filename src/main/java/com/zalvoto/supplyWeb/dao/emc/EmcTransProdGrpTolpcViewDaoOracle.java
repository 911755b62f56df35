/*
 * Builds the Oracle SQL text for a view of EMC transactions whose absolute variance reaches a
 * product group tolerance, each paired with the contact who owns that product group. selectFrom
 * and selectCount override hooks of EmcTransProdGrpTolpcViewDaoImpl and wrap the same two-branch
 * UNION, so the rows read and the rows counted stay in step. A change to either branch has to be
 * made in both methods.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

public class EmcTransProdGrpTolpcViewDaoOracle extends EmcTransProdGrpTolpcViewDaoImpl {

	
	/**
	 * Package-private, so only classes in this package can create the Oracle form.
	 */
	EmcTransProdGrpTolpcViewDaoOracle(User user) {
		super(user);
	}
	
	/**
	 * The outer list takes 13 columns from the derived table x and leaves out EV_EMC_TRANS_ID;
	 * with no DISTINCT outside, two transactions equal in all 13 still give two rows.
	 */
	protected StringBuffer selectFrom(){
		StringBuffer sfrom = new StringBuffer();
		
		sfrom.append("select EZ_BUYER_ID,EZ_USER_CONTACT_ID,EZ_BUYER_SUPPLIER_ID,EV_EMC_TRANS_TYPE_ID,VARIANCE_PCT,VARIANCE_NO,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,PARAMETERS_TX");
		sfrom.append(" from (");
		// First branch: the contact belongs to the transaction's buyer and owns the pg_header
		// whose pg_detail holds the transaction's part and whose tolerance row matches its type.
		// For example, tolerance_pct 0.05 gives a threshold of 5, so variance_pct -7.5 passes and
		// 4.9 fails. Only the buyer's current scheduler control number passes.
		sfrom.append("SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, trans.ev_emc_trans_id, trans.variance_pct, trans.variance_no, tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx FROM ev_emc_trans trans, ev_pg_tolerance tol, pg_detail pgd, pg_header pgh, ez_user_contact cont WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id AND trans.ez_buyer_id = cont.ez_buyer_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id AND abs(trans.variance_pct) >= tol.tolerance_pct * 100 and trans.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = trans.EZ_BUYER_ID)");

		// Second branch: the same tests, but the contact is reached through the supplier of the
		// transaction's buyer-supplier record. The leading space keeps UNION apart from the
		// closing parenthesis.
		sfrom.append(" UNION SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, trans.ev_emc_trans_id, trans.variance_pct, trans.variance_no, tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx FROM ev_emc_trans trans, ev_pg_tolerance tol, pg_detail pgd, pg_header pgh, ez_user_contact cont, ez_buyer_supplier bsup WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id AND trans.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id and bsup.ez_supplier_id = cont.ez_supplier_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id AND abs(trans.variance_pct) >= tol.tolerance_pct * 100 and trans.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = trans.EZ_BUYER_ID) ) x");
		// Comes after alias x, so it ends the statement.
		sfrom.append(getLockStrategy());
		
		return sfrom;
	}

	@Override
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer();
		// Counts the same UNION with no lock text, which matches the number of rows selectFrom
		// returns.
		sfrom.append("select count('1') from ");
		sfrom.append(" ( SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, trans.ev_emc_trans_id, trans.variance_pct, trans.variance_no, tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx FROM ev_emc_trans trans, ev_pg_tolerance tol, pg_detail pgd, pg_header pgh, ez_user_contact cont WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id AND trans.ez_buyer_id = cont.ez_buyer_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id AND abs(trans.variance_pct) >= tol.tolerance_pct * 100 and trans.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = trans.EZ_BUYER_ID)");
		sfrom.append(" UNION SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, trans.ev_emc_trans_id, trans.variance_pct, trans.variance_no, tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx FROM ev_emc_trans trans, ev_pg_tolerance tol, pg_detail pgd, pg_header pgh, ez_user_contact cont, ez_buyer_supplier bsup WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id AND trans.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id and bsup.ez_supplier_id = cont.ez_supplier_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id AND abs(trans.variance_pct) >= tol.tolerance_pct * 100 and trans.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = trans.EZ_BUYER_ID) )");
		
		return sfrom;
	}
}
