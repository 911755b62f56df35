/*
 * Supplies the Oracle SQL for the view. The select used by the load methods wraps a three-table
 * join on table and term ids in an inline view aliased x. The count query wraps the same join
 * without an alias, and the base class appends the where clause to it.
 */
package com.zalvoto.supplyWeb.dao.hl;

public class HlTableTermViewDaoOracle extends HlTableTermViewDaoImpl {

	public HlTableTermViewDaoOracle() {

		super();
	}


	/**
	 * The outer select list gives the column order that loadCollection reads by position.
	 */
	protected StringBuffer selectFrom() {

		StringBuffer sfrom = new StringBuffer("select HL_TABLE_ID,HL_TABLE_TITLE_TCD,HL_TERM_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,HL_TERM_TITLE_TCD,HL_TERM_TCD,ORDER_NO");
		sfrom.append(" from (");
		
		sfrom.append("SELECT hlt.HL_TABLE_ID, hlt.HL_TABLE_TITLE_TCD, term.HL_TERM_ID, term.HL_RECORD_STATUS_ID, ");
		sfrom.append("term.HL_USER_TYPE_ID, term.HL_TERM_TITLE_TCD, term.HL_TERM_TCD, htt.ORDER_NO ");
		sfrom.append("FROM HL_TABLE hlt, ");
		sfrom.append("HL_TERM term, ");
		sfrom.append("HL_TABLE_TERM htt ");
		sfrom.append("WHERE hlt.HL_TABLE_ID = htt.HL_TABLE_ID ");
		sfrom.append("AND term.HL_TERM_ID = htt.HL_TERM_ID ");

		sfrom.append(") x");
		// getLockStrategy is placed between the alias and any where or order clause the base class
		// appends.
		sfrom.append(this.getLockStrategy() );	
		return sfrom;
	}


	/**
	 * getLockStrategy is not appended here, so counting runs no locking text.
	 */
	protected StringBuffer selectCount() {

		StringBuffer sfrom = new StringBuffer("select count('1') from ");

		sfrom.append(" ( ");
		
		sfrom.append("SELECT hlt.HL_TABLE_ID, hlt.HL_TABLE_TITLE_TCD, term.HL_TERM_ID, term.HL_RECORD_STATUS_ID, ");
		sfrom.append("term.HL_USER_TYPE_ID, term.HL_TERM_TITLE_TCD, term.HL_TERM_TCD, htt.ORDER_NO ");
		sfrom.append("FROM HL_TABLE hlt, ");
		sfrom.append("HL_TERM term, ");
		sfrom.append("HL_TABLE_TERM htt ");
		sfrom.append("WHERE hlt.HL_TABLE_ID = htt.HL_TABLE_ID ");
		sfrom.append("AND term.HL_TERM_ID = htt.HL_TERM_ID ");
		
		sfrom.append(")");

		return sfrom;
	}


}
