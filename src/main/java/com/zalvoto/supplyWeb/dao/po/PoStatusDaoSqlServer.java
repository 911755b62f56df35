/*
 * SQL Server version of the PO_STATUS data access, built from the same literal-SQL and event
 * pattern as the Oracle one. It differs in the following ways. Duplicates are recognised by two
 * error codes. Inserts take the key from the bean instead of a sequence, and create does not read
 * a key back. The lock clause is blank. Batch failures are never mapped to
 * ItemAlreadyExistsException.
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
import java.sql.SQLException;
import java.sql.Statement;

public class PoStatusDaoSqlServer extends PoStatusDaoImpl
{
  public PoStatusDaoSqlServer()
  {
  }

  /**
   * Returns true only on exactly one updated row. The post-update event fires only then, and the
   * statement is closed on every path.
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
      // Either vendor code counts as a duplicate key: 2601 for a unique index, or 50000, the code
      // kept for trigger-raised errors. Anything else is logged and wrapped as error 1000.
      if ((getUniqueConstraintViolationCode() == e.getErrorCode()) ||
          (getUniqueConstraintViolationCodeSQLServerTrigger() ==
                                            e.getErrorCode()))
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
      if (stmt != null) utility.closeStatement( stmt );
    }
  }

  protected String buildUpdateSql( PoStatusBean value, User user )
  {
    // The key is appended raw into the WHERE clause, so id 7 gives "where PO_STATUS_ID=7"; all
    // other columns are overwritten.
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
      // The update-count length indexes the failing string in _alBatchSqlStrings. Every
      // BatchUpdateException, duplicates included, ends as SupplyWebSystemError 1000.
      int[] processed = e.getUpdateCounts();
      Debug.println( Debug.ERROR,
                     "batch failed on statement: "
                     + _alBatchSqlStrings.get( processed.length ) );
      Debug.println( Debug.ERROR,
                     "BatchUpdateException while running batch on PO_STATUS: "
                     + e.getMessage() );
      throw new SupplyWebSystemError( 1000, e );
    }
  }
  /**
   * Creates the row and fires the pre- and post-create events. No key is read back, so a
   * successful call returns -1 and leaves the bean's pk untouched.
   */
  public long create( PoStatusBean value, User user, Connection con )
                throws ItemAlreadyExistsException
  {
    long lRc = -1;

    StringBuffer sql = new StringBuffer();
    Statement stmt = null;

    try
    {
      stmt = con.createStatement();

      DaoEventRegistrar.firePreCreateEvent( value, user, con );

      sql.append( buildInsertSql( value, user ) );
      stmt.executeUpdate( sql.toString() );

      DaoEventRegistrar.firePostCreateEvent( value, user, con );

    }
    catch (SQLException e)
    {
      if ((getUniqueConstraintViolationCode() == e.getErrorCode()) ||
          (getUniqueConstraintViolationCodeSQLServerTrigger() ==
                                            e.getErrorCode()))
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
    // SQL Server's error number for a duplicate key in a unique index.
    return 2601;
  }

  protected int getUniqueConstraintViolationCodeSQLServerTrigger()
  {
    // 50000 is the number SQL Server gives user-raised errors that have no custom number.
    return 50000;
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
    // The id is taken from the bean rather than generated, so the caller must supply it before
    // insert.
    sql.append( utility.formatSQLText( value.getPoStatusId(), true ) );
    sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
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
    sql.append( utility.formatSQLText( value.getPoStatusId(), true ) );
    sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
    sql.append( "," ).append( utility.formatSQLText( value.getUpdateTs(), false ) );
    sql.append( "," ).append( utility.formatSQLText( value.getDisplaySeqNo(), false ) );
    sql.append( "," ).append( utility.formatSQLText( value.getStatusTxTcd(), false ) );
    sql.append(")");
    Debug.println( Debug.SQL, sql.toString() );
    return sql.toString();
  }
  /**
   * Two spaces and no locking hint, so selectFrom ends as "from PO_STATUS  " and conditions can
   * follow.
   */
  public String getLockStrategy() {
    return "  ";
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
    StringBuffer sfrom = new StringBuffer( "select count('1') from " );
    // The added leading space is harmless; the text still ends in a space for a following clause.
    sfrom.append( " PO_STATUS " );
    return sfrom;
  }
}
