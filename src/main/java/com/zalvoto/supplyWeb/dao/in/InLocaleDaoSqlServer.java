/*
 * Writes IN_LOCALE rows to SQL Server by building literal SQL text and running it with plain
 * Statements on a connection the caller passes in. create and store each fire the registrar's pre
 * event, run the statement from buildInsertSql or buildUpdateSql, and then fire the post event.
 * Those builders stamp the audit user and timestamp fields onto the bean before they render it. A
 * unique-key failure, recognised by either of two error codes, becomes ItemAlreadyExistsException,
 * and any other SQL error becomes SupplyWebSystemError 1000. selectFrom and selectCount supply
 * query prefixes for IN_LOCALE.
 */
package com.zalvoto.supplyWeb.dao.in;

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
 * utility and _alBatchSqlStrings are not declared here, so they come from the superclass.
 */
public class InLocaleDaoSqlServer extends InLocaleDaoImpl {
    /**
     * Returns true and fires the post-update event only when exactly one row changed. If no row
     * has the bean's id, the count is 0, so the method returns false and skips the post event.
     */
    public boolean store(InLocaleBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {
            // The pre-update event fires before the SQL is built, so listeners see the bean, and
            // any change they make to it is written.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            int iRc = stmt.executeUpdate(sql.toString());
            if ( iRc == 1 ) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            // 2601 is SQL Server's duplicate-key error for a unique index, and 50000 is the number
            // SQL Server gives to ad hoc user-raised errors.
            if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Sets the update user id from the user's contact pk and the update timestamp to now before
     * rendering. The caller's bean therefore keeps these stamps even if the update later fails.
     * Every non-key column is rewritten, including the create fields, which are copied from the
     * bean unchanged.
     */
    protected String buildUpdateSql(InLocaleBean value, User user) {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update IN_LOCALE set ");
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
        sql.append("LOCALE_SN=");
        sql.append(utility.formatSQLText(value.getLocaleSn(), false));
        sql.append(",");
        sql.append("LOCALE_TCD=");
        sql.append(utility.formatSQLText(value.getLocaleTcd(), false));
        sql.append(" where ");
        sql.append("IN_LOCALE_ID=");
        sql.append(value.getInLocaleId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Runs the statements already added to stmt and logs how many results came back. A batch
     * failure is rethrown as SupplyWebSystemError rather than as SQLException.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
            return;
        } catch (BatchUpdateException e) {                    
            // this only gets thrown if one or more of the statements in the batch fail.
            // the array will have one element per successful statement
                int[] processed = e.getUpdateCounts();
                // The update-counts array is taken as one entry per statement that succeeded, so
                // its length indexes the failing SQL string. For example, two successes give a
                // length of 2, which logs the third string.
                Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
                Debug.println(Debug.ERROR, "BatchUpdateException while running batch on " + "IN_LOCALE" + ": " + e.getMessage());
                throw new SupplyWebSystemError(1000, e);
        }
    }

    public long create(InLocaleBean value, User user, Connection con) throws ItemAlreadyExistsException {
        // lRc is never reassigned, so create returns -1 even on success, and callers learn of
        // failures only through exceptions.
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            // The statement is opened before the pre-create event, so if opening it fails, no
            // event fires.
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value,user));
            stmt.executeUpdate(sql.toString());
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        return lRc;
    }

    protected int getUniqueConstraintViolationCode() {
        return 2601;
    }

    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        return 50000;
    }

    /**
     * Stamps both the create and the update user and timestamp fields with the same user pk and
     * the current date. The user columns are then written straight from the user's pk rather than
     * read back from the bean.
     */
    protected String buildInsertSql(InLocaleBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into IN_LOCALE (IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LOCALE_SN,LOCALE_TCD) values (");
        sql.append(utility.formatSQLText(value.getInLocaleId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLocaleSn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLocaleTcd(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Builds the same insert text as buildInsertSql, with the same stamping and column order.
     */
    protected String buildInsertChildOfSql(InLocaleBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into IN_LOCALE (IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LOCALE_SN,LOCALE_TCD) values (");
        sql.append(utility.formatSQLText(value.getInLocaleId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLocaleSn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLocaleTcd(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Returns blank padding that selectFrom places after the table name. The method is public and
     * not final, so a subclass can return a locking hint in its place.
     */
    public String getLockStrategy() { 
        return "  "; 
    }

    /**
     * Returns a mutable buffer that ends after the table name and lock strategy, so callers can
     * append their where and order clauses.
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LOCALE_SN,LOCALE_TCD");
                                    sfrom.append(" from IN_LOCALE"); 
                                    sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * The returned buffer ends with the table name and a trailing space, ready for a where clause
     * to be appended.
     */
    protected StringBuffer selectCount() { 
        StringBuffer sfrom = new StringBuffer("select count('1') from "); 
        return sfrom.append(" IN_LOCALE ");
    }

}
