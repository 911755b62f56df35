/*
 * Builds SQL Server query text that pairs each shipped fulfillment whose requirement sits on a
 * schedule that is no longer its demand's current one with the matching requirement on the current
 * schedule. selectFrom wraps the join in a derived table and projects nine columns from it.
 * selectCount counts the rows of the same derived table. The lock hint from getLockStrategy is
 * appended only to the row query, and here it is blank.
 */
package com.zalvoto.supplyWeb.dao.rl;

public class RlCoverageStrategyClscViewDaoSqlServer extends RlCoverageStrategyClscViewDaoImpl
{

   /**
    * Returns only whitespace, so appending it after the derived-table alias changes nothing but
    * spacing.
    */
   public String getLockStrategy()
   {
      return "  "; // no lock hint for sqlserver
   }

   protected StringBuffer selectFrom()
   {
      // convert the select from for SQL Server
      StringBuffer sfrom = new StringBuffer(
            "select EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,CURR_RL_SCHEDULE_ID,CURR_RL_REQUIREMENT_ID,PREV_RL_SCHEDULE_ID,PREV_REQUIREMENT_ID,SC_SHIPPER_LINE_ITEM_ID,SC_FULFILLMENT_ID,FULFILLMENT_QTY_NO");
      // SQL Server needs an alias on a derived table in FROM, which is why the subquery is closed
      // with ') x' below and why the outer column list names the inner aliases unqualified.
      sfrom.append(" from (");
      // prev_req is the requirement the fulfillment references, limited to line items with no smi
      // part and fulfillments with no PO detail. curr_req is found through the demand's current
      // schedule and must match prev_req on type, frequency, start time and pull signal. Null pull
      // signals match each other because both sides are replaced by the same literal. The last
      // clause keeps current requirements updated in the 24 hours before the query runs: run at
      // 09:00, an update at 09:30 the previous day qualifies and one at 08:30 does not.
      sfrom.append(
            "SELECT facsup.ez_facility_id AS ez_facility_id, facsup.ez_buyer_supplier_id, curr_req.rl_schedule_id AS curr_rl_schedule_id, curr_req.rl_requirement_id AS curr_rl_requirement_id, prev_req.rl_schedule_id AS prev_rl_schedule_id, prev_req.rl_requirement_id AS prev_requirement_id, sli.sc_shipper_line_item_id AS sc_shipper_line_item_id, ful.sc_fulfillment_id AS sc_fulfillment_id, ful.fulfillment_qty_no FROM SC_SHIPPER_LINE_ITEM sli, SC_SHIPPER_hdr hdr, EZ_SHIP_ASSN san, SC_FULFILLMENT ful, RL_REQUIREMENT curr_req, RL_REQUIREMENT prev_req, RL_SCHEDULE sched, RL_DEMAND_SCHEDULE dmdsched, EZ_FACILITY_SUPPLIER facsup WHERE hdr.SC_SHIPPER_HDR_ID = sli.SC_SHIPPER_HDR_ID AND hdr.EZ_SHIP_ASSN_ID = san.EZ_SHIP_ASSN_ID AND san.EZ_FACILITY_SUPPLIER_ID = facsup.EZ_FACILITY_SUPPLIER_ID AND sli.SC_SHIPPER_LINE_ITEM_ID = ful.SC_SHIPPER_LINE_ITEM_ID and sli.smi_part_id is null and ful.RL_REQUIREMENT_ID is not null and ful.po_detail_id is null AND ful.RL_REQUIREMENT_ID = prev_req.RL_REQUIREMENT_ID AND sched.RL_SCHEDULE_ID = prev_req.RL_SCHEDULE_ID AND dmdsched.RL_DEMAND_ID = prev_req.RL_DEMAND_ID AND dmdsched.CURRENT_RL_SCHEDULE_ID != prev_req.RL_SCHEDULE_ID AND dmdsched.GW_DOCUMENT_TYPE_ID = sched.GW_DOCUMENT_TYPE_ID AND curr_req.RL_SCHEDULE_ID = dmdsched.CURRENT_RL_SCHEDULE_ID AND curr_req.RL_REQUIREMENT_TYPE_ID = prev_req.RL_REQUIREMENT_TYPE_ID AND curr_req.RL_REQUIREMENT_FREQUENCY_ID = prev_req.RL_REQUIREMENT_FREQUENCY_ID AND ISNULL(prev_req.pull_signal_tx, 'xx') = ISNULL(curr_req.pull_signal_tx, 'xx') AND prev_req.start_ts = curr_req.start_ts AND curr_req.update_ts > (DATEADD(DAY, -1, GETDATE() )) ");
      sfrom.append(") x ");
      sfrom.append(getLockStrategy());
      return sfrom;
   }

