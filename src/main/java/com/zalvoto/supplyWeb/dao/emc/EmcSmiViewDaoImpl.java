/*
 * Abstract data access object that reads rows of the EMC_SMI_VIEW view into EmcSmiViewBean
 * objects, with the SELECT and COUNT text left to subclasses through selectFrom and selectCount.
 * load runs the select as is. filterLoad and filterLoadCount add a where clause built from an
 * EmcSmiViewFilterBean, prepare it, and bind the filter values in the same column order. All three
 * read through loadCollection or a count loop on a scrollable result set. Each instance keeps
 * mutable state across calls: an order-by string that grows until resetOrderBy, and paging fields
 * (start row, row limit, total rows seen) that apply to the next load. setUtility must be called
 * before any query method, because every one of them dereferences utility.
 */
package com.zalvoto.supplyWeb.dao.emc;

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

public abstract class EmcSmiViewDaoImpl   implements EmcSmiViewDao {

	/**
	 * Name of the view these queries read, kept as a protected constant so subclasses can use it
	 * in their select text.
	 */
	protected static final String tableName="EMC_SMI_VIEW";

	/**
	 * Injected by setUtility; holds the column readers, where-clause builders and statement
	 * closing used by every query method, so a null here fails on the first load.
	 */
	protected DaoUtility utility;

	/**
	 * Empty means unordered; otherwise it starts with " order by " and is appended straight after
	 * the select and where text, staying in effect for every later load until resetOrderBy.
	 */
	protected String orderBy="";
	/**
	 * Passed to ResultSet.absolute in loadCollection, so it is a 1-based row number within the
	 * whole query result.
	 */
	protected int loadStartIndex=1; // startIndex=1 is first record
	protected int loadCount=0; // number of rows to return
	/**
	 * Holds the total rows in the query result, not the number put in the returned list; see
	 * loadCollection.
	 */
	protected int loadQueryCount=0; // rows returned by query

	public EmcSmiViewDaoImpl()
 		{ //default CTOR
		}

	/**
	 * This is needed by the DAO Factory.
	 */
	public void setUtility(DaoUtility utility){
		this.utility=utility;
	}

