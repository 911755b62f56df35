/*
 * Reads rows of a de-duplicated demand, schedule and requirement join and maps each row into a
 * RlCumMathingPullsignalViewBean; subclasses supply the database-specific select and count text.
 * load runs the plain select, while filterLoad and filterLoadCount add a where clause built from a
 * filter bean and then bind its placeholders in the same field order. Statements use scrollable
 * read-only result sets, so loadCollection can jump to a start row, stop after a page of rows and
 * then read the total row count. The order-by text and the paging fields are instance state kept
 * across calls, so one instance serves one caller's sequence of set, load and reset calls.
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

public abstract class RlCumMathingPullsignalViewDaoImpl
  implements RlCumMathingPullsignalViewDao
{
  protected static final String tableName = "RL_CUM_MATHING_PULLSIGNAL_VIEW";
  protected DaoUtility utility;
  /**
   * Either empty or a clause starting with " order by ", grown by each setOrderBy call and kept
   * until resetOrderBy; load and filterLoad append it after the select.
   */
  protected String orderBy = "";
  /**
   * One-based row position where the next load starts reading.
   */
  protected int loadStartIndex = 1;
  /**
   * Maximum rows per load; 0 or any negative value means no limit.
   */
  protected int loadCount = 0;
  /**
   * Total rows in the last non-empty result, read after paging; filterLoadCount does not change
   * it.
   */
  protected int loadQueryCount = 0;

  public void setUtility(DaoUtility utility)
  {
    this.utility = utility;
  }

  public Collection load(Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    ResultSet rSet = null;
    try
    {
      // 1004 and 1007 are the JDBC constants for a scroll-insensitive, read-only result set;
      // scrolling is needed because loadCollection calls absolute and last.
      stmt = con.createStatement(1004, 1007);

      rSet = stmt.executeQuery(sql.toString());
      Collection list = loadCollection(rSet, con);
      return list;
    }
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());

      // Every SQL failure is logged with the statement text and rethrown as an unchecked system
      // error, so ItemNotFoundException is the only checked failure callers see.
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  public Collection filterLoad(RlCumMathingPullsignalViewFilterBean filter, Connection con) throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();

    // The where keyword is written before the builder runs, so the builder's conditions follow it
    // directly.
    sql.append(" where ");
    long[] securityArgs = null;

    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    PreparedStatement stmt = null;
    try
    {
      try {
        // Uses the same scrollable, read-only settings as load, which the paging in loadCollection
        // needs.
        stmt = con.prepareStatement(sql.toString(), 1004, 1007);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());

        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binding fills the placeholders and also returns the bound values as text, so the debug
      // line shows the SQL followed by its arguments.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      try
      {
        rSet = stmt.executeQuery();

        Collection list = loadCollection(rSet, con);
        Collection result = list;

        return result;
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());

        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  public long filterLoadCount(RlCumMathingPullsignalViewFilterBean filter, Connection con) throws ItemNotFoundException
  {
    StringBuffer sql = selectCount();

    sql.append(" where ");
    long[] securityArgs = null;

    // No order-by is appended here, since ordering does not affect a count.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try
    {
      try {
        stmt = con.prepareStatement(sql.toString(), 1004, 1007);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());

        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      try
      {
        long count = 0L;
        rSet = stmt.executeQuery();

        // The count query yields one row; if none comes back, 0 is returned.
        while (rSet.next()) {
          count = rSet.getLong(1);
        }

        return count;
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());

        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  protected abstract StringBuffer selectFrom();

  protected abstract StringBuffer selectCount();

  /**
   * Overload that passes a null connection on to the loaded event.
   */
  protected Collection loadCollection(ResultSet rSet)
    throws ItemNotFoundException, SQLException
  {
    return loadCollection(rSet, null);
  }

  protected Collection loadCollection(ResultSet rSet, Connection con)
    throws ItemNotFoundException, SQLException
  {
    Collection list = new ArrayList(); int 
      rowsLoaded = 0;

    // absolute takes one-based positions and returns false past the last row, which ends the loop;
    // for example, start 11 with loadCount 10 reads rows 11 to 20. A start of 0 leaves the cursor
    // before the first row, so nothing is read and the method throws.
    while (rSet.absolute(loadStartIndex++)) {
      int i = 1;

      // Columns are read by position 1 to 5, so they must follow the column order in selectFrom.
      Long RlDemandId = utility.getLong(i++, rSet);
      Long EzFacilityId = utility.getLong(i++, rSet);
      Long GwDocumentTypeId = utility.getLong(i++, rSet);
      Long RlScheduleId = utility.getLong(i++, rSet);
      String PullSignalTx = utility.getString(i++, rSet);

      RlCumMathingPullsignalViewBean bean = new RlCumMathingPullsignalViewBean(RlDemandId, EzFacilityId, GwDocumentTypeId, RlScheduleId, PullSignalTx);

      // The loaded event fires for each bean before the bean is added to the list.
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);

      list.add(bean);
      // Rows are only counted when a limit is set, so a limit of 0 loads every row from the start
      // index onward.
      if (loadCount > 0) {
        rowsLoaded++;
        if (rowsLoaded == loadCount) {
          break;
        }

      }

    }

    Debug.println(Debug.INFO, new StringBuffer().append("ResultSet.size=").append(list.size()).toString());
    // An empty page, including one whose start index is past the end, resets the start and throws
    // code 121 instead of returning an empty list.
    if (list.size() == 0)
    {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // Moving to the last row gives the full result size wherever the page ended; with 45 rows and
    // a page of 10 from row 11, loadQueryCount becomes 45.
    rSet.last();
    loadQueryCount = rSet.getRow();

    // The start index goes back to 1 after every load, including one that throws
    // ItemNotFoundException.
    loadStartIndex = 1;

    return list;
  }

  public String getOrderBy()
  {
    return orderBy;
  }

  private void appendToOrderBy(String orderByAppend, String strType, int direction)
  {
    // The first call writes the leading " order by " and later calls add comma-separated keys. For
    // example, setOrderByPullSignalTx(LoadOrder.DESC) followed by setOrderByRlDemandId() gives "
    // order by upper(PULL_SIGNAL_TX) DESC, RL_DEMAND_ID".
    if (orderBy.length() > 0)
    {
      orderBy = new StringBuffer().append(orderBy).append(", ").toString();
    }
    else {
      orderBy = " order by ";
    }
    // Text columns are wrapped in upper() so they sort without regard to case.
    boolean bString = strType.equals("String");

    if (bString == true)
    {
      orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
    }
    orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();

    if (bString == true) {
      orderBy = new StringBuffer().append(orderBy).append(")").toString();
    }
    // Only LoadOrder.DESC adds a suffix; any other direction falls back to the database's default
    // ascending order.
    if (LoadOrder.DESC == direction)
    {
      orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
    }
  }

  public void resetOrderBy()
  {
    orderBy = "";
  }

  public void setOrderByRlDemandId()
  {
    appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByRlDemandId(int direction)
  {
    appendToOrderBy("RL_DEMAND_ID", "Long", direction);
  }

  public void setOrderByEzFacilityId()
  {
    appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzFacilityId(int direction)
  {
    appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
  }

  public void setOrderByGwDocumentTypeId()
  {
    appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByGwDocumentTypeId(int direction)
  {
    appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
  }

  public void setOrderByRlScheduleId()
  {
    appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByRlScheduleId(int direction)
  {
    appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
  }

  public void setOrderByPullSignalTx()
  {
    appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByPullSignalTx(int direction)
  {
    appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
  }

  public int getLoadStartIndex()
  {
    return loadStartIndex;
  }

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

  public void resetLoadVariables()
  {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  /**
   * A single space that the subclass selectFrom places after the derived table.
   */
  public String getLockStrategy()
  {
    return " ";
  }
  /**
   * Each column gets two conditions under the same operator, one for the filter's single value and
   * one for its list of values; text is matched through upper(PULL_SIGNAL_TX). Always returns
   * null, which bindWhereVariables receives as securityArgs.
   */
  protected long[] buildWhereClauseWithoutBindVariables(RlCumMathingPullsignalViewFilterBean filter, StringBuffer sql) {
    sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));

    sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));

    sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));

    sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));

    sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));

    sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));

    sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));

    sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));

    sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql, filter.getOpPullSignalTx()));

    sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));

    return null;
  }

  protected String bindWhereVariables(RlCumMathingPullsignalViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
  {
    StringBuffer retString = new StringBuffer();
    // JDBC parameter indexes start at 1. Each call's return value is added to iParam to give the
    // next field's first index, so the five fields must stay in the same order as in
    // buildWhereClauseWithoutBindVariables.
    int iParam = 1;

    iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "RlCumMathingPullsignalView");

    iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RlCumMathingPullsignalView");

    iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "RlCumMathingPullsignalView");

    iParam += utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "RlCumMathingPullsignalView");

    iParam += utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "RlCumMathingPullsignalView");

    return retString.toString();
  }
}
