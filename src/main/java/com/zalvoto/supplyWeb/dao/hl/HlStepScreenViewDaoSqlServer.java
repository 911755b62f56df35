/*
 * Supplies the SQL Server text for HlStepScreenViewDaoImpl, joining HL_STEP to HL_SCREEN through
 * HL_STEP_SCREEN on the step and screen ids. selectFrom exposes the join's seven columns as
 * derived table x, in the order loadCollection reads them. selectCount counts the rows of the same
 * join for filterLoadCount.
 */
package com.zalvoto.supplyWeb.dao.hl;

/***
 *  Supports management of Supply Web persistence data
 */
public class HlStepScreenViewDaoSqlServer extends HlStepScreenViewDaoImpl {
	
    /**
     * Overrides the base single space with two spaces, which selectFrom appends after the alias.
     */
    public String getLockStrategy(){
        return "  ";
    } 
	
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select ");
		sfrom.append("HL_STEP_ID,HL_STEP_TCD,HL_SCREEN_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,HL_SCREEN_TITLE_TCD,HL_SCREEN_TCD");
		sfrom.append(" from (");	
		sfrom.append("SELECT "
		     + "hlst.HL_STEP_ID, "
		     + "hlst.HL_STEP_TCD, "
		     + "hlsr.HL_SCREEN_ID, "
		     + "hlsr.HL_RECORD_STATUS_ID, "
		     + "hlsr.HL_USER_TYPE_ID, "
		     + "hlsr.HL_SCREEN_TITLE_TCD, "
		     + "hlsr.HL_SCREEN_TCD "
		     + "FROM HL_STEP hlst, HL_SCREEN hlsr, HL_STEP_SCREEN hss "
		     +  "WHERE hlst.HL_STEP_ID = hss.HL_STEP_ID "
		     +  "AND hlsr.HL_SCREEN_ID = hss.HL_SCREEN_ID "
		     );
		sfrom.append(") x ");
        sfrom.append(this.getLockStrategy());
		return sfrom;
	}
	
	protected StringBuffer selectCount(){
		StringBuffer sfrom = new StringBuffer("select ");
		sfrom.append("count('1') from ");
		sfrom.append("( ");
		// SQL Server requires an alias on a derived table, which is why the count query closes
		// with ") x " even though it never names that alias.
		sfrom.append("SELECT "
		     + "hlst.HL_STEP_ID, "
		     + "hlst.HL_STEP_TCD, "
		     + "hlsr.HL_SCREEN_ID, "
		     + "hlsr.HL_RECORD_STATUS_ID, "
		     + "hlsr.HL_USER_TYPE_ID, "
		     + "hlsr.HL_SCREEN_TITLE_TCD, "
		     + "hlsr.HL_SCREEN_TCD "
		     + "FROM HL_STEP hlst, HL_SCREEN hlsr, HL_STEP_SCREEN hss "
		     +  "WHERE hlst.HL_STEP_ID = hss.HL_STEP_ID "
		     +  "AND hlsr.HL_SCREEN_ID = hss.HL_SCREEN_ID ")
           .append("  ) x ");
        return sfrom;
	}
}
