/*
 * Supplies the Oracle SQL for the authorized-by view. It selects each distinct pair of authorizer
 * text and buyer id by joining authorizations to their demand and the demand's buyer-supplier row,
 * wrapped as derived table x. The count query wraps the same distinct join, so filters and totals
 * see the same rows.
 */
package com.zalvoto.supplyWeb.dao.ui;

// Data Access Implementation for database table UI_FILTER_PF_AUTHORIZEDBY_VIEW   
public class UiFilterPfAuthorizedbyViewDaoOracle extends UiFilterPfAuthorizedbyViewDaoImpl {

    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select AUTHORIZED_BY_TX,EZ_BUYER_ID");
        sfrom.append(" from (");
        sfrom.append("SELECT DISTINCT pfa.AUTHORIZED_BY_TX, ezbs.EZ_BUYER_ID FROM PF_AUTHORIZATION pfa, EZ_BUYER_SUPPLIER ezbs, RL_DEMAND dmd WHERE dmd.rl_demand_id = pfa.rl_demand_id and dmd.EZ_BUYER_SUPPLIER_ID = ezbs.EZ_BUYER_SUPPLIER_ID ) x");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
        // The count form has no alias and no lock strategy text; filterLoadCount appends " where "
        // right after its closing parenthesis.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append(" ( SELECT DISTINCT pfa.AUTHORIZED_BY_TX, ezbs.EZ_BUYER_ID FROM PF_AUTHORIZATION pfa, EZ_BUYER_SUPPLIER ezbs, RL_DEMAND dmd WHERE dmd.rl_demand_id = pfa.rl_demand_id and dmd.EZ_BUYER_SUPPLIER_ID = ezbs.EZ_BUYER_SUPPLIER_ID )");
    }

}
