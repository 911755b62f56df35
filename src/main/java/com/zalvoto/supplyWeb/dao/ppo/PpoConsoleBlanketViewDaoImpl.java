/*
 * Reads rows of the blanket console view over JDBC and turns each row into a
 * PpoConsoleBlanketViewBean, while subclasses supply the SQL text through selectFrom and
 * selectCount. load runs the plain select. filterLoad and filterLoadCount first add a where clause
 * with placeholders built from the filter bean, then bind the filter values into it in the same
 * field order. Both loads pass through loadCollection, which pages by absolute row positions, so
 * their statements are opened scroll-insensitive. Sorting and paging are instance state: orderBy
 * grows with each setOrderBy call until resetOrderBy, and loadStartIndex and loadCount are read by
 * the next load.
 */
package com.zalvoto.supplyWeb.dao.ppo;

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
 * Sort and paging settings live on the instance, so every call on the same instance sees the
 * settings left by earlier calls.
 */
public abstract class PpoConsoleBlanketViewDaoImpl implements PpoConsoleBlanketViewDao {

	protected final static String tableName = "PPO_CONSOLE_BLANKET_VIEW";
	protected DaoUtility utility;


	/**
	 * Either empty or a full clause starting with " order by ". load and filterLoad append it
	 * after the where clause; filterLoadCount does not.
	 */
	protected String orderBy = "";
	/**
	 * A 1-based row number where loadCollection starts. A value of 0 makes absolute() place the
	 * cursor before the first row, so nothing loads and ItemNotFoundException follows.
	 */
	protected int loadStartIndex = 1;
	/**
	 * The most rows one load returns; 0 or any negative value means all rows from loadStartIndex
	 * to the end.
	 */
	protected int loadCount = 0;
	/**
	 * The total number of rows in the last non-empty result set; a load that finds no rows leaves
	 * it unchanged.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility){
		this.utility = utility;
	}

	/**
	 * Runs the unfiltered select plus any order by. An SQLException becomes SupplyWebSystemError
	 * 1000, and an empty result surfaces as ItemNotFoundException from loadCollection.
	 */
	public Collection load(Connection con)throws ItemNotFoundException{

		StringBuffer sql = this.selectFrom();
		if(orderBy.length() > 0){
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL , sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try{
			// The result set must be scrollable because loadCollection jumps with absolute() and
			// last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet,con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR , "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000 , e);
		} finally {
			// Runs whether the load returned or threw.
			if (stmt != null ){
				utility.closeStatement(stmt);
			}
		}
	}


	/**
	 * The where clause must be fully built before the prepare, and the binding must come after it,
	 * since both work on the same finished SQL text.
	 */
	public Collection filterLoad(PpoConsoleBlanketViewFilterBean filter, Connection con) throws ItemNotFoundException {
		// build the base sql
		StringBuffer sql = selectFrom();
		sql.append(" where ");

		// build the base where clause - keeping the placed holder for the bind variables
		long[] securityArgs = null;
		// The base implementation returns null here, and the value is passed unchanged to
		// bindWhereVariables.
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

		// append orderBy (if any)
		if(orderBy.length() > 0){
			sql.append(orderBy);
		}


		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR , "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000 , e);
			}

			// bind the variables into the where clause & security
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter,stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			// run the query
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet,con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR , "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000 , e);
			}
		} finally {
			if (stmt != null ){
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Uses the same where clause and binding as filterLoad but with selectCount and no order by,
	 * so the count covers the rows filterLoad can page through.
	 */
	public long filterLoadCount(PpoConsoleBlanketViewFilterBean filter, Connection con) throws ItemNotFoundException {
		// build the base sql
		StringBuffer sql = selectCount();
		sql.append(" where ");

		// build the base where clause - keeping the placed holder for the bind variables
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR , "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000 , e);
			}

			// bind the variables into the where clause & security
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter,stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			// run the query
			ResultSet rSet = null;
			// Stays 0 when the query returns no rows; otherwise the loop keeps the first column of
			// the last row read.
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				while(rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR , "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000 , e);
			}
		} finally {
			if (stmt != null ){
				utility.closeStatement(stmt);
			}
		}
	}

	///	returns select clause with table joins - where clause & order by to come later
	protected abstract StringBuffer selectFrom();
	/**
	 * Must return a count query ending just before the where clause, because filterLoadCount
	 * appends " where " right after it.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection, which reaches each load event unchanged.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return this.loadCollection(rSet, null);
	}

	/**
	 * Example: with 25 rows, loadStartIndex 11 and loadCount 10, rows 11 to 20 load. With
	 * loadStartIndex 21, rows 21 to 25 load. With loadStartIndex 30, nothing loads and
	 * ItemNotFoundException is thrown even though the query matched rows.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		// move to the startIndex row - return the collection built from there
		int rowsLoaded = 0;
		// absolute() returns false past the last row, which ends the loop; the post-increment
		// moves to the next row on each pass.
		while (rSet.absolute(loadStartIndex++)) {
			// Columns are read by position 1 to 7, so they must stay in the order that selectFrom
			// lists them.
			int i = 1;
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			EzDate PoDt = utility.getEzDate(i++, rSet);
			Long PoBlanketHeaderId = utility.getLong(i++, rSet);
			PpoConsoleBlanketViewBean PpoConsoleBlanketViewBean1 = new PpoConsoleBlanketViewBean(EzBuyerSupplierId, PtBuyerPartMstrId, EzFacilityId, EzShipToId, EzBuyerId, PoDt, PoBlanketHeaderId);
			// Listeners get each bean before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent(PpoConsoleBlanketViewBean1, null , con);
			list.add(PpoConsoleBlanketViewBean1);
			// if we have a result set size limit - then exit the loop
			if(loadCount > 0){
				rowsLoaded++;
				if(rowsLoaded == loadCount){
					break;
				}
			}
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// check if more than zero rows are found - if not then throw ItemNotFoundException
		if (list.size() == 0) {
			// Reset before throwing, so the incremented index is not left behind for the next
			// call.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// if we reach here then it's ok - set the queryCount variable
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is put back to 1 after every load, empty or not, so every paged call has
		// to set it again.
		loadStartIndex = 1; // reset following the load
		return list;
	}

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * The first key opens the clause with " order by "; later keys follow after a comma, so keys
	 * sort in the order the setters were called, and calling one setter twice lists its column
	 * twice. Only strType "String" gets wrapped in upper(); the setters here pass "Long" or
	 * "EzDate". Only LoadOrder.DESC adds DESC. Example: setOrderByPoDt(LoadOrder.DESC) followed by
	 * setOrderByEzBuyerId() gives " order by PO_DT DESC, EZ_BUYER_ID".
	 */
	private void appendToOrderBy(String orderByAppend,String strType, int direction) {
		if(orderBy.length() > 0){
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		boolean bString = strType.equals("String");
		if(bString) orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if(bString) orderBy = orderBy + ")";

		if(LoadOrder.DESC == direction){
			orderBy = orderBy + " DESC";
		}
	}

	/**
	 * Needed before a different sort, since the setters only ever append.
	 */
	public void resetOrderBy(){
		orderBy = "";
	}

	/**
	 * The setters without an argument sort ascending.
	 */
	public void setOrderByEzBuyerSupplierId() {
		this.appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(int direction) {
		this.appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByPtBuyerPartMstrId() {
		this.appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPtBuyerPartMstrId(int direction) {
		this.appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}

	public void setOrderByEzFacilityId() {
		this.appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzFacilityId(int direction) {
		this.appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}

	public void setOrderByEzShipToId() {
		this.appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipToId(int direction) {
		this.appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}

	public void setOrderByEzBuyerId() {
		this.appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction) {
		this.appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	public void setOrderByPoDt() {
		this.appendToOrderBy("PO_DT", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByPoDt(int direction) {
		this.appendToOrderBy("PO_DT", "EzDate", direction);
	}

	public void setOrderByPoBlanketHeaderId() {
		this.appendToOrderBy("PO_BLANKET_HEADER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPoBlanketHeaderId(int direction) {
		this.appendToOrderBy("PO_BLANKET_HEADER_ID", "Long", direction);
	}



	public int getLoadStartIndex(){
		return loadStartIndex;
	}

	public void setLoadStartIndex(int startIndex){
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount(){
		return loadCount;
	}

	public void setLoadCount(int count){
		this.loadCount = count;
	}
	public int getLoadQueryCount(){
		return loadQueryCount;
	}

	/**
	 * Leaves orderBy as it is; resetOrderBy clears that separately.
	 */
	public void resetLoadVariables(){
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}


	/**
	 * Each column goes to prepWhere twice, once with the single value and once with the Params
	 * list, both under the same operator. The column order must match bindWhereVariables, because
	 * the placeholders are bound by position.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PpoConsoleBlanketViewFilterBean filter,StringBuffer sql){

		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierId(),sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierIdParams(),sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",filter.getPtBuyerPartMstrId(),sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",filter.getPtBuyerPartMstrIdParams(),sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityId(),sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityIdParams(),sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToId(),sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToIdParams(),sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerId(),sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerIdParams(),sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("PO_DT",filter.getPoDt(),sql, filter.getOpPoDt()));
		sql.append(utility.prepWhere("PO_DT",filter.getPoDtParams(),sql, filter.getOpPoDt()));
		sql.append(utility.prepWhere("PO_BLANKET_HEADER_ID",filter.getPoBlanketHeaderId(),sql, filter.getOpPoBlanketHeaderId()));
		sql.append(utility.prepWhere("PO_BLANKET_HEADER_ID",filter.getPoBlanketHeaderIdParams(),sql, filter.getOpPoBlanketHeaderId()));

		// not currently required
		long[] secArgs = null;
		return secArgs;
	}

	/**
	 * Starts at parameter 1 and adds each prepAndString result to iParam, so each field starts
	 * where the previous one ended. The fields follow the same order as the where clause build;
	 * changing one order without the other binds values to the wrong columns.
	 */
	protected String bindWhereVariables(PpoConsoleBlanketViewFilterBean filter,PreparedStatement stmt, StringBuffer sql,
			long[] securityArgs){
		// binds each filter value and returns the bound values as text for the strDebug StringBuffer
		StringBuffer retString = new StringBuffer();

		int iParam = 1;

		iParam = iParam + utility.prepAndString(filter.getEzBuyerSupplierId(),filter.getEzBuyerSupplierIdParams(),stmt,sql,iParam,retString, "PpoConsoleBlanketView");
		iParam = iParam + utility.prepAndString(filter.getPtBuyerPartMstrId(),filter.getPtBuyerPartMstrIdParams(),stmt,sql,iParam,retString, "PpoConsoleBlanketView");
		iParam = iParam + utility.prepAndString(filter.getEzFacilityId(),filter.getEzFacilityIdParams(),stmt,sql,iParam,retString, "PpoConsoleBlanketView");
		iParam = iParam + utility.prepAndString(filter.getEzShipToId(),filter.getEzShipToIdParams(),stmt,sql,iParam,retString, "PpoConsoleBlanketView");
		iParam = iParam + utility.prepAndString(filter.getEzBuyerId(),filter.getEzBuyerIdParams(),stmt,sql,iParam,retString, "PpoConsoleBlanketView");
		iParam = iParam + utility.prepAndString(filter.getPoDt(),filter.getPoDtParams(),stmt,sql,iParam,retString, "PpoConsoleBlanketView");
		iParam = iParam + utility.prepAndString(filter.getPoBlanketHeaderId(),filter.getPoBlanketHeaderIdParams(),stmt,sql,iParam,retString, "PpoConsoleBlanketView");

		return retString.toString();
	}

	/**
	 * Text that selectFrom appends after the derived table; the base returns a single space.
	 */
	public String getLockStrategy(){
		return " ";
	}

}
