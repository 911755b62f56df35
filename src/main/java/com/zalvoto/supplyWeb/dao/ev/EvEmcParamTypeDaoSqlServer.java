/*
 * Persists EvEmcParamTypeBean rows in the EV_EMC_PARAM_TYPE table of a SQL Server database, using
 * literal SQL text run through plain JDBC statements. store and create fire a pre event, build
 * their SQL with buildUpdateSql or buildInsertSql, execute it on the caller's connection and fire
 * a post event after it succeeds. Audit user and timestamp fields are stamped on the bean before
 * the SQL is built. The key written on insert is the one the bean already holds, and create does
 * not read a key back. Error codes 2601 and 50000 both map to ItemAlreadyExistsException, while
 * other SQL errors are logged and wrapped in SupplyWebSystemError code 1000.
 */
package com.zalvoto.supplyWeb.dao.ev;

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
 * <pre>
 * DAO implementation class for database persistence of EvEmcParamTypeBean objects
 *
 *  Database Server: SQLSERVER
 * 
 * </pre>
 */
public class EvEmcParamTypeDaoSqlServer extends EvEmcParamTypeDaoImpl
{  
  public boolean store(EvEmcParamTypeBean value, User user, Connection con) 
        throws StaleDataError, ItemAlreadyExistsException
  {
    StringBuffer sql = new StringBuffer(); 
    Statement stmt = null;
    try
    {
      // Fired before the SQL is built, so listener changes to the bean reach the update.
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);
      sql.append(buildUpdateSql(value, user));

      Debug.println(Debug.SQL, sql.toString());
      stmt = con.createStatement();
      // True only when exactly one row matched the key. Zero rows returns false without the
      // post-update event.
      if ( stmt.executeUpdate(sql.toString()) == 1 )
      {
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
        return true;
      }

      return false;
    }
    catch ( SQLException e )
    {                                                           
      // Both the unique-index code 2601 and code 50000 count as a duplicate, so either one yields
      // ItemAlreadyExistsException instead of a system error.
      if ((getUniqueConstraintViolationCode() == e.getErrorCode()) 
           || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))
      {
        throw new ItemAlreadyExistsException();
      }
      else
      {
        Debug.println(Debug.ERROR, 
          "SQLException=" + e.getMessage() + 
              ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    }
    finally
    {
      if ( stmt != null )
      {
        // Runs on every path, so the statement is closed while the caller keeps its connection.
        utility.closeStatement(stmt);
      }
    } 
  }
  
  protected String buildUpdateSql(EvEmcParamTypeBean value,  User user) 
  {
    // Stamps the bean first, so UPDATE_USER_ID and UPDATE_TS in the SQL match what the caller sees
    // on its bean.
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    
    final StringBuffer sql = new StringBuffer("update EV_EMC_PARAM_TYPE set ");
    sql.append("EV_EMC_TRANS_TYPE_ID=");
    sql.append(utility.formatSQLText(value.getEvEmcTransTypeId(), true));
    sql.append("CREATE_USER_ID=");
    sql.append(utility.formatSQLText(value.getCreateUserId(), false));
    sql.append(',');
    sql.append("CREATE_TS=");
    sql.append(utility.formatSQLText(value.getCreateTs(), false));
    sql.append(',');
    sql.append("UPDATE_USER_ID=");
    sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
    sql.append(',');
    sql.append("UPDATE_TS=");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
    sql.append(',');
    sql.append("DISP_ORDER_NO=");
    sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
    sql.append(',');
    sql.append("EMC_PARAM_NM_TCD=");
    sql.append(utility.formatSQLText(value.getEmcParamNmTcd(), false));
    sql.append(',');
    sql.append("EMC_PARAM_SN=");
    sql.append(utility.formatSQLText(value.getEmcParamSn(), false));
    // Rows are matched on the primary key alone, appended as a bare number.
    sql.append(" where ");
    sql.append("EV_EMC_PARAM_TYPE_ID=");
    sql.append(value.getEvEmcParamTypeId());
      
    Debug.println(Debug.SQL,sql.toString());
    return sql.toString();
  }
  
  /** 
   * 
   * executeBatch - Execute the batch and report any errors.
   * The batch sql was already built up and is contained in the
   * EvEmcParamType members.
   * 
   * @param con
   * @param stmt
   * @throws ItemAlreadyExistsException
   * @throws SQLException
   */
  protected void executeBatch(Connection con, 
      Statement stmt ) throws ItemAlreadyExistsException, SQLException
  {
    try
    {
      // One update count comes back per statement, and only the number of counts is logged.
      int[] size = stmt.executeBatch();
      Debug.println(Debug.INFO,"Batch Execute processed " + size.length + " statements");
    }
    catch( BatchUpdateException e )
    {
      int[] processed = e.getUpdateCounts();
      // If the driver stops at the first failure, the number of counts returned is the index of
      // the failing SQL string. Two counts, for example, point at the third.
      Debug.println(Debug.ERROR, "batch failed on statement: " + this._alBatchSqlStrings.get( processed.length ));
      // No duplicate check is made here: every BatchUpdateException is logged and wrapped in
      // SupplyWebSystemError code 1000.
      Debug.println(Debug.ERROR, 
        "BatchUpdateException while running batch on EV_EMC_PARAM_TYPE: " + e.getMessage()); 
      throw new SupplyWebSystemError(1000,e);      
    }
  }
 
