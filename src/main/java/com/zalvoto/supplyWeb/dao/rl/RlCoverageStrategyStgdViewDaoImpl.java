/*
 * Reads rows of a coverage-strategy staging view into RlCoverageStrategyStgdViewBean objects,
 * either all rows or only those matching a filter bean, and counts filtered rows. Subclasses
 * supply the base select and count SQL. This class appends a where clause built from the filter,
 * an order by built from the setOrderBy calls, and binds the filter values in the same column
 * order. Instance fields hold the sort clause and the paging settings between calls: set
 * loadStartIndex and loadCount before a load, and read loadQueryCount after it. SQL failures are
 * logged with the statement text and rethrown as SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collection;

public abstract class RlCoverageStrategyStgdViewDaoImpl implements
		RlCoverageStrategyStgdViewDao {
	final static protected String tableName = "RL_COVERAGE_STRATEGY_STGD_VIEW";

	/**
	 * Must be set through setUtility before any load, because every statement close, column read,
	 * where fragment and bind goes through it.
	 */
	protected DaoUtility utility;

	/**
	 * Holds the accumulated " order by ..." text, which is appended to every load and filterLoad
	 * until resetOrderBy is called; an empty string means no sort clause.
	 */
	protected String orderBy = "";

	// paging state: first row to read, maximum rows to read (0 = all) and
	// total rows of the last query
	protected int loadStartIndex = 1;

	/**
	 * Only a value above 0 limits the page, so 0 or a negative value reads every row from
	 * loadStartIndex on.
	 */
	protected int loadCount = 0;

	/**
	 * Left unchanged when a load throws ItemNotFoundException, so after an empty page it still
	 * holds the previous query's total.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Runs the subclass select plus any order by, with no where clause. The statement is
	 * scroll-insensitive because loadCollection jumps to absolute rows and then to the last row.
	 * The statement is closed in finally on both success and failure.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();

		if (orderBy.length() > 0)
			sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;

		try {
			// create the statement object
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);

			// execute the query
			rSet = stmt.executeQuery(sql.toString());

			// return a Collection of Bean objects based on the ResultSet
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (java.sql.SQLException e) {
			Debug.println(Debug.ERROR, new StringBuffer().append(
					"SQLException=").append(e.getMessage()).append(". stmt=")
					.append(sql.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		}
		// close it down
		finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Builds select + " where " + filter fragments + order by, prepares it, then binds the filter
	 * values in the same column order the where clause was built in. A prepare failure logs the
	 * bare SQL, and an execute failure logs the SQL with its bound values; both are wrapped as
	 * error 1000. The outer finally closes the prepared statement only if prepare succeeded.
	 */
	public Collection filterLoad(RlCoverageStrategyStgdViewFilterBean filter,
			Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;

		// parse the filter object
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0)
			sql.append(orderBy);
		PreparedStatement stmt = null;

		try {
			// create the prepared statement object
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			}
			catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append(
						"SQLException=").append(e.getMessage()).append(
						". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// bind the variables
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug
					.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			// execute the prepared statement
			ResultSet rSet = null;

			try {
				rSet = stmt.executeQuery();

				// return a Collection of Bean objects based on the ResultSet
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append(
						"SQLException=").append(e.getMessage()).append(
						". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		// close it down
		finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Uses the same where construction and binding as filterLoad, but on the subclass count query,
	 * with no order by and without touching the paging fields. The loop keeps the last value read
	 * from the single count row, and an empty result returns 0.
	 */
	public long filterLoadCount(RlCoverageStrategyStgdViewFilterBean filter,
			Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;

		// parse the filter object
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;

		try {
			// create the statement object
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			}
			catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append(
						"SQLException=").append(e.getMessage()).append(
						". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// bind the variables
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug
					.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			// execute the statement
			ResultSet rSet = null;
			long count = 0;

			try {
				rSet = stmt.executeQuery();

				// Get a count of the total number of records
				while (rSet.next()) {
					count = rSet.getLong(1);
				}

				return count;
			}
			catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append(
						"SQLException=").append(e.getMessage()).append(
						". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		// close it down
		finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Must return a new buffer on each call, because callers append the where and order by clauses
	 * to it. Its column order must match the eleven positional reads in loadCollection.
	 */
	abstract protected StringBuffer selectFrom();

	/**
	 * The same where clause is appended to this query, so it must expose the same column names as
	 * selectFrom.
	 */
	abstract protected StringBuffer selectCount();

	// Loads up to 'loadCount' beans from the result set
	protected Collection loadCollection(ResultSet rSet)
			throws ItemNotFoundException, java.sql.SQLException {
		// Passes a null connection, which is handed on to the loaded-event call.
		return loadCollection(rSet, null);
	}

	/**
	 * Example: with 25 rows, loadStartIndex 11 and loadCount 10, rows 11 to 20 become beans,
	 * loadQueryCount becomes 25 and the index goes back to 1. With loadStartIndex 30, the first
	 * absolute call fails, the list stays empty and error 121 is thrown.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
			throws ItemNotFoundException, java.sql.SQLException {

		Collection list = new java.util.ArrayList();

		int rowsLoaded = 0;

		// Rows are read by absolute position starting at loadStartIndex, so the result set must be
		// scrollable; the post-increment leaves the index one past the last row read, and it is
		// reset to 1 below, with or without rows.
		while (rSet.absolute(loadStartIndex++)) {

			// Columns are read by position 1 to 11, so this order must follow the select list in
			// selectFrom exactly; the bean constructor takes the values in the same order.
			int i = 1;
			Long EzBuyerId = utility.getLong(i++, rSet);
			String BuyerNm = utility.getString(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);
			String ShipFromNm = utility.getString(i++, rSet);
			String BuyerPartNoTx = utility.getString(i++, rSet);
			String ShipperIdTx = utility.getString(i++, rSet);
			Long ScShipperLineItemId = utility.getLong(i++, rSet);

			RlCoverageStrategyStgdViewBean bean = new RlCoverageStrategyStgdViewBean(
					EzBuyerId, BuyerNm, EzFacilityId, EzShipToId,
					EzBuyerSupplierId, EzSupplierId, EzShipFromId, ShipFromNm,
					BuyerPartNoTx, ShipperIdTx, ScShipperLineItemId);
			// Fires the loaded event for each bean before it is added, passing the caller's
			// connection, which is null when the one-argument overload was used.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);

			list.add(bean);

			// check to see if we have loaded up all the beans requested
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}

		Debug.println(Debug.INFO, new StringBuffer().append("ResultSet.size=")
				.append(list.size()).toString());

		// An empty page resets loadStartIndex to 1 and throws ItemNotFoundException(121) before
		// the count below is updated.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// last() moves to the final row of the full result, so getRow gives the size of the whole
		// query even when only one page was read.
		rSet.last(); // determine how many rows are in the query
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1; // reset
		return list;
	}

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Appends one sort key per call, separated by commas after the first, and wraps String columns
	 * in upper() so they sort without regard to case. Example: setOrderByBuyerNm(LoadOrder.DESC)
	 * followed by setOrderByEzBuyerId() gives " order by upper(BUYER_NM) DESC, EZ_BUYER_ID". Any
	 * direction other than LoadOrder.DESC sorts ascending, and calling the same setter twice adds
	 * that column twice.
	 */
	private void appendToOrderBy(String orderByAppend, String strType,
			int direction) {
		if (orderBy.length() > 0) {
			orderBy = new StringBuffer().append(orderBy).append(", ")
					.toString();
		} else {
			orderBy = " order by ";
		}
		boolean bString = strType.equals("String");

		if (bString)
			orderBy = new StringBuffer().append(orderBy).append("upper(")
					.toString();
		orderBy = new StringBuffer().append(orderBy).append(orderByAppend)
				.toString();
		if (bString)
			orderBy = new StringBuffer().append(orderBy).append(")").toString();

		// direction 2 means descending
		if (LoadOrder.DESC == direction)
			orderBy = new StringBuffer().append(orderBy).append(" DESC")
					.toString();
	}

	/**
	 * Needed before building a new order, because every setOrderBy call only appends.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * Each column has a no-argument form that sorts ascending and an int form that takes a
	 * LoadOrder direction.
	 */
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	public void setOrderByBuyerNm() {
		appendToOrderBy("BUYER_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerNm(int direction) {
		appendToOrderBy("BUYER_NM", "String", direction);
	}

	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}

	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}

	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long",
				LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}

	public void setOrderByShipFromNm() {
		appendToOrderBy("SHIP_FROM_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByShipFromNm(int direction) {
		appendToOrderBy("SHIP_FROM_NM", "String", direction);
	}

	public void setOrderByBuyerPartNoTx() {
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerPartNoTx(int direction) {
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}

	public void setOrderByShipperIdTx() {
		appendToOrderBy("SHIPPER_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByShipperIdTx(int direction) {
		appendToOrderBy("SHIPPER_ID_TX", "String", direction);
	}

	public void setOrderByScShipperLineItemId() {
		appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long",
				LoadOrder.ASC);
	}

	public void setOrderByScShipperLineItemId(int direction) {
		appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long",
				direction);
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * Row numbers are 1-based, as in ResultSet.absolute. loadCollection resets the value to 1
	 * after each load, so it applies to the next load only.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * Stays in effect across loads until it is changed or resetLoadVariables is called.
	 */
	public void setLoadCount(int count) {
		this.loadCount = count;
	}

	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Restores the defaults: start at the first row, no row limit, and a total of zero.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Appends one fragment per column to sql, each built by utility.prepWhere from the column
	 * expression, a filter value and that column's operator. Each column is offered twice under
	 * the same operator, once with its single value and once with its Params value. String columns
	 * are compared as upper(column). Returns null, and both callers pass that null on to
	 * bindWhereVariables.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
			RlCoverageStrategyStgdViewFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter
				.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter
				.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("upper(BUYER_NM)",
				filter.getBuyerNm(), sql, filter.getOpBuyerNm()));
		sql.append(utility.prepWhere("upper(BUYER_NM)",
				filter.getBuyerNmParams(), sql, filter.getOpBuyerNm()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter
				.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter
				.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter
				.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter
				.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",
				filter.getEzBuyerSupplierId(), sql, filter
						.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",
				filter.getEzBuyerSupplierIdParams(), sql, filter
						.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter
				.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter
				.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter
				.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter
				.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)",
				filter.getShipFromNm(), sql, filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)",
				filter.getShipFromNmParams(), sql, filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",
				filter.getBuyerPartNoTx(), sql, filter
				.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",
				filter.getBuyerPartNoTxParams(), sql,
				filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)",
				filter.getShipperIdTx(), sql, filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)",
				filter.getShipperIdTxParams(), sql, filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere(
				"SC_SHIPPER_LINE_ITEM_ID",
				filter.getScShipperLineItemId(), sql, filter
						.getOpScShipperLineItemId()));
		sql.append(utility.prepWhere(
				"SC_SHIPPER_LINE_ITEM_ID",
				filter.getScShipperLineItemIdParams(), sql, filter
						.getOpScShipperLineItemId()));
		return null;
	}

	/**
	 * Binds filter values into stmt starting at placeholder 1. Each prepAndString call returns how
	 * many placeholders it used, and iParam moves on by that amount. Columns are visited in the
	 * same order as in buildWhereClauseWithoutBindVariables, so reordering either method alone
	 * would bind values to the wrong columns. Returns the text collected in retString for the
	 * debug log.
	 */
	protected String bindWhereVariables(
			RlCoverageStrategyStgdViewFilterBean filter, PreparedStatement stmt,
			StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();

		int iParam = 1; // JDBC uses sequential binding

		iParam += utility.prepAndString(filter.getEzBuyerId(), filter
				.getEzBuyerIdParams(), stmt, sql, iParam, retString,
				"RlCoverageStrategyStgdView");
		iParam += utility.prepAndString(filter.getBuyerNm(), filter
				.getBuyerNmParams(), stmt, sql, iParam, retString,
				"RlCoverageStrategyStgdView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter
				.getEzFacilityIdParams(), stmt, sql, iParam, retString,
				"RlCoverageStrategyStgdView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter
				.getEzShipToIdParams(), stmt, sql, iParam, retString,
				"RlCoverageStrategyStgdView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter
				.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString,
				"RlCoverageStrategyStgdView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter
				.getEzSupplierIdParams(), stmt, sql, iParam, retString,
				"RlCoverageStrategyStgdView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter
				.getEzShipFromIdParams(), stmt, sql, iParam, retString,
				"RlCoverageStrategyStgdView");
		iParam += utility.prepAndString(filter.getShipFromNm(), filter
				.getShipFromNmParams(), stmt, sql, iParam, retString,
				"RlCoverageStrategyStgdView");
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter
				.getBuyerPartNoTxParams(), stmt, sql, iParam, retString,
				"RlCoverageStrategyStgdView");
		iParam += utility.prepAndString(filter.getShipperIdTx(), filter
				.getShipperIdTxParams(), stmt, sql, iParam, retString,
				"RlCoverageStrategyStgdView");
		iParam += utility.prepAndString(filter.getScShipperLineItemId(), filter
				.getScShipperLineItemIdParams(), stmt, sql, iParam, retString,
				"RlCoverageStrategyStgdView");

		return retString.toString();

	}


	/**
	 * The Oracle selectFrom appends this right after the derived table; a single space adds
	 * nothing to the query, and a subclass can override it to append other text there.
	 */
	public String getLockStrategy() {
		return " ";
	}

}
