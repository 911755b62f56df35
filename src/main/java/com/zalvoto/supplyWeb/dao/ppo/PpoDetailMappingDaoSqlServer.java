/*
 * SQL Server persistence for PPO_DETAIL_MAPPING rows, supplying the statements and error mapping
 * that PpoDetailMappingDaoImpl leaves to subclasses. create and store fire the DaoEventRegistrar
 * pre-event, run a literal SQL string from buildInsertSql or buildUpdateSql, and fire the
 * post-event only after the statement succeeds. The insert leaves PPO_DETAIL_MAP_ID out of its
 * column list, and create reads the database-assigned key back through JDBC generated keys. In
 * create and store, either error code 2601 or 50000 becomes ItemAlreadyExistsException, while any
 * other SQL error is logged with its statement and rethrown as SupplyWebSystemError 1000.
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

/**
 * SQL Server implementation. Besides the unique index violation code, the error code raised by a
 * user defined trigger error is also treated as a unique key violation.
 */
public class PpoDetailMappingDaoSqlServer extends PpoDetailMappingDaoImpl {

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
            // Listeners on the pre-update event see the bean before buildUpdateSql stamps its
            // update user and time.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);

            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();

            // Success means exactly one updated row, and only then does the post-update event
            // fire. A missing PPO_DETAIL_MAP_ID gives zero rows and a false result.
            if (stmt.executeUpdate(sql.toString()) == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);

                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            // Either code counts as a duplicate: 2601 from a unique index, or 50000 from a
            // user-raised error such as a trigger's. Any other code falls through to logging and
            // SupplyWebSystemError.
            if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // stmt is created only after the pre-update event and SQL building, so it is null if
            // either of those threw.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

    }

    /**
     * Stamps the update user and time on the bean, then writes every column back from the bean,
     * including the create fields. The row is chosen by PPO_DETAIL_MAP_ID, so the bean must hold
     * the id of an existing row.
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
        // Columns passed with true to formatSQLText have no literal comma after them, while those
        // passed with false are followed by one. Keep the flag and the separators consistent when
        // a column is added.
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
        // The key is appended without formatSQLText and appears as its plain string form.
        sql.append(value.getPpoDetailMapId());

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    /**
     * Runs the statements queued on stmt and logs the number of update counts. Every batch failure
     * is logged with the failing SQL and the driver message and rethrown as SupplyWebSystemError
     * 1000; no error code is checked here.
     */
    @Override
    protected void executeBatch(Connection con, Statement stmt)
            throws ItemAlreadyExistsException, SQLException {
        try {
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
        } catch (BatchUpdateException e) {
            // The failing statement in _alBatchSqlStrings is the first one marked EXECUTE_FAILED,
            // or, when the driver stopped early, the one at the index equal to the number of counts.
            int[] processed = e.getUpdateCounts();
            // For example, the counts {1, EXECUTE_FAILED, 1} give index 1, while the counts {1, 1}
            // with nothing marked failed give index 2.
            int failed = processed.length;
            for (int i = 0; i < processed.length; i++) {
                if (processed[i] == Statement.EXECUTE_FAILED) {
                    failed = i;
                    break;
                }
            }
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(failed));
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
        try {
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            sql.append(buildInsertSql(value, user));
            // RETURN_GENERATED_KEYS asks the driver for the key the database assigned, because the
            // insert leaves PPO_DETAIL_MAP_ID out.
            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();
            rs.next();
            // The new key is read from column 1 of the generated-key row that rs.next() moved to.
            lRc = utility.getlong(1, rs);
            // The key is stored on the bean before the post-create event, so listeners see it.
            value.setPk(lRc);

            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException e) {
            // The same two codes as in store mark a duplicate, but here the exception carries code
            // 122.
            if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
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
     * create and store compare this code, together with the trigger code, against
     * SQLException.getErrorCode() to detect a duplicate row.
     */
    @Override
    protected int getUniqueConstraintViolationCode() {
        return 2601; // SQLServer Unique Index Violated
    }

    /**
     * @see #create( PpoDetailMappingBean, User, Connection)
     * @see #store(PpoDetailMappingBean, User, Connection)
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        // 50000 is the number SQL Server gives an error raised with RAISERROR and a message text.
        // create and store treat it as a unique key violation.
        return 50000;
    }

    /**
     * Stamps all four audit fields from the current user and date. It then builds an insert that
     * omits PPO_DETAIL_MAP_ID so the database supplies it, which create relies on when it reads
     * the generated key.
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
                        "insert into PPO_DETAIL_MAPPING (PPO_DETAIL_ID,PPO_SCHEDULE_ID,PO_DETAIL_ID,PPO_ACTIVITY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");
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
     * Produces the same insert text and audit stamping as buildInsertSql, so a change to the
     * column list has to be made in both.
     */
    protected String buildInsertChildOfSql(PpoDetailMappingBean value, User user) {
        // Set the internally managed data
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql =
                new StringBuffer(
                        "insert into PPO_DETAIL_MAPPING (PPO_DETAIL_ID,PPO_SCHEDULE_ID,PO_DETAIL_ID,PPO_ACTIVITY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");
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
     * Returns only two spaces, so selectFrom adds no lock hint after the table name.
     */
    @Override
    public String getLockStrategy() {
        return "  ";
    }

    /**
     * Lists the columns in the order row values are read. The table name is followed only by the
     * whitespace from getLockStrategy.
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

    /**
     * The spaces around the table name keep it apart from the preceding from and from any text
     * appended to the buffer.
     */
    @Override
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");

        sfrom.append(" PPO_DETAIL_MAPPING ");

        return sfrom;
    }
}
