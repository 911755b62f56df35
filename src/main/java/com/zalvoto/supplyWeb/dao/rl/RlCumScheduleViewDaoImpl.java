/*
 * Reads rows of the RL_CUM_SCHEDULE_VIEW table into RlCumScheduleViewBean objects, and leaves the
 * select list of the data and count queries to subclasses through selectFrom and selectCount. load
 * adds only the user's security condition to the SQL text. filterLoad and filterLoadCount first
 * write one condition per filter field, then the security condition, and bind their values in that
 * same order. Each row is read by column position, announced through DaoEventRegistrar, and paged
 * by loadStartIndex and loadCount, while the size of the whole result is kept in loadQueryCount.
 * Sort keys gathered by the setOrderBy methods stay in orderBy and are appended to every row load
 * until resetOrderBy clears them.
 */
package com.zalvoto.supplyWeb.dao.rl;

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
 * Sort keys, the paging window and the last result size live in instance fields, so they carry
 * over between calls made on the same instance.
 */
public abstract class RlCumScheduleViewDaoImpl implements RlCumScheduleViewDao { 
   /**
    * Passed to DaoUtility.appendSecurityWhere so the security condition is built for this view.
    */
   protected static final String tableName = "RL_CUM_SCHEDULE_VIEW" ;
   

	/**
	 * Set through setUtility. Every query method uses it without a null check, so it must be set
	 * before the first load.
	 */
	protected DaoUtility utility ;
	/**
	 * Either empty or a full " order by ..." clause with its own leading space, so it can be
	 * appended straight after the condition text.
	 */
	protected String orderBy = "" ;
	/**
	 * 1-based row number where the next load starts reading; it goes back to 1 after each load
	 * that finishes reading, whether or not rows were found.
	 */
	protected int loadStartIndex = 1 ;
	/**
	 * Maximum number of rows one load returns. Zero or any negative value means no limit, because
	 * loadCollection only counts rows when this is above zero.
	 */
	protected int loadCount = 0 ;
	/**
	 * Number of rows in the whole result set of the last load that found rows. A load that finds
	 * nothing leaves it unchanged.
	 */
	protected int loadQueryCount = 0 ;
	/**
	 * User whose security condition restricts every query built here.
	 */
	protected User user = null ;

   /**
    * Package-private, so subclasses that supply selectFrom and selectCount must be in this
    * package.
    */
   RlCumScheduleViewDaoImpl(User p_user) { 
      user = p_user ;
   }
   
   public void setUtility(DaoUtility p_utility) { 
      utility = p_utility ;
   }

