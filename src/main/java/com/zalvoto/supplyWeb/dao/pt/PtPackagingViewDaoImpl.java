/*
 * Reads rows of the packaging view into PtPackagingViewBean objects, and leaves the select list
 * and the count query to subclasses through selectFrom and selectCount. load runs the plain
 * select. filterLoad and filterLoadCount first let buildWhereClauseWithoutBindVariables write the
 * conditions for each filter field, then let bindWhereVariables fill the placeholders in the same
 * field order. Both row loads pass through loadCollection, which pages through a scrollable result
 * set with the shared loadStartIndex and loadCount and records the total in loadQueryCount. The
 * order by text built by the setOrderBy methods stays on the instance and applies to each later
 * load until resetOrderBy, and setUtility must run before any query.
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

/**
 * Abstract, so a subclass supplies the SQL text whose column order loadCollection depends on.
 */
public abstract class PtPackagingViewDaoImpl implements PtPackagingViewDao {

	protected static final String tableName = "PT_PACKAGING_VIEW";

	protected DaoUtility utility;
	/**
	 * Accumulated order by text, beginning with a leading space; while it is empty no sort clause
	 * is appended.
	 */
	protected String orderBy = "";
	/**
	 * 1-based row position where the next loadCollection starts reading; set back to 1 when a load
	 * returns rows or finds none.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows per load; 0 or a negative value reads on to the end of the result.
	 */
	protected int loadCount = 0;
	/**
	 * Written only by loadCollection; see the notes there.
	 */
	protected int loadQueryCount = 0;

	/**
	 * Inject the DaoUtility.
	 * 
	 * @param utility
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Runs the subclass select with the current order by and no filter. The statement is
	 * scroll-insensitive because loadCollection jumps to absolute row positions and then to the
	 * last row, which a forward-only result set would not allow. An empty result comes back as
	 * ItemNotFoundException from loadCollection.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0)
			sql.append(orderBy);

		Debug.println(Debug.SQL, sql.toString());

		// Execute command
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());

			Collection list = loadCollection(rSet, con);

			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// SQL errors are logged with the statement text and rethrown as SupplyWebSystemError
			// with code 1000, the same code each query method here uses.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Only the statement is closed here, through the injected utility, on success and on
			// failure alike.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Loads the rows that match the filter. The where text is built first with placeholders, then
	 * the statement is prepared and the values are bound. The text and the bindings must therefore
	 * cover the same fields in the same order.
	 */
	public Collection filterLoad(PtPackagingViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		// securityArgs is whatever the builder returns, and it is handed on to bindWhereVariables
		// unchanged.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// Appended after all the conditions because SQL requires the order by clause to follow the
		// where clause.
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		try {
			// A failure to prepare is caught on its own, so the log shows the SQL without bound
			// values, which do not exist yet.
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
					
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding fills the placeholders and returns a text form of the bound values, which is
			// appended to the SQL only for logging.
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();

				Collection list = this.loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				// Here the log carries the SQL plus the bound values, so it shows which inputs
				// were in use when execution failed.
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}

		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}	
	
