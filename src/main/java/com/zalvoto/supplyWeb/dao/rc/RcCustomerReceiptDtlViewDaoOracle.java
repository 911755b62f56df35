/*
 * Builds the Oracle SQL text for reading receipt detail rows together with their header, facility,
 * ship-to and buyer-supplier data. selectFrom wraps a six-table inner join in a derived table,
 * selects its 23 columns by name, and then appends the inherited lock-strategy text. selectCount
 * counts the rows of the same join. The two inner SELECTs must stay identical so that the count
 * matches the rows selectFrom's query yields.
 */
package com.zalvoto.supplyWeb.dao.rc;

/**
 * DAO should not be used to create a bean, only to retrieve data. (RcReceiptHdrBean and RcReceiptDtlBean)
 * It uses getter/setter functions from these classes but because these are not primary key tables, 
 * it should not be used to INSERT values.
 *
 */
public class RcCustomerReceiptDtlViewDaoOracle extends RcCustomerReceiptDtlViewDaoImpl {

	protected StringBuffer selectFrom() {
		// The outer list names the derived table's columns in upper case. Oracle folds unquoted
		// identifiers, so the inner ebs.ez_buyer_Supplier_id is reachable here as
		// EZ_BUYER_SUPPLIER_ID, and this order sets the result column order.
		StringBuffer sfrom = new StringBuffer("select RC_RECEIPT_HDR_ID,EZ_FACILITY_ID,EZ_FACILITY_SUPPLIER_ID,SC_SHIPPER_HDR_ID,EZ_SHIP_TO_ID,RC_RECEIPT_DTL_ID,SC_SHIPPER_LINE_ITEM_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_SUPPLIER_ID,PUBLISH_TS,CREATE_TS,RECEIPT_TS,SHIPPER_ID_TX,SHIPMENT_TS,QTY_RECEIVED_AM,QTY_REJECTED_AM,ASN_QTY_AM,BUYER_PART_NO_TX,FACILITY_NM,SHIP_TO_NM,BUYER_SUPPLIER_NM,PT_BUYER_PART_MSTR_ID");
		sfrom.append(" from (");
		// The joins are inner joins written as WHERE equalities. The query yields one row per
		// RC_RECEIPT_DTL row whose header, facility-supplier, facility, buyer-supplier and ship-to
		// rows all exist. A header with three detail lines gives three rows repeating the header
		// columns, and a header with no detail lines gives none.
		sfrom.append("SELECT " +
				"rh.RC_RECEIPT_HDR_ID, " +
				"efs.EZ_FACILITY_ID, " +
				"rh.EZ_FACILITY_SUPPLIER_ID, " +
				"rh.SC_SHIPPER_HDR_ID, " +
				"rh.EZ_SHIP_TO_ID, " +
				"rd.RC_RECEIPT_DTL_ID, " +
				"rd.SC_SHIPPER_LINE_ITEM_ID, " +
				"ef.EZ_BUYER_ID, " +
				"ebs.ez_buyer_Supplier_id, " +
				"ebs.ez_supplier_id, " +
				"rh.PUBLISH_TS, " +
				"rh.CREATE_TS, " +
				"rh.RECEIPT_TS, " +
				"rh.SHIPPER_ID_TX, " +
				"rh.SHIPMENT_TS, " +
				"rd.QTY_RECEIVED_AM, " +
				"rd.QTY_REJECTED_AM, " +
				"rd.ASN_QTY_AM, " +
				"rd.BUYER_PART_NO_TX, " +
				"ef.facility_nm, " +
				"est.ship_to_nm, " +
				"ebs.buyer_supplier_nm, " +
				"rd.pt_buyer_part_mstr_id " +
				"FROM " +
				"RC_RECEIPT_HDR rh, " +
				"RC_RECEIPT_DTL rd, " +
				"ez_Facility ef, " +
				"ez_Ship_To est, " +
				"ez_buyer_Supplier ebs, " +
				"ez_Facility_Supplier efs " +
				"WHERE " +
				"rh.rc_receipt_hdr_id = rd.rc_receipt_hdr_id " +
				"and efs.EZ_FACILITY_ID = ef.ez_facility_id " +
				"and efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id " +
				"and rh.EZ_FACILITY_SUPPLIER_ID = efs.ez_facility_supplier_id " +				
				"and rh.EZ_SHIP_TO_ID = est.ez_ship_to_id ) " + 
				"x");
		// The returned buffer ends with the lock-strategy text, so anything a caller appends to it
		// follows that text.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	protected StringBuffer selectCount() {
		// Counts the same join without the outer column list and without the lock text. Here the
		// derived table carries no alias.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append( " ( " +
				"SELECT " +
				"rh.RC_RECEIPT_HDR_ID, " +
				"efs.EZ_FACILITY_ID, " +
				"rh.EZ_FACILITY_SUPPLIER_ID, " +
				"rh.SC_SHIPPER_HDR_ID, " +
				"rh.EZ_SHIP_TO_ID, " +
				"rd.RC_RECEIPT_DTL_ID, " +
				"rd.SC_SHIPPER_LINE_ITEM_ID, " +
				"ef.EZ_BUYER_ID, " +
				"ebs.ez_buyer_Supplier_id, " +
				"ebs.ez_supplier_id, " +
				"rh.PUBLISH_TS, " +
				"rh.CREATE_TS, " +
				"rh.RECEIPT_TS, " +
				"rh.SHIPPER_ID_TX, " +
				"rh.SHIPMENT_TS, " +
				"rd.QTY_RECEIVED_AM, " +
				"rd.QTY_REJECTED_AM, " +
				"rd.ASN_QTY_AM, " +
				"rd.BUYER_PART_NO_TX, " +
				"ef.facility_nm, " +
				"est.ship_to_nm, " +
				"ebs.buyer_supplier_nm, " +
				"rd.pt_buyer_part_mstr_id " +
				"FROM " +
				"RC_RECEIPT_HDR rh, " +
				"RC_RECEIPT_DTL rd, " +
				"ez_Facility ef, " +
				"ez_Ship_To est, " +
				"ez_buyer_Supplier ebs, " +
				"ez_Facility_Supplier efs " +
				"WHERE " +
				"rh.rc_receipt_hdr_id = rd.rc_receipt_hdr_id " +
				"and efs.EZ_FACILITY_ID = ef.ez_facility_id " +
				"and efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id " +
				"and rh.EZ_FACILITY_SUPPLIER_ID = efs.ez_facility_supplier_id " +				
				"and rh.EZ_SHIP_TO_ID = est.ez_ship_to_id )" );
	}
	
}
