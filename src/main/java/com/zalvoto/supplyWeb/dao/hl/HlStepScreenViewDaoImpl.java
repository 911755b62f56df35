/*
 * Loads rows that join steps to screens into HlStepScreenViewBean objects over JDBC, and leaves
 * the database-specific SELECT text to subclasses through selectFrom and selectCount. load runs
 * the plain select. filterLoad and filterLoadCount add a WHERE clause built from a filter bean,
 * then bind its values into a prepared statement. loadCollection turns rows into beans: it reads a
 * page chosen by loadStartIndex and loadCount, and records the query's total row count in
 * loadQueryCount. The ORDER BY text and loadCount are instance fields, so they carry over between
 * calls on the same object, and setUtility must be called before any load.
 */
package com.zalvoto.supplyWeb.dao.hl;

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

/***
 *  Supports management of Supply Web persistence data
 */
public  abstract class HlStepScreenViewDaoImpl implements HlStepScreenViewDao {
	
	/** JDBC helper utility used by this class and its sub classes */
	protected DaoUtility utility;
	
	protected static final String tableName = "HL_STEP_SCREEN_VIEW";// table name can be used by utility class
	
    /**
     * Empty means no ORDER BY. Otherwise it holds text starting with " order by ", which load and
     * filterLoad append after the select or WHERE text; it grows with each setOrderBy call until
     * resetOrderBy.
     */
    protected String orderBy = ""; 
	
	/**
	 * One-based row number handed to ResultSet.absolute. loadCollection sets it back to 1 after
	 * every load, so a page offset must be set again before each paged load.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum beans per load; zero or less loads every row from loadStartIndex to the end.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows the last query returned, not the page size: a 45-row result read with start 11
	 * and count 10 gives 10 beans and a loadQueryCount of 45.
	 */
	protected int loadQueryCount = 0;
	
	public HlStepScreenViewDaoImpl() {
        super();
    }
	
 	/**
 	 * Must run before any load, because every query path closes statements and reads columns
 	 * through utility.
 	 */
 	public void setUtility(DaoUtility utility){
		this.utility = utility;
	}
	
