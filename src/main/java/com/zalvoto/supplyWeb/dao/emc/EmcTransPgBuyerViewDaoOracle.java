/*
 * Builds the two SQL strings for reading a buyer-side view of transaction rows on Oracle: a SELECT
 * of twelve named columns over an inline view that joins six tables, and a row count over the same
 * inline view. The inline view links each EV_EMC_TRANS row to tolerance, PG detail, PG header,
 * user contact and supplier rows. A transaction therefore yields one row per matching combination,
 * and none if any link is missing. Both methods return a StringBuffer that a caller can append
 * further clauses to.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

public class EmcTransPgBuyerViewDaoOracle extends EmcTransPgBuyerViewDaoImpl
{
    /**
     * Package-private, so only code in this package can create the Oracle variant.
     */
    EmcTransPgBuyerViewDaoOracle(User aUser) {
        super(aUser);

    }

    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,EZ_CONTROL_NO,EZ_USER_CONTACT_ID,EZ_BUYER_SUPPLIER_ID,EV_EMC_TRANS_TYPE_ID,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,PARAMETERS_TX");
        sfrom.append(" from (");
        // The inner query also selects trans.ev_emc_trans_id, but the outer column list does not
        // pass it through.
        sfrom.append("SELECT trans.ez_buyer_id, trans.emc_trans_control_no ez_control_no, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, trans.ev_emc_trans_id, tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx FROM EV_EMC_TRANS trans , EV_PG_TOLERANCE tol , PG_DETAIL pgd , PG_HEADER pgh , EZ_USER_CONTACT cont , Ez_supplier es WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id AND trans.ez_buyer_id = cont.ez_buyer_id AND trans.ez_supplier_id = es.ez_supplier_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id ) x");
        // The inherited lock strategy text is appended right after the alias x, with no space
        // between them.
        sfrom.append(this.getLockStrategy());
        return sfrom;
    }

   
    /**
     * Counts the rows of the same joined inline view, which Oracle accepts without an alias; no
     * lock strategy is appended here.
     */
    protected StringBuffer selectCount() {
    	  StringBuffer sfrom = new StringBuffer("select count('1') from ");
          return sfrom.append(" ( SELECT trans.ez_buyer_id, trans.emc_trans_control_no ez_control_no, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, trans.ev_emc_trans_id, tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx FROM EV_EMC_TRANS trans , EV_PG_TOLERANCE tol , PG_DETAIL pgd , PG_HEADER pgh , EZ_USER_CONTACT cont , Ez_supplier es WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id AND trans.ez_buyer_id = cont.ez_buyer_id AND trans.ez_supplier_id = es.ez_supplier_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id )");
    }

    
}
