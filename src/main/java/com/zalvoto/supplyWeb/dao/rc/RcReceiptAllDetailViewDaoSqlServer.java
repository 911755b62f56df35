/*
 * Supplies the SQL Server text of the same receipt detail read and count queries, written with
 * ANSI left outer joins in place of the (+) form. selectFrom still appends the lock strategy after
 * the alias x, and this class makes that text blank.
 */
package com.zalvoto.supplyWeb.dao.rc;

public class RcReceiptAllDetailViewDaoSqlServer extends RcReceiptAllDetailViewDaoImpl {
	
	/**
	 * Returns two spaces rather than a lock clause, so the appended text adds only whitespace
	 * while selectFrom keeps the same shape as in the other dialect.
	 */
	public String getLockStrategy() {
		return "  ";
	}
	protected StringBuffer selectFrom() {
		StringBuffer  sfrom= new StringBuffer("select RC_RECEIPT_HDR_ID,RC_RECEIPT_DTL_ID,SC_SHIPPER_LINE_ITEM_ID,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,RECORD_SOURCE_CD,QTY_RECEIVED_AM,QTY_ACCEPTED_AM,QTY_REJECTED_AM,REASON_CD,REASON_TX,MODEL_ID,PO_NUM_TX,ASN_QTY_AM,PULL_SIGNAL_TX,ENG_LEVEL_TX,PO_LINE_NO_TX,CUM_RECEIVED_QTY,EZ_FLEX_FIELD_DEFN_ID,FLEX_FIELD_NM,FLEX_FIELD_DATA_TX,FF_VALUE_CD");
		sfrom.append(" from (");
	    // The flex joins are left outer, so a detail with no flex data still yields one row with
	    // null flex columns; the part master table is joined by comma and the WHERE test, so
	    // details without a matching part row are dropped.
	    sfrom.append("SELECT rd.RC_RECEIPT_HDR_ID, rd.RC_RECEIPT_DTL_ID, rd.SC_SHIPPER_LINE_ITEM_ID, rd.PT_BUYER_PART_MSTR_ID, pt.buyer_part_no_tx, rd.RECORD_SOURCE_CD, rd.QTY_RECEIVED_AM, rd.QTY_ACCEPTED_AM, rd.QTY_REJECTED_AM, rd.REASON_CD, rd.REASON_TX, rd.MODEL_ID, rd.PO_NUM_TX, rd.ASN_QTY_AM, rd.PULL_SIGNAL_TX, rd.ENG_LEVEL_TX, rd.PO_LINE_NO_TX, rd.CUM_RECEIVED_QTY, flexdefn.ez_flex_field_defn_id, flexdefn.FLEX_FIELD_NM, flex.flex_field_data_tx, rd.FF_VALUE_CD FROM RC_RECEIPT_DTL rd left outer join rc_flex_data flex on rd.rc_receipt_dtl_id = flex.rc_receipt_dtl_id left outer join ez_flex_field_defn flexdefn on flex.ez_flex_field_defn_id = flexdefn.ez_flex_field_defn_id, pt_buyer_part_mstr pt WHERE rd.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id ) x ");
	    sfrom.append(getLockStrategy());
	    return sfrom;
    }
    protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Unlike the Oracle count, the derived table here carries the alias x, which SQL Server
		// requires for a subquery in FROM; the inner select must stay identical to the one in
		// selectFrom.
		return sfrom.append("( SELECT rd.RC_RECEIPT_HDR_ID, rd.RC_RECEIPT_DTL_ID, rd.SC_SHIPPER_LINE_ITEM_ID, rd.PT_BUYER_PART_MSTR_ID, pt.buyer_part_no_tx, rd.RECORD_SOURCE_CD, rd.QTY_RECEIVED_AM, rd.QTY_ACCEPTED_AM, rd.QTY_REJECTED_AM, rd.REASON_CD, rd.REASON_TX, rd.MODEL_ID, rd.PO_NUM_TX, rd.ASN_QTY_AM, rd.PULL_SIGNAL_TX, rd.ENG_LEVEL_TX, rd.PO_LINE_NO_TX, rd.CUM_RECEIVED_QTY, flexdefn.ez_flex_field_defn_id, flexdefn.FLEX_FIELD_NM, flex.flex_field_data_tx, rd.FF_VALUE_CD FROM RC_RECEIPT_DTL rd left outer join rc_flex_data flex on rd.rc_receipt_dtl_id = flex.rc_receipt_dtl_id left outer join ez_flex_field_defn flexdefn on flex.ez_flex_field_defn_id = flexdefn.ez_flex_field_defn_id, pt_buyer_part_mstr pt WHERE rd.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id   ) x ");
    }
}
