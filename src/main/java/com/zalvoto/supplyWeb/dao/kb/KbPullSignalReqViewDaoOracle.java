package com.zalvoto.supplyWeb.dao.kb;

// This class implements/overrides version specific methods from the base implementation.
// This is preferable to sql case where you might mix the logic between any supported 
// databases.
public class KbPullSignalReqViewDaoOracle extends KbPullSignalReqViewDaoImpl
{

   /**
    * Builds the outer select over a derived table so the base-class filter and order clauses can
    * refer to the plain column names of the inner rows.
    */
   protected StringBuffer selectFrom ()
   {
      // have to select these columns in this exact order
      StringBuffer sfrom = new StringBuffer("select KB_SIGNAL_ID,RL_REQUIREMENT_ID,PULL_SIGNAL_NO,OPEN_QTY,PULL_SIGNAL_TX");
      // The inner query keeps only requirements with open quantity whose pull signal text is all
      // digits and whose numeric value equals the signal number.
      sfrom.append(" from (");
      
      // additional sql to retrieve the base dataset for final row set filtering
      sfrom.append(
         "SELECT A.KB_SIGNAL_ID,B.RL_REQUIREMENT_ID,A.PULL_SIGNAL_NO,B.OPEN_QTY,B.PULL_SIGNAL_TX" + 
         " FROM KB_SIGNAL A,RL_REQUIREMENT B,KB_KANBAN_PART C,RL_DEMAND D,RL_DEMAND_SCHEDULE E" + 
         " WHERE C.KB_KANBAN_PART_ID = A.KB_KANBAN_PART_ID" + 
         " AND D.PT_BUYER_PART_MSTR_ID = C.PT_BUYER_PART_MSTR_ID" + 
         " AND D.EZ_BUYER_SUPPLIER_ID = C.EZ_BUYER_SUPPLIER_ID" + 
         " AND D.EZ_SHIP_TO_ID = C.EZ_SHIP_TO_ID" + 
         " AND E.RL_DEMAND_ID = D.RL_DEMAND_ID" + 
         " AND B.RL_SCHEDULE_ID = E.CURRENT_RL_SCHEDULE_ID" + 
         " AND B.OPEN_QTY > 0" + 
         " AND B.PULL_SIGNAL_TX IS NOT NULL" +
         " AND LENGTH(TRANSLATE(B.PULL_SIGNAL_TX, ' 0123456789', ' ')) IS NULL" +
         " AND TO_NUMBER(TO_CHAR(B.PULL_SIGNAL_TX)) = A.PULL_SIGNAL_NO"
         + " ORDER BY START_TS ");
      
      // The derived table must be aliased before the lock clause is appended, or the lock text
      // would attach to the inner query.
      sfrom.append(") x");
      sfrom.append(getLockStrategy());
      return sfrom;
   }

   // counts records selected by filter
   protected StringBuffer selectCount ()
   {
      // Wraps the same inner query as selectFrom, so the count matches the rows selectFrom
      // returns; keep both joins and conditions in step.
      StringBuffer sfrom = new StringBuffer("select count('1') from ");
      
      return sfrom.append(
         " ( SELECT A.KB_SIGNAL_ID,B.RL_REQUIREMENT_ID,A.PULL_SIGNAL_NO,B.OPEN_QTY,B.PULL_SIGNAL_TX" + 
         " FROM KB_SIGNAL A,RL_REQUIREMENT B,KB_KANBAN_PART C,RL_DEMAND D,RL_DEMAND_SCHEDULE E" + 
         " WHERE C.KB_KANBAN_PART_ID = A.KB_KANBAN_PART_ID" + 
         " AND D.PT_BUYER_PART_MSTR_ID = C.PT_BUYER_PART_MSTR_ID" + 
         " AND D.EZ_BUYER_SUPPLIER_ID = C.EZ_BUYER_SUPPLIER_ID" + 
         " AND D.EZ_SHIP_TO_ID = C.EZ_SHIP_TO_ID" + 
         " AND E.RL_DEMAND_ID = D.RL_DEMAND_ID" + 
         " AND B.RL_SCHEDULE_ID = E.CURRENT_RL_SCHEDULE_ID" + 
         " AND B.OPEN_QTY > 0" + 
         " AND B.PULL_SIGNAL_TX IS NOT NULL" +
         " AND LENGTH(TRANSLATE(B.PULL_SIGNAL_TX, ' 0123456789', ' ')) IS NULL" +
         " AND TO_NUMBER(TO_CHAR(B.PULL_SIGNAL_TX)) = A.PULL_SIGNAL_NO" 
         + " ORDER BY START_TS"
         + " )");
      
   }


}
