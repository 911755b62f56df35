/*
 * Reads rows of the SMI_INQUIRY_VIEW view into SmiInquiryViewBean objects in three ways: with only
 * the user's security condition (load), with a filter bean's conditions plus that security
 * condition (filterLoad), or as a row count for that filter (filterLoadCount). Subclasses supply
 * the select and count heads of the SQL. This class appends the where clause and the accumulated
 * order-by text, binds values by position, runs a scroll-insensitive read-only statement and maps
 * the rows through loadCollection. The instance keeps state between calls: orderBy grows with each
 * setOrderBy call until resetOrderBy, loadStartIndex and loadCount page the result, and
 * loadQueryCount records the total rows of the last non-empty load. setUtility must be called
 * before any query, because every query path goes through the DaoUtility instance. SQL failures
 * are logged and rethrown as SupplyWebSystemError, and a load that yields no bean throws
 * ItemNotFoundException.
 */
package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

/**
 * Abstract base that implements SmiInquiryViewDao and holds the query, sort and paging state for
 * one user. Concrete classes must provide selectFrom and selectCount, and because the constructor
 * is package-private they must live in this package.
 */
public abstract class SmiInquiryViewDaoImpl implements com.zalvoto.supplyWeb.dao.smi.SmiInquiryViewDao
{
  /**
   * Set through setUtility. Every query, where clause and column read goes through it, so a query
   * made before setUtility fails with a NullPointerException.
   */
  protected DaoUtility utility;
  /**
   * Holds either empty text or text starting with " order by ", built by appendToOrderBy. load and
   * filterLoad append it verbatim after the where clause, and it persists across queries until
   * resetOrderBy.
   */
  protected String orderBy = "";
  /**
   * 1-based row number passed to ResultSet.absolute for the first row to load. loadCollection
   * advances it per row and sets it back to 1 after each load.
   */
  protected int loadStartIndex = 1;
  /**
   * Maximum number of rows loadCollection adds per call. The default 0, or any negative value,
   * means no limit, because the limit check runs only when the value is above 0. A load does not
   * reset it; only setLoadCount or resetLoadVariables change it.
   */
  protected int loadCount = 0;
  /**
   * Total rows in the result set of the last load that returned at least one bean, taken from the
   * number of the last row. An empty load throws before this is updated, so the earlier value
   * remains.
   */
  protected int loadQueryCount = 0;
  
    /**
     * Same text as the view name that load and buildWhereClauseWithoutBindVariables pass as a
     * literal to appendSecurityWhere.
     */
    protected static final String tableName = "SMI_INQUIRY_VIEW";

  /**
   * The account whose security condition appendSecurityWhere adds to every query. It is fixed at
   * construction.
   */
  protected com.zalvoto.supplyWeb.account.User user = null;

  /**
   * Package-private, so only classes in this package can call it. The user is kept for later
   * queries, and utility stays null until setUtility is called.
   */
  SmiInquiryViewDaoImpl(com.zalvoto.supplyWeb.account.User user)
  {
    this.user = user;
  }

  /**
   * Must be called before load, filterLoad or filterLoadCount.
   */
  public void setUtility(DaoUtility utility)
  {
    this.utility = utility;
  }

  /**
   * Loads every row the user may see, with no filter, sorted by the current orderBy and paged by
   * loadStartIndex and loadCount. The security condition is first written into a separate buffer,
   * so that "WHERE " is added only when there are values to bind. Throws ItemNotFoundException
   * when no bean is loaded and SupplyWebSystemError on any SQLException.
   */
  public java.util.Collection load(java.sql.Connection con) throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    // append user;s security where
    StringBuffer tempSql = new StringBuffer();
    // Writes the condition into tempSql and returns the values bound to its parameters. This path
    // passes true as the last argument, while the filter path passes false.
    long[] securityArgs = utility.appendSecurityWhere(tempSql, user, "SMI_INQUIRY_VIEW", true);
    // A null or empty array drops whatever tempSql holds and leaves the query without a where
    // clause. "WHERE " has no leading space, so the text from selectFrom must end with a
    // separator.
    if ( securityArgs!= null && securityArgs.length != 0 )
    {
      sql.append("WHERE ");
      sql.append(tempSql.toString());
    }

    // orderBy already starts with a space, so it can follow the last condition or the select text
    // directly.
    if (orderBy.length() > 0)
    {
      sql.append(orderBy);
    }
    
