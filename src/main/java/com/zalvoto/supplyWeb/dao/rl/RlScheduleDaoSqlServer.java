/*
 * Saves RlScheduleBean values as RL_SCHEDULE rows on SQL Server and reads them back by building
 * literal INSERT, UPDATE, SELECT and COUNT text, which runs on a Connection the caller supplies.
 * create and store follow the same order: assign a flex field value code when flex fields are
 * present, fire the pre event, stamp the audit fields and build the SQL, execute it, write the
 * flex field values, then fire the post event. Both recognise a duplicate key by comparing the
 * driver error code with the two overridable getters and report it as ItemAlreadyExistsException.
 * Every other SQLException is logged with the statement text and wrapped in SupplyWebSystemError.
 * The select builders return buffers so callers can append their own clauses.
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
 * Used to create, find and update RlScheduleBean objects to
 * and from a Sql Server datastore.
 */
public class RlScheduleDaoSqlServer extends RlScheduleDaoCustomImpl {

	/**
     * Update the persisted copy of value.
     * A value is stored by setting its identification property and all of its
     * other properties then calling this method.
     * Any previously retrieved value is identified by its primary key.
     *
     * @param value is the value to store
     * @param user is the user performing this operation.
     * @param con is the JDBC transaction to enroll this value's store operation.
     * @return true if exactly one row was updated, false otherwise.
     * @exception StaleDataError is declared for stale data detection.
     * @exception ItemAlreadyExistsException is thrown if a constraint would have been violated,
     * such as storing a value that has a natural key and a value with that natral key already exists
     * in the database
     */
    public boolean store (RlScheduleBean value, User user, Connection con) throws StaleDataError,
                                                                           ItemAlreadyExistsException {
        //generate flex field value code if none is set yet and flex fields are supplied
        if (value.getFfValueCd() == null &&
            value.getFlexFields() != null) {
            // A code is drawn only when the bean has none, so a bean that already carries one
            // keeps it across repeated stores. The call sits before the pre-update event, so
            // listeners already see the new code.
            long pk = getNextFfValueCode(user,con);
            // Setting the code on the bean is what makes buildUpdateSql write it into FF_VALUE_CD.
            value.setFfValueCd(new Long(pk));
        }
        // Declared outside the try so the catch block can log the statement text. On a failure
        // before the SQL is built it logs an empty string.
        StringBuffer sb = new StringBuffer();
        Statement st = null;
        try {
	    	// Fired before the SQL is built, so the statement reflects the bean as it stands after
	    	// the pre-update listeners have run.
	    	DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            // buildUpdateSql also stamps UPDATE_USER_ID and UPDATE_TS on the bean. Those changes
            // stay on the bean even when the update later fails or matches no row.
            sb.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sb.toString());
            st =   con.createStatement();
            // The returned count is the number of rows the WHERE clause on RL_SCHEDULE_ID matched.
            int rc = st.executeUpdate(sb.toString());
            // Flex values and the post-update event happen only for a single matched row. With 0
            // rows, for example an RL_SCHEDULE_ID not in the table, the method returns false and
            // does neither. The update statement is not undone here.
            if (rc == 1) {
                createFfValues(value, user, con);
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            } else
                return false;
        } catch (SQLException e) {
            // Either code, 2601 from the driver or 50000 from a trigger, becomes
            // ItemAlreadyExistsException. Any error a trigger raises with 50000 is reported this
            // way, whatever its message.
            if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
                getUniqueConstraintViolationCodeSQLServerTrigger()== e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            } else {
                Debug.println(Debug.ERROR,
                              "SQLException=" + e.getMessage() + ". stmt=" +
                              sb.toString());
                // SupplyWebSystemError is not in the throws clause, so it must be unchecked.
                // Callers that only catch the declared exceptions let it pass upward.
                throw new SupplyWebSystemError(1000,
                                               e);
            }
        } finally {
            // Runs on success, on a false return and on every exception, so the statement is
            // always handed to utility.closeStatement once it was created.
            if (st != null) {
                utility.closeStatement(st);
            }

        }

    }

     /**
      * Build the store (UPDATE sql stmt) SQL stmt based on supplied bean.
      */
   protected String buildUpdateSql (RlScheduleBean value,
                                            User user) {
        // Audit fields are set on the caller's bean first, so the UPDATE_USER_ID and UPDATE_TS
        // values appended below are the ones just stamped.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // Values are written into the text as literals rather than bound as parameters, so every
        // value depends on how utility.formatSQLText renders it.
        StringBuffer sb = new StringBuffer("update RL_SCHEDULE set ");
        sb.append("RL_DEMAND_ID=");
        // The first five columns pass true and have no comma appended after them, unlike every
        // later column. The separator after each of them therefore depends on what formatSQLText
        // returns for that flag.
        sb.append(utility.formatSQLText(value.getRlDemandId(), true));
        sb.append("GW_DOCUMENT_TYPE_ID=");
        sb.append(utility.formatSQLText(value.getGwDocumentTypeId(), true));
        sb.append("EZ_ORDER_MEASURE_TYPE_ID=");
        sb.append(utility.formatSQLText(value.getEzOrderMeasureTypeId(), true));
        sb.append("EZ_NOTE_ID=");
        sb.append(utility.formatSQLText(value.getEzNoteId(), true));
        sb.append("EZ_TIME_ZONE_ID=");
        sb.append(utility.formatSQLText(value.getEzTimeZoneId(), true));
        // CREATE_USER_ID and CREATE_TS are rewritten from whatever the bean holds. A bean stored
        // without its original audit values would overwrite them in the row.
        sb.append("CREATE_USER_ID=");
        sb.append(utility.formatSQLText(value.getCreateUserId(), false));
       sb.append(",");
        sb.append("CREATE_TS=");
        sb.append(utility.formatSQLText(value.getCreateTs(), false));
       sb.append(",");
        sb.append("UPDATE_USER_ID=");
        sb.append(utility.formatSQLText(value.getUpdateUserId(), false));
       sb.append(",");
        sb.append("UPDATE_TS=");
        sb.append(utility.formatSQLText(value.getUpdateTs(), false));
       sb.append(",");
        sb.append("GENERATION_TS=");
        sb.append(utility.formatSQLText(value.getGenerationTs(), false));
       sb.append(",");
        sb.append("PUBLISH_TS=");
        sb.append(utility.formatSQLText(value.getPublishTs(), false));
       sb.append(",");
        sb.append("SHIP_DELIVERY_CD=");
        sb.append(utility.formatSQLText(value.getShipDeliveryCd(), false));
       sb.append(",");
        sb.append("PART_RELEASE_STATUS_CD=");
        sb.append(utility.formatSQLText(value.getPartReleaseStatusCd(), false));
       sb.append(",");
        sb.append("BUYER_MAT_QTY=");
        sb.append(utility.formatSQLText(value.getBuyerMatQty(), false));
       sb.append(",");
        sb.append("BUYER_FAB_QTY=");
        sb.append(utility.formatSQLText(value.getBuyerFabQty(), false));
       sb.append(",");
        sb.append("BUYER_MAT_START_DT=");
        sb.append(utility.formatSQLText(value.getBuyerMatStartDt(), false));
       sb.append(",");
        sb.append("BUYER_FAB_START_DT=");
        sb.append(utility.formatSQLText(value.getBuyerFabStartDt(), false));
       sb.append(",");
        sb.append("TEST_YN=");
        sb.append(utility.formatSQLText(value.getTestYn(), false));
       sb.append(",");
        sb.append("RELEASE_NO_TX=");
        sb.append(utility.formatSQLText(value.getReleaseNoTx(), false));
       sb.append(",");
        sb.append("PO_NO_TX=");
        sb.append(utility.formatSQLText(value.getPoNoTx(), false));
       sb.append(",");
        sb.append("PO_LINE_NO_TX=");
        sb.append(utility.formatSQLText(value.getPoLineNoTx(), false));
       sb.append(",");
        sb.append("DOCK_TX=");
        sb.append(utility.formatSQLText(value.getDockTx(), false));
       sb.append(",");
        sb.append("MODEL_YEAR_TX=");
        sb.append(utility.formatSQLText(value.getModelYearTx(), false));
       sb.append(",");
        sb.append("ENG_LEVEL_TX=");
        sb.append(utility.formatSQLText(value.getEngLevelTx(), false));
       sb.append(",");
        sb.append("CONTACT_NAME_TX=");
        sb.append(utility.formatSQLText(value.getContactNameTx(), false));
       sb.append(",");
        sb.append("CONTACT_PHONE_TX=");
        sb.append(utility.formatSQLText(value.getContactPhoneTx(), false));
       sb.append(",");
        sb.append("CONTACT_FAX_TX=");
        sb.append(utility.formatSQLText(value.getContactFaxTx(), false));
       sb.append(",");
        sb.append("CONTACT_EMAIL_TX=");
        sb.append(utility.formatSQLText(value.getContactEmailTx(), false));
       sb.append(",");
        sb.append("BUYER_CUM_PRIOR_NO=");
        sb.append(utility.formatSQLText(value.getBuyerCumPriorNo(), false));
       sb.append(",");
        sb.append("BUYER_CUM_YTD_NO=");
        sb.append(utility.formatSQLText(value.getBuyerCumYtdNo(), false));
       sb.append(",");
        sb.append("BUYER_CUM_START_DT=");
        sb.append(utility.formatSQLText(value.getBuyerCumStartDt(), false));
       sb.append(",");
        sb.append("BUYER_LAST_SHIPPER_ID_TX=");
        sb.append(utility.formatSQLText(value.getBuyerLastShipperIdTx(), false));
       sb.append(",");
        sb.append("BUYER_LAST_SHIP_QTY=");
        sb.append(utility.formatSQLText(value.getBuyerLastShipQty(), false));
       sb.append(",");
        sb.append("BUYER_LAST_SHIP_TS=");
        sb.append(utility.formatSQLText(value.getBuyerLastShipTs(), false));
       sb.append(",");
        // Holds the code store may have just generated. A null here with flex fields present never
        // happens, because store fills it first.
        sb.append("FF_VALUE_CD=");
        sb.append(utility.formatSQLText(value.getFfValueCd(), false));
       sb.append(",");
        sb.append("VIEWED_YN=");
        sb.append(utility.formatSQLText(value.getViewedYn(), false));
       sb.append(",");
        sb.append("RL_SCHEDULE_STATUS=");
        sb.append(utility.formatSQLText(value.getRlScheduleStatus(), false));
       sb.append(",");
        sb.append("CUM_SHIPPED_YTD_NO=");
        sb.append(utility.formatSQLText(value.getCumShippedYtdNo(), false));
       // Only the primary key selects the row. No other column is compared, so the update applies
       // to whatever the row currently holds.
       sb.append(" where ");
        sb.append("RL_SCHEDULE_ID=");
        // The id is appended as it is, without formatSQLText, unlike every value in the SET list.
        sb.append(value.getRlScheduleId());
        // The statement is logged here and logged again by store before it runs.
        Debug.println(Debug.SQL, sb.toString());
        return sb.toString();
    }

    /**
     * Runs the statements already added to pstatement as one batch. Any SQLException other than
     * BatchUpdateException propagates to the caller unchanged.
     */
    protected void executeBatch(Connection con, Statement pstatement) throws ItemAlreadyExistsException, SQLException {
    	try{
			// The array holds one update count per statement the driver processed.
			int[] count = pstatement.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + count.length + " statements");
		} catch ( BatchUpdateException e){
			// the number of update counts points at the statement that failed
    		int[] processed = e.getUpdateCounts();			
    		// Statements that succeeded before the failure each leave one count. If 3 statements
    		// succeeded, processed.length is 3 and index 3 picks the fourth SQL string, the one
    		// that failed. The index into _alBatchSqlStrings assumes that list holds the batch SQL
    		// in the order it was added.
    		Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on RL_SCHEDULE: " + e.getMessage());
			// The batch failure is always wrapped as a system error. No error-code check maps it
			// to ItemAlreadyExistsException here.
			throw new SupplyWebSystemError(1000,e);
		}    				
			    	
	} // executeBatch
    
    /**
     * <p>Insert a singleton value into the persistent store to save its state
     * and return the natural identification assigned (if any) by the
     * underlying persistence mechanism.</p>
     * @param value is the value to insert into the repository.
     * @param user is the user executing create.
     * @param con is the open JDBC transaction to enroll the create in.
     * @return the natural identification of this value assigned by the underlying
     * persistent repository.
     * @exception ItemAlreadyExistsException is thrown if a constraint would have been violated,
     * such as storing a value that has a natural key and a value with that natral key already exists
     * in the database
     */

    public long create (RlScheduleBean value, User user,
                              Connection con) throws ItemAlreadyExistsException {
        // -1 is only the starting value. Each SQLException path throws instead of returning it,
        // and a successful insert replaces it with the generated key.
        long lRc = -1;
        StringBuffer sb = new StringBuffer();
        Statement st = null;

       try {
            // The statement is created before the flex field code is drawn. That puts the finally
            // block in charge of closing it even if any later step throws.
            st =   con.createStatement();
            //generate flex field value code when flex fields are supplied
            if (value.getFlexFields() != null) {
                // Unlike store, a new code is drawn whenever flex fields are supplied, even if the
                // bean already carries one.
                long pk = getNextFfValueCode(user,con);               
                value.setFfValueCd(new Long(pk));
            }

            // Fired before buildInsertSql reads the bean, so changes made by pre-create listeners
            // reach the inserted row.
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sb.append(buildInsertSql(value, user));
            // RL_SCHEDULE_ID is left out of the insert column list, so the database assigns it.
            // RETURN_GENERATED_KEYS makes that value readable below.
            st.executeUpdate(sb.toString(), Statement.RETURN_GENERATED_KEYS);
                    ResultSet rs = st.getGeneratedKeys();
                    // Moves to the single generated-key row. Column 1 of that row is the new
                    // RL_SCHEDULE_ID.
                    rs.next();
                    lRc = utility.getlong(1, rs);
                    // The key is set on the bean before the flex values and the post-create event,
                    // so both run with the bean's new primary key.
                    value.setPk(lRc);
            // Guarded here, unlike store, which writes flex values after every single-row update.
            if (value.getFlexFields() != null)
                createFfValues(value, user, con);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
                        	getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()  )	{
                // Passes 122 to the exception. store throws the no-argument form for the same
                // condition.
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR,
                              "SQLException=" + e.getMessage() + ". stmt=" +
                              sb.toString());
                throw new SupplyWebSystemError(1000,
                                               e);
            }
		} finally  {
            if (st != null)
                utility.closeStatement(st);
        }
        // Reached only after the insert, the key read and both events have completed.
        return lRc;
    }


    /**
     * Error code raised by the JDBC driver on a unique constraint violation.
     * @return an int that indicates the error code of JDBC driver used by
     * persistent store.
     */
    protected int getUniqueConstraintViolationCode() {
        // Compared with SQLException.getErrorCode() in both create and store. Overriding it
        // changes which failures become ItemAlreadyExistsException.
        return 2601;
    }

	/**
	 * Error code raised by a SQL Server trigger on a unique constraint violation.
	 * @return an int that indicates the error code of JDBC driver used by
	 * persistent store.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
				// Checked alongside the driver code, so a trigger that rejects a duplicate by
				// raising this code is treated exactly like a unique-index violation.
				return 50000;
	}
    /**
     * Stamps both audit pairs on the bean and builds an INSERT covering every column except
     * RL_SCHEDULE_ID. The database assigns that key, and create reads it back.
     */
    protected String buildInsertSql (RlScheduleBean value, User user) {
        // Create and update audit fields get the same user. The two timestamps come from separate
        // calls to EzDate.getCurrentDate.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk() ));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

		// Column names and values are appended in two separate runs. The n-th value must stay
		// aligned with the n-th column, so any column added or moved must change both lists in the
		// same place.
		StringBuffer sb = new StringBuffer("insert into RL_SCHEDULE (");
		sb.append("RL_DEMAND_ID");
		sb.append(",");
		sb.append("GW_DOCUMENT_TYPE_ID");
		sb.append(",");
		sb.append("EZ_ORDER_MEASURE_TYPE_ID");
		sb.append(",");
		sb.append("EZ_NOTE_ID");
		sb.append(",");
		sb.append("EZ_TIME_ZONE_ID");
		sb.append(",");
		sb.append("CREATE_USER_ID");
		sb.append(",");
		sb.append("CREATE_TS");
		sb.append(",");
		sb.append("UPDATE_USER_ID");
		sb.append(",");
		sb.append("UPDATE_TS");
		sb.append(",");
		sb.append("GENERATION_TS");
		sb.append(",");
		sb.append("PUBLISH_TS");
		sb.append(",");
		sb.append("SHIP_DELIVERY_CD");
		sb.append(",");
		sb.append("PART_RELEASE_STATUS_CD");
		sb.append(",");
		sb.append("BUYER_MAT_QTY");
		sb.append(",");
		sb.append("BUYER_FAB_QTY");
		sb.append(",");
		sb.append("BUYER_MAT_START_DT");
		sb.append(",");
		sb.append("BUYER_FAB_START_DT");
		sb.append(",");
		sb.append("TEST_YN");
		sb.append(",");
		sb.append("RELEASE_NO_TX");
		sb.append(",");
		sb.append("PO_NO_TX");
		sb.append(",");
		sb.append("PO_LINE_NO_TX");
		sb.append(",");
		sb.append("DOCK_TX");
		sb.append(",");
		sb.append("MODEL_YEAR_TX");
		sb.append(",");
		sb.append("ENG_LEVEL_TX");
		sb.append(",");
		sb.append("CONTACT_NAME_TX");
		sb.append(",");
		sb.append("CONTACT_PHONE_TX");
		sb.append(",");
		sb.append("CONTACT_FAX_TX");
		sb.append(",");
		sb.append("CONTACT_EMAIL_TX");
		sb.append(",");
		sb.append("BUYER_CUM_PRIOR_NO");
		sb.append(",");
		sb.append("BUYER_CUM_YTD_NO");
		sb.append(",");
		sb.append("BUYER_CUM_START_DT");
		sb.append(",");
		sb.append("BUYER_LAST_SHIPPER_ID_TX");
		sb.append(",");
		sb.append("BUYER_LAST_SHIP_QTY");
		sb.append(",");
		sb.append("BUYER_LAST_SHIP_TS");
		sb.append(",");
		sb.append("FF_VALUE_CD");
		sb.append(",");
		sb.append("VIEWED_YN");
		sb.append(",");
		sb.append("RL_SCHEDULE_STATUS");
		sb.append(",");
		sb.append("CUM_SHIPPED_YTD_NO");
		sb.append(") values (");
		// As in buildUpdateSql, these five pass true and have no comma appended after them. The
		// comma before CREATE_USER_ID depends on the text EZ_TIME_ZONE_ID formats to.
		sb.append(utility.formatSQLText(value.getRlDemandId(), true));
		sb.append(utility.formatSQLText(value.getGwDocumentTypeId(), true));
		sb.append(utility.formatSQLText(value.getEzOrderMeasureTypeId(), true));
		sb.append(utility.formatSQLText(value.getEzNoteId(), true));
		sb.append(utility.formatSQLText(value.getEzTimeZoneId(), true));
		// The user's contact key is appended directly rather than through formatSQLText. It is the
		// same number just set as CreateUserId on the bean.
		sb.append(user.getEzUserContactBean().getPk());
		
		sb.append(",");
		// Reads back the timestamp stamped at the top of this method, not a value the caller
		// supplied.
		sb.append(utility.formatSQLText(value.getCreateTs(), false));
		sb.append(",");
		// UPDATE_USER_ID uses the same contact key as CREATE_USER_ID, so a new row always starts
		// with matching create and update users.
		sb.append(user.getEzUserContactBean().getPk());
		
		sb.append(",");
		sb.append(utility.formatSQLText(value.getUpdateTs(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getGenerationTs(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getPublishTs(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getShipDeliveryCd(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getPartReleaseStatusCd(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getBuyerMatQty(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getBuyerFabQty(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getBuyerMatStartDt(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getBuyerFabStartDt(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getTestYn(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getReleaseNoTx(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getPoNoTx(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getPoLineNoTx(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getDockTx(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getModelYearTx(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getEngLevelTx(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getContactNameTx(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getContactPhoneTx(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getContactFaxTx(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getContactEmailTx(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getBuyerCumPriorNo(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getBuyerCumYtdNo(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getBuyerCumStartDt(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getBuyerLastShipperIdTx(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getBuyerLastShipQty(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getBuyerLastShipTs(), false));
		sb.append(",");
		// In create this already holds the freshly generated code whenever flex fields were
		// supplied.
		sb.append(utility.formatSQLText(value.getFfValueCd(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getViewedYn(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getRlScheduleStatus(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getCumShippedYtdNo(), false));
		sb.append(")");
        // Logged here, so the insert text is visible even though create itself logs the statement
        // only on failure.
        Debug.println(Debug.SQL, sb.toString());
        return sb.toString();
    }


    /**
     * Builds text identical to buildInsertSql for the same bean: the same columns in the same
     * order, the same values, and the same audit stamping on the bean. Any change to one produces
     * different rows unless the other gets the same change.
     */
    protected String buildInsertChildOfSql(RlScheduleBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk() ));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        
		StringBuffer sb = new StringBuffer("insert into RL_SCHEDULE (");
		sb.append("RL_DEMAND_ID");
		sb.append(",");
		sb.append("GW_DOCUMENT_TYPE_ID");
		sb.append(",");
		sb.append("EZ_ORDER_MEASURE_TYPE_ID");
		sb.append(",");
		sb.append("EZ_NOTE_ID");
		sb.append(",");
		sb.append("EZ_TIME_ZONE_ID");
		sb.append(",");
		sb.append("CREATE_USER_ID");
		sb.append(",");
		sb.append("CREATE_TS");
		sb.append(",");
		sb.append("UPDATE_USER_ID");
		sb.append(",");
		sb.append("UPDATE_TS");
		sb.append(",");
		sb.append("GENERATION_TS");
		sb.append(",");
		sb.append("PUBLISH_TS");
		sb.append(",");
		sb.append("SHIP_DELIVERY_CD");
		sb.append(",");
		sb.append("PART_RELEASE_STATUS_CD");
		sb.append(",");
		sb.append("BUYER_MAT_QTY");
		sb.append(",");
		sb.append("BUYER_FAB_QTY");
		sb.append(",");
		sb.append("BUYER_MAT_START_DT");
		sb.append(",");
		sb.append("BUYER_FAB_START_DT");
		sb.append(",");
		sb.append("TEST_YN");
		sb.append(",");
		sb.append("RELEASE_NO_TX");
		sb.append(",");
		sb.append("PO_NO_TX");
		sb.append(",");
		sb.append("PO_LINE_NO_TX");
		sb.append(",");
		sb.append("DOCK_TX");
		sb.append(",");
		sb.append("MODEL_YEAR_TX");
		sb.append(",");
		sb.append("ENG_LEVEL_TX");
		sb.append(",");
		sb.append("CONTACT_NAME_TX");
		sb.append(",");
		sb.append("CONTACT_PHONE_TX");
		sb.append(",");
		sb.append("CONTACT_FAX_TX");
		sb.append(",");
		sb.append("CONTACT_EMAIL_TX");
		sb.append(",");
		sb.append("BUYER_CUM_PRIOR_NO");
		sb.append(",");
		sb.append("BUYER_CUM_YTD_NO");
		sb.append(",");
		sb.append("BUYER_CUM_START_DT");
		sb.append(",");
		sb.append("BUYER_LAST_SHIPPER_ID_TX");
		sb.append(",");
		sb.append("BUYER_LAST_SHIP_QTY");
		sb.append(",");
		sb.append("BUYER_LAST_SHIP_TS");
		sb.append(",");
		sb.append("FF_VALUE_CD");
		sb.append(",");
		sb.append("VIEWED_YN");
		sb.append(",");
		sb.append("RL_SCHEDULE_STATUS");
		sb.append(",");
		sb.append("CUM_SHIPPED_YTD_NO");
		sb.append(") values (");
		sb.append(utility.formatSQLText(value.getRlDemandId(), true));
		sb.append(utility.formatSQLText(value.getGwDocumentTypeId(), true));
		sb.append(utility.formatSQLText(value.getEzOrderMeasureTypeId(), true));
		sb.append(utility.formatSQLText(value.getEzNoteId(), true));
		sb.append(utility.formatSQLText(value.getEzTimeZoneId(), true));
		
		// Same direct contact key as in buildInsertSql, matching the CreateUserId just set.
		sb.append(user.getEzUserContactBean().getPk());
		
		sb.append(",");
		sb.append(utility.formatSQLText(value.getCreateTs(), false));
		sb.append(",");
		sb.append(user.getEzUserContactBean().getPk());
		
		sb.append(",");
		sb.append(utility.formatSQLText(value.getUpdateTs(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getGenerationTs(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getPublishTs(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getShipDeliveryCd(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getPartReleaseStatusCd(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getBuyerMatQty(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getBuyerFabQty(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getBuyerMatStartDt(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getBuyerFabStartDt(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getTestYn(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getReleaseNoTx(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getPoNoTx(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getPoLineNoTx(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getDockTx(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getModelYearTx(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getEngLevelTx(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getContactNameTx(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getContactPhoneTx(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getContactFaxTx(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getContactEmailTx(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getBuyerCumPriorNo(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getBuyerCumYtdNo(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getBuyerCumStartDt(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getBuyerLastShipperIdTx(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getBuyerLastShipQty(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getBuyerLastShipTs(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getFfValueCd(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getViewedYn(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getRlScheduleStatus(), false));
		sb.append(",");
		sb.append(utility.formatSQLText(value.getCumShippedYtdNo(), false));
		sb.append(")");
        Debug.println(Debug.SQL, sb.toString());
        return sb.toString();
    }


	/**
	 *
	 * @return the sql fragment to append to select stmt to lock a rowset.
	 */
	public String getLockStrategy () {
		// Only whitespace is returned, so selects get no locking clause. The spaces still keep the
		// table name apart from any clause a caller appends.
		return "  ";
	}

  /**
   * Lists RL_SCHEDULE_ID first, then the same columns, in the same order, that the insert and
   * update statements write. The buffer is returned open so callers can append WHERE or ORDER BY
   * text.
   */
  protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer(
					     "select RL_SCHEDULE_ID,RL_DEMAND_ID,GW_DOCUMENT_TYPE_ID,EZ_ORDER_MEASURE_TYPE_ID,EZ_NOTE_ID,EZ_TIME_ZONE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,GENERATION_TS,PUBLISH_TS,SHIP_DELIVERY_CD,PART_RELEASE_STATUS_CD,BUYER_MAT_QTY,BUYER_FAB_QTY,BUYER_MAT_START_DT,BUYER_FAB_START_DT,TEST_YN,RELEASE_NO_TX,PO_NO_TX,PO_LINE_NO_TX,DOCK_TX,MODEL_YEAR_TX,ENG_LEVEL_TX,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,BUYER_CUM_PRIOR_NO,BUYER_CUM_YTD_NO,BUYER_CUM_START_DT,BUYER_LAST_SHIPPER_ID_TX,BUYER_LAST_SHIP_QTY,BUYER_LAST_SHIP_TS,FF_VALUE_CD,VIEWED_YN,RL_SCHEDULE_STATUS,CUM_SHIPPED_YTD_NO");

					     sfrom.append(" from RL_SCHEDULE");
					     // The lock text goes right after the table name, ahead of anything a
					     // caller appends.
					     sfrom.append(getLockStrategy());


					     return sfrom;
    }

    protected StringBuffer selectCount() {
		// count('1') counts every row, because the literal is never null. The trailing space after
		// the table name lets a caller append a WHERE clause directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");


		sfrom.append(" RL_SCHEDULE ");

		return sfrom;
	}

}
