/*
 * Oracle persistence for PPO_DETAIL_MAPPING rows, supplying the SQL text and error mapping that
 * PpoDetailMappingDaoImpl leaves to subclasses. create and store each fire the DaoEventRegistrar
 * pre-event, run a literal SQL string built by buildInsertSql or buildUpdateSql, and fire the
 * post-event only after the statement succeeds. New keys come from the PPO_DETAIL_MAPPING_SEQ
 * sequence: the insert takes NEXTVAL, and create reads CURRVAL back on the same connection. In
 * create and store, SQL errors whose code equals getUniqueConstraintViolationCode become
 * ItemAlreadyExistsException; any other SQL error is logged with its statement and rethrown as
 * SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.ppo;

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

public class PpoDetailMappingDaoOracle extends PpoDetailMappingDaoImpl {

    /**
     * Update an item in the data store.
     *
     * @param value item to save. Its values will be written to the store.
     * @param user current logged in user.
     * @param con an active DB connection.
     * @return returns true if exactly one record was updated.
     * @throws ItemAlreadyExistsException if the update violates a unique constraint.
     */
    @Override
    public boolean store(PpoDetailMappingBean value, User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException {

        StringBuffer sql = new StringBuffer();

        Statement stmt = null;
        try {
            // The pre-update event fires before buildUpdateSql runs, so listeners see the bean
            // before its update user and time are stamped.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);

            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();

            // Only an update count of exactly one is a success and fires the post-update event.
            // Zero rows, meaning no row has this PPO_DETAIL_MAP_ID, or more than one row returns
            // false without firing it.
            if (stmt.executeUpdate(sql.toString()) == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);

                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            // Oracle reports a unique key violation as vendor code 1. The bean has already been
            // stamped with the update user and time when this is thrown, because stamping happens
            // while the SQL is built.
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // stmt is still null if the pre-update event or SQL building threw, since the
            // statement is created only after both.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

    }

    /**
     * Stamps the bean's update user with the current user's contact key and its update time with
     * the current date. It then writes every column back, including the create fields, from the
     * values now held in the bean. The where clause keys on PPO_DETAIL_MAP_ID, so the bean must
     * carry the id of an existing row for the update to touch anything.
     */
    @Override
    protected String buildUpdateSql(PpoDetailMappingBean value, User user) {
        // Set the internally managed data
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update PPO_DETAIL_MAPPING set ");
        sql.append("PPO_DETAIL_ID=");
        sql.append(utility.formatSQLText(value.getPpoDetailId(), true));
        sql.append("PPO_SCHEDULE_ID=");
        sql.append(utility.formatSQLText(value.getPpoScheduleId(), true));
        sql.append("PO_DETAIL_ID=");
        sql.append(utility.formatSQLText(value.getPoDetailId(), true));
        sql.append("PPO_ACTIVITY_ID=");
        sql.append(utility.formatSQLText(value.getPpoActivityId(), true));
        sql.append("CREATE_USER_ID=");
        // The four columns above pass true to formatSQLText and have no explicit comma after them,
        // while the audit columns pass false and are followed by a literal comma. Keep the flag
        // and the separators in step when a column is added or moved.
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
        sql.append("PPO_DETAIL_MAP_ID=");
        // The id is appended directly, without formatSQLText, so it enters the statement as its
        // plain string form.
        sql.append(value.getPpoDetailMapId());

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    /**
     * Runs the statements queued on stmt and logs how many update counts came back. On failure,
     * the number of counts the driver returned is used as an index into _alBatchSqlStrings to log
     * the failing SQL; for example, three counts point at entry 3, the fourth queued statement. A
     * message containing ORA-00001 becomes ItemAlreadyExistsException 122, and anything else
     * becomes SupplyWebSystemError 1000.
     */
    @Override
    protected void executeBatch(Connection con, Statement stmt)
            throws ItemAlreadyExistsException, SQLException {
        try {
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
        } catch (BatchUpdateException e) {
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
            if (e.getMessage().indexOf("ORA-00001") > -1) {
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PPO_DETAIL_MAPPING: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }
    }

    /**
     * Store an item as a new item in the data store returning the new key.
     * 
     * @param value item to store.
     * @param user current logged in user.
     * @param con an active DB connection.
     * @return Return's the new key value.
     * @throws ItemAlreadyExistsException if the insert violates a unique constraint.
     */
    @Override
    public long create(PpoDetailMappingBean value, User user, Connection con)
            throws ItemAlreadyExistsException {
        long lRc = -1L;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;
        try {
            stmt = con.createStatement();
            // The pre-create event fires before buildInsertSql stamps the create and update audit
            // fields on the bean.
            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            sql.append(buildInsertSql(value, user));
            // The insert draws the new PPO_DETAIL_MAP_ID from the sequence inside the statement,
            // so the bean carries no key at this point.
            stmt.executeUpdate(sql.toString());

            // Get the inserted key from the sequence
            sql.setLength(0);
            // CURRVAL yields the value this session last took from the sequence. This query must
            // therefore run after the insert and on the same connection to read back the key just
            // used.
            sql.append("select PPO_DETAIL_MAPPING_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            rs.next();
            lRc = utility.getlong(1, rs);
            // The key is set on the bean before the post-create event, so listeners see the new
            // primary key.
            value.setPk(lRc);

            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException e) {
            // As in store, vendor code 1 marks a duplicate, but here the exception carries code
            // 122.
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        return lRc;
    }

    /**
     * create and store use this to tell a duplicate-key failure apart from other SQL errors by
     * comparing it with SQLException.getErrorCode().
     */
    @Override
    protected int getUniqueConstraintViolationCode() {
        return 1; // Oracle Unique Constraint Violated
    }

    /**
     * Sets all four audit fields on the bean from the current user and date, then builds one
     * insert whose key column takes NEXTVAL. The user ids are appended straight from the user's
     * contact key and the timestamps from the bean, so both match the values just stamped.
     */
    @Override
    protected String buildInsertSql(PpoDetailMappingBean value, User user) {
        // Set the internally managed data
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql =
                new StringBuffer(
                        "insert into PPO_DETAIL_MAPPING (PPO_DETAIL_MAP_ID,PPO_DETAIL_ID,PPO_SCHEDULE_ID,PO_DETAIL_ID,PPO_ACTIVITY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (PPO_DETAIL_MAPPING_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getPpoDetailId(), true));
        sql.append(utility.formatSQLText(value.getPpoScheduleId(), true));
        sql.append(utility.formatSQLText(value.getPoDetailId(), true));
        sql.append(utility.formatSQLText(value.getPpoActivityId(), true));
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
     * Builds the same insert text as buildInsertSql, with the same sequence-drawn key and audit
     * stamping. A change to the column list has to be made in both.
     */
    protected String buildInsertChildOfSql(PpoDetailMappingBean value, User user) {
        // Set the internally managed data
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // Use of NEXTVAL in the SQL is DB specific
        StringBuffer sql =
                new StringBuffer(
                        "insert into PPO_DETAIL_MAPPING (PPO_DETAIL_MAP_ID,PPO_DETAIL_ID,PPO_SCHEDULE_ID,PO_DETAIL_ID,PPO_ACTIVITY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (PPO_DETAIL_MAPPING_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getPpoDetailId(), true));
        sql.append(utility.formatSQLText(value.getPpoScheduleId(), true));
        sql.append(utility.formatSQLText(value.getPoDetailId(), true));
        sql.append(utility.formatSQLText(value.getPpoActivityId(), true));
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
     * Lists the columns in the order the row values are read. The RDBMS lock text from
     * getLockStrategy is placed right after the table name, so anything appended to the returned
     * buffer follows it.
     */
    @Override
    protected StringBuffer selectFrom() {

        StringBuffer sfrom =
                new StringBuffer(
                        "select PPO_DETAIL_MAP_ID,PPO_DETAIL_ID,PPO_SCHEDULE_ID,PO_DETAIL_ID,PPO_ACTIVITY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");

        sfrom.append(" from ");
        sfrom.append("PPO_DETAIL_MAPPING");

        // Append any lock instructions for this particular RDBMS
        sfrom.append(this.getLockStrategy());

        return sfrom;
    }

    @Override
    protected StringBuffer selectCount() {
        // count('1') counts one non-null constant per row, which equals the row count. The
        // trailing space after the table name keeps it apart from any text appended to the buffer.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");

        sfrom.append("PPO_DETAIL_MAPPING ");

        return sfrom;
    }
}
