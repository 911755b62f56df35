/*
 * Loads rows of a PPO header view into PpoHeaderInfoViewBean objects, and leaves the actual select
 * and count SQL to a subclass. load runs the subclass select plus any order-by clause built up so
 * far. filterLoad and filterLoadCount add a where clause built from a filter bean, then bind that
 * filter's values into a prepared statement in the same field order. load and filterLoad pass
 * their results to loadCollection, which reads a window of rows set by loadStartIndex and
 * loadCount and stores the total row count in loadQueryCount. The order-by text and paging fields
 * are instance state that lasts between calls on the same object.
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

/*
* Implementation of class PpoHeaderInfoViewDao
 */
public abstract class PpoHeaderInfoViewDaoImpl implements PpoHeaderInfoViewDao
{
	protected static final String tableName = "PPO_HEADER_INFO_VIEW";
	/**
	 * Every query path uses this to read columns, build filters and close statements, so
	 * setUtility must be called before any load method.
	 */
	protected DaoUtility utility;

	/**
	 * Order-by text built up by the setters; empty means rows come back in whatever order the
	 * database returns.
	 */
	protected String orderBy = "";
	/**
	 * The 1-based row where the next loadCollection starts reading; it moves forward while reading
	 * and is set back to 1 afterwards, so a page offset must be set again before each load.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum number of rows per load; zero or negative reads every row from loadStartIndex to the
	 * end.
	 */
	protected int loadCount = 0;
	/**
	 * Total number of rows in the last non-empty result, not only the rows returned in the window.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	public Collection load(Connection con) throws ItemNotFoundException
	{
		// The statement has no where clause, so the only narrowing is the loadStartIndex/loadCount
		// window applied while reading.
		StringBuffer sql = selectFrom();

		if(orderBy.length() > 0)
		{
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL,sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			// The result set must be scroll-insensitive because loadCollection jumps with
			// absolute() and last(), which a forward-only result set would not support.
			stmt = con.createStatement(
				ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
			rSet = 	stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet,con);
			return list;
		}
		catch(SQLException e)
		{
			Debug.println(Debug.ERROR,
				"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// SQL failures are rethrown as SupplyWebSystemError code 1000; the method declares
			// only ItemNotFoundException, so this error type is unchecked.
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// Runs on every exit, including when loadCollection throws ItemNotFoundException for
			// an empty window.
			if(stmt != null) utility.closeStatement(stmt);
		}
	}
	/**
	 * Build a sql statement and return all of the filter records that match the filter
	 */
	public Collection filterLoad(PpoHeaderInfoViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		// The literal " where " is appended before any filter text, so all the where fragments
		// come from the filter bean.
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;

		// Returns null in this class, so the securityArgs passed to bindWhereVariables is null.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if(orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;

		try
		{
			// Preparation and execution are caught separately so the logged text differs: a
			// preparation failure logs the bare SQL, and an execution failure logs it with the
			// bound values.
			try
			{
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			}
			catch(SQLException e)
			{
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding happens here, on stmt. The returned text is only a readable list of the
			// bound values, added to a copy of the SQL for the log, and sql itself is left
			// unchanged.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL,strDebug.toString());

			ResultSet rSet = null;

			try
			{
				rSet 	= stmt.executeQuery();
				Collection list = loadCollection(rSet,con);
				return list;
			}
			catch(SQLException e)
			{
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if(stmt != null) utility.closeStatement(stmt);
		}
		//end filterLoad(...)
	}

	/**
	 * Build a sql statement and return the result of the count query that matches the filter.
	 */
	public long filterLoadCount(PpoHeaderInfoViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		// Uses the same where clause as filterLoad but with no order-by and no row window, so the
		// count covers every matching row.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(),
				ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
			}
			catch(SQLException e)
			{
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL,strDebug.toString());

			ResultSet rSet = null;

			long count = 0;

			try
			{
				rSet = stmt.executeQuery();
				// The count query yields one row; the loop keeps the last value read and leaves 0
				// if no row arrives.
				while(rSet.next())
				{
					count = rSet.getLong(1);
				}
				return count;
			}
			catch(SQLException e)
			{
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if(stmt != null) utility.closeStatement(stmt);
		}
	}

	//Abstract methods that MUST be implemented...
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		// Passes a null connection, so the loaded event fires without one.
		return loadCollection(rSet,null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;

		// absolute() returns false once the index passes the last row, which ends the loop, and
		// the post-increment moves loadStartIndex on by one row each pass. Example: starting at 11
		// over 15 rows reads rows 11 to 15, then absolute(16) fails.
		while(rSet.absolute(loadStartIndex++))
		{

			// Columns are read by position 1 to 12, so the subclass select list must keep exactly
			// this column order.
			int i = 1;
			Long PpoHeaderId = utility.getLong(i++,rSet);
			Long EzBuyerId = utility.getLong(i++,rSet);
			String BuyerNm = utility.getString(i++,rSet);
			Long EzSupplierId = utility.getLong(i++,rSet);
			String SupplierNm = utility.getString(i++,rSet);
			Long EzFacilityId = utility.getLong(i++,rSet);
			String FacilityNm = utility.getString(i++,rSet);
			Long EzFacilitySupplierId = utility.getLong(i++,rSet);
			String ShipToNm = utility.getString(i++,rSet);
			EzDate PpoDt = utility.getEzDate(i++,rSet);
			String PpoNoTx = utility.getString(i++,rSet);
			Long EzBuyerSupplierId = utility.getLong(i++,rSet);

			PpoHeaderInfoViewBean bean = new PpoHeaderInfoViewBean(
				PpoHeaderId,
				EzBuyerId,
				BuyerNm,
				EzSupplierId,
				SupplierNm,
				EzFacilityId,
				FacilityNm,
				EzFacilitySupplierId,
				ShipToNm,
				PpoDt,
				PpoNoTx,
				EzBuyerSupplierId
			);

			// Fired for each bean before it is added, passing this method's connection, which may
			// be null.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);

			list.add(bean);

			// With loadCount 10 and a start of 11, rows 11 to 20 are read and the loop breaks
			// after the tenth bean, even if more rows remain.
			if(loadCount <= 0) continue;

			if(++rowsLoaded == loadCount) break;
		}

		Debug.println(Debug.INFO,
			"ResultSet.size=" + list.size());

		// An empty window sets loadStartIndex back to 1 before throwing, as the reset below does.
		if(list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// last() then getRow() gives the number of the final row, which is the size of the whole
		// result; with 45 matching rows and a window of 10, loadQueryCount becomes 45 while the
		// list holds 10.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// Reset after every successful load, so the next call starts at row 1 unless
		// setLoadStartIndex is called again.
		loadStartIndex = 1;

		return list;
	}

	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * The first call starts the clause with " order by ", and later calls add ", " so keys keep
	 * their call order. For example, setOrderByBuyerNm(LoadOrder.DESC) then setOrderByPpoDt() gives " order by
	 * upper(BUYER_NM) DESC, PPO_DT".
	 */
	private void appendToOrderBy(String orderByAppend,String strType, int direction)
	{
		if(orderBy.length() > 0)
			orderBy += ", ";
		else
			orderBy += " order by ";

		// Only String columns are wrapped in upper(), so names sort without regard to case,
		// matching the upper() used for name columns in the where clause; Long and EzDate keys
		// sort by raw value.
		boolean bString = strType.equals("String");

		if(bString) orderBy += "upper(";
		orderBy += orderByAppend;
		if(bString) orderBy += ")";
		// 2 means descending
		if(LoadOrder.DESC == direction)
			orderBy += " DESC";
	}

	/**
	 * Must be called to drop earlier keys, because every setOrderBy call appends and the load
	 * methods never clear orderBy.
	 */
	public void resetOrderBy()
	{
		orderBy = "";
	}

	/**
	 * Each no-argument setter sorts ascending; the int overloads pass the direction through, and
	 * only LoadOrder.DESC adds DESC.
	 */
	public void setOrderByPpoHeaderId()
	{
		appendToOrderBy("PPO_HEADER_ID","Long", LoadOrder.ASC);
	}

	public void setOrderByPpoHeaderId(int direction)
	{
		appendToOrderBy("PPO_HEADER_ID","Long", direction);
	}

	public void setOrderByEzBuyerId()
	{
		appendToOrderBy("EZ_BUYER_ID","Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction)
	{
		appendToOrderBy("EZ_BUYER_ID","Long", direction);
	}

	public void setOrderByBuyerNm()
	{
		appendToOrderBy("BUYER_NM","String", LoadOrder.ASC);
	}

	public void setOrderByBuyerNm(int direction)
	{
		appendToOrderBy("BUYER_NM","String", direction);
	}

	public void setOrderByEzSupplierId()
	{
		appendToOrderBy("EZ_SUPPLIER_ID","Long", LoadOrder.ASC);
	}

	public void setOrderByEzSupplierId(int direction)
	{
		appendToOrderBy("EZ_SUPPLIER_ID","Long", direction);
	}

	public void setOrderBySupplierNm()
	{
		appendToOrderBy("SUPPLIER_NM","String", LoadOrder.ASC);
	}

	public void setOrderBySupplierNm(int direction)
	{
		appendToOrderBy("SUPPLIER_NM","String", direction);
	}

	public void setOrderByEzFacilityId()
	{
		appendToOrderBy("EZ_FACILITY_ID","Long", LoadOrder.ASC);
	}

	public void setOrderByEzFacilityId(int direction)
	{
		appendToOrderBy("EZ_FACILITY_ID","Long", direction);
	}

	public void setOrderByFacilityNm()
	{
		appendToOrderBy("FACILITY_NM","String", LoadOrder.ASC);
	}

	public void setOrderByFacilityNm(int direction)
	{
		appendToOrderBy("FACILITY_NM","String", direction);
	}

	public void setOrderByEzFacilitySupplierId()
	{
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID","Long", LoadOrder.ASC);
	}

	public void setOrderByEzFacilitySupplierId(int direction)
	{
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID","Long", direction);
	}

	public void setOrderByShipToNm()
	{
		appendToOrderBy("SHIP_TO_NM","String", LoadOrder.ASC);
	}

	public void setOrderByShipToNm(int direction)
	{
		appendToOrderBy("SHIP_TO_NM","String", direction);
	}

	/**
	 * Typed EzDate, so the date column is sorted without upper().
	 */
	public void setOrderByPpoDt()
	{
		appendToOrderBy("PPO_DT","EzDate", LoadOrder.ASC);
	}

	public void setOrderByPpoDt(int direction)
	{
		appendToOrderBy("PPO_DT","EzDate", direction);
	}

	public void setOrderByPpoNoTx()
	{
		appendToOrderBy("PPO_NO_TX","String", LoadOrder.ASC);
	}

	public void setOrderByPpoNoTx(int direction)
	{
		appendToOrderBy("PPO_NO_TX","String", direction);
	}

	public void setOrderByEzBuyerSupplierId()
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(int direction)
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", direction);
	}


	public String getLockStrategy()
	{
		// A single space is appended after the subclass select text, which adds nothing beyond a
		// separator.
		return " ";

	}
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

	/* Ensure that the DAO is in a state where nothing is set,
	and we get cleared load variables back
	*/
	public void resetLoadVariables()
	{
		// orderBy is left as it is; resetOrderBy clears it separately.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/*
		Generate a SQL where clause with bind variable placeholders
		for the filter fields that are set.

	*/
	protected long[] buildWhereClauseWithoutBindVariables(PpoHeaderInfoViewFilterBean filter, StringBuffer sql)
	{
		// Each column is passed twice, once with its single value and once with its Params
		// collection, and both use the same operator; name columns are compared as upper(...).
		sql.append(utility.prepWhere("PPO_HEADER_ID",
		filter.getPpoHeaderId(),sql,filter.getOpPpoHeaderId()));
		sql.append(utility.prepWhere("PPO_HEADER_ID",
		filter.getPpoHeaderIdParams(),sql,filter.getOpPpoHeaderId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID",
		filter.getEzBuyerId(),sql,filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID",
		filter.getEzBuyerIdParams(),sql,filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("upper(BUYER_NM)",
		filter.getBuyerNm(),sql,filter.getOpBuyerNm()));
		sql.append(utility.prepWhere("upper(BUYER_NM)",
		filter.getBuyerNmParams(),sql,filter.getOpBuyerNm()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID",
		filter.getEzSupplierId(),sql,filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID",
		filter.getEzSupplierIdParams(),sql,filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("upper(SUPPLIER_NM)",
		filter.getSupplierNm(),sql,filter.getOpSupplierNm()));
		sql.append(utility.prepWhere("upper(SUPPLIER_NM)",
		filter.getSupplierNmParams(),sql,filter.getOpSupplierNm()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID",
		filter.getEzFacilityId(),sql,filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID",
		filter.getEzFacilityIdParams(),sql,filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)",
		filter.getFacilityNm(),sql,filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)",
		filter.getFacilityNmParams(),sql,filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID",
		filter.getEzFacilitySupplierId(),sql,filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID",
		filter.getEzFacilitySupplierIdParams(),sql,filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)",
		filter.getShipToNm(),sql,filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)",
		filter.getShipToNmParams(),sql,filter.getOpShipToNm()));
		sql.append(utility.prepWhere("PPO_DT",
		filter.getPpoDt(),sql,filter.getOpPpoDt()));
		sql.append(utility.prepWhere("PPO_DT",
		filter.getPpoDtParams(),sql,filter.getOpPpoDt()));
		sql.append(utility.prepWhere("upper(PPO_NO_TX)",
		filter.getPpoNoTx(),sql,filter.getOpPpoNoTx()));
		sql.append(utility.prepWhere("upper(PPO_NO_TX)",
		filter.getPpoNoTxParams(),sql,filter.getOpPpoNoTx()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",
		filter.getEzBuyerSupplierId(),sql,filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",
		filter.getEzBuyerSupplierIdParams(),sql,filter.getOpEzBuyerSupplierId()));


		return null;
	}

	/*
		Now that we have executed buildWhereClause, now bind the variables
		that are needed for the filter.

	*/
	protected String bindWhereVariables(PpoHeaderInfoViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		//For debugging purpose set SQL and return it @ end of method...
		StringBuffer retString = new StringBuffer();

		// JDBC parameter indexes start at 1; each prepAndString returns how many parameters it
		// bound, so iParam moves past them.
		int iParam = 1;

		// Fields are bound in the same order buildWhereClauseWithoutBindVariables appends them,
		// because parameters are bound by position; moving a field in one method but not the other
		// would bind values to the wrong placeholders.
		iParam += utility.prepAndString(filter.getPpoHeaderId(),
		filter.getPpoHeaderIdParams(),
		stmt, sql, iParam,retString, "PpoHeaderInfoView");


		iParam += utility.prepAndString(filter.getEzBuyerId(),
		filter.getEzBuyerIdParams(),
		stmt, sql, iParam,retString, "PpoHeaderInfoView");


		iParam += utility.prepAndString(filter.getBuyerNm(),
		filter.getBuyerNmParams(),
		stmt, sql, iParam,retString, "PpoHeaderInfoView");


		iParam += utility.prepAndString(filter.getEzSupplierId(),
		filter.getEzSupplierIdParams(),
		stmt, sql, iParam,retString, "PpoHeaderInfoView");


		iParam += utility.prepAndString(filter.getSupplierNm(),
		filter.getSupplierNmParams(),
		stmt, sql, iParam,retString, "PpoHeaderInfoView");


		iParam += utility.prepAndString(filter.getEzFacilityId(),
		filter.getEzFacilityIdParams(),
		stmt, sql, iParam,retString, "PpoHeaderInfoView");


		iParam += utility.prepAndString(filter.getFacilityNm(),
		filter.getFacilityNmParams(),
		stmt, sql, iParam,retString, "PpoHeaderInfoView");


		iParam += utility.prepAndString(filter.getEzFacilitySupplierId(),
		filter.getEzFacilitySupplierIdParams(),
		stmt, sql, iParam,retString, "PpoHeaderInfoView");


		iParam += utility.prepAndString(filter.getShipToNm(),
		filter.getShipToNmParams(),
		stmt, sql, iParam,retString, "PpoHeaderInfoView");


		iParam += utility.prepAndString(filter.getPpoDt(),
		filter.getPpoDtParams(),
		stmt, sql, iParam,retString, "PpoHeaderInfoView");


		iParam += utility.prepAndString(filter.getPpoNoTx(),
		filter.getPpoNoTxParams(),
		stmt, sql, iParam,retString, "PpoHeaderInfoView");


		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(),
		filter.getEzBuyerSupplierIdParams(),
		stmt, sql, iParam,retString, "PpoHeaderInfoView");


		// Only the debug text is returned; the values are bound on the caller's stmt.
		return retString.toString();
	}
}
