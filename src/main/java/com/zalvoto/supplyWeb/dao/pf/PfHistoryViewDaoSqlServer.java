/*
 * Supplies the SQL Server text for the history view: a 27-column select over a derived table x
 * that joins authorizations with their demand, facility, ship-to, buyer supplier, part, creating
 * user, reason, carrier and currency rows, plus a row count over the same join. Unlike the Oracle
 * subclass it overrides getLockStrategy, so selectFrom ends with blank text instead of whatever
 * the parent class supplies.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;

public class PfHistoryViewDaoSqlServer extends PfHistoryViewDaoImpl {
    /**
     * Package-private, so code outside this package cannot construct it directly; PfDaoFactory
     * builds it.
     */
    PfHistoryViewDaoSqlServer(User sessionUser) {
            super(sessionUser);
    }

    /**
     * Returns only two spaces, so the text appended to the query adds no table hint or locking
     * clause.
     */
    public String getLockStrategy() {
        return "  ";
    }


    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer(
	  	"select PF_AUTHORIZATION_ID,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,RL_DEMAND_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,PT_BUYER_PART_MSTR_ID,EZ_USER_CONTACT_ID,PF_REASON_ID,PF_CARRIER_ID,FACILITY_NM,SHIP_TO_NM,BUYER_SUPPLIER_NM,BUYER_PART_NO_TX,AETC_ID_TX,USER_NM,ESTIMATED_COST_NO,ACTUAL_COST_NO,STATUS_CD,CREATE_TS,AUTHORIZED_BY_TX,CARRIER_NM,REQUIRED_QTY,DOCK_TX,REASON_NM,IN_CURRENCY_ID,CURRENCY_SN"
        );
        // The derived table is closed with alias x further down; SQL Server rejects a derived
        // table in FROM without an alias.
        sfrom.append(" from (");

        sfrom.append("SELECT pfa.pf_authorization_id, ezbs.ez_buyer_supplier_id, ezbs.ez_buyer_id, dmd.rl_demand_id, ezf.ez_facility_id, ezst.ez_ship_to_id, ptbpm.pt_buyer_part_mstr_id, ezuc.ez_user_contact_id, pfr.pf_reason_id,");
        sfrom.append(" pfc.pf_carrier_id, ezf.facility_nm, ezst.ship_to_nm, ezbs.buyer_supplier_nm, ptbpm.buyer_part_no_tx, pfa.aetc_id_tx, ezuc.user_nm, pfa.estimated_cost_no, pfa.actual_cost_no,");
        sfrom.append(" pfa.status_cd, pfa.create_ts, pfa.AUTHORIZED_BY_TX, pfc.carrier_nm, pfa.required_qty, pfa.dock_tx, pfr.reason_nm, pfa.in_currency_id, curr.currency_sn FROM pf_authorization pfa, rl_demand dmd, ez_facility ezf, ez_ship_to ezst, ez_buyer_supplier ezbs, pt_buyer_part_mstr ptbpm, ez_user_contact ezuc, pf_reason pfr, pf_carrier pfc, in_currency curr");
        // Inner-join predicates: a row appears only when every joined row exists. For example, an
        // authorization whose pf_carrier_id has no pf_carrier row is dropped from both the page
        // and the count.
        sfrom.append(" WHERE pfa.rl_demand_id = dmd.rl_demand_id AND dmd.ez_buyer_supplier_id = ezbs.ez_buyer_supplier_id AND dmd.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id AND dmd.ez_facility_id = ezf.ez_facility_id AND dmd.ez_ship_to_id = ezst.ez_ship_to_id AND pfa.create_user_id = ezuc.ez_user_contact_id AND pfa.pf_reason_id = pfr.pf_reason_id AND pfa.pf_carrier_id = pfc.pf_carrier_id AND curr.in_currency_id = pfa.in_currency_id ) x ");
        // The space after x keeps the appended blanks apart from the alias, and the trailing
        // whitespace does not change the statement.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount()
    {
        // count('1') counts every row of the derived table, since a literal is never null.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // Same join as selectFrom, again aliased x for SQL Server; if the two drift apart, the
        // reported total no longer matches the rows the page query can return.
        sfrom.append("( SELECT pfa.pf_authorization_id, ezbs.ez_buyer_supplier_id, ezbs.ez_buyer_id, dmd.rl_demand_id, ezf.ez_facility_id, ezst.ez_ship_to_id, ptbpm.pt_buyer_part_mstr_id, ezuc.ez_user_contact_id, pfr.pf_reason_id, pfc.pf_carrier_id, ezf.facility_nm, ezst.ship_to_nm, ezbs.buyer_supplier_nm, ptbpm.buyer_part_no_tx, pfa.aetc_id_tx, ezuc.user_nm, pfa.estimated_cost_no, pfa.actual_cost_no, pfa.status_cd, pfa.create_ts, pfa.AUTHORIZED_BY_TX, pfc.carrier_nm, pfa.required_qty, pfa.dock_tx, pfr.reason_nm, pfa.in_currency_id, curr.currency_sn FROM pf_authorization pfa, rl_demand dmd, ez_facility ezf, ez_ship_to ezst, ez_buyer_supplier ezbs, pt_buyer_part_mstr ptbpm, ez_user_contact ezuc, pf_reason pfr, pf_carrier pfc, in_currency curr WHERE pfa.rl_demand_id = dmd.rl_demand_id AND dmd.ez_buyer_supplier_id = ezbs.ez_buyer_supplier_id AND dmd.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id AND dmd.ez_facility_id = ezf.ez_facility_id AND dmd.ez_ship_to_id = ezst.ez_ship_to_id AND pfa.create_user_id = ezuc.ez_user_contact_id AND pfa.pf_reason_id = pfr.pf_reason_id AND pfa.pf_carrier_id = pfc.pf_carrier_id AND curr.in_currency_id = pfa.in_currency_id   ) x ");
        return sfrom;
    }

}
