/*
 * Loads receipt header ids, together with their facility, buyer and supplier ids, as lists of
 * RcHdrSecurityViewBean or as a row count, scoped to the user given at construction. Subclasses
 * supply the dialect's SELECT text through selectFrom and selectCount. This class appends filter
 * and security predicates and an ORDER BY built by the setOrderBy methods, then binds parameters
 * in the same order their placeholders were written. loadCollection reads the paging fields and
 * records the total row count. setUtility must be called before any load or count.
 */
package com.zalvoto.supplyWeb.dao.rc;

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

abstract public class RcHdrSecurityViewDaoImpl implements RcHdrSecurityViewDao
{
  /**
   * Only passed to appendSecurityWhere; the FROM text comes from selectFrom and selectCount.
   */
  protected final static String tableName = "RC_HDR_SECURITY_VIEW";
	/**
	 * Null until setUtility is called, and every load and count method dereferences it.
	 */
	protected DaoUtility utility;	

	/**
	 * Either empty or a complete ' order by ...' clause built by appendToOrderBy; it persists
	 * across loads until resetOrderBy.
	 */
	protected String orderBy = "";
	/**
	 * 1-based row where loadCollection starts; it is reset to 1 after every loadCollection call,
	 * whether or not it succeeds.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows to return; zero or negative means all rows from loadStartIndex on. Loads do not
	 * reset it.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the last result set read by loadCollection, not just the page returned.
	 */
	protected int loadQueryCount = 0;
	protected User user = null;

	/**
	 * Package-private: instances come from the dialect subclasses in this package.
	 */
	RcHdrSecurityViewDaoImpl(User user) {
		this.user = user;
	}

	public void setUtility(DaoUtility u){
		utility = u;
	}

