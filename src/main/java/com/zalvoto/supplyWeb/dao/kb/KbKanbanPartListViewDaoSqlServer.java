/*
 * Supplies SQL Server versions of the list view's row and count queries, using the same five-table
 * join as the Oracle variant. It overrides getLockStrategy to return only blank space, so
 * selectFrom adds no locking clause. selectCount wraps the join in a derived table aliased x,
 * because SQL Server requires derived tables in a FROM clause to be named.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;

public class KbKanbanPartListViewDaoSqlServer extends KbKanbanPartListViewDaoImpl
{

	/**
	 * Package-private constructor that passes the User unchanged to the superclass.
	 */
	KbKanbanPartListViewDaoSqlServer(final User user)
	{
		super(user);
	}

	/**
	 * Returns two spaces rather than nothing, so text appended after it stays separated from the
	 * alias and the query gets no lock hint.
	 */
	public String getLockStrategy() {
		return("  ");
	}
    
    protected StringBuffer selectFrom()
    {
        final StringBuffer sfrom = new StringBuffer("select KB_KANBAN_PART_ID,PLANNER_TX,EZ_SHIP_TO_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,EZ_BUYER_ID,FACILITY_NM,SHIP_TO_NM,BUYER_SUPPLIER_NM,ACTIVE_YN,PULL_LOOP_SIZE_AM,STANDARD_PACK_AM,MINIMUM_SIGNAL_AM,LEAD_TIME_DAYS_NO,LEAD_TIME_HOURS_NO,LEAD_TIME_MINUTES_NO,DAYS_OF_WEEK_CD_NO,PO_NO_TX,MODEL_YEAR_TX,ENG_LEVEL_TX");

        sfrom.append(" from (");

        // The same join as the Oracle query, wrapped as table x so outer clauses can use bare
        // column names. The trailing space keeps the lock text apart from x.
        sfrom.append("SELECT KBPART.KB_KANBAN_PART_ID, KBPART.PLANNER_TX, EZST.EZ_SHIP_TO_ID, EZF.EZ_FACILITY_ID, EZBS.EZ_BUYER_SUPPLIER_ID, PTBPM.PT_BUYER_PART_MSTR_ID, PTBPM.BUYER_PART_NO_TX, PTBPM.EZ_BUYER_ID, EZF.FACILITY_NM, EZST.SHIP_TO_NM, EZBS.BUYER_SUPPLIER_NM, KBPART.ACTIVE_YN, KBPART.PULL_LOOP_SIZE_AM, KBPART.STANDARD_PACK_AM, KBPART.MINIMUM_SIGNAL_AM, KBPART.LEAD_TIME_DAYS_NO, KBPART.LEAD_TIME_HOURS_NO, KBPART.LEAD_TIME_MINUTES_NO, KBPART.DAYS_OF_WEEK_CD_NO, KBPART.PO_NO_TX, KBPART.MODEL_YEAR_TX, KBPART.ENG_LEVEL_TX FROM KB_KANBAN_PART kbpart, EZ_SHIP_TO ezst, EZ_FACILITY ezf, EZ_BUYER_SUPPLIER ezbs, PT_BUYER_PART_MSTR ptbpm WHERE KBPART.PT_BUYER_PART_MSTR_ID = PTBPM.PT_BUYER_PART_MSTR_ID AND KBPART.EZ_BUYER_SUPPLIER_ID = EZBS.EZ_BUYER_SUPPLIER_ID AND KBPART.EZ_SHIP_TO_ID = EZST.EZ_SHIP_TO_ID AND EZST.EZ_FACILITY_ID = EZF.EZ_FACILITY_ID ) x ");

        sfrom.append(getLockStrategy());
        
        return( sfrom );
    }
    
    protected StringBuffer selectCount()
    {
        final StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // count('1') counts every joined row because the literal is never null. The alias x is
        // required here, and the trailing space leaves room for further appended SQL.
        return( sfrom.append("( SELECT KBPART.KB_KANBAN_PART_ID, KBPART.PLANNER_TX, EZST.EZ_SHIP_TO_ID, EZF.EZ_FACILITY_ID, EZBS.EZ_BUYER_SUPPLIER_ID, PTBPM.PT_BUYER_PART_MSTR_ID, PTBPM.BUYER_PART_NO_TX, PTBPM.EZ_BUYER_ID, EZF.FACILITY_NM, EZST.SHIP_TO_NM, EZBS.BUYER_SUPPLIER_NM, KBPART.ACTIVE_YN, KBPART.PULL_LOOP_SIZE_AM, KBPART.STANDARD_PACK_AM, KBPART.MINIMUM_SIGNAL_AM, KBPART.LEAD_TIME_DAYS_NO, KBPART.LEAD_TIME_HOURS_NO, KBPART.LEAD_TIME_MINUTES_NO, KBPART.DAYS_OF_WEEK_CD_NO, KBPART.PO_NO_TX, KBPART.MODEL_YEAR_TX, KBPART.ENG_LEVEL_TX FROM KB_KANBAN_PART kbpart, EZ_SHIP_TO ezst, EZ_FACILITY ezf, EZ_BUYER_SUPPLIER ezbs, PT_BUYER_PART_MSTR ptbpm WHERE KBPART.PT_BUYER_PART_MSTR_ID = PTBPM.PT_BUYER_PART_MSTR_ID AND KBPART.EZ_BUYER_SUPPLIER_ID = EZBS.EZ_BUYER_SUPPLIER_ID AND KBPART.EZ_SHIP_TO_ID = EZST.EZ_SHIP_TO_ID AND EZST.EZ_FACILITY_ID = EZF.EZ_FACILITY_ID   ) x "));
    }

}
