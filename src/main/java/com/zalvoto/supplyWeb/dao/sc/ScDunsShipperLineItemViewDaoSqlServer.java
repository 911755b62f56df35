/*
 * SQL Server variant of the shipper line-item view DAO, which inherits all behaviour from
 * ScDunsShipperLineItemViewDaoImpl and overrides only the lock hint and the two SQL builders.
 * selectFrom and selectCount wrap the same grouped join in a derived table, so a row count and a
 * page of rows describe the same set. selectFrom places getLockStrategy right after the
 * derived-table alias, and selectCount adds no hint.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

/**
 * 		SqlServer DAO.  See ScDunsShipperLineItemViewDao for method details
 *
 */
public class ScDunsShipperLineItemViewDaoSqlServer extends ScDunsShipperLineItemViewDaoImpl
{
	/**
	 * Creates an instance.
	 */
	ScDunsShipperLineItemViewDaoSqlServer( User user )
	{
		// Package-private, so instances are created only from within this package; the user is
		// passed straight to the base DAO.
		super( user );
	}

	/**
	 * Gets lock strategy to use
	 * @return the lock hint appended to the select, blank for SqlServer
	 */
	@Override
	public String getLockStrategy()
	{
		// Two spaces rather than an empty string, so whatever is appended after the hint stays
		// separated from the alias "x" by whitespace.
		return "  ";
	}

