/*
 * Supplies Oracle SQL text to the inherited DAO. The inner query joins receipt details to their
 * headers, shipper headers, ship associations, ship-from records, facility suppliers, buyer parts
 * and buyer suppliers. It uses Oracle's (+) marker for the optional joins. selectFrom wraps that
 * query to select named columns, and selectCount wraps the same query in a row count. The two
 * inner queries must stay identical, or counts and loaded rows will disagree.
 */
package com.zalvoto.supplyWeb.dao.rc;

public class RcMgmtDtlViewDaoOracle extends RcMgmtDtlViewDaoImpl {
			
	
	/**
	 * The result is a StringBuffer so the caller can keep appending to it. The outer select
	 * repeats the inner column names, and the SH_ and RH_ aliases separate shipper-header values
	 * from receipt-header values that share a column name, such as SHIPPER_ID_TX and SCAC_TX. The
	 * shipper header, ship association and ship-from joins are outer joins, so a receipt with no
	 * shipper still returns a row, with those columns null. The facility supplier, part and
	 * buyer-supplier joins are inner, so a detail lacking any of them is dropped.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_TO_ID,RC_RECEIPT_HDR_ID,RECEIPT_NO_TX,RECEIPT_TS,SC_SHIPPER_HDR_ID,SH_SHIPPER_ID_TX,RH_SHIPPER_ID_TX,RC_RECEIPT_DTL_ID,BUYER_PART_NO_TX,PT_BUYER_PART_MSTR_ID,SH_DOCK,RH_DOCK,VEHICLE_TYPE_TX,TRANSPORTATION_METHOD_TX,SH_VEHICLE_NUMBER_TX,RH_VEHICLE_NUMBER_TX,SH_SCAC_TX,RH_SCAC_TX,MODEL_ID,ENG_LEVEL_TX,PULL_SIGNAL_TX,PO_NUM_TX,ASN_QTY_AM,QTY_RECEIVED_AM,QTY_ACCEPTED_AM,QTY_REJECTED_AM,REASON_TX,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,FF_VALUE_CD");
		sfrom.append(" from (");
		sfrom.append("SELECT efs.EZ_FACILITY_ID, efs.EZ_BUYER_SUPPLIER_ID, efs.EZ_FACILITY_SUPPLIER_ID, rrh.EZ_SHIP_TO_ID, rrh.RC_RECEIPT_HDR_ID, rrh.RECEIPT_NO_TX, rrh.RECEIPT_TS, ssh.SC_SHIPPER_HDR_ID, ssh.SHIPPER_ID_TX AS SH_SHIPPER_ID_TX, rrh.SHIPPER_ID_TX AS RH_SHIPPER_ID_TX, rrd.RC_RECEIPT_DTL_ID, part.BUYER_PART_NO_TX, part.pt_buyer_part_mstr_id, ssh.DOCK AS SH_DOCK, rrd.DOCK_TX AS RH_DOCK, rrh.VEHICLE_TYPE_TX, rrh.TRANSPORTATION_METHOD_TX, ssh.VEHICLE_NUMBER_TX AS SH_VEHICLE_NUMBER_TX, rrh.VEHICLE_NO_TX AS RH_VEHICLE_NUMBER_TX, ssh.SCAC_TX AS SH_SCAC_TX, rrh.SCAC_TX AS RH_SCAC_TX, rrd.MODEL_ID, rrd.ENG_LEVEL_TX, rrd.PULL_SIGNAL_TX, rrd.PO_NUM_TX, rrd.ASN_QTY_AM, rrd.QTY_RECEIVED_AM, rrd.QTY_ACCEPTED_AM, rrd.QTY_REJECTED_AM, rrd.REASON_TX, ebs.EZ_SUPPLIER_ID, esf.EZ_SHIP_FROM_ID, rrh.FF_VALUE_CD FROM EZ_FACILITY_SUPPLIER efs, RC_RECEIPT_HDR rrh, RC_RECEIPT_DTL rrd, SC_SHIPPER_HDR ssh, pt_buyer_part_mstr part, EZ_BUYER_SUPPLIER ebs, EZ_SHIP_FROM esf, EZ_SHIP_ASSN assn WHERE rrd.rc_receipt_hdr_id = rrh.rc_receipt_hdr_id AND rrh.sc_shipper_hdr_id = ssh.sc_shipper_hdr_id(+) AND ssh.ez_ship_assn_id = assn.ez_ship_assn_id(+) AND rrh.ez_facility_supplier_id = efs.ez_facility_supplier_id AND rrd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id AND efs.ez_buyer_supplier_id = ebs.ez_buyer_supplier_id AND assn.ez_ship_from_id = esf.ez_ship_from_id(+) ) x");
		// The lock text is appended right after the alias x, so it sits between the derived table
		// and anything the caller appends later.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * count('1') counts every row the inner query yields, which is also the number of rows
	 * selectFrom would return before any extra conditions.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Unlike selectFrom, this adds no alias and no lock strategy. The buffer ends at the
		// closing parenthesis, so any text the caller appends must fit directly after it.
		return sfrom.append(" ( SELECT efs.EZ_FACILITY_ID, efs.EZ_BUYER_SUPPLIER_ID, efs.EZ_FACILITY_SUPPLIER_ID, rrh.EZ_SHIP_TO_ID, rrh.RC_RECEIPT_HDR_ID, rrh.RECEIPT_NO_TX, rrh.RECEIPT_TS, ssh.SC_SHIPPER_HDR_ID, ssh.SHIPPER_ID_TX AS SH_SHIPPER_ID_TX, rrh.SHIPPER_ID_TX AS RH_SHIPPER_ID_TX, rrd.RC_RECEIPT_DTL_ID, part.BUYER_PART_NO_TX, part.pt_buyer_part_mstr_id, ssh.DOCK AS SH_DOCK, rrd.DOCK_TX AS RH_DOCK, rrh.VEHICLE_TYPE_TX, rrh.TRANSPORTATION_METHOD_TX, ssh.VEHICLE_NUMBER_TX AS SH_VEHICLE_NUMBER_TX, rrh.VEHICLE_NO_TX AS RH_VEHICLE_NUMBER_TX, ssh.SCAC_TX AS SH_SCAC_TX, rrh.SCAC_TX AS RH_SCAC_TX, rrd.MODEL_ID, rrd.ENG_LEVEL_TX, rrd.PULL_SIGNAL_TX, rrd.PO_NUM_TX, rrd.ASN_QTY_AM, rrd.QTY_RECEIVED_AM, rrd.QTY_ACCEPTED_AM, rrd.QTY_REJECTED_AM, rrd.REASON_TX, ebs.EZ_SUPPLIER_ID, esf.EZ_SHIP_FROM_ID, rrh.FF_VALUE_CD FROM EZ_FACILITY_SUPPLIER efs, RC_RECEIPT_HDR rrh, RC_RECEIPT_DTL rrd, SC_SHIPPER_HDR ssh, pt_buyer_part_mstr part, EZ_BUYER_SUPPLIER ebs, EZ_SHIP_FROM esf, EZ_SHIP_ASSN assn WHERE rrd.rc_receipt_hdr_id = rrh.rc_receipt_hdr_id AND rrh.sc_shipper_hdr_id = ssh.sc_shipper_hdr_id(+) AND ssh.ez_ship_assn_id = assn.ez_ship_assn_id(+) AND rrh.ez_facility_supplier_id = efs.ez_facility_supplier_id AND rrd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id AND efs.ez_buyer_supplier_id = ebs.ez_buyer_supplier_id AND assn.ez_ship_from_id = esf.ez_ship_from_id(+) )");
	}

}
