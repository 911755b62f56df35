/*
 * Loads query rows into RlPartialFulfillRequirementViewBean objects, either every row or those
 * matching a RlPartialFulfillRequirementViewFilterBean, and counts filtered rows. Subclasses
 * supply the select and count heads. The filter paths append one where fragment per filter field,
 * prepare a scroll-insensitive statement, then bind the same fields in the same order.
 * loadCollection turns each row into a bean by column position, fires a loaded event for it, and
 * applies paging from loadStartIndex and loadCount. Sort keys build up in orderBy through the
 * setOrderBy methods until resetOrderBy; the paging start goes back to 1 after each load, while
 * the total row count is kept.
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
 * Sort and paging settings live in instance fields, so each load sees whatever earlier calls left
 * there, and loadCollection changes loadStartIndex and loadQueryCount as a side effect.
 */
public abstract class RlPartialFulfillRequirementViewDaoImpl implements RlPartialFulfillRequirementViewDao {

	protected static final String tableName = "RL_PARTIAL_FULFILL_REQUIREMENT_VIEW";
	 
	/**
	 * Supplies the column readers, the where and bind helpers and statement closing. It must be
	 * set through setUtility before any load, because every load path calls it.
	 */
	protected DaoUtility utility;

	/**
	 * Holds either an empty string or a full clause starting with " order by ". load and
	 * filterLoad append it as it stands; filterLoadCount leaves it out.
	 */
	protected String orderBy = "";
	/**
	 * This is a 1-based row position for ResultSet.absolute. loadCollection sets it back to 1
	 * after every load, including one that finds no rows.
	 */
	protected int loadStartIndex = 1;
	/**
	 * The maximum number of rows per load. A value of 0 or below means no limit, because
	 * loadCollection checks the page size only when this is above 0.
	 */
	protected int loadCount = 0;
	/**
	 * The total number of rows in the last non-empty result, read from the last row's position. An
	 * empty result leaves the previous value in place.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Runs the subclass select with no where clause, plus any sort, and passes the result to
	 * loadCollection, so paging applies and an empty result throws ItemNotFoundException(121). A
	 * SQLException is logged with the statement text and rethrown as SupplyWebSystemError(1000).
	 * Once the statement has been created, the finally block closes it on every path.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		if (this.orderBy.length() > 0)
			sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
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
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Builds the select head, then " where ", then the filter fragments, then the sort. It
	 * prepares that text and binds the filter values in the order the fragments were written. The
	 * two inner try blocks log different text: a prepare failure logs the bare SQL, and an
	 * execution failure logs the SQL followed by the bound values. Both are rethrown as
	 * SupplyWebSystemError(1000), and the statement is closed either way.
	 */
	public Collection filterLoad(RlPartialFulfillRequirementViewFilterBean filter,
			Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		// buildWhereClauseWithoutBindVariables returns null, so securityArgs reaches
		// bindWhereVariables as null.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (this.orderBy.length() > 0)
			sql.append(orderBy);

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
			// Binding has to happen after prepareStatement and before executeQuery. The string it
			// returns is used only to build the debug line.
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
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Uses the same where building and binding as filterLoad, but on the subclass count head. It
	 * adds no orderBy and skips loadCollection, so the paging fields are neither used nor reset,
	 * and no rows does not raise ItemNotFoundException.
	 */
	public long filterLoadCount(RlPartialFulfillRequirementViewFilterBean filter,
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
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// Keeps the first column of the last row read, so with no rows the count stays 0.
				// Example: a result with one row holding 42 returns 42.
				while(rSet.next()){
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	/**
	 * Callers append the where clause and the sort to the buffer this returns. Its select list
	 * must produce the 22 columns in the order loadCollection reads them.
	 */
	protected abstract StringBuffer selectFrom();
	/**
	 * filterLoadCount takes the count from column 1 of the result of this head.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection through to each bean's loaded event.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}
   
	protected Collection loadCollection(ResultSet rSet, Connection con)
			throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		
		// Paging walks absolute row positions starting at loadStartIndex (1-based), which is why
		// statements are opened scroll-insensitive. The field is post-incremented, so it advances
		// during the loop and is put back to 1 once the rows have been read. If absolute() runs
		// past the last row it returns false and the loop ends. Example: loadStartIndex=21,
		// loadCount=10 reads rows 21 to 30.
		while (rSet.absolute(loadStartIndex++)) {
			// Columns are read by position, 1 through 22, so this order must match the select list
			// from selectFrom. Shifting one column would misassign every column after it.
			int i = 1;
			Long RlRequirementId 	= utility.getLong(i++, rSet);
			EzDate ReqDt 	= utility.getEzDate(i++, rSet);
			Long RequiredQty 	= utility.getLong(i++, rSet);
			Long OrigReqQty 	= utility.getLong(i++, rSet);
			Long PtBuyerPartMstrId 	= utility.getLong(i++, rSet);
			String BuyerPartNoTx 	= utility.getString(i++, rSet);
			Long EzBuyerSupplierId 	= utility.getLong(i++, rSet);
			Long EzBuyerId 	= utility.getLong(i++, rSet);
			Long EzSupplierId 	= utility.getLong(i++, rSet);
			Long EzUserContactId 	= utility.getLong(i++, rSet);
			String UserNm 	= utility.getString(i++, rSet);
			String SupplierNm 	= utility.getString(i++, rSet);
			Long EzFacilityId 	= utility.getLong(i++, rSet);
			String FacilityNm 	= utility.getString(i++, rSet);
			Long EzShipToId 	= utility.getLong(i++, rSet);
			String ShipToNm 	= utility.getString(i++, rSet);
			String ModelYearKeyTx 	= utility.getString(i++, rSet);
			String PoNoKeyTx 	= utility.getString(i++, rSet);
			String EngLevelKeyTx 	= utility.getString(i++, rSet);
			Long RlScheduleId 	= utility.getLong(i++, rSet);
			String ReleaseNoTx 	= utility.getString(i++, rSet);
			EzDate ReleaseTs 	= utility.getEzDate(i++, rSet);
			RlPartialFulfillRequirementViewBean bean = new RlPartialFulfillRequirementViewBean(RlRequirementId
			,ReqDt
			,RequiredQty
			,OrigReqQty
			,PtBuyerPartMstrId
			,BuyerPartNoTx
			,EzBuyerSupplierId
			,EzBuyerId
			,EzSupplierId
			,EzUserContactId
			,UserNm
			,SupplierNm
			,EzFacilityId
			,FacilityNm
			,EzShipToId
			,ShipToNm
			,ModelYearKeyTx
			,PoNoKeyTx
			,EngLevelKeyTx
			,RlScheduleId
			,ReleaseNoTx
			,ReleaseTs
					);
			// Each bean's loaded event fires before the bean is added to the list. It gets a null
			// second argument and the connection passed in, which is null when called from the
			// one-argument overload.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);

			// With loadCount=10, the loop breaks right after the tenth bean is added, before the
			// while condition can advance loadStartIndex again. With loadCount=0 this block is
			// skipped, and every row from loadStartIndex to the end is read.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO,
				"ResultSet.size=" + Integer.toString(list.size()));
		// An empty page throws ItemNotFoundException(121) rather than returning an empty list.
		// This also happens when loadStartIndex is past the end of a non-empty result. In that
		// case loadStartIndex is reset to 1 and loadQueryCount is not updated.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// last() moves to the final row of the whole result, so loadQueryCount is the full match
		// count, not the page size. Example: 95 matching rows and a page from 21 to 30 give a list
		// of 10 and a loadQueryCount of 95.
		rSet.last();
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}
  
	/////////////////////////////////////////////////////////////////
	// methods related to sorting 
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Adds one sort key. The first call starts the clause with " order by ", and later calls add
	 * ", " before the key. Columns typed "String" are wrapped in upper() so that text sorts
	 * without regard to case. Any direction other than LoadOrder.DESC adds no suffix, so SQL sorts
	 * that key ascending. Example: setOrderBySupplierNm() then setOrderByReqDt(LoadOrder.DESC)
	 * gives " order by upper(SUPPLIER_NM), REQ_DT DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType,
			int direction) {
		if (orderBy.length() > 0)
			orderBy = orderBy + ", ";
		else
			orderBy = " order by ";

		boolean bString = strType.equals("String");
		if (bString)
			orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if (bString)
			orderBy = orderBy + ")";
		// direction 2 means descending
		if (LoadOrder.DESC == direction)
			orderBy = orderBy + " DESC";
	}

	/**
	 * Clears all sort keys. Without this, keys build up across loads, and setting the same column
	 * twice adds it twice.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}
	/**
	 * Each column has a no-argument setter that sorts ascending and an overload that takes a
	 * LoadOrder direction. Both only append a key, so call resetOrderBy first to replace an
	 * existing sort.
	 */
	public void setOrderByRlRequirementId() {
		appendToOrderBy("RL_REQUIREMENT_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByRlRequirementId(int direction) {
		appendToOrderBy("RL_REQUIREMENT_ID", "Long", direction);
	}	public void setOrderByReqDt() {
		// EzDate columns, like Long ones, are passed without upper() and sort by their stored
		// values.
		appendToOrderBy("REQ_DT", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByReqDt(int direction) {
		appendToOrderBy("REQ_DT", "EzDate", direction);
	}	public void setOrderByRequiredQty() {
		appendToOrderBy("REQUIRED_QTY", "Long", LoadOrder.ASC);
	}
	public void setOrderByRequiredQty(int direction) {
		appendToOrderBy("REQUIRED_QTY", "Long", direction);
	}	public void setOrderByOrigReqQty() {
		appendToOrderBy("ORIG_REQ_QTY", "Long", LoadOrder.ASC);
	}
	public void setOrderByOrigReqQty(int direction) {
		appendToOrderBy("ORIG_REQ_QTY", "Long", direction);
	}	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}	public void setOrderByBuyerPartNoTx() {
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByBuyerPartNoTx(int direction) {
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}	public void setOrderByEzUserContactId() {
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzUserContactId(int direction) {
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
	}	public void setOrderByUserNm() {
		appendToOrderBy("USER_NM", "String", LoadOrder.ASC);
	}
	public void setOrderByUserNm(int direction) {
		appendToOrderBy("USER_NM", "String", direction);
	}	public void setOrderBySupplierNm() {
		appendToOrderBy("SUPPLIER_NM", "String", LoadOrder.ASC);
	}
	public void setOrderBySupplierNm(int direction) {
		appendToOrderBy("SUPPLIER_NM", "String", direction);
	}	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}	public void setOrderByFacilityNm() {
		appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
	}
	public void setOrderByFacilityNm(int direction) {
		appendToOrderBy("FACILITY_NM", "String", direction);
	}	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}	public void setOrderByShipToNm() {
		appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
	}
	public void setOrderByShipToNm(int direction) {
		appendToOrderBy("SHIP_TO_NM", "String", direction);
	}	public void setOrderByModelYearKeyTx() {
		appendToOrderBy("MODEL_YEAR_KEY_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByModelYearKeyTx(int direction) {
		appendToOrderBy("MODEL_YEAR_KEY_TX", "String", direction);
	}	public void setOrderByPoNoKeyTx() {
		appendToOrderBy("PO_NO_KEY_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByPoNoKeyTx(int direction) {
		appendToOrderBy("PO_NO_KEY_TX", "String", direction);
	}	public void setOrderByEngLevelKeyTx() {
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByEngLevelKeyTx(int direction) {
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String", direction);
	}	public void setOrderByRlScheduleId() {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByRlScheduleId(int direction) {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
	}	public void setOrderByReleaseNoTx() {
		appendToOrderBy("RELEASE_NO_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByReleaseNoTx(int direction) {
		appendToOrderBy("RELEASE_NO_TX", "String", direction);
	}	public void setOrderByReleaseTs() {
		appendToOrderBy("RELEASE_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByReleaseTs(int direction) {
		appendToOrderBy("RELEASE_TS", "EzDate", direction);
	}
	/////////////////////////////////////////////////////////////////
	// methods related to paging  
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * The value lasts for one load only, because loadCollection sets it back to 1 afterwards. It
	 * must be set again before each paged load.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	public void setLoadCount(int count) {
		this.loadCount = count;
	}

	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Restores the defaults: start at row 1, no page limit, no known total. The sort order is
	 * kept; resetOrderBy clears that.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Calls utility.prepWhere twice for each filter field, first with the single value and then
	 * with the Params value, both using that field's operator, and appends what it returns. Text
	 * columns are compared through upper(column); id, quantity and date columns are compared as
	 * stored. The field order here is the order in which bindWhereVariables must bind.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
			RlPartialFulfillRequirementViewFilterBean filter, StringBuffer sql) {
		// append a where clause fragment for each filter field
	sql.append(utility.prepWhere(
		"RL_REQUIREMENT_ID", filter.getRlRequirementId(), sql,
		filter.getOpRlRequirementId()));
	sql.append(utility.prepWhere(
		"RL_REQUIREMENT_ID", filter.getRlRequirementIdParams(), sql,
		filter.getOpRlRequirementId()));
	sql.append(utility.prepWhere(
		"REQ_DT", filter.getReqDt(), sql,
		filter.getOpReqDt()));
	sql.append(utility.prepWhere(
		"REQ_DT", filter.getReqDtParams(), sql,
		filter.getOpReqDt()));
	sql.append(utility.prepWhere(
		"REQUIRED_QTY", filter.getRequiredQty(), sql,
		filter.getOpRequiredQty()));
	sql.append(utility.prepWhere(
		"REQUIRED_QTY", filter.getRequiredQtyParams(), sql,
		filter.getOpRequiredQty()));
	sql.append(utility.prepWhere(
		"ORIG_REQ_QTY", filter.getOrigReqQty(), sql,
		filter.getOpOrigReqQty()));
	sql.append(utility.prepWhere(
		"ORIG_REQ_QTY", filter.getOrigReqQtyParams(), sql,
		filter.getOpOrigReqQty()));
	sql.append(utility.prepWhere(
		"PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql,
		filter.getOpPtBuyerPartMstrId()));
	sql.append(utility.prepWhere(
		"PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql,
		filter.getOpPtBuyerPartMstrId()));
	sql.append(utility.prepWhere(
		"upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql,
		filter.getOpBuyerPartNoTx()));
	sql.append(utility.prepWhere(
		"upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql,
		filter.getOpBuyerPartNoTx()));
	sql.append(utility.prepWhere(
		"EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql,
		filter.getOpEzBuyerSupplierId()));
	sql.append(utility.prepWhere(
		"EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql,
		filter.getOpEzBuyerSupplierId()));
	sql.append(utility.prepWhere(
		"EZ_BUYER_ID", filter.getEzBuyerId(), sql,
		filter.getOpEzBuyerId()));
	sql.append(utility.prepWhere(
		"EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql,
		filter.getOpEzBuyerId()));
	sql.append(utility.prepWhere(
		"EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql,
		filter.getOpEzSupplierId()));
	sql.append(utility.prepWhere(
		"EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql,
		filter.getOpEzSupplierId()));
	sql.append(utility.prepWhere(
		"EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql,
		filter.getOpEzUserContactId()));
	sql.append(utility.prepWhere(
		"EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql,
		filter.getOpEzUserContactId()));
	sql.append(utility.prepWhere(
		"upper(USER_NM)", filter.getUserNm(), sql,
		filter.getOpUserNm()));
	sql.append(utility.prepWhere(
		"upper(USER_NM)", filter.getUserNmParams(), sql,
		filter.getOpUserNm()));
	sql.append(utility.prepWhere(
		"upper(SUPPLIER_NM)", filter.getSupplierNm(), sql,
		filter.getOpSupplierNm()));
	sql.append(utility.prepWhere(
		"upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql,
		filter.getOpSupplierNm()));
	sql.append(utility.prepWhere(
		"EZ_FACILITY_ID", filter.getEzFacilityId(), sql,
		filter.getOpEzFacilityId()));
	sql.append(utility.prepWhere(
		"EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql,
		filter.getOpEzFacilityId()));
	sql.append(utility.prepWhere(
		"upper(FACILITY_NM)", filter.getFacilityNm(), sql,
		filter.getOpFacilityNm()));
	sql.append(utility.prepWhere(
		"upper(FACILITY_NM)", filter.getFacilityNmParams(), sql,
		filter.getOpFacilityNm()));
	sql.append(utility.prepWhere(
		"EZ_SHIP_TO_ID", filter.getEzShipToId(), sql,
		filter.getOpEzShipToId()));
	sql.append(utility.prepWhere(
		"EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql,
		filter.getOpEzShipToId()));
	sql.append(utility.prepWhere(
		"upper(SHIP_TO_NM)", filter.getShipToNm(), sql,
		filter.getOpShipToNm()));
	sql.append(utility.prepWhere(
		"upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql,
		filter.getOpShipToNm()));
	sql.append(utility.prepWhere(
		"upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTx(), sql,
		filter.getOpModelYearKeyTx()));
	sql.append(utility.prepWhere(
		"upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTxParams(), sql,
		filter.getOpModelYearKeyTx()));
	sql.append(utility.prepWhere(
		"upper(PO_NO_KEY_TX)", filter.getPoNoKeyTx(), sql,
		filter.getOpPoNoKeyTx()));
	sql.append(utility.prepWhere(
		"upper(PO_NO_KEY_TX)", filter.getPoNoKeyTxParams(), sql,
		filter.getOpPoNoKeyTx()));
	sql.append(utility.prepWhere(
		"upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTx(), sql,
		filter.getOpEngLevelKeyTx()));
	sql.append(utility.prepWhere(
		"upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTxParams(), sql,
		filter.getOpEngLevelKeyTx()));
	sql.append(utility.prepWhere(
		"RL_SCHEDULE_ID", filter.getRlScheduleId(), sql,
		filter.getOpRlScheduleId()));
	sql.append(utility.prepWhere(
		"RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql,
		filter.getOpRlScheduleId()));
	sql.append(utility.prepWhere(
		"upper(RELEASE_NO_TX)", filter.getReleaseNoTx(), sql,
		filter.getOpReleaseNoTx()));
	sql.append(utility.prepWhere(
		"upper(RELEASE_NO_TX)", filter.getReleaseNoTxParams(), sql,
		filter.getOpReleaseNoTx()));
	sql.append(utility.prepWhere(
		"RELEASE_TS", filter.getReleaseTs(), sql,
		filter.getOpReleaseTs()));
	sql.append(utility.prepWhere(
		"RELEASE_TS", filter.getReleaseTsParams(), sql,
		filter.getOpReleaseTs()));
		// No security arguments are produced, so this always returns null.
		return null;
	}

	/**
	 * binds the filter values to the prepared statement in where clause
	 * order and returns a debug string describing the bound values.
	 */
	protected String bindWhereVariables(
			RlPartialFulfillRequirementViewFilterBean filter,
			PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		// Collects the text of the bound values for the debug log line.
		StringBuffer retString = new StringBuffer();
		// JDBC parameter positions start at 1. Each prepAndString result is added to iParam, so
		// the next field binds at the next free position. Example: if the first field binds one
		// value and the second binds none, the third starts at position 2.
		int iParam = 1;
		// fill in binds for each filter field
	iParam += utility.prepAndString(
		filter.getRlRequirementId(), filter.getRlRequirementIdParams(), stmt, sql,
		iParam, retString,"RlPartialFulfillRequirementView");
	iParam += utility.prepAndString(
		filter.getReqDt(), filter.getReqDtParams(), stmt, sql,
		iParam, retString,"RlPartialFulfillRequirementView");
	iParam += utility.prepAndString(
		filter.getRequiredQty(), filter.getRequiredQtyParams(), stmt, sql,
		iParam, retString,"RlPartialFulfillRequirementView");
	iParam += utility.prepAndString(
		filter.getOrigReqQty(), filter.getOrigReqQtyParams(), stmt, sql,
		iParam, retString,"RlPartialFulfillRequirementView");
	iParam += utility.prepAndString(
		filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql,
		iParam, retString,"RlPartialFulfillRequirementView");
	// Each field binds at the same point where its prepWhere pair appears in the where clause.
	// Moving any call here without moving its pair would shift every bind after it onto the wrong
	// placeholder.
	iParam += utility.prepAndString(
		filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql,
		iParam, retString,"RlPartialFulfillRequirementView");
	iParam += utility.prepAndString(
		filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql,
		iParam, retString,"RlPartialFulfillRequirementView");
	iParam += utility.prepAndString(
		filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql,
		iParam, retString,"RlPartialFulfillRequirementView");
	iParam += utility.prepAndString(
		filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql,
		iParam, retString,"RlPartialFulfillRequirementView");
	iParam += utility.prepAndString(
		filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql,
		iParam, retString,"RlPartialFulfillRequirementView");
	iParam += utility.prepAndString(
		filter.getUserNm(), filter.getUserNmParams(), stmt, sql,
		iParam, retString,"RlPartialFulfillRequirementView");
	iParam += utility.prepAndString(
		filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql,
		iParam, retString,"RlPartialFulfillRequirementView");
	iParam += utility.prepAndString(
		filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql,
		iParam, retString,"RlPartialFulfillRequirementView");
	iParam += utility.prepAndString(
		filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql,
		iParam, retString,"RlPartialFulfillRequirementView");
	iParam += utility.prepAndString(
		filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql,
		iParam, retString,"RlPartialFulfillRequirementView");
	iParam += utility.prepAndString(
		filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql,
		iParam, retString,"RlPartialFulfillRequirementView");
	iParam += utility.prepAndString(
		filter.getModelYearKeyTx(), filter.getModelYearKeyTxParams(), stmt, sql,
		iParam, retString,"RlPartialFulfillRequirementView");
	iParam += utility.prepAndString(
		filter.getPoNoKeyTx(), filter.getPoNoKeyTxParams(), stmt, sql,
		iParam, retString,"RlPartialFulfillRequirementView");
	iParam += utility.prepAndString(
		filter.getEngLevelKeyTx(), filter.getEngLevelKeyTxParams(), stmt, sql,
		iParam, retString,"RlPartialFulfillRequirementView");
	iParam += utility.prepAndString(
		filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql,
		iParam, retString,"RlPartialFulfillRequirementView");
	iParam += utility.prepAndString(
		filter.getReleaseNoTx(), filter.getReleaseNoTxParams(), stmt, sql,
		iParam, retString,"RlPartialFulfillRequirementView");
	iParam += utility.prepAndString(
		filter.getReleaseTs(), filter.getReleaseTsParams(), stmt, sql,
		iParam, retString,"RlPartialFulfillRequirementView");
		return retString.toString();
	}

	public String getLockStrategy() {
		return " ";
	}
}
