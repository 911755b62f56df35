/*
 * Persists EZ_ADDRESS rows on SQL Server by building literal SQL text from an EzAddressBean and
 * running it through plain JDBC Statements. Before the SQL is built, create and store stamp the
 * bean with the acting user's contact key and the current date, and they wrap the statement in pre
 * and post events from DaoEventRegistrar. SQL Server duplicate-key error numbers become
 * ItemAlreadyExistsException; other SQL failures are logged and rethrown as SupplyWebSystemError
 * code 1000. The select and count builders return StringBuffers that callers can extend with their
 * own clauses.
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

public class EzAddressDaoSqlServer extends EzAddressDaoImpl {
    /**
     * Returns true only when exactly one row changed, and only then fires the post-update event.
     * If no row matches the bean's EZ_ADDRESS_ID, it returns false and no post event fires.
     */
    public boolean store(EzAddressBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {
            // The pre-update event fires before the SQL text is built, so any bean changes made by
            // listeners are written to the row.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();

            if (stmt.executeUpdate(sql.toString()) == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);

                return true;
            }
            return false;
        } catch (SQLException e) {
            // Both duplicate-key error numbers are treated as a uniqueness clash, so the caller
            // sees ItemAlreadyExistsException rather than a system error.
            if (((this.getUniqueConstraintViolationCode() == e.getErrorCode()) ||
                    (this.getUniqueConstraintViolationCodeSQLServerTrigger() == e
                    .getErrorCode()))) {
                throw new ItemAlreadyExistsException();
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                    ". stmt=" + sql.toString());
            }
            throw new SupplyWebSystemError(1000,
                e);
        } finally {
            // The finally block closes the statement on every path, including the exception paths
            // above.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Changes the bean as a side effect: the update user and timestamp are set here, so they land
     * in the SQL and stay on the bean for the caller.
     */
    protected String buildUpdateSql(EzAddressBean value, User user) {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update EZ_ADDRESS set ");

        // The three ID columns pass true to formatSQLText and get no explicit comma appended after
        // them. All later columns pass false and are followed by an explicit comma.
        sql.append("EZ_COUNTRY_ID=");
        sql.append(utility.formatSQLText(value.getEzCountryId(), true));
        sql.append("EZ_STATE_PROVINCE_ID=");
        sql.append(utility.formatSQLText(value.getEzStateProvinceId(), true));
        sql.append("EZ_TIME_ZONE_ID=");
        sql.append(utility.formatSQLText(value.getEzTimeZoneId(), true));
        sql.append("UPDATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
        sql.append(",");
        // CREATE_TS and CREATE_USER_ID are written back from the bean as well. A bean whose create
        // fields were never loaded overwrites them.
        sql.append("CREATE_TS=");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append("CREATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getCreateUserId(), false));
        sql.append(",");
        sql.append("UPDATE_TS=");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append("LINE1_TX=");
        sql.append(utility.formatSQLText(value.getLine1Tx(), false));
        sql.append(",");
        sql.append("LINE2_TX=");
        sql.append(utility.formatSQLText(value.getLine2Tx(), false));
        sql.append(",");
        sql.append("LINE3_TX=");
        sql.append(utility.formatSQLText(value.getLine3Tx(), false));
        sql.append(",");
        sql.append("CITY_TX=");
        sql.append(utility.formatSQLText(value.getCityTx(), false));
        sql.append(",");
        sql.append("POSTAL_CODE_TX=");
        sql.append(utility.formatSQLText(value.getPostalCodeTx(), false));
        sql.append(" where ");
        sql.append("EZ_ADDRESS_ID=");
        // The key is appended as it is, with no formatting, and the WHERE clause limits the update
        // to that single row.
        sql.append(value.getEzAddressId());
        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    protected void executeBatch(Connection con, Statement stmt)
        throws ItemAlreadyExistsException, SQLException {
        int[] cCountArray;

        try {
            // run the queued batch statements; any BatchUpdateException is
            // logged with the failing statement and reported as a system error
            cCountArray = stmt.executeBatch();
            Debug.println(Debug.INFO,
                "Batch Execute processed " + cCountArray.length + " statements");
        } catch (BatchUpdateException e) {
            // The length of the returned update counts is used as an index into
            // _alBatchSqlStrings. For example, three counts log the statement at index 3, the
            // fourth one queued.
            cCountArray = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " +
                _alBatchSqlStrings.get(cCountArray.length));
            Debug.println(Debug.ERROR,
                "BatchUpdateException while running batch on EZ_ADDRESS: " +
                e.getMessage());

            throw new SupplyWebSystemError(1000,
                e);
        }
    }

    /**
     * Returns the database-generated EZ_ADDRESS_ID and also stores it on the bean through setPk.
     * The initial -1 is never returned, because every failure path throws.
     */
    public long create(EzAddressBean value, User user, Connection con)
        throws ItemAlreadyExistsException {
        long lRc = -1;
        ResultSet rs;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {
            // Unlike store, this method creates the statement before the pre-create event fires.
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            // The 1 is the value of Statement.RETURN_GENERATED_KEYS, which makes the driver return
            // the identity value that getGeneratedKeys reads next.
            stmt.executeUpdate(sql.toString(), 1);
            rs = stmt.getGeneratedKeys();
            // Only the first generated-key row is read. Its first column is taken as the new
            // primary key.
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException e) {
            if (((this.getUniqueConstraintViolationCode() == e.getErrorCode()) ||
                    (this.getUniqueConstraintViolationCodeSQLServerTrigger() == e
                    .getErrorCode()))) {
                // Unlike store, this exception carries the code 122.
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                    ". stmt=" + sql.toString());
            }
            throw new SupplyWebSystemError(1000,
                e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        return lRc;
    }

    protected int getUniqueConstraintViolationCode() {
        // 2601 is the SQL Server error number for a duplicate key row in a unique index.
        return 2601;
    }

    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        // 50000 is the number SQL Server reports for RAISERROR messages that have no defined
        // message id, such as those raised inside a trigger.
        return 50000;
    }

    /**
     * EZ_ADDRESS_ID is left out of the column list, so the database assigns it and create reads it
     * back. The create and update stamps are written to the bean before the SQL is built.
     */
    protected String buildInsertSql(EzAddressBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into EZ_ADDRESS (" +
                "EZ_COUNTRY_ID," + "EZ_STATE_PROVINCE_ID," +
                "EZ_TIME_ZONE_ID," + "UPDATE_USER_ID," + "CREATE_TS," +
                "CREATE_USER_ID," + "UPDATE_TS," + "LINE1_TX," + "LINE2_TX," +
                "LINE3_TX," + "CITY_TX," + "POSTAL_CODE_TX" + ") values (");

        sql.append(utility.formatSQLText(value.getEzCountryId(), true));
        sql.append(utility.formatSQLText(value.getEzStateProvinceId(), true));
        sql.append(utility.formatSQLText(value.getEzTimeZoneId(), true));
        // The user and contact key goes in directly rather than through the bean getter. It is the
        // same value just stored in CreateUserId and UpdateUserId.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLine1Tx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLine2Tx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLine3Tx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCityTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPostalCodeTx(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    /**
     * Builds the same INSERT text as buildInsertSql, column for column, and stamps the bean in the
     * same way.
     */
    protected String buildInsertChildOfSql(EzAddressBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into EZ_ADDRESS (" +
                "EZ_COUNTRY_ID," + "EZ_STATE_PROVINCE_ID," +
                "EZ_TIME_ZONE_ID," + "UPDATE_USER_ID," + "CREATE_TS," +
                "CREATE_USER_ID," + "UPDATE_TS," + "LINE1_TX," + "LINE2_TX," +
                "LINE3_TX," + "CITY_TX," + "POSTAL_CODE_TX" + ") values (");

        sql.append(utility.formatSQLText(value.getEzCountryId(), true));
        sql.append(utility.formatSQLText(value.getEzStateProvinceId(), true));
        sql.append(utility.formatSQLText(value.getEzTimeZoneId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLine1Tx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLine2Tx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLine3Tx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCityTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPostalCodeTx(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    public String getLockStrategy() {
        // Adds no locking hint. The two spaces keep anything a caller appends separated from the
        // table name.
        return "  ";
    }

    protected StringBuffer selectFrom() {
        // EZ_ADDRESS_ID comes first here, followed by the columns in the same order as the INSERT
        // list. Result-set readers that work by position rely on this order.
        StringBuffer sfrom = new StringBuffer("select " +
                "EZ_ADDRESS_ID," + "EZ_COUNTRY_ID," + "EZ_STATE_PROVINCE_ID," +
                "EZ_TIME_ZONE_ID," + "UPDATE_USER_ID," + "CREATE_TS," +
                "CREATE_USER_ID," + "UPDATE_TS," + "LINE1_TX," + "LINE2_TX," +
                "LINE3_TX," + "CITY_TX," + "POSTAL_CODE_TX");
        sfrom.append(" from EZ_ADDRESS");
        sfrom.append(getLockStrategy());

        return sfrom;
    }

    protected StringBuffer selectCount() {
        // The trailing space after the table name lets callers append a WHERE clause straight onto
        // the buffer.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append(" EZ_ADDRESS ");

        return sfrom;
    }
}
