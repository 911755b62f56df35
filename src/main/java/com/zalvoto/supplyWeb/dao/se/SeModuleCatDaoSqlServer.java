/*
 * Writes SE_MODULE_CAT rows on SQL Server by building literal SQL from a SeModuleCatBean and
 * running it through plain Statements on the caller's Connection. create and store fire the
 * registrar's pre event, run the SQL from buildInsertSql or buildUpdateSql, and fire the post
 * event only once the database accepts the statement. The build methods first stamp the audit user
 * and timestamp onto the bean. Here the insert takes SE_MODULE_CAT_ID from the bean and no key is
 * read back. Errors 2601 and 50000 become ItemAlreadyExistsException, and any other SQL error
 * becomes SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.se;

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
 * This class extends <code>SeModuleCatDaoImpl</code> handling
 * any differences in SQL that the <code>SeModuleCatBean</code> has
 * when using the <code>sql server</code> database.
 */

public class SeModuleCatDaoSqlServer extends SeModuleCatDaoImpl
{
   /**
    * Update the primary bean instance.
    * The bean will be in the context of this connection only.
    * Use this method only if update lock strategy otherwise other threads
    * may see changes before the application is committed.
    * @param value the primary bean that is to be store.
    * @param user user doing the update.
    * @param con supplies database context.
    * @return true if call updated 1 row.
    * @throws StaleDataError data has changed since retrieval
    * @throws ItemAlreadyExistsException Unique constraint violated.
    */
    public boolean store(SeModuleCatBean value, User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException
    {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try
        {
            // The pre-update event fires before the SQL is built, so any change a listener makes
            // to the bean is included in the statement.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());

            stmt = con.createStatement();
            // Success means exactly one row matched. Zero rows returns false without the
            // post-update event, leaving the caller to decide what a missing row means.
            if (stmt.executeUpdate(sql.toString())==1)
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
            // 2601 is SQL Server's duplicate key error for a unique index. 50000 is the number SQL
            // Server gives an error raised with message text, as a trigger does. Both map to
            // ItemAlreadyExistsException without a code.
            if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() )
            {
               throw new ItemAlreadyExistsException();
            }

            Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
           // Closes the statement on every exit, including returns and thrown exceptions; the
           // connection is left open for the caller.
           if (stmt != null)
           {
              utility.closeStatement(stmt);
           }
        }
    }

    protected String buildUpdateSql(SeModuleCatBean value, User user)
    {
        // The updating user and current date go onto the bean before the text is built, so the row
        // written and the bean the caller keeps agree.
        value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs( EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update SE_MODULE_CAT set ");
        sql.append("EZ_USER_TYPE_ID=");
        // The two calls passing true have no explicit "," appended after them, unlike every call
        // passing false.
        sql.append(utility.formatSQLText(value.getEzUserTypeId(), true));
        sql.append("SE_MODULE_TYPE_ID=");
        sql.append(utility.formatSQLText(value.getSeModuleTypeId(), true));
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
        sql.append("DISP_ORDER_NO=");
        sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
        sql.append(",");
        sql.append("MODULE_CAT_NM_TCD=");
        sql.append(utility.formatSQLText(value.getModuleCatNmTcd(), false));
        sql.append(",");
        sql.append("MODULE_CAT_SN=");
        sql.append(utility.formatSQLText(value.getModuleCatSn(), false));
        sql.append(" where ");
        sql.append("SE_MODULE_CAT_ID=");
        // The key value is appended unformatted and limits the update to that one row.
        sql.append(value.getSeModuleCatId());

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
    {
        // Now do the batch execute
        try
        {
            // Runs every statement already added to stmt. Other SQLExceptions are not caught here
            // and reach the caller through the throws clause.
            int[] iRc = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + iRc.length + " statements");
        }

        catch (BatchUpdateException sqe)
        {
            // The duplicate check comes first, so a batch that fails on a duplicate throws without
            // logging which statement failed.
            if (getUniqueConstraintViolationCode() == sqe.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == sqe.getErrorCode())
            {
               throw new ItemAlreadyExistsException();
            }

            // With a driver that stops at the first failure, the count array has one entry per
            // success, so its length indexes the failed statement: two successes give length 2,
            // and entry 2, the third SQL string, is logged.
            int[] successRows = sqe.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + this._alBatchSqlStrings.get(successRows.length));

            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on SE_MODULE_CAT: " + sqe.getMessage());
            throw new SupplyWebSystemError(1000, sqe);
        }
    }

