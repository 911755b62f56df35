/*
 * Reads rows of the SC_ASN_RECEIVE_CANDIDATE_VIEW view into ScAsnReceiveCandidateViewBean objects,
 * either all rows or those matching a filter bean, and can also count the filtered rows. Concrete
 * subclasses supply the SELECT text through selectFrom and selectCount. load and filterLoad append
 * the accumulated order-by clause, run the query on a scrollable result set, and hand it to
 * loadCollection, which maps each row by position into a bean. filterLoad and filterLoadCount
 * first let buildWhereClauseWithoutBindVariables write the where text, and then bindWhereVariables
 * fills its placeholders in the same column order. The instance keeps state between calls: the
 * order-by text grows until resetOrderBy, loadStartIndex and loadCount shape the next load, and
 * loadQueryCount reports the size of the last result.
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

public abstract class ScAsnReceiveCandidateViewDaoImpl implements ScAsnReceiveCandidateViewDao {
	// Name of the table this Dao interacts with.
	protected static final String tableName = "SC_ASN_RECEIVE_CANDIDATE_VIEW";

	// DAO Utility to assist in various tasks
	protected DaoUtility utility;

	// Ordering used for load methods.
	protected String orderBy = "";

	// Parameters related to loads.
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows loadCollection returns per call; zero or any negative value means no limit,
	 * because the row counter is only checked when this is above zero.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the most recent non-empty result, taken from the last row's position, so a
	 * paged caller can work out how many pages exist; it is left unchanged when a load finds
	 * nothing.
	 */
	protected int loadQueryCount = 0;

	// Empty constructor
	public ScAsnReceiveCandidateViewDaoImpl() {
	}

	/**
	 * Injection point for internal DaoUtility instance
	 */
	public void setUtility(DaoUtility utility) {
		// Must be set before any load, since column reads, where-clause building and statement
		// closing all go through this utility.
		this.utility = utility;
	}
	/**
	 * See header for ScAsnReceiveCandidateViewDao
	 */
	public Collection load(Connection con) throws ItemNotFoundException{
		// The subclass SELECT is used with no where clause, so every row of the view is a
		// candidate before paging is applied.
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0) { sql.append(orderBy); }
		Debug.println(Debug.SQL,sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive, read-only statement is required because loadCollection jumps
			// to rows with absolute() and calls last(); a forward-only result set would reject
			// those moves.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet,con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage()+ ". stmt="+sql.toString());
			// Database errors are logged with the failing SQL and rethrown wrapped in
			// SupplyWebSystemError with code 1000; an ItemNotFoundException from an empty result
			// is not caught here and reaches the caller as is.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				// Runs whether the load returned, found nothing or failed, and under JDBC closing
				// the statement also closes its result set.
				utility.closeStatement(stmt);
			}
		} 
	}
	/**
	 * See header for ScAsnReceiveCandidateViewDao
	 */
	public Collection filterLoad(ScAsnReceiveCandidateViewFilterBean filter, Connection con) throws ItemNotFoundException{
		// The where keyword is written first, and each filter column then adds its own condition
		// text to the same buffer.
		StringBuffer sql = selectFrom(); sql.append(" where ");
		long[] securityArgs = null;
		// The returned array is always null here and is only passed on to bindWhereVariables.
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		if (orderBy.length() > 0) { sql.append(orderBy); } 
		PreparedStatement stmt= null;
		try{
			try {
				// Scrollable for the same reason as in load, since the rows again go through
				// loadCollection.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage()+ ". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			} 	
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must follow statement preparation; the returned text lists the bound values
			// and is appended to a copy of the SQL only for logging.
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			ResultSet rSet = null;
			try{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet,con);
				return (list);
			} catch (SQLException e){
				// The logged statement here includes the bound values, unlike the preparation
				// failure above, which only has the SQL text.
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}finally{
			if (stmt != null){ utility.closeStatement(stmt);}
		}
	}
	/**
	 * See header for ScAsnReceiveCandidateViewDao
	 */
	public long filterLoadCount(ScAsnReceiveCandidateViewFilterBean filter, Connection con) throws ItemNotFoundException{
		// Uses the subclass count query with the same filter conditions as filterLoad but no
		// order-by, so the count matches the rows filterLoad would find before paging.
		StringBuffer sql = selectCount(); sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		PreparedStatement stmt= null;
		try{
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage()+ ". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			} 	
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try{
				rSet = stmt.executeQuery();
				// Only the last row's first column is kept; a count query yields one row, and if
				// none comes back the result stays 0 instead of raising ItemNotFoundException.
				while(rSet.next()){ count = rSet.getLong(1);}
				return count;
			} catch (SQLException e){
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}finally{
			if (stmt != null){ utility.closeStatement(stmt);}
		}
	}
	/**
	 * SELECT clause used by load methods.
	 */
	protected abstract StringBuffer selectFrom();
	/**
	 * SELECT clause used by loadCount methods.
	 */
	protected abstract StringBuffer selectCount();
	/**
	 * Beans loaded through this overload are passed to the loaded event with a null connection.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException{ return loadCollection(rSet,null);}
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false once the index passes the last row, which ends the loop, and
		// the index moves forward on every pass. For example, with 25 rows, loadStartIndex 11 and
		// loadCount 10, rows 11 to 20 are read and the loop breaks on the tenth bean; with only 15
		// rows it stops after row 15 with five beans.
		while(rSet.absolute(loadStartIndex++)) {
			int i = 1;
			// Columns are read by position, 1 to 16, so the subclass SELECT must list them in
			// exactly this order and with these types.
			Long EzBuyerId = utility.getLong(i++,rSet);
			Long EzFacilityId = utility.getLong(i++,rSet);
			Long EzShipToId = utility.getLong(i++,rSet);
			Long EzBuyerSupplierId = utility.getLong(i++,rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++,rSet);
			String ShipperIdTx = utility.getString(i++,rSet);
			EzDate CreateTs = utility.getEzDate(i++,rSet);
			EzDate ShipTs = utility.getEzDate(i++,rSet);
			EzDate ShipArrivalTs = utility.getEzDate(i++,rSet);
			EzDate PublishTs = utility.getEzDate(i++,rSet);
			Long ScShipperHdrId = utility.getLong(i++,rSet);
			Double ShipQtyNo = utility.getDouble(i++,rSet);
			String EngineeringChangeLevelTx = utility.getString(i++,rSet);
			String ModelIdTx = utility.getString(i++,rSet);
			String PoNoTx = utility.getString(i++,rSet);
			String StatusCd = utility.getString(i++,rSet);
			ScAsnReceiveCandidateViewBean candidateView = new ScAsnReceiveCandidateViewBean(EzBuyerId,EzFacilityId,EzShipToId,EzBuyerSupplierId,PtBuyerPartMstrId,ShipperIdTx,CreateTs,ShipTs,ShipArrivalTs,PublishTs,ScShipperHdrId,ShipQtyNo,EngineeringChangeLevelTx,ModelIdTx,PoNoTx,StatusCd);
			// Each bean goes through DaoEventRegistrar.fireLoadedEvent before it is added to the
			// list, together with the caller's connection.
			DaoEventRegistrar.fireLoadedEvent(candidateView, null, con);
			list.add(candidateView);
			// The row counter is only kept when a page size is set; otherwise every row from the
			// start index onward is loaded.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) break;
			}
		}
		Debug.println(Debug.INFO,"ResultSet.size=" + list.size());
		// A start index past the end also gives an empty list, so asking for a page beyond the
		// last one raises ItemNotFoundException(121) and does not return an empty collection.
		if (list.size() == 0) { loadStartIndex = 1; throw new ItemNotFoundException(121); }
		// set up results query count for caller
		rSet.last();
		// After last(), getRow gives the total number of rows in the whole result, not in the
		// page; in the 25-row example this stores 25 whatever the page size.
		loadQueryCount = rSet.getRow();
		// The start index goes back to 1 after each load, so a paged caller has to set
		// it again before every call. An empty page also resets it before the exception is thrown.
		loadStartIndex = 1;
		return list;
	}
	public String getOrderBy() { return orderBy; }
	/**
	 * Each call adds one more sort key after the existing ones, so the call order sets the sort
	 * priority. Sort keys build up until resetOrderBy is called. For example, calling
	 * setOrderByPoNoTx() and then setOrderByShipTs(LoadOrder.DESC) gives " order by upper(PO_NO_TX), SHIP_TS
	 * DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction){
		if (orderBy.length() > 0){
			orderBy = orderBy + ", ";
		}else{
			orderBy = " order by ";
		}
		// Only the exact type text "String" adds the upper() wrapper; Long, Double and EzDate
		// columns sort by their raw values.
		boolean bString = strType.equals("String");
		// String columns are ordered case-insensitively.
		if (bString) {orderBy = orderBy + "upper(";}
		orderBy = orderBy + orderByAppend;
		if (bString){orderBy = orderBy + ")";}
		// Any direction other than LoadOrder.DESC, including an unrecognised value, adds no
		// keyword, so the column sorts ascending.
		if (LoadOrder.DESC == direction) orderBy += " DESC"; // default is forward
	}
	/**
	 * See header for ScAsnReceiveCandidateViewDao
	 */
	public void resetOrderBy(){ 
		// Clearing the text is the only way to drop sort keys, because every setOrderBy call
		// appends; a DAO reused without this keeps the earlier keys ahead of new ones.
		orderBy = "";
	}
	
	/**
	 * Each column has a pair of setters: the no-argument form sorts ascending and the other takes
	 * a LoadOrder direction. Calling a setter twice adds the column twice.
	 */
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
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
	/**
	 * Text columns pass "String", so they are sorted as upper(column).
	 */
	public void setOrderByShipperIdTx() {
		appendToOrderBy("SHIPPER_ID_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByShipperIdTx(int direction) {
		appendToOrderBy("SHIPPER_ID_TX", "String", direction);
	}
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}
	public void setOrderByShipTs() {
		appendToOrderBy("SHIP_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByShipTs(int direction) {
		appendToOrderBy("SHIP_TS", "EzDate", direction);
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
	public void setOrderByScShipperHdrId() {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByScShipperHdrId(int direction) {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
	}
	public void setOrderByShipQtyNo() {
		appendToOrderBy("SHIP_QTY_NO", "Double", LoadOrder.ASC);
	}
	public void setOrderByShipQtyNo(int direction) {
		appendToOrderBy("SHIP_QTY_NO", "Double", direction);
	}
	public void setOrderByEngineeringChangeLevelTx() {
		appendToOrderBy("ENGINEERING_CHANGE_LEVEL_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByEngineeringChangeLevelTx(int direction) {
		appendToOrderBy("ENGINEERING_CHANGE_LEVEL_TX", "String", direction);
	}
	public void setOrderByModelIdTx() {
		appendToOrderBy("MODEL_ID_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByModelIdTx(int direction) {
		appendToOrderBy("MODEL_ID_TX", "String", direction);
	}
	public void setOrderByPoNoTx() {
		appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByPoNoTx(int direction) {
		appendToOrderBy("PO_NO_TX", "String", direction);
	}
	public void setOrderByStatusCd() {
		appendToOrderBy("STATUS_CD", "String", LoadOrder.ASC);
	}
	public void setOrderByStatusCd(int direction) {
		appendToOrderBy("STATUS_CD", "String", direction);
	}



	/**
	 * See header for ScAsnReceiveCandidateViewDao
	 */
	public int getLoadStartIndex() { return loadStartIndex; }
	/**
	 * See header for ScAsnReceiveCandidateViewDao
	 */
	public void setLoadStartIndex(int startIndex) { this.loadStartIndex = startIndex; }
	/**
	 * See header for ScAsnReceiveCandidateViewDao
	 */
	public int getLoadCount() { return loadCount; }
	/**
	 * See header for ScAsnReceiveCandidateViewDao
	 */
	public void setLoadCount(int count) { this.loadCount = count; }
	/**
	 * See header for ScAsnReceiveCandidateViewDao
	 */
	public int getLoadQueryCount() { return loadQueryCount; }
	/**
	 * See header for ScAsnReceiveCandidateViewDao
	 */
	public void resetLoadVariables(){
		// Restores the paging defaults: start at row 1, no row limit and no known total.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Used internally to build complex dynamic where clauses.
	 *
	 * @return always null
	 */
	protected long[] buildWhereClauseWithoutBindVariables(ScAsnReceiveCandidateViewFilterBean filter, StringBuffer sql){
	    	// Each column is offered twice, once with its single filter value and once with its
	    	// parameter list, and both use the column's one operator. Text columns are compared as
	    	// upper(column), which matches the case-insensitive sort.
	    	sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerId(),sql,filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerIdParams(),sql,filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityId(),sql,filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityIdParams(),sql,filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToId(),sql,filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToIdParams(),sql,filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierId(),sql,filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierIdParams(),sql,filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",filter.getPtBuyerPartMstrId(),sql,filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",filter.getPtBuyerPartMstrIdParams(),sql,filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)",filter.getShipperIdTx(),sql,filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)",filter.getShipperIdTxParams(),sql,filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTs(),sql,filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTsParams(),sql,filter.getOpCreateTs()));
		sql.append(utility.prepWhere("SHIP_TS",filter.getShipTs(),sql,filter.getOpShipTs()));
		sql.append(utility.prepWhere("SHIP_TS",filter.getShipTsParams(),sql,filter.getOpShipTs()));
		sql.append(utility.prepWhere("SHIP_ARRIVAL_TS",filter.getShipArrivalTs(),sql,filter.getOpShipArrivalTs()));
		sql.append(utility.prepWhere("SHIP_ARRIVAL_TS",filter.getShipArrivalTsParams(),sql,filter.getOpShipArrivalTs()));
		sql.append(utility.prepWhere("PUBLISH_TS",filter.getPublishTs(),sql,filter.getOpPublishTs()));
		sql.append(utility.prepWhere("PUBLISH_TS",filter.getPublishTsParams(),sql,filter.getOpPublishTs()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID",filter.getScShipperHdrId(),sql,filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID",filter.getScShipperHdrIdParams(),sql,filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("SHIP_QTY_NO",filter.getShipQtyNo(),sql,filter.getOpShipQtyNo()));
		sql.append(utility.prepWhere("SHIP_QTY_NO",filter.getShipQtyNoParams(),sql,filter.getOpShipQtyNo()));
		sql.append(utility.prepWhere("upper(ENGINEERING_CHANGE_LEVEL_TX)",filter.getEngineeringChangeLevelTx(),sql,filter.getOpEngineeringChangeLevelTx()));
		sql.append(utility.prepWhere("upper(ENGINEERING_CHANGE_LEVEL_TX)",filter.getEngineeringChangeLevelTxParams(),sql,filter.getOpEngineeringChangeLevelTx()));
		sql.append(utility.prepWhere("upper(MODEL_ID_TX)",filter.getModelIdTx(),sql,filter.getOpModelIdTx()));
		sql.append(utility.prepWhere("upper(MODEL_ID_TX)",filter.getModelIdTxParams(),sql,filter.getOpModelIdTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)",filter.getPoNoTx(),sql,filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)",filter.getPoNoTxParams(),sql,filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(STATUS_CD)",filter.getStatusCd(),sql,filter.getOpStatusCd()));
		sql.append(utility.prepWhere("upper(STATUS_CD)",filter.getStatusCdParams(),sql,filter.getOpStatusCd()));
		return(null);
	}

	/**
	 * Used internally to handle binding between parameter and variables.
	 *
	 * @return A string containing a debug representation of values (for logging purposes).
	 */
	protected String bindWhereVariables(ScAsnReceiveCandidateViewFilterBean filter, PreparedStatement stmt,StringBuffer sql, long[] args){
	    	// JDBC parameter positions start at 1, and iParam advances by the value each
	    	// prepAndString call returns. The columns follow the same order as
	    	// buildWhereClauseWithoutBindVariables, and positional binding relies on that order.
	    	int iParam = 1;
		StringBuffer retString = new StringBuffer();
		iParam += utility.prepAndString(filter.getEzBuyerId(),filter.getEzBuyerIdParams(),stmt,sql,iParam,retString,"ScAsnReceiveCandidateView");
		iParam += utility.prepAndString(filter.getEzFacilityId(),filter.getEzFacilityIdParams(),stmt,sql,iParam,retString,"ScAsnReceiveCandidateView");
		iParam += utility.prepAndString(filter.getEzShipToId(),filter.getEzShipToIdParams(),stmt,sql,iParam,retString,"ScAsnReceiveCandidateView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(),filter.getEzBuyerSupplierIdParams(),stmt,sql,iParam,retString,"ScAsnReceiveCandidateView");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(),filter.getPtBuyerPartMstrIdParams(),stmt,sql,iParam,retString,"ScAsnReceiveCandidateView");
		iParam += utility.prepAndString(filter.getShipperIdTx(),filter.getShipperIdTxParams(),stmt,sql,iParam,retString,"ScAsnReceiveCandidateView");
		iParam += utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(),stmt,sql,iParam,retString,"ScAsnReceiveCandidateView");
		iParam += utility.prepAndString(filter.getShipTs(),filter.getShipTsParams(),stmt,sql,iParam,retString,"ScAsnReceiveCandidateView");
		iParam += utility.prepAndString(filter.getShipArrivalTs(),filter.getShipArrivalTsParams(),stmt,sql,iParam,retString,"ScAsnReceiveCandidateView");
		iParam += utility.prepAndString(filter.getPublishTs(),filter.getPublishTsParams(),stmt,sql,iParam,retString,"ScAsnReceiveCandidateView");
		iParam += utility.prepAndString(filter.getScShipperHdrId(),filter.getScShipperHdrIdParams(),stmt,sql,iParam,retString,"ScAsnReceiveCandidateView");
		iParam += utility.prepAndString(filter.getShipQtyNo(),filter.getShipQtyNoParams(),stmt,sql,iParam,retString,"ScAsnReceiveCandidateView");
		iParam += utility.prepAndString(filter.getEngineeringChangeLevelTx(),filter.getEngineeringChangeLevelTxParams(),stmt,sql,iParam,retString,"ScAsnReceiveCandidateView");
		iParam += utility.prepAndString(filter.getModelIdTx(),filter.getModelIdTxParams(),stmt,sql,iParam,retString,"ScAsnReceiveCandidateView");
		iParam += utility.prepAndString(filter.getPoNoTx(),filter.getPoNoTxParams(),stmt,sql,iParam,retString,"ScAsnReceiveCandidateView");
		iParam += utility.prepAndString(filter.getStatusCd(),filter.getStatusCdParams(),stmt,sql,iParam,retString,"ScAsnReceiveCandidateView");
		// The text collects the bound values only for the debug log; the statement itself is
		// already bound by the calls above.
		return(retString.toString());
	}

	/**
	 * Returns the lock clause for queries on this view; no row locking is used.
	 *
	 * @return String - a single blank
	 */
	public String getLockStrategy() {
		// A single space adds no locking clause, and it still keeps apart any words concatenated
		// on either side of it.
		return " ";
	}

}
