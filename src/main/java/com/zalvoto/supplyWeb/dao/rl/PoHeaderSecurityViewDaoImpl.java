/*
 * Reads rows of a four-table join keyed by PO_HEADER_ID into PoHeaderSecurityViewBean objects. The
 * rows can be restricted by the user's security predicate alone (load), or by a filter bean plus
 * that predicate (filterLoad, filterLoadCount). Subclasses supply the dialect-specific select and
 * count text. This class appends the WHERE and ORDER BY parts, binds parameters by position and
 * pages through a scrollable result set in loadCollection. The order-by string and the paging
 * fields are instance state kept across calls, so set them before a load, and call setUtility
 * first because every query path uses utility.
 */
package com.zalvoto.supplyWeb.dao.rl;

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

public abstract class PoHeaderSecurityViewDaoImpl implements PoHeaderSecurityViewDao{

	/**
	 * Passed to appendSecurityWhere so the security predicate is built for this view; the FROM
	 * target itself comes from the subclass text, not from this name.
	 */
	protected static final String tableName = "PO_HEADER_SECURITY_VIEW";
	protected DaoUtility utility;
	/**
	 * Built up by appendToOrderBy and appended after the WHERE part in load and filterLoad, but
	 * not in the count query; it stays in place across loads until resetOrderBy clears it.
	 */
	protected String orderBy = "";
	/**
	 * loadStartIndex is the 1-based result-set row where the next page starts, loadCount is the
	 * page size with 0 meaning all remaining rows, and loadQueryCount is the total matched row
	 * count recorded by the last load that found rows.
	 */
	protected int loadStartIndex = 1, loadCount = 0, loadQueryCount = 0;
	/**
	 * The user whose access the security predicate is built for on every query.
	 */
	protected User user = null;
	
	/**
	 * Package-private, so instances are made only from this package through a dialect subclass;
	 * utility stays null until setUtility is called.
	 */
	PoHeaderSecurityViewDaoImpl(User user){
		this.user = user;
	}
	public void setUtility(DaoUtility utility){
		this.utility = utility;
	}
	public Collection load(Connection con)throws ItemNotFoundException{
		StringBuffer sql = selectFrom();


        StringBuffer tempSql = new StringBuffer();
        // The security predicate goes into a separate buffer first so that WHERE is added only
        // when there are security values to bind; the returned array holds those values in
        // placeholder order.
        long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
		if(securityArgs!=null && securityArgs.length!=0){
        sql.append("WHERE ").append(tempSql.toString());
		}
		if(orderBy.length() > 0){
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());
		
		Collection coll = null;
		ResultSet rSet = null;
		PreparedStatement prepStmt = null;
		// A scrollable result set is needed because loadCollection jumps to loadStartIndex with
		// absolute() and calls last() to count the rows.
		try{
			// we want a scrollable, read-only ResultSet
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			
			if (securityArgs != null) {
                for (int i = 0; i < securityArgs.length; i++) {
                    // Security values take positions 1 to n because no other placeholders come
                    // before them in this query; the text added to sql afterward only feeds the
                    // debug line, since the statement was already prepared.
                    prepStmt.setLong(i+1, securityArgs[i]);
                    sql.append("; ").append(i+1).append("=");
                    sql.append(String.valueOf(securityArgs[i]));
                }
            }
            Debug.println(Debug.SQL, sql.toString());
			
			rSet = prepStmt.executeQuery();
			coll = loadCollection(rSet,con);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}	
        finally {
			if(prepStmt!=null)
              utility.closeStatement(prepStmt);
		}
		return coll;
	}
	
