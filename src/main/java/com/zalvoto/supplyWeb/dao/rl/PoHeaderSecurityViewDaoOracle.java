/*
 * Supplies the Oracle form of the select and count text. Both wrap the same four-table join of
 * PO_HEADER, EZ_SHIP_TO, EZ_FACILITY_SUPPLIER and EZ_BUYER_SUPPLIER in a derived table, and the
 * base class then appends the where and order-by parts.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class PoHeaderSecurityViewDaoOracle extends PoHeaderSecurityViewDaoImpl{
	
	PoHeaderSecurityViewDaoOracle(User user){
		super(user);
	}
	
	protected StringBuffer selectFrom(){

        // The outer select list sets the column order that loadCollection reads by position,
        // whatever order the inner select uses.
        StringBuffer sfrom = new StringBuffer("select PO_HEADER_ID,EZ_SHIP_TO_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID");
               
        sfrom.append(" from (");
        sfrom.append("select po.PO_HEADER_ID, po.EZ_SHIP_TO_ID, po.EZ_FACILITY_SUPPLIER_ID, st.EZ_FACILITY_ID, facsup.EZ_BUYER_SUPPLIER_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from PO_HEADER po, EZ_SHIP_TO st, EZ_FACILITY_SUPPLIER facsup, EZ_BUYER_SUPPLIER buysup where po.EZ_SHIP_TO_ID = st.EZ_SHIP_TO_ID and po.EZ_FACILITY_SUPPLIER_ID = facsup.EZ_FACILITY_SUPPLIER_ID and facsup.EZ_BUYER_SUPPLIER_ID = buysup.EZ_BUYER_SUPPLIER_ID ) x");
        // The inherited single space separates ") x" from a following "WHERE ".
        sfrom.append(getLockStrategy()); 
		return sfrom;
	}
    	
	protected StringBuffer selectCount(){

        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append(" ( select po.PO_HEADER_ID, po.EZ_SHIP_TO_ID, po.EZ_FACILITY_SUPPLIER_ID, st.EZ_FACILITY_ID, facsup.EZ_BUYER_SUPPLIER_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from PO_HEADER po, EZ_SHIP_TO st, EZ_FACILITY_SUPPLIER facsup, EZ_BUYER_SUPPLIER buysup where po.EZ_SHIP_TO_ID = st.EZ_SHIP_TO_ID and po.EZ_FACILITY_SUPPLIER_ID = facsup.EZ_FACILITY_SUPPLIER_ID and facsup.EZ_BUYER_SUPPLIER_ID = buysup.EZ_BUYER_SUPPLIER_ID )");

	}
}
