/*
 * Reads rows of the KB_KANBAN_CONSOLE_COUNT_VIEW view into KbKanbanConsoleCountViewBean objects,
 * either unfiltered or through a filter bean, and counts filtered rows. Subclasses supply the
 * SELECT and COUNT prefixes. This class appends filter predicates, the user's security predicates
 * from DaoUtility and an accumulated ORDER BY, then prepares a scrollable read-only statement and
 * pages through the result. Each instance holds query state (orderBy, loadStartIndex, loadCount,
 * loadQueryCount), so sort and paging setters are called before a load, and setUtility must run
 * before any query because every query path dereferences utility.
 */
package com.zalvoto.supplyWeb.dao.kb;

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

public abstract class KbKanbanConsoleCountViewDaoImpl implements com.zalvoto.supplyWeb.dao.kb.KbKanbanConsoleCountViewDao
{
	/**
	 * Passed to appendSecurityWhere by both the unfiltered and the filtered paths, so security
	 * predicates are built for this view name.
	 */
	protected static final String	tableName	= "KB_KANBAN_CONSOLE_COUNT_VIEW";

	/**
	 * Pointer to generic database utility class. Should be set when instance of this type is created -- 
	 * using this removes some dependence on specific database vendor.
	 */
	protected DaoUtility	utility;

	/**
	 * Holds the orderBy clause for queries when set by user. Initially the empty string.
	 * The resetOrderBy() method sets this back to the empty string.
	 */
	protected String	orderBy	= "";

	/**
	 * Holds the index into the result set which is tracked for the load and loadCollection methods.
	 * Initially 1. The resetLoadVariables() method resets this back to 1. If paging through the
	 * resultset, this would start at 1, then incremented to 101, 201, etc as pages are stepped
	 * through.
	 */
	protected int	loadStartIndex	= 1;

	/**
	 * Holds the number of records to include in the resultset. 0=ALL.
	 * If paging through the resultset, this would be set to a value like 100.
	 * Initially 0. The resetLoadVariables() method resets this value back to 0.
	 */
	protected int	loadCount		= 0;

	/**
	 * Holds total number of records for current query. Initially 0.
	 * Valid only after a load has been done. Remains constant regardless of the
	 * loadStartIndex and loadCount values.
	 * The resetLoadVariables() method resets this value back to 0.
	 */
	protected int	loadQueryCount	= 0;

	/**
	 * User whose security predicates are applied to every query; set only by the constructor.
	 */
	protected User	user			= null;

