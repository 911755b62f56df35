/*
 * Reads rows of the RL_SCHED_WITH_LSC_NO_SLI_VIEW query into RlSchedWithLscNoSliViewBean objects.
 * It can load all rows, load the rows that match a filter bean, or return only a count. Subclasses
 * supply the SQL text through selectFrom and selectCount. This class adds the where clause and the
 * stored order by, binds the parameters and pages through a scrollable result set. The orderBy
 * string and the paging fields are instance state that persist between calls, so one DAO instance
 * carries its sort and paging settings into every later load until they are reset. setUtility must
 * be called before any load, because every query path uses the utility.
 */
package com.zalvoto.supplyWeb.dao.rl;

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

/**
 * Abstract so that a database-specific subclass provides the select and count SQL. loadCollection
 * reads columns by position, so it depends on the order of that select list.
 */
abstract public class RlSchedWithLscNoSliViewDaoImpl implements RlSchedWithLscNoSliViewDao {

  // Name of database table
  protected final static String tableName = "RL_SCHED_WITH_LSC_NO_SLI_VIEW";

  // Utility for DAO operations
  protected DaoUtility utility;

  // Order By Clause
  protected String orderBy = "";

  // Load variables
  protected int loadStartIndex = 1;
  /**
   * Maximum rows per load. Zero or a negative value means no limit, because loadCollection counts
   * rows only when this is positive.
   */
  protected int loadCount = 0;
  /**
   * Total rows in the last non-empty result set, taken from the row number of its last row. A
   * paged load therefore still reports the full number of matches.
   */
  protected int loadQueryCount = 0;

  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

  /**
   * Runs the subclass select with the current order by and no filter. It passes on
   * ItemNotFoundException from loadCollection when the page is empty, and wraps any SQLException
   * in SupplyWebSystemError with code 1000.
   */
  public Collection load(Connection con)
      throws ItemNotFoundException  {

    StringBuffer sql = selectFrom();
    if (orderBy.length() > 0) sql.append(orderBy);
    Debug.println(Debug.SQL, sql.toString());

    ResultSet rSet = null;
    Statement stmt = null;

    Collection list = null;
    try {
      // A scroll-insensitive cursor is needed because loadCollection moves with absolute and last.
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      list = loadCollection(rSet, con);
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    } finally {
      // Only the statement is closed here, and an ItemNotFoundException from loadCollection still
      // propagates after the close.
      if (stmt != null) utility.closeStatement(stmt);
    }

    return(list);
  }

  /**
   * Builds the same select with a where clause taken from the filter, then binds the filter values
   * to the prepared statement. The SQL text is fixed before binding, so clause building and
   * binding must visit the fields in the same order.
   */
  public Collection filterLoad(RlSchedWithLscNoSliViewFilterBean filter, Connection con)
      throws ItemNotFoundException {

    StringBuffer sql = selectFrom();
    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    if (orderBy.length() > 0) sql.append(orderBy);

    ResultSet rSet = null;
    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binding also returns a text form of the bound values. That text is appended only to the
      // debug copy, never to the SQL that was prepared.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      try {
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);
        return(list);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

