package com.zalvoto.supplyWeb.dao.se;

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
 * Shared query, ordering and paging logic; subclasses supply the database-specific select text
 * through selectFrom and selectCount.
 */
public abstract class SeRstrctUcViewDaoImpl implements SeRstrctUcViewDao
{
	/*
	 * Database table/view associated with this JavaBean
	 */
	protected static final String tableName = "SE_RSTRCT_UC_VIEW";
	/*
	 * Utility object used when accessing/manipulating the datastore.  This class
	 * is a direct bean accessor (get/set) and does no checking related to the
	 * actual usage (delete, insert, updatde).
	 */
	protected DaoUtility utility;
	/*
	 * Order by attributes for queries, SQL fragment (default = ""), may be
	 * concatenated depending upon caller desires
	 */
	protected String orderBy = "";
	/*
	 * Starting index/counter, count for queries, query count; note: this
	 * assumes sequential rows from the start of the query
	 */
	protected int loadStartIndex = 1;
	/**
	 * Zero means no limit on rows loaded.
	 */
	protected int loadCount = 0;
	/**
	 * Set only after a load that finds rows; it holds the total row count of that result set.
	 */
	protected int loadQueryCount = 0;

	/**
	 * Sets the utility object used by this DAO.
	 *
	 * @param utility an instance of the object that handles CRUD functions to
	 * the datastore on behalf of this DAO instance
	 */
	public void setUtility(DaoUtility utility)
	{
		// Must be set before any load, because every query path and every row read goes through
		// it.
		this.utility = utility;
	}

