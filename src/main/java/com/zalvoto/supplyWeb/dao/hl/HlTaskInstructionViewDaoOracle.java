/*
 * Supplies the view query for one database as a derived table that joins HL_TASK and
 * HL_INSTRUCTION through HL_TASK_INSTRUCTION on their id columns, with separate text for loading
 * rows and for counting them.
 */
package com.zalvoto.supplyWeb.dao.hl;

public class HlTaskInstructionViewDaoOracle extends HlTaskInstructionViewDaoImpl {
	protected StringBuffer selectFrom() {
		// The outer column order matches the positional reads in loadCollection.
		StringBuffer sfrom = 
			new StringBuffer("select HL_TASK_ID,HL_MENU_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,HL_TASK_TITLE_TCD,HL_TASK_TCD,HL_INSTRUCTION_ID,HL_INSTRUCTION_TITLE_TCD,ORDER_NO");
	
		sfrom.append(" from (");
		sfrom.append("SELECT tsk.HL_TASK_ID , tsk.HL_MENU_ID , tsk.HL_RECORD_STATUS_ID , tsk.HL_USER_TYPE_ID , tsk.HL_TASK_TITLE_TCD , tsk.HL_TASK_TCD , inst.HL_INSTRUCTION_ID , inst.HL_INSTRUCTION_TITLE_TCD , tins.order_no from HL_TASK tsk , HL_INSTRUCTION inst , HL_TASK_INSTRUCTION tins where tsk.HL_TASK_ID = tins.HL_TASK_ID and inst.HL_INSTRUCTION_ID = tins.HL_INSTRUCTION_ID ");
		// The alias lets the base class append where and order by terms that use the plain column
		// names.
		sfrom.append(") x");
		
		
		

		//
		//	 Oracle table hint
		//		
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	
	/**
	 * Counts over the same join; unlike selectFrom, it adds no lock-strategy text.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = 
			new StringBuffer("select count('1') from ");
	
		sfrom.append(" ( SELECT tsk.HL_TASK_ID , tsk.HL_MENU_ID , tsk.HL_RECORD_STATUS_ID , tsk.HL_USER_TYPE_ID , tsk.HL_TASK_TITLE_TCD , tsk.HL_TASK_TCD , inst.HL_INSTRUCTION_ID , inst.HL_INSTRUCTION_TITLE_TCD , tins.order_no from HL_TASK tsk , HL_INSTRUCTION inst , HL_TASK_INSTRUCTION tins where tsk.HL_TASK_ID = tins.HL_TASK_ID and inst.HL_INSTRUCTION_ID = tins.HL_INSTRUCTION_ID )");
		
		return sfrom;
	}
	

}
