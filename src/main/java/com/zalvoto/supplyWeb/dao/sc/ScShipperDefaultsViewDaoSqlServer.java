/*
 * Builds the SQL Server text of the row query and its count over shipper defaults, using the same
 * six-table join as ScShipperDefaultsViewDaoOracle. Because getLockStrategy is overridden to
 * return blank spaces, selectFrom ends in whitespace instead of a locking clause. The inner SELECT
 * appears twice, and both copies must stay identical so the count reflects the rows that
 * selectFrom returns.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScShipperDefaultsViewDaoSqlServer extends ScShipperDefaultsViewDaoImpl {
	/**
	 * Returns two spaces rather than an empty string, which leaves the SQL unchanged and keeps any
	 * later appended text apart from what comes before it.
	 */
	public String getLockStrategy() {
		return "  ";
	}
	
	/**
	 * The outer column list is resolved against derived table x, so the inner SELECT must expose
	 * every one of the 17 names.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select EZ_SHIP_ASSN_ID,EZ_SHIP_FROM_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_TO_ID,FACILITY_NM,SHIP_TO_NM,IN_TRANSIT_DAYS_NO,IN_TRANSIT_HOURS_NO,IN_TRANSIT_MINUTES_NO,SC_SCAC_TX,SHIP_COVERAGE_DAYS_NO,DISPLAY_REQ_DAYS_NO,FREIGHT_TX,ROUTE_CODE_TX,REQ_FREQUENCY_TX,DOCK,INCL_WEEKENDS_FOR_COVERAGE_YN");
		sfrom.append(" from (");
		// Keeps only associations whose ship-from, ship-to and facility rows have
		// ez_record_status_id 1. The space after "x" separates it from the lock strategy text.
		sfrom.append("SELECT scsd.ez_ship_assn_id, ezsf.ez_ship_from_id, ezsa.EZ_FACILITY_SUPPLIER_ID, ezsa.EZ_SHIP_TO_ID, ezf.facility_nm, ezst.ship_to_nm, scsd.in_transit_days_no, "+
		"scsd.in_transit_hours_no, scsd.in_transit_minutes_no, scsd.SC_SCAC_TX, scsd.SHIP_COVERAGE_DAYS_NO, scsd.DISPLAY_REQ_DAYS_NO, scsd.FREIGHT_TX, scsd.ROUTE_CODE_TX, "+
		"scsd.REQ_FREQUENCY_TX, scsd.DOCK, scsd.INCL_WEEKENDS_FOR_COVERAGE_YN "+
		"FROM ez_ship_from ezsf, ez_ship_assn ezsa, sc_shipper_defaults scsd, ez_facility_supplier ezfs, ez_facility ezf, ez_ship_to ezst "+
		"WHERE ezsf.ez_ship_from_id = ezsa.ez_ship_from_id AND ezsa.ez_ship_assn_id = scsd.ez_ship_assn_id "+
		"AND ezsa.ez_ship_to_id = ezst.ez_ship_to_id AND ezsa.ez_facility_supplier_id = ezfs.ez_facility_supplier_id AND ezfs.ez_facility_id = ezf.ez_facility_id "+
		"AND ezsf.ez_record_status_id = 1 AND ezst.ez_record_status_id = 1 AND ezf.ez_record_status_id = 1 ) x "); 
		// Adds only the two spaces returned by the getLockStrategy override above.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	
	
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// SQL Server rejects a derived table without an alias, so this count needs the "x" that
		// the Oracle count leaves out.
		return sfrom.append("( SELECT scsd.ez_ship_assn_id, ezsf.ez_ship_from_id, ezsa.EZ_FACILITY_SUPPLIER_ID, ezsa.EZ_SHIP_TO_ID, ezf.facility_nm, ezst.ship_to_nm, scsd.in_transit_days_no, "+
		"scsd.in_transit_hours_no, scsd.in_transit_minutes_no, scsd.SC_SCAC_TX, scsd.SHIP_COVERAGE_DAYS_NO, scsd.DISPLAY_REQ_DAYS_NO, scsd.FREIGHT_TX, scsd.ROUTE_CODE_TX, scsd.REQ_FREQUENCY_TX, "+
		"scsd.DOCK, scsd.INCL_WEEKENDS_FOR_COVERAGE_YN "+
		"FROM ez_ship_from ezsf, ez_ship_assn ezsa, sc_shipper_defaults scsd, ez_facility_supplier ezfs, ez_facility ezf, ez_ship_to ezst "+
		"WHERE ezsf.ez_ship_from_id = ezsa.ez_ship_from_id AND ezsa.ez_ship_assn_id = scsd.ez_ship_assn_id "+
		"AND ezsa.ez_ship_to_id = ezst.ez_ship_to_id AND ezsa.ez_facility_supplier_id = ezfs.ez_facility_supplier_id AND ezfs.ez_facility_id = ezf.ez_facility_id "+
		"AND ezsf.ez_record_status_id = 1 AND ezst.ez_record_status_id = 1 AND ezf.ez_record_status_id = 1   ) x ");
	}
	
}
