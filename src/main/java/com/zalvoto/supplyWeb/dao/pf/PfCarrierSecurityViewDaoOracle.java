/*
 * Oracle SQL for the carrier security DAO: two query heads over one join of carriers to
 * buyer-supplier and facility-supplier rows, to which the inherited load, filterLoad and
 * filterLoadCount methods add where terms, order by and bind values.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;

public class PfCarrierSecurityViewDaoOracle extends PfCarrierSecurityViewDaoImpl {
    PfCarrierSecurityViewDaoOracle(User user) {
        super(user);
    }
    
    protected  StringBuffer selectFrom(){
        StringBuffer sfrom = new StringBuffer("select PF_CARRIER_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID");
        sfrom.append(" from (");
        sfrom.append("select car.PF_CARRIER_ID, facsup.EZ_BUYER_SUPPLIER_ID, facsup.EZ_FACILITY_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from PF_CARRIER car, EZ_FACILITY_SUPPLIER facsup, ez_buyer_supplier buysup where car.EZ_BUYER_ID = buysup.EZ_BUYER_ID and buysup.EZ_BUYER_SUPPLIER_ID = facsup.EZ_BUYER_SUPPLIER_ID ) x");
        // Adds the inherited single space, so alias x stays apart from the WHERE that load appends
        // without a leading space.
        sfrom.append(getLockStrategy());
        return sfrom;
    }
	
	/**
	 * Counts rows of the same join; filterLoadCount appends where terms and reads the count from
	 * column 1.
	 */
	protected  StringBuffer selectCount(){
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append(" ( select car.PF_CARRIER_ID, facsup.EZ_BUYER_SUPPLIER_ID, facsup.EZ_FACILITY_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from PF_CARRIER car, EZ_FACILITY_SUPPLIER facsup, ez_buyer_supplier buysup where car.EZ_BUYER_ID = buysup.EZ_BUYER_ID and buysup.EZ_BUYER_SUPPLIER_ID = facsup.EZ_BUYER_SUPPLIER_ID )");
    }
}
