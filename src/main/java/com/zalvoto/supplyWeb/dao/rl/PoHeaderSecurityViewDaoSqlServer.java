/*
 * Supplies the SQL Server form of the select and count text over the same four-table join. The
 * derived table is aliased x in both queries, since SQL Server requires an alias on a derived
 * table in FROM.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class PoHeaderSecurityViewDaoSqlServer extends PoHeaderSecurityViewDaoImpl{
	
	PoHeaderSecurityViewDaoSqlServer(User user){
		super(user);
	}

	/**
	 * Overrides the base value with two spaces; selectFrom already ends with a space after the
	 * alias, so the appended where clause stays separated either way.
	 */
	public String getLockStrategy(){
	        return "  ";
    }	
	
	protected StringBuffer selectFrom(){

		StringBuffer sfrom = new StringBuffer("select PO_HEADER_ID,EZ_SHIP_TO_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID");
               
		sfrom.append(" from (");
        sfrom.append("select po.PO_HEADER_ID, po.EZ_SHIP_TO_ID, po.EZ_FACILITY_SUPPLIER_ID, st.EZ_FACILITY_ID, facsup.EZ_BUYER_SUPPLIER_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from PO_HEADER po, EZ_SHIP_TO st, EZ_FACILITY_SUPPLIER facsup, EZ_BUYER_SUPPLIER buysup where po.EZ_SHIP_TO_ID = st.EZ_SHIP_TO_ID and po.EZ_FACILITY_SUPPLIER_ID = facsup.EZ_FACILITY_SUPPLIER_ID and facsup.EZ_BUYER_SUPPLIER_ID = buysup.EZ_BUYER_SUPPLIER_ID ) x ");
        sfrom.append(getLockStrategy()); 
		return sfrom;
	}

	protected StringBuffer selectCount(){

        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // Unlike the Oracle count text, this derived table carries the alias x, and the trailing
        // space keeps it apart from the " where " that filterLoadCount appends.
        return sfrom.append("( select po.PO_HEADER_ID, po.EZ_SHIP_TO_ID, po.EZ_FACILITY_SUPPLIER_ID, st.EZ_FACILITY_ID, facsup.EZ_BUYER_SUPPLIER_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from PO_HEADER po, EZ_SHIP_TO st, EZ_FACILITY_SUPPLIER facsup, EZ_BUYER_SUPPLIER buysup where po.EZ_SHIP_TO_ID = st.EZ_SHIP_TO_ID and po.EZ_FACILITY_SUPPLIER_ID = facsup.EZ_FACILITY_SUPPLIER_ID and facsup.EZ_BUYER_SUPPLIER_ID = buysup.EZ_BUYER_SUPPLIER_ID   ) x ");

	}
}
