/*
 * SQL Server SQL for the carrier security DAO: the same five-column select and row count over the
 * join of carriers to buyer-supplier and facility-supplier rows, with a two-space lock strategy in
 * place of the inherited single space.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;

public class PfCarrierSecurityViewDaoSqlServer extends PfCarrierSecurityViewDaoImpl {
	PfCarrierSecurityViewDaoSqlServer(User user){
	    super(user);
	}
	/**
	 * Replaces the base single space; selectFrom appends this after alias x and its own trailing
	 * space.
	 */
	public String getLockStrategy(){
		return "  ";
	}
	protected  StringBuffer selectFrom(){
        StringBuffer sfrom = new StringBuffer("select PF_CARRIER_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID");
        sfrom.append(" from (");
        sfrom.append("select car.PF_CARRIER_ID, facsup.EZ_BUYER_SUPPLIER_ID, facsup.EZ_FACILITY_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from PF_CARRIER car, EZ_FACILITY_SUPPLIER facsup, ez_buyer_supplier buysup where car.EZ_BUYER_ID = buysup.EZ_BUYER_ID and buysup.EZ_BUYER_SUPPLIER_ID = facsup.EZ_BUYER_SUPPLIER_ID ) x ");
        sfrom.append(getLockStrategy());
        return sfrom;
    }
	
	/**
	 * SQL Server requires a derived table in FROM to carry an alias, so the count subquery is also
	 * named x.
	 */
	protected  StringBuffer selectCount(){
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("( select car.PF_CARRIER_ID, facsup.EZ_BUYER_SUPPLIER_ID, facsup.EZ_FACILITY_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from PF_CARRIER car, EZ_FACILITY_SUPPLIER facsup, ez_buyer_supplier buysup where car.EZ_BUYER_ID = buysup.EZ_BUYER_ID and buysup.EZ_BUYER_SUPPLIER_ID = facsup.EZ_BUYER_SUPPLIER_ID   ) x ");
    }
}
