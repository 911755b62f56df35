/*
 * Supplies the same two SQL strings for GTT_LONG_DISTANCE_SHIP_VIEW: a sixteen-column select with
 * the lock strategy appended, and a row count.
 */
package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.account.User;


public class GttLongDistanceShipViewDaoSqlServer extends GttLongDistanceShipViewDaoImpl
{
	GttLongDistanceShipViewDaoSqlServer(User user) {
		super(user);
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select GTT_ST_SHIPMENT_DEFINITION_ID,EZ_BUYER_SUPPLIER_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,HIGH_LATE_ARRIVAL_THRESHOLD,HIGH_EARLY_ARRIVAL_THRESHOLD,MEDIUM_LATE_ARRIVAL_THRESHOLD,MEDIUM_EARLY_ARRIVAL_THRESHOLD,SHIPMENT_DEFINITION_NM,BUYER_SUPPLIER_NM,SUPPLIER_NM,SHIP_FROM_NM,FACILITY_NM,SHIP_TO_NM");
		sfrom.append(" from GTT_LONG_DISTANCE_SHIP_VIEW");
		// Joined to the view name with no space in between, so the lock strategy string starts
		// with its own whitespace if it needs any.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Counts every row of the view without a lock clause.
		return sfrom.append(" GTT_LONG_DISTANCE_SHIP_VIEW ");
	}
}
