/*
 * Provides the Oracle text for the view's queries. selectFrom wraps a five-table join in a derived
 * table aliased x, selects the nine columns in the order loadCollection reads them, and then
 * appends the inherited lock text. The join links facility suppliers to ship associations,
 * associations to shipper headers, facility suppliers to buyer suppliers, and headers to their
 * line items. selectCount counts rows over the same join and gives its derived table no alias. The
 * inherited methods append WHERE and ORDER BY text after these strings, using the derived table's
 * unqualified column names.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

// ScShipperItemSecurityViewDaoOracle

public class ScShipperItemSecurityViewDaoOracle extends ScShipperItemSecurityViewDaoImpl {

	ScShipperItemSecurityViewDaoOracle(User user) {
		super(user);
	}

	protected StringBuffer selectFrom() {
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
"AND shhdr.SC_SHIPPER_HDR_Id = item.SC_SHIPPER_HDR_ID ) x");
		// The inherited lock text is a single space, which is what separates ") x" from the "WHERE
		// " that load appends with no leading space.
		sfrom.append(getLockStrategy());
		return sfrom;		
	} 
	
	protected StringBuffer selectCount() {
		// count('1') counts every joined row, since the literal is never null.
		StringBuffer sfrom = new StringBuffer(
		"select count(" + "'" + "1" + "'" + ") from ");
		
		return sfrom.append(
                  " ( SELECT shhdr.SC_SHIPPER_HDR_ID, " +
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
            "AND shhdr.SC_SHIPPER_HDR_Id = item.SC_SHIPPER_HDR_ID )");
	} 

}
