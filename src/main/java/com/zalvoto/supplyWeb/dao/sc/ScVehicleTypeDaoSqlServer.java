package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * <p>
 * Implementation of the ScVehicleTypeDao interface for SQL Server.
 * <p>
 */
public class ScVehicleTypeDaoSqlServer extends ScVehicleTypeDaoImpl
{
  /**
   * Updates a SC_VEHICLE_TYPE record in the SC_VEHICLE_TYPE table.
   * 
   * @param value - ScVehicleTypeBean containing data to update
   * @param user - user performing the action on behalf of the system.  If the system performs the 
   *               action directly, use the getSystemUser() method to create a user.
   * @param con - Open connection to use
   * @return true if exactly one row was updated, otherwise false
   * @throws com.zalvoto.supplyWeb.datastore.StaleDataError if stale data error
   * @throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException if any member of the value bean has violated any index or 
   *                 primary key.
   * @throws com.zalvoto.supplyWeb.util.SupplyWebSystemError wraps SQLException in an unchecked exception
   */
  public boolean store(ScVehicleTypeBean value,
      User user,
      Connection con)
  throws StaleDataError, ItemAlreadyExistsException
  {
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try
    {
      // The pre-update event fires before the SQL is built, so listeners may still change the
      // bean; buildUpdateSql then overwrites the update user and timestamp.
      DaoEventRegistrar.firePreUpdateEvent(value,user,con);
      sql.append(buildUpdateSql(value,user));
      Debug.println(Debug.SQL,sql.toString());

      stmt = con.createStatement();
      // A count of zero means no row matched SC_VEHICLE_TYPE_ID, and a count above one means the
      // key matched several rows; both return false and skip the post-update event.
      int rc = stmt.executeUpdate( sql.toString() );

      if(rc==1)
      {
        DaoEventRegistrar.firePostUpdateEvent(value,user,con);
        return true;
      }
      else
        return false;
    }
    catch(SQLException e)
    {
      // Two codes count as a duplicate key: 2601 for a unique index violation, and 50000 for an
      // error raised from a trigger. Any other SQLException becomes a SupplyWebSystemError with
      // code 1000.
      if( getUniqueConstraintViolationCode() == e.getErrorCode() ||
          getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() )
      {
        throw (new ItemAlreadyExistsException());
      }
      else
      {
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw (new SupplyWebSystemError(1000,e));
      }
    }
    finally
    {
      // The statement is closed on every path, including the rethrown exceptions; the connection
      // stays open and belongs to the caller.
      if(stmt!=null) utility.closeStatement(stmt);
    }
  }

  // --------------------------------------------------------------------------
  /**
   * Builds an update statement for SC_VEHICLE_TYPE table 
   */
  protected String buildUpdateSql(ScVehicleTypeBean value,
                                  User user)
  {
    // The bean is changed in place, so after store the caller's bean holds the new update user and
    // timestamp even if no row was updated.
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("update SC_VEHICLE_TYPE set ");
    // Every column except the key is written back, so a stale bean overwrites the create fields
    // and any values changed since it was loaded.
    sql.append("CREATE_USER_ID=");sql.append(utility.formatSQLText(value.getCreateUserId(),false));sql.append(",");
    sql.append("CREATE_TS=");sql.append(utility.formatSQLText(value.getCreateTs(),false));sql.append(",");
    sql.append("UPDATE_USER_ID=");sql.append(utility.formatSQLText(value.getUpdateUserId(),false));sql.append(",");
    sql.append("UPDATE_TS=");sql.append(utility.formatSQLText(value.getUpdateTs(),false));sql.append(",");
    sql.append("VEHICLE_TYPE_CD=");sql.append(utility.formatSQLText(value.getVehicleTypeCd(),false));sql.append(",");
    sql.append("DESCR_TCD=");sql.append(utility.formatSQLText(value.getDescrTcd(),false));
    sql.append(" where ");
    // The key is appended without formatting, so it is written as a bare number.
    sql.append("SC_VEHICLE_TYPE_ID=");sql.append(value.getScVehicleTypeId());
    Debug.println(Debug.SQL,sql.toString());
    return(sql.toString());
    }
    
    protected void executeBatch(Connection con, Statement stmt ) 
      throws ItemAlreadyExistsException,SQLException
    {
      try
      {
        // The array length is the number of statements the driver reports as processed.
        int[] size = stmt.executeBatch();
        Debug.println(Debug.INFO,"Batch Execute processed "+size.length+" statements");        
      } catch(java.sql.BatchUpdateException e)
      {
        // When the driver goes on after a failure, the failing statement is the first count marked
        // EXECUTE_FAILED. When it stops at the failure, the counts cover only the statements before
        // it, so their length indexes the failing statement in _alBatchSqlStrings. For example,
        // three counts point at entry 3, the fourth statement.
        int[] processed = e.getUpdateCounts();
        int failed = processed.length;
        for (int i = 0; i < processed.length; i++) {
          if (processed[i] == Statement.EXECUTE_FAILED) {
            failed = i;
            break;
          }
        }
        Debug.println(Debug.ERROR,"batch failed on statement: "+
          _alBatchSqlStrings.get(failed));
        Debug.println(Debug.ERROR,"BatchUpdateException while running batch on SC_VEHICLE_TYPE: "+e.getMessage());
        // Batch failures leave as an unchecked SupplyWebSystemError, not as the declared
        // ItemAlreadyExistsException.
        throw (new SupplyWebSystemError(1000,e));
      }       
    }

