/*
 * Reads rows from a past-due requirements database view into EmcPastDueReqViewBean objects, either
 * all rows or those matching a filter bean, and can also count the filtered matches. The query
 * text comes from a subclass's selectFrom or selectCount, followed by WHERE conditions built
 * through DaoUtility, an optional ORDER BY clause, and bound parameters. loadCollection turns a
 * scrollable result set into beans one row at a time, fires a loaded event for each bean, and
 * honours a start row and page size held on the instance. The sort clause and paging fields
 * persist between calls, so callers set them before a load and reset them afterwards.
 */
package com.zalvoto.supplyWeb.dao.emc;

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
 * Subclasses supply the SELECT text. The orderBy, loadStartIndex, loadCount and loadQueryCount
 * fields belong to each instance and carry over from one call to the next, so one instance holds
 * one caller's sort and paging settings at a time.
 */
public abstract class EmcPastDueReqViewDaoImpl implements EmcPastDueReqViewDao
{
  protected static final String tableName = "EMC_PAST_DUE_REQ_VIEW";

  /**
   * Helper for reading columns, building WHERE fragments, binding values and closing statements.
   * It must be set through setUtility before any load method runs, because every query path
   * dereferences it.
   */
  protected DaoUtility utility;
  
  /**
   * Accumulated sort clause. It is either empty or starts with " order by " including a leading
   * space, so it can be appended directly after the WHERE text.
   */
  protected String orderBy = "";
  /**
   * One-based row position where loadCollection starts reading. It is reset to 1 after every load,
   * whether the load succeeds or finds no rows.
   */
  protected int loadStartIndex = 1;
  /**
   * Maximum number of beans per load. Zero, or any value that is not positive, means no limit.
   */
  protected int loadCount = 0;
  /**
   * Total rows in the last non-empty result set, not just the page that was returned.
   */
  protected int loadQueryCount = 0;
  
  /**
   * Injection point for the DaoUtility; there is no default, so the field stays null until this is
   * called.
   */
  public void setUtility(DaoUtility utility)
  {
    this.utility = utility;
  }

