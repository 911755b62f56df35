/*
 * Builds the Oracle form of the SQL text that reads PPAP activity rows. The core is one inner join
 * across seven tables, wrapped as a derived table so the outer query can address its eighteen
 * columns by their output names. selectFrom returns that query with the inherited lock strategy
 * appended, and selectCount wraps the same join in a row count. Both joins must stay identical, or
 * the count will disagree with the rows the select returns.
 */
package com.zalvoto.supplyWeb.dao.emc;

public class EmcPpapActivityViewDaoOracle extends EmcPpapActivityViewDaoImpl {
	/**
	 * The join is an inner join written with commas and WHERE equalities. A header with no
	 * pr_activity_log row is dropped, and a header with three log rows yields three result rows.
	 * PART_DESCR_TX carries pt.buyer_part_no_tx, and LOG_PR_ACTIVITY_ID keeps the log's activity
	 * id apart from the header's PR_ACTIVITY_ID.
	 */
	protected StringBuffer selectFrom(){
		StringBuffer	sfrom = new StringBuffer("select PR_PPAP_HEADER_ID," + 
				"PR_ACTIVITY_ID," + 
				"EZ_BUYER_SUPPLIER_ID," + 
				"EZ_FACILITY_SUPPLIER_ID," + 
				"EZ_SHIP_TO_ID," + 
				"EZ_SHIP_FROM_ID," + 
				"PT_BUYER_PART_MSTR_ID," + 
				"PR_PPAP_DECISION_ID," + 
				"PPAP_ID_TX," + 
				"PPAP_ENTRY_TS," + 
				"ACTIVITY_TS," + 
				"ACTIVITY_SN," + 
				"STATUS_TX," + 
				"EZ_BUYER_ID," + 
				"EZ_FACILITY_ID," + 
				"PART_DESCR_TX," + 
				"LOG_PR_ACTIVITY_ID," + 
				"EZ_SUPPLIER_ID" + 
		" from (" + 
		"SELECT hdr.PR_PPAP_HEADER_ID " + 
		"      ,hdr.PR_ACTIVITY_ID " + 
		"      ,hdr.EZ_BUYER_SUPPLIER_ID " + 
		"      ,hdr.EZ_FACILITY_SUPPLIER_ID " + 
		"      ,hdr.EZ_SHIP_TO_ID " + 
		"      ,hdr.EZ_SHIP_FROM_ID " + 
		"      ,hdr.PT_BUYER_PART_MSTR_ID " + 
		"      ,hdr.PR_PPAP_DECISION_ID " + 
		"      ,hdr.PPAP_ID_TX " + 
		"      ,hdr.PPAP_ENTRY_TS " + 
		"      ,LOG.ACTIVITY_TS " + 
		"      ,acti.ACTIVITY_SN " +
		"      ,acti.STATUS_TX " + 
		"      ,bs.ez_buyer_id " + 
		"      ,fac.ez_facility_id " + 
		"      ,pt.buyer_part_no_tx part_descr_tx " + 
		"	   , LOG.pr_activity_id log_pr_activity_id " + 
		"	   , bs.ez_supplier_id " + 
		"  FROM ez_facility_supplier efs " + 
		"      ,ez_facility fac " + 
		"      ,ez_buyer_supplier bs " + 
		"      ,PR_PPAP_HEADER hdr " + 
		"      ,pr_activity_log LOG " + 
		"      ,pr_activity acti " + 
		"      ,pt_buyer_part_mstr pt " + 
		" WHERE efs.ez_facility_supplier_id = hdr.ez_facility_supplier_id " + 
		"   AND efs.ez_facility_id = fac.ez_facility_id " + 
		"   AND hdr.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " + 
		"   AND hdr.pr_ppap_header_id = LOG.pr_ppap_header_id " + 
		"   AND acti.pr_activity_id = hdr.pr_activity_id " + 
		"   AND hdr.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id " + 
		") x");
		// The lock clause comes from getLockStrategy, which this class does not override, and it
		// is appended directly after the closing ') x' with no separating space.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	/**
	 * Counts the same joined rows as selectFrom, without the outer column list or the lock clause;
	 * Oracle accepts the derived table here without an alias.
	 */
	protected StringBuffer selectCount(){
		// count('1') counts a non-null constant, so every joined row is counted; the header with
		// three log rows above adds 3 to the total.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" ( SELECT hdr.PR_PPAP_HEADER_ID " + 
				"      ,hdr.PR_ACTIVITY_ID " + 
				"      ,hdr.EZ_BUYER_SUPPLIER_ID " + 
				"      ,hdr.EZ_FACILITY_SUPPLIER_ID " + 
				"      ,hdr.EZ_SHIP_TO_ID " + 
				"      ,hdr.EZ_SHIP_FROM_ID " + 
				"      ,hdr.PT_BUYER_PART_MSTR_ID " + 
				"      ,hdr.PR_PPAP_DECISION_ID " + 
				"      ,hdr.PPAP_ID_TX " + 
				"      ,hdr.PPAP_ENTRY_TS " + 
				"      ,LOG.ACTIVITY_TS " + 
				"      ,acti.ACTIVITY_SN " +
				"      ,acti.STATUS_TX " + 
				"      ,bs.ez_buyer_id " + 
				"      ,fac.ez_facility_id " + 
				"      ,pt.buyer_part_no_tx part_descr_tx " + 
				"  , LOG.pr_activity_id log_pr_activity_id " + 
				"  , bs.ez_supplier_id " + 
				"  FROM ez_facility_supplier efs " + 
				"      ,ez_facility fac " + 
				"      ,ez_buyer_supplier bs " + 
				"      ,PR_PPAP_HEADER hdr " + 
				"      ,pr_activity_log LOG " + 
				"      ,pr_activity acti " + 
				"      ,pt_buyer_part_mstr pt " + 
				" WHERE efs.ez_facility_supplier_id = hdr.ez_facility_supplier_id " + 
				"   AND efs.ez_facility_id = fac.ez_facility_id " + 
				"   AND hdr.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " + 
				"   AND hdr.pr_ppap_header_id = LOG.pr_ppap_header_id " + 
				"   AND acti.pr_activity_id = hdr.pr_activity_id " + 
				"   AND hdr.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id " + 
				 	")");
	}
}
