/*
 * Builds the SQL Server form of the shipper status report query, joining shipper line items to
 * their headers, parts, demands, demand schedules, schedules and the buyer, supplier, facility,
 * ship-to and ship-from records. selectFrom wraps the join as derived table x, selects 45 named
 * columns from it, and appends getLockStrategy, which here gives only blanks. selectCount counts
 * the rows of the same join. The join text is written out twice, so any change to its columns,
 * joins or filters must go into both methods to keep the count and the rows in step.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

public class ScShipperStatusRptViewDaoSqlServer extends ScShipperStatusRptViewDaoImpl {
    /**
     * Package-private constructor, so only classes in this package can create it; the user goes
     * unchanged to the superclass.
     */
    ScShipperStatusRptViewDaoSqlServer(User user) {
        super(user);
    }
    
    /**
     * Returns two blanks, so selectFrom appends only whitespace and the statement ends with no
     * locking clause. The blanks keep the text valid while adding nothing to it.
     */
    public String getLockStrategy() {
    	return("  ");
    }

    /**
     * The statement is built in two layers: the join and its fixed filters go inside, and a plain
     * column list outside reads only the names the inner query exposes.
     */
    protected StringBuffer selectFrom() {
        // Each outer name must match an inner alias or column. For example, SHIP_QTY comes from
        // sli.ship_qty_no AS ship_qty, and RELEASE_TS comes from sch.publish_ts AS release_ts.
        StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,BUYER_NM,BUYER_ADDR_ID,EZ_BUYER_SUPPLIER_ID,BUYER_SUPPLIER_NM,EZ_SUPPLIER_ID,SUPPLIER_NM,SUPP_ADDR_ID,EZ_FACILITY_ID,FACILITY_NM,FAC_ADDR_ID,EZ_SHIP_TO_ID,SHIP_TO_NM,SHIP_TO_ADDR_ID,EZ_SHIP_FROM_ID,SHIP_FROM_NM,SHIP_FROM_ADDR_ID,RELEASE_NO_TX,RELEASE_TS,BUYER_LAST_SHIP_TS,BUYER_LAST_SHIP_QTY,BUYER_LAST_SHIPPER_ID_TX,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,PART_DESCR_TX,STATUS_CD,SHIP_TS,PUBLISH_TS,SHIPPER_ID_TX,SC_SHIPPER_HDR_ID,SC_SHIPPER_LINE_ITEM_ID,SHIP_QTY,CUM_SHIP_QTY,PULL_SIGNAL_TX,PO_NO_TX,ENGINEERING_CHANGE_LEVEL_TX,MODEL_ID_TX,PO_LINE_NO_TX,CURRENT_RL_SCHEDULE_ID,PREVIOUS_RL_SCHEDULE_ID,RL_SCHEDULE_ID,RL_DEMAND_ID,REQUIRED_QTY,FF_VALUE_CD,CURRENT_SCHEDULE_YN");
        // Clashing columns, such as the four ez_address_id values and the two publish_ts values,
        // carry distinct aliases because a derived table may not repeat a column name. SQL Server
        // also needs the alias x that closes this derived table.
        sfrom.append(" from (");
        // LEFT OUTER JOINs make RL_DEMAND_SCHEDULE and RL_SCHEDULE optional. An ON condition may
        // refer only to tables in its own join chain, so these joins follow dmd directly rather
        // than sitting after the comma list. The scalar function carries the dbo prefix because
        // SQL Server calls user-defined scalar functions by a two-part name. For
        // current_schedule_YN, a line item on schedule 42 whose current schedule is 42 gives 'Y'.
        // A NULL line item schedule becomes -1 and gives 'N', and so does a NULL current schedule,
        // because the simple CASE compares with equals.
        sfrom.append("SELECT     buy.ez_buyer_id, buy.buyer_nm, buy.ez_address_id AS buyer_addr_id, bsup.ez_buyer_supplier_id AS ez_buyer_supplier_id, bsup.buyer_supplier_nm AS buyer_supplier_nm, sup.ez_supplier_id, sup.supplier_nm, sup.ez_address_id AS supp_addr_id, fac.ez_facility_id, fac.facility_nm, fac.ez_address_id AS fac_addr_id, sto.ez_ship_to_id, sto.ship_to_nm, sto.ez_address_id AS ship_to_addr_id, stf.ez_ship_from_id, stf.ship_from_nm, stf.ez_address_id AS ship_from_addr_id, sch.release_no_tx, sch.publish_ts AS release_ts, sch.buyer_last_ship_ts, sch.buyer_last_ship_qty, sch.buyer_last_shipper_id_tx, part.pt_buyer_part_mstr_id, part.buyer_part_no_tx, " + 
        "part.part_descr_tx, hdr.status_cd, hdr.ship_ts, hdr.publish_ts, hdr.shipper_id_tx, hdr.sc_shipper_hdr_id, sli.sc_shipper_line_item_id, " +
        "sli.ship_qty_no AS ship_qty, sli.CUM_SHIP_QTY, sli.PULL_SIGNAL_TX, sli.PO_NO_TX, sli.ENGINEERING_CHANGE_LEVEL_TX, " +
        "sli.MODEL_ID_TX, sli.PO_LINE_NO_TX, dmdsch.current_rl_schedule_id, dmdsch.previous_rl_schedule_id, " +
        "sli.rl_schedule_id, dmd.rl_demand_id, dbo.Get_Sum_Req_Per_Schedule(dmdsch.current_rl_schedule_id) required_qty, " +
        "hdr.FF_VALUE_CD, CASE ISNULL(sli.rl_schedule_id, -1) WHEN dmdsch.current_rl_schedule_id THEN 'Y' ELSE 'N' END current_schedule_YN " +
                   "FROM         SC_SHIPPER_LINE_ITEM sli, PT_BUYER_PART_MSTR part, RL_DEMAND dmd LEFT OUTER JOIN " +
                   "RL_DEMAND_SCHEDULE dmdsch ON dmd.rl_demand_id = dmdsch.rl_demand_id LEFT OUTER JOIN " +
                   "RL_SCHEDULE sch ON sch.rl_schedule_id = dmdsch.current_rl_schedule_id, " +
                   "SC_SHIPPER_HDR hdr, EZ_SHIP_ASSN sa, EZ_SHIP_TO sto, EZ_SHIP_FROM stf, " +
                   "EZ_FACILITY_SUPPLIER fcs, EZ_FACILITY fac, EZ_BUYER buy, EZ_SUPPLIER sup, " +
                   "EZ_BUYER_SUPPLIER bsup " +
                   "WHERE      sli.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id " +
                   "AND fcs.ez_buyer_supplier_id        = dmd.ez_buyer_supplier_id " +
                   "AND fcs.ez_facility_id              = dmd.ez_facility_id " +
                   "AND sa.ez_ship_to_id             = dmd.ez_ship_to_id " +
                   "AND sli.pt_buyer_part_mstr_id       = dmd.pt_buyer_part_mstr_id " +
                   "AND sli.sc_shipper_hdr_id           = hdr.sc_shipper_hdr_id " +
                   "AND hdr.ez_ship_assn_id          = sa.ez_ship_assn_id " +
                   "AND sa.ez_ship_from_id           = stf.ez_ship_from_id " +
                   "AND sa.ez_ship_to_id             = sto.ez_ship_to_id " +
                   "AND sa.ez_facility_supplier_id    = fcs.ez_facility_supplier_id " +
                   "AND fac.ez_facility_id              = fcs.ez_facility_id " +
                   "AND fac.ez_buyer_id             = buy.ez_buyer_id " +
                   "AND buy.ez_buyer_id             = bsup.ez_buyer_id " +
                   "AND sup.ez_supplier_id           = bsup.ez_supplier_id " +
                   "AND sup.ez_supplier_id           = hdr.ez_supplier_id " +
                   "AND stf.ez_supplier_id           = sup.ez_supplier_id " +
                   "AND part.production_yn           = 'Y' " +
                   "AND bsup.ez_supplier_id IS NOT NULL " +
                   "AND dmdsch.top_pecking_order_yn = 'Y' AND dmd.smi_part_yn = 'N' ) x ");

        // The lock text goes after ") x "; with this class's getLockStrategy it adds only two
        // blanks.
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    
    //count on this query instead of the main String - this is done on the server side
    protected StringBuffer selectCount() {
    	// count('1') counts every joined row, because the constant is never NULL.
    	StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // Uses the same join as selectFrom's inner query, keeps the alias x that SQL Server
        // demands on a derived table, and adds no lock text.
        return sfrom.append("( SELECT     buy.ez_buyer_id, buy.buyer_nm, buy.ez_address_id AS buyer_addr_id, bsup.ez_buyer_supplier_id AS ez_buyer_supplier_id, bsup.buyer_supplier_nm AS buyer_supplier_nm, sup.ez_supplier_id, sup.supplier_nm, sup.ez_address_id AS supp_addr_id, fac.ez_facility_id, fac.facility_nm, fac.ez_address_id AS fac_addr_id, sto.ez_ship_to_id, sto.ship_to_nm, sto.ez_address_id AS ship_to_addr_id, stf.ez_ship_from_id, stf.ship_from_nm, stf.ez_address_id AS ship_from_addr_id, sch.release_no_tx, sch.publish_ts AS release_ts, sch.buyer_last_ship_ts, sch.buyer_last_ship_qty, sch.buyer_last_shipper_id_tx, part.pt_buyer_part_mstr_id, part.buyer_part_no_tx, " + 
        "part.part_descr_tx, hdr.status_cd, hdr.ship_ts, hdr.publish_ts, hdr.shipper_id_tx, hdr.sc_shipper_hdr_id, sli.sc_shipper_line_item_id, " +
        "sli.ship_qty_no AS ship_qty, sli.CUM_SHIP_QTY, sli.PULL_SIGNAL_TX, sli.PO_NO_TX, sli.ENGINEERING_CHANGE_LEVEL_TX, " +
        "sli.MODEL_ID_TX, sli.PO_LINE_NO_TX, dmdsch.current_rl_schedule_id, dmdsch.previous_rl_schedule_id, " +
        "sli.rl_schedule_id, dmd.rl_demand_id, dbo.Get_Sum_Req_Per_Schedule(dmdsch.current_rl_schedule_id) required_qty, " +
        "hdr.FF_VALUE_CD, CASE ISNULL(sli.rl_schedule_id, -1) WHEN dmdsch.current_rl_schedule_id THEN 'Y' ELSE 'N' END current_schedule_YN " +
                   "FROM         SC_SHIPPER_LINE_ITEM sli, PT_BUYER_PART_MSTR part, RL_DEMAND dmd LEFT OUTER JOIN " +
                   "RL_DEMAND_SCHEDULE dmdsch ON dmd.rl_demand_id = dmdsch.rl_demand_id LEFT OUTER JOIN " +
                   "RL_SCHEDULE sch ON sch.rl_schedule_id = dmdsch.current_rl_schedule_id, " +
                   "SC_SHIPPER_HDR hdr, EZ_SHIP_ASSN sa, EZ_SHIP_TO sto, EZ_SHIP_FROM stf, " +
                   "EZ_FACILITY_SUPPLIER fcs, EZ_FACILITY fac, EZ_BUYER buy, EZ_SUPPLIER sup, " +
                   "EZ_BUYER_SUPPLIER bsup " +
                   "WHERE      sli.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id " +
                   "AND fcs.ez_buyer_supplier_id        = dmd.ez_buyer_supplier_id " +
                   "AND fcs.ez_facility_id              = dmd.ez_facility_id " +
                   "AND sa.ez_ship_to_id             = dmd.ez_ship_to_id " +
                   "AND sli.pt_buyer_part_mstr_id       = dmd.pt_buyer_part_mstr_id " +
                   "AND sli.sc_shipper_hdr_id           = hdr.sc_shipper_hdr_id " +
                   "AND hdr.ez_ship_assn_id          = sa.ez_ship_assn_id " +
                   "AND sa.ez_ship_from_id           = stf.ez_ship_from_id " +
                   "AND sa.ez_ship_to_id             = sto.ez_ship_to_id " +
                   "AND sa.ez_facility_supplier_id    = fcs.ez_facility_supplier_id " +
                   "AND fac.ez_facility_id              = fcs.ez_facility_id " +
                   "AND fac.ez_buyer_id             = buy.ez_buyer_id " +
                   "AND buy.ez_buyer_id             = bsup.ez_buyer_id " +
                   "AND sup.ez_supplier_id           = bsup.ez_supplier_id " +
                   "AND sup.ez_supplier_id           = hdr.ez_supplier_id " +
                   "AND stf.ez_supplier_id           = sup.ez_supplier_id " +
                   "AND part.production_yn           = 'Y' " +
                   "AND bsup.ez_supplier_id IS NOT NULL " +
                   "AND dmdsch.top_pecking_order_yn = 'Y' AND dmd.smi_part_yn = 'N'   ) x ");                   
	}
}
