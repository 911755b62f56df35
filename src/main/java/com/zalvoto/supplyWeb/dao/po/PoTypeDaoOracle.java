/*
 * Persists PO_TYPE rows to Oracle by building literal SQL text from a PoTypeBean and running it on
 * a caller-supplied Connection. create and store both fire a pre event, build and run their
 * statement, then fire a post event only on success, so listeners see each change on the same
 * connection. New keys come from PO_TYPE_SEQ: the insert takes NEXTVAL and create reads CURRVAL
 * back. Oracle unique-key errors become ItemAlreadyExistsException, and every other SQLException
 * is logged and wrapped in SupplyWebSystemError code 1000. The utility helper, the batch string
 * list and the lock strategy are inherited from PoTypeDaoImpl.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class PoTypeDaoOracle extends PoTypeDaoImpl 
{
  /**
   * Updates every non-key column of the row whose PO_TYPE_ID matches the bean and reports whether
   * exactly that one row changed; the caller owns the connection and its transaction.
   */
  public boolean store( PoTypeBean value, User user, Connection con )  throws StaleDataError, ItemAlreadyExistsException 
  {   
   
    StringBuffer sql = new StringBuffer();           
    Statement stmt = null;

    try {
      // The pre-update event fires before the SQL is built, so the statement uses the bean's
      // values as they stand after the event.
      DaoEventRegistrar.firePreUpdateEvent( value, user, con );
      sql.append(buildUpdateSql(value,user));
      Debug.println(Debug.SQL,sql.toString());              
      stmt = con.createStatement();

      // A count of 0 (for example, no row with that PO_TYPE_ID) returns false and skips the
      // post-update event; only a count of exactly 1 counts as success.
      if ( stmt.executeUpdate(sql.toString()) == 1 ) {
        DaoEventRegistrar.firePostUpdateEvent( value, user, con );
        return true;
      } else {
        return false;
      }       
    } catch (SQLException e) {
      // Error code 1 is Oracle's unique-constraint violation, so a duplicate key becomes
      // ItemAlreadyExistsException; any other database error is logged with the statement text and
      // rethrown as an unchecked system error.
      if (getUniqueConstraintViolationCode() ==e.getErrorCode()) {
        throw new ItemAlreadyExistsException();
      } else {  
        Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" +sql.toString());
        throw new SupplyWebSystemError (1000, e); 
      }
    } finally {          
      // The statement is closed on every path, including the return inside try and both throws.
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

/**
 * Writes all four data columns from the bean, CREATE_TS included, and filters on the raw numeric
 * key; for example, a bean with PO_TYPE_ID 42 produces a statement ending in " where
 * PO_TYPE_ID=42".
 */
protected String buildUpdateSql(PoTypeBean value, User user)
{   
   StringBuffer sql = new StringBuffer("update PO_TYPE set ");
       
      sql.append("CREATE_TS=");
      sql.append(utility.formatSQLText(value.getCreateTs(),false));
      sql.append(",");

      sql.append("UPDATE_TS=");
      sql.append(utility.formatSQLText(value.getUpdateTs(),false));
      sql.append(",");

      sql.append("PO_CD=");
      sql.append(utility.formatSQLText(value.getPoCd(),false));
      sql.append(",");

      sql.append("PO_DESCR_TX=");
      sql.append(utility.formatSQLText(value.getPoDescrTx(),false));

   sql.append(" where ");

   sql.append("PO_TYPE_ID=");
   sql.append(value.getPoTypeId());

  Debug.println(Debug.SQL,sql.toString());      

   return sql.toString();
}   




/**
 * A method for running the batch and handling the BatchExceptions by notifying of a system error        
 *
 * @param con java.sql.Connection
 * @param stmt java.sql.Statement
 * @throws SQLException
 */
protected void executeBatch(Connection con, Statement stmt) 
      throws ItemAlreadyExistsException, SQLException  
{
    try {
    // The returned array holds one update count per queued statement, so its length is the number
    // of statements the batch ran.
    int[] size = stmt.executeBatch();
    Debug.println(Debug.INFO,"Batch Execute processed "+size.length+" statements");
   } catch (BatchUpdateException e) {    
     // The update counts cover the statements that finished before the failure, so their count is
     // the index of the failing statement in _alBatchSqlStrings; for example, two counts point at
     // entry 2, the third queued statement.
     int[] processed = e.getUpdateCounts();
    Debug.println(Debug.ERROR,"batch failed on statement: "+_alBatchSqlStrings.get(processed.length));   
    // The batch path matches the Oracle message text rather than the numeric error code used by
    // create and store.
    if (e.getMessage().indexOf("ORA-00001")>-1) {
           throw new ItemAlreadyExistsException(122);     
    } else {
    Debug.println(Debug.ERROR,"BatchUpdateException while running batch on PO_TYPE: " +e.getMessage());
       throw new SupplyWebSystemError (1000, e);
    }
   }

    return;    
}    

/**
 * Method used to create a PoType                
 * @param value PoTypeBean of PoType to create
 * @param user com.zalvoto.supplyWeb.account.User
 * @param con java.sql.Connection
 * @return long The generated PO_TYPE_ID.
 * @throws datastore.ItemAlreadyExistsException
 */
public  long create( PoTypeBean value, User user, Connection con ) throws ItemAlreadyExistsException 
{    
     // Stays -1 unless the key is read back, which can only happen after the insert succeeds.
     long lRc = -1;    
  StringBuffer sql = new StringBuffer();           
  Statement stmt = null;
  ResultSet rs = null;
 
  try {           
      stmt  = con.createStatement(); 
                  
      DaoEventRegistrar.firePreCreateEvent( value, user, con );

      sql.append(buildInsertSql(value,user));
      stmt.executeUpdate(sql.toString());      
      sql.setLength(0);                   
      // CURRVAL returns the value this session just drew with NEXTVAL in the insert, so the query
      // must run on the same connection, after the insert and before any other NEXTVAL on that
      // sequence.
      sql.append("select PO_TYPE_SEQ.CURRVAL from DUAL");
      Debug.println(Debug.SQL,sql.toString());                
      rs = stmt.executeQuery(sql.toString());                          
      rs.next();                                        
        
      lRc = utility.getlong(1,rs);
      // Stores the generated key on the bean before the post-create event fires, so listeners see
      // the new id.
      value.setPk(lRc);
                
      DaoEventRegistrar.firePostCreateEvent( value, user, con );
                    
     } catch (SQLException e) {
      if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
      throw new ItemAlreadyExistsException(122);      
   } else {
                Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" +sql.toString());
            throw new SupplyWebSystemError (1000, e); 
         }
     } finally {          
        if (stmt != null) utility.closeStatement(stmt);
     }       

    return (lRc );
}

 /**
  * Oracle reports a unique-constraint violation with error code 1, which store and create compare
  * against SQLException.getErrorCode().
  */
 protected int getUniqueConstraintViolationCode() { 
  return 1;
}

/**
 * Returns the insert (create) SQL
 */
 protected String buildInsertSql(PoTypeBean value, User user)
  {       
   // The key is never taken from the bean; PO_TYPE_SEQ.NEXTVAL fills PO_TYPE_ID, and the other
   // four values follow in the column-list order.
   StringBuffer sql = new StringBuffer("insert into PO_TYPE (PO_TYPE_ID,CREATE_TS,UPDATE_TS,PO_CD,PO_DESCR_TX) values (" +
                                       "PO_TYPE_SEQ.NEXTVAL," );
     
    
      sql.append(utility.formatSQLText(value.getCreateTs(),false));
      sql.append(",");

      sql.append(utility.formatSQLText(value.getUpdateTs(),false));
      sql.append(",");

      sql.append(utility.formatSQLText(value.getPoCd(),false));
      sql.append(",");

      sql.append(utility.formatSQLText(value.getPoDescrTx(),false));
      
   sql.append(")");
 
   Debug.println(Debug.SQL,sql.toString());      

   return sql.toString();     
  }   
  /**
   * Builds exactly the same statement as buildInsertSql, including the sequence-generated key.
   */
  protected String buildInsertChildOfSql( PoTypeBean value, User user )  {
    StringBuffer sql = new StringBuffer("insert into PO_TYPE (PO_TYPE_ID,CREATE_TS,UPDATE_TS,PO_CD,PO_DESCR_TX) values (" +
                                        "PO_TYPE_SEQ.NEXTVAL," );          
     
      sql.append(utility.formatSQLText(value.getCreateTs(),false));
      sql.append(",");

      sql.append(utility.formatSQLText(value.getUpdateTs(),false));
      sql.append(",");

      sql.append(utility.formatSQLText(value.getPoCd(),false));
      sql.append(",");

      sql.append(utility.formatSQLText(value.getPoDescrTx(),false));
      
    sql.append(")");
    Debug.println(Debug.SQL,sql.toString());      
    return sql.toString();     
  }   


  protected StringBuffer selectFrom()
  {
    StringBuffer sfrom = new StringBuffer( "select PO_TYPE_ID,CREATE_TS,UPDATE_TS,PO_CD,PO_DESCR_TX" );
    sfrom.append( " from PO_TYPE" );
    // Whatever getLockStrategy returns is appended right after the table name, before any clause
    // the caller adds.
    sfrom.append( getLockStrategy() );
    return sfrom;
  }

  protected StringBuffer selectCount() 
  {
    // Counts PO_TYPE rows; the trailing space keeps any text appended later separate from the
    // table name.
    StringBuffer sfrom = new StringBuffer("select count('1') from " );
    return sfrom.append("PO_TYPE ");
  }     
}
