package com.zalvoto.supplyWeb.dao.hl;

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

/* Base DAO Implementation.
 *
 * This is the base DaoImpl class for objects of the type HlTopicTaskView.
 */
public abstract class HlTopicTaskViewDaoImpl
    implements HlTopicTaskViewDao
{

  /**
   * Table or view name for this DAO. Queries are built by selectFrom() and selectCount(), which
   * select from a joined subquery rather than from this name.
   */
  protected static final String tableName = "HL_TOPIC_TASK_VIEW";

  // DaoUtility - Used to help Dao's do common functions
  protected DaoUtility utility;

  /** setUtility - injects the DaoUtility class **/
  public void setUtility(DaoUtility utility)
  {
    // Must be set before any load call. Reading column values, building the where clause, binding
    // and closing statements all go through this object.
    this.utility = utility;
  }

  /**
   * orderBy  - Add an additional order by statement
   *
   * The sql 'order by ' is modified and stored in the protected
   * member variable orderBy. This appended orderBy is used
   * by the load() and filterLoad(filter) methods
   * of the public interface.
   *
   */
  protected String orderBy = "";

  /**
   * Native SQL Load queries with start index and count parameters
   *
   * startIndex - start index of the list to return
   * count - how many records to return. count of 0 means return all records
   *
   * Example: to return the 3rd to 7th records of query:
   *   loadStartIndex = 3
   *   loadCount = 5 (7-3+1 = 5)
   *
   * To return all records
   *   loadStartIndex = 1
   *   loadCount = 0
   */
  protected int loadStartIndex = 1;
  /**
   * Zero means no limit. A positive value stops the load after that many rows.
   */
  protected int loadCount = 0;
  /**
   * Total row count of the last non-empty load, filled in by loadCollection() from the position of
   * the last row.
   */
  protected int loadQueryCount = 0;

  /** load(all) method
   *
   * Retrieve All beans specified in factory. Does not specify
   * any where clause and retrieves all rows of the persistent data
   * store. Use with extreme care, because your returned collection
   * size could be very large.
   *
   * @param con Connection to use for retrieving the beans
   * @return Collection of beans retrieved
   */
  @Override
  public Collection load( Connection con )
      throws ItemNotFoundException
  {

	  // The order by clause is appended straight after the from clause, so selectFrom() must end
	  // with no trailing where clause.
	  StringBuffer sql = selectFrom();
    if (orderBy.length() > 0)
    {     sql.append(orderBy);
    }
    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;
    ResultSet rSet = null;
    try
    {
      // The statement is scroll-insensitive because loadCollection() jumps to rows with absolute()
      // and last(). A forward-only result set would not support those calls.
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);

      // Run the query
      rSet = stmt.executeQuery(sql.toString());
      Collection list = loadCollection(rSet, con);

      return list;
    }
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally // cleanup
    {
      // Only the statement is closed here. Any exception from the query has already been wrapped
      // in SupplyWebSystemError.
      if (stmt!=null) utility.closeStatement(stmt);
    }
  }

  /** filterLoad method
   *
   * Retrieve filtered beans. Constructs a where clause using the values passed in the
   * filter bean and appends it, followed by any 'order by' statement, to the select sql.
   * The filter values are bound to the prepared statement as 'bind variables'.
   *
   * @param filter Bean containing filter parameters
   * @param con Connection to use for retrieving the beans
   * @return Collection of beans retrieved
   */
  @Override
  public Collection filterLoad(HlTopicTaskViewFilterBean filter, Connection con)
      throws ItemNotFoundException
  {

    // Initialize with sql that retrieves all rows.
	StringBuffer sql = selectFrom();

    // Build the where clause
    sql.append(" where ");
    // buildWhereClauseWithoutBindVariables() always returns null. The value is still passed
    // through to bindWhereVariables() so the two calls keep a matching signature.
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    // The order by clause goes after the where clause. It stays in effect across calls until
    // resetOrderBy() is called.
    if (orderBy.length() > 0)
    {     sql.append(orderBy);
    }

    // Create the prepared statements
    PreparedStatement stmt = null;
    try
    {
      try
      {
        // The SQL is fixed before binding. bindWhereVariables() fills the placeholders in the same
        // column order that the where clause was built in.
        stmt = con.prepareStatement(sql.toString(),
                 ResultSet.TYPE_SCROLL_INSENSITIVE,
                 ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      // Bind the variables
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binding also returns a text form of the bound values. It is appended only to the debug
      // copy, never to the executed SQL.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      // Run the query
      ResultSet rSet = null;
      try
      {
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);
        return list;
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally // cleanup
    {
      if (stmt!=null) utility.closeStatement(stmt);
    }
  }

  /** filterLoadCount method
   *
   * Retrieve count of filtered beans. Constructs a where clause using the values passed in the
   * filter bean and appends it to the sql 'count' select statement.
   * The filter values are bound to the prepared statement as 'bind variables'.
   *
   * @param filter Bean containing filter parameters
   * @param con Connection to use for retrieving the beans
   * @return count Value of the calculated filtered count
   */
  @Override
  public long filterLoadCount(HlTopicTaskViewFilterBean filter, Connection con)
      throws ItemNotFoundException
  {

    // Initialize with sql that retrieves all rows.
	StringBuffer sql = selectCount();

    // Build the where clause
    sql.append(" where ");
    long[] securityArgs = null;
    // Uses the same where clause builder as filterLoad(), so the count matches the rows that
    // filterLoad() would return, ignoring loadStartIndex and loadCount. No order by is added here.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    // Create the prepared statements
    PreparedStatement stmt = null;
    try
    {
      try
      {
        stmt = con.prepareStatement(sql.toString(),
            ResultSet.TYPE_SCROLL_INSENSITIVE,
            ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      // Bind the variables
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      // Run the query
      ResultSet rSet = null;
      long count = 0;
      try
      {
        rSet = stmt.executeQuery();
        // A count query returns one row. Looping keeps the first column of the last row, and the
        // count stays 0 if no row comes back.
        while ( rSet.next() )
        {
          // Assuming first column is the count
          count = rSet.getLong(1);
        }
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      return count;
    }
    finally // cleanup
    {
      if (stmt!=null) utility.closeStatement(stmt);
    }
  }

 /** selectFrom method
   *
   * Constructs the sql select from clause:
   * @return sql SQL String that retrieves all rows
   */
  abstract protected StringBuffer selectFrom();

  /** selectCount method
   *
   * Constructs the sql count() clause:
   * @return sql SQL String that counts all rows
   */
  abstract protected StringBuffer selectCount();

  /** loadCollection(ResultSet) method
   *
   */
  protected Collection loadCollection(ResultSet rSet)
     throws ItemNotFoundException,
            SQLException
  {
    // Passes no connection, so the loaded event is fired with a null connection.
    return loadCollection(rSet, null);
  }

  /** loadCollection(ResultSet, Connection) method
   *
   */
  protected Collection loadCollection(ResultSet rSet, Connection con)
      throws ItemNotFoundException,
             SQLException
  {
    // Retrieve the results from the ResultSet
    ArrayList list = new ArrayList();
    // Counts rows only when loadCount is positive; it is otherwise unused.
    int rowsLoaded = 0;
    // absolute() returns false once the index goes past the last row, which ends the loop. The
    // post-increment advances loadStartIndex on every pass. Example: loadStartIndex 3 and
    // loadCount 5 read rows 3 to 7, and the loop then leaves loadStartIndex at 8 until it is reset
    // below.
    while (rSet.absolute(loadStartIndex++))
    {
      // Load each row into a bean and add it to the list
      int i = 1;
      // Columns are read by position, 1 to 10. This order must match the column list in
      // selectFrom() of every subclass.
      Long hlTopicId = utility.getLong(i++, rSet);
      Long hlMenuId = utility.getLong(i++, rSet);
      Long topicHlRecordStatusId = utility.getLong(i++, rSet);
      Long hlUserTypeId = utility.getLong(i++, rSet);
      Long hlTopicTitleTcd = utility.getLong(i++, rSet);
      Long hlTopicTcd = utility.getLong(i++, rSet);
      Long hlTaskId = utility.getLong(i++, rSet);
      Long taskHlRecordStatusId = utility.getLong(i++, rSet);
      Long hlTaskTitleTcd = utility.getLong(i++, rSet);
      Long hlTaskTcd = utility.getLong(i++, rSet);

      // Create the bean for this row
      HlTopicTaskViewBean bean = new HlTopicTaskViewBean(
         hlTopicId, hlMenuId, topicHlRecordStatusId,
         hlUserTypeId, hlTopicTitleTcd, hlTopicTcd,
         hlTaskId, taskHlRecordStatusId, hlTaskTitleTcd,
         hlTaskTcd);

      // Fire the loaded event
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);

      // The bean is added after the loaded event, so listeners see each bean before the caller
      // does.
      list.add(bean);

      // Any count and have we reached the limit?
      if (loadCount > 0)
      {     rowsLoaded++;
            // With loadCount 0 this check never runs, and every row from loadStartIndex onward is
            // loaded.
            if (rowsLoaded == loadCount) break;
      }
    }
    // An empty result, including a start index past the last row, throws
    // ItemNotFoundException(121). In that case loadStartIndex is reset to 1 before the throw, and
    // loadQueryCount keeps its previous value.
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

    // If no rows, throw exception.
    if (list.size() == 0)
    {   loadStartIndex = 1; // reset to 1
        throw new ItemNotFoundException(121);
    }

    // Determine the total count of query and store
    // in member 'loadQueryCount'
    rSet.last();
    // The row number of the last row is the full size of the query, whatever the window. Example:
    // 40 rows with loadCount 5 gives loadQueryCount 40.
    loadQueryCount = rSet.getRow();
    // Returns the start index to the first row so the next load begins from the top unless it is
    // set again.
    loadStartIndex = 1; // reset to 1

    return list;
  }

  /** orderBy manipulators
  *
  * Used to indicate the order in which the returned collection
  * should be sorted. Any number of orderBy methods can be called.
  * The property methods are called in the order.
  * Takes an integer direction, to also specify ASC or DESC
  * sort direction.
  */

  public String getOrderBy()
  {
    // Returns either an empty string or text starting with " order by ", ready to be appended
    // after the from or where clause.
    return orderBy;
  }

  /**
   * Each call adds one more sort key. Example: setOrderByHlTopicId() then setOrderByHlTaskId(LoadOrder.DESC)
   * gives " order by HL_TOPIC_ID, HL_TASK_ID DESC".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction)
  {
    if (orderBy.length() > 0)
    {
      // Later keys are separated by a comma. Only the first key adds the " order by " keyword.
      orderBy = orderBy + ", ";
    }
    else
    {     orderBy = " order by ";
    }

    // A "String" type sorts by upper() of the column so case does not affect the order. Every key
    // in this class is "Long", so none are wrapped.
    boolean bString = strType.equals("String");
    if (bString) orderBy = orderBy + "upper(";
    orderBy = orderBy + orderByAppend;
    if (bString) orderBy = orderBy + ")";
    // direction 2 means descending
    if (LoadOrder.DESC == direction)
    {   orderBy = orderBy + " DESC";
    }
  }

  /**
   * Resets the orderBy member to an empty string
   */
  public void resetOrderBy()
  { orderBy = "";
  }

  /**
   * The variants without a direction pass 1, which adds no DESC, so they sort ascending.
   */
  public void setOrderByHlTopicId()
  {    appendToOrderBy("HL_TOPIC_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByHlTopicId(int direction)
  {    appendToOrderBy("HL_TOPIC_ID", "Long", direction);
  }
  public void setOrderByHlMenuId()
  {    appendToOrderBy("HL_MENU_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByHlMenuId(int direction)
  {    appendToOrderBy("HL_MENU_ID", "Long", direction);
  }
  public void setOrderByTopicHlRecordStatusId()
  {    appendToOrderBy("TOPIC_HL_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByTopicHlRecordStatusId(int direction)
  {    appendToOrderBy("TOPIC_HL_RECORD_STATUS_ID", "Long", direction);
  }
  public void setOrderByHlUserTypeId()
  {    appendToOrderBy("HL_USER_TYPE_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByHlUserTypeId(int direction)
  {    appendToOrderBy("HL_USER_TYPE_ID", "Long", direction);
  }
  public void setOrderByHlTopicTitleTcd()
  {    appendToOrderBy("HL_TOPIC_TITLE_TCD", "Long", LoadOrder.ASC);
  }
  public void setOrderByHlTopicTitleTcd(int direction)
  {    appendToOrderBy("HL_TOPIC_TITLE_TCD", "Long", direction);
  }
  public void setOrderByHlTopicTcd()
  {    appendToOrderBy("HL_TOPIC_TCD", "Long", LoadOrder.ASC);
  }
  public void setOrderByHlTopicTcd(int direction)
  {    appendToOrderBy("HL_TOPIC_TCD", "Long", direction);
  }
  public void setOrderByHlTaskId()
  {    appendToOrderBy("HL_TASK_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByHlTaskId(int direction)
  {    appendToOrderBy("HL_TASK_ID", "Long", direction);
  }
  public void setOrderByTaskHlRecordStatusId()
  {    appendToOrderBy("TASK_HL_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByTaskHlRecordStatusId(int direction)
  {    appendToOrderBy("TASK_HL_RECORD_STATUS_ID", "Long", direction);
  }
  public void setOrderByHlTaskTitleTcd()
  {    appendToOrderBy("HL_TASK_TITLE_TCD", "Long", LoadOrder.ASC);
  }
  public void setOrderByHlTaskTitleTcd(int direction)
  {    appendToOrderBy("HL_TASK_TITLE_TCD", "Long", direction);
  }
  public void setOrderByHlTaskTcd()
  {    appendToOrderBy("HL_TASK_TCD", "Long", LoadOrder.ASC);
  }
  public void setOrderByHlTaskTcd(int direction)
  {    appendToOrderBy("HL_TASK_TCD", "Long", direction);
  }

  /** Query index controls
  *
  * Query index accessor methods. The loadStartIndex set by
  * these methods is reset to 1 at each call of load that
  * uses the ResultSet.absolute(loadStartIndex++) method to
  * retrieve the results.
  *
  */
  public int getLoadStartIndex()
  { return loadStartIndex;
  }
  /**
   * Indexes are 1-based, matching ResultSet.absolute(). This setting applies only to the next
   * load.
   */
  public void setLoadStartIndex(int startIndex)
  { loadStartIndex = startIndex;
  }

  /** Query count accessor methods
  *
  * If this is set, only that many records will be returned
  */
  public int getLoadCount()
  { return loadCount;
  }
  /**
   * Zero or a negative value returns all rows from the start index onward.
   */
  public void setLoadCount(int count)
  { loadCount = count;
  }
  public int getLoadQueryCount()
  { return loadQueryCount;
  }

  /**
   * Does not touch orderBy; use resetOrderBy() for that.
   */
  public void resetLoadVariables()
  { loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  /** buildWhereClauseWithoutBindVariables method
   *
   * Helper method to append the where clause to a sql
   * statement.
   *
   * @param filter Bean containing filter parameters
   * @param sql The SQL statement the where clause is appended to
   * @return always null
   */
  protected long[] buildWhereClauseWithoutBindVariables(HlTopicTaskViewFilterBean filter, StringBuffer sql)
  {     // hl_topic_id

    // Each column gets two calls, one for the single value and one for the parameter list, each
    // with the same operator. The column order here must match bindWhereVariables().
    sql.append( utility.prepWhere("HL_TOPIC_ID", filter.getHlTopicId(), sql, filter.getOpHlTopicId()) );
    sql.append( utility.prepWhere("HL_TOPIC_ID", filter.getHlTopicIdParams(), sql, filter.getOpHlTopicId()) );
    // hl_menu_id
    sql.append( utility.prepWhere("HL_MENU_ID", filter.getHlMenuId(), sql, filter.getOpHlMenuId()) );
    sql.append( utility.prepWhere("HL_MENU_ID", filter.getHlMenuIdParams(), sql, filter.getOpHlMenuId()) );
    // topic_hl_record_status_id
    sql.append( utility.prepWhere("TOPIC_HL_RECORD_STATUS_ID", filter.getTopicHlRecordStatusId(), sql, filter.getOpTopicHlRecordStatusId()) );
    sql.append( utility.prepWhere("TOPIC_HL_RECORD_STATUS_ID", filter.getTopicHlRecordStatusIdParams(), sql, filter.getOpTopicHlRecordStatusId()) );
    // hl_user_type_id
    sql.append( utility.prepWhere("HL_USER_TYPE_ID", filter.getHlUserTypeId(), sql, filter.getOpHlUserTypeId()) );
    sql.append( utility.prepWhere("HL_USER_TYPE_ID", filter.getHlUserTypeIdParams(), sql, filter.getOpHlUserTypeId()) );
    // hl_topic_title_tcd
    sql.append( utility.prepWhere("HL_TOPIC_TITLE_TCD", filter.getHlTopicTitleTcd(), sql, filter.getOpHlTopicTitleTcd()) );
    sql.append( utility.prepWhere("HL_TOPIC_TITLE_TCD", filter.getHlTopicTitleTcdParams(), sql, filter.getOpHlTopicTitleTcd()) );
    // hl_topic_tcd
    sql.append( utility.prepWhere("HL_TOPIC_TCD", filter.getHlTopicTcd(), sql, filter.getOpHlTopicTcd()) );
    sql.append( utility.prepWhere("HL_TOPIC_TCD", filter.getHlTopicTcdParams(), sql, filter.getOpHlTopicTcd()) );
    // hl_task_id
    sql.append( utility.prepWhere("HL_TASK_ID", filter.getHlTaskId(), sql, filter.getOpHlTaskId()) );
    sql.append( utility.prepWhere("HL_TASK_ID", filter.getHlTaskIdParams(), sql, filter.getOpHlTaskId()) );
    // task_hl_record_status_id
    sql.append( utility.prepWhere("TASK_HL_RECORD_STATUS_ID", filter.getTaskHlRecordStatusId(), sql, filter.getOpTaskHlRecordStatusId()) );
    sql.append( utility.prepWhere("TASK_HL_RECORD_STATUS_ID", filter.getTaskHlRecordStatusIdParams(), sql, filter.getOpTaskHlRecordStatusId()) );
    // hl_task_title_tcd
    sql.append( utility.prepWhere("HL_TASK_TITLE_TCD", filter.getHlTaskTitleTcd(), sql, filter.getOpHlTaskTitleTcd()) );
    sql.append( utility.prepWhere("HL_TASK_TITLE_TCD", filter.getHlTaskTitleTcdParams(), sql, filter.getOpHlTaskTitleTcd()) );
    // hl_task_tcd
    sql.append( utility.prepWhere("HL_TASK_TCD", filter.getHlTaskTcd(), sql, filter.getOpHlTaskTcd()) );
    sql.append( utility.prepWhere("HL_TASK_TCD", filter.getHlTaskTcdParams(), sql, filter.getOpHlTaskTcd()) );


    // No security arguments are produced.
    return null;
  }

  /** bindWhereVariables method
   *
   * Helper method to bind the where clause of the query.
   *
   * @param filter Bean containing filter parameters
   * @param stmt the statement to bind the variables to
   * @param sql The SQL statement being bound
   * @param securityArgs Arguments returned by buildWhereClauseWithoutBindVariables()
   * @return string A string containing debug values of bound variables
   */
  protected String bindWhereVariables(HlTopicTaskViewFilterBean filter,
                                      PreparedStatement stmt,
                                      StringBuffer sql,
                                      long[] securityArgs)
  {     StringBuffer retString = new StringBuffer();
        // JDBC parameters are 1-based. Each prepAndString() call returns how many placeholders it
        // bound, and that moves iParam on to the next column's first placeholder.
        int iParam = 1;
        // hl_topic_id
        iParam = iParam + utility.prepAndString(filter.getHlTopicId(), filter.getHlTopicIdParams(), stmt, sql, iParam, retString, "HlTopicTaskView");
        // hl_menu_id
        iParam = iParam + utility.prepAndString(filter.getHlMenuId(), filter.getHlMenuIdParams(), stmt, sql, iParam, retString, "HlTopicTaskView");
        // topic_hl_record_status_id
        iParam = iParam + utility.prepAndString(filter.getTopicHlRecordStatusId(), filter.getTopicHlRecordStatusIdParams(), stmt, sql, iParam, retString, "HlTopicTaskView");
        // hl_user_type_id
        iParam = iParam + utility.prepAndString(filter.getHlUserTypeId(), filter.getHlUserTypeIdParams(), stmt, sql, iParam, retString, "HlTopicTaskView");
        // hl_topic_title_tcd
        iParam = iParam + utility.prepAndString(filter.getHlTopicTitleTcd(), filter.getHlTopicTitleTcdParams(), stmt, sql, iParam, retString, "HlTopicTaskView");
        // hl_topic_tcd
        iParam = iParam + utility.prepAndString(filter.getHlTopicTcd(), filter.getHlTopicTcdParams(), stmt, sql, iParam, retString, "HlTopicTaskView");
        // hl_task_id
        iParam = iParam + utility.prepAndString(filter.getHlTaskId(), filter.getHlTaskIdParams(), stmt, sql, iParam, retString, "HlTopicTaskView");
        // task_hl_record_status_id
        iParam = iParam + utility.prepAndString(filter.getTaskHlRecordStatusId(), filter.getTaskHlRecordStatusIdParams(), stmt, sql, iParam, retString, "HlTopicTaskView");
        // hl_task_title_tcd
        iParam = iParam + utility.prepAndString(filter.getHlTaskTitleTcd(), filter.getHlTaskTitleTcdParams(), stmt, sql, iParam, retString, "HlTopicTaskView");
        // hl_task_tcd
        iParam = iParam + utility.prepAndString(filter.getHlTaskTcd(), filter.getHlTaskTcdParams(), stmt, sql, iParam, retString, "HlTopicTaskView");

        // Returned for debug logging only.
        return retString.toString();
  }

  /**
   * getLockStrategy  - returns the string appended after the select from clause.
   *                    There is a database-specific override of this method.
   *
   */
  public String getLockStrategy()
  {     return " ";
  }
}
