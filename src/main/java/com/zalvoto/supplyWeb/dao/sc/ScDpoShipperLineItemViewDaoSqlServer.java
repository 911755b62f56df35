/*
 * Builds the SQL Server text for reading shipper line item rows. The rows come from a derived
 * table x that joins shipper headers with their line items, buyer parts, part cross references,
 * ship associations, facility suppliers and PO detail rows. selectFrom wraps x in a select list,
 * and selectCount wraps the same x in a row count. Both methods repeat the inner query word for
 * word, so the count matches the selected rows only while the two copies stay identical.
 * getLockStrategy supplies the text placed after the alias, which here is only whitespace.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

/**
 * Defines its own getLockStrategy, selectFrom and selectCount; everything else comes from
 * ScDpoShipperLineItemViewDaoImpl.
 */
public class ScDpoShipperLineItemViewDaoSqlServer extends ScDpoShipperLineItemViewDaoImpl {
 
	/**
	 * Package-private, so only code in com.zalvoto.supplyWeb.dao.sc can create this variant; the
	 * user goes to the superclass unchanged and this class keeps no fields of its own.
	 */
	ScDpoShipperLineItemViewDaoSqlServer(User user) {
		super(user);
	}
    
    /**
     * Returns two spaces and never null, so when selectFrom appends it after the alias the query
     * gains no extra clause.
     */
    public String getLockStrategy() {
        return "  ";
    }
    /** select over the grouped shipper header / line item subquery, followed by the lock strategy */
    protected StringBuffer selectFrom() {
        // The outer list names the aliases made inside the subquery, so renaming an inner alias
        // means changing it here too. lot_nbr_tx and cum_ship_qty carry no alias inside and are
        // picked up by their column names. Some aliases cross prefixes, for example sli.NET_WGT_NO
        // is exposed as SH_NET_WGT_NO, so a column's prefix does not show which table it came
        // from.
        StringBuffer sfrom=new StringBuffer("select SC_SHIPPER_HDR_ID,EZ_SUPPLIER_ID,SC_TRANSPORTATION_METHOD_ID,SC_VEHICLE_TYPE_ID,EZ_SHIP_ASSN_ID,SC_SHIPPER_LINE_ITEM_ID,PT_BUYER_PART_MSTR_ID,PT_PART_XREF_ID,EZ_BUYER_ID,SH_EZ_NOTE_ID,SLI_EZ_ORDER_MEASURE_TYPE_ID,SLI_EZ_NOTE_ID,SH_TEST_YN,SH_SHIPPER_ID_TX,SH_SHIP_TS,SH_AETC_TX,SH_FREIGHT_TX,SH_VEHICLE_NUMBER_TX,SH_VEHICLE_INITIAL_TX,SH_ROUTE_CODE_TX,SH_STATUS_CD,SH_PUBLISH_TS,SH_SHIPPING_LOC_CD,SH_SCAC_TX,SH_PRO_NUMBER_TX,SH_GROSS_WGT_NO,SH_DOCK,SH_CARRIER_DESCR_TX,SH_NET_WGT_NO,SLI_EZ_WEIGHT_TYPE_ID,SLI_SHIP_QTY_NO,SLI_PULL_SIGNAL_TX,SLI_PO_NO_TX,SLI_ENGINEERING_CHANGE_LEVEL,SLI_MODEL_ID_TX,SLI_PO_LINE_NO_TX,LOT_NBR_TX,CUM_SHIP_QTY,TR_TRANS_METHOD_CD,VT_VEHICLE_TYPE_CD,BP_BUYER_PART_NO_TX,SP_SUPPLIER_PART_NO_TX,SH_BILL_OF_LADING_NO_TX");        sfrom.append(" from (");        sfrom.append(
        "SELECT sh.SC_SHIPPER_HDR_ID as SC_SHIPPER_HDR_ID, " +
"sh.EZ_SUPPLIER_ID as EZ_SUPPLIER_ID, " +
"sh.SC_TRANSPORTATION_METHOD_ID as SC_TRANSPORTATION_METHOD_ID, " +
"sh.EZ_SHIP_ASSN_ID as EZ_SHIP_ASSN_ID, " +
"sh.EZ_NOTE_ID as SH_EZ_NOTE_ID, " +
"sh.TEST_YN as SH_TEST_YN, " +
"sh.SHIPPER_ID_TX as SH_SHIPPER_ID_TX, " +
"sh.SHIP_TS as SH_SHIP_TS, " +
"sh.AETC_TX as SH_AETC_TX, " +
"sh.FREIGHT_TX as SH_FREIGHT_TX, " +
"sh.VEHICLE_NUMBER_TX as SH_VEHICLE_NUMBER_TX, " +
"sh.VEHICLE_INITIAL_TX as SH_VEHICLE_INITIAL_TX, " +
"sh.ROUTE_CODE_TX as SH_ROUTE_CODE_TX, " +
"sh.STATUS_CD as SH_STATUS_CD, " +
"sh.PUBLISH_TS as SH_PUBLISH_TS, " +
"sh.SHIPPING_LOC_CD as SH_SHIPPING_LOC_CD, " +
"sh.SCAC_TX as SH_SCAC_TX, " +
"sh.PRO_NUMBER_TX as SH_PRO_NUMBER_TX, " +
"sh.GROSS_WGT_NO as SH_GROSS_WGT_NO, " +
"sh.DOCK as SH_DOCK, " +
"sh.CARRIER_DESCR_TX as SH_CARRIER_DESCR_TX, " +
"sh.BILL_OF_LADING_NO_TX as SH_BILL_OF_LADING_NO_TX, " +
"sli.SC_SHIPPER_LINE_ITEM_ID as SC_SHIPPER_LINE_ITEM_ID, " +
"sli.PT_BUYER_PART_MSTR_ID as PT_BUYER_PART_MSTR_ID, " +
"sli.EZ_ORDER_MEASURE_TYPE_ID as SLI_EZ_ORDER_MEASURE_TYPE_ID, " +
"sli.EZ_NOTE_ID as SLI_EZ_NOTE_ID, " +
"sli.NET_WGT_NO as SH_NET_WGT_NO, " +
"sli.EZ_WEIGHT_TYPE_ID as SLI_EZ_WEIGHT_TYPE_ID, " +
"sli.SHIP_QTY_NO as SLI_SHIP_QTY_NO, " +
"sli.PULL_SIGNAL_TX as SLI_PULL_SIGNAL_TX, " +
"sli.PO_NO_TX as SLI_PO_NO_TX, " +
"sli.ENGINEERING_CHANGE_LEVEL_TX as SLI_ENGINEERING_CHANGE_LEVEL, " +
"sli.MODEL_ID_TX as SLI_MODEL_ID_TX, " +
"sli.PO_LINE_NO_TX as SLI_PO_LINE_NO_TX, " +
"sli.lot_nbr_tx, " +
"sli.cum_ship_qty, " +
"stm.TRANS_METHOD_CD as TR_TRANS_METHOD_CD, " +
"svt.SC_VEHICLE_TYPE_ID as SC_VEHICLE_TYPE_ID, " +
"svt.VEHICLE_TYPE_CD as VT_VEHICLE_TYPE_CD, " +
"ptbm.EZ_BUYER_ID as EZ_BUYER_ID, " +
"ptbm.BUYER_PART_NO_TX as BP_BUYER_PART_NO_TX, " +
"ptspm.SUPPLIER_PART_NO_TX as SP_SUPPLIER_PART_NO_TX, " +
"ptpx.PT_PART_XREF_ID as PT_PART_XREF_ID " +
"FROM SC_SHIPPER_HDR sh LEFT OUTER JOIN " +
"SC_TRANSPORTATION_METHOD stm ON " +
"sh.sc_transportation_method_id = stm.sc_transportation_method_id " +
"LEFT OUTER JOIN " +
"SC_VEHICLE_TYPE svt ON " +
"stm.sc_vehicle_type_id = svt.sc_vehicle_type_id, " +
"SC_SHIPPER_LINE_ITEM sli, " +
"PT_BUYER_PART_MSTR ptbm, " +
"PT_PART_XREF ptpx LEFT OUTER JOIN " +
"PT_SUPPLIER_PART_MSTR ptspm ON "+
"ptpx.pt_supplier_part_mstr_id = ptspm.pt_supplier_part_mstr_id, " +
"EZ_SHIP_ASSN ezsa, " +
"EZ_FACILITY_SUPPLIER ezfs, " +
"PO_DETAIL pod " +
"WHERE " +
"sh.SC_SHIPPER_HDR_ID = sli.SC_SHIPPER_HDR_ID " +
"AND sli.PT_BUYER_PART_MSTR_ID = ptbm.PT_BUYER_PART_MSTR_ID " +
"AND ptbm.PT_BUYER_PART_MSTR_ID = ptpx.PT_BUYER_PART_MSTR_ID " +
"AND sh.EZ_SHIP_ASSN_ID = ezsa.EZ_SHIP_ASSN_ID " +
"AND ezsa.EZ_FACILITY_SUPPLIER_ID = ezfs.EZ_FACILITY_SUPPLIER_ID " +
"AND ptpx.EZ_BUYER_SUPPLIER_ID = ezfs.EZ_BUYER_SUPPLIER_ID " +
"AND pod.PT_BUYER_PART_MSTR_ID = ptbm.PT_BUYER_PART_MSTR_ID " +
"GROUP BY sh.SC_SHIPPER_HDR_ID, sh.EZ_SUPPLIER_ID, sh.SC_TRANSPORTATION_METHOD_ID, svt.SC_VEHICLE_TYPE_ID, " +
"sh.EZ_SHIP_ASSN_ID, sli.SC_SHIPPER_LINE_ITEM_ID, sli.PT_BUYER_PART_MSTR_ID, ptpx.PT_PART_XREF_ID, ptbm.EZ_BUYER_ID, " +
"sh.EZ_NOTE_ID, sli.EZ_ORDER_MEASURE_TYPE_ID, sli.EZ_NOTE_ID, sh.TEST_YN, sh.SHIPPER_ID_TX, " +
"sh.SHIP_TS, sh.AETC_TX, sh.FREIGHT_TX, sh.VEHICLE_NUMBER_TX, sh.VEHICLE_INITIAL_TX, sh.ROUTE_CODE_TX, sh.STATUS_CD, " +
"sh.PUBLISH_TS, sh.SHIPPING_LOC_CD, sh.SCAC_TX, sh.PRO_NUMBER_TX, sh.GROSS_WGT_NO, sh.DOCK, sh.CARRIER_DESCR_TX, " +
"sli.NET_WGT_NO, sli.EZ_WEIGHT_TYPE_ID, sli.SHIP_QTY_NO, sli.PULL_SIGNAL_TX, sli.PO_NO_TX, sli.ENGINEERING_CHANGE_LEVEL_TX, " +
"sli.MODEL_ID_TX, sli.PO_LINE_NO_TX, sli.lot_nbr_tx, sli.cum_ship_qty, stm.TRANS_METHOD_CD, svt.VEHICLE_TYPE_CD, " +
"ptbm.BUYER_PART_NO_TX, ptspm.SUPPLIER_PART_NO_TX, sh.BILL_OF_LADING_NO_TX "+
") x ");  
        // Lands right after ") x ", so whatever getLockStrategy returns closes the FROM clause;
        // with this class's two spaces the text ends in ") x   ".
        sfrom.append(getLockStrategy());        
        // Returns the buffer itself rather than a String, and nothing after the derived table is
        // added here.
        return sfrom;       
    }        
    
