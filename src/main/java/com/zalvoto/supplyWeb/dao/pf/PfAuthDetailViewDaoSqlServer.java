/*
 * Builds the SQL Server text for the same authorization detail view, replacing Oracle's (+) note
 * join with an ANSI left join. selectFrom selects named columns from a ten-table join wrapped as
 * derived table x and appends getLockStrategy, which this class overrides to return only blanks.
 * selectCount counts over a separate copy of the same join. Because the two strings hold the join
 * independently, any change to one must be repeated in the other, or the count will disagree with
 * the rows selectFrom lists.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;

/**
 * Implements queries that are used in this application
 * SqlServer version
 */
public class PfAuthDetailViewDaoSqlServer extends PfAuthDetailViewDaoImpl
{

    /**
     * Package-private; the user passes straight to the superclass.
     */
    PfAuthDetailViewDaoSqlServer( User aUser )
    {
        super( aUser );
    }

    /**
     * SqlServer statement for the Proforma Authorization view object
     * uses no lock hint
     */
    public String getLockStrategy( )
    {
        // Returning blanks means the text selectFrom appends after the alias x adds no table hint,
        // only whitespace.
        return ( "  " );
    }

    /**
     * Create an SQL SELECT statement for an instance of this DAO
     * In the SqlServer instance, we use a simple left outer join on the
     * table with the optional link
     */
    protected StringBuffer selectFrom( )
    {

        // Every name in this outer list must be a column of derived table x; upper-case names here
        // match the lower-case inner ones because SQL Server compares identifiers by the database
        // collation, which is usually case-insensitive.
        StringBuffer sfrom =
            new StringBuffer( "select PF_AUTHORIZATION_ID,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,RL_DEMAND_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,PT_BUYER_PART_MSTR_ID,EZ_USER_CONTACT_ID,PF_REASON_ID,PF_CARRIER_ID,EZ_NOTE_ID,FACILITY_NM,SHIP_TO_NM,BUYER_SUPPLIER_NM,AETC_ID_TX,STATUS_CD,CREATE_TS,USER_NM,RESPONSIBILITY_CD,DOCK_TX,ESTIMATED_COST_NO,ACTUAL_COST_NO,CARRIER_NM,REQUIRED_TS,AUTHORIZED_BY_TX,REASON_NM,BUYER_PART_NO_TX,REQUIRED_QTY,PULL_SIGNAL_TX,SC_SHIPPER_HDR_ID,USE_EXISTING_REQ_YN,IN_CURRENCY_ID" );

        // the joined view is selected from a sub-query aliased x
        sfrom.append( " from ("  );
        sfrom.append( "SELECT pfa.pf_authorization_id, ezbs.ez_buyer_supplier_id, " );
        sfrom.append( "ezbs.ez_buyer_id, " );
        sfrom.append( "dmd.rl_demand_id, ezf.ez_facility_id, " );
        sfrom.append( "ezst.ez_ship_to_id, " );
        sfrom.append( "ptbpm.pt_buyer_part_mstr_id, " );
        sfrom.append( "ezuc.ez_user_contact_id, pfr.pf_reason_id, pfc.pf_carrier_id, " );
        sfrom.append( "ezn.ez_note_id, ezf.facility_nm, ezst.ship_to_nm, ezbs.buyer_supplier_nm, " );
        sfrom.append( "pfa.aetc_id_tx, pfa.status_cd, pfa.create_ts, " );
        sfrom.append( "ezuc.user_nm, pfa.responsibility_cd, pfa.dock_tx, " );
        sfrom.append( "pfa.estimated_cost_no, pfa.actual_cost_no, pfc.carrier_nm, " );
        sfrom.append( "pfa.required_ts, pfa.AUTHORIZED_BY_TX, " );
        sfrom.append( "pfr.reason_nm, ptbpm.buyer_part_no_tx, pfa.required_qty, pfa.pull_signal_Tx, pfa.sc_shipper_hdr_id, " );
        // Use_Existing_Req_Yn has no table alias, so it must exist in exactly one joined table or
        // SQL Server rejects it as ambiguous.
        sfrom.append( "Use_Existing_Req_Yn, pfa.in_currency_id " );
        sfrom.append( "FROM pf_authorization pfa " );
        // The left join comes straight after pfa because its ON clause may refer only to tables
        // inside that join, not to the comma-listed tables that follow. Authorizations with a null
        // or unmatched ez_note_id stay in the result with null note columns.
        sfrom.append( "left join ez_note ezn on pfa.ez_note_id = ezn.ez_note_id, " );
        sfrom.append( "rl_demand dmd, " );
        sfrom.append( "ez_facility ezf, " );
        sfrom.append( "ez_ship_to ezst, " );
        sfrom.append( "ez_buyer_supplier ezbs, " );
        sfrom.append( "pt_buyer_part_mstr ptbpm, " );
        sfrom.append( "ez_user_contact ezuc, " );
        sfrom.append( "pf_reason pfr, " );
        sfrom.append( "pf_carrier pfc " );
        // All remaining joins are inner: an authorization lacking a matching demand, creating
        // user, reason or carrier, or whose demand lacks a facility, ship-to, buyer-supplier or
        // part, is left out.
        sfrom.append( "WHERE pfa.rl_demand_id = dmd.rl_demand_id " );
        sfrom.append( "AND dmd.ez_buyer_supplier_id = ezbs.ez_buyer_supplier_id " );
        sfrom.append( "AND dmd.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id " );
        sfrom.append( "AND dmd.ez_facility_id = ezf.ez_facility_id " );
        sfrom.append( "AND dmd.ez_ship_to_id = ezst.ez_ship_to_id " );
        sfrom.append( "AND pfa.create_user_id = ezuc.ez_user_contact_id " );
        sfrom.append( "AND pfa.pf_reason_id = pfr.pf_reason_id " );
        sfrom.append( "AND pfa.pf_carrier_id = pfc.pf_carrier_id " );
        // SQL Server rejects a derived table without an alias, so x is required here and in the
        // count query.
        sfrom.append( ") x " );
        // Resolves to the blank override above, so the statement ends after the alias with no
        // hint.
        sfrom.append( getLockStrategy( ) );

        return sfrom;

    }
    
