/*
 * Reads rows of the RL_COVERAGE_STRATEGY_LSC_ORPHAN_VIEW view into
 * RlCoverageStrategyLscOrphanViewBean objects in three ways: unfiltered, filtered by a filter
 * bean, or as a count of filtered rows. Subclasses supply the select and count statements. This
 * class appends a where clause built column by column and an optional order by clause, then binds
 * the filter values in the same column order. Each query runs on a scroll-insensitive result set
 * so loadCollection can jump to an absolute row, which gives paging through loadStartIndex and
 * loadCount and a total row count in loadQueryCount. These fields and orderBy are instance state
 * that persists between calls, so setters called before a load shape that load, and utility must
 * be set before any query.
 */
package com.zalvoto.supplyWeb.dao.rl;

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
 * Subclasses must provide selectFrom and selectCount; the query flow, paging and sort state all
 * live in this class.
 */
abstract public class RlCoverageStrategyLscOrphanViewDaoImpl
	implements
		RlCoverageStrategyLscOrphanViewDao
{
	protected static final String	tableName		= "RL_COVERAGE_STRATEGY_LSC_ORPHAN_VIEW";
	/**
	 * Helper used to read typed column values, build and bind where fragments, and close
	 * statements; every query method dereferences it, so setUtility must run before load,
	 * filterLoad or filterLoadCount.
	 */
	protected DaoUtility			utility;
	/**
	 * Accumulated sort clause, empty when no sort is set; load and filterLoad append it as is, and
	 * it grows with each setOrderBy call until resetOrderBy clears it.
	 */
	protected String				orderBy			= "";
	/**
	 * One-based row position where the next load begins. loadCollection moves it while reading and
	 * sets it back to 1 unless an SQLException ends the load.
	 */
	protected int					loadStartIndex	= 1;
	/**
	 * Maximum number of beans one load returns; zero or any negative value means no limit, because
	 * loadCollection only counts rows while this is above zero.
	 */
	protected int					loadCount		= 0;
	/**
	 * Total rows in the result set of the last load that found at least one row, taken from the
	 * last row's position; a load that finds nothing or fails leaves it unchanged.
	 */
	protected int					loadQueryCount	= 0;

	public void setUtility(DaoUtility utilityDao) {
		utility = utilityDao;
	}


	/**
	 * Select all RlCoverageStrategyLscOrphanView entries
	 *
	 * @return RlCoverageStrategyLscOrphanView collection
	 */
	public Collection load(Connection con)
		throws
			ItemNotFoundException
	{

		// The subclass supplies the select list, and its column order must match the reads in
		// loadCollection.
		StringBuffer sql = selectFrom();

		// With no where clause every row of the view is a candidate, limited only by
		// loadStartIndex and loadCount.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive, read-only statement is needed because loadCollection positions
			// the cursor with absolute() and last(), which a forward-only JDBC result set rejects.
			stmt = con
				.createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY
				);

			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);

			return list;
		} catch (SQLException e) {
			Debug
				.println(
					Debug.ERROR,
					"SQLException="
						+ e.getMessage()
						+ ". stmt="
						+ sql.toString()
				);
			// SQL failures are logged with the statement text and rethrown as SupplyWebSystemError
			// code 1000; an ItemNotFoundException from loadCollection passes through unchanged.
			throw new SupplyWebSystemError(
				1000,
				e
			);
		} finally {
			// The statement is closed whether the load returns, finds no rows or fails.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * Select RlCoverageStrategyLscOrphanView based on the filter
	 *
	 * @return RlCoverageStrategyLscOrphanView collection
	 */
	public Collection filterLoad(RlCoverageStrategyLscOrphanViewFilterBean filter,
			Connection con)
		throws
			ItemNotFoundException
	{
		// Same select as load; the filter conditions and then any ordering are appended to it.
		StringBuffer sql = selectFrom();

		// The where keyword is written first, and buildWhereClauseWithoutBindVariables then
		// appends the filter conditions to the same buffer.
		sql.append(" where ");
		long[] securityArgs = null;
		// The returned array is handed unchanged to bindWhereVariables after the statement is
		// prepared.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// Ordering has to follow the where conditions, so it is appended last.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try {

			try {
				// Preparing and executing have separate handlers, so a prepare failure logs only
				// the statement text, while an execution failure logs the text together with the
				// bound values.
				stmt = con
					.prepareStatement(
						sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY
					);
			} catch (SQLException e) {
				Debug
					.println(
						Debug.ERROR,
						"SQLException="
							+ e.getMessage()
							+ ". stmt="
							+ sql.toString()
					);
				throw new SupplyWebSystemError(
					1000,
					e
				);
			}
			// strDebug starts as the statement text and gets the text form of each bound value
			// appended, so one SQL log line shows both.
			StringBuffer strDebug = new StringBuffer(sql.toString());

			// Binding has to happen after prepareStatement and before executeQuery;
			// bindWhereVariables sets the parameters on stmt and also returns their text for the
			// log.
			strDebug
				.append(
					bindWhereVariables(filter, stmt, sql, securityArgs)
				);

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {

				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug
					.println(
						Debug.ERROR,
						"SQLException="
							+ e.getMessage()
							+ ". stmt="
							+ strDebug.toString()
					);
				throw new SupplyWebSystemError(
					1000,
					e
				);
			}
		} finally {
			// This also runs after the rethrow in either inner handler; a failed prepare leaves
			// stmt null and is skipped, while a failed execution still closes the statement.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * Select number of rows returned from a filterLoad based on the filter
	 *
	 * @return long number of rows
	 */
	public long filterLoadCount(RlCoverageStrategyLscOrphanViewFilterBean filter,
			Connection con)
		throws
			ItemNotFoundException
	{
		// The count uses the same where clause and binding as filterLoad but no order by, and it
		// ignores loadStartIndex and loadCount, so it counts all matching rows rather than one
		// page.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {

			try {
				stmt = con
					.prepareStatement(
						sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY
					);
			} catch (SQLException e) {
				Debug
					.println(
						Debug.ERROR,
						"SQLException="
							+ e.getMessage()
							+ ". stmt="
							+ sql.toString()
					);
				throw new SupplyWebSystemError(
					1000,
					e
				);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());

			strDebug
				.append(
					bindWhereVariables(filter, stmt, sql, securityArgs)
				);

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			// Stays 0 if the count query returns no rows.
			long count = 0L;
			try {

				rSet = stmt.executeQuery();

				// Each row overwrites count with its first column, so the value returned comes
				// from the last row; a count query that yields a single row returns that row's
				// value.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug
					.println(
						Debug.ERROR,
						"SQLException="
							+ e.getMessage()
							+ ". stmt="
							+ strDebug.toString()
					);
				throw new SupplyWebSystemError(
					1000,
					e
				);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * Must return the select over the view with its columns in the order loadCollection reads
	 * them, ready for a where or order by clause to be appended.
	 */
	abstract protected StringBuffer selectFrom();

	/**
	 * Must return the count statement for the view; filterLoadCount reads its first column as the
	 * number of rows.
	 */
	abstract protected StringBuffer selectCount();

	/**
	 * Create a RlCoverageStrategyLscOrphanView collection based on a ResultSet
	 *
	 * @param  ResultSet 
	 * @return collection of RlCoverageStrategyLscOrphanView
	 *
	 * @throws ItemNotFoundException if no rows are found
	 */
	protected Collection loadCollection(ResultSet rSet)
		throws
			ItemNotFoundException,
			SQLException
	{
		// Passes a null connection, which loadCollection hands on to
		// DaoEventRegistrar.fireLoadedEvent.
		return loadCollection(rSet, null);
	}

	/**
	 * Create a RlCoverageStrategyLscOrphanView collection based on a ResultSet
	 *
	 * @param  ResultSet 
	 * @return collection of RlCoverageStrategyLscOrphanView
	 *
	 * @throws ItemNotFoundException if no rows are found
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws
			ItemNotFoundException,
			SQLException
	{
		// A new list on each call; beans are added in result-set row order.
		Collection list = new ArrayList();
		RlCoverageStrategyLscOrphanViewBean bean;
		// Counts beans only when loadCount is positive, so the loop can stop once the page is
		// full.
		int rowsLoaded = 0;

		// absolute(n) moves to the one-based row n and returns false once n passes the last row,
		// which ends the loop; the post-increment advances loadStartIndex for the next pass.
		// Example: with 25 rows, loadStartIndex 21 and loadCount 10, rows 21 to 25 become beans,
		// then absolute(26) returns false and five beans are returned.
		while (rSet.absolute(loadStartIndex++)) {
			// JDBC columns are one-based; i advances once per read across the 28 columns of a row.
			int i = 1;

			// Get values from result set.  Values must be gotten from the
			// result set in the order defined by select from.

			Long EzBuyerId = utility.getLong(i++, rSet);
			String BuyerNm = utility.getString(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			String SupplierNm = utility.getString(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			String BuyerSupplierNm = utility.getString(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			String ShipToNm = utility.getString(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);
			Long RlDemandId = utility.getLong(i++, rSet);
			String BuyerPartNoTx = utility.getString(i++, rSet);
			Long ScShipperHdrId = utility.getLong(i++, rSet);
			String HdrShipperIdTx = utility.getString(i++, rSet);
			String StatusCd = utility.getString(i++, rSet);
			EzDate HdrShipTs = utility.getEzDate(i++, rSet);
			EzDate HdrCreateTs = utility.getEzDate(i++, rSet);
			EzDate HdrUpdateTs = utility.getEzDate(i++, rSet);
			EzDate ShipArrivalTs = utility.getEzDate(i++, rSet);
			EzDate PublishTs = utility.getEzDate(i++, rSet);
			Long ScShipperLineItemId = utility.getLong(i++, rSet);
			EzDate LineItemCreateTs = utility.getEzDate(i++, rSet);
			EzDate SchedCreateTs = utility.getEzDate(i++, rSet);
			String SchedLastShipperTx = utility.getString(i++, rSet);
			Double SchedLastShipQty = utility.getDouble(i++, rSet);
			EzDate SchedLastShipTs = utility.getEzDate(i++, rSet);
			String RlScheduleStatus = utility.getString(i++, rSet);
			Long RlScheduleId = utility.getLong(i++, rSet);
			// The constructor arguments follow the same order as the reads above.
			bean = new RlCoverageStrategyLscOrphanViewBean(
				EzBuyerId,
				BuyerNm,
				EzFacilityId,
				EzSupplierId,
				SupplierNm,
				EzBuyerSupplierId,
				BuyerSupplierNm,
				EzShipToId,
				ShipToNm,
				EzShipFromId,
				RlDemandId,
				BuyerPartNoTx,
				ScShipperHdrId,
				HdrShipperIdTx,
				StatusCd,
				HdrShipTs,
				HdrCreateTs,
				HdrUpdateTs,
				ShipArrivalTs,
				PublishTs,
				ScShipperLineItemId,
				LineItemCreateTs,
				SchedCreateTs,
				SchedLastShipperTx,
				SchedLastShipQty,
				SchedLastShipTs,
				RlScheduleStatus,
				RlScheduleId
			);
			// Each bean goes to the registrar before it joins the list, together with the
			// connection this method received, which is null when called through the one-argument
			// overload.
			DaoEventRegistrar
				.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// Example: loadStartIndex 11 and loadCount 10 read rows 11 to 20 and break after the
			// tenth bean; with loadCount 0, every row from 11 onward is read.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}

		Debug
			.println(Debug.INFO, "ResultSet.size=" + list.size());
		// The list is empty both when the query matches nothing and when loadStartIndex is past
		// the last row; the start index is reset before throwing so the next load begins at row 1,
		// and loadQueryCount keeps its previous value.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(
				121
			);
		}

		// Moving to the last row gives the size of the whole result set, independent of the page
		// just read; with 25 rows this sets loadQueryCount to 25.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index goes back to 1 after a load, including one that finds no rows. If an
		// SQLException leaves this method first, loadStartIndex keeps the value it was advanced
		// to, and the next load starts from there unless the caller resets it.
		loadStartIndex = 1;
		return list;
	}


	/**
	 * Returns the clause as built so far, either empty or starting with " order by ".
	 */
	public String getOrderBy() {
		return orderBy;
	}


	/**
	 * Adds one sort key to orderBy. The first call writes " order by " and later calls add ", ",
	 * so the first key set becomes the primary sort. Example: setOrderByBuyerNm() then
	 * setOrderByEzBuyerId(LoadOrder.DESC) give " order by upper(BUYER_NM), EZ_BUYER_ID DESC".
	 */
	private void appendToOrderBy(
		String orderByAppend,
		String strType,
		int direction)
	{
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		// Only the type name "String" is wrapped in upper(), which gives case-insensitive sorting;
		// "Long", "Double" and "EzDate" columns sort on their raw values.
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy = orderBy + "upper(";
		}

		orderBy = orderBy + orderByAppend;
		if (bString) {
			orderBy = orderBy + ")";
		}

		// 0, 1 or missing direction yields default order --
		// If desired, a direction value of 2 means order this
		// way but descending
		if (LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
		}
	}

	/**
	 * Needed before setting a new sort on a reused instance, because each setOrderBy call adds to
	 * the existing clause instead of replacing it.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * Each column has a pair of setters: the no-argument form passes LoadOrder.ASC, and the other
	 * passes the caller's direction through to appendToOrderBy.
	 */
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	/**
	 * Text columns such as this one sort through upper(BUYER_NM).
	 */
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

	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderBySupplierNm() {
		appendToOrderBy("SUPPLIER_NM", "String", LoadOrder.ASC);
	}

	public void setOrderBySupplierNm(int direction) {
		appendToOrderBy("SUPPLIER_NM", "String", direction);
	}

	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByBuyerSupplierNm() {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerSupplierNm(int direction) {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
	}

	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}

	public void setOrderByShipToNm() {
		appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByShipToNm(int direction) {
		appendToOrderBy("SHIP_TO_NM", "String", direction);
	}

	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}

	public void setOrderByRlDemandId() {
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlDemandId(int direction) {
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
	}

	public void setOrderByBuyerPartNoTx() {
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerPartNoTx(int direction) {
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}

	public void setOrderByScShipperHdrId() {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByScShipperHdrId(int direction) {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
	}

	public void setOrderByHdrShipperIdTx() {
		appendToOrderBy("HDR_SHIPPER_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByHdrShipperIdTx(int direction) {
		appendToOrderBy("HDR_SHIPPER_ID_TX", "String", direction);
	}

	public void setOrderByStatusCd() {
		appendToOrderBy("STATUS_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByStatusCd(int direction) {
		appendToOrderBy("STATUS_CD", "String", direction);
	}

	/**
	 * Date columns sort on the raw column value, without upper().
	 */
	public void setOrderByHdrShipTs() {
		appendToOrderBy("HDR_SHIP_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByHdrShipTs(int direction) {
		appendToOrderBy("HDR_SHIP_TS", "EzDate", direction);
	}

	public void setOrderByHdrCreateTs() {
		appendToOrderBy("HDR_CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByHdrCreateTs(int direction) {
		appendToOrderBy("HDR_CREATE_TS", "EzDate", direction);
	}

	public void setOrderByHdrUpdateTs() {
		appendToOrderBy("HDR_UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByHdrUpdateTs(int direction) {
		appendToOrderBy("HDR_UPDATE_TS", "EzDate", direction);
	}

	public void setOrderByShipArrivalTs() {
		appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByShipArrivalTs(int direction) {
		appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", direction);
	}

	public void setOrderByPublishTs() {
		appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByPublishTs(int direction) {
		appendToOrderBy("PUBLISH_TS", "EzDate", direction);
	}

	public void setOrderByScShipperLineItemId() {
		appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByScShipperLineItemId(int direction) {
		appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);
	}

	public void setOrderByLineItemCreateTs() {
		appendToOrderBy("LINE_ITEM_CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByLineItemCreateTs(int direction) {
		appendToOrderBy("LINE_ITEM_CREATE_TS", "EzDate", direction);
	}

	public void setOrderBySchedCreateTs() {
		appendToOrderBy("SCHED_CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderBySchedCreateTs(int direction) {
		appendToOrderBy("SCHED_CREATE_TS", "EzDate", direction);
	}

	public void setOrderBySchedLastShipperTx() {
		appendToOrderBy("SCHED_LAST_SHIPPER_TX", "String", LoadOrder.ASC);
	}

	public void setOrderBySchedLastShipperTx(int direction) {
		appendToOrderBy("SCHED_LAST_SHIPPER_TX", "String", direction);
	}

	/**
	 * The quantity column is typed "Double", so it sorts without upper().
	 */
	public void setOrderBySchedLastShipQty() {
		appendToOrderBy("SCHED_LAST_SHIP_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderBySchedLastShipQty(int direction) {
		appendToOrderBy("SCHED_LAST_SHIP_QTY", "Double", direction);
	}

	public void setOrderBySchedLastShipTs() {
		appendToOrderBy("SCHED_LAST_SHIP_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderBySchedLastShipTs(int direction) {
		appendToOrderBy("SCHED_LAST_SHIP_TS", "EzDate", direction);
	}

	public void setOrderByRlScheduleStatus() {
		appendToOrderBy("RL_SCHEDULE_STATUS", "String", LoadOrder.ASC);
	}

	public void setOrderByRlScheduleStatus(int direction) {
		appendToOrderBy("RL_SCHEDULE_STATUS", "String", direction);
	}

	public void setOrderByRlScheduleId() {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlScheduleId(int direction) {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
	}

	/**
	 * The row where the next load starts; after any load that returns beans or finds none, it is
	 * back to 1.
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}


	/**
	 * One-based; set it together with setLoadCount before a load to read a single page.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}


	public int getLoadCount() {
		return loadCount;
	}


	/**
	 * Zero or a negative value means every remaining row is read.
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}


	/**
	 * Total rows of the last load that found rows, regardless of paging, so a caller can work out
	 * how many pages there are.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}


	/**
	 * Restores the defaults: start at row 1, no row limit and no known total.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Appends two conditions per column to sql, one for the single value and one for the Params
	 * list, both using that column's operator from the filter. The column order here must stay the
	 * same as in bindWhereVariables, because JDBC binds parameters by placeholder position.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
		RlCoverageStrategyLscOrphanViewFilterBean filter,
		StringBuffer sql)
	{

		// prepWhere receives the buffer built so far, and its returned fragment is appended to
		// that same buffer.
		sql
			.append(
				utility
					.prepWhere(
						"EZ_BUYER_ID",
						filter.getEzBuyerId(),
						sql,
						filter.getOpEzBuyerId()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"EZ_BUYER_ID",
						filter.getEzBuyerIdParams(),
						sql,
						filter.getOpEzBuyerId()
					)
			);
		// Text columns are compared as upper(column) in both the single-value and the list
		// condition.
		sql
			.append(
				utility
					.prepWhere(
						"upper(BUYER_NM)",
						filter.getBuyerNm(),
						sql,
						filter.getOpBuyerNm()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"upper(BUYER_NM)",
						filter.getBuyerNmParams(),
						sql,
						filter.getOpBuyerNm()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"EZ_FACILITY_ID",
						filter.getEzFacilityId(),
						sql,
						filter.getOpEzFacilityId()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"EZ_FACILITY_ID",
						filter.getEzFacilityIdParams(),
						sql,
						filter.getOpEzFacilityId()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"EZ_SUPPLIER_ID",
						filter.getEzSupplierId(),
						sql,
						filter.getOpEzSupplierId()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"EZ_SUPPLIER_ID",
						filter.getEzSupplierIdParams(),
						sql,
						filter.getOpEzSupplierId()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"upper(SUPPLIER_NM)",
						filter.getSupplierNm(),
						sql,
						filter.getOpSupplierNm()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"upper(SUPPLIER_NM)",
						filter.getSupplierNmParams(),
						sql,
						filter.getOpSupplierNm()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"EZ_BUYER_SUPPLIER_ID",
						filter.getEzBuyerSupplierId(),
						sql,
						filter.getOpEzBuyerSupplierId()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"EZ_BUYER_SUPPLIER_ID",
						filter.getEzBuyerSupplierIdParams(),
						sql,
						filter.getOpEzBuyerSupplierId()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"upper(BUYER_SUPPLIER_NM)",
						filter.getBuyerSupplierNm(),
						sql,
						filter.getOpBuyerSupplierNm()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"upper(BUYER_SUPPLIER_NM)",
						filter.getBuyerSupplierNmParams(),
						sql,
						filter.getOpBuyerSupplierNm()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"EZ_SHIP_TO_ID",
						filter.getEzShipToId(),
						sql,
						filter.getOpEzShipToId()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"EZ_SHIP_TO_ID",
						filter.getEzShipToIdParams(),
						sql,
						filter.getOpEzShipToId()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"upper(SHIP_TO_NM)",
						filter.getShipToNm(),
						sql,
						filter.getOpShipToNm()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"upper(SHIP_TO_NM)",
						filter.getShipToNmParams(),
						sql,
						filter.getOpShipToNm()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"EZ_SHIP_FROM_ID",
						filter.getEzShipFromId(),
						sql,
						filter.getOpEzShipFromId()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"EZ_SHIP_FROM_ID",
						filter.getEzShipFromIdParams(),
						sql,
						filter.getOpEzShipFromId()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"RL_DEMAND_ID",
						filter.getRlDemandId(),
						sql,
						filter.getOpRlDemandId()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"RL_DEMAND_ID",
						filter.getRlDemandIdParams(),
						sql,
						filter.getOpRlDemandId()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"upper(BUYER_PART_NO_TX)",
						filter.getBuyerPartNoTx(),
						sql,
						filter.getOpBuyerPartNoTx()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"upper(BUYER_PART_NO_TX)",
						filter.getBuyerPartNoTxParams(),
						sql,
						filter.getOpBuyerPartNoTx()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"SC_SHIPPER_HDR_ID",
						filter.getScShipperHdrId(),
						sql,
						filter.getOpScShipperHdrId()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"SC_SHIPPER_HDR_ID",
						filter.getScShipperHdrIdParams(),
						sql,
						filter.getOpScShipperHdrId()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"upper(HDR_SHIPPER_ID_TX)",
						filter.getHdrShipperIdTx(),
						sql,
						filter.getOpHdrShipperIdTx()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"upper(HDR_SHIPPER_ID_TX)",
						filter.getHdrShipperIdTxParams(),
						sql,
						filter.getOpHdrShipperIdTx()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"upper(STATUS_CD)",
						filter.getStatusCd(),
						sql,
						filter.getOpStatusCd()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"upper(STATUS_CD)",
						filter.getStatusCdParams(),
						sql,
						filter.getOpStatusCd()
					)
			);
		// Date columns are compared on the raw column, without upper().
		sql
			.append(
				utility
					.prepWhere(
						"HDR_SHIP_TS",
						filter.getHdrShipTs(),
						sql,
						filter.getOpHdrShipTs()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"HDR_SHIP_TS",
						filter.getHdrShipTsParams(),
						sql,
						filter.getOpHdrShipTs()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"HDR_CREATE_TS",
						filter.getHdrCreateTs(),
						sql,
						filter.getOpHdrCreateTs()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"HDR_CREATE_TS",
						filter.getHdrCreateTsParams(),
						sql,
						filter.getOpHdrCreateTs()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"HDR_UPDATE_TS",
						filter.getHdrUpdateTs(),
						sql,
						filter.getOpHdrUpdateTs()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"HDR_UPDATE_TS",
						filter.getHdrUpdateTsParams(),
						sql,
						filter.getOpHdrUpdateTs()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"SHIP_ARRIVAL_TS",
						filter.getShipArrivalTs(),
						sql,
						filter.getOpShipArrivalTs()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"SHIP_ARRIVAL_TS",
						filter.getShipArrivalTsParams(),
						sql,
						filter.getOpShipArrivalTs()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"PUBLISH_TS",
						filter.getPublishTs(),
						sql,
						filter.getOpPublishTs()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"PUBLISH_TS",
						filter.getPublishTsParams(),
						sql,
						filter.getOpPublishTs()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"SC_SHIPPER_LINE_ITEM_ID",
						filter.getScShipperLineItemId(),
						sql,
						filter.getOpScShipperLineItemId()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"SC_SHIPPER_LINE_ITEM_ID",
						filter.getScShipperLineItemIdParams(),
						sql,
						filter.getOpScShipperLineItemId()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"LINE_ITEM_CREATE_TS",
						filter.getLineItemCreateTs(),
						sql,
						filter.getOpLineItemCreateTs()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"LINE_ITEM_CREATE_TS",
						filter.getLineItemCreateTsParams(),
						sql,
						filter.getOpLineItemCreateTs()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"SCHED_CREATE_TS",
						filter.getSchedCreateTs(),
						sql,
						filter.getOpSchedCreateTs()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"SCHED_CREATE_TS",
						filter.getSchedCreateTsParams(),
						sql,
						filter.getOpSchedCreateTs()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"upper(SCHED_LAST_SHIPPER_TX)",
						filter.getSchedLastShipperTx(),
						sql,
						filter.getOpSchedLastShipperTx()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"upper(SCHED_LAST_SHIPPER_TX)",
						filter.getSchedLastShipperTxParams(),
						sql,
						filter.getOpSchedLastShipperTx()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"SCHED_LAST_SHIP_QTY",
						filter.getSchedLastShipQty(),
						sql,
						filter.getOpSchedLastShipQty()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"SCHED_LAST_SHIP_QTY",
						filter.getSchedLastShipQtyParams(),
						sql,
						filter.getOpSchedLastShipQty()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"SCHED_LAST_SHIP_TS",
						filter.getSchedLastShipTs(),
						sql,
						filter.getOpSchedLastShipTs()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"SCHED_LAST_SHIP_TS",
						filter.getSchedLastShipTsParams(),
						sql,
						filter.getOpSchedLastShipTs()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"upper(RL_SCHEDULE_STATUS)",
						filter.getRlScheduleStatus(),
						sql,
						filter.getOpRlScheduleStatus()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"upper(RL_SCHEDULE_STATUS)",
						filter.getRlScheduleStatusParams(),
						sql,
						filter.getOpRlScheduleStatus()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"RL_SCHEDULE_ID",
						filter.getRlScheduleId(),
						sql,
						filter.getOpRlScheduleId()
					)
			);
		sql
			.append(
				utility
					.prepWhere(
						"RL_SCHEDULE_ID",
						filter.getRlScheduleIdParams(),
						sql,
						filter.getOpRlScheduleId()
					)
			);
		return null;
	}

	/**
	 * Binds the filter's values to stmt in the same column order in which
	 * buildWhereClauseWithoutBindVariables wrote the conditions, and returns a text rendering of
	 * them for the debug log. Each prepAndString call handles one column's single value and Params
	 * list together, starting at the current parameter index.
	 */
	protected String bindWhereVariables(
		RlCoverageStrategyLscOrphanViewFilterBean filter,
		PreparedStatement stmt,
		StringBuffer sql,
		long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indices start at 1.
		int iParam = 1;

		// The return value of prepAndString is added to iParam, so each column starts at the next
		// index. Example: if this call returns 3, the BUYER_NM values start binding at index 4.
		iParam += utility
			.prepAndString(
				filter.getEzBuyerId(),
				filter.getEzBuyerIdParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getBuyerNm(),
				filter.getBuyerNmParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getEzFacilityId(),
				filter.getEzFacilityIdParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getEzSupplierId(),
				filter.getEzSupplierIdParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getSupplierNm(),
				filter.getSupplierNmParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getEzBuyerSupplierId(),
				filter.getEzBuyerSupplierIdParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getBuyerSupplierNm(),
				filter.getBuyerSupplierNmParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getEzShipToId(),
				filter.getEzShipToIdParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getShipToNm(),
				filter.getShipToNmParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getEzShipFromId(),
				filter.getEzShipFromIdParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getRlDemandId(),
				filter.getRlDemandIdParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getBuyerPartNoTx(),
				filter.getBuyerPartNoTxParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getScShipperHdrId(),
				filter.getScShipperHdrIdParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getHdrShipperIdTx(),
				filter.getHdrShipperIdTxParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getStatusCd(),
				filter.getStatusCdParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getHdrShipTs(),
				filter.getHdrShipTsParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getHdrCreateTs(),
				filter.getHdrCreateTsParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getHdrUpdateTs(),
				filter.getHdrUpdateTsParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getShipArrivalTs(),
				filter.getShipArrivalTsParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getPublishTs(),
				filter.getPublishTsParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getScShipperLineItemId(),
				filter.getScShipperLineItemIdParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getLineItemCreateTs(),
				filter.getLineItemCreateTsParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getSchedCreateTs(),
				filter.getSchedCreateTsParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getSchedLastShipperTx(),
				filter.getSchedLastShipperTxParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getSchedLastShipQty(),
				filter.getSchedLastShipQtyParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getSchedLastShipTs(),
				filter.getSchedLastShipTsParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getRlScheduleStatus(),
				filter.getRlScheduleStatusParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		iParam += utility
			.prepAndString(
				filter.getRlScheduleId(),
				filter.getRlScheduleIdParams(),
				stmt,
				sql,
				iParam,
				retString,
				"RlCoverageStrategyLscOrphanView"
			);
		// This text is what filterLoad and filterLoadCount append to the statement they log.
		return retString.toString();
	}


	/**
	 * Returns a single space and no locking clause.
	 */
	public String getLockStrategy() {
		return " ";
	}
}
