/*
 * Loads rows of the SC_AETC_METRIC_VIEW view into ScAetcMetricViewBean objects, while subclasses
 * supply the SELECT and COUNT heads of each query through selectFrom and selectCount. The load
 * method limits rows only by the user's security condition. filterLoad and filterLoadCount first
 * write a WHERE clause from a filter bean, then bind its values and the security ids to the same
 * statement in matching order. Each result set goes through loadCollection, which pages by
 * absolute row position using loadStartIndex and loadCount and records the total row count in
 * loadQueryCount. Sort columns pile up in orderBy until resetOrderBy clears them, and setUtility
 * must be called before any query because every query path goes through the utility object.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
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
import java.util.ArrayList;
import java.util.Collection;

/**
 * Abstract because selectFrom and selectCount have no body here. A subclass must return a SELECT
 * whose columns come in exactly the 26 positions that loadCollection reads, or values land in the
 * wrong bean fields.
 */
public abstract class ScAetcMetricViewDaoImpl implements ScAetcMetricViewDao {
	protected static final String tableName = "SC_AETC_METRIC_VIEW";
	/**
	 * Builds the WHERE fragments, binds values, reads typed columns and closes statements. The
	 * query methods call it without a null check, so setUtility must run first.
	 */
	protected DaoUtility utility;
	//Sorting
	protected String orderBy = "";

	//Loading collections
	protected int loadStartIndex = 1;
	/**
	 * Maximum beans per load; 0 (the default) or any negative value means no limit, because
	 * loadCollection only stops early when this is above 0. It is kept across loads until reset.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows the last query returned, taken from the result set's last row number. It is only
	 * updated when at least one bean was loaded.
	 */
	protected int loadQueryCount = 0;

	/**
	 * Passed to appendSecurityWhere on both the plain and the filtered paths, so the rows a caller
	 * sees depend on this user.
	 */
	protected User user = null;
		
	/**
	 * Package-private, so only classes in this package can subclass or construct it.
	 */
	ScAetcMetricViewDaoImpl(User user) {
		this.user = user;
	}

