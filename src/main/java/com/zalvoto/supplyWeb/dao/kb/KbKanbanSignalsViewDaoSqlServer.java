/*
 * Produces the SQL Server form of the kanban signal queries: the same six-table inner join of
 * part, ship-to, buyer-supplier, part master, signal and status rows, wrapped as a derived table
 * under either an outer data select or an outer count. It differs from the Oracle form in two
 * places. getLockStrategy is overridden to return only blanks, so nothing meaningful follows the
 * derived table. The count's derived table also carries the alias x, which SQL Server requires.
 */
package com.zalvoto.supplyWeb.dao.kb;

public class KbKanbanSignalsViewDaoSqlServer extends KbKanbanSignalsViewDaoImpl {
	/**
	 * Returns two spaces instead of a lock clause. selectFrom appends this after the alias, so the
	 * generated statement ends in blanks only.
	 */
	public String getLockStrategy(){
		return "  ";
	}


	protected StringBuffer selectFrom(){
		// These bare column names must match the ones projected by the inner select below; the two
		// lists are kept in step by hand.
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
        // Inner joins are written as a comma list with WHERE equalities. A signal without a
        // matching status or part row, or whose part lacks a matching ship-to, supplier or part
        // master row, is left out of the result.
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
        +"AND KBSIG.KB_STATUS_ID = KBST.KB_STATUS_ID ) x ");

		// This call resolves to the override above, so only spaces are appended after ") x ".
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount(){
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// count('1') counts every joined row because the literal is never null. The alias x is
		// needed because SQL Server rejects a derived table without one.
		return sfrom.append("( SELECT KBPART.KB_KANBAN_PART_ID, "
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
                +"AND KBSIG.KB_STATUS_ID = KBST.KB_STATUS_ID   ) x ");
	}
}
