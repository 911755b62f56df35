package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;

/**
 * SQL Server form of the same queries. It differs from Oracle mainly in aliasing both derived
 * tables and in the lock strategy spacing.
 */
public class BcLabelDataSecurityViewDaoSqlServer extends BcLabelDataSecurityViewDaoImpl {
	

BcLabelDataSecurityViewDaoSqlServer(User user) {
    	super(user);
 }

	/**
	 *  Classes that require special lock handling as part of their query will return the 
	 * prepared string.
	 *  
	 *  @return String containing the lock strategy query part prepared by the concrete class.
	 */	
	public String getLockStrategy()
	{
		// Blank padding only. Any table hint text added here would follow the alias in selectFrom
		// but would never reach selectCount.
		return "  ";
	}

	/**
	 *  Concrete classes return an StringBuffer containing the select from clause. </p>
	 *  Note that this is a string builder instead of a string so that the concrete classes
	 *  can extend this string buffer for lock strategies.
	 *  @return StringBuffer containing the select from clause.
	 */

    protected StringBuffer selectFrom(){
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
    			"AND fs.EZ_BUYER_SUPPLIER_ID = bs.EZ_BUYER_SUPPLIER_ID ) x ");
    	// Appended after "x ", which already ends with a space.
    	sfrom.append( this.getLockStrategy() );
    	return sfrom;	
    }


	/**
	 *  Concrete classes return an StringBuffer containing the select Count from clause. </p>
	 *  Note that this is a string builder instead of a string so that the concrete classes
	 *  can extend this string buffer for lock strategies.
	 *  @return StringBuffer containing the select count from clause.
	 */

    protected StringBuffer selectCount(){
    	StringBuffer sfrom = new StringBuffer("select count('1') from ");
    	// SQL Server requires an alias on a derived table, so the count subquery also ends with
    	// "x". The joins must match selectFrom.
    	sfrom.append("( SELECT ld.BC_LABEL_DATA_ID, " + 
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
    			"AND fs.EZ_BUYER_SUPPLIER_ID = bs.EZ_BUYER_SUPPLIER_ID   ) x " ); 
    	return sfrom;	
    	
    }															 			}
