/*
 * Builds the Oracle SQL text for reading kanban pull signals. A six-table inner join of kanban
 * part, ship-to, buyer-supplier, buyer part master, signal and status rows is wrapped as a derived
 * table, and selectFrom and selectCount each put their own outer select around it. The join and
 * its inner column list are written out once in each method, so a change to one copy must be made
 * to the other as well, or counts and fetched rows will disagree. Both methods only build and
 * return a StringBuffer; neither runs anything.
 */
package com.zalvoto.supplyWeb.dao.kb;

public class KbKanbanSignalsViewDaoOracle extends KbKanbanSignalsViewDaoImpl {
	/**
	 * The outer list names the same 24 columns that the inner query projects, by bare name.
	 * Renaming, adding or dropping a column therefore means editing both lists.
	 */
	protected StringBuffer selectFrom(){
		StringBuffer sfrom = new StringBuffer("select "
			+"KB_KANBAN_PART_ID"
		+",PLANNER_TX"
		+",EZ_SHIP_TO_ID"
		+",EZ_BUYER_SUPPLIER_ID"
		+",PT_BUYER_PART_MSTR_ID"
		+",KB_SIGNAL_ID"
		+",KB_STATUS_ID"
		+",SHIP_TO_NM"
		+",BUYER_SUPPLIER_NM"
		+",BUYER_PART_NO_TX"
		+",PULL_SIGNAL_NO"
		+",DUE_QUANTITY"
		+",RECV_QUANTITY"
		+",DUE_TS"
		+",RECEIVED_TS"
		+",CONSUMED_TS"
		+",ARCHIVED_TS"
		+",CREATED_TS"
		+",SENT_TS"
		+",UNCONSUMED_TS"
		+",CANCEL_TS"
		+",INTRANSIT_QUANTITY"
		+",SIGNAL_TYPE_CD"
		+",STATUS_TCD");

		sfrom.append(" from (");
        // The comma-separated tables with equality conditions act as inner joins. A signal is
        // dropped when its status row, its part row, or that part's ship-to, supplier or part
        // master row has no match.
        sfrom.append("SELECT KBPART.KB_KANBAN_PART_ID, "
        +"KBPART.PLANNER_TX, "
        +"EZST.EZ_SHIP_TO_ID, "
        +"EZBS.EZ_BUYER_SUPPLIER_ID, "
        +"PTBPM.PT_BUYER_PART_MSTR_ID, "
        +"KBSIG.KB_SIGNAL_ID, "
        +"KBSIG.KB_STATUS_ID, "
        +"EZST.SHIP_TO_NM, "
        +"EZBS.BUYER_SUPPLIER_NM, "
        +"PTBPM.BUYER_PART_NO_TX, "
        +"KBSIG.PULL_SIGNAL_NO, "
        +"KBSIG.DUE_QUANTITY, "
        +"KBSIG.RECV_QUANTITY, "
        +"KBSIG.DUE_TS, "
        +"KBSIG.RECEIVED_TS, "
        +"KBSIG.CONSUMED_TS, "
        +"KBSIG.ARCHIVED_TS, "
        +"KBSIG.CREATED_TS, "
        +"KBSIG.SENT_TS, "
        +"KBSIG.UNCONSUMED_TS, "
        +"KBSIG.CANCEL_TS, "
        +"KBSIG.INTRANSIT_QUANTITY, "
        +"KBSIG.SIGNAL_TYPE_CD, "
        +"KBST.STATUS_TCD "
        +"FROM KB_KANBAN_PART KBPART, "
        +"EZ_SHIP_TO EZST, "
        +"EZ_BUYER_SUPPLIER EZBS, "
        +"PT_BUYER_PART_MSTR PTBPM, "
        +"KB_SIGNAL KBSIG, "
        +"KB_STATUS KBST "
        +"WHERE KBPART.PT_BUYER_PART_MSTR_ID = PTBPM.PT_BUYER_PART_MSTR_ID "
        +"AND KBPART.EZ_BUYER_SUPPLIER_ID = EZBS.EZ_BUYER_SUPPLIER_ID "
        +"AND KBPART.EZ_SHIP_TO_ID = EZST.EZ_SHIP_TO_ID "
        +"AND KBPART.KB_KANBAN_PART_ID = KBSIG.KB_KANBAN_PART_ID "
        +"AND KBSIG.KB_STATUS_ID = KBST.KB_STATUS_ID ) x");

		// The inherited lock text is appended straight after the alias x with no separator, so it
		// must be empty or begin with a space to keep the statement valid.
		sfrom.append(getLockStrategy());

		return sfrom;
	}

	protected StringBuffer selectCount(){
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Oracle accepts this derived table without an alias. count('1') counts every joined row
		// because the literal is never null, and unlike selectFrom no lock text is added here.
		return sfrom.append(" ( SELECT KBPART.KB_KANBAN_PART_ID, "
                +"KBPART.PLANNER_TX, "
                +"EZST.EZ_SHIP_TO_ID, "
                +"EZBS.EZ_BUYER_SUPPLIER_ID, "
                +"PTBPM.PT_BUYER_PART_MSTR_ID, "
                +"KBSIG.KB_SIGNAL_ID, "
                +"KBSIG.KB_STATUS_ID, "
                +"EZST.SHIP_TO_NM, "
                +"EZBS.BUYER_SUPPLIER_NM, "
                +"PTBPM.BUYER_PART_NO_TX, "
                +"KBSIG.PULL_SIGNAL_NO, "
                +"KBSIG.DUE_QUANTITY, "
                +"KBSIG.RECV_QUANTITY, "
                +"KBSIG.DUE_TS, "
                +"KBSIG.RECEIVED_TS, "
                +"KBSIG.CONSUMED_TS, "
                +"KBSIG.ARCHIVED_TS, "
                +"KBSIG.CREATED_TS, "
                +"KBSIG.SENT_TS, "
                +"KBSIG.UNCONSUMED_TS, "
                +"KBSIG.CANCEL_TS, "
                +"KBSIG.INTRANSIT_QUANTITY, "
                +"KBSIG.SIGNAL_TYPE_CD, "
                +"KBST.STATUS_TCD "
                +"FROM KB_KANBAN_PART KBPART, "
                +"EZ_SHIP_TO EZST, "
                +"EZ_BUYER_SUPPLIER EZBS, "
                +"PT_BUYER_PART_MSTR PTBPM, "
                +"KB_SIGNAL KBSIG, "
                +"KB_STATUS KBST "
                +"WHERE KBPART.PT_BUYER_PART_MSTR_ID = PTBPM.PT_BUYER_PART_MSTR_ID "
                +"AND KBPART.EZ_BUYER_SUPPLIER_ID = EZBS.EZ_BUYER_SUPPLIER_ID "
                +"AND KBPART.EZ_SHIP_TO_ID = EZST.EZ_SHIP_TO_ID "
                +"AND KBPART.KB_KANBAN_PART_ID = KBSIG.KB_KANBAN_PART_ID "
                +"AND KBSIG.KB_STATUS_ID = KBST.KB_STATUS_ID )");
	}
}