  /**
   * Counts matching rows with the same filter, but without order by or paging. The loop keeps the
   * first column of the last row, and the count stays 0 if no row comes back. This method does not
   * change loadStartIndex or loadQueryCount.
   */
  public long filterLoadCount(RlSchedWithLscNoSliViewFilterBean filter, Connection con)
      throws ItemNotFoundException {

    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    ResultSet rSet = null;
    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      try {
        long count = 0;
        rSet = stmt.executeQuery();
        while(rSet.next()) {
          count = rSet.getLong(1);
        }
        return count;
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

  abstract protected StringBuffer selectFrom();
  abstract protected StringBuffer selectCount();

  /**
   * Overload that passes a null connection to the loaded-event hook.
   */
  protected Collection loadCollection(ResultSet rSet)
      throws ItemNotFoundException, SQLException {
    return loadCollection(rSet, null);
  }

  /**
   * Reads rows from loadStartIndex (one based) for at most loadCount rows. For example, start 21
   * and count 10 loads rows 21 to 30. The start index is reset to 1 after every load, including
   * one that finds no rows and throws.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con)
      throws ItemNotFoundException, SQLException {

    Collection list = new ArrayList();
    int rowsLoaded = 0;

    // The post-increment moves the cursor to the current start and advances the index for the next
    // row. absolute returns false once it passes the last row, which ends the loop.
    while (rSet.absolute(loadStartIndex++)) {
      int i=1;
      // Columns are read by position, 1 to 10, so they must match the order of the select list in
      // selectFrom.
      Long EzBuyerId = utility.getLong(i++, rSet);
      Long EzBuyerSupplierId = utility.getLong(i++, rSet);
      Long EzSupplierId = utility.getLong(i++, rSet);
      Long EzFacilityId = utility.getLong(i++, rSet);
      Long EzShipToId = utility.getLong(i++, rSet);
      Long EzShipFromId = utility.getLong(i++, rSet);
      String BuyerSupplierNm = utility.getString(i++, rSet);
      String BuyerPartNoTx = utility.getString(i++, rSet);
      String ShipToNm = utility.getString(i++, rSet);
      String BuyerLastShipperIdTx = utility.getString(i++, rSet);

      RlSchedWithLscNoSliViewBean bean = new RlSchedWithLscNoSliViewBean(EzBuyerId, EzBuyerSupplierId, EzSupplierId, EzFacilityId, EzShipToId, EzShipFromId, BuyerSupplierNm, BuyerPartNoTx, ShipToNm, BuyerLastShipperIdTx);
      // Each bean is announced to registered listeners before it is added to the result.
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);
      list.add(bean);
      // With loadCount 0 the loop never breaks, so every row from the start index is read. With
      // loadCount 3 it breaks after the third bean.
      if (loadCount > 0) {
        rowsLoaded += 1;
        if (rowsLoaded == loadCount) break;
      }
    }
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    if (list.size() == 0) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // Moving to the last row gives the row count of the whole query, whatever page was read. For
    // example, with start 21 and count 10 over 57 rows, the list holds 10 beans and loadQueryCount
    // becomes 57.
    rSet.last();
    loadQueryCount = rSet.getRow();
    loadStartIndex = 1;
    return(list);
  }

  public String getOrderBy() {
    return orderBy;
  }

  /**
   * Builds the order by clause cumulatively: the first call writes " order by " and later calls
   * add a comma, so the call order sets the sort priority. Only columns typed "String" are wrapped
   * in upper. For example, setOrderByShipToNm(2) followed by setOrderByEzBuyerId() gives " order
   * by upper(SHIP_TO_NM) DESC, EZ_BUYER_ID".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int sortOrder) {
    if (orderBy.length() > 0) {
      orderBy += ", ";
    } else {
      orderBy = " order by ";
    }
    boolean bString = strType.equals("String");
    if (bString) orderBy += "upper(";
    orderBy += orderByAppend;
    if (bString) orderBy += ")";
    // 2 means descending order
    if (2 == sortOrder) orderBy += " DESC";
  }

  /**
   * Clears the clause. Without this call, sort columns added for one load stay in force for every
   * later load.
   */
  public void resetOrderBy() {
    orderBy = "";
  }

  /**
   * Each no-argument setter sorts with LoadOrder.ASC, and each int overload passes the given
   * direction through.
   */
  public void setOrderByEzBuyerId()  {
    appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzBuyerId(int direction)  {
    appendToOrderBy("EZ_BUYER_ID", "Long", direction);
  }

  public void setOrderByEzBuyerSupplierId()  {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzBuyerSupplierId(int direction)  {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
  }

  public void setOrderByEzSupplierId()  {
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzSupplierId(int direction)  {
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
  }

  public void setOrderByEzFacilityId()  {
    appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzFacilityId(int direction)  {
    appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
  }

  public void setOrderByEzShipToId()  {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzShipToId(int direction)  {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
  }

  public void setOrderByEzShipFromId()  {
    appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzShipFromId(int direction)  {
    appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
  }

  public void setOrderByBuyerSupplierNm()  {
    appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
  }

  public void setOrderByBuyerSupplierNm(int direction)  {
    appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
  }

  public void setOrderByBuyerPartNoTx()  {
    appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByBuyerPartNoTx(int direction)  {
    appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
  }

  public void setOrderByShipToNm()  {
    appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
  }

  public void setOrderByShipToNm(int direction)  {
    appendToOrderBy("SHIP_TO_NM", "String", direction);
  }

  public void setOrderByBuyerLastShipperIdTx()  {
    appendToOrderBy("BUYER_LAST_SHIPPER_ID_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByBuyerLastShipperIdTx(int direction)  {
    appendToOrderBy("BUYER_LAST_SHIPPER_ID_TX", "String", direction);
  }

  public int getLoadStartIndex() {
    return loadStartIndex;
  }

  /**
   * One-based row number handed to ResultSet.absolute. A value of 0 places the cursor before the
   * first row, so absolute returns false and the load throws ItemNotFoundException.
   */
  public void setLoadStartIndex(int startIndex) {
    this.loadStartIndex = startIndex;
  }

  public int getLoadCount() {
    return loadCount;
  }

  public void setLoadCount(int count) {
    this.loadCount = count;
  }

  public int getLoadQueryCount() {
    return loadQueryCount;
  }

  /**
   * Restores the defaults: start at row 1, no row limit and no previous count. The order by clause
   * is kept.
   */
  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  /**
   * Appends two conditions per column, one for the single value and one for the parameter list,
   * each using that field's operator. String columns are compared as upper(...) of the column.
   */
  protected long[] buildWhereClauseWithoutBindVariables(RlSchedWithLscNoSliViewFilterBean filter, StringBuffer sql) {
    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
    sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
    sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
    sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
    sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
    sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
    sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
    sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
    sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
    sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
    sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
    sql.append(utility.prepWhere("upper(BUYER_LAST_SHIPPER_ID_TX)", filter.getBuyerLastShipperIdTx(), sql, filter.getOpBuyerLastShipperIdTx()));
    sql.append(utility.prepWhere("upper(BUYER_LAST_SHIPPER_ID_TX)", filter.getBuyerLastShipperIdTxParams(), sql, filter.getOpBuyerLastShipperIdTx()));
    // Always returns null, so bindWhereVariables receives null security arguments from this
    // version.
    return null;
  }

  /**
   * Binds the filter values in the same column order used when the where clause was built,
   * starting at parameter 1. Each prepAndString result is added to iParam, so the next column's
   * values land at the following positions. A readable form of the values is collected in the
   * returned string.
   */
  protected String bindWhereVariables(RlSchedWithLscNoSliViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
    StringBuffer retString = new StringBuffer();
    int iParam = 1;
    iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "RlSchedWithLscNoSliView");
    iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RlSchedWithLscNoSliView");
    iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "RlSchedWithLscNoSliView");
    iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RlSchedWithLscNoSliView");
    iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RlSchedWithLscNoSliView");
    iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "RlSchedWithLscNoSliView");
    iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "RlSchedWithLscNoSliView");
    iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "RlSchedWithLscNoSliView");
    iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "RlSchedWithLscNoSliView");
    iParam += utility.prepAndString(filter.getBuyerLastShipperIdTx(), filter.getBuyerLastShipperIdTxParams(), stmt, sql, iParam, retString, "RlSchedWithLscNoSliView");
    return retString.toString();
  }

  /**
   * Appended to the end of the select by the subclass. This version adds only a space, so the
   * query has no lock clause.
   */
  public String getLockStrategy() {
    return " ";
  }

}
