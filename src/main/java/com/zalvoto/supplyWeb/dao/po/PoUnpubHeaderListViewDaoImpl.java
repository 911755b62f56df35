/*
 * Queries the PO_UNPUB_HEADER_LIST_VIEW table and turns each row into a PoUnpubHeaderListViewBean,
 * either for every row the user's security clause admits or only for rows matching a filter bean,
 * and can also count the matching rows with the same WHERE clause. Subclasses supply the SELECT
 * and COUNT prefixes; this class appends the WHERE and ORDER BY text, binds parameters through
 * DaoUtility and reads a window of a scrollable result. Order-by text and paging fields live on
 * the instance and persist across calls, so callers set them before a load, and the start index
 * goes back to 1 after each load. setUtility must be called before any query, since every query
 * method uses the utility.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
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
import java.util.ArrayList;
import java.util.Collection;

public abstract class PoUnpubHeaderListViewDaoImpl implements PoUnpubHeaderListViewDao
{
	/**
	 * View name passed to the security-where helper in both load paths.
	 */
	protected static final String tableName = "PO_UNPUB_HEADER_LIST_VIEW";

	protected DaoUtility utility;
	/**
	 * Accumulated sort text, empty when no key is set; once set it already begins with " order by
	 * ", so it is appended to the SQL as is.
	 */
	protected String orderBy = "";
	/**
	 * 1-based row position handed to ResultSet.absolute; loadCollection puts it back to 1 after
	 * every load, so a paged caller must set it again before each call.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows per load; 0 or a negative value returns every row from the start index onward.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the last query's result, taken from the last row number after a load that
	 * returned rows; a load that finds nothing leaves it unchanged.
	 */
	protected int loadQueryCount = 0;
	protected User user = null;

	/**
	 * The user is passed to appendSecurityWhere in both load paths to restrict the rows returned.
	 */
	PoUnpubHeaderListViewDaoImpl(User user)
	{
		this.user = user;
	}

	/**
	 * Supplies the SQL-building helpers, the column readers and statement closing; none of the
	 * query methods check it for null.
	 */
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}
	
/**
 * The security text is built in a scratch buffer and prefixed with WHERE only when the helper
 * returned at least one argument, so an empty or null argument array leaves the query with no
 * WHERE clause.
 */
