/*
 * Persists EZ_BUYER_PREFS rows in Oracle by building literal SQL text from an EzBuyerPrefsBean and
 * running it on a JDBC Connection that the caller supplies. create and store each fire a pre
 * event, build their statement through buildInsertSql or buildUpdateSql, execute it, and fire a
 * post event only on success. The builders stamp the bean's audit user and timestamp fields first,
 * so the bean is changed even when the statement later fails. New keys come from the
 * EZ_BUYER_PREFS_SEQ sequence, and create reads the key back with CURRVAL, so the insert and the
 * read must share one connection. SQL errors whose vendor code or message marks a
 * unique-constraint violation become ItemAlreadyExistsException, and other SQL errors become
 * SupplyWebSystemError 1000.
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
 * Oracle-specific subclass that relies on the inherited helpers utility and _alBatchSqlStrings
 * from its superclass chain; the methods here supply the Oracle SQL text, sequence handling and
 * error-code mapping.
 */
public class EzBuyerPrefsDaoOracle extends EzBuyerPrefsDaoImpl {

    /**
     * Package-private, so only code in com.zalvoto.supplyWeb.dao.ez can construct it; the user is
     * passed straight to the superclass constructor.
     */
    EzBuyerPrefsDaoOracle(User user) {
        super(user);
    }


