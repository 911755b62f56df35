/*
 * Adds a custom query to the generated facility-supplier data access class: it finds one buyer's
 * rows that have unread messages, builds the SQL from the selectFrom column list and the current
 * orderBy, and turns the result set into beans through the inherited loadCollection.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;

public abstract class EzFacilitySupplierDaoCustomImpl extends EzFacilitySupplierDaoImpl {

	/**
	 * public constructor.
	 */
	public EzFacilitySupplierDaoCustomImpl( com.zalvoto.supplyWeb.account.User user ){
		super( user );
	}
	
//--------------------------------------------------
// Custom Methods
//--------------------------------------------------

/**
 * Queries all active rows in EZ_FACILITY_SUPPLIER of the buyer that have unread messages.
 * @param value the buyer to search by
 * @return Collection of EzFacilitySupplierBean(s)
 */
public Collection loadByUnviewedMsgs(EzBuyerBean value, Connection con)
throws ItemNotFoundException {
	// The buyer's pk is concatenated into the text as a number; the nested subqueries go from the
	// buyer's ez_facility rows to their facility-supplier ids to msg_header rows with mail_read =
	// 'N'.
	StringBuffer sql = selectFrom();
	sql.append(" where ez_facility_supplier_id in");
	sql.append(" (select ez_facility_supplier_id from msg_header where mail_read = 'N' ");
	sql.append(" and ez_facility_supplier_id in");
	sql.append(" (select ez_facility_supplier_id from ez_facility_supplier ");
	sql.append(" where ez_facility_id in");
	sql.append(" (select ez_facility_id from ez_facility ");
	sql.append(" where ez_buyer_id = "+ value.getPk());
	// These three closing parentheses end the innermost subquery, so the EZ_RECORD_STATUS_ID = 1
	// test applies to ez_facility rows.
	sql.append(" and EZ_RECORD_STATUS_ID = 1 ))) ");
    if(orderBy.length() > 0 ){
    	sql.append(orderBy);
    }
	Debug.println(Debug.SQL , sql.toString());
	Statement stmt = null;
	ResultSet rSet = null;
	try{
		stmt  = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
						 			ResultSet.CONCUR_READ_ONLY);
		rSet  = stmt.executeQuery(sql.toString());
		Collection list = loadCollection(rSet);
		return list;
	}catch (SQLException e){
		Debug.println(Debug.ERROR , "SQLException while searching for FacilitySupplier(s) : " + e.getMessage());
		throw new SupplyWebSystemError( 1000 , e , "EzFacilitySupplierDaoCustomImpl", "load");
	}finally{
		// Closing the statement in finally runs on success and on error, and under JDBC it also
		// closes the result set it produced.
		if(stmt != null)
			utility.closeStatement( stmt );
	}
}

}
