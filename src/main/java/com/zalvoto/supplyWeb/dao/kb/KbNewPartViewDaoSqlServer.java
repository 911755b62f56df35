/*
 * Supplies the SQL Server SELECT and COUNT text for the view DAO, using the same seven-table join
 * as the Oracle version. In both queries the join is wrapped in a derived table aliased x, so the
 * base class's filters, ordering and column reads apply unchanged.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;

public class KbNewPartViewDaoSqlServer extends KbNewPartViewDaoImpl {

  KbNewPartViewDaoSqlServer(User user) {
    super(user);
  }

  /**
   * Overrides the lock text appended after the FROM clause with two spaces.
   */
  public String getLockStrategy(){
    return "  ";
  }

  /**
   * The column order must match loadCollection, and the alias x is followed by a space and then
   * getLockStrategy before the caller adds WHERE and ORDER BY.
   */
  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select EZ_BUYER_PREFS_ID,EZ_SHIP_TO_ID,EZ_BUYER_SUPPLIER_ID,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,EX_FACILITY_ID_TX,EX_SHIP_TO_ID_TX,EZ_BUYER_ID,EX_SUPPLIER_ID_TX");
    sfrom.append(" from (");
    sfrom.append("SELECT ebp.ez_buyer_prefs_id, est.ez_ship_to_id, ebs.ez_buyer_supplier_id, pbpm.pt_buyer_part_mstr_id, pbpm.buyer_part_no_tx, ef.ex_facility_id_tx, est.ex_ship_to_id_tx, eb.ez_buyer_id, ebs.ex_supplier_id_tx FROM ez_buyer_prefs ebp, ez_ship_to est, ez_buyer_supplier ebs, pt_buyer_part_mstr pbpm, pt_part_xref ppx, ez_buyer eb, ez_facility ef WHERE pbpm.pt_buyer_part_mstr_id = ppx.pt_buyer_part_mstr_id AND ppx.ez_buyer_supplier_id = ebs.ez_buyer_supplier_id AND eb.ez_buyer_id = ebp.ez_buyer_id AND eb.ez_buyer_id = ebs.ez_buyer_id AND ef.ez_facility_id = est.ez_facility_id AND eb.ez_buyer_id = ef.ez_buyer_id ) x ");
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  /**
   * The derived table is aliased x as in selectFrom, because SQL Server requires an alias on a
   * derived table in FROM.
   */
  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append("( SELECT ebp.ez_buyer_prefs_id, est.ez_ship_to_id, ebs.ez_buyer_supplier_id, pbpm.pt_buyer_part_mstr_id, pbpm.buyer_part_no_tx, ef.ex_facility_id_tx, est.ex_ship_to_id_tx, eb.ez_buyer_id, ebs.ex_supplier_id_tx FROM ez_buyer_prefs ebp, ez_ship_to est, ez_buyer_supplier ebs, pt_buyer_part_mstr pbpm, pt_part_xref ppx, ez_buyer eb, ez_facility ef WHERE pbpm.pt_buyer_part_mstr_id = ppx.pt_buyer_part_mstr_id AND ppx.ez_buyer_supplier_id = ebs.ez_buyer_supplier_id AND eb.ez_buyer_id = ebp.ez_buyer_id AND eb.ez_buyer_id = ebs.ez_buyer_id AND ef.ez_facility_id = est.ez_facility_id AND eb.ez_buyer_id = ef.ez_buyer_id   ) x ");
  }
}
