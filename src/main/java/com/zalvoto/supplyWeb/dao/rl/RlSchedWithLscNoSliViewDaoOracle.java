/*
 * Supplies the Oracle SQL for the base DAO: a subquery joining demand, demand schedule, current
 * schedule, buyer-supplier, ship-to and buyer part rows. The subquery is wrapped so the base class
 * can add its where and order by clauses against the ten output columns. The row query and the
 * count query repeat the same inner query text, so a change to one must be copied to the other or
 * counts and loads will disagree.
 */
package com.zalvoto.supplyWeb.dao.rl;

public class RlSchedWithLscNoSliViewDaoOracle extends RlSchedWithLscNoSliViewDaoImpl {

  protected StringBuffer selectFrom() {
    // The order of this outer select list is the order in which loadCollection reads columns by
    // position.
    StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,BUYER_SUPPLIER_NM,BUYER_PART_NO_TX,SHIP_TO_NM,BUYER_LAST_SHIPPER_ID_TX");
    sfrom.append(" from (");
    // Keeps top-pecking-order demand schedules that have a current schedule with a last shipper
    // id, a buyer supplier with a supplier id, and a part whose smi_part_yn is 'N'. It drops any
    // demand whose schedules of the same document type already appear on a shipper line item whose
    // header status is not 'D'.
    sfrom.append("SELECT bsup.ez_buyer_id, bsup.ez_buyer_supplier_id, bsup.ez_supplier_id, " +
            "dmd.ez_facility_id, dmd.ez_ship_to_id, dmd.ez_ship_from_id, bsup.buyer_supplier_nm, " +
            "bpart.buyer_part_no_tx, sto.ship_to_nm, sch.buyer_last_shipper_id_tx " +
            "FROM RL_DEMAND dmd, RL_DEMAND_SCHEDULE dsc, RL_SCHEDULE sch, " +
            "EZ_BUYER_SUPPLIER bsup, EZ_SHIP_TO sto, PT_BUYER_PART_MSTR bpart " +
            "WHERE dmd.rl_demand_id = dsc.rl_demand_id " +
            "AND dsc.current_rl_schedule_id = sch.rl_schedule_id " +
            "AND dmd.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id " +
            "AND bsup.ez_supplier_id is not null " +
            "AND dmd.ez_ship_to_id = sto.ez_ship_to_id " +
            "AND dmd.pt_buyer_part_mstr_id = bpart.pt_buyer_part_mstr_id " +
            "AND dsc.top_pecking_order_yn = 'Y' " +
            "AND dsc.current_rl_schedule_id IS NOT NULL " +
            "AND sch.buyer_last_shipper_id_tx IS NOT NULL " +
            "AND NOT EXISTS " +
            "(SELECT 'X' " +
            "FROM SC_SHIPPER_LINE_ITEM sli, SC_SHIPPER_HDR hdr " +
            "WHERE sli.rl_schedule_id IS NOT NULL " +
            "AND sli.rl_schedule_id IN (SELECT rl_schedule_id FROM rl_schedule WHERE rl_demand_id = dmd.rl_demand_id AND gw_document_type_id = dsc.gw_document_type_id) " +
            "AND sli.sc_shipper_hdr_id = hdr.sc_shipper_hdr_id " +
            "AND hdr.status_cd != 'D') " +
            "and dmd.smi_part_yn = 'N' " +
            ") x");

    // The lock strategy text follows the alias x, and the base class then appends its where and
    // order by clauses after it.
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    // Counts over the same inner query. Unlike selectFrom, it adds no alias and no lock strategy
    // text, and the base class appends the filter conditions after it.
    return sfrom.append(" ( " +
            "SELECT bsup.ez_buyer_id, bsup.ez_buyer_supplier_id, bsup.ez_supplier_id, " +
            "dmd.ez_facility_id, dmd.ez_ship_to_id, dmd.ez_ship_from_id, bsup.buyer_supplier_nm, " +
            "bpart.buyer_part_no_tx, sto.ship_to_nm, sch.buyer_last_shipper_id_tx " +
            "FROM RL_DEMAND dmd, RL_DEMAND_SCHEDULE dsc, RL_SCHEDULE sch, " +
            "EZ_BUYER_SUPPLIER bsup, EZ_SHIP_TO sto, PT_BUYER_PART_MSTR bpart " +
            "WHERE dmd.rl_demand_id = dsc.rl_demand_id " +
            "AND dsc.current_rl_schedule_id = sch.rl_schedule_id " +
            "AND dmd.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id " +
            "AND bsup.ez_supplier_id is not null " +
            "AND dmd.ez_ship_to_id = sto.ez_ship_to_id " +
            "AND dmd.pt_buyer_part_mstr_id = bpart.pt_buyer_part_mstr_id " +
            "AND dsc.top_pecking_order_yn = 'Y' " +
            "AND dsc.current_rl_schedule_id IS NOT NULL " +
            "AND sch.buyer_last_shipper_id_tx IS NOT NULL " +
            "AND NOT EXISTS " +
            "(SELECT 'X' " +
            "FROM SC_SHIPPER_LINE_ITEM sli, SC_SHIPPER_HDR hdr " +
            "WHERE sli.rl_schedule_id IS NOT NULL " +
            "AND sli.rl_schedule_id IN (SELECT rl_schedule_id FROM rl_schedule WHERE rl_demand_id = dmd.rl_demand_id AND gw_document_type_id = dsc.gw_document_type_id) " +
            "AND sli.sc_shipper_hdr_id = hdr.sc_shipper_hdr_id " +
            "AND hdr.status_cd != 'D') " +
            "and dmd.smi_part_yn = 'N' " +
            ")");
  }

}
