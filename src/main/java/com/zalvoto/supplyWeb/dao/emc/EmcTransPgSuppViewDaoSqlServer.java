/*
 * Builds SQL Server text for the same six-table join as the tolerance view: transactions,
 * tolerance, product group detail and header, user contact, and buyer-supplier link. selectFrom
 * selects eleven columns from derived table x and then appends getLockStrategy, which this class
 * overrides to return only blanks. selectCount counts the rows of the same join, also under alias
 * x. The FROM and WHERE text of the two methods must stay in step so counts match loaded rows.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

public class EmcTransPgSuppViewDaoSqlServer extends EmcTransPgSuppViewDaoImpl {
    
    EmcTransPgSuppViewDaoSqlServer( User user ) {
        super( user );
    }
    
    /**
     * Public override. Its two blanks are appended after ") x " in selectFrom, so the statement
     * gains only whitespace.
     */
    public String getLockStrategy() {
        // no locking clause is appended for SQL Server
        return "  ";
    }


    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer( "select EZ_BUYER_ID,EZ_USER_CONTACT_ID,EZ_BUYER_SUPPLIER_ID,EV_EMC_TRANS_TYPE_ID,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,PARAMETERS_TX" );
        sfrom.append( " from (" );
        // This inner select has no ev_emc_trans_id column, so its columns line up one for one with
        // the eleven outer names, in the same order.
        sfrom.append("SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id, " +
                "trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx " +
                "FROM EV_EMC_TRANS trans, EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, EZ_BUYER_SUPPLIER bsup " +
                "WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id " +
                    "AND tol.pg_header_id = pgd.pg_header_id " +
                    "AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id " +
                    "AND pgh.pg_header_id = pgd.pg_header_id " +
                    "AND trans.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id " +
                    "AND bsup.ez_supplier_id = cont.ez_supplier_id " +
                    "AND cont.ez_user_contact_id = pgh.ez_user_contact_id " +
                ") x ");
        // Because of the override above, this adds two spaces, and the text ends as ") x" followed
        // by three blanks.
        sfrom.append( getLockStrategy() );
        return sfrom;
    }

    protected StringBuffer selectCount() {
        // SQL Server rejects a derived table in FROM that has no alias, so the counted subquery is
        // named x here. No lock text is appended.
        StringBuffer sfrom = new StringBuffer( "select count('1') from " );
        return sfrom.append("( SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, tol.pg_header_id AS tol_pg_header_id, " +
                "pgd.pg_header_id AS pgd_pg_header_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx " +
                "FROM EV_EMC_TRANS trans, EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, EZ_BUYER_SUPPLIER bsup " +
                "WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id " +
                    "AND tol.pg_header_id = pgd.pg_header_id " +
                    "AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id " +
                    "AND pgh.pg_header_id = pgd.pg_header_id " +
                    "AND trans.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id " +
                    "AND bsup.ez_supplier_id = cont.ez_supplier_id " +
                    "AND cont.ez_user_contact_id = pgh.ez_user_contact_id " +
                "  ) x ");

    }
}
