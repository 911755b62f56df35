/*
 * Supplies the Oracle-specific SQL for KB_PLANNER_SHIP_TO on top of KbPlannerShipToDaoImpl. It
 * does so by overriding store, create, batch execution and the statement builders. Values are
 * written into the SQL text as literals through the inherited utility.formatSQLText rather than
 * bound as parameters. New keys come from KB_PLANNER_SHIP_TO_SEQ, and audit columns are stamped on
 * the bean from the acting user. Unique-constraint failures, detected as Oracle error code 1 or as
 * the text ORA-00001 in batch messages, become ItemAlreadyExistsException; any other SQLException
 * becomes SupplyWebSystemError 1000.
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

public class KbPlannerShipToDaoOracle extends KbPlannerShipToDaoImpl {

    public boolean store(KbPlannerShipToBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException {

        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // The pre-update event fires before the SQL is built, so any change a listener makes
            // to the bean is included in the statement.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            int rc = stmt.executeUpdate(sql.toString());
            // Success requires exactly one row to change. Zero rows, for example when no row has
            // that KB_PLANNER_SHIP_TO_ID, returns false without firing the post-update event.
            if (rc == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            } else {
                return false;
            }

        } catch (SQLException ex) {
            // Only error code 1 maps to the duplicate-key exception; every other SQL failure is
            // logged together with the statement text and rethrown unchecked.
            if (getUniqueConstraintViolationCode() == ex.getErrorCode())
                throw new ItemAlreadyExistsException();
            Debug.println(Debug.ERROR, "SQLException=" + ex.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, ex);

        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    protected String buildUpdateSql(KbPlannerShipToBean value, User user) {

        // The bean itself is mutated so the caller sees the new UPDATE_USER_ID and UPDATE_TS even
        // if the statement later fails.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update KB_PLANNER_SHIP_TO set ");

        // Unlike the later columns, no comma is appended after this value or the next; these two
        // calls pass true to formatSQLText where the others pass false.
        sql.append("EZ_SHIP_TO_ID=");
        sql.append(utility.formatSQLText(value.getEzShipToId(), true));

        sql.append("EZ_USER_CONTACT_ID=");
        sql.append(utility.formatSQLText(value.getEzUserContactId(), true));

        // CREATE_USER_ID and CREATE_TS are rewritten from whatever the bean holds, so a bean with
        // those fields cleared would overwrite the stored creation audit.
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

        sql.append(" where ");


        // The row is selected by primary key alone, with no comparison of the old UPDATE_TS.
        sql.append("KB_PLANNER_SHIP_TO_ID=");
        sql.append(value.getKbPlannerShipToId());

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();

    }

    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {
            int[] result = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + result.length + " statements");
        } catch (BatchUpdateException e) {
            // Update counts are taken to cover the statements that ran before the failure, so that
            // number is used as the index into _alBatchSqlStrings to log the failing statement.
            int[] result = e.getUpdateCounts();
            // the statement after the last processed one is the one that failed
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(result.length));
            // The batch path detects duplicates from the message text instead of getErrorCode.
            if (e.getMessage().indexOf("ORA-00001") > -1)
                throw new ItemAlreadyExistsException(122);
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on KB_PLANNER_SHIP_TO: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }

    }

    public long create(KbPlannerShipToBean value, User user, Connection con)
        throws ItemAlreadyExistsException {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;
        try {
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());
            // The buffer is reused after the insert. CURRVAL returns the value NEXTVAL produced
            // earlier in this session, which is the key just inserted. It is copied onto the bean
            // with setPk before the post-create event fires.
            sql.setLength(0);
            sql.append("select KB_PLANNER_SHIP_TO_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException ex) {
            if (getUniqueConstraintViolationCode() == ex.getErrorCode())
                throw new ItemAlreadyExistsException(122);
            Debug.println(Debug.ERROR, "SQLException=" + ex.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, ex);

        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
        return lRc;
    }

    /**
     * Oracle error code for a unique constraint violation (ORA-00001).
     */
    protected int getUniqueConstraintViolationCode() {
        return 1;
    }

    protected String buildInsertSql(KbPlannerShipToBean value, User user) {

        // All four audit fields are stamped on the bean. The SQL below then writes the user's pk
        // directly for both user-id columns, while the timestamps come from the freshly stamped
        // bean.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer(
            "insert into KB_PLANNER_SHIP_TO (KB_PLANNER_SHIP_TO_ID,EZ_SHIP_TO_ID,EZ_USER_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (KB_PLANNER_SHIP_TO_SEQ.NEXTVAL,");

        sql.append(utility.formatSQLText(value.getEzShipToId(), true));

        sql.append(utility.formatSQLText(value.getEzUserContactId(), true));

        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");

        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");

        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");

        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Produces the same statement text as buildInsertSql; the child-of batch path and the plain
     * create path therefore insert identically.
     */
    protected String buildInsertChildOfSql(KbPlannerShipToBean value, User user) {

        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into KB_PLANNER_SHIP_TO (KB_PLANNER_SHIP_TO_ID,EZ_SHIP_TO_ID,EZ_USER_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (KB_PLANNER_SHIP_TO_SEQ.NEXTVAL,");

        sql.append(utility.formatSQLText(value.getEzShipToId(), true));

        sql.append(utility.formatSQLText(value.getEzUserContactId(), true));

        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");

        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");

        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");

        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select KB_PLANNER_SHIP_TO_ID,EZ_SHIP_TO_ID,EZ_USER_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
        sfrom.append(" from KB_PLANNER_SHIP_TO");
        // The lock clause from getLockStrategy follows the table name directly, and any where
        // clause is appended by the caller after it.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
        // The count query has no lock clause and ends with a space so that a filter's where text
        // can be appended directly.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append("KB_PLANNER_SHIP_TO ");
        return sfrom;
    }

}
