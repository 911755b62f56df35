/*
 * Builds the Oracle SQL text for the renegotiation view. selectFrom returns the row query and
 * selectCount a row count, both as StringBuffers over the same inline view. That view joins
 * purchase order details to header, buyer-supplier link, buyer, supplier, facility, ship-to and
 * part cross-reference data. Everything else comes from PpoRenegotiateViewDaoImpl, including
 * getLockStrategy, which this class does not override.
 */
package com.zalvoto.supplyWeb.dao.ppo;

/**
 * Differs from the SQL Server subclass in its outer-join syntax and in keeping the inherited lock
 * strategy.
 */
public class PpoRenegotiateViewDaoOracle extends PpoRenegotiateViewDaoImpl 
{
  /**
   * Builds the select over a subquery joining purchase order details with
   * their header, buyer, supplier, facility, ship-to and part data. The
   * supplier part is joined with an Oracle outer join.
   *
   * @return StringBuffer
   */
  protected StringBuffer selectFrom()
  {
    // The outer select names the 27 columns without table prefixes, which works because each name
    // is unique inside alias x. A new column must be added to this list, to the inner list and to
    // selectCount's copy.
    StringBuffer sfrom = new StringBuffer("select PO_HEADER_ID,EZ_BUYER_ID,BUYER_NM,EZ_SUPPLIER_ID,SUPPLIER_NM,EZ_FACILITY_ID,FACILITY_NM,EZ_FACILITY_SUPPLIER_ID,EZ_BUYER_SUPPLIER_ID,SHIP_TO_NM,PO_DT,PO_NO_TX,RELEASE_TX,PO_DETAIL_ID,PO_LINE_NO_TX,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,SUPPLIER_PART_NO_TX,REQUIRE_DT,ORDER_QTY_AM,ORDER_UNIT_OF_MSR_TX,UNIT_PRICE_AM,PRICE_UNIT_OF_MSR_TX,DISPLAY_ONLY_YN,PARENT_PO_DETAIL_ID,PO_SCHEDULE_NO_TX,PO_STATUS_ID");
    sfrom.append(" from (");
    // Every WHERE condition but the last is an inner join. A detail row appears only if its
    // header, both links, buyer, supplier, facility, ship-to and buyer part exist, plus a
    // cross-reference for that buyer part and buyer-supplier pair. The (+) on sp makes the
    // supplier part optional, giving SUPPLIER_PART_NO_TX null when no part matches. Two matching
    // cross-references would yield the detail twice.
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
             +  "EZ_SHIP_TO est, PT_BUYER_PART_MSTR pbpm, PT_PART_XREF ppx, "
             + "PT_SUPPLIER_PART_MSTR sp "
          + "WHERE podtl.PO_HEADER_ID = pohdr.PO_HEADER_ID "
             + "and efs.EZ_FACILITY_SUPPLIER_ID = pohdr.EZ_FACILITY_SUPPLIER_ID "
             + "and ebs.EZ_BUYER_SUPPLIER_ID = efs.EZ_BUYER_SUPPLIER_ID "
             + "and buyer.EZ_BUYER_ID = ebs.EZ_BUYER_ID "
             + "and supp.EZ_SUPPLIER_ID = ebs.EZ_SUPPLIER_ID "
             + "and fac.EZ_FACILITY_ID = efs.EZ_FACILITY_ID "
             + "and est.EZ_SHIP_TO_ID = pohdr.EZ_SHIP_TO_ID "
             + "and pbpm.PT_BUYER_PART_MSTR_ID = podtl.PT_BUYER_PART_MSTR_ID "
             + "and ppx.PT_BUYER_PART_MSTR_ID = podtl.PT_BUYER_PART_MSTR_ID "
             + "and ppx.EZ_BUYER_SUPPLIER_ID = efs.EZ_BUYER_SUPPLIER_ID "
             + "and ppx.PT_SUPPLIER_PART_MSTR_ID = sp.PT_SUPPLIER_PART_MSTR_ID (+) ) x");
    // Comes after the closing alias, so whatever the inherited getLockStrategy returns ends the
    // statement text.
    sfrom.append(getLockStrategy());
    
    return sfrom;
  }
    
  /**
    * Static select count string over the same subquery as selectFrom.
    *
    * @return Select ... From Subselect Query to select the count.
    */
  protected StringBuffer selectCount()
  {
    // count('1') counts every row of the inline view, since the constant is never null. The
    // subquery must match selectFrom's so that totals agree with the loaded rows.
    StringBuffer sfrom = new StringBuffer ("select count('1') from ");
    sfrom.append(
 " ( SELECT pohdr.PO_HEADER_ID, buyer.EZ_BUYER_ID, buyer.BUYER_NM, supp.EZ_SUPPLIER_ID, supp.SUPPLIER_NM, fac.EZ_FACILITY_ID, fac.FACILITY_NM, efs.EZ_FACILITY_SUPPLIER_ID, efs.EZ_BUYER_SUPPLIER_ID, est.SHIP_TO_NM, pohdr.PO_DT, pohdr.PO_NO_TX, pohdr.RELEASE_TX, podtl.PO_DETAIL_ID, podtl.PO_LINE_NO_TX, pbpm.PT_BUYER_PART_MSTR_ID, pbpm.BUYER_PART_NO_TX, sp.SUPPLIER_PART_NO_TX, podtl.REQUIRE_DT, podtl.ORDER_QTY_AM, podtl.ORDER_UNIT_OF_MSR_TX, podtl.UNIT_PRICE_AM, podtl.PRICE_UNIT_OF_MSR_TX, podtl.DISPLAY_ONLY_YN, podtl.PARENT_PO_DETAIL_ID, podtl.PO_SCHEDULE_NO_TX, podtl.PO_STATUS_ID FROM PO_DETAIL podtl, PO_HEADER pohdr, EZ_FACILITY_SUPPLIER efs, EZ_BUYER_SUPPLIER ebs, EZ_BUYER buyer, EZ_SUPPLIER supp, EZ_FACILITY fac, EZ_SHIP_TO est, PT_BUYER_PART_MSTR pbpm, PT_PART_XREF ppx, PT_SUPPLIER_PART_MSTR sp WHERE podtl.PO_HEADER_ID = pohdr.PO_HEADER_ID and efs.EZ_FACILITY_SUPPLIER_ID = pohdr.EZ_FACILITY_SUPPLIER_ID and ebs.EZ_BUYER_SUPPLIER_ID = efs.EZ_BUYER_SUPPLIER_ID and buyer.EZ_BUYER_ID = ebs.EZ_BUYER_ID and supp.EZ_SUPPLIER_ID = ebs.EZ_SUPPLIER_ID and fac.EZ_FACILITY_ID = efs.EZ_FACILITY_ID and est.EZ_SHIP_TO_ID = pohdr.EZ_SHIP_TO_ID and pbpm.PT_BUYER_PART_MSTR_ID = podtl.PT_BUYER_PART_MSTR_ID and ppx.PT_BUYER_PART_MSTR_ID = podtl.PT_BUYER_PART_MSTR_ID and ppx.EZ_BUYER_SUPPLIER_ID = efs.EZ_BUYER_SUPPLIER_ID and ppx.PT_SUPPLIER_PART_MSTR_ID = sp.PT_SUPPLIER_PART_MSTR_ID (+) )"
   );
    // No lock text is appended to the count query, unlike selectFrom.
    return sfrom;
  }
}