	/***
	 *  load method to select all rows [ order by <clauses> ]
	 *  @return Collection
	 */
    public Collection load(Connection con) throws ItemNotFoundException {
		
		// The ORDER BY text is added straight after the subclass select, so selectFrom must end at
		// a point where a clause can follow.
		StringBuffer sql = selectFrom();
		if(orderBy.length() > 0){
            sql.append(orderBy);
        }
        
        Debug.println(Debug.SQL, sql.toString());
		
        Statement stmt = null;
		ResultSet rSet = null;
		try {
			// Scroll-insensitive is needed because loadCollection calls absolute and last, which
			// JDBC rejects on a forward-only result set.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
			return list;
		        
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + 
				". stmt=" + sql.toString());
			// Any SQLException is logged with the SQL and rethrown as SupplyWebSystemError code
			// 1000; an ItemNotFoundException for an empty result passes through unchanged.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// The statement is closed through utility in every outcome, including when
			// loadCollection throws.
			if(stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Builds the WHERE text with placeholders first, prepares it, binds the values in a second
	 * pass over the filter bean, and then reads rows with the same paging and ordering as load.
	 */
	public Collection filterLoad(HlStepScreenViewFilterBean filterBeanParam, Connection con) throws ItemNotFoundException{
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filterBeanParam, sql);
		if(orderBy.length() > 0){
            sql.append(orderBy);
        }
		
		PreparedStatement stmt = null;
		try {
			// A prepare failure gets its own log line with the bare SQL; stmt then stays null, so
			// the outer finally skips the close.
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			
			} catch (SQLException e) {
				 Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + 
						". stmt=" + sql.toString());
				 throw new SupplyWebSystemError(1000, e);
			} 
	        
	        StringBuffer strDebug = new StringBuffer(sql.toString());
			// The bind step returns text describing the bound values, which is appended to the SQL
			// only for the debug log and the error message below.
			strDebug.append(bindWhereVariables(filterBeanParam, stmt, sql, securityArgs));
	        Debug.println(Debug.SQL ,strDebug.toString());
			
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			        
			} catch (SQLException e) {
				 Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + 
						". stmt=" + strDebug.toString());
				 throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if(stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Counts rows matching the same filter as filterLoad, using selectCount with the same WHERE
	 * build and bind steps but no ORDER BY and no paging fields.
	 */
	public long filterLoadCount(HlStepScreenViewFilterBean filterBeanParam, Connection con) throws ItemNotFoundException{
		StringBuffer sql = selectCount();
		sql.append(" where ");
		
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filterBeanParam, sql);
		
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			
			} catch (SQLException e) {
				 Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + 
						". stmt=" + sql.toString());
				 throw new SupplyWebSystemError(1000, e);
			} 
	        
	        StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filterBeanParam, stmt, sql, securityArgs));
	        Debug.println(Debug.SQL ,strDebug.toString());
			
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// The count query yields one row. The loop keeps the first column of the last row
				// read, and the result stays 0 if no row comes back.
				while(rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			        
			} catch (SQLException e) {
				 Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + 
						". stmt=" + strDebug.toString());
				 throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if(stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/** Builds the database specific select statement, including the lock strategy */
	abstract protected StringBuffer selectFrom();
		
	/** Same as selectFrom except for select count() */
	abstract protected StringBuffer selectCount();

	/**
	 * With no connection given, the loaded-event call receives null for it.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException{
		return loadCollection(rSet, null);
	}
	
    /**
     * Columns 1 to 7 are read in the order of the subclass select list, so that list and the bean
     * constructor arguments must stay in the same order. Each bean is passed to
     * DaoEventRegistrar.fireLoadedEvent before it is added to the list.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
			
        Collection list = new ArrayList();
		int rowsLoaded = 0;
        // absolute returns false past the last row, which ends the loop, and the post-increment
        // steps through one row per pass. With start 11 and count 10 on 25 rows, rows 11 to 20 are
        // read; with count 0, rows 11 to 25 are read.
        while (rSet.absolute(loadStartIndex++)) {
            
			int i = 1;
			Long HlStepId = utility.getLong(i++, rSet);
			Long HlStepTcd = utility.getLong(i++, rSet);
			Long HlScreenId = utility.getLong(i++, rSet);
			Long HlRecordStatusId = utility.getLong(i++, rSet);
			Long HlUserTypeId = utility.getLong(i++, rSet);
			Long HlScreenTitleTcd = utility.getLong(i++, rSet);
			Long HlScreenTcd = utility.getLong(i++, rSet);
			HlStepScreenViewBean bean = new HlStepScreenViewBean(HlStepId, HlStepTcd, HlScreenId, HlRecordStatusId, HlUserTypeId, HlScreenTitleTcd, HlScreenTcd);            
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            
			list.add(bean);
			// rowsLoaded counts only when a limit is set, so a loadCount of 0 never stops the loop
			// early.
			if (loadCount > 0) {
				rowsLoaded++;
				if(rowsLoaded == loadCount) break;
			}
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size()); 
        if(list.size() == 0){ 
			// An empty page throws error 121 rather than returning an empty list. The start index
			// is reset first.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121); 
		}
        // After moving to the last row, getRow gives the total number of rows in the result,
        // whatever page was read.
        rSet.last();
        loadQueryCount = rSet.getRow();
        loadStartIndex = 1;
        return list;
    }
	
	/** getter for orderBy clauses */
	public String getOrderBy(){
		return orderBy;
	}
	
    /**
     * Each call adds one sort key. For example, setOrderByHlStepId() followed by
     * setOrderByHlScreenId(LoadOrder.DESC) gives " order by HL_STEP_ID, HL_SCREEN_ID DESC". String columns are
     * wrapped in upper() so they sort without regard to case.
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction){
		if(orderBy.length() > 0) 
			orderBy += ", ";
		else
			orderBy = " order by ";
			
		// Every caller in this class passes "Long", so none of these columns is wrapped in
		// upper().
		boolean bString = strType.equals("String");
		if(bString)
			orderBy += "upper(";
			
		orderBy += orderByAppend; 
		
		if(bString)
			orderBy += ")";
		// direction 2 means descending
		if(LoadOrder.DESC == direction)
			orderBy += " DESC"; 
	}
	
	/** resets the orderBy clause to empty string */
	public void resetOrderBy(){
		orderBy = "";
	}
	/**
	 * Each overload pair adds one column. The no-argument form uses LoadOrder.ASC, and calling the
	 * same setter twice adds the column twice.
	 */
	public void setOrderByHlStepId(){
		appendToOrderBy("HL_STEP_ID", "Long", LoadOrder.ASC);
	}
		
	public void setOrderByHlStepId(int direction){
		appendToOrderBy("HL_STEP_ID", "Long", direction);  
	}
	public void setOrderByHlStepTcd(){
		appendToOrderBy("HL_STEP_TCD", "Long", LoadOrder.ASC);
	}
		
	public void setOrderByHlStepTcd(int direction){
		appendToOrderBy("HL_STEP_TCD", "Long", direction);  
	}
	public void setOrderByHlScreenId(){
		appendToOrderBy("HL_SCREEN_ID", "Long", LoadOrder.ASC);
	}
		
	public void setOrderByHlScreenId(int direction){
		appendToOrderBy("HL_SCREEN_ID", "Long", direction);  
	}
	public void setOrderByHlRecordStatusId(){
		appendToOrderBy("HL_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
	}
		
	public void setOrderByHlRecordStatusId(int direction){
		appendToOrderBy("HL_RECORD_STATUS_ID", "Long", direction);  
	}
	public void setOrderByHlUserTypeId(){
		appendToOrderBy("HL_USER_TYPE_ID", "Long", LoadOrder.ASC);
	}
		
	public void setOrderByHlUserTypeId(int direction){
		appendToOrderBy("HL_USER_TYPE_ID", "Long", direction);  
	}
	public void setOrderByHlScreenTitleTcd(){
		appendToOrderBy("HL_SCREEN_TITLE_TCD", "Long", LoadOrder.ASC);
	}
		
	public void setOrderByHlScreenTitleTcd(int direction){
		appendToOrderBy("HL_SCREEN_TITLE_TCD", "Long", direction);  
	}
	public void setOrderByHlScreenTcd(){
		appendToOrderBy("HL_SCREEN_TCD", "Long", LoadOrder.ASC);
	}
		
	public void setOrderByHlScreenTcd(int direction){
		appendToOrderBy("HL_SCREEN_TCD", "Long", direction);  
	}
	
	// ----------- Paged Load settings ---------------------------------------------------------------
	/** query result index to begin loading records in paged loads */
	public int getLoadStartIndex(){
		return loadStartIndex;
	}
	
	/** query result index to begin loading records in paged loads */
	public void setLoadStartIndex(int startIndex){
		// Takes effect only for the next load, since loadCollection puts it back to 1 when that
		// load finishes or finds no rows.
		loadStartIndex = startIndex;
	}
	
	/** max record count to return in paged loads */
	public int getLoadCount(){
		return loadCount;
	}
	
	/** max records to return in this DAO.  If count <= 0 then do not limit
	 *  max number of records in loadCollection. */
	public void setLoadCount(int count){
		loadCount = count;
	}
	
	/**
	 * Updated only when a load returns at least one row; a load that throws ItemNotFoundException
	 * leaves the previous value.
	 */
	public int getLoadQueryCount(){
		return loadQueryCount;
	}
	
	/** resets counts = 0 and startIndex = 1 */
	public void resetLoadVariables(){
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	/***
	 *  Appends to SQL variable:
	 *      col1 = ?
	 *      [and col2 = ?]
	 *      [....]
	 */
	protected long[] buildWhereClauseWithoutBindVariables(HlStepScreenViewFilterBean filterBean, StringBuffer sql) {
		// Each field is handled twice, once for its single value and once for its Params list, and
		// both use the same operator getter. Every prepWhere result is appended to sql. The field
		// order here must match bindWhereVariables, because placeholders are bound by position.
		sql.append(utility.prepWhere("HL_STEP_ID", filterBean.getHlStepId(),
			sql, filterBean.getOpHlStepId()));
	
		sql.append(utility.prepWhere("HL_STEP_ID", filterBean.getHlStepIdParams(),
			sql, filterBean.getOpHlStepId()));
	
		sql.append(utility.prepWhere("HL_STEP_TCD", filterBean.getHlStepTcd(),
			sql, filterBean.getOpHlStepTcd()));
	
		sql.append(utility.prepWhere("HL_STEP_TCD", filterBean.getHlStepTcdParams(),
			sql, filterBean.getOpHlStepTcd()));
	
		sql.append(utility.prepWhere("HL_SCREEN_ID", filterBean.getHlScreenId(),
			sql, filterBean.getOpHlScreenId()));
	
		sql.append(utility.prepWhere("HL_SCREEN_ID", filterBean.getHlScreenIdParams(),
			sql, filterBean.getOpHlScreenId()));
	
		sql.append(utility.prepWhere("HL_RECORD_STATUS_ID", filterBean.getHlRecordStatusId(),
			sql, filterBean.getOpHlRecordStatusId()));
	
		sql.append(utility.prepWhere("HL_RECORD_STATUS_ID", filterBean.getHlRecordStatusIdParams(),
			sql, filterBean.getOpHlRecordStatusId()));
	
		sql.append(utility.prepWhere("HL_USER_TYPE_ID", filterBean.getHlUserTypeId(),
			sql, filterBean.getOpHlUserTypeId()));
	
		sql.append(utility.prepWhere("HL_USER_TYPE_ID", filterBean.getHlUserTypeIdParams(),
			sql, filterBean.getOpHlUserTypeId()));
	
		sql.append(utility.prepWhere("HL_SCREEN_TITLE_TCD", filterBean.getHlScreenTitleTcd(),
			sql, filterBean.getOpHlScreenTitleTcd()));
	
		sql.append(utility.prepWhere("HL_SCREEN_TITLE_TCD", filterBean.getHlScreenTitleTcdParams(),
			sql, filterBean.getOpHlScreenTitleTcd()));
	
		sql.append(utility.prepWhere("HL_SCREEN_TCD", filterBean.getHlScreenTcd(),
			sql, filterBean.getOpHlScreenTcd()));
	
		sql.append(utility.prepWhere("HL_SCREEN_TCD", filterBean.getHlScreenTcdParams(),
			sql, filterBean.getOpHlScreenTcd()));
	
		// The result is always null, so the securityArgs passed on to bindWhereVariables are null.
		return null;	
	}
	
	/** stmt binds variables to ?'s in the where clause */
	protected String bindWhereVariables(HlStepScreenViewFilterBean filterBean, 
		PreparedStatement stmt, StringBuffer sql, long[] securityArgs){
		StringBuffer retString = new StringBuffer();					
		// JDBC parameter indexes start at 1. Each prepAndString result is added to iParam, and the
		// new value is the index passed for the next field.
		int iParam = 1;
		
		iParam += utility.prepAndString(filterBean.getHlStepId(), 
			filterBean.getHlStepIdParams(), stmt, sql, iParam, retString, "HlStepScreenView");
	
		iParam += utility.prepAndString(filterBean.getHlStepTcd(), 
			filterBean.getHlStepTcdParams(), stmt, sql, iParam, retString, "HlStepScreenView");
	
		iParam += utility.prepAndString(filterBean.getHlScreenId(), 
			filterBean.getHlScreenIdParams(), stmt, sql, iParam, retString, "HlStepScreenView");
	
		iParam += utility.prepAndString(filterBean.getHlRecordStatusId(), 
			filterBean.getHlRecordStatusIdParams(), stmt, sql, iParam, retString, "HlStepScreenView");
	
		iParam += utility.prepAndString(filterBean.getHlUserTypeId(), 
			filterBean.getHlUserTypeIdParams(), stmt, sql, iParam, retString, "HlStepScreenView");
	
		iParam += utility.prepAndString(filterBean.getHlScreenTitleTcd(), 
			filterBean.getHlScreenTitleTcdParams(), stmt, sql, iParam, retString, "HlStepScreenView");
	
		iParam += utility.prepAndString(filterBean.getHlScreenTcd(), 
			filterBean.getHlScreenTcdParams(), stmt, sql, iParam, retString, "HlStepScreenView");
	
		return retString.toString();	
	}
	
    /**
     * Appended by subclass selectFrom after the derived-table alias; this version returns a single
     * space, and subclasses may override it.
     */
    public String getLockStrategy() {
        return " ";
    }
}
