/*
 * Supplies the SQL Server SQL text for the shared loader: selectFrom feeds load and filterLoad,
 * and selectCount feeds filterLoadCount. Both queries read the same derived table, which joins
 * schedules to facility-supplier and buyer-supplier rows on EZ_BUYER_SUPPLIER_ID. The parent then
 * appends the WHERE text, filter and security terms and, for loads, the order by.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlUnpubScheduleSecurityViewDaoSqlServer extends RlUnpubScheduleSecurityViewDaoImpl	{
	
	/**
	 * Package-private; the user passed on decides which security terms the parent appends.
	 */
	RlUnpubScheduleSecurityViewDaoSqlServer(User user){
		super(user);
	}

	// this method is used to add a query option for locking rows in the database
    public String getLockStrategy(){
		return "  ";
	} 

    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select RL_UNPUB_SCHEDULE_ID,EZ_SHIP_TO_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID");
        sfrom.append(" from (");
// Columns must stay in the order loadCollection reads them; SQL Server needs the derived table
// alias x.
sfrom.append("select sched.RL_UNPUB_SCHEDULE_ID, sched.EZ_BUYER_SUPPLIER_ID, sched.EZ_FACILITY_ID, sched.EZ_SHIP_TO_ID, facsup.EZ_FACILITY_SUPPLIER_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from RL_UNPUB_SCHEDULE sched, EZ_FACILITY_SUPPLIER facsup, EZ_BUYER_SUPPLIER buysup where sched.EZ_BUYER_SUPPLIER_ID = facsup.EZ_BUYER_SUPPLIER_ID and sched.EZ_BUYER_SUPPLIER_ID = buysup.EZ_BUYER_SUPPLIER_ID ) x ");
        sfrom.append(this.getLockStrategy());
        return sfrom;
    }
    
    protected StringBuffer selectCount()
    {
    	StringBuffer sfrom = new StringBuffer("select count(\'1\') from ");
        // The count query also aliases its derived table as x, so the " where " that
        // filterLoadCount appends is valid SQL Server syntax.
        sfrom.append("( select sched.RL_UNPUB_SCHEDULE_ID, sched.EZ_BUYER_SUPPLIER_ID, sched.EZ_FACILITY_ID, sched.EZ_SHIP_TO_ID, facsup.EZ_FACILITY_SUPPLIER_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from RL_UNPUB_SCHEDULE sched, EZ_FACILITY_SUPPLIER facsup, EZ_BUYER_SUPPLIER buysup where sched.EZ_BUYER_SUPPLIER_ID = facsup.EZ_BUYER_SUPPLIER_ID and sched.EZ_BUYER_SUPPLIER_ID = buysup.EZ_BUYER_SUPPLIER_ID   ) x ");
        return sfrom;
    }

	
}
