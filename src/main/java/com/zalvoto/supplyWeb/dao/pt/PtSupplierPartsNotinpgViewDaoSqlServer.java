/*
 * Supplies SQL Server text for the base class, using a correlated NOT EXISTS in place of a set
 * difference: a contact, buyer-supplier and part combination is kept only when that contact has no
 * pg_header with a pg_detail row for that part.
 */
package com.zalvoto.supplyWeb.dao.pt;

/**
 * SqlServer DAO layer implementation of view data entities. This class 
 * generates SqlServer specific queries that are used by the PtSupplierPartsNotinpgViewDaoImpl.
 * @see PtSupplierPartsNotinpgViewDaoImpl
 */
public class PtSupplierPartsNotinpgViewDaoSqlServer extends PtSupplierPartsNotinpgViewDaoImpl {
	/**
	 * Two spaces, appended after the derived table alias in selectFrom.
	 */
	public String getLockStrategy(){ return "  ";}
	protected StringBuffer selectFrom() {
	    StringBuffer sfrom = new StringBuffer("select PT_BUYER_PART_MSTR_ID,EZ_USER_CONTACT_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,BUYER_PART_NO_TX,EZ_BUYER_SUPPLIER_ID");
		sfrom.append(" from (");
		sfrom.append("SELECT part.pt_buyer_part_mstr_id, cont.ez_user_contact_id, bs.ez_buyer_id, "+
		"bs.ez_supplier_id, part.buyer_part_no_tx, xref.ez_buyer_supplier_id FROM ez_user_contact cont, "+
		"ez_buyer_supplier bs, pt_buyer_part_mstr part, pt_part_xref xref WHERE cont.ez_supplier_id = "+
		"bs.ez_supplier_id AND bs.ez_buyer_supplier_id = xref.ez_buyer_supplier_id AND "+
		"part.pt_buyer_part_mstr_id = xref.pt_buyer_part_mstr_id AND not exists (select 'x' from "+ 
		"pg_header ph, pg_detail pd WHERE cont.ez_user_contact_id = ph.ez_user_contact_id AND "+ 
		"ph.pg_header_id = pd.pg_header_id AND pd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id ) "+
		") x ");
		sfrom.append(this.getLockStrategy());
	    return sfrom;
	}

	/**
	 * Both queries alias the derived table x, which SQL Server requires; NOT EXISTS keeps
	 * duplicate rows, so every joined row that passes the filter is counted.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("( SELECT part.pt_buyer_part_mstr_id, cont.ez_user_contact_id, bs.ez_buyer_id, "+
		"bs.ez_supplier_id, part.buyer_part_no_tx, xref.ez_buyer_supplier_id FROM ez_user_contact cont, "+
		"ez_buyer_supplier bs, pt_buyer_part_mstr part, pt_part_xref xref WHERE cont.ez_supplier_id = "+
		"bs.ez_supplier_id AND bs.ez_buyer_supplier_id = xref.ez_buyer_supplier_id AND "+
		"part.pt_buyer_part_mstr_id = xref.pt_buyer_part_mstr_id AND not exists (select 'x' from "+
		"pg_header ph, pg_detail pd WHERE cont.ez_user_contact_id = ph.ez_user_contact_id AND "+
		"ph.pg_header_id = pd.pg_header_id AND pd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id )   "+
		") x ");
	}

}
