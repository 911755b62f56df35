package com.zalvoto.supplyWeb.dao.po;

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
 * DAO Layer for table PO_HDR_DETAIL_VIEW - abstract implementation
 */
public abstract class PoHdrDetailViewDaoImpl implements PoHdrDetailViewDao {
  /** The underlying table or view name. */
  protected static final String tableName = "PO_HDR_DETAIL_VIEW";
  /** Gives access to utility helper routines. */
  protected DaoUtility utility;
  /** Caller specified order by clause. */
  protected String orderBy = "";
  /** What row is the first row to be returned by load(). */
  protected int loadStartIndex = 1;
  /** The maximum number of rows to return from load(). */
  protected int loadCount = 0;
  /** The total number of rows of the last query. */
  protected int loadQueryCount = 0;

  /** Set the utility class to use */
  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

  /**
   * Runs the base select with any accumulated order by and no where clause. The statement must be
   * scrollable because loadCollection jumps to rows by absolute position and then moves to the
   * last row to count them.
   */
  public Collection load(Connection con)
      throws ItemNotFoundException {
    // The order by text is appended right after the select from the subclass, so selectFrom must
    // end where an order by clause can follow.
    StringBuffer sql = selectFrom();
    if (orderBy.length() > 0)
      sql.append(orderBy);
    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    ResultSet rSet = null;
    try {
      // A forward-only statement would make absolute() and last() in loadCollection fail, so keep
      // TYPE_SCROLL_INSENSITIVE here.
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      return loadCollection(rSet, con);
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
          ". stmt=" + sql.toString());
      // Every SQLException is logged with the full statement and rethrown as SupplyWebSystemError
      // code 1000. ItemNotFoundException from an empty result passes through unchanged.
      throw new SupplyWebSystemError(1000, e);
    } finally {
      // Closing the statement also closes its ResultSet under JDBC, so rSet is not closed
      // separately. This runs on success, on error and on ItemNotFoundException.
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

  /**
   * Loads rows matching the filter. The where clause is built in two passes over the same fields:
   * first the SQL text, then the bound values. Both passes must visit the fields in the same
   * order, or values bind to the wrong placeholders.
   */
  public Collection filterLoad(PoHdrDetailViewFilterBean filter, Connection con)
      throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    // " where " is always appended, and the condition text that follows comes from prepWhere for
    // each filter field.
    sql.append(" where ");
    long[] securityArgs = null;
    // The base builder always returns null, so securityArgs is null unless a subclass overrides
    // it.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    if (orderBy.length() > 0)
      sql.append(orderBy);
    PreparedStatement stmt = null;
    try {
      try {
        // The statement is prepared from the finished SQL text before any value is bound. Binding
        // needs the placeholders to exist already.
        stmt = con.prepareStatement(sql.toString(),
            ResultSet.TYPE_SCROLL_INSENSITIVE,
            ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
            ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // bindWhereVariables binds the values and returns a text of them, which is appended to the
      // SQL only for the debug log.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      try {
        rSet = stmt.executeQuery();
        return loadCollection(rSet, con);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
            ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

  /**
   * Returns the row count for the filter. It uses selectCount and the same where clause as
   * filterLoad, but adds no order by and ignores loadStartIndex and loadCount.
   */
  public long filterLoadCount(PoHdrDetailViewFilterBean filter, Connection con)
      throws ItemNotFoundException {
    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs = null;
    // This is the same two-pass where building as filterLoad, so a count and a load with the same
    // filter match the same rows.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(),
            ResultSet.TYPE_SCROLL_INSENSITIVE,
            ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
            ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql,
          securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      long count = 0;
      try {
        rSet = stmt.executeQuery();
        // The count query is expected to give one row. If it gives several, the last value wins.
        // If it gives none, 0 is returned.
        while (rSet.next()) {
          count = rSet.getLong(1); // should be only one row
        }
        return count;
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
            ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

  /**
   * The select part of the SQL.
   */
  abstract protected StringBuffer selectFrom();

  /**
   * The count part of the SQL.
   */
  abstract protected StringBuffer selectCount();

  /**
   * Loads a ResultSet into a Collection without registering the load.
   */
  protected Collection loadCollection(ResultSet rSet)
      throws ItemNotFoundException, SQLException {
    // Passing a null connection makes fireLoadedEvent receive null, which the javadoc below
    // describes as skipping registration.
    return loadCollection(rSet, null);
  }

  /**
   * Loads a ResultSet into a Collection.<BR>
   * This method uses the value of setLoadCount() to limit the number of rows loaded.<BR>
   * It also builds up the value loadQueryCount, which is a count of the query's return rows.
   *
   * @rSet The ResultSet
   * @con A Connection to register this operation or null to skip registration
   * @return A Collection of PoHdrDetailViewBean objects.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con)
      throws ItemNotFoundException, SQLException {
    // Rows are read by absolute position starting at loadStartIndex, which is 1-based as in JDBC.
    // For example, with loadStartIndex 11 and loadCount 10, rows 11 to 20 are returned. absolute()
    // returns false past the last row, which ends the loop.
    Collection list = new ArrayList();
    int rowsLoaded = 0;
    // The post-increment moves loadStartIndex forward on the instance as rows are read, so the
    // field holds a cursor position during the loop, not the caller's value.
    while (rSet.absolute(loadStartIndex++)) {
      // The column indexes go up one at a time, so the order of these reads must match the column
      // order of selectFrom exactly. Adding or moving a column means changing both places.
      int i = 1;
      Long PoDetailId = utility.getLong(i++, rSet);
      Long PoHeaderId = utility.getLong(i++, rSet);
      Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
      Long EzFacilitySupplierId = utility.getLong(i++, rSet);
      Long EzFacilityId = utility.getLong(i++, rSet);
      Long EzOrderMeasureTypeId = utility.getLong(i++, rSet);
      Long EzShipToId = utility.getLong(i++, rSet);
      Long EzBuyerId = utility.getLong(i++, rSet);
      Long PoStatusId = utility.getLong(i++, rSet);
      Long EzBuyerSupplierId = utility.getLong(i++, rSet);
      Long EzSupplierId = utility.getLong(i++, rSet);
      String DPoLineNoTx = utility.getString(i++, rSet);
      Double DOrderQtyAm = utility.getDouble(i++, rSet);
      Double DUnitPriceAm = utility.getDouble(i++, rSet);
      String DPriceUnitOfMsrTx = utility.getString(i++, rSet);
      EzDate DStatusDt = utility.getEzDate(i++, rSet);
      EzDate DRequireDt = utility.getEzDate(i++, rSet);
      EzDate DBackorderDt = utility.getEzDate(i++, rSet);
      Double DBackorderQtyAm = utility.getDouble(i++, rSet);
      String DOrderUnitOfMsrTx = utility.getString(i++, rSet);
      String EngLvlTx = utility.getString(i++, rSet);
      String DockTx = utility.getString(i++, rSet);
      String ModelIdTx = utility.getString(i++, rSet);
      Boolean DisplayOnlyYn = utility.getBoolean(i++, rSet);
      Double ExtendedPriceAm = utility.getDouble(i++, rSet);
      Boolean HTestYn = utility.getBoolean(i++, rSet);
      Boolean HViewedYn = utility.getBoolean(i++, rSet);
      Boolean HClosedYn = utility.getBoolean(i++, rSet);
      EzDate HPoDt = utility.getEzDate(i++, rSet);
      String HPoNoTx = utility.getString(i++, rSet);
      String HOrderNo = utility.getString(i++, rSet);
      EzDate HCreateTs = utility.getEzDate(i++, rSet);
      String BpBuyerPartNoTx = utility.getString(i++, rSet);
      String FDescr = utility.getString(i++, rSet);
      String BuyerSupplierNm = utility.getString(i++, rSet);
      String ShipToNm = utility.getString(i++, rSet);
      String ContactNameTx = utility.getString(i++, rSet);
      String ContactPhoneTx = utility.getString(i++, rSet);
      String ContactFaxTx = utility.getString(i++, rSet);
      String ContactEmailTx = utility.getString(i++, rSet);
      Long InCurrencyId = utility.getLong(i++, rSet);
      PoHdrDetailViewBean PoHdrDetailViewBean = new PoHdrDetailViewBean(
          PoDetailId,
          PoHeaderId,
          PtBuyerPartMstrId,
          EzFacilitySupplierId,
          EzFacilityId,
          EzOrderMeasureTypeId,
          EzShipToId,
          EzBuyerId,
          PoStatusId,
          EzBuyerSupplierId,
          EzSupplierId,
          DPoLineNoTx,
          DOrderQtyAm,
          DUnitPriceAm,
          DPriceUnitOfMsrTx,
          DStatusDt,
          DRequireDt,
          DBackorderDt,
          DBackorderQtyAm,
          DOrderUnitOfMsrTx,
          EngLvlTx,
          DockTx,
          ModelIdTx,
          DisplayOnlyYn,
          ExtendedPriceAm,
          HTestYn,
          HViewedYn,
          HClosedYn,
          HPoDt,
          HPoNoTx,
          HOrderNo,
          HCreateTs,
          BpBuyerPartNoTx,
          FDescr,
          BuyerSupplierNm,
          ShipToNm,
          ContactNameTx,
          ContactPhoneTx,
          ContactFaxTx,
          ContactEmailTx,
          InCurrencyId );
      // The loaded event fires before the bean is added to the list, once for each row returned.
      DaoEventRegistrar.fireLoadedEvent(PoHdrDetailViewBean, null, con);
      list.add(PoHdrDetailViewBean);
      // A loadCount of 0 or less means no limit. Otherwise the loop stops after that many rows,
      // even if more remain.
      if (loadCount > 0) {
        ++rowsLoaded;
        if (rowsLoaded == loadCount)
          break;
      }
    }
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    // An empty result, including a start index past the end, throws ItemNotFoundException 121
    // instead of returning an empty collection. In that case the lines below do not run, so
    // loadQueryCount is not updated, but loadStartIndex still goes back to 1.
    if (list.size() == 0) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }
    // The total row count comes from the position of the last row, not from the number loaded. For
    // 57 matching rows with loadCount 10, the list holds 10 and loadQueryCount becomes 57.
    rSet.last();
    loadQueryCount = rSet.getRow();
    // After every load the start index goes back to 1, so a caller paging through results
    // must call setLoadStartIndex before each load.
    loadStartIndex = 1;
    return list;
  }

  public String getOrderBy() {
    return orderBy;
  }

  /**
   * Appends the columnName to the orderBy string as an 'order by' attribute.
   * This field may be converted to upper case before appending if strType is "String".
   * Direction 1 is ascending order;  2 is descending order.
   */
  private void appendToOrderBy(String orderByAppend, String strType,
      int direction) {
    // Each call adds another sort key after the ones already there. The order stays on this
    // instance for later loads until resetOrderBy. For example, setOrderByDPoLineNoTx(LoadOrder.DESC) followed
    // by setOrderByPoHeaderId() gives " order by upper(D_PO_LINE_NO_TX) DESC, PO_HEADER_ID".
    if (orderBy.length() > 0) {
      orderBy = orderBy + ", ";
    } else {
      // The leading space lets the clause be appended straight onto the select text.
      orderBy = " order by ";
    }
    // String columns are wrapped in upper() so they sort without regard to case. Only the exact
    // type name "String" triggers this.
    boolean bString = strType.equals("String");
    if (bString)
      orderBy = orderBy + "upper(";
    orderBy = orderBy + orderByAppend;
    if (bString)
      orderBy = orderBy + ")";
    // Only 2 adds DESC. Any other value, not only 1, sorts ascending.
    if (LoadOrder.DESC == direction)
      orderBy = orderBy + " DESC";
  }

  /** Clears all orderBy set to date. */
  public void resetOrderBy() {
    // An empty orderBy makes load and filterLoad append no order by clause, and the next
    // appendToOrderBy starts a new " order by ".
    orderBy = "";
  }

  /** Sets order by PO_DETAIL_ID, default order ascending. */
  public void setOrderByPoDetailId() {
    appendToOrderBy("PO_DETAIL_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Sets order by PO_DETAIL_ID.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByPoDetailId(int direction) {
    appendToOrderBy("PO_DETAIL_ID", "Long", direction);
  }

  /** Sets order by PO_HEADER_ID, default order ascending. */
  public void setOrderByPoHeaderId() {
    appendToOrderBy("PO_HEADER_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Sets order by PO_HEADER_ID.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByPoHeaderId(int direction) {
    appendToOrderBy("PO_HEADER_ID", "Long", direction);
  }

  /** Sets order by PT_BUYER_PART_MSTR_ID, default order ascending. */
  public void setOrderByPtBuyerPartMstrId() {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Sets order by PT_BUYER_PART_MSTR_ID.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByPtBuyerPartMstrId(int direction) {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
  }

  /** Sets order by EZ_FACILITY_SUPPLIER_ID, default order ascending. */
  public void setOrderByEzFacilitySupplierId() {
    appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Sets order by EZ_FACILITY_SUPPLIER_ID.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByEzFacilitySupplierId(int direction) {
    appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
  }

  /** Sets order by EZ_FACILITY_ID, default order ascending. */
  public void setOrderByEzFacilityId() {
    appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Sets order by EZ_FACILITY_ID.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByEzFacilityId(int direction) {
    appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
  }

  /** Sets order by EZ_ORDER_MEASURE_TYPE_ID, default order ascending. */
  public void setOrderByEzOrderMeasureTypeId() {
    appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Sets order by EZ_ORDER_MEASURE_TYPE_ID.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByEzOrderMeasureTypeId(int direction) {
    appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long", direction);
  }

  /** Sets order by EZ_SHIP_TO_ID, default order ascending. */
  public void setOrderByEzShipToId() {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Sets order by EZ_SHIP_TO_ID.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByEzShipToId(int direction) {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
  }

  /** Sets order by EZ_BUYER_ID, default order ascending. */
  public void setOrderByEzBuyerId() {
    appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Sets order by EZ_BUYER_ID.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByEzBuyerId(int direction) {
    appendToOrderBy("EZ_BUYER_ID", "Long", direction);
  }

  /** Sets order by PO_STATUS_ID, default order ascending. */
  public void setOrderByPoStatusId() {
    appendToOrderBy("PO_STATUS_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Sets order by PO_STATUS_ID.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByPoStatusId(int direction) {
    appendToOrderBy("PO_STATUS_ID", "Long", direction);
  }

  /** Sets order by EZ_BUYER_SUPPLIER_ID, default order ascending. */
  public void setOrderByEzBuyerSupplierId() {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Sets order by EZ_BUYER_SUPPLIER_ID.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByEzBuyerSupplierId(int direction) {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
  }

  /** Sets order by EZ_SUPPLIER_ID, default order ascending. */
  public void setOrderByEzSupplierId() {
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Sets order by EZ_SUPPLIER_ID.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByEzSupplierId(int direction) {
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
  }

  /** Sets order by D_PO_LINE_NO_TX, default order ascending. */
  public void setOrderByDPoLineNoTx() {
    appendToOrderBy("D_PO_LINE_NO_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets order by D_PO_LINE_NO_TX.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByDPoLineNoTx(int direction) {
    appendToOrderBy("D_PO_LINE_NO_TX", "String", direction);
  }

  /** Sets order by D_ORDER_QTY_AM, default order ascending. */
  public void setOrderByDOrderQtyAm() {
    appendToOrderBy("D_ORDER_QTY_AM", "Double", LoadOrder.ASC);
  }

  /**
   * Sets order by D_ORDER_QTY_AM.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByDOrderQtyAm(int direction) {
    appendToOrderBy("D_ORDER_QTY_AM", "Double", direction);
  }

  /** Sets order by D_UNIT_PRICE_AM, default order ascending. */
  public void setOrderByDUnitPriceAm() {
    appendToOrderBy("D_UNIT_PRICE_AM", "Double", LoadOrder.ASC);
  }

  /**
   * Sets order by D_UNIT_PRICE_AM.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByDUnitPriceAm(int direction) {
    appendToOrderBy("D_UNIT_PRICE_AM", "Double", direction);
  }

  /** Sets order by D_PRICE_UNIT_OF_MSR_TX, default order ascending. */
  public void setOrderByDPriceUnitOfMsrTx() {
    appendToOrderBy("D_PRICE_UNIT_OF_MSR_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets order by D_PRICE_UNIT_OF_MSR_TX.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByDPriceUnitOfMsrTx(int direction) {
    appendToOrderBy("D_PRICE_UNIT_OF_MSR_TX", "String", direction);
  }

  /** Sets order by D_STATUS_DT, default order ascending. */
  public void setOrderByDStatusDt() {
    appendToOrderBy("D_STATUS_DT", "EzDate", LoadOrder.ASC);
  }

  /**
   * Sets order by D_STATUS_DT.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByDStatusDt(int direction) {
    appendToOrderBy("D_STATUS_DT", "EzDate", direction);
  }

  /** Sets order by D_REQUIRE_DT, default order ascending. */
  public void setOrderByDRequireDt() {
    appendToOrderBy("D_REQUIRE_DT", "EzDate", LoadOrder.ASC);
  }

  /**
   * Sets order by D_REQUIRE_DT.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByDRequireDt(int direction) {
    appendToOrderBy("D_REQUIRE_DT", "EzDate", direction);
  }

  /** Sets order by D_BACKORDER_DT, default order ascending. */
  public void setOrderByDBackorderDt() {
    appendToOrderBy("D_BACKORDER_DT", "EzDate", LoadOrder.ASC);
  }

  /**
   * Sets order by D_BACKORDER_DT.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByDBackorderDt(int direction) {
    appendToOrderBy("D_BACKORDER_DT", "EzDate", direction);
  }

  /** Sets order by D_BACKORDER_QTY_AM, default order ascending. */
  public void setOrderByDBackorderQtyAm() {
    appendToOrderBy("D_BACKORDER_QTY_AM", "Double", LoadOrder.ASC);
  }

  /**
   * Sets order by D_BACKORDER_QTY_AM.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByDBackorderQtyAm(int direction) {
    appendToOrderBy("D_BACKORDER_QTY_AM", "Double", direction);
  }

  /** Sets order by D_ORDER_UNIT_OF_MSR_TX, default order ascending. */
  public void setOrderByDOrderUnitOfMsrTx() {
    appendToOrderBy("D_ORDER_UNIT_OF_MSR_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets order by D_ORDER_UNIT_OF_MSR_TX.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByDOrderUnitOfMsrTx(int direction) {
    appendToOrderBy("D_ORDER_UNIT_OF_MSR_TX", "String", direction);
  }

  /** Sets order by ENG_LVL_TX, default order ascending. */
  public void setOrderByEngLvlTx() {
    appendToOrderBy("ENG_LVL_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets order by ENG_LVL_TX.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByEngLvlTx(int direction) {
    appendToOrderBy("ENG_LVL_TX", "String", direction);
  }

  /** Sets order by DOCK_TX, default order ascending. */
  public void setOrderByDockTx() {
    appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets order by DOCK_TX.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByDockTx(int direction) {
    appendToOrderBy("DOCK_TX", "String", direction);
  }

  /** Sets order by MODEL_ID_TX, default order ascending. */
  public void setOrderByModelIdTx() {
    appendToOrderBy("MODEL_ID_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets order by MODEL_ID_TX.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByModelIdTx(int direction) {
    appendToOrderBy("MODEL_ID_TX", "String", direction);
  }

  /** Sets order by DISPLAY_ONLY_YN, default order ascending. */
  public void setOrderByDisplayOnlyYn() {
    appendToOrderBy("DISPLAY_ONLY_YN", "Boolean", LoadOrder.ASC);
  }

  /**
   * Sets order by DISPLAY_ONLY_YN.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByDisplayOnlyYn(int direction) {
    appendToOrderBy("DISPLAY_ONLY_YN", "Boolean", direction);
  }

  /** Sets order by EXTENDED_PRICE_AM, default order ascending. */
  public void setOrderByExtendedPriceAm() {
    appendToOrderBy("EXTENDED_PRICE_AM", "Double", LoadOrder.ASC);
  }

  /**
   * Sets order by EXTENDED_PRICE_AM.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByExtendedPriceAm(int direction) {
    appendToOrderBy("EXTENDED_PRICE_AM", "Double", direction);
  }

  /** Sets order by H_TEST_YN, default order ascending. */
  public void setOrderByHTestYn() {
    appendToOrderBy("H_TEST_YN", "Boolean", LoadOrder.ASC);
  }

  /**
   * Sets order by H_TEST_YN.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByHTestYn(int direction) {
    appendToOrderBy("H_TEST_YN", "Boolean", direction);
  }

  /** Sets order by H_VIEWED_YN, default order ascending. */
  public void setOrderByHViewedYn() {
    appendToOrderBy("H_VIEWED_YN", "Boolean", LoadOrder.ASC);
  }

  /**
   * Sets order by H_VIEWED_YN.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByHViewedYn(int direction) {
    appendToOrderBy("H_VIEWED_YN", "Boolean", direction);
  }

  /** Sets order by H_CLOSED_YN, default order ascending. */
  public void setOrderByHClosedYn() {
    appendToOrderBy("H_CLOSED_YN", "Boolean", LoadOrder.ASC);
  }

  /**
   * Sets order by H_CLOSED_YN.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByHClosedYn(int direction) {
    appendToOrderBy("H_CLOSED_YN", "Boolean", direction);
  }

  /** Sets order by H_PO_DT, default order ascending. */
  public void setOrderByHPoDt() {
    appendToOrderBy("H_PO_DT", "EzDate", LoadOrder.ASC);
  }

  /**
   * Sets order by H_PO_DT.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByHPoDt(int direction) {
    appendToOrderBy("H_PO_DT", "EzDate", direction);
  }

  /** Sets order by H_PO_NO_TX, default order ascending. */
  public void setOrderByHPoNoTx() {
    appendToOrderBy("H_PO_NO_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets order by H_PO_NO_TX.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByHPoNoTx(int direction) {
    appendToOrderBy("H_PO_NO_TX", "String", direction);
  }
  
  /** Sets order by H_ORDER_NO, default order ascending. */
  public void setOrderByHOrderNo() {
    appendToOrderBy("H_ORDER_NO", "String", LoadOrder.ASC);
  }

  /**
   * Sets order by H_ORDER_NO.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByHOrderNo(int direction) {
    appendToOrderBy("H_ORDER_NO", "String", direction);
  }

  /** Sets order by H_CREATE_TS, default order ascending. */
  public void setOrderByHCreateTs() {
    appendToOrderBy("H_CREATE_TS", "EzDate", LoadOrder.ASC);
  }

  /**
   * Sets order by H_CREATE_TS.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByHCreateTs(int direction) {
    appendToOrderBy("H_CREATE_TS", "EzDate", direction);
  }

  /** Sets order by BP_BUYER_PART_NO_TX, default order ascending. */
  public void setOrderByBpBuyerPartNoTx() {
    appendToOrderBy("BP_BUYER_PART_NO_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets order by BP_BUYER_PART_NO_TX.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByBpBuyerPartNoTx(int direction) {
    appendToOrderBy("BP_BUYER_PART_NO_TX", "String", direction);
  }

  /** Sets order by F_DESCR, default order ascending. */
  public void setOrderByFDescr() {
    appendToOrderBy("F_DESCR", "String", LoadOrder.ASC);
  }

  /**
   * Sets order by F_DESCR.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByFDescr(int direction) {
    appendToOrderBy("F_DESCR", "String", direction);
  }

  /** Sets order by BUYER_SUPPLIER_NM, default order ascending. */
  public void setOrderByBuyerSupplierNm() {
    appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
  }

  /**
   * Sets order by BUYER_SUPPLIER_NM.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByBuyerSupplierNm(int direction) {
    appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
  }

  /** Sets order by SHIP_TO_NM, default order ascending. */
  public void setOrderByShipToNm() {
    appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
  }

  /**
   * Sets order by SHIP_TO_NM.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByShipToNm(int direction) {
    appendToOrderBy("SHIP_TO_NM", "String", direction);
  }

  /** Sets order by CONTACT_NAME_TX, default order ascending. */
  public void setOrderByContactNameTx() {
    appendToOrderBy("CONTACT_NAME_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets order by CONTACT_NAME_TX.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByContactNameTx(int direction) {
    appendToOrderBy("CONTACT_NAME_TX", "String", direction);
  }

  /** Sets order by CONTACT_PHONE_TX, default order ascending. */
  public void setOrderByContactPhoneTx() {
    appendToOrderBy("CONTACT_PHONE_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets order by CONTACT_PHONE_TX.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByContactPhoneTx(int direction) {
    appendToOrderBy("CONTACT_PHONE_TX", "String", direction);
  }

  /** Sets order by CONTACT_FAX_TX, default order ascending. */
  public void setOrderByContactFaxTx() {
    appendToOrderBy("CONTACT_FAX_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets order by CONTACT_FAX_TX.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByContactFaxTx(int direction) {
    appendToOrderBy("CONTACT_FAX_TX", "String", direction);
  }

  /** Sets order by CONTACT_EMAIL_TX, default order ascending. */
  public void setOrderByContactEmailTx() {
    appendToOrderBy("CONTACT_EMAIL_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets order by CONTACT_EMAIL_TX.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByContactEmailTx(int direction) {
    appendToOrderBy("CONTACT_EMAIL_TX", "String", direction);
  }
  

  /** Sets order by IN_CURRENCY_ID, default order ascending. */
  public void setOrderByInCurrencyId() {
    appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Sets order by IN_CURRENCY_ID.
   * @param direction Pass 1 for ascending order, 2 for descending order.
   */
  public void setOrderByInCurrencyId(int direction) {
    appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
  }

  /** Gets the loadStartIndex. */
  public int getLoadStartIndex() {
    return loadStartIndex;
  }

  /** Sets the row to be returned by the next call to load() */
  public void setLoadStartIndex(int startIndex) {
    // The value is 1-based and used with ResultSet.absolute. It is consumed and reset to 1 by
    // each load, also one that finds no row.
    this.loadStartIndex = startIndex;
  }

  /** The maximum number of rows to load; 0 means no limit. */
  public int getLoadCount() {
    return loadCount;
  }

  /** Set the number of rows to return from the next call to load(). */
  public void setLoadCount(int count) {
    // A value of 0 or less means all rows from the start index are returned.
    this.loadCount = count;
  }

  /** Gets the total number of rows of the last query. */
  public int getLoadQueryCount() {
    // This is set only by a load that returned at least one row. filterLoadCount does not change
    // it.
    return loadQueryCount;
  }

  /** Reset loadStartIndex to 1 and loadCount and loadQueryCount to 0 */
  public void resetLoadVariables() {
    // This does not clear orderBy; use resetOrderBy for that.
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  //
  // Filter Helper Methods
  //

  /**
   * Helper method to build the complete where clause.
   * This first section is without bind variables.
   * @return always null
   */
  protected long[] buildWhereClauseWithoutBindVariables(
      PoHdrDetailViewFilterBean filter, StringBuffer sql) {
    // Each field is offered twice: first as a single value, then as its Params list, both with the
    // same operator. bindWhereVariables walks the fields in this same order.
    sql.append(utility.prepWhere("PO_DETAIL_ID", filter.getPoDetailId(),
        sql, filter.getOpPoDetailId()));
    sql.append(utility.prepWhere("PO_DETAIL_ID", filter.getPoDetailIdParams(),
        sql, filter.getOpPoDetailId()));
    sql.append(utility.prepWhere("PO_HEADER_ID", filter.getPoHeaderId(),
        sql, filter.getOpPoHeaderId()));
    sql.append(utility.prepWhere("PO_HEADER_ID", filter.getPoHeaderIdParams(),
        sql, filter.getOpPoHeaderId()));
    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(),
        sql, filter.getOpPtBuyerPartMstrId()));
    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(),
        sql, filter.getOpPtBuyerPartMstrId()));
    sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(),
        sql, filter.getOpEzFacilitySupplierId()));
    sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(),
        sql, filter.getOpEzFacilitySupplierId()));
    sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(),
        sql, filter.getOpEzFacilityId()));
    sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(),
        sql, filter.getOpEzFacilityId()));
    sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeId(),
        sql, filter.getOpEzOrderMeasureTypeId()));
    sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeIdParams(),
        sql, filter.getOpEzOrderMeasureTypeId()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(),
        sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(),
        sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(),
        sql, filter.getOpEzBuyerId()));
    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(),
        sql, filter.getOpEzBuyerId()));
    sql.append(utility.prepWhere("PO_STATUS_ID", filter.getPoStatusId(),
        sql, filter.getOpPoStatusId()));
    sql.append(utility.prepWhere("PO_STATUS_ID", filter.getPoStatusIdParams(),
        sql, filter.getOpPoStatusId()));
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(),
        sql, filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(),
        sql, filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(),
        sql, filter.getOpEzSupplierId()));
    sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(),
        sql, filter.getOpEzSupplierId()));
    // Text columns are compared through upper(), the same way they are sorted, so matching on
    // these columns ignores case in the SQL.
    sql.append(utility.prepWhere("upper(D_PO_LINE_NO_TX)", filter.getDPoLineNoTx(),
        sql, filter.getOpDPoLineNoTx()));
    sql.append(utility.prepWhere("upper(D_PO_LINE_NO_TX)", filter.getDPoLineNoTxParams(),
        sql, filter.getOpDPoLineNoTx()));
    sql.append(utility.prepWhere("D_ORDER_QTY_AM", filter.getDOrderQtyAm(),
        sql, filter.getOpDOrderQtyAm()));
    sql.append(utility.prepWhere("D_ORDER_QTY_AM", filter.getDOrderQtyAmParams(),
        sql, filter.getOpDOrderQtyAm()));
    sql.append(utility.prepWhere("D_UNIT_PRICE_AM", filter.getDUnitPriceAm(),
        sql, filter.getOpDUnitPriceAm()));
    sql.append(utility.prepWhere("D_UNIT_PRICE_AM", filter.getDUnitPriceAmParams(),
        sql, filter.getOpDUnitPriceAm()));
    sql.append(utility.prepWhere("upper(D_PRICE_UNIT_OF_MSR_TX)", filter.getDPriceUnitOfMsrTx(),
        sql, filter.getOpDPriceUnitOfMsrTx()));
    sql.append(utility.prepWhere("upper(D_PRICE_UNIT_OF_MSR_TX)", filter.getDPriceUnitOfMsrTxParams(),
        sql, filter.getOpDPriceUnitOfMsrTx()));
    sql.append(utility.prepWhere("D_STATUS_DT", filter.getDStatusDt(),
        sql, filter.getOpDStatusDt()));
    sql.append(utility.prepWhere("D_STATUS_DT", filter.getDStatusDtParams(),
        sql, filter.getOpDStatusDt()));
    sql.append(utility.prepWhere("D_REQUIRE_DT", filter.getDRequireDt(),
        sql, filter.getOpDRequireDt()));
    sql.append(utility.prepWhere("D_REQUIRE_DT", filter.getDRequireDtParams(),
        sql, filter.getOpDRequireDt()));
    sql.append(utility.prepWhere("D_BACKORDER_DT", filter.getDBackorderDt(),
        sql, filter.getOpDBackorderDt()));
    sql.append(utility.prepWhere("D_BACKORDER_DT", filter.getDBackorderDtParams(),
        sql, filter.getOpDBackorderDt()));
    sql.append(utility.prepWhere("D_BACKORDER_QTY_AM", filter.getDBackorderQtyAm(),
        sql, filter.getOpDBackorderQtyAm()));
    sql.append(utility.prepWhere("D_BACKORDER_QTY_AM", filter.getDBackorderQtyAmParams(),
        sql, filter.getOpDBackorderQtyAm()));
    sql.append(utility.prepWhere("upper(D_ORDER_UNIT_OF_MSR_TX)", filter.getDOrderUnitOfMsrTx(),
        sql, filter.getOpDOrderUnitOfMsrTx()));
    sql.append(utility.prepWhere("upper(D_ORDER_UNIT_OF_MSR_TX)", filter.getDOrderUnitOfMsrTxParams(),
        sql, filter.getOpDOrderUnitOfMsrTx()));
    sql.append(utility.prepWhere("upper(ENG_LVL_TX)", filter.getEngLvlTx(),
        sql, filter.getOpEngLvlTx()));
    sql.append(utility.prepWhere("upper(ENG_LVL_TX)", filter.getEngLvlTxParams(),
        sql, filter.getOpEngLvlTx()));
    sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(),
        sql, filter.getOpDockTx()));
    sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(),
        sql, filter.getOpDockTx()));
    sql.append(utility.prepWhere("upper(MODEL_ID_TX)", filter.getModelIdTx(),
        sql, filter.getOpModelIdTx()));
    sql.append(utility.prepWhere("upper(MODEL_ID_TX)", filter.getModelIdTxParams(),
        sql, filter.getOpModelIdTx()));
    sql.append(utility.prepWhere("DISPLAY_ONLY_YN", filter.getDisplayOnlyYn(),
        sql, filter.getOpDisplayOnlyYn()));
    sql.append(utility.prepWhere("DISPLAY_ONLY_YN", filter.getDisplayOnlyYnParams(),
        sql, filter.getOpDisplayOnlyYn()));
    sql.append(utility.prepWhere("EXTENDED_PRICE_AM", filter.getExtendedPriceAm(),
        sql, filter.getOpExtendedPriceAm()));
    sql.append(utility.prepWhere("EXTENDED_PRICE_AM", filter.getExtendedPriceAmParams(),
        sql, filter.getOpExtendedPriceAm()));
    sql.append(utility.prepWhere("H_TEST_YN", filter.getHTestYn(),
        sql, filter.getOpHTestYn()));
    sql.append(utility.prepWhere("H_TEST_YN", filter.getHTestYnParams(),
        sql, filter.getOpHTestYn()));
    sql.append(utility.prepWhere("H_VIEWED_YN", filter.getHViewedYn(),
        sql, filter.getOpHViewedYn()));
    sql.append(utility.prepWhere("H_VIEWED_YN", filter.getHViewedYnParams(),
        sql, filter.getOpHViewedYn()));
    sql.append(utility.prepWhere("H_CLOSED_YN", filter.getHClosedYn(),
        sql, filter.getOpHClosedYn()));
    sql.append(utility.prepWhere("H_CLOSED_YN", filter.getHClosedYnParams(),
        sql, filter.getOpHClosedYn()));
    sql.append(utility.prepWhere("H_PO_DT", filter.getHPoDt(),
        sql, filter.getOpHPoDt()));
    sql.append(utility.prepWhere("H_PO_DT", filter.getHPoDtParams(),
        sql, filter.getOpHPoDt()));
    sql.append(utility.prepWhere("upper(H_PO_NO_TX)", filter.getHPoNoTx(),
        sql, filter.getOpHPoNoTx()));
    sql.append(utility.prepWhere("upper(H_PO_NO_TX)", filter.getHPoNoTxParams(),
        sql, filter.getOpHPoNoTx()));
    sql.append(utility.prepWhere("upper(H_ORDER_NO)", filter.getHOrderNo(),
        sql, filter.getOpHOrderNo()));
    sql.append(utility.prepWhere("upper(H_ORDER_NO)", filter.getHOrderNoParams(),
        sql, filter.getOpHOrderNo()));
    sql.append(utility.prepWhere("H_CREATE_TS", filter.getHCreateTs(),
        sql, filter.getOpHCreateTs()));
    sql.append(utility.prepWhere("H_CREATE_TS", filter.getHCreateTsParams(),
        sql, filter.getOpHCreateTs()));
    sql.append(utility.
        prepWhere("upper(BP_BUYER_PART_NO_TX)", filter.getBpBuyerPartNoTx(),
        sql, filter.getOpBpBuyerPartNoTx()));
    sql.append(utility.
        prepWhere("upper(BP_BUYER_PART_NO_TX)", filter.getBpBuyerPartNoTxParams(),
        sql, filter.getOpBpBuyerPartNoTx()));
    sql.append(utility.prepWhere("upper(F_DESCR)", filter.getFDescr(),
        sql, filter.getOpFDescr()));
    sql.append(utility.prepWhere("upper(F_DESCR)", filter.getFDescrParams(),
        sql, filter.getOpFDescr()));
    sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(),
        sql, filter.getOpBuyerSupplierNm()));
    sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(),
        sql, filter.getOpBuyerSupplierNm()));
    sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(),
        sql, filter.getOpShipToNm()));
    sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(),
        sql, filter.getOpShipToNm()));
    sql.append(utility.prepWhere("upper(CONTACT_NAME_TX)", filter.getContactNameTx(),
        sql, filter.getOpContactNameTx()));
    sql.append(utility.prepWhere("upper(CONTACT_NAME_TX)", filter.getContactNameTxParams(),
        sql, filter.getOpContactNameTx()));
    sql.append(utility.prepWhere("upper(CONTACT_PHONE_TX)", filter.getContactPhoneTx(),
        sql, filter.getOpContactPhoneTx()));
    sql.append(utility.prepWhere("upper(CONTACT_PHONE_TX)", filter.getContactPhoneTxParams(),
        sql, filter.getOpContactPhoneTx()));
    sql.append(utility.prepWhere("upper(CONTACT_FAX_TX)", filter.getContactFaxTx(),
        sql, filter.getOpContactFaxTx()));
    sql.append(utility.prepWhere("upper(CONTACT_FAX_TX)", filter.getContactFaxTxParams(),
        sql, filter.getOpContactFaxTx()));
    sql.append(utility.prepWhere("upper(CONTACT_EMAIL_TX)", filter.getContactEmailTx(),
        sql, filter.getOpContactEmailTx()));
    sql.append(utility.prepWhere("upper(CONTACT_EMAIL_TX)", filter.getContactEmailTxParams(),
        sql, filter.getOpContactEmailTx()));
    sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(),
        sql, filter.getOpInCurrencyId()));
    sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(),
        sql, filter.getOpInCurrencyId()));
    // The base implementation passes no security arguments on.
    return null;
  } // end method buildWhereClauseWithoutBindVariables

  /**
   * Helper method to bind the bind variables in the where clause.
   * This second section runs through the search fields and adds the set terms to the
   * preparedstatement.  It counts which bind variable number it is at with iParam.
   * @return a String describing the bound values, for debugging.
   */
  protected String bindWhereVariables(PoHdrDetailViewFilterBean filter,
      PreparedStatement stmt, StringBuffer sql,
      long[] securityArgs) {
    StringBuffer retString = new StringBuffer();
    // JDBC parameter indexes start at 1. Each prepAndString call returns how many placeholders it
    // bound, and iParam moves on by that amount so the next field binds at the right index.
    int iParam = 1;
    // The fields must be listed in the same order as in buildWhereClauseWithoutBindVariables, so
    // each value lands on its own placeholder.
    iParam += utility.prepAndString(filter.getPoDetailId(), filter.getPoDetailIdParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getPoHeaderId(), filter.getPoHeaderIdParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getEzOrderMeasureTypeId(), filter.getEzOrderMeasureTypeIdParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getPoStatusId(), filter.getPoStatusIdParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getDPoLineNoTx(), filter.getDPoLineNoTxParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getDOrderQtyAm(), filter.getDOrderQtyAmParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getDUnitPriceAm(), filter.getDUnitPriceAmParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getDPriceUnitOfMsrTx(), filter.getDPriceUnitOfMsrTxParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getDStatusDt(), filter.getDStatusDtParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getDRequireDt(), filter.getDRequireDtParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getDBackorderDt(), filter.getDBackorderDtParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getDBackorderQtyAm(), filter.getDBackorderQtyAmParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getDOrderUnitOfMsrTx(), filter.getDOrderUnitOfMsrTxParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getEngLvlTx(), filter.getEngLvlTxParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getModelIdTx(), filter.getModelIdTxParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getDisplayOnlyYn(), filter.getDisplayOnlyYnParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getExtendedPriceAm(), filter.getExtendedPriceAmParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getHTestYn(), filter.getHTestYnParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getHViewedYn(), filter.getHViewedYnParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getHClosedYn(), filter.getHClosedYnParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getHPoDt(), filter.getHPoDtParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getHPoNoTx(), filter.getHPoNoTxParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getHOrderNo(), filter.getHOrderNoParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getHCreateTs(), filter.getHCreateTsParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getBpBuyerPartNoTx(), filter.getBpBuyerPartNoTxParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getFDescr(), filter.getFDescrParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getContactNameTx(), filter.getContactNameTxParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getContactPhoneTx(), filter.getContactPhoneTxParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getContactFaxTx(), filter.getContactFaxTxParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getContactEmailTx(), filter.getContactEmailTxParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(),
        stmt, sql, iParam, retString, "PoHdrDetailView");
    return retString.toString();
  } // end method bindWhereVariables

  /**
   * The base class returns a single space, which adds no locking text wherever it is appended.
   */
  public String getLockStrategy() {
    return " ";
  }
} // end class PoHdrDetailViewDaoImpl
