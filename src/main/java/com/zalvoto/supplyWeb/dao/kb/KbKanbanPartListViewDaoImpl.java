package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;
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
import java.util.ArrayList;
import java.util.Collection;

/** Class that defines the specific data access object for KbKanbanPartListView.
 * Defines and implements the filterLoad method for this class.
 */
public abstract class KbKanbanPartListViewDaoImpl implements KbKanbanPartListViewDao
{
    /**
     * The DAO utility
     */
    protected DaoUtility utility;

    /**
     * The order by for the query. Persists across load calls. Call resetOrderBy() to reset.
     * Can be added to via method calls that define column sort.  Should begin with space.
     */
    protected String orderBy = "";

    /**
     * The start index for pulling data from the database.
     */
    protected int loadStartIndex = 1;

    /**
     * The number of records to load.
     */
    protected int loadCount = 0;

    /**
     * The actual number of records returned by last load call.  Starts as zero.
     */
    protected int loadQueryCount = 0;

    /**
     * The database table name for KbKanbanPartListView.
     */
    protected static final String tableName = "KB_KANBAN_PART_LIST_VIEW";

	/**
     * The user for filtering security
     */
    protected User user = null;

    /**
     * Constructor. User is used for filtering security.
     *
     * @param user  the user.
     */
    KbKanbanPartListViewDaoImpl(User user)
    {
        this.user = user;
    }// constructor

    /**
     * Set the dao utility.
     *
     * @param utility  the utility.
     */
    public void setUtility(DaoUtility utility) { this.utility = utility; }


