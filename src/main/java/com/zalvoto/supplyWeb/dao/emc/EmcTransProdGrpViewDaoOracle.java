/*
 * Builds the two Oracle SQL texts for a view of EMC transactions matched to the product-group
 * tolerance, detail and header rows of a user contact: a row query and a row count. Both wrap the
 * same two-branch UNION in a derived table; one branch links the contact through the transaction's
 * buyer, the other through the supplier on the transaction's buyer-supplier link. Each branch
 * keeps only transactions whose control number equals the scheduler's current control number for
 * that buyer. selectFrom adds the inherited lock strategy text at the end, while selectCount adds
 * none.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 * Oracle variant; it inherits getLockStrategy and all other behaviour except the two query
 * builders from EmcTransProdGrpViewDaoImpl.
 */
public class EmcTransProdGrpViewDaoOracle extends EmcTransProdGrpViewDaoImpl {

    /**
     * Package-private, so only code in this package can create it; the user is handed straight to
     * the parent.
     */
    EmcTransProdGrpViewDaoOracle(final User user) {
        super(user);
    }
    /**
     * Returns a new buffer on each call, so a caller may append further clauses without affecting
     * later calls.
     */
    @Override
    protected StringBuffer selectFrom() {
        // The outer list names eleven of the twelve inner columns and leaves out EV_EMC_TRANS_ID,
        // so two result rows can look identical while coming from different transactions. Unquoted
        // names are case-insensitive in Oracle, so these upper-case names match the lower-case
        // aliases of the view.
        final StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,EZ_USER_CONTACT_ID,EZ_BUYER_SUPPLIER_ID,"
            + "EV_EMC_TRANS_TYPE_ID,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,EZ_FACILITY_ID,"
            + "EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,PARAMETERS_TX" );
        // The combined query becomes an inline view named x, so the outer column list and any lock
        // text apply to the merged rows.
        sfrom.append( " from (" );
        // The second branch differs only in reaching the contact via EZ_BUYER_SUPPLIER: a
        // transaction whose buyer-supplier link points to supplier 3 pairs with contacts of
        // supplier 3 there, while the first branch pairs it with contacts of its buyer. The
        // correlated subquery must return at most one scheduler row per buyer or Oracle raises an
        // error; a buyer with no scheduler row yields NULL, which matches no control number.
        sfrom.append("SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id,"
                     + " trans.ev_emc_trans_type_id, trans.ev_emc_trans_id,"
                     + " tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id,"
                     + " trans.ez_facility_id, trans.ez_ship_to_id,"
                     + " trans.ez_supplier_id, trans.ez_ship_from_id,"
                     + " trans.parameters_tx"
                     + " FROM EV_EMC_TRANS trans"
                     + " , EV_PG_TOLERANCE tol"
                     + " , PG_DETAIL pgd"
                     + " , PG_HEADER pgh"
                     + " , EZ_USER_CONTACT cont"
                     + " WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id"
                     + " AND tol.pg_header_id = pgd.pg_header_id"
                     + " AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id"
                     + " AND pgh.pg_header_id = pgd.pg_header_id"
                     + " AND trans.ez_buyer_id = cont.ez_buyer_id"
                     + " AND cont.ez_user_contact_id = pgh.ez_user_contact_id"
                     + " and trans.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = trans.EZ_BUYER_ID)"
                     + " UNION"
                     + " SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id,"
                     + " trans.ev_emc_trans_type_id, trans.ev_emc_trans_id,"
                     + " tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id,"
                     + " trans.ez_facility_id, trans.ez_ship_to_id,"
                     + " trans.ez_supplier_id, trans.ez_ship_from_id,"
                     + " trans.parameters_tx"
                     + " FROM EV_EMC_TRANS trans"
                     + " , EV_PG_TOLERANCE tol"
                     + " , PG_DETAIL pgd"
                     + " , PG_HEADER pgh"
                     + " , EZ_USER_CONTACT cont"
                     + " , EZ_BUYER_SUPPLIER bsup"
                     + " WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id"
                     + " AND tol.pg_header_id = pgd.pg_header_id"
                     + " AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id"
                     + " AND pgh.pg_header_id = pgd.pg_header_id"
                     + " AND trans.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id"
                     + " AND bsup.ez_supplier_id = cont.ez_supplier_id"
                     + " AND cont.ez_user_contact_id = pgh.ez_user_contact_id"
                     + " and trans.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = trans.EZ_BUYER_ID)"
                     + " ) x" );
        // Appended directly after " x" with no separator, so any non-empty strategy text has to
        // start with its own space.
        sfrom.append( getLockStrategy() );
        return sfrom;
    }

    /**
     * Counts the same UNION that selectFrom reads from; because the outer select there applies no
     * DISTINCT, each row of the union counts once, matching the rows selectFrom yields.
     */
    @Override
    protected StringBuffer selectCount() {
        // count('1') counts every row, since the constant is never null.
        final StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // The derived table has no alias here, which Oracle accepts; the branch text must stay in
        // step with selectFrom, or the count will not match the rows returned.
        return sfrom.append(" ( SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id,"
                            + " trans.ev_emc_trans_type_id, trans.ev_emc_trans_id,"
                            + " tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id,"
                            + " trans.ez_facility_id, trans.ez_ship_to_id,"
                            + " trans.ez_supplier_id, trans.ez_ship_from_id,"
                            + " trans.parameters_tx"
                            + " FROM EV_EMC_TRANS trans"
                            + " , EV_PG_TOLERANCE tol"
                            + " , PG_DETAIL pgd"
                            + " , PG_HEADER pgh"
                            + " , EZ_USER_CONTACT cont"
                            + " WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id"
                            + " AND tol.pg_header_id = pgd.pg_header_id"
                            + " AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id"
                            + " AND pgh.pg_header_id = pgd.pg_header_id"
                            + " AND trans.ez_buyer_id = cont.ez_buyer_id" + " AND cont.ez_user_contact_id = pgh.ez_user_contact_id"
                            + " and trans.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = trans.EZ_BUYER_ID)"
                            + " UNION"
                            + " SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id,"
                            + " trans.ev_emc_trans_type_id, trans.ev_emc_trans_id,"
                            + " tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id,"
                            + " trans.ez_facility_id, trans.ez_ship_to_id,"
                            + " trans.ez_supplier_id, trans.ez_ship_from_id,"
                            + " trans.parameters_tx" + " FROM EV_EMC_TRANS trans" + " , EV_PG_TOLERANCE tol"
                            + " , PG_DETAIL pgd" + " , PG_HEADER pgh" + " , EZ_USER_CONTACT cont" + " , EZ_BUYER_SUPPLIER bsup"
                            + " WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id"
                            + " AND tol.pg_header_id = pgd.pg_header_id"
                            + " AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id"
                            + " AND pgh.pg_header_id = pgd.pg_header_id" + " AND trans.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id"
                            + " AND bsup.ez_supplier_id = cont.ez_supplier_id"
                            + " AND cont.ez_user_contact_id = pgh.ez_user_contact_id"
                            + " and trans.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = trans.EZ_BUYER_ID)"
                            + " )" );
    }
}