    /**
     * Counts rows of the same grouped derived table that selectFrom reads, not raw join rows. No
     * PO_DETAIL column is selected, so a line item whose buyer part has three PO_DETAIL rows would
     * join three identical rows. The GROUP BY over every selected column folds those back into
     * one, and it counts once. getLockStrategy is not appended here.
     */
    protected StringBuffer selectCount() {
        // count('1') counts every row of x, because the constant is never null.
        StringBuffer sfrom=new StringBuffer("select count('1') from ");
        // A header keeps its row when it has no transportation method or vehicle type, because of
        // the left outer joins, and those columns then come back null. A part cross reference
        // without a supplier part likewise gives a null SUPPLIER_PART_NO_TX. The other tables are
        // joined through the WHERE clause, so a line item drops out when any link is missing,
        // including when its buyer part has no PO_DETAIL row.
        return sfrom.append("( SELECT sh.SC_SHIPPER_HDR_ID as SC_SHIPPER_HDR_ID, "+
"sh.EZ_SUPPLIER_ID as EZ_SUPPLIER_ID, "+
"sh.SC_TRANSPORTATION_METHOD_ID as SC_TRANSPORTATION_METHOD_ID, "+
"sh.EZ_SHIP_ASSN_ID as EZ_SHIP_ASSN_ID, "+
"sh.EZ_NOTE_ID as SH_EZ_NOTE_ID, "+
"sh.TEST_YN as SH_TEST_YN, "+
"sh.SHIPPER_ID_TX as SH_SHIPPER_ID_TX, "+
"sh.SHIP_TS as SH_SHIP_TS, "+
"sh.AETC_TX as SH_AETC_TX, "+
"sh.FREIGHT_TX as SH_FREIGHT_TX, "+
"sh.VEHICLE_NUMBER_TX as SH_VEHICLE_NUMBER_TX, "+
"sh.VEHICLE_INITIAL_TX as SH_VEHICLE_INITIAL_TX, "+
"sh.ROUTE_CODE_TX as SH_ROUTE_CODE_TX, "+
"sh.STATUS_CD as SH_STATUS_CD, "+
"sh.PUBLISH_TS as SH_PUBLISH_TS, "+
"sh.SHIPPING_LOC_CD as SH_SHIPPING_LOC_CD, "+
"sh.SCAC_TX as SH_SCAC_TX, "+
"sh.PRO_NUMBER_TX as SH_PRO_NUMBER_TX, "+
"sh.GROSS_WGT_NO as SH_GROSS_WGT_NO, "+
"sh.DOCK as SH_DOCK, "+
"sh.CARRIER_DESCR_TX as SH_CARRIER_DESCR_TX, "+
"sh.BILL_OF_LADING_NO_TX as SH_BILL_OF_LADING_NO_TX, "+
"sli.SC_SHIPPER_LINE_ITEM_ID as SC_SHIPPER_LINE_ITEM_ID, "+
"sli.PT_BUYER_PART_MSTR_ID as PT_BUYER_PART_MSTR_ID, "+
"sli.EZ_ORDER_MEASURE_TYPE_ID as SLI_EZ_ORDER_MEASURE_TYPE_ID, "+
"sli.EZ_NOTE_ID as SLI_EZ_NOTE_ID, "+
"sli.NET_WGT_NO as SH_NET_WGT_NO, "+
"sli.EZ_WEIGHT_TYPE_ID as SLI_EZ_WEIGHT_TYPE_ID, "+
"sli.SHIP_QTY_NO as SLI_SHIP_QTY_NO, "+
"sli.PULL_SIGNAL_TX as SLI_PULL_SIGNAL_TX, "+
"sli.PO_NO_TX as SLI_PO_NO_TX, "+
"sli.ENGINEERING_CHANGE_LEVEL_TX as SLI_ENGINEERING_CHANGE_LEVEL, "+
"sli.MODEL_ID_TX as SLI_MODEL_ID_TX, "+
"sli.PO_LINE_NO_TX as SLI_PO_LINE_NO_TX, "+
"sli.lot_nbr_tx, "+
"sli.cum_ship_qty, "+
"stm.TRANS_METHOD_CD as TR_TRANS_METHOD_CD, "+
"svt.SC_VEHICLE_TYPE_ID as SC_VEHICLE_TYPE_ID, "+
"svt.VEHICLE_TYPE_CD as VT_VEHICLE_TYPE_CD, "+
"ptbm.EZ_BUYER_ID as EZ_BUYER_ID, "+
"ptbm.BUYER_PART_NO_TX as BP_BUYER_PART_NO_TX, "+
"ptspm.SUPPLIER_PART_NO_TX as SP_SUPPLIER_PART_NO_TX, "+
"ptpx.PT_PART_XREF_ID as PT_PART_XREF_ID "+
"FROM SC_SHIPPER_HDR sh LEFT OUTER JOIN "+
"SC_TRANSPORTATION_METHOD stm ON "+
"sh.sc_transportation_method_id = stm.sc_transportation_method_id "+
"LEFT OUTER JOIN "+
"SC_VEHICLE_TYPE svt ON "+
"stm.sc_vehicle_type_id = svt.sc_vehicle_type_id, "+
"SC_SHIPPER_LINE_ITEM sli, "+
"PT_BUYER_PART_MSTR ptbm, "+
"PT_PART_XREF ptpx LEFT OUTER JOIN "+
"PT_SUPPLIER_PART_MSTR ptspm ON "+
"ptpx.pt_supplier_part_mstr_id = ptspm.pt_supplier_part_mstr_id, "+
"EZ_SHIP_ASSN ezsa, "+
"EZ_FACILITY_SUPPLIER ezfs, "+
"PO_DETAIL pod "+
"WHERE "+
"sh.SC_SHIPPER_HDR_ID = sli.SC_SHIPPER_HDR_ID "+
"AND sli.PT_BUYER_PART_MSTR_ID = ptbm.PT_BUYER_PART_MSTR_ID "+
"AND ptbm.PT_BUYER_PART_MSTR_ID = ptpx.PT_BUYER_PART_MSTR_ID "+
"AND sh.EZ_SHIP_ASSN_ID = ezsa.EZ_SHIP_ASSN_ID "+
"AND ezsa.EZ_FACILITY_SUPPLIER_ID = ezfs.EZ_FACILITY_SUPPLIER_ID "+
"AND ptpx.EZ_BUYER_SUPPLIER_ID = ezfs.EZ_BUYER_SUPPLIER_ID "+
"AND pod.PT_BUYER_PART_MSTR_ID = ptbm.PT_BUYER_PART_MSTR_ID "+
"GROUP BY sh.SC_SHIPPER_HDR_ID, sh.EZ_SUPPLIER_ID, sh.SC_TRANSPORTATION_METHOD_ID, svt.SC_VEHICLE_TYPE_ID, "+
"sh.EZ_SHIP_ASSN_ID, sli.SC_SHIPPER_LINE_ITEM_ID, sli.PT_BUYER_PART_MSTR_ID, ptpx.PT_PART_XREF_ID, ptbm.EZ_BUYER_ID, "+
"sh.EZ_NOTE_ID, sli.EZ_ORDER_MEASURE_TYPE_ID, sli.EZ_NOTE_ID, sh.TEST_YN, sh.SHIPPER_ID_TX, "+
"sh.SHIP_TS, sh.AETC_TX, sh.FREIGHT_TX, sh.VEHICLE_NUMBER_TX, sh.VEHICLE_INITIAL_TX, sh.ROUTE_CODE_TX, sh.STATUS_CD, "+
"sh.PUBLISH_TS, sh.SHIPPING_LOC_CD, sh.SCAC_TX, sh.PRO_NUMBER_TX, sh.GROSS_WGT_NO, sh.DOCK, sh.CARRIER_DESCR_TX, "+
"sli.NET_WGT_NO, sli.EZ_WEIGHT_TYPE_ID, sli.SHIP_QTY_NO, sli.PULL_SIGNAL_TX, sli.PO_NO_TX, sli.ENGINEERING_CHANGE_LEVEL_TX, "+
"sli.MODEL_ID_TX, sli.PO_LINE_NO_TX, sli.lot_nbr_tx, sli.cum_ship_qty, stm.TRANS_METHOD_CD, svt.VEHICLE_TYPE_CD, "+
"ptbm.BUYER_PART_NO_TX, ptspm.SUPPLIER_PART_NO_TX, sh.BILL_OF_LADING_NO_TX "+
 "  ) x ");
    } 
}
