/*
 * Loads rows of a ship-from restriction view into SeRstrctShipFromViewBean objects over JDBC, with
 * optional filtering, sorting and paging. Subclasses supply the select and count SQL. load appends
 * the accumulated order-by text to that SQL. filterLoad and filterLoadCount first append " where "
 * and the clauses built from the filter, then bind the filter's values in the same column order.
 * The fields orderBy, loadStartIndex, loadCount and loadQueryCount persist between calls, so set
 * sorting and paging before a load and read getLoadQueryCount after it.
 */
package com.zalvoto.supplyWeb.dao.se;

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

public abstract class SeRstrctShipFromViewDaoImpl implements SeRstrctShipFromViewDao {

	protected static final String tableName = "SE_RSTRCT_SHIP_FROM_VIEW";

	protected DaoUtility utility;
	/**
	 * Empty means unsorted; otherwise it begins with " order by " and is appended straight after
	 * the where clauses or the select.
	 */
	protected String orderBy = "";

	/**
	 * One-based row position handed to ResultSet.absolute; loadCollection resets it to 1, so a
	 * chosen start applies to a single load.
	 */
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	/**
	 * Total rows in the last non-empty result, whatever page was read.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	// ------------------------------------LOAD---------------------------------------
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0)
			sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive result set is required because loadCollection moves with
			// absolute() and last(), which JDBC rejects on forward-only result sets.
			stmt =
					con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="
					+ sql.toString());
			// SQL failures are wrapped with code 1000; an ItemNotFoundException from
			// loadCollection passes through unchanged.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	// ------------------------------------FILTERLOAD---------------------------------------
	public Collection filterLoad(
			SeRstrctShipFromViewFilterBean filter,
			Connection con)
			throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// where clause
		sql.append(" where ");

		long securityArgs[] = null;
		// The returned array is only handed on to bindWhereVariables; this class returns null.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// Ordering must follow the where clauses, so it is appended last.
		if (orderBy.length() > 0)
			sql.append(orderBy);
		// exec filter load sql
		PreparedStatement stmt = null;
		try {
			try {
				stmt =
						con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
								ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="
						+ sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must happen before executeQuery; the returned text holds the bound values so
			// the log line shows the SQL together with them.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="
						+ strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	// ------------------------------------FILTERLOADCOUNT---------------------------------------
	public long filterLoadCount(
			SeRstrctShipFromViewFilterBean filter,
			Connection con)
			throws ItemNotFoundException {
		// Uses the same filter clauses as filterLoad but no order by, so the count ignores sorting
		// and paging.
		StringBuffer sql = selectCount();
		// where clause
		sql.append(" where ");

		long securityArgs[] = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// exec filter load sql
		PreparedStatement stmt = null;
		try {
			try {
				stmt =
						con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
								ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="
						+ sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				// An empty result leaves 0 here rather than throwing ItemNotFoundException, unlike
				// filterLoad.
				long count = 0;
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="
						+ strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	protected abstract StringBuffer selectFrom();

	protected abstract StringBuffer selectCount();

	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException,
			java.sql.SQLException {
		// Passes a null connection through to the loaded event.
		return loadCollection(rSet, null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException,
			java.sql.SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute(n) returns false once n is past the last row, which ends the loop; the
		// post-increment advances the position. Example: start 11, loadCount 10, 25 rows reads
		// rows 11 to 20 and stops on the break; with 15 rows it reads 11 to 15 and absolute(16)
		// fails.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;

			// Columns are read by position 1 to 6, so their order must match the select list from
			// selectFrom.
			java.lang.Long SeRstrctShipFromId = utility.getLong(i++, rSet);
			java.lang.Long EzShipFromId = utility.getLong(i++, rSet);
			java.lang.Long SeRstrctGrpId = utility.getLong(i++, rSet);
			java.lang.Long EzSupplierId = utility.getLong(i++, rSet);
			java.lang.Long EzRecordStatusId = utility.getLong(i++, rSet);
			java.lang.String ShipFromNm = utility.getString(i++, rSet);
			SeRstrctShipFromViewBean bean =
					new SeRstrctShipFromViewBean(
							SeRstrctShipFromId,
							EzShipFromId,
							SeRstrctGrpId,
							EzSupplierId,
							EzRecordStatusId,
							ShipFromNm);
			// Each bean's loaded event fires before the bean is added to the list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// loadCount of 0 implies all rows
			if (loadCount <= 0) {
				continue;
			}
			// loadCount of >0 implies specified rows
			rowsLoaded++;
			if (rowsLoaded == loadCount) {
				break;
			}
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// Throwing here skips the code below, so loadQueryCount keeps its old value; the start
		// index is still reset first.
		if (list.size() == 0) {
			// no rows returned
			loadStartIndex = 1;
			// This also happens when loadStartIndex lies past the last row, even though the query
			// matched rows.
			throw new ItemNotFoundException(121);
		}
		// get count of rows if using loadCount and startIndex
		rSet.last();
		// last() jumps to the final row, and its number is the full row count. Example: 25 rows
		// with a page of 10 gives 25.
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * The first call starts the clause and later calls add ", ", so sort keys keep call order.
	 * Only String columns are wrapped in upper() for a case-insensitive sort, and any direction
	 * other than DESC sorts ascending. Example: setOrderByShipFromNm(LoadOrder.DESC) then
	 * setOrderByEzSupplierId() gives " order by upper(SHIP_FROM_NM) DESC, EZ_SUPPLIER_ID".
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

		if (LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
		}
	}

	/**
	 * Needed between differently sorted loads, because setter calls only ever append; calling the
	 * same setter twice repeats that column.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * The no-argument setters sort ascending.
	 */
	public void setOrderBySeRstrctShipFromId() {
		appendToOrderBy("SE_RSTRCT_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderBySeRstrctShipFromId(int direction) {
		appendToOrderBy("SE_RSTRCT_SHIP_FROM_ID", "Long", direction);
	}

	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}

