/*
 * Oracle persistence for HL_STEP rows, overriding the insert, update, batch and select-text pieces
 * of HlStepDaoImpl. store and create follow one pattern: fire the pre-event, build literal SQL
 * text with buildUpdateSql or buildInsertSql (both stamp audit fields onto the bean first),
 * execute it, then fire the post-event. create takes its key from the sequence HL_STEP_SEQ, using
 * NEXTVAL inside the insert and then reading CURRVAL on the same connection. A SQLException whose
 * code equals getUniqueConstraintViolationCode becomes ItemAlreadyExistsException; any other is
 * logged with the statement text and wrapped in SupplyWebSystemError(1000).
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

public class HlStepDaoOracle extends HlStepDaoImpl {

    /**
     * Returns true only when the update touches exactly one row. Zero rows, meaning no row with
     * this HL_STEP_ID, returns false without firing the post-update event.
     */
    @Override
    public boolean store(HlStepBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {
            // The pre-update event fires before buildUpdateSql runs, so listeners see the bean
            // before its update user and timestamp are overwritten.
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
            // Oracle's unique-constraint error (ORA-00001) arrives as error code 1, which is what
            // getUniqueConstraintViolationCode returns. Here the exception is built without the
            // 122 argument that create passes.
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            } else {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw (new SupplyWebSystemError(1000, e));
            }
        }
        finally {
            // stmt is still null if the pre-update event or buildUpdateSql throws before
            // createStatement, so the close is guarded.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Mutates the bean as well as building text: the update user becomes the caller's contact pk
     * and the update time becomes now. The create columns are rewritten from the bean's current
     * values, so the bean must still carry them. The key is appended unquoted, for example "...
     * where HL_STEP_ID=42".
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
     * The length of getUpdateCounts is used as the index into _alBatchSqlStrings of the failing
     * statement. For example, three counts point at the fourth queued statement, index 3.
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
            Debug.println(Debug.ERROR, new StringBuffer().append("batch failed on statement: ").append(_alBatchSqlStrings.get(processed.length)).toString());
            // Duplicate detection here looks for the ORA-00001 text in the message rather than
            // comparing the error code as store and create do.
            if (e.getMessage().indexOf("ORA-00001") > -1) { // Oracle
                throw new ItemAlreadyExistsException(122);
            }
            else {
                Debug.println(Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on HL_STEP: ").append(e.getMessage()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
    }

    /**
     * Returns the sequence value assigned to the new row and also stores it in the bean. The
     * initial -1 is never returned normally, because each failure path throws.
     */
    @Override
    public long create(HlStepBean value, User user, Connection con) throws ItemAlreadyExistsException {
        long lRc = -1L;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;

        try {
            // The statement is created before the pre-create event, so the finally block closes it
            // even when a listener throws.
            stmt = con.createStatement();

            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());
            // read back the id the sequence just assigned
            sql.setLength(0);
            // CURRVAL is scoped to the session and gives the value NEXTVAL just produced in this
            // connection's insert. This query must therefore run on the same connection after the
            // insert, with no other NEXTVAL call in between.
            sql.append("select HL_STEP_SEQ.CURRVAL from DUAL");

            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            rs.next();
            lRc = utility.getlong(1, rs);
            // The pk is set before the post-create event so that listeners can see the new id.
            value.setPk(lRc);

            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        }
        catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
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
     * 1 is Oracle's error number for a unique-constraint violation (ORA-00001).
     */
    @Override
    protected int getUniqueConstraintViolationCode() {
        return 1;
    }

    /**
     * Stamps both the create and update user and timestamp on the bean. HL_STEP_ID is taken from
     * HL_STEP_SEQ.NEXTVAL, so any id already in the bean is ignored. Both user columns are written
     * straight from the caller's contact pk, not from the bean.
     */
    protected String buildInsertSql(HlStepBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into HL_STEP (");
        sql.append("HL_STEP_ID");
        sql.append(",");
        sql.append("CREATE_USER_ID");
        sql.append(",");
        sql.append("CREATE_TS");
        sql.append(",");
        sql.append("UPDATE_USER_ID");
        sql.append(",");
        sql.append("UPDATE_TS");
        sql.append(",");
        sql.append("HL_STEP_TCD");
        sql.append(") values (HL_STEP_SEQ.NEXTVAL,");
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
     * Builds exactly the same statement as buildInsertSql and performs the same audit stamping on
     * the bean.
     */
    protected String buildInsertChildOfSql(HlStepBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into HL_STEP (");
        sql.append("HL_STEP_ID");
        sql.append(",");
        sql.append("CREATE_USER_ID");
        sql.append(",");
        sql.append("CREATE_TS");
        sql.append(",");
        sql.append("UPDATE_USER_ID");
        sql.append(",");
        sql.append("UPDATE_TS");
        sql.append(",");
        sql.append("HL_STEP_TCD");
        sql.append(") values (HL_STEP_SEQ.NEXTVAL,");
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
     * The result of getLockStrategy is appended directly after the table name, so any text it
     * returns must bring its own leading space.
     */
    @Override
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select HL_STEP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_STEP_TCD");
        sfrom.append(" from HL_STEP");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * The trailing space after the table name lets a caller append a clause directly.
     */
    @Override
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("HL_STEP ");
    }
}
