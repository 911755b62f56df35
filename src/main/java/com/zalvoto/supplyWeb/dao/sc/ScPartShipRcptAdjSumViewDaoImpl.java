/*
 * Reads rows of the SC_PART_SHIP_RCPT_ADJ_SUM_VIEW view into ScPartShipRcptAdjSumViewBean objects
 * for one user, with subclasses supplying the SELECT and COUNT text. load, filterLoad and
 * filterLoadCount each build SQL text, add the user's security clause from DaoUtility, bind values
 * to a scroll-insensitive PreparedStatement and run it. loadCollection turns the rows into beans,
 * pages through them with loadStartIndex and loadCount, and records the total row count in
 * loadQueryCount. The sort clause builds up across setOrderBy calls and stays in force for later
 * loads until resetOrderBy. setUtility must be called before any load, because every query path
 * goes through utility.
 */
package com.zalvoto.supplyWeb.dao.sc;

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

// Domain Class Implementation
public abstract class ScPartShipRcptAdjSumViewDaoImpl implements ScPartShipRcptAdjSumViewDao{

	/**
	 * Passed to appendSecurityWhere so the security clause is built for this view.
	 */
	protected static final String tableName = "SC_PART_SHIP_RCPT_ADJ_SUM_VIEW";

//	Protected DaoUtility variable used to call utility methods
	protected DaoUtility utility;
	
	/**
	 * Either empty, meaning no sort, or text starting with " order by " that is appended straight
	 * after the WHERE conditions.
	 */
	protected String orderBy = "";
	/**
	 * 1-based row position used with ResultSet.absolute; loadCollection sets it back to 1 after
	 * every load, so a start index applies to one load only.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Page size for loadCollection; 0 or less means read every row from loadStartIndex to the end.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the result set of the last load that returned rows, set from the row number of
	 * the last row.
	 */
	protected int loadQueryCount = 0;
	protected User user = null;
	
	/**
	 * The user is kept for the security clause built on every query.
	 */
	ScPartShipRcptAdjSumViewDaoImpl(User user){
		this.user = user;
		
}
	
	/**
	 * Needed before any load, count or filter call, since each of them dereferences utility.
	 */
	public void setUtility(DaoUtility utility){
		this.utility = utility;
	}

	
	// load the entire table with no filter
	public Collection load( Connection con) throws ItemNotFoundException {
        // The subclass's selectFrom gives the SELECT ... FROM text, which ends before any WHERE.
        StringBuffer sql = selectFrom();

        long[] securityArgs;
        //Security Where Clause
        StringBuffer tempSql = new StringBuffer(); 
        // With true, the security clause is not prefixed by an AND here because WHERE is added
        // just below. The clause is used only when bind values come back, so a null or empty array
        // leaves the query unfiltered.
        securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
        if (securityArgs!=null && securityArgs.length!=0) {
        	sql.append("WHERE ");     	
        	sql.append(tempSql.toString());
        }

        // orderBy already starts with " order by ", so it can be appended with no separator.
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        // Logged once without values here, and again after binding with each placeholder's value.
        Debug.println(Debug.SQL,sql.toString());
            
        PreparedStatement prepStmt = null;
           
        ResultSet rSet = null;
        try {
        	// Scroll-insensitive mode is required because loadCollection jumps to rows with
        	// absolute() and last().
        	prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        	if(securityArgs!=null){
        		
        		// No filter placeholders exist in this query, so the security values take
        		// positions 1 to n; the appended text only feeds the debug log, since the
        		// statement is already prepared.
        		for(int i=0;i<securityArgs.length;i++){
        			
        			prepStmt.setLong(i+1,securityArgs[i]);
        			sql.append("; "+(i+1)+"=");
        			sql.append(String.valueOf(securityArgs[i]));
        			
        		}
        	}
        	Debug.println(Debug.SQL,sql.toString());
            rSet = prepStmt.executeQuery();
            Collection list = loadCollection(rSet, con);
            return list;
        } 
        catch (SQLException e) {
        	Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
            // Only SQL failures become a SupplyWebSystemError with code 1000; an empty result
            // still leaves as ItemNotFoundException from loadCollection.
            throw new SupplyWebSystemError(1000,e);
        } 
        finally {
            // Runs on success, on an empty result and on failure, so the statement is closed in
            // every case.
            if(prepStmt!=null) {
				utility.closeStatement(prepStmt);
            }
        }
    }

