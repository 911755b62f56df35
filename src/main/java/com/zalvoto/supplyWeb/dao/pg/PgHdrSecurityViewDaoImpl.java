package com.zalvoto.supplyWeb.dao.pg;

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
 * Standard implementation of PgHdrSecurityViewDao ancestor.
 */
public abstract class PgHdrSecurityViewDaoImpl implements PgHdrSecurityViewDao
{
	protected static final String tableName = "PG_HDR_SECURITY_VIEW";
	protected DaoUtility utility;
	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;
	protected User user = null;

	/**
	 * Package-private, so only classes in this package can create these DAOs; the user is kept to
	 * build the security where clause for every query.
	 */
	PgHdrSecurityViewDaoImpl(User user) {
		this.user = user;
	}

	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/**
	 * Get a collection of PgHdrSecurityViewBean objects by loading them from a data store.
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		StringBuffer tempSql = new StringBuffer();
		// The security conditions are built into a separate buffer, so WHERE is added only when
		// there are arguments to bind.
		long securityArgs[] = utility.appendSecurityWhere(tempSql, user, tableName, true);
		
		if (securityArgs != null && securityArgs.length != 0) {
			// selectFrom ends in the lock strategy text, which provides the space before WHERE.
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		
		if(orderBy.length()>0)
			sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());

		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try
		{
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			// Security arguments are bound from index 1, because load adds no filter parameters
			// ahead of them.
			if(securityArgs != null) {
				for (int i=0; i < securityArgs.length; i++) {
					prepStmt.setLong(i+1, securityArgs[i]);
					sql.append("; " + (i+1) + "=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
			
			Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch(SQLException e)
		{	
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if(prepStmt != null)
			{
				utility.closeStatement(prepStmt);
			}
		}
	}

	/**
	 * Get a collection of PgHdrSecurityViewBean objects by loading them from a data store.
	 * Only load objects that pass the filter bean criteria.  This method does not consider 
	 * the state of the FilterBeanStatus of the bean when invoking FilterBean methods.
	 */
	public Collection filterLoad(PgHdrSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// " where " is always added before the filter conditions, so the security clause (built
		// with false here) must produce valid SQL even when the filter adds nothing.
		sql.append(" where "); // Prepare for appending where clause

		long securityArgs[] = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if(orderBy.length()>0)
			sql.append(orderBy);

		// Create a prepared statement object
		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch(SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding has to follow the order of the where clause: filter values first, then the
			// security arguments.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch(SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Get a count of PgHdrSecurityViewBean objects by loading them from a data store.
	 * Only load objects that pass the filter bean criteria.  This method does not consider 
	 * the state of the FilterBeanStatus of the bean when invoking FilterBean methods.
	 */
	public long filterLoadCount(PgHdrSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append(" where "); // Prepare for appending where clause
	
		long securityArgs[] = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// Create a prepared statement object
		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch(SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				// Zero is returned when the count query returns no row; if there are several rows,
				// the last one wins.
				long count =  0;
				while (rSet.next())
				{
					count = rSet.getLong(1);
				}
				return count;
			}
			catch(SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Generate a SQL select clause
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Generate a SQL select count clause
	 */
	protected abstract StringBuffer selectCount();

    /**
     * Load PgHdrSecurityViewBean objects from a result set.
     */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

    /**
     * Load PgHdrSecurityViewBean objects from a result set, starting at the load start index
     * and stopping after the load count, if one is set.
     */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		// Rows are read by absolute position because the statements are scrollable; loadStartIndex
		// moves forward with each row and is set back to 1 once the load ends, also on an empty page.
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// Retrieve result set
		while((rSet.absolute(loadStartIndex++)))
		{                     
			// Pg Header Id
			int i = 1; // JDBC column indices start at 1
			Long PgHeaderId = utility.getLong(i++, rSet);

			// Ez User Contact Id
			Long EzUserContactId = utility.getLong(i++, rSet);

			PgHdrSecurityViewBean bean = new PgHdrSecurityViewBean(PgHeaderId, EzUserContactId);
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// A loadCount of zero or less means no limit. For example, start index 11 with count
			// 10 loads rows 11 to 20.
			if(loadCount>0)
			{   // If load count is set
				if((++rowsLoaded) == loadCount)
					break;
			}
		}
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// Raise exception if object not found
        if (list.size() == 0)
        {
            // An empty page throws, even when the query had rows before the start index;
            // loadStartIndex is reset first.
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        
		// Save the query record count before reseting
		rSet.last();
		// The total row count in the result, not the number loaded, is saved for paging, e.g. 57
		// rows when only 10 were loaded.
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/**
	 * Returns order by clause, if any, for DAO.
	 */
	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * Adds to order by
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		// The first call adds " order by "; each later call adds a comma, so sort keys apply in
		// the order they were added.
		if(orderBy.length() > 0)
			orderBy += ", ";
		else
			orderBy = " order by ";

		// String columns are sorted through upper() so case does not affect the order; Long
		// columns are sorted as they are.
		boolean bString = strType.equals("String");
		if (bString)
			orderBy += "upper(";
		orderBy += orderByAppend;
		if (bString)
			orderBy += ")";
		// direction 2 means descending
		if(LoadOrder.DESC == direction)
			orderBy += " DESC";
	}

	/**
	 * Resets order by clause (sets empty) for DAO.
	 */
	public void resetOrderBy()
	{
		orderBy = "";
	}

	/**
	 * Adds sorting by PG_HEADER_ID to order by clause.
	 */
	public void setOrderByPgHeaderId()
	{
		appendToOrderBy("PG_HEADER_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * Adds sorting by PG_HEADER_ID to order by clause.
	 */
	public void setOrderByPgHeaderId(int direction)
	{
		appendToOrderBy("PG_HEADER_ID", "Long", direction);
	}

	/**
	 * Adds sorting by EZ_USER_CONTACT_ID to order by clause.
	 */
	public void setOrderByEzUserContactId()
	{
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * Adds sorting by EZ_USER_CONTACT_ID to order by clause.
	 */
	public void setOrderByEzUserContactId(int direction)
	{
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
	}


	/**
	 * Returns load start index for DAO to begin loading at
	 */
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * Sets index in result set at which to begin loading
	 */
	public void setLoadStartIndex(int startIndex)
	{
		loadStartIndex = startIndex;
	}

	/**
	 * Returns maximum number of records to load
	 */
	public int getLoadCount()
	{
		return loadCount;
	}

	/**
	 * Sets maximum number of records to load
	 */
	public void setLoadCount(int count)
	{
		loadCount = count;
	}

	/**
	 * Get number of records in the result set from last query.
	 * A query must be executed for this method to return a valid value.
	 */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/**
	 * Resets all load variables, effectively canceling any limit to a query
	 */
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Construct a where clause for the DAO SQL select statement
	 * without including bind variables.  This is called by filterLoad() and filterLoadCount()
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PgHdrSecurityViewFilterBean filter, StringBuffer sql)
	{

		// Pg Header Id
		sql.append(utility.prepWhere("PG_HEADER_ID", filter.getPgHeaderId(), sql, filter.getOpPgHeaderId()));
		// The single bean value and the value collection each get their own condition, using the
		// same operator.
		sql.append(utility.prepWhere("PG_HEADER_ID", filter.getPgHeaderIdParams(), sql, filter.getOpPgHeaderId()));

		// Ez User Contact Id
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));


		// The security conditions go last, which matches bindWhereVariables binding securityArgs
		// after every filter parameter.
		long securityArgs[] = utility.appendSecurityWhere(sql, user, tableName, false);
		return securityArgs;		
		
	}

	/**
	 * Bind the where clause variables and security arguments to the prepared statement.
	 * Returns a debug string of the bound values.  This is called by filterLoad() and filterLoadCount()
	 */
	protected String bindWhereVariables(PgHdrSecurityViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long securityArgs[])
	{
		StringBuffer retString = new StringBuffer();
		// JDBC parameters start at 1; prepAndString returns how many parameters it bound, and that
		// number moves iParam forward.
		int iParam = 1;

		// Pg Header Id
		iParam += utility.prepAndString(filter.getPgHeaderId(), filter.getPgHeaderIdParams(), stmt, sql, iParam, retString, "PgHdrSecurityView");

		// Ez User Contact Id
		iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "PgHdrSecurityView");

		if(securityArgs != null) {
			for (int i=0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=");
					retString.append(String.valueOf(securityArgs[i]));
				} 
				catch (SQLException se) {
					// The statement is closed here before the error is thrown; the caller's
					// finally then closes it again.
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() +  " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}		
		return retString.toString();
	}	
	
	public String getLockStrategy()
	{
		// A single space, so the appended text still separates the derived-table alias from any
		// following clause.
		return " "; //default lock strategy is nothing
	}
	
}