    /**
     * Load the entire collection.
     *
     * @param con the database connection.
     * @return the collection.
     * @throws ItemNotFoundException if no items are found
     */
    public Collection load(Connection con) throws ItemNotFoundException
    {
      StringBuffer sql = selectFrom();
      StringBuffer tempSql = new StringBuffer();
      // With the final argument true, the security condition is written to a separate buffer. The
      // WHERE keyword is added only when there are arguments to bind, so with no security
      // arguments the query runs unfiltered.
      long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
      if (securityArgs != null && securityArgs.length != 0)
      {
          sql.append("WHERE ");
          sql.append(tempSql.toString());
      }
      if (orderBy.length() > 0)
        sql.append(orderBy);

      Debug.println(Debug.SQL, sql.toString());

      PreparedStatement prepStmt = null;
      ResultSet rSet = null;

      try
      {
        prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

        // Bind positions start at 1 because no other bind variables come before the security
        // arguments in this query.
        if (securityArgs != null)
        {
          for (int i = 0; i < securityArgs.length; i++)
          {
            prepStmt.setLong(i + 1, securityArgs[i]);
            // The bound values are appended to the SQL text only so they show up in the debug
            // output and in the error message below. This happens after the statement has been
            // prepared, so the extra text is never executed.
            sql.append("; " + (i + 1) + "=");
            sql.append(String.valueOf(securityArgs[i]));
          }
        }
        Debug.println(Debug.SQL, sql.toString());

        rSet = prepStmt.executeQuery();

        Collection list = loadCollection(rSet, con);

        return list;
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      finally
      {
        // Only the statement is closed here. The connection belongs to the caller and is left
        // open.
        if (prepStmt != null) { utility.closeStatement(prepStmt); }
      }
    }

    /**
     * This is the primary way for reading in the databeans for KbKanbanPartListViewFilterBean.
     *
     * @param filter the KbKanbanPartListViewFilterBean to use to load the collection.
     * @param con the database connection.
     * @return the collection.
     * @throws ItemNotFoundException if no items are found
     */
    public Collection filterLoad(KbKanbanPartListViewFilterBean filter, Connection con) throws ItemNotFoundException
    {
      StringBuffer sql = selectFrom();
      // The where keyword is always written before any conditions. With no filter values and no
      // security condition, the query ends up as just "where" followed by whatever the builder
      // adds.
      sql.append(" where ");
      long[] securityArgs = null;
      // The where clause is built here with placeholders only. The values are bound later in
      // bindWhereVariables, so both methods have to handle the columns in the same order.
      securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

      // The sort order is kept between calls, so any sort set before this call also applies to
      // later filter loads until resetOrderBy() is called.
      if (orderBy.length() > 0)
        sql.append(orderBy);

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

        // The debug text is built from a copy of the SQL taken before binding, plus the bound
        // values returned by the binder.
        StringBuffer strDebug = new StringBuffer(sql.toString());
        strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
        Debug.println(Debug.SQL, strDebug.toString());

        try
        {
          ResultSet rSet = stmt.executeQuery();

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
        if (stmt != null) { utility.closeStatement(stmt); }
      }
    }

    /**
     * Return the number of records in the database that would be pulled back for this filter
     *
     * @param filter the KbKanbanPartListViewFilterBean to use to load the collection.
     * @param con the database connection.
     * @throws ItemNotFoundException if no items are found
     */
    public long filterLoadCount(KbKanbanPartListViewFilterBean filter, Connection con) throws ItemNotFoundException
    {
      // The count query uses the same where clause as filterLoad but no order by, so it counts the
      // rows that filterLoad would read before any paging is applied.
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

        try
        {
          ResultSet rSet = stmt.executeQuery();

          long count = 0;
          // Only the last row's value is kept, and the count stays 0 when no row comes back.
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
        if (stmt != null) { utility.closeStatement(stmt); }
      }
    }

	/**
     * A convenience method for supporting filterLoad.
     */
    protected abstract StringBuffer selectFrom();

    /**
     * A convenience method for supporting filterLoadCount.
     */
    protected abstract StringBuffer selectCount();


	/**
     * A convenience method.
     *
     * @param rSet the result set.
     * @throws ItemNotFoundException if no items are found
     * @throws SQLException
     */
    protected Collection loadCollection(ResultSet rSet)
        throws ItemNotFoundException, SQLException
    {
      // No connection is passed, so the loaded events fire with a null connection.
      return loadCollection(rSet, null);
    }

    /**
     * A convenience method.
     *
     * @param rSet the result set.
     * @param con the RDBMS connection
     * @throws ItemNotFoundException if no items are found
     * @throws SQLException
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
        throws ItemNotFoundException, SQLException
    {
      int rowsLoaded = 0;
      KbKanbanPartListViewBean kbKanbanPartListViewBean;
      Collection list = new ArrayList();

      // Paging is driven by absolute row positions, which is why the statements are prepared as
      // scroll-insensitive. The post-increment means the next start index is read from the field
      // on every pass, so loadStartIndex is changed while the loop runs. For example, with a start
      // of 11 and a load count of 10, rows 11 through 20 are read. absolute() returns false once
      // the position is past the last row, and that ends the loop.
      while (rSet.absolute(loadStartIndex++))
      {
        int i = 1;

        // The column positions must match the column order produced by selectFrom() in the
        // subclass. Reordering either side shifts every later value into the wrong field.
        Long KbKanbanPartId = utility.getLong(i++, rSet);
        String PlannerTx = utility.getString(i++, rSet);
        Long EzShipToId = utility.getLong(i++, rSet);
        Long EzFacilityId = utility.getLong(i++, rSet);
        Long EzBuyerSupplierId = utility.getLong(i++, rSet);
        Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
        String BuyerPartNoTx = utility.getString(i++, rSet);
        Long EzBuyerId = utility.getLong(i++, rSet);
        String FacilityNm = utility.getString(i++, rSet);
        String ShipToNm = utility.getString(i++, rSet);
        String BuyerSupplierNm = utility.getString(i++, rSet);
        Boolean ActiveYn = utility.getBoolean(i++, rSet);
        Long PullLoopSizeAm = utility.getLong(i++, rSet);
        Double StandardPackAm = utility.getDouble(i++, rSet);
        Long MinimumSignalAm = utility.getLong(i++, rSet);
        Long LeadTimeDaysNo = utility.getLong(i++, rSet);
        Long LeadTimeHoursNo = utility.getLong(i++, rSet);
        Long LeadTimeMinutesNo = utility.getLong(i++, rSet);
        Long DaysOfWeekCdNo = utility.getLong(i++, rSet);
        String PoNoTx = utility.getString(i++, rSet);
        String ModelYearTx = utility.getString(i++, rSet);
        String EngLevelTx = utility.getString(i++, rSet);

        kbKanbanPartListViewBean = new KbKanbanPartListViewBean(KbKanbanPartId, PlannerTx, EzShipToId, EzFacilityId, EzBuyerSupplierId, PtBuyerPartMstrId, BuyerPartNoTx, EzBuyerId, FacilityNm, ShipToNm, BuyerSupplierNm, ActiveYn, PullLoopSizeAm, StandardPackAm, MinimumSignalAm, LeadTimeDaysNo, LeadTimeHoursNo, LeadTimeMinutesNo, DaysOfWeekCdNo, PoNoTx, ModelYearTx, EngLevelTx);

        // fires the loaded event
        DaoEventRegistrar.fireLoadedEvent(kbKanbanPartListViewBean, null, con);

        list.add(kbKanbanPartListViewBean);

        // if we have a load count, leave if we have hit it.
        if (loadCount <= 0)
          continue;

        // The row is counted only after it has been added to the list and the loaded event has
        // fired, so the break below leaves with exactly loadCount beans.
        ++rowsLoaded;
        if (rowsLoaded == loadCount)
          break;

      }
      Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

      // An empty page is reported as an exception, never as an empty collection. This also happens
      // when the start index points past the last row of a non-empty result.
      if (list.size() == 0)
      {
        loadStartIndex = 1;
        throw new ItemNotFoundException(121);
      }

      // Moving to the last row gives the total number of rows in the result, not only those loaded
      // into the list. For example, 250 matching rows with a page of 10 still gives a
      // loadQueryCount of 250. This step is reached only when at least one row was loaded, so a
      // result set that was empty from the start never gets here.
      rSet.last(); // to count the number of rows
      loadQueryCount = rSet.getRow();
      // The start index always goes back to 1 after a successful load. A caller who wants the next
      // page has to call setLoadStartIndex again before the next call. When ItemNotFoundException
      // is thrown above, the index is reset the same way first.
      loadStartIndex = 1;
      return list;
    }

    /**
     * Get orderBy
     *
     * @return orderBy
     */
    public String getOrderBy()
    {
        return orderBy;
    }

    /**
     * Append to protected orderBy variable
     *
     * @param orderByAppend
     * @param strType
     * @param direction
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction)
    {
        // Each sort call adds another key after the ones already there. Calling the same setter
        // twice puts that column in the list twice.
        if (orderBy.length() > 0)
            orderBy = orderBy + ", ";
        else
            orderBy = " order by ";
        // Only columns given the type "String" are sorted case-insensitively. For example,
        // PLANNER_TX descending becomes " order by upper(PLANNER_TX) DESC".
        boolean bString = strType.equals("String");
        if (bString)
            orderBy = orderBy + "upper(";
        orderBy = orderBy + orderByAppend;
        if (bString)
            orderBy = orderBy + ")";
        // Only a direction of 2 adds DESC. Any other value sorts ascending.
        if (LoadOrder.DESC == direction)
            orderBy = orderBy + " DESC";
    }

    /**
     * Reset the order by to begin empty.
     */
    public void resetOrderBy()
    {
      orderBy = "";
    }

   /**
    * Bean field <code>kbKanbanPartId</code> ascending sort.
    */
   public void setOrderByKbKanbanPartId()
   {
      appendToOrderBy("KB_KANBAN_PART_ID", "Long", LoadOrder.ASC);
   }

   /**
    * Bean field <code>kbKanbanPartId</code> sort. 1=ascending 2=descending
    */
   public void setOrderByKbKanbanPartId(int direction)
   {
      appendToOrderBy("KB_KANBAN_PART_ID", "Long", direction);
   }

   /**
    * Bean field <code>plannerTx</code> ascending sort.
    */
   public void setOrderByPlannerTx()
   {
      appendToOrderBy("PLANNER_TX", "String", LoadOrder.ASC);
   }

   /**
    * Bean field <code>plannerTx</code> sort. 1=ascending 2=descending
    */
   public void setOrderByPlannerTx(int direction)
   {
      appendToOrderBy("PLANNER_TX", "String", direction);
   }

   /**
    * Bean field <code>ezShipToId</code> ascending sort.
    */
   public void setOrderByEzShipToId()
   {
      appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
   }

   /**
    * Bean field <code>ezShipToId</code> sort. 1=ascending 2=descending
    */
   public void setOrderByEzShipToId(int direction)
   {
      appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
   }

   /**
    * Bean field <code>ezFacilityId</code> ascending sort.
    */
   public void setOrderByEzFacilityId()
   {
      appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
   }

   /**
    * Bean field <code>ezFacilityId</code> sort. 1=ascending 2=descending
    */
   public void setOrderByEzFacilityId(int direction)
   {
      appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
   }

   /**
    * Bean field <code>ezBuyerSupplierId</code> ascending sort.
    */
   public void setOrderByEzBuyerSupplierId()
   {
      appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
   }

   /**
    * Bean field <code>ezBuyerSupplierId</code> sort. 1=ascending 2=descending
    */
   public void setOrderByEzBuyerSupplierId(int direction)
   {
      appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
   }

   /**
    * Bean field <code>ptBuyerPartMstrId</code> ascending sort.
    */
   public void setOrderByPtBuyerPartMstrId()
   {
      appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
   }

   /**
    * Bean field <code>ptBuyerPartMstrId</code> sort. 1=ascending 2=descending
    */
   public void setOrderByPtBuyerPartMstrId(int direction)
   {
      appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
   }

   /**
    * Bean field <code>buyerPartNoTx</code> ascending sort.
    */
   public void setOrderByBuyerPartNoTx()
   {
      appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
   }

   /**
    * Bean field <code>buyerPartNoTx</code> sort. 1=ascending 2=descending
    */
   public void setOrderByBuyerPartNoTx(int direction)
   {
      appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
   }

   /**
    * Bean field <code>ezBuyerId</code> ascending sort.
    */
   public void setOrderByEzBuyerId()
   {
      appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
   }

   /**
    * Bean field <code>ezBuyerId</code> sort. 1=ascending 2=descending
    */
   public void setOrderByEzBuyerId(int direction)
   {
      appendToOrderBy("EZ_BUYER_ID", "Long", direction);
   }

   /**
    * Bean field <code>facilityNm</code> ascending sort.
    */
   public void setOrderByFacilityNm()
   {
      appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
   }

   /**
    * Bean field <code>facilityNm</code> sort. 1=ascending 2=descending
    */
   public void setOrderByFacilityNm(int direction)
   {
      appendToOrderBy("FACILITY_NM", "String", direction);
   }

   /**
    * Bean field <code>shipToNm</code> ascending sort.
    */
   public void setOrderByShipToNm()
   {
      appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
   }

   /**
    * Bean field <code>shipToNm</code> sort. 1=ascending 2=descending
    */
   public void setOrderByShipToNm(int direction)
   {
      appendToOrderBy("SHIP_TO_NM", "String", direction);
   }

   /**
    * Bean field <code>buyerSupplierNm</code> ascending sort.
    */
   public void setOrderByBuyerSupplierNm()
   {
      appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
   }

   /**
    * Bean field <code>buyerSupplierNm</code> sort. 1=ascending 2=descending
    */
   public void setOrderByBuyerSupplierNm(int direction)
   {
      appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
   }

   /**
    * Bean field <code>activeYn</code> ascending sort.
    */
   public void setOrderByActiveYn()
   {
      appendToOrderBy("ACTIVE_YN", "Boolean", LoadOrder.ASC);
   }

   /**
    * Bean field <code>activeYn</code> sort. 1=ascending 2=descending
    */
   public void setOrderByActiveYn(int direction)
   {
      appendToOrderBy("ACTIVE_YN", "Boolean", direction);
   }

   /**
    * Bean field <code>pullLoopSizeAm</code> ascending sort.
    */
   public void setOrderByPullLoopSizeAm()
   {
      appendToOrderBy("PULL_LOOP_SIZE_AM", "Long", LoadOrder.ASC);
   }

   /**
    * Bean field <code>pullLoopSizeAm</code> sort. 1=ascending 2=descending
    */
   public void setOrderByPullLoopSizeAm(int direction)
   {
      appendToOrderBy("PULL_LOOP_SIZE_AM", "Long", direction);
   }

   /**
    * Bean field <code>standardPackAm</code> ascending sort.
    */
   public void setOrderByStandardPackAm()
   {
      appendToOrderBy("STANDARD_PACK_AM", "Double", LoadOrder.ASC);
   }

   /**
    * Bean field <code>standardPackAm</code> sort. 1=ascending 2=descending
    */
   public void setOrderByStandardPackAm(int direction)
   {
      appendToOrderBy("STANDARD_PACK_AM", "Double", direction);
   }

   /**
    * Bean field <code>minimumSignalAm</code> ascending sort.
    */
   public void setOrderByMinimumSignalAm()
   {
      appendToOrderBy("MINIMUM_SIGNAL_AM", "Long", LoadOrder.ASC);
   }

   /**
    * Bean field <code>minimumSignalAm</code> sort. 1=ascending 2=descending
    */
   public void setOrderByMinimumSignalAm(int direction)
   {
      appendToOrderBy("MINIMUM_SIGNAL_AM", "Long", direction);
   }

   /**
    * Bean field <code>leadTimeDaysNo</code> ascending sort.
    */
   public void setOrderByLeadTimeDaysNo()
   {
      appendToOrderBy("LEAD_TIME_DAYS_NO", "Long", LoadOrder.ASC);
   }

   /**
    * Bean field <code>leadTimeDaysNo</code> sort. 1=ascending 2=descending
    */
   public void setOrderByLeadTimeDaysNo(int direction)
   {
      appendToOrderBy("LEAD_TIME_DAYS_NO", "Long", direction);
   }

   /**
    * Bean field <code>leadTimeHoursNo</code> ascending sort.
    */
   public void setOrderByLeadTimeHoursNo()
   {
      appendToOrderBy("LEAD_TIME_HOURS_NO", "Long", LoadOrder.ASC);
   }

   /**
    * Bean field <code>leadTimeHoursNo</code> sort. 1=ascending 2=descending
    */
   public void setOrderByLeadTimeHoursNo(int direction)
   {
      appendToOrderBy("LEAD_TIME_HOURS_NO", "Long", direction);
   }

   /**
    * Bean field <code>leadTimeMinutesNo</code> ascending sort.
    */
   public void setOrderByLeadTimeMinutesNo()
   {
      appendToOrderBy("LEAD_TIME_MINUTES_NO", "Long", LoadOrder.ASC);
   }

   /**
    * Bean field <code>leadTimeMinutesNo</code> sort. 1=ascending 2=descending
    */
   public void setOrderByLeadTimeMinutesNo(int direction)
   {
      appendToOrderBy("LEAD_TIME_MINUTES_NO", "Long", direction);
   }

   /**
    * Bean field <code>daysOfWeekCdNo</code> ascending sort.
    */
   public void setOrderByDaysOfWeekCdNo()
   {
      appendToOrderBy("DAYS_OF_WEEK_CD_NO", "Long", LoadOrder.ASC);
   }

   /**
    * Bean field <code>daysOfWeekCdNo</code> sort. 1=ascending 2=descending
    */
   public void setOrderByDaysOfWeekCdNo(int direction)
   {
      appendToOrderBy("DAYS_OF_WEEK_CD_NO", "Long", direction);
   }

   /**
    * Bean field <code>poNoTx</code> ascending sort.
    */
   public void setOrderByPoNoTx()
   {
      appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);
   }

