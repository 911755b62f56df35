/*
 * Provides JDBC reads, filtered counts, updates, deletes and batched writes for rows of the
 * GW_DOCUMENT_TYPE table, turning each row into a GwDocumentTypeBean. Subclasses supply the
 * vendor-specific parts: the SELECT and COUNT prefixes, the insert and update SQL text, batch
 * execution and the unique-constraint error code. Filtered operations build their WHERE text
 * first, prepare the statement, then bind the values in a second pass whose column order must
 * match the first. Sort order, paging settings and queued batch SQL live in instance fields, so
 * they carry over between calls on the same object until reset. Every SQLException that is not
 * mapped to a domain exception is logged and rethrown as SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.gw;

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
 * Abstract base for the table's DAO; a concrete subclass must implement the SQL-building and batch
 * hooks, and setUtility must be called before any method that reads columns, builds clauses or
 * closes statements.
 */
public abstract class GwDocumentTypeDaoImpl implements GwDocumentTypeDao 
{
   /**
    * Used only by the delete statements; the other SQL in this class spells the table name out
    * directly or gets it from selectFrom/selectCount.
    */
   protected static final String tableName = "GW_DOCUMENT_TYPE";
   /**
    * Helper for every column read, WHERE fragment, bind step, update fragment, constraint check
    * and statement close; all of those fail if it was never set.
    */
   protected DaoUtility utility;

   /**
    * Accumulated ORDER BY clause, empty when no sort is set. load(Connection) and filterLoad
    * append it; filterLoadCount and load by key do not. It keeps growing across calls until
    * resetOrderBy clears it.
    */
   protected String orderBy = "";
   
   public void setUtility(DaoUtility utility){
      this.utility=utility;
   }
   
