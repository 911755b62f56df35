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
 * Base DAO for the RL_CUM_FACILITY_VIEW query. It keeps per-instance state for ordering and
 * paging, so one instance should not serve concurrent queries. Subclasses supply the select and
 * count SQL.
 */
public abstract class RlCumFacilityViewDaoImpl
		implements RlCumFacilityViewDao {

	protected static final String tableName = "RL_CUM_FACILITY_VIEW";

	protected DaoUtility utility;
	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	public RlCumFacilityViewDaoImpl()
	{
	}

	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/**
	 * Load all rows of the "RL_CUM_FACILITY_VIEW" table into a Collection
	 *
	 * @return a <code>Collection</code> containing <code>RlCumFacilityViewBean</code>s
	 *         representing all the rows in the "RL_CUM_FACILITY_VIEW" table.
	 */
	public Collection load(Connection con)
		throws ItemNotFoundException 
	{
		StringBuffer sql = selectFrom();
		if ( orderBy.length() > 0 )
		{
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			// A scroll-insensitive cursor is required because loadCollection uses absolute() and
			// last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// Only the statement is closed here. The result set is left to the utility's statement
			// close.
			if ( stmt != null )
			{
				utility.closeStatement(stmt);
			} 
		}
	}

	/**
	 * Load all rows of the "RL_CUM_FACILITY_VIEW" table into a Collection (filtered)
	 *
	 * @param filter a <code>RlCumFacilityViewFilterBean</code> holding the filter criteria
	 * @return a <code>Collection</code> containing <code>RlCumFacilityViewBean</code>s
	 *         representing all the rows in the "RL_CUM_FACILITY_VIEW" table which matched the filter criteria
	 */
	public Collection filterLoad(RlCumFacilityViewFilterBean filter, Connection con)
		throws ItemNotFoundException 
	{
		StringBuffer sql = selectFrom();
		// " where " is always appended, so prepWhere must produce a valid condition even for an
		// empty filter.
		sql.append(" where ");
		long[] securityArgs = null;
		//prepare where clause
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
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
						". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding also returns a text form of the bound values, which is appended to the SQL
			// only for debug and error logging.
			strDebug.append(bindWhereVariables(filter, stmt, sql,securityArgs));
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
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
						". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if ( stmt != null )
			{
				utility.closeStatement(stmt);
			} 
		}
	}

	/**
	 * Load the row count of the "RL_CUM_FACILITY_VIEW" table (filtered)
	 *
	 * @param filter a <code>RlCumFacilityViewFilterBean</code> holding the filter criteria
	 * @return a <code>long</code> containing the count representing all the rows in the
	 *		"RL_CUM_FACILITY_VIEW" table which matched the filter criteria
	 */
	public long filterLoadCount(RlCumFacilityViewFilterBean filter, Connection con)
		throws ItemNotFoundException 
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		//prepare where clause
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
						". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try
			{
				rSet = stmt.executeQuery();
				// The count query returns one row, and the last row read wins. If no row comes
				// back, 0 is returned.
				while (rSet.next())
				{
					count = rSet.getLong(1);
				}
				return count;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
						". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if ( stmt != null )
			{
				utility.closeStatement(stmt);
			} 
		}
	}

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException 
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// Paging walks the scrollable result by absolute row number, starting at loadStartIndex
		// (1-based) and advancing it after each attempt. With loadStartIndex 21 and loadCount 10,
		// rows 21 to 30 are read. absolute() returns false once past the last row, which ends the
		// loop.
		while (rSet.absolute(loadStartIndex++))
		{
			// Columns are read by position, so this order must match the select list built by
			// selectFrom in the subclass.
			int i = 1;
			Long RlDemandId = utility.getLong(i++, rSet);
			Long RlScheduleId = utility.getLong(i++, rSet);
			Long RlRequirementId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Double CumShippedQty = utility.getDouble(i++, rSet);
			Double CumRequiredQty = utility.getDouble(i++, rSet);
			Double OpenQty = utility.getDouble(i++, rSet);
			Double RequiredQty = utility.getDouble(i++, rSet);
			Double OrigReqQty = utility.getDouble(i++, rSet);
			Boolean FirstRequirementYn = utility.getBoolean(i++, rSet);
			Long GwDocumentTypeId = utility.getLong(i++, rSet);
			RlCumFacilityViewBean facilityView = new RlCumFacilityViewBean( RlDemandId, RlScheduleId, RlRequirementId, EzFacilityId, EzBuyerSupplierId, CumShippedQty, CumRequiredQty, OpenQty, RequiredQty, OrigReqQty, FirstRequirementYn, GwDocumentTypeId);
			// The loaded event fires with the connection passed in. This is null when the
			// one-argument loadCollection is used.
			DaoEventRegistrar.fireLoadedEvent(facilityView, null, con);
			list.add(facilityView);
			// A loadCount of 0 or less means no limit, and every row from the start index onward
			// is loaded.
			if (loadCount > 0 )
			{
				rowsLoaded++;
				if (rowsLoaded == loadCount)
				{
					break;
				}
			}
		}
		Debug.println(Debug.INFO,"ResultSet.size=" + list.size());
		// An empty page, including a start index past the last row, raises ItemNotFoundException
		// and never returns an empty collection. The start index is reset first, so the next load
		// begins at row 1 again.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException( 121 );
		}
		else
		{
			// loadQueryCount takes the full row count of the result, not the page size. Moving to
			// the last row gives that number regardless of loadStartIndex or loadCount. For 57
			// matching rows and a page of 10, it is 57.
			rSet.last();
			loadQueryCount = rSet.getRow();
			// After a successful load the start index always returns to 1, so each paged call must
			// set it again. loadCount is kept between calls.
			loadStartIndex = 1;
			return list;
		}
	}

	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * Each call adds one more sort key to orderBy. Keys build up in call order until resetOrderBy
	 * is called. String columns are wrapped in upper() to sort without regard to case. Only
	 * direction 2 adds DESC, and any other value sorts ascending. Two calls for RL_DEMAND_ID (1)
	 * and then OPEN_QTY (2) give " order by RL_DEMAND_ID, OPEN_QTY DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		if ( orderBy.length() > 0 )                                                                                     
		{                                                                                                               
			orderBy = new StringBuffer().append(orderBy).append(", ").toString();
		}                                                                                                               
		else                                                                                                            
		{                                                                                                               
			orderBy = " order by ";
		}                                                                                                               
		boolean bString = strType.equals("String");
		if (bString)
		{
			orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
		}
		orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();
		if (bString)
		{
			orderBy = new StringBuffer().append(orderBy).append(")").toString();
		}
		if (LoadOrder.DESC == direction)
		{
			orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
		}
	}

	public void resetOrderBy()
	{
		orderBy = "";
	}

	/**
	 * This method adds an "order by RlDemandId Asc" clause to the query
	 */
	public void setOrderByRlDemandId()
	{
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * This method adds an "order by RlDemandId ASC/DESC" clause to the query
	 * according to the direction provided.
	 * @param direction;  order ascending =1
	 *					order descending =2
	 */
	public void setOrderByRlDemandId(int direction)
	{
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
	}

	/**
	 * This method adds an "order by RlScheduleId Asc" clause to the query
	 */
	public void setOrderByRlScheduleId()
	{
		appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * This method adds an "order by RlScheduleId ASC/DESC" clause to the query
	 * according to the direction provided.
	 * @param direction;  order ascending =1
	 *					order descending =2
	 */
	public void setOrderByRlScheduleId(int direction)
	{
		appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
	}

	/**
	 * This method adds an "order by RlRequirementId Asc" clause to the query
	 */
	public void setOrderByRlRequirementId()
	{
		appendToOrderBy("RL_REQUIREMENT_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * This method adds an "order by RlRequirementId ASC/DESC" clause to the query
	 * according to the direction provided.
	 * @param direction;  order ascending =1
	 *					order descending =2
	 */
	public void setOrderByRlRequirementId(int direction)
	{
		appendToOrderBy("RL_REQUIREMENT_ID", "Long", direction);
	}

	/**
	 * This method adds an "order by EzFacilityId Asc" clause to the query
	 */
	public void setOrderByEzFacilityId()
	{
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * This method adds an "order by EzFacilityId ASC/DESC" clause to the query
	 * according to the direction provided.
	 * @param direction;  order ascending =1
	 *					order descending =2
	 */
	public void setOrderByEzFacilityId(int direction)
	{
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}

	/**
	 * This method adds an "order by EzBuyerSupplierId Asc" clause to the query
	 */
	public void setOrderByEzBuyerSupplierId()
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * This method adds an "order by EzBuyerSupplierId ASC/DESC" clause to the query
	 * according to the direction provided.
	 * @param direction;  order ascending =1
	 *					order descending =2
	 */
	public void setOrderByEzBuyerSupplierId(int direction)
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	/**
	 * This method adds an "order by CumShippedQty Asc" clause to the query
	 */
	public void setOrderByCumShippedQty()
	{
		appendToOrderBy("CUM_SHIPPED_QTY", "Double", LoadOrder.ASC);
	}

	/**
	 * This method adds an "order by CumShippedQty ASC/DESC" clause to the query
	 * according to the direction provided.
	 * @param direction;  order ascending =1
	 *					order descending =2
	 */
	public void setOrderByCumShippedQty(int direction)
	{
		appendToOrderBy("CUM_SHIPPED_QTY", "Double", direction);
	}

	/**
	 * This method adds an "order by CumRequiredQty Asc" clause to the query
	 */
	public void setOrderByCumRequiredQty()
	{
		appendToOrderBy("CUM_REQUIRED_QTY", "Double", LoadOrder.ASC);
	}

	/**
	 * This method adds an "order by CumRequiredQty ASC/DESC" clause to the query
	 * according to the direction provided.
	 * @param direction;  order ascending =1
	 *					order descending =2
	 */
	public void setOrderByCumRequiredQty(int direction)
	{
		appendToOrderBy("CUM_REQUIRED_QTY", "Double", direction);
	}

	/**
	 * This method adds an "order by OpenQty Asc" clause to the query
	 */
	public void setOrderByOpenQty()
	{
		appendToOrderBy("OPEN_QTY", "Double", LoadOrder.ASC);
	}

	/**
	 * This method adds an "order by OpenQty ASC/DESC" clause to the query
	 * according to the direction provided.
	 * @param direction;  order ascending =1
	 *					order descending =2
	 */
	public void setOrderByOpenQty(int direction)
	{
		appendToOrderBy("OPEN_QTY", "Double", direction);
	}

	/**
	 * This method adds an "order by RequiredQty Asc" clause to the query
	 */
	public void setOrderByRequiredQty()
	{
		appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC);
	}

	/**
	 * This method adds an "order by RequiredQty ASC/DESC" clause to the query
	 * according to the direction provided.
	 * @param direction;  order ascending =1
	 *					order descending =2
	 */
	public void setOrderByRequiredQty(int direction)
	{
		appendToOrderBy("REQUIRED_QTY", "Double", direction);
	}

	/**
	 * This method adds an "order by OrigReqQty Asc" clause to the query
	 */
	public void setOrderByOrigReqQty()
	{
		appendToOrderBy("ORIG_REQ_QTY", "Double", LoadOrder.ASC);
	}

	/**
	 * This method adds an "order by OrigReqQty ASC/DESC" clause to the query
	 * according to the direction provided.
	 * @param direction;  order ascending =1
	 *					order descending =2
	 */
	public void setOrderByOrigReqQty(int direction)
	{
		appendToOrderBy("ORIG_REQ_QTY", "Double", direction);
	}

	/**
	 * This method adds an "order by FirstRequirementYn Asc" clause to the query
	 */
	public void setOrderByFirstRequirementYn()
	{
		appendToOrderBy("FIRST_REQUIREMENT_YN", "Boolean", LoadOrder.ASC);
	}

	/**
	 * This method adds an "order by FirstRequirementYn ASC/DESC" clause to the query
	 * according to the direction provided.
	 * @param direction;  order ascending =1
	 *					order descending =2
	 */
	public void setOrderByFirstRequirementYn(int direction)
	{
		appendToOrderBy("FIRST_REQUIREMENT_YN", "Boolean", direction);
	}

	/**
	 * This method adds an "order by GwDocumentTypeId Asc" clause to the query
	 */
	public void setOrderByGwDocumentTypeId()
	{
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * This method adds an "order by GwDocumentTypeId ASC/DESC" clause to the query
	 * according to the direction provided.
	 * @param direction;  order ascending =1
	 *					order descending =2
	 */
	public void setOrderByGwDocumentTypeId(int direction)
	{
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
	}

	/**
	 * Get the start index of the limiter used to control the range of items that
	 * are returned from a load operation. The startIndex will indicate the 
	 * item in the database query result to begin returning objects from. 
	 * This is over all pages, not just the current page.
	 * @return a int indicating the current index setting
	 */
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * Set the start index of the limiter used to control the range of items that
	 * need to be returned from a load operation. The startIndex  to indicate the 
	 * item in the database query result to begin returning objects from. 
	 * This is over all pages, not just the current page.
	 * @param startIndex the int index of the first item to return.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		this.loadStartIndex = startIndex;
	}

	/**
	 * Get the number of items that will be returned to 
	 * be used to control the range of items that
	 * are returned from a load operation. The number of items to be returned
	 * is used with the startIndex to indicate the range of records 
	 * from the database query result to return. 
	 * This is over all pages, not just the current page.
	 * @return a int indicating number of items to return
	 */
	public int getLoadCount()
	{
		return loadCount;
	}

	/**
	 * Set the desired number of items that will be returned to 
	 * be used to control the range of items that
	 * are returned from a load operation. The number of items to be returned
	 * is used with the startIndex to indicate the range of records 
	 * from the database query result to return. 
	 * This is over all pages, not just the current page.
	 * @param count an int containing the number of items to return
	 */
	public void setLoadCount(int count)
	{
		loadCount = count;
	}

	/**
	 * This method returns the total number of records 
	 * that the current SQL generated for the current object, without
	 * limits set by loadCount and loadIndex.
	 * @return int number of rows in query
	 */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/**
	 * This method resets the variables to control the range of records
	 * that are returned by loadCollection. This method should be called
	 * if you change the select for the query to the database and want to 
	 * reset the load index and load count variables that are controlling
	 * the load.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Each column is passed twice to prepWhere, once for the single value and once for the
	 * parameter list, and both use the same operator. The column order here must match the binding
	 * order in bindWhereVariables.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(RlCumFacilityViewFilterBean filter, StringBuffer sql)
	{
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
		sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementId(), sql, filter.getOpRlRequirementId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementIdParams(), sql, filter.getOpRlRequirementId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("CUM_SHIPPED_QTY", filter.getCumShippedQty(), sql, filter.getOpCumShippedQty()));
		sql.append(utility.prepWhere("CUM_SHIPPED_QTY", filter.getCumShippedQtyParams(), sql, filter.getOpCumShippedQty()));
		sql.append(utility.prepWhere("CUM_REQUIRED_QTY", filter.getCumRequiredQty(), sql, filter.getOpCumRequiredQty()));
		sql.append(utility.prepWhere("CUM_REQUIRED_QTY", filter.getCumRequiredQtyParams(), sql, filter.getOpCumRequiredQty()));
		sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQty(), sql, filter.getOpOpenQty()));
		sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQtyParams(), sql, filter.getOpOpenQty()));
		sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQty(), sql, filter.getOpRequiredQty()));
		sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQtyParams(), sql, filter.getOpRequiredQty()));
		sql.append(utility.prepWhere("ORIG_REQ_QTY", filter.getOrigReqQty(), sql, filter.getOpOrigReqQty()));
		sql.append(utility.prepWhere("ORIG_REQ_QTY", filter.getOrigReqQtyParams(), sql, filter.getOpOrigReqQty()));
		sql.append(utility.prepWhere("FIRST_REQUIREMENT_YN", filter.getFirstRequirementYn(), sql, filter.getOpFirstRequirementYn()));
		sql.append(utility.prepWhere("FIRST_REQUIREMENT_YN", filter.getFirstRequirementYnParams(), sql, filter.getOpFirstRequirementYn()));
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));
		return null;
	}
	/**
	 * Parameters are numbered from 1. Each prepAndString call returns how many placeholders it
	 * bound, and that moves iParam to the next free index. The column sequence must stay the same
	 * as in buildWhereClauseWithoutBindVariables.
	 */
	protected String bindWhereVariables(RlCumFacilityViewFilterBean filter, PreparedStatement stmt, StringBuffer sql,long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql,iParam, retString, "RlCumFacilityView");
		iParam += utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql,iParam, retString, "RlCumFacilityView");
		iParam += utility.prepAndString(filter.getRlRequirementId(), filter.getRlRequirementIdParams(), stmt, sql,iParam, retString, "RlCumFacilityView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql,iParam, retString, "RlCumFacilityView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql,iParam, retString, "RlCumFacilityView");
		iParam += utility.prepAndString(filter.getCumShippedQty(), filter.getCumShippedQtyParams(), stmt, sql,iParam, retString, "RlCumFacilityView");
		iParam += utility.prepAndString(filter.getCumRequiredQty(), filter.getCumRequiredQtyParams(), stmt, sql,iParam, retString, "RlCumFacilityView");
		iParam += utility.prepAndString(filter.getOpenQty(), filter.getOpenQtyParams(), stmt, sql,iParam, retString, "RlCumFacilityView");
		iParam += utility.prepAndString(filter.getRequiredQty(), filter.getRequiredQtyParams(), stmt, sql,iParam, retString, "RlCumFacilityView");
		iParam += utility.prepAndString(filter.getOrigReqQty(), filter.getOrigReqQtyParams(), stmt, sql,iParam, retString, "RlCumFacilityView");
		iParam += utility.prepAndString(filter.getFirstRequirementYn(), filter.getFirstRequirementYnParams(), stmt, sql,iParam, retString, "RlCumFacilityView");
		iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql,iParam, retString, "RlCumFacilityView");
		return retString.toString();
	}

	/**
	 * Get the string appended to select statements for table locking;
	 * this view uses no lock.
	 */
	public String getLockStrategy()
	{
		return " ";
	}

}
