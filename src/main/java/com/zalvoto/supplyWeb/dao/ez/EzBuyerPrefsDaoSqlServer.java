/*
 * Persists and reads buyer preference rows in the EZ_BUYER_PREFS table on SQL Server by assembling
 * literal SQL text from an EzBuyerPrefsBean. An update goes through store, which fires a
 * pre-update event, builds the update text, executes it and fires a post-update event only when
 * exactly one row changed. An insert goes through create, which fires a pre-create event, builds
 * the insert text, reads back the database-generated key into the bean and then fires a
 * post-create event. Both paths turn SQL Server duplicate-key error codes into
 * ItemAlreadyExistsException and any other SQLException into SupplyWebSystemError, and they always
 * close their Statement. The SQL builders also stamp audit user and timestamp values onto the bean
 * itself, so the bean reflects what was written.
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
 * SQL Server flavour of the buyer preference DAO; the utility helper and the _alBatchSqlStrings
 * list it uses are not declared here, so they come from EzBuyerPrefsDaoImpl.
 */
public class EzBuyerPrefsDaoSqlServer extends EzBuyerPrefsDaoImpl {
	
	/**
	 * Package-private, so only code in com.zalvoto.supplyWeb.dao.ez can construct this DAO; the
	 * user is handed straight to the superclass.
	 */
	EzBuyerPrefsDaoSqlServer(User user) {
		super(user);		
	}

