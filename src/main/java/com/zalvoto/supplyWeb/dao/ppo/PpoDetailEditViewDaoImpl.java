/*
 * Loads rows of the PPO_DETAIL_EDIT_VIEW query into PpoDetailEditViewBean objects, either
 * unfiltered, filtered through a filter bean, or as a filtered row count, while subclasses supply
 * the select and count statements. Filtered queries are built in two passes: placeholders are
 * appended to the SQL first, then values are bound to the prepared statement in the same field
 * order. Sort order and paging are held as instance state. The order-by setters build an order-by
 * clause that persists until resetOrderBy. The paging fields choose which rows loadCollection
 * copies, and loadStartIndex returns to 1 after each load, so paging must be set again before
 * every paged call.
 */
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

public abstract class PpoDetailEditViewDaoImpl implements PpoDetailEditViewDao  {

	protected static final String tableName = "PPO_DETAIL_EDIT_VIEW";
	/**
	 * Must be set through setUtility before any load; the statement closing, placeholder building,
	 * binding and column reads all go through it.
	 */
	protected DaoUtility utility;
	/**
	 * Either empty or a complete clause beginning " order by ", appended verbatim after the select
	 * or where text by load and filterLoad.
	 */
	protected String orderBy = "";
	/**
	 * One-based row position passed to ResultSet.absolute for the first row copied; it is reset to
	 * 1 at the end of every loadCollection call, including the empty case.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum number of rows copied per load; zero or a negative value means copy every row from
	 * the start index onward.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the last non-empty result, read from the final row position, not the number of
	 * rows copied into the page.
	 */
	protected int loadQueryCount = 0;
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}


	/**
	* Returns a PpoDetailEditViewBean for each row loaded into a Collection.
	* @return Collection
	*/
	public Collection load(Connection con) throws ItemNotFoundException {
		// Any order-by clause built by earlier setter calls is reused here; this query has no
		// where clause.
		StringBuffer stmt = selectFrom();

		if (orderBy.length() > 0) stmt.append(orderBy);
		Debug.println(Debug.SQL, stmt.toString());
		
		Statement  ps = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive result set is required because loadCollection jumps with
			// absolute() and then calls last() to count rows.
			ps = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			rSet = ps.executeQuery(stmt.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+stmt.toString());
			// Every SQLException is wrapped in SupplyWebSystemError with code 1000, so callers
			// only see ItemNotFoundException for an empty result.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Closing the statement here runs on success, on a wrapped error and on
			// ItemNotFoundException alike.
			if (ps != null) utility.closeStatement(ps);
		}
	}


	/**
	* Returns a PpoDetailEditViewBean for each row loaded into a Collection based on the
	* PpoDetailEditViewFilterBean object passed in.
	* @return Collection
	*/
	public Collection filterLoad(PpoDetailEditViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer stmt = selectFrom();
		// The where keyword is appended before any condition, so the text built by prepWhere must
		// form a valid condition list after it.
		stmt.append(" where ");
		//--Allow normal filtering to occur------------------
		//this method will append the bind variables to the sql statement
		long[] securityArgs = 
			buildWhereClauseWithoutBindVariables(filter, stmt);
		//---------------------------------------------------
		if (orderBy.length() > 0) stmt.append(orderBy);
		PreparedStatement  ps = null;
		try {
			try {
				// The statement is prepared from the SQL with its placeholders; values are bound
				// only afterwards, which is why building and binding are separate steps.
				ps = con.prepareStatement(stmt.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+stmt.toString());
				throw new SupplyWebSystemError(1000, e);
			}


			//this method appends the values to be used for the bind variables
			//on the sql statement
			StringBuffer strDebug = new StringBuffer(stmt.toString());
			// Binding returns a readable list of the bound values, which is appended only to a
			// copy of the SQL used for logging; the prepared statement is unaffected.
			strDebug.append(bindWhereVariables(filter, ps, stmt, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
				rSet = ps.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (ps != null) utility.closeStatement(ps);
		}
	}


	/**
	* Returns the number of rows returned by passing in the
	* PpoDetailEditViewFilterBean object.
	* @return long
	*/
	public long filterLoadCount(PpoDetailEditViewFilterBean filter, Connection con) throws ItemNotFoundException {
		// Uses the same filter path as filterLoad but with the subclass count query, and adds no
		// order-by clause, so sort settings do not affect the count.
		StringBuffer stmt = selectCount();
		stmt.append(" where ");
		//--Allow normal filtering to occur------------------
		//this method will append the bind variables to the sql statement
		long[] securityArgs = 
			buildWhereClauseWithoutBindVariables(filter, stmt);
		//---------------------------------------------------

		PreparedStatement  ps = null;
		try {
			try {
				ps = con.prepareStatement(stmt.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+stmt.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			//this method appends the values to be used for the bind variables
			//on the sql statement
			StringBuffer strDebug = new StringBuffer(stmt.toString());
			strDebug.append(bindWhereVariables(filter, ps, stmt, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = ps.executeQuery();
				// Keeps the value from the last row's first column; if the query returns no rows
				// the method returns 0 rather than throwing.
				while ( rSet.next() ) {
					count = rSet.getLong(1);
				}
				// The paging fields are not read or changed on this path, since loadCollection is
				// not called.
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (ps != null) utility.closeStatement(ps);
		}
	}

	/**
	 * Must return the select text whose columns appear in exactly the fourteen positions read by
	 * loadCollection.
	 */
	protected abstract StringBuffer selectFrom();


	/**
	 * Must return a query whose first column holds the count and to which " where " and the filter
	 * conditions can be appended.
	 */
	protected abstract StringBuffer selectCount();


	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {

		// Passes a null connection, which is then handed on to DaoEventRegistrar.fireLoadedEvent
		// for every loaded bean.
		return loadCollection(rSet, null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		PpoDetailEditViewBean nextBean;
			int rowsLoaded=0;
		// absolute() returns false once the position is past the last row, which ends the loop;
		// for example, with loadStartIndex 11 and loadCount 10 on a 25-row result, rows 11 to 20
		// are copied.
		while ( rSet.absolute(loadStartIndex++) ) {
			// Column indexes are one-based and read in a fixed order, so the select list from
			// selectFrom must keep this same column order.
			int i = 1;
			Long PpoHeaderId = utility.getLong(i++, rSet);
			Long PpoDetailId = utility.getLong(i++, rSet);
			String PpoLineNoTx = utility.getString(i++, rSet);
			Long ActivityTcd = utility.getLong(i++, rSet);
			Long PpoActivityId = utility.getLong(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			String BuyerPartNoTx = utility.getString(i++, rSet);
			String SupplierPartNoTx = utility.getString(i++, rSet);
			EzDate OrderRequireDt = utility.getEzDate(i++, rSet);
			Double OrderQtyAm = utility.getDouble(i++, rSet);
			String OrderUnitOfMsrTx = utility.getString(i++, rSet);
			Double UnitPriceAm = utility.getDouble(i++, rSet);
			Double ExtendedPriceAm = utility.getDouble(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);

			nextBean = new PpoDetailEditViewBean(PpoHeaderId, PpoDetailId, PpoLineNoTx, ActivityTcd, PpoActivityId, PtBuyerPartMstrId, BuyerPartNoTx, SupplierPartNoTx, OrderRequireDt, OrderQtyAm, OrderUnitOfMsrTx, UnitPriceAm, ExtendedPriceAm, CreateTs);

			// Each bean is handed to registered load listeners before it is added, with the
			// caller's connection, which may be null.
			DaoEventRegistrar.fireLoadedEvent(nextBean, null, con);
			list.add(nextBean);
			// rowsLoaded is counted only when a page size is set; reaching loadCount stops the
			// loop before absolute moves again.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) break;
			}
		} //end while
		Debug.println(Debug.INFO, "ResultSet.size="+ list.size());
		// An empty page throws ItemNotFoundException rather than returning an empty collection, so
		// a start index past the end of the result also throws; loadStartIndex is reset to 1 and
		// loadQueryCount is left as it was.
		if (list.size()==0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row gives the full result size; in the 25-row example loadQueryCount
		// becomes 25 even though 10 beans are returned.
		rSet.last();
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	public String getOrderBy() {
		return orderBy;
	}



	/**
	* Called by all of the appendTo methods...this method does the work to append the passed orderByAppend to the
	* orderBy member variable
	* @param String orderByAppend - The String that is used to order the statement
	* @param String strType - String, int, Long, EzDate, Double
	*/

	private void appendToOrderBy(String orderByAppend, String strType, int direction) {

		// The first call starts the clause and each later call adds a comma, so repeated calls
		// stack sort keys in call order, duplicates included.
		if (orderBy.length() > 0) orderBy = orderBy + ", ";
		else orderBy = " order by ";

		// Only the exact type name "String" triggers upper(), making text columns sort without
		// regard to case; Long, Double and EzDate columns are sorted as stored.
		boolean bString = (strType.equals("String"))?true:false; //if string then UPPER

		if (bString) orderBy = orderBy + "upper(";

		// For example, setOrderByBuyerPartNoTx() then setOrderByCreateTs(LoadOrder.DESC) gives "
		// order by upper(BUYER_PART_NO_TX), CREATE_TS DESC"; any direction other than
		// LoadOrder.DESC leaves the database default ascending order.
		orderBy = orderBy + orderByAppend;

		if (bString) orderBy = orderBy + ")";

		// 2 = descending
		if (LoadOrder.DESC == direction) orderBy = orderBy + " DESC";
	}


	/**
	 * Clears all stacked sort keys; without it, sort setters called before a later load keep
	 * adding to the old clause.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}


	

	/**
	 * The no-argument setters sort ascending; the overloads take a LoadOrder direction.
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

	public void setOrderByPpoLineNoTx() {
		appendToOrderBy("PPO_LINE_NO_TX", "String", LoadOrder.ASC);
	}


	public void setOrderByPpoLineNoTx(int direction) {
		appendToOrderBy("PPO_LINE_NO_TX", "String", direction);
	}

	public void setOrderByActivityTcd() {
		appendToOrderBy("ACTIVITY_TCD", "Long", LoadOrder.ASC);
	}


	public void setOrderByActivityTcd(int direction) {
		appendToOrderBy("ACTIVITY_TCD", "Long", direction);
	}

	public void setOrderByPpoActivityId() {
		appendToOrderBy("PPO_ACTIVITY_ID", "Long", LoadOrder.ASC);
	}


	public void setOrderByPpoActivityId(int direction) {
		appendToOrderBy("PPO_ACTIVITY_ID", "Long", direction);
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

	public void setOrderBySupplierPartNoTx() {
		appendToOrderBy("SUPPLIER_PART_NO_TX", "String", LoadOrder.ASC);
	}


	public void setOrderBySupplierPartNoTx(int direction) {
		appendToOrderBy("SUPPLIER_PART_NO_TX", "String", direction);
	}

	public void setOrderByOrderRequireDt() {
		appendToOrderBy("ORDER_REQUIRE_DT", "EzDate", LoadOrder.ASC);
	}


	public void setOrderByOrderRequireDt(int direction) {
		appendToOrderBy("ORDER_REQUIRE_DT", "EzDate", direction);
	}

	public void setOrderByOrderQtyAm() {
		appendToOrderBy("ORDER_QTY_AM", "Double", LoadOrder.ASC);
	}


	public void setOrderByOrderQtyAm(int direction) {
		appendToOrderBy("ORDER_QTY_AM", "Double", direction);
	}

	public void setOrderByOrderUnitOfMsrTx() {
		appendToOrderBy("ORDER_UNIT_OF_MSR_TX", "String", LoadOrder.ASC);
	}


	public void setOrderByOrderUnitOfMsrTx(int direction) {
		appendToOrderBy("ORDER_UNIT_OF_MSR_TX", "String", direction);
	}

	public void setOrderByUnitPriceAm() {
		appendToOrderBy("UNIT_PRICE_AM", "Double", LoadOrder.ASC);
	}


	public void setOrderByUnitPriceAm(int direction) {
		appendToOrderBy("UNIT_PRICE_AM", "Double", direction);
	}

	public void setOrderByExtendedPriceAm() {
		appendToOrderBy("EXTENDED_PRICE_AM", "Double", LoadOrder.ASC);
	}


	public void setOrderByExtendedPriceAm(int direction) {
		appendToOrderBy("EXTENDED_PRICE_AM", "Double", direction);
	}

	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}


	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}


	
	public int getLoadStartIndex() {
		return loadStartIndex;
	}


	/**
	 * Takes effect for the next loadCollection call only, since that call resets the value to 1.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}


	public int getLoadCount() {
		return loadCount;
	}


	/**
	 * Unlike the start index, this value is not reset by a load and applies to every later load
	 * until changed or reset.
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}


	/**
	 * Holds the count from the most recent load that returned rows; an empty load leaves the
	 * previous value in place.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}


	/**
	 * Restores the defaults: start at row 1, no row limit and no known total.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}


	/* Appends the where conditions with '?' placeholders for every filter field; the values are
	   bound afterwards by bindWhereVariables().
	*/

	protected long[] buildWhereClauseWithoutBindVariables (PpoDetailEditViewFilterBean filter, StringBuffer stmt) {
		//-- No security args to handle in this case
		stmt.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderId(), stmt, filter.getOpPpoHeaderId()));
		// Each field gets two prepWhere calls, one for the single value and one for its parameter
		// set, both with the same operator from the filter; text columns are compared through
		// upper().
		stmt.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderIdParams(), stmt, filter.getOpPpoHeaderId()));

		stmt.append(utility.prepWhere("PPO_DETAIL_ID", filter.getPpoDetailId(), stmt, filter.getOpPpoDetailId()));
		stmt.append(utility.prepWhere("PPO_DETAIL_ID", filter.getPpoDetailIdParams(), stmt, filter.getOpPpoDetailId()));

		stmt.append(utility.prepWhere("upper(PPO_LINE_NO_TX)", filter.getPpoLineNoTx(), stmt, filter.getOpPpoLineNoTx()));
		stmt.append(utility.prepWhere("upper(PPO_LINE_NO_TX)", filter.getPpoLineNoTxParams(), stmt, filter.getOpPpoLineNoTx()));

		stmt.append(utility.prepWhere("ACTIVITY_TCD", filter.getActivityTcd(), stmt, filter.getOpActivityTcd()));
		stmt.append(utility.prepWhere("ACTIVITY_TCD", filter.getActivityTcdParams(), stmt, filter.getOpActivityTcd()));

		stmt.append(utility.prepWhere("PPO_ACTIVITY_ID", filter.getPpoActivityId(), stmt, filter.getOpPpoActivityId()));
		stmt.append(utility.prepWhere("PPO_ACTIVITY_ID", filter.getPpoActivityIdParams(), stmt, filter.getOpPpoActivityId()));

		stmt.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), stmt, filter.getOpPtBuyerPartMstrId()));
		stmt.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), stmt, filter.getOpPtBuyerPartMstrId()));

		stmt.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), stmt, filter.getOpBuyerPartNoTx()));
		stmt.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), stmt, filter.getOpBuyerPartNoTx()));

		stmt.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTx(), stmt, filter.getOpSupplierPartNoTx()));
		stmt.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTxParams(), stmt, filter.getOpSupplierPartNoTx()));

		stmt.append(utility.prepWhere("ORDER_REQUIRE_DT", filter.getOrderRequireDt(), stmt, filter.getOpOrderRequireDt()));
		stmt.append(utility.prepWhere("ORDER_REQUIRE_DT", filter.getOrderRequireDtParams(), stmt, filter.getOpOrderRequireDt()));

		stmt.append(utility.prepWhere("ORDER_QTY_AM", filter.getOrderQtyAm(), stmt, filter.getOpOrderQtyAm()));
		stmt.append(utility.prepWhere("ORDER_QTY_AM", filter.getOrderQtyAmParams(), stmt, filter.getOpOrderQtyAm()));

		stmt.append(utility.prepWhere("upper(ORDER_UNIT_OF_MSR_TX)", filter.getOrderUnitOfMsrTx(), stmt, filter.getOpOrderUnitOfMsrTx()));
		stmt.append(utility.prepWhere("upper(ORDER_UNIT_OF_MSR_TX)", filter.getOrderUnitOfMsrTxParams(), stmt, filter.getOpOrderUnitOfMsrTx()));

		stmt.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAm(), stmt, filter.getOpUnitPriceAm()));
		stmt.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAmParams(), stmt, filter.getOpUnitPriceAm()));

		stmt.append(utility.prepWhere("EXTENDED_PRICE_AM", filter.getExtendedPriceAm(), stmt, filter.getOpExtendedPriceAm()));
		stmt.append(utility.prepWhere("EXTENDED_PRICE_AM", filter.getExtendedPriceAmParams(), stmt, filter.getOpExtendedPriceAm()));

		stmt.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), stmt, filter.getOpCreateTs()));
		stmt.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), stmt, filter.getOpCreateTs()));

		// No security arguments are produced here, so null is passed on to bindWhereVariables.
		return null;
	}

	/**
	 * Must visit the filter fields in exactly the same order as
	 * buildWhereClauseWithoutBindVariables, or values would be bound to the wrong placeholders.
	 */
	protected String bindWhereVariables (PpoDetailEditViewFilterBean filter, PreparedStatement stmt, StringBuffer strSQL, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();

		// JDBC parameter indexes start at 1; each prepAndString call returns how many placeholders
		// it filled, and adding that moves the index to the next free position.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getPpoHeaderId(), filter.getPpoHeaderIdParams(), stmt, strSQL, iParam, retString, "PpoDetailEditView");

		iParam += utility.prepAndString(filter.getPpoDetailId(), filter.getPpoDetailIdParams(), stmt, strSQL, iParam, retString, "PpoDetailEditView");

		iParam += utility.prepAndString(filter.getPpoLineNoTx(), filter.getPpoLineNoTxParams(), stmt, strSQL, iParam, retString, "PpoDetailEditView");

		iParam += utility.prepAndString(filter.getActivityTcd(), filter.getActivityTcdParams(), stmt, strSQL, iParam, retString, "PpoDetailEditView");

		iParam += utility.prepAndString(filter.getPpoActivityId(), filter.getPpoActivityIdParams(), stmt, strSQL, iParam, retString, "PpoDetailEditView");

		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, strSQL, iParam, retString, "PpoDetailEditView");

		iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, strSQL, iParam, retString, "PpoDetailEditView");

		iParam += utility.prepAndString(filter.getSupplierPartNoTx(), filter.getSupplierPartNoTxParams(), stmt, strSQL, iParam, retString, "PpoDetailEditView");

		iParam += utility.prepAndString(filter.getOrderRequireDt(), filter.getOrderRequireDtParams(), stmt, strSQL, iParam, retString, "PpoDetailEditView");

		iParam += utility.prepAndString(filter.getOrderQtyAm(), filter.getOrderQtyAmParams(), stmt, strSQL, iParam, retString, "PpoDetailEditView");

		iParam += utility.prepAndString(filter.getOrderUnitOfMsrTx(), filter.getOrderUnitOfMsrTxParams(), stmt, strSQL, iParam, retString, "PpoDetailEditView");

		iParam += utility.prepAndString(filter.getUnitPriceAm(), filter.getUnitPriceAmParams(), stmt, strSQL, iParam, retString, "PpoDetailEditView");

		iParam += utility.prepAndString(filter.getExtendedPriceAm(), filter.getExtendedPriceAmParams(), stmt, strSQL, iParam, retString, "PpoDetailEditView");

		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, strSQL, iParam, retString, "PpoDetailEditView");

		// The returned text is used only for the debug and error log lines in filterLoad and
		// filterLoadCount.
		return retString.toString();
	}	
	
	/**
	 * Returns a single space, so no locking clause text is supplied for this query.
	 */
	public String getLockStrategy() {
		return " ";
	}

}
