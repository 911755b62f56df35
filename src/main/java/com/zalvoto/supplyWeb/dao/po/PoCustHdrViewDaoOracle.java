/*
 * Supplies the Oracle query text for purchase-order header rows and for their count, overriding
 * the select-building hooks of PoCustHdrViewDaoImpl. Both methods wrap one join of header,
 * facility-supplier, facility, buyer-supplier and ship-to in a derived table. selectFrom selects
 * its twenty-three columns and appends the inherited getLockStrategy, while selectCount counts its
 * rows.
 */
package com.zalvoto.supplyWeb.dao.po;

/**
 * Specialized BaseDao object to process data for the Oracle database.
 *
 */
public class PoCustHdrViewDaoOracle  extends PoCustHdrViewDaoImpl {
	
	
	/** forms the select() for the load() near beginning of each larger sql */
	protected StringBuffer selectFrom() {
  		// The outer names rely on Oracle folding unquoted identifiers to upper case, so
  		// ez_buyer_Supplier_id in the inner select is reachable as EZ_BUYER_SUPPLIER_ID.
  		StringBuffer sfrom = new StringBuffer("select PO_HEADER_ID,PO_TYPE_ID,EZ_NOTE_ID,EZ_BUYER_SUPPLIER_ID,"
				   + "EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_FACILITY_SUPPLIER_ID,"
				   + "EZ_SUPPLIER_ID,FACILITY_NM,BUYER_SUPPLIER_NM,SHIP_TO_NM,VIEWED_YN,"
				   + "PO_DT,PO_NO_TX,CLOSED_YN,TOTAL_COST_AM,CLOSED_TS,CONTACT_NAME_TX,"
				   + "CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,IN_CURRENCY_ID");  /* NO COMMA ON LAST LINE */
		sfrom.append(" from (");

		// These are inner joins: a header appears only when its facility-supplier, that link's
		// facility and buyer-supplier, and its ship-to all match.
		sfrom.append("SELECT h.PO_HEADER_ID, h.PO_TYPE_ID, h.EZ_NOTE_ID, ebs.ez_buyer_Supplier_id, "
				+ "ef.EZ_BUYER_ID, ef.ez_Facility_id, est.ez_Ship_To_id, efs.ez_Facility_Supplier_id, "
				+ "ebs.ez_supplier_id, ef.facility_nm, ebs.buyer_supplier_nm, est.ship_to_nm, h.VIEWED_YN, "
				+ "h.PO_DT, h.PO_NO_TX, h.CLOSED_YN, h.TOTAL_COST_AM, h.CLOSED_TS, h.contact_name_tx, "						
				+ "h.contact_phone_tx, h.contact_fax_tx, h.contact_email_tx, h.in_currency_id "
				+ "FROM PO_HEADER h, ez_Facility ef, ez_Buyer_Supplier ebs, ez_Ship_To est, ez_Facility_Supplier efs "
				+ "WHERE h.EZ_FACILITY_SUPPLIER_ID = efs.ez_facility_supplier_id "
				+ "and efs.EZ_FACILITY_ID = ef.ez_facility_id and efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id "
				+ "and h.EZ_SHIP_TO_ID = est.ez_ship_to_id )"
				+ " x");

		// getLockStrategy is not overridden here, so the text appended after the x alias comes
		// from the inherited implementation.
		sfrom.append(getLockStrategy());

		return sfrom;

	}

	/** form the select() for the loadCount() */
	protected StringBuffer selectCount() {
  		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		
		// The inner select and join are the same as in selectFrom, so count('1') matches the
		// number of rows loaded. No lock strategy is appended.
		sfrom.append(" ( SELECT h.PO_HEADER_ID, h.PO_TYPE_ID, h.EZ_NOTE_ID, ebs.ez_buyer_Supplier_id, "
				+ "ef.EZ_BUYER_ID, ef.ez_Facility_id, est.ez_Ship_To_id, efs.ez_Facility_Supplier_id, "
				+ "ebs.ez_supplier_id, ef.facility_nm, ebs.buyer_supplier_nm, est.ship_to_nm, h.VIEWED_YN, "
				+ "h.PO_DT, h.PO_NO_TX, h.CLOSED_YN, h.TOTAL_COST_AM, h.CLOSED_TS, h.contact_name_tx, "						
				+ "h.contact_phone_tx, h.contact_fax_tx, h.contact_email_tx, h.in_currency_id "
				+ "FROM PO_HEADER h, ez_Facility ef, ez_Buyer_Supplier ebs, ez_Ship_To est, ez_Facility_Supplier efs "
				+ "WHERE h.EZ_FACILITY_SUPPLIER_ID = efs.ez_facility_supplier_id "
				+ "and efs.EZ_FACILITY_ID = ef.ez_facility_id and efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id "
				+ "and h.EZ_SHIP_TO_ID = est.ez_ship_to_id )");

		return sfrom;
	}
}
