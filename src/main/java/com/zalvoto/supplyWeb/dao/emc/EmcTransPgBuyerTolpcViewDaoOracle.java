/*
 * Builds the Oracle SQL text for a read-only view that joins EMC transactions to part-group
 * tolerances, part-group detail and header rows, and buyer user contacts. selectFrom returns the
 * row query with the inherited lock strategy appended, and selectCount returns a count over the
 * same joined subquery.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

public class EmcTransPgBuyerTolpcViewDaoOracle extends EmcTransPgBuyerTolpcViewDaoImpl {

    /*
     * package level constructor.
     */
    EmcTransPgBuyerTolpcViewDaoOracle(User userAccount) {
        // The user account passes unchanged to the parent DAO.
        super(userAccount);
    }

    /*
     * Select from statement
     */
    @Override
	protected StringBuffer selectFrom() {
        //Setup the Select
        StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,EZ_USER_CONTACT_ID,EZ_BUYER_SUPPLIER_ID,EV_EMC_TRANS_TYPE_ID,VARIANCE_PCT,VARIANCE_NO,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,PARAMETERS_TX");
        sfrom.append(" from (");
        // A row survives only when the absolute variance reaches the tolerance scaled by 100: a
        // tolerance_pct of 0.05 becomes 5, so a variance_pct of -7 passes and 4 does not. The
        // inner select also carries ev_emc_trans_id, which the outer column list leaves out.
        sfrom.append("SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, trans.ev_emc_trans_id, trans.variance_pct, trans.variance_no, tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx FROM ev_emc_trans trans, ev_pg_tolerance tol, pg_detail pgd, pg_header pgh, ez_user_contact cont WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id AND trans.ez_buyer_id = cont.ez_buyer_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id AND abs(trans.variance_pct) >= tol.tolerance_pct * 100 ) x");
        // The lock text follows the alias x directly, so any non-empty strategy must start with
        // its own whitespace.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    @Override
	protected StringBuffer selectCount() {
        //    	Setup the Select
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // Counts the same filtered join, with no lock strategy and no alias after the subquery.
        return sfrom.append(" ( SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, trans.ev_emc_trans_id, trans.variance_pct, trans.variance_no, tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx FROM ev_emc_trans trans, ev_pg_tolerance tol, pg_detail pgd, pg_header pgh, ez_user_contact cont WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id AND trans.ez_buyer_id = cont.ez_buyer_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id AND abs(trans.variance_pct) >= tol.tolerance_pct * 100 )");
    }

}
