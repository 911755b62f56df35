/*
 * Reads rows of nine columns into SeRstrctBuyerSupplierViewBean objects, either every row or those
 * matching a filter bean, and can count the filtered rows. Subclasses supply the SELECT and COUNT
 * text. The public load methods add a where clause built from the filter and the accumulated order
 * by, bind the values, execute through the injected DaoUtility, and hand the result set to
 * loadCollection. Paging state (start index, row limit, last query size) and the order by clause
 * are instance fields, so they carry over between calls on the same object until reset.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

public abstract class SeRstrctBuyerSupplierViewDaoImpl implements SeRstrctBuyerSupplierViewDao
{

  protected static final String tableName = "SE_RSTRCT_BUYER_SUPPLIER_VIEW";

  /**
   * Supplies column readers, where-clause builders, parameter binding and statement closing. It
   * must be set through setUtility before any load method runs, since every load path calls it.
   */
  protected DaoUtility utility;

  public void setUtility(DaoUtility utility)
  {
    this.utility = utility;
  }


  /**
   * Load all beans
   */
  public Collection load(Connection con) throws ItemNotFoundException
  {
    // This is the unfiltered query: the subclass select plus any order by built by the setOrderBy
    // methods. A scroll-insensitive statement is needed because loadCollection jumps around with
    // absolute() and last().
    StringBuffer sql = selectFrom();
    if (orderBy.length() > 0)
    {
      sql.append(orderBy);
    }
    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    ResultSet rSet = null;

    try
    {
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
    
      Collection list = loadCollection(rSet, con);
      return list;
    }
    catch (SQLException e)
    {
      // Any SQLException is logged with the statement text and rethrown as the unchecked
      // SupplyWebSystemError with code 1000. ItemNotFoundException from loadCollection passes
      // through unchanged.
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      // Only the statement is closed here. It stays null when createStatement failed.
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }


  /**
   * Load all beans according to supplied filter.
   */
  public Collection filterLoad(SeRstrctBuyerSupplierViewFilterBean filter, Connection con)
      throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    // The where keyword is always appended. buildWhereClauseWithoutBindVariables adds the
    // conditions, and its return value, null in this class, goes on to bindWhereVariables as
    // securityArgs.
    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    if (orderBy.length() > 0)
    {
      sql.append(orderBy);
    }

    PreparedStatement stmt = null;

    try
    {
      try
      {
        // Preparing in its own try lets the error log show the bare SQL before any bound values
        // exist.
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binding puts the filter values into the statement and returns a text form of them. That
      // text is appended to the SQL for the debug log and for the error message below.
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
   * Load the row count according to the supplied filter.
   */
  public long filterLoadCount(SeRstrctBuyerSupplierViewFilterBean filter, Connection con) throws ItemNotFoundException
  {
    // This uses the same where clause as filterLoad but over the count query, and no order by is
    // appended.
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
      try
      {
        rSet = stmt.executeQuery();
    
        // The count query yields a single row, and the loop keeps the last value read. It returns
        // 0 if no row comes back; unlike loadCollection, it throws no ItemNotFoundException.
        long count = 0;
        while (rSet.next ())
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


  protected abstract StringBuffer selectFrom();
  protected abstract StringBuffer selectCount();


  /**
   * This variant has no connection, so the loaded event is fired with a null connection.
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
  {
    return loadCollection(rSet, null);
  }
  
  /**
   * Builds one bean per row starting at loadStartIndex. It reads the nine columns by position, in
   * the order the subclass select lists them.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
  {
    Collection list = new ArrayList();
    int rowsLoaded = 0;

    // absolute() returns false once the index passes the last row, which ends the loop, and the
    // index is post-incremented even on that final call. Example: with start 11, loadCount 10 and
    // 25 rows, rows 11 to 20 are read and the loop breaks when rowsLoaded reaches 10.
    while (rSet.absolute(loadStartIndex++))
    {
    
      int i = 1;
      Long SeRstrctBuyerSupplierId = utility.getLong(i++, rSet); // SE_RSTRCT_BUYER_SUPPLIER_ID 
      Long SeRstrctGrpId = utility.getLong(i++, rSet); // SE_RSTRCT_GRP_ID 
      Long EzBuyerSupplierId = utility.getLong(i++, rSet); // EZ_BUYER_SUPPLIER_ID 
      Long EzRecordStatusId = utility.getLong(i++, rSet); // EZ_RECORD_STATUS_ID 
      Long EzSupplierId = utility.getLong(i++, rSet); // EZ_SUPPLIER_ID 
      String BuyerSupplierNm = utility.getString(i++, rSet); // BUYER_SUPPLIER_NM 
      Long EzBuyerId = utility.getLong(i++, rSet); // EZ_BUYER_ID 
      String BuyerNm = utility.getString(i++, rSet); // BUYER_NM 
      String SupplierNm = utility.getString(i++, rSet); // SUPPLIER_NM 
      
      SeRstrctBuyerSupplierViewBean seRstrctBuyerSupplierViewBean = new SeRstrctBuyerSupplierViewBean(SeRstrctBuyerSupplierId,SeRstrctGrpId,EzBuyerSupplierId,EzRecordStatusId,EzSupplierId,BuyerSupplierNm,EzBuyerId,BuyerNm,SupplierNm
      );

      // Listeners registered with DaoEventRegistrar see each bean before it is added to the list.
      DaoEventRegistrar.fireLoadedEvent(seRstrctBuyerSupplierViewBean, null, con);
      list.add(seRstrctBuyerSupplierViewBean);
      
      // A loadCount of zero or less means no limit, so every row from the start index to the end
      // is read.
      if (loadCount <= 0)
      {
        //Do nothing 
      }
      else
      {
        rowsLoaded++;
        if (rowsLoaded == loadCount)
        {
          break;
        }
      }
    }
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    // Finding no rows resets the start index and throws code 121; this also happens for a start
    // index of 0 or one past the result size. loadQueryCount keeps its earlier value in this case.
    if (list.size() == 0)
    {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    //Reset values
    //After looping through list, reset the cursor postion to last item
    rSet.last();
    // last() moves to the final row, so getRow gives the full result size whatever slice was
    // loaded (25 in the example above). The start index then goes back to 1, so the next call
    // starts from the first row unless it is set again.
    loadQueryCount = rSet.getRow();
    loadStartIndex = 1;
    
    return list;
  }


  // Variable for user specified order by clause
  protected String orderBy = "";

  
  // Get orderBy clause
  public String getOrderBy()
  {
    return this.orderBy;
  }


  // Append to OrderBy clause
  private void appendToOrderBy(String orderByAppend, String strType, int direction)
  {
    // The first call opens the clause, and later calls add columns after a comma, so terms
    // accumulate until resetOrderBy. String columns are wrapped in upper() so they sort without
    // regard to case. Only orderBy2 adds DESC; any other direction keeps the default ascending
    // order. Example: setOrderByBuyerNm() then setOrderByEzBuyerId(orderBy2) gives " order by
    // upper(BUYER_NM), EZ_BUYER_ID DESC".
    if (orderBy.length() > 0)
    {
      orderBy = orderBy + ", ";
    }
    else
    {
      orderBy = " order by ";
    }
    
    boolean bString = strType.equals("String");

    if (bString)
      orderBy = orderBy + "upper(";
    
    orderBy = orderBy + orderByAppend;
     
    if (bString)
      orderBy = orderBy + ")";
    if (orderBy2 == direction)
      orderBy = orderBy + " DESC";
  }

  
  // Resets orderBy clause
  public void resetOrderBy()
  {
    this.orderBy = "";
  }

  
  // Sets the OrderBy field to the field SE_RSTRCT_BUYER_SUPPLIER_ID 
  public void setOrderBySeRstrctBuyerSupplierId()
  {
    // The no-argument setters pass orderBy1, which appends no DESC.
    appendToOrderBy("SE_RSTRCT_BUYER_SUPPLIER_ID", "Long", orderBy1);
  }

  
  // Sets the OrderBy field to the field SE_RSTRCT_BUYER_SUPPLIER_ID for the given direction 
  public void setOrderBySeRstrctBuyerSupplierId(int direction)
  {
    appendToOrderBy("SE_RSTRCT_BUYER_SUPPLIER_ID", "Long", direction);
  }

  
  // Sets the OrderBy field to the field SE_RSTRCT_GRP_ID 
  public void setOrderBySeRstrctGrpId()
  {
    appendToOrderBy("SE_RSTRCT_GRP_ID", "Long", orderBy1);
  }

  
  // Sets the OrderBy field to the field SE_RSTRCT_GRP_ID for the given direction 
  public void setOrderBySeRstrctGrpId(int direction)
  {
    appendToOrderBy("SE_RSTRCT_GRP_ID", "Long", direction);
  }

  
  // Sets the OrderBy field to the field EZ_BUYER_SUPPLIER_ID 
  public void setOrderByEzBuyerSupplierId()
  {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", orderBy1);
  }

  
  // Sets the OrderBy field to the field EZ_BUYER_SUPPLIER_ID for the given direction 
  public void setOrderByEzBuyerSupplierId(int direction)
  {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
  }

  
  // Sets the OrderBy field to the field EZ_RECORD_STATUS_ID 
  public void setOrderByEzRecordStatusId()
  {
    appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", orderBy1);
  }

  
  // Sets the OrderBy field to the field EZ_RECORD_STATUS_ID for the given direction 
  public void setOrderByEzRecordStatusId(int direction)
  {
    appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", direction);
  }

  
  // Sets the OrderBy field to the field EZ_SUPPLIER_ID 
  public void setOrderByEzSupplierId()
  {
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", orderBy1);
  }

  
  // Sets the OrderBy field to the field EZ_SUPPLIER_ID for the given direction 
  public void setOrderByEzSupplierId(int direction)
  {
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
  }

  
  // Sets the OrderBy field to the field BUYER_SUPPLIER_NM 
  public void setOrderByBuyerSupplierNm()
  {
    appendToOrderBy("BUYER_SUPPLIER_NM", "String", orderBy1);
  }

  
  // Sets the OrderBy field to the field BUYER_SUPPLIER_NM for the given direction 
  public void setOrderByBuyerSupplierNm(int direction)
  {
    appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
  }

  
  // Sets the OrderBy field to the field EZ_BUYER_ID 
  public void setOrderByEzBuyerId()
  {
    appendToOrderBy("EZ_BUYER_ID", "Long", orderBy1);
  }

  
  // Sets the OrderBy field to the field EZ_BUYER_ID for the given direction 
  public void setOrderByEzBuyerId(int direction)
  {
    appendToOrderBy("EZ_BUYER_ID", "Long", direction);
  }

  
  // Sets the OrderBy field to the field BUYER_NM 
  public void setOrderByBuyerNm()
  {
    appendToOrderBy("BUYER_NM", "String", orderBy1);
  }

  
  // Sets the OrderBy field to the field BUYER_NM for the given direction 
  public void setOrderByBuyerNm(int direction)
  {
    appendToOrderBy("BUYER_NM", "String", direction);
  }

  
  // Sets the OrderBy field to the field SUPPLIER_NM 
  public void setOrderBySupplierNm()
  {
    appendToOrderBy("SUPPLIER_NM", "String", orderBy1);
  }

  
  // Sets the OrderBy field to the field SUPPLIER_NM for the given direction 
  public void setOrderBySupplierNm(int direction)
  {
    appendToOrderBy("SUPPLIER_NM", "String", direction);
  }


  // Load interval.
  // Set the start index
  protected static final int orderBy1 = 1;
  protected static final int orderBy2 = 2;
  /**
   * This is the 1-based row passed to ResultSet.absolute. loadCollection advances it while reading
   * and sets it back to 1 when done.
   */
  protected int loadStartIndex = 1;     // start index when performing ResultSet
  /**
   * Zero or a negative value loads every remaining row. loadCollection does not reset it, so it
   * applies to later calls too.
   */
  protected int loadCount = 0;          // number of records to load
  /**
   * Set from the size of the last result set that returned at least one row.
   */
  protected int loadQueryCount = 0;     // number of records from last Query

  public int getLoadStartIndex()
  {
    return loadStartIndex;
  }

  public void setLoadStartIndex(int startIndex)
  {
    // No range check is made. A value of 0, or one past the result size, makes loadCollection find
    // no row and throw.
    this.loadStartIndex = startIndex;
  }

  public int getLoadCount()
  {
    return loadCount;
  }

  public void setLoadCount(int count)
  {
    this.loadCount = count;
  }

  public int getLoadQueryCount()
  {
    return loadQueryCount;
  }

  /**
   * Restores the defaults: start at row 1, no row limit, and no recorded query size. The order by
   * clause is left as it is.
   */
  public void resetLoadVariables()
  {
    this.loadStartIndex = 1;
    this.loadCount = 0;
    this.loadQueryCount = 0;
  }


  /**
   * Calls prepWhere twice per column, once with the single value and once with the Params value,
   * both using that column's operator from the filter. Name columns are compared through upper().
   * prepWhere also receives the sql buffer being built. The method always returns null.
   */
  protected long[] buildWhereClauseWithoutBindVariables(SeRstrctBuyerSupplierViewFilterBean filter, StringBuffer sql)
  {
    sql.append(utility.prepWhere("SE_RSTRCT_BUYER_SUPPLIER_ID", filter.getSeRstrctBuyerSupplierId(), sql, filter.getOpSeRstrctBuyerSupplierId()));
    sql.append(utility.prepWhere("SE_RSTRCT_BUYER_SUPPLIER_ID", filter.getSeRstrctBuyerSupplierIdParams(), sql, filter.getOpSeRstrctBuyerSupplierId()));
    sql.append(utility.prepWhere("SE_RSTRCT_GRP_ID", filter.getSeRstrctGrpId(), sql, filter.getOpSeRstrctGrpId()));
    sql.append(utility.prepWhere("SE_RSTRCT_GRP_ID", filter.getSeRstrctGrpIdParams(), sql, filter.getOpSeRstrctGrpId()));
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusId(), sql, filter.getOpEzRecordStatusId()));
    sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusIdParams(), sql, filter.getOpEzRecordStatusId()));
    sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
    sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
    sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
    sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
    sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNm(), sql, filter.getOpBuyerNm()));
    sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNmParams(), sql, filter.getOpBuyerNm()));
    sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(), sql, filter.getOpSupplierNm()));
    sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql, filter.getOpSupplierNm()));

    return null;
  }


  protected String bindWhereVariables(SeRstrctBuyerSupplierViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
  {
    StringBuffer retString = new StringBuffer();
    // iParam starts at 1, JDBC's first parameter index, and grows by each prepAndString return
    // value. The fields are visited in the same column order as in
    // buildWhereClauseWithoutBindVariables. securityArgs is not read here.
    int iParam = 1;

    iParam = iParam + utility.prepAndString(filter.getSeRstrctBuyerSupplierId(), filter.getSeRstrctBuyerSupplierIdParams(), stmt, sql, iParam, retString, "SeRstrctBuyerSupplierView");
    iParam = iParam + utility.prepAndString(filter.getSeRstrctGrpId(), filter.getSeRstrctGrpIdParams(), stmt, sql, iParam, retString, "SeRstrctBuyerSupplierView");
    iParam = iParam + utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "SeRstrctBuyerSupplierView");
    iParam = iParam + utility.prepAndString(filter.getEzRecordStatusId(), filter.getEzRecordStatusIdParams(), stmt, sql, iParam, retString, "SeRstrctBuyerSupplierView");
    iParam = iParam + utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "SeRstrctBuyerSupplierView");
    iParam = iParam + utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "SeRstrctBuyerSupplierView");
    iParam = iParam + utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "SeRstrctBuyerSupplierView");
    iParam = iParam + utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString, "SeRstrctBuyerSupplierView");
    iParam = iParam + utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString, "SeRstrctBuyerSupplierView");

    return retString.toString();
  }

  
  
  /**
   * Subclass select methods append this text after the derived table; here it is a single space.
   */
  public String getLockStrategy()
  {
    return " ";
  }
}
