/*
 * Loads rows of a part view into PpoPtPartViewBean objects over JDBC in three ways: all rows, only
 * the rows that match a filter bean, or just the number of matching rows. Subclasses supply the
 * leading SELECT and COUNT text. The where clause is built one column at a time from the filter,
 * and bindWhereVariables then sets the prepared statement's parameters in the same column order.
 * Sorting builds up in the orderBy string through the setOrderBy methods. Paging is driven by
 * loadStartIndex and loadCount, which loadCollection reads from a scrollable result set, and it
 * records the total row count in loadQueryCount. All of this is plain, unsynchronized instance
 * state kept between calls, so ordering and paging must be set on the instance before each load.
 */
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

abstract public class PpoPtPartViewDaoImpl implements com.zalvoto.supplyWeb.dao.ppo.PpoPtPartViewDao
{

	protected static final String tableName = "PPO_PT_PART_VIEW";

	/**
	 * Helper used to read typed columns, build where fragments, bind parameters and close
	 * statements. setUtility must be called before any load or count, because every one of those
	 * paths calls into it.
	 */
	protected DaoUtility utility;

	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/**
	 * Runs the subclass SELECT with no filter, adds any ordering and pages through the rows with
	 * loadCollection. An empty result comes out as ItemNotFoundException from loadCollection,
	 * which the SQLException handler does not catch, while the finally block still closes the
	 * statement.
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{
	
		StringBuffer sql = selectFrom();
		// orderBy is instance state that persists between calls, so keys set for an earlier load
		// still apply here until resetOrderBy is called.
		if(this.orderBy.length() > 0)
			sql.append(this.orderBy);

		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			// A scroll-insensitive cursor is needed because loadCollection jumps with absolute()
			// and last(), which JDBC rejects on a forward-only result set.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e)
		{
			// A SQL failure is logged with the full statement text and rethrown as
			// SupplyWebSystemError with code 1000, so the caller gets that error rather than the
			// SQLException itself.
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// The statement is closed through the utility whether the load succeeded, found
			// nothing or failed.
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}
	/**
	 * Works like load, but narrows the rows with a where clause built from the filter bean. The
	 * text is built first, the statement is prepared, and the parameters are bound only after
	 * that, in the same column order as the text. The debug line is the SQL followed by the bound
	 * values that bindWhereVariables returns.
	 */
	public Collection filterLoad(PpoPtPartViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// The keyword is written before any condition, and the conditions come entirely from
		// prepWhere, which is also handed the buffer itself.
		sql.append(" where ");

		long[] securityArgs = null;
		// This class returns null here, so securityArgs reaches bindWhereVariables as null.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// Ordering is appended after the conditions, in line with SQL clause order.
		if(this.orderBy.length() > 0)
			sql.append(this.orderBy);

		PreparedStatement stmt = null;
		try
		{
			// Prepare failures and execute failures are caught separately, so each log line shows
			// the text available at that point: here the bare SQL, below the SQL with its bound
			// values.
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
			// Binding must happen after prepareStatement and before executeQuery. The returned
			// string of values is used only for the debug line.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try
			{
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
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Counts the filtered rows instead of loading them, using selectCount with the same
	 * where-building and binding as filterLoad. No order by is appended, and the paging fields are
	 * neither read nor reset here.
	 */
	public long filterLoadCount(PpoPtPartViewFilterBean filter, Connection con) throws ItemNotFoundException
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
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			// The count starts at 0, so a query that returns no row gives 0 rather than an
			// exception.
			long count = 0;
			try
			{
				rSet = stmt.executeQuery();
				// The loop keeps the first column of the last row read, which for a one-row count
				// query is the count itself.
				while(rSet.next())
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
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Subclasses supply the leading SELECT text. Its select list must yield the 22 columns in the
	 * exact order loadCollection reads them by position, and the count text must put the count in
	 * its first column.
	 */
	abstract protected StringBuffer selectFrom();
	abstract protected StringBuffer selectCount();

	/**
	 * Convenience overload that passes a null connection, so the loaded events it fires carry no
	 * connection.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	/**
	 * Reads rows from loadStartIndex onward into beans. It stops at the end of the result, or
	 * after loadCount rows when loadCount is positive. Examples on a 25-row result: start 11 with
	 * count 10 loads rows 11 to 20; start 21 with count 10 loads rows 21 to 25, because
	 * absolute(26) returns false; start 30 loads nothing and throws.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		PpoPtPartViewBean ppoPtPartViewBean = null;
		int rowsLoaded = 0;
		// The index is used and then incremented inside the condition, so each pass moves one row
		// forward. A start of 0 makes absolute() return false at once, which leads to the
		// empty-result path.
		while (rSet.absolute(loadStartIndex++)) {

			// Column positions are 1-based and i advances after each read, so the reads below must
			// stay in the same order as the select list.
			int i = 1;

			Long PgHeaderId = utility.getLong(i++, rSet);

			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);

			Long EzBuyerId = utility.getLong(i++, rSet);

			Long EzSupplierId = utility.getLong(i++, rSet);

			Long EzBuyerSupplierId = utility.getLong(i++, rSet);

			Long PtSupplierPartMstrId = utility.getLong(i++, rSet);

			Long PtPartXrefId = utility.getLong(i++, rSet);

			Long BpEzOrderMeasureTypeId = utility.getLong(i++, rSet);

			Long BpPtCommodityCodeId = utility.getLong(i++, rSet);

			Boolean BpProductionYn = utility.getBoolean(i++, rSet);

			Boolean BpSafetyItemYn = utility.getBoolean(i++, rSet);

			String BpBuyerPartNoTx = utility.getString(i++, rSet);

			String BpBarCodePartNoTx = utility.getString(i++, rSet);

			String BpPartDescrTx = utility.getString(i++, rSet);

			String BpHazMatTx = utility.getString(i++, rSet);

			Long SpEzWeightTypeId = utility.getLong(i++, rSet);

			Double SpNetWgtAm = utility.getDouble(i++, rSet);

			String SpSupplierPartNoTx = utility.getString(i++, rSet);

			String SpPartDescrTx = utility.getString(i++, rSet);

			Boolean AqpYn = utility.getBoolean(i++, rSet);

			Double UnitPriceAm = utility.getDouble(i++, rSet);

			Long InCurrencyId = utility.getLong(i++, rSet);

			ppoPtPartViewBean = new PpoPtPartViewBean(PgHeaderId,PtBuyerPartMstrId,EzBuyerId,EzSupplierId,EzBuyerSupplierId,PtSupplierPartMstrId,PtPartXrefId,BpEzOrderMeasureTypeId,BpPtCommodityCodeId,BpProductionYn,BpSafetyItemYn,BpBuyerPartNoTx,BpBarCodePartNoTx,BpPartDescrTx,BpHazMatTx,SpEzWeightTypeId,SpNetWgtAm,SpSupplierPartNoTx,SpPartDescrTx,AqpYn,UnitPriceAm,InCurrencyId);
			// The loaded event fires for each bean before it joins the list, with whatever
			// connection was passed in.
			DaoEventRegistrar.fireLoadedEvent(ppoPtPartViewBean, null, con);
			list.add(ppoPtPartViewBean);

			// A loadCount of zero or below means no limit, so the row counter is skipped and the
			// loop runs to the last row.
			if(loadCount <= 0)
				continue;
			rowsLoaded++;
			// Breaking right after the loadCount-th row keeps the page at its requested size.
			if(rowsLoaded == loadCount)
				break;
		}

		//Check to see if any rows have been found
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// On the empty path loadQueryCount keeps its value from the previous load, because it is
		// set only after at least one row was found.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row gives the full result size regardless of paging; with 25 rows and
		// a page of 10, loadQueryCount becomes 25.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is put back to 1 after every successful load, so a caller must set it
		// again before each paged load. When the empty-result exception is thrown above, the
		// index is put back to 1 before throwing as well.
		loadStartIndex = 1;
		return list;
	}
	/* ORDER BY routines */
	protected String orderBy = "";
	/**
	 * Returns the clause with its leading space, for example " order by EZ_BUYER_ID", or an empty
	 * string when no key is set.
	 */
	public String getOrderBy()
	{
		return this.orderBy;
	}

	/**
	 * Adds one sort key to orderBy, so calls accumulate and keys added earlier take precedence.
	 * The first call starts the clause and later calls add a comma. Example:
	 * setOrderByBpBuyerPartNoTx(LoadOrder.DESC) followed by setOrderByEzBuyerId() yields " order
	 * by upper(BP_BUYER_PART_NO_TX) DESC, EZ_BUYER_ID".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		if(this.orderBy.length() > 0)
			this.orderBy = this.orderBy + ", ";
		else
			this.orderBy = " order by ";
		// Only the exact type text String wraps the column in upper(), so text sorts on its
		// upper-cased value; Long, Double and Boolean keys are used as stored.
		boolean bString = (strType.equals("String"));
		if(bString)
			this.orderBy = this.orderBy + "upper(";
		this.orderBy = this.orderBy + orderByAppend;
		if(bString)
			this.orderBy = this.orderBy + ")";
		// direction 2 means descending
		if(LoadOrder.DESC == direction)
			this.orderBy = this.orderBy + " DESC";
		return;
	}

	/**
	 * Clears every accumulated key. Neither the loads nor resetLoadVariables clear orderBy, so it
	 * carries over until this is called.
	 */
	public void resetOrderBy()
	{
		this.orderBy = "";
		return;
	}
	/**
	 * Each no-argument setter sorts its column ascending; each int overload passes the caller's
	 * direction through unchanged.
	 */
	public void setOrderByPgHeaderId()
	{
		appendToOrderBy("PG_HEADER_ID","Long",LoadOrder.ASC);
		return;
	}
	public void setOrderByPgHeaderId(int direction)
	{
		appendToOrderBy("PG_HEADER_ID","Long", direction);
		return;
	}
	public void setOrderByPtBuyerPartMstrId()
	{
		appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long",LoadOrder.ASC);
		return;
	}
	public void setOrderByPtBuyerPartMstrId(int direction)
	{
		appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long", direction);
		return;
	}
	public void setOrderByEzBuyerId()
	{
		appendToOrderBy("EZ_BUYER_ID","Long",LoadOrder.ASC);
		return;
	}
	public void setOrderByEzBuyerId(int direction)
	{
		appendToOrderBy("EZ_BUYER_ID","Long", direction);
		return;
	}
	public void setOrderByEzSupplierId()
	{
		appendToOrderBy("EZ_SUPPLIER_ID","Long",LoadOrder.ASC);
		return;
	}
	public void setOrderByEzSupplierId(int direction)
	{
		appendToOrderBy("EZ_SUPPLIER_ID","Long", direction);
		return;
	}
	public void setOrderByEzBuyerSupplierId()
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long",LoadOrder.ASC);
		return;
	}
	public void setOrderByEzBuyerSupplierId(int direction)
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", direction);
		return;
	}
	public void setOrderByPtSupplierPartMstrId()
	{
		appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID","Long",LoadOrder.ASC);
		return;
	}
	public void setOrderByPtSupplierPartMstrId(int direction)
	{
		appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID","Long", direction);
		return;
	}
	public void setOrderByPtPartXrefId()
	{
		appendToOrderBy("PT_PART_XREF_ID","Long",LoadOrder.ASC);
		return;
	}
	public void setOrderByPtPartXrefId(int direction)
	{
		appendToOrderBy("PT_PART_XREF_ID","Long", direction);
		return;
	}
	public void setOrderByBpEzOrderMeasureTypeId()
	{
		appendToOrderBy("BP_EZ_ORDER_MEASURE_TYPE_ID","Long",LoadOrder.ASC);
		return;
	}
	public void setOrderByBpEzOrderMeasureTypeId(int direction)
	{
		appendToOrderBy("BP_EZ_ORDER_MEASURE_TYPE_ID","Long", direction);
		return;
	}
	public void setOrderByBpPtCommodityCodeId()
	{
		appendToOrderBy("BP_PT_COMMODITY_CODE_ID","Long",LoadOrder.ASC);
		return;
	}
	public void setOrderByBpPtCommodityCodeId(int direction)
	{
		appendToOrderBy("BP_PT_COMMODITY_CODE_ID","Long", direction);
		return;
	}
	public void setOrderByBpProductionYn()
	{
		appendToOrderBy("BP_PRODUCTION_YN","Boolean",LoadOrder.ASC);
		return;
	}
	public void setOrderByBpProductionYn(int direction)
	{
		appendToOrderBy("BP_PRODUCTION_YN","Boolean", direction);
		return;
	}
	public void setOrderByBpSafetyItemYn()
	{
		appendToOrderBy("BP_SAFETY_ITEM_YN","Boolean",LoadOrder.ASC);
		return;
	}
	public void setOrderByBpSafetyItemYn(int direction)
	{
		appendToOrderBy("BP_SAFETY_ITEM_YN","Boolean", direction);
		return;
	}
	/**
	 * These text columns pass the type String, so they sort upper-cased.
	 */
	public void setOrderByBpBuyerPartNoTx()
	{
		appendToOrderBy("BP_BUYER_PART_NO_TX","String",LoadOrder.ASC);
		return;
	}
	public void setOrderByBpBuyerPartNoTx(int direction)
	{
		appendToOrderBy("BP_BUYER_PART_NO_TX","String", direction);
		return;
	}
	public void setOrderByBpBarCodePartNoTx()
	{
		appendToOrderBy("BP_BAR_CODE_PART_NO_TX","String",LoadOrder.ASC);
		return;
	}
	public void setOrderByBpBarCodePartNoTx(int direction)
	{
		appendToOrderBy("BP_BAR_CODE_PART_NO_TX","String", direction);
		return;
	}
	public void setOrderByBpPartDescrTx()
	{
		appendToOrderBy("BP_PART_DESCR_TX","String",LoadOrder.ASC);
		return;
	}
	public void setOrderByBpPartDescrTx(int direction)
	{
		appendToOrderBy("BP_PART_DESCR_TX","String", direction);
		return;
	}
	public void setOrderByBpHazMatTx()
	{
		appendToOrderBy("BP_HAZ_MAT_TX","String",LoadOrder.ASC);
		return;
	}
	public void setOrderByBpHazMatTx(int direction)
	{
		appendToOrderBy("BP_HAZ_MAT_TX","String", direction);
		return;
	}
	public void setOrderBySpEzWeightTypeId()
	{
		appendToOrderBy("SP_EZ_WEIGHT_TYPE_ID","Long",LoadOrder.ASC);
		return;
	}
	public void setOrderBySpEzWeightTypeId(int direction)
	{
		appendToOrderBy("SP_EZ_WEIGHT_TYPE_ID","Long", direction);
		return;
	}
	/**
	 * Double and Boolean columns pass other type names, so they sort on the raw stored value.
	 */
	public void setOrderBySpNetWgtAm()
	{
		appendToOrderBy("SP_NET_WGT_AM","Double",LoadOrder.ASC);
		return;
	}
	public void setOrderBySpNetWgtAm(int direction)
	{
		appendToOrderBy("SP_NET_WGT_AM","Double", direction);
		return;
	}
	public void setOrderBySpSupplierPartNoTx()
	{
		appendToOrderBy("SP_SUPPLIER_PART_NO_TX","String",LoadOrder.ASC);
		return;
	}
	public void setOrderBySpSupplierPartNoTx(int direction)
	{
		appendToOrderBy("SP_SUPPLIER_PART_NO_TX","String", direction);
		return;
	}
	public void setOrderBySpPartDescrTx()
	{
		appendToOrderBy("SP_PART_DESCR_TX","String",LoadOrder.ASC);
		return;
	}
	public void setOrderBySpPartDescrTx(int direction)
	{
		appendToOrderBy("SP_PART_DESCR_TX","String", direction);
		return;
	}
	public void setOrderByAqpYn()
	{
		appendToOrderBy("AQP_YN","Boolean",LoadOrder.ASC);
		return;
	}
	public void setOrderByAqpYn(int direction)
	{
		appendToOrderBy("AQP_YN","Boolean", direction);
		return;
	}
	public void setOrderByUnitPriceAm()
	{
		appendToOrderBy("UNIT_PRICE_AM","Double",LoadOrder.ASC);
		return;
	}
	public void setOrderByUnitPriceAm(int direction)
	{
		appendToOrderBy("UNIT_PRICE_AM","Double", direction);
		return;
	}
	public void setOrderByInCurrencyId()
	{
		appendToOrderBy("IN_CURRENCY_ID","Long",LoadOrder.ASC);
		return;
	}
	public void setOrderByInCurrencyId(int direction)
	{
		appendToOrderBy("IN_CURRENCY_ID","Long", direction);
		return;
	}
	/* END of Order By */

	/** The index to start loading records in ResultSet */
	protected int loadStartIndex = 1;
	/** Start index of records to be retrieved on a load */
	public int getLoadStartIndex()
	{
		return this.loadStartIndex;
	}
	/**
	 * Row numbers are 1-based, as absolute() expects. A value past the last row leads to an empty
	 * load and ItemNotFoundException.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		this.loadStartIndex = startIndex;
	}
	/** The number of rows to retrieve in a load, zero indicates all rows */
	protected int loadCount = 0;
	/** The number of rows to retrieve in a load, zero indicates all rows */
	public int getLoadCount()
	{
		return this.loadCount;
	}
	/** The number of rows to retrieve in a load, zero indicates all rows */
	public void setLoadCount(int count)
	{
		this.loadCount = count;
	}

	/** The total number of rows in the result set of the last "load" function */
	protected int loadQueryCount = 0;
	/** 
	 * Indicates the total number of rows in the result set of the last "load" function,
	 * regardless of loadStartIndex and loadCount.
	 */
	public int getLoadQueryCount()
	{
		return this.loadQueryCount;
	}
	/** Resets loadStartIndex to one and loadCount and loadQueryCount to zero */
	public void resetLoadVariables()
	{
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
		return;
	}
	/**
	 * Build where clause
	 *
	 * @param filter object values used to build filter clause in sql.
	 * @param sql buffer to contain where clause.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PpoPtPartViewFilterBean filter, StringBuffer sql)
	{

		sql.append(utility.prepWhere("PG_HEADER_ID", filter.getPgHeaderId(), sql, filter.getOpPgHeaderId()));
		sql.append(utility.prepWhere("PG_HEADER_ID", filter.getPgHeaderIdParams(), sql, filter.getOpPgHeaderId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrId(), sql, filter.getOpPtSupplierPartMstrId()));
		sql.append(utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrIdParams(), sql, filter.getOpPtSupplierPartMstrId()));
		sql.append(utility.prepWhere("PT_PART_XREF_ID", filter.getPtPartXrefId(), sql, filter.getOpPtPartXrefId()));
		sql.append(utility.prepWhere("PT_PART_XREF_ID", filter.getPtPartXrefIdParams(), sql, filter.getOpPtPartXrefId()));
		sql.append(utility.prepWhere("BP_EZ_ORDER_MEASURE_TYPE_ID", filter.getBpEzOrderMeasureTypeId(), sql, filter.getOpBpEzOrderMeasureTypeId()));
		sql.append(utility.prepWhere("BP_EZ_ORDER_MEASURE_TYPE_ID", filter.getBpEzOrderMeasureTypeIdParams(), sql, filter.getOpBpEzOrderMeasureTypeId()));
		sql.append(utility.prepWhere("BP_PT_COMMODITY_CODE_ID", filter.getBpPtCommodityCodeId(), sql, filter.getOpBpPtCommodityCodeId()));
		sql.append(utility.prepWhere("BP_PT_COMMODITY_CODE_ID", filter.getBpPtCommodityCodeIdParams(), sql, filter.getOpBpPtCommodityCodeId()));
		sql.append(utility.prepWhere("BP_PRODUCTION_YN", filter.getBpProductionYn(), sql, filter.getOpBpProductionYn()));
		sql.append(utility.prepWhere("BP_PRODUCTION_YN", filter.getBpProductionYnParams(), sql, filter.getOpBpProductionYn()));
		sql.append(utility.prepWhere("BP_SAFETY_ITEM_YN", filter.getBpSafetyItemYn(), sql, filter.getOpBpSafetyItemYn()));
		sql.append(utility.prepWhere("BP_SAFETY_ITEM_YN", filter.getBpSafetyItemYnParams(), sql, filter.getOpBpSafetyItemYn()));
		sql.append(utility.prepWhere("upper(BP_BUYER_PART_NO_TX)", filter.getBpBuyerPartNoTx(), sql, filter.getOpBpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BP_BUYER_PART_NO_TX)", filter.getBpBuyerPartNoTxParams(), sql, filter.getOpBpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BP_BAR_CODE_PART_NO_TX)", filter.getBpBarCodePartNoTx(), sql, filter.getOpBpBarCodePartNoTx()));
		sql.append(utility.prepWhere("upper(BP_BAR_CODE_PART_NO_TX)", filter.getBpBarCodePartNoTxParams(), sql, filter.getOpBpBarCodePartNoTx()));
		sql.append(utility.prepWhere("upper(BP_PART_DESCR_TX)", filter.getBpPartDescrTx(), sql, filter.getOpBpPartDescrTx()));
		sql.append(utility.prepWhere("upper(BP_PART_DESCR_TX)", filter.getBpPartDescrTxParams(), sql, filter.getOpBpPartDescrTx()));
		sql.append(utility.prepWhere("upper(BP_HAZ_MAT_TX)", filter.getBpHazMatTx(), sql, filter.getOpBpHazMatTx()));
		sql.append(utility.prepWhere("upper(BP_HAZ_MAT_TX)", filter.getBpHazMatTxParams(), sql, filter.getOpBpHazMatTx()));
		sql.append(utility.prepWhere("SP_EZ_WEIGHT_TYPE_ID", filter.getSpEzWeightTypeId(), sql, filter.getOpSpEzWeightTypeId()));
		sql.append(utility.prepWhere("SP_EZ_WEIGHT_TYPE_ID", filter.getSpEzWeightTypeIdParams(), sql, filter.getOpSpEzWeightTypeId()));
		sql.append(utility.prepWhere("SP_NET_WGT_AM", filter.getSpNetWgtAm(), sql, filter.getOpSpNetWgtAm()));
		sql.append(utility.prepWhere("SP_NET_WGT_AM", filter.getSpNetWgtAmParams(), sql, filter.getOpSpNetWgtAm()));
		sql.append(utility.prepWhere("upper(SP_SUPPLIER_PART_NO_TX)", filter.getSpSupplierPartNoTx(), sql, filter.getOpSpSupplierPartNoTx()));
		sql.append(utility.prepWhere("upper(SP_SUPPLIER_PART_NO_TX)", filter.getSpSupplierPartNoTxParams(), sql, filter.getOpSpSupplierPartNoTx()));
		sql.append(utility.prepWhere("upper(SP_PART_DESCR_TX)", filter.getSpPartDescrTx(), sql, filter.getOpSpPartDescrTx()));
		sql.append(utility.prepWhere("upper(SP_PART_DESCR_TX)", filter.getSpPartDescrTxParams(), sql, filter.getOpSpPartDescrTx()));
		sql.append(utility.prepWhere("AQP_YN", filter.getAqpYn(), sql, filter.getOpAqpYn()));
		sql.append(utility.prepWhere("AQP_YN", filter.getAqpYnParams(), sql, filter.getOpAqpYn()));
		sql.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAm(), sql, filter.getOpUnitPriceAm()));
		sql.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAmParams(), sql, filter.getOpUnitPriceAm()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));
		// No row-level security arguments are built, so callers receive null.
		return null;
	}

	/**
	 * Sets bind variables to prepared statement and returns string buffer of values
	 * used for debugging.
	 *
	 * @param filter object values used to build filter clause in sql.
	 * @param stmt prepared statement that variables are set to.
	 * @param sql buffer containing the statement's sql.
	 * @param securityArgs row level security arguments; null if none
	 */
	protected String bindWhereVariables(PpoPtPartViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getPgHeaderId(), filter.getPgHeaderIdParams(), stmt, sql, iParam, retString, "PpoPtPartView");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PpoPtPartView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PpoPtPartView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "PpoPtPartView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PpoPtPartView");
		iParam += utility.prepAndString(filter.getPtSupplierPartMstrId(), filter.getPtSupplierPartMstrIdParams(), stmt, sql, iParam, retString, "PpoPtPartView");
		iParam += utility.prepAndString(filter.getPtPartXrefId(), filter.getPtPartXrefIdParams(), stmt, sql, iParam, retString, "PpoPtPartView");
		iParam += utility.prepAndString(filter.getBpEzOrderMeasureTypeId(), filter.getBpEzOrderMeasureTypeIdParams(), stmt, sql, iParam, retString, "PpoPtPartView");
		iParam += utility.prepAndString(filter.getBpPtCommodityCodeId(), filter.getBpPtCommodityCodeIdParams(), stmt, sql, iParam, retString, "PpoPtPartView");
		iParam += utility.prepAndString(filter.getBpProductionYn(), filter.getBpProductionYnParams(), stmt, sql, iParam, retString, "PpoPtPartView");
		iParam += utility.prepAndString(filter.getBpSafetyItemYn(), filter.getBpSafetyItemYnParams(), stmt, sql, iParam, retString, "PpoPtPartView");
		iParam += utility.prepAndString(filter.getBpBuyerPartNoTx(), filter.getBpBuyerPartNoTxParams(), stmt, sql, iParam, retString, "PpoPtPartView");
		iParam += utility.prepAndString(filter.getBpBarCodePartNoTx(), filter.getBpBarCodePartNoTxParams(), stmt, sql, iParam, retString, "PpoPtPartView");
		iParam += utility.prepAndString(filter.getBpPartDescrTx(), filter.getBpPartDescrTxParams(), stmt, sql, iParam, retString, "PpoPtPartView");
		iParam += utility.prepAndString(filter.getBpHazMatTx(), filter.getBpHazMatTxParams(), stmt, sql, iParam, retString, "PpoPtPartView");
		iParam += utility.prepAndString(filter.getSpEzWeightTypeId(), filter.getSpEzWeightTypeIdParams(), stmt, sql, iParam, retString, "PpoPtPartView");
		iParam += utility.prepAndString(filter.getSpNetWgtAm(), filter.getSpNetWgtAmParams(), stmt, sql, iParam, retString, "PpoPtPartView");
		iParam += utility.prepAndString(filter.getSpSupplierPartNoTx(), filter.getSpSupplierPartNoTxParams(), stmt, sql, iParam, retString, "PpoPtPartView");
		iParam += utility.prepAndString(filter.getSpPartDescrTx(), filter.getSpPartDescrTxParams(), stmt, sql, iParam, retString, "PpoPtPartView");
		iParam += utility.prepAndString(filter.getAqpYn(), filter.getAqpYnParams(), stmt, sql, iParam, retString, "PpoPtPartView");
		iParam += utility.prepAndString(filter.getUnitPriceAm(), filter.getUnitPriceAmParams(), stmt, sql, iParam, retString, "PpoPtPartView");
		iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "PpoPtPartView");
		return retString.toString();
	}
	public String getLockStrategy() {
		return " ";
	}
}