   /**
    * Loads one row by primary key and ignores both the sort clause and the paging fields. Unlike
    * loadCollection it does not fire the loaded event. No matching row gives
    * ItemNotFoundException; a database failure gives SupplyWebSystemError.
    */
   public GwDocumentTypeBean load(long pkValue, Connection con) throws ItemNotFoundException {

      //Create the sql string
      StringBuffer sql = selectFrom();
      // "where" is appended with no leading space, so this relies on selectFrom() ending in
      // whitespace.
      sql.append("where " + "GW_DOCUMENT_TYPE_ID" + "=?"); 
           
      // Copy of the SQL that gets the bound key added for the log, e.g. "...=?; 1=42".
      StringBuffer strDebug = new StringBuffer(sql.toString());
      PreparedStatement stmt = null;
      ResultSet rSet = null;
     try{
      
      stmt = con.prepareStatement(sql.toString());   
      stmt.setLong(1,pkValue ) ;
      strDebug.append("; 1=");
      strDebug.append(pkValue);

     Debug.println(Debug.SQL,strDebug.toString());
     rSet=stmt.executeQuery();

      
      // Only the first matching row is read; any further rows are ignored.
      if (rSet.next()){
         // Column positions run from 1 to 19 and must follow the order of selectFrom()'s select
         // list; a reordered select list would put values into the wrong fields.
         int i=1;
         // The key goes into a primitive long, while every other column goes into a wrapper type,
         // which can hold null.
         long GwDocumentTypeId = utility.getlong(i++, rSet);
         Long CreateUserId = utility.getLong(i++, rSet);
         EzDate CreateTs = utility.getEzDate(i++, rSet);
         Long UpdateUserId = utility.getLong(i++, rSet);
         EzDate UpdateTs = utility.getEzDate(i++, rSet);
         Long DocumentTypeNmTcd = utility.getLong(i++, rSet);
         String DocumentTypeSn = utility.getString(i++, rSet);
         Boolean RegeneratableYn = utility.getBoolean(i++, rSet);
         Boolean ImportableYn = utility.getBoolean(i++, rSet);
         Boolean BuyerExportableYn = utility.getBoolean(i++, rSet);
         Boolean SellerExportableYn = utility.getBoolean(i++, rSet);
         Boolean MappableYn = utility.getBoolean(i++, rSet);
         Boolean DisplayableYn = utility.getBoolean(i++, rSet);
         Boolean SchedulableYn = utility.getBoolean(i++, rSet);
         Boolean DemandYn = utility.getBoolean(i++, rSet);
         Boolean VanExportableYn = utility.getBoolean(i++, rSet);
         Long DemandPeckingOrderNo = utility.getLong(i++, rSet);
         Boolean CustomerExportableUiYn = utility.getBoolean(i++, rSet);
         Boolean SupplierExportableUiYn = utility.getBoolean(i++, rSet);
         GwDocumentTypeBean dvo = new GwDocumentTypeBean(GwDocumentTypeId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, DocumentTypeNmTcd, DocumentTypeSn, RegeneratableYn, ImportableYn, BuyerExportableYn, SellerExportableYn, MappableYn, DisplayableYn, SchedulableYn, DemandYn, VanExportableYn, DemandPeckingOrderNo, CustomerExportableUiYn, SupplierExportableUiYn);
         return dvo;
      }
      else
         throw new ItemNotFoundException(121);
    }
     catch(SQLException e){  

     Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());           
    // load declares only ItemNotFoundException, so by Java's rules SupplyWebSystemError must be
    // unchecked; callers are not forced to catch it.
    throw new SupplyWebSystemError(1000, e);
    }
    finally{
      // Only the statement is handed to the utility; the result set is not closed separately here.
      if (stmt != null) utility.closeStatement(stmt);
    }
        
   }

   /**
    * Loads every row in the current sort order and applies the paging fields through
    * loadCollection. An empty result, or a start index past the last row, ends in
    * ItemNotFoundException.
    */
   public Collection load(Connection con) throws ItemNotFoundException {
    //Create the sql string
     StringBuffer sql = selectFrom();

     if (orderBy.length() > 0)
        sql.append(orderBy);

     Debug.println(Debug.SQL,sql.toString());
     Statement stmt = null;
     ResultSet rSet = null;

     try{
        // The result set must be scrollable because loadCollection jumps with absolute() and calls
        // last(); a forward-only result set would not allow either.
        stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        rSet=stmt.executeQuery(sql.toString());
        Collection list = loadCollection(rSet, con);

        return list;
    }
     catch(SQLException e){
     
     Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
     throw new SupplyWebSystemError(1000, e);
    }
    finally{
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

   /**
    * Filtered load that uses the sort order and paging. The WHERE text is built before the
    * statement is prepared, and values are bound afterwards by bindWhereVariables, which walks the
    * columns in the same order.
    */
   public Collection filterLoad(GwDocumentTypeFilterBean filter, Connection con) throws ItemNotFoundException {
     //Create the sql string
     StringBuffer sql = selectFrom();

    // Append the WHERE clause
    sql.append(" where ");

    long[] securityArgs = null;
    // Whatever this returns is passed unchanged to bindWhereVariables.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    // The sort clause must come after the WHERE text, so it is appended only once the filter
    // predicates are in place.
    if (orderBy.length() > 0)
      sql.append(orderBy);

     PreparedStatement stmt = null;
     try {
        // A separate try around prepareStatement, so a prepare failure logs the plain SQL while an
        // execute failure logs the SQL with its bound values.
        try{
           stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        }
        catch(SQLException e){
           Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
           throw new SupplyWebSystemError(1000, e);
        }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binds the filter values into stmt and returns a text listing of them, which is added to
      // the logged SQL.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;      
      try{
        rSet=stmt.executeQuery();
        Collection list = loadCollection(rSet, con);
        return list;
     }
     catch(SQLException e){  
        Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
     }         
  }
  finally{
       if (stmt != null) utility.closeStatement(stmt);
  }
 }
 
/**
 * Counts the rows matching the filter, using selectCount() with the same WHERE building and
 * binding as filterLoad. It adds no sort clause and does not touch the paging fields.
 */
public long filterLoadCount(GwDocumentTypeFilterBean filter, Connection con) throws ItemNotFoundException {
     //Create the sql string
     StringBuffer sql = selectCount();

    // Append the WHERE clause
    sql.append(" where ");

    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

     PreparedStatement stmt = null;
     try {
        try{
           stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        }
        catch(SQLException e){
           Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
           throw new SupplyWebSystemError(1000, e);
        }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;      
      long count = 0;
      try{
        rSet=stmt.executeQuery();
        // A count query yields one row; the loop keeps the first column of the last row read. If
        // no row comes back the result stays 0.
        while(rSet.next()){
          count = rSet.getLong(1);
        }
     }
     catch(SQLException e){  
        Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
     }
     return count;
   }
   finally{
       if (stmt != null) utility.closeStatement(stmt);
   }  
 }
  
  /**
   * Must return the SELECT prefix with the 19 columns in the order that load and loadCollection
   * read them.
   */
  protected abstract StringBuffer selectFrom();
  /**
   * Must return the COUNT prefix that filterLoadCount puts in front of the WHERE clause.
   */
  protected abstract StringBuffer selectCount();
  /**
   * Same load with no connection, so the loaded event is fired with a null connection.
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException{
     return loadCollection(rSet, null);
  }
  /**
   * Reads the rows starting at 1-based row loadStartIndex and stops after loadCount rows, or at
   * the end when loadCount is 0. For example, with 25 rows, start 11 and count 10, rows 11 to 20
   * are read, last() gives loadQueryCount 25 and the start goes back to 1. With start 21 it reads
   * rows 21 to 25 and ends when absolute(26) returns false.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException{
     Collection list = new ArrayList();
     int rowsLoaded=0;
     // absolute() returns false past the last row, which ends the loop; the post-increment moves
     // the start index forward with each row read.
     while(rSet.absolute(loadStartIndex++)){
         int i=1;
        // Same column order as in load(long, Connection); both must match selectFrom().
        long GwDocumentTypeId = utility.getlong(i++, rSet);
        Long CreateUserId = utility.getLong(i++, rSet);
        EzDate CreateTs = utility.getEzDate(i++, rSet);
        Long UpdateUserId = utility.getLong(i++, rSet);
        EzDate UpdateTs = utility.getEzDate(i++, rSet);
        Long DocumentTypeNmTcd = utility.getLong(i++, rSet);
        String DocumentTypeSn = utility.getString(i++, rSet);
        Boolean RegeneratableYn = utility.getBoolean(i++, rSet);
        Boolean ImportableYn = utility.getBoolean(i++, rSet);
        Boolean BuyerExportableYn = utility.getBoolean(i++, rSet);
        Boolean SellerExportableYn = utility.getBoolean(i++, rSet);
        Boolean MappableYn = utility.getBoolean(i++, rSet);
        Boolean DisplayableYn = utility.getBoolean(i++, rSet);
        Boolean SchedulableYn = utility.getBoolean(i++, rSet);
        Boolean DemandYn = utility.getBoolean(i++, rSet);
        Boolean VanExportableYn = utility.getBoolean(i++, rSet);
        Long DemandPeckingOrderNo = utility.getLong(i++, rSet);
        Boolean CustomerExportableUiYn = utility.getBoolean(i++, rSet);
        Boolean SupplierExportableUiYn = utility.getBoolean(i++, rSet);
        GwDocumentTypeBean dvo=new GwDocumentTypeBean(GwDocumentTypeId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, DocumentTypeNmTcd, DocumentTypeSn, RegeneratableYn, ImportableYn, BuyerExportableYn, SellerExportableYn, MappableYn, DisplayableYn, SchedulableYn, DemandYn, VanExportableYn, DemandPeckingOrderNo, CustomerExportableUiYn, SupplierExportableUiYn);
        // No user is known here, so listeners get the event with a null caller.
        User caller = null ;
        // Each bean is passed to the registered load listeners before it is added to the result.
        DaoEventRegistrar.fireLoadedEvent(dvo, caller, con);        
       list.add(dvo);        
       
       // A loadCount of 0 or less means no page limit, so rowsLoaded is only counted when a limit
       // is set.
       if (loadCount > 0) {
         rowsLoaded++;
         if (rowsLoaded == loadCount) break;
       }
     }
     Debug.println(Debug.INFO,"ResultSet.size=" + list.size());

     // After a non-empty load, loadQueryCount holds the total row count of the query rather than
     // the page size, taken from the row number of the last row. loadStartIndex then goes back to
     // 1, so a caller who wants the next page has to set it again. An empty load resets it to 1
     // as well, before the exception is thrown.
     if(list.size()>0){
    	// last() moves the cursor to the final row of the whole query, not of the page, which is
    	// why the result set has to be scrollable.
    	rSet.last();
    	loadQueryCount = rSet.getRow();
    	
    	loadStartIndex=1;
        return list;                  
     }
     else {
        loadStartIndex=1;
        throw new ItemNotFoundException(121);
     }
  }        
  
   /* batch SQL to store */
   protected ArrayList _alBatchSqlStrings = new ArrayList();
   
   /**
    * Returns the live list itself, not a copy, so a caller that changes it changes what
    * executeBatch will run.
    */
   public Collection getBatchStrings() {
      return _alBatchSqlStrings;
   }   
   
   /**
    * Queues the insert text built by the subclass; nothing reaches the database until
    * executeBatch.
    */
   public void addCreateToBatch(GwDocumentTypeBean value, User user) {
   
     Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
     
     String sql = buildInsertSql(value, user);
     
     _alBatchSqlStrings.add(sql);
     return;
   }
 
   /**
    * Same as addCreateToBatch, but the text comes from buildInsertChildOfSql.
    */
   public void addCreateToBatchChildOf(GwDocumentTypeBean value, User user) {
   
      Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
     
          String sql = buildInsertChildOfSql(value, user);
     
     
     _alBatchSqlStrings.add(sql);
     
     return;
   }
   

   /**
    * Queues update text built by buildUpdateSql; it runs in list order with the other queued
    * statements.
    */
   public void addUpdateToBatch(GwDocumentTypeBean value, User user) {   
      Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");   

      String sql = buildUpdateSql(value, user);
      
      _alBatchSqlStrings.add(sql);

   return;
   }


   /**
    * Subclass hook that runs the filled batch on stmt and turns a duplicate-key failure into
    * ItemAlreadyExistsException.
    */
   protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
			      	  	
   /**
    * Runs every queued statement in the order it was added, using one Statement. The queue is
    * cleared only when this completes normally; after ItemAlreadyExistsException or
    * SupplyWebSystemError it still holds all statements, so the caller must call resetBatch before
    * queuing new work or the old statements run again.
    */
   public void executeBatch(Connection con) throws ItemAlreadyExistsException{
      Debug.println(Debug.SQL,"SQL batch being executed...");     
      Statement stmt = null;
      
    try{
       stmt = con.createStatement();

      	Iterator it = _alBatchSqlStrings.iterator();
        while(it.hasNext()){
          // Each queued entry is turned into text with toString, so the strings must be complete
          // statements with values in place, because a plain Statement batch cannot bind
          // parameters.
          stmt.addBatch(it.next().toString());
        }
        
        executeBatch(con, stmt);        
 
     }
     catch(SQLException e){
        Debug.println(Debug.ERROR,"SQLException while running batch on GW_DOCUMENT_TYPE: " + e.getMessage());
        throw new SupplyWebSystemError(1000, e);
     }  
     finally{
       if (stmt != null) utility.closeStatement(stmt);
     }
     _alBatchSqlStrings.clear();
     return;
   }
   
   /**
    * Discards all queued statements without running them.
    */
   public void resetBatch(){
      Debug.println(Debug.SQL,"SQL batch cleared");     
      _alBatchSqlStrings.clear();
   }   	  	
	  
   	
   /**
    * The three builders return complete SQL text for the batch; the user argument is available to
    * them for the audit columns.
    */
   protected abstract String buildInsertSql(GwDocumentTypeBean value, User user);
   protected abstract String buildInsertChildOfSql(GwDocumentTypeBean value, User user);
   protected abstract String buildUpdateSql(GwDocumentTypeBean value, User user);
   
   /**
    * Concrete single-row insert; declared here so the DAO interface is satisfied.
    */
   public abstract long create(GwDocumentTypeBean value, User user, Connection con) throws ItemAlreadyExistsException;
   public abstract boolean store(GwDocumentTypeBean value, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException;

   /* Vendor-specific error code of a unique constraint violation,
      used to raise ItemAlreadyExistsException
   */
   protected abstract int getUniqueConstraintViolationCode();
   
   /**
    * Updates every row matching the filter, not just the row with the bean's key, and writes all
    * non-key columns from the bean. It sets the update user and time on the caller's bean first,
    * so the bean changes even if the update fails. It returns true when at least one row changed;
    * a unique-key clash becomes ItemAlreadyExistsException.
    */
   public boolean store(GwDocumentTypeBean value, GwDocumentTypeFilterBean filter, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException{

      //---- make sure update fields are set ...
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      // The update user is the primary key of the user's contact bean, so user and that contact
      // bean must be non-null.
      value.setUpdateTs(EzDate.getCurrentDate());
      
      // WHERE binding starts at parameter 1 in bindWhereVariables, so the SET fragments built
      // below cannot add placeholders of their own without shifting every filter value.
      StringBuffer sql = new StringBuffer("update GW_DOCUMENT_TYPE set ");
      utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
      utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
      utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
      utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
      utility.prepUpdate(value.getDocumentTypeNmTcd(), sql, "DOCUMENT_TYPE_NM_TCD");
      utility.prepUpdate(value.getDocumentTypeSn(), sql, "DOCUMENT_TYPE_SN");
      utility.prepUpdate(value.getRegeneratableYn(), sql, "REGENERATABLE_YN");
      utility.prepUpdate(value.getImportableYn(), sql, "IMPORTABLE_YN");
      utility.prepUpdate(value.getBuyerExportableYn(), sql, "BUYER_EXPORTABLE_YN");
      utility.prepUpdate(value.getSellerExportableYn(), sql, "SELLER_EXPORTABLE_YN");
      utility.prepUpdate(value.getMappableYn(), sql, "MAPPABLE_YN");
      utility.prepUpdate(value.getDisplayableYn(), sql, "DISPLAYABLE_YN");
      utility.prepUpdate(value.getSchedulableYn(), sql, "SCHEDULABLE_YN");
      utility.prepUpdate(value.getDemandYn(), sql, "DEMAND_YN");
      utility.prepUpdate(value.getVanExportableYn(), sql, "VAN_EXPORTABLE_YN");
      utility.prepUpdate(value.getDemandPeckingOrderNo(), sql, "DEMAND_PECKING_ORDER_NO");
      utility.prepUpdate(value.getCustomerExportableUiYn(), sql, "CUSTOMER_EXPORTABLE_UI_YN");
      utility.prepUpdate(value.getSupplierExportableUiYn(), sql, "SUPPLIER_EXPORTABLE_UI_YN");
    //NOTE the primary key field is not updated


    // Append the WHERE clause
    sql.append(" where ");

    // The WHERE text follows the SET list in the same buffer, and its placeholders are filled
    // after prepareStatement.
    long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
     

     PreparedStatement stmt = null;
     try {
        try{
           stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        }
        catch(SQLException e){
           Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
           throw new SupplyWebSystemError(1000, e);
        }

        StringBuffer strDebug = new StringBuffer(sql.toString());
        strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
        Debug.println(Debug.SQL, strDebug.toString());
           
        try{
           // executeUpdate returns the number of affected rows; zero matching rows gives false
           // with no exception.
           if(stmt.executeUpdate()>0){
              return true;
           }
           else{
              return false;
           }
        }
        catch(SQLException e){
           // Only the subclass's vendor code is treated as a duplicate key; any other failure is
           // logged with the bound values and wrapped.
           if (getUniqueConstraintViolationCode() == e.getErrorCode()){
              throw new ItemAlreadyExistsException();
           }
           else{
              Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
              throw new SupplyWebSystemError(1000, e);
           }
        }
       }
       finally{
          if (stmt != null) utility.closeStatement(stmt);
       }

  }
  
   // just a follow through call to the remove(long pkValue, Connection con) implementation
   public boolean remove(GwDocumentTypeBean vo, Connection con)  throws ChildRowExistsException{
     return remove(vo.getPk(), con);
   }   

   /**
    * Deletes one row by key and returns true only when exactly one row was deleted. If other rows
    * still reference it, the utility reports a child-row error and ChildRowExistsException(123) is
    * thrown.
    */
   public boolean remove(long pkValue, Connection con)  throws ChildRowExistsException{
     //Create the sql string
    StringBuffer sql = new StringBuffer("delete from "+tableName+" ");
    sql.append("where "+"GW_DOCUMENT_TYPE_ID"+"=?"); 

    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    try {
       stmt = con.prepareStatement(sql.toString());
       stmt.setLong(1, pkValue);
       strDebug.append("; 1=");
       strDebug.append(pkValue);
    
       Debug.println(Debug.SQL,strDebug.toString());

       if(stmt.executeUpdate() == 1)
          return true;
       else
          return false;
    }          
    catch (SQLException e){
      // The utility decides, from the SQLException, whether the failure came from dependent rows.
      if (utility.isChildRowException(e) ){

         Debug.println(Debug.ERROR, "Constraint violation while removing GW_DOCUMENT_TYPE: " + pkValue);
         throw new ChildRowExistsException(123);
      }
      else{
         Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
         throw new SupplyWebSystemError(1000, e);
      }   
    }
    finally{
      if (stmt != null) utility.closeStatement(stmt);
    }
   }


   /**
    * The collection has to hold Long keys; any other element type fails the cast. The keys are
    * written straight into an IN list. It returns true when at least one row was deleted.
    */
   public boolean remove(Collection value, Connection con)  throws ChildRowExistsException{
     //Create the sql string
    String pksWithCommas="";

     Iterator iterator = value.iterator();

     // Builds the comma-separated key text, e.g. keys 3, 7 and 12 give "3,7,12" and so "in
     // (3,7,12)"; a null element fails with NullPointerException at toString.
     while (iterator.hasNext()) {
         Long pk = (Long) iterator.next();
         if (pksWithCommas.length() > 0){
           pksWithCommas = pksWithCommas + ","+pk.toString();
         }
         else {
          pksWithCommas = pk.toString();
         }
      }
    // An empty collection leaves pksWithCommas empty, so the statement reads "in ()" and is still
    // sent to the database.
    StringBuffer sql = new StringBuffer("delete from "+tableName+" ");
    sql.append("where "+"GW_DOCUMENT_TYPE_ID" +" in (");
    sql.append(pksWithCommas);
    sql.append(")");
       
     Debug.println(Debug.SQL,sql.toString());
     Statement stmt = null;

    try {

       // A plain Statement is used because the keys are already part of the SQL text.
       stmt = con.createStatement();

       if(stmt.executeUpdate(sql.toString()) > 0)
          return true;
       else
          return false;
    }          
    catch (SQLException e){
      // The log lists every key in the request, since the database error does not say which row
      // had children.
      if (utility.isChildRowException(e)){
         Debug.println(Debug.ERROR, "Constraint violation while removing GW_DOCUMENT_TYPE: " +pksWithCommas);
         throw new ChildRowExistsException(123);
      }
      else{
         Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
         throw new SupplyWebSystemError(1000, e);
      }
    }
     finally{
       if (stmt != null) utility.closeStatement(stmt);
     }
   
     
   }



    /**
     * This deletes every row matching the filter. As with the collection remove, it returns true
     * when at least one row was deleted.
     */
    public boolean remove(GwDocumentTypeFilterBean filter, Connection con)  throws ChildRowExistsException{
     //Create the sql string
    String pksWithCommas="";
    StringBuffer sql = new StringBuffer("delete from "+tableName+" ");
     // Append the WHERE clause
    sql.append(" where ");

    // WHERE text is built before prepare and bound after it, as in filterLoad; the same filter
    // gives the same columns in the same order.
    buildWhereClauseWithoutBindVariables(filter, sql);
    long[] securityArgs = null;

     PreparedStatement stmt = null;
     try {
        try{
           stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        }
        catch(SQLException e){
           Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
           throw new SupplyWebSystemError(1000, e);
        }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binds the filter values and adds their text to the logged statement.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

        Debug.println(Debug.SQL, strDebug.toString());
       
      try{
        if(stmt.executeUpdate() > 0)
          return true;
          else
            return false;
     }
     catch(SQLException e){

      if (utility.isChildRowException(e)){
         Debug.println(Debug.ERROR, "Constraint violation while removing GW_DOCUMENT_TYPE: " +pksWithCommas);
         throw new ChildRowExistsException(123);
      }
      else{
         Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
         throw new SupplyWebSystemError(1000, e);
      }
     }

    
       }
       finally{
          if (stmt != null) utility.closeStatement(stmt);
       }
       
      
     
   }


    /**
     * Returns the clause text as built, e.g. " order by upper(DOCUMENT_TYPE_SN) DESC,
     * GW_DOCUMENT_TYPE_ID", or "" when no sort is set.
     */
    public String getOrderBy() {
       return orderBy;     
    }

    // direction 2 sorts descending; String columns are compared case-insensitively
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
       // The first call starts the clause and later calls add a comma, so the sort keys apply in
       // call order. For example, setOrderByDocumentTypeSn(LoadOrder.DESC) then
       // setOrderByGwDocumentTypeId() gives " order by upper(DOCUMENT_TYPE_SN) DESC,
       // GW_DOCUMENT_TYPE_ID". Calling the same setter twice lists the column twice.
       if (orderBy.length() > 0){
          orderBy += ", ";
       }
       else{
          orderBy = " order by ";         
       }
     
       // Only the exact type name "String" gets upper(); in this class that is DOCUMENT_TYPE_SN
       // alone.
       boolean bString = strType.equals("String");
       if (bString){     
           orderBy += "upper(";        
       }
       orderBy += orderByAppend;
       if (bString){     
           orderBy +=")";        
       }
       // Any direction other than LoadOrder.DESC adds no suffix and so sorts ascending.
       if (LoadOrder.DESC == direction){
         orderBy += " DESC";        
       }
    }

    /**
     * Clears the accumulated sort; it is needed before setting a new order, because the setters
     * only ever append.
     */
    public void resetOrderBy() {
      orderBy = "";
    }

    /**
     * Each column has a no-argument setter that sorts ascending and a setter that takes a
     * LoadOrder direction; both append to the existing clause.
     */
    public void setOrderByGwDocumentTypeId(){     
       appendToOrderBy("GW_DOCUMENT_TYPE_ID","long",LoadOrder.ASC);
    }
    public void setOrderByGwDocumentTypeId(int direction){     
       appendToOrderBy("GW_DOCUMENT_TYPE_ID","long",direction);
    }
    public void setOrderByCreateUserId(){     
       appendToOrderBy("CREATE_USER_ID","Long",LoadOrder.ASC);
    }
    public void setOrderByCreateUserId(int direction){     
       appendToOrderBy("CREATE_USER_ID","Long",direction);
    }
    public void setOrderByCreateTs(){     
       appendToOrderBy("CREATE_TS","EzDate",LoadOrder.ASC);
    }
    public void setOrderByCreateTs(int direction){     
       appendToOrderBy("CREATE_TS","EzDate",direction);
    }
    public void setOrderByUpdateUserId(){     
       appendToOrderBy("UPDATE_USER_ID","Long",LoadOrder.ASC);
    }
    public void setOrderByUpdateUserId(int direction){     
       appendToOrderBy("UPDATE_USER_ID","Long",direction);
    }
    public void setOrderByUpdateTs(){     
       appendToOrderBy("UPDATE_TS","EzDate",LoadOrder.ASC);
    }
    public void setOrderByUpdateTs(int direction){     
       appendToOrderBy("UPDATE_TS","EzDate",direction);
    }
    public void setOrderByDocumentTypeNmTcd(){     
       appendToOrderBy("DOCUMENT_TYPE_NM_TCD","Long",LoadOrder.ASC);
    }
    public void setOrderByDocumentTypeNmTcd(int direction){     
       appendToOrderBy("DOCUMENT_TYPE_NM_TCD","Long",direction);
    }
    public void setOrderByDocumentTypeSn(){     
       appendToOrderBy("DOCUMENT_TYPE_SN","String",LoadOrder.ASC);
    }
    public void setOrderByDocumentTypeSn(int direction){     
       appendToOrderBy("DOCUMENT_TYPE_SN","String",direction);
    }
    public void setOrderByRegeneratableYn(){     
       appendToOrderBy("REGENERATABLE_YN","Boolean",LoadOrder.ASC);
    }
    public void setOrderByRegeneratableYn(int direction){     
       appendToOrderBy("REGENERATABLE_YN","Boolean",direction);
    }
    public void setOrderByImportableYn(){     
       appendToOrderBy("IMPORTABLE_YN","Boolean",LoadOrder.ASC);
    }
    public void setOrderByImportableYn(int direction){     
       appendToOrderBy("IMPORTABLE_YN","Boolean",direction);
    }
    public void setOrderByBuyerExportableYn(){     
       appendToOrderBy("BUYER_EXPORTABLE_YN","Boolean",LoadOrder.ASC);
    }
    public void setOrderByBuyerExportableYn(int direction){     
       appendToOrderBy("BUYER_EXPORTABLE_YN","Boolean",direction);
    }
    public void setOrderBySellerExportableYn(){     
       appendToOrderBy("SELLER_EXPORTABLE_YN","Boolean",LoadOrder.ASC);
    }
    public void setOrderBySellerExportableYn(int direction){     
       appendToOrderBy("SELLER_EXPORTABLE_YN","Boolean",direction);
    }
    public void setOrderByMappableYn(){     
       appendToOrderBy("MAPPABLE_YN","Boolean",LoadOrder.ASC);
    }
    public void setOrderByMappableYn(int direction){     
       appendToOrderBy("MAPPABLE_YN","Boolean",direction);
    }
    public void setOrderByDisplayableYn(){     
       appendToOrderBy("DISPLAYABLE_YN","Boolean",LoadOrder.ASC);
    }
    public void setOrderByDisplayableYn(int direction){     
       appendToOrderBy("DISPLAYABLE_YN","Boolean",direction);
    }
    public void setOrderBySchedulableYn(){     
       appendToOrderBy("SCHEDULABLE_YN","Boolean",LoadOrder.ASC);
    }
    public void setOrderBySchedulableYn(int direction){     
       appendToOrderBy("SCHEDULABLE_YN","Boolean",direction);
    }
    public void setOrderByDemandYn(){     
       appendToOrderBy("DEMAND_YN","Boolean",LoadOrder.ASC);
    }
    public void setOrderByDemandYn(int direction){     
       appendToOrderBy("DEMAND_YN","Boolean",direction);
    }
    public void setOrderByVanExportableYn(){     
       appendToOrderBy("VAN_EXPORTABLE_YN","Boolean",LoadOrder.ASC);
    }
    public void setOrderByVanExportableYn(int direction){     
       appendToOrderBy("VAN_EXPORTABLE_YN","Boolean",direction);
    }
    public void setOrderByDemandPeckingOrderNo(){     
       appendToOrderBy("DEMAND_PECKING_ORDER_NO","Long",LoadOrder.ASC);
    }
    public void setOrderByDemandPeckingOrderNo(int direction){     
       appendToOrderBy("DEMAND_PECKING_ORDER_NO","Long",direction);
    }
    public void setOrderByCustomerExportableUiYn(){     
       appendToOrderBy("CUSTOMER_EXPORTABLE_UI_YN","Boolean",LoadOrder.ASC);
    }
    public void setOrderByCustomerExportableUiYn(int direction){     
       appendToOrderBy("CUSTOMER_EXPORTABLE_UI_YN","Boolean",direction);
    }
    public void setOrderBySupplierExportableUiYn(){     
       appendToOrderBy("SUPPLIER_EXPORTABLE_UI_YN","Boolean",LoadOrder.ASC);
    }
    public void setOrderBySupplierExportableUiYn(int direction){     
       appendToOrderBy("SUPPLIER_EXPORTABLE_UI_YN","Boolean",direction);
    }

  // paging state for collection loads
  protected int loadStartIndex=1;
  /**
   * Maximum rows per collection load; 0 means no limit. loadCollection does not reset it, so it
   * applies to every later load until changed.
   */
  protected int loadCount=0;
  /**
   * Total rows in the last non-empty collection load's query. An empty load leaves the earlier
   * value in place.
   */
  protected int loadQueryCount=0;
   
  public int getLoadStartIndex(){
      return loadStartIndex;
  }
  /**
   * Sets the 1-based row where the next collection load begins. It is reset to 1 after every
   * collection load, so it must be set again before each page.
   */
  public void setLoadStartIndex(int startIndex){
      loadStartIndex=startIndex;
  }

  public int getLoadCount(){
      return loadCount;
  }
  public void setLoadCount(int count){
      loadCount=count;
  }
 
    /**
     * Meaningful only after a non-empty collection load; before that it is 0 or left over from an
     * earlier query.
     */
    public int getLoadQueryCount(){
      return loadQueryCount;
  }    
    /**
     * Puts all three paging fields back to their defaults, so the next load returns every row.
     */
    public void resetLoadVariables(){
      loadStartIndex=1;
      loadCount=0;
      loadQueryCount=0;
    }

   /**
    * For each of the 19 columns it adds a single-value predicate and then a range predicate, both
    * using the filter's operator for that column. This column order must match bindWhereVariables,
    * because the placeholders are numbered in that order. DOCUMENT_TYPE_SN is compared through
    * upper(). It always returns null.
    */
   protected long[] buildWhereClauseWithoutBindVariables(GwDocumentTypeFilterBean filter, StringBuffer sql){
   
      //Append the static values
    
      sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
      //Append the static a range of values.
      sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID",filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));
    
      //Append the static values
    
      sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
      //Append the static a range of values.
      sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
    
      //Append the static values
    
      sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
      //Append the static a range of values.
      sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
    
      //Append the static values
    
      sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
      //Append the static a range of values.
      sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
    
      //Append the static values
    
      sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
      //Append the static a range of values.
      sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
    
      //Append the static values
    
      sql.append(utility.prepWhere("DOCUMENT_TYPE_NM_TCD", filter.getDocumentTypeNmTcd(), sql, filter.getOpDocumentTypeNmTcd()));
      //Append the static a range of values.
      sql.append(utility.prepWhere("DOCUMENT_TYPE_NM_TCD",filter.getDocumentTypeNmTcdParams(), sql, filter.getOpDocumentTypeNmTcd()));
    
      //Append the static values
    
      sql.append(utility.prepWhere("upper(DOCUMENT_TYPE_SN)", filter.getDocumentTypeSn(), sql, filter.getOpDocumentTypeSn()));
      //Append the static a range of values.
      sql.append(utility.prepWhere("upper(DOCUMENT_TYPE_SN)",filter.getDocumentTypeSnParams(), sql, filter.getOpDocumentTypeSn()));
    
      //Append the static values
    
      sql.append(utility.prepWhere("REGENERATABLE_YN", filter.getRegeneratableYn(), sql, filter.getOpRegeneratableYn()));
      //Append the static a range of values.
      sql.append(utility.prepWhere("REGENERATABLE_YN",filter.getRegeneratableYnParams(), sql, filter.getOpRegeneratableYn()));
    
      //Append the static values
    
      sql.append(utility.prepWhere("IMPORTABLE_YN", filter.getImportableYn(), sql, filter.getOpImportableYn()));
      //Append the static a range of values.
      sql.append(utility.prepWhere("IMPORTABLE_YN",filter.getImportableYnParams(), sql, filter.getOpImportableYn()));
    
      //Append the static values
    
      sql.append(utility.prepWhere("BUYER_EXPORTABLE_YN", filter.getBuyerExportableYn(), sql, filter.getOpBuyerExportableYn()));
      //Append the static a range of values.
      sql.append(utility.prepWhere("BUYER_EXPORTABLE_YN",filter.getBuyerExportableYnParams(), sql, filter.getOpBuyerExportableYn()));
    
      //Append the static values
    
      sql.append(utility.prepWhere("SELLER_EXPORTABLE_YN", filter.getSellerExportableYn(), sql, filter.getOpSellerExportableYn()));
      //Append the static a range of values.
      sql.append(utility.prepWhere("SELLER_EXPORTABLE_YN",filter.getSellerExportableYnParams(), sql, filter.getOpSellerExportableYn()));
    
      //Append the static values
    
      sql.append(utility.prepWhere("MAPPABLE_YN", filter.getMappableYn(), sql, filter.getOpMappableYn()));
      //Append the static a range of values.
      sql.append(utility.prepWhere("MAPPABLE_YN",filter.getMappableYnParams(), sql, filter.getOpMappableYn()));
    
      //Append the static values
    
      sql.append(utility.prepWhere("DISPLAYABLE_YN", filter.getDisplayableYn(), sql, filter.getOpDisplayableYn()));
      //Append the static a range of values.
      sql.append(utility.prepWhere("DISPLAYABLE_YN",filter.getDisplayableYnParams(), sql, filter.getOpDisplayableYn()));
    
      //Append the static values
    
      sql.append(utility.prepWhere("SCHEDULABLE_YN", filter.getSchedulableYn(), sql, filter.getOpSchedulableYn()));
      //Append the static a range of values.
      sql.append(utility.prepWhere("SCHEDULABLE_YN",filter.getSchedulableYnParams(), sql, filter.getOpSchedulableYn()));
    
      //Append the static values
    
      sql.append(utility.prepWhere("DEMAND_YN", filter.getDemandYn(), sql, filter.getOpDemandYn()));
      //Append the static a range of values.
      sql.append(utility.prepWhere("DEMAND_YN",filter.getDemandYnParams(), sql, filter.getOpDemandYn()));
    
      //Append the static values
    
      sql.append(utility.prepWhere("VAN_EXPORTABLE_YN", filter.getVanExportableYn(), sql, filter.getOpVanExportableYn()));
      //Append the static a range of values.
      sql.append(utility.prepWhere("VAN_EXPORTABLE_YN",filter.getVanExportableYnParams(), sql, filter.getOpVanExportableYn()));
    
      //Append the static values
    
      sql.append(utility.prepWhere("DEMAND_PECKING_ORDER_NO", filter.getDemandPeckingOrderNo(), sql, filter.getOpDemandPeckingOrderNo()));
      //Append the static a range of values.
      sql.append(utility.prepWhere("DEMAND_PECKING_ORDER_NO",filter.getDemandPeckingOrderNoParams(), sql, filter.getOpDemandPeckingOrderNo()));
    
      //Append the static values
    
      sql.append(utility.prepWhere("CUSTOMER_EXPORTABLE_UI_YN", filter.getCustomerExportableUiYn(), sql, filter.getOpCustomerExportableUiYn()));
      //Append the static a range of values.
      sql.append(utility.prepWhere("CUSTOMER_EXPORTABLE_UI_YN",filter.getCustomerExportableUiYnParams(), sql, filter.getOpCustomerExportableUiYn()));
    
      //Append the static values
    
      sql.append(utility.prepWhere("SUPPLIER_EXPORTABLE_UI_YN", filter.getSupplierExportableUiYn(), sql, filter.getOpSupplierExportableUiYn()));
      //Append the static a range of values.
      sql.append(utility.prepWhere("SUPPLIER_EXPORTABLE_UI_YN",filter.getSupplierExportableUiYnParams(), sql, filter.getOpSupplierExportableUiYn()));
      
      return null;
   }
   
   /**
    * Binds the filter values in the same column order as buildWhereClauseWithoutBindVariables.
    * Each call's return value is added to iParam, so the next column starts at the next free
    * position; a call returning 2 from position 1 moves the next column to 3. retString collects
    * the bound values as text for the log; securityArgs is not read in this body.
    */
   protected String bindWhereVariables(GwDocumentTypeFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs){
   
       StringBuffer retString = new StringBuffer();
       
       int iParam = 1;
       //Set the parameters for the Where FilterBean
    
      iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "GwDocumentType");
    
      iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "GwDocumentType");
    
      iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "GwDocumentType");
    
      iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "GwDocumentType");
    
      iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "GwDocumentType");
    
      iParam += utility.prepAndString(filter.getDocumentTypeNmTcd(), filter.getDocumentTypeNmTcdParams(), stmt, sql, iParam, retString, "GwDocumentType");
    
      iParam += utility.prepAndString(filter.getDocumentTypeSn(), filter.getDocumentTypeSnParams(), stmt, sql, iParam, retString, "GwDocumentType");
    
      iParam += utility.prepAndString(filter.getRegeneratableYn(), filter.getRegeneratableYnParams(), stmt, sql, iParam, retString, "GwDocumentType");
    
      iParam += utility.prepAndString(filter.getImportableYn(), filter.getImportableYnParams(), stmt, sql, iParam, retString, "GwDocumentType");
    
      iParam += utility.prepAndString(filter.getBuyerExportableYn(), filter.getBuyerExportableYnParams(), stmt, sql, iParam, retString, "GwDocumentType");
    
      iParam += utility.prepAndString(filter.getSellerExportableYn(), filter.getSellerExportableYnParams(), stmt, sql, iParam, retString, "GwDocumentType");
    
      iParam += utility.prepAndString(filter.getMappableYn(), filter.getMappableYnParams(), stmt, sql, iParam, retString, "GwDocumentType");
    
      iParam += utility.prepAndString(filter.getDisplayableYn(), filter.getDisplayableYnParams(), stmt, sql, iParam, retString, "GwDocumentType");
    
      iParam += utility.prepAndString(filter.getSchedulableYn(), filter.getSchedulableYnParams(), stmt, sql, iParam, retString, "GwDocumentType");
    
      iParam += utility.prepAndString(filter.getDemandYn(), filter.getDemandYnParams(), stmt, sql, iParam, retString, "GwDocumentType");
    
      iParam += utility.prepAndString(filter.getVanExportableYn(), filter.getVanExportableYnParams(), stmt, sql, iParam, retString, "GwDocumentType");
    
      iParam += utility.prepAndString(filter.getDemandPeckingOrderNo(), filter.getDemandPeckingOrderNoParams(), stmt, sql, iParam, retString, "GwDocumentType");
    
      iParam += utility.prepAndString(filter.getCustomerExportableUiYn(), filter.getCustomerExportableUiYnParams(), stmt, sql, iParam, retString, "GwDocumentType");
    
      iParam += utility.prepAndString(filter.getSupplierExportableUiYn(), filter.getSupplierExportableUiYnParams(), stmt, sql, iParam, retString, "GwDocumentType");
      
     return retString.toString();
    }

    
  
  /**
   * Returns a single space rather than an empty string.
   */
  public String getLockStrategy(){
    return " ";
  }

  
}
