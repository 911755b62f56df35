/*
 * Supplies the Oracle SQL text that the base DAO completes with " where ", filter conditions and
 * an order by. selectFrom wraps a join of purchase-order headers, details, ship-to, facility,
 * supplier and buyer-part tables in a derived table and selects eight columns from it. selectCount
 * counts rows of the same join, so filterLoadCount and filterLoad see the same row set for a given
 * filter.
 */
package com.zalvoto.supplyWeb.dao.ppo;

public class PpoConsoleDiscreteViewDaoOracle extends PpoConsoleDiscreteViewDaoImpl {

	protected StringBuffer selectFrom() {
		// The eight columns must stay in this order, because loadCollection reads them by position
		// as six Longs, then a date, then a Boolean.
		StringBuffer sfrom = new StringBuffer("select PO_HEADER_ID,EZ_BUYER_SUPPLIER_ID,PT_BUYER_PART_MSTR_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_BUYER_ID,PO_DT,CLOSED_YN");
		sfrom.append(" from (");
		// The join to po_detail gives one row per detail line, so a PO header with three detail
		// lines appears three times; the name columns inside are not selected by the outer query.
		sfrom.append("SELECT po_h.PO_HEADER_ID, bs.EZ_BUYER_SUPPLIER_ID, bs.buyer_supplier_nm, pd.PT_BUYER_PART_MSTR_ID, bpmst.BUYER_PART_NO_TX, f.ez_facility_id, f.FACILITY_NM, sh.ez_ship_to_id, sh.SHIP_TO_NM, bs.EZ_BUYER_ID, po_h.po_dt, po_h.closed_yn FROM po_header po_h, ez_ship_to sh, ez_buyer_supplier bs, ez_facility_supplier fs, ez_facility f, po_detail pd, PT_BUYER_PART_MSTR bpmst WHERE fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id AND sh.ez_ship_to_id = po_h.ez_ship_to_id AND fs.ez_facility_supplier_id = po_h.ez_facility_supplier_id AND sh.ez_facility_id = f.ez_facility_id AND po_h.PO_HEADER_ID = pd.PO_HEADER_ID AND pd.PT_BUYER_PART_MSTR_ID = bpmst.PT_BUYER_PART_MSTR_ID AND f.ez_buyer_id = bs.EZ_BUYER_ID ) x");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount() {
		// filterLoadCount reads the first column of this single-row result as the total.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" ( SELECT po_h.PO_HEADER_ID, bs.EZ_BUYER_SUPPLIER_ID, bs.buyer_supplier_nm, pd.PT_BUYER_PART_MSTR_ID, bpmst.BUYER_PART_NO_TX, f.ez_facility_id, f.FACILITY_NM, sh.ez_ship_to_id, sh.SHIP_TO_NM, bs.EZ_BUYER_ID, po_h.po_dt, po_h.closed_yn FROM po_header po_h, ez_ship_to sh, ez_buyer_supplier bs, ez_facility_supplier fs, ez_facility f, po_detail pd, PT_BUYER_PART_MSTR bpmst WHERE fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id AND sh.ez_ship_to_id = po_h.ez_ship_to_id AND fs.ez_facility_supplier_id = po_h.ez_facility_supplier_id AND sh.ez_facility_id = f.ez_facility_id AND po_h.PO_HEADER_ID = pd.PO_HEADER_ID AND pd.PT_BUYER_PART_MSTR_ID = bpmst.PT_BUYER_PART_MSTR_ID AND f.ez_buyer_id = bs.EZ_BUYER_ID )");
	}

}