	public void setOrderBySeRstrctGrpId() {
		appendToOrderBy("SE_RSTRCT_GRP_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderBySeRstrctGrpId(int direction) {
		appendToOrderBy("SE_RSTRCT_GRP_ID", "Long", direction);
	}

	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByEzRecordStatusId() {
		appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzRecordStatusId(int direction) {
		appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", direction);
	}

	public void setOrderByShipFromNm() {
		appendToOrderBy("SHIP_FROM_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByShipFromNm(int direction) {
		appendToOrderBy("SHIP_FROM_NM", "String", direction);
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * One-based; it is reset to 1 after the next load, including one that finds no rows.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * Zero or less loads every row from the start index onward.
	 */
	public void setLoadCount(int count) {
		this.loadCount = count;
	}

	/**
	 * Meaningful only after a load that returned rows; a load that finds nothing leaves the
	 * previous value.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Clears paging state but leaves orderBy; resetOrderBy clears that.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * For each column, prepWhere is called twice, once for the single value and once for the
	 * parameter list, and both calls use the same operator. Both name filters compare against
	 * upper(SHIP_FROM_NM). sql is passed in as well as appended to, so each call sees the text
	 * built so far.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
			SeRstrctShipFromViewFilterBean filter,
			StringBuffer sql) {
		sql.append(
				utility.prepWhere(
						"SE_RSTRCT_SHIP_FROM_ID",
						filter.getSeRstrctShipFromId(),
						sql,
						filter.getOpSeRstrctShipFromId()));
		sql.append(
				utility.prepWhere(
						"SE_RSTRCT_SHIP_FROM_ID",
						filter.getSeRstrctShipFromIdParams(),
						sql,
						filter.getOpSeRstrctShipFromId()));
		sql.append(
				utility.prepWhere(
						"EZ_SHIP_FROM_ID",
						filter.getEzShipFromId(),
						sql,
						filter.getOpEzShipFromId()));
		sql.append(
				utility.prepWhere(
						"EZ_SHIP_FROM_ID",
						filter.getEzShipFromIdParams(),
						sql,
						filter.getOpEzShipFromId()));
		sql.append(
				utility.prepWhere(
						"SE_RSTRCT_GRP_ID",
						filter.getSeRstrctGrpId(),
						sql,
						filter.getOpSeRstrctGrpId()));
		sql.append(
				utility.prepWhere(
						"SE_RSTRCT_GRP_ID",
						filter.getSeRstrctGrpIdParams(),
						sql,
						filter.getOpSeRstrctGrpId()));
		sql.append(
				utility.prepWhere(
						"EZ_SUPPLIER_ID",
						filter.getEzSupplierId(),
						sql,
						filter.getOpEzSupplierId()));
		sql.append(
				utility.prepWhere(
						"EZ_SUPPLIER_ID",
						filter.getEzSupplierIdParams(),
						sql,
						filter.getOpEzSupplierId()));
		sql.append(
				utility.prepWhere(
						"EZ_RECORD_STATUS_ID",
						filter.getEzRecordStatusId(),
						sql,
						filter.getOpEzRecordStatusId()));
		sql.append(
				utility.prepWhere(
						"EZ_RECORD_STATUS_ID",
						filter.getEzRecordStatusIdParams(),
						sql,
						filter.getOpEzRecordStatusId()));
		sql.append(
				utility.prepWhere(
						"upper(SHIP_FROM_NM)",
						filter.getShipFromNm(),
						sql,
						filter.getOpShipFromNm()));
		sql.append(
				utility.prepWhere(
						"upper(SHIP_FROM_NM)",
						filter.getShipFromNmParams(),
						sql,
						filter.getOpShipFromNm()));
		return null;
	}

	/**
	 * @return debug text of the bound filter values
	 */
	protected String bindWhereVariables(
			SeRstrctShipFromViewFilterBean filter,
			PreparedStatement stmt,
			StringBuffer sql,
			long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1. Each call adds the number of values it bound, and the
		// columns follow the order of buildWhereClauseWithoutBindVariables so the values line up
		// with the placeholders.
		int iParam = 1;

		iParam +=
				utility.prepAndString(
						filter.getSeRstrctShipFromId(),
						filter.getSeRstrctShipFromIdParams(),
						stmt,
						sql,
						iParam,
						retString,
						"SeRstrctShipFromView");
		iParam +=
				utility.prepAndString(
						filter.getEzShipFromId(),
						filter.getEzShipFromIdParams(),
						stmt,
						sql,
						iParam,
						retString,
						"SeRstrctShipFromView");
		iParam +=
				utility.prepAndString(
						filter.getSeRstrctGrpId(),
						filter.getSeRstrctGrpIdParams(),
						stmt,
						sql,
						iParam,
						retString,
						"SeRstrctShipFromView");
		iParam +=
				utility.prepAndString(
						filter.getEzSupplierId(),
						filter.getEzSupplierIdParams(),
						stmt,
						sql,
						iParam,
						retString,
						"SeRstrctShipFromView");
		iParam +=
				utility.prepAndString(
						filter.getEzRecordStatusId(),
						filter.getEzRecordStatusIdParams(),
						stmt,
						sql,
						iParam,
						retString,
						"SeRstrctShipFromView");
		iParam +=
				utility.prepAndString(
						filter.getShipFromNm(),
						filter.getShipFromNmParams(),
						stmt,
						sql,
						iParam,
						retString,
						"SeRstrctShipFromView");
		return retString.toString();
	}

	/**
	 * Subclasses append this text to the end of their select; a single space adds nothing to the
	 * SQL.
	 */
	public String getLockStrategy() {
		// default is do nothing
		return " ";
	}

}