    // This first log line shows the SQL before any value is bound.
    Debug.println( Debug.SQL, sql.toString() );
    java.sql.PreparedStatement prepStmt = null;
    java.sql.ResultSet rSet = null;
    try
    {
      // Scroll-insensitive is required because loadCollection jumps to rows with absolute() and
      // measures the total with last(). A forward-only result set does not support those calls.
      prepStmt = con.prepareStatement( sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY );
      // Values bind to positions 1..n in array order. The "; n=value" pieces are added to sql only
      // after the statement was prepared, so they change the log line and the error message, not
      // the query. Example: args {7, 9} bind 7 at position 1 and 9 at position 2, and the log ends
      // with "; 1=7; 2=9".
      if ( securityArgs != null )
      {
        for ( int i = 0; i < securityArgs.length; i++ )
        {
            prepStmt.setLong(i+1, securityArgs[i]);
            sql.append("; " + (i+1) + "=");
            sql.append( String.valueOf(securityArgs[i]));
        }
      }
      // This second log line shows the SQL with the bound values appended.
      Debug.println( Debug.SQL, sql.toString() );
      rSet = prepStmt.executeQuery();
      // loadCollection advances and then resets loadStartIndex and records loadQueryCount. Its
      // ItemNotFoundException passes through unchanged, because only SQLException is caught here.
      java.util.Collection list = loadCollection( rSet, con );
      return list;
    }
    catch ( java.sql.SQLException e )
    {
      // The message carries the SQL text, including the "; n=value" suffixes when the failure came
      // after binding.
      Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      // Runs on success and on failure. prepStmt is null only when prepareStatement itself threw.
      if ( prepStmt != null )
      {
        utility.closeStatement(prepStmt);
      }
    }
}

  /**
   * Loads the rows that match the filter bean and the user's security condition, sorted and paged
   * the same way as load. The where text is built first, then the statement is prepared, then
   * bindWhereVariables binds the values in the same column order. The separate try blocks let each
   * error log the text known at that step.
   */
  public java.util.Collection filterLoad(SmiInquiryViewFilterBean filter, java.sql.Connection con) throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    // The where keyword is always added here. Every condition after it comes from
    // buildWhereClauseWithoutBindVariables, which receives this buffer and appends to it.
    sql.append(" where ");
    long[] securityArgs = null;
      // Returns the security values so they can be bound after all the filter values.
      securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    // The sort text follows the whole where clause, including the security condition.
    if (this.orderBy.length() > 0)
    {
      sql.append(orderBy);
    }
    java.sql.PreparedStatement stmt = null;
    try
    {
      try 
      {
        // A prepare failure is logged with the unbound SQL, since no values have been set yet.
        stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY );      
      } 
      catch (java.sql.SQLException e) 
      {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binds every filter value and then the security values. The returned text of bound values
      // is used only for logging here.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println( Debug.SQL, strDebug.toString() );

      java.sql.ResultSet rSet = null;
      try 
      {
        // Uses the same loadCollection as load, so paging, the empty-result exception and
        // loadQueryCount behave the same way.
        rSet = stmt.executeQuery();
        java.util.Collection list = loadCollection(rSet, con);
        return list;
      } 
      catch (java.sql.SQLException e) 
      {
        // Logged with strDebug, which holds the bound values, unlike the prepare error above.
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
   finally
    {
      // stmt is still null only when prepareStatement threw.
      if ( stmt != null )
      {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Counts the rows that match the filter and the security condition, using the same where clause
   * as filterLoad but without orderBy. It ignores loadStartIndex and loadCount. Returns 0 when the
   * count query yields no row, and never throws ItemNotFoundException itself.
   */
  public long filterLoadCount(SmiInquiryViewFilterBean filter, java.sql.Connection con) throws ItemNotFoundException
  {
    // selectCount provides the query head, and its first column is read below as a long.
    StringBuffer sql = selectCount();
    sql.append(" where ");

    long[] securityArgs = null;
      // Built the same way as in filterLoad, so the count matches the rows filterLoad would select
      // before paging.
      securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    java.sql.PreparedStatement stmt = null;
    try
    {
      try 
      {
        stmt = con.prepareStatement( sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY );      
      } 
      catch (java.sql.SQLException e) 
      {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Values are bound in the same order here as in filterLoad.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println( Debug.SQL, strDebug.toString() );

      java.sql.ResultSet rSet = null;
      // Stays 0 when no row comes back.
      long count = 0;
      try 
      {
        rSet = stmt.executeQuery();
        // Each row overwrites count, so the result is column 1 of the last row. For a one-row
        // result holding 37, the method returns 37.
        while ( rSet.next() )
        {
          long arrayVal = rSet.getLong(1);
          count = arrayVal;
        }
        return count;
      } 
      catch (java.sql.SQLException e) 
      {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
   finally
    {
      if ( stmt != null )
      {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Must return the select list and from clause, with columns in the exact order loadCollection
   * reads them: 46 columns, starting with the value stored as SmiPartId and ending with InvStatus.
   * load appends "WHERE " directly to this text, so it must end with a separator.
   */
  protected abstract StringBuffer selectFrom();
  /**
   * Must return a query head whose first column in its last (normally only) row holds the count
   * that filterLoadCount reads. filterLoadCount appends " where " to it.
   */
  protected abstract StringBuffer selectCount();

  /**
   * Variant without a connection; fireLoadedEvent then receives null as its connection.
   */
  protected java.util.Collection loadCollection( java.sql.ResultSet rSet ) throws ItemNotFoundException, java.sql.SQLException
  {
    return loadCollection( rSet, null );
  }

  /**
   * Maps rows to beans, starting at row loadStartIndex (1-based) and stopping at the end of the
   * result set, or after loadCount rows when loadCount is above 0. Afterwards it stores the total
   * row count in loadQueryCount and resets loadStartIndex to 1, so the next call starts from the
   * first row unless setLoadStartIndex is called again. Example: with 15 rows, start 11 and count
   * 10, rows 11 to 15 load, five beans are returned and loadQueryCount becomes 15.
   */
  protected java.util.Collection loadCollection( java.sql.ResultSet rSet, java.sql.Connection con) throws ItemNotFoundException, java.sql.SQLException
  {
    // A fresh ArrayList is created on each call. Beans keep result-set order, which is the orderBy
    // order.
    java.util.Collection list = new java.util.ArrayList();
    // Counts only while loadCount is above 0; otherwise it stays 0.
    int rowsLoaded = 0;
    // absolute() returns false once the index passes the last row, which ends the loop. The
    // post-increment advances the index even on that failing call. Under JDBC, an index of 0
    // positions before the first row and returns false, so a start index of 0 loads nothing.
    while (rSet.absolute(loadStartIndex++) == true)
  {
      // Column positions start at 1, and each read below advances i, so the reads must stay in
      // select-list order. Adding a column means adding its read at the matching position.
      int i = 1;
      // Each read uses the DaoUtility getter typed for its column: Long, Double, Boolean, EzDate
      // or String. The getter must match the type of the bean constructor parameter at the same
      // position.
      Long SmiPartId = utility.getLong( i++, rSet );
      Long RlDemandId = utility.getLong( i++, rSet );
      Double SmiMinLevelQty = utility.getDouble( i++, rSet );
      Double SmiMaxLevelQty = utility.getDouble( i++, rSet );
      String PlannerTx = utility.getString( i++, rSet );
      Double AvgDailyRelQty = utility.getDouble( i++, rSet );
      Double AvgDailyUsgQty = utility.getDouble( i++, rSet );
      Double OnHandQty = utility.getDouble( i++, rSet );
      Boolean BuildOutYn = utility.getBoolean( i++, rSet );
      EzDate LastDateAdrCalcTs = utility.getEzDate( i++, rSet );
      Double CumUnderrunQty = utility.getDouble( i++, rSet );
      EzDate LastDateCurCalcTs = utility.getEzDate( i++, rSet );
      Boolean SatProdYn = utility.getBoolean( i++, rSet );
      Boolean SunProdYn = utility.getBoolean( i++, rSet );
      Long InTransitDaysNo = utility.getLong( i++, rSet );
      EzDate UpdateTs = utility.getEzDate( i++, rSet );
      Long PtBuyerPartMstrId = utility.getLong( i++, rSet );
      Long EzBuyerSupplierId = utility.getLong( i++, rSet );
      Long EzFacilityId = utility.getLong( i++, rSet );
      Long EzShipToId = utility.getLong( i++, rSet );
      Long EzShipFromId = utility.getLong( i++, rSet );
      String ModelYearKeyTx = utility.getString( i++, rSet );
      String PoNoKeyTx = utility.getString( i++, rSet );
      String EngLevelKeyTx = utility.getString( i++, rSet );
      String ModelYearTx = utility.getString( i++, rSet );
      String PoNoTx = utility.getString( i++, rSet );
      String EngLevelTx = utility.getString( i++, rSet );
      EzDate LastReceiptTs = utility.getEzDate( i++, rSet );
      Double LastReceiptQty = utility.getDouble( i++, rSet );
      Double CumReceivedQty = utility.getDouble( i++, rSet );
      Long EzBuyerId = utility.getLong( i++, rSet );
      Long EzSupplierId = utility.getLong( i++, rSet );
      String BuyerSupplierNm = utility.getString( i++, rSet );
      String SupplierNm = utility.getString( i++, rSet );
      String BuyerNm = utility.getString( i++, rSet );
      String FacilityNm = utility.getString( i++, rSet );
      String ShipToNm = utility.getString( i++, rSet );
      String BuyerPartNoTx = utility.getString( i++, rSet );
      String PartDescrTx = utility.getString( i++, rSet );
      Boolean ProductionYn = utility.getBoolean( i++, rSet );
      String UnitOfMeasureTx = utility.getString( i++, rSet );
      Long EzOrderMeasureTypeId = utility.getLong( i++, rSet );
      Double UnderByQty = utility.getDouble( i++, rSet );
      Double OverByQty = utility.getDouble( i++, rSet );
      Double UnderOverQty = utility.getDouble( i++, rSet );
      // This is the forty-sixth and last read, so the select list from selectFrom must supply at
      // least this many columns.
      Long InvStatus = utility.getLong( i++, rSet );

    // Constructor arguments follow the same order as the reads. The bean's parameter order, the
    // reads and the select list must change together.
    SmiInquiryViewBean smiInquiryViewBean = new SmiInquiryViewBean(

              SmiPartId,
              RlDemandId,
              SmiMinLevelQty,
              SmiMaxLevelQty,
              PlannerTx,
              AvgDailyRelQty,
              AvgDailyUsgQty,
              OnHandQty,
              BuildOutYn,
              LastDateAdrCalcTs,
              CumUnderrunQty,
              LastDateCurCalcTs,
              SatProdYn,
              SunProdYn,
              InTransitDaysNo,
              UpdateTs,
              PtBuyerPartMstrId,
              EzBuyerSupplierId,
              EzFacilityId,
              EzShipToId,
              EzShipFromId,
              ModelYearKeyTx,
              PoNoKeyTx,
              EngLevelKeyTx,
              ModelYearTx,
              PoNoTx,
              EngLevelTx,
              LastReceiptTs,
              LastReceiptQty,
              CumReceivedQty,
              EzBuyerId,
              EzSupplierId,
              BuyerSupplierNm,
              SupplierNm,
              BuyerNm,
              FacilityNm,
              ShipToNm,
              BuyerPartNoTx,
              PartDescrTx,
              ProductionYn,
              UnitOfMeasureTx,
              EzOrderMeasureTypeId,
              UnderByQty,
              OverByQty,
              UnderOverQty,
              InvStatus
      );

    // Each bean is passed to fireLoadedEvent before it joins the list, with null as the second
    // argument and the connection given to this method. That connection is null when the call
    // comes from the one-argument overload.
    DaoEventRegistrar.fireLoadedEvent( smiInquiryViewBean, null, con );
    list.add( smiInquiryViewBean );

    // With loadCount 10, rowsLoaded reaches 10 on the tenth bean, and the loop breaks before
    // trying the next row.
    if ( loadCount > 0 )
    {
      rowsLoaded ++;
      if ( rowsLoaded == loadCount ) break;
    }
  }

    // Logs the number of beans in this page, not the query total.
    Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );
    // An empty page resets the start index and throws ItemNotFoundException(121); loadQueryCount
    // keeps its previous value. This happens for an empty result and also for a start past the
    // end, e.g. start 21 on a 15-row result, where absolute(21) returns false at once.
    if (list.size() == 0)
    {
      loadStartIndex = 1;
      throw new ItemNotFoundException( 121 );
    }

    // last() moves to the final row, so getRow() gives the total row count of the query, whatever
    // page was loaded. For a 15-row result paged at rows 11 to 15, it gives 15.
    rSet.last();
    loadQueryCount = rSet.getRow();
    //reset loadStartIndex to original value.
    loadStartIndex = 1;
    
    return list;
  }

  /**
   * Returns the accumulated sort text, which is either empty or starts with " order by ".
   */
  public String getOrderBy()
  {
    return orderBy;
  }

  /*
   * appendToOrderBy - add the column name to the order by clause.
   *                   The column names passed in are constants of this class.
   *
   *    orderByAppend - column name to order by
   *    strType       - java type of the column (String columns are wrapped in upper())
   *    direction     - 2 -> desc, anything else -> asc.
   *
   */
  private void appendToOrderBy( String orderByAppend, String strType, int direction ) 
  {
    // Each call adds one more sort key, so keys apply in call order. For example,
    // setOrderByBuyerNm() then setOrderByUpdateTs(LoadOrder.DESC) gives " order by upper(BUYER_NM), UPDATE_TS
    // DESC". Call resetOrderBy before building a new sort.
    if (orderBy.length() > 0) 
    {
      // Later keys are separated by a comma, so each one orders only the rows that tie on all
      // earlier keys.
      orderBy =  orderBy + ", ";
    } 
    else 
    {
      // The leading space lets the text be appended directly after the where clause or the select
      // text.
      orderBy = " order by ";
    }
      
    // upper all the string columns so that we will sort
    // irrespective of case.
    boolean bString = strType.equals("String");
    // Only the exact type name "String" triggers upper(). "Long", "Double", "Boolean" and "EzDate"
    // columns sort by their stored value.
    if ( bString )
    {
      orderBy = orderBy + "upper(";
    }

    // Every caller in this class passes a fixed column literal, and the text goes into the SQL as
    // is.
    orderBy = orderBy + orderByAppend;

    if ( bString )
    {
      orderBy = orderBy + ")";
    }

    // Any other value, including LoadOrder.ASC, appends no keyword, leaving SQL's default
    // ascending order.
    if ( LoadOrder.DESC == direction )
    {
      orderBy += " DESC";
    }
  }

    /**
     * Clears all sort keys. It is needed before building a new sort, because orderBy otherwise
     * keeps keys from earlier calls across queries.
     */
    public void resetOrderBy()
    {
       orderBy = "";
    }
    
    /**
     * Each column has two setters. The no-argument form adds an ascending key, and the int form
     * passes its direction through, where only LoadOrder.DESC gives a descending key.
     */
    public void setOrderBySmiPartId()
    {
      appendToOrderBy("SMI_PART_ID", "Long", LoadOrder.ASC); // -- asc
    }
    
    /**
     * Calling setters twice adds the column twice. For example, setOrderBySmiPartId() then
     * setOrderBySmiPartId(LoadOrder.DESC) gives " order by SMI_PART_ID, SMI_PART_ID DESC". The
     * second key cannot reorder rows that already tie on the same column.
     */
    public void setOrderBySmiPartId(int direction )
    {
      appendToOrderBy("SMI_PART_ID", "Long", direction);
    }
    public void setOrderByRlDemandId()
    {
      appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByRlDemandId(int direction )
    {
      appendToOrderBy("RL_DEMAND_ID", "Long", direction);
    }
    public void setOrderBySmiMinLevelQty()
    {
      appendToOrderBy("SMI_MIN_LEVEL_QTY", "Double", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderBySmiMinLevelQty(int direction )
    {
      appendToOrderBy("SMI_MIN_LEVEL_QTY", "Double", direction);
    }
    public void setOrderBySmiMaxLevelQty()
    {
      appendToOrderBy("SMI_MAX_LEVEL_QTY", "Double", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderBySmiMaxLevelQty(int direction )
    {
      appendToOrderBy("SMI_MAX_LEVEL_QTY", "Double", direction);
    }
    /**
     * Declared as "String", so this key sorts case-insensitively as upper(PLANNER_TX).
     */
    public void setOrderByPlannerTx()
    {
      appendToOrderBy("PLANNER_TX", "String", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByPlannerTx(int direction )
    {
      appendToOrderBy("PLANNER_TX", "String", direction);
    }
    public void setOrderByAvgDailyRelQty()
    {
      appendToOrderBy("AVG_DAILY_REL_QTY", "Double", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByAvgDailyRelQty(int direction )
    {
      appendToOrderBy("AVG_DAILY_REL_QTY", "Double", direction);
    }
    public void setOrderByAvgDailyUsgQty()
    {
      appendToOrderBy("AVG_DAILY_USG_QTY", "Double", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByAvgDailyUsgQty(int direction )
    {
      appendToOrderBy("AVG_DAILY_USG_QTY", "Double", direction);
    }
    public void setOrderByOnHandQty()
    {
      appendToOrderBy("ON_HAND_QTY", "Double", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByOnHandQty(int direction )
    {
      appendToOrderBy("ON_HAND_QTY", "Double", direction);
    }
    /**
     * Boolean columns sort by their stored value, without upper().
     */
    public void setOrderByBuildOutYn()
    {
      appendToOrderBy("BUILD_OUT_YN", "Boolean", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByBuildOutYn(int direction )
    {
      appendToOrderBy("BUILD_OUT_YN", "Boolean", direction);
    }
    /**
     * EzDate columns are not wrapped in upper(), so they sort by the database's own ordering of
     * the stored values.
     */
    public void setOrderByLastDateAdrCalcTs()
    {
      appendToOrderBy("LAST_DATE_ADR_CALC_TS", "EzDate", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByLastDateAdrCalcTs(int direction )
    {
      appendToOrderBy("LAST_DATE_ADR_CALC_TS", "EzDate", direction);
    }
    public void setOrderByCumUnderrunQty()
    {
      appendToOrderBy("CUM_UNDERRUN_QTY", "Double", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByCumUnderrunQty(int direction )
    {
      appendToOrderBy("CUM_UNDERRUN_QTY", "Double", direction);
    }
    public void setOrderByLastDateCurCalcTs()
    {
      appendToOrderBy("LAST_DATE_CUR_CALC_TS", "EzDate", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByLastDateCurCalcTs(int direction )
    {
      appendToOrderBy("LAST_DATE_CUR_CALC_TS", "EzDate", direction);
    }
    public void setOrderBySatProdYn()
    {
      appendToOrderBy("SAT_PROD_YN", "Boolean", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderBySatProdYn(int direction )
    {
      appendToOrderBy("SAT_PROD_YN", "Boolean", direction);
    }
    public void setOrderBySunProdYn()
    {
      appendToOrderBy("SUN_PROD_YN", "Boolean", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderBySunProdYn(int direction )
    {
      appendToOrderBy("SUN_PROD_YN", "Boolean", direction);
    }
    public void setOrderByInTransitDaysNo()
    {
      appendToOrderBy("IN_TRANSIT_DAYS_NO", "Long", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByInTransitDaysNo(int direction )
    {
      appendToOrderBy("IN_TRANSIT_DAYS_NO", "Long", direction);
    }
    /**
     * Another EzDate key; with a direction it can be combined after other keys, for example to
     * list the newest rows first within each earlier key.
     */
    public void setOrderByUpdateTs()
    {
      appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByUpdateTs(int direction )
    {
      appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }
    public void setOrderByPtBuyerPartMstrId()
    {
      appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByPtBuyerPartMstrId(int direction )
    {
      appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }
    public void setOrderByEzBuyerSupplierId()
    {
      appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByEzBuyerSupplierId(int direction )
    {
      appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }
    public void setOrderByEzFacilityId()
    {
      appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByEzFacilityId(int direction )
    {
      appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }
    public void setOrderByEzShipToId()
    {
      appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByEzShipToId(int direction )
    {
      appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }
    public void setOrderByEzShipFromId()
    {
      appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByEzShipFromId(int direction )
    {
      appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
    }
    /**
     * String type, so this key becomes upper(MODEL_YEAR_KEY_TX), followed by " DESC" only when
     * LoadOrder.DESC is passed.
     */
    public void setOrderByModelYearKeyTx()
    {
      appendToOrderBy("MODEL_YEAR_KEY_TX", "String", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByModelYearKeyTx(int direction )
    {
      appendToOrderBy("MODEL_YEAR_KEY_TX", "String", direction);
    }
    public void setOrderByPoNoKeyTx()
    {
      appendToOrderBy("PO_NO_KEY_TX", "String", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByPoNoKeyTx(int direction )
    {
      appendToOrderBy("PO_NO_KEY_TX", "String", direction);
    }
    public void setOrderByEngLevelKeyTx()
    {
      appendToOrderBy("ENG_LEVEL_KEY_TX", "String", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByEngLevelKeyTx(int direction )
    {
      appendToOrderBy("ENG_LEVEL_KEY_TX", "String", direction);
    }
    public void setOrderByModelYearTx()
    {
      appendToOrderBy("MODEL_YEAR_TX", "String", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByModelYearTx(int direction )
    {
      appendToOrderBy("MODEL_YEAR_TX", "String", direction);
    }
    public void setOrderByPoNoTx()
    {
      appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByPoNoTx(int direction )
    {
      appendToOrderBy("PO_NO_TX", "String", direction);
    }
    public void setOrderByEngLevelTx()
    {
      appendToOrderBy("ENG_LEVEL_TX", "String", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByEngLevelTx(int direction )
    {
      appendToOrderBy("ENG_LEVEL_TX", "String", direction);
    }
    public void setOrderByLastReceiptTs()
    {
      appendToOrderBy("LAST_RECEIPT_TS", "EzDate", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByLastReceiptTs(int direction )
    {
      appendToOrderBy("LAST_RECEIPT_TS", "EzDate", direction);
    }
    public void setOrderByLastReceiptQty()
    {
      appendToOrderBy("LAST_RECEIPT_QTY", "Double", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByLastReceiptQty(int direction )
    {
      appendToOrderBy("LAST_RECEIPT_QTY", "Double", direction);
    }
    public void setOrderByCumReceivedQty()
    {
      appendToOrderBy("CUM_RECEIVED_QTY", "Double", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByCumReceivedQty(int direction )
    {
      appendToOrderBy("CUM_RECEIVED_QTY", "Double", direction);
    }
    /**
     * Long type, so the key is the bare EZ_BUYER_ID column.
     */
    public void setOrderByEzBuyerId()
    {
      appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByEzBuyerId(int direction )
    {
      appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }
    public void setOrderByEzSupplierId()
    {
      appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByEzSupplierId(int direction )
    {
      appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }
    public void setOrderByBuyerSupplierNm()
    {
      appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByBuyerSupplierNm(int direction )
    {
      appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
    }
    public void setOrderBySupplierNm()
    {
      appendToOrderBy("SUPPLIER_NM", "String", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderBySupplierNm(int direction )
    {
      appendToOrderBy("SUPPLIER_NM", "String", direction);
    }
    public void setOrderByBuyerNm()
    {
      appendToOrderBy("BUYER_NM", "String", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByBuyerNm(int direction )
    {
      appendToOrderBy("BUYER_NM", "String", direction);
    }
    public void setOrderByFacilityNm()
    {
      appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByFacilityNm(int direction )
    {
      appendToOrderBy("FACILITY_NM", "String", direction);
    }
    public void setOrderByShipToNm()
    {
      appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByShipToNm(int direction )
    {
      appendToOrderBy("SHIP_TO_NM", "String", direction);
    }
    public void setOrderByBuyerPartNoTx()
    {
      appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByBuyerPartNoTx(int direction )
    {
      appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
    }
    public void setOrderByPartDescrTx()
    {
      appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByPartDescrTx(int direction )
    {
      appendToOrderBy("PART_DESCR_TX", "String", direction);
    }
    public void setOrderByProductionYn()
    {
      appendToOrderBy("PRODUCTION_YN", "Boolean", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByProductionYn(int direction )
    {
      appendToOrderBy("PRODUCTION_YN", "Boolean", direction);
    }
    /**
     * String type, so unit-of-measure text sorts case-insensitively.
     */
    public void setOrderByUnitOfMeasureTx()
    {
      appendToOrderBy("UNIT_OF_MEASURE_TX", "String", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByUnitOfMeasureTx(int direction )
    {
      appendToOrderBy("UNIT_OF_MEASURE_TX", "String", direction);
    }
    public void setOrderByEzOrderMeasureTypeId()
    {
      appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByEzOrderMeasureTypeId(int direction )
    {
      appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long", direction);
    }
    public void setOrderByUnderByQty()
    {
      appendToOrderBy("UNDER_BY_QTY", "Double", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByUnderByQty(int direction )
    {
      appendToOrderBy("UNDER_BY_QTY", "Double", direction);
    }
    public void setOrderByOverByQty()
    {
      appendToOrderBy("OVER_BY_QTY", "Double", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByOverByQty(int direction )
    {
      appendToOrderBy("OVER_BY_QTY", "Double", direction);
    }
    public void setOrderByUnderOverQty()
    {
      appendToOrderBy("UNDER_OVER_QTY", "Double", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByUnderOverQty(int direction )
    {
      appendToOrderBy("UNDER_OVER_QTY", "Double", direction);
    }
    /**
     * The last column's setters; a Long type, so the key is the bare INV_STATUS column.
     */
    public void setOrderByInvStatus()
    {
      appendToOrderBy("INV_STATUS", "Long", LoadOrder.ASC); // -- asc
    }
    
    public void setOrderByInvStatus(int direction )
    {
      appendToOrderBy("INV_STATUS", "Long", direction);
    }
    
    /**
     * Returns a single space regardless of any state of this object.
     */
    public String getLockStrategy() { return " "; }

/**
 * Returns the start row set by setLoadStartIndex. After any completed load it is back to 1.
 */
public int getLoadStartIndex()
  {
    return loadStartIndex;
  }

  /**
   * Sets the 1-based row for the next load only, since loadCollection resets it to 1 afterwards.
   * For page p of size n, set (p-1)*n+1 together with setLoadCount(n); page 3 of 10 starts at 21.
   */
  public void setLoadStartIndex(int startIndex)
  {
    loadStartIndex = startIndex;
  }

  /**
   * Returns the per-load row limit, where 0 or less means no limit.
   */
  public int getLoadCount()
  {
    return loadCount;
  }

  /**
   * Stays in effect for every later load until it is changed or resetLoadVariables runs. 0 removes
   * the limit.
   */
  public void setLoadCount(int count )
  {
    loadCount = count;
  }

  /**
   * Meaningful only after a load that returned beans. An empty load leaves the earlier value, and
   * resetLoadVariables sets it to 0.
   */
  public int getLoadQueryCount()
  {
    return loadQueryCount;
  }

  /**
   * Restores the defaults: start row 1, no row limit, total count 0. The sort text is kept,
   * because resetOrderBy clears that separately.
   */
  public void resetLoadVariables()
  {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  /**
   * Appends two calls per column in a fixed order, one for the single filter value and one for the
   * value list, both using that column's operator. The user's security condition is appended last.
   * The values are bound later by bindWhereVariables, which must walk the columns in this same
   * order so that parameter positions line up.
   */
  protected long[] buildWhereClauseWithoutBindVariables( SmiInquiryViewFilterBean filter, StringBuffer sql)
  {
    // prepWhere receives the buffer built so far along with the column, the value and the
    // operator, and its returned text is appended to that same buffer.
    sql.append( utility.prepWhere("SMI_PART_ID", filter.getSmiPartId(), sql, filter.getOpSmiPartId()) );
    sql.append( utility.prepWhere("SMI_PART_ID", filter.getSmiPartIdParams(), sql, filter.getOpSmiPartId()) );
    sql.append( utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()) );
    sql.append( utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()) );
    sql.append( utility.prepWhere("SMI_MIN_LEVEL_QTY", filter.getSmiMinLevelQty(), sql, filter.getOpSmiMinLevelQty()) );
    sql.append( utility.prepWhere("SMI_MIN_LEVEL_QTY", filter.getSmiMinLevelQtyParams(), sql, filter.getOpSmiMinLevelQty()) );
    sql.append( utility.prepWhere("SMI_MAX_LEVEL_QTY", filter.getSmiMaxLevelQty(), sql, filter.getOpSmiMaxLevelQty()) );
    sql.append( utility.prepWhere("SMI_MAX_LEVEL_QTY", filter.getSmiMaxLevelQtyParams(), sql, filter.getOpSmiMaxLevelQty()) );
    // Text columns pass "upper(COLUMN)" as the column expression, so comparisons use the
    // upper-cased column value.
    sql.append( utility.prepWhere("upper(PLANNER_TX)", filter.getPlannerTx(), sql, filter.getOpPlannerTx()) );
    sql.append( utility.prepWhere("upper(PLANNER_TX)", filter.getPlannerTxParams(), sql, filter.getOpPlannerTx()) );
    sql.append( utility.prepWhere("AVG_DAILY_REL_QTY", filter.getAvgDailyRelQty(), sql, filter.getOpAvgDailyRelQty()) );
    sql.append( utility.prepWhere("AVG_DAILY_REL_QTY", filter.getAvgDailyRelQtyParams(), sql, filter.getOpAvgDailyRelQty()) );
    sql.append( utility.prepWhere("AVG_DAILY_USG_QTY", filter.getAvgDailyUsgQty(), sql, filter.getOpAvgDailyUsgQty()) );
    sql.append( utility.prepWhere("AVG_DAILY_USG_QTY", filter.getAvgDailyUsgQtyParams(), sql, filter.getOpAvgDailyUsgQty()) );
    sql.append( utility.prepWhere("ON_HAND_QTY", filter.getOnHandQty(), sql, filter.getOpOnHandQty()) );
    sql.append( utility.prepWhere("ON_HAND_QTY", filter.getOnHandQtyParams(), sql, filter.getOpOnHandQty()) );
    sql.append( utility.prepWhere("BUILD_OUT_YN", filter.getBuildOutYn(), sql, filter.getOpBuildOutYn()) );
    sql.append( utility.prepWhere("BUILD_OUT_YN", filter.getBuildOutYnParams(), sql, filter.getOpBuildOutYn()) );
    sql.append( utility.prepWhere("LAST_DATE_ADR_CALC_TS", filter.getLastDateAdrCalcTs(), sql, filter.getOpLastDateAdrCalcTs()) );
    sql.append( utility.prepWhere("LAST_DATE_ADR_CALC_TS", filter.getLastDateAdrCalcTsParams(), sql, filter.getOpLastDateAdrCalcTs()) );
    sql.append( utility.prepWhere("CUM_UNDERRUN_QTY", filter.getCumUnderrunQty(), sql, filter.getOpCumUnderrunQty()) );
    sql.append( utility.prepWhere("CUM_UNDERRUN_QTY", filter.getCumUnderrunQtyParams(), sql, filter.getOpCumUnderrunQty()) );
    sql.append( utility.prepWhere("LAST_DATE_CUR_CALC_TS", filter.getLastDateCurCalcTs(), sql, filter.getOpLastDateCurCalcTs()) );
    sql.append( utility.prepWhere("LAST_DATE_CUR_CALC_TS", filter.getLastDateCurCalcTsParams(), sql, filter.getOpLastDateCurCalcTs()) );
    sql.append( utility.prepWhere("SAT_PROD_YN", filter.getSatProdYn(), sql, filter.getOpSatProdYn()) );
    sql.append( utility.prepWhere("SAT_PROD_YN", filter.getSatProdYnParams(), sql, filter.getOpSatProdYn()) );
    sql.append( utility.prepWhere("SUN_PROD_YN", filter.getSunProdYn(), sql, filter.getOpSunProdYn()) );
    sql.append( utility.prepWhere("SUN_PROD_YN", filter.getSunProdYnParams(), sql, filter.getOpSunProdYn()) );
    sql.append( utility.prepWhere("IN_TRANSIT_DAYS_NO", filter.getInTransitDaysNo(), sql, filter.getOpInTransitDaysNo()) );
    sql.append( utility.prepWhere("IN_TRANSIT_DAYS_NO", filter.getInTransitDaysNoParams(), sql, filter.getOpInTransitDaysNo()) );
    sql.append( utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()) );
    sql.append( utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()) );
    sql.append( utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()) );
    sql.append( utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()) );
    sql.append( utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()) );
    sql.append( utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()) );
    sql.append( utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()) );
    sql.append( utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()) );
    sql.append( utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()) );
    sql.append( utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()) );
    sql.append( utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()) );
    sql.append( utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()) );
    sql.append( utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTx(), sql, filter.getOpModelYearKeyTx()) );
    sql.append( utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTxParams(), sql, filter.getOpModelYearKeyTx()) );
    sql.append( utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTx(), sql, filter.getOpPoNoKeyTx()) );
    sql.append( utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTxParams(), sql, filter.getOpPoNoKeyTx()) );
    sql.append( utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTx(), sql, filter.getOpEngLevelKeyTx()) );
    sql.append( utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTxParams(), sql, filter.getOpEngLevelKeyTx()) );
    sql.append( utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTx(), sql, filter.getOpModelYearTx()) );
    sql.append( utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTxParams(), sql, filter.getOpModelYearTx()) );
    sql.append( utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()) );
    sql.append( utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()) );
    sql.append( utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTx(), sql, filter.getOpEngLevelTx()) );
    sql.append( utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTxParams(), sql, filter.getOpEngLevelTx()) );
    sql.append( utility.prepWhere("LAST_RECEIPT_TS", filter.getLastReceiptTs(), sql, filter.getOpLastReceiptTs()) );
    sql.append( utility.prepWhere("LAST_RECEIPT_TS", filter.getLastReceiptTsParams(), sql, filter.getOpLastReceiptTs()) );
    sql.append( utility.prepWhere("LAST_RECEIPT_QTY", filter.getLastReceiptQty(), sql, filter.getOpLastReceiptQty()) );
    sql.append( utility.prepWhere("LAST_RECEIPT_QTY", filter.getLastReceiptQtyParams(), sql, filter.getOpLastReceiptQty()) );
    sql.append( utility.prepWhere("CUM_RECEIVED_QTY", filter.getCumReceivedQty(), sql, filter.getOpCumReceivedQty()) );
    sql.append( utility.prepWhere("CUM_RECEIVED_QTY", filter.getCumReceivedQtyParams(), sql, filter.getOpCumReceivedQty()) );
    sql.append( utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()) );
    sql.append( utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()) );
    sql.append( utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()) );
    sql.append( utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()) );
    sql.append( utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()) );
    sql.append( utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()) );
    sql.append( utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(), sql, filter.getOpSupplierNm()) );
    sql.append( utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql, filter.getOpSupplierNm()) );
    sql.append( utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNm(), sql, filter.getOpBuyerNm()) );
    sql.append( utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNmParams(), sql, filter.getOpBuyerNm()) );
    sql.append( utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()) );
    sql.append( utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()) );
    sql.append( utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()) );
    sql.append( utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()) );
    sql.append( utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()) );
    sql.append( utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()) );
    sql.append( utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTx(), sql, filter.getOpPartDescrTx()) );
    sql.append( utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTxParams(), sql, filter.getOpPartDescrTx()) );
    sql.append( utility.prepWhere("PRODUCTION_YN", filter.getProductionYn(), sql, filter.getOpProductionYn()) );
    sql.append( utility.prepWhere("PRODUCTION_YN", filter.getProductionYnParams(), sql, filter.getOpProductionYn()) );
    sql.append( utility.prepWhere("upper(UNIT_OF_MEASURE_TX)", filter.getUnitOfMeasureTx(), sql, filter.getOpUnitOfMeasureTx()) );
    sql.append( utility.prepWhere("upper(UNIT_OF_MEASURE_TX)", filter.getUnitOfMeasureTxParams(), sql, filter.getOpUnitOfMeasureTx()) );
    sql.append( utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeId(), sql, filter.getOpEzOrderMeasureTypeId()) );
    sql.append( utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeIdParams(), sql, filter.getOpEzOrderMeasureTypeId()) );
    sql.append( utility.prepWhere("UNDER_BY_QTY", filter.getUnderByQty(), sql, filter.getOpUnderByQty()) );
    sql.append( utility.prepWhere("UNDER_BY_QTY", filter.getUnderByQtyParams(), sql, filter.getOpUnderByQty()) );
    sql.append( utility.prepWhere("OVER_BY_QTY", filter.getOverByQty(), sql, filter.getOpOverByQty()) );
    sql.append( utility.prepWhere("OVER_BY_QTY", filter.getOverByQtyParams(), sql, filter.getOpOverByQty()) );
    sql.append( utility.prepWhere("UNDER_OVER_QTY", filter.getUnderOverQty(), sql, filter.getOpUnderOverQty()) );
    sql.append( utility.prepWhere("UNDER_OVER_QTY", filter.getUnderOverQtyParams(), sql, filter.getOpUnderOverQty()) );
    sql.append( utility.prepWhere("INV_STATUS", filter.getInvStatus(), sql, filter.getOpInvStatus()) );
    sql.append( utility.prepWhere("INV_STATUS", filter.getInvStatusParams(), sql, filter.getOpInvStatus()) );

    // Added after all filter conditions, so its parameters come after every filter parameter. This
    // path passes false as the last argument, where load passes true.
    long[] securityArgs = utility.appendSecurityWhere(sql, user, "SMI_INQUIRY_VIEW", false );
    return securityArgs;
}

/**
 * Binds the filter values to stmt column by column, then the security values, and returns a text
 * of what was bound, for logging. iParam starts at 1 and advances by each prepAndString result,
 * which keeps parameter positions in step with the conditions written by
 * buildWhereClauseWithoutBindVariables.
 */
protected String bindWhereVariables(SmiInquiryViewFilterBean filter, java.sql.PreparedStatement stmt, StringBuffer sql,
                                      long[] securityArgs )
{
  // Collects the bound-value text that callers append to their log line.
  StringBuffer retString = new StringBuffer();
  // JDBC parameter positions are 1-based.
  int iParam = 1;

  // Receives both the single value and the value list, matching the two prepWhere calls for this
  // column, and its result is added to iParam. Example: if this call returns 1 and every later one
  // returns 0, iParam ends at 2, and two security values bind at positions 2 and 3.
  iParam += utility.prepAndString(filter.getSmiPartId(), filter.getSmiPartIdParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getSmiMinLevelQty(), filter.getSmiMinLevelQtyParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getSmiMaxLevelQty(), filter.getSmiMaxLevelQtyParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getPlannerTx(), filter.getPlannerTxParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getAvgDailyRelQty(), filter.getAvgDailyRelQtyParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getAvgDailyUsgQty(), filter.getAvgDailyUsgQtyParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getOnHandQty(), filter.getOnHandQtyParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getBuildOutYn(), filter.getBuildOutYnParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getLastDateAdrCalcTs(), filter.getLastDateAdrCalcTsParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getCumUnderrunQty(), filter.getCumUnderrunQtyParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getLastDateCurCalcTs(), filter.getLastDateCurCalcTsParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getSatProdYn(), filter.getSatProdYnParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getSunProdYn(), filter.getSunProdYnParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getInTransitDaysNo(), filter.getInTransitDaysNoParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getModelYearKeyTx(), filter.getModelYearKeyTxParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getPoNoKeyTx(), filter.getPoNoKeyTxParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getEngLevelKeyTx(), filter.getEngLevelKeyTxParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getModelYearTx(), filter.getModelYearTxParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getEngLevelTx(), filter.getEngLevelTxParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getLastReceiptTs(), filter.getLastReceiptTsParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getLastReceiptQty(), filter.getLastReceiptQtyParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getCumReceivedQty(), filter.getCumReceivedQtyParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getPartDescrTx(), filter.getPartDescrTxParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getProductionYn(), filter.getProductionYnParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getUnitOfMeasureTx(), filter.getUnitOfMeasureTxParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getEzOrderMeasureTypeId(), filter.getEzOrderMeasureTypeIdParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getUnderByQty(), filter.getUnderByQtyParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getOverByQty(), filter.getOverByQtyParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  iParam += utility.prepAndString(filter.getUnderOverQty(), filter.getUnderOverQtyParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");
  // Last filter column; after this line iParam points one past the last filter parameter.
  iParam += utility.prepAndString(filter.getInvStatus(), filter.getInvStatusParams(), stmt, sql, iParam, retString,
                                            "SmiInquiryView");

  // A null array binds nothing, and an empty array binds nothing either.
  if ( securityArgs != null )
  {
    for ( int i = 0; i < securityArgs.length; i++ ){
      try
      {
        // Positions continue after the filter parameters. With iParam 4 and args {5, 6}, 5 binds
        // at position 4 and 6 at position 5, and "; 4=5; 5=6" is appended to the log text.
        stmt.setLong(iParam + i, securityArgs[i]);
        retString.append("; " + (iParam + i) + "=");
        retString.append( String.valueOf(securityArgs[i]) );
      }
      catch (java.sql.SQLException se)
      {
          // The statement is closed here before the error is thrown. The message includes the
          // bound-value text gathered so far.
          utility.closeStatement(stmt);
          Debug.println( Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
        throw new SupplyWebSystemError(1000, se);
      }

    }
  }
  // Callers append this text to the SQL only for logging; it has no effect on the statement.
  return retString.toString();

}

}
