/*
 * Supplies the SQL Server SQL for the view. It also overrides getLockStrategy, whose text is
 * appended after the inline view alias in selectFrom. Both queries wrap the same join of tables,
 * terms and their link table in a derived table aliased x, so the base class can append its where
 * and order clauses.
 */
package com.zalvoto.supplyWeb.dao.hl;

public class HlTableTermViewDaoSqlServer extends HlTableTermViewDaoImpl {

	public HlTableTermViewDaoSqlServer() {

		super();
	}


	/**
	 * Two spaces, appended after ") x " in selectFrom.
	 */
	public String getLockStrategy() {
		return "  ";
	}


	protected StringBuffer selectFrom() {

		// The column order here must match the positional reads in loadCollection.
		StringBuffer sfrom = new StringBuffer("select HL_TABLE_ID,HL_TABLE_TITLE_TCD,HL_TERM_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,HL_TERM_TITLE_TCD,HL_TERM_TCD,ORDER_NO");
		sfrom.append(" from (");
		
		sfrom.append("SELECT hlt.HL_TABLE_ID, hlt.HL_TABLE_TITLE_TCD, term.HL_TERM_ID, term.HL_RECORD_STATUS_ID, ");
		sfrom.append("term.HL_USER_TYPE_ID, term.HL_TERM_TITLE_TCD, term.HL_TERM_TCD, htt.ORDER_NO ");
		sfrom.append("FROM HL_TABLE hlt, ");
		sfrom.append("HL_TERM term, ");
		sfrom.append("HL_TABLE_TERM htt ");
		sfrom.append("WHERE hlt.HL_TABLE_ID = htt.HL_TABLE_ID ");
		sfrom.append("AND term.HL_TERM_ID = htt.HL_TERM_ID ");
		
		sfrom.append(") x ");
		sfrom.append(this.getLockStrategy() );
		return sfrom;

	}


	protected StringBuffer selectCount() {

		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		
		sfrom.append("( ");
		
		sfrom.append("SELECT hlt.HL_TABLE_ID, hlt.HL_TABLE_TITLE_TCD, term.HL_TERM_ID, term.HL_RECORD_STATUS_ID, ");
		sfrom.append("term.HL_USER_TYPE_ID, term.HL_TERM_TITLE_TCD, term.HL_TERM_TCD, htt.ORDER_NO ");
		sfrom.append("FROM HL_TABLE hlt, ");
		sfrom.append("HL_TERM term, ");
		sfrom.append("HL_TABLE_TERM htt ");
		sfrom.append("WHERE hlt.HL_TABLE_ID = htt.HL_TABLE_ID ");
		sfrom.append("AND term.HL_TERM_ID = htt.HL_TERM_ID   ");
		
		// The derived table is aliased x here too, and the base class's " where " follows directly
		// after it.
		sfrom.append(") x ");
		
		return  sfrom;

	}

}
