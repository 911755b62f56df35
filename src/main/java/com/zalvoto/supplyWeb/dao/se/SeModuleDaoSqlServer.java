/*
 * Writes SE_MODULE rows on SQL Server by building literal insert, update, select and count SQL
 * strings from an SeModuleBean, overriding the SQL-building and error-code hooks of
 * SeModuleDaoImpl. create and store follow the same sequence: fire the pre-event through
 * DaoEventRegistrar, build the SQL (which stamps the audit user and time onto the bean), execute
 * it on a new Statement, fire the post-event, then close the Statement in finally. A SQLException
 * whose error code matches either unique-violation code becomes ItemAlreadyExistsException, and
 * any other is logged with its SQL and wrapped as SupplyWebSystemError 1000. The Connection is
 * passed in and is neither committed nor closed here.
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

public class SeModuleDaoSqlServer extends SeModuleDaoImpl {
    public SeModuleDaoSqlServer() {}

    /**
     * Second error code that store and create treat as a duplicate-row failure, checked alongside
     * getUniqueConstraintViolationCode; the name ties it to errors raised from a trigger.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        return 50000;
    }

    /**
     * Updates the row whose SE_MODULE_ID matches the bean. Returns true only when the update count
     * is exactly 1; a count of 0 (no row with that id) or any other count returns false, and the
     * post-update event is not fired.
     */
    public boolean store(SeModuleBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // The pre-update event fires before the SQL is built, so any change the listeners make
            // to value is included in the statement.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            int iRc = stmt.executeUpdate(sql.toString());
            if (iRc == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            } else
                return false;

        } catch (SQLException e) {
            //Check for unique violation to SQL Server
            if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
                // Either code means a unique key was hit, and it is reported without the SQL text;
                // every other SQL error is logged together with the statement and wrapped as error
                // 1000.
                throw new ItemAlreadyExistsException();
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            // Running this in finally releases the Statement on success, on a false return and
            // when an exception is rethrown.
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * Stamps the bean's update user (the caller's contact pk) and the update time before reading
     * fields, so the returned SQL and the bean carry the same audit values. The create columns are
     * written back from whatever the bean holds, so a bean loaded from the row keeps its original
     * creator.
     */
    protected String buildUpdateSql(SeModuleBean value, User user) {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update SE_MODULE set ");

        sql.append("SE_MODULE_CAT_ID=");
        // The second argument true appears only on values that have no explicit "," appended after
        // them; each value passed false is followed by a "," except the last, which is followed by
        // " where ".
        sql.append(utility.formatSQLText(value.getSeModuleCatId(), true));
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
		sql.append("MODULE_NM_TCD=");
        sql.append(utility.formatSQLText(value.getModuleNmTcd(), false));
        sql.append(",");
		sql.append("MODULE_SN=");
        sql.append(utility.formatSQLText(value.getModuleSn(), false));
        sql.append(" where ");
        sql.append("SE_MODULE_ID=");
        // The id is appended raw rather than through formatSQLText, and it selects the row by its
        // key.
        sql.append(value.getSeModuleId());

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Runs the queued batch statements and logs how many results came back.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
        } catch (BatchUpdateException e) {
            int[] processed = e.getUpdateCounts();
            // The length of the update-count array is used as the index of the failing batch
            // string. For example, with counts for two statements, entry 2 (the third string) is
            // logged.
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on SE_MODULE: " + e.getMessage());
            // Batch failures are not mapped to ItemAlreadyExistsException as they are in create
            // and store; every BatchUpdateException becomes error 1000.
            throw new SupplyWebSystemError(1000, e);
        }
    }

     /**
      * Inserts one row from the bean. The Statement is opened before the pre-create event fires,
      * which is the reverse of the order in store.
      */
     public long create(SeModuleBean value, User user, Connection con) throws ItemAlreadyExistsException {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException e) {
            // Check for unique constraint violation
            if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
                // Duplicate inserts carry code 122 in the exception, unlike the no-argument form
                // thrown by store.
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
        return lRc;
    }

     /**
      * Compared with SQLException.getErrorCode() in create and store to recognise a unique index
      * violation.
      */
     protected int getUniqueConstraintViolationCode() {
        return 2601;
    }

    /**
     * Build an SQL Insert statement in the appropriate format for this database
     *
     */
    protected String buildInsertSql(SeModuleBean value, User user) {
        // All four audit fields are set on the passed bean, so afterwards the caller's bean holds
        // the new creator and timestamps even if the insert then fails.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer(
                "insert into SE_MODULE (SE_MODULE_ID,SE_MODULE_CAT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISP_ORDER_NO,MODULE_NM_TCD,MODULE_SN) values (");
        // The id and category id are passed true and have no "," appended of their own. The user
        // pk is then appended directly as a number taken from the User, not from the bean field
        // that was just set.
        sql.append(utility.formatSQLText(value.getSeModuleId(), true));
        sql.append(utility.formatSQLText(value.getSeModuleCatId(), true));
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
        sql.append(utility.formatSQLText(value.getModuleNmTcd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getModuleSn(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Build an SQL Insert statement in the appropriate format for this database,
     * for use with the parent/child framework
     *
     */
    protected String buildInsertChildOfSql(SeModuleBean value, User user) {
        // Produces exactly the same SQL text and makes the same bean changes as buildInsertSql.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer(
                "insert into SE_MODULE (SE_MODULE_ID,SE_MODULE_CAT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISP_ORDER_NO,MODULE_NM_TCD,MODULE_SN) values (");

        sql.append(utility.formatSQLText(value.getSeModuleId(), true));
        sql.append(utility.formatSQLText(value.getSeModuleCatId(), true));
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
        sql.append(utility.formatSQLText(value.getModuleNmTcd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getModuleSn(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Text appended after the table name in selectFrom; the two spaces add no locking hint and
     * only pad before whatever follows.
     */
    public String getLockStrategy() {
        return "  ";
    }

    protected StringBuffer selectFrom() {
        // The column order here matches the column list of the insert statements.
        StringBuffer sfrom = new StringBuffer("select SE_MODULE_ID,SE_MODULE_CAT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISP_ORDER_NO,MODULE_NM_TCD,MODULE_SN");
        sfrom.append(" from SE_MODULE");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
        // The trailing space after SE_MODULE separates the table name from anything appended to
        // the returned buffer.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append(" SE_MODULE ");
        return sfrom;
    }

}
