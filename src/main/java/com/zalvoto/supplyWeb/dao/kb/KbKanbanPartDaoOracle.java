/*
 * Oracle layer over KbKanbanPartDaoImpl that builds literal SQL text for the KB_KANBAN_PART table
 * and runs it on plain JDBC Statements. Inserts take their key from KB_KANBAN_PART_SEQ.NEXTVAL,
 * and create reads it back with CURRVAL on the same connection and stores it in the bean; store
 * runs the update built by buildUpdateSql. Both wrap the statement in DaoEventRegistrar pre and
 * post events, and the post event fires only after the statement succeeds. Oracle error 1
 * (ORA-00001) maps to ItemAlreadyExistsException and any other SQL failure to SupplyWebSystemError
 * 1000. The insert, update and select builders each list the same twenty columns, so a column
 * change must be made in every one.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Uses utility, _alBatchSqlStrings and getLockStrategy from KbKanbanPartDaoImpl.
 */
public class KbKanbanPartDaoOracle 
extends KbKanbanPartDaoImpl
{ 

  /**
   * Returns true only when the update changes exactly one row; zero rows, for example when no row
   * has the bean's KB_KANBAN_PART_ID, returns false and skips the post-update event. The SQL is
   * built after the pre-update event, so anything its listeners set on the bean is written.
   */
  @Override
  public boolean store( KbKanbanPartBean value, User user, java.sql.Connection con )
  throws StaleDataError, ItemAlreadyExistsException
  {
    // Declared outside the try so the catch can log the exact SQL that failed.
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try
    {
      //Fire pre-update event
      DaoEventRegistrar.firePreUpdateEvent( value, user, con );

      //build sql
      sql.append( this.buildUpdateSql( value, user ) );

      //debug
      Debug.println( Debug.SQL, sql.toString() );

      // create a statement and execute a normal update
      stmt = con.createStatement();
      if ( stmt.executeUpdate( sql.toString() ) != 1 )
      {
        return false;
      }
      else
      {
        //Fire post-update event
        DaoEventRegistrar.firePostUpdateEvent( value, user, con );
      }

    }
    catch ( SQLException e )
    {
      //check for unique constraint
      if ( this.getUniqueConstraintViolationCode() == e.getErrorCode() )
      {
        // Error code 1 is Oracle's unique-constraint violation; it is rethrown as
        // ItemAlreadyExistsException so callers can tell a duplicate apart from other failures.
        throw new ItemAlreadyExistsException();
      }
      Debug.println( Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString() );

      // Every other SQLException is logged with the full SQL text and then wrapped in
      // SupplyWebSystemError with code 1000.
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      // The finally block closes the statement on every path, including the early return false,
      // since finally runs on return too.
      if ( stmt != null )
      {
        super.utility.closeStatement(stmt);
      }

    }

    return true;
  }


  /**
   * Stamps the bean's update user id and timestamp before reading it, so the bean passed to store
   * has changed even if the update later fails or hits no row. Every column except the key is
   * written from the bean, CREATE_USER_ID and CREATE_TS included, so those are set to whatever the
   * bean currently holds.
   */
  protected String buildUpdateSql( KbKanbanPartBean value, User user )
  {
    value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
    value.setUpdateTs(EzDate.getCurrentDate() );

    StringBuffer sql = new StringBuffer( "update " );
    sql.append( "KB_KANBAN_PART" ).append( " set " );
    // These three calls pass true and append no comma, while later columns pass false and add the
    // comma themselves, so the separator after these values comes from formatSQLText.
    sql.append( "EZ_SHIP_TO_ID" ).append( "=" ).append( super.utility.formatSQLText( value.getEzShipToId(), true ) );
    sql.append( "EZ_BUYER_SUPPLIER_ID" ).append( "=" ).append( super.utility.formatSQLText( value.getEzBuyerSupplierId(), true ) );
    sql.append( "PT_BUYER_PART_MSTR_ID" ).append( "=" ).append( super.utility.formatSQLText( value.getPtBuyerPartMstrId(), true ) );
    sql.append( "CREATE_USER_ID" ).append( "=" ).append( super.utility.formatSQLText( value.getCreateUserId(), false ) ).append( "," );
    sql.append( "CREATE_TS" ).append( "=" ).append( super.utility.formatSQLText( value.getCreateTs(), false ) ).append( "," );
    sql.append( "UPDATE_USER_ID" ).append( "=" ).append( super.utility.formatSQLText( value.getUpdateUserId(), false ) ).append( "," );
    sql.append( "UPDATE_TS" ).append( "=" ).append( super.utility.formatSQLText( value.getUpdateTs(), false ) ).append( "," );
    sql.append( "PULL_LOOP_SIZE_AM" ).append( "=" ).append( super.utility.formatSQLText( value.getPullLoopSizeAm(), false ) ).append( "," );
    sql.append( "STANDARD_PACK_AM" ).append( "=" ).append( super.utility.formatSQLText( value.getStandardPackAm(), false ) ).append( "," );
    sql.append( "MINIMUM_SIGNAL_AM" ).append( "=" ).append( super.utility.formatSQLText( value.getMinimumSignalAm(), false ) ).append( "," );
    sql.append( "ACTIVE_YN" ).append( "=" ).append( super.utility.formatSQLText( value.getActiveYn(), false ) ).append( "," );
    sql.append( "LEAD_TIME_DAYS_NO" ).append( "=" ).append( super.utility.formatSQLText( value.getLeadTimeDaysNo(), false ) ).append( "," );
    sql.append( "LEAD_TIME_HOURS_NO" ).append( "=" ).append( super.utility.formatSQLText( value.getLeadTimeHoursNo(), false ) ).append( "," );
    sql.append( "LEAD_TIME_MINUTES_NO" ).append( "=" ).append( super.utility.formatSQLText( value.getLeadTimeMinutesNo(), false ) ).append( "," );
    sql.append( "PLANNER_TX" ).append( "=" ).append( super.utility.formatSQLText( value.getPlannerTx(), false ) ).append( "," );
    sql.append( "DAYS_OF_WEEK_CD_NO" ).append( "=" ).append( super.utility.formatSQLText( value.getDaysOfWeekCdNo(), false ) ).append( "," );
    sql.append( "PO_NO_TX" ).append( "=" ).append( super.utility.formatSQLText( value.getPoNoTx(), false ) ).append( "," );
    sql.append( "MODEL_YEAR_TX" ).append( "=" ).append( super.utility.formatSQLText( value.getModelYearTx(), false ) ).append( "," );
    sql.append( "ENG_LEVEL_TX" ).append( "=" ).append( super.utility.formatSQLText( value.getEngLevelTx(), false ) );

    // The key is appended as a raw number without formatSQLText and picks the single row the
    // update should change.
    sql.append( " where " ).append( "KB_KANBAN_PART_ID" ).append( "=" ).append( value.getKbKanbanPartId() );

    Debug.println( Debug.SQL, sql.toString() );

    return sql.toString();
  }

  /**
   * executeBatch
   * Runs the queued batch statements on a plain statement.
   *
   * @param con
   * @param stmt
   * @throws ItemAlreadyExistsException
   * @throws SQLException
   */
  @Override
  protected void executeBatch( java.sql.Connection con, Statement stmt )
  throws ItemAlreadyExistsException, SQLException
  {
    try
    {
      // executeBatch returns one update count per queued statement, so size.length is the number
      // of statements sent, not the number of rows changed.
      int[] size = stmt.executeBatch();
      Debug.println( Debug.INFO, new StringBuffer().append( "Batch Execute processed " ).append( size.length ).append( " statements" ).toString() );
    }
    catch ( BatchUpdateException e )
    {
      // When the driver stops at the first failure, getUpdateCounts holds one entry per statement
      // that ran before it, so its length indexes the failing statement in _alBatchSqlStrings;
      // counts of length 2 point at the third queued string.
      int[] processed = e.getUpdateCounts();
      //try to discover where we went wrong
      Debug.println( Debug.ERROR, "batch failed on statement: " +  _alBatchSqlStrings.get( processed.length ) );
      //process unique constraint
      if ( e.getMessage().indexOf( "ORA-00001" ) > -1 )
      {//unique key constraint violated
        // Here the duplicate is detected by the ORA-00001 text in the message rather than by error
        // code, and reported with code 122, the same code create uses.
        throw new ItemAlreadyExistsException( 122 );
      }
      else
      {
        Debug.println( Debug.ERROR, new StringBuffer().append( "BatchUpdateException while running batch on " ).append( "KB_KANBAN_PART" ).append( ": " ).append( e.getMessage() ).toString() );
        // Any other batch failure is logged against the table name and wrapped as
        // SupplyWebSystemError 1000.
        throw new SupplyWebSystemError( 1000, e );
      }
    }
  }//executeBatch

  /**
   * Runs the insert and the key lookup on the same Statement and connection; CURRVAL gives the
   * sequence value this session last drew, which is the NEXTVAL the insert just used. If the
   * insert throws, the lookup and the post-create event never run.
   */
  @Override
  public long create( KbKanbanPartBean value, User user, java.sql.Connection con )
  throws ItemAlreadyExistsException
  {
    // Every path that reaches the return has read the key, because each failure in the catch
    // throws instead.
    long lRc = -1;

    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = con.createStatement();


      //fire pre event
      DaoEventRegistrar.firePreCreateEvent( value, user, con );

      //build sql
      sql.append( this.buildInsertSql( value, user ) );

      //execute the above sql into oracle
      stmt.executeUpdate( sql.toString() );
      //ORACLE specific code: read the generated key back from the sequence
      sql.setLength( 0 );
      // Builds KB_KANBAN_PART_SEQ.CURRVAL, so the sequence name must match the one in
      // buildInsertSql and buildInsertChildOfSql.
      sql.append("select ").append( "KB_KANBAN_PART" ).append( "_SEQ.CURRVAL from DUAL" );

      Debug.println( Debug.SQL, sql.toString() );

      //execute retrieval sql
      rs = stmt.executeQuery( sql.toString() );

      // Selecting CURRVAL from DUAL yields one row, so a single next() positions on it, and column
      // 1 holds the key.
      rs.next();
      lRc = utility.getlong( 1, rs );
      // The key goes into the bean before the post-create event, so listeners already see the new
      // id.
      value.setPk( lRc );

      //fire post create event
      DaoEventRegistrar.firePostCreateEvent( value, user, con );
    }
    catch ( SQLException e )
    {
      //check for unique constraint
      if ( this.getUniqueConstraintViolationCode() == e.getErrorCode() )
      {
        // Same mapping as in store: error code 1 becomes ItemAlreadyExistsException, here carrying
        // code 122.
        throw new ItemAlreadyExistsException( 122 );
      }
      Debug.println( Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString() );

      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      if ( stmt != null )
      {
        super.utility.closeStatement(stmt);
      }

    }

    return lRc;
  }

  /**
   * Returns 1, the numeric error code JDBC reports for ORA-00001, which store and create compare
   * with SQLException.getErrorCode().
   */
  @Override
  protected int getUniqueConstraintViolationCode()
  {
    return 1;
  }


  /**
   * Sets all four audit fields on the bean before building, so afterwards the bean holds the
   * create and update user and time that were inserted. The column list and the value list must
   * stay in the same order, twenty entries each.
   */
  @Override
  protected String buildInsertSql( KbKanbanPartBean value, User user )
  {
    value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
    value.setCreateTs(EzDate.getCurrentDate() );
    value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
    value.setUpdateTs(EzDate.getCurrentDate() );

    StringBuffer sql = new StringBuffer( "insert into " );
    sql.append( "KB_KANBAN_PART" ).append(" (" );
    sql.append( "KB_KANBAN_PART_ID" ).append( "," );
    sql.append( "EZ_SHIP_TO_ID" ).append( "," );
    sql.append( "EZ_BUYER_SUPPLIER_ID" ).append( "," );
    sql.append( "PT_BUYER_PART_MSTR_ID" ).append( "," );
    sql.append( "CREATE_USER_ID" ).append( "," );
    sql.append( "CREATE_TS" ).append( "," );
    sql.append( "UPDATE_USER_ID" ).append( "," );
    sql.append( "UPDATE_TS" ).append( "," );
    sql.append( "PULL_LOOP_SIZE_AM" ).append( "," );
    sql.append( "STANDARD_PACK_AM" ).append( "," );
    sql.append( "MINIMUM_SIGNAL_AM" ).append( "," );
    sql.append( "ACTIVE_YN" ).append( "," );
    sql.append( "LEAD_TIME_DAYS_NO" ).append( "," );
    sql.append( "LEAD_TIME_HOURS_NO" ).append( "," );
    sql.append( "LEAD_TIME_MINUTES_NO" ).append( "," );
    sql.append( "PLANNER_TX" ).append( "," );
    sql.append( "DAYS_OF_WEEK_CD_NO" ).append( "," );
    sql.append( "PO_NO_TX" ).append( "," );
    sql.append( "MODEL_YEAR_TX" ).append( "," );
    sql.append( "ENG_LEVEL_TX" ).append( ") values (" );
    // The key value is the sequence expression, so any key already on the bean is not used.
    sql.append( "KB_KANBAN_PART" ).append( "_SEQ.NEXTVAL," );

    // As in buildUpdateSql, these three pass true and append no comma of their own.
    sql.append( super.utility.formatSQLText( value.getEzShipToId(), true ) );
    sql.append( super.utility.formatSQLText( value.getEzBuyerSupplierId(), true ) );
    sql.append( super.utility.formatSQLText( value.getPtBuyerPartMstrId(), true ) );
    // The user ids are written straight from the user's contact pk rather than through
    // formatSQLText; they equal the values just set on the bean.
    sql.append( user.getEzUserContactBean().getPk() ).append( "," );
    sql.append( super.utility.formatSQLText( value.getCreateTs(), false ) ).append( "," );
    sql.append( user.getEzUserContactBean().getPk() ).append( "," );

    sql.append( super.utility.formatSQLText( value.getUpdateTs(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getPullLoopSizeAm(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getStandardPackAm(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getMinimumSignalAm(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getActiveYn(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getLeadTimeDaysNo(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getLeadTimeHoursNo(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getLeadTimeMinutesNo(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getPlannerTx(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getDaysOfWeekCdNo(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getPoNoTx(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getModelYearTx(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getEngLevelTx(), false ) );

    sql.append( ")" );

    Debug.println( Debug.SQL, sql.toString() );

    return sql.toString();
  }


  /**
   * Builds the same statement text as buildInsertSql, column for column, and makes the same
   * changes to the bean; a column change in one is not picked up by the other.
   */
  @Override
  protected String buildInsertChildOfSql( KbKanbanPartBean value, User user )
  {
    value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
    value.setCreateTs(EzDate.getCurrentDate() );
    value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
    value.setUpdateTs(EzDate.getCurrentDate() );

    StringBuffer sql = new StringBuffer( "insert into " );
    sql.append( "KB_KANBAN_PART" ).append(" (" );
    sql.append( "KB_KANBAN_PART_ID" ).append( "," );
    sql.append( "EZ_SHIP_TO_ID" ).append( "," );
    sql.append( "EZ_BUYER_SUPPLIER_ID" ).append( "," );
    sql.append( "PT_BUYER_PART_MSTR_ID" ).append( "," );
    sql.append( "CREATE_USER_ID" ).append( "," );
    sql.append( "CREATE_TS" ).append( "," );
    sql.append( "UPDATE_USER_ID" ).append( "," );
    sql.append( "UPDATE_TS" ).append( "," );
    sql.append( "PULL_LOOP_SIZE_AM" ).append( "," );
    sql.append( "STANDARD_PACK_AM" ).append( "," );
    sql.append( "MINIMUM_SIGNAL_AM" ).append( "," );
    sql.append( "ACTIVE_YN" ).append( "," );
    sql.append( "LEAD_TIME_DAYS_NO" ).append( "," );
    sql.append( "LEAD_TIME_HOURS_NO" ).append( "," );
    sql.append( "LEAD_TIME_MINUTES_NO" ).append( "," );
    sql.append( "PLANNER_TX" ).append( "," );
    sql.append( "DAYS_OF_WEEK_CD_NO" ).append( "," );
    sql.append( "PO_NO_TX" ).append( "," );
    sql.append( "MODEL_YEAR_TX" ).append( "," );
    sql.append( "ENG_LEVEL_TX" ).append( ") values (" );
    sql.append( "KB_KANBAN_PART" ).append( "_SEQ.NEXTVAL," );

    sql.append( super.utility.formatSQLText( value.getEzShipToId(), true ) );
    sql.append( super.utility.formatSQLText( value.getEzBuyerSupplierId(), true ) );
    sql.append( super.utility.formatSQLText( value.getPtBuyerPartMstrId(), true ) );
    sql.append( user.getEzUserContactBean().getPk() ).append( "," );
    sql.append( super.utility.formatSQLText( value.getCreateTs(), false ) ).append( "," );
    sql.append( user.getEzUserContactBean().getPk() ).append( "," );

    sql.append( super.utility.formatSQLText( value.getUpdateTs(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getPullLoopSizeAm(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getStandardPackAm(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getMinimumSignalAm(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getActiveYn(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getLeadTimeDaysNo(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getLeadTimeHoursNo(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getLeadTimeMinutesNo(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getPlannerTx(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getDaysOfWeekCdNo(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getPoNoTx(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getModelYearTx(), false ) ).append( "," );

    sql.append( super.utility.formatSQLText( value.getEngLevelTx(), false ) );

    sql.append( ")" );

    Debug.println( Debug.SQL, sql.toString() );

    return sql.toString();
  }



  /**
   * Lists the same twenty columns in the same order as the insert, then appends the lock clause
   * from getLockStrategy.
   */
  @Override
  protected StringBuffer selectFrom()
  {
    StringBuffer sfrom = new StringBuffer("select ");
    sfrom.append( "KB_KANBAN_PART_ID" ).append( "," );
    sfrom.append( "EZ_SHIP_TO_ID" ).append( "," );
    sfrom.append( "EZ_BUYER_SUPPLIER_ID" ).append( "," );
    sfrom.append( "PT_BUYER_PART_MSTR_ID" ).append( "," );
    sfrom.append( "CREATE_USER_ID" ).append( "," );
    sfrom.append( "CREATE_TS" ).append( "," );
    sfrom.append( "UPDATE_USER_ID" ).append( "," );
    sfrom.append( "UPDATE_TS" ).append( "," );
    sfrom.append( "PULL_LOOP_SIZE_AM" ).append( "," );
    sfrom.append( "STANDARD_PACK_AM" ).append( "," );
    sfrom.append( "MINIMUM_SIGNAL_AM" ).append( "," );
    sfrom.append( "ACTIVE_YN" ).append( "," );
    sfrom.append( "LEAD_TIME_DAYS_NO" ).append( "," );
    sfrom.append( "LEAD_TIME_HOURS_NO" ).append( "," );
    sfrom.append( "LEAD_TIME_MINUTES_NO" ).append( "," );
    sfrom.append( "PLANNER_TX" ).append( "," );
    sfrom.append( "DAYS_OF_WEEK_CD_NO" ).append( "," );
    sfrom.append( "PO_NO_TX" ).append( "," );
    sfrom.append( "MODEL_YEAR_TX" ).append( "," );
    sfrom.append( "ENG_LEVEL_TX" );
    sfrom.append( " from " ).append( "KB_KANBAN_PART" );

    // The lock text is appended straight after the table name with no separator, so any clause it
    // returns has to carry its own leading space.
    sfrom.append( this.getLockStrategy() );

    return sfrom;
  }

  @Override
  protected StringBuffer selectCount()
  {
    // count('1') counts every row because the literal is never null; the trailing space after the
    // table name keeps any appended clause separate.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append( "KB_KANBAN_PART" ).append( " " );
  }
}
