/*
 * Reads rows of a joined container list into ScMstrContainerListViewBean objects, either all rows
 * or only rows matching a filter bean, and counts filtered matches. Subclasses supply the
 * database-specific SELECT and COUNT text. This class appends a where clause built from the
 * filter, binds the filter values, then appends any accumulated order-by. Paging state is shared
 * across calls: loadStartIndex and loadCount choose a window of the scrollable result, and
 * loadCollection stores the total row count in loadQueryCount and resets loadStartIndex to 1 after
 * every load. The orderBy text persists and grows across loads until resetOrderBy is called.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

/** Implementation of ScMstrContainerListViewDao - corresponds to ScMstrContainerListView table. */
public abstract class ScMstrContainerListViewDaoImpl implements ScMstrContainerListViewDao {
  protected static final String tableName = "SC_MSTR_CONTAINER_LIST_VIEW";

  /**
   * Must be set through setUtility before any load, since the load paths use it to close
   * statements, read columns and build the where clause.
   */
  protected DaoUtility utility;

  /**
   * Either empty or a complete " order by ..." clause built by appendToOrderBy, appended verbatim
   * after the select and any where conditions.
   */
  protected String orderBy = "";

  /**
   * 1-based row number passed to ResultSet.absolute for the first bean of the next load.
   */
  protected int loadStartIndex = 1;

  /**
   * Maximum beans per load; zero or a negative value loads every row from loadStartIndex onward.
   */
  protected int loadCount = 0;

  /**
   * Total rows in the result set of the last load that returned beans, read from the row number of
   * its last row.
   */
  protected int loadQueryCount = 0;

  public ScMstrContainerListViewDaoImpl() {
    super();
  }

  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