   protected StringBuffer selectCount()
   {
      // convert the select count for SQL Server
      StringBuffer sfrom = new StringBuffer("select count('1') from ");
      // The inner query is a copy of the one in selectFrom, so both must change together or the
      // count will not match the rows loaded. count('1') counts every row because the literal is
      // never null.
      return sfrom.append("( "
            + "SELECT facsup.ez_facility_id AS ez_facility_id, facsup.ez_buyer_supplier_id, curr_req.rl_schedule_id AS curr_rl_schedule_id, curr_req.rl_requirement_id AS curr_rl_requirement_id, prev_req.rl_schedule_id AS prev_rl_schedule_id, prev_req.rl_requirement_id AS prev_requirement_id, sli.sc_shipper_line_item_id AS sc_shipper_line_item_id, ful.sc_fulfillment_id AS sc_fulfillment_id, ful.fulfillment_qty_no FROM SC_SHIPPER_LINE_ITEM sli, SC_SHIPPER_hdr hdr, EZ_SHIP_ASSN san, SC_FULFILLMENT ful, RL_REQUIREMENT curr_req, RL_REQUIREMENT prev_req, RL_SCHEDULE sched, RL_DEMAND_SCHEDULE dmdsched, EZ_FACILITY_SUPPLIER facsup WHERE hdr.SC_SHIPPER_HDR_ID = sli.SC_SHIPPER_HDR_ID AND hdr.EZ_SHIP_ASSN_ID = san.EZ_SHIP_ASSN_ID AND san.EZ_FACILITY_SUPPLIER_ID = facsup.EZ_FACILITY_SUPPLIER_ID AND sli.SC_SHIPPER_LINE_ITEM_ID = ful.SC_SHIPPER_LINE_ITEM_ID and sli.smi_part_id is null and ful.RL_REQUIREMENT_ID is not null and ful.po_detail_id is null AND ful.RL_REQUIREMENT_ID = prev_req.RL_REQUIREMENT_ID AND sched.RL_SCHEDULE_ID = prev_req.RL_SCHEDULE_ID AND dmdsched.RL_DEMAND_ID = prev_req.RL_DEMAND_ID AND dmdsched.CURRENT_RL_SCHEDULE_ID != prev_req.RL_SCHEDULE_ID AND dmdsched.GW_DOCUMENT_TYPE_ID = sched.GW_DOCUMENT_TYPE_ID AND curr_req.RL_SCHEDULE_ID = dmdsched.CURRENT_RL_SCHEDULE_ID AND curr_req.RL_REQUIREMENT_TYPE_ID = prev_req.RL_REQUIREMENT_TYPE_ID AND curr_req.RL_REQUIREMENT_FREQUENCY_ID = prev_req.RL_REQUIREMENT_FREQUENCY_ID AND ISNULL(prev_req.pull_signal_tx, 'xx') = ISNULL(curr_req.pull_signal_tx, 'xx') AND prev_req.start_ts = curr_req.start_ts AND curr_req.update_ts > (DATEADD(DAY, -1, GETDATE() ))   ) x ");
   }
}
