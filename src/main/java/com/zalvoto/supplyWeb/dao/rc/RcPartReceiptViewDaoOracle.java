/*
 * Builds the Oracle text of a read-only receipt-line query. selectFrom selects from a derived
 * table x that is the UNION of two branches. The first holds receipt lines whose header points to
 * a shipper in status C, R or E that is not flagged as test, joined to that shipper's
 * highest-numbered ASN. The second holds receipt lines whose header has no shipper, with the
 * shipper and ASN columns filled by typed nulls. selectCount wraps the same union in a count, and
 * selectFrom ends with the text from the inherited getLockStrategy.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;

/**
 * Overrides only the two query builders and keeps no fields; getLockStrategy is not overridden
 * here, so selectFrom appends whatever the inherited method returns.
 */
public class RcPartReceiptViewDaoOracle extends RcPartReceiptViewDaoCustomImpl {
   
   /**
    * Creates the Oracle DAO for the given user.
    */
   RcPartReceiptViewDaoOracle(User requestingUser) {
      // The requesting user goes straight to the parent constructor; nothing is stored in this
      // class.
      super(requestingUser);
   }
   
   /**
    * Oracle specific select/from.
    */
   protected StringBuffer selectFrom() {   
      // The outer select names the 27 columns bare because the inner aliases rh, rd, sh, asn and
      // the rest are not visible outside the derived table x; any clause placed after this text
      // must use these bare names too, and both union branches must yield the same 27 columns in
      // this order.
      StringBuffer sfrom = new StringBuffer("select " +
			"RC_RECEIPT_HDR_ID," +
			"RC_RECEIPT_DTL_ID," +
			"EZ_BUYER_SUPPLIER_ID," +
			"BUYER_SUPPLIER_NM," +
			"EZ_FACILITY_ID," +
			"FACILITY_NM," +
			"EZ_SHIP_TO_ID," +
			"SHIP_TO_NM," +
			"SC_SHIPPER_HDR_ID," +
			"STATUS_CD," +
			"SC_ASN_ID," +
			"PT_BUYER_PART_MSTR_ID," +
			"BUYER_PART_NO_TX," +
			"RECEIPT_TS," +
			"RECEIPT_NO_TX," +
			"ASN_ID_TX," +
			"BILL_OF_LADING_TX," +
			"SHIPPER_ID_TX," +
			"RECEIPT_CD," +
			"QTY_RECEIVED_AM," +
			"ASN_QTY_AM," +
			"PO_NUM_TX," +
			"MODEL_ID," +
			"PULL_SIGNAL_TX," +
			"ENG_LEVEL_TX," +
         "EZ_BUYER_ID," +
         "EZ_SUPPLIER_ID"
      );
      
      // In the inner union, the second branch supplies to_number(null) for the shipper and ASN ids
      // and a bare null for the status, so its column types line up with the first branch. The
      // first branch keeps one ASN per shipper through the MAX(SC_ASN_ID) subquery: a shipper with
      // ASNs 40 and 42 yields rows only for 42. SHIPPER_ID_TX comes from sh in the first branch
      // and from rh in the second. UNION removes rows that match across all columns. Fragments are
      // joined with no separator, so each must end in a space or a delimiter, as the parenthesis
      // before the second AND does.
      sfrom.append(" from ("); // opens the nested inline view
      
      /**
       * The logic to display a receipt line is based on if there is a shipper line item via an ASN
       * The shipper (if any) has more recent status than the receipt
       */
      sfrom.append("SELECT " +
			"rh.rc_receipt_hdr_id, " +
			"rd.rc_receipt_dtl_id, " +
			"bs.ez_buyer_supplier_id, " +
			"bs.buyer_supplier_nm, " +
			"f.ez_facility_id, " +
			"f.facility_nm, " +
			"st.ez_ship_to_id, " +
			"st.ship_to_nm, " +
			"sh.sc_shipper_hdr_id, " +
			"sh.status_cd, " +
			"asn.SC_ASN_ID, " +
			"pt.pt_buyer_part_mstr_id, " +
			"pt.buyer_part_no_tx, " +
			"rh.RECEIPT_TS, " +
			"rh.RECEIPT_NO_TX, " +
			"rh.ASN_ID_TX, " +
			"rh.BILL_OF_LADING_TX, " +
			"sh.SHIPPER_ID_TX, " +
			"rh.RECEIPT_CD, " +
			"rd.QTY_RECEIVED_AM, " +
			"rd.ASN_QTY_AM, " +
			"rd.PO_NUM_TX, " +
			"rd.MODEL_ID, " +
			"rd.PULL_SIGNAL_TX, " +
			"rd.ENG_LEVEL_TX, " +
         "bs.EZ_BUYER_ID, " +
         "bs.EZ_SUPPLIER_ID " +
			"FROM " +
			 "RC_RECEIPT_DTL rd, " +
			 "RC_RECEIPT_HDR rh, " +
			 "SC_SHIPPER_HDR sh, " +
			 "EZ_FACILITY_SUPPLIER fs, " + 
			 "EZ_BUYER_SUPPLIER bs, " +
			 "EZ_SHIP_TO st, " +
			 "EZ_FACILITY f, " +
			 "pt_buyer_part_mstr pt, " +
			 "SC_ASN asn " +
			"WHERE " +
			 "rh.ez_ship_to_id = st.ez_ship_to_id " +
			 "AND rh.ez_facility_supplier_id = fs.ez_facility_supplier_id " + 
			 "AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " + 
			 "AND fs.ez_facility_id = f.ez_facility_id " + 
			 "AND rd.rc_receipt_hdr_id = rh.rc_receipt_hdr_id " + 
			 "AND rd.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id " + 
			 "AND rh.sc_shipper_hdr_id = sh.sc_shipper_hdr_id " +
			 // only show receiving lines where ASN is created(C) --> shipped(R) --> received(E)
			 "AND sh.SC_SHIPPER_HDR_ID = asn.SC_SHIPPER_HDR_ID " +
          "AND sh.status_cd IN ('C','R','E')" +
          "AND (sh.TEST_YN IS NULL OR sh.TEST_YN = 'N') " + // Exclude Test received
			 "AND asn.SC_ASN_ID = " +
			   "(SELECT MAX(a.SC_ASN_ID) FROM SC_ASN a WHERE a.SC_SHIPPER_HDR_ID = sh.SC_SHIPPER_HDR_ID)" +
         " UNION " +
         "SELECT " +
          "rh.rc_receipt_hdr_id, " +
          "rd.rc_receipt_dtl_id, " +
          "bs.ez_buyer_supplier_id, " +
          "bs.buyer_supplier_nm, " +
          "f.ez_facility_id, " +
          "f.facility_nm, " +
          "st.ez_ship_to_id, " +
          "st.ship_to_nm, " +
          "to_number(null), " +
          "null, " +
          "to_number(null), " +
          "pt.pt_buyer_part_mstr_id, " +
          "pt.buyer_part_no_tx, " +
          "rh.RECEIPT_TS, " +
          "rh.RECEIPT_NO_TX, " + 
          "rh.ASN_ID_TX, " +
          "rh.BILL_OF_LADING_TX, " +
          "rh.SHIPPER_ID_TX, " +
          "rh.RECEIPT_CD, " +
          "rd.QTY_RECEIVED_AM, " +
          "rd.ASN_QTY_AM, " +
          "rd.PO_NUM_TX, " +
          "rd.MODEL_ID, " +
          "rd.PULL_SIGNAL_TX, " +
          "rd.ENG_LEVEL_TX, " +
         "bs.EZ_BUYER_ID, " +
         "bs.EZ_SUPPLIER_ID " +
         "FROM " +
          "RC_RECEIPT_DTL rd, " +
          "RC_RECEIPT_HDR rh, " +
          "EZ_FACILITY_SUPPLIER fs, " + 
          "EZ_BUYER_SUPPLIER bs, " +
          "EZ_SHIP_TO st, " +
          "EZ_FACILITY f, " +
          "pt_buyer_part_mstr pt " +
         "WHERE " +
          "rh.ez_ship_to_id = st.ez_ship_to_id " +
          "AND rh.ez_facility_supplier_id = fs.ez_facility_supplier_id " + 
          "AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " + 
          "AND fs.ez_facility_id = f.ez_facility_id " + 
          "AND rd.rc_receipt_hdr_id = rh.rc_receipt_hdr_id " +
          // show lines not yet related to an ASN
          "AND rd.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id " +
          "AND rh.sc_shipper_hdr_id is null " +
         ") x"
		);  // closes nested inline view
		
     // The lock text is appended directly after ") x" with no space added here, so any non-blank
     // value it returns must begin with its own space.
     sfrom.append(getLockStrategy());

      // The text is returned without being run; no parameters are bound and no connection is used
      // here.
      return sfrom;
   }
   
 
   /**
    * Oracle specific select count.
    */
   protected StringBuffer selectCount() {
      // count('1') counts every row of the union, because the literal is never null.
      StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Repeats the inner union of selectFrom word for word; change both together, or the count
		// will differ from the number of rows selectFrom returns. This derived table has no alias,
		// and no lock text is appended to it.
		sfrom.append(" ( " +
			"SELECT " +
			"rh.rc_receipt_hdr_id, " +
			"rd.rc_receipt_dtl_id, " +
			"bs.ez_buyer_supplier_id, " +
			"bs.buyer_supplier_nm, " +
			"f.ez_facility_id, " +
			"f.facility_nm, " +
			"st.ez_ship_to_id, " +
			"st.ship_to_nm, " +
			"sh.sc_shipper_hdr_id, " +
			"sh.status_cd, " +
			"asn.SC_ASN_ID, " +
			"pt.pt_buyer_part_mstr_id, " +
			"pt.buyer_part_no_tx, " +
			"rh.RECEIPT_TS, " +
			"rh.RECEIPT_NO_TX, " +
			"rh.ASN_ID_TX, " +
			"rh.BILL_OF_LADING_TX, " +
			"sh.SHIPPER_ID_TX, " +
			"rh.RECEIPT_CD, " +
			"rd.QTY_RECEIVED_AM, " +
			"rd.ASN_QTY_AM, " +
			"rd.PO_NUM_TX, " +
			"rd.MODEL_ID, " +
			"rd.PULL_SIGNAL_TX, " +
			"rd.ENG_LEVEL_TX, " +
         "bs.EZ_BUYER_ID, " +
         "bs.EZ_SUPPLIER_ID " +
			
			"FROM " +
			 "RC_RECEIPT_DTL rd, " +
			 "RC_RECEIPT_HDR rh, " +
			 "SC_SHIPPER_HDR sh, " +
			 "EZ_FACILITY_SUPPLIER fs, " + 
			 "EZ_BUYER_SUPPLIER bs, " +
			 "EZ_SHIP_TO st, " +
			 "EZ_FACILITY f, " +
			 "pt_buyer_part_mstr pt, " +
			 "SC_ASN asn " +
			"WHERE " +
			 "rh.ez_ship_to_id = st.ez_ship_to_id " +
			 "AND rh.ez_facility_supplier_id = fs.ez_facility_supplier_id " + 
			 "AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " + 
			 "AND fs.ez_facility_id = f.ez_facility_id " + 
			 "AND rd.rc_receipt_hdr_id = rh.rc_receipt_hdr_id " + 
			 "AND rd.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id " + 
			 "AND rh.sc_shipper_hdr_id = sh.sc_shipper_hdr_id " +
			 // only show receiving lines where ASN is created(C) --> shipped(R) --> received(E)
			 "AND sh.SC_SHIPPER_HDR_ID = asn.SC_SHIPPER_HDR_ID " +
          "AND sh.status_cd IN ('C','R','E')" +
          "AND (sh.TEST_YN IS NULL OR sh.TEST_YN = 'N') " + // Exclude Test received
			 "AND asn.SC_ASN_ID = " +
			   "(SELECT MAX(a.SC_ASN_ID) FROM SC_ASN a WHERE a.SC_SHIPPER_HDR_ID = sh.SC_SHIPPER_HDR_ID)" +
         " UNION " +
         "SELECT " +
          "rh.rc_receipt_hdr_id, " +
          "rd.rc_receipt_dtl_id, " +
          "bs.ez_buyer_supplier_id, " +
          "bs.buyer_supplier_nm, " +
          "f.ez_facility_id, " +
          "f.facility_nm, " +
          "st.ez_ship_to_id, " +
          "st.ship_to_nm, " +
          "to_number(null), " +
          "null, " +
          "to_number(null), " +
          "pt.pt_buyer_part_mstr_id, " +
          "pt.buyer_part_no_tx, " +
          "rh.RECEIPT_TS, " +
          "rh.RECEIPT_NO_TX, " + 
          "rh.ASN_ID_TX, " +
          "rh.BILL_OF_LADING_TX, " +
          "rh.SHIPPER_ID_TX, " +
          "rh.RECEIPT_CD, " +
          "rd.QTY_RECEIVED_AM, " +
          "rd.ASN_QTY_AM, " +
          "rd.PO_NUM_TX, " +
          "rd.MODEL_ID, " +
          "rd.PULL_SIGNAL_TX, " +
          "rd.ENG_LEVEL_TX, " +
         "bs.EZ_BUYER_ID, " +
         "bs.EZ_SUPPLIER_ID " +
         "FROM " +
          "RC_RECEIPT_DTL rd, " +
          "RC_RECEIPT_HDR rh, " +
          "EZ_FACILITY_SUPPLIER fs, " + 
          "EZ_BUYER_SUPPLIER bs, " +
          "EZ_SHIP_TO st, " +
          "EZ_FACILITY f, " +
          "pt_buyer_part_mstr pt " +
         "WHERE " +
          "rh.ez_ship_to_id = st.ez_ship_to_id " +
          "AND rh.ez_facility_supplier_id = fs.ez_facility_supplier_id " + 
          "AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " + 
          "AND fs.ez_facility_id = f.ez_facility_id " + 
          "AND rd.rc_receipt_hdr_id = rh.rc_receipt_hdr_id " +
          // show lines not yet related to an ASN
          "AND rd.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id " +
          "AND rh.sc_shipper_hdr_id is null " +
         ")"
		);
      return sfrom;
   }
   
}
