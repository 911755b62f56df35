/*
 * Writes and reads rows of the RL_UNPUB_SCHEDULE_PART table on SQL Server. It builds literal SQL
 * text from a RlUnpubSchedulePartBean and runs it through plain JDBC Statements. Callers go
 * through create or store, which draw a flex field value code when needed, fire the registrar's
 * pre event, run the text from buildInsertSql or buildUpdateSql, then write flex field values and
 * fire the post event. Both builders stamp the acting user's contact key and the current date onto
 * the bean first, so the bean leaves holding the audit values written. Duplicate-key SQL errors
 * become ItemAlreadyExistsException, and other SQL errors become SupplyWebSystemError 1000.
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
 * SqlServer implementation of generated RlUnpubSchedulePartDao
 *
 *  Some changes to accomodate SqlServer
 *
 */
public class RlUnpubSchedulePartDaoSqlServer extends RlUnpubSchedulePartDaoCustomImpl {

    /**
     * This method stores (Updates) a RlUnpubSchedulePartBean and corresponding FF Values.
     * Single Row Rather than in batch.
     * @param RlUnpubSchedulePartBean value
     * @param User user
     * @param Connection con
     * @return boolean (if a row was updated), and if so, then update FF Values if present
     * @throw StaleDataError, ItemAlreadyExistsException
     */
    public boolean store(RlUnpubSchedulePartBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        // A code is drawn only when the bean has flex fields and no code yet, so an existing code
        // is kept and written back into FF_VALUE_CD; a bean without flex fields keeps whatever
        // code, possibly null, it already has.
        if (value.getFfValueCd() == null && value.getFlexFields() != null) {
            long ffValueCd = getNextFfValueCode(user, con);
            value.setFfValueCd(new Long(ffValueCd));
        }
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // The pre-update event fires before the SQL is built, so any change a listener makes
            // to the bean goes into the statement; the update user and time are stamped by
            // buildUpdateSql after the event, so listeners still see the previous stamp.
            DaoEventRegistrar.firePreUpdateEvent(value,
                    user,
                    con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            // Exactly one affected row counts as success; zero rows, as when no row has that key,
            // or any other count returns false without writing flex field values or firing the
            // post-update event.
            if (stmt.executeUpdate(sql.toString()) == 1) {
                // Flex field values are written here whether or not the bean has flex fields,
                // while create checks for them first.
                createFfValues(value, user, con);
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return (true);
            } else {
                return (false);
            }
        } catch (SQLException e) {
            // Both duplicate-key codes map to ItemAlreadyExistsException with no argument, while
            // create passes 122; only other errors have the statement text logged before being
            // wrapped as SupplyWebSystemError 1000.
            if ((getUniqueConstraintViolationCode() == e.getErrorCode())
                    || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
                throw new ItemAlreadyExistsException();
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            // The statement is closed on every path, including the false return and the rethrown
            // errors; it is still null only when createStatement or an earlier step threw.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Builds the update statement for the row identified by RL_UNPUB_SCHEDULE_PART_ID,
     * stamping the update user and time on the value first.
     */
    protected String buildUpdateSql(RlUnpubSchedulePartBean value, User user) {
        // The bean is stamped before the text is built, so the UPDATE_USER_ID and UPDATE_TS
        // written below are the new values and the caller's bean holds them after the call.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update RL_UNPUB_SCHEDULE_PART");
        sql.append(" set ");
        // Only the first two values pass true to formatSQLText and are not followed by an appended
        // comma; every later column appends its own separator, so a column added here needs the
        // same pairing.
        sql.append("RL_UNPUB_SCHEDULE_ID=");
        sql.append(utility.formatSQLText(value.getRlUnpubScheduleId(), true));
        sql.append("PT_BUYER_PART_MSTR_ID=");
        sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));
        // CREATE_USER_ID and CREATE_TS are written back from the bean, so the bean must carry the
        // values originally read from the row or the creation audit columns are overwritten.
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
        sql.append("PART_NUMBER_TX=");
        sql.append(utility.formatSQLText(value.getPartNumberTx(), false));
        sql.append(",");
        sql.append("UNIT_OF_MEASURE_TX=");
        sql.append(utility.formatSQLText(value.getUnitOfMeasureTx(), false));
        sql.append(",");
        sql.append("SAFETY_ITEM_YN=");
        sql.append(utility.formatSQLText(value.getSafetyItemYn(), false));
        sql.append(",");
        sql.append("AQP_PART_YN=");
        sql.append(utility.formatSQLText(value.getAqpPartYn(), false));
        sql.append(",");
        sql.append("PART_DESCRIPTION_TX=");
        sql.append(utility.formatSQLText(value.getPartDescriptionTx(), false));
        sql.append(",");
        sql.append("PART_RELEASE_STATUS_CD=");
        sql.append(utility.formatSQLText(value.getPartReleaseStatusCd(), false));
        sql.append(",");
        sql.append("PO_NO_TX=");
        sql.append(utility.formatSQLText(value.getPoNoTx(), false));
        sql.append(",");
        sql.append("PO_LINE_NO_TX=");
        sql.append(utility.formatSQLText(value.getPoLineNoTx(), false));
        sql.append(",");
        sql.append("DOCK_TX=");
        sql.append(utility.formatSQLText(value.getDockTx(), false));
        sql.append(",");
        sql.append("MODEL_YEAR_TX=");
        sql.append(utility.formatSQLText(value.getModelYearTx(), false));
        sql.append(",");
        sql.append("ENG_LEVEL_TX=");
        sql.append(utility.formatSQLText(value.getEngLevelTx(), false));
        sql.append(",");
        sql.append("CONTACT_NAME_TX=");
        sql.append(utility.formatSQLText(value.getContactNameTx(), false));
        sql.append(",");
        sql.append("CONTACT_PHONE_TX=");
        sql.append(utility.formatSQLText(value.getContactPhoneTx(), false));
        sql.append(",");
        sql.append("CONTACT_FAX_TX=");
        sql.append(utility.formatSQLText(value.getContactFaxTx(), false));
        sql.append(",");
        sql.append("CONTACT_EMAIL_TX=");
        sql.append(utility.formatSQLText(value.getContactEmailTx(), false));
        sql.append(",");
        sql.append("LAST_SHIPPER_ID_TX=");
        sql.append(utility.formatSQLText(value.getLastShipperIdTx(), false));
        sql.append(",");
        sql.append("LAST_SHIP_QTY=");
        sql.append(utility.formatSQLText(value.getLastShipQty(), false));
        sql.append(",");
        sql.append("LAST_SHIP_TS=");
        sql.append(utility.formatSQLText(value.getLastShipTs(), false));
        sql.append(",");
        sql.append("CUM_START_DT=");
        sql.append(utility.formatSQLText(value.getCumStartDt(), false));
        sql.append(",");
        sql.append("CUM_PRIOR_QTY=");
        sql.append(utility.formatSQLText(value.getCumPriorQty(), false));
        sql.append(",");
        sql.append("FAB_START_DT=");
        sql.append(utility.formatSQLText(value.getFabStartDt(), false));
        sql.append(",");
        sql.append("FAB_CUM_QTY=");
        sql.append(utility.formatSQLText(value.getFabCumQty(), false));
        sql.append(",");
        sql.append("MAT_START_DT=");
        sql.append(utility.formatSQLText(value.getMatStartDt(), false));
        sql.append(",");
        sql.append("MAT_CUM_QTY=");
        sql.append(utility.formatSQLText(value.getMatCumQty(), false));
        sql.append(",");
        sql.append("CUM_REQ_QTY=");
        sql.append(utility.formatSQLText(value.getCumReqQty(), false));
        sql.append(",");
        sql.append("CUM_SHIP_QTY=");
        sql.append(utility.formatSQLText(value.getCumShipQty(), false));
        sql.append(",");
        // FF_VALUE_CD is the last assignment and has no trailing comma because the where clause
        // follows directly.
        sql.append("FF_VALUE_CD=");
        sql.append(utility.formatSQLText(value.getFfValueCd(), false));
        sql.append(" where ");
        sql.append("RL_UNPUB_SCHEDULE_PART_ID=");
        // The key is appended as it is, not through formatSQLText, and it alone selects the row,
        // with no other column compared.
        sql.append(value.getRlUnpubSchedulePartId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Runs the statements queued on stmt as one JDBC batch and logs how many update counts came
     * back.
     */
    protected void executeBatch(Connection con, Statement stmt)
            throws ItemAlreadyExistsException, SQLException {
        try {
            int nSqlStatements[] = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + nSqlStatements.length + " statements");
        } catch (BatchUpdateException e) {
            // When the driver stops at the first failing statement, the counts array holds one
            // entry per completed statement, so its length is the failing statement's index in
            // _alBatchSqlStrings: counts for statements 0, 1 and 2 give length 3, and the fourth
            // queued string is logged.
            int updatesCompleted[] = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(updatesCompleted.length));
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on RL_UNPUB_SCHEDULE_PART: " + e.getMessage());
            // Every batch failure, a duplicate key included, leaves as SupplyWebSystemError 1000
            // without being sorted by error code.
            throw new SupplyWebSystemError(1000, e);
        }
    }

    /**
     * Creates record/row in RL_UNPUB_SCHEDULE_PART table; calls local create sql
     * using Statement.RETURN_GENERATED_KEYS to obtain pk and set value object, and creates
     * flex fields if value object contains any
     * @param RlUnpubSchedulePartBean
     * @return long
     * @throws ItemAlreadyExistsException
     */
    public long create(RlUnpubSchedulePartBean value, User user, Connection con) throws ItemAlreadyExistsException {
        // lRc starts at -1 and is only replaced by the generated key; any failure before that
        // point leaves through an exception.
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            // Unlike store, a new flex field code is drawn whenever flex fields are present, even
            // if the bean already holds one; without flex fields the bean's existing code, if any,
            // goes into the insert.
            if (value.getFlexFields() != null) {
                long ffValueCd = getNextFfValueCode(user, con);
                value.setFfValueCd(new Long(ffValueCd));
            }
            DaoEventRegistrar.firePreCreateEvent(value,
                    user,
                    con);
            sql.append(buildInsertSql(value, user));
            // The insert leaves out RL_UNPUB_SCHEDULE_PART_ID, so the database generates it, and
            // RETURN_GENERATED_KEYS makes it readable from the statement's generated keys.
            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();
            // The key is read from column 1 of the first generated-keys row and set on the bean
            // before flex fields are written and before the post-create event, so both see the new
            // primary key.
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);
            if (value.getFlexFields() != null) {
                createFfValues(value, user, con);
            }
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException e) {
            // Same duplicate-key mapping as store, except that the exception carries 122.
            if ((getUniqueConstraintViolationCode() == e.getErrorCode())
                    || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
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
        return (lRc);
    }

    /**
     * 2601 is the SQL Server error number for a duplicate key in a unique index; both create and
     * store compare the SQLException error code against it.
     */
    protected int getUniqueConstraintViolationCode() {
        return 2601;
    }

    /**
     * 50000 is the number SQL Server gives errors raised with a message string rather than a
     * message id; it is treated the same as 2601, as a duplicate reported from a trigger.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        return 50000;
    }

    protected String buildInsertSql(RlUnpubSchedulePartBean value, User user) {
        // Both audit pairs get the same user key and the current date; the user key is also
        // appended directly below instead of being read back from the bean, which yields the same
        // number.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        // The column list has 33 entries and leaves out the key column; the values below must
        // follow it in order, with FF_VALUE_CD last and closed by the parenthesis.
        StringBuffer sql = new StringBuffer("insert into RL_UNPUB_SCHEDULE_PART (RL_UNPUB_SCHEDULE_ID,PT_BUYER_PART_MSTR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PART_NUMBER_TX,UNIT_OF_MEASURE_TX,SAFETY_ITEM_YN,AQP_PART_YN,PART_DESCRIPTION_TX,PART_RELEASE_STATUS_CD,PO_NO_TX,PO_LINE_NO_TX,DOCK_TX,MODEL_YEAR_TX,ENG_LEVEL_TX,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,LAST_SHIPPER_ID_TX,LAST_SHIP_QTY,LAST_SHIP_TS,CUM_START_DT,CUM_PRIOR_QTY,FAB_START_DT,FAB_CUM_QTY,MAT_START_DT,MAT_CUM_QTY,CUM_REQ_QTY,CUM_SHIP_QTY,FF_VALUE_CD) values (");
        // As in the update, the first two values pass true to formatSQLText and have no appended
        // comma, while each later value appends its own.
        sql.append(utility.formatSQLText(value.getRlUnpubScheduleId(), true));
        sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPartNumberTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUnitOfMeasureTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getSafetyItemYn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getAqpPartYn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPartDescriptionTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPartReleaseStatusCd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPoNoTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPoLineNoTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDockTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getModelYearTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEngLevelTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactNameTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactPhoneTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactFaxTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactEmailTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLastShipperIdTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLastShipQty(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLastShipTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCumStartDt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCumPriorQty(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFabStartDt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFabCumQty(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getMatStartDt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getMatCumQty(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCumReqQty(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCumShipQty(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFfValueCd(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Builds text identical to buildInsertSql, with the same audit stamping, so a column change
     * must be made in both.
     */
    protected String buildInsertChildOfSql(RlUnpubSchedulePartBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into RL_UNPUB_SCHEDULE_PART (RL_UNPUB_SCHEDULE_ID,PT_BUYER_PART_MSTR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PART_NUMBER_TX,UNIT_OF_MEASURE_TX,SAFETY_ITEM_YN,AQP_PART_YN,PART_DESCRIPTION_TX,PART_RELEASE_STATUS_CD,PO_NO_TX,PO_LINE_NO_TX,DOCK_TX,MODEL_YEAR_TX,ENG_LEVEL_TX,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,LAST_SHIPPER_ID_TX,LAST_SHIP_QTY,LAST_SHIP_TS,CUM_START_DT,CUM_PRIOR_QTY,FAB_START_DT,FAB_CUM_QTY,MAT_START_DT,MAT_CUM_QTY,CUM_REQ_QTY,CUM_SHIP_QTY,FF_VALUE_CD) values (");
        sql.append(utility.formatSQLText(value.getRlUnpubScheduleId(), true));
        sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPartNumberTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUnitOfMeasureTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getSafetyItemYn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getAqpPartYn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPartDescriptionTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPartReleaseStatusCd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPoNoTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPoLineNoTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDockTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getModelYearTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEngLevelTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactNameTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactPhoneTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactFaxTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContactEmailTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLastShipperIdTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLastShipQty(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLastShipTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCumStartDt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCumPriorQty(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFabStartDt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFabCumQty(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getMatStartDt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getMatCumQty(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCumReqQty(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCumShipQty(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFfValueCd(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Returns two spaces and no table hint; selectFrom appends it after the table name, so the
     * spacing also keeps any clause a caller appends apart from the name, and an override can
     * return a hint in its place.
     */
    public String getLockStrategy() {
        return "  ";
    }

    protected StringBuffer selectFrom() {
        // Selects the key column followed by the same 33 columns, in the same order, as the
        // insert, 34 in all; it returns a StringBuffer so callers can append a where or order
        // clause.
        StringBuffer sfrom = new StringBuffer("select RL_UNPUB_SCHEDULE_PART_ID,RL_UNPUB_SCHEDULE_ID,PT_BUYER_PART_MSTR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PART_NUMBER_TX,UNIT_OF_MEASURE_TX,SAFETY_ITEM_YN,AQP_PART_YN,PART_DESCRIPTION_TX,PART_RELEASE_STATUS_CD,PO_NO_TX,PO_LINE_NO_TX,DOCK_TX,MODEL_YEAR_TX,ENG_LEVEL_TX,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,LAST_SHIPPER_ID_TX,LAST_SHIP_QTY,LAST_SHIP_TS,CUM_START_DT,CUM_PRIOR_QTY,FAB_START_DT,FAB_CUM_QTY,MAT_START_DT,MAT_CUM_QTY,CUM_REQ_QTY,CUM_SHIP_QTY,FF_VALUE_CD");
        sfrom.append(" from RL_UNPUB_SCHEDULE_PART");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
        // count('1') counts every row, since the literal is never null; the table name keeps a
        // trailing space so a where clause can be appended directly.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append(" RL_UNPUB_SCHEDULE_PART ");
        return sfrom;
    }
}
