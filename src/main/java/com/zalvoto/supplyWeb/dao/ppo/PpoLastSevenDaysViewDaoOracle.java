/*
 * Supplies the Oracle SQL for the base DAO: an eight-table join of order headers and details with
 * facility, ship-to, buyer, buyer-supplier and part tables, limited to headers created in the last
 * seven days. The join is wrapped as a derived table so the base class's WHERE and ORDER BY can
 * refer to the outer column aliases. selectCount wraps the same inner join in a row count, so the
 * two queries must be changed together.
 */
package com.zalvoto.supplyWeb.dao.ppo;

public class PpoLastSevenDaysViewDaoOracle extends PpoLastSevenDaysViewDaoImpl
{
	
	protected StringBuffer selectFrom()
	{
	    // This column order is the one loadCollection reads by position, 1 to 13.
	    StringBuffer sfrom = new StringBuffer("select SUPPLIER_NM,FACILITY_NM,SHIP_TO_NM,PPO_NO_TX,REQ_DATE,PT_BUYER_PART_MSTR_ID,EZ_SUPPLIER_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,PPO_HEADER_ID,PPO_ACTIVITY_ID");

	    sfrom.append(" from ("); 
	    
	    // REQ_DATE is the header's CREATE_TS. In Oracle, sysdate - 7 subtracts seven days while
	    // keeping the time of day, so this keeps rows created in the last 168 hours rather than
	    // since midnight.
	    sfrom.append("select EBS.BUYER_SUPPLIER_NM as SUPPLIER_NM, EF.FACILITY_NM, EST.SHIP_TO_NM, PPH.PPO_NO_TX, PPH.CREATE_TS AS REQ_DATE, ppd.PT_BUYER_PART_MSTR_ID, EBS.EZ_SUPPLIER_ID, EB.EZ_BUYER_ID, EBS.EZ_BUYER_SUPPLIER_ID, EF.EZ_FACILITY_ID, EST.EZ_SHIP_TO_ID, PPH.PPO_HEADER_ID, PPD.PPO_ACTIVITY_ID from PPO_HEADER PPH, EZ_FACILITY_SUPPLIER EFS, EZ_FACILITY EF, EZ_SHIP_TO EST, EZ_BUYER EB, EZ_BUYER_SUPPLIER EBS, PPO_DETAIL PPD, PT_BUYER_PART_MSTR PBPM " +
    				"WHERE EFS.EZ_FACILITY_SUPPLIER_ID = PPH.EZ_FACILITY_SUPPLIER_ID " +
    					"AND EFS.EZ_FACILITY_ID = EF.EZ_FACILITY_ID " + 
    					"AND PPH.EZ_SHIP_TO_ID= EST.EZ_SHIP_TO_ID " +
    					"AND EST.EZ_FACILITY_ID = EF.EZ_FACILITY_ID " +
    					"AND EB.EZ_BUYER_ID = EF.EZ_BUYER_ID " +
    					"AND EBS.EZ_BUYER_ID = EB.EZ_BUYER_ID " +
    					"AND EBS.EZ_BUYER_SUPPLIER_ID = EFS.EZ_BUYER_SUPPLIER_ID " +
    					"AND PPD.PPO_HEADER_ID = PPH.PPO_HEADER_ID " +
    					"AND PPD.PT_BUYER_PART_MSTR_ID = PBPM.PT_BUYER_PART_MSTR_ID " +
    					"AND PPH.CREATE_TS > (sysdate -7 ) ) x");
		// The lock text goes after the alias x, before any WHERE or ORDER BY the base class adds.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	protected StringBuffer selectCount()
	{
	    // The inner join repeats the one in selectFrom and has no alias, so the " where " added by
	    // filterLoadCount follows the closing parenthesis and filters on the same column aliases.
	    StringBuffer sfrom = new StringBuffer("select count('1') from ");
	    return sfrom.append(" ( select EBS.BUYER_SUPPLIER_NM as SUPPLIER_NM, EF.FACILITY_NM, EST.SHIP_TO_NM, PPH.PPO_NO_TX, PPH.CREATE_TS AS REQ_DATE, ppd.PT_BUYER_PART_MSTR_ID, EBS.EZ_SUPPLIER_ID, EB.EZ_BUYER_ID, EBS.EZ_BUYER_SUPPLIER_ID, EF.EZ_FACILITY_ID, EST.EZ_SHIP_TO_ID, PPH.PPO_HEADER_ID, PPD.PPO_ACTIVITY_ID from PPO_HEADER PPH, EZ_FACILITY_SUPPLIER EFS, EZ_FACILITY EF, EZ_SHIP_TO EST, EZ_BUYER EB, EZ_BUYER_SUPPLIER EBS, PPO_DETAIL PPD, PT_BUYER_PART_MSTR PBPM " +
	            "WHERE EFS.EZ_FACILITY_SUPPLIER_ID = PPH.EZ_FACILITY_SUPPLIER_ID " +
	                "AND EFS.EZ_FACILITY_ID = EF.EZ_FACILITY_ID " + 
	                "AND PPH.EZ_SHIP_TO_ID= EST.EZ_SHIP_TO_ID " +
	                "AND EST.EZ_FACILITY_ID = EF.EZ_FACILITY_ID " +
	                "AND EB.EZ_BUYER_ID = EF.EZ_BUYER_ID " +
	                "AND EBS.EZ_BUYER_ID = EB.EZ_BUYER_ID " +
	                "AND EBS.EZ_BUYER_SUPPLIER_ID = EFS.EZ_BUYER_SUPPLIER_ID " +
	                "AND PPD.PPO_HEADER_ID = PPH.PPO_HEADER_ID " +
	                "AND PPD.PT_BUYER_PART_MSTR_ID = PBPM.PT_BUYER_PART_MSTR_ID " +
	                "AND PPH.CREATE_TS > (sysdate -7 ) )");
	    
	}
	

}
