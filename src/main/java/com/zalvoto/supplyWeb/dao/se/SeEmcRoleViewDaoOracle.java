/*
 * Gives the Oracle SQL for the view: an inline join of EV_EMC_CAT_DISPLAY and EV_EMC_TRANS_TYPE on
 * EV_EMC_CAT_ID. selectFrom wraps the join in a derived table aliased x, so the base class can add
 * conditions and sort keys using plain column names.
 */
package com.zalvoto.supplyWeb.dao.se;

/**
 * DAO - Implementation for table SeEmcRoleView
 * implementation for Oracle
 */

public class SeEmcRoleViewDaoOracle extends SeEmcRoleViewDaoImpl  {

    protected StringBuffer selectFrom(){
    	StringBuffer sfrom = new StringBuffer( "select EZ_USER_CONTACT_ID,EV_EMC_TRANS_TYPE_ID,EV_EMC_CAT_ID");
    	sfrom.append(" from (");
    	sfrom.append("select a.EZ_USER_CONTACT_ID, b.EV_EMC_TRANS_TYPE_ID, a.EV_EMC_CAT_ID from EV_EMC_CAT_DISPLAY a, EV_EMC_TRANS_TYPE b where a.EV_EMC_CAT_ID = b.EV_EMC_CAT_ID ");
    	sfrom.append(") x");
    	sfrom.append(getLockStrategy());
		return sfrom;
    }

    /**
     * The count query leaves its inline view unaliased, which Oracle accepts.
     */
    protected StringBuffer selectCount(){
    	StringBuffer sfrom = new StringBuffer( "select count('1') from ");
		return sfrom.append(" ( select a.EZ_USER_CONTACT_ID, b.EV_EMC_TRANS_TYPE_ID, a.EV_EMC_CAT_ID from EV_EMC_CAT_DISPLAY a, EV_EMC_TRANS_TYPE b where a.EV_EMC_CAT_ID = b.EV_EMC_CAT_ID )");
    }



}
