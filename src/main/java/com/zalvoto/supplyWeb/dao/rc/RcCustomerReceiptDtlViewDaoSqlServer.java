/*
 * Builds the SQL Server SQL text for the same receipt-detail read: detail rows joined with header,
 * facility, ship-to and buyer-supplier data. selectFrom selects 23 named columns from a derived
 * table over a six-table inner join and appends getLockStrategy, which is overridden here to
 * return only spaces. selectCount counts the rows of the same join. The inner SELECTs in both
 * methods must match so that the count agrees with the rows selectFrom's query yields.
 */
package com.zalvoto.supplyWeb.dao.rc;

/**
 * DAO should not be used to create a bean, only to retrieve data. (RcReceiptHdrBean and RcReceiptDtlBean)
 * It uses getter/setter functions from these classes but because these are not primary key tables, 
 * it should not be used to INSERT values.
 *
 */
public class RcCustomerReceiptDtlViewDaoSqlServer extends RcCustomerReceiptDtlViewDaoImpl {
	
	// No lock hint is appended for SQL Server
	public String getLockStrategy() {
		// Returns two spaces rather than null, so the append in selectFrom adds only whitespace.
		// Appending null to a StringBuffer would add the text "null".
		return "  ";
	} 
	
	protected StringBuffer selectFrom() {
		// Each outer name must match a column of derived table x, and the order here sets the
		// result column order.
		StringBuffer sfrom = new StringBuffer("select RC_RECEIPT_HDR_ID,EZ_FACILITY_ID,EZ_FACILITY_SUPPLIER_ID,SC_SHIPPER_HDR_ID,EZ_SHIP_TO_ID,RC_RECEIPT_DTL_ID,SC_SHIPPER_LINE_ITEM_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_SUPPLIER_ID,PUBLISH_TS,CREATE_TS,RECEIPT_TS,SHIPPER_ID_TX,SHIPMENT_TS,QTY_RECEIVED_AM,QTY_REJECTED_AM,ASN_QTY_AM,BUYER_PART_NO_TX,FACILITY_NM,SHIP_TO_NM,BUYER_SUPPLIER_NM,PT_BUYER_PART_MSTR_ID");
		sfrom.append(" from (");
		// The joins are inner joins. A header with three detail lines gives three rows, each
		// repeating the header columns. A detail whose header has no matching ez_Ship_To or
		// facility-supplier row drops out.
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
				"AND efs.EZ_FACILITY_ID = ef.ez_facility_id " +
				"AND efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id " +
				"AND rh.EZ_FACILITY_SUPPLIER_ID = efs.ez_facility_supplier_id " +				
				"AND rh.EZ_SHIP_TO_ID = est.ez_ship_to_id ) x ");
		// Because of the override above, this adds only whitespace, so the statement still ends
		// just after the alias x.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	protected StringBuffer selectCount() {
		// SQL Server requires an alias on a derived table in FROM, which is why this subquery is
		// also closed with x.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("( " +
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
				"AND efs.EZ_FACILITY_ID = ef.ez_facility_id " +
				"AND efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id " +
				"AND rh.EZ_FACILITY_SUPPLIER_ID = efs.ez_facility_supplier_id " +				
				"AND rh.EZ_SHIP_TO_ID = est.ez_ship_to_id " +
				"  ) x " );
	}
	
}
