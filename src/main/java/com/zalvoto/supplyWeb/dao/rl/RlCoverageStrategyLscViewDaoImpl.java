/*
 * Reads rows of the RL_COVERAGE_STRATEGY_LSC_VIEW view over JDBC and turns each into an
 * RlCoverageStrategyLscViewBean. It can load all rows, load only the rows that match a filter
 * bean, or count the rows that match that filter. A query runs in three steps: a subclass supplies
 * the SELECT text, this code adds WHERE conditions and the ORDER BY built so far, and then it
 * binds filter values in the same column order the conditions were written. Rows come from a
 * scrollable result set, so a window of rows can be taken by start index and count. The sort order
 * and paging settings are instance fields kept between calls, so one instance carries state from
 * one query to the next, and setUtility must be called before any query.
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
 * Subclasses supply the SELECT list and the COUNT query through selectFrom and selectCount. The
 * SELECT list must return columns in the order loadCollection reads them by index, 1 to 28.
 */
public abstract class RlCoverageStrategyLscViewDaoImpl implements RlCoverageStrategyLscViewDao {

	/**
	 * The view name, kept as a protected constant visible to subclasses.
	 */
	protected static final String tableName = "RL_COVERAGE_STRATEGY_LSC_VIEW";
	/**
	 * Shared helper for reading columns, building and binding conditions and closing statements.
	 * Every query method calls it, so setUtility must run before the first query.
	 */
	protected DaoUtility utility;
	 
	/**
	 * Holds the ORDER BY fragment built by appendToOrderBy. It starts empty, so the length checks
	 * in load and filterLoad skip it until a sort column is set, and it persists across queries
	 * until resetOrderBy.
	 */
	protected String orderBy=""; 

	public void setUtility(DaoUtility utility){
		this.utility = utility;
	}

//-------------------------------------------------------------------------
	/**
	 * select all rows from the view, ordered by the current orderBy
	 * @param con
	 * @return
	 * @throws ItemNotFoundException
	 */
	
	public Collection load(Connection con)
		 throws ItemNotFoundException {
		// The orderBy fragment already begins with " order by ", so it is appended right after the
		// subclass SELECT with nothing added between.
		StringBuffer sql = selectFrom();
		if (orderBy.length()>0) sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		 
		try {
			// A scroll-insensitive result set is needed because loadCollection jumps with
			// absolute() to the paging start row and with last() to count all rows, and JDBC does
			// not allow either on a forward-only result set.
			stmt = con.createStatement(
				ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);

			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return  list;
		} catch (SQLException e) {
			// Any SQL failure is logged with the statement text and rethrown as
			// SupplyWebSystemError code 1000. An ItemNotFoundException from an empty result is not
			// caught here and passes through unchanged.
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// The statement is closed on every exit from the try, including when an empty result
			// throws ItemNotFoundException.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * select all rows from the view matching the given filter
	 * @param filter 
	 * @param con
	 * @return
	 * @throws ItemNotFoundException
	 */
	 
	public Collection filterLoad(
		RlCoverageStrategyLscViewFilterBean filter, 
		 Connection con)
		throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		// The " where " is appended before any condition is known, and everything after it comes
		// from prepWhere.
		sql.append(" where ");

		long[] securityArgs = null;
		// Writes the conditions for all 28 columns into sql. Its return value is null here and is
		// passed on as securityArgs to the binding step.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
	
		// The ORDER BY must follow the WHERE conditions, so it is added only after every condition
		// has been written.
		if (orderBy.length()>0) sql.append(orderBy);


		PreparedStatement stmt = null;

		try{
			// A failure to prepare is logged and rethrown from its own try, before the try whose
			// finally closes the statement is entered.
			stmt =
				con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}

		// The debug text is the SQL followed by the bound values that bindWhereVariables returns,
		// so the log shows both the placeholders and what filled them.
		StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must follow the same column order as buildWhereClauseWithoutBindVariables,
			// because each placeholder index is counted in that order.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		finally{
			if (stmt != null) utility.closeStatement(stmt);

		}
	}


