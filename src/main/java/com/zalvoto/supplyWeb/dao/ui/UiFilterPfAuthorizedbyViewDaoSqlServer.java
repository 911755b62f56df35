/*
 * Supplies the SQL Server SQL for the authorized-by view. It uses the same distinct join of
 * authorizations, demands and buyer-supplier rows as a derived table aliased x, for both the row
 * select and the count. The lock strategy text appended after the alias is overridden here.
 */
package com.zalvoto.supplyWeb.dao.ui;

// Data Access Implementation for database table UI_FILTER_PF_AUTHORIZEDBY_VIEW   
public class UiFilterPfAuthorizedbyViewDaoSqlServer extends UiFilterPfAuthorizedbyViewDaoImpl {

    /**
     * Two spaces, appended after the derived table alias in selectFrom and before any where or
     * order-by text.
     */
    public String getLockStrategy() {
        return "  ";
    }

    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select AUTHORIZED_BY_TX,EZ_BUYER_ID");
        sfrom.append(" from (");
        sfrom.append("SELECT DISTINCT pfa.AUTHORIZED_BY_TX, ezbs.EZ_BUYER_ID FROM PF_AUTHORIZATION pfa, EZ_BUYER_SUPPLIER ezbs, RL_DEMAND dmd WHERE dmd.rl_demand_id = pfa.rl_demand_id AND dmd.EZ_BUYER_SUPPLIER_ID = ezbs.EZ_BUYER_SUPPLIER_ID ) x ");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // Unlike selectFrom, this count form does not append the lock strategy text.
        return sfrom.append("( SELECT DISTINCT pfa.AUTHORIZED_BY_TX, ezbs.EZ_BUYER_ID FROM PF_AUTHORIZATION pfa, EZ_BUYER_SUPPLIER ezbs, RL_DEMAND dmd WHERE dmd.rl_demand_id = pfa.rl_demand_id AND dmd.EZ_BUYER_SUPPLIER_ID = ezbs.EZ_BUYER_SUPPLIER_ID   ) x ");

    }

}
