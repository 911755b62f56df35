/*
 * Writes and reads PPO_STATUS rows by building literal SQL strings for the Oracle database and
 * running them on a Statement from the caller's connection. Inserts take their key from the
 * PPO_STATUS_SEQ sequence, and create reads it back with CURRVAL on the same statement. Before SQL
 * is built, the audit columns (create and update user and timestamp) are stamped onto the bean, so
 * the caller's bean matches the written row. Pre- and post-events go through DaoEventRegistrar
 * around each create and update, and SQL errors become ItemAlreadyExistsException on a unique-key
 * clash or SupplyWebSystemError otherwise.
 */
package com.zalvoto.supplyWeb.dao.ppo;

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
 * Overrides only the statement-building and execution steps; the batch list _alBatchSqlStrings,
 * utility and getLockStrategy come from PpoStatusDaoImpl.
 */
public class PpoStatusDaoOracle extends PpoStatusDaoImpl 
{
    /** Allow stored PpoStatusBean to be saved. Return boolean value indicating */
    /** if update was successful (true), or not (false) */
    public boolean store(PpoStatusBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
    {
        // The pre-update event fires before the SQL is built, so listeners can change the bean and
        // have those changes written.
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        int count;
        
        try
        {
            DaoEventRegistrar.firePreUpdateEvent
            ( value, user, con );
            
            // This call sets the bean's update user and update time as a side effect.
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            
            //Update PpoStatus
            stmt = con.createStatement();
            count = stmt.executeUpdate(sql.toString());
            
            // Success means exactly one row changed. Zero rows (no row with that key) or more than
            // one return false, and the post-update event is then skipped.
            if (count == 1)
            {
                DaoEventRegistrar.firePostUpdateEvent
                ( value,user,con );
                return true;
                
            } else
                return false;
            
        } catch (SQLException e)
        {
            // Error code 1 from getUniqueConstraintViolationCode marks a unique-key clash. Every
            // other SQL error is logged with its statement and wrapped as a system error.
            if(getUniqueConstraintViolationCode() == e.getErrorCode())
                throw new ItemAlreadyExistsException();
            
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
            
        } finally
        {
            // Runs on every path, including returns and throws, so the statement is always
            // released.
            if (stmt != null) utility.closeStatement(stmt);
        }
        
    }
    
    /**
     * Sets all data columns, including the create columns taken from the bean, and matches the row
     * by key, so a bean whose key was never set updates nothing.
     */
    protected String buildUpdateSql(PpoStatusBean value, User user)
    {
        // The user key and the current time are stored on the bean before formatting, so the
        // statement and the caller's bean hold the same audit values.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk())); 
        value.setUpdateTs(EzDate.getCurrentDate());
        
        StringBuffer sql = new StringBuffer("update PPO_STATUS set ");
        sql.append("CREATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getCreateUserId(), false));
        sql.append(","); 
        sql.append("CREATE_TS=");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(","); 
        sql.append("UPDATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
        sql.append(","); 
        sql.append("UPDATE_TS=");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(","); 
        sql.append("STATUS_TCD=");
        sql.append(utility.formatSQLText(value.getStatusTcd(), false));
        sql.append(","); 
        sql.append("STATUS_SN=");
        sql.append(utility.formatSQLText(value.getStatusSn(), false));
        sql.append(" where ");
        // The key is a long appended as a bare number, so it needs no quoting through
        // formatSQLText.
        sql.append("PPO_STATUS_ID=");
        sql.append(value.getPpoStatusId());
        
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
    /**
     * Executes the create, update, or delete batch statements in a sql Statement
     */
    protected void executeBatch(Connection conn, Statement stmt) throws ItemAlreadyExistsException, SQLException
    {
        // On success the update counts are used only for logging the number of statements run.
        try {
            int[] rAffectedRows = stmt.executeBatch();
            Debug.println(Debug.INFO,"Batch Execute processed "+rAffectedRows.length+" statements");
            return;
        } catch (BatchUpdateException e) {
            // The number of update counts is the number of statements run before the failure, so
            // it is used as the index of the failing SQL string: three counts point to index 3,
            // the fourth statement.
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + (String)_alBatchSqlStrings.get(processed.length));
            // A duplicate is detected from the ORA-00001 text in the message rather than from the
            // error code used elsewhere.
            if (e.getMessage().indexOf("ORA-00001") > -1) { //handle dupe
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PPO_STATUS: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }
        
        
    }
    /** Allow new PpoStatusBean to be created. Returns the key of the new record */
    public long create(PpoStatusBean PpoStatusToStore, User user, Connection con) throws ItemAlreadyExistsException 
    {
        // Returns the new key, read back from the sequence; the -1 start value is never returned
        // because every failure throws.
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;
        
        try
        {
            stmt = con.createStatement();
            
            DaoEventRegistrar.firePreCreateEvent
            ( PpoStatusToStore, user, con );
            
            //Insert new PpoStatus
            sql.append(buildInsertSql(PpoStatusToStore, user));
            // The insert must run before CURRVAL is read, because CURRVAL in an Oracle session
            // reflects the NEXTVAL this session's insert just used.
            stmt.executeUpdate(sql.toString());
            
            sql.setLength(0);
            
            /* Get the key value. */
            sql.append("select PPO_STATUS_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            
            // The query runs on the same statement and therefore the same session, so it returns
            // this insert's key even when other sessions insert at the same time.
            rs = stmt.executeQuery(sql.toString());
            rs.next();
            
            lRc = utility.getlong(1, rs);
            
            // The key is stored on the bean before the post-create event, so listeners see the
            // saved key.
            PpoStatusToStore.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(PpoStatusToStore, user, con);
        } catch (SQLException e)
        {
            if(getUniqueConstraintViolationCode() == e.getErrorCode())
                throw new ItemAlreadyExistsException(122);
            
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally
        {
            // the ResultSet is closed together with its Statement
            if (stmt != null) utility.closeStatement(stmt);
        }
        
        return lRc;
    }
    /**
     * Compared with SQLException.getErrorCode(). It matches Oracle's ORA-00001 unique-constraint
     * error, and subclasses can override it for another code.
     */
    protected int getUniqueConstraintViolationCode() {
        return 1;
    }
    
    /**
     * Stamps both audit pairs onto the bean before building the statement, so create and update
     * fields start out equal.
     */
    protected String buildInsertSql(PpoStatusBean value, User user)
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        
        StringBuffer sql = new StringBuffer("insert into PPO_STATUS (");
        sql.append("PPO_STATUS_ID,");
        sql.append("CREATE_USER_ID,");
        sql.append("CREATE_TS,");
        sql.append("UPDATE_USER_ID,");
        sql.append("UPDATE_TS,");
        sql.append("STATUS_TCD,");
        sql.append("STATUS_SN");
        sql.append(") values (");
        // The key always comes from the sequence, so any key already on the bean is ignored.
        sql.append("PPO_STATUS_SEQ.NEXTVAL,");
        // The user keys are written straight from the user object rather than from the bean,
        // producing the same number without going through formatSQLText.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
	    sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getStatusTcd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getStatusSn(), false));
        sql.append(")");
        
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
    
    /**
     * Builds the same statement and sets the same audit fields as buildInsertSql.
     */
    protected String buildInsertChildOfSql(PpoStatusBean value, User user)
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        
        StringBuffer sql = new StringBuffer("insert into PPO_STATUS (");
        sql.append("PPO_STATUS_ID,");
        sql.append("CREATE_USER_ID,");
        sql.append("CREATE_TS,");
        sql.append("UPDATE_USER_ID,");
        sql.append("UPDATE_TS,");
        sql.append("STATUS_TCD,");
        sql.append("STATUS_SN");
        sql.append(") values (");
        sql.append("PPO_STATUS_SEQ.NEXTVAL,");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
	    sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getStatusTcd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getStatusSn(), false));
        sql.append(")");
        
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
    
    /**
     * Lists the columns in a fixed order, key first, then audit columns, then STATUS_TCD and
     * STATUS_SN.
     */
    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select ");
        sfrom.append("PPO_STATUS_ID,");
        sfrom.append("CREATE_USER_ID,");
        sfrom.append("CREATE_TS,");
        sfrom.append("UPDATE_USER_ID,");
        sfrom.append("UPDATE_TS,");
        sfrom.append("STATUS_TCD,");
        sfrom.append("STATUS_SN");
        sfrom.append(" from ");
        sfrom.append("PPO_STATUS");
        // Appended directly after the table name with no separator, so any lock text must begin
        // with its own space.
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    
    /**
     * Returns just a count of the records, not the records themselves
     */
    protected StringBuffer selectCount()
    {
        // Counting a constant literal counts every row, and the trailing space lets a following
        // where or order clause be appended directly.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append("PPO_STATUS");
        sfrom.append(" ");
        return sfrom;
    }
    
}
