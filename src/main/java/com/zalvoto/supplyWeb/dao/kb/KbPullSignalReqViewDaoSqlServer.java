/*
 * Builds the SQL Server text of the pull-signal requirement query and its row count, overriding
 * the select, count and lock methods of the base DAO. Both methods nest the same join of
 * KB_SIGNAL, RL_REQUIREMENT, KB_KANBAN_PART, RL_DEMAND and RL_DEMAND_SCHEDULE in a derived table
 * x. The join keeps requirements with open quantity on the demand's current schedule whose
 * PULL_SIGNAL_TX, read as a number, equals the signal's PULL_SIGNAL_NO.
 */
package com.zalvoto.supplyWeb.dao.kb;

public class KbPullSignalReqViewDaoSqlServer extends KbPullSignalReqViewDaoImpl
{

   public String getLockStrategy ()
   {
      // Returns only blanks, so the lock text that selectFrom appends after the derived table adds
      // nothing to the statement.
      return "  ";
   }


   protected StringBuffer selectFrom ()
   {
      // have to select these columns in this exact order
      StringBuffer sfrom = new StringBuffer("select KB_SIGNAL_ID,RL_REQUIREMENT_ID,PULL_SIGNAL_NO,OPEN_QTY,PULL_SIGNAL_TX");
      // SQL Server rejects ORDER BY inside a derived table unless TOP is given, which is why the
      // inner select uses TOP 100 PERCENT; the CAST compares the text as a number, so a
      // PULL_SIGNAL_TX of '0042' matches a PULL_SIGNAL_NO of 42.
      sfrom.append(" from (");
      
      // additional sql to retrieve the base dataset for final row set filtering
      
      sfrom.append(
         "SELECT TOP 100 PERCENT A.KB_SIGNAL_ID,B.RL_REQUIREMENT_ID,A.PULL_SIGNAL_NO,B.OPEN_QTY,B.PULL_SIGNAL_TX" + 
         " FROM KB_SIGNAL A,RL_REQUIREMENT B,KB_KANBAN_PART C,RL_DEMAND D,RL_DEMAND_SCHEDULE E" + 
         " WHERE C.KB_KANBAN_PART_ID = A.KB_KANBAN_PART_ID" + 
         " AND D.PT_BUYER_PART_MSTR_ID = C.PT_BUYER_PART_MSTR_ID" + 
         " AND D.EZ_BUYER_SUPPLIER_ID = C.EZ_BUYER_SUPPLIER_ID" + 
         " AND D.EZ_SHIP_TO_ID = C.EZ_SHIP_TO_ID" + 
         " AND E.RL_DEMAND_ID = D.RL_DEMAND_ID" + 
         " AND B.RL_SCHEDULE_ID = E.CURRENT_RL_SCHEDULE_ID" + 
         " AND B.OPEN_QTY > 0" + 
         " AND B.PULL_SIGNAL_TX IS NOT NULL" +
         " AND A.PULL_SIGNAL_NO IS NOT NULL" +
         " AND dbo.isReallyNumeric(B.PULL_SIGNAL_TX) = 1" +
         " AND CAST (B.PULL_SIGNAL_TX AS NUMERIC) = A.PULL_SIGNAL_NO" +
         " ORDER BY START_TS"
         + " ) x ");

      sfrom.append(getLockStrategy());
      return sfrom;
   }

   // counts records selected by filter
   protected StringBuffer selectCount ()
   {
      StringBuffer sfrom = new StringBuffer("select count('1') from ");
      
      // Must carry the same WHERE clauses as selectFrom, or the count will not match the rows that
      // the select returns.
      return sfrom.append(
         "( SELECT TOP 100 PERCENT A.KB_SIGNAL_ID,B.RL_REQUIREMENT_ID,A.PULL_SIGNAL_NO,B.OPEN_QTY,B.PULL_SIGNAL_TX" + 
         " FROM KB_SIGNAL A,RL_REQUIREMENT B,KB_KANBAN_PART C,RL_DEMAND D,RL_DEMAND_SCHEDULE E" + 
         " WHERE C.KB_KANBAN_PART_ID = A.KB_KANBAN_PART_ID" + 
         " AND D.PT_BUYER_PART_MSTR_ID = C.PT_BUYER_PART_MSTR_ID" + 
         " AND D.EZ_BUYER_SUPPLIER_ID = C.EZ_BUYER_SUPPLIER_ID" + 
         " AND D.EZ_SHIP_TO_ID = C.EZ_SHIP_TO_ID" + 
         " AND E.RL_DEMAND_ID = D.RL_DEMAND_ID" + 
         " AND B.RL_SCHEDULE_ID = E.CURRENT_RL_SCHEDULE_ID" + 
         " AND B.OPEN_QTY > 0" + 
         " AND B.PULL_SIGNAL_TX IS NOT NULL" +
         " AND A.PULL_SIGNAL_NO IS NOT NULL" +
         " AND dbo.isReallyNumeric(B.PULL_SIGNAL_TX) = 1" +
         " AND CAST (B.PULL_SIGNAL_TX AS NUMERIC) = A.PULL_SIGNAL_NO" +
         " ORDER BY START_TS"
         + "   ) x ");
      
      
   }

}
