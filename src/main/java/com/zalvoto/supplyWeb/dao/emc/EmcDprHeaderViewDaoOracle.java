/*
 * Builds the Oracle SQL text for the header view without the activity log. It joins each header to
 * its activity, buyer-supplier, facility-supplier and part master rows inside a derived table x,
 * and selects 26 columns from it. selectFrom adds getLockStrategy() after the alias. selectCount
 * counts the rows of the same inner select, so the total matches what a load returns.
 */
package com.zalvoto.supplyWeb.dao.emc;

public class EmcDprHeaderViewDaoOracle extends EmcDprHeaderViewDaoImpl {
	
	/**
	 * STATUS_TX and BUYER_PART_NO_TX are selected under their own names because the inner select
	 * does not alias them, unlike the activity view, which renames them.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer( "select " +
	"PR_DPR_HEADER_ID,PR_ACTIVITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_SUPPLIER_ID," +
	"EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,PT_BUYER_PART_MSTR_ID,DPR_ID_TX," +
	"DPR_ENTRY_TS,PO_NO_TX,RELEASE_NO_TX,EXPECTED_QTY," +
	"EXPECTED_TS,SUPPLIER_CONTACT_TS,CORR_RESP_DUE_TS,SUPPLIER_CONTACT_NM_TX," +
	"SUPPLIER_CONTACT_PHONE_TX,RESPONSE_REQ_YN,CUSTOMER_REMARKS_TX,CORRECTIVE_REMARKS_TX," +
	"CONT_RESP_TS,STATUS_TX,EZ_BUYER_ID,EZ_FACILITY_ID," +
	"BUYER_PART_NO_TX,EZ_SUPPLIER_ID" );
    	// The leading space keeps "from" apart from the last column name.
    	sfrom.append( " from (" ); 
		
		// All four lookups are inner joins, so a header whose activity, buyer-supplier,
		// facility-supplier or part row does not match is left out. The comma before
		// "ez_facility_supplier" has no space, which SQL allows.
		sfrom.append( "SELECT "+
		"hdr.PR_DPR_HEADER_ID " +
		",hdr.PR_ACTIVITY_ID " +
		",hdr.EZ_BUYER_SUPPLIER_ID " +
		",hdr.EZ_FACILITY_SUPPLIER_ID " +
		",hdr.EZ_SHIP_TO_ID " +
		",hdr.EZ_SHIP_FROM_ID " +
		",hdr.PT_BUYER_PART_MSTR_ID " +
		",hdr.DPR_ID_TX " +
		",hdr.DPR_ENTRY_TS " +
		",hdr.PO_NO_TX " +
		",hdr.RELEASE_NO_TX " +
		",hdr.EXPECTED_QTY " +
		",hdr.EXPECTED_TS " +
		",hdr.SUPPLIER_CONTACT_TS " +
		",hdr.CORR_RESP_DUE_TS " +
		",hdr.SUPPLIER_CONTACT_NM_TX " +
		",hdr.SUPPLIER_CONTACT_PHONE_TX " +
		",hdr.RESPONSE_REQ_YN " +
		",hdr.CUSTOMER_REMARKS_TX " +
		",hdr.CORRECTIVE_REMARKS_TX " +
		",hdr.CONT_RESP_TS " +
		",act.status_tx " +
		",bs.ez_buyer_id " +
		",fs.ez_facility_id " +
		",pt.buyer_part_no_tx " +
		",bs.ez_supplier_id " +
	"FROM PR_DPR_HEADER hdr, PR_ACTIVITY act, ez_buyer_supplier bs,"+
	"ez_facility_supplier fs, pt_buyer_part_mstr pt WHERE "+
	"hdr.pr_activity_id = act.pr_activity_id "+
	"AND bs.ez_buyer_supplier_id = hdr.ez_buyer_supplier_id "+
	"AND fs.ez_facility_supplier_id = hdr.ez_facility_supplier_id "+
	"AND pt.pt_buyer_part_mstr_id = hdr.pt_buyer_part_mstr_id ) x");
		
		// The derived table ends in "x" with no space, so the appended lock text must start with a
		// space or be empty.
		sfrom.append( getLockStrategy() );
		return	sfrom;
	}
	
	/**
	 * Gives no alias and no lock strategy, and counts with count('1'), which counts every row. The
	 * inner select must stay the same as in selectFrom so the count and the load agree.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer( "select count('1') from ");
    	
    	return sfrom.append( " ( SELECT "+
		"hdr.PR_DPR_HEADER_ID " +
		",hdr.PR_ACTIVITY_ID " +
		",hdr.EZ_BUYER_SUPPLIER_ID " +
		",hdr.EZ_FACILITY_SUPPLIER_ID " +
		",hdr.EZ_SHIP_TO_ID " +
		",hdr.EZ_SHIP_FROM_ID " +
		",hdr.PT_BUYER_PART_MSTR_ID " +
		",hdr.DPR_ID_TX " +
		",hdr.DPR_ENTRY_TS " +
		",hdr.PO_NO_TX " +
		",hdr.RELEASE_NO_TX " +
		",hdr.EXPECTED_QTY " +
		",hdr.EXPECTED_TS " +
		",hdr.SUPPLIER_CONTACT_TS " +
		",hdr.CORR_RESP_DUE_TS " +
		",hdr.SUPPLIER_CONTACT_NM_TX " +
		",hdr.SUPPLIER_CONTACT_PHONE_TX " +
		",hdr.RESPONSE_REQ_YN " +
		",hdr.CUSTOMER_REMARKS_TX " +
		",hdr.CORRECTIVE_REMARKS_TX " +
		",hdr.CONT_RESP_TS " +
		",act.status_tx " +
		",bs.ez_buyer_id " +
		",fs.ez_facility_id " +
		",pt.buyer_part_no_tx " +
		",bs.ez_supplier_id " +
	"FROM PR_DPR_HEADER hdr, PR_ACTIVITY act, ez_buyer_supplier bs,"+
	"ez_facility_supplier fs, pt_buyer_part_mstr pt WHERE "+
	"hdr.pr_activity_id = act.pr_activity_id "+
	"AND bs.ez_buyer_supplier_id = hdr.ez_buyer_supplier_id "+
	"AND fs.ez_facility_supplier_id = hdr.ez_facility_supplier_id "+
	"AND pt.pt_buyer_part_mstr_id = hdr.pt_buyer_part_mstr_id )");
	}
}
