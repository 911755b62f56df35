/*
 * Builds and runs SQL against the EMC_RL_DEMAND_SCHEDULE_VIEW columns and turns each result row
 * into an EmcRlDemandScheduleViewBean. Subclasses supply the database-specific select and count
 * text through selectFrom and selectCount. This class appends the filter conditions and any
 * accumulated order-by clause, prepares a scroll-insensitive statement, binds the filter values
 * and pages through the rows in loadCollection. Ordering and paging live in instance fields that
 * persist between calls, so one instance carries its order-by text into every later load until
 * resetOrderBy or resetLoadVariables is called. setUtility has to come first, because closing
 * statements, reading columns and binding filter values all go through that helper.
 */
package com.zalvoto.supplyWeb.dao.emc;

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

public abstract class EmcRlDemandScheduleViewDaoImpl implements EmcRlDemandScheduleViewDao
{

	protected static final String tableName = "EMC_RL_DEMAND_SCHEDULE_VIEW";
	/**
	 * Helper set through setUtility; each query reads columns, closes statements and turns filter
	 * values into SQL through it.
	 */
	protected DaoUtility utility;

	/**
	 * Accumulated order-by text, empty for none; once set it begins with " order by " and is
	 * appended straight after the select or filter text.
	 */
	protected String  orderBy      = "";
	/**
	 * 1-based row where the next page starts; loadCollection advances it while reading and sets it
	 * back to 1 both after a page and before reporting an empty one, so a caller must set it again
	 * before each paged load.
	 */
	protected int     loadStartIndex = 1;
	/**
	 * Maximum rows per page; 0 or any negative value means read to the end of the result set.
	 */
	protected int     loadCount      = 0;
	/**
	 * Total rows in the last result set that loaded at least one row, taken from the cursor's last
	 * row number, not the size of the page returned.
	 */
	protected int     loadQueryCount = 0;
	
	/**
	 * load and filterLoad append where and order-by text to the returned buffer, so each call
	 * needs a new buffer; its column order must match the positional reads in loadCollection.
	 */
	protected abstract StringBuffer selectFrom();
	/**
	 * Must yield the count in column 1 of a single row and accept the same where text as
	 * selectFrom.
	 */
	protected abstract StringBuffer selectCount();
	
	public void setUtility(DaoUtility util)
	{
		this.utility = util;
	}

