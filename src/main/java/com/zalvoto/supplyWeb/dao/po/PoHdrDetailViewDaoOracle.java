/*
 * Produces the Oracle SQL text for reading purchase-order lines together with their header, buyer
 * part, facility, facility supplier, buyer supplier and ship-to data. selectFrom lists the result
 * columns in an outer select over a derived table named x. In that table, PO_DETAIL and PO_HEADER
 * rows are inner-joined to the other tables by equality conditions, and whatever getLockStrategy
 * returns is appended after it. selectCount wraps the same inner join in a count query without any
 * lock text. Both methods override hooks inherited from PoHdrDetailViewDaoImpl, and because the
 * join text is written out twice, a change to it must be made in both so counts keep matching the
 * rows loaded.
 */
package com.zalvoto.supplyWeb.dao.po;

/** The generated Data Access Object for PoHdrDetailView on Oracle; extends and overrides the appropriate methods
*/
public class PoHdrDetailViewDaoOracle extends PoHdrDetailViewDaoImpl {

	/** Override the selectFrom method of the abstract class */
	protected StringBuffer selectFrom() {

		//create the StringBuffer string
		StringBuffer sfrom = new StringBuffer(
				"select PO_DETAIL_ID,PO_HEADER_ID,PT_BUYER_PART_MSTR_ID," +
				"EZ_FACILITY_SUPPLIER_ID,EZ_FACILITY_ID," +
				"EZ_ORDER_MEASURE_TYPE_ID,EZ_SHIP_TO_ID,EZ_BUYER_ID," +
				"PO_STATUS_ID,EZ_BUYER_SUPPLIER_ID,EZ_SUPPLIER_ID," +
				"D_PO_LINE_NO_TX,D_ORDER_QTY_AM,D_UNIT_PRICE_AM," +
				"D_PRICE_UNIT_OF_MSR_TX,D_STATUS_DT,D_REQUIRE_DT," +
				"D_BACKORDER_DT,D_BACKORDER_QTY_AM,D_ORDER_UNIT_OF_MSR_TX," +
				"ENG_LVL_TX,DOCK_TX,MODEL_ID_TX," +
				"DISPLAY_ONLY_YN,EXTENDED_PRICE_AM,H_TEST_YN," +
				"H_VIEWED_YN,H_CLOSED_YN,H_PO_DT," +
				"H_PO_NO_TX,H_ORDER_NO,H_CREATE_TS," +
				"BP_BUYER_PART_NO_TX,F_DESCR,BUYER_SUPPLIER_NM," +
				"SHIP_TO_NM,CONTACT_NAME_TX,CONTACT_PHONE_TX," +
				"CONTACT_FAX_TX,CONTACT_EMAIL_TX,IN_CURRENCY_ID");

		//add the rest of the FROM and WHERE clauses
		sfrom.append(" from (");

		//the rest of the from statement goes here
		sfrom.append("select d.PO_DETAIL_ID, d.PO_HEADER_ID, d.PT_BUYER_PART_MSTR_ID, "
                        + "efs.EZ_FACILITY_SUPPLIER_ID, ef.ez_facility_id, "
                        + "bp.EZ_ORDER_MEASURE_TYPE_ID, est.EZ_SHIP_TO_ID,"
                        + " ef.EZ_BUYER_ID, d.PO_STATUS_ID, ebs.ez_buyer_supplier_id, "
                        + "ebs.ez_supplier_id ez_supplier_id, d.PO_LINE_NO_TX as D_PO_LINE_NO_TX, "
                        + "d.order_qty_am as D_ORDER_QTY_AM, d.unit_price_am as D_UNIT_PRICE_AM, "
                        + "d.PRICE_UNIT_OF_MSR_TX as D_PRICE_UNIT_OF_MSR_TX, "
                        + "d.status_dt as D_STATUS_DT, d.require_dt as D_REQUIRE_DT,"
                        + " d.backorder_dt as D_BACKORDER_DT, d.backorder_qty_am as D_BACKORDER_QTY_AM, "
                        + "d.order_unit_of_msr_tx as D_ORDER_UNIT_OF_MSR_TX, d.eng_lvl_tx, d.dock_tx, d.model_id_tx, "
                        + "d.DISPLAY_ONLY_YN, d.EXTENDED_PRICE_AM, h.test_yn as H_TEST_YN, h.viewed_yn as H_VIEWED_YN, "
                        + "h.closed_yn as H_CLOSED_YN, h.po_dt as H_PO_DT, h.po_no_tx as H_PO_NO_TX, "
                        + "h.order_no as H_ORDER_NO, h.create_ts as H_CREATE_TS, bp.BUYER_PART_NO_TX as BP_BUYER_PART_NO_TX, "
                        + "ef.facility_nm as F_DESCR, ebs.buyer_supplier_nm as BUYER_SUPPLIER_NM, "
                        + "est.ship_to_nm as SHIP_TO_NM, h.contact_name_tx as CONTACT_NAME_TX, "
                        + "H.CONTACT_PHONE_TX AS CONTACT_PHONE_TX, H.CONTACT_FAX_TX AS CONTACT_FAX_TX, "
                        + "H.CONTACT_EMAIL_TX AS CONTACT_EMAIL_TX, h.in_currency_id "
                        + "FROM PO_DETAIL d, PO_HEADER h, EZ_Facility_Supplier efs, "
                        + "PT_BUYER_PART_MSTR bp, EZ_Facility ef, EZ_Buyer_Supplier ebs, "
                        + "EZ_Ship_To est "
                        + "WHERE d.po_header_id = h.po_header_id and "
                        + "d.PT_BUYER_PART_MSTR_ID = bp.PT_BUYER_PART_MSTR_ID and "
                        + "h.EZ_SHIP_TO_ID = est.EZ_SHIP_TO_ID and efs.EZ_FACILITY_ID = ef.ez_facility_id "
                        + "and efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id "
                        + "and efs.ez_facility_supplier_id = h.ez_facility_supplier_id ) x");

		//add the appropriate locking strategy
		sfrom.append(getLockStrategy());

		// Returns the buffer itself rather than a String, so further text can still be appended.
		// The lock text is added straight after ') x' with no separating space, so whatever
		// getLockStrategy returns has to be empty or start with whitespace or the SQL runs
		// together. The outer column names resolve because each inner column is either aliased to
		// them (d.order_qty_am as D_ORDER_QTY_AM) or matches them unquoted, which Oracle compares
		// without regard to case (d.eng_lvl_tx feeding ENG_LVL_TX).
		return sfrom;
	}

