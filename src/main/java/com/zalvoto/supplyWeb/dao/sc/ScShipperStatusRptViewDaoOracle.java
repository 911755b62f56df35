/*
 * Builds the Oracle SQL for a shipper status report, joining shipper line items to their headers,
 * parts, demands, demand schedules, schedules and the buyer, supplier, facility, ship-to and
 * ship-from records. selectFrom wraps one inner join query as the inline view x, selects 45 named
 * columns from it, and appends the text from getLockStrategy. selectCount wraps the same inner
 * query in a row count. The inner query text is written out twice, so any change to its joins or
 * filters must be made in both methods, or the count will no longer match the rows returned.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

public class ScShipperStatusRptViewDaoOracle extends ScShipperStatusRptViewDaoImpl
{
	/**
	 * Package-private, so only classes in this package can create it; the user is passed unchanged
	 * to the superclass.
	 */
	ScShipperStatusRptViewDaoOracle(User user) {
		super(user);
	}

    /**
     * The statement is built in two layers: the join and its fixed filters go inside, and a plain
     * column list outside reads only the names the inner query exposes.
     */
    protected StringBuffer selectFrom() {
        // Each outer name must match an inner alias or column. For example, SHIP_QTY exists only
        // because sli.ship_qty_no is renamed ship_qty, and RELEASE_TS only because sch.publish_ts
        // is renamed release_ts.
        StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,BUYER_NM,BUYER_ADDR_ID,EZ_BUYER_SUPPLIER_ID,BUYER_SUPPLIER_NM,EZ_SUPPLIER_ID,SUPPLIER_NM,SUPP_ADDR_ID,EZ_FACILITY_ID,FACILITY_NM,FAC_ADDR_ID,EZ_SHIP_TO_ID,SHIP_TO_NM,SHIP_TO_ADDR_ID,EZ_SHIP_FROM_ID,SHIP_FROM_NM,SHIP_FROM_ADDR_ID,RELEASE_NO_TX,RELEASE_TS,BUYER_LAST_SHIP_TS,BUYER_LAST_SHIP_QTY,BUYER_LAST_SHIPPER_ID_TX,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,PART_DESCR_TX,STATUS_CD,SHIP_TS,PUBLISH_TS,SHIPPER_ID_TX,SC_SHIPPER_HDR_ID,SC_SHIPPER_LINE_ITEM_ID,SHIP_QTY,CUM_SHIP_QTY,PULL_SIGNAL_TX,PO_NO_TX,ENGINEERING_CHANGE_LEVEL_TX,MODEL_ID_TX,PO_LINE_NO_TX,CURRENT_RL_SCHEDULE_ID,PREVIOUS_RL_SCHEDULE_ID,RL_SCHEDULE_ID,RL_DEMAND_ID,REQUIRED_QTY,FF_VALUE_CD,CURRENT_SCHEDULE_YN");
        sfrom.append(" from (");
        // Clashing columns, such as the four ez_address_id values and the two publish_ts values,
        // get distinct aliases because an inline view may not hold two columns with one name. The
        // (+) marks make RL_DEMAND_SCHEDULE and RL_SCHEDULE optional. Putting (+) on the
        // top_pecking_order_yn test keeps that test inside the outer join, so a demand with no
        // schedule row still appears, with NULL schedule columns. For current_schedule_YN, a line
        // item on schedule 42 whose current schedule is 42 gives 'Y'. A NULL line item schedule
        // becomes -1 through NVL and gives 'N'.
        sfrom.append("SELECT    buy.ez_buyer_id ,buy.buyer_nm ,buy.ez_address_id AS buyer_addr_id ,bsup.ez_buyer_supplier_id AS ez_buyer_supplier_id ,bsup.buyer_supplier_nm AS buyer_supplier_nm ,sup.ez_supplier_id ,sup.supplier_nm ,sup.ez_address_id AS supp_addr_id ,fac.ez_facility_id ,fac.facility_nm ,fac.ez_address_id AS fac_addr_id ,sto.ez_ship_to_id ,sto.ship_to_nm ,sto.ez_address_id AS ship_to_addr_id ,stf.ez_ship_from_id ,stf.ship_from_nm ,stf.ez_address_id AS ship_from_addr_id ,sch.release_no_tx ,sch.publish_ts AS release_ts ,sch.buyer_last_ship_ts ,sch.buyer_last_ship_qty ,sch.buyer_last_shipper_id_tx ,part.pt_buyer_part_mstr_id ,part.buyer_part_no_tx ,part.part_descr_tx ,hdr.status_cd ,hdr.ship_ts ,hdr.publish_ts ,hdr.shipper_id_tx ,hdr.sc_shipper_hdr_id ,sli.sc_shipper_line_item_id ,sli.ship_qty_no AS ship_qty ,sli.CUM_SHIP_QTY ,sli.PULL_SIGNAL_TX ,sli.PO_NO_TX ,sli.ENGINEERING_CHANGE_LEVEL_TX ,sli.MODEL_ID_TX ,sli.PO_LINE_NO_TX ,dmdsch.current_rl_schedule_id ,dmdsch.previous_rl_schedule_id ,sli.rl_schedule_id ,dmd.rl_demand_id ,Get_Sum_Req_Per_Schedule(dmdsch.current_rl_schedule_id) required_qty ,hdr.FF_VALUE_CD ,DECODE(NVL(sli.rl_schedule_id,-1), dmdsch.current_rl_schedule_id, 'Y', 'N') current_schedule_YN        FROM      SC_SHIPPER_LINE_ITEM sli ,RL_DEMAND_SCHEDULE dmdsch ,PT_BUYER_PART_MSTR part ,RL_SCHEDULE sch ,RL_DEMAND dmd ,SC_SHIPPER_HDR hdr ,EZ_SHIP_ASSN sa ,EZ_SHIP_TO sto ,EZ_SHIP_FROM stf ,EZ_FACILITY_SUPPLIER fcs ,EZ_FACILITY fac ,EZ_BUYER buy ,EZ_SUPPLIER sup ,EZ_BUYER_SUPPLIER bsup       WHERE     dmd.rl_demand_id                = dmdsch.rl_demand_id(+)         AND sli.pt_buyer_part_mstr_id       = part.pt_buyer_part_mstr_id          AND sch.rl_schedule_id(+)           = dmdsch.current_rl_schedule_id     AND fcs.ez_buyer_supplier_id        = dmd.ez_buyer_supplier_id    AND fcs.ez_facility_id              = dmd.ez_facility_id          AND sa.ez_ship_to_id             = dmd.ez_ship_to_id     AND sli.pt_buyer_part_mstr_id       = dmd.pt_buyer_part_mstr_id     AND sli.sc_shipper_hdr_id           = hdr.sc_shipper_hdr_id     AND hdr.ez_ship_assn_id          = sa.ez_ship_assn_id            AND sa.ez_ship_from_id           = stf.ez_ship_from_id              AND sa.ez_ship_to_id             = sto.ez_ship_to_id                AND sa.ez_facility_supplier_id    = fcs.ez_facility_supplier_id      AND fac.ez_facility_id              = fcs.ez_facility_id AND     fac.ez_buyer_id                  = buy.ez_buyer_id  AND buy.ez_buyer_id                = bsup.ez_buyer_id             AND sup.ez_supplier_id               = bsup.ez_supplier_id  AND sup.ez_supplier_id                = hdr.ez_supplier_id        AND stf.ez_supplier_id                = sup.ez_supplier_id           AND     part.production_yn              = 'Y' AND bsup.ez_supplier_id is not null AND     dmdsch.top_pecking_order_yn(+) = 'Y' and dmd.smi_part_yn = 'N' ) x");
        // The lock text is appended after ") x", at the very end of the statement.
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    
    //count on this query instead of the main String - this is done on the server side
    protected StringBuffer selectCount() {
    	// count('1') counts every row the inner query yields, because the constant is never NULL.
    	StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // Unlike selectFrom, this adds no lock text, and the derived table carries no alias, which
        // Oracle accepts.
        return sfrom.append(" ( SELECT    buy.ez_buyer_id ,buy.buyer_nm ,buy.ez_address_id AS buyer_addr_id ,bsup.ez_buyer_supplier_id AS ez_buyer_supplier_id ,bsup.buyer_supplier_nm AS buyer_supplier_nm ,sup.ez_supplier_id ,sup.supplier_nm ,sup.ez_address_id AS supp_addr_id ,fac.ez_facility_id ,fac.facility_nm ,fac.ez_address_id AS fac_addr_id ,sto.ez_ship_to_id ,sto.ship_to_nm ,sto.ez_address_id AS ship_to_addr_id ,stf.ez_ship_from_id ,stf.ship_from_nm ,stf.ez_address_id AS ship_from_addr_id ,sch.release_no_tx ,sch.publish_ts AS release_ts ,sch.buyer_last_ship_ts ,sch.buyer_last_ship_qty ,sch.buyer_last_shipper_id_tx ,part.pt_buyer_part_mstr_id ,part.buyer_part_no_tx ,part.part_descr_tx ,hdr.status_cd ,hdr.ship_ts ,hdr.publish_ts ,hdr.shipper_id_tx ,hdr.sc_shipper_hdr_id ,sli.sc_shipper_line_item_id ,sli.ship_qty_no AS ship_qty ,sli.CUM_SHIP_QTY ,sli.PULL_SIGNAL_TX ,sli.PO_NO_TX ,sli.ENGINEERING_CHANGE_LEVEL_TX ,sli.MODEL_ID_TX ,sli.PO_LINE_NO_TX ,dmdsch.current_rl_schedule_id ,dmdsch.previous_rl_schedule_id ,sli.rl_schedule_id ,dmd.rl_demand_id ,Get_Sum_Req_Per_Schedule(dmdsch.current_rl_schedule_id) required_qty ,hdr.FF_VALUE_CD ,DECODE(NVL(sli.rl_schedule_id,-1), dmdsch.current_rl_schedule_id, 'Y', 'N') current_schedule_YN        FROM      SC_SHIPPER_LINE_ITEM sli ,RL_DEMAND_SCHEDULE dmdsch ,PT_BUYER_PART_MSTR part ,RL_SCHEDULE sch ,RL_DEMAND dmd ,SC_SHIPPER_HDR hdr ,EZ_SHIP_ASSN sa ,EZ_SHIP_TO sto ,EZ_SHIP_FROM stf ,EZ_FACILITY_SUPPLIER fcs ,EZ_FACILITY fac ,EZ_BUYER buy ,EZ_SUPPLIER sup ,EZ_BUYER_SUPPLIER bsup       WHERE     dmd.rl_demand_id                = dmdsch.rl_demand_id(+)         AND sli.pt_buyer_part_mstr_id       = part.pt_buyer_part_mstr_id          AND sch.rl_schedule_id(+)           = dmdsch.current_rl_schedule_id     AND fcs.ez_buyer_supplier_id        = dmd.ez_buyer_supplier_id    AND fcs.ez_facility_id              = dmd.ez_facility_id          AND sa.ez_ship_to_id             = dmd.ez_ship_to_id     AND sli.pt_buyer_part_mstr_id       = dmd.pt_buyer_part_mstr_id     AND sli.sc_shipper_hdr_id           = hdr.sc_shipper_hdr_id     AND hdr.ez_ship_assn_id          = sa.ez_ship_assn_id            AND sa.ez_ship_from_id           = stf.ez_ship_from_id              AND sa.ez_ship_to_id             = sto.ez_ship_to_id                AND sa.ez_facility_supplier_id    = fcs.ez_facility_supplier_id      AND fac.ez_facility_id              = fcs.ez_facility_id AND     fac.ez_buyer_id                  = buy.ez_buyer_id  AND buy.ez_buyer_id                = bsup.ez_buyer_id             AND sup.ez_supplier_id               = bsup.ez_supplier_id  AND sup.ez_supplier_id                = hdr.ez_supplier_id        AND stf.ez_supplier_id                = sup.ez_supplier_id           AND     part.production_yn              = 'Y' AND bsup.ez_supplier_id is not null AND     dmdsch.top_pecking_order_yn(+) = 'Y' and dmd.smi_part_yn = 'N' )");
	}
}
