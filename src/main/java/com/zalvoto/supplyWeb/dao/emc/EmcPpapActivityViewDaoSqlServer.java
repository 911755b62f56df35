/*
 * Builds the SQL Server form of the same PPAP activity query: a seven-table inner join wrapped as
 * derived table x. selectFrom reads it through an outer list of eighteen columns, and selectCount
 * counts its rows. getLockStrategy is overridden to return only whitespace, so the text selectFrom
 * appends after the derived table adds no locking clause. The select lists put commas at the end
 * of each line rather than the start, but the joined tables and conditions match the Oracle form.
 * The two methods here must keep the same join for their counts to agree.
 */
package com.zalvoto.supplyWeb.dao.emc;

public class EmcPpapActivityViewDaoSqlServer extends EmcPpapActivityViewDaoImpl {

	/**
	 * Returns two spaces instead of a clause, so appending it in selectFrom changes the query only
	 * by whitespace.
	 */
	public String getLockStrategy(){
		return "  ";
	} 
	
	/**
	 * As in the Oracle form, each pr_activity_log row of a header produces its own result row.
	 * Headers without a matching row in any of the seven tables are left out.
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
		"SELECT hdr.PR_PPAP_HEADER_ID, " + 
		"      hdr.PR_ACTIVITY_ID, " + 
		"      hdr.EZ_BUYER_SUPPLIER_ID, " + 
		"      hdr.EZ_FACILITY_SUPPLIER_ID, " + 
		"      hdr.EZ_SHIP_TO_ID, " + 
		"      hdr.EZ_SHIP_FROM_ID, " + 
		"      hdr.PT_BUYER_PART_MSTR_ID, " + 
		"      hdr.PR_PPAP_DECISION_ID,  " + 
		"      hdr.PPAP_ID_TX,  " + 
		"      hdr.PPAP_ENTRY_TS,  " + 
		"      LOG.ACTIVITY_TS,  " + 
		"      acti.ACTIVITY_SN, "+ 
		"      acti.STATUS_TX,  " + 
		"      bs.ez_buyer_id,  " + 
		"      fac.ez_facility_id,  " + 
		"      pt.buyer_part_no_tx part_descr_tx,  " + 
		"      LOG.pr_activity_id log_pr_activity_id,  " + 
		"      bs.ez_supplier_id  " + 
		" FROM ez_facility_supplier efs, " + 
		"      ez_facility fac, " + 
		"      ez_buyer_supplier bs, " + 
		"      PR_PPAP_HEADER hdr, " + 
		"      pr_activity_log LOG, " + 
		"      pr_activity acti, " + 
		"      pt_buyer_part_mstr pt  " + 
		" WHERE efs.ez_facility_supplier_id = hdr.ez_facility_supplier_id  " + 
		"   AND efs.ez_facility_id = fac.ez_facility_id  " + 
		"   AND hdr.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " + 
		"   AND hdr.pr_ppap_header_id = LOG.pr_ppap_header_id " + 
		"   AND acti.pr_activity_id = hdr.pr_activity_id " + 
		"   AND hdr.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id " + 
		" ) x ");
		// Calls the override above, so only whitespace is added after ' ) x '.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	/**
	 * SQL Server requires an alias on a derived table in FROM. That is why this count ends with '
	 * ) x ', where the Oracle count ends with a bare ')'. count('1') counts every joined row, one
	 * per matching log row.
	 */
	protected StringBuffer selectCount(){
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("( SELECT hdr.PR_PPAP_HEADER_ID, " + 
				"      hdr.PR_ACTIVITY_ID, " + 
				"      hdr.EZ_BUYER_SUPPLIER_ID, " + 
				"      hdr.EZ_FACILITY_SUPPLIER_ID, " + 
				"      hdr.EZ_SHIP_TO_ID, " + 
				"      hdr.EZ_SHIP_FROM_ID, " + 
				"      hdr.PT_BUYER_PART_MSTR_ID, " + 
				"      hdr.PR_PPAP_DECISION_ID,  " + 
				"      hdr.PPAP_ID_TX,  " + 
				"      hdr.PPAP_ENTRY_TS,  " + 
				"      LOG.ACTIVITY_TS,  " + 
				"      acti.ACTIVITY_SN, "+ 
				"      acti.STATUS_TX,  " + 
				"      bs.ez_buyer_id,  " + 
				"      fac.ez_facility_id,  " + 
				"      pt.buyer_part_no_tx part_descr_tx,  " + 
				"      LOG.pr_activity_id log_pr_activity_id,  " + 
				"      bs.ez_supplier_id  " + 
				" FROM ez_facility_supplier efs, " + 
				"      ez_facility fac, " + 
				"      ez_buyer_supplier bs, " + 
				"      PR_PPAP_HEADER hdr, " + 
				"      pr_activity_log LOG, " + 
				"      pr_activity acti, " + 
				"      pt_buyer_part_mstr pt  " + 
				" WHERE efs.ez_facility_supplier_id = hdr.ez_facility_supplier_id  " + 
				"   AND efs.ez_facility_id = fac.ez_facility_id  " + 
				"   AND hdr.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " + 
				"   AND hdr.pr_ppap_header_id = LOG.pr_ppap_header_id " + 
				"   AND acti.pr_activity_id = hdr.pr_activity_id " + 
				"   AND hdr.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id " + 
				 " ) x ");
	}
}
