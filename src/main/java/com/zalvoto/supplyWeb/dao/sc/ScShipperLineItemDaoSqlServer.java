/*
 * Builds and runs the SQL Server statements that insert, update, select and count rows of
 * SC_SHIPPER_LINE_ITEM, writing every column from a ScShipperLineItemBean as literal SQL text
 * rather than bind parameters. create and store follow the same order: reserve a flex-field code
 * when one is needed, fire the registrar's pre event, build the statement (which also stamps the
 * audit user and timestamp onto the bean), execute it, write flex-field values, then fire the post
 * event. Duplicate-key failures, recognised by the two error numbers from the code accessors,
 * surface as ItemAlreadyExistsException. Any other SQLException is logged with the statement text
 * and wrapped in SupplyWebSystemError 1000. The select and count builders return open
 * StringBuffers so callers can append their own clauses, and executeBatch runs statements a caller
 * has already added to a Statement's batch.
 */
package com.zalvoto.supplyWeb.dao.sc;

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
 * SQL Server DAO for table SC_SHIPPER_LINE_ITEM.
 */

public class ScShipperLineItemDaoSqlServer extends ScShipperLineItemDaoImpl {

  /**
   * update existing ScShipperLineItemBean
   * @param value  ScShipperLineItemBean
   * @param user  User
   * @param con  Connection
   * @return true if exactly one row was updated
   */
  public boolean store(ScShipperLineItemBean value, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException {

    // check if we're using the FF mechanism
    if ((value.getFfValueCd()==null) && (value.getFlexFields()!=null) ) {
      // requrest an ID for the new FLEX_FIELD data
      long nextFfValueCd = getNextFfValueCode(user,con);
      // A code is reserved only when the bean has none yet; a bean that already carries
      // FF_VALUE_CD keeps it, and the update writes whichever code is on the bean.
      value.setFfValueCd( new Long(nextFfValueCd) );
    }


    // Declared outside the try so the catch block can log the statement text and the finally block
    // can close the statement; if the failure comes before buildUpdateSql returns, the logged text
    // is empty.
    StringBuffer sql = new StringBuffer();
    java.sql.Statement stmt = null;

    try {
      // The pre-update event fires before buildUpdateSql stamps UPDATE_USER_ID and UPDATE_TS onto
      // the bean, so listeners see the audit values the bean held when store was called.
      DaoEventRegistrar.firePreUpdateEvent(value,user,con);

      // do any updates
      sql.append(buildUpdateSql(value,user));

        Debug.println(Debug.SQL, sql.toString());
        stmt = con.createStatement();
        // The row is matched only by SC_SHIPPER_LINE_ITEM_ID, so a count of 1 means that row was
        // rewritten; any other count, such as 0 when no row has that id, skips the flex-field
        // write and the post-update event.
        if (stmt.executeUpdate(sql.toString()) == 1) {

          // get the FLEX-FIELD data, if any
          createFfValues(value,user,con);

          // Fired only after the row and its flex-field values are written, so listeners see the
          // stored state.
          DaoEventRegistrar.firePostUpdateEvent(value,user,con);
          return true;
        }
        // Reached when the update count is not 1; the bean still keeps the audit stamps set by
        // buildUpdateSql even though nothing was stored.
        return false;

    } catch (SQLException se) {
      // 2601 (duplicate key in a unique index) and 50000 (the number SQL Server gives a message
      // raised by user code such as a trigger) both count as a duplicate; only the error number is
      // compared, so any trigger error raised with the default number also ends up here.
      if (getUniqueConstraintViolationCode() == se.getErrorCode() ||
          getUniqueConstraintViolationCodeSQLServerTrigger() == se.getErrorCode() ) { 
        // Thrown without logging, so a duplicate on update leaves no statement text in the error
        // log.
        throw new ItemAlreadyExistsException();
      } else {
        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=")
          .append(se.getMessage()).append(". stmt=").append(sql.toString()).toString());
        // Other failures are logged with the full statement and rethrown as SupplyWebSystemError
        // code 1000, the same code create and executeBatch use.
        throw new SupplyWebSystemError(1000 , se);
      }
    } finally {
      // Runs on every path, including the returns inside the try.
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

  /**
   * Stamps the current user's contact pk and the current date on the bean first, so both the SET
   * clause and the caller's bean carry the new audit values. Every column except the key is
   * rewritten from the bean, so CREATE_USER_ID and CREATE_TS must still hold the values read from
   * the row or they are overwritten.
   */
  protected String buildUpdateSql(ScShipperLineItemBean value, User user) {

    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("update ");
    sql.append("SC_SHIPPER_LINE_ITEM");
    sql.append(" set ");

    // The six id columns passed true get no comma from this method, while every later column is
    // followed by an explicit one; the separator after these six must therefore come from
    // formatSQLText when its flag is true, and changing a flag without changing the explicit
    // commas breaks the SET list.
    sql.append("SC_SHIPPER_HDR_ID=");
    sql.append(utility.formatSQLText(value.getScShipperHdrId() , true ));
    sql.append("PT_BUYER_PART_MSTR_ID=");
    sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId() , true ));
    sql.append("EZ_WEIGHT_TYPE_ID=");
    sql.append(utility.formatSQLText(value.getEzWeightTypeId() , true ));
    sql.append("EZ_ORDER_MEASURE_TYPE_ID=");
    sql.append(utility.formatSQLText(value.getEzOrderMeasureTypeId() , true ));
    sql.append("EZ_NOTE_ID=");
    sql.append(utility.formatSQLText(value.getEzNoteId() , true ));
    sql.append("RL_SCHEDULE_ID=");
    sql.append(utility.formatSQLText(value.getRlScheduleId() , true ));
    sql.append("CREATE_USER_ID=");
    sql.append(utility.formatSQLText(value.getCreateUserId() , false ));
    sql.append(",");
    sql.append("CREATE_TS=");
    sql.append(utility.formatSQLText(value.getCreateTs() , false ));
    sql.append(",");
    sql.append("UPDATE_USER_ID=");
    sql.append(utility.formatSQLText(value.getUpdateUserId() , false ));
    sql.append(",");
    sql.append("UPDATE_TS=");
    sql.append(utility.formatSQLText(value.getUpdateTs() , false ));
    sql.append(",");
    sql.append("SHIP_QTY_NO=");
    sql.append(utility.formatSQLText(value.getShipQtyNo() , false ));
    sql.append(",");
    sql.append("NET_WGT_NO=");
    sql.append(utility.formatSQLText(value.getNetWgtNo() , false ));
    sql.append(",");
    sql.append("PULL_SIGNAL_TX=");
    sql.append(utility.formatSQLText(value.getPullSignalTx() , false ));
    sql.append(",");
    sql.append("PO_NO_TX=");
    sql.append(utility.formatSQLText(value.getPoNoTx() , false ));
    sql.append(",");
    sql.append("ENGINEERING_CHANGE_LEVEL_TX=");
    sql.append(utility.formatSQLText(value.getEngineeringChangeLevelTx() , false ));
    sql.append(",");
    sql.append("MODEL_ID_TX=");
    sql.append(utility.formatSQLText(value.getModelIdTx() , false ));
    sql.append(",");
    sql.append("RELEASE_TX=");
    sql.append(utility.formatSQLText(value.getReleaseTx() , false ));
    sql.append(",");
    sql.append("PO_LINE_NO_TX=");
    sql.append(utility.formatSQLText(value.getPoLineNoTx() , false ));
    sql.append(",");
    sql.append("PO_RELEASE_TX=");
    sql.append(utility.formatSQLText(value.getPoReleaseTx() , false ));
    sql.append(",");
    sql.append("COUNTRY_CODE_ORIGIN_TX=");
    sql.append(utility.formatSQLText(value.getCountryCodeOriginTx() , false ));
    sql.append(",");
    sql.append("LINE_FEED_TX=");
    sql.append(utility.formatSQLText(value.getLineFeedTx() , false ));
    sql.append(",");
    sql.append("RESERVE_LINE_FEED_TX=");
    sql.append(utility.formatSQLText(value.getReserveLineFeedTx() , false ));
    sql.append(",");
    sql.append("HEAT_CODE_TX=");
    sql.append(utility.formatSQLText(value.getHeatCodeTx() , false ));
    sql.append(",");
    sql.append("LOT_NBR_TX=");
    sql.append(utility.formatSQLText(value.getLotNbrTx() , false ));
    sql.append(",");
    sql.append("LOT_LOCATION_TX=");
    sql.append(utility.formatSQLText(value.getLotLocationTx() , false ));
    sql.append(",");
    sql.append("AETC_TX=");
    sql.append(utility.formatSQLText(value.getAetcTx() , false ));
    sql.append(",");
    sql.append("AETC_REASON_TX=");
    sql.append(utility.formatSQLText(value.getAetcReasonTx() , false ));
    sql.append(",");
    sql.append("PF_AUTHORIZATION_ID=");
    sql.append(utility.formatSQLText(value.getPfAuthorizationId() , false ));
    sql.append(",");
    sql.append("CUM_SHIP_QTY=");
    sql.append(utility.formatSQLText(value.getCumShipQty() , false ));
    sql.append(",");
    sql.append("SMI_PART_ID=");
    sql.append(utility.formatSQLText(value.getSmiPartId() , false ));
    sql.append(",");
    sql.append("RL_DEMAND_ID=");
    sql.append(utility.formatSQLText(value.getRlDemandId() , false ));
    sql.append(",");
    sql.append("OP_LINE_OPER_ID=");
    sql.append(utility.formatSQLText(value.getOpLineOperId() , false ));
    sql.append(",");
    sql.append("FF_VALUE_CD=");
    sql.append(utility.formatSQLText(value.getFfValueCd() , false ));
    sql.append(",");
    sql.append("CUM_OVER_SHIP_QTY=");
    // CUM_OVER_SHIP_QTY is last, so no comma follows it before the where clause.
    sql.append(utility.formatSQLText(value.getCumOverShipQty() , false ));


    sql.append(" where ");

    // The key value is appended directly, without formatSQLText.
    sql.append("SC_SHIPPER_LINE_ITEM_ID=");
    sql.append(value.getScShipperLineItemId());

    // Logged before returning, so the statement text appears in the SQL log even if execution
    // later fails.
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  //---------------------------------------------------------------------------
  protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {

    try {
      // executeBatch returns one count per statement run, so the logged length is the number of
      // statements the batch processed.
      int[] updateCounts = stmt.executeBatch();
      
      Debug.println(Debug.INFO, new StringBuffer().append("Batch Execute processed ")
        .append(updateCounts.length).append(" statements").toString());  
      // if we got here, then things went Ok
      
    } catch (BatchUpdateException bue) {
         // getUpdateCounts holds entries for the statements the driver reports before the failure;
         // its length is used as the index of the failing statement in _alBatchSqlStrings, which
         // must hold the batched SQL in the order it was added.
         int[] processed = bue.getUpdateCounts();
         Debug.println(Debug.ERROR, new StringBuffer().append("batch failed on statement: ")
           .append(_alBatchSqlStrings.get(processed.length)).toString());
          // log the batch error and wrap it in a system error
          Debug.println(Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on SC_SHIPPER_LINE_ITEM: ")
            .append(bue.getMessage()).toString());
          // Every batch failure is wrapped as system error 1000, so a unique-key violation inside
          // a batch reaches the caller as SupplyWebSystemError rather than
          // ItemAlreadyExistsException.
          throw new SupplyWebSystemError(1000 , bue);
    } // end catch - general exception
  
  }

  // end executeBatch()

  //---------------------------------------------------------------------------
  /**
   * Insert new entity into the database.  updates the record's PK with new value.
   * @param value entity to store
   * @param user used to get the current Ez_User_Contact pk
   * the value of pk changed with created entity pk
   * @param con  Connection
   * @return long
   */
  public long create(ScShipperLineItemBean value, User user, Connection con)
                                                               throws ItemAlreadyExistsException {

    // -1 is only an initial value; every path either replaces it with the generated key or throws
    // before the return.
    long key = -1;

    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try {
      stmt = con.createStatement();
      // check if we're using the FF mechanism
      if (value.getFlexFields()!=null ) {
        // requrest an ID for the new FLEX_FIELD data
        long nextFfValueCd = getNextFfValueCode(user,con);
        // Unlike store, create reserves a new code whenever flex fields are present, even if the
        // bean already has one, and does so before buildInsertSql so FF_VALUE_CD is written with
        // the row.
        value.setFfValueCd( new Long(nextFfValueCd) );
      }



      // Fired before buildInsertSql stamps the create and update audit fields, so listeners see
      // the bean as the caller passed it, apart from the flex-field code.
      DaoEventRegistrar.firePreCreateEvent(value,user,con);

      sql.append(buildInsertSql(value,user));

  // The insert leaves out SC_SHIPPER_LINE_ITEM_ID, so the database assigns the key and
  // RETURN_GENERATED_KEYS lets the driver hand it back.
  stmt.executeUpdate(sql.toString(), java.sql.Statement.RETURN_GENERATED_KEYS);
  ResultSet rs = stmt.getGeneratedKeys(); // asserted only 1 returned here
  // Column 1 of the first generated-key row is read as the new primary key.
  rs.next();
  key = utility.getlong(1,rs);
        // The pk is set before createFfValues and the post-create event so both can refer to the
        // new row.
        value.setPk(key);

        // Flex-field values are written only when the bean has flex fields, matching the code
        // reservation above.
        if (value.getFlexFields()!=null) {
          createFfValues(value,user,con);
        }

        DaoEventRegistrar.firePostCreateEvent(value,user,con);
    } catch (SQLException se) {
      // Same duplicate-key test as store, but here the exception carries message code 122.
      if (getUniqueConstraintViolationCode() == se.getErrorCode() ||
        getUniqueConstraintViolationCodeSQLServerTrigger() == se.getErrorCode() ) {
         throw new ItemAlreadyExistsException(122);
      } else {
        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=")
          .append(se.getMessage()).append(". stmt=").append(sql.toString()).toString());
        throw new SupplyWebSystemError(1000 , se);
      }
    } finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
    return key;
  }
  
