/*
 * Provides the SQL Server form of the trend-analysis SQL on top of PfTrendAnalysisViewDaoImpl.
 * Both queries read a derived table that inner-joins ten tables through nine equality conditions.
 * selectFrom selects 42 named columns from it, aliased x, and appends the lock clause, while
 * selectCount counts its rows. getLockStrategy is overridden to return only blanks, so no table
 * hint reaches the select.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;

/**
 * This is the SQL Server version of the data access object for 
 * entity PfTrendAnalysisViewDao. 
 */
public class PfTrendAnalysisViewDaoSqlServer extends PfTrendAnalysisViewDaoImpl
{
    /**
     * Package Scoped constructor.
     */
    PfTrendAnalysisViewDaoSqlServer(User user)
    {
        // Adds no state of its own; the user is handed unchanged to the base class.
        super(user);
    }

    /**
     * Get the lock strategy clause; no lock hint is used here.
     */
    public String getLockStrategy()
    {        
        // Two spaces rather than a hint: selectFrom appends this after "x ", so the statement's
        // meaning is unchanged and it still ends in whitespace.
        return "  ";
    }    

    /**
     * Get the part of the select clause that selects the column names.
     */
    protected StringBuffer selectFrom()
    {
        // Unqualified names resolve against the derived table x. Each of the 42 must match a
        // column the inner select produces, and the list mirrors the 42 setOrderBy methods of
        // PfTrendAnalysisViewDao.
        StringBuffer sfrom = new StringBuffer("select PF_AUTHORIZATION_ID,PF_REASON_ID,PF_CARRIER_ID,RL_DEMAND_ID,SC_SHIPPER_HDR_ID,EZ_NOTE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AETC_ID_TX,REQUIRED_TS,PUBLISH_TS,ESTIMATED_COST_NO,RESPONSIBILITY_CD,AUTHORIZED_BY_TX,USE_EXISTING_REQ_YN,REQUIRED_QTY,STATUS_CD,ACTUAL_COST_NO,PULL_SIGNAL_TX,DOCK_TX,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_SHIP_TO_ID,EX_FACILITY_ID_TX,FACILITY_NM,EX_SHIP_TO_ID_TX,SHIP_TO_NM,EZ_BUYER_ID,BUYER_SUPPLIER_NM,EX_SUPPLIER_ID_TX,REASON_SN,REASON_NM,PT_BUYER_PART_MSTR_ID,BAR_CODE_PART_NO_TX,BUYER_PART_NO_TX,CARRIER_NM,LOGIN_ID_TX,USER_NM,IN_CURRENCY_ID,CURRENCY_SN");
        
        sfrom.append(" from (");
        // Comma joins with equality conditions in WHERE behave as inner joins, so an authorization
        // lacking, say, a matching pf_carrier or in_currency row is left out. The alias x is
        // required because SQL Server rejects a derived table in FROM without one.
        sfrom.append("SELECT auth.PF_AUTHORIZATION_ID, auth.PF_REASON_ID, auth.PF_CARRIER_ID, auth.RL_DEMAND_ID, auth.SC_SHIPPER_HDR_ID, auth.EZ_NOTE_ID, auth.CREATE_USER_ID, auth.CREATE_TS, auth.UPDATE_USER_ID, auth.UPDATE_TS, auth.AETC_ID_TX, auth.REQUIRED_TS, auth.PUBLISH_TS, auth.ESTIMATED_COST_NO, auth.RESPONSIBILITY_CD, auth.AUTHORIZED_BY_TX, auth.USE_EXISTING_REQ_YN, auth.REQUIRED_QTY, auth.STATUS_CD, auth.ACTUAL_COST_NO, auth.PULL_SIGNAL_TX, auth.DOCK_TX, dmd.EZ_FACILITY_ID, dmd.EZ_BUYER_SUPPLIER_ID, dmd.EZ_SHIP_TO_ID, ef.ex_facility_id_tx, ef.facility_nm, sto.ex_ship_to_id_tx, sto.ship_to_nm, bSup.ez_buyer_id, bSup.buyer_supplier_nm, bSup.ex_supplier_id_tx, reason.reason_sn, reason.reason_nm, bPart.pt_buyer_part_mstr_id, bPart.bar_code_part_no_tx, bPart.buyer_part_no_tx, carrier.CARRIER_NM, usrContact.login_id_tx, usrContact.user_nm, auth.in_currency_id, curr.currency_sn FROM pf_authorization auth, ez_ship_to sto, ez_buyer_supplier bSup, pf_reason reason, rl_demand dmd, pt_buyer_part_mstr bPart, ez_user_contact usrContact, pf_carrier carrier, ez_facility ef, in_currency curr WHERE dmd.ez_ship_to_id = sto.ez_ship_to_id AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id AND auth.pf_reason_id = reason.pf_reason_id AND auth.rl_demand_id = dmd.rl_demand_id AND dmd.pt_buyer_part_mstr_id = bPart.pt_buyer_part_mstr_id AND auth.create_user_id = usrContact.ez_user_contact_id AND ef.ez_facility_id = dmd.ez_facility_id AND auth.pf_carrier_id = carrier.pf_carrier_id AND curr.in_currency_id = auth.in_currency_id ) x ");
        // This dispatches to the override above, so in this class it adds only two spaces after "x
        // ", unless a subclass overrides it again.
        sfrom.append(getLockStrategy());
        
        return sfrom;
    }
    
        
    protected StringBuffer selectCount()
    {
        // count('1') counts each row because the literal is never null.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        
        // The derived table again needs the alias x for SQL Server. Its text duplicates the inner
        // query of selectFrom and must be changed together with it so both cover the same rows; no
        // lock clause is appended here.
        return sfrom.append("( SELECT auth.PF_AUTHORIZATION_ID, auth.PF_REASON_ID, auth.PF_CARRIER_ID, auth.RL_DEMAND_ID, auth.SC_SHIPPER_HDR_ID, auth.EZ_NOTE_ID, auth.CREATE_USER_ID, auth.CREATE_TS, auth.UPDATE_USER_ID, auth.UPDATE_TS, auth.AETC_ID_TX, auth.REQUIRED_TS, auth.PUBLISH_TS, auth.ESTIMATED_COST_NO, auth.RESPONSIBILITY_CD, auth.AUTHORIZED_BY_TX, auth.USE_EXISTING_REQ_YN, auth.REQUIRED_QTY, auth.STATUS_CD, auth.ACTUAL_COST_NO, auth.PULL_SIGNAL_TX, auth.DOCK_TX, dmd.EZ_FACILITY_ID, dmd.EZ_BUYER_SUPPLIER_ID, dmd.EZ_SHIP_TO_ID, ef.ex_facility_id_tx, ef.facility_nm, sto.ex_ship_to_id_tx, sto.ship_to_nm, bSup.ez_buyer_id, bSup.buyer_supplier_nm, bSup.ex_supplier_id_tx, reason.reason_sn, reason.reason_nm, bPart.pt_buyer_part_mstr_id, bPart.bar_code_part_no_tx, bPart.buyer_part_no_tx, carrier.CARRIER_NM, usrContact.login_id_tx, usrContact.user_nm, auth.in_currency_id, curr.currency_sn FROM pf_authorization auth, ez_ship_to sto, ez_buyer_supplier bSup, pf_reason reason, rl_demand dmd, pt_buyer_part_mstr bPart, ez_user_contact usrContact, pf_carrier carrier, ez_facility ef, in_currency curr WHERE dmd.ez_ship_to_id = sto.ez_ship_to_id AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id AND auth.pf_reason_id = reason.pf_reason_id AND auth.rl_demand_id = dmd.rl_demand_id AND dmd.pt_buyer_part_mstr_id = bPart.pt_buyer_part_mstr_id AND auth.create_user_id = usrContact.ez_user_contact_id AND ef.ez_facility_id = dmd.ez_facility_id AND auth.pf_carrier_id = carrier.pf_carrier_id AND curr.in_currency_id = auth.in_currency_id   ) x ");
        
    }    
}
