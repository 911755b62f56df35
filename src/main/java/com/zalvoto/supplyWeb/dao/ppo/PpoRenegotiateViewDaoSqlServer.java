/*
 * Builds the SQL Server SQL text for the renegotiation view. It uses the same column list and join
 * conditions as the Oracle subclass, but writes the optional supplier-part join as an ANSI left
 * join and overrides the lock strategy with blank text. selectFrom and selectCount each wrap the
 * joins in a derived table aliased x, so callers get the rows or their count from the same joins.
 */
package com.zalvoto.supplyWeb.dao.ppo;

public class PpoRenegotiateViewDaoSqlServer extends PpoRenegotiateViewDaoImpl 
{
  /**
   * Overrides the inherited lock text with two spaces, so selectFrom's statement ends in
   * whitespace only.
   */
  public String getLockStrategy()
  {
     return "  ";
  }

  /**
   * Builds the select over a subquery joining purchase order details with
   * their header, buyer, supplier, facility, ship-to and part data. The
   * supplier part is joined with a left join.
   *
   * @return StringBuffer
   */
  protected StringBuffer selectFrom()
  {
    // The outer columns are read from derived table x without prefixes. Keep this list, the inner
    // select list and selectCount's copy in step when adding a column.
    StringBuffer sfrom = new StringBuffer("select PO_HEADER_ID,EZ_BUYER_ID,BUYER_NM,EZ_SUPPLIER_ID,SUPPLIER_NM,EZ_FACILITY_ID,FACILITY_NM,EZ_FACILITY_SUPPLIER_ID,EZ_BUYER_SUPPLIER_ID,SHIP_TO_NM,PO_DT,PO_NO_TX,RELEASE_TX,PO_DETAIL_ID,PO_LINE_NO_TX,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,SUPPLIER_PART_NO_TX,REQUIRE_DT,ORDER_QTY_AM,ORDER_UNIT_OF_MSR_TX,UNIT_PRICE_AM,PRICE_UNIT_OF_MSR_TX,DISPLAY_ONLY_YN,PARENT_PO_DETAIL_ID,PO_SCHEDULE_NO_TX,PO_STATUS_ID");
    sfrom.append(" from (");
    // The comma-separated tables are inner-joined through WHERE, while ppx and sp use left join
    // ... on. A cross-reference whose PT_SUPPLIER_PART_MSTR_ID finds no supplier part still gives
    // a row, with SUPPLIER_PART_NO_TX null. The ON clause refers only to ppx and sp, because the
    // left join binds to the last comma item. Details lacking a cross-reference for their buyer
    // part and buyer-supplier pair are dropped by WHERE.
    sfrom.append(
                 "SELECT pohdr.PO_HEADER_ID, "
                 + "buyer.EZ_BUYER_ID, "
                 + "buyer.BUYER_NM, "
                 + "supp.EZ_SUPPLIER_ID, "
                 + "supp.SUPPLIER_NM, "
                 + "fac.EZ_FACILITY_ID, "
                 + "fac.FACILITY_NM, "
                 + "efs.EZ_FACILITY_SUPPLIER_ID, "
                 + "efs.EZ_BUYER_SUPPLIER_ID, "
                 + "est.SHIP_TO_NM, "
                 + "pohdr.PO_DT, "
                 + "pohdr.PO_NO_TX, "
                 + "pohdr.RELEASE_TX, "
                 + "podtl.PO_DETAIL_ID, "
                 + "podtl.PO_LINE_NO_TX, "
                 + "pbpm.PT_BUYER_PART_MSTR_ID, "
                 + "pbpm.BUYER_PART_NO_TX, "
                 + "sp.SUPPLIER_PART_NO_TX, "
                 + "podtl.REQUIRE_DT, "
                 + "podtl.ORDER_QTY_AM, "
                 + "podtl.ORDER_UNIT_OF_MSR_TX, "
                 + "podtl.UNIT_PRICE_AM, "
                 + "podtl.PRICE_UNIT_OF_MSR_TX, "
                 + "podtl.DISPLAY_ONLY_YN, "
                 + "podtl.PARENT_PO_DETAIL_ID, "
                 + "podtl.PO_SCHEDULE_NO_TX, "
                 + "podtl.PO_STATUS_ID "
                      + "FROM PO_DETAIL podtl, PO_HEADER pohdr, EZ_FACILITY_SUPPLIER efs, EZ_BUYER_SUPPLIER ebs, EZ_BUYER buyer, "
                         +  "EZ_SUPPLIER supp, EZ_FACILITY fac, "
                         +  "EZ_SHIP_TO est, PT_BUYER_PART_MSTR pbpm, PT_PART_XREF ppx left join "
                         + "PT_SUPPLIER_PART_MSTR sp on ppx.PT_SUPPLIER_PART_MSTR_ID = sp.PT_SUPPLIER_PART_MSTR_ID "
                      + "WHERE podtl.PO_HEADER_ID = pohdr.PO_HEADER_ID "
                         + "and efs.EZ_FACILITY_SUPPLIER_ID = pohdr.EZ_FACILITY_SUPPLIER_ID "
                         + "and ebs.EZ_BUYER_SUPPLIER_ID = efs.EZ_BUYER_SUPPLIER_ID "
                         + "and buyer.EZ_BUYER_ID = ebs.EZ_BUYER_ID "
                         + "and supp.EZ_SUPPLIER_ID = ebs.EZ_SUPPLIER_ID "
                         + "and fac.EZ_FACILITY_ID = efs.EZ_FACILITY_ID "
                         + "and est.EZ_SHIP_TO_ID = pohdr.EZ_SHIP_TO_ID "
                         + "and pbpm.PT_BUYER_PART_MSTR_ID = podtl.PT_BUYER_PART_MSTR_ID "
                         + "and ppx.PT_BUYER_PART_MSTR_ID = podtl.PT_BUYER_PART_MSTR_ID "
                         + "and ppx.EZ_BUYER_SUPPLIER_ID = efs.EZ_BUYER_SUPPLIER_ID ) x ");



    // Appends the overridden lock text after alias x, so the statement ends in two blanks plus the
    // trailing space already present.
    sfrom.append(getLockStrategy());
    return sfrom;
  }

