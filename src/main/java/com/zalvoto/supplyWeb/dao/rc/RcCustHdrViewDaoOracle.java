/*
 * Builds the Oracle text of the two base queries for the receipt header view: selectFrom yields
 * the row query and selectCount the matching count query, both over the same six-table join
 * wrapped as a derived table. Both return a StringBuffer rather than a String, so further clauses
 * can be appended to the query text.
 */
package com.zalvoto.supplyWeb.dao.rc;

/**
 * Contains Oracle-specific methods for the RcCustHdrView
 * table.
 */
public class RcCustHdrViewDaoOracle extends RcCustHdrViewDaoImpl
{
  
  /**
   * Get the select from clause over the joined receipt header/detail rows.
   */
  protected StringBuffer selectFrom() {
    // The outer list names 25 columns by bare name; they resolve against the derived table x,
    // whose column names come from the inner select below.
    final StringBuffer sfrom = new StringBuffer("select RC_RECEIPT_HDR_ID,EZ_FACILITY_SUPPLIER_ID,SC_SHIPPER_HDR_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,RECEIPT_TS,SHIPMENT_TS,PUBLISH_TS,RECEIPT_NO_TX,REASON_CD,REASON_TX,ASN_CREATE_TS,VEHICLE_NO_TX,SHIPPER_ID_TX,ACCEPT_REJECT_CD,SCAC_TX,VEHICLE_TYPE_TX,TRANSPORTATION_METHOD_TX,FACILITY_NM,BUYER_SUPPLIER_NM,SHIP_TO_NM,PT_BUYER_PART_MSTR_ID");
    sfrom.append(" from (");
    // Joining RC_RECEIPT_DTL on the header id gives one row per receipt detail line, so header
    // fields repeat for each line, and a header with no detail rows does not appear at all.
    sfrom.append("SELECT rh.RC_RECEIPT_HDR_ID, rh.EZ_FACILITY_SUPPLIER_ID, rh.SC_SHIPPER_HDR_ID, "
    		+ "ef.ez_Facility_id, ebs.ez_buyer_supplier_id, ef.EZ_BUYER_ID, est.ez_Ship_To_id, "
    		+ "ebs.ez_supplier_id, rh.RECEIPT_TS, rh.SHIPMENT_TS, rh.PUBLISH_TS, rh.RECEIPT_NO_TX, "
    		+ "rh.REASON_CD, rh.REASON_TX, rh.ASN_CREATE_TS, rh.VEHICLE_NO_TX, rh.SHIPPER_ID_TX, "
    		+ "rh.ACCEPT_REJECT_CD, rh.SCAC_TX, rh.VEHICLE_TYPE_TX, rh.TRANSPORTATION_METHOD_TX, "
    		+ "ef.facility_nm, ebs.buyer_supplier_nm, est.ship_to_nm, rd.pt_buyer_part_mstr_id "
    		+ "FROM RC_RECEIPT_HDR rh, RC_RECEIPT_DTL rd, ez_Facility ef, ez_buyer_Supplier ebs, "
    		+ "ez_Ship_To est, ez_Facility_Supplier efs WHERE rh.EZ_FACILITY_SUPPLIER_ID "
    		+ "= efs.ez_facility_supplier_id and rh.EZ_SHIP_TO_ID = est.ez_ship_to_id and "
    		+ "efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id and efs.EZ_FACILITY_ID = ef.ez_facility_id and rh.rc_receipt_hdr_id = rd.rc_receipt_hdr_id ) x");
        // The lock string is appended straight after the alias x with no separator between them.
        sfrom.append(getLockStrategy());
	return sfrom;
  }

   /**
   * Get the select count clause over the joined receipt header/detail rows.
   */
  protected StringBuffer selectCount() {
    // count('1') counts every joined row because the literal is never null; unlike selectFrom, no
    // lock string is appended here.
    final StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append(" ( SELECT rh.RC_RECEIPT_HDR_ID, "
    		+ "rh.EZ_FACILITY_SUPPLIER_ID, rh.SC_SHIPPER_HDR_ID, "
    		+ "ef.ez_Facility_id, ebs.ez_buyer_supplier_id, ef.EZ_BUYER_ID, "
    		+ "est.ez_Ship_To_id, ebs.ez_supplier_id, rh.RECEIPT_TS, "
    		+ "rh.SHIPMENT_TS, rh.PUBLISH_TS, rh.RECEIPT_NO_TX, "
    		+ "rh.REASON_CD, rh.REASON_TX, rh.ASN_CREATE_TS, "
    		+ "rh.VEHICLE_NO_TX, rh.SHIPPER_ID_TX, rh.ACCEPT_REJECT_CD, "
    		+ "rh.SCAC_TX, rh.VEHICLE_TYPE_TX, rh.TRANSPORTATION_METHOD_TX, "
    		+ "ef.facility_nm, ebs.buyer_supplier_nm, est.ship_to_nm, "
    		+ "rd.pt_buyer_part_mstr_id "
    		+ "FROM RC_RECEIPT_HDR rh, RC_RECEIPT_DTL rd, ez_Facility ef, "
    		+ "ez_buyer_Supplier ebs, ez_Ship_To est, ez_Facility_Supplier "
    		+ "efs WHERE rh.EZ_FACILITY_SUPPLIER_ID = efs.ez_facility_supplier_id "
    		+ "and rh.EZ_SHIP_TO_ID = est.ez_ship_to_id and efs.EZ_BUYER_SUPPLIER_ID "
    		+ "= ebs.ez_buyer_supplier_id and efs.EZ_FACILITY_ID = ef.ez_facility_id "
    		+ "and rh.rc_receipt_hdr_id = rd.rc_receipt_hdr_id )");
  }
}
