/*
 * Builds SQL Server query text for a view of PPO requests by joining header, detail, activity,
 * facility, ship-to, buyer and supplier tables. selectFrom lists sixteen columns from a DISTINCT
 * join wrapped as derived table x. selectCount counts rows of that same join, so both inner
 * queries must be edited together.
 */
package com.zalvoto.supplyWeb.dao.ppo;

public class  PpoResReqViewDaoSqlServer extends PpoResReqViewDaoImpl {

	// No lock clause is appended for SQL Server
	public String getLockStrategy(){
		return "  ";
	}
    /**
     * The outer select reads the derived table's aliased names, such as SUPPLIER_NM and REQ_DATE,
     * so renaming an alias inside means renaming it here too.
     */
    protected StringBuffer selectFrom() {
    	
		StringBuffer sfrom = new StringBuffer("select " +
				"PPO_HEADER_ID,EZ_SUPPLIER_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,FACILITY_NM,SHIP_TO_NM,SUPPLIER_NM,PPO_NO_TX,PPO_DETAIL_ID,PPO_ACTIVITY_ID,ACTIVITY_TCD,REQ_DATE,PPO_STATUS_ID");
		sfrom.append(" from (");
		// DISTINCT collapses duplicate join rows; PBPM contributes no columns and only keeps
		// details that have a matching part master row.
		sfrom.append("SELECT DISTINCT "+ 
				"PPH.PPO_NO_TX, PPH.PPO_HEADER_ID, EBS.EZ_SUPPLIER_ID, ppd.PT_BUYER_PART_MSTR_ID, EB.EZ_BUYER_ID, EBS.EZ_BUYER_SUPPLIER_ID, " +
				"EF.EZ_FACILITY_ID, EST.EZ_SHIP_TO_ID, EF.FACILITY_NM, EST.SHIP_TO_NM, EBS.BUYER_SUPPLIER_NM AS SUPPLIER_NM, PPD.PPO_DETAIL_ID, PPA.PPO_ACTIVITY_ID, PPA.ACTIVITY_TCD, PPH.CREATE_TS AS REQ_DATE, " +
				"PPH.PPO_STATUS_ID " +
				"FROM PPO_HEADER PPH, EZ_FACILITY_SUPPLIER EFS, EZ_FACILITY EF, EZ_SHIP_TO EST, EZ_BUYER EB, EZ_BUYER_SUPPLIER EBS, PPO_DETAIL PPD, PT_BUYER_PART_MSTR PBPM, PPO_ACTIVITY PPA "+ 
				"WHERE EFS.EZ_FACILITY_SUPPLIER_ID = PPH.EZ_FACILITY_SUPPLIER_ID AND PPH.EZ_SHIP_TO_ID= EST.EZ_SHIP_TO_ID AND EFS.EZ_FACILITY_ID = EF.EZ_FACILITY_ID AND EBS.EZ_BUYER_ID = EB.EZ_BUYER_ID AND EBS.EZ_BUYER_SUPPLIER_ID = EFS.EZ_BUYER_SUPPLIER_ID AND " +
				"PPD.PPO_HEADER_ID = PPH.PPO_HEADER_ID AND PPD.PT_BUYER_PART_MSTR_ID = PBPM.PT_BUYER_PART_MSTR_ID AND PPD.PPO_ACTIVITY_ID = PPA.PPO_ACTIVITY_ID "+
				") x "
				);
		// The lock text lands after alias x, at the end of the FROM clause; the two spaces only
		// add spacing.
		sfrom.append(getLockStrategy());  
	    return sfrom;
    }
       
 
    protected StringBuffer selectCount() {
    	// count('1') counts every derived-table row, since the literal is never null.
    	StringBuffer sfrom = new StringBuffer("select count('1') from ");
    	// SQL Server requires an alias on a derived table, hence x; this join must match
    	// selectFrom's so the count equals the rows listed.
    	return sfrom.append("( SELECT DISTINCT "+ 
    			"PPH.PPO_NO_TX, PPH.PPO_HEADER_ID, EBS.EZ_SUPPLIER_ID, ppd.PT_BUYER_PART_MSTR_ID, EB.EZ_BUYER_ID, EBS.EZ_BUYER_SUPPLIER_ID, " +
    			"EF.EZ_FACILITY_ID, EST.EZ_SHIP_TO_ID, EF.FACILITY_NM, EST.SHIP_TO_NM, EBS.BUYER_SUPPLIER_NM AS SUPPLIER_NM, PPD.PPO_DETAIL_ID, PPA.PPO_ACTIVITY_ID, PPA.ACTIVITY_TCD, PPH.CREATE_TS AS REQ_DATE, " +
    			"PPH.PPO_STATUS_ID " +
    			"FROM PPO_HEADER PPH, EZ_FACILITY_SUPPLIER EFS, EZ_FACILITY EF, EZ_SHIP_TO EST, EZ_BUYER EB, EZ_BUYER_SUPPLIER EBS, PPO_DETAIL PPD, PT_BUYER_PART_MSTR PBPM, PPO_ACTIVITY PPA "+ 
    			"WHERE EFS.EZ_FACILITY_SUPPLIER_ID = PPH.EZ_FACILITY_SUPPLIER_ID AND PPH.EZ_SHIP_TO_ID= EST.EZ_SHIP_TO_ID AND EFS.EZ_FACILITY_ID = EF.EZ_FACILITY_ID AND EBS.EZ_BUYER_ID = EB.EZ_BUYER_ID AND EBS.EZ_BUYER_SUPPLIER_ID = EFS.EZ_BUYER_SUPPLIER_ID AND " +
    			"PPD.PPO_HEADER_ID = PPH.PPO_HEADER_ID AND PPD.PT_BUYER_PART_MSTR_ID = PBPM.PT_BUYER_PART_MSTR_ID AND PPD.PPO_ACTIVITY_ID = PPA.PPO_ACTIVITY_ID " + 
    			"  ) x ");
 		 
    }
    
   
}
