/*
 * Runs read-only queries against a three-table join of blanket purchase-order detail rows and
 * turns each result row into a PoBlanketDetailListViewBean. Subclasses supply the select and count
 * SQL for their database. load, filterLoad and filterLoadCount add an optional where clause and
 * the stored order-by text, execute the query, and pass the scrollable result set to
 * loadCollection. The instance holds mutable state shared across calls: the order-by string, which
 * the setOrderBy methods build up until resetOrderBy, and the paging fields, which loadCollection
 * reads and then resets. A DaoUtility must be set through setUtility before any query, because
 * every query path uses it.
 */
package com.zalvoto.supplyWeb.dao.po;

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

public abstract class PoBlanketDetailListViewDaoImpl implements PoBlanketDetailListViewDao
{
	// The name of the database table.
	protected final static String tableName = "PO_BLANKET_DETAIL_LIST_VIEW";
	// Utility that assists us with our queries.
	protected DaoUtility utility;
	// Used to indicate the order by clause for loading the bean
	protected String orderBy = "";

	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}
	
	
	
	   /**
	    * Loads every row of the view with no where clause, ordered by orderBy if any sort key has
	    * been set; paging comes from loadStartIndex and loadCount through loadCollection.
	    */
	   public Collection load(Connection con) 
	      throws ItemNotFoundException
	   {
	      StringBuffer sql = selectFrom();
	      if (orderBy.length() > 0)
	         sql.append(orderBy);
	         
   		Debug.println(Debug.SQL,sql.toString());
   		
   		Statement stmt = null;
	      ResultSet rSet = null;
	      
	      try
	      {
	      	Collection list = null;
      		// The result set must be scroll-insensitive, because loadCollection jumps to rows with
      		// absolute() and calls last() to count them.
      		stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      		rSet = stmt.executeQuery(sql.toString());
      		list = loadCollection(rSet, con);
      		return list;
         }
	      catch (SQLException e)
	      {
	      	Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
	         // Any SQL failure is logged with the statement text and rethrown as
	         // SupplyWebSystemError 1000, while an empty result comes back as
	         // ItemNotFoundException from loadCollection.
	         throw new SupplyWebSystemError(1000, e);
	      }
		  
		  finally
		  {
				// The statement is closed whether the query returned or threw.
				if (stmt != null)
					utility.closeStatement(stmt);
		  }
	   }
	   
	   
	   
	/**
	 * Works like load but restricted by the filter bean, in two passes: the where clause text is
	 * first built with placeholders, then the prepared statement is created and the filter values
	 * are bound to it.
	 */
	public Collection filterLoad(PoBlanketDetailListViewFilterBean filter, Connection con) 
	   throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		// buildWhereClauseWithoutBindVariables returns null, so securityArgs reaches
		// bindWhereVariables as null.
		long[] securityArgs = null;
		
		// build the where clause without binding the variables
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// add the order by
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
	      		Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
	         	throw new SupplyWebSystemError(1000, e);
	   		}

	   		// bind the variables and print the sql
	   		StringBuffer strDebug = new StringBuffer(sql.toString());
	   		// bindWhereVariables sets the parameters on stmt and returns the text
	   		// DaoUtility.prepAndString wrote for the bound values; that text is used only for the
	   		// debug log, not in the executed SQL.
	   		strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
   			Debug.println(Debug.SQL,strDebug.toString());

   			ResultSet rSet = null;
	   		try
	   		{
	   			Collection list = null;
      			rSet = stmt.executeQuery();
      			list = loadCollection(rSet, con);
      			return list;
	   		}
	   		catch (SQLException e)
	   		{
	      		// The logged text includes the bound values, so the failing query can be read in
	      		// full.
	      		Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
	         	throw new SupplyWebSystemError(1000, e);
	   		}
		}
    	finally
	    {
    		 if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Counts the rows that match the filter, using the same where clause and bindings as
	 * filterLoad but without the order by, so a caller can get the total without building beans.
	 */
	public long filterLoadCount(PoBlanketDetailListViewFilterBean filter, Connection con) 
	   throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		
		// build the where clause without binding the variables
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
	      		Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
	         	throw new SupplyWebSystemError(1000, e);
	   		}

	   		// bind the variables and print the sql
	   		StringBuffer strDebug = new StringBuffer(sql.toString());
	   		strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
   			Debug.println(Debug.SQL,strDebug.toString());

   			ResultSet rSet = null;
   			long count = 0;
	   		try
	   		{
      			rSet = stmt.executeQuery();
      			// The count query yields one row; the loop keeps the value of the last row read
      			// and returns 0 if no row comes back.
      			while (rSet.next())
      				count = rSet.getLong(1);
      			return count;
	   		}
	   		catch (SQLException e)
	   		{
	      		Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
	         	throw new SupplyWebSystemError(1000, e);
	   		}
		}
    	finally
	    {
    		 if (stmt != null)
				utility.closeStatement(stmt);
		}
	}


	// select ... from ...
	abstract protected StringBuffer selectFrom();

	// select count... from ...
	abstract protected StringBuffer selectCount();

	/**
	 * Overload for callers with no connection; the loaded-event listeners then receive a null
	 * connection.
	 */
	protected Collection loadCollection(ResultSet rSet)
	   throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet,null);
	}
	
	// this method is used to fill a collection of beans from the result set of the query.
	protected Collection loadCollection(ResultSet rSet, Connection con)	throws ItemNotFoundException, SQLException
	{
		// Fills one page of beans. Starting at row loadStartIndex, each pass jumps there with
		// absolute(), which returns false once past the last row. Reading also stops after
		// loadCount rows when loadCount is positive. For example, with 25 rows, loadStartIndex 11
		// and loadCount 10, rows 11 to 20 are returned and loadQueryCount becomes 25.
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		
		while (rSet.absolute(loadStartIndex++))
	    {
			int i = 1;
			// Columns are read by position 1 to 8, so the select list built by selectFrom must
			// keep this exact order.
			Long PoBlanketDetailId = utility.getLong(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			Long PoBlanketHeaderId = utility.getLong(i++, rSet);
			String PoLineNoTx = utility.getString(i++, rSet);
			String DockTx = utility.getString(i++, rSet);
			String PriceUnitOfMsrTx = utility.getString(i++, rSet);
			String OrderUnitOfMsrTx = utility.getString(i++, rSet);
			String BuyerPartNoTx = utility.getString(i++, rSet);

	    	PoBlanketDetailListViewBean bean = new PoBlanketDetailListViewBean(
					PoBlanketDetailId,
					PtBuyerPartMstrId,
					PoBlanketHeaderId,
					PoLineNoTx,
					DockTx,
					PriceUnitOfMsrTx,
					OrderUnitOfMsrTx,
					BuyerPartNoTx
				);
	    
	    	// bean loaded event.
	    	DaoEventRegistrar.fireLoadedEvent(bean, null, con);
	    	
	    	list.add(bean);
	    	
	    	// When loadCount is 0, there is no batch limit and every row from loadStartIndex to
	    	// the end is loaded.
	    	if (loadCount > 0)
	    	{
	    		// Check to see if we've reached the batch size
	    		rowsLoaded++;
	    		if (rowsLoaded == loadCount)
	    			break;
	    	}
	    }
			
		Debug.println(Debug.INFO,"ResultSet.size="+list.size());
		// An empty page is reported as ItemNotFoundException rather than an empty collection; in
		// that case the start index is reset and the query count is left as it was.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Get the total count, but reset load variables
		rSet.last();
		// last() moves to the final row, so getRow() gives the row count of the whole query, not
		// just this page. loadCount is not reset here and still applies to the next call.
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}
	
	
	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * Adds one sort key to orderBy: the first call opens it with " order by " and later calls add
	 * ", ". Columns of type "String" are wrapped in upper() so they sort regardless of case. DESC
	 * is added only when direction equals LoadOrder.DESC, so any other value sorts ascending. For
	 * example, setOrderByPoLineNoTx(LoadOrder.DESC) followed by setOrderByPoBlanketHeaderId()
	 * yields " order by upper(PO_LINE_NO_TX) DESC, PO_BLANKET_HEADER_ID".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		if (orderBy.length() > 0)			orderBy = orderBy + ", ";
		else							orderBy = " order by ";
		
		boolean bString = strType.equals("String");
		if (bString)		orderBy = orderBy + "upper(";
		
		orderBy = orderBy + orderByAppend;
		
		if (bString)		orderBy = orderBy + ")";
		
		// direction 2 means descending
		if (LoadOrder.DESC == direction)			orderBy = orderBy + " DESC";
	}

	/**
	 * Clears all sort keys; without it, each setOrderBy call adds to the keys already set,
	 * including those used by earlier loads.
	 */
	public void resetOrderBy()
	{
		orderBy = "";
	}

	/**
	 * Each pair of setOrderBy methods adds one column, and the no-argument form sorts ascending;
	 * the order of the calls sets the sort priority.
	 */
	public void setOrderByPoBlanketDetailId()
	{
		appendToOrderBy("PO_BLANKET_DETAIL_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPoBlanketDetailId(int direction)
	{
		appendToOrderBy("PO_BLANKET_DETAIL_ID", "Long", direction);
	}

	public void setOrderByPtBuyerPartMstrId()
	{
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPtBuyerPartMstrId(int direction)
	{
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}

	public void setOrderByPoBlanketHeaderId()
	{
		appendToOrderBy("PO_BLANKET_HEADER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPoBlanketHeaderId(int direction)
	{
		appendToOrderBy("PO_BLANKET_HEADER_ID", "Long", direction);
	}

	public void setOrderByPoLineNoTx()
	{
		appendToOrderBy("PO_LINE_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPoLineNoTx(int direction)
	{
		appendToOrderBy("PO_LINE_NO_TX", "String", direction);
	}

	public void setOrderByDockTx()
	{
		appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByDockTx(int direction)
	{
		appendToOrderBy("DOCK_TX", "String", direction);
	}

	public void setOrderByPriceUnitOfMsrTx()
	{
		appendToOrderBy("PRICE_UNIT_OF_MSR_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPriceUnitOfMsrTx(int direction)
	{
		appendToOrderBy("PRICE_UNIT_OF_MSR_TX", "String", direction);
	}

	public void setOrderByOrderUnitOfMsrTx()
	{
		appendToOrderBy("ORDER_UNIT_OF_MSR_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByOrderUnitOfMsrTx(int direction)
	{
		appendToOrderBy("ORDER_UNIT_OF_MSR_TX", "String", direction);
	}
	public void setOrderByBuyerPartNoTx()
	{
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerPartNoTx(int direction)
	{
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}

	// ***** Paging state for load queries *****
	protected int loadStartIndex = 1;
	/**
	 * loadStartIndex is the 1-based row where the next page begins; loadCount is the page size,
	 * where 0 means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the most recent non-empty result, as counted by loadCollection.
	 */
	protected int loadQueryCount = 0;

	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}
	/**
	 * Must be set again before each paged load, because loadCollection puts it back to 1 after
	 * every call.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		loadStartIndex = startIndex;
	}
	public int getLoadCount()
	{
		return loadCount;
	}
	public void setLoadCount(int count)
	{
		loadCount = count;
	}
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	// Build the where clause, but don't bind the variables yet
	protected long[] buildWhereClauseWithoutBindVariables(PoBlanketDetailListViewFilterBean filter, StringBuffer sql) 
	{
		// ---------- Append a condition for each filter property
		sql.append(utility.prepWhere("PO_BLANKET_DETAIL_ID", filter.getPoBlanketDetailId(), sql, filter.getOpPoBlanketDetailId()));
		// Each column is passed to prepWhere twice, once with its single value and once with its
		// Params list, and both use the same operator. Text columns are compared through
		// upper(column).
		sql.append(utility.prepWhere("PO_BLANKET_DETAIL_ID", filter.getPoBlanketDetailIdParams(), sql, filter.getOpPoBlanketDetailId()));
   
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
   
		sql.append(utility.prepWhere("PO_BLANKET_HEADER_ID", filter.getPoBlanketHeaderId(), sql, filter.getOpPoBlanketHeaderId()));
		sql.append(utility.prepWhere("PO_BLANKET_HEADER_ID", filter.getPoBlanketHeaderIdParams(), sql, filter.getOpPoBlanketHeaderId()));
   
		sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTx(), sql, filter.getOpPoLineNoTx()));
		sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTxParams(), sql, filter.getOpPoLineNoTx()));
   
		sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(), sql, filter.getOpDockTx()));
		sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(), sql, filter.getOpDockTx()));
   
		sql.append(utility.prepWhere("upper(PRICE_UNIT_OF_MSR_TX)", filter.getPriceUnitOfMsrTx(), sql, filter.getOpPriceUnitOfMsrTx()));
		sql.append(utility.prepWhere("upper(PRICE_UNIT_OF_MSR_TX)", filter.getPriceUnitOfMsrTxParams(), sql, filter.getOpPriceUnitOfMsrTx()));
   
		sql.append(utility.prepWhere("upper(ORDER_UNIT_OF_MSR_TX)", filter.getOrderUnitOfMsrTx(), sql, filter.getOpOrderUnitOfMsrTx()));
		sql.append(utility.prepWhere("upper(ORDER_UNIT_OF_MSR_TX)", filter.getOrderUnitOfMsrTxParams(), sql, filter.getOpOrderUnitOfMsrTx()));
   
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));

		// No security arguments are produced, so callers always pass null on to
		// bindWhereVariables.
		return (null);
	}

	// Bind the where variables based on the built where clause
	protected String bindWhereVariables(PoBlanketDetailListViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes are 1-based.
		int iParam = 1; //the index parameter for the Prepared Statement

		// ---------- Set filter args
		iParam += utility.prepAndString(filter.getPoBlanketDetailId(), filter.getPoBlanketDetailIdParams(), stmt, sql, iParam, retString, "PoBlanketDetailListView");
		// Each prepAndString call binds one column's value and Params list starting at iParam, and
		// its return value is added to iParam. The columns must therefore be bound in the same
		// order in which buildWhereClauseWithoutBindVariables wrote their placeholders.
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PoBlanketDetailListView");
		iParam += utility.prepAndString(filter.getPoBlanketHeaderId(), filter.getPoBlanketHeaderIdParams(), stmt, sql, iParam, retString, "PoBlanketDetailListView");
		iParam += utility.prepAndString(filter.getPoLineNoTx(), filter.getPoLineNoTxParams(), stmt, sql, iParam, retString, "PoBlanketDetailListView");
		iParam += utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(), stmt, sql, iParam, retString, "PoBlanketDetailListView");
		iParam += utility.prepAndString(filter.getPriceUnitOfMsrTx(), filter.getPriceUnitOfMsrTxParams(), stmt, sql, iParam, retString, "PoBlanketDetailListView");
		iParam += utility.prepAndString(filter.getOrderUnitOfMsrTx(), filter.getOrderUnitOfMsrTxParams(), stmt, sql, iParam, retString, "PoBlanketDetailListView");
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "PoBlanketDetailListView");
		
		return retString.toString();
	}
	
	
	// controls the lock strategy taken by all of the load sql queries.
	public String getLockStrategy()
	{
		// The base strategy adds only a single space after the subquery, so no locking hint goes
		// into the SQL; subclasses may override it.
		return " ";
	}
}