	// filter load
	public Collection filterLoad(ScPartShipRcptAdjSumViewFilterBean filter, Connection con) throws ItemNotFoundException {
		 StringBuffer sql = selectFrom();
	     // " where " is added unconditionally; the filter fragments and the security clause that
	     // follow must form a valid condition after it.
	     sql.append(" where ");
	     
	     long[] securityArgs = null;
	     // Appends the filter and security conditions as placeholders and returns the security
	     // values, which bindWhereVariables binds after all filter values.
	     securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);	
	     
	//	Prepare Order By
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        PreparedStatement stmt = null;
        try{
        	// A prepare failure is logged with the plain SQL, while an execute failure below is
        	// logged with the bound values as well.
        	try {
        		stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }catch(SQLException e){
            	Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
	            throw new SupplyWebSystemError(1000,e);
            }
            
            // Bind Where Clause
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binds every placeholder in the order they were written and returns a text list of
            // the values for logging.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            
        	Debug.println(Debug.SQL,strDebug.toString());
        	
            ResultSet rSet = null;
        	try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            } 
            catch (SQLException e) {
        	Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            } 
		}finally{
			if(stmt != null){
				utility.closeStatement(stmt);
			}
		}      
	}

	// filter load
	public long filterLoadCount(ScPartShipRcptAdjSumViewFilterBean filter, Connection con) throws ItemNotFoundException {
		// Same WHERE building as filterLoad but over the subclass's COUNT query, and with no ORDER
		// BY.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		
		long[] securityArgs = null;
	    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
        PreparedStatement stmt = null;
        try{
        	try {
        		stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }catch(SQLException e){
            	Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
	            throw new SupplyWebSystemError(1000,e);
            }
            
            // Bind Where Clause
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            
        	Debug.println(Debug.SQL,strDebug.toString());
        	
            ResultSet rSet = null;
            long count = 0; 
        	try {
                rSet = stmt.executeQuery();
                // The last row's first column wins; a count query gives one row, and if no row
                // comes back the result stays 0.
                while (rSet.next()) {
                	count = rSet.getLong(1);
                }
                return count;
            } 
            catch (SQLException e) {
        	Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            } 
		}finally{
			if(stmt != null){
				utility.closeStatement(stmt);
			}
		}      
	}	
 
    /**
     * Must select the thirteen columns in the exact order loadCollection reads them, with no WHERE
     * clause.
     */
    protected abstract StringBuffer selectFrom();
	
	/**
	 * Must return a query whose first column of its single row is the row count, again with no
	 * WHERE clause.
	 */
	protected abstract StringBuffer selectCount();

    /**
     * Passes a null connection, so the loaded event fires without one.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    	return loadCollection(rSet, null);
    }
    
    /**
     * Reads at most loadCount rows starting at loadStartIndex. Example: 25 rows, loadStartIndex
     * 11, loadCount 10 reads rows 11 to 20, breaks after the tenth bean, then sets loadQueryCount
     * to 25 and loadStartIndex back to 1.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
    	Collection list = new ArrayList();
    	int rowsLoaded = 0;
		// The post-increment moves the cursor one row each pass; absolute returns false past the
		// last row, which ends the loop.
		while (rSet.absolute(loadStartIndex++)) {
				// Column positions follow the SELECT list from selectFrom; changing either side
				// alone shifts every value.
				int i = 1;
				String BuyerSupplierNm = utility.getString(i++, rSet);
				Long EzBuyerSupplierId = utility.getLong(i++, rSet);
				String FacilityNm = utility.getString(i++, rSet);
				Long EzFacilityId = utility.getLong(i++, rSet);
				String ShipToNm = utility.getString(i++, rSet);
				Long EzShipToId = utility.getLong(i++, rSet);
				String BuyerPartNoTx = utility.getString(i++, rSet);
				Long PtBuyerPartNoId = utility.getLong(i++, rSet);
				String PartDescrTx = utility.getString(i++, rSet);
				Double SumShipQtyAm = utility.getDouble(i++, rSet);
				String PoNoTx = utility.getString(i++, rSet);
				EzDate MaxShipTs = utility.getEzDate(i++, rSet);
				String StatusCd = utility.getString(i++, rSet);
				
				ScPartShipRcptAdjSumViewBean bean = new ScPartShipRcptAdjSumViewBean(
				BuyerSupplierNm, EzBuyerSupplierId, FacilityNm, EzFacilityId, ShipToNm, EzShipToId, BuyerPartNoTx, PtBuyerPartNoId, PartDescrTx, SumShipQtyAm, PoNoTx, MaxShipTs, StatusCd);
				

	            // Each bean is passed to the registered loaded-event handlers before it is added
	            // to the list.
	            DaoEventRegistrar.fireLoadedEvent(bean, null, con);

	            list.add(bean);
	            
	            // rowsLoaded is counted only when a page size is set, so with loadCount 0 the loop
	            // runs to the end.
	            if (loadCount > 0) {
	            	if (++rowsLoaded == loadCount) {
	            		break;
	            	}
	            }
		}
		
		Debug.println(Debug.INFO,"ResultSet.size=" + list.size());
		
		// A start index beyond the last row also lands here; the index is reset before throwing so
		// the next load starts from row 1.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// last() moves to the final row, so getRow gives the full result size no matter which page
		// was read.
		rSet.last();
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		
	    return list;
    }

    public String getOrderBy() {
    	return orderBy;
    }
    
    /**
     * Builds the sort clause one column at a time. Example: setOrderByFacilityNm() then
     * setOrderByEzFacilityId(LoadOrder.DESC) gives " order by upper(FACILITY_NM), EZ_FACILITY_ID
     * DESC". String columns are wrapped in upper() so they sort without regard to case; only
     * LoadOrder.DESC adds a keyword, so any other direction sorts ascending.
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    	if (orderBy.length() > 0) {
    		orderBy = orderBy + ", ";
    	}
    	else {
    		orderBy = " order by ";
    	}
        boolean bString =  strType.equals("String");
        if(bString){
        	orderBy = orderBy + "upper(";
        }	     
    	orderBy = orderBy + orderByAppend;
        if(bString){
        	orderBy = orderBy + ")";
        }    	
        // add descending clause if it exists
        if ( LoadOrder.DESC == direction) {
            orderBy = orderBy + " DESC";
        } 
    }
    
    /**
     * Only the sort clause is cleared; the paging values are left as they are.
     */
    public void resetOrderBy() {
    	orderBy = "";
    }
    
	/**
	 * Each no-argument setter sorts ascending and each overload takes a LoadOrder direction; calls
	 * add columns in call order, so the first call is the primary sort key.
	 */
	public void setOrderByBuyerSupplierNm() {
    	appendToOrderBy("BUYER_SUPPLIER_NM","String", LoadOrder.ASC);
    }
    
    //OVERLOADED
    public void setOrderByBuyerSupplierNm(int direction) {
    	appendToOrderBy("BUYER_SUPPLIER_NM","String", direction);
    }
	public void setOrderByEzBuyerSupplierId() {
    	appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", LoadOrder.ASC);
    }
    
    //OVERLOADED
    public void setOrderByEzBuyerSupplierId(int direction) {
    	appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", direction);
    }
	public void setOrderByFacilityNm() {
    	appendToOrderBy("FACILITY_NM","String", LoadOrder.ASC);
    }
    
    //OVERLOADED
    public void setOrderByFacilityNm(int direction) {
    	appendToOrderBy("FACILITY_NM","String", direction);
    }
	public void setOrderByEzFacilityId() {
    	appendToOrderBy("EZ_FACILITY_ID","Long", LoadOrder.ASC);
    }
    
    //OVERLOADED
    public void setOrderByEzFacilityId(int direction) {
    	appendToOrderBy("EZ_FACILITY_ID","Long", direction);
    }
	public void setOrderByShipToNm() {
    	appendToOrderBy("SHIP_TO_NM","String", LoadOrder.ASC);
    }
    
    //OVERLOADED
    public void setOrderByShipToNm(int direction) {
    	appendToOrderBy("SHIP_TO_NM","String", direction);
    }
	public void setOrderByEzShipToId() {
    	appendToOrderBy("EZ_SHIP_TO_ID","Long", LoadOrder.ASC);
    }
    
    //OVERLOADED
    public void setOrderByEzShipToId(int direction) {
    	appendToOrderBy("EZ_SHIP_TO_ID","Long", direction);
    }
	public void setOrderByBuyerPartNoTx() {
    	appendToOrderBy("BUYER_PART_NO_TX","String", LoadOrder.ASC);
    }
    
    //OVERLOADED
    public void setOrderByBuyerPartNoTx(int direction) {
    	appendToOrderBy("BUYER_PART_NO_TX","String", direction);
    }
	public void setOrderByPtBuyerPartNoId() {
    	appendToOrderBy("PT_BUYER_PART_NO_ID","Long", LoadOrder.ASC);
    }
    
    //OVERLOADED
    public void setOrderByPtBuyerPartNoId(int direction) {
    	appendToOrderBy("PT_BUYER_PART_NO_ID","Long", direction);
    }
	public void setOrderByPartDescrTx() {
    	appendToOrderBy("PART_DESCR_TX","String", LoadOrder.ASC);
    }
    
    //OVERLOADED
    public void setOrderByPartDescrTx(int direction) {
    	appendToOrderBy("PART_DESCR_TX","String", direction);
    }
	/**
	 * Passed as "Double", so no upper() wrapper is added.
	 */
	public void setOrderBySumShipQtyAm() {
    	appendToOrderBy("SUM_SHIP_QTY_AM","Double", LoadOrder.ASC);
    }
    
    //OVERLOADED
    public void setOrderBySumShipQtyAm(int direction) {
    	appendToOrderBy("SUM_SHIP_QTY_AM","Double", direction);
    }
	public void setOrderByPoNoTx() {
    	appendToOrderBy("PO_NO_TX","String", LoadOrder.ASC);
    }
    
    //OVERLOADED
    public void setOrderByPoNoTx(int direction) {
    	appendToOrderBy("PO_NO_TX","String", direction);
    }
	/**
	 * Passed as "EzDate", so it sorts on the raw column value.
	 */
	public void setOrderByMaxShipTs() {
    	appendToOrderBy("MAX_SHIP_TS","EzDate", LoadOrder.ASC);
    }
    
    //OVERLOADED
    public void setOrderByMaxShipTs(int direction) {
    	appendToOrderBy("MAX_SHIP_TS","EzDate", direction);
    }
	public void setOrderByStatusCd() {
    	appendToOrderBy("STATUS_CD","String", LoadOrder.ASC);
    }
    
    //OVERLOADED
    public void setOrderByStatusCd(int direction) {
    	appendToOrderBy("STATUS_CD","String", direction);
    }

	// get/set loadStartIndex
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	/**
	 * Applies only to the next load; loadCollection sets it back to 1 afterwards.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}
	
	// get/set loadCount
	public int getLoadCount() {
		return loadCount;
	}
	/**
	 * 0 removes the page limit.
	 */
	public void setLoadCount(int count) {
		this.loadCount = count;
	}

	// get loadQueryCount
	public int getLoadQueryCount() {
		// Only meaningful after a load that returned rows; an empty load leaves the previous
		// value.
		return loadQueryCount;
	}

	/**
	 * Restores the paging defaults but leaves orderBy untouched.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	// ################################################################################################
	// generate sql where clause
    protected long[] buildWhereClauseWithoutBindVariables(ScPartShipRcptAdjSumViewFilterBean filter,
										StringBuffer sql)    {
        
		// Each column is offered twice, as a single value and as a Params list, each using the
		// same operator; string columns are compared through upper(). The order of these calls
		// fixes the placeholder order that bindWhereVariables must follow.
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("PT_BUYER_PART_NO_ID", filter.getPtBuyerPartNoId(), sql, filter.getOpPtBuyerPartNoId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_NO_ID", filter.getPtBuyerPartNoIdParams(), sql, filter.getOpPtBuyerPartNoId()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTx(), sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTxParams(), sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("SUM_SHIP_QTY_AM", filter.getSumShipQtyAm(), sql, filter.getOpSumShipQtyAm()));
		sql.append(utility.prepWhere("SUM_SHIP_QTY_AM", filter.getSumShipQtyAmParams(), sql, filter.getOpSumShipQtyAm()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("MAX_SHIP_TS", filter.getMaxShipTs(), sql, filter.getOpMaxShipTs()));
		sql.append(utility.prepWhere("MAX_SHIP_TS", filter.getMaxShipTsParams(), sql, filter.getOpMaxShipTs()));
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCd(), sql, filter.getOpStatusCd()));
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCdParams(), sql, filter.getOpStatusCd()));
	

		long[] securityArgs;
		// false is passed here, where the clause follows the filter conditions, rather than true
		// as in load, where it comes straight after WHERE.
		securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
		
		return securityArgs;
    }

	// ################################################################################################
	// Bind Parameters to where clause
    protected String bindWhereVariables(ScPartShipRcptAdjSumViewFilterBean filter, PreparedStatement stmt,
										StringBuffer sql, long[] securityArgs)    {
        StringBuffer retString = new StringBuffer();
    	// Placeholders are numbered from 1; each prepAndString returns how many it bound, moving
    	// iParam past them. Example: one buyer-name value and a three-value facility-id list leave
    	// iParam at 5.
    	int iParam = 1;
        
        // These calls must keep the same column order as buildWhereClauseWithoutBindVariables, or
        // values land on the wrong placeholders.
        iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString,"ScPartShipRcptAdjSumView");
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString,"ScPartShipRcptAdjSumView");
        iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString,"ScPartShipRcptAdjSumView");
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString,"ScPartShipRcptAdjSumView");
        iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString,"ScPartShipRcptAdjSumView");
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString,"ScPartShipRcptAdjSumView");
        iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString,"ScPartShipRcptAdjSumView");
        iParam += utility.prepAndString(filter.getPtBuyerPartNoId(), filter.getPtBuyerPartNoIdParams(), stmt, sql, iParam, retString,"ScPartShipRcptAdjSumView");
        iParam += utility.prepAndString(filter.getPartDescrTx(), filter.getPartDescrTxParams(), stmt, sql, iParam, retString,"ScPartShipRcptAdjSumView");
        iParam += utility.prepAndString(filter.getSumShipQtyAm(), filter.getSumShipQtyAmParams(), stmt, sql, iParam, retString,"ScPartShipRcptAdjSumView");
        iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString,"ScPartShipRcptAdjSumView");
        iParam += utility.prepAndString(filter.getMaxShipTs(), filter.getMaxShipTsParams(), stmt, sql, iParam, retString,"ScPartShipRcptAdjSumView");
        iParam += utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString,"ScPartShipRcptAdjSumView");
	    
	    
		try {
			// The security clause was appended after all filter conditions, so its values take the
			// positions right after the last filter value.
			if (securityArgs!=null) {					
					for(int i = 0;i<securityArgs.length;i++){
						stmt.setLong(iParam+i,securityArgs[i]);
						retString.append("; "+(iParam+i)+"=");
						retString.append(String.valueOf(securityArgs[i]));

			        }
			}
        }
        catch (SQLException se) {
        	// The statement is closed here before the error is thrown.
        	utility.closeStatement(stmt);
        	Debug.println(Debug.ERROR,"SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
            throw new SupplyWebSystemError(1000,se);
        } 
        
        return retString.toString();
    }
    
	/**
	 * Returns a single blank rather than any lock clause text.
	 */
	public String getLockStrategy() {
		return " "; 
	}
}
