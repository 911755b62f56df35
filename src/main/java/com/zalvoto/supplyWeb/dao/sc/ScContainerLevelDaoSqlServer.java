/*
 * Writes and reads SC_CONTAINER_LEVEL rows on SQL Server by building literal SQL text and running
 * it through plain JDBC Statements on a Connection the caller passes in. store and create each
 * fire a pre-event through DaoEventRegistrar, build their statement with buildUpdateSql or
 * buildInsertSql, execute it, and fire a post-event on success. The build methods also stamp the
 * audit user and timestamp fields onto the caller's bean. SQL errors are sorted by vendor error
 * code: the duplicate-key and trigger codes become ItemAlreadyExistsException, and every other
 * code becomes SupplyWebSystemError 1000. selectFrom and selectCount supply the heads of read
 * queries.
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

/**
 * The SQL Server dialect of the container-level DAO. The utility helper and _alBatchSqlStrings are
 * not declared here, so they come from ScContainerLevelDaoImpl.
 */
public class ScContainerLevelDaoSqlServer 
extends ScContainerLevelDaoImpl
{

    /**
     * Returns true only when the update touches exactly one row. If no row has the bean's
     * SC_CONTAINER_LEVEL_ID, zero rows change, so it returns false and the post-update event does
     * not fire.
     */
    public boolean store(ScContainerLevelBean value
                        ,User user
                        ,Connection con)
         throws StaleDataError, ItemAlreadyExistsException
    {

        StringBuffer sql = new StringBuffer();

        Statement stmt = null;
        try
        {
            // The pre-update event fires before buildUpdateSql stamps the update user and
            // timestamp, so listeners see the bean's previous audit values.
            DaoEventRegistrar.firePreUpdateEvent(value,user,con);
            
            sql.append(this.buildUpdateSql(value, user));

            Debug.println(Debug.SQL,sql.toString());     
            
            stmt = con.createStatement();
            
            if (stmt.executeUpdate(sql.toString()) == 1) { // 1 record updated
                DaoEventRegistrar.firePostUpdateEvent(value,user,con);
                return true;
            }
            else { 
                return false;
            }
        }
        catch (SQLException e)
        {
            // Any error code other than the duplicate codes becomes a system error. Any
            // duplicate code is reported to the caller as ItemAlreadyExistsException.
            if ( ((getUniqueConstraintViolationCode()                       !=  e.getErrorCode()  ) &&
                   (2627                                                    !=  e.getErrorCode()  ) &&
                   (getUniqueConstraintViolationCodeSQLServerTrigger()      !=  e.getErrorCode()  )) )  {
                // Logs the message together with whatever SQL text had been built. It then wraps
                // the exception as system error 1000, which store does not declare, so that error
                // must be unchecked and passes through callers.
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000,e);
            } else {
                // The no-argument constructor is used here, whereas create passes 122.
                throw new ItemAlreadyExistsException();
            }
        }
        finally
        {
            // stmt is still null when the failure comes before createStatement, and this guard
            // keeps null away from closeStatement.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    } // store

    /**
     * First sets the bean's update user to the acting user's contact pk and its update timestamp
     * to the current date, so afterwards the caller's bean holds the values written. Every column
     * is rewritten from the bean, including CREATE_USER_ID and CREATE_TS, so the bean must still
     * carry its create values. Example: key 42 yields "update SC_CONTAINER_LEVEL set
     * CREATE_USER_ID=...,LEVEL_NM_TCD=... where SC_CONTAINER_LEVEL_ID=42".
     */
    protected String buildUpdateSql(ScContainerLevelBean value, User user) {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update ");
        sql.append("SC_CONTAINER_LEVEL ");
        sql.append("set ");

        sql.append("CREATE_USER_ID="); sql.append(utility.formatSQLText(value.getCreateUserId(),false)); sql.append(",");
        sql.append("CREATE_TS="); sql.append(utility.formatSQLText(value.getCreateTs(),false)); sql.append(",");
        sql.append("UPDATE_USER_ID="); sql.append(utility.formatSQLText(value.getUpdateUserId(),false)); sql.append(",");
        sql.append("UPDATE_TS="); sql.append(utility.formatSQLText(value.getUpdateTs(),false)); sql.append(",");
        sql.append("LEVEL_SN="); sql.append(utility.formatSQLText(value.getLevelSn(),false)); sql.append(",");
        sql.append("LEVEL_NM_TCD="); sql.append(utility.formatSQLText(value.getLevelNmTcd(),false));sql.append(" ");
        sql.append("where ");
    
        // The key is appended as-is, without passing through formatSQLText.
        sql.append("SC_CONTAINER_LEVEL_ID="); sql.append(value.getScContainerLevelId());
        Debug.println(Debug.SQL,sql.toString()); 
    
        return sql.toString();
    }

    /**
     * Runs the statements batched on stmt. On a BatchUpdateException it logs the failing
     * statement's SQL, looked up in _alBatchSqlStrings, and rethrows as system error 1000; any
     * other SQLException propagates as declared. For the lookup to name the right statement,
     * _alBatchSqlStrings must list the SQL in the same order it was added to stmt.
     */
    protected void executeBatch(Connection con, Statement stmt)
            throws ItemAlreadyExistsException, SQLException {
        int[] size = null;
        try {
           size = stmt.executeBatch();
           Debug.println(Debug.INFO, "Batch Execute processed "+ size.length + " statements");
        }
        catch (BatchUpdateException e) {
           // The update counts cover the statements that ran before the failing one
           size = e.getUpdateCounts();            
           // size.length serves as the zero-based index of the failing statement. If three counts
           // come back, statements 0 to 2 ran and entry 3 is the one logged.
           Debug.println(Debug.ERROR, "batch failed on statement: "+_alBatchSqlStrings.get(size.length));
           Debug.println(Debug.ERROR, "BatchUpdateException while running batch on SC_CONTAINER_LEVEL: " + e.getMessage());
           throw new SupplyWebSystemError(1000,e);
        }
    }

    /**
     * Builds and runs one INSERT. The statement is created before the pre-create event fires. The
     * post-create event runs only when executeUpdate finishes without an SQLException.
     */
    public long create(ScContainerLevelBean value
                 ,User user
                 ,Connection con)
            throws ItemAlreadyExistsException
    {
        long lRc = -1L;

        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try
        {
            stmt = con.createStatement();
            // Fires before buildInsertSql stamps the create and update audit fields, so listeners
            // see the bean as supplied.
            DaoEventRegistrar.firePreCreateEvent(value,user,con);
            
            sql.append(this.buildInsertSql(value, user));

            stmt.executeUpdate(sql.toString());            
                        
            DaoEventRegistrar.firePostCreateEvent(value,user,con);
        }
        catch (SQLException e)
        {
            if ( ((getUniqueConstraintViolationCode()                       !=  e.getErrorCode()  ) &&
                   (2627                                                    !=  e.getErrorCode()  ) &&
                   (getUniqueConstraintViolationCodeSQLServerTrigger()      !=  e.getErrorCode()  )) )  {
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000,e);
            } else {
                throw new ItemAlreadyExistsException(122);
            }
        } // catch

        finally
        {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        } // finally

        return lRc;
    } // create
    
    // Sql Server's 'Violation of UNIQUE KEY constraint' code.
    protected int getUniqueConstraintViolationCode() {
        // Protected, so a subclass can supply another code. store and create also compare against
        // the literal 2627 directly, alongside this value.
        return 2601;
    }
    
    // Error code for errors thrown by a trigger (or anything using 'raiserror').
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        return 50000;
    }
    
    /**
     * Sets all four audit fields on the bean first. The user-id columns are then written from the
     * user's contact pk directly, and the timestamp columns from the freshly stamped bean values.
     */
    protected String buildInsertSql(ScContainerLevelBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into SC_CONTAINER_LEVEL");
        sql.append(" (SC_CONTAINER_LEVEL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LEVEL_SN,LEVEL_NM_TCD)");
        sql.append(" values ");
        sql.append("(");
        sql.append(utility.formatSQLText(value.getScContainerLevelId(), true)); sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(),false)); sql.append(",");
        sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getLevelSn(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getLevelNmTcd(),false));
        sql.append(")");
        Debug.println(Debug.SQL,sql.toString()); 
        return sql.toString();
    }
    
    /**
     * Stamps the same audit fields and produces the same statement text as buildInsertSql.
     */
    protected String buildInsertChildOfSql(ScContainerLevelBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());        

        StringBuffer sql = new StringBuffer("insert into SC_CONTAINER_LEVEL");
        sql.append(" (SC_CONTAINER_LEVEL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LEVEL_SN,LEVEL_NM_TCD)");
        sql.append(" values ");
        sql.append("(");
        sql.append(utility.formatSQLText(value.getScContainerLevelId(), true)); sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(),false)); sql.append(",");
        sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getLevelSn(),false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getLevelNmTcd(),false));
        sql.append(")");
        Debug.println(Debug.SQL,sql.toString()); 
        return sql.toString();
    }
    
    /**
     * Text appended right after the table name in selectFrom. Two spaces add no table hint;
     * because this method is public and not final, a subclass can return one instead.
     */
    public String getLockStrategy()
    {
        return "  ";
    }

    /**
     * Returns a mutable buffer, so callers can append further clauses after the lock text.
     */
    protected StringBuffer selectFrom()
    {     
      
      StringBuffer sfrom = new StringBuffer("select SC_CONTAINER_LEVEL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LEVEL_SN,LEVEL_NM_TCD");
      sfrom.append(" from SC_CONTAINER_LEVEL");
      sfrom.append(this.getLockStrategy());
      return sfrom;
    } // selectFrom

    /**
     * The trailing space lets a clause be appended directly to the count head.
     */
    protected StringBuffer selectCount()
    {

      StringBuffer sfrom = new StringBuffer("select count('1') from ");
      sfrom.append(" SC_CONTAINER_LEVEL ");
      return sfrom;
    } // selectCount
    
} // ScContainerLevelDaoSqlServer
