/*
 * Loads schedule-part rows into RlUnpubSchedPartViewBean objects, while database-specific
 * subclasses supply the SELECT text through selectFrom and selectCount. load runs the bare query.
 * filterLoad and filterLoadCount add a where clause built from a filter bean, then bind the
 * filter's values into a scrollable PreparedStatement. Rows pass through loadCollection, which
 * pages using loadStartIndex and loadCount, stores the query's total row count in loadQueryCount
 * and fires a loaded event for each bean. Sort order and paging are instance fields that persist
 * between calls, so callers set them on the DAO before the load they should affect.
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

public abstract class RlUnpubSchedPartViewDaoImpl  implements RlUnpubSchedPartViewDao
{
   protected static final String tableName = "RL_UNPUB_SCHED_PART_VIEW";
   protected DaoUtility utility;
   /**
    * Either empty or text starting with " order by ", built by appendToOrderBy and appended
    * verbatim after the select and any where clause.
    */
   protected String orderBy = "";
   /**
    * 1-based row position where loadCollection starts reading. It is put back to 1 when a load
    * returns or finds no rows, so each page must be requested again before its load.
    */
   protected int loadStartIndex = 1;
   /**
    * Maximum number of beans per load; 0 or less means every row from loadStartIndex to the end.
    */
   protected int loadCount = 0;
   /**
    * Total rows the last successful load's query produced, counted before paging was applied.
    */
   protected int loadQueryCount = 0;

  

  public void setUtility(DaoUtility utility)
  {
    this.utility = utility;
  }

  public Collection load(Connection con) throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();

    // append order by clause
    if (orderBy.length() > 0)
    sql.append(orderBy);

    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;
    ResultSet rSet = null;
    try
    {
      // The scroll-insensitive cursor is needed because loadCollection jumps to rows with
      // absolute() and finds the total with last().
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      Collection list = loadCollection(rSet, con);
      return list;
    }
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      // SQL failures are wrapped as SupplyWebSystemError code 1000; an ItemNotFoundException from
      // an empty result is passed on to the caller unchanged.
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  public Collection filterLoad(RlUnpubSchedPartViewFilterBean filter, Connection con) throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    sql.append(" where "); // columns are unqualified; must stay consistent with
                 // the buildWhereClauseWithoutBindVariables method
    long securityArgs[] = null;
             // Writes one condition per filter field after " where "; the returned security args
             // are null here and are passed on to bindWhereVariables.
             securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    // append order by clause
    if (orderBy.length() > 0)
      sql.append(orderBy);

    PreparedStatement stmt = null;
    try
    {
      try
      {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        // A prepare failure is logged with the SQL alone, since no values have been bound yet.
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binding happens inside this call; the text it returns describes the bound values and
      // serves only the debug and error log lines.
      strDebug.append(bindWhereVariables(filter,stmt,sql, securityArgs));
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
        utility.closeStatement(stmt);
    }
  }

  public long filterLoadCount(RlUnpubSchedPartViewFilterBean filter, Connection con) throws ItemNotFoundException
  {
    // The count query takes the same where clause as filterLoad but no order by, since ordering
    // cannot change a count.
    StringBuffer sql = selectCount();
    sql.append(" where "); // columns are unqualified; must stay consistent with
                 // the buildWhereClauseWithoutBindVariables method
    long securityArgs[] = null;
             securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    PreparedStatement stmt = null;
    try
    {
      try
      {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter,stmt,sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      long count = 0;
      try
      {
        rSet = stmt.executeQuery();
        // The count query yields one row. If it yields none, 0 is returned, and unlike filterLoad
        // no ItemNotFoundException is raised.
        while(rSet.next()) {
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
        utility.closeStatement(stmt);
    }
  }

  protected abstract StringBuffer selectFrom(); //implemented by vendor

  protected abstract StringBuffer selectCount();  //used to get a count of all rows for a query, implemented by vendor
  
  /**
   * Listeners notified by this variant receive a null connection.
   */
  protected Collection loadCollection(ResultSet rSet)throws ItemNotFoundException,SQLException
  {
    return loadCollection(rSet, null);
  }

  
  /**
   * Reads rows starting at loadStartIndex, up to loadCount beans when loadCount is positive, and
   * builds one bean per row. It throws ItemNotFoundException(121) when nothing falls in that
   * range, including a start index past the last row.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con)throws ItemNotFoundException,SQLException
  {
    Collection list = new ArrayList();
    int rowsLoaded = 0;

    // Post-increment moves to the next row on each pass. For example, loadStartIndex 11 and
    // loadCount 10 read rows 11 to 20 and stop at the break. With 15 rows, they read 11 to 15 and
    // stop when absolute(16) returns false.
    while(rSet.absolute(loadStartIndex++))
    {
      // get the data from the resultset
      int i = 1;

      // Positions 1 to 9 must match the column order of the subclasses' selectFrom list.
      Long RlUnpubScheduleId = utility.getLong(i++,rSet);
         Long RlUnpubSchedulePartId = utility.getLong(i++,rSet);
         Long PtBuyerPartMstrId = utility.getLong(i++,rSet);
         String PtBuyerPartNoTx = utility.getString(i++,rSet);
         String RlUnpubPartNoTx = utility.getString(i++,rSet);
         String PoNoTx = utility.getString(i++,rSet);
         String PoLineNoTx = utility.getString(i++,rSet);
         String ModelYearTx = utility.getString(i++,rSet);
         String EngLevelTx = utility.getString(i++,rSet);


      // create the new data representation object

      RlUnpubSchedPartViewBean bean = new RlUnpubSchedPartViewBean(RlUnpubScheduleId, 
         RlUnpubSchedulePartId, 
         PtBuyerPartMstrId, 
         PtBuyerPartNoTx, 
         RlUnpubPartNoTx, 
         PoNoTx, 
         PoLineNoTx, 
         ModelYearTx, 
         EngLevelTx
         );

      // notify listeners that the bean was loaded
      DaoEventRegistrar.fireLoadedEvent(bean,null,con);

      // add the bean to the collection
      list.add(bean);

      // end early if we hit load count
      if (loadCount > 0)
      {
          // rowsLoaded is only counted when a limit is set, so with loadCount 0 the loop ends only
          // when rows run out.
          if(++rowsLoaded == loadCount)
              break;
      }
    }
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    // Without this reset, a failed page request would leave the advanced start index for the next
    // load.
    if (list.size() == 0)
    {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // position resultset on last record to get count of queried records
    rSet.last();
    // The last row's number equals the total rows in the result, so callers can work out page
    // counts from loadQueryCount.
    loadQueryCount = rSet.getRow();

    // reset some data
    loadStartIndex = 1; 

    // return the list of items
    return list;
  }

  public String getOrderBy()
  {
    return orderBy;
  }

  /**
   * Adds one sort key, joined to earlier keys with a comma. For example,
   * setOrderByPoNoTx(LoadOrder.DESC) then setOrderByRlUnpubScheduleId() gives " order by
   * upper(PO_NO_TX) DESC, RL_UNPUB_SCHEDULE_ID".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction)
  {
        if (orderBy.length()>0)
          orderBy = orderBy+", ";
        else
          orderBy= " order by ";
        
    // Text columns are sorted through upper() so that case does not affect order; other types are
    // sorted as stored.
    boolean bString = strType.equals("String");
    if(bString)
      orderBy = orderBy+"upper(";
    orderBy = orderBy+orderByAppend;
    if(bString)
      orderBy = orderBy+")";
    /* Default order for orderby is 1; ascending */
    if(LoadOrder.DESC == direction)  /* 2; descending */
      orderBy = orderBy + " DESC";
  }

  // begin order by methods
   public void resetOrderBy() { orderBy = ""; }
   /**
    * Each method adds one column, and the no-argument form sorts ascending. Keys accumulate, so
    * call resetOrderBy first to replace the order rather than extend it.
    */
   public void setOrderByRlUnpubScheduleId() { appendToOrderBy("RL_UNPUB_SCHEDULE_ID", "Long",LoadOrder.ASC); }
   public void setOrderByRlUnpubScheduleId(int direction) { appendToOrderBy("RL_UNPUB_SCHEDULE_ID", "Long",direction); }
   public void setOrderByRlUnpubSchedulePartId() { appendToOrderBy("RL_UNPUB_SCHEDULE_PART_ID", "Long",LoadOrder.ASC); }
   public void setOrderByRlUnpubSchedulePartId(int direction) { appendToOrderBy("RL_UNPUB_SCHEDULE_PART_ID", "Long",direction); }
   public void setOrderByPtBuyerPartMstrId() { appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long",LoadOrder.ASC); }
   public void setOrderByPtBuyerPartMstrId(int direction) { appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long",direction); }
   public void setOrderByPtBuyerPartNoTx() { appendToOrderBy("PT_BUYER_PART_NO_TX", "String",LoadOrder.ASC); }
   public void setOrderByPtBuyerPartNoTx(int direction) { appendToOrderBy("PT_BUYER_PART_NO_TX", "String",direction); }
   public void setOrderByRlUnpubPartNoTx() { appendToOrderBy("RL_UNPUB_PART_NO_TX", "String",LoadOrder.ASC); }
   public void setOrderByRlUnpubPartNoTx(int direction) { appendToOrderBy("RL_UNPUB_PART_NO_TX", "String",direction); }
   public void setOrderByPoNoTx() { appendToOrderBy("PO_NO_TX", "String",LoadOrder.ASC); }
   public void setOrderByPoNoTx(int direction) { appendToOrderBy("PO_NO_TX", "String",direction); }
   public void setOrderByPoLineNoTx() { appendToOrderBy("PO_LINE_NO_TX", "String",LoadOrder.ASC); }
   public void setOrderByPoLineNoTx(int direction) { appendToOrderBy("PO_LINE_NO_TX", "String",direction); }
   public void setOrderByModelYearTx() { appendToOrderBy("MODEL_YEAR_TX", "String",LoadOrder.ASC); }
   public void setOrderByModelYearTx(int direction) { appendToOrderBy("MODEL_YEAR_TX", "String",direction); }
   public void setOrderByEngLevelTx() { appendToOrderBy("ENG_LEVEL_TX", "String",LoadOrder.ASC); }
   public void setOrderByEngLevelTx(int direction) { appendToOrderBy("ENG_LEVEL_TX", "String",direction); }

  // end order by methods

  // begin load methods
  public int getLoadStartIndex() { return loadStartIndex; }
  /**
   * Affects only the next load, because loadCollection resets the index to 1 when it finishes.
   */
  public void setLoadStartIndex(int startIndex) { loadStartIndex = startIndex; }
  public int getLoadCount() { return loadCount; }
  public void setLoadCount(int count) { loadCount = count; }
  public int getLoadQueryCount() { return loadQueryCount; }
   public void resetLoadVariables() {
      loadStartIndex = 1;
    loadCount = 0;
        loadQueryCount = 0;
   }
  // end load methods

  protected long[] buildWhereClauseWithoutBindVariables(RlUnpubSchedPartViewFilterBean filter, StringBuffer sql)
   {
                  /** used to create fine grained where clauses */
         sql.append(utility.prepWhere("RL_UNPUB_SCHEDULE_ID", filter.getRlUnpubScheduleId(), sql,filter.getOpRlUnpubScheduleId()));
         // Each column is given twice under the same operator, once with its single value and once
         // with its Params collection. Text columns are compared through upper().
         sql.append(utility.prepWhere("RL_UNPUB_SCHEDULE_ID", filter.getRlUnpubScheduleIdParams(), sql,filter.getOpRlUnpubScheduleId()));
         sql.append(utility.prepWhere("RL_UNPUB_SCHEDULE_PART_ID", filter.getRlUnpubSchedulePartId(), sql,filter.getOpRlUnpubSchedulePartId()));
         sql.append(utility.prepWhere("RL_UNPUB_SCHEDULE_PART_ID", filter.getRlUnpubSchedulePartIdParams(), sql,filter.getOpRlUnpubSchedulePartId()));
         sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql,filter.getOpPtBuyerPartMstrId()));
         sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql,filter.getOpPtBuyerPartMstrId()));
         sql.append(utility.prepWhere("upper(PT_BUYER_PART_NO_TX)", filter.getPtBuyerPartNoTx(), sql,filter.getOpPtBuyerPartNoTx()));
         sql.append(utility.prepWhere("upper(PT_BUYER_PART_NO_TX)", filter.getPtBuyerPartNoTxParams(), sql,filter.getOpPtBuyerPartNoTx()));
         sql.append(utility.prepWhere("upper(RL_UNPUB_PART_NO_TX)", filter.getRlUnpubPartNoTx(), sql,filter.getOpRlUnpubPartNoTx()));
         sql.append(utility.prepWhere("upper(RL_UNPUB_PART_NO_TX)", filter.getRlUnpubPartNoTxParams(), sql,filter.getOpRlUnpubPartNoTx()));
         sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql,filter.getOpPoNoTx()));
         sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql,filter.getOpPoNoTx()));
         sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTx(), sql,filter.getOpPoLineNoTx()));
         sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTxParams(), sql,filter.getOpPoLineNoTx()));
         sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTx(), sql,filter.getOpModelYearTx()));
         sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTxParams(), sql,filter.getOpModelYearTx()));
         sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTx(), sql,filter.getOpEngLevelTx()));
         sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTxParams(), sql,filter.getOpEngLevelTx()));

         // no row level security, so there are no security args
         return null;
   }

   /**
    * Binds the filter values into stmt, visiting the fields in the same order that
    * buildWhereClauseWithoutBindVariables wrote their conditions. securityArgs is not read here.
    */
   protected String bindWhereVariables(RlUnpubSchedPartViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long securityArgs[])
   {
      StringBuffer retString= new StringBuffer();
      // iParam is the next 1-based placeholder and grows by what each prepAndString call returns.
      // Reordering these calls would bind values to the wrong columns.
      int iParam=1;
        iParam += utility.prepAndString(filter.getRlUnpubScheduleId(),filter.getRlUnpubScheduleIdParams(),stmt,sql,iParam,retString,"RlUnpubSchedPartView");
        iParam += utility.prepAndString(filter.getRlUnpubSchedulePartId(),filter.getRlUnpubSchedulePartIdParams(),stmt,sql,iParam,retString,"RlUnpubSchedPartView");
        iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(),filter.getPtBuyerPartMstrIdParams(),stmt,sql,iParam,retString,"RlUnpubSchedPartView");
        iParam += utility.prepAndString(filter.getPtBuyerPartNoTx(),filter.getPtBuyerPartNoTxParams(),stmt,sql,iParam,retString,"RlUnpubSchedPartView");
        iParam += utility.prepAndString(filter.getRlUnpubPartNoTx(),filter.getRlUnpubPartNoTxParams(),stmt,sql,iParam,retString,"RlUnpubSchedPartView");
        iParam += utility.prepAndString(filter.getPoNoTx(),filter.getPoNoTxParams(),stmt,sql,iParam,retString,"RlUnpubSchedPartView");
        iParam += utility.prepAndString(filter.getPoLineNoTx(),filter.getPoLineNoTxParams(),stmt,sql,iParam,retString,"RlUnpubSchedPartView");
        iParam += utility.prepAndString(filter.getModelYearTx(),filter.getModelYearTxParams(),stmt,sql,iParam,retString,"RlUnpubSchedPartView");
        iParam += utility.prepAndString(filter.getEngLevelTx(),filter.getEngLevelTxParams(),stmt,sql,iParam,retString,"RlUnpubSchedPartView");

    return retString.toString();
   }
   /**
    * Text that selectFrom appends after the derived-table alias; this base version is a single
    * space.
    */
   public String getLockStrategy()
   {
      return " ";
   }
   

}
