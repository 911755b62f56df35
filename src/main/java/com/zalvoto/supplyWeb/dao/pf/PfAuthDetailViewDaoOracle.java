/*
 * Builds the Oracle SQL for a view of authorization rows joined to their demand, facility,
 * ship-to, buyer-supplier, part, creating user, reason, carrier and optional note. selectFrom
 * wraps a ten-table join in an inline view aliased x, selects its columns by name and appends the
 * inherited lock strategy text. selectCount wraps its own copy of the same join in a count, so a
 * join or column edited in one must be edited in the other for the count to match the listed rows.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;

/**
 * Implements queries that are used in this application
 * Oracle service specific version
 */
public class PfAuthDetailViewDaoOracle extends PfAuthDetailViewDaoImpl
{

    /**
     * Package-private, so only code in this package can create one; the user goes straight to the
     * superclass.
     */
    PfAuthDetailViewDaoOracle( User aUser )
    {
        super( aUser );
    }

    /**
     * Create an SQL SELECT statement for an instance of this DAO
     */
    protected StringBuffer selectFrom()
    {

        // Each outer name must be produced by the inner select below; Oracle folds unquoted names
        // to upper case, so PF_AUTHORIZATION_ID here matches pfa.pf_authorization_id there.
        StringBuffer sfrom =
        new StringBuffer( "select PF_AUTHORIZATION_ID,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,RL_DEMAND_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,PT_BUYER_PART_MSTR_ID,EZ_USER_CONTACT_ID,PF_REASON_ID,PF_CARRIER_ID,EZ_NOTE_ID,FACILITY_NM,SHIP_TO_NM,BUYER_SUPPLIER_NM,AETC_ID_TX,STATUS_CD,CREATE_TS,USER_NM,RESPONSIBILITY_CD,DOCK_TX,ESTIMATED_COST_NO,ACTUAL_COST_NO,CARRIER_NM,REQUIRED_TS,AUTHORIZED_BY_TX,REASON_NM,BUYER_PART_NO_TX,REQUIRED_QTY,PULL_SIGNAL_TX,SC_SHIPPER_HDR_ID,USE_EXISTING_REQ_YN,IN_CURRENCY_ID" );
        
        // the joined view is selected from a sub-query aliased x;
        // the optional note is an Oracle (+) outer join
        sfrom.append(" from (");
        sfrom.append("SELECT pfa.pf_authorization_id, ezbs.ez_buyer_supplier_id, " );
        sfrom.append( "ezbs.ez_buyer_id, ");
        sfrom.append( "dmd.rl_demand_id, ezf.ez_facility_id, " );
        sfrom.append( "ezst.ez_ship_to_id, " );
        sfrom.append( "ptbpm.pt_buyer_part_mstr_id, " );
        sfrom.append( "ezuc.ez_user_contact_id, pfr.pf_reason_id, pfc.pf_carrier_id, " );
        sfrom.append( "ezn.ez_note_id, ezf.facility_nm, ezst.ship_to_nm, ezbs.buyer_supplier_nm, " );
        sfrom.append( "pfa.aetc_id_tx, pfa.status_cd, pfa.create_ts, ");
        sfrom.append( "ezuc.user_nm, pfa.responsibility_cd, pfa.dock_tx, ");
        sfrom.append( "pfa.estimated_cost_no, pfa.actual_cost_no, pfc.carrier_nm, ");
        sfrom.append( "pfa.required_ts, pfa.AUTHORIZED_BY_TX, " );
        // Use_Existing_Req_Yn has no table alias, so it is resolved against all ten tables; it
        // must exist in exactly one of them or the statement fails as ambiguous.
        sfrom.append( "pfr.reason_nm, ptbpm.buyer_part_no_tx, pfa.required_qty, pfa.pull_signal_Tx, pfa.sc_shipper_hdr_id, Use_Existing_Req_Yn, pfa.in_currency_id "); 
        sfrom.append( "FROM pf_authorization pfa, " );
        sfrom.append( "rl_demand dmd, " );
        sfrom.append( "ez_facility ezf, " );
        sfrom.append( "ez_ship_to ezst, " );
        sfrom.append( "ez_buyer_supplier ezbs, " );
        sfrom.append( "pt_buyer_part_mstr ptbpm, " );
        sfrom.append( "ez_user_contact ezuc, " );
        sfrom.append( "pf_reason pfr, " );
        sfrom.append( "pf_carrier pfc, ");
        sfrom.append( "ez_note ezn ");
        // Every join except the note join is inner, so an authorization with no matching demand,
        // creating user, reason or carrier drops out of the view. The same happens when its demand
        // has no matching facility, ship-to, buyer-supplier or part.
        sfrom.append( "WHERE pfa.rl_demand_id = dmd.rl_demand_id " );
        sfrom.append( "AND dmd.ez_buyer_supplier_id = ezbs.ez_buyer_supplier_id " );
        sfrom.append( "AND dmd.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id " );
        sfrom.append( "AND dmd.ez_facility_id = ezf.ez_facility_id " );
        sfrom.append( "AND dmd.ez_ship_to_id = ezst.ez_ship_to_id " );
        sfrom.append( "AND pfa.create_user_id = ezuc.ez_user_contact_id " );
        sfrom.append( "AND pfa.pf_reason_id = pfr.pf_reason_id " );
        sfrom.append( "AND pfa.pf_carrier_id = pfc.pf_carrier_id " ); 
        // Because (+) is on the ezn side, an authorization whose ez_note_id is null or unmatched
        // is still returned, with EZ_NOTE_ID null; without it every authorization lacking a note
        // would vanish.
        sfrom.append( "AND pfa.ez_note_id = ezn.ez_note_id(+) ) x" );
        // Appended after the alias x, outside the sub-query, so the inherited text ends the outer
        // statement.
        sfrom.append( getLockStrategy() );

        return sfrom;

    }
    
