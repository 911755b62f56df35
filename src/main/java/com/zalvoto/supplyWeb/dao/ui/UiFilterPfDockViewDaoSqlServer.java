package com.zalvoto.supplyWeb.dao.ui;

/**
 * SQL Server form of the dock view query. Unlike the Oracle version, its count query also aliases
 * the derived table.
 */
public class UiFilterPfDockViewDaoSqlServer extends UiFilterPfDockViewDaoImpl {

	public String getLockStrategy() {
		return "  ";
	}

	/**
	 * Implementation of method defined in the base implementation class here (if and as appropriate for DBMS)
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select DOCK_TX,EZ_BUYER_ID");
		sfrom.append(" from (");
        sfrom.append("SELECT DISTINCT pfa.DOCK_TX, ezbs.EZ_BUYER_ID FROM PF_AUTHORIZATION pfa, EZ_BUYER_SUPPLIER ezbs, RL_DEMAND dmd WHERE dmd.rl_demand_id = pfa.rl_demand_id AND dmd.EZ_BUYER_SUPPLIER_ID = ezbs.EZ_BUYER_SUPPLIER_ID ");
        // The trailing space, together with getLockStrategy, keeps the appended clauses separated
        // from the alias.
        sfrom.append(") x ");
		sfrom.append(getLockStrategy());
		return sfrom;

	}

	/**
	 * Implementation of method defined in the base implementation class here (if and as appropriate for DBMS)
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The derived table needs the alias x here so the appended where clause can be parsed.
		return sfrom.append("( SELECT DISTINCT pfa.DOCK_TX, ezbs.EZ_BUYER_ID FROM PF_AUTHORIZATION pfa, EZ_BUYER_SUPPLIER ezbs, RL_DEMAND dmd WHERE dmd.rl_demand_id = pfa.rl_demand_id AND dmd.EZ_BUYER_SUPPLIER_ID = ezbs.EZ_BUYER_SUPPLIER_ID   ) x ");
	}


}
