/*
 * Persists ScAetcStatusBean rows to SC_AETC_STATUS on SQL Server with literal SQL run through JDBC
 * statements. It follows the same pre-event, write, post-event sequence as the Oracle variant.
 * Unlike that variant, the insert takes the id from the bean's own value instead of a sequence.
 * Also, create reads no key back: it returns -1 and does not set a key on the bean. Duplicate keys
 * are recognised by either of two error codes, while every batch failure is reported as a system
 * error.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

 /*
     (SqlServer) The ScAetcStatusDaoSqlServer.java is implementation file for the Sqlsrvr
       implementaion of the ScAetcStatusBean.java.

 */

  public class ScAetcStatusDaoSqlServer extends ScAetcStatusDaoImpl{


  /**
   * Returns true only when exactly one row is updated. A missing id gives count 0, returns false
   * and skips the post-update event. The statement is closed in finally on every path.
   */
  public boolean store( ScAetcStatusBean value, User user, Connection con )
    throws StaleDataError, ItemAlreadyExistsException
  {
    Statement stmt = null;
    StringBuffer sql = new StringBuffer();
    try {
      DaoEventRegistrar.firePreUpdateEvent( value, user, con );
      sql.append( buildUpdateSql( value, user ));
      Debug.println( Debug.SQL, sql.toString() );
      stmt = con.createStatement();
      int rs = stmt.executeUpdate( sql.toString() );
      if( rs == 1 ) {
        DaoEventRegistrar.firePostUpdateEvent( value, user, con );
        return true;
      } else {
        return false;
      }
    } catch( SQLException e ) {
      // 2601 is SQL Server's duplicate-key error for a unique index. 50000 is the number SQL
      // Server gives to errors raised with custom message text. Either code maps to
      // ItemAlreadyExistsException.
      if( getUniqueConstraintViolationCode() == e.getErrorCode() ||
          getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() )
        throw new ItemAlreadyExistsException();
      else {
        Debug.println( Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString() );
        throw new SupplyWebSystemError( 1000, e );
      }
    } finally {
      if( stmt != null ) utility.closeStatement( stmt );
    }
  }


  /**
   * Stamps the update user and timestamp on the bean before building the SET clause, so the row
   * and the bean agree. The WHERE clause uses the raw id value.
   */
  protected String buildUpdateSql( ScAetcStatusBean value, User user )  {
    value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ));
    value.setUpdateTs( EzDate.getCurrentDate() );
    StringBuffer sql = new StringBuffer( "update SC_AETC_STATUS set " );
     sql.append( "CREATE_USER_ID=" );
     sql.append( utility.formatSQLText( value.getCreateUserId(),false ));
     sql.append( "," );
     sql.append( "CREATE_TS=" );
     sql.append( utility.formatSQLText( value.getCreateTs(),false ));
     sql.append( "," );
     sql.append( "UPDATE_USER_ID=" );
     sql.append( utility.formatSQLText( value.getUpdateUserId(),false ));
     sql.append( "," );
     sql.append( "UPDATE_TS=" );
     sql.append( utility.formatSQLText( value.getUpdateTs(),false ));
     sql.append( "," );
     sql.append( "AETC_STATUS_NM_TCD=" );
     sql.append( utility.formatSQLText( value.getAetcStatusNmTcd(),false ));
     sql.append( "," );
     sql.append( "AETC_STATUS_SN=" );
     sql.append( utility.formatSQLText( value.getAetcStatusSn(),false ));
    sql.append( " where " );
     sql.append( "SC_AETC_STATUS_ID=" );
     sql.append( value.getScAetcStatusId() );
    Debug.println( Debug.SQL, sql.toString() );
    return sql.toString();
  }


  /**
   * No message check is made here, so a duplicate key inside a batch surfaces as
   * SupplyWebSystemError 1000, not ItemAlreadyExistsException. processed.length picks the logged
   * string the same way as in the Oracle batch path.
   */
  protected void executeBatch( java.sql.Connection con, java.sql.Statement stmt )
    throws ItemAlreadyExistsException, SQLException
  {
    try {
      int[] size = stmt.executeBatch();
      Debug.println( Debug.INFO, "Batch Execute processed "+size.length+" statements" );
    } catch( java.sql.BatchUpdateException e ) {
      int[] processed = e.getUpdateCounts();
      Debug.println( Debug.ERROR, "batch failed on statement: "+_alBatchSqlStrings.get( processed.length ));
      Debug.println( Debug.ERROR, "BatchUpdateException while running batch on SC_AETC_STATUS: "+e.getMessage() );
      throw new SupplyWebSystemError( 1000, e );
    }
  }


  /**
   * No key is read back after the insert, so a successful call returns -1 and leaves the bean's
   * key untouched. The row's id is whatever getScAetcStatusId held when buildInsertSql ran.
   */
  public long create( ScAetcStatusBean value, User user, Connection con )
     throws ItemAlreadyExistsException
  {
    long lRc =-1;

    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try {
      stmt = con.createStatement();
      DaoEventRegistrar.firePreCreateEvent( value, user, con );
      sql.append( buildInsertSql( value,user) );
      stmt.executeUpdate( sql.toString() );
      DaoEventRegistrar.firePostCreateEvent( value, user, con );
    } catch( SQLException e ) {
      if( getUniqueConstraintViolationCode() == e.getErrorCode() ||
          getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() )
        throw new ItemAlreadyExistsException( 122 );
      Debug.println( Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString() );
      throw new SupplyWebSystemError( 1000, e );
    } finally {
      if( stmt != null ) utility.closeStatement( stmt );
    }
    return lRc;
  }

  protected int getUniqueConstraintViolationCode()
  {
    // SQL Server's error number for a duplicate key in a unique index.
    return 2601;
  }

  protected int getUniqueConstraintViolationCodeSQLServerTrigger()
  {
    // Checked alongside the unique-index code, so an error raised from a trigger with custom text
    // also counts as a duplicate.
    return 50000;
  }

  /**
   * The id column takes the bean's getScAetcStatusId, formatted with the flag true, unlike the
   * other fields. Both user columns take the acting user's contact key, which is also stamped on
   * the bean.
   */
  protected String buildInsertSql( ScAetcStatusBean value, User user )  {
    value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ));
    value.setCreateTs( EzDate.getCurrentDate() );
    value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ));
    value.setUpdateTs( EzDate.getCurrentDate() );
    StringBuffer sql = new StringBuffer( "insert into SC_AETC_STATUS (SC_AETC_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AETC_STATUS_NM_TCD,AETC_STATUS_SN) values (" );
    sql.append( utility.formatSQLText( value.getScAetcStatusId(),true ) );
    sql.append( user.getEzUserContactBean().getPk() );
     sql.append( "," );
    sql.append( utility.formatSQLText( value.getCreateTs(),false ) );
     sql.append( "," );
    sql.append( user.getEzUserContactBean().getPk() );
     sql.append( "," );
    sql.append( utility.formatSQLText( value.getUpdateTs(),false ) );
     sql.append( "," );
    sql.append( utility.formatSQLText( value.getAetcStatusNmTcd(),false ) );
     sql.append( "," );
    sql.append( utility.formatSQLText( value.getAetcStatusSn(),false ) );
    sql.append( ")" );
    Debug.println( Debug.SQL, sql.toString() );
    return sql.toString();
  }
  /**
   * Builds the same statement as buildInsertSql, including the bean-supplied id.
   */
  protected String buildInsertChildOfSql( ScAetcStatusBean value, User user )  {
    value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ));
    value.setCreateTs( EzDate.getCurrentDate() );
    value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ));
    value.setUpdateTs( EzDate.getCurrentDate() );
    StringBuffer sql = new StringBuffer( "insert into SC_AETC_STATUS (SC_AETC_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AETC_STATUS_NM_TCD,AETC_STATUS_SN) values (" );
    sql.append( utility.formatSQLText( value.getScAetcStatusId(),true ) );
    sql.append( user.getEzUserContactBean().getPk() );
     sql.append( "," );
    sql.append( utility.formatSQLText( value.getCreateTs(),false ) );
     sql.append( "," );
    sql.append( user.getEzUserContactBean().getPk() );
     sql.append( "," );
    sql.append( utility.formatSQLText( value.getUpdateTs(),false ) );
     sql.append( "," );
    sql.append( utility.formatSQLText( value.getAetcStatusNmTcd(),false ) );
     sql.append( "," );
    sql.append( utility.formatSQLText( value.getAetcStatusSn(),false ) );
    sql.append( ")" );
    Debug.println( Debug.SQL, sql.toString() );
    return sql.toString();
  }

  /**
   * Two spaces, so selectFrom adds no locking clause but still separates the table name from
   * anything appended after it.
   */
  public String getLockStrategy()
  {
    return "  ";
  }

  protected StringBuffer selectFrom()  {
    StringBuffer sfrom = new StringBuffer( "select SC_AETC_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AETC_STATUS_NM_TCD,AETC_STATUS_SN" );
    sfrom.append( " from SC_AETC_STATUS" );
    sfrom.append( getLockStrategy() );
    return sfrom;
  }

  /**
   * The table name is padded on both sides, so a WHERE clause can be appended directly.
   */
  protected StringBuffer selectCount(  ) {
    StringBuffer sfrom = new StringBuffer( "select count('1') from " );
    sfrom.append( " SC_AETC_STATUS " );
    return sfrom;
  }

}
