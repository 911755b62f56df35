/*
 * Runs queries over the PT_CONT_NOT_SPEC_LABEL_VIEW row set and turns each result row into a
 * PtContNotSpecLabelViewBean, while subclasses supply the SELECT text through selectFrom and
 * selectCount. load, filterLoad and filterLoadCount each build SQL text, run it on the caller's
 * Connection and close the statement through the DaoUtility, so setUtility must be called before
 * any query. The instance keeps an accumulated ORDER BY string and paging fields across calls.
 * filterLoad and filterLoadCount share the where-clause builder and the binder, which must walk
 * the filter columns in the same order.
 */
package com.zalvoto.supplyWeb.dao.pt;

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

public abstract class PtContNotSpecLabelViewDaoImpl implements PtContNotSpecLabelViewDao
{
	protected static final String tableName = "PT_CONT_NOT_SPEC_LABEL_VIEW";

	protected DaoUtility utility;

	/**
	 * Accumulated sort clause, empty when no sort key is set; it begins with a space so it can be
	 * appended straight after the FROM or WHERE text.
	 */
	protected String orderBy = "";

    /**
     * 1-based row where loadCollection starts reading; loadCollection puts it back to 1 each time
     * it runs, so a caller paging through results sets it before every load. A loadCount of 0
     * means no row limit, and loadQueryCount holds the total row count of the last non-empty
     * result.
     */
    protected int loadStartIndex = 1;
    protected int loadCount = 0;
    protected int loadQueryCount = 0;

	public PtContNotSpecLabelViewDaoImpl()
	{
	}

