/*
 * Builds and runs select queries whose text comes from subclasses, and turns each result row into
 * a ScCsShipAsnViewBean. A query runs either without a where clause or with one built from a
 * ScCsShipAsnViewFilterBean, and a count query runs against the same filter. The where text is
 * built first and its parameters are bound second; both steps go through the same columns in the
 * same order, so the parameter positions match. Paging and sort settings are fields on the
 * instance, so they carry from one call to the next. setUtility must be called before any load or
 * count.
 */
package com.zalvoto.supplyWeb.dao.sc;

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
 * Subclasses must supply selectFrom and selectCount. Each load reads the instance's order-by and
 * paging fields, and loadCollection resets the start index after every load.
 */
public abstract class ScCsShipAsnViewDaoImpl implements ScCsShipAsnViewDao
{
  protected static final String tableName = "SC_CS_SHIP_ASN_VIEW";
  /**
   * Every column read, where fragment, parameter bind and statement close goes through this
   * helper, so a null value fails on the first database step.
   */
  protected DaoUtility utility;

  /**
   * Empty means no sort. Otherwise it begins with " order by " and grows with each setOrderBy call
   * until resetOrderBy. load and filterLoad append it after any where clause; filterLoadCount
   * never uses it.
   */
  protected String orderBy = "";


  /**
   * Row position, counted from 1, that ResultSet.absolute jumps to first. loadCollection moves it
   * forward row by row and sets it back to 1 when it finishes or throws.
   */
  protected int loadStartIndex = 1;
  /**
   * Page size. Zero or a negative value loads every row from the start index to the end; a
   * positive value stops after that many rows.
   */
  protected int loadCount = 0;
  /**
   * Row count of the whole result set, taken after a load that returned rows. A load that finds
   * nothing leaves it unchanged.
   */
  protected int loadQueryCount = 0;


  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

