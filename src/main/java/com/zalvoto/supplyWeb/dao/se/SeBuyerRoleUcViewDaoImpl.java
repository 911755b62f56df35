/*
 * Builds SQL over a derived buyer-role table, runs it through JDBC and turns each row into a
 * SeBuyerRoleUcViewBean. Subclasses supply the SELECT and COUNT text, and load, filterLoad and
 * filterLoadCount add filter conditions and the accumulated order-by clause. Each query's
 * scrollable result set goes to loadCollection. Sort order, start index and row limit are instance
 * state shared across calls: the order persists until resetOrderBy, while loadCollection puts the
 * start index back to 1 after each load. setUtility must be called before any query, since the
 * utility reads columns, builds conditions and closes statements.
 */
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

public abstract class SeBuyerRoleUcViewDaoImpl implements SeBuyerRoleUcViewDao
{
	protected static final String tableName = "SE_BUYER_ROLE_UC_VIEW";

	protected DaoUtility utility;

    /**
     * Order-by text built by appendToOrderBy, beginning with a space so it can follow the FROM
     * text directly; empty means no ordering.
     */
    protected String orderBy = "";
    /**
     * One-based row position passed to ResultSet.absolute; loadCollection resets it to 1, so a
     * start index applies to the next load only.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows per load; zero or a negative value reads every row from the start index on.
     */
    protected int loadCount = 0;
    /**
     * Total rows of the last non-empty result, taken from the final row's number.
     */
    protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	public Collection load(java.sql.Connection con) throws ItemNotFoundException
	{

		StringBuffer sql = selectFrom();
        if (orderBy.length() > 0) {
		   sql.append(this.orderBy);
        }

		Debug.println(Debug.SQL, sql.toString());

		// Prepare Statement
		Statement stmt = null;
		ResultSet rSet = null;

		// Prepare Query and Exec
		try
		{
		    // The result set is scroll-insensitive so loadCollection can jump with absolute() and
		    // later call last(); a forward-only result set would not allow those moves.
		    stmt = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_READ_ONLY);
		rSet = stmt.executeQuery(sql.toString());

		Collection list = loadCollection(rSet, con);
		return list;

		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
            if (stmt != null) this.utility.closeStatement(stmt);
		}