	/**
	Set a DaoUtility to allow the DAO object to utilize some helper functions.
	@param utility A DaoUtility
	*/
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}


	/**
	 * Runs the unfiltered select with any sort clause appended; an SQLException becomes
	 * SupplyWebSystemError 1000, and an empty result surfaces as ItemNotFoundException from
	 * loadCollection.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {

		Collection list;
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0 ) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL,sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// Scroll-insensitive is needed because loadCollection moves with absolute() and
			// last().
			stmt = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE , java.sql.ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			list = loadCollection(rSet,con);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Closed through the utility whether the query returns or throws.
			if ( stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		return list;
	}

	/**
		filterLoad() loads a collection of PtContNotSpecLabelViewBeans. It parses a PtContNotSpecLabelViewFilterBean that has been primed with Filter params.
		This method does not support READ_COMMITTED or REPEATABLE_READS. If these lock strategies are
		required,a custom PtContNotSpecLabelViewDao should be implemented at a client application specific level.
		@param PtContNotSpecLabelViewFilterBean
		@param Connection
		@return Collection
		*/
	public Collection filterLoad( PtContNotSpecLabelViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		Collection list;
		long[] securityArgs = null;
		StringBuffer sql = selectFrom();

		// The where keyword is always written before buildWhereClauseWithoutBindVariables appends
		// the filter conditions, and the sort clause comes after them.
		sql.append(" where ");
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0 ) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE , java.sql.ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				// A failure to prepare is wrapped the same way as a failure to execute, with code
				// 1000.
				throw new SupplyWebSystemError(1000, e);
			}

			// Debug
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables binds the filter values onto stmt and returns a text listing of
			// them, which goes only into this debug copy of the SQL.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL,strDebug.toString());

			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				list = loadCollection(rSet,con);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}

		} finally {
			if ( stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		return list;
	}

	/**
		filterLoadCount() returns count of PtContNotSpecLabelViewBeans. It parses a PtContNotSpecLabelViewFilterBean that has been primed with Filter params.
		This method does not support READ_COMMITTED or REPEATABLE_READS. If these lock strategies are
		required,a custom PtContNotSpecLabelViewDao should be implemented at a client application specific level.
		@param PtContNotSpecLabelViewFilterBean
		@param Connection
		@return long
		*/
	public long filterLoadCount( PtContNotSpecLabelViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		// Shares the where-clause building and binding of filterLoad but uses the count query,
		// adds no sort clause and does not touch the paging fields.
		long securityArgs[] = null;
		StringBuffer sql = selectCount();

		sql.append(" where ");
		securityArgs = buildWhereClauseWithoutBindVariables(filter,  sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE , java.sql.ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Debug
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());

			ResultSet rSet = null;
			long count = 0L;
			try {
				rSet = stmt.executeQuery();
				// The loop keeps the value of the last row read, and count stays 0 if no row comes
				// back.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			return count;
		} finally {
			if ( stmt != null ) {
				utility.closeStatement(stmt);
			}
		}
	}


	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		// Passes a null Connection through to the loaded-event call.
		return loadCollection(rSet,null);
	}
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// The post-incremented start index steps one row at a time until absolute() moves past the
		// last row or loadCount rows are read. For example, with start 11, loadCount 10 and 25
		// rows, rows 11 to 20 are read; with loadCount 0 and the same start, rows 11 to 25 are
		// read. A start of 0 puts the cursor before the first row, so nothing is read.
		while (rSet.absolute(loadStartIndex++)) {
			// Columns are read by position 1 to 5, so their order must match the select list from
			// selectFrom.
			int i = 1;
			Long EzBuyerId = utility.getLong(i++,rSet);
			Long PtBuyerContainerId = utility.getLong(i++,rSet);
			Long EzFacilityId = utility.getLong(i++,rSet);
			String ContainerCd = utility.getString(i++,rSet);
			String ContainerTx = utility.getString(i++,rSet);
			PtContNotSpecLabelViewBean bean = new PtContNotSpecLabelViewBean(
				EzBuyerId,
				PtBuyerContainerId,
				EzFacilityId,
				ContainerCd,
				ContainerTx );
			// Each bean is announced to DaoEventRegistrar before it is added, with the caller's
			// connection.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// Checked after adding, so the loop stops exactly when the page size is reached.
			if ((loadCount > 0) && (++rowsLoaded==loadCount)) break;
		}
		Debug.println(Debug.INFO,"ResultSet.size=" + list.size());

		// A start index past the last row also gives an empty list and lands here.
		if (list.size() == 0 ) {
			// An empty page throws here before the fields below are updated. The start index is
			// put back to 1 first, and loadQueryCount keeps its old
			// value.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// loadQueryCount is the size of the whole result, found by jumping to the last row, not
		// the number of rows just read; with 25 rows and a page of 10 it is 25.
		rSet.last();
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		
		return list;
	}

	/**
	 * Appended by subclass selectFrom after the derived table; here it adds only a space, so no
	 * locking clause is emitted.
	 */
	public String getLockStrategy() {
		String retVal = " ";
		return retVal;
	}

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Each call adds one sort key, so calls accumulate until resetOrderBy. String columns are
	 * wrapped in upper() so they sort without regard to case, and only LoadOrder.DESC adds DESC,
	 * so any other direction sorts ascending. For example, setOrderByContainerCd() then
	 * setOrderByEzBuyerId(LoadOrder.DESC) gives " order by upper(CONTAINER_CD), EZ_BUYER_ID DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {

		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if (bString) {
			orderBy = orderBy + ")";
		}

		//If desc, cat the word " DESC" at the end.
		if ((LoadOrder.DESC == direction)){
			orderBy = orderBy + " DESC" ;
		}
	}

	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * The no-argument forms sort ascending; the column names must be ones the selected row set
	 * exposes.
	 */
	public void setOrderByEzBuyerId() { appendToOrderBy("EZ_BUYER_ID", "Long",LoadOrder.ASC); }
	public void setOrderByEzBuyerId(int direction) { appendToOrderBy("EZ_BUYER_ID", "Long",direction); }
	public void setOrderByPtBuyerContainerId() { appendToOrderBy("PT_BUYER_CONTAINER_ID", "Long",LoadOrder.ASC); }
	public void setOrderByPtBuyerContainerId(int direction) { appendToOrderBy("PT_BUYER_CONTAINER_ID", "Long",direction); }
	public void setOrderByEzFacilityId() { appendToOrderBy("ez_facility_id", "Long",LoadOrder.ASC); }
	public void setOrderByEzFacilityId(int direction) { appendToOrderBy("ez_facility_id", "Long",direction); }
	public void setOrderByContainerCd() { appendToOrderBy("CONTAINER_CD", "String",LoadOrder.ASC); }
	public void setOrderByContainerCd(int direction) { appendToOrderBy("CONTAINER_CD", "String",direction); }
	public void setOrderByContainerTx() { appendToOrderBy("CONTAINER_TX", "String",LoadOrder.ASC); }
	public void setOrderByContainerTx(int direction) { appendToOrderBy("CONTAINER_TX", "String",direction); }

    public int getLoadStartIndex()
    {
    	return loadStartIndex;
    }

    /**
     * Affects only the next loadCollection call, which then sets it back to 1.
     */
    public void setLoadStartIndex(int startIndex)
    {
    	loadStartIndex = startIndex;
    }

    public int getLoadCount()
    {
    	return loadCount;
    }

    /**
     * Stays in force across loads until changed or until resetLoadVariables is called.
     */
    public void setLoadCount(int count)
    {
    	loadCount = count;
    }

    /**
     * Set only by a load that found rows; an empty load leaves the previous value.
     */
    public int getLoadQueryCount()
    {
    	return loadQueryCount;
    }

    public void resetLoadVariables()
    {
    	loadStartIndex = 1;
    	 loadCount = 0;
    	 loadQueryCount = 0;
    }

	/**
	 * For each of the five columns, prepWhere is called twice with the same operator: once with
	 * the filter's single value and once with its params collection. The two text columns are
	 * compared through upper() on the column side.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PtContNotSpecLabelViewFilterBean filter, StringBuffer sql) {

		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("PT_BUYER_CONTAINER_ID", filter.getPtBuyerContainerId(), sql, filter.getOpPtBuyerContainerId()));
		sql.append(utility.prepWhere("PT_BUYER_CONTAINER_ID", filter.getPtBuyerContainerIdParams(), sql, filter.getOpPtBuyerContainerId()));
		sql.append(utility.prepWhere("ez_facility_id", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("ez_facility_id", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("upper(CONTAINER_CD)", filter.getContainerCd(), sql, filter.getOpContainerCd()));
		sql.append(utility.prepWhere("upper(CONTAINER_CD)", filter.getContainerCdParams(), sql, filter.getOpContainerCd()));
		sql.append(utility.prepWhere("upper(CONTAINER_TX)", filter.getContainerTx(), sql, filter.getOpContainerTx()));
		sql.append(utility.prepWhere("upper(CONTAINER_TX)", filter.getContainerTxParams(), sql, filter.getOpContainerTx()));


		return null;
	}

	/**
	 * Binds column by column in the same order the where clause was built, and each prepAndString
	 * result is added to iParam to give the next column's starting position. For example, if the
	 * buyer-id call returns 2, the container id is bound from position 3. Every call also writes
	 * its part of the debug text into retString.
	 */
	protected String bindWhereVariables(PtContNotSpecLabelViewFilterBean filter,
		PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

		StringBuffer retString = new StringBuffer();
		int iParam = 1;

			iParam = iParam + utility.prepAndString(
				filter.getEzBuyerId(),
				filter.getEzBuyerIdParams(),
				stmt,
				sql,
				iParam,
				retString,
				 "PtContNotSpecLabelView");

			iParam = iParam + utility.prepAndString(
				filter.getPtBuyerContainerId(),
				filter.getPtBuyerContainerIdParams(),
				stmt,
				sql,
				iParam,
				retString,
				 "PtContNotSpecLabelView");

			iParam = iParam + utility.prepAndString(
				filter.getEzFacilityId(),
				filter.getEzFacilityIdParams(),
				stmt,
				sql,
				iParam,
				retString,
				 "PtContNotSpecLabelView");

			iParam = iParam + utility.prepAndString(
				filter.getContainerCd(),
				filter.getContainerCdParams(),
				stmt,
				sql,
				iParam,
				retString,
				 "PtContNotSpecLabelView");

			iParam = iParam + utility.prepAndString(
				filter.getContainerTx(),
				filter.getContainerTxParams(),
				stmt,
				sql,
				iParam,
				retString,
				 "PtContNotSpecLabelView");

		return retString.toString();
	}

}
