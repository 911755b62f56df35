/*
 * Loads rows of the EMC_EVENT_PG_BUYER_TOLPC_VIEW view into EmcEventPgBuyerTolpcViewBean objects
 * for one user. It can load every row the user's security clause allows, load the rows matching a
 * filter bean, or count those matches. Subclasses supply the SELECT and COUNT text, and this class
 * appends the security and filter WHERE text and an ORDER BY built up by the setOrderBy methods.
 * Parameters are bound in the same positional order they were written, and rows are paged through
 * a scrollable result set. Paging and ordering live in instance fields shared by every call:
 * loadStartIndex and loadCount choose the window, loadQueryCount reports the total, and setUtility
 * must be called before any query.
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
 * Abstract so that a subclass provides selectFrom and selectCount; both must produce SQL that fits
 * the WHERE and ORDER BY text appended here.
 */
public abstract class EmcEventPgBuyerTolpcViewDaoImpl implements EmcEventPgBuyerTolpcViewDao{

	/**
	 * Passed to appendSecurityWhere on both load paths so the utility builds the security clause
	 * for this view.
	 */
	protected static final String tableName = "EMC_EVENT_PG_BUYER_TOLPC_VIEW";
	
	protected DaoUtility utility;
	/**
	 * Either empty or text starting with " order by ". It is appended directly after the WHERE
	 * text by load and filterLoad, never by filterLoadCount, and it persists across loads until
	 * resetOrderBy.
	 */
	protected String orderBy = "";
	/**
	 * 1-based result-set row where the next load starts. Each load sets it back to 1, so a caller
	 * paging through results must set it before every call.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows per load; zero or a negative value loads every row from loadStartIndex to the
	 * end.
	 */
	protected int loadCount = 0;
	/**
	 * Total row count of the last query that returned rows, taken from the last row number of the
	 * scrollable result set.
	 */
	protected int loadQueryCount = 0;
	
	/** The user running the query. */
	protected User	user	= null;
	