  // --------------------------------------------------------------------------
  /**
   * Creates a record in the SC_VEHICLE_TYPE table
   * 
   * @return long always -1
   * @param value bean of type ScVehicleTypeBean
   * @param user - user performing the action on behalf of the system.  If the system performs the 
   *               action directly, use the getSystemUser() method to create a user.
   */
  public long create( ScVehicleTypeBean value,
                      User user,
                      Connection con )
  throws ItemAlreadyExistsException
  {

    // Nothing assigns lRc, so create always returns -1 and never returns a generated key.
    long lRc = -1;
    java.lang.StringBuffer sql = new java.lang.StringBuffer();
    Statement stmt = null;

    try
    {
      // The statement is opened before the pre-create event, so the finally block still closes it
      // if a listener throws.
      stmt = con.createStatement();

      DaoEventRegistrar.firePreCreateEvent(value,user,con);

      sql.append(buildInsertSql(value,user));
      stmt.executeUpdate(sql.toString());
      DaoEventRegistrar.firePostCreateEvent(value,user,con);
    }
    catch(java.sql.SQLException e)
    {
      if( getUniqueConstraintViolationCode() == e.getErrorCode() ||
          getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() )
      {
        // Unlike store, a duplicate on insert carries code 122.
        throw (new ItemAlreadyExistsException(122));
      }
      else
      {
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw (new SupplyWebSystemError(1000,e));
      }
    }
    finally
    {
      if(stmt!=null) utility.closeStatement(stmt);
    }
    return(lRc);
  }

  /**
   * getUniqueConstraintViolationCode - returns the error code returned from the DBMS
   * when an index exception occurs. 
   * This code varies depending on the DBMS used.
   *
   * @return int Integer representation of the error code.
   */
  protected int getUniqueConstraintViolationCode()
  {
    // This is the SQL Server error number for a duplicate key in a unique index.
    return(2601);
  }  
  
  protected int getUniqueConstraintViolationCodeSQLServerTrigger()
  {
    // 50000 is the number SQL Server gives to errors raised with a message string, as a trigger
    // does.
    return(50000);
  }  
  
  /**
   * Builds an insert statement for SC_VEHICLE_TYPE table 
   */
  protected String buildInsertSql(com.zalvoto.supplyWeb.dao.sc.ScVehicleTypeBean value,
                         User user)
  {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());

    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("insert into SC_VEHICLE_TYPE (SC_VEHICLE_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,VEHICLE_TYPE_CD,DESCR_TCD) values (");
    // formatSQLText is given true for the key, and the creating user's id follows with no comma of
    // its own; the output of that call supplies the separator.
    sql.append(utility.formatSQLText(value.getScVehicleTypeId(),true));sql.append(user.getEzUserContactBean().getPk());sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(),false));sql.append(",");
    // The user ids are taken directly from the user and not from the bean fields set above,
    // although both hold the same key.
    sql.append(user.getEzUserContactBean().getPk());sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false));sql.append(",");
    sql.append(utility.formatSQLText(value.getVehicleTypeCd(),false));sql.append(",");
    sql.append(utility.formatSQLText(value.getDescrTcd(),false));
    sql.append(")");
    Debug.println(Debug.SQL,sql.toString());
    return(sql.toString());
  }
  
  /**
   * Builds an insert statement for SC_VEHICLE_TYPE table 
   */
  protected String buildInsertChildOfSql( 
    com.zalvoto.supplyWeb.dao.sc.ScVehicleTypeBean value,
    User user)
  {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());

    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("insert into SC_VEHICLE_TYPE (SC_VEHICLE_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,VEHICLE_TYPE_CD,DESCR_TCD) values (");
    // This builds the same text as buildInsertSql, with the key and the creating user on separate
    // lines.
    sql.append(utility.formatSQLText(value.getScVehicleTypeId(),true));
    sql.append(user.getEzUserContactBean().getPk());sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(),false));sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false));sql.append(",");
    sql.append(utility.formatSQLText(value.getVehicleTypeCd(),false));sql.append(",");
    sql.append(utility.formatSQLText(value.getDescrTcd(),false));
    sql.append(")");
    Debug.println(Debug.SQL,sql.toString());
    return(sql.toString());
  }

  /**
   * Provides the lock strategy to use in the SELECT command.
   * Ex. FOR UPDATE NOWAIT.  Returns "  " by default.
   *
   * @return String Contains lock strategy.  Two spaces ("  ") by default.
   */
  public String getLockStrategy()
  {
    // The two spaces keep the FROM clause apart from any WHERE clause appended later, because SQL
    // Server takes no lock suffix here.
    return("  ");
  }

  // ---------------------------------------------------------------------------
  /**
   * This method will return a SELECT ... FROM clause for
   * the table.  The order of the data will be the same as
   * returned by the load and loadObject methods.
   * <p>
   * @return StringBuffer containing SELECT ... FROM
   */
  protected StringBuffer selectFrom()
  {
    // The column order must match the order in which load and loadObject read the result.
    StringBuffer sfrom = new StringBuffer("select SC_VEHICLE_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,VEHICLE_TYPE_CD,DESCR_TCD");
    sfrom.append(" from SC_VEHICLE_TYPE");
    sfrom.append(getLockStrategy());
    return(sfrom);
  }


  // --------------------------------------------------------------------------
  /**
   * This method will return a SELECT count(1)... FROM clause for
   * the table.  Where clause must be added prior to execution.
   * <p>
   * @return StringBuffer containing SELECT ... FROM
   */
  protected StringBuffer selectCount()
  {
    // The trailing space after the table name lets a where clause be appended directly.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    sfrom.append(" SC_VEHICLE_TYPE ");
    return(sfrom);
  }

}
