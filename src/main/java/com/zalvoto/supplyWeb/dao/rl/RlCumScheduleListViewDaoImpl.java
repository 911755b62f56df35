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

/**
 * Base for list loads from the RL_CUM_SCHEDULE_LIST_VIEW view. Subclasses supply the SELECT and
 * COUNT heads, and this class adds the WHERE, ORDER BY and bind values. An instance keeps its sort
 * order and paging state between calls, so it is not meant to be shared across concurrent queries.
 */
public abstract class RlCumScheduleListViewDaoImpl implements RlCumScheduleListViewDao {
	
	//Constants
	protected static final String tableName	="RL_CUM_SCHEDULE_LIST_VIEW";

	//Member Variables
	protected DaoUtility utility;
	/**
	 * Holds the whole ORDER BY clause with its leading " order by ", or "" for no sorting. It is
	 * appended as is after the WHERE clause and stays set across loads until resetOrderBy() is
	 * called.
	 */
	protected String orderBy = "";

	//Start index of records to load from the result set for the
	// current query.  Default is 1 (the first record).
	protected int loadStartIndex = 1;

	//Number of records to load for the result set for the current query
	// Default is 0 which loads all records.
	protected int loadCount = 0;

	//Number of records from the database for the current query.
	protected int loadQueryCount = 0;

	/** Security logged in user */
	protected User user = null;	
	/**  Constructor */
	RlCumScheduleListViewDaoImpl(User user ) {
		// The user decides which security condition appendSecurityWhere adds to every query.
		this.user = user;
	}

	/**  Sets the DaoUtility used for building and running the queries. */
	public void setUtility(DaoUtility utility) {
		this.utility  = utility;
	}




