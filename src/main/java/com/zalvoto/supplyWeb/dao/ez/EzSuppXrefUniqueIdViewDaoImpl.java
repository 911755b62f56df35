package com.zalvoto.supplyWeb.dao.ez;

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
 * Data access for the EZ_SUPP_XREF_UNIQUE_ID_VIEW view.
 * Database specific subclasses supply the select-from and select-count clauses.
 */
public abstract class EzSuppXrefUniqueIdViewDaoImpl implements EzSuppXrefUniqueIdViewDao
{
	protected static final String tableName = "EZ_SUPP_XREF_UNIQUE_ID_VIEW";
	/** System Utilities class connects typical jdbc themes together */
	protected DaoUtility utility;
	/**
	 * Holds either "" or a clause starting with " order by ", because appendToOrderBy and load
	 * test length() to decide whether to add it.
	 */
	protected String orderBy = "";
	/** Start row of query as set by setLoadStartIndex */
	protected int loadStartIndex = 1;
	/** Maximum number of records selected as set by setLoadCount */
	protected int loadCount = 0;
	/** Number of query rows returned given above two settings */
	protected int loadQueryCount = 0;


	public void setUtility(DaoUtility util)
	{
		this.utility = util;
	}

	/**  This is an unfiltered load for table or view  
	*   EZ_SUPP_XREF_UNIQUE_ID_VIEW
	*  
	*   @return the collection of view beans loaded;
	*    ItemNotFoundException is thrown upon none found. 
	**/
	public Collection load(Connection con)
	throws ItemNotFoundException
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
			// A scroll insensitive cursor is required because loadCollection uses absolute() and
			// last(). A forward only statement would fail there.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery( sql.toString() );
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	public Collection filterLoad(EzSuppXrefUniqueIdViewFilterBean filter, Connection con)
	throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		// This appends text to sql and returns the bind arguments. The statement can only be
		// prepared after this, and bindWhereVariables must bind in the same column order.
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
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
				StringBuffer strDebug = new StringBuffer(sql.toString());
				strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
				Debug.println(Debug.SQL, strDebug.toString());

				ResultSet rSet = null;
				try
				{
					rSet = stmt.executeQuery( );
					Collection list = loadCollection(rSet, con);
					return list;
				}
				catch (SQLException e)
				{
					Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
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

	public long filterLoadCount(EzSuppXrefUniqueIdViewFilterBean filter, Connection con)
	throws ItemNotFoundException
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
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = (long)0;
			try
			{
				rSet = stmt.executeQuery( );
				// The count query yields one row, so the loop keeps that value. If there are no
				// rows the count stays 0.
				while(rSet.next() )
				{
					count = rSet.getLong(1);
				}
				return count;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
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

	/**  This should be overriden to contain the "select <columns> from" part of the query for database specific uses.
	* @return buffer containing select-from portions of the select sql.
	*/
	protected abstract StringBuffer selectFrom();

	/** This should be overriden to contain the "select count from" part of the query for database specific uses.
	* @return buffer containing select-from portions of the select sql.
	*/
	protected abstract StringBuffer selectCount();

	/**  Loads the beans from the result set without a connection for the loaded event.
	 * @return loaded set of beans as a collection
	 */
	protected Collection loadCollection(ResultSet rSet)
	throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	/**  Loads the beans from the result set, starting at loadStartIndex and limited by loadCount;
	 * throws ItemNotFoundException when no rows are loaded.
	 * @return loaded set of beans as a collection
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
	throws ItemNotFoundException, SQLException
	{
		EzSuppXrefUniqueIdViewBean bean = null;
		Collection list = new ArrayList();

		int rowsLoaded=0;

		// Pages with absolute row positions starting at loadStartIndex, which is post-incremented,
		// so the field keeps moving during the loop and is set back to 1 after the load, also
		// before ItemNotFoundException is thrown.
		while ( rSet.absolute(loadStartIndex++) )
		{
			int i =1;
			String InternalSupplierIdTx = utility.getString(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			bean = new EzSuppXrefUniqueIdViewBean(
				InternalSupplierIdTx, EzBuyerId);
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);

			// A loadCount of zero or less means no limit: every row from the start index to the
			// end is loaded.
			if (loadCount <= 0) continue;

			rowsLoaded++;
			if (rowsLoaded == loadCount) break;
		}
		Debug.println(Debug.INFO,"ResultSet.size="+list.size());

		// An empty result is an error rather than an empty list, so callers must catch
		// ItemNotFoundException to learn that nothing matched.
		if (list.size()==0){loadStartIndex = 1; throw new ItemNotFoundException(121);}
		// move to the end of the rowset in order to retrieve the number of records in the rowset
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * Columns build up in call order, so the first setOrderBy call is the primary sort key until
	 * resetOrderBy clears it. String columns are wrapped in upper() so the sort ignores case.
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
		boolean bString = strType.equals("String");

		if (bString) orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if (bString) orderBy = orderBy + ")";
		// direction 2 sorts descending
		if (LoadOrder.DESC == direction) orderBy = orderBy + " DESC";
	}

	public void resetOrderBy()
	{
		orderBy = "";
	}

	public void setOrderByInternalSupplierIdTx()
	{
		appendToOrderBy("INTERNAL_SUPPLIER_ID_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByInternalSupplierIdTx(int direction)
	{
		appendToOrderBy("INTERNAL_SUPPLIER_ID_TX", "String", direction);
	}
	public void setOrderByEzBuyerId()
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerId(int direction)
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	public void setLoadStartIndex(int startIndex)
	{
		loadStartIndex=startIndex;
	}

	public int getLoadCount()
	{
		return loadCount;
	}

	public void setLoadCount(int count)
	{
		loadCount=count;
	}

	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	public void resetLoadVariables()
	{
		loadStartIndex=1;
		loadCount=0;
		loadQueryCount=0;
	}

	/** This utility method is used by filterLoad methods.
	 *	Appends the where clause conditions from the Filter Bean.
	 *	@return null
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EzSuppXrefUniqueIdViewFilterBean filter, StringBuffer sql)
	{
		// The single value and the collection for each column are both passed to prepWhere. The
		// same order of columns is repeated in bindWhereVariables, so both methods must change
		// together.
		sql.append(utility.prepWhere("upper(INTERNAL_SUPPLIER_ID_TX)", filter.getInternalSupplierIdTx(), sql, filter.getOpInternalSupplierIdTx()));
		sql.append(utility.prepWhere("upper(INTERNAL_SUPPLIER_ID_TX)", filter.getInternalSupplierIdTxParams(), sql, filter.getOpInternalSupplierIdTx()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		return null;
	}

	/** This utility method is used by filterLoad methods.
	 *	From the Filter Bean, sets the bind variables for ?'s in the where clause.
	 *	@return String for Diagnostic purposes
	 */
	protected String bindWhereVariables(EzSuppXrefUniqueIdViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		// JDBC parameters are 1 based. Each prepAndString call returns how many placeholders it
		// bound, which advances the index for the next column.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getInternalSupplierIdTx(),filter.getInternalSupplierIdTxParams(), stmt, sql, iParam, retString, "EzSuppXrefUniqueIdView");
		iParam += utility.prepAndString(filter.getEzBuyerId(),filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EzSuppXrefUniqueIdView");
				return retString.toString();
	}

	/**
	* Lock clause appended to the select; overridden by specific database engines.
	@return lock clause, blank here
	**/
	public String getLockStrategy()
	{
		return " ";
	}
}
