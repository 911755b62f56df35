/*
 * Builds SQL text for the same listing of demand rows joined to their buyer part and
 * buyer-supplier pairing as the other subclass of the same base, using trailing commas in the
 * inner column and table lists. Here the derived table is aliased x in both the list query and the
 * count query. getLockStrategy is overridden so that selectFrom appends nothing but whitespace
 * after the alias.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlCumReceiptPartListViewDaoSqlServer extends RlCumReceiptPartListViewDaoImpl {

    RlCumReceiptPartListViewDaoSqlServer(User user) {
        super(user);
    }

    public String getLockStrategy() { return "  "; }  // no lock clause is appended for SQL Server

    protected StringBuffer selectFrom() {

        StringBuffer sfrom = new StringBuffer("select PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,PART_DESCR_TX,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,RL_DEMAND_ID,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX");
        sfrom.append(" from (");
        sfrom.append(
        "SELECT " +
        "ptbpm.pt_buyer_part_mstr_id, " +
        "ptbpm.buyer_part_no_tx, " +
        "ptbpm.part_descr_tx, " +
        "ezbs.ez_buyer_supplier_id, " +
        "ezbs.ez_buyer_id, " +
        "ezbs.ez_supplier_id, " +
        "rld.ez_facility_id, " +
        "rld.ez_ship_to_id, " +
        "rld.rl_demand_id, " +
        "rld.model_year_key_tx, " +
        "rld.po_no_key_tx, " +
        "rld.eng_level_key_tx " +
        "FROM " +
        "RL_DEMAND rld, " +
        "PT_BUYER_PART_MSTR ptbpm, " +
        "EZ_BUYER_SUPPLIER ezbs " +
        "WHERE " +
        "rld.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id " +
        "AND " +
        "rld.ez_buyer_supplier_id = ezbs.ez_buyer_supplier_id " +
        ") x " );
        // This goes through the overridable getLockStrategy call, so the two-space override above
        // is what lands here, and the statement ends in whitespace after the alias x.
        sfrom.append( getLockStrategy() );
        return sfrom;
    }


    protected StringBuffer selectCount(){
        StringBuffer sfrom = new StringBuffer("select count('1') from " );
        // The alias x after the closing parenthesis is needed because SQL Server rejects a derived
        // table in FROM that has no alias.
        return sfrom.append("( "+
        "SELECT " +
        "ptbpm.pt_buyer_part_mstr_id, " +
        "ptbpm.buyer_part_no_tx, " +
        "ptbpm.part_descr_tx, " +
        "ezbs.ez_buyer_supplier_id, " +
        "ezbs.ez_buyer_id, " +
        "ezbs.ez_supplier_id, " +
        "rld.ez_facility_id, " +
        "rld.ez_ship_to_id, " +
        "rld.rl_demand_id, " +
        "rld.model_year_key_tx, " +
        "rld.po_no_key_tx, " +
        "rld.eng_level_key_tx " +
        "FROM " +
        "RL_DEMAND rld, " +
        "PT_BUYER_PART_MSTR ptbpm, " +
        "EZ_BUYER_SUPPLIER ezbs " +
        "WHERE " +
        "rld.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id " +
        "AND " +
        "rld.ez_buyer_supplier_id = ezbs.ez_buyer_supplier_id "+
        "  ) x " );

    }

}
