/*
 * Oracle-specific SQL for EZ_CUM_TYPE rows: it builds literal insert, update and select text from
 * a bean, runs it on a plain Statement, and turns Oracle error code 1 into
 * ItemAlreadyExistsException while other SQL failures become SupplyWebSystemError code 1000.
 * Inserts draw the key from EZ_CUM_TYPE_SEQ.NEXTVAL, and create reads it back with CURRVAL on the
 * same connection, so the insert must run first in that session. Both SQL builders write the audit
 * user and timestamp into the caller's bean before formatting, so the bean holds the values that
 * were written. Pre and post events from DaoEventRegistrar wrap create and store.
 */
package com.zalvoto.supplyWeb.dao.ez;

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
 * Oracle implementation of DAO for the EzCumType table.
 * This provides the Oracle implementation of the DAO methods.
 */
public class EzCumTypeDaoOracle extends EzCumTypeDaoImpl {

    /**
     * Updates the row having the PK specified in <code>value</code> with the
     * current instance variable values.
     *
     * @param value The EzCumTypeBean to use.
     * @param user  The user updating the row.
     * @param conn  The DB connection to use.
     * @return boolean true if update executed without error, false otherwise.
     * @throws StaleDataError             Invalid key
     * @throws ItemAlreadyExistsException The primaryKeyId already exists.
     */
    @Override
    public boolean store(EzCumTypeBean value, User user, Connection conn)
            throws StaleDataError, ItemAlreadyExistsException {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // The pre-update event fires before the SQL is built, so any change a listener makes
            // to the bean ends up in the statement.
            DaoEventRegistrar.firePreUpdateEvent(value, user, conn);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = conn.createStatement();
            int rc = stmt.executeUpdate(sql.toString());
            // Only an update count of exactly one fires the post-update event and returns true;
            // zero rows, for example an id that no longer exists, returns false with no event.
            if (rc == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, conn);
                return true;
            }
            return false;
        } catch (SQLException e) {
            // Error code 1 is Oracle's unique-constraint violation, so a duplicate value becomes
            // ItemAlreadyExistsException instead of a system error.
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // The statement is closed on every path, including both throws above.
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * Stamps update user and time on the bean first, then rewrites all six non-key columns from
     * the bean, so the create columns must still hold their loaded values or they are overwritten.
     */
    protected String buildUpdateSql(EzCumTypeBean value, User user) {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update EZ_CUM_TYPE set ");
        sql.append("CREATE_TS=");//CreateTs
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append("CREATE_USER_ID=");//CreateUserId
        sql.append(utility.formatSQLText(value.getCreateUserId(), false));
        sql.append(",");
        sql.append("UPDATE_TS=");//UpdateTs
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append("UPDATE_USER_ID=");//UpdateUserId
        sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
        sql.append(",");
        sql.append("CUM_TYPE_SN=");//CumTypeSn
        sql.append(utility.formatSQLText(value.getCumTypeSn(), false));
        sql.append(",");
        sql.append("CUM_TYPE_TX_TCD=");//CumTypeTxTcd
        sql.append(utility.formatSQLText(value.getCumTypeTxTcd(), false));
        sql.append(" where ");
        sql.append("EZ_CUM_TYPE_ID=");
        // The id is appended as a raw number, and the where clause matches one row by primary key.
        sql.append(value.getEzCumTypeId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Runs the statements already queued on the given Statement and only logs the processed count
     * on success.
     */
    protected void executeBatch(Connection conn, Statement statement)
            throws ItemAlreadyExistsException, SQLException {

        try {
            int[] processed = statement.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + processed.length + " statements");
        } catch (BatchUpdateException bex) {
            // The length of the update counts is used as the index of the failing SQL text; for
            // example, three counts logs the fourth string in _alBatchSqlStrings.
            int processed[] = bex.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
            // ORA-00001: unique constraint violated
            if (bex.getMessage().indexOf("ORA-00001") > -1) {
                throw new ItemAlreadyExistsException(122);
            } else
            {
                Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_CUM_TYPE: " + bex.getMessage());
                throw new SupplyWebSystemError(1000, bex);
            }
        }
    }

    /**
     * Inserts a new row in the table based on the contents of a EzCumTypeBean.
     *
     * @param value A populated EzCumTypeBean object.
     * @param user  The user creating the row.
     * @param conn  The DB connection to use.
     * @return The primary key if the insert is successful, -1 otherwise
     * @throws ItemAlreadyExistsException The primaryKeyId already exists.
     */
    @Override
    public long create(EzCumTypeBean value, User user, Connection conn)
            throws ItemAlreadyExistsException {
        // Stays -1 only if nothing assigns it; each SQLException path throws instead of returning.
        long lRc = -1L;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;

        try {
            stmt = conn.createStatement();

            // The statement is created before the pre-create event, so a failure in the event
            // still reaches the finally block that closes it.
            DaoEventRegistrar.firePreCreateEvent(value, user, conn);
            sql.append(buildInsertSql(value, user));

            stmt.executeUpdate(sql.toString());

            // read back the key generated by the sequence on this session
            sql.setLength(0);
            // CURRVAL returns the value NEXTVAL produced in this session, which is the key of the
            // row just inserted on this connection.
            sql.append("select ").append("EZ_CUM_TYPE").append("_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());

            rs = stmt.executeQuery(sql.toString());
            rs.next();
            lRc = utility.getlong(1, rs); // one & only column is the primary key
            // The key is stored in the caller's bean before the post-create event, so listeners
            // see the new primary key.
            value.setPk(lRc);

            DaoEventRegistrar.firePostCreateEvent(value, user, conn);
        } catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            // Closing the statement also closes its current ResultSet under JDBC, so rs is not
            // closed separately.
            if (stmt != null) utility.closeStatement(stmt);

        }
        return lRc;
    }

    /**
     * Returns 1, the Oracle error number for a unique-constraint violation; create and store
     * compare it with SQLException.getErrorCode.
     */
    protected int getUniqueConstraintViolationCode() {
        return 1;
    }

    /* (non-Javadoc)
    * @see com.zalvoto.supplyWeb.dao.ez.EzCumTypeDaoImpl#buildInsertSql(com.zalvoto.supplyWeb.dao.ez.EzCumTypeBean, com.zalvoto.supplyWeb.account.User)
    */
    @Override
    protected String buildInsertSql(EzCumTypeBean value, User user) {
        // Create and update audit fields get the same user and current date, so a new row starts
        // with equal create and update values.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());


        StringBuffer sql = new StringBuffer("insert into EZ_CUM_TYPE (EZ_CUM_TYPE_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,CUM_TYPE_SN,CUM_TYPE_TX_TCD) values ");
        // The key always comes from the sequence; any primary key already on the bean is ignored.
        sql.append("(EZ_CUM_TYPE_SEQ.NEXTVAL,");

        sql.append(utility.formatSQLText(value.getCreateTs(), false));//CreateTs
        sql.append(",");

        // Appends the user's key directly instead of the bean field just set; both hold the same
        // number.
        sql.append(user.getEzUserContactBean().getPk());//CreateUserId
        sql.append(",");

        sql.append(utility.formatSQLText(value.getUpdateTs(), false));//UpdateTs
        sql.append(",");

        sql.append(user.getEzUserContactBean().getPk());//UpdateUserId
        sql.append(",");

        sql.append(utility.formatSQLText(value.getCumTypeSn(), false));//CumTypeSn
        sql.append(",");

        sql.append(utility.formatSQLText(value.getCumTypeTxTcd(), false));//CumTypeTxTcd
        sql.append(")");


        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Builds the same insert text as buildInsertSql and stamps the same four audit fields on the
     * bean.
     */
    protected String buildInsertChildOfSql(EzCumTypeBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());


        StringBuffer sql = new StringBuffer("insert into EZ_CUM_TYPE (EZ_CUM_TYPE_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,CUM_TYPE_SN,CUM_TYPE_TX_TCD) values ");
        sql.append("(EZ_CUM_TYPE_SEQ.NEXTVAL,");

        sql.append(utility.formatSQLText(value.getCreateTs(), false));//CreateTs
        sql.append(",");

        sql.append(user.getEzUserContactBean().getPk());//CreateUserId
        sql.append(",");

        sql.append(utility.formatSQLText(value.getUpdateTs(), false));//UpdateTs
        sql.append(",");

        sql.append(user.getEzUserContactBean().getPk());//UpdateUserId
        sql.append(",");

        sql.append(utility.formatSQLText(value.getCumTypeSn(), false));//CumTypeSn
        sql.append(",");

        sql.append(utility.formatSQLText(value.getCumTypeTxTcd(), false));//CumTypeTxTcd
        sql.append(")");


        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }


    @Override
    protected StringBuffer selectFrom() {
        // Columns are listed in table order, and the lock strategy text follows the table name, so
        // callers append where and order clauses after this buffer.
        StringBuffer sfrom = new StringBuffer("select EZ_CUM_TYPE_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,CUM_TYPE_SN,CUM_TYPE_TX_TCD");
        sfrom.append(" from EZ_CUM_TYPE");
        sfrom.append(this.getLockStrategy());
        return sfrom;
    }

    @Override
    protected StringBuffer selectCount() {
        // The trailing space after the table name lets a where clause be appended directly.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append("EZ_CUM_TYPE ");
        return sfrom;
    }

}