    public long create(SeModuleCatBean value, User user, Connection con)
            throws ItemAlreadyExistsException
    {
        long lRc = -1;

        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try
        {
           stmt = con.createStatement();
           DaoEventRegistrar.firePreCreateEvent(value, user, con);
           sql.append(buildInsertSql(value, user));

           // Insert the new row
           stmt.executeUpdate(sql.toString());

           // lRc is never reassigned, so a successful call returns -1 and no key is set on the
           // bean here. The row's key is whatever buildInsertSql took from the bean.
           DaoEventRegistrar.firePostCreateEvent(value, user, con);
        }
        catch (SQLException e)
        {
            // Same duplicate codes as store, but the exception carries code 122.
            if ( getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
            {
               throw new ItemAlreadyExistsException(122);
            }

            Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
           if (stmt != null)
           {
              utility.closeStatement(stmt);
           }
        }

        return lRc;
    }

    protected int getUniqueConstraintViolationCode()
    {
        // SQL Server error 2601: a duplicate key row was inserted into an object with a unique
        // index.
        return 2601;
    }

    /*
     * Error code reported when a trigger raises a uniqueness violation.
     * @return int
     */
     protected int getUniqueConstraintViolationCodeSQLServerTrigger()
     {
         return 50000;
     }    

    protected String buildInsertSql(SeModuleCatBean value, User user)
    {
        // Both audit pairs get the current user and date. The user id columns below are written
        // from the user's pk directly, the same value set on the bean here.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer(
           "insert into SE_MODULE_CAT (SE_MODULE_CAT_ID,EZ_USER_TYPE_ID,SE_MODULE_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISP_ORDER_NO,MODULE_CAT_NM_TCD,MODULE_CAT_SN) values (");

        // The key comes from the bean's SE_MODULE_CAT_ID, so the caller must set it before create.
        // Like the two calls after it, this one passes true and has no explicit "," appended.
        sql.append(utility.formatSQLText(value.getSeModuleCatId(), true));
        sql.append(utility.formatSQLText(value.getEzUserTypeId(), true));
        sql.append(utility.formatSQLText(value.getSeModuleTypeId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getModuleCatNmTcd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getModuleCatSn(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    protected  String buildInsertChildOfSql(SeModuleCatBean value, User user)
    {
        // Stamps the bean and builds the same insert text as buildInsertSql, including the key
        // taken from the bean.
        value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs( EzDate.getCurrentDate());
        value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs( EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer(
           "insert into SE_MODULE_CAT (SE_MODULE_CAT_ID,EZ_USER_TYPE_ID,SE_MODULE_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISP_ORDER_NO,MODULE_CAT_NM_TCD,MODULE_CAT_SN) values (");

        sql.append(utility.formatSQLText(value.getSeModuleCatId(), true));
        sql.append(utility.formatSQLText(value.getEzUserTypeId(), true));
        sql.append(utility.formatSQLText(value.getSeModuleTypeId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getModuleCatNmTcd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getModuleCatSn(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }
    
    public String getLockStrategy()
    {
       // Two spaces means selectFrom appends no locking clause; the select text just ends in
       // whitespace.
       return "  ";
    }

    protected StringBuffer selectFrom()
    {
       // Lists the same ten columns in the same order as the insert statements.
       StringBuffer sfrom = new StringBuffer (
            "select SE_MODULE_CAT_ID,EZ_USER_TYPE_ID,SE_MODULE_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISP_ORDER_NO,MODULE_CAT_NM_TCD,MODULE_CAT_SN");

       sfrom.append(" from SE_MODULE_CAT");
       sfrom.append(getLockStrategy()); // lock strategy goes at the end of the statement
       return sfrom;
    }

    /**
     * count the number of rows in this table.
     * @return the count statement.
     */
    protected StringBuffer selectCount()
    {
       // count('1') counts every row because the literal is never null. The trailing space
       // separates the table name from any text a caller appends.
       StringBuffer sfrom = new StringBuffer("select count('1') from ");
       return sfrom.append(" SE_MODULE_CAT ");
    }
}
