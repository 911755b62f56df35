package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Base DAO for the PO_OPEN_HDR_CUSTOM_VIEW view. Subclasses supply the select and count SQL.
 * Ordering and paging state is held in fields and carries over between calls on the same instance.
 */
public abstract class PoOpenHdrCustomViewDaoImpl implements PoOpenHdrCustomViewDao
{
    protected static final String tableName = "PO_OPEN_HDR_CUSTOM_VIEW";
    
    protected DaoUtility utility;
    
    protected String orderBy = "";
    protected int loadStartIndex = 1;
    protected int loadCount = 0;
    protected int loadQueryCount = 0;

    protected User user = null;

    /**
     * This constructor is package-private. The user given here decides the security clause for
     * every query run through this instance.
     */
    PoOpenHdrCustomViewDaoImpl(User user)
    {
      this.user = user;
    }
  
    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }

    /*
	 * Loads all rows of the subclass's selectFrom() query that the user is
	 * allowed to see, in the current order by.
     */

	public Collection load(Connection con)
		throws ItemNotFoundException
	{
	    // selectFrom() returns a new buffer per call in the shown usage. This method appends the
	    // WHERE clause and the order by to it.
	    StringBuffer sql = selectFrom();
	    //ensure non-super users can only see data they are allowed to see
	    StringBuffer tempSql = new StringBuffer();
	    
		// The security clause is built in a separate buffer so that "WHERE " is only added when
		// there are arguments to bind. If there are none, the query runs unrestricted by it.
		long[] securityArgs = utility.appendSecurityWhere(tempSql,user,tableName,true);		
		if (securityArgs != null && securityArgs.length != 0)
		{
            sql.append("WHERE ");
            sql.append(tempSql.toString());		    
		}
		
		// orderBy already begins with " order by ", or is empty when no sort has been set.
		if (orderBy.length() > 0)
		{
		    sql.append(orderBy);
		}
    
		Debug.println(Debug.SQL, sql.toString());
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try
		{
            prepStmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            if (securityArgs != null)
            {
    		    for (int i = 0; i < securityArgs.length; i++)
        		{
        		    prepStmt.setLong(i+1,securityArgs[i]);
        		    // The statement is already prepared at this point, so adding to sql only
        		    // changes the logged text, not the query.
        		    sql.append("; ");
        		    sql.append(i+1);
        		    sql.append("=");
        		    sql.append(securityArgs[i]);
        		}
            }
            		    		
    	    Debug.println(Debug.SQL, sql.toString());		
            rSet = prepStmt.executeQuery();
	        Collection list = loadCollection(rSet,con);
	      	return list;
		}
		catch (SQLException e)
		{
		    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
		    throw new SupplyWebSystemError(1000,e);
		}
		finally
		{
		    if (prepStmt != null)
		        utility.closeStatement(prepStmt);
		}	
	}
	
	/**
	 * Loads rows matching the filter bean and the user's security clause, using the current order
	 * by and paging settings.
	 */
	public Collection filterLoad(PoOpenHdrCustomViewFilterBean filter, Connection con)
			throws ItemNotFoundException
	{
	    StringBuffer sql = selectFrom();
	    // " where " is always added. What follows it comes entirely from the filter and security
	    // clause helpers.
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
       		    stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		    }
		    catch (SQLException e)
			{
			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			    throw new SupplyWebSystemError(1000,e);
			}
		    
		    // This is a copy for logging, so the bound values can be added without changing sql.
		    StringBuffer strDebug = new StringBuffer(sql.toString());
		        
        	//
        	//  Bind filter variables.  The user and/or filterOp may dictate
        	//  the number of variables the filters use.  For this reason
        	//  the output parameters are used so we can keep track of the last
        	//  variable position set.
        	//
		    
		    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            
			Debug.println(Debug.SQL, strDebug.toString());
	
			ResultSet rSet = null;
			try
			{
			    rSet = stmt.executeQuery();            
			    Collection list = loadCollection(rSet,con);            
			    return list; 
			}
			catch (SQLException e)
			{
			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			    throw new SupplyWebSystemError(1000,e);
			}
		}
		finally
		{
		    if (stmt != null)
		        utility.closeStatement(stmt);
		}
	}

	/**
	 * Counts rows with the same filter and security clause as filterLoad, but with no order by and
	 * no paging.
	 */
	public long filterLoadCount(PoOpenHdrCustomViewFilterBean filter, Connection con)
			throws ItemNotFoundException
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
      		    stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		    }
		    catch (SQLException e)
			{
			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			    throw new SupplyWebSystemError(1000,e);
			}
		    
		    StringBuffer strDebug = new StringBuffer(sql.toString());
		        
        	//
        	//  Bind filter variables.  The user and/or filterOp may dictate
        	//  the number of variables the filters use.  For this reason
        	//  the output parameters are used so we can keep track of the last
        	//  variable position set.
        	//

		    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            
			Debug.println(Debug.SQL, strDebug.toString());
	
			ResultSet rSet = null;
			long count = 0;
			try
			{
			    rSet = stmt.executeQuery();
			    
			    // Only the last row's first column is kept. If there are no rows, the result is 0.
			    while (rSet.next())
			    {
			        count = rSet.getLong(1);
			    }           

			    return count; 
			}
			catch (SQLException e)
			{
			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			    throw new SupplyWebSystemError(1000,e);
			}
		}
		finally
		{
		    if (stmt != null)
		        utility.closeStatement(stmt);
		}
	}
	
	/*
	 * Subclasses supply the select and count queries. The columns of the
	 * select are read by ordinal position in loadCollection().
	 */
	 
	protected abstract StringBuffer selectFrom();
    protected abstract StringBuffer selectCount();
	
	/**
	 * Without a connection, the loaded event is fired with a null connection.
	 */
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException
	{
	  return loadCollection(rSet,null);
	}
	
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException
	{
	  Collection list = new ArrayList();

        int rowsLoaded = 0;
		// absolute() uses 1-based positions and needs a scrollable cursor, which is why every
		// statement here is prepared TYPE_SCROLL_INSENSITIVE. The post-increment moves one row
		// forward per pass. The loop ends when absolute() returns false past the last row, or when
		// loadCount rows have been taken. Example: loadStartIndex=21 and loadCount=10 load rows 21
		// to 30.
		while (rSet.absolute(loadStartIndex++))
    		{
    		    // This read order must match the column order of the subclass's selectFrom(). A
    		    // column added or moved there must be added or moved here and in the bean
    		    // constructor as well.
    		    int i = 1; //columns are read by ordinal position, starting at 1
    		    Long PoHeaderId = utility.getLong(i++,rSet);
    		    Long EzShipToId = utility.getLong(i++,rSet);
    		    Long EzBuyerSupplierId = utility.getLong(i++,rSet);
    		    Long EzFacilityId = utility.getLong(i++,rSet);
    		    Long EzFacilitySupplierId = utility.getLong(i++,rSet);
    		    Double TotalCostAm = utility.getDouble(i++,rSet);
    		    EzDate PoDt = utility.getEzDate(i++,rSet);
    		    Boolean ViewedYn = utility.getBoolean(i++,rSet);
    		    String PoNoTx = utility.getString(i++,rSet);
    		    Boolean ClosedYn = utility.getBoolean(i++,rSet);
    		    String ShipToNm = utility.getString(i++,rSet);
    		    String BuyerSupplierNm = utility.getString(i++,rSet);
    		    Long Status = utility.getLong(i++,rSet);
    		    Long MaxStatus = utility.getLong(i++,rSet);
    		    EzDate StatusDt = utility.getEzDate(i++,rSet);
    		    Double BackorderQty = utility.getDouble(i++,rSet);
    		    Long InCurrencyId = utility.getLong(i++,rSet);
    
    
    		    PoOpenHdrCustomViewBean bean =  new PoOpenHdrCustomViewBean(PoHeaderId, EzShipToId, EzBuyerSupplierId, EzFacilityId, EzFacilitySupplierId, TotalCostAm, PoDt, ViewedYn, PoNoTx, ClosedYn, ShipToNm, BuyerSupplierNm, Status, MaxStatus, StatusDt, BackorderQty, InCurrencyId);
    		    // Each bean is announced to registered listeners before it is added to the result.
    		    DaoEventRegistrar.fireLoadedEvent(bean, null, con);
    		    
    		    list.add(bean);
    		    // A loadCount of 0 or less means no limit, so rowsLoaded is only counted when a
    		    // limit is set.
    		    if (loadCount > 0)
    		    {
                    rowsLoaded++;
                    if (rowsLoaded == loadCount)
                    {
                        break;
                    }
    		    }
    		}	
    		
    		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    		
    		if (list.size() == 0)
    		{
    		    // An empty page always throws, so callers never get an empty collection. A start
    		    // index past the end also lands here. In that case loadStartIndex is reset to 1
    		    // and loadQueryCount is left unchanged.
    		    loadStartIndex = 1;
    		    throw new ItemNotFoundException(121);
    		}
    
    		// Jumping to the last row gives the total row count of the query, not the page size.
    		// With 57 matching rows and a page of 10, loadQueryCount is 57. Paging callers use
    		// this to work out the number of pages.
    		rSet.last();
    		loadQueryCount = rSet.getRow();
    		// The start index goes back to 1 after each successful load. Callers must set it again
    		// before every paged load.
    		loadStartIndex = 1;
    		                
            return list;
	}
	
	/** get a handle to the orderBy String */
	public String getOrderBy()
	{
		return orderBy;
	}
	
	/** append the supplied column to our orderBy clause */
	private void appendToOrderBy(String orderByAppend,String strType,int direction)
	{
		// The first column starts the clause and later columns are separated by commas. Calls add
		// up until resetOrderBy(). Example: setOrderByPoNoTx(LoadOrder.DESC) then setOrderByPoDt() gives "
		// order by upper(PO_NO_TX) DESC, PO_DT".
		if (orderBy.length() > 0)
		{
			orderBy = orderBy + ", ";
		}
		else
		{
			orderBy = " order by ";
		}
        
        // String columns are sorted on upper() so case does not affect the order.
        boolean bString = strType.equals("String");
        if (bString)
        {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if (bString)
        {
            orderBy = orderBy + ")";
        }
        // Only a direction of 2 gives descending order. Any other value gives the database
        // default, ascending.
        if ( LoadOrder.DESC == direction)
            orderBy = orderBy + " DESC";
	}
	
	public void resetOrderBy()
	{
		orderBy = "";
	}
	
		/** append the PoHeaderId column to our orderBy clause */
		public void setOrderByPoHeaderId()
		{
			// The no-argument setters below all sort ascending, using direction 1.
			appendToOrderBy("PO_HEADER_ID", "Long",LoadOrder.ASC);
		}

		/** append the PoHeaderId column to our orderBy clause */
		public void setOrderByPoHeaderId(int direction)
		{
			appendToOrderBy("PO_HEADER_ID", "Long",direction);
		}

		/** append the EzShipToId column to our orderBy clause */
		public void setOrderByEzShipToId()
		{
			appendToOrderBy("EZ_SHIP_TO_ID", "Long",LoadOrder.ASC);
		}

		/** append the EzShipToId column to our orderBy clause */
		public void setOrderByEzShipToId(int direction)
		{
			appendToOrderBy("EZ_SHIP_TO_ID", "Long",direction);
		}

		/** append the EzBuyerSupplierId column to our orderBy clause */
		public void setOrderByEzBuyerSupplierId()
		{
			appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long",LoadOrder.ASC);
		}

		/** append the EzBuyerSupplierId column to our orderBy clause */
		public void setOrderByEzBuyerSupplierId(int direction)
		{
			appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long",direction);
		}

		/** append the EzFacilityId column to our orderBy clause */
		public void setOrderByEzFacilityId()
		{
			appendToOrderBy("EZ_FACILITY_ID", "Long",LoadOrder.ASC);
		}

		/** append the EzFacilityId column to our orderBy clause */
		public void setOrderByEzFacilityId(int direction)
		{
			appendToOrderBy("EZ_FACILITY_ID", "Long",direction);
		}

		/** append the EzFacilitySupplierId column to our orderBy clause */
		public void setOrderByEzFacilitySupplierId()
		{
			appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long",LoadOrder.ASC);
		}

		/** append the EzFacilitySupplierId column to our orderBy clause */
		public void setOrderByEzFacilitySupplierId(int direction)
		{
			appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long",direction);
		}

		/** append the TotalCostAm column to our orderBy clause */
		public void setOrderByTotalCostAm()
		{
			appendToOrderBy("TOTAL_COST_AM", "Double",LoadOrder.ASC);
		}

		/** append the TotalCostAm column to our orderBy clause */
		public void setOrderByTotalCostAm(int direction)
		{
			appendToOrderBy("TOTAL_COST_AM", "Double",direction);
		}

		/** append the PoDt column to our orderBy clause */
		public void setOrderByPoDt()
		{
			appendToOrderBy("PO_DT", "EzDate",LoadOrder.ASC);
		}

		/** append the PoDt column to our orderBy clause */
		public void setOrderByPoDt(int direction)
		{
			appendToOrderBy("PO_DT", "EzDate",direction);
		}

		/** append the ViewedYn column to our orderBy clause */
		public void setOrderByViewedYn()
		{
			appendToOrderBy("VIEWED_YN", "Boolean",LoadOrder.ASC);
		}

		/** append the ViewedYn column to our orderBy clause */
		public void setOrderByViewedYn(int direction)
		{
			appendToOrderBy("VIEWED_YN", "Boolean",direction);
		}

		/** append the PoNoTx column to our orderBy clause */
		public void setOrderByPoNoTx()
		{
			appendToOrderBy("PO_NO_TX", "String",LoadOrder.ASC);
		}

		/** append the PoNoTx column to our orderBy clause */
		public void setOrderByPoNoTx(int direction)
		{
			appendToOrderBy("PO_NO_TX", "String",direction);
		}

		/** append the ClosedYn column to our orderBy clause */
		public void setOrderByClosedYn()
		{
			appendToOrderBy("CLOSED_YN", "Boolean",LoadOrder.ASC);
		}

		/** append the ClosedYn column to our orderBy clause */
		public void setOrderByClosedYn(int direction)
		{
			appendToOrderBy("CLOSED_YN", "Boolean",direction);
		}

		/** append the ShipToNm column to our orderBy clause */
		public void setOrderByShipToNm()
		{
			appendToOrderBy("SHIP_TO_NM", "String",LoadOrder.ASC);
		}

		/** append the ShipToNm column to our orderBy clause */
		public void setOrderByShipToNm(int direction)
		{
			appendToOrderBy("SHIP_TO_NM", "String",direction);
		}

		/** append the BuyerSupplierNm column to our orderBy clause */
		public void setOrderByBuyerSupplierNm()
		{
			appendToOrderBy("BUYER_SUPPLIER_NM", "String",LoadOrder.ASC);
		}

		/** append the BuyerSupplierNm column to our orderBy clause */
		public void setOrderByBuyerSupplierNm(int direction)
		{
			appendToOrderBy("BUYER_SUPPLIER_NM", "String",direction);
		}

		/** append the Status column to our orderBy clause */
		public void setOrderByStatus()
		{
			appendToOrderBy("STATUS", "Long",LoadOrder.ASC);
		}

		/** append the Status column to our orderBy clause */
		public void setOrderByStatus(int direction)
		{
			appendToOrderBy("STATUS", "Long",direction);
		}

		/** append the MaxStatus column to our orderBy clause */
		public void setOrderByMaxStatus()
		{
			appendToOrderBy("MAX_STATUS", "Long",LoadOrder.ASC);
		}

		/** append the MaxStatus column to our orderBy clause */
		public void setOrderByMaxStatus(int direction)
		{
			appendToOrderBy("MAX_STATUS", "Long",direction);
		}

		/** append the StatusDt column to our orderBy clause */
		public void setOrderByStatusDt()
		{
			appendToOrderBy("STATUS_DT", "EzDate",LoadOrder.ASC);
		}

		/** append the StatusDt column to our orderBy clause */
		public void setOrderByStatusDt(int direction)
		{
			appendToOrderBy("STATUS_DT", "EzDate",direction);
		}

		/** append the BackorderQty column to our orderBy clause */
		public void setOrderByBackorderQty()
		{
			appendToOrderBy("BACKORDER_QTY", "Double",LoadOrder.ASC);
		}

		/** append the BackorderQty column to our orderBy clause */
		public void setOrderByBackorderQty(int direction)
		{
			appendToOrderBy("BACKORDER_QTY", "Double",direction);
		}

		/** append the InCurrencyId column to our orderBy clause */
		public void setOrderByInCurrencyId()
		{
			appendToOrderBy("IN_CURRENCY_ID", "Long",LoadOrder.ASC);
		}

		/** append the InCurrencyId column to our orderBy clause */
		public void setOrderByInCurrencyId(int direction)
		{
			appendToOrderBy("IN_CURRENCY_ID", "Long",direction);
		}

	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}
	
	/** set the positional start index for cursors that should do an absolute scrolling */
	public void setLoadStartIndex(int startIndex)
	{
		// This is 1-based, matching ResultSet.absolute(). It is reset to 1 after each successful
		// load.
		this.loadStartIndex = startIndex;
	}
	
	public int getLoadCount()
	{
		return loadCount;
	}
	
	/** set the number of rows to load into our Collection.  A 0 is all rows. */
	public void setLoadCount(int count)
	{
		this.loadCount = count;
	}
	
	/** helper method to get the total number of rows in the last query. */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}
	
	/** reset the attributes used for paging */
	public void resetLoadVariables()
	{
		// These defaults are: start at row 1, load all rows, and no count recorded yet.
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}

	/**
	 * Filters are appended in a fixed column order, each as a single value and then as a Params
	 * list. The security clause comes last. bindWhereVariables must bind placeholders in exactly
	 * this order, or the values land on the wrong columns.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PoOpenHdrCustomViewFilterBean filter, StringBuffer sql)
	{        
	        sql.append(utility.prepWhere("PO_HEADER_ID",filter.getPoHeaderId(),sql,filter.getOpPoHeaderId()));
	        sql.append(utility.prepWhere("PO_HEADER_ID",filter.getPoHeaderIdParams(),sql,filter.getOpPoHeaderId()));
	        sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToId(),sql,filter.getOpEzShipToId()));
	        sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToIdParams(),sql,filter.getOpEzShipToId()));
	        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierId(),sql,filter.getOpEzBuyerSupplierId()));
	        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierIdParams(),sql,filter.getOpEzBuyerSupplierId()));
	        sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityId(),sql,filter.getOpEzFacilityId()));
	        sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityIdParams(),sql,filter.getOpEzFacilityId()));
	        sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID",filter.getEzFacilitySupplierId(),sql,filter.getOpEzFacilitySupplierId()));
	        sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID",filter.getEzFacilitySupplierIdParams(),sql,filter.getOpEzFacilitySupplierId()));
	        sql.append(utility.prepWhere("TOTAL_COST_AM",filter.getTotalCostAm(),sql,filter.getOpTotalCostAm()));
	        sql.append(utility.prepWhere("TOTAL_COST_AM",filter.getTotalCostAmParams(),sql,filter.getOpTotalCostAm()));
	        sql.append(utility.prepWhere("PO_DT",filter.getPoDt(),sql,filter.getOpPoDt()));
	        sql.append(utility.prepWhere("PO_DT",filter.getPoDtParams(),sql,filter.getOpPoDt()));
	        sql.append(utility.prepWhere("VIEWED_YN",filter.getViewedYn(),sql,filter.getOpViewedYn()));
	        sql.append(utility.prepWhere("VIEWED_YN",filter.getViewedYnParams(),sql,filter.getOpViewedYn()));
	        // Text columns are compared through upper(), so text filters match regardless of case.
	        sql.append(utility.prepWhere("upper(PO_NO_TX)",filter.getPoNoTx(),sql,filter.getOpPoNoTx()));
	        sql.append(utility.prepWhere("upper(PO_NO_TX)",filter.getPoNoTxParams(),sql,filter.getOpPoNoTx()));
	        sql.append(utility.prepWhere("CLOSED_YN",filter.getClosedYn(),sql,filter.getOpClosedYn()));
	        sql.append(utility.prepWhere("CLOSED_YN",filter.getClosedYnParams(),sql,filter.getOpClosedYn()));
	        sql.append(utility.prepWhere("upper(SHIP_TO_NM)",filter.getShipToNm(),sql,filter.getOpShipToNm()));
	        sql.append(utility.prepWhere("upper(SHIP_TO_NM)",filter.getShipToNmParams(),sql,filter.getOpShipToNm()));
	        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)",filter.getBuyerSupplierNm(),sql,filter.getOpBuyerSupplierNm()));
	        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)",filter.getBuyerSupplierNmParams(),sql,filter.getOpBuyerSupplierNm()));
	        sql.append(utility.prepWhere("STATUS",filter.getStatus(),sql,filter.getOpStatus()));
	        sql.append(utility.prepWhere("STATUS",filter.getStatusParams(),sql,filter.getOpStatus()));
	        sql.append(utility.prepWhere("MAX_STATUS",filter.getMaxStatus(),sql,filter.getOpMaxStatus()));
	        sql.append(utility.prepWhere("MAX_STATUS",filter.getMaxStatusParams(),sql,filter.getOpMaxStatus()));
	        sql.append(utility.prepWhere("STATUS_DT",filter.getStatusDt(),sql,filter.getOpStatusDt()));
	        sql.append(utility.prepWhere("STATUS_DT",filter.getStatusDtParams(),sql,filter.getOpStatusDt()));
	        sql.append(utility.prepWhere("BACKORDER_QTY",filter.getBackorderQty(),sql,filter.getOpBackorderQty()));
	        sql.append(utility.prepWhere("BACKORDER_QTY",filter.getBackorderQtyParams(),sql,filter.getOpBackorderQty()));
	        sql.append(utility.prepWhere("IN_CURRENCY_ID",filter.getInCurrencyId(),sql,filter.getOpInCurrencyId()));
	        sql.append(utility.prepWhere("IN_CURRENCY_ID",filter.getInCurrencyIdParams(),sql,filter.getOpInCurrencyId()));
	        
	        // Passing false here appends the security condition onto the existing filter clause
	        // rather than into a fresh buffer as load() does. Its arguments are bound after all
	        // filter parameters.
	        long[] securityArgs = utility.appendSecurityWhere(sql,user,tableName,false);
	    
	        return securityArgs;
	    
	}
	
	protected String bindWhereVariables(PoOpenHdrCustomViewFilterBean filter, 
	        PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
	    StringBuffer retString = new StringBuffer();
	    // Placeholder positions start at 1. prepAndString returns how many placeholders it bound,
	    // so iParam always points at the next free position.
	    int iParam = 1;
	 
        	    iParam += utility.prepAndString(filter.getPoHeaderId(),
        	            	    filter.getPoHeaderIdParams(),                       
        	            	    stmt, sql, iParam, retString, "PoOpenHdrCustomView");

        	    iParam += utility.prepAndString(filter.getEzShipToId(),
        	            	    filter.getEzShipToIdParams(),                       
        	            	    stmt, sql, iParam, retString, "PoOpenHdrCustomView");

        	    iParam += utility.prepAndString(filter.getEzBuyerSupplierId(),
        	            	    filter.getEzBuyerSupplierIdParams(),                       
        	            	    stmt, sql, iParam, retString, "PoOpenHdrCustomView");

        	    iParam += utility.prepAndString(filter.getEzFacilityId(),
        	            	    filter.getEzFacilityIdParams(),                       
        	            	    stmt, sql, iParam, retString, "PoOpenHdrCustomView");

        	    iParam += utility.prepAndString(filter.getEzFacilitySupplierId(),
        	            	    filter.getEzFacilitySupplierIdParams(),                       
        	            	    stmt, sql, iParam, retString, "PoOpenHdrCustomView");

        	    iParam += utility.prepAndString(filter.getTotalCostAm(),
        	            	    filter.getTotalCostAmParams(),                       
        	            	    stmt, sql, iParam, retString, "PoOpenHdrCustomView");

        	    iParam += utility.prepAndString(filter.getPoDt(),
        	            	    filter.getPoDtParams(),                       
        	            	    stmt, sql, iParam, retString, "PoOpenHdrCustomView");

        	    iParam += utility.prepAndString(filter.getViewedYn(),
        	            	    filter.getViewedYnParams(),                       
        	            	    stmt, sql, iParam, retString, "PoOpenHdrCustomView");

        	    iParam += utility.prepAndString(filter.getPoNoTx(),
        	            	    filter.getPoNoTxParams(),                       
        	            	    stmt, sql, iParam, retString, "PoOpenHdrCustomView");

        	    iParam += utility.prepAndString(filter.getClosedYn(),
        	            	    filter.getClosedYnParams(),                       
        	            	    stmt, sql, iParam, retString, "PoOpenHdrCustomView");

        	    iParam += utility.prepAndString(filter.getShipToNm(),
        	            	    filter.getShipToNmParams(),                       
        	            	    stmt, sql, iParam, retString, "PoOpenHdrCustomView");

        	    iParam += utility.prepAndString(filter.getBuyerSupplierNm(),
        	            	    filter.getBuyerSupplierNmParams(),                       
        	            	    stmt, sql, iParam, retString, "PoOpenHdrCustomView");

        	    iParam += utility.prepAndString(filter.getStatus(),
        	            	    filter.getStatusParams(),                       
        	            	    stmt, sql, iParam, retString, "PoOpenHdrCustomView");

        	    iParam += utility.prepAndString(filter.getMaxStatus(),
        	            	    filter.getMaxStatusParams(),                       
        	            	    stmt, sql, iParam, retString, "PoOpenHdrCustomView");

        	    iParam += utility.prepAndString(filter.getStatusDt(),
        	            	    filter.getStatusDtParams(),                       
        	            	    stmt, sql, iParam, retString, "PoOpenHdrCustomView");

        	    iParam += utility.prepAndString(filter.getBackorderQty(),
        	            	    filter.getBackorderQtyParams(),                       
        	            	    stmt, sql, iParam, retString, "PoOpenHdrCustomView");

        	    iParam += utility.prepAndString(filter.getInCurrencyId(),
        	            	    filter.getInCurrencyIdParams(),                       
        	            	    stmt, sql, iParam, retString, "PoOpenHdrCustomView");

	    // Security arguments take the positions after the last filter placeholder. For example,
	    // with three filter values bound, iParam is 4 and the arguments go to 4, 5 and so on.
	    if (securityArgs != null)
	    {
    	    for (int i = 0; i < securityArgs.length; i++)
    	    {
    	        try
    	        {
        		    stmt.setLong(iParam+i,securityArgs[i]);
        		    // retString only feeds the debug log. It records each position and its bound
        		    // value.
        		    retString.append("; ");
        		    retString.append(iParam+i);
        		    retString.append("=");
        		    retString.append(securityArgs[i]);    	            
    	        }
    	        catch (SQLException se)
    	        {
                    utility.closeStatement(stmt);
                    Debug.println(Debug.ERROR, "SQLException while setting prepared " +
                        "statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
                    throw new SupplyWebSystemError(1000,se);    	            
    	        }
    	    }
	    }
    
    
	    return retString.toString();
	}
	
	/**
	 *	Returns the lock strategy of this implementation; this view
	 *	returns a blank value.
	 */
	public String getLockStrategy()
	{
		// This is a single space, not an empty string.
		return " ";
	}
}
