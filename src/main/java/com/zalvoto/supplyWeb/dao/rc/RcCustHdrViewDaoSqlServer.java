/*
 * Builds the SQL Server text of the base queries for the receipt header view, replacing the
 * inherited lock string with whitespace so no hint is added. selectFrom and selectCount wrap the
 * same six-table join in a derived table, so the count covers exactly the rows the select would
 * return before any further clauses are appended.
 */
package com.zalvoto.supplyWeb.dao.rc;

/**
 * Contains SQL Server-specific methods for the RcCustHdrView
 * table.
 */
public class RcCustHdrViewDaoSqlServer extends RcCustHdrViewDaoImpl
{
  
	// No lock hint is appended for SQL Server
	public String getLockStrategy() {
    	// Only whitespace is returned, so appending it to a query changes the text but not its
    	// meaning.
    	return "  ";
  	}
	
  /**
   * Get the select from clause over the joined receipt header/detail rows.
   */
  protected StringBuffer selectFrom() {
    final StringBuffer sfrom = new StringBuffer("select RC_RECEIPT_HDR_ID,EZ_FACILITY_SUPPLIER_ID,SC_SHIPPER_HDR_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,RECEIPT_TS,SHIPMENT_TS,PUBLISH_TS,RECEIPT_NO_TX,REASON_CD,REASON_TX,ASN_CREATE_TS,VEHICLE_NO_TX,SHIPPER_ID_TX,ACCEPT_REJECT_CD,SCAC_TX,VEHICLE_TYPE_TX,TRANSPORTATION_METHOD_TX,FACILITY_NM,BUYER_SUPPLIER_NM,SHIP_TO_NM,PT_BUYER_PART_MSTR_ID");
    sfrom.append(" from (");
    // As in the Oracle form, the join on RC_RECEIPT_DTL yields one row per detail line with the
    // header fields repeated, and the inner select's column names are the names the outer select
    // list refers to.
    sfrom.append("SELECT rh.RC_RECEIPT_HDR_ID, rh.EZ_FACILITY_SUPPLIER_ID, "
    		+ "rh.SC_SHIPPER_HDR_ID, ef.ez_Facility_id, ebs.ez_buyer_supplier_id, "
    		+ "ef.EZ_BUYER_ID, est.ez_Ship_To_id, ebs.ez_supplier_id, rh.RECEIPT_TS, "
    		+ "rh.SHIPMENT_TS, rh.PUBLISH_TS, rh.RECEIPT_NO_TX, rh.REASON_CD, "
    		+ "rh.REASON_TX, rh.ASN_CREATE_TS, rh.VEHICLE_NO_TX, rh.SHIPPER_ID_TX, "
    		+ "rh.ACCEPT_REJECT_CD, rh.SCAC_TX, rh.VEHICLE_TYPE_TX, "
    		+ "rh.TRANSPORTATION_METHOD_TX, ef.facility_nm, ebs.buyer_supplier_nm, "
    		+ "est.ship_to_nm, rd.pt_buyer_part_mstr_id FROM RC_RECEIPT_HDR rh, "
    		+ "RC_RECEIPT_DTL rd, ez_Facility ef, ez_buyer_Supplier ebs, ez_Ship_To "
    		+ "est, ez_Facility_Supplier efs "
    		+ "WHERE rh.EZ_FACILITY_SUPPLIER_ID = efs.ez_facility_supplier_id "
    		+ "AND rh.EZ_SHIP_TO_ID = est.ez_ship_to_id "
    		+ "AND efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id "
    		+ "AND efs.EZ_FACILITY_ID = ef.ez_facility_id "
    		+ "AND rh.rc_receipt_hdr_id = rd.rc_receipt_hdr_id ) x ");
    // The space after x plus the blanks from getLockStrategy leave the buffer ending in
    // whitespace, ready for more text.
    sfrom.append(getLockStrategy());
    return sfrom;
  }

   /**
   * Get the select count clause over the joined receipt header/detail rows.
   */
  protected StringBuffer selectCount() {
    final StringBuffer sfrom = new StringBuffer("select count('1') from ");
    // SQL Server requires every derived table in a FROM clause to carry an alias, hence the x
    // here, which the Oracle count leaves out; count('1') counts every joined row.
    return sfrom.append("( SELECT rh.RC_RECEIPT_HDR_ID, "
    		+ "rh.EZ_FACILITY_SUPPLIER_ID, rh.SC_SHIPPER_HDR_ID, "
    		+ "ef.ez_Facility_id, ebs.ez_buyer_supplier_id, ef.EZ_BUYER_ID, "
    		+ "est.ez_Ship_To_id, ebs.ez_supplier_id, rh.RECEIPT_TS, "
    		+ "rh.SHIPMENT_TS, rh.PUBLISH_TS, rh.RECEIPT_NO_TX, rh.REASON_CD, "
    		+ "rh.REASON_TX, rh.ASN_CREATE_TS, rh.VEHICLE_NO_TX, rh.SHIPPER_ID_TX, "
    		+ "rh.ACCEPT_REJECT_CD, rh.SCAC_TX, rh.VEHICLE_TYPE_TX, "
    		+ "rh.TRANSPORTATION_METHOD_TX, ef.facility_nm, ebs.buyer_supplier_nm, "
    		+ "est.ship_to_nm, rd.pt_buyer_part_mstr_id FROM RC_RECEIPT_HDR rh, "
    		+ "RC_RECEIPT_DTL rd, ez_Facility ef, ez_buyer_Supplier ebs, "
    		+ "ez_Ship_To est, ez_Facility_Supplier efs "
    		+ "WHERE rh.EZ_FACILITY_SUPPLIER_ID = efs.ez_facility_supplier_id "
    		+ "AND rh.EZ_SHIP_TO_ID = est.ez_ship_to_id "
    		+ "AND efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id "
    		+ "AND efs.EZ_FACILITY_ID = ef.ez_facility_id "
    		+ "AND rh.rc_receipt_hdr_id = rd.rc_receipt_hdr_id   ) x ");
  }
}