  public long create(EvEmcParamTypeBean value, User user, Connection con)
        throws ItemAlreadyExistsException
  {
    long lRc = -1; 
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try
    {
      stmt = con.createStatement();
      // Fired before the insert is built, so listener changes to the bean are written.
      DaoEventRegistrar.firePreCreateEvent(value, user, con);
      sql.append(buildInsertSql(value, user));

      stmt.executeUpdate(sql.toString());

      // No key is read back after the insert, so the returned lRc keeps its initial -1. The row's
      // key is the one the bean already held.
      DaoEventRegistrar.firePostCreateEvent(value, user, con);
    }
    catch ( SQLException e )
    {                                                           
      if ((getUniqueConstraintViolationCode() == e.getErrorCode()) 
           || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))
      {
        throw new ItemAlreadyExistsException(122);
      }
      else
      {
        Debug.println(Debug.ERROR, 
          "SQLException=" + e.getMessage() + 
              ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    }
    finally
    {
      if ( stmt != null )
      {
        utility.closeStatement(stmt);
      }
    } 

    return lRc;
  }
  
  /**
   * SQL Server's error number for a duplicate key in a unique index.
   */
  protected int getUniqueConstraintViolationCode()
  {
    return 2601;
  }
  
  /**
   * A second error code that store and create also treat as a duplicate key.
   */
  protected int getUniqueConstraintViolationCodeSQLServerTrigger()
  {
    return 50000;
  }
  
  protected String buildInsertSql(EvEmcParamTypeBean value, User user) 
  {
    // The audit fields are set on the bean, and the user columns below are written from the same
    // user key.
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("insert into EV_EMC_PARAM_TYPE (EV_EMC_PARAM_TYPE_ID,EV_EMC_TRANS_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISP_ORDER_NO,EMC_PARAM_NM_TCD,EMC_PARAM_SN) values (");
    // The key column takes the bean's own EvEmcParamTypeId instead of a generated value, so the
    // caller must set it before calling create.
    sql.append(utility.formatSQLText(value.getEvEmcParamTypeId(), true));
    

    sql.append(utility.formatSQLText(value.getEvEmcTransTypeId(), true));
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(',');
    
    sql.append(utility.formatSQLText(value.getCreateTs(), false));
    sql.append(',');
    
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(',');
    
    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
    sql.append(',');
    
    sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
    sql.append(',');
    
    sql.append(utility.formatSQLText(value.getEmcParamNmTcd(), false));
    sql.append(',');
    
    sql.append(utility.formatSQLText(value.getEmcParamSn(), false));
    
    sql.append(')');
      
    Debug.println(Debug.SQL,sql.toString());
    return sql.toString();
  }
  
  /**
   * Builds the same statement as buildInsertSql, including the key taken from the bean.
   */
  protected String buildInsertChildOfSql(EvEmcParamTypeBean value, User user) 
  {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("insert into EV_EMC_PARAM_TYPE (EV_EMC_PARAM_TYPE_ID,EV_EMC_TRANS_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISP_ORDER_NO,EMC_PARAM_NM_TCD,EMC_PARAM_SN) values (");
    sql.append(utility.formatSQLText(value.getEvEmcParamTypeId(), true));
    

    sql.append(utility.formatSQLText(value.getEvEmcTransTypeId(), true));
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(',');
    
    sql.append(utility.formatSQLText(value.getCreateTs(), false));
    sql.append(',');
    
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(',');
    
    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
    sql.append(',');
    
    sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
    sql.append(',');
    
    sql.append(utility.formatSQLText(value.getEmcParamNmTcd(), false));
    sql.append(',');
    
    sql.append(utility.formatSQLText(value.getEmcParamSn(), false));
    
    sql.append(')');
      
    Debug.println(Debug.SQL,sql.toString());
    return sql.toString();
  }
  
  /**
   * Returns only blank space, so selectFrom adds no locking hint to the select.
   */
  public String getLockStrategy()
  {
    return "  " ;
  }
  
  protected StringBuffer selectFrom()
  {
    StringBuffer sfrom = new StringBuffer("select EV_EMC_PARAM_TYPE_ID,EV_EMC_TRANS_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISP_ORDER_NO,EMC_PARAM_NM_TCD,EMC_PARAM_SN");

    sfrom.append(" from EV_EMC_PARAM_TYPE");

    // Adds the two blanks from getLockStrategy, which leaves the statement ready for a where
    // clause.
    sfrom.append(getLockStrategy());

    return sfrom;
  }
  
  protected StringBuffer selectCount()
  {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");

    // The leading space only doubles the space after from. The trailing space lets callers append
    // a where clause.
    return sfrom.append(" EV_EMC_PARAM_TYPE ");
  }
}
