/*
 * Builds and runs read-only queries over the transaction count view for one user and turns each
 * row into an EmcSupplierTransCountViewBean. Subclasses supply the SELECT and COUNT text. This
 * class adds the security conditions from the DaoUtility, the filter conditions, and an ORDER BY
 * string that the setters build up. load, filterLoad and the subclass's getTransCount all pass
 * their result sets to loadCollection, which applies the start index and row limit and records the
 * total row count. setUtility must be called before any query, and the order and window fields are
 * instance state shared by successive calls.
 */
package com.zalvoto.supplyWeb.dao.emc;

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

/**
 * This class provides Data Access to EmcSupplierTransCountView table.
 * 
 * This is the implementation of the Data Access Object for the EmcSupplierTransCountView Model Object.
 * If custom functionality is needed for the methods in this interface,
 * they should be implemented in the custom impl, EmcSupplierTransCountViewDaoCustomImpl.
 * If custom functionality is needed beyond what is in the interface,
 * methods should be added to the interface class with import external block
 * and implemented in the custom impl class.
 *
 */

public abstract class EmcSupplierTransCountViewDaoImpl implements EmcSupplierTransCountViewDao
{
  /**
   * Passed to appendSecurityWhere so the utility can pick the security conditions for this view.
   */
  protected static final String tableName = "EMC_SUPPLIER_TRANS_COUNT_VIEW";

  protected DaoUtility utility;
  /**
   * Holds either empty text or a clause starting with " order by " built by appendToOrderBy. It is
   * kept across queries until resetOrderBy is called.
   */
  protected String orderBy = "";
  /**
   * Starts at 1, the first row for ResultSet.absolute. loadCollection moves it forward while
   * reading and sets it back to 1 after each load.
   */
  protected int loadStartIndex = 1;
  /**
   * Maximum number of rows loadCollection returns; 0 or a negative value means no limit, since
   * rows are only counted when this is above 0.
   */
  protected int loadCount = 0;
  /**
   * Total rows in the last non-empty result set, taken from its last row number; a load that finds
   * no rows leaves it unchanged.
   */
  protected int loadQueryCount = 0;
  protected com.zalvoto.supplyWeb.account.User user = null; 

  /**
   * Package-private; stores the user whose security conditions are added to every query.
   */
  EmcSupplierTransCountViewDaoImpl(User usr)
  {
  	super();
  	user = usr;
  }



  //====== Setter methods
  public void setUtility(DaoUtility daoUtility)
  {
    // Every query method dereferences utility, so this must be set before the first load.
    utility = daoUtility;
  }



