/*
 * Supplies the Oracle SQL text for the ASN history view. selectFrom selects twenty columns from an
 * inline view joining each shipper header to its latest ASN, its latest receipt if one exists, and
 * the ship-to, ship-from, facility and buyer-supplier rows reached through its ship association.
 * selectCount counts the rows of the same inline view. The rest of the behaviour, including
 * getLockStrategy, is inherited from ScAsnHistoryViewDaoImpl.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

/**
 * ScAsnHistoryViewDaoOracle is responsible for all Oracle DB stuff for a ScAsnHistoryView..
 * 
 */
public class ScAsnHistoryViewDaoOracle extends com.zalvoto.supplyWeb.dao.sc.ScAsnHistoryViewDaoImpl {
	
	/**
	 * C'tor...
	 */
	ScAsnHistoryViewDaoOracle( User user) {
		// Package-private, so only code in com.zalvoto.supplyWeb.dao.sc can create this DAO; the
		// user is passed straight to the base class.
		super( user);
	}

	protected StringBuffer selectFrom() {
		// Oracle folds unquoted identifiers to upper case, so these upper-case names match the
		// lower-case columns of the inner select.
		StringBuffer sfrom = new StringBuffer( "select SC_ASN_ID,ASN_ID_TX,SC_SHIPPER_HDR_ID,SHIPPER_ID_TX,SHIP_TS,PUBLISH_TS,STATUS_CD,RC_RECEIPT_HDR_ID,RECEIPT_NO_TX,EZ_FACILITY_ID,FACILITY_NM,EZ_SHIP_TO_ID,SHIP_TO_NM,EZ_SHIP_FROM_ID,SHIP_FROM_NM,EZ_BUYER_SUPPLIER_ID,EZ_SUPPLIER_ID,EZ_BUYER_ID,BUYER_SUPPLIER_NM,BILL_OF_LADING_NO_TX");
		sfrom.append( " from (");
		// The MAX subqueries keep only the highest ASN id and receipt id per shipper. The (+)
		// makes receipts an outer join, and the IS NULL branch keeps shippers that have no
		// receipt. For example, a shipper with ASNs 3 and 7 and receipts 4 and 9 yields ASN 7 with
		// receipt 9. A shipper with only ASN 5 yields null receipt columns. A shipper with no ASN
		// is dropped by the inner join.
		sfrom.append("SELECT asn.SC_ASN_ID"+ 
				" , asn.ASN_ID_TX"+
				" , shpr.SC_SHIPPER_HDR_ID"+
				" , shpr.SHIPPER_ID_TX"+
				" , shpr.SHIP_TS"+
				" , shpr.PUBLISH_TS"+
				" , shpr.STATUS_CD"+
				" , rcpt.RC_RECEIPT_HDR_ID"+
				" , rcpt.RECEIPT_NO_TX"+
				" , f.ez_facility_id"+
				" , f.facility_nm"+
				" , st.ez_ship_to_id"+
				" , st.ship_to_nm"+
				" , sf.ez_ship_from_id"+
				" , sf.ship_from_nm"+
				" , bs.ez_buyer_supplier_id"+
				" , bs.ez_supplier_id"+
				" , bs.ez_buyer_id"+
				" , bs.buyer_supplier_nm"+
				" , shpr.BILL_OF_LADING_NO_TX"+
				  " FROM SC_SHIPPER_HDR shpr, " +
				        "SC_ASN asn, " +
				        "RC_RECEIPT_HDR rcpt, " +
				        "EZ_SHIP_ASSN sass, " +
				        "EZ_FACILITY f, " +
				        "EZ_SHIP_TO st, " +
				        "EZ_SHIP_FROM sf, " +
				        "EZ_FACILITY_SUPPLIER fs, " +
				        "EZ_BUYER_SUPPLIER bs " +
				  "WHERE shpr.SC_SHIPPER_HDR_ID = asn.SC_SHIPPER_HDR_ID" +
				  " AND asn.SC_ASN_ID = (SELECT MAX(a.SC_ASN_ID)" +
				  " FROM SC_ASN a"+
				  " WHERE a.SC_SHIPPER_HDR_ID = shpr.SC_SHIPPER_HDR_ID)"+
				  " AND shpr.SC_SHIPPER_HDR_ID = rcpt.SC_SHIPPER_HDR_ID (+)"+
				  " AND (rcpt.RC_RECEIPT_HDR_ID = (SELECT MAX(a.RC_RECEIPT_HDR_ID)" +
				  " FROM RC_RECEIPT_HDR a" +
				  " WHERE a.SC_SHIPPER_HDR_ID = shpr.SC_SHIPPER_HDR_ID)" +
				  " OR (rcpt.RC_RECEIPT_HDR_ID IS NULL))" +
				  " AND shpr.ez_ship_assn_id = sass.ez_ship_assn_id" +
				  " AND sass.ez_ship_to_id = st.ez_ship_to_id" +
				  " AND sass.ez_ship_from_id = sf.ez_ship_from_id" +
				  " AND sass.ez_facility_supplier_id = fs.ez_facility_supplier_id" +
				  " AND fs.ez_facility_id = f.ez_facility_id" +
				  " AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id" +
				  " ) x");
		// The lock clause is appended after the alias x, so it applies to the outer query.
		sfrom.append( getLockStrategy());
		return sfrom;
	}
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer( "select count('1') from ");
		// The inline view text repeats the one in selectFrom and must stay identical for the count
		// to match the rows loaded; no lock clause is added here.
		return sfrom.append(  " ( SELECT asn.SC_ASN_ID"+ 
				" , asn.ASN_ID_TX"+
				" , shpr.SC_SHIPPER_HDR_ID"+
				" , shpr.SHIPPER_ID_TX"+
				" , shpr.SHIP_TS"+
				" , shpr.PUBLISH_TS"+
				" , shpr.STATUS_CD"+
				" , rcpt.RC_RECEIPT_HDR_ID"+
				" , rcpt.RECEIPT_NO_TX"+
				" , f.ez_facility_id"+
				" , f.facility_nm"+
				" , st.ez_ship_to_id"+
				" , st.ship_to_nm"+
				" , sf.ez_ship_from_id"+
				" , sf.ship_from_nm"+
				" , bs.ez_buyer_supplier_id"+
				" , bs.ez_supplier_id"+
				" , bs.ez_buyer_id"+
				" , bs.buyer_supplier_nm"+
				" , shpr.BILL_OF_LADING_NO_TX"+
				  " FROM SC_SHIPPER_HDR shpr, " +
				        "SC_ASN asn, " +
				        "RC_RECEIPT_HDR rcpt, " +
				        "EZ_SHIP_ASSN sass, " +
				        "EZ_FACILITY f, " +
				        "EZ_SHIP_TO st, " +
				        "EZ_SHIP_FROM sf, " +
				        "EZ_FACILITY_SUPPLIER fs, " +
				        "EZ_BUYER_SUPPLIER bs " +
				  "WHERE shpr.SC_SHIPPER_HDR_ID = asn.SC_SHIPPER_HDR_ID" +
				  " AND asn.SC_ASN_ID = (SELECT MAX(a.SC_ASN_ID)" +
				  " FROM SC_ASN a"+
				  " WHERE a.SC_SHIPPER_HDR_ID = shpr.SC_SHIPPER_HDR_ID)"+
				  " AND shpr.SC_SHIPPER_HDR_ID = rcpt.SC_SHIPPER_HDR_ID (+)"+
				  " AND (rcpt.RC_RECEIPT_HDR_ID = (SELECT MAX(a.RC_RECEIPT_HDR_ID)" +
				  " FROM RC_RECEIPT_HDR a" +
				  " WHERE a.SC_SHIPPER_HDR_ID = shpr.SC_SHIPPER_HDR_ID)" +
				  " OR (rcpt.RC_RECEIPT_HDR_ID IS NULL))" +
				  " AND shpr.ez_ship_assn_id = sass.ez_ship_assn_id" +
				  " AND sass.ez_ship_to_id = st.ez_ship_to_id" +
				  " AND sass.ez_ship_from_id = sf.ez_ship_from_id" +
				  " AND sass.ez_facility_supplier_id = fs.ez_facility_supplier_id" +
				  " AND fs.ez_facility_id = f.ez_facility_id" +
				  " AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id" +
				  " )");
	}



}
