package com.zalvoto.supplyWeb.dao.pf;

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

/*************************************************************************************************
The PfCarrierSecurityViewDaoImpl provides a SQL String, prepared statement bind variables
and retrieves ResultSets (row data) for selecting, viewing and filtering for the 
PfCarrierSecurityViewDAO data access object. All entities relating to PfCarrierSecurityViewDAO are
abstracted from this superclass. The PfCarrierSecurityViewDaoImpl supports PF_CARRIER_SECURITY_VIEW
processing and returns the data in a specialized PfCarrierSecurityViewBean. Row level security 
is applied from the attributes of the User passed to the constructor.
*************************************************************************************************/


public abstract class PfCarrierSecurityViewDaoImpl implements PfCarrierSecurityViewDao {
	protected static final String tableName = "PF_CARRIER_SECURITY_VIEW";
	protected DaoUtility utility;
	protected String orderBy = "";
	protected int loadStartIndex = 1, loadCount = 0, loadQueryCount = 0;
	protected User user = null;

	/**
	Constructor takes the current User object of the logged-on user. 
	All records that are accessed are filtered by this user's attributes
	@param user the User object from the session of the logged on user.
	*/
	PfCarrierSecurityViewDaoImpl(User user){
		this.user=user;
	}
	
	public void setUtility(DaoUtility utility){
		this.utility = utility;
	}
	
