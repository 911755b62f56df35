/*
 * Builds the SQL Server SQL heads for the kanban part security queries. The inherited load methods
 * append WHERE, security and ORDER BY text to them, so the SQL must end where a condition can
 * follow.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;

/**
* 
* KB_KANBAN_PART_SECURITY_VIEW DAO implementation for SqlServer.
*/


public class KbKanbanPartSecurityViewDaoSqlServer extends KbKanbanPartSecurityViewDaoImpl
{
	

	
	KbKanbanPartSecurityViewDaoSqlServer(User user) {
		super(user);
	
	}
	
	public String getLockStrategy()
	{
		// Only whitespace is appended after the FROM clause, so no lock hint is added.
		return "  ";
	}
	
	
    protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select KB_KANBAN_PART_ID,EZ_BUYER_SUPPLIER_ID,EZ_SHIP_TO_ID,EZ_FACILITY_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID");
		sfrom.append(" from (");
		// The columns must keep this order for loadCollection's positional reads, and the trailing
		// space separates alias x from appended text.
		sfrom.append("select part.KB_KANBAN_PART_ID, facsup.EZ_BUYER_SUPPLIER_ID, part.EZ_SHIP_TO_ID, facsup.EZ_FACILITY_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from KB_KANBAN_PART part, EZ_FACILITY_SUPPLIER facsup, ez_buyer_supplier buysup where part.EZ_BUYER_SUPPLIER_ID = facsup.EZ_BUYER_SUPPLIER_ID and buysup.EZ_BUYER_SUPPLIER_ID = part.EZ_BUYER_SUPPLIER_ID ) x ");
		sfrom.append(getLockStrategy());

return sfrom;	
			
	}   

    protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The derived table is aliased x, as SQL Server requires a subquery in FROM to be named;
		// filterLoadCount reads the count from column 1.
		return sfrom.append("( select part.KB_KANBAN_PART_ID, facsup.EZ_BUYER_SUPPLIER_ID, part.EZ_SHIP_TO_ID, facsup.EZ_FACILITY_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from KB_KANBAN_PART part, EZ_FACILITY_SUPPLIER facsup, ez_buyer_supplier buysup where part.EZ_BUYER_SUPPLIER_ID = facsup.EZ_BUYER_SUPPLIER_ID and buysup.EZ_BUYER_SUPPLIER_ID = part.EZ_BUYER_SUPPLIER_ID   ) x ");
	}   

}