  /**
   * Load all beans in the PastDueRequirements view
   * 
   * @param con connection to run the query on
   * @throws ItemNotFoundException if no beans found
   * @see #filterLoad(EmcPastDueReqViewFilterBean, Connection)
   */
  public Collection load(Connection con) throws ItemNotFoundException
  {
    // The subclass's select list must name its columns in the same order that loadCollection reads
    // them by index.
    StringBuffer sql = selectFrom();
    // No WHERE clause is added here, so every row of the view is read, subject only to the paging
    // fields.
    if (orderBy.length() > 0) sql.append(orderBy);

    Debug.println(Debug.SQL, sql.toString());
    
    Statement stmt = null;
    ResultSet rSet = null;
    try
    {
      // A scroll-insensitive cursor is required because loadCollection jumps with absolute() and
      // measures the result with last() and getRow(), which a forward-only cursor would not
      // support.
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      Collection list = loadCollection(rSet, con);
      return list;
    }
    catch(SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      // SQL failures are rethrown as SupplyWebSystemError with code 1000. The method does not
      // declare it, so it is unchecked, while ItemNotFoundException from an empty result reaches
      // the caller unchanged.
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      // Closing the statement also closes its result set under JDBC rules, so the result set needs
      // no separate close even when loadCollection throws.
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * Load the list of PastDueRequirements beans restricted by the provided filter
   * 
   * @param filter a {@link EmcPastDueReqViewFilterBean} field combination
   * @param con connection to run the query on
   * @throws ItemNotFoundException if no beans found
   * @see #load(Connection)
   */
  public Collection filterLoad(EmcPastDueReqViewFilterBean filter, Connection con)
      throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    // The WHERE keyword is written before any condition, and the buffer is then handed to the
    // condition builder, which appends each column's fragment after it.
    sql.append(" where ");

    String bindVariable = null;
    long securityArgs[] = null;
    // buildWhereClauseWithoutBindVariables always returns null, so securityArgs reaches
    // bindWhereVariables as null.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    
    // The sort clause goes after every filter condition so that all placeholders come before ORDER
    // BY in the final text.
    if (orderBy.length() > 0) 
      sql.append(orderBy);

    PreparedStatement stmt = null;
    try
    { 
      try
      {
        // The statement is prepared after the full text is built, because placeholder positions
        // are fixed at prepare time.
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch(SQLException e)
      {
        // At this point nothing is bound yet, so the log shows only the raw SQL.
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);    
      }
      // The debug copy is taken before binding so that the log line shows the SQL followed by
      // whatever text the binder wrote for each value.
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binding walks the same columns in the same order as the WHERE builder. Reordering either
      // method alone would put values on the wrong placeholders.
      bindVariable = bindWhereVariables(filter, stmt, sql, securityArgs);
      strDebug.append(bindVariable);
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      try
      {
        // ItemNotFoundException from loadCollection is not an SQLException, so it skips this catch
        // and propagates, and the finally block still closes the statement.
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);
        return list;
      }
      catch(SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }  

  /**
   * Load the count of PastDueRequirements beans restricted by the provided filter
   * 
   * @param filter a {@link EmcPastDueReqViewFilterBean} field combination
   * @param con connection to run the query on
   */
  public long filterLoadCount(EmcPastDueReqViewFilterBean filter, Connection con)
      throws ItemNotFoundException
  {
    // The count text comes from the subclass's selectCount, and orderBy is never appended here, so
    // sort setters have no effect on counting.
    StringBuffer sql = selectCount();
    sql.append(" where ");

    String bindVariable = null;
    long securityArgs[] = null;

    // The same condition builder as filterLoad is used, so for one filter the count matches the
    // rows that filterLoad would return before any paging.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try
    { 
      try
      {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch(SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);    
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      bindVariable = bindWhereVariables(filter, stmt, sql, securityArgs);
      strDebug.append(bindVariable);
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      // If the query returns no row, zero is returned rather than ItemNotFoundException. If it
      // returns several rows, the loop keeps the first column of the last one.
      long count = 0;
      try
      {
        // The paging fields are not consulted here, so the count covers every matching row
        // regardless of loadStartIndex or loadCount.
        rSet = stmt.executeQuery();
        while(rSet.next())
        {
          count = rSet.getLong(1);
        }        
        return count;
      }
      catch(SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * Must return the SELECT and FROM text with the columns that loadCollection reads, in that order
   * and without a WHERE clause, since callers append " where " or the sort clause themselves.
   */
  protected abstract StringBuffer selectFrom();
  
  /**
   * Must return a SELECT whose first column of its first row is the row count, because
   * filterLoadCount reads getLong(1).
   */
  protected abstract StringBuffer selectCount();
  
  /**
   * Convenience overload that passes a null connection, so each loaded event is fired with a null
   * connection argument.
   */
  protected Collection loadCollection(ResultSet rSet)
      throws ItemNotFoundException, SQLException
  {
    return loadCollection(rSet, null); 
  }

  /**
   * Reads up to loadCount rows starting at loadStartIndex. For example, with loadStartIndex 11 and
   * loadCount 10 over a 45-row result it returns rows 11 to 20 and sets loadQueryCount to 45. It
   * throws ItemNotFoundException(121) when no row is read, and it always ends with loadStartIndex
   * back at 1.
   */
  protected Collection loadCollection(ResultSet rSet,
    Connection con)
    throws ItemNotFoundException, SQLException
  {
    // create array list for query results
    Collection list = new ArrayList();

    // LOAD THE RESULT SET
    int rowsLoaded = 0;
    while(true)
    {
      // absolute() moves to a one-based row and returns false past the last row. A start of 0
      // places the cursor before the first row and also returns false, which produces an empty
      // list and an exception. The post-increment moves the start index to the next row for the
      // following loop pass.
      if (rSet.absolute(loadStartIndex++) == false)
        break;

      // Column positions are one-based and consumed in strict order. Thirty-six columns are read,
      // so selectFrom must supply at least those thirty-six in this sequence.
      int i = 1;
      Long RlRequirementId = utility.getLong(i++, rSet);
      Long RlDemandId = utility.getLong(i++, rSet);
      Long EzShipToId = utility.getLong(i++, rSet);
      Long EzShipFromId = utility.getLong(i++, rSet);
      Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
      Long EzBuyerSupplierId = utility.getLong(i++, rSet);
      Long EzFacilityId = utility.getLong(i++, rSet);
      Long RlScheduleId = utility.getLong(i++, rSet);
      Long GwDocumentTypeId = utility.getLong(i++, rSet);
      Long RlRequirementTypeId = utility.getLong(i++, rSet);
      Long RlRequirementFrequencyId = utility.getLong(i++, rSet);
      Long EzBuyerId = utility.getLong(i++, rSet);
      Long EzSupplierId = utility.getLong(i++, rSet);
      String BuyerPartNoTx = utility.getString(i++, rSet);
      EzDate StartTs = utility.getEzDate(i++, rSet);
      EzDate EndTs = utility.getEzDate(i++, rSet);
      EzDate ShipDueTs = utility.getEzDate(i++, rSet);
      Boolean ManualYn = utility.getBoolean(i++, rSet);
      String PullSignalTx = utility.getString(i++, rSet);
      EzDate PublishTs = utility.getEzDate(i++, rSet);
      Double RequiredQty = utility.getDouble(i++, rSet);
      Double OpenQty = utility.getDouble(i++, rSet);
      String DockTx = utility.getString(i++, rSet);
      String ShipDeliveryCd = utility.getString(i++, rSet);
      String EngLevelTx = utility.getString(i++, rSet);
      String PoNoTx = utility.getString(i++, rSet);
      String PoLineNoTx = utility.getString(i++, rSet);
      Boolean AcceptedYn = utility.getBoolean(i++, rSet);
      Boolean TestYn = utility.getBoolean(i++, rSet);
      Long InTransitDaysNo = utility.getLong(i++, rSet);
      Long InTransitHoursNo = utility.getLong(i++, rSet);
      Long InTransitMinutesNo = utility.getLong(i++, rSet);
      String RequirementTypeSn = utility.getString(i++, rSet);
      String DocumentTypeSn = utility.getString(i++, rSet);
      Long EzRecordStatusId = utility.getLong(i++, rSet);
      String RequirementFrequencySn = utility.getString(i++, rSet);
      
      // The constructor arguments follow the same sequence as the column reads; a mismatch would
      // silently assign values to the wrong properties.
      EmcPastDueReqViewBean bean = new EmcPastDueReqViewBean(RlRequirementId, RlDemandId, EzShipToId, EzShipFromId, PtBuyerPartMstrId, EzBuyerSupplierId, EzFacilityId, RlScheduleId, GwDocumentTypeId, RlRequirementTypeId, RlRequirementFrequencyId, EzBuyerId, EzSupplierId, BuyerPartNoTx, StartTs, EndTs, ShipDueTs, ManualYn, PullSignalTx, PublishTs, RequiredQty, OpenQty, DockTx, ShipDeliveryCd, EngLevelTx, PoNoTx, PoLineNoTx, AcceptedYn, TestYn, InTransitDaysNo, InTransitHoursNo, InTransitMinutesNo, RequirementTypeSn, DocumentTypeSn, EzRecordStatusId, RequirementFrequencySn);
      // The loaded event is fired for each bean before it is added to the list, using whatever
      // connection the caller passed, which may be null.
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);
      list.add(bean);
      
      // The counter only runs when a positive page size is set. For example, with loadCount 10 the
      // loop stops right after the tenth bean, even if more rows remain.
      if (loadCount > 0)
      {
        rowsLoaded++;
        if (rowsLoaded == loadCount) 
          break;
      }
    }

    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

    // IF NO RESULTS FOUND
    if (list.size() == 0)
    {
      // The start index is reset before throwing so that the next call begins at row 1.
      // loadQueryCount keeps its value from the previous successful load.
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }
    
    // last() moves to the final row of the whole result, not the page, so getRow gives the total
    // match count. For example, a 45-row result read as a 10-row page yields 45.
    rSet.last(); // get number of total records
    loadQueryCount = rSet.getRow();
    // The start index is reset to 1 here, as it is before the empty-result throw above. loadCount
    // and orderBy are left as they are for the next call.
    loadStartIndex = 1; // reset for new ResultSet - just in case
    return list;
  }

  /**
   * Returns the clause as built so far: an empty string, or text beginning with " order by ".
   */
  public String getOrderBy()
  {
    return orderBy;
  }

  /**
   * Appends one sort column to the running clause. Text columns are wrapped in upper() so they
   * sort without regard to case. Only direction 2 gives descending; any other value sorts
   * ascending. For example, setOrderByBuyerPartNoTx(LoadOrder.DESC) followed by setOrderByEzBuyerId() gives "
   * order by upper(BUYER_PART_NO_TX) DESC, EZ_BUYER_ID".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction)
  {
    // The first column opens the clause and each later column is joined with a comma, so the order
    // of setter calls sets sort priority.
    if (orderBy.length() > 0)
      orderBy = orderBy + ", ";
    else
      orderBy = " order by ";

    // Only an exact "String" type gets upper() wrapping. The "Long", "EzDate", "Boolean" and
    // "Double" types sort on the raw column.
    boolean bString = (strType.equals("String"));
    
    if (bString)
      orderBy = orderBy + "upper(";
    
    orderBy = orderBy + orderByAppend;

    if (bString)
      orderBy = orderBy + ")";
    
    if (LoadOrder.DESC == direction)
      orderBy = orderBy + " DESC";    
  }

  /**
   * The clause is never cleared by the load methods, so it must be cleared here before building a
   * new sort. Otherwise a repeated setter call adds the same column a second time.
   */
  public void resetOrderBy()
  {
    orderBy = "";
  }

  /**
   * The no-argument forms always sort ascending; the int forms pass the caller's direction
   * straight through to appendToOrderBy.
   */
  public void setOrderByRlRequirementId()
  {
    appendToOrderBy("RL_REQUIREMENT_ID", "Long", LoadOrder.ASC);
  }
    
  public void setOrderByRlRequirementId(int direction)
  {
    appendToOrderBy("RL_REQUIREMENT_ID", "Long", direction);
  }
    
  public void setOrderByRlDemandId()
  {
    appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
  }
    
  public void setOrderByRlDemandId(int direction)
  {
    appendToOrderBy("RL_DEMAND_ID", "Long", direction);
  }
    
  public void setOrderByEzShipToId()
  {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
  }
    
  public void setOrderByEzShipToId(int direction)
  {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
  }
    
  public void setOrderByEzShipFromId()
  {
    appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
  }
    
  public void setOrderByEzShipFromId(int direction)
  {
    appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
  }
    
  public void setOrderByPtBuyerPartMstrId()
  {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
  }
    
  public void setOrderByPtBuyerPartMstrId(int direction)
  {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
  }
    
  public void setOrderByEzBuyerSupplierId()
  {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }
    
  public void setOrderByEzBuyerSupplierId(int direction)
  {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
  }
    
  public void setOrderByEzFacilityId()
  {
    appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
  }
    
  public void setOrderByEzFacilityId(int direction)
  {
    appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
  }
    
  public void setOrderByRlScheduleId()
  {
    appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
  }
    
  public void setOrderByRlScheduleId(int direction)
  {
    appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
  }
    
  public void setOrderByGwDocumentTypeId()
  {
    appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
  }
    
  public void setOrderByGwDocumentTypeId(int direction)
  {
    appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
  }
    
  public void setOrderByRlRequirementTypeId()
  {
    appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", LoadOrder.ASC);
  }
    
  public void setOrderByRlRequirementTypeId(int direction)
  {
    appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", direction);
  }
    
  public void setOrderByRlRequirementFrequencyId()
  {
    appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", LoadOrder.ASC);
  }
    
  public void setOrderByRlRequirementFrequencyId(int direction)
  {
    appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", direction);
  }
    
  public void setOrderByEzBuyerId()
  {
    appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
  }
    
  public void setOrderByEzBuyerId(int direction)
  {
    appendToOrderBy("EZ_BUYER_ID", "Long", direction);
  }
    
  public void setOrderByEzSupplierId()
  {
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }
    
  public void setOrderByEzSupplierId(int direction)
  {
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
  }
    
  /**
   * Declared as "String", so the sort becomes upper(BUYER_PART_NO_TX) and ignores letter case.
   */
  public void setOrderByBuyerPartNoTx()
  {
    appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
  }
    
  public void setOrderByBuyerPartNoTx(int direction)
  {
    appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
  }
    
  /**
   * Declared as "EzDate", so the column is sorted as stored, without upper().
   */
  public void setOrderByStartTs()
  {
    appendToOrderBy("START_TS", "EzDate", LoadOrder.ASC);
  }
    
  public void setOrderByStartTs(int direction)
  {
    appendToOrderBy("START_TS", "EzDate", direction);
  }
    
  public void setOrderByEndTs()
  {
    appendToOrderBy("END_TS", "EzDate", LoadOrder.ASC);
  }
    
  public void setOrderByEndTs(int direction)
  {
    appendToOrderBy("END_TS", "EzDate", direction);
  }
    
  public void setOrderByShipDueTs()
  {
    appendToOrderBy("SHIP_DUE_TS", "EzDate", LoadOrder.ASC);
  }
    
  public void setOrderByShipDueTs(int direction)
  {
    appendToOrderBy("SHIP_DUE_TS", "EzDate", direction);
  }
    
  /**
   * Declared as "Boolean", so the raw column value is sorted, with no case folding.
   */
  public void setOrderByManualYn()
  {
    appendToOrderBy("MANUAL_YN", "Boolean", LoadOrder.ASC);
  }
    
  public void setOrderByManualYn(int direction)
  {
    appendToOrderBy("MANUAL_YN", "Boolean", direction);
  }
    
  public void setOrderByPullSignalTx()
  {
    appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);
  }
    
  public void setOrderByPullSignalTx(int direction)
  {
    appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
  }
    
  public void setOrderByPublishTs()
  {
    appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC);
  }
    
  public void setOrderByPublishTs(int direction)
  {
    appendToOrderBy("PUBLISH_TS", "EzDate", direction);
  }
    
  /**
   * Declared as "Double", so the sort is numeric on the raw column.
   */
  public void setOrderByRequiredQty()
  {
    appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC);
  }
    
  public void setOrderByRequiredQty(int direction)
  {
    appendToOrderBy("REQUIRED_QTY", "Double", direction);
  }
    
  public void setOrderByOpenQty()
  {
    appendToOrderBy("OPEN_QTY", "Double", LoadOrder.ASC);
  }
    
  public void setOrderByOpenQty(int direction)
  {
    appendToOrderBy("OPEN_QTY", "Double", direction);
  }
    
  public void setOrderByDockTx()
  {
    appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
  }
    
  public void setOrderByDockTx(int direction)
  {
    appendToOrderBy("DOCK_TX", "String", direction);
  }
    
  public void setOrderByShipDeliveryCd()
  {
    appendToOrderBy("SHIP_DELIVERY_CD", "String", LoadOrder.ASC);
  }
    
  public void setOrderByShipDeliveryCd(int direction)
  {
    appendToOrderBy("SHIP_DELIVERY_CD", "String", direction);
  }
    
  public void setOrderByEngLevelTx()
  {
    appendToOrderBy("ENG_LEVEL_TX", "String", LoadOrder.ASC);
  }
    
  public void setOrderByEngLevelTx(int direction)
  {
    appendToOrderBy("ENG_LEVEL_TX", "String", direction);
  }
    
  public void setOrderByPoNoTx()
  {
    appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);
  }
    
  public void setOrderByPoNoTx(int direction)
  {
    appendToOrderBy("PO_NO_TX", "String", direction);
  }
    
  public void setOrderByPoLineNoTx()
  {
    appendToOrderBy("PO_LINE_NO_TX", "String", LoadOrder.ASC);
  }
    
  public void setOrderByPoLineNoTx(int direction)
  {
    appendToOrderBy("PO_LINE_NO_TX", "String", direction);
  }
    
  public void setOrderByAcceptedYn()
  {
    appendToOrderBy("ACCEPTED_YN", "Boolean", LoadOrder.ASC);
  }
    
  public void setOrderByAcceptedYn(int direction)
  {
    appendToOrderBy("ACCEPTED_YN", "Boolean", direction);
  }
    
  public void setOrderByTestYn()
  {
    appendToOrderBy("TEST_YN", "Boolean", LoadOrder.ASC);
  }
    
  public void setOrderByTestYn(int direction)
  {
    appendToOrderBy("TEST_YN", "Boolean", direction);
  }
    
  /**
   * Each setter adds one more sort key after those already present. For example, calling the days
   * setter and then the hours setter sorts by days first and breaks ties on hours.
   */
  public void setOrderByInTransitDaysNo()
  {
    appendToOrderBy("IN_TRANSIT_DAYS_NO", "Long", LoadOrder.ASC);
  }
    
  public void setOrderByInTransitDaysNo(int direction)
  {
    appendToOrderBy("IN_TRANSIT_DAYS_NO", "Long", direction);
  }
    
  public void setOrderByInTransitHoursNo()
  {
    appendToOrderBy("IN_TRANSIT_HOURS_NO", "Long", LoadOrder.ASC);
  }
    
  public void setOrderByInTransitHoursNo(int direction)
  {
    appendToOrderBy("IN_TRANSIT_HOURS_NO", "Long", direction);
  }
    
  public void setOrderByInTransitMinutesNo()
  {
    appendToOrderBy("IN_TRANSIT_MINUTES_NO", "Long", LoadOrder.ASC);
  }
    
  public void setOrderByInTransitMinutesNo(int direction)
  {
    appendToOrderBy("IN_TRANSIT_MINUTES_NO", "Long", direction);
  }
    
  public void setOrderByRequirementTypeSn()
  {
    appendToOrderBy("REQUIREMENT_TYPE_SN", "String", LoadOrder.ASC);
  }
    
  public void setOrderByRequirementTypeSn(int direction)
  {
    appendToOrderBy("REQUIREMENT_TYPE_SN", "String", direction);
  }
    
  public void setOrderByDocumentTypeSn()
  {
    appendToOrderBy("DOCUMENT_TYPE_SN", "String", LoadOrder.ASC);
  }
    
  public void setOrderByDocumentTypeSn(int direction)
  {
    appendToOrderBy("DOCUMENT_TYPE_SN", "String", direction);
  }
    
  public void setOrderByEzRecordStatusId()
  {
    appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
  }
    
  public void setOrderByEzRecordStatusId(int direction)
  {
    appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", direction);
  }
    
  public void setOrderByRequirementFrequencySn()
  {
    appendToOrderBy("REQUIREMENT_FREQUENCY_SN", "String", LoadOrder.ASC);
  }
    
  /**
   * This is the last of the paired setters. Like the other text columns, it sorts through upper()
   * in either direction.
   */
  public void setOrderByRequirementFrequencySn(int direction)
  {
    appendToOrderBy("REQUIREMENT_FREQUENCY_SN", "String", direction);
  }
    
  /**
   * After any load completes or throws, this returns 1, because loadCollection resets the field on
   * both paths.
   */
  public int getLoadStartIndex()
  {
    return loadStartIndex;
  }

  /**
   * Must be set again before every paged load, since each load resets it to 1. The value is a
   * one-based row number; 0 or a value past the last row gives ItemNotFoundException.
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
   * The value persists across loads until it is changed or resetLoadVariables is called. Zero or a
   * negative value reads every remaining row.
   */
  public void setLoadCount(int count)
  {
    loadCount = count;
  }
 
  /**
   * Only meaningful after a successful load. An empty result leaves the previous value in place.
   */
  public int getLoadQueryCount()
  {
    return loadQueryCount;
  }

  /**
   * Restores the paging defaults but leaves orderBy untouched; resetOrderBy clears the sort
   * separately.
   */
  public void resetLoadVariables()
  {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  // details for request filterLoad(FILTER_BEAN)
  protected long[] buildWhereClauseWithoutBindVariables(EmcPastDueReqViewFilterBean filter,
    StringBuffer sql)
  {
    // Every column gets two calls, first with its single value and then with its Params value, and
    // both share one operator getter. This column order is the contract with bindWhereVariables
    // and must stay identical in both methods.
    sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementId(), sql, filter.getOpRlRequirementId()));
    sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementIdParams(), sql, filter.getOpRlRequirementId()));

    sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
    sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));

    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));

    sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
    sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));

    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));

    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));

    sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
    sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));

    sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
    sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));

    sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
    sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));

    sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeId(), sql, filter.getOpRlRequirementTypeId()));
    sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeIdParams(), sql, filter.getOpRlRequirementTypeId()));

    sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyId(), sql, filter.getOpRlRequirementFrequencyId()));
    sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyIdParams(), sql, filter.getOpRlRequirementFrequencyId()));

    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));

    sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
    sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));

    // Text columns are passed as an upper(...) expression, so the comparison runs against the
    // upper-cased column value.
    sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
    sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));

    // Timestamp columns are compared without any wrapping, using the filter's EzDate value and its
    // operator.
    sql.append(utility.prepWhere("START_TS", filter.getStartTs(), sql, filter.getOpStartTs()));
    sql.append(utility.prepWhere("START_TS", filter.getStartTsParams(), sql, filter.getOpStartTs()));

    sql.append(utility.prepWhere("END_TS", filter.getEndTs(), sql, filter.getOpEndTs()));
    sql.append(utility.prepWhere("END_TS", filter.getEndTsParams(), sql, filter.getOpEndTs()));

    sql.append(utility.prepWhere("SHIP_DUE_TS", filter.getShipDueTs(), sql, filter.getOpShipDueTs()));
    sql.append(utility.prepWhere("SHIP_DUE_TS", filter.getShipDueTsParams(), sql, filter.getOpShipDueTs()));

    sql.append(utility.prepWhere("MANUAL_YN", filter.getManualYn(), sql, filter.getOpManualYn()));
    sql.append(utility.prepWhere("MANUAL_YN", filter.getManualYnParams(), sql, filter.getOpManualYn()));

    sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql, filter.getOpPullSignalTx()));
    sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));

    sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTs(), sql, filter.getOpPublishTs()));
    sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTsParams(), sql, filter.getOpPublishTs()));

    sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQty(), sql, filter.getOpRequiredQty()));
    sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQtyParams(), sql, filter.getOpRequiredQty()));

    sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQty(), sql, filter.getOpOpenQty()));
    sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQtyParams(), sql, filter.getOpOpenQty()));

    sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(), sql, filter.getOpDockTx()));
    sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(), sql, filter.getOpDockTx()));

    sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCd(), sql, filter.getOpShipDeliveryCd()));
    sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCdParams(), sql, filter.getOpShipDeliveryCd()));

    sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTx(), sql, filter.getOpEngLevelTx()));
    sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTxParams(), sql, filter.getOpEngLevelTx()));

    sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
    sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));

    sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTx(), sql, filter.getOpPoLineNoTx()));
    sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTxParams(), sql, filter.getOpPoLineNoTx()));

    sql.append(utility.prepWhere("ACCEPTED_YN", filter.getAcceptedYn(), sql, filter.getOpAcceptedYn()));
    sql.append(utility.prepWhere("ACCEPTED_YN", filter.getAcceptedYnParams(), sql, filter.getOpAcceptedYn()));

    sql.append(utility.prepWhere("TEST_YN", filter.getTestYn(), sql, filter.getOpTestYn()));
    sql.append(utility.prepWhere("TEST_YN", filter.getTestYnParams(), sql, filter.getOpTestYn()));

    sql.append(utility.prepWhere("IN_TRANSIT_DAYS_NO", filter.getInTransitDaysNo(), sql, filter.getOpInTransitDaysNo()));
    sql.append(utility.prepWhere("IN_TRANSIT_DAYS_NO", filter.getInTransitDaysNoParams(), sql, filter.getOpInTransitDaysNo()));

    sql.append(utility.prepWhere("IN_TRANSIT_HOURS_NO", filter.getInTransitHoursNo(), sql, filter.getOpInTransitHoursNo()));
    sql.append(utility.prepWhere("IN_TRANSIT_HOURS_NO", filter.getInTransitHoursNoParams(), sql, filter.getOpInTransitHoursNo()));

    sql.append(utility.prepWhere("IN_TRANSIT_MINUTES_NO", filter.getInTransitMinutesNo(), sql, filter.getOpInTransitMinutesNo()));
    sql.append(utility.prepWhere("IN_TRANSIT_MINUTES_NO", filter.getInTransitMinutesNoParams(), sql, filter.getOpInTransitMinutesNo()));

    sql.append(utility.prepWhere("upper(REQUIREMENT_TYPE_SN)", filter.getRequirementTypeSn(), sql, filter.getOpRequirementTypeSn()));
    sql.append(utility.prepWhere("upper(REQUIREMENT_TYPE_SN)", filter.getRequirementTypeSnParams(), sql, filter.getOpRequirementTypeSn()));

    sql.append(utility.prepWhere("upper(DOCUMENT_TYPE_SN)", filter.getDocumentTypeSn(), sql, filter.getOpDocumentTypeSn()));
    sql.append(utility.prepWhere("upper(DOCUMENT_TYPE_SN)", filter.getDocumentTypeSnParams(), sql, filter.getOpDocumentTypeSn()));

    sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusId(), sql, filter.getOpEzRecordStatusId()));
    sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusIdParams(), sql, filter.getOpEzRecordStatusId()));

    sql.append(utility.prepWhere("upper(REQUIREMENT_FREQUENCY_SN)", filter.getRequirementFrequencySn(), sql, filter.getOpRequirementFrequencySn()));
    sql.append(utility.prepWhere("upper(REQUIREMENT_FREQUENCY_SN)", filter.getRequirementFrequencySnParams(), sql, filter.getOpRequirementFrequencySn()));
    
    // No security arguments are ever built here, so callers always receive null.
    return null;
  }
  
  protected String bindWhereVariables(EmcPastDueReqViewFilterBean filter,
    PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
  {
    // Collects the text that each prepAndString call writes about the values it binds; filterLoad
    // and filterLoadCount append it to their debug log line.
    StringBuffer retString = new StringBuffer();
    // JDBC parameter positions start at 1. Each call returns a number that advances the position,
    // so if the first call returns 1 and the second returns 3, the third call starts at position
    // 5.
    int iParam = 1;

    // Each call receives a column's single value and its Params value together, matching the two
    // prepWhere calls made for that column in the WHERE builder.
    iParam += utility.prepAndString(filter.getRlRequirementId(), filter.getRlRequirementIdParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getRlRequirementTypeId(), filter.getRlRequirementTypeIdParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getRlRequirementFrequencyId(), filter.getRlRequirementFrequencyIdParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getStartTs(), filter.getStartTsParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getEndTs(), filter.getEndTsParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getShipDueTs(), filter.getShipDueTsParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getManualYn(), filter.getManualYnParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getPublishTs(), filter.getPublishTsParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getRequiredQty(), filter.getRequiredQtyParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getOpenQty(), filter.getOpenQtyParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getShipDeliveryCd(), filter.getShipDeliveryCdParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getEngLevelTx(), filter.getEngLevelTxParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getPoLineNoTx(), filter.getPoLineNoTxParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getAcceptedYn(), filter.getAcceptedYnParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getTestYn(), filter.getTestYnParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getInTransitDaysNo(), filter.getInTransitDaysNoParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getInTransitHoursNo(), filter.getInTransitHoursNoParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getInTransitMinutesNo(), filter.getInTransitMinutesNoParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getRequirementTypeSn(), filter.getRequirementTypeSnParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getDocumentTypeSn(), filter.getDocumentTypeSnParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    iParam += utility.prepAndString(filter.getEzRecordStatusId(), filter.getEzRecordStatusIdParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    // This is the last binding and must stay last, because its condition is the final one appended
    // by buildWhereClauseWithoutBindVariables.
    iParam += utility.prepAndString(filter.getRequirementFrequencySn(), filter.getRequirementFrequencySnParams(), stmt, sql, iParam, retString, "EmcPastDueReqView");

    // The returned text is only used for logging; the binding itself has already been applied to
    // stmt by the calls above.
    return retString.toString();
  }

  public String getLockStrategy()
  {
    return " ";
  }
}
