/*
 * Reads rows of a view that joins shipper line items to their shipper headers, buyer parts and
 * order measure types, and turns each row into a ScContainerHdrViewBean. Subclasses supply the
 * database-specific select text through selectFrom and selectCount. load, filterLoad and
 * filterLoadCount add a where clause built from a filter bean and the accumulated order-by text,
 * run the query, and pass the result set to loadCollection. The orderBy, loadStartIndex, loadCount
 * and loadQueryCount fields are state shared across calls, so sorting and paging must be set
 * before a load method is called.
 */
package com.zalvoto.supplyWeb.dao.sc;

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

public abstract class ScContainerHdrViewDaoImpl implements
	ScContainerHdrViewDao {

	/**
	 * Set through setUtility. Every column read, where-clause fragment, parameter bind and
	 * statement close goes through it, so it must be set before any load call.
	 */
	protected DaoUtility utility;
	protected static final String tableName = "SC_CONTAINER_HDR_VIEW";
	/**
	 * Accumulated ORDER BY text, either empty or starting with " order by ". The setOrderBy
	 * methods append to it and only resetOrderBy clears it. load and filterLoad add it to the end
	 * of their query; the count query does not.
	 */
	protected String orderBy = "";
	/**
	 * 1-based row number where loadCollection starts reading, as ResultSet.absolute expects.
	 * loadCollection sets it back to 1 after a page of rows and before throwing for an empty page.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum number of rows loadCollection returns. The cap is only checked when the value is
	 * above zero, so 0 or a negative value means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the last query's result set, taken from the number of the last row. For a
	 * paged load this is the full result size, not the page size.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/*
	 * @see
	 * com.zalvoto.supplyWeb.dao.sc.ScContainerHdrViewDao#load(java.sql.Connection)
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		// The unfiltered query is the subclass select plus any order-by text. Nothing is bound, so
		// it runs as a plain Statement.
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive, read-only cursor is needed because loadCollection jumps to
			// rows with absolute() and then calls last() to count them. A forward-only cursor does
			// not allow those moves.
			stmt = con
				.createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());

			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(
				Debug.ERROR,
				"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// Any SQLException is logged with the statement text and rethrown as
			// SupplyWebSystemError code 1000. ItemNotFoundException from an empty page passes
			// through unchanged.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (null != stmt) {
				// The statement is closed whether the query returns or throws.
				utility.closeStatement(stmt);
			}
		}
	}
	/*
	 * @see
	 * com.zalvoto.supplyWeb.dao.sc.ScContainerHdrViewDao#filterLoad(com.zalvoto.supplyWeb.dao.sc.ScContainerHdrViewFilterBean, java.sql.Connection)
	 */
	public Collection filterLoad(
		ScContainerHdrViewFilterBean filter,
		Connection con)
		throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		// " where " is appended first, and buildWhereClauseWithoutBindVariables writes the
		// filter's conditions straight after it.
		sql.append(" where ");
		long[] securityArgs = null;

		// Edit the where by with the filter
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// The order-by text goes after the where clause, giving select ... where ... order by ....
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try {
			StringBuffer strDebug;
			ResultSet rSet = null;
			try {
				stmt =
					con.prepareStatement(
						sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException="
						+ e.getMessage()
						+ ". stmt="
						+ sql.toString());
				throw new SupplyWebSystemError(
					1000,
					e);
			}

			// Bind the filter variables
			strDebug = new StringBuffer(sql.toString());
			// Binding fills the statement's parameters. The returned text describing the bound
			// values is appended to a copy of the SQL, which is used only in the debug and error
			// log lines.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try {
				rSet = stmt.executeQuery();

				Collection list = loadCollection(rSet, con);
				return list;

			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException="
						+ e.getMessage()
						+ ". stmt="
						+ strDebug.toString());
				throw new SupplyWebSystemError(
					1000,
					e);
			}
		} finally {
			if (null != stmt) {
				utility.closeStatement(stmt);
			}
		}
	}

	/*
	 * @see com.zalvoto.supplyWeb.dao.sc.ScContainerHdrViewDao#filterLoadCount(com.zalvoto.supplyWeb.dao.sc.ScContainerHdrViewFilterBean, java.sql.Connection)
	 */
	public long filterLoadCount(
		ScContainerHdrViewFilterBean filter,
		Connection con)
		throws ItemNotFoundException {

		// This applies the same filtering as filterLoad to the subclass count query, with no
		// order-by and no paging, so it counts every row the filter matches.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;

		// Edit the where by with the filter
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			StringBuffer strDebug;
			ResultSet rSet = null;
			try {
				stmt =
					con.prepareStatement(
						sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException="
						+ e.getMessage()
						+ ". stmt="
						+ sql.toString());
				throw new SupplyWebSystemError(
					1000,
					e);
			}

			// Bind the filter variables
			strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try {
				rSet = stmt.executeQuery();

				// The count query yields one row and its first column is read. If no row comes
				// back, 0 is returned.
				long count = 0;
				while (rSet.next()) {
					count = rSet.getLong(1);
				}

				return count;

			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException="
						+ e.getMessage()
						+ ". stmt="
						+ strDebug.toString());
				throw new SupplyWebSystemError(
					1000,
					e);
			}
		} finally {
			if (null != stmt) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Oracle and SqlServer daos implement this.
	 *
	 * @return
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Used by the filterLoadCount() method implementations.
	 * <P>
	 * Oracle and SqlServer daos implement this.
	 *
	 * @return count
	 */
	protected abstract StringBuffer selectCount();

	protected Collection loadCollection(
		ResultSet rSet)
		throws ItemNotFoundException,
		SQLException {
		// This overload has no connection, so listeners of the loaded event receive a null
		// connection.
		return loadCollection(rSet, null);
	}

	/**
	 * Walks the result set from loadStartIndex by absolute positioning and builds one bean per
	 * row. It stops at the end of the rows or after loadCount rows. Example: with 25 rows,
	 * loadStartIndex 11 and loadCount 10, rows 11 to 20 are loaded and loadQueryCount becomes 25.
	 * With only 15 rows, the same settings load rows 11 to 15.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;

		// The post-increment moves the field forward on each pass, so it holds the next row to
		// read until it is reset below.
		while (rSet.absolute(loadStartIndex++) == true) {
			// Columns are read by position, so this order must match the select list in the
			// subclass selectFrom: line item id, quantity, header id, shipper id, ship timestamp,
			// part id, part number, measure type code.
			int i = 1;
		/**
		* System attributes
		*/
			Long ScShipperLineItemId = utility.getLong(i++,rSet);
			Double ShipQtyNo = utility.getDouble(i++,rSet);
			Long ScShipperHdrId = utility.getLong(i++,rSet);
			String ShipperIdTx = utility.getString(i++,rSet);
			EzDate ShipTs = utility.getEzDate(i++,rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++,rSet);
			String BuyerPartNoTx = utility.getString(i++,rSet);
			String OrderMeasureTypeCd = utility.getString(i++,rSet);

			ScContainerHdrViewBean scContainerHdrViewBean = new ScContainerHdrViewBean(ScShipperLineItemId,ShipQtyNo,ScShipperHdrId,ShipperIdTx,ShipTs,PtBuyerPartMstrId,BuyerPartNoTx,OrderMeasureTypeCd);

			//Fire the loaded event.
			DaoEventRegistrar.fireLoadedEvent(
				scContainerHdrViewBean,
				null,
				con);

			// The loaded event fires before the bean is added to the list.
			list.add(scContainerHdrViewBean);

			// Handle the loadCount variable
			if (loadCount > 0) {
				// Once loadCount rows have been added, the loop breaks without moving to the next
				// row.
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}

		Debug.println(
			Debug.INFO,
			"ResultSet.size=" + list.size());
		// An empty page throws rather than returning an empty list, so a start index past the end
		// also throws. loadStartIndex is reset to 1 before the throw, and loadQueryCount is left
		// unchanged in that case.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(
				121);
		}

		// Get the count of records in the query
		rSet.last();
		// last() moves to the final row, so its row number is the size of the whole result set,
		// not just this page.
		loadQueryCount = rSet.getRow();
		// The reset makes the next load start at row 1 unless setLoadStartIndex is called again.
		loadStartIndex = 1;

		return list;
	}

	public String getLockStrategy() {
		// Text that the subclass selectFrom places after the subquery alias. Here it is a single
		// space; the SQL Server subclass returns two.
		return " ";
	}

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Adds one sort key. The first call starts the clause with " order by " and later calls add ",
	 * " before the key. String columns are wrapped in upper() so they sort regardless of case, and
	 * LoadOrder.DESC adds " DESC". Example: setOrderByShipperIdTx() then
	 * setOrderByShipTs(LoadOrder.DESC) gives " order by upper(SHIPPER_ID_TX), SHIP_TS DESC".
	 */
	private void appendToOrderBy(
		String orderByAppend,
		String strType,
		int direction) {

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

		// 2 means descending
		if (LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
		}
	}

	public void resetOrderBy() {
		// Clears all sort keys. Without this call, keys from earlier set calls keep accumulating
		// across loads.
		orderBy = "";
	}

	public void setOrderByScShipperLineItemId() {
		// Each no-argument setter sorts ascending. The int overloads take a LoadOrder direction,
		// and only LoadOrder.DESC changes the generated text.
		appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID","Long", LoadOrder.ASC);
	}

	public void setOrderByScShipperLineItemId(int direction) {
		appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID","Long",direction);
	}

	public void setOrderByShipQtyNo() {
		appendToOrderBy("SHIP_QTY_NO","Double", LoadOrder.ASC);
	}

	public void setOrderByShipQtyNo(int direction) {
		appendToOrderBy("SHIP_QTY_NO","Double",direction);
	}

	public void setOrderByScShipperHdrId() {
		appendToOrderBy("SC_SHIPPER_HDR_ID","Long", LoadOrder.ASC);
	}

	public void setOrderByScShipperHdrId(int direction) {
		appendToOrderBy("SC_SHIPPER_HDR_ID","Long",direction);
	}

	public void setOrderByShipperIdTx() {
		appendToOrderBy("SHIPPER_ID_TX","String", LoadOrder.ASC);
	}

	public void setOrderByShipperIdTx(int direction) {
		appendToOrderBy("SHIPPER_ID_TX","String",direction);
	}

	public void setOrderByShipTs() {
		appendToOrderBy("SHIP_TS","EzDate", LoadOrder.ASC);
	}

	public void setOrderByShipTs(int direction) {
		appendToOrderBy("SHIP_TS","EzDate",direction);
	}

	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long", LoadOrder.ASC);
	}

	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long",direction);
	}

	public void setOrderByBuyerPartNoTx() {
		appendToOrderBy("BUYER_PART_NO_TX","String", LoadOrder.ASC);
	}

	public void setOrderByBuyerPartNoTx(int direction) {
		appendToOrderBy("BUYER_PART_NO_TX","String",direction);
	}

	public void setOrderByOrderMeasureTypeCd() {
		appendToOrderBy("ORDER_MEASURE_TYPE_CD","String", LoadOrder.ASC);
	}

	public void setOrderByOrderMeasureTypeCd(int direction) {
		appendToOrderBy("ORDER_MEASURE_TYPE_CD","String",direction);
	}

	/**
	 * Returns the loadStartIndex.
	 * @return int
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * Sets the loadStartIndex.
	 * @param startIndex The loadStartIndex to set
	 */
	public void setLoadStartIndex(int startIndex) {
		// 1-based and affects only the next load, which resets it to 1.
		this.loadStartIndex = startIndex;
	}

	/**
	 * Returns the loadCount.
	 * @return int
	 */
	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * Sets the loadCount.
	 * @param count The loadCount to set
	 */
	public void setLoadCount(int count) {
		// Unlike loadStartIndex, loadCollection does not reset this value. Only resetLoadVariables
		// or another call here changes it.
		this.loadCount = count;
	}

	/**
	 * Returns the loadQueryCount.
	 * @return int
	 */
	public int getLoadQueryCount() {
		// After filterLoad this is the size of the whole filtered result, so a caller can work out
		// pages without also calling filterLoadCount.
		return loadQueryCount;
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.sc.ScContainerHdrViewDao#resetLoadVariables()
	 */
	public void resetLoadVariables() {
		// Restores the paging defaults: start at row 1, no row limit, no recorded count. The
		// order-by text is kept and needs resetOrderBy.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Builds the where clause from the filter specified.
	 * Binding is done at a later stage using bindWhereVariables()
	 *
	 * @param filter
	 * @param sql - StringBuffer to append the where clause.
	 * @return security args
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
		ScContainerHdrViewFilterBean filter,
		StringBuffer sql) {

		// Each column gets two prepWhere calls, one for the single filter value and one for its
		// Params value, both using that column's operator. Text columns are compared through
		// upper().
		sql.append(
			utility.prepWhere(
				"SC_SHIPPER_LINE_ITEM_ID",
				filter.getScShipperLineItemId(),
				sql,
				filter.getOpScShipperLineItemId()));
		sql.append(
			utility.prepWhere(
				"SC_SHIPPER_LINE_ITEM_ID",
				filter.getScShipperLineItemIdParams(),
				sql,
				filter.getOpScShipperLineItemId()));
		sql.append(
			utility.prepWhere(
				"SHIP_QTY_NO",
				filter.getShipQtyNo(),
				sql,
				filter.getOpShipQtyNo()));
		sql.append(
			utility.prepWhere(
				"SHIP_QTY_NO",
				filter.getShipQtyNoParams(),
				sql,
				filter.getOpShipQtyNo()));
		sql.append(
			utility.prepWhere(
				"SC_SHIPPER_HDR_ID",
				filter.getScShipperHdrId(),
				sql,
				filter.getOpScShipperHdrId()));
		sql.append(
			utility.prepWhere(
				"SC_SHIPPER_HDR_ID",
				filter.getScShipperHdrIdParams(),
				sql,
				filter.getOpScShipperHdrId()));
		sql.append(
			utility.prepWhere(
				"upper(SHIPPER_ID_TX)",
				filter.getShipperIdTx(),
				sql,
				filter.getOpShipperIdTx()));
		sql.append(
			utility.prepWhere(
				"upper(SHIPPER_ID_TX)",
				filter.getShipperIdTxParams(),
				sql,
				filter.getOpShipperIdTx()));
		sql.append(
			utility.prepWhere(
				"SHIP_TS",
				filter.getShipTs(),
				sql,
				filter.getOpShipTs()));
		sql.append(
			utility.prepWhere(
				"SHIP_TS",
				filter.getShipTsParams(),
				sql,
				filter.getOpShipTs()));
		sql.append(
			utility.prepWhere(
				"PT_BUYER_PART_MSTR_ID",
				filter.getPtBuyerPartMstrId(),
				sql,
				filter.getOpPtBuyerPartMstrId()));
		sql.append(
			utility.prepWhere(
				"PT_BUYER_PART_MSTR_ID",
				filter.getPtBuyerPartMstrIdParams(),
				sql,
				filter.getOpPtBuyerPartMstrId()));
		sql.append(
			utility.prepWhere(
				"upper(BUYER_PART_NO_TX)",
				filter.getBuyerPartNoTx(),
				sql,
				filter.getOpBuyerPartNoTx()));
		sql.append(
			utility.prepWhere(
				"upper(BUYER_PART_NO_TX)",
				filter.getBuyerPartNoTxParams(),
				sql,
				filter.getOpBuyerPartNoTx()));
		sql.append(
			utility.prepWhere(
				"upper(ORDER_MEASURE_TYPE_CD)",
				filter.getOrderMeasureTypeCd(),
				sql,
				filter.getOpOrderMeasureTypeCd()));
		sql.append(
			utility.prepWhere(
				"upper(ORDER_MEASURE_TYPE_CD)",
				filter.getOrderMeasureTypeCdParams(),
				sql,
				filter.getOpOrderMeasureTypeCd()));

		return null;
	}

	/**
	 * Binds the required number of where clauses.
	 * This method is called after the sql has been constructed by
	 * buildWhereClauseWithoutBindVariables
	 *
	 * @param   filter   Contains the filter to add where clauses for.
	 * @param   stmt     PreparedStatement that the clauses should be added to.
	 * @param   sql      The StringBuffer contianing the construction.
	 */
	protected String bindWhereVariables(
		ScContainerHdrViewFilterBean filter,
		PreparedStatement stmt,
		StringBuffer sql,
		long [] securityArgs) {

		StringBuffer retString = new StringBuffer();

		int iParam = 1;	//Allows us to track where we are up to
		// iParam starts at 1, the first JDBC parameter index, and advances by whatever each
		// prepAndString call returns. Columns must therefore be bound in the same order
		// buildWhereClauseWithoutBindVariables wrote them; changing one list without the other
		// misaligns the parameters.
		iParam += utility.prepAndString(
			filter.getScShipperLineItemId(),
			filter.getScShipperLineItemIdParams(),
			stmt, sql, iParam, retString,
			"ScContainerHdrView");
		iParam += utility.prepAndString(
			filter.getShipQtyNo(),
			filter.getShipQtyNoParams(),
			stmt, sql, iParam, retString,
			"ScContainerHdrView");
		iParam += utility.prepAndString(
			filter.getScShipperHdrId(),
			filter.getScShipperHdrIdParams(),
			stmt, sql, iParam, retString,
			"ScContainerHdrView");
		iParam += utility.prepAndString(
			filter.getShipperIdTx(),
			filter.getShipperIdTxParams(),
			stmt, sql, iParam, retString,
			"ScContainerHdrView");
		iParam += utility.prepAndString(
			filter.getShipTs(),
			filter.getShipTsParams(),
			stmt, sql, iParam, retString,
			"ScContainerHdrView");
		iParam += utility.prepAndString(
			filter.getPtBuyerPartMstrId(),
			filter.getPtBuyerPartMstrIdParams(),
			stmt, sql, iParam, retString,
			"ScContainerHdrView");
		iParam += utility.prepAndString(
			filter.getBuyerPartNoTx(),
			filter.getBuyerPartNoTxParams(),
			stmt, sql, iParam, retString,
			"ScContainerHdrView");
		iParam += utility.prepAndString(
			filter.getOrderMeasureTypeCd(),
			filter.getOrderMeasureTypeCdParams(),
			stmt, sql, iParam, retString,
			"ScContainerHdrView");

		// The caller uses this text only in log output.
		return retString.toString();
	}

}
