/*
 * Builds one-line audit entries and writes them through Debug at the GATEWAY level, after dropping
 * any message whose level is below the audit level that GatewayConfiguration holds for the
 * procedure. The five-argument logMsg takes a numeric file log id from the file name and uses a
 * pooled connection to load the file log, the host profile that sent the file and that profile's
 * buyer. It then passes the buyer id and name to logIt. The three-argument logMsg skips the
 * lookups and passes -1 and null sentinels. A false result means the message was filtered out or a
 * lookup failed.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;

public class AuditLogger {
  /**
   * DEBUG and the constants below are detail levels passed as msgDtlLevel; the names only group
   * events, because each tier shares one value (100, 150, 200, 300 or 500) and the filter compares
   * only that number.
   */
  public static final int DEBUG = 100;

  public static final int XML_OBJECT_CREATED = 100;
  public static final int XML_OBJECT_TO_DEMAND = 100;
  public static final int XML_OBJECT_TO_MESSAGE = 100;
  public static final int XML_OBJECT_TO_PO = 100;
  public static final int XML_OBJECT_TO_RECEIPT = 100;

  public static final int ADJUSTMENT_STORED = 100;
  public static final int CONTACT_ADDED = 100;
  public static final int DEMAND_HEADER_STORED = 100;
  public static final int DEMAND_DETAIL_STORED = 100;
  public static final int MESSAGE_HEADER_STORED = 100;
  public static final int MESSAGE_DETAIL_STORED = 100;
  public static final int NOTE_STORED = 100;
  public static final int PO_HEADER_STORED = 100;
  public static final int PO_DETAIL_STORED = 100;
  public static final int RECEIPT_HEADER_STORED = 100;
  public static final int RECEIPT_DETAIL_STORED = 100;
  public static final int BUYER_PART_ADDED = 100;

  public static final int FACILITY_ADDED = 100;
  public static final int FACILITY_IDENTITY_ADDED = 100;
  public static final int FACILITY_SHIPTO_ADDED = 100;
  public static final int FACILITY_SUPPLIER_ADDED = 100;
  public static final int MEASUREMENT_TYPE_ADDED = 100;
  public static final int PART_XREF_ADDED = 100;
  public static final int SHIPTO_ADDED = 100;
  public static final int SHIPTO_IDENTITY_ADDED = 100;
  public static final int SUPPLIER_ADDED = 100;

  public static final int FAC_SHIPTO_RQMT_CLEARED = 100;
  public static final int SUPPLIER_RQMT_CLEARED = 100;

  public static final int METHOD_NOT_FOUND = 100;
  public static final int SHIPPER_PROCESSOR_LOW = 100;
  public static final int SUPPLIER_PROCESSOR_LOW = 100;
  public static final int INBOUNDASN_PROCESSOR_LOW = 100;

  /**
   * Level 150 sits between the 100 and 200 tiers, so a configured audit level of 150 lets these
   * through but drops every 100 entry.
   */
  public static final int DUPLICATE_TRANSACTION = 150;
  public static final int SUPERCEDED_TRANSACTION = 150;

  public static final int ADJUSTMENT_STORE_ERROR = 200;
  public static final int DEMAND_DETAIL_STORE_ERROR = 200;
  public static final int MESSAGE_DETAIL_STORE_ERROR = 200;
  public static final int NOTE_STORE_ERROR = 200;
  public static final int PO_DETAIL_STORE_ERROR = 200;
  public static final int PO_LINE_ITEM_STORE_ERROR = 200;
  public static final int RECEIPT_DETAIL_STORE_ERROR = 200;
  public static final int BUYER_PART_EXISTS = 200;
  public static final int CONTACT_EXISTS = 200;
  public static final int FACILITY_EXISTS = 200;
  public static final int FACILITY_IDENTITY_EXISTS = 200;
  public static final int FACILITY_SHIPTO_EXISTS = 200;
  public static final int FACILITY_SUPPLIER_EXISTS = 200;
  public static final int MEASUREMENT_TYPE_EXISTS = 200;
  public static final int SUPPLIER_EXISTS = 200;
  public static final int SHIPTO_EXISTS = 200;
  public static final int SHIPTO_IDENTITY_EXISTS = 200;
  public static final int SHIPPER_PROCESSOR_MED = 200;
  public static final int AUTO_COMMIT_SET_TO_FALSE = 200;
  public static final int AUTO_COMMIT_SET_TO_TRUE = 200;

  public static final int CONTACT_STATUS_CHANGED = 300;
  public static final int FACILITY_IDENTITY_UPDATED = 300;
  public static final int FACILITY_SHIPTO_STATUS_CHANGED = 300;
  public static final int FACILITY_SUPPLIER_STATUS_CHANGED = 300;
  public static final int BUYER_PART_DESCRIPTION_CHANGED = 300;
  public static final int SHIPTO_STATUS_CHANGED = 300;
  public static final int SHIPTO_IDENTITY_UPDATED = 300;
  public static final int SUPPLIER_STATUS_CHANGED = 300;
  public static final int SUPPLIER_PROCESSOR_MED = 300;
  public static final int INBOUNDASN_PROCESSOR_MED = 300;

  /**
   * 500 is the highest tier defined here, so with any configured audit level up to 500 these
   * messages pass the filter.
   */
  public static final int BUYER_PART_NOT_FOUND = 500;
  public static final int CONTACT_NOT_FOUND = 500;
  public static final int DEMAND_HEADER_STORE_ERROR = 500;
  public static final int FACILITY_INACTIVE = 500;
  public static final int FACILITY_NOT_CONFIGURED = 500;
  public static final int FACILITY_NOT_FOUND = 500;
  public static final int FACILITY_IDENTITY_NOT_FOUND = 500;
  public static final int FACILITY_SHIPTO_NOT_FOUND = 500;
  public static final int FACILITY_SUPPLIER_NOT_FOUND = 500;
  public static final int MEASUREMENT_TYPE_NOT_FOUND = 500;
  public static final int MESSAGE_HEADER_STORE_ERROR = 500;
  public static final int PO_HEADER_STORE_ERROR = 500;
  public static final int RECEIPT_HEADER_STORE_ERROR = 500;
  public static final int SHIPTO_NOT_FOUND = 500;
  public static final int SHIPTO_IDENTITY_NOT_FOUND = 500;
  public static final int SUPPLIER_NOT_FOUND = 500;
  public static final int SUPPLIER_INACTIVE = 500;
  public static final int PO_CLOSED = 500;
  public static final int PO_UNKNOWN = 500;
  public static final int PO_EXISTS = 500;
  public static final int UPDATE_ERROR = 500;
  public static final int CREATE_ERROR = 500;
  public static final int SEQNO_PARSE_ERROR = 500;
  public static final int SAX_INSTANCE_ERROR = 500;
  public static final int SAX_EXCEPTION = 500;
  public static final int FACTORY_OBTAIN_ERROR = 500;
  public static final int MAPFILE_READ_ERROR = 500;
  public static final int OBJECT_NOT_FOUND = 500;
  public static final int CRITICAL_METHOD_NOT_FOUND = 500;
  public static final int SHIPPER_PROCESSOR_HIGH = 500;
  public static final int DB_CONNECTION_ERROR = 500;
  public static final int SUCCESSFUL = 500;
  public static final int SUPPLIER_PROCESSOR_HIGH = 500;
  public static final int INBOUNDASN_PROCESSOR_HIGH = 500;

  /**
   * private Constructor so no one tries to instantiate this class
   */
  private AuditLogger() {
  }

  /**
   * log something.
   *
   * @param procID          Procedure ID
   * @param msgDtlLevel     AuditLogger message level
   * @param fileName        File to process
   * @param statusCode      Status Code
   * @param auditMsg        What we want to display
   *
   * @return boolean
   */
  public static boolean logMsg(String procID, int msgDtlLevel, String fileName,
                               int statusCode, String auditMsg) {

    // Skip messages below the configured audit level
    int logDtlLevel = GatewayConfiguration.getInstance().getAuditLevel(procID);
    // The filter is inclusive: with a configured level of 200, a level-200 message is logged and a
    // level-100 message returns false before any database work.
    if (msgDtlLevel < logDtlLevel) {
        return false;
    }

    // fileName must not be null here. Any directory prefix is stripped, so "in/12345-po.xml"
    // becomes "12345-po.xml", and that stripped name is the one logIt prints.
    int slashIndex = fileName.lastIndexOf('/');
    if (slashIndex != -1) {
        fileName = fileName.substring(slashIndex+1, fileName.length());
    }
    
    //We want just file log id to lookup buyer and host profile
    int delimiterIndex = fileName.indexOf('-');
    String fileLogIdStr;
    try {
      // The file log id is the text before the first '-', so "12345-po.xml" gives "12345"; with no
      // '-', indexOf returns -1, substring throws, and the catch returns false.
      fileLogIdStr = fileName.substring(0, delimiterIndex);
    }
    catch(StringIndexOutOfBoundsException sioobe) {
      Debug.println(Debug.ERROR, "StringIndexOutOfBoundsException fileName = " + fileName
          + " delimiterIndex = " + delimiterIndex);
      return false;
    }
    
    long fileLogId;

    try {
      // A non-numeric prefix such as "abc" returns false before a connection is taken from the
      // pool.
      fileLogId = Long.parseLong(fileLogIdStr);
    }
    catch(NumberFormatException nfe) {
      Debug.println(Debug.ERROR, "Invalid file log id = " + fileLogIdStr);
      return false;
    }
    
    // Declared outside the try so the finally block can give it back on every exit, including the
    // early false returns.
    Connection conn = null;

    try {
      conn = ConnectionPool.getConnection();

      try {       
        // If the file log row is missing, the ItemNotFoundException skips the inner block and
        // reaches the outer catch, which reports it as a file log failure.
        GwFileLogBean gwFileLogBean =
            GwDaoFactory.getGwFileLogDao().load(fileLogId, conn);
        
        GwHostProfileBean gwHostProfileBean  = null;
        EzBuyerBean ezBuyerBean = null;
        
        try {
          // The sending host's profile is found through the file log's from-host-profile id, and
          // the buyer through the profile; a missing profile or buyer lands in the inner catch and
          // returns false.
          gwHostProfileBean = GwDaoFactory.getGwHostProfileDao().
              load(gwFileLogBean.getFromHostProfileId().longValue(), conn);
          
          // A profile with no buyer id returns false without printing a Debug error line, unlike
          // the other lookup failures.
          if(gwHostProfileBean.getEzBuyerId() == null) {
            return false;
          }
          
          ezBuyerBean = EzDaoFactory.getEzBuyerDao().load(gwHostProfileBean.getEzBuyerId(), conn);
        }
        catch(ItemNotFoundException infe) {
          Debug.println(Debug.ERROR, "ItemNotFoundException Could not load Buyer");
          return false;
        }
        
        // The buyer id and name come from the loaded buyer record, not from the profile.
        String buyerNm = ezBuyerBean.getBuyerNm();
        long ezBuyerId = ezBuyerBean.getEzBuyerId();

        // logIt runs while the connection is still held; it goes back to the pool only after the
        // line is written.
        return logIt(procID, fileName, ezBuyerId, buyerNm, statusCode, auditMsg);
      }
      catch(ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "ItemNotFoundException in FileLogDao.load()");
        return false;
      }
    }
    finally {
      // Runs on every exit path, so each connection obtained above is returned exactly once.
      ConnectionPool.returnConnection(conn);
    }
 }

  /**
   * log something.
   *
   * @param procID          Procedure ID
   * @param msgDtlLevel     AuditLogger message level
   * @param auditMsg        What we want to display
   *
   * @return boolean
   */
  public static boolean logMsg(String procID, int msgDtlLevel, String auditMsg) {

    // Skip messages below the configured audit level
    int logDtlLevel = GatewayConfiguration.getInstance().getAuditLevel(procID);
    // Same inclusive level test as the five-argument form.
    if (msgDtlLevel < logDtlLevel) {
        return false;
    }
    
    // -1 and null are the values logIt treats as absent, so only the method tag and the message
    // are printed.
    return logIt(procID, null, -1, null, -1, auditMsg);
  }
  
  /**
   * Synchronized on the class, so only one thread at a time builds and prints a line. Example:
   * procID "poImport", file "12345-po.xml", buyer 42 named "B1", status 500 and message "done"
   * print "<method>poImport</method> + 12345-po.xml + 42 + B1 + 500 done".
   */
  private static synchronized boolean logIt(String procID, String fileName, long ezBuyerId,
                                            String buyerNm, int statusCode,
                                            String auditMsg) {

      StringBuffer buf = new StringBuffer();

      // Both strings are always built but are appended only when their value is not -1, so a
      // status code of -1 from the five-argument form is omitted too.
      String ezBuyerIdStr = String.valueOf(ezBuyerId);
      String statusCodeStr = String.valueOf(statusCode);
    
      buf.append("<method>");
      buf.append(procID);
      buf.append("</method>");
      
      if(fileName != null) {
          buf.append(" + ");
          buf.append(fileName);
      }
      
      if(ezBuyerId != -1) {
          buf.append(" + ");
          buf.append(ezBuyerIdStr);
      }
      
      if(buyerNm != null) {
          buf.append(" + ");
          buf.append(buyerNm);
      }
      
      if(statusCode != -1) {
          buf.append(" + ");
          buf.append(statusCodeStr);
      }

      // A single space, not " + ", separates the optional fields from auditMsg; a null auditMsg is
      // appended as the text "null".
      buf.append(' ');
      buf.append(auditMsg);

      Debug.println(Debug.GATEWAY, buf.toString());
      // Always true once printed; every false result comes from the callers' filtering or lookup
      // failures.
      return true;
  }
}
