/*
 * Abstract base for loading rows of a read-only joined result into PpoLastSevenDaysViewBean
 * objects: a subclass supplies the SELECT and COUNT text, and this class adds an optional WHERE
 * built from a filter bean and an ORDER BY built up by setOrderBy* calls. The utility must be set
 * before any load, because all reads, WHERE fragments, parameter binding and statement closing go
 * through it. The orderBy, loadStartIndex, loadCount and loadQueryCount fields are instance state
 * shared by every load, so one instance serves one caller at a time. Loads page through a
 * scrollable result set, and each SQLException is logged and rethrown as SupplyWebSystemError code
 * 1000.
 */
package com.zalvoto.supplyWeb.dao.ppo;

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

public abstract class PpoLastSevenDaysViewDaoImpl implements PpoLastSevenDaysViewDao 
{
    protected static final String tableName = "PPO_LAST_SEVEN_DAYS_VIEW";
    /**
     * Set through setUtility before any load; every load method dereferences it.
     */
    protected DaoUtility utility;
    /**
     * Empty means unsorted; appendToOrderBy starts it with " order by " (leading space), so it can
     * be appended straight after the FROM or WHERE text.
     */
    protected String orderBy = "";
    /**
     * 1-based JDBC row position where loadCollection starts reading; loadCollection puts it back
     * to 1 after every load, so a value set here affects only the next load.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows per load; zero or negative loads every row from loadStartIndex on.
     */
    protected int loadCount = 0;
    /**
     * Total rows in the last non-empty result set, not just the page returned; filled by
     * loadCollection.
     */
    protected int loadQueryCount = 0;
    
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }
    
       
    public Collection load(Connection con) throws ItemNotFoundException {
        
        // No WHERE here, so any ordering set earlier follows the FROM text directly.
        StringBuffer sql = selectFrom();        
        
        if(orderBy.length()>0) { sql.append(orderBy); }
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive statement is required because loadCollection jumps with
			// absolute() and last(); a forward-only result set would reject both.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_READ_ONLY); 
			rSet = stmt.executeQuery( sql.toString() );
			Collection list = loadCollection(rSet, con);
			return list;
		} catch(SQLException e){
		
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
            throw new SupplyWebSystemError(1000, e) ;
		} finally {
			// Under JDBC, closing the statement also closes its current result set, so the result
			// set is never closed on its own.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

    //
    // filterLoad												****************************************
    //
	public Collection filterLoad(PpoLastSevenDaysViewFilterBean filter, 
                                Connection con) throws ItemNotFoundException {

		// The " where " keyword is always appended, and the filter fills in the conditions after
		// it.
		StringBuffer sql = selectFrom();
        sql.append(" where ");
        long[] securityArgs = null;
        // The placeholder text is built before the statement is prepared; bindWhereVariables must
        // later walk the same filter fields in the same order so parameter indices line up.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        // ORDER BY goes after the WHERE conditions, so sort settings apply to filtered loads too.
        if(orderBy.length()>0) { sql.append(orderBy); }
        
		
		PreparedStatement stmt = null;
		try {
			try {
				stmt =con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_READ_ONLY);
			} catch(SQLException e){
			
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage()+ ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError(1000, e) ;
			}
            
            StringBuffer strDebug = new StringBuffer(sql.toString());
			
            // The returned string lists the bound values and is added to the logged SQL only; it
            // does not change the statement.
            strDebug.append( bindWhereVariables(filter, stmt, sql, securityArgs) );
            Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				//excute the query
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch(SQLException e){
			
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
                throw new SupplyWebSystemError( 1000, e ) ;
			}
		} finally {
			if (stmt != null) {
			    utility.closeStatement(stmt);
			}
		}
		
	}
    
    /**
     * Uses the same WHERE building and binding as filterLoad but over selectCount, with no ORDER
     * BY and no paging, so the result does not depend on loadStartIndex or loadCount.
     */
    public long filterLoadCount(PpoLastSevenDaysViewFilterBean filter, 
                                Connection con) throws ItemNotFoundException {

          StringBuffer sql = selectCount();
          sql.append(" where ");
          long[] securityArgs = null;
          securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

          
          PreparedStatement stmt = null;
          try {
              try {
            	  stmt =con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_READ_ONLY);
              } catch(SQLException e){
              
            	  Debug.println(Debug.ERROR,"SQLException=" + e.getMessage()+ ". stmt=" + sql.toString() );
                  throw new SupplyWebSystemError(1000, e) ;
              }
              
              StringBuffer strDebug = new StringBuffer(sql.toString());
              
              strDebug.append( bindWhereVariables(filter, stmt, sql, securityArgs) );
              Debug.println(Debug.SQL, strDebug.toString());
              ResultSet rSet = null;
              try {
                  //excute the query
                  long count = 0;
                  rSet = stmt.executeQuery();                  
                  // A count query yields one row; the loop keeps the last value read, and the
                  // method returns 0 if no row comes back.
                  while (rSet.next()) {
              	  count = rSet.getLong(1);
                  }
       
                  return count;
              } catch(SQLException e){
              
              	Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
                  throw new SupplyWebSystemError( 1000, e ) ;
              }
          } finally {
              if (stmt != null) {
                  utility.closeStatement(stmt);
              }
          }
          
      }
	
    protected abstract StringBuffer selectFrom();
    protected abstract StringBuffer selectCount();
	
    /**
     * Passes a null connection, so the loaded event fired for each bean gets null in place of a
     * connection.
     */
    protected Collection loadCollection(ResultSet rSet)throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null/* connection */);
	}

    /**
     * Appended by the subclass's selectFrom after the derived table; a single space adds no
     * locking clause.
     */
    public String getLockStrategy()
   	{
       	return " ";
   	}

	/**
	 * Example of paging: with loadStartIndex 11 and loadCount 10 over a 40-row result, rows 11 to
	 * 20 are read, loadQueryCount becomes 40 and loadStartIndex goes back to 1. With only 15 rows,
	 * absolute(16) returns false and rows 11 to 15 are returned.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded=0;
		// absolute(n) returns false once n is past the last row, which ends the loop; the
		// post-increment moves to the next row each pass.
		while(rSet.absolute(loadStartIndex++)) {
			// Columns are read by position, 1 to 13, so the order here must match the select list
			// of selectFrom exactly.
			int i = 1;
        	String SupplierNm = utility.getString(i++, rSet);
            String FacilityNm = utility.getString(i++, rSet);
            String ShipToNm = utility.getString(i++, rSet);
            String PpoNoTx = utility.getString(i++, rSet);
            EzDate ReqDate = utility.getEzDate(i++, rSet);
            Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);
            Long EzBuyerSupplierId = utility.getLong(i++, rSet);
            Long EzFacilityId = utility.getLong(i++, rSet);
            Long EzShipToId = utility.getLong(i++, rSet);
            Long PpoHeaderId = utility.getLong(i++, rSet);
            Long PpoActivityId = utility.getLong(i++, rSet);
            
            PpoLastSevenDaysViewBean bean = new PpoLastSevenDaysViewBean(SupplierNm,FacilityNm,ShipToNm,PpoNoTx,ReqDate,PtBuyerPartMstrId,EzSupplierId,EzBuyerId,EzBuyerSupplierId,EzFacilityId,EzShipToId,PpoHeaderId,PpoActivityId);
        				
        	// Listeners see each bean before it is added to the list, with the connection passed
        	// in (null when reached through the one-argument overload).
        	DaoEventRegistrar.fireLoadedEvent(bean, null, con);
        	
            list.add(bean);	
          	// With no limit set, the loop stops only when the rows run out.
          	if ( loadCount <= 0) {
          	 	continue;
          	} else {
            	rowsLoaded++;
           		if(rowsLoaded==loadCount){
              		break;
            	}
            }
        }

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size() );
        // An empty page is an error, including a start index past the end (start 50 on 40 rows);
        // the index is reset first, so the next load starts at row 1 again.
        if(list.size()==0) {
          loadStartIndex = 1;
          throw new ItemNotFoundException(121);
        }
        // last() jumps to the final row, so getRow gives the total row count whatever page was
        // read.
        rSet.last();
        loadQueryCount = rSet.getRow();
        loadStartIndex = 1;
		return list;
	}

	public String getOrderBy()
	{
		return orderBy;
	}
	
	/**
	 * Example: setOrderBySupplierNm() then setOrderByReqDate(LoadOrder.DESC) gives " order by
	 * upper(SUPPLIER_NM), REQ_DATE DESC". Only LoadOrder.DESC adds a keyword; any other direction
	 * sorts in the database's default ascending order.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		if ( orderBy.length() > 0){
			orderBy = (orderBy + ", ");
		} else { 
			orderBy = " order by ";
		} 
		// String columns are wrapped in upper() so the sort ignores case; date and numeric columns
		// are used as they are.
		boolean bString = strType.equals("String");
		if (bString){ orderBy = orderBy + "upper("; }
		orderBy = orderBy + orderByAppend;
		if (bString){ orderBy = orderBy + ")"; }
		if (LoadOrder.DESC == direction) { orderBy = orderBy + " DESC"; }
	}
	/**
	 * Sort columns build up across calls and across loads; call this before setting a new
	 * ordering, or the new columns are appended after the old ones.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}
	
	/**
	 * The no-argument setters sort ascending; the int overloads pass the direction through to
	 * appendToOrderBy.
	 */
	public void setOrderBySupplierNm()
    {
		appendToOrderBy("SUPPLIER_NM","String",LoadOrder.ASC);
    }
	
    public void setOrderBySupplierNm(int direction)
    {
		appendToOrderBy("SUPPLIER_NM","String", direction);
    }
	
	public void setOrderByFacilityNm()
    {
		appendToOrderBy("FACILITY_NM","String",LoadOrder.ASC);
    }
	
    public void setOrderByFacilityNm(int direction)
    {
		appendToOrderBy("FACILITY_NM","String", direction);
    }
	
	public void setOrderByShipToNm()
    {
		appendToOrderBy("SHIP_TO_NM","String",LoadOrder.ASC);
    }
	
    public void setOrderByShipToNm(int direction)
    {
		appendToOrderBy("SHIP_TO_NM","String", direction);
    }
	
	public void setOrderByPpoNoTx()
    {
		appendToOrderBy("PPO_NO_TX","String",LoadOrder.ASC);
    }
	
    public void setOrderByPpoNoTx(int direction)
    {
		appendToOrderBy("PPO_NO_TX","String", direction);
    }
	
	public void setOrderByReqDate()
    {
		appendToOrderBy("REQ_DATE","EzDate",LoadOrder.ASC);
    }
	
    public void setOrderByReqDate(int direction)
    {
		appendToOrderBy("REQ_DATE","EzDate", direction);
    }
	
	public void setOrderByPtBuyerPartMstrId()
    {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long",LoadOrder.ASC);
    }
	
    public void setOrderByPtBuyerPartMstrId(int direction)
    {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long", direction);
    }
	
	public void setOrderByEzSupplierId()
    {
		appendToOrderBy("EZ_SUPPLIER_ID","Long",LoadOrder.ASC);
    }
	
    public void setOrderByEzSupplierId(int direction)
    {
		appendToOrderBy("EZ_SUPPLIER_ID","Long", direction);
    }
	
	public void setOrderByEzBuyerId()
    {
		appendToOrderBy("EZ_BUYER_ID","Long",LoadOrder.ASC);
    }
	
    public void setOrderByEzBuyerId(int direction)
    {
		appendToOrderBy("EZ_BUYER_ID","Long", direction);
    }
	
	public void setOrderByEzBuyerSupplierId()
    {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long",LoadOrder.ASC);
    }
	
    public void setOrderByEzBuyerSupplierId(int direction)
    {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", direction);
    }
	
	public void setOrderByEzFacilityId()
    {
		appendToOrderBy("EZ_FACILITY_ID","Long",LoadOrder.ASC);
    }
	
    public void setOrderByEzFacilityId(int direction)
    {
		appendToOrderBy("EZ_FACILITY_ID","Long", direction);
    }
	
	public void setOrderByEzShipToId()
    {
		appendToOrderBy("EZ_SHIP_TO_ID","Long",LoadOrder.ASC);
    }
	
    public void setOrderByEzShipToId(int direction)
    {
		appendToOrderBy("EZ_SHIP_TO_ID","Long", direction);
    }
	
	public void setOrderByPpoHeaderId()
    {
		appendToOrderBy("PPO_HEADER_ID","Long",LoadOrder.ASC);
    }
	
    public void setOrderByPpoHeaderId(int direction)
    {
		appendToOrderBy("PPO_HEADER_ID","Long", direction);
    }
	
	public void setOrderByPpoActivityId()
    {
		appendToOrderBy("PPO_ACTIVITY_ID","Long",LoadOrder.ASC);
    }
	
    public void setOrderByPpoActivityId(int direction)
    {
		appendToOrderBy("PPO_ACTIVITY_ID","Long", direction);
    }
	
	public int getLoadStartIndex() {
        return loadStartIndex;
    }
    
    public void setLoadStartIndex(int startIndex) {
        this.loadStartIndex = startIndex;
    }
    
    public int getLoadCount() {
        return loadCount;
    }
    
	/**
	 * Applies to every later load until changed or until resetLoadVariables, unlike
	 * loadStartIndex, which resets after each load.
	 */
	public void setLoadCount(int count) {
        this.loadCount = count;
    }
    
    public int getLoadQueryCount() {
        return loadQueryCount;
    }
    
    /**
     * Leaves orderBy alone; use resetOrderBy to clear the sort.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * For each column, one call handles the filter's single value and one handles its Params
     * collection, both with that column's operator. Text columns are compared as upper(...). The
     * column order here sets the parameter order that bindWhereVariables must follow. It returns
     * null, which is passed on unchanged as securityArgs.
     */
    protected long[] buildWhereClauseWithoutBindVariables(
            PpoLastSevenDaysViewFilterBean filter, 
            StringBuffer sql) 
    {

        sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(), sql, filter.getOpSupplierNm()));

        sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql, filter.getOpSupplierNm()));

        
        
        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));

        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));

        
        
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));

        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));

        
        
        sql.append(utility.prepWhere("upper(PPO_NO_TX)", filter.getPpoNoTx(), sql, filter.getOpPpoNoTx()));

        sql.append(utility.prepWhere("upper(PPO_NO_TX)", filter.getPpoNoTxParams(), sql, filter.getOpPpoNoTx()));

        
        
        sql.append(utility.prepWhere("REQ_DATE", filter.getReqDate(), sql, filter.getOpReqDate()));

        sql.append(utility.prepWhere("REQ_DATE", filter.getReqDateParams(), sql, filter.getOpReqDate()));

        
        
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));

        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));

        
        
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));

        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));

        
        
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));

        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));

        
        
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));

        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));

        
        
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));

        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));

        
        
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));

        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));

        
        
        sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderId(), sql, filter.getOpPpoHeaderId()));

        sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderIdParams(), sql, filter.getOpPpoHeaderId()));

        
        
        sql.append(utility.prepWhere("PPO_ACTIVITY_ID", filter.getPpoActivityId(), sql, filter.getOpPpoActivityId()));

        sql.append(utility.prepWhere("PPO_ACTIVITY_ID", filter.getPpoActivityIdParams(), sql, filter.getOpPpoActivityId()));

        
        return null;
        
    }
    
    
    
    /**
     * Binds values in the same column order used to build the WHERE text: single value and Params
     * per column, each call returning how many placeholders it filled so the next call starts at
     * the right index. Example: two supplier-name values bound at indices 1 and 2 give iParam 3
     * for the facility name.
     */
    protected String bindWhereVariables(PpoLastSevenDaysViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
    {
        int iParam = 1; // Parameter index, advanced by the count each prepAndString() call binds
        StringBuffer retString = new StringBuffer(); // toString is for debug purposes, not for actual use

        iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString, "PpoLastSevenDaysView");
     
        iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "PpoLastSevenDaysView");
     
        iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "PpoLastSevenDaysView");
     
        iParam += utility.prepAndString(filter.getPpoNoTx(), filter.getPpoNoTxParams(), stmt, sql, iParam, retString, "PpoLastSevenDaysView");
     
        iParam += utility.prepAndString(filter.getReqDate(), filter.getReqDateParams(), stmt, sql, iParam, retString, "PpoLastSevenDaysView");
     
        iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PpoLastSevenDaysView");
     
        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "PpoLastSevenDaysView");
     
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PpoLastSevenDaysView");
     
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PpoLastSevenDaysView");
     
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PpoLastSevenDaysView");
     
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PpoLastSevenDaysView");
     
        iParam += utility.prepAndString(filter.getPpoHeaderId(), filter.getPpoHeaderIdParams(), stmt, sql, iParam, retString, "PpoLastSevenDaysView");
     
        iParam += utility.prepAndString(filter.getPpoActivityId(), filter.getPpoActivityIdParams(), stmt, sql, iParam, retString, "PpoLastSevenDaysView");
     

        return retString.toString();
        
    }
   

	
}
