/*
 * Loads rows of a join query into RlCoverageStrategyPsViewBean objects, either all rows or only
 * rows that match a filter bean, and also counts the matching rows. A subclass supplies the select
 * and count SQL. This class appends a where clause, which buildWhereClauseWithoutBindVariables
 * builds and bindWhereVariables binds in the same column order, and an order-by string that the
 * setOrderBy methods build up. Each load pages through a scrollable result set in loadCollection,
 * using loadStartIndex and loadCount set beforehand, and records the total row count in
 * loadQueryCount. orderBy keeps its value across calls until resetOrderBy, while loadStartIndex
 * returns to 1 after every loadCollection; setUtility must run before any query.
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
 * Reads rows of the RL_COVERAGE_STRATEGY_PS_VIEW query.
 * On load queries, this object uses a start record index and a count of records.
 */

public abstract class RlCoverageStrategyPsViewDaoImpl implements RlCoverageStrategyPsViewDao
{
	/**
	 * Shared helper for reading column values, building where fragments, binding parameters and
	 * closing statements; it is null until setUtility is called, and every query method uses it.
	 */
	protected DaoUtility utility;
	
	protected static final String	tableName = "RL_COVERAGE_STRATEGY_PS_VIEW";
	/**
	 * Accumulated order-by text, empty when no order is set; load and filterLoad append it as is,
	 * so it must start with a space, which appendToOrderBy ensures.
	 */
	protected String orderBy  = "";
	
	/**
	 * 1-based result-set row where the next load starts reading; loadCollection resets it to 1
	 * after each call, so a caller paging through results sets it again before every load.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows one load returns; 0 or any negative value means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the result set of the last load that returned rows, taken from the row number
	 * of its last row.
	 */
	protected int loadQueryCount = 0;

	public RlCoverageStrategyPsViewDaoImpl()
	{
	}

	public void setUtility(DaoUtility utilityIn)
	{
		utility = utilityIn;
	}
		
	/**
	 * Runs the select with only the order-by applied. The statement is scroll-insensitive because
	 * loadCollection jumps with absolute() and last(), which a forward-only result set would
	 * reject. SQL errors become SupplyWebSystemError 1000, an ItemNotFoundException from an empty
	 * page passes through, and the statement is closed in every case.
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

		// apply any orderBy
		if ( orderBy.length() > 0 )
		{
			sql.append(orderBy);
		}
	
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;

		try
		{
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,  ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e)
		{
 			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+sql.toString());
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
	 * Like load, but adds a where clause from the filter: the where text is built first, the
	 * order-by goes after it, then the statement is prepared and the filter values are bound by
	 * position before it runs. Prepare and execute failures are each logged with the SQL known at
	 * that point and wrapped in SupplyWebSystemError 1000.
	 */
	public Collection filterLoad(RlCoverageStrategyPsViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		
		sql.append( " where " );

		long[] securityArgs = null;
		// The base build method always returns null and the base bind method never reads
		// securityArgs; the value is only passed through for overriding methods.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
	    if ( orderBy.length() > 0 )
	    {
	    	sql.append(orderBy);
	    }

		PreparedStatement stmt = null;

		try
		{
			try
			{
			    stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,  ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
 			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+sql.toString());
			 	throw new SupplyWebSystemError(1000, e);
			}
	
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// The debug line is the SQL followed by whatever text bindWhereVariables gathers while
			// binding.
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
 			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+strDebug.toString());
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
	 * Counts rows matching the filter with the same where clause as filterLoad but with no
	 * order-by and no paging; it leaves loadStartIndex, loadCount and loadQueryCount untouched.
	 */
	public long filterLoadCount(RlCoverageStrategyPsViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		
		sql.append( " where " );
		
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try
		{
			try
			{
			    stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,  ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
 			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+sql.toString());
			 	throw new SupplyWebSystemError(1000, e);
			}
	
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;

	    	long count = 0;
			try
			{
				rSet = stmt.executeQuery();
				// The count query yields one row; the loop keeps the last value read, and count
				// stays 0 if no row comes back.
				while (rSet.next())
				{
					count = rSet.getLong(1);
				}
				return count;
			}
			catch (SQLException e)
			{
 			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+strDebug.toString());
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
	 * Subclasses return a fresh buffer holding select text with no where clause; selectFrom must
	 * list the nine columns in the order loadCollection reads them, and selectCount must return
	 * the count in column 1.
	 */
	protected abstract StringBuffer	selectFrom();
	protected abstract StringBuffer	selectCount();
	
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		// Passes a null connection, which reaches DaoEventRegistrar.fireLoadedEvent as is.
		return loadCollection(rSet, null);
	}

