/*
 * Reads rows of the EMC_PROD_INVOICE_VIEW view into EmcProdInvoiceViewBean objects, either
 * unfiltered (load), filtered (filterLoad) or as a filtered row count (filterLoadCount).
 * Subclasses provide the leading SELECT text, and this class appends the where clause and the
 * accumulated order-by text. A filter is applied in two passes that must stay in step:
 * buildWhereClauseWithoutBindVariables writes the conditions and bindWhereVariables fills the
 * placeholders in the same column order. Paging works through instance fields: set the start row
 * and page size, run a load, and read the total row count afterwards from getLoadQueryCount.
 */
package com.zalvoto.supplyWeb.dao.emc;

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
 * Holds per-instance paging and sort state (orderBy, loadStartIndex, loadCount, loadQueryCount),
 * so one instance should not be shared by callers that need different sorts or pages at the same
 * time.
 */
public abstract class EmcProdInvoiceViewDaoImpl implements EmcProdInvoiceViewDao
/*
 *  This class loads data from the 'EMC_PROD_INVOICE_VIEW' table.
 *  Subclasses supply the select statements.
 */
{
	protected static final String tableName = "EMC_PROD_INVOICE_VIEW";

	/*** instance fields ***/

	protected DaoUtility utility;

	/**
	 * Empty means no ORDER BY clause; once set, it always begins with " order by " and is appended
	 * verbatim after the where clause.
	 */
	protected String orderBy = "";

	/**
	 * One-based absolute row position in the scrollable result set where the next load starts;
	 * loadCollection puts it back to 1 after every load, empty or not.
	 */
	protected int loadStartIndex = 1;

	/**
	 * Maximum rows per load; zero or a negative value means every remaining row from
	 * loadStartIndex to the end.
	 */
	protected int loadCount = 0;

	/**
	 * Total rows the last non-empty load's query returned, taken from the last row number, not
	 * from the page size.
	 */
	protected int loadQueryCount = 0;

	/*** instance methods ***/

	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/*
	 * <code>load</code> selects all the elements in the table.
	 * 
	 * @return The retrieved elements. @ItemNotFoundException If no row is found.
	 * select * from <em>tableName</em> order by <em>column</em> [<code>asc</code>|<code>desc</code>]
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// Sorting is the only clause added here; with no where clause, every row in the view is a
		// candidate.
		if (orderBy.length() > 0)
			sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());

		// executes the query
		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			// A scroll-insensitive cursor is required because loadCollection jumps with absolute()
			// and then calls last() to count the rows; a forward-only result set would not allow
			// either call.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// SQL failures become an unchecked SupplyWebSystemError with code 1000, while
			// ItemNotFoundException from an empty page passes up unchanged.
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// The statement is closed on every path, including after the list is returned or an
			// exception is thrown.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	public Collection filterLoad(EmcProdInvoiceViewFilterBean filter, Connection con)
			throws ItemNotFoundException
	{
		// format the sql
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long securityArgs[] = null; // for row security where clause
		// Conditions go straight into sql here, and the returned array is only passed on to
		// bindWhereVariables.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0)
			sql.append(orderBy);

		// STATEMENT & RESULT SET: executes the query,
		PreparedStatement stmt = null;
		try
		{
			try
			{
				// Preparing needs the finished SQL text, so the where clause and order by must
				// already be appended; placeholders are filled only afterwards.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binds the filter values into stmt and appends their text form to strDebug, so the
			// logged line shows the SQL followed by the bound values.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try
			{
				// Paging and the empty-page exception come from loadCollection, just as in load.
				rSet = stmt.executeQuery();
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

	public long filterLoadCount(EmcProdInvoiceViewFilterBean filter, Connection con)
			throws ItemNotFoundException
	{
		// format the sql
		StringBuffer sql = selectCount();
		// The count query gets the same conditions and binds as filterLoad but no order by, and it
		// does not touch the paging fields.
		sql.append(" where ");
		long securityArgs[] = null; // for row security where clause
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// STATEMENT & RESULT SET: executes the query,
		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			// Stays 0 if the query returns no row.
			long count = 0;
			try
			{
				rSet = stmt.executeQuery();
				// The loop keeps the first column of the last row read; a count query normally
				// yields a single row.
				while (rSet.next())
					count = rSet.getLong(1);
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

	// ///////////////////////////////////////////////////////////
	// select * from table_name
	protected abstract StringBuffer selectFrom();

	// ///////////////////////////////////////////////////////////
	// select count(*) from table_name
	protected abstract StringBuffer selectCount();

	// ///////////////////////////////////////////////////////////
	/*
	 * <code>loadCollection</code> maps the element in corresponding objects.
	 * 
	 * @param rSet The resultSet of the query.
	 * 
	 * @return The retrieved elements. @ItemNotFoundException If no row
	 * is loaded. @throws SQLException
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		// With no connection passed, the loaded event for each bean is fired with a null
		// connection.
		return loadCollection(rSet, null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException,
			SQLException
	{
		// Reads one page of rows. For example, loadStartIndex 11 and loadCount 10 calls
		// absolute(11) through absolute(20) and then stops on the count, giving rows 11 to 20.
		Collection list = new ArrayList();
		int rowsLoaded = 0;

		// absolute() returns false once the position passes the last row, which ends the loop. A
		// start index of 0 also returns false at once, so no row loads.
		while (rSet.absolute(loadStartIndex++)) // while there are more rows and
												// we still need to load
		{
			int i = 1;
			// Columns are read by position 1 to 16, so the subclass SELECT must list the view's
			// columns in exactly this order.
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long BilProdInvoiceId = utility.getLong(i++, rSet);
			String InvoiceTypeCd = utility.getString(i++, rSet);
			String InvoiceNumberTx = utility.getString(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);
			Double InvoiceAm = utility.getDouble(i++, rSet);
			EzDate InvoiceDt = utility.getEzDate(i++, rSet);
			Long InCurrencyId = utility.getLong(i++, rSet);
			String CurrentStatusCd = utility.getString(i++, rSet);
			String StatusCd = utility.getString(i++, rSet);
			Long StatusCount = utility.getLong(i++, rSet);
			EzDate StatusTs = utility.getEzDate(i++, rSet);
			EmcProdInvoiceViewBean emcProdInvoiceViewBean = new EmcProdInvoiceViewBean(EzBuyerId,
					EzSupplierId, EzBuyerSupplierId, BilProdInvoiceId, InvoiceTypeCd, InvoiceNumberTx,
					EzFacilityId, EzShipToId, EzShipFromId, InvoiceAm, InvoiceDt, InCurrencyId,
					CurrentStatusCd, StatusCd, StatusCount, StatusTs);

			// fire the loadedEvent for EmcProdInvoiceView
			DaoEventRegistrar.fireLoadedEvent(emcProdInvoiceViewBean, null, con);

			list.add(emcProdInvoiceViewBean);
			// With no page limit, every row until the end of the result set is added.
			if (loadCount <= 0)
				continue;
			rowsLoaded++;
			if (rowsLoaded == loadCount)
				break;
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page throws code 121 and leaves loadQueryCount at the previous load's value,
		// because the count below is never reached.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// maintain the total count of the resultset
		rSet.last();
		// last() moves to the final row, so getRow() gives the full result-set size. For example,
		// 57 rows with a 10-row page starting at 11 set loadQueryCount to 57.
		loadQueryCount = rSet.getRow();
		// The start index goes back to 1 here, as it does before the ItemNotFoundException above
		// when the page is empty.
		loadStartIndex = 1;

		// return the collection items
		return list;
	}

	// /////////////////////////////////////////////////////////////////////////////////
	// getOrderBy
	public String getOrderBy()
	{
		return orderBy;
	}

	// /////////////////////////////////////////////////////////////////////////////////
	// appendToOrderBy
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		// Each call adds another sort key rather than replacing the old one. Calling
		// setOrderByStatusCd and then setOrderByInvoiceDt(LoadOrder.DESC) gives " order by upper(STATUS_CD),
		// INVOICE_DT DESC". Call resetOrderBy to start over.
		if (orderBy.length() > 0)
			orderBy = orderBy + ", ";
		else
			orderBy = " order by ";
		// Only "String" columns are wrapped in upper(...), which makes text sorts ignore case. For
		// example, INVOICE_TYPE_CD with DESC after an empty orderBy gives " order by
		// upper(INVOICE_TYPE_CD) DESC".
		boolean bString = strType.equals("String");
		if (bString)
			orderBy += "upper(";
		orderBy += orderByAppend;
		if (bString)
			orderBy += ")";
		// direction 2 sorts descending
		if (LoadOrder.DESC == direction)
			orderBy += " DESC";
	}

	/**
	 * Clears every sort key; this is the only way to remove keys added by the setOrderBy methods.
	 */
	public void resetOrderBy()
	{
		orderBy = "";
	}

	//
	// SORT FIELDS
	//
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

	public void setOrderByBilProdInvoiceId()
	{
		appendToOrderBy("BIL_PROD_INVOICE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByBilProdInvoiceId(int direction)
	{
		appendToOrderBy("BIL_PROD_INVOICE_ID", "Long", direction);
	}

	/**
	 * Text columns pass "String", so their sort key is upper(column); Long, Double and EzDate
	 * columns sort on the raw column.
	 */
	public void setOrderByInvoiceTypeCd()
	{
		appendToOrderBy("INVOICE_TYPE_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByInvoiceTypeCd(int direction)
	{
		appendToOrderBy("INVOICE_TYPE_CD", "String", direction);
	}

	public void setOrderByInvoiceNumberTx()
	{
		appendToOrderBy("INVOICE_NUMBER_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByInvoiceNumberTx(int direction)
	{
		appendToOrderBy("INVOICE_NUMBER_TX", "String", direction);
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

	/**
	 * Passing "Double" here and "EzDate" for the date columns has no effect on the SQL except that
	 * upper() is not added.
	 */
	public void setOrderByInvoiceAm()
	{
		appendToOrderBy("INVOICE_AM", "Double", LoadOrder.ASC);
	}

	public void setOrderByInvoiceAm(int direction)
	{
		appendToOrderBy("INVOICE_AM", "Double", direction);
	}

	public void setOrderByInvoiceDt()
	{
		appendToOrderBy("INVOICE_DT", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByInvoiceDt(int direction)
	{
		appendToOrderBy("INVOICE_DT", "EzDate", direction);
	}

	public void setOrderByInCurrencyId()
	{
		appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByInCurrencyId(int direction)
	{
		appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
	}

	public void setOrderByCurrentStatusCd()
	{
		appendToOrderBy("CURRENT_STATUS_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByCurrentStatusCd(int direction)
	{
		appendToOrderBy("CURRENT_STATUS_CD", "String", direction);
	}

	public void setOrderByStatusCd()
	{
		appendToOrderBy("STATUS_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByStatusCd(int direction)
	{
		appendToOrderBy("STATUS_CD", "String", direction);
	}

	public void setOrderByStatusCount()
	{
		appendToOrderBy("STATUS_COUNT", "Long", LoadOrder.ASC);
	}

	public void setOrderByStatusCount(int direction)
	{
		appendToOrderBy("STATUS_COUNT", "Long", direction);
	}

	public void setOrderByStatusTs()
	{
		appendToOrderBy("STATUS_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByStatusTs(int direction)
	{
		appendToOrderBy("STATUS_TS", "EzDate", direction);
	}

	// /////////////////////////////////////////////////////////////////////////////////
	// loadStartIndex
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * The value holds only for the next load, because loadCollection resets it to 1 afterwards;
	 * set it again before each page request.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		loadStartIndex = startIndex;
	}

	// /////////////////////////////////////////////////////////////////////////////////
	// loadCount
	public int getLoadCount()
	{
		return loadCount;
	}

	/**
	 * Unlike the start index, the page size is kept across loads until it is changed or
	 * resetLoadVariables is called.
	 */
	public void setLoadCount(int count)
	{
		loadCount = count;
	}

	// /////////////////////////////////////////////////////////////////////////////////
	// loadQueryCount
	public int getLoadQueryCount()
	{
		// Meaningful only after a load that returned at least one row; an empty load does not
		// update it.
		return loadQueryCount;
	}

	// reset the load vars to default values
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	// /////////////////////////////////////////////////////////////////////////////////
	protected long[] buildWhereClauseWithoutBindVariables(EmcProdInvoiceViewFilterBean filter,
			StringBuffer sql)
	{
		// Each column gets two conditions, one for its single filter value and one for its list of
		// values, and both use the same operator taken from the filter.
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter
				.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter
				.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter
				.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter
				.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql,
				filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("BIL_PROD_INVOICE_ID", filter.getBilProdInvoiceId(), sql, filter
				.getOpBilProdInvoiceId()));
		sql.append(utility.prepWhere("BIL_PROD_INVOICE_ID", filter.getBilProdInvoiceIdParams(), sql,
				filter.getOpBilProdInvoiceId()));
		// Text columns are compared as upper(column), so the comparison is against the upper-cased
		// column value.
		sql.append(utility.prepWhere("upper(INVOICE_TYPE_CD)", filter.getInvoiceTypeCd(), sql, filter
				.getOpInvoiceTypeCd()));
		sql.append(utility.prepWhere("upper(INVOICE_TYPE_CD)", filter.getInvoiceTypeCdParams(), sql,
				filter.getOpInvoiceTypeCd()));
		sql.append(utility.prepWhere("upper(INVOICE_NUMBER_TX)", filter.getInvoiceNumberTx(), sql, filter
				.getOpInvoiceNumberTx()));
		sql.append(utility.prepWhere("upper(INVOICE_NUMBER_TX)", filter.getInvoiceNumberTxParams(), sql,
				filter.getOpInvoiceNumberTx()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter
				.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter
				.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter
				.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter
				.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter
				.getOpEzShipFromId()));
		sql.append(utility.prepWhere("INVOICE_AM", filter.getInvoiceAm(), sql, filter.getOpInvoiceAm()));
		sql.append(utility.prepWhere("INVOICE_AM", filter.getInvoiceAmParams(), sql, filter
				.getOpInvoiceAm()));
		sql.append(utility.prepWhere("INVOICE_DT", filter.getInvoiceDt(), sql, filter.getOpInvoiceDt()));
		sql.append(utility.prepWhere("INVOICE_DT", filter.getInvoiceDtParams(), sql, filter
				.getOpInvoiceDt()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter
				.getOpInCurrencyId()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter
				.getOpInCurrencyId()));
		sql.append(utility.prepWhere("upper(CURRENT_STATUS_CD)", filter.getCurrentStatusCd(), sql, filter
				.getOpCurrentStatusCd()));
		sql.append(utility.prepWhere("upper(CURRENT_STATUS_CD)", filter.getCurrentStatusCdParams(), sql,
				filter.getOpCurrentStatusCd()));
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCd(), sql, filter.getOpStatusCd()));
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCdParams(), sql, filter
				.getOpStatusCd()));
		sql.append(utility.prepWhere("STATUS_COUNT", filter.getStatusCount(), sql, filter
				.getOpStatusCount()));
		sql.append(utility.prepWhere("STATUS_COUNT", filter.getStatusCountParams(), sql, filter
				.getOpStatusCount()));
		sql.append(utility.prepWhere("STATUS_TS", filter.getStatusTs(), sql, filter.getOpStatusTs()));
		sql.append(utility
				.prepWhere("STATUS_TS", filter.getStatusTsParams(), sql, filter.getOpStatusTs()));
		return null;
	}

	protected String bindWhereVariables(EmcProdInvoiceViewFilterBean filter, PreparedStatement stmt,
			StringBuffer sql, long securityArgs[])
	{
		StringBuffer retString = new StringBuffer();
		// JDBC placeholders are numbered from 1. Each call adds its return value to iParam, so the
		// next column's values are bound at the following positions.
		int iParam = 1;
		// The column order here must match the order of the prepWhere calls in
		// buildWhereClauseWithoutBindVariables, since bind positions follow the order in which
		// conditions were written into the SQL.
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql,
				iParam, retString, "EmcProdInvoiceView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt,
				sql, iParam, retString, "EmcProdInvoiceView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(),
				stmt, sql, iParam, retString, "EmcProdInvoiceView");
		iParam += utility.prepAndString(filter.getBilProdInvoiceId(), filter.getBilProdInvoiceIdParams(),
				stmt, sql, iParam, retString, "EmcProdInvoiceView");
		iParam += utility.prepAndString(filter.getInvoiceTypeCd(), filter.getInvoiceTypeCdParams(), stmt,
				sql, iParam, retString, "EmcProdInvoiceView");
		iParam += utility.prepAndString(filter.getInvoiceNumberTx(), filter.getInvoiceNumberTxParams(),
				stmt, sql, iParam, retString, "EmcProdInvoiceView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt,
				sql, iParam, retString, "EmcProdInvoiceView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql,
				iParam, retString, "EmcProdInvoiceView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt,
				sql, iParam, retString, "EmcProdInvoiceView");
		iParam += utility.prepAndString(filter.getInvoiceAm(), filter.getInvoiceAmParams(), stmt, sql,
				iParam, retString, "EmcProdInvoiceView");
		iParam += utility.prepAndString(filter.getInvoiceDt(), filter.getInvoiceDtParams(), stmt, sql,
				iParam, retString, "EmcProdInvoiceView");
		iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt,
				sql, iParam, retString, "EmcProdInvoiceView");
		iParam += utility.prepAndString(filter.getCurrentStatusCd(), filter.getCurrentStatusCdParams(),
				stmt, sql, iParam, retString, "EmcProdInvoiceView");
		iParam += utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam,
				retString, "EmcProdInvoiceView");
		iParam += utility.prepAndString(filter.getStatusCount(), filter.getStatusCountParams(), stmt, sql,
				iParam, retString, "EmcProdInvoiceView");
		iParam += utility.prepAndString(filter.getStatusTs(), filter.getStatusTsParams(), stmt, sql,
				iParam, retString, "EmcProdInvoiceView");
		// The returned text only goes into the debug log in filterLoad and filterLoadCount; it is
		// not part of the executed SQL.
		return retString.toString();
	}

	public String getLockStrategy()
	{
		// Returns one space rather than an empty string.
		return " ";
	}
}
