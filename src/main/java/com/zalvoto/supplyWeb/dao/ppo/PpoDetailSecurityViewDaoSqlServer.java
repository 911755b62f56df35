/*
 * Supplies the SQL Server SQL for the base DAO: the same eight-column select and count over the
 * PPO_HEADER, PPO_DETAIL, EZ_SHIP_TO, EZ_FACILITY_SUPPLIER and EZ_BUYER_SUPPLIER join, which the
 * base class extends with filter, security and order-by text. It differs from the Oracle variant
 * in its own lock strategy text and in aliasing the derived table of the count query.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;

public class PpoDetailSecurityViewDaoSqlServer extends PpoDetailSecurityViewDaoImpl {
	
	/**
	 * Package-private, so instances are created only from within this package.
	 */
	PpoDetailSecurityViewDaoSqlServer(User user) {

		super(user);
	}


	/**
	 * Returns two spaces, which selectFrom places right after alias x and before the WHERE text
	 * the base class appends.
	 */
	public String getLockStrategy() {
		
		String lockSql = "  ";
		
		return lockSql;
	}
	
	protected StringBuffer selectFrom() {
		
		StringBuffer sfrom = new StringBuffer("select PPO_HEADER_ID,PPO_DETAIL_ID,EZ_SHIP_TO_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID");
        sfrom.append(" from (");
		// The select list order must match the column positions loadCollection reads.
		sfrom.append("select pph.PPO_HEADER_ID, ppd.PPO_DETAIL_ID, pph.EZ_SHIP_TO_ID, st.EZ_FACILITY_ID, ezfsup.EZ_BUYER_SUPPLIER_ID, pph.EZ_FACILITY_SUPPLIER_ID, ezbsup.EZ_BUYER_ID, ezbsup.EZ_SUPPLIER_ID from PPO_HEADER pph, PPO_DETAIL ppd, EZ_SHIP_TO st, EZ_FACILITY_SUPPLIER ezfsup, EZ_BUYER_SUPPLIER ezbsup where pph.PPO_HEADER_ID = ppd.PPO_HEADER_ID and pph.EZ_SHIP_TO_ID = st.EZ_SHIP_TO_ID and pph.EZ_FACILITY_SUPPLIER_ID = ezfsup.EZ_FACILITY_SUPPLIER_ID and ezbsup.EZ_BUYER_SUPPLIER_ID = ezfsup.EZ_BUYER_SUPPLIER_ID ) x "); 
        sfrom.append(getLockStrategy());

        return sfrom;
	}
	protected StringBuffer selectCount() {
		
 		StringBuffer sfrom = new StringBuffer("select count('1') from ");
      // SQL Server requires an alias on a derived table in FROM, hence the trailing x; the base
      // class appends " where " directly after it.
      sfrom.append("( select pph.PPO_HEADER_ID, ppd.PPO_DETAIL_ID, pph.EZ_SHIP_TO_ID, st.EZ_FACILITY_ID, ezfsup.EZ_BUYER_SUPPLIER_ID, pph.EZ_FACILITY_SUPPLIER_ID, ezbsup.EZ_BUYER_ID, ezbsup.EZ_SUPPLIER_ID from PPO_HEADER pph, PPO_DETAIL ppd, EZ_SHIP_TO st, EZ_FACILITY_SUPPLIER ezfsup, EZ_BUYER_SUPPLIER ezbsup where pph.PPO_HEADER_ID = ppd.PPO_HEADER_ID and pph.EZ_SHIP_TO_ID = st.EZ_SHIP_TO_ID and pph.EZ_FACILITY_SUPPLIER_ID = ezfsup.EZ_FACILITY_SUPPLIER_ID and ezbsup.EZ_BUYER_SUPPLIER_ID = ezfsup.EZ_BUYER_SUPPLIER_ID   ) x ");
		
        return sfrom;
	}

}