	/**
	 * Loads every row this user may see, ignoring any filter but honouring orderBy, loadStartIndex
	 * and loadCount. Throws ItemNotFoundException when no row is within the requested window.
	 */
	public Collection load(Connection con) throws ItemNotFoundException{
		StringBuffer sql = selectFrom();

		// security
		StringBuffer tempSql = new StringBuffer();
		// The security SQL goes into a scratch buffer first, so "WHERE " is only written when
		// there are arguments to bind. With a null or empty array the query runs without any WHERE
		// clause.
		long[] securityArgs = utility.appendSecurityWhere(tempSql,user,tableName, true);
		if (securityArgs != null && securityArgs.length != 0) {
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		
		// orderBy already carries its own " order by " prefix, so nothing is added between the
		// clauses.
		if ( orderBy.length() >0 ) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());
		
		PreparedStatement prepStmt  = null;
		ResultSet rSet = null;
		try{
			// A scrollable result set is required because loadCollection jumps with absolute() and
			// then calls last() to count the rows. A forward-only set would fail there.
			prepStmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			
			// security
			if (securityArgs != null) {
				// Here the security arguments are the only bind variables, so they take parameters
				// 1..n in array order.
				for (int i=0; i<securityArgs.length; i++) {
					prepStmt.setLong(i + 1, securityArgs[i]);
					// The statement is already prepared, so appending the bound values to sql only
					// changes the debug text logged below.
					sql.append("; ").append(i + 1).append("=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
			
			Debug.println(Debug.SQL, sql.toString());

			rSet = prepStmt.executeQuery();
			Collection list = loadCollection(rSet,con);
			return list;
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if(prepStmt != null) {
				// Only the statement is closed. The result set is left to the statement and the
				// connection stays with the caller.
				utility.closeStatement(prepStmt);
			}
		}
	}



	/**
	 * Same as load(), but the WHERE clause comes from the filter plus the security condition. The
	 * order rule below must hold: binding follows the same column order used to build the clause,
	 * then the security arguments.
	 */
	public Collection filterLoad(RlCumScheduleListViewFilterBean filter, Connection con) throws ItemNotFoundException {
		
		StringBuffer sql = selectFrom();
		// " where " is written here unconditionally, so the where builder must emit something
		// valid right after it.
		sql.append(" where ");
		
		// security is added in buildWhereClauseWithoutBindVariables()
		
		long[] securityArgs = null;
		// The text of the clause and the bind positions are produced in two separate passes. Both
		// passes must walk the columns in the same order, or values land on the wrong
		// placeholders.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;

		try {
			// Get the prepared statement...
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			}
			catch(SQLException  e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// The debug copy is taken before binding so the parameter values can be added to it
			// for logging.
			StringBuffer strDebug = new StringBuffer(sql.toString());

			// now bind the prepared statement parameters
			String strParamVals = bindWhereVariables(filter, stmt, sql, securityArgs);
			strDebug.append(strParamVals);

			// and execute
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();

				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch(SQLException  e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if(stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}


	/**
	 * Returns the number of matching rows for the same filter and security as filterLoad. Paging
	 * and orderBy are not applied.
	 */
	public long filterLoadCount(RlCumScheduleListViewFilterBean filter, Connection con) throws ItemNotFoundException{
		
		StringBuffer sql = selectCount();
		sql.append(" where ");
		
		// security is added in buildWhereClauseWithoutBindVariables()
		
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try {
			// Get the prepared statement...
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			}
			catch(SQLException  e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());

			// now bind the prepared statement parameters
			String strParamVals = bindWhereVariables(filter, stmt, sql, securityArgs);
			strDebug.append(strParamVals);

			// and execute
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// The loop keeps the first column of the last row read. The count is 0 if the
				// query returns no rows at all.
				while(rSet.next() == true)
				{
					count = rSet.getLong(1);
				}

				return count;
			}
			catch(SQLException  e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if(stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}


	abstract protected StringBuffer selectFrom();
	abstract protected StringBuffer selectCount();





	/**
	 Loads the given result set into a collection of RlCumScheduleListViewBean objects.
	 No connection information.
	 @param rSet The result set must be of the type that is movable to a returned row because this method must check that records were found
	*/
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet,null);
	}
	/**
	 Loads the given result set into a collection of RlCumScheduleListViewBean objects.
	 @param rSet The result set must be of the type that is movable to a returned row because this method must check that records were found
	 @param con Connection information. This is passed to the Event Registry.
	*/
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		
		// Rows are read by absolute position, starting at loadStartIndex, which the loop advances
		// itself. absolute() returns false past the last row, which ends the loop. For example,
		// loadStartIndex 11 and loadCount 10 read rows 11 to 20 of a 35-row result.
		while(rSet.absolute(loadStartIndex++)) {
			int i = 1;
	
			// Columns are read by position 1..15, so selectFrom() in a subclass must list them in
			// exactly this order.
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			String BuyerPartNoTx = utility.getString(i++, rSet);
			String PartDescrTx = utility.getString(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long RlDemandId = utility.getLong(i++, rSet);
			Long RlScheduleId = utility.getLong(i++, rSet);
			Long GwDocumentTypeId = utility.getLong(i++, rSet);
			Long DocumentTypeNmTcd = utility.getLong(i++, rSet);
			String ModelYearKeyTx = utility.getString(i++, rSet);
			String PoNoKeyTx = utility.getString(i++, rSet);
			String EngLevelKeyTx = utility.getString(i++, rSet);

			RlCumScheduleListViewBean bean = new RlCumScheduleListViewBean( 
					PtBuyerPartMstrId, 
					BuyerPartNoTx, 
					PartDescrTx, 
					EzBuyerSupplierId, 
					EzBuyerId, 
					EzSupplierId, 
					EzFacilityId, 
					EzShipToId, 
					RlDemandId, 
					RlScheduleId, 
					GwDocumentTypeId, 
					DocumentTypeNmTcd, 
					ModelYearKeyTx, 
					PoNoKeyTx, 
					EngLevelKeyTx 
			);


			// Listeners are told of each bean before it is added to the list. con may be null when
			// called through the one-argument overload.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			
			// stop once loadCount rows are loaded (0 loads all)
			if ( loadCount > 0 ) {
				rowsLoaded += 1;
				if ( rowsLoaded == loadCount ) {
					break;
				}
			}				
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		
		if(list.size() == 0) {
			// Thrown both for an empty result and for a start index past the last row. In that
			// case the lines below do not run, so loadQueryCount is left as it was; loadStartIndex
			// is set back to 1 first.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// loadQueryCount is the total size of the result, not the number loaded. In the example
		// above it is 35 while the list holds 10.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index goes back to 1 after each load, so it has to be set again
		// before the next page. loadCount is kept.
		loadStartIndex = 1;
		
		return list;
	}



	/**
	 * This method gets the order by string
	 * @return Returns String
	*/
	public String getOrderBy(){
		return orderBy;
	}



	/**
	 * Adds one column to the ORDER BY clause. The first call opens it and later calls add ", col".
	 * For example, BUYER_PART_NO_TX with direction 2 and then EZ_BUYER_ID give " order by
	 * upper(BUYER_PART_NO_TX) DESC, EZ_BUYER_ID".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction){
		if(orderBy.length() > 0) {
			orderBy += ", ";
		}
		else {
			orderBy = " order by ";
		}

		// for strings convert to uppercase so we get consistant sorting
		boolean bString = (strType.equals("String"));

		// Only the type name "String" is wrapped in upper(). Any other type name sorts on the raw
		// column.
		if(bString) {
			orderBy += "upper(";
		}

		orderBy += orderByAppend;

		if(bString) {
			orderBy += ")";
		}

		// direction 2 sorts descending
		if(LoadOrder.DESC == direction) {
			orderBy += " DESC";
		}
	}

	/**
	 This method resets the orderBy string.
	 This is usefull in case you want to reuse the DaoImpl without discarding it.
	*/
	public void resetOrderBy(){
		orderBy = "";
	}



	/**
	 This method will let you prepare a sort order for this query. By default, the sort order is
	 ascending. Multiple sort orders can be prepared, in which case, the sorting is applied in
	 the order in which they are entered.
	 */
	public void setOrderByPtBuyerPartMstrId(){
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	/**
	 @param direction The direction in which to sort this field, i.e  ascending or descending.
	*/
	public void setOrderByPtBuyerPartMstrId(int direction){
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}
	/**
	 This method will let you prepare a sort order for this query. By default, the sort order is
	 ascending. Multiple sort orders can be prepared, in which case, the sorting is applied in
	 the order in which they are entered.
	 */
	public void setOrderByBuyerPartNoTx(){
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	/**
	 @param direction The direction in which to sort this field, i.e  ascending or descending.
	*/
	public void setOrderByBuyerPartNoTx(int direction){
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}
	/**
	 This method will let you prepare a sort order for this query. By default, the sort order is
	 ascending. Multiple sort orders can be prepared, in which case, the sorting is applied in
	 the order in which they are entered.
	 */
	public void setOrderByPartDescrTx(){
		appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC);
	}

	/**
	 @param direction The direction in which to sort this field, i.e  ascending or descending.
	*/
	public void setOrderByPartDescrTx(int direction){
		appendToOrderBy("PART_DESCR_TX", "String", direction);
	}
	/**
	 This method will let you prepare a sort order for this query. By default, the sort order is
	 ascending. Multiple sort orders can be prepared, in which case, the sorting is applied in
	 the order in which they are entered.
	 */
	public void setOrderByEzBuyerSupplierId(){
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 @param direction The direction in which to sort this field, i.e  ascending or descending.
	*/
	public void setOrderByEzBuyerSupplierId(int direction){
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}
	/**
	 This method will let you prepare a sort order for this query. By default, the sort order is
	 ascending. Multiple sort orders can be prepared, in which case, the sorting is applied in
	 the order in which they are entered.
	 */
	public void setOrderByEzBuyerId(){
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 @param direction The direction in which to sort this field, i.e  ascending or descending.
	*/
	public void setOrderByEzBuyerId(int direction){
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	/**
	 This method will let you prepare a sort order for this query. By default, the sort order is
	 ascending. Multiple sort orders can be prepared, in which case, the sorting is applied in
	 the order in which they are entered.
	 */
	public void setOrderByEzSupplierId(){
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 @param direction The direction in which to sort this field, i.e  ascending or descending.
	*/
	public void setOrderByEzSupplierId(int direction){
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}
	/**
	 This method will let you prepare a sort order for this query. By default, the sort order is
	 ascending. Multiple sort orders can be prepared, in which case, the sorting is applied in
	 the order in which they are entered.
	 */
	public void setOrderByEzFacilityId(){
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	/**
	 @param direction The direction in which to sort this field, i.e  ascending or descending.
	*/
	public void setOrderByEzFacilityId(int direction){
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}
	/**
	 This method will let you prepare a sort order for this query. By default, the sort order is
	 ascending. Multiple sort orders can be prepared, in which case, the sorting is applied in
	 the order in which they are entered.
	 */
	public void setOrderByEzShipToId(){
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	/**
	 @param direction The direction in which to sort this field, i.e  ascending or descending.
	*/
	public void setOrderByEzShipToId(int direction){
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}
	/**
	 This method will let you prepare a sort order for this query. By default, the sort order is
	 ascending. Multiple sort orders can be prepared, in which case, the sorting is applied in
	 the order in which they are entered.
	 */
	public void setOrderByRlDemandId(){
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}

	/**
	 @param direction The direction in which to sort this field, i.e  ascending or descending.
	*/
	public void setOrderByRlDemandId(int direction){
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
	}
	/**
	 This method will let you prepare a sort order for this query. By default, the sort order is
	 ascending. Multiple sort orders can be prepared, in which case, the sorting is applied in
	 the order in which they are entered.
	 */
	public void setOrderByRlScheduleId(){
		appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	/**
	 @param direction The direction in which to sort this field, i.e  ascending or descending.
	*/
	public void setOrderByRlScheduleId(int direction){
		appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
	}
	/**
	 This method will let you prepare a sort order for this query. By default, the sort order is
	 ascending. Multiple sort orders can be prepared, in which case, the sorting is applied in
	 the order in which they are entered.
	 */
	public void setOrderByGwDocumentTypeId(){
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}

	/**
	 @param direction The direction in which to sort this field, i.e  ascending or descending.
	*/
	public void setOrderByGwDocumentTypeId(int direction){
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
	}
	/**
	 This method will let you prepare a sort order for this query. By default, the sort order is
	 ascending. Multiple sort orders can be prepared, in which case, the sorting is applied in
	 the order in which they are entered.
	 */
	public void setOrderByDocumentTypeNmTcd(){
		appendToOrderBy("DOCUMENT_TYPE_NM_TCD", "Long", LoadOrder.ASC);
	}

	/**
	 @param direction The direction in which to sort this field, i.e  ascending or descending.
	*/
	public void setOrderByDocumentTypeNmTcd(int direction){
		appendToOrderBy("DOCUMENT_TYPE_NM_TCD", "Long", direction);
	}
	/**
	 This method will let you prepare a sort order for this query. By default, the sort order is
	 ascending. Multiple sort orders can be prepared, in which case, the sorting is applied in
	 the order in which they are entered.
	 */
	public void setOrderByModelYearKeyTx(){
		appendToOrderBy("MODEL_YEAR_KEY_TX", "String", LoadOrder.ASC);
	}

	/**
	 @param direction The direction in which to sort this field, i.e  ascending or descending.
	*/
	public void setOrderByModelYearKeyTx(int direction){
		appendToOrderBy("MODEL_YEAR_KEY_TX", "String", direction);
	}
	/**
	 This method will let you prepare a sort order for this query. By default, the sort order is
	 ascending. Multiple sort orders can be prepared, in which case, the sorting is applied in
	 the order in which they are entered.
	 */
	public void setOrderByPoNoKeyTx(){
		appendToOrderBy("PO_NO_KEY_TX", "String", LoadOrder.ASC);
	}

	/**
	 @param direction The direction in which to sort this field, i.e  ascending or descending.
	*/
	public void setOrderByPoNoKeyTx(int direction){
		appendToOrderBy("PO_NO_KEY_TX", "String", direction);
	}
	/**
	 This method will let you prepare a sort order for this query. By default, the sort order is
	 ascending. Multiple sort orders can be prepared, in which case, the sorting is applied in
	 the order in which they are entered.
	 */
	public void setOrderByEngLevelKeyTx(){
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String", LoadOrder.ASC);
	}

	/**
	 @param direction The direction in which to sort this field, i.e  ascending or descending.
	*/
	public void setOrderByEngLevelKeyTx(int direction){
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String", direction);
	}

	/**
	 This function lets you find out from which record is the load currently happening.

	 Usually, you will use this function when you are using 'resultSet.absolute()' to jump
	 to a record and load only those records from that record onwards.

	 When you call any of the load() methods, this function will return the index from
	 which the load starts, as set by you, by calling setLoadStartIndex(). Default is 1.

	 @return    startIndex, the record from which the load starts.
	*/
	public int getLoadStartIndex(){
		return loadStartIndex;
	}

	/**
	 Set the index of the record from which the load should start.

	 Usually, you will use this function when you are using 'resultSet.absolute'
	 to jump to a record and load only those records from that record onwards.

	 @param startIndex, the index of the record from which the load should start.
	*/
	public void setLoadStartIndex(int startIndex){
		// This is 1-based, like ResultSet.absolute(). It is only kept until the next load,
		// which resets it to 1.
		loadStartIndex = startIndex;
	}

	/**
	 This function lets you find out how many records will be loaded, starting from
	 loadStartIndex, in response to the load or filterLoad methods of the Dao.

	 @return    loadCount, the number of records being loaded after loadStartIndex. O means all records.
	*/
	public int getLoadCount(){
		return loadCount;
	}

	/**
	 Set the number of records to load when you call the load methods.

	 @param	count
	 the number of records to load starting at loadStartIndex.
	 Set it to zero to return all the loaded records.
	*/
	public void setLoadCount(int count) {
		// Negative values act like 0 and load everything.
		loadCount = count;
	}

	/**
	 This function returns the number of records that were loaded from the database
	 after executing the last query. In other words it is the number of records in
	 the database that qualified for the search  and satisfied the 'where' clause.

	 @return	loadQueryCount
	*/
	public int getLoadQueryCount() {
		// Set only by a successful load. filterLoadCount does not change it.
		return loadQueryCount;
	}

	/**
	 Resets the load pointers loadStartIndex, loadCount and loadQueryCount to their default values.
	*/
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}




	/**
	 * Build the SQL where clause workhorse. This appends the necessary SQL to the given
	 * StringBuffer. Apart from form values, this method also handles the security
	 * 'Where' clause.
	 *
	 * The bind variables are not set by this method.
	 * @param filter The search filter bean.
	 * @param sql The StringBuffer containing the already built sql. In this method,
	 * the where clause is appended to it.
	 * @return The security arguments to bind.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(RlCumScheduleListViewFilterBean filter, StringBuffer sql) {

// Each column is offered twice: once for the single value and once for its Params list. Each uses
// the same operator. String columns are compared through upper(), which matches the case-folded
// sort. sql is passed in as well as appended to, so prepWhere can see the clause built so far.
sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTx(), sql, filter.getOpPartDescrTx()));
sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTxParams(), sql, filter.getOpPartDescrTx()));
sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));
sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));
sql.append(utility.prepWhere("DOCUMENT_TYPE_NM_TCD", filter.getDocumentTypeNmTcd(), sql, filter.getOpDocumentTypeNmTcd()));
sql.append(utility.prepWhere("DOCUMENT_TYPE_NM_TCD", filter.getDocumentTypeNmTcdParams(), sql, filter.getOpDocumentTypeNmTcd()));
sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTx(), sql, filter.getOpModelYearKeyTx()));
sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTxParams(), sql, filter.getOpModelYearKeyTx()));
sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTx(), sql, filter.getOpPoNoKeyTx()));
sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTxParams(), sql, filter.getOpPoNoKeyTx()));
sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTx(), sql, filter.getOpEngLevelKeyTx()));
sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTxParams(), sql, filter.getOpEngLevelKeyTx()));
		// security condition begins here
		
		long[] securityArgs = utility.appendSecurityWhere(sql,user,tableName, false);

		return securityArgs;
	}

	/**
	 * Bind the values for the bind variables for the given SQL, including the
	 * security arguments, which are bound after the filter values.
	 *
	 * @param filter The search filter bean.
	 * @param stmt The prepared statement.
	 * @param sql The SQL with the bind variables. Serves only as a reference.
	 * @param securityArgs The security arguments to bind.
	 * @return A String with the bind variable values.
	 */
	protected String bindWhereVariables(RlCumScheduleListViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		// Each call binds the placeholders for one column, single value and Params together,
		// starting at iParam. It returns how many it used, so iParam always points to the next
		// free position. The column order must match buildWhereClauseWithoutBindVariables.
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "RlCumScheduleListView");
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "RlCumScheduleListView");
		iParam += utility.prepAndString(filter.getPartDescrTx(), filter.getPartDescrTxParams(), stmt, sql, iParam, retString, "RlCumScheduleListView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RlCumScheduleListView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "RlCumScheduleListView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "RlCumScheduleListView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RlCumScheduleListView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RlCumScheduleListView");
		iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "RlCumScheduleListView");
		iParam += utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "RlCumScheduleListView");
		iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "RlCumScheduleListView");
		iParam += utility.prepAndString(filter.getDocumentTypeNmTcd(), filter.getDocumentTypeNmTcdParams(), stmt, sql, iParam, retString, "RlCumScheduleListView");
		iParam += utility.prepAndString(filter.getModelYearKeyTx(), filter.getModelYearKeyTxParams(), stmt, sql, iParam, retString, "RlCumScheduleListView");
		iParam += utility.prepAndString(filter.getPoNoKeyTx(), filter.getPoNoKeyTxParams(), stmt, sql, iParam, retString, "RlCumScheduleListView");
		iParam += utility.prepAndString(filter.getEngLevelKeyTx(), filter.getEngLevelKeyTxParams(), stmt, sql, iParam, retString, "RlCumScheduleListView");

		// security handled over here
		if (securityArgs != null) {
			try {
				for (int i=0; i<securityArgs.length; i++) {
					stmt.setLong (iParam + i, securityArgs[i]);
					retString.append("; ").append(iParam + i).append("=");
					retString.append(String.valueOf(securityArgs[i]));
				}
			}
			catch(SQLException se) {
				// The statement is closed here before the error is thrown. The caller's finally
				// block will then close it a second time.
				utility.closeStatement(stmt);
				Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
				throw new SupplyWebSystemError(1000, se);
			}
		}

		return retString.toString();
	}

	public String getLockStrategy(){
		// Returns a single space rather than an empty string, so it can be appended to SQL with no
		// locking hint added.
		return " ";
	}


}
