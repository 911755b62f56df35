package com.zalvoto.supplyWeb.dao.sc;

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

/** Provide SC_INTRANSIT_SHIPMENT_QTY_VIEW object persistence to database;
    communicate with a ScIntransitShipmentQtyViewBean.

    This class implements as much functionality generically as
    possible.  Methods and variables specific to a particular database
    implementation should be placed in the subclass.
*/
abstract public class ScIntransitShipmentQtyViewDaoImpl implements ScIntransitShipmentQtyViewDao
{
    protected static final String tableName = "SC_INTRANSIT_SHIPMENT_QTY_VIEW";

    protected DaoUtility utility;

    protected String orderBy = "";

	protected int loadStartIndex = 1;

	protected int loadCount = 0;
	
	protected int loadQueryCount = 0;

    public void setUtility(DaoUtility utility)	{
    	this.utility = utility;
    }
    
    
    /** Load every entry of this view; connection must be provided.
        @param	con	JDBC connection to perform db operation
        @return	Collection of ScIntransitShipmentQtyViewBean
        @exception	ItemNotFoundException	if SC_INTRANSIT_SHIPMENT_QTY_VIEW is not found
        @see loadCollection
    */
    public Collection load(Connection con) throws ItemNotFoundException   {
        StringBuffer sql = selectFrom();
		if (orderBy.length() > 0)
		{
            sql.append(orderBy);
		}

		// log debug
        Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;

        try {
            // The statement is scroll-insensitive because loadCollection uses absolute() and
            // last(). A forward-only result set would not allow those calls.
            stmt = con.createStatement(
                ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;
        } catch(SQLException e) {
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() + ". stmt="
                + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // Closing the statement through the utility also ends its result set. The result set
            // is never closed on its own.
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }
    

    /** Use this to load with a filter bean; connection must be provided;
	    filters must be set before using.
	    @param	ScIntransitShipmentQtyViewFilterBean obj
	    @param con	JDBC connection to perform db operation
	    @return	Collection list of database items
	    @see loadCollection
    */
    public Collection filterLoad(ScIntransitShipmentQtyViewFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// append to the end of table name.
		sql.append(" where ");
		
		long[] securityArgs = null;

		// append and bind where variables
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0)
		{
			sql.append(orderBy);
		}
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			} catch(SQLException e) {
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt="
					+ sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			// The debug text is the SQL followed by the bound values. It is used only for logging.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Parameters must be bound in the same column order used in
			// buildWhereClauseWithoutBindVariables, rlDemandId first and then inTransitQty.
			// Otherwise the values land on the wrong placeholders.
			String bindVariables = bindWhereVariables(filter, stmt, sql, securityArgs);
			strDebug.append(bindVariables);
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch(SQLException e) {
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt="
					+ strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}

	}
	
    /** Use this to get row count for a filter bean; connection must be provided;
		filters must be set before using.
		@param	ScIntransitShipmentQtyViewFilterBean obj
		@param con	JDBC connection to perform db operation
		@return	The number of rows.
	*/
	public long filterLoadCount(ScIntransitShipmentQtyViewFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		// append to the end of table name.
		sql.append(" where ");
		
		long[] securityArgs = null;

		// append and bind where variables
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			} catch(SQLException e) {
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt="
					+ sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			String bindVariables = bindWhereVariables(filter, stmt, sql, securityArgs);
			strDebug.append(bindVariables);
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// The count query gives a single row. If no row comes back, the count stays 0.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch(SQLException e) {
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt="
					+ strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}

	}
	
	/** Build basic SELECT..FROM SQL string, without the WHERE clause.
	    @return StringBuffer containing the SELECT..FROM sql text.
	*/
	abstract protected StringBuffer selectFrom();
	/** Build SELECT count('1') from SQL string. 
	    @return StringBuffer containing the SELECT..FROM sql text.
	 */
	abstract protected StringBuffer selectCount();

	
    /** Load the ScIntransitShipmentQtyViewBean with the values contained
	    within the passed-in result set.
	    @param rSet containing the values to be loaded into the bean
	    @return  Collection list of database items
	    @see	loadCollection(ResultSet rSet, Connection con)
    */
    protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

