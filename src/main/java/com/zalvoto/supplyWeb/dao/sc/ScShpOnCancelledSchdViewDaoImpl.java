/*
 * Loads rows of the SC_SHP_ON_CANCELLED_SCHD_VIEW view into ScShpOnCancelledSchdViewBean objects,
 * either all rows or those matching a filter bean, and counts filtered rows. Subclasses supply the
 * select and count SQL; load and filterLoad add a where clause and the stored order-by text, run
 * the query on a scrollable cursor and pass the result set to loadCollection. loadCollection pages
 * through the rows using loadStartIndex and loadCount and records the full row total in
 * loadQueryCount. The order-by text, the paging fields and the DaoUtility are instance state
 * shared by every call. So setUtility must come first, and ordering and paging settings carry over
 * between loads until reset.
 */
package com.zalvoto.supplyWeb.dao.sc;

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
 * Abstract Data Access Object for ScShpOnCancelledSchdView wrapper bean.
 */
public abstract class ScShpOnCancelledSchdViewDaoImpl implements ScShpOnCancelledSchdViewDao
{
	protected static final String tableName = "SC_SHP_ON_CANCELLED_SCHD_VIEW";  
	/**
	 * Holds the " order by ..." text built by the setOrderBy methods; empty means no ordering, and
	 * load and filterLoad append it unchanged after the select.
	 */
	protected String orderBy = "";
	/**
	 * The 1-based row at which loadCollection starts reading, passed to ResultSet.absolute; a
	 * value of 0 positions before the first row, so nothing is read and ItemNotFoundException
	 * follows.
	 */
	protected int loadStartIndex = 1;
	/**
	 * The most rows one load returns; 0 or any negative value means read to the end of the result
	 * set.
	 */
	protected int loadCount = 0;
	/**
	 * The total rows of the last query that returned at least one row, regardless of paging; a
	 * load that finds nothing leaves it unchanged.
	 */
	protected int loadQueryCount = 0;
    /**
     * Reads columns, builds and binds where clauses and closes statements, so it must be set
     * before any load or count or those calls fail with a NullPointerException.
     */
    protected DaoUtility utility;
    	
	public void setUtility(DaoUtility utility) 
	{
		this.utility = utility;
	}
	
