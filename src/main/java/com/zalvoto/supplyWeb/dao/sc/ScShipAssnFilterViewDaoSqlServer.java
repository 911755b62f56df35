package com.zalvoto.supplyWeb.dao.sc;

/**
 * SQL Server variant. Its derived tables need an alias, so the count subquery is also aliased x.
 */
public class ScShipAssnFilterViewDaoSqlServer extends ScShipAssnFilterViewDaoImpl {
	/**
	 * Returns the string to be appended to what actually is 
	 * originally passed in if locking behaviour is needed
	 *  
	 * @return String blank string for not locking
	 */
	public String getLockStrategy() {
		// Two spaces, so the text appended after ") x " stays separated from the WHERE clause that
		// follows.
		return "  ";
	}

	protected StringBuffer selectFrom() {
		
		StringBuffer sfrom = new StringBuffer("select EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_SHIP_ASSN_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID");
		sfrom.append(" from (");	    
			sfrom.append("SELECT fs.EZ_FACILITY_ID, fs.EZ_BUYER_SUPPLIER_ID, assn.EZ_SHIP_ASSN_ID, assn.EZ_SHIP_TO_ID, assn.EZ_SHIP_FROM_ID FROM EZ_SHIP_ASSN assn, EZ_FACILITY_SUPPLIER fs WHERE assn.EZ_FACILITY_SUPPLIER_ID = fs.EZ_FACILITY_SUPPLIER_ID ");
		sfrom.append(") x ");
		sfrom.append( getLockStrategy() );
		return sfrom;
	} 

	protected StringBuffer selectCount() {
		// Unlike the Oracle version, this derived table is aliased. SQL Server rejects an
		// unaliased subquery in a FROM clause.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(
		"( SELECT fs.EZ_FACILITY_ID, fs.EZ_BUYER_SUPPLIER_ID, assn.EZ_SHIP_ASSN_ID, assn.EZ_SHIP_TO_ID, assn.EZ_SHIP_FROM_ID FROM EZ_SHIP_ASSN assn, EZ_FACILITY_SUPPLIER fs WHERE assn.EZ_FACILITY_SUPPLIER_ID = fs.EZ_FACILITY_SUPPLIER_ID   ) x ");
	}			
}
