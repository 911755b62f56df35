/*
 * Runs unfiltered loads, filtered loads and a filtered row count against the buyer transaction
 * count view, with subclasses supplying the SELECT text through selectFrom and selectCount. Each
 * query builds its SQL text first and then prepares a scroll-insensitive statement. It binds
 * filter values and then security values in the same order the text was built, and pages rows into
 * beans through loadCollection. The instance keeps state between calls: the DaoUtility from
 * setUtility, which every query needs, the accumulated ORDER BY text, and the paging fields
 * loadStartIndex, loadCount and loadQueryCount. Calls on one instance therefore see each other's
 * settings.
 */
package com.zalvoto.supplyWeb.dao.emc;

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

public abstract class EmcBuyerTransCountViewDaoImpl implements EmcBuyerTransCountViewDao
{
	protected static final String tableName = "EMC_BUYER_TRANS_COUNT_VIEW";

	/**
	 * Null until setUtility is called, and every load method and the where builders call it.
	 */
	protected DaoUtility utility;
	/**
	 * Either empty or a complete " order by ..." clause built by appendToOrderBy. It persists
	 * across loads until resetOrderBy.
	 */
	protected String orderBy = "";
	/**
	 * The 1-based row of the result set where loadCollection starts reading. It is reset to 1 when
	 * loadCollection returns rows or finds none.
	 */
	protected int loadStartIndex=1;
	/**
	 * The page size; 0 or less reads every row from the start index on.
	 */
	protected int loadCount = 0;
	/**
	 * The total row count of the last query from which loadCollection returned rows. It is left
	 * unchanged when a load finds nothing.
	 */
	protected int loadQueryCount = 0;

	protected User user = null;

