/*
 * Reads rows of the demand/part join into PtPartDemandViewBean objects, either unfiltered through
 * load or limited by a filter bean through filterLoad, and counts filtered matches through
 * filterLoadCount. Subclasses supply the select and count text for their database, and this class
 * appends the where clause, the bound values and an order-by string. Callers build that order-by
 * string with the setOrderBy methods and clear it with resetOrderBy. Paging state in
 * loadStartIndex and loadCount decides which rows loadCollection turns into beans, and
 * loadQueryCount keeps the total row count of the last load that found rows. setUtility must be
 * called before any query, since every query path reads columns and closes statements through it.
 */
package com.zalvoto.supplyWeb.dao.pt;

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

/* Table - PT_PART_DEMAND_VIEW */
@SuppressWarnings("rawtypes")
public abstract class PtPartDemandViewDaoImpl implements PtPartDemandViewDao {
	
	protected static final String tableName = "PT_PART_DEMAND_VIEW";	
	protected DaoUtility utility;
	/**
	 * Accumulated order-by text, empty until a setOrderBy call; it stays in effect for every later
	 * load and filterLoad until resetOrderBy.
	 */
	protected String orderBy;
	/**
	 * 1-based row position where the next loadCollection starts reading; loadCollection sets it
	 * back to 1 after a load that returns beans and after one that finds no rows.
	 */
	protected int loadStartIndex;
	/**
	 * Maximum beans per load; 0 or a negative value means every row from the start index to the
	 * end is read.
	 */
	protected int loadCount;
	/**
	 * Total rows in the result set of the last load that produced at least one bean, taken from
	 * the number of its last row.
	 */
	protected int loadQueryCount;
	
