/*
 * Supplies the SQL Server query text for the coverage-strategy view: a select of nine columns over
 * a derived table, and a count over that same derived table. The derived table pairs each
 * fulfillment booked against a requirement on a superseded schedule with the matching requirement
 * on the demand's current schedule. selectFrom appends the text from getLockStrategy after the
 * derived-table alias; selectCount does not. Both return a StringBuffer.
 */
package com.zalvoto.supplyWeb.dao.rl;

public class RlCoverageStrategyPsViewDaoSqlServer
    extends
        RlCoverageStrategyPsViewDaoImpl {

  /**
   * Returns only spaces, so nothing but whitespace follows the derived-table alias in selectFrom.
   */
  public String getLockStrategy() {
    return "  ";
  }
  
  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select " +
      "EZ_FACILITY_ID" +
      ",EZ_BUYER_SUPPLIER_ID" +
      ",CURR_RL_SCHEDULE_ID" +
      ",CURR_RL_REQUIREMENT_ID" +
      ",PREV_RL_SCHEDULE_ID" +
      ",PREV_REQUIREMENT_ID" +
      ",SC_SHIPPER_LINE_ITEM_ID" +
      ",SC_FULFILLMENT_ID" +
      ",FULFILLMENT_QTY_NO");
    // SQL Server requires a derived table in FROM to carry an alias, hence the x after the closing
    // parenthesis. The outer column list names the inner aliases, so renaming a column on one side
    // alone breaks the query.
    sfrom.append(" from (");
    // prev_req is the requirement the fulfillment was booked against, and the != test keeps only
    // those whose schedule is no longer the demand's current one. curr_req is then matched on
    // type, frequency and pull signal. If two current requirements match, one fulfillment yields
    // two rows; for example, fulfillment 7 paired with current requirements 11 and 12 gives two
    // rows sharing sc_fulfillment_id 7.
    sfrom.append("SELECT facsup.ez_facility_id AS ez_facility_id, " +
    		"facsup.ez_buyer_supplier_id, " +
    		"curr_req.rl_schedule_id AS curr_rl_schedule_id, " +
    		"curr_req.rl_requirement_id AS curr_rl_requirement_id, " +
    		"prev_req.rl_schedule_id AS prev_rl_schedule_id, " +
    		"prev_req.rl_requirement_id AS prev_requirement_id, " +
    		"sli.sc_shipper_line_item_id AS sc_shipper_line_item_id, " +
    		"ful.sc_fulfillment_id AS sc_fulfillment_id, " +
    		"ful.fulfillment_qty_no " +
    		"FROM SC_SHIPPER_LINE_ITEM sli, " +
    		"SC_SHIPPER_hdr hdr, " +
    		"EZ_SHIP_ASSN san, " +
    		"SC_FULFILLMENT ful, " +
    		"RL_REQUIREMENT curr_req, " +
    		"RL_REQUIREMENT prev_req, " +
    		"RL_SCHEDULE sched, " +
    		"RL_DEMAND_SCHEDULE dmdsched, " +
    		"EZ_FACILITY_SUPPLIER facsup " +
    		"WHERE sli.SC_SHIPPER_LINE_ITEM_ID = ful.SC_SHIPPER_LINE_ITEM_ID " +
    		"AND ful.RL_REQUIREMENT_ID = prev_req.RL_REQUIREMENT_ID " +
    		"AND sched.RL_SCHEDULE_ID = prev_req.RL_SCHEDULE_ID " +
    		"AND dmdsched.RL_DEMAND_ID = prev_req.RL_DEMAND_ID " +
    		"AND dmdsched.CURRENT_RL_SCHEDULE_ID != prev_req.RL_SCHEDULE_ID " +
    		"AND dmdsched.GW_DOCUMENT_TYPE_ID = sched.GW_DOCUMENT_TYPE_ID " +
    		"AND curr_req.RL_SCHEDULE_ID = dmdsched.CURRENT_RL_SCHEDULE_ID " +
    		"AND curr_req.RL_REQUIREMENT_TYPE_ID = prev_req.RL_REQUIREMENT_TYPE_ID " +
    		"AND curr_req.RL_REQUIREMENT_FREQUENCY_ID = prev_req.RL_REQUIREMENT_FREQUENCY_ID " +
    		"AND curr_req.PULL_SIGNAL_TX = prev_req.PULL_SIGNAL_TX " +
    		"AND hdr.SC_SHIPPER_HDR_ID = sli.SC_SHIPPER_HDR_ID " +
    		"AND hdr.EZ_SHIP_ASSN_ID = san.EZ_SHIP_ASSN_ID " +
    		"AND san.EZ_FACILITY_SUPPLIER_ID = facsup.EZ_FACILITY_SUPPLIER_ID " +
    		") x ");
    // Placed after the alias so that any dialect-specific hint applies to the derived table; here
    // it contributes only spaces.
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  /**
   * Sql statement used to filterLoad the count.
   * 
   * @return the sql statement used to filterLoad the count.
   */
  protected StringBuffer selectCount() {
    // count('1') counts every row of the derived table, since the literal is never null.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    // Repeats the inner query of selectFrom word for word. Any edit to one must be copied to the
    // other, or the count will not match the number of rows loaded.
    return sfrom.append(
        "( SELECT facsup.ez_facility_id AS ez_facility_id, " +
        		"facsup.ez_buyer_supplier_id, " +
        		"curr_req.rl_schedule_id AS curr_rl_schedule_id, " +
        		"curr_req.rl_requirement_id AS curr_rl_requirement_id, " +
        		"prev_req.rl_schedule_id AS prev_rl_schedule_id, " +
        		"prev_req.rl_requirement_id AS prev_requirement_id, " +
        		"sli.sc_shipper_line_item_id AS sc_shipper_line_item_id, " +
        		"ful.sc_fulfillment_id AS sc_fulfillment_id, " +
        		"ful.fulfillment_qty_no " +
        		"FROM SC_SHIPPER_LINE_ITEM sli, " +
        		"SC_SHIPPER_hdr hdr, " +
        		"EZ_SHIP_ASSN san, " +
        		"SC_FULFILLMENT ful, " +
        		"RL_REQUIREMENT curr_req, " +
        		"RL_REQUIREMENT prev_req, " +
        		"RL_SCHEDULE sched, " +
        		"RL_DEMAND_SCHEDULE dmdsched, " +
        		"EZ_FACILITY_SUPPLIER facsup " +
        		"WHERE sli.SC_SHIPPER_LINE_ITEM_ID = ful.SC_SHIPPER_LINE_ITEM_ID " +
        		"AND ful.RL_REQUIREMENT_ID = prev_req.RL_REQUIREMENT_ID " +
        		"AND sched.RL_SCHEDULE_ID = prev_req.RL_SCHEDULE_ID " +
        		"AND dmdsched.RL_DEMAND_ID = prev_req.RL_DEMAND_ID " +
        		"AND dmdsched.CURRENT_RL_SCHEDULE_ID != prev_req.RL_SCHEDULE_ID " +
        		"AND dmdsched.GW_DOCUMENT_TYPE_ID = sched.GW_DOCUMENT_TYPE_ID " +
        		"AND curr_req.RL_SCHEDULE_ID = dmdsched.CURRENT_RL_SCHEDULE_ID " +
        		"AND curr_req.RL_REQUIREMENT_TYPE_ID = prev_req.RL_REQUIREMENT_TYPE_ID " +
        		"AND curr_req.RL_REQUIREMENT_FREQUENCY_ID = prev_req.RL_REQUIREMENT_FREQUENCY_ID " +
        		"AND curr_req.PULL_SIGNAL_TX = prev_req.PULL_SIGNAL_TX " +
        		"AND hdr.SC_SHIPPER_HDR_ID = sli.SC_SHIPPER_HDR_ID " +
        		"AND hdr.EZ_SHIP_ASSN_ID = san.EZ_SHIP_ASSN_ID " +
        		"AND san.EZ_FACILITY_SUPPLIER_ID = facsup.EZ_FACILITY_SUPPLIER_ID " +
        		"  ) x ");
  }

}