   /**
    * Loads the rows the user's security condition allows, with no filter fields. Ordering and
    * paging come from orderBy, loadStartIndex and loadCount. Throws ItemNotFoundException code 121
    * when no row falls in the paging window.
    */
   public Collection load(Connection con) throws ItemNotFoundException  { 

      StringBuffer sql = selectFrom() ;
      
      StringBuffer tempSql = new StringBuffer();
      // The security text goes to a side buffer first, so the outcome can be checked before
      // anything is written to sql.
      long[] securityArgs = utility.appendSecurityWhere(tempSql, user, RlCumScheduleViewDaoImpl.tableName, true); 

      // "WHERE " and the security text are written only when at least one security argument comes
      // back; otherwise the side buffer is not used.
      if (securityArgs != null && securityArgs.length != 0){
      	sql.append("WHERE ");
      	sql.append(tempSql.toString());
      }

      if( orderBy.length() > 0 ) { 
         sql.append( orderBy ) ;
      }



      Debug.println(Debug.SQL, sql.toString() ) ;

      PreparedStatement prepStmt = null ;
      ResultSet rSet = null ;

      try {

         // A scroll-insensitive result is needed because loadCollection jumps to rows with
         // absolute() and measures the result with last().
         prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
         
         if( securityArgs != null ) {
            for (int i = 0; i < securityArgs.length; i++) {

               // Security arguments take markers 1, 2, and so on, in array order, since load
               // writes no other condition before them.
               prepStmt.setLong(i + 1, securityArgs[i]);
               // The statement is already prepared, so this text only feeds the debug line and the
               // error log. For example, arguments 7 and 9 add "; 1=7; 2=9".
               sql.append( new StringBuffer().append("; ").append( i+1 ).append("=").toString());
               sql.append( String.valueOf(securityArgs[i]) ) ;
            }
         }

         Debug.println(Debug.SQL, sql.toString());

         rSet = prepStmt.executeQuery() ;

         Collection list = loadCollection( rSet, con ) ;

         return list ;

      } catch ( SQLException e) {
         // Every SQLException, from preparing, binding, executing or reading, is logged with the
         // SQL and bound values and rethrown as SupplyWebSystemError code 1000.
         // ItemNotFoundException passes through unchanged.
         Debug.println(Debug.ERROR, new StringBuffer().append( "SQLException=").append( e.getMessage() ).append( ". stmt=" ).append( sql.toString() ).toString() ) ;
         throw new SupplyWebSystemError( 1000, e ) ;
      } finally {
         // Runs on every exit, including the ItemNotFoundException thrown for an empty page.
         if (prepStmt != null) { 
            utility.closeStatement(prepStmt);
         }
      }
   }

   
   /**
    * Loads the rows that match the filter bean's values and operators plus the security condition,
    * sorted by orderBy and paged like load. Throws ItemNotFoundException code 121 when nothing
    * falls in the window.
    */
   public Collection filterLoad(RlCumScheduleViewFilterBean filter, Connection con) throws ItemNotFoundException  {

      // " where " is written before any condition is known, so the text that
      // buildWhereClauseWithoutBindVariables appends must form a valid condition on its own.
      StringBuffer sql = selectFrom() ;
       
      //Append " where "
      sql.append(" where ") ;
      
      //Set array of variables to NULL
      long[] securityArgs = null;

      //BUILD THE WHERE CLAUSE WITHOUT BIND VARIABLES
      securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
      
      // The sort clause follows the security condition, which is the last part of the condition
      // text.
      if( orderBy.length() > 0 ) { 
      	sql.append( orderBy ) ;
      }
      
      PreparedStatement stmt = null;
      try{
         // A prepare failure is logged with the unbound SQL, because no values have been bound
         // yet.
         try {
	        stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
	     } catch ( SQLException e) {
	        Debug.println(Debug.ERROR, new StringBuffer().append( "SQLException=").append( e.getMessage() ).append( ". stmt=" ).append( sql.toString() ).toString() ) ;
	        throw new SupplyWebSystemError( 1000, e ) ;
	     }
	
	     // A copy keeps sql itself as it was prepared; only the copy gets the bound-value text for
	     // logging.
	     StringBuffer strDebug = new StringBuffer(sql.toString());
	     // Binds filter values and then security arguments in the order their conditions were
	     // written, and returns "; n=value" text for the log.
	     strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));  
	     
	     Debug.println(Debug.SQL, strDebug.toString());
	     
