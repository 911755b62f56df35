package com.zalvoto.supplyWeb.dao.ez;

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
 * Base DAO for the EZ_CONTACT_USAGE_VIEW. Subclasses supply the
 * database specific select statements.
 */
public abstract class EzContactUsageViewDaoImpl implements EzContactUsageViewDao
{
  // Constants
  protected static final String tableName = "EZ_CONTACT_USAGE_VIEW";
  
  // Utility to convert base types to objects or the inverse
  protected DaoUtility utility;

  // Order by string holding the table columns used for sorting
  protected String orderBy = "";

  // Current start index for loading a Collection of results
  protected int loadStartIndex = 1;
  
  // Count of rows to load
  protected int loadCount = 0;

  /**
   * Query row count for last load
   */
  protected int loadQueryCount = 0;

  /**
   * Spring callback to set the utility attribute
   * @param utility
   */
  public void setUtility ( DaoUtility utility )
  {
    this.utility = utility;
  }
  
  /**
   * Get a collection of all EzContactUsageView records sorted if orderBy was set.
   * @param con Database connection
   * @return A collection of EzContactUsageViewBeans.
   * @throws ItemNotFoundException
   */
  public Collection load ( Connection con ) throws ItemNotFoundException
  {
    // Subclasses build a fresh buffer on each call, so appending the order clause here does not
    // leak into later queries.
    StringBuffer sql = selectFrom();

    // Append sorted order string
    if (orderBy.length() > 0)
    {
      sql.append(orderBy);
    }

    Debug.println(Debug.SQL,sql.toString());

    Statement stmt = null;
    ResultSet rSet = null;
    
    try 
    {
      // A scroll-insensitive cursor is required because loadCollection jumps to rows with
      // absolute() and then calls last() to count them; a forward-only statement would fail there.
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      
      // loadCollection resets loadStartIndex to 1, also after an empty page, so paging settings
      // apply to this one query only.
      Collection list = loadCollection(rSet, con);
  
      return list;
    }
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
      throw new SupplyWebSystemError(1000,e);
    }
    finally
    {
      if (stmt != null)
      {
        // The result set is not closed explicitly; closing the statement is relied on to release
        // it. The connection belongs to the caller and stays open.
        utility.closeStatement(stmt);
      }
      // No connection cleanup
    }
  }
  
  /**
    * Get a collection of EzContactUsageView records that match the given filter, sorted if the orderBy
    * was set.
    * @param filter  Filtering criteria
    * @param con Database connection
    * @return A collection of EzContactUsageViewBeans.
    **/
  public Collection filterLoad ( EzContactUsageViewFilterBean filter, Connection con ) throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    // " where " is added unconditionally, so the filter clause builder must contribute at least
    // one condition or the SQL ends in a bare where.
    sql.append(" where ");

    long[] securityArgs = null;
    // The returned array is always null here and is passed through to bindWhereVariables
    // unchanged.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    // Never apply security
    
    // Append sorted section as required
    if (orderBy.length() > 0)
    {
      sql.append(orderBy);
    }

    PreparedStatement stmt = null;
    
    try 
    {

      try
      {
      // Scrollable because loadCollection positions with absolute() and last().
      stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch(SQLException e)
      {
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binding must follow the same column order used when building the where clause, since
      // parameter indexes are counted in that order; the returned text of bound values is appended
      // only for the debug log.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL,strDebug.toString());
  
      ResultSet rSet = null;
      
      try
      {
        rSet = stmt.executeQuery();
        
        Collection list = loadCollection(rSet, con);
        
        return list;
      }
      catch(SQLException e)
      {
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
      // No connection cleanup
    }
  }

  /**
    * Count the EzContactUsageView records that match the given filter.
    * @param filter  Filtering criteria
    * @param con Database connection
    * @return The number of matching records.
    **/
  public long filterLoadCount ( EzContactUsageViewFilterBean filter, Connection con ) throws ItemNotFoundException
  {
    // The count query uses no order by, since ordering has no effect on the number of rows.
    StringBuffer sql = selectCount();
    sql.append(" where ");

    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    // Never apply security

    PreparedStatement stmt = null;
    
    try 
    {

      try
      {
      stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch(SQLException e)
      {
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL,strDebug.toString());
  
      ResultSet rSet = null;
      
    	long count = 0;
      
      try
      {
        rSet = stmt.executeQuery();
        
        // The count query yields a single row; the loop leaves count at 0 if no row comes back.
        while (rSet.next())
        {
          count = rSet.getLong(1);
        }
        
        return count;
      }
      catch(SQLException e)
      {
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
      // No connection cleanup
    }
  }
  
  /**
   * Return the base SELECT section of the SQL string
   * @return the base selection SQL
   */
  abstract protected StringBuffer selectFrom();

  /**
   * Return the base SELECT COUNT section of the SQL string
   * @return the base selection SQL
   */
  abstract protected StringBuffer selectCount();

  /**
   * Loads a collection from a result set from all of the table entries.
   * @param rSet The result set
   * @return A collection of all table objects.
   */
  protected Collection loadCollection ( ResultSet rSet ) throws ItemNotFoundException, SQLException
  {
    return loadCollection(rSet, null);
  }
  
  /**
   * Loads a collection from a result set from all of the table entries.
   * @param rSet The result set
   * @param  con  Database connection for use with delayed loading of reference objects
   * @return A collection of all table objects.
   */
  protected Collection loadCollection ( ResultSet rSet, Connection con ) throws ItemNotFoundException, SQLException
  {
    Collection list = new ArrayList();
    
    int rowsLoaded = 0;
    
    // Loop over data rows using scrollable cursor loading each bean into the collection
    while(rSet.absolute(loadStartIndex++))
    {
      int i = 1;
      // Column positions must match the select list order in selectFrom.
      Long   EzUserContactId                    = utility.getLong(i++,rSet);
      Long   EvAlertSubscription                = utility.getLong(i++,rSet);
      Long   EzBuyer                            = utility.getLong(i++,rSet);
      Long   EzFacility                         = utility.getLong(i++,rSet);
      Long   EzShipFrom                         = utility.getLong(i++,rSet);
      Long   EzShipTo                           = utility.getLong(i++,rSet);
      Long   EzSupplier                         = utility.getLong(i++,rSet);
      Long   GwEmailDocFmt                      = utility.getLong(i++,rSet);
      Long   TotalRefsNo                        = utility.getLong(i++,rSet);
                                                                                            
      EzContactUsageViewBean bean = new EzContactUsageViewBean( EzUserContactId,EvAlertSubscription,EzBuyer,EzFacility,EzShipFrom,EzShipTo,EzSupplier,GwEmailDocFmt,TotalRefsNo );

      // Listeners see each bean before it is added to the list.
      DaoEventRegistrar.fireLoadedEvent(bean,null,con);

      list.add(bean);
      
      // If specific count of rows requested, exit if met
      if (loadCount > 0)
      {
        rowsLoaded++;
        if (rowsLoaded == loadCount)
          break;
      }
    }
    
    Debug.println(Debug.INFO,"ResultSet.size="+list.size());
    
    // Check to ensure data was found
    if (list.size() == 0)
    {
      // An empty result is reported as an exception rather than an empty collection;
      // loadStartIndex is reset first so the next call starts from the first row.
      this.loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }
    
    // Save row count so the relative position in the row set can be returned
    rSet.last();
    this.loadQueryCount = rSet.getRow();
    this.loadStartIndex = 1;
    
    return list;    
  }

  /**
   * Get the "order by" sql command.
   * @return String
   */
  public String getOrderBy()
  {
    return orderBy;
  }
  
  /**
   * Appends to the "order by" sql command.
   * @param orderByAppend The sql command to append
   * @param strType Java type name of the column
   * @param direction 2 for descending, otherwise ascending
   */
  private void appendToOrderBy( String orderByAppend, String strType, int direction )
  {
    // Repeated setOrderBy calls accumulate, so the first call added becomes the primary sort key;
    // call resetOrderBy to start over.
    if (orderBy.length() > 0)
    {
      orderBy += ", ";
    }
    else
    {
      orderBy = " order by ";
    }

    // Case insensitive only applies to Strings
    boolean bString = strType.equals("String");
    
    // String columns are wrapped in upper() for case-insensitive sorting; all columns here are
    // Long, so none are wrapped.
    if (bString)
    {
      orderBy += "upper(";
    }
    
    // Append column
    orderBy += orderByAppend;
    
    if (bString)
    {
      orderBy += ")";
    }

    // Direction 1=ascending (default), 2=descending
    if (direction == LoadOrder.DESC)
    {
      orderBy += " DESC";
    }
  }
  
  /**
   * Reset the "order by" sql command so the collection is no longer ordered.
   *
   */
  public void resetOrderBy()
  {
    orderBy = "";
  }

	public void setOrderByEzUserContactId(){ appendToOrderBy("EZ_USER_CONTACT_ID", "Long",LoadOrder.ASC); }
	public void setOrderByEzUserContactId(int direction){ appendToOrderBy("EZ_USER_CONTACT_ID", "Long",direction); }

	public void setOrderByEvAlertSubscription(){ appendToOrderBy("EV_ALERT_SUBSCRIPTION", "Long",LoadOrder.ASC); }
	public void setOrderByEvAlertSubscription(int direction){ appendToOrderBy("EV_ALERT_SUBSCRIPTION", "Long",direction); }

	public void setOrderByEzBuyer(){ appendToOrderBy("EZ_BUYER", "Long",LoadOrder.ASC); }
	public void setOrderByEzBuyer(int direction){ appendToOrderBy("EZ_BUYER", "Long",direction); }

	public void setOrderByEzFacility(){ appendToOrderBy("EZ_FACILITY", "Long",LoadOrder.ASC); }
	public void setOrderByEzFacility(int direction){ appendToOrderBy("EZ_FACILITY", "Long",direction); }

	public void setOrderByEzShipFrom(){ appendToOrderBy("EZ_SHIP_FROM", "Long",LoadOrder.ASC); }
	public void setOrderByEzShipFrom(int direction){ appendToOrderBy("EZ_SHIP_FROM", "Long",direction); }

	public void setOrderByEzShipTo(){ appendToOrderBy("EZ_SHIP_TO", "Long",LoadOrder.ASC); }
	public void setOrderByEzShipTo(int direction){ appendToOrderBy("EZ_SHIP_TO", "Long",direction); }

	public void setOrderByEzSupplier(){ appendToOrderBy("EZ_SUPPLIER", "Long",LoadOrder.ASC); }
	public void setOrderByEzSupplier(int direction){ appendToOrderBy("EZ_SUPPLIER", "Long",direction); }

	public void setOrderByGwEmailDocFmt(){ appendToOrderBy("GW_EMAIL_DOC_FMT", "Long",LoadOrder.ASC); }
	public void setOrderByGwEmailDocFmt(int direction){ appendToOrderBy("GW_EMAIL_DOC_FMT", "Long",direction); }

	public void setOrderByTotalRefsNo(){ appendToOrderBy("TOTAL_REFS_NO", "Long",LoadOrder.ASC); }
	public void setOrderByTotalRefsNo(int direction){ appendToOrderBy("TOTAL_REFS_NO", "Long",direction); }

  // Load parameters
  
	/**
	 * Get the index for starting a partial list load
	 * @return Index
	 */
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * Set the index for a partial list load
	 * This value is reset after each query so it must be set before each query
	 * @param startIndex Starting index
	 */
	public void setLoadStartIndex(int startIndex)
	{
		loadStartIndex = startIndex;
	}

	/**
	 * Get the count of rows to load for a partial list load.
	 * @return Row count
	 */
	public int getLoadCount()
	{
		return loadCount;
	}

	/**
	 * Set the count of rows to load for a partial list load.
	 * @param count Row count
	 */
	public void setLoadCount(int count)
	{
		loadCount = count;
	}

	/**
	 * Get the total row count for the Load query.
	 * This is only meaningful when calling queries that load a collection.
	 * @return Row count
	 */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

 	/**
	 * Clear the partial list loading parameters and total row count.
	 */
	public void resetLoadVariables()
	{
	  loadStartIndex = 1;
	  loadCount = 0;
	  loadQueryCount = 0;
	}
	
	/**
	 * Construct the part of the where clause between AND and ORDER BY statements.
	 *
	 * @param filter		Filter bean with where clause values pre-loaded
	 * @param sql				The where clause is appended to this string buffer
	 * @return Always null, no security parameters are used
	 */
	protected long[] buildWhereClauseWithoutBindVariables( EzContactUsageViewFilterBean filter, StringBuffer sql )
	{

 		// Construct where partial strings for ranges and other unlimited query parameters
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
		// The single value and the parameter list for the same column are both passed to
		// prepWhere, which receives the buffer so it can decide how to join the condition with
		// what is already present.
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));

		sql.append(utility.prepWhere("EV_ALERT_SUBSCRIPTION", filter.getEvAlertSubscription(), sql, filter.getOpEvAlertSubscription()));
		sql.append(utility.prepWhere("EV_ALERT_SUBSCRIPTION", filter.getEvAlertSubscriptionParams(), sql, filter.getOpEvAlertSubscription()));

		sql.append(utility.prepWhere("EZ_BUYER", filter.getEzBuyer(), sql, filter.getOpEzBuyer()));
		sql.append(utility.prepWhere("EZ_BUYER", filter.getEzBuyerParams(), sql, filter.getOpEzBuyer()));

		sql.append(utility.prepWhere("EZ_FACILITY", filter.getEzFacility(), sql, filter.getOpEzFacility()));
		sql.append(utility.prepWhere("EZ_FACILITY", filter.getEzFacilityParams(), sql, filter.getOpEzFacility()));

		sql.append(utility.prepWhere("EZ_SHIP_FROM", filter.getEzShipFrom(), sql, filter.getOpEzShipFrom()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM", filter.getEzShipFromParams(), sql, filter.getOpEzShipFrom()));

		sql.append(utility.prepWhere("EZ_SHIP_TO", filter.getEzShipTo(), sql, filter.getOpEzShipTo()));
		sql.append(utility.prepWhere("EZ_SHIP_TO", filter.getEzShipToParams(), sql, filter.getOpEzShipTo()));

		sql.append(utility.prepWhere("EZ_SUPPLIER", filter.getEzSupplier(), sql, filter.getOpEzSupplier()));
		sql.append(utility.prepWhere("EZ_SUPPLIER", filter.getEzSupplierParams(), sql, filter.getOpEzSupplier()));

		sql.append(utility.prepWhere("GW_EMAIL_DOC_FMT", filter.getGwEmailDocFmt(), sql, filter.getOpGwEmailDocFmt()));
		sql.append(utility.prepWhere("GW_EMAIL_DOC_FMT", filter.getGwEmailDocFmtParams(), sql, filter.getOpGwEmailDocFmt()));

		sql.append(utility.prepWhere("TOTAL_REFS_NO", filter.getTotalRefsNo(), sql, filter.getOpTotalRefsNo()));
		sql.append(utility.prepWhere("TOTAL_REFS_NO", filter.getTotalRefsNoParams(), sql, filter.getOpTotalRefsNo()));

    return null;
	}

	/**
	 * Set bind variables in the prepared statement.
	 */
	protected String bindWhereVariables( EzContactUsageViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs )
	{
		// Bind 'where' variables beginning with parameter 1
		StringBuffer retString = new StringBuffer();
		int iParam = 1;

		// Each call returns how many parameters it bound so the next column starts at the right
		// index; the column order must match buildWhereClauseWithoutBindVariables.
		iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "EzContactUsageView");
		iParam += utility.prepAndString(filter.getEvAlertSubscription(), filter.getEvAlertSubscriptionParams(), stmt, sql, iParam, retString, "EzContactUsageView");
		iParam += utility.prepAndString(filter.getEzBuyer(), filter.getEzBuyerParams(), stmt, sql, iParam, retString, "EzContactUsageView");
		iParam += utility.prepAndString(filter.getEzFacility(), filter.getEzFacilityParams(), stmt, sql, iParam, retString, "EzContactUsageView");
		iParam += utility.prepAndString(filter.getEzShipFrom(), filter.getEzShipFromParams(), stmt, sql, iParam, retString, "EzContactUsageView");
		iParam += utility.prepAndString(filter.getEzShipTo(), filter.getEzShipToParams(), stmt, sql, iParam, retString, "EzContactUsageView");
		iParam += utility.prepAndString(filter.getEzSupplier(), filter.getEzSupplierParams(), stmt, sql, iParam, retString, "EzContactUsageView");
		iParam += utility.prepAndString(filter.getGwEmailDocFmt(), filter.getGwEmailDocFmtParams(), stmt, sql, iParam, retString, "EzContactUsageView");
		iParam += utility.prepAndString(filter.getTotalRefsNo(), filter.getTotalRefsNoParams(), stmt, sql, iParam, retString, "EzContactUsageView");
	
    return retString.toString();
	}

  /***
   * Implementation specific locking strategy
   * @return the lock clause appended to the select
   */
  public String getLockStrategy()
  {
    // A single space keeps the select valid when appended directly after the from clause with no
    // lock clause.
    return " ";
  }
 
}
