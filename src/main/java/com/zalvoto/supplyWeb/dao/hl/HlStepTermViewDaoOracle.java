/*
 * Supplies the Oracle query text. selectFrom wraps a join of HL_STEP, HL_TERM and HL_STEP_TERM,
 * linked through HL_STEP_TERM's step and term ids, in a derived table x. It selects that table's
 * seven columns in the order loadCollection reads them, then appends getLockStrategy's text.
 */
package com.zalvoto.supplyWeb.dao.hl;

public class HlStepTermViewDaoOracle extends HlStepTermViewDaoImpl {

    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select HL_STEP_ID,HL_STEP_TCD,HL_TERM_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,HL_TERM_TITLE_TCD,HL_TERM_TCD");
		sfrom.append( " from (");
		sfrom.append("SELECT hlst.HL_STEP_ID , hlst.HL_STEP_TCD , hltr.HL_TERM_ID , hltr.HL_RECORD_STATUS_ID , hltr.HL_USER_TYPE_ID , hltr.HL_TERM_TITLE_TCD , hltr.HL_TERM_TCD FROM HL_STEP hlst , HL_TERM hltr , HL_STEP_TERM hst where hlst.HL_STEP_ID = hst.HL_STEP_ID and hltr.HL_TERM_ID = hst.HL_TERM_ID ) x");
        String lockStrategy = getLockStrategy();
		sfrom.append(lockStrategy);
		return sfrom;
    }

    protected StringBuffer selectCount() {
		// The count wraps the same join, with no alias on the derived table, so the " where "
		// appended by the base class filters on its columns.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append( " ( SELECT hlst.HL_STEP_ID , hlst.HL_STEP_TCD , hltr.HL_TERM_ID , hltr.HL_RECORD_STATUS_ID , hltr.HL_USER_TYPE_ID , hltr.HL_TERM_TITLE_TCD , hltr.HL_TERM_TCD FROM HL_STEP hlst , HL_TERM hltr , HL_STEP_TERM hst where hlst.HL_STEP_ID = hst.HL_STEP_ID and hltr.HL_TERM_ID = hst.HL_TERM_ID )");
    }
}
