/*
 * Builds the SQL Server form of the receipt summary queries. The first is a column list over a
 * derived table x, which holds a UNION of receipts joined to a shipper header and receipts with a
 * null shipper id. The second is a row count over the same union. getLockStrategy is overridden to
 * return blanks, so selectFrom ends with no lock clause. Both derived tables carry the alias x,
 * which SQL Server requires for a subquery in FROM.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;

public class RcMgmtSumViewDaoSqlServer extends RcMgmtSumViewDaoImpl {


  /**
   * Package-private, so only code in this package can create it; the user passes unchanged to the
   * parent constructor.
   */
  RcMgmtSumViewDaoSqlServer(final User user) {
    super(user);
  }

  /**
   * Returns a blank lock clause, so no row lock is appended to the query.
   */
  @Override
  public String getLockStrategy() {
    // Appended after the alias in selectFrom, these two spaces add only whitespace, leaving the
    // statement's meaning unchanged.
    return "  ";
  }



  @Override
  protected StringBuffer selectFrom() {
    // Each outer column is resolved by name against derived table x, and the trailing numbers mark
    // its position in the result row, so reordering the list moves every later index.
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

    // The first branch needs a matching sc_shipper_hdr row and takes the shipper id and text from
    // it. The second branch after UNION keeps only receipts with a null shipper id and reads both
    // values from the receipt header. A receipt with a shipper id that matches no shipper row
    // appears in neither branch.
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
        + " ) x ");

    // The call goes through the instance, so the blank override above is what is appended here;
    // any subclass that overrides it again changes this statement.
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  @Override
  protected StringBuffer selectCount() {
    // count('1') counts every row, since the constant is never null. The union must stay identical
    // to the one in selectFrom, or the count will differ from the rows that query lists. The
    // closing alias x satisfies SQL Server's rule for derived tables, and no lock clause follows
    // it.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
          return sfrom.append("( SELECT efs.EZ_FACILITY_ID, fac.facility_nm, efs.EZ_BUYER_SUPPLIER_ID, bs.buyer_supplier_nm, "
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
                    + "and rrh.sc_shipper_hdr_id is null   ) x ");
  }
}
