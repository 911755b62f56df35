/*
 * Supplies the Oracle SQL text for the shipper line item view by overriding the query builders of
 * ScDpoShipperLineItemViewDaoImpl. selectFrom wraps a joined, grouped inner query in an outer
 * select named x and appends the superclass lock strategy. selectCount counts rows of the same
 * inner query. The two inner queries are written out separately and must be kept identical, or
 * counts will not match the rows that load returns.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

public class ScDpoShipperLineItemViewDaoOracle
	extends ScDpoShipperLineItemViewDaoImpl {

  /**
   * Package-private, so it can only be created from within this package; the user is passed to the
   * superclass unchanged.
   */
  ScDpoShipperLineItemViewDaoOracle( User user ) {
	super( user );
  }
  protected StringBuffer selectFrom() {
	// The outer select lists the inner query's aliases by name, so every name here must match an
	// alias or column name produced inside x. LOT_NBR_TX and CUM_SHIP_QTY match the unaliased
	// lowercase columns because Oracle folds unquoted identifiers to upper case.
	StringBuffer sfrom = new StringBuffer(
		"select " +
		"SC_SHIPPER_HDR_ID," +
		"EZ_SUPPLIER_ID," +
		"SC_TRANSPORTATION_METHOD_ID," +
		"SC_VEHICLE_TYPE_ID," +
		"EZ_SHIP_ASSN_ID," +
		"SC_SHIPPER_LINE_ITEM_ID," +
		"PT_BUYER_PART_MSTR_ID," +
		"PT_PART_XREF_ID," +
		"EZ_BUYER_ID," +
		"SH_EZ_NOTE_ID," +
		"SLI_EZ_ORDER_MEASURE_TYPE_ID," +
		"SLI_EZ_NOTE_ID," +
		"SH_TEST_YN," +
		"SH_SHIPPER_ID_TX," +
		"SH_SHIP_TS," +
		"SH_AETC_TX," +
		"SH_FREIGHT_TX," +
		"SH_VEHICLE_NUMBER_TX," +
		"SH_VEHICLE_INITIAL_TX," +
		"SH_ROUTE_CODE_TX," +
		"SH_STATUS_CD," +
		"SH_PUBLISH_TS," +
		"SH_SHIPPING_LOC_CD," +
		"SH_SCAC_TX," +
		"SH_PRO_NUMBER_TX," +
		"SH_GROSS_WGT_NO," +
		"SH_DOCK," +
		"SH_CARRIER_DESCR_TX," +
		"SH_NET_WGT_NO," +
		"SLI_EZ_WEIGHT_TYPE_ID," +
		"SLI_SHIP_QTY_NO," +
		"SLI_PULL_SIGNAL_TX," +
		"SLI_PO_NO_TX," +
		"SLI_ENGINEERING_CHANGE_LEVEL," +
		"SLI_MODEL_ID_TX," +
		"SLI_PO_LINE_NO_TX," +
		"LOT_NBR_TX," +
		"CUM_SHIP_QTY," +
		"TR_TRANS_METHOD_CD," +
		"VT_VEHICLE_TYPE_CD," +
		"BP_BUYER_PART_NO_TX," +
		"SP_SUPPLIER_PART_NO_TX," +
		"SH_BILL_OF_LADING_NO_TX");
	// The GROUP BY below names every selected column and no aggregate, so it acts as a distinct.
	// For example, a line item whose buyer part has 3 PO_DETAIL rows joins into 3 identical rows,
	// which collapse to 1. Two matching part xrefs still give 2 rows, because PT_PART_XREF_ID
	// differs between them.
	sfrom.append(" from (");
	// Uses Oracle's (+) outer-join marker, so stm, svt and ptspm are optional. A header with no
	// matching transportation method still appears, with TR_TRANS_METHOD_CD, SC_VEHICLE_TYPE_ID
	// and VT_VEHICLE_TYPE_CD null, because SC_VEHICLE_TYPE_ID is read from svt rather than from
	// the header. Every other join is inner: a header with no line items, or a buyer part with no
	// part xref, yields no row. ezsa, ezfs and pod contribute no columns; they only restrict rows.
	// ezsa and ezfs keep xrefs whose buyer-supplier matches the shipment's facility supplier. pod
	// requires at least one PO_DETAIL row for the buyer part. SH_NET_WGT_NO is taken from the line
	// item's NET_WGT_NO.
	sfrom.append("SELECT " +
		"sh.SC_SHIPPER_HDR_ID as SC_SHIPPER_HDR_ID, " +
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
		"FROM " +
		"SC_SHIPPER_HDR sh, " +
		"SC_SHIPPER_LINE_ITEM sli, " +
		"SC_TRANSPORTATION_METHOD stm, " +
		"SC_VEHICLE_TYPE svt, " +
		"PT_BUYER_PART_MSTR ptbm, " +
		"PT_PART_XREF ptpx, " +
		"PT_SUPPLIER_PART_MSTR ptspm, " +
		"EZ_SHIP_ASSN ezsa, " +
        "EZ_FACILITY_SUPPLIER ezfs, " +
               "PO_DETAIL pod " +
		"WHERE sh.SC_SHIPPER_HDR_ID = sli.SC_SHIPPER_HDR_ID " +
		"AND sh.SC_TRANSPORTATION_METHOD_ID = stm.SC_TRANSPORTATION_METHOD_ID(+) " +
		"AND stm.SC_VEHICLE_TYPE_ID = svt.SC_VEHICLE_TYPE_ID(+) " +
		"AND sli.PT_BUYER_PART_MSTR_ID = ptbm.PT_BUYER_PART_MSTR_ID " +
		"AND ptbm.PT_BUYER_PART_MSTR_ID = ptpx.PT_BUYER_PART_MSTR_ID " +
		"AND ptpx.PT_SUPPLIER_PART_MSTR_ID = ptspm.PT_SUPPLIER_PART_MSTR_ID(+) " +
		"AND sh.EZ_SHIP_ASSN_ID = ezsa.EZ_SHIP_ASSN_ID " +
                "AND ezsa.EZ_FACILITY_SUPPLIER_ID = ezfs.EZ_FACILITY_SUPPLIER_ID " +
                "AND ptpx.EZ_BUYER_SUPPLIER_ID = ezfs.EZ_BUYER_SUPPLIER_ID " +
                "AND pod.PT_BUYER_PART_MSTR_ID = ptbm.PT_BUYER_PART_MSTR_ID " +
		"GROUP BY " +
		"sh.SC_SHIPPER_HDR_ID, " +
		"sh.EZ_SUPPLIER_ID, " +
		"sh.SC_TRANSPORTATION_METHOD_ID, " +
		"svt.SC_VEHICLE_TYPE_ID, " +
		"sh.EZ_SHIP_ASSN_ID, " +
		"sli.SC_SHIPPER_LINE_ITEM_ID, " +
		"sli.PT_BUYER_PART_MSTR_ID, " +
		"ptpx.PT_PART_XREF_ID, " +
		"ptbm.EZ_BUYER_ID, " +
		"sh.EZ_NOTE_ID, " +
		"sli.EZ_ORDER_MEASURE_TYPE_ID, " +
		"sli.EZ_NOTE_ID, " +
		"sh.TEST_YN, " +
		"sh.SHIPPER_ID_TX, " +
		"sh.SHIP_TS, " +
		"sh.AETC_TX, " +
		"sh.FREIGHT_TX, " +
		"sh.VEHICLE_NUMBER_TX, " +
		"sh.VEHICLE_INITIAL_TX, " +
		"sh.ROUTE_CODE_TX, " +
		"sh.STATUS_CD, " +
		"sh.PUBLISH_TS, " +
		"sh.SHIPPING_LOC_CD, " +
		"sh.SCAC_TX, " +
		"sh.PRO_NUMBER_TX, " +
		"sh.GROSS_WGT_NO, " +
		"sh.DOCK, " +
		"sh.CARRIER_DESCR_TX, " +
		"sli.NET_WGT_NO, " +
		"sli.EZ_WEIGHT_TYPE_ID, " +
		"sli.SHIP_QTY_NO, " +
		"sli.PULL_SIGNAL_TX, " +
		"sli.PO_NO_TX, " +
		"sli.ENGINEERING_CHANGE_LEVEL_TX, " +
		"sli.MODEL_ID_TX, " +
		"sli.PO_LINE_NO_TX, " +
		"sli.lot_nbr_tx, " +
		"sli.cum_ship_qty, " +
		"stm.TRANS_METHOD_CD, " +
		"svt.VEHICLE_TYPE_CD, " +
		"ptbm.BUYER_PART_NO_TX, " +
		"ptspm.SUPPLIER_PART_NO_TX, " +
		"sh.BILL_OF_LADING_NO_TX " +
		") x");
	// Whatever getLockStrategy returns is placed after the closing alias of the derived table, so
	// it must be text that is valid at the end of the outer select.
	sfrom.append(this.getLockStrategy());
	return sfrom;
  }

   /**
    * Its inner select repeats the column list, joins and GROUP BY of selectFrom. Because of the
    * grouping, it counts distinct rows rather than raw join rows: in the 3-PO_DETAIL example it
    * adds 1, not 3.
    */
   protected StringBuffer selectCount() {
			// The derived table here has no alias, which Oracle accepts for a subquery in FROM.
			// The extra space where the two strings meet has no effect on the SQL.
			StringBuffer sfrom = new StringBuffer("select count('1') from ");
			// counts the rows of the inner query, without the outer select and lock strategy
			return sfrom.append(" ( SELECT " +
		"sh.SC_SHIPPER_HDR_ID as SC_SHIPPER_HDR_ID, " +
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
		"FROM " +
		"SC_SHIPPER_HDR sh, " +
		"SC_SHIPPER_LINE_ITEM sli, " +
		"SC_TRANSPORTATION_METHOD stm, " +
		"SC_VEHICLE_TYPE svt, " +
		"PT_BUYER_PART_MSTR ptbm, " +
		"PT_PART_XREF ptpx, " +
		"PT_SUPPLIER_PART_MSTR ptspm, " +
		"EZ_SHIP_ASSN ezsa, " +
		"EZ_FACILITY_SUPPLIER ezfs, " +
		"PO_DETAIL pod " +
		"WHERE sh.SC_SHIPPER_HDR_ID = sli.SC_SHIPPER_HDR_ID " +
		"AND sh.SC_TRANSPORTATION_METHOD_ID = stm.SC_TRANSPORTATION_METHOD_ID(+) " +
		"AND stm.SC_VEHICLE_TYPE_ID = svt.SC_VEHICLE_TYPE_ID(+) " +
		"AND sli.PT_BUYER_PART_MSTR_ID = ptbm.PT_BUYER_PART_MSTR_ID " +
		"AND ptbm.PT_BUYER_PART_MSTR_ID = ptpx.PT_BUYER_PART_MSTR_ID " +
		"AND ptpx.PT_SUPPLIER_PART_MSTR_ID = ptspm.PT_SUPPLIER_PART_MSTR_ID(+) " +
		"AND sh.EZ_SHIP_ASSN_ID = ezsa.EZ_SHIP_ASSN_ID " +
		"AND ezsa.EZ_FACILITY_SUPPLIER_ID = ezfs.EZ_FACILITY_SUPPLIER_ID " +
		"AND ptpx.EZ_BUYER_SUPPLIER_ID = ezfs.EZ_BUYER_SUPPLIER_ID " +
		"AND pod.PT_BUYER_PART_MSTR_ID = ptbm.PT_BUYER_PART_MSTR_ID " +
		"GROUP BY " +
		"sh.SC_SHIPPER_HDR_ID, " +
		"sh.EZ_SUPPLIER_ID, " +
		"sh.SC_TRANSPORTATION_METHOD_ID, " +
		"svt.SC_VEHICLE_TYPE_ID, " +
		"sh.EZ_SHIP_ASSN_ID, " +
		"sli.SC_SHIPPER_LINE_ITEM_ID, " +
		"sli.PT_BUYER_PART_MSTR_ID, " +
		"ptpx.PT_PART_XREF_ID, " +
		"ptbm.EZ_BUYER_ID, " +
		"sh.EZ_NOTE_ID, " +
		"sli.EZ_ORDER_MEASURE_TYPE_ID, " +
		"sli.EZ_NOTE_ID, " +
		"sh.TEST_YN, " +
		"sh.SHIPPER_ID_TX, " +
		"sh.SHIP_TS, " +
		"sh.AETC_TX, " +
		"sh.FREIGHT_TX, " +
		"sh.VEHICLE_NUMBER_TX, " +
		"sh.VEHICLE_INITIAL_TX, " +
		"sh.ROUTE_CODE_TX, " +
		"sh.STATUS_CD, " +
		"sh.PUBLISH_TS, " +
		"sh.SHIPPING_LOC_CD, " +
		"sh.SCAC_TX, " +
		"sh.PRO_NUMBER_TX, " +
		"sh.GROSS_WGT_NO, " +
		"sh.DOCK, " +
		"sh.CARRIER_DESCR_TX, " +
		"sli.NET_WGT_NO, " +
		"sli.EZ_WEIGHT_TYPE_ID, " +
		"sli.SHIP_QTY_NO, " +
		"sli.PULL_SIGNAL_TX, " +
		"sli.PO_NO_TX, " +
		"sli.ENGINEERING_CHANGE_LEVEL_TX, " +
		"sli.MODEL_ID_TX, " +
		"sli.PO_LINE_NO_TX, " +
		"sli.lot_nbr_tx, " +
		"sli.cum_ship_qty, " +
		"stm.TRANS_METHOD_CD, " +
		"svt.VEHICLE_TYPE_CD, " +
		"ptbm.BUYER_PART_NO_TX, " +
		"ptspm.SUPPLIER_PART_NO_TX, " +
		"sh.BILL_OF_LADING_NO_TX " +
		")");
		  }

  
}
