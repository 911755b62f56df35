/*
 * Reads rows of a rejected emergency requirement view into EmcRejEmergReqViewBean objects, with
 * optional filtering, sorting and paging. A subclass supplies the SELECT and COUNT text through
 * selectFrom and selectCount. load, filterLoad and filterLoadCount append a where clause and the
 * order clause to that text and run it on a scroll-insensitive, read-only statement. Rows go to
 * loadCollection, which reads one page using loadStartIndex and loadCount and records the total
 * row count in loadQueryCount. The where clause is built by buildWhereClauseWithoutBindVariables
 * and its values are bound by bindWhereVariables, and the two walk the filter fields in the same
 * order.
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
 * Abstract base for the view's DAO. The sort clause and the paging fields live on the instance and
 * are changed by the setters and by every load, so calls made on one instance share that state.
 */
public abstract class EmcRejEmergReqViewDaoImpl implements EmcRejEmergReqViewDao {
	protected static final String tableName = "EMC_REJ_EMERG_REQ_VIEW";
	/**
	 * Must be set through setUtility before any load. Every load path uses it to read columns,
	 * build or bind the where clause, and close the statement.
	 */
	protected DaoUtility utility;
	/**
	 * Empty means no sort. Once a setOrderBy method has run, it holds " order by ..." with a
	 * leading space, so it can be appended directly after the SELECT or WHERE text.
	 */
	protected String orderBy = "";
	/**
	 * One-based row number of the first row that loadCollection returns. loadCollection puts it
	 * back to 1 at the end of every call, whether it returns or throws, so a paged caller must set
	 * it again before each load.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum number of rows per load. The break in loadCollection fires only when this is above
	 * zero, so 0 or a negative value returns every row from loadStartIndex to the end.
	 */
	protected int loadCount = 0;
	/**
	 * Total number of rows in the last successful query's result set, not the size of the page.
	 * For example, 57 matching rows with start 11 and count 10 give a 10-bean list and
	 * loadQueryCount 57.
	 */
	protected int loadQueryCount = 0;
	
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}
	
	/**
	 * Runs the subclass's SELECT with no where clause, adding the current sort clause if there is
	 * one. An empty page raises ItemNotFoundException from loadCollection. An SQLException is
	 * logged with the SQL text and rethrown as SupplyWebSystemError, which is unchecked because no
	 * method here declares it.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0)
			sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// The scroll-insensitive type is required because loadCollection jumps with absolute()
			// and last(), and a forward-only result set does not support those calls.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Runs on both return and throw. Under JDBC, closing a Statement also closes its open
			// ResultSet.
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Like load, but adds a where clause built from the filter and binds its values on a
	 * PreparedStatement. The sort clause goes after the where text, so it applies to the filtered
	 * rows only.
	 */
	public Collection filterLoad(EmcRejEmergReqViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// prepWhere also receives sql, so each call can see what has already been written after
		// this keyword when it produces its own fragment.
		sql.append(" where ");
		long securityArgs[] = null;

		// The value returned here is passed unchanged into bindWhereVariables as securityArgs.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0)
			sql.append(orderBy);
			
		PreparedStatement stmt = null;
		try {
			// The prepare step has its own catch, so a failure there logs only the SQL text. An
			// execute failure below logs the SQL followed by the bound-value text.
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding has to happen after prepareStatement and before executeQuery. The text that
			// bindWhereVariables returns is added to the SQL only for the debug log and the error
			// message.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();				
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Builds the same where clause as filterLoad but starts from selectCount and adds no sort
	 * clause. It reads the count directly instead of going through loadCollection, so
	 * loadStartIndex, loadCount and loadQueryCount are left unchanged.
	 */
	public long filterLoadCount(EmcRejEmergReqViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long securityArgs[] = null;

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
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// Keeps the first column of the last row read. With no rows the loop never runs
				// and the method returns 0 instead of throwing ItemNotFoundException.
				while(rSet.next()){count = rSet.getLong(1);}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Callers append where and sort text to the buffer this returns. Its column list must give the
	 * 31 columns in the exact order loadCollection reads them by position.
	 */
	protected abstract StringBuffer selectFrom();
	/**
	 * Callers append a where clause to the buffer. filterLoadCount reads column 1 of its result as
	 * a long.
	 */
	protected abstract StringBuffer selectCount();
	
	/**
	 * Convenience overload. The loaded event for each bean is then fired with a null connection.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}
	
	/**
	 * Builds one page of beans and updates the paging state. absolute() moves the cursor straight
	 * to each row number from loadStartIndex up, stopping at the end of the result set or after
	 * loadCount rows. Then last() and getRow() record the total in loadQueryCount. On an empty
	 * page it throws ItemNotFoundException, and loadQueryCount keeps its earlier value.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute(n) returns false once n is past the last row, which ends the loop. The
		// post-increment moves to the next row each pass, so start 11 reads rows 11, 12, 13 and so
		// on. A start of 0 places the cursor before the first row and returns false at once,
		// giving an empty page.
		while (rSet.absolute(loadStartIndex++)) {
			int i=1;
			// Columns are read by position, starting at 1, for 31 columns. Adding, removing or
			// reordering a column means changing this sequence, the SELECT list and the bean
			// constructor together.
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long RlDemandId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Boolean RegistrationCompleteYn = utility.getBoolean(i++, rSet);
			String BuyerPartNoTx = utility.getString(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			Long RlScheduleId = utility.getLong(i++, rSet);
			String PoNoTx = utility.getString(i++, rSet);
			String EngLevelTx = utility.getString(i++, rSet);
			String DockTx = utility.getString(i++, rSet);
			EzDate PublishTs = utility.getEzDate(i++, rSet);
			Boolean TestYn = utility.getBoolean(i++, rSet);
			String ShipDeliveryCd = utility.getString(i++, rSet);
			String ReleaseNoTx = utility.getString(i++, rSet);
			Boolean ReqManualYn = utility.getBoolean(i++, rSet);
			Boolean ReqAcceptedYn = utility.getBoolean(i++, rSet);
			Long RlRequirementFrequencyId = utility.getLong(i++, rSet);
			String RequirementFrequencySn = utility.getString(i++, rSet);
			Long RlRequirementTypeId = utility.getLong(i++, rSet);
			String RequirementTypeSn = utility.getString(i++, rSet);
			EzDate ReqStartTs = utility.getEzDate(i++, rSet);
			EzDate ReqEndTs = utility.getEzDate(i++, rSet);
			EzDate RlRequirementCreateTs = utility.getEzDate(i++, rSet);
			String PullSignalTx = utility.getString(i++, rSet);
			Double RequiredQty = utility.getDouble(i++, rSet);
			String DocumentTypeSn = utility.getString(i++, rSet);
			Long GwDocumentTypeId = utility.getLong(i++, rSet);

			// The constructor arguments follow the same order as the column reads above.
			EmcRejEmergReqViewBean bean = new EmcRejEmergReqViewBean(EzBuyerId, RlDemandId, EzFacilityId, EzShipToId, EzShipFromId, EzSupplierId, EzBuyerSupplierId, RegistrationCompleteYn, BuyerPartNoTx, PtBuyerPartMstrId, RlScheduleId, PoNoTx, EngLevelTx, DockTx, PublishTs, TestYn, ShipDeliveryCd, ReleaseNoTx, ReqManualYn, ReqAcceptedYn, RlRequirementFrequencyId, RequirementFrequencySn, RlRequirementTypeId, RequirementTypeSn, ReqStartTs, ReqEndTs, RlRequirementCreateTs, PullSignalTx, RequiredQty, DocumentTypeSn, GwDocumentTypeId);
			// The event fires before the bean is added to the list. con is null when the
			// one-argument overload was used.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			
			// rowsLoaded is only incremented when a limit is set. With loadCount 10 and start 11,
			// the loop stops right after row 20 is added.
			if (loadCount > 0 && ++rowsLoaded == loadCount)
				break;
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page counts as not found, including the case where loadStartIndex points past
		// the last row. loadStartIndex is reset to 1 before that throw too.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// last() moves to the final row, so getRow() gives the total row count regardless of the
		// page. This also needs the scrollable result set.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// Resets the start index after a successful page. The empty-page branch above does the
		// same before it throws.
		loadStartIndex = 1;
		return list;
	}
	/**
	 * Returns the current sort text, including its " order by " prefix, or an empty string if no
	 * sort has been set.
	 */
	public String getOrderBy() {
		return orderBy;
	}
	
	/**
	 * The first call starts the clause and each later call adds ", " and another key, so keys sort
	 * in the order the setters were called. Only the type "String" wraps the column in upper() for
	 * case-insensitive sorting. For example, setOrderByPoNoTx() then
	 * setOrderByEzBuyerId(LoadOrder.DESC) gives " order by upper(PO_NO_TX), EZ_BUYER_ID DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0)
			orderBy = orderBy + ", ";
		else
			orderBy = " order by ";
		boolean bString = strType.equals("String");
		if (bString) orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if (bString)orderBy = orderBy + ")";
		// 2 means descending order
		if (LoadOrder.DESC == direction)
			orderBy = orderBy + " DESC";
	}
	
	/**
	 * Clears only the sort clause. The paging fields are reset separately by resetLoadVariables.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}
	
	/**
	 * Each column has a pair of setters: the no-argument one sorts ascending, and the int one
	 * sorts descending only for LoadOrder.DESC and ascending for any other value. Calling a setter
	 * twice appends the same column twice.
	 */
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	public void setOrderByRlDemandId() {
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlDemandId(int direction) {
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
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

	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByRegistrationCompleteYn() {
		appendToOrderBy("REGISTRATION_COMPLETE_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByRegistrationCompleteYn(int direction) {
		appendToOrderBy("REGISTRATION_COMPLETE_YN", "Boolean", direction);
	}

	/**
	 * BUYER_PART_NO_TX is passed as "String", so it sorts as upper(BUYER_PART_NO_TX) and the
	 * comparison ignores case.
	 */
	public void setOrderByBuyerPartNoTx() {
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerPartNoTx(int direction) {
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}

	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}

	public void setOrderByRlScheduleId() {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlScheduleId(int direction) {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
	}

	public void setOrderByPoNoTx() {
		appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPoNoTx(int direction) {
		appendToOrderBy("PO_NO_TX", "String", direction);
	}

	public void setOrderByEngLevelTx() {
		appendToOrderBy("ENG_LEVEL_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByEngLevelTx(int direction) {
		appendToOrderBy("ENG_LEVEL_TX", "String", direction);
	}

	public void setOrderByDockTx() {
		appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByDockTx(int direction) {
		appendToOrderBy("DOCK_TX", "String", direction);
	}

	/**
	 * "EzDate" columns are not wrapped, so timestamps sort in their native database order.
	 */
	public void setOrderByPublishTs() {
		appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByPublishTs(int direction) {
		appendToOrderBy("PUBLISH_TS", "EzDate", direction);
	}

	public void setOrderByTestYn() {
		appendToOrderBy("TEST_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByTestYn(int direction) {
		appendToOrderBy("TEST_YN", "Boolean", direction);
	}

	public void setOrderByShipDeliveryCd() {
		appendToOrderBy("SHIP_DELIVERY_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByShipDeliveryCd(int direction) {
		appendToOrderBy("SHIP_DELIVERY_CD", "String", direction);
	}

	public void setOrderByReleaseNoTx() {
		appendToOrderBy("RELEASE_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByReleaseNoTx(int direction) {
		appendToOrderBy("RELEASE_NO_TX", "String", direction);
	}

	public void setOrderByReqManualYn() {
		appendToOrderBy("REQ_MANUAL_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByReqManualYn(int direction) {
		appendToOrderBy("REQ_MANUAL_YN", "Boolean", direction);
	}

	public void setOrderByReqAcceptedYn() {
		appendToOrderBy("REQ_ACCEPTED_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByReqAcceptedYn(int direction) {
		appendToOrderBy("REQ_ACCEPTED_YN", "Boolean", direction);
	}

	public void setOrderByRlRequirementFrequencyId() {
		appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlRequirementFrequencyId(int direction) {
		appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", direction);
	}

	public void setOrderByRequirementFrequencySn() {
		appendToOrderBy("REQUIREMENT_FREQUENCY_SN", "String", LoadOrder.ASC);
	}

	public void setOrderByRequirementFrequencySn(int direction) {
		appendToOrderBy("REQUIREMENT_FREQUENCY_SN", "String", direction);
	}

	public void setOrderByRlRequirementTypeId() {
		appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlRequirementTypeId(int direction) {
		appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", direction);
	}

	public void setOrderByRequirementTypeSn() {
		appendToOrderBy("REQUIREMENT_TYPE_SN", "String", LoadOrder.ASC);
	}

	public void setOrderByRequirementTypeSn(int direction) {
		appendToOrderBy("REQUIREMENT_TYPE_SN", "String", direction);
	}

	public void setOrderByReqStartTs() {
		appendToOrderBy("REQ_START_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByReqStartTs(int direction) {
		appendToOrderBy("REQ_START_TS", "EzDate", direction);
	}

	public void setOrderByReqEndTs() {
		appendToOrderBy("REQ_END_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByReqEndTs(int direction) {
		appendToOrderBy("REQ_END_TS", "EzDate", direction);
	}

	public void setOrderByRlRequirementCreateTs() {
		appendToOrderBy("RL_REQUIREMENT_CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByRlRequirementCreateTs(int direction) {
		appendToOrderBy("RL_REQUIREMENT_CREATE_TS", "EzDate", direction);
	}

	public void setOrderByPullSignalTx() {
		appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPullSignalTx(int direction) {
		appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
	}

	/**
	 * "Double" sorts the quantity numerically, with no wrapping.
	 */
	public void setOrderByRequiredQty() {
		appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByRequiredQty(int direction) {
		appendToOrderBy("REQUIRED_QTY", "Double", direction);
	}

	public void setOrderByDocumentTypeSn() {
		appendToOrderBy("DOCUMENT_TYPE_SN", "String", LoadOrder.ASC);
	}

	public void setOrderByDocumentTypeSn(int direction) {
		appendToOrderBy("DOCUMENT_TYPE_SN", "String", direction);
	}

	/**
	 * The column names passed here must exist in the source named by the subclass's SELECT, or the
	 * database rejects the query when it runs.
	 */
	public void setOrderByGwDocumentTypeId() {
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByGwDocumentTypeId(int direction) {
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
	}

	
	/**
	 * After any load this is back to 1, because loadCollection resets it.
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	
	/**
	 * Takes a one-based row number and applies to the next load only. 0 gives an empty page and
	 * therefore ItemNotFoundException.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}
	
	public int getLoadCount() {
		return loadCount;
	}
	
	/**
	 * A count of 0 or less means no limit. Unlike the start index, loadCollection does not reset
	 * this, so it persists across loads.
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}
	
	/**
	 * Only a successful load updates this, so after an ItemNotFoundException it still shows the
	 * previous query's total.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	
	/**
	 * Restores the three paging fields to their starting values. The sort clause is cleared
	 * separately by resetOrderBy.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	/**
	 * For each filter field, two prepWhere calls are made: one for the single value and one for
	 * the Params list, both with that field's operator. Text columns are compared as
	 * upper(column). The field order here must match bindWhereVariables exactly, because the
	 * placeholders are numbered in the order they appear in the SQL.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EmcRejEmergReqViewFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId())); 
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));

		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId())); 
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));

		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId())); 
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));

		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId())); 
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));

		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId())); 
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));

		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId())); 
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));

		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId())); 
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));

		sql.append(utility.prepWhere("REGISTRATION_COMPLETE_YN", filter.getRegistrationCompleteYn(), sql, filter.getOpRegistrationCompleteYn())); 
		sql.append(utility.prepWhere("REGISTRATION_COMPLETE_YN", filter.getRegistrationCompleteYnParams(), sql, filter.getOpRegistrationCompleteYn()));

		// From this field on, each text column is wrapped in upper(), matching how the sort
		// setters treat "String" columns.
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx())); 
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));

		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId())); 
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));

		sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, filter.getOpRlScheduleId())); 
		sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));

		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx())); 
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));

		sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTx(), sql, filter.getOpEngLevelTx())); 
		sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTxParams(), sql, filter.getOpEngLevelTx()));

		sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(), sql, filter.getOpDockTx())); 
		sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(), sql, filter.getOpDockTx()));

		sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTs(), sql, filter.getOpPublishTs())); 
		sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTsParams(), sql, filter.getOpPublishTs()));

		sql.append(utility.prepWhere("TEST_YN", filter.getTestYn(), sql, filter.getOpTestYn())); 
		sql.append(utility.prepWhere("TEST_YN", filter.getTestYnParams(), sql, filter.getOpTestYn()));

		sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCd(), sql, filter.getOpShipDeliveryCd())); 
		sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCdParams(), sql, filter.getOpShipDeliveryCd()));

		sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTx(), sql, filter.getOpReleaseNoTx())); 
		sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTxParams(), sql, filter.getOpReleaseNoTx()));

		sql.append(utility.prepWhere("REQ_MANUAL_YN", filter.getReqManualYn(), sql, filter.getOpReqManualYn())); 
		sql.append(utility.prepWhere("REQ_MANUAL_YN", filter.getReqManualYnParams(), sql, filter.getOpReqManualYn()));

		sql.append(utility.prepWhere("REQ_ACCEPTED_YN", filter.getReqAcceptedYn(), sql, filter.getOpReqAcceptedYn())); 
		sql.append(utility.prepWhere("REQ_ACCEPTED_YN", filter.getReqAcceptedYnParams(), sql, filter.getOpReqAcceptedYn()));

		sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyId(), sql, filter.getOpRlRequirementFrequencyId())); 
		sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyIdParams(), sql, filter.getOpRlRequirementFrequencyId()));

		sql.append(utility.prepWhere("upper(REQUIREMENT_FREQUENCY_SN)", filter.getRequirementFrequencySn(), sql, filter.getOpRequirementFrequencySn())); 
		sql.append(utility.prepWhere("upper(REQUIREMENT_FREQUENCY_SN)", filter.getRequirementFrequencySnParams(), sql, filter.getOpRequirementFrequencySn()));

		sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeId(), sql, filter.getOpRlRequirementTypeId())); 
		sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeIdParams(), sql, filter.getOpRlRequirementTypeId()));

		sql.append(utility.prepWhere("upper(REQUIREMENT_TYPE_SN)", filter.getRequirementTypeSn(), sql, filter.getOpRequirementTypeSn())); 
		sql.append(utility.prepWhere("upper(REQUIREMENT_TYPE_SN)", filter.getRequirementTypeSnParams(), sql, filter.getOpRequirementTypeSn()));

		sql.append(utility.prepWhere("REQ_START_TS", filter.getReqStartTs(), sql, filter.getOpReqStartTs())); 
		sql.append(utility.prepWhere("REQ_START_TS", filter.getReqStartTsParams(), sql, filter.getOpReqStartTs()));

		sql.append(utility.prepWhere("REQ_END_TS", filter.getReqEndTs(), sql, filter.getOpReqEndTs())); 
		sql.append(utility.prepWhere("REQ_END_TS", filter.getReqEndTsParams(), sql, filter.getOpReqEndTs()));

		sql.append(utility.prepWhere("RL_REQUIREMENT_CREATE_TS", filter.getRlRequirementCreateTs(), sql, filter.getOpRlRequirementCreateTs())); 
		sql.append(utility.prepWhere("RL_REQUIREMENT_CREATE_TS", filter.getRlRequirementCreateTsParams(), sql, filter.getOpRlRequirementCreateTs()));

		sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql, filter.getOpPullSignalTx())); 
		sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));

		sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQty(), sql, filter.getOpRequiredQty())); 
		sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQtyParams(), sql, filter.getOpRequiredQty()));

		sql.append(utility.prepWhere("upper(DOCUMENT_TYPE_SN)", filter.getDocumentTypeSn(), sql, filter.getOpDocumentTypeSn())); 
		sql.append(utility.prepWhere("upper(DOCUMENT_TYPE_SN)", filter.getDocumentTypeSnParams(), sql, filter.getOpDocumentTypeSn()));

		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId())); 
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));
		return null;	
	}
	
	/**
	 * Binds the filter values to the statement, going through the fields in the same order the
	 * where clause was built. It also collects a readable list of the values in retString for
	 * logging. The label passed on each call is the same view name every time.
	 */
	protected String bindWhereVariables(EmcRejEmergReqViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long securityArgs[]) {
		StringBuffer retString = new StringBuffer();
		// JDBC parameter numbers start at 1. Each call adds its return value to iParam, so the
		// next field binds at the following free index. For example, returns of 1 and then 2 take
		// iParam from 1 to 4.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getRegistrationCompleteYn(), filter.getRegistrationCompleteYnParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getEngLevelTx(), filter.getEngLevelTxParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getPublishTs(), filter.getPublishTsParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getTestYn(), filter.getTestYnParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getShipDeliveryCd(), filter.getShipDeliveryCdParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getReleaseNoTx(), filter.getReleaseNoTxParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getReqManualYn(), filter.getReqManualYnParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getReqAcceptedYn(), filter.getReqAcceptedYnParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getRlRequirementFrequencyId(), filter.getRlRequirementFrequencyIdParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getRequirementFrequencySn(), filter.getRequirementFrequencySnParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getRlRequirementTypeId(), filter.getRlRequirementTypeIdParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getRequirementTypeSn(), filter.getRequirementTypeSnParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getReqStartTs(), filter.getReqStartTsParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getReqEndTs(), filter.getReqEndTsParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getRlRequirementCreateTs(), filter.getRlRequirementCreateTsParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getRequiredQty(), filter.getRequiredQtyParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getDocumentTypeSn(), filter.getDocumentTypeSnParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "EmcRejEmergReqView");
		// The text returned here is only added to the SQL for the debug log and error messages,
		// not for execution.
		return retString.toString();
	}
	
	/**
	 * Returns a single space, not an empty string.
	 */
	public String getLockStrategy() {
		return " ";
	}
}
