/*
 * Base DAO that reads SC_ORIG_PARTIAL_FULFILLMENT_VIEW rows into ScOrigPartialFulfillmentViewBean
 * objects, while subclasses supply the SELECT and SELECT COUNT prefixes. load runs the prefix plus
 * any order by; filterLoad and filterLoadCount add " where " and the clauses from
 * buildWhereClauseWithoutBindVariables, then bindWhereVariables binds values in the same column
 * order. loadCollection pages through the scrollable result using loadStartIndex and loadCount and
 * records loadQueryCount. Ordering and paging live in instance fields shared by every call on one
 * object, and setUtility must be called before any load because utility reads columns, builds
 * clauses and closes statements.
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

public abstract class ScOrigPartialFulfillmentViewDaoImpl implements ScOrigPartialFulfillmentViewDao {

  protected static final String tableName = "SC_ORIG_PARTIAL_FULFILLMENT_VIEW";
  /**
   * Must be set through setUtility before any query; the load methods and both clause builders
   * call it without checking for null.
   */
  protected DaoUtility utility;
  
  
  /**
   * Empty means no sorting. Otherwise it begins with " order by " and is appended verbatim to the
   * SQL.
   */
  protected String orderBy="";
  
  
  /**
   * Controls where in the ResultSet to start retrieving data for the collection load. Range is one-relative.
   */
  protected int loadStartIndex = 1;

  /**
   * Provides the number of objects to include in the load. If 0 then all objects will be loaded.
   */
  protected int loadCount = 0;

  /**
   * Total number of rows in the ResultSet of the last collection load.
  */
  protected int loadQueryCount = 0;

  
  public void setUtility(DaoUtility utility){
    this.utility = utility;
  }


  /**
   * An SQLException is logged with the SQL and rethrown as SupplyWebSystemError 1000. An
   * ItemNotFoundException from an empty page passes straight through.
   */
  public Collection load(Connection con) throws ItemNotFoundException {
  
    StringBuffer sql = selectFrom();
    if (orderBy.length() > 0)
    {
      sql.append(orderBy);
    }
    Debug.println(Debug.SQL, sql.toString());
   
    Statement stmt = null;
    ResultSet rSet = null;
    try {
      // A scroll-insensitive result is required because loadCollection jumps with absolute() and
      // then calls last() to count rows.
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      Collection list = loadCollection(rSet, con);
      return list;
    }
    catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      // Runs on success and on both exception paths, so the statement is closed whichever way the
      // method exits.
      if (stmt!=null)
        utility.closeStatement(stmt);
    }
  }


  public Collection filterLoad(ScOrigPartialFulfillmentViewFilterBean filter, Connection con) throws ItemNotFoundException {
  
    StringBuffer sql = selectFrom();
    // " where " is always appended, and the clauses after it come from utility.prepWhere.
    sql.append(" where ");
          long[] securityArgs = null;
    // In this class the method always returns null, so bindWhereVariables receives null security
    // arguments.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    if (orderBy.length() > 0)
    {
      sql.append(orderBy);
    }

    PreparedStatement stmt = null;
    try {
      // A failure while preparing is logged with the SQL alone. A failure while executing is
      // logged with the bound values appended (strDebug).
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binding must happen after prepareStatement and before executeQuery. It both sets the
      // parameters and returns a text of the bound values, used only for logging.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      try {
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);
        return list;
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt!=null)
        utility.closeStatement(stmt);
    }
  }


  /**
   * Builds the same where clause as filterLoad but with no order by and no paging, and does not
   * touch loadStartIndex or loadQueryCount.
   */
  public long filterLoadCount(ScOrigPartialFulfillmentViewFilterBean filter, Connection con) throws ItemNotFoundException {
  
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
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      long count=0;
      try {
        rSet = stmt.executeQuery();
        // Reads column 1 as a long from each row, keeping the last one. With no rows the result
        // stays 0 instead of throwing.
        while (rSet.next()){
          count=rSet.getLong(1);
        }
        return count;
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt!=null)
        utility.closeStatement(stmt);
    }
  }


  /**
   * The select must return the seven columns in the order loadCollection reads them: shipper line
   * item id, schedule id, requirement id, then the four quantities.
   */
  protected abstract StringBuffer selectFrom();
  

  /**
   * The first column of the select is read as a long count.
   */
  protected abstract StringBuffer selectCount();
  

  /**
   * With no connection, the loaded event is fired with a null connection.
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException{
    return loadCollection(rSet, null);
  }


  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException{
  
    Collection list = new ArrayList();
    int rowsLoaded = 0;
    
    // absolute() is one-relative and returns false past the last row, and the post-increment moves
    // to the next row. For example, with loadStartIndex=11, loadCount=10 and 25 rows, rows 11 to
    // 20 are loaded. With loadStartIndex=21, rows 21 to 25 are loaded and absolute(26) ends the
    // loop.
    while (rSet.absolute(loadStartIndex++)){
      // Column indexes advance in select order, so the select and these reads must list the same
      // columns in the same order.
      int i=1;
      Long ScShipperLineItemId = utility.getLong(i++, rSet);
      Long RlScheduleId = utility.getLong(i++, rSet);
      Long RlRequirementId = utility.getLong(i++, rSet);
      Double OrigReqQty = utility.getDouble(i++, rSet);
      Double OpenQty = utility.getDouble(i++, rSet);
      Double RequiredQty = utility.getDouble(i++, rSet);
      Double CumRequiredQty = utility.getDouble(i++, rSet);
      ScOrigPartialFulfillmentViewBean bean = new ScOrigPartialFulfillmentViewBean(ScShipperLineItemId, RlScheduleId, RlRequirementId, OrigReqQty, OpenQty, RequiredQty, CumRequiredQty);
      // Each bean is handed to the registered load listeners before it is added to the list.
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);
      list.add(bean);
                    
      // loadCount of 0 or less means no limit, and the loop runs until absolute() fails.
      if (loadCount>0){
        rowsLoaded++;
        if (rowsLoaded==loadCount)
          break;
      }
    }

    Debug.println(Debug.INFO, "ResultSet.size="+list.size());
    // An empty page throws, and the row count below is not updated; loadStartIndex still goes
    // back to 1.
    if (list.size()==0){
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }
    // last() moves to the final row of the whole result, so getRow() gives the full total (25 in
    // the example above), not the page size.
    rSet.last();
    loadQueryCount = rSet.getRow();
    // The start index always returns to 1 after a load, but loadCount is kept, so a later load
    // still uses the same page size.
    loadStartIndex = 1;
    return list;
  }


  public String getOrderBy()
  {
    return orderBy;
  }

  
  /**
   * Each call adds one sort key after the earlier ones. For example, setOrderByRlScheduleId() then
   * setOrderByOpenQty(LoadOrder.DESC) builds " order by RL_SCHEDULE_ID, OPEN_QTY DESC".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction)
  {
    if (orderBy.length()>0) 
      orderBy = orderBy + ", "; 
    else
      orderBy = " order by ";
    // Only a "String" type is wrapped in upper(). Every setter shown passes "Long" or "Double", so
    // those columns sort as stored.
    boolean bString=(strType.equals("String"));
    if(bString)
      orderBy = orderBy + "upper(";
    orderBy = orderBy + orderByAppend;
    if(bString)
      orderBy = orderBy + ")";
    // direction 2 means descending
    if(LoadOrder.DESC == direction)
      orderBy = orderBy + " DESC";
  
  }
  

  /**
   * Clears every sort key, and the next load returns rows in whatever order the database gives.
   */
  public void resetOrderBy()
  {
    orderBy="";
  }

  
  /**
   * Calling a setter twice adds the same column twice, because nothing checks for duplicates.
   */
  public void setOrderByScShipperLineItemId()
  {
    appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC);
  }
  
  
  public void setOrderByScShipperLineItemId(int direction)
  {
    appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);
  }
  
    
  public void setOrderByRlScheduleId()
  {
    appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
  }
  
  
  public void setOrderByRlScheduleId(int direction)
  {
    appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
  }
  
    
  public void setOrderByRlRequirementId()
  {
    appendToOrderBy("RL_REQUIREMENT_ID", "Long", LoadOrder.ASC);
  }
  
  
  public void setOrderByRlRequirementId(int direction)
  {
    appendToOrderBy("RL_REQUIREMENT_ID", "Long", direction);
  }
  
    
  public void setOrderByOrigReqQty()
  {
    appendToOrderBy("ORIG_REQ_QTY", "Double", LoadOrder.ASC);
  }
  
  
  public void setOrderByOrigReqQty(int direction)
  {
    appendToOrderBy("ORIG_REQ_QTY", "Double", direction);
  }
  
    
  public void setOrderByOpenQty()
  {
    appendToOrderBy("OPEN_QTY", "Double", LoadOrder.ASC);
  }
  
  
  public void setOrderByOpenQty(int direction)
  {
    appendToOrderBy("OPEN_QTY", "Double", direction);
  }
  
    
  public void setOrderByRequiredQty()
  {
    appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC);
  }
  
  
  public void setOrderByRequiredQty(int direction)
  {
    appendToOrderBy("REQUIRED_QTY", "Double", direction);
  }
  
    
  public void setOrderByCumRequiredQty()
  {
    appendToOrderBy("CUM_REQUIRED_QTY", "Double", LoadOrder.ASC);
  }
  
  
  public void setOrderByCumRequiredQty(int direction)
  {
    appendToOrderBy("CUM_REQUIRED_QTY", "Double", direction);
  }
  
      
  public int getLoadStartIndex() {
    return loadStartIndex;
  }


  /**
   * The value is one-relative. A value of 0 makes absolute() fail at once, so the load finds an
   * empty page and throws ItemNotFoundException.
   */
  public void setLoadStartIndex(int startIndex) {
    loadStartIndex = startIndex;
  }


  public int getLoadCount() {
    return loadCount;
  }


  /**
   * A value of 0 loads every row from the start index onward.
   */
  public void setLoadCount(int count) {
    loadCount = count;
  }
  

  /**
   * Not updated when a load finds no rows or by filterLoadCount, so it keeps the total from the
   * last successful load.
   */
  public int getLoadQueryCount() {
    return loadQueryCount;
  }


  /**
   * Sets the three paging fields back to their starting values. Sort keys are left as they are.
   */
  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  /**
   * For each column, prepWhere is called twice with the same operator, once for the filter's
   * single value and once for its value list. The text it returns is appended, and the column
   * order here must match bindWhereVariables.
   */
  protected long[] buildWhereClauseWithoutBindVariables(ScOrigPartialFulfillmentViewFilterBean filter, StringBuffer sql)
  {
        sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemId(), sql, filter.getOpScShipperLineItemId()));
    sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemIdParams(), sql, filter.getOpScShipperLineItemId()));
    
        sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
    sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));
    
        sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementId(), sql, filter.getOpRlRequirementId()));
    sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementIdParams(), sql, filter.getOpRlRequirementId()));
    
        sql.append(utility.prepWhere("ORIG_REQ_QTY", filter.getOrigReqQty(), sql, filter.getOpOrigReqQty()));
    sql.append(utility.prepWhere("ORIG_REQ_QTY", filter.getOrigReqQtyParams(), sql, filter.getOpOrigReqQty()));
    
        sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQty(), sql, filter.getOpOpenQty()));
    sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQtyParams(), sql, filter.getOpOpenQty()));
    
        sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQty(), sql, filter.getOpRequiredQty()));
    sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQtyParams(), sql, filter.getOpRequiredQty()));
    
        sql.append(utility.prepWhere("CUM_REQUIRED_QTY", filter.getCumRequiredQty(), sql, filter.getOpCumRequiredQty()));
    sql.append(utility.prepWhere("CUM_REQUIRED_QTY", filter.getCumRequiredQtyParams(), sql, filter.getOpCumRequiredQty()));
    
          return null;
  }


  /**
   * JDBC parameters are numbered from 1. Each prepAndString call returns how many parameters it
   * bound, so iParam moves past them before the next column is bound.
   */
  protected String bindWhereVariables(ScOrigPartialFulfillmentViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
  {
    StringBuffer retString = new StringBuffer();
    
    int iParam=1;
    iParam+=utility.prepAndString(filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), stmt, sql, iParam, retString, "ScOrigPartialFulfillmentView");
    
    iParam+=utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "ScOrigPartialFulfillmentView");
    
    iParam+=utility.prepAndString(filter.getRlRequirementId(), filter.getRlRequirementIdParams(), stmt, sql, iParam, retString, "ScOrigPartialFulfillmentView");
    
    iParam+=utility.prepAndString(filter.getOrigReqQty(), filter.getOrigReqQtyParams(), stmt, sql, iParam, retString, "ScOrigPartialFulfillmentView");
    
    iParam+=utility.prepAndString(filter.getOpenQty(), filter.getOpenQtyParams(), stmt, sql, iParam, retString, "ScOrigPartialFulfillmentView");
    
    iParam+=utility.prepAndString(filter.getRequiredQty(), filter.getRequiredQtyParams(), stmt, sql, iParam, retString, "ScOrigPartialFulfillmentView");
    
    iParam+=utility.prepAndString(filter.getCumRequiredQty(), filter.getCumRequiredQtyParams(), stmt, sql, iParam, retString, "ScOrigPartialFulfillmentView");
    
                  
    return retString.toString();
  }
  
  /**
  * Returns the lock clause for selects; blank means no locking.
  */
  public String getLockStrategy() {
    return " ";
  }

}
