/*
 * Writes and reads EZ_ORDER_MEASURE_TYPE rows on SQL Server by building literal SQL text from a
 * bean and running it through a plain Statement on a connection the caller supplies. create and
 * store each fire the registrar's pre event, build the statement text, execute it, and fire the
 * post event only after the row was written. Both map SQL Server's duplicate-key error numbers to
 * ItemAlreadyExistsException and wrap every other SQLException in SupplyWebSystemError. The build
 * methods stamp the audit user and timestamp onto the bean before reading it, so afterwards the
 * bean holds what was written. selectFrom and selectCount return buffers that callers extend with
 * their own clauses.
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
 * EzOrderMeasureTypeDaoSqlServer
 * MS SQl-Server dependent Data Access Object for a record in the EZ_ORDER_MEASURE_TYPE table.
 */
public class EzOrderMeasureTypeDaoSqlServer extends EzOrderMeasureTypeDaoImpl {
    /**
     * Update the record in the database using the value's primary key.
     * @param value The bean whose primary key specifies which record to update
     * @param user The user making the change to the database
     * @param con A valid DB connection that will be used.
     * @return true if a record was updated, false otherwise
     */
    public boolean store(EzOrderMeasureTypeBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        // Declared outside the try so the catch block can log the statement text; that text is
        // still empty if the failure came before the SQL was built.
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // The pre-update event runs before the SQL is built, so any change a listener makes to
            // the bean becomes part of the statement.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            // The where clause names a single primary key, so a count of 1 means success; any
            // other count, such as 0 when no row has that key, returns false without firing the
            // post-update event.
            int count = stmt.executeUpdate(sql.toString());
            if (count == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
            } else {
                return false;
            }
        } catch (SQLException e) {
            // SQL Server's unique-index error and the trigger-raised code both map to the same
            // checked exception, so callers cannot tell which of the two fired.
            if ((getUniqueConstraintViolationCode() == e.getErrorCode()) ||
                    (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
                throw new ItemAlreadyExistsException();
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                // Every other SQL failure is logged together with the statement text and passed on
                // inside a system error.
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            // The finally block closes the statement on success, on the false return and on either
            // thrown exception.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        return true;
    }

    /** Build the SQL update statement for the given bean. */
    protected String buildUpdateSql(EzOrderMeasureTypeBean value, User user) {
        // The audit fields are set on the bean first, so the SQL below and the caller's bean both
        // hold the current user's contact key and the current time.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update EZ_ORDER_MEASURE_TYPE set ");
        // The true flag is passed only for these two columns, and no explicit comma follows them,
        // so the separator before the next assignment depends on what formatSQLText emits for that
        // flag.
        sql.append("EZ_BUYER_ID=").append(utility.formatSQLText(value.getEzBuyerId(), true));
        sql.append("EZ_RECORD_STATUS_ID=").append(utility.formatSQLText(value.getEzRecordStatusId(), true));
        // The creation audit values are written back from the bean as they are, so an update keeps
        // them only while the bean still holds the values that were read.
        sql.append("CREATE_USER_ID=").append(utility.formatSQLText(value.getCreateUserId(), false));
        sql.append(",");
        sql.append("CREATE_TS=").append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append("UPDATE_USER_ID=").append(utility.formatSQLText(value.getUpdateUserId(), false));
        sql.append(",");
        sql.append("UPDATE_TS=").append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append("ORDER_MEASURE_TYPE_CD=").append(utility.formatSQLText(value.getOrderMeasureTypeCd(), false));
        sql.append(",");
        sql.append("UNIT_OF_MEASURE_TX=").append(utility.formatSQLText(value.getUnitOfMeasureTx(), false));
        sql.append(" where ");
        // The key is appended as a bare number; it limits the update to this one row.
        sql.append("EZ_ORDER_MEASURE_TYPE_ID=").append(value.getEzOrderMeasureTypeId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /** Runs the batch; on a BatchUpdateException the failing statement is logged
     *  and the exception is rethrown as a system error.
     */
    protected void executeBatch(Connection con, Statement stmt) 
        throws ItemAlreadyExistsException, SQLException {
       try {
          int[] iCounts = stmt.executeBatch();
          // Logs the number of statements the driver reports, not the number of rows they changed.
          Debug.println(Debug.INFO, "Batch Execute processed " + iCounts.length + " statements");
       } catch (BatchUpdateException be) {
          // For a driver that stops at the first failure, the array holds one count per statement
          // that succeeded, so its length is the index of the failing statement; for example,
          // three counts point to entry 3, which is the fourth statement.
          int[] processed = be.getUpdateCounts();
          Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
          Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_ORDER_MEASURE_TYPE: " + be.getMessage());
          // A duplicate key inside a batch is not turned into ItemAlreadyExistsException here,
          // unlike in create and store.
          throw new SupplyWebSystemError(1000, be);
       } 
    }

    /**
     * Inserts one row and returns the key SQL Server generated for it, storing that key on the
     * bean with setPk before the post-create event fires, so listeners see the new key.
     */
    public long create(EzOrderMeasureTypeBean value, User user, Connection con) throws ItemAlreadyExistsException {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // Unlike in store, the statement is created before the pre-create event, so it is
            // already open, and is closed by finally, even if the event throws.
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            // RETURN_GENERATED_KEYS asks the driver to hand back the identity value of the
            // inserted row.
            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();
            // the generated key is read from the first column
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException e) {
            if ((getUniqueConstraintViolationCode() == e.getErrorCode()) ||
                    (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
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

    /** Returns the violation of a unique constraint error code specific to SQL-Server */
    protected int getUniqueConstraintViolationCode() {
        // 2601 is SQL Server's error number for a duplicate key row in a unique index.
        return 2601;
    }

    /** Returns the error code raised by a SQL-Server trigger on a unique constraint violation */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        // 50000 is the number SQL Server gives errors raised with message text rather than a
        // message id, so any such error, whether from a trigger or elsewhere, is reported as a
        // duplicate.
        return 50000;
    }

    /** Build the SQL insert statement for the given bean. */
    protected String buildInsertSql(EzOrderMeasureTypeBean value, User user) {
        // Both audit pairs get the same user, but the timestamps come from separate calls, so the
        // create and update times may differ slightly.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        // The column order here must match the order of the values appended below; the key column
        // is left out because the database generates it.
        StringBuffer sql = new StringBuffer("insert into EZ_ORDER_MEASURE_TYPE (" +
                 "EZ_BUYER_ID" + "," +
                 "EZ_RECORD_STATUS_ID" + "," +
                 "CREATE_USER_ID" + "," +
                 "CREATE_TS" + "," +
                 "UPDATE_USER_ID" + "," +
                 "UPDATE_TS" + "," +
                 "ORDER_MEASURE_TYPE_CD" + "," +
                 "UNIT_OF_MEASURE_TX" + ") values (");
        sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
        sql.append(utility.formatSQLText(value.getEzRecordStatusId(), true));
        // The user key is appended directly rather than read back from the bean; it is the same
        // number that was just set on the bean, written unquoted.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getOrderMeasureTypeCd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUnitOfMeasureTx(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /** Build the SQL insert statement used when inserting the bean as a child record */
    protected String buildInsertChildOfSql(EzOrderMeasureTypeBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into EZ_ORDER_MEASURE_TYPE (" +
                 "EZ_BUYER_ID" + "," +
                 "EZ_RECORD_STATUS_ID" + "," +
                 "CREATE_USER_ID" + "," +
                 "CREATE_TS" + "," +
                 "UPDATE_USER_ID" + "," +
                 "UPDATE_TS" + "," +
                 "ORDER_MEASURE_TYPE_CD" + "," +
                 "UNIT_OF_MEASURE_TX" + ") values (");
        sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
        sql.append(utility.formatSQLText(value.getEzRecordStatusId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getOrderMeasureTypeCd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUnitOfMeasureTx(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Two spaces only, so selectFrom adds no table hint; because the result is appended directly
     * after the table name, any non-empty strategy must begin with whitespace.
     */
    public String getLockStrategy() {
        return "  ";
     }

    protected StringBuffer selectFrom() {
         // The key comes first, followed by the columns in the same order as the insert column
         // list.
         StringBuffer sfrom = new StringBuffer("select EZ_ORDER_MEASURE_TYPE_ID,EZ_BUYER_ID,EZ_RECORD_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ORDER_MEASURE_TYPE_CD,UNIT_OF_MEASURE_TX");
         sfrom.append(" from EZ_ORDER_MEASURE_TYPE");
         sfrom.append(getLockStrategy());
         return sfrom;
    }

     protected StringBuffer selectCount() {
         // count('1') counts every row because the literal is never null; the trailing space lets
         // a caller append a where clause directly.
         StringBuffer sfrom = new StringBuffer("select count('1') from ");
         return sfrom.append(" EZ_ORDER_MEASURE_TYPE ");
    }

}
