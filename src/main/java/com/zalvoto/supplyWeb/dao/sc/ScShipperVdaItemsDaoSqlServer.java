/*
 * Saves and reads rows of the SC_SHIPPER_VDA_ITEMS table on SQL Server by building SQL text from a
 * ScShipperVdaItemsBean, with every value written into the statement as a literal through the
 * inherited utility helper. store and create share one shape: fire a DaoEventRegistrar pre event,
 * build the statement, run it on the caller's connection, fire the post event, and close the
 * statement in finally. Both builders stamp the audit user and time onto the bean before
 * formatting, so the bean is changed as a side effect even when the statement later fails. A
 * SQLException whose error code matches either of the two duplicate codes becomes
 * ItemAlreadyExistsException, and any other becomes SupplyWebSystemError 1000. selectFrom and
 * selectCount return open-ended statement prefixes that callers finish with their own where
 * clauses.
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
 * Supplies SQL Server specific statement text, duplicate error codes and generated-key retrieval
 * on top of ScShipperVdaItemsDaoImpl, whose utility helper and _alBatchSqlStrings list it uses
 * without declaring them.
 */
public class ScShipperVdaItemsDaoSqlServer extends ScShipperVdaItemsDaoImpl {


  /**
    Stores the values passed as bean parameter to database
    @param value,  bean of ScShipperVdaItemsBean to store to database
    @param user,   current loggedin user
    @param con,    database connection object
    @return boolean
    @exception ItemAlreadyExistsException, if trying to save an item which already
               exists
    @exception StaleDataError, if trying to update a record that has changed 
    since the record was last read
*/
  public boolean store(ScShipperVdaItemsBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
    
    // Declared outside the try so the catch can log the statement text; it is still empty if the
    // failure happens before buildUpdateSql returns, for example inside the pre-update event.
    StringBuffer sql = new StringBuffer();
    // Stays null until createStatement succeeds, so the finally block only closes a statement that
    // really exists.
    Statement stmt = null;
    try {      
      
      // Fires before buildUpdateSql runs, so listeners see the bean before its UPDATE_USER_ID and
      // UPDATE_TS are stamped; it gets the same connection, so any work it does shares the
      // caller's transaction.
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);

      // buildUpdateSql writes the current user and time into the bean, and those values stay on
      // the bean even if the update below fails or touches no row.
      sql.append(buildUpdateSql(value, user));
      Debug.println(Debug.SQL, sql.toString());
      stmt = con.createStatement();

      // Success means exactly one row changed. If no row has the bean's SC_SHIPPER_VDA_ITEMS_ID,
      // executeUpdate returns 0, the method returns false and the post-update event is skipped; a
      // count above one also returns false.
      if (stmt.executeUpdate(sql.toString()) == 1) {
        // Runs only after the single-row update, on the same connection, so listeners act on the
        // row as just written.
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
        return true;
      } else {
        return false;
      }
      
    } catch (SQLException e) {
     
      // Both SQL Server codes are checked, so a duplicate reported by a unique index (2601) or
      // raised by a trigger (50000) becomes ItemAlreadyExistsException without being logged; any
      // other code falls through.
      if ( (getUniqueConstraintViolationCode() == e.getErrorCode()) ||
           (getUniqueConstraintViolationCodeSQLServerTrigger() ==   e.getErrorCode()) ) {
        throw new ItemAlreadyExistsException();
      }
      // Any other SQL error is logged with its message and the full statement, then wrapped;
      // SupplyWebSystemError is not in the throws clause, so it is unchecked and reaches the
      // caller without being declared.
      Debug.println(Debug.ERROR, "SQLException=" +e.getMessage()+ ". stmt="+sql.toString());
      throw new SupplyWebSystemError(1000,e);
    } finally {
      // Runs after a true return, a false return and every exception, so no path leaves the
      // statement open.
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }     
  }

  /**
   * Returns one UPDATE statement that rewrites every data column of the row whose
   * SC_SHIPPER_VDA_ITEMS_ID matches the bean, with each value inlined as formatted text rather
   * than bound as a parameter.
   */
  protected String buildUpdateSql(ScShipperVdaItemsBean value, User user) {
    // Stamps the bean with the acting user's contact key and the current time; user and its
    // contact bean must be non-null or this throws before any SQL is built.
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
   
    // Each column is written as NAME= followed by its formatted value, so the order here only has
    // to be valid SQL, not match any other statement.
    StringBuffer sql = new StringBuffer("update SC_SHIPPER_VDA_ITEMS set ");
// The five id columns are formatted with the flag true and no separator is appended after them,
// whereas every column formatted with false is followed by an explicit comma; keep that pairing
// when adding or moving a column.
sql.append(  "SC_SHIPPER_HDR_ID=");
sql.append(utility.formatSQLText(value.getScShipperHdrId(),true));
sql.append(  "EZ_SHIP_ASSN_ID=");
sql.append(utility.formatSQLText(value.getEzShipAssnId(),true));
sql.append(  "EZ_SUPPLIER_ID=");
sql.append(utility.formatSQLText(value.getEzSupplierId(),true));
sql.append(  "APPENDICES_NOTE_ID=");
sql.append(utility.formatSQLText(value.getAppendicesNoteId(),true));
sql.append(  "CONTRACT_NOTE_NBR_NOTE_ID=");
sql.append(utility.formatSQLText(value.getContractNoteNbrNoteId(),true));
// CREATE_USER_ID and CREATE_TS are written back from the bean as it stands, so the bean must carry
// the values read from the row or the stored creation data is overwritten with whatever the bean
// holds.
sql.append(  "CREATE_USER_ID=");
sql.append(utility.formatSQLText(value.getCreateUserId(),false));
sql.append( "," );
sql.append(  "CREATE_TS=");
sql.append(utility.formatSQLText(value.getCreateTs(),false));
sql.append( "," );
// These two values are the ones stamped at the top of this method, so every successful update
// records the current user and time.
sql.append(  "UPDATE_USER_ID=");
sql.append(utility.formatSQLText(value.getUpdateUserId(),false));
sql.append( "," );
sql.append(  "UPDATE_TS=");
sql.append(utility.formatSQLText(value.getUpdateTs(),false));
sql.append( "," );
// Supplier name and address block; the column names must match the table exactly, including
// SUPPLIER_ADDR_POT_CODE_TX as it is spelled here and in the insert and select.
sql.append(  "SUPPLIER_NM=");
sql.append(utility.formatSQLText(value.getSupplierNm(),false));
sql.append( "," );
sql.append(  "SUPPLIER_ADDR_1_TX=");
sql.append(utility.formatSQLText(value.getSupplierAddr1Tx(),false));
sql.append( "," );
sql.append(  "SUPPLIER_ADDR_2_TX=");
sql.append(utility.formatSQLText(value.getSupplierAddr2Tx(),false));
sql.append( "," );
sql.append(  "SUPPLIER_ADDR_3_TX=");
sql.append(utility.formatSQLText(value.getSupplierAddr3Tx(),false));
sql.append( "," );
sql.append(  "SUPPLIER_ADDR_4_TX=");
sql.append(utility.formatSQLText(value.getSupplierAddr4Tx(),false));
sql.append( "," );
sql.append(  "SUPPLIER_ADDR_CITY_TX=");
sql.append(utility.formatSQLText(value.getSupplierAddrCityTx(),false));
sql.append( "," );
sql.append(  "SUPPLIER_ADDR_ST_PROV_NM=");
sql.append(utility.formatSQLText(value.getSupplierAddrStProvNm(),false));
sql.append( "," );
sql.append(  "SUPPLIER_ADDR_POT_CODE_TX=");
sql.append(utility.formatSQLText(value.getSupplierAddrPotCodeTx(),false));
sql.append( "," );
sql.append(  "SUPPLIER_ADDR_COUNTRY_NM=");
sql.append(utility.formatSQLText(value.getSupplierAddrCountryNm(),false));
sql.append( "," );
// Ship-to name and address block, formatted the same way as the supplier block.
sql.append(  "SHIP_TO_NM=");
sql.append(utility.formatSQLText(value.getShipToNm(),false));
sql.append( "," );
sql.append(  "SHIP_TO_ADDR_1_TX=");
sql.append(utility.formatSQLText(value.getShipToAddr1Tx(),false));
sql.append( "," );
sql.append(  "SHIP_TO_ADDR_2_TX=");
sql.append(utility.formatSQLText(value.getShipToAddr2Tx(),false));
sql.append( "," );
sql.append(  "SHIP_TO_ADDR_3_TX=");
sql.append(utility.formatSQLText(value.getShipToAddr3Tx(),false));
sql.append( "," );
sql.append(  "SHIP_TO_ADDR_4_TX=");
sql.append(utility.formatSQLText(value.getShipToAddr4Tx(),false));
sql.append( "," );
sql.append(  "SHIP_TO_ADDR_CITY_TX=");
sql.append(utility.formatSQLText(value.getShipToAddrCityTx(),false));
sql.append( "," );
sql.append(  "SHIP_TO_ADDR_ST_PROV_NM=");
sql.append(utility.formatSQLText(value.getShipToAddrStProvNm(),false));
sql.append( "," );
sql.append(  "SHIP_TO_ADDR_POST_CODE_TX=");
sql.append(utility.formatSQLText(value.getShipToAddrPostCodeTx(),false));
sql.append( "," );
sql.append(  "SHIP_TO_ADDR_COUNTRY_NM=");
sql.append(utility.formatSQLText(value.getShipToAddrCountryNm(),false));
sql.append( "," );
// Nine dock address lines, each followed by its separator comma.
sql.append(  "DOCK_ADDR_1_TX=");
sql.append(utility.formatSQLText(value.getDockAddr1Tx(),false));
sql.append( "," );
sql.append(  "DOCK_ADDR_2_TX=");
sql.append(utility.formatSQLText(value.getDockAddr2Tx(),false));
sql.append( "," );
sql.append(  "DOCK_ADDR_3_TX=");
sql.append(utility.formatSQLText(value.getDockAddr3Tx(),false));
sql.append( "," );
sql.append(  "DOCK_ADDR_4_TX=");
sql.append(utility.formatSQLText(value.getDockAddr4Tx(),false));
sql.append( "," );
sql.append(  "DOCK_ADDR_5_TX=");
sql.append(utility.formatSQLText(value.getDockAddr5Tx(),false));
sql.append( "," );
sql.append(  "DOCK_ADDR_6_TX=");
sql.append(utility.formatSQLText(value.getDockAddr6Tx(),false));
sql.append( "," );
sql.append(  "DOCK_ADDR_7_TX=");
sql.append(utility.formatSQLText(value.getDockAddr7Tx(),false));
sql.append( "," );
sql.append(  "DOCK_ADDR_8_TX=");
sql.append(utility.formatSQLText(value.getDockAddr8Tx(),false));
sql.append( "," );
sql.append(  "DOCK_ADDR_9_TX=");
sql.append(utility.formatSQLText(value.getDockAddr9Tx(),false));
sql.append( "," );
// Nine forwarder address lines, each followed by its separator comma.
sql.append(  "FORWARDER_ADDR_1_TX=");
sql.append(utility.formatSQLText(value.getForwarderAddr1Tx(),false));
sql.append( "," );
sql.append(  "FORWARDER_ADDR_2_TX=");
sql.append(utility.formatSQLText(value.getForwarderAddr2Tx(),false));
sql.append( "," );
sql.append(  "FORWARDER_ADDR_3_TX=");
sql.append(utility.formatSQLText(value.getForwarderAddr3Tx(),false));
sql.append( "," );
sql.append(  "FORWARDER_ADDR_4_TX=");
sql.append(utility.formatSQLText(value.getForwarderAddr4Tx(),false));
sql.append( "," );
sql.append(  "FORWARDER_ADDR_5_TX=");
sql.append(utility.formatSQLText(value.getForwarderAddr5Tx(),false));
sql.append( "," );
sql.append(  "FORWARDER_ADDR_6_TX=");
sql.append(utility.formatSQLText(value.getForwarderAddr6Tx(),false));
sql.append( "," );
sql.append(  "FORWARDER_ADDR_7_TX=");
sql.append(utility.formatSQLText(value.getForwarderAddr7Tx(),false));
sql.append( "," );
sql.append(  "FORWARDER_ADDR_8_TX=");
sql.append(utility.formatSQLText(value.getForwarderAddr8Tx(),false));
sql.append( "," );
sql.append(  "FORWARDER_ADDR_9_TX=");
sql.append(utility.formatSQLText(value.getForwarderAddr9Tx(),false));
sql.append( "," );
// Shipment detail columns, all formatted with the flag false and separated by explicit commas.
sql.append(  "FORWARDING_ORD_NBR_TX=");
sql.append(utility.formatSQLText(value.getForwardingOrdNbrTx(),false));
sql.append( "," );
sql.append(  "LOADING_LOCATION_TX=");
sql.append(utility.formatSQLText(value.getLoadingLocationTx(),false));
sql.append( "," );
sql.append(  "PRINT_DATE_TS=");
sql.append(utility.formatSQLText(value.getPrintDateTs(),false));
sql.append( "," );
sql.append(  "CONTROLLING_SUPPLIER_TX=");
sql.append(utility.formatSQLText(value.getControllingSupplierTx(),false));
sql.append( "," );
sql.append(  "SHIPMENT_ID_TX=");
sql.append(utility.formatSQLText(value.getShipmentIdTx(),false));
sql.append( "," );
sql.append(  "FORWARDER_NBR_TX=");
sql.append(utility.formatSQLText(value.getForwarderNbrTx(),false));
sql.append( "," );
sql.append(  "CUSTOMER_ID_TX=");
sql.append(utility.formatSQLText(value.getCustomerIdTx(),false));
sql.append( "," );
sql.append(  "EXPORT_NOTE_TX=");
sql.append(utility.formatSQLText(value.getExportNoteTx(),false));
sql.append( "," );
sql.append(  "HAZARDOUS_GOODS_CLASS_TX=");
sql.append(utility.formatSQLText(value.getHazardousGoodsClassTx(),false));
sql.append( "," );
sql.append(  "HAZARDOUS_GOODS_DESIGNATION_TX=");
sql.append(utility.formatSQLText(value.getHazardousGoodsDesignationTx(),false));
sql.append( "," );
sql.append(  "FREIGHT_TX=");
sql.append(utility.formatSQLText(value.getFreightTx(),false));
sql.append( "," );
sql.append(  "FORWARDERS_TRANSPORT_CONS_TX=");
sql.append(utility.formatSQLText(value.getForwardersTransportConsTx(),false));
sql.append( "," );
sql.append(  "CASH_ON_DELIVERY_YN=");
sql.append(utility.formatSQLText(value.getCashOnDeliveryYn(),false));
sql.append( "," );
sql.append(  "CUSTOMER_ORDER_NBR_TX=");
sql.append(utility.formatSQLText(value.getCustomerOrderNbrTx(),false));
sql.append( "," );
sql.append(  "ACCOUNT_TX=");
sql.append(utility.formatSQLText(value.getAccountTx(),false));
sql.append( "," );
sql.append(  "CONVEYANCE_DESCR_TX=");
sql.append(utility.formatSQLText(value.getConveyanceDescrTx(),false));
sql.append( "," );
sql.append(  "CONVEYANCE_CODE_TYPE_TX=");
sql.append(utility.formatSQLText(value.getConveyanceCodeTypeTx(),false));
sql.append( "," );
sql.append(  "CONVEYANCE_TYPE_TX=");
sql.append(utility.formatSQLText(value.getConveyanceTypeTx(),false));
sql.append( "," );
sql.append(  "SHIPMENT_CONTAINS_LINE_1_TX=");
sql.append(utility.formatSQLText(value.getShipmentContainsLine1Tx(),false));
sql.append( "," );
sql.append(  "SHIPMENT_CONTAINS_LINE_2_TX=");
sql.append(utility.formatSQLText(value.getShipmentContainsLine2Tx(),false));
sql.append( "," );
sql.append(  "CHANGED_LINE_1_TX=");
sql.append(utility.formatSQLText(value.getChangedLine1Tx(),false));
sql.append( "," );
sql.append(  "CHANGED_LINE_2_TX=");
sql.append(utility.formatSQLText(value.getChangedLine2Tx(),false));
sql.append( "," );
sql.append(  "ARRIVAL_DATE_TS=");
sql.append(utility.formatSQLText(value.getArrivalDateTs(),false));
sql.append( "," );
// Last column in the set list, so no comma follows it; adding a column after it needs a comma
// appended here first.
sql.append(  "GOODS_VALUE_OF_SLVS_TX=");
sql.append(utility.formatSQLText(value.getGoodsValueOfSlvsTx(),false));


    // The key is appended as it is, without formatSQLText, so it lands in the statement unquoted.
    sql.append( " where " );
  sql.append("SC_SHIPPER_VDA_ITEMS_ID");
  sql.append("=");
  sql.append (value.getScShipperVdaItemsId());

  // The text is logged here under Debug.SQL, and store logs the same text again before running it.
  Debug.println(Debug.SQL, sql.toString());
  return sql.toString();

  } 
  
  /**
    Run current objects' batched SQL statements.
  */
  protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
    
    // SQLExceptions other than BatchUpdateException are not caught here and reach the caller as
    // declared.
    try {
    // executeBatch returns one update count per statement that ran, so the array length is the
    // number of statements processed.
    int[] size = stmt.executeBatch();
    
    Debug.println(Debug.INFO, "Batch Execute processed " +size.length+ " statements");
    
    } catch (BatchUpdateException e)  {
      // Under JDBC, a driver that stops at the first failure returns counts only for the
      // statements that succeeded before it, so the array length is the index of the failing
      // statement. Example: two counts means entries 0 and 1 ran and entry 2 of _alBatchSqlStrings
      // failed.
      int[] processed = e.getUpdateCounts();

      // Looks up the failing statement's text in the inherited list of batched SQL strings, which
      // must hold the statements in the order they were added to the batch.
      Debug.println(Debug.ERROR, "batch failed on statement: " +_alBatchSqlStrings.get(processed.length));
      Debug.println(Debug.ERROR, "BatchUpdateException while running batch on SC_SHIPPER_VDA_ITEMS: " +e.getMessage());
      
      // Every batch failure, whatever its error code, is wrapped as SupplyWebSystemError 1000;
      // duplicate codes are not mapped here as they are in store and create.
      throw new SupplyWebSystemError(1000,e);
    }
  }
  
  /**
    Stores the values passed as bean parameter to database
    @param value,  bean of ScShipperVdaItemsBean to store to database
    @param user,   current loggedin user
		@param con,    database connection object
    @return long
    @exception ItemAlreadyExistsException, if trying to save an item which already
               exists
  */
	public long create(ScShipperVdaItemsBean value, User user, Connection con) throws ItemAlreadyExistsException {

    // The catch always throws, so a caught SQL failure never reaches the return and callers
    // receive either the generated key or an exception.
    long lRc = -1;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;

    try {
      // The statement is created before the pre-create event, the reverse of store, so a failure
      // in the event still leaves a statement for finally to close.
      stmt = con.createStatement();

      // Fires before buildInsertSql stamps the creation and update fields, so listeners see the
      // bean as the caller passed it.
      DaoEventRegistrar.firePreCreateEvent(value, user, con);
      
      // buildInsertSql changes the bean's audit fields as a side effect, and those changes remain
      // even if the insert fails.
      sql.append(buildInsertSql(value, user));
      
      // The insert leaves out SC_SHIPPER_VDA_ITEMS_ID, so the database assigns the key, and
      // RETURN_GENERATED_KEYS asks the driver to hand that value back.
      stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
      
      // Reads the first row and first column of the generated keys as the new key; the insert adds
      // one row, so one key is expected.
      ResultSet rs = stmt.getGeneratedKeys(); 
      rs.next();
      lRc = utility.getlong(1, rs);

      // The bean gets its new key before the post-create event, so listeners can link other rows
      // to it on the same connection.
      value.setPk(lRc); 

      DaoEventRegistrar.firePostCreateEvent(value, user, con);

    } catch (SQLException e) {
      
      if ( (getUniqueConstraintViolationCode() == e.getErrorCode()) ||
           (getUniqueConstraintViolationCodeSQLServerTrigger() ==   e.getErrorCode()) ) {
        
        // Passes 122 to the exception, unlike store, which throws ItemAlreadyExistsException with
        // no argument.
        throw new ItemAlreadyExistsException(122);
      }
      Debug.println(Debug.ERROR, "SQLException=" +e.getMessage()+ ". stmt="+sql.toString());
      throw new SupplyWebSystemError(1000,e);
    } finally {
      // Closes the statement on both the normal and the exception path; the key result set is read
      // but not closed separately here.
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
    return lRc;
	}
  /**
    Return Error code for unique constraint violation
  */
  protected  int getUniqueConstraintViolationCode() {
    // 2601 is SQL Server's error number for a duplicate key in a unique index; the method is
    // protected, so a subclass can return a different code, and both store and create compare
    // against it.
    return 2601;
  }
  /**
    Return Error code for SQL server trigger unique constraint violation
  */
  protected  int getUniqueConstraintViolationCodeSQLServerTrigger() {
    // 50000 is the number SQL Server gives to a RAISERROR that supplies its own message text,
    // which is how a trigger reports a duplicate; any error raised that way with this number maps
    // to ItemAlreadyExistsException in store and create.
    return 50000;
  }
	/**
	 * Returns an INSERT whose column list and value list must line up position by position; the
	 * key column is left out so the database can generate it, and the bean is stamped with
	 * creation and update audit values first.
	 */
	protected String buildInsertSql(ScShipperVdaItemsBean value, User user) {
    // Creation and update fields get the same user; EzDate.getCurrentDate is called separately for
    // CREATE_TS and UPDATE_TS, so the two times come from two calls.
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
  // The column order here must match the value order from the values clause onward; a new column
  // must be added at the same position in both lists, in buildUpdateSql, in selectFrom and in
  // buildInsertChildOfSql.
  StringBuffer sql = new StringBuffer("insert into SC_SHIPPER_VDA_ITEMS (");
sql.append("SC_SHIPPER_HDR_ID");	
sql.append("," );
sql.append("EZ_SHIP_ASSN_ID");	
sql.append("," );
sql.append("EZ_SUPPLIER_ID");	
sql.append("," );
sql.append("APPENDICES_NOTE_ID");	
sql.append("," );
sql.append("CONTRACT_NOTE_NBR_NOTE_ID");	
sql.append("," );
// The four audit columns sit after the five id columns in the list, and the value list places them
// in the same slots.
sql.append("CREATE_USER_ID");	
sql.append(",");
sql.append("CREATE_TS");	
sql.append(",");
sql.append("UPDATE_USER_ID");	
sql.append(",");
sql.append("UPDATE_TS");	
sql.append(",");
sql.append("SUPPLIER_NM");	
sql.append(",");
sql.append("SUPPLIER_ADDR_1_TX");	
sql.append(",");
sql.append("SUPPLIER_ADDR_2_TX");	
sql.append(",");
sql.append("SUPPLIER_ADDR_3_TX");	
sql.append(",");
sql.append("SUPPLIER_ADDR_4_TX");	
sql.append(",");
sql.append("SUPPLIER_ADDR_CITY_TX");	
sql.append(",");
sql.append("SUPPLIER_ADDR_ST_PROV_NM");	
sql.append(",");
sql.append("SUPPLIER_ADDR_POT_CODE_TX");	
sql.append(",");
sql.append("SUPPLIER_ADDR_COUNTRY_NM");	
sql.append(",");
sql.append("SHIP_TO_NM");	
sql.append(",");
sql.append("SHIP_TO_ADDR_1_TX");	
sql.append(",");
sql.append("SHIP_TO_ADDR_2_TX");	
sql.append(",");
sql.append("SHIP_TO_ADDR_3_TX");	
sql.append(",");
sql.append("SHIP_TO_ADDR_4_TX");	
sql.append(",");
sql.append("SHIP_TO_ADDR_CITY_TX");	
sql.append(",");
sql.append("SHIP_TO_ADDR_ST_PROV_NM");	
sql.append(",");
sql.append("SHIP_TO_ADDR_POST_CODE_TX");	
sql.append(",");
sql.append("SHIP_TO_ADDR_COUNTRY_NM");	
sql.append(",");
// Dock and forwarder address columns follow the ship-to block; the value list below keeps the same
// nine-and-nine order.
sql.append("DOCK_ADDR_1_TX");	
sql.append(",");
sql.append("DOCK_ADDR_2_TX");	
sql.append(",");
sql.append("DOCK_ADDR_3_TX");	
sql.append(",");
sql.append("DOCK_ADDR_4_TX");	
sql.append(",");
sql.append("DOCK_ADDR_5_TX");	
sql.append(",");
sql.append("DOCK_ADDR_6_TX");	
sql.append(",");
sql.append("DOCK_ADDR_7_TX");	
sql.append(",");
sql.append("DOCK_ADDR_8_TX");	
sql.append(",");
sql.append("DOCK_ADDR_9_TX");	
sql.append(",");
sql.append("FORWARDER_ADDR_1_TX");	
sql.append(",");
sql.append("FORWARDER_ADDR_2_TX");	
sql.append(",");
sql.append("FORWARDER_ADDR_3_TX");	
sql.append(",");
sql.append("FORWARDER_ADDR_4_TX");	
sql.append(",");
sql.append("FORWARDER_ADDR_5_TX");	
sql.append(",");
sql.append("FORWARDER_ADDR_6_TX");	
sql.append(",");
sql.append("FORWARDER_ADDR_7_TX");	
sql.append(",");
sql.append("FORWARDER_ADDR_8_TX");	
sql.append(",");
sql.append("FORWARDER_ADDR_9_TX");	
sql.append(",");
sql.append("FORWARDING_ORD_NBR_TX");	
sql.append(",");
sql.append("LOADING_LOCATION_TX");	
sql.append(",");
sql.append("PRINT_DATE_TS");	
sql.append(",");
sql.append("CONTROLLING_SUPPLIER_TX");	
sql.append(",");
sql.append("SHIPMENT_ID_TX");	
sql.append(",");
sql.append("FORWARDER_NBR_TX");	
sql.append(",");
sql.append("CUSTOMER_ID_TX");	
sql.append(",");
sql.append("EXPORT_NOTE_TX");	
sql.append(",");
sql.append("HAZARDOUS_GOODS_CLASS_TX");	
sql.append(",");
sql.append("HAZARDOUS_GOODS_DESIGNATION_TX");	
sql.append(",");
sql.append("FREIGHT_TX");	
sql.append(",");
sql.append("FORWARDERS_TRANSPORT_CONS_TX");	
sql.append(",");
sql.append("CASH_ON_DELIVERY_YN");	
sql.append(",");
sql.append("CUSTOMER_ORDER_NBR_TX");	
sql.append(",");
sql.append("ACCOUNT_TX");	
sql.append(",");
sql.append("CONVEYANCE_DESCR_TX");	
sql.append(",");
sql.append("CONVEYANCE_CODE_TYPE_TX");	
sql.append(",");
sql.append("CONVEYANCE_TYPE_TX");	
sql.append(",");
sql.append("SHIPMENT_CONTAINS_LINE_1_TX");	
sql.append(",");
sql.append("SHIPMENT_CONTAINS_LINE_2_TX");	
sql.append(",");
sql.append("CHANGED_LINE_1_TX");	
sql.append(",");
sql.append("CHANGED_LINE_2_TX");	
sql.append(",");
sql.append("ARRIVAL_DATE_TS");	
sql.append(",");
// Last column in the list, so no comma follows it before the closing parenthesis.
sql.append("GOODS_VALUE_OF_SLVS_TX");	

// Values start here and must follow the column list exactly; a shift of one place writes each
// value into its neighbour's column without any error if the types happen to fit.
sql.append(") values (");
// The empty strings around the call add nothing; as in the update, the five values formatted with
// the flag true have no separator appended after them.
sql.append("" + utility.formatSQLText (value.getScShipperHdrId(),true) + "" );
sql.append("" + utility.formatSQLText (value.getEzShipAssnId(),true) + "" );
sql.append("" + utility.formatSQLText (value.getEzSupplierId(),true) + "" );
sql.append("" + utility.formatSQLText (value.getAppendicesNoteId(),true) + "" );
sql.append("" + utility.formatSQLText (value.getContractNoteNbrNoteId(),true) + "" );
// Writes the user's contact key straight from the user object rather than from the bean's
// CreateUserId; it is the same number stamped above, appended as a plain number.
sql.append(user.getEzUserContactBean().getPk());
sql.append(",");
// CREATE_TS comes from the bean, so it is the time stamped at the top of this method.
sql.append(utility.formatSQLText (value.getCreateTs(),false));
sql.append(",");
// UPDATE_USER_ID is also written from the user object, so a new row always starts with creator and
// updater equal.
sql.append(user.getEzUserContactBean().getPk());
sql.append(",");
sql.append(utility.formatSQLText (value.getUpdateTs(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getSupplierNm(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getSupplierAddr1Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getSupplierAddr2Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getSupplierAddr3Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getSupplierAddr4Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getSupplierAddrCityTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getSupplierAddrStProvNm(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getSupplierAddrPotCodeTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getSupplierAddrCountryNm(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipToNm(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipToAddr1Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipToAddr2Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipToAddr3Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipToAddr4Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipToAddrCityTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipToAddrStProvNm(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipToAddrPostCodeTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipToAddrCountryNm(),false));
sql.append(",");
// Dock address values, in the same order as the dock columns in the list.
sql.append(utility.formatSQLText (value.getDockAddr1Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getDockAddr2Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getDockAddr3Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getDockAddr4Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getDockAddr5Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getDockAddr6Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getDockAddr7Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getDockAddr8Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getDockAddr9Tx(),false));
sql.append(",");
// Forwarder address values, in the same order as the forwarder columns in the list.
sql.append(utility.formatSQLText (value.getForwarderAddr1Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getForwarderAddr2Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getForwarderAddr3Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getForwarderAddr4Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getForwarderAddr5Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getForwarderAddr6Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getForwarderAddr7Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getForwarderAddr8Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getForwarderAddr9Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getForwardingOrdNbrTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getLoadingLocationTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getPrintDateTs(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getControllingSupplierTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipmentIdTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getForwarderNbrTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getCustomerIdTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getExportNoteTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getHazardousGoodsClassTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getHazardousGoodsDesignationTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getFreightTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getForwardersTransportConsTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getCashOnDeliveryYn(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getCustomerOrderNbrTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getAccountTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getConveyanceDescrTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getConveyanceCodeTypeTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getConveyanceTypeTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipmentContainsLine1Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipmentContainsLine2Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getChangedLine1Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getChangedLine2Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getArrivalDateTs(),false));
sql.append(",");
// Last value, matching GOODS_VALUE_OF_SLVS_TX as the last column; the closing parenthesis follows
// with no comma.
sql.append(utility.formatSQLText (value.getGoodsValueOfSlvsTx(),false));
sql.append(")");

    // Logs the full statement under Debug.SQL before returning it; create does not log it again on
    // success.
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
	}
	/**
	Create SQL Insert statement.
	@param value, fields on bean used to create statement.
	@param user, current user
	@return String sql statement
	*/
	protected String buildInsertChildOfSql(ScShipperVdaItemsBean value, User user) {
    // Stamps the bean exactly as buildInsertSql does: the same user for creation and update and
    // the current time for both timestamps.
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
		// Produces the same statement text as buildInsertSql, column for column and value for
		// value, so any change to the table must be made in both builders.
		StringBuffer sql = new StringBuffer("insert into SC_SHIPPER_VDA_ITEMS (");
sql.append("SC_SHIPPER_HDR_ID");	
sql.append("," );
sql.append("EZ_SHIP_ASSN_ID");	
sql.append("," );
sql.append("EZ_SUPPLIER_ID");	
sql.append("," );
sql.append("APPENDICES_NOTE_ID");	
sql.append("," );
sql.append("CONTRACT_NOTE_NBR_NOTE_ID");	
sql.append("," );
// Audit columns in the same position as in buildInsertSql.
sql.append("CREATE_USER_ID");	
sql.append(",");
sql.append("CREATE_TS");	
sql.append(",");
sql.append("UPDATE_USER_ID");	
sql.append(",");
sql.append("UPDATE_TS");	
sql.append(",");
sql.append("SUPPLIER_NM");	
sql.append(",");
sql.append("SUPPLIER_ADDR_1_TX");	
sql.append(",");
sql.append("SUPPLIER_ADDR_2_TX");	
sql.append(",");
sql.append("SUPPLIER_ADDR_3_TX");	
sql.append(",");
sql.append("SUPPLIER_ADDR_4_TX");	
sql.append(",");
sql.append("SUPPLIER_ADDR_CITY_TX");	
sql.append(",");
sql.append("SUPPLIER_ADDR_ST_PROV_NM");	
sql.append(",");
sql.append("SUPPLIER_ADDR_POT_CODE_TX");	
sql.append(",");
sql.append("SUPPLIER_ADDR_COUNTRY_NM");	
sql.append(",");
sql.append("SHIP_TO_NM");	
sql.append(",");
sql.append("SHIP_TO_ADDR_1_TX");	
sql.append(",");
sql.append("SHIP_TO_ADDR_2_TX");	
sql.append(",");
sql.append("SHIP_TO_ADDR_3_TX");	
sql.append(",");
sql.append("SHIP_TO_ADDR_4_TX");	
sql.append(",");
sql.append("SHIP_TO_ADDR_CITY_TX");	
sql.append(",");
sql.append("SHIP_TO_ADDR_ST_PROV_NM");	
sql.append(",");
sql.append("SHIP_TO_ADDR_POST_CODE_TX");	
sql.append(",");
sql.append("SHIP_TO_ADDR_COUNTRY_NM");	
sql.append(",");
sql.append("DOCK_ADDR_1_TX");	
sql.append(",");
sql.append("DOCK_ADDR_2_TX");	
sql.append(",");
sql.append("DOCK_ADDR_3_TX");	
sql.append(",");
sql.append("DOCK_ADDR_4_TX");	
sql.append(",");
sql.append("DOCK_ADDR_5_TX");	
sql.append(",");
sql.append("DOCK_ADDR_6_TX");	
sql.append(",");
sql.append("DOCK_ADDR_7_TX");	
sql.append(",");
sql.append("DOCK_ADDR_8_TX");	
sql.append(",");
sql.append("DOCK_ADDR_9_TX");	
sql.append(",");
sql.append("FORWARDER_ADDR_1_TX");	
sql.append(",");
sql.append("FORWARDER_ADDR_2_TX");	
sql.append(",");
sql.append("FORWARDER_ADDR_3_TX");	
sql.append(",");
sql.append("FORWARDER_ADDR_4_TX");	
sql.append(",");
sql.append("FORWARDER_ADDR_5_TX");	
sql.append(",");
sql.append("FORWARDER_ADDR_6_TX");	
sql.append(",");
sql.append("FORWARDER_ADDR_7_TX");	
sql.append(",");
sql.append("FORWARDER_ADDR_8_TX");	
sql.append(",");
sql.append("FORWARDER_ADDR_9_TX");	
sql.append(",");
sql.append("FORWARDING_ORD_NBR_TX");	
sql.append(",");
sql.append("LOADING_LOCATION_TX");	
sql.append(",");
sql.append("PRINT_DATE_TS");	
sql.append(",");
sql.append("CONTROLLING_SUPPLIER_TX");	
sql.append(",");
sql.append("SHIPMENT_ID_TX");	
sql.append(",");
sql.append("FORWARDER_NBR_TX");	
sql.append(",");
sql.append("CUSTOMER_ID_TX");	
sql.append(",");
sql.append("EXPORT_NOTE_TX");	
sql.append(",");
sql.append("HAZARDOUS_GOODS_CLASS_TX");	
sql.append(",");
sql.append("HAZARDOUS_GOODS_DESIGNATION_TX");	
sql.append(",");
sql.append("FREIGHT_TX");	
sql.append(",");
sql.append("FORWARDERS_TRANSPORT_CONS_TX");	
sql.append(",");
sql.append("CASH_ON_DELIVERY_YN");	
sql.append(",");
sql.append("CUSTOMER_ORDER_NBR_TX");	
sql.append(",");
sql.append("ACCOUNT_TX");	
sql.append(",");
sql.append("CONVEYANCE_DESCR_TX");	
sql.append(",");
sql.append("CONVEYANCE_CODE_TYPE_TX");	
sql.append(",");
sql.append("CONVEYANCE_TYPE_TX");	
sql.append(",");
sql.append("SHIPMENT_CONTAINS_LINE_1_TX");	
sql.append(",");
sql.append("SHIPMENT_CONTAINS_LINE_2_TX");	
sql.append(",");
sql.append("CHANGED_LINE_1_TX");	
sql.append(",");
sql.append("CHANGED_LINE_2_TX");	
sql.append(",");
sql.append("ARRIVAL_DATE_TS");	
sql.append(",");
sql.append("GOODS_VALUE_OF_SLVS_TX");	

// Values follow the column list order exactly, as in buildInsertSql.
sql.append(") values (");
// The five id values use the flag true with no separator appended, the same pairing as in the
// other builders.
sql.append("" + utility.formatSQLText (value.getScShipperHdrId(),true) + "" );
sql.append("" + utility.formatSQLText (value.getEzShipAssnId(),true) + "" );
sql.append("" + utility.formatSQLText (value.getEzSupplierId(),true) + "" );
sql.append("" + utility.formatSQLText (value.getAppendicesNoteId(),true) + "" );
sql.append("" + utility.formatSQLText (value.getContractNoteNbrNoteId(),true) + "" );
// The user's contact key is appended directly for CREATE_USER_ID and again for UPDATE_USER_ID
// below.
sql.append(user.getEzUserContactBean().getPk());
sql.append(",");
sql.append(utility.formatSQLText (value.getCreateTs(),false));
sql.append(",");
sql.append(user.getEzUserContactBean().getPk());
sql.append(",");
sql.append(utility.formatSQLText (value.getUpdateTs(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getSupplierNm(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getSupplierAddr1Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getSupplierAddr2Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getSupplierAddr3Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getSupplierAddr4Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getSupplierAddrCityTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getSupplierAddrStProvNm(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getSupplierAddrPotCodeTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getSupplierAddrCountryNm(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipToNm(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipToAddr1Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipToAddr2Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipToAddr3Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipToAddr4Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipToAddrCityTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipToAddrStProvNm(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipToAddrPostCodeTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipToAddrCountryNm(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getDockAddr1Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getDockAddr2Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getDockAddr3Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getDockAddr4Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getDockAddr5Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getDockAddr6Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getDockAddr7Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getDockAddr8Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getDockAddr9Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getForwarderAddr1Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getForwarderAddr2Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getForwarderAddr3Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getForwarderAddr4Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getForwarderAddr5Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getForwarderAddr6Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getForwarderAddr7Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getForwarderAddr8Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getForwarderAddr9Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getForwardingOrdNbrTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getLoadingLocationTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getPrintDateTs(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getControllingSupplierTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipmentIdTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getForwarderNbrTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getCustomerIdTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getExportNoteTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getHazardousGoodsClassTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getHazardousGoodsDesignationTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getFreightTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getForwardersTransportConsTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getCashOnDeliveryYn(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getCustomerOrderNbrTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getAccountTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getConveyanceDescrTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getConveyanceCodeTypeTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getConveyanceTypeTx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipmentContainsLine1Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getShipmentContainsLine2Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getChangedLine1Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getChangedLine2Tx(),false));
sql.append(",");
sql.append(utility.formatSQLText (value.getArrivalDateTs(),false));
sql.append(",");
// Last value, closing the value list to match the last column.
sql.append(utility.formatSQLText (value.getGoodsValueOfSlvsTx(),false));
sql.append(")");

    // Logs the statement under Debug.SQL before returning it.
    Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	/**
	Returns the locking hint appended after the table name in selects.
	@return locking hint, blank for this table.
	*/
	public String getLockStrategy() {
		// No locking hint is used for this table, but the two spaces keep the table name apart
		// from whatever a caller appends. Example: selectFrom() followed by "where
		// SC_SHIPPER_HDR_ID=5" gives "... from SC_SHIPPER_VDA_ITEMS  where SC_SHIPPER_HDR_ID=5".
		return "  ";
	}
	/**
	Builds and returns a StringBuffer containing a select from statement that references
	all table fields for current table.  It ends after the from clause and the
	locking hint, without any table alias, so callers can add where clause columns
	@return StringBuffer
	*/
	protected StringBuffer selectFrom() {
		
		// Lists the key first and then the data columns in the same order as the insert column
		// list; any code that reads the result columns by position depends on this order.
		StringBuffer sfrom = new StringBuffer("select SC_SHIPPER_VDA_ITEMS_ID,SC_SHIPPER_HDR_ID,EZ_SHIP_ASSN_ID,EZ_SUPPLIER_ID,APPENDICES_NOTE_ID,CONTRACT_NOTE_NBR_NOTE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SUPPLIER_NM,SUPPLIER_ADDR_1_TX,SUPPLIER_ADDR_2_TX,SUPPLIER_ADDR_3_TX,SUPPLIER_ADDR_4_TX,SUPPLIER_ADDR_CITY_TX,SUPPLIER_ADDR_ST_PROV_NM,SUPPLIER_ADDR_POT_CODE_TX,SUPPLIER_ADDR_COUNTRY_NM,SHIP_TO_NM,SHIP_TO_ADDR_1_TX,SHIP_TO_ADDR_2_TX,SHIP_TO_ADDR_3_TX,SHIP_TO_ADDR_4_TX,SHIP_TO_ADDR_CITY_TX,SHIP_TO_ADDR_ST_PROV_NM,SHIP_TO_ADDR_POST_CODE_TX,SHIP_TO_ADDR_COUNTRY_NM,DOCK_ADDR_1_TX,DOCK_ADDR_2_TX,DOCK_ADDR_3_TX,DOCK_ADDR_4_TX,DOCK_ADDR_5_TX,DOCK_ADDR_6_TX,DOCK_ADDR_7_TX,DOCK_ADDR_8_TX,DOCK_ADDR_9_TX,FORWARDER_ADDR_1_TX,FORWARDER_ADDR_2_TX,FORWARDER_ADDR_3_TX,FORWARDER_ADDR_4_TX,FORWARDER_ADDR_5_TX,FORWARDER_ADDR_6_TX,FORWARDER_ADDR_7_TX,FORWARDER_ADDR_8_TX,FORWARDER_ADDR_9_TX,FORWARDING_ORD_NBR_TX,LOADING_LOCATION_TX,PRINT_DATE_TS,CONTROLLING_SUPPLIER_TX,SHIPMENT_ID_TX,FORWARDER_NBR_TX,CUSTOMER_ID_TX,EXPORT_NOTE_TX,HAZARDOUS_GOODS_CLASS_TX,HAZARDOUS_GOODS_DESIGNATION_TX,FREIGHT_TX,FORWARDERS_TRANSPORT_CONS_TX,CASH_ON_DELIVERY_YN,CUSTOMER_ORDER_NBR_TX,ACCOUNT_TX,CONVEYANCE_DESCR_TX,CONVEYANCE_CODE_TYPE_TX,CONVEYANCE_TYPE_TX,SHIPMENT_CONTAINS_LINE_1_TX,SHIPMENT_CONTAINS_LINE_2_TX,CHANGED_LINE_1_TX,CHANGED_LINE_2_TX,ARRIVAL_DATE_TS,GOODS_VALUE_OF_SLVS_TX");
		// The table gets no alias, so callers must name columns without a prefix in the where
		// clause they add.
		sfrom.append(" from SC_SHIPPER_VDA_ITEMS");
		// The lock strategy is appended straight after the table name, so whatever getLockStrategy
		// returns must be valid SQL in that place.
		sfrom.append(getLockStrategy());
		return sfrom;    
	}
	/**
	Builds and returns a StringBuffer containing a select count from statement.
	Use this as the start of a SQL statement when possibly you want to return a
	count of records instead of a result set.
	<br>It ends after from clause without locking hint, ie: <B>" select count('1') 
	from SC_SHIPPER_VDA_ITEMS"</B>, so callers can add where clause columns with any table aliases desired
	@return StringBuffer, containing select from
	*/
	protected StringBuffer selectCount() {
		
		// count('1') counts every row because the literal is never null; no locking hint is added,
		// unlike selectFrom.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The spaces around the table name let a caller append an alias or a where clause
		// directly. Example: selectCount() followed by "where SC_SHIPPER_HDR_ID=5" gives "select
		// count('1') from  SC_SHIPPER_VDA_ITEMS where SC_SHIPPER_HDR_ID=5".
		return sfrom.append(" SC_SHIPPER_VDA_ITEMS ");
	}
}
