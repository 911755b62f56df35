/*
 * Supplies the Oracle SQL for the blanket console DAO: a join of blanket header and detail rows
 * with part, supplier, facility and ship-to tables, wrapped as a derived table that the base class
 * filters, sorts and pages.
 */
package com.zalvoto.supplyWeb.dao.ppo;

public class PpoConsoleBlanketViewDaoOracle extends PpoConsoleBlanketViewDaoImpl  {

	/**
	 * Selects only the seven columns that loadCollection reads, in the same order, from the
	 * derived table x, so the base class's where and order by clauses can use bare column names.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_SUPPLIER_ID,PT_BUYER_PART_MSTR_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_BUYER_ID,PO_DT,PO_BLANKET_HEADER_ID");
		sfrom.append(" from (");

		// PT_BUYER_PART_MSTR appears twice, as ptbpm and bpmst, joined on the same id.
		sfrom.append("SELECT bs1.EZ_BUYER_SUPPLIER_ID, bs1.buyer_supplier_nm, ptbpm.pt_buyer_part_mstr_id, bpmst.BUYER_PART_NO_TX, f.ez_facility_id, f.FACILITY_NM, pobh.EZ_SHIP_TO_ID , sh.SHIP_TO_NM, bs1.EZ_BUYER_ID, pobh.PO_DT, pobh.PO_BLANKET_HEADER_ID FROM PO_BLANKET_DETAIL pobd, PT_BUYER_PART_MSTR ptbpm, PO_BLANKET_HEADER pobh, ez_buyer_supplier bs1, ez_facility_supplier fs, ez_ship_to sh, PT_BUYER_PART_MSTR bpmst, ez_facility f WHERE pobd.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id AND pobh.po_blanket_header_id = pobd.po_blanket_header_id AND fs.ez_buyer_supplier_id = bs1.ez_buyer_supplier_id AND sh.ez_ship_to_id = pobh.ez_ship_to_id AND ptbpm.PT_BUYER_PART_MSTR_ID = bpmst.PT_BUYER_PART_MSTR_ID AND fs.ez_facility_supplier_id = pobh.ez_facility_supplier_id AND sh.ez_facility_id = f.ez_facility_id AND f.ez_buyer_id = bs1.EZ_BUYER_ID ) x" );
		sfrom.append(this.getLockStrategy());

		return sfrom;
	}
	protected StringBuffer selectCount() {
		// Counts rows of the same inner join, whose text must stay identical to selectFrom so
		// filterLoadCount agrees with filterLoad. The base class appends " where " after the
		// closing parenthesis.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" ( SELECT bs1.EZ_BUYER_SUPPLIER_ID, bs1.buyer_supplier_nm, ptbpm.pt_buyer_part_mstr_id, bpmst.BUYER_PART_NO_TX, f.ez_facility_id, f.FACILITY_NM, pobh.EZ_SHIP_TO_ID , sh.SHIP_TO_NM, bs1.EZ_BUYER_ID, pobh.PO_DT, pobh.PO_BLANKET_HEADER_ID FROM PO_BLANKET_DETAIL pobd, PT_BUYER_PART_MSTR ptbpm, PO_BLANKET_HEADER pobh, ez_buyer_supplier bs1, ez_facility_supplier fs, ez_ship_to sh, PT_BUYER_PART_MSTR bpmst, ez_facility f WHERE pobd.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id AND pobh.po_blanket_header_id = pobd.po_blanket_header_id AND fs.ez_buyer_supplier_id = bs1.ez_buyer_supplier_id AND sh.ez_ship_to_id = pobh.ez_ship_to_id AND ptbpm.PT_BUYER_PART_MSTR_ID = bpmst.PT_BUYER_PART_MSTR_ID AND fs.ez_facility_supplier_id = pobh.ez_facility_supplier_id AND sh.ez_facility_id = f.ez_facility_id AND f.ez_buyer_id = bs1.EZ_BUYER_ID )");

	}
}
