/*
 * Builds SQL Server query text for the template layout cross-reference view by overriding hooks of
 * BcTemplateLayoutXrefViewDaoImpl. The row query and the count query both read from one derived
 * table aliased x, which joins each cross-reference row to its supplier, ship-from and label usage
 * definition, and optionally to its buyer and facility.
 */
package com.zalvoto.supplyWeb.dao.bc;

public class BcTemplateLayoutXrefViewDaoSqlServer extends BcTemplateLayoutXrefViewDaoImpl {
	/**
	 * Returns only whitespace, so selectFrom adds no table hint after the alias x.
	 */
	public String getLockStrategy() { return "  "; }
	
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer();
		sfrom.append("select BC_SUPP_TMPLT_LAYOUT_XREF_ID,BC_LABEL_USAGE_DEFINITION_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,SUPPLIER_NM,SHIP_FROM_NM,FACILITY_NM,EZ_BUYER_ID,BC_LABEL_TYPE_ID,EZ_FACILITY_ID,TEMPLATE_FILE_TX,BUYER_NM");
		sfrom.append(" from ("); 
		// The inner joins drop cross-reference rows that have no matching supplier, ship-from or
		// usage definition. The left outer joins keep rows with no buyer or facility, leaving
		// BUYER_NM or FACILITY_NM null.
		sfrom.append("SELECT xrf.bc_supp_tmplt_layout_xref_id, xrf.bc_label_usage_definition_id, xrf.ez_supplier_id, xrf.ez_ship_from_id, sup.supplier_nm, sf.ship_from_nm, fac.facility_nm, lud.ez_buyer_id, lud.bc_label_type_id, lud.ez_facility_id, lud.template_file_tx, buy.buyer_nm FROM bc_supp_tmplt_layout_xref xrf INNER JOIN ez_supplier sup ON xrf.ez_supplier_id = sup.ez_supplier_id INNER JOIN ez_ship_from sf ON xrf.ez_ship_from_id = sf.ez_ship_from_id INNER JOIN bc_label_usage_definition lud ON xrf.bc_label_usage_definition_id = lud.bc_label_usage_definition_id LEFT OUTER JOIN ez_buyer buy ON lud.ez_buyer_id = buy.ez_buyer_id LEFT OUTER JOIN ez_facility fac ON lud.ez_facility_id = fac.ez_facility_id ) x ");
	
		sfrom.append(getLockStrategy());
		return sfrom;
	}
 
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer();
		sfrom.append("select count('1') from "); 
		// This inner query must stay identical to the derived table in selectFrom, or the counts
		// will not match the fetched rows.
		sfrom.append("( SELECT xrf.bc_supp_tmplt_layout_xref_id, xrf.bc_label_usage_definition_id, xrf.ez_supplier_id, xrf.ez_ship_from_id, sup.supplier_nm, sf.ship_from_nm, fac.facility_nm, lud.ez_buyer_id, lud.bc_label_type_id, lud.ez_facility_id, lud.template_file_tx, buy.buyer_nm FROM bc_supp_tmplt_layout_xref xrf INNER JOIN ez_supplier sup ON xrf.ez_supplier_id = sup.ez_supplier_id INNER JOIN ez_ship_from sf ON xrf.ez_ship_from_id = sf.ez_ship_from_id INNER JOIN bc_label_usage_definition lud ON xrf.bc_label_usage_definition_id = lud.bc_label_usage_definition_id LEFT OUTER JOIN ez_buyer buy ON lud.ez_buyer_id = buy.ez_buyer_id LEFT OUTER JOIN ez_facility fac ON lud.ez_facility_id = fac.ez_facility_id   ) x ");
		return sfrom;
	}
}