	// end method load ()
	}

	public Collection filterLoad(SeBuyerRoleUcViewFilterBean filter, java.sql.Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// The where keyword is written before any condition; buildWhereClauseWithoutBindVariables
		// then appends what prepWhere returns for each column.
		sql.append(" where ");
        long[] securityArgs = null;

       securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (this.orderBy.length() > 0) sql.append(this.orderBy);

		PreparedStatement stmt = null;
		try
		{
        try {
           // A preparation failure is logged and rethrown inside the outer try, so the finally
           // block runs with a null statement and closes nothing.
           stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
        }
         catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
         StringBuffer strDebug = new StringBuffer(sql.toString());

        // Binds the filter values and appends their text to a copy of the SQL, which is used only
        // in the debug and error log lines.
        strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

		Debug.println(Debug.SQL, strDebug.toString());

		ResultSet rSet = null;

		try
		{
			rSet = stmt.executeQuery();
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		}
		finally
		{
            if (stmt != null) utility.closeStatement(stmt);
		}

	// end method filterLoad ()
	}

	/**
	 * Uses the COUNT text with the same filter conditions; the order-by clause is not added.
	 */
	public long filterLoadCount(SeBuyerRoleUcViewFilterBean filter, java.sql.Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try
		{
		try {
           stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
        }
         catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		 StringBuffer strDebug = new StringBuffer(sql.toString());
        strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

		Debug.println(Debug.SQL, strDebug.toString());

		ResultSet rSet = null;
		long count = 0;

		try
		{
			rSet = stmt.executeQuery();
			// Keeps the first column of the last row read, and returns 0 when no row comes back.
			while (rSet.next())
			{
				count = rSet.getLong(1);
			}
			return count;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		}
		finally
		{
			if (stmt != null) utility.closeStatement(stmt);
		}

	// end method filterLoadCount ()
	}

	protected abstract StringBuffer selectFrom();

	protected abstract StringBuffer selectCount();

	protected Collection loadCollection(ResultSet rSet) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	/**
	 * Reads a window of rows, post-incrementing loadStartIndex on each pass. With start 11 and
	 * count 10, rows 11 to 20 are read and the loop breaks at the tenth; with only 15 rows,
	 * absolute(16) returns false and 5 beans come back.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
        int rowsLoaded = 0;
        while (rSet.absolute(this.loadStartIndex++)) {
		 	int i = 1;
			// Columns are read by position 1 to 6, so selectFrom must list SE_ROLE_ID,
			// EZ_BUYER_ID, EZ_ROLE_BUYER_ID, ROLE_NM, ROLE_NM_TCD and TOTALUSERS in this order.
			SeBuyerRoleUcViewBean bean = new SeBuyerRoleUcViewBean(utility.getLong(i++, rSet),  	// SE_ROLE_ID
			utility.getLong(i++, rSet),  	// EZ_BUYER_ID
			utility.getLong(i++, rSet),  	// EZ_ROLE_BUYER_ID
			utility.getString(i++, rSet), 	// ROLE_NM
			utility.getLong(i++, rSet),  	// ROLE_NM_TCD
			utility.getLong(i++, rSet)); 	// TOTALUSERS
			// Fires the loaded event with the connection; the one-argument loadCollection passes
			// null here.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
		    // With no positive limit the counter is skipped and every remaining row is read.
		    if (this.loadCount <= 0) continue;
            rowsLoaded++;
		    if (rowsLoaded == this.loadCount) break;
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// An empty window, such as a start index past the last row, resets the start index and
		// throws ItemNotFoundException 121 instead of returning an empty collection.
		if (list.size() == 0) {
			this.loadStartIndex = 1; // reset class loadStartIndex
			throw new ItemNotFoundException(121);
		}

        // last() moves to the end of the whole result, so loadQueryCount is the total row count
        // rather than the window size: 15 rows read through a 10-row window give 15.
        rSet.last();
        this.loadQueryCount = rSet.getRow();
        this.loadStartIndex = 1; // reset class loadStartIndex
		return list;
	}

	public String getOrderBy() {
	 return this.orderBy;
	}

	/**
	 * Begins the clause with order by on the first call and adds a comma on later ones. String
	 * columns are wrapped in upper(), and DESC is added only when direction equals LoadOrder.DESC.
	 * For example, setOrderByRoleNm(LoadOrder.DESC) followed by setOrderBySeRoleId() gives order
	 * by upper(ROLE_NM) DESC, SE_ROLE_ID.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (this.orderBy.length() > 0) this.orderBy = this.orderBy + ", ";
		else this.orderBy = " order by ";
	    boolean bString = strType.equals("String");

		if (bString) this.orderBy = this.orderBy + "upper(";
        this.orderBy = this.orderBy + orderByAppend;
		if (bString) this.orderBy = this.orderBy + ")";

		if (LoadOrder.DESC == direction) this.orderBy = this.orderBy + " DESC";

	}

    public void resetOrderBy() {
	    this.orderBy = "";
	}

	/**
	 * Each setter appends, so repeating a call lists the column twice; call resetOrderBy first to
	 * start a new order.
	 */
	public void setOrderBySeRoleId() {
		appendToOrderBy("SE_ROLE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderBySeRoleId(int direction) {
		appendToOrderBy("SE_ROLE_ID", "Long", direction);
	}

	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	public void setOrderByEzRoleBuyerId() {
		appendToOrderBy("EZ_ROLE_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzRoleBuyerId(int direction) {
		appendToOrderBy("EZ_ROLE_BUYER_ID", "Long", direction);
	}

	public void setOrderByRoleNm() {
		appendToOrderBy("ROLE_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByRoleNm(int direction) {
		appendToOrderBy("ROLE_NM", "String", direction);
	}

	public void setOrderByRoleNmTcd() {
		appendToOrderBy("ROLE_NM_TCD", "Long", LoadOrder.ASC);
	}

	public void setOrderByRoleNmTcd(int direction) {
		appendToOrderBy("ROLE_NM_TCD", "Long", direction);
	}

	public void setOrderByTotalusers() {
		appendToOrderBy("TOTALUSERS", "Long", LoadOrder.ASC);
	}

	public void setOrderByTotalusers(int direction) {
		appendToOrderBy("TOTALUSERS", "Long", direction);
	}


    public int getLoadStartIndex() {
        return this.loadStartIndex;
 	}

    public void setLoadStartIndex(int startIndex) {
	 this.loadStartIndex = startIndex;
    }

    public int getLoadCount() {
	 return this.loadCount;
	}

    public void setLoadCount(int count) {
	 this.loadCount = count;
	}

    public int getLoadQueryCount() {
	 return this.loadQueryCount;
	}

	/**
	 * Restores paging defaults (row 1, no limit, no recorded total) and leaves the sort order
	 * unchanged.
	 */
	public void resetLoadVariables() {
	    this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
    }

			/**
			 * Each column gets one prepWhere call for its single value and one for its parameter
			 * list, both with the same operator, and ROLE_NM is compared as upper(ROLE_NM). The
			 * method returns null, which callers pass on to bindWhereVariables.
			 */
			protected long[] buildWhereClauseWithoutBindVariables(SeBuyerRoleUcViewFilterBean filter, StringBuffer sql)
			{
				sql.append(utility.prepWhere("SE_ROLE_ID", filter.getSeRoleId(), sql, filter.getOpSeRoleId()));
				sql.append(utility.prepWhere("SE_ROLE_ID", filter.getSeRoleIdParams(), sql, filter.getOpSeRoleId()));
				sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
				sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
				sql.append(utility.prepWhere("EZ_ROLE_BUYER_ID", filter.getEzRoleBuyerId(), sql, filter.getOpEzRoleBuyerId()));
				sql.append(utility.prepWhere("EZ_ROLE_BUYER_ID", filter.getEzRoleBuyerIdParams(), sql, filter.getOpEzRoleBuyerId()));
				sql.append(utility.prepWhere("upper(ROLE_NM)", filter.getRoleNm(), sql, filter.getOpRoleNm()));
				sql.append(utility.prepWhere("upper(ROLE_NM)", filter.getRoleNmParams(), sql, filter.getOpRoleNm()));
				sql.append(utility.prepWhere("ROLE_NM_TCD", filter.getRoleNmTcd(), sql, filter.getOpRoleNmTcd()));
				sql.append(utility.prepWhere("ROLE_NM_TCD", filter.getRoleNmTcdParams(), sql, filter.getOpRoleNmTcd()));
				sql.append(utility.prepWhere("TOTALUSERS", filter.getTotalusers(), sql, filter.getOpTotalusers()));
				sql.append(utility.prepWhere("TOTALUSERS", filter.getTotalusersParams(), sql, filter.getOpTotalusers()));
				
				return null;
			}

    protected String bindWhereVariables(SeBuyerRoleUcViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
                StringBuffer retString = new StringBuffer();

				// Parameter positions start at 1 and grow by what each prepAndString call returns.
				// The calls follow the same column order as the where-clause builder so that each
				// value lands on its own placeholder.
				int iParam = 1;
				iParam =  iParam + utility.prepAndString(filter.getSeRoleId(), filter.getSeRoleIdParams(), stmt, sql, iParam, retString, "SeBuyerRoleUc" +
"View");
				iParam =  iParam + utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "SeBuyerRoleUc" +
"View");
				iParam =  iParam + utility.prepAndString(filter.getEzRoleBuyerId(), filter.getEzRoleBuyerIdParams(), stmt, sql, iParam, retString, "SeBuyerRoleUc" +
"View");
				iParam =  iParam + utility.prepAndString(filter.getRoleNm(), filter.getRoleNmParams(), stmt, sql, iParam, retString, "SeBuyerRoleUc" +
"View");
				iParam =  iParam + utility.prepAndString(filter.getRoleNmTcd(), filter.getRoleNmTcdParams(), stmt, sql, iParam, retString, "SeBuyerRoleUc" +
"View");
				iParam =  iParam + utility.prepAndString(filter.getTotalusers(), filter.getTotalusersParams(), stmt, sql, iParam, retString, "SeBuyerRoleUc" +
"View");
                return retString.toString();
            }

	/**
	 * Text appended after the derived-table alias in selectFrom; subclasses may override it.
	 */
	public String getLockStrategy() {
		return " ";
	 }

}
