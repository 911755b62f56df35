/*
 * Loads rows of a receipt-detail view into RcCustomerReceiptDtlViewBean objects through JDBC. It
 * can return all rows, the rows matching a filter bean, or only a count of matching rows.
 * Subclasses supply the select and count text; this class adds a where clause built from the
 * filter, binds the filter values in the same column order, and appends an order-by string
 * assembled by the setOrderBy methods. Results are read from a scrollable result set, so a page of
 * rows can be taken starting at loadStartIndex for up to loadCount rows, while loadQueryCount
 * records the full result size. The sort, the page settings and the DaoUtility are instance
 * fields, so an instance carries its settings from one load to the next until they are reset.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO Object for RcCustomerReceiptDtlView objects.
 */
public abstract class RcCustomerReceiptDtlViewDaoImpl implements RcCustomerReceiptDtlViewDao {

  /**
   * Name of the receipt detail view, kept as one constant shared by every instance; the SQL text
   * itself comes from the subclass's selectFrom and selectCount.
   */
  protected final static String tableName = "RC_CUSTOMER_RECEIPT_DTL_VIEW";
  
  /**
   * Helper used for every column read, where-clause piece, parameter binding and statement close.
   * setUtility must be called before any load or count, because each of those paths calls it.
   */
  protected DaoUtility utility;

  /**
   * Order-by text appended after the select or where clause; an empty string means no sorting. It
   * grows with each setOrderBy call and is kept across loads until resetOrderBy clears it.
   */
  protected String orderBy = "";
  /**
   * One-based row number at which loadCollection begins reading the result set. Each load moves it
   * forward while reading and then sets it back to 1, so a page offset must be set again before
   * every load that needs one.
   */
  protected int loadStartIndex = 1;
  /**
   * Maximum number of rows one load returns; zero or below returns every row from loadStartIndex
   * on. Unlike loadStartIndex, loads leave this value unchanged.
   */
  protected int loadCount = 0;
  /**
   * Total number of rows in the result set of the last load that returned rows, not just the rows
   * taken for the page.
   */
  protected int loadQueryCount = 0;

  /**
   * Injects the helper that every load and count path depends on.
   */
  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

