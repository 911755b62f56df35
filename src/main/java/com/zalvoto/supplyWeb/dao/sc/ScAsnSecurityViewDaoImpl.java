package com.zalvoto.supplyWeb.dao.sc;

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
 * The Implementation abstract class for ScAsnSecurityViewDao.
 * Methods of this class act upon the SC_ASN_SECURITY_VIEW table.
 * The rows are selected by:
 *   SELECT asn.SC_ASN_ID, bs.EZ_BUYER_SUPPLIER_ID, bs.EZ_BUYER_ID, bs.EZ_SUPPLIER_ID 
 *   FROM SC_ASN asn, SC_SHIPPER_HDR sh, EZ_SHIP_ASSN sa, EZ_FACILITY_SUPPLIER fs, EZ_BUYER_SUPPLIER bs 
 *   WHERE asn.SC_SHIPPER_HDR_ID = sh.SC_SHIPPER_HDR_ID 
 *   AND sh.EZ_SHIP_ASSN_ID = sa.EZ_SHIP_ASSN_ID 
 *   AND sa.EZ_FACILITY_SUPPLIER_ID = fs.EZ_FACILITY_SUPPLIER_ID 
 *   AND fs.EZ_BUYER_SUPPLIER_ID = bs.EZ_BUYER_SUPPLIER_ID
 */
public abstract class ScAsnSecurityViewDaoImpl implements  ScAsnSecurityViewDao {
	/** The db table name String */
	protected static final String tableName = "SC_ASN_SECURITY_VIEW";

	/** The utility object.  Must be injected upon creation. */
	protected DaoUtility utility;
	/** The user object.  Must be set upon creation. */
	protected User user = null;
	
	/** Holds the order by clause. Default it to not order by anything */
	protected String orderBy = "";

	/** Holds the starting index.  Defaults to first row.  */
	protected int loadStartIndex = 1;
	/** Holds the max number of rows to return. Defaults to all rows. */
	protected int loadCount = 0;
	/** Holds the number of rows of the last query. */
	protected int loadQueryCount = 0;
	
	/**
	 * Creates the DAO for the given user.
	 */
	ScAsnSecurityViewDaoImpl(User user) {
		this.user = user;
	}

