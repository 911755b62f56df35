/*
 * Reads rows of the partial-fulfillment view through JDBC and turns each into a
 * ScPartialFulfillmentViewBean, leaving the SELECT text to subclasses through selectFrom and
 * selectCount. Callers may first set sort keys with the setOrderBy methods and a paging window
 * with setLoadStartIndex and setLoadCount. These settings are instance fields shared by every load
 * on the object. load runs the plain query, while filterLoad and filterLoadCount add a where
 * clause built from a filter bean and then bind its values. Row reading goes through
 * loadCollection, which applies the window, records the total row count and resets the start
 * index. SQL failures are logged and rethrown as SupplyWebSystemError 1000, and an empty result
 * becomes ItemNotFoundException.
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

/**
 * <p>Table dao impl class used to access data in the <b>SC_PARTIAL_FULFILLMENT_VIEW</b> table.
 *
 */
public abstract class ScPartialFulfillmentViewDaoImpl  implements ScPartialFulfillmentViewDao
{
  protected final static String tableName = "SC_PARTIAL_FULFILLMENT_VIEW";
  /**
   * Handles statement closing, where-clause building, parameter binding and typed column reads; it
   * must be set through setUtility before any load, since all three load methods call it.
   */
  protected DaoUtility utility;
  /**
   * Either empty, meaning no sort, or a complete fragment starting with " order by " that is
   * appended after the query and any where clause; it persists across loads until resetOrderBy.
   */
  protected String orderBy = "";

  // variables used when you call "loadCollection" on this class
  protected int loadStartIndex = 1;
  /**
   * Maximum number of rows loadCollection returns; 0 or a negative value means no limit, because
   * the limit check only runs when the value is above 0.
   */
  protected int loadCount = 0;
  /**
   * Total rows in the last non-empty result read by loadCollection, found by moving to the last
   * row; a load that finds nothing leaves it unchanged.
   */
  protected int loadQueryCount = 0;

  public void setUtility(DaoUtility utility)
  {
    this.utility = utility;
  }

  // ----------------------------------------------------- Simple SQL based "load(...)" methods ---------------------------

  public Collection load(Connection con) throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    if (orderBy.length()>0)
    {
      sql.append(orderBy);
    }

    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    ResultSet rSet = null;
    try
    {
      // Scroll-insensitive is needed because loadCollection jumps to rows with absolute() and to
      // the end with last(), which a forward-only JDBC result set rejects.
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      Collection list = loadCollection(rSet, con);
      return list;
    }
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
        ". stmt=" + sql.toString());
      // Thrown without a throws clause, so SupplyWebSystemError is unchecked; an
      // ItemNotFoundException from loadCollection is not caught here and reaches the caller
      // unchanged.
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      if (stmt != null)
      {
        // Runs on success and on every error path, including when loadCollection throws
        // ItemNotFoundException.
        utility.closeStatement(stmt);
      }
    }
  }

