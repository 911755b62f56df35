/*
 * Reads rows of a derived view that pairs supplier-side roles with suppliers and counts matching
 * user contacts, turning each row into a SeSupplierRoleUcViewBean. Subclasses supply the
 * database-specific select and count SQL; load runs it unfiltered, while filterLoad and
 * filterLoadCount first build a where clause from a filter bean and then bind its values in the
 * same column order. Every row-returning path goes through loadCollection, which reads a page
 * using the shared loadStartIndex and loadCount fields and records the total row count in
 * loadQueryCount. The order-by text builds up across setOrderBy calls and is kept until
 * resetOrderBy, so one instance carries this state between calls.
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

public abstract class SeSupplierRoleUcViewDaoImpl implements SeSupplierRoleUcViewDao
{
	protected static final String tableName = "SE_SUPPLIER_ROLE_UC_VIEW";
	protected DaoUtility utility;
	/**
	 * Starts empty; each setOrderBy call adds one sort key, and load and filterLoad append it
	 * after the select or where text.
	 */
	protected String orderBy = "";

	/**
	 * 1-based row number passed to ResultSet.absolute for the first row of the next page;
	 * loadCollection sets it back to 1 after every call, whether it returns or throws
	 * ItemNotFoundException.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Page size; 0 or any negative value means read every row from loadStartIndex to the end.
	 */
	protected int loadCount = 0;
	/**
	 * Total number of rows in the last result set that loadCollection read successfully, not the
	 * size of the page returned.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/**
	 * Load all rows of table SE_SUPPLIER_ROLE_UC_VIEW.
	 * @return Collection of SeSupplierRoleUcViewBean. Never null or empty
	 * @throws ItemNotFoundException
	 **/
	public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

		if (orderBy.length() > 0)
			sql.append(orderBy);

		Debug.println(Debug.SQL,sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;

		try{
			// A scrollable result set is required because loadCollection jumps with absolute() and
			// then calls last(); a forward-only set would not support these moves.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());

			Collection list = loadCollection(rSet,con);
			return list;
		}catch(SQLException e){
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// Any SQL failure is rethrown as SupplyWebSystemError with code 1000, with the SQL
			// logged first.
			throw new SupplyWebSystemError(1000,e);
		}finally{
			// Runs on every exit, including the ItemNotFoundException that loadCollection throws
			// when no row falls in the page.
			if(stmt!=null)
				utility.closeStatement(stmt);
		}
	}


	/**
	 * Get the rows of table SE_SUPPLIER_ROLE_UC_VIEW where column matches the filter bean.
	 * @param filter non null contains column names and values to load on.
	 * @param con connection passed to internal load.
	* @return Collection of non null SeSupplierRoleUcViewBean.
	 * @throws ItemNotFoundException
	 **/
	public Collection filterLoad(SeSupplierRoleUcViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

		// Always appended; the conditions come from the prepWhere calls in
		// buildWhereClauseWithoutBindVariables.
		sql.append(" where ");

		long[] returnVals = null;
		
		// Only the clause text is built here; bindWhereVariables then sets the parameter values,
		// and both methods go through the six columns in the same order so each value lands on its
		// own placeholder.
		returnVals = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;

		try{
			try{
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}catch(SQLException e){
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}

			// bind the filter values to the PreparedStatement.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binds the filter values and returns their text, which is added to a copy of the SQL
			// used only for the debug log and error messages.
			strDebug.append(bindWhereVariables(filter,stmt,sql,returnVals));


			Debug.println(Debug.SQL,strDebug.toString());

			// Execute the statement over the database.
			ResultSet rSet = null;

			try{
				rSet = stmt.executeQuery();

				Collection list = loadCollection(rSet,con);
				return list;
			}catch(SQLException e){
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}finally{
			if(stmt!=null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Load a count of the rows of table SE_SUPPLIER_ROLE_UC_VIEW where column matches the filter bean.
	 * @param filter non null contains column names and values to load on.
	 * @param con connection passed to internal load.
	 * @return long count of rows in the table matching the supplied filter.
	 * @throws ItemNotFoundException
	 **/
	public long filterLoadCount(SeSupplierRoleUcViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		// The count query gets the same where clause but no order by.
		StringBuffer sql = selectCount();

		sql.append(" where ");

		long[] returnVals = null;
		
		returnVals = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try{
			try{
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}catch(SQLException e){
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter,stmt,sql,returnVals));

			Debug.println(Debug.SQL,strDebug.toString());

			// Execute the statement over the database.
			ResultSet rSet = null;

			try{
				rSet = stmt.executeQuery();

				long count = 0;
				// A count query yields a single row, so count takes its value; if no row came
				// back, 0 is returned.
				while(rSet.next()) {
					count = rSet.getLong(1);
				}

				return count;
			}catch(SQLException e){
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}finally{
			if(stmt!=null)
				utility.closeStatement(stmt);
		}
	}

	protected abstract StringBuffer selectFrom();

	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection on to the load event.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	/* fills, if found, an Collection.
	 * The result set is moved to be positioned in the last row, to enquire the row count. */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		// fills the collection
		Collection list = new ArrayList();
		// Counted only when loadCount is positive, to stop the loop after a full page.
		int rowsLoaded = 0;

		// loop for each row of rSet
		while ( rSet.absolute(loadStartIndex++) )
		{
			// Column positions must match the select list in selectFrom: SE_ROLE_ID,
			// EZ_SUPPLIER_ID, EZ_ROLE_SUPPLIER_ID, ROLE_NM, ROLE_NM_TCD, TOTALUSERS.
			int i=1;
			Long SeRoleId = utility.getLong(i++,rSet);
			Long EzSupplierId = utility.getLong(i++,rSet);
			Long EzRoleSupplierId = utility.getLong(i++,rSet);
			String RoleNm = utility.getString(i++,rSet);
			Long RoleNmTcd = utility.getLong(i++,rSet);
			Long Totalusers = utility.getLong(i++,rSet);
			SeSupplierRoleUcViewBean bean = new SeSupplierRoleUcViewBean(SeRoleId,EzSupplierId,EzRoleSupplierId,RoleNm,RoleNmTcd,Totalusers);

			// Each bean is passed to registered load listeners before it is added; con is null
			// when the one-argument overload was used.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);

			list.add(bean);
			
			// if loadCount is given, fetch only loadCount rows
			if( loadCount > 0 ){
				rowsLoaded++;
				if( rowsLoaded == loadCount )
					break;
			}
		}
		
		Debug.println(Debug.INFO,"ResultSet.size=" + list.size());

		// When this throws, loadQueryCount is left unchanged from before the call and
		// loadStartIndex is set back to 1.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// enquires the row count, using result set "last" method
		rSet.last();
		loadQueryCount = rSet.getRow();
		// Only the start index is reset; loadCount keeps its value for the next load.
		loadStartIndex = 1;

		return list;
	}

	public String getOrderBy() { return orderBy; }

	// @param direction - int {1 = ascending, 2 = descending}
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		// The first key opens the clause and later keys are joined by a comma.
		if( orderBy.length() > 0 )
			orderBy = orderBy + ", ";
		else
			orderBy = " order by ";

		// String columns are wrapped in upper() so that sorting ignores case. Example:
		// setOrderByRoleNm(LoadOrder.DESC) then setOrderBySeRoleId() gives " order by
		// upper(ROLE_NM) DESC, SE_ROLE_ID".
		boolean bString = strType.equals("String");

		if( bString )
			orderBy = orderBy + "upper(";

		orderBy = orderBy + orderByAppend;

		if( bString )
			orderBy = orderBy + ")";

		// Any direction other than LoadOrder.DESC sorts ascending.
		if( LoadOrder.DESC == direction )
			orderBy = orderBy + " DESC";
	}

	public void resetOrderBy() { orderBy=""; }

	public void setOrderBySeRoleId() { appendToOrderBy("SE_ROLE_ID","Long", LoadOrder.ASC); }
	public void setOrderBySeRoleId(int direction) { appendToOrderBy("SE_ROLE_ID","Long",direction); }

	public void setOrderByEzSupplierId() { appendToOrderBy("EZ_SUPPLIER_ID","Long", LoadOrder.ASC); }
	public void setOrderByEzSupplierId(int direction) { appendToOrderBy("EZ_SUPPLIER_ID","Long",direction); }

	public void setOrderByEzRoleSupplierId() { appendToOrderBy("EZ_ROLE_SUPPLIER_ID","Long", LoadOrder.ASC); }
	public void setOrderByEzRoleSupplierId(int direction) { appendToOrderBy("EZ_ROLE_SUPPLIER_ID","Long",direction); }

	public void setOrderByRoleNm() { appendToOrderBy("ROLE_NM","String", LoadOrder.ASC); }
	public void setOrderByRoleNm(int direction) { appendToOrderBy("ROLE_NM","String",direction); }

	public void setOrderByRoleNmTcd() { appendToOrderBy("ROLE_NM_TCD","Long", LoadOrder.ASC); }
	public void setOrderByRoleNmTcd(int direction) { appendToOrderBy("ROLE_NM_TCD","Long",direction); }

	public void setOrderByTotalusers() { appendToOrderBy("TOTALUSERS","Long", LoadOrder.ASC); }
	public void setOrderByTotalusers(int direction) { appendToOrderBy("TOTALUSERS","Long",direction); }

	public int getLoadStartIndex() {return loadStartIndex;}
	/**
	 * With 0 the first absolute call returns false, so the next load finds no row and throws
	 * ItemNotFoundException.
	 */
	public void setLoadStartIndex(int startIndex) {loadStartIndex = startIndex;}

	public int getLoadCount() {return loadCount;}
	public void setLoadCount(int count) {loadCount = count;}

	public int getLoadQueryCount() {return loadQueryCount;}

	/**
	 * Clears paging state only; the order by text is kept.
	 */
	public void resetLoadVariables(){
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Each column gets two conditions: the single value from the inherited bean field and the
	 * value list gathered with addX, both using that column's operator. ROLE_NM is compared
	 * through upper() so that name matching ignores case. The method returns null, which callers
	 * pass on to bindWhereVariables as securityArgs.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(SeSupplierRoleUcViewFilterBean filter, StringBuffer sql)
	{
		sql.append(utility.prepWhere("SE_ROLE_ID",filter.getSeRoleId(),sql,filter.getOpSeRoleId()));
		sql.append(utility.prepWhere("SE_ROLE_ID",filter.getSeRoleIdParams(),sql,filter.getOpSeRoleId()));

		sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierId(),sql,filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierIdParams(),sql,filter.getOpEzSupplierId()));

		sql.append(utility.prepWhere("EZ_ROLE_SUPPLIER_ID",filter.getEzRoleSupplierId(),sql,filter.getOpEzRoleSupplierId()));
		sql.append(utility.prepWhere("EZ_ROLE_SUPPLIER_ID",filter.getEzRoleSupplierIdParams(),sql,filter.getOpEzRoleSupplierId()));

		sql.append(utility.prepWhere("upper(ROLE_NM)",filter.getRoleNm(),sql,filter.getOpRoleNm()));
		sql.append(utility.prepWhere("upper(ROLE_NM)",filter.getRoleNmParams(),sql,filter.getOpRoleNm()));

		sql.append(utility.prepWhere("ROLE_NM_TCD",filter.getRoleNmTcd(),sql,filter.getOpRoleNmTcd()));
		sql.append(utility.prepWhere("ROLE_NM_TCD",filter.getRoleNmTcdParams(),sql,filter.getOpRoleNmTcd()));

		sql.append(utility.prepWhere("TOTALUSERS",filter.getTotalusers(),sql,filter.getOpTotalusers()));
		sql.append(utility.prepWhere("TOTALUSERS",filter.getTotalusersParams(),sql,filter.getOpTotalusers()));

		return null;
	}

	/**
	 * Collects the text of each bound value in retString for logging.
	 */
	protected String bindWhereVariables(SeSupplierRoleUcViewFilterBean filter, PreparedStatement stmt,StringBuffer sql,long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();

		// JDBC parameters are 1-based; each prepAndString call starts at iParam and its returned
		// count is added, so the next column binds after the last one used.
		int iParam = 1; // index to "?"


		iParam += utility.prepAndString(filter.getSeRoleId(),filter.getSeRoleIdParams(),stmt,sql,iParam,retString,"SeSupplierRoleUcView");

		iParam += utility.prepAndString(filter.getEzSupplierId(),filter.getEzSupplierIdParams(),stmt,sql,iParam,retString,"SeSupplierRoleUcView");

		iParam += utility.prepAndString(filter.getEzRoleSupplierId(),filter.getEzRoleSupplierIdParams(),stmt,sql,iParam,retString,"SeSupplierRoleUcView");

		iParam += utility.prepAndString(filter.getRoleNm(),filter.getRoleNmParams(),stmt,sql,iParam,retString,"SeSupplierRoleUcView");

		iParam += utility.prepAndString(filter.getRoleNmTcd(),filter.getRoleNmTcdParams(),stmt,sql,iParam,retString,"SeSupplierRoleUcView");

		iParam += utility.prepAndString(filter.getTotalusers(),filter.getTotalusersParams(),stmt,sql,iParam,retString,"SeSupplierRoleUcView");


		return retString.toString();
	}
	
	/*
	 * return one of the available lock strategies.
	 */
	public String getLockStrategy()
	{
		//default none
		return " ";
	}


}
