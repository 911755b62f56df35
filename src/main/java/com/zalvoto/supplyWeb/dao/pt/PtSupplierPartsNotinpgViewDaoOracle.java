/*
 * Supplies Oracle SQL for the base class: both queries read from an inline view built with MINUS,
 * which takes every contact, buyer-supplier and part combination joined through the supplier and
 * the part cross reference, then removes those where the contact has a pg_header with a pg_detail
 * row for that part.
 */
package com.zalvoto.supplyWeb.dao.pt;

/**
 * Oracle DAO layer implementation of view data entities. This class 
 * generates Oracle specific queries that are used by the PtSupplierPartsNotinpgViewDaoImpl.
 * @see PtSupplierPartsNotinpgViewDaoImpl
 */
public class PtSupplierPartsNotinpgViewDaoOracle extends PtSupplierPartsNotinpgViewDaoImpl {
	/**
	 * The outer column list fixes the order loadCollection reads by position; the lock strategy
	 * text follows the alias x, so the base class can append " where " and the sort clause.
	 */
	protected StringBuffer selectFrom() {
	    StringBuffer sfrom = new StringBuffer("select PT_BUYER_PART_MSTR_ID,EZ_USER_CONTACT_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,BUYER_PART_NO_TX,EZ_BUYER_SUPPLIER_ID");
		sfrom.append(" from (");
		sfrom.append("SELECT part.pt_buyer_part_mstr_id, cont.ez_user_contact_id, bs.ez_buyer_id, "+
		"bs.ez_supplier_id, part.buyer_part_no_tx, xref.ez_buyer_supplier_id FROM ez_user_contact cont, "+
		"ez_buyer_supplier bs, pt_buyer_part_mstr part, pt_part_xref xref WHERE cont.ez_supplier_id = "+
		"bs.ez_supplier_id and bs.ez_buyer_supplier_id = xref.ez_buyer_supplier_id and "+
		"part.pt_buyer_part_mstr_id = xref.pt_buyer_part_mstr_id "+
		"MINUS "+
		"SELECT part.pt_buyer_part_mstr_id, cont.ez_user_contact_id, bs.ez_buyer_id, "+
		"bs.ez_supplier_id, part.buyer_part_no_tx, xref.ez_buyer_supplier_id FROM "+
		"pt_buyer_part_mstr part, ez_user_contact cont, ez_buyer_supplier bs, "+
		"pt_part_xref xref, pg_header ph, pg_detail pd WHERE cont.ez_supplier_id = "+
		"bs.ez_supplier_id and cont.ez_user_contact_id = ph.ez_user_contact_id and "+
		"ph.pg_header_id = pd.pg_header_id and pd.pt_buyer_part_mstr_id = "+
		"part.pt_buyer_part_mstr_id and xref.ez_buyer_supplier_id = bs.ez_buyer_supplier_id and "+
		"xref.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id ) x");
		sfrom.append(this.getLockStrategy());
	    return sfrom;
	}

	/**
	 * Counts over the same MINUS query without an alias or lock text; because MINUS drops
	 * duplicate rows, duplicates are not counted.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" ( SELECT part.pt_buyer_part_mstr_id, cont.ez_user_contact_id, bs.ez_buyer_id, "+
		"bs.ez_supplier_id, part.buyer_part_no_tx, xref.ez_buyer_supplier_id FROM ez_user_contact cont, "+ 
        "ez_buyer_supplier bs, pt_buyer_part_mstr part, pt_part_xref xref WHERE cont.ez_supplier_id = "+
		"bs.ez_supplier_id and bs.ez_buyer_supplier_id = xref.ez_buyer_supplier_id and "+
		"part.pt_buyer_part_mstr_id = xref.pt_buyer_part_mstr_id "+
		"MINUS "+
		"SELECT part.pt_buyer_part_mstr_id, cont.ez_user_contact_id, bs.ez_buyer_id, "+
		"bs.ez_supplier_id, part.buyer_part_no_tx, xref.ez_buyer_supplier_id FROM "+
		"pt_buyer_part_mstr part, ez_user_contact cont, ez_buyer_supplier bs, "+
		"pt_part_xref xref, pg_header ph, pg_detail pd WHERE cont.ez_supplier_id = "+
		"bs.ez_supplier_id and cont.ez_user_contact_id = ph.ez_user_contact_id and "+
		"ph.pg_header_id = pd.pg_header_id and pd.pt_buyer_part_mstr_id = "+
		"part.pt_buyer_part_mstr_id and xref.ez_buyer_supplier_id = bs.ez_buyer_supplier_id and "+
		"xref.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id )");
	}

}