	/**
	 * Counts the rows that match the same filter through the subclass count query. No order by is
	 * appended, and the count is not paged by loadStartIndex or loadCount.
	 */
	public long filterLoadCount(PtPackagingViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
					
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {		
				rSet = stmt.executeQuery();
				long count = 0;
				// Reads the first column of each row, so if several rows come back the last one's
				// value wins. If no row comes back the method returns 0 and does not throw
				// ItemNotFoundException.
				while (rSet.next()) {
					int i = 1;
					count = rSet.getLong(i++);
				}	
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Must return the select list with the sixteen columns in the order loadCollection reads them,
	 * ending where a where or order by clause can be appended.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Must return a query whose first column is the count, ending where a where clause can be
	 * appended, because filterLoadCount reads column 1.
	 */
	protected abstract StringBuffer selectCount();
	
	/**
	 * Variant without a connection, so the loaded event is fired with a null connection.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Reads a page of rows starting at loadStartIndex, and stops after loadCount rows when
	 * loadCount is positive. For example, loadStartIndex 11 and loadCount 10 over 57 rows gives
	 * rows 11 to 20, while loadCount 0 gives rows 11 to 57. The result set must be scrollable.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		// There are results, load them into a list
		Collection<PtPackagingViewBean> list = new ArrayList();
		int rowsLoaded = 0;
		// absolute returns false past the last row, which ends the loop; the post-increment moves
		// the position on one row per pass.
		while (rSet.absolute(loadStartIndex++)) {
			// Each getter reads the next column position, so these reads must match the select
			// list order of selectFrom exactly.
			int i = 1;
			Long PtPackagingId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long PtDtlContainerId = utility.getLong(i++, rSet);
			Long PtMstrContainerId = utility.getLong(i++, rSet);
			Long DtlUnitsContainerAm = utility.getLong(i++, rSet);
			Long MstrUnitsContainerAm = utility.getLong(i++, rSet);
			Long StdShipAm = utility.getLong(i++, rSet);
			String DtlContainerCd = utility.getString(i++, rSet);
			String DtlContainerTx = utility.getString(i++, rSet);
			Boolean DtlReturnableYn = utility.getBoolean(i++, rSet);

			String MstrContainerCd = utility.getString(i++, rSet);
			String MstrContainerTx = utility.getString(i++, rSet);
			Boolean MstrReturnableYn = utility.getBoolean(i++, rSet);

			PtPackagingViewBean ptPackagingViewBean = new PtPackagingViewBean(PtPackagingId, EzBuyerSupplierId, PtBuyerPartMstrId, EzFacilityId, EzShipToId,
						PtDtlContainerId, PtMstrContainerId, DtlUnitsContainerAm, MstrUnitsContainerAm, StdShipAm,
						DtlContainerCd, DtlContainerTx, DtlReturnableYn,
						MstrContainerCd, MstrContainerTx, MstrReturnableYn );
			// The loaded event fires for each bean before it is added to the list, with the
			// connection given to this method.
			DaoEventRegistrar.fireLoadedEvent(ptPackagingViewBean, null, con);
			list.add(ptPackagingViewBean);

			// The limit is checked after the add, so exactly loadCount rows are returned when that
			// many exist from the start index on.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		
		// Loading is finished
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty result is reported as ItemNotFoundException rather than an empty collection,
		// after loadStartIndex is reset to 1; loadQueryCount keeps its previous value.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Moving to the last row gives the total row count of the whole query, not just the page
		// loaded, e.g. 57 rows with a page of 10 still sets loadQueryCount to 57. The start index
		// is reset here as well as after an empty result.
		rSet.last();
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;

		return list;
	}
	
	public String getOrderBy() {
		return this.orderBy;
	}

	/**
	 * Adds one column to the order by text. The first call opens it with " order by " and later
	 * calls add a comma, so columns sort in call order. String columns are wrapped in upper() so
	 * that case does not affect the sort. Only LoadOrder.DESC adds a keyword, so any other
	 * direction keeps the SQL default of ascending. For example, setOrderByDtlContainerCd() then
	 * setOrderByStdShipAm(LoadOrder.DESC) gives " order by upper(DTL_CONTAINER_CD), STD_SHIP_AM
	 * DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		// Only the type label "String" triggers upper(); Long and Boolean columns sort by their
		// stored values.
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if (bString) {
			orderBy = orderBy + ")";
		}
		if (LoadOrder.DESC	== direction) {
			orderBy = orderBy + " DESC";
		}
	}
	
	/**
	 * Clears every sort column. It is needed before building a new order because the setters only
	 * append, and calling one setter twice lists its column twice.
	 */
	public void resetOrderBy() {
		this.orderBy = "";
	}

	/**
	 * Each setter without a direction sorts ascending, and every setter adds to the existing order
	 * and never replaces it.
	 */
	public void setOrderByPtPackagingId() {
		appendToOrderBy("PT_PACKAGING_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPtPackagingId(int direction) {
		appendToOrderBy("PT_PACKAGING_ID", "Long", direction);
	}

	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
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

	public void setOrderByPtDtlContainerId() {
		appendToOrderBy("PT_DTL_CONTAINER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPtDtlContainerId(int direction) {
		appendToOrderBy("PT_DTL_CONTAINER_ID", "Long", direction);
	}

	public void setOrderByPtMstrContainerId() {
		appendToOrderBy("PT_MSTR_CONTAINER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPtMstrContainerId(int direction) {
		appendToOrderBy("PT_MSTR_CONTAINER_ID", "Long", direction);
	}

	public void setOrderByDtlUnitsContainerAm() {
		appendToOrderBy("DTL_UNITS_CONTAINER_AM", "Long", LoadOrder.ASC);
	}

	public void setOrderByDtlUnitsContainerAm(int direction) {
		appendToOrderBy("DTL_UNITS_CONTAINER_AM", "Long", direction);
	}

	public void setOrderByMstrUnitsContainerAm() {
		appendToOrderBy("MSTR_UNITS_CONTAINER_AM", "Long", LoadOrder.ASC);
	}

	public void setOrderByMstrUnitsContainerAm(int direction) {
		appendToOrderBy("MSTR_UNITS_CONTAINER_AM", "Long", direction);
	}

	public void setOrderByStdShipAm() {
		appendToOrderBy("STD_SHIP_AM", "Long", LoadOrder.ASC);
	}

	public void setOrderByStdShipAm(int direction) {
		appendToOrderBy("STD_SHIP_AM", "Long", direction);
	}

	public void setOrderByDtlContainerCd() {
		appendToOrderBy("DTL_CONTAINER_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByDtlContainerCd(int direction) {
		appendToOrderBy("DTL_CONTAINER_CD", "String", direction);
	}

	public void setOrderByDtlContainerTx() {
		appendToOrderBy("DTL_CONTAINER_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByDtlContainerTx(int direction) {
		appendToOrderBy("DTL_CONTAINER_TX", "String", direction);
	}

	public void setOrderByDtlReturnableYn() {
		appendToOrderBy("DTL_RETURNABLE_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByDtlReturnableYn(int direction) {
		appendToOrderBy("DTL_RETURNABLE_YN", "Boolean", direction);
	}

	public void setOrderByMstrContainerCd() {
		appendToOrderBy("MSTR_CONTAINER_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByMstrContainerCd(int direction) {
		appendToOrderBy("MSTR_CONTAINER_CD", "String", direction);
	}

	public void setOrderByMstrContainerTx() {
		appendToOrderBy("MSTR_CONTAINER_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByMstrContainerTx(int direction) {
		appendToOrderBy("MSTR_CONTAINER_TX", "String", direction);
	}

	public void setOrderByMstrReturnableYn() {
		appendToOrderBy("MSTR_RETURNABLE_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByMstrReturnableYn(int direction) {
		appendToOrderBy("MSTR_RETURNABLE_YN", "Boolean", direction);
	}

	public String getLockStrategy() {
		return " ";
	}
	
	public int getLoadStartIndex() {
		return this.loadStartIndex;
	}

	/**
	 * Takes effect only for the next loadCollection, which sets it back to 1 when that load
	 * returns rows or finds none.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;

	}

	public int getLoadCount() {
		return this.loadCount;
	}

	/**
	 * 0 or less means no row limit.
	 */
	public void setLoadCount(int count) {
		this.loadCount = count;
	}

	/**
	 * Reflects the last row load that found rows; filterLoadCount does not change it.
	 */
	public int getLoadQueryCount() {
		return this.loadQueryCount;
	}

	/**
	 * Restores the defaults: start at row 1, no row limit and no recorded total.
	 */
	public void resetLoadVariables() {
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}

	// Used internally
	protected long[] buildWhereClauseWithoutBindVariables(PtPackagingViewFilterBean filter, StringBuffer sql) {
		// Each field gets two calls, one for its single value and one for its parameter list, both
		// with the same operator from the filter. The text each prepWhere call returns is appended
		// to sql, which is also passed to that call. Text columns are compared as upper(column).
		// The field order here must match bindWhereVariables, or values land on the wrong
		// placeholders.
		sql.append(utility.prepWhere("PT_PACKAGING_ID", filter.getPtPackagingId(), sql, filter.getOpPtPackagingId()));
		sql.append(utility.prepWhere("PT_PACKAGING_ID", filter.getPtPackagingIdParams(), sql, filter.getOpPtPackagingId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("PT_DTL_CONTAINER_ID", filter.getPtDtlContainerId(), sql, filter.getOpPtDtlContainerId()));
		sql.append(utility.prepWhere("PT_DTL_CONTAINER_ID", filter.getPtDtlContainerIdParams(), sql, filter.getOpPtDtlContainerId()));
		sql.append(utility.prepWhere("PT_MSTR_CONTAINER_ID", filter.getPtMstrContainerId(), sql, filter.getOpPtMstrContainerId()));
		sql.append(utility.prepWhere("PT_MSTR_CONTAINER_ID", filter.getPtMstrContainerIdParams(), sql, filter.getOpPtMstrContainerId()));
		sql.append(utility.prepWhere("DTL_UNITS_CONTAINER_AM", filter.getDtlUnitsContainerAm(), sql, filter.getOpDtlUnitsContainerAm()));
		sql.append(utility.prepWhere("DTL_UNITS_CONTAINER_AM", filter.getDtlUnitsContainerAmParams(), sql, filter.getOpDtlUnitsContainerAm()));
		sql.append(utility.prepWhere("MSTR_UNITS_CONTAINER_AM", filter.getMstrUnitsContainerAm(), sql, filter.getOpMstrUnitsContainerAm()));
		sql.append(utility.prepWhere("MSTR_UNITS_CONTAINER_AM", filter.getMstrUnitsContainerAmParams(), sql, filter.getOpMstrUnitsContainerAm()));
		sql.append(utility.prepWhere("STD_SHIP_AM", filter.getStdShipAm(), sql, filter.getOpStdShipAm()));
		sql.append(utility.prepWhere("STD_SHIP_AM", filter.getStdShipAmParams(), sql, filter.getOpStdShipAm()));
		sql.append(utility.prepWhere("upper(DTL_CONTAINER_CD)", filter.getDtlContainerCd(), sql, filter.getOpDtlContainerCd()));
		sql.append(utility.prepWhere("upper(DTL_CONTAINER_CD)", filter.getDtlContainerCdParams(), sql, filter.getOpDtlContainerCd()));
		sql.append(utility.prepWhere("upper(DTL_CONTAINER_TX)", filter.getDtlContainerTx(), sql, filter.getOpDtlContainerTx()));
		sql.append(utility.prepWhere("upper(DTL_CONTAINER_TX)", filter.getDtlContainerTxParams(), sql, filter.getOpDtlContainerTx()));
		sql.append(utility.prepWhere("DTL_RETURNABLE_YN", filter.getDtlReturnableYn(), sql, filter.getOpDtlReturnableYn()));
		sql.append(utility.prepWhere("DTL_RETURNABLE_YN", filter.getDtlReturnableYnParams(), sql, filter.getOpDtlReturnableYn()));
		sql.append(utility.prepWhere("upper(MSTR_CONTAINER_CD)", filter.getMstrContainerCd(), sql, filter.getOpMstrContainerCd()));
		sql.append(utility.prepWhere("upper(MSTR_CONTAINER_CD)", filter.getMstrContainerCdParams(), sql, filter.getOpMstrContainerCd()));
		sql.append(utility.prepWhere("upper(MSTR_CONTAINER_TX)", filter.getMstrContainerTx(), sql, filter.getOpMstrContainerTx()));
		sql.append(utility.prepWhere("upper(MSTR_CONTAINER_TX)", filter.getMstrContainerTxParams(), sql, filter.getOpMstrContainerTx()));
		sql.append(utility.prepWhere("MSTR_RETURNABLE_YN", filter.getMstrReturnableYn(), sql, filter.getOpMstrReturnableYn()));
		sql.append(utility.prepWhere("MSTR_RETURNABLE_YN", filter.getMstrReturnableYnParams(), sql, filter.getOpMstrReturnableYn()));
		// The null returned here is passed on unchanged by filterLoad and filterLoadCount to
		// bindWhereVariables.
		return null;
	}	
	// Used internally
	protected String bindWhereVariables(PtPackagingViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// JDBC placeholder indexes start at 1, and each prepAndString result is added to the
		// index, so each field's values are placed after those of the field before it.
		int iParam = 1;
		// Fields are bound in the same order the where text listed them, with the single value and
		// the parameter list passed together. retString is passed to each call and becomes the
		// text returned for the debug log.
		iParam = iParam + utility.prepAndString(filter.getPtPackagingId(), filter.getPtPackagingIdParams(), stmt, sql, iParam, retString, "PtPackagingView");
		iParam = iParam + utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PtPackagingView");
		iParam = iParam + utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PtPackagingView");
		iParam = iParam + utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PtPackagingView");
		iParam = iParam + utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PtPackagingView");
		iParam = iParam + utility.prepAndString(filter.getPtDtlContainerId(), filter.getPtDtlContainerIdParams(), stmt, sql, iParam, retString, "PtPackagingView");
		iParam = iParam + utility.prepAndString(filter.getPtMstrContainerId(), filter.getPtMstrContainerIdParams(), stmt, sql, iParam, retString, "PtPackagingView");
		iParam = iParam + utility.prepAndString(filter.getDtlUnitsContainerAm(), filter.getDtlUnitsContainerAmParams(), stmt, sql, iParam, retString, "PtPackagingView");
		iParam = iParam + utility.prepAndString(filter.getMstrUnitsContainerAm(), filter.getMstrUnitsContainerAmParams(), stmt, sql, iParam, retString, "PtPackagingView");
		iParam = iParam + utility.prepAndString(filter.getStdShipAm(), filter.getStdShipAmParams(), stmt, sql, iParam, retString, "PtPackagingView");
		iParam = iParam + utility.prepAndString(filter.getDtlContainerCd(), filter.getDtlContainerCdParams(), stmt, sql, iParam, retString, "PtPackagingView");
		iParam = iParam + utility.prepAndString(filter.getDtlContainerTx(), filter.getDtlContainerTxParams(), stmt, sql, iParam, retString, "PtPackagingView");
		iParam = iParam + utility.prepAndString(filter.getDtlReturnableYn(), filter.getDtlReturnableYnParams(), stmt, sql, iParam, retString, "PtPackagingView");
		iParam = iParam + utility.prepAndString(filter.getMstrContainerCd(), filter.getMstrContainerCdParams(), stmt, sql, iParam, retString, "PtPackagingView");	
		iParam = iParam + utility.prepAndString(filter.getMstrContainerTx(), filter.getMstrContainerTxParams(), stmt, sql, iParam, retString, "PtPackagingView");	
		iParam = iParam + utility.prepAndString(filter.getMstrReturnableYn(), filter.getMstrReturnableYnParams(), stmt, sql, iParam, retString, "PtPackagingView");	
		return retString.toString();
	}
}
