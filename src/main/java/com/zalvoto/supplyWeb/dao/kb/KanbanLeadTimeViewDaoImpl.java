/*
 * Runs the lead-time queries and leaves the select list and the from clause to subclasses, through
 * selectFrom and selectCount. filterLoad and filterLoadCount append the filter conditions, prepare
 * the statement, and then bind the same filter fields in the same order; load does no filtering.
 * Each row query goes through loadCollection, which turns rows into beans and applies the paging
 * window. The ordering and paging fields are per-instance state, so a setting made for one call
 * carries into later calls until it is reset.
 */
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

public abstract  class KanbanLeadTimeViewDaoImpl implements KanbanLeadTimeViewDao {

  protected static final String tableName = "KANBAN_LEAD_TIME_VIEW";

  protected DaoUtility utility;

  /**
   * Accumulated ORDER BY text, either empty or starting with " order by ". It is appended after
   * any where clause and kept across loads until resetOrderBy clears it.
   */
  protected String orderBy = "";
  /**
   * The 1-based result-set row where the next load starts. loadCollection advances it while
   * reading and sets it back to 1 both when it returns and when it throws ItemNotFoundException.
   */
  protected int loadStartIndex = 1;
  /**
   * The maximum number of beans per load; zero or less means every row from loadStartIndex to the
   * end.
   */
  protected int loadCount = 0;
  /**
   * The total number of rows in the last successful result set, taken from the last row's
   * position, so it can exceed the number of beans returned.
   */
  protected int loadQueryCount = 0;

  /**
   * The utility must be set before any load, because column reads, where building, binding and
   * statement closing all go through it.
   */
  public void setUtility(DaoUtility utility){
      this.utility=utility;
  }
  
  /**
   * Deriving classes must implement a SELECT FROM with all of the column names
   * */
  protected abstract StringBuffer selectFrom();

  /**
   * Deriving classes must implement a SELECT FROM with the count of records
   * */
  protected abstract StringBuffer selectCount();

