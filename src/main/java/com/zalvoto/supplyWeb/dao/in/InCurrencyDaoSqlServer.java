/*
 * Writes IN_CURRENCY rows for SQL Server by overriding the update, insert, batch and
 * select-building steps of InCurrencyDaoImpl. store and create fire a pre event, build a literal
 * SQL string from the bean, run it on a new Statement and fire a post event only on success,
 * closing the Statement in finally. The key written on insert is the bean's own InCurrencyId, and
 * create reads no key back. Two vendor codes, a unique-index violation and an error raised in a
 * trigger, are mapped to ItemAlreadyExistsException; other SQL errors are logged with their SQL
 * and rethrown as SupplyWebSystemError.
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
 * This Dao object performs vendor specific operations for
 * the InCurrencyBean object.
 *
 * @see         com.zalvoto.supplyWeb.dao.in.InCurrencyDaoImpl
 * @see         com.zalvoto.supplyWeb.dao.in.InCurrencyBean
 */
public class InCurrencyDaoSqlServer extends InCurrencyDaoImpl{
    /**
     * store (update) a InCurrencyBean row
     *
     * @param    value   InCurrencyBean
     * @param    user    User bean for current user
     * @param    con     Connection used for DB update
     */
    public boolean store(InCurrencyBean value, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException {
        // Held outside try so the catch block can log the statement that failed.
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // The event fires before buildUpdateSql reads the bean, so a handler's changes to the
            // bean are written.
            DaoEventRegistrar.firePreUpdateEvent(value,user,con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            // Exactly one changed row counts as success; an unmatched IN_CURRENCY_ID yields 0,
            // skips the post-update event and returns false.
            if (stmt.executeUpdate(sql.toString())==1) {
                DaoEventRegistrar.firePostUpdateEvent(value,user,con);
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            // Either code counts as a duplicate: 2601 from a unique index, or 50000, the number
            // SQL Server assigns to errors raised by RAISERROR without a message number, as a
            // trigger would raise them.
            if (getUniqueConstraintViolationCode()==e.getErrorCode() ||
                getUniqueConstraintViolationCodeSQLServerTrigger()==e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                ". stmt=" + sql.toString());
                // Unchecked, since the method does not declare it; the original SQLException is
                // kept as the cause.
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            // Runs on success and on failure; stmt is null when createStatement threw.
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * build SQL Update command
     *
     * @param    value   InCurrencyBean
     * @param    user    User bean for current user
     * @return   String
     */
    protected String buildUpdateSql(InCurrencyBean value, User user) {
        // Sets the update user and time on the bean first, so afterward the bean matches what was
        // written.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update IN_CURRENCY set ");
        sql.append("CREATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getCreateUserId(),false));
        sql.append(",");
        sql.append("CREATE_TS=");
        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");
        sql.append("UPDATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(),false));
        sql.append(",");
        sql.append("UPDATE_TS=");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",");
        sql.append("CURRENCY_SN=");
        sql.append(utility.formatSQLText(value.getCurrencySn(),false));
        sql.append(",");
        sql.append("CURRENCY_TCD=");
        sql.append(utility.formatSQLText(value.getCurrencyTcd(),false));
        sql.append(" where ");
        sql.append("IN_CURRENCY_ID=");
        // The key is appended as a raw number and is the only condition in the where clause.
        sql.append(value.getInCurrencyId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * execute batch Update and Insert commands
     *
     * @param    con         Connection used for DB reads
     * @param    stmt        Statement pointer
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {
            // Only the number of update counts is logged, not their values.
            int[] processed = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + processed.length +
                " statements");
        } catch (BatchUpdateException bue) {
            // The length of the counts from the failed batch indexes _alBatchSqlStrings to log the
            // statement that failed; for example, two counts log the string at index 2.
            int[] processed = bue.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " +
                _alBatchSqlStrings.get(processed.length));
	    Debug.println(Debug.ERROR, "BatchUpdateException while running batch on IN_CURRENCY: "
		+ bue.getMessage());
	    // Every batch failure, a duplicate key included, is wrapped as SupplyWebSystemError here.
	    throw new SupplyWebSystemError(1000, bue);
        }
    }

    /**
     * insert a InCurrencyBean
     *
     * @param    value   InCurrencyBean
     * @param    user    User bean for current user
     * @param    con     Connection used for DB update
     * @return   long, always -1 as no key is read back
     */
    public long create(InCurrencyBean value, User user, Connection con)
        throws ItemAlreadyExistsException {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            // Fired before the insert is built, so handler edits to the bean reach the SQL.
            DaoEventRegistrar.firePreCreateEvent(value,user,con);
            sql.append(buildInsertSql(value, user));
            // The update count is not checked; any failure arrives as an SQLException.
            stmt.executeUpdate(sql.toString());
            // The bean's key is left as the caller supplied it, so post-create handlers see that
            // InCurrencyId.
            DaoEventRegistrar.firePostCreateEvent(value,user,con);
        } catch (SQLException e) {
            if (getUniqueConstraintViolationCode()==e.getErrorCode() ||
                getUniqueConstraintViolationCodeSQLServerTrigger()==e.getErrorCode()) {
                // Unlike store, this exception carries the code 122.
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                    ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
        // Always -1, since lRc is never reassigned; callers that need the key must take it from
        // the bean.
        return lRc;
    }

    /**
     * use UNIQUE constraint error code for create
     *
     * @return   int
     */
    protected int getUniqueConstraintViolationCode() {
        // SQL Server's error number for a duplicate key in a unique index.
        return 2601;
    }

    /**
     * use UNIQUE constraint code thrown in a SQLServer trigger
     *
     * @return   int
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        // Checked alongside 2601 in store and create.
        return 50000;
    }

    /**
     * build SQL Insert command
     *
     * @param    value   InCurrencyBean
     * @param    user    User bean for current user
     * @return   String
     */
    protected String buildInsertSql(InCurrencyBean value, User user) {
        // Stamps create and update user and time on the bean; the two times come from separate
        // getCurrentDate calls and can differ slightly.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer(
            "insert into IN_CURRENCY (IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS," +
            "UPDATE_USER_ID,UPDATE_TS,CURRENCY_SN,CURRENCY_TCD) " +
            "values (");
        // The key comes from the bean and is passed to formatSQLText with the flag true, unlike
        // every other column here.
        sql.append(utility.formatSQLText(value.getInCurrencyId(),true));
        // The current user's key is written directly; it equals the value just set as the bean's
        // create user.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCurrencySn(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCurrencyTcd(),false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * build SQL Insert command for a child row
     *
     * @param    value   InCurrencyBean
     * @param    user    User bean for current user
     * @return   String
     */
    protected String buildInsertChildOfSql(InCurrencyBean value, User user) {
        // Produces the same statement, with the same side effects on the bean, as buildInsertSql.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer(
            "insert into IN_CURRENCY (IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS," +
            "UPDATE_USER_ID,UPDATE_TS,CURRENCY_SN,CURRENCY_TCD) " +
            "values (");
        sql.append(utility.formatSQLText(value.getInCurrencyId(),true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCurrencySn(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCurrencyTcd(),false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * build SQL lock strategy command
     *
     * @return   String
     */
    public String getLockStrategy() {
        // Overrides the inherited lock clause with blanks, so selectFrom adds no locking hint and
        // keeps a space before any following clause.
        return "  ";
    }

    /**
     * build SQL Select and From clauses
     *
     * @return   StringBuffer
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer(
            "select IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS," +
            "CURRENCY_SN,CURRENCY_TCD");
        sfrom.append(" from IN_CURRENCY");
        // Appends the blank lock strategy defined in this class.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * build SQL Select count clause
     *
     * @return   StringBuffer
     */
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // Spaces on both sides keep the table name apart from "from" and from any clause appended
        // after it.
        return sfrom.append(" IN_CURRENCY ");
    }
}
