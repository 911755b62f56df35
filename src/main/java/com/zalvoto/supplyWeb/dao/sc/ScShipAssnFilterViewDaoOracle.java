/*
 * Supplies the Oracle SQL that the inherited load, filterLoad and filterLoadCount extend with "
 * where ", filter terms and order by, both reading the same join of ship associations to facility
 * suppliers.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScShipAssnFilterViewDaoOracle extends ScShipAssnFilterViewDaoImpl {

	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_SHIP_ASSN_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID");
		sfrom.append(" from (");	    
			sfrom.append("SELECT fs.EZ_FACILITY_ID, fs.EZ_BUYER_SUPPLIER_ID, assn.EZ_SHIP_ASSN_ID, assn.EZ_SHIP_TO_ID, assn.EZ_SHIP_FROM_ID FROM EZ_SHIP_ASSN assn, EZ_FACILITY_SUPPLIER fs WHERE assn.EZ_FACILITY_SUPPLIER_ID = fs.EZ_FACILITY_SUPPLIER_ID ");
		sfrom.append(") x");
		// Adds the inherited lock strategy, a single space here, after the alias x.
		sfrom.append( getLockStrategy() );
		return sfrom;
	}
	
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The subquery has no alias; filterLoadCount appends " where " straight after its closing
		// parenthesis.
		return sfrom.append(
		" ( SELECT fs.EZ_FACILITY_ID, fs.EZ_BUYER_SUPPLIER_ID, assn.EZ_SHIP_ASSN_ID, assn.EZ_SHIP_TO_ID, assn.EZ_SHIP_FROM_ID FROM EZ_SHIP_ASSN assn, EZ_FACILITY_SUPPLIER fs WHERE assn.EZ_FACILITY_SUPPLIER_ID = fs.EZ_FACILITY_SUPPLIER_ID )");
	}
}
