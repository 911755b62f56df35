/*
 * Reads rows of the EMC_DUE_TODAY_DISPLAY_VIEW view as EmcDueTodayDisplayViewBean objects for one
 * user, and can also count the rows a filter matches. A read can be unfiltered or go through a
 * filter bean. Each read starts from a select text that a subclass supplies, adds filter
 * conditions and the user's security condition, prepares a scrollable read-only statement, binds
 * values in placeholder order and passes the result set to loadCollection. The order-by text and
 * the paging values are instance fields that persist between calls, so callers set them before a
 * load and read them afterwards. setUtility has to be called first, since every query path goes
 * through the utility object.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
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
import java.util.ArrayList;
import java.util.Collection;

/**
 * Subclasses provide selectFrom and selectCount, the two texts every query starts from.
 * loadCollection expects selectFrom to list the view's 27 columns in the order it reads them.
 */
public abstract class EmcDueTodayDisplayViewDaoImpl
       implements EmcDueTodayDisplayViewDao{

	/**
	 * Passed to the utility's security routine so it can build the condition for this view.
	 */
	protected final static String tableName = "EMC_DUE_TODAY_DISPLAY_VIEW";
	/**
	 * Set through setUtility and left null by the constructor, so any query method called before
	 * setUtility fails with a NullPointerException.
	 */
	protected DaoUtility utility;
	/**
	 * Holds either empty text or a complete " order by ..." clause. load and filterLoad append it
	 * verbatim after the where conditions; filterLoadCount does not.
	 */
	protected String orderBy = "";

	/**
	 * 1-based row position of the first row to read. loadCollection advances it while reading and
	 * sets it back to 1 when it finishes or finds nothing.
	 */
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	/**
	 * Updated only after a page that has rows, from the position of the result set's last row, so
	 * it is the query's full size and not the page size.
	 */
	protected int loadQueryCount = 0;
	/**
	 * Identity used to build the security condition in every query.
	 */
	protected User user = null;

	/**
	 * The constructor is package-private, so subclasses have to live in this package.
	 */
	EmcDueTodayDisplayViewDaoImpl(User user) {
	this.user = user;
	}

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Reads every row of the view the user may see, with no filter, applying the current paging
	 * and order-by fields. The security condition goes into a scratch buffer first, so "WHERE " is
	 * added only when the utility returns bind values for it; with null or an empty array nothing
	 * from that buffer is used.
	 */
	public Collection load(Connection con)
		throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		StringBuffer tempSql = new StringBuffer();
		long [] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName,true);
		if (securityArgs != null && securityArgs.length != 0) {
		    // "WHERE " is appended with no blank before it, so the text from selectFrom has to end
		    // in a blank.
		    sql.append("WHERE ");
		    sql.append(tempSql.toString());
		}

		//Append the Order By
	
	if (orderBy.length() > 0)		
			sql.append(orderBy);
		    
		Debug.println(Debug.SQL, sql.toString());

		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		
		try {
			// A scroll-insensitive result set is needed because loadCollection jumps to absolute
			// row positions and then to the last row to count.
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
			//Bind the security arguments
			if (securityArgs != null)
			    for(int i=0; i<securityArgs.length; i++) {
				// JDBC parameter indexes start at 1, so value i goes to placeholder i+1. The text
				// appended to sql changes only the logged copy, since the statement was already
				// prepared from the earlier text.
				prepStmt.setLong(i+1, securityArgs[i]);
				sql.append("; "+(i+1)+"=");
				sql.append(String.valueOf(securityArgs[i]));
			    }
				
			Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();
	
			// An ItemNotFoundException from an empty page passes straight to the caller.
			Collection list = loadCollection(rSet,con);
			return list;
		} 
		catch (SQLException e) {
			Debug.println(Debug.ERROR,
				"SQLException=" + e.getMessage()
					+ ". stmt="
					+ sql.toString());
			// The SQLException is wrapped in SupplyWebSystemError with code 1000. The method
			// declares only ItemNotFoundException, so that error type is unchecked.
			throw new SupplyWebSystemError(1000, e);
		} 
		finally {
			// The statement is closed through the utility on success and on failure alike.
			if (prepStmt != null) utility.closeStatement(prepStmt);
		}
	}

