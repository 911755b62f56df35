/*
 * Writes EvEmcDisplayAreaBean rows to the EV_EMC_DISPLAY_AREA table on Oracle by building literal
 * SQL text and running it through plain JDBC Statements. New keys come from
 * EV_EMC_DISPLAY_AREA_SEQ: the insert uses NEXTVAL, and create then reads CURRVAL on the same
 * statement and connection. store and create fire DaoEventRegistrar pre and post events around
 * each write, and the SQL builders stamp audit fields on the bean. Oracle's unique-constraint
 * error becomes ItemAlreadyExistsException; other errors are logged and rethrown as
 * SupplyWebSystemError.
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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * DAO class for table EvEmcDisplayArea
 */
public class EvEmcDisplayAreaDaoOracle extends EvEmcDisplayAreaDaoImpl {
    /**
     * stores the EvEmcDisplayAreaBean into the datastore<br>
     * The value.pk field is used to find the record to update.
     * return true if the store succeeded and false if no row was found to store.
     */
    public boolean store(EvEmcDisplayAreaBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        // Stays false unless the update touches exactly one row.
        boolean lReturnValue = false;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // The event fires before buildUpdateSql, so any change a listener makes to the bean
            // ends up in the SQL.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            // With zero matched rows the method returns false and the post-update event does not
            // fire.
            if (stmt.executeUpdate(sql.toString()) == 1) {
                lReturnValue = true;
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
            }
        } catch (SQLException e) {
            // Only Oracle error 1 counts as a duplicate; it is thrown without logging.
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            }
            // Any other failure logs the built statement text before it is wrapped.
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        return lReturnValue;
    }

    /**
     * Builds an SQL Update statement for the given bean.
     */
    protected String buildUpdateSql(EvEmcDisplayAreaBean value, User user) {
        // The update user and time are stamped on the bean before the text is built, so they stay
        // on the bean even if the update fails.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update EV_EMC_DISPLAY_AREA set ");
        // The creation audit columns are written back from the bean, so it must still hold the
        // values loaded from the row.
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
        // All six columns pass false to formatSQLText and have explicit "," appends between them.
        sql.append("DISPLAY_AREA_NM_TCD=");
        sql.append(utility.formatSQLText(value.getDisplayAreaNmTcd(), false));
        sql.append(",");
        sql.append("DISPLAY_AREA_SN=");
        sql.append(utility.formatSQLText(value.getDisplayAreaSn(), false));
        sql.append(" where ");
        // The key is appended unformatted; an id of 7 gives "where EV_EMC_DISPLAY_AREA_ID=7".
        sql.append("EV_EMC_DISPLAY_AREA_ID=");
        sql.append(value.getEvEmcDisplayAreaId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * execute the SQL statements on the client connection
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
        } catch (BatchUpdateException e) {
            // When the driver stops at the first failure, the number of update counts equals the
            // index of the failing entry in _alBatchSqlStrings; three successes point at entry 3.
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
            // Oracle reports unique violations as ORA-00001, matched here in the message text
            // because this path checks no error code; the match is thrown before the generic log
            // line.
            if (e.getMessage().indexOf("ORA-00001") > -1) {
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EV_EMC_DISPLAY_AREA" + ": " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }
    }

    /**
     * Inserts the given EvEmcDisplayAreaBean into the datastore <br>
     * Returns the pk in the populated value parameter. <br>
     * Returns the pk as a long <br>
     * 
     * @throws ItemAlreadyExistsException throws this excpetion if the data you tried to add has a unique restraint on it and is
     *             already in the database.
     */
    public long create(EvEmcDisplayAreaBean value, User user, Connection con) throws ItemAlreadyExistsException {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;
        try {
            // The statement exists before the pre-create event, so the finally block can close it
            // if a listener fails.
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            // No generated-key request is needed, because the key comes from the sequence's
            // NEXTVAL inside the insert text.
            stmt.executeUpdate(sql.toString());
            // The buffer is reused for the key query, so a failure after this point logs the
            // CURRVAL query rather than the insert.
            sql.setLength(0);
            // CURRVAL returns the value this session's last NEXTVAL produced, so it must run on
            // the same connection after the insert; Oracle raises an error if NEXTVAL has not yet
            // been called in the session.
            sql.append("select EV_EMC_DISPLAY_AREA_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            // DUAL returns one row; its column 1 is the new key, which is set on the bean before
            // the post-create event.
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException e) {
            // Duplicates from create pass 122, while store uses the no-argument constructor.
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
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

    /**
     * database specific check for unique constraint violation
     */
    protected int getUniqueConstraintViolationCode() {
        return 1; // Oracle error code for unique constraint
    }

    /**
     * Builds an SQL Insert statement for the given bean
     */
    protected String buildInsertSql(EvEmcDisplayAreaBean value, User user) {
        // All four audit fields are stamped on the bean; the create and update times come from
        // separate clock reads.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer(
                "insert into EV_EMC_DISPLAY_AREA (EV_EMC_DISPLAY_AREA_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISPLAY_AREA_NM_TCD,DISPLAY_AREA_SN) values (EV_EMC_DISPLAY_AREA_SEQ.NEXTVAL,");
        // The user id is appended straight from the contact bean, which matches the value just set
        // on the bean.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDisplayAreaNmTcd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDisplayAreaSn(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Builds an SQL Insert statement for the given bean
     */
    protected String buildInsertChildOfSql(EvEmcDisplayAreaBean value, User user) {
        // Builds the same text as buildInsertSql, with the same stamping of the bean.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer(
                "insert into EV_EMC_DISPLAY_AREA (EV_EMC_DISPLAY_AREA_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISPLAY_AREA_NM_TCD,DISPLAY_AREA_SN) values (EV_EMC_DISPLAY_AREA_SEQ.NEXTVAL,");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDisplayAreaNmTcd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDisplayAreaSn(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * builds a select statement for class bean on the given clause
     */
    protected StringBuffer selectFrom() {
        // Lists the key first, then the six columns the insert writes, in the same order.
        StringBuffer sfrom = new StringBuffer("select EV_EMC_DISPLAY_AREA_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISPLAY_AREA_NM_TCD,DISPLAY_AREA_SN");
        // getLockStrategy is appended with no separator, so any non-empty value it returns must
        // start with a space.
        sfrom.append(" from EV_EMC_DISPLAY_AREA" + getLockStrategy());
        return sfrom;
    }

    /**
     * Builds the sql string for select row counts
     */
    protected StringBuffer selectCount() {
        // count('1') counts every row because the literal is never null; the trailing space lets
        // further text be appended.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append("EV_EMC_DISPLAY_AREA ");
        return sfrom;
    }
}
