package com.zalvoto.supplyWeb.dao.ez;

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

/**
 *  Oracle specific data access for the EZ_SHIP_FROM table.
 */
public class EzShipFromDaoOracle extends EzShipFromDaoImpl
{

EzShipFromDaoOracle( User user )
{
    super(user);
}
/**
 * Update this object in the datastore.
 * @return boolean true if exactly one row was updated
 * @param value com.zalvoto.supplyWeb.dao.ez.EzShipFromBean
 * @param user com.zalvoto.supplyWeb.account.User
 */
public boolean store( EzShipFromBean value, User user, Connection con ) 
  throws StaleDataError, ItemAlreadyExistsException 
{
  StringBuffer sql = new StringBuffer();
  java.sql.Statement stmt = null;
  try{
      //----------------------------------------------
      // Call pre update event
      //----------------------------------------------
      DaoEventRegistrar.firePreUpdateEvent(value,user,con);
       sql.append(buildUpdateSql(value,user));
       
      Debug.println(Debug.SQL,sql.toString());
      stmt = con.createStatement();
      if (stmt.executeUpdate(sql.toString()) == 1)
      {
            //------------------------------------------
            // Call post update event
            //------------------------------------------
          DaoEventRegistrar.firePostUpdateEvent(value,user,con);
          return true;
      }
      else
      {
          // No records were updated
          return false;
      }
  } catch (SQLException e) {
      if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
         throw new ItemAlreadyExistsException(); 
      } else {
        Debug.println(Debug.ERROR,
                           "SQLException="+e.getMessage()+
                           ". stmt="+sql.toString() );
        throw new SupplyWebSystemError(1000,e);
      }
    }
    finally
    {
      if ( stmt != null)
        utility.closeStatement( stmt );
    }
  }
/**
 * Get a sql update statement that would update all the properties
 * on this object in the database.
 * 
 * @return java.lang.String
 */
protected String buildUpdateSql(EzShipFromBean value, User user )
{
    // Set the User id and Last update timestamp
    value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
    value.setUpdateTs( EzDate.getCurrentDate() );
    //----------------------------------------------
    // Check for 'null' values and escape single quote
    //---------------------------------------------- 
    StringBuffer sql = new StringBuffer( "update EZ_SHIP_FROM set " );
     sql.append( "EZ_SUPPLIER_ID="
                  + utility.formatSQLText(value.getEzSupplierId(),true));
     sql.append( "EZ_ADDRESS_ID="
                  + utility.formatSQLText(value.getEzAddressId(),true));
     sql.append( "EZ_WEIGHT_TYPE_ID="
                  + utility.formatSQLText(value.getEzWeightTypeId(),true));
     sql.append( "EZ_RECORD_STATUS_ID="
                  + utility.formatSQLText(value.getEzRecordStatusId(),true));
     sql.append( "EZ_PRIMARY_CONTACT_ID="
                  + utility.formatSQLText(value.getEzPrimaryContactId(),true));
     sql.append( "EZ_ALT_CONTACT_ID="
                  + utility.formatSQLText(value.getEzAltContactId(),true));
     sql.append( "CREATE_USER_ID="
                  + utility.formatSQLText(value.getCreateUserId(),false));
    sql.append(",");
     sql.append( "CREATE_TS="
                  + utility.formatSQLText(value.getCreateTs(),false));
    sql.append(",");
     sql.append( "UPDATE_USER_ID="
                  + utility.formatSQLText(value.getUpdateUserId(),false));
    sql.append(",");
     sql.append( "UPDATE_TS="
                  + utility.formatSQLText(value.getUpdateTs(),false));
    sql.append(",");
     sql.append( "SHIP_FROM_NM="
                  + utility.formatSQLText(value.getShipFromNm(),false));
    sql.append(",");
     sql.append( "EX_SHIP_FROM_ID_TX="
                  + utility.formatSQLText(value.getExShipFromIdTx(),false));
    
    sql.append( " where ");
    sql.append( "EZ_SHIP_FROM_ID="  + value.getEzShipFromId());
    Debug.println(Debug.SQL,sql.toString());
    return sql.toString();
}
/**
 * Execute a batch of one or more insert/update statements.
 * All insert/update statements are stored in an array list, a batch
 * is executed when 'executeBatch()' is called.
 * @exception java.sql.SQLException The SQL Exception thrown.
 */