   /**
    * Bean field <code>poNoTx</code> sort. 1=ascending 2=descending
    */
   public void setOrderByPoNoTx(int direction)
   {
      appendToOrderBy("PO_NO_TX", "String", direction);
   }

   /**
    * Bean field <code>modelYearTx</code> ascending sort.
    */
   public void setOrderByModelYearTx()
   {
      appendToOrderBy("MODEL_YEAR_TX", "String", LoadOrder.ASC);
   }

   /**
    * Bean field <code>modelYearTx</code> sort. 1=ascending 2=descending
    */
   public void setOrderByModelYearTx(int direction)
   {
      appendToOrderBy("MODEL_YEAR_TX", "String", direction);
   }

   /**
    * Bean field <code>engLevelTx</code> ascending sort.
    */
   public void setOrderByEngLevelTx()
   {
      appendToOrderBy("ENG_LEVEL_TX", "String", LoadOrder.ASC);
   }

   /**
    * Bean field <code>engLevelTx</code> sort. 1=ascending 2=descending
    */
   public void setOrderByEngLevelTx(int direction)
   {
      appendToOrderBy("ENG_LEVEL_TX", "String", direction);
   }

    /**
     * Get the start index - the index of the first load.  Greater than or equal to one.
     * To reset call resetLoadVariables()
     *
     * @return int   Start index above zero
     */
    public int getLoadStartIndex() { return loadStartIndex; }