	/**
	 * select the COUNT(*) of all rows that you would get back on a
	 * filterLoad. Note there is no orderBy clause
	 * @param filter 
	 * @param con
	 * @return
	 * @throws ItemNotFoundException
	 */
	public long filterLoadCount(
		RlCoverageStrategyLscViewFilterBean filter, 
		Connection con)
		throws ItemNotFoundException {

		// The same conditions as filterLoad are written here, so the count matches the rows
		// filterLoad would return before any paging by loadStartIndex or loadCount.
		StringBuffer sql = selectCount();
		sql.append(" where ");

		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
	

		PreparedStatement stmt = null;

		try{
			stmt =
				con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}

		StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// The loop keeps the value from the last row read, so a single-row COUNT result
				// gives that count, and a result with no rows returns the initial 0.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}						
				// Unlike loadCollection, this path does not touch loadStartIndex, loadCount or
				// loadQueryCount.
				return count;
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		finally{
			if (stmt != null) utility.closeStatement(stmt);

		}
	}

	protected abstract StringBuffer selectFrom();

	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection, which loadCollection forwards to the loaded-event call.
	 */
	protected Collection loadCollection(ResultSet rSet) 
		throws ItemNotFoundException,  SQLException {
		return loadCollection(rSet, null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con) 
		throws ItemNotFoundException,  SQLException {
	Collection list = new ArrayList();
		
		int rowsLoaded=0;
		// absolute() positions on the given 1-based row and returns false once past the last row,
		// which ends the loop, and the post-increment moves to the next row on each pass. For
		// example, loadStartIndex 11 with loadCount 10 reads rows 11 to 20, while a start of 0
		// reads nothing.
		while (rSet.absolute(loadStartIndex++)) {
		// Column indexes restart at 1 for every row and advance by one per read, so the order of
		// these reads must match the SELECT list from selectFrom exactly.
		int i=1;

		Long EzBuyerId = utility.getLong(i++, rSet);
		String BuyerNm = utility.getString(i++, rSet);
		Long EzFacilityId = utility.getLong(i++, rSet);
		Long EzSupplierId = utility.getLong(i++, rSet);
		String SupplierNm = utility.getString(i++, rSet);
		Long EzBuyerSupplierId = utility.getLong(i++, rSet);
		String BuyerSupplierNm = utility.getString(i++, rSet);
		Long EzShipToId = utility.getLong(i++, rSet);
		String ShipToNm = utility.getString(i++, rSet);
		Long EzShipFromId = utility.getLong(i++, rSet);
		Long RlDemandId = utility.getLong(i++, rSet);
		String BuyerPartNoTx = utility.getString(i++, rSet);
		Long ScShipperHdrId = utility.getLong(i++, rSet);
		String HdrShipperIdTx = utility.getString(i++, rSet);
		String StatusCd = utility.getString(i++, rSet);
		EzDate HdrShipTs = utility.getEzDate(i++, rSet);
		EzDate HdrCreateTs = utility.getEzDate(i++, rSet);
		EzDate HdrUpdateTs = utility.getEzDate(i++, rSet);
		EzDate ShipArrivalTs = utility.getEzDate(i++, rSet);
		EzDate PublishTs = utility.getEzDate(i++, rSet);
		Long ScShipperLineItemId = utility.getLong(i++, rSet);
		EzDate LineItemCreateTs = utility.getEzDate(i++, rSet);
		EzDate SchedCreateTs = utility.getEzDate(i++, rSet);
		String SchedLastShipperTx = utility.getString(i++, rSet);
		Double SchedLastShipQty = utility.getDouble(i++, rSet);
		EzDate SchedLastShipTs = utility.getEzDate(i++, rSet);
		String RlScheduleStatus = utility.getString(i++, rSet);
		Long RlScheduleId = utility.getLong(i++, rSet);
			

			// The constructor arguments follow the same order as the column reads above, so adding
			// or moving a column means changing the reads, this call and the subclass SELECT
			// together.
			RlCoverageStrategyLscViewBean bean = new RlCoverageStrategyLscViewBean( EzBuyerId, BuyerNm, EzFacilityId, EzSupplierId, SupplierNm, EzBuyerSupplierId, BuyerSupplierNm, EzShipToId, ShipToNm, EzShipFromId, RlDemandId, BuyerPartNoTx, ScShipperHdrId, HdrShipperIdTx, StatusCd, HdrShipTs, HdrCreateTs, HdrUpdateTs, ShipArrivalTs, PublishTs, ScShipperLineItemId, LineItemCreateTs, SchedCreateTs, SchedLastShipperTx, SchedLastShipQty, SchedLastShipTs, RlScheduleStatus, RlScheduleId );


/* register with the event chain */

			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			// The bean joins the list only after its loaded event has fired with the connection
			// passed in, which is null when called through the one-argument overload.
			list.add(bean);
			
			// With loadCount 0, every row from the start index is read. With a positive count, the
			// loop stops after that many rows, or earlier at the end of the result.
			if (loadCount>0){
				rowsLoaded++;
				if (rowsLoaded==loadCount) break;
			}

		}
		Debug.println(Debug.INFO,"ResultSet.size="+list.size());
		// An empty page throws ItemNotFoundException 121 and resets the start index, leaving
		// loadQueryCount at its previous value. This also happens when the start index lies past
		// the last row.
		if (list.size()==0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// last() moves to the final row, so getRow gives the total number of rows the query
		// returned, not just the page. For 45 matching rows read as rows 11 to 20, loadQueryCount
		// becomes 45.
		rSet.last();
		loadQueryCount = rSet.getRow();
		//reset
		loadStartIndex = 1;
		// The start index was reset to 1 just above, so each paged load needs its own
		// setLoadStartIndex call, while loadCount stays set across loads.
		return list;
	}
 

	/**
	 * Returns the accumulated fragment with its leading " order by ", or an empty string when no
	 * sort is set.
	 */
	public String getOrderBy(){
		return orderBy;
	}

	// direction 2 sorts descending, anything else ascending
	private void appendToOrderBy(String orderByAppend, String strType,  int direction){
		// The first sort column opens the clause and each later one is joined with a comma, so
		// sort keys accumulate in call order until resetOrderBy.
		if (orderBy.length()>0) orderBy = orderBy + ", "; else orderBy=" order by ";

		// Only the type label "String" is wrapped in upper(), giving a case-insensitive sort;
		// "Long", "Double" and "EzDate" columns are sorted as stored.
		boolean bString = strType.equals("String");
			if (bString) orderBy += "upper(";
		orderBy += orderByAppend;
			if (bString) orderBy += ")";
		// For example, setOrderByBuyerNm() then setOrderByEzBuyerId(LoadOrder.DESC) gives " order
		// by upper(BUYER_NM), EZ_BUYER_ID DESC".
		if (LoadOrder.DESC==direction) orderBy += " DESC";


	}

	/**
	 * Clears only the sort; the paging fields are reset separately by resetLoadVariables.
	 */
	public void resetOrderBy(){
		orderBy="";
	}


	/**
	 * Each column has a pair of setters: the no-argument form sorts ascending, and the int form
	 * takes a LoadOrder direction. Both append to any sort already set rather than replacing it.
	 */
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}


	/**
	 * Name columns pass the "String" label, so they sort on upper() of the value.
	 */
	public void setOrderByBuyerNm() {
		appendToOrderBy("BUYER_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerNm(int direction) {
		appendToOrderBy("BUYER_NM", "String", direction);
	}


	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}


	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}


