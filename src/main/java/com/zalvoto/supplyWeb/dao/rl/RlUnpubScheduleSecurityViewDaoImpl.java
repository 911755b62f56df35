package com.zalvoto.supplyWeb.dao.rl;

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

public abstract class RlUnpubScheduleSecurityViewDaoImpl implements RlUnpubScheduleSecurityViewDao
{
	/** the user for which this dao is to authorize. */
	protected User user = null;
	/** configuration and utility support for dao. */
	protected DaoUtility utility;	
	/** the sql order by clause appended to the sql. */
	protected String orderBy = ""; 
	/** the absolute row in the underlying resultset to begin loading data. */
	protected int loadStartIndex = 1;
	/** the maximum number of rows to load (zero means no limit). */
	protected int loadCount = 0;
	/** the count of rows computed by the query (typically not zero when loadCount is set). */
	protected int loadQueryCount = 0;
	/** the name of the underlying database table/object that this class controls access to. */
	protected final static String tableName = "RL_UNPUB_SCHEDULE_SECURITY_VIEW";
	
	// these method's are constants in SQL syntax, which vary based on the database
    protected abstract StringBuffer selectFrom();
    abstract protected StringBuffer selectCount();
	// this method is used to add a query option for locking rows in the database
    public String getLockStrategy()
	{
		return " ";
	}
	
    /**
	 * create DAO, must be user.
	 * @param user the user on whose behalf transactions are invoked
	 */
	RlUnpubScheduleSecurityViewDaoImpl(User user) 
	{ 
		this.user = user;
	}
    
	public void setUtility(DaoUtility du)
	{
		utility = du;
	} 
    