	     ResultSet rSet = null ;
	     try {
	       rSet = stmt.executeQuery() ;
	       Collection list = loadCollection( rSet, con ) ;
	
	       return list ;
	     } catch ( SQLException e) {
	       // Execute and read failures log strDebug, so the message shows the bound values as
	       // well.
	       Debug.println(Debug.ERROR, new StringBuffer().append( "SQLException=").append( e.getMessage() ).append( ". stmt=" ).append( strDebug.toString() ).toString() ) ;
	       throw new SupplyWebSystemError( 1000, e ) ;
	     }
      } finally {
    	  // Closes the statement whether the load returned rows, found none, or failed.
    	  if (stmt != null) { 
    		  utility.closeStatement(stmt);
    	  }
      }
   }
  
   
   /**
    * Counts the rows matching the filter bean and security condition. The condition text is built
    * the same way as in filterLoad, but orderBy is left off and paging fields are not used or
    * changed.
    */
   public long filterLoadCount(RlCumScheduleViewFilterBean filter, Connection con) throws ItemNotFoundException  {

	  StringBuffer sql = selectCount();

      //Append " where "
      sql.append(" where ") ;
      
      //Set array of variables to NULL
      long[] securityArgs = null;

      //BUILD THE WHERE CLAUSE WITHOUT BIND VARIABLES
      securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
      
      PreparedStatement stmt = null;
      try{
         try {
	        stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
	     } catch ( SQLException e) {
	        Debug.println(Debug.ERROR, new StringBuffer().append( "SQLException=").append( e.getMessage() ).append( ". stmt=" ).append( sql.toString() ).toString() ) ;
	        throw new SupplyWebSystemError( 1000, e ) ;
	     }
	
	     StringBuffer strDebug = new StringBuffer(sql.toString());
	     strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));  
	     
	     Debug.println(Debug.SQL, strDebug.toString());
	     
	     ResultSet rSet = null ;
	     long count = 0;
	     try {
	       rSet = stmt.executeQuery() ;
	       
	       //retrieve resultset
	       while(rSet.next()){
	          // If several rows come back, the value in the last row wins. If none come back, 0 is
	          // returned.
	          count = rSet.getLong(1);
	       }
	
	       return count ;
	     } catch ( SQLException e) {
	       Debug.println(Debug.ERROR, new StringBuffer().append( "SQLException=").append( e.getMessage() ).append( ". stmt=" ).append( strDebug.toString() ).toString() ) ;
	       throw new SupplyWebSystemError( 1000, e ) ;
	     }
      } finally {
    	  if (stmt != null) { 
    		  utility.closeStatement(stmt);
    	  }
      }
   }
   /**
    * Must return the select list and FROM part, with its 23 columns in the order loadCollection
    * reads them. load appends "WHERE " with no leading space, so the text must end in whitespace.
    */
   protected abstract StringBuffer selectFrom();
   /**
    * Must return a query whose first result column holds the count; filterLoadCount appends "
    * where " and the conditions to it.
    */
   protected abstract StringBuffer selectCount();
   
   /**
    * Passes a null connection, which each loaded event then receives.
    */
   protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
     return loadCollection(rSet, null);
   }

   /**
    * Reads the window of rows that starts at loadStartIndex and holds up to loadCount rows, builds
    * a bean per row, and records the full result size. It needs a scrollable result set because it
    * uses absolute() and last().
    */
   protected Collection loadCollection(ResultSet rSet, Connection con ) throws ItemNotFoundException, SQLException { 

      Collection list = new ArrayList() ;

      int rowsLoaded = 0 ;
      
      // absolute returns false once the index passes the last row, which ends the loop. The
      // post-increment means the field always moves on one row per attempt.
      while ( rSet.absolute(loadStartIndex++) ) {

         
         
         // Column positions run from 1 to 23 in this fixed order. Changing the select list in
         // selectFrom without changing these reads would put values into the wrong bean fields.
         int i = 1 ;

         Long EzFacilityId = utility.getLong(i++, rSet) ;
         String FacilityNm = utility.getString(i++, rSet) ;
         Long EzShipToId = utility.getLong(i++, rSet) ;
         String ShipToNm = utility.getString(i++, rSet) ;
         Long EzBuyerSupplierId = utility.getLong(i++, rSet) ;
         String BuyerSupplierNm = utility.getString(i++, rSet) ;
         String BuyerPartNoTx = utility.getString(i++, rSet) ;
         String PartDescrTx = utility.getString(i++, rSet) ;
         Long RlDemandId = utility.getLong(i++, rSet) ;
         Long RlScheduleId = utility.getLong(i++, rSet) ;
         Long RlDemandScheduleId = utility.getLong(i++, rSet) ;
         EzDate BuyerCumStartDt = utility.getEzDate(i++, rSet) ;
         Double BuyerCumPriorNo = utility.getDouble(i++, rSet) ;
         Double BuyerMatQty = utility.getDouble(i++, rSet) ;
         EzDate BuyerMatStartDt = utility.getEzDate(i++, rSet) ;
         Double BuyerFabQty = utility.getDouble(i++, rSet) ;
         EzDate BuyerFabStartDt = utility.getEzDate(i++, rSet) ;
         Double BuyerLastShipQty = utility.getDouble(i++, rSet) ;
         EzDate BuyerLastShipTs = utility.getEzDate(i++, rSet) ;
         Double LastReceiptQty = utility.getDouble(i++, rSet) ;
         EzDate LastReceiptTs = utility.getEzDate(i++, rSet) ;
         Double CumReceivedQty = utility.getDouble(i++, rSet) ;
         Long GwDocumentTypeId = utility.getLong(i++, rSet) ;

         RlCumScheduleViewBean bean = new RlCumScheduleViewBean ( EzFacilityId, FacilityNm, EzShipToId, ShipToNm, EzBuyerSupplierId, BuyerSupplierNm, BuyerPartNoTx, PartDescrTx, RlDemandId, RlScheduleId, RlDemandScheduleId, BuyerCumStartDt, BuyerCumPriorNo, BuyerMatQty, BuyerMatStartDt, BuyerFabQty, BuyerFabStartDt, BuyerLastShipQty, BuyerLastShipTs, LastReceiptQty, LastReceiptTs, CumReceivedQty, GwDocumentTypeId ) ;
         
         // Each bean is announced before it joins the list, with the connection passed in, which
         // may be null.
         DaoEventRegistrar.fireLoadedEvent(bean, null, con);         

         list.add( bean ) ;
         
         // For example, with loadStartIndex 11 and loadCount 10, rows 11 to 20 are read and the
         // loop breaks after the tenth. With only 15 rows, rows 11 to 15 come back and
         // absolute(16) ends the loop.
         if ( loadCount > 0 ) {
            ++rowsLoaded ;
            if ( rowsLoaded == loadCount ) {
               break ;
            }
         }
      }

      Debug.println(Debug.INFO, new StringBuffer().append( "ResultSet.size=" ).append( list.size() ).toString() ) ;

      // An empty result, including a start index past the last row, throws code 121 after
      // loadStartIndex is set back to 1.
      if ( list.size() == 0 ) {   
         loadStartIndex = 1 ;
         throw new ItemNotFoundException(121) ;
      }

      // set number of records available for query
      // so that it could be accessed by UI
      
      // move to last to up loadquerycount

      rSet.last() ;
      // getRow on the last row gives the size of the whole result, not of the page. For example,
      // 45 rows read in pages of 10 still sets 45, which callers can use to count pages.
      loadQueryCount = rSet.getRow() ;
      
      // set loadStartIndex to one so next load
      // will start from begining
      loadStartIndex = 1 ;
      
      // loadStartIndex is already back at 1 here, so a caller that wants the next page must call
      // setLoadStartIndex before the next load.
      return list ;
   } 


   public String getOrderBy( ) {
      return orderBy ;
   }

   /**
    * Adds one sort key, so repeated setOrderBy calls stack up in call order. For example,
    * setOrderByFacilityNm(LoadOrder.DESC) and then setOrderByEzFacilityId() give " order by upper(FACILITY_NM)
    * DESC, EZ_FACILITY_ID".
    */
   private void appendToOrderBy(String orderByAppend, String strType, int direction ) {
      
      // A later key is joined to the earlier ones with ", "; the first key starts the " order by "
      // clause.
      if( orderBy.length() > 0 ) {
         orderBy = new StringBuffer().append(orderBy).append(", ").toString() ;
      } else {
         orderBy = " order by " ;
      }
      
      // Only "String" columns are wrapped in upper(), so text sorts without regard to case.
      // "Long", "Double" and "EzDate" columns sort on the raw value.
      boolean bString = strType.equals( "String" );
      
      if( bString ) {
          orderBy = new StringBuffer().append(orderBy).append("upper(").toString() ;  
      }
      
      orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString() ;
      
      if( bString ) {
          orderBy = new StringBuffer().append(orderBy).append(")").toString() ;  
      }

      // Any direction other than LoadOrder.DESC adds no keyword, so the column sorts ascending,
      // the SQL default.
      if( LoadOrder.DESC == direction ) { 
            orderBy = new StringBuffer().append(orderBy).append(" DESC").toString() ;  

      }

   }

   /**
    * Clears only the sort keys; the paging fields keep their values.
    */
   public void resetOrderBy() { 
   
      orderBy = "" ; 
   }

	/**
	 * Each no-argument setter here sorts ascending by passing LoadOrder.ASC. Each int overload
	 * passes the caller's direction on unchanged.
	 */
	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}
    
   public void setOrderByEzFacilityId(int direction) { 
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction) ;
   }

	public void setOrderByFacilityNm() {
		appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
	}
    
   public void setOrderByFacilityNm(int direction) { 
		appendToOrderBy("FACILITY_NM", "String", direction) ;
   }

	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}
    
   public void setOrderByEzShipToId(int direction) { 
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction) ;
   }

	public void setOrderByShipToNm() {
		appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
	}
    
   public void setOrderByShipToNm(int direction) { 
		appendToOrderBy("SHIP_TO_NM", "String", direction) ;
   }

	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
    
   public void setOrderByEzBuyerSupplierId(int direction) { 
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction) ;
   }

	public void setOrderByBuyerSupplierNm() {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
	}
    
   public void setOrderByBuyerSupplierNm(int direction) { 
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction) ;
   }

	public void setOrderByBuyerPartNoTx() {
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}
    
   public void setOrderByBuyerPartNoTx(int direction) { 
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction) ;
   }

	public void setOrderByPartDescrTx() {
		appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC);
	}
    
   public void setOrderByPartDescrTx(int direction) { 
		appendToOrderBy("PART_DESCR_TX", "String", direction) ;
   }

	public void setOrderByRlDemandId() {
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}
    
   public void setOrderByRlDemandId(int direction) { 
		appendToOrderBy("RL_DEMAND_ID", "Long", direction) ;
   }

	public void setOrderByRlScheduleId() {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}
    
   public void setOrderByRlScheduleId(int direction) { 
		appendToOrderBy("RL_SCHEDULE_ID", "Long", direction) ;
   }

	public void setOrderByRlDemandScheduleId() {
		appendToOrderBy("RL_DEMAND_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}
    
   public void setOrderByRlDemandScheduleId(int direction) { 
		appendToOrderBy("RL_DEMAND_SCHEDULE_ID", "Long", direction) ;
   }

	/**
	 * Date and timestamp columns are passed as "EzDate", so they are sorted without upper().
	 */
	public void setOrderByBuyerCumStartDt() {
		appendToOrderBy("BUYER_CUM_START_DT", "EzDate", LoadOrder.ASC);
	}
    
   public void setOrderByBuyerCumStartDt(int direction) { 
		appendToOrderBy("BUYER_CUM_START_DT", "EzDate", direction) ;
   }

	public void setOrderByBuyerCumPriorNo() {
		appendToOrderBy("BUYER_CUM_PRIOR_NO", "Double", LoadOrder.ASC);
	}
    
   public void setOrderByBuyerCumPriorNo(int direction) { 
		appendToOrderBy("BUYER_CUM_PRIOR_NO", "Double", direction) ;
   }

	public void setOrderByBuyerMatQty() {
		appendToOrderBy("BUYER_MAT_QTY", "Double", LoadOrder.ASC);
	}
    
   public void setOrderByBuyerMatQty(int direction) { 
		appendToOrderBy("BUYER_MAT_QTY", "Double", direction) ;
   }

	public void setOrderByBuyerMatStartDt() {
		appendToOrderBy("BUYER_MAT_START_DT", "EzDate", LoadOrder.ASC);
	}
    
   public void setOrderByBuyerMatStartDt(int direction) { 
		appendToOrderBy("BUYER_MAT_START_DT", "EzDate", direction) ;
   }

	public void setOrderByBuyerFabQty() {
		appendToOrderBy("BUYER_FAB_QTY", "Double", LoadOrder.ASC);
	}
    
   public void setOrderByBuyerFabQty(int direction) { 
		appendToOrderBy("BUYER_FAB_QTY", "Double", direction) ;
   }

	public void setOrderByBuyerFabStartDt() {
		appendToOrderBy("BUYER_FAB_START_DT", "EzDate", LoadOrder.ASC);
	}
    
   public void setOrderByBuyerFabStartDt(int direction) { 
		appendToOrderBy("BUYER_FAB_START_DT", "EzDate", direction) ;
   }

	public void setOrderByBuyerLastShipQty() {
		appendToOrderBy("BUYER_LAST_SHIP_QTY", "Double", LoadOrder.ASC);
	}
    
   public void setOrderByBuyerLastShipQty(int direction) { 
		appendToOrderBy("BUYER_LAST_SHIP_QTY", "Double", direction) ;
   }

	public void setOrderByBuyerLastShipTs() {
		appendToOrderBy("BUYER_LAST_SHIP_TS", "EzDate", LoadOrder.ASC);
	}
    
   public void setOrderByBuyerLastShipTs(int direction) { 
		appendToOrderBy("BUYER_LAST_SHIP_TS", "EzDate", direction) ;
   }

	public void setOrderByLastReceiptQty() {
		appendToOrderBy("LAST_RECEIPT_QTY", "Double", LoadOrder.ASC);
	}
    
   public void setOrderByLastReceiptQty(int direction) { 
		appendToOrderBy("LAST_RECEIPT_QTY", "Double", direction) ;
   }

	public void setOrderByLastReceiptTs() {
		appendToOrderBy("LAST_RECEIPT_TS", "EzDate", LoadOrder.ASC);
	}
    
   public void setOrderByLastReceiptTs(int direction) { 
		appendToOrderBy("LAST_RECEIPT_TS", "EzDate", direction) ;
   }

	public void setOrderByCumReceivedQty() {
		appendToOrderBy("CUM_RECEIVED_QTY", "Double", LoadOrder.ASC);
	}
    
   public void setOrderByCumReceivedQty(int direction) { 
		appendToOrderBy("CUM_RECEIVED_QTY", "Double", direction) ;
   }

	public void setOrderByGwDocumentTypeId() {
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}
    
   public void setOrderByGwDocumentTypeId(int direction) { 
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction) ;
   }


   public int getLoadStartIndex() { 
   
      return loadStartIndex ;
   }
   
   /**
    * Row numbers start at 1. A value past the last row makes the next load find no rows and throw
    * code 121, after which the field is back at 1.
    */
   public void setLoadStartIndex( int startIndex ) { 

      loadStartIndex = startIndex ;
   }
   
   public int getLoadCount() { 
   
      return loadCount ;
   }
   
   /**
    * Zero or less makes the next load return every row from loadStartIndex on.
    */
   public void setLoadCount( int count ) { 

      loadCount = count ;
   }
   
   /**
    * Holds the size of the last result that had rows; it is 0 after resetLoadVariables until such
    * a load runs.
    */
   public int getLoadQueryCount() { 
   
      return loadQueryCount ;
   }

   /**
    * Restores the paging defaults; the sort keys in orderBy are kept.
    */
   public void resetLoadVariables( ) { 

      loadStartIndex = 1 ;
      loadCount = 0 ;
      loadQueryCount = 0 ;
   }

   /**
    * Appends one pair of conditions per view column, then the security condition, and returns the
    * security arguments for binding. The order of columns here must match bindWhereVariables,
    * because markers are numbered in the order they are written.
    */
   protected long[] buildWhereClauseWithoutBindVariables( RlCumScheduleViewFilterBean filter , StringBuffer sql  ) {
          
     // prepWhere also receives sql, and its return value is appended to it. Each column is offered
     // twice, once with the single value and once with its Params value, and both use that
     // column's operator getter.
     sql.append( utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId() ) ); 
    
     sql.append( utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId() ) ); 

     // Text columns are compared through upper(), as in the sort keys.
     sql.append( utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm() ) ); 
    
     sql.append( utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm() ) ); 

     sql.append( utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId() ) ); 
    
     sql.append( utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId() ) ); 

     sql.append( utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm() ) ); 
    
     sql.append( utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm() ) ); 

     sql.append( utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId() ) ); 
    
     sql.append( utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId() ) ); 

     sql.append( utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm() ) ); 
    
     sql.append( utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm() ) ); 

     sql.append( utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx() ) ); 
    
     sql.append( utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx() ) ); 

     sql.append( utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTx(), sql, filter.getOpPartDescrTx() ) ); 
    
     sql.append( utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTxParams(), sql, filter.getOpPartDescrTx() ) ); 

     sql.append( utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId() ) ); 
    
     sql.append( utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId() ) ); 

     sql.append( utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, filter.getOpRlScheduleId() ) ); 
    
     sql.append( utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId() ) ); 

     sql.append( utility.prepWhere("RL_DEMAND_SCHEDULE_ID", filter.getRlDemandScheduleId(), sql, filter.getOpRlDemandScheduleId() ) ); 
    
     sql.append( utility.prepWhere("RL_DEMAND_SCHEDULE_ID", filter.getRlDemandScheduleIdParams(), sql, filter.getOpRlDemandScheduleId() ) ); 

     sql.append( utility.prepWhere("BUYER_CUM_START_DT", filter.getBuyerCumStartDt(), sql, filter.getOpBuyerCumStartDt() ) ); 
    
     sql.append( utility.prepWhere("BUYER_CUM_START_DT", filter.getBuyerCumStartDtParams(), sql, filter.getOpBuyerCumStartDt() ) ); 

     sql.append( utility.prepWhere("BUYER_CUM_PRIOR_NO", filter.getBuyerCumPriorNo(), sql, filter.getOpBuyerCumPriorNo() ) ); 
    
     sql.append( utility.prepWhere("BUYER_CUM_PRIOR_NO", filter.getBuyerCumPriorNoParams(), sql, filter.getOpBuyerCumPriorNo() ) ); 

     sql.append( utility.prepWhere("BUYER_MAT_QTY", filter.getBuyerMatQty(), sql, filter.getOpBuyerMatQty() ) ); 
    
     sql.append( utility.prepWhere("BUYER_MAT_QTY", filter.getBuyerMatQtyParams(), sql, filter.getOpBuyerMatQty() ) ); 

     sql.append( utility.prepWhere("BUYER_MAT_START_DT", filter.getBuyerMatStartDt(), sql, filter.getOpBuyerMatStartDt() ) ); 
    
     sql.append( utility.prepWhere("BUYER_MAT_START_DT", filter.getBuyerMatStartDtParams(), sql, filter.getOpBuyerMatStartDt() ) ); 

     sql.append( utility.prepWhere("BUYER_FAB_QTY", filter.getBuyerFabQty(), sql, filter.getOpBuyerFabQty() ) ); 
    
     sql.append( utility.prepWhere("BUYER_FAB_QTY", filter.getBuyerFabQtyParams(), sql, filter.getOpBuyerFabQty() ) ); 

     sql.append( utility.prepWhere("BUYER_FAB_START_DT", filter.getBuyerFabStartDt(), sql, filter.getOpBuyerFabStartDt() ) ); 
    
     sql.append( utility.prepWhere("BUYER_FAB_START_DT", filter.getBuyerFabStartDtParams(), sql, filter.getOpBuyerFabStartDt() ) ); 

     sql.append( utility.prepWhere("BUYER_LAST_SHIP_QTY", filter.getBuyerLastShipQty(), sql, filter.getOpBuyerLastShipQty() ) ); 
    
     sql.append( utility.prepWhere("BUYER_LAST_SHIP_QTY", filter.getBuyerLastShipQtyParams(), sql, filter.getOpBuyerLastShipQty() ) ); 

     sql.append( utility.prepWhere("BUYER_LAST_SHIP_TS", filter.getBuyerLastShipTs(), sql, filter.getOpBuyerLastShipTs() ) ); 
    
     sql.append( utility.prepWhere("BUYER_LAST_SHIP_TS", filter.getBuyerLastShipTsParams(), sql, filter.getOpBuyerLastShipTs() ) ); 

     sql.append( utility.prepWhere("LAST_RECEIPT_QTY", filter.getLastReceiptQty(), sql, filter.getOpLastReceiptQty() ) ); 
    
     sql.append( utility.prepWhere("LAST_RECEIPT_QTY", filter.getLastReceiptQtyParams(), sql, filter.getOpLastReceiptQty() ) ); 

     sql.append( utility.prepWhere("LAST_RECEIPT_TS", filter.getLastReceiptTs(), sql, filter.getOpLastReceiptTs() ) ); 
    
     sql.append( utility.prepWhere("LAST_RECEIPT_TS", filter.getLastReceiptTsParams(), sql, filter.getOpLastReceiptTs() ) ); 

     sql.append( utility.prepWhere("CUM_RECEIVED_QTY", filter.getCumReceivedQty(), sql, filter.getOpCumReceivedQty() ) ); 
    
     sql.append( utility.prepWhere("CUM_RECEIVED_QTY", filter.getCumReceivedQtyParams(), sql, filter.getOpCumReceivedQty() ) ); 

     sql.append( utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId() ) ); 
    
     sql.append( utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId() ) ); 
      
     // Called on sql itself with false, where load uses a side buffer and true. Its arguments are
     // bound after every filter value.
     long[] securityArgs = utility.appendSecurityWhere(sql, user, RlCumScheduleViewDaoImpl.tableName, false); 

     return securityArgs;      
   }      
   
   /**
    * Binds filter values and security arguments to stmt and returns a "; n=value" log string of
    * what was bound.
    */
   protected String bindWhereVariables( RlCumScheduleViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs ) {
         
      StringBuffer retString = new StringBuffer();
      // Marker numbers start at 1. Each prepAndString call returns how many markers it filled, and
      // that moves iParam on, so the next field's values take the following positions.
      int iParam = 1;    
     iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RlCumScheduleView");

     iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "RlCumScheduleView");

     iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RlCumScheduleView");

     iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "RlCumScheduleView");

     iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RlCumScheduleView");

     iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "RlCumScheduleView");

     iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "RlCumScheduleView");

     iParam += utility.prepAndString(filter.getPartDescrTx(), filter.getPartDescrTxParams(), stmt, sql, iParam, retString, "RlCumScheduleView");

     iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "RlCumScheduleView");

     iParam += utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "RlCumScheduleView");

     iParam += utility.prepAndString(filter.getRlDemandScheduleId(), filter.getRlDemandScheduleIdParams(), stmt, sql, iParam, retString, "RlCumScheduleView");

     iParam += utility.prepAndString(filter.getBuyerCumStartDt(), filter.getBuyerCumStartDtParams(), stmt, sql, iParam, retString, "RlCumScheduleView");

     iParam += utility.prepAndString(filter.getBuyerCumPriorNo(), filter.getBuyerCumPriorNoParams(), stmt, sql, iParam, retString, "RlCumScheduleView");

     iParam += utility.prepAndString(filter.getBuyerMatQty(), filter.getBuyerMatQtyParams(), stmt, sql, iParam, retString, "RlCumScheduleView");

     iParam += utility.prepAndString(filter.getBuyerMatStartDt(), filter.getBuyerMatStartDtParams(), stmt, sql, iParam, retString, "RlCumScheduleView");

     iParam += utility.prepAndString(filter.getBuyerFabQty(), filter.getBuyerFabQtyParams(), stmt, sql, iParam, retString, "RlCumScheduleView");

     iParam += utility.prepAndString(filter.getBuyerFabStartDt(), filter.getBuyerFabStartDtParams(), stmt, sql, iParam, retString, "RlCumScheduleView");

     iParam += utility.prepAndString(filter.getBuyerLastShipQty(), filter.getBuyerLastShipQtyParams(), stmt, sql, iParam, retString, "RlCumScheduleView");

     iParam += utility.prepAndString(filter.getBuyerLastShipTs(), filter.getBuyerLastShipTsParams(), stmt, sql, iParam, retString, "RlCumScheduleView");

     iParam += utility.prepAndString(filter.getLastReceiptQty(), filter.getLastReceiptQtyParams(), stmt, sql, iParam, retString, "RlCumScheduleView");

     iParam += utility.prepAndString(filter.getLastReceiptTs(), filter.getLastReceiptTsParams(), stmt, sql, iParam, retString, "RlCumScheduleView");

     iParam += utility.prepAndString(filter.getCumReceivedQty(), filter.getCumReceivedQtyParams(), stmt, sql, iParam, retString, "RlCumScheduleView");

     // After the last field, iParam is the first free marker. For example, if only FacilityNm
     // bound one value, iParam is 2 and two security arguments go to markers 2 and 3.
     iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "RlCumScheduleView");
      
     //Binding Security variables
     if( securityArgs != null ) {
         for (int i = 0; i < securityArgs.length; i++) {
            try{
               // Security arguments follow the filter values because appendSecurityWhere was the
               // last step of the condition text.
               stmt.setLong(iParam + i, securityArgs[i]);
               retString.append(new StringBuffer().append("; ").append( iParam + i ).append("=").toString());
               retString.append( String.valueOf(securityArgs[i]) ) ;
            } catch(java.sql.SQLException se) {
               // The statement is closed before the error is thrown, then the failure is logged
               // with the values bound so far and rethrown as code 1000.
               utility.closeStatement(stmt);
               Debug.println(Debug.ERROR, new StringBuffer().append("SQLException while setting prepared statement parameter for $tbl_var_name$: ").append(retString.toString()).append(" : ").append(se.getMessage()).toString() );
               throw new SupplyWebSystemError(1000, se );
            }
         }
     }
     
     // Only the log text is returned; the bindings themselves are held in stmt.
     return retString.toString();
   }

   /**
    * Returns a single space and no lock keyword, whatever the user or the state of the object.
    */
   public String getLockStrategy() { 
      return " " ;
   }
}
