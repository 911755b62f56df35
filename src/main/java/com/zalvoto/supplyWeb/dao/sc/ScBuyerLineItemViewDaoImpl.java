package com.zalvoto.supplyWeb.dao.sc;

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

/**
 * DAO for the SC_BUYER_LINE_ITEM_VIEW view. Subclasses supply the select and count SQL, and this
 * class adds the filter, security, ordering and paging. The paging and order-by state lives in
 * fields, so one instance should not serve concurrent queries.
 */
public abstract class ScBuyerLineItemViewDaoImpl implements ScBuyerLineItemViewDao {

  // constant holding name of table
  protected static final String tableName = "SC_BUYER_LINE_ITEM_VIEW";

  // database helper
  protected DaoUtility utility;

  // OrderBy clause
  protected String orderBy = "";

  // Control variables for paging
  protected int loadStartIndex = 1;

  /**
   * Maximum rows per load. Zero or below loads every remaining row.
   */
  protected int loadCount = 0;

  /**
   * Total rows the last successful load's query returned, taken from the last row number, not the
   * number of rows loaded.
   */
  protected int loadQueryCount = 0;

  protected User user = null;

  /**
   * The user is handed to the utility when the security clause is built, so it scopes every query
   * this instance runs.
   */
  ScBuyerLineItemViewDaoImpl(User user) {
    this.user = user;
  }
  
  /**
  * Sets utility class
  * @param utility DaoUtility
  */
  public void setUtility(DaoUtility utility) {
    // Must be called before any load. Every query path and bean getter goes through utility.
    this.utility = utility;
  }

 /**
  * Generates, executes and returns the result(s) of a selection query on this table,
  * restricted only by the security clause.
  * @param con Connection
  * @throws ItemNotFoundException if no data was found for query
  * @return Collection
  */
  public Collection load(Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    StringBuffer tempSql = new StringBuffer();

    // The true flag asks for the security clause in a form that can stand alone after WHERE. The
    // clause text goes into a separate buffer so WHERE is added only when there are arguments to
    // bind.
    long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);

    // With null or empty security arguments the query has no WHERE, so every row of the view is
    // selected.
    if (securityArgs != null && securityArgs.length != 0) {
      sql.append("WHERE ");                                                                                                                                              
      sql.append(tempSql.toString());
    } 

    if(orderBy.length() > 0) {
      sql.append(orderBy);
    }    

    Debug.println(Debug.SQL, sql.toString());

    // Execute the query
    PreparedStatement prepStmt = null;
    ResultSet rSet = null;

