package com.zalvoto.supplyWeb.dao.smi;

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
 * This is an abstract DAO for the SMI_HISTORY_VIEW view. Subclasses supply the select and count
 * SQL. The order-by text and the paging fields are instance state, so one instance should not be
 * shared across concurrent queries.
 */
public abstract class SmiHistoryViewDaoImpl implements SmiHistoryViewDao {

	/**
	* The table name for DAO.
	*/
	protected static final String tableName = "SMI_HISTORY_VIEW";

	/**
	 * This must be set before any load, count or where-clause method is used. All of them call it
	 * without a null check.
	 */
	protected DaoUtility utility;

	// javadoc is in interface
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * The SQL String ' order by ' for ordering the SmiHistoryView load statements.
	 */
	protected String orderBy = ""; // the sorting order

	/**
	 * The start index of the result set for the SmiHistoryView load statements.
	 */
	protected int loadStartIndex = 1;

	/**
	 * The maximum number of rows to load from the result set for the SmiHistoryView load statements (0 loads all).
	 */
	protected int loadCount = 0;

	/**
	 * The total number of rows of the query for the last call to the SmiHistoryView load statements.
	 */
	protected int loadQueryCount = 0;

	// Javadoc is in the interface.
	public Collection load(Connection con) throws ItemNotFoundException {
		// build the query SQL
		StringBuffer sql = selectFrom();
		// orderBy is either empty or begins with " order by ". It is appended after the select, so
		// the column names it uses must match the ones the select exposes.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

		// execute and return the query

		Statement stmt = null;
		ResultSet rSet = null;

		// create a statement
		try {
			// create a statement and provide standard scrolling
			stmt = con.createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			// The result set is not closed here. Closing it is left to closeStatement and the
			// driver, because it belongs to stmt.
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (java.sql.SQLException e) {
			Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// Any SQLException becomes SupplyWebSystemError 1000, so callers only see
			// ItemNotFoundException as a checked failure.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	// Javadoc is in the interface.
	public Collection filterLoad(
			SmiHistoryViewFilterBean filter,
			Connection con)
			throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// " where " is always appended, even before any filter condition is known. The prepWhere
		// calls must therefore produce a valid predicate, or at least tokens that keep the
		// statement valid, when the filter is empty.
		sql.append(" where ");

		// build the where clause without binding variables
		long[] securityArgs = null;
		// The where clause is built as text with placeholders first. Only afterwards are the
		// values bound, in bindWhereVariables.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// The order-by text comes after the where clause and is concatenated directly into the
		// SQL. It is only ever built from fixed column names in this class.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		ResultSet rSet = null;

		// statement preparation
		PreparedStatement stmt = null;
		try {
			// Preparation failures and execution failures are caught separately. This lets the
			// execution error log the SQL with its bound values, which the preparation error
			// cannot do.
			try {
				stmt =
						con.prepareStatement(
								sql.toString(),
								ResultSet.TYPE_SCROLL_INSENSITIVE,
								ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(
						Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// bind the where clause variables, collecting their values for the debug output
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must follow the same field order used to build the where clause, so that
			// each parameter index matches its placeholder.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			// execute and return the query
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(
						Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	// Javadoc is in the interface.
	public long filterLoadCount(
			SmiHistoryViewFilterBean filter,
			Connection con)
			throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");

		// build the where clause without binding variables
		long[] securityArgs = null;
		// A count query takes the same filter as filterLoad but ignores orderBy and the paging
		// fields.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		ResultSet rSet = null;

		// statement preparation
		PreparedStatement stmt = null;
		try {
			try {
				stmt =
						con.prepareStatement(
								sql.toString(),
								ResultSet.TYPE_SCROLL_INSENSITIVE,
								ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(
						Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// bind the where clause variables, collecting their values for the debug output
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			// execute and return the query
			try {
				rSet = stmt.executeQuery();
				long count = 0;
				// Only the last row's first column is kept. If there are no rows, the count is 0.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(
						Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Return a statement that does a select from joing all the 
	 * SmiHistoryView DB tables.
	 * 
	 * @return a StringBuffer containing the select statement.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Return a statement that does a select count from joing all the 
	 * SmiHistoryView DB tables.
	 * 
	 * @return a StringBuffer containing the select statement.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Construct a populated collection of SmiHistoryViews from the rows in the resultset
	 * obtained from a datastore query.
	 * 
	 * @param rSet - the result set retrieved from the query.
	 * @return A collection of SmiHistoryViews
	 * 
	 */
	protected Collection loadCollection(ResultSet rSet)
			throws ItemNotFoundException, SQLException {
		// With a null connection, load events are fired without one.
		return loadCollection(rSet, null);

	}
	/**
	 * Construct a populated collection of SmiHistoryViews from the rows in the resultset
	 * obtained from a datastore query.
	 * 
	 * @param rSet - the result set retrieved from the query.
	 * @param con the database connection used to load the bean
	 * @return A collection of SmiHistoryViews
	 * 
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
			throws ItemNotFoundException, SQLException {

		SmiHistoryViewBean smiHistoryView;
		int rowsLoaded = 0;
		// define the collection as an arrayList
		Collection list = new ArrayList();

		// looping, scrolling through the result
		while (rSet.absolute(loadStartIndex++)) {
			// populate the bean object from the result set
			int i = 1; // a counter for each column of the ResultSet
			//create bean from ResultSet
			Long SmiPartId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			String BuyerPartNoTx = utility.getString(i++, rSet);
			String PartDescrTx = utility.getString(i++, rSet);
			String FacilityNm = utility.getString(i++, rSet);
			String ShipToNm = utility.getString(i++, rSet);
			String BuyerSupplierNm = utility.getString(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Double Value1Qty = utility.getDouble(i++, rSet);
			Double Value2Qty = utility.getDouble(i++, rSet);
			String CategoryTx = utility.getString(i++, rSet);
			String PlannerTx = utility.getString(i++, rSet);

			smiHistoryView =
					new SmiHistoryViewBean(
							SmiPartId,
							EzFacilityId,
							EzBuyerSupplierId,
							EzSupplierId,
							EzShipToId,
							PtBuyerPartMstrId,
							BuyerPartNoTx,
							PartDescrTx,
							FacilityNm,
							ShipToNm,
							BuyerSupplierNm,
							CreateTs,
							UpdateTs,
							Value1Qty,
							Value2Qty,
							CategoryTx,
							PlannerTx);

			// fire the loaded event
			DaoEventRegistrar.fireLoadedEvent(smiHistoryView, null, con);

			list.add(smiHistoryView);
			// A loadCount of 0 or less means no limit, so rows are loaded until the result set
			// runs out. Example: start index 11 with count 10 loads rows 11 through 20.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					// only return this number of rows then break
					break;
				}
			}
		}

		// The ResultSet is done.  Check for no items and return.
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page throws ItemNotFoundException instead of returning an empty list. This
		// includes a start index past the end of the results. When this happens, loadStartIndex is
		// reset to 1 first.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Record the total number of rows of the query
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is reset after every successful load. A caller that pages must set it
		// again before each call.
		loadStartIndex = 1;
		return list;
	}

	// Javadoc is in interface
	public String getOrderBy() {
		return this.orderBy;
	}

	// private method to reduce code
	private void appendToOrderBy(
			String orderByAppend,
			String strType,
			int direction) {

		// Each call adds another sort key rather than replacing the existing ones. resetOrderBy
		// must be called to start a new ordering.
		if (this.orderBy.length() > 0) {
			this.orderBy = this.orderBy + ", ";
		} else {
			this.orderBy = " order by ";
		}

		// Text columns are sorted by upper() so that ordering ignores case.
		boolean bString = strType.equals("String");

		if (bString) {
			this.orderBy = this.orderBy + "upper(";
		}

		this.orderBy = this.orderBy + orderByAppend;

		if (bString) {
			this.orderBy = this.orderBy + ")";
		}

		// 2 is the descending direction
		if (LoadOrder.DESC == direction) {
			this.orderBy = this.orderBy + " DESC";
		}

		return;
	}

	// javadoc is in the interface
	public void resetOrderBy() {
		this.orderBy = "";
	}

	// javadoc is in the interface
	public void setOrderBySmiPartId() {
		appendToOrderBy("SMI_PART_ID", "Long", LoadOrder.ASC);
	}

	// Javadoc is in the interface.
	public void setOrderBySmiPartId(int direction) {
		appendToOrderBy("SMI_PART_ID", "Long", direction);
	}
	// javadoc is in the interface
	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	// Javadoc is in the interface.
	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}
	// javadoc is in the interface
	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy(
				"EZ_BUYER_SUPPLIER_ID",
				"Long",
				LoadOrder.ASC);
	}

	// Javadoc is in the interface.
	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}
	// javadoc is in the interface
	public void setOrderByEzSupplierId() {
		appendToOrderBy(
				"EZ_SUPPLIER_ID",
				"Long",
				LoadOrder.ASC);
	}

	// Javadoc is in the interface.
	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}
	// javadoc is in the interface
	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	// Javadoc is in the interface.
	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}
	// javadoc is in the interface
	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy(
				"PT_BUYER_PART_MSTR_ID",
				"Long",
				LoadOrder.ASC);
	}

	// Javadoc is in the interface.
	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}
	// javadoc is in the interface
	public void setOrderByBuyerPartNoTx() {
		appendToOrderBy(
				"BUYER_PART_NO_TX",
				"String",
				LoadOrder.ASC);
	}

	// Javadoc is in the interface.
	public void setOrderByBuyerPartNoTx(int direction) {
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}
	// javadoc is in the interface
	public void setOrderByPartDescrTx() {
		appendToOrderBy(
				"PART_DESCR_TX",
				"String",
				LoadOrder.ASC);
	}

	// Javadoc is in the interface.
	public void setOrderByPartDescrTx(int direction) {
		appendToOrderBy("PART_DESCR_TX", "String", direction);
	}
	// javadoc is in the interface
	public void setOrderByFacilityNm() {
		appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
	}

	// Javadoc is in the interface.
	public void setOrderByFacilityNm(int direction) {
		appendToOrderBy("FACILITY_NM", "String", direction);
	}
	// javadoc is in the interface
	public void setOrderByShipToNm() {
		appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
	}

	// Javadoc is in the interface.
	public void setOrderByShipToNm(int direction) {
		appendToOrderBy("SHIP_TO_NM", "String", direction);
	}
	// javadoc is in the interface
	public void setOrderByBuyerSupplierNm() {
		appendToOrderBy(
				"BUYER_SUPPLIER_NM",
				"String",
				LoadOrder.ASC);
	}

	// Javadoc is in the interface.
	public void setOrderByBuyerSupplierNm(int direction) {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
	}
	// javadoc is in the interface
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	// Javadoc is in the interface.
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}
	// javadoc is in the interface
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	// Javadoc is in the interface.
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}
	// javadoc is in the interface
	public void setOrderByValue1Qty() {
		appendToOrderBy("VALUE1_QTY", "Double", LoadOrder.ASC);
	}

	// Javadoc is in the interface.
	public void setOrderByValue1Qty(int direction) {
		appendToOrderBy("VALUE1_QTY", "Double", direction);
	}
	// javadoc is in the interface
	public void setOrderByValue2Qty() {
		appendToOrderBy("VALUE2_QTY", "Double", LoadOrder.ASC);
	}

	// Javadoc is in the interface.
	public void setOrderByValue2Qty(int direction) {
		appendToOrderBy("VALUE2_QTY", "Double", direction);
	}
	// javadoc is in the interface
	public void setOrderByCategoryTx() {
		appendToOrderBy("CATEGORY_TX", "String", LoadOrder.ASC);
	}

	// Javadoc is in the interface.
	public void setOrderByCategoryTx(int direction) {
		appendToOrderBy("CATEGORY_TX", "String", direction);
	}
	// javadoc is in the interface
	public void setOrderByPlannerTx() {
		appendToOrderBy("PLANNER_TX", "String", LoadOrder.ASC);
	}

	// Javadoc is in the interface.
	public void setOrderByPlannerTx(int direction) {
		appendToOrderBy("PLANNER_TX", "String", direction);
	}

	// Javadoc is in the interface.
	public int getLoadStartIndex() {
		return this.loadStartIndex;
	}

	// Javadoc is in the interface.
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}

	// Javadoc is in the interface.
	public int getLoadCount() {
		return this.loadCount;
	}

	// Javadoc is in the interface.
	public void setLoadCount(int count) {
		this.loadCount = count;
	}

	// Javadoc is in the interface.
	public int getLoadQueryCount() {
		return this.loadQueryCount;
	}

	// Javadoc is in the interface.
	public void resetLoadVariables() {
		// This restores the defaults of starting at row 1, with no row limit, and with no recorded
		// total.
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}

	// process the fields of the Filter object (used to build the where clause)
	//	returns the security arguments, currently always null
	//	the second parameter accumulates the SQL statement
	protected long[] buildWhereClauseWithoutBindVariables(
			SmiHistoryViewFilterBean filter,
			StringBuffer sql) {

		// allowed security arguments
		long[] retArguments = null;

		// process each of the fields in the filter bean for the where clause of the sql

		sql.append(
				utility.prepWhere(
						"SMI_PART_ID",
						filter.getSmiPartId(),
						sql,
						filter.getOpSmiPartId()));
		// Each column is given to prepWhere twice, once for the single value and once for the
		// parameter list, using the same operator. The matching prepAndString call binds both in
		// the same order.
		sql.append(
				utility.prepWhere(
						"SMI_PART_ID",
						filter.getSmiPartIdParams(),
						sql,
						filter.getOpSmiPartId()));
		sql.append(
				utility.prepWhere(
						"EZ_FACILITY_ID",
						filter.getEzFacilityId(),
						sql,
						filter.getOpEzFacilityId()));
		sql.append(
				utility.prepWhere(
						"EZ_FACILITY_ID",
						filter.getEzFacilityIdParams(),
						sql,
						filter.getOpEzFacilityId()));
		sql.append(
				utility.prepWhere(
						"EZ_BUYER_SUPPLIER_ID",
						filter.getEzBuyerSupplierId(),
						sql,
						filter.getOpEzBuyerSupplierId()));
		sql.append(
				utility.prepWhere(
						"EZ_BUYER_SUPPLIER_ID",
						filter.getEzBuyerSupplierIdParams(),
						sql,
						filter.getOpEzBuyerSupplierId()));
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
						"EZ_SHIP_TO_ID",
						filter.getEzShipToId(),
						sql,
						filter.getOpEzShipToId()));
		sql.append(
				utility.prepWhere(
						"EZ_SHIP_TO_ID",
						filter.getEzShipToIdParams(),
						sql,
						filter.getOpEzShipToId()));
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
		// Text columns are compared as upper(column). The values bound against them are not
		// uppercased in this class.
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
						"upper(PART_DESCR_TX)",
						filter.getPartDescrTx(),
						sql,
						filter.getOpPartDescrTx()));
		sql.append(
				utility.prepWhere(
						"upper(PART_DESCR_TX)",
						filter.getPartDescrTxParams(),
						sql,
						filter.getOpPartDescrTx()));
		sql.append(
				utility.prepWhere(
						"upper(FACILITY_NM)",
						filter.getFacilityNm(),
						sql,
						filter.getOpFacilityNm()));
		sql.append(
				utility.prepWhere(
						"upper(FACILITY_NM)",
						filter.getFacilityNmParams(),
						sql,
						filter.getOpFacilityNm()));
		sql.append(
				utility.prepWhere(
						"upper(SHIP_TO_NM)",
						filter.getShipToNm(),
						sql,
						filter.getOpShipToNm()));
		sql.append(
				utility.prepWhere(
						"upper(SHIP_TO_NM)",
						filter.getShipToNmParams(),
						sql,
						filter.getOpShipToNm()));
		sql.append(
				utility.prepWhere(
						"upper(BUYER_SUPPLIER_NM)",
						filter.getBuyerSupplierNm(),
						sql,
						filter.getOpBuyerSupplierNm()));
		sql.append(
				utility.prepWhere(
						"upper(BUYER_SUPPLIER_NM)",
						filter.getBuyerSupplierNmParams(),
						sql,
						filter.getOpBuyerSupplierNm()));
		sql.append(
				utility.prepWhere(
						"CREATE_TS",
						filter.getCreateTs(),
						sql,
						filter.getOpCreateTs()));
		sql.append(
				utility.prepWhere(
						"CREATE_TS",
						filter.getCreateTsParams(),
						sql,
						filter.getOpCreateTs()));
		sql.append(
				utility.prepWhere(
						"UPDATE_TS",
						filter.getUpdateTs(),
						sql,
						filter.getOpUpdateTs()));
		sql.append(
				utility.prepWhere(
						"UPDATE_TS",
						filter.getUpdateTsParams(),
						sql,
						filter.getOpUpdateTs()));
		sql.append(
				utility.prepWhere(
						"VALUE1_QTY",
						filter.getValue1Qty(),
						sql,
						filter.getOpValue1Qty()));
		sql.append(
				utility.prepWhere(
						"VALUE1_QTY",
						filter.getValue1QtyParams(),
						sql,
						filter.getOpValue1Qty()));
		sql.append(
				utility.prepWhere(
						"VALUE2_QTY",
						filter.getValue2Qty(),
						sql,
						filter.getOpValue2Qty()));
		sql.append(
				utility.prepWhere(
						"VALUE2_QTY",
						filter.getValue2QtyParams(),
						sql,
						filter.getOpValue2Qty()));
		sql.append(
				utility.prepWhere(
						"upper(CATEGORY_TX)",
						filter.getCategoryTx(),
						sql,
						filter.getOpCategoryTx()));
		sql.append(
				utility.prepWhere(
						"upper(CATEGORY_TX)",
						filter.getCategoryTxParams(),
						sql,
						filter.getOpCategoryTx()));
		sql.append(
				utility.prepWhere(
						"upper(PLANNER_TX)",
						filter.getPlannerTx(),
						sql,
						filter.getOpPlannerTx()));
		sql.append(
				utility.prepWhere(
						"upper(PLANNER_TX)",
						filter.getPlannerTxParams(),
						sql,
						filter.getOpPlannerTx()));

		// This is always null here. It is passed to bindWhereVariables, which does not use it.
		return retArguments;
	}

	// process the fields of the Filter object (used to bind the where clause variables)
	//	securityArguments passed from buildWhereClauseWithoutBindVariables()
	//	returns the bound values as a string for debugging
	protected String bindWhereVariables(
			SmiHistoryViewFilterBean filter,
			PreparedStatement stmt,
			StringBuffer sql,
			long[] securityArgs) {

		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1. Each prepAndString call returns how many placeholders
		// it bound, which advances the index for the next field.
		int iParam = 1;

		// process each of the fields in the filter bean for the where clause of the sql
		iParam +=
				utility.prepAndString(
						filter.getSmiPartId(),
						filter.getSmiPartIdParams(),
						stmt,
						sql,
						iParam,
						retString,
						"SmiHistoryView");
		iParam +=
				utility.prepAndString(
						filter.getEzFacilityId(),
						filter.getEzFacilityIdParams(),
						stmt,
						sql,
						iParam,
						retString,
						"SmiHistoryView");
		iParam +=
				utility.prepAndString(
						filter.getEzBuyerSupplierId(),
						filter.getEzBuyerSupplierIdParams(),
						stmt,
						sql,
						iParam,
						retString,
						"SmiHistoryView");
		iParam +=
				utility.prepAndString(
						filter.getEzSupplierId(),
						filter.getEzSupplierIdParams(),
						stmt,
						sql,
						iParam,
						retString,
						"SmiHistoryView");
		iParam +=
				utility.prepAndString(
						filter.getEzShipToId(),
						filter.getEzShipToIdParams(),
						stmt,
						sql,
						iParam,
						retString,
						"SmiHistoryView");
		iParam +=
				utility.prepAndString(
						filter.getPtBuyerPartMstrId(),
						filter.getPtBuyerPartMstrIdParams(),
						stmt,
						sql,
						iParam,
						retString,
						"SmiHistoryView");
		iParam +=
				utility.prepAndString(
						filter.getBuyerPartNoTx(),
						filter.getBuyerPartNoTxParams(),
						stmt,
						sql,
						iParam,
						retString,
						"SmiHistoryView");
		iParam +=
				utility.prepAndString(
						filter.getPartDescrTx(),
						filter.getPartDescrTxParams(),
						stmt,
						sql,
						iParam,
						retString,
						"SmiHistoryView");
		iParam +=
				utility.prepAndString(
						filter.getFacilityNm(),
						filter.getFacilityNmParams(),
						stmt,
						sql,
						iParam,
						retString,
						"SmiHistoryView");
		iParam +=
				utility.prepAndString(
						filter.getShipToNm(),
						filter.getShipToNmParams(),
						stmt,
						sql,
						iParam,
						retString,
						"SmiHistoryView");
		iParam +=
				utility.prepAndString(
						filter.getBuyerSupplierNm(),
						filter.getBuyerSupplierNmParams(),
						stmt,
						sql,
						iParam,
						retString,
						"SmiHistoryView");
		iParam +=
				utility.prepAndString(
						filter.getCreateTs(),
						filter.getCreateTsParams(),
						stmt,
						sql,
						iParam,
						retString,
						"SmiHistoryView");
		iParam +=
				utility.prepAndString(
						filter.getUpdateTs(),
						filter.getUpdateTsParams(),
						stmt,
						sql,
						iParam,
						retString,
						"SmiHistoryView");
		iParam +=
				utility.prepAndString(
						filter.getValue1Qty(),
						filter.getValue1QtyParams(),
						stmt,
						sql,
						iParam,
						retString,
						"SmiHistoryView");
		iParam +=
				utility.prepAndString(
						filter.getValue2Qty(),
						filter.getValue2QtyParams(),
						stmt,
						sql,
						iParam,
						retString,
						"SmiHistoryView");
		iParam +=
				utility.prepAndString(
						filter.getCategoryTx(),
						filter.getCategoryTxParams(),
						stmt,
						sql,
						iParam,
						retString,
						"SmiHistoryView");
		iParam +=
				utility.prepAndString(
						filter.getPlannerTx(),
						filter.getPlannerTxParams(),
						stmt,
						sql,
						iParam,
						retString,
						"SmiHistoryView");

		return retString.toString();
	}

	/**
	 * Returns blank lock strategy string.
	 */
	public String getLockStrategy() {
		// A single space is returned instead of an empty string. Any lock clause built from this
		// adds only whitespace.
		return " ";
	}

}
