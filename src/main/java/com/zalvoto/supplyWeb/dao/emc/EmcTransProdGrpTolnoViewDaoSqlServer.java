/*
 * Builds the SQL Server SQL strings for listing and counting rows of the same joined tolerance
 * query, with the same thirteen outer columns and the same filters as the Oracle DAO. The inner
 * select here leaves out ev_emc_trans_id. getLockStrategy is overridden to return only spaces, so
 * selectFrom adds no locking clause after the derived table. selectCount wraps the same join in a
 * count, and both queries keep the alias x, which SQL Server needs on a derived table.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
* 
* Dao<br>
* View: emc_trans_prod_grp_tolno_view<br>
* sqlServer
*/

   public class EmcTransProdGrpTolnoViewDaoSqlServer  extends EmcTransProdGrpTolnoViewDaoImpl {


/** Creates a new instance of DAO */
    EmcTransProdGrpTolnoViewDaoSqlServer(User user) {
        // Only passes the user on to the parent DAO.
        super(user);
    }

        /**
         * Returns two spaces rather than a clause. selectFrom appends it after ") x ", so the
         * statement simply ends in blanks.
         */
        public String getLockStrategy() {
        return "  ";
    }

    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select");
        final String comma = ",";

        // The leading space separates the first column from "select"; later columns follow a comma
        // and need none.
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

        // A row passes when abs(variance_no) is at least tolerance_no: -7 against 5 passes, 4
        // against 5 fails. EMC_TRANS_CONTROL_NO must also equal the buyer's current control number
        // from ev_emc_scheduler. That correlated subquery must yield at most one row per buyer, or
        // SQL Server rejects the comparison at run time.
        sfrom.append("SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, trans.variance_pct, trans.variance_no, tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx FROM ev_emc_trans trans, ev_pg_tolerance tol, pg_detail pgd, pg_header pgh, ez_user_contact cont WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id AND trans.ez_buyer_id = cont.ez_buyer_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id AND abs(trans.variance_no) >= tol.tolerance_no and trans.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = trans.EZ_BUYER_ID) ) x ");
        sfrom.append(getLockStrategy());

        return sfrom;
    }



    protected StringBuffer selectCount() {
        // count('1') counts every row, since the literal is never null.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("( SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, trans.variance_pct, trans.variance_no, tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx FROM ev_emc_trans trans, ev_pg_tolerance tol, pg_detail pgd, pg_header pgh, ez_user_contact cont WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id AND trans.ez_buyer_id = cont.ez_buyer_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id AND abs(trans.variance_no) >= tol.tolerance_no and trans.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = trans.EZ_BUYER_ID)   ) x ");
    }
}