  /**
   * Reads the whole view with no where clause, in the current order. The statement is
   * scroll-insensitive and read-only because loadCollection jumps to absolute rows and to the last
   * row.
   */
  public Collection load(Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();

    if (orderBy.length() > 0)
      sql.append(orderBy);

    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    ResultSet rSet = null;
    try {
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      Collection list = loadCollection(rSet, con);
      return list;
    }
    catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      // SQL errors become SupplyWebSystemError code 1000, which must be unchecked because the
      // method does not declare it. An ItemNotFoundException for an empty result passes through
      // unchanged.
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      // Closing in finally releases the statement on success and on every error path.
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

  /**
   * The steps run in a fixed order: where text, then order by, then prepare, then bind. The binder
   * needs the prepared statement and must fill placeholders in the order the builder wrote them.
   */
  public Collection filterLoad(KanbanLeadTimeViewFilterBean filter, Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    sql.append(" where ");
    long[] securityArgs = null;

    //Place optimized where clause, without variables bound (for example ownership bound variables (not in the filter bean), in this method.
    // If necessary adjust the selectFrom() method to include additional columns
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    // The order by must come after the whole where clause.
    if (orderBy.length() > 0) sql.append(orderBy);

    PreparedStatement stmt = null;
    try {
      // The inner try turns a prepare failure into SupplyWebSystemError, while the outer finally
      // still closes any statement that exists.
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      // The debug text is the SQL followed by the bound values that the binder reports.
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
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

  /**
   * Uses the same filter and binding as filterLoad, but over selectCount and with no order by. It
   * does not go through loadCollection, so the paging fields are neither read nor changed.
   */
  public long filterLoadCount(KanbanLeadTimeViewFilterBean filter, Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs = null;

    //Place optimized where clause, without variables bound (for example ownership bound variables (not in the filter bean), in this method.
    // If necessary adjust the selectFrom() method to include additional columns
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
        // The count query yields one row. The loop keeps the first column of the last row read and
        // leaves 0 if no row comes back.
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
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

  /**
   * Passes a null connection through to the loaded event for each bean.
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    return loadCollection(rSet, null);
  }

  /**
   * Example: with 57 matching rows, loadStartIndex 11 and loadCount 10, it reads rows 11 to 20
   * into ten beans, sets loadQueryCount to 57 and resets loadStartIndex to 1.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
    int i;
    Collection list = new ArrayList();
    int rowsLoaded = 0;
      // absolute returns false once the position passes the last row, which ends the loop. The
      // post-increment moves to the next row on each pass.
      while (rSet.absolute(loadStartIndex++)) {
        i = 1;

        // The six columns are read by position, so each subclass select list must keep this order:
        // days, hours, minutes, create timestamp, ship-to id, buyer-supplier id.
        Long InTransitDaysNo = utility.getLong(i++, rSet);
        Long InTransitHoursNo = utility.getLong(i++, rSet);
        Long InTransitMinutesNo = utility.getLong(i++, rSet);
        EzDate CreateTs = utility.getEzDate(i++, rSet);
        Long EzShipToId = utility.getLong(i++, rSet);
        Long EzBuyerSupplierId = utility.getLong(i++, rSet);
        KanbanLeadTimeViewBean bean = new KanbanLeadTimeViewBean(  InTransitDaysNo,
            InTransitHoursNo,
            InTransitMinutesNo,
            CreateTs,
            EzShipToId,
            EzBuyerSupplierId );
        DaoEventRegistrar.fireLoadedEvent(bean, null, con);
        list.add(bean);
        // With no limit set, rowsLoaded is never counted and the loop runs until absolute fails.
        if (loadCount <= 0) continue;
        rowsLoaded++;
        if (rowsLoaded == loadCount) break;
      }

    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    // A start index past the last row, or below 1, also gives an empty list. For example, with
    // start 0, absolute(0) returns false, so ItemNotFoundException 121 is thrown.
    if (list.size() == 0){
      loadStartIndex = 1;
      throw (new ItemNotFoundException(121));
    }

    // Moving to the last row gives the query's total row count, independent of the window just
    // read.
    rSet.last();
    loadQueryCount = rSet.getRow();
    // The start index is reset here on success, as it is before the exception above when no rows
    // are found.
    loadStartIndex = 1;

    return list;
  }


  public String getOrderBy(){
    return orderBy;
  }

  /** direction 2 sorts descending; String columns are compared case-insensitively. */
  private void appendToOrderBy(String orderByAppend, String strType, int direction){
    // Example: setOrderByCreateTs(LoadOrder.DESC) followed by setOrderByEzShipToId() yields "
    // order by CREATE_TS DESC, EZ_SHIP_TO_ID". Calling a setter twice adds its column twice.
    if (orderBy.length() > 0) {
      orderBy = orderBy + ", ";
    }
    else{
      orderBy = " order by ";
    }

    // No setter here passes "String", so upper() is not applied to any current column.
    boolean bString=strType.equals("String");
    if (bString) orderBy = orderBy + "upper(";
    orderBy = orderBy + orderByAppend;
    if (bString) orderBy = orderBy + ")";
    // Any direction other than LoadOrder.DESC adds no suffix, so the column sorts ascending.
    if (LoadOrder.DESC==direction) orderBy=orderBy + " DESC";
  }

  public void resetOrderBy(){
    orderBy="";
  }

  /**
   * The no-argument setters append an ascending key after any keys already set.
   */
  public void setOrderByInTransitDaysNo(){
    this.appendToOrderBy("IN_TRANSIT_DAYS_NO", "Long", LoadOrder.ASC);
  }

  public void setOrderByInTransitDaysNo(int direction){
    this.appendToOrderBy("IN_TRANSIT_DAYS_NO", "Long", direction);
  }

  public void setOrderByInTransitHoursNo(){
    this.appendToOrderBy("IN_TRANSIT_HOURS_NO", "Long", LoadOrder.ASC);
  }

  public void setOrderByInTransitHoursNo(int direction){
    this.appendToOrderBy("IN_TRANSIT_HOURS_NO", "Long", direction);
  }

  public void setOrderByInTransitMinutesNo(){
    this.appendToOrderBy("IN_TRANSIT_MINUTES_NO", "Long", LoadOrder.ASC);
  }

  public void setOrderByInTransitMinutesNo(int direction){
    this.appendToOrderBy("IN_TRANSIT_MINUTES_NO", "Long", direction);
  }

  public void setOrderByCreateTs(){
    this.appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByCreateTs(int direction){
    this.appendToOrderBy("CREATE_TS", "EzDate", direction);
  }

  public void setOrderByEzShipToId(){
    this.appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzShipToId(int direction){
    this.appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
  }

  public void setOrderByEzBuyerSupplierId(){
    this.appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzBuyerSupplierId(int direction){
    this.appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
  }

  public int getLoadStartIndex(){
    return (loadStartIndex);
  }

  /**
   * The index is 1-based and is used for one load only, because loadCollection resets it to 1.
   */
  public void setLoadStartIndex(int startIndex){
    loadStartIndex=startIndex;
  }

  public int getLoadCount(){
    return(loadCount);
  }

  /**
   * Limits the next load to this many beans; the limit stays in force until it is set again or
   * resetLoadVariables runs.
   */
  public void setLoadCount(int count){
    loadCount=count;
  }

  public int getLoadQueryCount(){
    return(loadQueryCount);
  }

  /**
   * Leaves orderBy unchanged; use resetOrderBy to clear the sort.
   */
  public void resetLoadVariables(){
    loadStartIndex=1;
    loadCount=0;
    loadQueryCount=0;
  }

  /**
   * Each column gets two prepWhere calls, one for the single value and one for the parameter list,
   * and both use the column's operator. The base version returns null, and filterLoad passes that
   * to bindWhereVariables.
   */
  protected long[] buildWhereClauseWithoutBindVariables(KanbanLeadTimeViewFilterBean filter, StringBuffer sql){
    sql.append(utility.prepWhere("IN_TRANSIT_DAYS_NO", filter.getInTransitDaysNo(), sql, filter.getOpInTransitDaysNo()));
    sql.append(utility.prepWhere("IN_TRANSIT_DAYS_NO", filter.getInTransitDaysNoParams(), sql, filter.getOpInTransitDaysNo()));
    sql.append(utility.prepWhere("IN_TRANSIT_HOURS_NO", filter.getInTransitHoursNo(), sql, filter.getOpInTransitHoursNo()));
    sql.append(utility.prepWhere("IN_TRANSIT_HOURS_NO", filter.getInTransitHoursNoParams(), sql, filter.getOpInTransitHoursNo()));
    sql.append(utility.prepWhere("IN_TRANSIT_MINUTES_NO", filter.getInTransitMinutesNo(), sql, filter.getOpInTransitMinutesNo()));
    sql.append(utility.prepWhere("IN_TRANSIT_MINUTES_NO", filter.getInTransitMinutesNoParams(), sql, filter.getOpInTransitMinutesNo()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
    return null;
  }
  /**
   * iParam starts at the first JDBC placeholder. Each prepAndString result is added to it, so a
   * column that binds nothing leaves the next column's position unchanged.
   */
  protected String bindWhereVariables(KanbanLeadTimeViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs){
    StringBuffer retString = new StringBuffer();
    int iParam=1;

    iParam += utility.prepAndString(filter.getInTransitDaysNo(), filter.getInTransitDaysNoParams(), stmt, sql, iParam, retString, "KanbanLeadTimeView");
    iParam += utility.prepAndString(filter.getInTransitHoursNo(), filter.getInTransitHoursNoParams(), stmt, sql, iParam, retString, "KanbanLeadTimeView");
    iParam += utility.prepAndString(filter.getInTransitMinutesNo(), filter.getInTransitMinutesNoParams(), stmt, sql, iParam, retString, "KanbanLeadTimeView");
    iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "KanbanLeadTimeView");
    iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "KanbanLeadTimeView");
    iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "KanbanLeadTimeView");

    return(retString.toString());
  }

  /**
   * Subclass selectFrom methods append this text after the derived table; here it is a single
   * space.
   */
  public String getLockStrategy(){
  return " ";
  }
}
