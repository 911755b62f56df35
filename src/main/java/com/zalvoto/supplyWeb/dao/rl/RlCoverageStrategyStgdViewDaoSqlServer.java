/*
 * Builds the SQL Server text for loading and counting rows of a coverage-strategy view. The view
 * is a DISTINCT derived table aliased x that joins shipper headers, line items, fulfillments,
 * requirements, demand schedules, facilities, buyers, suppliers, ship-froms and ship associations.
 * selectFrom wraps that table in an outer column list and appends the lock text from
 * getLockStrategy. selectCount wraps the same inner query in a count. The two inner queries repeat
 * the same joins and filters, so any change to one must be copied to the other, or a row count
 * will disagree with the rows loaded.
 */
package com.zalvoto.supplyWeb.dao.rl;

public class RlCoverageStrategyStgdViewDaoSqlServer
    extends RlCoverageStrategyStgdViewDaoImpl{


  /**
   * Returns two blanks, which selectFrom appends straight after the derived-table alias, so the
   * query gets only whitespace there; a subclass that overrides this puts its text at that point
   * in the SQL.
   */
  public String getLockStrategy() {
    return "  ";
  }


  /**
   * The outer select reads the eleven columns of derived table x by name, so any column added to
   * or renamed in the inner SELECT DISTINCT must be changed here as well; SQL Server requires an
   * alias on a derived table, which is why the inner query is closed with x.
   */
  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer(
        "select EZ_BUYER_ID,BUYER_NM,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_BUYER_SUPPLIER_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,SHIP_FROM_NM,BUYER_PART_NO_TX,SHIPPER_ID_TX,SC_SHIPPER_LINE_ITEM_ID"
            );
       sfrom.append(" from ("); 
           // DISTINCT removes rows repeated by one-to-many joins: if a line item has three
           // fulfillment rows that all pass the filters, the join yields three identical rows and
           // DISTINCT keeps one. The filters keep only headers with status 'O' and demand
           // schedules flagged 'Y'. They also keep only requirements whose schedule differs from
           // the schedule's current one, and a NULL on either side of that != drops the row.
           sfrom.append("SELECT DISTINCT " +
                        "buy.ez_buyer_id, " +
                        "buy.buyer_nm, " +
                        "fac.ez_facility_id, " +
                        "sassn.ez_ship_to_id, " +
                        "bsup.ez_buyer_supplier_id, " +
                        "bsup.ez_supplier_id, " +
                        "sfrom.ez_ship_from_id, " +
                        "sfrom.ship_from_nm, " +
                        "bpart.buyer_part_no_tx, " +
                        "hdr.shipper_id_tx, " +
                        "sli.sc_shipper_line_item_id " +
                        "FROM " +
                        "SC_SHIPPER_HDR hdr, " +
                        "SC_SHIPPER_LINE_ITEM sli, " +
                        "SC_FULFILLMENT ful, " +
                        "RL_DEMAND_SCHEDULE dsc, " +
                        "RL_REQUIREMENT req, " +
                        "EZ_FACILITY fac, " +
                        "EZ_FACILITY_SUPPLIER facsup, " +
                        "EZ_BUYER buy, " +
                        "PT_BUYER_PART_MSTR bpart, " +
                        "EZ_SHIP_FROM sfrom, " +
                        "EZ_BUYER_SUPPLIER bsup, " +
                        "EZ_SHIP_ASSN sassn " +
                        "WHERE " +
                        "buy.ez_buyer_id = fac.ez_buyer_id " +
                        "AND facsup.ez_facility_id = fac.ez_facility_id " +
                        "and bsup.ez_buyer_supplier_id = facsup.ez_buyer_supplier_id " +
                        "and sfrom.EZ_SUPPLIER_id = bsup.EZ_SUPPLIER_id " +
                        "and sassn.ez_facility_supplier_id = facsup.ez_facility_supplier_id " +
                        "and sassn.ez_ship_from_id = sfrom.ez_ship_from_id " +
                        "and sassn.EZ_SHIP_ASSN_ID = hdr.EZ_SHIP_ASSN_ID " +
                        "and hdr.status_cd = 'O' " +
                        "AND hdr.sc_shipper_hdr_id = sli.sc_shipper_hdr_id " +
                        "AND sli.sc_shipper_line_item_id = ful.sc_shipper_line_item_id " +
                        "AND ful.rl_requirement_id = req.rl_requirement_id " +
                        "AND req.rl_demand_id = dsc.rl_demand_id " +
                        "and req.rl_schedule_id != dsc.current_rl_schedule_id " +
                        "AND dsc.top_pecking_order_yn = 'Y' " +
                        "AND sli.pt_buyer_part_mstr_id = bpart.pt_buyer_part_mstr_id " +
                         ") x ");
    // The lock text lands after x and ahead of anything the caller appends; the same buffer is
    // returned so callers can keep appending to it.
    sfrom.append(getLockStrategy()); return sfrom;
  }



  /**
   * Counts rows of the same DISTINCT derived table that selectFrom reads, so the result is the
   * number of distinct eleven-column combinations; count('1') counts a constant that is never
   * null, so every row counts, and no lock text is appended here.
   */
  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append("( SELECT DISTINCT " +
                     "buy.ez_buyer_id, " +
                     "buy.buyer_nm, " +
                     "fac.ez_facility_id, " +
                     "sassn.ez_ship_to_id, " +
                     "bsup.ez_buyer_supplier_id, " +
                     "bsup.ez_supplier_id, " +
                     "sfrom.ez_ship_from_id, " +
                     "sfrom.ship_from_nm, " +
                     "bpart.buyer_part_no_tx, " +
                     "hdr.shipper_id_tx, " +
                     "sli.sc_shipper_line_item_id " +
                     "FROM " +
                     "SC_SHIPPER_HDR hdr, " +
                     "SC_SHIPPER_LINE_ITEM sli, " +
                     "SC_FULFILLMENT ful, " +
                     "RL_DEMAND_SCHEDULE dsc, " +
                     "RL_REQUIREMENT req, " +
                     "EZ_FACILITY fac, " +
                     "EZ_FACILITY_SUPPLIER facsup, " +
                     "EZ_BUYER buy, " +
                     "PT_BUYER_PART_MSTR bpart, " +
                     "EZ_SHIP_FROM sfrom, " +
                     "EZ_BUYER_SUPPLIER bsup, " +
                     "EZ_SHIP_ASSN sassn " +
                     "WHERE " +
                     "buy.ez_buyer_id = fac.ez_buyer_id " +
                     "AND facsup.ez_facility_id = fac.ez_facility_id " +
                     "and bsup.ez_buyer_supplier_id = facsup.ez_buyer_supplier_id " +
                     "and sfrom.EZ_SUPPLIER_id = bsup.EZ_SUPPLIER_id " +
                     "and sassn.ez_facility_supplier_id = facsup.ez_facility_supplier_id " +
                     "and sassn.ez_ship_from_id = sfrom.ez_ship_from_id " +
                     "and sassn.EZ_SHIP_ASSN_ID = hdr.EZ_SHIP_ASSN_ID " +
                     "and hdr.status_cd = 'O' " +
                     "AND hdr.sc_shipper_hdr_id = sli.sc_shipper_hdr_id " +
                     "AND sli.sc_shipper_line_item_id = ful.sc_shipper_line_item_id " +
                     "AND ful.rl_requirement_id = req.rl_requirement_id " +
                     "AND req.rl_demand_id = dsc.rl_demand_id " +
                     "and req.rl_schedule_id != dsc.current_rl_schedule_id " +
                     "AND dsc.top_pecking_order_yn = 'Y' " +
                     "AND sli.pt_buyer_part_mstr_id = bpart.pt_buyer_part_mstr_id  " +
                      " ) x ");
  }

}
