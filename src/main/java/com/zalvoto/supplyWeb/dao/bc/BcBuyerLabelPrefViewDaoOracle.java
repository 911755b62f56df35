/*
 * Supplies the Oracle SELECT text for the base DAO. A four-table join is wrapped as a derived
 * table, so the filter clauses and ordering that the base class adds name the derived table's
 * columns. selectFrom lists the seven columns in the order loadCollection reads them.
 */
package com.zalvoto.supplyWeb.dao.bc;

public class BcBuyerLabelPrefViewDaoOracle extends BcBuyerLabelPrefViewDaoImpl {
  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select BC_BUYER_LABEL_PREF_ID,BC_LABEL_TYPE_ID,TEMPLATE_FILE_TX,EZ_BUYER_ID,BUYER_NM,KANBAN_ENABLED_YN,ALLOW_MIXED_CONTAINER_YN");

    sfrom.append(" from (");
    // The inner joins repeat a preference once per characteristics record linked to its buyer, and
    // drop it if the buyer has none.
    sfrom.append("SELECT pref.bc_buyer_label_pref_id, pref.bc_label_type_id, pref.template_file_tx, buyer.ez_buyer_id, buyer.buyer_nm, buyer.kanban_enabled_yn, bc.allow_mixed_container_yn FROM bc_buyer_label_pref pref, ez_buyer buyer, ez_buyer_chars bc, ez_buyer_chars_assn assn WHERE pref.ez_buyer_id = buyer.ez_buyer_id AND bc.ez_buyer_chars_id = assn.ez_buyer_chars_id AND buyer.ez_buyer_id = assn.ez_buyer_id ) x");
    sfrom.append(getLockStrategy());

    return sfrom;
  }
  protected StringBuffer selectCount() {
    // Oracle accepts this derived table without an alias. The base class appends " where " and the
    // filter after it.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");

    return sfrom.append(" ( SELECT pref.bc_buyer_label_pref_id, pref.bc_label_type_id, pref.template_file_tx, buyer.ez_buyer_id, buyer.buyer_nm, buyer.kanban_enabled_yn, bc.allow_mixed_container_yn FROM bc_buyer_label_pref pref, ez_buyer buyer, ez_buyer_chars bc, ez_buyer_chars_assn assn WHERE pref.ez_buyer_id = buyer.ez_buyer_id AND bc.ez_buyer_chars_id = assn.ez_buyer_chars_id AND buyer.ez_buyer_id = assn.ez_buyer_id )");
    }
}
