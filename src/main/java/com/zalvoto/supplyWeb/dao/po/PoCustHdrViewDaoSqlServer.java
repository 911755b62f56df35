package com.zalvoto.supplyWeb.dao.po;

/**
 * Specialized BaseDao object to process data for the SqlServer database.
 *
 */

public class PoCustHdrViewDaoSqlServer extends PoCustHdrViewDaoImpl  {

	/** 
	 * Possibly needs modifications for your database. 
	 * 
	 * This method is a convenience to specify appropriate lock/button strategy. 
	 * The lock strategy string is appended at the end of the load()/filterLoad()
	*/
	public String getLockStrategy() {
		// Returns blank padding, so no lock hint is added and the alias stays apart from text
		// appended later.
		return "  ";
	}
	
	/** forms the select() for the load() near beginning of each larger sql */
	protected StringBuffer selectFrom() {
  		// Every name here must match an inner column of derived table x, and removing one from the
  		// inner list breaks this outer list.
  		StringBuffer sfrom = new StringBuffer("select PO_HEADER_ID,PO_TYPE_ID,EZ_NOTE_ID,"
				   + "EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,"
				   + "EZ_FACILITY_SUPPLIER_ID,EZ_SUPPLIER_ID,FACILITY_NM,BUYER_SUPPLIER_NM,"
				   + "SHIP_TO_NM,VIEWED_YN,PO_DT,PO_NO_TX,CLOSED_YN,TOTAL_COST_AM,CLOSED_TS,"
				   + "CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,IN_CURRENCY_ID");  /* NO COMMA ON LAST LINE */
		sfrom.append(" from (");

		// The trailing space after x keeps the alias separate from the lock string and later
		// clauses.
		sfrom.append("SELECT h.PO_HEADER_ID, h.PO_TYPE_ID, h.EZ_NOTE_ID, ebs.ez_buyer_Supplier_id, "
				+ "ef.EZ_BUYER_ID, ef.ez_Facility_id, est.ez_Ship_To_id, efs.ez_Facility_Supplier_id, "
				+ "ebs.ez_supplier_id, ef.facility_nm, ebs.buyer_supplier_nm, est.ship_to_nm, h.VIEWED_YN, "
				+ "h.PO_DT, h.PO_NO_TX, h.CLOSED_YN, h.TOTAL_COST_AM, h.CLOSED_TS, h.contact_name_tx, "						
				+ "h.contact_phone_tx, h.contact_fax_tx, h.contact_email_tx, h.in_currency_id "
				+ "FROM PO_HEADER h, ez_Facility ef, ez_Buyer_Supplier ebs, ez_Ship_To est, ez_Facility_Supplier efs "
				+ "WHERE h.EZ_FACILITY_SUPPLIER_ID = efs.ez_facility_supplier_id "
				+ "AND efs.EZ_FACILITY_ID = ef.ez_facility_id AND efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id "
				+ "AND h.EZ_SHIP_TO_ID = est.ez_ship_to_id )"
				+ " x ");
		sfrom.append(getLockStrategy());
		 

		return sfrom;

	}

	/** form the select() for the loadCount() */
	protected StringBuffer selectCount() {
  		// SQL Server requires an alias on a derived table, which is why this count ends with x,
  		// unlike the Oracle count.
  		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		
		// Keep these joins identical to selectFrom so that the paged totals match the rows loaded.
		sfrom.append("( SELECT h.PO_HEADER_ID, h.PO_TYPE_ID, h.EZ_NOTE_ID, ebs.ez_buyer_Supplier_id, "
				+ "ef.EZ_BUYER_ID, ef.ez_Facility_id, est.ez_Ship_To_id, efs.ez_Facility_Supplier_id, "
				+ "ebs.ez_supplier_id, ef.facility_nm, ebs.buyer_supplier_nm, est.ship_to_nm, h.VIEWED_YN, "
				+ "h.PO_DT, h.PO_NO_TX, h.CLOSED_YN, h.TOTAL_COST_AM, h.CLOSED_TS, h.contact_name_tx, "						
				+ "h.contact_phone_tx, h.contact_fax_tx, h.contact_email_tx, h.in_currency_id "
				+ "FROM PO_HEADER h, ez_Facility ef, ez_Buyer_Supplier ebs, ez_Ship_To est, ez_Facility_Supplier efs "
				+ "WHERE h.EZ_FACILITY_SUPPLIER_ID = efs.ez_facility_supplier_id "
				+ "AND efs.EZ_FACILITY_ID = ef.ez_facility_id AND efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id "
				+ "AND h.EZ_SHIP_TO_ID = est.ez_ship_to_id   ) x ");

		return sfrom;
	}
}
