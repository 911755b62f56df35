/*
 * Implements create, update, batch and select SQL for the EV_PG_TOLERANCE_TYPE table on SQL
 * Server, overriding selected methods of the parent DAO. Write methods build literal SQL text from
 * the bean, run it through a plain Statement on the caller's connection and fire registrar events
 * before and after. A SQLException whose error code is 2601 or 50000 becomes
 * ItemAlreadyExistsException; any other becomes SupplyWebSystemError with code 1000. Both SQL
 * builders stamp audit fields onto the bean first, so the bean is changed even when the statement
 * later fails.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Concrete DAO object for EV_PG_TOLERANCE_TYPE table.  This is SqlServer
 * implementation so overrides selected methods.
 *
 */
public class EvPgToleranceTypeDaoSqlServer extends EvPgToleranceTypeDaoImpl
{
     //----------------------------------------------------------------
    public boolean store( EvPgToleranceTypeBean value, User user,
                          Connection con )
        throws StaleDataError, ItemAlreadyExistsException
    {
        // Declared outside the try so the catch can log the statement text; it is still empty if
        // the failure comes before buildUpdateSql.
        StringBuffer     sql  = new StringBuffer();
        Statement        stmt = null;

        try
        {
            // The pre-update event fires before the SQL is built, so any change a listener makes
            // to the bean ends up in the statement.
            DaoEventRegistrar.firePreUpdateEvent( value, user, con );
            sql.append( buildUpdateSql( value, user ) );

            Debug.println( Debug.SQL, sql.toString() );

            // Created only after the SQL text exists; if building throws, stmt stays null and the
            // finally block skips the close.
            stmt = con.createStatement();

            //
            //  Check single row affected
            //
            if ( 1 == stmt.executeUpdate( sql.toString() ) )
            {
                // The post-update event fires only when exactly one row changed.
                DaoEventRegistrar.firePostUpdateEvent( value, user, con );
                return true;
            }
            else
            {
                // Zero rows (no row has this EV_PG_TOLERANCE_TYPE_ID) or more than one both return
                // false, with no post event and no exception.
                return false;
            }
        } catch ( java.sql.SQLException e ) {
            // Both duplicate codes are checked because, per the getters below, the violation can
            // come from a unique index or be raised inside a trigger.
            if ( getUniqueConstraintViolationCode() == e.getErrorCode()
                 || getUniqueConstraintViolationCodeSQLServerTrigger() 
                 == e.getErrorCode() ) {

                throw new ItemAlreadyExistsException();

            } else {

                Debug.println( Debug.ERROR,
                               "SQLException="+e.getMessage()
                               +". stmt="+sql.toString() );
                throw new SupplyWebSystemError( 1000, e );

            }

        } finally {
            if ( stmt != null ) 
            {
                // Runs on every path, including thrown exceptions, so the statement is always
                // released.
                utility.closeStatement( stmt );
            }
        }
    }

    //--------------------------------------------------------
    protected String buildUpdateSql( EvPgToleranceTypeBean value, User user )
    {
        //
        //  Set update fields.
        //
        value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
        // Update user and time go into the bean before rendering, so the SQL and the caller's bean
        // carry the same audit values.
        value.setUpdateTs( com.zalvoto.supplyWeb.util.EzDate.getCurrentDate() );

        StringBuffer  sql = new StringBuffer();
        sql.append( "update EV_PG_TOLERANCE_TYPE set " );
        sql.append( "CREATE_USER_ID=" );
        // The CREATE_* columns are rewritten from the bean, not left alone, so the bean must still
        // hold the values read from the row.
        sql.append( utility.formatSQLText( value.getCreateUserId(), false ) );
        sql.append( "," );
        sql.append( "CREATE_TS=" );
        sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
        sql.append( "," );
        sql.append( "UPDATE_USER_ID=" );
        sql.append( utility.formatSQLText( value.getUpdateUserId(), false ) );
        sql.append( "," );
        sql.append( "UPDATE_TS=" );
        sql.append( utility.formatSQLText( value.getUpdateTs(), false ) );
        sql.append( "," );
        sql.append( "TOLERANCE_TYPE_NM_TCD=" );
        sql.append( utility.formatSQLText( value.getToleranceTypeNmTcd(), false ) );

        sql.append( " where " );
        // The key is appended raw, so id 42 gives "... ,TOLERANCE_TYPE_NM_TCD=... where
        // EV_PG_TOLERANCE_TYPE_ID=42".
        sql.append( "EV_PG_TOLERANCE_TYPE_ID=" );
        sql.append( value.getEvPgToleranceTypeId() );

        Debug.println( Debug.SQL, sql.toString() );

        return  sql.toString();
    }

    
    
