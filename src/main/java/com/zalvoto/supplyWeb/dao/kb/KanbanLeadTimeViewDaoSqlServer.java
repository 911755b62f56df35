/*
 * Supplies the SQL Server SQL for the view, using the same five-table join as the Oracle version,
 * with the derived table aliased x in both the row query and the count query.
 */
package com.zalvoto.supplyWeb.dao.kb;

public class  KanbanLeadTimeViewDaoSqlServer extends KanbanLeadTimeViewDaoImpl {

  /**
   * Two spaces, appended after the derived table alias in selectFrom, so the where text that
   * callers append stays separated from the alias.
   */
  public String getLockStrategy(){
    return "  ";
  }

  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select IN_TRANSIT_DAYS_NO,IN_TRANSIT_HOURS_NO,IN_TRANSIT_MINUTES_NO,CREATE_TS,EZ_SHIP_TO_ID,EZ_BUYER_SUPPLIER_ID");
    sfrom.append(" from (");
    sfrom.append("SELECT ssd.in_transit_days_no, ssd.in_transit_hours_no, ssd.in_transit_minutes_no, ssh.create_ts, kkp.ez_ship_to_id, kkp.ez_buyer_supplier_id FROM sc_shipper_defaults ssd, sc_shipper_hdr ssh, kb_kanban_part kkp, ez_ship_assn esa, ez_facility_supplier efs WHERE kkp.ez_ship_to_id = esa.ez_ship_to_id AND kkp.ez_buyer_supplier_id = efs.ez_buyer_supplier_id AND efs.ez_facility_supplier_id = esa.ez_facility_supplier_id AND ssd.ez_ship_assn_id = esa.ez_ship_assn_id AND ssh.ez_ship_assn_id = esa.ez_ship_assn_id ) x ");
    sfrom.append(this.getLockStrategy());
    return sfrom;
  }

  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    // SQL Server requires an alias on a derived table, so the closing ") x " must stay when this
    // count query is edited.
    return sfrom.append("( SELECT ssd.in_transit_days_no, ssd.in_transit_hours_no, ssd.in_transit_minutes_no, ssh.create_ts, kkp.ez_ship_to_id, kkp.ez_buyer_supplier_id FROM sc_shipper_defaults ssd, sc_shipper_hdr ssh, kb_kanban_part kkp, ez_ship_assn esa, ez_facility_supplier efs WHERE kkp.ez_ship_to_id = esa.ez_ship_to_id AND kkp.ez_buyer_supplier_id = efs.ez_buyer_supplier_id AND efs.ez_facility_supplier_id = esa.ez_facility_supplier_id AND ssd.ez_ship_assn_id = esa.ez_ship_assn_id AND ssh.ez_ship_assn_id = esa.ez_ship_assn_id   ) x ");
   }
}
