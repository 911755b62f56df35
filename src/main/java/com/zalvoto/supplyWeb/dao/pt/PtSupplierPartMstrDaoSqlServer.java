/*
 * Builds and runs SQL Server SQL for PT_SUPPLIER_PART_MSTR rows, overriding the same hooks of
 * PtSupplierPartMstrDaoImpl. The database assigns the primary key: buildInsertSql leaves
 * PT_SUPPLIER_PART_MSTR_ID out of the column list, and create reads the key back through JDBC
 * generated keys. create and store wrap their statement in DaoEventRegistrar pre- and post-events
 * and stamp audit fields on the bean while building SQL. Both map error codes 2601 and 50000 to
 * ItemAlreadyExistsException. Batch failures are never mapped that way and always end as
 * SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class PtSupplierPartMstrDaoSqlServer extends PtSupplierPartMstrDaoImpl {



    public boolean store(PtSupplierPartMstrBean value, User user, Connection con) 
    throws StaleDataError, ItemAlreadyExistsException 
    { 
 StringBuffer sql = new StringBuffer( ); 
 Statement stmt = null; 

 try 
 { 
     // Pre-update listeners see the bean before buildUpdateSql overwrites its update user and
     // timestamp.
     DaoEventRegistrar.firePreUpdateEvent(value, user, con); 
     sql.append(buildUpdateSql(value, user)); Debug.println(Debug.SQL,
     sql.toString( )); stmt = con.createStatement( ); 

     // Returns true only when exactly one row changed. Any other count, such as 0 when no row has
     // the bean's key, returns false without firing the post-update event.
     if 
     (stmt.executeUpdate(sql.toString()) == 1) { 
  DaoEventRegistrar.firePostUpdateEvent(value, user, con); 
  return true;
      } 
      return false;    

  } 
  catch (SQLException e) 
  { 
      // Either a duplicate key in a unique index (2601) or the code a trigger raises (50000)
      // counts as an existing item. With no braces, only the throw is conditional, and the logging
      // below runs for every other code.
      if 
      (getUniqueConstraintViolationCode( ) == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
      throw new ItemAlreadyExistsException( );        
  Debug.println( 
  Debug.ERROR, 
  new StringBuffer().append("SQLException=").append(
  e.getMessage( )).append(". stmt=").append(sql.toString( ))
  .toString( )); 
  throw new SupplyWebSystemError(1000, e); 
  } 
  finally 
  { 
      // Runs on success, on a false return and on every exception path.
      if (stmt != null) { 
     		utility.closeStatement(stmt); 
     } 
   } 
   
} 
 

    /**
     * Stamps the bean's update user and time first, then writes the create audit columns back from
     * the bean and selects the row by its raw key value.
     */
    protected String buildUpdateSql(PtSupplierPartMstrBean value, User user) {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate( )); 

        StringBuffer sql = new StringBuffer("update PT_SUPPLIER_PART_MSTR set ");

        // Only the first two values pass true to formatSQLText. No ',' is appended ahead of the
        // next assignment for them.
        sql.append( "EZ_SUPPLIER_ID=" ).append(utility.formatSQLText( value.getEzSupplierId(), true )); 

     sql.append( "EZ_WEIGHT_TYPE_ID=" ).append(utility.formatSQLText( value.getEzWeightTypeId(), true )); 

     sql.append( "CREATE_USER_ID=" ).append(utility.formatSQLText( value.getCreateUserId(), false )); 

     sql.append( "," ).append( "CREATE_TS=" ).append(utility.formatSQLText( value.getCreateTs(), false )); 

     sql.append( "," ).append( "UPDATE_USER_ID=" ).append(utility.formatSQLText( value.getUpdateUserId(), false )); 

     sql.append( "," ).append( "UPDATE_TS=" ).append(utility.formatSQLText( value.getUpdateTs(), false )); 

     sql.append( "," ).append( "NET_WGT_AM=" ).append(utility.formatSQLText( value.getNetWgtAm(), false )); 

     sql.append( "," ).append( "SUPPLIER_PART_NO_TX=" ).append(utility.formatSQLText( value.getSupplierPartNoTx(), false )); 

     sql.append( "," ).append( "PART_DESCR_TX=" ).append(utility.formatSQLText( value.getPartDescrTx(), false )); 

     sql.append( "," ).append( "BUYER_MAINTAINS_TABLE_YN=" ).append(utility.formatSQLText( value.getBuyerMaintainsTableYn(), false )); 

     //Handle primary keys
     sql.append(" where ");  
         sql.append("PT_SUPPLIER_PART_MSTR_ID="); 
         // The key is appended unformatted and selects at most one row.
         sql.append(value.getPtSupplierPartMstrId()); //PK Field 

     Debug.println(Debug.SQL, sql.toString()); return sql.toString(); 
 } 

    /**
     * Executes the batch, logging the failing statement on error.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {

        try {
            // Holds one update count per batched statement that completed.
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, 
                new StringBuffer().append("Batch Execute processed ").append(size.length).append(" statements").toString());
        }

        catch (BatchUpdateException e) {
            // With a driver that stops at the first failure, the array length equals the number of
            // statements that succeeded. That length therefore indexes the failing statement in
            // _alBatchSqlStrings.
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, new StringBuffer().append("batch failed on statement: ")
                           .append(_alBatchSqlStrings.get(processed.length)).toString());

             Debug.println(Debug.ERROR, 
                new StringBuffer().append("BatchUpdateException while running batch on PT_SUPPLIER_PART_MSTR: " ).append(
                e.getMessage( )).toString( ));
                // No duplicate-key check is made here, so a unique violation inside a batch
                // surfaces as SupplyWebSystemError, not ItemAlreadyExistsException.
                throw new SupplyWebSystemError(1000, e);
        }
    } 
  


    public long create(PtSupplierPartMstrBean value, User user, Connection con)
    throws ItemAlreadyExistsException 
    { 
    long lRc = -1; 
     StringBuffer sql = new StringBuffer( ); 
     Statement stmt = null;        
      
         try 
         { 
             stmt = con.createStatement();
             DaoEventRegistrar.firePreCreateEvent(value, user, con); 
             sql.append(buildInsertSql(value, user)); 

             // RETURN_GENERATED_KEYS asks the driver for the key the database assigned to the new
             // row, since the insert supplies no PT_SUPPLIER_PART_MSTR_ID.
             stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
             ResultSet rs = stmt.getGeneratedKeys();

             // A single row is inserted, so a single key row is expected. Its first column is the
             // new primary key, stored on the bean before post-create listeners run.
             rs.next( ); 
             lRc = utility.getlong(1, rs); 
             value.setPk(lRc); 

             DaoEventRegistrar.firePostCreateEvent(value, user, con); 
         } 

         catch (SQLException e) 
         { 
            // Uses the same two duplicate codes as store, and raises the 122 code on either.
            if (getUniqueConstraintViolationCode( ) == e.getErrorCode()|| getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
               throw new ItemAlreadyExistsException(122); 
            } 

Debug.println( 
Debug.ERROR, 
     new StringBuffer().append("SQLException=").append(
     e.getMessage( )).append(". stmt=").append(sql.toString( ))
     .toString( )); 
     // Some unknown SQL Exception 
     throw new SupplyWebSystemError(1000, e); 
 } 
 finally 
 { 
     // Runs on success and on every exception path; per JDBC, closing the statement also closes
     // rs.
     if (stmt != null) { 
    		utility.closeStatement(stmt); 
    } 
  } 

 return lRc; 
} 


 
 protected int getUniqueConstraintViolationCode( ){ 
    
    // 2601 is SQL Server's error for a duplicate key row in a unique index.
    return 2601; 
 }
 /**
  * 50000 is the number SQL Server gives to errors raised by RAISERROR with message text. A trigger
  * that rejects a duplicate this way is therefore treated like 2601.
  */
 protected int getUniqueConstraintViolationCodeSQLServerTrigger( ){ 
    
    // SQL Server Trigger 
    return 50000; }
  
  

 /**
  * Stamps both audit users and timestamps on the bean, then builds an insert without the key
  * column. The user ids come straight from the user's contact pk rather than from the bean
  * getters.
  */
 protected String buildInsertSql(PtSupplierPartMstrBean value, User user) 
    {
  
  
// Populate the audit fields before building the insert

value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
         value.setCreateTs(EzDate.getCurrentDate( )); 
         value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk())); 
         value.setUpdateTs(EzDate.getCurrentDate( )); 
 StringBuffer sql = new StringBuffer(
     "insert into PT_SUPPLIER_PART_MSTR (EZ_SUPPLIER_ID,EZ_WEIGHT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,NET_WGT_AM,SUPPLIER_PART_NO_TX,PART_DESCR_TX,BUYER_MAINTAINS_TABLE_YN)");
        sql.append(" values");
 sql.append(" (");
 // Only these two values pass true to formatSQLText, and no ',' is appended after them here,
 // unlike the later values.
 sql.append(utility.formatSQLText( value.getEzSupplierId(), true )); 
     sql.append(utility.formatSQLText( value.getEzWeightTypeId(), true )); 
     sql.append(user.getEzUserContactBean().getPk()); 
     sql.append(","); 


 sql.append(utility.formatSQLText(value.getCreateTs(), false)); 
 sql.append(","); 
 sql.append(user.getEzUserContactBean().getPk()); 
 sql.append(","); 
 sql.append(utility.formatSQLText(value.getUpdateTs(), false)); 

 sql.append(","); 
 sql.append(utility.formatSQLText( value.getNetWgtAm(), false )); 
 sql.append(","); 
 sql.append(utility.formatSQLText( value.getSupplierPartNoTx(), false )); 
 sql.append(","); 
 sql.append(utility.formatSQLText( value.getPartDescrTx(), false )); 
 sql.append(","); 
 sql.append(utility.formatSQLText( value.getBuyerMaintainsTableYn(), false )); 
 sql.append(")");

 Debug.println(Debug.SQL, sql.toString()); 
 return sql.toString(); 
 } 