    try {
      prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
  
      // Security arguments take parameter positions 1..n, since this query binds nothing else. The
      // SQL buffer gets the bound values appended only for the debug line below, after the
      // statement was already prepared from it.
      if(securityArgs != null) {
        for(int i = 0; i < securityArgs.length; i++) {
	  prepStmt.setLong(i + 1, securityArgs[i]);
          sql.append("; " + (i + 1) + "=");
	  sql.append(String.valueOf(securityArgs[i]));
        }
      }

      Debug.println(Debug.SQL, sql.toString());
      rSet = prepStmt.executeQuery();

      Collection list = loadCollection(rSet, con);

      return list;
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      // Every SQLException is rethrown as the unchecked SupplyWebSystemError with code 1000.
      // Callers see only ItemNotFoundException as a checked failure.
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if(prepStmt != null)
          utility.closeStatement(prepStmt);  
    }  
  };

 /**
  * Generates, executes and returns the result(s) of a selection query on this table
  * based on the filter passed using the Filter bean.
  * @param filter ScBuyerLineItemViewFilterBean
  * @param con Connection
  * @throws ItemNotFoundException if no data was found for query
  * @return Collection
  */
  public Collection filterLoad(ScBuyerLineItemViewFilterBean filter, Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    // The WHERE keyword is always written, so the filter and security builders must always append
    // at least one condition. Otherwise the statement ends in a bare WHERE.
    sql.append(" where ");

    // Build where clause and call security append method
    long[] securityArgs = null;

    // The filter conditions are appended first and the security clause last. bindWhereVariables
    // relies on this order, because it binds the filter values and then places the security
    // arguments after them.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    if(orderBy.length() > 0) 
      sql.append(orderBy);

    // Execute the query
    PreparedStatement stmt = null;
    ResultSet rSet = null;

    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      // Bind the variables
      StringBuffer strDebug = new StringBuffer(sql.toString());

      // Binding must follow the same field order as the where clause was built in. The debug text
      // is the SQL followed by the bound values.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      /********************************
      * Execute the query
      ********************************/
      try {
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);

        return list;
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if(stmt != null)
          utility.closeStatement(stmt);  
    }
  }

 /**
  * Executes a SELECT COUNT(*) FROM ... WHERE query based on the filter passed
  * using the Filter bean.
  * @param filter ScBuyerLineItemViewFilterBean
  * @param con Connection
  * @throws ItemNotFoundException if no data was found for query
  * @return long
  */
  public long filterLoadCount(ScBuyerLineItemViewFilterBean filter, Connection con) throws ItemNotFoundException {
    // The count query uses the same where clause and binding as filterLoad, so its result matches
    // the rows filterLoad would page through, but it ignores orderBy and the paging variables.
    StringBuffer sql = selectCount();
    sql.append(" where ");

    // Build where clause and call security append method
    long[] securityArgs = null;

    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    // Execute the query
    PreparedStatement stmt = null;
    ResultSet rSet = null;

    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      // Bind the variables
      StringBuffer strDebug = new StringBuffer(sql.toString());

      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      /********************************
      * Execute Count Query
      ********************************/
      try {
        rSet = stmt.executeQuery();
        long count = 0;

        // A count query returns one row, and the loop keeps the last value. With no row the result
        // stays 0 rather than throwing ItemNotFoundException.
        while(rSet.next()) {
          count = rSet.getLong(1);
        }
     
        return count;
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if(stmt != null)
          utility.closeStatement(stmt);  
    }
  };

 /**
  * Generates the select clause and returns a StringBuffer
  * @return StringBuffer
  */
  protected abstract StringBuffer selectFrom();

 /**
  * Generates the selection count query and returns a StringBuffer
  * @return StringBuffer
  */
  protected abstract StringBuffer selectCount();

 /**
  * Loads a collection of beans from the contents of a result set.
  * @param rSet ResultSet
  * @return Collection
  */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException  {
    // Passes a null connection, so loaded-event listeners get no connection on this path.
    return loadCollection(rSet, null);
  }

 /**
  * Loads a collection of beans from the contents of a result set, honoring the
  * paging variables, and fires a loaded event for each bean.
  * @param rSet ResultSet
  * @param con Connection passed on to the loaded event
  * @return Collection
  */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException  {
    Collection list = new ArrayList();
    int rowsLoaded = 0;

    // Each pass advances loadStartIndex, so paging starts at setLoadStartIndex (1-based, as
    // ResultSet.absolute expects) and stops when absolute moves past the last row. With start 21
    // and loadCount 10, rows 21 to 30 are read.
    while(rSet.absolute(loadStartIndex++)) {
      int i = 1;

      // fetch column values in select order
      Long EzBuyerSupplierId = utility.getLong(i++, rSet);
      Long EzBuyerId = utility.getLong(i++, rSet);
      Long EzSupplierId = utility.getLong(i++, rSet);
      Long EzFacilityId = utility.getLong(i++, rSet);
      Long EzFacilitySupplierId = utility.getLong(i++, rSet);
      Long EzShipToId = utility.getLong(i++, rSet);
      Long RlDemandId = utility.getLong(i++, rSet);
      Long EzShipFromId = utility.getLong(i++, rSet);
      Long EzShipAssnId = utility.getLong(i++, rSet);
      String FacilityNm = utility.getString(i++, rSet);
      String ShipToNm = utility.getString(i++, rSet);
      String BuyerSupplierNm = utility.getString(i++, rSet);
      EzDate StartTs = utility.getEzDate(i++, rSet);
      EzDate EndTs = utility.getEzDate(i++, rSet);
      Boolean ManualYn = utility.getBoolean(i++, rSet);
      String PullSignalTx = utility.getString(i++, rSet);
      Long ScShipperLineItemId = utility.getLong(i++, rSet);
      Double ShipQtyNo = utility.getDouble(i++, rSet);
      Double FulfillmentQtyNo = utility.getDouble(i++, rSet);
      String ShipperIdTx = utility.getString(i++, rSet);
      EzDate ShipTs = utility.getEzDate(i++, rSet);
      Long ScShipperHdrId = utility.getLong(i++, rSet);
      String StatusCd = utility.getString(i++, rSet);
      String Dock = utility.getString(i++, rSet);
      EzDate ShipArrivalTs = utility.getEzDate(i++, rSet);
      String ScacTx = utility.getString(i++, rSet);
      String ShipDeliveryCd = utility.getString(i++, rSet);
      Boolean TestYn = utility.getBoolean(i++, rSet);
      EzDate PublishTs = utility.getEzDate(i++, rSet);
      Long RlScheduleId = utility.getLong(i++, rSet);
      Long RlRequirementId = utility.getLong(i++, rSet);
      Double RequiredQty = utility.getDouble(i++, rSet);
      String BuyerPartNoTx = utility.getString(i++, rSet);
      String AsnIdTx = utility.getString(i++, rSet);
      ScBuyerLineItemViewBean bean = new ScBuyerLineItemViewBean(EzBuyerSupplierId, EzBuyerId, EzSupplierId, EzFacilityId, EzFacilitySupplierId, EzShipToId, RlDemandId, EzShipFromId, EzShipAssnId, FacilityNm, ShipToNm, BuyerSupplierNm, StartTs, EndTs, ManualYn, PullSignalTx, ScShipperLineItemId, ShipQtyNo, FulfillmentQtyNo, ShipperIdTx, ShipTs, ScShipperHdrId, StatusCd, Dock, ShipArrivalTs, ScacTx, ShipDeliveryCd, TestYn, PublishTs, RlScheduleId, RlRequirementId, RequiredQty, BuyerPartNoTx, AsnIdTx);
      // The loaded event fires before the bean is added, once per row. The connection passed in is
      // handed on, and it is null when the one-argument overload is used.
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);
      list.add(bean);

      // loadCount of zero or below means no limit; only a positive value stops the loop early.
      if(loadCount > 0) {
        rowsLoaded++;

        if(rowsLoaded == loadCount)
          break;
      }
    }
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

    // return exception if none found
    if(list.size() == 0) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // The total row count is read by jumping to the last row, which is why every query here asks
    // for a TYPE_SCROLL_INSENSITIVE result set; a forward-only set would fail on absolute and
    // last.
    rSet.last();
    loadQueryCount = rSet.getRow();
    // loadStartIndex is put back to 1 after a successful load, so a caller paging forward must set
    // the start index again before each call. When no rows are found the start index is also put
    // back to 1 before the exception above is thrown.
    loadStartIndex = 1;

    return list;
  }

 /**
  * Returns orderBy clause for selects
  * @return orderBy
  */
  public String getOrderBy() {
    return orderBy;
  }

 /**
  * Appends a field to the Order By clause
  * @param orderByAppend String
  * @param strType String
  * @param direction int
  */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    // Append orderby
    if(orderBy.length() > 0)
      orderBy = orderBy + ", "; 
    else
      orderBy = " order by ";

    // Only the "String" type is wrapped in upper(...), giving case-insensitive sorting. Dates,
    // numbers and booleans sort on the raw column.
    boolean bString = strType.equals("String");

    // If field is string, use upper function
    if(bString)
      orderBy = orderBy + "upper(";

    orderBy = orderBy + orderByAppend;

    if(bString)
      orderBy = orderBy + ")";

    // Add direction (asc/desc)
    if(LoadOrder.DESC == direction)
      orderBy = orderBy + " DESC";
  }

 /**
  * Resets the OrderBy clause
  */
  public void resetOrderBy() {
    // The order-by state stays on this instance across loads, so reset it before building a
    // different sort.
    orderBy = "";
  }

 /**
  * Append EzBuyerSupplierId field to the OrderBy clause
  */
  public void setOrderByEzBuyerSupplierId() {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);  
  }

 /**
  * Append EzBuyerSupplierId field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByEzBuyerSupplierId(int direction) {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);  
  }

 /**
  * Append EzBuyerId field to the OrderBy clause
  */
  public void setOrderByEzBuyerId() {
    appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);  
  }

 /**
  * Append EzBuyerId field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByEzBuyerId(int direction) {
    appendToOrderBy("EZ_BUYER_ID", "Long", direction);  
  }

 /**
  * Append EzSupplierId field to the OrderBy clause
  */
  public void setOrderByEzSupplierId() {
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);  
  }

 /**
  * Append EzSupplierId field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByEzSupplierId(int direction) {
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);  
  }

 /**
  * Append EzFacilityId field to the OrderBy clause
  */
  public void setOrderByEzFacilityId() {
    appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);  
  }

 /**
  * Append EzFacilityId field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByEzFacilityId(int direction) {
    appendToOrderBy("EZ_FACILITY_ID", "Long", direction);  
  }

 /**
  * Append EzFacilitySupplierId field to the OrderBy clause
  */
  public void setOrderByEzFacilitySupplierId() {
    appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);  
  }

 /**
  * Append EzFacilitySupplierId field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByEzFacilitySupplierId(int direction) {
    appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);  
  }

 /**
  * Append EzShipToId field to the OrderBy clause
  */
  public void setOrderByEzShipToId() {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);  
  }

 /**
  * Append EzShipToId field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByEzShipToId(int direction) {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);  
  }

 /**
  * Append RlDemandId field to the OrderBy clause
  */
  public void setOrderByRlDemandId() {
    appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);  
  }

 /**
  * Append RlDemandId field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByRlDemandId(int direction) {
    appendToOrderBy("RL_DEMAND_ID", "Long", direction);  
  }

 /**
  * Append EzShipFromId field to the OrderBy clause
  */
  public void setOrderByEzShipFromId() {
    appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);  
  }

 /**
  * Append EzShipFromId field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByEzShipFromId(int direction) {
    appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);  
  }

 /**
  * Append EzShipAssnId field to the OrderBy clause
  */
  public void setOrderByEzShipAssnId() {
    appendToOrderBy("EZ_SHIP_ASSN_ID", "Long", LoadOrder.ASC);  
  }

 /**
  * Append EzShipAssnId field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByEzShipAssnId(int direction) {
    appendToOrderBy("EZ_SHIP_ASSN_ID", "Long", direction);  
  }

 /**
  * Append FacilityNm field to the OrderBy clause
  */
  public void setOrderByFacilityNm() {
    appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);  
  }

 /**
  * Append FacilityNm field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByFacilityNm(int direction) {
    appendToOrderBy("FACILITY_NM", "String", direction);  
  }

 /**
  * Append ShipToNm field to the OrderBy clause
  */
  public void setOrderByShipToNm() {
    appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);  
  }

 /**
  * Append ShipToNm field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByShipToNm(int direction) {
    appendToOrderBy("SHIP_TO_NM", "String", direction);  
  }

 /**
  * Append BuyerSupplierNm field to the OrderBy clause
  */
  public void setOrderByBuyerSupplierNm() {
    appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);  
  }

 /**
  * Append BuyerSupplierNm field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByBuyerSupplierNm(int direction) {
    appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);  
  }

 /**
  * Append StartTs field to the OrderBy clause
  */
  public void setOrderByStartTs() {
    appendToOrderBy("START_TS", "EzDate", LoadOrder.ASC);  
  }

 /**
  * Append StartTs field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByStartTs(int direction) {
    appendToOrderBy("START_TS", "EzDate", direction);  
  }

 /**
  * Append EndTs field to the OrderBy clause
  */
  public void setOrderByEndTs() {
    appendToOrderBy("END_TS", "EzDate", LoadOrder.ASC);  
  }

 /**
  * Append EndTs field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByEndTs(int direction) {
    appendToOrderBy("END_TS", "EzDate", direction);  
  }

 /**
  * Append ManualYn field to the OrderBy clause
  */
  public void setOrderByManualYn() {
    appendToOrderBy("MANUAL_YN", "Boolean", LoadOrder.ASC);  
  }

 /**
  * Append ManualYn field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByManualYn(int direction) {
    appendToOrderBy("MANUAL_YN", "Boolean", direction);  
  }

 /**
  * Append PullSignalTx field to the OrderBy clause
  */
  public void setOrderByPullSignalTx() {
    appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);  
  }

 /**
  * Append PullSignalTx field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByPullSignalTx(int direction) {
    appendToOrderBy("PULL_SIGNAL_TX", "String", direction);  
  }

 /**
  * Append ScShipperLineItemId field to the OrderBy clause
  */
  public void setOrderByScShipperLineItemId() {
    appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC);  
  }

 /**
  * Append ScShipperLineItemId field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByScShipperLineItemId(int direction) {
    appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);  
  }

 /**
  * Append ShipQtyNo field to the OrderBy clause
  */
  public void setOrderByShipQtyNo() {
    appendToOrderBy("SHIP_QTY_NO", "Double", LoadOrder.ASC);  
  }

 /**
  * Append ShipQtyNo field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByShipQtyNo(int direction) {
    appendToOrderBy("SHIP_QTY_NO", "Double", direction);  
  }

 /**
  * Append FulfillmentQtyNo field to the OrderBy clause
  */
  public void setOrderByFulfillmentQtyNo() {
    appendToOrderBy("FULFILLMENT_QTY_NO", "Double", LoadOrder.ASC);  
  }

 /**
  * Append FulfillmentQtyNo field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByFulfillmentQtyNo(int direction) {
    appendToOrderBy("FULFILLMENT_QTY_NO", "Double", direction);  
  }

 /**
  * Append ShipperIdTx field to the OrderBy clause
  */
  public void setOrderByShipperIdTx() {
    appendToOrderBy("SHIPPER_ID_TX", "String", LoadOrder.ASC);  
  }

 /**
  * Append ShipperIdTx field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByShipperIdTx(int direction) {
    appendToOrderBy("SHIPPER_ID_TX", "String", direction);  
  }

 /**
  * Append ShipTs field to the OrderBy clause
  */
  public void setOrderByShipTs() {
    appendToOrderBy("SHIP_TS", "EzDate", LoadOrder.ASC);  
  }

 /**
  * Append ShipTs field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByShipTs(int direction) {
    appendToOrderBy("SHIP_TS", "EzDate", direction);  
  }

 /**
  * Append ScShipperHdrId field to the OrderBy clause
  */
  public void setOrderByScShipperHdrId() {
    appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);  
  }

 /**
  * Append ScShipperHdrId field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByScShipperHdrId(int direction) {
    appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);  
  }

 /**
  * Append StatusCd field to the OrderBy clause
  */
  public void setOrderByStatusCd() {
    appendToOrderBy("STATUS_CD", "String", LoadOrder.ASC);  
  }

 /**
  * Append StatusCd field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByStatusCd(int direction) {
    appendToOrderBy("STATUS_CD", "String", direction);  
  }

 /**
  * Append Dock field to the OrderBy clause
  */
  public void setOrderByDock() {
    appendToOrderBy("DOCK", "String", LoadOrder.ASC);  
  }

 /**
  * Append Dock field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByDock(int direction) {
    appendToOrderBy("DOCK", "String", direction);  
  }

 /**
  * Append ShipArrivalTs field to the OrderBy clause
  */
  public void setOrderByShipArrivalTs() {
    appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", LoadOrder.ASC);  
  }

 /**
  * Append ShipArrivalTs field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByShipArrivalTs(int direction) {
    appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", direction);  
  }

 /**
  * Append ScacTx field to the OrderBy clause
  */
  public void setOrderByScacTx() {
    appendToOrderBy("SCAC_TX", "String", LoadOrder.ASC);  
  }

 /**
  * Append ScacTx field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByScacTx(int direction) {
    appendToOrderBy("SCAC_TX", "String", direction);  
  }

 /**
  * Append ShipDeliveryCd field to the OrderBy clause
  */
  public void setOrderByShipDeliveryCd() {
    appendToOrderBy("SHIP_DELIVERY_CD", "String", LoadOrder.ASC);  
  }

 /**
  * Append ShipDeliveryCd field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByShipDeliveryCd(int direction) {
    appendToOrderBy("SHIP_DELIVERY_CD", "String", direction);  
  }

 /**
  * Append TestYn field to the OrderBy clause
  */
  public void setOrderByTestYn() {
    appendToOrderBy("TEST_YN", "Boolean", LoadOrder.ASC);  
  }

 /**
  * Append TestYn field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByTestYn(int direction) {
    appendToOrderBy("TEST_YN", "Boolean", direction);  
  }

 /**
  * Append PublishTs field to the OrderBy clause
  */
  public void setOrderByPublishTs() {
    appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC);  
  }

 /**
  * Append PublishTs field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByPublishTs(int direction) {
    appendToOrderBy("PUBLISH_TS", "EzDate", direction);  
  }

 /**
  * Append RlScheduleId field to the OrderBy clause
  */
  public void setOrderByRlScheduleId() {
    appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);  
  }

 /**
  * Append RlScheduleId field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByRlScheduleId(int direction) {
    appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);  
  }

 /**
  * Append RlRequirementId field to the OrderBy clause
  */
  public void setOrderByRlRequirementId() {
    appendToOrderBy("RL_REQUIREMENT_ID", "Long", LoadOrder.ASC);  
  }

 /**
  * Append RlRequirementId field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByRlRequirementId(int direction) {
    appendToOrderBy("RL_REQUIREMENT_ID", "Long", direction);  
  }

 /**
  * Append RequiredQty field to the OrderBy clause
  */
  public void setOrderByRequiredQty() {
    appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC);  
  }

 /**
  * Append RequiredQty field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByRequiredQty(int direction) {
    appendToOrderBy("REQUIRED_QTY", "Double", direction);  
  }

 /**
  * Append BuyerPartNoTx field to the OrderBy clause
  */
  public void setOrderByBuyerPartNoTx() {
    appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);  
  }

 /**
  * Append BuyerPartNoTx field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByBuyerPartNoTx(int direction) {
    appendToOrderBy("BUYER_PART_NO_TX", "String", direction);  
  }

 /**
  * Append AsnIdTx field to the OrderBy clause
  */
  public void setOrderByAsnIdTx() {
    appendToOrderBy("ASN_ID_TX", "String", LoadOrder.ASC);  
  }

 /**
  * Append AsnIdTx field to the OrderBy clause
  * @param direction int
  */
  public void setOrderByAsnIdTx(int direction) {
    appendToOrderBy("ASN_ID_TX", "String", direction);  
  }

 /**
  * Returns start index used for load
  * @return int
  */
  public int getLoadStartIndex() {
    return loadStartIndex;
  }

 /**
  * Sets start index used for load
  * @param startIndex int
  */
  public void setLoadStartIndex(int startIndex) {
    loadStartIndex = startIndex;
  }

 /**
  * Returns maximum number of rows to return in load
  * @return int
  */
  public int getLoadCount() {
    return loadCount;
  }

 /**
  * Sets number of rows to return in load
  * @param count int
  */
  public void setLoadCount(int count) {
    loadCount = count;
  }

 /**
  * Returns total number of rows in query
  * @return int
  */
  public int getLoadQueryCount() {
    return loadQueryCount;
  }

 /**
  * Resets paging parameters
  */
  public void resetLoadVariables() {
    // Restores the defaults: start at row 1, no row limit, no known total.
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

 /**
  * Generates the where clause based on the filter and returns security arguments
  * @param filter ScBuyerLineItemViewFilterBean
  * @param sql StringBuffer
  * @return long[] security parameters 
  */
  protected long[] buildWhereClauseWithoutBindVariables(ScBuyerLineItemViewFilterBean filter, StringBuffer sql) {

      // Each column gets two prepWhere calls, one for the single value and one for the list of
      // params, both using the same operator. The order of these calls sets the bind order and
      // must match bindWhereVariables field for field.
      sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
      sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
      sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
      sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
      sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
      sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
      sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
      sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
      sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
      sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
      sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
      sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
      sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
      sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
      sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
      sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
      sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID", filter.getEzShipAssnId(), sql, filter.getOpEzShipAssnId()));
      sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID", filter.getEzShipAssnIdParams(), sql, filter.getOpEzShipAssnId()));
    // Text columns are compared through upper(...), so the filter matches without regard to case;
    // the bound values are handled inside the utility.
    sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
    sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
    sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
    sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
    sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
    sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
      sql.append(utility.prepWhere("START_TS", filter.getStartTs(), sql, filter.getOpStartTs()));
      sql.append(utility.prepWhere("START_TS", filter.getStartTsParams(), sql, filter.getOpStartTs()));
      sql.append(utility.prepWhere("END_TS", filter.getEndTs(), sql, filter.getOpEndTs()));
      sql.append(utility.prepWhere("END_TS", filter.getEndTsParams(), sql, filter.getOpEndTs()));
      sql.append(utility.prepWhere("MANUAL_YN", filter.getManualYn(), sql, filter.getOpManualYn()));
      sql.append(utility.prepWhere("MANUAL_YN", filter.getManualYnParams(), sql, filter.getOpManualYn()));
    sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql, filter.getOpPullSignalTx()));
    sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));
      sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemId(), sql, filter.getOpScShipperLineItemId()));
      sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemIdParams(), sql, filter.getOpScShipperLineItemId()));
      sql.append(utility.prepWhere("SHIP_QTY_NO", filter.getShipQtyNo(), sql, filter.getOpShipQtyNo()));
      sql.append(utility.prepWhere("SHIP_QTY_NO", filter.getShipQtyNoParams(), sql, filter.getOpShipQtyNo()));
      sql.append(utility.prepWhere("FULFILLMENT_QTY_NO", filter.getFulfillmentQtyNo(), sql, filter.getOpFulfillmentQtyNo()));
      sql.append(utility.prepWhere("FULFILLMENT_QTY_NO", filter.getFulfillmentQtyNoParams(), sql, filter.getOpFulfillmentQtyNo()));
    sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTx(), sql, filter.getOpShipperIdTx()));
    sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTxParams(), sql, filter.getOpShipperIdTx()));
      sql.append(utility.prepWhere("SHIP_TS", filter.getShipTs(), sql, filter.getOpShipTs()));
      sql.append(utility.prepWhere("SHIP_TS", filter.getShipTsParams(), sql, filter.getOpShipTs()));
      sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
      sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
    sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCd(), sql, filter.getOpStatusCd()));
    sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCdParams(), sql, filter.getOpStatusCd()));
    sql.append(utility.prepWhere("upper(DOCK)", filter.getDock(), sql, filter.getOpDock()));
    sql.append(utility.prepWhere("upper(DOCK)", filter.getDockParams(), sql, filter.getOpDock()));
      sql.append(utility.prepWhere("SHIP_ARRIVAL_TS", filter.getShipArrivalTs(), sql, filter.getOpShipArrivalTs()));
      sql.append(utility.prepWhere("SHIP_ARRIVAL_TS", filter.getShipArrivalTsParams(), sql, filter.getOpShipArrivalTs()));
    sql.append(utility.prepWhere("upper(SCAC_TX)", filter.getScacTx(), sql, filter.getOpScacTx()));
    sql.append(utility.prepWhere("upper(SCAC_TX)", filter.getScacTxParams(), sql, filter.getOpScacTx()));
    sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCd(), sql, filter.getOpShipDeliveryCd()));
    sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCdParams(), sql, filter.getOpShipDeliveryCd()));
      sql.append(utility.prepWhere("TEST_YN", filter.getTestYn(), sql, filter.getOpTestYn()));
      sql.append(utility.prepWhere("TEST_YN", filter.getTestYnParams(), sql, filter.getOpTestYn()));
      sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTs(), sql, filter.getOpPublishTs()));
      sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTsParams(), sql, filter.getOpPublishTs()));
      sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
      sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));
      sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementId(), sql, filter.getOpRlRequirementId()));
      sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementIdParams(), sql, filter.getOpRlRequirementId()));
      sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQty(), sql, filter.getOpRequiredQty()));
      sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQtyParams(), sql, filter.getOpRequiredQty()));
    sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
    sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
    sql.append(utility.prepWhere("upper(ASN_ID_TX)", filter.getAsnIdTx(), sql, filter.getOpAsnIdTx()));
    sql.append(utility.prepWhere("upper(ASN_ID_TX)", filter.getAsnIdTxParams(), sql, filter.getOpAsnIdTx()));




    // The false flag asks for the security clause in its form that follows the filter conditions.
    // Its arguments are returned here so they can be bound after all filter values.
    long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);

    return securityArgs;
  }

 /**
  * Binds the filter values and security arguments to the prepared statement
  * @param filter ScBuyerLineItemViewFilterBean
  * @param stmt PreparedStatement
  * @param sql StringBuffer
  * @param securityArgs long[]
  * @return String bound string for debug
  */
  protected String bindWhereVariables(ScBuyerLineItemViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
    StringBuffer    retString = new StringBuffer();
    // iParam is the next free 1-based parameter position. Each prepAndString call returns how many
    // parameters it bound, which moves iParam past them.
    int iParam = 1;

        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
        iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
        iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
        iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
        iParam += utility.prepAndString(filter.getEzShipAssnId(), filter.getEzShipAssnIdParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
      iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
      iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
      iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
        iParam += utility.prepAndString(filter.getStartTs(), filter.getStartTsParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
        iParam += utility.prepAndString(filter.getEndTs(), filter.getEndTsParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
        iParam += utility.prepAndString(filter.getManualYn(), filter.getManualYnParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
      iParam += utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
        iParam += utility.prepAndString(filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
        iParam += utility.prepAndString(filter.getShipQtyNo(), filter.getShipQtyNoParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
        iParam += utility.prepAndString(filter.getFulfillmentQtyNo(), filter.getFulfillmentQtyNoParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
      iParam += utility.prepAndString(filter.getShipperIdTx(), filter.getShipperIdTxParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
        iParam += utility.prepAndString(filter.getShipTs(), filter.getShipTsParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
        iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
      iParam += utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
      iParam += utility.prepAndString(filter.getDock(), filter.getDockParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
        iParam += utility.prepAndString(filter.getShipArrivalTs(), filter.getShipArrivalTsParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
      iParam += utility.prepAndString(filter.getScacTx(), filter.getScacTxParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
      iParam += utility.prepAndString(filter.getShipDeliveryCd(), filter.getShipDeliveryCdParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
        iParam += utility.prepAndString(filter.getTestYn(), filter.getTestYnParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
        iParam += utility.prepAndString(filter.getPublishTs(), filter.getPublishTsParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
        iParam += utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
        iParam += utility.prepAndString(filter.getRlRequirementId(), filter.getRlRequirementIdParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
        iParam += utility.prepAndString(filter.getRequiredQty(), filter.getRequiredQtyParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
      iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");
      iParam += utility.prepAndString(filter.getAsnIdTx(), filter.getAsnIdTxParams(), stmt, sql, iParam, retString, "ScBuyerLineItemView");


    // Security arguments are bound right after the last filter parameter. With 3 filter values
    // bound, iParam is 4 and two security arguments go to positions 4 and 5.
    if(securityArgs != null) {
      for(int i = 0; i < securityArgs.length; i++) {
        try {
	  stmt.setLong(iParam + i,securityArgs[i]);
          retString.append("; " + (iParam + i) + "=");
	  retString.append(String.valueOf(securityArgs[i]));
        } catch(SQLException se) {
          // The statement is closed here before the error is thrown; the caller's finally block
          // also closes it.
          utility.closeStatement(stmt);  
	  Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for " +
                          "$tbl_var_name$" + ": " + retString.toString() + " : " + se.getMessage());
          throw new SupplyWebSystemError(1000, se); 
        }
      }
    }

    return retString.toString();
  }

 /**
  * Returns the lock strategy used for load
  * @return String
  */
  public String getLockStrategy() {
    // A single space is returned, so this view adds no locking text to its queries.
    return " ";
  }
}