	/**
	 * Builds the filtered query text, prepares it, then binds the filter values followed by the
	 * security values, so the placeholder order in the text and the bind order must stay in step.
	 */
	public Collection filterLoad(PoHeaderSecurityViewFilterBean filter, Connection con)throws ItemNotFoundException{
		
		StringBuffer sql = selectFrom();

		//make room for where...
		sql.append(" where ");

		//build the where clause
		long[] securityArgs = null;
		PreparedStatement stmt = null;
		ResultSet rSet = null;

       	// Appends the filter predicates and then the security predicate after " where "; the
       	// returned security values are bound last by bindWhereVariables.
       	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if(orderBy.length() > 0){
			sql.append(orderBy);
		}

		Collection coll = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// bind all the variables for the filter query
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables binds the parameters and also returns a "position=value" trace,
			// which is used only for logging.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try{
				rSet = stmt.executeQuery();
				coll = loadCollection(rSet,con);
			} catch(SQLException e){
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if(stmt!=null)
              utility.closeStatement(stmt);
		}
		return coll;
	}

	/**
	 * Runs the subclass count query with the same where clause as filterLoad but no order by, and
	 * returns 0 if the query yields no row.
	 */
	public long filterLoadCount(PoHeaderSecurityViewFilterBean filter, Connection con)throws ItemNotFoundException{
		
		StringBuffer sql = selectCount();

		//make room for where...
		sql.append(" where ");

		//build the where clause
		long[] securityArgs = null;
		PreparedStatement stmt = null;
		ResultSet rSet = null;

        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		long count = 0;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// bind all the variables for the filter query
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try{
				rSet = stmt.executeQuery();
				while(rSet.next()){
					// A count query returns one row, so the loop leaves that row's value in count.
					count = rSet.getLong(1);
				}
				
			} catch(SQLException e){
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if(stmt!=null)
              utility.closeStatement(stmt);
		}
		return count;
	}
	
	protected abstract StringBuffer selectFrom();
