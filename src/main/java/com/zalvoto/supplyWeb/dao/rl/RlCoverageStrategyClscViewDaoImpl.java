/*
 * Runs read-only queries against a view of coverage rows and turns each row into an
 * RlCoverageStrategyClscViewBean, while subclasses supply the SELECT and COUNT text through
 * selectFrom and selectCount. load runs the select as is, filterLoad adds a where clause built
 * from a filter bean and binds its values, and filterLoadCount counts the rows that filter would
 * match. The order-by text and the paging fields (loadStartIndex, loadCount, loadQueryCount) are
 * instance state that lasts between calls, so callers set them before a load, and loadCollection
 * sets loadStartIndex back to 1 once it has read the rows. The DaoUtility must be set first,
 * because every query path calls it.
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

/**
 * Data access object for the RL_COVERAGE_STRATEGY_CLSC_VIEW query.
 */
public abstract class RlCoverageStrategyClscViewDaoImpl implements RlCoverageStrategyClscViewDao {
//	constants:
	protected static final String tableName = "RL_COVERAGE_STRATEGY_CLSC_VIEW";
	
//	variables:
	protected DaoUtility utility;
	
	/**
	 * Every load path calls this utility to read columns, build or bind the where clause, or close
	 * statements, so it must be set before the first load.
	 */
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}
	/**
	 * Runs the subclass select with the current order-by text and no where clause. Any
	 * SQLException is logged with the SQL and rethrown as SupplyWebSystemError 1000, and an empty
	 * result reaches the caller as ItemNotFoundException from loadCollection.
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{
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
			// The result set must be scrollable because loadCollection jumps to the start row with
			// absolute() and finds the total with last(), and a forward-only set does not allow
			// those calls.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR , "SQLException=" + e.getMessage()  + ". stmt=" + sql.toString() );
			throw new SupplyWebSystemError(1000, e);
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
	 * Given a RlCoverageStrategyClscViewFilterBean, this method returns a Collection of RlCoverageStrategyClscViewBeans per the search criteria. 
	 * @param filter a RlCoverageStrategyClscViewFilterBean
	 * @param con database connection
	 * @return A collection of RlCoverageStrategyClscViews.
	  * @exception ItemNotFoundException.
	  */
		public Collection filterLoad(RlCoverageStrategyClscViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// The text is put together as select, then " where ", then the filter conditions, then
		// order by.
		sql.append(" where ");

		long[] securityArgs = null;
		// The null returned here is only passed on to bindWhereVariables.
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
				// Preparing has its own try, so a failure here is logged with the bare SQL before
				// any values are bound.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR , "SQLException=" + e.getMessage()  + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables sets the parameters on stmt as it goes and returns their text, so
			// the logged line shows the SQL followed by the bound values. This call must run
			// before executeQuery.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString() );
			
			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR , "SQLException=" + e.getMessage()  + ". stmt=" + strDebug.toString() );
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
	 * Given a RlCoverageStrategyClscViewFilterBean, this method returns the count of the number of RlCoverageStrategyClscView item(s) per the search criteria.
	 * @param filter a RlCoverageStrategyClscViewFilterBean
	 * @param con database connection
	 * @return The number of items that match the filter
	 * @exception ItemNotFoundException.
	 */
 	public long filterLoadCount(RlCoverageStrategyClscViewFilterBean filter, Connection con) throws ItemNotFoundException
	{ 
		// Builds the same filter conditions as filterLoad on top of the count query, and leaves
		// out the order by because sorting does not change a count.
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
				Debug.println(Debug.ERROR , "SQLException=" + e.getMessage()  + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString() );
			
			ResultSet rSet = null;
			long count = 0;
			try
			{
				rSet = stmt.executeQuery();
				// A count query yields one row. The loop keeps the last value read, and count
				// stays 0 if no row comes back.
				while(rSet.next()){
					count = rSet.getLong(1);
				}
				return count;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR , "SQLException=" + e.getMessage()  + ". stmt=" + strDebug.toString() );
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
	 * selectFrom must list the nine columns in the order loadCollection reads them, and
	 * selectCount must return its count in the first column.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();
	
	/**
	 * Without a connection, each loaded event is fired with a null connection.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}
	
	/**
	 * Reads one page of rows from loadStartIndex (1-based) and stops at the end of the set, or
	 * after loadCount rows when loadCount is positive. It then records the total row count in
	 * loadQueryCount.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
				
		// absolute() moves straight to the requested row and returns false past the last row,
		// which ends the loop. The post-increment moves to the next row on each pass.
		while (rSet.absolute(loadStartIndex++))
		{
			int i = 1;
		
			// Columns are read by position 1 to 9, so this order has to match the select list of
			// selectFrom.
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long CurrRlScheduleId = utility.getLong(i++, rSet);
			Long CurrRlRequirementId = utility.getLong(i++, rSet);
			Long PrevRlScheduleId = utility.getLong(i++, rSet);
			Long PrevRequirementId = utility.getLong(i++, rSet);
			Long ScShipperLineItemId = utility.getLong(i++, rSet);
			Long ScFulfillmentId = utility.getLong(i++, rSet);
			Double FulfillmentQtyNo = utility.getDouble(i++, rSet);
			
			RlCoverageStrategyClscViewBean bean = new RlCoverageStrategyClscViewBean(EzFacilityId, EzBuyerSupplierId, CurrRlScheduleId, CurrRlRequirementId, PrevRlScheduleId, PrevRequirementId, ScShipperLineItemId, ScFulfillmentId, FulfillmentQtyNo);
			// Each bean goes to DaoEventRegistrar.fireLoadedEvent with the connection before it is
			// added to the list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			
			list.add(bean);
	
			// A loadCount of 0 or less means no limit. With loadStartIndex 11 and loadCount 10,
			// rows 11 to 20 are read and the loop breaks after the tenth bean.
			if (loadCount > 0)
			{
				rowsLoaded++;
				if (rowsLoaded == loadCount)
				{
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size() );
		if (list.size() == 0)
		{
			// An empty page is reported as ItemNotFoundException, so callers never get an empty
			// collection; loadStartIndex is reset to 1 in this case as well.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121); 
		}
		else
		{	
			// The last row's number is the total the query returned, whatever the page size. For
			// example, 57 matching rows read 10 at a time still set loadQueryCount to 57.
			rSet.last();
			loadQueryCount = rSet.getRow();
			// The next load starts from row 1 again unless setLoadStartIndex is called first.
			// loadCount is left as it is.
			loadStartIndex = 1;
		}
		return list;
	}
	
	
	/**
	 * Returns a single space, which selectFrom appends after the derived-table alias, so no
	 * locking clause is added to the SQL.
	 */
	public String getLockStrategy()
	{
		return " ";
	}
/**
 * The order by clause.
 */
 	protected String orderBy = "";
 	
	public String getOrderBy()
	{
		return orderBy;
	}
/**
 * This method is used to append to Order By.
 * @param orderByAppend The column to append to the order by clause.
 */
 	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		// Each call adds one column: the first opens with " order by " and later ones are joined
		// with ", ". Calling setOrderByEzFacilityId() and then
		// setOrderByFulfillmentQtyNo(LoadOrder.DESC) gives " order by EZ_FACILITY_ID,
		// FULFILLMENT_QTY_NO DESC".
		if (orderBy.length() > 0)
		{
			orderBy = orderBy + ", ";
		}
		else
		{
			orderBy = " order by " ;		
		}
	
		// Only the type "String" wraps the column in upper(). Every setter here passes "Long" or
		// "Double", so none of them is wrapped.
		boolean bString = strType.equals("String");
		if (bString)
		{
			orderBy = orderBy +  "upper(";
		}	
		orderBy = orderBy + orderByAppend;
		if (bString)
		{
			orderBy = orderBy +  ")";
		}
		// Any direction other than LoadOrder.DESC adds nothing, so the column sorts ascending.
		if (LoadOrder.DESC == direction)
		{
			orderBy += " DESC";
		}
	}
	/**
	 * Sort columns build up across calls and loads, so call this before choosing a new sort order.
	 */
	public void resetOrderBy ()
	{
		orderBy = "";
	}
	/**
	 * Each column has a pair of setters: the one without arguments sorts ascending, and the other
	 * takes a LoadOrder direction.
	 */
	public void setOrderByEzFacilityId()
	{
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzFacilityId(int direction)
	{
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}
	public void setOrderByEzBuyerSupplierId()
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerSupplierId(int direction)
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}
	public void setOrderByCurrRlScheduleId()
	{
		appendToOrderBy("CURR_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByCurrRlScheduleId(int direction)
	{
		appendToOrderBy("CURR_RL_SCHEDULE_ID", "Long", direction);
	}
	public void setOrderByCurrRlRequirementId()
	{
		appendToOrderBy("CURR_RL_REQUIREMENT_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByCurrRlRequirementId(int direction)
	{
		appendToOrderBy("CURR_RL_REQUIREMENT_ID", "Long", direction);
	}
	public void setOrderByPrevRlScheduleId()
	{
		appendToOrderBy("PREV_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByPrevRlScheduleId(int direction)
	{
		appendToOrderBy("PREV_RL_SCHEDULE_ID", "Long", direction);
	}
	public void setOrderByPrevRequirementId()
	{
		appendToOrderBy("PREV_REQUIREMENT_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByPrevRequirementId(int direction)
	{
		appendToOrderBy("PREV_REQUIREMENT_ID", "Long", direction);
	}
	public void setOrderByScShipperLineItemId()
	{
		appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByScShipperLineItemId(int direction)
	{
		appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);
	}
	public void setOrderByScFulfillmentId()
	{
		appendToOrderBy("SC_FULFILLMENT_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByScFulfillmentId(int direction)
	{
		appendToOrderBy("SC_FULFILLMENT_ID", "Long", direction);
	}
	public void setOrderByFulfillmentQtyNo()
	{
		appendToOrderBy("FULFILLMENT_QTY_NO", "Double", LoadOrder.ASC);
	}
	public void setOrderByFulfillmentQtyNo(int direction)
	{
		appendToOrderBy("FULFILLMENT_QTY_NO", "Double", direction);
	}
 	
	
/**
  * These variables allow the DAO class to load a sub set of items.
  */
 	 	protected int loadStartIndex = 1;
 	 	/**
 	 	 * A loadCount of 0 means no limit on the rows read per load.
 	 	 */
 	 	protected int loadCount = 0;
 	 	/**
 	 	 * Total rows from the last load that found any. loadCollection sets it, and
 	 	 * filterLoadCount and empty loads leave it unchanged.
 	 	 */
 	 	protected int loadQueryCount = 0;
 	 	
 	public int getLoadStartIndex()
 	{
 		return loadStartIndex;
 	}
 	/**
 	 * The start index applies to one load only, because loadCollection sets it back to 1
 	 * afterwards.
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
 	
	/**
	 * This method appends the filter's conditions to the where clause.
	 * @param filter a RlCoverageStrategyClscViewFilterBean
	 * @param sql the statement being built
     * @return always null.
	 */
 	protected long[] buildWhereClauseWithoutBindVariables(RlCoverageStrategyClscViewFilterBean filter, StringBuffer sql)
	{
		// Each column goes to prepWhere twice, once with its single value and once with its
		// parameter list, both using that column's operator. prepWhere returns the text to append.
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));

		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));

		sql.append(utility.prepWhere("CURR_RL_SCHEDULE_ID", filter.getCurrRlScheduleId(), sql, filter.getOpCurrRlScheduleId()));
		sql.append(utility.prepWhere("CURR_RL_SCHEDULE_ID", filter.getCurrRlScheduleIdParams(), sql, filter.getOpCurrRlScheduleId()));

		sql.append(utility.prepWhere("CURR_RL_REQUIREMENT_ID", filter.getCurrRlRequirementId(), sql, filter.getOpCurrRlRequirementId()));
		sql.append(utility.prepWhere("CURR_RL_REQUIREMENT_ID", filter.getCurrRlRequirementIdParams(), sql, filter.getOpCurrRlRequirementId()));

		sql.append(utility.prepWhere("PREV_RL_SCHEDULE_ID", filter.getPrevRlScheduleId(), sql, filter.getOpPrevRlScheduleId()));
		sql.append(utility.prepWhere("PREV_RL_SCHEDULE_ID", filter.getPrevRlScheduleIdParams(), sql, filter.getOpPrevRlScheduleId()));

		sql.append(utility.prepWhere("PREV_REQUIREMENT_ID", filter.getPrevRequirementId(), sql, filter.getOpPrevRequirementId()));
		sql.append(utility.prepWhere("PREV_REQUIREMENT_ID", filter.getPrevRequirementIdParams(), sql, filter.getOpPrevRequirementId()));

		sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemId(), sql, filter.getOpScShipperLineItemId()));
		sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemIdParams(), sql, filter.getOpScShipperLineItemId()));

		sql.append(utility.prepWhere("SC_FULFILLMENT_ID", filter.getScFulfillmentId(), sql, filter.getOpScFulfillmentId()));
		sql.append(utility.prepWhere("SC_FULFILLMENT_ID", filter.getScFulfillmentIdParams(), sql, filter.getOpScFulfillmentId()));

		sql.append(utility.prepWhere("FULFILLMENT_QTY_NO", filter.getFulfillmentQtyNo(), sql, filter.getOpFulfillmentQtyNo()));
		sql.append(utility.prepWhere("FULFILLMENT_QTY_NO", filter.getFulfillmentQtyNoParams(), sql, filter.getOpFulfillmentQtyNo()));

		return null;
	}
	/**
	 * This method binds the filter's values to the prepared statement.
	 * @param filter a RlCoverageStrategyClscViewFilterBean
     * @return a string the debug string for the filter action.
	 */
 	protected String bindWhereVariables(RlCoverageStrategyClscViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1. Each prepAndString call returns how many parameters
		// it bound, so if the first field binds 1 value and the second binds 3, they take indexes
		// 1 and 2 to 4, and the third field starts at 5.
		int iParam = 1;

		// Fields are bound in the same column order that buildWhereClauseWithoutBindVariables
		// writes their conditions. Reordering only one side would bind values to the wrong
		// placeholders.
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyClscView");

		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyClscView");

		iParam += utility.prepAndString(filter.getCurrRlScheduleId(), filter.getCurrRlScheduleIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyClscView");

		iParam += utility.prepAndString(filter.getCurrRlRequirementId(), filter.getCurrRlRequirementIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyClscView");

		iParam += utility.prepAndString(filter.getPrevRlScheduleId(), filter.getPrevRlScheduleIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyClscView");

		iParam += utility.prepAndString(filter.getPrevRequirementId(), filter.getPrevRequirementIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyClscView");

		iParam += utility.prepAndString(filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyClscView");

		iParam += utility.prepAndString(filter.getScFulfillmentId(), filter.getScFulfillmentIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyClscView");

		iParam += utility.prepAndString(filter.getFulfillmentQtyNo(), filter.getFulfillmentQtyNoParams(), stmt, sql, iParam, retString, "RlCoverageStrategyClscView");

		return retString.toString();
	}

}
