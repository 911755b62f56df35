/*
 * Supplies the Oracle SQL for the view as an inline view. It joins kanban parts to shipping
 * associations through ship-to and facility-supplier ids, then takes transit days, hours and
 * minutes from shipper defaults and the create timestamp from shipper headers of the same
 * association.
 */
package com.zalvoto.supplyWeb.dao.kb;

public class  KanbanLeadTimeViewDaoOracle extends KanbanLeadTimeViewDaoImpl {
  protected StringBuffer selectFrom() {
    // The outer select list order must match the six positional column reads in loadCollection.
    StringBuffer sfrom = new StringBuffer("select IN_TRANSIT_DAYS_NO,IN_TRANSIT_HOURS_NO,IN_TRANSIT_MINUTES_NO,CREATE_TS,EZ_SHIP_TO_ID,EZ_BUYER_SUPPLIER_ID");
    sfrom.append(" from (");
    sfrom.append("select ssd.in_transit_days_no, ssd.in_transit_hours_no, ssd.in_transit_minutes_no, ssh.create_ts, kkp.ez_ship_to_id, kkp.ez_buyer_supplier_id from sc_shipper_defaults ssd, sc_shipper_hdr ssh, kb_kanban_part kkp, ez_ship_assn esa, ez_facility_supplier efs where kkp.ez_ship_to_id = esa.ez_ship_to_id and kkp.ez_buyer_supplier_id = efs.ez_buyer_supplier_id and efs.ez_facility_supplier_id = esa.ez_facility_supplier_id and ssd.ez_ship_assn_id = esa.ez_ship_assn_id and ssh.ez_ship_assn_id = esa.ez_ship_assn_id ) x");
    sfrom.append(this.getLockStrategy());
    return sfrom;
  }

  protected StringBuffer selectCount() {
    // Counts rows of the same join. filterLoadCount appends " where " and the filter conditions
    // right after the closing parenthesis.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append(" ( select ssd.in_transit_days_no, ssd.in_transit_hours_no, ssd.in_transit_minutes_no, ssh.create_ts, kkp.ez_ship_to_id, kkp.ez_buyer_supplier_id from sc_shipper_defaults ssd, sc_shipper_hdr ssh, kb_kanban_part kkp, ez_ship_assn esa, ez_facility_supplier efs where kkp.ez_ship_to_id = esa.ez_ship_to_id and kkp.ez_buyer_supplier_id = efs.ez_buyer_supplier_id and efs.ez_facility_supplier_id = esa.ez_facility_supplier_id and ssd.ez_ship_assn_id = esa.ez_ship_assn_id and ssh.ez_ship_assn_id = esa.ez_ship_assn_id )");
  }
}