	public PtPartDemandViewDaoImpl(){
		orderBy = "";
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	public void setUtility(DaoUtility utility){
		this.utility = utility;
	}

	/**
	 * Executes the select statement and returns the resultSet as a collection of data objects.
	 */
	public Collection load(Connection con) throws ItemNotFoundException{
		StringBuffer sql = selectFrom();
		if(orderBy.length() > 0){
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
			
		try{
			// Scroll-insensitive so that loadCollection can jump with absolute() and last(); a
			// forward-only result set would not allow those calls.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch(SQLException e){
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// SQL failures become SupplyWebSystemError code 1000; an empty result reaches the
			// caller as ItemNotFoundException from loadCollection.
			throw new SupplyWebSystemError(1000, e);
		}finally{
			if(stmt != null){
				utility.closeStatement(stmt);
			}
		}
	}   
	
	public Collection filterLoad(PtPartDemandViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The where keyword comes before the filter conditions and orderBy after them, so the
		// ordering always ends the statement.
		sql.append(" where ");
		long[] securityArgs= null;

		securityArgs= buildWhereClauseWithoutBindVariables(filter, sql);


		if(orderBy.length() > 0){
		sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try{
			try{
				// Preparing and executing are caught separately so that each failure logs the text
				// available at that point: the bare SQL here, and the SQL with its bound values
				// below.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}catch(SQLException e){
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables sets the parameters on stmt and returns text describing them,
			// which is appended to the SQL only for the debug log.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			}catch(SQLException e){
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}finally{
			if(stmt != null){
				utility.closeStatement(stmt);
			}
		}
	}
	public long filterLoadCount(PtPartDemandViewFilterBean filter, Connection con) throws ItemNotFoundException {
		// Same filter path as filterLoad but run on the count query, with no order-by and no
		// paging.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs= null;

		securityArgs= buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try{
			try{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}catch(SQLException e){
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try{
				long count = 0;
				rSet = stmt.executeQuery();
	            // The count query yields one row; the loop keeps the first column of the last row,
	            // and count stays 0 if no row comes back.
	            while(rSet.next()){
	                  count = rSet.getLong(1);
	            }
				return count;
			}catch(SQLException e){
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}finally{
			if(stmt != null){
				utility.closeStatement(stmt);
			}
		}
	}
	// sql statement is different in for each database, so these methods implemented in specific database class
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException{
		return loadCollection(rSet, null);
	}

	/**
	 * Reads rows starting at loadStartIndex (at most loadCount rows when loadCount is positive)
	 * into beans, then records the total row count and resets the start index.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false once the index passes the last row, which ends the loop; the
		// post-increment moves the start index on for each row read. Example: start 11 with count
		// 10 reads rows 11 to 20 and breaks after the tenth bean.
		while(rSet.absolute(loadStartIndex++)){
			int i = 1;
			// Columns are read by position 1 to 6, so the select list in each subclass's
			// selectFrom must keep this order.
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			String BuyerPartNoTx = utility.getString(i++, rSet);
			Boolean ProductionYn = utility.getBoolean(i++, rSet);
			PtPartDemandViewBean ptPartDemandViewBean  = new PtPartDemandViewBean(PtBuyerPartMstrId, EzShipToId, EzFacilityId, EzBuyerSupplierId, BuyerPartNoTx, ProductionYn);
			// Each bean goes through fireLoadedEvent before it is added to the list; con is null
			// when the call came through the one-argument overload.
			DaoEventRegistrar.fireLoadedEvent(ptPartDemandViewBean, null, con);
			list.add(ptPartDemandViewBean);
			if (loadCount > 0){
				rowsLoaded++;
				if (rowsLoaded == loadCount){
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page, including a start index past the last row, raises ItemNotFoundException
		// 121.
		if(list.size() == 0){
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// last() moves to the final row so that getRow gives the full result size whatever page
		// was read, e.g. 57 rows in total while only 10 were loaded.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is reset here after a successful load, as it is before the
		// ItemNotFoundException above.
		loadStartIndex = 1;
		return list;
	}
	
	public String getOrderBy(){
		return orderBy;
	}

	/*	Appends a column to the order by clause */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {		
		// The first call writes the " order by " prefix and later calls add a comma-separated
		// column. Example: setOrderByBuyerPartNoTx(LoadOrder.DESC) then setOrderByEzShipToId()
		// gives " order by upper(BUYER_PART_NO_TX) DESC, EZ_SHIP_TO_ID".
		if(orderBy.length() > 0){
			orderBy += ", ";	
		} else {
			orderBy = " order by ";        
		}
		// String columns are wrapped in upper() so sorting ignores case; only LoadOrder.DESC adds
		// a keyword, so any other direction value sorts ascending, the SQL default.
		boolean bString = strType.equals("String");
		if(bString){
			orderBy += "upper(";	
		}
		orderBy += orderByAppend;
		if(bString){        
			orderBy += ")";
		}
		if(LoadOrder.DESC == direction){
			orderBy += " DESC";
		}
	}
	
	public void resetOrderBy(){
		orderBy = "";
	}

	/**
	 * Each column has a no-argument ascending form and a form that takes a LoadOrder direction;
	 * the calls append, so their order sets the sort priority.
	 */
	public void setOrderByPtBuyerPartMstrId(){
		appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long", LoadOrder.ASC);
	}	
	public void setOrderByPtBuyerPartMstrId(int direction){
		appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long", direction);
	}	
	public void setOrderByEzShipToId(){
		appendToOrderBy("EZ_SHIP_TO_ID","Long", LoadOrder.ASC);
	}	
	public void setOrderByEzShipToId(int direction){
		appendToOrderBy("EZ_SHIP_TO_ID","Long", direction);
	}	
	public void setOrderByEzFacilityId(){
		appendToOrderBy("EZ_FACILITY_ID","Long", LoadOrder.ASC);
	}	
	public void setOrderByEzFacilityId(int direction){
		appendToOrderBy("EZ_FACILITY_ID","Long", direction);
	}	
	public void setOrderByEzBuyerSupplierId(){
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", LoadOrder.ASC);
	}	
	public void setOrderByEzBuyerSupplierId(int direction){
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", direction);
	}	
	public void setOrderByBuyerPartNoTx(){
		appendToOrderBy("BUYER_PART_NO_TX","String", LoadOrder.ASC);
	}	
	public void setOrderByBuyerPartNoTx(int direction){
		appendToOrderBy("BUYER_PART_NO_TX","String", direction);
	}	
	public void setOrderByProductionYn(){
		appendToOrderBy("PRODUCTION_YN","Boolean", LoadOrder.ASC);
	}	
	public void setOrderByProductionYn(int direction){
		appendToOrderBy("PRODUCTION_YN","Boolean", direction);
	}	
	
	public int getLoadStartIndex(){
		return loadStartIndex;
	}	
	/**
	 * Must be set before each load, since loadCollection resets it to 1 afterwards.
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
	public int getLoadQueryCount(){
		return loadQueryCount;
	}
	
	/**
	 * Restores the paging defaults set by the constructor; orderBy is left unchanged.
	 */
	public void resetLoadVariables(){
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	protected long[] buildWhereClauseWithoutBindVariables(PtPartDemandViewFilterBean filter, StringBuffer sql){
		long[] securityArgs= null;
		// Each filter column is passed twice, once with its single value and once with its
		// parameter list, both using the same operator; prepWhere receives the current sql as well
		// as returning text to append. The part number column is compared through upper().
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("PRODUCTION_YN", filter.getProductionYn(), sql, filter.getOpProductionYn()));
		sql.append(utility.prepWhere("PRODUCTION_YN", filter.getProductionYnParams(), sql, filter.getOpProductionYn()));
		return securityArgs;
	}
	protected String bindWhereVariables(PtPartDemandViewFilterBean filter,PreparedStatement stmt, StringBuffer sql, long[] securityArgs){
		StringBuffer retString = new StringBuffer();
		// Parameters are bound by position from 1, in the same column order in which the where
		// clause was built; each call's return value is added to iParam, which starts the binding
		// for the next column. Reordering one of the two methods without the other would put
		// values on the wrong placeholders.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PtPartDemandView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PtPartDemandView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PtPartDemandView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PtPartDemandView");
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "PtPartDemandView");
		iParam += utility.prepAndString(filter.getProductionYn(), filter.getProductionYnParams(), stmt, sql, iParam, retString, "PtPartDemandView");
		return retString.toString();
	}
	/**
	 * Text appended after the subquery alias in selectFrom, ahead of any where or order-by text;
	 * the base version returns a single space.
	 */
	public String getLockStrategy() {
		return " "; 
	}
}
