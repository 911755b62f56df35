/*
 * Loads rows of EMC_TRANS_PROD_GRP_TOLPC_VIEW into EmcTransProdGrpTolpcViewBean objects;
 * subclasses supply the SELECT and COUNT text through selectFrom and selectCount. Each query adds
 * a security condition for the current user, then any stored ORDER BY text. It then prepares a
 * scrollable read-only statement, binds values by position and passes the result set to
 * loadCollection. loadCollection reads rows by absolute position using loadStartIndex and
 * loadCount, stores the full row total in loadQueryCount and puts the start index back to 1, so
 * paging must be set again before each load. Order keys build up across setter calls until
 * resetOrderBy clears them.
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
 * Abstract because the column list and FROM text come from selectFrom and selectCount; their
 * column order must match the thirteen reads in loadCollection.
 */
public abstract class EmcTransProdGrpTolpcViewDaoImpl
	implements EmcTransProdGrpTolpcViewDao 
{
	/**
	 * Passed to appendSecurityWhere so that the security condition is built for this view.
	 */
	protected static final String tableName = "EMC_TRANS_PROD_GRP_TOLPC_VIEW";
	/**
	 * Supplies the SQL helpers and closes statements; every query path calls it, so it must be set
	 * through setUtility before any load.
	 */
	protected DaoUtility utility;
	/** variable for storing the ORDER BY clause of the generated SQL query */
	protected String orderBy = "";
	/**
	 * 1-based row position of the first row loadCollection reads; loadCollection advances it while
	 * reading and sets it back to 1 when done.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum number of rows per load; zero or less loads every row from loadStartIndex onward.
	 */
	protected int loadCount = 0;
	/**
	 * Total number of rows in the last non-empty result set, not only the page that was returned.
	 */
	protected int loadQueryCount = 0;
	/**
	 * Identity passed to appendSecurityWhere when each query's security condition is built.
	 */
	protected User user = null;
	
	/**
	 * Package-private, so subclasses must live in this package.
	 */
	EmcTransProdGrpTolpcViewDaoImpl(User user) {
		this.user = user;
	}

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Loads every row the user may see, without a filter, using the current ordering and paging
	 * through loadCollection.
	 */
	public Collection load(Connection con) 
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		StringBuffer tempSql = new StringBuffer();
		// The security text goes into a separate buffer so that the WHERE keyword is added only
		// when appendSecurityWhere returns arguments; this path passes true where the filter path
		// passes false.
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
		if(securityArgs != null && securityArgs.length != 0) {
		  sql.append("WHERE ");
		  sql.append(tempSql.toString());
		}
		if(orderBy.length() > 0)
			sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try {
			// Scroll-insensitive is required because loadCollection moves with absolute() and
			// last(), which a forward-only result set does not allow.
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			if(securityArgs != null) {
				for (int i = 0;i < securityArgs.length;i ++) {
					// Binds the security arguments at positions 1, 2 and so on; the text added to
					// sql only feeds the log line below, because the statement text was fixed when
					// it was prepared.
					prepStmt.setLong(i + 1, securityArgs[i]);
					sql.append("; " + (i + 1) + "=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
			Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();
			Collection list = loadCollection(rSet, con);
			return(list);
		}
		catch(SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// SQL failures become SupplyWebSystemError with code 1000; an ItemNotFoundException
			// from loadCollection passes through unchanged.
			throw(new SupplyWebSystemError(1000, e));
		}
		finally {
			// Runs on success, on not-found and on error alike, so the statement is always handed
			// back to utility.
			if(prepStmt != null)
				utility.closeStatement(prepStmt);
		}
	}

	/**
	 * Same flow as load, except buildWhereClauseWithoutBindVariables writes both the filter and
	 * security conditions and bindWhereVariables binds their values.
	 */
	public Collection filterLoad(EmcTransProdGrpTolpcViewFilterBean filter, Connection con) 
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();  
		sql.append(" where ");
		
		// To be set when a security enabled filter is used.
		long[] securityArgs = null;	
		
		// Filter conditions are written first and the security condition last, and
		// bindWhereVariables binds in that same order; ORDER BY has to come after both.
		securityArgs = buildWhereClauseWithoutBindVariables(filter,  sql);
		if(orderBy.length() > 0){
			sql.append(orderBy);
		}
		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw(new SupplyWebSystemError(1000, e));
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// strDebug holds the SQL followed by the bound values and is used for both the debug
			// log and the error message.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw(new SupplyWebSystemError(1000, e));
			}
		}
		finally {
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Counts matching rows with the same WHERE text and bindings as filterLoad but no ORDER BY;
	 * the paging fields are neither read nor reset.
	 */
	public long filterLoadCount(EmcTransProdGrpTolpcViewFilterBean filter, Connection con) 
		throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();  
		sql.append(" where ");
		
		// To be set when a security enabled filter is used.
		long[] securityArgs = null;	
		
		securityArgs = buildWhereClauseWithoutBindVariables(filter,  sql);
		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw(new SupplyWebSystemError(1000, e));
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				long count = 0;
				// Keeps the first column of the last row read; if there are no rows it returns 0
				// instead of throwing.
				while(rSet.next()){
				   count = rSet.getLong(1);
				}
				return count;
			}
			catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw(new SupplyWebSystemError(1000, e));
			}
		}
		finally {
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Callers append WHERE and ORDER BY text directly to the buffer these return.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();
	
	/**
	 * Loads without a connection, so the loaded event receives null for it.
	 */
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException
	{
		return(loadCollection(rSet, null));
	}

	protected Collection loadCollection(ResultSet rSet, Connection con) 
		throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false once the position passes the last row, which ends the loop.
		// Example: with 57 rows, loadStartIndex 51 and loadCount 10, rows 51 to 57 are read,
		// giving seven beans and loadQueryCount 57.
		while(rSet.absolute(loadStartIndex ++)) {
			// The column index runs from 1 to 13 in the order below, so selectFrom must list the
			// view's columns in exactly this order and with these types.
			int i = 1;
			Long EzBuyerId = 
				utility.getLong(i++, rSet);
			Long EzUserContactId = 
				utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = 
				utility.getLong(i++, rSet);
			Long EvEmcTransTypeId = 
				utility.getLong(i++, rSet);
			Double VariancePct = 
				utility.getDouble(i++, rSet);
			Long VarianceNo = 
				utility.getLong(i++, rSet);
			Long TolPgHeaderId = 
				utility.getLong(i++, rSet);
			Long PgdPgHeaderId = 
				utility.getLong(i++, rSet);
			Long EzFacilityId = 
				utility.getLong(i++, rSet);
			Long EzShipToId = 
				utility.getLong(i++, rSet);
			Long EzSupplierId = 
				utility.getLong(i++, rSet);
			Long EzShipFromId = 
				utility.getLong(i++, rSet);
			String ParametersTx = 
				utility.getString(i++, rSet);
			EmcTransProdGrpTolpcViewBean bean = 
				new EmcTransProdGrpTolpcViewBean(EzBuyerId,EzUserContactId,EzBuyerSupplierId,EvEmcTransTypeId,VariancePct,VarianceNo,TolPgHeaderId,PgdPgHeaderId,EzFacilityId,EzShipToId,EzSupplierId,EzShipFromId,ParametersTx);
			// Each bean is announced to the registered listeners before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// With loadCount at zero or less the row limit is skipped; with loadCount 10 the loop
			// stops after the tenth bean even if more rows remain.
			if(this.loadCount <= 0)
				continue;
			rowsLoaded ++;
			if(rowsLoaded == loadCount)
				break;
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page, for example a start index past the last row, is reported as not found
		// with code 121.
		if(list.size() == 0) {
			loadStartIndex = 1;
			throw(new ItemNotFoundException(121));
		}
		// Moving to the last row makes getRow return the size of the whole result set, whatever
		// page was read.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// Start index is reset here after a non-empty load, and before the throw above after an
		// empty one.
		loadStartIndex = 1;
		return(list);
	}

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Builds the ORDER BY text one key at a time. Example: setOrderByParametersTx(LoadOrder.DESC) followed by
	 * setOrderByEzBuyerId() gives " order by upper(PARAMETERS_TX) DESC, EZ_BUYER_ID". Only String
	 * columns are wrapped in upper(), so text sorts without regard to case.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// append to list
		if(orderBy.length() > 0) {
			// Each call adds a key after the earlier ones, so the first setter called becomes the
			// primary sort key; only resetOrderBy clears the keys, and loading does not.
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		// handle type and prepend orderbyappend
		boolean bString = strType.equals("String");
		if(bString) {
			orderBy = orderBy + "upper(";
		}
		orderBy += orderByAppend;
		if(bString) {
			orderBy += ")";
		}
		// 2 = descending
		if(LoadOrder.DESC == direction) {
			// Any other direction value, including LoadOrder.ASC, leaves the key ascending.
			orderBy += " DESC";
		}
	}
	
	/**
	 * Clears all keys so that the next setter starts a new " order by " clause.
	 */
	public void resetOrderBy() {
		this.orderBy = "";
	}

	/**
	 * The no-argument setters pass LoadOrder.ASC; the int forms pass the caller's direction
	 * through to appendToOrderBy unchanged.
	 */
	public void setOrderByEzBuyerId(){
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzBuyerId(int direction){
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	
	public void setOrderByEzUserContactId(){
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzUserContactId(int direction){
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
	}
	
	public void setOrderByEzBuyerSupplierId(){
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzBuyerSupplierId(int direction){
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}
	
	public void setOrderByEvEmcTransTypeId(){
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEvEmcTransTypeId(int direction){
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", direction);
	}
	
	/**
	 * Passed as "Double", which appendToOrderBy treats like any other type that is not "String",
	 * so there is no upper().
	 */
	public void setOrderByVariancePct(){
		appendToOrderBy("VARIANCE_PCT", "Double", LoadOrder.ASC);
	}
	
	public void setOrderByVariancePct(int direction){
		appendToOrderBy("VARIANCE_PCT", "Double", direction);
	}
	
	public void setOrderByVarianceNo(){
		appendToOrderBy("VARIANCE_NO", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByVarianceNo(int direction){
		appendToOrderBy("VARIANCE_NO", "Long", direction);
	}
	
	public void setOrderByTolPgHeaderId(){
		appendToOrderBy("TOL_PG_HEADER_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByTolPgHeaderId(int direction){
		appendToOrderBy("TOL_PG_HEADER_ID", "Long", direction);
	}
	
	public void setOrderByPgdPgHeaderId(){
		appendToOrderBy("PGD_PG_HEADER_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByPgdPgHeaderId(int direction){
		appendToOrderBy("PGD_PG_HEADER_ID", "Long", direction);
	}
	
	public void setOrderByEzFacilityId(){
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzFacilityId(int direction){
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}
	
	public void setOrderByEzShipToId(){
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzShipToId(int direction){
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}
	
	public void setOrderByEzSupplierId(){
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzSupplierId(int direction){
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}
	
	public void setOrderByEzShipFromId(){
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzShipFromId(int direction){
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}
	
	/**
	 * The only column passed as "String", so it alone is wrapped in upper() for a case-insensitive
	 * sort.
	 */
	public void setOrderByParametersTx(){
		appendToOrderBy("PARAMETERS_TX", "String", LoadOrder.ASC);
	}
	
	public void setOrderByParametersTx(int direction){
		appendToOrderBy("PARAMETERS_TX", "String", direction);
	}
	
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	
	/**
	 * Affects only the next load, because loadCollection sets it back to 1 afterward.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}
	
	public int getLoadCount() {
		return loadCount;
	}
	
	/**
	 * Stays in force across loads until it is changed or resetLoadVariables is called.
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}
	
	/**
	 * Meaningful after a non-empty load; an empty load leaves the previous value in place.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	
	/**
	 * Restores the defaults: start row 1, no row limit and no known total.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	   
	/** 
     *  Helper method to build the Filter list of where clause explicitly customized for the Bean. 
     *  @param  filter  Filter to be applied to search records.
     *  @param  sql     SQL Query String Buffer for the corresponding Bean  
     *  @return the security arguments still to be bound
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EmcTransProdGrpTolpcViewFilterBean filter, StringBuffer sql){
		   // Each column gets two prepWhere calls that share one operator, one for the single
		   // value and one for the parameter list; the column order here must match
		   // bindWhereVariables.
		   sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		   sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
	   
		   sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
		   sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));
	   
		   sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		   sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
	   
		   sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(), sql, filter.getOpEvEmcTransTypeId()));
		   sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(), sql, filter.getOpEvEmcTransTypeId()));
	   
		   sql.append(utility.prepWhere("VARIANCE_PCT", filter.getVariancePct(), sql, filter.getOpVariancePct()));
		   sql.append(utility.prepWhere("VARIANCE_PCT", filter.getVariancePctParams(), sql, filter.getOpVariancePct()));
	   
		   sql.append(utility.prepWhere("VARIANCE_NO", filter.getVarianceNo(), sql, filter.getOpVarianceNo()));
		   sql.append(utility.prepWhere("VARIANCE_NO", filter.getVarianceNoParams(), sql, filter.getOpVarianceNo()));
	   
		   sql.append(utility.prepWhere("TOL_PG_HEADER_ID", filter.getTolPgHeaderId(), sql, filter.getOpTolPgHeaderId()));
		   sql.append(utility.prepWhere("TOL_PG_HEADER_ID", filter.getTolPgHeaderIdParams(), sql, filter.getOpTolPgHeaderId()));
	   
		   sql.append(utility.prepWhere("PGD_PG_HEADER_ID", filter.getPgdPgHeaderId(), sql, filter.getOpPgdPgHeaderId()));
		   sql.append(utility.prepWhere("PGD_PG_HEADER_ID", filter.getPgdPgHeaderIdParams(), sql, filter.getOpPgdPgHeaderId()));
	   
		   sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		   sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
	   
		   sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		   sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
	   
		   sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		   sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
	   
		   sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		   sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
	   
		   // The text column is compared in upper case, the same upper() used when sorting on it.
		   sql.append(utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTx(), sql, filter.getOpParametersTx()));
		   sql.append(utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTxParams(), sql, filter.getOpParametersTx()));
	   
		   // The security condition goes after all filter conditions, and its arguments are
		   // returned so that bindWhereVariables can bind them after the filter values.
		   long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
		   return(securityArgs);
	}

	/** 
  	 *  Helper method to bind the Filter variables explicitly customized for the EmcTransProdGrpTolpcView Bean
     * 
	 *  @param  filter  Filter to be applied to search records.
	 *  @param  stmt    The prepared statement for the Load Filter
 	 *  @param  sql     SQL Query String Buffer for the corresponding Bean   
	 *  @param  securityArgs Security arguments to bind after the filter variables
	 */
	protected String bindWhereVariables(EmcTransProdGrpTolpcViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs){
		StringBuffer retString = new StringBuffer();
 		// iParam is the next placeholder position and grows by whatever each prepAndString
 		// returns. Example: if only EzBuyerId and ParametersTx each return 1, iParam ends at 3 and
 		// the security arguments start there.
 		int iParam = 1;
		iParam = iParam + utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcTransProdGrpTolpcView");
		iParam = iParam + utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "EmcTransProdGrpTolpcView");
		iParam = iParam + utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcTransProdGrpTolpcView");
		iParam = iParam + utility.prepAndString(filter.getEvEmcTransTypeId(), filter.getEvEmcTransTypeIdParams(), stmt, sql, iParam, retString, "EmcTransProdGrpTolpcView");
		iParam = iParam + utility.prepAndString(filter.getVariancePct(), filter.getVariancePctParams(), stmt, sql, iParam, retString, "EmcTransProdGrpTolpcView");
		iParam = iParam + utility.prepAndString(filter.getVarianceNo(), filter.getVarianceNoParams(), stmt, sql, iParam, retString, "EmcTransProdGrpTolpcView");
		iParam = iParam + utility.prepAndString(filter.getTolPgHeaderId(), filter.getTolPgHeaderIdParams(), stmt, sql, iParam, retString, "EmcTransProdGrpTolpcView");
		iParam = iParam + utility.prepAndString(filter.getPgdPgHeaderId(), filter.getPgdPgHeaderIdParams(), stmt, sql, iParam, retString, "EmcTransProdGrpTolpcView");
		iParam = iParam + utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcTransProdGrpTolpcView");
		iParam = iParam + utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcTransProdGrpTolpcView");
		iParam = iParam + utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcTransProdGrpTolpcView");
		iParam = iParam + utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EmcTransProdGrpTolpcView");
		iParam = iParam + utility.prepAndString(filter.getParametersTx(), filter.getParametersTxParams(), stmt, sql, iParam, retString, "EmcTransProdGrpTolpcView");
		if(securityArgs != null) {
		  for (int i = 0;i < securityArgs.length;i ++) {
		     {
			   try
				{
		       // Security arguments take positions iParam, iParam+1 and so on, after the last
		       // filter value.
		       stmt.setLong(iParam + i, securityArgs[i]);
		       retString.append("; " + (iParam + i) + "=");
		       retString.append(String.valueOf(securityArgs[i]));
				  }
				  catch (SQLException se)
				  {
					// A failure while binding closes the statement and is raised as
					// SupplyWebSystemError with code 1000.
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
					throw(new SupplyWebSystemError(1000, se));
				  }
		     }
		  }
		}
		// Returns only the text of the bound values; callers append it after the SQL for logging.
		return(retString.toString());
	 }
	 
	 /**
	  * Not declared by EmcTransProdGrpTolpcViewDao; it returns a single space.
	  */
	 public String getLockStrategy()
	 {
	 	return(" ");
	 }
 }