    //-----------------------------------------------------------------------
    protected void executeBatch( Connection con, Statement stmt )
        throws ItemAlreadyExistsException, java.sql.SQLException
    {
        try
        {
            // The array holds one update count per queued statement, so its length is the number
            // of statements, not rows changed.
            int [] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
        }
        catch (BatchUpdateException e)
        {
            // The update counts list either the statements that ran before the failure or every
            // statement, with failures marked EXECUTE_FAILED; the first failure or the count's
            // length is the index of the failing statement in _alBatchSqlStrings.
            int [] processed =  e.getUpdateCounts();
            // Example: counts {1,1,EXECUTE_FAILED,1} stop the loop at 2; a short array {1,1} from
            // a driver that halted also yields 2, the third statement. _alBatchSqlStrings must
            // hold the SQL in batch order for this lookup to work.
            int failed = 0;
            while ( failed < processed.length && processed[failed] != Statement.EXECUTE_FAILED )
            {
                failed++;
            }
            Debug.println( Debug.ERROR,
                           "batch failed on statement: " + _alBatchSqlStrings.get(failed));

            Debug.println( Debug.ERROR,
                           "BatchUpdateException while running batch on EV_PG_TOLERANCE_TYPE: "
                           + e.getMessage());
                
            // The batch failure is wrapped rather than rethrown as SQLException, so callers see
            // SupplyWebSystemError code 1000.
            throw new SupplyWebSystemError(1000, e);
        }
    }

    
    //-----------------------------------------------------------------------
    public long create( EvPgToleranceTypeBean value, User user, Connection con )
        throws ItemAlreadyExistsException
    {
        // Holds -1 until the generated key is read.
        long  lRc    = -1;
        StringBuffer sql  = new StringBuffer();
        Statement    stmt = null;
  
        try
        {
            // Unlike store, the statement exists before the pre-create event, so the finally block
            // closes it even if the event throws.
            stmt = con.createStatement();

            DaoEventRegistrar.firePreCreateEvent( value, user, con );

            sql.append( buildInsertSql( value, user ) );

            // The second argument 1 is Statement.RETURN_GENERATED_KEYS, which asks the driver to
            // return the identity value the database assigns.
            stmt.executeUpdate( sql.toString(), 1 );

            ResultSet rs = stmt.getGeneratedKeys();
            rs.next();
            // The new key is read from column 1 of the first generated-key row.
            lRc = utility.getlong( 1, rs );
            // The key is stored in the bean before the post-create event, so listeners see the
            // assigned primary key.
            value.setPk( lRc );

            DaoEventRegistrar.firePostCreateEvent( value, user, con );

        } catch ( java.sql.SQLException e ) {
            if ( getUniqueConstraintViolationCode() == e.getErrorCode()
                 || getUniqueConstraintViolationCodeSQLServerTrigger() 
                 == e.getErrorCode() )
            {
                // Unlike store, this duplicate exception carries the code 122.
                throw new ItemAlreadyExistsException( 122 );
            } else {
                Debug.println( Debug.ERROR,
                               "SQLException="+e.getMessage()
                               +". stmt="+sql.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }

        } finally {
            if ( stmt != null )
            {
                utility.closeStatement( stmt );
            }
        }
        return  lRc;
    }


    /**
     *  Returns the code associated with database sql exception
     *  that relates to constraint violations.
     */
    protected int getUniqueConstraintViolationCode()
    {
        // Compared with SQLException.getErrorCode() in both store and create.
        return  2601;
    }

    /**
     *  Returns the code associated with database sql exception
     *  that relates to constraint violations occuring in a trigger.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger()
    {
        return  50000;
    }


     
    //--------------------------------------------------------
    protected String buildInsertSql( EvPgToleranceTypeBean value, User user )
    {
        value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
        // getCurrentDate is called separately for create and update times, so the two timestamps
        // can differ slightly.
        value.setCreateTs( com.zalvoto.supplyWeb.util.EzDate.getCurrentDate() );
        value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
        value.setUpdateTs( com.zalvoto.supplyWeb.util.EzDate.getCurrentDate() );

        StringBuffer  sql = new StringBuffer();
        // EV_PG_TOLERANCE_TYPE_ID is left out of the column list so the database assigns it, and
        // create then reads it back.
        sql.append( "insert into EV_PG_TOLERANCE_TYPE (CREATE_USER_ID,CREATE_TS," );
        sql.append( "UPDATE_USER_ID,UPDATE_TS,TOLERANCE_TYPE_NM_TCD) values (" );
        // The user's key is appended directly; it is the same value just stored in the bean's
        // create and update user fields.
        sql.append( user.getEzUserContactBean().getPk() );
        sql.append( "," );
        sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
        sql.append( "," );
        sql.append( user.getEzUserContactBean().getPk() );
        sql.append( "," );
        sql.append( utility.formatSQLText( value.getUpdateTs(), false ) );
        sql.append( "," );
        sql.append( utility.formatSQLText( value.getToleranceTypeNmTcd(), false ) );
        sql.append( ")" );

        Debug.println( Debug.SQL,  sql.toString() );

        return  sql.toString();
    }

//--------------------------------------------------------
    protected String buildInsertChildOfSql( EvPgToleranceTypeBean  value,
                                            User user )
    {
        // Builds exactly the same insert text and audit stamps as buildInsertSql.
        value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
        value.setCreateTs( com.zalvoto.supplyWeb.util.EzDate.getCurrentDate() );
        value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
        value.setUpdateTs( com.zalvoto.supplyWeb.util.EzDate.getCurrentDate() );

        StringBuffer  sql = new StringBuffer();
        sql.append( "insert into EV_PG_TOLERANCE_TYPE (CREATE_USER_ID,CREATE_TS," );
        sql.append( "UPDATE_USER_ID,UPDATE_TS,TOLERANCE_TYPE_NM_TCD) values (" );
        sql.append( user.getEzUserContactBean().getPk() );
        sql.append( "," );
        sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
        sql.append( "," );
        sql.append( user.getEzUserContactBean().getPk() );
        sql.append( "," );
        sql.append( utility.formatSQLText( value.getUpdateTs(), false ) );
        sql.append( "," );
        sql.append( utility.formatSQLText( value.getToleranceTypeNmTcd(), false ) );
        sql.append( ")" );

        Debug.println( Debug.SQL,  sql.toString() );

        return  sql.toString();
    }

//--------------------------------------------------------
    public String getLockStrategy()
    {
        // Two spaces add no table hint, keeping the FROM clause plain; an override can return a
        // hint here instead.
        return "  ";
    }


    //-----------------------------------------------------------------------
    protected StringBuffer selectFrom()
    {
        StringBuffer  sfrom = new StringBuffer(
            "select "
                    + "EV_PG_TOLERANCE_TYPE_ID,"
                    + "CREATE_USER_ID,"
                    + "CREATE_TS,"
                    + "UPDATE_USER_ID,"
                    + "UPDATE_TS,"
                    + "TOLERANCE_TYPE_NM_TCD"
                    );
        sfrom.append( " from " );
        sfrom.append( "EV_PG_TOLERANCE_TYPE" );
        // Appended directly after the table name, ahead of whatever clause a caller adds to the
        // returned buffer.
        sfrom.append( getLockStrategy() );

        return sfrom;
    }


    //-----------------------------------------------------------------------
    protected StringBuffer selectCount()
    {
        // Unlike selectFrom, the count query does not append getLockStrategy.
        StringBuffer  sfrom = new StringBuffer(
            "select "
                    + "count('1') "
                    );
        sfrom.append( " from " );
        sfrom.append( " EV_PG_TOLERANCE_TYPE " );
        return sfrom;
    }

}