	/**
	Loads all records from PF_CARRIER_SECURITY_VIEW and returns them in a Collection of PfCarrierSecurityViewBean's.
	The query is filtered by the user's security settings. 
	Ordering of the result Collection is supported using the setOrderBy... methods supplied by PfCarrierSecurityViewDaoImpl
	@param con an open SQL Connection 
	@return a Collection of PfCarrierSecurityViewBean's	
	*/
	public Collection load (Connection con) throws ItemNotFoundException {
		StringBuffer sql=selectFrom();
		StringBuffer tempSql = new StringBuffer();
		// The security clause is built into a separate buffer so that "WHERE " is prefixed only
		// when the user yields security arguments; with none, the query runs unfiltered.
		long securityArgs[]=utility.appendSecurityWhere(tempSql, user, PfCarrierSecurityViewDaoImpl.tableName, true);
		if ((securityArgs != null) && (securityArgs.length!=0)){
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}		
		if (orderBy.length()>0){
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());
		PreparedStatement prepStmt=null;
		ResultSet rSet=null;
		try {
			// A scrollable result set is required because loadCollection jumps with absolute() and
			// then calls last() to count all rows.
			prepStmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			// Bind positions start at 1, so argument i goes to placeholder i+1; the appended ";
			// n=value" text only feeds the debug log and is never sent to the driver.
			if (securityArgs != null) {	
				for (int i=0; i < securityArgs.length ; i++){
					prepStmt.setLong(i+1, securityArgs[i]);
					sql.append("; " + (i+1) + "=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
			Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch(SQLException e){
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage() + ". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally{
			if (prepStmt != null){
				utility.closeStatement(prepStmt);
			}
		}
	}
	
	/**
	Locates one or more records in PF_CARRIER_SECURITY_VIEW using the filter bean passed in
	by the calling code. All records found are returned in a Collection of PfCarrierSecurityViewBean's.
	A max count of records can be set to limit the number of
	records returned. Ordering of the result Collection is supported using the setOrderBy... 
	methods supplied by PfCarrierSecurityViewDaoImpl. It is up to the caller to ensure that
	all calls from setOrderBy... methods occur before this filterLoad method is called.
	All records that are accessed are filtered by the user's attributes as set in the
	User object pass in the PfCarrierSecurityViewDaoImpl constructor
	@param filter the PfCarrierSecurityViewFilterBean containing data to narrow the search on
	@param con an open SQL Connection
	@return a Collection of PfCarrierSecurityViewBean's
	*/
	public Collection filterLoad(PfCarrierSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// " where " is always appended, so the filter and security builders must emit text that
		// completes it; the order-by text is added only after them.
		sql.append(" where ");
		long[] securityArgs = null;
		// Filter clauses are written first and security clauses last, which is the same order
		// bindWhereVariables binds them; changing one order without the other misaligns
		// parameters.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length()>0){
			sql.append(orderBy);
		}
		PreparedStatement stmt=null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch(SQLException e){
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage() + ". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding also happens here, not just logging; the returned text is appended to the
			// logged statement to show parameter values.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet=null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage() + ". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally{
			if (stmt != null){
				utility.closeStatement(stmt);
			}
		}
	}
	
	/**
	Returns a count of records in PF_CARRIER_SECURITY_VIEW using the filter bean passed in
	by the calling code. 
	All records that are accessed are filtered by the user's attributes as set in the
	User object pass in the PfCarrierSecurityViewDaoImpl constructor
	@param filter the PfCarrierSecurityViewFilterBean containing data to narrow the search on
	@param con an open SQL Connection
	@return the number of matching records
	*/
	public long filterLoadCount(PfCarrierSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt=null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch(SQLException e){
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage() + ". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet=null;
	        long count = 0;
			try {
				rSet = stmt.executeQuery();
				// A count query returns one row, so the loop keeps its single value; if no row
				// came back the count stays 0.
				while(rSet.next()){
	            	count = rSet.getLong(1);
	            }
				return count;
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage() + ". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally{
			if (stmt != null){
				utility.closeStatement(stmt);
			}
		}
	}
	
	/**
	Returns the select from portion of the static query of this DAO.
	@return a StringBuffer containing the select of the view columns from a derived query, without a where clause
	*/	
	protected abstract StringBuffer selectFrom();
	/**
	Returns the select count from portion of the static query of this DAO.
	@return a StringBuffer containing the select count from a derived query, without a where clause
	*/	
	protected abstract StringBuffer selectCount();
	/**
	Returns a collection of one or more PfCarrierSecurityViewBean from the given ResultSet
	@param rSet a query response SQL ResultSet
	@return a Collection containing one or more PfCarrierSecurityViewBean(s)
	*/	
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
	    return loadCollection(rSet, null);
	}
	/**
	Returns a collection of one or more PfCarrierSecurityViewBean from the given ResultSet
	@param rSet a query response SQL ResultSet
	@param con an open SQL Connection
	@return a Collection containing one or more PfCarrierSecurityViewBeans
	*/	
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
	    Collection list = new ArrayList();
	    int rowsLoaded = 0;
		// Rows are read by absolute position starting at loadStartIndex, so paging skips earlier
		// rows without fetching them; absolute() returns false past the last row, ending the loop.
		while(rSet.absolute(loadStartIndex++)){
			int i = 1;
			// Column order here must match the select list of selectFrom in every subclass, since
			// values are read by position.
			Long PfCarrierId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			PfCarrierSecurityViewBean bean = new  PfCarrierSecurityViewBean(
				PfCarrierId, EzFacilityId, EzBuyerSupplierId, EzBuyerId, EzSupplierId				
			);
			// Notify registered listeners that the bean has been loaded.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// If a record limit is established, exit the loop when limit count has been reached
			if (loadCount <= 0) {
			    continue;
			}
			rowsLoaded++;
			// With loadStartIndex 11 and loadCount 10, rows 11 through 20 are loaded and the loop
			// stops after the tenth bean.
			if (rowsLoaded == loadCount) {
			    break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size="+list.size());
		// An empty page is reported as ItemNotFoundException rather than an empty collection,
		// including when loadStartIndex lies beyond the last row.
		if(list.size() == 0){
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// loadQueryCount becomes the total rows the query matched, not the rows loaded; e.g. 57
		// matches with a page of 10 still records 57.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is reset after every load, also an empty one above, so a caller paging
		// forward must set it again before each call; loadCount is left as it was.
		loadStartIndex = 1;
	    return list;
	}
	/**
	Gets the ORDER BY clause for this query.
	@return a String containing an ORDER BY clause and column name.
	*/
	public String getOrderBy(){
			return orderBy;
	}
	
	/**
	Extends the ORDER BY clause for this query.
	@param orderByAppend the column name to append to the ORDER BY clause.
	@param strType used to apply a function to the order by clause of "upper" for strings
	@param direction 1 or 2 which asc and desc respectively
	*/
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
	    // Repeated setOrderBy calls add columns in call order, so the first call sets the primary
	    // sort key.
	    if (orderBy.length()>0){
	        orderBy+=", ";
	    }
	    else{
	        orderBy= " order by ";
	    }
	    // Only a type named exactly "String" is wrapped in upper() for case-insensitive sorting;
	    // all columns here pass "Long".
	    boolean bString = strType.equals("String");
	    if (bString){
	        orderBy+="upper(";
	    }
	    orderBy+=orderByAppend;
	    if (bString){
	        orderBy+=")";
	    }
	    // Only 2 selects descending; 1 or any other value leaves the database default ascending
	    // order.
	    if (LoadOrder.DESC == direction) {
	        orderBy += " DESC";
	    }
	}
	
	/**
	Resets the ORDER BY clause to empty string so that previously set ordering is cleared.
	*/
	public void resetOrderBy(){
		// Without a reset, ordering accumulates across loads on the same instance.
		orderBy = "";
	}
	
	/**
	Sets the Order By In The Query by the field PF_CARRIER_ID
	*/
	public void setOrderByPfCarrierId(){
		appendToOrderBy("PF_CARRIER_ID", "Long",LoadOrder.ASC);
	}

	/**
	Sets the Order By In The Query by the field PF_CARRIER_ID
	*/
	public void setOrderByPfCarrierId(int direction){
		appendToOrderBy("PF_CARRIER_ID", "Long", direction);
	}

	/**
	Sets the Order By In The Query by the field EZ_FACILITY_ID
	*/
	public void setOrderByEzFacilityId(){
		appendToOrderBy("EZ_FACILITY_ID", "Long",LoadOrder.ASC);
	}

	/**
	Sets the Order By In The Query by the field EZ_FACILITY_ID
	*/
	public void setOrderByEzFacilityId(int direction){
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}

	/**
	Sets the Order By In The Query by the field EZ_BUYER_SUPPLIER_ID
	*/
	public void setOrderByEzBuyerSupplierId(){
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long",LoadOrder.ASC);
	}

	/**
	Sets the Order By In The Query by the field EZ_BUYER_SUPPLIER_ID
	*/
	public void setOrderByEzBuyerSupplierId(int direction){
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	/**
	Sets the Order By In The Query by the field EZ_BUYER_ID
	*/
	public void setOrderByEzBuyerId(){
		appendToOrderBy("EZ_BUYER_ID", "Long",LoadOrder.ASC);
	}

	/**
	Sets the Order By In The Query by the field EZ_BUYER_ID
	*/
	public void setOrderByEzBuyerId(int direction){
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	/**
	Sets the Order By In The Query by the field EZ_SUPPLIER_ID
	*/
	public void setOrderByEzSupplierId(){
		appendToOrderBy("EZ_SUPPLIER_ID", "Long",LoadOrder.ASC);
	}

	/**
	Sets the Order By In The Query by the field EZ_SUPPLIER_ID
	*/
	public void setOrderByEzSupplierId(int direction){
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}

	/**
	Gets the last load query start index. Used in paging.
	@return an int indicating the last query's start index. Defaults to 1.
	*/
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	
	/**
	Sets the load query start index.
	@param startIndex an int indicating the load query's start index. Defaults to 1.
	*/
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}
	
	/**
	Gets the last load query count (records to fetch from total records found)
	@return an int indicating the last load query's count. Defaults to 0 indicating all records are returned.
	*/
	public int getLoadCount() {
		return loadCount;
	}
	/**
	Sets the load query count (records to fetch from total records found)
	@param count an int indicating the last load query's count. Set to 0 to return all records found.
	*/
	public void setLoadCount(int count) {
		loadCount=count;
	}
	/**
	Returns the total count of records found for the last load query executed.
	@return an int indicating the total records found. 
	*/
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	/**
	Resets the start index, load count and query count to their defaults.
	*/
	public void resetLoadVariables() {
		// These values are instance state shared by every load on this object, so a reused DAO
		// keeps the previous paging settings until reset.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	protected long[] buildWhereClauseWithoutBindVariables(PfCarrierSecurityViewFilterBean filter, StringBuffer sql){
		sql.append(utility.prepWhere("PF_CARRIER_ID", filter.getPfCarrierId(), sql, filter.getOpPfCarrierId()));
		sql.append(utility.prepWhere("PF_CARRIER_ID", filter.getPfCarrierIdParams(), sql, filter.getOpPfCarrierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		// The false flag differs from the true passed in load, where the security clause starts a
		// fresh WHERE instead of following filter clauses.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, PfCarrierSecurityViewDaoImpl.tableName, false);
		return securityArgs;
	}
	protected String bindWhereVariables(PfCarrierSecurityViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs){
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		// Each call returns how many placeholders it bound, so iParam always points at the next
		// free position; the five columns must stay in the order used by
		// buildWhereClauseWithoutBindVariables.
		iParam += utility.prepAndString(filter.getPfCarrierId(), filter.getPfCarrierIdParams(), stmt, sql, iParam, retString, "PfCarrierSecurityView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PfCarrierSecurityView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PfCarrierSecurityView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PfCarrierSecurityView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "PfCarrierSecurityView");
		if (securityArgs != null) {	
			for (int i = 0; i < securityArgs.length ; i++){
				try{
					// Security arguments take the positions right after the last filter parameter.
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=");
					retString.append(String.valueOf(securityArgs[i]));
				}
				catch (java.sql.SQLException se){
					// The statement is closed here before rethrowing; the callers' finally blocks
					// close it again.
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}		
		return retString.toString();
	}
	
	public String getLockStrategy(){
		return " ";
	}
}
