/*
 * Builds Oracle SQL text for a view that joins EV_EMC_TRANS to its tolerance rows, the product
 * group detail and header, the header's user contact, and the buyer-supplier link, and requires
 * the contact's supplier to equal the link's supplier. selectFrom wraps that join in a derived
 * table aliased x, selects eleven of its columns, then appends the inherited getLockStrategy text.
 * selectCount counts the rows of the same join. Both inner queries carry the same FROM and WHERE
 * clauses, so changing one without the other makes counts disagree with loaded rows.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

public class EmcTransPgSuppViewDaoOracle extends EmcTransPgSuppViewDaoImpl {
    
    EmcTransPgSuppViewDaoOracle( User user ) {
        super( user );
    }

    /**
     * The outer column names refer to the inner aliases, for example TOL_PG_HEADER_ID for
     * tol.pg_header_id; unquoted Oracle identifiers are case-insensitive, so upper and lower case
     * match. The inner ev_emc_trans_id is selected but not passed to the outer list.
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer( "select EZ_BUYER_ID,EZ_USER_CONTACT_ID,EZ_BUYER_SUPPLIER_ID,EV_EMC_TRANS_TYPE_ID,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,PARAMETERS_TX" );
        sfrom.append( " from (" );
        sfrom.append("SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, trans.ev_emc_trans_id, tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id, " +
                "trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx " +
                "FROM EV_EMC_TRANS trans " +
                ", EV_PG_TOLERANCE tol " +
                ", PG_DETAIL pgd " +
                ", PG_HEADER pgh " +
                ", EZ_USER_CONTACT cont " +
                ", EZ_BUYER_SUPPLIER bsup " +
                "WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id " +
                "AND tol.pg_header_id = pgd.pg_header_id " +
                "AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id " +
                "AND pgh.pg_header_id = pgd.pg_header_id " +
                "AND trans.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id " +
                "AND bsup.ez_supplier_id = cont.ez_supplier_id " +
                "AND cont.ez_user_contact_id = pgh.ez_user_contact_id " +
                ") x" );
        // The lock text is appended directly after the alias x with no space added, so any clause
        // it returns must supply its own leading blank.
        sfrom.append( getLockStrategy() );
        return sfrom;
    }

    protected StringBuffer selectCount() {
        // Counts over an inline view with no alias, which Oracle accepts. Unlike selectFrom, this
        // method appends no lock text.
        StringBuffer sfrom = new StringBuffer( "select count('1') from " );
        return sfrom.append( " ( SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, trans.ev_emc_trans_id, tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id, " +
                "trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx " +
                "FROM EV_EMC_TRANS trans " +
                ", EV_PG_TOLERANCE tol " +
                ", PG_DETAIL pgd " +
                ", PG_HEADER pgh " +
                ", EZ_USER_CONTACT cont " +
                ", EZ_BUYER_SUPPLIER bsup " +
                "WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id " +
                "AND tol.pg_header_id = pgd.pg_header_id " +
                "AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id " +
                "AND pgh.pg_header_id = pgd.pg_header_id " +
                "AND trans.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id " +
                "AND bsup.ez_supplier_id = cont.ez_supplier_id " +
                "AND cont.ez_user_contact_id = pgh.ez_user_contact_id " +
                ")" );

    }
}