    /**
     * Oracle specific update method.
     * <br>NB: this overrides EzBuyerPrefsDaoImpl.java
     * @param value record to be updated
     * @param user User
     * @param con JDBC Connection
     * @throws StaleDataError if stale data
     * @throws ItemAlreadyExistsException
     * @return boolean; true if update was ok; false if update affected 0 rows
    **/
    public boolean store(EzBuyerPrefsBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException {
        // Declared outside the try so the catch block can still log the statement text that was
        // being run when the failure happened.
        StringBuffer sql = new StringBuffer();
        // Stays null until createStatement succeeds, which lets the finally block close the
        // statement only when one was actually created.
        Statement stmt = null;

        try {
            // Fired before the SQL is built, so the statement reflects the bean as it stands after
            // the event returns.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);

            // buildUpdateSql also overwrites the bean's update user id and update timestamp, so
            // those new values stay on the bean whether or not the update succeeds.
            sql.append(buildUpdateSql(value, user) );

            // Logged before createStatement, so the text appears in the SQL log even when creating
            // the statement fails.
            Debug.println(Debug.SQL, sql.toString() );
            // A plain Statement runs the literal SQL text; no parameters are bound, so every value
            // has to be rendered into the string by formatSQLText.
            stmt = con.createStatement ();

            // update rc should be 1
            if (stmt.executeUpdate(sql.toString()) == 1) {
                // The post-update event runs only when exactly one row changed; a count of 0, for
                // example when no row has the bean's EZ_BUYER_PREFS_ID, skips the event and
                // returns false, and so would any count above 1.
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            }
            else
                return false;   // no row was updated
        }
        catch (SQLException e) {
            // Vendor code 1 from getUniqueConstraintViolationCode is Oracle's ORA-00001
            // unique-constraint error; in that case the SQL text is not logged and the caller gets
            // ItemAlreadyExistsException instead of a system error.
            if (getUniqueConstraintViolationCode() == e.getErrorCode())
                throw new ItemAlreadyExistsException();
            else {
                // Every other SQL failure is logged at error level together with the full
                // statement text before being rethrown.
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
                // SupplyWebSystemError is not in the throws clause, so it must be an unchecked
                // type; callers receive it without declaring it, and it is given error number 1000
                // and the original SQLException.
                throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(1000, e);
            }
        }
        finally {
            // The finally block runs on success, on the false return and on both exception paths,
            // so the statement is closed whichever way the method leaves.
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }


    /**
     * Builds a full-row UPDATE keyed by EZ_BUYER_PREFS_ID that rewrites every column from the
     * bean's current values, including the create audit pair; the update user and timestamp are
     * stamped first from the user's contact pk and the current date, so the statement carries the
     * fresh values.
     */
    protected String buildUpdateSql(EzBuyerPrefsBean value, User user) {
        // Set the audit trail values
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        // Each call stamps a fresh date, so building the statement twice for the same bean can
        // give different UPDATE_TS values.
        value.setUpdateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate() );

        // Build the sql statement.
        StringBuffer sql = new StringBuffer("update EZ_BUYER_PREFS set ");
        // These seven columns pass the flag true to formatSQLText and get no comma appended here,
        // whereas each later column passes false and appends its own comma; the separator after
        // these seven therefore comes from how formatSQLText handles the flag.
        sql.append("EZ_BUYER_ID=").append(utility.formatSQLText(value.getEzBuyerId(), true));
        sql.append("EZ_FACILITY_ID=").append(utility.formatSQLText(value.getEzFacilityId(), true));
        sql.append("EZ_PACKING_LIST_BC_LEVEL_ID=").append(utility.formatSQLText(value.getEzPackingListBcLevelId(), true));
        sql.append("PR_DPR_UPLOAD_ID=").append(utility.formatSQLText(value.getPrDprUploadId(), true));
        sql.append("PR_DMN_UPLOAD_ID=").append(utility.formatSQLText(value.getPrDmnUploadId(), true));
        sql.append("SMI_CALC_METH_ID=").append(utility.formatSQLText(value.getSmiCalcMethId(), true));
        sql.append("IN_CURRENCY_ID=").append(utility.formatSQLText(value.getInCurrencyId(), true));
        // CREATE_USER_ID and CREATE_TS are written back from whatever the bean holds, so the bean
        // must carry the stored create values or they are replaced in the row.
        sql.append("CREATE_USER_ID=").append(utility.formatSQLText(value.getCreateUserId(), false)).append(",");
        sql.append("CREATE_TS=").append(utility.formatSQLText(value.getCreateTs(), false)).append(",");
        // These two read the values stamped at the top of this method, not the ones the bean
        // arrived with.
        sql.append("UPDATE_USER_ID=").append(utility.formatSQLText(value.getUpdateUserId(), false)).append(",");
        sql.append("UPDATE_TS=").append(utility.formatSQLText(value.getUpdateTs(), false)).append(",");
        sql.append("SHIP_SCHED_RESP_DAYS_NO=").append(utility.formatSQLText(value.getShipSchedRespDaysNo(), false)).append(",");
        sql.append("SHIP_SCHED_RESP_HRS_NO=").append(utility.formatSQLText(value.getShipSchedRespHrsNo(), false)).append(",");
        sql.append("JIT_TOLERANCE_HRS_NO=").append(utility.formatSQLText(value.getJitToleranceHrsNo(), false)).append(",");
        sql.append("JIT_TOLERANCE_MINS_NO=").append(utility.formatSQLText(value.getJitToleranceMinsNo(), false)).append(",");
        sql.append("FIRST_Q_START_MONTH_NO=").append(utility.formatSQLText(value.getFirstQStartMonthNo(), false)).append(",");
        sql.append("AUTO_REPLENISH_SIGNALS_YN=").append(utility.formatSQLText(value.getAutoReplenishSignalsYn(), false)).append(",");
        sql.append("AUTO_REPLENISH_EMERGENCY_YN=").append(utility.formatSQLText(value.getAutoReplenishEmergencyYn(), false)).append(",");
        sql.append("AUTO_SEND_SIGNALS_YN=").append(utility.formatSQLText(value.getAutoSendSignalsYn(), false)).append(",");
        sql.append("ALLOW_CANCEL_SIGNALS_YN=").append(utility.formatSQLText(value.getAllowCancelSignalsYn(), false)).append(",");
        sql.append("UNIQUE_SIGNALS_YN=").append(utility.formatSQLText(value.getUniqueSignalsYn(), false)).append(",");
        sql.append("SIGNAL_RETAIN_DAYS=").append(utility.formatSQLText(value.getSignalRetainDays(), false)).append(",");
        sql.append("KANBAN_ON_YN=").append(utility.formatSQLText(value.getKanbanOnYn(), false)).append(",");
        sql.append("PROBLEM_REPORT_ON_YN=").append(utility.formatSQLText(value.getProblemReportOnYn(), false)).append(",");
        sql.append("INITIAL_DMN_ID_TX=").append(utility.formatSQLText(value.getInitialDmnIdTx(), false)).append(",");
        sql.append("INITIAL_DPR_ID_TX=").append(utility.formatSQLText(value.getInitialDprIdTx(), false)).append(",");
        sql.append("INITIAL_PPAP_ID_TX=").append(utility.formatSQLText(value.getInitialPpapIdTx(), false)).append(",");
        sql.append("DMN_CONT_WINDOW_NO=").append(utility.formatSQLText(value.getDmnContWindowNo(), false)).append(",");
        sql.append("DMN_CORR_WINDOW_NO=").append(utility.formatSQLText(value.getDmnCorrWindowNo(), false)).append(",");
        sql.append("DPR_WINDOW_NO=").append(utility.formatSQLText(value.getDprWindowNo(), false)).append(",");
        sql.append("DPR_QTY_VAR_PCT=").append(utility.formatSQLText(value.getDprQtyVarPct(), false)).append(",");
        sql.append("DMN_CONT_RESP_REQ_CD=").append(utility.formatSQLText(value.getDmnContRespReqCd(), false)).append(",");
        sql.append("DMN_CORR_RESP_REQ_CD=").append(utility.formatSQLText(value.getDmnCorrRespReqCd(), false)).append(",");
        sql.append("DPR_RESP_REQ_CD=").append(utility.formatSQLText(value.getDprRespReqCd(), false)).append(",");
        sql.append("AUTO_GEN_DMN_CD=").append(utility.formatSQLText(value.getAutoGenDmnCd(), false)).append(",");
        sql.append("AUTO_GEN_DPR_CD=").append(utility.formatSQLText(value.getAutoGenDprCd(), false)).append(",");
        sql.append("OVER_DPR_REASON_ID=").append(utility.formatSQLText(value.getOverDprReasonId(), false)).append(",");
        sql.append("UNDER_DPR_REASON_ID=").append(utility.formatSQLText(value.getUnderDprReasonId(), false)).append(",");
        sql.append("EARLY_DPR_REASON_ID=").append(utility.formatSQLText(value.getEarlyDprReasonId(), false)).append(",");
        sql.append("LATE_DPR_REASON_ID=").append(utility.formatSQLText(value.getLateDprReasonId(), false)).append(",");
        sql.append("ABOVE_MAX_DPR_REASON_ID=").append(utility.formatSQLText(value.getAboveMaxDprReasonId(), false)).append(",");
        sql.append("BELOW_MIN_DPR_REASON_ID=").append(utility.formatSQLText(value.getBelowMinDprReasonId(), false)).append(",");
        sql.append("BILL_DISCOUNT_ACCNT_NO_TX=").append(utility.formatSQLText(value.getBillDiscountAccntNoTx(), false)).append(",");
        sql.append("EXTERNALLY_DEFINE_GTT_ROUTE_YN=").append(utility.formatSQLText(value.getExternallyDefineGttRouteYn(), false)).append(",");
        sql.append("PARTIALLY_UPDATE_GTT_STATUS_YN=").append(utility.formatSQLText(value.getPartiallyUpdateGttStatusYn(), false)).append(",");
        sql.append("GTT_ON_YN=").append(utility.formatSQLText(value.getGttOnYn(), false)).append(",");
        sql.append("CURRENT_WORK_ORDER_NO=").append(utility.formatSQLText(value.getCurrentWorkOrderNo(), false)).append(",");
        sql.append("DEFECT_TOLERANCE_WARNING_PCT=").append(utility.formatSQLText(value.getDefectToleranceWarningPct(), false)).append(",");
        sql.append("DEFECT_TOLERANCE_SEVERE_PCT=").append(utility.formatSQLText(value.getDefectToleranceSeverePct(), false)).append(",");
        sql.append("SCRAP_TOLERANCE_WARNING_PCT=").append(utility.formatSQLText(value.getScrapToleranceWarningPct(), false)).append(",");
        sql.append("SCRAP_TOLERANCE_SEVERE_PCT=").append(utility.formatSQLText(value.getScrapToleranceSeverePct(), false)).append(",");
        sql.append("SHIP_DISCREPANCY_WARNING_PCT=").append(utility.formatSQLText(value.getShipDiscrepancyWarningPct(), false)).append(",");
        sql.append("SHIP_DISCREPANCY_SEVERE_PCT=").append(utility.formatSQLText(value.getShipDiscrepancySeverePct(), false)).append(",");
        sql.append("PROCESS_TOLER_WARNING_DAYS_NO=").append(utility.formatSQLText(value.getProcessTolerWarningDaysNo(), false)).append(",");
        sql.append("PROCESS_TOLER_SEVERE_DAYS_NO=").append(utility.formatSQLText(value.getProcessTolerSevereDaysNo(), false)).append(",");
        sql.append("DEFECT_FROM_DMN_YN=").append(utility.formatSQLText(value.getDefectFromDmnYn(), false)).append(",");
        sql.append("TIME_FRAME_TX=").append(utility.formatSQLText(value.getTimeFrameTx(), false)).append(",");
        sql.append("KANBAN_OVERSHIP_YN=").append(utility.formatSQLText(value.getKanbanOvershipYn(), false)).append(",");
        sql.append("ASSIGN_SIGNAL_NUMBERS_YN=").append(utility.formatSQLText(value.getAssignSignalNumbersYn(), false)).append(",");
        sql.append("PPO_ID_TX=").append(utility.formatSQLText(value.getPpoIdTx(), false)).append(",");
        sql.append("PO_ACK_ID_TX=").append(utility.formatSQLText(value.getPoAckIdTx(), false)).append(",");
        sql.append("PPO_RESP_REQ_DAYS=").append(utility.formatSQLText(value.getPpoRespReqDays(), false)).append(",");
        sql.append("PPO_ELEMENT_SET_LVL=").append(utility.formatSQLText(value.getPpoElementSetLvl(), false)).append(",");
        sql.append("DPO_IGNORE_FULFILLMENT_YN=").append(utility.formatSQLText(value.getDpoIgnoreFulfillmentYn(), false)).append(",");
        sql.append("ASN_OUTBOUND_DATE_FORMAT=").append(utility.formatSQLText(value.getAsnOutboundDateFormat(), false)).append(",");
        // The last SET column takes no trailing comma so that the where clause can follow
        // directly; adding a column after it means adding a comma to this line.
        sql.append("AUTO_GEN_DPR_DATE=").append(utility.formatSQLText(value.getAutoGenDprDate(), false));


        // append the where clause
        sql.append(" where ");
        // The key is appended as-is, not through formatSQLText, so the where clause holds the
        // string form of the bean's id; store's row-count check depends on how many rows match it.
        sql.append("EZ_BUYER_PREFS_ID=").append(value.getEzBuyerPrefsId() );
        Debug.println(Debug.SQL, sql.toString() );
        return sql.toString();
    }

    /**
     * Runs the statements already added to stmt as one JDBC batch. A BatchUpdateException becomes
     * ItemAlreadyExistsException 122 when its message holds ORA-00001 and SupplyWebSystemError
     * 1000 otherwise.
     */
    protected void executeBatch(Connection con, Statement stmt)
        throws ItemAlreadyExistsException, SQLException {

        int[] iRowsUpdated;
        // Only BatchUpdateException is caught here; any other SQLException raised by executeBatch
        // leaves unchanged through the throws clause.
        try {
            // Invoke batch update
            iRowsUpdated = stmt.executeBatch();
            // On success, the log records how many statements ran, taken as the length of the
            // update-count array.
            Debug.println(Debug.INFO,
                          "Batch Execute processed " + iRowsUpdated.length + " statements");
        } catch (BatchUpdateException e) {
            // The update counts carried by the exception are taken as the statements that ran
            // before the batch failed.
            iRowsUpdated = e.getUpdateCounts();
            // The count array's length is used as the index into _alBatchSqlStrings to name the
            // failing statement; for example, with two counts reported, index 2 picks the third
            // string.
            Debug.println(Debug.ERROR,
                    "batch failed on statement: " + _alBatchSqlStrings.get(iRowsUpdated.length));
            //ORA-00001: unique constraint (schema.constraint) violated
            if (e.getMessage().indexOf("ORA-00001") > -1) {
                // Here the violation is detected by searching the message text for ORA-00001, not
                // by comparing getErrorCode() as store and create do; the constraint name in the
                // message is not examined.
                throw new ItemAlreadyExistsException(122);
            }

            // fall through if errorcode not matched...
            Debug.println(Debug.ERROR,
                      "BatchUpdateException while running batch on EZ_BUYER_PREFS: " + e.getMessage());
            // Reached for any other batch failure after the message is logged; the original
            // BatchUpdateException is handed to the system error.
            throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(1000, e);
        }
    }


    /**
     * Inserts the bean as a new row and returns the key the sequence assigned, also storing that
     * key on the bean through setPk before the post-create event fires, so listeners see the new
     * key.
     */
    public long create(EzBuyerPrefsBean value, User user, Connection con)
        throws ItemAlreadyExistsException {
        // Starts at -1, but the return is reached only after the try completes, which means the
        // key read from CURRVAL has already overwritten it; SQL failures leave by an exception.
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;

        try {
            // Unlike store, the statement is created before the pre-create event, and it is reused
            // for both the insert and the CURRVAL query.
            stmt = con.createStatement ();
            // Fired before buildInsertSql, so any changes made to the bean by the time the event
            // returns are part of the insert.
            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            sql.append(buildInsertSql(value, user) );
            // The insert's row count is not checked; success is judged only by the absence of an
            // SQLException.
            stmt.executeUpdate(sql.toString() );

            // this will only be valid if the executeupdate was successful
            sql.setLength(0);
            // CURRVAL returns the value this session last drew with NEXTVAL, which the insert just
            // did inside its values list, so this query must run on the same connection after the
            // insert; Oracle rejects CURRVAL in a session that has not yet called NEXTVAL.
            sql.append("select EZ_BUYER_PREFS_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString() );
            // The result set belongs to stmt, and closing the statement in the finally block also
            // closes it under JDBC rules.
            rs = stmt.executeQuery(sql.toString() );
            rs.next();
            // Column 1 of the single DUAL row holds the new key.
            lRc = utility.getlong(1, rs);

            // finally, update value's pk with the new key
            value.setPk(lRc);

            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        }
        catch (SQLException e) {
            // Same vendor-code check as store, but this path throws ItemAlreadyExistsException
            // with 122.
            if (getUniqueConstraintViolationCode() == e.getErrorCode())
                throw new ItemAlreadyExistsException(122);
            else {
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(1000, e);
            }
        }
        finally {
            if (stmt != null)
                utility.closeStatement (stmt);
        }
        return lRc;
    }

    /**
     * Oracle reports a unique-constraint violation, ORA-00001, with vendor error code 1; store and
     * create compare SQLException.getErrorCode() against this value.
     */
    protected int getUniqueConstraintViolationCode() {
        return 1;
    }

    /**
     * Builds the INSERT for a new row after stamping the create and update user ids and timestamps
     * on the bean; the key column gets EZ_BUYER_PREFS_SEQ.NEXTVAL inside the SQL, so the bean's pk
     * is not used, and the new key is known only after create reads CURRVAL.
     */
    protected String buildInsertSql(EzBuyerPrefsBean value, User user) {
        // Set the audit trail values
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk() ) );
        value.setCreateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate() );
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate() );

        // Build the insert statement using the table columns
        StringBuffer sql = new StringBuffer("insert into EZ_BUYER_PREFS (EZ_BUYER_PREFS_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_PACKING_LIST_BC_LEVEL_ID,PR_DPR_UPLOAD_ID,PR_DMN_UPLOAD_ID,SMI_CALC_METH_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SHIP_SCHED_RESP_DAYS_NO,SHIP_SCHED_RESP_HRS_NO,JIT_TOLERANCE_HRS_NO,JIT_TOLERANCE_MINS_NO,FIRST_Q_START_MONTH_NO,AUTO_REPLENISH_SIGNALS_YN,AUTO_REPLENISH_EMERGENCY_YN,AUTO_SEND_SIGNALS_YN,ALLOW_CANCEL_SIGNALS_YN,UNIQUE_SIGNALS_YN,SIGNAL_RETAIN_DAYS,KANBAN_ON_YN,PROBLEM_REPORT_ON_YN,INITIAL_DMN_ID_TX,INITIAL_DPR_ID_TX,INITIAL_PPAP_ID_TX,DMN_CONT_WINDOW_NO,DMN_CORR_WINDOW_NO,DPR_WINDOW_NO,DPR_QTY_VAR_PCT,DMN_CONT_RESP_REQ_CD,DMN_CORR_RESP_REQ_CD,DPR_RESP_REQ_CD,AUTO_GEN_DMN_CD,AUTO_GEN_DPR_CD,OVER_DPR_REASON_ID,UNDER_DPR_REASON_ID,EARLY_DPR_REASON_ID,LATE_DPR_REASON_ID,ABOVE_MAX_DPR_REASON_ID,BELOW_MIN_DPR_REASON_ID,BILL_DISCOUNT_ACCNT_NO_TX,EXTERNALLY_DEFINE_GTT_ROUTE_YN,PARTIALLY_UPDATE_GTT_STATUS_YN,GTT_ON_YN,CURRENT_WORK_ORDER_NO,DEFECT_TOLERANCE_WARNING_PCT,DEFECT_TOLERANCE_SEVERE_PCT,SCRAP_TOLERANCE_WARNING_PCT,SCRAP_TOLERANCE_SEVERE_PCT,SHIP_DISCREPANCY_WARNING_PCT,SHIP_DISCREPANCY_SEVERE_PCT,PROCESS_TOLER_WARNING_DAYS_NO,PROCESS_TOLER_SEVERE_DAYS_NO,DEFECT_FROM_DMN_YN,TIME_FRAME_TX,KANBAN_OVERSHIP_YN,ASSIGN_SIGNAL_NUMBERS_YN,PPO_ID_TX,PO_ACK_ID_TX,PPO_RESP_REQ_DAYS,PPO_ELEMENT_SET_LVL,DPO_IGNORE_FULFILLMENT_YN,ASN_OUTBOUND_DATE_FORMAT,AUTO_GEN_DPR_DATE) values (EZ_BUYER_PREFS_SEQ.NEXTVAL,");

        // append the values
        sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
        // As in the update, these leading id columns pass the flag true and get no comma here; all
        // values must stay in the same order as the column list above, starting after the key.
        sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
        sql.append(utility.formatSQLText(value.getEzPackingListBcLevelId(), true));
        sql.append(utility.formatSQLText(value.getPrDprUploadId(), true));
        sql.append(utility.formatSQLText(value.getPrDmnUploadId(), true));
        sql.append(utility.formatSQLText(value.getSmiCalcMethId(), true));
        sql.append(utility.formatSQLText(value.getInCurrencyId(), true));
        // Both user id columns are appended directly from the contact pk rather than through
        // formatSQLText; they equal the values just stored on the bean.
        sql.append(user.getEzUserContactBean().getPk()).append(",");
        // The timestamps go through formatSQLText, so they take whatever literal form it produces
        // for the bean's date values.
        sql.append(utility.formatSQLText(value.getCreateTs(), false)).append(",");
        sql.append(user.getEzUserContactBean().getPk()).append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false)).append(",");
        sql.append(utility.formatSQLText(value.getShipSchedRespDaysNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getShipSchedRespHrsNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getJitToleranceHrsNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getJitToleranceMinsNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getFirstQStartMonthNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getAutoReplenishSignalsYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getAutoReplenishEmergencyYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getAutoSendSignalsYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getAllowCancelSignalsYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getUniqueSignalsYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getSignalRetainDays(), false)).append(",");
        sql.append(utility.formatSQLText(value.getKanbanOnYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getProblemReportOnYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getInitialDmnIdTx(), false)).append(",");
        sql.append(utility.formatSQLText(value.getInitialDprIdTx(), false)).append(",");
        sql.append(utility.formatSQLText(value.getInitialPpapIdTx(), false)).append(",");
        sql.append(utility.formatSQLText(value.getDmnContWindowNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getDmnCorrWindowNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getDprWindowNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getDprQtyVarPct(), false)).append(",");
        sql.append(utility.formatSQLText(value.getDmnContRespReqCd(), false)).append(",");
        sql.append(utility.formatSQLText(value.getDmnCorrRespReqCd(), false)).append(",");
        sql.append(utility.formatSQLText(value.getDprRespReqCd(), false)).append(",");
        sql.append(utility.formatSQLText(value.getAutoGenDmnCd(), false)).append(",");
        sql.append(utility.formatSQLText(value.getAutoGenDprCd(), false)).append(",");
        sql.append(utility.formatSQLText(value.getOverDprReasonId(), false)).append(",");
        sql.append(utility.formatSQLText(value.getUnderDprReasonId(), false)).append(",");
        sql.append(utility.formatSQLText(value.getEarlyDprReasonId(), false)).append(",");
        sql.append(utility.formatSQLText(value.getLateDprReasonId(), false)).append(",");
        sql.append(utility.formatSQLText(value.getAboveMaxDprReasonId(), false)).append(",");
        sql.append(utility.formatSQLText(value.getBelowMinDprReasonId(), false)).append(",");
        sql.append(utility.formatSQLText(value.getBillDiscountAccntNoTx(), false)).append(",");
        sql.append(utility.formatSQLText(value.getExternallyDefineGttRouteYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getPartiallyUpdateGttStatusYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getGttOnYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getCurrentWorkOrderNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getDefectToleranceWarningPct(), false)).append(",");
        sql.append(utility.formatSQLText(value.getDefectToleranceSeverePct(), false)).append(",");
        sql.append(utility.formatSQLText(value.getScrapToleranceWarningPct(), false)).append(",");
        sql.append(utility.formatSQLText(value.getScrapToleranceSeverePct(), false)).append(",");
        sql.append(utility.formatSQLText(value.getShipDiscrepancyWarningPct(), false)).append(",");
        sql.append(utility.formatSQLText(value.getShipDiscrepancySeverePct(), false)).append(",");
        sql.append(utility.formatSQLText(value.getProcessTolerWarningDaysNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getProcessTolerSevereDaysNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getDefectFromDmnYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getTimeFrameTx(), false)).append(",");
        sql.append(utility.formatSQLText(value.getKanbanOvershipYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getAssignSignalNumbersYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getPpoIdTx(), false)).append(",");
        sql.append(utility.formatSQLText(value.getPoAckIdTx(), false)).append(",");
        sql.append(utility.formatSQLText(value.getPpoRespReqDays(), false)).append(",");
        sql.append(utility.formatSQLText(value.getPpoElementSetLvl(), false)).append(",");
        sql.append(utility.formatSQLText(value.getDpoIgnoreFulfillmentYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getAsnOutboundDateFormat(), false)).append(",");
        // The last value takes no comma before the closing parenthesis; a new column needs its
        // name in the list and its value here at the same position.
        sql.append(utility.formatSQLText(value.getAutoGenDprDate(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString() );
        return sql.toString();
    }

    /**
     * Produces the same INSERT text as buildInsertSql for the same bean and user, with the same
     * audit stamping on the bean; a column change has to be made in both builders as well as in
     * buildUpdateSql and selectFrom.
     */
    protected String buildInsertChildOfSql(EzBuyerPrefsBean value, User user) {
        // Set the audit trail values
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk() ) );
        // The create and update stamps set here come from the same user pk and date source as in
        // buildInsertSql.
        value.setCreateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate() );
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate() );

        // Build the insert statement using the table columns
        StringBuffer sql = new StringBuffer("insert into EZ_BUYER_PREFS (EZ_BUYER_PREFS_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_PACKING_LIST_BC_LEVEL_ID,PR_DPR_UPLOAD_ID,PR_DMN_UPLOAD_ID,SMI_CALC_METH_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SHIP_SCHED_RESP_DAYS_NO,SHIP_SCHED_RESP_HRS_NO,JIT_TOLERANCE_HRS_NO,JIT_TOLERANCE_MINS_NO,FIRST_Q_START_MONTH_NO,AUTO_REPLENISH_SIGNALS_YN,AUTO_REPLENISH_EMERGENCY_YN,AUTO_SEND_SIGNALS_YN,ALLOW_CANCEL_SIGNALS_YN,UNIQUE_SIGNALS_YN,SIGNAL_RETAIN_DAYS,KANBAN_ON_YN,PROBLEM_REPORT_ON_YN,INITIAL_DMN_ID_TX,INITIAL_DPR_ID_TX,INITIAL_PPAP_ID_TX,DMN_CONT_WINDOW_NO,DMN_CORR_WINDOW_NO,DPR_WINDOW_NO,DPR_QTY_VAR_PCT,DMN_CONT_RESP_REQ_CD,DMN_CORR_RESP_REQ_CD,DPR_RESP_REQ_CD,AUTO_GEN_DMN_CD,AUTO_GEN_DPR_CD,OVER_DPR_REASON_ID,UNDER_DPR_REASON_ID,EARLY_DPR_REASON_ID,LATE_DPR_REASON_ID,ABOVE_MAX_DPR_REASON_ID,BELOW_MIN_DPR_REASON_ID,BILL_DISCOUNT_ACCNT_NO_TX,EXTERNALLY_DEFINE_GTT_ROUTE_YN,PARTIALLY_UPDATE_GTT_STATUS_YN,GTT_ON_YN,CURRENT_WORK_ORDER_NO,DEFECT_TOLERANCE_WARNING_PCT,DEFECT_TOLERANCE_SEVERE_PCT,SCRAP_TOLERANCE_WARNING_PCT,SCRAP_TOLERANCE_SEVERE_PCT,SHIP_DISCREPANCY_WARNING_PCT,SHIP_DISCREPANCY_SEVERE_PCT,PROCESS_TOLER_WARNING_DAYS_NO,PROCESS_TOLER_SEVERE_DAYS_NO,DEFECT_FROM_DMN_YN,TIME_FRAME_TX,KANBAN_OVERSHIP_YN,ASSIGN_SIGNAL_NUMBERS_YN,PPO_ID_TX,PO_ACK_ID_TX,PPO_RESP_REQ_DAYS,PPO_ELEMENT_SET_LVL,DPO_IGNORE_FULFILLMENT_YN,ASN_OUTBOUND_DATE_FORMAT,AUTO_GEN_DPR_DATE) values (EZ_BUYER_PREFS_SEQ.NEXTVAL,");

        // append the values
        sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
        sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
        sql.append(utility.formatSQLText(value.getEzPackingListBcLevelId(), true));
        sql.append(utility.formatSQLText(value.getPrDprUploadId(), true));
        sql.append(utility.formatSQLText(value.getPrDmnUploadId(), true));
        sql.append(utility.formatSQLText(value.getSmiCalcMethId(), true));
        sql.append(utility.formatSQLText(value.getInCurrencyId(), true));
        sql.append(user.getEzUserContactBean().getPk()).append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false)).append(",");
        sql.append(user.getEzUserContactBean().getPk()).append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false)).append(",");
        sql.append(utility.formatSQLText(value.getShipSchedRespDaysNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getShipSchedRespHrsNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getJitToleranceHrsNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getJitToleranceMinsNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getFirstQStartMonthNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getAutoReplenishSignalsYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getAutoReplenishEmergencyYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getAutoSendSignalsYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getAllowCancelSignalsYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getUniqueSignalsYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getSignalRetainDays(), false)).append(",");
        sql.append(utility.formatSQLText(value.getKanbanOnYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getProblemReportOnYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getInitialDmnIdTx(), false)).append(",");
        sql.append(utility.formatSQLText(value.getInitialDprIdTx(), false)).append(",");
        sql.append(utility.formatSQLText(value.getInitialPpapIdTx(), false)).append(",");
        sql.append(utility.formatSQLText(value.getDmnContWindowNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getDmnCorrWindowNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getDprWindowNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getDprQtyVarPct(), false)).append(",");
        sql.append(utility.formatSQLText(value.getDmnContRespReqCd(), false)).append(",");
        sql.append(utility.formatSQLText(value.getDmnCorrRespReqCd(), false)).append(",");
        sql.append(utility.formatSQLText(value.getDprRespReqCd(), false)).append(",");
        sql.append(utility.formatSQLText(value.getAutoGenDmnCd(), false)).append(",");
        sql.append(utility.formatSQLText(value.getAutoGenDprCd(), false)).append(",");
        sql.append(utility.formatSQLText(value.getOverDprReasonId(), false)).append(",");
        sql.append(utility.formatSQLText(value.getUnderDprReasonId(), false)).append(",");
        sql.append(utility.formatSQLText(value.getEarlyDprReasonId(), false)).append(",");
        sql.append(utility.formatSQLText(value.getLateDprReasonId(), false)).append(",");
        sql.append(utility.formatSQLText(value.getAboveMaxDprReasonId(), false)).append(",");
        sql.append(utility.formatSQLText(value.getBelowMinDprReasonId(), false)).append(",");
        sql.append(utility.formatSQLText(value.getBillDiscountAccntNoTx(), false)).append(",");
        sql.append(utility.formatSQLText(value.getExternallyDefineGttRouteYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getPartiallyUpdateGttStatusYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getGttOnYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getCurrentWorkOrderNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getDefectToleranceWarningPct(), false)).append(",");
        sql.append(utility.formatSQLText(value.getDefectToleranceSeverePct(), false)).append(",");
        sql.append(utility.formatSQLText(value.getScrapToleranceWarningPct(), false)).append(",");
        sql.append(utility.formatSQLText(value.getScrapToleranceSeverePct(), false)).append(",");
        sql.append(utility.formatSQLText(value.getShipDiscrepancyWarningPct(), false)).append(",");
        sql.append(utility.formatSQLText(value.getShipDiscrepancySeverePct(), false)).append(",");
        sql.append(utility.formatSQLText(value.getProcessTolerWarningDaysNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getProcessTolerSevereDaysNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getDefectFromDmnYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getTimeFrameTx(), false)).append(",");
        sql.append(utility.formatSQLText(value.getKanbanOvershipYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getAssignSignalNumbersYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getPpoIdTx(), false)).append(",");
        sql.append(utility.formatSQLText(value.getPoAckIdTx(), false)).append(",");
        sql.append(utility.formatSQLText(value.getPpoRespReqDays(), false)).append(",");
        sql.append(utility.formatSQLText(value.getPpoElementSetLvl(), false)).append(",");
        sql.append(utility.formatSQLText(value.getDpoIgnoreFulfillmentYn(), false)).append(",");
        sql.append(utility.formatSQLText(value.getAsnOutboundDateFormat(), false)).append(",");
        sql.append(utility.formatSQLText(value.getAutoGenDprDate(), false));
        sql.append(")");


        Debug.println(Debug.SQL, sql.toString() );
        return sql.toString();
    }

    /**
     * Specifies the select/from sub-clause, excluding the where clause
     * <br>NB: this overrides EzBuyerPrefsDaoImpl.java
    **/
    protected StringBuffer selectFrom() {
        // The column order here matches the insert column list and starts with the key; any where
        // clause is appended by the caller after the lock text.
        StringBuffer sfrom = new StringBuffer("select EZ_BUYER_PREFS_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_PACKING_LIST_BC_LEVEL_ID,PR_DPR_UPLOAD_ID,PR_DMN_UPLOAD_ID,SMI_CALC_METH_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SHIP_SCHED_RESP_DAYS_NO,SHIP_SCHED_RESP_HRS_NO,JIT_TOLERANCE_HRS_NO,JIT_TOLERANCE_MINS_NO,FIRST_Q_START_MONTH_NO,AUTO_REPLENISH_SIGNALS_YN,AUTO_REPLENISH_EMERGENCY_YN,AUTO_SEND_SIGNALS_YN,ALLOW_CANCEL_SIGNALS_YN,UNIQUE_SIGNALS_YN,SIGNAL_RETAIN_DAYS,KANBAN_ON_YN,PROBLEM_REPORT_ON_YN,INITIAL_DMN_ID_TX,INITIAL_DPR_ID_TX,INITIAL_PPAP_ID_TX,DMN_CONT_WINDOW_NO,DMN_CORR_WINDOW_NO,DPR_WINDOW_NO,DPR_QTY_VAR_PCT,DMN_CONT_RESP_REQ_CD,DMN_CORR_RESP_REQ_CD,DPR_RESP_REQ_CD,AUTO_GEN_DMN_CD,AUTO_GEN_DPR_CD,OVER_DPR_REASON_ID,UNDER_DPR_REASON_ID,EARLY_DPR_REASON_ID,LATE_DPR_REASON_ID,ABOVE_MAX_DPR_REASON_ID,BELOW_MIN_DPR_REASON_ID,BILL_DISCOUNT_ACCNT_NO_TX,EXTERNALLY_DEFINE_GTT_ROUTE_YN,PARTIALLY_UPDATE_GTT_STATUS_YN,GTT_ON_YN,CURRENT_WORK_ORDER_NO,DEFECT_TOLERANCE_WARNING_PCT,DEFECT_TOLERANCE_SEVERE_PCT,SCRAP_TOLERANCE_WARNING_PCT,SCRAP_TOLERANCE_SEVERE_PCT,SHIP_DISCREPANCY_WARNING_PCT,SHIP_DISCREPANCY_SEVERE_PCT,PROCESS_TOLER_WARNING_DAYS_NO,PROCESS_TOLER_SEVERE_DAYS_NO,DEFECT_FROM_DMN_YN,TIME_FRAME_TX,KANBAN_OVERSHIP_YN,ASSIGN_SIGNAL_NUMBERS_YN,PPO_ID_TX,PO_ACK_ID_TX,PPO_RESP_REQ_DAYS,PPO_ELEMENT_SET_LVL,DPO_IGNORE_FULFILLMENT_YN,ASN_OUTBOUND_DATE_FORMAT,AUTO_GEN_DPR_DATE");
        sfrom.append(" from EZ_BUYER_PREFS");
        // The text returned by getLockStrategy goes right after the table name, so it must be
        // valid SQL in that position, before any where clause the caller adds.
        sfrom.append(getLockStrategy() );
        return sfrom;
    }

    /**
     * Specifies the select/from sub-clause for a count query, excluding the where clause
     * <br>NB: this overrides EzBuyerPrefsDaoImpl.java
    **/
    protected StringBuffer selectCount() {
        // count('1') counts every row that the caller's where clause keeps, because the literal is
        // never null.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // The trailing space lets a caller append a where clause directly; unlike selectFrom, no
        // lock text is added to count queries.
        return sfrom.append("EZ_BUYER_PREFS ");
    }
}
