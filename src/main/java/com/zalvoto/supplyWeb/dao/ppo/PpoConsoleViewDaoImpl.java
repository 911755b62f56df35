package com.zalvoto.supplyWeb.dao.ppo;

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

// ------------------------------------------------------------------------------------------
// Classname: PpoConsoleViewDaoImpl
//
// Description: Default implementation of the Dao interface.
//
// ------------------------------------------------------------------------------------------

public abstract class PpoConsoleViewDaoImpl implements PpoConsoleViewDao {
    
    // Constants for the table in the database and foreign tables referenced.
    protected static final String tableName = "PPO_CONSOLE_VIEW";
    
    protected DaoUtility utility;

    // Need to keep track of the current ORDER BY string to add additonal columns.
    protected String orderBy = "";
    
    protected int loadStartIndex = 1;
    protected int loadCount = 0;
    protected int loadQueryCount = 0;
    
    // In case we want to secure this object by EzBuyerId or EzFacilityId.
    protected User user = null;

    /**
     *   Constructor.
     *
     *   @param user In case we want to secure this object by EzbuyerId or EzFacilityId.
     */
    PpoConsoleViewDaoImpl(User user) {
        this.user = user;
    }
    
    public void setUtility(DaoUtility utility) {
	this.utility = utility;
    }
    
