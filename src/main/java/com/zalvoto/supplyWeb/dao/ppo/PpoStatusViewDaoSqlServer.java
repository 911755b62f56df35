/*
 * Builds the SQL Server text for the same PPO status view. selectFrom wraps a DISTINCT ten-table
 * join in derived table x and selects its seventeen columns. selectCount counts that inner query's
 * rows. getLockStrategy is overridden so that selectFrom adds only blanks after the alias.
 */
package com.zalvoto.supplyWeb.dao.ppo;

public class PpoStatusViewDaoSqlServer extends PpoStatusViewDaoImpl {

  /**
   * Returns two spaces, so no locking clause reaches the query. Because the inner text already
   * ends in "x ", these blanks only pad it.
   */
  public String getLockStrategy() {
    return "  ";
  }

  /**
   * The outer list names the inner query's output columns, so an inner rename, such as the
   * SUPPLIER_NM or REQ_DATE alias, must be repeated here. Joins are WHERE equalities: one row per
   * PPO detail with its header, activity, status, facility, ship-to and buyer-supplier. PBPM adds
   * no column and only filters. DISTINCT drops repeats.
   */
  protected StringBuffer selectFrom () {
    StringBuffer sfrom = new StringBuffer("select SUPPLIER_NM,FACILITY_NM,SHIP_TO_NM,PPO_NO_TX,REQ_DATE,PPO_HEADER_ID,EZ_SUPPLIER_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,PPO_DETAIL_ID,PPO_ACTIVITY_ID,ACTIVITY_TCD,PPO_STATUS_ID,STATUS_TCD");
    sfrom.append(" from (");

    sfrom.append("SELECT DISTINCT EBS.BUYER_SUPPLIER_NM AS SUPPLIER_NM, EF.FACILITY_NM, EST.SHIP_TO_NM, PPH.PPO_NO_TX, PPH.CREATE_TS AS " +
                    "REQ_DATE, PPH.PPO_HEADER_ID, EBS.EZ_SUPPLIER_ID, ppd.PT_BUYER_PART_MSTR_ID, EB.EZ_BUYER_ID, EBS.EZ_BUYER_SUPPLIER_ID," +
                    " EF.EZ_FACILITY_ID, EST.EZ_SHIP_TO_ID, PPD.PPO_DETAIL_ID, PPA.PPO_ACTIVITY_ID, PPA.ACTIVITY_TCD, PS.PPO_STATUS_ID, " +
                    "PS.STATUS_TCD FROM PPO_HEADER PPH, EZ_FACILITY_SUPPLIER EFS, EZ_FACILITY EF, EZ_SHIP_TO EST, EZ_BUYER EB, " +
                    "EZ_BUYER_SUPPLIER EBS, PPO_DETAIL PPD, PT_BUYER_PART_MSTR PBPM, PPO_ACTIVITY PPA, PPO_STATUS PS " +
                    "WHERE EFS.EZ_FACILITY_SUPPLIER_ID = PPH.EZ_FACILITY_SUPPLIER_ID AND PPH.EZ_SHIP_TO_ID= EST.EZ_SHIP_TO_ID AND " +
                    "EFS.EZ_FACILITY_ID = EF.EZ_FACILITY_ID AND EBS.EZ_BUYER_ID = EB.EZ_BUYER_ID AND " +
                    "EBS.EZ_BUYER_SUPPLIER_ID = EFS.EZ_BUYER_SUPPLIER_ID AND PPD.PPO_HEADER_ID = PPH.PPO_HEADER_ID AND " +
                    "PPD.PT_BUYER_PART_MSTR_ID = PBPM.PT_BUYER_PART_MSTR_ID AND PPD.PPO_ACTIVITY_ID = PPA.PPO_ACTIVITY_ID AND " +
                    "PS.PPO_STATUS_ID = PPH.PPO_STATUS_ID ) x ");
    // Goes through getLockStrategy rather than appending blanks directly, so a subclass overriding
    // it again changes this tail.
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  /**
   * SQL Server requires an alias on a derived table, hence the closing x. The inner query must
   * match selectFrom's so the count equals its row count. count('1') counts every row.
   */
  protected StringBuffer selectCount () {
    StringBuffer sfrom = new StringBuffer ("select count('1') from ");
    return sfrom.append( "( SELECT DISTINCT EBS.BUYER_SUPPLIER_NM AS SUPPLIER_NM, EF.FACILITY_NM, EST.SHIP_TO_NM, PPH.PPO_NO_TX, PPH.CREATE_TS AS " +
                    "REQ_DATE, PPH.PPO_HEADER_ID, EBS.EZ_SUPPLIER_ID, ppd.PT_BUYER_PART_MSTR_ID, EB.EZ_BUYER_ID, EBS.EZ_BUYER_SUPPLIER_ID," +
                    " EF.EZ_FACILITY_ID, EST.EZ_SHIP_TO_ID, PPD.PPO_DETAIL_ID, PPA.PPO_ACTIVITY_ID, PPA.ACTIVITY_TCD, PS.PPO_STATUS_ID, " +
                    "PS.STATUS_TCD FROM PPO_HEADER PPH, EZ_FACILITY_SUPPLIER EFS, EZ_FACILITY EF, EZ_SHIP_TO EST, EZ_BUYER EB, " +
                    "EZ_BUYER_SUPPLIER EBS, PPO_DETAIL PPD, PT_BUYER_PART_MSTR PBPM, PPO_ACTIVITY PPA, PPO_STATUS PS " +
                    "WHERE EFS.EZ_FACILITY_SUPPLIER_ID = PPH.EZ_FACILITY_SUPPLIER_ID AND PPH.EZ_SHIP_TO_ID= EST.EZ_SHIP_TO_ID AND " +
                    "EFS.EZ_FACILITY_ID = EF.EZ_FACILITY_ID AND EBS.EZ_BUYER_ID = EB.EZ_BUYER_ID AND " +
                    "EBS.EZ_BUYER_SUPPLIER_ID = EFS.EZ_BUYER_SUPPLIER_ID AND PPD.PPO_HEADER_ID = PPH.PPO_HEADER_ID AND " +
                    "PPD.PT_BUYER_PART_MSTR_ID = PBPM.PT_BUYER_PART_MSTR_ID AND PPD.PPO_ACTIVITY_ID = PPA.PPO_ACTIVITY_ID AND " +
                    "PS.PPO_STATUS_ID = PPH.PPO_STATUS_ID   ) x ");
  }

}
