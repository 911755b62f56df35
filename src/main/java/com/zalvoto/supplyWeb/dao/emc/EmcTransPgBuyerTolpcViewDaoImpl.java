/*
 * Reads rows of the EMC_TRANS_PG_BUYER_TOLPC_VIEW view over JDBC and turns them into
 * EmcTransPgBuyerTolpcViewBean objects, either for all rows the user may see or for rows matching
 * a filter bean, plus a count of filter matches. Each query starts with the subclass's selectFrom
 * or selectCount text. A security clause from the DaoUtility is added, then filter conditions and
 * the accumulated order-by suffix. Filter and security values are bound as parameters, and
 * loadCollection maps and pages the results. The orderBy and paging fields persist between calls
 * on the same instance, and setUtility must be called before any query, since every load path uses
 * utility.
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
 * Abstract superclass for DAO implementations of the EMC_TRANS_PG_BUYER_TOLPC_VIEW table.
 * 
 */
public abstract class EmcTransPgBuyerTolpcViewDaoImpl implements EmcTransPgBuyerTolpcViewDao {
	/**
	 * Passed to appendSecurityWhere by both load and the filter path, so the security clause is
	 * built for this view.
	 */
	protected static final String tableName = "EMC_TRANS_PG_BUYER_TOLPC_VIEW";
	/**
	 * Either empty or a complete " order by ..." suffix built by appendToOrderBy; it is appended
	 * verbatim after the where text and persists across loads until resetOrderBy.
	 */
	protected String orderBy = "";
	/**
	 * One-based absolute row where loadCollection starts reading; loadCollection puts it back to 1
	 * when it returns and when it throws on an empty page.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Page size for loadCollection; zero or a negative value means no limit, because rows are only
	 * counted while this is greater than zero.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the last non-empty result, taken from the last row's number, so it reflects
	 * the whole query rather than the page.
	 */
	protected int loadQueryCount = 0;
	
	/**
	 * Data Access utility to perform low level data access functions.
	 */
	protected DaoUtility utility;
	/**
	 * Handed to appendSecurityWhere to build record-level restrictions for every query.
	 */
	protected User user = null;
	
	/**
	 * Constructor taking a User object for record level security.
	 * 
	 * @param user
	 */
	EmcTransPgBuyerTolpcViewDaoImpl(User user){
		// The constructor has package access, so concrete subclasses must live in this package.
		this.user = user;
	}
	
	/**
	 * Sets the Data Access utility object.
	 * 
	 * @param utility
	 */
	public void setUtility(DaoUtility utility){
		// Must be set before load, filterLoad or filterLoadCount run; each of them dereferences
		// utility.
		this.utility = utility;
	}
	
