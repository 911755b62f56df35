/*
 * Builds the Oracle SQL text for a view of PPO orders with their supplier, facility, ship-to,
 * detail, activity and status data. selectFrom wraps a DISTINCT ten-table join in a derived table
 * x, selects its seventeen columns by name and adds the inherited lock text. selectCount counts
 * the rows of the same inner query.
 */
package com.zalvoto.supplyWeb.dao.ppo;

public class PpoStatusViewDaoOracle extends PpoStatusViewDaoImpl {

  /**
   * The outer list names the inner query's output columns, including the SUPPLIER_NM and REQ_DATE
   * aliases, so renaming an inner column means renaming it here too.
   */
  protected StringBuffer selectFrom () {
    StringBuffer sfrom = new StringBuffer("select SUPPLIER_NM,FACILITY_NM,SHIP_TO_NM,PPO_NO_TX,REQ_DATE,PPO_HEADER_ID,EZ_SUPPLIER_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,PPO_DETAIL_ID,PPO_ACTIVITY_ID,ACTIVITY_TCD,PPO_STATUS_ID,STATUS_TCD");
    sfrom.append(" from (");

    // Joins are equalities in WHERE over comma-listed tables, so each row is one PPO detail with
    // its header, activity, status, facility, ship-to and buyer-supplier. PBPM supplies no column
    // and only drops details without a matching part master row. DISTINCT removes repeated rows.
    sfrom.append("SELECT DISTINCT EBS.BUYER_SUPPLIER_NM AS SUPPLIER_NM, EF.FACILITY_NM, EST.SHIP_TO_NM, PPH.PPO_NO_TX, PPH.CREATE_TS AS " +
                    "REQ_DATE, PPH.PPO_HEADER_ID, EBS.EZ_SUPPLIER_ID, ppd.PT_BUYER_PART_MSTR_ID, EB.EZ_BUYER_ID, EBS.EZ_BUYER_SUPPLIER_ID," +
                    " EF.EZ_FACILITY_ID, EST.EZ_SHIP_TO_ID, PPD.PPO_DETAIL_ID, PPA.PPO_ACTIVITY_ID, PPA.ACTIVITY_TCD, PS.PPO_STATUS_ID, " +
                    "PS.STATUS_TCD FROM PPO_HEADER PPH, EZ_FACILITY_SUPPLIER EFS, EZ_FACILITY EF, EZ_SHIP_TO EST, EZ_BUYER EB, " +
                    "EZ_BUYER_SUPPLIER EBS, PPO_DETAIL PPD, PT_BUYER_PART_MSTR PBPM, PPO_ACTIVITY PPA, PPO_STATUS PS " +
                    "WHERE EFS.EZ_FACILITY_SUPPLIER_ID = PPH.EZ_FACILITY_SUPPLIER_ID AND PPH.EZ_SHIP_TO_ID= EST.EZ_SHIP_TO_ID AND " +
                    "EFS.EZ_FACILITY_ID = EF.EZ_FACILITY_ID AND EBS.EZ_BUYER_ID = EB.EZ_BUYER_ID AND " +
                    "EBS.EZ_BUYER_SUPPLIER_ID = EFS.EZ_BUYER_SUPPLIER_ID AND PPD.PPO_HEADER_ID = PPH.PPO_HEADER_ID AND " +
                    "PPD.PT_BUYER_PART_MSTR_ID = PBPM.PT_BUYER_PART_MSTR_ID AND PPD.PPO_ACTIVITY_ID = PPA.PPO_ACTIVITY_ID AND " +
                    "PS.PPO_STATUS_ID = PPH.PPO_STATUS_ID ) x");

    // This text follows the alias x with no space, so it must begin with whitespace.
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  /**
   * The inner query must stay identical to selectFrom's for the count to match its rows.
   * count('1') counts every row because the literal is never null. Oracle accepts the unaliased
   * derived table.
   */
  protected StringBuffer selectCount () {
    StringBuffer sfrom = new StringBuffer ("select count('1') from ");
    return sfrom.append(" ( SELECT DISTINCT EBS.BUYER_SUPPLIER_NM AS SUPPLIER_NM, EF.FACILITY_NM, EST.SHIP_TO_NM, PPH.PPO_NO_TX, PPH.CREATE_TS AS " +
                    "REQ_DATE, PPH.PPO_HEADER_ID, EBS.EZ_SUPPLIER_ID, ppd.PT_BUYER_PART_MSTR_ID, EB.EZ_BUYER_ID, EBS.EZ_BUYER_SUPPLIER_ID," +
                    " EF.EZ_FACILITY_ID, EST.EZ_SHIP_TO_ID, PPD.PPO_DETAIL_ID, PPA.PPO_ACTIVITY_ID, PPA.ACTIVITY_TCD, PS.PPO_STATUS_ID, " +
                    "PS.STATUS_TCD FROM PPO_HEADER PPH, EZ_FACILITY_SUPPLIER EFS, EZ_FACILITY EF, EZ_SHIP_TO EST, EZ_BUYER EB, " +
                    "EZ_BUYER_SUPPLIER EBS, PPO_DETAIL PPD, PT_BUYER_PART_MSTR PBPM, PPO_ACTIVITY PPA, PPO_STATUS PS " +
                    "WHERE EFS.EZ_FACILITY_SUPPLIER_ID = PPH.EZ_FACILITY_SUPPLIER_ID AND PPH.EZ_SHIP_TO_ID= EST.EZ_SHIP_TO_ID AND " +
                    "EFS.EZ_FACILITY_ID = EF.EZ_FACILITY_ID AND EBS.EZ_BUYER_ID = EB.EZ_BUYER_ID AND " +
                    "EBS.EZ_BUYER_SUPPLIER_ID = EFS.EZ_BUYER_SUPPLIER_ID AND PPD.PPO_HEADER_ID = PPH.PPO_HEADER_ID AND " +
                    "PPD.PT_BUYER_PART_MSTR_ID = PBPM.PT_BUYER_PART_MSTR_ID AND PPD.PPO_ACTIVITY_ID = PPA.PPO_ACTIVITY_ID AND " +
                    "PS.PPO_STATUS_ID = PPH.PPO_STATUS_ID )");
  }

}