	/**
	 * Updates the row whose EZ_BUYER_PREFS_ID matches the bean and returns true only when exactly
	 * one row was affected; a count of zero (no row with that id) returns false and skips the
	 * post-update event.
	 */
	public boolean store(EzBuyerPrefsBean value, User user, Connection con ) throws	StaleDataError, ItemAlreadyExistsException {
		// Created before the try block so the catch block can still log whatever SQL text was
		// built when the failure happened.
		StringBuffer sql = new StringBuffer();
		Statement stmt =null;
		try {
			// The pre-update event runs before the SQL text is built, so listeners that change the
			// bean affect the values written.
			DaoEventRegistrar.firePreUpdateEvent(value,user,con);
			// buildUpdateSql also overwrites the bean's update user and update timestamp as a side
			// effect.
			sql.append(buildUpdateSql(value,user));
			Debug.println(Debug.SQL,sql.toString());
			stmt = con.createStatement();
			// A single-row match is the success test; for example, a count of 1 fires the
			// post-update event and returns true, while 0 falls through to return false.
			if (stmt.executeUpdate(sql.toString())==1) {
				// Post-update listeners receive the same connection, so they can take part in
				// whatever transaction the caller holds open on it.
				DaoEventRegistrar.firePostUpdateEvent(value,user,con);
				return true;			
			}
			return false;
		}
		catch (SQLException e) {
			// 2601 and 50000 both count as duplicate rows, whether raised by a unique index or by
			// a trigger, and the caller sees only ItemAlreadyExistsException with no message
			// number.
			if (getUniqueConstraintViolationCode()==e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();  	
			} 
			else {
				// Any other SQL failure is logged together with the full statement text before it
				// is wrapped as error 1000.
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);   	
			}
		}	
		finally {
			// Runs on success, false return and every exception path, so the statement never stays
			// open; the connection itself belongs to the caller and is left open.
			if (stmt!=null) utility.closeStatement(stmt);	
		}
	}
	
	/**
	 * Builds a full-row update that rewrites every non-key column from the bean, including the
	 * create columns, and keys the row on the bean's EZ_BUYER_PREFS_ID.
	 */
	protected String buildUpdateSql(EzBuyerPrefsBean value,User user) {
	   // The acting user's contact primary key is stamped as the updater before formatting, so the
	   // SQL and the bean carry the same value.
	   value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	   // The update timestamp is set on the bean first and then read back a few steps later
	   // through getUpdateTs.
	   value.setUpdateTs(EzDate.getCurrentDate());
	   // The first seven columns pass true to formatSQLText and have no separate comma appended
	   // between them, while CREATE_USER_ID and every later column pass false and are followed by
	   // an explicit comma append.
	   StringBuffer sql = new StringBuffer("update EZ_BUYER_PREFS set ");sql.append("EZ_BUYER_ID=");sql.append(utility.formatSQLText(value.getEzBuyerId(),true));sql.append("EZ_FACILITY_ID=");sql.append(utility.formatSQLText(value.getEzFacilityId(),true));sql.append("EZ_PACKING_LIST_BC_LEVEL_ID=");sql.append(utility.formatSQLText(value.getEzPackingListBcLevelId(),true));sql.append("PR_DPR_UPLOAD_ID=");sql.append(utility.formatSQLText(value.getPrDprUploadId(),true));sql.append("PR_DMN_UPLOAD_ID=");sql.append(utility.formatSQLText(value.getPrDmnUploadId(),true));sql.append("SMI_CALC_METH_ID=");sql.append(utility.formatSQLText(value.getSmiCalcMethId(),true));sql.append("IN_CURRENCY_ID=");sql.append(utility.formatSQLText(value.getInCurrencyId(),true));sql.append("CREATE_USER_ID=");sql.append(utility.formatSQLText(value.getCreateUserId(),false));
		sql.append(",");
   // CREATE_USER_ID and CREATE_TS are written back from the bean as they stand, so a bean whose
   // create fields were never loaded would overwrite the stored create values.
   sql.append("CREATE_TS=");sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
   // Reads back the value set at the top of this method, not any value the caller put on the bean.
   sql.append("UPDATE_USER_ID=");sql.append(utility.formatSQLText(value.getUpdateUserId(),false));
		sql.append(",");
   // Because EzDate.getCurrentDate is called when the SQL is built, the timestamp reflects build
   // time, not the moment the statement executes.
   sql.append("UPDATE_TS=");sql.append(utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
   sql.append("SHIP_SCHED_RESP_DAYS_NO=");sql.append(utility.formatSQLText(value.getShipSchedRespDaysNo(),false));
		sql.append(",");
   sql.append("SHIP_SCHED_RESP_HRS_NO=");sql.append(utility.formatSQLText(value.getShipSchedRespHrsNo(),false));
		sql.append(",");
   sql.append("JIT_TOLERANCE_HRS_NO=");sql.append(utility.formatSQLText(value.getJitToleranceHrsNo(),false));
		sql.append(",");
   sql.append("JIT_TOLERANCE_MINS_NO=");sql.append(utility.formatSQLText(value.getJitToleranceMinsNo(),false));
		sql.append(",");
   sql.append("FIRST_Q_START_MONTH_NO=");sql.append(utility.formatSQLText(value.getFirstQStartMonthNo(),false));
		sql.append(",");
   sql.append("AUTO_REPLENISH_SIGNALS_YN=");sql.append(utility.formatSQLText(value.getAutoReplenishSignalsYn(),false));
		sql.append(",");
   sql.append("AUTO_REPLENISH_EMERGENCY_YN=");sql.append(utility.formatSQLText(value.getAutoReplenishEmergencyYn(),false));
		sql.append(",");
   sql.append("AUTO_SEND_SIGNALS_YN=");sql.append(utility.formatSQLText(value.getAutoSendSignalsYn(),false));
		sql.append(",");
   sql.append("ALLOW_CANCEL_SIGNALS_YN=");sql.append(utility.formatSQLText(value.getAllowCancelSignalsYn(),false));
		sql.append(",");
   sql.append("UNIQUE_SIGNALS_YN=");sql.append(utility.formatSQLText(value.getUniqueSignalsYn(),false));
		sql.append(",");
   sql.append("SIGNAL_RETAIN_DAYS=");sql.append(utility.formatSQLText(value.getSignalRetainDays(),false));
		sql.append(",");
   sql.append("KANBAN_ON_YN=");sql.append(utility.formatSQLText(value.getKanbanOnYn(),false));
		sql.append(",");
   sql.append("PROBLEM_REPORT_ON_YN=");sql.append(utility.formatSQLText(value.getProblemReportOnYn(),false));
		sql.append(",");
   sql.append("INITIAL_DMN_ID_TX=");sql.append(utility.formatSQLText(value.getInitialDmnIdTx(),false));
		sql.append(",");
   sql.append("INITIAL_DPR_ID_TX=");sql.append(utility.formatSQLText(value.getInitialDprIdTx(),false));
		sql.append(",");
   sql.append("INITIAL_PPAP_ID_TX=");sql.append(utility.formatSQLText(value.getInitialPpapIdTx(),false));
		sql.append(",");
   sql.append("DMN_CONT_WINDOW_NO=");sql.append(utility.formatSQLText(value.getDmnContWindowNo(),false));
		sql.append(",");
   sql.append("DMN_CORR_WINDOW_NO=");sql.append(utility.formatSQLText(value.getDmnCorrWindowNo(),false));
		sql.append(",");
   sql.append("DPR_WINDOW_NO=");sql.append(utility.formatSQLText(value.getDprWindowNo(),false));
		sql.append(",");
   // Percentage, number and flag columns all go through the same formatSQLText call with false;
   // any type-specific quoting is left to that helper.
   sql.append("DPR_QTY_VAR_PCT=");sql.append(utility.formatSQLText(value.getDprQtyVarPct(),false));
		sql.append(",");
   sql.append("DMN_CONT_RESP_REQ_CD=");sql.append(utility.formatSQLText(value.getDmnContRespReqCd(),false));
		sql.append(",");
   sql.append("DMN_CORR_RESP_REQ_CD=");sql.append(utility.formatSQLText(value.getDmnCorrRespReqCd(),false));
		sql.append(",");
   sql.append("DPR_RESP_REQ_CD=");sql.append(utility.formatSQLText(value.getDprRespReqCd(),false));
		sql.append(",");
   sql.append("AUTO_GEN_DMN_CD=");sql.append(utility.formatSQLText(value.getAutoGenDmnCd(),false));
		sql.append(",");
   sql.append("AUTO_GEN_DPR_CD=");sql.append(utility.formatSQLText(value.getAutoGenDprCd(),false));
		sql.append(",");
   sql.append("OVER_DPR_REASON_ID=");sql.append(utility.formatSQLText(value.getOverDprReasonId(),false));
		sql.append(",");
   sql.append("UNDER_DPR_REASON_ID=");sql.append(utility.formatSQLText(value.getUnderDprReasonId(),false));
		sql.append(",");
   sql.append("EARLY_DPR_REASON_ID=");sql.append(utility.formatSQLText(value.getEarlyDprReasonId(),false));
		sql.append(",");
   sql.append("LATE_DPR_REASON_ID=");sql.append(utility.formatSQLText(value.getLateDprReasonId(),false));
		sql.append(",");
   sql.append("ABOVE_MAX_DPR_REASON_ID=");sql.append(utility.formatSQLText(value.getAboveMaxDprReasonId(),false));
		sql.append(",");
   sql.append("BELOW_MIN_DPR_REASON_ID=");sql.append(utility.formatSQLText(value.getBelowMinDprReasonId(),false));
		sql.append(",");
   sql.append("BILL_DISCOUNT_ACCNT_NO_TX=");sql.append(utility.formatSQLText(value.getBillDiscountAccntNoTx(),false));
		sql.append(",");
   sql.append("EXTERNALLY_DEFINE_GTT_ROUTE_YN=");sql.append(utility.formatSQLText(value.getExternallyDefineGttRouteYn(),false));
		sql.append(",");
   sql.append("PARTIALLY_UPDATE_GTT_STATUS_YN=");sql.append(utility.formatSQLText(value.getPartiallyUpdateGttStatusYn(),false));
		sql.append(",");
   sql.append("GTT_ON_YN=");sql.append(utility.formatSQLText(value.getGttOnYn(),false));
		sql.append(",");
   sql.append("CURRENT_WORK_ORDER_NO=");sql.append(utility.formatSQLText(value.getCurrentWorkOrderNo(),false));
		sql.append(",");
   sql.append("DEFECT_TOLERANCE_WARNING_PCT=");sql.append(utility.formatSQLText(value.getDefectToleranceWarningPct(),false));
		sql.append(",");
   sql.append("DEFECT_TOLERANCE_SEVERE_PCT=");sql.append(utility.formatSQLText(value.getDefectToleranceSeverePct(),false));
		sql.append(",");
   sql.append("SCRAP_TOLERANCE_WARNING_PCT=");sql.append(utility.formatSQLText(value.getScrapToleranceWarningPct(),false));
		sql.append(",");
   sql.append("SCRAP_TOLERANCE_SEVERE_PCT=");sql.append(utility.formatSQLText(value.getScrapToleranceSeverePct(),false));
		sql.append(",");
   sql.append("SHIP_DISCREPANCY_WARNING_PCT=");sql.append(utility.formatSQLText(value.getShipDiscrepancyWarningPct(),false));
		sql.append(",");
   sql.append("SHIP_DISCREPANCY_SEVERE_PCT=");sql.append(utility.formatSQLText(value.getShipDiscrepancySeverePct(),false));
		sql.append(",");
   sql.append("PROCESS_TOLER_WARNING_DAYS_NO=");sql.append(utility.formatSQLText(value.getProcessTolerWarningDaysNo(),false));
		sql.append(",");
   sql.append("PROCESS_TOLER_SEVERE_DAYS_NO=");sql.append(utility.formatSQLText(value.getProcessTolerSevereDaysNo(),false));
		sql.append(",");
   sql.append("DEFECT_FROM_DMN_YN=");sql.append(utility.formatSQLText(value.getDefectFromDmnYn(),false));
		sql.append(",");
   sql.append("TIME_FRAME_TX=");sql.append(utility.formatSQLText(value.getTimeFrameTx(),false));
		sql.append(",");
   sql.append("KANBAN_OVERSHIP_YN=");sql.append(utility.formatSQLText(value.getKanbanOvershipYn(),false));
		sql.append(",");
   sql.append("ASSIGN_SIGNAL_NUMBERS_YN=");sql.append(utility.formatSQLText(value.getAssignSignalNumbersYn(),false));
		sql.append(",");
   sql.append("PPO_ID_TX=");sql.append(utility.formatSQLText(value.getPpoIdTx(),false));
		sql.append(",");
   sql.append("PO_ACK_ID_TX=");sql.append(utility.formatSQLText(value.getPoAckIdTx(),false));
		sql.append(",");
   sql.append("PPO_RESP_REQ_DAYS=");sql.append(utility.formatSQLText(value.getPpoRespReqDays(),false));
		sql.append(",");
   sql.append("PPO_ELEMENT_SET_LVL=");sql.append(utility.formatSQLText(value.getPpoElementSetLvl(),false));
		sql.append(",");
   sql.append("DPO_IGNORE_FULFILLMENT_YN=");sql.append(utility.formatSQLText(value.getDpoIgnoreFulfillmentYn(),false));
		sql.append(",");
   sql.append("ASN_OUTBOUND_DATE_FORMAT=");sql.append(utility.formatSQLText(value.getAsnOutboundDateFormat(),false));
		sql.append(",");
   // Last column in the SET list, so no comma follows it before the WHERE clause.
   sql.append("AUTO_GEN_DPR_DATE=");sql.append(utility.formatSQLText(value.getAutoGenDprDate(),false));

		// The WHERE clause limits the update to a single primary key, which is what lets store
		// treat an affected count of one as success.
		sql.append(" where ");
		sql.append("EZ_BUYER_PREFS_ID=");
		// The key is appended as is, without formatSQLText, so it is rendered through the
		// StringBuffer append overload for its type.
		sql.append(value.getEzBuyerPrefsId());
		// The statement is logged here and again in store, so one update shows up twice in the SQL
		// debug output.
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString(); 			
	}	
	
	
	/**
		* executeBatch
		* @param stmt
		* @throws ItemAlreadyExistsException
		* @throws SQLException
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		// Runs every statement queued on stmt as one batch and logs how many update counts came
		// back; the connection argument is not used here.
		try {
				// One entry is returned per statement in the batch, so the logged length equals
				// the number of statements executed.
				int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO,"Batch Execute processed "+size.length+" statements");
		}
		catch (BatchUpdateException e){
			// When the driver stops at the first failure, this array holds counts only for the
			// statements that succeeded before it.
			int[] processed = e.getUpdateCounts();
			// The count array's length doubles as the index of the failing statement in
			// _alBatchSqlStrings; for example, two successful statements give length 2, and get(2)
			// is the third statement, the one that failed.
			Debug.println(Debug.ERROR,"batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			Debug.println(Debug.ERROR,"BatchUpdateException while running batch on EZ_BUYER_PREFS: "+ e.getMessage());
			// A batch failure is always reported as error 1000, even if it was caused by a
			// duplicate key.
			throw new SupplyWebSystemError(1000,e);   	
		}			
	}	
	
	/**
	 * Inserts a new row and returns the identity value the database generated, which is also
	 * stored on the bean through setPk.
	 */
	public long create(EzBuyerPrefsBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// The -1 start value is replaced once the key is read; every failure path throws, so the
		// caller never receives -1 from an exception.
		long lRc =-1;
		StringBuffer sql = new StringBuffer(); 
		Statement stmt = null;
		try {

			// The statement is opened before the pre-create event fires, so it already exists if a
			// listener throws and is closed by the finally block.
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value,user,con);
			// buildInsertSql stamps create and update user and timestamp values onto the bean
			// before producing the text.
			sql.append(buildInsertSql(value, user));				
			// RETURN_GENERATED_KEYS asks the driver to expose the identity column value produced
			// by this insert.
			stmt.executeUpdate(sql.toString(),Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = stmt.getGeneratedKeys();
			// Moves to the single generated-key row; column 1 of that row is the new primary key.
			rs.next();
			lRc = utility.getlong(1,rs);
			// The key is set on the bean before the post-create event fires, so listeners can use
			// the new row's id.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value,user,con);
		}
		catch (SQLException e) {
			// Same duplicate-key test as store, but this path raises ItemAlreadyExistsException
			// with message number 122.
			if (getUniqueConstraintViolationCode()==e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);  	
			} 
			else {
				// Non-duplicate failures log the insert text, which may be empty if the pre-create
				// event threw before the SQL was built.
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);   	
			}
		}	
		finally {
			// The statement is closed whether the insert succeeds or fails; the connection stays
			// open for the caller.
			if (stmt!=null) utility.closeStatement(stmt);
		}
		// Reached only on success, so the value returned here is the generated key.
		return lRc;
	}
	
		/**
		 * Unique Constraint Violation Code
		 * 
		*/
	protected int getUniqueConstraintViolationCode() {
		// 2601 is the SQL Server error number for inserting a duplicate key into a unique index;
		// store and create compare SQLException.getErrorCode against it.
		return 2601;
	}
    
	// Error code raised by a SQL Server trigger that rejects duplicate rows.
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		// 50000 is the number SQL Server assigns when RAISERROR is given a message string instead
		// of a message id, so any such string-raised error is treated as a duplicate row.
		return 50000;
	}    
	
	
	/**
	 * Builds an insert for every column except EZ_BUYER_PREFS_ID, which is left for the database
	 * to generate and is read back by create.
	 */
	protected String buildInsertSql(EzBuyerPrefsBean value,User user) {
	   // All four audit fields are set on the bean before the text is built, so after an insert
	   // the bean matches what was written.
	   value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	   value.setCreateTs(EzDate.getCurrentDate());
	   value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	   // Create and update timestamps come from two separate EzDate.getCurrentDate calls, so they
	   // may differ slightly.
	   value.setUpdateTs(EzDate.getCurrentDate());
	   // The column list and values must stay in the same order; the first seven values pass true
	   // to formatSQLText with no separate comma, and the user key is appended raw as the eighth
	   // value.
	   StringBuffer sql = new StringBuffer("insert into EZ_BUYER_PREFS (EZ_BUYER_ID,EZ_FACILITY_ID,EZ_PACKING_LIST_BC_LEVEL_ID,PR_DPR_UPLOAD_ID,PR_DMN_UPLOAD_ID,SMI_CALC_METH_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SHIP_SCHED_RESP_DAYS_NO,SHIP_SCHED_RESP_HRS_NO,JIT_TOLERANCE_HRS_NO,JIT_TOLERANCE_MINS_NO,FIRST_Q_START_MONTH_NO,AUTO_REPLENISH_SIGNALS_YN,AUTO_REPLENISH_EMERGENCY_YN,AUTO_SEND_SIGNALS_YN,ALLOW_CANCEL_SIGNALS_YN,UNIQUE_SIGNALS_YN,SIGNAL_RETAIN_DAYS,KANBAN_ON_YN,PROBLEM_REPORT_ON_YN,INITIAL_DMN_ID_TX,INITIAL_DPR_ID_TX,INITIAL_PPAP_ID_TX,DMN_CONT_WINDOW_NO,DMN_CORR_WINDOW_NO,DPR_WINDOW_NO,DPR_QTY_VAR_PCT,DMN_CONT_RESP_REQ_CD,DMN_CORR_RESP_REQ_CD,DPR_RESP_REQ_CD,AUTO_GEN_DMN_CD,AUTO_GEN_DPR_CD,OVER_DPR_REASON_ID,UNDER_DPR_REASON_ID,EARLY_DPR_REASON_ID,LATE_DPR_REASON_ID,ABOVE_MAX_DPR_REASON_ID,BELOW_MIN_DPR_REASON_ID,BILL_DISCOUNT_ACCNT_NO_TX,EXTERNALLY_DEFINE_GTT_ROUTE_YN,PARTIALLY_UPDATE_GTT_STATUS_YN,GTT_ON_YN,CURRENT_WORK_ORDER_NO,DEFECT_TOLERANCE_WARNING_PCT,DEFECT_TOLERANCE_SEVERE_PCT,SCRAP_TOLERANCE_WARNING_PCT,SCRAP_TOLERANCE_SEVERE_PCT,SHIP_DISCREPANCY_WARNING_PCT,SHIP_DISCREPANCY_SEVERE_PCT,PROCESS_TOLER_WARNING_DAYS_NO,PROCESS_TOLER_SEVERE_DAYS_NO,DEFECT_FROM_DMN_YN,TIME_FRAME_TX,KANBAN_OVERSHIP_YN,ASSIGN_SIGNAL_NUMBERS_YN,PPO_ID_TX,PO_ACK_ID_TX,PPO_RESP_REQ_DAYS,PPO_ELEMENT_SET_LVL,DPO_IGNORE_FULFILLMENT_YN,ASN_OUTBOUND_DATE_FORMAT,AUTO_GEN_DPR_DATE) values (");sql.append(utility.formatSQLText(value.getEzBuyerId(),true));sql.append(utility.formatSQLText(value.getEzFacilityId(),true));sql.append(utility.formatSQLText(value.getEzPackingListBcLevelId(),true));sql.append(utility.formatSQLText(value.getPrDprUploadId(),true));sql.append(utility.formatSQLText(value.getPrDmnUploadId(),true));sql.append(utility.formatSQLText(value.getSmiCalcMethId(),true));sql.append(utility.formatSQLText(value.getInCurrencyId(),true));sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
   // CREATE_TS is read back from the bean right after being set above, so it holds this insert's
   // build time.
   sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
   // UPDATE_USER_ID is taken again from the acting user rather than from the bean field set
   // earlier, though both hold the same key.
   sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
   // UPDATE_TS is read from the bean, which was stamped at the start of this method.
   sql.append(utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getShipSchedRespDaysNo(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getShipSchedRespHrsNo(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getJitToleranceHrsNo(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getJitToleranceMinsNo(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getFirstQStartMonthNo(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getAutoReplenishSignalsYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getAutoReplenishEmergencyYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getAutoSendSignalsYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getAllowCancelSignalsYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getUniqueSignalsYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getSignalRetainDays(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getKanbanOnYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getProblemReportOnYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getInitialDmnIdTx(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getInitialDprIdTx(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getInitialPpapIdTx(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getDmnContWindowNo(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getDmnCorrWindowNo(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getDprWindowNo(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getDprQtyVarPct(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getDmnContRespReqCd(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getDmnCorrRespReqCd(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getDprRespReqCd(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getAutoGenDmnCd(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getAutoGenDprCd(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getOverDprReasonId(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getUnderDprReasonId(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getEarlyDprReasonId(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getLateDprReasonId(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getAboveMaxDprReasonId(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getBelowMinDprReasonId(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getBillDiscountAccntNoTx(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getExternallyDefineGttRouteYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getPartiallyUpdateGttStatusYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getGttOnYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getCurrentWorkOrderNo(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getDefectToleranceWarningPct(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getDefectToleranceSeverePct(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getScrapToleranceWarningPct(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getScrapToleranceSeverePct(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getShipDiscrepancyWarningPct(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getShipDiscrepancySeverePct(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getProcessTolerWarningDaysNo(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getProcessTolerSevereDaysNo(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getDefectFromDmnYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getTimeFrameTx(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getKanbanOvershipYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getAssignSignalNumbersYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getPpoIdTx(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getPoAckIdTx(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getPpoRespReqDays(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getPpoElementSetLvl(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getDpoIgnoreFulfillmentYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getAsnOutboundDateFormat(),false));
		sql.append(",");
   // The last value closes the list with no trailing comma, matching AUTO_GEN_DPR_DATE as the last
   // listed column.
   sql.append(utility.formatSQLText(value.getAutoGenDprDate(),false));

		// Closes the VALUES list; a count mismatch between the columns and the values would make
		// SQL Server reject the insert.
		sql.append(")");
		// Logged before returning, so the exact text can be matched against any later
		// SQLException.
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString(); 			
	}	
	
	/**
		* builds the insert statement for a child row
		* @param value
		* @param user
		* @return
	 */
	protected String buildInsertChildOfSql(EzBuyerPrefsBean value,User user) {
	   // Produces the same column list, value order and audit stamping as buildInsertSql; as
	   // written, the text it returns is identical for the same bean and user.
	   value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	   value.setCreateTs(EzDate.getCurrentDate());
	   value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	   value.setUpdateTs(EzDate.getCurrentDate());
	   // Any column added to the table has to be added here as well as in buildInsertSql and
	   // buildUpdateSql, keeping the column names and values aligned.
	   StringBuffer sql = new StringBuffer("insert into EZ_BUYER_PREFS (EZ_BUYER_ID,EZ_FACILITY_ID,EZ_PACKING_LIST_BC_LEVEL_ID,PR_DPR_UPLOAD_ID,PR_DMN_UPLOAD_ID,SMI_CALC_METH_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SHIP_SCHED_RESP_DAYS_NO,SHIP_SCHED_RESP_HRS_NO,JIT_TOLERANCE_HRS_NO,JIT_TOLERANCE_MINS_NO,FIRST_Q_START_MONTH_NO,AUTO_REPLENISH_SIGNALS_YN,AUTO_REPLENISH_EMERGENCY_YN,AUTO_SEND_SIGNALS_YN,ALLOW_CANCEL_SIGNALS_YN,UNIQUE_SIGNALS_YN,SIGNAL_RETAIN_DAYS,KANBAN_ON_YN,PROBLEM_REPORT_ON_YN,INITIAL_DMN_ID_TX,INITIAL_DPR_ID_TX,INITIAL_PPAP_ID_TX,DMN_CONT_WINDOW_NO,DMN_CORR_WINDOW_NO,DPR_WINDOW_NO,DPR_QTY_VAR_PCT,DMN_CONT_RESP_REQ_CD,DMN_CORR_RESP_REQ_CD,DPR_RESP_REQ_CD,AUTO_GEN_DMN_CD,AUTO_GEN_DPR_CD,OVER_DPR_REASON_ID,UNDER_DPR_REASON_ID,EARLY_DPR_REASON_ID,LATE_DPR_REASON_ID,ABOVE_MAX_DPR_REASON_ID,BELOW_MIN_DPR_REASON_ID,BILL_DISCOUNT_ACCNT_NO_TX,EXTERNALLY_DEFINE_GTT_ROUTE_YN,PARTIALLY_UPDATE_GTT_STATUS_YN,GTT_ON_YN,CURRENT_WORK_ORDER_NO,DEFECT_TOLERANCE_WARNING_PCT,DEFECT_TOLERANCE_SEVERE_PCT,SCRAP_TOLERANCE_WARNING_PCT,SCRAP_TOLERANCE_SEVERE_PCT,SHIP_DISCREPANCY_WARNING_PCT,SHIP_DISCREPANCY_SEVERE_PCT,PROCESS_TOLER_WARNING_DAYS_NO,PROCESS_TOLER_SEVERE_DAYS_NO,DEFECT_FROM_DMN_YN,TIME_FRAME_TX,KANBAN_OVERSHIP_YN,ASSIGN_SIGNAL_NUMBERS_YN,PPO_ID_TX,PO_ACK_ID_TX,PPO_RESP_REQ_DAYS,PPO_ELEMENT_SET_LVL,DPO_IGNORE_FULFILLMENT_YN,ASN_OUTBOUND_DATE_FORMAT,AUTO_GEN_DPR_DATE) values (");sql.append(utility.formatSQLText(value.getEzBuyerId(),true));sql.append(utility.formatSQLText(value.getEzFacilityId(),true));sql.append(utility.formatSQLText(value.getEzPackingListBcLevelId(),true));sql.append(utility.formatSQLText(value.getPrDprUploadId(),true));sql.append(utility.formatSQLText(value.getPrDmnUploadId(),true));sql.append(utility.formatSQLText(value.getSmiCalcMethId(),true));sql.append(utility.formatSQLText(value.getInCurrencyId(),true));sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
   // Audit values follow the same pattern as buildInsertSql: the creator key is taken from the
   // user and the timestamps come from the bean.
   sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
   sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
   sql.append(utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getShipSchedRespDaysNo(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getShipSchedRespHrsNo(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getJitToleranceHrsNo(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getJitToleranceMinsNo(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getFirstQStartMonthNo(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getAutoReplenishSignalsYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getAutoReplenishEmergencyYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getAutoSendSignalsYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getAllowCancelSignalsYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getUniqueSignalsYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getSignalRetainDays(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getKanbanOnYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getProblemReportOnYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getInitialDmnIdTx(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getInitialDprIdTx(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getInitialPpapIdTx(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getDmnContWindowNo(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getDmnCorrWindowNo(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getDprWindowNo(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getDprQtyVarPct(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getDmnContRespReqCd(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getDmnCorrRespReqCd(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getDprRespReqCd(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getAutoGenDmnCd(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getAutoGenDprCd(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getOverDprReasonId(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getUnderDprReasonId(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getEarlyDprReasonId(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getLateDprReasonId(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getAboveMaxDprReasonId(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getBelowMinDprReasonId(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getBillDiscountAccntNoTx(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getExternallyDefineGttRouteYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getPartiallyUpdateGttStatusYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getGttOnYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getCurrentWorkOrderNo(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getDefectToleranceWarningPct(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getDefectToleranceSeverePct(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getScrapToleranceWarningPct(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getScrapToleranceSeverePct(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getShipDiscrepancyWarningPct(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getShipDiscrepancySeverePct(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getProcessTolerWarningDaysNo(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getProcessTolerSevereDaysNo(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getDefectFromDmnYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getTimeFrameTx(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getKanbanOvershipYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getAssignSignalNumbersYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getPpoIdTx(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getPoAckIdTx(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getPpoRespReqDays(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getPpoElementSetLvl(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getDpoIgnoreFulfillmentYn(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getAsnOutboundDateFormat(),false));
		sql.append(",");
   sql.append(utility.formatSQLText(value.getAutoGenDprDate(),false));

		// Closes the VALUES list in the same way as buildInsertSql.
		sql.append(")");
		// Logged at SQL level so child inserts appear in the same trace as ordinary inserts.
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();		
	}			
	
	/**
	 * Text appended right after the table name in selectFrom; returning two spaces adds no table
	 * hint, so reads take no extra lock from here.
	 */
	public String getLockStrategy() {
		return "  ";
	}	
	/**
	 * Returns a StringBuffer rather than a String so callers can append WHERE or ORDER BY clauses
	 * to the same buffer.
	 */
	protected StringBuffer selectFrom() {
		// Column order starts with the primary key, then matches the insert list; anything that
		// reads result columns by position depends on this order.
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_PREFS_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_PACKING_LIST_BC_LEVEL_ID,PR_DPR_UPLOAD_ID,PR_DMN_UPLOAD_ID,SMI_CALC_METH_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SHIP_SCHED_RESP_DAYS_NO,SHIP_SCHED_RESP_HRS_NO,JIT_TOLERANCE_HRS_NO,JIT_TOLERANCE_MINS_NO,FIRST_Q_START_MONTH_NO,AUTO_REPLENISH_SIGNALS_YN,AUTO_REPLENISH_EMERGENCY_YN,AUTO_SEND_SIGNALS_YN,ALLOW_CANCEL_SIGNALS_YN,UNIQUE_SIGNALS_YN,SIGNAL_RETAIN_DAYS,KANBAN_ON_YN,PROBLEM_REPORT_ON_YN,INITIAL_DMN_ID_TX,INITIAL_DPR_ID_TX,INITIAL_PPAP_ID_TX,DMN_CONT_WINDOW_NO,DMN_CORR_WINDOW_NO,DPR_WINDOW_NO,DPR_QTY_VAR_PCT,DMN_CONT_RESP_REQ_CD,DMN_CORR_RESP_REQ_CD,DPR_RESP_REQ_CD,AUTO_GEN_DMN_CD,AUTO_GEN_DPR_CD,OVER_DPR_REASON_ID,UNDER_DPR_REASON_ID,EARLY_DPR_REASON_ID,LATE_DPR_REASON_ID,ABOVE_MAX_DPR_REASON_ID,BELOW_MIN_DPR_REASON_ID,BILL_DISCOUNT_ACCNT_NO_TX,EXTERNALLY_DEFINE_GTT_ROUTE_YN,PARTIALLY_UPDATE_GTT_STATUS_YN,GTT_ON_YN,CURRENT_WORK_ORDER_NO,DEFECT_TOLERANCE_WARNING_PCT,DEFECT_TOLERANCE_SEVERE_PCT,SCRAP_TOLERANCE_WARNING_PCT,SCRAP_TOLERANCE_SEVERE_PCT,SHIP_DISCREPANCY_WARNING_PCT,SHIP_DISCREPANCY_SEVERE_PCT,PROCESS_TOLER_WARNING_DAYS_NO,PROCESS_TOLER_SEVERE_DAYS_NO,DEFECT_FROM_DMN_YN,TIME_FRAME_TX,KANBAN_OVERSHIP_YN,ASSIGN_SIGNAL_NUMBERS_YN,PPO_ID_TX,PO_ACK_ID_TX,PPO_RESP_REQ_DAYS,PPO_ELEMENT_SET_LVL,DPO_IGNORE_FULFILLMENT_YN,ASN_OUTBOUND_DATE_FORMAT,AUTO_GEN_DPR_DATE");
 sfrom.append(" from EZ_BUYER_PREFS");
		// The lock strategy goes after the table name, where SQL Server expects a table hint.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	/**
	 * Starts a row-count query; callers append any filter to the returned buffer.
	 */
	protected StringBuffer selectCount() {
		// Counting a constant literal counts every row, whatever nulls the columns hold.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
 
		// The table name is padded with spaces on both sides so appended conditions and the FROM
		// keyword stay separated.
		return sfrom.append(" EZ_BUYER_PREFS ");
	}	

}