    /**
     * Create select statement for getting the query count
     */
    protected StringBuffer selectCount( )
    {

        // count('1') counts a literal that is never null, so every row of the sub-query is counted
        // whatever its column values.
        StringBuffer sfrom = new StringBuffer( "select count('1') from " );
                
        
        // counts over the same sub-query as the main select
        sfrom.append( " ( SELECT pfa.pf_authorization_id, ezbs.ez_buyer_supplier_id, ezbs.ez_buyer_id, dmd.rl_demand_id, ezf.ez_facility_id, ezst.ez_ship_to_id, ptbpm.pt_buyer_part_mstr_id, ezuc.ez_user_contact_id, pfr.pf_reason_id, pfc.pf_carrier_id, ezn.ez_note_id, ezf.facility_nm, ezst.ship_to_nm, ezbs.buyer_supplier_nm, pfa.aetc_id_tx, pfa.status_cd, pfa.create_ts, ezuc.user_nm, pfa.responsibility_cd, pfa.dock_tx, pfa.estimated_cost_no, pfa.actual_cost_no, pfc.carrier_nm, pfa.required_ts, pfa.AUTHORIZED_BY_TX, pfr.reason_nm, ptbpm.buyer_part_no_tx, pfa.required_qty, pfa.pull_signal_Tx, pfa.sc_shipper_hdr_id, Use_Existing_Req_Yn, pfa.in_currency_id FROM pf_authorization pfa, rl_demand dmd, ez_facility ezf, ez_ship_to ezst, ez_buyer_supplier ezbs, pt_buyer_part_mstr ptbpm, ez_user_contact ezuc, pf_reason pfr, pf_carrier pfc, ez_note ezn WHERE pfa.rl_demand_id = dmd.rl_demand_id AND dmd.ez_buyer_supplier_id = ezbs.ez_buyer_supplier_id AND dmd.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id AND dmd.ez_facility_id = ezf.ez_facility_id AND dmd.ez_ship_to_id = ezst.ez_ship_to_id AND pfa.create_user_id = ezuc.ez_user_contact_id AND pfa.pf_reason_id = pfr.pf_reason_id AND pfa.pf_carrier_id = pfc.pf_carrier_id AND pfa.ez_note_id = ezn.ez_note_id(+) )" );
        
        // Unlike selectFrom, the count's inline view carries no alias and no lock strategy text is
        // appended; Oracle accepts an unaliased inline view.
        return sfrom;
        
    }

}
