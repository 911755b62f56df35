/*
 * Builds the Oracle SQL text that reads DPR headers together with their activity log rows, and a
 * matching count query. selectFrom puts a seven-alias inner join inside a derived table named x,
 * selects 31 columns from it by name, and then appends getLockStrategy(). selectCount wraps the
 * same inner select in count('1'). That way the count and the load cover the same rows. Each
 * method returns a StringBuffer, so more SQL text can be appended to the result.
 */
package com.zalvoto.supplyWeb.dao.emc;

public class EmcDprHeaderActivityViewDaoOracle extends EmcDprHeaderActivityViewDaoImpl {
	
	/**
	 * The outer column list refers to the aliases defined in the inner select
	 * (HEADER_PR_ACTIVITY_ID, LOG_PR_ACTIVITY_ID, HEADER_STATUS_TX, LOG_STATUS_TX, PART_DESCR_TX),
	 * so renaming an inner alias means changing this list too.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer( "select " +
	"PR_DPR_HEADER_ID,HEADER_PR_ACTIVITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_SUPPLIER_ID," +
	"EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,PT_BUYER_PART_MSTR_ID,DPR_ID_TX," +
	"DPR_ENTRY_TS,PO_NO_TX,RELEASE_NO_TX,EXPECTED_QTY," +
	"EXPECTED_TS,SUPPLIER_CONTACT_TS,CORR_RESP_DUE_TS,SUPPLIER_CONTACT_NM_TX," +
	"SUPPLIER_CONTACT_PHONE_TX,RESPONSE_REQ_YN,CUSTOMER_REMARKS_TX,CORRECTIVE_REMARKS_TX," +
	"CONT_RESP_TS,PR_ACTIVITY_LOG_ID,ACTIVITY_TS,RESPONSIBLE_PARTY_TX," +
	"LOG_PR_ACTIVITY_ID,HEADER_STATUS_TX,LOG_STATUS_TX,EZ_BUYER_ID,"+
	"EZ_FACILITY_ID,PART_DESCR_TX,EZ_SUPPLIER_ID" );
    	// The leading space keeps "from" apart from the last column name, EZ_SUPPLIER_ID.
    	sfrom.append( " from (" ); 

	// PR_ACTIVITY is joined twice: act through the header's activity id and act1 through the
	// log's, which gives two separate status columns. Every join is an inner join, so a header
	// with three log rows gives three rows and a header with no log rows gives none.
	sfrom.append("SELECT "+
		"hdr.PR_DPR_HEADER_ID "+
		",hdr.PR_ACTIVITY_ID header_pr_activity_id "+
		",hdr.EZ_BUYER_SUPPLIER_ID "+
		",hdr.EZ_FACILITY_SUPPLIER_ID "+
		",hdr.EZ_SHIP_TO_ID "+
		",hdr.EZ_SHIP_FROM_ID "+
		",hdr.PT_BUYER_PART_MSTR_ID "+
		",hdr.DPR_ID_TX "+
		",hdr.DPR_ENTRY_TS "+
		",hdr.PO_NO_TX "+
		",hdr.RELEASE_NO_TX "+
		",hdr.EXPECTED_QTY "+
		",hdr.EXPECTED_TS "+
		",hdr.SUPPLIER_CONTACT_TS "+
		",hdr.CORR_RESP_DUE_TS "+
		",hdr.SUPPLIER_CONTACT_NM_TX "+
		",hdr.SUPPLIER_CONTACT_PHONE_TX "+
		",hdr.RESPONSE_REQ_YN "+
		",hdr.CUSTOMER_REMARKS_TX "+
		",hdr.CORRECTIVE_REMARKS_TX "+
		",hdr.CONT_RESP_TS "+
		",LOG.pr_activity_log_id "+
		",LOG.activity_ts "+
		",LOG.responsible_party_tx "+
		",LOG.PR_ACTIVITY_ID log_pr_activity_id "+
		",act.status_tx header_status_tx "+
		",act1.status_tx log_status_tx "+
		",bs.ez_buyer_id "+
		",fs.ez_facility_id "+
		",pt.buyer_part_no_tx part_descr_tx "+
		",bs.ez_supplier_id "+
	"FROM PR_DPR_HEADER hdr, PR_ACTIVITY_LOG LOG, PR_ACTIVITY act"+
	", PR_ACTIVITY act1, EZ_BUYER_SUPPLIER bs, EZ_FACILITY_SUPPLIER fs"+
	", PT_BUYER_PART_MSTR pt WHERE hdr.PR_DPR_HEADER_ID = LOG.PR_DPR_HEADER_ID "+
	"AND hdr.pr_activity_id = act.pr_activity_id "+
	"AND LOG.pr_activity_id = act1.pr_activity_id "+
	"AND bs.ez_buyer_supplier_id = hdr.ez_buyer_supplier_id "+
	"AND fs.ez_facility_supplier_id = hdr.ez_facility_supplier_id "+
	"AND pt.pt_buyer_part_mstr_id = hdr.pt_buyer_part_mstr_id ) x" );
	
	
		// The string ends in ") x" with no trailing space, so any text the lock strategy returns
		// must begin with a space or be empty.
		sfrom.append( getLockStrategy() );
		return	sfrom;
	}
	
	/**
	 * This adds no outer column list and no lock strategy, and it leaves the derived table without
	 * an alias, which Oracle accepts. count('1') counts every row because the literal is never
	 * null. Keep the inner select the same as in selectFrom, or the count will not match the
	 * loaded rows.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer( "select count('1') from ");
    	
    	return sfrom.append( " ( SELECT "+
		"hdr.PR_DPR_HEADER_ID "+
		",hdr.PR_ACTIVITY_ID header_pr_activity_id "+
		",hdr.EZ_BUYER_SUPPLIER_ID "+
		",hdr.EZ_FACILITY_SUPPLIER_ID "+
		",hdr.EZ_SHIP_TO_ID "+
		",hdr.EZ_SHIP_FROM_ID "+
		",hdr.PT_BUYER_PART_MSTR_ID "+
		",hdr.DPR_ID_TX "+
		",hdr.DPR_ENTRY_TS "+
		",hdr.PO_NO_TX "+
		",hdr.RELEASE_NO_TX "+
		",hdr.EXPECTED_QTY "+
		",hdr.EXPECTED_TS "+
		",hdr.SUPPLIER_CONTACT_TS "+
		",hdr.CORR_RESP_DUE_TS "+
		",hdr.SUPPLIER_CONTACT_NM_TX "+
		",hdr.SUPPLIER_CONTACT_PHONE_TX "+
		",hdr.RESPONSE_REQ_YN "+
		",hdr.CUSTOMER_REMARKS_TX "+
		",hdr.CORRECTIVE_REMARKS_TX "+
		",hdr.CONT_RESP_TS "+
		",LOG.pr_activity_log_id "+
		",LOG.activity_ts "+
		",LOG.responsible_party_tx "+
		",LOG.PR_ACTIVITY_ID log_pr_activity_id "+
		",act.status_tx header_status_tx "+
		",act1.status_tx log_status_tx "+
		",bs.ez_buyer_id "+
		",fs.ez_facility_id "+
		",pt.buyer_part_no_tx part_descr_tx "+
		",bs.ez_supplier_id "+
	"FROM PR_DPR_HEADER hdr, PR_ACTIVITY_LOG LOG, PR_ACTIVITY act"+
	", PR_ACTIVITY act1, EZ_BUYER_SUPPLIER bs, EZ_FACILITY_SUPPLIER fs"+
	", PT_BUYER_PART_MSTR pt WHERE hdr.PR_DPR_HEADER_ID = LOG.PR_DPR_HEADER_ID "+
	"AND hdr.pr_activity_id = act.pr_activity_id "+
	"AND LOG.pr_activity_id = act1.pr_activity_id "+
	"AND bs.ez_buyer_supplier_id = hdr.ez_buyer_supplier_id "+
	"AND fs.ez_facility_supplier_id = hdr.ez_facility_supplier_id "+
	"AND pt.pt_buyer_part_mstr_id = hdr.pt_buyer_part_mstr_id )" );
	}
}