	/**
	 * Returns a collection of items from the datastore.  This method is
	 * not filtered.
	 *
	 * @param con connection the item collection is to come from
	 * @return a collection of items found in the datastore
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{
		// Build the select, no filter
		StringBuffer sql = selectFrom();

		// Append any ordering criteria
		if (orderBy.length() > 0)
		{
			// Ordering text starts with " order by " and is appended directly to the select, so
			// the select must not end mid-clause.
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

		// Attempt to execute the statement
		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			// A scrollable result set is needed because loadCollection jumps to rows with
			// absolute() and then last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
			// The result set is not closed here; only the statement is closed in the finally
			// block.
			rSet = stmt.executeQuery(sql.toString());
			
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + sql.toString());

			// TBD. this is most likely a system error, should it be
			// re-cast to inform the client?
			throw new SupplyWebSystemError(1000,
				e);
		}
		finally
		{
			if (stmt != null)
			{
				// Runs on success and on failure, so the statement is released even when loading
				// throws.
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Returns a collection of items forom the datastore.  This method is
	 * filtered by the given parameter (bean) with the charateristics (null, not nulls)
	 * specified by the given flags (possibly null || possibly empty) for each property.
	 *
	 * @param filter a parameter bean that has been filled with filtering criteria
	 * @param con connection the item collection is to come from
	 * @return a collection of items found in the datastore
	 */
	public Collection filterLoad(SeRstrctUcViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		// Build the select, start the filter with 'where'
		StringBuffer sql = selectFrom();
		// The where keyword is added before any condition is known, so the prepWhere calls must
		// produce a valid condition even when no filter value is set.
		sql.append(" where ");

		long[] securityArgs = null;

		// Condition text is built first with ? placeholders; values are bound later in the same
		// field order.
		securityArgs =
			buildWhereClauseWithoutBindVariables(filter, sql);

		// Append any ordering criteria
		if (orderBy.length() > 0)
		{
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;

		try
		{
			try
			{
				// Scrollable so loadCollection can position rows by absolute number.
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());

				// TBD. this is most likely a system error, should it be
				// re-cast to inform the client?
				throw new SupplyWebSystemError(1000,
					e);
			}

			// The log line shows the SQL followed by the bound values described by
			// bindWhereVariables.
			StringBuffer strDebug = new StringBuffer(sql.toString());

			// Now, replace any occurence of ?, set by the filter bean,
			// starting with 1 just after the 'where'
			strDebug.append
				(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			// Attempt to execute the statement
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

				// TBD. this is most likely a system error, should it be
				// re-cast to inform the client?
				throw new SupplyWebSystemError(1000,
					e);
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
	 * Returns a count of items from the datastore.  This method is
	 * filtered by the given parameter (bean) with the charateristics (null, not nulls)
	 * specified by the given flags (possibly null || possibly empty) for each property.
	 *
	 * @param filter a parameter bean that has been filled with filtering criteria
	 * @param con connection the item collection is to come from
	 * @return a count of items found in the datastore
	 */
	public long filterLoadCount(SeRstrctUcViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		// Build the count select, start the filter with 'where'
		StringBuffer sql = selectCount();
		// The count query gets the same where text as filterLoad, so the count matches the rows
		// filterLoad would return without paging.
		sql.append(" where ");

		long[] securityArgs = null;

		securityArgs =
			buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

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

				// TBD. this is most likely a system error, should it be
				// re-cast to inform the client?
				throw new SupplyWebSystemError(1000,
					e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());

			// Now, replace any occurence of ?, set by the filter bean,
			// starting with 1 just after the 'where'
			strDebug.append
				(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			// Attempt to execute the statement
			ResultSet rSet = null;
			long count = 0;

			try
			{
				rSet = stmt.executeQuery();
				while (rSet.next())
				{
					// The count select returns a single row; if no row comes back the result stays
					// 0.
					count = rSet.getLong(1);
				}
				return count;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + strDebug.toString());

				// TBD. this is most likely a system error, should it be
				// re-cast to inform the client?
				throw new SupplyWebSystemError(1000,
					e);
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
	 * Returns the appropriate results set (table rows) depending upon the
	 * implementation.
	 */
	protected abstract StringBuffer selectFrom();
	/**
	 * Must return a select of one numeric column over the same rows selectFrom returns.
	 */
	protected abstract StringBuffer selectCount();


	/**
	 * Iterate over the result set to prepare the collection for return
	 * to the caller.  This implementation calls the overloaded version
	 * with no connection.
	 */
	 protected Collection loadCollection(ResultSet rSet)
		 throws ItemNotFoundException, SQLException
	 {
		return(loadCollection(rSet, null));
	 }


	/**
	 * Iterate over the result set to prepare the collection for return
	 * to the caller, starting at row loadStartIndex and stopping after
	 * loadCount rows when loadCount is positive.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException
	{
		// Reads rows starting at loadStartIndex, up to loadCount rows when loadCount is positive;
		// fires a loaded event per bean.
		Collection list = new ArrayList();
		
		int rowsLoaded = 0;
		
		// absolute() returns false once past the last row, which ends the loop; the index is
		// advanced in place, for example start 11 reads rows 11, 12 and onward.
		while(rSet.absolute(loadStartIndex++))
		{
		    int i = 1;
			
			// Column order must match the select list in selectFrom: id, buyer, supplier, name,
			// total users.
			Long SeRstrctGrpId = utility.getLong(i++,rSet);
			Long EzBuyerId = utility.getLong(i++,rSet);
			Long EzSupplierId = utility.getLong(i++,rSet);
			String RstrctGrpNm = utility.getString(i++,rSet);
			Long Totalusers = utility.getLong(i++,rSet);
			

			SeRstrctUcViewBean bean = new SeRstrctUcViewBean(
				SeRstrctGrpId,
				EzBuyerId,
				EzSupplierId,
				RstrctGrpNm,
				Totalusers
			);
		
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			
			list.add(bean);

			// With loadCount 10 and start 11, rows 11 to 20 are read and the loop stops.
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

		// An empty page, including a start index past the last row, is reported as not found
		// rather than as an empty list.
		if (list.size() == 0)
		{
			// no rows at the requested position means nothing was found
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Moving to the last row gives the full result size for paging, for example 57 even when
		// only 10 rows were returned.
		rSet.last();
		loadQueryCount = rSet.getRow();
		
		// Start index is reset after every load, so each page needs setLoadStartIndex
		// again; a not-found result resets it too.
		loadStartIndex = 1;
		
		return list;
	}

	/**
	 * These methods offer the ability for the caller to specify additional
	 * ordering criteria for queries that return collections ("load" methods).
	 * The caller can request an <i>ORDER BY</i> with between zero and n attributes
	 * specified by using the appropriate methods.  If no ordering is requested
	 * the database default (if any) will be used.
	 * <p/>
	 * A client would request (unspecified) attributes <b>a</b> and (ascending) attribute
	 * <b>b</b> be used to order the rows returned from a query by issuing the following
	 * method calls on the DAO:<br>
	 * <code><pre>
	 *   daoImpl.setOrderByB();
	 *   daoImpl.setOrderByA();
	 * </pre></code>
	 * <p/>
	 * The applicability of ordering By each of the attributes available for a table
	 * in the database is dictated by the class design.
	 */
	public String getOrderBy()
	{
		return orderBy;
	}
	
	public void resetOrderBy()
	{
		orderBy = "";
	}

	public void setOrderByTotalusers()
	{
		appendToOrderBy("TOTALUSERS", "Long", LoadOrder.ASC);
	}

	public void setOrderByTotalusers(int direction)
	{
		appendToOrderBy("TOTALUSERS", "Long", direction);
	}

	public void setOrderBySeRstrctGrpId()
	{
		appendToOrderBy("SE_RSTRCT_GRP_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderBySeRstrctGrpId(int direction)
	{
		appendToOrderBy("SE_RSTRCT_GRP_ID", "Long", direction);
	}

	public void setOrderByEzBuyerId()
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction)
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	public void setOrderByEzSupplierId()
	{
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzSupplierId(int direction)
	{
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByRstrctGrpNm()
	{
		appendToOrderBy("RSTRCT_GRP_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByRstrctGrpNm(int direction)
	{
		appendToOrderBy("RSTRCT_GRP_NM", "String", direction);
	}


	/**
	 * Builds the ORDER BY text, for example a name call and then id(2) give " order by
	 * upper(RSTRCT_GRP_NM), SE_RSTRCT_GRP_ID DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		if (orderBy.length() > 0)
		{
			orderBy = orderBy + ", ";
		}
		else
		{
			orderBy = " order by ";
		}

		// Check for string, force upper case for comparison
		boolean bString = strType.equals("String");

		// String columns are sorted through upper() so ordering ignores case.
		if (bString)
		{
			orderBy = orderBy + "upper(";
		}

		orderBy = orderBy + orderByAppend;

		if (bString)
		{
			orderBy = orderBy + ")";
		}

		// direction 2 means descending
		if (LoadOrder.DESC == direction)
		{
			orderBy = orderBy + " DESC";
		}
	}

	/**
	* The methods below implement a best-effort to allow an inefficient means of
	* paging through datastore collections (ordering is set via the methods
	* above) for databases that do not support paging.  The number of items to
	* load (row count) must be set by clients for this to work.
	*/
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	public void setLoadStartIndex(int startIndex)
	{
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
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}

	/**
	 * Appends one condition per field, single value and then parameter collection; the returned
	 * array is used later as the security arguments for binding.
	 */
	protected long[] buildWhereClauseWithoutBindVariables
		(SeRstrctUcViewFilterBean filter, StringBuffer sql)
	{
		sql.append(utility.prepWhere("SE_RSTRCT_GRP_ID", filter.getSeRstrctGrpId(), sql,
			filter.getOpSeRstrctGrpId()));
		sql.append(utility.prepWhere("SE_RSTRCT_GRP_ID", filter.getSeRstrctGrpIdParams(), sql,
			filter.getOpSeRstrctGrpId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql,
			filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql,
			filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql,
			filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql,
			filter.getOpEzSupplierId()));
		// The name is compared through upper(), so its filter values compare against upper-case
		// text.
		sql.append(utility.prepWhere("upper(RSTRCT_GRP_NM)", filter.getRstrctGrpNm(), sql,
			filter.getOpRstrctGrpNm()));
		sql.append(utility.prepWhere("upper(RSTRCT_GRP_NM)", filter.getRstrctGrpNmParams(), sql,
			filter.getOpRstrctGrpNm()));
		sql.append(utility.prepWhere("TOTALUSERS", filter.getTotalusers(), sql,
			filter.getOpTotalusers()));
		sql.append(utility.prepWhere("TOTALUSERS", filter.getTotalusersParams(), sql,
			filter.getOpTotalusers()));

		return null;
	}

	/**
	 * Walk all attributes of the filter bean using the preceeding SQL buffer to
	 * identify the attributes/positions for this statement.
	 */
	protected String bindWhereVariables(SeRstrctUcViewFilterBean filter, PreparedStatement stmt,
		StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1; each call returns how many placeholders it bound so
		// the next field continues from there.
		int iParam = 1;

		// The field order here must match buildWhereClauseWithoutBindVariables, or values bind to
		// the wrong placeholders.
		iParam +=
			utility.prepAndString(filter.getSeRstrctGrpId(), filter.getSeRstrctGrpIdParams(), stmt, sql,
				iParam, retString, "SeRstrctUcView");
		iParam +=
			utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql,
				iParam, retString, "SeRstrctUcView");
		iParam +=
			utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql,
				iParam, retString, "SeRstrctUcView");
		iParam +=
			utility.prepAndString(filter.getRstrctGrpNm(), filter.getRstrctGrpNmParams(), stmt, sql,
				iParam, retString, "SeRstrctUcView");
		iParam +=
			utility.prepAndString(filter.getTotalusers(), filter.getTotalusersParams(), stmt, sql,
				iParam, retString, "SeRstrctUcView");

		return retString.toString();
	}

	/**
	 * Text appended after the inner view in selectFrom; a single space here, so nothing is added
	 * to the query.
	 */
	public String getLockStrategy()
	{
		return " ";
	}
}
