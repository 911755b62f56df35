/*
 * Oracle version of the KB_STATUS data access. It builds literal SQL text for insert, update and
 * select, runs it on a Connection passed in by the caller, and turns Oracle errors into the
 * datastore exceptions. Inserts take their key from the KB_STATUS_SEQ sequence, and create reads
 * that key back through CURRVAL on the same statement, so the bean gets its new key. Each write
 * fires the DaoEventRegistrar pre-event before the SQL runs and the post-event only after it
 * succeeds. The insert and update builders write audit values onto the bean, so the caller's bean
 * changes even if the statement later fails.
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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Uses utility, _alBatchSqlStrings and getLockStrategy from KbStatusDaoImpl, and replaces its SQL
 * building, error codes and batch execution with Oracle forms.
 */
public class KbStatusDaoOracle extends KbStatusDaoImpl
{

    /**
     * Returns true only when exactly one row was updated. Zero rows (no row with that
     * KB_STATUS_ID) return false and skip the post-update event.
     */
    public boolean store(KbStatusBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException
    {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try
        {
            // The pre-update event runs before buildUpdateSql, so listeners see the bean before
            // its update user and timestamp are overwritten.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql( value, user  ));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();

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
        catch (java.sql.SQLException e)
        {
            // A unique constraint error becomes ItemAlreadyExistsException with no code. Any other
            // SQLException is logged with the SQL text and wrapped as SupplyWebSystemError 1000.
            if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
                throw new ItemAlreadyExistsException();

            Debug.println(Debug.ERROR, "SQLException="+e.getMessage() + ". stmt="+sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            // Runs on every path, including the returns inside try, so the statement is always
            // closed.
            if (stmt != null) utility.closeStatement(stmt);
        }
    }


    /**
     * 
     * @Override
     * @see com.zalvoto.supplyWeb.dao.kb.KbStatusDaoImpl#buildUpdateSql(com.zalvoto.supplyWeb.dao.kb.KbStatusBean, com.zalvoto.supplyWeb.account.User)
     */
    protected String buildUpdateSql(KbStatusBean value, User user)
    {
           
        // The update audit values are written to the bean first, so the SET list below carries
        // them and the caller's bean keeps them afterwards.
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

        // The row is chosen by KB_STATUS_ID alone, and the key is appended as a raw number without
        // formatSQLText.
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
            // The driver returns one count per batched statement; only how many statements ran is
            // logged.
            int[] size = stmt.executeBatch();
            
            Debug.println(Debug.INFO,"Batch Execute processed " + size.length + " statements");
            
        }
        catch ( BatchUpdateException e)
        {
            // The code takes the length of the update counts as the index of the failing string in
            // _alBatchSqlStrings. For example, two counts points at index 2, the third statement.
            int[] processed = e.getUpdateCounts();

            Debug.println( Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get( processed.length )) ;

            // ORA-00001 in the message means an Oracle unique constraint violation. It is reported
            // as ItemAlreadyExistsException 122, and any other batch error becomes
            // SupplyWebSystemError 1000.
            if ( e.getMessage().indexOf( "ORA-00001" ) > -1  )
                throw new ItemAlreadyExistsException( 122 );

            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on KB_STATUS: " + e.getMessage() );
            throw new SupplyWebSystemError(1000, e);
        }
    }


    /**
     * 
     * @param value - object to be created in the database.
     * @return unique primary index of the new table record. -1 is returned if the insertion was unsuccessful.
     */
    public long create( KbStatusBean value, User user, Connection con  ) 
        throws ItemAlreadyExistsException
        
    {
        // Every SQLException is thrown, so a normal return always carries the sequence value read
        // below rather than -1.
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;

        try
        {
            stmt = con.createStatement();
            // The pre-create event fires before buildInsertSql stamps the audit fields on the
            // bean.
            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            sql.append(buildInsertSql( value, user  ));
            stmt.executeUpdate(sql.toString());

            // The buffer is reused for the key query, so the SQL logged on failure is whichever
            // statement was last placed in it.
            sql.setLength(0);
            // CURRVAL gives the value NEXTVAL produced in this session, so this query must run on
            // the same connection after the insert.
            sql.append("select KB_STATUS_SEQ.CURRVAL from DUAL");
                        
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            rs.next();
            // The key is set on the bean before the post-create event, so listeners see the stored
            // key.
            lRc = utility.getlong(1, rs);
            value.setPk( lRc );

            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        }
        catch (SQLException e)
        {
            // check error code - 1 = "unique constraint violation"
            
            if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
                throw new ItemAlreadyExistsException( 122 );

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
     * @see com.zalvoto.supplyWeb.dao.kb.KbStatusDaoImpl#getUniqueConstraintViolationCode()
     */
    protected int getUniqueConstraintViolationCode()
    {
        // store and create compare SQLException.getErrorCode() with this value to detect duplicate
        // rows.
        return 1;
    }

    /**
     * 
     * @param value - object to be created in the database.
     * @return sql INSERT statement to store the data
     */
    protected String buildInsertSql(KbStatusBean value, User user )
    {
        // Both the create and update user fields take the current user's contact key, and both
        // timestamps take the current date.
        value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setCreateTs( EzDate.getCurrentDate() );
        value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs( EzDate.getCurrentDate() );

        
        StringBuffer sql = new StringBuffer("insert into KB_STATUS (KB_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,KB_STATUS_SN,STATUS_TCD) values ");
        // The key always comes from KB_STATUS_SEQ.NEXTVAL, so any KbStatusId already on the bean
        // is not used.
        sql.append("(KB_STATUS_SEQ.NEXTVAL,");
                
        // The user key is appended as a raw number, while the other values go through
        // formatSQLText.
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
     * Produces the same text as buildInsertSql, including the sequence key and audit stamping on
     * the bean.
     */
    protected String buildInsertChildOfSql(KbStatusBean value, User user )
    {
        value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setCreateTs( EzDate.getCurrentDate() );
        value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs( EzDate.getCurrentDate() );

        
        StringBuffer sql = new StringBuffer("insert into KB_STATUS (KB_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,KB_STATUS_SN,STATUS_TCD) values ");
        sql.append("(KB_STATUS_SEQ.NEXTVAL,");
                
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
     * 
     * @Override
     */
    protected StringBuffer selectFrom()
    {
        // The column order matches the insert and update lists, and getLockStrategy's text follows
        // the table name.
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
        // Unlike selectFrom, no lock strategy text is added. The trailing space lets a where
        // clause follow the table name.
        StringBuffer sfrom = new StringBuffer( "select count('1') from " );  
        return sfrom.append( "KB_STATUS " );
    }



}
