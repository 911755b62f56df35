/*
 * Builds the SQL Server query text for purchase-order detail rows whose header was created in the
 * last seven days, joined with their supplier, facility, ship-to and buyer names and ids.
 * selectFrom wraps the join in an inline view aliased x and appends getLockStrategy, while
 * selectCount wraps an identical inner query in count('1') so the total matches the rows loaded.
 */
package com.zalvoto.supplyWeb.dao.ppo;

public class PpoLastSevenDaysViewDaoSqlServer extends PpoLastSevenDaysViewDaoImpl {


    /**
     * Only blanks are returned, so the text selectFrom appends after the alias x stays a bare
     * separator; any non-blank value would land directly after the inline view.
     */
    public String getLockStrategy(){
        // No lock clause is appended for SqlServer
        return "  ";
    }

    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer(
          "select SUPPLIER_NM,FACILITY_NM,SHIP_TO_NM,PPO_NO_TX,REQ_DATE,PT_BUYER_PART_MSTR_ID,EZ_SUPPLIER_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,PPO_HEADER_ID,PPO_ACTIVITY_ID"
        );
        sfrom.append(" from ("); // start inlineview
        // The eight tables are joined by equality conditions in WHERE. PBPM supplies no column and
        // only keeps detail rows whose part master exists. The last condition keeps headers
        // created after the server's current time minus seven days.
        sfrom.append("select EBS.BUYER_SUPPLIER_NM as SUPPLIER_NM, EF.FACILITY_NM, EST.SHIP_TO_NM, PPH.PPO_NO_TX, PPH.CREATE_TS AS REQ_DATE, ppd.PT_BUYER_PART_MSTR_ID, EBS.EZ_SUPPLIER_ID, EB.EZ_BUYER_ID, EBS.EZ_BUYER_SUPPLIER_ID, EF.EZ_FACILITY_ID, EST.EZ_SHIP_TO_ID, PPH.PPO_HEADER_ID, PPD.PPO_ACTIVITY_ID from PPO_HEADER PPH, EZ_FACILITY_SUPPLIER EFS, EZ_FACILITY EF, EZ_SHIP_TO EST, EZ_BUYER EB, EZ_BUYER_SUPPLIER EBS, PPO_DETAIL PPD, PT_BUYER_PART_MSTR PBPM WHERE EFS.EZ_FACILITY_SUPPLIER_ID = PPH.EZ_FACILITY_SUPPLIER_ID AND EFS.EZ_FACILITY_ID = EF.EZ_FACILITY_ID AND PPH.EZ_SHIP_TO_ID= EST.EZ_SHIP_TO_ID AND EST.EZ_FACILITY_ID = EF.EZ_FACILITY_ID AND EB.EZ_BUYER_ID = EF.EZ_BUYER_ID AND EBS.EZ_BUYER_ID = EB.EZ_BUYER_ID AND EBS.EZ_BUYER_SUPPLIER_ID = EFS.EZ_BUYER_SUPPLIER_ID AND PPD.PPO_HEADER_ID = PPH.PPO_HEADER_ID AND PPD.PT_BUYER_PART_MSTR_ID = PBPM.PT_BUYER_PART_MSTR_ID AND PPH.CREATE_TS > dateadd(\"d\",-7, getdate()) ) x "
        );
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * Any change to the join or date condition in selectFrom must be copied here by hand, or the
     * count disagrees with the rows loaded. Unlike selectFrom, no lock text follows the alias.
     */
    protected StringBuffer selectCount(){
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // Counts over the same inlineview as selectFrom()
        return sfrom.append("( select EBS.BUYER_SUPPLIER_NM as SUPPLIER_NM, EF.FACILITY_NM, EST.SHIP_TO_NM, PPH.PPO_NO_TX, PPH.CREATE_TS AS REQ_DATE, ppd.PT_BUYER_PART_MSTR_ID, EBS.EZ_SUPPLIER_ID, EB.EZ_BUYER_ID, EBS.EZ_BUYER_SUPPLIER_ID, EF.EZ_FACILITY_ID, EST.EZ_SHIP_TO_ID, PPH.PPO_HEADER_ID, PPD.PPO_ACTIVITY_ID from PPO_HEADER PPH, EZ_FACILITY_SUPPLIER EFS, EZ_FACILITY EF, EZ_SHIP_TO EST, EZ_BUYER EB, EZ_BUYER_SUPPLIER EBS, PPO_DETAIL PPD, PT_BUYER_PART_MSTR PBPM WHERE EFS.EZ_FACILITY_SUPPLIER_ID = PPH.EZ_FACILITY_SUPPLIER_ID AND EFS.EZ_FACILITY_ID = EF.EZ_FACILITY_ID AND PPH.EZ_SHIP_TO_ID= EST.EZ_SHIP_TO_ID AND EST.EZ_FACILITY_ID = EF.EZ_FACILITY_ID AND EB.EZ_BUYER_ID = EF.EZ_BUYER_ID AND EBS.EZ_BUYER_ID = EB.EZ_BUYER_ID AND EBS.EZ_BUYER_SUPPLIER_ID = EFS.EZ_BUYER_SUPPLIER_ID AND PPD.PPO_HEADER_ID = PPH.PPO_HEADER_ID AND PPD.PT_BUYER_PART_MSTR_ID = PBPM.PT_BUYER_PART_MSTR_ID AND PPH.CREATE_TS > dateadd(\"d\",-7, getdate())   ) x "
        );
    }

}
