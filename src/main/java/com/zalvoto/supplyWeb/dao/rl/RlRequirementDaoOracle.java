/*
 * Data access for the RL_REQUIREMENT table on Oracle: it builds literal SQL text from a
 * RlRequirementBean and runs it on a connection the caller supplies. create and store first give
 * the bean a flex-field code when it has flex fields. They then fire the registrar's pre-event,
 * run the SQL built by buildInsertSql or buildUpdateSql, write the flex-field values, and fire the
 * post-event. Both builders stamp audit user and timestamp fields onto the bean before reading its
 * values. Unique-constraint failures become ItemAlreadyExistsException; other SQL failures become
 * SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.rl;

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
 * Oracle-specific subclass that supplies the statement text, the sequence-based key lookup and the
 * Oracle error code behind the inherited DAO behaviour, using the inherited utility and
 * _alBatchSqlStrings members.
 */
public class RlRequirementDaoOracle extends RlRequirementDaoImpl {

    /**
     * Store header object
     * 
     * @param value
     *            value object
     * @param user
     *            User account context
     * @param con
     *            an open database connection to use
     * @return true if exactly one row was updated
     * @exception StaleDataError
     *                if row in db that corresponds to object has been updated
     *                since fetch
     * @exception ItemAlreadyExistsException
     *                if the update violates a unique constraint
     */
    public boolean store(RlRequirementBean value, User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException {
        // A flex-field code is allocated only when the bean has none yet and carries flex fields,
        // so an existing code is reused across repeated stores.
        if ((value.getFfValueCd() == null)
                && (value.getFlexFields() != null)) {
            // create a flex field set for the object and get the pk to use
            // when storing the object
            long ffPk = getNextFfValueCode(user, con);
            value.setFfValueCd(new Long(ffPk));
        }
        // The statement is kept outside the try so the finally block can close it whether the
        // update succeeds, affects no rows or throws.
        Statement stmt = null;
        StringBuffer sql = new StringBuffer();
        try {
            // Listeners run before the SQL text is built, so any change they make to the bean is
            // written by this update.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));

            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            // Zero rows (no row with that id) or several rows both give false, and in that case
            // neither the flex-field values nor the post-update event are written.
            if (stmt.executeUpdate(sql.toString()) == 1) {
                // the update was successful, now update the flex field values
                createFfValues(value, user, con);

                // update was successful
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            } else {
                // the update did not affect exactly one row
                return false;
            }
        } catch (SQLException e) {
            // The vendor error code is checked against getUniqueConstraintViolationCode so
            // subclasses can change which code means a duplicate.
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + sql.toString());
                // Any other SQL failure is logged with the statement text and wrapped in an
                // unchecked system error with code 1000.
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * buildUpdateSql
     * 
     * @param value
     *            the new value
     * @param user
     *            the current user
     * @return the update sql string
     */
    protected String buildUpdateSql(RlRequirementBean value, User user) {
        // first do some special processing on some columns

        // update user id and update ts
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        // The bean itself is changed here, so after a store its update user id and timestamp match
        // what was written to the row.
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update RL_REQUIREMENT set ");
        sql.append("RL_SCHEDULE_ID=");
        // The first four columns pass true and are not followed by an explicit comma here, while
        // every later column passes false and appends one; keep that pairing when adding, removing
        // or reordering columns.
        sql.append(utility.formatSQLText(value.getRlScheduleId(), true));

        sql.append("RL_DEMAND_ID=");
        sql.append(utility.formatSQLText(value.getRlDemandId(), true));

        sql.append("RL_REQUIREMENT_TYPE_ID=");
        sql.append(utility.formatSQLText(value.getRlRequirementTypeId(), true));

        sql.append("RL_REQUIREMENT_FREQUENCY_ID=");
        sql.append(utility.formatSQLText(value.getRlRequirementFrequencyId(),
                true));

        // Creation audit columns are written back from the bean's own values, so an update leaves
        // the original creator and creation time as fetched.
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

        sql.append("ACCEPTED_YN=");
        sql.append(utility.formatSQLText(value.getAcceptedYn(), false));
        sql.append(",");

        sql.append("MANUAL_YN=");
        sql.append(utility.formatSQLText(value.getManualYn(), false));
        sql.append(",");

        sql.append("REQUIRED_QTY=");
        sql.append(utility.formatSQLText(value.getRequiredQty(), false));
        sql.append(",");

        sql.append("START_TS=");
        sql.append(utility.formatSQLText(value.getStartTs(), false));
        sql.append(",");

        sql.append("END_TS=");
        sql.append(utility.formatSQLText(value.getEndTs(), false));
        sql.append(",");

        sql.append("PULL_SIGNAL_TX=");
        sql.append(utility.formatSQLText(value.getPullSignalTx(), false));
        sql.append(",");

        sql.append("OPEN_QTY=");
        sql.append(utility.formatSQLText(value.getOpenQty(), false));
        sql.append(",");

        sql.append("CUM_REQUIRED_QTY=");
        sql.append(utility.formatSQLText(value.getCumRequiredQty(), false));
        sql.append(",");

        sql.append("VIEWED_YN=");
        sql.append(utility.formatSQLText(value.getViewedYn(), false));
        sql.append(",");

        sql.append("ORIG_REQ_QTY=");
        sql.append(utility.formatSQLText(value.getOrigReqQty(), false));
        sql.append(",");

        // FF_VALUE_CD carries the code that store may have just allocated, linking the row to its
        // flex-field values.
        sql.append("FF_VALUE_CD=");
        sql.append(utility.formatSQLText(value.getFfValueCd(), false));
        sql.append(",");

        sql.append("FIRST_REQUIREMENT_YN=");
        sql.append(utility.formatSQLText(value.getFirstRequirementYn(), false));

        // The row is matched on its primary key only, with no version or timestamp check in the
        // where clause.
        sql.append(" where ");
        sql.append("RL_REQUIREMENT_ID=");
        sql.append(value.getRlRequirementId());

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Runs the statements already queued on stmt as one batch and turns a failed batch into the
     * same two exception kinds used by create and store.
     */
    protected void executeBatch(Connection con, Statement stmt)
            throws ItemAlreadyExistsException, SQLException {
        int[] batchResult = null;
        try {
            batchResult = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed "
                    + batchResult.length + " statements");
        } catch (BatchUpdateException buex) {
            // When the driver stops at the first failure, the update-count array holds one entry
            // per statement that succeeded, so its length is the index of the failing statement;
            // with three successes the length is 3 and the fourth queued SQL string is logged.
            batchResult = buex.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: "
                    + _alBatchSqlStrings.get(batchResult.length));

            // Duplicates are detected here by searching the message for the ORA-00001 text, not by
            // the error code used in create and store.
            if ((buex.getMessage().indexOf("ORA-00001") > -1)) {
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug
                        .println(
                                Debug.ERROR,
                                "BatchUpdateException while running batch on RL_REQUIREMENT: "
                                        + buex.getMessage());
                // SQLExceptions that are not batch failures are not caught here and reach the
                // caller through the throws clause.
                throw new SupplyWebSystemError(1000, buex);
            }
        }
    }

    /**
     * create new object
     * 
     * @param con
     *            an open database connection to use
     * @return the pk created by the database op
     * @exception ItemAlreadyExistsException
     *                if the insert violates a unique constraint
     */
    public long create(RlRequirementBean value, User user, Connection con)
            throws ItemAlreadyExistsException {
        // Stays -1 only until the key is read; every failure path throws instead of returning it.
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;
        try {
            stmt = con.createStatement();
            // Unlike store, a new flex-field code is allocated whenever flex fields are present,
            // replacing any code the bean already held.
            if ((value.getFlexFields() != null)) {
                // create a flex field set for the object and get the pk to use
                // when storing the object
                long ffPk = getNextFfValueCode(user, con);
                value.setFfValueCd(new Long(ffPk));
            }
            // The pre-create event fires after the flex-field code is set and before the insert
            // text is built, so listeners see that code and can still change column values.
            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            sql.append(buildInsertSql(value, user));
            // Clearing the buffer after the insert lets it hold the key query, so an error message
            // logs the statement that actually failed.
            stmt.executeUpdate(sql.toString());
            sql.setLength(0);

            // now get the new pk
            sql.append("select RL_REQUIREMENT_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            // CURRVAL returns the value this session last drew from the sequence, so it must run
            // on the same connection right after the insert that used NEXTVAL.
            rs = stmt.executeQuery(sql.toString());
            rs.next();
            lRc = utility.getlong(1, rs);
            // The key is stored on the bean before the flex-field values are written, so
            // createFfValues and the post-create listeners can use it.
            value.setPk(lRc);

            if ((value.getFlexFields() != null)) {
                createFfValues(value, user, con);
            }
            // execute post creation event
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException e) {
            // A duplicate is reported with code 122, matching executeBatch, while store throws it
            // without a code.
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }

        // The key is returned only after the post-create event has run.
        return lRc;
    }

    /**
     * Oracle reports a unique-constraint violation as error 1, the same failure executeBatch finds
     * through its ORA-00001 text.
     */
    protected int getUniqueConstraintViolationCode() {
        return 1;
    }

    /**
     * buildInsertSql
     * 
     * @param value
     *            new value
     * @param user
     *            current logged in user context
     * @return the insert sql string
     */
    protected String buildInsertSql(RlRequirementBean value, User user) {
        // special processing for special columns
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        // Creation and update stamps are set from the same user, so a new row starts with matching
        // creator and updater.
        value.setCreateTs(EzDate.getCurrentDate());

        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // The column list and the values appended below must stay in the same order and count,
        // which is 21 columns.
        StringBuffer sql = new StringBuffer(
                "insert into RL_REQUIREMENT ("
                        + "RL_REQUIREMENT_ID,RL_SCHEDULE_ID,RL_DEMAND_ID,RL_REQUIREMENT_TYPE_ID,RL_REQUIREMENT_FREQUENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ACCEPTED_YN,MANUAL_YN,REQUIRED_QTY,START_TS,END_TS,PULL_SIGNAL_TX,OPEN_QTY,CUM_REQUIRED_QTY,VIEWED_YN,ORIG_REQ_QTY,FF_VALUE_CD,FIRST_REQUIREMENT_YN)"
                        + " values (");
        // The key comes from the sequence inside the insert itself, which is why create reads
        // CURRVAL afterwards instead of setting the key on the bean first.
        sql.append("RL_REQUIREMENT_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getRlScheduleId(), true));
        sql.append(utility.formatSQLText(value.getRlDemandId(), true));
        sql
                .append(utility.formatSQLText(value.getRlRequirementTypeId(),
                        true));
        sql.append(utility.formatSQLText(value.getRlRequirementFrequencyId(),
                true));
        // Both user id columns take the current user's contact key directly, the same value just
        // placed on the bean, instead of formatting the bean field.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getAcceptedYn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getManualYn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getRequiredQty(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getStartTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEndTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPullSignalTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getOpenQty(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCumRequiredQty(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getViewedYn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getOrigReqQty(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFfValueCd(), false));
        sql.append(",");
        sql
                .append(utility.formatSQLText(value.getFirstRequirementYn(),
                        false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Stamps the bean and builds exactly the same insert as buildInsertSql, including the sequence
     * key and all 21 columns; a change to either builder is not carried over to the other.
     */
    protected String buildInsertChildOfSql(RlRequirementBean value, User user) {
        // special processing for special columns
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());

        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into RL_REQUIREMENT ("
                + "RL_REQUIREMENT_ID,RL_SCHEDULE_ID,RL_DEMAND_ID,RL_REQUIREMENT_TYPE_ID,RL_REQUIREMENT_FREQUENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ACCEPTED_YN,MANUAL_YN,REQUIRED_QTY,START_TS,END_TS,PULL_SIGNAL_TX,OPEN_QTY,CUM_REQUIRED_QTY,VIEWED_YN,ORIG_REQ_QTY,FF_VALUE_CD,FIRST_REQUIREMENT_YN)"
                + " values (");
        sql.append("RL_REQUIREMENT_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getRlScheduleId(), true));
        sql.append(utility.formatSQLText(value.getRlDemandId(), true));
        sql
                .append(utility.formatSQLText(value.getRlRequirementTypeId(),
                        true));
        sql.append(utility.formatSQLText(value.getRlRequirementFrequencyId(),
                true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getAcceptedYn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getManualYn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getRequiredQty(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getStartTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEndTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPullSignalTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getOpenQty(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCumRequiredQty(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getViewedYn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getOrigReqQty(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFfValueCd(), false));
        sql.append(",");
        sql
                .append(utility.formatSQLText(value.getFirstRequirementYn(),
                        false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer(
                "select RL_REQUIREMENT_ID,RL_SCHEDULE_ID,RL_DEMAND_ID,RL_REQUIREMENT_TYPE_ID,RL_REQUIREMENT_FREQUENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ACCEPTED_YN,MANUAL_YN,REQUIRED_QTY,START_TS,END_TS,PULL_SIGNAL_TX,OPEN_QTY,CUM_REQUIRED_QTY,VIEWED_YN,ORIG_REQ_QTY,FF_VALUE_CD,FIRST_REQUIREMENT_YN");
        sfrom.append(" from RL_REQUIREMENT");
        // The lock clause returned by getLockStrategy is placed straight after the table name, and
        // the buffer is returned so callers can append their own conditions.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
        // Counts rows instead of selecting columns; the trailing space after the table name lets
        // callers append a where clause directly.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("RL_REQUIREMENT ");
    }
}
