package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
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
import java.util.ArrayList;
import java.util.Collection;

abstract public class RlReqViewDaoImpl implements RlReqViewDao {
  /** Table name in query */
  protected final static String tableName = "RL_REQ_VIEW";

  /**
   * Must be set through setUtility before any load, since every query path calls it.
   */
  protected DaoUtility utility; // set by setter method
  /**
   * Holds " order by ..." including its leading space once any sort key is set, or an empty string
   * for no ordering.
   */
  protected String orderBy = ""; // accumulates during method calls
  /**
   * Advanced while rows are read and reset to 1 after each load, including an empty one.
   */
  protected int loadStartIndex = 1; // 1..n.  (english indexes, even though it's java)
  protected int loadCount = 0; // 1..n, 0 means all rows
  /**
   * Total rows the last load's query matched, regardless of the start index and count limits.
   */
  protected int loadQueryCount = 0;

  /**
   * Required by <code>DaoUtility.appendSecurityWhere()</code>. 
   */
  protected User user = null;
  /**
   * The user is held for the security where clause on every query.
   */
  RlReqViewDaoImpl(User user) {
    this.user = user;
  }

  /** Sets a DaoUtility for use */
  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

  /**
  * Load all RlReqViews from the database. The orderBy command
  * must be set before the method call. 
  * <i>Note: this method is not intended for use with huge tables.</i>
  * The logic assumes that the tables are small and can be read into memory.
  * This allows queries to be set up for relative record position and record count.
  * Example: Show 10 records at a time.
  * @param con A valid connection to the database.
  * @return Collection of all RlReqViews. 
  */
  public Collection load(Connection con) throws ItemNotFoundException {
    ResultSet rSet = null;
    PreparedStatement prepStmt = null;
    StringBuffer sql = selectFrom();
    StringBuffer tempSql = new StringBuffer();
    // The security clause is built into a scratch buffer first, so "WHERE " is only prepended when
    // it returns arguments to bind. The last argument here differs from the filter path, where the
    // clause is appended straight after the filter terms.
    long[] securityArgs = utility.appendSecurityWhere(tempSql, user, "RL_REQ_VIEW", true);
    // With no security arguments, nothing is appended and the query is unfiltered apart from any
    // ORDER BY.
    if (securityArgs != null && securityArgs.length != 0) {
      sql.append("WHERE ");
      sql.append(tempSql.toString());
    }
    // append the orderBy
    if (orderBy.length() > 0)
      sql.append(orderBy);
    Debug.println(Debug.SQL, sql.toString());

    // execute statement
    try {
      prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, 
                          ResultSet.CONCUR_READ_ONLY);

      // For the security where variables.
      if (securityArgs != null) {
        // The placeholders in the security clause are the only ones in this query, so binding
        // starts at index 1.
        for(int i = 0; i < securityArgs.length; i++) {
          prepStmt.setLong(i+1, securityArgs[i]);
          // This only extends the logged text after the statement has been prepared from the SQL,
          // so the appended values never reach the database.
          sql.append("; " + (i+1) + "=");
          sql.append(String.valueOf(securityArgs[i]));
        }
      }
      Debug.println(Debug.SQL, sql.toString());

      rSet = prepStmt.executeQuery();

      // this method will set the load query count as well
      Collection list = loadCollection(rSet, con);
      return list;
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    } finally {
      // Only the statement is closed here; the result set is left to the statement's close, and
      // the connection stays open for the caller.
      if (prepStmt != null) utility.closeStatement(prepStmt);
    }
  }

  /**
  * Loads the query, and applies detail settings.
  * The orderBy command must be set before the method call.
  * @param filter The filter bean with filter information.
  * @param con The java Connection to use for the guery.
  * @return A Collection of RlReqViewBean objects.
  */
  public Collection filterLoad(RlReqViewFilterBean filter, Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    // " where " is always appended, so buildWhereClauseWithoutBindVariables must produce at least
    // one condition, or the SQL ends in a bare WHERE.
    sql.append(" where ");
    long[] securityArgs = null;
    // The returned security arguments must be passed to bindWhereVariables, which binds them after
    // all filter parameters to match their position at the end of the clause.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    // append the orderBy
    if (orderBy.length() > 0) sql.append(orderBy);
    // prepare statement, print to log
    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, 
                            ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      // The debug copy is taken before binding so the logged text shows the SQL followed by the
      // bound values.
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // bind query variables, build debug string
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      // execute statement
      ResultSet rSet = null;
      try {
        rSet = stmt.executeQuery();
        // this method will set the load query count as well
        Collection list = loadCollection(rSet, con);
        return list;
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

  /**
  * Counts the number of rows to be returned by a "filterLoad".
  * @param filter The filter bean with filter information.
  * @param con The java Connection to use for the guery.
  * @return long query row count.
  */
  public long filterLoadCount(RlReqViewFilterBean filter, Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectCount();
    // The count query uses the same where builder as filterLoad, so both count the same rows under
    // the same filter and security terms. ORDER BY is left out because it does not change a count.
    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    // prepare statement, print to log
    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                           ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // bind query variables, build debug string
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      
      // execute statement
      ResultSet rSet = null;
      long count = 0;
      try {
        rSet = stmt.executeQuery();
        // The loop keeps the value from the last row read; a count query yields one row. If there
        // are no rows, 0 is returned.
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

  /**
   * Must return the SELECT ... FROM text whose columns come in the order that loadCollection reads
   * them.
   */
  abstract protected StringBuffer selectFrom();

  /**
   * Must return a SELECT of a single count column that accepts the same where clause as
   * selectFrom.
   */
  abstract protected StringBuffer selectCount();


  /**
  * Calls {@link #loadCollection(ResultSet, Connection)} with a null connection.
  */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    return loadCollection(rSet, null);
  }

  /**
  * Builds RlReqViewBeans from the result set rows, starting at loadStartIndex
  * and stopping after loadCount rows when loadCount is positive.
  */
  protected Collection loadCollection(ResultSet rSet, Connection con) 
                   throws ItemNotFoundException, SQLException {
    Collection list = new ArrayList();
    int rowsLoaded = 0;
    // absolute results 1..n, not 0..n
    while (rSet.absolute(loadStartIndex++)) {
      // basic column fields
      int i = 1;
      // Columns are read by position, so selectFrom must list them in exactly this order.
      Long rlScheduleId = utility.getLong(i++, rSet);
      String dockTx = utility.getString(i++, rSet);
      Long rlDemandId = utility.getLong(i++, rSet);
      Long ptBuyerPartMstrId = utility.getLong(i++, rSet);
      String buyerPartNoTx = utility.getString(i++, rSet);
      String partDescrTx = utility.getString(i++, rSet);
      Long ezFacilityId = utility.getLong(i++, rSet);
      String facilityNm = utility.getString(i++, rSet);
      Long ezShipToId = utility.getLong(i++, rSet);
      String shipToNm = utility.getString(i++, rSet);
      Long ezBuyerId = utility.getLong(i++, rSet);
      String buyerNm = utility.getString(i++, rSet);
      Long ezBuyerSupplierId = utility.getLong(i++, rSet);
      Long rlRequirementId = utility.getLong(i++, rSet);
      Double requiredQty = utility.getDouble(i++, rSet);
      Double openQty = utility.getDouble(i++, rSet);
      Double cumRequiredQty = utility.getDouble(i++, rSet);
      EzDate startTs = utility.getEzDate(i++, rSet);
      EzDate endTs = utility.getEzDate(i++, rSet);
      Boolean manualYn = utility.getBoolean(i++, rSet);
      String pullSignalTx = utility.getString(i++, rSet);
      Boolean acceptedYn = utility.getBoolean(i++, rSet);
      Long rlRequirementTypeId = utility.getLong(i++, rSet);
      Long rlRequirementFrequencyId = utility.getLong(i++, rSet);
      RlReqViewBean bean = new RlReqViewBean(rlScheduleId, dockTx, rlDemandId, ptBuyerPartMstrId, 
                   buyerPartNoTx, partDescrTx, ezFacilityId, facilityNm, ezShipToId, shipToNm, ezBuyerId, 
                   buyerNm, ezBuyerSupplierId, rlRequirementId, requiredQty, openQty, cumRequiredQty, 
                   startTs, endTs, manualYn, pullSignalTx, acceptedYn, rlRequirementTypeId, 
                   rlRequirementFrequencyId);
      // notify registered listeners of the loaded bean
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);
      list.add(bean);
      // With a count of 0 the loop reads every row from the start index to the end. Example: start
      // 11, count 10 reads rows 11 through 20 and leaves the cursor ready for the count.
      if (loadCount > 0) {
        rowsLoaded++;
        if (rowsLoaded == loadCount) break;
      }
    }
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    // An empty page throws rather than returning an empty collection, so a start index past the
    // last row reads as "not found" even when the query matched rows.
    if (list.size() == 0) {
      loadStartIndex = 1;
      loadQueryCount = rSet.last() ? rSet.getRow() : 0;
      throw new ItemNotFoundException(121);
    }
    // Moving to the last row gives the total row count of the whole query, not just the page that
    // was read. This is why the statement must be scrollable; a forward-only result set would not
    // allow last().
    rSet.last();
    loadQueryCount = rSet.getRow();
    // The start index is reset after every load, including an empty one, so paging callers must
    // set it again before each call.
    loadStartIndex = 1;
    return list;
  }

  public String getOrderBy() {
    return orderBy;
  }

  /**
   * Each method calls this method to append the "order by" command.
   * @param orderByAppend the column name.
   * @param strType one of "String", "Boolean", "Double", "Long", "EzDate".
   * @param direction 2 sorts descending, anything else keeps the default order.
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    if (orderBy.length() > 0)
      orderBy += ", ";
    else
      orderBy = " order by ";
    // Only "String" columns get the upper() wrap; every other type sorts on the raw column.
    boolean bString = strType.equals("String");
    // this is to provide case-insensitive sorting.
    // applies only to char datatypes.
    if (bString) orderBy += "upper(";
    orderBy += orderByAppend;
    if (bString) orderBy += ")";
    // The no-argument setters pass 1, which leaves ascending order.
    if (LoadOrder.DESC == direction) {
      orderBy += " DESC";
    }
  }

  public void resetOrderBy() {
    orderBy = "";
  }

  public void setOrderByRlScheduleId() {
    appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByRlScheduleId(int direction) {
    appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
  }
  public void setOrderByDockTx() {
    appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
  }
  public void setOrderByDockTx(int direction) {
    appendToOrderBy("DOCK_TX", "String", direction);
  }
  public void setOrderByRlDemandId() {
    appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByRlDemandId(int direction) {
    appendToOrderBy("RL_DEMAND_ID", "Long", direction);
  }
  public void setOrderByPtBuyerPartMstrId() {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByPtBuyerPartMstrId(int direction) {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
  }
  public void setOrderByBuyerPartNoTx() {
    appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
  }
  public void setOrderByBuyerPartNoTx(int direction) {
    appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
  }
  public void setOrderByPartDescrTx() {
    appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC);
  }
  public void setOrderByPartDescrTx(int direction) {
    appendToOrderBy("PART_DESCR_TX", "String", direction);
  }
  public void setOrderByEzFacilityId() {
    appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByEzFacilityId(int direction) {
    appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
  }
  public void setOrderByFacilityNm() {
    appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
  }
  public void setOrderByFacilityNm(int direction) {
    appendToOrderBy("FACILITY_NM", "String", direction);
  }
  public void setOrderByEzShipToId() {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByEzShipToId(int direction) {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
  }
  public void setOrderByShipToNm() {
    appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
  }
  public void setOrderByShipToNm(int direction) {
    appendToOrderBy("SHIP_TO_NM", "String", direction);
  }
  public void setOrderByEzBuyerId() {
    appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByEzBuyerId(int direction) {
    appendToOrderBy("EZ_BUYER_ID", "Long", direction);
  }
  public void setOrderByBuyerNm() {
    appendToOrderBy("BUYER_NM", "String", LoadOrder.ASC);
  }
  public void setOrderByBuyerNm(int direction) {
    appendToOrderBy("BUYER_NM", "String", direction);
  }
  public void setOrderByEzBuyerSupplierId() {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByEzBuyerSupplierId(int direction) {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
  }
  public void setOrderByRlRequirementId() {
    appendToOrderBy("RL_REQUIREMENT_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByRlRequirementId(int direction) {
    appendToOrderBy("RL_REQUIREMENT_ID", "Long", direction);
  }
  public void setOrderByRequiredQty() {
    appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC);
  }
  public void setOrderByRequiredQty(int direction) {
    appendToOrderBy("REQUIRED_QTY", "Double", direction);
  }
  public void setOrderByOpenQty() {
    appendToOrderBy("OPEN_QTY", "Double", LoadOrder.ASC);
  }
  public void setOrderByOpenQty(int direction) {
    appendToOrderBy("OPEN_QTY", "Double", direction);
  }
  public void setOrderByCumRequiredQty() {
    appendToOrderBy("CUM_REQUIRED_QTY", "Double", LoadOrder.ASC);
  }
  public void setOrderByCumRequiredQty(int direction) {
    appendToOrderBy("CUM_REQUIRED_QTY", "Double", direction);
  }
  public void setOrderByStartTs() {
    appendToOrderBy("START_TS", "EzDate", LoadOrder.ASC);
  }
  public void setOrderByStartTs(int direction) {
    appendToOrderBy("START_TS", "EzDate", direction);
  }
  public void setOrderByEndTs() {
    appendToOrderBy("END_TS", "EzDate", LoadOrder.ASC);
  }
  public void setOrderByEndTs(int direction) {
    appendToOrderBy("END_TS", "EzDate", direction);
  }
  public void setOrderByManualYn() {
    appendToOrderBy("MANUAL_YN", "Boolean", LoadOrder.ASC);
  }
  public void setOrderByManualYn(int direction) {
    appendToOrderBy("MANUAL_YN", "Boolean", direction);
  }
  public void setOrderByPullSignalTx() {
    appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);
  }
  public void setOrderByPullSignalTx(int direction) {
    appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
  }
  public void setOrderByAcceptedYn() {
    appendToOrderBy("ACCEPTED_YN", "Boolean", LoadOrder.ASC);
  }
  public void setOrderByAcceptedYn(int direction) {
    appendToOrderBy("ACCEPTED_YN", "Boolean", direction);
  }
  public void setOrderByRlRequirementTypeId() {
    appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByRlRequirementTypeId(int direction) {
    appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", direction);
  }
  public void setOrderByRlRequirementFrequencyId() {
    appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByRlRequirementFrequencyId(int direction) {
    appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", direction);
  }

  /**
  * Getter method for the starting row of a result set.
  * @return int Index to start reading the result set, 1..n.
  */
  public int getLoadStartIndex() {
    return loadStartIndex;
  }

  /** 
  * Setter method to specify the starting row for a result set.
  * @param startIndex value from 1..n. 1 starts on the first row. 
  */
  public void setLoadStartIndex(int startIndex) {
    loadStartIndex = startIndex;
  }

  /**
  * Getter method for the max number of rows to return in a result set.
  * Default value is 0. Under this condition, all rows are returned starting with
  * the start row.
  * @return int value from 1..n. 1 returns one row, etc.
  */
  public int getLoadCount() {
    return loadCount;
  }

  /**
  * Setter method for the max number of rows to return in a result set.
  * @param count value from 1..n. 1 returns one row, etc. 0 ends row count limits.
  */
  public void setLoadCount(int count) {
    loadCount = count;
  }

  /**
   * This method is set by calls to load or filterLoad. It attempts to return
   * the number of rows regardless of the range limiters startIndex and count.
   * It's implemented as a scroll capability, so it is dependent on the JDBC driver
   * implementation on whether the full table or all rows for a query is measured 
   * for this method.
   */
  public int getLoadQueryCount() {
    return loadQueryCount;
  }

  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }
  
  /**
  * Provides a single place to maintain the filter where clause
  * without the need to bind variables. This is needed
  * in order to keep the clause portions in the "where" in the same order.
  * @param filter reference to the filter bean. 
  * @param sql the statement the where clause is appended to.
  * @return long[] the security where arguments to bind.
  */
  protected long[] buildWhereClauseWithoutBindVariables(RlReqViewFilterBean filter, StringBuffer sql) {
    sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
    sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));
    // Text columns are compared through upper(), matching the case-insensitive sort in
    // appendToOrderBy.
    sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(), sql, filter.getOpDockTx()));
    sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(), sql, filter.getOpDockTx()));
    sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
    sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
    sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
    sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
    sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTx(), sql, filter.getOpPartDescrTx()));
    sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTxParams(), sql, filter.getOpPartDescrTx()));
    sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
    sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
    sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
    sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
    sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
    sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNm(), sql, filter.getOpBuyerNm()));
    sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNmParams(), sql, filter.getOpBuyerNm()));
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementId(), sql, filter.getOpRlRequirementId()));
    sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementIdParams(), sql, filter.getOpRlRequirementId()));
    sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQty(), sql, filter.getOpRequiredQty()));
    sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQtyParams(), sql, filter.getOpRequiredQty()));
    sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQty(), sql, filter.getOpOpenQty()));
    sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQtyParams(), sql, filter.getOpOpenQty()));
    sql.append(utility.prepWhere("CUM_REQUIRED_QTY", filter.getCumRequiredQty(), sql, filter.getOpCumRequiredQty()));
    sql.append(utility.prepWhere("CUM_REQUIRED_QTY", filter.getCumRequiredQtyParams(), sql, filter.getOpCumRequiredQty()));
    sql.append(utility.prepWhere("START_TS", filter.getStartTs(), sql, filter.getOpStartTs()));
    sql.append(utility.prepWhere("START_TS", filter.getStartTsParams(), sql, filter.getOpStartTs()));
    sql.append(utility.prepWhere("END_TS", filter.getEndTs(), sql, filter.getOpEndTs()));
    sql.append(utility.prepWhere("END_TS", filter.getEndTsParams(), sql, filter.getOpEndTs()));
    sql.append(utility.prepWhere("MANUAL_YN", filter.getManualYn(), sql, filter.getOpManualYn()));
    sql.append(utility.prepWhere("MANUAL_YN", filter.getManualYnParams(), sql, filter.getOpManualYn()));
    sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql, filter.getOpPullSignalTx()));
    sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));
    sql.append(utility.prepWhere("ACCEPTED_YN", filter.getAcceptedYn(), sql, filter.getOpAcceptedYn()));
    sql.append(utility.prepWhere("ACCEPTED_YN", filter.getAcceptedYnParams(), sql, filter.getOpAcceptedYn()));
    sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeId(), sql, filter.getOpRlRequirementTypeId()));
    sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeIdParams(), sql, filter.getOpRlRequirementTypeId()));
    sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyId(), sql, filter.getOpRlRequirementFrequencyId()));
    sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyIdParams(), sql, filter.getOpRlRequirementFrequencyId()));

    // built in security where clause
    long[] securityArgs = utility.appendSecurityWhere(sql, user, "RL_REQ_VIEW", false);
    return securityArgs;
  }

  /**
  * This method depends on <code>buildWhereClauseWithoutBindVariables</code> 
  * to get the object field values in the correct order compared to any where
  * clause created there. 
  * @return String The bind variables. Used for debug.
  */
  protected String bindWhereVariables(RlReqViewFilterBean filter, PreparedStatement stmt, 
                     StringBuffer sql, long[] securityArgs) {
    StringBuffer retString = new StringBuffer();
    int iParam = 1;
    // Each call returns how many parameters it bound, so iParam always holds the next free 1-based
    // index. Example: if the schedule id binds 1 value and the dock text binds 2, the next field
    // starts at index 4.
    iParam += utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "RlReqView");
    iParam += utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(), stmt, sql, iParam, retString, "RlReqView");
    iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "RlReqView");
    iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "RlReqView");
    iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "RlReqView");
    iParam += utility.prepAndString(filter.getPartDescrTx(), filter.getPartDescrTxParams(), stmt, sql, iParam, retString, "RlReqView");
    iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RlReqView");
    iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "RlReqView");
    iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RlReqView");
    iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "RlReqView");
    iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "RlReqView");
    iParam += utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString, "RlReqView");
    iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RlReqView");
    iParam += utility.prepAndString(filter.getRlRequirementId(), filter.getRlRequirementIdParams(), stmt, sql, iParam, retString, "RlReqView");
    iParam += utility.prepAndString(filter.getRequiredQty(), filter.getRequiredQtyParams(), stmt, sql, iParam, retString, "RlReqView");
    iParam += utility.prepAndString(filter.getOpenQty(), filter.getOpenQtyParams(), stmt, sql, iParam, retString, "RlReqView");
    iParam += utility.prepAndString(filter.getCumRequiredQty(), filter.getCumRequiredQtyParams(), stmt, sql, iParam, retString, "RlReqView");
    iParam += utility.prepAndString(filter.getStartTs(), filter.getStartTsParams(), stmt, sql, iParam, retString, "RlReqView");
    iParam += utility.prepAndString(filter.getEndTs(), filter.getEndTsParams(), stmt, sql, iParam, retString, "RlReqView");
    iParam += utility.prepAndString(filter.getManualYn(), filter.getManualYnParams(), stmt, sql, iParam, retString, "RlReqView");
    iParam += utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "RlReqView");
    iParam += utility.prepAndString(filter.getAcceptedYn(), filter.getAcceptedYnParams(), stmt, sql, iParam, retString, "RlReqView");
    iParam += utility.prepAndString(filter.getRlRequirementTypeId(), filter.getRlRequirementTypeIdParams(), stmt, sql, iParam, retString, "RlReqView");
    iParam += utility.prepAndString(filter.getRlRequirementFrequencyId(), filter.getRlRequirementFrequencyIdParams(), stmt, sql, iParam, retString, "RlReqView");

    // For the security where variables.
    if (securityArgs != null) {
      for(int i = 0; i < securityArgs.length; i++) {
        try {
          stmt.setLong(iParam + i, securityArgs[i]);
          retString.append("; " + (iParam + i) + "=");
          retString.append(String.valueOf(securityArgs[i]));
        } catch(SQLException se) {
          // The statement is closed here before throwing; callers also close it in their finally
          // block, so it gets closed twice on this path.
          utility.closeStatement(stmt);
          Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
          throw new SupplyWebSystemError(1000, se);
        }
      }
    }
    return retString.toString();
  }  

  /**
   * Returns a blank String by default, for optimistic locking mode.
   * Derived classes are responsible for overriding with actual locking string.
   */
  public String getLockStrategy() {
    // A single space is returned rather than an empty string, so it can be concatenated into SQL
    // without running words together.
    return " ";
  }

}