  /**
   * Runs the unfiltered select plus any order-by through a plain Statement and returns the window
   * of beans chosen by the paging fields. Throws ItemNotFoundException when that window is empty,
   * and wraps SQL errors in SupplyWebSystemError code 1000.
   */
  public Collection load(Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();

    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    ResultSet rSet = null;

    try {
      // get a read-only ResultSet
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());

      // loadCollection jumps to rows with absolute and reads the total with last, which is why the
      // statement above asks for a scroll-insensitive result set.
      Collection list = loadCollection(rSet, con);
      return list;
    } catch (SQLException e) {
      Debug.println(
          Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Builds the select, " where " and the filter conditions, prepares the statement, binds the
   * filter values and returns the window of matching beans. The SQL text must be complete before
   * prepareStatement, so buildWhereClauseWithoutBindVariables runs first and binding comes after
   * preparation.
   */
  public Collection filterLoad(ScMstrContainerListViewFilterBean filter, Connection con)
      throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    sql.append(" where ");
    long[] securityArgs = null;
    // securityArgs is always null here because buildWhereClauseWithoutBindVariables returns null;
    // it is passed on to bindWhereVariables unchanged.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    // The order-by must follow the where conditions, so it is appended only after
    // buildWhereClauseWithoutBindVariables has finished writing to sql.
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }
    PreparedStatement stmt = null;
    try {
      try {
        stmt =
            con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(
            Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      // The debug text is the SQL followed by the description that bindWhereVariables returns for
      // the bound values; the error message reuses it if execution fails.
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      try {
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);
        return list;
      } catch (SQLException e) {
        Debug.println(
            Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Follows the same filter path as filterLoad but runs selectCount, with no order-by and no
   * paging, and returns the first column's value.
   */
  public long filterLoadCount(ScMstrContainerListViewFilterBean filter, Connection con)
      throws ItemNotFoundException {
    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    PreparedStatement stmt = null;
    try {
      try {
        stmt =
            con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(
            Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      long count = 0;
      try {
        rSet = stmt.executeQuery();
        // The count query yields one row; the loop keeps the last value read and leaves count at 0
        // if no row comes back.
        while (rSet.next()) {
          count = rSet.getLong(1);
        }
        return count;
      } catch (SQLException e) {
        Debug.println(
            Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Must select the eleven columns in the order loadCollection reads them, and end so that " where
   * " or an order-by can be appended directly.
   */
  protected abstract StringBuffer selectFrom();

  /**
   * Must return a query whose first column is the row count over the same source as selectFrom, so
   * that appended filter conditions apply to the same columns.
   */
  protected abstract StringBuffer selectCount();

  /**
   * Convenience form that passes a null connection to the loaded-event call.
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    return loadCollection(rSet, null);
  }

  /**
   * Walks the result from loadStartIndex and builds one bean per row until absolute runs past the
   * last row or loadCount beans have been added. Example: with loadStartIndex 11 and loadCount 10
   * over 35 rows, rows 11 to 20 are returned, loadQueryCount becomes 35 and loadStartIndex goes
   * back to 1. With loadStartIndex 41 the list is empty and ItemNotFoundException 121 is thrown.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con)
      throws ItemNotFoundException, SQLException {
    Collection list = new ArrayList();
    int rowsLoaded = 0;
    // absolute is 1-based and returns false past the last row. The post-increment leaves
    // loadStartIndex one past the row just read, but it is reset to 1 before returning.
    while (rSet.absolute(loadStartIndex++)) {
      // Columns are read by position, so this sequence must match the select list in selectFrom
      // and the parameter order of the bean constructor.
      int i = 1;
      
      Long ScShipperMstrContainerId = utility.getLong(i++, rSet);
      Long ScShipperLineItemId = utility.getLong(i++, rSet);
      Long ScMasterMixId = utility.getLong(i++, rSet);
      Double TareWgtNo = utility.getDouble(i++, rSet);
      String LotNbrTx = utility.getString(i++, rSet);
      String SerialNoTx = utility.getString(i++, rSet);
      Double UnitsPerContainer = utility.getDouble(i++, rSet);
      String ContainerTypeCd = utility.getString(i++, rSet);
      Long BcLabelDataId = utility.getLong(i++, rSet);
      String ContainerCd = utility.getString(i++, rSet);
      Long PtBuyerContainerId = utility.getLong(i++, rSet);
      ScMstrContainerListViewBean bean =
        new ScMstrContainerListViewBean(
          ScShipperMstrContainerId, ScShipperLineItemId, ScMasterMixId, TareWgtNo, LotNbrTx, SerialNoTx, UnitsPerContainer, ContainerTypeCd, BcLabelDataId, ContainerCd, PtBuyerContainerId);
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);
      list.add(bean);
      // A loadCount of zero or less disables the limit, so rowsLoaded is tracked only when a limit
      // is set.
      if (loadCount > 0) {
        rowsLoaded++;
        if (rowsLoaded == loadCount) {
          break;
        }
      }
    }
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    if (list.size() == 0) {
      // An empty window counts as not found even when the query matched rows before the start
      // index; in that case loadStartIndex is reset to 1, but loadQueryCount is not updated.
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }
    // Moving to the last row gives the size of the whole result, not of the window, so callers can
    // page using loadQueryCount.
    rSet.last();
    loadQueryCount = rSet.getRow();
    // Resetting makes the next load start at row 1 unless setLoadStartIndex is called again.
    loadStartIndex = 1;
    return list;
  }

  public String getOrderBy() {
    return orderBy;
  }

  /**
   * Appends one sort key. The first call starts the clause with " order by " and later calls add
   * ", ". Columns typed "String" sort through upper(), so case is ignored. Only LoadOrder.DESC
   * adds " DESC"; any other direction leaves the default ascending order. Example:
   * setOrderByLotNbrTx() followed by setOrderByScMasterMixId(LoadOrder.DESC) gives " order by
   * upper(LOT_NBR_TX), SC_MASTER_MIX_ID DESC".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    if (orderBy.length() > 0) {
      orderBy = orderBy + ", ";
    } else {
      orderBy = " order by ";
    }
    boolean bString = strType.equals("String");
    if (bString) {
      orderBy = orderBy + "upper(";
    }
    orderBy = orderBy + orderByAppend;
    if (bString) {
      orderBy = orderBy + ")";
    }

    // ASCENDING = 1; DESCENDING = 2;
    if (LoadOrder.DESC == direction) {
      orderBy = orderBy + " DESC";
    }
  }

  /**
   * Without a reset, calling a setOrderBy method again repeats the key, because appendToOrderBy
   * never checks for duplicates.
   */
  public void resetOrderBy() {
    orderBy = "";
  }
  
  /**
   * Each column has a no-argument form that sorts ascending and a form that takes a LoadOrder
   * direction; the type name passed decides whether upper() wraps the column.
   */
  public void setOrderByScShipperMstrContainerId() {
    appendToOrderBy("SC_SHIPPER_MSTR_CONTAINER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByScShipperMstrContainerId(int direction) {
    appendToOrderBy("SC_SHIPPER_MSTR_CONTAINER_ID", "Long", direction);
  }

  public void setOrderByScShipperLineItemId() {
    appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByScShipperLineItemId(int direction) {
    appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);
  }

  public void setOrderByScMasterMixId() {
    appendToOrderBy("SC_MASTER_MIX_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByScMasterMixId(int direction) {
    appendToOrderBy("SC_MASTER_MIX_ID", "Long", direction);
  }

  public void setOrderByTareWgtNo() {
    appendToOrderBy("TARE_WGT_NO", "Double", LoadOrder.ASC);
  }

  public void setOrderByTareWgtNo(int direction) {
    appendToOrderBy("TARE_WGT_NO", "Double", direction);
  }

  public void setOrderByLotNbrTx() {
    appendToOrderBy("LOT_NBR_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByLotNbrTx(int direction) {
    appendToOrderBy("LOT_NBR_TX", "String", direction);
  }

  public void setOrderBySerialNoTx() {
    appendToOrderBy("SERIAL_NO_TX", "String", LoadOrder.ASC);
  }

  public void setOrderBySerialNoTx(int direction) {
    appendToOrderBy("SERIAL_NO_TX", "String", direction);
  }

  public void setOrderByUnitsPerContainer() {
    appendToOrderBy("UNITS_PER_CONTAINER", "Double", LoadOrder.ASC);
  }

  public void setOrderByUnitsPerContainer(int direction) {
    appendToOrderBy("UNITS_PER_CONTAINER", "Double", direction);
  }

  public void setOrderByContainerTypeCd() {
    appendToOrderBy("CONTAINER_TYPE_CD", "String", LoadOrder.ASC);
  }

  public void setOrderByContainerTypeCd(int direction) {
    appendToOrderBy("CONTAINER_TYPE_CD", "String", direction);
  }

  public void setOrderByBcLabelDataId() {
    appendToOrderBy("BC_LABEL_DATA_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByBcLabelDataId(int direction) {
    appendToOrderBy("BC_LABEL_DATA_ID", "Long", direction);
  }

  public void setOrderByContainerCd() {
    appendToOrderBy("CONTAINER_CD", "String", LoadOrder.ASC);
  }

  public void setOrderByContainerCd(int direction) {
    appendToOrderBy("CONTAINER_CD", "String", direction);
  }

  public void setOrderByPtBuyerContainerId() {
    appendToOrderBy("PT_BUYER_CONTAINER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByPtBuyerContainerId(int direction) {
    appendToOrderBy("PT_BUYER_CONTAINER_ID", "Long", direction);
  }

  public int getLoadStartIndex() {
    return loadStartIndex;
  }

  /**
   * Affects only the next load, because loadCollection resets it to 1 afterwards.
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

  public int getLoadQueryCount() {
    return loadQueryCount;
  }

  /**
   * Restores the paging defaults: start at row 1, no row limit, no known total. The order-by is
   * left untouched.
   */
  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }


  /**
   * For each column, appends one condition for the single filter value and one for the value list,
   * both through utility.prepWhere with the current sql and that column's operator. Text columns
   * are matched with upper() on the column side. Returns null, which callers pass on as
   * securityArgs.
   */
  protected long[] buildWhereClauseWithoutBindVariables(
      ScMstrContainerListViewFilterBean filter,
      StringBuffer sql) {

    
    sql.append(
      utility.prepWhere(
        "SC_SHIPPER_MSTR_CONTAINER_ID",
        filter.getScShipperMstrContainerId(),
        sql,
        filter.getOpScShipperMstrContainerId()));
    sql.append(utility.prepWhere(
      "SC_SHIPPER_MSTR_CONTAINER_ID",
      filter.getScShipperMstrContainerIdParams(),
      sql,
      filter.getOpScShipperMstrContainerId()));
    
    sql.append(
      utility.prepWhere(
        "SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemId(), sql, filter.getOpScShipperLineItemId()));
    sql.append(utility.prepWhere(
      "SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemIdParams(), sql, filter.getOpScShipperLineItemId()));
    
    sql.append(
      utility.prepWhere("SC_MASTER_MIX_ID", filter.getScMasterMixId(), sql, filter.getOpScMasterMixId()));
    sql.append(
      utility.prepWhere("SC_MASTER_MIX_ID", filter.getScMasterMixIdParams(), sql, filter.getOpScMasterMixId()));
    
    sql.append(
      utility.prepWhere("TARE_WGT_NO", filter.getTareWgtNo(), sql, filter.getOpTareWgtNo()));
    sql.append(
      utility.prepWhere("TARE_WGT_NO", filter.getTareWgtNoParams(), sql, filter.getOpTareWgtNo()));
    
    sql.append(utility.prepWhere("upper(LOT_NBR_TX)", filter.getLotNbrTx(), sql, filter.getOpLotNbrTx()));
    sql.append(utility.prepWhere("upper(LOT_NBR_TX)", filter.getLotNbrTxParams(), sql, filter.getOpLotNbrTx()));
    
    sql.append(utility.prepWhere("upper(SERIAL_NO_TX)", filter.getSerialNoTx(), sql, filter.getOpSerialNoTx()));
    sql.append(utility.prepWhere("upper(SERIAL_NO_TX)", filter.getSerialNoTxParams(), sql, filter.getOpSerialNoTx()));
    
    sql.append(
      utility.prepWhere("UNITS_PER_CONTAINER", filter.getUnitsPerContainer(), sql, filter.getOpUnitsPerContainer()));
    sql.append(utility.prepWhere(
      "UNITS_PER_CONTAINER", filter.getUnitsPerContainerParams(), sql, filter.getOpUnitsPerContainer()));
    
    sql.append(
      utility.prepWhere("upper(CONTAINER_TYPE_CD)", filter.getContainerTypeCd(), sql, filter.getOpContainerTypeCd()));
    sql.append(utility.prepWhere(
      "upper(CONTAINER_TYPE_CD)", filter.getContainerTypeCdParams(), sql, filter.getOpContainerTypeCd()));
    
    sql.append(
      utility.prepWhere("BC_LABEL_DATA_ID", filter.getBcLabelDataId(), sql, filter.getOpBcLabelDataId()));
    sql.append(
      utility.prepWhere("BC_LABEL_DATA_ID", filter.getBcLabelDataIdParams(), sql, filter.getOpBcLabelDataId()));
    
    sql.append(
      utility.prepWhere("upper(CONTAINER_CD)", filter.getContainerCd(), sql, filter.getOpContainerCd()));
    sql.append(utility.prepWhere(
      "upper(CONTAINER_CD)", filter.getContainerCdParams(), sql, filter.getOpContainerCd()));
    
    sql.append(
      utility.prepWhere(
        "PT_BUYER_CONTAINER_ID", filter.getPtBuyerContainerId(), sql, filter.getOpPtBuyerContainerId()));
    sql.append(utility.prepWhere(
      "PT_BUYER_CONTAINER_ID", filter.getPtBuyerContainerIdParams(), sql, filter.getOpPtBuyerContainerId()));
    
    return null;
  }

  /**
   * Binds the filter values starting at parameter 1, in the same column sequence that
   * buildWhereClauseWithoutBindVariables used. iParam advances by each prepAndString return value,
   * so reordering either method would put values on the wrong placeholders. In the callers shown,
   * the returned text only feeds the debug log.
   */
  protected String bindWhereVariables(
    ScMstrContainerListViewFilterBean filter,
    PreparedStatement stmt,
    StringBuffer sql,
    long[] securityArgs) {
    StringBuffer retString = new StringBuffer();
    int iParam = 1;
    iParam += utility.prepAndString(
      filter.getScShipperMstrContainerId(), filter.getScShipperMstrContainerIdParams(), stmt, sql, iParam, retString, "ScMstrContainerListView");
    iParam += utility.prepAndString(
      filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), stmt, sql, iParam, retString, "ScMstrContainerListView");
    iParam += utility.prepAndString(
      filter.getScMasterMixId(), filter.getScMasterMixIdParams(), stmt, sql, iParam, retString, "ScMstrContainerListView");
    iParam += utility.prepAndString(
      filter.getTareWgtNo(), filter.getTareWgtNoParams(), stmt, sql, iParam, retString, "ScMstrContainerListView");
    iParam += utility.prepAndString(
      filter.getLotNbrTx(), filter.getLotNbrTxParams(), stmt, sql, iParam, retString, "ScMstrContainerListView");
    iParam += utility.prepAndString(
      filter.getSerialNoTx(), filter.getSerialNoTxParams(), stmt, sql, iParam, retString, "ScMstrContainerListView");
    iParam += utility.prepAndString(
      filter.getUnitsPerContainer(), filter.getUnitsPerContainerParams(), stmt, sql, iParam, retString, "ScMstrContainerListView");
    iParam += utility.prepAndString(
      filter.getContainerTypeCd(), filter.getContainerTypeCdParams(), stmt, sql, iParam, retString, "ScMstrContainerListView");
    iParam += utility.prepAndString(
      filter.getBcLabelDataId(), filter.getBcLabelDataIdParams(), stmt, sql, iParam, retString, "ScMstrContainerListView");
    iParam += utility.prepAndString(
      filter.getContainerCd(), filter.getContainerCdParams(), stmt, sql, iParam, retString, "ScMstrContainerListView");
    iParam += utility.prepAndString(
      filter.getPtBuyerContainerId(), filter.getPtBuyerContainerIdParams(), stmt, sql, iParam, retString, "ScMstrContainerListView");
    return retString.toString();
  }

  /**
   * Text appended after the derived table in selectFrom; the base version returns a single space.
   */
  public String getLockStrategy() {
    return " ";
  }
}