	/**
	 * Package-private, so only classes in this package can build the DAO. The user is passed to
	 * every security clause.
	 */
	EmcBuyerTransCountViewDaoImpl(User user)
	{
		this.user = user;
	}

	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/**
	 * Load returns a collection of all of the EmcBuyerTransCountViewBeans in the EmcBuyerTransCountView table that match the security rules
	 * Load operates on the connection passed via the con argument.
	 *  
	 * 
	 * @throws ItemNotFoundException when no EmcBuyerTransCountView(s) are found
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		long[] securityArgs = null;

		// a WHERE clause is only added when security supplies arguments
		StringBuffer tempSql = new StringBuffer();
		// Any text written here is discarded when the returned array is null or empty, so the
		// query then runs with no WHERE at all.
		securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);

		if (securityArgs != null && securityArgs.length != 0)
			sql.append("WHERE ").append(tempSql.toString());

		if (orderBy.length() > 0)
			sql.append(orderBy);

		Debug.println(Debug.SQL, sql.toString());

		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try
		{
			// A scroll-insensitive cursor is required because loadCollection moves with absolute()
			// and last().
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

			// bind security arguments
			if (securityArgs != null)
			{
				for (int i = 0; i < securityArgs.length; i++)
				{
					prepStmt.setLong(i + 1, securityArgs[i]);
					// Appended after prepare, so this only extends the debug text logged next.
					sql.append("; ").append(Integer.toString(i + 1)).append("=");
					sql.append(Long.toString(securityArgs[i]));
				}
			}

			Debug.println(Debug.SQL, sql.toString());

			rSet = prepStmt.executeQuery();
			// ItemNotFoundException from an empty result passes straight to the caller; only
			// SQLException is wrapped.
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (prepStmt != null)
				utility.closeStatement(prepStmt);
		}
	}

	/**
	 * Returns a collection of all of the EmcBuyerTransCountViewBeans in the EmcBuyerTransCountView table that match the filter parameters and match the security rules
	 * Operates on the connection passed via the con argument.
	 *  
	 * 
	 * @throws ItemNotFoundException when no EmcBuyerTransCountView(s) match the filter
	 */
	public Collection filterLoad( EmcBuyerTransCountViewFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

		// " where " is always written, and the filter builder and security clause supply
		// everything after it.
		sql.append(" where ");

		long[] securityArgs = null;
		
		// The text now holds every filter and security condition. The returned security values are
		// bound later, after the filter values.
		securityArgs = this.buildWhereClauseWithoutBindVariables( filter,sql);
		
		
		
		if( orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;

		try
		{
			try
			{
				// A failed prepare is logged with the plain SQL, since nothing is bound yet.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException="+ e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binds every filter and security value and returns text listing them, which only goes
			// to the log.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				// The paging fields apply here too. A failure at this point is logged with the
				// bound values included.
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
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Counts matching rows with the same where builder and binder as filterLoad, so placeholder
	 * positions line up. It adds no ORDER BY and leaves the paging fields alone.
	 */
	public long filterLoadCount(EmcBuyerTransCountViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();

		sql.append(" where ");

		long[] securityArgs = null;
		
		securityArgs = this.buildWhereClauseWithoutBindVariables(filter,sql);

				
		PreparedStatement stmt = null;

		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException="+ e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();

				long count=0;
				
				// Keeps the first column of the last row read. A query with no rows returns 0
				// rather than throwing.
				while ( rSet.next() == true)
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
	
	
	/**
	 * Callers append WHERE and ORDER BY text to the returned buffer, so each call needs its own
	 * buffer. selectFrom must list the eight columns loadCollection reads, in that order.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection to the loaded event.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
		{ return loadCollection(rSet, null); }
	
	/**
	 * Pages through a scrollable result set. Rows run from loadStartIndex, and loadCount 0 means
	 * all remaining rows. For example, start 11 with count 10 reads rows 11 to 20. Empty input
	 * throws ItemNotFoundException(121), and in that case loadStartIndex is also reset.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();

		int rowsLoaded = 0;

		// absolute() returns false once the index passes the last row, which ends the loop. The
		// post-increment still advances the index on that failing call. A start index of 0 also
		// returns false. A start past the end, say 51 of 50 rows, yields an empty list and
		// ItemNotFoundException.
		while(rSet.absolute(this.loadStartIndex++))
		{	
			int i = 1;
					// Reads the eight columns by position, so the order of selectFrom's select
					// list decides which bean argument each value fills.
					EmcBuyerTransCountViewBean bean = new EmcBuyerTransCountViewBean( 
			utility.getLong(i++, rSet), utility.getLong(i++, rSet), utility.getLong(i++, rSet), utility.getLong(i++, rSet), utility.getLong(i++, rSet), 
			utility.getLong(i++, rSet), utility.getLong(i++, rSet), utility.getLong(i++, rSet));

			// Listeners see each bean before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			
			list.add(bean);

			// With loadCount 10, the loop stops after the tenth bean even if more rows remain.
			if( this.loadCount > 0) {
				++rowsLoaded;
				if( rowsLoaded == this.loadCount)
					break;
			}

		}
		
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		
		// Jumping to the last row makes getRow the query's total row count, whatever page was
		// read. For example, 95 rows read with a page of 10 still record 95.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		// The start index is reset after each load, so each page request must set it again.
		this.loadStartIndex=1;

		return list;
		
	}

	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * Builds the clause one key at a time: the first key starts " order by " and later keys add ",
	 * ". Only strType "String" wraps the column in upper(), and only LoadOrder.DESC adds " DESC";
	 * every setter here passes "Long". For example, setOrderByTypeId() then
	 * setOrderByCount(LoadOrder.DESC) gives " order by TYPE_ID, COUNT DESC". Calling a setter
	 * again adds the column again.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		if(orderBy.length() > 0)
		{
			orderBy = new StringBuffer().append(orderBy).append(", ").toString();
		}
		else
		{
			orderBy = " order by ";
		}
		boolean bString = strType.equals("String");
		if (bString) orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
		orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();
		if (bString) orderBy = new StringBuffer().append(orderBy).append(")").toString();
		if (LoadOrder.DESC == direction) orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
	}
	
	public void resetOrderBy()
	{
		orderBy = "";
	}

	/**
	 * Each setter appends one key to any existing order. The no-argument form passes
	 * LoadOrder.ASC, so no " DESC" is added.
	 */
	public void setOrderByEzBuyerId()
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerId(int direction)
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	
	public void setOrderByEzBuyerSupplierId()
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerSupplierId(int direction)
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}
	
	public void setOrderByEzFacilityId()
	{
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzFacilityId(int direction)
	{
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}
	
	public void setOrderByEzShipToId()
	{
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzShipToId(int direction)
	{
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}
	
	public void setOrderByEzSupplierId()
	{
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzSupplierId(int direction)
	{
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}
	
	public void setOrderByEzShipFromId()
	{
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzShipFromId(int direction)
	{
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}
	
	public void setOrderByTypeId()
	{
		appendToOrderBy("TYPE_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByTypeId(int direction)
	{
		appendToOrderBy("TYPE_ID", "Long", direction);
	}
	
	public void setOrderByCount()
	{
		appendToOrderBy("COUNT", "Long", LoadOrder.ASC);
	}
	public void setOrderByCount(int direction)
	{
		appendToOrderBy("COUNT", "Long", direction);
	}
	
	
	public int  getLoadStartIndex( )
	{
		return this.loadStartIndex;
	}
	
	/**
	 * Takes effect on the next loadCollection only, which resets it to 1 afterwards.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		this.loadStartIndex = startIndex;
	}
	
	public int getLoadCount()
	{
		return this.loadCount;
	}

	public void setLoadCount( int count)
	{
		this.loadCount = count;		
	}
	
	/**
	 * Meaningful only after a load that returned rows; filterLoadCount does not set it.
	 */
	public int getLoadQueryCount()
	{
		return this.loadQueryCount;
	}
	
	/**
	 * Leaves orderBy as it is; resetOrderBy clears that.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex=1;
		loadCount = 0;
		loadQueryCount = 0;
		
	}

	/**
	 * For each of the eight columns, appends a condition for its single value and one for its
	 * parameter list, both using that column's operator. The security clause comes last. This
	 * order must match bindWhereVariables exactly, because placeholders are numbered by position.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EmcBuyerTransCountViewFilterBean filter,StringBuffer sql ) {
		
		sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerId(),sql,filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerIdParams(),sql,filter.getOpEzBuyerId()));

		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierId(),sql,filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierIdParams(),sql,filter.getOpEzBuyerSupplierId()));

		sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityId(),sql,filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityIdParams(),sql,filter.getOpEzFacilityId()));

		sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToId(),sql,filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToIdParams(),sql,filter.getOpEzShipToId()));

		sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierId(),sql,filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierIdParams(),sql,filter.getOpEzSupplierId()));

		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID",filter.getEzShipFromId(),sql,filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID",filter.getEzShipFromIdParams(),sql,filter.getOpEzShipFromId()));

		sql.append(utility.prepWhere("TYPE_ID",filter.getTypeId(),sql,filter.getOpTypeId()));
		sql.append(utility.prepWhere("TYPE_ID",filter.getTypeIdParams(),sql,filter.getOpTypeId()));

		sql.append(utility.prepWhere("COUNT",filter.getCount(),sql,filter.getOpCount()));
		sql.append(utility.prepWhere("COUNT",filter.getCountParams(),sql,filter.getOpCount()));

		// Security conditions follow every filter condition, so their placeholders are numbered
		// last.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);

		return securityArgs;
		
	}
	
	
	
	/**
	 * Binds in the same column order as the where builder. Each prepAndString result is added to
	 * iParam, so security values are bound right after the last filter value. For example, if one
	 * buyer id and one type id filter each take one placeholder and there is one security value,
	 * that value goes to index 3. The returned string is only log text.
	 */
	protected String bindWhereVariables( EmcBuyerTransCountViewFilterBean filter, PreparedStatement stmt, StringBuffer sql,  long[] securityArgs  )
	{
		StringBuffer retString = new StringBuffer();
		
		
		int iParam = 1;

		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcBuyerTransCountView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcBuyerTransCountView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcBuyerTransCountView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcBuyerTransCountView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcBuyerTransCountView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EmcBuyerTransCountView");
		iParam += utility.prepAndString(filter.getTypeId(), filter.getTypeIdParams(), stmt, sql, iParam, retString, "EmcBuyerTransCountView");
		iParam += utility.prepAndString(filter.getCount(), filter.getCountParams(), stmt, sql, iParam, retString, "EmcBuyerTransCountView");
		
		
		if (securityArgs != null)
		{
			for (int i = 0; i < securityArgs.length; i++)
			{
				try
				{
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; ").append(Integer.toString(iParam + i)).append("=");
					retString.append(Long.toString(securityArgs[i]));
				}
				catch (SQLException se)
				{
					// The statement is closed here before the error leaves the method.
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		
		
		
		return retString.toString();
	}

	
	/**
	 * The returned text is placed straight after the FROM list by the Oracle selectFrom and by
	 * getTransCount.
	 */
	public String getLockStrategy()
	{
		// Default lock strategy: no locking clause is appended
		return " ";
	}

}