	/**
	 * Loads EmcRlDemandScheduleView objects from a connection.
	 * 
	 * @param con java.sql.Connection, the connection to load the
	 *            EmcRlDemandScheduleView from.
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{
		// Unfiltered load: no where clause, only the order-by text if any column was added.
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0)
			sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			// Scroll-insensitive is required because loadCollection jumps with absolute() and
			// reads the total with last(), which a forward-only JDBC result set rejects.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
			        ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			// An ItemNotFoundException for an empty page passes straight out; only SQLException is
			// caught below.
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
			        + ". stmt=" + sql.toString());
			// SupplyWebSystemError is thrown without being declared, so it is unchecked; callers
			// receive code 1000 wrapping the SQLException.
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// stmt is still null when createStatement itself failed, so there is nothing to close
			// in that case.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Loads EmcRlDemandScheduleView objects from a connection using a
	 * EmcRlDemandScheduleViewFilterBean.
	 * 
	 * @param filterBean EmcRlDemandScheduleViewFilterBean,
	 *            the filter bean to use in the select.
	 * @param con java.sql.Connection, the connection to load the
	 *            EmcRlDemandScheduleView from.
	 */
	public Collection filterLoad(EmcRlDemandScheduleViewFilterBean filterBean,
	        Connection con) throws ItemNotFoundException
	{
		PreparedStatement stmt = null;
		StringBuffer sql = selectFrom();
		// buildWhereClauseWithoutBindVariables writes the condition text after this " where ", and
		// bindWhereVariables later sets the statement's parameters for it.
		sql.append(" where ");
		long[] securityArgs = null;
		// The returned array is null and is handed on to bindWhereVariables unchanged.
		securityArgs = buildWhereClauseWithoutBindVariables(filterBean, sql);
		if (orderBy.length() > 0)
			sql.append(orderBy);
		try
		{
			// Preparation failures are logged with the bare SQL because nothing is bound yet;
			// execution failures below log strDebug, which also carries the text returned by
			// bindWhereVariables.
			try
			{
				stmt = con.prepareStatement(sql.toString(),
				        ResultSet.TYPE_SCROLL_INSENSITIVE,
				        ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
				        + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding has to happen after prepareStatement and before executeQuery, since it sets
			// parameters on this prepared statement.
			strDebug.append(bindWhereVariables(filterBean, stmt, sql,
			        securityArgs));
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
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
				        + ". stmt=" + strDebug.toString());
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
	 * Counts the EmcRlDemandScheduleView rows matching a
	 * EmcRlDemandScheduleViewFilterBean.
	 * 
	 * @param filterBean EmcRlDemandScheduleViewFilterBean,
	 *            the filter bean to use in the select.
	 * @param con java.sql.Connection, the connection to count the
	 *            EmcRlDemandScheduleView rows from.
	 */
	public long filterLoadCount(EmcRlDemandScheduleViewFilterBean filterBean,
	        Connection con) throws ItemNotFoundException
	{
		PreparedStatement stmt = null;
		// Same where text as filterLoad but without order-by, so for the same filter bean it
		// counts the rows filterLoad pages through.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filterBean, sql);
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(),
				        ResultSet.TYPE_SCROLL_INSENSITIVE,
				        ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
				        + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filterBean, stmt, sql,
			        securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try
			{
				rSet = stmt.executeQuery();
				// The count query yields one row; the loop keeps the last value read and leaves 0
				// if no row comes back.
				while( rSet.next() )
					count = rSet.getLong(1);
				return count;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
				        + ". stmt=" + strDebug.toString());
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
	 * Overload for callers without a connection; the loaded event then receives a null connection.
	 */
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

		// absolute() moves to the given 1-based row and returns false past the last row, ending
		// the loop; the post-increment advances one row per bean. Example: loadStartIndex 11 with
		// loadCount 10 reads rows 11 to 20, or only 11 to 13 when 13 rows exist. A start of 0
		// places the cursor before the first row, so nothing loads.
		while (rSet.absolute(loadStartIndex++)) // move cursor to next row
		{
			int i = 1;
// Columns are read by position 1 to 4, so they must stay in the order of the select list in
// selectFrom.
Long ezBuyerId = utility.getLong(i++, rSet);
Long rlDemandId = utility.getLong(i++, rSet);
Long gwDocumentTypeId = utility.getLong(i++, rSet);
Long currentRlScheduleId = utility.getLong(i++, rSet);
			EmcRlDemandScheduleViewBean bean = new EmcRlDemandScheduleViewBean(
ezBuyerId,
rlDemandId,
gwDocumentTypeId,
currentRlScheduleId
);
			// Each bean is passed to DaoEventRegistrar as loaded, with the given connection,
			// before it joins the list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// if a load count has been set,
			// stop reading once that many records are loaded
			if (loadCount > 0)
			{
				// rowsLoaded is counted only under a limit; with loadCount 0 the loop ends only
				// when absolute() fails.
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page, including a start index past the end, is reported as
		// ItemNotFoundException 121. In that case loadStartIndex is reset to 1 before the throw.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// capture query result size in total query records variable.
		rSet.last(); // move cursor to end
		// Example: a 45-row result read from row 11 with loadCount 10 returns 10 beans and sets
		// loadQueryCount to 45.
		loadQueryCount = rSet.getRow(); // get 1-based number of current row
		loadStartIndex = 1; // reset search start row
		return list;
	}

	public String getOrderBy()
	{
		return orderBy;
	}

	private void appendToOrderBy(String orderByAppend, String strType,
	        int direction)
	{
		// Each call adds one column: the first opens " order by ", later ones join with ", ". Only
		// the type "String" wraps the column in upper(); any direction other than LoadOrder.DESC
		// keeps the default ascending order. Example: setOrderByRlDemandId() then
		// setOrderByEzBuyerId(LoadOrder.DESC) gives " order by RL_DEMAND_ID, EZ_BUYER_ID DESC".
		// Repeating a setter appends the column again.
		if (orderBy.length() > 0)
		{
			orderBy = orderBy + ", ";
		}
		else
			orderBy = " order by ";
		boolean bString = strType.equals("String");
		if (bString)
			orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if (bString)
			orderBy = orderBy + ")";
		if (LoadOrder.DESC == direction)
			orderBy = orderBy + " DESC";
	}

	//  Generate order by portion of SQL statements: ezBuyerId, rlDemandId, gwDocumentTypeId, currentRlScheduleId
	public void resetOrderBy()
	{
		// Drops every column added so far, so the next setter opens a fresh " order by ".
		orderBy = "";
	}
	
	/**
	 * Every setter here passes "Long", so none of these columns is wrapped in upper(); the forms
	 * without a direction sort ascending.
	 */
	public void setOrderByEzBuyerId()
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerId(int direction)
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	
	public void setOrderByRlDemandId()
	{
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByRlDemandId(int direction)
	{
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
	}
	
	public void setOrderByGwDocumentTypeId()
	{
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByGwDocumentTypeId(int direction)
	{
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
	}
	
	public void setOrderByCurrentRlScheduleId()
	{
		appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByCurrentRlScheduleId(int direction)
	{
		appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", direction);
	}
	
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	public void setLoadStartIndex(int startIndex)
	{
		// No range check; the value goes straight to absolute() on the next load.
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount()
	{
		return loadCount;
	}

	public void setLoadCount(int count)
	{
		this.loadCount = count;
	}

	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	public void resetLoadVariables()
	{
		// Back to the first row, no limit and a zero total; the order-by text is left as it is.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	//  build where clause excluding bind variables.
	protected long[] buildWhereClauseWithoutBindVariables( EmcRlDemandScheduleViewFilterBean filterBean, StringBuffer sql )
	{
		// Each column gets two prepWhere calls, one for the single value inherited from the bean
		// and one for the list filled through the filter's add methods, both with that column's
		// operator; the text each returns is appended to sql, which is also passed in.
		sql.append(utility.prepWhere( "EZ_BUYER_ID", filterBean.getEzBuyerId(), sql, filterBean.getOpEzBuyerId()));
		sql.append(utility.prepWhere( "EZ_BUYER_ID", filterBean.getEzBuyerIdParams(), sql, filterBean.getOpEzBuyerId() ) );
		sql.append(utility.prepWhere( "RL_DEMAND_ID", filterBean.getRlDemandId(), sql, filterBean.getOpRlDemandId()));
		sql.append(utility.prepWhere( "RL_DEMAND_ID", filterBean.getRlDemandIdParams(), sql, filterBean.getOpRlDemandId() ) );
		sql.append(utility.prepWhere( "GW_DOCUMENT_TYPE_ID", filterBean.getGwDocumentTypeId(), sql, filterBean.getOpGwDocumentTypeId()));
		sql.append(utility.prepWhere( "GW_DOCUMENT_TYPE_ID", filterBean.getGwDocumentTypeIdParams(), sql, filterBean.getOpGwDocumentTypeId() ) );
		sql.append(utility.prepWhere( "CURRENT_RL_SCHEDULE_ID", filterBean.getCurrentRlScheduleId(), sql, filterBean.getOpCurrentRlScheduleId()));
		sql.append(utility.prepWhere( "CURRENT_RL_SCHEDULE_ID", filterBean.getCurrentRlScheduleIdParams(), sql, filterBean.getOpCurrentRlScheduleId() ) );
		// Always null in this class.
		return null;
	}

	//  bind the where clause variables to a prepared statement.
	protected String bindWhereVariables(EmcRlDemandScheduleViewFilterBean filterBean,
	        PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		// iParam starts at the first JDBC parameter index and grows by what each prepAndString
		// call returns, so columns have to be taken in the same order as in
		// buildWhereClauseWithoutBindVariables for values to land on their placeholders. retString
		// collects the text that the callers append to the logged SQL.
		int iParam = 1;
		iParam = iParam		        + utility.prepAndString(filterBean.getEzBuyerId(), filterBean
		                        .getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcRlDemandScheduleView");
		iParam = iParam		        + utility.prepAndString(filterBean.getRlDemandId(), filterBean
		                        .getRlDemandIdParams(), stmt, sql, iParam, retString, "EmcRlDemandScheduleView");
		iParam = iParam		        + utility.prepAndString(filterBean.getGwDocumentTypeId(), filterBean
		                        .getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "EmcRlDemandScheduleView");
		iParam = iParam		        + utility.prepAndString(filterBean.getCurrentRlScheduleId(), filterBean
		                        .getCurrentRlScheduleIdParams(), stmt, sql, iParam, retString, "EmcRlDemandScheduleView");
		return retString.toString();
	}

	public String getLockStrategy()
	{
		// Appended by the subclasses' selectFrom after the subquery alias; the SQL Server subclass
		// overrides it.
		return " ";
	}
}
