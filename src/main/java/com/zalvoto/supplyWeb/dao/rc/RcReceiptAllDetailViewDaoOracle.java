/*
 * Builds the Oracle text of a read query over receipt detail rows, each joined to its buyer part
 * number and to any flex-field values and their definitions, plus a count query over the same
 * rows. selectFrom wraps the joined query in a derived table x, selects its 22 columns by bare
 * name, then appends the inherited lock strategy; selectCount counts rows of the same inner query
 * and adds no lock text.
 */
package com.zalvoto.supplyWeb.dao.rc;

public class RcReceiptAllDetailViewDaoOracle  extends RcReceiptAllDetailViewDaoImpl {
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select RC_RECEIPT_HDR_ID,RC_RECEIPT_DTL_ID,SC_SHIPPER_LINE_ITEM_ID,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,RECORD_SOURCE_CD,QTY_RECEIVED_AM,QTY_ACCEPTED_AM,QTY_REJECTED_AM,REASON_CD,REASON_TX,MODEL_ID,PO_NUM_TX,ASN_QTY_AM,PULL_SIGNAL_TX,ENG_LEVEL_TX,PO_LINE_NO_TX,CUM_RECEIVED_QTY,EZ_FLEX_FIELD_DEFN_ID,FLEX_FIELD_NM,FLEX_FIELD_DATA_TX,FF_VALUE_CD");
		sfrom.append(" from (");
	    // The (+) markers make both flex tables optional, so a detail with no flex data yields one
	    // row with null flex columns, and one with three flex values yields three rows; the part
	    // master join has no (+), so a detail without a matching part row is dropped.
	    sfrom.append("SELECT rd.RC_RECEIPT_HDR_ID, rd.RC_RECEIPT_DTL_ID, rd.SC_SHIPPER_LINE_ITEM_ID, rd.PT_BUYER_PART_MSTR_ID, pt.buyer_part_no_tx, rd.RECORD_SOURCE_CD, rd.QTY_RECEIVED_AM, rd.QTY_ACCEPTED_AM, rd.QTY_REJECTED_AM, rd.REASON_CD, rd.REASON_TX, rd.MODEL_ID, rd.PO_NUM_TX, rd.ASN_QTY_AM, rd.PULL_SIGNAL_TX, rd.ENG_LEVEL_TX, rd.PO_LINE_NO_TX, rd.CUM_RECEIVED_QTY, flexdefn.ez_flex_field_defn_id, flexdefn.FLEX_FIELD_NM, flex.flex_field_data_tx, rd.FF_VALUE_CD FROM RC_RECEIPT_DTL rd, rc_flex_data flex, pt_buyer_part_mstr pt, ez_flex_field_defn flexdefn WHERE rd.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id AND rd.rc_receipt_dtl_id = flex.rc_receipt_dtl_id (+) AND flex.ez_flex_field_defn_id = flexdefn.ez_flex_field_defn_id (+) ) x");
	    sfrom.append(getLockStrategy());
	    return sfrom;		
	}
    /**
     * Repeats the inner select of selectFrom word for word, so the count equals the number of rows
     * a full load returns; a change to one query must be made to both.
     */
    protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" ( SELECT rd.RC_RECEIPT_HDR_ID, rd.RC_RECEIPT_DTL_ID, rd.SC_SHIPPER_LINE_ITEM_ID, rd.PT_BUYER_PART_MSTR_ID, pt.buyer_part_no_tx, rd.RECORD_SOURCE_CD, rd.QTY_RECEIVED_AM, rd.QTY_ACCEPTED_AM, rd.QTY_REJECTED_AM, rd.REASON_CD, rd.REASON_TX, rd.MODEL_ID, rd.PO_NUM_TX, rd.ASN_QTY_AM, rd.PULL_SIGNAL_TX, rd.ENG_LEVEL_TX, rd.PO_LINE_NO_TX, rd.CUM_RECEIVED_QTY, flexdefn.ez_flex_field_defn_id, flexdefn.FLEX_FIELD_NM, flex.flex_field_data_tx, rd.FF_VALUE_CD FROM RC_RECEIPT_DTL rd, rc_flex_data flex, pt_buyer_part_mstr pt, ez_flex_field_defn flexdefn WHERE rd.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id AND rd.rc_receipt_dtl_id = flex.rc_receipt_dtl_id (+) AND flex.ez_flex_field_defn_id = flexdefn.ez_flex_field_defn_id (+) )");
    }
}
