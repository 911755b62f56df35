package com.zalvoto.supplyWeb.dao.kb;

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
 *  This class is used to retrieve records from the KB_KANBAN_SIGNALS_VIEW table.
 *  It is implemented as an abstract class that must be subclassed with a specific database mapping
 *  This class is mapped to the following table: KB_KANBAN_SIGNALS_VIEW
 */
public abstract class KbKanbanSignalsViewDaoImpl implements KbKanbanSignalsViewDao {

  /**
   * The table name is kept here for subclasses. The queries in this class get their FROM text from
   * selectFrom and selectCount.
   */
  protected static final String tableName = "KB_KANBAN_SIGNALS_VIEW";
  protected DaoUtility utility; // used for helper routines, date conversion, etc

  /**
   * This must be empty or start with " order by ". appendToOrderBy and resetOrderBy keep it in
   * that form.
   */
  protected String orderBy = "";

  protected int loadStartIndex = 1;
  /**
   * 0 means no limit on the rows loaded.
   */
  protected int loadCount = 0;
  protected int loadQueryCount = 0;

  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }


  /**
   * <p>Loads all rows from KB_KANBAN_SIGNALS_VIEW, using the current orderBy.
   * <p>Implements KbKanbanSignalsViewDao.load(con).
   * @throws {@link ItemNotFoundException}
   */
  public Collection load(Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    // orderBy is an instance field, so ordering set on this DAO applies to every later load until
    // resetOrderBy is called.
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    ResultSet rSet = null;
    try {
      // A scrollable, read-only result set is needed because loadCollection uses absolute() and
      // last().
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      Collection list = loadCollection(rSet, con);

      return list;
    }
    catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      // Only the statement is closed here. The result set is never closed directly.
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }

  }

  /**
   * Load using a wittled down version of the FilterBean
   * Unspecified fields will be ignored.
   * @throws {@link ItemNotFoundException}
   */
  public Collection filterLoad(KbKanbanSignalsViewFilterBean filter, Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    // " where " is always appended. This relies on the prepWhere calls below to produce valid SQL
    // when no filter field is set.
    sql.append(" where ");
    long[] securityArgs = null;

    // The where clause must be complete before the statement is prepared. bindWhereVariables then
    // fills the placeholders in the same field order.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    // Ordering goes after the where clause. orderBy already starts with " order by " or is empty.
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      // The text returned lists the bound values and is used only for logging. The statement is
      // already prepared by now, so the SQL is not changed.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;

      try {
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);

        return list;
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Returns count(*) using a wittled down version of the FilterBean
   * Unspecified fields will be ignored.
   * @throws {@link ItemNotFoundException}
   */
  public long filterLoadCount(KbKanbanSignalsViewFilterBean filter, Connection con) throws ItemNotFoundException {
    // This takes the same where clause as filterLoad, so the count matches the filtered rows, but
    // it has no ordering and no paging.
    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs = null;

    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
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
        // If several rows come back, the last value read wins. With no rows, the count stays 0.
        while (rSet.next()) {
          count = rSet.getLong(1);
        }
        return count;
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  protected abstract StringBuffer selectFrom();

  protected abstract StringBuffer selectCount();

  /**
   * Passes a null connection, which goes on to the loaded event for each bean.
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    return loadCollection(rSet, null);
  }
  /**
   * Load rSet into collection.
   *
   * @throws {@link ItemNotFoundException}
   */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
    // Reads rows into KbKanbanSignalsViewBean objects, honouring loadStartIndex and loadCount, and
    // records the total row count in loadQueryCount.
    Collection list = new ArrayList();

    KbKanbanSignalsViewBean bean;
    // Column positions are 1-based and must match the select list from selectFrom() in order: 24
    // columns, read from 1 to 24.
    int i = 1;
    int rowsLoaded = 0;
    // Each pass positions the cursor at loadStartIndex, then increments it, so rows are read by
    // absolute position starting at the caller's index. absolute() returns false once past the
    // last row, which ends the loop. It needs the scrollable result sets that load and filterLoad
    // create.
    while (rSet.absolute(loadStartIndex++)) {
      // Resets the column index for every row, because the i++ calls below advance it by 24 per
      // row.
      i = 1;
      Long KbKanbanPartId = utility.getLong(i++, rSet);
      String PlannerTx = utility.getString(i++, rSet);
      Long EzShipToId = utility.getLong(i++, rSet);
      Long EzBuyerSupplierId = utility.getLong(i++, rSet);
      Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
      Long KbSignalId = utility.getLong(i++, rSet);
      Long KbStatusId = utility.getLong(i++, rSet);
      String ShipToNm = utility.getString(i++, rSet);
      String BuyerSupplierNm = utility.getString(i++, rSet);
      String BuyerPartNoTx = utility.getString(i++, rSet);
      Long PullSignalNo = utility.getLong(i++, rSet);
      Double DueQuantity = utility.getDouble(i++, rSet);
      Double RecvQuantity = utility.getDouble(i++, rSet);
      EzDate DueTs = utility.getEzDate(i++, rSet);
      EzDate ReceivedTs = utility.getEzDate(i++, rSet);
      EzDate ConsumedTs = utility.getEzDate(i++, rSet);
      EzDate ArchivedTs = utility.getEzDate(i++, rSet);
      EzDate CreatedTs = utility.getEzDate(i++, rSet);
      EzDate SentTs = utility.getEzDate(i++, rSet);
      EzDate UnconsumedTs = utility.getEzDate(i++, rSet);
      EzDate CancelTs = utility.getEzDate(i++, rSet);
      Double IntransitQuantity = utility.getDouble(i++, rSet);
      String SignalTypeCd = utility.getString(i++, rSet);
      Long StatusTcd = utility.getLong(i++, rSet);
      bean = new KbKanbanSignalsViewBean(KbKanbanPartId, PlannerTx, EzShipToId, EzBuyerSupplierId, PtBuyerPartMstrId, KbSignalId, KbStatusId, ShipToNm, BuyerSupplierNm, BuyerPartNoTx, PullSignalNo, DueQuantity, RecvQuantity, DueTs, ReceivedTs, ConsumedTs, ArchivedTs, CreatedTs, SentTs, UnconsumedTs, CancelTs, IntransitQuantity, SignalTypeCd, StatusTcd);

      // Done creating bean
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);

      list.add(bean);
      // A loadCount of 0 or less means no limit. A positive value caps the rows added from the
      // start index, so start 11 with count 10 loads rows 11 through 20 if they exist.
      if (loadCount > 0) {
        rowsLoaded++;
        if (rowsLoaded == loadCount) {
          break;
        }
      }
    }
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    // An empty page raises ItemNotFoundException(121) rather than returning an empty list. That
    // includes a start index past the last row. When this happens loadStartIndex is reset to 1
    // first, and loadQueryCount keeps its old value.
    if (list.size() == 0) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }
    // Moving to the last row gives the total size of the result set, whatever window was loaded.
    // For a 57-row result with loadStartIndex 11 and loadCount 10, the list holds 10 beans and
    // loadQueryCount becomes 57.
    rSet.last();
    loadQueryCount = rSet.getRow();
    // The start index goes back to 1 after a successful load, so each paged load must set it
    // again. loadCount and orderBy are kept.
    loadStartIndex = 1;
    return list;
  }

  public String getOrderBy() {
    return orderBy;
  }

  /**
   * Builds up the ORDER BY text in the order of the calls. The first call adds " order by " and
   * later ones add ", ". String columns are wrapped in upper() so they sort without regard to
   * case. For example, setOrderByPlannerTx() followed by setOrderByDueTs(LoadOrder.DESC) gives " order by
   * upper(PLANNER_TX), DUE_TS DESC".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    if (orderBy.length() > 0) {
      orderBy = orderBy + ", ";
    }
    else {
      orderBy = " order by ";
    }
    // Only the exact type name "String" turns on the upper() wrapping. Long, Double and EzDate
    // sort on the raw column.
    boolean bString = strType.equals("String");
    if (bString) {
      orderBy = orderBy + "upper(";
    }
    orderBy = orderBy + orderByAppend;
    if (bString) {
      orderBy = orderBy + ")";
    }
    // direction 2 means descending
    if (LoadOrder.DESC == direction) {
      orderBy = orderBy + " DESC";
    }
  }
  /**
   * Resets orderBy
   */
  public void resetOrderBy() {
    orderBy = "";
  }

  /**
   * Adds "KB_KANBAN_PART_ID" to orderBy
   */
  public void setOrderByKbKanbanPartId() {
    appendToOrderBy("KB_KANBAN_PART_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Adds "KB_KANBAN_PART_ID" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderByKbKanbanPartId(int direction) {
    appendToOrderBy("KB_KANBAN_PART_ID", "Long", direction);
  }

  /**
   * Adds "PLANNER_TX" to orderBy
   */
  public void setOrderByPlannerTx() {
    appendToOrderBy("PLANNER_TX", "String", LoadOrder.ASC);
  }

  /**
   * Adds "PLANNER_TX" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderByPlannerTx(int direction) {
    appendToOrderBy("PLANNER_TX", "String", direction);
  }

  /**
   * Adds "EZ_SHIP_TO_ID" to orderBy
   */
  public void setOrderByEzShipToId() {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Adds "EZ_SHIP_TO_ID" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderByEzShipToId(int direction) {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
  }

  /**
   * Adds "EZ_BUYER_SUPPLIER_ID" to orderBy
   */
  public void setOrderByEzBuyerSupplierId() {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Adds "EZ_BUYER_SUPPLIER_ID" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderByEzBuyerSupplierId(int direction) {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
  }

  /**
   * Adds "PT_BUYER_PART_MSTR_ID" to orderBy
   */
  public void setOrderByPtBuyerPartMstrId() {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Adds "PT_BUYER_PART_MSTR_ID" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderByPtBuyerPartMstrId(int direction) {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
  }

  /**
   * Adds "KB_SIGNAL_ID" to orderBy
   */
  public void setOrderByKbSignalId() {
    appendToOrderBy("KB_SIGNAL_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Adds "KB_SIGNAL_ID" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderByKbSignalId(int direction) {
    appendToOrderBy("KB_SIGNAL_ID", "Long", direction);
  }

  /**
   * Adds "KB_STATUS_ID" to orderBy
   */
  public void setOrderByKbStatusId() {
    appendToOrderBy("KB_STATUS_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Adds "KB_STATUS_ID" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderByKbStatusId(int direction) {
    appendToOrderBy("KB_STATUS_ID", "Long", direction);
  }

  /**
   * Adds "SHIP_TO_NM" to orderBy
   */
  public void setOrderByShipToNm() {
    appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
  }

  /**
   * Adds "SHIP_TO_NM" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderByShipToNm(int direction) {
    appendToOrderBy("SHIP_TO_NM", "String", direction);
  }

  /**
   * Adds "BUYER_SUPPLIER_NM" to orderBy
   */
  public void setOrderByBuyerSupplierNm() {
    appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
  }

  /**
   * Adds "BUYER_SUPPLIER_NM" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderByBuyerSupplierNm(int direction) {
    appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
  }

  /**
   * Adds "BUYER_PART_NO_TX" to orderBy
   */
  public void setOrderByBuyerPartNoTx() {
    appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
  }

  /**
   * Adds "BUYER_PART_NO_TX" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderByBuyerPartNoTx(int direction) {
    appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
  }

  /**
   * Adds "PULL_SIGNAL_NO" to orderBy
   */
  public void setOrderByPullSignalNo() {
    appendToOrderBy("PULL_SIGNAL_NO", "Long", LoadOrder.ASC);
  }

  /**
   * Adds "PULL_SIGNAL_NO" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderByPullSignalNo(int direction) {
    appendToOrderBy("PULL_SIGNAL_NO", "Long", direction);
  }

  /**
   * Adds "DUE_QUANTITY" to orderBy
   */
  public void setOrderByDueQuantity() {
    appendToOrderBy("DUE_QUANTITY", "Double", LoadOrder.ASC);
  }

  /**
   * Adds "DUE_QUANTITY" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderByDueQuantity(int direction) {
    appendToOrderBy("DUE_QUANTITY", "Double", direction);
  }

  /**
   * Adds "RECV_QUANTITY" to orderBy
   */
  public void setOrderByRecvQuantity() {
    appendToOrderBy("RECV_QUANTITY", "Double", LoadOrder.ASC);
  }

  /**
   * Adds "RECV_QUANTITY" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderByRecvQuantity(int direction) {
    appendToOrderBy("RECV_QUANTITY", "Double", direction);
  }

  /**
   * Adds "DUE_TS" to orderBy
   */
  public void setOrderByDueTs() {
    appendToOrderBy("DUE_TS", "EzDate", LoadOrder.ASC);
  }

  /**
   * Adds "DUE_TS" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderByDueTs(int direction) {
    appendToOrderBy("DUE_TS", "EzDate", direction);
  }

  /**
   * Adds "RECEIVED_TS" to orderBy
   */
  public void setOrderByReceivedTs() {
    appendToOrderBy("RECEIVED_TS", "EzDate", LoadOrder.ASC);
  }

  /**
   * Adds "RECEIVED_TS" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderByReceivedTs(int direction) {
    appendToOrderBy("RECEIVED_TS", "EzDate", direction);
  }

  /**
   * Adds "CONSUMED_TS" to orderBy
   */
  public void setOrderByConsumedTs() {
    appendToOrderBy("CONSUMED_TS", "EzDate", LoadOrder.ASC);
  }

  /**
   * Adds "CONSUMED_TS" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderByConsumedTs(int direction) {
    appendToOrderBy("CONSUMED_TS", "EzDate", direction);
  }

  /**
   * Adds "ARCHIVED_TS" to orderBy
   */
  public void setOrderByArchivedTs() {
    appendToOrderBy("ARCHIVED_TS", "EzDate", LoadOrder.ASC);
  }

  /**
   * Adds "ARCHIVED_TS" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderByArchivedTs(int direction) {
    appendToOrderBy("ARCHIVED_TS", "EzDate", direction);
  }

  /**
   * Adds "CREATED_TS" to orderBy
   */
  public void setOrderByCreatedTs() {
    appendToOrderBy("CREATED_TS", "EzDate", LoadOrder.ASC);
  }

  /**
   * Adds "CREATED_TS" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderByCreatedTs(int direction) {
    appendToOrderBy("CREATED_TS", "EzDate", direction);
  }

  /**
   * Adds "SENT_TS" to orderBy
   */
  public void setOrderBySentTs() {
    appendToOrderBy("SENT_TS", "EzDate", LoadOrder.ASC);
  }

  /**
   * Adds "SENT_TS" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderBySentTs(int direction) {
    appendToOrderBy("SENT_TS", "EzDate", direction);
  }

  /**
   * Adds "UNCONSUMED_TS" to orderBy
   */
  public void setOrderByUnconsumedTs() {
    appendToOrderBy("UNCONSUMED_TS", "EzDate", LoadOrder.ASC);
  }

  /**
   * Adds "UNCONSUMED_TS" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderByUnconsumedTs(int direction) {
    appendToOrderBy("UNCONSUMED_TS", "EzDate", direction);
  }

  /**
   * Adds "CANCEL_TS" to orderBy
   */
  public void setOrderByCancelTs() {
    appendToOrderBy("CANCEL_TS", "EzDate", LoadOrder.ASC);
  }

  /**
   * Adds "CANCEL_TS" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderByCancelTs(int direction) {
    appendToOrderBy("CANCEL_TS", "EzDate", direction);
  }

  /**
   * Adds "INTRANSIT_QUANTITY" to orderBy
   */
  public void setOrderByIntransitQuantity() {
    appendToOrderBy("INTRANSIT_QUANTITY", "Double", LoadOrder.ASC);
  }

  /**
   * Adds "INTRANSIT_QUANTITY" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderByIntransitQuantity(int direction) {
    appendToOrderBy("INTRANSIT_QUANTITY", "Double", direction);
  }

  /**
   * Adds "SIGNAL_TYPE_CD" to orderBy
   */
  public void setOrderBySignalTypeCd() {
    appendToOrderBy("SIGNAL_TYPE_CD", "String", LoadOrder.ASC);
  }

  /**
   * Adds "SIGNAL_TYPE_CD" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderBySignalTypeCd(int direction) {
    appendToOrderBy("SIGNAL_TYPE_CD", "String", direction);
  }

  /**
   * Adds "STATUS_TCD" to orderBy
   */
  public void setOrderByStatusTcd() {
    appendToOrderBy("STATUS_TCD", "Long", LoadOrder.ASC);
  }

  /**
   * Adds "STATUS_TCD" to orderBy
   * direction = 2 is descending; any other value is ascending
   */
  public void setOrderByStatusTcd(int direction) {
    appendToOrderBy("STATUS_TCD", "Long", direction);
  }


  public int getLoadStartIndex() {
    return loadStartIndex;
  }

  /**
   * This is a 1-based row position. The next loadCollection uses it once and then sets it back to
   * 1.
   */
  public void setLoadStartIndex(int startIndex) {
    loadStartIndex = startIndex;
  }

  public int getLoadCount() {
    return loadCount;
  }

  public void setLoadCount(int count) {
    loadCount = count;
  }

  /**
   * This is only meaningful after a successful load. It holds the full result size, not the size
   * of the page that was loaded.
   */
  public int getLoadQueryCount() {
    return loadQueryCount;
  }

  /**
   * Clears the paging state back to no offset and no limit. orderBy is left unchanged.
   */
  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  /**
   * Take the KbKanbanSignalsViewFilterBean and build the where clause for the SQL statement, but do not place bind variables
   * in the string.  Always returns null.
   */
  protected long[] buildWhereClauseWithoutBindVariables(KbKanbanSignalsViewFilterBean filter, StringBuffer sql) {
    // Each field is added twice, once for its single value and once for its Params list, with the
    // same operator. Text columns are compared through upper(). The order of fields here must
    // match bindWhereVariables, or the bound values will go to the wrong placeholders.
    sql.append(utility.prepWhere("KB_KANBAN_PART_ID", filter.getKbKanbanPartId(), sql, filter.getOpKbKanbanPartId()));
    sql.append(utility.prepWhere("KB_KANBAN_PART_ID", filter.getKbKanbanPartIdParams(), sql, filter.getOpKbKanbanPartId()));
    sql.append(utility.prepWhere("upper(PLANNER_TX)", filter.getPlannerTx(), sql, filter.getOpPlannerTx()));
    sql.append(utility.prepWhere("upper(PLANNER_TX)", filter.getPlannerTxParams(), sql, filter.getOpPlannerTx()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
    sql.append(utility.prepWhere("KB_SIGNAL_ID", filter.getKbSignalId(), sql, filter.getOpKbSignalId()));
    sql.append(utility.prepWhere("KB_SIGNAL_ID", filter.getKbSignalIdParams(), sql, filter.getOpKbSignalId()));
    sql.append(utility.prepWhere("KB_STATUS_ID", filter.getKbStatusId(), sql, filter.getOpKbStatusId()));
    sql.append(utility.prepWhere("KB_STATUS_ID", filter.getKbStatusIdParams(), sql, filter.getOpKbStatusId()));
    sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
    sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
    sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
    sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
    sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
    sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
    sql.append(utility.prepWhere("PULL_SIGNAL_NO", filter.getPullSignalNo(), sql, filter.getOpPullSignalNo()));
    sql.append(utility.prepWhere("PULL_SIGNAL_NO", filter.getPullSignalNoParams(), sql, filter.getOpPullSignalNo()));
    sql.append(utility.prepWhere("DUE_QUANTITY", filter.getDueQuantity(), sql, filter.getOpDueQuantity()));
    sql.append(utility.prepWhere("DUE_QUANTITY", filter.getDueQuantityParams(), sql, filter.getOpDueQuantity()));
    sql.append(utility.prepWhere("RECV_QUANTITY", filter.getRecvQuantity(), sql, filter.getOpRecvQuantity()));
    sql.append(utility.prepWhere("RECV_QUANTITY", filter.getRecvQuantityParams(), sql, filter.getOpRecvQuantity()));
    sql.append(utility.prepWhere("DUE_TS", filter.getDueTs(), sql, filter.getOpDueTs()));
    sql.append(utility.prepWhere("DUE_TS", filter.getDueTsParams(), sql, filter.getOpDueTs()));
    sql.append(utility.prepWhere("RECEIVED_TS", filter.getReceivedTs(), sql, filter.getOpReceivedTs()));
    sql.append(utility.prepWhere("RECEIVED_TS", filter.getReceivedTsParams(), sql, filter.getOpReceivedTs()));
    sql.append(utility.prepWhere("CONSUMED_TS", filter.getConsumedTs(), sql, filter.getOpConsumedTs()));
    sql.append(utility.prepWhere("CONSUMED_TS", filter.getConsumedTsParams(), sql, filter.getOpConsumedTs()));
    sql.append(utility.prepWhere("ARCHIVED_TS", filter.getArchivedTs(), sql, filter.getOpArchivedTs()));
    sql.append(utility.prepWhere("ARCHIVED_TS", filter.getArchivedTsParams(), sql, filter.getOpArchivedTs()));
    sql.append(utility.prepWhere("CREATED_TS", filter.getCreatedTs(), sql, filter.getOpCreatedTs()));
    sql.append(utility.prepWhere("CREATED_TS", filter.getCreatedTsParams(), sql, filter.getOpCreatedTs()));
    sql.append(utility.prepWhere("SENT_TS", filter.getSentTs(), sql, filter.getOpSentTs()));
    sql.append(utility.prepWhere("SENT_TS", filter.getSentTsParams(), sql, filter.getOpSentTs()));
    sql.append(utility.prepWhere("UNCONSUMED_TS", filter.getUnconsumedTs(), sql, filter.getOpUnconsumedTs()));
    sql.append(utility.prepWhere("UNCONSUMED_TS", filter.getUnconsumedTsParams(), sql, filter.getOpUnconsumedTs()));
    sql.append(utility.prepWhere("CANCEL_TS", filter.getCancelTs(), sql, filter.getOpCancelTs()));
    sql.append(utility.prepWhere("CANCEL_TS", filter.getCancelTsParams(), sql, filter.getOpCancelTs()));
    sql.append(utility.prepWhere("INTRANSIT_QUANTITY", filter.getIntransitQuantity(), sql, filter.getOpIntransitQuantity()));
    sql.append(utility.prepWhere("INTRANSIT_QUANTITY", filter.getIntransitQuantityParams(), sql, filter.getOpIntransitQuantity()));
    sql.append(utility.prepWhere("upper(SIGNAL_TYPE_CD)", filter.getSignalTypeCd(), sql, filter.getOpSignalTypeCd()));
    sql.append(utility.prepWhere("upper(SIGNAL_TYPE_CD)", filter.getSignalTypeCdParams(), sql, filter.getOpSignalTypeCd()));
    sql.append(utility.prepWhere("STATUS_TCD", filter.getStatusTcd(), sql, filter.getOpStatusTcd()));
    sql.append(utility.prepWhere("STATUS_TCD", filter.getStatusTcdParams(), sql, filter.getOpStatusTcd()));
    // Always returns null. The securityArgs value that callers pass to bindWhereVariables is
    // therefore null.
    return null;
  }

  /**
   * Take a passed in KbKanbanSignalsViewFilterBean and a where clause (with bind variables in it), and properly replace
   * those variables with bound values.
   */
  protected String bindWhereVariables(KbKanbanSignalsViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
    StringBuffer retString = new StringBuffer();
    // Bind indexes are 1-based. Each prepAndString call adds the number of placeholders it filled,
    // so the next field continues from the right position.
    int iParam = 1;
    // The order of these calls must match the prepWhere order in
    // buildWhereClauseWithoutBindVariables, field by field.
    iParam += utility.prepAndString(filter.getKbKanbanPartId(), filter.getKbKanbanPartIdParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    iParam += utility.prepAndString(filter.getPlannerTx(), filter.getPlannerTxParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    iParam += utility.prepAndString(filter.getKbSignalId(), filter.getKbSignalIdParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    iParam += utility.prepAndString(filter.getKbStatusId(), filter.getKbStatusIdParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    iParam += utility.prepAndString(filter.getPullSignalNo(), filter.getPullSignalNoParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    iParam += utility.prepAndString(filter.getDueQuantity(), filter.getDueQuantityParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    iParam += utility.prepAndString(filter.getRecvQuantity(), filter.getRecvQuantityParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    iParam += utility.prepAndString(filter.getDueTs(), filter.getDueTsParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    iParam += utility.prepAndString(filter.getReceivedTs(), filter.getReceivedTsParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    iParam += utility.prepAndString(filter.getConsumedTs(), filter.getConsumedTsParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    iParam += utility.prepAndString(filter.getArchivedTs(), filter.getArchivedTsParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    iParam += utility.prepAndString(filter.getCreatedTs(), filter.getCreatedTsParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    iParam += utility.prepAndString(filter.getSentTs(), filter.getSentTsParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    iParam += utility.prepAndString(filter.getUnconsumedTs(), filter.getUnconsumedTsParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    iParam += utility.prepAndString(filter.getCancelTs(), filter.getCancelTsParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    iParam += utility.prepAndString(filter.getIntransitQuantity(), filter.getIntransitQuantityParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    iParam += utility.prepAndString(filter.getSignalTypeCd(), filter.getSignalTypeCdParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    iParam += utility.prepAndString(filter.getStatusTcd(), filter.getStatusTcdParams(), stmt, sql, iParam, retString, "KbKanbanSignalsView");
    return retString.toString();
  }

  /**
   * Default lock strategy.
   */
  public String getLockStrategy() {
    // A single space adds nothing to the SQL it is appended to.
    return " ";
  }

}
