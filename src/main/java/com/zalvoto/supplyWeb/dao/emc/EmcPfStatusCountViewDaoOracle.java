/*
 * Builds the Oracle SQL text for a view of authorization rows joined to their demand, facility,
 * ship-to, buyer-supplier pair, shipper and latest ASN, each tagged with a contact, buyer and
 * tolerance transaction type. Both methods wrap the same three-branch UNION as a derived table:
 * selectFrom projects its fourteen columns and appends getLockStrategy(), while selectCount counts
 * its rows. The inner query is written out twice, so the two strings stay consistent only if every
 * edit to one branch is copied into the other method. Neither method reads the User or adds
 * filters; the class only assembles text.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 * Supplies Oracle-specific query strings to EmcPfStatusCountViewDaoImpl, which receives the User
 * through the constructor below.
 */
public class EmcPfStatusCountViewDaoOracle extends EmcPfStatusCountViewDaoImpl {

    /**
     * Package-private, so only code in this package can create the Oracle variant directly; the
     * user is handed unchanged to the superclass.
     */
    EmcPfStatusCountViewDaoOracle(User user) {
        super( user );
    }

    /**
     * Returns a fresh buffer each call. The outer column list names the derived table's columns
     * without a table prefix, so it depends on the aliases auth_status_cd and shipper_status_cd
     * chosen inside each branch; both auth and shipper have a status_cd column, and without those
     * aliases the names would clash.
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select EZ_USER_CONTACT_ID,EZ_BUYER_ID,EV_EMC_TRANS_TYPE_ID,PT_BUYER_PART_MSTR_ID,PF_AUTHORIZATION_ID,AUTH_STATUS_CD,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_BUYER_SUPPLIER_ID,SC_ASN_ID,CREATE_TS,SC_SHIPPER_HDR_ID,SHIPPER_STATUS_CD,RL_DEMAND_ID");
        // Opens the derived table that is closed and aliased x further down; the three branches
        // inside must each return the same fourteen columns in the same order for UNION to accept
        // them.
        sfrom.append( " from (" );

        // For PG found in PG_Detail
        sfrom.append( "SELECT pgh.ez_user_contact_id, part.ez_buyer_id, tol.ev_emc_trans_type_id, pgd.pt_buyer_part_mstr_id, " );
        sfrom.append( "       auth.PF_AUTHORIZATION_ID, auth.status_cd auth_status_cd, fac.ez_facility_id, sto.ez_ship_to_id, bSup.ez_buyer_supplier_id, asn.sc_asn_id, asn.create_ts, shipper.sc_shipper_hdr_id, shipper.status_cd shipper_status_cd, " );
        sfrom.append( "       dmd.rl_demand_id " );
        // Comma-separated tables with join conditions in WHERE; outer joins use Oracle's (+)
        // marker rather than ANSI JOIN syntax, so this text is tied to Oracle.
        sfrom.append( "FROM EV_PG_TOLERANCE tol, " );
        sfrom.append( "            PG_DETAIL pgd, ");
        sfrom.append( "            PT_BUYER_PART_MSTR part, ");
        sfrom.append( "            PG_HEADER pgh, ");
        sfrom.append( "            PF_AUTHORIZATION auth, ");
        sfrom.append( "            EZ_FACILITY fac, ");
        sfrom.append( "            EZ_SHIP_TO sto, ");
        sfrom.append( "            EZ_BUYER_SUPPLIER bSup, ");
        sfrom.append( "            SC_SHIPPER_HDR shipper, ");
        sfrom.append( "            SC_SHIPPER_LINE_ITEM sli, ");
        sfrom.append( "            SC_ASN asn, ");
        sfrom.append( "            RL_DEMAND dmd ");
        // Inner join chain: tolerance to PG detail by header, detail to part master, part to
        // demand, demand to facility, buyer-supplier and ship-to, then authorization to demand. A
        // demand with no PF_AUTHORIZATION row produces no output here.
        sfrom.append( "WHERE tol.pg_header_id = pgd.pg_header_id ");
        sfrom.append( "AND pgd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id ");
        sfrom.append( "AND pgh.pg_header_id = pgd.pg_header_id ");
        sfrom.append( "AND part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id ");
        sfrom.append( "AND dmd.ez_facility_id = fac.ez_facility_id ");
        sfrom.append( "AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id ");
        sfrom.append( "AND sto.ez_ship_to_id = dmd.ez_ship_to_id ");
        sfrom.append( "AND auth.rl_demand_id = dmd.rl_demand_id ");
        // The (+) side is optional: an authorization with no shipper still yields a row with null
        // shipper and ASN columns, and a shipper with no ASN yields null ASN columns. SLI is
        // joined on the authorization but none of its columns is selected.
        sfrom.append( "AND auth.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id(+) ");
        sfrom.append( "AND shipper.sc_shipper_hdr_id = asn.sc_shipper_hdr_id(+) ");
        sfrom.append( "AND auth.pf_authorization_id = sli.pf_authorization_id(+) ");
        // Keeps only the highest sc_asn_id per shipper; for a shipper with ASNs 7 and 9 the row
        // for 7 is dropped. The two IS NULL alternatives keep rows where the outer joins found no
        // shipper or no ASN, since comparing a null ASN id to MAX yields unknown and would
        // otherwise discard them.
        sfrom.append( "AND (asn.sc_asn_id = ( ");
        sfrom.append( "            SELECT MAX(sc_asn_id) ");
        sfrom.append( "            FROM SC_ASN asn1 ");
        sfrom.append( "           WHERE asn1.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id ) ");
        sfrom.append( "        OR auth.sc_shipper_hdr_id IS NULL ");
        sfrom.append( "        OR asn.sc_asn_id IS NULL) ");      
        // UNION, not UNION ALL, so identical rows from any branch collapse into one; selectCount
        // therefore counts distinct rows too.
        sfrom.append( " UNION " );

        // For PG not found in PG_Detail with a matching ez_user_contact_id to PG_Detail.EZ_USER_CONTACT_ID and ez_buyer_id using PT_Buyer_Part_Mstr
        sfrom.append( "SELECT pgh.ez_user_contact_id, t1.ez_buyer_id, tol.ev_emc_trans_type_id, t1.pt_buyer_part_mstr_id, " );
        sfrom.append( "       auth.PF_AUTHORIZATION_ID, auth.status_cd auth_status_cd, fac.ez_facility_id, sto.ez_ship_to_id, bSup.ez_buyer_supplier_id, asn.sc_asn_id, asn.create_ts, shipper.sc_shipper_hdr_id, shipper.status_cd shipper_status_cd, ");
        sfrom.append( "       dmd.rl_demand_id ");
        // Restricts this branch to tolerances whose PG header has no PG_DETAIL rows at all, the
        // header-level case that the first branch cannot reach through a detail.
        sfrom.append( "FROM (SELECT ev_pg_tolerance_id, ev_emc_trans_type_id, pg_header_id FROM EV_PG_TOLERANCE t WHERE NOT EXISTS (SELECT 'X' FROM PG_DETAIL d WHERE t.pg_header_id = d.pg_header_id) ) tol, ");
        sfrom.append( "            PG_HEADER pgh, ");
        // Pairs every part master with every contact of the same buyer, minus pairs where that
        // part already appears in a PG detail under one of that contact's headers. Example:
        // contact C has a header whose detail lists part P, and buyer part Q appears in none of
        // C's details; (Q, C) is kept and (P, C) is left out.
        sfrom.append( "            (SELECT pt_buyer_part_mstr_id, pt.ez_buyer_id, cont.ez_user_contact_id FROM PT_BUYER_PART_MSTR pt ,EZ_USER_CONTACT cont WHERE NOT EXISTS (SELECT 'X' FROM PG_DETAIL pd, PG_HEADER ph  WHERE pt.pt_buyer_part_mstr_id = pd.pt_buyer_part_mstr_id AND pd.pg_header_id = ph.pg_header_id AND cont.ez_user_contact_id = ph.ez_user_contact_id) AND cont.ez_buyer_id = pt.ez_buyer_id) t1, ") ;
        sfrom.append( "            PF_AUTHORIZATION auth, ");
        sfrom.append( "            EZ_FACILITY fac, ");
        sfrom.append( "            EZ_SHIP_TO sto, ");
        sfrom.append( "            EZ_BUYER_SUPPLIER bSup, ");
        sfrom.append( "            SC_SHIPPER_HDR shipper, ");
        sfrom.append( "            SC_SHIPPER_LINE_ITEM sli, ");
        sfrom.append( "            SC_ASN asn, ");
        sfrom.append( "            RL_DEMAND dmd ");
        // Here the contact, not a detail row, ties the header to parts: each header-level
        // tolerance of a contact applies to every part t1 gave that contact.
        sfrom.append( "WHERE pgh.pg_header_id = tol.pg_header_id " );
        sfrom.append( "AND pgh.ez_user_contact_id = t1.ez_user_contact_id ");
        sfrom.append( "AND dmd.ez_facility_id = fac.ez_facility_id ");
        sfrom.append( "AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id ");
        sfrom.append( "AND auth.rl_demand_id = dmd.rl_demand_id ");
        sfrom.append( "AND sto.ez_ship_to_id = dmd.ez_ship_to_id ");
        // Demands come from the part chosen in t1; the remaining joins and the ASN filter match
        // the first branch.
        sfrom.append( "AND t1.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id ");  
        sfrom.append( "AND auth.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id(+) ");
        sfrom.append( "AND shipper.sc_shipper_hdr_id = asn.sc_shipper_hdr_id(+) ");
        sfrom.append( "AND auth.pf_authorization_id = sli.pf_authorization_id(+) ");
        sfrom.append( "AND (asn.sc_asn_id = ( ");
        sfrom.append( "           SELECT MAX(sc_asn_id) ");
        sfrom.append( "            FROM SC_ASN asn1 ");
        sfrom.append( "         WHERE asn1.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id ) ");
        sfrom.append( "        OR auth.sc_shipper_hdr_id IS NULL ");
        sfrom.append( "        OR asn.sc_asn_id IS NULL) ");
        sfrom.append( " UNION ");

        // For PG not found in PG_Detail with a matching ez_user_contact_id to PG_Detail.EZ_USER_CONTACT_ID and ez_buyer_id using PT_Part_Xref and via ez_supplier
        sfrom.append( "SELECT pgh.ez_user_contact_id, t1.ez_buyer_id, tol.ev_emc_trans_type_id, t1.pt_buyer_part_mstr_id, " );
        sfrom.append( "       auth.PF_AUTHORIZATION_ID, auth.status_cd auth_status_cd, fac.ez_facility_id, sto.ez_ship_to_id, bSup.ez_buyer_supplier_id, asn.sc_asn_id, asn.create_ts, shipper.sc_shipper_hdr_id, shipper.status_cd shipper_status_cd, ");
        sfrom.append( "       dmd.rl_demand_id ");
        sfrom.append( "FROM (SELECT ev_pg_tolerance_id, ev_emc_trans_type_id, pg_header_id FROM EV_PG_TOLERANCE t WHERE NOT EXISTS (SELECT 'X' FROM PG_DETAIL d WHERE t.pg_header_id = d.pg_header_id) ) tol, ");
        sfrom.append( "            PG_HEADER pgh, ");
        // Third source of parts: PT_PART_XREF rows reached through the contact's supplier. The
        // contact's ez_supplier_id selects buyer-supplier pairs, each pair's cross-reference rows
        // give part ids, and ez_buyer_id comes from the pair rather than from a part master. The
        // same NOT EXISTS exclusion as the second branch applies.
        sfrom.append( "            (SELECT pt_buyer_part_mstr_id, bs.ez_buyer_id, cont.ez_user_contact_id FROM PT_PART_XREF pt ,EZ_BUYER_SUPPLIER bs ,EZ_USER_CONTACT cont WHERE NOT EXISTS (SELECT 'X' FROM PG_DETAIL pd, PG_HEADER ph                                                                          WHERE pt.pt_buyer_part_mstr_id = pd.pt_buyer_part_mstr_id                                                                          AND pd.pg_header_id = ph.pg_header_id                                                                          AND cont.ez_user_contact_id = ph.ez_user_contact_id)                                                               AND cont.ez_supplier_id = bs.ez_supplier_id                                                               AND bs.ez_buyer_supplier_id = pt.ez_buyer_supplier_id)  t1, ");
        sfrom.append( "            PF_AUTHORIZATION auth, ");
        sfrom.append( "            EZ_FACILITY fac, ");
        sfrom.append( "            EZ_SHIP_TO sto, ");
        sfrom.append( "            EZ_BUYER_SUPPLIER bSup, ");
        sfrom.append( "            SC_SHIPPER_HDR shipper, ");
        sfrom.append( "            SC_SHIPPER_LINE_ITEM sli, ");
        sfrom.append( "            SC_ASN asn, ");
        sfrom.append( "            RL_DEMAND dmd ");
        sfrom.append( "WHERE pgh.pg_header_id = tol.pg_header_id ");
        // From here on the joins match the second branch; only the t1 source differs.
        sfrom.append( "AND pgh.ez_user_contact_id = t1.ez_user_contact_id ");
        sfrom.append( "AND dmd.ez_facility_id = fac.ez_facility_id ");
        sfrom.append( "AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id ");
        sfrom.append( "AND auth.rl_demand_id = dmd.rl_demand_id ");
        sfrom.append( "AND sto.ez_ship_to_id = dmd.ez_ship_to_id ");
        sfrom.append( "AND t1.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id ");
        sfrom.append( "AND auth.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id(+) ");
        sfrom.append( "AND shipper.sc_shipper_hdr_id = asn.sc_shipper_hdr_id(+) ");
        sfrom.append( "AND auth.pf_authorization_id = sli.pf_authorization_id(+) ");
        // Same latest-ASN filter; the last line before the closing parenthesis has no trailing
        // space, which the next append's leading space covers.
        sfrom.append( "AND (asn.sc_asn_id = ( ");
        sfrom.append( "          SELECT MAX(sc_asn_id) ");
        sfrom.append( "            FROM SC_ASN asn1 ");
        sfrom.append( "         WHERE asn1.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id ) ");
        sfrom.append( "        OR auth.sc_shipper_hdr_id IS NULL ");
        sfrom.append( "        OR asn.sc_asn_id IS NULL)");
       
        
        // Alias x names the derived table the outer column list reads from.
        sfrom.append( " ) x" );  //close my nested select from
        // Lock text goes last, after the alias; anything a caller later appends to the returned
        // buffer would follow it.
        sfrom.append( getLockStrategy() );

        return sfrom;
    }

    /**
     * Counts rows of the same derived table that selectFrom reads, without the outer column list
     * and without getLockStrategy(). The three branches below are copies of the ones above and
     * must be changed together, or the count stops matching the rows selectFrom returns.
     */
    protected StringBuffer selectCount() {

        // count('1') counts every row, since the literal is never null.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        
        //same inner query as in selectFrom method
        sfrom.append( " ( " );
        
        // For PG found in PG_Detail
        sfrom.append( "SELECT pgh.ez_user_contact_id, part.ez_buyer_id, tol.ev_emc_trans_type_id, pgd.pt_buyer_part_mstr_id, " );
        sfrom.append( "       auth.PF_AUTHORIZATION_ID, auth.status_cd auth_status_cd, fac.ez_facility_id, sto.ez_ship_to_id, bSup.ez_buyer_supplier_id, asn.sc_asn_id, asn.create_ts, shipper.sc_shipper_hdr_id, shipper.status_cd shipper_status_cd, " );
        sfrom.append( "       dmd.rl_demand_id " );
        sfrom.append( "FROM EV_PG_TOLERANCE tol, " );
        sfrom.append( "            PG_DETAIL pgd, ");
        sfrom.append( "            PT_BUYER_PART_MSTR part, ");
        sfrom.append( "            PG_HEADER pgh, ");
        sfrom.append( "            PF_AUTHORIZATION auth, ");
        sfrom.append( "            EZ_FACILITY fac, ");
        sfrom.append( "            EZ_SHIP_TO sto, ");
        sfrom.append( "            EZ_BUYER_SUPPLIER bSup, ");
        sfrom.append( "            SC_SHIPPER_HDR shipper, ");
        sfrom.append( "            SC_SHIPPER_LINE_ITEM sli, ");
        sfrom.append( "            SC_ASN asn, ");
        sfrom.append( "            RL_DEMAND dmd ");
        sfrom.append( "WHERE tol.pg_header_id = pgd.pg_header_id ");
        sfrom.append( "AND pgd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id ");
        sfrom.append( "AND pgh.pg_header_id = pgd.pg_header_id ");
        sfrom.append( "AND part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id ");
        sfrom.append( "AND dmd.ez_facility_id = fac.ez_facility_id ");
        sfrom.append( "AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id ");
        sfrom.append( "AND sto.ez_ship_to_id = dmd.ez_ship_to_id ");
        sfrom.append( "AND auth.rl_demand_id = dmd.rl_demand_id ");
        sfrom.append( "AND auth.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id(+) ");
        sfrom.append( "AND shipper.sc_shipper_hdr_id = asn.sc_shipper_hdr_id(+) ");
        sfrom.append( "AND auth.pf_authorization_id = sli.pf_authorization_id(+) ");
        // Latest-ASN-per-shipper filter, identical to selectFrom's so both queries keep the same
        // rows.
        sfrom.append( "AND (asn.sc_asn_id = ( ");
        sfrom.append( "            SELECT MAX(sc_asn_id) ");
        sfrom.append( "            FROM SC_ASN asn1 ");
        sfrom.append( "           WHERE asn1.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id ) ");
        sfrom.append( "        OR auth.sc_shipper_hdr_id IS NULL ");
        sfrom.append( "        OR asn.sc_asn_id IS NULL) ");      
        // Duplicate removal here keeps the count equal to the number of distinct rows selectFrom
        // yields.
        sfrom.append( " UNION " );

        // For PG not found in PG_Detail with a matching ez_user_contact_id to PG_Detail.EZ_USER_CONTACT_ID and ez_buyer_id using PT_Buyer_Part_Mstr
        sfrom.append( "SELECT pgh.ez_user_contact_id, t1.ez_buyer_id, tol.ev_emc_trans_type_id, t1.pt_buyer_part_mstr_id, " );
        sfrom.append( "       auth.PF_AUTHORIZATION_ID, auth.status_cd auth_status_cd, fac.ez_facility_id, sto.ez_ship_to_id, bSup.ez_buyer_supplier_id, asn.sc_asn_id, asn.create_ts, shipper.sc_shipper_hdr_id, shipper.status_cd shipper_status_cd, ");
        sfrom.append( "       dmd.rl_demand_id ");
        sfrom.append( "FROM (SELECT ev_pg_tolerance_id, ev_emc_trans_type_id, pg_header_id FROM EV_PG_TOLERANCE t WHERE NOT EXISTS (SELECT 'X' FROM PG_DETAIL d WHERE t.pg_header_id = d.pg_header_id) ) tol, ");
        sfrom.append( "            PG_HEADER pgh, ");
        // Same contact-to-part pairing and exclusion as selectFrom's second branch.
        sfrom.append( "            (SELECT pt_buyer_part_mstr_id, pt.ez_buyer_id, cont.ez_user_contact_id FROM PT_BUYER_PART_MSTR pt ,EZ_USER_CONTACT cont WHERE NOT EXISTS (SELECT 'X' FROM PG_DETAIL pd, PG_HEADER ph  WHERE pt.pt_buyer_part_mstr_id = pd.pt_buyer_part_mstr_id AND pd.pg_header_id = ph.pg_header_id AND cont.ez_user_contact_id = ph.ez_user_contact_id) AND cont.ez_buyer_id = pt.ez_buyer_id) t1, ") ;
        sfrom.append( "            PF_AUTHORIZATION auth, ");
        sfrom.append( "            EZ_FACILITY fac, ");
        sfrom.append( "            EZ_SHIP_TO sto, ");
        sfrom.append( "            EZ_BUYER_SUPPLIER bSup, ");
        sfrom.append( "            SC_SHIPPER_HDR shipper, ");
        sfrom.append( "            SC_SHIPPER_LINE_ITEM sli, ");
        sfrom.append( "            SC_ASN asn, ");
        sfrom.append( "            RL_DEMAND dmd ");
        sfrom.append( "WHERE pgh.pg_header_id = tol.pg_header_id " );
        sfrom.append( "AND pgh.ez_user_contact_id = t1.ez_user_contact_id ");
        sfrom.append( "AND dmd.ez_facility_id = fac.ez_facility_id ");
        sfrom.append( "AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id ");
        sfrom.append( "AND auth.rl_demand_id = dmd.rl_demand_id ");
        sfrom.append( "AND sto.ez_ship_to_id = dmd.ez_ship_to_id ");
        sfrom.append( "AND t1.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id ");  
        sfrom.append( "AND auth.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id(+) ");
        sfrom.append( "AND shipper.sc_shipper_hdr_id = asn.sc_shipper_hdr_id(+) ");
        sfrom.append( "AND auth.pf_authorization_id = sli.pf_authorization_id(+) ");
        sfrom.append( "AND (asn.sc_asn_id = ( ");
        sfrom.append( "           SELECT MAX(sc_asn_id) ");
        sfrom.append( "            FROM SC_ASN asn1 ");
        sfrom.append( "         WHERE asn1.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id ) ");
        sfrom.append( "        OR auth.sc_shipper_hdr_id IS NULL ");
        sfrom.append( "        OR asn.sc_asn_id IS NULL) ");
        sfrom.append( " UNION ");

        // For PG not found in PG_Detail with a matching ez_user_contact_id to PG_Detail.EZ_USER_CONTACT_ID and ez_buyer_id using PT_Part_Xref and via ez_supplier
        sfrom.append( "SELECT pgh.ez_user_contact_id, t1.ez_buyer_id, tol.ev_emc_trans_type_id, t1.pt_buyer_part_mstr_id, " );
        sfrom.append( "       auth.PF_AUTHORIZATION_ID, auth.status_cd auth_status_cd, fac.ez_facility_id, sto.ez_ship_to_id, bSup.ez_buyer_supplier_id, asn.sc_asn_id, asn.create_ts, shipper.sc_shipper_hdr_id, shipper.status_cd shipper_status_cd, ");
        sfrom.append( "       dmd.rl_demand_id ");
        sfrom.append( "FROM (SELECT ev_pg_tolerance_id, ev_emc_trans_type_id, pg_header_id FROM EV_PG_TOLERANCE t WHERE NOT EXISTS (SELECT 'X' FROM PG_DETAIL d WHERE t.pg_header_id = d.pg_header_id) ) tol, ");
        sfrom.append( "            PG_HEADER pgh, ");
        // Same cross-reference part source through the contact's supplier as selectFrom's third
        // branch.
        sfrom.append( "            (SELECT pt_buyer_part_mstr_id, bs.ez_buyer_id, cont.ez_user_contact_id FROM PT_PART_XREF pt ,EZ_BUYER_SUPPLIER bs ,EZ_USER_CONTACT cont WHERE NOT EXISTS (SELECT 'X' FROM PG_DETAIL pd, PG_HEADER ph                                                                          WHERE pt.pt_buyer_part_mstr_id = pd.pt_buyer_part_mstr_id                                                                          AND pd.pg_header_id = ph.pg_header_id                                                                          AND cont.ez_user_contact_id = ph.ez_user_contact_id)                                                               AND cont.ez_supplier_id = bs.ez_supplier_id                                                               AND bs.ez_buyer_supplier_id = pt.ez_buyer_supplier_id)  t1, ");
        sfrom.append( "            PF_AUTHORIZATION auth, ");
        sfrom.append( "            EZ_FACILITY fac, ");
        sfrom.append( "            EZ_SHIP_TO sto, ");
        sfrom.append( "            EZ_BUYER_SUPPLIER bSup, ");
        sfrom.append( "            SC_SHIPPER_HDR shipper, ");
        sfrom.append( "            SC_SHIPPER_LINE_ITEM sli, ");
        sfrom.append( "            SC_ASN asn, ");
        sfrom.append( "            RL_DEMAND dmd ");
        sfrom.append( "WHERE pgh.pg_header_id = tol.pg_header_id ");
        sfrom.append( "AND pgh.ez_user_contact_id = t1.ez_user_contact_id ");
        sfrom.append( "AND dmd.ez_facility_id = fac.ez_facility_id ");
        sfrom.append( "AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id ");
        sfrom.append( "AND auth.rl_demand_id = dmd.rl_demand_id ");
        sfrom.append( "AND sto.ez_ship_to_id = dmd.ez_ship_to_id ");
        sfrom.append( "AND t1.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id ");
        sfrom.append( "AND auth.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id(+) ");
        sfrom.append( "AND shipper.sc_shipper_hdr_id = asn.sc_shipper_hdr_id(+) ");
        sfrom.append( "AND auth.pf_authorization_id = sli.pf_authorization_id(+) ");
        sfrom.append( "AND (asn.sc_asn_id = ( ");
        sfrom.append( "          SELECT MAX(sc_asn_id) ");
        sfrom.append( "            FROM SC_ASN asn1 ");
        sfrom.append( "         WHERE asn1.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id ) ");
        sfrom.append( "        OR auth.sc_shipper_hdr_id IS NULL ");
        sfrom.append( "        OR asn.sc_asn_id IS NULL)");
        // Closes the derived table with no alias, which Oracle accepts in FROM, and appends no
        // lock text, unlike selectFrom.
        sfrom.append( " )" );  //close my nested select from
        return sfrom;

    }
}
