/*
 * Writes HL_TASK rows to SQL Server by building literal SQL text from an HlTaskBean and running it
 * on a connection the caller supplies, and provides the select and count prefixes that inherited
 * search code extends. create and store fire DaoEventRegistrar pre- and post-events around the
 * statement, and they stamp the bean's audit user and timestamp fields through the build methods.
 * They turn SQL Server duplicate-key errors into ItemAlreadyExistsException and wrap any other
 * SQLException in SupplyWebSystemError 1000. Only the statement is closed here, never the
 * connection, so the caller keeps control of the transaction.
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

public class HlTaskDaoSqlServer extends HlTaskDaoImpl {

    /**
     * Store bean in database.
     */
    public boolean store(HlTaskBean value,
                         User user,
                         Connection con)
            throws StaleDataError, ItemAlreadyExistsException {
        // Declared outside the try so the catch block can log the statement text; it stays empty
        // if the failure comes before the SQL is built.
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {
            // The pre-update event runs before the SQL is built, so any change a listener makes to
            // the bean is written by this update.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);

            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();

            // Exactly one affected row counts as success. If no row has this HL_TASK_ID the count
            // is 0, the method returns false and the post-update event is not fired, but
            // buildUpdateSql has already changed the bean's update user and timestamp.
            if (stmt.executeUpdate(sql.toString()) == 1) {

                DaoEventRegistrar.firePostUpdateEvent(value, user, con);

                return true;
            } else {
                return false;
            }
        } catch (SQLException ex) {
            // SQL Server reports 2601 for a duplicate key in a unique index, and 50000 for errors
            // raised with only a message text, as a trigger can do. Both become
            // ItemAlreadyExistsException; any other error is logged with the statement and
            // rethrown unchecked.
            if (getUniqueConstraintViolationCode() == ex.getErrorCode() ||
                    getUniqueConstraintViolationCodeSQLServerTrigger() == ex.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            }

            Debug.println(Debug.ERROR,
                          "SQLException=" + ex.getMessage() + ". stmt=" +
                                  sql.toString());
            throw new SupplyWebSystemError(1000,
                                           ex);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Build a sql string that contains update statements for the database.
     *
     */
    protected String buildUpdateSql(HlTaskBean value, User user) {
        // The bean is stamped before the text is built, so the acting user's contact key and the
        // current date are written to the row and also left on the caller's bean.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update HL_TASK set ");

        // The first three values are formatted with the flag true and get no explicit comma, while
        // each later value is followed by an appended comma. The separators of the SET list
        // therefore depend on what formatSQLText emits for that flag.
        sql.append("HL_MENU_ID=");
        sql.append(utility.formatSQLText(value.getHlMenuId(), true));
        sql.append("HL_RECORD_STATUS_ID=");
        sql.append(utility.formatSQLText(value.getHlRecordStatusId(), true));
        sql.append("HL_USER_TYPE_ID=");
        sql.append(utility.formatSQLText(value.getHlUserTypeId(), true));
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
        sql.append("HL_TASK_TITLE_TCD=");
        sql.append(utility.formatSQLText(value.getHlTaskTitleTcd(), false));
        sql.append(",");
        sql.append("HL_TASK_TCD=");
        sql.append(utility.formatSQLText(value.getHlTaskTcd(), false));
        // HL_TASK_ID is appended as a raw number rather than through formatSQLText. It is the only
        // condition in the WHERE clause, so the update is not checked against any stored version
        // or timestamp.
        sql.append(" where ");
        sql.append("HL_TASK_ID=");
        sql.append(value.getHlTaskId());
        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    /**
     * Execute the batch of statements held in the statement.
     * On failure, log the statement the batch failed on.
     *
     */
    protected void executeBatch(Connection con, Statement stmt)
            throws ItemAlreadyExistsException, SQLException {
        try {
            int[] size = stmt.executeBatch();

            Debug.println(Debug.INFO,
                          "Batch Execute processed " + size.length +
                                  " statements");
        } catch (BatchUpdateException ex) {
            // When the driver stops at the first failure, this array holds counts only for the
            // statements that ran. Its length is then the index of the failing string in
            // _alBatchSqlStrings: for example, 3 counts point to the fourth string.
            int[] processed = ex.getUpdateCounts();

            Debug.println(Debug.ERROR,
                          "batch failed on statement: " +
                                  _alBatchSqlStrings.get(processed.length));
            Debug.println(Debug.ERROR,
                          "BatchUpdateException while running batch on HL_TASK: " +
                                  ex.getMessage());
            throw new SupplyWebSystemError(1000,
                                           ex);
        }
    }

    /**
     * Create record in database with values in bean.
     *
     */
    public long create(HlTaskBean value,
                       User user,
                       Connection con)
            throws ItemAlreadyExistsException {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            sql.append(buildInsertSql(value, user));

            // Need to execute this to retrieve primary key
            stmt.executeUpdate(sql.toString(),
                               Statement.RETURN_GENERATED_KEYS);

            // The insert's column list leaves out HL_TASK_ID, so the generated-keys result carries
            // the value the database assigned; column 1 of its first row is read as the new key.
            ResultSet rs = stmt.getGeneratedKeys();

            rs.next();
            lRc = utility.getlong(1, rs);

            // The key is set on the bean before the post-create event, so listeners see the new
            // primary key.
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException ex) {
            if (getUniqueConstraintViolationCode() == ex.getErrorCode() ||
                    getUniqueConstraintViolationCodeSQLServerTrigger() == ex.getErrorCode()) {
                throw new ItemAlreadyExistsException(122);
            }

            Debug.println(Debug.ERROR,
                          "SQLException=" + ex.getMessage() + ". stmt=" +
                                  sql.toString());
            throw new SupplyWebSystemError(1000,
                                           ex);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        return lRc;
    }

    /**
     * Protected, so a subclass can override the error numbers that store and create compare
     * against.
     */
    protected int getUniqueConstraintViolationCode() {
        return 2601;
    }

    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        return 50000;
    }

    /**
     * Build a sql string that contains the insert values required.
     *
     */
    protected String buildInsertSql(HlTaskBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());

        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // create the sql string
        StringBuffer sql = new StringBuffer("insert into HL_TASK (HL_MENU_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_TASK_TITLE_TCD,HL_TASK_TCD) values (");

        sql.append(utility.formatSQLText(value.getHlMenuId(), true));
        sql.append(utility.formatSQLText(value.getHlRecordStatusId(), true));
        sql.append(utility.formatSQLText(value.getHlUserTypeId(), true));
        // The user keys are appended as raw numbers from the user object rather than from the bean
        // fields set above, which hold the same value. As in buildUpdateSql, the first three
        // values carry the flag true and no explicit comma.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getHlTaskTitleTcd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getHlTaskTcd(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    /**
     * Build a sql string that contains the insert values required for a
     * child-of relationship.
     *
     */
    protected String buildInsertChildOfSql(HlTaskBean value, User user) {
        // Builds exactly the same statement as buildInsertSql in this class; a subclass can
        // override this method on its own for child-of inserts.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());

        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // create the sql string
        StringBuffer sql = new StringBuffer("insert into HL_TASK (HL_MENU_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_TASK_TITLE_TCD,HL_TASK_TCD) values (");

        sql.append(utility.formatSQLText(value.getHlMenuId(), true));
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
        sql.append(utility.formatSQLText(value.getHlTaskTitleTcd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getHlTaskTcd(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    /**
     * The two spaces go directly after the table name in selectFrom and keep it apart from what
     * follows. Overriding this method changes that text in every query built from selectFrom.
     */
    public String getLockStrategy() {
        // no lock as default
        return "  ";
    }

    /**
     * SQL shared with various internal search methods.
     *
     */
    protected StringBuffer selectFrom() {
        // Lists all ten HL_TASK columns, starting with the key. The lock strategy text is appended
        // last, so any WHERE or ORDER BY clause must go after it.
        StringBuffer sfrom = new StringBuffer("select HL_TASK_ID,HL_MENU_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_TASK_TITLE_TCD,HL_TASK_TCD");

        sfrom.append(" from HL_TASK");
        sfrom.append(getLockStrategy());

        return sfrom;
    }

    /**
     * SQL count shared with various internal search methods.
     *
     */
    protected StringBuffer selectCount() {
        // Unlike selectFrom, no lock strategy text is added here; the trailing space lets a WHERE
        // clause be appended directly.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");

        sfrom.append(" HL_TASK ");

        return sfrom;
    }
}