protected void executeBatch(Connection con, Statement stmt) 
  throws ItemAlreadyExistsException, SQLException
{
  try {
     int[] size = stmt.executeBatch();
     Debug.println(Debug.INFO,"Batch Execute processed "+size.length+" statements");
  } catch(BatchUpdateException e) {
      int[] processed = e.getUpdateCounts();
      Debug.println(Debug.ERROR,"batch failed on statement: "+_alBatchSqlStrings.get(processed.length));
      if ( e.getMessage().indexOf("ORA-00001") > -1) {
           throw new ItemAlreadyExistsException(122);
      } else {
           Debug.println(Debug.ERROR,"BatchUpdateException while running batch on EZ_SHIP_FROM: "+e.getMessage());
           throw new SupplyWebSystemError(1000,e);
      }
  }
}
/**
 * Create this object in the datastore.
 * @return long
 * @param value com.zalvoto.supplyWeb.dao.ez.EzShipFromBean
 * @param user com.zalvoto.supplyWeb.account.User
 */
public long create( EzShipFromBean value, User user, Connection con) 
  throws ItemAlreadyExistsException
{
   long lRc = -1;
   StringBuffer sql = new StringBuffer();
   java.sql.Statement stmt = null;
   
   ResultSet rs = null;
   try{
      stmt = con.createStatement();
      //----------------------------------------------
      // Call pre create event
      //----------------------------------------------
      DaoEventRegistrar.firePreCreateEvent(value,user,con);
       sql.append(buildInsertSql(value,user));
       stmt.executeUpdate(sql.toString());
       
       //--------------------------------------------------------------
       //Get the sequence number from the same transaction 
       //--------------------------------------------------------------
       sql.setLength(0);
       sql.append("select EZ_SHIP_FROM_SEQ.CURRVAL from DUAL");
       Debug.println(Debug.SQL,sql.toString());
       rs = stmt.executeQuery(sql.toString());
       rs.next();
       lRc = utility.getlong(1,rs);
       value.setPk(lRc);
       //----------------------------------------------
       // Call post create event
       //----------------------------------------------
       DaoEventRegistrar.firePostCreateEvent(value,user,con);
  } catch(SQLException e) {
      if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
         throw new ItemAlreadyExistsException(122); 
      } else {
        Debug.println(Debug.ERROR,
                           "SQLException="+e.getMessage()+
                           ". stmt="+sql.toString() );
        throw new SupplyWebSystemError(1000,e);
      }
    }
    finally
    {
      if ( stmt != null)
        utility.closeStatement( stmt );
    }
    return lRc;
}
/**
 * Get the return code for a SQL unique constraint violation.
 * This value is database dependent.
 * @return int 
 */
protected int getUniqueConstraintViolationCode() 
{
   return 1;
}
/**
 * This buildSqlInsert() is used to build a SQL statement for inserting 
 * a record into the datastore database.
 * @return String
 * @param value com.zalvoto.supplyWeb.dao.ez.EzShipFromBean
 */
protected String buildInsertSql( EzShipFromBean value, User user) 
{
    // Manage Standard SupplyWeb Columns first
    value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()) );
    value.setCreateTs( EzDate.getCurrentDate() );
    value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
    value.setUpdateTs( EzDate.getCurrentDate() );
    //----------------------------------------------
    // Check for 'null' values and escape single quote
    //---------------------------------------------- 
    StringBuffer sql = new StringBuffer( "insert into EZ_SHIP_FROM (EZ_SHIP_FROM_ID,EZ_SUPPLIER_ID,EZ_ADDRESS_ID,EZ_WEIGHT_TYPE_ID,EZ_RECORD_STATUS_ID,EZ_PRIMARY_CONTACT_ID,EZ_ALT_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SHIP_FROM_NM,EX_SHIP_FROM_ID_TX) values (EZ_SHIP_FROM_SEQ.NEXTVAL," );
    
                  sql.append(utility.formatSQLText(value.getEzSupplierId(),true) );
                  sql.append(utility.formatSQLText(value.getEzAddressId(),true) );
                  sql.append(utility.formatSQLText(value.getEzWeightTypeId(),true) );
                  sql.append(utility.formatSQLText(value.getEzRecordStatusId(),true) );
                  sql.append(utility.formatSQLText(value.getEzPrimaryContactId(),true) );
                  sql.append(utility.formatSQLText(value.getEzAltContactId(),true) );
                  // NOTE: The CreateUserId is set to the key
                  // of the user logged on as opposed to
                  // the user that created the record
                  sql.append(user.getEzUserContactBean().getPk());sql.append(",");
                  sql.append(utility.formatSQLText(value.getCreateTs(),false) );
                  sql.append(",");
                  sql.append(user.getEzUserContactBean().getPk());sql.append(",");
                  sql.append(utility.formatSQLText(value.getUpdateTs(),false) );
                  sql.append(",");
                  sql.append(utility.formatSQLText(value.getShipFromNm(),false) );
                  sql.append(",");
                  sql.append(utility.formatSQLText(value.getExShipFromIdTx(),false) );
                  sql.append(")");
    Debug.println(Debug.SQL,sql.toString());
    return sql.toString();
}
/**
 * Build the insert statement used when creating child ez_ship_from records.
 * The EZ_SHIP_FROM_ID column is filled from EZ_SHIP_FROM_SEQ.
 * @return java.lang.String
 * @param value com.zalvoto.supplyWeb.dao.ez.EzShipFromBean
 * @param user com.zalvoto.supplyWeb.account.User
 */
