/*
 * Loads rows of the EMC_BIL_REMITTANCE_DETAIL_VIEW query into EmcBilRemittanceDetailViewBean
 * objects, leaving the select text to subclasses through selectFrom and selectCount. load runs
 * that select with the accumulated order-by clause. filterLoad and filterLoadCount first append a
 * where clause built from a filter bean, then bind its values in a second pass over the same
 * fourteen columns. Loaded rows go through loadCollection, which pages with a scrollable result
 * set, fires a loaded event per bean and records the full row total. The order-by text and the
 * paging fields live on the instance and carry over between calls.
 */
package com.zalvoto.supplyWeb.dao.emc;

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
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Subclasses must supply selectFrom and selectCount, and setUtility must be called before any
 * load, since every query path uses the utility to read columns or close the statement.
 */
public abstract class EmcBilRemittanceDetailViewDaoImpl implements EmcBilRemittanceDetailViewDao {
	protected static final String tableName = "EMC_BIL_REMITTANCE_DETAIL_VIEW";

   	protected DaoUtility utility;
   	/**
   	 * Empty means no ordering; otherwise it holds the whole clause starting with " order by ",
   	 * which load and filterLoad append as-is after the select text. It persists across loads until
   	 * resetOrderBy, so calling the same setters again without a reset repeats columns.
   	 */
   	protected String orderBy = "";
	/**
	 * 1-based row of the result set where the next loadCollection starts reading; it is put back
	 * to 1 whenever loadCollection returns a page.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Most rows one load returns; 0 or any negative value means no cap.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the last successful load's result set, not just the page that was read.
	 */
	protected int loadQueryCount = 0;
	
