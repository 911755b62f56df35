/*
 * Loads rows of a four-table history query into PpoHeaderHistoryViewBean objects: all rows, the
 * rows matching a filter bean, or just the count of matching rows. Subclasses supply the SELECT
 * text through selectFrom and selectCount. This class adds the where clause built from the filter,
 * binds the filter values, and appends an order by clause gathered by the setOrderBy methods. The
 * instance holds state: orderBy grows across setOrderBy calls until resetOrderBy, and
 * loadStartIndex and loadCount pick the window of rows that loadCollection reads. setUtility must
 * be called before any load.
 */
package com.zalvoto.supplyWeb.dao.ppo;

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
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Abstract so each database subclass can give its own query text, while loading, filtering and
 * ordering are shared here.
 */
public abstract class PpoHeaderHistoryViewDaoImpl implements PpoHeaderHistoryViewDao
{
	protected static final String tableName = "PPO_HEADER_HISTORY_VIEW";
	/**
	 * Supplies the column readers, the where and bind helpers and statement closing; every load
	 * path dereferences it, so it must be set first.
	 */
	protected DaoUtility utility;
	//order by var
	protected String orderBy = "";
	/**
	 * One-based row number where loadCollection starts reading; it goes back to 1 after every
	 * loadCollection call, whether or not rows were found.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows loadCollection returns; zero or a negative value means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the result of the last load that found rows, counted before the window is
	 * applied.
	 */
	protected int loadQueryCount = 0;
	
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	public Collection load(Connection con) throws ItemNotFoundException
	{
		// Runs the subclass SELECT with no where clause, followed by the current order by.
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0)
			sql.append(orderBy);
		// dump statement to debug output
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			// A scrollable result set is needed because loadCollection jumps to rows with
			// absolute() and counts them with last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// SQL failures become SupplyWebSystemError code 1000; an ItemNotFoundException for an
			// empty result passes through unchanged.
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// Closed in finally, so the statement is released on success, on SQL error and when no
			// rows were found.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
		
