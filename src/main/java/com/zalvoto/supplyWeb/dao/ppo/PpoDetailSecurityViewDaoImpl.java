/*
 * Reads rows of the PPO detail security view into PpoDetailSecurityViewBean objects, with
 * subclasses supplying the database-specific select and count SQL through selectFrom and
 * selectCount. Each query path builds the SQL text in order: the base select, then filter
 * conditions from prepWhere, then the user-dependent clause from appendSecurityWhere. It prepares
 * that text as a scrollable read-only statement, binds values in the same order the text was
 * built, and passes the result set to loadCollection. Instance state carries the order-by text and
 * paging settings between calls, so the setOrderBy methods, setLoadStartIndex and setLoadCount are
 * called before a load, and getLoadQueryCount is read after it.
 */
package com.zalvoto.supplyWeb.dao.ppo;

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

public abstract class PpoDetailSecurityViewDaoImpl implements PpoDetailSecurityViewDao {
	
	/**
	 * Table name handed to appendSecurityWhere in load and in the filter paths.
	 */
	protected static final String tableName = "PPO_DETAIL_SECURITY_VIEW";
	/**
	 * Must be set through setUtility before any query, because every load and count path calls it
	 * for SQL pieces, reading columns and closing statements.
	 */
	protected DaoUtility utility;
    /**
     * Accumulated ORDER BY text, empty when unsorted; it persists across loads until resetOrderBy,
     * and load and filterLoad append it last while filterLoadCount leaves it out.
     */
    protected String orderBy="";    
    /**
     * 1-based row position where loadCollection starts reading; loadCollection sets it back to 1
     * after every call, so a value applies to one load only.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows per load, where 0 means no limit; unlike loadStartIndex, a load does not reset
     * it.
     */
    protected int loadCount = 0;
    /**
     * Total rows the last successful load's query returned before paging was applied.
     */
    protected int loadQueryCount = 0;
	/**
	 * The user whose security clause restricts every query.
	 */
	protected User user = null;
    