	/**
	 * Constructor - builds dao object for the given user.
	 */
	EmcEventPgBuyerTolpcViewDaoImpl(User user) {
		// The user is handed to appendSecurityWhere on every load, so it decides which rows are
		// visible.
		this.user	= user;
	}
	
	
	/**
	 * Set DaoUtility so it may be used
	 */
	public void setUtility(DaoUtility utility) {
		// Every load and bind step goes through this utility, so it must be set before any query;
		// the field starts null.
		this.utility = utility;
	}

	
	/**
	 * Load & return a collection of EmcEventPgBuyerTolpcView items.
	 * @param con	Connection to use
	 * @return Collection	Collection of EmcEventPgBuyerTolpcView items
	 * @throws ItemNotFoundException
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		// The text from selectFrom must end in whitespace, because "WHERE " is appended below with
		// no leading space.
		StringBuffer sql = selectFrom();
		StringBuffer tempSql = new StringBuffer();

		// Add Security where clause
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
        if (securityArgs != null)
        {
        	// With a null or empty array, the text in tempSql is discarded and the query runs with
        	// no WHERE clause.
        	if (securityArgs.length != 0)
        	{
        		sql.append("WHERE ");
            	sql.append(tempSql.toString());
        	}
        }
         
        
		if (orderBy.length() > 0)
			sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());

		PreparedStatement prepStmt = null;
        ResultSet rSet = null;
        
        try {
        	// A scroll-insensitive type is needed because loadCollection jumps with absolute() and
        	// last(), which a forward-only result set does not allow.
        	prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        
        	// Add Security Where clause values 
        	if (securityArgs != null)
        	{
        		// Security values bind to positions 1..n, matching the placeholders in tempSql.
        		// The text appended to sql afterwards only feeds the log line, since the statement
        		// is already prepared; for example, args {7, 9} log "...; 1=7; 2=9".
        		for (int i = 0; i < securityArgs.length; i++) {
        			prepStmt.setLong(i+1, securityArgs[i]);
        			sql.append("; " + (i+1) + "=");
        			sql.append(String.valueOf(securityArgs[i]));
        		}
        	}
		
			Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			// Only the statement is closed in the finally block; any SQLException after preparing
			// is logged with the SQL text and rethrown as SupplyWebSystemError with code 1000.
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (prepStmt != null)
				utility.closeStatement(prepStmt);
		}
	}

	/**
	 * Load & return a collection of EmcEventPgBuyerTolpcView items based on filter criteria
	 * @param filter	EmcEventPgBuyerTolpcView which contains parameters to filter
	 * @param con		Connection to use
	 * @return Collection	Collection of EmcEventPgBuyerTolpcView items
	 * @throws ItemNotFoundException
	 */
	public Collection filterLoad(EmcEventPgBuyerTolpcViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The keyword is written unconditionally; prepWhere and appendSecurityWhere add every
		// condition after it.
		sql.append(" where ");
		// Filled by the where builder below. These values are bound after all filter values, in
		// the positions that follow the filter placeholders.
		long[] securityArgs = null;
		
		// Add Where clause and add values from filter
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
		// add order by stuff as well if there is any
		if (orderBy.length() > 0)
			sql.append(orderBy);
		
		PreparedStatement stmt = null;
		try {
			// Create prepared statement
			try {
				// If preparing fails, stmt stays null, so the finally block skips closing it.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			// Create and log String containing SQL commands and all parameter values
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables returns the bound values as text, so the log line shows the SQL
			// followed by each position and value.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			
			// Run query and load collection to return
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				// loadCollection applies loadStartIndex and loadCount to this result set and
				// throws ItemNotFoundException when the window is empty.
				Collection list = loadCollection(rSet, con);
				return list;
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
	 * Load & return a count of EmcEventPgBuyerTolpcView items based on filter criteria with no return data
	 * @param filter	EmcEventPgBuyerTolpcView which contains parameters to filter
	 * @param con		Connection to use
	 * @return long	number of matching EmcEventPgBuyerTolpcView items
	 * @throws ItemNotFoundException
	 */
	public long filterLoadCount(EmcEventPgBuyerTolpcViewFilterBean filter, Connection con) throws ItemNotFoundException {
		// Builds the same WHERE text as filterLoad, but no ORDER BY is appended, and the paging
		// fields are neither read nor changed here.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		
		// Add Where clause and add values from filter
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement stmt = null;
		try {
			// Create prepared statement
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			// Create and log String containing SQL commands and all parameter values
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			
			// Run query and read the count to return
			ResultSet rSet = null;
			// Stays 0 if the query returns no row.
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// Reads column 1 of each row, so if several rows come back the last one wins; a
				// single COUNT row gives that count.
				while (rSet.next()) {
					count = rSet.getLong(1);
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
	 * Subclasses return the SELECT ... FROM text; its select list must give the 22 columns in the
	 * order loadCollection reads them.
	 */
	protected abstract StringBuffer selectFrom();
	/**
	 * Returns the count query text; the first column of its result is read as the count.
	 */
	protected abstract StringBuffer selectCount();
	
	
	/**
	 * Overload that passes a null connection on to the loaded event.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}
	
	/**
	 * Takes a result set and puts data into a Collection of EmcEventPgBuyerTolpcView objects
	 * @param rSet
	 * @return	Collection	a collection of EmcEventPgBuyerTolpcView objects
	 * @throws ItemNotFoundException
	 * @throws SQLException
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();

		int rowsLoaded = 0; 
		// absolute() moves to the given 1-based row and returns false past the end, which ends the
		// loop; the post-increment advances one row per pass. For example, loadStartIndex 11 with
		// loadCount 10 reads rows 11 to 20 and stops, or fewer if the set ends first.
		while (rSet.absolute(loadStartIndex++)) {
			// Columns are read by position, so their order must match the select list from
			// selectFrom.
			int i = 1;
			Long EvEmcTransTypeId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long FacilityRecordStatusId = utility.getLong(i++, rSet);
			Long BuySuppRecStatId = utility.getLong(i++, rSet);
			Long EzUserContactId = utility.getLong(i++, rSet);
			Long TolPgHeaderId = utility.getLong(i++, rSet);
			Long PgdPgHeaderId = utility.getLong(i++, rSet);
			String BuyerNm = utility.getString(i++, rSet);
			String SupplierNm = utility.getString(i++, rSet);
			String ShipFromNm = utility.getString(i++, rSet);
			String ShipToNm = utility.getString(i++, rSet);
			String FacilityNm = utility.getString(i++, rSet);
			String BuyerSupplierNm = utility.getString(i++, rSet);
			Boolean VanUser = utility.getBoolean(i++, rSet);
			String ShipToTimeZoneSn = utility.getString(i++, rSet);
			String ShipFromTimeZoneSn = utility.getString(i++, rSet);
			String ParametersTx = utility.getString(i++, rSet);

			EmcEventPgBuyerTolpcViewBean bean = new EmcEventPgBuyerTolpcViewBean(EvEmcTransTypeId, EzBuyerId, EzFacilityId, EzShipToId, EzSupplierId, EzShipFromId, EzBuyerSupplierId, FacilityRecordStatusId, BuySuppRecStatId, EzUserContactId, TolPgHeaderId, PgdPgHeaderId, BuyerNm, SupplierNm, ShipFromNm, ShipToNm, FacilityNm, BuyerSupplierNm, VanUser, ShipToTimeZoneSn, ShipFromTimeZoneSn, ParametersTx);
            // The event fires for each bean before it is added to the list, with the given
            // connection, which is null when called through the one-argument overload.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);
            // A non-positive loadCount skips the counter, so every remaining row is loaded.
            if (loadCount <= 0) {
            	continue;
            }
            
            rowsLoaded++;
            if (rowsLoaded == loadCount) {
            	break;
            }
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page sets loadStartIndex back to 1 before it throws.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
	    // Moving to the last row gives the query's full row count regardless of the window, so
	    // callers can work out page counts; for 57 matching rows and a window of 10,
	    // loadQueryCount becomes 57.
	    rSet.last();
	    loadQueryCount = rSet.getRow();
	    // The start index is reset after a successful load too, so the next call starts from row 1
	    // unless it is set again.
	    loadStartIndex = 1;
	    return list;
	}

	/**
	 * Returns the accumulated clause, with its leading " order by ", or an empty string.
	 */
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Appends to any existing ORDER BY, so calls build up until resetOrderBy. Only direction 2
	 * sorts descending; any other value sorts ascending. String columns are sorted by upper() so
	 * case is ignored. For example, setOrderByBuyerNm(LoadOrder.DESC) followed by setOrderByEzBuyerId() gives "
	 * order by upper(BUYER_NM) DESC, EZ_BUYER_ID".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0)
			orderBy += ", ";
		else
			orderBy = " order by ";
		// Only the exact type name "String" gets upper(); "Long" and "Boolean" columns sort on
		// their raw values.
		boolean bString = strType.equals("String");
		if (bString)
			orderBy += "upper(";
		orderBy += orderByAppend;
		if (bString)
			orderBy += ")";
		if (LoadOrder.DESC == direction)
			orderBy += " DESC";
	}

	/*
	 * Reset all ORDER BY directives
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * Each column has a pair of setters: the no-argument one sorts ascending, the other passes its
	 * direction through. Both append, so call order sets sort priority.
	 */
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
	
	public void setOrderByEzUserContactId() {
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzUserContactId(int direction) {
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
	}
	
	public void setOrderByTolPgHeaderId() {
		appendToOrderBy("TOL_PG_HEADER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByTolPgHeaderId(int direction) {
		appendToOrderBy("TOL_PG_HEADER_ID", "Long", direction);
	}
	
	public void setOrderByPgdPgHeaderId() {
		appendToOrderBy("PGD_PG_HEADER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPgdPgHeaderId(int direction) {
		appendToOrderBy("PGD_PG_HEADER_ID", "Long", direction);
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
	
	public void setOrderByParametersTx() {
		appendToOrderBy("PARAMETERS_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByParametersTx(int direction) {
		appendToOrderBy("PARAMETERS_TX", "String", direction);
	}
	
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	/**
	 * Takes a 1-based row number; loadCollection resets it to 1 after each load, so a value
	 * applies to one call only.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}
	
	public int getLoadCount() {
		return loadCount;
	}
	
	/**
	 * A value of 0 or less means no limit; unlike the start index, a load does not reset it.
	 */
	public void setLoadCount(int count) {
		this.loadCount = count;
	}
	
	/**
	 * Only updated by a load that finds rows; an empty load throws before changing it.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	
	/**
	 * Restores all three paging fields to their start values; orderBy is left alone and needs
	 * resetOrderBy.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	/**
	 * This method builds the where clause without the values for bind variables so the sql can be logged
	 * 
	 * @param filter
	 * @param sql
	 * @return the security values to bind after the filter values
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EmcEventPgBuyerTolpcViewFilterBean filter, StringBuffer sql) {
		// Each column gets two prepWhere calls, one with the single value and one with the Params
		// value, both with the same operator; the text each call returns is appended to sql.
		sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(), sql, filter.getOpEvEmcTransTypeId()));
		sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(), sql, filter.getOpEvEmcTransTypeId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("FACILITY_RECORD_STATUS_ID", filter.getFacilityRecordStatusId(), sql, filter.getOpFacilityRecordStatusId()));
		sql.append(utility.prepWhere("FACILITY_RECORD_STATUS_ID", filter.getFacilityRecordStatusIdParams(), sql, filter.getOpFacilityRecordStatusId()));
		sql.append(utility.prepWhere("BUY_SUPP_REC_STAT_ID", filter.getBuySuppRecStatId(), sql, filter.getOpBuySuppRecStatId()));
		sql.append(utility.prepWhere("BUY_SUPP_REC_STAT_ID", filter.getBuySuppRecStatIdParams(), sql, filter.getOpBuySuppRecStatId()));
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("TOL_PG_HEADER_ID", filter.getTolPgHeaderId(), sql, filter.getOpTolPgHeaderId()));
		sql.append(utility.prepWhere("TOL_PG_HEADER_ID", filter.getTolPgHeaderIdParams(), sql, filter.getOpTolPgHeaderId()));
		sql.append(utility.prepWhere("PGD_PG_HEADER_ID", filter.getPgdPgHeaderId(), sql, filter.getOpPgdPgHeaderId()));
		sql.append(utility.prepWhere("PGD_PG_HEADER_ID", filter.getPgdPgHeaderIdParams(), sql, filter.getOpPgdPgHeaderId()));
		// Text columns are compared as upper(column), the same way appendToOrderBy sorts strings.
		sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNm(), sql, filter.getOpBuyerNm()));
		sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNmParams(), sql, filter.getOpBuyerNm()));
		sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(), sql, filter.getOpSupplierNm()));
		sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql, filter.getOpSupplierNm()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNm(), sql, filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNmParams(), sql, filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("VAN_USER", filter.getVanUser(), sql, filter.getOpVanUser()));
		sql.append(utility.prepWhere("VAN_USER", filter.getVanUserParams(), sql, filter.getOpVanUser()));
		sql.append(utility.prepWhere("upper(SHIP_TO_TIME_ZONE_SN)", filter.getShipToTimeZoneSn(), sql, filter.getOpShipToTimeZoneSn()));
		sql.append(utility.prepWhere("upper(SHIP_TO_TIME_ZONE_SN)", filter.getShipToTimeZoneSnParams(), sql, filter.getOpShipToTimeZoneSn()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_TIME_ZONE_SN)", filter.getShipFromTimeZoneSn(), sql, filter.getOpShipFromTimeZoneSn()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_TIME_ZONE_SN)", filter.getShipFromTimeZoneSnParams(), sql, filter.getOpShipFromTimeZoneSn()));
		sql.append(utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTx(), sql, filter.getOpParametersTx()));
		sql.append(utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTxParams(), sql, filter.getOpParametersTx()));
		// Security conditions come last, so their values must be bound after every filter value;
		// the returned array holds those values in order.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
		
		return securityArgs;
	}
	
	/**
	 * This method binds values to the where clause variables and returns a string containing the bound values
	 * @param filter
	 * @param stmt
	 * @param sql
	 * @return the bound parameter values as text for logging
	 */
	protected String bindWhereVariables(EmcEventPgBuyerTolpcViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// JDBC parameter positions start at 1, and each prepAndString call adds the count it
		// returns, so the next field binds after the ones before it. For example, if the first
		// field binds one value and the second binds three, the third starts at position 5.
		int iParam = 1;
		// The filter fields here must stay in the same order as in
		// buildWhereClauseWithoutBindVariables, or values land on the wrong placeholders.
		iParam += utility.prepAndString(filter.getEvEmcTransTypeId(), filter.getEvEmcTransTypeIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getFacilityRecordStatusId(), filter.getFacilityRecordStatusIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getBuySuppRecStatId(), filter.getBuySuppRecStatIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getTolPgHeaderId(), filter.getTolPgHeaderIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getPgdPgHeaderId(), filter.getPgdPgHeaderIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getVanUser(), filter.getVanUserParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getShipToTimeZoneSn(), filter.getShipToTimeZoneSnParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getShipFromTimeZoneSn(), filter.getShipFromTimeZoneSnParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getParametersTx(), filter.getParametersTxParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerTolpcView");
     
        // Set values in prepared statement for user ID security if present
        if (securityArgs != null) {
        	// Security values take positions iParam, iParam+1 and so on, after the last filter
        	// placeholder; with two filter values and args {7}, position 3 gets 7 and "; 3=7" is
        	// added to the log text.
        	for (int i = 0; i < securityArgs.length; i++) {
        		try {
        			stmt.setLong(iParam + i, securityArgs[i]);
        			retString.append("; " + (iParam + i) + "=");
        			retString.append(String.valueOf(securityArgs[i]));
        		} catch (SQLException se) {
        			// On failure the statement is closed here before SupplyWebSystemError is
        			// thrown.
        			utility.closeStatement(stmt);
        			Debug.println(Debug.ERROR, 
        					"SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
        			throw new SupplyWebSystemError(1000, se);
        		}
        	}
        }
        
		// The returned text is only for logging; the values themselves are already bound on stmt.
		return retString.toString();
	}
	
	/**
	 * Returns a single space rather than an empty string.
	 */
	public String getLockStrategy() {
		return " ";
	}
	
}
