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

/**
* 
* KB_KANBAN_PART_SECURITY_VIEW DAO implementation.
*/


public abstract class KbKanbanPartSecurityViewDaoImpl
	implements KbKanbanPartSecurityViewDao
{

	
	/** Name of the database table that this bean is mapped to. */
	protected static final String tableName = "KB_KANBAN_PART_SECURITY_VIEW";

	
	/** Utility class for DAO object operations. */
	protected DaoUtility utility;
	public void setUtility(DaoUtility utility) { this.utility = utility; }
	
	/** Order By string. Append columns on to this value. Format: " order by <COL_1> , <COL_2> " etc */
	protected String orderBy = "";
	
	
	/** Set the default start index for the next load. Used to support paging. */
	protected int loadStartIndex = 1; // the Java ResultSet starts with 1
	
	/** 
	 * The maximum number of records to return from the next load. 
	 * Used to support paging. 0 => no upper limit
	 */
	protected int loadCount = 0;
	
	/**
	 * The exact number of records found in the last load operation. 
	 * This is generally of most use in paging, when the actual number of results
	 * is required and not just the page count.
	 */
	protected int loadQueryCount = 0;
	
	/** Set of user, role, environment, etc possible relevant information */
	protected User user = null;
	
	KbKanbanPartSecurityViewDaoImpl(User user) {
		this.user = user;	
	}
	
	


    /**
	* Load the KbKanbanPartSecurityView rows visible to the current user
	* @return Collection 
	* @throws ItemNotFoundException 
	*/
	public Collection load(Connection con) throws ItemNotFoundException
	{
	
		StringBuffer sql = selectFrom();
		StringBuffer t = new StringBuffer();
		
		long[] securityArgs = utility.appendSecurityWhere(t, user, tableName, true);
		
		// Only add a WHERE when the security helper returned bind values; with a null or empty
		// array the query runs unfiltered, so the text in t is dropped.
		if ((securityArgs != null && securityArgs.length != 0))
		{			
			sql.append("WHERE ");
			sql.append(t.toString());
		}
		if (orderBy.length() > 0)
		{			
			sql.append(orderBy);
		}
	
		Debug.println(Debug.SQL, sql.toString());
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try
		{
			// A scroll-insensitive result set is required because loadCollection jumps with
			// absolute() and then calls last() to count rows.
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			
			// Parameters are bound from index 1 in array order, so the order must match the
			// placeholders the security helper wrote into t.
			if (securityArgs != null)
			{
				for (int i = 0; i < securityArgs.length;i++)
				{
					prepStmt.setLong(i+1, securityArgs[i]);
					// The bound values are appended to sql only after prepareStatement has used
					// it, so this text appears in the debug log and never reaches the database.
					sql.append("; "+(i+1)+"=");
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
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + 
					sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (prepStmt != null)
					utility.closeStatement(prepStmt);
		}
	
	}		
	


	public Collection filterLoad(KbKanbanPartSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// The where keyword is always appended, so the filter and security builders must write a
		// valid condition after it even when the filter is empty.
		sql.append(" where ");
		
		long[] securityArgs = null;
		// Filter conditions go into sql first and the security condition last; bindWhereVariables
		// relies on this order when it numbers the parameters.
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
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + 
						sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding also returns a readable list of the bound values, which is logged with the
			// statement text and used in error messages.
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
		
			// Only the statement is closed here; the result set is left to be released with the
			// statement.
			if (stmt != null)
					utility.closeStatement(stmt);
		}
	
		
	}
	
	
	public long filterLoadCount(KbKanbanPartSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		// Same where clause as filterLoad, so the count and the paged load cover the same rows.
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
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + 
						sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

		    Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
		
			try
			{
				rSet = stmt.executeQuery();
				
				long count = 0;
				
				// The count query yields one row; looping keeps the last value and leaves 0 if no
				// row comes back.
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
		
			if (stmt != null)
					utility.closeStatement(stmt);
		}
	
		
	}
	
	/****
	 * Provided due to different syntax required in oracle and sql server
	*/
	abstract protected StringBuffer selectFrom();
	/**
	 * Must give the same joined rows as selectFrom, wrapped as a count, so paging totals agree
	 * with loads.
	 */
	abstract protected StringBuffer selectCount();	
	
	
	/****
	 * Loads the collection without a connection for the loaded events.
	*/
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException 
	{
	
		return loadCollection(rSet, null);
	
	}	
	
	
    /****
	 * Builds beans from the result set rows, honouring the paging variables.
	*/
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException 
	{
	
		Collection list = new ArrayList();
		
		
		int rowsLoaded = 0;
	
		
		// absolute() returns false once past the last row, which ends the loop. loadStartIndex is
		// advanced on every call, including the failing one, and is reset to 1 below, also when no
		// row is found.
		// With start 11 and count 10, rows 11 to 20 are read.
		while (rSet.absolute(loadStartIndex++))
		{

			// Column order here must match the select list in selectFrom: part id, buyer-supplier,
			// ship-to, facility, buyer, supplier.
			int i = 1;
			Long KbKanbanPartId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
		
			KbKanbanPartSecurityViewBean bean = new KbKanbanPartSecurityViewBean(KbKanbanPartId,
				EzBuyerSupplierId, EzShipToId, EzFacilityId, EzBuyerId, EzSupplierId);

			// The loaded event is passed the caller's connection, which is null when the
			// one-argument loadCollection is used.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);


			// A loadCount of 0 or less means no limit, so rowsLoaded is only counted when a limit
			// is set.
			if (loadCount > 0) // otherwise get all records
			{
				rowsLoaded++;
				if (rowsLoaded == loadCount)
				{
					break;
				}
			}
			
		}

		
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page throws ItemNotFoundException, so a start index past the end behaves like
		// no match. When that happens loadStartIndex is reset to 1 and loadQueryCount keeps its old
		// value.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		
		// Moving to the last row gives the total number of matching rows, not just this page, for
		// getLoadQueryCount.
		rSet.last();
		loadQueryCount = rSet.getRow();
	
		loadStartIndex = 1; // start from here next time. Can be overriden by caller.

		return list;
	}
	
		
	public String getOrderBy()
	{
		return orderBy;
	}
	
	
	/**
	 * This method always appends to the existing order by string.
	 */
	private void appendToOrderBy( String orderByAppend, String strType, int direction)
	{	
		if (orderBy.length() > 0)
		{
			orderBy = orderBy + ", ";
		}
		else
		{
			// The first call starts the clause; later calls append a comma, so columns sort in the
			// order the setters are called.
			orderBy = " order by ";
		}
		
		// If a string type, sort case-insensitively using "upper"
		boolean bString = strType.equals("String");
		// Only the type "String" is wrapped in upper(); every setter here passes "Long", so these
		// sorts stay numeric.
		if (bString)
		{
			orderBy = orderBy + "upper(";
		}
        
		orderBy = orderBy + orderByAppend;
		
		if (bString)
		{
			orderBy = orderBy + ")";
		}
		
		// 2 => descending
		if (LoadOrder.DESC == direction)
		{
			orderBy = orderBy + " DESC";
		}
	}
	
	/**
	 * Reset the ORDER BY string to empty.
	 */
	public void resetOrderBy()
	{
		orderBy = "";

	}
	
	
	/**
	 * This method always appends to the existing order by string.
	 */
	
	public void setOrderByKbKanbanPartId()
	{ 
		appendToOrderBy ("KB_KANBAN_PART_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByKbKanbanPartId (int direction)
	{ 
		appendToOrderBy ("KB_KANBAN_PART_ID", "Long", direction);
	}
	/**
	 * This method always appends to the existing order by string.
	 */
	
	public void setOrderByEzBuyerSupplierId()
	{ 
		appendToOrderBy ("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerSupplierId (int direction)
	{ 
		appendToOrderBy ("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}
	/**
	 * This method always appends to the existing order by string.
	 */
	
	public void setOrderByEzShipToId()
	{ 
		appendToOrderBy ("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzShipToId (int direction)
	{ 
		appendToOrderBy ("EZ_SHIP_TO_ID", "Long", direction);
	}
	/**
	 * This method always appends to the existing order by string.
	 */
	
	public void setOrderByEzFacilityId()
	{ 
		appendToOrderBy ("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzFacilityId (int direction)
	{ 
		appendToOrderBy ("EZ_FACILITY_ID", "Long", direction);
	}
	/**
	 * This method always appends to the existing order by string.
	 */
	
	public void setOrderByEzBuyerId()
	{ 
		appendToOrderBy ("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerId (int direction)
	{ 
		appendToOrderBy ("EZ_BUYER_ID", "Long", direction);
	}
	/**
	 * This method always appends to the existing order by string.
	 */
	
	public void setOrderByEzSupplierId()
	{ 
		appendToOrderBy ("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzSupplierId (int direction)
	{ 
		appendToOrderBy ("EZ_SUPPLIER_ID", "Long", direction);
	}
	
	/**
	 * Get the starting index for loading a collection of records.
	 * @return the starting index
	 */
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}
	
	
	/**
	 * Set the starting index for loading a collection of records.
	 * @param startIndex the starting index to use
	 */
	public void setLoadStartIndex(int startIndex)
	{
		this.loadStartIndex = startIndex;
	}
	
	/**
	 * Get the maximum number of records to be loaded in the next load. Used to support paging.
	 * @return the maximum number of records to be loaded by the next load.
	 */
	public int getLoadCount()
	{
		return loadCount;
	}
	
	
	/**
	 * Set the maximum number of records to be loaded in the next load. Used to support paging.
	 * @param count the maximum number of records to be loaded by the next operation.
	 */
	public void setLoadCount(int count)
	{
		this.loadCount = count;
	}

	/**
	 * Get the count of records found by the last load operation. Used to support paging. 
	 * @return the count of records found by the last load.
	 */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}
	
	
	/**
	 * Reset the variables that support paging previously set in the various load methods.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	/**
	 * Returns the security bind values; the filter values are bound separately in
	 * bindWhereVariables. The filter's op for each column applies to both its single value and its
	 * parameter list.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(KbKanbanPartSecurityViewFilterBean filter, StringBuffer sql)
	{
		long[] securityArgs = null;
		sql.append(utility.prepWhere("KB_KANBAN_PART_ID", filter.getKbKanbanPartId(), sql, filter.getOpKbKanbanPartId()));
	    sql.append(utility.prepWhere("KB_KANBAN_PART_ID", filter.getKbKanbanPartIdParams(), sql, filter.getOpKbKanbanPartId()));
	    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
	    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
	    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
	    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
	    sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
	    sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
	    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
	    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
	    sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
	    sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
	    securityArgs = utility.appendSecurityWhere(sql, user, tableName,false);
		return securityArgs;
	}
	protected String bindWhereVariables(KbKanbanPartSecurityViewFilterBean filter, 
		PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
	    StringBuffer retString = new StringBuffer();
	    // iParam tracks the next placeholder index: each prepAndString returns how many values it
	    // bound, so the security values follow all filter values.
	    int iParam = 1;
		iParam += utility.prepAndString(filter.getKbKanbanPartId(), filter.getKbKanbanPartIdParams(), stmt, sql, iParam, retString, "KbKanbanPartSecurityView");
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "KbKanbanPartSecurityView");
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "KbKanbanPartSecurityView");
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "KbKanbanPartSecurityView");
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "KbKanbanPartSecurityView");
        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "KbKanbanPartSecurityView");
	
	    if (null != securityArgs)
	    {
	    	for (int i=0; i < securityArgs.length;i++)
	    	{
			    try
				{
				    stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; "+(iParam+i)+"=");
					retString.append(String.valueOf(securityArgs[i]));
				}
				catch (SQLException se)
				{
				    // The statement is closed here before the error is raised; the caller's
				    // finally block closes it again.
				    utility.closeStatement(stmt);
					Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
	    	}
	    }
		return retString.toString();
	}
	
	/**
	 * Text appended after the FROM clause in selectFrom; the Oracle class uses this single space.
	 */
	public String getLockStrategy()
	{
		return " ";
	}
}
