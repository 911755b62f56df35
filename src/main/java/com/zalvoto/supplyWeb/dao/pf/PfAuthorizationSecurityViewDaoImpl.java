package com.zalvoto.supplyWeb.dao.pf;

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
 * The primary purpose of PfAuthorizationSecurityView is to provide supplier and
 * buyer entitlement into PF_AUTHORIZATION.
 * 
 * This is implemented by exposing EZ_BUYER_ID and EZ_SUPPLIER_ID for
 * PF_AUTHORIZATION which are retrieved through its RL_DEMAND and the
 * linked EZ_BUYER_SUPPLIER.
 * 
 * In addition EZ_BUYER_SUPPLIER_ID, EZ_FACILITY_ID and EZ_SHIP_TO_ID are 
 * denormalised into PF_AUTHORIZATION_SECURITY_VIEW for use with security
 * filters (using DaoUtility.appendSecurityWhere)
 */
public abstract class PfAuthorizationSecurityViewDaoImpl
    implements PfAuthorizationSecurityViewDao {

  /** The name of the database table. */
  protected static final String tableName = "PF_AUTHORIZATION_SECURITY_VIEW";

  /** Utility object for ResultSet and PreparedStatement manipulation. */
  protected DaoUtility utility;

  /**
   * The sort order which is applied to result set.
   * The default is none, indicating no sorting is performed at the DB level.
   * A programmer may change the sort order using the methods provided in this
   * class. Note, each time a new sort column is added it is
   * appended onto the end of the current sort. For example
   * <PRE>
   * ...create the DAO object
   * dao.setOrderByFieldApple();
   * dao.setOrderByFieldPear( LoadOrder.DESC );
   * dao.setOrderByFieldOrange(); 
   * // now we have an order by clause "order by Apple, Pear DESC, Orange"
   * </PRE>
   * Warning: Note, the orderBy is not reset to an empty String after each
   *          load operation. It must be reset manually by calling
   *          {@link #resetOrderBy()}.
   */
  protected String orderBy = "";

  /**
   * This is an index of what row to start load, 1 starts at the first row.
   * This index is used for load methods which support paging. It defaults
   * to 1, the first row of the result set. It is reset to 1 after each
   * load of the result set.
   */
  protected int loadStartIndex = 1;

  /**
   * This is the number of rows to load. If the value is <= 0 then all rows will
   * be loaded into the DAO object for the query. This value defaults to 
   * 0 (all records). It is not reset by the load methods; use
   * {@link #resetLoadVariables()} for that.
   */
  protected int loadCount = 0;

  /**
   * This value is set to the number of rows returned by a query.
   * This value is set in the load method. The purpose for this value is to
   * have it available for the programmer to determine if a subsequent call
   * to the load method is necessary.
   * <P>
   * Note, if there is an exception, then this value will not be a reliable 
   * indicator for determining how to query the next set of records.
   */
  protected int loadQueryCount = 0;

  /** 
   * The user context for this query. Which is used for implementing 
   * entitlement.
   */
  protected User user = null;
  
  /**
   * The only constructor for a PfAuthorizationSecurityViewDao 
   * object requires initialization of the user, Object.
   * 
   * @param user
   *          the user object.
   */
  PfAuthorizationSecurityViewDaoImpl (User user)
  {
    this.user = user;
  }

  /*============================================================
   * LOAD BEANS
   * Methods for creating, adding sorting information, and executing
   * collection load methods.
   *============================================================*/

  /**
   * Set the DaoUtility delegate.
   * @param utility
   *          the DaoUtility delegate for this object.
   */
  public void
  setUtility(
      DaoUtility utility)
  {
    this.utility = utility;
  }
   
  /**
   * Loads a Collection of table data for all records from the PF_AUTHORIZATION_SECURITY_VIEW table.
   * For this load there is no user provided filter, just security which is
   * applied for the user. In addition the loadCount(), loadStartIndex,
   * orderBy are used to configure the load.
   * @see #setOrderByPfAuthorizationId()
   * @see #setOrderByEzShipToId()
   * @see #setOrderByEzFacilityId()
   * @see #setOrderByEzBuyerSupplierId()
   * @see #setOrderByEzBuyerId()
   * @see #setOrderByEzSupplierId()  * @see #setLoadStartIndex(int)
   * @see #setLoadCount(int)
   * @param con
   *          An open valid DB connection supplied by the client.
   * @return
   *          Collection of PfAuthorizationSecurityViewBean objects
   */
  public Collection
  load(
      Connection con)
      throws ItemNotFoundException
  {
    StringBuffer stmt = selectFrom();
    StringBuffer sec = new StringBuffer();

    // The true flag is passed only here, where no filter text comes before the security text.
    // filterLoad and filterLoadCount pass false because the security text follows filter
    // conditions.
    long[] secFilter = utility.appendSecurityWhere(sec, this.user, tableName, true);

    // WHERE is added only when the security call returned bind values. An empty or null array
    // leaves the statement unfiltered, and any text written into sec is then dropped.
    if (secFilter != null && secFilter.length != 0)
    {
      stmt.append("WHERE ");
      stmt.append(sec.toString());
    }

    // orderBy already holds its own " order by " prefix and goes after the where clause.
    if (orderBy.length() > 0)
    {
      stmt.append(orderBy);
    }

    Debug.println(
        Debug.SQL,
        stmt.toString());

    PreparedStatement prepStmt = null;
    ResultSet rSet = null;

		try
		{
      // The scroll-insensitive type is required: loadCollection jumps with absolute() and calls
      // last() to count rows, and a forward-only result set does not support either.
      prepStmt = con.prepareStatement(
          stmt.toString(),
          ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);

      // Bind positions start at 1 because in this method the security values are the only bind
      // variables in the statement.
      if (secFilter != null)
      {
        for (int iFilter = 0; iFilter < secFilter.length; iFilter++)
        {
          prepStmt.setLong(
              iFilter + 1,
              Long.valueOf(secFilter[iFilter]).longValue());

          // The bound values are added to the statement text only for the debug line below. The
          // SQL was already prepared, so this does not change the query.
          stmt.append("; " + (iFilter + 1) + "=");
          stmt.append(String.valueOf(secFilter[iFilter]));
        }
      }

      Debug.println(Debug.SQL, stmt.toString());
      rSet = prepStmt.executeQuery();

      Collection list = loadCollection(rSet, con);

      return list;
    }
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + stmt.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      // Only the statement is closed here, and on every exit path. A SupplyWebSystemError from the
      // catch block still passes through this finally block.
      if (prepStmt != null)
      {
        utility.closeStatement(prepStmt);
      }
    }
  }


  /**
   * Loads a Collection of table data from the PF_AUTHORIZATION_SECURITY_VIEW table constraining
   * the result set by the filter criteria. In addition the loadCount(), 
   * loadStartIndex, orderBy are used to configure the load.
   * @see #setOrderByPfAuthorizationId()
   * @see #setOrderByEzShipToId()
   * @see #setOrderByEzFacilityId()
   * @see #setOrderByEzBuyerSupplierId()
   * @see #setOrderByEzBuyerId()
   * @see #setOrderByEzSupplierId()  * @see #setLoadStartIndex(int)
   * @see #setLoadCount(int)
   * @param filter
   *          The filter criteria for this load method.
   * @param con
   *          An open valid DB connection supplied by the client.
   * @return
   *          Collection of PfAuthorizationSecurityViewBean objects
   */
  public Collection
  filterLoad(
      PfAuthorizationSecurityViewFilterBean filter,
      Connection con)
      throws ItemNotFoundException
  {
    StringBuffer stmt = selectFrom();

    // " where " is added unconditionally. buildWhereClauseWithoutBindVariables must then always
    // supply at least one condition after it, and the security text is the one that always
    // follows.
    stmt.append(" where ");

    long[] secFilter = null;

    //This call to buildWhereClauseWithoutBindVariables will also append security info which is always
    //passed using bind variables. 
    secFilter = buildWhereClauseWithoutBindVariables(filter, stmt);

    if (orderBy.length() > 0)
    {
      stmt.append(orderBy);
    }

    PreparedStatement prepStmt = null;

    try
    {

      try
      {
        // The same scroll-insensitive, read-only type as in load(), because loadCollection uses
        // absolute() and last().
        prepStmt = con.prepareStatement(stmt.toString(),
                                        ResultSet.TYPE_SCROLL_INSENSITIVE,
                                        ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + stmt.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    
      StringBuffer strDebug = new StringBuffer(stmt.toString());
  
      //Bind variables as applicable.
      strDebug.append(bindWhereVariables(filter, prepStmt, stmt, secFilter));

      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;

      try
      {
        rSet = prepStmt.executeQuery();

        Collection list = loadCollection(rSet, con);

        return list;
      }
      catch (SQLException e)
      {
        Debug.println(
            Debug.ERROR,
            "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if (prepStmt != null)
      {
        utility.closeStatement(prepStmt);
      }
    }
  }
  
  /** 
   * This method provides the major portion of a select count statement. The 
   * implementing class can use this method to allow a generic means for
   * retrieving an implementation specific SQL select count statement from
   * implementing subclasses.
   * <P>
   * The format of the statement from this method should be:
   * <PRE>
   * "select count([pk column1, pk column2,...]) from table..."
   * </PRE>
   * The calling method will append a where clause to this String.
   * @return
   *       the String containing the select statement to use when constructing
   *       a filter query. 
   */
  protected abstract StringBuffer selectCount();  

  /**
   * Counts the records of the PF_AUTHORIZATION_SECURITY_VIEW table matching
   * the filter criteria.
   * @param filter
   *          The filter criteria for this count.
   * @param con
   *          An open valid DB connection supplied by the client.
   * @return
   *          the number of matching records
   */  
  public long 
  filterLoadCount(
      PfAuthorizationSecurityViewFilterBean filter,
      Connection con)
      throws ItemNotFoundException
  {
    
    StringBuffer stmt = selectCount();
    
    // Same where and bind layout as filterLoad, but without orderBy, so a count for a filter
    // matches the rows that filterLoad returns for it, whatever the sort.
    stmt.append(" where ");
    
    long[] secFilter = null;
    
    //This call to buildWhereClauseWithoutBindVariables will also append 
    //security info which is always passed using bind variables. 
    secFilter = buildWhereClauseWithoutBindVariables(filter, stmt);

    PreparedStatement prepStmt = null;

    try
    {

      try
      {
        prepStmt = con.prepareStatement(stmt.toString(),
                                        ResultSet.TYPE_SCROLL_INSENSITIVE,
                                        ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + stmt.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    
      StringBuffer strDebug = new StringBuffer(stmt.toString());
  
      //Bind variables as applicable.
      strDebug.append(bindWhereVariables(filter, prepStmt, stmt, secFilter));

      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      long count = 0;

      try
      {
        rSet = prepStmt.executeQuery();

        // A count query gives one row, so the loop keeps that row's value. If there are no rows,
        // the result stays 0.
        while (rSet.next())
        {
          count = rSet.getLong(1);
        }
        
        // The count ignores loadStartIndex and loadCount, so it is the full filtered total that
        // paging is based on.
        return count;
      }
      catch (SQLException e)
      {
        Debug.println(
            Debug.ERROR,
            "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if (prepStmt != null)
      {
        utility.closeStatement(prepStmt);
      }
    }    
  }
    
  /** 
   * This method provides the major portion of a select statement. The 
   * implementing class can use this method to allow a generic means for
   * retrieving an implementation specific SQL select statement from
   * implementing subclasses.
   * <P>
   * The format of the statement from this method should be:
   * <PRE>
   * "select [pk column1, pk column2,...] from table..."
   * </PRE>
   * The calling method will append a where clause and possibly an order by
   * statement to this String.
   * @return
   *       the String containing the select statement to use when constructing
   *       a filter query. 
   */
  protected abstract StringBuffer selectFrom();  
  
  /**
   * This method will a generate a basic Collection based on the objects held
   * in a ResultSet. 
   * @param rSet
   *          the ResultSet which was created using prepareStatement with the
   *          attributes:
   *          ResultSet.TYPE_SCROLL_INSENSITIVE and
   *          ResultSet.CONCUR_READ_ONLY.
   * @return
   *          a Collection of {@link PfAuthorizationSecurityViewBean}
   *          objects.
   * @throws SQLException
   *          if a database related exception occurs.
   */
  protected Collection
  loadCollection(
      ResultSet rSet)
      throws ItemNotFoundException,
             SQLException
  {
    return loadCollection(rSet,null);
  }

  /**
   * This method will a generate a basic Collection based on the objects held
   * in a ResultSet. 
   * @param rSet
   *          the ResultSet which was created using prepareStatement with the
   *          attributes:
   *          ResultSet.TYPE_SCROLL_INSENSITIVE and
   *          ResultSet.CONCUR_READ_ONLY.
   * @param con the db connection
   * @return
   *          a Collection of {@link PfAuthorizationSecurityViewBean}
   *          objects.
   * @throws SQLException
   *          if a database related exception occurs.
   */
  protected Collection
  loadCollection(
      ResultSet rSet,
      Connection con)
      throws ItemNotFoundException,
             SQLException
  {
    Collection list = new ArrayList();

    Long  pfAuthorizationId;
    Long  ezShipToId;
    Long  ezFacilityId;
    Long  ezBuyerSupplierId;
    Long  ezBuyerId;
    Long  ezSupplierId;

    int rowsLoaded = 0;
    // absolute() is 1-based, and it returns false once the index goes past the last row, which
    // ends the loop. The post-increment moves loadStartIndex forward one row at a time. Example:
    // loadStartIndex 11 and loadCount 10 read rows 11 to 20, and the loop stops at 20 through the
    // count check below.
    LOAD_RESULT_SET:
    while (rSet.absolute(this.loadStartIndex++))
    {
      // The columns are read by position in the order selectFrom lists them: authorization,
      // ship-to, facility, buyer-supplier, buyer, supplier. Reordering the select list without
      // changing this order swaps the ids.
      int i = 1;

      pfAuthorizationId = utility.getLong(i++, rSet);      
      ezShipToId = utility.getLong(i++, rSet);      
      ezFacilityId = utility.getLong(i++, rSet);      
      ezBuyerSupplierId = utility.getLong(i++, rSet);      
      ezBuyerId = utility.getLong(i++, rSet);      
      ezSupplierId = utility.getLong(i++, rSet);      
  
      PfAuthorizationSecurityViewBean element =
        new PfAuthorizationSecurityViewBean(
            pfAuthorizationId,
            ezShipToId,
            ezFacilityId,
            ezBuyerSupplierId,
            ezBuyerId,
            ezSupplierId);
   
      //Register the load event.
      //See DaoEventRegistrar
      DaoEventRegistrar.fireLoadedEvent(
          element,
          

          null,
          con);
      list.add(element);

      // If loadCount is 0 or less there is no limit, and the loop runs until absolute() passes the
      // end.
      if (this.loadCount > 0)
      {
        rowsLoaded++;
        if (rowsLoaded == this.loadCount)
        {
          break LOAD_RESULT_SET;
        }
      }
    }

    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

    // An empty page counts as not found, including a start index past the end of a non-empty
    // result. The index is reset before throwing, so the next load starts at row 1 again.
    if (list.size() == 0)
    {
      this.loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // loadQueryCount is the total number of rows in the result set, not the number loaded.
    // Example: 45 matching rows with loadStartIndex 11 and loadCount 10 load 10 beans and set
    // loadQueryCount to 45.
    rSet.last();
    this.loadQueryCount = rSet.getRow();

    //Reset this so the programmer is not confused when calling a
    //subsequent query.
    this.loadStartIndex = 1;

    return list;
  }

  /*============================================================
   * SORTING
   *============================================================*/

  /**
   * Get the orderBy String which will be appended onto the SQL statement
   * after the where clause.
   * @return
   *          the orderBy String containing the SQL variable names comprising
   *          the columns for the sort. This String will have a zero length
   *          if there is no sort order for the query.
   */
  public String
  getOrderBy()
  {
    return this.orderBy;
  }

  /**
   * Appends a SQL String variable to orderBy object variable. If there 
   * is already an variable name in orderBy a comma will be placed before the
   * supplied String.
   * @param orderByAppend
   *          the String value which will be appended to the orderBy. This 
   *          value is made up of the table variable names.
   * @param strType
   *          the String version of the sql field type.
   * @param direction
   *          sort direction, 1 for ascending or 2 for descending.
   * @see com.zalvoto.supplyWeb.datastore.DaoUtility
   */
  private void
  appendToOrderBy(
      String orderByAppend,
      String strType,
      int direction)
  {
    // if there is already an order by column then append a comma followed by the additional sort column
    if (this.orderBy.length() > 0)
    {
      // Columns are joined with commas in the order they were added. The first column added is the
      // main sort key.
      this.orderBy = this.orderBy + ", ";
    }
    // else there are no existing order by columns, just create an order by statement with the additional column
    else
    {
      this.orderBy = " order by ";
    }

    // Only the type name "String" adds upper(). Every setter in this class passes "Long", so the
    // sort is currently never made case-insensitive here.
    boolean bString = strType.equals("String");

    // orders by all uppercase when the sort parameter will be a String to disalign lowercase letters after
    // theletter 'Z'.
    if (bString)
      this.orderBy = this.orderBy + "upper(";

    // The column name goes into the SQL unchanged. Only the fixed names from the setters below are
    // passed in.
    this.orderBy = this.orderBy + orderByAppend;

    if (bString)
      this.orderBy = this.orderBy + ")";

    // Only 2 gives descending. Any other value, including 0, sorts ascending with no keyword.
    if (LoadOrder.DESC == direction)
      this.orderBy = this.orderBy + " DESC";

  }

  /**
   * Clear all existing sort criteria from the orderBy clause.
   */
  public void
  resetOrderBy()
  {
    this.orderBy = "";
  }

  /**
   * Adds "PF_AUTHORIZATION_ID" to the orderBy variable for sorting the SQL result set.
   */
  public void
  setOrderByPfAuthorizationId()
  {
    appendToOrderBy(
        "PF_AUTHORIZATION_ID",
        "Long",
        LoadOrder.ASC);
  }

  /**
   * Adds "PF_AUTHORIZATION_ID" to the orderBy variable for sorting the SQL result set.
   * @param direction
   *          the sort direction, 1 for ascending or 2 for descending.
   */
  public void
  setOrderByPfAuthorizationId(
      int direction)
  {
    appendToOrderBy(
        "PF_AUTHORIZATION_ID",
        "Long",
        direction);
  }

  /**
   * Adds "EZ_SHIP_TO_ID" to the orderBy variable for sorting the SQL result set.
   */
  public void
  setOrderByEzShipToId()
  {
    appendToOrderBy(
        "EZ_SHIP_TO_ID",
        "Long",
        LoadOrder.ASC);
  }

  /**
   * Adds "EZ_SHIP_TO_ID" to the orderBy variable for sorting the SQL result set.
   * @param direction
   *          the sort direction, 1 for ascending or 2 for descending.
   */
  public void
  setOrderByEzShipToId(
      int direction)
  {
    appendToOrderBy(
        "EZ_SHIP_TO_ID",
        "Long",
        direction);
  }

  /**
   * Adds "EZ_FACILITY_ID" to the orderBy variable for sorting the SQL result set.
   */
  public void
  setOrderByEzFacilityId()
  {
    appendToOrderBy(
        "EZ_FACILITY_ID",
        "Long",
        LoadOrder.ASC);
  }

  /**
   * Adds "EZ_FACILITY_ID" to the orderBy variable for sorting the SQL result set.
   * @param direction
   *          the sort direction, 1 for ascending or 2 for descending.
   */
  public void
  setOrderByEzFacilityId(
      int direction)
  {
    appendToOrderBy(
        "EZ_FACILITY_ID",
        "Long",
        direction);
  }

  /**
   * Adds "EZ_BUYER_SUPPLIER_ID" to the orderBy variable for sorting the SQL result set.
   */
  public void
  setOrderByEzBuyerSupplierId()
  {
    appendToOrderBy(
        "EZ_BUYER_SUPPLIER_ID",
        "Long",
        LoadOrder.ASC);
  }

  /**
   * Adds "EZ_BUYER_SUPPLIER_ID" to the orderBy variable for sorting the SQL result set.
   * @param direction
   *          the sort direction, 1 for ascending or 2 for descending.
   */
  public void
  setOrderByEzBuyerSupplierId(
      int direction)
  {
    appendToOrderBy(
        "EZ_BUYER_SUPPLIER_ID",
        "Long",
        direction);
  }

  /**
   * Adds "EZ_BUYER_ID" to the orderBy variable for sorting the SQL result set.
   */
  public void
  setOrderByEzBuyerId()
  {
    appendToOrderBy(
        "EZ_BUYER_ID",
        "Long",
        LoadOrder.ASC);
  }

  /**
   * Adds "EZ_BUYER_ID" to the orderBy variable for sorting the SQL result set.
   * @param direction
   *          the sort direction, 1 for ascending or 2 for descending.
   */
  public void
  setOrderByEzBuyerId(
      int direction)
  {
    appendToOrderBy(
        "EZ_BUYER_ID",
        "Long",
        direction);
  }

  /**
   * Adds "EZ_SUPPLIER_ID" to the orderBy variable for sorting the SQL result set.
   */
  public void
  setOrderByEzSupplierId()
  {
    appendToOrderBy(
        "EZ_SUPPLIER_ID",
        "Long",
        LoadOrder.ASC);
  }

  /**
   * Adds "EZ_SUPPLIER_ID" to the orderBy variable for sorting the SQL result set.
   * @param direction
   *          the sort direction, 1 for ascending or 2 for descending.
   */
  public void
  setOrderByEzSupplierId(
      int direction)
  {
    appendToOrderBy(
        "EZ_SUPPLIER_ID",
        "Long",
        direction);
  }

  /*============================================================
   * PAGING
   *============================================================*/

  /**
   * @return Returns the loadStartIndex.
   */
  public int
  getLoadStartIndex()
  {
    return this.loadStartIndex;
  }
  /**
   * @param startIndex The loadStartIndex to set.
   */
  public void
  setLoadStartIndex(
      int startIndex)
  {
    // Values below 1 are not checked here. absolute() treats negative values as counting back from
    // the last row, and 0 returns no row, which makes loadCollection throw not found.
    this.loadStartIndex = startIndex;
  }
  /**
   * @return Returns the loadCount.
   */
  public int
  getLoadCount()
  {
    return this.loadCount;
  }
  /**
   * @param count The loadCount to set.
   */
  public void
  setLoadCount(
      int count)
  {
    // Zero or a negative value means all rows from loadStartIndex onward.
    this.loadCount = count;
  }
  /**
   * @return Returns the loadQueryCount.
   */
  public int
  getLoadQueryCount()
  {
    // Valid only after a load that returned rows. If the load found nothing or failed, the value
    // is left over from the previous load.
    return this.loadQueryCount;
  }

  /**
   * Reset the paging values.
   */
  public void
  resetLoadVariables()
  {
    this.loadStartIndex = 1;
    this.loadCount = 0;
    this.loadQueryCount = 0;
  }

  /*============================================================
   * UTILITY METHODS
   *============================================================*/  

  /**
   * Appends the where clause for the filter criteria and the user's security
   * to the supplied statement.
   * @param filter the filter bean
   * @param sql the buffer to add the sql statement to
   * @return The security bind variables identified in {@link DaoUtility#appendSecurityWhere(StringBuffer, User, String, boolean)}
   */
  protected long[]
  buildWhereClauseWithoutBindVariables(
      PfAuthorizationSecurityViewFilterBean filter,
      StringBuffer sql)
  {
    //Get portion of where clause for table fields.
    sql.append(
        utility.prepWhere(
            "PF_AUTHORIZATION_ID",
            filter.getPfAuthorizationId(),
            sql,
            filter.getOpPfAuthorizationId()));

    sql.append(
        utility.prepWhere(
            "PF_AUTHORIZATION_ID",
            filter.getPfAuthorizationIdParams(),
            sql,
            filter.getOpPfAuthorizationId()));

    sql.append(
        utility.prepWhere(
            "EZ_SHIP_TO_ID",
            filter.getEzShipToId(),
            sql,
            filter.getOpEzShipToId()));

    sql.append(
        utility.prepWhere(
            "EZ_SHIP_TO_ID",
            filter.getEzShipToIdParams(),
            sql,
            filter.getOpEzShipToId()));

    sql.append(
        utility.prepWhere(
            "EZ_FACILITY_ID",
            filter.getEzFacilityId(),
            sql,
            filter.getOpEzFacilityId()));

    sql.append(
        utility.prepWhere(
            "EZ_FACILITY_ID",
            filter.getEzFacilityIdParams(),
            sql,
            filter.getOpEzFacilityId()));

    sql.append(
        utility.prepWhere(
            "EZ_BUYER_SUPPLIER_ID",
            filter.getEzBuyerSupplierId(),
            sql,
            filter.getOpEzBuyerSupplierId()));

    sql.append(
        utility.prepWhere(
            "EZ_BUYER_SUPPLIER_ID",
            filter.getEzBuyerSupplierIdParams(),
            sql,
            filter.getOpEzBuyerSupplierId()));

    sql.append(
        utility.prepWhere(
            "EZ_BUYER_ID",
            filter.getEzBuyerId(),
            sql,
            filter.getOpEzBuyerId()));

    sql.append(
        utility.prepWhere(
            "EZ_BUYER_ID",
            filter.getEzBuyerIdParams(),
            sql,
            filter.getOpEzBuyerId()));

    sql.append(
        utility.prepWhere(
            "EZ_SUPPLIER_ID",
            filter.getEzSupplierId(),
            sql,
            filter.getOpEzSupplierId()));

    sql.append(
        utility.prepWhere(
            "EZ_SUPPLIER_ID",
            filter.getEzSupplierIdParams(),
            sql,
            filter.getOpEzSupplierId()));

    
    // The false flag lets the security text join the filter conditions already written. The
    // returned values are bound after all filter values.
    long[] secFilter =
      utility.appendSecurityWhere(sql, this.user, tableName, false);    
      
    return secFilter;
  }
  
  /**
   * Bind variable into the PreparedStatement object. This creates
   * a String, append to retString, variable and a PreparedStatement replacment 
   * in the PreparedStatement.
   * 
   * @param filter the filter bean
   * @param stmt the prepared statement
   * @param sql the string statement
   * @param secFilter the security bind variables
   * @return the bound string
   */
  protected String bindWhereVariables(
      PfAuthorizationSecurityViewFilterBean filter,
      PreparedStatement stmt, 
      StringBuffer sql,
      long[] secFilter)
  {
    StringBuffer retString = new StringBuffer();

    // iParam is the next SQL bind variable index.
    int iParam = 1;

    iParam += utility.prepAndString(
        filter.getPfAuthorizationId(),
        filter.getPfAuthorizationIdParams(),
        stmt,
        sql,
        iParam,
        retString,
        "PfAuthorizationSecurityView");      

    iParam += utility.prepAndString(
        filter.getEzShipToId(),
        filter.getEzShipToIdParams(),
        stmt,
        sql,
        iParam,
        retString,
        "PfAuthorizationSecurityView");      

    iParam += utility.prepAndString(
        filter.getEzFacilityId(),
        filter.getEzFacilityIdParams(),
        stmt,
        sql,
        iParam,
        retString,
        "PfAuthorizationSecurityView");      

    iParam += utility.prepAndString(
        filter.getEzBuyerSupplierId(),
        filter.getEzBuyerSupplierIdParams(),
        stmt,
        sql,
        iParam,
        retString,
        "PfAuthorizationSecurityView");      

    iParam += utility.prepAndString(
        filter.getEzBuyerId(),
        filter.getEzBuyerIdParams(),
        stmt,
        sql,
        iParam,
        retString,
        "PfAuthorizationSecurityView");      

    iParam += utility.prepAndString(
        filter.getEzSupplierId(),
        filter.getEzSupplierIdParams(),
        stmt,
        sql,
        iParam,
        retString,
        "PfAuthorizationSecurityView");      

    // A null security array binds nothing. The statement then has to contain no security
    // placeholders.
    if(secFilter != null){
        for(int i=0; i < secFilter.length; i++)
        {
          try
          {
            stmt.setLong(iParam + i,  Long.valueOf(secFilter[i]).longValue());
            retString.append("; " + (iParam + i) + "=");
            retString.append(String.valueOf(secFilter[i]));
          }
          catch (SQLException se)
          {
            // The statement is closed here before throwing. The callers' finally blocks close it
            // again, so closeStatement is called twice on this path.
            utility.closeStatement(stmt);
            Debug.println(
                Debug.ERROR,
                "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
            throw new SupplyWebSystemError(1000, se);
          }
        }    	
    }     
  

    return retString.toString();
    
  }  
 
  /*============================================================
   * LOCKING
   *============================================================*/

  /**
   * Get the lock strategy which is appended after the select statement.
   * @return the lock strategy SQL
   */
  public String
  getLockStrategy()
  {
    // Returns a single space, which adds no locking clause but keeps a gap before the where text
    // that follows.
    return " ";
  }

}
