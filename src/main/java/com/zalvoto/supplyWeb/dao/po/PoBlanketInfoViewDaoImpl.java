package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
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
import java.util.ArrayList;
import java.util.Collection;

/**
 * Base DAO for the PO_BLANKET_INFO_VIEW query. Subclasses supply the database-specific select and
 * count text. Paging and ordering are instance state, so one instance should not serve concurrent
 * loads.
 */
public abstract class PoBlanketInfoViewDaoImpl implements PoBlanketInfoViewDao {
	
	/**
	 * Name of table associated with this Dao
	 */
	protected static final String tableName = "PO_BLANKET_INFO_VIEW";
	
	/**
	 * Utility instance for performing common tasks 
	 */
	protected DaoUtility utility;
	
	/**
	 * Order By string used by Dao instance
	 */
	protected String orderBy = "";  // For Order By clause
	
	/**
	 * Load start index for loading Collection
	 */
	protected int loadStartIndex = 1;
	
	/**
	 * Load count used for loading Collection
	 */
	protected int loadCount = 0;
	
	/**
	 * Query Count used for loading Collection
	 */
	protected int loadQueryCount = 0;
	
	/**
	 * The user object
	 */
	protected User user = null;
	
	PoBlanketInfoViewDaoImpl(User user)
	{
		this.user = user;
	}
	
