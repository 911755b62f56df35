/*
 * Supplies the same joined view query for another database, with its own lock-strategy string
 * placed after the derived table in the row query.
 */
package com.zalvoto.supplyWeb.dao.hl;

public class HlTaskInstructionViewDaoSqlServer extends HlTaskInstructionViewDaoImpl {
	/**
	 * Overrides the base single space with two spaces, appended only by selectFrom.
	 */
	public String getLockStrategy() {
		return "  ";
	}
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = 
			new StringBuffer("select HL_TASK_ID,HL_MENU_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,HL_TASK_TITLE_TCD,HL_TASK_TCD,HL_INSTRUCTION_ID,HL_INSTRUCTION_TITLE_TCD,ORDER_NO");
		sfrom.append(" from (");
		sfrom.append("SELECT tsk.HL_TASK_ID, tsk.HL_MENU_ID, tsk.HL_RECORD_STATUS_ID, tsk.HL_USER_TYPE_ID, tsk.HL_TASK_TITLE_TCD, tsk.HL_TASK_TCD, inst.HL_INSTRUCTION_ID, inst.HL_INSTRUCTION_TITLE_TCD, tins.order_no FROM HL_TASK tsk, HL_INSTRUCTION inst, HL_TASK_INSTRUCTION tins WHERE tsk.HL_TASK_ID = tins.HL_TASK_ID AND inst.HL_INSTRUCTION_ID = tins.HL_INSTRUCTION_ID ");
		// The alias leaves the joined columns addressable by their plain names in the appended
		// where and order by terms.
		sfrom.append(") x ");

		

		//
		//	 Lock strategy
		//		
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	
	protected StringBuffer selectCount() {
		StringBuffer sfrom = 
			new StringBuffer("select count('1') from ");
	
		// The count wraps the same join, aliased x, and the base class then appends " where "
		// directly after it.
		sfrom.append("( SELECT tsk.HL_TASK_ID, tsk.HL_MENU_ID, tsk.HL_RECORD_STATUS_ID, tsk.HL_USER_TYPE_ID, tsk.HL_TASK_TITLE_TCD, tsk.HL_TASK_TCD, inst.HL_INSTRUCTION_ID, inst.HL_INSTRUCTION_TITLE_TCD, tins.order_no FROM HL_TASK tsk, HL_INSTRUCTION inst, HL_TASK_INSTRUCTION tins WHERE tsk.HL_TASK_ID = tins.HL_TASK_ID AND inst.HL_INSTRUCTION_ID = tins.HL_INSTRUCTION_ID   ) x ");
		
		return sfrom;
	}
	

}