/**
 * Produces the same statement text as buildInsertSql, audit stamping included.
 */
protected String buildInsertChildOfSql(PtSupplierPartMstrBean value, User user) 
    {
  
  
// Populate the audit fields before building the insert

value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
         value.setCreateTs(EzDate.getCurrentDate( )); 
         value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk())); 
         value.setUpdateTs(EzDate.getCurrentDate( )); 
 StringBuffer sql = new StringBuffer(
     "insert into PT_SUPPLIER_PART_MSTR (EZ_SUPPLIER_ID,EZ_WEIGHT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,NET_WGT_AM,SUPPLIER_PART_NO_TX,PART_DESCR_TX,BUYER_MAINTAINS_TABLE_YN)");
        sql.append(" values");
 sql.append(" (");
 sql.append(utility.formatSQLText( value.getEzSupplierId(), true )); 
     sql.append(utility.formatSQLText( value.getEzWeightTypeId(), true )); 
     sql.append(user.getEzUserContactBean().getPk()); 
     sql.append(","); 


 sql.append(utility.formatSQLText(value.getCreateTs(), false)); 
 sql.append(","); 
 sql.append(user.getEzUserContactBean().getPk()); 
 sql.append(","); 
 sql.append(utility.formatSQLText(value.getUpdateTs(), false)); 

 sql.append(","); 
 sql.append(utility.formatSQLText( value.getNetWgtAm(), false )); 
 sql.append(","); 
 sql.append(utility.formatSQLText( value.getSupplierPartNoTx(), false )); 
 sql.append(","); 
 sql.append(utility.formatSQLText( value.getPartDescrTx(), false )); 
 sql.append(","); 
 sql.append(utility.formatSQLText( value.getBuyerMaintainsTableYn(), false )); 
 sql.append(")");

 Debug.println(Debug.SQL, sql.toString()); 
 return sql.toString(); 
 } 



  
    /**
     * Returns two spaces instead of a lock clause, so selectFrom ends with the table name followed
     * only by whitespace.
     */
    public String getLockStrategy(){
        return "  "; 
   }

      

     protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = 
        new StringBuffer("select PT_SUPPLIER_PART_MSTR_ID,EZ_SUPPLIER_ID,EZ_WEIGHT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,NET_WGT_AM,SUPPLIER_PART_NO_TX,PART_DESCR_TX,BUYER_MAINTAINS_TABLE_YN" );

            sfrom.append(" from PT_SUPPLIER_PART_MSTR");
        // Unlike the Oracle variant, which uses the inherited getLockStrategy, this appends the
        // blank override above.
        sfrom.append(getLockStrategy()); return sfrom; 
    } 

    /**
     * Counts carry no lock text. The spaces around the table name separate it from the select and
     * from any clause appended after it.
     */
    protected StringBuffer selectCount() { 
        StringBuffer sfrom = 
           new StringBuffer( "select count('1') from ");
           sfrom.append(" PT_SUPPLIER_PART_MSTR "); 
           return sfrom; 
    }
   

}
