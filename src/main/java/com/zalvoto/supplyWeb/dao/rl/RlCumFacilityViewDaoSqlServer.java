/*
 * Builds the SQL Server text of a query over open release requirements, where each row pairs a
 * demand with a requirement from that demand's current schedule. selectFrom wraps the joined,
 * filtered and ordered rows in a derived table x and selects twelve named columns from it, while
 * selectCount counts the rows of the same derived table. The inner query is written out in both
 * methods, so a change to its joins or filters must be made in both for the count to match the
 * loaded rows.
 */
package com.zalvoto.supplyWeb.dao.rl;

public class RlCumFacilityViewDaoSqlServer extends RlCumFacilityViewDaoImpl {

  public RlCumFacilityViewDaoSqlServer() {
    super();
  }

  /**
   * Appended straight after the alias x in selectFrom; returning only blanks puts no table hint
   * there, and an overriding subclass could return one instead.
   */
  public String getLockStrategy(){
    return "  ";
  }

  // "TOP 100 PERCENT" lets SQL Server accept the ORDER BY inside the derived table
  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID,RL_SCHEDULE_ID,RL_REQUIREMENT_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,CUM_SHIPPED_QTY,CUM_REQUIRED_QTY,OPEN_QTY,REQUIRED_QTY,ORIG_REQ_QTY,FIRST_REQUIREMENT_YN,GW_DOCUMENT_TYPE_ID");
    sfrom.append(" from ");
    sfrom.append("(");
    sfrom.append("select TOP 100 PERCENT dmnd.RL_DEMAND_ID, req.RL_SCHEDULE_ID, req.RL_REQUIREMENT_ID, dmnd.EZ_FACILITY_ID, dmnd.EZ_BUYER_SUPPLIER_ID, dmnd.CUM_SHIPPED_QTY, req.CUM_REQUIRED_QTY, req.OPEN_QTY, req.REQUIRED_QTY, req.ORIG_REQ_QTY, req.FIRST_REQUIREMENT_YN, dem_sche.GW_DOCUMENT_TYPE_ID ");
    sfrom.append("FROM RL_DEMAND_SCHEDULE dem_sche, RL_REQUIREMENT req, RL_DEMAND dmnd ");
    sfrom.append("WHERE dem_sche.RL_DEMAND_ID = dmnd.RL_DEMAND_ID ");
    sfrom.append("and dem_sche.CURRENT_RL_SCHEDULE_ID = req.RL_SCHEDULE_ID ");
    // Keeps only demands whose facility is linked through EZ_BUYER_CHARS_ASSN to a buyer
    // characteristics row with FULFILLMENT_STRATEGY_CD '5'.
    sfrom.append("and dmnd.RL_DEMAND_ID in (SELECT a.rl_demand_id FROM RL_DEMAND A, EZ_BUYER_CHARS D, EZ_BUYER_CHARS_ASSN e ");
    sfrom.append("WHERE A.EZ_FACILITY_ID = E.EZ_FACILITY_ID AND E.EZ_BUYER_CHARS_ID = D.EZ_BUYER_CHARS_ID AND D.FULFILLMENT_STRATEGY_CD = '5' ) ");
    sfrom.append("and req.OPEN_QTY > 0 ");
    sfrom.append("and dem_sche.GW_DOCUMENT_TYPE_ID in (10001, 10032) ");
    sfrom.append("and dmnd.SMI_PART_YN = 'N' ");
    // START_TS is used only for ordering here and is not one of the result columns.
    sfrom.append("order by dmnd.RL_DEMAND_ID, req.START_TS ");
    sfrom.append(") x ");
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  /**
   * Mirrors the inner query of selectFrom but appends no lock strategy after x; the ORDER BY does
   * not change the count.
   */
  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    sfrom.append("( ");
    sfrom.append("select TOP 100 PERCENT dmnd.RL_DEMAND_ID, req.RL_SCHEDULE_ID, req.RL_REQUIREMENT_ID, dmnd.EZ_FACILITY_ID, dmnd.EZ_BUYER_SUPPLIER_ID, dmnd.CUM_SHIPPED_QTY, req.CUM_REQUIRED_QTY, req.OPEN_QTY, req.REQUIRED_QTY, req.ORIG_REQ_QTY, req.FIRST_REQUIREMENT_YN, dem_sche.GW_DOCUMENT_TYPE_ID ");
    sfrom.append("FROM RL_DEMAND_SCHEDULE dem_sche, RL_REQUIREMENT req, RL_DEMAND dmnd ");
    sfrom.append("WHERE dem_sche.RL_DEMAND_ID = dmnd.RL_DEMAND_ID ");
    sfrom.append("and dem_sche.CURRENT_RL_SCHEDULE_ID = req.RL_SCHEDULE_ID ");
    sfrom.append("and dmnd.RL_DEMAND_ID in (SELECT a.rl_demand_id FROM RL_DEMAND A, EZ_BUYER_CHARS D, EZ_BUYER_CHARS_ASSN e ");
    sfrom.append("WHERE A.EZ_FACILITY_ID = E.EZ_FACILITY_ID AND E.EZ_BUYER_CHARS_ID = D.EZ_BUYER_CHARS_ID AND D.FULFILLMENT_STRATEGY_CD = '5' ) ");
    sfrom.append("and req.OPEN_QTY > 0 ");
    sfrom.append("and dem_sche.GW_DOCUMENT_TYPE_ID in (10001, 10032) ");
    sfrom.append("and dmnd.SMI_PART_YN = 'N' ");
    sfrom.append("order by dmnd.RL_DEMAND_ID, req.START_TS   ");
    sfrom.append(") x ");
    return sfrom;
  }

}