	/**
	 * Load records into a collection.
	 * @return version that does not take a filter and loads all rows
	 */
    public Collection load(java.sql.Connection con) throws ItemNotFoundException
    {
    	// system generate the select statement
        StringBuffer sql = selectFrom();
        StringBuffer tempSql = new StringBuffer();
        // append security access to the sql:
        long[] securityArgs = utility.appendSecurityWhere(tempSql,user,tableName,true);
        // Security arguments are bound by position starting at 1 because in this path no filter
        // placeholders come before them.
        if (securityArgs != null && securityArgs.length != 0)
        {
        	// if there is security, then the WHERE SQL keyword was not appened,
        	// so it is necessary to append it here.
        	sql.append("WHERE ");
        	// The security predicate is built in a separate buffer so that WHERE is only added
        	// when there is a predicate; with no arguments the query runs unrestricted.
        	sql.append(tempSql.toString());
        }
        // The order-by clause is appended after the WHERE so that it stays the last clause of the
        // statement.
        if (this.orderBy.length() > 0) sql.append(this.orderBy);
        Debug.println(Debug.SQL,sql.toString());
        PreparedStatement prepStmt = null;
        ResultSet rSet = null;
        Collection list;
        try
        {
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			if(securityArgs != null)
			{
				for(int i=0; i < securityArgs.length; i++)
				{
					prepStmt.setLong((i+1),securityArgs[i]);
					// The bound values are also appended to sql only for the debug print below;
					// the prepared text was fixed at line 83.
					sql.append("; "+(i+1)+"=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
            Debug.println(Debug.SQL,sql.toString());
            rSet = prepStmt.executeQuery();
            list = this.loadCollection(rSet,con);
        }
        catch (SQLException e)
        {
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new SupplyWebSystemError(1000,e);
        }
        finally
        {
           	if (prepStmt!=null) utility.closeStatement(prepStmt);
        } 
        return list;
    }     
    
    public Collection filterLoad(RlUnpubScheduleSecurityViewFilterBean filter, java.sql.Connection con) throws ItemNotFoundException
    {
        //  system generate the select statement
        StringBuffer sql = selectFrom();
        //  append a WHERE clause
        sql.append(" where ");
        //  build the portion of the WHERE clause that doesn't include '=?' where clauses.
        long[] securityArgs = null;
        // Filter predicates come first and security last, so bindWhereVariables must bind in the
        // same order.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (this.orderBy.length() > 0) sql.append(this.orderBy);
        PreparedStatement stmt = null;
        try
        {
        	try
        	{
        		stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        	} catch (SQLException e)
        	{
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
            	throw new SupplyWebSystemError(1000,e);
        	}
        	// set the prepared statement variables.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding also returns the text of the bound values, which is appended for the debug
			// log only.
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
	
			// for debugging purposes include the executed query with values, if desired
			Debug.println(Debug.SQL,strDebug.toString());
			// perform the selct
			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				Collection list = this.loadCollection(rSet,con);
				return list;
			} catch (SQLException e)
			{
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally
		{
			if (stmt!=null) utility.closeStatement(stmt);
		}
    }
    
    /**
     * Description: Outright copy of the filterLoad() method, but replaces the 
     * select statement with a count statement.
     */
    public long filterLoadCount (RlUnpubScheduleSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException{
        
        //  system generate the select statement
        StringBuffer sql = selectCount();
        //  append a WHERE clause
        sql.append(" where ");
        //  build the portion of the WHERE clause that doesn't include '=?' where clauses.
        long[] securityArgs = null;
        // No order-by is applied here, since the statement only counts rows.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;
        try
        {
            try {
        			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        	} catch (SQLException e){
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
            	throw new SupplyWebSystemError(1000,e);
        	}
        	// set the prepared statement variables.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
	
			// for debugging purposes include the executed query with values, if desired
			Debug.println(Debug.SQL,strDebug.toString());
			
			/* Replace loadCollection with a simple long count. */
			// perform the selct
			ResultSet rSet = null;
			long count = 0;
			try
			{
				rSet = stmt.executeQuery();
				// The count query yields one row; the loop keeps the last value read and returns 0
				// if no row comes back.
				while(rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e)
			{
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally
		{
			if (stmt!=null) utility.closeStatement(stmt);
		}
    }    
    
	/**
	 * Load result set into a collection.  Enforces loadStartIndex and loadCount.
	 * @return collection of objects
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
        return this.loadCollection(rSet, null);
	}
	
	/**
	 * Load result set into a collection.  Enforces loadStartIndex and loadCount.
	 * @param con an existing connection, some notify events do selects themselves and
	 * 		need a connection to the database, this argument provides that connection
	 * @return collection of objects
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		//  set the first result.
		int rowsLoaded = 0;

		// loadStartIndex is advanced on every pass, so after the loop it points past the last row
		// read; absolute() returns false once the index passes the last row, which ends the loop.
		// A start index of 0 or below is handled by the driver's absolute() rules, not here.
		while (rSet.absolute(this.loadStartIndex++))
		{
			int i = 1;
			// Columns are read by position, so this order must match the select list in every
			// selectFrom().
			Long RlUnpubScheduleId = utility.getLong(i++,rSet);
			Long EzShipToId = utility.getLong(i++,rSet);
			Long EzFacilityId = utility.getLong(i++,rSet);
			Long EzBuyerSupplierId = utility.getLong(i++,rSet);
			Long EzFacilitySupplierId = utility.getLong(i++,rSet);
			Long EzBuyerId = utility.getLong(i++,rSet);
			Long EzSupplierId = utility.getLong(i++,rSet);

		    RlUnpubScheduleSecurityViewBean rlUnpubScheduleSecurityViewBean = new RlUnpubScheduleSecurityViewBean(RlUnpubScheduleId, EzShipToId, EzFacilityId, EzBuyerSupplierId, EzFacilitySupplierId, EzBuyerId, EzSupplierId);
		    // Listeners get the connection because some loaded-event handlers run their own
		    // selects; it is null when the one-argument overload is used.
		    DaoEventRegistrar.fireLoadedEvent(rlUnpubScheduleSecurityViewBean, null, con);
		    list.add(rlUnpubScheduleSecurityViewBean);
			// are we about to run out of the number of items to load?
			if (loadCount <= 0) continue;
 			rowsLoaded++;
			// Example: loadStartIndex 11 and loadCount 10 load rows 11 to 20 and stop, even if the
			// result set holds more.
			if(rowsLoaded == loadCount) { break;}   // do not overload
		}
		Debug.println(Debug.INFO,"ResultSet.size="+list.size());
		
		// An empty page is an error, not an empty collection; a start index past the last row also
		// ends up here, and in that case loadStartIndex is reset before the exception is thrown.
		if (list.size() == 0) { this.loadStartIndex = 1; throw new ItemNotFoundException(121); }
		// find the number of rows this query would have returned
		rSet.last();
		// Moving to the last row gives the full row count of the query regardless of paging; this
		// needs the scroll-insensitive statements the load methods create.
		this.loadQueryCount = rSet.getRow();
		// Paging settings take effect for one load only; loadCount is left as set.
		this.loadStartIndex = 1; // reset so that next call of .load(...) will not use same index.
		return list;
	}     

	public String getOrderBy()
	{
		return orderBy; 
	} 
	
	/**
	 * append to the orderby and set the field type
	 * @param strType - "String" is compared case-insensitively, any other is assumed not to be a string.
	 */
	private void appendToOrderBy (String orderByAppend, String strType, int direction)
	{	
		// Each call adds one more sort key, so calling setters in sequence sorts by several
		// columns; resetOrderBy clears them.
		if(this.orderBy.length() > 0)
		{
			orderBy = orderBy + ", ";
		}
		else 
		{
			orderBy = " order by ";
		}
		// String keys are wrapped in upper() so that sorting ignores case; "Long" keys are sorted
		// as they are.
		boolean bString = strType.equals("String");
		if (bString) orderBy += "upper(";
		orderBy += orderByAppend;
		if (bString) orderBy += ")";
		
		// 1 = ascending, 2 = decending, all others assume ascending.
		if (LoadOrder.DESC == direction) orderBy += " DESC";
	} 
	
	public void resetOrderBy(){
		orderBy ="";
	} 
	
	public void setOrderByRlUnpubScheduleId()
	{
	    	appendToOrderBy("RL_UNPUB_SCHEDULE_ID", "Long",LoadOrder.ASC);
	} 
	
	public void setOrderByRlUnpubScheduleId(int direction)
	{
	    	appendToOrderBy("RL_UNPUB_SCHEDULE_ID", "Long",direction);
	} 
	
	public void setOrderByEzShipToId()
	{
	    	appendToOrderBy("EZ_SHIP_TO_ID", "Long",LoadOrder.ASC);
	} 
	
	public void setOrderByEzShipToId(int direction)
	{
	    	appendToOrderBy("EZ_SHIP_TO_ID", "Long",direction);
	} 
	
	public void setOrderByEzFacilityId()
	{
	    	appendToOrderBy("EZ_FACILITY_ID", "Long",LoadOrder.ASC);
	} 
	
	public void setOrderByEzFacilityId(int direction)
	{
	    	appendToOrderBy("EZ_FACILITY_ID", "Long",direction);
	} 
	
	public void setOrderByEzBuyerSupplierId()
	{
	    	appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long",LoadOrder.ASC);
	} 
	
	public void setOrderByEzBuyerSupplierId(int direction)
	{
	    	appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long",direction);
	} 
	
	public void setOrderByEzFacilitySupplierId()
	{
	    	appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long",LoadOrder.ASC);
	} 
	
	public void setOrderByEzFacilitySupplierId(int direction)
	{
	    	appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long",direction);
	} 
	
	public void setOrderByEzBuyerId()
	{
	    	appendToOrderBy("EZ_BUYER_ID", "Long",LoadOrder.ASC);
	} 
	
	public void setOrderByEzBuyerId(int direction)
	{
	    	appendToOrderBy("EZ_BUYER_ID", "Long",direction);
	} 
	
	public void setOrderByEzSupplierId()
	{
	    	appendToOrderBy("EZ_SUPPLIER_ID", "Long",LoadOrder.ASC);
	} 
	
	public void setOrderByEzSupplierId(int direction)
	{
	    	appendToOrderBy("EZ_SUPPLIER_ID", "Long",direction);
	} 
	
	/**
	 * get index of row to start loading data from underlying result set.
	 * @return the index where data will be loaded (starts at one)
	 */
	public int getLoadStartIndex()
	{
		return this.loadStartIndex;
	}
	
	/**
	 * set start index of row to be loaded from underlying result set.
	 * @param index the index where data will be loaded (starts at one)
	 */
	public void setLoadStartIndex(int index)
	{
		this.loadStartIndex = index;
	}
	
	/**
	 * get count of rows to load from underlying result set.
	 * @return maximum number of rows that will be loaded from underlying result set.
	 */
	public int getLoadCount()
	{
		return this.loadCount;
	}
	
	/**
	 * set count of rows to load from underlying result set.
	 * @param cnt maximum number of rows to be loaded from the underlying result set.
	 */
	public void setLoadCount(int cnt)
	{
		this.loadCount = cnt;
	}
	
	/**
	 * find row count (or zero) for the query executed by the load method.
	 * This is the number rows that would have been loaded from the
	 * underlying result set had no limits been imposed with start-index
	 * or load-count. 
	 * @return the size of the collection or zero if load has not been called.
	 */
	public int getLoadQueryCount()
	{
		return this.loadQueryCount;
	}
	
	/**
	 * Reset indexes and counts controlling how many, how much and where from
	 * the underlying table data will be loaded from.
	 */
	public void resetLoadVariables()
	{
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}


	/**
	 * This creates the WHERE predicate that matches table columns to provided parameters.  In this case, nothing is 
	 * actually bound, since we just want a viable predicate to execute a query with.
	 * 
	 * @return the security arguments to bind after the filter values
	 */
	protected long[] buildWhereClauseWithoutBindVariables(RlUnpubScheduleSecurityViewFilterBean filter,	StringBuffer sql) {
 	   	// append filter criteria for rlUnpubScheduleId
	   	sql.append( utility.prepWhere("RL_UNPUB_SCHEDULE_ID",filter.getRlUnpubScheduleId(),sql,filter.getOpRlUnpubScheduleId()) );
	   	sql.append( utility.prepWhere("RL_UNPUB_SCHEDULE_ID",filter.getRlUnpubScheduleIdParams(),sql,filter.getOpRlUnpubScheduleId()) );
	   	// append filter criteria for ezShipToId
	   	sql.append( utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToId(),sql,filter.getOpEzShipToId()) );
	   	sql.append( utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToIdParams(),sql,filter.getOpEzShipToId()) );
	   	// append filter criteria for ezFacilityId
	   	sql.append( utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityId(),sql,filter.getOpEzFacilityId()) );
	   	sql.append( utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityIdParams(),sql,filter.getOpEzFacilityId()) );
	   	// append filter criteria for ezBuyerSupplierId
	   	sql.append( utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierId(),sql,filter.getOpEzBuyerSupplierId()) );
	   	sql.append( utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierIdParams(),sql,filter.getOpEzBuyerSupplierId()) );
	   	// append filter criteria for ezFacilitySupplierId
	   	sql.append( utility.prepWhere("EZ_FACILITY_SUPPLIER_ID",filter.getEzFacilitySupplierId(),sql,filter.getOpEzFacilitySupplierId()) );
	   	sql.append( utility.prepWhere("EZ_FACILITY_SUPPLIER_ID",filter.getEzFacilitySupplierIdParams(),sql,filter.getOpEzFacilitySupplierId()) );
	   	// append filter criteria for ezBuyerId
	   	sql.append( utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerId(),sql,filter.getOpEzBuyerId()) );
	   	sql.append( utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerIdParams(),sql,filter.getOpEzBuyerId()) );
	   	// append filter criteria for ezSupplierId
	   	sql.append( utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierId(),sql,filter.getOpEzSupplierId()) );
	   	sql.append( utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierIdParams(),sql,filter.getOpEzSupplierId()) );
		// Passing false asks for the security predicate to be added to an existing WHERE clause,
		// unlike load(), which passes true and adds WHERE itself.
		long[] securityArgs = utility.appendSecurityWhere(sql,user,tableName,false);
		return securityArgs;
	}
	
	
	/**
	 * This binds values to the provided query.  
	 * @return a string with the resolved SQL statement for debugging purposes
	 */
	protected String bindWhereVariables(RlUnpubScheduleSecurityViewFilterBean filter, PreparedStatement stmt,	StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
        // Each prepAndString call returns how many placeholders it bound, so iParam stays the next
        // free index; security arguments are bound after every filter value.
        int iParam = 1;
        // set the prepared statement for rlUnpubScheduleId
        iParam += utility.prepAndString(filter.getRlUnpubScheduleId(),filter.getRlUnpubScheduleIdParams(),stmt,sql,iParam,retString,"RlUnpubScheduleSecurityView");
        // set the prepared statement for ezShipToId
        iParam += utility.prepAndString(filter.getEzShipToId(),filter.getEzShipToIdParams(),stmt,sql,iParam,retString,"RlUnpubScheduleSecurityView");
        // set the prepared statement for ezFacilityId
        iParam += utility.prepAndString(filter.getEzFacilityId(),filter.getEzFacilityIdParams(),stmt,sql,iParam,retString,"RlUnpubScheduleSecurityView");
        // set the prepared statement for ezBuyerSupplierId
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(),filter.getEzBuyerSupplierIdParams(),stmt,sql,iParam,retString,"RlUnpubScheduleSecurityView");
        // set the prepared statement for ezFacilitySupplierId
        iParam += utility.prepAndString(filter.getEzFacilitySupplierId(),filter.getEzFacilitySupplierIdParams(),stmt,sql,iParam,retString,"RlUnpubScheduleSecurityView");
        // set the prepared statement for ezBuyerId
        iParam += utility.prepAndString(filter.getEzBuyerId(),filter.getEzBuyerIdParams(),stmt,sql,iParam,retString,"RlUnpubScheduleSecurityView");
        // set the prepared statement for ezSupplierId
        iParam += utility.prepAndString(filter.getEzSupplierId(),filter.getEzSupplierIdParams(),stmt,sql,iParam,retString,"RlUnpubScheduleSecurityView");
		if(securityArgs != null)
		{
			for(int i=0; i < securityArgs.length; i++)
			{
				try
				{
				stmt.setLong((iParam+i),securityArgs[i]);
				retString.append("; "+(iParam+i)+"=");
				retString.append(String.valueOf(securityArgs[i]));
				} catch (SQLException se)
				{
					// The statement is closed here before rethrowing; the caller's finally block
					// also closes it.
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR,"SQLException while setting prepared statement parameter for $tbl_var_name$: "+retString.toString()+" : "+se.getMessage());
					throw new SupplyWebSystemError(1000,se);
				}
			}
		}
		return retString.toString();
	}
}