  /**
   * SQL Server's error number for a duplicate key in a unique index; protected, so a subclass can
   * supply a different number for the duplicate test in create and store.
   */
  protected int getUniqueConstraintViolationCode() {
    return 2601;
  }

  /**
   * SQL Server's error number for a message raised by user code, such as RAISERROR in a trigger,
   * without its own number; create and store also treat it as a duplicate.
   */
  protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
    return 50000;
  }
  
  /**
   * Sets all four audit fields on the bean before writing, so the caller's bean ends up with the
   * values stored. The column list and the values list must stay in the same order, 34 columns
   * each; a new column has to be added at the same position in both.
   */
  protected String buildInsertSql(ScShipperLineItemBean value, User user) {
    // add traceability fields
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("insert into ");
    sql.append("SC_SHIPPER_LINE_ITEM");
    sql.append(" (");

    // SC_SHIPPER_LINE_ITEM_ID is not listed; the database supplies it and create reads it back as
    // a generated key.
    sql.append("SC_SHIPPER_HDR_ID");
    sql.append(",");
    sql.append("PT_BUYER_PART_MSTR_ID");
    sql.append(",");
    sql.append("EZ_WEIGHT_TYPE_ID");
    sql.append(",");
    sql.append("EZ_ORDER_MEASURE_TYPE_ID");
    sql.append(",");
    sql.append("EZ_NOTE_ID");
    sql.append(",");
    sql.append("RL_SCHEDULE_ID");
    sql.append(",");
    sql.append("CREATE_USER_ID");
    sql.append(",");
    sql.append("CREATE_TS");
    sql.append(",");
    sql.append("UPDATE_USER_ID");
    sql.append(",");
    sql.append("UPDATE_TS");
    sql.append(",");
    sql.append("SHIP_QTY_NO");
    sql.append(",");
    sql.append("NET_WGT_NO");
    sql.append(",");
    sql.append("PULL_SIGNAL_TX");
    sql.append(",");
    sql.append("PO_NO_TX");
    sql.append(",");
    sql.append("ENGINEERING_CHANGE_LEVEL_TX");
    sql.append(",");
    sql.append("MODEL_ID_TX");
    sql.append(",");
    sql.append("RELEASE_TX");
    sql.append(",");
    sql.append("PO_LINE_NO_TX");
    sql.append(",");
    sql.append("PO_RELEASE_TX");
    sql.append(",");
    sql.append("COUNTRY_CODE_ORIGIN_TX");
    sql.append(",");
    sql.append("LINE_FEED_TX");
    sql.append(",");
    sql.append("RESERVE_LINE_FEED_TX");
    sql.append(",");
    sql.append("HEAT_CODE_TX");
    sql.append(",");
    sql.append("LOT_NBR_TX");
    sql.append(",");
    sql.append("LOT_LOCATION_TX");
    sql.append(",");
    sql.append("AETC_TX");
    sql.append(",");
    sql.append("AETC_REASON_TX");
    sql.append(",");
    sql.append("PF_AUTHORIZATION_ID");
    sql.append(",");
    sql.append("CUM_SHIP_QTY");
    sql.append(",");
    sql.append("SMI_PART_ID");
    sql.append(",");
    sql.append("RL_DEMAND_ID");
    sql.append(",");
    sql.append("OP_LINE_OPER_ID");
    sql.append(",");
    sql.append("FF_VALUE_CD");
    sql.append(",");
    sql.append("CUM_OVER_SHIP_QTY");
    sql.append(")");
    sql.append(" values (");

    // As in the update, these six id values get no comma from this method, so the separator comes
    // from formatSQLText with its flag set to true.
    sql.append(utility.formatSQLText(value.getScShipperHdrId() , true));
    sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId() , true));
    sql.append(utility.formatSQLText(value.getEzWeightTypeId() , true));
    sql.append(utility.formatSQLText(value.getEzOrderMeasureTypeId() , true));
    sql.append(utility.formatSQLText(value.getEzNoteId() , true));
    sql.append(utility.formatSQLText(value.getRlScheduleId() , true));
    // The two user columns take the contact pk straight from the user rather than from the bean
    // and append it as a plain number; it equals the value just stamped on the bean.
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs() , false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipQtyNo() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getNetWgtNo() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPullSignalTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPoNoTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getEngineeringChangeLevelTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getModelIdTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getReleaseTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPoLineNoTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPoReleaseTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCountryCodeOriginTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getLineFeedTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getReserveLineFeedTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getHeatCodeTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getLotNbrTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getLotLocationTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getAetcTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getAetcReasonTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPfAuthorizationId() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCumShipQty() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSmiPartId() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getRlDemandId() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getOpLineOperId() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getFfValueCd() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCumOverShipQty() , false));
    sql.append(")");

    // Logged before returning, so each insert statement appears in the SQL log even when execution
    // later fails.
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * build child of sql - INSERT without the PK column
   */
  protected String buildInsertChildOfSql(ScShipperLineItemBean value, User user) {
    // add traceability fields
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    // From here on the statement matches buildInsertSql column for column, after the same audit
    // stamping; both leave out SC_SHIPPER_LINE_ITEM_ID, so neither writes the key.
    StringBuffer sql = new StringBuffer("insert into ");
    sql.append("SC_SHIPPER_LINE_ITEM");
    sql.append(" (");

    sql.append("SC_SHIPPER_HDR_ID");
    sql.append(",");
    sql.append("PT_BUYER_PART_MSTR_ID");
    sql.append(",");
    sql.append("EZ_WEIGHT_TYPE_ID");
    sql.append(",");
    sql.append("EZ_ORDER_MEASURE_TYPE_ID");
    sql.append(",");
    sql.append("EZ_NOTE_ID");
    sql.append(",");
    sql.append("RL_SCHEDULE_ID");
    sql.append(",");
    sql.append("CREATE_USER_ID");
    sql.append(",");
    sql.append("CREATE_TS");
    sql.append(",");
    sql.append("UPDATE_USER_ID");
    sql.append(",");
    sql.append("UPDATE_TS");
    sql.append(",");
    sql.append("SHIP_QTY_NO");
    sql.append(",");
    sql.append("NET_WGT_NO");
    sql.append(",");
    sql.append("PULL_SIGNAL_TX");
    sql.append(",");
    sql.append("PO_NO_TX");
    sql.append(",");
    sql.append("ENGINEERING_CHANGE_LEVEL_TX");
    sql.append(",");
    sql.append("MODEL_ID_TX");
    sql.append(",");
    sql.append("RELEASE_TX");
    sql.append(",");
    sql.append("PO_LINE_NO_TX");
    sql.append(",");
    sql.append("PO_RELEASE_TX");
    sql.append(",");
    sql.append("COUNTRY_CODE_ORIGIN_TX");
    sql.append(",");
    sql.append("LINE_FEED_TX");
    sql.append(",");
    sql.append("RESERVE_LINE_FEED_TX");
    sql.append(",");
    sql.append("HEAT_CODE_TX");
    sql.append(",");
    sql.append("LOT_NBR_TX");
    sql.append(",");
    sql.append("LOT_LOCATION_TX");
    sql.append(",");
    sql.append("AETC_TX");
    sql.append(",");
    sql.append("AETC_REASON_TX");
    sql.append(",");
    sql.append("PF_AUTHORIZATION_ID");
    sql.append(",");
    sql.append("CUM_SHIP_QTY");
    sql.append(",");
    sql.append("SMI_PART_ID");
    sql.append(",");
    sql.append("RL_DEMAND_ID");
    sql.append(",");
    sql.append("OP_LINE_OPER_ID");
    sql.append(",");
    sql.append("FF_VALUE_CD");
    sql.append(",");
    sql.append("CUM_OVER_SHIP_QTY");
    sql.append(")");
    sql.append(" values (");

    // Same comma rule as the other builders: the true flag stands in for the separator after these
    // six id values.
    sql.append(utility.formatSQLText(value.getScShipperHdrId() , true));
    sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId() , true));
    sql.append(utility.formatSQLText(value.getEzWeightTypeId() , true));
    sql.append(utility.formatSQLText(value.getEzOrderMeasureTypeId() , true));
    sql.append(utility.formatSQLText(value.getEzNoteId() , true));
    sql.append(utility.formatSQLText(value.getRlScheduleId() , true));
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs() , false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipQtyNo() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getNetWgtNo() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPullSignalTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPoNoTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getEngineeringChangeLevelTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getModelIdTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getReleaseTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPoLineNoTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPoReleaseTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCountryCodeOriginTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getLineFeedTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getReserveLineFeedTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getHeatCodeTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getLotNbrTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getLotLocationTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getAetcTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getAetcReasonTx() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPfAuthorizationId() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCumShipQty() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSmiPartId() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getRlDemandId() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getOpLineOperId() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getFfValueCd() , false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCumOverShipQty() , false));
    sql.append(")");

    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  //---------------------------------------------------------------------------
  /**
   * Returns the lock clause appended after the table name; no lock hint here.
   * @return String
   */
  public String getLockStrategy (){
    // Two spaces, appended by selectFrom right after the table name, keep whatever the caller
    // appends next apart from the table name; no table hint is added.
    return "  ";
  }

  /**
   * Lists SC_SHIPPER_LINE_ITEM_ID first and then the same 34 columns, in the same order, as the
   * insert; the buffer ends after the table name and the lock strategy so callers can append a
   * where or order clause. Code that reads results by column position depends on this order.
   */
  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select ");
    sfrom.append("SC_SHIPPER_LINE_ITEM_ID");
    sfrom.append(",");
    sfrom.append("SC_SHIPPER_HDR_ID");
    sfrom.append(",");
    sfrom.append("PT_BUYER_PART_MSTR_ID");
    sfrom.append(",");
    sfrom.append("EZ_WEIGHT_TYPE_ID");
    sfrom.append(",");
    sfrom.append("EZ_ORDER_MEASURE_TYPE_ID");
    sfrom.append(",");
    sfrom.append("EZ_NOTE_ID");
    sfrom.append(",");
    sfrom.append("RL_SCHEDULE_ID");
    sfrom.append(",");
    sfrom.append("CREATE_USER_ID");
    sfrom.append(",");
    sfrom.append("CREATE_TS");
    sfrom.append(",");
    sfrom.append("UPDATE_USER_ID");
    sfrom.append(",");
    sfrom.append("UPDATE_TS");
    sfrom.append(",");
    sfrom.append("SHIP_QTY_NO");
    sfrom.append(",");
    sfrom.append("NET_WGT_NO");
    sfrom.append(",");
    sfrom.append("PULL_SIGNAL_TX");
    sfrom.append(",");
    sfrom.append("PO_NO_TX");
    sfrom.append(",");
    sfrom.append("ENGINEERING_CHANGE_LEVEL_TX");
    sfrom.append(",");
    sfrom.append("MODEL_ID_TX");
    sfrom.append(",");
    sfrom.append("RELEASE_TX");
    sfrom.append(",");
    sfrom.append("PO_LINE_NO_TX");
    sfrom.append(",");
    sfrom.append("PO_RELEASE_TX");
    sfrom.append(",");
    sfrom.append("COUNTRY_CODE_ORIGIN_TX");
    sfrom.append(",");
    sfrom.append("LINE_FEED_TX");
    sfrom.append(",");
    sfrom.append("RESERVE_LINE_FEED_TX");
    sfrom.append(",");
    sfrom.append("HEAT_CODE_TX");
    sfrom.append(",");
    sfrom.append("LOT_NBR_TX");
    sfrom.append(",");
    sfrom.append("LOT_LOCATION_TX");
    sfrom.append(",");
    sfrom.append("AETC_TX");
    sfrom.append(",");
    sfrom.append("AETC_REASON_TX");
    sfrom.append(",");
    sfrom.append("PF_AUTHORIZATION_ID");
    sfrom.append(",");
    sfrom.append("CUM_SHIP_QTY");
    sfrom.append(",");
    sfrom.append("SMI_PART_ID");
    sfrom.append(",");
    sfrom.append("RL_DEMAND_ID");
    sfrom.append(",");
    sfrom.append("OP_LINE_OPER_ID");
    sfrom.append(",");
    sfrom.append("FF_VALUE_CD");
    sfrom.append(",");
    sfrom.append("CUM_OVER_SHIP_QTY");
    sfrom.append(" from ");
    sfrom.append("SC_SHIPPER_LINE_ITEM");
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  /**
   * create select count(1) from table part
   */
  protected StringBuffer selectCount() {
    // count('1') counts every row, since the literal is never null; the trailing space after the
    // table name lets callers append a where clause directly.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    sfrom.append(" SC_SHIPPER_LINE_ITEM ");
    return sfrom;
  }

}

// end class ScShipperLineItemDaoSqlServer