    /**
     * Create select statement for getting the query count
     */
    protected StringBuffer selectCount( )
    {

        // count('1') counts every row of x, because the literal is never null.
        StringBuffer sfrom = new StringBuffer( "select count('1') from ");
        
        // counts over the full contents of the sub-query from the main select statement
        sfrom.append( "( SELECT pfa.pf_authorization_id, ezbs.ez_buyer_supplier_id, ezbs.ez_buyer_id, dmd.rl_demand_id, ezf.ez_facility_id, ezst.ez_ship_to_id, ptbpm.pt_buyer_part_mstr_id, ezuc.ez_user_contact_id, pfr.pf_reason_id, pfc.pf_carrier_id, ezn.ez_note_id, ezf.facility_nm, ezst.ship_to_nm, ezbs.buyer_supplier_nm, pfa.aetc_id_tx, pfa.status_cd, pfa.create_ts, ezuc.user_nm, pfa.responsibility_cd, pfa.dock_tx, pfa.estimated_cost_no, pfa.actual_cost_no, pfc.carrier_nm, pfa.required_ts, pfa.AUTHORIZED_BY_TX, pfr.reason_nm, ptbpm.buyer_part_no_tx, pfa.required_qty, pfa.pull_signal_Tx, pfa.sc_shipper_hdr_id, Use_Existing_Req_Yn, pfa.in_currency_id FROM pf_authorization pfa left join ez_note ezn on pfa.ez_note_id = ezn.ez_note_id, rl_demand dmd, ez_facility ezf, ez_ship_to ezst, ez_buyer_supplier ezbs, pt_buyer_part_mstr ptbpm, ez_user_contact ezuc, pf_reason pfr, pf_carrier pfc WHERE pfa.rl_demand_id = dmd.rl_demand_id AND dmd.ez_buyer_supplier_id = ezbs.ez_buyer_supplier_id AND dmd.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id AND dmd.ez_facility_id = ezf.ez_facility_id AND dmd.ez_ship_to_id = ezst.ez_ship_to_id AND pfa.create_user_id = ezuc.ez_user_contact_id AND pfa.pf_reason_id = pfr.pf_reason_id AND pfa.pf_carrier_id = pfc.pf_carrier_id   ) x " );
        
        // Unlike selectFrom, no lock strategy text follows the count's alias, so the count
        // statement ends at x.
        return sfrom;
        
    }

}