	/**     
	 * @see EmcSmiViewDao#load(java.sql.Connection)
	 */
	public Collection load(java.sql.Connection con) throws ItemNotFoundException {
		// The column order of the subclass's select list must match the positional reads in
		// loadCollection.
		StringBuffer sql=selectFrom();
		
		if (orderBy.length()>0) {
			sql.append(orderBy) ;
		}
		
		Debug.println(Debug.SQL, sql.toString());
		
		Statement stmt = null;
		ResultSet rSet=null;
		
		try {
			// Scroll-insensitive is needed because loadCollection jumps with absolute() and
			// last(), which a forward-only result set does not allow.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			// An ItemNotFoundException from loadCollection, when no row exists at or after
			// loadStartIndex, passes out unchanged after the finally block runs.
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e){
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// JDBC failures are logged with the full SQL and rethrown as SupplyWebSystemError code
			// 1000.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Closing in finally releases the statement on success, on not-found and on error
			// alike.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**     
	 * @see EmcSmiViewDao#filterLoad(EmcSmiViewFilterBean, java.sql.Connection)
	 */
	public Collection filterLoad(EmcSmiViewFilterBean filter, java.sql.Connection con) throws ItemNotFoundException {
		
		StringBuffer sql=selectFrom();
		// Everything after " where " comes from buildWhereClauseWithoutBindVariables, which a
		// subclass may override.
		sql.append(" where ");
		long[] securityArgs=null;
		// The shown implementation returns null; an override may return values, which are handed
		// on to bindWhereVariables unchanged.
		securityArgs=buildWhereClauseWithoutBindVariables(filter, sql);
		// Order-by text must follow the where conditions, so it is appended only after they are
		// built.
		if (orderBy.length()>0)
			sql.append(orderBy) ;

		PreparedStatement stmt = null;

		try {
			// This inner try covers only the prepare, so its error log shows the SQL without bound
			// values.
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding happens here as a side effect and must come before executeQuery; the
			// returned text, the bound values, only extends the debug line.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString());
			
			ResultSet rSet = null;

			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e){
				// Unlike the prepare failure, this log includes the bound values held in strDebug.
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	
	}


	/**     
	 * @see EmcSmiViewDao#filterLoadCount(EmcSmiViewFilterBean, java.sql.Connection)
	 */
	public long filterLoadCount(EmcSmiViewFilterBean filter, java.sql.Connection con) throws ItemNotFoundException {

		// No order-by is appended here, and loadStartIndex and loadCount play no part in the
		// count.
		StringBuffer sql=selectCount();

		sql.append(" where ");

		long[] securityArgs=null;
		// The same where clause and binding as filterLoad, so the count matches the rows
		// filterLoad would find before paging.
		securityArgs=buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count=0;

			try {
				rSet = stmt.executeQuery();
				// Each row overwrites count, so the first column of the last row wins; a count
				// query yields one row, and no rows leave 0 with no ItemNotFoundException.
				while(rSet.next())
					count = rSet.getLong(1);

				return count;
			} catch (SQLException e){
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}

	}

	/**
	 * Returns the SELECT ... FROM text; callers append where and order-by text to it, so each call
	 * needs its own buffer.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Returns the SELECT COUNT text that filterLoadCount extends with the same where clause as
	 * filterLoad.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Delegates with a null connection, so load listeners get null in place of a connection.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Reads rows from loadStartIndex onward into beans, stopping at the end of the result or after
	 * loadCount rows, then records the total row count and sets the start row back to 1.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		EmcSmiViewBean emcSmiViewBean;
		int rowsLoaded=0;
		
		// absolute returns false once the row number passes the end, which ends the loop; the
		// post-increment moves to the next row. With loadStartIndex 11 and loadCount 10 on a
		// 50-row result, rows 11 to 20 are read.
		while ( rSet.absolute(loadStartIndex++) ) {
			// The twenty columns are read by position in this fixed order, so the subclass select
			// list must list them the same way.
			int i = 1;
			java.lang.Long SmiPartId=utility.getLong(i++, rSet);
			java.lang.Long RlDemandId=utility.getLong(i++, rSet);
			java.lang.Double SmiMinLevelQty=utility.getDouble(i++, rSet);
			java.lang.Double SmiMaxLevelQty=utility.getDouble(i++, rSet);
			java.lang.String PlannerTx=utility.getString(i++, rSet);
			java.lang.Double AvgDailyRelQty=utility.getDouble(i++, rSet);
			java.lang.Double AvgDailyUsgQty=utility.getDouble(i++, rSet);
			java.lang.Double OnHandQty=utility.getDouble(i++, rSet);
			java.lang.Boolean BuildOutYn=utility.getBoolean(i++, rSet);
			com.zalvoto.supplyWeb.util.EzDate LastDateAdrCalcTs=utility.getEzDate(i++, rSet);
			java.lang.Double CumUnderrunQty=utility.getDouble(i++, rSet);
			com.zalvoto.supplyWeb.util.EzDate LastDateCurCalcTs=utility.getEzDate(i++, rSet);
			java.lang.Long EzFacilityId=utility.getLong(i++, rSet);
			java.lang.Long EzShipToId=utility.getLong(i++, rSet);
			java.lang.Long EzShipFromId=utility.getLong(i++, rSet);
			java.lang.Long EzBuyerId=utility.getLong(i++, rSet);
			java.lang.Long EzSupplierId=utility.getLong(i++, rSet);
			java.lang.Long EzBuyerSupplierId=utility.getLong(i++, rSet);
			java.lang.String PartDescrTx=utility.getString(i++, rSet);
			java.lang.Long PtBuyerPartMstrId=utility.getLong(i++, rSet);
			
			emcSmiViewBean = new EmcSmiViewBean(SmiPartId, RlDemandId, SmiMinLevelQty, SmiMaxLevelQty, PlannerTx, AvgDailyRelQty, AvgDailyUsgQty, OnHandQty, BuildOutYn, LastDateAdrCalcTs, CumUnderrunQty, LastDateCurCalcTs, EzFacilityId, EzShipToId, EzShipFromId, EzBuyerId, EzSupplierId, EzBuyerSupplierId, PartDescrTx, PtBuyerPartMstrId);
			// Listeners see each bean before it is added to the list, with the connection passed
			// in (null from the one-argument overload).
			DaoEventRegistrar.fireLoadedEvent(emcSmiViewBean,null,con);
			list.add(emcSmiViewBean);
			// A loadCount of zero or less means no limit, and the loop runs until absolute fails.
			if(loadCount>0) {
				rowsLoaded++;
				if(rowsLoaded==loadCount) break;
			}
		}
		
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// The start row is set back to 1 before throwing, so a later load starts from the top;
		// loadQueryCount keeps its earlier value.
		if (list.size() == 0) {
			loadStartIndex=1;
			throw new ItemNotFoundException(121);
		}
		
		//get rowCount of last rSet successfully navigated to
		rSet.last();
		// last() moves to the final row of the whole result, so in the 50-row example
		// loadQueryCount becomes 50 while the list holds 10.
		loadQueryCount=rSet.getRow();
		// make sure next load starts at beginning
		loadStartIndex=1;
		return list;
	}

	/**
	 * Returns the current order by clause.
	 */
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * appendToOrderBy
	 * @param orderByAppend column to add to orderBy
	 * @param strType type of the column; "String" columns are ordered by upper()
	 * @param direction this should be 1 for asc or 2 for descending
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// Each call adds a column, so calls build up in order. For example, setOrderByPlannerTx(LoadOrder.DESC)
		// then setOrderByEzBuyerId() gives " order by upper(PLANNER_TX) DESC, EZ_BUYER_ID". The
		// only way to clear it is resetOrderBy().
		if (orderBy.length()>0)
			orderBy = orderBy + ", ";
		else
			orderBy = " order by ";
			
		// Only the type "String" wraps the column in upper(), sorting text without regard to case;
		// Long, Double, Boolean and EzDate columns sort on their raw values.
		boolean bString = strType.equals("String");
		if (bString) orderBy += "upper(";
		orderBy += orderByAppend;
		if (bString) orderBy += ")";
		// Only LoadOrder.DESC adds " DESC"; any other direction value leaves the database's
		// default ascending order.
		if (LoadOrder.DESC == direction) orderBy += " DESC"; 
	}	

	/**
	 * reset orderBy to ensure ResultSet operations work correctly
	 */
	public void resetOrderBy() {
		// Only the order-by string is cleared; paging fields are handled by resetLoadVariables.
		orderBy = "";
	}
	
	/**
	 * Each column has a pair of setters: the no-argument form appends it ascending, and the int
	 * form takes LoadOrder.ASC or LoadOrder.DESC; all pairs below follow this pattern.
	 */
	public void setOrderBySmiPartId() {
		appendToOrderBy("SMI_PART_ID","Long", LoadOrder.ASC);
	}
	
	public void setOrderBySmiPartId(int direction) {
		appendToOrderBy("SMI_PART_ID","Long", direction);
	}

	public void setOrderByRlDemandId() {
		appendToOrderBy("RL_DEMAND_ID","Long", LoadOrder.ASC);
	}
	
	public void setOrderByRlDemandId(int direction) {
		appendToOrderBy("RL_DEMAND_ID","Long", direction);
	}

	public void setOrderBySmiMinLevelQty() {
		appendToOrderBy("SMI_MIN_LEVEL_QTY","Double", LoadOrder.ASC);
	}
	
	public void setOrderBySmiMinLevelQty(int direction) {
		appendToOrderBy("SMI_MIN_LEVEL_QTY","Double", direction);
	}

	public void setOrderBySmiMaxLevelQty() {
		appendToOrderBy("SMI_MAX_LEVEL_QTY","Double", LoadOrder.ASC);
	}
	
	public void setOrderBySmiMaxLevelQty(int direction) {
		appendToOrderBy("SMI_MAX_LEVEL_QTY","Double", direction);
	}

	public void setOrderByPlannerTx() {
		// PLANNER_TX is passed as "String", so it is ordered by upper(PLANNER_TX).
		appendToOrderBy("PLANNER_TX","String", LoadOrder.ASC);
	}
	
	public void setOrderByPlannerTx(int direction) {
		appendToOrderBy("PLANNER_TX","String", direction);
	}

	public void setOrderByAvgDailyRelQty() {
		appendToOrderBy("AVG_DAILY_REL_QTY","Double", LoadOrder.ASC);
	}
	
	public void setOrderByAvgDailyRelQty(int direction) {
		appendToOrderBy("AVG_DAILY_REL_QTY","Double", direction);
	}

	public void setOrderByAvgDailyUsgQty() {
		appendToOrderBy("AVG_DAILY_USG_QTY","Double", LoadOrder.ASC);
	}
	
	public void setOrderByAvgDailyUsgQty(int direction) {
		appendToOrderBy("AVG_DAILY_USG_QTY","Double", direction);
	}

	public void setOrderByOnHandQty() {
		appendToOrderBy("ON_HAND_QTY","Double", LoadOrder.ASC);
	}
	
	public void setOrderByOnHandQty(int direction) {
		appendToOrderBy("ON_HAND_QTY","Double", direction);
	}

	public void setOrderByBuildOutYn() {
		appendToOrderBy("BUILD_OUT_YN","Boolean", LoadOrder.ASC);
	}
	
	public void setOrderByBuildOutYn(int direction) {
		appendToOrderBy("BUILD_OUT_YN","Boolean", direction);
	}

	public void setOrderByLastDateAdrCalcTs() {
		// EzDate columns are ordered on the raw column with no upper().
		appendToOrderBy("LAST_DATE_ADR_CALC_TS","EzDate", LoadOrder.ASC);
	}
	
	public void setOrderByLastDateAdrCalcTs(int direction) {
		appendToOrderBy("LAST_DATE_ADR_CALC_TS","EzDate", direction);
	}

	public void setOrderByCumUnderrunQty() {
		appendToOrderBy("CUM_UNDERRUN_QTY","Double", LoadOrder.ASC);
	}
	
	public void setOrderByCumUnderrunQty(int direction) {
		appendToOrderBy("CUM_UNDERRUN_QTY","Double", direction);
	}

	public void setOrderByLastDateCurCalcTs() {
		appendToOrderBy("LAST_DATE_CUR_CALC_TS","EzDate", LoadOrder.ASC);
	}
	
	public void setOrderByLastDateCurCalcTs(int direction) {
		appendToOrderBy("LAST_DATE_CUR_CALC_TS","EzDate", direction);
	}

	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID","Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID","Long", direction);
	}

	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID","Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID","Long", direction);
	}

	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID","Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID","Long", direction);
	}

	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID","Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID","Long", direction);
	}

	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID","Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID","Long", direction);
	}

	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", direction);
	}

	public void setOrderByPartDescrTx() {
		// PART_DESCR_TX is a "String" column, so it too is ordered case-insensitively through
		// upper().
		appendToOrderBy("PART_DESCR_TX","String", LoadOrder.ASC);
	}
	
	public void setOrderByPartDescrTx(int direction) {
		appendToOrderBy("PART_DESCR_TX","String", direction);
	}

	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long", LoadOrder.ASC);
	}
	
	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long", direction);
	}

	/**
	 * Returns the row the next load starts at. StartIndex=1 is first row.
	 * It is set back to 1 after each load.
	 */
	public int getLoadStartIndex() {
		// Outside a load this is normally 1, since loadCollection sets it back after each
		// successful or empty load.
		return loadStartIndex;
	}

	/**
	 * Sets the row the next load starts at.
	 * 
	 *@param startIndex to set. StartIndex=1 is first row.
	 */
	public void setLoadStartIndex(int startIndex) {
		// The value goes straight to ResultSet.absolute; 0 finds no rows and throws
		// ItemNotFoundException, while -3 starts three rows from the end and, counting up through
		// -2 and -1 to 0, loads the last three rows.
		loadStartIndex=startIndex;
	}

	/**
	 * If loadCount is zero or less, all rows that are queried will be returned,
	 * otherwise load returns at most loadCount rows.
	 */
	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * If loadCount is zero or less, all rows that are queried will be returned,
	 * otherwise load returns at most loadCount rows.
	 * @param count to set, zero or less is all possible rows otherwise return count rows 
	 *max.
	 */
	public void setLoadCount(int count) {
		// For example, 10 with start row 1 returns at most the first ten rows; the limit stays set
		// across loads until changed or reset.
		loadCount=count;
	}

	/**
	 * Returns rows returned (from ResultSet.last) by the last load call. 
	 */
	public int getLoadQueryCount() {
		// Set only when a load finds rows, from the row number after last(), so it is the full
		// result size rather than the list size.
		return loadQueryCount;
	}

	/**
	 * Reset all loadControl variables to their starting values, 
	 */
	public void resetLoadVariables() {
		// Puts the three paging fields back to their starting values; orderBy is left as it is.
		loadStartIndex=1; // startIndex=1 is first record
		loadCount=0; // number of rows to return
		loadQueryCount=0; // rows returned by query
	}

	/**
	 * Appends the filter conditions to sql.
	 * Returns the security values to bind, or null when security is not used.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EmcSmiViewFilterBean filter, StringBuffer sql) {

		// Each column gets two conditions, one from the single filter value and one from its
		// Params collection, both with the same operator; the column order here must match
		// bindWhereVariables so the placeholders line up with the bound values.
		sql.append(utility.prepWhere("SMI_PART_ID", filter.getSmiPartId(), sql, filter.getOpSmiPartId()));
		sql.append(utility.prepWhere("SMI_PART_ID", filter.getSmiPartIdParams(), sql, filter.getOpSmiPartId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("SMI_MIN_LEVEL_QTY", filter.getSmiMinLevelQty(), sql, filter.getOpSmiMinLevelQty()));
		sql.append(utility.prepWhere("SMI_MIN_LEVEL_QTY", filter.getSmiMinLevelQtyParams(), sql, filter.getOpSmiMinLevelQty()));
		sql.append(utility.prepWhere("SMI_MAX_LEVEL_QTY", filter.getSmiMaxLevelQty(), sql, filter.getOpSmiMaxLevelQty()));
		sql.append(utility.prepWhere("SMI_MAX_LEVEL_QTY", filter.getSmiMaxLevelQtyParams(), sql, filter.getOpSmiMaxLevelQty()));
		// Text columns are compared as upper(column), so the filter values used with them work
		// without regard to case.
		sql.append(utility.prepWhere("upper(PLANNER_TX)", filter.getPlannerTx(), sql, filter.getOpPlannerTx()));
		sql.append(utility.prepWhere("upper(PLANNER_TX)", filter.getPlannerTxParams(), sql, filter.getOpPlannerTx()));
		sql.append(utility.prepWhere("AVG_DAILY_REL_QTY", filter.getAvgDailyRelQty(), sql, filter.getOpAvgDailyRelQty()));
		sql.append(utility.prepWhere("AVG_DAILY_REL_QTY", filter.getAvgDailyRelQtyParams(), sql, filter.getOpAvgDailyRelQty()));
		sql.append(utility.prepWhere("AVG_DAILY_USG_QTY", filter.getAvgDailyUsgQty(), sql, filter.getOpAvgDailyUsgQty()));
		sql.append(utility.prepWhere("AVG_DAILY_USG_QTY", filter.getAvgDailyUsgQtyParams(), sql, filter.getOpAvgDailyUsgQty()));
		sql.append(utility.prepWhere("ON_HAND_QTY", filter.getOnHandQty(), sql, filter.getOpOnHandQty()));
		sql.append(utility.prepWhere("ON_HAND_QTY", filter.getOnHandQtyParams(), sql, filter.getOpOnHandQty()));
		sql.append(utility.prepWhere("BUILD_OUT_YN", filter.getBuildOutYn(), sql, filter.getOpBuildOutYn()));
		sql.append(utility.prepWhere("BUILD_OUT_YN", filter.getBuildOutYnParams(), sql, filter.getOpBuildOutYn()));
		sql.append(utility.prepWhere("LAST_DATE_ADR_CALC_TS", filter.getLastDateAdrCalcTs(), sql, filter.getOpLastDateAdrCalcTs()));
		sql.append(utility.prepWhere("LAST_DATE_ADR_CALC_TS", filter.getLastDateAdrCalcTsParams(), sql, filter.getOpLastDateAdrCalcTs()));
		sql.append(utility.prepWhere("CUM_UNDERRUN_QTY", filter.getCumUnderrunQty(), sql, filter.getOpCumUnderrunQty()));
		sql.append(utility.prepWhere("CUM_UNDERRUN_QTY", filter.getCumUnderrunQtyParams(), sql, filter.getOpCumUnderrunQty()));
		sql.append(utility.prepWhere("LAST_DATE_CUR_CALC_TS", filter.getLastDateCurCalcTs(), sql, filter.getOpLastDateCurCalcTs()));
		sql.append(utility.prepWhere("LAST_DATE_CUR_CALC_TS", filter.getLastDateCurCalcTsParams(), sql, filter.getOpLastDateCurCalcTs()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTx(), sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTxParams(), sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		
		
// return null if not using security
		return null;
	}
	
	/**
	 * Binds the filter values to stmt and returns them as text for debug output.
	 */
	protected String bindWhereVariables(EmcSmiViewFilterBean filter, PreparedStatement stmt, 
				StringBuffer sql, long[] securityArgs) {
		
		StringBuffer retString = new StringBuffer();
		// JDBC parameter positions start at 1.
		int iParam=1;
		
	
		// prepAndString binds this column's value and Params to stmt from position iParam, appends
		// them to retString, and returns how many positions it used, so the next column starts
		// right after them.
		iParam+=utility.prepAndString(filter.getSmiPartId(), filter.getSmiPartIdParams(), stmt, sql, iParam, retString, "EmcSmiView");
	
		iParam+=utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "EmcSmiView");
	
		iParam+=utility.prepAndString(filter.getSmiMinLevelQty(), filter.getSmiMinLevelQtyParams(), stmt, sql, iParam, retString, "EmcSmiView");
	
		iParam+=utility.prepAndString(filter.getSmiMaxLevelQty(), filter.getSmiMaxLevelQtyParams(), stmt, sql, iParam, retString, "EmcSmiView");
	
		// Columns are bound in the same order as buildWhereClauseWithoutBindVariables appended
		// their conditions; changing one order without the other shifts every later value.
		iParam+=utility.prepAndString(filter.getPlannerTx(), filter.getPlannerTxParams(), stmt, sql, iParam, retString, "EmcSmiView");
	
		iParam+=utility.prepAndString(filter.getAvgDailyRelQty(), filter.getAvgDailyRelQtyParams(), stmt, sql, iParam, retString, "EmcSmiView");
	
		iParam+=utility.prepAndString(filter.getAvgDailyUsgQty(), filter.getAvgDailyUsgQtyParams(), stmt, sql, iParam, retString, "EmcSmiView");
	
		iParam+=utility.prepAndString(filter.getOnHandQty(), filter.getOnHandQtyParams(), stmt, sql, iParam, retString, "EmcSmiView");
	
		iParam+=utility.prepAndString(filter.getBuildOutYn(), filter.getBuildOutYnParams(), stmt, sql, iParam, retString, "EmcSmiView");
	
		iParam+=utility.prepAndString(filter.getLastDateAdrCalcTs(), filter.getLastDateAdrCalcTsParams(), stmt, sql, iParam, retString, "EmcSmiView");
	
		iParam+=utility.prepAndString(filter.getCumUnderrunQty(), filter.getCumUnderrunQtyParams(), stmt, sql, iParam, retString, "EmcSmiView");
	
		iParam+=utility.prepAndString(filter.getLastDateCurCalcTs(), filter.getLastDateCurCalcTsParams(), stmt, sql, iParam, retString, "EmcSmiView");
	
		iParam+=utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcSmiView");
	
		iParam+=utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcSmiView");
	
		iParam+=utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EmcSmiView");
	
		iParam+=utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcSmiView");
	
		iParam+=utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcSmiView");
	
		iParam+=utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcSmiView");
	
		iParam+=utility.prepAndString(filter.getPartDescrTx(), filter.getPartDescrTxParams(), stmt, sql, iParam, retString, "EmcSmiView");
	
		iParam+=utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "EmcSmiView");
	
		// The bound values as text, appended to the SQL only for debug logging.
		return retString.toString();
	}

    /**
     *  @return set to blank to not lock, or return FOR UPDATE  to lock
     */
    public String getLockStrategy(){
        // A single space means no FOR UPDATE clause, so no rows are locked by this default.
        return " ";
    }

}