	/** Override the selectCount method of the abstract class */
	protected StringBuffer selectCount() {
		// count('1') counts every row, since the literal is never null. For example, a header with
		// three detail lines that all find their part, ship-to and facility-supplier rows adds 3,
		// while a line whose header has no matching EZ_Ship_To row adds nothing, just as it is
		// absent from selectFrom's result. The count never reads the derived table's select list,
		// but that list is kept identical to selectFrom's so the two queries stay in step. No lock
		// strategy is appended here.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");

		//add the rest of the FROM and WHERE clauses
		sfrom.append(" ( select d.PO_DETAIL_ID, d.PO_HEADER_ID, d.PT_BUYER_PART_MSTR_ID, "
                        + "efs.EZ_FACILITY_SUPPLIER_ID, ef.ez_facility_id, "
                        + "bp.EZ_ORDER_MEASURE_TYPE_ID, est.EZ_SHIP_TO_ID,"
                        + " ef.EZ_BUYER_ID, d.PO_STATUS_ID, ebs.ez_buyer_supplier_id, "
                        + "ebs.ez_supplier_id ez_supplier_id, d.PO_LINE_NO_TX as D_PO_LINE_NO_TX, "
                        + "d.order_qty_am as D_ORDER_QTY_AM, d.unit_price_am as D_UNIT_PRICE_AM, "
                        + "d.PRICE_UNIT_OF_MSR_TX as D_PRICE_UNIT_OF_MSR_TX, "
                        + "d.status_dt as D_STATUS_DT, d.require_dt as D_REQUIRE_DT,"
                        + " d.backorder_dt as D_BACKORDER_DT, d.backorder_qty_am as D_BACKORDER_QTY_AM, "
                        + "d.order_unit_of_msr_tx as D_ORDER_UNIT_OF_MSR_TX, d.eng_lvl_tx, d.dock_tx, d.model_id_tx, "
                        + "d.DISPLAY_ONLY_YN, d.EXTENDED_PRICE_AM, h.test_yn as H_TEST_YN, h.viewed_yn as H_VIEWED_YN, "
                        + "h.closed_yn as H_CLOSED_YN, h.po_dt as H_PO_DT, h.po_no_tx as H_PO_NO_TX, "
                        + "h.order_no as H_ORDER_NO, h.create_ts as H_CREATE_TS, bp.BUYER_PART_NO_TX as BP_BUYER_PART_NO_TX, "
                        + "ef.facility_nm as F_DESCR, ebs.buyer_supplier_nm as BUYER_SUPPLIER_NM, "
                        + "est.ship_to_nm as SHIP_TO_NM, h.contact_name_tx as CONTACT_NAME_TX, "
                        + "H.CONTACT_PHONE_TX AS CONTACT_PHONE_TX, H.CONTACT_FAX_TX AS CONTACT_FAX_TX, "
                        + "H.CONTACT_EMAIL_TX AS CONTACT_EMAIL_TX, h.in_currency_id "
                        + "FROM PO_DETAIL d, PO_HEADER h, EZ_Facility_Supplier efs, "
                        + "PT_BUYER_PART_MSTR bp, EZ_Facility ef, EZ_Buyer_Supplier ebs, "
                        + "EZ_Ship_To est "
                        + "WHERE d.po_header_id = h.po_header_id and "
                        + "d.PT_BUYER_PART_MSTR_ID = bp.PT_BUYER_PART_MSTR_ID and "
                        + "h.EZ_SHIP_TO_ID = est.EZ_SHIP_TO_ID and efs.EZ_FACILITY_ID = ef.ez_facility_id "
                        + "and efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id "
                        + "and efs.ez_facility_supplier_id = h.ez_facility_supplier_id )");

		// The derived table is left without an alias, which Oracle accepts. The returned buffer
		// ends with the closing parenthesis, so any text appended next must begin with whitespace.
		return sfrom;
	}
} //end of generated DAO Accessor Implementation com.zalvoto.supplyWeb.dao.po.PoHdrDetailViewDaoOracle
