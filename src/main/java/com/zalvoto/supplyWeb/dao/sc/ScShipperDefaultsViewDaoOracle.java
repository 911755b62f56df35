/*
 * Builds the Oracle text of two queries over shipper defaults: a row query and a matching count.
 * Both wrap the same inner join of the ship-from, ship-assn, shipper-defaults, facility-supplier,
 * facility and ship-to tables in a derived table. The inner SELECT in selectFrom and in
 * selectCount must therefore be edited together, or the count will stop matching the rows
 * returned.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScShipperDefaultsViewDaoOracle extends ScShipperDefaultsViewDaoImpl {

	
	/**
	 * Creates a new buffer on each call, so appending to the result does not change what later
	 * calls return.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select EZ_SHIP_ASSN_ID,EZ_SHIP_FROM_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_TO_ID,FACILITY_NM,SHIP_TO_NM,IN_TRANSIT_DAYS_NO,IN_TRANSIT_HOURS_NO,IN_TRANSIT_MINUTES_NO,SC_SCAC_TX,SHIP_COVERAGE_DAYS_NO,DISPLAY_REQ_DAYS_NO,FREIGHT_TX,ROUTE_CODE_TX,REQ_FREQUENCY_TX,DOCK,INCL_WEEKENDS_FOR_COVERAGE_YN");
		sfrom.append(" from (");
		// Joins the tables on their ids and keeps only rows whose ship-from, ship-to and facility
		// have ez_record_status_id 1; the facility-supplier and ship-assn rows are not filtered on
		// status. The outer select lists the 17 columns by the names they carry out of alias x.
		sfrom.append("SELECT scsd.ez_ship_assn_id, ezsf.ez_ship_from_id, ezsa.EZ_FACILITY_SUPPLIER_ID, ezsa.EZ_SHIP_TO_ID, ezf.facility_nm, ezst.ship_to_nm, scsd.in_transit_days_no, "+
		"scsd.in_transit_hours_no, scsd.in_transit_minutes_no, scsd.SC_SCAC_TX, scsd.SHIP_COVERAGE_DAYS_NO, scsd.DISPLAY_REQ_DAYS_NO, scsd.FREIGHT_TX, scsd.ROUTE_CODE_TX, scsd.REQ_FREQUENCY_TX, "+
		"scsd.DOCK, scsd.INCL_WEEKENDS_FOR_COVERAGE_YN FROM ez_ship_from ezsf, ez_ship_assn ezsa, sc_shipper_defaults scsd, ez_facility_supplier ezfs, ez_facility ezf, ez_ship_to ezst "+
		"WHERE ezsf.ez_ship_from_id = ezsa.ez_ship_from_id AND ezsa.ez_ship_assn_id = scsd.ez_ship_assn_id "+
		"AND ezsa.ez_ship_to_id = ezst.ez_ship_to_id AND ezsa.ez_facility_supplier_id = ezfs.ez_facility_supplier_id AND ezfs.ez_facility_id = ezf.ez_facility_id "+
		"AND ezsf.ez_record_status_id = 1 AND ezst.ez_record_status_id = 1 AND ezf.ez_record_status_id = 1 ) x"); 
		// This is appended right after "x" with no space between them, so any text the inherited
		// lock strategy returns needs its own leading space.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	 
	
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Oracle accepts this derived table without an alias. Unlike selectFrom, no lock strategy
		// is appended to the count.
		return sfrom.append(" ( SELECT scsd.ez_ship_assn_id, ezsf.ez_ship_from_id, ezsa.EZ_FACILITY_SUPPLIER_ID, ezsa.EZ_SHIP_TO_ID, ezf.facility_nm, ezst.ship_to_nm, scsd.in_transit_days_no, "+
		"scsd.in_transit_hours_no, scsd.in_transit_minutes_no, scsd.SC_SCAC_TX, scsd.SHIP_COVERAGE_DAYS_NO, scsd.DISPLAY_REQ_DAYS_NO, scsd.FREIGHT_TX, scsd.ROUTE_CODE_TX, scsd.REQ_FREQUENCY_TX, "+
		"scsd.DOCK, scsd.INCL_WEEKENDS_FOR_COVERAGE_YN FROM ez_ship_from ezsf, ez_ship_assn ezsa, sc_shipper_defaults scsd, ez_facility_supplier ezfs, ez_facility ezf, ez_ship_to ezst "+
		"WHERE ezsf.ez_ship_from_id = ezsa.ez_ship_from_id AND ezsa.ez_ship_assn_id = scsd.ez_ship_assn_id "+
		"AND ezsa.ez_ship_to_id = ezst.ez_ship_to_id AND ezsa.ez_facility_supplier_id = ezfs.ez_facility_supplier_id AND ezfs.ez_facility_id = ezf.ez_facility_id "+
		"AND ezsf.ez_record_status_id = 1 AND ezst.ez_record_status_id = 1 AND ezf.ez_record_status_id = 1 )");

	}
	
}