 /**
   * Creates a count query for selecting the total number of search results.
   * @return StringBuffer containing a select count('1') from ( ... ) x query.
   */
  protected StringBuffer selectCount()
  {
    // count('1') counts every joined row of the derived table, since the constant is never null.
    StringBuffer sfrom = new StringBuffer ("select count('1') from ");
    // SQL Server requires a derived table in FROM to have an alias, hence the trailing x. This
    // copy of the joins must match selectFrom's, or totals and pages would disagree.
    sfrom.append(
                 "( SELECT pohdr.PO_HEADER_ID, buyer.EZ_BUYER_ID, buyer.BUYER_NM, supp.EZ_SUPPLIER_ID, supp.SUPPLIER_NM, fac.EZ_FACILITY_ID, fac.FACILITY_NM, efs.EZ_FACILITY_SUPPLIER_ID, efs.EZ_BUYER_SUPPLIER_ID, est.SHIP_TO_NM, pohdr.PO_DT, pohdr.PO_NO_TX, pohdr.RELEASE_TX, podtl.PO_DETAIL_ID, podtl.PO_LINE_NO_TX, pbpm.PT_BUYER_PART_MSTR_ID, pbpm.BUYER_PART_NO_TX, sp.SUPPLIER_PART_NO_TX, podtl.REQUIRE_DT, podtl.ORDER_QTY_AM, podtl.ORDER_UNIT_OF_MSR_TX, podtl.UNIT_PRICE_AM, podtl.PRICE_UNIT_OF_MSR_TX, podtl.DISPLAY_ONLY_YN, podtl.PARENT_PO_DETAIL_ID, podtl.PO_SCHEDULE_NO_TX, podtl.PO_STATUS_ID FROM PO_DETAIL podtl, PO_HEADER pohdr, EZ_FACILITY_SUPPLIER efs, EZ_BUYER_SUPPLIER ebs, EZ_BUYER buyer, EZ_SUPPLIER supp, EZ_FACILITY fac, EZ_SHIP_TO est, PT_BUYER_PART_MSTR pbpm, PT_PART_XREF ppx left join PT_SUPPLIER_PART_MSTR sp on ppx.PT_SUPPLIER_PART_MSTR_ID = sp.PT_SUPPLIER_PART_MSTR_ID WHERE podtl.PO_HEADER_ID = pohdr.PO_HEADER_ID and efs.EZ_FACILITY_SUPPLIER_ID = pohdr.EZ_FACILITY_SUPPLIER_ID and ebs.EZ_BUYER_SUPPLIER_ID = efs.EZ_BUYER_SUPPLIER_ID and buyer.EZ_BUYER_ID = ebs.EZ_BUYER_ID and supp.EZ_SUPPLIER_ID = ebs.EZ_SUPPLIER_ID and fac.EZ_FACILITY_ID = efs.EZ_FACILITY_ID and est.EZ_SHIP_TO_ID = pohdr.EZ_SHIP_TO_ID and pbpm.PT_BUYER_PART_MSTR_ID = podtl.PT_BUYER_PART_MSTR_ID and ppx.PT_BUYER_PART_MSTR_ID = podtl.PT_BUYER_PART_MSTR_ID and ppx.EZ_BUYER_SUPPLIER_ID = efs.EZ_BUYER_SUPPLIER_ID   ) x "
                  );
    // No lock text is appended to the count query.
    return sfrom;
  }
}
