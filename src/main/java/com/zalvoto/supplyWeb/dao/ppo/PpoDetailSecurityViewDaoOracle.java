/*
 * Supplies the Oracle SQL for the base DAO: a select of eight columns from a derived table joining
 * PPO_HEADER, PPO_DETAIL, EZ_SHIP_TO, EZ_FACILITY_SUPPLIER and EZ_BUYER_SUPPLIER, plus a count
 * over the same join. The base class appends filter, security and order-by text to both buffers,
 * so each must end where a WHERE clause can follow.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;

public class PpoDetailSecurityViewDaoOracle extends PpoDetailSecurityViewDaoImpl {
	
	
	/**
	 * Package-private, so instances are created only from within this package.
	 */
	PpoDetailSecurityViewDaoOracle(User user) {

		super(user);
	}

	
	protected StringBuffer selectFrom() {
		
		// The outer select list order must match the column positions loadCollection reads.
		StringBuffer sfrom = new StringBuffer("select PPO_HEADER_ID,PPO_DETAIL_ID,EZ_SHIP_TO_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID");
        sfrom.append(" from (");
		sfrom.append("select pph.PPO_HEADER_ID, ppd.PPO_DETAIL_ID, pph.EZ_SHIP_TO_ID, st.EZ_FACILITY_ID, ezfsup.EZ_BUYER_SUPPLIER_ID, pph.EZ_FACILITY_SUPPLIER_ID, ezbsup.EZ_BUYER_ID, ezbsup.EZ_SUPPLIER_ID from PPO_HEADER pph, PPO_DETAIL ppd, EZ_SHIP_TO st, EZ_FACILITY_SUPPLIER ezfsup, EZ_BUYER_SUPPLIER ezbsup where pph.PPO_HEADER_ID = ppd.PPO_HEADER_ID and pph.EZ_SHIP_TO_ID = st.EZ_SHIP_TO_ID and pph.EZ_FACILITY_SUPPLIER_ID = ezfsup.EZ_FACILITY_SUPPLIER_ID and ezbsup.EZ_BUYER_SUPPLIER_ID = ezfsup.EZ_BUYER_SUPPLIER_ID ) x"); 
        // The inherited lock strategy is a single space, which separates alias x from the WHERE
        // text appended next.
        sfrom.append(getLockStrategy());
		
        return sfrom;
	}
	protected StringBuffer selectCount() {
		
 		// count('1') counts every row of the join; this derived table has no alias, which Oracle
 		// accepts.
 		StringBuffer sfrom = new StringBuffer("select count('1') from ");
      sfrom.append(" ( select pph.PPO_HEADER_ID, ppd.PPO_DETAIL_ID, pph.EZ_SHIP_TO_ID, st.EZ_FACILITY_ID, ezfsup.EZ_BUYER_SUPPLIER_ID, pph.EZ_FACILITY_SUPPLIER_ID, ezbsup.EZ_BUYER_ID, ezbsup.EZ_SUPPLIER_ID from PPO_HEADER pph, PPO_DETAIL ppd, EZ_SHIP_TO st, EZ_FACILITY_SUPPLIER ezfsup, EZ_BUYER_SUPPLIER ezbsup where pph.PPO_HEADER_ID = ppd.PPO_HEADER_ID and pph.EZ_SHIP_TO_ID = st.EZ_SHIP_TO_ID and pph.EZ_FACILITY_SUPPLIER_ID = ezfsup.EZ_FACILITY_SUPPLIER_ID and ezbsup.EZ_BUYER_SUPPLIER_ID = ezfsup.EZ_BUYER_SUPPLIER_ID )");
		
        return sfrom;
	}

}
