/*
 * Builds the Oracle SQL for the purchase-order fulfillment view; selectFrom feeds the unfulfilled
 * loader in PoFulfillmentViewDaoCustomImpl. Both methods wrap the same inner query, which joins
 * each order detail to its header, facility, buyer-supplier, ship-to, buyer part and part
 * cross-reference. The supplier part is outer-joined, so lines with no supplier part still appear.
 * Test, closed and display-only orders and status ids 1, 3, 4 and 5 are excluded inside the query,
 * so a caller's filter can only narrow this set.
 */
package com.zalvoto.supplyWeb.dao.po;

/**
 * getLockStrategy is not overridden here, so selectFrom uses the inherited one.
 */
public class PoFulfillmentViewDaoOracle extends PoFulfillmentViewDaoCustomImpl
{
    /**
     * Returns the select statement over the fulfillment view, without
     * a where clause; callers append " where " and their conditions.
     * @return StringBuffer
     */

    protected StringBuffer selectFrom()
    {
        // The outer list names the inner query's aliases, so conditions appended after " where "
        // can use names such as D_ORDER_QTY_AM and TOTAL_FULFILLMENT_QTY_NO. Unaliased inner
        // columns such as d.eng_lvl_tx surface as ENG_LVL_TX. Adding a column means editing both
        // lists.
        StringBuffer sfrom = new StringBuffer(
        		"select PO_DETAIL_ID,PO_HEADER_ID,PT_BUYER_PART_MSTR_ID,EZ_FACILITY_SUPPLIER_ID,EZ_FACILITY_ID,EZ_ORDER_MEASURE_TYPE_ID,EZ_SHIP_TO_ID,EZ_BUYER_ID,PO_STATUS_ID,EZ_BUYER_SUPPLIER_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,PT_SUPPLIER_PART_MSTR_ID,D_PO_LINE_NO_TX,D_ORDER_QTY_AM,D_UNIT_PRICE_AM,D_PRICE_UNIT_OF_MSR_TX,D_STATUS_DT,D_REQUIRE_DT,D_BACKORDER_DT,D_BACKORDER_QTY_AM,D_ORDER_UNIT_OF_MSR_TX,ENG_LVL_TX,DOCK_TX,MODEL_ID_TX,H_TEST_YN,H_VIEWED_YN,H_CLOSED_YN,H_PO_DT,H_PO_NO_TX,H_ORDER_NO,H_CREATE_TS,BP_BUYER_PART_NO_TX,SUPPLIER_PART_NO_TX,F_DESCR,BUYER_SUPPLIER_NM,SHIP_TO_NM,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,TOTAL_FULFILLMENT_QTY_NO,IN_CURRENCY_ID");

        sfrom.append(" from (");

        // The scalar subquery totals sc_fulfillment quantities per detail, so rows of 4 and 3 give
        // 7. A detail with no rows gets a null sum, which nvl turns into 0, so it still takes part
        // in a comparison against its ordered quantity. The (+) on the sp side makes the supplier
        // part an outer join. GET_PO_SHIP_FROM_ID is called with each row's detail and supplier
        // ids.
        sfrom.append(
                "select d.PO_DETAIL_ID, d.PO_HEADER_ID, d.PT_BUYER_PART_MSTR_ID, efs.EZ_FACILITY_SUPPLIER_ID, ef.ez_facility_id, bp.EZ_ORDER_MEASURE_TYPE_ID, est.EZ_SHIP_TO_ID, ef.EZ_BUYER_ID, d.PO_STATUS_ID, ebs.ez_buyer_supplier_id, ebs.ez_supplier_id ez_supplier_id, GET_PO_SHIP_FROM_ID(d.PO_DETAIL_ID, ebs.ez_supplier_id) as ez_ship_from_id, sp.PT_SUPPLIER_PART_MSTR_ID, d.PO_LINE_NO_TX as D_PO_LINE_NO_TX, d.order_qty_am as D_ORDER_QTY_AM, d.unit_price_am as D_UNIT_PRICE_AM, d.PRICE_UNIT_OF_MSR_TX as D_PRICE_UNIT_OF_MSR_TX, d.status_dt as D_STATUS_DT, d.require_dt as D_REQUIRE_DT, d.backorder_dt as D_BACKORDER_DT, d.backorder_qty_am as D_BACKORDER_QTY_AM, d.order_unit_of_msr_tx as D_ORDER_UNIT_OF_MSR_TX, d.eng_lvl_tx, d.dock_tx, d.model_id_tx, h.test_yn as H_TEST_YN, h.viewed_yn as H_VIEWED_YN, h.closed_yn as H_CLOSED_YN, h.po_dt as H_PO_DT, h.po_no_tx as H_PO_NO_TX, h.order_no as H_ORDER_NO, h.create_ts as H_CREATE_TS, bp.BUYER_PART_NO_TX as BP_BUYER_PART_NO_TX, sp.SUPPLIER_PART_NO_TX, ef.facility_nm as F_DESCR, ebs.buyer_supplier_nm as BUYER_SUPPLIER_NM, est.ship_to_nm as SHIP_TO_NM, h.contact_name_tx as CONTACT_NAME_TX, H.CONTACT_PHONE_TX AS CONTACT_PHONE_TX, H.CONTACT_FAX_TX AS CONTACT_FAX_TX, H.CONTACT_EMAIL_TX AS CONTACT_EMAIL_TX, " +
                "nvl(( select sum(scf.FULFILLMENT_QTY_NO) from sc_fulfillment scf where scf.po_detail_id = d.po_detail_id ),0) as TOTAL_FULFILLMENT_QTY_NO, h.in_currency_id " +

                "FROM PO_DETAIL d, PO_HEADER h, EZ_Facility_Supplier efs, PT_BUYER_PART_MSTR bp, EZ_Facility ef, EZ_Buyer_Supplier ebs, EZ_Ship_To est, pt_part_xref xr, pt_supplier_part_mstr sp " +
                "WHERE d.po_header_id = h.po_header_id and d.PT_BUYER_PART_MSTR_ID = bp.PT_BUYER_PART_MSTR_ID and h.EZ_SHIP_TO_ID = est.EZ_SHIP_TO_ID " +
                "and efs.EZ_FACILITY_ID = ef.ez_facility_id and efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id and est.ez_facility_id = ef.ez_facility_id and xr.PT_BUYER_PART_MSTR_ID = bp.PT_BUYER_PART_MSTR_ID " +
                "and xr.ez_buyer_supplier_id = ebs.ez_buyer_supplier_id and h.ez_facility_supplier_id = efs.ez_facility_supplier_id and sp.PT_SUPPLIER_PART_MSTR_ID(+) = xr.PT_SUPPLIER_PART_MSTR_ID " +
                "and h.TEST_YN = 'N' and h.CLOSED_YN = 'N' and d.display_only_yn = 'N' and d.PO_STATUS_ID NOT IN (1, 3, 4, 5) " +
              ") x");


        // The inherited lock strategy text goes after the derived table and before the " where "
        // that callers append.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    
   /**
    * Counts rows of the same inner query as selectFrom, so the two texts must be edited together
    * for counts to match loads. Unlike selectFrom, it appends no lock strategy and gives the
    * derived table no alias.
    */
   protected StringBuffer selectCount()
	   {
	       // count('1') counts every row, since the literal is never null.
	       StringBuffer sfrom = new StringBuffer("select count('1') from ");
	         return sfrom.append(" ( select d.PO_DETAIL_ID, d.PO_HEADER_ID, d.PT_BUYER_PART_MSTR_ID, efs.EZ_FACILITY_SUPPLIER_ID, ef.ez_facility_id, bp.EZ_ORDER_MEASURE_TYPE_ID, est.EZ_SHIP_TO_ID, ef.EZ_BUYER_ID, d.PO_STATUS_ID, ebs.ez_buyer_supplier_id, ebs.ez_supplier_id ez_supplier_id, GET_PO_SHIP_FROM_ID(d.PO_DETAIL_ID, ebs.ez_supplier_id) as ez_ship_from_id, sp.PT_SUPPLIER_PART_MSTR_ID, d.PO_LINE_NO_TX as D_PO_LINE_NO_TX, d.order_qty_am as D_ORDER_QTY_AM, d.unit_price_am as D_UNIT_PRICE_AM, d.PRICE_UNIT_OF_MSR_TX as D_PRICE_UNIT_OF_MSR_TX, d.status_dt as D_STATUS_DT, d.require_dt as D_REQUIRE_DT, d.backorder_dt as D_BACKORDER_DT, d.backorder_qty_am as D_BACKORDER_QTY_AM, d.order_unit_of_msr_tx as D_ORDER_UNIT_OF_MSR_TX, d.eng_lvl_tx, d.dock_tx, d.model_id_tx, h.test_yn as H_TEST_YN, h.viewed_yn as H_VIEWED_YN, h.closed_yn as H_CLOSED_YN, h.po_dt as H_PO_DT, h.po_no_tx as H_PO_NO_TX, h.order_no as H_ORDER_NO, h.create_ts as H_CREATE_TS, bp.BUYER_PART_NO_TX as BP_BUYER_PART_NO_TX, sp.SUPPLIER_PART_NO_TX, ef.facility_nm as F_DESCR, ebs.buyer_supplier_nm as BUYER_SUPPLIER_NM, est.ship_to_nm as SHIP_TO_NM, h.contact_name_tx as CONTACT_NAME_TX, H.CONTACT_PHONE_TX AS CONTACT_PHONE_TX, H.CONTACT_FAX_TX AS CONTACT_FAX_TX, H.CONTACT_EMAIL_TX AS CONTACT_EMAIL_TX, " + 
                "nvl(( select sum(scf.FULFILLMENT_QTY_NO) from sc_fulfillment scf where scf.po_detail_id = d.po_detail_id ),0) as TOTAL_FULFILLMENT_QTY_NO, h.in_currency_id " + 
                "FROM PO_DETAIL d, PO_HEADER h, EZ_Facility_Supplier efs, PT_BUYER_PART_MSTR bp, EZ_Facility ef, EZ_Buyer_Supplier ebs, EZ_Ship_To est, pt_part_xref xr, pt_supplier_part_mstr sp " + 
                "WHERE d.po_header_id = h.po_header_id and d.PT_BUYER_PART_MSTR_ID = bp.PT_BUYER_PART_MSTR_ID and h.EZ_SHIP_TO_ID = est.EZ_SHIP_TO_ID " + 
                "and efs.EZ_FACILITY_ID = ef.ez_facility_id and efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id and est.ez_facility_id = ef.ez_facility_id and xr.PT_BUYER_PART_MSTR_ID = bp.PT_BUYER_PART_MSTR_ID " + 
                "and xr.ez_buyer_supplier_id = ebs.ez_buyer_supplier_id and h.ez_facility_supplier_id = efs.ez_facility_supplier_id and sp.PT_SUPPLIER_PART_MSTR_ID(+) = xr.PT_SUPPLIER_PART_MSTR_ID " + 
                "and h.TEST_YN = 'N' and h.CLOSED_YN = 'N' and d.display_only_yn = 'N' and d.PO_STATUS_ID NOT IN (1, 3, 4, 5) " + ")");
	   }


}