	/**
	 * Loads all records for given table into a collection.
	 *   
	 * @param con A Connection with the DataStore
	 * @return a Collection of ScShpOnCancelledSchdViewBean 
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0) sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			// A scroll-insensitive cursor is required because loadCollection jumps with absolute()
			// and last(), which a forward-only JDBC cursor rejects.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			// An empty result leaves as ItemNotFoundException from loadCollection; only
			// SQLException is wrapped below.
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
			// Runs on success, on SQLException and on ItemNotFoundException alike, so the
			// statement is closed in every case.
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Loads records from the datastore for this table into a collection 
	 *   
	 */
	public Collection filterLoad(ScShpOnCancelledSchdViewFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// The keyword goes in before any condition, so buildWhereClauseWithoutBindVariables
		// appends its conditions directly after it.
		sql.append(" where ");
		
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		if (orderBy.length() > 0) sql.append(orderBy);

		PreparedStatement stmt = null;
		try
		{
			try
			{
				// Prepared in its own try so a prepare failure is logged with the plain SQL, while
				// the outer finally still runs with stmt left null.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must follow the SQL text built above because placeholders are filled by
			// position; the returned text lists the bound values for the debug log.
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			
			try
			{
				rSet = stmt.executeQuery();

				// The connection is passed on so the loaded event fired for each bean can use it.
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
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	public long filterLoadCount(ScShpOnCancelledSchdViewFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		// Uses the subclass count query with no order-by and builds no beans, so loadStartIndex,
		// loadCount and loadQueryCount play no part.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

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
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			
			long count = 0;
			try
			{
				rSet = stmt.executeQuery();
				// If several rows come back, the last row's first column wins; with no rows the
				// count stays 0 and no ItemNotFoundException is thrown.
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

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();
	
	/**
	 * Load values in a result set into a collection.
	 *   
	 * @param rSet a ResultSet from a query returned by the DB 
	 * @return a Collection of ScShpOnCancelledSchdViewBean 
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		// Without a connection, each loaded event receives null for it.
		return loadCollection(rSet, null);
	}

	/**
	 * Loads rows starting at the load start index, up to the load count if set,
	 * firing a loaded event for each bean; records the total row count of the query.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) 
		throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false once the index passes the last row, which ends the loop, and
		// the post-increment moves to the next row each pass. For example, with 45 rows,
		// loadStartIndex 11 and loadCount 10, rows 11 to 20 are read and loadQueryCount becomes
		// 45.
		while (rSet.absolute(loadStartIndex++))
		{
			// Column positions 1 to 14 must match the select list produced by selectFrom; changing
			// the order on one side only puts values into the wrong bean fields.
			int i = 1;
			Boolean TopPeckingOrderYn = utility.getBoolean(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);
			String BuyerNm = utility.getString(i++, rSet);
			String ShipToNm = utility.getString(i++, rSet);
			String BuyerPartNoTx = utility.getString(i++, rSet);
			String PoNoTx = utility.getString(i++, rSet);
			Double ShipQtyNo = utility.getDouble(i++, rSet);
			String ShipperIdTx = utility.getString(i++, rSet);
			EzDate ShipTs = utility.getEzDate(i++, rSet);
			ScShpOnCancelledSchdViewBean bean = new ScShpOnCancelledSchdViewBean(
				TopPeckingOrderYn,
				EzBuyerId,
				EzSupplierId,
				EzBuyerSupplierId,
				EzFacilityId,
				EzShipToId,
				EzShipFromId,
				BuyerNm,
				ShipToNm,
				BuyerPartNoTx,
				PoNoTx,
				ShipQtyNo,
				ShipperIdTx,
				ShipTs);
			// The event fires before the bean is added, once for every row read.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add((Object)bean);
			// rowsLoaded is only counted when a limit is set; with loadCount 0 the loop runs until
			// absolute() returns false.
			if (loadCount > 0)
			{
				rowsLoaded++;
				if (rowsLoaded == loadCount) break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		if (list.size() == 0) 
		{
			// An empty page also results when loadStartIndex lies beyond the last row, not only
			// when the query matches nothing; loadQueryCount keeps its previous value here.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// last() moves to the final row so getRow() gives the total row count of the query,
		// independent of the page just read.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index goes back to 1 after every successful load, so a paging caller must set
		// it again before each call. The same reset is done before the exception above is thrown.
		loadStartIndex = 1;
		return list;
	}

	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * The first call starts " order by " and later calls add ", ", so columns sort in call order
	 * and repeating a setter adds the column again. String columns are wrapped in upper() so they
	 * sort without regard to case, and only LoadOrder.DESC adds " DESC"; any other direction sorts
	 * ascending. Example: setOrderByBuyerNm() then setOrderByShipTs(LoadOrder.DESC) gives " order
	 * by upper(BUYER_NM), SHIP_TS DESC".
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
		if (bString) orderBy += "upper(";
		orderBy += orderByAppend;
		if (bString) orderBy += ")";
		if (LoadOrder.DESC == direction) orderBy += " DESC";
	}

	/**
	 * Ordering otherwise stays on this instance across every later load and filterLoad.
	 */
	public void resetOrderBy()
	{
		orderBy = "";
	}
	
	/**
	 * Each no-argument setter sorts ascending; each int overload passes its direction through to
	 * appendToOrderBy.
	 */
	public void setOrderByTopPeckingOrderYn()
	{
		appendToOrderBy("TOP_PECKING_ORDER_YN", "Boolean", LoadOrder.ASC);
	}
	
	public void setOrderByTopPeckingOrderYn(int direction)
	{
		appendToOrderBy("TOP_PECKING_ORDER_YN", "Boolean", direction);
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
	
	public void setOrderByEzShipFromId()
	{
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzShipFromId(int direction)
	{
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}
	
	public void setOrderByBuyerNm()
	{
		appendToOrderBy("BUYER_NM", "String", LoadOrder.ASC);
	}
	
	public void setOrderByBuyerNm(int direction)
	{
		appendToOrderBy("BUYER_NM", "String", direction);
	}
	
	public void setOrderByShipToNm()
	{
		appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
	}
	
	public void setOrderByShipToNm(int direction)
	{
		appendToOrderBy("SHIP_TO_NM", "String", direction);
	}
	
	public void setOrderByBuyerPartNoTx()
	{
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}
	
	public void setOrderByBuyerPartNoTx(int direction)
	{
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}
	
	public void setOrderByPoNoTx()
	{
		appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);
	}
	
	public void setOrderByPoNoTx(int direction)
	{
		appendToOrderBy("PO_NO_TX", "String", direction);
	}
	
	public void setOrderByShipQtyNo()
	{
		appendToOrderBy("SHIP_QTY_NO", "Double", LoadOrder.ASC);
	}
	
	public void setOrderByShipQtyNo(int direction)
	{
		appendToOrderBy("SHIP_QTY_NO", "Double", direction);
	}
	
	public void setOrderByShipperIdTx()
	{
		appendToOrderBy("SHIPPER_ID_TX", "String", LoadOrder.ASC);
	}
	
	public void setOrderByShipperIdTx(int direction)
	{
		appendToOrderBy("SHIPPER_ID_TX", "String", direction);
	}
	
	/**
	 * The type given is not "String", so this column is sorted on its raw value without upper().
	 */
	public void setOrderByShipTs()
	{
		appendToOrderBy("SHIP_TS", "EzDate", LoadOrder.ASC);
	}
	
	public void setOrderByShipTs(int direction)
	{
		appendToOrderBy("SHIP_TS", "EzDate", direction);
	}


	/**
	 * Get the Start Index for the next load.
	 * Determines the start row of the result set to return from the database on each query.
	 *   
	 * @return an int containing the value for Start Index.       
	 */
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * Sets the Start Index for the next load.
	 * Determines the start row of the result set to return from the database on each query.
	 *   
	 * @param startIndex an int containing the value for Start Index.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		// Not checked here; a start past the last row makes the next load throw
		// ItemNotFoundException, and loadCollection sets the index back to 1 after every load.
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount()
	{
		return loadCount;
	}

	public void setLoadCount(int count)
	{
		// Unlike loadStartIndex, this is not reset after a load and applies to every load until
		// changed or reset.
		loadCount = count;
	}

	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/**
	 * Restores the paging defaults of starting at row 1, no row limit and no recorded total; the
	 * order-by text is left as it is.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	/**
	 * Appends the where clause for the current filter to sql; always returns null.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(ScShpOnCancelledSchdViewFilterBean filter, StringBuffer sql)
	{
			// Each column gets two conditions, one for the single filter value and one for its
			// parameter list, both with the same operator; text columns are compared through
			// upper() of the column. The column order here must match bindWhereVariables exactly.
			sql.append(utility.prepWhere("TOP_PECKING_ORDER_YN", filter.getTopPeckingOrderYn(), sql, filter.getOpTopPeckingOrderYn()));
			sql.append(utility.prepWhere("TOP_PECKING_ORDER_YN", filter.getTopPeckingOrderYnParams(), sql, filter.getOpTopPeckingOrderYn()));
			sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
			sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
			sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
			sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
			sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
			sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
			sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
			sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
			sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
			sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
			sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
			sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
			sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNm(), sql, filter.getOpBuyerNm()));
			sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNmParams(), sql, filter.getOpBuyerNm()));
			sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
			sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
			sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
			sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
			sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
			sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));
			sql.append(utility.prepWhere("SHIP_QTY_NO", filter.getShipQtyNo(), sql, filter.getOpShipQtyNo()));
			sql.append(utility.prepWhere("SHIP_QTY_NO", filter.getShipQtyNoParams(), sql, filter.getOpShipQtyNo()));
			sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTx(), sql, filter.getOpShipperIdTx()));
			sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTxParams(), sql, filter.getOpShipperIdTx()));
			sql.append(utility.prepWhere("SHIP_TS", filter.getShipTs(), sql, filter.getOpShipTs()));
			sql.append(utility.prepWhere("SHIP_TS", filter.getShipTsParams(), sql, filter.getOpShipTs()));
				
	    return null;
	}

	/**
	 * Binds the current filter's values to the statement and returns them as a debug string.
	 */
	protected String bindWhereVariables(ScShpOnCancelledSchdViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
	    StringBuffer retString = new StringBuffer();
		// Placeholders are numbered from 1, and each prepAndString result is added to iParam so
		// the next column binds after the previous ones. For example, if the first two calls
		// return 1 and 2, the third column starts binding at 4.
		int iParam = 1;
			iParam += utility.prepAndString(filter.getTopPeckingOrderYn(), filter.getTopPeckingOrderYnParams(), stmt, sql, iParam, retString, "ScShpOnCancelledSchdView");
			iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "ScShpOnCancelledSchdView");
			iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "ScShpOnCancelledSchdView");
			iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "ScShpOnCancelledSchdView");
			iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "ScShpOnCancelledSchdView");
			iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "ScShpOnCancelledSchdView");
			iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "ScShpOnCancelledSchdView");
			iParam += utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString, "ScShpOnCancelledSchdView");
			iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "ScShpOnCancelledSchdView");
			iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "ScShpOnCancelledSchdView");
			iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "ScShpOnCancelledSchdView");
			iParam += utility.prepAndString(filter.getShipQtyNo(), filter.getShipQtyNoParams(), stmt, sql, iParam, retString, "ScShpOnCancelledSchdView");
			iParam += utility.prepAndString(filter.getShipperIdTx(), filter.getShipperIdTxParams(), stmt, sql, iParam, retString, "ScShpOnCancelledSchdView");
			iParam += utility.prepAndString(filter.getShipTs(), filter.getShipTsParams(), stmt, sql, iParam, retString, "ScShpOnCancelledSchdView");
				
	    return retString.toString();
	}

	/**
	 * Override this method to change lock behavior for the DataStore.
	 * @return lock specific string to append to where clause
	 */
	public String getLockStrategy()
	{
		// The default returns a single space; a subclass may override it to return its own locking
		// text.
		return " ";
	}
}