	/**
	 * Loads every row the user may see, with no filter; paging and ordering come from the fields
	 * above.
	 */
	public Collection load(Connection con)
		throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		StringBuffer tempSql = new StringBuffer();
		// The security predicate goes into a scratch buffer so that WHERE is written only when
		// there are arguments to bind.
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
		if (securityArgs != null && securityArgs.length!=0) {
			sql.append("WHERE ");
			sql.append (tempSql.toString());
		}
		if (orderBy.length()>0)
			sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());

		// Create a statement.
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try {
			// Scroll-insensitive is needed because loadCollection jumps with absolute() and calls
			// last().
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

			// do we have any arguments to add?
			if (securityArgs != null) {
				// Security arguments fill placeholders 1..n in order; text appended to sql after
				// prepareStatement only changes the log line, not the statement.
				for (int i=0; i<securityArgs.length; i++) {
					prepStmt.setLong(i+1, securityArgs[i]);
					sql.append("; "+(i+1)+"=");
					sql.append(String.valueOf(securityArgs[i]));
				}

			}
			Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();
			// Throws ItemNotFoundException when the requested page has no rows.
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (prepStmt != null) {
				utility.closeStatement(prepStmt);
			}
		}
	}

	/**
	 * Works like load, but the filter bean's conditions come ahead of the security predicate, and
	 * bindWhereVariables binds both sets of placeholders.
	 */
	public Collection filterLoad(RcHdrSecurityViewFilterBean filter, Connection con)
		throws ItemNotFoundException {
		StringBuffer sql = selectFrom();

		sql.append(" where " );
		long[] securityArgs = null;
		// The security arguments are kept so they can be bound after the filter values, matching
		// where appendSecurityWhere wrote their placeholders.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length()>0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try {
			// Separate try blocks let a prepare failure log the raw SQL and an execute failure log
			// the SQL with its bound values.
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +  sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// strDebug is the SQL followed by the bound values and is used only for logging.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
	
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list; 
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +  strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * returns number of filtered records
	 */
	public long filterLoadCount(RcHdrSecurityViewFilterBean filter, Connection con)
		throws ItemNotFoundException {
		// Builds the same WHERE as filterLoad on top of selectCount, but with no ORDER BY and no
		// paging.
		StringBuffer sql = selectCount();

		sql.append(" where " );
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +  sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// bind variables and add them to the sql
			StringBuffer strDebug =new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// The count query yields one row; the loop keeps the last value, and count stays 0
				// if no row comes back.
				while(rSet.next()) {
					count = rSet.getLong(1);
				}
				return count; 
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +  strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}


	/**
	 * Each call returns a new buffer holding the dialect's SELECT ... FROM text; callers append
	 * WHERE and ORDER BY to it.
	 */
	abstract protected StringBuffer selectFrom();
	abstract protected StringBuffer selectCount();

	// execute the statement and return a collection of RcHdrSecurityViewBean objects
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException {
			// Passes a null connection on to the loaded-event listeners.
			return loadCollection(rSet, null);
	}
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false once the index passes the last row, which ends the loop. For
		// example, loadStartIndex 11 with loadCount 10 reads rows 11 to 20, or fewer if the result
		// ends sooner.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			// Column order here must match the select list in selectFrom.
			Long RcReceiptHdrId = utility.getLong(i++, rSet);
			Long EzFacilitySupplierId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
      RcHdrSecurityViewBean bean = new RcHdrSecurityViewBean(RcReceiptHdrId,EzFacilitySupplierId,EzFacilityId,EzBuyerSupplierId,EzShipToId,EzBuyerId,EzSupplierId);
			// Listeners see each bean before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// With loadCount zero or less, every remaining row is read.
			if (loadCount<=0)
				continue;
			rowsLoaded++;
			if (rowsLoaded == loadCount) {
				break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page, including a start index past the last row, is reported as
		// ItemNotFoundException rather than as an empty list.
		if(list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row gives the total size of the result, which is kept in
		// loadQueryCount.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The next call starts at row 1 unless setLoadStartIndex is called again.
		loadStartIndex = 1; // reset this value
		return list;
	}

	
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Appends one column to orderBy, adding ' order by ' the first time and ', ' after that. For
	 * example, setOrderByEzBuyerId(LoadOrder.DESC) followed by setOrderByEzShipToId() gives '
	 * order by EZ_BUYER_ID DESC, EZ_SHIP_TO_ID'.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length()>0) {
			//then need a comma to seperate the order by columns
			orderBy = orderBy + ", ";
		}
		else
		{
			orderBy = " order by ";
		}
		// String columns sort case-insensitively through upper(); every caller in this class
		// passes "Long", so none of them produces upper().
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if (bString) {
			orderBy = orderBy + ")";
		}
		// Any direction other than LoadOrder.DESC leaves the default ascending order.
		if (LoadOrder.DESC==direction) {
			orderBy = orderBy + " DESC";
		}
	}

	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * Each setter appends, so several calls give a multi-column order in call order; call
	 * resetOrderBy first to replace it.
	 */
	public void setOrderByRcReceiptHdrId() {
		appendToOrderBy("RC_RECEIPT_HDR_ID","Long", LoadOrder.ASC);
	}
	public void setOrderByRcReceiptHdrId(int direction) {
		appendToOrderBy("RC_RECEIPT_HDR_ID","Long", direction);
	}
	public void setOrderByEzFacilitySupplierId() {
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID","Long", LoadOrder.ASC);
	}
	public void setOrderByEzFacilitySupplierId(int direction) {
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID","Long", direction);
	}
	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID","Long", LoadOrder.ASC);
	}
	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID","Long", direction);
	}
	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", direction);
	}
	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID","Long", LoadOrder.ASC);
	}
	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID","Long", direction);
	}
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID","Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID","Long", direction);
	}
	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID","Long", LoadOrder.ASC);
	}
	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID","Long", direction);
	}


	public int getLoadStartIndex(){
		return loadStartIndex;
	}
	/**
	 * Applies only to the next loadCollection call, which resets it to 1.
	 */
	public void setLoadStartIndex(int startIndex){
		loadStartIndex = startIndex;
	}

	public int getLoadCount(){
		return loadCount;
	}
	public void setLoadCount(int count){
		loadCount = count;
	}

	/**
	 * Returns the query count from the last access of the database
	 * @return int
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}


	/**
	 * reset all the load variables
	 */
	public void resetLoadVariables() {
		// Clears the paging state but leaves orderBy as it is.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}


	/**
	 * Add where clauses to the sql statement
	 * with putting in bind variable place holders.
	 * They will be filled in later.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(RcHdrSecurityViewFilterBean filter, StringBuffer sql) {
		// Each column gets a single-value condition and a list condition, both using the column's
		// operator; bindWhereVariables must walk the columns in this same order.
		sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrId(), sql, filter.getOpRcReceiptHdrId()));
		sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrIdParams(), sql, filter.getOpRcReceiptHdrId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		// The security predicate is appended last, so its placeholders follow all filter
		// placeholders.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
		return securityArgs;
	}


	/**
	 * Bind the where clause variables
	 */
	protected String bindWhereVariables(RcHdrSecurityViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// Each prepAndString returns how many parameters it bound, so iParam points at the next
		// free placeholder. For example, if the filters bind two values, the security arguments
		// start at 3.
		int iParam = 1; // jdbc is 1 based
		iParam+=utility.prepAndString(filter.getRcReceiptHdrId(), filter.getRcReceiptHdrIdParams(), stmt, sql, iParam, retString, "RcHdrSecurityView");
		iParam+=utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "RcHdrSecurityView");
		iParam+=utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RcHdrSecurityView");
		iParam+=utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RcHdrSecurityView");
		iParam+=utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RcHdrSecurityView");
		iParam+=utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "RcHdrSecurityView");
		iParam+=utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "RcHdrSecurityView");
		// bind the security arguments after the filter parameters
		if (securityArgs != null) {
			for (int i=0; i<securityArgs.length; i++) {
				try {
					stmt.setLong(iParam+i, securityArgs[i]);
					retString.append("; "+(iParam+i)+"=");
					retString.append(String.valueOf(securityArgs[i]));
				} catch (SQLException se) {
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " +se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		// The returned text lists the bound values for the debug log.
		return retString.toString();
	}

	/**
	 * Text that the subclasses' selectFrom appends right after the derived table.
	 */
	public String getLockStrategy() {
		return  " ";
	}


}