    /**
     * Set the start index - the index of the first load.
     * To reset call resetLoadVariables()
     *
     * @param startIndex  Integer at or above 1
     */
    public void setLoadStartIndex(int startIndex) { loadStartIndex = startIndex; }

    /**
     * Get the load count - the number of records to load.
     * To reset call resetLoadVariables()
     *
     * @return int   Number of items to load.
     */
    public int getLoadCount() { return loadCount; }

    /**
     * Set the load count - the number of filter records in the DB to load.
     * To reset call resetLoadVariables()
     *
     * @param count  Integer 0 or greater
     */
    public void setLoadCount(int count) { loadCount = count; }

    /**
     * Get the total number of rows returned by the last load query.
     *
     * @return int   Number of items for the load query.
     */
    public int getLoadQueryCount() { return loadQueryCount; }

    /**
     * Reset the load vars - start to 1, count and query count to 0
     */
    public void resetLoadVariables()
    {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }
    

    /**
     * Build where clause without bind variables. This is used to avoid code duplication for the two methods.
     * The params field is for And'ing.
     *
     * @param filter the KbKanbanPartListViewFilterBean to use for the where clause.
     * @param sql the StringBuffer to append to.
     * @return  the security arguments to bind, possibly null
     */
    protected long[] buildWhereClauseWithoutBindVariables(KbKanbanPartListViewFilterBean filter, StringBuffer sql)
    {
        // KB_KANBAN_PART_ID
        sql.append(utility.prepWhere("KB_KANBAN_PART_ID", filter.getKbKanbanPartId(), sql, filter.getOpKbKanbanPartId()));
        // Each column adds two conditions: one for the single value and one for the extra values
        // that are And'ed with it. Both use the same operator. The text columns are compared
        // through upper(), which makes those filters case-insensitive.
        sql.append(utility.prepWhere("KB_KANBAN_PART_ID", filter.getKbKanbanPartIdParams(), sql, filter.getOpKbKanbanPartId()));

        // PLANNER_TX
        sql.append(utility.prepWhere("upper(PLANNER_TX)", filter.getPlannerTx(), sql, filter.getOpPlannerTx()));
        sql.append(utility.prepWhere("upper(PLANNER_TX)", filter.getPlannerTxParams(), sql, filter.getOpPlannerTx()));

        // EZ_SHIP_TO_ID
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));

        // EZ_FACILITY_ID
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));

        // EZ_BUYER_SUPPLIER_ID
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));

        // PT_BUYER_PART_MSTR_ID
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));

        // BUYER_PART_NO_TX
        sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
        sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));

        // EZ_BUYER_ID
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));

        // FACILITY_NM
        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));

        // SHIP_TO_NM
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));

        // BUYER_SUPPLIER_NM
        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));

        // ACTIVE_YN
        sql.append(utility.prepWhere("ACTIVE_YN", filter.getActiveYn(), sql, filter.getOpActiveYn()));
        sql.append(utility.prepWhere("ACTIVE_YN", filter.getActiveYnParams(), sql, filter.getOpActiveYn()));

        // PULL_LOOP_SIZE_AM
        sql.append(utility.prepWhere("PULL_LOOP_SIZE_AM", filter.getPullLoopSizeAm(), sql, filter.getOpPullLoopSizeAm()));
        sql.append(utility.prepWhere("PULL_LOOP_SIZE_AM", filter.getPullLoopSizeAmParams(), sql, filter.getOpPullLoopSizeAm()));

        // STANDARD_PACK_AM
        sql.append(utility.prepWhere("STANDARD_PACK_AM", filter.getStandardPackAm(), sql, filter.getOpStandardPackAm()));
        sql.append(utility.prepWhere("STANDARD_PACK_AM", filter.getStandardPackAmParams(), sql, filter.getOpStandardPackAm()));

        // MINIMUM_SIGNAL_AM
        sql.append(utility.prepWhere("MINIMUM_SIGNAL_AM", filter.getMinimumSignalAm(), sql, filter.getOpMinimumSignalAm()));
        sql.append(utility.prepWhere("MINIMUM_SIGNAL_AM", filter.getMinimumSignalAmParams(), sql, filter.getOpMinimumSignalAm()));

        // LEAD_TIME_DAYS_NO
        sql.append(utility.prepWhere("LEAD_TIME_DAYS_NO", filter.getLeadTimeDaysNo(), sql, filter.getOpLeadTimeDaysNo()));
        sql.append(utility.prepWhere("LEAD_TIME_DAYS_NO", filter.getLeadTimeDaysNoParams(), sql, filter.getOpLeadTimeDaysNo()));

        // LEAD_TIME_HOURS_NO
        sql.append(utility.prepWhere("LEAD_TIME_HOURS_NO", filter.getLeadTimeHoursNo(), sql, filter.getOpLeadTimeHoursNo()));
        sql.append(utility.prepWhere("LEAD_TIME_HOURS_NO", filter.getLeadTimeHoursNoParams(), sql, filter.getOpLeadTimeHoursNo()));

        // LEAD_TIME_MINUTES_NO
        sql.append(utility.prepWhere("LEAD_TIME_MINUTES_NO", filter.getLeadTimeMinutesNo(), sql, filter.getOpLeadTimeMinutesNo()));
        sql.append(utility.prepWhere("LEAD_TIME_MINUTES_NO", filter.getLeadTimeMinutesNoParams(), sql, filter.getOpLeadTimeMinutesNo()));

        // DAYS_OF_WEEK_CD_NO
        sql.append(utility.prepWhere("DAYS_OF_WEEK_CD_NO", filter.getDaysOfWeekCdNo(), sql, filter.getOpDaysOfWeekCdNo()));
        sql.append(utility.prepWhere("DAYS_OF_WEEK_CD_NO", filter.getDaysOfWeekCdNoParams(), sql, filter.getOpDaysOfWeekCdNo()));

        // PO_NO_TX
        sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
        sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));

        // MODEL_YEAR_TX
        sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTx(), sql, filter.getOpModelYearTx()));
        sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTxParams(), sql, filter.getOpModelYearTx()));

        // ENG_LEVEL_TX
        sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTx(), sql, filter.getOpEngLevelTx()));
        sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTxParams(), sql, filter.getOpEngLevelTx()));

        // The security condition is always appended last, with the final argument set to false.
        // Its placeholders come after all the filter placeholders, and the binder relies on this
        // order.
        long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
        return securityArgs;
    }


    /**
     * Bind the where variables in the right order. The param field is for And'ing.
     *
     * @param filter the KbKanbanPartListViewFilterBean to use for the where clause.
     * @param stmt the prepared statement to bind to.
     * @param sql the StringBuffer to append to. Used for debugging.
     * @param securityArgs  array of long for security
     * @return  String that is used for output debugging
     */
    protected String bindWhereVariables(KbKanbanPartListViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
    {
      StringBuffer retString = new StringBuffer();
      // The placeholder index starts at 1 and moves forward by the number of values each call
      // binds. That way the security arguments land right after the last filter placeholder.
      int iParam = 1;

      // KB_KANBAN_PART_ID
      iParam += utility.prepAndString(filter.getKbKanbanPartId(), filter.getKbKanbanPartIdParams(), stmt, sql, iParam, retString, "KbKanbanPartListView");

      // PLANNER_TX
      iParam += utility.prepAndString(filter.getPlannerTx(), filter.getPlannerTxParams(), stmt, sql, iParam, retString, "KbKanbanPartListView");

      // EZ_SHIP_TO_ID
      iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "KbKanbanPartListView");

      // EZ_FACILITY_ID
      iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "KbKanbanPartListView");

      // EZ_BUYER_SUPPLIER_ID
      iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "KbKanbanPartListView");

      // PT_BUYER_PART_MSTR_ID
      iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "KbKanbanPartListView");

      // BUYER_PART_NO_TX
      iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "KbKanbanPartListView");

      // EZ_BUYER_ID
      iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "KbKanbanPartListView");

      // FACILITY_NM
      iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "KbKanbanPartListView");

      // SHIP_TO_NM
      iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "KbKanbanPartListView");

      // BUYER_SUPPLIER_NM
      iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "KbKanbanPartListView");

      // ACTIVE_YN
      iParam += utility.prepAndString(filter.getActiveYn(), filter.getActiveYnParams(), stmt, sql, iParam, retString, "KbKanbanPartListView");

      // PULL_LOOP_SIZE_AM
      iParam += utility.prepAndString(filter.getPullLoopSizeAm(), filter.getPullLoopSizeAmParams(), stmt, sql, iParam, retString, "KbKanbanPartListView");

      // STANDARD_PACK_AM
      iParam += utility.prepAndString(filter.getStandardPackAm(), filter.getStandardPackAmParams(), stmt, sql, iParam, retString, "KbKanbanPartListView");

      // MINIMUM_SIGNAL_AM
      iParam += utility.prepAndString(filter.getMinimumSignalAm(), filter.getMinimumSignalAmParams(), stmt, sql, iParam, retString, "KbKanbanPartListView");

      // LEAD_TIME_DAYS_NO
      iParam += utility.prepAndString(filter.getLeadTimeDaysNo(), filter.getLeadTimeDaysNoParams(), stmt, sql, iParam, retString, "KbKanbanPartListView");

      // LEAD_TIME_HOURS_NO
      iParam += utility.prepAndString(filter.getLeadTimeHoursNo(), filter.getLeadTimeHoursNoParams(), stmt, sql, iParam, retString, "KbKanbanPartListView");

      // LEAD_TIME_MINUTES_NO
      iParam += utility.prepAndString(filter.getLeadTimeMinutesNo(), filter.getLeadTimeMinutesNoParams(), stmt, sql, iParam, retString, "KbKanbanPartListView");

      // DAYS_OF_WEEK_CD_NO
      iParam += utility.prepAndString(filter.getDaysOfWeekCdNo(), filter.getDaysOfWeekCdNoParams(), stmt, sql, iParam, retString, "KbKanbanPartListView");

      // PO_NO_TX
      iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "KbKanbanPartListView");

      // MODEL_YEAR_TX
      iParam += utility.prepAndString(filter.getModelYearTx(), filter.getModelYearTxParams(), stmt, sql, iParam, retString, "KbKanbanPartListView");

      // ENG_LEVEL_TX
      iParam += utility.prepAndString(filter.getEngLevelTx(), filter.getEngLevelTxParams(), stmt, sql, iParam, retString, "KbKanbanPartListView");

      if (securityArgs != null)
      {
        for (int i = 0; i < securityArgs.length; i++)
        {
          try
          {
            // Security values are bound at iParam + i. This matches the position of the security
            // placeholders that buildWhereClauseWithoutBindVariables wrote last.
            stmt.setLong(iParam + i, securityArgs[i]);
            retString.append("; " + (iParam + i) + "=");
            retString.append(String.valueOf(securityArgs[i]));
          }
          catch (SQLException se)
          {
            // The statement is closed here before the error is thrown. The finally blocks in the
            // calling methods will also close it.
            utility.closeStatement(stmt);
            Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
            throw new SupplyWebSystemError(1000, se);
          }
        }
      }

      return retString.toString();
    }

    /**
     * Get the lock strategy - something like "for update nowait".
     *
     * @return String the lock strategy.
     */
    public String getLockStrategy()
    {
        // No lock strategy is used for this view. A single space is returned so the result can be
        // appended without extra checks.
        return " " ;
    }

}// DaoImpl class
