/*
 * Supplies the SQL Server SQL text for the same view, mirroring the Oracle subclass. selectFrom
 * selects the 21 named columns from a derived table over the eight-table join, and selectCount
 * counts that derived table's rows. getLockStrategy is overridden to return only spaces, so the
 * text selectFrom appends after the derived table adds no locking clause. Both methods build a
 * fresh StringBuffer on each call, so a caller may append to the result without affecting later
 * queries.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScPartShipperRcptAdjViewDaoSqlServer extends ScPartShipperRcptAdjViewDaoImpl {

  /**
   * Returns whitespace only, so selectFrom ends with the derived-table alias and no table hint
   * after it.
   */
  public String getLockStrategy() {
    return "  ";
  }

  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select SC_SHIPPER_HDR_ID,SC_SHIPPER_LINE_ITEM_ID,EZ_BUYER_SUPPLIER_ID,BUYER_SUPPLIER_NM,EZ_FACILITY_ID,FACILITY_NM,EZ_SHIP_TO_ID,SHIP_TO_NM,SHIPPER_ID_TX,SHIP_TS,BILL_OF_LADING_NO_TX,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,SHIP_QTY_NO,CUM_SHIP_QTY,PO_NO_TX,PO_LINE_NO_TX,MODEL_ID_TX,PULL_SIGNAL_TX,ENGINEERING_CHANGE_LEVEL_TX,STATUS_CD");
    sfrom.append(" from (");
    sfrom.append("SELECT sh.sc_shipper_hdr_id, sd.sc_shipper_line_item_id, bs.ez_buyer_supplier_id, bs.buyer_supplier_nm, f.ez_facility_id, f.facility_nm, ");
    sfrom.append("st.ez_ship_to_id, st.ship_to_nm, sh.SHIPPER_ID_TX, sh.SHIP_TS, sh.BILL_OF_LADING_NO_TX, pt.pt_buyer_part_mstr_id, pt.buyer_part_no_tx, sd.SHIP_QTY_NO, sd.CUM_SHIP_QTY, sd.PO_NO_TX, sd.PO_LINE_NO_TX, sd.MODEL_ID_TX, sd.PULL_SIGNAL_TX, sd.ENGINEERING_CHANGE_LEVEL_TX, sh.status_cd ");
    sfrom.append("FROM SC_SHIPPER_HDR sh, SC_SHIPPER_LINE_ITEM sd, EZ_FACILITY_SUPPLIER fs, EZ_BUYER_SUPPLIER bs, EZ_SHIP_TO st, EZ_FACILITY f, EZ_SHIP_ASSN sa, pt_buyer_part_mstr pt ");
    sfrom.append("WHERE sa.ez_ship_assn_id = sh.ez_ship_assn_id AND fs.ez_facility_supplier_id = sa.ez_facility_supplier_id AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id AND fs.ez_facility_id = f.ez_facility_id AND sa.ez_ship_to_id = st.ez_ship_to_id AND sd.sc_shipper_hdr_id = sh.sc_shipper_hdr_id AND sd.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id ");
    // Unlike the Oracle version, a trailing space follows the alias, so the appended lock strategy
    // needs no leading space of its own.
    sfrom.append(") x ");
    sfrom.append(this.getLockStrategy());
    return sfrom;
  }

  /**
   * Counts rows of the same join that selectFrom reads, without the lock strategy. The inner
   * select list does not change the count, but it is kept identical to the one in selectFrom.
   */
  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    sfrom.append("( ");
    sfrom.append("SELECT sh.sc_shipper_hdr_id, sd.sc_shipper_line_item_id, bs.ez_buyer_supplier_id, bs.buyer_supplier_nm, f.ez_facility_id, f.facility_nm, ");
    sfrom.append("st.ez_ship_to_id, st.ship_to_nm, sh.SHIPPER_ID_TX, sh.SHIP_TS, sh.BILL_OF_LADING_NO_TX, pt.pt_buyer_part_mstr_id, pt.buyer_part_no_tx, sd.SHIP_QTY_NO, sd.CUM_SHIP_QTY, sd.PO_NO_TX, sd.PO_LINE_NO_TX, sd.MODEL_ID_TX, sd.PULL_SIGNAL_TX, sd.ENGINEERING_CHANGE_LEVEL_TX, sh.status_cd ");
    sfrom.append("FROM SC_SHIPPER_HDR sh, SC_SHIPPER_LINE_ITEM sd, EZ_FACILITY_SUPPLIER fs, EZ_BUYER_SUPPLIER bs, EZ_SHIP_TO st, EZ_FACILITY f, EZ_SHIP_ASSN sa, pt_buyer_part_mstr pt ");
    sfrom.append("WHERE sa.ez_ship_assn_id = sh.ez_ship_assn_id AND fs.ez_facility_supplier_id = sa.ez_facility_supplier_id AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id AND fs.ez_facility_id = f.ez_facility_id AND sa.ez_ship_to_id = st.ez_ship_to_id AND sd.sc_shipper_hdr_id = sh.sc_shipper_hdr_id AND sd.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id ");
    // SQL Server requires every derived table in a FROM clause to have an alias, which is why x is
    // given here where the Oracle count omits it.
    sfrom.append("  ) x "); // end from
    return sfrom;
  }

}
