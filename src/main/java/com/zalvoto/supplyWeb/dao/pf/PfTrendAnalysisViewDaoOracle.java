/*
 * Provides the Oracle form of the trend-analysis SQL on top of PfTrendAnalysisViewDaoImpl, which
 * receives the user. Both queries read an inline view that joins ten tables through nine equality
 * conditions. selectFrom names 42 columns from that view, aliased x, and then appends the
 * inherited lock clause. selectCount counts the rows of the same view.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;

/**
 * This is the oracle version of the data access object for 
 * entity PfTrendAnalysisViewDao. 
 */
public class PfTrendAnalysisViewDaoOracle extends PfTrendAnalysisViewDaoImpl
{
    /**
     * Package Scoped constructor.
     */
    PfTrendAnalysisViewDaoOracle(User user)
    {
        // Adds no state of its own; the user is handed unchanged to the base class.
        super(user);
    }

    /**
     * Get the part of the select clause that selects the column names.
     */
    protected StringBuffer selectFrom()
    {
        // The outer columns are unqualified and resolve against the inline view. Lower-case inner
        // names such as facility_nm match FACILITY_NM because Oracle folds unquoted identifiers to
        // upper case. The 42 names mirror the 42 setOrderBy methods of PfTrendAnalysisViewDao.
        StringBuffer sfrom = new StringBuffer("select PF_AUTHORIZATION_ID,PF_REASON_ID,PF_CARRIER_ID,RL_DEMAND_ID,SC_SHIPPER_HDR_ID,EZ_NOTE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AETC_ID_TX,REQUIRED_TS,PUBLISH_TS,ESTIMATED_COST_NO,RESPONSIBILITY_CD,AUTHORIZED_BY_TX,USE_EXISTING_REQ_YN,REQUIRED_QTY,STATUS_CD,ACTUAL_COST_NO,PULL_SIGNAL_TX,DOCK_TX,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_SHIP_TO_ID,EX_FACILITY_ID_TX,FACILITY_NM,EX_SHIP_TO_ID_TX,SHIP_TO_NM,EZ_BUYER_ID,BUYER_SUPPLIER_NM,EX_SUPPLIER_ID_TX,REASON_SN,REASON_NM,PT_BUYER_PART_MSTR_ID,BAR_CODE_PART_NO_TX,BUYER_PART_NO_TX,CARRIER_NM,LOGIN_ID_TX,USER_NM,IN_CURRENCY_ID,CURRENCY_SN");
        					sfrom.append(" from (");
        					// Comma joins with equalities in WHERE act as inner joins. An
        					// authorization whose carrier or currency row is absent, for example,
        					// is dropped entirely rather than returned with nulls.
        					sfrom.append("SELECT auth.PF_AUTHORIZATION_ID, auth.PF_REASON_ID, auth.PF_CARRIER_ID, auth.RL_DEMAND_ID, auth.SC_SHIPPER_HDR_ID, auth.EZ_NOTE_ID, auth.CREATE_USER_ID, auth.CREATE_TS, auth.UPDATE_USER_ID, auth.UPDATE_TS, auth.AETC_ID_TX, auth.REQUIRED_TS, auth.PUBLISH_TS, auth.ESTIMATED_COST_NO, auth.RESPONSIBILITY_CD, auth.AUTHORIZED_BY_TX, auth.USE_EXISTING_REQ_YN, auth.REQUIRED_QTY, auth.STATUS_CD, auth.ACTUAL_COST_NO, auth.PULL_SIGNAL_TX, auth.DOCK_TX, dmd.EZ_FACILITY_ID, dmd.EZ_BUYER_SUPPLIER_ID, dmd.EZ_SHIP_TO_ID, ef.ex_facility_id_tx, ef.facility_nm, sto.ex_ship_to_id_tx, sto.ship_to_nm, bSup.ez_buyer_id, bSup.buyer_supplier_nm, bSup.ex_supplier_id_tx, reason.reason_sn, reason.reason_nm, bPart.pt_buyer_part_mstr_id, bPart.bar_code_part_no_tx, bPart.buyer_part_no_tx, carrier.CARRIER_NM, usrContact.login_id_tx, usrContact.user_nm, auth.in_currency_id, curr.currency_sn FROM pf_authorization auth, ez_ship_to sto, ez_buyer_supplier bSup, pf_reason reason, rl_demand dmd, pt_buyer_part_mstr bPart, ez_user_contact usrContact, pf_carrier carrier, ez_facility ef, in_currency curr WHERE dmd.ez_ship_to_id = sto.ez_ship_to_id AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id AND auth.pf_reason_id = reason.pf_reason_id AND auth.rl_demand_id = dmd.rl_demand_id AND dmd.pt_buyer_part_mstr_id = bPart.pt_buyer_part_mstr_id AND auth.create_user_id = usrContact.ez_user_contact_id and ef.ez_facility_id = dmd.ez_facility_id and auth.pf_carrier_id = carrier.pf_carrier_id and curr.in_currency_id = auth.in_currency_id ) x");
        // This text is appended straight after the alias x with no separating space. Whatever
        // getLockStrategy returns must therefore be empty or start with whitespace, or it fuses
        // with the alias.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount()
    {
        // count('1') counts every row, since the literal is never null.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        
        // The inner view repeats the text from selectFrom and must be kept in step with it so both
        // cover the same rows. Oracle accepts this inline view without an alias, and no lock
        // clause is added here.
        return sfrom.append(" ( SELECT auth.PF_AUTHORIZATION_ID, auth.PF_REASON_ID, auth.PF_CARRIER_ID, auth.RL_DEMAND_ID, auth.SC_SHIPPER_HDR_ID, auth.EZ_NOTE_ID, auth.CREATE_USER_ID, auth.CREATE_TS, auth.UPDATE_USER_ID, auth.UPDATE_TS, auth.AETC_ID_TX, auth.REQUIRED_TS, auth.PUBLISH_TS, auth.ESTIMATED_COST_NO, auth.RESPONSIBILITY_CD, auth.AUTHORIZED_BY_TX, auth.USE_EXISTING_REQ_YN, auth.REQUIRED_QTY, auth.STATUS_CD, auth.ACTUAL_COST_NO, auth.PULL_SIGNAL_TX, auth.DOCK_TX, dmd.EZ_FACILITY_ID, dmd.EZ_BUYER_SUPPLIER_ID, dmd.EZ_SHIP_TO_ID, ef.ex_facility_id_tx, ef.facility_nm, sto.ex_ship_to_id_tx, sto.ship_to_nm, bSup.ez_buyer_id, bSup.buyer_supplier_nm, bSup.ex_supplier_id_tx, reason.reason_sn, reason.reason_nm, bPart.pt_buyer_part_mstr_id, bPart.bar_code_part_no_tx, bPart.buyer_part_no_tx, carrier.CARRIER_NM, usrContact.login_id_tx, usrContact.user_nm, auth.in_currency_id, curr.currency_sn FROM pf_authorization auth, ez_ship_to sto, ez_buyer_supplier bSup, pf_reason reason, rl_demand dmd, pt_buyer_part_mstr bPart, ez_user_contact usrContact, pf_carrier carrier, ez_facility ef, in_currency curr WHERE dmd.ez_ship_to_id = sto.ez_ship_to_id AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id AND auth.pf_reason_id = reason.pf_reason_id AND auth.rl_demand_id = dmd.rl_demand_id AND dmd.pt_buyer_part_mstr_id = bPart.pt_buyer_part_mstr_id AND auth.create_user_id = usrContact.ez_user_contact_id and ef.ez_facility_id = dmd.ez_facility_id and auth.pf_carrier_id = carrier.pf_carrier_id and curr.in_currency_id = auth.in_currency_id )");
    }
   
    
}
