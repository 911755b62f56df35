/*
 * Provides the SQL Server text for the same queries, with the same five-table join as the Oracle
 * version and the same column order that loadCollection depends on. It differs in trailing spaces,
 * in overriding the lock text to two spaces, and in aliasing the derived table in the count query
 * as well. The alias matters because SQL Server rejects a derived table in FROM that has no alias.
 * The inherited load, filterLoad and filterLoadCount append their WHERE and ORDER BY text directly
 * after these strings.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

// ScShipperItemSecurityViewDaoSqlServer

public class ScShipperItemSecurityViewDaoSqlServer extends ScShipperItemSecurityViewDaoImpl {

	ScShipperItemSecurityViewDaoSqlServer(User user) {
		super(user);
	}
// Locking clause (if required by db)
public String getLockStrategy() { return "  "; }
	
	protected StringBuffer selectFrom() {
		// The column list must stay in step with the getLong sequence in loadCollection, since
		// values are read by position.
		StringBuffer sfrom = new StringBuffer(
		"select SC_SHIPPER_HDR_ID,EZ_SUPPLIER_ID,SC_SHIPPER_LINE_ITEM_ID,EZ_SHIP_ASSN_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID");
		sfrom.append(" from (");
		sfrom.append("SELECT shhdr.SC_SHIPPER_HDR_ID, " +
    "shhdr.EZ_SUPPLIER_ID, " +
    "item.SC_SHIPPER_LINE_ITEM_ID, " +
    "shhdr.EZ_SHIP_ASSN_ID, " +
    "bs.EZ_BUYER_ID, " + 
    "facsup.EZ_BUYER_SUPPLIER_ID, " +
    "facsup.EZ_FACILITY_ID, " +
    "assn.EZ_SHIP_TO_ID, " + 
    "assn.EZ_SHIP_FROM_ID " +
    "FROM ez_facility_supplier facsup, " +
    "sc_shipper_line_item item, " + 
    "ez_ship_assn assn, " + 
     "sc_shipper_hdr shhdr, " +
     "EZ_BUYER_SUPPLIER bs " +
"WHERE facsup.EZ_FACILITY_SUPPLIER_ID = assn.EZ_FACILITY_SUPPLIER_ID " +
"AND assn.EZ_SHIP_ASSN_ID = shhdr.EZ_SHIP_ASSN_ID " +
"AND facsup.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " +
"AND shhdr.SC_SHIPPER_HDR_Id = item.SC_SHIPPER_HDR_ID ) x ");
		// The overridden lock text adds two more spaces after the alias; the space already inside
		// the literal separates it from the WHERE text.
		sfrom.append(getLockStrategy());
		return sfrom;		
	} 
	
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer(
		"select count(" + "'" + "1" + "'" + ") from ");
		
		// Unlike the Oracle count, the derived table is aliased x here, so the " where " appended
		// by filterLoadCount applies to the outer count query.
		return sfrom.append(
            "( SELECT shhdr.SC_SHIPPER_HDR_ID, " +
            "shhdr.EZ_SUPPLIER_ID, " +
            "item.SC_SHIPPER_LINE_ITEM_ID, " +
            "shhdr.EZ_SHIP_ASSN_ID, " +
            "bs.EZ_BUYER_ID, " + 
            "facsup.EZ_BUYER_SUPPLIER_ID, " +
            "facsup.EZ_FACILITY_ID, " +
            "assn.EZ_SHIP_TO_ID, " + 
            "assn.EZ_SHIP_FROM_ID " +
            "FROM ez_facility_supplier facsup, " +
            "sc_shipper_line_item item, " + 
            "ez_ship_assn assn, " + 
             "sc_shipper_hdr shhdr, " +
             "EZ_BUYER_SUPPLIER bs " +
        "WHERE facsup.EZ_FACILITY_SUPPLIER_ID = assn.EZ_FACILITY_SUPPLIER_ID " +
        "AND assn.EZ_SHIP_ASSN_ID = shhdr.EZ_SHIP_ASSN_ID " +
        "AND facsup.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " +
        "AND shhdr.SC_SHIPPER_HDR_Id = item.SC_SHIPPER_HDR_ID   ) x ");
	} 
		
}