	PpoDetailSecurityViewDaoImpl(final User user) {
		
		this.user = user;
	}
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}
	/**
	 * Loads all PpoDetailSecurityView rows visible to the current user.
	 * @param con Database connection
	 * @return collection of bean instances
	 * @throws ItemNotFoundException if no rows were found
	 */
	public Collection load(Connection con) throws ItemNotFoundException{

	    StringBuffer sql = selectFrom();
		StringBuffer tempSql = new StringBuffer();
		// The security clause is built in a scratch buffer so WHERE is written only when it yields
		// bind values; with null or empty args, any text in tempSql is dropped and the query runs
		// unfiltered.
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, this.tableName, true);
		if ((securityArgs != null) && (securityArgs.length != 0)) {
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		if (orderBy.length() > 0) sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());

	    PreparedStatement prepStmt = null;
		ResultSet rSet = null;

		try {
		    // Scroll-insensitive is needed because loadCollection jumps with absolute() and calls
		    // last().
		    prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );

			if (securityArgs != null) {
				for (int i = 0; i < securityArgs.length; i++) {
					prepStmt.setLong(i+1, securityArgs[i]);
					// The values are appended to sql only after prepareStatement, so the statement
					// is unaffected and the text only feeds the debug line and error message, e.g.
					// "...; 1=42".
					sql.append("; " + (i+1) + "=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
			Debug.println(Debug.SQL, sql.toString());

		    rSet = prepStmt.executeQuery();
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
		   	if (prepStmt != null)
		   		utility.closeStatement(prepStmt);
		}
    }

    public Collection filterLoad(PpoDetailSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException{
    	
    	StringBuffer sql = selectFrom();
		sql.append(" where ");
		
		// Filled by buildWhereClauseWithoutBindVariables; these security values must be bound
		// after all filter values, matching the order their placeholders were appended.
		long[] securityArgs = null;

		// Build the where clause portion.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
    	
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		Collection list;
		
		try {
			try {
				// Prepare and execute each have their own catch, so a prepare failure logs the
				// bare SQL and an execute failure logs the SQL with its bound values.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// bindWhereVariables binds the values to stmt as a side effect and returns the summary
			// appended here for logging.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			
			try {
				rSet = stmt.executeQuery();
				list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
  			  	
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}
	/**
	 * Counts rows for the same filter and security clause as filterLoad, using selectCount and no
	 * order-by or paging.
	 */
	public long filterLoadCount(PpoDetailSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException {
		
		StringBuffer sql = selectCount();
		sql.append(" where ");
		
		long[] securityArgs = null;

		// Build the where clause portion.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		ResultSet rSet = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			
			try {
				rSet = stmt.executeQuery();
				long count = 0;
				// Keeps the value from the last row read, so the method returns 0 if the query
				// yields no row.
				while(rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			  	
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}
	/**
	 * Returns a new buffer selecting the eight columns in the order loadCollection reads them,
	 * ending where WHERE text can follow.
	 */
	protected abstract StringBuffer selectFrom();
	/**
	 * Returns a new buffer counting over the same row source; only column 1 of its result is read.
	 */
	protected abstract StringBuffer selectCount();

    /**
     * Overload without a connection, so fireLoadedEvent receives null for it.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException{
    	return loadCollection(rSet, null);
    }

    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException{

    	Collection list = new ArrayList();
		int rowsLoaded = 0;

	        // absolute() returns false past the last row, which ends the loop; e.g. loadStartIndex
	        // 11 and loadCount 10 read rows 11 through 20, or 11 through 14 if only 14 rows exist.
	        while(rSet.absolute(loadStartIndex++)) {
  
        		int i = 1;
				// Column positions 1 to 8 must match the select list order of selectFrom.
				Long PpoHeaderId = utility.getLong(i++, rSet);
				Long PpoDetailId = utility.getLong(i++, rSet);
				Long EzShipToId = utility.getLong(i++, rSet);
				Long EzFacilityId = utility.getLong(i++, rSet);
				Long EzBuyerSupplierId = utility.getLong(i++, rSet);
				Long EzFacilitySupplierId = utility.getLong(i++, rSet);
				Long EzBuyerId = utility.getLong(i++, rSet);
				Long EzSupplierId = utility.getLong(i++, rSet);

				PpoDetailSecurityViewBean ppoDetailSecurityViewBean = new PpoDetailSecurityViewBean(PpoHeaderId, PpoDetailId, EzShipToId, EzFacilityId, EzBuyerSupplierId, EzFacilitySupplierId, EzBuyerId, EzSupplierId);

		        // Each bean goes to the load event registrar with the caller's connection before
		        // it is added to the list.
		        DaoEventRegistrar.fireLoadedEvent(ppoDetailSecurityViewBean, null, con);
				list.add(ppoDetailSecurityViewBean);

	        	// With loadCount 0, && short-circuits so rowsLoaded is never incremented and the
	        	// loop reads to the last row.
	        	if ((loadCount > 0) && (++rowsLoaded == loadCount)) {
					break;
	        	}
		}

		Debug.println(Debug.INFO, "ResultSet.size="+list.size());
		// An empty page, including a start index beyond the end, throws after resetting
		// loadStartIndex to 1.
		if (list.size() == 0) {
		    loadStartIndex = 1;
		    throw new ItemNotFoundException(121);
		}
		
		// last() moves to the final row, so getRow gives the query's full row count whatever page
		// was read; e.g. 14 rows give loadQueryCount 14 even when only 4 were returned.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		
		return list;
    }
       
    public  String getOrderBy() {
    	
    	return (orderBy);
    }
    /**
     * Appends one sort key to orderBy; e.g. setOrderByPpoHeaderId() then
     * setOrderByEzBuyerId(LoadOrder.DESC) yields " order by PPO_HEADER_ID, EZ_BUYER_ID DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    	
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
    	}
    	else {
			orderBy = " order by ";
    	}

		// Only a strType of exactly "String" wraps the column in upper(), making the sort
		// case-insensitive; every setter below passes "Long", so none is wrapped.
		boolean bString = strType.equals("String");
		
		if (bString) {
			orderBy = orderBy + "upper(";
    	}		
		orderBy = orderBy + orderByAppend;

		if (bString) {
			orderBy = orderBy + ")";
    	}
		
		// Any other direction sorts ascending with no keyword written.
		if (LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
    	}
    }
    
    public  void resetOrderBy(){
    	
    	orderBy = "";
    }
    /**
     * Each setter appends another key, so sort priority follows the order of the calls.
     */
    public void setOrderByPpoHeaderId() {
    	appendToOrderBy("PPO_HEADER_ID", "Long", LoadOrder.ASC);
    }   
    public void setOrderByPpoHeaderId(int direction) {
    	appendToOrderBy("PPO_HEADER_ID", "Long", direction);
    }   
    public void setOrderByPpoDetailId() {
    	appendToOrderBy("PPO_DETAIL_ID", "Long", LoadOrder.ASC);
    }   
    public void setOrderByPpoDetailId(int direction) {
    	appendToOrderBy("PPO_DETAIL_ID", "Long", direction);
    }   
    public void setOrderByEzShipToId() {
    	appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
    }   
    public void setOrderByEzShipToId(int direction) {
    	appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }   
    public void setOrderByEzFacilityId() {
    	appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }   
    public void setOrderByEzFacilityId(int direction) {
    	appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }   
    public void setOrderByEzBuyerSupplierId() {
    	appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }   
    public void setOrderByEzBuyerSupplierId(int direction) {
    	appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }   
    public void setOrderByEzFacilitySupplierId() {
    	appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }   
    public void setOrderByEzFacilitySupplierId(int direction) {
    	appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
    }   
    public void setOrderByEzBuyerId() {
    	appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }   
    public void setOrderByEzBuyerId(int direction) {
    	appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }   
    public void setOrderByEzSupplierId() {
    	appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }   
    public void setOrderByEzSupplierId(int direction) {
    	appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }   
    public int getLoadStartIndex() {
    	return loadStartIndex ;
	}
	/**
	 * Takes effect for the next load only, since loadCollection sets it back to 1.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}
	public int getLoadCount() {
		return loadCount ;
	}
	public void setLoadCount(int count) {
		this.loadCount = count;
	}
	public int getLoadQueryCount() {
		return loadQueryCount ;
	}
	/**
	 * Restores the defaults: start at row 1, no row limit, no known total.
	 */
	public void resetLoadVariables() {
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}
	/**
	 * For each of the eight columns, appends a prepWhere result for its single value and for its
	 * params list, then appends the security clause with flag false. It returns that clause's bind
	 * values. The column order here must stay the same as in bindWhereVariables, because
	 * placeholders are bound by position.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PpoDetailSecurityViewFilterBean filter, StringBuffer sql) {

		sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderId(),sql, filter.getOpPpoHeaderId()));
		sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderIdParams(),sql, filter.getOpPpoHeaderId()));
		sql.append(utility.prepWhere("PPO_DETAIL_ID", filter.getPpoDetailId(),sql, filter.getOpPpoDetailId()));
		sql.append(utility.prepWhere("PPO_DETAIL_ID", filter.getPpoDetailIdParams(),sql, filter.getOpPpoDetailId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(),sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(),sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(),sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(),sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(),sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(),sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(),sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(),sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(),sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(),sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(),sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(),sql, filter.getOpEzSupplierId()));


		// Appended last, so its placeholders follow every filter placeholder.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, this.tableName, false);

		return securityArgs;
	}
	/**
	 * Binds the filter values column by column starting at parameter 1, then the security values,
	 * and returns a text summary of what was bound, for logging.
	 */
	protected String bindWhereVariables(PpoDetailSecurityViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		
		StringBuffer retString = new StringBuffer();
		
		int iParam = 1;

		// Each call gets the next free parameter index and its return value is added to it, so
		// that value must equal the number of placeholders it bound; e.g. if this call returns 2,
		// the detail id values start at index 3.
		iParam = iParam + utility.prepAndString(filter.getPpoHeaderId(), filter.getPpoHeaderIdParams(), stmt, sql, iParam, retString, "PpoDetailSecurityView");
		iParam = iParam + utility.prepAndString(filter.getPpoDetailId(), filter.getPpoDetailIdParams(), stmt, sql, iParam, retString, "PpoDetailSecurityView");
		iParam = iParam + utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PpoDetailSecurityView");
		iParam = iParam + utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PpoDetailSecurityView");
		iParam = iParam + utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PpoDetailSecurityView");
		iParam = iParam + utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "PpoDetailSecurityView");
		iParam = iParam + utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PpoDetailSecurityView");
		iParam = iParam + utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "PpoDetailSecurityView");

		if (securityArgs != null) {
			try {
				for (int i = 0; i < securityArgs.length; i++) {
					// With 3 filter values bound, iParam is 4, so two security values go to
					// indexes 4 and 5.
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=");
					retString.append(String.valueOf(securityArgs[i]));
				}
			} catch (SQLException se) {
				// The statement is closed here before the error is rethrown.
				utility.closeStatement(stmt);
				Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
				throw new SupplyWebSystemError(1000, se);
			}
		}
		return retString.toString();
	}

	/**
	 * Text appended after the derived table in selectFrom; the single space keeps the WHERE text
	 * that follows separate from alias x.
	 */
	public String getLockStrategy() {
		String lockSql = " ";
		return lockSql;
	}
}
