/*
 * Reads rows of 24 columns (ids, a timestamp, quantities, percentages and text) into
 * EmcNetChangeViewBean objects over JDBC. It can load every row, load the rows that match a filter
 * bean, or count the rows that match. Subclasses supply the base SELECT and COUNT text. This class
 * appends a WHERE clause built from the filter and an ORDER BY clause assembled by the sort
 * setters, then binds the filter values. Sort keys and paging settings live in instance fields and
 * carry over between calls. The expected order is: setUtility, then any sort and paging setters,
 * then a load, and finally getLoadQueryCount to read the total the load's query returned.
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
 * Abstract because selectFrom and selectCount are left to subclasses. Each instance keeps its own
 * sort and paging state from one call to the next, so settings made for one load still apply to
 * the following one unless they are reset.
 */
public abstract class EmcNetChangeViewDaoImpl implements EmcNetChangeViewDao {
	protected static final String tableName = "EMC_NET_CHANGE_VIEW";
	/**
	 * Every load, statement close and WHERE-building step goes through this helper. setUtility
	 * must therefore run before any load method, or the first dereference throws a
	 * NullPointerException.
	 */
	protected DaoUtility utility;
	/**
	 * Empty means no ORDER BY is appended. appendToOrderBy grows it one key at a time, and only
	 * resetOrderBy clears it, so keys added for an earlier load still sort later loads.
	 */
	protected String orderBy = "";
	/**
	 * 1-based row number where the next page starts. loadCollection sets it back to 1 at the end
	 * of every read, whether the page had rows or was empty.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Page size. Zero or a negative value means read to the end of the result set.
	 */
	protected int loadCount = 0;
	/**
	 * Total row count of the last non-empty load's query, whatever the start index or page size.
	 * An empty load throws before reaching the assignment, so it leaves this value unchanged.
	 */
	protected int loadQueryCount = 0;

