/*
 * Supplies the Oracle SQL text for this view DAO. selectFrom and selectCount each wrap the same
 * eight-table inner-join query in a derived table: the first selects its 21 columns by name, and
 * the second counts its rows. Only selectFrom appends the inherited lock strategy, so the count
 * query never carries a locking clause. The inner query text appears in both methods and again in
 * the SQL Server subclass, so any column or join change must be repeated in all four places.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScPartShipperRcptAdjViewDaoOracle extends ScPartShipperRcptAdjViewDaoImpl {

  /**
   * The outer column list repeats the inner select's unqualified column names in upper case, which
   * is how the outer query reads them from alias x. The order here fixes the column order of each
   * result row.
   */
  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select SC_SHIPPER_HDR_ID,SC_SHIPPER_LINE_ITEM_ID,EZ_BUYER_SUPPLIER_ID,BUYER_SUPPLIER_NM,EZ_FACILITY_ID,FACILITY_NM,EZ_SHIP_TO_ID,SHIP_TO_NM,SHIPPER_ID_TX,SHIP_TS,BILL_OF_LADING_NO_TX,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,SHIP_QTY_NO,CUM_SHIP_QTY,PO_NO_TX,PO_LINE_NO_TX,MODEL_ID_TX,PULL_SIGNAL_TX,ENGINEERING_CHANGE_LEVEL_TX,STATUS_CD");
    sfrom.append(" from (");
    sfrom.append("SELECT sh.sc_shipper_hdr_id, sd.sc_shipper_line_item_id, bs.ez_buyer_supplier_id, bs.buyer_supplier_nm, f.ez_facility_id, f.facility_nm, ");
    sfrom.append("st.ez_ship_to_id, st.ship_to_nm, sh.SHIPPER_ID_TX, sh.SHIP_TS, sh.BILL_OF_LADING_NO_TX, pt.pt_buyer_part_mstr_id, pt.buyer_part_no_tx, sd.SHIP_QTY_NO, sd.CUM_SHIP_QTY, sd.PO_NO_TX, sd.PO_LINE_NO_TX, sd.MODEL_ID_TX, sd.PULL_SIGNAL_TX, sd.ENGINEERING_CHANGE_LEVEL_TX, sh.status_cd ");
    // These are old-style comma joins. The seven equality conditions below make all eight tables
    // inner joins, so a line item whose header, ship association, facility-supplier, facility,
    // buyer-supplier, ship-to or part row is absent does not appear.
    sfrom.append("FROM SC_SHIPPER_HDR sh, SC_SHIPPER_LINE_ITEM sd, EZ_FACILITY_SUPPLIER fs, EZ_BUYER_SUPPLIER bs, EZ_SHIP_TO st, EZ_FACILITY f, EZ_SHIP_ASSN sa, pt_buyer_part_mstr pt ");
    sfrom.append("WHERE sa.ez_ship_assn_id = sh.ez_ship_assn_id AND fs.ez_facility_supplier_id = sa.ez_facility_supplier_id AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id AND fs.ez_facility_id = f.ez_facility_id AND sa.ez_ship_to_id = st.ez_ship_to_id AND sd.sc_shipper_hdr_id = sh.sc_shipper_hdr_id AND sd.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id ");
    sfrom.append(") x");
    // The lock strategy is appended straight after ") x" with no space, so whatever
    // getLockStrategy returns must begin with whitespace or be empty for the statement to parse.
    sfrom.append(this.getLockStrategy());
    return sfrom;
  }

  protected StringBuffer selectCount() {
    // count('1') counts every row, because the literal is never null.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    sfrom.append(" ( ");
    sfrom.append("SELECT sh.sc_shipper_hdr_id, sd.sc_shipper_line_item_id, bs.ez_buyer_supplier_id, bs.buyer_supplier_nm, f.ez_facility_id, f.facility_nm, ");
    sfrom.append("st.ez_ship_to_id, st.ship_to_nm, sh.SHIPPER_ID_TX, sh.SHIP_TS, sh.BILL_OF_LADING_NO_TX, pt.pt_buyer_part_mstr_id, pt.buyer_part_no_tx, sd.SHIP_QTY_NO, sd.CUM_SHIP_QTY, sd.PO_NO_TX, sd.PO_LINE_NO_TX, sd.MODEL_ID_TX, sd.PULL_SIGNAL_TX, sd.ENGINEERING_CHANGE_LEVEL_TX, sh.status_cd ");
    sfrom.append("FROM SC_SHIPPER_HDR sh, SC_SHIPPER_LINE_ITEM sd, EZ_FACILITY_SUPPLIER fs, EZ_BUYER_SUPPLIER bs, EZ_SHIP_TO st, EZ_FACILITY f, EZ_SHIP_ASSN sa, pt_buyer_part_mstr pt ");
    sfrom.append("WHERE sa.ez_ship_assn_id = sh.ez_ship_assn_id AND fs.ez_facility_supplier_id = sa.ez_facility_supplier_id AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id AND fs.ez_facility_id = f.ez_facility_id AND sa.ez_ship_to_id = st.ez_ship_to_id AND sd.sc_shipper_hdr_id = sh.sc_shipper_hdr_id AND sd.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id ");
    // Oracle accepts a derived table with no alias, so this count query closes the subquery
    // without naming it.
    sfrom.append(")"); // end from
    return sfrom;
  }

}
