/*
 * Builds the Oracle SQL heads for the kanban part security queries: the inherited load, filterLoad
 * and filterLoadCount call selectFrom or selectCount, then append the filter, security and ORDER
 * BY text.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;

/**
* 
* KB_KANBAN_PART_SECURITY_VIEW DAO implementation for Oracle.
*/


public class KbKanbanPartSecurityViewDaoOracle extends KbKanbanPartSecurityViewDaoImpl
{
	

	
	KbKanbanPartSecurityViewDaoOracle(User user) {
		super(user);
	
	}
	
    protected StringBuffer selectFrom()
	{
		// These six columns must stay in this order, because loadCollection reads them by position
		// into the bean.
		StringBuffer sfrom = new StringBuffer("select KB_KANBAN_PART_ID,EZ_BUYER_SUPPLIER_ID,EZ_SHIP_TO_ID,EZ_FACILITY_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID");
		sfrom.append(" from (");
		sfrom.append("select part.KB_KANBAN_PART_ID, facsup.EZ_BUYER_SUPPLIER_ID, part.EZ_SHIP_TO_ID, facsup.EZ_FACILITY_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from KB_KANBAN_PART part, EZ_FACILITY_SUPPLIER facsup, ez_buyer_supplier buysup where part.EZ_BUYER_SUPPLIER_ID = facsup.EZ_BUYER_SUPPLIER_ID and buysup.EZ_BUYER_SUPPLIER_ID = part.EZ_BUYER_SUPPLIER_ID ) x");
		// The inherited lock strategy is one space, which keeps alias x apart from the "WHERE "
		// that load appends.
		sfrom.append(getLockStrategy());
		return sfrom;	
			
	}   

     
  	
    protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Filter conditions use bare column names, which resolve against this subquery's output
		// columns.
		return sfrom.append(" ( select part.KB_KANBAN_PART_ID, facsup.EZ_BUYER_SUPPLIER_ID, part.EZ_SHIP_TO_ID, facsup.EZ_FACILITY_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from KB_KANBAN_PART part, EZ_FACILITY_SUPPLIER facsup, ez_buyer_supplier buysup where part.EZ_BUYER_SUPPLIER_ID = facsup.EZ_BUYER_SUPPLIER_ID and buysup.EZ_BUYER_SUPPLIER_ID = part.EZ_BUYER_SUPPLIER_ID )");
	}   

     
  	

}
