/*
 * Builds the SQL Server query text for the PPO number view. One statement selects eleven columns
 * from a DISTINCT join of the PPO header and detail tables with the supplier, facility, ship-to
 * and part tables. A second statement counts the rows of that same join. Both wrap the join in a
 * derived table named x, so outer text can use the view's column names, such as CREATE_TS, instead
 * of table aliases.
 */
package com.zalvoto.supplyWeb.dao.ppo;

public class PpoMgmtPpoNumberViewDaoSqlServer
	extends PpoMgmtPpoNumberViewDaoImpl
{

	/**
	 * Returns two spaces, so when selectFrom appends it after the x alias, no lock hint is added
	 * and the statement is only padded.
	 */
	public String getLockStrategy() {
		return "  ";
	}
	
    
    /**
     * The outer column list must match the aliases the inner DISTINCT yields, one for one;
     * renaming a column in one list but not the other breaks the query.
     */
    protected StringBuffer selectFrom() {
    	StringBuffer sfrom = new StringBuffer(
    		"select EZ_BUYER_ID,PPO_NO_TX,PPO_HEADER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,PT_BUYER_PART_MSTR_ID,PPO_STATUS_ID,CREATE_TS,UPDATE_TS,PPO_ACTIVITY_ID");
        sfrom.append(" from (");
        sfrom.append("SELECT DISTINCT D.EZ_BUYER_ID, A.PPO_NO_TX, A.PPO_HEADER_ID, C.EZ_BUYER_SUPPLIER_ID, C.EZ_FACILITY_ID, A.EZ_SHIP_TO_ID, I.PT_BUYER_PART_MSTR_ID, "+
        								"A.PPO_STATUS_ID, A.GENERATION_DT AS CREATE_TS, G.UPDATE_TS, G.PPO_ACTIVITY_ID "+
        				"FROM PPO_HEADER A, EZ_FACILITY_SUPPLIER C, EZ_BUYER_SUPPLIER D, EZ_SUPPLIER E, EZ_FACILITY F, PPO_DETAIL G, EZ_SHIP_TO H, PT_BUYER_PART_MSTR I "+
        				"WHERE C.EZ_FACILITY_SUPPLIER_ID = A.EZ_FACILITY_SUPPLIER_ID "+ 
        				"AND C.EZ_BUYER_SUPPLIER_ID = D.EZ_BUYER_SUPPLIER_ID "+ 
        				"AND D.EZ_SUPPLIER_ID = E.EZ_SUPPLIER_ID "+ 
        				"AND C.EZ_FACILITY_ID = F.EZ_FACILITY_ID "+ 
        				"AND A.PPO_HEADER_ID = G.PPO_HEADER_ID "+ 
        				"AND A.EZ_SHIP_TO_ID = H.EZ_SHIP_TO_ID "+ 
        				"AND G.PT_BUYER_PART_MSTR_ID = I.PT_BUYER_PART_MSTR_ID "+
        				"AND G.PPO_HEADER_ID = A.PPO_HEADER_ID "+
        				") x ");
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    
    
	
    /**
     * Counts the rows of the same DISTINCT subquery, so the result matches the number of rows
     * selectFrom yields only while both subquery texts stay identical; no lock strategy is
     * appended here.
     */
    protected StringBuffer selectCount() {
    	StringBuffer sfrom = new StringBuffer(
			"select count('1') from ");
        return sfrom.append("( SELECT DISTINCT D.EZ_BUYER_ID, A.PPO_NO_TX, A.PPO_HEADER_ID, C.EZ_BUYER_SUPPLIER_ID, C.EZ_FACILITY_ID, A.EZ_SHIP_TO_ID, I.PT_BUYER_PART_MSTR_ID, "+
							"A.PPO_STATUS_ID, A.GENERATION_DT AS CREATE_TS, G.UPDATE_TS, G.PPO_ACTIVITY_ID "+
							"FROM PPO_HEADER A, EZ_FACILITY_SUPPLIER C, EZ_BUYER_SUPPLIER D, EZ_SUPPLIER E, EZ_FACILITY F, PPO_DETAIL G, EZ_SHIP_TO H, PT_BUYER_PART_MSTR I "+
							"WHERE C.EZ_FACILITY_SUPPLIER_ID = A.EZ_FACILITY_SUPPLIER_ID "+ 
							"AND C.EZ_BUYER_SUPPLIER_ID = D.EZ_BUYER_SUPPLIER_ID "+ 
							"AND D.EZ_SUPPLIER_ID = E.EZ_SUPPLIER_ID "+ 
							"AND C.EZ_FACILITY_ID = F.EZ_FACILITY_ID "+ 
							"AND A.PPO_HEADER_ID = G.PPO_HEADER_ID "+ 
							"AND A.EZ_SHIP_TO_ID = H.EZ_SHIP_TO_ID "+ 
							"AND G.PT_BUYER_PART_MSTR_ID = I.PT_BUYER_PART_MSTR_ID "+
							"AND G.PPO_HEADER_ID = A.PPO_HEADER_ID "+
							"  ) x ");
    }


	

}
