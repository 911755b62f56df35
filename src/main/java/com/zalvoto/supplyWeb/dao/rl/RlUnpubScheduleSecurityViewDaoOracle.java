/*
 * Supplies the Oracle SQL text for the shared loader: selectFrom feeds load and filterLoad, and
 * selectCount feeds filterLoadCount, which then append the WHERE text, security terms and any
 * order by. Each query reads a derived table that joins schedules to facility-supplier and
 * buyer-supplier rows on EZ_BUYER_SUPPLIER_ID.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlUnpubScheduleSecurityViewDaoOracle extends RlUnpubScheduleSecurityViewDaoImpl
{
    /**
     * Package-private, so only code in this package can create it; the user goes to the parent,
     * which adds that user's security terms.
     */
    RlUnpubScheduleSecurityViewDaoOracle(User user)
	{
		super(user);
	} 


	// these method's are constants in SQL syntax, which vary based on the database
    protected StringBuffer selectFrom()
    {
        // This column order must match the order loadCollection reads columns 1 to 7, or values
        // land in the wrong bean fields.
        StringBuffer sfrom = new StringBuffer("select RL_UNPUB_SCHEDULE_ID,EZ_SHIP_TO_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID");
        sfrom.append(" from (");
sfrom.append("select sched.RL_UNPUB_SCHEDULE_ID, sched.EZ_BUYER_SUPPLIER_ID, sched.EZ_FACILITY_ID, sched.EZ_SHIP_TO_ID, facsup.EZ_FACILITY_SUPPLIER_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from RL_UNPUB_SCHEDULE sched, EZ_FACILITY_SUPPLIER facsup, EZ_BUYER_SUPPLIER buysup where sched.EZ_BUYER_SUPPLIER_ID = facsup.EZ_BUYER_SUPPLIER_ID and sched.EZ_BUYER_SUPPLIER_ID = buysup.EZ_BUYER_SUPPLIER_ID ) x");
        // The inherited lock strategy adds one space, so load's "WHERE " follows "x " and not "x".
        sfrom.append(this.getLockStrategy());
        return sfrom;
    }
    
    protected StringBuffer selectCount()
    {
    	// count('1') counts every joined row; filterLoadCount reads the single value from column
    	// 1.
    	StringBuffer sfrom = new StringBuffer("select count(\'1\') from ");
sfrom.append(" ( select sched.RL_UNPUB_SCHEDULE_ID, sched.EZ_BUYER_SUPPLIER_ID, sched.EZ_FACILITY_ID, sched.EZ_SHIP_TO_ID, facsup.EZ_FACILITY_SUPPLIER_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from RL_UNPUB_SCHEDULE sched, EZ_FACILITY_SUPPLIER facsup, EZ_BUYER_SUPPLIER buysup where sched.EZ_BUYER_SUPPLIER_ID = facsup.EZ_BUYER_SUPPLIER_ID and sched.EZ_BUYER_SUPPLIER_ID = buysup.EZ_BUYER_SUPPLIER_ID )");
        return sfrom;
    }


}
