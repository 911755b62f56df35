/*
 * Supplies the SQL Server SQL text for the abstract security-view DAO, using the same join of
 * PF_AUTHORIZATION, rl_demand and ez_buyer_supplier as a derived table aliased x. The base class
 * appends filter, security and order by clauses to it. This version overrides the lock strategy,
 * and selectCount also aliases its subquery.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;

public class PfAuthorizationSecurityViewDaoSqlServer extends
		PfAuthorizationSecurityViewDaoImpl {

	PfAuthorizationSecurityViewDaoSqlServer(User user) {
		super(user);
	}

  /**
   * Returns only blanks, so adding it to the select text changes spacing but no locking behaviour.
   */
  public String getLockStrategy()
  {
    return "  ";
  }

	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer(
				"select PF_AUTHORIZATION_ID,EZ_SHIP_TO_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID");

		sfrom.append(" from (");
		
		sfrom.append("select auth.PF_AUTHORIZATION_ID, dem.EZ_SHIP_TO_ID, dem.EZ_FACILITY_ID, dem.EZ_BUYER_SUPPLIER_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from PF_AUTHORIZATION auth, rl_demand dem, ez_buyer_supplier buysup " +
			           "where auth.RL_DEMAND_ID = dem.RL_DEMAND_ID and dem.EZ_BUYER_SUPPLIER_ID = buysup.EZ_BUYER_SUPPLIER_ID ");
		
		// NOTE: the stmt is based on x which then allows this extra
		// getLockStrategy()
		sfrom.append(") x ");
		sfrom.append(getLockStrategy());

		return sfrom;
	}

	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		
		// SQL Server requires an alias on a derived table. The trailing space also separates x
		// from the " where " that filterLoadCount appends.
		return sfrom.append("(").append(				
    		" select auth.PF_AUTHORIZATION_ID, dem.EZ_SHIP_TO_ID, dem.EZ_FACILITY_ID, dem.EZ_BUYER_SUPPLIER_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from PF_AUTHORIZATION auth, rl_demand dem, ez_buyer_supplier buysup " +
			   "where auth.RL_DEMAND_ID = dem.RL_DEMAND_ID and dem.EZ_BUYER_SUPPLIER_ID = buysup.EZ_BUYER_SUPPLIER_ID   " 
		).append(") x ");
	}
}
