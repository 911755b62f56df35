/*
 * Runs read-only queries over a join of shipper headers, ship associations, facility suppliers and
 * buyer suppliers, and turns each row into a ScShipperHdrSecurityViewBean holding eight Long ids.
 * Subclasses supply the database-specific SELECT text. This class adds the user's security
 * constraints through DaoUtility, filter conditions from a filter bean, and an ORDER BY built up
 * by the setOrderBy methods. The orderBy, loadStartIndex and loadCount fields are shared state
 * that every load reads, so a caller sets sort and paging first and then calls load or filterLoad;
 * loadQueryCount is filled in afterwards. setUtility must be called before any query, since each
 * one goes through utility.
 */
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

public abstract class ScShipperHdrSecurityViewDaoImpl implements ScShipperHdrSecurityViewDao {

	/**
	 * Passed with the user to DaoUtility.appendSecurityWhere; the SELECT text itself reads from an
	 * inline join supplied by the subclasses, not from an object of this name.
	 */
	protected static final String tableName = "SC_SHIPPER_HDR_SECURITY_VIEW";
	protected DaoUtility utility;
	/**
	 * Either empty or a full clause starting with " order by ", which both load methods append
	 * last; it stays in place across loads until resetOrderBy is called.
	 */
	protected String orderBy = "";
	/**
	 * 1-based row at which loadCollection starts reading; every load resets it to 1, whether or
	 * not it succeeds, so a caller that pages must set it again before each call.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum number of rows per load; 0 or a negative value means read to the end of the result
	 * set.
	 */
	protected int loadCount = 0;
	/**
	 * Total row count of the last successful load query, regardless of the page that was read; a
	 * load that finds nothing leaves it unchanged.
	 */
	protected int loadQueryCount = 0;
	protected User user = null;
	ScShipperHdrSecurityViewDaoImpl(User user) {
		this.user = user;
	}
	public void setUtility(DaoUtility utility) {
		 this.utility = utility;
	}
	/********************************* loads ********************************************/
	public Collection load(Connection con) throws ItemNotFoundException {
		// Loads every row the user may see, with no filter; the security text goes into a separate
		// buffer so that WHERE is only added when the helper returned arguments to bind.
		StringBuffer sql = selectFrom();

		StringBuffer tempSql = new StringBuffer();
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
		
		// Append security constraints
		if(securityArgs != null && securityArgs.length != 0) {
			// No space is written before WHERE here; it comes from getLockStrategy at the end of
			// selectFrom, so Oracle produces ") x WHERE ".
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		
		//Append order by if any
		if (orderBy.length() > 0)
			sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try {
			// The result set must be scrollable, because loadCollection jumps with absolute() and
			// counts with last(), and a forward-only JDBC result set rejects both.
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			
			// Populate statement with security parameters
			if (securityArgs != null){
				for (int i=0; i<securityArgs.length; i++) {
					// The security placeholders are the only ones in this query, so they are
					// numbered from 1; the text appended to sql after prepare only feeds the debug
					// line.
					prepStmt.setLong(i+1, securityArgs[i]);
					sql.append("; " + (i+1) + "=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
			Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e){
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// SQL failures become SupplyWebSystemError 1000, while an empty result still surfaces
			// as ItemNotFoundException from loadCollection.
			throw new SupplyWebSystemError(1000, e);
		}finally {
			if(prepStmt != null)utility.closeStatement(prepStmt);
		}
	}
	/**
	 * Works like load but narrowed by the filter bean: the where text is built first and the
	 * placeholders are then bound in the same field order, so the two helper methods must stay in
	 * step.
	 */
	public Collection filterLoad(ScShipperHdrSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The keyword is written before any condition is known; everything after it comes from
		// prepWhere and appendSecurityWhere.
		sql.append(" where ");
		Collection list;
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0)
			sql.append(orderBy);
		PreparedStatement stmt = null;
		try
		{
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);			
			}
			// A copy of the statement text, so the bound values can be appended for logging
			// without changing sql.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				list = loadCollection(rSet, con);
			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);			
			}
		}
		finally
		{
			if (stmt != null)
				this.utility.closeStatement(stmt);
		}
		return list;
	}
	/**
	 * Counts the rows filterLoad would match, using selectCount and the same where and bind steps;
	 * it adds no ORDER BY and does not use or change the paging fields.
	 */
	public long filterLoadCount(ScShipperHdrSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long retCount;
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement stmt = null;
		try
		{
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);				
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// The count query yields one row; if no row comes back, the result stays 0.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				retCount = count;
			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);			
			}
		}
		finally
		{
			if (stmt != null)
				this.utility.closeStatement(stmt);
		}
		return retCount;
	}
	protected abstract StringBuffer selectFrom();	
	protected abstract StringBuffer selectCount();	
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}
	/**
	 * Reads one page starting at loadStartIndex: with loadStartIndex 11 and loadCount 10 it reads
	 * rows 11 to 20, or fewer if absolute() passes the last row and returns false.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		//Use the resultset to assemble each line into the bean and collect as a list
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// The post-increment moves the cursor target on each pass, so after the loop the index
		// points past the rows read; that is why it is reset below.
		while (rSet.absolute(loadStartIndex++))
		{
		    int i = 1;
			// Columns are read by position 1 to 8, so this order must match the column list in
			// each subclass's selectFrom.
			Long ScShipperHdrId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long EzShipAssnId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);
			ScShipperHdrSecurityViewBean bean = new ScShipperHdrSecurityViewBean(ScShipperHdrId, EzSupplierId, EzShipAssnId, EzBuyerId, EzBuyerSupplierId, EzFacilityId, EzShipToId, EzShipFromId);
			//fire loaded event for any tasks that need to be done at this stage
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// rowsLoaded is only incremented when a limit is set; with loadCount 3 the loop breaks
			// right after the third bean is added.
			if (loadCount > 0 && ++rowsLoaded == loadCount)
				break;
		}
		Debug.println(Debug.INFO,"ResultSet.size=" + list.size());
		if(list.size()==0)
		{
			// Resetting before the throw keeps a failed page request from carrying its start index
			// into the next load.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		
		//Record the total row count of the query
		rSet.last();
		// After last(), getRow gives the size of the whole query rather than of the page: 57
		// matching rows read in pages of 10 still record 57.
		loadQueryCount = rSet.getRow();
		// The start index is reset here on success; when nothing is found it is reset the same way
		// before the exception is thrown.
		loadStartIndex = 1;
		return list;
	}
	
	/********************************* order by ********************************************/

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Each call adds one more sort key, so keys apply in call order; setOrderByEzBuyerId()
	 * followed by setOrderByEzFacilityId(LoadOrder.DESC) gives " order by EZ_BUYER_ID,
	 * EZ_FACILITY_ID DESC". Calling the same setter twice repeats its column.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0)
			orderBy += ", ";
		else
			orderBy = " order by ";
		// Only a type of exactly "String" wraps the column in upper(); every setter in this class
		// passes "Long".
		boolean bString = strType.equals("String");
		if (bString)
			orderBy += "upper(";
		orderBy += orderByAppend;
		if (bString)
			orderBy += ")";
		// 2 = descending
		if (LoadOrder.DESC == direction)
		{
			// Any other direction, including LoadOrder.ASC, adds no suffix and falls back to SQL's
			// default ascending order.
			orderBy += " DESC";
		}
	}
	
	/**
	 * Without this, sort keys from earlier calls stay in effect for later loads on the same
	 * instance.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}
		
	public void setOrderByScShipperHdrId() {
		String strOrderBy = "SC_SHIPPER_HDR_ID";
		String strType = "Long";
		appendToOrderBy(strOrderBy, strType, LoadOrder.ASC);
	}
	public void setOrderByScShipperHdrId(int direction) {
		String strOrderBy = "SC_SHIPPER_HDR_ID";
		String strType = "Long";
		appendToOrderBy(strOrderBy, strType, direction);
	}		
	public void setOrderByEzSupplierId() {
		String strOrderBy = "EZ_SUPPLIER_ID";
		String strType = "Long";
		appendToOrderBy(strOrderBy, strType, LoadOrder.ASC);
	}
	public void setOrderByEzSupplierId(int direction) {
		String strOrderBy = "EZ_SUPPLIER_ID";
		String strType = "Long";
		appendToOrderBy(strOrderBy, strType, direction);
	}		
	public void setOrderByEzShipAssnId() {
		String strOrderBy = "EZ_SHIP_ASSN_ID";
		String strType = "Long";
		appendToOrderBy(strOrderBy, strType, LoadOrder.ASC);
	}
	public void setOrderByEzShipAssnId(int direction) {
		String strOrderBy = "EZ_SHIP_ASSN_ID";
		String strType = "Long";
		appendToOrderBy(strOrderBy, strType, direction);
	}		
	public void setOrderByEzBuyerId() {
		String strOrderBy = "EZ_BUYER_ID";
		String strType = "Long";
		appendToOrderBy(strOrderBy, strType, LoadOrder.ASC);
	}
	public void setOrderByEzBuyerId(int direction) {
		String strOrderBy = "EZ_BUYER_ID";
		String strType = "Long";
		appendToOrderBy(strOrderBy, strType, direction);
	}		
	public void setOrderByEzBuyerSupplierId() {
		String strOrderBy = "EZ_BUYER_SUPPLIER_ID";
		String strType = "Long";
		appendToOrderBy(strOrderBy, strType, LoadOrder.ASC);
	}
	public void setOrderByEzBuyerSupplierId(int direction) {
		String strOrderBy = "EZ_BUYER_SUPPLIER_ID";
		String strType = "Long";
		appendToOrderBy(strOrderBy, strType, direction);
	}		
	public void setOrderByEzFacilityId() {
		String strOrderBy = "EZ_FACILITY_ID";
		String strType = "Long";
		appendToOrderBy(strOrderBy, strType, LoadOrder.ASC);
	}
	public void setOrderByEzFacilityId(int direction) {
		String strOrderBy = "EZ_FACILITY_ID";
		String strType = "Long";
		appendToOrderBy(strOrderBy, strType, direction);
	}		
	public void setOrderByEzShipToId() {
		String strOrderBy = "EZ_SHIP_TO_ID";
		String strType = "Long";
		appendToOrderBy(strOrderBy, strType, LoadOrder.ASC);
	}
	public void setOrderByEzShipToId(int direction) {
		String strOrderBy = "EZ_SHIP_TO_ID";
		String strType = "Long";
		appendToOrderBy(strOrderBy, strType, direction);
	}		
	public void setOrderByEzShipFromId() {
		String strOrderBy = "EZ_SHIP_FROM_ID";
		String strType = "Long";
		appendToOrderBy(strOrderBy, strType, LoadOrder.ASC);
	}
	public void setOrderByEzShipFromId(int direction) {
		String strOrderBy = "EZ_SHIP_FROM_ID";
		String strType = "Long";
		appendToOrderBy(strOrderBy, strType, direction);
	}		
	
	/********************************* Iterator ********************************************/
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	/**
	 * 1-based; JDBC absolute(0) places the cursor before the first row, so 0 yields no rows and an
	 * ItemNotFoundException.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}
	public int getLoadCount() {
		return loadCount;
	}
	/**
	 * Unlike the start index, this limit is not reset by a load and applies to every later load
	 * until changed.
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	/**
	 * Restores the defaults of the three paging fields; orderBy is left as it is.
	 */
	public void resetLoadVariables(){
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/********************************* Filter SQL Section ********************************************/
	protected long[] buildWhereClauseWithoutBindVariables(ScShipperHdrSecurityViewFilterBean filter, StringBuffer sql)
	{
		//######################### handle regular fields ###############################
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
		// Each column is offered twice, once with its single value and once with its Params value,
		// under the same operator; bindWhereVariables passes the same pair to prepAndString in the
		// same column order.
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID", filter.getEzShipAssnId(), sql, filter.getOpEzShipAssnId()));
		sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID", filter.getEzShipAssnIdParams(), sql, filter.getOpEzShipAssnId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		//Append security constraints
		long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
		// The security text comes after all filter conditions, so its placeholders are bound last.
		return securityArgs;
	}
	protected String bindWhereVariables(ScShipperHdrSecurityViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		
		// Placeholders are numbered from 1, and each prepAndString returns how many it bound; two
		// bound filter values leave iParam at 3 for the first security argument.
		int iParam = 1;

		//######################### handle regular fields ###############################
		iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "ScShipperHdrSecurityView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "ScShipperHdrSecurityView");
		iParam += utility.prepAndString(filter.getEzShipAssnId(), filter.getEzShipAssnIdParams(), stmt, sql, iParam, retString, "ScShipperHdrSecurityView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "ScShipperHdrSecurityView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "ScShipperHdrSecurityView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "ScShipperHdrSecurityView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "ScShipperHdrSecurityView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "ScShipperHdrSecurityView");
		
		// Populate statement with security parameters
		if (securityArgs != null) {
			try {
				for (int i=0; i<securityArgs.length; i++) {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=");
					retString.append(String.valueOf(securityArgs[i]));
				}
			}catch (SQLException se) {
				utility.closeStatement(stmt);
				Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage() );
				throw new SupplyWebSystemError(1000, se);
			}
		}
		return retString.toString();
	}
	/**
	 * This text is appended right after the inline view alias, and its space keeps the alias apart
	 * from the WHERE that load appends.
	 */
	public String getLockStrategy() {
		return " ";
	}

}
