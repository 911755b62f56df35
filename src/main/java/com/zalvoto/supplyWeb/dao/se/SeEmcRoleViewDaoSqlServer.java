/*
 * Gives the SQL Server SQL for the view: the same join of EV_EMC_CAT_DISPLAY and EV_EMC_TRANS_TYPE
 * on EV_EMC_CAT_ID, used as a derived table. Both queries alias the derived table as x, because
 * SQL Server requires a derived table to be named.
 */
package com.zalvoto.supplyWeb.dao.se;

/**
 * DAO - Implementation for table SeEmcRoleView
 * implementation for Sql Server
 */

public class SeEmcRoleViewDaoSqlServer extends SeEmcRoleViewDaoImpl  {
    /**
     * Appended after the alias in selectFrom, ahead of the " where " or ORDER BY text that the
     * base class adds.
     */
    public String getLockStrategy(){ return "  "; }

    protected StringBuffer selectFrom(){
    	StringBuffer sfrom = new StringBuffer( "select EZ_USER_CONTACT_ID,EV_EMC_TRANS_TYPE_ID,EV_EMC_CAT_ID");
    	sfrom.append(" from (");
    	sfrom.append("select a.EZ_USER_CONTACT_ID, b.EV_EMC_TRANS_TYPE_ID, a.EV_EMC_CAT_ID from EV_EMC_CAT_DISPLAY a, EV_EMC_TRANS_TYPE b where a.EV_EMC_CAT_ID = b.EV_EMC_CAT_ID ");
    	sfrom.append(") x ");
    	sfrom.append(getLockStrategy());
		return sfrom;
    }

    protected StringBuffer selectCount(){
    	StringBuffer sfrom = new StringBuffer( "select count('1') from ");
		// The space after the alias separates it from the " where " that filterLoadCount appends
		// next.
		return sfrom.append("( select a.EZ_USER_CONTACT_ID, b.EV_EMC_TRANS_TYPE_ID, a.EV_EMC_CAT_ID from EV_EMC_CAT_DISPLAY a, EV_EMC_TRANS_TYPE b where a.EV_EMC_CAT_ID = b.EV_EMC_CAT_ID   ) x ");
    }


}