  /**
   * Runs the subclass's select with the current sort and no where clause, and returns the page
   * chosen by loadStartIndex and loadCount. Throws ItemNotFoundException when the page holds no
   * rows. Any SQLException is logged with the SQL text and rethrown as SupplyWebSystemError code
   * 1000.
   */
  public Collection load(Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    // The sort is appended last so that it follows the whole select text.
    if(orderBy.length()>0) {
      sql.append(orderBy);
    }
    // Logged before execution, so the statement text appears in the log even when the query then
    // fails.
    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    ResultSet rSet = null;
    try {
      // Scroll-insensitive mode is needed because loadCollection jumps to rows with absolute() and
      // calls last() to count them, which a forward-only result set does not allow.
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      // An ItemNotFoundException from an empty page passes straight through, since only
      // SQLException is caught here.
      Collection list = loadCollection(rSet, con);
      return list;
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    } finally {
      // Under JDBC, closing the statement also closes the result set opened on it, so the result
      // set is released here too. stmt is null only when createStatement itself failed.
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Works like load but returns only the rows that match the filter bean. The where text is built
   * first with placeholders, the statement is prepared from it, and bindWhereVariables then fills
   * the placeholders. Both steps walk the columns in the same order, so each value lands on its
   * own placeholder.
   */
  public Collection filterLoad(RcCustomerReceiptDtlViewFilterBean filter, Connection con)
                                    throws ItemNotFoundException {

    StringBuffer sql = selectFrom();

    // The filter conditions are appended directly after this keyword, so the final text depends on
    // what prepWhere returns for each column.
    sql.append(" where ");

    long[] securityArgs = null;
    // The version in this class returns null; the value is only passed on to bindWhereVariables.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    // The order-by is placed after the where clause, as SQL requires.
    if(orderBy.length()>0) {
      sql.append(orderBy);
    }

    PreparedStatement stmt = null;
    try {
      try {

        // A failure while preparing is logged with the bare SQL, because no values have been bound
        // yet.
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      // The debug line is the SQL text followed by the bound values that bindWhereVariables
      // returns, so the log shows both the placeholders and what filled them.
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      try {

        // Paging works as in load: loadCollection starts at loadStartIndex, stops after loadCount
        // rows, and throws ItemNotFoundException when it reads none.
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);
        return list;

      } catch (SQLException e) {
        // Execution failures are logged with the SQL plus the bound values, then wrapped as
        // SupplyWebSystemError code 1000.
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Counts the rows matching the filter, using the subclass's count select with the same where
   * clause and binding as filterLoad. It leaves the sort and the paging fields untouched, so
   * calling it before filterLoad does not change which page that load returns.
   */
  public long filterLoadCount(RcCustomerReceiptDtlViewFilterBean filter, Connection con)
                                    throws ItemNotFoundException {

    // No order-by is added here, because sorting does not change a count.
    StringBuffer sql = selectCount();

    sql.append(" where ");

    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try {
      try {

        // Prepared with the same scrollable, read-only settings as filterLoad, though only one
        // forward read follows.
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      long count = 0;
      try {

        rSet = stmt.executeQuery();
        // The count is read from column 1. If the query yields several rows, the last one wins;
        // with no rows the method returns 0 rather than throwing.
        while(rSet.next()) {
          count = rSet.getLong(1);
        }
        return count;

      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Subclasses return the select and from text. Its column list must match, in order, the 23
   * columns that loadCollection reads by position.
   */
  protected abstract StringBuffer selectFrom();
  /**
   * Subclasses return a select whose first result column holds the row count that filterLoadCount
   * reads.
   */
  protected abstract StringBuffer selectCount();

  /**
   * Variant without a connection; the null is passed on to the loaded-event listeners.
   */
  protected Collection loadCollection(ResultSet rSet)
                                          throws ItemNotFoundException, SQLException {
    return loadCollection(rSet, null);
  }

  /**
   * Reads rows from the current loadStartIndex into beans, firing a loaded event for each, until
   * the result ends or loadCount rows are taken. For example, with 57 rows, loadStartIndex 11 and
   * loadCount 10, rows 11 to 20 become beans, loadQueryCount becomes 57 and loadStartIndex returns
   * to 1. A page that holds no rows throws ItemNotFoundException code 121.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con)
                                          throws ItemNotFoundException, SQLException {

    Collection list = new ArrayList();
    int rowsLoaded = 0;
    // absolute() returns false once the index passes the last row, which ends the loop, and the
    // post-increment moves one row forward per pass. If loadStartIndex already lies past the end,
    // for example 21 on a 20-row result, the loop never runs and the empty-list case below
    // applies.
    while(rSet.absolute(loadStartIndex++)) {

      // Columns are read by position, 1 to 23, in this fixed order. Reordering these lines or the
      // subclass's select list shifts values into the wrong fields.
      int i = 1;

      Long RcReceiptHdrId = utility.getLong(i++, rSet);
      Long EzFacilityId = utility.getLong(i++, rSet);
      Long EzFacilitySupplierId = utility.getLong(i++, rSet);
      Long ScShipperHdrId = utility.getLong(i++, rSet);
      Long EzShipToId = utility.getLong(i++, rSet);
      Long RcReceiptDtlId = utility.getLong(i++, rSet);
      Long ScShipperLineItemId = utility.getLong(i++, rSet);
      Long EzBuyerId = utility.getLong(i++, rSet);
      Long EzBuyerSupplierId = utility.getLong(i++, rSet);
      Long EzSupplierId = utility.getLong(i++, rSet);
      EzDate PublishTs = utility.getEzDate(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      EzDate ReceiptTs = utility.getEzDate(i++, rSet);
      String ShipperIdTx = utility.getString(i++, rSet);
      EzDate ShipmentTs = utility.getEzDate(i++, rSet);
      Double QtyReceivedAm = utility.getDouble(i++, rSet);
      Double QtyRejectedAm = utility.getDouble(i++, rSet);
      Double AsnQtyAm = utility.getDouble(i++, rSet);
      String BuyerPartNoTx = utility.getString(i++, rSet);
      String FacilityNm = utility.getString(i++, rSet);
      String ShipToNm = utility.getString(i++, rSet);
      String BuyerSupplierNm = utility.getString(i++, rSet);
      Long PtBuyerPartMstrId = utility.getLong(i++, rSet);

      // The constructor arguments follow the same order as the column reads above.
      RcCustomerReceiptDtlViewBean rcCustomerReceiptDtlViewBean = 
          new RcCustomerReceiptDtlViewBean(RcReceiptHdrId, EzFacilityId, EzFacilitySupplierId, ScShipperHdrId, EzShipToId, RcReceiptDtlId, ScShipperLineItemId, EzBuyerId, EzBuyerSupplierId, EzSupplierId, PublishTs, CreateTs, ReceiptTs, ShipperIdTx, ShipmentTs, QtyReceivedAm, QtyRejectedAm, AsnQtyAm, BuyerPartNoTx, FacilityNm, ShipToNm, BuyerSupplierNm, PtBuyerPartMstrId);

      // Listeners see each bean before it is added to the list; the second argument is always null
      // here.
      DaoEventRegistrar.fireLoadedEvent(rcCustomerReceiptDtlViewBean, null, con);
      list.add(rcCustomerReceiptDtlViewBean);

      // With loadCount of zero or below, the loop runs until absolute() fails. Otherwise it stops
      // as soon as loadCount beans have been added, so rows after the page are never read.
      if(loadCount <= 0) {
        //we get them all
      } else {
        rowsLoaded++;
        if(rowsLoaded == loadCount) {
          break;
        }
      }
    }

    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

    // The throw skips the reset below, so loadStartIndex is set back to 1 here as well. In this
    // case loadQueryCount keeps its value from the previous load.
    if(list.size()==0) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // Moving to the last row makes getRow() return the size of the whole result, which can exceed
    // the number of beans in list.
    rSet.last();
    loadQueryCount = rSet.getRow();
    loadStartIndex = 1; //reset for any future loads

    return list;
  }


  /**
   * Returns the order-by text built so far: either empty or starting with " order by ".
   */
  public String getOrderBy() {
    return orderBy;
  }

  /**
   * Adds one sort key to orderBy. String columns are wrapped in upper() so the sort ignores case.
   * Direction 2 adds DESC; any other value sorts ascending. For example, setOrderByShipperIdTx(LoadOrder.DESC)
   * followed by setOrderByEzBuyerId() gives " order by upper(SHIPPER_ID_TX) DESC, EZ_BUYER_ID".
   */
  private void appendToOrderBy(String orderByAppend, String strType,int direction) {
    // The first key starts the clause and each later key is joined with a comma, so keys sort in
    // the order the setters were called.
    if(orderBy.length()>0) {
      orderBy = new StringBuffer().append(orderBy).append(", ").toString();
    } else {
      orderBy = " order by ";
    }
    // Only the exact type name "String" gets upper(); "Long", "Double" and "EzDate" columns sort
    // on their raw values.
    boolean bString = strType.equals("String");
    if(bString) {
      orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
    }
    orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();
    if(bString) {
      orderBy = new StringBuffer().append(orderBy).append(")").toString();
    }
    // 2 = descending
    if(LoadOrder.DESC == direction) {
      orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
    }
  }

  /**
   * The setters only append, so this must be called before building a different sort; otherwise
   * the keys of the earlier sort stay in front.
   */
  public void resetOrderBy() {
    orderBy = "";
  }

  /**
   * Each column has one setter that sorts ascending and one that takes a LoadOrder direction. Both
   * append to the current sort rather than replacing it, so calling one twice lists the column
   * twice.
   */
  public void setOrderByRcReceiptHdrId() {
    appendToOrderBy("RC_RECEIPT_HDR_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByRcReceiptHdrId(int direction) {
    appendToOrderBy("RC_RECEIPT_HDR_ID", "Long", direction);
  }

  public void setOrderByEzFacilityId() {
    appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzFacilityId(int direction) {
    appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
  }

  public void setOrderByEzFacilitySupplierId() {
    appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzFacilitySupplierId(int direction) {
    appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
  }

  public void setOrderByScShipperHdrId() {
    appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByScShipperHdrId(int direction) {
    appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
  }

  public void setOrderByEzShipToId() {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzShipToId(int direction) {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
  }

  public void setOrderByRcReceiptDtlId() {
    appendToOrderBy("RC_RECEIPT_DTL_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByRcReceiptDtlId(int direction) {
    appendToOrderBy("RC_RECEIPT_DTL_ID", "Long", direction);
  }

  public void setOrderByScShipperLineItemId() {
    appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByScShipperLineItemId(int direction) {
    appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);
  }

  public void setOrderByEzBuyerId() {
    appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzBuyerId(int direction) {
    appendToOrderBy("EZ_BUYER_ID", "Long", direction);
  }

  public void setOrderByEzBuyerSupplierId() {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzBuyerSupplierId(int direction) {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
  }

  public void setOrderByEzSupplierId() {
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzSupplierId(int direction) {
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
  }

  /**
   * Date columns pass "EzDate", so they sort on their stored value with no upper() wrapping.
   */
  public void setOrderByPublishTs() {
    appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByPublishTs(int direction) {
    appendToOrderBy("PUBLISH_TS", "EzDate", direction);
  }

  public void setOrderByCreateTs() {
    appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByCreateTs(int direction) {
    appendToOrderBy("CREATE_TS", "EzDate", direction);
  }

  public void setOrderByReceiptTs() {
    appendToOrderBy("RECEIPT_TS", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByReceiptTs(int direction) {
    appendToOrderBy("RECEIPT_TS", "EzDate", direction);
  }

  /**
   * Text columns pass "String", so this sort is case-insensitive through upper(SHIPPER_ID_TX).
   */
  public void setOrderByShipperIdTx() {
    appendToOrderBy("SHIPPER_ID_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByShipperIdTx(int direction) {
    appendToOrderBy("SHIPPER_ID_TX", "String", direction);
  }

  public void setOrderByShipmentTs() {
    appendToOrderBy("SHIPMENT_TS", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByShipmentTs(int direction) {
    appendToOrderBy("SHIPMENT_TS", "EzDate", direction);
  }

  /**
   * Quantity columns pass "Double" and sort numerically.
   */
  public void setOrderByQtyReceivedAm() {
    appendToOrderBy("QTY_RECEIVED_AM", "Double", LoadOrder.ASC);
  }

  public void setOrderByQtyReceivedAm(int direction) {
    appendToOrderBy("QTY_RECEIVED_AM", "Double", direction);
  }

  public void setOrderByQtyRejectedAm() {
    appendToOrderBy("QTY_REJECTED_AM", "Double", LoadOrder.ASC);
  }

  public void setOrderByQtyRejectedAm(int direction) {
    appendToOrderBy("QTY_REJECTED_AM", "Double", direction);
  }

  public void setOrderByAsnQtyAm() {
    appendToOrderBy("ASN_QTY_AM", "Double", LoadOrder.ASC);
  }

  public void setOrderByAsnQtyAm(int direction) {
    appendToOrderBy("ASN_QTY_AM", "Double", direction);
  }

  public void setOrderByBuyerPartNoTx() {
    appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByBuyerPartNoTx(int direction) {
    appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
  }

  public void setOrderByFacilityNm() {
    appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
  }

  public void setOrderByFacilityNm(int direction) {
    appendToOrderBy("FACILITY_NM", "String", direction);
  }

  public void setOrderByShipToNm() {
    appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
  }

  public void setOrderByShipToNm(int direction) {
    appendToOrderBy("SHIP_TO_NM", "String", direction);
  }

  public void setOrderByBuyerSupplierNm() {
    appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
  }

  public void setOrderByBuyerSupplierNm(int direction) {
    appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
  }

  /**
   * Last key in the column order; the same append rules apply.
   */
  public void setOrderByPtBuyerPartMstrId() {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByPtBuyerPartMstrId(int direction) {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
  }

  /**
   * Reads 1 after any finished load, since every load resets it.
   */
  public int getLoadStartIndex() {
    return this.loadStartIndex;
  }

  /**
   * One-based number of the first row the next load returns; it applies to that one load only.
   */
  public void setLoadStartIndex(int startIndex) {
    this.loadStartIndex = startIndex;
  }

  public int getLoadCount() {
    return this.loadCount;
  }

  /**
   * Zero or a negative value means no limit. The value stays in place for later loads until it is
   * changed or resetLoadVariables runs.
   */
  public void setLoadCount(int count) {
    this.loadCount = count;
  }

  /**
   * Total rows of the last load's result set; with loadCount it gives the number of pages, for
   * example 57 rows with a loadCount of 10 means six pages.
   */
  public int getLoadQueryCount() {
    return this.loadQueryCount;
  }

  /**
   * Returns paging to its defaults: start at row 1, no row limit, no recorded total. The sort is
   * left as it is; resetOrderBy clears that separately.
   */
  public void resetLoadVariables() {
    this.loadStartIndex = 1;
    this.loadCount = 0;
    this.loadQueryCount = 0;
  }

  /**
   * Appends filter conditions for each of the 23 view columns. Each prepWhere call receives the
   * column name, a filter value, the SQL built so far and the operator the filter holds for that
   * column. Every column is visited twice, once for its single value and once for its list of
   * values, both with the same operator. The order of these calls fixes the order of placeholders,
   * which bindWhereVariables must follow.
   */
  protected long[] buildWhereClauseWithoutBindVariables(RcCustomerReceiptDtlViewFilterBean filter, StringBuffer sql) {

      sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID",
                                   filter.getRcReceiptHdrId(),
                                   sql,
                                   filter.getOpRcReceiptHdrId()));

      sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID",
                                   filter.getRcReceiptHdrIdParams(),
                                   sql,
                                   filter.getOpRcReceiptHdrId()));

      sql.append(utility.prepWhere("EZ_FACILITY_ID",
                                   filter.getEzFacilityId(),
                                   sql,
                                   filter.getOpEzFacilityId()));

      sql.append(utility.prepWhere("EZ_FACILITY_ID",
                                   filter.getEzFacilityIdParams(),
                                   sql,
                                   filter.getOpEzFacilityId()));

      sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID",
                                   filter.getEzFacilitySupplierId(),
                                   sql,
                                   filter.getOpEzFacilitySupplierId()));

      sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID",
                                   filter.getEzFacilitySupplierIdParams(),
                                   sql,
                                   filter.getOpEzFacilitySupplierId()));

      sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID",
                                   filter.getScShipperHdrId(),
                                   sql,
                                   filter.getOpScShipperHdrId()));

      sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID",
                                   filter.getScShipperHdrIdParams(),
                                   sql,
                                   filter.getOpScShipperHdrId()));

      sql.append(utility.prepWhere("EZ_SHIP_TO_ID",
                                   filter.getEzShipToId(),
                                   sql,
                                   filter.getOpEzShipToId()));

      sql.append(utility.prepWhere("EZ_SHIP_TO_ID",
                                   filter.getEzShipToIdParams(),
                                   sql,
                                   filter.getOpEzShipToId()));

      sql.append(utility.prepWhere("RC_RECEIPT_DTL_ID",
                                   filter.getRcReceiptDtlId(),
                                   sql,
                                   filter.getOpRcReceiptDtlId()));

      sql.append(utility.prepWhere("RC_RECEIPT_DTL_ID",
                                   filter.getRcReceiptDtlIdParams(),
                                   sql,
                                   filter.getOpRcReceiptDtlId()));

      sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID",
                                   filter.getScShipperLineItemId(),
                                   sql,
                                   filter.getOpScShipperLineItemId()));

      sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID",
                                   filter.getScShipperLineItemIdParams(),
                                   sql,
                                   filter.getOpScShipperLineItemId()));

      sql.append(utility.prepWhere("EZ_BUYER_ID",
                                   filter.getEzBuyerId(),
                                   sql,
                                   filter.getOpEzBuyerId()));

      sql.append(utility.prepWhere("EZ_BUYER_ID",
                                   filter.getEzBuyerIdParams(),
                                   sql,
                                   filter.getOpEzBuyerId()));

      sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",
                                   filter.getEzBuyerSupplierId(),
                                   sql,
                                   filter.getOpEzBuyerSupplierId()));

      sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",
                                   filter.getEzBuyerSupplierIdParams(),
                                   sql,
                                   filter.getOpEzBuyerSupplierId()));

      sql.append(utility.prepWhere("EZ_SUPPLIER_ID",
                                   filter.getEzSupplierId(),
                                   sql,
                                   filter.getOpEzSupplierId()));

      sql.append(utility.prepWhere("EZ_SUPPLIER_ID",
                                   filter.getEzSupplierIdParams(),
                                   sql,
                                   filter.getOpEzSupplierId()));

      sql.append(utility.prepWhere("PUBLISH_TS",
                                   filter.getPublishTs(),
                                   sql,
                                   filter.getOpPublishTs()));

      sql.append(utility.prepWhere("PUBLISH_TS",
                                   filter.getPublishTsParams(),
                                   sql,
                                   filter.getOpPublishTs()));

      sql.append(utility.prepWhere("CREATE_TS",
                                   filter.getCreateTs(),
                                   sql,
                                   filter.getOpCreateTs()));

      sql.append(utility.prepWhere("CREATE_TS",
                                   filter.getCreateTsParams(),
                                   sql,
                                   filter.getOpCreateTs()));

      sql.append(utility.prepWhere("RECEIPT_TS",
                                   filter.getReceiptTs(),
                                   sql,
                                   filter.getOpReceiptTs()));

      sql.append(utility.prepWhere("RECEIPT_TS",
                                   filter.getReceiptTsParams(),
                                   sql,
                                   filter.getOpReceiptTs()));

      // Text columns are filtered on upper(column), so the column side of the comparison is
      // upper-cased. The same applies to the part number and the three name columns below.
      sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)",
                                   filter.getShipperIdTx(),
                                   sql,
                                   filter.getOpShipperIdTx()));

      sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)",
                                   filter.getShipperIdTxParams(),
                                   sql,
                                   filter.getOpShipperIdTx()));

      sql.append(utility.prepWhere("SHIPMENT_TS",
                                   filter.getShipmentTs(),
                                   sql,
                                   filter.getOpShipmentTs()));

      sql.append(utility.prepWhere("SHIPMENT_TS",
                                   filter.getShipmentTsParams(),
                                   sql,
                                   filter.getOpShipmentTs()));

      sql.append(utility.prepWhere("QTY_RECEIVED_AM",
                                   filter.getQtyReceivedAm(),
                                   sql,
                                   filter.getOpQtyReceivedAm()));

      sql.append(utility.prepWhere("QTY_RECEIVED_AM",
                                   filter.getQtyReceivedAmParams(),
                                   sql,
                                   filter.getOpQtyReceivedAm()));

      sql.append(utility.prepWhere("QTY_REJECTED_AM",
                                   filter.getQtyRejectedAm(),
                                   sql,
                                   filter.getOpQtyRejectedAm()));

      sql.append(utility.prepWhere("QTY_REJECTED_AM",
                                   filter.getQtyRejectedAmParams(),
                                   sql,
                                   filter.getOpQtyRejectedAm()));

      sql.append(utility.prepWhere("ASN_QTY_AM",
                                   filter.getAsnQtyAm(),
                                   sql,
                                   filter.getOpAsnQtyAm()));

      sql.append(utility.prepWhere("ASN_QTY_AM",
                                   filter.getAsnQtyAmParams(),
                                   sql,
                                   filter.getOpAsnQtyAm()));

      sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",
                                   filter.getBuyerPartNoTx(),
                                   sql,
                                   filter.getOpBuyerPartNoTx()));

      sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",
                                   filter.getBuyerPartNoTxParams(),
                                   sql,
                                   filter.getOpBuyerPartNoTx()));

      sql.append(utility.prepWhere("upper(FACILITY_NM)",
                                   filter.getFacilityNm(),
                                   sql,
                                   filter.getOpFacilityNm()));

      sql.append(utility.prepWhere("upper(FACILITY_NM)",
                                   filter.getFacilityNmParams(),
                                   sql,
                                   filter.getOpFacilityNm()));

      sql.append(utility.prepWhere("upper(SHIP_TO_NM)",
                                   filter.getShipToNm(),
                                   sql,
                                   filter.getOpShipToNm()));

      sql.append(utility.prepWhere("upper(SHIP_TO_NM)",
                                   filter.getShipToNmParams(),
                                   sql,
                                   filter.getOpShipToNm()));

      sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)",
                                   filter.getBuyerSupplierNm(),
                                   sql,
                                   filter.getOpBuyerSupplierNm()));

      sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)",
                                   filter.getBuyerSupplierNmParams(),
                                   sql,
                                   filter.getOpBuyerSupplierNm()));

      sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",
                                   filter.getPtBuyerPartMstrId(),
                                   sql,
                                   filter.getOpPtBuyerPartMstrId()));

      sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",
                                   filter.getPtBuyerPartMstrIdParams(),
                                   sql,
                                   filter.getOpPtBuyerPartMstrId()));

    // The version in this class returns no security arguments.
    long[] returnArgs = null;
    return returnArgs;
  }

  /**
   * Fills the statement's placeholders from the filter, column by column, in the same order
   * buildWhereClauseWithoutBindVariables wrote them. It returns a text listing of the bound values
   * for the debug log.
   */
  protected String bindWhereVariables(RcCustomerReceiptDtlViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
    StringBuffer retString = new StringBuffer();
    // JDBC parameter indexes start at 1.
    int iParam = 1;

      // prepAndString receives both the single value and the value list for a column, and its
      // return value is added to iParam so the next column binds after it. For example, if this
      // call returns 1 and the facility call returns 3, the facility values take indexes 2 to 4
      // and the next column starts at 5.
      iParam+= utility.prepAndString(filter.getRcReceiptHdrId(),
                                   filter.getRcReceiptHdrIdParams(),
                                   stmt,
                                   sql,
                                   iParam,
                                   retString,
                                   "RcCustomerReceiptDtlView");

      // Column order here must stay in step with the prepWhere calls; swapping two blocks would
      // bind values to the wrong columns.
      iParam+= utility.prepAndString(filter.getEzFacilityId(),
                                   filter.getEzFacilityIdParams(),
                                   stmt,
                                   sql,
                                   iParam,
                                   retString,
                                   "RcCustomerReceiptDtlView");

      iParam+= utility.prepAndString(filter.getEzFacilitySupplierId(),
                                   filter.getEzFacilitySupplierIdParams(),
                                   stmt,
                                   sql,
                                   iParam,
                                   retString,
                                   "RcCustomerReceiptDtlView");

      iParam+= utility.prepAndString(filter.getScShipperHdrId(),
                                   filter.getScShipperHdrIdParams(),
                                   stmt,
                                   sql,
                                   iParam,
                                   retString,
                                   "RcCustomerReceiptDtlView");

      iParam+= utility.prepAndString(filter.getEzShipToId(),
                                   filter.getEzShipToIdParams(),
                                   stmt,
                                   sql,
                                   iParam,
                                   retString,
                                   "RcCustomerReceiptDtlView");

      iParam+= utility.prepAndString(filter.getRcReceiptDtlId(),
                                   filter.getRcReceiptDtlIdParams(),
                                   stmt,
                                   sql,
                                   iParam,
                                   retString,
                                   "RcCustomerReceiptDtlView");

      iParam+= utility.prepAndString(filter.getScShipperLineItemId(),
                                   filter.getScShipperLineItemIdParams(),
                                   stmt,
                                   sql,
                                   iParam,
                                   retString,
                                   "RcCustomerReceiptDtlView");

      iParam+= utility.prepAndString(filter.getEzBuyerId(),
                                   filter.getEzBuyerIdParams(),
                                   stmt,
                                   sql,
                                   iParam,
                                   retString,
                                   "RcCustomerReceiptDtlView");

      iParam+= utility.prepAndString(filter.getEzBuyerSupplierId(),
                                   filter.getEzBuyerSupplierIdParams(),
                                   stmt,
                                   sql,
                                   iParam,
                                   retString,
                                   "RcCustomerReceiptDtlView");

      iParam+= utility.prepAndString(filter.getEzSupplierId(),
                                   filter.getEzSupplierIdParams(),
                                   stmt,
                                   sql,
                                   iParam,
                                   retString,
                                   "RcCustomerReceiptDtlView");

      iParam+= utility.prepAndString(filter.getPublishTs(),
                                   filter.getPublishTsParams(),
                                   stmt,
                                   sql,
                                   iParam,
                                   retString,
                                   "RcCustomerReceiptDtlView");

      iParam+= utility.prepAndString(filter.getCreateTs(),
                                   filter.getCreateTsParams(),
                                   stmt,
                                   sql,
                                   iParam,
                                   retString,
                                   "RcCustomerReceiptDtlView");

      iParam+= utility.prepAndString(filter.getReceiptTs(),
                                   filter.getReceiptTsParams(),
                                   stmt,
                                   sql,
                                   iParam,
                                   retString,
                                   "RcCustomerReceiptDtlView");

      iParam+= utility.prepAndString(filter.getShipperIdTx(),
                                   filter.getShipperIdTxParams(),
                                   stmt,
                                   sql,
                                   iParam,
                                   retString,
                                   "RcCustomerReceiptDtlView");

      iParam+= utility.prepAndString(filter.getShipmentTs(),
                                   filter.getShipmentTsParams(),
                                   stmt,
                                   sql,
                                   iParam,
                                   retString,
                                   "RcCustomerReceiptDtlView");

      iParam+= utility.prepAndString(filter.getQtyReceivedAm(),
                                   filter.getQtyReceivedAmParams(),
                                   stmt,
                                   sql,
                                   iParam,
                                   retString,
                                   "RcCustomerReceiptDtlView");

      iParam+= utility.prepAndString(filter.getQtyRejectedAm(),
                                   filter.getQtyRejectedAmParams(),
                                   stmt,
                                   sql,
                                   iParam,
                                   retString,
                                   "RcCustomerReceiptDtlView");

      iParam+= utility.prepAndString(filter.getAsnQtyAm(),
                                   filter.getAsnQtyAmParams(),
                                   stmt,
                                   sql,
                                   iParam,
                                   retString,
                                   "RcCustomerReceiptDtlView");

      iParam+= utility.prepAndString(filter.getBuyerPartNoTx(),
                                   filter.getBuyerPartNoTxParams(),
                                   stmt,
                                   sql,
                                   iParam,
                                   retString,
                                   "RcCustomerReceiptDtlView");

      iParam+= utility.prepAndString(filter.getFacilityNm(),
                                   filter.getFacilityNmParams(),
                                   stmt,
                                   sql,
                                   iParam,
                                   retString,
                                   "RcCustomerReceiptDtlView");

      iParam+= utility.prepAndString(filter.getShipToNm(),
                                   filter.getShipToNmParams(),
                                   stmt,
                                   sql,
                                   iParam,
                                   retString,
                                   "RcCustomerReceiptDtlView");

      iParam+= utility.prepAndString(filter.getBuyerSupplierNm(),
                                   filter.getBuyerSupplierNmParams(),
                                   stmt,
                                   sql,
                                   iParam,
                                   retString,
                                   "RcCustomerReceiptDtlView");

      // Last column, matching the last prepWhere pair; after it, iParam is one past the final
      // bound index.
      iParam+= utility.prepAndString(filter.getPtBuyerPartMstrId(),
                                   filter.getPtBuyerPartMstrIdParams(),
                                   stmt,
                                   sql,
                                   iParam,
                                   retString,
                                   "RcCustomerReceiptDtlView");


    // The returned text is appended to the SQL only in the debug line, never to the statement.
    return retString.toString();
  }

  /**
   * Returns a single space and no lock text.
   */
  public String getLockStrategy() {
    return " ";
  }

}
