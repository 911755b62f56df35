/*
 * Oracle SQL for the view queries: both methods wrap the same four-table join in an inline view,
 * one selecting the eight id columns that loadCollection reads by position and the other counting
 * the rows.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

public class ScShipperHdrSecurityViewDaoOracle extends ScShipperHdrSecurityViewDaoImpl {
	ScShipperHdrSecurityViewDaoOracle(User user) {
		super(user);
	}
	
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select SC_SHIPPER_HDR_ID" +
				",EZ_SUPPLIER_ID" +
				",EZ_SHIP_ASSN_ID" +
				",EZ_BUYER_ID" +
				",EZ_BUYER_SUPPLIER_ID" +
				",EZ_FACILITY_ID" +
				",EZ_SHIP_TO_ID" +
				",EZ_SHIP_FROM_ID");
		
		sfrom.append(" from (");
		// These are inner joins: facility supplier to ship association, association to shipper
		// header, and facility supplier to buyer supplier, so rows missing any link are left out.
		sfrom.append("SELECT shhdr.SC_SHIPPER_HDR_ID, shhdr.EZ_SUPPLIER_ID, shhdr.EZ_SHIP_ASSN_ID, bs.EZ_BUYER_ID, facsup.EZ_BUYER_SUPPLIER_ID, facsup.EZ_FACILITY_ID, assn.EZ_SHIP_TO_ID, assn.EZ_SHIP_FROM_ID " + 
					"FROM ez_facility_supplier facsup, ez_ship_assn assn, sc_shipper_hdr shhdr, EZ_BUYER_SUPPLIER bs " + 
					"WHERE facsup.EZ_FACILITY_SUPPLIER_ID = assn.EZ_FACILITY_SUPPLIER_ID " + 
					"AND assn.EZ_SHIP_ASSN_ID = shhdr.EZ_SHIP_ASSN_ID AND facsup.ez_buyer_supplier_id = bs.ez_buyer_supplier_id ");
		sfrom.append(") x");
		// Uses the inherited single space, which separates the alias x from a following WHERE.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	protected StringBuffer selectCount() {
		// Adds no where, order by or lock text; filterLoadCount appends " where " and the filter
		// text after the closing parenthesis.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" ( " +
		
				"SELECT shhdr.SC_SHIPPER_HDR_ID, " + 
				"shhdr.EZ_SUPPLIER_ID, " + 
				"shhdr.EZ_SHIP_ASSN_ID, " + 
				"bs.EZ_BUYER_ID, " + 
				"facsup.EZ_BUYER_SUPPLIER_ID, " + 
				"facsup.EZ_FACILITY_ID, " + 
				"assn.EZ_SHIP_TO_ID, " + 
				"assn.EZ_SHIP_FROM_ID " + 
				"FROM ez_facility_supplier facsup, ez_ship_assn assn, sc_shipper_hdr shhdr, " + 
				"EZ_BUYER_SUPPLIER bs " + 
				"WHERE facsup.EZ_FACILITY_SUPPLIER_ID = assn.EZ_FACILITY_SUPPLIER_ID " + 
				"AND assn.EZ_SHIP_ASSN_ID = shhdr.EZ_SHIP_ASSN_ID " + 
				"AND facsup.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " + 
		")");
		return sfrom;
	}
}
