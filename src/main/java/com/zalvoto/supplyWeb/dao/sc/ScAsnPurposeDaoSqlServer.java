/*
 * Provides SQL Server persistence for SC_ASN_PURPOSE rows, following the same flow as the Oracle
 * DAO. Audit fields are stamped onto the bean, and literal SQL is built and run on the caller's
 * Connection between DaoEventRegistrar pre and post events. SQL errors become
 * ItemAlreadyExistsException when the code is 2601 or 50000, in both create and store; other
 * errors are wrapped in SupplyWebSystemError. Inserts put the bean's own id, passed through
 * formatSQLText, in the key column, and create reads no key back. A failed batch is logged with
 * its failing SQL string and rethrown as SupplyWebSystemError.
 */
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

public class ScAsnPurposeDaoSqlServer extends ScAsnPurposeDaoImpl
{
  public boolean store( ScAsnPurposeBean scAsnPurposeBean,
                        User user,
                        Connection con )
      throws StaleDataError, ItemAlreadyExistsException
  {
    StringBuffer sql = new StringBuffer( );
    Statement stmt = null;
    try
    {
      // The pre-update event runs before buildUpdateSql, so any change a listener makes to the
      // bean reaches the update.
      DaoEventRegistrar.firePreUpdateEvent( scAsnPurposeBean, user, con );
      sql.append(buildUpdateSql( scAsnPurposeBean, user ));
      Debug.println(Debug.SQL,sql.toString());
      stmt = con.createStatement( );
      int rows = stmt.executeUpdate(sql.toString());
      // Only a single updated row counts as success; 0 rows, such as an id with no matching row,
      // returns false without firing the post-update event.
      if( rows == 1)
      {
        DaoEventRegistrar.firePostUpdateEvent( scAsnPurposeBean, user, con );
        return true;
      }
      return false;
    }
    catch(SQLException e)
    {
      // Either duplicate code becomes ItemAlreadyExistsException; any other code is logged
      // together with the SQL text and then wrapped.
      if(    getUniqueConstraintViolationCode( ) == e.getErrorCode( )
          || getUniqueConstraintViolationCodeSQLServerTrigger( ) ==
          e.getErrorCode( ))
      {
        throw new ItemAlreadyExistsException();
      }
      Debug.println(Debug.ERROR
                    ,"SQLException="+e.getMessage()+". stmt=" +
                    sql.toString());
      throw new SupplyWebSystemError( 1000
                                      , e );
    }
    finally
    {
      if( stmt != null )
      {
        utility.closeStatement( stmt );
      }
    }
  }

protected String buildUpdateSql(
  ScAsnPurposeBean scAsnPurposeBean, User user)
{
    // The update user and time are set on the bean before the SQL text is built, so the bean
    // matches the stored audit values; the create columns are rewritten with their current bean
    // values.
    scAsnPurposeBean.setUpdateUserId(
        new Long(user.getEzUserContactBean().getPk()));
    scAsnPurposeBean.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("update SC_ASN_PURPOSE set ");
    sql.append("CREATE_USER_ID=");
    sql.append(utility.formatSQLText(scAsnPurposeBean.getCreateUserId(
        ),false));
    sql.append(",");
    sql.append("CREATE_TS=");
    sql.append(utility.formatSQLText(scAsnPurposeBean.getCreateTs(
        ),false));
    sql.append(",");
    sql.append("UPDATE_USER_ID=");
    sql.append(utility.formatSQLText(scAsnPurposeBean.getUpdateUserId(
        ),false));
    sql.append(",");
    sql.append("UPDATE_TS=");
    sql.append(utility.formatSQLText(scAsnPurposeBean.getUpdateTs(
        ),false));
    sql.append(",");
    sql.append("ASN_PURPOSE_TX_TCD=");
    sql.append(utility.formatSQLText(scAsnPurposeBean.getAsnPurposeTxTcd(
        ),false));
    sql.append(" where ");
    sql.append("SC_ASN_PURPOSE_ID=");
    // The id is appended unquoted as the only where condition.
    sql.append(scAsnPurposeBean.getScAsnPurposeId());
    Debug.println(Debug.SQL,sql.toString());
    return(sql.toString());
}

protected void executeBatch( Connection con,
                             Statement stmt)
    throws ItemAlreadyExistsException, SQLException
{
  try
  {
    int[] size = stmt.executeBatch( );
    Debug.println(Debug.INFO,
                  "Batch Execute processed " + size.length +
                  " statements");
  }
  catch( BatchUpdateException e )
  {
    // When the driver stops at the first failure, the length of the count array equals the failing
    // statement's index; a length of 1 logs the second recorded string.
    int[] processed = e.getUpdateCounts( );
    Debug.println(Debug.ERROR,"batch failed on statement: "
                  +
                  this._alBatchSqlStrings.get( processed.length ) );
    // No duplicate check is made on this path, so a unique-key failure inside a batch also ends as
    // SupplyWebSystemError.
    Debug.println(Debug.ERROR,
                  "BatchUpdateException while running batch on SC_ASN_PURPOSE: "
                  + e.getMessage( ) );
    throw new SupplyWebSystemError(
        1000, e );
  }
}
/**
 * Inserts the bean; the generated key is not read back, so -1 is returned.
 */
public long create(ScAsnPurposeBean scAsnPurposeBean, User user,Connection con)
    throws ItemAlreadyExistsException
{
  // lRc is never reassigned, so every normal return is -1 and callers get no key from this method.
  long lRc = -1;
  StringBuffer sql = new StringBuffer( );
  Statement stmt = null;
  try
  {
    stmt = con.createStatement( );
    // The event fires after createStatement and before the insert is built, so any edit a listener
    // makes to the bean is written.
    DaoEventRegistrar.firePreCreateEvent( scAsnPurposeBean, user, con );
      sql.append(buildInsertSql( scAsnPurposeBean, user ));
      stmt.executeUpdate(sql.toString());
      // No key is read back, so the bean's pk is not set here before the post-create event.
      DaoEventRegistrar.firePostCreateEvent( scAsnPurposeBean, user, con );
    }
    catch (SQLException e)
    {
      if(    getUniqueConstraintViolationCode( ) == e.getErrorCode( )
          || getUniqueConstraintViolationCodeSQLServerTrigger( ) ==
          e.getErrorCode( ))
      {
        throw new ItemAlreadyExistsException(
            122 );
      }
      Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()+". stmt=" +
                    sql.toString( ));
      throw new SupplyWebSystemError(
          1000, e );
    }
    finally
    {
      if( stmt != null )
      {
        utility.closeStatement( stmt );
      }
    }
    return lRc;
  }
  protected int getUniqueConstraintViolationCode()
  {
    // 2601 is SQL Server's duplicate-key error for a unique index, compared against
    // SQLException.getErrorCode.
    return( 2601 );
  }
  protected int getUniqueConstraintViolationCodeSQLServerTrigger( )
  {
    // A second code that create and store treat as a duplicate alongside 2601.
    return( 50000 );
  }
  protected String buildInsertSql(ScAsnPurposeBean scAsnPurposeBean, User user)
  {
    // The create and update audit fields get the same user id, while the timestamps come from two
    // separate getCurrentDate calls.
    scAsnPurposeBean.setCreateUserId(
        new Long(user.getEzUserContactBean().getPk()));
    scAsnPurposeBean.setCreateTs(EzDate.getCurrentDate());
    scAsnPurposeBean.setUpdateUserId(
        new Long(user.getEzUserContactBean().getPk()));
    scAsnPurposeBean.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("insert into SC_ASN_PURPOSE (SC_ASN_PURPOSE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ASN_PURPOSE_TX_TCD) values (");
    // The key value comes from the bean through formatSQLText with true as its second argument,
    // where every other value passes false; the user ids are appended as raw numbers.
    sql.append(utility.formatSQLText(scAsnPurposeBean.getScAsnPurposeId(),true));
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(scAsnPurposeBean.getCreateTs(),false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(scAsnPurposeBean.getUpdateTs(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(scAsnPurposeBean.getAsnPurposeTxTcd(),false));
    sql.append(")");
    Debug.println(Debug.SQL,sql.toString());
    return(sql.toString());
  }
  /**
   * Builds the same statement as buildInsertSql and stamps the same audit fields on the bean.
   */
  protected String buildInsertChildOfSql(ScAsnPurposeBean scAsnPurposeBean,
                                         User user)
  {
    scAsnPurposeBean.setCreateUserId(
        new Long(user.getEzUserContactBean().getPk()));
    scAsnPurposeBean.setCreateTs(EzDate.getCurrentDate());
    scAsnPurposeBean.setUpdateUserId(
        new Long(user.getEzUserContactBean().getPk()));
    scAsnPurposeBean.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("insert into SC_ASN_PURPOSE (SC_ASN_PURPOSE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ASN_PURPOSE_TX_TCD) values (");
    sql.append(utility.formatSQLText(scAsnPurposeBean.getScAsnPurposeId(),true));
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(scAsnPurposeBean.getCreateTs(),false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(scAsnPurposeBean.getUpdateTs(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(scAsnPurposeBean.getAsnPurposeTxTcd(),false));
    sql.append(")");
    Debug.println(Debug.SQL,sql.toString());
    return(sql.toString());
  }
  /**
   * Overrides the lock strategy that selectFrom places after the table name.
   */
  public String getLockStrategy()
  {
    return " " + "" + " ";
  }

  protected StringBuffer selectFrom()
  {
        StringBuffer sfrom = new StringBuffer(
            "select SC_ASN_PURPOSE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ASN_PURPOSE_TX_TCD");
        sfrom.append(" from SC_ASN_PURPOSE");
        sfrom.append( getLockStrategy( ));
        return sfrom;
  }
  protected StringBuffer selectCount()
  {
    StringBuffer sfrom = new StringBuffer( "select count('1') from " );
    // Spaces on both sides keep the table name apart from the preceding from and from any clause
    // appended next; count('1') counts every row.
    return sfrom.append( " SC_ASN_PURPOSE " );
  }
}
