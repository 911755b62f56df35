package com.zalvoto.supplyWeb.dao.se;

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

/**
 * Dao implementation class for reading SeRoleModuleView data.
 * This class is abstract to allow separation of DB vendor specific logic to derived classes.
 */

abstract public class SeRoleModuleViewDaoImpl implements SeRoleModuleViewDao{

	/**
	 * The Oracle subclass builds its FROM clause from its own inline join and does not use this
	 * name.
	 */
	protected static final String tableName = "SE_ROLE_MODULE_VIEW";

	/**
	 * Must be set before any load; every query path uses it without a null check.
	 */
	protected DaoUtility utility;

	// default to no orderBy
	protected String orderBy = "";
	// paging through ResultSets
	protected int loadStartIndex = 1;
	/**
	 * 0 means load every row from loadStartIndex on.
	 */
	protected int loadCount = 0;
	protected int loadQueryCount = 0; // total row count of the last loaded query

	public SeRoleModuleViewDaoImpl() {
	}

	public void setUtility(DaoUtility u) {
		utility = u;
	}


	/** Load all SeRoleModuleView objects. */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();

		// orderBy already begins with " order by ", so it is appended directly.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;

		try {

			// A scrollable result set is needed because loadCollection jumps with absolute() and
			// last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

			rSet = stmt.executeQuery(sql.toString());

			Collection list = loadCollection(rSet, con);
			return list;

		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Only the statement is closed; the result set is left to close with it.
			if (stmt != null){ utility.closeStatement(stmt); }
		}
	}	// End load(Connection)


	/** Load SeRoleModuleView objects for a given set of filter parameters. */
	public Collection filterLoad( SeRoleModuleViewFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectFrom();

		// The where clause is appended even when no filter is set; prepWhere is expected to
		// produce valid SQL in that case.
		sql.append(" where ");
		long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		/*
		Assign values to the bind variables.  The list of clauses must be in the
		same order as the buildWhereClauseWithoutBindVariables method.  Otherwise
		the clauses will not be matched with the proper value.
		*/
		if (orderBy.length() > 0) {
			// The order by is added after the where clauses, so binding (which follows clause
			// order) is unaffected.
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Parameters are bound in the same column order used to build the clauses.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;

			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}	// End try

		finally {
			if (stmt != null){ utility.closeStatement(stmt); }
		}

	}	// End filterLoad(SeRoleModuleViewFilterBean, Connection)




	/** Load number of SeRoleModuleView objects for a given set of filter parameters. */
	public long filterLoadCount( SeRoleModuleViewFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectCount();

		sql.append(" where ");
		long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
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

				// A count query returns one row; the loop keeps the last value, or 0 if there are
				// no rows.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}	// End try
		finally {
			if (stmt != null){ utility.closeStatement(stmt); }
		}

	}	// End filterLoadCount(SeRoleModuleViewFilterBean, Connection)





	/** 
	 * Database specific SQL syntax for "select ... ". Implementation is expected to include all "from" tables.
	 *
	 * @return partial SQL statement
	 */
	abstract protected StringBuffer selectFrom();

	/**
	 * Same as above, but generate a "count" query rather than a row query.
	 *
	 *  @return partial SQL statement
	 */
    abstract protected StringBuffer selectCount();


	 /**
	 * Build a Collection of SeRoleModuleView objects from a ResultSet,
	 * without a Connection for loaded-event listeners.
	 *
	 * @param rSet ResultSet to be loaded.
	 *
	 * @return Collection List of SeRoleModuleView objects.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		// With a null connection, loaded-event listeners receive no connection.
		return loadCollection(rSet, null);
	}



	 /**
	 * Build a Collection of SeRoleModuleView objects from a ResultSet.
	 * @param rSet ResultSet to be loaded.
	 *
	 * @param con Connection passed on to loaded-event listeners (may be null).
	 *
	 * @return List of loaded objects.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException{

		Collection list = new ArrayList();
		SeRoleModuleViewBean bean;
		int rowsLoaded = 0;
    int i;

		// loadStartIndex is 1-based and is incremented after each read; for example, a start of 11
		// with loadCount 10 reads rows 11 to 20.
		while (rSet.absolute(loadStartIndex++)) {
      i = 1;

			// Columns are read by position, so this order must match the select list in
			// selectFrom.
			Long SeModuleCatId = utility.getLong(i++, rSet);
			Long ModuleCatNmTcd = utility.getLong(i++, rSet);
			Long EzUserTypeId = utility.getLong(i++, rSet);
			Long SeModuleId = utility.getLong(i++, rSet);
			Long ModuleNmTcd = utility.getLong(i++, rSet);
			Long SeRoleId = utility.getLong(i++, rSet);


			bean = new SeRoleModuleViewBean(SeModuleCatId, ModuleCatNmTcd, EzUserTypeId, SeModuleId, ModuleNmTcd, SeRoleId );

			// notify listeners that the bean was loaded
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);

			list.add(bean);
			// check if finished loading
			if ((loadCount > 0) && (++rowsLoaded == loadCount)) {
				break;
			}
		} // while
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		if (list.size() == 0) {
			// An empty page throws instead of returning an empty list; a start index past the last
			// row has the same effect.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moves to the last row to get the full query size, regardless of which page was read.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The reset happens here on success, as it does before the exception above.
		loadStartIndex = 1; // reset in case it is used again
		return list;

	}	// End loadCollection(ResultSet, Connection)




	// Ordering of retrieved rows
	
	public String getOrderBy() {
		return orderBy;
	}
	
	/**
	 * Append a column to the order by clause; String columns sort case insensitive,
	 * direction 2 sorts descending.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		
		// case insensitive sort for Strings
		boolean bString = strType.equals("String");
		
		if(bString) {
			// Only "String" columns are wrapped in upper(); every column of this view is passed as
			// "Long".
			orderBy += "upper(";
		
		}
		orderBy += orderByAppend;
		
		if(bString) {
			orderBy += ")";
			
		}
		
		if (LoadOrder.DESC == direction) {
			orderBy += " DESC";
		}

	}


	public void	resetOrderBy() {
		orderBy = "";
	}

	public void	setOrderBySeModuleCatId() {
		appendToOrderBy("SE_MODULE_CAT_ID", "Long", LoadOrder.ASC);
	}

	public void	setOrderBySeModuleCatId(int direction) {
		appendToOrderBy("SE_MODULE_CAT_ID", "Long", direction);
	}

	public void	setOrderByModuleCatNmTcd() {
		appendToOrderBy("MODULE_CAT_NM_TCD", "Long", LoadOrder.ASC);
	}

	public void	setOrderByModuleCatNmTcd(int direction) {
		appendToOrderBy("MODULE_CAT_NM_TCD", "Long", direction);
	}

	public void	setOrderByEzUserTypeId() {
		appendToOrderBy("EZ_USER_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void	setOrderByEzUserTypeId(int direction) {
		appendToOrderBy("EZ_USER_TYPE_ID", "Long", direction);
	}

	public void	setOrderBySeModuleId() {
		appendToOrderBy("SE_MODULE_ID", "Long", LoadOrder.ASC);
	}

	public void	setOrderBySeModuleId(int direction) {
		appendToOrderBy("SE_MODULE_ID", "Long", direction);
	}

	public void	setOrderByModuleNmTcd() {
		appendToOrderBy("MODULE_NM_TCD", "Long", LoadOrder.ASC);
	}

	public void	setOrderByModuleNmTcd(int direction) {
		appendToOrderBy("MODULE_NM_TCD", "Long", direction);
	}

	public void	setOrderBySeRoleId() {
		appendToOrderBy("SE_ROLE_ID", "Long", LoadOrder.ASC);
	}

	public void	setOrderBySeRoleId(int direction) {
		appendToOrderBy("SE_ROLE_ID", "Long", direction);
	}



	// Limit retrieval by paging through big query


	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}

	// maximum number of rows to load, 0 for all
	public int getLoadCount() {
		return loadCount;
	}
	public void setLoadCount(int count) {
		loadCount = count;
	}

	// Total size of the last loaded query, even when only a sublist was retrieved.
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	// When switching query criteria, reset before proceding to a getNext-loop
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}




	/** 
	 * Build list of SQL WHERE clauses without bind variables and append to input SQL query.
	 * This query supports custom filtering. i.e. The user can choose from a
	 * set of search fields and can specify whether the clause is '=' 'like' 'in' or other SQL op.
	 * Bind variables will be determined in another loop,
	 * so this method does not assign values to them.
	 *
	 * @param sql SQL syntax for where clause, which is appended with input query.
	 * @return security arguments for binding; always null here.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(SeRoleModuleViewFilterBean filter, StringBuffer sql) {

		// no security arguments are used
		long[] securityArgs = null;

		sql.append(utility.prepWhere("SE_MODULE_CAT_ID", filter.getSeModuleCatId(), sql, filter.getOpSeModuleCatId()));
		// Each column has two clauses, one for its single value and one for its value list, and
		// both share the same operator.
		sql.append(utility.prepWhere("SE_MODULE_CAT_ID", filter.getSeModuleCatIdParams(), sql, filter.getOpSeModuleCatId()));
		sql.append(utility.prepWhere("MODULE_CAT_NM_TCD", filter.getModuleCatNmTcd(), sql, filter.getOpModuleCatNmTcd()));
		sql.append(utility.prepWhere("MODULE_CAT_NM_TCD", filter.getModuleCatNmTcdParams(), sql, filter.getOpModuleCatNmTcd()));
		sql.append(utility.prepWhere("EZ_USER_TYPE_ID", filter.getEzUserTypeId(), sql, filter.getOpEzUserTypeId()));
		sql.append(utility.prepWhere("EZ_USER_TYPE_ID", filter.getEzUserTypeIdParams(), sql, filter.getOpEzUserTypeId()));
		sql.append(utility.prepWhere("SE_MODULE_ID", filter.getSeModuleId(), sql, filter.getOpSeModuleId()));
		sql.append(utility.prepWhere("SE_MODULE_ID", filter.getSeModuleIdParams(), sql, filter.getOpSeModuleId()));
		sql.append(utility.prepWhere("MODULE_NM_TCD", filter.getModuleNmTcd(), sql, filter.getOpModuleNmTcd()));
		sql.append(utility.prepWhere("MODULE_NM_TCD", filter.getModuleNmTcdParams(), sql, filter.getOpModuleNmTcd()));
		sql.append(utility.prepWhere("SE_ROLE_ID", filter.getSeRoleId(), sql, filter.getOpSeRoleId()));
		sql.append(utility.prepWhere("SE_ROLE_ID", filter.getSeRoleIdParams(), sql, filter.getOpSeRoleId()));

		return securityArgs;
	}



	/** 
	 * set values to bind variables for where clause.
	 */
	protected String bindWhereVariables(SeRoleModuleViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs ) {

		StringBuffer retString = new StringBuffer();
		int iParam = 1;

		// prepAndString returns how many parameters it bound, which moves iParam on to the next
		// placeholder.
		iParam += utility.prepAndString(filter.getSeModuleCatId(), filter.getSeModuleCatIdParams(), stmt, sql, iParam, retString, "SeRoleModuleView");
		iParam += utility.prepAndString(filter.getModuleCatNmTcd(), filter.getModuleCatNmTcdParams(), stmt, sql, iParam, retString, "SeRoleModuleView");
		iParam += utility.prepAndString(filter.getEzUserTypeId(), filter.getEzUserTypeIdParams(), stmt, sql, iParam, retString, "SeRoleModuleView");
		iParam += utility.prepAndString(filter.getSeModuleId(), filter.getSeModuleIdParams(), stmt, sql, iParam, retString, "SeRoleModuleView");
		iParam += utility.prepAndString(filter.getModuleNmTcd(), filter.getModuleNmTcdParams(), stmt, sql, iParam, retString, "SeRoleModuleView");
		iParam += utility.prepAndString(filter.getSeRoleId(), filter.getSeRoleIdParams(), stmt, sql, iParam, retString, "SeRoleModuleView");

		return retString.toString();
	}



	/**
	 * Return string suitable for insertion into the "from" clause of sql query; a single
	 * blank when no locking is used.
	 */
	public String getLockStrategy() {
		return " ";
	}

}
