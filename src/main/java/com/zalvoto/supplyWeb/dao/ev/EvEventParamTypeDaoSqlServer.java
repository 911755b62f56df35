/*
 * SQL Server version of the same data access: store, buildUpdateSql and selectFrom match the
 * Oracle version, while key handling, duplicate detection and locking differ. No sequence is used;
 * the insert writes the bean's own EvEventParamTypeId into the key column, so the caller supplies
 * the key and create reads nothing back. Duplicate keys are recognised by two vendor codes, a
 * unique index error and an error raised from a trigger, and both become
 * ItemAlreadyExistsException; any other SQLException is logged and rethrown as
 * SupplyWebSystemError 1000. getLockStrategy returns only blanks, so selects add no locking
 * clause.
 */
package com.zalvoto.supplyWeb.dao.ev;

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

public class EvEventParamTypeDaoSqlServer extends EvEventParamTypeDaoImpl {

    public boolean store(EvEventParamTypeBean value, User user, Connection con) throws StaleDataError,
            ItemAlreadyExistsException {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // Listeners run before the SQL is built, so the update uses the bean's values after
            // the pre-update event.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            // One changed row is success; zero rows returns false and no post-update event fires.
            if (stmt.executeUpdate(sql.toString()) == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            }
            return false;
        } catch (SQLException e) {
            // Either the index violation code or the trigger error code counts as a duplicate, and
            // the store then throws ItemAlreadyExistsException.
            if((getUniqueConstraintViolationCode() == e.getErrorCode())||
                (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))
                throw new ItemAlreadyExistsException();
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
                    sql.toString());
            throw new SupplyWebSystemError(1000,e);
        } finally {
            // Only the Statement is released; the Connection is left open for the caller.
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }


    // ------ store() helpers -----------------------------------------------------------------------------------------------

    protected String buildUpdateSql(EvEventParamTypeBean value, User user) {
        // The update user and time are set on the caller's bean before the SQL reads them, so the
        // bean keeps them even if execution fails.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update EV_EVENT_PARAM_TYPE set ");
        sql.append("EV_EVENT_TYPE_ID="); sql.append(utility.formatSQLText(value.getEvEventTypeId(), true));
        sql.append("CREATE_USER_ID="); sql.append(utility.formatSQLText(value.getCreateUserId(), false));
        sql.append(",");
        sql.append("CREATE_TS="); sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append("UPDATE_USER_ID="); sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
        sql.append(",");
        sql.append("UPDATE_TS="); sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append("DISP_ORDER_NO="); sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
        sql.append(",");
        sql.append("EVENT_PARAM_NM_TCD="); sql.append(utility.formatSQLText(value.getEventParamNmTcd(), false));
        sql.append(" where ");
        // The key goes in unformatted and picks the single row to update.
        sql.append("EV_EVENT_PARAM_TYPE_ID=");sql.append(value.getEvEventParamTypeId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    // ------ executeAll() helpers -----------------------------------------------------------------------------------------------

    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException,
            SQLException {
        try
        {
            // One update count comes back per batched statement, so size.length counts the
            // statements run.
            int size[] = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length +" statements");
        }
        catch(BatchUpdateException e)
        {
            int[] processed = e.getUpdateCounts();
            // The index of the failed statement is taken as the number of counts returned, e.g.
            // two counts names entry 2, the third SQL string.
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
            // Unlike the Oracle batch path there is no duplicate check here; every batch failure
            // becomes SupplyWebSystemError 1000.
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EV_EVENT_PARAM_TYPE: " +e.getMessage());
            throw new SupplyWebSystemError(1000,e);
        }
    }

    // ------ create() helpers -----------------------------------------------------------------------------------------------

    public long create(EvEventParamTypeBean value, User user, Connection con) throws ItemAlreadyExistsException {
        // lRc is not assigned below; the new row's key is the EvEventParamTypeId the caller put in
        // the bean.
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());
            // The post-create event fires only after executeUpdate returns without a SQLException.
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException e) {
            // Either duplicate code maps to ItemAlreadyExistsException 122, the same number the
            // Oracle create uses.
            if((getUniqueConstraintViolationCode() == e.getErrorCode())||(getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))
                throw new ItemAlreadyExistsException(122);
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
                    sql.toString());
            throw new SupplyWebSystemError(1000,e);
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
        return lRc;
    }

    //Unique Key violation
    protected int getUniqueConstraintViolationCode(){return 2601;}
    // Unique key violation reported by a trigger
    protected int getUniqueConstraintViolationCodeSQLServerTrigger(){return 50000;}

    /**
     * Create and update audit fields are both set to the current user and time, and the user's pk
     * is written into the SQL directly.
     */
    protected String buildInsertSql(EvEventParamTypeBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into EV_EVENT_PARAM_TYPE " +
                "(EV_EVENT_PARAM_TYPE_ID,EV_EVENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS," +
                "DISP_ORDER_NO,EVENT_PARAM_NM_TCD) values (");
        // The bean's key value is inserted as given, since no sequence is used in this variant.
        sql.append(utility.formatSQLText(value.getEvEventParamTypeId(), true));
        sql.append(utility.formatSQLText(value.getEvEventTypeId(), true));
        sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEventParamNmTcd(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Produces the same insert text and audit stamping as buildInsertSql, with the caller-supplied
     * key.
     */
    protected String buildInsertChildOfSql(EvEventParamTypeBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into EV_EVENT_PARAM_TYPE " +
                "(EV_EVENT_PARAM_TYPE_ID,EV_EVENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS," +
                "DISP_ORDER_NO,EVENT_PARAM_NM_TCD) values (");
        sql.append(utility.formatSQLText(value.getEvEventParamTypeId(), true));
        sql.append(utility.formatSQLText(value.getEvEventTypeId(), true));
        sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEventParamNmTcd(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }


    // ------ query() helpers -----------------------------------------------------------------------------------------------

    public String getLockStrategy()
    {
        // Only blanks, so selectFrom adds whitespace after the table name and no locking clause.
        return "  ";
    }

    /**
     * Callers extend the returned buffer, and any clause they add follows the blank lock strategy.
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select EV_EVENT_PARAM_TYPE_ID,EV_EVENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISP_ORDER_NO,EVENT_PARAM_NM_TCD");
        sfrom.append(" from EV_EVENT_PARAM_TYPE");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // The leading and trailing spaces keep the table name apart from the prefix and from any
        // clause a caller appends.
        return sfrom.append(" EV_EVENT_PARAM_TYPE ");
    }
}
