package com.zalvoto.supplyWeb.dao.ppo;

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
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

public abstract class PpoConsoleDiscreteViewDaoImpl implements PpoConsoleDiscreteViewDao {

	protected static final String tableName = "PPO_CONSOLE_DISCRETE_VIEW";
	protected DaoUtility utility;
	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	/**
	* Sets the DaoUtility that this Dao is to use
	*/
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	* return a list of PpoConsoleDiscreteViewBean.
	*/
	public Collection load(Connection con) throws ItemNotFoundException
	{

		StringBuffer sql = selectFrom();

		if (orderBy.length() > 0)
			sql.append(orderBy);

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// The statement must be scroll-insensitive because loadCollection jumps with
			// absolute() and last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Closing the statement is left to the utility, and the result set is not closed here
			// directly.
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * return a list of PpoConsoleDiscreteViewBean's that meet the filter criteria
	 * @param filter filter bean containing the filter criteria
	 * @param con Connection to use to load the collection
	 * @return Collection list of PpoConsoleDiscreteViewBean's
	 * @throws ItemNotFoundException if no PpoConsoleDiscreteViewBean was found to match the filter criteria
	 */
	public Collection filterLoad(PpoConsoleDiscreteViewFilterBean filter, Connection con) throws ItemNotFoundException

	{
		StringBuffer sql = selectFrom();

		// The " where " is always appended, so the clause builder has to start the first condition
		// itself. The SQL stays valid only if prepWhere handles the case where no field is set.
		sql.append(" where ");
		long[] securityArgs = null;
		// Build the WHERE clause without any bind variables
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0) sql.append(orderBy);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding has to walk the fields in the same order the clause builder wrote them,
			// because iParam counts placeholders in that order. The bound values are appended to
			// the SQL for the debug log only.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}


	}
        
	/**
	 * return the number of rows that meet the filter criteria
	 * @param filter filter bean containing the filter criteria
	 * @param con Connection to use to run the count
	 * @return the number of matching rows
	 */
	public long filterLoadCount(PpoConsoleDiscreteViewFilterBean filter, Connection con) throws ItemNotFoundException

	{
		StringBuffer sql = selectCount();

		sql.append(" where ");
		long[] securityArgs = null;
		// Build the WHERE clause without any bind variables
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// The count query returns a single row, and the last value read is returned. If no
				// row comes back, the method returns 0.
				while(rSet.next()){
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}


	}                
	
	protected abstract StringBuffer selectFrom();

