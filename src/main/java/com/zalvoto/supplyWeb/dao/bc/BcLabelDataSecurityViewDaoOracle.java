/*
 * Builds the Oracle SQL prefixes that the inherited DAO extends with WHERE, security and ORDER BY
 * text. Both wrap a join of label data to its facility supplier, facility and buyer supplier rows
 * in a subquery, so outer conditions can use the five flat column names.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;

public class BcLabelDataSecurityViewDaoOracle extends BcLabelDataSecurityViewDaoImpl {

BcLabelDataSecurityViewDaoOracle(User user) {
    	super(user);
 }
    /**
	 *  Gets the base select query...
	 */		 
    protected StringBuffer selectFrom(){
    	// Column order must match loadCollection, which reads the five values by position 1 to 5.
    	StringBuffer sfrom = new StringBuffer("select BC_LABEL_DATA_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID");
		sfrom.append(" from (");
    	sfrom.append("SELECT ld.BC_LABEL_DATA_ID, " + 
    			"fac.EZ_FACILITY_ID, " + 
    			"bs.EZ_BUYER_SUPPLIER_ID, " + 
    			"bs.EZ_BUYER_ID, " + 
    			"bs.EZ_SUPPLIER_ID " + 
    			"FROM BC_LABEL_DATA ld, " + 
    			"EZ_FACILITY_SUPPLIER fs, " + 
    			"EZ_FACILITY fac, " + 
    			"EZ_BUYER_SUPPLIER bs " + 
    			"WHERE ld.EZ_FACILITY_SUPPLIER_ID = fs.EZ_FACILITY_SUPPLIER_ID " + 
    			"AND fs.EZ_FACILITY_ID = fac.EZ_FACILITY_ID " + 
    			"AND fs.EZ_BUYER_SUPPLIER_ID = bs.EZ_BUYER_SUPPLIER_ID ) x");

    	// The inherited lock strategy returns a single space, which keeps alias x apart from the
    	// "WHERE " that load appends with no leading space.
    	sfrom.append(this.getLockStrategy());
    	return sfrom;
    }
    /**
	 *  Gets the base select count query...
	 */		 
    protected StringBuffer selectCount(){
    	StringBuffer sfrom = new StringBuffer("select count('1') from ");

    	// Unlike selectFrom, this subquery has no alias and no lock strategy, so it relies on the
    	// leading space in the " where " that filterLoadCount appends.
    	sfrom.append(" ( SELECT ld.BC_LABEL_DATA_ID, " + 
    			"fac.EZ_FACILITY_ID, " + 
    			"bs.EZ_BUYER_SUPPLIER_ID, " + 
    			"bs.EZ_BUYER_ID, " + 
    			"bs.EZ_SUPPLIER_ID " + 
    			"FROM BC_LABEL_DATA ld, " + 
    			"EZ_FACILITY_SUPPLIER fs, " + 
    			"EZ_FACILITY fac, " + 
    			"EZ_BUYER_SUPPLIER bs " + 
    			"WHERE ld.EZ_FACILITY_SUPPLIER_ID = fs.EZ_FACILITY_SUPPLIER_ID " + 
    			"AND fs.EZ_FACILITY_ID = fac.EZ_FACILITY_ID " + 
    			"AND fs.EZ_BUYER_SUPPLIER_ID = bs.EZ_BUYER_SUPPLIER_ID )");
    	return sfrom;
    }
 	}
