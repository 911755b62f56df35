/*
 * SQL Server persistence for HL_STEP rows, following the same flow as the Oracle version: fire the
 * pre-event, build literal SQL that also stamps audit fields on the bean, execute it, then fire
 * the post-event. The key comes from the database itself: the insert omits HL_STEP_ID and create
 * reads the value back through JDBC generated keys. Duplicates are recognised by either error 2601
 * or the trigger code 50000, except in executeBatch, which wraps every batch failure in
 * SupplyWebSystemError. getLockStrategy is overridden to return blanks, so selectFrom adds no
 * locking text.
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

public class HlStepDaoSqlServer extends HlStepDaoImpl {

    /**
     * True only when exactly one row is updated; a missing HL_STEP_ID gives false, and the
     * post-update event is not fired.
     */
    @Override
    public boolean store(HlStepBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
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
        }
        catch (SQLException e) {
            // Two codes count as a duplicate: 2601 from a unique index and 50000, the number SQL
            // Server gives an error raised with an ad hoc message, such as one raised by a
            // trigger.
            if ((getUniqueConstraintViolationCode() == e.getErrorCode()) ||
                    ((getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))) {
                throw new ItemAlreadyExistsException();
            } else {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw (new SupplyWebSystemError(1000, e));
            }
        }
        finally {
            // stmt stays null if the event or the SQL build throws first, so the close is guarded.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Sets the update user and timestamp on the bean, then rewrites every column, including the
     * create columns, from the bean's values. The key is appended unquoted after "where
     * HL_STEP_ID=".
     */
    protected String buildUpdateSql(HlStepBean value, User user) {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update HL_STEP set ");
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
        sql.append("HL_STEP_TCD=");
        sql.append(utility.formatSQLText(value.getHlStepTcd(), false));
        sql.append(" where ");

        sql.append("HL_STEP_ID=");
        sql.append(value.getHlStepId());

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Unlike the Oracle version, a duplicate inside a batch is not turned into
     * ItemAlreadyExistsException. Every BatchUpdateException is logged and wrapped in
     * SupplyWebSystemError.
     */
    @Override
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(size.length).append(" statements").toString());
            return;
        }
        catch (BatchUpdateException e) {
            int[] processed = e.getUpdateCounts();
            // The length of the update-count array is used as the index of the failing statement
            // in _alBatchSqlStrings. For example, two counts point at the third statement.
            Debug.println(Debug.ERROR, new StringBuffer().append("batch failed on statement: ").append(_alBatchSqlStrings.get(processed.length)).toString());
            Debug.println(Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on HL_STEP: ").append(e.getMessage()).toString());
            throw new SupplyWebSystemError(1000, e);
        }
    }


    /**
     * Returns the database-generated key and stores it in the bean before the post-create event,
     * so listeners see the new id.
     */
    @Override
    public long create(HlStepBean value, User user, Connection con) throws ItemAlreadyExistsException {
        long lRc = -1L;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;


        try {
            stmt = con.createStatement();

            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            sql.append(buildInsertSql(value, user));
            // Because the insert omits HL_STEP_ID, RETURN_GENERATED_KEYS is what lets
            // getGeneratedKeys return the id the database assigned. Its first column is read as
            // the new key.
            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);

            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        }
        catch (SQLException e) {
            if ((getUniqueConstraintViolationCode() == e.getErrorCode()) ||
                    ((getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))) {
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw (new SupplyWebSystemError(1000, e));
            }
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        return lRc;
    }

    /**
     * 2601 is SQL Server's error number for a duplicate key in a unique index.
     */
    @Override
    protected int getUniqueConstraintViolationCode() {
        return 2601;
    }

    // for trigger
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        // 50000 is the number SQL Server assigns to errors raised with a message string rather
        // than a defined message number.
        return 50000;
    }

    /**
     * Stamps the create and update user and timestamp on the bean. The column list leaves out
     * HL_STEP_ID so the database supplies it, and both user columns come straight from the
     * caller's contact pk.
     */
    protected String buildInsertSql(HlStepBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into HL_STEP (");
        sql.append("CREATE_USER_ID");
        sql.append(",");
        sql.append("CREATE_TS");
        sql.append(",");
        sql.append("UPDATE_USER_ID");
        sql.append(",");
        sql.append("UPDATE_TS");
        sql.append(",");
        sql.append("HL_STEP_TCD");
        sql.append(") values (");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getHlStepTcd(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Produces the same statement text as buildInsertSql, with the same side effects on the bean.
     */
    protected String buildInsertChildOfSql(HlStepBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into HL_STEP (");
        sql.append("CREATE_USER_ID");
        sql.append(",");
        sql.append("CREATE_TS");
        sql.append(",");
        sql.append("UPDATE_USER_ID");
        sql.append(",");
        sql.append("UPDATE_TS");
        sql.append(",");
        sql.append("HL_STEP_TCD");
        sql.append(") values (");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getHlStepTcd(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }


    /**
     * Two spaces and no lock hint, so selectFrom yields "... from HL_STEP  " and callers can
     * append a clause.
     */
    public String getLockStrategy() {
        return "  ";
    }

    @Override
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select HL_STEP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_STEP_TCD");
        sfrom.append(" from HL_STEP");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * The leading space in " HL_STEP " gives "from  HL_STEP ", and the trailing space lets a
     * clause follow.
     */
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append(" HL_STEP ");
    }
}
