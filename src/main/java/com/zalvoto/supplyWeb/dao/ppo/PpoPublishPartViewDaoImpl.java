package com.zalvoto.supplyWeb.dao.ppo;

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
	DAO implementation for PpoPublishPartView.
**/
public abstract class PpoPublishPartViewDaoImpl implements PpoPublishPartViewDao
{
	/**
		The name of the table or view
	*/
	protected final static String tableName = "PPO_PUBLISH_PART_VIEW";

	/**
		The DB Utility object
	*/
	protected DaoUtility utility;

	/**
		The the filter order by clause 
	*/
	protected String orderBy = "";

	/**
		The starting index (not offset) for the load
	*/
	protected int loadStartIndex = 1;

	/**
		Max number of items to load
	*/
	protected int loadCount = 0;

	/**
		Total number of items in query set - set after load
	*/
	protected int loadQueryCount = 0;

	/**
		Sets the DB Utility Object
	*/
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/**
		Loads the entire PpoPublishPartView
	*/
	public Collection load(Connection con) throws ItemNotFoundException
	{
		// The statement is plain SQL with no bind variables, so only the shared orderBy state
		// changes what it returns.
		StringBuffer sql = selectFrom();
		if(orderBy.length() > 0)
			sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try
		{
			ResultSet rSet = null;
			// A scroll-insensitive cursor is required because loadCollection jumps with absolute()
			// and last(); a forward-only statement would fail there.
			stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			rSet = stmt.executeQuery(sql.toString());
			return loadCollection(rSet,con);
		}
		catch(SQLException e)
		{
			// Every SQLException becomes SupplyWebSystemError 1000, so callers only ever see
			// ItemNotFoundException as a checked failure.
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// The statement is closed in every path, including after loadCollection throws
			// ItemNotFoundException.
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
		Loads the PpoPublishPartViews based upon the filter
	*/
	public Collection filterLoad(PpoPublishPartViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// " where " is appended before the filter conditions are built, so the text prepWhere adds
		// must start a valid condition list after it.
		sql.append(" where ");
		long[] securityArgs = null;
		// This always returns null here, so securityArgs reaches bindWhereVariables as null.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if(orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		try
		{
			try
			{
				// The SQL text must be complete, order by included, before prepare; the conditions
				// that follow are bound, not appended.
				stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			}
			catch(SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must follow prepare and match the placeholder order written by
			// buildWhereClauseWithoutBindVariables; the returned text is only used for logging.
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				return loadCollection(rSet,con);
			}
			catch(SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
		Returns the count based upon the filter
	*/
	public long filterLoadCount(PpoPublishPartViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		// The count uses the same where builder as filterLoad, so both see the same filter, but no
		// order by is added here.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			}
			catch(SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try
			{
				rSet = stmt.executeQuery();
				// Only the last row's first column is kept; with no rows the count stays 0.
				while(rSet.next())
				{
					count = rSet.getLong(1);
				}
				return count;
			}
			catch(SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
		Returns the basic Select sql for this collection
	*/
	protected abstract StringBuffer selectFrom();

	/**
		Returns the basic Count sql for this collection
	*/
	protected abstract StringBuffer selectCount();

	/**
		Converts a result set into a collection
	*/
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	/**
		Converts a result set into a collection
	*/
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// Rows are read by 1-based absolute position, and loadStartIndex is advanced by the
		// post-increment even on the probe that runs past the end. For example, start 11 and count
		// 10 reads rows 11 to 20.
		while(rSet.absolute(loadStartIndex++))
		{
			// Column order must match the select list in selectFrom: header, detail, part,
			// supplier, status.
			int i = 1;
			Long PpoHeaderId = utility.getLong(i++, rSet);
			Long PpoDetailId = utility.getLong(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long PpoStatusId = utility.getLong(i++, rSet);
		
			PpoPublishPartViewBean bean = new PpoPublishPartViewBean(PpoHeaderId, PpoDetailId, PtBuyerPartMstrId, EzBuyerSupplierId, PpoStatusId);
			DaoEventRegistrar.fireLoadedEvent(bean,null,con);
			list.add(bean);
			// A loadCount of 0 or less means no limit; the loop then stops only when absolute()
			// runs past the last row.
			if(loadCount > 0)
			{
				rowsLoaded++;
				if(rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size="+list.size());
		// An empty page throws ItemNotFoundException 121 after resetting loadStartIndex to 1 and
		// before loadQueryCount is updated, so loadQueryCount keeps its earlier value.
		if(list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// loadQueryCount becomes the total row count of the query, not the page size; this needs
		// the scrollable cursor.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index goes back to 1 after each successful load, so a caller paging must set
		// it again before every load.
		loadStartIndex = 1;
		return list;
	}

	/**
		Gets the current order by clause for filter load
	*/
	public String getOrderBy()
	{
		return orderBy;
	}

	/**
		Adds clause to order by
	*/
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		// Each call adds another sort key; repeated calls stack up until resetOrderBy clears them.
		if(orderBy.length() > 0)
			orderBy = orderBy+ ", ";
		else
			orderBy = " order by ";

		// String columns sort through upper(); every column here is passed as "Long", so none get
		// it.
		boolean bString = strType.equals("String");
		if(bString)
			orderBy+="upper(";
		orderBy += orderByAppend;
		if(bString)
			orderBy+=")";

		// Only 2 means descending; any other value sorts ascending.
		if(LoadOrder.DESC == direction)
			orderBy += " DESC";
	}

	/**
		Clears the current filter setting
		By default, the filter load will not use an order by clause
	*/
	public void resetOrderBy()
	{
		orderBy = "";
	}

	/**
		Sets the order to PpoHeaderId
	*/
	public void setOrderByPpoHeaderId()
	{
		appendToOrderBy("PPO_HEADER_ID", "Long", LoadOrder.ASC);
	}

	/**
		Sets the order to PpoHeaderId
	*/
	public void setOrderByPpoHeaderId(int direction)
	{
		appendToOrderBy("PPO_HEADER_ID", "Long", direction);
	}

	/**
		Sets the order to PpoDetailId
	*/
	public void setOrderByPpoDetailId()
	{
		appendToOrderBy("PPO_DETAIL_ID", "Long", LoadOrder.ASC);
	}

	/**
		Sets the order to PpoDetailId
	*/
	public void setOrderByPpoDetailId(int direction)
	{
		appendToOrderBy("PPO_DETAIL_ID", "Long", direction);
	}

	/**
		Sets the order to PtBuyerPartMstrId
	*/
	public void setOrderByPtBuyerPartMstrId()
	{
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	/**
		Sets the order to PtBuyerPartMstrId
	*/
	public void setOrderByPtBuyerPartMstrId(int direction)
	{
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}

	/**
		Sets the order to EzBuyerSupplierId
	*/
	public void setOrderByEzBuyerSupplierId()
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	/**
		Sets the order to EzBuyerSupplierId
	*/
	public void setOrderByEzBuyerSupplierId(int direction)
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	/**
		Sets the order to PpoStatusId
	*/
	public void setOrderByPpoStatusId()
	{
		appendToOrderBy("PPO_STATUS_ID", "Long", LoadOrder.ASC);
	}

	/**
		Sets the order to PpoStatusId
	*/
	public void setOrderByPpoStatusId(int direction)
	{
		appendToOrderBy("PPO_STATUS_ID", "Long", direction);
	}

	/**
		Gets the starting index (not offset) for the load
	*/
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
		Sets the starting index (not offset) for the load
	*/
	public void setLoadStartIndex(int startIndex)
	{
		this.loadStartIndex = startIndex;
	}

	/**
		Gets max number of items to load
	*/
	public int getLoadCount()
	{
		return loadCount;
	}

	/**
		Sets max number of items to load
	*/
	public void setLoadCount(int count)
	{
		this.loadCount = count;
	}

	/**
		Gets the total number of items in query set
		Note: This value is set after load
	*/
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/**
		Resets all of the load related variables = for use in load filtering and paging
	*/
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
		where clause builder for found key conditions
	*/
	protected long[] buildWhereClauseWithoutBindVariables(PpoPublishPartViewFilterBean filter, StringBuffer sql)
	{
		// Each column gets a single-value condition and a collection condition, both with the same
		// op; the order here fixes the bind order used in bindWhereVariables.
		sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderId(), sql, filter.getOpPpoHeaderId()));
		sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderIdParams(), sql, filter.getOpPpoHeaderId()));
		sql.append(utility.prepWhere("PPO_DETAIL_ID", filter.getPpoDetailId(), sql, filter.getOpPpoDetailId()));
		sql.append(utility.prepWhere("PPO_DETAIL_ID", filter.getPpoDetailIdParams(), sql, filter.getOpPpoDetailId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusId(), sql, filter.getOpPpoStatusId()));
		sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusIdParams(), sql, filter.getOpPpoStatusId()));
		return null;
	}

	/**
		Bind Variable where clause builder
	*/
	protected String bindWhereVariables(PpoPublishPartViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		// Each call returns how many parameters it bound, which moves iParam on to the next
		// placeholder; the call order must match the prepWhere order.
		iParam += utility.prepAndString(filter.getPpoHeaderId(), filter.getPpoHeaderIdParams(), stmt, sql, iParam, retString, "PpoPublishPartView");
		iParam += utility.prepAndString(filter.getPpoDetailId(), filter.getPpoDetailIdParams(), stmt, sql, iParam, retString, "PpoPublishPartView");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PpoPublishPartView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PpoPublishPartView");
		iParam += utility.prepAndString(filter.getPpoStatusId(), filter.getPpoStatusIdParams(), stmt, sql, iParam, retString, "PpoPublishPartView");

		return retString.toString();
	}



	/**
		Gets the lock strategy portion of the select statement. 
		The default behavior is not locking.
		Override this method to turn on locking.
	*/
	public String getLockStrategy()
	{
		// The result is appended directly after the derived table alias in selectFrom, so it must
		// start with a space.
		return " ";
	}
}
