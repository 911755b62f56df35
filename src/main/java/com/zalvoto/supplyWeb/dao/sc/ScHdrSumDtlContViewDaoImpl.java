/*
 * Reads rows of a grouped shipper-container summary over JDBC and turns each one into a
 * ScHdrSumDtlContViewBean. Subclasses supply the database-specific SELECT text. load, filterLoad
 * and filterLoadCount add a WHERE clause built from a filter bean and the accumulated ORDER BY
 * text, run the statement, and hand the result set to loadCollection. The paging fields (start
 * row, row cap, total row count) and the ORDER BY text are instance state that persists between
 * calls, so a caller sets them before a load. setUtility must be called first, because every query
 * step goes through the DaoUtility.
 */
package com.zalvoto.supplyWeb.dao.sc;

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

public abstract class ScHdrSumDtlContViewDaoImpl implements ScHdrSumDtlContViewDao {

	protected static final String tableName = "SC_HDR_SUM_DTL_CONT_VIEW";
	/**
	 * Shared helper for reading columns, building WHERE fragments, binding values and closing
	 * statements; it is null until setUtility is called, and every load path dereferences it.
	 */
	protected DaoUtility utility;
   
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Accumulated ORDER BY text, where empty means no ordering clause; each setOrderBy call
	 * appends to it, and it stays in force for every later load until resetOrderBy.
	 */
	protected String orderBy = "";
	/**
	 * 1-based result-set row where loadCollection starts reading; 0 positions before the first
	 * row, so nothing loads and ItemNotFoundException follows.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum number of rows per load; 0 or a negative value means no cap.
	 */
	protected int loadCount = 0;
	/**
	 * Total number of rows returned by the query of the last successful load, regardless of how
	 * many rows the page read; set by loadCollection.
	 */
	protected int loadQueryCount = 0;