	public void setOrderBySupplierNm() {
		appendToOrderBy("SUPPLIER_NM", "String", LoadOrder.ASC);
	}

	public void setOrderBySupplierNm(int direction) {
		appendToOrderBy("SUPPLIER_NM", "String", direction);
	}


	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}


	public void setOrderByBuyerSupplierNm() {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerSupplierNm(int direction) {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
	}


	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}


	public void setOrderByShipToNm() {
		appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByShipToNm(int direction) {
		appendToOrderBy("SHIP_TO_NM", "String", direction);
	}


	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}


	public void setOrderByRlDemandId() {
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlDemandId(int direction) {
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
	}


	public void setOrderByBuyerPartNoTx() {
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerPartNoTx(int direction) {
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}


	public void setOrderByScShipperHdrId() {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByScShipperHdrId(int direction) {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
	}


	public void setOrderByHdrShipperIdTx() {
		appendToOrderBy("HDR_SHIPPER_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByHdrShipperIdTx(int direction) {
		appendToOrderBy("HDR_SHIPPER_ID_TX", "String", direction);
	}


	public void setOrderByStatusCd() {
		appendToOrderBy("STATUS_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByStatusCd(int direction) {
		appendToOrderBy("STATUS_CD", "String", direction);
	}


	/**
	 * Timestamp columns pass "EzDate", which is not wrapped, so they sort as stored.
	 */
	public void setOrderByHdrShipTs() {
		appendToOrderBy("HDR_SHIP_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByHdrShipTs(int direction) {
		appendToOrderBy("HDR_SHIP_TS", "EzDate", direction);
	}


	public void setOrderByHdrCreateTs() {
		appendToOrderBy("HDR_CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByHdrCreateTs(int direction) {
		appendToOrderBy("HDR_CREATE_TS", "EzDate", direction);
	}


	public void setOrderByHdrUpdateTs() {
		appendToOrderBy("HDR_UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByHdrUpdateTs(int direction) {
		appendToOrderBy("HDR_UPDATE_TS", "EzDate", direction);
	}


	public void setOrderByShipArrivalTs() {
		appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByShipArrivalTs(int direction) {
		appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", direction);
	}


	public void setOrderByPublishTs() {
		appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByPublishTs(int direction) {
		appendToOrderBy("PUBLISH_TS", "EzDate", direction);
	}


	public void setOrderByScShipperLineItemId() {
		appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByScShipperLineItemId(int direction) {
		appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);
	}


	public void setOrderByLineItemCreateTs() {
		appendToOrderBy("LINE_ITEM_CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByLineItemCreateTs(int direction) {
		appendToOrderBy("LINE_ITEM_CREATE_TS", "EzDate", direction);
	}


	public void setOrderBySchedCreateTs() {
		appendToOrderBy("SCHED_CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderBySchedCreateTs(int direction) {
		appendToOrderBy("SCHED_CREATE_TS", "EzDate", direction);
	}


	public void setOrderBySchedLastShipperTx() {
		appendToOrderBy("SCHED_LAST_SHIPPER_TX", "String", LoadOrder.ASC);
	}

	public void setOrderBySchedLastShipperTx(int direction) {
		appendToOrderBy("SCHED_LAST_SHIPPER_TX", "String", direction);
	}


	/**
	 * The quantity column is passed as "Double" and sorted as stored, without upper().
	 */
	public void setOrderBySchedLastShipQty() {
		appendToOrderBy("SCHED_LAST_SHIP_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderBySchedLastShipQty(int direction) {
		appendToOrderBy("SCHED_LAST_SHIP_QTY", "Double", direction);
	}


	public void setOrderBySchedLastShipTs() {
		appendToOrderBy("SCHED_LAST_SHIP_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderBySchedLastShipTs(int direction) {
		appendToOrderBy("SCHED_LAST_SHIP_TS", "EzDate", direction);
	}


	public void setOrderByRlScheduleStatus() {
		appendToOrderBy("RL_SCHEDULE_STATUS", "String", LoadOrder.ASC);
	}

	public void setOrderByRlScheduleStatus(int direction) {
		appendToOrderBy("RL_SCHEDULE_STATUS", "String", direction);
	}


	/**
	 * Calling a setter again for a column already in the sort appends that column a second time.
	 */
	public void setOrderByRlScheduleId() {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlScheduleId(int direction) {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
	}



	//load paging housekeeping
	protected int loadStartIndex=1; //default = for scrollable resultset 1st record is 1 (not zero)
	/**
	 * Reading this before a load shows where the next page will start. After loadCollection
	 * returns a list or throws ItemNotFoundException, it is 1 again.
	 */
	public int getLoadStartIndex(){ return loadStartIndex; }
	
	public void setLoadStartIndex(int startIndex){ 
		// The value is not checked: 0, or a start past the last row, gives an empty page and
		// ItemNotFoundException. The next loadCollection uses it up.
		this.loadStartIndex = startIndex;
	}

//load throttle
	protected int loadCount=0; //0 means all
	public int getLoadCount(){ return loadCount; }
	/**
	 * Stays in effect for every later load until changed or until resetLoadVariables runs.
	 */
	public void setLoadCount(int count){ this.loadCount = count; }

//total rows in the last query		
	protected int loadQueryCount=0;
	/**
	 * Set only by loadCollection after a non-empty load; filterLoadCount does not update it.
	 */
	public int getLoadQueryCount(){ return loadQueryCount; }


	/**
	 * Restores the three paging fields to their initial values and leaves the sort in orderBy as
	 * it is.
	 */
	public void resetLoadVariables(){
		this.loadStartIndex=1;
		this.loadCount=0;
		this.loadQueryCount=0;

	}


	/**
	 * For each of the 28 columns, this writes two conditions through prepWhere, one for the single
	 * filter value and one for the Params list, both using that column's operator. Text columns
	 * are written as upper() of the column, so the column side is upper-cased.
	 */
	protected long[]  buildWhereClauseWithoutBindVariables(
			RlCoverageStrategyLscViewFilterBean filter, 
			StringBuffer sql) {

		 // prepWhere receives the current sql as well as returning the fragment appended to it.
		 // The order of these calls fixes the order of placeholders that bindWhereVariables must
		 // follow.
		 sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerId(), sql,filter.getOpEzBuyerId()));
			sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerIdParams(), sql,filter.getOpEzBuyerId()));
		 sql.append(utility.prepWhere("upper(BUYER_NM)",filter.getBuyerNm(), sql,filter.getOpBuyerNm()));
			sql.append(utility.prepWhere("upper(BUYER_NM)",filter.getBuyerNmParams(), sql,filter.getOpBuyerNm()));
		 sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityId(), sql,filter.getOpEzFacilityId()));
			sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityIdParams(), sql,filter.getOpEzFacilityId()));
		 sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierId(), sql,filter.getOpEzSupplierId()));
			sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierIdParams(), sql,filter.getOpEzSupplierId()));
		 sql.append(utility.prepWhere("upper(SUPPLIER_NM)",filter.getSupplierNm(), sql,filter.getOpSupplierNm()));
			sql.append(utility.prepWhere("upper(SUPPLIER_NM)",filter.getSupplierNmParams(), sql,filter.getOpSupplierNm()));
		 sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierId(), sql,filter.getOpEzBuyerSupplierId()));
			sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierIdParams(), sql,filter.getOpEzBuyerSupplierId()));
		 sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)",filter.getBuyerSupplierNm(), sql,filter.getOpBuyerSupplierNm()));
			sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)",filter.getBuyerSupplierNmParams(), sql,filter.getOpBuyerSupplierNm()));
		 sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToId(), sql,filter.getOpEzShipToId()));
			sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToIdParams(), sql,filter.getOpEzShipToId()));
		 sql.append(utility.prepWhere("upper(SHIP_TO_NM)",filter.getShipToNm(), sql,filter.getOpShipToNm()));
			sql.append(utility.prepWhere("upper(SHIP_TO_NM)",filter.getShipToNmParams(), sql,filter.getOpShipToNm()));
		 sql.append(utility.prepWhere("EZ_SHIP_FROM_ID",filter.getEzShipFromId(), sql,filter.getOpEzShipFromId()));
			sql.append(utility.prepWhere("EZ_SHIP_FROM_ID",filter.getEzShipFromIdParams(), sql,filter.getOpEzShipFromId()));
		 sql.append(utility.prepWhere("RL_DEMAND_ID",filter.getRlDemandId(), sql,filter.getOpRlDemandId()));
			sql.append(utility.prepWhere("RL_DEMAND_ID",filter.getRlDemandIdParams(), sql,filter.getOpRlDemandId()));
		 sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",filter.getBuyerPartNoTx(), sql,filter.getOpBuyerPartNoTx()));
			sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",filter.getBuyerPartNoTxParams(), sql,filter.getOpBuyerPartNoTx()));
		 sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID",filter.getScShipperHdrId(), sql,filter.getOpScShipperHdrId()));
			sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID",filter.getScShipperHdrIdParams(), sql,filter.getOpScShipperHdrId()));
		 sql.append(utility.prepWhere("upper(HDR_SHIPPER_ID_TX)",filter.getHdrShipperIdTx(), sql,filter.getOpHdrShipperIdTx()));
			sql.append(utility.prepWhere("upper(HDR_SHIPPER_ID_TX)",filter.getHdrShipperIdTxParams(), sql,filter.getOpHdrShipperIdTx()));
		 sql.append(utility.prepWhere("upper(STATUS_CD)",filter.getStatusCd(), sql,filter.getOpStatusCd()));
			sql.append(utility.prepWhere("upper(STATUS_CD)",filter.getStatusCdParams(), sql,filter.getOpStatusCd()));
		 sql.append(utility.prepWhere("HDR_SHIP_TS",filter.getHdrShipTs(), sql,filter.getOpHdrShipTs()));
			sql.append(utility.prepWhere("HDR_SHIP_TS",filter.getHdrShipTsParams(), sql,filter.getOpHdrShipTs()));
		 sql.append(utility.prepWhere("HDR_CREATE_TS",filter.getHdrCreateTs(), sql,filter.getOpHdrCreateTs()));
			sql.append(utility.prepWhere("HDR_CREATE_TS",filter.getHdrCreateTsParams(), sql,filter.getOpHdrCreateTs()));
		 sql.append(utility.prepWhere("HDR_UPDATE_TS",filter.getHdrUpdateTs(), sql,filter.getOpHdrUpdateTs()));
			sql.append(utility.prepWhere("HDR_UPDATE_TS",filter.getHdrUpdateTsParams(), sql,filter.getOpHdrUpdateTs()));
		 sql.append(utility.prepWhere("SHIP_ARRIVAL_TS",filter.getShipArrivalTs(), sql,filter.getOpShipArrivalTs()));
			sql.append(utility.prepWhere("SHIP_ARRIVAL_TS",filter.getShipArrivalTsParams(), sql,filter.getOpShipArrivalTs()));
		 sql.append(utility.prepWhere("PUBLISH_TS",filter.getPublishTs(), sql,filter.getOpPublishTs()));
			sql.append(utility.prepWhere("PUBLISH_TS",filter.getPublishTsParams(), sql,filter.getOpPublishTs()));
		 sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID",filter.getScShipperLineItemId(), sql,filter.getOpScShipperLineItemId()));
			sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID",filter.getScShipperLineItemIdParams(), sql,filter.getOpScShipperLineItemId()));
		 sql.append(utility.prepWhere("LINE_ITEM_CREATE_TS",filter.getLineItemCreateTs(), sql,filter.getOpLineItemCreateTs()));
			sql.append(utility.prepWhere("LINE_ITEM_CREATE_TS",filter.getLineItemCreateTsParams(), sql,filter.getOpLineItemCreateTs()));
		 sql.append(utility.prepWhere("SCHED_CREATE_TS",filter.getSchedCreateTs(), sql,filter.getOpSchedCreateTs()));
			sql.append(utility.prepWhere("SCHED_CREATE_TS",filter.getSchedCreateTsParams(), sql,filter.getOpSchedCreateTs()));
		 sql.append(utility.prepWhere("upper(SCHED_LAST_SHIPPER_TX)",filter.getSchedLastShipperTx(), sql,filter.getOpSchedLastShipperTx()));
			sql.append(utility.prepWhere("upper(SCHED_LAST_SHIPPER_TX)",filter.getSchedLastShipperTxParams(), sql,filter.getOpSchedLastShipperTx()));
		 sql.append(utility.prepWhere("SCHED_LAST_SHIP_QTY",filter.getSchedLastShipQty(), sql,filter.getOpSchedLastShipQty()));
			sql.append(utility.prepWhere("SCHED_LAST_SHIP_QTY",filter.getSchedLastShipQtyParams(), sql,filter.getOpSchedLastShipQty()));
		 sql.append(utility.prepWhere("SCHED_LAST_SHIP_TS",filter.getSchedLastShipTs(), sql,filter.getOpSchedLastShipTs()));
			sql.append(utility.prepWhere("SCHED_LAST_SHIP_TS",filter.getSchedLastShipTsParams(), sql,filter.getOpSchedLastShipTs()));
		 sql.append(utility.prepWhere("upper(RL_SCHEDULE_STATUS)",filter.getRlScheduleStatus(), sql,filter.getOpRlScheduleStatus()));
			sql.append(utility.prepWhere("upper(RL_SCHEDULE_STATUS)",filter.getRlScheduleStatusParams(), sql,filter.getOpRlScheduleStatus()));
		 sql.append(utility.prepWhere("RL_SCHEDULE_ID",filter.getRlScheduleId(), sql,filter.getOpRlScheduleId()));
			sql.append(utility.prepWhere("RL_SCHEDULE_ID",filter.getRlScheduleIdParams(), sql,filter.getOpRlScheduleId()));
		


		// Always null, so securityArgs is null when it reaches bindWhereVariables.
		return null;
	}
	
	/**
	 * Binds the variables starting at parameter index 1.
	 * @param filter
	 * @param stmt
	 * @param sql
	 * @param securityArgs
	 * @return the bound values as text, for debug output
	 */
	
	protected String  bindWhereVariables(
			RlCoverageStrategyLscViewFilterBean filter, 
			PreparedStatement stmt, 
			StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		
		// Parameter indexes are 1-based as in JDBC, and each prepAndString returns how many values
		// it bound, which moves iParam past them. For example, if the buyer id binds one value and
		// the buyer name two, the facility id binds from index 4.
		int iParam=1;
		// The calls follow the same column order and pair each single value with its Params list,
		// matching the pairs written by buildWhereClauseWithoutBindVariables.
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getHdrShipperIdTx(), filter.getHdrShipperIdTxParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getHdrShipTs(), filter.getHdrShipTsParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getHdrCreateTs(), filter.getHdrCreateTsParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getHdrUpdateTs(), filter.getHdrUpdateTsParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getShipArrivalTs(), filter.getShipArrivalTsParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getPublishTs(), filter.getPublishTsParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getLineItemCreateTs(), filter.getLineItemCreateTsParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getSchedCreateTs(), filter.getSchedCreateTsParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getSchedLastShipperTx(), filter.getSchedLastShipperTxParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getSchedLastShipQty(), filter.getSchedLastShipQtyParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getSchedLastShipTs(), filter.getSchedLastShipTsParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getRlScheduleStatus(), filter.getRlScheduleStatusParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		iParam += utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "RlCoverageStrategyLscView");
		 
		// The callers in this class add this text to their SQL debug log and error messages.
		return retString.toString();
	}



	/**
	 * Returns a single space rather than any locking clause text.
	 */
	public String getLockStrategy() {
		return " ";
	}

}