protected String buildInsertChildOfSql(EzShipFromBean value, User user )
{
    // Manage Standard SupplyWeb Columns first
    value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()) );
    value.setCreateTs( EzDate.getCurrentDate() );
    value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
    value.setUpdateTs( EzDate.getCurrentDate() );
    //----------------------------------------------
    // Check for 'null' values and escape single quote
    //---------------------------------------------- 
    StringBuffer sql = new StringBuffer( "insert into EZ_SHIP_FROM (EZ_SHIP_FROM_ID,EZ_SUPPLIER_ID,EZ_ADDRESS_ID,EZ_WEIGHT_TYPE_ID,EZ_RECORD_STATUS_ID,EZ_PRIMARY_CONTACT_ID,EZ_ALT_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SHIP_FROM_NM,EX_SHIP_FROM_ID_TX) values (EZ_SHIP_FROM_SEQ.NEXTVAL," );
    
                  sql.append(utility.formatSQLText(value.getEzSupplierId(),true) );
                  sql.append(utility.formatSQLText(value.getEzAddressId(),true) );
                  sql.append(utility.formatSQLText(value.getEzWeightTypeId(),true) );
                  sql.append(utility.formatSQLText(value.getEzRecordStatusId(),true) );
                  sql.append(utility.formatSQLText(value.getEzPrimaryContactId(),true) );
                  sql.append(utility.formatSQLText(value.getEzAltContactId(),true) );
                  // NOTE: The CreateUserId is set to the key
                  // of the user logged on as opposed to
                  // the user that created the record
                  sql.append(user.getEzUserContactBean().getPk());sql.append(",");
                  sql.append(utility.formatSQLText(value.getCreateTs(),false) );
                  sql.append(",");
                  sql.append(user.getEzUserContactBean().getPk());sql.append(",");
                  sql.append(utility.formatSQLText(value.getUpdateTs(),false) );
                  sql.append(",");
                  sql.append(utility.formatSQLText(value.getShipFromNm(),false) );
                  sql.append(",");
                  sql.append(utility.formatSQLText(value.getExShipFromIdTx(),false) );
                  sql.append(")");
    Debug.println(Debug.SQL,sql.toString());
    return sql.toString();
 
}
/**
 * The select clause over all columns of EZ_SHIP_FROM.
 */
protected StringBuffer selectFrom()
{
    StringBuffer sfrom = new StringBuffer( "select EZ_SHIP_FROM_ID,EZ_SUPPLIER_ID,EZ_ADDRESS_ID,EZ_WEIGHT_TYPE_ID,EZ_RECORD_STATUS_ID,EZ_PRIMARY_CONTACT_ID,EZ_ALT_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SHIP_FROM_NM,EX_SHIP_FROM_ID_TX" );
    sfrom.append(" from EZ_SHIP_FROM"); 
    sfrom.append(getLockStrategy());
    return sfrom;

}
/**
 * The default SQL select count statement for tables
 * @return java.lang.StringBuffer, ready for count methods in subclasses to append to.
 */
protected StringBuffer selectCount() 
{ 
   StringBuffer sfrom = new StringBuffer("select count('1') from ");
   return sfrom.append("EZ_SHIP_FROM ");
}
}