	public EmcNetChangeViewDaoImpl() {
		super();
	}

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Runs the subclass SELECT plus any ORDER BY with no WHERE clause, and lets loadCollection
	 * apply the paging fields.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// loadCollection moves with absolute() and last(), which JDBC allows only on a
			// scrollable result set. A forward-only result set would make those calls throw
			// SQLException.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Builds SELECT, then " where ", then the filter conditions, then ORDER BY. It prepares the
	 * statement, binds the filter values and pages through the rows the same way load does.
	 */
	public Collection filterLoad(EmcNetChangeViewFilterBean filter,
			Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		// Writes the placeholder conditions into sql. Their order must match the order in which
		// bindWhereVariables binds values, because JDBC parameters are positional.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// ORDER BY is appended after the conditions so it stays the final clause of the statement.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try {
			// The two inner try blocks log different text. A prepare failure logs the bare SQL,
			// while an execution failure logs the SQL followed by the bound values.
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding has to happen after prepareStatement and before executeQuery. The returned
			// text of bound values goes only into the debug line, never into the SQL that is sent.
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
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Uses the same WHERE building and binding as filterLoad, but over the subclass COUNT text. No
	 * ORDER BY is added, and the paging fields are neither read nor reset.
	 */
	public long filterLoadCount(EmcNetChangeViewFilterBean filter, Connection con)
			throws ItemNotFoundException {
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
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();

				// Keeps the first column of the last row read. A count query yields one row; if no
				// row comes back, 0 is returned.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}

				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Must return the SELECT ... FROM text with no WHERE or ORDER BY, since both are appended to
	 * it. The columns must appear in exactly the order loadCollection reads them, 24 in all.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Must return text whose single result row holds the count in column 1. " where " and the
	 * conditions are appended directly after it.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection through, so the load event for each bean receives null as its
	 * connection.
	 */
	protected Collection loadCollection(ResultSet rSet)
			throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Starting at row loadStartIndex, turns each row into a bean, fires a loaded event for it and
	 * collects it. Example with 57 rows, start 21 and count 10: rows 21 to 30 are read, the loop
	 * breaks after the tenth, loadQueryCount becomes 57 and the start index returns to 1.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
			throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		// The while condition calls absolute(n) and only then increments the index. A start of 0
		// or one past the last row makes the first absolute() return false, which gives an empty
		// page. A start of -1 jumps to the last row under JDBC rules, and the next call is
		// absolute(0), which fails, so exactly one row is read. If a read throws SQLException
		// mid-loop, the reset further down is skipped and the index stays advanced.
		int rowsLoaded = 0;
		// Reads rows from loadStartIndex on; stops after loadCount rows when loadCount is positive
		while (rSet.absolute(loadStartIndex++)) {
			// Column index, 1-based, incremented after each read. Adding or moving a column means
			// changing selectFrom and this read sequence together.
			int i = 1;
			Long RlScheduleNetChangeId = utility.getLong(i++, rSet);
			Long RlRequirementTypeId = utility.getLong(i++, rSet);
			Long RlRequirementFrequencyId = utility.getLong(i++, rSet);
			Long RlScheduleId = utility.getLong(i++, rSet);
			EzDate RequiredTs = utility.getEzDate(i++, rSet);
			Double CurrentCumQty = utility.getDouble(i++, rSet);
			Double CurrentNetQty = utility.getDouble(i++, rSet);
			Double PreviousCumQty = utility.getDouble(i++, rSet);
			Double PreviousNetQty = utility.getDouble(i++, rSet);
			Double ChangeQty = utility.getDouble(i++, rSet);
			Double ChangePct = utility.getDouble(i++, rSet);
			Double AbsoluteChangePct = utility.getDouble(i++, rSet);
			Long RlDemandId = utility.getLong(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			String PartDescrTx = utility.getString(i++, rSet);
			String BuyerPartNoTx = utility.getString(i++, rSet);
			String RequirementFrequencySn = utility.getString(i++, rSet);
			String RequirementTypeSn = utility.getString(i++, rSet);
			EmcNetChangeViewBean bean = new EmcNetChangeViewBean(
					RlScheduleNetChangeId, RlRequirementTypeId,
					RlRequirementFrequencyId, RlScheduleId, RequiredTs,
					CurrentCumQty, CurrentNetQty, PreviousCumQty,
					PreviousNetQty, ChangeQty, ChangePct, AbsoluteChangePct,
					RlDemandId, PtBuyerPartMstrId, EzBuyerSupplierId,
					EzFacilityId, EzShipToId, EzShipFromId, EzBuyerId,
					EzSupplierId, PartDescrTx, BuyerPartNoTx,
					RequirementFrequencySn, RequirementTypeSn);
			// Fired before the bean is added to the list. The second argument is always null here,
			// and the connection is the one passed in, which may be null.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// rowsLoaded is counted only when a page size is set. It is incremented before the
			// comparison, so the loop stops right after the loadCount-th bean.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}

		Debug.println(Debug.INFO,
				"ResultSet.size=" + Integer.toString(list.size()));
		// An empty page counts as not found, even when the query had rows before the start index.
		// The start index is then reset to 1 before the throw.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		} else {
			// last() moves to the final row, whose row number equals the query's total row count,
			// independent of the page that was read.
			rSet.last();
			loadQueryCount = rSet.getRow();
			// Reset so the next load starts at row 1. A pager must call setLoadStartIndex again
			// before every load.
			loadStartIndex = 1;
			return list;
		}
	}

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Adds one sort key. Example: setOrderByPartDescrTx(LoadOrder.DESC) followed by setOrderByRlScheduleId()
	 * gives " order by upper(PART_DESCR_TX) DESC, RL_SCHEDULE_ID".
	 */
	private void appendToOrderBy(String orderByAppend, String strType,
			int direction) {
		// The first key opens " order by " and each later key is preceded by ", ". Calling the
		// same setter twice adds that column twice.
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}

		// Only the type name "String" wraps the column in upper(), which makes text sort
		// case-insensitively. "Long", "Double" and "EzDate" sort on the raw column.
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy = orderBy + "upper(";
		}

		orderBy = orderBy + orderByAppend;
		if (bString) {
			orderBy = orderBy + ")";
		}

		// Any direction other than LoadOrder.DESC, including ASC, adds nothing, which leaves the
		// database's default ascending order.
		if (LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
		}

	}