	/**
	 * Sets the utility instance so that the Dao can perform common tasks 
	 * @param utility Utility instance used to perform common query tasks 
	 */
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	
	public Collection load(Connection con) throws ItemNotFoundException
	{			
		StringBuffer sql = selectFrom();
		StringBuffer tempSql = new StringBuffer();
		
		// Security conditions go into a separate buffer, so that "WHERE " is added only when at
		// least one argument must be bound.
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
		if(securityArgs != null && securityArgs.length != 0)
		{
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		
		// orderBy already starts with " order by ", so it is appended directly after the select or
		// where text.
		if (orderBy.length() > 0) sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());	
		
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;	

		try 
		{		
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			// Security values are bound from position 1 because load() has no filter parameters
			// before them. The appended "; n=v" pairs only make the debug log show the bound
			// values.
			if(securityArgs != null)
			{
				for (int i = 0; i < securityArgs.length; i++)
				{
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
		catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError (1000, e);
		}
		finally
		{
			// Only the statement is closed here. The result set is not closed explicitly, and the
			// connection belongs to the caller.
			if (prepStmt != null)
				utility.closeStatement(prepStmt);
		}
	}
	
	public Collection filterLoad(PoBlanketInfoViewFilterBean filter, Connection con) throws ItemNotFoundException
	{			
		StringBuffer sql = selectFrom();		
		// The where clause is started unconditionally, so the filter and security parts must
		// produce valid text after it even when the filter is empty.
		sql.append(" where ");
		long[] securityArgs = null;
	
		//Build the WHERE clause, substituting bind variables for actual values
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0) sql.append(orderBy);	
		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {				
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
					throw new SupplyWebSystemError (1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must happen in the same column order used to build the where clause. Filter
			// values take positions starting at 1, and the security values follow.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;			
			} catch (SQLException e) {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError (1000, e);
			}
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}		
	}
	
	public long filterLoadCount(PoBlanketInfoViewFilterBean filter, Connection con) throws ItemNotFoundException
	{				
		StringBuffer sql = selectCount();		
		sql.append(" where ");
		long[] securityArgs = null;
	
		//Build the WHERE clause, substituting bind variables for actual values
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {				
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
					throw new SupplyWebSystemError (1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				long count=0;
				// The count query returns a single row. If there are no rows, the result is 0.
				while(rSet.next()){
					count=rSet.getLong(1);
				}			
				return count;
			} catch (SQLException e) {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError (1000, e);
			}
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}		
	}
	
	/**
	 * Each subclass implements this method to build the select portion of a query,
	 * including the lock string where its database expects it.
	 * @return A stringBuffer containing the select portion of a query.
	 */
	protected abstract StringBuffer selectFrom();
	
	/**
	 * Each subclass implements this method to build a select count from .... statement.
	 * @return A stringBuffer containing the select count portion of a query.
	 */
	protected abstract StringBuffer selectCount();
	
	/**
	 * Loads the appropriate columns from the ResultSet and creates a PoBlanketInfoViewBean. A collection of
	 * PoBlanketInfoViewBean instances is returned to the caller.
	 * An ItemNotFoundException is thrown if no records were retrieved from the ResultSet
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		// With no connection, the loaded event fires with a null connection.
		return loadCollection(rSet, null);
	}
	
	/**
	 * Loads the appropriate columns from the ResultSet and creates a PoBlanketInfoViewBean. A collection of
	 * PoBlanketInfoViewBean instances is returned to the caller.
	 * An ItemNotFoundException is thrown if no records were retrieved from the ResultSet
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
    	int rowsLoaded = 0;		
		// Rows are read by absolute position from loadStartIndex, which is why the statements are
		// scrollable. The post-increment moves the cursor one row per pass, and the loop ends when
		// absolute() finds no row there.
		while(rSet.absolute(loadStartIndex++)) 
		{
			int i = 1;
			// The column order must match the select list in selectFrom(). Each read advances i by
			// one, so reordering either side shifts every value after it.
			Long PoBlanketHeaderId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzFacilitySupplierId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			String BuyerSupplierNm = utility.getString(i++, rSet);
			String FacilityNm = utility.getString(i++, rSet);
			String ShipToNm = utility.getString(i++, rSet);
			String PoNoTx = utility.getString(i++, rSet);
			EzDate PoDt = utility.getEzDate(i++, rSet);
			String ReleaseTx = utility.getString(i++, rSet);
			PoBlanketInfoViewBean poBlanketInfoViewBean = new PoBlanketInfoViewBean(
				PoBlanketHeaderId,EzShipToId,EzFacilitySupplierId,EzFacilityId,EzBuyerSupplierId,BuyerSupplierNm,FacilityNm,ShipToNm,PoNoTx,PoDt,ReleaseTx);
			DaoEventRegistrar.fireLoadedEvent(poBlanketInfoViewBean, null, con);
			list.add(poBlanketInfoViewBean);
			// A loadCount of zero or less means no limit. For example, start index 11 with count
			// 10 loads rows 11 to 20 and then stops.
			if (loadCount > 0)
			{
				rowsLoaded++;
				if (rowsLoaded == loadCount) break;
			}					
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());			
		// An empty page throws, even when the query matched rows before the start index. In that
		// case loadStartIndex is reset to 1 and loadQueryCount is left unchanged.
		if (list.size() == 0) { loadStartIndex = 1; throw new ItemNotFoundException(121); }
		// Moving to the last row gives the total number of matching rows, not the number loaded.
		// loadStartIndex is then reset, so every paged load has to set it again.
		rSet.last();
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;			
		return list;
	}	
			
	
	/**
	Returns the current Order By clause
	*/
	public String getOrderBy()
	{
		return orderBy;
	}

	
	/**
	 * Building order by "FACILITY_NM" with type "String" and direction 2, after an earlier key,
	 * appends ", upper(FACILITY_NM) DESC". Only direction 2 sorts descending; any other value
	 * sorts ascending. Keys accumulate until resetOrderBy() is called.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		if (orderBy.length() > 0) {
			orderBy += ", ";
		} else {
			orderBy = " order by ";
		}
		
		
		boolean bString=(strType.equals("String")) ? true : false;
		
		if (bString) {
			orderBy += "upper(";
		}
		
		orderBy += orderByAppend;

		if (bString) {				
			orderBy += ")";
		}
		
		if (LoadOrder.DESC == direction) {
			orderBy += " DESC";
		}
	}

	/**
	Resets the Order By clause
	*/
	public void resetOrderBy()
	{
		orderBy = "";
	}

	public void setOrderByPoBlanketHeaderId()
	{
		appendToOrderBy("PO_BLANKET_HEADER_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByPoBlanketHeaderId(int direction)
	{
		appendToOrderBy("PO_BLANKET_HEADER_ID", "Long", direction);
	}
	public void setOrderByEzShipToId()
	{
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzShipToId(int direction)
	{
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}
	public void setOrderByEzFacilitySupplierId()
	{
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzFacilitySupplierId(int direction)
	{
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
	}
	public void setOrderByEzFacilityId()
	{
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzFacilityId(int direction)
	{
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}
	public void setOrderByEzBuyerSupplierId()
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzBuyerSupplierId(int direction)
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}
	public void setOrderByBuyerSupplierNm()
	{
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
	}
	
	public void setOrderByBuyerSupplierNm(int direction)
	{
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
	}
	public void setOrderByFacilityNm()
	{
		appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
	}
	
	public void setOrderByFacilityNm(int direction)
	{
		appendToOrderBy("FACILITY_NM", "String", direction);
	}
	public void setOrderByShipToNm()
	{
		appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
	}
	
	public void setOrderByShipToNm(int direction)
	{
		appendToOrderBy("SHIP_TO_NM", "String", direction);
	}
	public void setOrderByPoNoTx()
	{
		appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);
	}
	
	public void setOrderByPoNoTx(int direction)
	{
		appendToOrderBy("PO_NO_TX", "String", direction);
	}
	public void setOrderByPoDt()
	{
		appendToOrderBy("PO_DT", "EzDate", LoadOrder.ASC);
	}
	
	public void setOrderByPoDt(int direction)
	{
		appendToOrderBy("PO_DT", "EzDate", direction);
	}
	public void setOrderByReleaseTx()
	{
		appendToOrderBy("RELEASE_TX", "String", LoadOrder.ASC);
	}
	
	public void setOrderByReleaseTx(int direction)
	{
		appendToOrderBy("RELEASE_TX", "String", direction);
	}	
	

	/**
	 * Gets the start index to use when loading records
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	
	/**
	 * Sets the starting index to load records 
	 * @param startIndex start row used to load records
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}
	
	/**
	 * Gets the number of records to load
	 */	
	public int getLoadCount() {
		return loadCount;
	}
	
	/**
	 * Sets the number of rows to load from result set
	 * @param count number of rows to load
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}
	
	/**
	 * Gets the number of records that were in the query (not loaded records)
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	
	/**
	 * Resets the loadStartIndex, loadCount and loadQueryCount variables.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;	
	}
	
	/**
	 * A single space keeps the select text separated from any following where or order by text.
	 */
	public String getLockStrategy()
	{
		return " ";
	}
	
	/**
	 * Each prepWhere call appends its condition to sql. Its return value is appended as well, so
	 * it has to fit the text already written. The order of fields here must match
	 * bindWhereVariables.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PoBlanketInfoViewFilterBean filter, StringBuffer sql)
	{
		//Build the WHERE clause, substituting bind variables for actual values
		sql.append(utility.prepWhere("PO_BLANKET_HEADER_ID", filter.getPoBlanketHeaderId(), sql, filter.getOpPoBlanketHeaderId()) );
		sql.append(utility.prepWhere("PO_BLANKET_HEADER_ID", filter.getPoBlanketHeaderIdParams(), sql, filter.getOpPoBlanketHeaderId()) );
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()) );
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()) );
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()) );
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()) );
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()) );
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()) );
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()) );
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()) );
		// Text columns are compared through upper(), the same way ordering uses upper() for string
		// keys.
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()) );
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()) );
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()) );
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()) );
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()) );
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()) );
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()) );
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()) );
		sql.append(utility.prepWhere("PO_DT", filter.getPoDt(), sql, filter.getOpPoDt()) );
		sql.append(utility.prepWhere("PO_DT", filter.getPoDtParams(), sql, filter.getOpPoDt()) );
		sql.append(utility.prepWhere("upper(RELEASE_TX)", filter.getReleaseTx(), sql, filter.getOpReleaseTx()) );
		sql.append(utility.prepWhere("upper(RELEASE_TX)", filter.getReleaseTxParams(), sql, filter.getOpReleaseTx()) );
		// The security condition is appended last, so its bind positions come after every filter
		// parameter.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
		return securityArgs;
	}	
		
	protected String bindWhereVariables(PoBlanketInfoViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		//bind the where variables in sequence
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		// prepAndString returns how many parameters it bound. That count moves iParam forward to
		// the next free position.
		iParam += utility.prepAndString(filter.getPoBlanketHeaderId(), filter.getPoBlanketHeaderIdParams(), stmt, sql, iParam, retString, "PoBlanketInfoView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PoBlanketInfoView");
		iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "PoBlanketInfoView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PoBlanketInfoView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PoBlanketInfoView");
		iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "PoBlanketInfoView");
		iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "PoBlanketInfoView");
		iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "PoBlanketInfoView");
		iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "PoBlanketInfoView");
		iParam += utility.prepAndString(filter.getPoDt(), filter.getPoDtParams(), stmt, sql, iParam, retString, "PoBlanketInfoView");
		iParam += utility.prepAndString(filter.getReleaseTx(), filter.getReleaseTxParams(), stmt, sql, iParam, retString, "PoBlanketInfoView");

		//bind the security where variables
		if(securityArgs != null)
		{			
			try 
			{		
				for (int i = 0; i < securityArgs.length; i++)
				{
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=");
					retString.append(String.valueOf(securityArgs[i]));
				}
			} 
			catch (SQLException se) {
					// The statement is closed here before the error is thrown. The caller's
					// finally block closes it again.
					utility.closeStatement(stmt);
	  				Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError (1000, se);					
			}
		}		
		return retString.toString();
	}	
	
}
