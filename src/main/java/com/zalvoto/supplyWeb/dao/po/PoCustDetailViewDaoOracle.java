/*
 * Supplies the Oracle SQL text for the PO customer detail view. selectFrom builds the row query
 * and selectCount the matching count query. Both run over the same seven-table join of PO detail,
 * PO header, facility supplier, buyer part, facility, buyer supplier and ship-to rows. Both return
 * StringBuffers that further text can be appended to. The inner select is written out twice, once
 * per method, and the two copies have to stay in step for counts to match the rows loaded.
 */
package com.zalvoto.supplyWeb.dao.po;

	/**
	 * The PoCustDetailViewDaoOracle defines Oracle specific child methods
	 * for the <code>PO Cust Detail View</code> view/table.
	 */
public class PoCustDetailViewDaoOracle extends PoCustDetailViewDaoImpl
{
	/**
	 * Returns an outer select that lists each column by name over the join, wraps the join as
	 * derived table x, and ends with whatever getLockStrategy() supplies.
	 */
	protected StringBuffer selectFrom()
	{
		// The outer column names match the inner aliases. Oracle folds unquoted identifiers to
		// upper case, so unaliased inner columns such as ef.ez_facility_id resolve to the
		// upper-case names listed here.
		StringBuffer sfrom	= new StringBuffer("select ");
		sfrom.append("PO_DETAIL_ID");
		sfrom.append(",");
		sfrom.append("PO_HEADER_ID");
		sfrom.append(",");
		sfrom.append("PT_BUYER_PART_MSTR_ID");
		sfrom.append(",");
		sfrom.append("EZ_FACILITY_SUPPLIER_ID");
		sfrom.append(",");
		sfrom.append("EZ_FACILITY_ID");
		sfrom.append(",");
		sfrom.append("EZ_ORDER_MEASURE_TYPE_ID");
		sfrom.append(",");
		sfrom.append("EZ_SHIP_TO_ID");
		sfrom.append(",");
		sfrom.append("EZ_BUYER_ID");
		sfrom.append(",");
		sfrom.append("PO_STATUS_ID");
		sfrom.append(",");
		sfrom.append("EZ_BUYER_SUPPLIER_ID");
		sfrom.append(",");
		sfrom.append("EZ_SUPPLIER_ID");
		sfrom.append(",");
		sfrom.append("D_PO_LINE_NO_TX");
		sfrom.append(",");
		sfrom.append("D_ORDER_QTY_AM");
		sfrom.append(",");
		sfrom.append("D_UNIT_PRICE_AM");
		sfrom.append(",");
		sfrom.append("D_PRICE_UNIT_OF_MSR_TX");
		sfrom.append(",");
		sfrom.append("D_STATUS_DT");
		sfrom.append(",");
		sfrom.append("D_REQUIRE_DT");
		sfrom.append(",");
		sfrom.append("D_BACKORDER_DT");
		sfrom.append(",");
		sfrom.append("D_BACKORDER_QTY_AM");
		sfrom.append(",");
		sfrom.append("D_ORDER_UNIT_OF_MSR_TX");
		sfrom.append(",");
		sfrom.append("ENG_LVL_TX");
		sfrom.append(",");
		sfrom.append("DOCK_TX");
		sfrom.append(",");
		sfrom.append("MODEL_ID_TX");
		sfrom.append(",");
		sfrom.append("DISPLAY_ONLY_YN");
		sfrom.append(",");
		sfrom.append("EXTENDED_PRICE_AM");
		sfrom.append(",");
		sfrom.append("H_TEST_YN");
		sfrom.append(",");
		sfrom.append("H_VIEWED_YN");
		sfrom.append(",");
		sfrom.append("H_CLOSED_YN");
		sfrom.append(",");
		sfrom.append("H_PO_DT");
		sfrom.append(",");
		sfrom.append("H_PO_NO_TX");
		sfrom.append(",");
		sfrom.append("H_ORDER_NO");
		sfrom.append(",");
		sfrom.append("H_CREATE_TS");
		sfrom.append(",");
		sfrom.append("BP_BUYER_PART_NO_TX");
		sfrom.append(",");
		sfrom.append("F_DESCR");
		sfrom.append(",");
		sfrom.append("BUYER_SUPPLIER_NM");
		sfrom.append(",");
		sfrom.append("SHIP_TO_NM");
		sfrom.append(",");
		sfrom.append("CONTACT_NAME_TX");
		sfrom.append(",");
		sfrom.append("CONTACT_PHONE_TX");
		sfrom.append(",");
		sfrom.append("CONTACT_FAX_TX");
		sfrom.append(",");
		sfrom.append("CONTACT_EMAIL_TX");
		sfrom.append(",");
		sfrom.append("IN_CURRENCY_ID");

		// Wrapping the join as derived table x turns the aliases (D_ORDER_QTY_AM, H_PO_DT and so
		// on) into plain column names, so anything appended after this text can filter or sort on
		// them.
		sfrom.append(" from (");
		sfrom.append("select d.PO_DETAIL_ID, ");
		sfrom.append("d.PO_HEADER_ID, ");
		sfrom.append("d.PT_BUYER_PART_MSTR_ID, ");
		sfrom.append("efs.EZ_FACILITY_SUPPLIER_ID, ");
		sfrom.append("ef.ez_facility_id, ");
		sfrom.append("bp.EZ_ORDER_MEASURE_TYPE_ID, ");
		sfrom.append("est.EZ_SHIP_TO_ID, ");
		sfrom.append("ef.EZ_BUYER_ID, ");
		sfrom.append("d.PO_STATUS_ID, ");
		sfrom.append("ebs.ez_buyer_supplier_id, ");
		// The alias here is given without AS, which Oracle treats the same way.
		sfrom.append("ebs.ez_supplier_id ez_supplier_id, ");
		// The D_ prefix marks values taken from PO_DETAIL and H_ those from PO_HEADER, while BP_
		// comes from the buyer part and F_ from the facility.
		sfrom.append("d.PO_LINE_NO_TX as D_PO_LINE_NO_TX, ");
		sfrom.append("d.order_qty_am as D_ORDER_QTY_AM, ");
		sfrom.append("d.unit_price_am as D_UNIT_PRICE_AM, ");
		sfrom.append("d.PRICE_UNIT_OF_MSR_TX as D_PRICE_UNIT_OF_MSR_TX, ");
		sfrom.append("d.status_dt as D_STATUS_DT, ");
		sfrom.append("d.require_dt as D_REQUIRE_DT, ");
		sfrom.append("d.backorder_dt as D_BACKORDER_DT, ");
		sfrom.append("d.backorder_qty_am as D_BACKORDER_QTY_AM, ");
		sfrom.append("d.order_unit_of_msr_tx as D_ORDER_UNIT_OF_MSR_TX, ");
		sfrom.append("d.eng_lvl_tx, ");
		sfrom.append("d.dock_tx, ");
		sfrom.append("d.model_id_tx, ");
		sfrom.append("d.DISPLAY_ONLY_YN, ");
		sfrom.append("d.EXTENDED_PRICE_AM, ");
		sfrom.append("h.test_yn as H_TEST_YN, ");
		sfrom.append("h.viewed_yn as H_VIEWED_YN, ");
		sfrom.append("h.closed_yn as H_CLOSED_YN, ");
		sfrom.append("h.po_dt as H_PO_DT, ");
		sfrom.append("h.po_no_tx as H_PO_NO_TX, ");
		sfrom.append("h.order_no as H_ORDER_NO, ");
		sfrom.append("h.create_ts as H_CREATE_TS, ");
		sfrom.append("bp.BUYER_PART_NO_TX as BP_BUYER_PART_NO_TX, ");
		sfrom.append("ef.facility_nm as F_DESCR, ");
		sfrom.append("ebs.buyer_supplier_nm as BUYER_SUPPLIER_NM, ");
		sfrom.append("est.ship_to_nm as SHIP_TO_NM, ");
		sfrom.append("h.contact_name_tx as CONTACT_NAME_TX, ");
		// Choose the header's contact details, rather than those from ship-to, buyer supplier or facility:
		sfrom.append("H.CONTACT_PHONE_TX AS CONTACT_PHONE_TX, ");
		sfrom.append("H.CONTACT_FAX_TX AS CONTACT_FAX_TX, ");
		sfrom.append("H.CONTACT_EMAIL_TX AS CONTACT_EMAIL_TX, ");
		sfrom.append("h.in_currency_id");

		// These are comma joins: the WHERE conditions below are the only thing tying the seven
		// tables together, so dropping one turns that table into a cross product.
		sfrom.append(" FROM PO_DETAIL d, PO_HEADER h, EZ_Facility_Supplier efs, PT_BUYER_PART_MSTR bp, EZ_Facility ef, EZ_Buyer_Supplier ebs, EZ_Ship_To est" );

		// The detail joins to its header and buyer part, the header to its ship-to and facility
		// supplier, and the facility supplier to its facility and buyer supplier. All are inner
		// joins, so a detail missing any of these rows is left out.
		sfrom.append(" WHERE d.po_header_id = h.po_header_id ");
		sfrom.append("and d.PT_BUYER_PART_MSTR_ID = bp.PT_BUYER_PART_MSTR_ID ");
		sfrom.append("and h.EZ_SHIP_TO_ID = est.EZ_SHIP_TO_ID ");
		sfrom.append("and efs.EZ_FACILITY_ID = ef.ez_facility_id ");
		sfrom.append("and efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id ");
		sfrom.append("and efs.ez_facility_supplier_id = h.ez_facility_supplier_id ");

		sfrom.append(") x");

		// The lock text goes after the closing derived-table alias, at the very end of the select
		// built here.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Builds the count over the same inner join, without the outer column list, the x alias or the
	 * lock strategy.
	 */
	protected StringBuffer selectCount()
	{
		// count('1') counts a non-null literal, so it counts every joined row.
		StringBuffer sfrom	= new StringBuffer("select count('1') from ");
		sfrom.append(" ( select d.PO_DETAIL_ID, ");
		sfrom.append("d.PO_HEADER_ID, ");
		sfrom.append("d.PT_BUYER_PART_MSTR_ID, ");
		sfrom.append("efs.EZ_FACILITY_SUPPLIER_ID, ");
		sfrom.append("ef.ez_facility_id, ");
		sfrom.append("bp.EZ_ORDER_MEASURE_TYPE_ID, ");
		sfrom.append("est.EZ_SHIP_TO_ID, ");
		sfrom.append("ef.EZ_BUYER_ID, ");
		sfrom.append("d.PO_STATUS_ID, ");
		sfrom.append("ebs.ez_buyer_supplier_id, ");
		sfrom.append("ebs.ez_supplier_id ez_supplier_id, ");
		sfrom.append("d.PO_LINE_NO_TX as D_PO_LINE_NO_TX, ");
		sfrom.append("d.order_qty_am as D_ORDER_QTY_AM, ");
		sfrom.append("d.unit_price_am as D_UNIT_PRICE_AM, ");
		sfrom.append("d.PRICE_UNIT_OF_MSR_TX as D_PRICE_UNIT_OF_MSR_TX, ");
		sfrom.append("d.status_dt as D_STATUS_DT, ");
		sfrom.append("d.require_dt as D_REQUIRE_DT, ");
		sfrom.append("d.backorder_dt as D_BACKORDER_DT, ");
		sfrom.append("d.backorder_qty_am as D_BACKORDER_QTY_AM, ");
		sfrom.append("d.order_unit_of_msr_tx as D_ORDER_UNIT_OF_MSR_TX, ");
		sfrom.append("d.eng_lvl_tx, ");
		sfrom.append("d.dock_tx, ");
		sfrom.append("d.model_id_tx, ");
		sfrom.append("d.DISPLAY_ONLY_YN, ");
		sfrom.append("d.EXTENDED_PRICE_AM, ");
		sfrom.append("h.test_yn as H_TEST_YN, ");
		sfrom.append("h.viewed_yn as H_VIEWED_YN, ");
		sfrom.append("h.closed_yn as H_CLOSED_YN, ");
		sfrom.append("h.po_dt as H_PO_DT, ");
		sfrom.append("h.po_no_tx as H_PO_NO_TX, ");
		sfrom.append("h.order_no as H_ORDER_NO, ");
		sfrom.append("h.create_ts as H_CREATE_TS, ");
		sfrom.append("bp.BUYER_PART_NO_TX as BP_BUYER_PART_NO_TX, ");
		sfrom.append("ef.facility_nm as F_DESCR, ");
		sfrom.append("ebs.buyer_supplier_nm as BUYER_SUPPLIER_NM, ");
		sfrom.append("est.ship_to_nm as SHIP_TO_NM, ");
		sfrom.append("h.contact_name_tx as CONTACT_NAME_TX, ");
		// Choose the header's contact details, rather than those from ship-to, buyer supplier or facility:
		sfrom.append("H.CONTACT_PHONE_TX AS CONTACT_PHONE_TX, ");
		sfrom.append("H.CONTACT_FAX_TX AS CONTACT_FAX_TX, ");
		sfrom.append("H.CONTACT_EMAIL_TX AS CONTACT_EMAIL_TX, ");
		sfrom.append("h.in_currency_id");

		sfrom.append(" FROM PO_DETAIL d, PO_HEADER h, EZ_Facility_Supplier efs, PT_BUYER_PART_MSTR bp, EZ_Facility ef, EZ_Buyer_Supplier ebs, EZ_Ship_To est" );

		sfrom.append(" WHERE d.po_header_id = h.po_header_id ");
		sfrom.append("and d.PT_BUYER_PART_MSTR_ID = bp.PT_BUYER_PART_MSTR_ID ");
		sfrom.append("and h.EZ_SHIP_TO_ID = est.EZ_SHIP_TO_ID ");
		sfrom.append("and efs.EZ_FACILITY_ID = ef.ez_facility_id ");
		sfrom.append("and efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id ");
		sfrom.append("and efs.ez_facility_supplier_id = h.ez_facility_supplier_id ");

		// Oracle accepts a derived table with no alias; this closing parenthesis ends the count
		// query text.
		sfrom.append(")");

		return sfrom;
	}
}
