/*
 * SQL Server version of the KB_STATUS data access. It builds literal insert, update and select
 * SQL, runs it on the caller's Connection and turns SQL Server errors into datastore exceptions.
 * Unlike the sequence-based variant, the insert takes KB_STATUS_ID from the bean. create never
 * reads a key back, so a successful create returns -1. Duplicate rows are recognised by two error
 * codes, the unique index code and the code raised by triggers. Writes fire the DaoEventRegistrar
 * pre-event before the SQL runs and the post-event only after it succeeds, and the builders stamp
 * audit fields onto the bean.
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
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Uses utility and _alBatchSqlStrings from KbStatusDaoImpl, and replaces its SQL building, locking
 * text, error codes and batch execution with SQL Server forms.
 */
public class KbStatusDaoSqlServer extends KbStatusDaoImpl
{

    /**
     * 
     * @Override
     */
    public boolean store(KbStatusBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException
    {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try
        {
            // The event fires before buildUpdateSql overwrites the bean's update user and
            // timestamp.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);

            sql.append(buildUpdateSql( value, user  ));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();

            // Only exactly one updated row counts as success. Zero rows return false and fire no
            // post-update event.
            if (stmt.executeUpdate(sql.toString()) == 1)
            {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            }
            else
            { 
                return false;
            }
            
        }
        catch (SQLException e)
        {
            // check error code - 2601 = "unique index violation"
            
            if ( ( getUniqueConstraintViolationCode() == e.getErrorCode() ) || 
                 ( getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() ) )
                throw new ItemAlreadyExistsException();

            // Other SQL errors are logged with the statement and wrapped as SupplyWebSystemError
            // 1000. The duplicate path above throws ItemAlreadyExistsException with no code, while
            // create uses 122.
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            // The finally block closes the statement on both the success and failure returns.
            if (stmt != null) utility.closeStatement( stmt );
        }
    }


    /**
     * 
     * @Override
     * @see com.zalvoto.supplyWeb.dao.kb.KbStatusDaoImpl#buildUpdateSql(com.zalvoto.supplyWeb.dao.kb.KbStatusBean, com.zalvoto.supplyWeb.account.User)
     */
    protected String buildUpdateSql(KbStatusBean value, User user)
    {
           
        // The update audit fields are set on the bean before the text is built, so they reach the
        // SET list and stay on the caller's bean.
        value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs( EzDate.getCurrentDate() );

        StringBuffer sql = new StringBuffer("update KB_STATUS set ");            
        sql.append("CREATE_USER_ID="); sql.append(utility.formatSQLText(value.getCreateUserId(), false)); sql.append(",");
        sql.append("CREATE_TS="); sql.append(utility.formatSQLText(value.getCreateTs(), false)); sql.append(",");
        sql.append("UPDATE_USER_ID="); sql.append(utility.formatSQLText(value.getUpdateUserId(), false )); sql.append(",");
        sql.append("UPDATE_TS="); sql.append(utility.formatSQLText(value.getUpdateTs(), false )); sql.append(",");
        sql.append("KB_STATUS_SN="); sql.append(utility.formatSQLText(value.getKbStatusSn(), false )); sql.append(",");
        sql.append("STATUS_TCD="); sql.append(utility.formatSQLText(value.getStatusTcd(), false )); 
        sql.append(" where ");

        // The row is matched on KB_STATUS_ID only, and the key is appended as a raw number.
        sql.append("KB_STATUS_ID=");
        sql.append(value.getKbStatusId( ));

        Debug.println(Debug.SQL, sql.toString());
        
        return sql.toString();
    }


    /**
     * 
     * @Override
     */
    protected void executeBatch(Connection con, Statement stmt)
        throws ItemAlreadyExistsException, SQLException
    {
        try
        {
            // One count is returned per batched statement; only the number of statements is
            // logged.
            int[] size = stmt.executeBatch();
            
            Debug.println(Debug.INFO,"Batch Execute processed " + size.length + " statements");
            
        }
        catch ( BatchUpdateException e)
        {
            // The length of the update counts is used as the index of the failing SQL in
            // _alBatchSqlStrings. For example, three counts logs the fourth string, index 3.
            int[] processed = e.getUpdateCounts();

            Debug.println( Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get( processed.length )) ;

            // This path has no duplicate-key check, so a duplicate in a batch surfaces as
            // SupplyWebSystemError 1000, not ItemAlreadyExistsException.
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on KB_STATUS: " + e.getMessage() );
            throw new SupplyWebSystemError(1000, e);
        }
    }

    /**
     * 
     * @param value - object to be created in the database.
     * @return always -1; the key of the new record is not read back.
     */
    public long create( KbStatusBean value, User user, Connection con  )
        throws ItemAlreadyExistsException
    {
        // lRc is never reassigned, so this method returns -1 on success and leaves the bean's key
        // as it was.
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try
        {
            stmt = con.createStatement();


            // The pre-create event runs before buildInsertSql stamps the audit fields onto the
            // bean.
            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            sql.append(buildInsertSql( value, user  ));
            
            stmt.executeUpdate(sql.toString());
            
            // Reached only if executeUpdate threw nothing, so listeners run after the row is
            // written.
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        }
        catch (SQLException e)
        {
            // check error code - 2601 = "unique index violation"
            // or SqlServer trigger
            if ( ( getUniqueConstraintViolationCode() == e.getErrorCode() ) || 
                 ( getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() ) ) 
                throw new ItemAlreadyExistsException(122);

            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if (stmt != null) utility.closeStatement(stmt);
        }

        return lRc;
    }


    /**
     * 
     * @Override
     */
    protected int getUniqueConstraintViolationCode()
    {
        // store and create match this against SQLException.getErrorCode() to detect a duplicate
        // key.
        return 2601;
    }

    /**
     * Error code raised by SqlServer triggers for duplicate rows.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger()
    {
        // Checked alongside 2601 in store and create. 50000 is the number SQL Server gives
        // RAISERROR messages that have no registered message id.
        return 50000;
    }

    /**
     * 
     * @param value - object to be created in the database.
     * @return sql INSERT statement to store the data
     */
    protected String buildInsertSql( KbStatusBean value, User user )
    {
        // Both user fields take the current user's contact key, and both timestamps take the
        // current date.
        value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setCreateTs( EzDate.getCurrentDate() );
        value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs( EzDate.getCurrentDate() );

        
        StringBuffer sql = new StringBuffer("insert into KB_STATUS (KB_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,KB_STATUS_SN,STATUS_TCD) values ");
        sql.append("(");            
                
        // The key comes from the bean rather than a sequence. It is the only value passed to
        // formatSQLText with true.
        sql.append(utility.formatSQLText(value.getKbStatusId(), true));
        // The user key is appended as a raw number rather than through formatSQLText.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(","); sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(","); sql.append(user.getEzUserContactBean().getPk());
        sql.append(","); sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(","); sql.append(utility.formatSQLText(value.getKbStatusSn(), false));
        sql.append(","); sql.append(utility.formatSQLText(value.getStatusTcd(), false));
        sql.append(")");
        
        Debug.println( Debug.SQL, sql.toString() );

        return sql.toString();
    }


    /**
     * Builds the same statement text as buildInsertSql and stamps the same audit fields on the
     * bean.
     */
    protected String buildInsertChildOfSql(KbStatusBean value, User user )
    {
        value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setCreateTs( EzDate.getCurrentDate() );
        value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs( EzDate.getCurrentDate() );

        
        StringBuffer sql = new StringBuffer("insert into KB_STATUS (KB_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,KB_STATUS_SN,STATUS_TCD) values ");
        sql.append("(");            
                
        sql.append(utility.formatSQLText(value.getKbStatusId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(","); sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(","); sql.append(user.getEzUserContactBean().getPk());
        sql.append(","); sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(","); sql.append(utility.formatSQLText(value.getKbStatusSn(), false));
        sql.append(","); sql.append(utility.formatSQLText(value.getStatusTcd(), false));
        sql.append(")");    
        
        Debug.println( Debug.SQL, sql.toString() );

        return sql.toString();
    }

    
    /**
     * Return a string for locking strategy. This is a default implementation, subclasses should override if required.
     */
    public String getLockStrategy()
    {
        // The blank text means selectFrom adds only spaces after the table name, in place of the
        // inherited strategy.
        return "  ";
    }



    /**
     * 
     * @Override
     */
    protected StringBuffer selectFrom()
    {
        // The column order matches the insert and update lists, so result columns line up with the
        // bean fields written there.
        StringBuffer sfrom = new StringBuffer("select KB_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,KB_STATUS_SN,STATUS_TCD");
        sfrom.append(" from KB_STATUS"); sfrom.append(getLockStrategy());
        
        return sfrom;
    }



    /**
     * 
     * @Override
     */
    protected StringBuffer selectCount()
    {
        // The spaces on both sides of the table name let a where clause be appended directly.
        StringBuffer sfrom = new StringBuffer( "select count('1') from " );  
        return sfrom.append(  " KB_STATUS " );
    }



}