public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		StringBuffer tempSql = new StringBuffer();
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, PoUnpubHeaderListViewDaoImpl.tableName, true);

		if (null != securityArgs && securityArgs.length != 0)
		{
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		if (orderBy.length() > 0)
			sql.append(orderBy);
			
		Debug.println(Debug.SQL, sql.toString());
		
		PreparedStatement prepStmt = null;

		ResultSet rSet = null;

		try
		{
			// Scroll-insensitive mode is needed because loadCollection jumps to rows with
			// absolute() and counts them with last(), which a forward-only result set does not
			// allow.
			prepStmt = con.prepareStatement(sql.toString(),
				ResultSet.TYPE_SCROLL_INSENSITIVE, 
				ResultSet.CONCUR_READ_ONLY);

			if (null != securityArgs)
			{
				for (int i = 0; i < securityArgs.length; i++)
				{
					prepStmt.setLong((i + 1), securityArgs[i]);
					// These appends happen after the statement is prepared, so they add the bound
					// values to the debug line only, never to the query.
					sql.append("; " + (i +1) + "=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}

			Debug.println(Debug.SQL, sql.toString());
			
			rSet = prepStmt.executeQuery();
			
			// An ItemNotFoundException from an empty result passes straight to the caller; only
			// SQLException is wrapped below.
			Collection list = loadCollection(rSet,con);
			return list;

		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,e);
		}
		finally
		{			
			// Closing the statement also closes rSet, so the result set needs no separate close.
			if (null != prepStmt)
				utility.closeStatement(prepStmt);
		} // finally
	}
	
	/**
	 * Placeholders are written into the WHERE text first and then bound by bindWhereVariables;
	 * both methods walk the fields in the same order, and if either order changes, values land on
	 * the wrong placeholders.
	 */
	public Collection filterLoad(PoUnpubHeaderListViewFilterBean filterBean,
		Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();	
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filterBean, sql);
		
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		try
		{
			try
			{
				// A failure here is logged with the unbound SQL and wrapped, before any value has
				// been bound.
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE, 
					ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}	
			// The copy is taken before binding so that the log line shows the SQL followed by the
			// bound values that bindWhereVariables returns.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			String errorFieldName = bindWhereVariables(filterBean, stmt, sql, securityArgs);
			strDebug.append(errorFieldName);
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				return loadCollection(rSet, con);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}	
			// rSet closed by stmt
		}
		finally
		{			
			if (null != stmt)
				utility.closeStatement(stmt);
		} // finally
	}
	
	/**
	 * Builds and binds the same WHERE clause as filterLoad, but on the subclass's COUNT prefix and
	 * without ORDER BY or paging. Returns the first column of the last row read, or 0 when the
	 * query returns no rows.
	 */
	public long filterLoadCount(PoUnpubHeaderListViewFilterBean filterBean,
		Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();

		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filterBean, sql);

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
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}	
			StringBuffer strDebug = new StringBuffer(sql.toString());
			String errorFieldName = bindWhereVariables(filterBean, stmt, sql, securityArgs);
			strDebug.append(errorFieldName);
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try
			{
				rSet = stmt.executeQuery();
				// The loop keeps the value from the final row; a COUNT query normally yields just
				// one.
				while(rSet.next())
				{
					count = rSet.getLong(1);
				}				
				return count;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}				
			// rSet closed by stmt
		}
		finally
		{			
			if (null != stmt)
				utility.closeStatement(stmt);
		} // finally
	}

	/**
	 * Callers append WHERE and ORDER BY text to the returned buffer, and the columns selectFrom
	 * lists must be in the order loadCollection reads them.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();
	
	/**
	 * Passes a null connection on to the loaded-event hook.
	 */
	protected Collection loadCollection(ResultSet rSet)
	throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	/**
	 * Returns beans for a window of the result and records the total row count; it throws
	 * ItemNotFoundException when the window is empty.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		
		// page through the scrollable result from loadStartIndex, at most loadCount rows when loadCount > 0
		while(rSet.absolute(loadStartIndex++))
		{		
			// Columns are read by position, 1 to 12, so this order must match the select list from
			// selectFrom.
			int i = 1;
			Long PoUnpubHeaderId = utility.getLong(i++,rSet);
			Long PoTypeId = utility.getLong(i++,rSet);
			Long EzShipToId = utility.getLong(i++,rSet);
			Long EzBuyerSupplierId = utility.getLong(i++,rSet);
			Long EzFacilityId = utility.getLong(i++,rSet);
			Long EzFacilitySupplierId = utility.getLong(i++,rSet);
			EzDate PoDt = utility.getEzDate(i++,rSet);
			String PoNoTx = utility.getString(i++,rSet);
			String FacilityNm = utility.getString(i++,rSet);
			String BuyerSupplierNm = utility.getString(i++,rSet);
			Boolean PublishedYn = utility.getBoolean(i++,rSet);
			String ShipToNm = utility.getString(i++,rSet);     
			PoUnpubHeaderListViewBean bean = new PoUnpubHeaderListViewBean
				 (PoUnpubHeaderId,PoTypeId,EzShipToId,EzBuyerSupplierId,EzFacilityId,
				 EzFacilitySupplierId,PoDt,PoNoTx,FacilityNm,BuyerSupplierNm,
				 PublishedYn,ShipToNm); 
			
			// Each bean reaches the listener hook before it joins the list; con may be null when
			// the one-argument overload is used.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// Example: with a start of 11, a count of 10 and 35 rows, rows 11 to 20 are returned,
			// loadQueryCount becomes 35 and the start index goes back to 1.
			if (loadCount > 0)
				if (++rowsLoaded == loadCount)
					break;
		}
		Debug.println(Debug.INFO,"ResultSet.size=" + list.size());
		// A start index past the last row also ends here, because the first absolute() call
		// returns false; both branches reset the index to 1.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		else 
		{
			// last() gives the row count of the whole result, not just the page that was returned.
			rSet.last();
			loadQueryCount = rSet.getRow();
			loadStartIndex = 1;
		} 
		return list;
	}
	
	public String getOrderBy()
	{
		return orderBy;     
	}
	/**
	 * The first call opens the text with " order by " and later calls add a comma. Keys typed
	 * "String" are wrapped in upper() so they sort without regard to case, and only LoadOrder.DESC
	 * adds DESC, so any other direction sorts ascending. Example: setOrderByPoNoTx(LoadOrder.DESC)
	 * then setOrderByPoDt() gives " order by upper(PO_NO_TX) DESC, PO_DT".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		if (orderBy.length() > 0)
			orderBy = orderBy + ", ";
		else
			orderBy = " order by ";

		boolean bString = strType.equals("String");
		if (bString)
			orderBy = orderBy + "upper(";
		
		orderBy = orderBy + orderByAppend;

		if (bString)
			orderBy = orderBy + ")";

		if (LoadOrder.DESC == direction)
			orderBy += " DESC";
	}
	/**
	 * Call this before building a new sort, because the set methods only append.
	 */
	public void resetOrderBy()
	{
		orderBy = "";
	}
	/**
	 * The forms without arguments pass LoadOrder.ASC; the int forms pass the caller's direction
	 * unchanged.
	 */
	public void setOrderByPoUnpubHeaderId()
	{
		appendToOrderBy("PO_UNPUB_HEADER_ID","Long",LoadOrder.ASC);
	}
	public void setOrderByPoUnpubHeaderId(int direction)
	{
		appendToOrderBy("PO_UNPUB_HEADER_ID","Long",direction);
	}
 	public void setOrderByPoTypeId()
	{
		appendToOrderBy("PO_TYPE_ID","Long",LoadOrder.ASC);
	}
	public void setOrderByPoTypeId(int direction)
	{
		appendToOrderBy("PO_TYPE_ID","Long",direction);
	}
 	public void setOrderByEzShipToId()
	{
		appendToOrderBy("EZ_SHIP_TO_ID","Long",LoadOrder.ASC);
	}
	public void setOrderByEzShipToId(int direction)
	{
		appendToOrderBy("EZ_SHIP_TO_ID","Long",direction);
	}
 	public void setOrderByEzBuyerSupplierId()
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long",LoadOrder.ASC);
	}
	public void setOrderByEzBuyerSupplierId(int direction)
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long",direction);
	}
 	public void setOrderByEzFacilityId()
	{
		appendToOrderBy("EZ_FACILITY_ID","Long",LoadOrder.ASC);
	}
	public void setOrderByEzFacilityId(int direction)
	{
		appendToOrderBy("EZ_FACILITY_ID","Long",direction);
	}
 	public void setOrderByEzFacilitySupplierId()
	{
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID","Long",LoadOrder.ASC);
	}
	public void setOrderByEzFacilitySupplierId(int direction)
	{
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID","Long",direction);
	}
 	/**
 	 * Date, numeric and Boolean keys sort on the raw column; only String-typed keys are
 	 * upper-cased.
 	 */
 	public void setOrderByPoDt()
	{
		appendToOrderBy("PO_DT","EzDate",LoadOrder.ASC);
	}
	public void setOrderByPoDt(int direction)
	{
		appendToOrderBy("PO_DT","EzDate",direction);
	}
    public void setOrderByPoNoTx()
	{
		appendToOrderBy("PO_NO_TX","String",LoadOrder.ASC);
	}
	public void setOrderByPoNoTx(int direction)
	{
		appendToOrderBy("PO_NO_TX","String",direction);
	}
    public void setOrderByFacilityNm()
	{
		appendToOrderBy("FACILITY_NM","String",LoadOrder.ASC);
	}
	public void setOrderByFacilityNm(int direction)
	{
		appendToOrderBy("FACILITY_NM","String",direction);
	}
    public void setOrderByBuyerSupplierNm()
	{
		appendToOrderBy("BUYER_SUPPLIER_NM","String",LoadOrder.ASC);
	}
	public void setOrderByBuyerSupplierNm(int direction)
	{
		appendToOrderBy("BUYER_SUPPLIER_NM","String",direction);
	}
 	public void setOrderByPublishedYn()
	{
		appendToOrderBy("PUBLISHED_YN","Boolean",LoadOrder.ASC);
	}
	public void setOrderByPublishedYn(int direction)
	{
		appendToOrderBy("PUBLISHED_YN","Boolean",direction);
	}
    public void setOrderByShipToNm()
	{
		appendToOrderBy("SHIP_TO_NM","String",LoadOrder.ASC);
	}
	public void setOrderByShipToNm(int direction)
	{
		appendToOrderBy("SHIP_TO_NM","String",direction);
	}
    public int getLoadStartIndex()
    {
        return loadStartIndex;
    }
    /**
     * Rows are numbered from 1, as in ResultSet.absolute; a value past the last row makes the next
     * load throw ItemNotFoundException.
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
    public int getLoadQueryCount()
    {
        return loadQueryCount;    
    }
    /**
     * Restores the paging defaults: start at row 1, no row cap and no recorded total; the order-by
     * text is left as it is.
     */
    public void resetLoadVariables()
    {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;        
    }
	         
	/**
	 * Adds conditions for each field twice, first for the single value and then for the Params
	 * list, each time with the bean's matching getOp value; string columns are compared as
	 * upper(column). The security clause is appended last, so its placeholders follow every filter
	 * placeholder, and the returned arguments must be bound after the filter values.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
		PoUnpubHeaderListViewFilterBean filterBean, StringBuffer sql)
	{
		sql.append(utility.prepWhere("PO_UNPUB_HEADER_ID", filterBean.getPoUnpubHeaderId(), sql, filterBean.getOpPoUnpubHeaderId()));
		sql.append(utility.prepWhere("PO_UNPUB_HEADER_ID", filterBean.getPoUnpubHeaderIdParams(), sql, filterBean.getOpPoUnpubHeaderId()));
		sql.append(utility.prepWhere("PO_TYPE_ID", filterBean.getPoTypeId(), sql, filterBean.getOpPoTypeId()));
		sql.append(utility.prepWhere("PO_TYPE_ID", filterBean.getPoTypeIdParams(), sql, filterBean.getOpPoTypeId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filterBean.getEzShipToId(), sql, filterBean.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filterBean.getEzShipToIdParams(), sql, filterBean.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filterBean.getEzBuyerSupplierId(), sql, filterBean.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filterBean.getEzBuyerSupplierIdParams(), sql, filterBean.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filterBean.getEzFacilityId(), sql, filterBean.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filterBean.getEzFacilityIdParams(), sql, filterBean.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filterBean.getEzFacilitySupplierId(), sql, filterBean.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filterBean.getEzFacilitySupplierIdParams(), sql, filterBean.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("PO_DT", filterBean.getPoDt(), sql, filterBean.getOpPoDt()));
		sql.append(utility.prepWhere("PO_DT", filterBean.getPoDtParams(), sql, filterBean.getOpPoDt()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filterBean.getPoNoTx(), sql, filterBean.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filterBean.getPoNoTxParams(), sql, filterBean.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filterBean.getFacilityNm(), sql, filterBean.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filterBean.getFacilityNmParams(), sql, filterBean.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filterBean.getBuyerSupplierNm(), sql, filterBean.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filterBean.getBuyerSupplierNmParams(), sql, filterBean.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("PUBLISHED_YN", filterBean.getPublishedYn(), sql, filterBean.getOpPublishedYn()));
		sql.append(utility.prepWhere("PUBLISHED_YN", filterBean.getPublishedYnParams(), sql, filterBean.getOpPublishedYn()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filterBean.getShipToNm(), sql, filterBean.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filterBean.getShipToNmParams(), sql, filterBean.getOpShipToNm()));
		long[] securityArgs = utility.appendSecurityWhere(sql, user, PoUnpubHeaderListViewDaoImpl.tableName, false);		
		return securityArgs;
	}		
		    
    /**
     * Binds the filter values starting at parameter 1, advancing iParam by the value each
     * prepAndString call returns, then binds the security arguments after them. Returns the text
     * written into retString, which the callers shown here only log.
     */
    protected String bindWhereVariables(
		PoUnpubHeaderListViewFilterBean filterBean,
		PreparedStatement stmt,
		StringBuffer sql,
		long [] securityArgs)
	{
		StringBuffer retString = new StringBuffer();	
		int iParam = 1;	
		
		iParam += utility.prepAndString(filterBean.getPoUnpubHeaderId(), filterBean.getPoUnpubHeaderIdParams(), stmt, sql, iParam, retString, "PoUnpubHeaderListView");
		iParam += utility.prepAndString(filterBean.getPoTypeId(), filterBean.getPoTypeIdParams(), stmt, sql, iParam, retString, "PoUnpubHeaderListView");
		iParam += utility.prepAndString(filterBean.getEzShipToId(), filterBean.getEzShipToIdParams(), stmt, sql, iParam, retString, "PoUnpubHeaderListView");
		iParam += utility.prepAndString(filterBean.getEzBuyerSupplierId(), filterBean.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PoUnpubHeaderListView");
		iParam += utility.prepAndString(filterBean.getEzFacilityId(), filterBean.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PoUnpubHeaderListView");
		iParam += utility.prepAndString(filterBean.getEzFacilitySupplierId(), filterBean.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "PoUnpubHeaderListView");
		iParam += utility.prepAndString(filterBean.getPoDt(), filterBean.getPoDtParams(), stmt, sql, iParam, retString, "PoUnpubHeaderListView");
		iParam += utility.prepAndString(filterBean.getPoNoTx(), filterBean.getPoNoTxParams(), stmt, sql, iParam, retString, "PoUnpubHeaderListView");
		iParam += utility.prepAndString(filterBean.getFacilityNm(), filterBean.getFacilityNmParams(), stmt, sql, iParam, retString, "PoUnpubHeaderListView");
        iParam += utility.prepAndString(filterBean.getBuyerSupplierNm(), filterBean.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "PoUnpubHeaderListView");
        iParam += utility.prepAndString(filterBean.getPublishedYn(), filterBean.getPublishedYnParams(), stmt, sql, iParam, retString, "PoUnpubHeaderListView");
        iParam += utility.prepAndString(filterBean.getShipToNm(), filterBean.getShipToNmParams(), stmt, sql, iParam, retString, "PoUnpubHeaderListView");
        if (null != securityArgs)
		{
			for (int i = 0; i < securityArgs.length; i++)
			{
				try
				{
					// Example: if the filters bound three parameters, iParam is 4 and the first
					// security argument goes to position 4.
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=");
					retString.append(String.valueOf(securityArgs[i]));

				}
				catch (SQLException se)
				{
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " 
						+ retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000,se);
				}
			}
		}
		return retString.toString();
	}
	

    /**
     * Returns a single blank instead of an empty string, so concatenating it into SQL adds only
     * whitespace.
     */
    public String getLockStrategy()
	{
		return " ";
	}
}
