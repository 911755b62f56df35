package com.zalvoto.supplyWeb.dao.gw;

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
 * Title:        $Source: com.zalvoto.supplyWeb.dao/gw/GwDocFmtDaoSqlServer.java $<br>
 * Description:  SQL Server specific implementation of <code>GwDocFmtDaoImpl</code>.<br>
 *
 */
public class GwDocFmtDaoSqlServer extends GwDocFmtDaoImpl {

    public GwDocFmtDaoSqlServer() {
        super();
    }

    /**
     * Updates a <code>GwDocFmtBean</code> in the data store
     *
     * @param value the <code>GwDocFmtBean</code> to store
     * @param user who is doing the update operation
     * @param con JDBC <code>Connection</code> to use
     * @return true if row was found and updated, false if not found
     * @exception StaleDataError if the row to be updated has been changed
     *            since it was loaded.
     * @exception ItemAlreadyExistsException if this is a duplicate row
     */
    public boolean store(GwDocFmtBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException {
        // Declared outside the try so the catch block can log the statement that failed.
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {
            // Listeners are notified before the SQL is built, so any change they make to the bean
            // is included in the update.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));

            Debug.println(Debug.SQL, sql.toString());

            stmt = con.createStatement();

            // The event after the update fires only when exactly one row changed. Zero rows means
            // no row has this GW_DOC_FMT_ID, so the method returns false without firing it.
            if (stmt.executeUpdate(sql.toString()) == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            } else {
                // A count other than 1 is reported as "not found". No StaleDataError is raised
                // here, even though the signature declares it.
                return false;
            }
        } // catch SQLException
        catch (SQLException sqlex) {
            // Two driver error codes mean a duplicate row: the native unique-index code and the
            // code raised by a trigger. Any other SQLException becomes a system error.
            if (getUniqueConstraintViolationCode() == sqlex.getErrorCode() ||
                    getUniqueConstraintViolationCodeSQLServerTrigger() == sqlex.getErrorCode() ) {
                throw new ItemAlreadyExistsException();
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + sqlex.getMessage()
                              + ". stmt=" + sql.toString());
                // The SQL has already been logged at this point, so the statement that failed can
                // be traced from the error log.
                throw new SupplyWebSystemError(1000, sqlex);
            }
        } // finally
        finally {
            // stmt stays null when createStatement or an earlier step threw, so only a statement
            // that was actually opened gets closed.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        } // finally
    }

    /**
     * Returns a SQL update string for a <code>GwDocFmt</code> object. Values
     * to update are formatted and set accordingly so calling code need not
     * do anything other than pass the Bean, and operation to perform, to this
     * method.
     *
     * @param value the <code>GwDocFmt</code> object to update
     * @param user the <code>User</code> performing the update
     * @return the update SQL as a String.
     */
    protected String buildUpdateSql(GwDocFmtBean value, User user) {
        // This changes the caller's bean as well as the SQL. After the call, the bean holds the
        // new update user and timestamp even if the update then fails.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        // The timestamp comes from the application clock, not the database clock.
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update GW_DOC_FMT set ");
        sql.append("GW_DOCUMENT_TYPE_ID=");
        sql.append(utility.formatSQLText(value.getGwDocumentTypeId(), true));
        sql.append("GW_FILE_FMT_ID=");
        sql.append(utility.formatSQLText(value.getGwFileFmtId(), true));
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
        sql.append("GW_DOC_FMT_ID=");
        // The key goes in as a raw number and is not passed through formatSQLText. It must be set,
        // or the where clause matches no row.
        sql.append(value.getGwDocFmtId());

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    protected void executeBatch(Connection con, Statement stmt)
        throws ItemAlreadyExistsException, SQLException {
        try {
            // When the batch succeeds, the array has one update count per statement that was
            // added.
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length
                          + " statements");
        } catch (BatchUpdateException e) {
            // When the driver stops at the first failure, the update counts cover only the
            // statements that succeeded. Their length is then the list index of the statement that
            // failed, which is why it is used to look up the logged SQL.
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " +
                          _alBatchSqlStrings.get(processed.length));
            Debug.println(Debug.ERROR,
                          "BatchUpdateException while running batch on GW_DOC_FMT: " +
                          e.getMessage());
            // Every batch failure is turned into a system error, including a duplicate key.
            // ItemAlreadyExistsException is never thrown from this method.
            throw new SupplyWebSystemError(1000, e);
        }
    }

