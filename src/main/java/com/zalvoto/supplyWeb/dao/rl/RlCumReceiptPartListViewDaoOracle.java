/*
 * Builds SQL text for listing demand rows joined to their buyer part and buyer-supplier pairing.
 * Both builders wrap the same three-table inner join in a derived table, so the list query and the
 * count query see the same row set. selectFrom adds the text returned by getLockStrategy after the
 * derived table, while selectCount adds none.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlCumReceiptPartListViewDaoOracle extends RlCumReceiptPartListViewDaoImpl {

    RlCumReceiptPartListViewDaoOracle(User user) {
        super(user);
    }

    protected StringBuffer selectFrom() {

        // The outer column list names the inner select's columns without any alias prefix;
        // unquoted identifiers match case-insensitively, so these upper-case names resolve to the
        // lower-case inner ones, and the two lists must be changed together.
        StringBuffer sfrom = new StringBuffer("select PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,PART_DESCR_TX,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,RL_DEMAND_ID,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX");
        sfrom.append(" from (");
        sfrom.append(
        "SELECT " +
        "ptbpm.pt_buyer_part_mstr_id " +
        ",ptbpm.buyer_part_no_tx " +
        ",ptbpm.part_descr_tx " +
        ",ezbs.ez_buyer_supplier_id " +
        ",ezbs.ez_buyer_id " +
        ",ezbs.ez_supplier_id " +
        ",rld.ez_facility_id " +
        ",rld.ez_ship_to_id " +
        ",rld.rl_demand_id " +
        ",rld.model_year_key_tx " +
        ",rld.po_no_key_tx " +
        ",rld.eng_level_key_tx " +
        "FROM " +
        "RL_DEMAND rld " +
        ",PT_BUYER_PART_MSTR ptbpm " +
        ",EZ_BUYER_SUPPLIER ezbs " +
        "WHERE " +
        "rld.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id " +
        "AND " +
        "rld.ez_buyer_supplier_id = ezbs.ez_buyer_supplier_id " +
        ") x" );
        // The lock text is appended straight after the alias with no separating space, so whatever
        // getLockStrategy returns must carry its own leading space.
        sfrom.append( getLockStrategy() );
        return sfrom;
    }
    
    protected StringBuffer selectCount(){
        StringBuffer sfrom = new StringBuffer("select count('1') from " );
        return sfrom.append( " ( "+
        "SELECT " +
        "ptbpm.pt_buyer_part_mstr_id " +
        ",ptbpm.buyer_part_no_tx " +
        ",ptbpm.part_descr_tx " +
        ",ezbs.ez_buyer_supplier_id " +
        ",ezbs.ez_buyer_id " +
        ",ezbs.ez_supplier_id " +
        ",rld.ez_facility_id " +
        ",rld.ez_ship_to_id " +
        ",rld.rl_demand_id " +
        ",rld.model_year_key_tx " +
        ",rld.po_no_key_tx " +
        ",rld.eng_level_key_tx " +
        "FROM " +
        "RL_DEMAND rld " +
        ",PT_BUYER_PART_MSTR ptbpm " +
        ",EZ_BUYER_SUPPLIER ezbs " +
        "WHERE " +
        "rld.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id " +
        "AND " +
        "rld.ez_buyer_supplier_id = ezbs.ez_buyer_supplier_id " +
        ")" );
    }

}
