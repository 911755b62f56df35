/*
 * Builds the Oracle SQL text for a supplier receipt detail view by overriding two query builders
 * of the parent DAO. Both wrap the same inline view, which joins receipt headers and detail lines
 * to ship-to, facility and facility-supplier rows. selectFrom projects named columns from that
 * view, and selectCount counts its rows, so the two copies must change together.
 */
package com.zalvoto.supplyWeb.dao.rc;

public class RcSupplierReceiptDtlViewDaoOracle extends
        RcSupplierReceiptDtlViewDaoImpl
{

    /**
     * The outer list names 19 columns: the markers 5, 10 and 15 count positions, and the last
     * string adds four more. Each name must match an alias or column of the inner select, and rows
     * return their columns in this order.
     */
    protected StringBuffer selectFrom()
    {
	StringBuffer sfrom = new StringBuffer(
		"select RC_RECEIPT_HDR_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_SUPPLIER_ID,SC_SHIPPER_HDR_ID,"	/*
																													 * 5
																													 */
			+ "EZ_SHIP_TO_ID,RC_RECEIPT_DTL_ID,SC_SHIPPER_LINE_ITEM_ID,RH_PUBLISH_TS,RH_CREATE_TS,"	/*
																									 * 10
																									 */
			+ "RH_RECEIPT_TS,RH_SHIPPER_ID_TX,RH_SHIPMENT_TS,RD_QTY_RECEIVED_AM,RD_QTY_REJECTED_AM,"/*
																									 * 15
																									 */
			+ "RD_ASN_QTY_AM,RD_BUYER_PART_NO_TX,FACILITY_NM,SHIP_TO_NM");
	// Four equality conditions join the five tables, so a header with no detail lines, or without
	// matching ship-to, facility or facility-supplier rows, yields no row.
	sfrom
		.append(" from (")
		.append(
			"SELECT rh.RC_RECEIPT_HDR_ID, est.EZ_FACILITY_ID, efs.EZ_BUYER_SUPPLIER_ID, rh.EZ_FACILITY_SUPPLIER_ID, rh.SC_SHIPPER_HDR_ID, rh.EZ_SHIP_TO_ID, rd.RC_RECEIPT_DTL_ID, rd.SC_SHIPPER_LINE_ITEM_ID, rh.PUBLISH_TS as RH_PUBLISH_TS, rh.CREATE_TS as RH_CREATE_TS, rh.RECEIPT_TS as RH_RECEIPT_TS, rh.SHIPPER_ID_TX as RH_SHIPPER_ID_TX, rh.SHIPMENT_TS as RH_SHIPMENT_TS, rd.QTY_RECEIVED_AM as RD_QTY_RECEIVED_AM, rd.QTY_REJECTED_AM as RD_QTY_REJECTED_AM, rd.ASN_QTY_AM as RD_ASN_QTY_AM, rd.buyer_part_no_tx as RD_BUYER_PART_NO_TX, ef.facility_nm, est.ship_to_nm")
		.append(" FROM RC_RECEIPT_HDR rh, RC_RECEIPT_DTL rd, ez_Facility ef, ez_Ship_To est, ez_facility_supplier efs")
		.append(
			" WHERE rh.rc_receipt_hdr_id = rd.rc_receipt_hdr_id and efs.ez_facility_supplier_id = rh.EZ_FACILITY_SUPPLIER_ID"
				+ " and rh.EZ_SHIP_TO_ID = est.ez_ship_to_id and est.EZ_FACILITY_ID = ef.ez_facility_id ) x");
	// The inherited lock strategy is appended after the view alias x, at the end of the statement.
	sfrom.append(getLockStrategy());
	return sfrom;
    }


    protected StringBuffer selectCount()
    {
	StringBuffer sfrom = new StringBuffer("select count('1') from ");        
        // The inline view carries no alias here, and no lock strategy is appended.
        return sfrom.append(
                " ( SELECT rh.RC_RECEIPT_HDR_ID, est.EZ_FACILITY_ID, efs.EZ_BUYER_SUPPLIER_ID, rh.EZ_FACILITY_SUPPLIER_ID, rh.SC_SHIPPER_HDR_ID, rh.EZ_SHIP_TO_ID, rd.RC_RECEIPT_DTL_ID, rd.SC_SHIPPER_LINE_ITEM_ID, rh.PUBLISH_TS as RH_PUBLISH_TS, rh.CREATE_TS as RH_CREATE_TS, rh.RECEIPT_TS as RH_RECEIPT_TS, rh.SHIPPER_ID_TX as RH_SHIPPER_ID_TX, rh.SHIPMENT_TS as RH_SHIPMENT_TS, rd.QTY_RECEIVED_AM as RD_QTY_RECEIVED_AM, rd.QTY_REJECTED_AM as RD_QTY_REJECTED_AM, rd.ASN_QTY_AM as RD_ASN_QTY_AM, rd.buyer_part_no_tx as RD_BUYER_PART_NO_TX, ef.facility_nm, est.ship_to_nm FROM RC_RECEIPT_HDR rh, RC_RECEIPT_DTL rd, ez_Facility ef, ez_Ship_To est, ez_facility_supplier efs WHERE rh.rc_receipt_hdr_id = rd.rc_receipt_hdr_id and efs.ez_facility_supplier_id = rh.EZ_FACILITY_SUPPLIER_ID and rh.EZ_SHIP_TO_ID = est.ez_ship_to_id and est.EZ_FACILITY_ID = ef.ez_facility_id )");
    }

}