	/**
	 * Reads one page of rows into beans. Example with 25 rows, loadStartIndex 11 and loadCount 10:
	 * rows 11 to 20 are read, rowsLoaded reaches 10 and the loop breaks, and loadQueryCount
	 * becomes 25. With 15 rows the same settings read rows 11 to 15, and absolute(16) ends the
	 * loop. A start index of 0 makes absolute(0) return false at once, so ItemNotFoundException
	 * 121 follows.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() moves to a 1-based row and returns false past the last row, so the loop ends
		// when the rows run out. The post-increment means loadStartIndex holds the row after the
		// last one read, and it is reset to 1 below, whether or not rows were found.
		while ( rSet.absolute(loadStartIndex++) )
		{
			// Column positions 1 to 9 are read in order, so the select list of selectFrom must
			// keep this order and these types.
			int i = 1;

			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long CurrRlScheduleId = utility.getLong(i++, rSet);
			Long CurrRlRequirementId = utility.getLong(i++, rSet);
			Long PrevRlScheduleId = utility.getLong(i++, rSet);
			Long PrevRequirementId = utility.getLong(i++, rSet);
			Long ScShipperLineItemId = utility.getLong(i++, rSet);
			Long ScFulfillmentId = utility.getLong(i++, rSet);
			Double FulfillmentQtyNo = utility.getDouble(i++, rSet);
		
			RlCoverageStrategyPsViewBean bean = new RlCoverageStrategyPsViewBean(EzFacilityId,EzBuyerSupplierId,CurrRlScheduleId,CurrRlRequirementId,PrevRlScheduleId,PrevRequirementId,ScShipperLineItemId,ScFulfillmentId,FulfillmentQtyNo);
			// Each bean is passed to the registered load listeners as soon as it is built, along
			// with the connection given to this method.
			DaoEventRegistrar.fireLoadedEvent(bean,null,con);
			list.add(bean);

			// Only a positive loadCount caps the page; rowsLoaded counts the beans added in this
			// call.
			if ( loadCount > 0 )
			{
				if ( ++rowsLoaded == loadCount )
				break;
			}
		}
	
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
	
		// An empty page throws, even when the query has rows but loadStartIndex is past them. In
		// that case loadStartIndex is reset to 1 and loadQueryCount keeps its old value.
		if ( list.size() == 0 )
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		
		// Moving to the last row gives its 1-based number, which is the row count of the whole
		// query, not the page size.
		rSet.last();
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;

		return list;
	}

	public String getOrderBy()
	{
		return orderBy;
	}
	
	/**
	 * Adds one sort key: the first key opens with " order by ", and later keys are joined by a
	 * comma. String columns are wrapped in upper(); every caller in this class passes Long or
	 * Double, so none is wrapped. Example: setOrderByEzFacilityId() then
	 * setOrderByFulfillmentQtyNo(LoadOrder.DESC) yields " order by EZ_FACILITY_ID,
	 * FULFILLMENT_QTY_NO DESC".
	 */
	private void appendToOrderBy( String orderByAppend, String strType, int direction )
	{
		if ( orderBy.length() > 0 )
		{
			orderBy = orderBy + ", ";
		}
		else
		{
			orderBy = " order by ";
		}
		
		boolean bString = ( strType.equals("String") );
	
		if ( bString )
		{
			orderBy = orderBy + "upper(";
		}
	
		orderBy = orderBy + orderByAppend;
	
		if ( bString )
		{
			orderBy = orderBy + ")";
		}

		// descending
		if ( LoadOrder.DESC == direction )
		{
			// Any direction other than LoadOrder.DESC adds nothing, which leaves the database's
			// default ascending order.
			orderBy = orderBy + " DESC";
		}
	}

	
	public void resetOrderBy()
	{
		// Clears all sort keys; without this, each setOrderBy call adds to the keys from earlier
		// calls.
		orderBy = "";
	}