	/**
	 * Injects the utility object into this object.
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * This public method loads all records from the SC_ASN_SECURITY_VIEW table.
	 * <P>
	 * @throws ItemNotFoundException
	 *   <UL>
	 *   <LI>Catches SQLException to print error String for Debug and throws a new SystemError.
	 *   <LI>Finally closes the Statement created in this method.
	 *   </UL>
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		// The select ends with the derived table alias and no WHERE, so the security clause below
		// is only prefixed with WHERE when it produced bind values.
		StringBuffer sql = selectFrom();
		StringBuffer tempSql = new StringBuffer();
		//restrict the rows to those the user may see
        long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
        if (securityArgs != null && securityArgs.length != 0) {
            sql.append("WHERE ");
            sql.append(tempSql.toString());
        }
		// orderBy already starts with " order by " when set through appendToOrderBy, so it is
		// appended as is after the where clause.
		if(orderBy.length() > 0){
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());
		PreparedStatement prepStmt = null;
		ResultSet rSet = null; 
		try{
			// A scroll-insensitive result set is required because loadCollection jumps with
			// absolute() and last().
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			if (securityArgs != null) {
				for (int i = 0; i < securityArgs.length; i++) {
					prepStmt.setLong(i+1, securityArgs[i]);
					// The bound values are appended only to the logged text; the statement was
					// already prepared from the earlier string.
					sql.append("; " + (i+1) + "=" );
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
			Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();
			Collection list = loadCollection(rSet, con);
			return list; 
		}catch(SQLException e){
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString()); 
			throw new SupplyWebSystemError(1000,e);
		}finally{
			if(prepStmt != null){
				utility.closeStatement(prepStmt);
			}
		}
	}

	/**
	 * This public method executes a query for the SC_ASN_SECURITY_VIEW table with
	 * a dynamically built where clause based on the ScAsnSecurityViewFilterBean passed in.  
	 * <P>
	 * @throws ItemNotFoundException if no rows are found
	 *   <UL>
	 *   <LI>Catches SQLException to print error String for Debug and throws a new SystemError.
	 *   <LI>Finally closes the Statement created in this method.
	 *   </UL>
	 */
	public Collection filterLoad(ScAsnSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The filter clauses are appended directly after this keyword, so the text prepWhere emits
		// for the first set field must be valid right after "where".
		sql.append(" where ");
		long[] securityArgs = null;
		// The where text and the bind order must match bindWhereVariables exactly: filter values
		// first, then the security values returned here.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if(orderBy.length() > 0){
			sql.append(orderBy);
		}
		PreparedStatement stmt = null;
		try{
			try{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);			
			}
			catch(SQLException e){
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString()); 
				throw new SupplyWebSystemError(1000,e);
			}
			// A separate buffer holds the logged form so the SQL text passed to prepareStatement
			// is not altered by the bound values.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables closes the statement itself before throwing if a security value
			// cannot be bound; the finally block then closes it again.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null; 
			try{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			}catch(SQLException e){
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}finally{
			if(stmt != null){utility.closeStatement(stmt);}
		}
	}
    
	/**
	 *    This public method executes a count query for the SC_ASN_SECURITY_VIEW table with
	 * a dynamically built where clause based on the ScAsnSecurityViewFilterBean passed in.  
	 * <P>
	 * @throws ItemNotFoundException
	 *   <UL>
	 *   <LI>Catches SQLException to print error String for Debug and throws a new SystemError.
	 *   <LI>Finally closes the Statement created in this method.
	 *   </UL>
	 */
	public long filterLoadCount(ScAsnSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException {
		// The count query reuses the same where clause but takes no order by, which a count does
		// not need.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try{
			try{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);			
			}
			catch(SQLException e){
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString()); 
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null; 
			long count = 0;
			try{
				rSet = stmt.executeQuery();
				// The count query yields one row; the loop keeps the last value read and leaves 0
				// if no row comes back.
				while(rSet.next()){
					count = rSet.getLong(1);
				}
				return count;
			}catch(SQLException e){
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}finally{
			if(stmt != null){utility.closeStatement(stmt);}
		}
	}

	/**
	 * Gets the select statement from the table.
	 * @return The select from StringBuffer for building upon by concatenation.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Gets the select statement for the count from the table.
	 * @return The select from StringBuffer for building upon by concatenation.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Calls loadCollection(rSet, null)
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}
	
	/**
	 * Loads a Collection of ScAsnSecurityView objects, one for each row in the passed in
	 * ResultSet.
	 * @return A Collection of ScAsnSecurityView objects conforming to the SELECT String.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false once the index passes the last row, ending the loop;
		// loadStartIndex is advanced on every pass, including the failing one.
		while(rSet.absolute(loadStartIndex++)){
			int i = 1;
			Long scAsnId = utility.getLong(i++, rSet);
			Long ezBuyerSupplierId = utility.getLong(i++, rSet);
			Long ezBuyerId = utility.getLong(i++, rSet);
			Long ezSupplierId = utility.getLong(i++, rSet);
			ScAsnSecurityViewBean bean = new ScAsnSecurityViewBean(scAsnId, ezBuyerSupplierId,  ezBuyerId, ezSupplierId);
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// A loadCount of 0 or less means no limit, so every row from loadStartIndex on is
			// loaded.
			if (loadCount > 0) {
				if (++rowsLoaded == loadCount) {
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page also resets loadStartIndex and records the query row count before it
		// throws, so the next call starts from the first row.
		if(list.size() == 0){
			rSet.last();
			loadQueryCount = rSet.getRow();
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// loadQueryCount records the full row count of the query, not the size of the returned
		// page; for 50 rows with start 11 and count 10 it is 50 while the list holds 10.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is reset after each load, so paging needs it set again before
		// every call.
		loadStartIndex = 1;
		return list;
	}

	/**
	 * Gets the orderBy clause String.
	 * @return Returns the orderBy clause String.
	 */
	public String getOrderBy() {
		return orderBy;
	}
	
	/**
	 * Appends a column name to the order by clause.  Also can append the " desc" suffix for
	 * descending sort.
	 * @param orderByAppend The column name to append to the order by clause.
	 * @param strType The data type of the column being ordered; "String" columns are sorted case-insensitively.
	 * @param direction The direction by which the column being ordered [1:ascending|2:descending].
	 */ 
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// Each call adds another sort key after the existing ones, so resetOrderBy must be called
		// to replace rather than extend the ordering.
		if(orderBy.length() > 0){
			orderBy += ", ";
		}else{
			orderBy = " order by ";
		}
		// Only the type "String" wraps the column in upper() for case-insensitive sorting; all
		// columns here are passed as "Long".
		boolean bString = strType.equals("String");
		if(bString){
			orderBy += "upper(";
		}
		orderBy += orderByAppend;
		if(bString){
			orderBy += ")";
		}
		// Any direction other than 2 sorts ascending.
		if(LoadOrder.DESC == direction){
			orderBy += " DESC";
		}
	}

	/**
	 * Used to reset order by clause String.
	 */	
	public void resetOrderBy() {
		orderBy = "";
	}
	
	/**
	 * Sets the orderBy clause String as ascending on the ScAsnId field.
	 */
	public void setOrderByScAsnId() {
		appendToOrderBy("SC_ASN_ID","Long", LoadOrder.ASC);
	}
	
	/**
	 * Sets the orderBy clause String on the ScAsnId field and the direction specified.
	 * @param direction The sort order direction.
	 */
	public void setOrderByScAsnId(int direction) {
		appendToOrderBy("SC_ASN_ID","Long", direction);
	}
	
	/**
	 * Sets the orderBy clause String as ascending on the EzBuyerSupplierId field.
	 */
	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", LoadOrder.ASC);
	}
	
	/**
	 * Sets the orderBy clause String on the EzBuyerSupplierId field and the direction specified.
	 * @param direction The sort order direction.
	 */
	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", direction);
	}
	
	/**
	 * Sets the orderBy clause String as ascending on the EzBuyerId field.
	 */
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID","Long", LoadOrder.ASC);
	}
	
	/**
	 * Sets the orderBy clause String on the EzBuyerId field and the direction specified.
	 * @param direction The sort order direction.
	 */
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID","Long", direction);
	}
	
	/**
	 * Sets the orderBy clause String as ascending on the EzSupplierId field.
	 */
	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID","Long", LoadOrder.ASC);
	}
	
	/**
	 * Sets the orderBy clause String on the EzSupplierId field and the direction specified.
	 * @param direction The sort order direction.
	 */
	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID","Long", direction);
	}
	
		
	public String getLockStrategy(){
		return " ";
	}
	
	/**
	 * Gets the starting index for the ResultSet to start loading objects.  Default
	 * is 1, start at the first row.
	 * @return Returns the starting index for the ResultSet.
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	
	/**
	 * Sets the starting index for the ResultSet to start loading objects.  
	 * @param startIndex The starting index for the ResultSet.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}
	
	/**
	 * Gets the max number of objects to load.  Default is
	 * 0, load all objects.
	 * @return Returns the count of objects to load from the ResultSet.
	 */
	public int getLoadCount() {
		return loadCount;
	}
	
	/**
	 * Sets the max number of objects to load from the ResultSet.
	 * @param count Max number of objects to load.
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}

	/**
	 * Gets the number of rows in the the last query. 
	 * @return Returns the amount of rows the last query.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Resets the variables for controlling the load to their
	 * default values.
	 * Default:<BR>
	 *   loadStartIndex=1 <BR>
	 *   loadCount=0 <BR>
	 *   loadQueryCount=0 <BR>
	 */	
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	//--------------------------------------------------------------------------------
	// Where clause
	//--------------------------------------------------------------------------------
	/**
	 * Builds the where clause.  
	 * This will dynamically build the where clause from the filter passed in, followed
	 * by the user's security restriction.  It returns the security values that must be
	 * bound after the filter's bind variables.  This allows for reuse of the where clause
	 * for both queries and queries with counts.
	 *
	 * @param filter The filter containing where clause information that needs to be
	 * added to the sql being built here.
	 * @param sql The sql StringBuffer the where clause will be appended to.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
				ScAsnSecurityViewFilterBean filter, StringBuffer sql) {
		// Each field gets two calls, one for the single value and one for its collection, and both
		// use the same operator.
		sql.append(utility.prepWhere(
				"SC_ASN_ID", 
				filter.getScAsnId(), sql, filter.getOpScAsnId()));
		sql.append(utility.prepWhere(
				"SC_ASN_ID", 
				filter.getScAsnIdParams(), sql, filter.getOpScAsnId()));
		sql.append(utility.prepWhere(
				"EZ_BUYER_SUPPLIER_ID", 
				filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere(
				"EZ_BUYER_SUPPLIER_ID", 
				filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere(
				"EZ_BUYER_ID", 
				filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere(
				"EZ_BUYER_ID", 
				filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere(
				"EZ_SUPPLIER_ID", 
				filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere(
				"EZ_SUPPLIER_ID", 
				filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));


        // Security values must be bound after all filter values because this clause is appended
        // last.
        long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
		
		return securityArgs;
	}

	/**
	 * Binds the filter values and the security values to the statement, in the order
	 * the where clause was built.
	 * @return The bound values as a String for logging.
	 */
	protected String bindWhereVariables(ScAsnSecurityViewFilterBean filter, 
			PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// Item count for binding the where bind variables in the statement
		int iParam = 1;
		iParam += utility.prepAndString(
				filter.getScAsnId(),
				filter.getScAsnIdParams(), 
				stmt, sql, iParam, retString, "ScAsnSecurityView");
		iParam += utility.prepAndString(
				filter.getEzBuyerSupplierId(),
				filter.getEzBuyerSupplierIdParams(), 
				stmt, sql, iParam, retString, "ScAsnSecurityView");
		iParam += utility.prepAndString(
				filter.getEzBuyerId(),
				filter.getEzBuyerIdParams(), 
				stmt, sql, iParam, retString, "ScAsnSecurityView");
		iParam += utility.prepAndString(
				filter.getEzSupplierId(),
				filter.getEzSupplierIdParams(), 
				stmt, sql, iParam, retString, "ScAsnSecurityView");
		
		//bind the security values after the filter values
        if (securityArgs != null) {
            for (int i = 0; i < securityArgs.length; i++) {
        		try {
        			// Security values continue from the first index after the filter values,
        			// matching the order buildWhereClauseWithoutBindVariables wrote them.
        			stmt.setLong(iParam+i, securityArgs[i]);
        			retString.append("; " + (iParam+i) + "=" );
        			retString.append(String.valueOf(securityArgs[i]));
        		}
        		catch (SQLException se) {
        			// The statement is closed here before throwing, so callers must not rely on it
        			// being open after a failure.
        			utility.closeStatement(stmt);
        			Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter " +
        					"for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
        			throw new SupplyWebSystemError(1000, se);
        		}
            }
        }
		
		return retString.toString();
	}
}