    /**
     * Creates a <code>GwDocFmt</code> value in the data store.
     *
     * @param value a <code>GwDocFmtBean</code> with values set to be
     * inserted into the data store
     * @param user The <code>User</code> who is creating the value
     * @param con the JDBC <code>Connection</code> to use
     * @return always -1
     * @throws ItemAlreadyExistsException if an attempt is made to create a row
     * with same PK values as an existing row
     */
    public long create(GwDocFmtBean value, User user, Connection con)
        throws ItemAlreadyExistsException {
        // Inserts here never generate a key, so this value is returned unchanged, matching the
        // documented "always -1".
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {
            stmt = con.createStatement();

            // Unlike store, the statement is opened before the pre-create event. The finally block
            // therefore closes it even when a listener throws.
            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            sql.append(buildInsertSql(value, user));

            // The row count is not checked. Only a SQLException marks an insert as failed.
            stmt.executeUpdate(sql.toString());

            DaoEventRegistrar.firePostCreateEvent(value, user, con);

        }  // catch SQLException
        catch (SQLException sqlex) {
            if (getUniqueConstraintViolationCode() == sqlex.getErrorCode() ||
                    getUniqueConstraintViolationCodeSQLServerTrigger() == sqlex.getErrorCode() ) {
                   // Error code 122 is passed only in the create path. store throws a duplicate
                   // exception with no code.
                   throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + sqlex.getMessage()
                                  + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, sqlex);
            }
        }  // finally block
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        } // finally
        // This line is reached only when no exception was thrown.
        return lRc;
    }

    /**
     * indicates a Unique Constraint violation.
     */
    protected int getUniqueConstraintViolationCode() {
        // The native error code that SQL Server reports when a unique index rejects a duplicate
        // key.
        return 2601;
    }

    /**
     * indicates a Unique Constraint violation reported by a SQL Server trigger.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
            // The error code that SQL Server gives to a user RAISERROR with no message number. A
            // trigger that rejects a duplicate reports it this way.
            return 50000;
    }

    /**
    * Returns a SQL insert string for a <code>GwDocFmt</code> object. Values
    * to be inserted are placed in insert string so calling code need not
    * do anything other than pass the Bean to this method.
    * @param value the <code>GwDocFmt</code> object to insert
    * @param user who is doing the insert operation
    * @return the insert SQL as a String.
    */
    protected String buildInsertSql(GwDocFmtBean value, User user) {
        // The audit fields are set on the bean so that it matches the row that was written. Create
        // and update both start as the current user and time.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer(
            "insert into GW_DOC_FMT (GW_DOC_FMT_ID,GW_DOCUMENT_TYPE_ID,GW_FILE_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");
        sql.append(utility.formatSQLText(value.getGwDocFmtId(), true));
        sql.append(utility.formatSQLText(value.getGwDocumentTypeId(), true));
        sql.append(utility.formatSQLText(value.getGwFileFmtId(), true));
        // The user key is appended directly instead of reading it back from the bean. It is the
        // same value that was set just above.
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
     * Returns a SQL insert string for a <code>GwDocFmtBean</code> object
     * created as a child of another object. Builds the same statement as
     * buildInsertSql().
     *
     * @param value the <code>GwDocFmtBean</code> object to insert
     * @param user who is doing the insert operation
     * @return the insert SQL as a String.
     */
    protected String buildInsertChildOfSql(GwDocFmtBean value, User user) {
        // This is identical to buildInsertSql. Any change to the column list must be made in both
        // methods.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer(
            "insert into GW_DOC_FMT (GW_DOC_FMT_ID,GW_DOCUMENT_TYPE_ID,GW_FILE_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");
        sql.append(utility.formatSQLText(value.getGwDocFmtId(), true));
        sql.append(utility.formatSQLText(value.getGwDocumentTypeId(), true));
        sql.append(utility.formatSQLText(value.getGwFileFmtId(), true));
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
    * returns the lock string appended to selects; here it adds no lock hint.
    */
    public String getLockStrategy() {
         // It returns blanks and no lock hint. The leading space keeps "GW_DOC_FMT" apart from any
         // clause appended after it.
         return "  ";
    }

    /**
     * Builds a string to be used to load records.
     *
     * @return a String of form "SELECT columnName1, columnName2, columnNameX FROM <tablename>
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom =
            new StringBuffer(
                "select GW_DOC_FMT_ID,GW_DOCUMENT_TYPE_ID,GW_FILE_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
        sfrom.append(" from GW_DOC_FMT");
        // The lock string must follow the table name directly. A SQL Server table hint has to come
        // before any where clause.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * Builds a string to be used to get a count of records from the database.
     *
     * @return a String of form "SELECT count('1') FROM <tablename>
     */
    protected StringBuffer selectCount() {
        // count('1') counts every row, because the constant is never null. The table name is
        // padded on both sides so a where clause can be appended directly.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append(" GW_DOC_FMT ");
    }

} // end GwDocFmtDaoSqlServer class