// ---------------------------------------------------- Filter based "load(...)" method -----------------------------------

  public Collection filterLoad(ScPartialFulfillmentViewFilterBean filter, Connection con)
                               throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    // The where keyword is written here; buildWhereClauseWithoutBindVariables then appends each
    // column's condition text after it, and the order by, if any, follows.
    sql.append(" where ");
    long[] securityArgs = null;
    // This class's implementation returns null, and the value is only passed on to
    // bindWhereVariables, which does not read it.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    if (orderBy.length()>0)
    {
      sql.append(orderBy);
    }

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
      // Binding has to happen after prepareStatement and before executeQuery; while it binds,
      // bindWhereVariables returns the bound values as text, which follows the SQL in the debug
      // line.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      
      ResultSet rSet = null;
      try
      {
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);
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
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }


  /**
   * Uses the same where clause and bindings as filterLoad but wraps them in selectCount and
   * ignores orderBy and the paging fields, so it gives the full total for a paged filterLoad.
   */
  public long filterLoadCount(ScPartialFulfillmentViewFilterBean filter, Connection con) throws ItemNotFoundException
  {
    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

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
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      long count = 0;
      try
      {
        rSet = stmt.executeQuery();
        // A count query yields one row, and the loop keeps its value; if no row comes back, 0 is
        // returned.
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
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }

  // ------------------------------------------------------------- Internal Methods  --------------------------------------

  protected abstract StringBuffer selectFrom();
  protected abstract StringBuffer selectCount();

  /**
   * Reads with a null connection, and that null is what the loaded-event listeners receive.
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
  {
    return loadCollection(rSet, null);
  }

  /**
   * Reads rows from loadStartIndex onward and builds one bean per row from columns 1 to 5,
   * stopping at the end of the result or after loadCount rows. For example, start 11 and count 10
   * over 25 rows reads rows 11 to 20 and sets loadQueryCount to 25. A start of 0 or past the last
   * row matches nothing and throws ItemNotFoundException. Both the empty and the non-empty return
   * reset the start to 1 but keep loadCount, so the next page needs setLoadStartIndex again.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
  {
    Collection list = new ArrayList();
    int rowsLoaded = 0;
    // The post-increment moves loadStartIndex past each row as it is read, so inside the loop it
    // points one past the current row.
    while (rSet.absolute(loadStartIndex++))
    {
      // Note the int i, here is the column number!
      int i = 1;
      Long scShipperLineItemId = utility.getLong(i++, rSet);
      Long rlDemandId = utility.getLong(i++, rSet);
      Long rlScheduleId = utility.getLong(i++, rSet);
      Double shipQtyNo = utility.getDouble(i++, rSet);
      Long gwDocumentTypeId = utility.getLong(i++, rSet);

      ScPartialFulfillmentViewBean bean = new ScPartialFulfillmentViewBean(scShipperLineItemId,rlDemandId,rlScheduleId,shipQtyNo,gwDocumentTypeId);
      // Listeners receive each bean, with a null second argument and the caller's connection,
      // before the bean joins the list.
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);
      list.add(bean);
      if (loadCount > 0)
      {
        // rowsLoaded only counts when a limit is set; reaching the limit stops the loop before
        // absolute() is tried for the next row.
        if (++rowsLoaded == loadCount){
          break;
        }
      }
    }

    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

    if (list.size() == 0)
    {
      // Reset before throwing so that a page request with no rows does not leave a stale start for
      // the next load; loadQueryCount keeps its earlier value.
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // Find the total size of the result set
    rSet.last();
    // last() moves past the read window to the final row, so getRow gives the size of the whole
    // query, not of the page.
    loadQueryCount = rSet.getRow();

    // The start index is reset here on success, and also before ItemNotFoundException is thrown
    // above.
    loadStartIndex = 1;
    return list;
  }

  // ------------------------------------- Methods for To Order By and Pre-Set Load Start/Count values-----------------------------------

  public String getOrderBy()
  {
    return orderBy;
  }

  /**
   * Each call adds one more sort key after the existing ones, so calls accumulate until
   * resetOrderBy. For example, setOrderByRlDemandId() then setOrderByShipQtyNo(LoadOrder.DESC) gives " order by
   * RL_DEMAND_ID, SHIP_QTY_NO DESC".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction)
  {
    if (orderBy.length() > 0)
    {
      orderBy = orderBy + ", ";
    }
    else
    {
      orderBy = " order by ";
    }

    // Only a type of "String" wraps the column in upper() for a case-insensitive sort; every
    // setter below passes Long or Double, so none of these columns is wrapped.
    boolean bString = (strType.equals("String"));
    if (bString)
    {
      orderBy = orderBy + "upper(";
    }

    orderBy = orderBy + orderByAppend;

    if (bString)
    {
      orderBy = orderBy + ")";
    }

    // direction 2 sorts descending
    if (LoadOrder.DESC == direction)
    {
      orderBy = orderBy + " DESC";
    }
  }

  /**
   * Needed before choosing a new sort, since each setOrderBy call adds to the keys already there.
   */
  public void resetOrderBy()
  {
    orderBy = "";
  }

  /**
   * The no-argument setters sort ascending; the int overloads take LoadOrder values, and any value
   * other than LoadOrder.DESC sorts ascending.
   */
  public void setOrderByScShipperLineItemId()
  {
    appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByScShipperLineItemId(int direction)
  {
    appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);
  }

  public void setOrderByRlDemandId()
  {
    appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByRlDemandId(int direction)
  {
    appendToOrderBy("RL_DEMAND_ID", "Long", direction);
  }

  public void setOrderByRlScheduleId()
  {
    appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByRlScheduleId(int direction)
  {
    appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
  }

  public void setOrderByShipQtyNo()
  {
    appendToOrderBy("SHIP_QTY_NO", "Double", LoadOrder.ASC);
  }

  public void setOrderByShipQtyNo(int direction)
  {
    appendToOrderBy("SHIP_QTY_NO", "Double", direction);
  }

  public void setOrderByGwDocumentTypeId()
  {
    appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByGwDocumentTypeId(int direction)
  {
    appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
  }


// ----------------------------------------------------------- Setter/Getters for load variables ---------------------------------

  public int getLoadStartIndex()
  {
    return loadStartIndex;
  }

  /**
   * A 1-based row position handed to ResultSet.absolute; it covers only the next loadCollection
   * that returns or finds nothing, which then resets it to 1.
   */
  public void setLoadStartIndex(int startIndex)
  {
    loadStartIndex = startIndex;
  }

  public int getLoadCount()
  {
    return loadCount;
  }

  public void setLoadCount(int count)
  {
    loadCount = count;
  }

  public int getLoadQueryCount()
  {
    return loadQueryCount;
  }

  /**
   * Restores the defaults of no paging window and no recorded total; orderBy is left as it is.
   */
  public void resetLoadVariables()
  {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

// -------------------------------------------------------------------------------------------------------------------
// ----------------- SQL Helper Methods (because the differences between each databases SQL)  --------------------------
// -------------------------------------------------------------------------------------------------------------------

  public String getLockStrategy()
  {
    // Appended by the subclasses' selectFrom right after the derived-table alias; this single
    // space adds no locking clause.
    return " ";
  }

  /**
   * Appends two conditions for each column, one for the single value and one for the collection of
   * values, both using that column's single operator; bindWhereVariables walks the columns in the
   * same order, and its parameter indexes depend on that order.
   */
  protected long[] buildWhereClauseWithoutBindVariables(ScPartialFulfillmentViewFilterBean filter, StringBuffer sql)
  {
    // format <prepWhere("SQL_COLUMN_NAME", param-value, sql, filter's op variable)>
    sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemId(), sql, filter.getOpScShipperLineItemId()));
    sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemIdParams(), sql, filter.getOpScShipperLineItemId()));
    sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
    sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
    sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
    sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));
    sql.append(utility.prepWhere("SHIP_QTY_NO", filter.getShipQtyNo(), sql, filter.getOpShipQtyNo()));
    sql.append(utility.prepWhere("SHIP_QTY_NO", filter.getShipQtyNoParams(), sql, filter.getOpShipQtyNo()));
    sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
    sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));
    // Null is returned for the security arguments, which callers only pass along.
    return null;
  }

  /**
   * Binds each column's filter values, starting at parameter 1, and returns the bound values as
   * text for the SQL debug log.
   */
  protected String bindWhereVariables(ScPartialFulfillmentViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
  {
    StringBuffer retString = new StringBuffer();
    int iParam = 1;
    // Each call's return value is added to iParam, so the next column starts binding right after
    // the parameters this column used.
    iParam+=utility.prepAndString(filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), stmt, sql, iParam, retString, "ScPartialFulfillmentView");
    iParam+=utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "ScPartialFulfillmentView");
    iParam+=utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "ScPartialFulfillmentView");
    iParam+=utility.prepAndString(filter.getShipQtyNo(), filter.getShipQtyNoParams(), stmt, sql, iParam, retString, "ScPartialFulfillmentView");
    iParam+=utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "ScPartialFulfillmentView");
    return retString.toString();
  }

}
