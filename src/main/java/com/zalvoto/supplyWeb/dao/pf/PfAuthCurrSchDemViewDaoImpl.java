/*
 * Loads rows of a joined view query into PfAuthCurrSchDemViewBean objects, with optional
 * filtering, sorting and paging. load runs the subclass's selectFrom text as it stands. filterLoad
 * and filterLoadCount append " where " and then the filter's conditions through utility.prepWhere,
 * and bind the matching values through utility.prepAndString in the same field order.
 * loadCollection walks a scrollable result set from loadStartIndex and stops after loadCount rows
 * when that is positive. It then records the total row count in loadQueryCount and resets the
 * start index. The sort clause and the paging fields are instance state that persists between
 * calls, and setUtility must run before any query because every path uses utility.
 */
package com.zalvoto.supplyWeb.dao.pf;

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

public abstract class PfAuthCurrSchDemViewDaoImpl implements PfAuthCurrSchDemViewDao {
	protected final static String tableName = "PF_AUTH_CURR_SCH_DEM_VIEW";
	/**
	 * Dereferenced on every query and close path, so it must be set through setUtility before the
	 * first load.
	 */
	protected DaoUtility utility;
	/**
	 * Either empty or a full " order by ..." clause built by appendToOrderBy; it is appended after
	 * the select or the where text.
	 */
	protected String orderBy = "";
	/**
	 * 1-based row position passed to ResultSet.absolute; loadCollection increments it per row read
	 * and sets it back to 1 when it finishes.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows per load; zero or negative means every row from loadStartIndex to the end.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows the last non-empty query returned, read with rSet.last().getRow(), independent of
	 * the page size.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Unfiltered load; an empty result surfaces as ItemNotFoundException from loadCollection,
	 * while SQL errors become SupplyWebSystemError 1000.
	 */
	public java.util.Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		if (this.orderBy.length() > 0)
			sql.append(this.orderBy);
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive cursor is required because loadCollection jumps with absolute()
			// and last(); a forward-only statement would fail there.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,
					e);
		} finally {
			if (stmt != null) {
				this.utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * The where text must be complete before prepareStatement, because the placeholders it writes
	 * are bound afterwards by bindWhereVariables in the same field order.
	 */
	public Collection filterLoad(PfAuthCurrSchDemViewFilterBean filter,
			Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (this.orderBy.length() > 0)
			sql.append(this.orderBy);

		PreparedStatement stmt = null;
		try {
			// The prepare failure has its own catch so the log shows the bare SQL; execution
			// failures below log the SQL plus the bound-values text.
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(
						1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables sets the parameters on stmt; the string it returns is used only
			// for the debug line.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);

				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(
						1000, e);
			}
		} finally {
			if (stmt != null) {
				this.utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Same filter handling as filterLoad, but over selectCount with no order by, and the paging
	 * fields are neither used nor changed.
	 */
	public long filterLoadCount(PfAuthCurrSchDemViewFilterBean filter,
			Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(
						1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0L;
			try {
				rSet = stmt.executeQuery();

				// The count query yields one row; if none came back, count stays 0.
				while (rSet.next())
					count = rSet.getLong(1);

				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(
						1000, e);
			}
		} finally {
			if (stmt != null) {
				this.utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Must return the twelve columns in the order loadCollection reads them, in a form that "
	 * where " can directly follow.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Must return a single numeric column over the same rows as selectFrom, so that counts match
	 * loaded rows.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection through to the loaded-event listeners.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con)
			throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;

		// absolute() returns false once past the last row, which ends the loop; the post-increment
		// moves the position after each read. With loadStartIndex 11 and loadCount 10, rows 11 to
		// 20 are read; with only 15 rows, rows 11 to 15 are read.
		while (rSet.absolute(this.loadStartIndex++)) {
			// Column positions are read strictly in sequence, so any change to the select list
			// order must be mirrored here.
			int i = 1;

			Long RlDemandId = this.utility.getLong(i++, rSet);
			Long EzShipToId = this.utility.getLong(i++, rSet);
			Long EzShipFromId = this.utility.getLong(i++, rSet);
			Long PtBuyerPartMstrId = this.utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = this.utility.getLong(i++, rSet);
			Long EzFacilityId = this.utility.getLong(i++, rSet);
			String PoNoKeyTx = this.utility.getString(i++, rSet);
			Long RlScheduleId = this.utility.getLong(i++, rSet);
			Long EzBuyerId = this.utility.getLong(i++, rSet);
			Long EzSupplierId = this.utility.getLong(i++, rSet);
			String BuyerPartNoTx = this.utility.getString(i++, rSet);
			Boolean SmiPartYn = this.utility.getBoolean(i++, rSet);

			PfAuthCurrSchDemViewBean bean = new PfAuthCurrSchDemViewBean(
					RlDemandId, EzShipToId, EzShipFromId, PtBuyerPartMstrId,
					EzBuyerSupplierId, EzFacilityId, PoNoKeyTx, RlScheduleId,
					EzBuyerId, EzSupplierId, BuyerPartNoTx, SmiPartYn);
			// Listeners see each bean before it is added to the result.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// When loadCount is zero or negative, the row counter is never advanced and the loop
			// runs to the end of the result set.
			if (this.loadCount <= 0)
				continue;
			rowsLoaded++;
			if (rowsLoaded == this.loadCount)
				break;
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty result is reported as ItemNotFoundException, never as an empty collection; the
		// start index goes back to 1 while loadQueryCount stays as it was.
		if (list.size() == 0) {
			this.loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Moving to the last row gives the whole query's size: 57 matching rows loaded in pages of
		// 10 still store 57.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		// The start index goes back to 1 after each load, as on the empty path above, so a later
		// page must set it again before the next call.
		this.loadStartIndex = 1;
		return list;
	}

	public String getOrderBy() {
		return this.orderBy;
	}

	/**
	 * The first call starts " order by " and later calls add ", ", so several setOrderBy calls
	 * stack in call order until resetOrderBy. A "String" column is wrapped in upper() so the sort
	 * ignores case. Any direction other than 2 adds nothing, leaving the database default.
	 * Example: setOrderByPoNoKeyTx(2) followed by setOrderByRlDemandId() gives " order by
	 * upper(PO_NO_KEY_TX) DESC, RL_DEMAND_ID".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (this.orderBy.length() > 0)
			this.orderBy = (this.orderBy + ", ");
		else
			this.orderBy = " order by ";
		boolean bString = strType.equals("String");
		if (bString)
			this.orderBy += "upper(";
		this.orderBy += orderByAppend;
		if (bString)
			this.orderBy += ")";
		// 2 = descending, 1 = ascending
		switch (direction) {
		case 2:
			this.orderBy += " DESC";
			break;
		case 1:
		}
	}

	/**
	 * Needed before building a new sort, since appendToOrderBy only ever adds to the clause.
	 */
	public void resetOrderBy() {
		this.orderBy = "";
	}

	/**
	 * Each no-argument setter sorts with LoadOrder.ASC, and each int overload passes the caller's
	 * direction. The column names are the outer select's names, so they stay valid over the
	 * subquery.
	 */
	public void setOrderByRlDemandId() {
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlDemandId(int direction) {
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
	}

	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}

	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}

	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}

	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}

	public void setOrderByPoNoKeyTx() {
		appendToOrderBy("PO_NO_KEY_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPoNoKeyTx(int direction) {
		appendToOrderBy("PO_NO_KEY_TX", "String", direction);
	}

	public void setOrderByRlScheduleId() {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlScheduleId(int direction) {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
	}

	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByBuyerPartNoTx() {
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerPartNoTx(int direction) {
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}

	public void setOrderBySmiPartYn() {
		appendToOrderBy("SMI_PART_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderBySmiPartYn(int direction) {
		appendToOrderBy("SMI_PART_YN", "Boolean", direction);
	}

	public int getLoadStartIndex() {
		return this.loadStartIndex;
	}

	/**
	 * Must be set again before every paged load, because loadCollection resets it to 1 on both the
	 * normal and the empty path.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return this.loadCount;
	}

	public void setLoadCount(int count) {
		this.loadCount = count;
	}

	/**
	 * Not updated by an empty load, so after ItemNotFoundException it still holds the previous
	 * query's total.
	 */
	public int getLoadQueryCount() {
		return this.loadQueryCount;
	}

	/**
	 * Restores the unpaged defaults: start at row 1, no row limit, no recorded total.
	 */
	public void resetLoadVariables() {
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}

	/**
	 * Each field contributes two prepWhere calls: one for its single value and one for its
	 * parameter list, both with the same operator. Text columns are compared through upper(). This
	 * field order must stay identical to bindWhereVariables, or values bind to the wrong
	 * placeholders. The return value is always null.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
			PfAuthCurrSchDemViewFilterBean filter, StringBuffer sql) {
		sql.append(this.utility.prepWhere("RL_DEMAND_ID",
				filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
		sql.append(this.utility.prepWhere("RL_DEMAND_ID",
				filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
		sql.append(this.utility.prepWhere("EZ_SHIP_TO_ID",
				filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(this.utility.prepWhere("EZ_SHIP_TO_ID",
				filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(this.utility.prepWhere("EZ_SHIP_FROM_ID",
				filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(this.utility.prepWhere("EZ_SHIP_FROM_ID",
				filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(this.utility.prepWhere("PT_BUYER_PART_MSTR_ID",
				filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(this.utility.prepWhere("PT_BUYER_PART_MSTR_ID",
				filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(this.utility.prepWhere("EZ_BUYER_SUPPLIER_ID",
				filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(this.utility.prepWhere("EZ_BUYER_SUPPLIER_ID",
				filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(this.utility.prepWhere("EZ_FACILITY_ID",
				filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(this.utility.prepWhere("EZ_FACILITY_ID",
				filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(this.utility.prepWhere("upper(PO_NO_KEY_TX)",
				filter.getPoNoKeyTx(), sql,
				filter.getOpPoNoKeyTx()));
		sql.append(this.utility.prepWhere("upper(PO_NO_KEY_TX)",
				filter.getPoNoKeyTxParams(), sql, filter.getOpPoNoKeyTx()));
		sql.append(this.utility.prepWhere("RL_SCHEDULE_ID",
				filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
		sql.append(this.utility.prepWhere("RL_SCHEDULE_ID",
				filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));
		sql.append(this.utility.prepWhere("EZ_BUYER_ID",
				filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(this.utility.prepWhere("EZ_BUYER_ID",
				filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(this.utility.prepWhere("EZ_SUPPLIER_ID",
				filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(this.utility.prepWhere("EZ_SUPPLIER_ID",
				filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		sql.append(this.utility.prepWhere("upper(BUYER_PART_NO_TX)",
				filter.getBuyerPartNoTx(),
				sql, filter.getOpBuyerPartNoTx()));
		sql.append(this.utility.prepWhere("upper(BUYER_PART_NO_TX)",
				filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(this.utility.prepWhere("SMI_PART_YN",
				filter.getSmiPartYn(), sql, filter.getOpSmiPartYn()));
		sql.append(this.utility.prepWhere("SMI_PART_YN",
				filter.getSmiPartYnParams(), sql, filter.getOpSmiPartYn()));
		return null;
	}

	protected String bindWhereVariables(PfAuthCurrSchDemViewFilterBean filter,
                                        PreparedStatement stmt, StringBuffer sql,
                                        long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1. Each call's return value advances iParam, so the next
		// field continues after the last placeholder used. If the first call returns 1 and the
		// second returns 3, the third starts at index 5.
		int iParam = 1;
		iParam += this.utility.prepAndString(
				filter.getRlDemandId(),
				filter.getRlDemandIdParams(),
				stmt, sql, iParam, retString,
				"PfAuthCurrSchDemView");
		iParam += this.utility.prepAndString(
				filter.getEzShipToId(),
				filter.getEzShipToIdParams(),
				stmt, sql, iParam, retString,
				"PfAuthCurrSchDemView");
		iParam += this.utility.prepAndString(
				filter.getEzShipFromId(),
				filter.getEzShipFromIdParams(),
				stmt, sql, iParam, retString,
				"PfAuthCurrSchDemView");
		iParam += this.utility.prepAndString(
				filter.getPtBuyerPartMstrId(),
				filter.getPtBuyerPartMstrIdParams(),
				stmt, sql, iParam, retString,
				"PfAuthCurrSchDemView");
		iParam += this.utility.prepAndString(
				filter.getEzBuyerSupplierId(),
				filter.getEzBuyerSupplierIdParams(),
				stmt, sql, iParam, retString,
				"PfAuthCurrSchDemView");
		iParam += this.utility.prepAndString(
				filter.getEzFacilityId(),
				filter.getEzFacilityIdParams(),
				stmt, sql, iParam, retString,
				"PfAuthCurrSchDemView");
		iParam += this.utility.prepAndString(
				filter.getPoNoKeyTx(),
				filter.getPoNoKeyTxParams(),
				stmt, sql, iParam, retString,
				"PfAuthCurrSchDemView");
		iParam += this.utility.prepAndString(
				filter.getRlScheduleId(),
				filter.getRlScheduleIdParams(),
				stmt, sql, iParam, retString,
				"PfAuthCurrSchDemView");
		iParam += this.utility.prepAndString(
				filter.getEzBuyerId(),
				filter.getEzBuyerIdParams(),
				stmt, sql, iParam, retString,
				"PfAuthCurrSchDemView");
		iParam += this.utility.prepAndString(
				filter.getEzSupplierId(),
				filter.getEzSupplierIdParams(),
				stmt, sql, iParam, retString,
				"PfAuthCurrSchDemView");
		iParam += this.utility.prepAndString(
				filter.getBuyerPartNoTx(),
				filter.getBuyerPartNoTxParams(),
				stmt, sql, iParam, retString,
				"PfAuthCurrSchDemView");
		iParam += this.utility.prepAndString(
				filter.getSmiPartYn(),
				filter.getSmiPartYnParams(),
				stmt, sql, iParam, retString,
				"PfAuthCurrSchDemView");
		return retString.toString();
	}

	/**
	 * Returns one space, which selectFrom appends after the subquery alias; overriding it changes
	 * the text that follows that alias.
	 */
	public String getLockStrategy() {
		return

				" ";
	}

}
