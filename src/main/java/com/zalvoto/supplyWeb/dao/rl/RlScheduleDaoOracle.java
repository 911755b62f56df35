/*
 * Persists RL_SCHEDULE rows on Oracle by building literal SQL text from an RlScheduleBean and
 * running it through plain JDBC Statements on a Connection the caller supplies. create and store
 * follow the same order: allocate a flex-field value code when the bean needs one, fire the
 * pre-event, run the insert or update, write the flex-field values, then fire the post-event. New
 * keys come from RL_SCHEDULE_SEQ: the insert uses NEXTVAL inline and create reads CURRVAL back on
 * the same connection. SQL failures are sorted by vendor error code or message into
 * ItemAlreadyExistsException or SupplyWebSystemError(1000), and the statement is closed in
 * finally.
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
 * Relies on inherited members that are not declared here: utility for SQL formatting and closing,
 * _alBatchSqlStrings for batch logging, getNextFfValueCode, createFfValues and getLockStrategy.
 */
public class RlScheduleDaoOracle extends RlScheduleDaoCustomImpl {

   /**
    * Updates the row whose RL_SCHEDULE_ID is on the bean and returns true only when exactly one
    * row changed; flex-field values and the post-update event are written only in that case.
    */
   public boolean store(RlScheduleBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
   {
      //create ff value pk from ff table
      if(value.getFfValueCd() == null && value.getFlexFields() != null)
      {
      		long nextFfValueCd = getNextFfValueCode(user, con);
            value.setFfValueCd(new Long(nextFfValueCd));
      }
      StringBuffer sql = new StringBuffer();
      Statement stmt = null;

      try{
         // The pre-update event fires before buildUpdateSql stamps UPDATE_USER_ID and UPDATE_TS,
         // so listeners see the bean's previous audit values.
         DaoEventRegistrar.firePreUpdateEvent(value, user, con);
         sql.append(buildUpdateSql(value, user));
         Debug.println(Debug.SQL, sql.toString());
         stmt = con.createStatement();
         // A count of 0, when no row has that id, returns false with no flex-field write and no
         // post-update event.
         if ( stmt.executeUpdate(sql.toString()) == 1 )
         {
		 	// update was successful
		    createFfValues(value, user, con);
        	DaoEventRegistrar.firePostUpdateEvent(value, user, con);
            return true;
         }
         else
            return false;
      }
      catch(SQLException e)
      {
         // getUniqueConstraintViolationCode supplies the vendor code that is compared here; any
         // other SQLException is logged with the failing SQL and rethrown as
         // SupplyWebSystemError(1000).
         if(getUniqueConstraintViolationCode() == e.getErrorCode())
         {
            throw new ItemAlreadyExistsException();
         }
         else{
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      }
      finally
      {
         // Runs on every path, including the early returns and thrown errors, so the Statement is
         // released once the update finishes.
         if ( stmt != null )
            utility.closeStatement(stmt);
      }
   }

   /**
    * Stamps UPDATE_USER_ID and UPDATE_TS on the bean itself, so the caller's bean carries the new
    * audit values even if the update later fails.
    */
   protected String buildUpdateSql(RlScheduleBean value, User user)
   {
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());

      StringBuffer sql = new StringBuffer("update RL_SCHEDULE set ");

   // Values formatted with true are not followed by an explicit comma, unlike those formatted with
   // false, so the separators between the first five columns depend on what formatSQLText emits
   // for true.
   sql.append("RL_DEMAND_ID=");
      sql.append(utility.formatSQLText(value.getRlDemandId(), true));

   sql.append("GW_DOCUMENT_TYPE_ID=");
      sql.append(utility.formatSQLText(value.getGwDocumentTypeId(), true));

   sql.append("EZ_ORDER_MEASURE_TYPE_ID=");
      sql.append(utility.formatSQLText(value.getEzOrderMeasureTypeId(), true));

   sql.append("EZ_NOTE_ID=");
      sql.append(utility.formatSQLText(value.getEzNoteId(), true));

   sql.append("EZ_TIME_ZONE_ID=");
      sql.append(utility.formatSQLText(value.getEzTimeZoneId(), true));

   // CREATE_USER_ID and CREATE_TS are written back from the bean, so a bean without its original
   // create values would overwrite them in the row.
   sql.append("CREATE_USER_ID=");
      sql.append(utility.formatSQLText(value.getCreateUserId(),false));
      sql.append(",");

   sql.append("CREATE_TS=");
      sql.append(utility.formatSQLText(value.getCreateTs(),false));
      sql.append(",");

   sql.append("UPDATE_USER_ID=");
      sql.append(utility.formatSQLText(value.getUpdateUserId(),false));
      sql.append(",");

   sql.append("UPDATE_TS=");
      sql.append(utility.formatSQLText(value.getUpdateTs(),false));
      sql.append(",");

   sql.append("GENERATION_TS=");
      sql.append(utility.formatSQLText(value.getGenerationTs(),false));
      sql.append(",");

   sql.append("PUBLISH_TS=");
      sql.append(utility.formatSQLText(value.getPublishTs(),false));
      sql.append(",");

   sql.append("SHIP_DELIVERY_CD=");
      sql.append(utility.formatSQLText(value.getShipDeliveryCd(),false));
      sql.append(",");

   sql.append("PART_RELEASE_STATUS_CD=");
      sql.append(utility.formatSQLText(value.getPartReleaseStatusCd(),false));
      sql.append(",");

   sql.append("BUYER_MAT_QTY=");
      sql.append(utility.formatSQLText(value.getBuyerMatQty(),false));
      sql.append(",");

   sql.append("BUYER_FAB_QTY=");
      sql.append(utility.formatSQLText(value.getBuyerFabQty(),false));
      sql.append(",");

   sql.append("BUYER_MAT_START_DT=");
      sql.append(utility.formatSQLText(value.getBuyerMatStartDt(),false));
      sql.append(",");

   sql.append("BUYER_FAB_START_DT=");
      sql.append(utility.formatSQLText(value.getBuyerFabStartDt(),false));
      sql.append(",");

   sql.append("TEST_YN=");
      sql.append(utility.formatSQLText(value.getTestYn(),false));
      sql.append(",");

   sql.append("RELEASE_NO_TX=");
      sql.append(utility.formatSQLText(value.getReleaseNoTx(),false));
      sql.append(",");

   sql.append("PO_NO_TX=");
      sql.append(utility.formatSQLText(value.getPoNoTx(),false));
      sql.append(",");

   sql.append("PO_LINE_NO_TX=");
      sql.append(utility.formatSQLText(value.getPoLineNoTx(),false));
      sql.append(",");

   sql.append("DOCK_TX=");
      sql.append(utility.formatSQLText(value.getDockTx(),false));
      sql.append(",");

   sql.append("MODEL_YEAR_TX=");
      sql.append(utility.formatSQLText(value.getModelYearTx(),false));
      sql.append(",");

   sql.append("ENG_LEVEL_TX=");
      sql.append(utility.formatSQLText(value.getEngLevelTx(),false));
      sql.append(",");

   sql.append("CONTACT_NAME_TX=");
      sql.append(utility.formatSQLText(value.getContactNameTx(),false));
      sql.append(",");

   sql.append("CONTACT_PHONE_TX=");
      sql.append(utility.formatSQLText(value.getContactPhoneTx(),false));
      sql.append(",");

   sql.append("CONTACT_FAX_TX=");
      sql.append(utility.formatSQLText(value.getContactFaxTx(),false));
      sql.append(",");

   sql.append("CONTACT_EMAIL_TX=");
      sql.append(utility.formatSQLText(value.getContactEmailTx(),false));
      sql.append(",");

   sql.append("BUYER_CUM_PRIOR_NO=");
      sql.append(utility.formatSQLText(value.getBuyerCumPriorNo(),false));
      sql.append(",");

   sql.append("BUYER_CUM_YTD_NO=");
      sql.append(utility.formatSQLText(value.getBuyerCumYtdNo(),false));
      sql.append(",");

   sql.append("BUYER_CUM_START_DT=");
      sql.append(utility.formatSQLText(value.getBuyerCumStartDt(),false));
      sql.append(",");

   sql.append("BUYER_LAST_SHIPPER_ID_TX=");
      sql.append(utility.formatSQLText(value.getBuyerLastShipperIdTx(),false));
      sql.append(",");

   sql.append("BUYER_LAST_SHIP_QTY=");
      sql.append(utility.formatSQLText(value.getBuyerLastShipQty(),false));
      sql.append(",");

   sql.append("BUYER_LAST_SHIP_TS=");
      sql.append(utility.formatSQLText(value.getBuyerLastShipTs(),false));
      sql.append(",");

   // Holds the code store may have just allocated, so the row and the flex-field values written
   // afterwards share the same code.
   sql.append("FF_VALUE_CD=");
      sql.append(utility.formatSQLText(value.getFfValueCd(),false));
      sql.append(",");

   sql.append("VIEWED_YN=");
      sql.append(utility.formatSQLText(value.getViewedYn(),false));
      sql.append(",");

   sql.append("RL_SCHEDULE_STATUS=");
      sql.append(utility.formatSQLText(value.getRlScheduleStatus(),false));
      sql.append(",");

   sql.append("CUM_SHIPPED_YTD_NO=");
      sql.append(utility.formatSQLText(value.getCumShippedYtdNo(),false));

      // The id is appended as is, without formatSQLText; the clause limits the update to one row,
      // which store's check for exactly one updated row relies on.
      sql.append(" where ");
   sql.append("RL_SCHEDULE_ID=");
      sql.append(value.getRlScheduleId());
      Debug.println(Debug.SQL, sql.toString());
      return sql.toString();
   }
   /**
    * Runs the statements already added to stmt as one batch and logs how many counts came back;
    * SQLExceptions other than BatchUpdateException propagate to the caller.
    */
   protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
   {

      try {
         int[] size = stmt.executeBatch();
         Debug.println(Debug.INFO,"Batch Execute processed " + size.length + " statements" );
      } catch (BatchUpdateException e) {
         // The length of the update-count array is used as the index of the failing statement. For
         // example, if three statements succeeded before the driver stopped, the length is 3 and
         // entry 3 of _alBatchSqlStrings, the fourth statement, is logged.
         int[] processed = e.getUpdateCounts();
         Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length) );
         // A match on this text in the message gives ItemAlreadyExistsException(122), the same
         // code create uses; any other batch failure becomes SupplyWebSystemError(1000).
         if( e.getMessage().indexOf("ORA-00001") > -1  )
            throw new ItemAlreadyExistsException(122);
            else{
               Debug.println(Debug.ERROR, "BatchUpdateException while running batch on RL_SCHEDULE: " +  e.getMessage() );
               throw new SupplyWebSystemError(1000, e);
            }

      }
   }

   /**
    * Inserts a new row and returns its sequence-generated key, which is also set as the bean's pk;
    * failures are thrown rather than returned, so the initial -1 is not returned on a normal path.
    */
   public long create(RlScheduleBean value, User user, Connection con) throws ItemAlreadyExistsException
   {
      long lRc = -1L;
      StringBuffer sql = new StringBuffer();
      Statement stmt = null;
      ResultSet rs = null;
      try{
         // One Statement serves both the insert and the CURRVAL query and is closed in finally.
         stmt = con.createStatement();
         //create ff value pk from ff table
         if(value.getFlexFields() != null)
         {
       		long nextFfValueCd = getNextFfValueCode(user, con);
            value.setFfValueCd(new Long(nextFfValueCd));
         }
         // Fires after the flex-field code is set, so pre-create listeners already see
         // FF_VALUE_CD.
         DaoEventRegistrar.firePreCreateEvent(value, user, con);
         sql.append(buildInsertSql(value, user));
         stmt.executeUpdate(sql.toString());
         // The buffer is reused, so the error log shows whichever statement failed: the insert if
         // it failed, otherwise this select.
         sql.setLength(0);
         // CURRVAL returns the value NEXTVAL produced in this session, so this must run on the
         // same connection, after the insert and before anything else draws from the sequence in
         // this session.
         sql.append("select RL_SCHEDULE_SEQ.CURRVAL from DUAL");
         Debug.println(Debug.SQL,sql.toString());
         rs = stmt.executeQuery(sql.toString());
         // A select from DUAL yields one row, read from column 1.
         rs.next();
         lRc = utility.getlong(1, rs);
         // The pk is set before createFfValues and the post-create event, so both see the new key.
         value.setPk(lRc);
         if ( value.getFlexFields() != null )
            createFfValues(value, user, con);
         DaoEventRegistrar.firePostCreateEvent(value, user, con);
      }
      catch(SQLException e)
      {
         // Same vendor-code test as store, but this path passes 122 to the exception.
         if(getUniqueConstraintViolationCode() == e.getErrorCode())
         {
            throw new ItemAlreadyExistsException(122);
         }
         else{
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      }
      finally
      {
         if ( stmt != null )
            utility.closeStatement(stmt);
      }

      // Holds the CURRVAL read above whenever the try block completed.
      return lRc;

   }

   /**
    * Returns the vendor error code that store and create map to ItemAlreadyExistsException; a
    * subclass may override it to change that mapping.
    */
   protected int getUniqueConstraintViolationCode()
   {
      return 1;
   }

   /**
    * Stamps create and update user and time on the bean, then builds an insert for all 39 columns,
    * with the key taken from RL_SCHEDULE_SEQ.NEXTVAL.
    */
   protected String buildInsertSql(RlScheduleBean value, User user)
   {
      value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setCreateTs(EzDate.getCurrentDate());
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());

      // The value list must follow this column order exactly; NEXTVAL fills RL_SCHEDULE_ID and the
      // 38 values appended below fill the rest in sequence.
      StringBuffer sql = new StringBuffer( "insert into RL_SCHEDULE (RL_SCHEDULE_ID,RL_DEMAND_ID,GW_DOCUMENT_TYPE_ID,EZ_ORDER_MEASURE_TYPE_ID,EZ_NOTE_ID,EZ_TIME_ZONE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,GENERATION_TS,PUBLISH_TS,SHIP_DELIVERY_CD,PART_RELEASE_STATUS_CD,BUYER_MAT_QTY,BUYER_FAB_QTY,BUYER_MAT_START_DT,BUYER_FAB_START_DT,TEST_YN,RELEASE_NO_TX,PO_NO_TX,PO_LINE_NO_TX,DOCK_TX,MODEL_YEAR_TX,ENG_LEVEL_TX,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,BUYER_CUM_PRIOR_NO,BUYER_CUM_YTD_NO,BUYER_CUM_START_DT,BUYER_LAST_SHIPPER_ID_TX,BUYER_LAST_SHIP_QTY,BUYER_LAST_SHIP_TS,FF_VALUE_CD,VIEWED_YN,RL_SCHEDULE_STATUS,CUM_SHIPPED_YTD_NO) values (RL_SCHEDULE_SEQ.NEXTVAL," );

   sql.append(utility.formatSQLText(value.getRlDemandId(), true));

   sql.append(utility.formatSQLText(value.getGwDocumentTypeId(), true));

   sql.append(utility.formatSQLText(value.getEzOrderMeasureTypeId(), true));

   sql.append(utility.formatSQLText(value.getEzNoteId(), true));

   sql.append(utility.formatSQLText(value.getEzTimeZoneId(), true));
      // CREATE_USER_ID and UPDATE_USER_ID are appended straight from the user's contact pk rather
      // than from the bean, though it holds the same value after the stamping above.
      sql.append(user.getEzUserContactBean().getPk());
      sql.append(",");

      sql.append(utility.formatSQLText(value.getCreateTs(),false));
      sql.append(",");
      sql.append(user.getEzUserContactBean().getPk());
      sql.append(",");

      sql.append(utility.formatSQLText(value.getUpdateTs(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getGenerationTs(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getPublishTs(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getShipDeliveryCd(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getPartReleaseStatusCd(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getBuyerMatQty(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getBuyerFabQty(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getBuyerMatStartDt(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getBuyerFabStartDt(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getTestYn(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getReleaseNoTx(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getPoNoTx(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getPoLineNoTx(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getDockTx(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getModelYearTx(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getEngLevelTx(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getContactNameTx(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getContactPhoneTx(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getContactFaxTx(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getContactEmailTx(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getBuyerCumPriorNo(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getBuyerCumYtdNo(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getBuyerCumStartDt(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getBuyerLastShipperIdTx(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getBuyerLastShipQty(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getBuyerLastShipTs(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getFfValueCd(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getViewedYn(),false));
      sql.append(",");

   sql.append(utility.formatSQLText(value.getRlScheduleStatus(),false));
      sql.append(",");

   // The last value closes the list; any column added to the list above needs a matching value
   // here, in the same position.
   sql.append(utility.formatSQLText(value.getCumShippedYtdNo(),false));
      sql.append(")");
      Debug.println(Debug.SQL, sql.toString());
      return sql.toString();
   }

    /**
     * Stamps the same audit fields and builds the same insert text as buildInsertSql, so any
     * change to the column list or value order must be made in both methods.
     */
    protected String buildInsertChildOfSql(RlScheduleBean value, User user)
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer( "insert into RL_SCHEDULE (RL_SCHEDULE_ID,RL_DEMAND_ID,GW_DOCUMENT_TYPE_ID,EZ_ORDER_MEASURE_TYPE_ID,EZ_NOTE_ID,EZ_TIME_ZONE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,GENERATION_TS,PUBLISH_TS,SHIP_DELIVERY_CD,PART_RELEASE_STATUS_CD,BUYER_MAT_QTY,BUYER_FAB_QTY,BUYER_MAT_START_DT,BUYER_FAB_START_DT,TEST_YN,RELEASE_NO_TX,PO_NO_TX,PO_LINE_NO_TX,DOCK_TX,MODEL_YEAR_TX,ENG_LEVEL_TX,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,BUYER_CUM_PRIOR_NO,BUYER_CUM_YTD_NO,BUYER_CUM_START_DT,BUYER_LAST_SHIPPER_ID_TX,BUYER_LAST_SHIP_QTY,BUYER_LAST_SHIP_TS,FF_VALUE_CD,VIEWED_YN,RL_SCHEDULE_STATUS,CUM_SHIPPED_YTD_NO) values (RL_SCHEDULE_SEQ.NEXTVAL," );

        sql.append(utility.formatSQLText(value.getRlDemandId(), true));

        sql.append(utility.formatSQLText(value.getGwDocumentTypeId(), true));

        sql.append(utility.formatSQLText(value.getEzOrderMeasureTypeId(), true));

        sql.append(utility.formatSQLText(value.getEzNoteId(), true));

        sql.append(utility.formatSQLText(value.getEzTimeZoneId(), true));
        // As in buildInsertSql, the two user-id columns take the contact pk directly.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");

        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");

        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getGenerationTs(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getPublishTs(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getShipDeliveryCd(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getPartReleaseStatusCd(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getBuyerMatQty(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getBuyerFabQty(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getBuyerMatStartDt(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getBuyerFabStartDt(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getTestYn(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getReleaseNoTx(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getPoNoTx(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getPoLineNoTx(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getDockTx(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getModelYearTx(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getEngLevelTx(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getContactNameTx(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getContactPhoneTx(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getContactFaxTx(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getContactEmailTx(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getBuyerCumPriorNo(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getBuyerCumYtdNo(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getBuyerCumStartDt(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getBuyerLastShipperIdTx(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getBuyerLastShipQty(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getBuyerLastShipTs(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getFfValueCd(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getViewedYn(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getRlScheduleStatus(),false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getCumShippedYtdNo(),false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

   /**
    * Returns a mutable buffer so callers can append further clauses; the columns are listed in the
    * same order as the insert.
    */
   protected StringBuffer selectFrom()
   {
      StringBuffer sfrom = new StringBuffer("select RL_SCHEDULE_ID,RL_DEMAND_ID,GW_DOCUMENT_TYPE_ID,EZ_ORDER_MEASURE_TYPE_ID,EZ_NOTE_ID,EZ_TIME_ZONE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,GENERATION_TS,PUBLISH_TS,SHIP_DELIVERY_CD,PART_RELEASE_STATUS_CD,BUYER_MAT_QTY,BUYER_FAB_QTY,BUYER_MAT_START_DT,BUYER_FAB_START_DT,TEST_YN,RELEASE_NO_TX,PO_NO_TX,PO_LINE_NO_TX,DOCK_TX,MODEL_YEAR_TX,ENG_LEVEL_TX,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,BUYER_CUM_PRIOR_NO,BUYER_CUM_YTD_NO,BUYER_CUM_START_DT,BUYER_LAST_SHIPPER_ID_TX,BUYER_LAST_SHIP_QTY,BUYER_LAST_SHIP_TS,FF_VALUE_CD,VIEWED_YN,RL_SCHEDULE_STATUS,CUM_SHIPPED_YTD_NO");
      sfrom.append(" from RL_SCHEDULE");
        // Whatever getLockStrategy returns is placed directly after the table name and before any
        // clause a caller appends.
        sfrom.append( getLockStrategy());
        return sfrom;
    }

   /**
    * Counts RL_SCHEDULE rows; the trailing space after the table name lets a caller append a
    * clause directly.
    */
   protected StringBuffer selectCount()
   {
      StringBuffer sfrom = new StringBuffer("select count('1') from ");
      return sfrom.append("RL_SCHEDULE ");
    }


}