	/**
	 * Each column has two setters: the one with no argument sorts ascending, and the other takes a
	 * LoadOrder direction. Calls stack in call order, so the first call sets the primary sort key.
	 */
	public void setOrderByEzFacilityId()
	{
		appendToOrderBy( "EZ_FACILITY_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByEzFacilityId(int direction)
	{
		appendToOrderBy( "EZ_FACILITY_ID", "Long", direction );
	}
	public void setOrderByEzBuyerSupplierId()
	{
		appendToOrderBy( "EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByEzBuyerSupplierId(int direction)
	{
		appendToOrderBy( "EZ_BUYER_SUPPLIER_ID", "Long", direction );
	}
	public void setOrderByCurrRlScheduleId()
	{
		appendToOrderBy( "CURR_RL_SCHEDULE_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByCurrRlScheduleId(int direction)
	{
		appendToOrderBy( "CURR_RL_SCHEDULE_ID", "Long", direction );
	}
	public void setOrderByCurrRlRequirementId()
	{
		appendToOrderBy( "CURR_RL_REQUIREMENT_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByCurrRlRequirementId(int direction)
	{
		appendToOrderBy( "CURR_RL_REQUIREMENT_ID", "Long", direction );
	}
	public void setOrderByPrevRlScheduleId()
	{
		appendToOrderBy( "PREV_RL_SCHEDULE_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByPrevRlScheduleId(int direction)
	{
		appendToOrderBy( "PREV_RL_SCHEDULE_ID", "Long", direction );
	}
	public void setOrderByPrevRequirementId()
	{
		appendToOrderBy( "PREV_REQUIREMENT_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByPrevRequirementId(int direction)
	{
		appendToOrderBy( "PREV_REQUIREMENT_ID", "Long", direction );
	}
	public void setOrderByScShipperLineItemId()
	{
		appendToOrderBy( "SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByScShipperLineItemId(int direction)
	{
		appendToOrderBy( "SC_SHIPPER_LINE_ITEM_ID", "Long", direction );
	}
	public void setOrderByScFulfillmentId()
	{
		appendToOrderBy( "SC_FULFILLMENT_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByScFulfillmentId(int direction)
	{
		appendToOrderBy( "SC_FULFILLMENT_ID", "Long", direction );
	}
	public void setOrderByFulfillmentQtyNo()
	{
		appendToOrderBy( "FULFILLMENT_QTY_NO", "Double", LoadOrder.ASC );
	}
	
	public void setOrderByFulfillmentQtyNo(int direction)
	{
		appendToOrderBy( "FULFILLMENT_QTY_NO", "Double", direction );
	}

	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * Applies to the next loadCollection only, since that method resets the index to 1 afterward.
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
	
	/**
	 * Not updated by filterLoadCount, nor by a load that finds no rows on its page.
	 */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}
	
	/**
	 * Restores the three paging fields to their starting values; orderBy is left as is.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	// Appends the where conditions for each filter field; values are bound later by bindWhereVariables.
	protected long[] buildWhereClauseWithoutBindVariables(RlCoverageStrategyPsViewFilterBean filter, StringBuffer sql)
	{		
		// Each column is offered twice, once as a single value and once in its Params form, both
		// with the same operator; utility.prepWhere also receives the buffer, and what it returns
		// is appended.
		sql.append( utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId() ) );
		sql.append( utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId() ) );
		sql.append( utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId() ) );
		sql.append( utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId() ) );
		sql.append( utility.prepWhere("CURR_RL_SCHEDULE_ID", filter.getCurrRlScheduleId(), sql, filter.getOpCurrRlScheduleId() ) );
		sql.append( utility.prepWhere("CURR_RL_SCHEDULE_ID", filter.getCurrRlScheduleIdParams(), sql, filter.getOpCurrRlScheduleId() ) );
		sql.append( utility.prepWhere("CURR_RL_REQUIREMENT_ID", filter.getCurrRlRequirementId(), sql, filter.getOpCurrRlRequirementId() ) );
		sql.append( utility.prepWhere("CURR_RL_REQUIREMENT_ID", filter.getCurrRlRequirementIdParams(), sql, filter.getOpCurrRlRequirementId() ) );
		sql.append( utility.prepWhere("PREV_RL_SCHEDULE_ID", filter.getPrevRlScheduleId(), sql, filter.getOpPrevRlScheduleId() ) );
		sql.append( utility.prepWhere("PREV_RL_SCHEDULE_ID", filter.getPrevRlScheduleIdParams(), sql, filter.getOpPrevRlScheduleId() ) );
		sql.append( utility.prepWhere("PREV_REQUIREMENT_ID", filter.getPrevRequirementId(), sql, filter.getOpPrevRequirementId() ) );
		sql.append( utility.prepWhere("PREV_REQUIREMENT_ID", filter.getPrevRequirementIdParams(), sql, filter.getOpPrevRequirementId() ) );
		sql.append( utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemId(), sql, filter.getOpScShipperLineItemId() ) );
		sql.append( utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemIdParams(), sql, filter.getOpScShipperLineItemId() ) );
		sql.append( utility.prepWhere("SC_FULFILLMENT_ID", filter.getScFulfillmentId(), sql, filter.getOpScFulfillmentId() ) );
		sql.append( utility.prepWhere("SC_FULFILLMENT_ID", filter.getScFulfillmentIdParams(), sql, filter.getOpScFulfillmentId() ) );
		sql.append( utility.prepWhere("FULFILLMENT_QTY_NO", filter.getFulfillmentQtyNo(), sql, filter.getOpFulfillmentQtyNo() ) );
		sql.append( utility.prepWhere("FULFILLMENT_QTY_NO", filter.getFulfillmentQtyNoParams(), sql, filter.getOpFulfillmentQtyNo() ) );

		return null;
	}

	/**
	 * Binds filter values in the same column order as buildWhereClauseWithoutBindVariables, since
	 * parameter positions follow that order. Each prepAndString call gets the next free position
	 * and returns a count that moves iParam on to the next column's first position.
	 */
	protected String bindWhereVariables(RlCoverageStrategyPsViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs )
	{
		StringBuffer retString = new StringBuffer();
		int iParam = 1; // parameter count
	
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyPsView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyPsView");
		iParam += utility.prepAndString(filter.getCurrRlScheduleId(), filter.getCurrRlScheduleIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyPsView");
		iParam += utility.prepAndString(filter.getCurrRlRequirementId(), filter.getCurrRlRequirementIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyPsView");
		iParam += utility.prepAndString(filter.getPrevRlScheduleId(), filter.getPrevRlScheduleIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyPsView");
		iParam += utility.prepAndString(filter.getPrevRequirementId(), filter.getPrevRequirementIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyPsView");
		iParam += utility.prepAndString(filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyPsView");
		iParam += utility.prepAndString(filter.getScFulfillmentId(), filter.getScFulfillmentIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyPsView");
		iParam += utility.prepAndString(filter.getFulfillmentQtyNo(), filter.getFulfillmentQtyNoParams(), stmt, sql, iParam, retString, "RlCoverageStrategyPsView");
	
		return retString.toString();
	}

    /**
     * Returns a single space, so selectFrom gains only a space after its derived table;
     * selectCount does not call it.
     */
    public String getLockStrategy()
    {
        return " ";			
    }


}
