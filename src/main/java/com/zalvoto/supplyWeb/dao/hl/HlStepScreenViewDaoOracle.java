/*
 * Supplies the Oracle SQL that HlStepScreenViewDaoImpl runs, joining HL_STEP to HL_SCREEN through
 * HL_STEP_SCREEN on the step and screen ids. selectFrom wraps the join as derived table x and
 * lists its seven columns in the order loadCollection reads them, so the appended WHERE and ORDER
 * BY can name the columns without a prefix. selectCount counts the rows of the same join.
 */
package com.zalvoto.supplyWeb.dao.hl;

/***
 *  Supports management of Supply Web persistence data
 */
public class HlStepScreenViewDaoOracle extends HlStepScreenViewDaoImpl {
		

	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select ");
		sfrom.append("HL_STEP_ID,HL_STEP_TCD,HL_SCREEN_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,HL_SCREEN_TITLE_TCD,HL_SCREEN_TCD");		
		sfrom.append(" from (");	
		sfrom.append("SELECT "
		     + "hlst.HL_STEP_ID , "
		     + "hlst.HL_STEP_TCD , "
		     + "hlsr.HL_SCREEN_ID , "
		     + "hlsr.HL_RECORD_STATUS_ID , "
		     + "hlsr.HL_USER_TYPE_ID , "
		     + "hlsr.HL_SCREEN_TITLE_TCD , "
		     + "hlsr.HL_SCREEN_TCD "
		     + "FROM HL_STEP hlst , HL_SCREEN hlsr , HL_STEP_SCREEN hss "
		     +  "where hlst.HL_STEP_ID = hss.HL_STEP_ID "
		     +  "and hlsr.HL_SCREEN_ID = hss.HL_SCREEN_ID "
		     );
		// The inherited getLockStrategy value, a single space, follows the alias.
		sfrom.append(") x");
	    sfrom.append(this.getLockStrategy());
		return sfrom;
	}
	
	protected StringBuffer selectCount(){
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" ( ");
		sfrom.append("SELECT "
		     + "hlst.HL_STEP_ID , "
		     + "hlst.HL_STEP_TCD , "
		     + "hlsr.HL_SCREEN_ID , "
		     + "hlsr.HL_RECORD_STATUS_ID , "
		     + "hlsr.HL_USER_TYPE_ID , "
		     + "hlsr.HL_SCREEN_TITLE_TCD , "
		     + "hlsr.HL_SCREEN_TCD "
		     + "FROM HL_STEP hlst , HL_SCREEN hlsr , HL_STEP_SCREEN hss "
		     +  "where hlst.HL_STEP_ID = hss.HL_STEP_ID "
		     +  "and hlsr.HL_SCREEN_ID = hss.HL_SCREEN_ID "
			);
		sfrom.append(")");
		return sfrom;
	}
}
