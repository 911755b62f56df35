/*
 * Builds the SQL Server text for reading and counting requirement rows joined to their demand and
 * current schedule. selectFrom wraps one ordered inner query in a derived table named x, selects
 * its twelve columns by name and appends getLockStrategy after the alias. selectCount wraps a copy
 * of the same inner query in count('1') and appends no lock text, so the two results describe the
 * same row set only while both copies of the inner query stay alike.
 */
package com.zalvoto.supplyWeb.dao.rl;

public class RlCumShipReqQtyViewDaoSqlServer extends RlCumShipReqQtyViewDaoImpl {

  /**
   * Returns two spaces, and selectFrom appends the result straight after the derived table alias,
   * so by default no table hint is added to the statement.
   */
  public String getLockStrategy() {
    return "  ";
  }
  
   protected StringBuffer selectFrom(){
    StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID");
    sfrom.append(",RL_SCHEDULE_ID,RL_REQUIREMENT_ID,EZ_BUYER_SUPPLIER_ID");
    sfrom.append(",EZ_FACILITY_ID,CUM_SHIPPED_QTY,CUM_REQUIRED_QTY,OPEN_QTY");
    sfrom.append(",REQUIRED_QTY,ORIG_REQ_QTY,FIRST_REQUIREMENT_YN,GW_DOCUMENT_TYPE_ID");
    sfrom.append(" from (");
    sfrom.append("select ");
    // SQL Server rejects ORDER BY inside a derived table unless TOP is given, so TOP 100 PERCENT
    // keeps every row while allowing the sort by demand id and requirement START_TS. A row passes
    // only when its open quantity is above zero, its document type is one of the two listed ids,
    // SMI_PART_YN is 'N', and its demand's buyer-supplier links through EZ_BUYER_CHARS_ASSN to a
    // buyer char with FULFILLMENT_STRATEGY_CD '5'.
    sfrom.append("TOP 100 PERCENT dmnd.RL_DEMAND_ID, req.RL_SCHEDULE_ID, req.RL_REQUIREMENT_ID, dmnd.EZ_BUYER_SUPPLIER_ID, dmnd.EZ_FACILITY_ID, dmnd.CUM_SHIPPED_QTY, req.CUM_REQUIRED_QTY, req.OPEN_QTY, req.REQUIRED_QTY, req.ORIG_REQ_QTY, req.FIRST_REQUIREMENT_YN, dem_sche.GW_DOCUMENT_TYPE_ID FROM RL_DEMAND_SCHEDULE dem_sche, RL_REQUIREMENT req, RL_DEMAND dmnd WHERE dem_sche.RL_DEMAND_ID = dmnd.RL_DEMAND_ID and dem_sche.CURRENT_RL_SCHEDULE_ID = req.RL_SCHEDULE_ID and dmnd.RL_DEMAND_ID in (SELECT a.rl_demand_id FROM RL_DEMAND A, EZ_BUYER_SUPPLIER B, EZ_BUYER C, EZ_BUYER_CHARS D, EZ_BUYER_CHARS_ASSN e WHERE A.EZ_BUYER_SUPPLIER_ID = B.EZ_BUYER_SUPPLIER_ID AND B.EZ_BUYER_ID = C.EZ_BUYER_ID AND C.EZ_BUYER_ID = E.EZ_BUYER_ID AND E.EZ_BUYER_CHARS_ID = D.EZ_BUYER_CHARS_ID AND D.FULFILLMENT_STRATEGY_CD = '5' ) and req.OPEN_QTY > 0 and dem_sche.GW_DOCUMENT_TYPE_ID in (10001, 10032) and dmnd.SMI_PART_YN = 'N' order by dmnd.RL_DEMAND_ID, req.START_TS ) x ");
    sfrom.append(getLockStrategy());
    return sfrom;
  }
  
  protected StringBuffer selectCount(){
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    sfrom.append("( select ");
    // Repeats the joins and conditions of the inner query in selectFrom; if only one copy is
    // edited, the count stops matching the rows selectFrom yields.
    sfrom.append("TOP 100 PERCENT dmnd.RL_DEMAND_ID, req.RL_SCHEDULE_ID, req.RL_REQUIREMENT_ID, dmnd.EZ_BUYER_SUPPLIER_ID, dmnd.EZ_FACILITY_ID, dmnd.CUM_SHIPPED_QTY, req.CUM_REQUIRED_QTY, req.OPEN_QTY, req.REQUIRED_QTY, req.ORIG_REQ_QTY, req.FIRST_REQUIREMENT_YN, dem_sche.GW_DOCUMENT_TYPE_ID FROM RL_DEMAND_SCHEDULE dem_sche, RL_REQUIREMENT req, RL_DEMAND dmnd WHERE dem_sche.RL_DEMAND_ID = dmnd.RL_DEMAND_ID and dem_sche.CURRENT_RL_SCHEDULE_ID = req.RL_SCHEDULE_ID and dmnd.RL_DEMAND_ID in (SELECT a.rl_demand_id FROM RL_DEMAND A, EZ_BUYER_SUPPLIER B, EZ_BUYER C, EZ_BUYER_CHARS D, EZ_BUYER_CHARS_ASSN e WHERE A.EZ_BUYER_SUPPLIER_ID = B.EZ_BUYER_SUPPLIER_ID AND B.EZ_BUYER_ID = C.EZ_BUYER_ID AND C.EZ_BUYER_ID = E.EZ_BUYER_ID AND E.EZ_BUYER_CHARS_ID = D.EZ_BUYER_CHARS_ID AND D.FULFILLMENT_STRATEGY_CD = '5' ) and req.OPEN_QTY > 0 and dem_sche.GW_DOCUMENT_TYPE_ID in (10001, 10032) and dmnd.SMI_PART_YN = 'N' order by dmnd.RL_DEMAND_ID, req.START_TS   ) x ");
    return sfrom;
  }
    
}
