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

/**
 * Platform-specific implementation of the
 * HlTermDao interface where required.
 *
 */
public class HlTermDaoOracle extends HlTermDaoImpl {

    /**
     * Update the HL_TERM table with the specified HlTermBean
     * information.
     * This method overrides <code>store</code> method in
     * <code>HlTermDaoImpl</code> as an Oracle-specific version
     * using DaoEventRegistrar hooks.
     *
     * All fields of the passed bean that are not part of the primary key
     * are updated.
     *
     * @param value The HlTermBean bean to store into database.
     * @param user The user that is performing the store operation.
     * @param con The connection to use for the create operation.
     *
     * @return flag to indicate if a row was updated in db.
     *
     * @throws StaleDataError
     * @throws ItemAlreadyExistsException
     *
     */
    @Override
    public boolean store(final HlTermBean value, final User user, final Connection con)
            throws StaleDataError, ItemAlreadyExistsException {

        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        int iRowsUpdated = 0;

        // The pre-update event fires before the SQL is built, so listeners can still change the
        // bean. buildUpdateSql then overwrites the update user and timestamp fields.
        try {
            // fire pre-update event for registered listener(s)
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);

            // build SQL string
            sql.append(buildUpdateSql(value, user));

            Debug.println(
                Debug.SQL,
                sql.toString());

            stmt = con.createStatement();

            // if not exactly one row updated then report failure
            iRowsUpdated = stmt.executeUpdate(sql.toString());
            // A result of zero rows means no row had this HL_TERM_ID. In that case the method
            // returns false, and no post-update event is fired.
            if (iRowsUpdated == 1) {
                // fire post-update event for registered listener(s)
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            } else {
                return false;
            }

        } catch (SQLException e) {

            // check for unique constraint violation
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                // The unique-constraint code comes from getUniqueConstraintViolationCode(), which
                // is 1 here.
                throw new ItemAlreadyExistsException();
            } else {
                Debug.println(
                    Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(
                    1000,
                    e);
            }
        } finally {
            // close the stmt
            if (stmt != null) {
                // The statement is closed on every path, including the early returns and the
                // exceptions above.
                utility.closeStatement(stmt);
            }
        }
    }


    /**
     * Build an SQL string to update the current value object.
     * Also sets the update user and timestamp on the bean.
     *
     * @return The SQL statement as a <code>String</code>.
     *
     * @param value The HlTermBean bean to be updated.
     * @param user The user that is performing the update operation.
     */

    @Override
    protected String buildUpdateSql(final HlTermBean value, final User user) {
        // updates default fields
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        // The update fields are set on the bean itself, so the caller's object carries the new
        // values even if the update later fails.
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update HL_TERM set ");

        sql.append("HL_RECORD_STATUS_ID")
                .append("=").append(
                        utility.formatSQLText(value.getHlRecordStatusId(), true));
        sql.append("HL_USER_TYPE_ID")
                .append("=").append(
                        utility.formatSQLText(value.getHlUserTypeId(), true));
        sql.append("CREATE_USER_ID")
                .append("=").append(
                        utility.formatSQLText(value.getCreateUserId(), false))
                .append(",");
        sql.append("CREATE_TS")
                .append("=").append(
                        utility.formatSQLText(value.getCreateTs(), false))
                .append(",");
        sql.append("UPDATE_USER_ID")
                .append("=").append(
                        utility.formatSQLText(value.getUpdateUserId(), false))
                .append(",");
        sql.append("UPDATE_TS")
                .append("=").append(
                        utility.formatSQLText(value.getUpdateTs(), false))
                .append(",");
        sql.append("HL_TERM_TITLE_TCD")
                .append("=").append(
                        utility.formatSQLText(value.getHlTermTitleTcd(), false))
                .append(",");
        sql.append("HL_TERM_TCD")
                .append("=").append(
                        utility.formatSQLText(value.getHlTermTcd(), false));
        // The primary key is appended directly. Only the row with this HL_TERM_ID can match.
        sql.append(" where ")
                .append("HL_TERM_ID")
                .append("=")
                .append(value.getHlTermId());

        Debug.println(
            Debug.SQL,
            sql.toString());
        return sql.toString();
    }

    @Override
    protected void executeBatch(final Connection con, final Statement stmt)
            throws ItemAlreadyExistsException, SQLException {

        try {
            int[] size = stmt.executeBatch();
            Debug.println(
                Debug.INFO,
                "Batch Execute processed " + size.length + " statements");
        } catch (BatchUpdateException e) {

            // With JDBC, the update counts hold one entry for each statement that succeeded before
            // the failure. Their length is therefore the index of the failing statement. For
            // example, 3 counts point to _alBatchSqlStrings.get(3), which is the fourth statement
            // queued.
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR,
                "batch failed on statement: "
                    + _alBatchSqlStrings.get(processed.length));
            // Here the error is recognized from the "ORA-00001" text in the message, whereas the
            // single-statement paths use the numeric error code.
            if (e.getMessage().indexOf("ORA-00001") > -1) {
                throw new ItemAlreadyExistsException(
                    122);
            } else {
                Debug.println(
                    Debug.ERROR,
                    "BatchUpdateException while running batch on HL_TERM: "
                        + e.getMessage());
                throw new SupplyWebSystemError(
                    1000,
                    e);
            }
        }
    }

    /**
     * Create new HlTermBean.
     * This method overrides <code>create</code> method in
     * <code>HlTermDaoImpl</code>
     * as an Oracle-specific version of the SQL.
     * Also makes use of DaoEventRegistrar hooks.
     *
     * @param value HlTermBean to do create operation for.
     * @param user User that is doing the create.
     * @param con The connection to use for the create operation.
     * @return pk of new HlTermBean.
     * @throws ItemAlreadyExistsException
     */

    public long create(final HlTermBean value,
                       final User user,
                       final Connection con) throws ItemAlreadyExistsException {

        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;

        try {
            // The insert and the CURRVAL query must use the same connection. In Oracle, CURRVAL
            // returns the value that NEXTVAL produced earlier in the same session.
            stmt = con.createStatement();

            // fire pre-create event for registered listener(s)
            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            // perform insert
            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());
            sql.setLength(0);

            // This reads back the HL_TERM_SEQ.NEXTVAL value that the insert just used, which
            // becomes the new row's key.
            sql.append("select HL_TERM_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());

            // fetch the last value inserted into the table to get the Pk value
            rs = stmt.executeQuery(sql.toString());

            // get the PK auto-generated primary key from HL_TERM_SEQ
            rs.next();
            lRc = utility.getlong(1, rs);
            // The key is set on the bean before the post-create event fires, so listeners can see
            // it.
            value.setPk(lRc);

            // fire post-create event for registered listener(s)
            DaoEventRegistrar.firePostCreateEvent(value, user, con);

        } catch (SQLException e) {
            // check for unique constraint violation
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException(
                    122);
            } else {
                Debug.println(
                    Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(
                    1000,
                    e);
            }
        } finally {
            // close the stmt
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        // The result stays at -1 only if no value is assigned before the method returns. Every
        // SQLException is rethrown as an exception instead.
        return lRc;
    }


    @Override
    protected int getUniqueConstraintViolationCode() {
        // Oracle reports a unique-constraint violation (ORA-00001) with the vendor error code 1.
        return 1;
    }


    protected String buildInsertSql(final HlTermBean value, final User user) {

        // set create and modify attributes
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        // The create and update timestamps are read by separate calls, so they can differ
        // slightly.
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // build the insert statement. Invalid (null) values will be formated
        // to SQL NULL by formatSQLText().
        StringBuffer sql = new StringBuffer("insert into HL_TERM (HL_TERM_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_TERM_TITLE_TCD,HL_TERM_TCD) values (HL_TERM_SEQ.NEXTVAL,");

       // HL_TERM_ID is supplied by HL_TERM_SEQ.NEXTVAL in the SQL prefix, so the bean's own pk is
       // never used here.
       sql.append(utility.formatSQLText(value.getHlRecordStatusId(), true));
       sql.append(utility.formatSQLText(value.getHlUserTypeId(), true));
       // The user columns are taken straight from the user rather than from the bean. They match
       // the values set on the bean above.
       sql.append(user.getEzUserContactBean().getPk());
       sql.append(",");
       sql.append(utility.formatSQLText(value.getCreateTs(), false));
       sql.append(",");
       sql.append(user.getEzUserContactBean().getPk());
       sql.append(",");
       sql.append(utility.formatSQLText(value.getUpdateTs(), false));
       sql.append(",");
       sql.append(utility.formatSQLText(value.getHlTermTitleTcd(), false));
       sql.append(",");
       sql.append(utility.formatSQLText(value.getHlTermTcd(), false));
       sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }



    /**
     * Builds the insert statement used when creating the HlTermBean
     * as a child entity. Invalid data is represented as 'NULL'.
     *
     * @param value The HlTermBean value to use to construct the
     * child-of insert string.
     * @param user The user that is performing the create operation.
     *
     * @return A <code>String</code> holding the insert statement.
     */
    protected String buildInsertChildOfSql(
            final HlTermBean value, final User user) {

        // set create and modify attributes
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // build the insert statement. Invalid (null) values will be formated
        // to SQL NULL by formatSQLText().
        StringBuffer sql = new StringBuffer("insert into HL_TERM (HL_TERM_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_TERM_TITLE_TCD,HL_TERM_TCD) values (HL_TERM_SEQ.NEXTVAL,");

        // The column list and values are identical to buildInsertSql.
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
       sql.append(utility.formatSQLText(value.getHlTermTitleTcd(), false));
       sql.append(",");
       sql.append(utility.formatSQLText(value.getHlTermTcd(), false));
       sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select HL_TERM_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_TERM_TITLE_TCD,HL_TERM_TCD");
        sfrom.append(" from HL_TERM");
        // The lock strategy text is appended after the table name, so it ends up as part of the
        // FROM clause.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
        // This counts all HL_TERM rows. Any WHERE clause has to be appended after the trailing
        // space.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("HL_TERM ");

    }


}