	/**
	 * Package-private, so only subclasses in this package can chain to it. The utility field is
	 * not set here and stays null until setUtility is called.
	 */
	KbKanbanConsoleCountViewDaoImpl(User user) 
	{
		this.user = user;
	}

	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/**
	 * Loads the user's permitted rows with no filter, applying the current ORDER BY and paging
	 * window. An empty page surfaces as ItemNotFoundException from loadCollection, and SQL
	 * failures become SupplyWebSystemError 1000.
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		StringBuffer tempSql = new StringBuffer();
		// The security text goes into a separate buffer so that whether a WHERE keyword is needed
		// can be decided from the returned bind values.
		long [] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
		// The WHERE clause is added only when at least one bind value came back. With null or
		// empty arguments the query runs with no WHERE at all. The keyword has no leading space,
		// so selectFrom must end in whitespace.
		if (securityArgs != null && securityArgs.length != 0)
		{
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		// orderBy already starts with " order by " (see appendToOrderBy), so it is appended as is.
		if (orderBy.length() > 0)
			sql.append(orderBy);

		com.zalvoto.supplyWeb.util.Debug.println(
			com.zalvoto.supplyWeb.util.Debug.SQL,
			sql.toString());

		PreparedStatement	prepStmt = null;
		ResultSet			rSet = null;

		try
		{
			// A scroll-insensitive result set is required because loadCollection calls absolute()
			// and last(). A forward-only set would not support those calls.
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, 
											ResultSet.CONCUR_READ_ONLY);
			if (securityArgs != null)
			{
				for (int i=0; i<securityArgs.length; i++)
				{
					// JDBC placeholders are 1-based, so argument i binds to placeholder i+1. The
					// trace is added to sql only after prepareStatement has run, so it affects the
					// log and not the statement. For example, args {7, 9} add "; 1=7; 2=9".
					prepStmt.setLong(i+1, securityArgs[i]);
					sql.append("; " + (i+1) + "=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
			Debug.println(Debug.SQL, sql.toString());

			rSet = prepStmt.executeQuery();

			// loadCollection applies loadStartIndex and loadCount and also sets loadQueryCount.
			Collection list = loadCollection(rSet, con);

			return list;
		}
		catch (java.sql.SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			/* Close statement but keep connection open. */
			if (prepStmt != null )	utility.closeStatement(prepStmt);
		}
	}

	/**
	 * Filtered load. The where text is built from the filter first, then the statement is
	 * prepared, then values are bound in the same column order. Breaking that order shifts
	 * placeholder indexes.
	 */
	public Collection filterLoad(KbKanbanConsoleCountViewFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// " where " is always appended. Everything after it comes from prepWhere and
		// appendSecurityWhere, which must together form a valid condition.
		sql.append(" where ");

		long [] securityArgs = null;
		// The returned security values are bound after all filter values, because their
		// placeholders come last in the where clause.
		securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		try
		{
			try
			{
				// Prepare failures are caught on their own and log the bare SQL. Execution
				// failures below log strDebug, which also carries the bound values.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, 
						ResultSet.CONCUR_READ_ONLY);
			}
			catch (java.sql.SQLException se)
			{
				Debug.println(Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, se);
			}
			
			// The copy is taken before binding, and the "; n=value" trace returned by
			// bindWhereVariables is appended to it for the SQL log.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet 			rSet = null;

			try
			{
				rSet = stmt.executeQuery();

				Collection list = loadCollection(rSet, con);

				return list;
			}
			catch (java.sql.SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null )	utility.closeStatement(stmt);
		}
	}

	/**
	 * Counts the rows matching the same filter and security predicates as filterLoad, using the
	 * selectCount prefix. It adds no ORDER BY and ignores the paging fields.
	 */
	public long filterLoadCount(KbKanbanConsoleCountViewFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();

		sql.append(" where ");
		
		long [] securityArgs = null;
		securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(), 
						ResultSet.TYPE_SCROLL_INSENSITIVE, 
						ResultSet.CONCUR_READ_ONLY);
			}
			catch (java.sql.SQLException se)
			{
				Debug.println(Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, se);
			}
			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet 			rSet = null;
			long count = 0;

			try
			{
				rSet = stmt.executeQuery();
				
				// The first column of the last row read is kept. A single-row count query yields
				// that count, for example 42, and an empty result returns the initial 0.
				while (rSet.next())
					count = rSet.getLong(1);

				return count;
			}
			catch (java.sql.SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null )	utility.closeStatement(stmt);
		}
	}

	/**
	 * Callers append WHERE text directly to the returned buffer. Its select list must supply, in
	 * order, the 20 columns loadCollection reads, from KB_KANBAN_PART_ID to STATUS.
	 */
	protected abstract StringBuffer selectFrom();
	
	/**
	 * Only column 1 of the row this query returns is read, as a long.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Convenience overload that passes a null connection on to fireLoadedEvent.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	/* Loop through resultset to create the collection of KbKanbanConsoleCountViewBean items */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		// rowsLoaded is counted only when loadCount limits the page size.
		Collection list			= new ArrayList();
		int rowsLoaded = 0;

		// absolute(n) positions on 1-based row n and returns false past the end. The
		// post-increment advances the start index once per row. With start 101 and count 100, rows
		// 101 to 200 are loaded. With count 0, rows are read until absolute fails.
		while (rSet.absolute(loadStartIndex++))
		{
			// The column index restarts at 1 for each row, and the reads below follow the select
			// list order of selectFrom.
			int i=1;
			
			Long KbKanbanPartId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			String PlannerTx = utility.getString(i++, rSet);
			Long PullLoopSizeAm = utility.getLong(i++, rSet);
			Double StandardPackAm = utility.getDouble(i++, rSet);
			Long MinimumSignalAm = utility.getLong(i++, rSet);
			String BuyerSupplierNm = utility.getString(i++, rSet);
			String ShipToNm = utility.getString(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			String BuyerPartNoTx = utility.getString(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			String FacilityNm = utility.getString(i++, rSet);
			Long Created = utility.getLong(i++, rSet);
			Long Sent = utility.getLong(i++, rSet);
			Long Intransit = utility.getLong(i++, rSet);
			Long Received = utility.getLong(i++, rSet);
			Long Consumed = utility.getLong(i++, rSet);
			String Status = utility.getString(i++, rSet);

			KbKanbanConsoleCountViewBean bean =
				new KbKanbanConsoleCountViewBean(
					KbKanbanPartId,
					EzShipToId,
					EzBuyerSupplierId,
					EzBuyerId,
					PlannerTx,
					PullLoopSizeAm,
					StandardPackAm,
					MinimumSignalAm,
					BuyerSupplierNm,
					ShipToNm,
					PtBuyerPartMstrId,
					BuyerPartNoTx,
					EzFacilityId,
					FacilityNm,
					Created,
					Sent,
					Intransit,
					Received,
					Consumed,
					Status);

			// Listeners receive each bean before it is added to the list, together with the
			// caller's connection, which may be null.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);

			/* If returning all records just loop. However if returning a subset, exit loop after subset has been loaded. */
			if (loadCount > 0)
			{
				++rowsLoaded;
				// With loadCount 100, the loop breaks once the 100th bean is added.
				if (rowsLoaded == loadCount)
					break;
			}
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// An empty page, including a start index past the last row such as 301 of 250, throws
		// ItemNotFoundException 121. loadStartIndex is reset to 1 first.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// last() followed by getRow() gives the total row count of the whole query, independent of
		// the page. With 250 rows and a page of 100, loadQueryCount is 250. This must come after
		// the loop because it moves the cursor.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is put back to 1 after every successful load, so the next load starts
		// from the first row unless setLoadStartIndex is called again. On the empty-page path
		// above, it is reset the same way before the exception is thrown.
		loadStartIndex = 1;

		return list;
	}

	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * Builds the ORDER BY text one column per call. The first call starts it with " order by " and
	 * later calls add ", ". "String" columns are wrapped in upper() for case-insensitive ordering.
	 * Any direction other than LoadOrder.DESC gets no suffix, so it sorts ascending. For example,
	 * PLANNER_TX with DESC then EZ_BUYER_ID gives " order by upper(PLANNER_TX) DESC, EZ_BUYER_ID".
	 * A repeated column is appended again.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		if (this.orderBy.length() > 0)
			this.orderBy = this.orderBy + ", ";
		else
			this.orderBy = " order by ";
	
		boolean bString = strType.equals("String");
		if (bString)
			this.orderBy = this.orderBy + "upper(";
		
		this.orderBy = this.orderBy + orderByAppend;

		if (bString)
			this.orderBy = this.orderBy + ")";
		
		/* 2 = descending */
		if (LoadOrder.DESC == direction)
			this.orderBy = this.orderBy + " DESC";
	}

	/**
	 * Sort columns accumulate across calls and persist across loads, so this call is the only way
	 * to start a new ordering.
	 */
	public void resetOrderBy()
	{
		orderBy = "";
	}

	/**
	 * Each no-argument overload sorts ascending. The one-argument form takes a LoadOrder
	 * direction. Calls chain in order of precedence.
	 */
	public void setOrderByKbKanbanPartId()
	{
		appendToOrderBy("KB_KANBAN_PART_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByKbKanbanPartId(int direction)
	{
		appendToOrderBy("KB_KANBAN_PART_ID", "Long", direction);
	}
	
	public void setOrderByEzShipToId()
	{
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzShipToId(int direction)
	{
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}
	
	public void setOrderByEzBuyerSupplierId()
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzBuyerSupplierId(int direction)
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}
	
	public void setOrderByEzBuyerId()
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzBuyerId(int direction)
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	
	/**
	 * Text columns pass "String", so they sort by upper(column).
	 */
	public void setOrderByPlannerTx()
	{
		appendToOrderBy("PLANNER_TX", "String", LoadOrder.ASC);
	}
	
	public void setOrderByPlannerTx(int direction)
	{
		appendToOrderBy("PLANNER_TX", "String", direction);
	}
	
	public void setOrderByPullLoopSizeAm()
	{
		appendToOrderBy("PULL_LOOP_SIZE_AM", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByPullLoopSizeAm(int direction)
	{
		appendToOrderBy("PULL_LOOP_SIZE_AM", "Long", direction);
	}
	
	public void setOrderByStandardPackAm()
	{
		// Only the exact type name "String" triggers upper(), so numeric "Double" and "Long"
		// columns sort by their raw values.
		appendToOrderBy("STANDARD_PACK_AM", "Double", LoadOrder.ASC);
	}
	
	public void setOrderByStandardPackAm(int direction)
	{
		appendToOrderBy("STANDARD_PACK_AM", "Double", direction);
	}
	
	public void setOrderByMinimumSignalAm()
	{
		appendToOrderBy("MINIMUM_SIGNAL_AM", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByMinimumSignalAm(int direction)
	{
		appendToOrderBy("MINIMUM_SIGNAL_AM", "Long", direction);
	}
	
	public void setOrderByBuyerSupplierNm()
	{
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
	}
	
	public void setOrderByBuyerSupplierNm(int direction)
	{
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
	}
	
	public void setOrderByShipToNm()
	{
		appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
	}
	
	public void setOrderByShipToNm(int direction)
	{
		appendToOrderBy("SHIP_TO_NM", "String", direction);
	}
	
	public void setOrderByPtBuyerPartMstrId()
	{
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByPtBuyerPartMstrId(int direction)
	{
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}
	
	public void setOrderByBuyerPartNoTx()
	{
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}
	
	public void setOrderByBuyerPartNoTx(int direction)
	{
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}
	
	public void setOrderByEzFacilityId()
	{
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzFacilityId(int direction)
	{
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}
	
	public void setOrderByFacilityNm()
	{
		appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
	}
	
	public void setOrderByFacilityNm(int direction)
	{
		appendToOrderBy("FACILITY_NM", "String", direction);
	}
	
	public void setOrderByCreated()
	{
		appendToOrderBy("CREATED", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByCreated(int direction)
	{
		appendToOrderBy("CREATED", "Long", direction);
	}
	
	public void setOrderBySent()
	{
		appendToOrderBy("SENT", "Long", LoadOrder.ASC);
	}
	
	public void setOrderBySent(int direction)
	{
		appendToOrderBy("SENT", "Long", direction);
	}
	
	public void setOrderByIntransit()
	{
		appendToOrderBy("INTRANSIT", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByIntransit(int direction)
	{
		appendToOrderBy("INTRANSIT", "Long", direction);
	}
	
	public void setOrderByReceived()
	{
		appendToOrderBy("RECEIVED", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByReceived(int direction)
	{
		appendToOrderBy("RECEIVED", "Long", direction);
	}
	
	public void setOrderByConsumed()
	{
		appendToOrderBy("CONSUMED", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByConsumed(int direction)
	{
		appendToOrderBy("CONSUMED", "Long", direction);
	}
	
	public void setOrderByStatus()
	{
		appendToOrderBy("STATUS", "String", LoadOrder.ASC);
	}
	
	public void setOrderByStatus(int direction)
	{
		appendToOrderBy("STATUS", "String", direction);
	}
	

	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}
	
	/**
	 * This is the 1-based row number given to ResultSet.absolute. Each load puts it back to 1, so
	 * it is set before every page that should not start at row 1.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount()
	{
		return loadCount;
	}

	/**
	 * 0 loads every row from the start index onward. A positive value caps the page size.
	 */
	public void setLoadCount(int count)
	{
		this.loadCount = count;
	}

	/**
	 * Holds the total set by the last load that found rows. It is 0 before any load or after
	 * resetLoadVariables.
	 */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/**
	 * Clears paging to the defaults: row 1, all rows, no known total. The ORDER BY is left
	 * unchanged.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex	= 1;
		loadCount		= 0;
		loadQueryCount	= 0;
	}
	
	/**
	 * For each column, one prepWhere call handles the single filter value and a second handles the
	 * params list, both with that column's operator. Columns are processed in the same order as
	 * bindWhereVariables so that placeholder indexes line up.
	 */
	protected long [] buildWhereClauseWithoutBindVariables(KbKanbanConsoleCountViewFilterBean filter, StringBuffer sql)
	{
		
			sql.append(utility.prepWhere("KB_KANBAN_PART_ID", filter.getKbKanbanPartId(), sql, filter.getOpKbKanbanPartId() ));
			sql.append(utility.prepWhere("KB_KANBAN_PART_ID", filter.getKbKanbanPartIdParams(), sql, filter.getOpKbKanbanPartId() ));
		
			sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId() ));
			sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId() ));
		
			sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId() ));
			sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId() ));
		
			sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId() ));
			sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId() ));
		
			// Text columns are compared as upper(column), making the column side case-insensitive.
			sql.append(utility.prepWhere("upper(PLANNER_TX)", filter.getPlannerTx(), sql, filter.getOpPlannerTx() ));
			sql.append(utility.prepWhere("upper(PLANNER_TX)", filter.getPlannerTxParams(), sql, filter.getOpPlannerTx() ));
		
			sql.append(utility.prepWhere("PULL_LOOP_SIZE_AM", filter.getPullLoopSizeAm(), sql, filter.getOpPullLoopSizeAm() ));
			sql.append(utility.prepWhere("PULL_LOOP_SIZE_AM", filter.getPullLoopSizeAmParams(), sql, filter.getOpPullLoopSizeAm() ));
		
			sql.append(utility.prepWhere("STANDARD_PACK_AM", filter.getStandardPackAm(), sql, filter.getOpStandardPackAm() ));
			sql.append(utility.prepWhere("STANDARD_PACK_AM", filter.getStandardPackAmParams(), sql, filter.getOpStandardPackAm() ));
		
			sql.append(utility.prepWhere("MINIMUM_SIGNAL_AM", filter.getMinimumSignalAm(), sql, filter.getOpMinimumSignalAm() ));
			sql.append(utility.prepWhere("MINIMUM_SIGNAL_AM", filter.getMinimumSignalAmParams(), sql, filter.getOpMinimumSignalAm() ));
		
			sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm() ));
			sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm() ));
		
			sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm() ));
			sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm() ));
		
			sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId() ));
			sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId() ));
		
			sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx() ));
			sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx() ));
		
			sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId() ));
			sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId() ));
		
			sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm() ));
			sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm() ));
		
			sql.append(utility.prepWhere("CREATED", filter.getCreated(), sql, filter.getOpCreated() ));
			sql.append(utility.prepWhere("CREATED", filter.getCreatedParams(), sql, filter.getOpCreated() ));
		
			sql.append(utility.prepWhere("SENT", filter.getSent(), sql, filter.getOpSent() ));
			sql.append(utility.prepWhere("SENT", filter.getSentParams(), sql, filter.getOpSent() ));
		
			sql.append(utility.prepWhere("INTRANSIT", filter.getIntransit(), sql, filter.getOpIntransit() ));
			sql.append(utility.prepWhere("INTRANSIT", filter.getIntransitParams(), sql, filter.getOpIntransit() ));
		
			sql.append(utility.prepWhere("RECEIVED", filter.getReceived(), sql, filter.getOpReceived() ));
			sql.append(utility.prepWhere("RECEIVED", filter.getReceivedParams(), sql, filter.getOpReceived() ));
		
			sql.append(utility.prepWhere("CONSUMED", filter.getConsumed(), sql, filter.getOpConsumed() ));
			sql.append(utility.prepWhere("CONSUMED", filter.getConsumedParams(), sql, filter.getOpConsumed() ));
		
			sql.append(utility.prepWhere("upper(STATUS)", filter.getStatus(), sql, filter.getOpStatus() ));
			sql.append(utility.prepWhere("upper(STATUS)", filter.getStatusParams(), sql, filter.getOpStatus() ));
				// The security predicate is appended after every filter predicate, so its
				// placeholders take the highest indexes.
				long [] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
		return securityArgs;
	}

	/**
	 * Binds filter values starting at placeholder 1. The count returned by each prepAndString call
	 * is added to iParam, so the next column binds at the following index. If part id uses one
	 * placeholder and status two, iParam goes 1 to 2 to 4, and the first security value binds at
	 * 4. Returns a "; n=value" trace for logging.
	 */
	protected String bindWhereVariables(KbKanbanConsoleCountViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, 
		long [] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString (filter.getKbKanbanPartId(), filter.getKbKanbanPartIdParams(), stmt, sql, iParam, retString, "KbKanbanConsoleCountView");
		iParam += utility.prepAndString (filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "KbKanbanConsoleCountView");
		iParam += utility.prepAndString (filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "KbKanbanConsoleCountView");
		iParam += utility.prepAndString (filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "KbKanbanConsoleCountView");
		iParam += utility.prepAndString (filter.getPlannerTx(), filter.getPlannerTxParams(), stmt, sql, iParam, retString, "KbKanbanConsoleCountView");
		iParam += utility.prepAndString (filter.getPullLoopSizeAm(), filter.getPullLoopSizeAmParams(), stmt, sql, iParam, retString, "KbKanbanConsoleCountView");
		iParam += utility.prepAndString (filter.getStandardPackAm(), filter.getStandardPackAmParams(), stmt, sql, iParam, retString, "KbKanbanConsoleCountView");
		iParam += utility.prepAndString (filter.getMinimumSignalAm(), filter.getMinimumSignalAmParams(), stmt, sql, iParam, retString, "KbKanbanConsoleCountView");
		iParam += utility.prepAndString (filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "KbKanbanConsoleCountView");
		iParam += utility.prepAndString (filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "KbKanbanConsoleCountView");
		iParam += utility.prepAndString (filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "KbKanbanConsoleCountView");
		iParam += utility.prepAndString (filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "KbKanbanConsoleCountView");
		iParam += utility.prepAndString (filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "KbKanbanConsoleCountView");
		iParam += utility.prepAndString (filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "KbKanbanConsoleCountView");
		iParam += utility.prepAndString (filter.getCreated(), filter.getCreatedParams(), stmt, sql, iParam, retString, "KbKanbanConsoleCountView");
		iParam += utility.prepAndString (filter.getSent(), filter.getSentParams(), stmt, sql, iParam, retString, "KbKanbanConsoleCountView");
		iParam += utility.prepAndString (filter.getIntransit(), filter.getIntransitParams(), stmt, sql, iParam, retString, "KbKanbanConsoleCountView");
		iParam += utility.prepAndString (filter.getReceived(), filter.getReceivedParams(), stmt, sql, iParam, retString, "KbKanbanConsoleCountView");
		iParam += utility.prepAndString (filter.getConsumed(), filter.getConsumedParams(), stmt, sql, iParam, retString, "KbKanbanConsoleCountView");
		iParam += utility.prepAndString (filter.getStatus(), filter.getStatusParams(), stmt, sql, iParam, retString, "KbKanbanConsoleCountView");
			
			
		if (securityArgs != null)
		{
			for (int i=0; i<securityArgs.length; i++)
			{
				try 
				{
					// Security values continue from the next free index after the filter values,
					// at iParam+i.
					stmt.setLong(iParam+i, securityArgs[i]);
					retString.append("; " + (iParam+i) + '=');
                    retString.append(String.valueOf(securityArgs[i]));
				}
				catch (SQLException se) 
				{							
					// On a bind failure the statement is closed here and the error is rethrown as
					// SupplyWebSystemError 1000.
					utility.closeStatement(stmt);						
					com.zalvoto.supplyWeb.util.Debug.println(com.zalvoto.supplyWeb.util.Debug.ERROR, 
						"SQLException while setting prepared statement parameter for $tbl_var_name$: " +
						 retString.toString() + " : " + se.getMessage());						
						
					throw new SupplyWebSystemError(1000, se);						
				}			
			}
		}

			
		return retString.toString();
	}

	/**
	 * Returns a single space, not an empty string. No method in this class calls it.
	 */
	public String getLockStrategy() 
	{
		return " ";
	}
}