protected abstract StringBuffer selectCount();
	/**
	 * Overload that fires the loaded event with a null connection.
	 */
	protected Collection loadCollection(ResultSet rSet)throws ItemNotFoundException, SQLException{
		return loadCollection(rSet, null);	
	
	}
	/**
	 * Builds one page of beans. absolute() moves to loadStartIndex, then to the next row each
	 * time, until absolute() returns false past the last row or loadCount rows are taken. For
	 * example, with loadStartIndex 11 and loadCount 10 over 35 matching rows, rows 11 to 20 are
	 * returned and loadQueryCount becomes 35.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)throws ItemNotFoundException, SQLException{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		while(rSet.absolute(loadStartIndex++)){
			int i = 1;
    		
		// Columns are read by position 1 to 7, so this order must match the outer select list
		// produced by selectFrom.
		Long PoHeaderId = utility.getLong(i++,rSet);
		Long EzShipToId = utility.getLong(i++,rSet);
		Long EzFacilityId = utility.getLong(i++,rSet);
		Long EzBuyerSupplierId = utility.getLong(i++,rSet);
		Long EzFacilitySupplierId = utility.getLong(i++,rSet);
		Long EzBuyerId = utility.getLong(i++,rSet);
		Long EzSupplierId = utility.getLong(i++,rSet);
			PoHeaderSecurityViewBean bean = new PoHeaderSecurityViewBean(PoHeaderId,EzShipToId,EzFacilityId,EzBuyerSupplierId,EzFacilitySupplierId,EzBuyerId,EzSupplierId);
			// Each bean is passed to DaoEventRegistrar before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			if(loadCount > 0){ // if load count has not been set, load all records
				rowsLoaded++;
				if(rowsLoaded == loadCount) break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		
		// An empty page counts as not found, even when the query itself matched rows before
		// loadStartIndex. The start index is reset to 1 before the throw.
		if(list.size() == 0){
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);			
		}
		
		// get resultset total count
		rSet.last();
		loadQueryCount = rSet.getRow();
		// reset the start index for the next load
		loadStartIndex = 1;
		return list;
	}	
	
	public String getOrderBy(){
		return orderBy;
	}



	/**
	 * Adds one column to orderBy. The first call starts the clause with " order by " and later
	 * calls add ", "; a "String" type is wrapped in upper(), and LoadOrder.DESC adds " DESC". For
	 * example, setOrderByPoHeaderId() then setOrderByEzBuyerId(LoadOrder.DESC) gives " order by
	 * PO_HEADER_ID, EZ_BUYER_ID DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction){
		if(orderBy.length() > 0){
			orderBy = orderBy  + ", ";
		} else {
			orderBy = " order by ";
		}
		
		boolean bString = strType.equals("String");
		boolean bDesc = (LoadOrder.DESC == direction);

		if(bString){
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		
		if (bString){
			orderBy = orderBy + ")";
		}
		if (bDesc){
			orderBy = orderBy + " DESC";
		}
		
	}
	
	public void resetOrderBy(){
		orderBy = "";
	}
	
	/**
	 * Each setter here passes "Long", so none of these columns is wrapped in upper(); calling the
	 * same setter twice adds the column twice.
	 */
	public void setOrderByPoHeaderId(){
         appendToOrderBy("PO_HEADER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByPoHeaderId(int direction){
         appendToOrderBy("PO_HEADER_ID", "Long", direction);
	}
	public void setOrderByEzShipToId(){
         appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzShipToId(int direction){
         appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}
	public void setOrderByEzFacilityId(){
         appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzFacilityId(int direction){
         appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}
	public void setOrderByEzBuyerSupplierId(){
         appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerSupplierId(int direction){
         appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}
	public void setOrderByEzFacilitySupplierId(){
         appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzFacilitySupplierId(int direction){
         appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
	}
	public void setOrderByEzBuyerId(){
         appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerId(int direction){
         appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	public void setOrderByEzSupplierId(){
         appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzSupplierId(int direction){
         appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}


	public int getLoadStartIndex(){
		return loadStartIndex;
	}
	/**
	 * Applies only to the next loadCollection, which resets the index to 1 afterward.
	 */
	public void setLoadStartIndex(int startIndex){
		loadStartIndex = startIndex;
	}
	public int getLoadCount(){
		return loadCount;
	}
	/**
	 * Zero or a negative value loads every row from the start index.
	 */
	public void setLoadCount(int count){
		loadCount = count;
	}
	
	/**
	 * Stays unchanged when a load finds no rows, because loadCollection throws before updating it.
	 */
	public int getLoadQueryCount(){
		return loadQueryCount;
	}
	public void resetLoadVariables(){
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Each column gets two prepWhere calls, one for a single value and one for its Params list,
	 * both with the column's operator. The security predicate is appended last, so its
	 * placeholders follow all the filter placeholders.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PoHeaderSecurityViewFilterBean filter, StringBuffer sql){

	    sql.append(utility.prepWhere("PO_HEADER_ID",filter.getPoHeaderId(),sql, filter.getOpPoHeaderId()));
    	sql.append(utility.prepWhere("PO_HEADER_ID", filter.getPoHeaderIdParams(), sql, filter.getOpPoHeaderId()));

    	sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToId(),sql, filter.getOpEzShipToId()));
    	sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));

    	sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityId(),sql, filter.getOpEzFacilityId()));
    	sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));

    	sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierId(),sql, filter.getOpEzBuyerSupplierId()));
    	sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));

    	sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID",filter.getEzFacilitySupplierId(),sql, filter.getOpEzFacilitySupplierId()));
    	sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));

    	sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerId(),sql, filter.getOpEzBuyerId()));
    	sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));

    	sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierId(),sql, filter.getOpEzSupplierId()));
    	sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));

        long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);

		return securityArgs;
	}

	/**
	 * prepAndString binds one column's filter values starting at iParam and returns how many
	 * positions to advance. The columns are visited in the same order as in
	 * buildWhereClauseWithoutBindVariables, so the positions line up with the SQL text.
	 */
	protected String bindWhereVariables(PoHeaderSecurityViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs){

		StringBuffer retString = new StringBuffer();

		int iParam = 1;        
        iParam += utility.prepAndString(filter.getPoHeaderId(), filter.getPoHeaderIdParams(), stmt,
                sql, iParam, retString, "PoHeaderSecurityView");

        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt,
                sql, iParam, retString, "PoHeaderSecurityView");

        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt,
                sql, iParam, retString, "PoHeaderSecurityView");

        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt,
                sql, iParam, retString, "PoHeaderSecurityView");

        iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt,
                sql, iParam, retString, "PoHeaderSecurityView");

        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt,
                sql, iParam, retString, "PoHeaderSecurityView");

        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt,
                sql, iParam, retString, "PoHeaderSecurityView");


	   	if (securityArgs != null){
	        for (int i = 0; i < securityArgs.length; i++){
	            try {
                    // Security values take the positions right after the last filter placeholder;
                    // for example, three bound filter values put the first security value at
                    // position 4.
                    stmt.setLong(iParam+i, securityArgs[i]);
                    retString.append("; ").append(iParam + i).append("=");
                    retString.append(String.valueOf(securityArgs[i]));
                } catch (SQLException se){
	                // On failure the statement is closed here before the error is rethrown.
	                utility.closeStatement(stmt);
				Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() +
	                    " : " + se.getMessage());
	                throw new SupplyWebSystemError(1000, se);
	            }
	        }
	    }

	    return retString.toString();
	}


	/**
	 * A single space, which the dialect selectFrom appends after the derived-table alias so that a
	 * following "WHERE " in load does not run into it.
	 */
	public String getLockStrategy(){
	        return " ";
    }	

}
