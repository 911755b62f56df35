/*
 * Builds the Oracle SQL strings for listing and counting rows of a joined tolerance query.
 * selectFrom wraps an inner join of ev_emc_trans, ev_pg_tolerance, pg_detail, pg_header and
 * ez_user_contact in an outer select of thirteen columns, then appends the inherited
 * getLockStrategy() text. selectCount wraps the same join in a count. Both methods carry the same
 * WHERE text, so a filter changed in one must be changed in the other, or counts and listed rows
 * will disagree.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
* 
* Dao<br>
* View: emc_trans_prod_grp_tolno_view<br>
* oracle
*/

   public class EmcTransProdGrpTolnoViewDaoOracle  extends EmcTransProdGrpTolnoViewDaoImpl {


/** Creates a new instance of DAO */
    EmcTransProdGrpTolnoViewDaoOracle(User user) {
        // The user is handed to the parent DAO unchanged; this class keeps no state of its own.
        super(user);
    }


    /**
     * Each outer column name must match a column or alias of the inner query. The aliases
     * tol_pg_header_id and pgd_pg_header_id tell apart the two pg_header_id columns that would
     * otherwise clash.
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select");
        final String comma = ",";

        // The leading space separates the first column from "select"; later columns need none,
        // since each follows a comma.
        sfrom.append(" EZ_BUYER_ID");
        sfrom.append(comma);
        sfrom.append("EZ_USER_CONTACT_ID");
        sfrom.append(comma);
        sfrom.append("EZ_BUYER_SUPPLIER_ID");
        sfrom.append(comma);
        sfrom.append("EV_EMC_TRANS_TYPE_ID");
        sfrom.append(comma);
        sfrom.append("VARIANCE_PCT");
        sfrom.append(comma);
        sfrom.append("VARIANCE_NO");
        sfrom.append(comma);
        sfrom.append("TOL_PG_HEADER_ID");
        sfrom.append(comma);
        sfrom.append("PGD_PG_HEADER_ID");
        sfrom.append(comma);
        sfrom.append("EZ_FACILITY_ID");
        sfrom.append(comma);
        sfrom.append("EZ_SHIP_TO_ID");
        sfrom.append(comma);
        sfrom.append("EZ_SUPPLIER_ID");
        sfrom.append(comma);
        sfrom.append("EZ_SHIP_FROM_ID");
        sfrom.append(comma);
        sfrom.append("PARAMETERS_TX");
        sfrom.append(" from (");

        // A transaction row is kept only when its absolute variance reaches the tolerance set for
        // its type and product group. For example, variance_no -7 against tolerance_no 5 passes (7
        // >= 5), while 3 fails. Its control number must also equal the buyer's current number in
        // ev_emc_scheduler.
        sfrom.append("SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, trans.ev_emc_trans_id, trans.variance_pct, trans.variance_no, tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx FROM ev_emc_trans trans, ev_pg_tolerance tol, pg_detail pgd, pg_header pgh, ez_user_contact cont WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id AND trans.ez_buyer_id = cont.ez_buyer_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id and abs(trans.variance_no) >= tol.tolerance_no and trans.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = trans.EZ_BUYER_ID) ) x");
        sfrom.append(getLockStrategy());

        return sfrom;
    }



    protected StringBuffer selectCount() {
        // Unlike selectFrom, no lock strategy text is appended, and the inner query is given no
        // alias.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append(" ( SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, trans.ev_emc_trans_id, trans.variance_pct, trans.variance_no, tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx FROM ev_emc_trans trans, ev_pg_tolerance tol, pg_detail pgd, pg_header pgh, ez_user_contact cont WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id AND trans.ez_buyer_id = cont.ez_buyer_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id and abs(trans.variance_no) >= tol.tolerance_no and trans.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = trans.EZ_BUYER_ID) )");
    }
}
