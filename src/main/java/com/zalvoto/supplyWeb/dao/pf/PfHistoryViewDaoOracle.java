/*
 * Supplies the Oracle SQL for the history view: a select of 27 columns over an inline view that
 * joins each authorization to its demand, facility, ship-to, buyer supplier, part, creating user
 * contact, reason, carrier and currency. selectFrom gives the row query and appends the inherited
 * lock strategy text; selectCount wraps the same join in a row count. getLockStrategy is not
 * overridden here, so its text comes from PfHistoryViewDaoImpl.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;

public class PfHistoryViewDaoOracle extends PfHistoryViewDaoImpl {
    /**
     * Package-private, so code outside this package cannot construct it directly; PfDaoFactory
     * builds it.
     */
    PfHistoryViewDaoOracle(User sessionUser) {
    		super(sessionUser);
    }


    protected StringBuffer selectFrom() {
        // The outer column names are upper case while the inner select uses lower case; Oracle
        // folds unquoted identifiers to upper case, so they match.
        StringBuffer sfrom = new StringBuffer(
	  	"select PF_AUTHORIZATION_ID,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,RL_DEMAND_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,PT_BUYER_PART_MSTR_ID,EZ_USER_CONTACT_ID,PF_REASON_ID,PF_CARRIER_ID,FACILITY_NM,SHIP_TO_NM,BUYER_SUPPLIER_NM,BUYER_PART_NO_TX,AETC_ID_TX,USER_NM,ESTIMATED_COST_NO,ACTUAL_COST_NO,STATUS_CD,CREATE_TS,AUTHORIZED_BY_TX,CARRIER_NM,REQUIRED_QTY,DOCK_TX,REASON_NM,IN_CURRENCY_ID,CURRENCY_SN"
        );

        sfrom.append(" from (");

        sfrom.append("SELECT pfa.pf_authorization_id, ezbs.ez_buyer_supplier_id, ezbs.ez_buyer_id, dmd.rl_demand_id, ezf.ez_facility_id, ezst.ez_ship_to_id, ptbpm.pt_buyer_part_mstr_id, ezuc.ez_user_contact_id, pfr.pf_reason_id,");
        sfrom.append(" pfc.pf_carrier_id, ezf.facility_nm, ezst.ship_to_nm, ezbs.buyer_supplier_nm, ptbpm.buyer_part_no_tx, pfa.aetc_id_tx, ezuc.user_nm, pfa.estimated_cost_no, pfa.actual_cost_no,");
        // The comma-separated tables and the WHERE equalities act as inner joins, so an
        // authorization whose demand, reason, carrier, currency or creating-user row is missing
        // does not appear at all.
        sfrom.append(" pfa.status_cd, pfa.create_ts, pfa.AUTHORIZED_BY_TX, pfc.carrier_nm, pfa.required_qty, pfa.dock_tx, pfr.reason_nm, pfa.in_currency_id, curr.currency_sn FROM pf_authorization pfa, rl_demand dmd, ez_facility ezf, ez_ship_to ezst, ez_buyer_supplier ezbs, pt_buyer_part_mstr ptbpm, ez_user_contact ezuc, pf_reason pfr, pf_carrier pfc, in_currency curr");
        sfrom.append(" WHERE pfa.rl_demand_id = dmd.rl_demand_id AND dmd.ez_buyer_supplier_id = ezbs.ez_buyer_supplier_id AND dmd.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id AND dmd.ez_facility_id = ezf.ez_facility_id AND dmd.ez_ship_to_id = ezst.ez_ship_to_id AND pfa.create_user_id = ezuc.ez_user_contact_id AND pfa.pf_reason_id = pfr.pf_reason_id AND pfa.pf_carrier_id = pfc.pf_carrier_id and curr.in_currency_id = pfa.in_currency_id ) x");


        // Appended straight after the alias x with no space between, so any non-empty text from
        // getLockStrategy needs its own leading whitespace for the SQL to parse.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount()
    {
        // count('1') counts every row because the literal is never null; five joined authorization
        // rows give 5, whatever columns the inner select lists.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // This join must stay the same as the one in selectFrom so the total matches the rows a
        // page can come from; Oracle accepts this inline view without an alias.
        sfrom.append(" ( SELECT pfa.pf_authorization_id, ezbs.ez_buyer_supplier_id, ezbs.ez_buyer_id, dmd.rl_demand_id, ezf.ez_facility_id, ezst.ez_ship_to_id, ptbpm.pt_buyer_part_mstr_id, ezuc.ez_user_contact_id, pfr.pf_reason_id, pfc.pf_carrier_id, ezf.facility_nm, ezst.ship_to_nm, ezbs.buyer_supplier_nm, ptbpm.buyer_part_no_tx, pfa.aetc_id_tx, ezuc.user_nm, pfa.estimated_cost_no, pfa.actual_cost_no, pfa.status_cd, pfa.create_ts, pfa.AUTHORIZED_BY_TX, pfc.carrier_nm, pfa.required_qty, pfa.dock_tx, pfr.reason_nm, pfa.in_currency_id, curr.currency_sn FROM pf_authorization pfa, rl_demand dmd, ez_facility ezf, ez_ship_to ezst, ez_buyer_supplier ezbs, pt_buyer_part_mstr ptbpm, ez_user_contact ezuc, pf_reason pfr, pf_carrier pfc, in_currency curr WHERE pfa.rl_demand_id = dmd.rl_demand_id AND dmd.ez_buyer_supplier_id = ezbs.ez_buyer_supplier_id AND dmd.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id AND dmd.ez_facility_id = ezf.ez_facility_id AND dmd.ez_ship_to_id = ezst.ez_ship_to_id AND pfa.create_user_id = ezuc.ez_user_contact_id AND pfa.pf_reason_id = pfr.pf_reason_id AND pfa.pf_carrier_id = pfc.pf_carrier_id and curr.in_currency_id = pfa.in_currency_id )");
        return sfrom;
    }

}
