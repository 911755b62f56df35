/*
 * Oracle version of the PO_STATUS data access. It builds literal SQL text and runs it through
 * plain JDBC statements on a connection supplied by the caller. Store and create wrap their SQL in
 * pre- and post-event calls on DaoEventRegistrar. Each turns a unique-key failure into
 * ItemAlreadyExistsException and any other SQLException into SupplyWebSystemError 1000. New keys
 * come from the PO_STATUS_SEQ sequence and are read back in the same session. The utility helper
 * and _alBatchSqlStrings are inherited, not declared here.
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

public class PoStatusDaoOracle extends PoStatusDaoImpl
{
  public PoStatusDaoOracle()
  {
  }

  /**
   * Returns true only when the update touches exactly one row. Zero rows, for example an id
   * missing from the table, returns false and skips the post-update event. The pre-update event
   * fires before the SQL is built, so it runs even when the update later fails.
   */
  public boolean store( PoStatusBean value, User user, Connection con )
                throws StaleDataError, ItemAlreadyExistsException
  {
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;

    try
    {
      DaoEventRegistrar.firePreUpdateEvent( value, user, con );

      sql.append( buildUpdateSql( value, user ) );

      Debug.println( Debug.SQL, sql.toString() );

      stmt = con.createStatement();
      int rc = stmt.executeUpdate( sql.toString() );
      if (rc == 1)
      {
        DaoEventRegistrar.firePostUpdateEvent( value, user, con );
        return true;
      }
      else
        return false;
    }
    catch (SQLException e)
    {
      // Oracle reports a duplicate key with vendor error code 1 (ORA-00001), the value
      // getUniqueConstraintViolationCode returns. Any other code is logged with the statement text
      // and rethrown unchecked.
      if (getUniqueConstraintViolationCode() == e.getErrorCode())
      {
        throw new ItemAlreadyExistsException();
      }
      else
      {
        Debug.println( Debug.ERROR,
                       "SQLException=" + e.getMessage()
                       + ". stmt=" + sql.toString() );
        throw new SupplyWebSystemError( 1000, e );
      }
    }
    finally
    {
      // Finally runs on every exit, including the returns inside try, so the statement is closed
      // on success, on no match and on error.
      if (stmt != null) utility.closeStatement( stmt );
    }
  }

  /**
   * Values pass through formatSQLText, but the key is appended as-is; for id 42 the text ends with
   * "where PO_STATUS_ID=42". Every non-key column is overwritten, CREATE_TS included.
   */
  protected String buildUpdateSql( PoStatusBean value, User user )
  {
    StringBuffer sql = new StringBuffer( "update PO_STATUS set " );
    sql.append( "CREATE_TS=" )
         .append( utility.formatSQLText( value.getCreateTs(), false ) )
         .append( "," )
         .append( "UPDATE_TS=" )
         .append( utility.formatSQLText( value.getUpdateTs(), false ) )
         .append( "," )
         .append( "DISPLAY_SEQ_NO=" )
         .append( utility.formatSQLText( value.getDisplaySeqNo(), false ) )
         .append( "," )
         .append( "STATUS_TX_TCD=" )
         .append( utility.formatSQLText( value.getStatusTxTcd(), false ) )
    .append( " where " )
         .append( "PO_STATUS_ID=" ).append( value.getPoStatusId() )
    ;
    Debug.println( Debug.SQL, sql.toString() );
    return sql.toString();
  }

  protected void executeBatch( Connection con, Statement stmt )
                 throws ItemAlreadyExistsException, SQLException
  {
    try
    {
      int[] size = stmt.executeBatch();
      Debug.println( Debug.INFO,
                     "Batch Execute processed "+size.length+" statements" );
    }
    catch (BatchUpdateException e)
    {
      // The length of the update-count array is used as the index of the failing string. If two
      // statements ran before the error, the array has two entries and index 2 names the third
      // string in the batch.
      int[] processed = e.getUpdateCounts();
      Debug.println( Debug.ERROR,
                     "batch failed on statement: "
                     + _alBatchSqlStrings.get( processed.length ) );
      // Unlike store, a batch duplicate is recognised by the ORA-00001 text in the message, not by
      // the numeric error code.
      if (e.getMessage().indexOf( "ORA-00001" ) > -1)
      {
        throw new ItemAlreadyExistsException( 122 );
      }
      else
      {
        Debug.println( Debug.ERROR,
                       "BatchUpdateException while running batch on PO_STATUS: "
                       + e.getMessage() );
        throw new SupplyWebSystemError( 1000, e );
      }
    }
  }

  public long create( PoStatusBean value, User user, Connection con )
                throws ItemAlreadyExistsException
  {
    long lRc = -1;

    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    ResultSet rs = null;

    try
    {
      stmt = con.createStatement();

      DaoEventRegistrar.firePreCreateEvent( value, user, con );

      sql.append( buildInsertSql( value, user ) );
      stmt.executeUpdate( sql.toString() );
      sql.setLength( 0 );
      // CURRVAL gives the value that this session's NEXTVAL produced in the insert just run. This
      // query must therefore follow the insert on the same connection.
      sql.append( "select PO_STATUS_SEQ.CURRVAL from DUAL" );
      Debug.println( Debug.SQL, sql.toString() );
      rs = stmt.executeQuery( sql.toString() );
      rs.next();
      lRc = utility.getlong( 1, rs );
      // The key is set on the bean before the post-create event, so listeners see the new id.
      // Closing the statement in finally also closes rs.
      value.setPk( lRc );

      DaoEventRegistrar.firePostCreateEvent( value, user, con );
    }
    catch (SQLException e)
    {
      if (getUniqueConstraintViolationCode() == e.getErrorCode())
      {
        throw new ItemAlreadyExistsException( 122 );
      }
      else
      {
        Debug.println( Debug.ERROR,
                       "SQLException=" + e.getMessage()
                       + ". stmt=" + sql.toString() );
        throw new SupplyWebSystemError( 1000, e );
      }
    }
    finally
    {
      if (stmt != null) utility.closeStatement( stmt );
    }
    return lRc;
  }

  protected int getUniqueConstraintViolationCode()
  {
    return 1;
  }

  protected String buildInsertSql( PoStatusBean value, User user )
  {
    StringBuffer sql = new StringBuffer( "insert into PO_STATUS (" );
    sql.append( "PO_STATUS_ID" );
    sql.append( ",CREATE_TS" );
    sql.append( ",UPDATE_TS" );
    sql.append( ",DISPLAY_SEQ_NO" );
    sql.append( ",STATUS_TX_TCD" );
    sql.append( ") values (" );
    // The bean's own id is ignored; the key always comes from the sequence.
    sql.append("PO_STATUS_SEQ.NEXTVAL");
    sql.append( "," ).append( utility.formatSQLText( value.getCreateTs(), false ) );
    sql.append( "," ).append( utility.formatSQLText( value.getUpdateTs(), false ) );
    sql.append( "," ).append( utility.formatSQLText( value.getDisplaySeqNo(), false ) );
    sql.append( "," ).append( utility.formatSQLText( value.getStatusTxTcd(), false ) );
    sql.append(")");
    Debug.println( Debug.SQL, sql.toString() );
    return sql.toString();
  }

  /**
   * Produces exactly the same text as buildInsertSql.
   */
  protected String buildInsertChildOfSql( PoStatusBean value, User user )
  {
    StringBuffer sql = new StringBuffer( "insert into PO_STATUS (" );
    sql.append( "PO_STATUS_ID" );
    sql.append( ",CREATE_TS" );
    sql.append( ",UPDATE_TS" );
    sql.append( ",DISPLAY_SEQ_NO" );
    sql.append( ",STATUS_TX_TCD" );
    sql.append( ") values (" );
    sql.append("PO_STATUS_SEQ.NEXTVAL");
    sql.append( "," ).append( utility.formatSQLText( value.getCreateTs(), false ) );
    sql.append( "," ).append( utility.formatSQLText( value.getUpdateTs(), false ) );
    sql.append( "," ).append( utility.formatSQLText( value.getDisplaySeqNo(), false ) );
    sql.append( "," ).append( utility.formatSQLText( value.getStatusTxTcd(), false ) );
    sql.append(")");
    Debug.println( Debug.SQL, sql.toString() );
    return sql.toString();
  }

  protected StringBuffer selectFrom()
  {
    StringBuffer sfrom = new StringBuffer( "select " );
    sfrom.append( "PO_STATUS_ID,CREATE_TS,UPDATE_TS,DISPLAY_SEQ_NO,STATUS_TX_TCD" );
    sfrom.append( " from PO_STATUS" );
    sfrom.append ( getLockStrategy() );
    return sfrom;
  }
  
  protected StringBuffer selectCount()
  {
    // The trailing space lets a caller append a WHERE clause directly.
    StringBuffer sfrom = new StringBuffer( "select count('1') from " );
    sfrom.append( "PO_STATUS " );
    return sfrom;
  }
}