	/**
	 * Gets the SQL statement representing the SELECT ... FROM part of a query with no aggregate functions.
	 */
	@Override
	protected StringBuffer selectFrom()
		{
		// The outer column list must name the inner query's aliases, not the base table columns,
		// so renaming an alias in the derived table means changing it here too. The literal is
		// split mid-word across lines, but only the joined string matters. LOT_NBR_TX and
		// CUM_SHIP_QTY have no alias inside and are picked up by their own column names.
		StringBuffer sfrom = new StringBuffer( "select SC_SHIPPER_HDR_ID,EZ_SUPPLIER_ID,SC_TRANSPORTATION_METHOD_ID,SC_VEHICLE_TYPE_ID,EZ" +
					"_SHIP_ASSN_ID,SC_SHIPPER_LINE_ITEM_ID,PT_BUYER_PART_MSTR_ID,PT_PART_XREF_I" +
					"D,EZ_BUYER_ID,SH_EZ_NOTE_ID,SLI_EZ_ORDER_MEASURE_TYPE_ID,SLI_EZ_NOTE_ID,SH" +
					"_TEST_YN,SH_SHIPPER_ID_TX,SH_SHIP_TS,SH_AETC_TX,SH_FREIGHT_TX,SH_VEHICLE_NU" +
					"MBER_TX,SH_VEHICLE_INITIAL_TX,SH_ROUTE_CODE_TX,SH_STATUS_CD,SH_PUBLISH_TS,S" +
					"H_SHIPPING_LOC_CD,SH_SCAC_TX,SH_PRO_NUMBER_TX,SH_GROSS_WGT_NO,SH_DOCK,SH_CA" +
				"RRIER_DESCR_TX,SH_NET_WGT_NO,SLI_EZ_WEIGHT_TYPE_ID,SLI_SHIP_QTY_NO,SLI_PULL_" +
				"SIGNAL_TX,SLI_PO_NO_TX,SLI_ENGINEERING_CHANGE_LEVEL,SLI_MODEL_ID_TX,SLI_PO_L" +
				"INE_NO_TX,LOT_NBR_TX,CUM_SHIP_QTY,TR_TRANS_METHOD_CD,VT_VEHICLE_TYPE_CD,BP_B" +
			"UYER_PART_NO_TX,SP_SUPPLIER_PART_NO_TX,SH_BILL_OF_LADING_NO_TX,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_BUYER_SUPPLIER_ID"  );
		// Opens the derived table; it is closed and named on the next append but one.
		sfrom.append( " from (" );
		// Transportation method, vehicle type and supplier part are outer joined, so their columns
		// may be null. Every other table is inner joined through the comma list and WHERE clause,
		// so a line item with no matching buyer part, part xref, ship association, facility
		// supplier, demand row or ship-to row is dropped. The GROUP BY lists every selected column
		// with no aggregates, which collapses duplicates from the one-to-many joins. For example,
		// a line item whose part has 3 rl_demand rows and whose facility has 2 ship-to rows would
		// yield 6 rows before grouping but only 2 after, one per EZ_SHIP_TO_ID, since that column
		// is selected.
		sfrom.append( "SELECT sh.SC_SHIPPER_HDR_ID as SC_SHIPPER_HDR_ID, sh.EZ_SUPPLIER_ID as EZ_SUPPLIER_ID, sh.SC_TRANSPORTATION_METHOD_ID as SC_TRANSPORTATION_METHOD_ID, vt.SC_VEHICLE_TYPE_ID as SC_VEHICLE_TYPE_ID, sh.EZ_SHIP_ASSN_ID as EZ_SHIP_ASSN_ID, sli.SC_SHIPPER_LINE_ITEM_ID as SC_SHIPPER_LINE_ITEM_ID, sli.PT_BUYER_PART_MSTR_ID as PT_BUYER_PART_MSTR_ID, px.PT_PART_XREF_ID as PT_PART_XREF_ID, bp.EZ_BUYER_ID as EZ_BUYER_ID, sh.EZ_NOTE_ID as SH_EZ_NOTE_ID, sli.EZ_ORDER_MEASURE_TYPE_ID as SLI_EZ_ORDER_MEASURE_TYPE_ID, sli.EZ_NOTE_ID as SLI_EZ_NOTE_ID, sh.TEST_YN as SH_TEST_YN, sh.SHIPPER_ID_TX as SH_SHIPPER_ID_TX, sh.SHIP_TS as SH_SHIP_TS, sh.AETC_TX as SH_AETC_TX, sh.FREIGHT_TX as SH_FREIGHT_TX, sh.VEHICLE_NUMBER_TX as SH_VEHICLE_NUMBER_TX, sh.VEHICLE_INITIAL_TX as SH_VEHICLE_INITIAL_TX, sh.ROUTE_CODE_TX as SH_ROUTE_CODE_TX, sh.STATUS_CD as SH_STATUS_CD, sh.PUBLISH_TS as SH_PUBLISH_TS, sh.SHIPPING_LOC_CD as SH_SHIPPING_LOC_CD, sh.SCAC_TX as SH_SCAC_TX, sh.PRO_NUMBER_TX as SH_PRO_NUMBER_TX, sh.GROSS_WGT_NO as SH_GROSS_WGT_NO, sh.DOCK as SH_DOCK, sh.CARRIER_DESCR_TX as SH_CARRIER_DESCR_TX, sli.NET_WGT_NO as SH_NET_WGT_NO, sli.EZ_WEIGHT_TYPE_ID as SLI_EZ_WEIGHT_TYPE_ID, sli.SHIP_QTY_NO as SLI_SHIP_QTY_NO, sli.PULL_SIGNAL_TX as SLI_PULL_SIGNAL_TX, sli.PO_NO_TX as SLI_PO_NO_TX, sli.ENGINEERING_CHANGE_LEVEL_TX as SLI_ENGINEERING_CHANGE_LEVEL, sli.MODEL_ID_TX as SLI_MODEL_ID_TX, sli.PO_LINE_NO_TX as SLI_PO_LINE_NO_TX, sli.lot_nbr_tx, sli.cum_ship_qty, tr.TRANS_METHOD_CD as TR_TRANS_METHOD_CD, vt.VEHICLE_TYPE_CD as VT_VEHICLE_TYPE_CD, bp.BUYER_PART_NO_TX as BP_BUYER_PART_NO_TX, sp.SUPPLIER_PART_NO_TX as SP_SUPPLIER_PART_NO_TX, sh.BILL_OF_LADING_NO_TX as SH_BILL_OF_LADING_NO_TX, fs.EZ_FACILITY_ID as EZ_FACILITY_ID, st.EZ_SHIP_TO_ID as EZ_SHIP_TO_ID, fs.EZ_BUYER_SUPPLIER_ID as EZ_BUYER_SUPPLIER_ID FROM SC_SHIPPER_HDR sh LEFT OUTER JOIN SC_TRANSPORTATION_METHOD tr ON sh.sc_transportation_method_id = tr.sc_transportation_method_id LEFT OUTER JOIN SC_VEHICLE_TYPE vt ON tr.sc_vehicle_type_id = vt.sc_vehicle_type_id, SC_SHIPPER_LINE_ITEM sli, PT_BUYER_PART_MSTR bp, PT_PART_XREF px LEFT OUTER JOIN PT_SUPPLIER_PART_MSTR sp ON px.pt_supplier_part_mstr_id = sp.pt_supplier_part_mstr_id, EZ_SHIP_ASSN sa, EZ_FACILITY_SUPPLIER fs, rl_demand dmd, EZ_SHIP_TO st WHERE sh.sc_shipper_hdr_id = sli.sc_shipper_hdr_id AND sli.pt_buyer_part_mstr_id = bp.pt_buyer_part_mstr_id AND bp.pt_buyer_part_mstr_id = px.pt_buyer_part_mstr_id AND sa.ez_ship_assn_id = sh.ez_ship_assn_id AND sa.ez_facility_supplier_id = fs.ez_facility_supplier_id AND fs.ez_buyer_supplier_id = px.ez_buyer_supplier_id AND dmd.pt_buyer_part_mstr_id = bp.pt_buyer_part_mstr_id AND st.EZ_FACILITY_ID = fs.EZ_FACILITY_ID group by sh.SC_SHIPPER_HDR_ID, sh.EZ_SUPPLIER_ID, sh.SC_TRANSPORTATION_METHOD_ID, vt.SC_VEHICLE_TYPE_ID, sh.EZ_SHIP_ASSN_ID, sli.SC_SHIPPER_LINE_ITEM_ID, sli.PT_BUYER_PART_MSTR_ID, px.PT_PART_XREF_ID, bp.EZ_BUYER_ID, sh.EZ_NOTE_ID, sli.EZ_ORDER_MEASURE_TYPE_ID, sli.EZ_NOTE_ID, sh.TEST_YN, sh.SHIPPER_ID_TX, sh.SHIP_TS, sh.AETC_TX, sh.FREIGHT_TX, sh.VEHICLE_NUMBER_TX, sh.VEHICLE_INITIAL_TX, sh.ROUTE_CODE_TX, sh.STATUS_CD, sh.PUBLISH_TS, sh.SHIPPING_LOC_CD, sh.SCAC_TX, sh.PRO_NUMBER_TX, sh.GROSS_WGT_NO, sh.DOCK, sh.CARRIER_DESCR_TX, sli.NET_WGT_NO, sli.EZ_WEIGHT_TYPE_ID, sli.SHIP_QTY_NO, sli.PULL_SIGNAL_TX, sli.PO_NO_TX, sli.ENGINEERING_CHANGE_LEVEL_TX, sli.MODEL_ID_TX, sli.PO_LINE_NO_TX, sli.lot_nbr_tx, sli.cum_ship_qty, tr.TRANS_METHOD_CD, vt.VEHICLE_TYPE_CD, bp.BUYER_PART_NO_TX, sp.SUPPLIER_PART_NO_TX, sh.BILL_OF_LADING_NO_TX, fs.EZ_FACILITY_ID, st.EZ_SHIP_TO_ID, fs.EZ_BUYER_SUPPLIER_ID " );
		// SQL Server requires every derived table in a FROM clause to have an alias, so "x" cannot
		// be removed.
		sfrom.append( ") x ");
		// The hint follows the alias, so any text a caller appends after this buffer comes after
		// the hint.
		sfrom.append( getLockStrategy() );

		// A new buffer is built on every call, so callers may append filter or ordering text
		// without affecting later queries.
		return( sfrom );
	}