	protected abstract StringBuffer selectCount();

protected Collection
loadCollection(ResultSet rSet) throws
ItemNotFoundException, SQLException {

	// No connection is passed on, so observers of the loaded event receive null for it.
	return loadCollection(rSet, null);

}

protected Collection
loadCollection(ResultSet rSet, Connection con) throws
ItemNotFoundException, SQLException {

	Collection list = new ArrayList();

	int rowsLoaded = 0;

	// Each pass moves the scroll cursor straight to row loadStartIndex and then advances the
	// index, so paging begins at that row; the loop ends when absolute() runs past the last row.
	// The index is left one past the last row read until it is reset below.
	while (rSet.absolute(loadStartIndex++)) 

	{

		int i = 1;
		Long PoHeaderId = utility.getLong(i++, rSet);
		Long EzBuyerSupplierId = utility.getLong(i++, rSet);
		Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
		Long EzFacilityId = utility.getLong(i++, rSet);
		Long EzShipToId = utility.getLong(i++, rSet);
		Long EzBuyerId = utility.getLong(i++, rSet);
		EzDate PoDt = utility.getEzDate(i++, rSet);
		Boolean ClosedYn = utility.getBoolean(i++, rSet);

		// Create the Bean
		PpoConsoleDiscreteViewBean bean = new PpoConsoleDiscreteViewBean(PoHeaderId, EzBuyerSupplierId, PtBuyerPartMstrId, EzFacilityId, EzShipToId, EzBuyerId, PoDt, ClosedYn );

		// Post a Loaded event to observers
		DaoEventRegistrar.fireLoadedEvent(bean, null, con);

		list.add(bean);

		// With loadCount at zero or below, every remaining row is loaded. With loadCount at 10 and
		// loadStartIndex at 21, rows 21 to 30 are loaded.
		if (loadCount > 0) {
			rowsLoaded++;
			if (rowsLoaded == loadCount) 
				break;
		}
	}

	Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

	// An empty page throws instead of returning an empty list, so a start index past the end also
	// shows up as ItemNotFoundException.
	if (list.size() == 0) {
		loadStartIndex = 1;
		throw new ItemNotFoundException(121);
	}

	// get the total number of entities satisfying the query
	rSet.last();
	loadQueryCount = rSet.getRow();

	// reset the load parameters
	loadStartIndex = 1;

	return list;

}

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * The first call starts the clause with " order by ", and later calls add more keys after a
	 * comma, so the sort keys apply in the order the setters are called. String columns are
	 * wrapped in upper() so they sort without regard to case. Only direction 2 adds DESC, and any
	 * other value sorts ascending.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if (bString) {
			orderBy = orderBy + ")";
		}
		// 2 selects descending order
		if (LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
		}
	}

	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * Set'ter method to order the results when running a load based on a filter
	 */
	public void setOrderByPoHeaderId() {
		appendToOrderBy("PO_HEADER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Set'ter method to order the results when running a load based on a filter
	 * @param direction which direction to sort the result, ascending or descending (1 or 2)
	 */
	public void setOrderByPoHeaderId(int direction) {
		appendToOrderBy("PO_HEADER_ID", "Long", direction);
	}

	/**
	 * Set'ter method to order the results when running a load based on a filter
	 */
	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Set'ter method to order the results when running a load based on a filter
	 * @param direction which direction to sort the result, ascending or descending (1 or 2)
	 */
	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	/**
	 * Set'ter method to order the results when running a load based on a filter
	 */
	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Set'ter method to order the results when running a load based on a filter
	 * @param direction which direction to sort the result, ascending or descending (1 or 2)
	 */
	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}

	/**
	 * Set'ter method to order the results when running a load based on a filter
	 */
	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Set'ter method to order the results when running a load based on a filter
	 * @param direction which direction to sort the result, ascending or descending (1 or 2)
	 */
	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}

	/**
	 * Set'ter method to order the results when running a load based on a filter
	 */
	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Set'ter method to order the results when running a load based on a filter
	 * @param direction which direction to sort the result, ascending or descending (1 or 2)
	 */
	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}

	/**
	 * Set'ter method to order the results when running a load based on a filter
	 */
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Set'ter method to order the results when running a load based on a filter
	 * @param direction which direction to sort the result, ascending or descending (1 or 2)
	 */
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	/**
	 * Set'ter method to order the results when running a load based on a filter
	 */
	public void setOrderByPoDt() {
		appendToOrderBy("PO_DT", "EzDate", LoadOrder.ASC);
	}

	/**
	 * Set'ter method to order the results when running a load based on a filter
	 * @param direction which direction to sort the result, ascending or descending (1 or 2)
	 */
	public void setOrderByPoDt(int direction) {
		appendToOrderBy("PO_DT", "EzDate", direction);
	}

	/**
	 * Set'ter method to order the results when running a load based on a filter
	 */
	public void setOrderByClosedYn() {
		appendToOrderBy("CLOSED_YN", "Boolean", LoadOrder.ASC);
	}

	/**
	 * Set'ter method to order the results when running a load based on a filter
	 * @param direction which direction to sort the result, ascending or descending (1 or 2)
	 */
	public void setOrderByClosedYn(int direction) {
		appendToOrderBy("CLOSED_YN", "Boolean", direction);
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * Sets the row number of the query from which to load
	 * On a load operation, the ResultSet row pointer is located at the
	 * <code>startIndex</code> row.
	 *
	 * @param startIndex the row number of the query from which to load
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * Sets the number of rows to load in to the Collection
	 * A count of zero or less loads all remaining rows.
	 *
	 * @param count the number of rows to load
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}

	/**
	 * Returns the number of rows that were returned for the last query loaded
	 * @return the number of rows that were returned for the last query loaded
	 */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/**
	 * Resets the startIndex, queryCount, and loadCount
	 */
	public void resetLoadVariables()
	{
		// This also clears the start index, count limit and total count left over from the last
		// load, which setLoadCount and setLoadStartIndex do not do.
		loadStartIndex= 1;
		loadCount= 0;
		loadQueryCount= 0;
	}

	/**
	 * Finds all fields set in the Filter object and appends the necessary where clauses to
	 * the given SQL string ( assumes the WHERE was already added )
	 * @param	filter filter bean containing the filter criteria
	 * @param	sql SQL string to append to
	 *
	 * @return always null
	 */
	protected long[]
	buildWhereClauseWithoutBindVariables(PpoConsoleDiscreteViewFilterBean filter, StringBuffer sql) 
	{

		sql.append(utility.prepWhere("PO_HEADER_ID", filter.getPoHeaderId(), sql, filter.getOpPoHeaderId()));
		sql.append(utility.prepWhere("PO_HEADER_ID", filter.getPoHeaderIdParams(), sql, filter.getOpPoHeaderId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("PO_DT", filter.getPoDt(), sql, filter.getOpPoDt()));
		sql.append(utility.prepWhere("PO_DT", filter.getPoDtParams(), sql, filter.getOpPoDt()));
		sql.append(utility.prepWhere("CLOSED_YN", filter.getClosedYn(), sql, filter.getOpClosedYn()));
		sql.append(utility.prepWhere("CLOSED_YN", filter.getClosedYnParams(), sql, filter.getOpClosedYn()));

		return null;
	}

	/**
	 * Binds all bind variables into the sql statement and returns a string containing
	 * the variables
	 * @param	filter filter bean containing the filter criteria
	 * @param	stmt prepared statement to bind into
	 * @param	sql SQL string of the statement
	 *
	 * @return a String containing the bind variables bound into the sql
	 */
	protected String bindWhereVariables(PpoConsoleDiscreteViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)

	{
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1. Each prepAndString call returns the number of values
		// it bound, and the next field's binding starts after them.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getPoHeaderId(), filter.getPoHeaderIdParams(), stmt, sql, iParam, retString, "PpoConsoleDiscreteView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PpoConsoleDiscreteView");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PpoConsoleDiscreteView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PpoConsoleDiscreteView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PpoConsoleDiscreteView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PpoConsoleDiscreteView");
		iParam += utility.prepAndString(filter.getPoDt(), filter.getPoDtParams(), stmt, sql, iParam, retString, "PpoConsoleDiscreteView");
		iParam += utility.prepAndString(filter.getClosedYn(), filter.getClosedYnParams(), stmt, sql, iParam, retString, "PpoConsoleDiscreteView");
		return retString.toString();
	}
	
	/**
	 * This text is appended after the FROM clause of the select. The space keeps the SQL
	 * well-formed when a subclass appends nothing more.
	 */
	public String getLockStrategy() {
		return " ";
	}
}
