/*
 * Builds the SQL Server text for the same shipment line item query: a row query and a count query
 * over one five-table join of shipper header, line item, ship association, facility supplier and
 * facility, filtered to header status E, C or R. It differs from the parent by returning blanks as
 * the lock strategy, so nothing but whitespace follows the subquery alias. It also aliases the
 * counted subquery, because SQL Server requires an alias on every derived table.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScAsnReceiveCandidateViewDaoSqlServer extends ScAsnReceiveCandidateViewDaoImpl
{
	/**
	 * Returning only two spaces means selectFrom appends no locking clause, and any other caller
	 * of this method also gets blanks.
	 */
	public String getLockStrategy()
	{
		return "  ";
	}

	protected StringBuffer selectFrom()
	{
		// Keep these sixteen names in the same order as the inner select list when adding a
		// column, since they fix the result column order.
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_BUYER_SUPPLIER_ID,PT_BUYER_PART_MSTR_ID,SHIPPER_ID_TX,CREATE_TS,SHIP_TS,SHIP_ARRIVAL_TS,PUBLISH_TS,SC_SHIPPER_HDR_ID,SHIP_QTY_NO,ENGINEERING_CHANGE_LEVEL_TX,MODEL_ID_TX,PO_NO_TX,STATUS_CD");
		// Note the inner workings of the alias that x rpresents the view.
		// aliase must match the column names of this view.
		sfrom.append(" from (");
		// Each shipper line item gives one row. A header that lacks a matching association,
		// facility supplier or facility is left out.
		sfrom.append("SELECT f.EZ_BUYER_ID, "
				+ "fs.EZ_FACILITY_ID, "
				+ "sa.EZ_SHIP_TO_ID, "
				+ "fs.EZ_BUYER_SUPPLIER_ID, "
				+ "sl.PT_BUYER_PART_MSTR_ID, "
				+ "sh.SHIPPER_ID_TX, "
				+ "sh.CREATE_TS, "
				+ "sh.SHIP_TS, "
				+ "sh.SHIP_ARRIVAL_TS, "
				+ "sh.PUBLISH_TS, "
				+ "sh.SC_SHIPPER_HDR_ID, "
				+ "sl.SHIP_QTY_NO, "
				+ "sl.ENGINEERING_CHANGE_LEVEL_TX, "
				+ "sl.MODEL_ID_TX, "
				+ "sl.PO_NO_TX, "
				+ "sh.STATUS_CD "
				+ "FROM SC_SHIPPER_HDR sh, SC_SHIPPER_LINE_ITEM sl, EZ_SHIP_ASSN sa, "
				+ "EZ_FACILITY_SUPPLIER fs, EZ_FACILITY f "
				+ "WHERE sh.SC_SHIPPER_HDR_ID = sl.SC_SHIPPER_HDR_ID "
				+ "and sh.EZ_SHIP_ASSN_ID = sa.EZ_SHIP_ASSN_ID "
				+ "and sa.EZ_FACILITY_SUPPLIER_ID = fs.EZ_FACILITY_SUPPLIER_ID "
				+ "and fs.EZ_FACILITY_ID = f.EZ_FACILITY_ID "
				+ "and sh.status_cd in ('E', 'C', 'R') ) x "
		);
		// This adds the two spaces from getLockStrategy after the space that already follows x,
		// which leaves the statement unchanged.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The trailing alias x is required here because SQL Server rejects an unaliased derived
		// table in the FROM clause. The filter matches selectFrom, so the count agrees with the
		// row query.
		return sfrom.append("( SELECT f.EZ_BUYER_ID, "
				+ "fs.EZ_FACILITY_ID, "
				+ "sa.EZ_SHIP_TO_ID, "
				+ "fs.EZ_BUYER_SUPPLIER_ID, "
				+ "sl.PT_BUYER_PART_MSTR_ID, "
				+ "sh.SHIPPER_ID_TX, "
				+ "sh.CREATE_TS, "
				+ "sh.SHIP_TS, "
				+ "sh.SHIP_ARRIVAL_TS, "
				+ "sh.PUBLISH_TS, "
				+ "sh.SC_SHIPPER_HDR_ID, "
				+ "sl.SHIP_QTY_NO, "
				+ "sl.ENGINEERING_CHANGE_LEVEL_TX, "
				+ "sl.MODEL_ID_TX, "
				+ "sl.PO_NO_TX, "
				+ "sh.STATUS_CD "
				+ "FROM SC_SHIPPER_HDR sh, SC_SHIPPER_LINE_ITEM sl, EZ_SHIP_ASSN sa, "
				+ "EZ_FACILITY_SUPPLIER fs, EZ_FACILITY f "
				+ "WHERE sh.SC_SHIPPER_HDR_ID = sl.SC_SHIPPER_HDR_ID "
				+ "and sh.EZ_SHIP_ASSN_ID = sa.EZ_SHIP_ASSN_ID "
				+ "and sa.EZ_FACILITY_SUPPLIER_ID = fs.EZ_FACILITY_SUPPLIER_ID "
				+ "and fs.EZ_FACILITY_ID = f.EZ_FACILITY_ID "
				+ "and sh.status_cd in ('E', 'C', 'R')   ) x ");
	}
}