	/**
	 * Must be called before load, filterLoad or filterLoadCount.
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/** 
	 * 
	 * @param con 
	 * @return Collection of ScAetcMetricViewBeans 
	 * @throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException 
	 */ 
	public Collection load(Connection con) throws ItemNotFoundException {
		// The subclass returns a fresh buffer each call; the WHERE clause, ordering and debug text
		// are appended to it.
		StringBuffer sql = selectFrom();
        StringBuffer tempSql = new StringBuffer();
        // The security condition is written to a separate buffer so that the WHERE keyword is
        // added only when there are ids to bind. With null or empty ids the condition text is
        // dropped and the query runs unrestricted by this method.
        long[] securityArgs = utility.appendSecurityWhere(tempSql, this.user,"SC_AETC_METRIC_VIEW",true);
        	if (securityArgs != null && securityArgs.length != 0) {
        		sql.append("WHERE ");
        		sql.append(tempSql.toString());
        	}
		
		// orderBy already starts with " order by ", so it can follow the WHERE clause or the FROM
		// part directly.
		if(orderBy.length() > 0)
			sql.append(orderBy);
		// Logs the SQL before binding; a second log after binding adds the bound values.
		Debug.println(Debug.SQL, sql.toString());
		
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try {
			// A scrollable statement is needed because loadCollection jumps to rows with
			// absolute() and reads the total with last().
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		    if (securityArgs != null) 
				for (int i = 0; i < securityArgs.length; i++) {
					// JDBC parameters are 1-based, so the security id at array index 0 goes to
					// placeholder 1.
					prepStmt.setLong(i+1, securityArgs[i]);
					// Added only for the debug log; the statement was already prepared from the
					// earlier text, so this does not change the query.
					sql.append("; " + (i + 1) + "=");
					sql.append(String.valueOf(securityArgs[i]));
				}							
		    Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();
			// loadCollection throws ItemNotFoundException when no row is read at or after
			// loadStartIndex, and that exception passes straight to the caller.
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + sql.toString());
			// Database failures are wrapped in SupplyWebSystemError, which these methods throw
			// without declaring, so it is unchecked.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Under JDBC, closing the statement also closes the result set it produced, so rSet is
			// not closed separately.
			if (prepStmt != null)
				utility.closeStatement(prepStmt);
		}
	}

	/**
	 * 
	 * @param filter 
	 * @param con 
	 * @return Collection of ScAetcMetricViewBeans 
	 * @throws ItemNotFoundException
	 */
	public Collection filterLoad(ScAetcMetricViewFilterBean filter, Connection con) throws ItemNotFoundException {
		// Unlike load, the WHERE keyword is always written here, and all conditions come from the
		// filter builder.
		StringBuffer sql = selectFrom();
		
		// Build the where clause from the passed filter bean
		sql.append(" where ");
        long[] securityArgs = null;
        // Writes one condition per filtered column and returns the security ids, whose
        // placeholders come after every filter placeholder.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		
		// The sort order is applied only to this row query; filterLoadCount never appends it.
		if(orderBy.length() > 0)
			sql.append(orderBy);
		
		PreparedStatement stmt = null;
		
		try {
			try {
				// A failure to prepare is caught on its own and logged with the plain SQL, because
				// no values are bound yet.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
						". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// A copy of the SQL, so the bound values can be appended for logging without changing
			// the statement text.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Bind Filtered Variables
			strDebug.append(bindWhereVariables(filter,stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				// Same paging and empty-result rules as load, via loadCollection.
				rSet = stmt.executeQuery();				
				Collection list = loadCollection(rSet, con);
				return list;
			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
						". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// The outer finally closes the statement whether preparing, binding or executing
			// failed.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Returns total # of rows in database for the filter.
	 * 
	 * @param filter The Filter Bean with values to query by
	 * @param con A live database connection from a pool
	 * @throws ItemNotFoundException 
	 **/
	public long filterLoadCount(ScAetcMetricViewFilterBean filter, Connection con) throws ItemNotFoundException {
		// Uses the subclass's count head but the same filter and security conditions as
		// filterLoad, so the number matches an unpaged filterLoad.
		StringBuffer sql = selectCount();
		
		// Build the where clause from the passed filter bean
		sql.append(" where ");
		
        long[] securityArgs = null;
        // Same builder as filterLoad, so placeholder order and binding are identical.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		
		PreparedStatement stmt = null;
		
		try {
			try {
				// Preparing and binding follow filterLoad step for step; only the reading of the
				// result differs.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
						". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			
			// Bind Filtered Variables
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
	
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();				
				// Keeps the first column of the last row read; it stays 0 if the query returns no
				// rows, so no ItemNotFoundException is thrown here.
				long count=0;
				while(rSet.next())
					count = rSet.getLong(1);				
				// Paging fields are neither used nor changed by this count.
				return count;
			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
						". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}		
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	
	
	/**
	 * Must return the SELECT and FROM part without a WHERE, since callers append their own WHERE
	 * clause and ordering.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();
	
    /**
     * Passes a null connection, which reaches fireLoadedEvent as the connection argument.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
	    return loadCollection(rSet, null);
    }

	/**
	 * Reads at most loadCount rows starting at row loadStartIndex. With loadStartIndex 11 and
	 * loadCount 10, rows 11 through 20 become beans, the loop breaks after the tenth, and
	 * loadQueryCount becomes the total, for example 57.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// Paging cursor: rows are read by absolute position starting at loadStartIndex, and the
		// field is advanced on every probe, including the final failing one. It is reset to 1 at
		// the end of the load, whether or not any row was found.
		while (rSet.absolute(loadStartIndex++)) {
			// Column positions start at 1 and advance once per read, so the order of the reads
			// below fixes the column order the subclass SELECT must produce.
			int i = 1;
			// Values are read through typed utility getters into wrapper types, so a bean field
			// can hold null.
			Long ScShipperHdrId = utility.getLong(i++, rSet);			
			Long ScAetcId = utility.getLong(i++, rSet);			
			Long EzBuyerId = utility.getLong(i++, rSet);			
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);			
			Long EzFacilityId = utility.getLong(i++, rSet);			
			Long EzShipToId = utility.getLong(i++, rSet);			
			Long ScAetcRespId = utility.getLong(i++, rSet);			
			Long ScAetcStatusId = utility.getLong(i++, rSet);			
			EzDate ShipTs = utility.getEzDate(i++, rSet);
			String AetcTx = utility.getString(i++, rSet);
			String StatusCd = utility.getString(i++, rSet);
			String AetcRespSn = utility.getString(i++, rSet);
			Long AetcRespNmTcd = utility.getLong(i++, rSet);			
			Long AetcStatusNmTcd = utility.getLong(i++, rSet);			
			String AetcStatusSn = utility.getString(i++, rSet);
			// The two cost amounts are read as Double; the three timestamps in this row are read
			// as EzDate.
			Double SupplierExcessCostAmt = utility.getDouble(i++, rSet);
			Double BuyerApprovedCostAmt = utility.getDouble(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String BuyerSupplierNm = utility.getString(i++, rSet);
			String FacilityNm = utility.getString(i++, rSet);
			String ShipToNm = utility.getString(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);			
			String ShipFromNm = utility.getString(i++, rSet);
			String ShipperIdTx = utility.getString(i++, rSet);
			// Position 26, the last column read; extra columns in the SELECT would be ignored.
			Long InCurrencyId = utility.getLong(i++, rSet);			
			
			ScAetcMetricViewBean bean = new ScAetcMetricViewBean(
				ScShipperHdrId,   
				ScAetcId,   
				EzBuyerId,   
				EzBuyerSupplierId,   
				EzFacilityId,   
				EzShipToId,   
				ScAetcRespId,   
				ScAetcStatusId,   
				ShipTs,  				
				AetcTx, 
				StatusCd, 
				AetcRespSn, 
				AetcRespNmTcd,   
				AetcStatusNmTcd,   
				AetcStatusSn, 
				SupplierExcessCostAmt, 
				BuyerApprovedCostAmt, 
				CreateTs,  				
				UpdateTs,  				
				BuyerSupplierNm, 
				FacilityNm, 
				ShipToNm, 
				EzShipFromId,   
				ShipFromNm, 
				ShipperIdTx, 
				InCurrencyId );
			// Each bean is announced to the registered listeners before it is added to the list,
			// with the connection that was passed in (null from the one-argument overload).
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// The counter is only increased when a limit is set, and the break stops before
			// absolute() is tried on the next row.
			if(loadCount > 0 && ++rowsLoaded == loadCount)
				break;
		}
		
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page, including a start index past the last row, resets the start index and
		// throws code 121, and loadQueryCount keeps its old value.
		if(list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		
		//Determine loadQueryCount
		rSet.last();
		loadQueryCount = rSet.getRow();
		// Each load leaves the start index at 1, so a caller paging further must call
		// setLoadStartIndex again before the next load.
		loadStartIndex = 1;
		return list;
	}


	//--------  The following methods implement Collection Loading
	
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Builds the clause one column at a time. setOrderByFacilityNm() followed by
	 * setOrderByShipTs(LoadOrder.DESC) gives " order by upper(FACILITY_NM), SHIP_TS DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if(orderBy.length() > 0)
			orderBy = orderBy + ", ";
		else
			orderBy = " order by ";
		// Text columns are sorted by their upper-case form, which ignores letter case and matches
		// the upper() wrapping these columns get in the filter clause.
		boolean bString = strType.equals("String");
		if(bString)
			orderBy = orderBy + "upper(";

		// Columns are never checked for duplicates; calling the same setter twice lists the column
		// twice.
		orderBy = orderBy + orderByAppend;
		if(bString)
			orderBy = orderBy + ")";

		// direction 2 sorts descending
		if(LoadOrder.DESC == direction)
			orderBy = orderBy + " DESC";
	}

	/**
	 * Clears every sort column; resetLoadVariables does not do this, so ordering persists across
	 * loads until this is called.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * In every setter pair, the no-argument form sorts ascending and the int form passes its
	 * direction through, where only LoadOrder.DESC adds the DESC keyword.
	 */
	public void setOrderByScShipperHdrId() {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByScShipperHdrId(int direction) {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
	}

	public void setOrderByScAetcId() {
		appendToOrderBy("SC_AETC_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByScAetcId(int direction) {
		appendToOrderBy("SC_AETC_ID", "Long", direction);
	}

	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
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

	public void setOrderByScAetcRespId() {
		appendToOrderBy("SC_AETC_RESP_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByScAetcRespId(int direction) {
		appendToOrderBy("SC_AETC_RESP_ID", "Long", direction);
	}

	public void setOrderByScAetcStatusId() {
		appendToOrderBy("SC_AETC_STATUS_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByScAetcStatusId(int direction) {
		appendToOrderBy("SC_AETC_STATUS_ID", "Long", direction);
	}

	/**
	 * Date columns are passed as "EzDate" and sorted on their raw value, without upper().
	 */
	public void setOrderByShipTs() {
		appendToOrderBy("SHIP_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByShipTs(int direction) {
		appendToOrderBy("SHIP_TS", "EzDate", direction);
	}

	/**
	 * Passed as "String", so sorting is by upper(AETC_TX); the other "String" setters below behave
	 * the same way.
	 */
	public void setOrderByAetcTx() {
		appendToOrderBy("AETC_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByAetcTx(int direction) {
		appendToOrderBy("AETC_TX", "String", direction);
	}

	public void setOrderByStatusCd() {
		appendToOrderBy("STATUS_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByStatusCd(int direction) {
		appendToOrderBy("STATUS_CD", "String", direction);
	}

	public void setOrderByAetcRespSn() {
		appendToOrderBy("AETC_RESP_SN", "String", LoadOrder.ASC);
	}

	public void setOrderByAetcRespSn(int direction) {
		appendToOrderBy("AETC_RESP_SN", "String", direction);
	}

	public void setOrderByAetcRespNmTcd() {
		appendToOrderBy("AETC_RESP_NM_TCD", "Long", LoadOrder.ASC);
	}

	public void setOrderByAetcRespNmTcd(int direction) {
		appendToOrderBy("AETC_RESP_NM_TCD", "Long", direction);
	}

	public void setOrderByAetcStatusNmTcd() {
		appendToOrderBy("AETC_STATUS_NM_TCD", "Long", LoadOrder.ASC);
	}

	public void setOrderByAetcStatusNmTcd(int direction) {
		appendToOrderBy("AETC_STATUS_NM_TCD", "Long", direction);
	}

	public void setOrderByAetcStatusSn() {
		appendToOrderBy("AETC_STATUS_SN", "String", LoadOrder.ASC);
	}

	public void setOrderByAetcStatusSn(int direction) {
		appendToOrderBy("AETC_STATUS_SN", "String", direction);
	}

	/**
	 * Amounts use "Double" and sort numerically, without upper().
	 */
	public void setOrderBySupplierExcessCostAmt() {
		appendToOrderBy("SUPPLIER_EXCESS_COST_AMT", "Double", LoadOrder.ASC);
	}

	public void setOrderBySupplierExcessCostAmt(int direction) {
		appendToOrderBy("SUPPLIER_EXCESS_COST_AMT", "Double", direction);
	}

	public void setOrderByBuyerApprovedCostAmt() {
		appendToOrderBy("BUYER_APPROVED_COST_AMT", "Double", LoadOrder.ASC);
	}

	public void setOrderByBuyerApprovedCostAmt(int direction) {
		appendToOrderBy("BUYER_APPROVED_COST_AMT", "Double", direction);
	}

	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	public void setOrderByBuyerSupplierNm() {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerSupplierNm(int direction) {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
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

	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}

	public void setOrderByShipFromNm() {
		appendToOrderBy("SHIP_FROM_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByShipFromNm(int direction) {
		appendToOrderBy("SHIP_FROM_NM", "String", direction);
	}

	public void setOrderByShipperIdTx() {
		appendToOrderBy("SHIPPER_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByShipperIdTx(int direction) {
		appendToOrderBy("SHIPPER_ID_TX", "String", direction);
	}

	public void setOrderByInCurrencyId() {
		appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByInCurrencyId(int direction) {
		appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
	}


	
	/**
	 * Returns startIndex to use in ResultSet.absolute(i)
	 * @return int
	 */
	public int getLoadStartIndex() {
		// Reads 1 after any load that returns rows or finds none, because loadCollection resets
		// the field at the end.
		return loadStartIndex;
	}
	
	/**
	 * Set the startIndex to start query from for Collection load.
	 * @param startIndex
	 */
	public void setLoadStartIndex(int startIndex) {
		// A 1-based row position for ResultSet.absolute; values past the last row make the next
		// load throw ItemNotFoundException.
		this.loadStartIndex = startIndex;		
	}
	/**
	 * Returns the number of results to load into the CollectionResult set
	 * @return int
	 */
	public int getLoadCount() {
		return this.loadCount;
	}
	/**
	 * Set the number of results to load into a CollectionResult set
	 * @param count
	 */
	public void setLoadCount(int count) {
		// Unlike the start index, this survives each load, so later loads are also limited until
		// it is set to 0 or reset.
		this.loadCount = count;		
	}

	/**
	 * Returns the total number of rows the query would return if load count was 0
	 * @return int
	 */
	public int getLoadQueryCount() {
		// The count comes from the last row's number in the result set, so it counts all matching
		// rows, not only the page returned.
		return loadQueryCount;
	}

	/**
	 * Resets all javabean style variables that can impact performance of collection load.
	 */
	public void resetLoadVariables() {
	    // Clears paging state only; the sort order stays until resetOrderBy.
	    loadStartIndex = 1;
	    loadCount = 0;
	    loadQueryCount = 0;
	}
	
	/**
	 * 
	 * @param filter
	 * @param sql
	 * @return security arguments to bind after the filter variables
	 */
	protected long[] buildWhereClauseWithoutBindVariables(ScAetcMetricViewFilterBean filter, StringBuffer sql){
        // Each column gets two calls, one for its single filter value and one for its list of
        // values, both using the column's operator. The sql buffer is passed in as well as
        // appended to, so the utility can look at the text written so far.
        sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
        sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
        sql.append(utility.prepWhere("SC_AETC_ID", filter.getScAetcId(), sql, filter.getOpScAetcId()));
        sql.append(utility.prepWhere("SC_AETC_ID", filter.getScAetcIdParams(), sql, filter.getOpScAetcId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("SC_AETC_RESP_ID", filter.getScAetcRespId(), sql, filter.getOpScAetcRespId()));
        sql.append(utility.prepWhere("SC_AETC_RESP_ID", filter.getScAetcRespIdParams(), sql, filter.getOpScAetcRespId()));
        sql.append(utility.prepWhere("SC_AETC_STATUS_ID", filter.getScAetcStatusId(), sql, filter.getOpScAetcStatusId()));
        sql.append(utility.prepWhere("SC_AETC_STATUS_ID", filter.getScAetcStatusIdParams(), sql, filter.getOpScAetcStatusId()));
        sql.append(utility.prepWhere("SHIP_TS", filter.getShipTs(), sql, filter.getOpShipTs()));
        sql.append(utility.prepWhere("SHIP_TS", filter.getShipTsParams(), sql, filter.getOpShipTs()));
        sql.append(utility.prepWhere("upper(AETC_TX)", filter.getAetcTx(), sql, filter.getOpAetcTx()));
        sql.append(utility.prepWhere("upper(AETC_TX)", filter.getAetcTxParams(), sql, filter.getOpAetcTx()));
        sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCd(), sql, filter.getOpStatusCd()));
        sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCdParams(), sql, filter.getOpStatusCd()));
        sql.append(utility.prepWhere("upper(AETC_RESP_SN)", filter.getAetcRespSn(), sql, filter.getOpAetcRespSn()));
        sql.append(utility.prepWhere("upper(AETC_RESP_SN)", filter.getAetcRespSnParams(), sql, filter.getOpAetcRespSn()));
        sql.append(utility.prepWhere("AETC_RESP_NM_TCD", filter.getAetcRespNmTcd(), sql, filter.getOpAetcRespNmTcd()));
        sql.append(utility.prepWhere("AETC_RESP_NM_TCD", filter.getAetcRespNmTcdParams(), sql, filter.getOpAetcRespNmTcd()));
        sql.append(utility.prepWhere("AETC_STATUS_NM_TCD", filter.getAetcStatusNmTcd(), sql, filter.getOpAetcStatusNmTcd()));
        sql.append(utility.prepWhere("AETC_STATUS_NM_TCD", filter.getAetcStatusNmTcdParams(), sql, filter.getOpAetcStatusNmTcd()));
        sql.append(utility.prepWhere("upper(AETC_STATUS_SN)", filter.getAetcStatusSn(), sql, filter.getOpAetcStatusSn()));
        sql.append(utility.prepWhere("upper(AETC_STATUS_SN)", filter.getAetcStatusSnParams(), sql, filter.getOpAetcStatusSn()));
        sql.append(utility.prepWhere("SUPPLIER_EXCESS_COST_AMT", filter.getSupplierExcessCostAmt(), sql, filter.getOpSupplierExcessCostAmt()));
        sql.append(utility.prepWhere("SUPPLIER_EXCESS_COST_AMT", filter.getSupplierExcessCostAmtParams(), sql, filter.getOpSupplierExcessCostAmt()));
        sql.append(utility.prepWhere("BUYER_APPROVED_COST_AMT", filter.getBuyerApprovedCostAmt(), sql, filter.getOpBuyerApprovedCostAmt()));
        sql.append(utility.prepWhere("BUYER_APPROVED_COST_AMT", filter.getBuyerApprovedCostAmtParams(), sql, filter.getOpBuyerApprovedCostAmt()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
        sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNm(), sql, filter.getOpShipFromNm()));
        sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNmParams(), sql, filter.getOpShipFromNm()));
        sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTx(), sql, filter.getOpShipperIdTx()));
        sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTxParams(), sql, filter.getOpShipperIdTx()));
        sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
        sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));
        
        
        // The security condition is appended after all filter conditions, so its placeholders come
        // last; bindWhereVariables relies on this when it binds the ids after the filter values.
        long[] securityArgs = utility.appendSecurityWhere(sql, this.user,"SC_AETC_METRIC_VIEW",false);
        return securityArgs;
	}
	
/**
	 * Binds variables to the prepared statement using type-case method.
	 */
	protected String bindWhereVariables(ScAetcMetricViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs){
       int i;
       StringBuffer retString = new StringBuffer();
       // Placeholder index for the next value. Each utility call adds the number of positions it
       // used, so the columns must be visited here in the same order as in
       // buildWhereClauseWithoutBindVariables.
       int iParam = 1;
       // Handles a column's single value and its value list together, and appends the bound values
       // to retString for the log.
       iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getScAetcId(), filter.getScAetcIdParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getScAetcRespId(), filter.getScAetcRespIdParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getScAetcStatusId(), filter.getScAetcStatusIdParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getShipTs(), filter.getShipTsParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getAetcTx(), filter.getAetcTxParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getAetcRespSn(), filter.getAetcRespSnParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getAetcRespNmTcd(), filter.getAetcRespNmTcdParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getAetcStatusNmTcd(), filter.getAetcStatusNmTcdParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getAetcStatusSn(), filter.getAetcStatusSnParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getSupplierExcessCostAmt(), filter.getSupplierExcessCostAmtParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getBuyerApprovedCostAmt(), filter.getBuyerApprovedCostAmtParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getShipperIdTx(), filter.getShipperIdTxParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam,retString,"ScAetcMetricView");
       
       // If the column calls together add 3, iParam ends at 4 and two security ids are bound to
       // positions 4 and 5.
       if(securityArgs != null) {
         for (i = 0; i < securityArgs.length; i++)
  	  try {
  	    // iParam already points just past the last filter placeholder, so the offset i places the
  	    // ids in array order.
  	    stmt.setLong(iParam+i, securityArgs[i]);
  	    retString.append("; " + (iParam + i) + "=");
  	    retString.append(String.valueOf(securityArgs[i]));
           } catch(SQLException se) {
 		// The statement is closed before the unchecked error is thrown, so the caller gets no open
 		// statement back from a failed bind.
 		utility.closeStatement(stmt);
 		Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() +
 				" : " + se.getMessage());
 		throw new SupplyWebSystemError(1000, se);
          }
        }
       // Only the bound-value text is returned; callers append it to a copy of the SQL for the
       // debug log.
       return retString.toString();
    } //end method
  
	/**
	 * Returns the lock clause appended to queries; blank for this view.
	 */
	public String getLockStrategy() {
		return " ";
	}


} // end of DaoImpl
