/*
 * Builds the SQL Server texts for the same view of EMC transactions, a row query and a row count,
 * each over a derived table x that unions two branches. The first branch links the user contact
 * through the transaction's buyer, the second through the supplier on the transaction's
 * buyer-supplier link, and both keep only transactions at the scheduler's current control number
 * for their buyer. getLockStrategy is overridden to return only whitespace, so selectFrom ends
 * without any locking clause.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 * SQL Server variant of EmcTransProdGrpViewDaoImpl, overriding the lock text and both query
 * builders.
 */
public class EmcTransProdGrpViewDaoSqlServer extends EmcTransProdGrpViewDaoImpl {
    /**
     * Package-private; the user goes unchanged to the parent constructor.
     */
    EmcTransProdGrpViewDaoSqlServer(final User user) {
        super(user);
    }

    /**
     * Public and overridden, so every caller using this instance, including selectFrom below, gets
     * the blank text instead of the parent's.
     */
    @Override
    public String getLockStrategy() {
        // Two spaces rather than an empty string; the appended SQL keeps its meaning because extra
        // whitespace is ignored.
        return "  ";
    }

    /**
     * Each call builds a new buffer, leaving the caller free to append more clauses.
     */
    @Override
    protected StringBuffer selectFrom() {
        // EV_EMC_TRANS_ID is in the derived table but not in this list, so rows from different
        // transactions may appear identical in the result.
        final StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,EZ_USER_CONTACT_ID,EZ_BUYER_SUPPLIER_ID,"
            + "EV_EMC_TRANS_TYPE_ID,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,EZ_FACILITY_ID,"
            + "EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,PARAMETERS_TX" );
        // SQL Server requires an alias on a derived table, which is why the closing text supplies
        // x.
        sfrom.append(" from (");
        // Both branches select ev_emc_trans_id, so UNION keeps the rows of different transactions
        // apart even when every listed column matches.
        sfrom.append("SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id,"
                     + " trans.ev_emc_trans_type_id, trans.ev_emc_trans_id, tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id,"
                     + " trans.ez_facility_id, trans.ez_ship_to_id," + " trans.ez_supplier_id, trans.ez_ship_from_id,"
                     + " trans.parameters_tx" + " FROM EV_EMC_TRANS trans, EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont"
                     + " WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id"
                     + " AND tol.pg_header_id = pgd.pg_header_id"
                     + " AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id"
                     + " AND pgh.pg_header_id = pgd.pg_header_id" + " AND trans.ez_buyer_id = cont.ez_buyer_id"
                     + " AND cont.ez_user_contact_id = pgh.ez_user_contact_id"
                     + " and trans.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = trans.EZ_BUYER_ID)"
                     + " UNION"
                     + " SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id,"
                     + " trans.ev_emc_trans_type_id, trans.ev_emc_trans_id, tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id,"
                     + " trans.ez_facility_id, trans.ez_ship_to_id," + " trans.ez_supplier_id, trans.ez_ship_from_id,"
                     + " trans.parameters_tx" + " FROM EV_EMC_TRANS trans, EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont"
                     + ", EZ_BUYER_SUPPLIER bsup" + " WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id"
                     + " AND tol.pg_header_id = pgd.pg_header_id"
                     + " AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id"
                     + " AND pgh.pg_header_id = pgd.pg_header_id" + " AND trans.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id"
                     + " AND bsup.ez_supplier_id = cont.ez_supplier_id"
                     + " AND cont.ez_user_contact_id = pgh.ez_user_contact_id"
                     + " and trans.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = trans.EZ_BUYER_ID)"
                     + " ) x ");
        // With the override above this adds only two spaces, so the text ends with ") x" followed
        // by whitespace.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * Counts the same UNION rows that selectFrom projects; no DISTINCT is applied outside, so each
     * union row counts once in both queries.
     */
    @Override
    protected StringBuffer selectCount() {
        // count('1') counts all rows because the constant literal is never NULL.
        final StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // The branch text must match selectFrom clause for clause, or the count no longer
        // describes the rows it returns; for example, dropping ev_emc_trans_id here would let
        // UNION merge rows of distinct transactions and lower the count.
        return sfrom.append("( SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id,"
                            + " trans.ev_emc_trans_type_id, trans.ev_emc_trans_id, tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id,"
                            + " trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id,"
                            + " trans.parameters_tx" + " FROM EV_EMC_TRANS trans, EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont"
                            + " WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id"
                            + " AND tol.pg_header_id = pgd.pg_header_id"
                            + " AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id"
                            + " AND pgh.pg_header_id = pgd.pg_header_id"
                            + " AND trans.ez_buyer_id = cont.ez_buyer_id"
                            + " AND cont.ez_user_contact_id = pgh.ez_user_contact_id"
                            + " and trans.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = trans.EZ_BUYER_ID)"
                            + " UNION"
                            + " SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id,"
                            + " trans.ev_emc_trans_type_id, trans.ev_emc_trans_id, tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id,"
                            + " trans.ez_facility_id, trans.ez_ship_to_id," + " trans.ez_supplier_id, trans.ez_ship_from_id,"
                            + " trans.parameters_tx" + " FROM EV_EMC_TRANS trans, EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont"
                            + ", EZ_BUYER_SUPPLIER bsup" + " WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id"
                            + " AND tol.pg_header_id = pgd.pg_header_id"
                            + " AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id"
                            + " AND pgh.pg_header_id = pgd.pg_header_id" + " AND trans.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id"
                            + " AND bsup.ez_supplier_id = cont.ez_supplier_id"
                            + " AND cont.ez_user_contact_id = pgh.ez_user_contact_id"
                            + " and trans.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = trans.EZ_BUYER_ID)" 
                            + "   ) x ");
    }
}
