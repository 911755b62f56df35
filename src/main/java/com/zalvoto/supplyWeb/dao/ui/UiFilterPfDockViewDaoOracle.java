package com.zalvoto.supplyWeb.dao.ui;

/**
 * Oracle form of the dock view query: a DISTINCT over authorizations joined to demand and
 * buyer-supplier rows.
 */
public class UiFilterPfDockViewDaoOracle extends UiFilterPfDockViewDaoImpl {

	/**
	 * Implementation of method defined in the base implementation class here (if and as appropriate for DBMS)
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select DOCK_TX,EZ_BUYER_ID");
		sfrom.append(" from (");
        sfrom.append("SELECT DISTINCT pfa.DOCK_TX, ezbs.EZ_BUYER_ID FROM PF_AUTHORIZATION pfa, EZ_BUYER_SUPPLIER ezbs, RL_DEMAND dmd WHERE dmd.rl_demand_id = pfa.rl_demand_id and dmd.EZ_BUYER_SUPPLIER_ID = ezbs.EZ_BUYER_SUPPLIER_ID ");
        // The alias x lets the outer select and the appended where or order by clause refer to the
        // columns by name.
        sfrom.append(") x");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Implementation of method defined in the base implementation class here (if and as appropriate for DBMS)
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Kept without an alias; filterLoadCount appends " where " straight after the closing
		// parenthesis.
		return sfrom.append(" ( SELECT DISTINCT pfa.DOCK_TX, ezbs.EZ_BUYER_ID FROM PF_AUTHORIZATION pfa, EZ_BUYER_SUPPLIER ezbs, RL_DEMAND dmd WHERE dmd.rl_demand_id = pfa.rl_demand_id and dmd.EZ_BUYER_SUPPLIER_ID = ezbs.EZ_BUYER_SUPPLIER_ID )");
	}



}
