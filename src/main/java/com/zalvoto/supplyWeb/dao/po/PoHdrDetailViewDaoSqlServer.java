/*
 * Produces the SQL Server text for reading purchase-order lines joined with their header, buyer
 * part, facility, facility supplier, buyer supplier and ship-to data. getLockStrategy is
 * overridden to return only whitespace, so the lock text that selectFrom appends after its derived
 * table adds no clause on this database. selectFrom puts an outer select of the result columns
 * over a derived table aliased x, and selectCount counts the rows of an identical derived table.
 * The join text appears in both methods and in PoHdrDetailViewDaoOracle, so a change to the joins
 * has to be repeated in each place.
 */
package com.zalvoto.supplyWeb.dao.po;

/**
 * The generated Data Access Object for PoHdrDetailView on SQL Server;
 * extends and overrides the appropriate methods
 * 
 */
public class PoHdrDetailViewDaoSqlServer extends PoHdrDetailViewDaoImpl {



	/**
	 * Overrides the inherited lock-strategy hook. selectFrom calls it through normal method
	 * dispatch, so on this class its result replaces whatever the superclass would supply.
	 */
	public String getLockStrategy() {
		// Two spaces rather than a locking clause: appending them after ') x ' leaves valid SQL
		// with only extra whitespace, so no locking hint or clause reaches the statement.
		return "  ";
	}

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
        sfrom.append("SELECT d.PO_DETAIL_ID, d.PO_HEADER_ID, d.PT_BUYER_PART_MSTR_ID, "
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
                        + "WHERE d.po_header_id = h.po_header_id AND "
                        + "d.PT_BUYER_PART_MSTR_ID = bp.PT_BUYER_PART_MSTR_ID AND "
                        + "h.EZ_SHIP_TO_ID = est.EZ_SHIP_TO_ID AND efs.EZ_FACILITY_ID = ef.ez_facility_id "
                        + "AND efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id "
                        + "AND efs.ez_facility_supplier_id = h.ez_facility_supplier_id ) x ");

        // Resolves to the override above unless a further subclass replaces it. The trailing space
        // after 'x' already separates the alias from anything appended, so even a non-blank lock
        // text would not run into it.
        sfrom.append(getLockStrategy());

        // Returns the live buffer, not a String, so more text can still be appended. The outer
        // column names resolve because every inner column is either aliased to them or carries the
        // same name, as with d.eng_lvl_tx feeding ENG_LVL_TX.
        return sfrom;
    }

	/** Override the selectCount method of the abstract class */
	protected StringBuffer selectCount() {
		// count('1') counts each row of the derived table because the literal is never null. A
		// header whose three detail lines all join to a part, ship-to and facility-supplier row
		// adds 3, and a line lacking any of those matches adds 0, giving the same rows selectFrom
		// would return. SQL Server requires a derived table in a FROM clause to carry an alias,
		// which is why this query names it x while PoHdrDetailViewDaoOracle leaves its derived
		// table unnamed.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");

		//add the rest of the FROM and WHERE clauses
		sfrom.append("( SELECT d.PO_DETAIL_ID, d.PO_HEADER_ID, d.PT_BUYER_PART_MSTR_ID, "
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
                        + "WHERE d.po_header_id = h.po_header_id AND "
                        + "d.PT_BUYER_PART_MSTR_ID = bp.PT_BUYER_PART_MSTR_ID AND "
                        + "h.EZ_SHIP_TO_ID = est.EZ_SHIP_TO_ID AND efs.EZ_FACILITY_ID = ef.ez_facility_id "
                        + "AND efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id "
                        + "AND efs.ez_facility_supplier_id = h.ez_facility_supplier_id  "
                        + " ) x ");


		// No lock strategy is appended to the count. The buffer ends with ') x ', whose trailing
		// space separates the alias from any text appended later.
		return sfrom;
	}
}
//end of generated DAO Accessor Implementation com.zalvoto.supplyWeb.dao.po.PoHdrDetailViewDaoSqlServer
