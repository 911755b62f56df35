/*
 * Builds the Oracle SQL for a receipt summary view: selectFrom lists facility, buyer-supplier,
 * ship-to, receipt and shipper columns, and selectCount counts the rows of the same data. Both
 * read from a UNION of two branches. One branch holds receipts joined to a shipper header. The
 * other holds receipts whose shipper id is null, so a given receipt can come from only one branch.
 * selectFrom ends with the inherited lock clause, while selectCount adds none.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;

/**
 * Only the two query fragments are overridden here; every other behaviour comes from
 * RcMgmtSumViewDaoImpl.
 */
public class RcMgmtSumViewDaoOracle extends RcMgmtSumViewDaoImpl {

  /**
   * Package-private, so only code in this package can create it; the user is handed straight to
   * the parent constructor.
   */
  RcMgmtSumViewDaoOracle(final User user) {
    super(user);
  }

  /**
   * Selects the summary columns from the union of receipts with a shipper and receipts
   * without one, followed by the lock clause.
   */
  @Override
  protected StringBuffer selectFrom() {
    // The outer list picks the derived table's columns by name, and the trailing numbers record
    // each column's position in the result row, so inserting or moving a column shifts every later
    // position.
    StringBuffer sfrom = new StringBuffer("select "
        + "EZ_FACILITY_ID," // 0
        + "FACILITY_NM," // 1
        + "EZ_BUYER_SUPPLIER_ID," // 2
        + "BUYER_SUPPLIER_NM," // 3
        + "EZ_FACILITY_SUPPLIER_ID," // 4
        + "EZ_SHIP_TO_ID," // 5
        + "SHIP_TO_NM," // 6
        + "RC_RECEIPT_HDR_ID," // 7
        + "RECEIPT_NO_TX," // 8
        + "RECEIPT_TS," // 9
        + "SC_SHIPPER_HDR_ID," // 10
        + "SHIPPER_ID_TX," // 11
        + "EZ_BUYER_ID," // 12
        + "EZ_SUPPLIER_ID");
    sfrom.append(" from (");

    // The first branch inner-joins sc_shipper_hdr, so it keeps only receipts whose shipper id
    // matches a shipper row, and takes the shipper id and text from that row. The second branch
    // takes receipts with a null shipper id and reads SHIPPER_ID_TX from the receipt header
    // itself. A receipt whose shipper id is set but matches no shipper row falls into neither
    // branch, and UNION drops any fully identical rows.
    sfrom.append("SELECT efs.EZ_FACILITY_ID, "
        + "fac.facility_nm, "
        + "efs.EZ_BUYER_SUPPLIER_ID, "
        + "bs.buyer_supplier_nm, "
        + "efs.EZ_FACILITY_SUPPLIER_ID, "
        + "rrh.EZ_SHIP_TO_ID, "
        + "st.ship_to_nm, "
        + "rrh.RC_RECEIPT_HDR_ID, "
        + "rrh.RECEIPT_NO_TX, "
        + "rrh.RECEIPT_TS, "
        + "ssh.SC_SHIPPER_HDR_ID, "
        + "ssh.SHIPPER_ID_TX AS SHIPPER_ID_TX, "
        + "bs.EZ_BUYER_ID, bs.EZ_SUPPLIER_ID "
        + "FROM EZ_FACILITY_SUPPLIER efs, RC_RECEIPT_HDR rrh, sc_shipper_hdr ssh , EZ_FACILITY fac, "
        + "EZ_SHIP_TO st, EZ_BUYER_SUPPLIER bs "
        + "WHERE rrh.sc_shipper_hdr_id = ssh.sc_shipper_hdr_id and "
        +"rrh.ez_facility_supplier_id = efs.ez_facility_supplier_id AND "
        + "st.ez_ship_to_id = rrh.ez_ship_to_id AND "
        + "fac.ez_facility_id = efs.ez_facility_id AND "
        + "bs.ez_buyer_supplier_id = efs.ez_buyer_supplier_id "

        + "UNION "

        + "SELECT efs.EZ_FACILITY_ID, "
        + "fac.facility_nm, "
        + "efs.EZ_BUYER_SUPPLIER_ID, "
        + "bs.buyer_supplier_nm, "
        + "efs.EZ_FACILITY_SUPPLIER_ID, "
        + "rrh.EZ_SHIP_TO_ID, "
        + "st.ship_to_nm, "
        + "rrh. RC_RECEIPT_HDR_ID, "
        + "rrh.RECEIPT_NO_TX, "
        + "rrh.RECEIPT_TS, "
        + "rrh.SC_SHIPPER_HDR_ID, "
        + "rrh.SHIPPER_ID_TX AS SHIPPER_ID_TX, "
        + "bs.EZ_BUYER_ID, "
        + "bs.EZ_SUPPLIER_ID "
        + "FROM EZ_FACILITY_SUPPLIER efs, RC_RECEIPT_HDR rrh, EZ_FACILITY fac, "
        + "EZ_SHIP_TO st, EZ_BUYER_SUPPLIER bs "
        + "WHERE rrh.ez_facility_supplier_id = efs.ez_facility_supplier_id AND "
        + "st.ez_ship_to_id = rrh.ez_ship_to_id AND fac.ez_facility_id = efs.ez_facility_id AND "
        + "bs.ez_buyer_supplier_id = efs.ez_buyer_supplier_id "
        + "and rrh.sc_shipper_hdr_id is null"
        + " ) x");
    // getLockStrategy is inherited and not overridden here; its text lands after the alias x, as
    // the last part of the statement.
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  @Override
  protected StringBuffer selectCount() {
    // count('1') counts every row of the union, because the constant is never null. The inner
    // union repeats selectFrom's branches word for word, so a change to either branch there must
    // be made here too, or the count and the listed rows will disagree. No lock clause is
    // appended, and this derived table has no alias.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
          return sfrom.append(
                    " ( SELECT efs.EZ_FACILITY_ID, fac.facility_nm, efs.EZ_BUYER_SUPPLIER_ID, bs.buyer_supplier_nm, "
                    + "efs.EZ_FACILITY_SUPPLIER_ID, rrh.EZ_SHIP_TO_ID, st.ship_to_nm, rrh.RC_RECEIPT_HDR_ID, rrh.RECEIPT_NO_TX, "
                    + "rrh.RECEIPT_TS, ssh.SC_SHIPPER_HDR_ID, ssh.SHIPPER_ID_TX AS SHIPPER_ID_TX, bs.EZ_BUYER_ID, "
                    + "bs.EZ_SUPPLIER_ID FROM EZ_FACILITY_SUPPLIER efs, RC_RECEIPT_HDR rrh, sc_shipper_hdr ssh , EZ_FACILITY fac, "
                    + "EZ_SHIP_TO st, EZ_BUYER_SUPPLIER bs WHERE rrh.sc_shipper_hdr_id = ssh.sc_shipper_hdr_id and "
                    +"rrh.ez_facility_supplier_id = efs.ez_facility_supplier_id "
                    + "AND st.ez_ship_to_id = rrh.ez_ship_to_id AND fac.ez_facility_id = efs.ez_facility_id "
                    + "AND bs.ez_buyer_supplier_id = efs.ez_buyer_supplier_id "

                    + "UNION SELECT efs.EZ_FACILITY_ID, fac.facility_nm, efs.EZ_BUYER_SUPPLIER_ID, bs.buyer_supplier_nm, efs.EZ_FACILITY_SUPPLIER_ID, rrh.EZ_SHIP_TO_ID, "
                    + "st.ship_to_nm, rrh. RC_RECEIPT_HDR_ID, rrh.RECEIPT_NO_TX, rrh.RECEIPT_TS, "
                    + "rrh.SC_SHIPPER_HDR_ID, rrh.SHIPPER_ID_TX AS SHIPPER_ID_TX, bs.EZ_BUYER_ID, bs.EZ_SUPPLIER_ID "
                    + "FROM EZ_FACILITY_SUPPLIER efs, RC_RECEIPT_HDR rrh, EZ_FACILITY fac, EZ_SHIP_TO st, "
                    + "EZ_BUYER_SUPPLIER bs WHERE rrh.ez_facility_supplier_id = efs.ez_facility_supplier_id "
                    + "AND st.ez_ship_to_id = rrh.ez_ship_to_id AND fac.ez_facility_id = efs.ez_facility_id "
                    + "AND bs.ez_buyer_supplier_id = efs.ez_buyer_supplier_id "
                    + "and rrh.sc_shipper_hdr_id is null )");
  }
}
