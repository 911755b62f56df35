/*
 * Builds SQL Server query text for a purchase-order view. It returns no lock clause, and it
 * produces two statements over the same nine-table DISTINCT derived table aliased x: a column
 * select and a row count. Both statements inline the same inner query text.
 */
package com.zalvoto.supplyWeb.dao.ppo;

public class PpoPastDueViewDaoSqlServer extends PpoPastDueViewDaoImpl
{
    // SQL Server queries carry no lock clause
    @Override
    public String getLockStrategy()
    {
        // The value is appended after the derived-table alias in selectFrom, so this blank adds no
        // hint.
        return "  ";
    }
    
	protected StringBuffer selectFrom() 
	{
	    // The outer list names the sixteen inner output columns by their alias names, such as
	    // SUPPLIER_NM rather than EBS.BUYER_SUPPLIER_NM.
	    StringBuffer sfrom = new StringBuffer("select SUPPLIER_NM,FACILITY_NM,SHIP_TO_NM,PPO_NO_TX,CREATE_TS,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,PPO_HEADER_ID,PPO_STATUS_ID,PT_BUYER_PART_MSTR_ID,PPO_ACTIVITY_ID,ACTIVITY_TCD,UPDATE_TS");
		sfrom.append(" from (");
	    // The joins are implicit in the WHERE clause, and DISTINCT collapses detail rows whose
	    // sixteen selected values match. SQL Server requires the derived-table alias x.
	    sfrom.append("SELECT DISTINCT EBS.BUYER_SUPPLIER_NM as SUPPLIER_NM, EF.FACILITY_NM, EST.SHIP_TO_NM, PPH.PPO_NO_TX, PPH.CREATE_TS, EBS.EZ_BUYER_ID, EBS.EZ_BUYER_SUPPLIER_ID, EF.EZ_FACILITY_ID, EST.EZ_SHIP_TO_ID, ES.EZ_SUPPLIER_ID, PPH.PPO_HEADER_ID, PPH.PPO_STATUS_ID, PPD.PT_BUYER_PART_MSTR_ID, PPA.PPO_ACTIVITY_ID, PPA.ACTIVITY_TCD, PPD.UPDATE_TS FROM PPO_HEADER PPH, EZ_FACILITY_SUPPLIER EFS, EZ_FACILITY EF, EZ_SHIP_TO EST, EZ_BUYER_SUPPLIER EBS, EZ_SUPPLIER ES, PPO_DETAIL PPD, PPO_ACTIVITY PPA, PT_BUYER_PART_MSTR BPM WHERE EFS.EZ_FACILITY_SUPPLIER_ID = PPH.EZ_FACILITY_SUPPLIER_ID AND EFS.EZ_FACILITY_ID = EF.EZ_FACILITY_ID AND PPH.EZ_SHIP_TO_ID= EST.EZ_SHIP_TO_ID AND EBS.EZ_BUYER_SUPPLIER_ID = EFS.EZ_BUYER_SUPPLIER_ID AND ES.EZ_SUPPLIER_ID = EBS.EZ_SUPPLIER_ID AND PPD.PPO_HEADER_ID = PPH.PPO_HEADER_ID AND PPD.PPO_ACTIVITY_ID = PPA.PPO_ACTIVITY_ID AND PPD.PT_BUYER_PART_MSTR_ID = BPM.PT_BUYER_PART_MSTR_ID ) x ");
		sfrom.append(getLockStrategy());
		
        return sfrom;
	}
	
	/**
	 * Counts rows of the same derived table, so its inner text must stay identical to selectFrom's
	 * for totals to match. It appends no lock strategy.
	 */
	protected StringBuffer selectCount() 
	{
	    // count('1') counts every row because the constant is never null.
	    StringBuffer sfrom = new StringBuffer("select count('1') from ");
		  return sfrom.append("( SELECT DISTINCT EBS.BUYER_SUPPLIER_NM as SUPPLIER_NM, EF.FACILITY_NM, EST.SHIP_TO_NM, PPH.PPO_NO_TX, PPH.CREATE_TS, EBS.EZ_BUYER_ID, EBS.EZ_BUYER_SUPPLIER_ID, EF.EZ_FACILITY_ID, EST.EZ_SHIP_TO_ID, ES.EZ_SUPPLIER_ID, PPH.PPO_HEADER_ID, PPH.PPO_STATUS_ID, PPD.PT_BUYER_PART_MSTR_ID, PPA.PPO_ACTIVITY_ID, PPA.ACTIVITY_TCD, PPD.UPDATE_TS FROM PPO_HEADER PPH, EZ_FACILITY_SUPPLIER EFS, EZ_FACILITY EF, EZ_SHIP_TO EST, EZ_BUYER_SUPPLIER EBS, EZ_SUPPLIER ES, PPO_DETAIL PPD, PPO_ACTIVITY PPA, PT_BUYER_PART_MSTR BPM WHERE EFS.EZ_FACILITY_SUPPLIER_ID = PPH.EZ_FACILITY_SUPPLIER_ID AND EFS.EZ_FACILITY_ID = EF.EZ_FACILITY_ID AND PPH.EZ_SHIP_TO_ID= EST.EZ_SHIP_TO_ID AND EBS.EZ_BUYER_SUPPLIER_ID = EFS.EZ_BUYER_SUPPLIER_ID AND ES.EZ_SUPPLIER_ID = EBS.EZ_SUPPLIER_ID AND PPD.PPO_HEADER_ID = PPH.PPO_HEADER_ID AND PPD.PPO_ACTIVITY_ID = PPA.PPO_ACTIVITY_ID AND PPD.PT_BUYER_PART_MSTR_ID = BPM.PT_BUYER_PART_MSTR_ID   ) x ");
	}



}
