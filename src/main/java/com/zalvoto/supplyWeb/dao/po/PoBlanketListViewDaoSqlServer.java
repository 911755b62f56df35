package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;

/**
 * <p>Title: BlanketListView Dao Implementation for SqlServer</p>
 *
 * <p>Description: Data Access Object (Dao) for the Blanket list view.
 * The support of a particular database like Oracle or Sql Server
 * is implemented by extending this implementation Class.</p>
 */
public class PoBlanketListViewDaoSqlServer extends PoBlanketListViewDaoImpl {
  /**
   * The constructor requires the user param.
   *
   * @param user
   */
  PoBlanketListViewDaoSqlServer(User user) {
    // The user is passed up unchanged; this class adds only the SQL text.
    super(user);
  }

  /**
   * Returns the locking clause appended to the select. No locking is
   * used with this view, so only blanks are returned.
   * @return String
   */
  public String getLockStrategy() {
    return "  ";
  }

  /**
   * Create a select from clause copy on write.
   * Construct the select with all the fields or required
   * fields.  This method can use RDBMS specific functions.
   *
   * @return StringBuffer
   */
  protected StringBuffer selectFrom() {
    // The outer column list must stay in the same order and have the same names as the inner
    // select, since callers read the result by these columns.
    StringBuffer sfrom = new StringBuffer(
        "select PO_BLANKET_HEADER_ID,EZ_SHIP_TO_ID,EZ_FACILITY_SUPPLIER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_BUYER_ID,PO_NO_TX,PO_DT,SHIP_TO_NM,BUYER_SUPPLIER_NM,FACILITY_NM");
    // Wrapping the join in a derived table named x lets filter and order clauses refer to the bare
    // column names, such as PO_NO_TX, without the pobh or ezbs prefixes.
    sfrom.append(" from (");
    sfrom.append(
        "SELECT pobh.PO_BLANKET_HEADER_ID, ezst.EZ_SHIP_TO_ID, ezfs.EZ_FACILITY_SUPPLIER_ID, ezbs.EZ_BUYER_SUPPLIER_ID"
        +
        ", ezf.EZ_FACILITY_ID, ezbs.EZ_BUYER_ID, pobh.PO_NO_TX, pobh.PO_DT, ezst.SHIP_TO_NM, ezbs.BUYER_SUPPLIER_NM, ezf.FACILITY_NM "
        + "FROM PO_BLANKET_HEADER pobh, EZ_SHIP_TO ezst, EZ_FACILITY_SUPPLIER ezfs, EZ_BUYER_SUPPLIER ezbs, EZ_FACILITY ezf "
        + "WHERE pobh.EZ_SHIP_TO_ID = ezst.EZ_SHIP_TO_ID " +
        "AND pobh.EZ_FACILITY_SUPPLIER_ID = ezfs.EZ_FACILITY_SUPPLIER_ID " +
        "AND ezf.EZ_FACILITY_ID = ezfs.EZ_FACILITY_ID " +
        "AND ezfs.EZ_BUYER_SUPPLIER_ID = ezbs.EZ_BUYER_SUPPLIER_ID " +
        ") x ");
    // The lock clause sits after the derived table alias, so whatever getLockStrategy returns must
    // be valid SQL at that point; the blank return keeps the spacing before any appended WHERE or
    // ORDER BY.
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  /**
   * Create a select from clause copy on write for counting rows.
   * This method can use RDBMS specific functions.  This is used
   * to count all the rows that match an optional filter.
   *
   * @return StringBuffer
   */
  protected StringBuffer selectCount() {
    // No lock clause is appended here, unlike selectFrom, so the count query never carries one.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    // The inner join must match the one in selectFrom, or the count would disagree with the rows a
    // filtered load returns.
    return sfrom.append(
        "( SELECT pobh.PO_BLANKET_HEADER_ID, ezst.EZ_SHIP_TO_ID, ezfs.EZ_FACILITY_SUPPLIER_ID, ezbs.EZ_BUYER_SUPPLIER_ID"
        + ", ezf.EZ_FACILITY_ID, ezbs.EZ_BUYER_ID, pobh.PO_NO_TX, pobh.PO_DT, ezst.SHIP_TO_NM, ezbs.BUYER_SUPPLIER_NM, ezf.FACILITY_NM "
        + "FROM PO_BLANKET_HEADER pobh, EZ_SHIP_TO ezst, EZ_FACILITY_SUPPLIER ezfs, EZ_BUYER_SUPPLIER ezbs, EZ_FACILITY ezf "
        + "WHERE pobh.EZ_SHIP_TO_ID = ezst.EZ_SHIP_TO_ID " +
        "AND pobh.EZ_FACILITY_SUPPLIER_ID = ezfs.EZ_FACILITY_SUPPLIER_ID " +
        "AND ezf.EZ_FACILITY_ID = ezfs.EZ_FACILITY_ID " +
        "AND ezfs.EZ_BUYER_SUPPLIER_ID = ezbs.EZ_BUYER_SUPPLIER_ID   " +
        ") x ");
  }

}
