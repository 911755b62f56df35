/*
 * Supplies the Oracle SELECT and COUNT text for the view DAO. Both wrap one seven-table join in a
 * derived table so the base class can filter and order on its column names. The join links buyer
 * parts to buyer-supplier rows through pt_part_xref, links each buyer to its prefs, supplier links
 * and facilities, and reaches ship-to rows through the facility.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;

public class KbNewPartViewDaoOracle extends KbNewPartViewDaoImpl {

  KbNewPartViewDaoOracle(User user) {
    super(user);
  }

  /**
   * The outer column names match the inner select list and loadCollection's read order, and the
   * inner query is aliased x and followed by the inherited single-space lock text.
   */
  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select EZ_BUYER_PREFS_ID,EZ_SHIP_TO_ID,EZ_BUYER_SUPPLIER_ID,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,EX_FACILITY_ID_TX,EX_SHIP_TO_ID_TX,EZ_BUYER_ID,EX_SUPPLIER_ID_TX");
    sfrom.append(" from (");
    sfrom.append("select ebp.ez_buyer_prefs_id, est.ez_ship_to_id, ebs.ez_buyer_supplier_id, pbpm.pt_buyer_part_mstr_id, pbpm.buyer_part_no_tx, ef.ex_facility_id_tx, est.ex_ship_to_id_tx, eb.ez_buyer_id, ebs.ex_supplier_id_tx from ez_buyer_prefs ebp, ez_ship_to est, ez_buyer_supplier ebs, pt_buyer_part_mstr pbpm, pt_part_xref ppx, ez_buyer eb, ez_facility ef where pbpm.pt_buyer_part_mstr_id = ppx.pt_buyer_part_mstr_id and ppx.ez_buyer_supplier_id = ebs.ez_buyer_supplier_id and eb.ez_buyer_id = ebp.ez_buyer_id and eb.ez_buyer_id = ebs.ez_buyer_id and ef.ez_facility_id = est.ez_facility_id and eb.ez_buyer_id = ef.ez_buyer_id ) x");
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  /**
   * Counts rows of the same join, and the caller appends " where " and the filter conditions
   * directly after the closing parenthesis.
   */
  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append(" ( select ebp.ez_buyer_prefs_id, est.ez_ship_to_id, ebs.ez_buyer_supplier_id, pbpm.pt_buyer_part_mstr_id, pbpm.buyer_part_no_tx, ef.ex_facility_id_tx, est.ex_ship_to_id_tx, eb.ez_buyer_id, ebs.ex_supplier_id_tx from ez_buyer_prefs ebp, ez_ship_to est, ez_buyer_supplier ebs, pt_buyer_part_mstr pbpm, pt_part_xref ppx, ez_buyer eb, ez_facility ef where pbpm.pt_buyer_part_mstr_id = ppx.pt_buyer_part_mstr_id and ppx.ez_buyer_supplier_id = ebs.ez_buyer_supplier_id and eb.ez_buyer_id = ebp.ez_buyer_id and eb.ez_buyer_id = ebs.ez_buyer_id and ef.ez_facility_id = est.ez_facility_id and eb.ez_buyer_id = ef.ez_buyer_id )");
  }
}