	/**
	 * The only way to remove sort keys. It clears all of them at once.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * Each column has two setters. The no-argument one appends the column ascending; the int
	 * overload takes a LoadOrder value for the direction.
	 */
	public void setOrderByRlScheduleNetChangeId() {
		appendToOrderBy("RL_SCHEDULE_NET_CHANGE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlScheduleNetChangeId(int direction) {
		appendToOrderBy("RL_SCHEDULE_NET_CHANGE_ID", "Long", direction);
	}

	public void setOrderByRlRequirementTypeId() {
		appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlRequirementTypeId(int direction) {
		appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", direction);
	}

	public void setOrderByRlRequirementFrequencyId() {
		appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlRequirementFrequencyId(int direction) {
		appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", direction);
	}

	public void setOrderByRlScheduleId() {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlScheduleId(int direction) {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
	}

	/**
	 * Passed as "EzDate", so the timestamp sorts on its stored value without upper().
	 */
	public void setOrderByRequiredTs() {
		appendToOrderBy("REQUIRED_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByRequiredTs(int direction) {
		appendToOrderBy("REQUIRED_TS", "EzDate", direction);
	}

	public void setOrderByCurrentCumQty() {
		appendToOrderBy("CURRENT_CUM_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByCurrentCumQty(int direction) {
		appendToOrderBy("CURRENT_CUM_QTY", "Double", direction);
	}

	public void setOrderByCurrentNetQty() {
		appendToOrderBy("CURRENT_NET_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByCurrentNetQty(int direction) {
		appendToOrderBy("CURRENT_NET_QTY", "Double", direction);
	}

	public void setOrderByPreviousCumQty() {
		appendToOrderBy("PREVIOUS_CUM_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByPreviousCumQty(int direction) {
		appendToOrderBy("PREVIOUS_CUM_QTY", "Double", direction);
	}

	public void setOrderByPreviousNetQty() {
		appendToOrderBy("PREVIOUS_NET_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByPreviousNetQty(int direction) {
		appendToOrderBy("PREVIOUS_NET_QTY", "Double", direction);
	}

	public void setOrderByChangeQty() {
		appendToOrderBy("CHANGE_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByChangeQty(int direction) {
		appendToOrderBy("CHANGE_QTY", "Double", direction);
	}

	public void setOrderByChangePct() {
		appendToOrderBy("CHANGE_PCT", "Double", LoadOrder.ASC);
	}

	public void setOrderByChangePct(int direction) {
		appendToOrderBy("CHANGE_PCT", "Double", direction);
	}

	public void setOrderByAbsoluteChangePct() {
		appendToOrderBy("ABSOLUTE_CHANGE_PCT", "Double", LoadOrder.ASC);
	}

	public void setOrderByAbsoluteChangePct(int direction) {
		appendToOrderBy("ABSOLUTE_CHANGE_PCT", "Double", direction);
	}

	public void setOrderByRlDemandId() {
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlDemandId(int direction) {
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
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

	/**
	 * Text columns are passed as "String", so they sort on upper(column).
	 */
	public void setOrderByPartDescrTx() {
		appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPartDescrTx(int direction) {
		appendToOrderBy("PART_DESCR_TX", "String", direction);
	}

	public void setOrderByBuyerPartNoTx() {
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerPartNoTx(int direction) {
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}

	public void setOrderByRequirementFrequencySn() {
		appendToOrderBy("REQUIREMENT_FREQUENCY_SN", "String", LoadOrder.ASC);
	}

	public void setOrderByRequirementFrequencySn(int direction) {
		appendToOrderBy("REQUIREMENT_FREQUENCY_SN", "String", direction);
	}

	public void setOrderByRequirementTypeSn() {
		appendToOrderBy("REQUIREMENT_TYPE_SN", "String", LoadOrder.ASC);
	}

	public void setOrderByRequirementTypeSn(int direction) {
		appendToOrderBy("REQUIREMENT_TYPE_SN", "String", direction);
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * 1-based, and it applies to the next load only, because loadCollection sets the index back to
	 * 1 afterwards.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * Zero or less turns paging off, so the load reads from the start index to the last row.
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}

	/**
	 * Holds a meaningful value only after a successful, non-empty load or filterLoad.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Restores the paging defaults. The ORDER BY keys are left as they are.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * For each column, prepWhere is called twice: once with the single filter value and once with
	 * its parameter list, both using the column's one operator. Each call sees the SQL built so
	 * far, and what it returns is appended.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
			EmcNetChangeViewFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("RL_SCHEDULE_NET_CHANGE_ID",
				filter.getRlScheduleNetChangeId(), sql,
				filter.getOpRlScheduleNetChangeId()));
		sql.append(utility.prepWhere("RL_SCHEDULE_NET_CHANGE_ID",
				filter.getRlScheduleNetChangeIdParams(), sql,
				filter.getOpRlScheduleNetChangeId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID",
				filter.getRlRequirementTypeId(), sql,
				filter.getOpRlRequirementTypeId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID",
				filter.getRlRequirementTypeIdParams(), sql,
				filter.getOpRlRequirementTypeId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID",
				filter.getRlRequirementFrequencyId(), sql,
				filter.getOpRlRequirementFrequencyId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID",
				filter.getRlRequirementFrequencyIdParams(), sql,
				filter.getOpRlRequirementFrequencyId()));
		sql.append(utility.prepWhere("RL_SCHEDULE_ID",
				filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
		sql.append(utility.prepWhere("RL_SCHEDULE_ID",
				filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));
		sql.append(utility.prepWhere("REQUIRED_TS", filter.getRequiredTs(),
				sql, filter.getOpRequiredTs()));
		sql.append(utility.prepWhere("REQUIRED_TS",
				filter.getRequiredTsParams(), sql, filter.getOpRequiredTs()));
		sql.append(utility.prepWhere("CURRENT_CUM_QTY",
				filter.getCurrentCumQty(), sql, filter.getOpCurrentCumQty()));
		sql.append(utility.prepWhere("CURRENT_CUM_QTY",
				filter.getCurrentCumQtyParams(), sql,
				filter.getOpCurrentCumQty()));
		sql.append(utility.prepWhere("CURRENT_NET_QTY",
				filter.getCurrentNetQty(), sql, filter.getOpCurrentNetQty()));
		sql.append(utility.prepWhere("CURRENT_NET_QTY",
				filter.getCurrentNetQtyParams(), sql,
				filter.getOpCurrentNetQty()));
		sql.append(utility.prepWhere("PREVIOUS_CUM_QTY",
				filter.getPreviousCumQty(), sql, filter.getOpPreviousCumQty()));
		sql.append(utility.prepWhere("PREVIOUS_CUM_QTY",
				filter.getPreviousCumQtyParams(), sql,
				filter.getOpPreviousCumQty()));
		sql.append(utility.prepWhere("PREVIOUS_NET_QTY",
				filter.getPreviousNetQty(), sql, filter.getOpPreviousNetQty()));
		sql.append(utility.prepWhere("PREVIOUS_NET_QTY",
				filter.getPreviousNetQtyParams(), sql,
				filter.getOpPreviousNetQty()));
		sql.append(utility.prepWhere("CHANGE_QTY", filter.getChangeQty(), sql,
				filter.getOpChangeQty()));
		sql.append(utility.prepWhere("CHANGE_QTY", filter.getChangeQtyParams(),
				sql, filter.getOpChangeQty()));
		sql.append(utility.prepWhere("CHANGE_PCT", filter.getChangePct(), sql,
				filter.getOpChangePct()));
		sql.append(utility.prepWhere("CHANGE_PCT", filter.getChangePctParams(),
				sql, filter.getOpChangePct()));
		sql.append(utility.prepWhere("ABSOLUTE_CHANGE_PCT",
				filter.getAbsoluteChangePct(), sql,
				filter.getOpAbsoluteChangePct()));
		sql.append(utility.prepWhere("ABSOLUTE_CHANGE_PCT",
				filter.getAbsoluteChangePctParams(), sql,
				filter.getOpAbsoluteChangePct()));
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(),
				sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID",
				filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",
				filter.getPtBuyerPartMstrId(), sql,
				filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",
				filter.getPtBuyerPartMstrIdParams(), sql,
				filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",
				filter.getEzBuyerSupplierId(), sql,
				filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",
				filter.getEzBuyerSupplierIdParams(), sql,
				filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID",
				filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID",
				filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(),
				sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID",
				filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID",
				filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID",
				filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql,
				filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID",
				filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID",
				filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID",
				filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		// Text columns are compared as upper(column) in the condition text, the same way they are
		// sorted.
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)",
				filter.getPartDescrTx(), sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)",
				filter.getPartDescrTxParams(), sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",
				filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",
				filter.getBuyerPartNoTxParams(), sql,
				filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(REQUIREMENT_FREQUENCY_SN)",
				filter.getRequirementFrequencySn(), sql,
				filter.getOpRequirementFrequencySn()));
		sql.append(utility.prepWhere("upper(REQUIREMENT_FREQUENCY_SN)",
				filter.getRequirementFrequencySnParams(), sql,
				filter.getOpRequirementFrequencySn()));
		sql.append(utility.prepWhere("upper(REQUIREMENT_TYPE_SN)",
				filter.getRequirementTypeSn(), sql,
				filter.getOpRequirementTypeSn()));
		sql.append(utility.prepWhere("upper(REQUIREMENT_TYPE_SN)",
				filter.getRequirementTypeSnParams(), sql,
				filter.getOpRequirementTypeSn()));
		// Callers pass this null on to bindWhereVariables as securityArgs.
		return null;
	}

	/**
	 * Binds the filter values into the placeholders that buildWhereClauseWithoutBindVariables
	 * wrote. It walks the columns in the same order and collects a readable copy of each value for
	 * logging.
	 */
	protected String bindWhereVariables(EmcNetChangeViewFilterBean filter,
			PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1. Each prepAndString result is added to iParam, so the
		// next column continues where the last one stopped. For example, if the first column binds
		// 1 value and the next binds 2, the third column starts at index 4.
		int iParam = 1;
		iParam = iParam
				+ utility.prepAndString(filter.getRlScheduleNetChangeId(),
						filter.getRlScheduleNetChangeIdParams(), stmt, sql,
						iParam, retString, "EmcNetChangeView");
		iParam = iParam
				+ utility.prepAndString(filter.getRlRequirementTypeId(),
						filter.getRlRequirementTypeIdParams(), stmt, sql,
						iParam, retString, "EmcNetChangeView");
		iParam = iParam
				+ utility.prepAndString(filter.getRlRequirementFrequencyId(),
						filter.getRlRequirementFrequencyIdParams(), stmt, sql,
						iParam, retString, "EmcNetChangeView");
		iParam = iParam
				+ utility.prepAndString(filter.getRlScheduleId(),
						filter.getRlScheduleIdParams(), stmt, sql, iParam,
						retString, "EmcNetChangeView");
		iParam = iParam
				+ utility.prepAndString(filter.getRequiredTs(),
						filter.getRequiredTsParams(), stmt, sql, iParam,
						retString, "EmcNetChangeView");
		iParam = iParam
				+ utility.prepAndString(filter.getCurrentCumQty(),
						filter.getCurrentCumQtyParams(), stmt, sql, iParam,
						retString, "EmcNetChangeView");
		iParam = iParam
				+ utility.prepAndString(filter.getCurrentNetQty(),
						filter.getCurrentNetQtyParams(), stmt, sql, iParam,
						retString, "EmcNetChangeView");
		iParam = iParam
				+ utility.prepAndString(filter.getPreviousCumQty(),
						filter.getPreviousCumQtyParams(), stmt, sql, iParam,
						retString, "EmcNetChangeView");
		iParam = iParam
				+ utility.prepAndString(filter.getPreviousNetQty(),
						filter.getPreviousNetQtyParams(), stmt, sql, iParam,
						retString, "EmcNetChangeView");
		iParam = iParam
				+ utility.prepAndString(filter.getChangeQty(),
						filter.getChangeQtyParams(), stmt, sql, iParam,
						retString, "EmcNetChangeView");
		iParam = iParam
				+ utility.prepAndString(filter.getChangePct(),
						filter.getChangePctParams(), stmt, sql, iParam,
						retString, "EmcNetChangeView");
		iParam = iParam
				+ utility.prepAndString(filter.getAbsoluteChangePct(),
						filter.getAbsoluteChangePctParams(), stmt, sql,
						iParam, retString, "EmcNetChangeView");
		iParam = iParam
				+ utility.prepAndString(filter.getRlDemandId(),
						filter.getRlDemandIdParams(), stmt, sql, iParam,
						retString, "EmcNetChangeView");
		iParam = iParam
				+ utility.prepAndString(filter.getPtBuyerPartMstrId(),
						filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam,
						retString, "EmcNetChangeView");
		iParam = iParam
				+ utility.prepAndString(filter.getEzBuyerSupplierId(),
						filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam,
						retString, "EmcNetChangeView");
		iParam = iParam
				+ utility.prepAndString(filter.getEzFacilityId(),
						filter.getEzFacilityIdParams(), stmt, sql, iParam,
						retString, "EmcNetChangeView");
		iParam = iParam
				+ utility.prepAndString(filter.getEzShipToId(),
						filter.getEzShipToIdParams(), stmt, sql, iParam,
						retString, "EmcNetChangeView");
		iParam = iParam
				+ utility.prepAndString(filter.getEzShipFromId(),
						filter.getEzShipFromIdParams(), stmt, sql, iParam,
						retString, "EmcNetChangeView");
		iParam = iParam
				+ utility.prepAndString(filter.getEzBuyerId(),
						filter.getEzBuyerIdParams(), stmt, sql, iParam,
						retString, "EmcNetChangeView");
		iParam = iParam
				+ utility.prepAndString(filter.getEzSupplierId(),
						filter.getEzSupplierIdParams(), stmt, sql, iParam,
						retString, "EmcNetChangeView");
		iParam = iParam
				+ utility.prepAndString(filter.getPartDescrTx(),
						filter.getPartDescrTxParams(), stmt, sql, iParam,
						retString, "EmcNetChangeView");
		iParam = iParam
				+ utility.prepAndString(filter.getBuyerPartNoTx(),
						filter.getBuyerPartNoTxParams(), stmt, sql, iParam,
						retString, "EmcNetChangeView");
		iParam = iParam
				+ utility.prepAndString(filter.getRequirementFrequencySn(),
						filter.getRequirementFrequencySnParams(), stmt, sql,
						iParam, retString, "EmcNetChangeView");
		iParam = iParam
				+ utility.prepAndString(filter.getRequirementTypeSn(),
						filter.getRequirementTypeSnParams(), stmt, sql, iParam,
						retString, "EmcNetChangeView");
		// This text is used only as the suffix of the debug log line.
		return retString.toString();
	}

	/**
	 * Returns a single space rather than any locking clause text.
	 */
	public String getLockStrategy() {
		return " ";
	}
}