    /** Load the ScIntransitShipmentQtyViewBean with the values contained
	    within the passed-in result set; connection must be provided to
	    load information from child relations.
	    @param rSet containing the values to be loaded into the bean
	    @param con	JDBC connection to perform db operation
		@return Collection list of database items
    */
    protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded =0;
		// JDBC rows are 1-based, so the default start of 1 is the first row. absolute() moves the
		// cursor and returns false once the index passes the last row, which ends the loop. The
		// post-increment moves loadStartIndex forward on the field itself, so it has to be reset
		// below.
		while (rSet.absolute(loadStartIndex++))
		{
			int i=1;
			    			
			Long RlDemandId = utility.getLong(i++, rSet);
			Double InTransitQty = utility.getDouble(i++, rSet);
			
			ScIntransitShipmentQtyViewBean bean = new ScIntransitShipmentQtyViewBean(
				RlDemandId,
				InTransitQty);

			DaoEventRegistrar.fireLoadedEvent(bean, null, con);

			list.add(bean);
			
			// A loadCount of 0 or less means no limit, so every row from loadStartIndex onward is
			// loaded. For example, with loadStartIndex 11 and loadCount 10, rows 11 to 20 are
			// returned.
			if (loadCount > 0)
			{
				rowsLoaded++;
				if (rowsLoaded == loadCount)	
				{
					break;	//stop adding
				}
			}

		} // end of loop.

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page counts as not found. This includes a start index past the end of a result
		// set that does have rows.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// The cursor moves to the last row to read the total row count of the query, so
		// loadQueryCount reports every row matching the query, not just the page. For example, 57
		// matching rows with a page of 10 gives a loadQueryCount of 57.
		rSet.last();
		loadQueryCount = rSet.getRow();  
		// The start index goes back to 1 after each load, so a paged caller has to set it
		// again before each call. loadCount and orderBy are kept.
		loadStartIndex = 1;  
		return list;
    }


    public String getOrderBy()
    {
        return orderBy;
	}

	/**
	 * Each call adds one more sort key after the ones already set. Calling the same setter twice
	 * adds that column twice, and only resetOrderBy clears the keys.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		if (orderBy.length() > 0)
		{
			orderBy = orderBy + ", " ;
		}
		else
		{
			orderBy = " order by ";
		}
		boolean bString = strType.equals("String");

		// Only String columns are wrapped in upper(), so text sorts without regard to case. This
		// view has only Long and Double columns, so they are never wrapped.
		if (bString)	orderBy += "upper(";	// for string

		orderBy += orderByAppend;
		if (bString)	orderBy += ")";
		
		// Only a direction of 2 adds DESC. A direction of 0 or 1 still adds the column, sorted
		// ascending.
		if (LoadOrder.DESC == direction) orderBy += " DESC";
	}

    public void resetOrderBy()
    {
        orderBy = "";
    }


	public void setOrderByRlDemandId()
	{
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlDemandId(int direction)
	{
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
	}

	public void setOrderByInTransitQty()
	{
		appendToOrderBy("IN_TRANSIT_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByInTransitQty(int direction)
	{
		appendToOrderBy("IN_TRANSIT_QTY", "Double", direction);
	}


	/** Get the start index to get rows. */
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}
	
	/** Set the start index to get rows. 
	 * 	@param startIndex to get rows. 
	*/
	public void setLoadStartIndex(int startIndex)
	{
		this.loadStartIndex = startIndex;
	}

	/** Get the number to get rows. */
	public int getLoadCount()
	{
		return loadCount;
	}

	/** Set the number to get rows. 
	 * @param count number to get rows. 
	*/
	public void setLoadCount(int count)
	{
		this.loadCount = count;
	}

	/** Get the number of rows from last query. 
	*/
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/** Reset loadStartIndex (to 1), loadNumber(to 0) and loadQueryCount(to 0).
	*/
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;

	}

	
	/** Build the where clause's individual parameters.
		@param filter	ScIntransitShipmentQtyViewFilterBean containing fields to use as filters
		@param sql	StringBuffer to hold SQL string to be built
		@return long[] containing security argument(s) (to bind later)
			if qualifier required; otherwise, return null.
	*/
	protected long[] buildWhereClauseWithoutBindVariables
		(ScIntransitShipmentQtyViewFilterBean filter, StringBuffer sql)
	{



		// Each column adds a single-value condition and then a condition for its value collection.
		// Both use the same operator from the filter.
		sql.append(utility.prepWhere(
			"RL_DEMAND_ID",filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere(
			"RL_DEMAND_ID",filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));


		sql.append(utility.prepWhere(
			"IN_TRANSIT_QTY",filter.getInTransitQty(), sql, filter.getOpInTransitQty()));
		sql.append(utility.prepWhere(
			"IN_TRANSIT_QTY",filter.getInTransitQtyParams(), sql, filter.getOpInTransitQty()));


		// This view uses no security qualifier, so no security arguments are passed on to
		// bindWhereVariables.
		return null;
	}
	
	/** Bind the where clause's parameters with the passed-in
		security arguments, if necessary.
		@param filter	ScIntransitShipmentQtyViewFilterBean containing fields
			to use as filters.
		@param stmt	SQL statement to bind with SQL data.
		@param sql	StringBuffer to hold SQL string to be built.
		@param securityArgs	Array of arguments that bind with variables in the sql string
			caused by a security-based qualifier.
	*/

	protected String bindWhereVariables(ScIntransitShipmentQtyViewFilterBean filter,
		PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		
		int iParam = 1;

			// prepAndString returns how many parameters it bound. Adding that to iParam moves the
			// next column to the following placeholder index.
			iParam = iParam + utility.prepAndString(
			filter.getRlDemandId(),
			filter.getRlDemandIdParams(),
			stmt, sql, iParam, retString, "ScIntransitShipmentQtyView");

			iParam = iParam + utility.prepAndString(
			filter.getInTransitQty(),
			filter.getInTransitQtyParams(),
			stmt, sql, iParam, retString, "ScIntransitShipmentQtyView");


		
		return retString.toString();
	}

	/**
	 * A single space keeps the SQL text separated when nothing else is appended after the FROM.
	 */
	public String getLockStrategy(){ return " ";}
}