	public Collection filterLoad(PpoHeaderHistoryViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();	
		sql.append(" where ");
		
		long[] securityArgs = null;
		// securityArgs is whatever buildWhereClauseWithoutBindVariables returns, which in this
		// class is null, and it is passed on to bindWhereVariables.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0)
			sql.append(orderBy);
		
		PreparedStatement stmt = null;
		try
		{
			try
			{
				// Scroll-insensitive for the same reason as in load: loadCollection repositions
				// the cursor.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			//dump statement to debug output
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables sets the statement parameters and returns the text prepAndString
			// gathered, which is only joined to the SQL for the debug log.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			
			//execute query
			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch (SQLException e)
			{
				// Logs strDebug rather than sql so the bound values appear beside the failing
				// statement.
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

	/**
	 * Counts the rows matching the filter with the subclass count query; orderBy and the load
	 * window play no part here.
	 */
	public long filterLoadCount(PpoHeaderHistoryViewFilterBean filter, Connection con) throws ItemNotFoundException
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
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			//dump statement to debug output
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			//execute query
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
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
		
	/**
	 * Must return SELECT and FROM text whose eleven columns come in the order loadCollection reads
	 * them; callers append where and order by after it.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Must return a query whose first column is the row count, over the same rows as selectFrom,
	 * so the same filter clauses apply.
	 */
	protected abstract StringBuffer selectCount();


	/**
	 * Loads with no connection, so each loaded event is fired with a null connection.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	/**
	 * Reads rows from loadStartIndex, up to loadCount of them, building one bean per row. For
	 * example, with 57 rows, loadStartIndex 21 and loadCount 10, rows 21 to 30 are returned and
	 * loadQueryCount becomes 57.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		
		int rowsLoaded = 0;
		
		// absolute() returns false once the index passes the last row, which ends the loop; the
		// post-increment moves one row per pass. A start index past the end yields no rows.
		while (rSet.absolute(loadStartIndex++))
		{
			// Columns are read by position, so i must advance in the same order as the select list
			// from selectFrom.
			int i = 1;
			Long PpoHeaderId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long PpoDetailId = utility.getLong(i++, rSet);
			String PpoLineNoTx = utility.getString(i++, rSet);
			String BuyerPartNoTx = utility.getString(i++, rSet);
			Long ActivityTcd = utility.getLong(i++, rSet);
			Double OrderQtyAm = utility.getDouble(i++, rSet);
			Double UnitPriceAm = utility.getDouble(i++, rSet);
			EzDate OrderRequireDt = utility.getEzDate(i++, rSet);
			String NegotiateCommentsTx = utility.getString(i++, rSet);
			Long PpoActivityId = utility.getLong(i++, rSet);
			PpoHeaderHistoryViewBean bean = new PpoHeaderHistoryViewBean(PpoHeaderId, CreateTs, PpoDetailId, PpoLineNoTx, BuyerPartNoTx, ActivityTcd, OrderQtyAm, UnitPriceAm, OrderRequireDt, NegotiateCommentsTx, PpoActivityId);
			// The event is fired before the bean is added, with whatever connection the caller
			// passed.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// rowsLoaded is only counted when a limit is set.
			if (loadCount > 0)
			{
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty result is reported as ItemNotFoundException 121; loadStartIndex is reset first
		// because the reset below is skipped by the throw.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row gives the size of the whole result, whatever the window was.
		rSet.last();
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}
    public String getOrderBy()
	{
		return orderBy;
	}
	//Appending fields to the query based on the type of the field
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		// Each call adds one sort key after the earlier ones, and String columns sort through
		// upper(). Example: setOrderByBuyerPartNoTx(LoadOrder.DESC) then setOrderByPpoHeaderId()
		// gives " order by upper(BUYER_PART_NO_TX) DESC, PPO_HEADER_ID".
		if (orderBy.length() > 0)
			orderBy = orderBy + ", ";
		else
			orderBy = " order by ";
		boolean bString = strType.equals("String");
		if (bString)
			orderBy += "upper(";
		orderBy += orderByAppend;
		if (bString)
			orderBy += ")";
		// Only LoadOrder.DESC adds a suffix; any other direction leaves the default ascending
		// order.
		if (LoadOrder.DESC == direction)
			orderBy += " DESC";	
	}
	//Reset the order by part of the query
	public void resetOrderBy()
	{
		orderBy = "";
	}
	//Methods to append ppoHeaderId field to order query
	public void setOrderByPpoHeaderId()
	{
		// The no-argument setters sort ascending; the int versions take a LoadOrder direction.
		appendToOrderBy("PPO_HEADER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByPpoHeaderId(int direction)
	{
		appendToOrderBy("PPO_HEADER_ID", "Long", direction);
	}
	public void setOrderByCreateTs()
	{
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByCreateTs(int direction)
	{
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}
	public void setOrderByPpoDetailId()
	{
		appendToOrderBy("PPO_DETAIL_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByPpoDetailId(int direction)
	{
		appendToOrderBy("PPO_DETAIL_ID", "Long", direction);
	}
	public void setOrderByPpoLineNoTx()
	{
		appendToOrderBy("PPO_LINE_NO_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByPpoLineNoTx(int direction)
	{
		appendToOrderBy("PPO_LINE_NO_TX", "String", direction);
	}
	public void setOrderByBuyerPartNoTx()
	{
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByBuyerPartNoTx(int direction)
	{
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}
	public void setOrderByActivityTcd()
	{
		appendToOrderBy("ACTIVITY_TCD", "Long", LoadOrder.ASC);
	}
	public void setOrderByActivityTcd(int direction)
	{
		appendToOrderBy("ACTIVITY_TCD", "Long", direction);
	}
	public void setOrderByOrderQtyAm()
	{
		appendToOrderBy("ORDER_QTY_AM", "Double", LoadOrder.ASC);
	}
	public void setOrderByOrderQtyAm(int direction)
	{
		appendToOrderBy("ORDER_QTY_AM", "Double", direction);
	}
	public void setOrderByUnitPriceAm()
	{
		appendToOrderBy("UNIT_PRICE_AM", "Double", LoadOrder.ASC);
	}
	public void setOrderByUnitPriceAm(int direction)
	{
		appendToOrderBy("UNIT_PRICE_AM", "Double", direction);
	}
	public void setOrderByOrderRequireDt()
	{
		appendToOrderBy("ORDER_REQUIRE_DT", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByOrderRequireDt(int direction)
	{
		appendToOrderBy("ORDER_REQUIRE_DT", "EzDate", direction);
	}
	public void setOrderByNegotiateCommentsTx()
	{
		appendToOrderBy("NEGOTIATE_COMMENTS_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByNegotiateCommentsTx(int direction)
	{
		appendToOrderBy("NEGOTIATE_COMMENTS_TX", "String", direction);
	}
	public void setOrderByPpoActivityId()
	{
		appendToOrderBy("PPO_ACTIVITY_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByPpoActivityId(int direction)
	{
		appendToOrderBy("PPO_ACTIVITY_ID", "Long", direction);
	}
	//Get, Set and Reset LoadVariables
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}
	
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
		// Restores the defaults: first row, no limit and no count.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	//create the where clause based on the filter passed
	protected long[] buildWhereClauseWithoutBindVariables(PpoHeaderHistoryViewFilterBean filter, StringBuffer sql)
	{
		// Each column is offered twice, once with its single filter value and once with its
		// parameter list, both with the same operator; text columns are compared through upper().
		sql.append(utility.prepWhere("PPO_HEADER_ID", 		 filter.getPpoHeaderId(), 				sql, filter.getOpPpoHeaderId()));
		sql.append(utility.prepWhere("PPO_HEADER_ID",		 filter.getPpoHeaderIdParams(), 		sql, filter.getOpPpoHeaderId()));
		sql.append(utility.prepWhere("CREATE_TS", 		 filter.getCreateTs(), 				sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS",		 filter.getCreateTsParams(), 		sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("PPO_DETAIL_ID", 		 filter.getPpoDetailId(), 				sql, filter.getOpPpoDetailId()));
		sql.append(utility.prepWhere("PPO_DETAIL_ID",		 filter.getPpoDetailIdParams(), 		sql, filter.getOpPpoDetailId()));
		sql.append(utility.prepWhere("upper(PPO_LINE_NO_TX)", 		 filter.getPpoLineNoTx(), 				sql, filter.getOpPpoLineNoTx()));
		sql.append(utility.prepWhere("upper(PPO_LINE_NO_TX)",		 filter.getPpoLineNoTxParams(), 		sql, filter.getOpPpoLineNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", 		 filter.getBuyerPartNoTx(), 				sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",		 filter.getBuyerPartNoTxParams(), 		sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("ACTIVITY_TCD", 		 filter.getActivityTcd(), 				sql, filter.getOpActivityTcd()));
		sql.append(utility.prepWhere("ACTIVITY_TCD",		 filter.getActivityTcdParams(), 		sql, filter.getOpActivityTcd()));
		sql.append(utility.prepWhere("ORDER_QTY_AM", 		 filter.getOrderQtyAm(), 				sql, filter.getOpOrderQtyAm()));
		sql.append(utility.prepWhere("ORDER_QTY_AM",		 filter.getOrderQtyAmParams(), 		sql, filter.getOpOrderQtyAm()));
		sql.append(utility.prepWhere("UNIT_PRICE_AM", 		 filter.getUnitPriceAm(), 				sql, filter.getOpUnitPriceAm()));
		sql.append(utility.prepWhere("UNIT_PRICE_AM",		 filter.getUnitPriceAmParams(), 		sql, filter.getOpUnitPriceAm()));
		sql.append(utility.prepWhere("ORDER_REQUIRE_DT", 		 filter.getOrderRequireDt(), 				sql, filter.getOpOrderRequireDt()));
		sql.append(utility.prepWhere("ORDER_REQUIRE_DT",		 filter.getOrderRequireDtParams(), 		sql, filter.getOpOrderRequireDt()));
		sql.append(utility.prepWhere("upper(NEGOTIATE_COMMENTS_TX)", 		 filter.getNegotiateCommentsTx(), 				sql, filter.getOpNegotiateCommentsTx()));
		sql.append(utility.prepWhere("upper(NEGOTIATE_COMMENTS_TX)",		 filter.getNegotiateCommentsTxParams(), 		sql, filter.getOpNegotiateCommentsTx()));
		sql.append(utility.prepWhere("PPO_ACTIVITY_ID", 		 filter.getPpoActivityId(), 				sql, filter.getOpPpoActivityId()));
		sql.append(utility.prepWhere("PPO_ACTIVITY_ID",		 filter.getPpoActivityIdParams(), 		sql, filter.getOpPpoActivityId()));
		// The base class returns null here, so securityArgs reaches bindWhereVariables as null.
		return null;
	}
	//Binds the parameter values in the query
	protected String bindWhereVariables(PpoHeaderHistoryViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		
		//bind the filter values from the filterBean
		int iParam = 1;
		// iParam starts at JDBC's first parameter index, 1, and grows by each prepAndString return
		// value, so the columns must be visited in the same order as in
		// buildWhereClauseWithoutBindVariables.
		iParam += utility.prepAndString(filter.getPpoHeaderId() , filter.getPpoHeaderIdParams(), stmt, sql, iParam, retString, "PpoHeaderHistoryView");
		iParam += utility.prepAndString(filter.getCreateTs() , filter.getCreateTsParams(), stmt, sql, iParam, retString, "PpoHeaderHistoryView");
		iParam += utility.prepAndString(filter.getPpoDetailId() , filter.getPpoDetailIdParams(), stmt, sql, iParam, retString, "PpoHeaderHistoryView");
		iParam += utility.prepAndString(filter.getPpoLineNoTx() , filter.getPpoLineNoTxParams(), stmt, sql, iParam, retString, "PpoHeaderHistoryView");
		iParam += utility.prepAndString(filter.getBuyerPartNoTx() , filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "PpoHeaderHistoryView");
		iParam += utility.prepAndString(filter.getActivityTcd() , filter.getActivityTcdParams(), stmt, sql, iParam, retString, "PpoHeaderHistoryView");
		iParam += utility.prepAndString(filter.getOrderQtyAm() , filter.getOrderQtyAmParams(), stmt, sql, iParam, retString, "PpoHeaderHistoryView");
		iParam += utility.prepAndString(filter.getUnitPriceAm() , filter.getUnitPriceAmParams(), stmt, sql, iParam, retString, "PpoHeaderHistoryView");
		iParam += utility.prepAndString(filter.getOrderRequireDt() , filter.getOrderRequireDtParams(), stmt, sql, iParam, retString, "PpoHeaderHistoryView");
		iParam += utility.prepAndString(filter.getNegotiateCommentsTx() , filter.getNegotiateCommentsTxParams(), stmt, sql, iParam, retString, "PpoHeaderHistoryView");
		iParam += utility.prepAndString(filter.getPpoActivityId() , filter.getPpoActivityIdParams(), stmt, sql, iParam, retString, "PpoHeaderHistoryView");
		return retString.toString();
	}
	/**
	 * Text that subclass selectFrom appends after the FROM subquery; the base returns a single
	 * space.
	 */
	public String getLockStrategy()
	{
		return " ";
	}
}
