/*
 * Reads rows of the SC_SHIPPER_DEFAULTS_VIEW into ScShipperDefaultsViewBean objects, either all
 * rows or those matching a ScShipperDefaultsViewFilterBean, and can count the filtered rows.
 * Subclasses supply the SELECT ... FROM and SELECT COUNT text; this class adds the where clause,
 * then the accumulated order by clause, and runs the query on a scrollable read-only statement.
 * Every load goes through loadCollection, which reads the row window set by loadStartIndex and
 * loadCount and records the total row count in loadQueryCount. The order by clause and these
 * paging fields are instance state that persists between calls, so callers set them before a load.
 * The where-clause builder and the binder visit the filter columns in the same order so that
 * placeholder indexes line up.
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

/**
 * Abstract because the select text comes from subclasses through selectFrom and selectCount;
 * everything else, including the column-to-bean mapping, is done here.
 */
public abstract class ScShipperDefaultsViewDaoImpl implements
		ScShipperDefaultsViewDao {
	// The tableName can be used by subclasses to reference the table
	// name of this DAO.
	protected static final String tableName = "SC_SHIPPER_DEFAULTS_VIEW";

	/**
	 * Must be set through setUtility before any load, because column reads, where conditions,
	 * parameter binding and statement closing all go through it.
	 */
	protected DaoUtility utility;

	// Centralize the attribute to hold the order by clause.
	protected String orderBy = "";

	// Centralize the attributes for the ResultSet load.
	protected int loadStartIndex = 1;
	/**
	 * Zero means no cap, so loadCollection reads to the end of the result set; a positive value
	 * stops after that many beans.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the last successful result set, taken from its final row number, so it ignores
	 * the start index and cap: 250 rows read from index 101 with a cap of 50 give 50 beans and a
	 * value of 250.
	 */
	protected int loadQueryCount = 0;


	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * <p>
	 * The load() method obtains a populated Collection of
	 * ScShipperDefaultsViewBeans.
	 * </p>
	 *
	 * @param con
	 *            a java.sql.Connection for the database. It can be a parameter
	 *            or a utiltiy method can be used to obtain a connection.
	 * @return the loaded ScShipperDefaultsViewBeans
	 * @throws ItemNotFoundException
	 *             if no rows were loaded
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		// With no where clause, the order by text follows the subclass select text directly.
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0)
			sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;

		try {
			// A scrollable result set is required because loadCollection jumps to rows with
			// absolute() and reads the total with last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			// An ItemNotFoundException from loadCollection passes straight to the caller; the
			// finally block still closes the statement.
			return loadCollection(rSet, con);
		} catch (SQLException ex) {
			Debug.println(Debug.ERROR, "SQLException=" + ex.getMessage()
					+ ". stmt=" + sql.toString());
			// Callers receive SupplyWebSystemError with code 1000 rather than the SQLException,
			// and the failing SQL is logged first.
			throw new SupplyWebSystemError(1000, ex);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	public Collection filterLoad(ScShipperDefaultsViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// " where " is added unconditionally; the conditions themselves come from
		// buildWhereClauseWithoutBindVariables.
		sql.append(" where ");
		// Centralize the preparation and binding into these methods.
		long[] securityArgs = null;
		// As written, the builder returns null, so securityArgs reaches bindWhereVariables as
		// null.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// The order by clause must come after the where conditions, so it is appended only once
		// they are complete.
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException ex) {
				Debug.println(Debug.ERROR, "SQLException=" + ex.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, ex);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding happens here, before execution; the returned text of bound values is
			// appended to the logged SQL so the debug line shows the statement and its values
			// together.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;

			try {
				rSet = stmt.executeQuery();
				return loadCollection(rSet, con);
			} catch (SQLException ex) {
				Debug.println(Debug.ERROR, "SQLException=" + ex.getMessage()
						+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, ex);
			}

		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Builds the same where clause as filterLoad on the count query, without order by, so the
	 * result matches the rows filterLoad would match before paging; loadCollection is not used, so
	 * the paging fields are left unchanged.
	 */
	public long filterLoadCount(ScShipperDefaultsViewFilterBean filter, Connection con) throws ItemNotFoundException {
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
			} catch (SQLException ex) {
				Debug.println(Debug.ERROR, "SQLException=" + ex.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, ex);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// The loop keeps the last value read, and count stays 0 if the query returns no
				// row.
				while (rSet.next())
					// read the one-and only row for the count ResultSet.
					count = rSet.getLong(1);
				return count;
			} catch (SQLException ex) {
				Debug.println(Debug.ERROR, "SQLException=" + ex.getMessage()
						+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, ex);
			}

		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	// The SELECT ... FROM and SELECT COUNT statements are supplied by subclasses.
	protected abstract StringBuffer selectFrom();

	protected abstract StringBuffer selectCount();

	// Loads without a connection; the loaded event is fired with a null connection.
	protected Collection loadCollection (ResultSet rSet) throws ItemNotFoundException, SQLException {
		// Used where no connection is at hand; listeners on the loaded event then get null for it.
		return loadCollection (rSet, null);
	}
	
	/**
	 * Starts at row loadStartIndex, a 1-based position, and advances with a post-increment;
	 * absolute() returns false past the last row, which ends the loop. With 5 rows, a start of 1
	 * and loadCount 2, rows 1 and 2 load, rowsLoaded reaches 2 and the loop breaks.
	 */
	protected Collection loadCollection (ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		while (rSet.absolute(loadStartIndex++)) {
			// Columns are read by position 1 to 17 in this order, so the subclass select list must
			// name the view columns in exactly this order and number.
			int i = 1; // supply the first argument as a start for each
			// involked utility method.
			Long EzShipAssnId = utility.getLong(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);
			Long EzFacilitySupplierId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			String FacilityNm = utility.getString(i++, rSet);
			String ShipToNm = utility.getString(i++, rSet);
			Long InTransitDaysNo = utility.getLong(i++, rSet);
			Long InTransitHoursNo = utility.getLong(i++, rSet);
			Long InTransitMinutesNo = utility.getLong(i++, rSet);
			String ScScacTx = utility.getString(i++, rSet);
			Long ShipCoverageDaysNo = utility.getLong(i++, rSet);
			Long DisplayReqDaysNo = utility.getLong(i++, rSet);
			String FreightTx = utility.getString(i++, rSet);
			String RouteCodeTx = utility.getString(i++, rSet);
			String ReqFrequencyTx = utility.getString(i++, rSet);
			String Dock = utility.getString(i++, rSet);
			Boolean InclWeekendsForCoverageYn = utility.getBoolean(i++, rSet);

			ScShipperDefaultsViewBean bean = new ScShipperDefaultsViewBean(EzShipAssnId,
				EzShipFromId,
				EzFacilitySupplierId,
				EzShipToId,
				FacilityNm,
				ShipToNm,
				InTransitDaysNo,
				InTransitHoursNo,
				InTransitMinutesNo,
				ScScacTx,
				ShipCoverageDaysNo,
				DisplayReqDaysNo,
				FreightTx,
				RouteCodeTx,
				ReqFrequencyTx,
				Dock,
				InclWeekendsForCoverageYn);
				
			// Each bean is announced to registered listeners before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// rowsLoaded only counts when a cap is set; with loadCount 0 every remaining row is
			// read.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// The list is also empty when the start index lies beyond the last row, not only when the
		// query matched nothing; loadQueryCount then keeps the value from the previous load.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row makes getRow() return the total row count of the result set.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is put back to 1 after every successful load, so a caller paging through
		// results must set it again before each call. When no rows load, the start index is also
		// put back to 1 before the exception above is thrown.
		loadStartIndex = 1;
		return list;
	}

	// Create a consistent means to manage the Order By Clause
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Every call adds to the existing clause rather than replacing it, so the first sort key set
	 * is the primary key. For example, setOrderByFacilityNm() followed by setOrderByEzShipToId(LoadOrder.DESC)
	 * gives " order by upper(FACILITY_NM), EZ_SHIP_TO_ID DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType,
			int direction) {
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else
			orderBy = " order by ";

		// String columns are sorted case-insensitively via upper().
		boolean bString = strType.equals("String");
		// Only columns passed as "String" get the upper() wrapper; "Long" and "Boolean" columns
		// sort on their raw values.
		if (bString)
			orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if (bString)
			orderBy = orderBy + ")";

		// 1 is ascending. 2 is descending.
		if (direction == LoadOrder.DESC)
			orderBy = orderBy + " DESC";
	}

	/**
	 * Needed before building a new sort, because the setters only append: calling the same setter
	 * twice lists that column twice.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * Each column has two setters; the one without arguments is the ascending form of the one
	 * taking a direction.
	 */
	public void setOrderByEzShipAssnId() {
		appendToOrderBy("EZ_SHIP_ASSN_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipAssnId(int direction) {
		appendToOrderBy("EZ_SHIP_ASSN_ID", "Long", direction);
	}

	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}

	public void setOrderByEzFacilitySupplierId() {
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzFacilitySupplierId(int direction) {
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}

	public void setOrderByFacilityNm() {
		appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByFacilityNm(int direction) {
		appendToOrderBy("FACILITY_NM", "String", direction);
	}

	public void setOrderByShipToNm() {
		appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByShipToNm(int direction) {
		appendToOrderBy("SHIP_TO_NM", "String", direction);
	}

	public void setOrderByInTransitDaysNo() {
		appendToOrderBy("IN_TRANSIT_DAYS_NO", "Long", LoadOrder.ASC);
	}

	public void setOrderByInTransitDaysNo(int direction) {
		appendToOrderBy("IN_TRANSIT_DAYS_NO", "Long", direction);
	}

	public void setOrderByInTransitHoursNo() {
		appendToOrderBy("IN_TRANSIT_HOURS_NO", "Long", LoadOrder.ASC);
	}

	public void setOrderByInTransitHoursNo(int direction) {
		appendToOrderBy("IN_TRANSIT_HOURS_NO", "Long", direction);
	}

	public void setOrderByInTransitMinutesNo() {
		appendToOrderBy("IN_TRANSIT_MINUTES_NO", "Long", LoadOrder.ASC);
	}

	public void setOrderByInTransitMinutesNo(int direction) {
		appendToOrderBy("IN_TRANSIT_MINUTES_NO", "Long", direction);
	}

	public void setOrderByScScacTx() {
		appendToOrderBy("SC_SCAC_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByScScacTx(int direction) {
		appendToOrderBy("SC_SCAC_TX", "String", direction);
	}

	public void setOrderByShipCoverageDaysNo() {
		appendToOrderBy("SHIP_COVERAGE_DAYS_NO", "Long", LoadOrder.ASC);
	}

	public void setOrderByShipCoverageDaysNo(int direction) {
		appendToOrderBy("SHIP_COVERAGE_DAYS_NO", "Long", direction);
	}

	public void setOrderByDisplayReqDaysNo() {
		appendToOrderBy("DISPLAY_REQ_DAYS_NO", "Long", LoadOrder.ASC);
	}

	public void setOrderByDisplayReqDaysNo(int direction) {
		appendToOrderBy("DISPLAY_REQ_DAYS_NO", "Long", direction);
	}

	public void setOrderByFreightTx() {
		appendToOrderBy("FREIGHT_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByFreightTx(int direction) {
		appendToOrderBy("FREIGHT_TX", "String", direction);
	}

	public void setOrderByRouteCodeTx() {
		appendToOrderBy("ROUTE_CODE_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByRouteCodeTx(int direction) {
		appendToOrderBy("ROUTE_CODE_TX", "String", direction);
	}

	public void setOrderByReqFrequencyTx() {
		appendToOrderBy("REQ_FREQUENCY_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByReqFrequencyTx(int direction) {
		appendToOrderBy("REQ_FREQUENCY_TX", "String", direction);
	}

	public void setOrderByDock() {
		appendToOrderBy("DOCK", "String", LoadOrder.ASC);
	}

	public void setOrderByDock(int direction) {
		appendToOrderBy("DOCK", "String", direction);
	}

	/**
	 * Passed as "Boolean", so this column is sorted without upper().
	 */
	public void setOrderByInclWeekendsForCoverageYn() {
		appendToOrderBy("INCL_WEEKENDS_FOR_COVERAGE_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByInclWeekendsForCoverageYn(int direction) {
		appendToOrderBy("INCL_WEEKENDS_FOR_COVERAGE_YN", "Boolean", direction);
	}


	// Set up a series of convenience methods to access the loadVariables.
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * A 1-based row number handed to absolute(); loadCollection resets it to 1 after each load, so
	 * set it again before every paged call.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * Unlike the start index, this cap stays in force for later loads until changed or reset.
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}

	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Restores the defaults: first row, no cap, and no recorded total.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	// Part of the filterLoad method for ScShipperDefaultsViewDaoImpl.
	// Appends the where conditions for each filter column; always returns null.
	protected long[] buildWhereClauseWithoutBindVariables(
			ScShipperDefaultsViewFilterBean filter, StringBuffer sql) {
		// Each column is passed to prepWhere twice, once with the single value and once with its
		// Params value, both with the same operator; this column order must match
		// bindWhereVariables so bind positions line up.
		sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID", filter
				.getEzShipAssnId(), sql, filter.getOpEzShipAssnId()));
		sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID", filter
				.getEzShipAssnIdParams(), sql, filter.getOpEzShipAssnId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter
				.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter
				.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter
				.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter
				.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter
				.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter
				.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));

		// Text columns are compared through upper(), matching the case-insensitive sort used for
		// them in the order by clause.
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("IN_TRANSIT_DAYS_NO", filter.getInTransitDaysNo(), sql, filter.getOpInTransitDaysNo()));
		sql.append(utility.prepWhere("IN_TRANSIT_DAYS_NO", filter.getInTransitDaysNoParams(), sql, filter.getOpInTransitDaysNo()));
		sql.append(utility.prepWhere("IN_TRANSIT_HOURS_NO", filter.getInTransitHoursNo(), sql, filter.getOpInTransitHoursNo()));
		sql.append(utility.prepWhere("IN_TRANSIT_HOURS_NO", filter.getInTransitHoursNoParams(), sql, filter.getOpInTransitHoursNo()));
		sql.append(utility.prepWhere("IN_TRANSIT_MINUTES_NO", filter.getInTransitMinutesNo(), sql, filter.getOpInTransitMinutesNo()));
		sql.append(utility.prepWhere("IN_TRANSIT_MINUTES_NO", filter.getInTransitMinutesNoParams(), sql, filter.getOpInTransitMinutesNo()));
		sql.append(utility.prepWhere("upper(SC_SCAC_TX)", filter.getScScacTx(), sql, filter.getOpScScacTx()));
		sql.append(utility.prepWhere("upper(SC_SCAC_TX)", filter.getScScacTxParams(), sql, filter.getOpScScacTx()));
		sql.append(utility.prepWhere("SHIP_COVERAGE_DAYS_NO", filter.getShipCoverageDaysNo(), sql, filter.getOpShipCoverageDaysNo()));
		sql.append(utility.prepWhere("SHIP_COVERAGE_DAYS_NO", filter.getShipCoverageDaysNoParams(), sql, filter.getOpShipCoverageDaysNo()));
		sql.append(utility.prepWhere("DISPLAY_REQ_DAYS_NO", filter.getDisplayReqDaysNo(), sql, filter.getOpDisplayReqDaysNo()));
		sql.append(utility.prepWhere("DISPLAY_REQ_DAYS_NO", filter.getDisplayReqDaysNoParams(), sql, filter.getOpDisplayReqDaysNo()));
		sql.append(utility.prepWhere("upper(FREIGHT_TX)", filter.getFreightTx(), sql, filter.getOpFreightTx()));
		sql.append(utility.prepWhere("upper(FREIGHT_TX)", filter.getFreightTxParams(), sql, filter.getOpFreightTx()));
		sql.append(utility.prepWhere("upper(ROUTE_CODE_TX)", filter.getRouteCodeTx(), sql, filter.getOpRouteCodeTx()));
		sql.append(utility.prepWhere("upper(ROUTE_CODE_TX)", filter.getRouteCodeTxParams(), sql, filter.getOpRouteCodeTx()));
		sql.append(utility.prepWhere("upper(REQ_FREQUENCY_TX)", filter.getReqFrequencyTx(), sql, filter.getOpReqFrequencyTx()));
		sql.append(utility.prepWhere("upper(REQ_FREQUENCY_TX)", filter.getReqFrequencyTxParams(), sql, filter.getOpReqFrequencyTx()));
		sql.append(utility.prepWhere("upper(DOCK)", filter.getDock(), sql, filter.getOpDock()));
		sql.append(utility.prepWhere("upper(DOCK)", filter.getDockParams(), sql, filter.getOpDock()));
		
		sql.append(utility.prepWhere("INCL_WEEKENDS_FOR_COVERAGE_YN", filter.getInclWeekendsForCoverageYn(), sql, filter.getOpInclWeekendsForCoverageYn()));
		sql.append(utility.prepWhere("INCL_WEEKENDS_FOR_COVERAGE_YN", filter.getInclWeekendsForCoverageYnParams(), sql, filter.getOpInclWeekendsForCoverageYn()));

		// Nothing is collected for securityArgs, so null is returned.
		return null;
	}

	// Part of the filterLoad method for ScShipperDefaultsViewDaoImpl.
	// Binds the filter values to stmt in column order and returns them as
	// text for debug output.
	protected String bindWhereVariables(ScShipperDefaultsViewFilterBean filter,
			PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

		StringBuffer retString = new StringBuffer();

		// Bind positions start at 1 as JDBC requires; each call's return value is added to iParam,
		// so if the first call returns 1 and the second returns 2, the third column starts binding
		// at index 4.
		int iParam = 1;

		iParam = iParam
				+ utility.prepAndString(filter.getEzShipAssnId(), filter
						.getEzShipAssnIdParams(), stmt, sql, iParam, retString,
						"ScShipperDefaultsView");
		iParam = iParam
				+ utility.prepAndString(filter.getEzShipFromId(), filter
						.getEzShipFromIdParams(), stmt, sql, iParam, retString,
						"ScShipperDefaultsView");
		iParam = iParam
				+ utility.prepAndString(filter.getEzFacilitySupplierId(), filter
						.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString,
						"ScShipperDefaultsView");
		iParam = iParam
				+ utility.prepAndString(filter.getEzShipToId(), filter
						.getEzShipToIdParams(), stmt, sql, iParam, retString,
						"ScShipperDefaultsView");
		iParam = iParam
				+ utility.prepAndString(filter.getFacilityNm(), filter
						.getFacilityNmParams(), stmt, sql, iParam, retString,
						"ScShipperDefaultsView");
		iParam = iParam
				+ utility.prepAndString(filter.getShipToNm(), filter
						.getShipToNmParams(), stmt, sql, iParam, retString,
						"ScShipperDefaultsView");
		iParam = iParam
				+ utility.prepAndString(filter.getInTransitDaysNo(), filter
						.getInTransitDaysNoParams(), stmt, sql, iParam, retString,
						"ScShipperDefaultsView");
		iParam = iParam
				+ utility.prepAndString(filter.getInTransitHoursNo(), filter
						.getInTransitHoursNoParams(), stmt, sql, iParam, retString,
						"ScShipperDefaultsView");
		iParam = iParam
				+ utility.prepAndString(filter.getInTransitMinutesNo(), filter
						.getInTransitMinutesNoParams(), stmt, sql, iParam, retString,
						"ScShipperDefaultsView");
		iParam = iParam
				+ utility.prepAndString(filter.getScScacTx(), filter
						.getScScacTxParams(), stmt, sql, iParam, retString,
						"ScShipperDefaultsView");
		iParam = iParam
				+ utility.prepAndString(filter.getShipCoverageDaysNo(), filter
						.getShipCoverageDaysNoParams(), stmt, sql, iParam, retString,
						"ScShipperDefaultsView");
		iParam = iParam
				+ utility.prepAndString(filter.getDisplayReqDaysNo(), filter
						.getDisplayReqDaysNoParams(), stmt, sql, iParam, retString,
						"ScShipperDefaultsView");
		iParam = iParam
				+ utility.prepAndString(filter.getFreightTx(), filter
						.getFreightTxParams(), stmt, sql, iParam, retString,
						"ScShipperDefaultsView");
		iParam = iParam
				+ utility.prepAndString(filter.getRouteCodeTx(), filter
						.getRouteCodeTxParams(), stmt, sql, iParam, retString,
						"ScShipperDefaultsView");
		iParam = iParam
				+ utility.prepAndString(filter.getReqFrequencyTx(), filter
						.getReqFrequencyTxParams(), stmt, sql, iParam, retString,
						"ScShipperDefaultsView");
		iParam = iParam
				+ utility.prepAndString(filter.getDock(), filter
						.getDockParams(), stmt, sql, iParam, retString,
						"ScShipperDefaultsView");
		iParam = iParam
				+ utility.prepAndString(filter.getInclWeekendsForCoverageYn(), filter
						.getInclWeekendsForCoverageYnParams(), stmt, sql, iParam, retString,
						"ScShipperDefaultsView");
		// The collected text is used only for the debug log line in the callers.
		return retString.toString();
	}

	/**
	 * Returns a single space and no lock text.
	 */
	public String getLockStrategy() {
		return " ";
	}
}
