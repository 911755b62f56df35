package com.zalvoto.supplyWeb.dao.rl;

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
 * Subclasses supply the select and count SQL. The columns from selectFrom must come in the order
 * that loadCollection reads them.
 */
public abstract class RlCumReceiptPartListViewDaoImpl implements RlCumReceiptPartListViewDao 
	{
	protected static final String tableName = "RL_CUM_RECEIPT_PART_LIST_VIEW";

	protected DaoUtility utility;
	
	protected String orderBy = "";	
	
	protected int loadStartIndex = 1;		// starting position of next query
	
	protected int loadCount = 0;		// number of rows to load for next query.  0 means load them all
	
	protected int loadQueryCount = 0;	// the total number of rows in the query the last time it ran.  doesn't include the 'limit' of loadCount
	


	protected User user = null;

		
	/**
	 * The user is passed to appendSecurityWhere on every query, so it decides which rows can be
	 * returned.
	 */
	RlCumReceiptPartListViewDaoImpl( User user ) {
		super();
		
		this.user = user;
		}

	public void setUtility( DaoUtility utility ) 
		{
		this.utility = utility;
		}

	/**
	 * load the collection given the connection
	 * 
	 * @param con
	 * @return Collection
	 * @exception ItemNotFoundException
	 */
	public Collection load(Connection con) throws ItemNotFoundException
		{
		StringBuffer sql = selectFrom();

		StringBuffer tempSql = new StringBuffer();
		// The true flag differs from the filtered path, which passes false. In that path the
		// security clause follows the filter conditions.
		long [] securityArgs = utility.appendSecurityWhere( tempSql, user, tableName, true );
		
		// WHERE is added only when the security call returns bind values. If none are returned,
		// the query is unfiltered apart from ordering.
		if (securityArgs != null  &&  securityArgs.length  !=  0)
			{
			sql.append("WHERE ");
			sql.append(tempSql.toString());
			}		

				
		if( orderBy.length() > 0 ) 
			{
			sql.append(orderBy);
			}
		Debug.println(Debug.SQL, sql.toString());
		
		
		 PreparedStatement prepStmt = null;
		 ResultSet rSet = null;
		try
			{
			// A scroll-insensitive result set is needed because loadCollection jumps with
			// absolute() and last().
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

			if(securityArgs != null)
				// set bind variables
				for (int i=0; i < securityArgs.length; i++)
					{
					prepStmt.setLong(i+1, securityArgs[i]);
					// The bind values are appended to sql after the statement has been prepared,
					// so they appear only in the debug log.
					sql.append("; " + (i+1) + "=");
					sql.append(String.valueOf(securityArgs[i]));
					}
				
			
			Debug.println(Debug.SQL, sql.toString());

		
			rSet = prepStmt.executeQuery();

			Collection list = loadCollection(rSet,con);
			return list;
			}
		catch (SQLException e)
			{
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
			}
		finally
			{
	        // Only the statement is closed here. The result set is left for closeStatement or the
	        // driver to release.
	        if( prepStmt != null )  utility.closeStatement(prepStmt);
			}
		}

	/**
	 * load the collection given the filter and the connection
	 * 
	 * @param filter
	 * @param con
	 * @return Collection
	 * @exception ItemNotFoundException
	 */
	public Collection filterLoad(RlCumReceiptPartListViewFilterBean filter, Connection con) throws ItemNotFoundException 
		{
		StringBuffer sql = selectFrom();

		// " where " is always appended. buildWhereClauseWithoutBindVariables must therefore add at
		// least one condition, or the SQL is invalid.
		sql.append(" where ");

		long [] securityArgs = null;

		
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql);
		if( orderBy.length() > 0 ) 
			{
			sql.append(orderBy);
			}
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
				} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
				}

			StringBuffer strDebug = new StringBuffer( sql.toString() );		
			// Binding has to happen after prepareStatement and before executeQuery. The returned
			// text only adds bind values to the log line.
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
			
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
					Collection list = loadCollection(rSet,con);
					return list;
			} catch (SQLException e) {	
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if( stmt != null ) utility.closeStatement(stmt);
		}
		}

	/**
	 * load the collection given the filter and the connection
	 * 
	 * @param filter
	 * @param con
	 * @return Collection
	 * @exception ItemNotFoundException
	 */
	public long filterLoadCount(RlCumReceiptPartListViewFilterBean filter, Connection con) throws ItemNotFoundException 
		{
		// The count query takes no ORDER BY, and the paging fields are neither used nor changed.
		StringBuffer sql = selectCount();

		sql.append(" where ");

		long [] securityArgs = null;

		
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
				} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
				}

			StringBuffer strDebug = new StringBuffer( sql.toString() );		
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
			
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// Only the last row's first column is kept. The result is 0 when the query returns
				// no rows.
				while( rSet.next() )
					{
					count = rSet.getLong(1);
					}
				return count;
			} catch (SQLException e) {	
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if( stmt != null ) utility.closeStatement(stmt);
		}
		}

	//------------------------------------------------------------------------------
	// Select List generator methods
	//------------------------------------------------------------------------------
	
	/**
	 * Generates the select list
	 * @return StringBuffer 
	 */
	protected abstract StringBuffer selectFrom();
	
	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection to loaded-event listeners.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
		{
		return loadCollection(rSet,null);
		}
	
	/**
	 * load the collection given the result set
	 * 
	 * @param rSet
	 * @return Collection
	 * @exception ItemNotFoundException
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con ) throws ItemNotFoundException, SQLException
		{
		Collection list = new ArrayList();
		RlCumReceiptPartListViewBean bean = null;
		int rowsLoaded = 0;

		// Paging is done by absolute row numbers starting at 1. With loadStartIndex 11 and
		// loadCount 10, rows 11 to 20 are returned. The loop stops when absolute() moves past the
		// last row.
		while( rSet.absolute( loadStartIndex++ ) )
			{
			int i = 1;
			// The column positions are fixed from 1 to 12 and must match the select list built by
			// selectFrom.
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			String BuyerPartNoTx = utility.getString(i++, rSet);
			String PartDescrTx = utility.getString(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long RlDemandId = utility.getLong(i++, rSet);
			String ModelYearKeyTx = utility.getString(i++, rSet);
			String PoNoKeyTx = utility.getString(i++, rSet);
			String EngLevelKeyTx = utility.getString(i++, rSet);

			bean = new RlCumReceiptPartListViewBean(PtBuyerPartMstrId, BuyerPartNoTx, PartDescrTx, EzBuyerSupplierId, EzBuyerId, EzSupplierId, EzFacilityId, EzShipToId, RlDemandId, ModelYearKeyTx, PoNoKeyTx, EngLevelKeyTx);

			// Listeners are notified for each bean before it is added to the result list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);

			list.add( bean );

			// if they ask for a count, only return maximum that many rows

			if( loadCount  >  0		// zero means return all rows
				&& ++rowsLoaded  ==  loadCount )
				break;
			}
		

		Debug.println(Debug.INFO,"ResultSet.size=" + list.size() );

		// An empty page counts as not found, even when the query itself had rows before the start
		// index.
		if( list.size() == 0 )
			{
			this.loadStartIndex = 1;
			throw new ItemNotFoundException(121);
			}


		// loadQueryCount is the row number of the last row, which is the full query size whatever
		// loadCount was. For example, 57 rows with loadCount 10 gives loadQueryCount 57.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		// The start index is reset after each load, including an empty one. Callers paging forward must set
		// it again before each call.
		this.loadStartIndex = 1;		// reset it so they can call load again and not have to reset the start index

		return list;		
		}

	//------------------------------------------------------------------------------
	// Order by creator methods
	//------------------------------------------------------------------------------

	public String getOrderBy(){
		return orderBy;
	}

	/**
	 * The first key starts the text with " order by ", and later keys are joined with ", ". String
	 * columns are wrapped in upper() so they sort without regard to case. For example,
	 * setOrderByBuyerPartNoTx(LoadOrder.DESC) followed by setOrderByEzBuyerId() gives " order by
	 * upper(BUYER_PART_NO_TX) DESC, EZ_BUYER_ID".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
		{
		if (orderBy.length() > 0)
		{
			orderBy = orderBy + ", ";
		}
		else 
		{
			orderBy = " order by ";			
		}
		
		boolean bString = strType.equals("String");

		if (bString)
		{
			orderBy = orderBy + "upper(";
		}

		orderBy = orderBy + orderByAppend;
		   
		if (bString)
		{
			orderBy = orderBy + ")";
		}

		// Only 2 adds DESC. Every other value leaves the key ascending.
		if( LoadOrder.DESC == direction )
			{
			orderBy = orderBy + " DESC";
			}
		}

	public void resetOrderBy()
		{
		orderBy = "";
		}

	/**
	 * Sets the order by for PtBuyerPartMstrId in the ascending direction.
	 * @return void
	 */
	public void setOrderByPtBuyerPartMstrId()
		{
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
		}
    
	/**
	 * Sets the order by for PtBuyerPartMstrId in the specified direction.
	 * @param int  direction
	 * @return void
	 */
	public void setOrderByPtBuyerPartMstrId(int direction )
		{
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
		}
	/**
	 * Sets the order by for BuyerPartNoTx in the ascending direction.
	 * @return void
	 */
	public void setOrderByBuyerPartNoTx()
		{
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
		}
    
	/**
	 * Sets the order by for BuyerPartNoTx in the specified direction.
	 * @param int  direction
	 * @return void
	 */
	public void setOrderByBuyerPartNoTx(int direction )
		{
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
		}
	/**
	 * Sets the order by for PartDescrTx in the ascending direction.
	 * @return void
	 */
	public void setOrderByPartDescrTx()
		{
		appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC);
		}
    
	/**
	 * Sets the order by for PartDescrTx in the specified direction.
	 * @param int  direction
	 * @return void
	 */
	public void setOrderByPartDescrTx(int direction )
		{
		appendToOrderBy("PART_DESCR_TX", "String", direction);
		}
	/**
	 * Sets the order by for EzBuyerSupplierId in the ascending direction.
	 * @return void
	 */
	public void setOrderByEzBuyerSupplierId()
		{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
		}
    
	/**
	 * Sets the order by for EzBuyerSupplierId in the specified direction.
	 * @param int  direction
	 * @return void
	 */
	public void setOrderByEzBuyerSupplierId(int direction )
		{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
		}
	/**
	 * Sets the order by for EzBuyerId in the ascending direction.
	 * @return void
	 */
	public void setOrderByEzBuyerId()
		{
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
		}
    
	/**
	 * Sets the order by for EzBuyerId in the specified direction.
	 * @param int  direction
	 * @return void
	 */
	public void setOrderByEzBuyerId(int direction )
		{
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
		}
	/**
	 * Sets the order by for EzSupplierId in the ascending direction.
	 * @return void
	 */
	public void setOrderByEzSupplierId()
		{
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
		}
    
	/**
	 * Sets the order by for EzSupplierId in the specified direction.
	 * @param int  direction
	 * @return void
	 */
	public void setOrderByEzSupplierId(int direction )
		{
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
		}
	/**
	 * Sets the order by for EzFacilityId in the ascending direction.
	 * @return void
	 */
	public void setOrderByEzFacilityId()
		{
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
		}
    
	/**
	 * Sets the order by for EzFacilityId in the specified direction.
	 * @param int  direction
	 * @return void
	 */
	public void setOrderByEzFacilityId(int direction )
		{
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
		}
	/**
	 * Sets the order by for EzShipToId in the ascending direction.
	 * @return void
	 */
	public void setOrderByEzShipToId()
		{
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
		}
    
	/**
	 * Sets the order by for EzShipToId in the specified direction.
	 * @param int  direction
	 * @return void
	 */
	public void setOrderByEzShipToId(int direction )
		{
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
		}
	/**
	 * Sets the order by for RlDemandId in the ascending direction.
	 * @return void
	 */
	public void setOrderByRlDemandId()
		{
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
		}
    
	/**
	 * Sets the order by for RlDemandId in the specified direction.
	 * @param int  direction
	 * @return void
	 */
	public void setOrderByRlDemandId(int direction )
		{
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
		}
	/**
	 * Sets the order by for ModelYearKeyTx in the ascending direction.
	 * @return void
	 */
	public void setOrderByModelYearKeyTx()
		{
		appendToOrderBy("MODEL_YEAR_KEY_TX", "String", LoadOrder.ASC);
		}
    
	/**
	 * Sets the order by for ModelYearKeyTx in the specified direction.
	 * @param int  direction
	 * @return void
	 */
	public void setOrderByModelYearKeyTx(int direction )
		{
		appendToOrderBy("MODEL_YEAR_KEY_TX", "String", direction);
		}
	/**
	 * Sets the order by for PoNoKeyTx in the ascending direction.
	 * @return void
	 */
	public void setOrderByPoNoKeyTx()
		{
		appendToOrderBy("PO_NO_KEY_TX", "String", LoadOrder.ASC);
		}
    
	/**
	 * Sets the order by for PoNoKeyTx in the specified direction.
	 * @param int  direction
	 * @return void
	 */
	public void setOrderByPoNoKeyTx(int direction )
		{
		appendToOrderBy("PO_NO_KEY_TX", "String", direction);
		}
	/**
	 * Sets the order by for EngLevelKeyTx in the ascending direction.
	 * @return void
	 */
	public void setOrderByEngLevelKeyTx()
		{
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String", LoadOrder.ASC);
		}
    
	/**
	 * Sets the order by for EngLevelKeyTx in the specified direction.
	 * @param int  direction
	 * @return void
	 */
	public void setOrderByEngLevelKeyTx(int direction )
		{
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String", direction);
		}

	//------------------------------------------------------------------------------
	// The following functions are used for paging the results back
	// to the caller, a few rows at a time.
	//------------------------------------------------------------------------------
	/**
	 * Returns the int startIndex.
	 * @return int 
	 */
	public int getLoadStartIndex() { return this.loadStartIndex; }
	
	/**
	 * Sets the int startIndex.
	 * @return void 
	 */
	public void setLoadStartIndex( int no ) { this.loadStartIndex = no; }


	/**
	 * Returns the int count.
	 * @return int 
	 */
	public int getLoadCount() { return this.loadCount; }
	
	/**
	 * Sets the int count.
	 * @return void 
	 */
	public void setLoadCount( int no ) { this.loadCount = no; }


	/**
	 * Returns the int loadQueryCount.
	 * @return int 
	 */
	public int getLoadQueryCount() { return this.loadQueryCount; }
	
	/**
	 * Resets all of the variables to their default values for the Load() method and for paging between successive
	 * fetches.
	 * @return void 
	 */
	public void resetLoadVariables()
		{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
		}

	/**
	 * Each column is written twice, once for the single value and once for the Params list, with
	 * the same operator. The text columns are compared through upper(). This order has to match
	 * the bind order in bindWhereVariables, because placeholders are numbered by position.
	 */
	protected long [] buildWhereClauseWithoutBindVariables(RlCumReceiptPartListViewFilterBean filter, StringBuffer sql )
		{
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(),sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(),sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTx(), sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTxParams(),sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(),sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(),sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(),sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(),sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(),sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(),sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTx(), sql, filter.getOpModelYearKeyTx()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTxParams(),sql, filter.getOpModelYearKeyTx()));
		sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTx(), sql, filter.getOpPoNoKeyTx()));
		sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTxParams(),sql, filter.getOpPoNoKeyTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTx(), sql, filter.getOpEngLevelKeyTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTxParams(),sql, filter.getOpEngLevelKeyTx()));

		// The security condition and its placeholders come after all the filter conditions, so its
		// values are bound last.
		long [] securityArgs = utility.appendSecurityWhere( sql, user, tableName, false );
		return securityArgs;
		}
	
	protected String bindWhereVariables( RlCumReceiptPartListViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long [] securityArgs )
		{
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1. Each prepAndString call adds the number of
		// placeholders it bound, so the next column continues from there.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam,retString,"RlCumReceiptPartListView");
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam,retString,"RlCumReceiptPartListView");
		iParam += utility.prepAndString(filter.getPartDescrTx(), filter.getPartDescrTxParams(), stmt, sql, iParam,retString,"RlCumReceiptPartListView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam,retString,"RlCumReceiptPartListView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam,retString,"RlCumReceiptPartListView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam,retString,"RlCumReceiptPartListView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam,retString,"RlCumReceiptPartListView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam,retString,"RlCumReceiptPartListView");
		iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam,retString,"RlCumReceiptPartListView");
		iParam += utility.prepAndString(filter.getModelYearKeyTx(), filter.getModelYearKeyTxParams(), stmt, sql, iParam,retString,"RlCumReceiptPartListView");
		iParam += utility.prepAndString(filter.getPoNoKeyTx(), filter.getPoNoKeyTxParams(), stmt, sql, iParam,retString,"RlCumReceiptPartListView");
		iParam += utility.prepAndString(filter.getEngLevelKeyTx(), filter.getEngLevelKeyTxParams(), stmt, sql, iParam,retString,"RlCumReceiptPartListView");

		// The security values take the indexes that follow the filter parameters. For example, if
		// 3 filter values were bound, iParam is 4 and the security values go to 4, 5 and so on.
		if( securityArgs != null)
			for (int i=0; i < securityArgs.length; i++)
				{
				try
					{
					stmt.setLong(iParam+i, securityArgs[i]);
					retString.append("; " + (iParam+i) + "=");
					retString.append(String.valueOf(securityArgs[i]));
					}
				catch (SQLException se)
					{
					// The statement is closed before the error is thrown. The caller's finally
					// block will then call closeStatement on it a second time.
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: "+ retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
					}
				}

		return retString.toString();
		}
	
	/**
	 * Returns a single space, so any caller that appends the lock strategy to its SQL adds nothing
	 * but whitespace.
	 */
	public String getLockStrategy() 
		{
		return " ";
		}

	}