    /**
     *   Load rows from the database.
     *
     *   @param con The JDBC Connection variable inside the current transaction.
     */    
    public Collection load(Connection con) throws ItemNotFoundException {
	StringBuffer sql = selectFrom();
	StringBuffer tempSql = new StringBuffer();
	// The security clause is built into a separate buffer so that WHERE is only added when it
	// actually has bind arguments; with no arguments the query runs unfiltered.
	long [] securityArgs = utility.appendSecurityWhere(tempSql, user, "PPO_CONSOLE_VIEW", true);
	if (securityArgs != null && securityArgs.length != 0 ){
	    sql.append("WHERE ").append(tempSql.toString());
	}
	if (orderBy.length() > 0){
	    sql.append(orderBy);
	}

	Debug.println(Debug.SQL, sql.toString());	
	
	PreparedStatement prepStmt = null;
	ResultSet rSet= null;
	try {
	    // Scroll-insensitive, read-only results are required because loadCollection uses
	    // absolute() and last().
	    prepStmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,
					    ResultSet.CONCUR_READ_ONLY);
	    // Security arguments are bound from parameter 1 because this query has no filter
	    // placeholders ahead of them.
	    if (securityArgs != null) {
		for (int i = 0; i < securityArgs.length; i++){
		    prepStmt.setLong(i+1, securityArgs[i]);
		    // The bound values are appended to sql only for the debug and error messages; the
		    // statement has already been prepared.
		    sql.append("; ").append(i+1).append("=").append(String.valueOf(securityArgs[i]));
		}
	    }
	    Debug.println(Debug.SQL, sql.toString());
	    rSet = prepStmt.executeQuery();
	    Collection list = loadCollection(rSet, con);
	    return list;
	}
	catch (SQLException e) {
	    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
	    throw (new SupplyWebSystemError(1000, e));
	}
	finally {
	    // Only the statement is closed here; the connection belongs to the caller's transaction
	    // and stays open.
	    if (prepStmt != null) {
		utility.closeStatement(prepStmt);
	    }
	}	
    } 

    
    /**
     *   Build the dynamic filter string and load rows from the database.
     *
     *   @param filter A bean used to filter rows retrieved.
     *   @param con The JDBC Connection variable inside the current transaction.
     *   @return List of objects in the filter completed.
     */    
    public Collection filterLoad(PpoConsoleViewFilterBean filter, Connection con) 
	throws ItemNotFoundException {
		
        // Build the basic SQL		
	StringBuffer sql = selectFrom();
	// The WHERE keyword is always written, so buildWhereClauseWithoutBindVariables must append at
	// least one condition for the SQL to be valid.
	sql.append(" where ");

	// Build the where clause up using the current filter values
	long [] securityArgs = null;
	// Only placeholders are appended here; the matching values are bound later by
	// bindWhereVariables, which must walk the filter fields in the same order.
	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

	// Apply the ordering
	if (orderBy.length() > 0){
	    sql.append(orderBy);
	}

	// Prepare the statement
	PreparedStatement stmt = null;
	try {
	    try {
		stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,
					    ResultSet.CONCUR_READ_ONLY);
	    }
	    catch (SQLException e) {
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
		throw (new SupplyWebSystemError(1000, e));
	    }

	    // Bind the variables
	    StringBuffer strDebug = new StringBuffer(sql.toString());
	    // The returned text lists the bound values and is used only for logging.
	    strDebug.append(bindWhereVariables(filter,stmt,sql, securityArgs));
	    Debug.println(Debug.SQL, strDebug.toString());
	
	    ResultSet rSet= null;
	    try {
		rSet = stmt.executeQuery();
		Collection list = loadCollection(rSet, con);
		return list;
	    }
	    catch (SQLException e) {
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
		throw (new SupplyWebSystemError(1000, e));
	    }
	}
	finally {
	    if (stmt != null) {
		utility.closeStatement(stmt);
	    }
	}	
    }


    /**
     *   Build the dynamic filter string and count the matching rows in the database.
     *
     *   @param filter A bean used to filter rows retrieved.
     *   @param con The JDBC Connection variable inside the current transaction.
     *   @return The number of rows matching the filter.
     */    
    public long filterLoadCount(PpoConsoleViewFilterBean filter, Connection con) 
	throws ItemNotFoundException {
		
        // Build the basic SQL		
	StringBuffer sql = selectCount();
	// The count query shares the filter and security clause with filterLoad but takes no ORDER BY,
	// so it counts the same rows that filterLoad would select.
	sql.append(" where ");

	// Build the where clause up using the current filter values
	long [] securityArgs = null;
	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

	// Prepare the statement
	PreparedStatement stmt = null;
	try {
	    try {
		stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,
					    ResultSet.CONCUR_READ_ONLY);
	    }
	    catch (SQLException e) {
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
		throw (new SupplyWebSystemError(1000, e));
	    }

	    // Bind the variables
	    StringBuffer strDebug = new StringBuffer(sql.toString());
	    strDebug.append(bindWhereVariables(filter,stmt,sql, securityArgs));
	    Debug.println(Debug.SQL, strDebug.toString());
	
	    ResultSet rSet= null;
	    long count = 0;
	    try {
		rSet = stmt.executeQuery();
		// If several rows come back, the value of the last one is kept; with no rows the count
		// stays 0.
		while (rSet.next()) {
		    count = rSet.getLong(1);
		}
		return count;
	    }
	    catch (SQLException e) {
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
		throw (new SupplyWebSystemError(1000, e));
	    }
	}
	finally {
	    if (stmt != null) {
		utility.closeStatement(stmt);
	    }
	}	
    }

	    
    /**
     *   Return the most common SQL statement that loads the object from the database. 
     *   @return dynamically built SQL statement.
     */
    abstract protected StringBuffer selectFrom();
    /**
     *   Return a SQL statement that returns the count from the database. 
     *   @return dynamically built SQL statement.
     */
    abstract protected StringBuffer selectCount();	    

	    
    /**
     * Loads without a connection, so load listeners receive null for it.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
	return loadCollection(rSet, null);
    }
    
    /** Returns a list (Collection) of objects from the passed in
     *  result set.
     *  @param rSet The JDBC ResultSet object.
     *  @param con The JDBC Connection variable inside the current transaction.
     *  @return A list (collection) of objects.
     *  @exception ItemNotFoundException Thrown if the collection
     *  object does not have any items in it (collection.size() == 0). 
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
	int rowsLoaded = 0;
        // Rows are fetched by absolute position starting at loadStartIndex, so the result set must
        // be scrollable; absolute() returns false past the last row, which ends the loop.
        // loadStartIndex is advanced in place, so it is only valid again after the reset below.
        while (rSet.absolute(loadStartIndex++)) {
	    // Column order must match the select list built by selectFrom(), since values are read by
	    // position starting at 1.
	    int i = 1;
	    Long EzBuyerId = utility.getLong(i++, rSet);
	    Long EzFacilityId = utility.getLong(i++, rSet);
	    String FacilityNm = utility.getString(i++, rSet);
	    Long EzBuyerSupplierId = utility.getLong(i++, rSet);
	    String BuyerSupplierNm = utility.getString(i++, rSet);
	    Long EzShipToId = utility.getLong(i++, rSet);
	    String ShipToNm = utility.getString(i++, rSet);
	    Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
	    String BuyerPartNoTx = utility.getString(i++, rSet);
	    Long PpoHeaderId = utility.getLong(i++, rSet);
	    Long PpoStatusId = utility.getLong(i++, rSet);
	    EzDate GenerationDt = utility.getEzDate(i++, rSet);
	    Long PoTypeId = utility.getLong(i++, rSet);
	    Long PpoActivityId = utility.getLong(i++, rSet);
	    EzDate UpdateTs = utility.getEzDate(i++, rSet);
	    
	    PpoConsoleViewBean ppoConsoleViewBean = 
		new PpoConsoleViewBean(
			 EzBuyerId
			,EzFacilityId
			,FacilityNm
			,EzBuyerSupplierId
			,BuyerSupplierNm
			,EzShipToId
			,ShipToNm
			,PtBuyerPartMstrId
			,BuyerPartNoTx
			,PpoHeaderId
			,PpoStatusId
			,GenerationDt
			,PoTypeId
			,PpoActivityId
			,UpdateTs
			);
	    // Each bean is passed to registered load listeners before it is added to the result; the
	    // connection may be null when the one-argument overload is used.
	    DaoEventRegistrar.fireLoadedEvent(ppoConsoleViewBean, null, con);
	    list.add(ppoConsoleViewBean);		
	    // A loadCount of zero or less means no limit; a positive value stops after that many
	    // beans.
	    if (loadCount > 0) {
		rowsLoaded += 1;
		if (rowsLoaded == loadCount) {
		    break;
		}
	    }
	}
	Debug.println(Debug.INFO, "ResultSet.size="+list.size());
	// An empty page is reported as ItemNotFoundException(121) rather than an empty collection, so
	// callers must catch it to handle no matches. This also happens when loadStartIndex lies
	// beyond the last row.
	if (list.size() == 0) {
	    loadStartIndex = 1;
	    throw new ItemNotFoundException(121);
	}
	
	// Must be a scrollable result set, then last() and getRow() will work.
	rSet.last();		
	// getRow() after last() gives the total rows the query matched, not just those loaded, so a
	// caller paging with loadStartIndex and loadCount can still read the full size. For example,
	// 250 matches loaded from index 101 with loadCount 50 yields 50 beans and loadQueryCount 250.
	loadQueryCount = rSet.getRow();
	// Restores the default start so the next load begins at row 1 unless the caller sets it again.
	// The same reset is done before ItemNotFoundException is thrown above.
	loadStartIndex = 1;
	
	return list;	    
    }

    public String getOrderBy() {
	return orderBy;
    }    
    
    /**
     * Each call extends the current ORDER BY, so the order of the setOrderBy calls sets sort
     * priority until resetOrderBy clears it.
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
	if (orderBy.length() > 0) {
	    orderBy = orderBy + ", ";
	} else {
	    orderBy = " order by ";
	}
	//Must convert to upper case for String values
	boolean bString = strType.equals("String");
	if (bString) {
	    orderBy = orderBy + "upper(";
	}
	
	orderBy = orderBy + orderByAppend;
	
	if (bString) {
	    orderBy = orderBy + ")";
	}
	// 2 means descending
	if (LoadOrder.DESC == direction) {
	    orderBy =  orderBy + " DESC";
	}
    }
    
    public void resetOrderBy() {
	orderBy = "";
    }    
    
    // Methods for appending columns to order by string (1 = ascending).
    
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
    public void setOrderByFacilityNm() {
	appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
    }
    public void setOrderByFacilityNm(int direction) {
	appendToOrderBy("FACILITY_NM", "String", direction);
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
    public void setOrderByPtBuyerPartMstrId() {
	appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByPtBuyerPartMstrId(int direction) {
	appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }
    public void setOrderByBuyerPartNoTx() {
	appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
    }
    public void setOrderByBuyerPartNoTx(int direction) {
	appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
    }
    public void setOrderByPpoHeaderId() {
	appendToOrderBy("PPO_HEADER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByPpoHeaderId(int direction) {
	appendToOrderBy("PPO_HEADER_ID", "Long", direction);
    }
    public void setOrderByPpoStatusId() {
	appendToOrderBy("PPO_STATUS_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByPpoStatusId(int direction) {
	appendToOrderBy("PPO_STATUS_ID", "Long", direction);
    }
    public void setOrderByGenerationDt() {
	appendToOrderBy("GENERATION_DT", "EzDate", LoadOrder.ASC);
    }
    public void setOrderByGenerationDt(int direction) {
	appendToOrderBy("GENERATION_DT", "EzDate", direction);
    }
    public void setOrderByPoTypeId() {
	appendToOrderBy("PO_TYPE_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByPoTypeId(int direction) {
	appendToOrderBy("PO_TYPE_ID", "Long", direction);
    }
    public void setOrderByPpoActivityId() {
	appendToOrderBy("PPO_ACTIVITY_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByPpoActivityId(int direction) {
	appendToOrderBy("PPO_ACTIVITY_ID", "Long", direction);
    }
    public void setOrderByUpdateTs() {
	appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }
    public void setOrderByUpdateTs(int direction) {
	appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }

    public int getLoadStartIndex() { 
	return loadStartIndex; 
    }
    /**
     * Positions are 1-based, matching ResultSet.absolute.
     */
    public void setLoadStartIndex(int startIndex) {  
	loadStartIndex = startIndex; 
    }

    public int getLoadCount() { 
	return loadCount; 
    }
    public void setLoadCount(int count) {
	loadCount = count; 
    }

    public int getLoadQueryCount() { 
	return loadQueryCount; 
    }
    
    /**
     * Restores paging to the defaults: start at row 1, no row limit, and no recorded total.
     */
    public void resetLoadVariables() { 
	loadStartIndex = 1;
	loadCount = 0;
	loadQueryCount = 0;
    }
    
    /**
     * Returns the locking clause for queries on this view.
     * @return a blank clause; no locking is applied
     */
    public String getLockStrategy() {
	return " ";
    }

    /**
     *   Append the passed in filter to the sql passed in. 
     *
     *   @param filter The bean used to filter the instances.
     *   @param sql The StringBuffer to append the filter information to.
     */
    protected long[] buildWhereClauseWithoutBindVariables(PpoConsoleViewFilterBean filter, StringBuffer sql) {
	// Each column is offered twice, as a single value and as a parameter list, and both use the
	// same operator. String columns are compared through upper() to match case-insensitively.
	sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
	sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
	sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
	sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
	sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
	sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
	sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
	sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
	sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
	sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
	sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
	sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
	sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
	sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
	sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
	sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
	sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
	sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
	sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderId(), sql, filter.getOpPpoHeaderId()));
	sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderIdParams(), sql, filter.getOpPpoHeaderId()));
	sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusId(), sql, filter.getOpPpoStatusId()));
	sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusIdParams(), sql, filter.getOpPpoStatusId()));
	sql.append(utility.prepWhere("GENERATION_DT", filter.getGenerationDt(), sql, filter.getOpGenerationDt()));
	sql.append(utility.prepWhere("GENERATION_DT", filter.getGenerationDtParams(), sql, filter.getOpGenerationDt()));
	sql.append(utility.prepWhere("PO_TYPE_ID", filter.getPoTypeId(), sql, filter.getOpPoTypeId()));
	sql.append(utility.prepWhere("PO_TYPE_ID", filter.getPoTypeIdParams(), sql, filter.getOpPoTypeId()));
	sql.append(utility.prepWhere("PPO_ACTIVITY_ID", filter.getPpoActivityId(), sql, filter.getOpPpoActivityId()));
	sql.append(utility.prepWhere("PPO_ACTIVITY_ID", filter.getPpoActivityIdParams(), sql, filter.getOpPpoActivityId()));
	sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
	sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));

	// Security conditions are placed after all filter conditions, so their placeholders come last
	// and bindWhereVariables binds them after the filter values.
	long [] securityArgs = utility.appendSecurityWhere(sql, user, "PPO_CONSOLE_VIEW", false);
	return securityArgs;
    }

    /**
     *   Bind the PpoConsoleViewFilterBean instance's values and the security
     *   arguments to the prepared statement.
     *
     *   @param filter The filter bean used to filter objects.
     *   @return A debug string listing the bound parameters.
     */
    protected String bindWhereVariables(PpoConsoleViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
	StringBuffer retString = new StringBuffer();
	
	// Placeholder indexes are 1-based. Each call returns how many parameters it bound, which moves
	// iParam on to the next free index.
	int iParam = 1;	    
	// Field order here must match buildWhereClauseWithoutBindVariables exactly, or values are
	// bound to the wrong placeholders.
	iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PpoConsoleView");
	iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PpoConsoleView");
	iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "PpoConsoleView");
	iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PpoConsoleView");
	iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "PpoConsoleView");
	iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PpoConsoleView");
	iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "PpoConsoleView");
	iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PpoConsoleView");
	iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "PpoConsoleView");
	iParam += utility.prepAndString(filter.getPpoHeaderId(), filter.getPpoHeaderIdParams(), stmt, sql, iParam, retString, "PpoConsoleView");
	iParam += utility.prepAndString(filter.getPpoStatusId(), filter.getPpoStatusIdParams(), stmt, sql, iParam, retString, "PpoConsoleView");
	iParam += utility.prepAndString(filter.getGenerationDt(), filter.getGenerationDtParams(), stmt, sql, iParam, retString, "PpoConsoleView");
	iParam += utility.prepAndString(filter.getPoTypeId(), filter.getPoTypeIdParams(), stmt, sql, iParam, retString, "PpoConsoleView");
	iParam += utility.prepAndString(filter.getPpoActivityId(), filter.getPpoActivityIdParams(), stmt, sql, iParam, retString, "PpoConsoleView");
	iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PpoConsoleView");
	if (securityArgs != null) {
	    for (int i = 0; i < securityArgs.length; i++){
		try {
		    // Security values take the indexes right after the last filter parameter. For example,
		    // if the filters bound 3 values, iParam is 4 and two security arguments go to 4 and 5.
		    stmt.setLong(iParam + i, securityArgs[i]);
		    retString.append("; ").append(iParam + i).append("=").append(String.valueOf(securityArgs[i]));
		}
		catch (SQLException se) {
		    // The statement is closed here before rethrowing. The caller's finally block also
		    // closes it.
		    utility.closeStatement(stmt);
		    Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : "  + se.getMessage());
		    throw (new SupplyWebSystemError(1000, se));
		}
	    }
	}
	
	return retString.toString();
    }	


}
