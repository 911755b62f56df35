/*
 * Supplies the SQL Server SELECT text for the schedule-part DAO, using the same left outer join of
 * rl_unpub_schedule_part and pt_buyer_part_mstr as a derived table aliased x. Outer column names
 * match what the base class filters and sorts on.
 */
package com.zalvoto.supplyWeb.dao.rl;

public class RlUnpubSchedPartViewDaoSqlServer extends RlUnpubSchedPartViewDaoImpl
{
  /**
   * Overrides the base single space with two spaces, which selectFrom appends after the alias and
   * its trailing space.
   */
  public String getLockStrategy()
  {
    return "  ";
  }
  
  protected StringBuffer selectFrom()
  {
    StringBuffer sfrom = new StringBuffer("select RL_UNPUB_SCHEDULE_ID,RL_UNPUB_SCHEDULE_PART_ID,PT_BUYER_PART_MSTR_ID,PT_BUYER_PART_NO_TX,RL_UNPUB_PART_NO_TX,PO_NO_TX,PO_LINE_NO_TX,MODEL_YEAR_TX,ENG_LEVEL_TX");
    sfrom.append(" from (");
    sfrom.append("SELECT part.rl_unpub_schedule_id, part.rl_unpub_schedule_part_id, part.pt_buyer_part_mstr_id, pt_part.buyer_part_no_tx as PT_BUYER_PART_NO_TX, part.part_number_tx as RL_UNPUB_PART_NO_TX, part.po_no_tx, part.PO_LINE_NO_TX, part.MODEL_YEAR_TX, part.ENG_LEVEL_TX FROM rl_unpub_schedule_part part left outer join pt_buyer_part_mstr pt_part on part.pt_buyer_part_mstr_id = pt_part.pt_buyer_part_mstr_id "+
            ") x ");
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  protected StringBuffer selectCount()
  {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
      // Counts rows of the same join. The derived table is aliased x, and the where clause from
      // filterLoadCount follows the trailing space.
      return sfrom.append("( SELECT part.rl_unpub_schedule_id, part.rl_unpub_schedule_part_id, part.pt_buyer_part_mstr_id, pt_part.buyer_part_no_tx as PT_BUYER_PART_NO_TX, part.part_number_tx as RL_UNPUB_PART_NO_TX, part.po_no_tx, part.PO_LINE_NO_TX, part.MODEL_YEAR_TX, part.ENG_LEVEL_TX FROM rl_unpub_schedule_part part left outer join pt_buyer_part_mstr pt_part on part.pt_buyer_part_mstr_id = pt_part.pt_buyer_part_mstr_id   ) x ");

  }
}
