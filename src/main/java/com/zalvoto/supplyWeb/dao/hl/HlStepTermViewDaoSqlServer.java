/*
 * Supplies the SQL Server query text for the same three-table join, wrapped in derived table x
 * with its seven columns in loadCollection's order. It overrides getLockStrategy to return two
 * spaces, which selectFrom appends after the derived table.
 */
package com.zalvoto.supplyWeb.dao.hl;

public class HlStepTermViewDaoSqlServer extends HlStepTermViewDaoImpl {

	/**
	 * Returns whitespace only, so the appended " where " or " order by " fragments still follow
	 * directly.
	 */
	public String getLockStrategy() {
		return "  ";
	}

    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select HL_STEP_ID,HL_STEP_TCD,HL_TERM_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,HL_TERM_TITLE_TCD,HL_TERM_TCD");
		sfrom.append( " from (");
		sfrom.append("SELECT hlst.HL_STEP_ID, hlst.HL_STEP_TCD, hltr.HL_TERM_ID, hltr.HL_RECORD_STATUS_ID, hltr.HL_USER_TYPE_ID, hltr.HL_TERM_TITLE_TCD, hltr.HL_TERM_TCD FROM HL_STEP hlst, HL_TERM hltr, HL_STEP_TERM hst WHERE hlst.HL_STEP_ID = hst.HL_STEP_ID AND hltr.HL_TERM_ID = hst.HL_TERM_ID ) x ");
        String lockStrategy = getLockStrategy();
		sfrom.append(lockStrategy);
		return sfrom;
    }

    protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Unlike the Oracle count query, this gives the derived table the alias x, because SQL
		// Server requires an alias on a derived table.
		return sfrom.append( "( SELECT hlst.HL_STEP_ID, hlst.HL_STEP_TCD, hltr.HL_TERM_ID, hltr.HL_RECORD_STATUS_ID, hltr.HL_USER_TYPE_ID, hltr.HL_TERM_TITLE_TCD, hltr.HL_TERM_TCD FROM HL_STEP hlst, HL_TERM hltr, HL_STEP_TERM hst WHERE hlst.HL_STEP_ID = hst.HL_STEP_ID AND hltr.HL_TERM_ID = hst.HL_TERM_ID   ) x ");
    }
}