/**
 * Reads the rows that match the filter bean and the user's security condition. It first builds the
 * where text with placeholders, then prepares the statement, then walks the same filter again to
 * bind values. Building and binding therefore have to visit the filter in the same order.
 */
public Collection filterLoad(EmcDueTodayDisplayViewFilterBean filter, Connection con)
throws ItemNotFoundException {
	StringBuffer sql = selectFrom();
	sql.append(" where ");
	
	long[] securityArgs = null;
	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

	//Append the Order By
	if (orderBy.length() > 0)		
		sql.append(orderBy);
       
	PreparedStatement stmt = null;
	try {
		// A separate try means a prepare failure logs only the SQL text, before any values are
		// bound.
		try {
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
				"SQLException=" + e.getMessage()
					+ ". stmt="
					+ sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}

		StringBuffer strDebug = new StringBuffer(sql.toString());
		// Binding puts the values on stmt and returns text describing them. That text is added to
		// a copy of the SQL only for logging.
		strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		Debug.println(Debug.SQL, strDebug.toString());
    
		ResultSet rSet = null;
		try {
			rSet = stmt.executeQuery();
			Collection list = loadCollection(rSet, con);
			return list;

		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
				"SQLException="
					+ e.getMessage()
					+ ". stmt="
					+ strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
	} finally {
	  // Also reached when preparing failed. stmt is then null and nothing is closed.
	  if (stmt != null) utility.closeStatement(stmt);
	}
}

/**
 * Uses the same filter and security conditions as filterLoad but starts from selectCount. It adds
 * no order-by and leaves the paging fields untouched.
 */
public long filterLoadCount(EmcDueTodayDisplayViewFilterBean filter, Connection con)
throws ItemNotFoundException {
	StringBuffer sql = selectCount();
	sql.append(" where ");
	
	long[] securityArgs = null;
	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

	PreparedStatement stmt = null;
	try {
		try {
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
				"SQLException=" + e.getMessage()
					+ ". stmt="
					+ sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}

		StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
		Debug.println(Debug.SQL, strDebug.toString());
    
		ResultSet rSet = null;
		long count = 0;
		try {
			rSet = stmt.executeQuery();
			// If the count query returns several rows, only the last row's first column is kept.
			// With no rows the result stays 0.
			while(rSet.next()) {
				count = rSet.getLong(1);
 			}
			return count;

		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
				"SQLException="
					+ e.getMessage()
					+ ". stmt="
					+ strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
	} finally {
	  if (stmt != null) utility.closeStatement(stmt);
	}
}

	/**
	 * Subclasses supply these texts. The where conditions are appended directly after them, so
	 * each has to end with its FROM part.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/**
	 * Overload for callers without a connection; the loaded event then receives a null connection.
	 */
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}
	
	/**
	 * Starting at loadStartIndex, reads each row into a bean until absolute() moves past the end
	 * or loadCount rows have been taken. For example, loadStartIndex 5 and loadCount 5 on a 20-row
	 * result read rows 5 to 9, set loadQueryCount to 20 and leave loadStartIndex at 1. A start
	 * index past the last row yields the empty-page case.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) 
		throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;

		// absolute(n) returns false once n is beyond the last row, which ends the loop. Because of
		// the post-increment, the field already holds the next row's position while the body runs.
		while (rSet.absolute(loadStartIndex++)) {
			// Column numbers are positional, so the reads below must stay in the same order as the
			// select list, 1 through 27.
			int i = 1;

			Long EvEmcTransId = utility.getLong(i++,rSet);
			Long EvEmcTransTypeId = utility.getLong(i++,rSet);
			Long EzBuyerId = utility.getLong(i++,rSet);
			Long EzFacilityId = utility.getLong(i++,rSet);
			Long EzShipToId = utility.getLong(i++,rSet);
			Long EzSupplierId = utility.getLong(i++,rSet);
			Long EzShipFromId = utility.getLong(i++,rSet);
			Long EzBuyerSupplierId = utility.getLong(i++,rSet);
			Long FacilityRecordStatusId = utility.getLong(i++,rSet);
			Long BuySuppRecStatId = utility.getLong(i++,rSet);
			String EmcTransSn = utility.getString(i++,rSet);
			String BuyerNm = utility.getString(i++,rSet);
			String SupplierNm = utility.getString(i++,rSet);
			String ShipFromNm = utility.getString(i++,rSet);
			String ShipToNm = utility.getString(i++,rSet);
			String FacilityNm = utility.getString(i++,rSet);
			String BuyerSupplierNm = utility.getString(i++,rSet);
			Boolean VanUser = utility.getBoolean(i++,rSet);
			String ShipToTimeZoneSn = utility.getString(i++,rSet);
			String ShipFromTimeZoneSn = utility.getString(i++,rSet);
			String PartNm = utility.getString(i++,rSet);
			Double Qty = utility.getDouble(i++,rSet);
			String ReqDate = utility.getString(i++,rSet);
			String DelBased = utility.getString(i++,rSet);
			Long ReqFreqTcd = utility.getLong(i++,rSet);
			String ReqPull = utility.getString(i++,rSet);
			Long EzUserContactId = utility.getLong(i++,rSet);

			EmcDueTodayDisplayViewBean EmcDueTodayDisplayViewBean1 = new EmcDueTodayDisplayViewBean(
				EvEmcTransId,
				EvEmcTransTypeId,
				EzBuyerId,
				EzFacilityId,
				EzShipToId,
				EzSupplierId,
				EzShipFromId,
				EzBuyerSupplierId,
				FacilityRecordStatusId,
				BuySuppRecStatId,
				EmcTransSn,
				BuyerNm,
				SupplierNm,
				ShipFromNm,
				ShipToNm,
				FacilityNm,
				BuyerSupplierNm,
				VanUser,
				ShipToTimeZoneSn,
				ShipFromTimeZoneSn,
				PartNm,
				Qty,
				ReqDate,
				DelBased,
				ReqFreqTcd,
				ReqPull,
				EzUserContactId
				);			
			// Each bean is passed to the registered load listeners before it is added to the list,
			// together with the connection, which may be null.
			DaoEventRegistrar.fireLoadedEvent(EmcDueTodayDisplayViewBean1, null, con);

			list.add(EmcDueTodayDisplayViewBean1);
			// if the user wanted more that 0 records, so we have to stop if they are in a range
			if (loadCount > 0) {
			    rowsLoaded++;
			    if (rowsLoaded == loadCount)
					break;
			}
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page throws ItemNotFoundException(121). In that case the lines below do not
		// run, so loadQueryCount keeps its current value, and loadStartIndex is reset to 1 first.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		
		// Set the loadQueryCount so we know how many records would have been returned
		rSet.last();
		// Moving to the last row gives the full query size whatever page was read, and the cursor
		// is left there.
		loadQueryCount = rSet.getRow();
		// Reset the loadStartIndex so it will work if called again
		loadStartIndex = 1;
		return list;
	}


	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Builds the order by text one key at a time, in call order. The first call starts it with "
	 * order by ", and later calls add ", ". Keys typed "String" are wrapped in upper() so sorting
	 * is case-insensitive. For example, setOrderByBuyerNm() then setOrderByQty(LoadOrder.DESC) gives " order by
	 * upper(BUYER_NM), QTY DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0)
			orderBy = orderBy + ", ";
		else
			orderBy = " order by ";
		// Only the exact type "String" is wrapped. "Long", "Double" and "Boolean" keys sort on
		// their raw values. Any direction other than LoadOrder.DESC adds no suffix, which sorts
		// ascending.
		boolean bString = strType.equals("String");
		if (bString) orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if (bString) orderBy = orderBy + ")";
		// direction 2 means descending
		if (LoadOrder.DESC == direction) orderBy = orderBy + " DESC";
	}

	/**
	 * Clears all keys. The setters only append, so this is the way to replace an ordering; calling
	 * one setter twice lists its column twice.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}


	/**
	 * Get method for loadStartIndex for load pagination.<br>
	 * loadStartIndex is the index within the user's query of the first value to load.
	 * loadStartIndex is 1 based.
	 */
	public int getLoadStartIndex(){
		return loadStartIndex;
	}

	/**
	 * Set method for loadStartIndex for load pagination.<br>
	 * loadStartIndex is the index within the user's query of the first value to load.
	 * loadStartIndex is 1 based.
	 */
	public void setLoadStartIndex(int startIndex){
		loadStartIndex = startIndex;
	}

	/**
	 * Get method for loadCount for load pagination<br>
	 * loadCount is the number of values to load.<br>
	 * If you want to do "load rows 5 through 10" then set the
	 * loadStartIndex = 5 and loadCount = 5.<br>
	 * If loadCount is &lt;= 0 then all rows are loaded.
	 */
	public int getLoadCount(){
		return loadCount;
	}

	/**
	 * Set method for loadCount for load pagination<br>
	 * loadCount is the number of values to load.<br>
	 * If you want to do "load rows 5 through 10" then set the
	 * loadStartIndex = 5 and loadCount = 5.<br>
	 * If loadCount is &lt;= 0 then all rows are loaded.
	 */
	public void setLoadCount(int count){
		loadCount = count;
	}

	/**
	 * Get method for loadQueryCount for load pagination<br>
	 * loadQueryCount is the total number of records returned by the query
	 * that would be loaded if not using pagination
	 */
	public int getLoadQueryCount(){
		return loadQueryCount;
	}

	/**
	 * Restores the three paging fields to their starting values and leaves orderBy as it is.
	 */
	public void resetLoadVariables(){
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Each column read by loadCollection has this pair of setters. The form without an argument
	 * sorts ascending; the other takes LoadOrder.ASC or LoadOrder.DESC. Each call adds its key
	 * after any already set.
	 */
	public void setOrderByEvEmcTransId() {
		appendToOrderBy("EV_EMC_TRANS_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEvEmcTransId(int direction) {
		appendToOrderBy("EV_EMC_TRANS_ID", "Long", direction);
	}

	public void setOrderByEvEmcTransTypeId() {
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEvEmcTransTypeId(int direction) {
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", direction);
	}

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

	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}

	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByFacilityRecordStatusId() {
		appendToOrderBy("FACILITY_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByFacilityRecordStatusId(int direction) {
		appendToOrderBy("FACILITY_RECORD_STATUS_ID", "Long", direction);
	}

	public void setOrderByBuySuppRecStatId() {
		appendToOrderBy("BUY_SUPP_REC_STAT_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByBuySuppRecStatId(int direction) {
		appendToOrderBy("BUY_SUPP_REC_STAT_ID", "Long", direction);
	}

	/**
	 * String columns go through upper(), so "abc" and "ABC" sort together.
	 */
	public void setOrderByEmcTransSn() {
		appendToOrderBy("EMC_TRANS_SN", "String", LoadOrder.ASC);
	}

	public void setOrderByEmcTransSn(int direction) {
		appendToOrderBy("EMC_TRANS_SN", "String", direction);
	}

	public void setOrderByBuyerNm() {
		appendToOrderBy("BUYER_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerNm(int direction) {
		appendToOrderBy("BUYER_NM", "String", direction);
	}

	public void setOrderBySupplierNm() {
		appendToOrderBy("SUPPLIER_NM", "String", LoadOrder.ASC);
	}

	public void setOrderBySupplierNm(int direction) {
		appendToOrderBy("SUPPLIER_NM", "String", direction);
	}

	public void setOrderByShipFromNm() {
		appendToOrderBy("SHIP_FROM_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByShipFromNm(int direction) {
		appendToOrderBy("SHIP_FROM_NM", "String", direction);
	}

	public void setOrderByShipToNm() {
		appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByShipToNm(int direction) {
		appendToOrderBy("SHIP_TO_NM", "String", direction);
	}

	public void setOrderByFacilityNm() {
		appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByFacilityNm(int direction) {
		appendToOrderBy("FACILITY_NM", "String", direction);
	}

	public void setOrderByBuyerSupplierNm() {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerSupplierNm(int direction) {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
	}

	/**
	 * A Boolean key, so it gets no upper() wrapper.
	 */
	public void setOrderByVanUser() {
		appendToOrderBy("VAN_USER", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByVanUser(int direction) {
		appendToOrderBy("VAN_USER", "Boolean", direction);
	}

	public void setOrderByShipToTimeZoneSn() {
		appendToOrderBy("SHIP_TO_TIME_ZONE_SN", "String", LoadOrder.ASC);
	}

	public void setOrderByShipToTimeZoneSn(int direction) {
		appendToOrderBy("SHIP_TO_TIME_ZONE_SN", "String", direction);
	}

	public void setOrderByShipFromTimeZoneSn() {
		appendToOrderBy("SHIP_FROM_TIME_ZONE_SN", "String", LoadOrder.ASC);
	}

	public void setOrderByShipFromTimeZoneSn(int direction) {
		appendToOrderBy("SHIP_FROM_TIME_ZONE_SN", "String", direction);
	}

	public void setOrderByPartNm() {
		appendToOrderBy("PART_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByPartNm(int direction) {
		appendToOrderBy("PART_NM", "String", direction);
	}

	public void setOrderByQty() {
		appendToOrderBy("QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByQty(int direction) {
		appendToOrderBy("QTY", "Double", direction);
	}

	/**
	 * REQ_DATE is typed String here, so the sort uses upper() on its value like the other text
	 * keys.
	 */
	public void setOrderByReqDate() {
		appendToOrderBy("REQ_DATE", "String", LoadOrder.ASC);
	}

	public void setOrderByReqDate(int direction) {
		appendToOrderBy("REQ_DATE", "String", direction);
	}

	public void setOrderByDelBased() {
		appendToOrderBy("DEL_BASED", "String", LoadOrder.ASC);
	}

	public void setOrderByDelBased(int direction) {
		appendToOrderBy("DEL_BASED", "String", direction);
	}

	public void setOrderByReqFreqTcd() {
		appendToOrderBy("REQ_FREQ_TCD", "Long", LoadOrder.ASC);
	}

	public void setOrderByReqFreqTcd(int direction) {
		appendToOrderBy("REQ_FREQ_TCD", "Long", direction);
	}

	public void setOrderByReqPull() {
		appendToOrderBy("REQ_PULL", "String", LoadOrder.ASC);
	}

	public void setOrderByReqPull(int direction) {
		appendToOrderBy("REQ_PULL", "String", direction);
	}

	public void setOrderByEzUserContactId() {
		appendToOrderBy("ez_user_contact_id", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzUserContactId(int direction) {
		appendToOrderBy("ez_user_contact_id", "Long", direction);
	}

	/**
	 * Builds the where clause of the SQL statement for {this}
	 * but without the bind parameters. Rather than literal values such as
	 * " EMP_ID = 1234 ", for each of these constraints you'll see:
	 * " field_name = ? " with the understanding that the application
	 * will call {bindWhereVariables} and substitute in the values as appropriate.
	 *
	 * Returning type long -> if the user has a faclity list, then they are using security
	 * bind variables thus we return them from here.  If it null, then they aren't
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EmcDueTodayDisplayViewFilterBean filter, StringBuffer sql){
		// Each column is offered twice, once for its single value and once for its Params list,
		// with one shared operator. sql is passed in and also receives the returned text. Text
		// columns are compared through upper(...). bindWhereVariables walks the columns in this
		// same order, and changing one without the other binds values to the wrong placeholders.
		sql.append(utility.prepWhere("EV_EMC_TRANS_ID", filter.getEvEmcTransId(), sql,
			filter.getOpEvEmcTransId()));
		sql.append(utility.prepWhere("EV_EMC_TRANS_ID", filter.getEvEmcTransIdParams(), sql,
			filter.getOpEvEmcTransId()));
		sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(), sql,
			filter.getOpEvEmcTransTypeId()));
		sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(), sql,
			filter.getOpEvEmcTransTypeId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql,
			filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql,
			filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql,
			filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql,
			filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql,
			filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql,
			filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql,
			filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql,
			filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql,
			filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql,
			filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql,
			filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql,
			filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("FACILITY_RECORD_STATUS_ID", filter.getFacilityRecordStatusId(), sql,
			filter.getOpFacilityRecordStatusId()));
		sql.append(utility.prepWhere("FACILITY_RECORD_STATUS_ID", filter.getFacilityRecordStatusIdParams(), sql,
			filter.getOpFacilityRecordStatusId()));
		sql.append(utility.prepWhere("BUY_SUPP_REC_STAT_ID", filter.getBuySuppRecStatId(), sql,
			filter.getOpBuySuppRecStatId()));
		sql.append(utility.prepWhere("BUY_SUPP_REC_STAT_ID", filter.getBuySuppRecStatIdParams(), sql,
			filter.getOpBuySuppRecStatId()));
		sql.append(utility.prepWhere("upper(EMC_TRANS_SN)", filter.getEmcTransSn(), sql,
			filter.getOpEmcTransSn()));
		sql.append(utility.prepWhere("upper(EMC_TRANS_SN)", filter.getEmcTransSnParams(), sql,
			filter.getOpEmcTransSn()));
		sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNm(), sql,
			filter.getOpBuyerNm()));
		sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNmParams(), sql,
			filter.getOpBuyerNm()));
		sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(), sql,
			filter.getOpSupplierNm()));
		sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql,
			filter.getOpSupplierNm()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNm(), sql,
			filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNmParams(), sql,
			filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql,
			filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql,
			filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql,
			filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql,
			filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql,
			filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql,
			filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("VAN_USER", filter.getVanUser(), sql,
			filter.getOpVanUser()));
		sql.append(utility.prepWhere("VAN_USER", filter.getVanUserParams(), sql,
			filter.getOpVanUser()));
		sql.append(utility.prepWhere("upper(SHIP_TO_TIME_ZONE_SN)", filter.getShipToTimeZoneSn(), sql,
			filter.getOpShipToTimeZoneSn()));
		sql.append(utility.prepWhere("upper(SHIP_TO_TIME_ZONE_SN)", filter.getShipToTimeZoneSnParams(), sql,
			filter.getOpShipToTimeZoneSn()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_TIME_ZONE_SN)", filter.getShipFromTimeZoneSn(), sql,
			filter.getOpShipFromTimeZoneSn()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_TIME_ZONE_SN)", filter.getShipFromTimeZoneSnParams(), sql,
			filter.getOpShipFromTimeZoneSn()));
		sql.append(utility.prepWhere("upper(PART_NM)", filter.getPartNm(), sql,
			filter.getOpPartNm()));
		sql.append(utility.prepWhere("upper(PART_NM)", filter.getPartNmParams(), sql,
			filter.getOpPartNm()));
		sql.append(utility.prepWhere("QTY", filter.getQty(), sql,
			filter.getOpQty()));
		sql.append(utility.prepWhere("QTY", filter.getQtyParams(), sql,
			filter.getOpQty()));
		sql.append(utility.prepWhere("upper(REQ_DATE)", filter.getReqDate(), sql,
			filter.getOpReqDate()));
		sql.append(utility.prepWhere("upper(REQ_DATE)", filter.getReqDateParams(), sql,
			filter.getOpReqDate()));
		sql.append(utility.prepWhere("upper(DEL_BASED)", filter.getDelBased(), sql,
			filter.getOpDelBased()));
		sql.append(utility.prepWhere("upper(DEL_BASED)", filter.getDelBasedParams(), sql,
			filter.getOpDelBased()));
		sql.append(utility.prepWhere("REQ_FREQ_TCD", filter.getReqFreqTcd(), sql,
			filter.getOpReqFreqTcd()));
		sql.append(utility.prepWhere("REQ_FREQ_TCD", filter.getReqFreqTcdParams(), sql,
			filter.getOpReqFreqTcd()));
		sql.append(utility.prepWhere("upper(REQ_PULL)", filter.getReqPull(), sql,
			filter.getOpReqPull()));
		sql.append(utility.prepWhere("upper(REQ_PULL)", filter.getReqPullParams(), sql,
			filter.getOpReqPull()));
		sql.append(utility.prepWhere("ez_user_contact_id", filter.getEzUserContactId(), sql,
			filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("ez_user_contact_id", filter.getEzUserContactIdParams(), sql,
			filter.getOpEzUserContactId()));

		long[] securityArgs;

		// The security condition goes last, so its placeholders follow every filter placeholder.
		// bindWhereVariables relies on this by binding the security values after the filter
		// values.
		securityArgs=utility.appendSecurityWhere(sql, user,  tableName, false);

		return securityArgs;
	}

	/**
	 * Binds the where clause (sql) to stmt. Returns a debug string that
	 * can be printed for debugging.
	 */
	protected String bindWhereVariables(EmcDueTodayDisplayViewFilterBean filter, PreparedStatement stmt,
		StringBuffer sql, long[] securityArgs) {
		// Passed to every prepAndString call, along with retString, which collects the debug text.
		final String beanName = "EmcDueTodayDisplayView";
		StringBuffer retString = new StringBuffer();
		// Running 1-based placeholder index. Each prepAndString call returns how many placeholders
		// it bound, so iParam moves on to the next free one.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getEvEmcTransId(),
			filter.getEvEmcTransIdParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getEvEmcTransTypeId(),
			filter.getEvEmcTransTypeIdParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getEzBuyerId(),
			filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getEzFacilityId(),
			filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getEzShipToId(),
			filter.getEzShipToIdParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getEzSupplierId(),
			filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getEzShipFromId(),
			filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(),
			filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getFacilityRecordStatusId(),
			filter.getFacilityRecordStatusIdParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getBuySuppRecStatId(),
			filter.getBuySuppRecStatIdParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getEmcTransSn(),
			filter.getEmcTransSnParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getBuyerNm(),
			filter.getBuyerNmParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getSupplierNm(),
			filter.getSupplierNmParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getShipFromNm(),
			filter.getShipFromNmParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getShipToNm(),
			filter.getShipToNmParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getFacilityNm(),
			filter.getFacilityNmParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getBuyerSupplierNm(),
			filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getVanUser(),
			filter.getVanUserParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getShipToTimeZoneSn(),
			filter.getShipToTimeZoneSnParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getShipFromTimeZoneSn(),
			filter.getShipFromTimeZoneSnParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getPartNm(),
			filter.getPartNmParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getQty(),
			filter.getQtyParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getReqDate(),
			filter.getReqDateParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getDelBased(),
			filter.getDelBasedParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getReqFreqTcd(),
			filter.getReqFreqTcdParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getReqPull(),
			filter.getReqPullParams(), stmt, sql, iParam, retString, beanName);
		iParam += utility.prepAndString(filter.getEzUserContactId(),
			filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, beanName);

		if (securityArgs != null) {
		    for (int i=0; i<securityArgs.length; i++) {
				try {
			    	// Security values take the positions after the filter ones. For example, with
			    	// two filter values bound iParam is 3, so two security values go to 3 and 4.
			    	stmt.setLong(iParam+i, securityArgs[i]);
					retString.append("; "+(iParam+i)+"=");
					retString.append(String.valueOf(securityArgs[i]));
				} catch (SQLException se) {
			    	// On failure the statement is closed here before the error is thrown.
			    	utility.closeStatement(stmt);
			    	Debug.println(Debug.ERROR,
				    "SQLException while setting prepared statement parameter for $tbl_var_name$: " + 
				    retString.toString() +
				    " : " + se.getMessage());
		    		throw new SupplyWebSystemError(1000, se);
		    	}

		    } 
		 }
		// The returned text is only for the debug log; the values are already set on stmt.
		return retString.toString();
	}
	 
	public String getLockStrategy() {
	    return " ";
	}
}
