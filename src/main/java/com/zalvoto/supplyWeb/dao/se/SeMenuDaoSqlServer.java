/*
 * Writes SE_MENU rows to a SQL Server database by building literal SQL text and running it through
 * JDBC statements. It follows the same fire-event, build, execute, fire-event order for create and
 * store as the Oracle variant. The differences are that the insert takes SE_MENU_ID from the bean
 * instead of a sequence, and that duplicates are recognized by either of two error codes. The
 * select clause has a blank lock strategy, and batch failures are all reported as system errors.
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
 * Class implementation for SQL Server specific SeMenuBean based services
 */
 public class SeMenuDaoSqlServer extends SeMenuDaoImpl  {



    /**
     * Returns true only when exactly one row is updated. When zero or several rows match, it
     * returns false without firing the post-update event.
     */
    public boolean store(SeMenuBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            if (stmt.executeUpdate(sql.toString()) == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            // Two error numbers count as a duplicate here: the unique-index violation, and the
            // code that getUniqueConstraintViolationCodeSQLServerTrigger names for trigger-raised
            // errors. Any other SQLException is logged and wrapped in SupplyWebSystemError 1000.
            if ((getUniqueConstraintViolationCode() == e.getErrorCode()) ||
                    (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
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
     * Stamps UPDATE_USER_ID and UPDATE_TS on the bean before formatting, then rewrites every
     * column of the row whose SE_MENU_ID matches the bean's id. That id is appended without
     * formatting.
     */
    protected String buildUpdateSql(SeMenuBean value, User user) {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update SE_MENU set ");
        sql.append("EZ_USER_TYPE_ID=");
        sql.append(utility.formatSQLText(value.getEzUserTypeId(), true));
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
        sql.append("MENU_NM_TCD=");
        sql.append(utility.formatSQLText(value.getMenuNmTcd(), false));
        sql.append(",");
        sql.append("MENU_SN=");
        sql.append(utility.formatSQLText(value.getMenuSn(), false));
        sql.append(",");
        sql.append("DISP_ORDER_NO=");
        sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
        sql.append(" where ");
        sql.append("SE_MENU_ID=");
        sql.append(value.getSeMenuId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Unlike the Oracle variant, no batch failure is turned into ItemAlreadyExistsException; every
     * BatchUpdateException becomes SupplyWebSystemError 1000. The count of update counts indexes
     * the failing entry in _alBatchSqlStrings. For example, two counts point at the third queued
     * string.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
        } catch (BatchUpdateException e) {
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on SE_MENU: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }
    }

    /**
     * No generated key is read back and lRc is never reassigned, so this method returns -1 even
     * when the insert succeeds. The id written to the row is the one the bean carried into
     * buildInsertSql.
     */
    public long create(SeMenuBean value, User user, Connection con) throws ItemAlreadyExistsException {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());

            // The post-create event fires only when executeUpdate did not throw.
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException e) {
            if ((getUniqueConstraintViolationCode() == e.getErrorCode()) ||
                    (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
                // Both duplicate codes map to ItemAlreadyExistsException 122, the same code that
                // the create path of the Oracle variant uses.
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
     * SQL Server error 2601 is the duplicate-key error raised by a unique index.
     */
    protected int getUniqueConstraintViolationCode() {
        return 2601;
    }


    /**
     * SQL Server gives error number 50000 to user-defined messages raised without a number of
     * their own, such as those a trigger may raise.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        return 50000;
    }

    /**
     * The key column is filled from the bean, so the caller must set SeMenuId before create. The
     * audit fields are stamped on the bean, and the user columns are written from the user's
     * contact key.
     */
    protected String buildInsertSql(SeMenuBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into SE_MENU (");
        sql.append("SE_MENU_ID,");
        sql.append("EZ_USER_TYPE_ID,");
        sql.append("CREATE_USER_ID,");
        sql.append("CREATE_TS,");
        sql.append("UPDATE_USER_ID,");
        sql.append("UPDATE_TS,");
        sql.append("MENU_NM_TCD,");
        sql.append("MENU_SN,");
        sql.append("DISP_ORDER_NO");
        sql.append(") values (");



        sql.append(utility.formatSQLText(value.getSeMenuId(), true));



        sql.append(utility.formatSQLText(value.getEzUserTypeId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getMenuNmTcd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getMenuSn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();

    }

    /**
     * Produces the same statement as buildInsertSql, with the key also taken from the bean.
     */
    protected String buildInsertChildOfSql(SeMenuBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into SE_MENU (");
        sql.append("SE_MENU_ID,");
        sql.append("EZ_USER_TYPE_ID,");
        sql.append("CREATE_USER_ID,");
        sql.append("CREATE_TS,");
        sql.append("UPDATE_USER_ID,");
        sql.append("UPDATE_TS,");
        sql.append("MENU_NM_TCD,");
        sql.append("MENU_SN,");
        sql.append("DISP_ORDER_NO");
        sql.append(") values (");



        sql.append(utility.formatSQLText(value.getSeMenuId(), true));



        sql.append(utility.formatSQLText(value.getEzUserTypeId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getMenuNmTcd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getMenuSn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * SQL Server lock clause appended to select statements; blank, so no row lock is requested.
     */
    public String getLockStrategy() {
        // Returns spaces rather than an empty string, so whatever text follows the table name
        // stays separated from it.
        return "  ";
    }


    /**
     * Return a SE_MENU select clause string
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select ");
        sfrom.append("SE_MENU_ID,");
        sfrom.append("EZ_USER_TYPE_ID,");
        sfrom.append("CREATE_USER_ID,");
        sfrom.append("CREATE_TS,");
        sfrom.append("UPDATE_USER_ID,");
        sfrom.append("UPDATE_TS,");
        sfrom.append("MENU_NM_TCD,");
        sfrom.append("MENU_SN,");
        sfrom.append("DISP_ORDER_NO");
        sfrom.append(" from SE_MENU");
         sfrom.append( getLockStrategy());
        return sfrom;
    }

    /**
     * Return a SE_MENU select count(1) clause string
     */
    protected StringBuffer selectCount() {
        // The table name is padded on both sides, so the string reads "from  SE_MENU " and a
        // following clause can be appended directly.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append(" SE_MENU ");
        return sfrom;
    }
}