	public void setUtility(DaoUtility utility){
		this.utility = utility;
	}
	/**
	 * SQLExceptions are logged with the SQL and rethrown as SupplyWebSystemError 1000;
	 * ItemNotFoundException comes from loadCollection when the requested page has no rows.
	 */
	public Collection load(Connection con) throws ItemNotFoundException { 
		StringBuffer sql = selectFrom();
		
		if(orderBy.length() > 0)
			sql.append(orderBy); //Give ordering to all select statments.
			
		Debug.println(Debug.SQL, sql.toString());
	   	
	   	Statement stmt = null;
	   	ResultSet rSet = null;
	  	try{
	      	// A scroll-insensitive result set is needed because loadCollection moves with
	      	// absolute() and last(), which a forward-only JDBC result set does not allow.
	      	stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY); 
	      	rSet = stmt.executeQuery(sql.toString());
		    Collection list = loadCollection(rSet, con);
	        return list;
	   	}catch (SQLException e) {
	  		Debug.println(Debug.ERROR, "SQLException="  + e.getMessage() + ". stmt=" + sql.toString());
	      	throw new SupplyWebSystemError(1000, e);
	    }finally{
	    	// Under JDBC, closing the statement also closes its ResultSet.
	    	if ( stmt != null )  { utility.closeStatement(stmt); }
	    }
	}
	
	/**
	 * Builds the SQL in two passes that must stay in step: buildWhereClauseWithoutBindVariables
	 * appends the conditions, and bindWhereVariables fills their parameters in the same column
	 * order.
	 */
	public Collection filterLoad(EmcBilRemittanceDetailViewFilterBean filterBean, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		
		// The subclass select must end without a where clause of its own, since the conditions
		// follow directly.
		sql.append(" where ");
		long[] securityArgs = null; 
		// Returns null in this class, and that null is passed on to bindWhereVariables as
		// securityArgs.
		securityArgs = buildWhereClauseWithoutBindVariables(filterBean, sql);

		if(orderBy.length() > 0)
			sql.append(orderBy); //Give ordering to all select statments.
	   	PreparedStatement stmt = null;
	   	try{
			// Prepared in its own try, so a failure here leaves no statement to close; it uses the
			// same scrollable type as load for loadCollection's absolute() and last().
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		   } catch (SQLException e) {
	      		Debug.println(Debug.ERROR, "SQLException="  + e.getMessage() + ". stmt=" + sql.toString());
	      		throw new SupplyWebSystemError(1000, e);
	   	}
		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		// The text returned lists the bound values and is appended to the SQL only for the debug
		// line and the error message below.
		strDebug.append(bindWhereVariables(filterBean, stmt, sql, securityArgs));
		Debug.println(Debug.SQL, strDebug.toString());
	   
	   	ResultSet rSet = null;
	  	try{
	      	rSet = stmt.executeQuery();
		    Collection list = loadCollection(rSet, con);
	        return list;
	   	}catch (SQLException e) {
	  		Debug.println(Debug.ERROR, "SQLException="  + e.getMessage() + ". stmt=" + strDebug.toString());
	      	throw new SupplyWebSystemError(1000, e);
	    }finally{
	    	if ( stmt != null )  { utility.closeStatement(stmt); }
	    }
	}

	/**
	 * Shares the where clause and binding steps of filterLoad but uses the subclass count query,
	 * adds no order-by and skips loadCollection, so the paging fields are neither read nor reset.
	 */
	public long filterLoadCount(EmcBilRemittanceDetailViewFilterBean filterBean, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		
		sql.append(" where ");

		long[] securityArgs = null; 
		securityArgs = buildWhereClauseWithoutBindVariables(filterBean, sql);

	   	PreparedStatement stmt = null;
	   	try{	   		
		    stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);		    
		   } catch (SQLException e) {
	      		Debug.println(Debug.ERROR, "SQLException="  + e.getMessage() + ". stmt=" + sql.toString());
	      		throw new SupplyWebSystemError(1000, e);
	   	}
		StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(bindWhereVariables(filterBean, stmt, sql, securityArgs));
		Debug.println(Debug.SQL, strDebug.toString());
	   
	   	ResultSet rSet = null;
	  	try{
	      	rSet = stmt.executeQuery();
			long count = 0;
			// Keeps the first column of the last row read; a query that returns no row gives 0
			// rather than an ItemNotFoundException.
			while (rSet.next()) {
				count = rSet.getLong(1);
			}
	        return count;
	   	}catch (SQLException e) {
	  		Debug.println(Debug.ERROR, "SQLException="  + e.getMessage() + ". stmt=" + strDebug.toString());
	      	throw new SupplyWebSystemError(1000, e);
	    }finally{
	    	if ( stmt != null )  { utility.closeStatement(stmt); }
	    }
	}
  
	/**
	 * Must return the fourteen columns in the order loadCollection reads them, from
	 * BIL_REMITTANCE_HDR_ID to EZ_SUPPLIER_ID. load and filterLoad append straight onto the buffer
	 * it returns.
	 */
	protected  abstract StringBuffer selectFrom();
	/**
	 * Must put the row count in the first column, which filterLoadCount reads with getLong(1).
	 */
	protected  abstract StringBuffer selectCount();

    protected  Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException { 
    	return loadCollection(rSet, null);
    }
	    
    /**
     * Reads one page of rows starting at loadStartIndex. Example: with 25 rows, loadStartIndex 11
     * and loadCount 10, rows 11 to 20 become beans, loadQueryCount becomes 25 and loadStartIndex
     * goes back to 1. With loadStartIndex 21, the loop stops after row 25 because absolute(26)
     * returns false, giving 5 beans.
     */
    protected  Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException { 
      	Collection list = new ArrayList();
      	int rowsLoaded = 0;
	     // absolute() returns false once the index passes the last row, which ends the loop; under
	     // JDBC a start index of 0 places the cursor before the first row, so nothing is read.
	     while (rSet.absolute(loadStartIndex++)) {
	      	// Column positions run from 1 to 14 in select order, so a column added to selectFrom
	      	// must be read here at the same position.
	      	int i = 1;
	                                                            
			Long BilRemittanceHdrId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long InCurrencyId = utility.getLong(i++, rSet);
			String RemittanceNumberTx = utility.getString(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			EzDate RemittanceTs = utility.getEzDate(i++, rSet);
			Double RemittanceAm = utility.getDouble(i++, rSet);
			EzDate RepublishedTs = utility.getEzDate(i++, rSet);
			EzDate CancelledTs = utility.getEzDate(i++, rSet);
			String CurrencySn = utility.getString(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
            
			EmcBilRemittanceDetailViewBean detailView = new EmcBilRemittanceDetailViewBean( 
					BilRemittanceHdrId, EzBuyerSupplierId, EzFacilityId, EzShipToId, InCurrencyId, RemittanceNumberTx, 
					CreateTs, RemittanceTs, RemittanceAm, RepublishedTs, CancelledTs, CurrencySn, EzBuyerId, 
					EzSupplierId);
                    
			// Fired before the bean is added to the list; con is the caller's connection from load
			// or filterLoad, or null through the one-argument overload.
			DaoEventRegistrar.fireLoadedEvent(detailView, null, con);
			list.add(detailView); 

          	
      	    // Only a positive loadCount caps the page; rowsLoaded counts the beans added so far,
      	    // and the break stops the loop after exactly loadCount of them.
      	    if((loadCount > 0)) {
      	    
			    if (++rowsLoaded == loadCount) {
					break;
				}
		
      		}	    
      	}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page throws here. loadStartIndex is reset to 1 before the throw, and
		// loadQueryCount keeps its previous value.
		if (list.size() == 0) {loadStartIndex = 1; throw new ItemNotFoundException(121);}	
      	// Moving to the last row gives the row count of the whole result, so loadQueryCount
      	// reports all matches rather than the page size; it is set only when the page had rows.
      	rSet.last();
      	loadQueryCount = rSet.getRow();      
      	loadStartIndex = 1; //once you use load, set start index back to one.
      	return list;
     }
	public String getOrderBy() { return orderBy;}
	/**
	 * Calls accumulate into one clause until resetOrderBy(). String columns are wrapped in upper()
	 * so they sort without regard to case. A direction of 2 gives DESC, and any other value sorts
	 * ascending. For example, setOrderByCurrencySn(LoadOrder.DESC) then setOrderByCreateTs() gives " order by
	 * upper(CURRENCY_SN) DESC, CREATE_TS".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int ascendingOrDescending) {
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";	
		} else {
			orderBy = " order by ";
		}	
		boolean bString = (strType.equals("String")) ? true : false;
		if (bString) { orderBy += "upper("; }
		orderBy += orderByAppend;
		if (bString) { orderBy += ")";}
		// 2 selects descending order
		if (ascendingOrDescending == 2) { orderBy +=  " DESC";}
	}

	/**
	 * Clears every ordering column at once; no method removes a single column.
	 */
	public void   resetOrderBy() { orderBy = ""; }
	
	/**
	 * Each column has a no-argument form that passes LoadOrder.ASC and a form that takes a
	 * direction. The type string decides upper() wrapping, which only REMITTANCE_NUMBER_TX and
	 * CURRENCY_SN get.
	 */
	public void setOrderByBilRemittanceHdrId() { appendToOrderBy("BIL_REMITTANCE_HDR_ID", "Long", LoadOrder.ASC); }
	public void setOrderByBilRemittanceHdrId(int direction) { 
		appendToOrderBy("BIL_REMITTANCE_HDR_ID", "Long", direction); 
	}
	public void setOrderByEzBuyerSupplierId() { appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC); }
	public void setOrderByEzBuyerSupplierId(int direction) { 
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction); 
	}
	public void setOrderByEzFacilityId() { appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC); }
	public void setOrderByEzFacilityId(int direction) { 
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction); 
	}
	public void setOrderByEzShipToId() { appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC); }
	public void setOrderByEzShipToId(int direction) { 
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction); 
	}
	public void setOrderByInCurrencyId() { appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC); }
	public void setOrderByInCurrencyId(int direction) { 
		appendToOrderBy("IN_CURRENCY_ID", "Long", direction); 
	}
	public void setOrderByRemittanceNumberTx() { appendToOrderBy("REMITTANCE_NUMBER_TX", "String", LoadOrder.ASC); }
	public void setOrderByRemittanceNumberTx(int direction) { 
		appendToOrderBy("REMITTANCE_NUMBER_TX", "String", direction); 
	}
	public void setOrderByCreateTs() { appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC); }
	public void setOrderByCreateTs(int direction) { 
		appendToOrderBy("CREATE_TS", "EzDate", direction); 
	}
	public void setOrderByRemittanceTs() { appendToOrderBy("REMITTANCE_TS", "EzDate", LoadOrder.ASC); }
	public void setOrderByRemittanceTs(int direction) { 
		appendToOrderBy("REMITTANCE_TS", "EzDate", direction); 
	}
	public void setOrderByRemittanceAm() { appendToOrderBy("REMITTANCE_AM", "Double", LoadOrder.ASC); }
	public void setOrderByRemittanceAm(int direction) { 
		appendToOrderBy("REMITTANCE_AM", "Double", direction); 
	}
	public void setOrderByRepublishedTs() { appendToOrderBy("REPUBLISHED_TS", "EzDate", LoadOrder.ASC); }
	public void setOrderByRepublishedTs(int direction) { 
		appendToOrderBy("REPUBLISHED_TS", "EzDate", direction); 
	}
	public void setOrderByCancelledTs() { appendToOrderBy("CANCELLED_TS", "EzDate", LoadOrder.ASC); }
	public void setOrderByCancelledTs(int direction) { 
		appendToOrderBy("CANCELLED_TS", "EzDate", direction); 
	}
	public void setOrderByCurrencySn() { appendToOrderBy("CURRENCY_SN", "String", LoadOrder.ASC); }
	public void setOrderByCurrencySn(int direction) { 
		appendToOrderBy("CURRENCY_SN", "String", direction); 
	}
	public void setOrderByEzBuyerId() { appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC); }
	public void setOrderByEzBuyerId(int direction) { 
		appendToOrderBy("EZ_BUYER_ID", "Long", direction); 
	}
	public void setOrderByEzSupplierId() { appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC); }
	public void setOrderByEzSupplierId(int direction) { 
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction); 
	}
	
	/**
	 * Because loadCollection resets the start index to 1, setLoadStartIndex must be called again
	 * before each load of a later page; loadCount stays until it is changed.
	 */
	public int getLoadStartIndex() { return loadStartIndex; }
	public void setLoadStartIndex(int loadStartIndex) {  this.loadStartIndex = loadStartIndex; }
	public int getLoadCount() { return loadCount; }
	public void setLoadCount(int loadCount) {  this.loadCount = loadCount; }
	public int getLoadQueryCount() { return loadQueryCount; }
	/**
	 * Restores the defaults: read from row 1 with no cap, and clear the last total.
	 */
	public void resetLoadVariables() { 
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;		
	}
	/**
	 * Each column gets two prepWhere calls, one for its single value and one for its Params value,
	 * both using that column's operator from the filter bean. REMITTANCE_NUMBER_TX and CURRENCY_SN
	 * are compared as upper() of the column.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EmcBilRemittanceDetailViewFilterBean filterBean, StringBuffer sql){
		sql.append(utility.prepWhere("BIL_REMITTANCE_HDR_ID", filterBean.getBilRemittanceHdrId(), sql, filterBean.getOpBilRemittanceHdrId()));
		sql.append(utility.prepWhere("BIL_REMITTANCE_HDR_ID", filterBean.getBilRemittanceHdrIdParams(), sql, filterBean.getOpBilRemittanceHdrId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filterBean.getEzBuyerSupplierId(), sql, filterBean.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filterBean.getEzBuyerSupplierIdParams(), sql, filterBean.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filterBean.getEzFacilityId(), sql, filterBean.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filterBean.getEzFacilityIdParams(), sql, filterBean.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filterBean.getEzShipToId(), sql, filterBean.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filterBean.getEzShipToIdParams(), sql, filterBean.getOpEzShipToId()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filterBean.getInCurrencyId(), sql, filterBean.getOpInCurrencyId()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filterBean.getInCurrencyIdParams(), sql, filterBean.getOpInCurrencyId()));
		sql.append(utility.prepWhere("upper(REMITTANCE_NUMBER_TX)", filterBean.getRemittanceNumberTx(), sql, filterBean.getOpRemittanceNumberTx()));
		sql.append(utility.prepWhere("upper(REMITTANCE_NUMBER_TX)", filterBean.getRemittanceNumberTxParams(), sql, filterBean.getOpRemittanceNumberTx()));
		sql.append(utility.prepWhere("CREATE_TS", filterBean.getCreateTs(), sql, filterBean.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filterBean.getCreateTsParams(), sql, filterBean.getOpCreateTs()));
		sql.append(utility.prepWhere("REMITTANCE_TS", filterBean.getRemittanceTs(), sql, filterBean.getOpRemittanceTs()));
		sql.append(utility.prepWhere("REMITTANCE_TS", filterBean.getRemittanceTsParams(), sql, filterBean.getOpRemittanceTs()));
		sql.append(utility.prepWhere("REMITTANCE_AM", filterBean.getRemittanceAm(), sql, filterBean.getOpRemittanceAm()));
		sql.append(utility.prepWhere("REMITTANCE_AM", filterBean.getRemittanceAmParams(), sql, filterBean.getOpRemittanceAm()));
		sql.append(utility.prepWhere("REPUBLISHED_TS", filterBean.getRepublishedTs(), sql, filterBean.getOpRepublishedTs()));
		sql.append(utility.prepWhere("REPUBLISHED_TS", filterBean.getRepublishedTsParams(), sql, filterBean.getOpRepublishedTs()));
		sql.append(utility.prepWhere("CANCELLED_TS", filterBean.getCancelledTs(), sql, filterBean.getOpCancelledTs()));
		sql.append(utility.prepWhere("CANCELLED_TS", filterBean.getCancelledTsParams(), sql, filterBean.getOpCancelledTs()));
		sql.append(utility.prepWhere("upper(CURRENCY_SN)", filterBean.getCurrencySn(), sql, filterBean.getOpCurrencySn()));
		sql.append(utility.prepWhere("upper(CURRENCY_SN)", filterBean.getCurrencySnParams(), sql, filterBean.getOpCurrencySn()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filterBean.getEzBuyerId(), sql, filterBean.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filterBean.getEzBuyerIdParams(), sql, filterBean.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filterBean.getEzSupplierId(), sql, filterBean.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filterBean.getEzSupplierIdParams(), sql, filterBean.getOpEzSupplierId()));
		return null;
	}


	/**
	 * Binds parameters in the same column order as buildWhereClauseWithoutBindVariables. iParam
	 * starts at 1 and moves forward by whatever each prepAndString returns, so moving a column in
	 * one method without the other would bind values to the wrong placeholders.
	 */
	protected String bindWhereVariables(EmcBilRemittanceDetailViewFilterBean filterBean, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filterBean.getBilRemittanceHdrId(), filterBean.getBilRemittanceHdrIdParams(), stmt, sql, iParam, retString, "EmcBilRemittanceDetailView");
		iParam += utility.prepAndString(filterBean.getEzBuyerSupplierId(), filterBean.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcBilRemittanceDetailView");
		iParam += utility.prepAndString(filterBean.getEzFacilityId(), filterBean.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcBilRemittanceDetailView");
		iParam += utility.prepAndString(filterBean.getEzShipToId(), filterBean.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcBilRemittanceDetailView");
		iParam += utility.prepAndString(filterBean.getInCurrencyId(), filterBean.getInCurrencyIdParams(), stmt, sql, iParam, retString, "EmcBilRemittanceDetailView");
		iParam += utility.prepAndString(filterBean.getRemittanceNumberTx(), filterBean.getRemittanceNumberTxParams(), stmt, sql, iParam, retString, "EmcBilRemittanceDetailView");
		iParam += utility.prepAndString(filterBean.getCreateTs(), filterBean.getCreateTsParams(), stmt, sql, iParam, retString, "EmcBilRemittanceDetailView");
		iParam += utility.prepAndString(filterBean.getRemittanceTs(), filterBean.getRemittanceTsParams(), stmt, sql, iParam, retString, "EmcBilRemittanceDetailView");
		iParam += utility.prepAndString(filterBean.getRemittanceAm(), filterBean.getRemittanceAmParams(), stmt, sql, iParam, retString, "EmcBilRemittanceDetailView");
		iParam += utility.prepAndString(filterBean.getRepublishedTs(), filterBean.getRepublishedTsParams(), stmt, sql, iParam, retString, "EmcBilRemittanceDetailView");
		iParam += utility.prepAndString(filterBean.getCancelledTs(), filterBean.getCancelledTsParams(), stmt, sql, iParam, retString, "EmcBilRemittanceDetailView");
		iParam += utility.prepAndString(filterBean.getCurrencySn(), filterBean.getCurrencySnParams(), stmt, sql, iParam, retString, "EmcBilRemittanceDetailView");
		iParam += utility.prepAndString(filterBean.getEzBuyerId(), filterBean.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcBilRemittanceDetailView");
		iParam += utility.prepAndString(filterBean.getEzSupplierId(), filterBean.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcBilRemittanceDetailView");
		return retString.toString();
	}
	
	/**
	 * Returns a single space; this method is not declared in the interface, so callers reach it
	 * only through this class type.
	 */
	public String getLockStrategy() { return " "; }
}
