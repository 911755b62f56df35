/*
 * Supplies the Oracle SQL text that the abstract security-view DAO builds its queries on.
 * selectFrom wraps a join of PF_AUTHORIZATION, rl_demand and ez_buyer_supplier in a derived table
 * aliased x, so the base class can add where and order by clauses on the six view column names.
 * selectCount counts rows of the same join.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;

public class PfAuthorizationSecurityViewDaoOracle extends
		PfAuthorizationSecurityViewDaoImpl {

	PfAuthorizationSecurityViewDaoOracle(User user) {
		super(user);
	}

	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer(
				"select PF_AUTHORIZATION_ID,EZ_SHIP_TO_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID");

		sfrom.append(" from (");
		
		sfrom.append("select auth.PF_AUTHORIZATION_ID, dem.EZ_SHIP_TO_ID, dem.EZ_FACILITY_ID, dem.EZ_BUYER_SUPPLIER_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from PF_AUTHORIZATION auth, rl_demand dem, ez_buyer_supplier buysup " +
				     "where auth.RL_DEMAND_ID = dem.RL_DEMAND_ID and dem.EZ_BUYER_SUPPLIER_ID = buysup.EZ_BUYER_SUPPLIER_ID ");
		
		// NOTE: the stmt is based on x which then allows this extra
		// getLockStrategy()
		sfrom.append(") x");
		// The inherited lock strategy is one space, which keeps the alias x apart from the "WHERE
		// " that load appends straight after this text.
		sfrom.append(getLockStrategy());

		return sfrom;
	}

	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		
    return sfrom.append(" ").append("(").append(
    		" select auth.PF_AUTHORIZATION_ID, dem.EZ_SHIP_TO_ID, dem.EZ_FACILITY_ID, dem.EZ_BUYER_SUPPLIER_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from PF_AUTHORIZATION auth, rl_demand dem, ez_buyer_supplier buysup " +
			   "where auth.RL_DEMAND_ID = dem.RL_DEMAND_ID and dem.EZ_BUYER_SUPPLIER_ID = buysup.EZ_BUYER_SUPPLIER_ID " + 
    		")");	}
}