	/**
	 * Gets a SQL statement that counts the number of rows of the view.
	 */
	@Override
	protected StringBuffer selectCount()
		{
		// count('1') counts every row of the grouped derived table. That equals the number of rows
		// selectFrom returns for the same conditions, not the number of raw line items.
		StringBuffer sfrom = new StringBuffer( "select count('1') from " );
		// This inner query must stay identical to the one in selectFrom. If a join or grouping
		// column changes in one and not the other, paging counts will disagree with the rows
		// loaded. The derived table is again aliased "x", which SQL Server requires.
		sfrom.append( "( SELECT sh.SC_SHIPPER_HDR_ID as SC_SHIPPER_HDR_ID, sh.EZ_SUPPLIER_ID as EZ_SUPPLIER_ID, sh.SC_TRANSPORTATION_METHOD_ID as SC_TRANSPORTATION_METHOD_ID, vt.SC_VEHICLE_TYPE_ID as SC_VEHICLE_TYPE_ID, sh.EZ_SHIP_ASSN_ID as EZ_SHIP_ASSN_ID, sli.SC_SHIPPER_LINE_ITEM_ID as SC_SHIPPER_LINE_ITEM_ID, sli.PT_BUYER_PART_MSTR_ID as PT_BUYER_PART_MSTR_ID, px.PT_PART_XREF_ID as PT_PART_XREF_ID, bp.EZ_BUYER_ID as EZ_BUYER_ID, sh.EZ_NOTE_ID as SH_EZ_NOTE_ID, sli.EZ_ORDER_MEASURE_TYPE_ID as SLI_EZ_ORDER_MEASURE_TYPE_ID, sli.EZ_NOTE_ID as SLI_EZ_NOTE_ID, sh.TEST_YN as SH_TEST_YN, sh.SHIPPER_ID_TX as SH_SHIPPER_ID_TX, sh.SHIP_TS as SH_SHIP_TS, sh.AETC_TX as SH_AETC_TX, sh.FREIGHT_TX as SH_FREIGHT_TX, sh.VEHICLE_NUMBER_TX as SH_VEHICLE_NUMBER_TX, sh.VEHICLE_INITIAL_TX as SH_VEHICLE_INITIAL_TX, sh.ROUTE_CODE_TX as SH_ROUTE_CODE_TX, sh.STATUS_CD as SH_STATUS_CD, sh.PUBLISH_TS as SH_PUBLISH_TS, sh.SHIPPING_LOC_CD as SH_SHIPPING_LOC_CD, sh.SCAC_TX as SH_SCAC_TX, sh.PRO_NUMBER_TX as SH_PRO_NUMBER_TX, sh.GROSS_WGT_NO as SH_GROSS_WGT_NO, sh.DOCK as SH_DOCK, sh.CARRIER_DESCR_TX as SH_CARRIER_DESCR_TX, sli.NET_WGT_NO as SH_NET_WGT_NO, sli.EZ_WEIGHT_TYPE_ID as SLI_EZ_WEIGHT_TYPE_ID, sli.SHIP_QTY_NO as SLI_SHIP_QTY_NO, sli.PULL_SIGNAL_TX as SLI_PULL_SIGNAL_TX, sli.PO_NO_TX as SLI_PO_NO_TX, sli.ENGINEERING_CHANGE_LEVEL_TX as SLI_ENGINEERING_CHANGE_LEVEL, sli.MODEL_ID_TX as SLI_MODEL_ID_TX, sli.PO_LINE_NO_TX as SLI_PO_LINE_NO_TX, sli.lot_nbr_tx, sli.cum_ship_qty, tr.TRANS_METHOD_CD as TR_TRANS_METHOD_CD, vt.VEHICLE_TYPE_CD as VT_VEHICLE_TYPE_CD, bp.BUYER_PART_NO_TX as BP_BUYER_PART_NO_TX, sp.SUPPLIER_PART_NO_TX as SP_SUPPLIER_PART_NO_TX, sh.BILL_OF_LADING_NO_TX as SH_BILL_OF_LADING_NO_TX, fs.EZ_FACILITY_ID as EZ_FACILITY_ID, st.EZ_SHIP_TO_ID as EZ_SHIP_TO_ID, fs.EZ_BUYER_SUPPLIER_ID as EZ_BUYER_SUPPLIER_ID FROM SC_SHIPPER_HDR sh LEFT OUTER JOIN SC_TRANSPORTATION_METHOD tr ON sh.sc_transportation_method_id = tr.sc_transportation_method_id LEFT OUTER JOIN SC_VEHICLE_TYPE vt ON tr.sc_vehicle_type_id = vt.sc_vehicle_type_id, SC_SHIPPER_LINE_ITEM sli, PT_BUYER_PART_MSTR bp, PT_PART_XREF px LEFT OUTER JOIN PT_SUPPLIER_PART_MSTR sp ON px.pt_supplier_part_mstr_id = sp.pt_supplier_part_mstr_id, EZ_SHIP_ASSN sa, EZ_FACILITY_SUPPLIER fs, rl_demand dmd, EZ_SHIP_TO st WHERE sh.sc_shipper_hdr_id = sli.sc_shipper_hdr_id AND sli.pt_buyer_part_mstr_id = bp.pt_buyer_part_mstr_id AND bp.pt_buyer_part_mstr_id = px.pt_buyer_part_mstr_id AND sa.ez_ship_assn_id = sh.ez_ship_assn_id AND sa.ez_facility_supplier_id = fs.ez_facility_supplier_id AND fs.ez_buyer_supplier_id = px.ez_buyer_supplier_id AND dmd.pt_buyer_part_mstr_id = bp.pt_buyer_part_mstr_id AND st.EZ_FACILITY_ID = fs.EZ_FACILITY_ID group by sh.SC_SHIPPER_HDR_ID, sh.EZ_SUPPLIER_ID, sh.SC_TRANSPORTATION_METHOD_ID, vt.SC_VEHICLE_TYPE_ID, sh.EZ_SHIP_ASSN_ID, sli.SC_SHIPPER_LINE_ITEM_ID, sli.PT_BUYER_PART_MSTR_ID, px.PT_PART_XREF_ID, bp.EZ_BUYER_ID, sh.EZ_NOTE_ID, sli.EZ_ORDER_MEASURE_TYPE_ID, sli.EZ_NOTE_ID, sh.TEST_YN, sh.SHIPPER_ID_TX, sh.SHIP_TS, sh.AETC_TX, sh.FREIGHT_TX, sh.VEHICLE_NUMBER_TX, sh.VEHICLE_INITIAL_TX, sh.ROUTE_CODE_TX, sh.STATUS_CD, sh.PUBLISH_TS, sh.SHIPPING_LOC_CD, sh.SCAC_TX, sh.PRO_NUMBER_TX, sh.GROSS_WGT_NO, sh.DOCK, sh.CARRIER_DESCR_TX, sli.NET_WGT_NO, sli.EZ_WEIGHT_TYPE_ID, sli.SHIP_QTY_NO, sli.PULL_SIGNAL_TX, sli.PO_NO_TX, sli.ENGINEERING_CHANGE_LEVEL_TX, sli.MODEL_ID_TX, sli.PO_LINE_NO_TX, sli.lot_nbr_tx, sli.cum_ship_qty, tr.TRANS_METHOD_CD, vt.VEHICLE_TYPE_CD, bp.BUYER_PART_NO_TX, sp.SUPPLIER_PART_NO_TX, sh.BILL_OF_LADING_NO_TX, fs.EZ_FACILITY_ID, st.EZ_SHIP_TO_ID, fs.EZ_BUYER_SUPPLIER_ID   ) x " );

		// Returns a fresh buffer, the same as selectFrom, so appending to it is confined to the
		// caller.
		return( sfrom );
		}


}