	/**
	 * Leveraging the connection passed to the method, generate, execute and load
	 * a collection of ScHdrSumDtlContViewBean instances
	 * 
	 * @param Connection
	 *            con custom database driver connection to access
	 * @return collection of ScHdrSumDtlContViewBean instances representing the
	 *         database values
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		// Without a filter, the statement is the subclass's SELECT plus any ORDER BY, with no
		// WHERE clause.
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0)
			sql.append(orderBy);

		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scrollable cursor is needed because loadCollection jumps with absolute() and then
			// last() to count rows, and a forward-only result set rejects those calls.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
			// SupplyWebSystemError is unchecked, since the method declares only
			// ItemNotFoundException, so SQL failures leave as code 1000 while an
			// ItemNotFoundException from loadCollection passes through unchanged.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				// This runs on success and failure alike, after loadCollection has already read
				// every row it needs.
				this.utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Leveraging the connection passed to the method, generate, execute and load
	 * a collection of ScHdrSumDtlContViewBean instances using a defined filter
	 * 
	 * @param ScHdrSumDtlContViewFilterBean
	 *            filter structure whose values build the WHERE clause
	 * @param Connection
	 *            con custom database driver connection to access
	 * @return collection of ScHdrSumDtlContViewBean instances representing the
	 *         database values
	 */
	public Collection filterLoad(ScHdrSumDtlContViewFilterBean filter, Connection con)
			throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The WHERE keyword is always added, and the conditions after it come entirely from the
		// filter.
		sql.append(" where ");
		long[] securityArgs = null;
		{
			// The base builder returns null, so securityArgs reaches bindWhereVariables as null
			// unless a subclass overrides the builder.
			securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		}
		// ORDER BY must come after the WHERE text, so it is appended last.
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		try {
			// Preparation errors are caught separately so the log shows the bare SQL; execution
			// errors below log the SQL together with the bound-value text.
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
			// Binding happens between prepare and execute; the returned text describes the bound
			// values and is used only for the debug and error logs.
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
				this.utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Counts the rows the same filter would select, using the subclass's count query with
	 * identical WHERE text and no ORDER BY; the paging fields play no part.
	 */
	public long filterLoadCount(ScHdrSumDtlContViewFilterBean filter, Connection con)
			throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		{
			securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		}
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
				// The count query yields one row; the loop keeps the first column of the last row
				// read, and 0 is returned if no row comes back.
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
				this.utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * generate the SELECT ... FROM part of the query via subclass
	 * 
	 * @return StringBuffer containing the SELECT ... FROM clause
	 */
	protected abstract StringBuffer selectFrom();
	
	/**
	 * generate the beginning of the SELECT COUNT query via subclass
	 * 
	 * @return StringBuffer containing the SELECT COUNT ... FROM clause
	 */
	protected abstract StringBuffer selectCount();
	

	/**
	 * Variant with no connection, so the loaded-event listeners receive a null connection.
	 */
	protected Collection loadCollection(ResultSet rSet)
			throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Reads rows starting at loadStartIndex and stops at the end of the result set, or after
	 * loadCount rows when that is positive. Example: with start 11, count 10 and 35 rows in total,
	 * it reads rows 11 to 20, returns 10 beans and sets loadQueryCount to 35.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
			throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false past the last row, which ends the loop; the post-increment
		// leaves loadStartIndex past the last row read, so it is reset before leaving.
		while (rSet.absolute(loadStartIndex++)) {
			// Positions 1 to 7 must match the subclass's select-list order; reordering either side
			// shifts every value into the wrong bean field.
			int i = 1;
			Long scShipperHdrId = this.utility.getLong(i++, rSet);
			String containerTx = this.utility.getString(i++, rSet);
			String containerCd = this.utility.getString(i++, rSet);
			String dtlLotNbrTx = this.utility.getString(i++, rSet);
			String itemLotNbrTx = this.utility.getString(i++, rSet);
			Boolean lotControlledYn = this.utility.getBoolean(i++, rSet);
			Long total = this.utility.getLong(i++, rSet);

			ScHdrSumDtlContViewBean bean = new ScHdrSumDtlContViewBean(scShipperHdrId,
					containerTx, containerCd, dtlLotNbrTx, itemLotNbrTx,
					lotControlledYn, total);
			// Listeners see each bean before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// Rows are counted only when a cap is set, so a loadCount of 0 reads to the end.
			if (this.loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page, whether from no matching rows or a start row beyond the end, resets the
		// start row and raises ItemNotFoundException 121 instead of returning an empty collection.
		if (list.size() == 0) {
			this.loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// The position of the last row is the full row count of the query, not the page size.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		this.loadStartIndex = 1;
		return list;
	}

	public String getOrderBy() {
		return this.orderBy;
	}

	/**
	 * Adds one column to the ORDER BY text: the first call starts it with " order by ", and later
	 * calls add ", ". String columns are wrapped in upper(), and only LoadOrder.DESC adds a
	 * suffix, so any other direction sorts ascending. Example: setOrderByContainerTx() then
	 * setOrderByTotal(LoadOrder.DESC) gives " order by upper(CONTAINER_TX), TOTAL DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (this.orderBy.length() > 0)
			this.orderBy += ", ";
		else
			this.orderBy = " order by ";
		boolean bString = strType.equals("String");
		if (bString)
			this.orderBy += "upper(";
		this.orderBy += orderByAppend;
		if (bString)
			this.orderBy += ")";
		if (LoadOrder.DESC == direction) {
			this.orderBy += " DESC";
		}
	}

	public void resetOrderBy() {
		this.orderBy = "";
	}

	/**
	 * Each setter appends its column, so calling the same setter twice lists that column twice.
	 */
	public void setOrderByScShipperHdrId() {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByScShipperHdrId(int direction) {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
	}

	public void setOrderByContainerTx() {
		appendToOrderBy("CONTAINER_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByContainerTx(int direction) {
		appendToOrderBy("CONTAINER_TX", "String", direction);
	}

	public void setOrderByContainerCd() {
		appendToOrderBy("CONTAINER_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByContainerCd(int direction) {
		appendToOrderBy("CONTAINER_CD", "String", direction);
	}

	public void setOrderByDtlLotNbrTx() {
		appendToOrderBy("DTL_LOT_NBR_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByDtlLotNbrTx(int direction) {
		appendToOrderBy("DTL_LOT_NBR_TX", "String", direction);
	}

	public void setOrderByItemLotNbrTx() {
		appendToOrderBy("ITEM_LOT_NBR_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByItemLotNbrTx(int direction) {
		appendToOrderBy("ITEM_LOT_NBR_TX", "String", direction);
	}

	public void setOrderByLotControlledYn() {
		appendToOrderBy("LOT_CONTROLLED_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByLotControlledYn(int direction) {
		appendToOrderBy("LOT_CONTROLLED_YN", "Boolean", direction);
	}

	public void setOrderByTotal() {
		appendToOrderBy("TOTAL", "Long", LoadOrder.ASC);
	}

	public void setOrderByTotal(int direction) {
		appendToOrderBy("TOTAL", "Long", direction);
	}

	public int getLoadStartIndex() {
		return this.loadStartIndex;
	}

	/**
	 * loadCollection puts this back to 1 after each load, so it must be set again for every page.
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

	public int getLoadQueryCount() {
		return this.loadQueryCount;
	}

	/**
	 * Clears only the paging state; orderBy stays until resetOrderBy.
	 */
	public void resetLoadVariables() {
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}

	/**
	 * For each column in turn, appends whatever DaoUtility.prepWhere returns, first for the single
	 * value and then for the parameter list, both with the same operator. The buffer is passed so
	 * the helper sees the text built so far, and string columns are compared through upper().
	 * Always returns null.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
			ScHdrSumDtlContViewFilterBean filter, StringBuffer sql) {

		sql.append(this.utility.prepWhere("SC_SHIPPER_HDR_ID", filter
				.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
		sql.append(this.utility.prepWhere("SC_SHIPPER_HDR_ID", filter
				.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
		sql.append(this.utility.prepWhere("upper(CONTAINER_TX)", filter
				.getContainerTx(), sql, filter.getOpContainerTx()));
		sql.append(this.utility.prepWhere("upper(CONTAINER_TX)", filter
				.getContainerTxParams(), sql, filter.getOpContainerTx()));
		sql.append(this.utility.prepWhere("upper(CONTAINER_CD)", filter
				.getContainerCd(), sql, filter.getOpContainerCd()));
		sql.append(this.utility.prepWhere("upper(CONTAINER_CD)", filter
				.getContainerCdParams(), sql, filter.getOpContainerCd()));
		sql.append(this.utility.prepWhere("upper(DTL_LOT_NBR_TX)", filter
				.getDtlLotNbrTx(), sql, filter.getOpDtlLotNbrTx()));
		sql.append(this.utility.prepWhere("upper(DTL_LOT_NBR_TX)", filter
				.getDtlLotNbrTxParams(), sql, filter.getOpDtlLotNbrTx()));
		sql.append(this.utility.prepWhere("upper(ITEM_LOT_NBR_TX)", filter
				.getItemLotNbrTx(), sql, filter.getOpItemLotNbrTx()));
		sql.append(this.utility.prepWhere("upper(ITEM_LOT_NBR_TX)", filter
				.getItemLotNbrTxParams(), sql, filter.getOpItemLotNbrTx()));
		sql.append(this.utility.prepWhere("LOT_CONTROLLED_YN", filter
				.getLotControlledYn(), sql, filter.getOpLotControlledYn()));
		sql.append(this.utility.prepWhere("LOT_CONTROLLED_YN", filter
				.getLotControlledYnParams(), sql, filter.getOpLotControlledYn()));
		sql.append(this.utility.prepWhere("TOTAL", filter.getTotal(), sql,
				filter.getOpTotal()));
		sql.append(this.utility.prepWhere("TOTAL", filter.getTotalParams(),
				sql, filter.getOpTotal()));
		return null;
	}

	/**
	 * Binds the filter values column by column in the same order the WHERE fragments were
	 * appended; iParam starts at 1 and advances by the count each prepAndString call returns.
	 * Returns the text collected in retString, which is used for logging.
	 */
	protected String bindWhereVariables(
			ScHdrSumDtlContViewFilterBean filter, PreparedStatement stmt,
			StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;

		iParam += this.utility.prepAndString(filter.getScShipperHdrId(),
				filter.getScShipperHdrIdParams(), stmt, sql, iParam,
				retString, "ScHdrSumDtlContView");
		iParam += this.utility.prepAndString(filter.getContainerTx(),
				filter.getContainerTxParams(), stmt, sql, iParam, retString,
				"ScHdrSumDtlContView");
		iParam += this.utility.prepAndString(filter.getContainerCd(),
				filter.getContainerCdParams(), stmt, sql, iParam, retString,
				"ScHdrSumDtlContView");
		iParam += this.utility.prepAndString(filter.getDtlLotNbrTx(),
				filter.getDtlLotNbrTxParams(), stmt, sql, iParam, retString,
				"ScHdrSumDtlContView");
		iParam += this.utility.prepAndString(filter.getItemLotNbrTx(),
				filter.getItemLotNbrTxParams(), stmt, sql, iParam, retString,
				"ScHdrSumDtlContView");
		iParam += this.utility.prepAndString(filter.getLotControlledYn(),
				filter.getLotControlledYnParams(), stmt, sql, iParam,
				retString, "ScHdrSumDtlContView");
		iParam += this.utility.prepAndString(filter.getTotal(), filter
				.getTotalParams(), stmt, sql, iParam, retString,
				"ScHdrSumDtlContView");

		return retString.toString();
	}

	/**
	 * Text appended right after the derived table in a subclass's selectFrom; the base version is
	 * a single space.
	 */
	public String getLockStrategy() {
		return " ";
	}
}
