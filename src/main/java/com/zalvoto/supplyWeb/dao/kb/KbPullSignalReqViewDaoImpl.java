/*
 * Abstract JDBC reader for KB_PULL_SIGNAL_REQ_VIEW; subclasses supply the SELECT and COUNT heads
 * of the query. filterLoad and filterLoadCount append " where " and the filter's conditions,
 * prepare the statement, and then bind values column by column in the same order the conditions
 * were written. Row loading goes through loadCollection, which pages by loadStartIndex and
 * loadCount, fires a loaded event per bean, and records the query's total row count. The sort
 * string and the load variables are instance state that each call reads and changes, so callers
 * set them just before the load they are meant for.
 */
package com.zalvoto.supplyWeb.dao.kb;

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

public abstract class KbPullSignalReqViewDaoImpl implements KbPullSignalReqViewDao {

	protected static final String tableName = "KB_PULL_SIGNAL_REQ_VIEW";
		
	/**
	 * Must be set before any load, since closing statements and reading columns both go through
	 * it.
	 */
	protected DaoUtility utility;
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}
	
	// see below for load variables
	protected String orderBy = "";					// "" or " order by ..."

	/**
	 * Runs the plain select with the current sort and no where clause.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();

		if (orderBy.length() > 0){
			sql.append(orderBy);
		}
		
		Debug.println(Debug.SQL, sql.toString());
		
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive result set is required because loadCollection jumps to rows
			// with absolute() and reads the total with last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e) {	
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// SQL failures become SupplyWebSystemError code 1000; the ItemNotFoundException from
			// an empty result passes through unchanged.
			throw new SupplyWebSystemError(1000,e);
		}
		finally {
			// Only the statement is closed; JDBC closes its result set along with it.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	
	public Collection filterLoad(KbPullSignalReqViewFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		// " where " is added no matter what the filter holds; the rest of the clause comes from
		// the utility's prepWhere calls.
		sql.append(" where ");
		
		long[] securityArgs = null;
		
        // Always null from this class; it is passed on to bindWhereVariables as is.
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

		if (orderBy.length() > 0){
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);	
			}
			catch (SQLException e) {	
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binds the filter values to the prepared statement and appends a description of them
			// to the SQL, for the debug and error logs.
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch (SQLException e) {	
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Counts matches with selectCount and the same where clause; no sort and no paging apply, and
	 * the load variables are left untouched.
	 */
	public long filterLoadCount(KbPullSignalReqViewFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectCount();
		sql.append(" where ");
		
		long[] securityArgs = null;
		
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

		PreparedStatement stmt = null;
		try {

		    try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);	
			}
			catch (SQLException e) {	
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				long count = 0;
				// Keeps the first column of the last row read, so a query that returns no rows
				// yields 0 rather than an exception.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			}
			catch (SQLException e) {	
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	
	
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection to the loaded events.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		
		// Rows are numbered from 1, and absolute() returns false past the last row, which ends the
		// loop. With loadStartIndex 11 and loadCount 10, rows 11 to 20 are read and the loop
		// breaks when rowsLoaded reaches 10.
		while (rSet.absolute(loadStartIndex++)) {

			int i = 1;
			Long KbSignalId = utility.getLong(i++, rSet);
			Long RlRequirementId = utility.getLong(i++, rSet);
			Long PullSignalNo = utility.getLong(i++, rSet);
			Double OpenQty = utility.getDouble(i++, rSet);
			String PullSignalTx = utility.getString(i++, rSet);
			KbPullSignalReqViewBean KbPullSignalReqViewBean1 = new KbPullSignalReqViewBean(
			KbSignalId, RlRequirementId, PullSignalNo, OpenQty, PullSignalTx);

			// public events
			DaoEventRegistrar.fireLoadedEvent(KbPullSignalReqViewBean1, null, con);

			list.add(KbPullSignalReqViewBean1);

			// load count breakout
			if (loadCount <= 0)
				continue;

			if (++rowsLoaded == loadCount)
				break;
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty result resets loadStartIndex to 1 and throws, so the next load starts from the
		// first row.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// assumes ResultSet.TYPE_SCROLL_INSENSITIVE
		rSet.last();
		loadQueryCount = rSet.getRow();

		// reset the load start point
		loadStartIndex = 1;

		return list;
	}
	
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * The first call opens the clause with " order by " and later calls add ", ", so the sort
	 * columns keep the order of the calls. String columns sort through upper(). For example,
	 * setOrderByPullSignalTx(2) followed by setOrderByOpenQty() gives " order by
	 * upper(PULL_SIGNAL_TX) DESC, OPEN_QTY".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int ascDesc) 
	{
		if (orderBy.length() > 0)
			orderBy = orderBy + ", ";
		else
			orderBy = " order by ";

		boolean bString = strType.equals("String");
		if (bString)
			orderBy = orderBy + "upper(";

		orderBy = orderBy + orderByAppend;

		if (bString)
			orderBy = orderBy + ")";
		
		// 2 sorts descending, anything else ascending
		if ( 2 == ascDesc )
		{
			orderBy = orderBy + " DESC";
		}
	

	}
	
	/**
	 * Needed between differently sorted loads, because every setOrderBy call appends to the
	 * existing sort.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}	
	
	/**
	 * Appends rather than replaces, so calling it twice lists KB_SIGNAL_ID twice.
	 */
	public void setOrderByKbSignalId() {
		appendToOrderBy("KB_SIGNAL_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByKbSignalId(int direction) {
		appendToOrderBy("KB_SIGNAL_ID", "Long", direction);
	}
	
	public void setOrderByRlRequirementId() {
		appendToOrderBy("RL_REQUIREMENT_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlRequirementId(int direction) {
		appendToOrderBy("RL_REQUIREMENT_ID", "Long", direction);
	}
	
	public void setOrderByPullSignalNo() {
		appendToOrderBy("PULL_SIGNAL_NO", "Long", LoadOrder.ASC);
	}

	public void setOrderByPullSignalNo(int direction) {
		appendToOrderBy("PULL_SIGNAL_NO", "Long", direction);
	}
	
	public void setOrderByOpenQty() {
		appendToOrderBy("OPEN_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByOpenQty(int direction) {
		appendToOrderBy("OPEN_QTY", "Double", direction);
	}
	
	public void setOrderByPullSignalTx() {
		appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPullSignalTx(int direction) {
		appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
	}
	
	protected int loadStartIndex = 1; 	// <- first row
	protected int loadCount = 0;		// zero is unlimited
	protected int loadQueryCount = 0;	// returned from the query in the last load

	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	public void setLoadStartIndex (int startIndex) {
		loadStartIndex = startIndex;
	}
	public int getLoadCount() {
		return loadCount;
	}
	public void setLoadCount (int count) {
		loadCount = count;
	}
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	
	/**
	 * Returns paging to the first row with no limit and clears the recorded total.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	/**
	 * For each column, the condition for the single value is appended first and then the one for
	 * the value list. bindWhereVariables must walk the columns in this same order, or values would
	 * bind to the wrong placeholders.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(KbPullSignalReqViewFilterBean filter, StringBuffer sql) {
		//returns: none
	
		// Add KbPullSignalReqView filter queries
		sql.append(utility.prepWhere("KB_SIGNAL_ID", filter.getKbSignalId(), sql, filter.getOpKbSignalId()));
		sql.append(utility.prepWhere("KB_SIGNAL_ID", filter.getKbSignalIdParams(), sql, filter.getOpKbSignalId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementId(), sql, filter.getOpRlRequirementId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementIdParams(), sql, filter.getOpRlRequirementId()));
		sql.append(utility.prepWhere("PULL_SIGNAL_NO", filter.getPullSignalNo(), sql, filter.getOpPullSignalNo()));
		sql.append(utility.prepWhere("PULL_SIGNAL_NO", filter.getPullSignalNoParams(), sql, filter.getOpPullSignalNo()));
		sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQty(), sql, filter.getOpOpenQty()));
		sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQtyParams(), sql, filter.getOpOpenQty()));
		// The text column is passed to prepWhere wrapped in upper().
		sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql, filter.getOpPullSignalTx()));
		sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));

		return null;
	}

	/**
	 * Placeholders are numbered from 1. Each prepAndString call returns how many values it bound,
	 * and that number moves iParam to the next column's first placeholder.
	 */
	protected String bindWhereVariables(KbPullSignalReqViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

		//returns: debug string of bound variables
	
		int iParam = 1;
		StringBuffer retString = new StringBuffer();

		// bind KbPullSignalReqView filter queries
		iParam += utility.prepAndString(filter.getKbSignalId(), filter.getKbSignalIdParams(), stmt, sql, iParam, retString, "KbPullSignalReqView");
		iParam += utility.prepAndString(filter.getRlRequirementId(), filter.getRlRequirementIdParams(), stmt, sql, iParam, retString, "KbPullSignalReqView");
		iParam += utility.prepAndString(filter.getPullSignalNo(), filter.getPullSignalNoParams(), stmt, sql, iParam, retString, "KbPullSignalReqView");
		iParam += utility.prepAndString(filter.getOpenQty(), filter.getOpenQtyParams(), stmt, sql, iParam, retString, "KbPullSignalReqView");
		iParam += utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "KbPullSignalReqView");

		return retString.toString();
	}
	
	/**
	 * Returns a single space.
	 */
	public String getLockStrategy() {
		return " ";
	}
}
