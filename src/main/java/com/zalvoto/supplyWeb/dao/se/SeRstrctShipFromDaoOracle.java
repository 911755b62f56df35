/*
 * Supplies the Oracle-specific SQL for SE_RSTRCT_SHIP_FROM on top of SeRstrctShipFromDaoImpl.
 * Insert and update text is built by string concatenation, new primary keys come from the
 * SE_RSTRCT_SHIP_FROM_SEQ sequence, and Oracle's unique-constraint error is mapped to
 * ItemAlreadyExistsException. Both store and create wrap their SQL between pre and post events
 * from DaoEventRegistrar, and the post event fires only after the statement succeeds. The build
 * methods stamp the bean's audit fields with the current user's contact pk and the current date
 * before forming the text, so the bean passed in is changed as a side effect. None of the methods
 * commits, so the caller owns the transaction.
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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 *
 * Oracle data access object for SE_RSTRCT_SHIP_FROM
 *
 */
public class SeRstrctShipFromDaoOracle extends SeRstrctShipFromDaoImpl {


    public SeRstrctShipFromDaoOracle() {
    }


    /**
     * Returns true only when the update touches exactly one row; a pk with no matching row gives a
     * count of 0, so it returns false and no post-update event fires. A unique-constraint
     * SQLException becomes ItemAlreadyExistsException, and any other SQLException is logged with
     * the statement text and rethrown as SupplyWebSystemError 1000.
     */
    public boolean store(SeRstrctShipFromBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {
            //fire the pre update event
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);

            // The SQL is built after the pre-update event, so any change a listener makes to the
            // bean is carried into the statement.
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();

            if (stmt.executeUpdate(sql.toString()) == 1) {
                // exactly one row must have been updated
                //fire the post update event
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            // stmt is still null if the failure came before createStatement returned, so the close
            // is guarded.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Overwrites the bean's UpdateUserId and UpdateTs before reading them back, so the stored row
     * and the bean hold the same audit values after the call. CreateUserId and CreateTs are
     * written back from the bean unchanged.
     */
    protected String buildUpdateSql(SeRstrctShipFromBean value, User user) {
        // UpdateUserId is the current user logged into the system
            value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
            // UpdateTs always gets the current timestamp
            value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update SE_RSTRCT_SHIP_FROM set ");
            sql.append("EZ_SHIP_FROM_ID=");
            sql.append(utility.formatSQLText(value.getEzShipFromId(), true));
            sql.append("SE_RSTRCT_GRP_ID=");
            sql.append(utility.formatSQLText(value.getSeRstrctGrpId(), true));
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
            // The where clause appends the bean's raw long id, so the update is aimed at exactly
            // the row that id names.
            sql.append("SE_RSTRCT_SHIP_FROM_ID=");
            sql.append(value.getSeRstrctShipFromId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }



    /**
     * Runs all statements queued on stmt and, on success, only logs how many ran.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException,
                                                                       SQLException {
        try {
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO,
                          "Batch Execute processed " + size.length + " statements");
        } catch (BatchUpdateException e) {
            // The update-counts array has one entry per statement that finished before the
            // failure, so its length is the index of the failing string; for example, two counts
            // point at the third queued statement, at index 2.
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR,
                          "batch failed on statement: " +
                          _alBatchSqlStrings.get(processed.length));
            // Batch failures are matched on the ORA-00001 text in the message, not on the numeric
            // code that create and store compare.
            if (e.getMessage().indexOf("ORA-00001") >
                -1) { // ORA - error code for Oracle unique constraint violation
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR,
                              "BatchUpdateException while running batch on SE_RSTRCT_SHIP_FROM: " +
                              e.getMessage());
                throw new SupplyWebSystemError(1000,
                                               e);
            }
        }
    }


    /**
     * Inserts _this_ object's non-null fields as a new row in the database.
     * @param value SeRstrctShipFromBean
     * @param user User
     * @param con Connection
     * @throws ItemAlreadyExistsException
     * @return long PK of the newly added row
     */
    public long create(SeRstrctShipFromBean value, User user,
                       Connection con) throws ItemAlreadyExistsException {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;

        try {
            // A single statement is created before the pre-create event and is reused for both the
            // insert and the sequence query.
            stmt = con.createStatement();
            //fire the pre create event
            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            sql.append(buildInsertSql(value, user));

            stmt.executeUpdate(sql.toString());
            //
            // now get the PK from the sequence
            sql.setLength(0);
            // CURRVAL returns the value this session last drew with NEXTVAL, which is the key the
            // insert just used, so this query must run on the same connection right after the
            // insert.
            sql.append("select SE_RSTRCT_SHIP_FROM_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            rs.next();

            // The key is read from column 1 and then set on the bean before the post-create event,
            // so listeners of that event see the new pk.
            lRc = utility.getlong(1,
                                  rs);

            // set the pk value of the newly inserted row
            value.setPk(lRc);
            //fire the post create event
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
            // NO COMMIT HERE
        } catch (SQLException e) {
            // The errors map the same way as in store, except that here the exception carries code
            // 122.
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR,
                              "SQLException=" + e.getMessage() + ". stmt=" +
                              sql.toString());
                throw new SupplyWebSystemError(1000,
                                               e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        return lRc;
    }

    /**
     * store and create compare SQLException.getErrorCode() with this value to tell a duplicate-key
     * failure from other SQL errors.
     */
    protected int getUniqueConstraintViolationCode() {
        return 1; // ORA - error code for Oracle unique constraint violation
    }


    /**
     * Builds the insert statement, stamping the create and update fields with the current user and time.
     * @param value SeRstrctShipFromBean
     *
     * @param user
     * @return the insert SQL
     */
    protected String buildInsertSql(SeRstrctShipFromBean value,
                                    User user) {
        StringBuffer sql;

        // The audit fields are set on the bean first, so the timestamps read back below are the
        // ones just stamped. The user ids are appended straight from the user's contact pk, which
        // gives the same numbers.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        // The key column takes SE_RSTRCT_SHIP_FROM_SEQ.NEXTVAL, which create then reads back
        // through CURRVAL.
        sql = new StringBuffer("insert into SE_RSTRCT_SHIP_FROM (SE_RSTRCT_SHIP_FROM_ID,EZ_SHIP_FROM_ID,SE_RSTRCT_GRP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (SE_RSTRCT_SHIP_FROM_SEQ.NEXTVAL,");
            sql.append(utility.formatSQLText(value.getEzShipFromId(), true));
            sql.append(utility.formatSQLText(value.getSeRstrctGrpId(), true));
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
     * Builds the same insert text as buildInsertSql and stamps the bean's audit fields in the same
     * way.
     */
    protected String buildInsertChildOfSql(SeRstrctShipFromBean value,
                                           User user) {
        StringBuffer sql;

        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        sql = new StringBuffer("insert into SE_RSTRCT_SHIP_FROM (SE_RSTRCT_SHIP_FROM_ID,EZ_SHIP_FROM_ID,SE_RSTRCT_GRP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (SE_RSTRCT_SHIP_FROM_SEQ.NEXTVAL,");
            sql.append(utility.formatSQLText(value.getEzShipFromId(), true));
            sql.append(utility.formatSQLText(value.getSeRstrctGrpId(), true));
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
     * Lists the columns in the same order as the insert, and appends getLockStrategy() after the
     * table name, so whatever locking text it returns follows the from clause.
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select SE_RSTRCT_SHIP_FROM_ID,EZ_SHIP_FROM_ID,SE_RSTRCT_GRP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
        sfrom.append(" from SE_RSTRCT_SHIP_FROM");
        sfrom.append(getLockStrategy());
        return sfrom;
    }


    protected StringBuffer selectCount() {
        // The trailing space after the table name lets more SQL text be appended directly.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append("SE_RSTRCT_SHIP_FROM ");
        return sfrom;
    }
}