  /**
   * Loads all the rows in the table.
   *
   * @param con The database connection.
   * @return A Collection of all EmcSupplierTransCountViewBean Objects in the table.
   * @exception ItemNotFoundException if no records are found
   * @exception SupplyWebSystemError if there's a DB error
   * 
   */
  public Collection load(Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();

    StringBuffer tempSql = new StringBuffer();

    // The security text goes into a separate buffer so that the WHERE keyword is added only when
    // there are values to bind.
    long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
    if( (null != securityArgs) && (0 != securityArgs.length) ) 
    {
      //add "WHERE"
      sql.append("WHERE ");
      //add security where sql
      sql.append(tempSql.toString());
    }

    if(orderBy.length()>0)
    {
      sql.append(this.orderBy);
    }

    Debug.println(Debug.SQL, sql.toString());

    PreparedStatement prepStmt = null;
    java.sql.ResultSet rSet = null;


    try
    {
      prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

      //populate prepared statement with security variables
      if( (null != securityArgs)) 
      {
        for(int i=0;i<securityArgs.length;i++)
        {
          prepStmt.setLong(i+1, securityArgs[i]);

          // These appends come after preparing the statement, so they only extend the second debug
          // line with position=value pairs.
          sql.append("; " + (i+1) + "=");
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
      if(null!=prepStmt)
      {
        utility.closeStatement(prepStmt);
      }
    }
  }



  /**
   * Loads all the rows that match the filter criteria.
   *
   * @param filterBean The object with the search criteria populated.
   * @param con The database connection.
   * @return A Collection of all matching EmcSupplierTransCountViewBean Objects.
   * @exception ItemNotFoundException if no records are found
   * @exception SupplyWebSystemError if there's a DB error
   * 
   */
  public Collection filterLoad(EmcSupplierTransCountViewFilterBean filterBean, Connection con) throws ItemNotFoundException {
    //declare variables
    PreparedStatement stmt = null;
    long[] securityArgs = null;
    java.sql.ResultSet rSet = null;
    StringBuffer sql = selectFrom();

    // The keyword is written before any filter or security condition is known, and those
    // conditions follow it directly.
    sql.append(" where ");
    securityArgs = buildWhereClauseWithoutBindVariables(filterBean, sql);
    // The order clause is appended after all conditions, so it must stay last in the text.
    if (this.orderBy.length() >0)
    {
        sql.append(this.orderBy);
    }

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
      // Binds the filter and security values to the statement and returns a debug suffix of
      // position=value pairs, which is logged with the SQL.
      strDebug.append(this.bindWhereVariables(filterBean,stmt, sql, securityArgs ));

      Debug.println(Debug.SQL, strDebug.toString());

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
      // Closes the statement on every path, including the SupplyWebSystemErrors thrown above.
      if(null != stmt)  utility.closeStatement(stmt);
    }

  }


  /**
   * Loads the count of rows matching the filter criteria.
   *
   * @param filterBean The object with the search criteria populated.
   * @param con The database connection.
   * @return long
   * @exception SupplyWebSystemError if there's a DB error
   * 
   */
  public long filterLoadCount(EmcSupplierTransCountViewFilterBean filterBean, Connection con) throws ItemNotFoundException {
    //declare variables
    PreparedStatement stmt = null;
    long[] securityArgs = null;
    java.sql.ResultSet rSet = null;
    // No ORDER BY is added and the load window is not used, so the count covers all matching
    // grouped rows.
    StringBuffer sql = selectCount();
    sql.append(" where ");
    securityArgs = buildWhereClauseWithoutBindVariables(filterBean, sql);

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
      strDebug.append(this.bindWhereVariables(filterBean,stmt, sql, securityArgs ));

      Debug.println(Debug.SQL, strDebug.toString());

      try
      {
        rSet = stmt.executeQuery();
        long count = 0;

        // Keeps the first column of the last row read; if there are no rows, the result stays 0.
        while(rSet.next()){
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
      if(null != stmt)  utility.closeStatement(stmt);
    }

  }


  protected abstract StringBuffer selectFrom();

  protected abstract StringBuffer selectCount();

  /**
   * Used by getTransCount; the loaded event is then fired with a null connection.
   */
  protected Collection loadCollection(java.sql.ResultSet rSet) throws ItemNotFoundException, SQLException
  {
    return loadCollection(rSet, null);
  }

  /**
   * Jumps to row loadStartIndex with absolute and reads forward until the rows run out or
   * loadCount rows are taken. Columns are read in the order selectFrom lists them. Example: with
   * start 3, count 2 and 10 rows, it returns rows 3 and 4, sets loadQueryCount to 10 and puts the
   * start index back to 1.
   */
  protected Collection loadCollection(java.sql.ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
  {
    Collection list = new ArrayList();
    EmcSupplierTransCountViewBean EmcSupplierTransCountViewBean = null;
    int rowsLoaded = 0;
    // absolute(0) places the cursor before the first row and returns false, so a start index of 0
    // gives no rows and an ItemNotFoundException.
    while (rSet.absolute(loadStartIndex++))
    {
      int i = 1;
Long EzBuyerSupplierId = utility.getLong(i++, rSet);
Long EzFacilityId = utility.getLong(i++, rSet);
Long EzShipToId = utility.getLong(i++, rSet);
Long EzSupplierId = utility.getLong(i++, rSet);
Long EzShipFromId = utility.getLong(i++, rSet);
Long TypeId = utility.getLong(i++, rSet);
Long Count = utility.getLong(i++, rSet);

      EmcSupplierTransCountViewBean = new EmcSupplierTransCountViewBean(EzBuyerSupplierId,EzFacilityId,EzShipToId,EzSupplierId,EzShipFromId,TypeId,Count);

      // Each bean is announced through DaoEventRegistrar before it is added to the list.
      DaoEventRegistrar.fireLoadedEvent(EmcSupplierTransCountViewBean, null, con);

      list.add(EmcSupplierTransCountViewBean);


      if (loadCount>0) {
        rowsLoaded++;
        if (rowsLoaded==loadCount) {
          // we have loaded the required records
          break;
        }
      }
    }

    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

    // If the window is empty, loadStartIndex is reset before the exception is thrown.
    if (list.size() == 0)
    {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // Moving to the last row gives the size of the full result, not just the window, so callers
    // can work out the pages.
    rSet.last();
    this.loadQueryCount = rSet.getRow();
    // The window start applies to one load only, so it must be set again before each page.
    this.loadStartIndex = 1;

    return list;
  }

  public String getOrderBy()
  {
    return this.orderBy;
  }

  /**
   * The first call writes " order by " and later calls add a comma, so repeated calls build a
   * multi-column sort in call order. Only LoadOrder.DESC adds " DESC"; any other direction leaves
   * the database's ascending default. Example: setOrderByTypeId() then
   * setOrderByCount(LoadOrder.DESC) gives " order by TYPE_ID, COUNT DESC".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction)
  {
   if (this.orderBy.length() >0)
   {
     this.orderBy = this.orderBy + ", ";
   }
   else
   {
      this.orderBy = " order by ";
   }
   // A "String" type wraps the column in upper() so the sort ignores case; every setter in this
   // class passes "Long".
   boolean bString = strType.equals("String");
   if (bString)
   {
      this.orderBy = this.orderBy + "upper(";
   }
   this.orderBy = this.orderBy + orderByAppend;
   if (bString)
   {
      this.orderBy = this.orderBy + ")";
   }
   if (LoadOrder.DESC == direction)
   {
     this.orderBy = this.orderBy + " DESC";
   }
  }

  //ORDER BY
  public void resetOrderBy()
  {
    this.orderBy = "";
  }


  /**
   * Calling a setter twice adds the column twice; use resetOrderBy to start over.
   */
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


  public void setOrderByEzShipToId()
  {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzShipToId(int direction)
  {
     appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
  }


  public void setOrderByEzSupplierId()
  {
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzSupplierId(int direction)
  {
     appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
  }


  public void setOrderByEzShipFromId()
  {
    appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzShipFromId(int direction)
  {
     appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
  }


  public void setOrderByTypeId()
  {
    appendToOrderBy("TYPE_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByTypeId(int direction)
  {
     appendToOrderBy("TYPE_ID", "Long", direction);
  }


  public void setOrderByCount()
  {
    appendToOrderBy("COUNT", "Long", LoadOrder.ASC);
  }

  public void setOrderByCount(int direction)
  {
     appendToOrderBy("COUNT", "Long", direction);
  }


  public int getLoadStartIndex()
  {
    return this.loadStartIndex;
  }

  /**
   * Counted from 1, as JDBC rows are, and reset to 1 after each load.
   */
  public void setLoadStartIndex(int startIdx)
  {
    this.loadStartIndex = startIdx;
  }

  public int getLoadCount()
  {
    return this.loadCount;
  }

  public void setLoadCount(int count)
  {
    this.loadCount = count;
  }

  public int getLoadQueryCount()
  {
    return this.loadQueryCount;
  }

  public void resetLoadVariables()
  {
    // Restores the window to its defaults: first row, no limit, no recorded total.
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }


  //FILTER SEARCH section
    protected long[] buildWhereClauseWithoutBindVariables(EmcSupplierTransCountViewFilterBean  filterBean, StringBuffer sql)
    {
        // Conditions are added column by column, each once for its single value and once for its
        // parameter list, with the security text last. bindWhereVariables must visit the columns
        // in this same order so that bind positions line up.
        long[] securityArgs = null;
    sql.append(this.utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filterBean.getEzBuyerSupplierId(), sql, filterBean.getOpEzBuyerSupplierId()));
    sql.append(this.utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filterBean.getEzBuyerSupplierIdParams(), sql, filterBean.getOpEzBuyerSupplierId()));

    sql.append(this.utility.prepWhere("EZ_FACILITY_ID", filterBean.getEzFacilityId(), sql, filterBean.getOpEzFacilityId()));
    sql.append(this.utility.prepWhere("EZ_FACILITY_ID", filterBean.getEzFacilityIdParams(), sql, filterBean.getOpEzFacilityId()));

    sql.append(this.utility.prepWhere("EZ_SHIP_TO_ID", filterBean.getEzShipToId(), sql, filterBean.getOpEzShipToId()));
    sql.append(this.utility.prepWhere("EZ_SHIP_TO_ID", filterBean.getEzShipToIdParams(), sql, filterBean.getOpEzShipToId()));

    sql.append(this.utility.prepWhere("EZ_SUPPLIER_ID", filterBean.getEzSupplierId(), sql, filterBean.getOpEzSupplierId()));
    sql.append(this.utility.prepWhere("EZ_SUPPLIER_ID", filterBean.getEzSupplierIdParams(), sql, filterBean.getOpEzSupplierId()));

    sql.append(this.utility.prepWhere("EZ_SHIP_FROM_ID", filterBean.getEzShipFromId(), sql, filterBean.getOpEzShipFromId()));
    sql.append(this.utility.prepWhere("EZ_SHIP_FROM_ID", filterBean.getEzShipFromIdParams(), sql, filterBean.getOpEzShipFromId()));

    sql.append(this.utility.prepWhere("TYPE_ID", filterBean.getTypeId(), sql, filterBean.getOpTypeId()));
    sql.append(this.utility.prepWhere("TYPE_ID", filterBean.getTypeIdParams(), sql, filterBean.getOpTypeId()));

    sql.append(this.utility.prepWhere("COUNT", filterBean.getCount(), sql, filterBean.getOpCount()));
    sql.append(this.utility.prepWhere("COUNT", filterBean.getCountParams(), sql, filterBean.getOpCount()));

      // The returned security values are bound after all filter values, which matches their place
      // at the end of the text.
      securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
      return securityArgs;
    }



    protected String bindWhereVariables(EmcSupplierTransCountViewFilterBean  filterBean, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
    {
      StringBuffer retString = new StringBuffer();
      // Each prepAndString call returns how many positions it filled, so iParam always points at
      // the next free position. Example: if two filter values are bound, iParam becomes 3 and the
      // security values go to positions 3, 4 and so on.
      int iParam = 1;
      iParam+= this.utility.prepAndString(filterBean.getEzBuyerSupplierId(), filterBean.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcSupplierTransCountView");
      iParam+= this.utility.prepAndString(filterBean.getEzFacilityId(), filterBean.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcSupplierTransCountView");
      iParam+= this.utility.prepAndString(filterBean.getEzShipToId(), filterBean.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcSupplierTransCountView");
      iParam+= this.utility.prepAndString(filterBean.getEzSupplierId(), filterBean.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcSupplierTransCountView");
      iParam+= this.utility.prepAndString(filterBean.getEzShipFromId(), filterBean.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EmcSupplierTransCountView");
      iParam+= this.utility.prepAndString(filterBean.getTypeId(), filterBean.getTypeIdParams(), stmt, sql, iParam, retString, "EmcSupplierTransCountView");
      iParam+= this.utility.prepAndString(filterBean.getCount(), filterBean.getCountParams(), stmt, sql, iParam, retString, "EmcSupplierTransCountView");

      if( (null != securityArgs)) {
        //populate prepared statement with with security variables
        int i = 0;
        while(i < securityArgs.length) {
          try
          {
            stmt.setLong(iParam+i, securityArgs[i]);              
            retString.append("; " + (iParam+i) + "=");
            retString.append(String.valueOf(securityArgs[i]));
            i++;
          }
          catch (SQLException se)
          {
            // The statement is closed here and again by the caller's finally block.
            if(null!=stmt)
            {
              this.utility.closeStatement(stmt);                        
            }
            Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
            throw new SupplyWebSystemError(1000, se);  
          }          
        }      
      }

     return retString.toString();
    }


    /**
     * Inserted after the FROM part of queries; the single space keeps SQL tokens apart, and
     * subclasses may override it.
     */
    public String getLockStrategy()
    {
        return " ";
    }
}
