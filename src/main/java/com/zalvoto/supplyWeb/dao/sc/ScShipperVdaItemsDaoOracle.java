/*
 * Writes, reads and counts rows of the SC_SHIPPER_VDA_ITEMS table on Oracle by assembling literal
 * SQL text from a ScShipperVdaItemsBean rather than binding parameters. An update runs the
 * pre-update event, builds and runs the UPDATE, and fires the post-update event only when exactly
 * one row changed. A create fires the pre-create event, inserts with the table's sequence
 * supplying the key, reads the key back through CURRVAL on the same statement, stores it in the
 * bean and fires the post-create event. Both paths turn a unique-constraint failure into
 * ItemAlreadyExistsException and any other SQLException into SupplyWebSystemError code 1000. The
 * statement builders also stamp the bean's audit user and timestamp fields as a side effect.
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
 * Oracle-dialect subclass that relies on the inherited utility helper for SQL literal formatting
 * and statement closing, and on the inherited _alBatchSqlStrings list for batch error reporting.
 */
public class ScShipperVdaItemsDaoOracle extends ScShipperVdaItemsDaoImpl
{
  /**
   * Returns true when the UPDATE changes exactly one row and false otherwise; a false result fires
   * no post-update event. A duplicate-key failure raises ItemAlreadyExistsException, and every
   * other SQLException from statement creation or execution is logged and rethrown as
   * SupplyWebSystemError 1000.
   */
  public boolean store(ScShipperVdaItemsBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

    // Declared outside the try so the catch block can write the failing statement text to the
    // error log.
    StringBuffer sql = new StringBuffer();
    // Starts as null so the finally block can tell whether createStatement ever succeeded before
    // trying to close it.
    Statement stmt = null;
    try {
      //fire BeforeUpdateEvent
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);

      // buildUpdateSql also writes the current user and time into the bean's update fields. That
      // happens before the statement runs, so the bean keeps the new stamps even when the update
      // later matches no row or fails.
      sql.append(buildUpdateSql(value, user));
      // buildUpdateSql has already logged this text at the SQL level, so the same statement
      // appears in the log twice.
      Debug.println(Debug.SQL, sql.toString());

      stmt = con.createStatement();
      // The WHERE clause matches on the row's primary key, so the count is normally 0 or 1.
      int nUpdateCount = stmt.executeUpdate(sql.toString());
      // A count of 0 means no row with that id exists; the method reports this by returning false
      // rather than by throwing.
      if (nUpdateCount == 1) {
        //fire AfterUpdateEvent
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
        // The post-update event runs only after a confirmed single-row change, so its listeners
        // never see a no-op update.
        return true;
      }
      return false;
    }
    catch (SQLException e) {
      // getUniqueConstraintViolationCode returns 1 in this class; only an exception whose vendor
      // code equals that value becomes ItemAlreadyExistsException, here built with its no-argument
      // constructor.
      if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
        throw new ItemAlreadyExistsException();
      } else {
        // All other database failures are logged together with the full SQL text before they are
        // wrapped, so the log shows exactly which statement failed.
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      // Runs on success, on a false return and on every exception, so the statement is released on
      // all paths.
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * Builds one UPDATE that rewrites every non-key column of a single row from the bean, including
   * the create stamps, and ends with a WHERE on SC_SHIPPER_VDA_ITEMS_ID. The bean's update user
   * and timestamp are overwritten first, so the generated text always carries the caller's
   * identity and the current time. The string is logged at the SQL level before it is returned.
   */
  protected String buildUpdateSql(ScShipperVdaItemsBean value, User user) {
    // The user's contact bean must be present; its key becomes the update user id, boxed into a
    // Long for the bean setter.
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("update SC_SHIPPER_VDA_ITEMS set ");
    // For the first five columns the code appends no comma after the value and passes true as the
    // second argument. It relies on that flag to supply the separator, while every later column
    // passes false and is followed by an explicit ",".
    sql.append("SC_SHIPPER_HDR_ID=");
    sql.append(utility.formatSQLText(value.getScShipperHdrId(), true));
    sql.append("EZ_SHIP_ASSN_ID=");
    sql.append(utility.formatSQLText(value.getEzShipAssnId(), true));
    sql.append("EZ_SUPPLIER_ID=");
    sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
    sql.append("APPENDICES_NOTE_ID=");
    sql.append(utility.formatSQLText(value.getAppendicesNoteId(), true));
    sql.append("CONTRACT_NOTE_NBR_NOTE_ID=");
    sql.append(utility.formatSQLText(value.getContractNoteNbrNoteId(), true));
    sql.append("CREATE_USER_ID=");
    // The create user and create timestamp are written back from the bean's current values, not
    // recomputed. A bean that was not loaded with its original create fields therefore overwrites
    // the stored ones with whatever formatSQLText produces for those values.
    sql.append(utility.formatSQLText(value.getCreateUserId(), false));
    sql.append(",");
    sql.append("CREATE_TS=");
    sql.append(utility.formatSQLText(value.getCreateTs(), false));
    sql.append(",");
    sql.append("UPDATE_USER_ID=");
    // Reads back the value that was set at the top of this method, so the statement and the bean
    // agree on who made the update.
    sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
    sql.append(",");
    sql.append("UPDATE_TS=");
    // Also comes from the timestamp just stamped onto the bean by EzDate.getCurrentDate.
    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
    sql.append(",");
    sql.append("SUPPLIER_NM=");
    sql.append(utility.formatSQLText(value.getSupplierNm(), false));
    sql.append(",");
    sql.append("SUPPLIER_ADDR_1_TX=");
    sql.append(utility.formatSQLText(value.getSupplierAddr1Tx(), false));
    sql.append(",");
    sql.append("SUPPLIER_ADDR_2_TX=");
    sql.append(utility.formatSQLText(value.getSupplierAddr2Tx(), false));
    sql.append(",");
    sql.append("SUPPLIER_ADDR_3_TX=");
    sql.append(utility.formatSQLText(value.getSupplierAddr3Tx(), false));
    sql.append(",");
    sql.append("SUPPLIER_ADDR_4_TX=");
    sql.append(utility.formatSQLText(value.getSupplierAddr4Tx(), false));
    sql.append(",");
    sql.append("SUPPLIER_ADDR_CITY_TX=");
    sql.append(utility.formatSQLText(value.getSupplierAddrCityTx(), false));
    sql.append(",");
    sql.append("SUPPLIER_ADDR_ST_PROV_NM=");
    sql.append(utility.formatSQLText(value.getSupplierAddrStProvNm(), false));
    sql.append(",");
    sql.append("SUPPLIER_ADDR_POT_CODE_TX=");
    sql.append(utility.formatSQLText(value.getSupplierAddrPotCodeTx(), false));
    sql.append(",");
    sql.append("SUPPLIER_ADDR_COUNTRY_NM=");
    sql.append(utility.formatSQLText(value.getSupplierAddrCountryNm(), false));
    sql.append(",");
    sql.append("SHIP_TO_NM=");
    sql.append(utility.formatSQLText(value.getShipToNm(), false));
    sql.append(",");
    sql.append("SHIP_TO_ADDR_1_TX=");
    sql.append(utility.formatSQLText(value.getShipToAddr1Tx(), false));
    sql.append(",");
    sql.append("SHIP_TO_ADDR_2_TX=");
    sql.append(utility.formatSQLText(value.getShipToAddr2Tx(), false));
    sql.append(",");
    sql.append("SHIP_TO_ADDR_3_TX=");
    sql.append(utility.formatSQLText(value.getShipToAddr3Tx(), false));
    sql.append(",");
    sql.append("SHIP_TO_ADDR_4_TX=");
    sql.append(utility.formatSQLText(value.getShipToAddr4Tx(), false));
    sql.append(",");
    sql.append("SHIP_TO_ADDR_CITY_TX=");
    sql.append(utility.formatSQLText(value.getShipToAddrCityTx(), false));
    sql.append(",");
    sql.append("SHIP_TO_ADDR_ST_PROV_NM=");
    sql.append(utility.formatSQLText(value.getShipToAddrStProvNm(), false));
    sql.append(",");
    sql.append("SHIP_TO_ADDR_POST_CODE_TX=");
    sql.append(utility.formatSQLText(value.getShipToAddrPostCodeTx(), false));
    sql.append(",");
    sql.append("SHIP_TO_ADDR_COUNTRY_NM=");
    sql.append(utility.formatSQLText(value.getShipToAddrCountryNm(), false));
    sql.append(",");
    sql.append("DOCK_ADDR_1_TX=");
    sql.append(utility.formatSQLText(value.getDockAddr1Tx(), false));
    sql.append(",");
    sql.append("DOCK_ADDR_2_TX=");
    sql.append(utility.formatSQLText(value.getDockAddr2Tx(), false));
    sql.append(",");
    sql.append("DOCK_ADDR_3_TX=");
    sql.append(utility.formatSQLText(value.getDockAddr3Tx(), false));
    sql.append(",");
    sql.append("DOCK_ADDR_4_TX=");
    sql.append(utility.formatSQLText(value.getDockAddr4Tx(), false));
    sql.append(",");
    sql.append("DOCK_ADDR_5_TX=");
    sql.append(utility.formatSQLText(value.getDockAddr5Tx(), false));
    sql.append(",");
    sql.append("DOCK_ADDR_6_TX=");
    sql.append(utility.formatSQLText(value.getDockAddr6Tx(), false));
    sql.append(",");
    sql.append("DOCK_ADDR_7_TX=");
    sql.append(utility.formatSQLText(value.getDockAddr7Tx(), false));
    sql.append(",");
    sql.append("DOCK_ADDR_8_TX=");
    sql.append(utility.formatSQLText(value.getDockAddr8Tx(), false));
    sql.append(",");
    sql.append("DOCK_ADDR_9_TX=");
    sql.append(utility.formatSQLText(value.getDockAddr9Tx(), false));
    sql.append(",");
    sql.append("FORWARDER_ADDR_1_TX=");
    sql.append(utility.formatSQLText(value.getForwarderAddr1Tx(), false));
    sql.append(",");
    sql.append("FORWARDER_ADDR_2_TX=");
    sql.append(utility.formatSQLText(value.getForwarderAddr2Tx(), false));
    sql.append(",");
    sql.append("FORWARDER_ADDR_3_TX=");
    sql.append(utility.formatSQLText(value.getForwarderAddr3Tx(), false));
    sql.append(",");
    sql.append("FORWARDER_ADDR_4_TX=");
    sql.append(utility.formatSQLText(value.getForwarderAddr4Tx(), false));
    sql.append(",");
    sql.append("FORWARDER_ADDR_5_TX=");
    sql.append(utility.formatSQLText(value.getForwarderAddr5Tx(), false));
    sql.append(",");
    sql.append("FORWARDER_ADDR_6_TX=");
    sql.append(utility.formatSQLText(value.getForwarderAddr6Tx(), false));
    sql.append(",");
    sql.append("FORWARDER_ADDR_7_TX=");
    sql.append(utility.formatSQLText(value.getForwarderAddr7Tx(), false));
    sql.append(",");
    sql.append("FORWARDER_ADDR_8_TX=");
    sql.append(utility.formatSQLText(value.getForwarderAddr8Tx(), false));
    sql.append(",");
    sql.append("FORWARDER_ADDR_9_TX=");
    sql.append(utility.formatSQLText(value.getForwarderAddr9Tx(), false));
    sql.append(",");
    sql.append("FORWARDING_ORD_NBR_TX=");
    sql.append(utility.formatSQLText(value.getForwardingOrdNbrTx(), false));
    sql.append(",");
    sql.append("LOADING_LOCATION_TX=");
    sql.append(utility.formatSQLText(value.getLoadingLocationTx(), false));
    sql.append(",");
    sql.append("PRINT_DATE_TS=");
    sql.append(utility.formatSQLText(value.getPrintDateTs(), false));
    sql.append(",");
    sql.append("CONTROLLING_SUPPLIER_TX=");
    sql.append(utility.formatSQLText(value.getControllingSupplierTx(), false));
    sql.append(",");
    sql.append("SHIPMENT_ID_TX=");
    sql.append(utility.formatSQLText(value.getShipmentIdTx(), false));
    sql.append(",");
    sql.append("FORWARDER_NBR_TX=");
    sql.append(utility.formatSQLText(value.getForwarderNbrTx(), false));
    sql.append(",");
    sql.append("CUSTOMER_ID_TX=");
    sql.append(utility.formatSQLText(value.getCustomerIdTx(), false));
    sql.append(",");
    sql.append("EXPORT_NOTE_TX=");
    sql.append(utility.formatSQLText(value.getExportNoteTx(), false));
    sql.append(",");
    sql.append("HAZARDOUS_GOODS_CLASS_TX=");
    sql.append(utility.formatSQLText(value.getHazardousGoodsClassTx(), false));
    sql.append(",");
    sql.append("HAZARDOUS_GOODS_DESIGNATION_TX=");
    sql.append(utility.formatSQLText(value.getHazardousGoodsDesignationTx(), false));
    sql.append(",");
    sql.append("FREIGHT_TX=");
    sql.append(utility.formatSQLText(value.getFreightTx(), false));
    sql.append(",");
    sql.append("FORWARDERS_TRANSPORT_CONS_TX=");
    sql.append(utility.formatSQLText(value.getForwardersTransportConsTx(), false));
    sql.append(",");
    sql.append("CASH_ON_DELIVERY_YN=");
    sql.append(utility.formatSQLText(value.getCashOnDeliveryYn(), false));
    sql.append(",");
    sql.append("CUSTOMER_ORDER_NBR_TX=");
    sql.append(utility.formatSQLText(value.getCustomerOrderNbrTx(), false));
    sql.append(",");
    sql.append("ACCOUNT_TX=");
    sql.append(utility.formatSQLText(value.getAccountTx(), false));
    sql.append(",");
    sql.append("CONVEYANCE_DESCR_TX=");
    sql.append(utility.formatSQLText(value.getConveyanceDescrTx(), false));
    sql.append(",");
    sql.append("CONVEYANCE_CODE_TYPE_TX=");
    sql.append(utility.formatSQLText(value.getConveyanceCodeTypeTx(), false));
    sql.append(",");
    sql.append("CONVEYANCE_TYPE_TX=");
    sql.append(utility.formatSQLText(value.getConveyanceTypeTx(), false));
    sql.append(",");
    sql.append("SHIPMENT_CONTAINS_LINE_1_TX=");
    sql.append(utility.formatSQLText(value.getShipmentContainsLine1Tx(), false));
    sql.append(",");
    sql.append("SHIPMENT_CONTAINS_LINE_2_TX=");
    sql.append(utility.formatSQLText(value.getShipmentContainsLine2Tx(), false));
    sql.append(",");
    sql.append("CHANGED_LINE_1_TX=");
    sql.append(utility.formatSQLText(value.getChangedLine1Tx(), false));
    sql.append(",");
    sql.append("CHANGED_LINE_2_TX=");
    sql.append(utility.formatSQLText(value.getChangedLine2Tx(), false));
    sql.append(",");
    sql.append("ARRIVAL_DATE_TS=");
    sql.append(utility.formatSQLText(value.getArrivalDateTs(), false));
    sql.append(",");
    // This is the last SET item, so no comma follows it; a column added after it needs a comma
    // appended before its name.
    sql.append("GOODS_VALUE_OF_SLVS_TX=");
    sql.append(utility.formatSQLText(value.getGoodsValueOfSlvsTx(), false));

    // The leading space keeps the WHERE keyword apart from the last formatted value.
    sql.append(" where ");
    sql.append("SC_SHIPPER_VDA_ITEMS_ID=");
    // The key is appended directly, with no formatSQLText call, as a bare literal; it is the only
    // value in the statement that is not passed through the formatter.
    sql.append(value.getScShipperVdaItemsId());
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Runs every statement queued on stmt as one batch and logs how many update counts came back. On
   * a BatchUpdateException it logs the queued SQL text that it takes to be the failing statement,
   * then maps a duplicate-key failure to ItemAlreadyExistsException 122 and any other batch
   * failure to SupplyWebSystemError 1000. Plain SQLExceptions from executeBatch are not caught and
   * pass straight to the caller.
   */
  protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
    try {
      // The array length is the number of statements the driver reports as processed, not a total
      // of affected rows.
      int[] size = stmt.executeBatch();
      Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
    }
    catch (BatchUpdateException e) {
      // Holds one entry for each statement the driver reports as processed before the failure.
      int[] processed = e.getUpdateCounts();
      // The processed count is used as a zero-based index into the queued SQL strings. For
      // example, 3 update counts give index 3, which is the fourth queued statement. This assumes
      // _alBatchSqlStrings was filled in the same order as the batch.
      Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
      // Unlike store and create, the batch path checks the message text for the Oracle error tag
      // instead of comparing getErrorCode with getUniqueConstraintViolationCode.
      if(e.getMessage().indexOf("ORA-00001") > -1)
        throw new ItemAlreadyExistsException(122);
      else {
        Debug.println(Debug.ERROR,"BatchUpdateException while running batch on SC_SHIPPER_VDA_ITEMS: " + e.getMessage());
        // The full message is logged before wrapping, because the exception itself only reaches
        // the caller as the cause of the system error.
        throw new SupplyWebSystemError(1000, e);
      }
    }
  }


  /**
   * Inserts one row, takes its key from the table's sequence, writes that key into the bean with
   * setPk and returns it. The value either comes back as the new key or an exception is thrown, so
   * callers never see -1 on a completed call. A duplicate key raises ItemAlreadyExistsException
   * 122; other SQLExceptions become SupplyWebSystemError 1000.
   */
  public long create(ScShipperVdaItemsBean value, User user, Connection con) throws ItemAlreadyExistsException {
    // Starts at -1 and is replaced by the sequence value once the key query succeeds.
    long lRc = -1;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    ResultSet rs = null;

    try {
      // The statement is opened before the pre-create event fires, and the same statement is later
      // reused for the key query.
      stmt = con.createStatement();

      //fire BeforeCreateEvent
      DaoEventRegistrar.firePreCreateEvent(value, user, con);

      // buildInsertSql stamps the bean's create and update fields before the text is built, so
      // listeners of the post-create event see those stamps.
      sql.append(buildInsertSql(value, user));
      // The update count is not checked; a failure shows up only as an SQLException.
      stmt.executeUpdate(sql.toString());

      // Replacing the buffer contents means that if the key query fails, the catch block logs that
      // query rather than the INSERT.
      sql.setLength(0);
      // CURRVAL returns the value NEXTVAL last produced in this database session. It only yields
      // the new row's key because it runs after the INSERT on the same connection.
      sql.append("select SC_SHIPPER_VDA_ITEMS_SEQ.CURRVAL from DUAL");
      Debug.println(Debug.SQL, sql.toString());

      rs = stmt.executeQuery(sql.toString());
      // The cursor is advanced once to reach the single row DUAL returns; the first column holds
      // the key.
      rs.next();
      lRc = utility.getlong(1, rs);
      // The key goes into the bean before the post-create event, so listeners receive a bean that
      // already carries its database id.
      value.setPk(lRc);

      //fire AfterCreateEvent
      DaoEventRegistrar.firePostCreateEvent(value, user, con);
    }
    catch (SQLException e) {
      // The same vendor code test as in store, but here the exception carries 122, matching the
      // batch path.
      if (getUniqueConstraintViolationCode() == e.getErrorCode())
        throw new ItemAlreadyExistsException(122);
      else {
        // The logged text is whichever statement was in the buffer at the time of failure: the
        // INSERT or the CURRVAL query.
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      // Closes only the statement; the result set opened on it is not closed separately here.
      if (stmt != null)
        utility.closeStatement(stmt);
    }
    // Reached only when no exception was thrown, so lRc holds the sequence value at this point.
    return lRc;
  }

  /**
   * Vendor error code compared with SQLException.getErrorCode in store and create; a subclass can
   * override it to change which failures count as duplicates.
   */
  protected int getUniqueConstraintViolationCode() {
    return 1;
  }

  /**
   * Builds an INSERT for every column of the table. The key comes from
   * SC_SHIPPER_VDA_ITEMS_SEQ.NEXTVAL, so any key already on the bean is ignored. The bean's create
   * and update user and time are set first, and the values must follow the exact order of the
   * column list written in the statement prefix.
   */
  protected String buildInsertSql(ScShipperVdaItemsBean value, User user) {
    // EzDate.getCurrentDate is called separately for create and update, so the two timestamps come
    // from two separate calls.
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    // The prefix already ends with the sequence expression and a comma, so the first appended
    // value lands in the SC_SHIPPER_HDR_ID position.
    StringBuffer sql = new StringBuffer("insert into SC_SHIPPER_VDA_ITEMS (SC_SHIPPER_VDA_ITEMS_ID,SC_SHIPPER_HDR_ID,EZ_SHIP_ASSN_ID,EZ_SUPPLIER_ID,APPENDICES_NOTE_ID,CONTRACT_NOTE_NBR_NOTE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SUPPLIER_NM,SUPPLIER_ADDR_1_TX,SUPPLIER_ADDR_2_TX,SUPPLIER_ADDR_3_TX,SUPPLIER_ADDR_4_TX,SUPPLIER_ADDR_CITY_TX,SUPPLIER_ADDR_ST_PROV_NM,SUPPLIER_ADDR_POT_CODE_TX,SUPPLIER_ADDR_COUNTRY_NM,SHIP_TO_NM,SHIP_TO_ADDR_1_TX,SHIP_TO_ADDR_2_TX,SHIP_TO_ADDR_3_TX,SHIP_TO_ADDR_4_TX,SHIP_TO_ADDR_CITY_TX,SHIP_TO_ADDR_ST_PROV_NM,SHIP_TO_ADDR_POST_CODE_TX,SHIP_TO_ADDR_COUNTRY_NM,DOCK_ADDR_1_TX,DOCK_ADDR_2_TX,DOCK_ADDR_3_TX,DOCK_ADDR_4_TX,DOCK_ADDR_5_TX,DOCK_ADDR_6_TX,DOCK_ADDR_7_TX,DOCK_ADDR_8_TX,DOCK_ADDR_9_TX,FORWARDER_ADDR_1_TX,FORWARDER_ADDR_2_TX,FORWARDER_ADDR_3_TX,FORWARDER_ADDR_4_TX,FORWARDER_ADDR_5_TX,FORWARDER_ADDR_6_TX,FORWARDER_ADDR_7_TX,FORWARDER_ADDR_8_TX,FORWARDER_ADDR_9_TX,FORWARDING_ORD_NBR_TX,LOADING_LOCATION_TX,PRINT_DATE_TS,CONTROLLING_SUPPLIER_TX,SHIPMENT_ID_TX,FORWARDER_NBR_TX,CUSTOMER_ID_TX,EXPORT_NOTE_TX,HAZARDOUS_GOODS_CLASS_TX,HAZARDOUS_GOODS_DESIGNATION_TX,FREIGHT_TX,FORWARDERS_TRANSPORT_CONS_TX,CASH_ON_DELIVERY_YN,CUSTOMER_ORDER_NBR_TX,ACCOUNT_TX,CONVEYANCE_DESCR_TX,CONVEYANCE_CODE_TYPE_TX,CONVEYANCE_TYPE_TX,SHIPMENT_CONTAINS_LINE_1_TX,SHIPMENT_CONTAINS_LINE_2_TX,CHANGED_LINE_1_TX,CHANGED_LINE_2_TX,ARRIVAL_DATE_TS,GOODS_VALUE_OF_SLVS_TX) values (SC_SHIPPER_VDA_ITEMS_SEQ.NEXTVAL,");
    // As in buildUpdateSql, the first five values pass true and have no explicit comma after them,
    // relying on the flag for the separator.
    sql.append(utility.formatSQLText(value.getScShipperHdrId(), true));
    sql.append(utility.formatSQLText(value.getEzShipAssnId(), true));
    sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
    sql.append(utility.formatSQLText(value.getAppendicesNoteId(), true));
    sql.append(utility.formatSQLText(value.getContractNoteNbrNoteId(), true));
    // The create user id is written straight from the user's contact key rather than from the bean
    // field set above; both hold the same number.
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    // The timestamp is taken from the bean, so the stored value matches the one stamped a few
    // lines earlier.
    sql.append(utility.formatSQLText(value.getCreateTs(), false));
    sql.append(",");
    // The update user id is written straight from the contact key, like the create user id above.
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierNm(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierAddr1Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierAddr2Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierAddr3Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierAddr4Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierAddrCityTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierAddrStProvNm(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierAddrPotCodeTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierAddrCountryNm(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipToNm(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipToAddr1Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipToAddr2Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipToAddr3Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipToAddr4Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipToAddrCityTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipToAddrStProvNm(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipToAddrPostCodeTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipToAddrCountryNm(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDockAddr1Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDockAddr2Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDockAddr3Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDockAddr4Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDockAddr5Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDockAddr6Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDockAddr7Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDockAddr8Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDockAddr9Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwarderAddr1Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwarderAddr2Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwarderAddr3Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwarderAddr4Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwarderAddr5Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwarderAddr6Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwarderAddr7Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwarderAddr8Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwarderAddr9Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwardingOrdNbrTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getLoadingLocationTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPrintDateTs(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getControllingSupplierTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipmentIdTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwarderNbrTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCustomerIdTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getExportNoteTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getHazardousGoodsClassTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getHazardousGoodsDesignationTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getFreightTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwardersTransportConsTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCashOnDeliveryYn(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCustomerOrderNbrTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getAccountTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getConveyanceDescrTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getConveyanceCodeTypeTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getConveyanceTypeTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipmentContainsLine1Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipmentContainsLine2Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getChangedLine1Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getChangedLine2Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getArrivalDateTs(), false));
    sql.append(",");
    // This last value takes the GOODS_VALUE_OF_SLVS_TX position, and the closing parenthesis
    // completes the VALUES list.
    sql.append(utility.formatSQLText(value.getGoodsValueOfSlvsTx(), false));
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Produces the same INSERT text as buildInsertSql, with the same stamping of the bean's audit
   * fields, the same sequence-generated key and the same column and value order.
   */
  protected String buildInsertChildOfSql(ScShipperVdaItemsBean value, User user) {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    // The prefix again ends with the NEXTVAL expression and a comma, so the values appended next
    // line up with the column list from SC_SHIPPER_HDR_ID on.
    StringBuffer sql = new StringBuffer("insert into SC_SHIPPER_VDA_ITEMS (SC_SHIPPER_VDA_ITEMS_ID,SC_SHIPPER_HDR_ID,EZ_SHIP_ASSN_ID,EZ_SUPPLIER_ID,APPENDICES_NOTE_ID,CONTRACT_NOTE_NBR_NOTE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SUPPLIER_NM,SUPPLIER_ADDR_1_TX,SUPPLIER_ADDR_2_TX,SUPPLIER_ADDR_3_TX,SUPPLIER_ADDR_4_TX,SUPPLIER_ADDR_CITY_TX,SUPPLIER_ADDR_ST_PROV_NM,SUPPLIER_ADDR_POT_CODE_TX,SUPPLIER_ADDR_COUNTRY_NM,SHIP_TO_NM,SHIP_TO_ADDR_1_TX,SHIP_TO_ADDR_2_TX,SHIP_TO_ADDR_3_TX,SHIP_TO_ADDR_4_TX,SHIP_TO_ADDR_CITY_TX,SHIP_TO_ADDR_ST_PROV_NM,SHIP_TO_ADDR_POST_CODE_TX,SHIP_TO_ADDR_COUNTRY_NM,DOCK_ADDR_1_TX,DOCK_ADDR_2_TX,DOCK_ADDR_3_TX,DOCK_ADDR_4_TX,DOCK_ADDR_5_TX,DOCK_ADDR_6_TX,DOCK_ADDR_7_TX,DOCK_ADDR_8_TX,DOCK_ADDR_9_TX,FORWARDER_ADDR_1_TX,FORWARDER_ADDR_2_TX,FORWARDER_ADDR_3_TX,FORWARDER_ADDR_4_TX,FORWARDER_ADDR_5_TX,FORWARDER_ADDR_6_TX,FORWARDER_ADDR_7_TX,FORWARDER_ADDR_8_TX,FORWARDER_ADDR_9_TX,FORWARDING_ORD_NBR_TX,LOADING_LOCATION_TX,PRINT_DATE_TS,CONTROLLING_SUPPLIER_TX,SHIPMENT_ID_TX,FORWARDER_NBR_TX,CUSTOMER_ID_TX,EXPORT_NOTE_TX,HAZARDOUS_GOODS_CLASS_TX,HAZARDOUS_GOODS_DESIGNATION_TX,FREIGHT_TX,FORWARDERS_TRANSPORT_CONS_TX,CASH_ON_DELIVERY_YN,CUSTOMER_ORDER_NBR_TX,ACCOUNT_TX,CONVEYANCE_DESCR_TX,CONVEYANCE_CODE_TYPE_TX,CONVEYANCE_TYPE_TX,SHIPMENT_CONTAINS_LINE_1_TX,SHIPMENT_CONTAINS_LINE_2_TX,CHANGED_LINE_1_TX,CHANGED_LINE_2_TX,ARRIVAL_DATE_TS,GOODS_VALUE_OF_SLVS_TX) values (SC_SHIPPER_VDA_ITEMS_SEQ.NEXTVAL,");
    // The first five values again depend on the true flag for their separators.
    sql.append(utility.formatSQLText(value.getScShipperHdrId(), true));
    sql.append(utility.formatSQLText(value.getEzShipAssnId(), true));
    sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
    sql.append(utility.formatSQLText(value.getAppendicesNoteId(), true));
    sql.append(utility.formatSQLText(value.getContractNoteNbrNoteId(), true));
    // As in buildInsertSql, the create and update user ids come directly from the contact key.
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(), false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierNm(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierAddr1Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierAddr2Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierAddr3Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierAddr4Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierAddrCityTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierAddrStProvNm(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierAddrPotCodeTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierAddrCountryNm(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipToNm(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipToAddr1Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipToAddr2Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipToAddr3Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipToAddr4Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipToAddrCityTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipToAddrStProvNm(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipToAddrPostCodeTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipToAddrCountryNm(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDockAddr1Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDockAddr2Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDockAddr3Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDockAddr4Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDockAddr5Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDockAddr6Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDockAddr7Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDockAddr8Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDockAddr9Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwarderAddr1Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwarderAddr2Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwarderAddr3Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwarderAddr4Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwarderAddr5Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwarderAddr6Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwarderAddr7Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwarderAddr8Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwarderAddr9Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwardingOrdNbrTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getLoadingLocationTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPrintDateTs(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getControllingSupplierTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipmentIdTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwarderNbrTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCustomerIdTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getExportNoteTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getHazardousGoodsClassTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getHazardousGoodsDesignationTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getFreightTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getForwardersTransportConsTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCashOnDeliveryYn(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCustomerOrderNbrTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getAccountTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getConveyanceDescrTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getConveyanceCodeTypeTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getConveyanceTypeTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipmentContainsLine1Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getShipmentContainsLine2Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getChangedLine1Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getChangedLine2Tx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getArrivalDateTs(), false));
    sql.append(",");
    // This last value fills GOODS_VALUE_OF_SLVS_TX, and the closing parenthesis ends the VALUES
    // list.
    sql.append(utility.formatSQLText(value.getGoodsValueOfSlvsTx(), false));
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Returns a mutable SELECT prefix listing every column of the table, so callers can append their
   * own conditions. It is built fresh on each call, so appending to it cannot affect later
   * queries.
   */
  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select SC_SHIPPER_VDA_ITEMS_ID,SC_SHIPPER_HDR_ID,EZ_SHIP_ASSN_ID,EZ_SUPPLIER_ID,APPENDICES_NOTE_ID,CONTRACT_NOTE_NBR_NOTE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SUPPLIER_NM,SUPPLIER_ADDR_1_TX,SUPPLIER_ADDR_2_TX,SUPPLIER_ADDR_3_TX,SUPPLIER_ADDR_4_TX,SUPPLIER_ADDR_CITY_TX,SUPPLIER_ADDR_ST_PROV_NM,SUPPLIER_ADDR_POT_CODE_TX,SUPPLIER_ADDR_COUNTRY_NM,SHIP_TO_NM,SHIP_TO_ADDR_1_TX,SHIP_TO_ADDR_2_TX,SHIP_TO_ADDR_3_TX,SHIP_TO_ADDR_4_TX,SHIP_TO_ADDR_CITY_TX,SHIP_TO_ADDR_ST_PROV_NM,SHIP_TO_ADDR_POST_CODE_TX,SHIP_TO_ADDR_COUNTRY_NM,DOCK_ADDR_1_TX,DOCK_ADDR_2_TX,DOCK_ADDR_3_TX,DOCK_ADDR_4_TX,DOCK_ADDR_5_TX,DOCK_ADDR_6_TX,DOCK_ADDR_7_TX,DOCK_ADDR_8_TX,DOCK_ADDR_9_TX,FORWARDER_ADDR_1_TX,FORWARDER_ADDR_2_TX,FORWARDER_ADDR_3_TX,FORWARDER_ADDR_4_TX,FORWARDER_ADDR_5_TX,FORWARDER_ADDR_6_TX,FORWARDER_ADDR_7_TX,FORWARDER_ADDR_8_TX,FORWARDER_ADDR_9_TX,FORWARDING_ORD_NBR_TX,LOADING_LOCATION_TX,PRINT_DATE_TS,CONTROLLING_SUPPLIER_TX,SHIPMENT_ID_TX,FORWARDER_NBR_TX,CUSTOMER_ID_TX,EXPORT_NOTE_TX,HAZARDOUS_GOODS_CLASS_TX,HAZARDOUS_GOODS_DESIGNATION_TX,FREIGHT_TX,FORWARDERS_TRANSPORT_CONS_TX,CASH_ON_DELIVERY_YN,CUSTOMER_ORDER_NBR_TX,ACCOUNT_TX,CONVEYANCE_DESCR_TX,CONVEYANCE_CODE_TYPE_TX,CONVEYANCE_TYPE_TX,SHIPMENT_CONTAINS_LINE_1_TX,SHIPMENT_CONTAINS_LINE_2_TX,CHANGED_LINE_1_TX,CHANGED_LINE_2_TX,ARRIVAL_DATE_TS,GOODS_VALUE_OF_SLVS_TX");
    sfrom.append(" from SC_SHIPPER_VDA_ITEMS");
    // Whatever getLockStrategy returns is appended directly after the table name, with no
    // separator added here.
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  /**
   * Returns a COUNT prefix as a StringBuffer so a caller can append conditions; count('1') counts
   * every row, the same as count(*).
   */
  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    // The trailing space after the table name lets a caller append a clause such as a WHERE
    // without adding its own separator.
    return sfrom.append("SC_SHIPPER_VDA_ITEMS ");
  }

}
