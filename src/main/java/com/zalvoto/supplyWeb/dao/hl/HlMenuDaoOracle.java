/*
 * Oracle-specific data access for the HL_MENU table that builds literal SQL text and runs it
 * through plain JDBC statements. create runs the insert from buildInsertSql, then reads
 * HL_MENU_SEQ.CURRVAL on the same statement to learn the new key and sets it on the bean. store
 * runs the update from buildUpdateSql and counts success only when exactly one row changes. Both
 * fire pre and post events through DaoEventRegistrar, turn error code 1 into
 * ItemAlreadyExistsException and wrap every other SQLException in SupplyWebSystemError. The build
 * methods stamp audit fields on the caller's bean before any SQL runs, so the bean changes even
 * when execution fails.
 */
package com.zalvoto.supplyWeb.dao.hl;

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
 * Inherits the utility helper, the load and filter logic and the _alBatchSqlStrings list from
 * HlMenuDaoImpl, and overrides the SQL-building and batch-executing hooks.
 */
public class HlMenuDaoOracle extends HlMenuDaoImpl
{
    /**
     * Store the HlMenuBean record in the database. */
    public boolean store(HlMenuBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
    {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try
        {
            // The pre-update event fires before buildUpdateSql runs, so listeners see the bean's
            // update user and timestamp as they were before this call.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();

            // A count of zero, meaning no row has that HL_MENU_ID, returns false and skips the
            // post-update event; only a count of exactly 1 fires it.
            if (stmt.executeUpdate(sql.toString()) == 1)
            {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            }
            return false;
        }
        catch (SQLException sqle)
        {
            // Error code 1 is the vendor code that executeBatch looks for as the text ORA-00001.
            if (getUniqueConstraintViolationCode() == sqle.getErrorCode())
            {
                throw new ItemAlreadyExistsException();
            }

            Debug.println(Debug.ERROR, "SQLException=" + sqle.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, sqle);
        }
        finally
        {
            // The finally block closes the statement on success, on a false return and after
            // either exception.
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }

    }


    /**
     * Sets the update user from the user's contact key and the update time to now on the bean,
     * then writes every column except the key; for a bean with id 42 the SQL ends in "where
     * HL_MENU_ID=42".
     */
    protected String buildUpdateSql(HlMenuBean value, User user)
    {
        // setup the new timestamp
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update HL_MENU set ");
        sql.append("HL_RECORD_STATUS_ID=");
        sql.append(utility.formatSQLText(value.getHlRecordStatusId(), true));
        sql.append("HL_USER_TYPE_ID=");
        sql.append(utility.formatSQLText(value.getHlUserTypeId(), true));
        // The create columns are written back from whatever the bean holds, so the bean must still
        // carry the values it was loaded with.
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
        sql.append("HL_MENU_TITLE_TCD=");
        sql.append(utility.formatSQLText(value.getHlMenuTitleTcd(), false));
        sql.append(" where ");
        sql.append("HL_MENU_ID=");
        sql.append(value.getHlMenuId());

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    @Override
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
    {
        try
        {
            // On success only the number of statements run is logged.
            int[] processed = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + processed.length + " statements");
            return;
        }
        catch (BatchUpdateException be)
        {
            // The update counts cover the statements that ran before the failure, so their count
            // indexes the failing string: two successes give length 2, which logs the third string
            // at index 2.
            int[] processed = be.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
            // check the message for Oracle's unique constraint error
            if (be.getMessage().indexOf("ORA-00001") > -1)
            {
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on HL_MENU: " + be.getMessage());
            throw new SupplyWebSystemError(1000, be);
        }
    }


    public long create(HlMenuBean value, User user, Connection con) throws ItemAlreadyExistsException
    {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;

        try
        {
            // The statement is created before the pre-create event fires, and the same statement
            // later runs the key query.
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            // The insert's row count is not checked; the new key comes from the sequence query
            // below.
            stmt.executeUpdate(sql.toString());

            sql.setLength(0);
            // CURRVAL gives the value this session last drew with NEXTVAL, which is the one the
            // insert above used on the same connection.
            sql.append("select HL_MENU_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            rs.next();
            lRc = utility.getlong(1, rs);
            // The key is set on the bean before the post-create event, so listeners can read it.
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        }
        catch (SQLException sqle)
        {
            if (getUniqueConstraintViolationCode() == sqle.getErrorCode())
            {
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR, "SQLException=" + sqle.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, sqle);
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
        return 1;
    }

    /**
     * Stamps create and update user and time on the bean, takes the key from HL_MENU_SEQ.NEXTVAL,
     * and appends both user ids as the raw contact key rather than through formatSQLText.
     */
    protected String buildInsertSql(HlMenuBean value, User user)
    {
        // setup the timestamps
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into HL_MENU (HL_MENU_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_MENU_TITLE_TCD) values (HL_MENU_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getHlRecordStatusId(), true));
        sql.append(utility.formatSQLText(value.getHlUserTypeId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getHlMenuTitleTcd(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Builds the same statement text as buildInsertSql, including the sequence-generated key and
     * the audit stamps.
     */
    protected String buildInsertChildOfSql(HlMenuBean value, User user)
    {
        // setup the timestamps
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into HL_MENU (HL_MENU_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_MENU_TITLE_TCD) values (HL_MENU_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getHlRecordStatusId(), true));
        sql.append(utility.formatSQLText(value.getHlUserTypeId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getHlMenuTitleTcd(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }


    /**
     * Lists the columns in the same order as the insert and appends getLockStrategy() directly
     * after the table name.
     */
    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select HL_MENU_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_MENU_TITLE_TCD");
        sfrom.append(" from HL_MENU");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount()
    {
        // The trailing space after the table name keeps any clause a caller appends separated from
        // it.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("HL_MENU ");
    }

}