  /**
   * Runs the subclass's unfiltered select, sorted by orderBy if one is set, and returns the
   * current page of beans. ItemNotFoundException from loadCollection passes through unchanged; any
   * SQLException is logged with the SQL text and rethrown as SupplyWebSystemError 1000.
   */
  public Collection load(java.sql.Connection con) throws ItemNotFoundException 
  {
    StringBuffer sql = this.selectFrom();
    if (orderBy.length() > 0) sql.append(this.orderBy);

    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;
    ResultSet rSet = null;
    try
    {
      // The result set must be scrollable, because loadCollection jumps with absolute() and reads
      // the total with last(). A forward-only set would reject both calls.
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      Collection list = this.loadCollection(rSet, con);
      return list;
    }
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally 
    {
      // Runs on success, on SQLException and on ItemNotFoundException, so the statement is
      // released on every path.
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

  /**
   * Filtered version of load. It appends the where text, prepares the statement, binds the filter
   * values, then runs it and pages the rows as load does. The prepare step and the execute step
   * each have their own catch, so a failure during execution is logged with the bound values as
   * well as the SQL.
   */
  public Collection filterLoad(ScCsShipAsnViewFilterBean filter, java.sql.Connection con) throws ItemNotFoundException 
  {
    StringBuffer sql = this.selectFrom();
    // " where " is added before any filter text exists, so the subclass's select must end where a
    // where clause can follow.
    sql.append(" where ");
    long[] securityArgs = null;

    // The base implementation returns null; whatever it returns is passed unchanged to
    // bindWhereVariables.
    securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);

    if (orderBy.length() > 0) sql.append(this.orderBy);

    PreparedStatement stmt = null;
    try
    {
      try 
      {
        // Scrollable for the same reason as in load: loadCollection needs absolute() and last().
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binding happens inside bindWhereVariables as a side effect, so this call must come before
      // executeQuery. Its returned text is used only to extend the logged statement.
      strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      try
      {
        rSet = stmt.executeQuery();
        Collection list = this.loadCollection(rSet, con);
        return list;
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally 
    {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

  /**
   * Returns the number of rows the filter matches. It uses the subclass's count select with the
   * same where clause as filterLoad but with no order by, and leaves the paging fields alone.
   * Setup and error handling follow filterLoad.
   */
  public long filterLoadCount(ScCsShipAsnViewFilterBean filter, java.sql.Connection con) throws ItemNotFoundException 
  {
    // Only the where clause is appended; a sort clause here would only add work to the count
    // query.
    StringBuffer sql = this.selectCount();
    sql.append(" where ");
    long[] securityArgs = null;

    securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try
    {
      try 
      {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      long count = 0;
      try
      {
        rSet = stmt.executeQuery();
        // Each row overwrites count, so the result is the first column of the last row. With no
        // rows the result stays 0.
        while (rSet.next()) 
        {
          count = rSet.getLong(1);
        }
        return count;
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally 
    {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

  /**
   * Must return the select list in exactly the order loadCollection reads it, 25 columns by
   * position, ending where " where " or an order-by clause can be appended.
   */
  protected abstract StringBuffer selectFrom();

  /**
   * Must return a query whose first column of its last row is the count, and which accepts a where
   * clause appended to it.
   */
  protected abstract StringBuffer selectCount();

  /**
   * Passes a null connection, so loaded events fired for these beans receive no connection.
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    return this.loadCollection(rSet, null);
  }

  /**
   * Walks the rows by absolute position from loadStartIndex. It builds one bean per row and stops
   * when absolute() runs past the end or loadCount rows are taken. Example: with 25 rows, a start
   * of 11 and a count of 10, rows 11 to 20 load, loadQueryCount becomes 25 and the start goes back
   * to 1. A start of 21 loads rows 21 to 25, then absolute(26) returns false.
   */
  protected Collection loadCollection(ResultSet rSet, java.sql.Connection con) throws ItemNotFoundException, SQLException {
    Collection list = new ArrayList();
    int rowsLoaded = 0;
    // The post-increment moves the start index even on the call that fails. A start of 0 loads
    // nothing, because absolute(0) moves before the first row and returns false.
    while (rSet.absolute(loadStartIndex++)) {
      ScCsShipAsnViewBean bean = null;
      {
        // Columns are read by position, so this order must match selectFrom's select list one for
        // one.
        int i = 1;
        Long EzBuyerSupplierId = utility.getLong(i++, rSet);
        Long EzBuyerId = utility.getLong(i++, rSet);
        Long EzFacilityId = utility.getLong(i++, rSet);
        Long EzShipToId = utility.getLong(i++, rSet);
        Long EzFacilitySupplierId = utility.getLong(i++, rSet);
        Long EzSupplierId = utility.getLong(i++, rSet);
        Long EzShipFromId = utility.getLong(i++, rSet);
        String BuyerNm = utility.getString(i++, rSet);
        String BuyerSupplierNm = utility.getString(i++, rSet);
        String FacilityNm = utility.getString(i++, rSet);
        String ShipToNm = utility.getString(i++, rSet);
        String ShdShipperIdTx = utility.getString(i++, rSet);
        EzDate ShdShipTs = utility.getEzDate(i++, rSet);
        String ShdDock = utility.getString(i++, rSet);
        Long ShdShipperHdrId = utility.getLong(i++, rSet);
        String ShdScacTx = utility.getString(i++, rSet);
        EzDate ShdPublishTs = utility.getEzDate(i++, rSet);
        String ShdStatusCd = utility.getString(i++, rSet);
        EzDate ShipArrivalTs = utility.getEzDate(i++, rSet);
        String VehicleNumberTx = utility.getString(i++, rSet);
        Long AsnScAsnId = utility.getLong(i++, rSet);
        String AsnIdTx = utility.getString(i++, rSet);
        EzDate AsnCreateTs = utility.getEzDate(i++, rSet);
        Long SpurAsnPurposeTxTcd = utility.getLong(i++, rSet);
        String BillOfLadingNoTx = utility.getString(i++, rSet);
        bean = new ScCsShipAsnViewBean(EzBuyerSupplierId, EzBuyerId, EzFacilityId, EzShipToId, EzFacilitySupplierId, EzSupplierId, EzShipFromId, BuyerNm, BuyerSupplierNm, FacilityNm, ShipToNm, ShdShipperIdTx, ShdShipTs, ShdDock, ShdShipperHdrId, ShdScacTx, ShdPublishTs, ShdStatusCd, ShipArrivalTs, VehicleNumberTx, AsnScAsnId, AsnIdTx, AsnCreateTs, SpurAsnPurposeTxTcd, BillOfLadingNoTx);
        // Listeners see each bean before it is added to the list. con is null when the
        // one-argument overload was used.
        DaoEventRegistrar.fireLoadedEvent(bean, null, con);
        list.add(bean);
      }
      // Rows are counted only when a page size is set; otherwise the loop ends only at the end of
      // the result set.
      if (loadCount > 0)
      {
        rowsLoaded++;
        if (rowsLoaded == loadCount) break;
      }
    }
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    // An empty page is reported as ItemNotFoundException, not as an empty collection. This also
    // happens when loadStartIndex lies past the last row, so paging beyond the end raises the same
    // error as a query that matched nothing. When it is thrown, loadStartIndex is reset to 1
    // first.
    if (list.size() == 0)
    {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // Moves to the last row so that getRow gives the size of the whole result, not of the page.
    // Example: a 10-row page out of 25 matching rows sets loadQueryCount to 25.
    rSet.last(); 
    loadQueryCount = rSet.getRow();
    // The next load starts again at row 1 unless setLoadStartIndex is called first. loadCount is
    // not reset, so the page size stays in force.
    loadStartIndex = 1;

    return list;
  }

   /**
    * Returns the accumulated clause text, starting with " order by ", or an empty string when no
    * sort is set.
    */
   public String getOrderBy() {
     return orderBy;
   }

  /**
   * Each call appends another sort key, so calls accumulate in the order they are made until
   * resetOrderBy clears them. The first key starts the clause with " order by " and later keys are
   * separated by commas. String columns are wrapped in upper() so that they sort without regard to
   * case, and only a direction of 2 adds DESC; any other value sorts ascending. For example,
   * setOrderByBuyerNm(LoadOrder.DESC) followed by setOrderByEzBuyerId() gives " order by upper(BUYER_NM) DESC,
   * EZ_BUYER_ID".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction)
  {
    if (orderBy.length() > 0) orderBy = orderBy + ", ";
    else orderBy = " order by ";

    // Only the exact type name "String" gets upper(). "Long" and "EzDate" columns sort by their
    // raw values.
    boolean bString = (0 == strType.compareTo("String"));
    if (bString) orderBy = orderBy + "upper(";

    orderBy = orderBy + orderByAppend;

    if (bString) orderBy = orderBy + ")";

    //if descending
    if (LoadOrder.DESC == direction)
    {
      orderBy = orderBy + " DESC";
    }
  }

  /**
   * Call this between loads that need different sorts; otherwise the new keys are added after the
   * old ones.
   */
  public void resetOrderBy() {
    orderBy = "";
  }

  /**
   * The no-argument form always sorts ascending. Calling the same setter twice adds the column
   * twice to the clause.
   */
  public void setOrderByEzBuyerSupplierId() {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzBuyerSupplierId(int direction) {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
  }

  public void setOrderByEzBuyerId() {
    appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzBuyerId(int direction) {
    appendToOrderBy("EZ_BUYER_ID", "Long", direction);
  }

  public void setOrderByEzFacilityId() {
    appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzFacilityId(int direction) {
    appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
  }

  public void setOrderByEzShipToId() {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzShipToId(int direction) {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
  }

  public void setOrderByEzFacilitySupplierId() {
    appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzFacilitySupplierId(int direction) {
    appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
  }

  public void setOrderByEzSupplierId() {
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzSupplierId(int direction) {
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
  }

  public void setOrderByEzShipFromId() {
    appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzShipFromId(int direction) {
    appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
  }

  /**
   * Name and text columns are passed as "String", so they sort as upper(column).
   */
  public void setOrderByBuyerNm() {
    appendToOrderBy("BUYER_NM", "String", LoadOrder.ASC);
  }

  public void setOrderByBuyerNm(int direction) {
    appendToOrderBy("BUYER_NM", "String", direction);
  }

  public void setOrderByBuyerSupplierNm() {
    appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
  }

  public void setOrderByBuyerSupplierNm(int direction) {
    appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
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

  public void setOrderByShdShipperIdTx() {
    appendToOrderBy("SHD_SHIPPER_ID_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByShdShipperIdTx(int direction) {
    appendToOrderBy("SHD_SHIPPER_ID_TX", "String", direction);
  }

  /**
   * Timestamp columns are passed as "EzDate" and sort without upper().
   */
  public void setOrderByShdShipTs() {
    appendToOrderBy("SHD_SHIP_TS", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByShdShipTs(int direction) {
    appendToOrderBy("SHD_SHIP_TS", "EzDate", direction);
  }

  public void setOrderByShdDock() {
    appendToOrderBy("SHD_DOCK", "String", LoadOrder.ASC);
  }

  public void setOrderByShdDock(int direction) {
    appendToOrderBy("SHD_DOCK", "String", direction);
  }

  public void setOrderByShdShipperHdrId() {
    appendToOrderBy("SHD_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByShdShipperHdrId(int direction) {
    appendToOrderBy("SHD_SHIPPER_HDR_ID", "Long", direction);
  }

  public void setOrderByShdScacTx() {
    appendToOrderBy("SHD_SCAC_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByShdScacTx(int direction) {
    appendToOrderBy("SHD_SCAC_TX", "String", direction);
  }

  public void setOrderByShdPublishTs() {
    appendToOrderBy("SHD_PUBLISH_TS", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByShdPublishTs(int direction) {
    appendToOrderBy("SHD_PUBLISH_TS", "EzDate", direction);
  }

  public void setOrderByShdStatusCd() {
    appendToOrderBy("SHD_STATUS_CD", "String", LoadOrder.ASC);
  }

  public void setOrderByShdStatusCd(int direction) {
    appendToOrderBy("SHD_STATUS_CD", "String", direction);
  }

  public void setOrderByShipArrivalTs() {
    appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByShipArrivalTs(int direction) {
    appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", direction);
  }

  public void setOrderByVehicleNumberTx() {
    appendToOrderBy("VEHICLE_NUMBER_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByVehicleNumberTx(int direction) {
    appendToOrderBy("VEHICLE_NUMBER_TX", "String", direction);
  }

  public void setOrderByAsnScAsnId() {
    appendToOrderBy("ASN_SC_ASN_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByAsnScAsnId(int direction) {
    appendToOrderBy("ASN_SC_ASN_ID", "Long", direction);
  }

  public void setOrderByAsnIdTx() {
    appendToOrderBy("ASN_ID_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByAsnIdTx(int direction) {
    appendToOrderBy("ASN_ID_TX", "String", direction);
  }

  public void setOrderByAsnCreateTs() {
    appendToOrderBy("ASN_CREATE_TS", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByAsnCreateTs(int direction) {
    appendToOrderBy("ASN_CREATE_TS", "EzDate", direction);
  }

  /**
   * Passed as "Long", so this column sorts by its raw value without upper(), even though its name
   * ends in Tcd.
   */
  public void setOrderBySpurAsnPurposeTxTcd() {
    appendToOrderBy("SPUR_ASN_PURPOSE_TX_TCD", "Long", LoadOrder.ASC);
  }

  public void setOrderBySpurAsnPurposeTxTcd(int direction) {
    appendToOrderBy("SPUR_ASN_PURPOSE_TX_TCD", "Long", direction);
  }

  /**
   * Last sort key available. Like the other String columns, it is wrapped in upper().
   */
  public void setOrderByBillOfLadingNoTx() {
    appendToOrderBy("BILL_OF_LADING_NO_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByBillOfLadingNoTx(int direction) {
    appendToOrderBy("BILL_OF_LADING_NO_TX", "String", direction);
  }

  /**
   * Returns 1 after any load, because loadCollection resets the start index.
   */
  public int getLoadStartIndex()
  {
    return loadStartIndex;
  }
  /**
   * Sets the 1-based row where the next load begins. That load uses it once, then sets it back to
   * 1.
   */
  public void setLoadStartIndex(int startIndex)
  {
    loadStartIndex = startIndex;
  }

  public int getLoadCount()
  {
    return loadCount;
  }
  /**
   * Stays in effect for every later load until changed here or by resetLoadVariables. 0 means no
   * limit.
   */
  public void setLoadCount(int count)
  {
    loadCount = count;
  }

  /**
   * Row count of the full result behind the last load that returned rows, not the size of that
   * page. filterLoadCount does not change it.
   */
  public int getLoadQueryCount()
  {
    return loadQueryCount;
  }

  /**
   * Restores the defaults: start at row 1, no page limit, no known total.
   */
  public void resetLoadVariables()
  {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  /**
   * For each column, calls prepWhere twice, once with the single filter value and once with the
   * Params value, both with that column's operator. It appends whatever each call returns. The
   * same sql buffer is also passed in, so prepWhere can see the text built so far. String columns
   * are compared through upper(column).
   */
  protected long[] buildWhereClauseWithoutBindVariables(ScCsShipAsnViewFilterBean filter, StringBuffer sql) {
    long[] securityArgs = null;

    sql.append(this.utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(this.utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(this.utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
    sql.append(this.utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
    sql.append(this.utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
    sql.append(this.utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
    sql.append(this.utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
    sql.append(this.utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
    sql.append(this.utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
    sql.append(this.utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
    sql.append(this.utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
    sql.append(this.utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
    sql.append(this.utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
    sql.append(this.utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
    // upper() is applied to the column side only; this method does not change the filter value.
    sql.append(this.utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNm(), sql, filter.getOpBuyerNm()));
    sql.append(this.utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNmParams(), sql, filter.getOpBuyerNm()));
    sql.append(this.utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
    sql.append(this.utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
    sql.append(this.utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
    sql.append(this.utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
    sql.append(this.utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
    sql.append(this.utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
    sql.append(this.utility.prepWhere("upper(SHD_SHIPPER_ID_TX)", filter.getShdShipperIdTx(), sql, filter.getOpShdShipperIdTx()));
    sql.append(this.utility.prepWhere("upper(SHD_SHIPPER_ID_TX)", filter.getShdShipperIdTxParams(), sql, filter.getOpShdShipperIdTx()));
    sql.append(this.utility.prepWhere("SHD_SHIP_TS", filter.getShdShipTs(), sql, filter.getOpShdShipTs()));
    sql.append(this.utility.prepWhere("SHD_SHIP_TS", filter.getShdShipTsParams(), sql, filter.getOpShdShipTs()));
    sql.append(this.utility.prepWhere("upper(SHD_DOCK)", filter.getShdDock(), sql, filter.getOpShdDock()));
    sql.append(this.utility.prepWhere("upper(SHD_DOCK)", filter.getShdDockParams(), sql, filter.getOpShdDock()));
    sql.append(this.utility.prepWhere("SHD_SHIPPER_HDR_ID", filter.getShdShipperHdrId(), sql, filter.getOpShdShipperHdrId()));
    sql.append(this.utility.prepWhere("SHD_SHIPPER_HDR_ID", filter.getShdShipperHdrIdParams(), sql, filter.getOpShdShipperHdrId()));
    sql.append(this.utility.prepWhere("upper(SHD_SCAC_TX)", filter.getShdScacTx(), sql, filter.getOpShdScacTx()));
    sql.append(this.utility.prepWhere("upper(SHD_SCAC_TX)", filter.getShdScacTxParams(), sql, filter.getOpShdScacTx()));
    sql.append(this.utility.prepWhere("SHD_PUBLISH_TS", filter.getShdPublishTs(), sql, filter.getOpShdPublishTs()));
    sql.append(this.utility.prepWhere("SHD_PUBLISH_TS", filter.getShdPublishTsParams(), sql, filter.getOpShdPublishTs()));
    sql.append(this.utility.prepWhere("upper(SHD_STATUS_CD)", filter.getShdStatusCd(), sql, filter.getOpShdStatusCd()));
    sql.append(this.utility.prepWhere("upper(SHD_STATUS_CD)", filter.getShdStatusCdParams(), sql, filter.getOpShdStatusCd()));
    sql.append(this.utility.prepWhere("SHIP_ARRIVAL_TS", filter.getShipArrivalTs(), sql, filter.getOpShipArrivalTs()));
    sql.append(this.utility.prepWhere("SHIP_ARRIVAL_TS", filter.getShipArrivalTsParams(), sql, filter.getOpShipArrivalTs()));
    sql.append(this.utility.prepWhere("upper(VEHICLE_NUMBER_TX)", filter.getVehicleNumberTx(), sql, filter.getOpVehicleNumberTx()));
    sql.append(this.utility.prepWhere("upper(VEHICLE_NUMBER_TX)", filter.getVehicleNumberTxParams(), sql, filter.getOpVehicleNumberTx()));
    sql.append(this.utility.prepWhere("ASN_SC_ASN_ID", filter.getAsnScAsnId(), sql, filter.getOpAsnScAsnId()));
    sql.append(this.utility.prepWhere("ASN_SC_ASN_ID", filter.getAsnScAsnIdParams(), sql, filter.getOpAsnScAsnId()));
    sql.append(this.utility.prepWhere("upper(ASN_ID_TX)", filter.getAsnIdTx(), sql, filter.getOpAsnIdTx()));
    sql.append(this.utility.prepWhere("upper(ASN_ID_TX)", filter.getAsnIdTxParams(), sql, filter.getOpAsnIdTx()));
    sql.append(this.utility.prepWhere("ASN_CREATE_TS", filter.getAsnCreateTs(), sql, filter.getOpAsnCreateTs()));
    sql.append(this.utility.prepWhere("ASN_CREATE_TS", filter.getAsnCreateTsParams(), sql, filter.getOpAsnCreateTs()));
    sql.append(this.utility.prepWhere("SPUR_ASN_PURPOSE_TX_TCD", filter.getSpurAsnPurposeTxTcd(), sql, filter.getOpSpurAsnPurposeTxTcd()));
    sql.append(this.utility.prepWhere("SPUR_ASN_PURPOSE_TX_TCD", filter.getSpurAsnPurposeTxTcdParams(), sql, filter.getOpSpurAsnPurposeTxTcd()));
    sql.append(this.utility.prepWhere("upper(BILL_OF_LADING_NO_TX)", filter.getBillOfLadingNoTx(), sql, filter.getOpBillOfLadingNoTx()));
    sql.append(this.utility.prepWhere("upper(BILL_OF_LADING_NO_TX)", filter.getBillOfLadingNoTxParams(), sql, filter.getOpBillOfLadingNoTx()));
    // Always null in this base version; subclasses that override the method may return other
    // values.
    return securityArgs;
  }

  /**
   * Binds the filter values into stmt, column by column, in the same order the where clause was
   * built. iParam starts at 1 because JDBC parameter indexes start at 1. Each prepAndString result
   * is added to iParam, which the next call receives as its starting index. Reordering or dropping
   * a line here without doing the same in buildWhereClauseWithoutBindVariables would shift every
   * later parameter. The returned text describes the bound values for logging.
   */
  protected String bindWhereVariables(ScCsShipAsnViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
    StringBuffer retString = new StringBuffer();
    int iParam = 1;

    iParam += this.utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    iParam += this.utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    iParam += this.utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    iParam += this.utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    iParam += this.utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    iParam += this.utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    iParam += this.utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    iParam += this.utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    iParam += this.utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    iParam += this.utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    iParam += this.utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    iParam += this.utility.prepAndString(filter.getShdShipperIdTx(), filter.getShdShipperIdTxParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    iParam += this.utility.prepAndString(filter.getShdShipTs(), filter.getShdShipTsParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    iParam += this.utility.prepAndString(filter.getShdDock(), filter.getShdDockParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    iParam += this.utility.prepAndString(filter.getShdShipperHdrId(), filter.getShdShipperHdrIdParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    iParam += this.utility.prepAndString(filter.getShdScacTx(), filter.getShdScacTxParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    iParam += this.utility.prepAndString(filter.getShdPublishTs(), filter.getShdPublishTsParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    iParam += this.utility.prepAndString(filter.getShdStatusCd(), filter.getShdStatusCdParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    iParam += this.utility.prepAndString(filter.getShipArrivalTs(), filter.getShipArrivalTsParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    iParam += this.utility.prepAndString(filter.getVehicleNumberTx(), filter.getVehicleNumberTxParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    iParam += this.utility.prepAndString(filter.getAsnScAsnId(), filter.getAsnScAsnIdParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    iParam += this.utility.prepAndString(filter.getAsnIdTx(), filter.getAsnIdTxParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    iParam += this.utility.prepAndString(filter.getAsnCreateTs(), filter.getAsnCreateTsParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    iParam += this.utility.prepAndString(filter.getSpurAsnPurposeTxTcd(), filter.getSpurAsnPurposeTxTcdParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    // Last column in the shared order; anything added after it must also be added at the end of
    // buildWhereClauseWithoutBindVariables.
    iParam += this.utility.prepAndString(filter.getBillOfLadingNoTx(), filter.getBillOfLadingNoTxParams(), stmt, sql, iParam, retString, "ScCsShipAsnView");
    return retString.toString();
  }

  /**
   * Returns a single space rather than an empty string.
   */
  public String getLockStrategy()
  {
	return " ";
  }
}
