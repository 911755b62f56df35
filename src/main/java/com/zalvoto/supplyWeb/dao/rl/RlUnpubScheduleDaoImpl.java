package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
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
import java.util.Iterator;

/**
* A DAO implementation that handles a single RlUnpubScheduleBean
*
* Concrete subclasses supply the database specific SQL; it is used via the RlUnpubScheduleDao.
*/
public abstract class RlUnpubScheduleDaoImpl implements RlUnpubScheduleDao {

   protected static final String tableName		= "RL_UNPUB_SCHEDULE";
   protected DaoUtility utility;	
     
   // Used for order by clause...
   protected String		orderBy = "";
   
   // Used for reading from result sets...
   protected int				loadStartIndex		= 1;
   protected int 			loadCount			= 0;
   protected int 			loadQueryCount		= 0;
   
  /**
   * Interface setter injection method.
   *
   * @param utility - the populated DAO utility
   */
  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

   /**
    * Return a populated bean from the database.
    *
    * @param pkValue - the primary key value
    * @param con - a connection object
    * @throws ItemNotFoundException - if the rows cannot be found
    * @return the loaded RlUnpubScheduleBean
    */
   public RlUnpubScheduleBean load(long pkValue, Connection con) throws ItemNotFoundException {

      // The subclass's select text must end so that "where" can follow directly.
      StringBuffer sql = selectFrom();
      sql.append("where RL_UNPUB_SCHEDULE_ID=?");

      StringBuffer strDebug = new StringBuffer( sql.toString() );
      PreparedStatement stmt = null;
      ResultSet rSet = null;	
      try {		
         stmt = con.prepareStatement(sql.toString());
         stmt.setLong(1,pkValue);		
         
         strDebug.append("; 1=");
         strDebug.append(pkValue);		
         Debug.println(Debug.SQL, strDebug.toString() );
         
         rSet = stmt.executeQuery();
         if ( rSet.next() ) {
         	   int i = 1; // JDBC column indexes start with 1
         	   
			 // The column order here must match the column list that the subclass puts in
			 // selectFrom(). Index i advances by one per column, from 1 to 17.
			 long RlUnpubScheduleId = utility.getlong(i++,rSet);			 Long EzBuyerSupplierId = utility.getLong(i++,rSet);			 Long EzFacilityId = utility.getLong(i++,rSet);			 Long EzShipToId = utility.getLong(i++,rSet);			 Long GwDocumentTypeId = utility.getLong(i++,rSet);			 Long EzTimeZoneId = utility.getLong(i++,rSet);			 Long CreateUserId = utility.getLong(i++,rSet);			 EzDate CreateTs = utility.getEzDate(i++, rSet);			 Long UpdateUserId = utility.getLong(i++,rSet);			 EzDate UpdateTs = utility.getEzDate(i++, rSet);			 String ReleaseNoTx = utility.getString(i++, rSet);			 EzDate ReleaseTs = utility.getEzDate(i++, rSet);			 String ShipDeliveryCd = utility.getString(i++, rSet);			 String PoNoTx = utility.getString(i++, rSet);			 Boolean TestYn = utility.getBoolean(i++, rSet);			 String PurposeCodeTx = utility.getString(i++, rSet);			 String ReplacementCodeTx = utility.getString(i++, rSet);			
             // The constructor arguments follow the same order as the columns read above.
             return new RlUnpubScheduleBean(
            			  RlUnpubScheduleId            			, EzBuyerSupplierId            			, EzFacilityId            			, EzShipToId            			, GwDocumentTypeId            			, EzTimeZoneId            			, CreateUserId            			, CreateTs            			, UpdateUserId            			, UpdateTs            			, ReleaseNoTx            			, ReleaseTs            			, ShipDeliveryCd            			, PoNoTx            			, TestYn            			, PurposeCodeTx            			, ReplacementCodeTx            			);
         } else {
            // Only the first matching row is used. Finding no row raises ItemNotFoundException
            // rather than returning null.
            throw new ItemNotFoundException(121);
         }
      } catch (SQLException e) {
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
         throw new SupplyWebSystemError(1000,e);
      } finally {
         // Closing the statement through the utility happens on every path, including when
         // ItemNotFoundException is thrown.
         if (stmt != null) utility.closeStatement(stmt);
      }                        
   }

