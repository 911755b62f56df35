/*
 * SQL Server SQL for the view queries, with the same column list and join as the Oracle class.
 * Both inline views carry the alias x, which SQL Server requires for a derived table, and the lock
 * text is two spaces.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

public class ScShipperHdrSecurityViewDaoSqlServer extends ScShipperHdrSecurityViewDaoImpl {
	ScShipperHdrSecurityViewDaoSqlServer(User user) {
		super(user);
	}
	/**
	 * Overrides the base single space; appended after ") x " in selectFrom, it adds only
	 * whitespace to the query.
	 */
	public String getLockStrategy() {
		return "  ";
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
		sfrom.append("SELECT shhdr.SC_SHIPPER_HDR_ID, shhdr.EZ_SUPPLIER_ID, shhdr.EZ_SHIP_ASSN_ID, bs.EZ_BUYER_ID, facsup.EZ_BUYER_SUPPLIER_ID, facsup.EZ_FACILITY_ID, assn.EZ_SHIP_TO_ID, assn.EZ_SHIP_FROM_ID " + 
					"FROM ez_facility_supplier facsup, ez_ship_assn assn, sc_shipper_hdr shhdr, EZ_BUYER_SUPPLIER bs " + 
					"WHERE facsup.EZ_FACILITY_SUPPLIER_ID = assn.EZ_FACILITY_SUPPLIER_ID " + 
					"AND assn.EZ_SHIP_ASSN_ID = shhdr.EZ_SHIP_ASSN_ID AND facsup.ez_buyer_supplier_id = bs.ez_buyer_supplier_id ");
		// The space after x already separates the alias from a following WHERE, so the query does
		// not depend on the lock text for that.
		sfrom.append(") x ");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	/**
	 * Does not append getLockStrategy; filterLoadCount adds " where " directly after ") x ".
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append("( " +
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
				"AND assn.EZ_SHIP_ASSN_ID = shhdr.EZ_SHIP_ASSN_ID AND facsup.ez_buyer_supplier_id = bs.ez_buyer_supplier_id   " + 
		") x ");
		return sfrom;
	}
}