	/**
	 * Load the entire table.
	 * 
	 * @param con Connection to the database for accessing the table
	 * @return A collection of EmcTransPgBuyerTolpcViewBean objects for the entire table
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		// The security clause goes into a separate buffer first, so "WHERE " is only written when
		// there are security arguments; with none, the query reads every row.
		StringBuffer sql = selectFrom();
		StringBuffer tempSql = new StringBuffer();
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
		if (securityArgs != null && securityArgs.length != 0){
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		if (orderBy.length() > 0)
			sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive result set is required because loadCollection calls absolute()
			// and last(), which JDBC does not allow on a forward-only result set.
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			if (securityArgs != null){
				// Security values bind to placeholders 1..n in array order; the "; n=value" text
				// is added to sql only after the statement was prepared, so it feeds the debug and
				// error messages, not the database.
				for (int i = 0; i < securityArgs.length; i++){
					prepStmt.setLong(i + 1, securityArgs[i]);
					sql.append("; " + (i + 1) + "=");
					sql.append(securityArgs[i]);
				}
			}
			Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();
			// An empty page surfaces here as ItemNotFoundException from loadCollection and passes
			// straight to the caller.
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="
					+ sql.toString());
			// Any SQLException, whether from prepare, bind or execute, is wrapped as
			// SupplyWebSystemError 1000.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Runs on every exit, including ItemNotFoundException, so the statement is always
			// handed back to the utility.
			if ( prepStmt != null )
				utility.closeStatement(prepStmt);
		}
	}

	/**
	 * Load EmcTransPgBuyerTolpcViewBean objects that match the values specified in the EmcTransPgBuyerTolpcViewFilterBean object.
	 * 
	 * @param filter Filter containing the values to be matched
	 * @param con Connection to the database for accessing the table
	 * @return A collection of EmcTransPgBuyerTolpcViewBean objects that match the filter conditions
	 */
	public Collection filterLoad(EmcTransPgBuyerTolpcViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// " where " is written unconditionally; the filter and security conditions that follow are
		// appended by buildWhereClauseWithoutBindVariables.
		sql.append(" where ");
		long[] securityArgs = null;
		// The returned security values must be bound after all filter values, since the security
		// clause is appended after the filter conditions.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if(orderBy.length() > 0)
			sql.append(orderBy);	
		PreparedStatement stmt = null;
		try {
			try {
				// Preparing has its own try so a failure here logs the plain SQL, while execution
				// failures below log the SQL together with the bound values.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="
						+ sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding walks the columns in the same order the where text was built, so each value
			// lands on its placeholder; the returned string lists the bound values for the debug
			// log.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if ( stmt != null )
				utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Retrieves the number of EmcTransPgBuyerTolpcViewBean objects that match the values specified in the EmcTransPgBuyerTolpcViewFilterBean object.
	 * 
	 * @param filter Filter containing the values to be matched
	 * @param con Connection to the database for accessing the table
	 * @return The number of records that match the filter conditions
	 */
	public long filterLoadCount(EmcTransPgBuyerTolpcViewFilterBean filter, Connection con) throws ItemNotFoundException {
		// Uses the same where clause as filterLoad on the count statement, with no order by and no
		// paging, so loadStartIndex, loadCount and loadQueryCount are left as they were.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="
						+ sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// The count query yields one row, so the loop leaves its first column in count;
				// with no rows the method returns 0.
				while (rSet.next())
					count = rSet.getLong(1);
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if ( stmt != null )
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Returns beginning of select statement.
	 *
	 * @return SQL select statement
	 */
	protected abstract StringBuffer selectFrom();
	
	/**
	 * Returns beginning of select statement to get count.
	 *
	 * @return SQL select count(*) statement
	 */
	protected abstract StringBuffer selectCount();
	
	/**
	 * Calls the loadCollection method with a null Connection parameter.
	 * 
	 * @param rSet The ResultSet that contains the table values
	 * @return A collection of EmcTransPgBuyerTolpcViewBean objects
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		// A null connection is simply passed on to fireLoadedEvent for each bean.
		return loadCollection(rSet, null);
	}
	
	/**
	 * Creates EmcTransPgBuyerTolpcViewBean objects from a JDBC ResultSet object.
	 * 
	 * @param rSet The ResultSet that contains the table values
	 * @param con Connection to the database for accessing the table
	 * @return A collection of EmcTransPgBuyerTolpcViewBean objects
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
			throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false once the index passes the last row, ending the loop; the
		// post-increment moves to the next row. With loadStartIndex 11 and loadCount 10, rows 11
		// to 20 are read before the break.
		while (rSet.absolute(loadStartIndex++)) {
			// Columns are read by position 1 to 13, so the subclass's selectFrom list must name
			// the columns in exactly this order.
			int i = 1;
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzUserContactId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long EvEmcTransTypeId = utility.getLong(i++, rSet);
			Double VariancePct = utility.getDouble(i++, rSet);
			Long VarianceNo = utility.getLong(i++, rSet);
			Long TolPgHeaderId = utility.getLong(i++, rSet);
			Long PgdPgHeaderId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);
			String ParametersTx = utility.getString(i++, rSet);
			EmcTransPgBuyerTolpcViewBean bean = new EmcTransPgBuyerTolpcViewBean(EzBuyerId, EzUserContactId, EzBuyerSupplierId, 
					EvEmcTransTypeId, VariancePct, VarianceNo, TolPgHeaderId, PgdPgHeaderId, EzFacilityId, EzShipToId, 
					EzSupplierId, EzShipFromId, ParametersTx);
			// Each bean is announced to registered listeners with the caller's connection before
			// it is added to the result.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// The page limit only applies when loadCount is positive; otherwise every row from
			// loadStartIndex to the end is taken.
			if ( loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) 
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty table and a start index past the last row both end here: the index is restored
		// to 1 and ItemNotFoundException 121 is thrown, leaving loadQueryCount from the previous
		// query.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Jumping to the last row gives the full result size regardless of paging: with 45
		// matching rows and a page of 10, loadQueryCount becomes 45.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// Resetting to 1 means each paged call must set loadStartIndex again. The empty-page path
		// above resets it the same way before ItemNotFoundException is thrown.
		loadStartIndex = 1;
		return list;
	}

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * The first call opens " order by ", later calls add ", ". Only the "String" type is wrapped
	 * in upper() for case-insensitive sorting, and only LoadOrder.DESC adds " DESC"; any other
	 * direction sorts ascending. For example, setOrderByParametersTx(LoadOrder.DESC) then
	 * setOrderByEzBuyerId() gives " order by upper(PARAMETERS_TX) DESC, EZ_BUYER_ID".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0){
			orderBy = orderBy + ", ";
		}
		else{
			orderBy = " order by ";
		}
		boolean bString = strType.equals("String");		
		if (bString){
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if (bString){
			orderBy = orderBy + ")";
		}
		if (LoadOrder.DESC == direction){
			orderBy =orderBy + " DESC";
		}		
	}
	
	/**
	 * Calls to the setters accumulate, and calling one twice lists its column twice, so clear with
	 * this before building a new sort order.
	 */
	public void resetOrderBy(){
		orderBy = "";
	}

	/**
	 * Each column has a pair of setters: the no-argument form sorts ascending, the other takes a
	 * LoadOrder direction.
	 */
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	public void setOrderByEzUserContactId() {
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzUserContactId(int direction) {
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
	}

	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByEvEmcTransTypeId() {
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEvEmcTransTypeId(int direction) {
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", direction);
	}

	/**
	 * Typed "Double", so the column is sorted as is, without upper().
	 */
	public void setOrderByVariancePct() {
		appendToOrderBy("VARIANCE_PCT", "Double", LoadOrder.ASC);
	}

	public void setOrderByVariancePct(int direction) {
		appendToOrderBy("VARIANCE_PCT", "Double", direction);
	}

	public void setOrderByVarianceNo() {
		appendToOrderBy("VARIANCE_NO", "Long", LoadOrder.ASC);
	}

	public void setOrderByVarianceNo(int direction) {
		appendToOrderBy("VARIANCE_NO", "Long", direction);
	}

	public void setOrderByTolPgHeaderId() {
		appendToOrderBy("TOL_PG_HEADER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByTolPgHeaderId(int direction) {
		appendToOrderBy("TOL_PG_HEADER_ID", "Long", direction);
	}

	public void setOrderByPgdPgHeaderId() {
		appendToOrderBy("PGD_PG_HEADER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPgdPgHeaderId(int direction) {
		appendToOrderBy("PGD_PG_HEADER_ID", "Long", direction);
	}

	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}

	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}

	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}

	/**
	 * The only column typed "String", and so the only one sorted through upper().
	 */
	public void setOrderByParametersTx() {
		appendToOrderBy("PARAMETERS_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByParametersTx(int direction) {
		appendToOrderBy("PARAMETERS_TX", "String", direction);
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * Consumed by the next loadCollection and reset to 1 afterwards, so it must be set again
	 * before every paged call.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * Setting 0 turns paging off and returns all rows from the start index.
	 */
	public void setLoadCount(int count) {
		this.loadCount = count;
	}

	/**
	 * Valid only after a load that returned rows; filterLoadCount does not change it.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Restores the paging defaults but leaves orderBy untouched; use resetOrderBy for that.
	 */
	public void resetLoadVariables(){
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	/**
	 * For each column, one condition is built from the single filter value and one from its
	 * parameter list, both with the same operator. The text column is compared through
	 * upper(PARAMETERS_TX). The column order here must match bindWhereVariables, because
	 * placeholder numbers are assigned in sequence.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
			EmcTransPgBuyerTolpcViewFilterBean filter, StringBuffer sql){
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
		sql.append(utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTx(), sql, filter.getOpParametersTx()));
		sql.append(utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTxParams(), sql, filter.getOpParametersTx()));

		// The security clause is appended last, so its values take the highest placeholder
		// numbers; the returned array is what bindWhereVariables binds after the filter values.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
		return securityArgs;
	}
	
	protected String bindWhereVariables(
			EmcTransPgBuyerTolpcViewFilterBean filter, PreparedStatement stmt,
			StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// Placeholders are numbered from 1, and each prepAndString call returns how many values it
		// bound, advancing the index. If the buyer filter binds 1 value and the text filter binds
		// 2, the first security value goes to placeholder 4.
		int iParam = 1;	
		iParam += utility.prepAndString(filter.getEzBuyerId(), 
					filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcTransPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getEzUserContactId(), 
					filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "EmcTransPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), 
					filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcTransPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getEvEmcTransTypeId(), 
					filter.getEvEmcTransTypeIdParams(), stmt, sql, iParam, retString, "EmcTransPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getVariancePct(), 
					filter.getVariancePctParams(), stmt, sql, iParam, retString, "EmcTransPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getVarianceNo(), 
					filter.getVarianceNoParams(), stmt, sql, iParam, retString, "EmcTransPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getTolPgHeaderId(), 
					filter.getTolPgHeaderIdParams(), stmt, sql, iParam, retString, "EmcTransPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getPgdPgHeaderId(), 
					filter.getPgdPgHeaderIdParams(), stmt, sql, iParam, retString, "EmcTransPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), 
					filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcTransPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getEzShipToId(), 
					filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcTransPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), 
					filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcTransPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), 
					filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EmcTransPgBuyerTolpcView");
		iParam += utility.prepAndString(filter.getParametersTx(), 
					filter.getParametersTxParams(), stmt, sql, iParam, retString, "EmcTransPgBuyerTolpcView");
		if (securityArgs != null){
			for (int i = 0; i < securityArgs.length; i++){
				try {
					// Security values follow directly after the last filter placeholder, at
					// iParam, iParam + 1 and so on.
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=");
					retString.append(securityArgs[i]);
				} catch (SQLException se) {
					// A failed bind closes the statement here before the error is logged and
					// rethrown as SupplyWebSystemError 1000.
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR,
							"SQLException while setting prepared statement parameter for $tbl_var_name$: "
									+ retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/**
	 * Returns a one-space string rather than an empty one.
	 */
	public String getLockStrategy() {
		return " ";
	}
	
}