   /**
    * Return a Collection of all of the unfiltered beans.  Warning, this method can use up VM memory if the table has many records.
    * Use loadStartIndex and loadCount to page through the collection.
    *
    * @param con - a connection object
    * @throws ItemNotFoundException - if the row cannot be found.
    * @return the loadCollection list of RlUnpubScheduleBean
    */
   public Collection load(Connection con) throws ItemNotFoundException {
      
      StringBuffer sql = selectFrom();
      // orderBy is either empty or begins with " order by ", so it can be appended with no extra
      // space.
      if (orderBy.length() > 0) sql.append(orderBy);
      
      Debug.println(Debug.SQL, sql.toString() );
      
      Statement stmt = null;
      ResultSet rSet = null;
      try{
         // A scroll-insensitive statement is required because loadCollection jumps with absolute()
         // and last().
         stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);            
         rSet = stmt.executeQuery(sql.toString());
         Collection list = loadCollection(rSet,con);         
         return list;
      } catch (SQLException e) {
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
         throw new SupplyWebSystemError(1000,e);
      } finally {
         if (stmt != null) utility.closeStatement(stmt);
      }                        
   }
   
   /**
    * Return a Collection of the beans that match the filter bean.  Warning, this method can use up VM memory if the table has many records.
    * Use loadStartIndex and loadCount to page through the collection.
    *
    * @param filter - the RlUnpubScheduleFilterBean
    * @param con - a connection object
    * @throws ItemNotFoundException - if the row cannot be found.
    * @return the filterLoad Collection of RlUnpubScheduleBean
    */
   public Collection filterLoad(RlUnpubScheduleFilterBean filter, Connection con) throws ItemNotFoundException {

      StringBuffer sql = selectFrom();
      // Each filter field adds its own condition through prepWhere. The text after " where "
      // depends entirely on which filter fields are set.
      sql.append(" where "); 
      
      long[] securityArgs = null;
      // In this class the returned array is always null. It is still passed on to
      // bindWhereVariables so that both steps share one signature.
      securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
         
      if (orderBy.length() > 0) sql.append(orderBy);

      PreparedStatement stmt = null;
      ResultSet rSet = null;
      
      try {
         try {		
            stmt = con.prepareStatement(sql.toString(), 
             ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         } catch (SQLException e) {
           Debug.println(Debug.ERROR,
              "SQLException=" + e.getMessage() +". stmt=" + sql.toString());
           throw new SupplyWebSystemError(1000,e);
         }              

         StringBuffer strDebug = new StringBuffer( sql.toString() );
         // Binding must walk the filter fields in the same order as
         // buildWhereClauseWithoutBindVariables. Otherwise the parameter indexes would not line up
         // with the placeholders.
         strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs) );
                 
         Debug.println(Debug.SQL, strDebug.toString() );
     
         try {	   
            rSet = stmt.executeQuery();          
            Collection list = loadCollection(rSet,con); 
            return list;   
         } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError(1000,e);
         }
      } finally {
         if (stmt != null) utility.closeStatement(stmt);
      }                        
   }

   /**
    * Return the number of rows that match the filter bean.
    *
    * @param filter - the RlUnpubScheduleFilterBean
    * @param con - a connection object
    * @throws ItemNotFoundException - if the row cannot be found.
    * @return the filterLoad count
    */
   public long filterLoadCount(RlUnpubScheduleFilterBean filter, Connection con) throws ItemNotFoundException {

      // The subclass's count query is filtered in the same way as filterLoad, so the two results
      // stay consistent.
      StringBuffer sql = selectCount();
      sql.append(" where "); 
      
      long[] securityArgs = null;
      securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
         
      
      PreparedStatement stmt = null;
      ResultSet rSet = null;
      
      try {
         try {		
            stmt = con.prepareStatement(sql.toString(), 
             ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         } catch (SQLException e) {
           Debug.println(Debug.ERROR,
              "SQLException=" + e.getMessage() +". stmt=" + sql.toString());
           throw new SupplyWebSystemError(1000,e);
         }              
		
         StringBuffer strDebug = new StringBuffer( sql.toString() );
         strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs) );
         
         Debug.println(Debug.SQL, strDebug.toString() );
     
         try {	   
            rSet = stmt.executeQuery();  
            long count = 0;         
            // The last row read supplies the count. If the query returns no rows, the result is
            // zero.
            while( rSet.next() ) {
               count = rSet.getLong(1);
            }
            return count;   
         } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError(1000,e);
         }
      } finally {
         if (stmt != null) utility.closeStatement(stmt);
      }                        
   }

   // Used for loading
   protected abstract StringBuffer selectFrom();
   protected abstract StringBuffer selectCount();

   protected Collection loadCollection(ResultSet rSet) 
      throws ItemNotFoundException, SQLException {
		
      // With no connection, loaded events are fired with a null connection.
      return loadCollection(rSet,null);	
   }

   protected Collection loadCollection(ResultSet rSet, Connection con) 
      throws ItemNotFoundException, SQLException {

      Collection list = new ArrayList();
      int rowsLoaded = 0;            
      // Rows are read by absolute position starting at loadStartIndex, which is 1-based. The
      // post-increment moves to the next row on each pass. absolute() returns false once past the
      // last row, which ends the loop. This is why callers must pass a scrollable result set. For
      // example, loadStartIndex 21 and loadCount 10 read rows 21 through 30.
      while ( rSet.absolute(loadStartIndex++)) {
         int i = 1; // JDBC column indexes start with 1
    
				 long RlUnpubScheduleId = utility.getlong(i++,rSet);				 Long EzBuyerSupplierId = utility.getLong(i++,rSet);				 Long EzFacilityId = utility.getLong(i++,rSet);				 Long EzShipToId = utility.getLong(i++,rSet);				 Long GwDocumentTypeId = utility.getLong(i++,rSet);				 Long EzTimeZoneId = utility.getLong(i++,rSet);				 Long CreateUserId = utility.getLong(i++,rSet);				 EzDate CreateTs = utility.getEzDate(i++, rSet);				 Long UpdateUserId = utility.getLong(i++,rSet);				 EzDate UpdateTs = utility.getEzDate(i++, rSet);				 String ReleaseNoTx = utility.getString(i++, rSet);				 EzDate ReleaseTs = utility.getEzDate(i++, rSet);				 String ShipDeliveryCd = utility.getString(i++, rSet);				 String PoNoTx = utility.getString(i++, rSet);				 Boolean TestYn = utility.getBoolean(i++, rSet);				 String PurposeCodeTx = utility.getString(i++, rSet);				 String ReplacementCodeTx = utility.getString(i++, rSet);				
         RlUnpubScheduleBean bean = new RlUnpubScheduleBean(
						 RlUnpubScheduleId						 , EzBuyerSupplierId						 , EzFacilityId						 , EzShipToId						 , GwDocumentTypeId						 , EzTimeZoneId						 , CreateUserId						 , CreateTs						 , UpdateUserId						 , UpdateTs						 , ReleaseNoTx						 , ReleaseTs						 , ShipDeliveryCd						 , PoNoTx						 , TestYn						 , PurposeCodeTx						 , ReplacementCodeTx						);   
		     // The loaded event fires for every bean before it is added. When the one-argument
		     // overload is used, con is null.
		     DaoEventRegistrar.fireLoadedEvent(bean, null, con);
         list.add(bean);
         // A loadCount of zero or less means no limit, so every remaining row is loaded.
         if (loadCount <= 0) {
            continue;
         } else {
            rowsLoaded++;
            // Only counted pages stop early; the break leaves loadStartIndex one past the last row
            // read.
            if (rowsLoaded == loadCount) break;
         }
      }
      Debug.println(Debug.INFO, "ResultSet.size=" + list.size() );
      // The start index is reset before an empty page throws, so the next load begins at the first
      // row. A start index beyond the last row therefore also ends here.
      if (list.size() == 0) {
         loadStartIndex = 1;
         throw new ItemNotFoundException(121);
      }
      
      // loadQueryCount records the total number of rows the query matched, not the size of the
      // page. Callers use it to work out how many pages there are.
      rSet.last();
      loadQueryCount = rSet.getRow();
      // Resetting the start index means the next load begins at the first row unless
      // setLoadStartIndex is called again.
      loadStartIndex = 1;
      return list;
   }
   
   //********************************************************************************************* 
   //********************************************************************************************
   // BATCH PROCESSING CODE...
   
   // ArrayList of String, each item an SQL statement to add to batch
   protected ArrayList _alBatchSqlStrings = new ArrayList();
   
   /**
    * This returns the live list, not a copy. Changes made through it affect the next executeBatch.
    */
   public Collection getBatchStrings() {
      return _alBatchSqlStrings;
   }
   
   /**
    * adds a create bean to the current batch
    *
    */   
   public void addCreateToBatch(RlUnpubScheduleBean value, User user){
      // This notice is logged before each statement is queued. The statement itself is logged when
      // its SQL is built.
      Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
      String sql = buildInsertSql( value, user);
      _alBatchSqlStrings.add(sql);
   }

   public void addCreateToBatchChildOf(RlUnpubScheduleBean value, User user){
     Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
     String sql = buildInsertChildOfSql( value, user);
     _alBatchSqlStrings.add(sql);
   }

   public void addUpdateToBatch(RlUnpubScheduleBean value, User user){
      Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
      String sql = buildUpdateSql( value, user );
      _alBatchSqlStrings.add(sql);
   }
   
   /**
    * Runs the prepared batch statement; supplied by the concrete subclass.
    */
   protected abstract void executeBatch(Connection con, Statement stmt) 
      throws ItemAlreadyExistsException, SQLException;
   
   /**
    * Every queued statement is added to one JDBC batch, and the subclass runs it.
    */
   public void executeBatch(Connection con) throws ItemAlreadyExistsException {
    Debug.println(Debug.SQL, "SQL batch being executed...");
    
    Statement stmt = null;
    try {
       stmt = con.createStatement();
       Iterator it = _alBatchSqlStrings.iterator();
       while(it.hasNext()) stmt.addBatch(it.next().toString());
 
       executeBatch(con, stmt);
 
    } catch (SQLException e) {
       Debug.println( Debug.ERROR, "SQLException while running batch on RL_UNPUB_SCHEDULE: "
                         + e.getMessage());
       throw new SupplyWebSystemError(1000,e);
    } finally {
       if (stmt != null) utility.closeStatement(stmt);
    }   
    // The queue is cleared only after the batch runs without an exception. After a failure the
    // statements remain queued until resetBatch is called.
    _alBatchSqlStrings.clear();
  }
   
   public void resetBatch() {
      Debug.println(Debug.SQL, "SQL batch cleared");
      _alBatchSqlStrings.clear();
   }

   // END OF BATCH PROCESSING CODE...
   //********************************************************************************************* 
   //********************************************************************************************* 
   
   
   // Used for inserting
   protected abstract String buildInsertSql(RlUnpubScheduleBean value, User user) ;
   protected abstract String buildInsertChildOfSql(RlUnpubScheduleBean value, User user) ;
   
   // Used for updating     
   protected abstract String buildUpdateSql(RlUnpubScheduleBean value, User user) ;

   /**
    * Create a new record in the database for the specified bean and return the long primary key.
    *
    * @param value - the RlUnpubScheduleBean containing the values to insert into the database
    * @param user - the executing User
    * @throws ItemAlreadyExistsException - if the row already exists in the table
    * @return the primary key value
    */
   public abstract long create(RlUnpubScheduleBean value, User user, Connection con ) throws ItemAlreadyExistsException;
  
   /**
    * Overwrites an existing record with the incoming bean and returns true if an item was found to update.
    *
    * @param value - the RlUnpubScheduleBean containing the value to update into the database      
    * @param user - the executing User
    * @throws StaleDataError - if two users both tried to update the active load
    * @throws ItemAlreadyExistsException - if the row already exists in the table
    * @return true, only if the row was updated  
    */
   public abstract boolean store(RlUnpubScheduleBean value, User user, Connection con) 
      throws StaleDataError, ItemAlreadyExistsException;
  
   /**
    * The unique constraint code number that the driver will throw.
    */
   protected abstract int getUniqueConstraintViolationCode();
  
   /**
    * Overwrites an existing record with the incoming bean and returns true if an item was found to update.  
    * Requires a RlUnpubScheduleFilterBean in order to perform a locked update.  The origional row 
    * must match the filter version
    *      
    * @param value - the RlUnpubScheduleBean containing the value to update into the database
    * @param filter - the RlUnpubScheduleFilterBean with matching elements to match active load
    * @param user - the executing User
    * @throws StaleDataError - declared for stale updates
    * @throws ItemAlreadyExistsException - if the row already exists in the table
    * @return true, only if the row was updated
    */
   public boolean store(RlUnpubScheduleBean value, RlUnpubScheduleFilterBean filter,
      User user, Connection con) 
      throws StaleDataError, ItemAlreadyExistsException {
      
      // The update user and time are stamped on the bean before the SET list is built, so the
      // statement carries the new values.
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());

      StringBuffer sql = new StringBuffer("update RL_UNPUB_SCHEDULE set ");            
				// Every column except RL_UNPUB_SCHEDULE_ID is offered to the SET list. prepUpdate
				// decides from each value what is written.
				utility.prepUpdate(value.getEzBuyerSupplierId(),sql,"EZ_BUYER_SUPPLIER_ID");			utility.prepUpdate(value.getEzFacilityId(),sql,"EZ_FACILITY_ID");			utility.prepUpdate(value.getEzShipToId(),sql,"EZ_SHIP_TO_ID");			utility.prepUpdate(value.getGwDocumentTypeId(),sql,"GW_DOCUMENT_TYPE_ID");			utility.prepUpdate(value.getEzTimeZoneId(),sql,"EZ_TIME_ZONE_ID");			utility.prepUpdate(value.getCreateUserId(),sql,"CREATE_USER_ID");			utility.prepUpdate(value.getCreateTs(),sql,"CREATE_TS");			utility.prepUpdate(value.getUpdateUserId(),sql,"UPDATE_USER_ID");			utility.prepUpdate(value.getUpdateTs(),sql,"UPDATE_TS");			utility.prepUpdate(value.getReleaseNoTx(),sql,"RELEASE_NO_TX");			utility.prepUpdate(value.getReleaseTs(),sql,"RELEASE_TS");			utility.prepUpdate(value.getShipDeliveryCd(),sql,"SHIP_DELIVERY_CD");			utility.prepUpdate(value.getPoNoTx(),sql,"PO_NO_TX");			utility.prepUpdate(value.getTestYn(),sql,"TEST_YN");			utility.prepUpdate(value.getPurposeCodeTx(),sql,"PURPOSE_CODE_TX");			utility.prepUpdate(value.getReplacementCodeTx(),sql,"REPLACEMENT_CODE_TX");			
      sql.append(" where ");
      
      // The filter selects the rows to update. This is how the stored row must still match the
      // values that were loaded.
      long[] securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);      

      PreparedStatement stmt = null;
      try {
         try {		
            stmt = con.prepareStatement(sql.toString(), 
               ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
         } catch(SQLException e) {
           Debug.println(Debug.ERROR,
            "SQLException=" + e.getMessage() +". stmt=" + sql.toString());
           throw new SupplyWebSystemError(1000,e);
         }              
		
         StringBuffer strDebug = new StringBuffer( sql.toString() );
         strDebug.append(bindWhereVariables(filter,stmt, sql, securityArgs) );
         
         Debug.println(Debug.SQL, strDebug.toString() );
         
         try {  				
            // The result is true when any row matched the filter, not only when exactly one did.
            if( stmt.executeUpdate() > 0 ) {
               return true;
            } else {
               return false;
            }
         } catch (SQLException e) {
         // A unique-key violation is recognised by the subclass's database-specific error code. It
         // is reported as ItemAlreadyExistsException, and every other SQL error becomes a system
         // error.
         if ( getUniqueConstraintViolationCode() == e.getErrorCode()) {
            throw new ItemAlreadyExistsException();
         } else {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError(1000,e);
         }
      }
      } finally {
         if (stmt != null) utility.closeStatement(stmt);
     }   
   }   
   
   /**
    * Remove the specified row from the database.
    *
    * @param pkValue - the primary key value for the row to remove
    * @throws ChildRowExistsException - when child rows exist
    */
   public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

      StringBuffer sql = new StringBuffer("delete from RL_UNPUB_SCHEDULE ");
      sql.append("where RL_UNPUB_SCHEDULE_ID=?");
      
      StringBuffer strDebug = new StringBuffer( sql.toString() );
      PreparedStatement stmt = null;
      try {		
         stmt = con.prepareStatement(sql.toString());
         stmt.setLong(1,pkValue);		
         
         strDebug.append("; 1=");
         strDebug.append(pkValue);		
         Debug.println(Debug.SQL, strDebug.toString() );
         
         // The result is true only when exactly one row was deleted. A missing key returns false
         // and does not throw.
         if( stmt.executeUpdate() == 1 ) {
            return true;
         } else {
            return false;
         }
      } catch (SQLException e) {
         // A foreign-key failure from existing child rows is turned into ChildRowExistsException.
         // All other SQL errors become SupplyWebSystemError.
         if(utility.isChildRowException(e)) {
            Debug.println(Debug.ERROR, "Constraint violation while removing RL_UNPUB_SCHEDULE: " + 
                pkValue);
            throw new ChildRowExistsException(123);
         } else {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError(1000,e);
         }
      } finally {
         if (stmt != null) utility.closeStatement(stmt);
      }                 
   }

   /**
    * Remove the specified row from the database.
    *
    * @param value - the RlUnpubScheduleBean
    * @throws ChildRowExistsException - when child rows exists in the table
    */
   public boolean remove(RlUnpubScheduleBean value, Connection con) throws ChildRowExistsException {

      StringBuffer sql = new StringBuffer("delete from RL_UNPUB_SCHEDULE ");
      sql.append("where RL_UNPUB_SCHEDULE_ID=?");

      StringBuffer strDebug = new StringBuffer( sql.toString() );
      PreparedStatement stmt = null;
      try {		
         stmt = con.prepareStatement(sql.toString());
         // The key comes from the bean's getPk(). The rest of the bean is ignored.
         stmt.setLong(1,value.getPk());		
         
         strDebug.append("; 1=");
         strDebug.append(value.getPk());		
         Debug.println(Debug.SQL, strDebug.toString() );
         
         if( stmt.executeUpdate() == 1 ) {
            return true;
         } else {
            return false;
         }
      } catch (SQLException e) {
         if(utility.isChildRowException(e)) {
            Debug.println(Debug.ERROR, "Constraint violation while removing RL_UNPUB_SCHEDULE: " + 
               value.getPk());
            throw new ChildRowExistsException(123);
         } else {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError(1000,e);
         }
      } finally {
         if (stmt != null) utility.closeStatement(stmt);
      }                 
   }	
	
   /**
    * Remove the specified rows from the database with a single statement.
    *
    * @param value - a collection of Long primary keys to remove
    * @throws ChildRowExistsException - when one or more child rows exist
    */
   public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
      // Build comma delimited PK's of the collection
      String pksWithCommas = "";
      Iterator iterator = value.iterator();
      while (iterator.hasNext()) {
         // Every element must be a Long, or the cast throws ClassCastException. The keys are
         // joined with commas, so {5, 9, 12} gives "5,9,12".
         Long pk = (Long) iterator.next();
         if (pksWithCommas.length() > 0)
            pksWithCommas = pksWithCommas + "," + pk.toString();
         else
            pksWithCommas = pk.toString();
      }

      StringBuffer sql = new StringBuffer("delete from RL_UNPUB_SCHEDULE ");
      // The keys are written into the statement text rather than bound as parameters.
      sql.append("where RL_UNPUB_SCHEDULE_ID in (");
      sql.append(pksWithCommas);
      sql.append(")");
      Debug.println(Debug.SQL, sql.toString() );
      
      Statement stmt = null;
      try {		
         stmt = con.createStatement();	
         if( stmt.executeUpdate(sql.toString()) > 0 ) {
            return true;
         } else {
            return false;
         }
      } catch (SQLException e) {
         if(utility.isChildRowException(e)) {
            Debug.println(Debug.ERROR, "Constraint violation while removing RL_UNPUB_SCHEDULE: " + 
                pksWithCommas);
            throw new ChildRowExistsException(123);
         } else {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
            throw new SupplyWebSystemError(1000,e);
         }
      } finally {
         if (stmt != null) utility.closeStatement(stmt);
      }                                   
   }

   /**
    * Delete all records that satisfy the filter bean from the database
    *
    * @param filter - the RlUnpubScheduleFilterBean selecting the rows to delete
    * @throws ChildRowExistsException - when one or more child rows exist
    */
   public boolean remove(RlUnpubScheduleFilterBean filter, Connection con) 
      throws ChildRowExistsException {

      // This stays empty. It appears only in the constraint log message.
      String pksWithCommas = "";

      StringBuffer sql = new StringBuffer("delete from RL_UNPUB_SCHEDULE ");
      sql.append(" where ");
      
      // The delete covers every row that the filter's where clause matches.
      buildWhereClauseWithoutBindVariables(filter,sql);
      long[] securityArgs = null;
         
      PreparedStatement stmt = null;
      try {
         try {		
            stmt = con.prepareStatement(sql.toString(), 
               ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
         } catch(SQLException e) {
           Debug.println(Debug.ERROR,
            "SQLException=" + e.getMessage() +". stmt=" + sql.toString());
           throw new SupplyWebSystemError(1000,e);
         }              
                  
         StringBuffer strDebug = new StringBuffer( sql.toString() );
         strDebug.append(bindWhereVariables(filter,stmt, sql, securityArgs) );
                  	 
         Debug.println(Debug.SQL, strDebug.toString() );	
         try {						
            if( stmt.executeUpdate() > 0 ) {
               return true;
            } else {
               return false;
            }
         } catch (SQLException e) {
            if(utility.isChildRowException(e)) {
               Debug.println(Debug.ERROR, "Constraint violation while removing RL_UNPUB_SCHEDULE: " + pksWithCommas);
               throw new ChildRowExistsException(123);
            } else {
               Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
               throw new SupplyWebSystemError(1000,e);
            }
         }
      } finally {
         if (stmt != null) utility.closeStatement(stmt);
      }                        
   }

   //**************************************************************************************
   // Sorting routines...

   /**
    * Returns the orderBy clause
    *
    * @return the order by clause of the select
    */
   public String getOrderBy() {
      return orderBy;
   }

   /**
    * Strategy method, must append to the current orderBy.
    */
   private void appendToOrderBy(String orderByAppend, String strType, int direction) {
      
      if (orderBy.length() > 0) {
         orderBy = orderBy + ", ";
      } else {
         orderBy = " order by ";
      }
      // Only the exact type name "String" gets the upper() wrapper. "long", "Long", "EzDate" and
      // "Boolean" columns sort on their raw value.
      boolean bString = strType.equals("String");
      
      if (bString) orderBy = orderBy + "upper(";

      orderBy = orderBy + orderByAppend;

      if (bString) orderBy = orderBy + ")";

      // direction 2 means descending order
      if (LoadOrder.DESC == direction) {
         orderBy = orderBy + " DESC";
      }
   }

   /**
    * Resets the orderBy clause
    *
    * The order by clause can get accumulated, unless it is manually reset like this.
    */
   public void resetOrderBy() {
      // Sort keys build up across calls and across loads until this is called.
      orderBy = "";
   }
 

   /**
    * order by RlUnpubScheduleId
    */
   public void setOrderByRlUnpubScheduleId() { 
      // With no direction given, the order is ascending.
      appendToOrderBy("RL_UNPUB_SCHEDULE_ID","long", LoadOrder.ASC);
   }
   
   /**
    * order by RlUnpubScheduleId
    * 
    * @param direction  asc desc
    */
   public void setOrderByRlUnpubScheduleId(int direction) { 
      appendToOrderBy("RL_UNPUB_SCHEDULE_ID","long", direction);
   }
   /**
    * order by EzBuyerSupplierId
    */
   public void setOrderByEzBuyerSupplierId() { 
      appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", LoadOrder.ASC);
   }
   
   /**
    * order by EzBuyerSupplierId
    * 
    * @param direction  asc desc
    */
   public void setOrderByEzBuyerSupplierId(int direction) { 
      appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", direction);
   }
   /**
    * order by EzFacilityId
    */
   public void setOrderByEzFacilityId() { 
      appendToOrderBy("EZ_FACILITY_ID","Long", LoadOrder.ASC);
   }
   
   /**
    * order by EzFacilityId
    * 
    * @param direction  asc desc
    */
   public void setOrderByEzFacilityId(int direction) { 
      appendToOrderBy("EZ_FACILITY_ID","Long", direction);
   }
   /**
    * order by EzShipToId
    */
   public void setOrderByEzShipToId() { 
      appendToOrderBy("EZ_SHIP_TO_ID","Long", LoadOrder.ASC);
   }
   
   /**
    * order by EzShipToId
    * 
    * @param direction  asc desc
    */
   public void setOrderByEzShipToId(int direction) { 
      appendToOrderBy("EZ_SHIP_TO_ID","Long", direction);
   }
   /**
    * order by GwDocumentTypeId
    */
   public void setOrderByGwDocumentTypeId() { 
      appendToOrderBy("GW_DOCUMENT_TYPE_ID","Long", LoadOrder.ASC);
   }
   
   /**
    * order by GwDocumentTypeId
    * 
    * @param direction  asc desc
    */
   public void setOrderByGwDocumentTypeId(int direction) { 
      appendToOrderBy("GW_DOCUMENT_TYPE_ID","Long", direction);
   }
   /**
    * order by EzTimeZoneId
    */
   public void setOrderByEzTimeZoneId() { 
      appendToOrderBy("EZ_TIME_ZONE_ID","Long", LoadOrder.ASC);
   }
   
   /**
    * order by EzTimeZoneId
    * 
    * @param direction  asc desc
    */
   public void setOrderByEzTimeZoneId(int direction) { 
      appendToOrderBy("EZ_TIME_ZONE_ID","Long", direction);
   }
   /**
    * order by CreateUserId
    */
   public void setOrderByCreateUserId() { 
      appendToOrderBy("CREATE_USER_ID","Long", LoadOrder.ASC);
   }
   
   /**
    * order by CreateUserId
    * 
    * @param direction  asc desc
    */
   public void setOrderByCreateUserId(int direction) { 
      appendToOrderBy("CREATE_USER_ID","Long", direction);
   }
   /**
    * order by CreateTs
    */
   public void setOrderByCreateTs() { 
      appendToOrderBy("CREATE_TS","EzDate", LoadOrder.ASC);
   }
   
   /**
    * order by CreateTs
    * 
    * @param direction  asc desc
    */
   public void setOrderByCreateTs(int direction) { 
      appendToOrderBy("CREATE_TS","EzDate", direction);
   }
   /**
    * order by UpdateUserId
    */
   public void setOrderByUpdateUserId() { 
      appendToOrderBy("UPDATE_USER_ID","Long", LoadOrder.ASC);
   }
   
   /**
    * order by UpdateUserId
    * 
    * @param direction  asc desc
    */
   public void setOrderByUpdateUserId(int direction) { 
      appendToOrderBy("UPDATE_USER_ID","Long", direction);
   }
   /**
    * order by UpdateTs
    */
   public void setOrderByUpdateTs() { 
      appendToOrderBy("UPDATE_TS","EzDate", LoadOrder.ASC);
   }
   
   /**
    * order by UpdateTs
    * 
    * @param direction  asc desc
    */
   public void setOrderByUpdateTs(int direction) { 
      appendToOrderBy("UPDATE_TS","EzDate", direction);
   }
   /**
    * order by ReleaseNoTx
    */
   public void setOrderByReleaseNoTx() { 
      appendToOrderBy("RELEASE_NO_TX","String", LoadOrder.ASC);
   }
   
   /**
    * order by ReleaseNoTx
    * 
    * @param direction  asc desc
    */
   public void setOrderByReleaseNoTx(int direction) { 
      appendToOrderBy("RELEASE_NO_TX","String", direction);
   }
   /**
    * order by ReleaseTs
    */
   public void setOrderByReleaseTs() { 
      appendToOrderBy("RELEASE_TS","EzDate", LoadOrder.ASC);
   }
   
   /**
    * order by ReleaseTs
    * 
    * @param direction  asc desc
    */
   public void setOrderByReleaseTs(int direction) { 
      appendToOrderBy("RELEASE_TS","EzDate", direction);
   }
   /**
    * order by ShipDeliveryCd
    */
   public void setOrderByShipDeliveryCd() { 
      appendToOrderBy("SHIP_DELIVERY_CD","String", LoadOrder.ASC);
   }
   
   /**
    * order by ShipDeliveryCd
    * 
    * @param direction  asc desc
    */
   public void setOrderByShipDeliveryCd(int direction) { 
      appendToOrderBy("SHIP_DELIVERY_CD","String", direction);
   }
   /**
    * order by PoNoTx
    */
   public void setOrderByPoNoTx() { 
      appendToOrderBy("PO_NO_TX","String", LoadOrder.ASC);
   }
   
   /**
    * order by PoNoTx
    * 
    * @param direction  asc desc
    */
   public void setOrderByPoNoTx(int direction) { 
      appendToOrderBy("PO_NO_TX","String", direction);
   }
   /**
    * order by TestYn
    */
   public void setOrderByTestYn() { 
      appendToOrderBy("TEST_YN","Boolean", LoadOrder.ASC);
   }
   
   /**
    * order by TestYn
    * 
    * @param direction  asc desc
    */
   public void setOrderByTestYn(int direction) { 
      appendToOrderBy("TEST_YN","Boolean", direction);
   }
   /**
    * order by PurposeCodeTx
    */
   public void setOrderByPurposeCodeTx() { 
      appendToOrderBy("PURPOSE_CODE_TX","String", LoadOrder.ASC);
   }
   
   /**
    * order by PurposeCodeTx
    * 
    * @param direction  asc desc
    */
   public void setOrderByPurposeCodeTx(int direction) { 
      appendToOrderBy("PURPOSE_CODE_TX","String", direction);
   }
   /**
    * order by ReplacementCodeTx
    */
   public void setOrderByReplacementCodeTx() { 
      appendToOrderBy("REPLACEMENT_CODE_TX","String", LoadOrder.ASC);
   }
   
   /**
    * order by ReplacementCodeTx
    * 
    * @param direction  asc desc
    */
   public void setOrderByReplacementCodeTx(int direction) { 
      appendToOrderBy("REPLACEMENT_CODE_TX","String", direction);
   }

   //**************************************************************************************
   // The following methods are used for paging lists
  
   public int getLoadStartIndex() {
      return loadStartIndex;
   }
  
   /**
    * The index is 1-based and is used only by the next collection load, which resets it to 1
    * afterwards.
    */
   public void setLoadStartIndex(int startIndex) {
      this.loadStartIndex = startIndex;
   }

   public int getLoadCount() {
      return loadCount;
   }
  
   /**
    * Sets the number of objects to load into the collection.  Leave 0 for all rows.
    *
    * @param count the number of beans to return in the collection
    */
   public void setLoadCount(int count) {
      // A value of 0 loads all rows; a positive value caps the page size.
      loadCount = count;
   }
  
   /**
    * This is valid only after a collection load that found rows.
    */
   public int getLoadQueryCount() {
      return loadQueryCount;
   }
  
   /**
    * This restores the defaults: start at row 1, no limit, and no recorded total.
    */
   public void resetLoadVariables() {
      loadStartIndex 	= 1;
      loadCount 			= 0;
      loadQueryCount		= 0;		
   }
  
   //**************************************************************************************
   // SQL Builder routines...


	   protected long[] buildWhereClauseWithoutBindVariables(RlUnpubScheduleFilterBean filter, StringBuffer sql) {
   
        // Each field is offered twice: once as a single value and once as a parameter list, both
        // under the same operator. Every prepWhere result is appended onto the same sql buffer it
        // was given.
        sql.append(utility.prepWhere("RL_UNPUB_SCHEDULE_ID", filter.getRlUnpubScheduleId(), sql, filter.getOpRlUnpubScheduleId()));
        sql.append(utility.prepWhere("RL_UNPUB_SCHEDULE_ID", filter.getRlUnpubScheduleIdParams(), sql, filter.getOpRlUnpubScheduleId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
        sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));
        sql.append(utility.prepWhere("EZ_TIME_ZONE_ID", filter.getEzTimeZoneId(), sql, filter.getOpEzTimeZoneId()));
        sql.append(utility.prepWhere("EZ_TIME_ZONE_ID", filter.getEzTimeZoneIdParams(), sql, filter.getOpEzTimeZoneId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
        // String columns are compared through upper(), so these filters match without regard to
        // case.
        sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTx(), sql, filter.getOpReleaseNoTx()));
        sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTxParams(), sql, filter.getOpReleaseNoTx()));
        sql.append(utility.prepWhere("RELEASE_TS", filter.getReleaseTs(), sql, filter.getOpReleaseTs()));
        sql.append(utility.prepWhere("RELEASE_TS", filter.getReleaseTsParams(), sql, filter.getOpReleaseTs()));
        sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCd(), sql, filter.getOpShipDeliveryCd()));
        sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCdParams(), sql, filter.getOpShipDeliveryCd()));
        sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
        sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));
        sql.append(utility.prepWhere("TEST_YN", filter.getTestYn(), sql, filter.getOpTestYn()));
        sql.append(utility.prepWhere("TEST_YN", filter.getTestYnParams(), sql, filter.getOpTestYn()));
        sql.append(utility.prepWhere("upper(PURPOSE_CODE_TX)", filter.getPurposeCodeTx(), sql, filter.getOpPurposeCodeTx()));
        sql.append(utility.prepWhere("upper(PURPOSE_CODE_TX)", filter.getPurposeCodeTxParams(), sql, filter.getOpPurposeCodeTx()));
        sql.append(utility.prepWhere("upper(REPLACEMENT_CODE_TX)", filter.getReplacementCodeTx(), sql, filter.getOpReplacementCodeTx()));
        sql.append(utility.prepWhere("upper(REPLACEMENT_CODE_TX)", filter.getReplacementCodeTxParams(), sql, filter.getOpReplacementCodeTx()));
      return null;
   }
   
   
   protected String bindWhereVariables(RlUnpubScheduleFilterBean filter, PreparedStatement stmt,
      StringBuffer sql, long[] securityArgs) {
				// This text is used only for logging the bound values after the SQL.
				StringBuffer retString = new StringBuffer();
        int iParam = 1;
        // Parameter indexes start at 1. Each call returns how many parameters it bound, which
        // moves iParam on to the next free placeholder. For example, if the first field binds 1
        // value and the second binds 3, the third field starts at index 5.
        iParam += utility.prepAndString(filter.getRlUnpubScheduleId(),filter.getRlUnpubScheduleIdParams(),stmt,sql,iParam,retString,"RlUnpubSchedule");
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(),filter.getEzBuyerSupplierIdParams(),stmt,sql,iParam,retString,"RlUnpubSchedule");
        iParam += utility.prepAndString(filter.getEzFacilityId(),filter.getEzFacilityIdParams(),stmt,sql,iParam,retString,"RlUnpubSchedule");
        iParam += utility.prepAndString(filter.getEzShipToId(),filter.getEzShipToIdParams(),stmt,sql,iParam,retString,"RlUnpubSchedule");
        iParam += utility.prepAndString(filter.getGwDocumentTypeId(),filter.getGwDocumentTypeIdParams(),stmt,sql,iParam,retString,"RlUnpubSchedule");
        iParam += utility.prepAndString(filter.getEzTimeZoneId(),filter.getEzTimeZoneIdParams(),stmt,sql,iParam,retString,"RlUnpubSchedule");
        iParam += utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams(),stmt,sql,iParam,retString,"RlUnpubSchedule");
        iParam += utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(),stmt,sql,iParam,retString,"RlUnpubSchedule");
        iParam += utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams(),stmt,sql,iParam,retString,"RlUnpubSchedule");
        iParam += utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams(),stmt,sql,iParam,retString,"RlUnpubSchedule");
        iParam += utility.prepAndString(filter.getReleaseNoTx(),filter.getReleaseNoTxParams(),stmt,sql,iParam,retString,"RlUnpubSchedule");
        iParam += utility.prepAndString(filter.getReleaseTs(),filter.getReleaseTsParams(),stmt,sql,iParam,retString,"RlUnpubSchedule");
        iParam += utility.prepAndString(filter.getShipDeliveryCd(),filter.getShipDeliveryCdParams(),stmt,sql,iParam,retString,"RlUnpubSchedule");
        iParam += utility.prepAndString(filter.getPoNoTx(),filter.getPoNoTxParams(),stmt,sql,iParam,retString,"RlUnpubSchedule");
        iParam += utility.prepAndString(filter.getTestYn(),filter.getTestYnParams(),stmt,sql,iParam,retString,"RlUnpubSchedule");
        iParam += utility.prepAndString(filter.getPurposeCodeTx(),filter.getPurposeCodeTxParams(),stmt,sql,iParam,retString,"RlUnpubSchedule");
        iParam += utility.prepAndString(filter.getReplacementCodeTx(),filter.getReplacementCodeTxParams(),stmt,sql,iParam,retString,"RlUnpubSchedule");
    
        return retString.toString();	
   }

   /**
    * This always returns a single space, so adding it to the SQL adds no locking clause.
    */
   public String getLockStrategy() {
      return (" ");
   }
   
}
