/*
 * Implements the UI_LOGIN_NEWS data access for Oracle by building literal SQL text and running it
 * on plain Statements. Updates and inserts first stamp the audit user and timestamp onto the bean,
 * so the bean and the written row agree. Pre and post events go through DaoEventRegistrar around
 * each write, and a post event fires only after the write succeeds. Oracle unique-constraint
 * errors, error code 1 or ORA-00001 text, become ItemAlreadyExistsException; any other SQL error
 * is logged with its statement and wrapped as SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.ui;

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

public class UiLoginNewsDaoOracle extends UiLoginNewsDaoImpl
{
    /**
     * The pre-update event fires before the SQL is built. Listeners therefore see the bean before
     * its update user and timestamp are overwritten.
     */
    public boolean store(UiLoginNewsBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
    {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        
        try
        {
            
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            
            stmt = con.createStatement();
            
            // A count of 0, for example when no row has this id, returns false without firing the
            // post-update event.
            if (stmt.executeUpdate(sql.toString()) ==1)
            {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            }
            
            return false;
        }
        catch (SQLException sqlerr)
        {
            // A duplicate-key error here throws ItemAlreadyExistsException with no code, while
            // create passes 122.
            if (getUniqueConstraintViolationCode() == sqlerr.getErrorCode())
            {
                throw new ItemAlreadyExistsException();
            }
            
            Debug.println(Debug.ERROR, "SQLException=" + sqlerr.getMessage() +
                ". stmt="+ sql.toString());

            throw new SupplyWebSystemError(1000, sqlerr);
        }
        finally
        {
            // Runs on success, false return and exception alike, so the statement is released on
            // every path.
            if (stmt!=null) utility.closeStatement(stmt);
        }
        
    }
    
    
    /**
     * Sets every column except the key, so CREATE_USER_ID and CREATE_TS are rewritten with
     * whatever the bean currently holds.
     */
    protected String buildUpdateSql(UiLoginNewsBean value, User user)
    {
        
        // The update user comes from the acting user's contact key, and both stamps land on the
        // caller's bean as a side effect.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));   
        value.setUpdateTs(EzDate.getCurrentDate());
        
        StringBuffer sql = new StringBuffer();
        
        sql.append("update UI_LOGIN_NEWS set ");
        sql.append("CREATE_USER_ID=" + utility.formatSQLText(value.getCreateUserId(), false));
        sql.append(",");
        sql.append("CREATE_TS=" + utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append("UPDATE_USER_ID=" + utility.formatSQLText(value.getUpdateUserId(), false));
        sql.append(",");
        sql.append("UPDATE_TS=" + utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append("NEWS_DT=" + utility.formatSQLText(value.getNewsDt(), false));
        sql.append(",");
        sql.append("NEWS_TX=" + utility.formatSQLText(value.getNewsTx(), false));
        sql.append(",");
        sql.append("NEWS_URL_TX=" + utility.formatSQLText(value.getNewsUrlTx(), false));
        sql.append(" where ");
        // The key goes in as a bare numeric literal without formatSQLText, e.g. id 42 gives "where
        // UI_LOGIN_NEWS_ID=42".
        sql.append("UI_LOGIN_NEWS_ID=" + value.getUiLoginNewsId());            
        
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
    
    
    /**
    * Executes all the SQL statements in the UiLoginNews Batch.
    *
    * @param con - An open database connection
    * @param stmt - Database Statement.
    * @throws ItemAlreadyExistsException
    */    
    protected void executeBatch(final Connection con, final Statement stmt)
        throws ItemAlreadyExistsException, SQLException
    {
        int[] iRc;
        
        try
        {
            // The length of the returned array is the number of statements the driver ran.
            iRc = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed "+iRc.length+" statements");
        }
        catch (BatchUpdateException bue)
        {
            // Per JDBC, a driver that stops at the first failure returns counts only for the
            // statements before it. The array length is then the index of the failing SQL string,
            // e.g. three successes give length 3 and point at the fourth string.
            iRc = bue.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: "+ _alBatchSqlStrings.get(iRc.length));
            
            // Matches on the message text because the batch path checks no error code.
            if (bue.getMessage().indexOf("ORA-00001") > -1)
            {
                throw new ItemAlreadyExistsException(122);
            }
            
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on UI_LOGIN_NEWS: " + bue.getMessage() );
            throw new SupplyWebSystemError(1000, bue);
        }    
    }
    
    
    
    /**
     * The order matters: the insert draws a key from UI_LOGIN_NEWS_SEQ.NEXTVAL, and CURRVAL on the
     * same connection then reads that value back. The key is set on the bean before the
     * post-create event, so listeners see it.
     */
    public long create(UiLoginNewsBean value, User user, Connection con) throws ItemAlreadyExistsException
    {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;
        
        try
        {
            
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            
            sql.append(buildInsertSql(value, user));
            
            stmt.executeUpdate(sql.toString());
            // Clearing the buffer makes the error log show the CURRVAL query if that step fails
            // rather than the insert.
            sql.setLength(0);
            
            sql.append("select UI_LOGIN_NEWS_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs= stmt.executeQuery(sql.toString());
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);
            
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        
        }
        catch (SQLException e)
        {
             
             if (getUniqueConstraintViolationCode() == e.getErrorCode())
             {
                throw new ItemAlreadyExistsException(122);
             }
             
             Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+ sql.toString());
             throw new SupplyWebSystemError(1000, e);      
        }
        finally
        {
            if (stmt!=null) utility.closeStatement(stmt);
        }
        
        return lRc;
    }
   
    
    /**
     * Oracle reports ORA-00001, a unique-constraint violation, as vendor error code 1, which store
     * and create compare against.
     */
    protected int getUniqueConstraintViolationCode()
    {
        return 1;       
    }
   
    /**
    * Creates the SQL String used to perform the insert of the UiLoginNews data into the database.
    * @return A String representation of the SQL statement.
    */
    protected String buildInsertSql(UiLoginNewsBean value, User user)
    {
        
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));   
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));   
        value.setUpdateTs(EzDate.getCurrentDate());
        
        StringBuffer sql = new StringBuffer();
        
        sql.append("insert into UI_LOGIN_NEWS (UI_LOGIN_NEWS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,NEWS_DT,NEWS_TX,NEWS_URL_TX) values (UI_LOGIN_NEWS_SEQ.NEXTVAL,");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getNewsDt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getNewsTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getNewsUrlTx(), false));
        sql.append(")");
        
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
    
    
    /**
    * Creates the SQL String used to perform the insert of the UiLoginNews data into the database.
    * @return A String representation of the SQL statement.
    */
    protected String buildInsertChildOfSql(UiLoginNewsBean value, User user)
    {
        
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));   
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));   
        value.setUpdateTs(EzDate.getCurrentDate());
        
        StringBuffer sql = new StringBuffer();
        
        sql.append("insert into UI_LOGIN_NEWS (UI_LOGIN_NEWS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,NEWS_DT,NEWS_TX,NEWS_URL_TX) values (UI_LOGIN_NEWS_SEQ.NEXTVAL,");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getNewsDt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getNewsTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getNewsUrlTx(), false));
        sql.append(")");
        
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
    
        
    /**
     * The columns are listed in insert order. Whatever getLockStrategy returns is appended right
     * after the table name with no separator, so it has to carry its own leading space.
     */
    protected StringBuffer selectFrom()
    {
        
        StringBuffer sfrom = new StringBuffer("select UI_LOGIN_NEWS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,NEWS_DT,NEWS_TX,NEWS_URL_TX");
        sfrom.append(" from UI_LOGIN_NEWS");
        sfrom.append(getLockStrategy());
       
        return sfrom;
    }

    protected StringBuffer selectCount()
    {
        // Counting a constant literal counts every row. The trailing space after the table name
        // lets a where clause be appended directly.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append("UI_LOGIN_NEWS ");
        return sfrom;

    }  
    
}
