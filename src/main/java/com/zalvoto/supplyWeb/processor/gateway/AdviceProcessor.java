/*
 * Turns gateway status-log errors recorded against inbound ship notice files into outbound
 * application advice files, written as EDIFACT APERAK or X12 824 depending on the trading partner.
 * createAdvice walks each inbound file log and reads its status logs with purpose AA. It groups
 * the detail errors that come before each "Application Advice:" record under that record, then
 * resolves the buyer, supplier and trading partner through the DAOs. getTpParms fills the envelope
 * fields and advances the stored control numbers; writeAperak or write824 then emits segments
 * through the build helpers and spWrite, and logAdvice records the new file in the file log.
 * Nearly all working data sits in instance fields that each step reads from the one before, so the
 * instance is stateful and these steps must run in this order.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.ed.EdDaoFactory;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerBean;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerDao;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwErrParmBean;
import com.zalvoto.supplyWeb.dao.gw.GwErrParmFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogDao;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileDao;
import com.zalvoto.supplyWeb.dao.gw.GwStatusBean;
import com.zalvoto.supplyWeb.dao.gw.GwStatusDao;
import com.zalvoto.supplyWeb.dao.gw.GwStatusLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwStatusLogDao;
import com.zalvoto.supplyWeb.dao.gw.GwStatusLogFilterBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.edi.EdiManager;
import com.zalvoto.supplyWeb.gateway.StatusLogManager;
import com.zalvoto.supplyWeb.model.swEnum.EdMessageTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwFileFmtEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.LocaleManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 This class will receive a collection of FileLogBeans and
 create X12 or APERAK Application Advice messages for each
 Ship Notice which contains an error. The main methods are:


 <ul type="disc">
 <li> createAdvice(Collection) 
 // create advice messages for the collection of file ids
 </ul>
 **/

public class AdviceProcessor {

   static final String MODULE_NAME = "AdviceProcessor";

   /**
    * Separator fields are set at the start of writeAperak or write824 and read by every build
    * helper and by releaseEdifact. They keep the values of whichever format was written last.
    */
   String              elemSepChar = "";
   String              subSepChar  = "";
   String              segTermChar = "";
   /**
    * The writer currently open. The two-argument spWrite writes here, so it is only valid between
    * a writer opening the file and closing it; it is set back to null after close.
    */
   BufferedWriter      outFile;

   /**
    * Envelope identities and codes are copied from the trading partner row by getTpParms before
    * each write.
    */
   String              interchangeSender   = "";
   String              sendCode            = "";
   String              interchangeReceiver = "";
   String              recCode             = "";
   /**
    * The nine-digit, zero-padded interchange control number, already incremented by getTpParms;
    * UNB/UNZ or ISA/IEA repeat it.
    */
   String              interchangeRef      = "";

   String              groupSender         = "";
   String              groupReceiver       = "";
   /**
    * The group control number after getTpParms has incremented it; it is set only for X12 and
    * appears in both GS and GE.
    */
   String              groupRef            = "";
   String              groupVers           = "";
   String              ediDocTypeCd        = ""; // X=X12, E=EDIFACT

   /**
    * Set by setBuyerIdandSupId and read by the buyer load and by getTpParms; it is a field, so it
    * carries over between files.
    */
   Long                buyerId;
   Long                supplierId;
   
   /**
    * The inbound file log id, parsed from the name before its first hyphen; it keys the status-log
    * query and the processedFiles check.
    */
   Long                flid                = new Long(0);

   String              buyerCode           = "";
   /**
    * The external supplier id returned by getBaseAppId; it filters the buyer-supplier lookups in
    * setBuyerIdandSupId and getTpParms.
    */
   String              supplierCode        = "";
   // per file errors - to be saved in var below
   ArrayList           shipfromId          = new ArrayList();
   /**
    * These lists run in parallel: entry i holds a parameter of the (i+1)th "Application Advice:"
    * record. A list only gets an entry when that parameter exists, so the lists stay aligned only
    * while every record carries all seven parameters.
    */
   ArrayList           shiptoId            = new ArrayList();
   ArrayList           shipperId           = new ArrayList();
   ArrayList           shipNoticeId        = new ArrayList();
   ArrayList           origDocDate         = new ArrayList();
   ArrayList           origDocTime         = new ArrayList();
   ArrayList           facilityId          = new ArrayList();

   String              currentDateTime     = "";

   /**
    * The fixed introductory sentence written in each APERAK before the per-record errors.
    */
   String              baseMsg             = "";
   /**
    * The formatted text of the status log being handled; its "Application Advice:" prefix marks a
    * document summary record.
    */
   String              statusMsg           = "";

   /**
    * Holds the detail error codes and texts gathered for the document not yet closed. The list is
    * stored into docErrId and docErrDesc and then replaced, not cleared.
    */
   ArrayList           errId               = new ArrayList();
   ArrayList           errValue            = new ArrayList();
   ArrayList           errDesc             = new ArrayList();

   /**
    * Holds the file ids that produced an advice document. It persists across createAdvice calls on
    * this instance.
    */
   ArrayList           processedFiles      = new ArrayList();
   /**
    * The byte length of the advice file written last, read by logAdvice.
    */
   long                fileSize            = 0L;

   // errors of each document in a file, keyed by document number
   HashMap             docErrId            = new HashMap();
   /**
    * Keys run from 1 to docCount and restart at 1 for each file. The maps are never cleared, so a
    * later file overwrites the keys it uses.
    */
   HashMap             docErrDesc          = new HashMap();
   /**
    * Shared between createAdvice, which stores errors under it, and the writers, which read them
    * back using docNum+1.
    */
   Integer             docKey;

   /**
    * Maps internal status codes, as strings, to X12 TED error codes. loadX12Codes fills it.
    */
   Hashtable           x12Codes            = new Hashtable();

   /**
    * The directory and extension come from the gateway configuration for "Advice". outFilePath
    * holds the full path while writing, and logAdvice later replaces it with just name.extension.
    */
   String              outFileDir          = "";
   String              outFileName         = "";
   String              outFileExt          = "";
   StringBuffer        outFilePath         = new StringBuffer();

   /**
    * The gateway configuration singleton, captured when the instance is built.
    */
   GatewayConfiguration gConfig = GatewayConfiguration.getInstance();
   
   /**
    * A status code set only by getTpParms failure paths; createAdvice logs it against the advice
    * file log row when the advice fails.
    */
   Long                tpErrorMessageCode  = null;
   /**
    * The id of the file log row created by logAdvice; it is -1 until the first row is created.
    */
   long                adviceFileLogId     = -1;
   GwFileLogBean       adviceFileLogBean   = null;

   /**
    * Construct a new AdviceProcessor instance.
    */
   public AdviceProcessor() {}

   /**
    * create an Application Advice message for every transaction
    * error message in the given file logs.
    *
    * @param fileLogs the fileLog bean collection
    *
    * @return the success or failure
    */
   public boolean createAdvice(Collection fileLogs) {

      // adviceError builds up across all files and decides the return value. docCount counts the
      // summary records of the current file; it is also the number of messages written and the
      // highest key used in docErrId.
      boolean                           adviceError         = false;
      boolean                           genAck              = false;
      boolean                           asnError;
      StringBuffer                      buf                 = new StringBuffer();
      int                               docCount            = 0;

      // This filter bean is reused for every summary record, and only its status log id changes.
      GwErrParmFilterBean               errParmFilterBean   = new GwErrParmFilterBean();
      GwHostProfileDao                  hostProfileDao      = GwDaoFactory.getGwHostProfileDao();
      EzBuyerDao                        buyerDao            = EzDaoFactory.getEzBuyerDao();

      GwStatusLogFilterBean             statusLogFilter     = new GwStatusLogFilterBean();
      GwStatusLogDao                    statusLogDao        = GwDaoFactory.getGwStatusLogDao();
      GwStatusDao                       statusDao           = GwDaoFactory.getGwStatusDao();

      // A null collection counts as success: nothing is processed and no connection is borrowed.
      // An empty collection also returns true, but only after a connection is borrowed and the
      // code table is loaded.
      if (fileLogs == null) {
         Debug.println(Debug.ERROR, "file list is empty" );
         return true;
      }

      Connection conn = null;
      
      try {
        // One pooled connection serves every lookup and store in the batch. The finally block
        // returns it on every exit, including the early return when setting autocommit fails.
        conn = ConnectionPool.getConnection();
        try {
          // Autocommit is on, so each store and create, such as the control-number updates in
          // getTpParms, takes effect as soon as it runs; no commit or rollback follows.
          conn.setAutoCommit(true);
        }
        catch (SQLException sqle) {
          Debug.println(Debug.ERROR, "could not setAutoCommit(true)" );
          return false;
        }
        
        // load the X12 error code lookup table
        loadX12Codes();
        
        adviceError = false;
        
        outFileDir  = gConfig.getPath("Advice");
        outFileExt  = gConfig.getFileExtension("Advice");
        
        Iterator iter = fileLogs.iterator();
        while (iter.hasNext()) {
          GwFileLogBean fileLogBean = (GwFileLogBean)iter.next();
          // The base name is everything before the first dot of the inbound name, including any
          // directory part. Example: "1234-ABC-S01.asn" gives outFileName "1234-ABC-S01", and the
          // advice becomes <dir>/1234-ABC-S01.<ext>.
          int eidx = fileLogBean.getSupplyWebFileNm().indexOf(".");
          if (eidx != -1) {
            outFileName = fileLogBean.getSupplyWebFileNm().substring(0,eidx);
          }
          else {
            outFileName = fileLogBean.getSupplyWebFileNm();
          }
          // sidx is where the bare file name starts. lastIndexOf returns -1 when there is no
          // slash, and the +1 with max turns that into 0.
          int sidx = Math.max(0,fileLogBean.getSupplyWebFileNm().lastIndexOf('/')+1);
        
          eidx = fileLogBean.getSupplyWebFileNm().indexOf('-',sidx);
          Debug.println(Debug.INFO, "file name " + fileLogBean.getSupplyWebFileNm());
          if (eidx != -1) {
             // flid is the text from the start of the bare name up to its first hyphen:
             // "1234-ABC-S01.asn" gives 1234. A name with no hyphen gives 0. A non-numeric prefix
             // makes the Long constructor throw NumberFormatException, which leaves this method
             // after the finally block returns the connection.
             flid = new Long(fileLogBean.getSupplyWebFileNm().substring(sidx,eidx));
          }
          else {
             flid = new Long ("0");
          }

          // A file id already marked by this instance, in this call or an earlier one, is skipped.
          // Ids are added only after a summary record passes every lookup, so a file that produced
          // nothing can be tried again.
          if (processedFiles.contains(flid)) {
             Debug.println(Debug.WARNING, "skipping file " + fileLogBean.getSupplyWebFileNm());
             continue;
          }

          Collection statusLogs = new ArrayList();
          
          // Only status logs for this file log with purpose code AA are read. An
          // ItemNotFoundException from the filter means the file has no advice errors, and the
          // file is skipped.
          statusLogFilter.setGwFileLogId(flid);
          statusLogFilter.setPurposeCd("AA");
          try {
             statusLogDao.resetLoadVariables();
             statusLogs = statusLogDao.filterLoad (statusLogFilter, conn);
          } catch (ItemNotFoundException infe) {
             Debug.println(Debug.INFO, "ItemNotFoundException, no ASN errors in file " + fileLogBean.getSupplyWebFileNm());
             continue;
          }

          // Per-file state is reset here. errValue, docErrId and docErrDesc are left as they are,
          // and the writers read only keys 1 to docCount of the current file.
          asnError = false;
          genAck   = false;

          shipfromId.clear();
          shiptoId.clear();
          shipperId.clear();
          shipNoticeId.clear();
          origDocDate.clear();
          origDocTime.clear();
          facilityId.clear();

          errId.clear();
          errDesc.clear();

          docCount = 0;

          Iterator statIter = statusLogs.iterator();
          while (statIter.hasNext()) {
              GwStatusLogBean statusLogBean = (GwStatusLogBean)statIter.next();
              // The message is formatted in the default locale. Below, its text, not its status
              // code, decides whether the record is a summary or a detail error.
              statusMsg = StatusLogManager.getFormattedMessage(statusLogBean, LocaleManager.getDefaultLocale(), conn);

              Debug.println(Debug.INFO, "createAdvice(): statusMsg = " + statusMsg);

              GwStatusBean statusBean;
              try {
                // A status log whose status row is missing is skipped whatever its kind, because
                // the status code is needed for detail errors.
                statusBean = statusDao.load(statusLogBean.getGwStatusId(), conn);
              } catch (ItemNotFoundException infe) {
                Debug.println(Debug.WARNING, "ItemNotFoundException, status id " + statusLogBean.getGwStatusId());
                continue;        // get next error, maybe ASN error
              }

              /*********************************************
               * we have an ASN error, gather the error parms
               *********************************************/
              if (statusMsg.startsWith("Application Advice:")) {

                 // The detail errors read before this record are now in errId/errDesc and belong
                 // to this document. docKey is 1-based: the first summary record in a file gets
                 // key 1, which matches docNum+1 in the writers.
                 asnError = true;
                 docKey   = new Integer (++docCount);

                 Collection errParms;
                 try {
                    Long statusLogId = new Long(statusLogBean.getGwStatusLogId());
                    errParmFilterBean.setGwStatusLogId(statusLogId);
                    // The parameters are read below in a fixed order. Each one is optional, and a
                    // missing one only leaves its list shorter.
                    errParms = StatusLogManager.listErrParm(errParmFilterBean, conn);
                 } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.WARNING, "ItemNotFoundException, status err parm " + errParmFilterBean.getGwStatusLogId());
                    // An error-parameter lookup failure ends processing of this file's status
                    // logs, and this document is taken back out of docCount.
                    --docCount;
                    break;
                 } catch (Exception e) {
                    Debug.println(Debug.ERROR, "Exception, status err parm " + errParmFilterBean.getGwStatusLogId());
                    --docCount;
                    break;
                 }

                 Iterator parmIter = errParms.iterator();
                 // first param is Shipment ID (ShipNoticeId in the backend)
                 if (parmIter.hasNext()) {
                    GwErrParmBean errParmBean = (GwErrParmBean)parmIter.next();
                    shipNoticeId.add(errParmBean.getValueTx());
                 }

                 // 2nd param is Vendor Bill Of Lading (Shipper)
                 if (parmIter.hasNext()) {
                    GwErrParmBean errParmBean = (GwErrParmBean)parmIter.next();
                    shipperId.add(errParmBean.getValueTx());
                 }

                 // 3rd param is Vendor ID (ShipFrom)
                 if (parmIter.hasNext()) {
                    GwErrParmBean errParmBean = (GwErrParmBean)parmIter.next();
                    shipfromId.add(errParmBean.getValueTx());
                 }

                 // 4th param is Site Number (ShipTo)
                 if (parmIter.hasNext()) {
                    GwErrParmBean errParmBean = (GwErrParmBean)parmIter.next();
                    shiptoId.add(errParmBean.getValueTx());
                 }

                 // 5th param is Process Date (ShipDate)
                 if (parmIter.hasNext()) {
                    GwErrParmBean errParmBean = (GwErrParmBean)parmIter.next();
                    // The date is expected as YYYY-MM-DD. Deleting index 4 drops the first hyphen,
                    // which moves the second hyphen from index 7 to 6, so the next delete yields
                    // YYYYMMDD followed by any trailing text, cut to eight characters. Input
                    // shorter than ten characters throws StringIndexOutOfBoundsException.
                    buf.setLength(0);
                    buf.append(errParmBean.getValueTx());
                    buf.deleteCharAt(4); // remove hyphen
                    buf.deleteCharAt(6); // remove hyphen
                    String docDate = buf.toString();

                    origDocDate.add(docDate.substring(0, 8));
                 }

                 // 6th param is Process Time (ShipTime)
                 if (parmIter.hasNext()) {
                    GwErrParmBean errParmBean = (GwErrParmBean)parmIter.next();
                    // The time is expected as HH:MM. Removing index 2 gives HHMM plus any rest,
                    // cut to four characters, so HH:MM:SS becomes HHMM. Input shorter than five
                    // characters throws.
                    buf.setLength(0);
                    buf.append(errParmBean.getValueTx());
                    buf.deleteCharAt(2); // remove colon
                    String docTime = buf.toString();

                    origDocTime.add(docTime.substring(0, 4));
                 }

                 // 7th param is Facility ID
                 if (parmIter.hasNext()) {
                    GwErrParmBean errParmBean = (GwErrParmBean)parmIter.next();
                    facilityId.add(errParmBean.getValueTx());
                 }

                 // get supplier code from inbound filename
                 supplierCode = getBaseAppId(fileLogBean.getSupplyWebFileNm());

                 // using the host profile add buyer from to our internal buyer and supplier ids
                 long hpId = fileLogBean.getFromHostProfileId();
                 // The host profile the inbound file came from carries a buyer or supplier id.
                 // Together with supplierCode, it lets setBuyerIdandSupId fill buyerId and
                 // supplierId. When the profile is missing, processing moves to the next status
                 // log, so this document's errors are not stored and flid is not marked.
                 GwHostProfileBean fromHostProfileBean;
                 try {
                   fromHostProfileBean = hostProfileDao.load (hpId, conn);
                 } catch (ItemNotFoundException infe) {
                   Debug.println(Debug.WARNING, "ItemNotFoundException, host profile id " + hpId );
                   continue;
                 }
                 setBuyerIdandSupId(fromHostProfileBean, conn);

                 EzBuyerBean buyerBean;
                 try {
                    // buyerId is read from the field that setBuyerIdandSupId fills.
                    buyerBean = buyerDao.load(buyerId, conn);
                 } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.WARNING, "ItemNotFoundException, buyer id " + buyerId);
                    continue;
                 }

                 buyerCode = buyerBean.getBuyerNm();

                 try {
                   // genAck comes from the buyer's characteristics for this processor's user. It
                   // is recomputed for every summary record, and the value from the last record
                   // that reaches this point decides whether the file gets an advice.
                   genAck = BuyerCharacteristicsManager.generateEDIAcks(buyerBean, null, UserManager.loadUser(UserManager.ADVICE_PROCESSOR), conn);
                 } catch (ItemNotFoundException infe) {
                   Debug.println(Debug.WARNING, "ItemNotFoundException for generateEDIAcks");
                   continue;
                 }

                 Debug.println(Debug.INFO,"flid="+flid);
                 // The file id is added once for each successful summary record, so the list can
                 // hold duplicates, which contains() tolerates.
                 processedFiles.add(flid);


                 /***********************************************************
                  * Put Errors for multiple Application Advice Messages into Hashmaps
                  * so they can be assigned to different documents
                  ***********************************************************/

                  docErrId.put(docKey, errId);
                  docErrDesc.put(docKey, errDesc);

                  // New lists are created instead of calling clear(), because the old ones are now
                  // held in the maps; clearing them would empty the stored errors.
                  errId   = new ArrayList();
                  errDesc = new ArrayList();
              }
              else { // regular non-ship notice error, gather these specific/additional errors
                  // Detail errors keep the status code and the formatted text at matching
                  // positions. They attach to the next summary record in log order, so detail
                  // errors after the last summary record are never stored.
                  errId.add(statusBean.getStatusCd());
                  errDesc.add(statusMsg);
              } // end if
          } // end while

          // write the advice only if there has been a ship notice error
          // also ALL advice records are inserted into the gw_file_log table
          if   (asnError && genAck) {

             // The first document's facility and ship-to choose the trading partner for the whole
             // file, since all its documents go into one interchange. getTpParms also sets the
             // envelope fields and ediDocTypeCd that writeAdvice reads, so it must run first.
             if (getTpParms(buyerId, (String)facilityId.get(0), (String)shiptoId.get(0), conn)) {
               // writeAdvice is called only while no earlier file has failed; once adviceError is
               // true it stays true. Example: if file 1's write fails, file 2 still runs
               // getTpParms and logAdvice, but no advice file is written for it.
               adviceError = (!adviceError) ? !writeAdvice(fileLogBean, docCount) : adviceError;
             } else {
               adviceError = true;
             }
         
             // log it to file log
             logAdvice(fileLogBean, conn);
             
             // Reloads the row with id adviceFileLogId so a trading partner error can be attached
             // to it; the result is null when no such row is found.
             adviceFileLogBean = loadAdviceFileLogBean(conn);
             
             // Status entries are written only when getTpParms has set tpErrorMessageCode. A
             // failure inside writeAdvice alone sets adviceError without a code.
             if (adviceError && (tpErrorMessageCode != null)) {
               // log trading partner messages to status_log table
               logTpErrorStatusMessages(conn);
             }
             
          } // end if
       } // end while
     }
     finally {
        ConnectionPool.returnConnection(conn); 
     }
     
     // Returns true unless getTpParms or writeAdvice failed for at least one file. Files skipped
     // for missing data do not affect the result.
     return !adviceError;

   } // end createAdvice()

   /**
    * Loads the file log row whose id logAdvice saved. It returns null and logs a warning when the
    * row is absent, and logTpErrorStatusMessages then does nothing.
    */
   private GwFileLogBean loadAdviceFileLogBean(Connection conn) {
     GwFileLogBean bean = null;
     
     try {
       bean = GwDaoFactory.getGwFileLogDao().load(adviceFileLogId, conn);
     }
     catch (ItemNotFoundException infe) {
       Debug.println(Debug.WARNING, 
           "ItemNotFoundException. Could not load Advice File Log bean. "+infe.getMessage());
     }
     
     return bean;
   }
   
   /**
    * The format is chosen from ediDocTypeCd as set by getTpParms. Only an exact "E" produces an
    * APERAK naming DESADV as the answered message; any other value produces an X12 824. docCount
    * becomes the number of messages.
    */
   private boolean writeAdvice(GwFileLogBean fileLogBean, int docCount) {
     if (ediDocTypeCd.equals("E")) {
       return writeAperak(fileLogBean, "DESADV", docCount);
     } else {
       return write824(fileLogBean, docCount);
     }
   }
   
   /******************************************************************
    *
    * write out application advice with errors
    *
    * @param the file record of inbound file
    * @param type of message DESADV etc to include in error message
    *
    * @return the completion status code
    ******************************************************************/
   private boolean writeAperak(GwFileLogBean fileLogBean, String inMessageType, int docCount) {
      // The separators are fields, so they are set before any build call or releaseEdifact runs.
      // They stay set to these EDIFACT values until write824 changes them.
      elemSepChar     = "+";
      subSepChar      = ":";
      segTermChar     = "'";

      // segCount counts the segments of the current message for UNT and is reset at each UNH.
      int               segCount      = 0;
      String            outRec        = "";
      String            docId         = "";
      String            currentDateTime = "";
      String            errorId       = "";

      StringBuffer      docIdBuf      = new StringBuffer();
      ArrayList         msgErrId      = new ArrayList();
      ArrayList         msgErrDesc    = new ArrayList();

      // The path is rebuilt from directory, base name and extension. logAdvice checks this same
      // buffer for the file, so it must still hold the full path when the writer returns.
      outFilePath.setLength(0);
      outFilePath.append(outFileDir);
      outFilePath.append("/");
      outFilePath.append(outFileName);
      outFilePath.append(".");
      outFilePath.append(outFileExt);

      Debug.println(Debug.INFO, "outFilePath=" + outFilePath);

      try {
         File theFile = new File(outFilePath.toString());
         // FileWriter replaces any existing file of the same name, so running again for the same
         // inbound file overwrites the earlier advice.
         FileWriter fw = new FileWriter(theFile);
         outFile = new BufferedWriter(fw);

         /***********************************************************
          * process the interchange header record
          ***********************************************************/

         outRec = buildUNB(
                     "UNOA:2", interchangeSender, sendCode,
                     interchangeReceiver, recCode, EdiDate().substring(2,8), EdiDate().substring(8),
                     interchangeRef, "", "APERAK"
                     );

         // The interchange date is characters 2 to 8 of EdiDate (yyMMdd) and the time is the
         // characters from 8 on (HHmm). Every spWrite here passes false, so segments follow each
         // other with no line breaks.
         spWrite(outRec, false);

         // One APERAK message is written per summary record. docNum is 0-based for the parameter
         // lists, and docNum+1 is both the UNH/UNT reference and the docErrId key.
         for (int docNum=0 ; docNum<docCount ; docNum++ ) {
            Debug.println(Debug.INFO, "docCount=" + docCount);

            /***********************************************************
             * process the message header
             ***********************************************************/

            outRec = buildUNH(Integer.toString(docNum+1), "APERAK:D:97A:UN");

            spWrite(outFile, outRec, false);
            segCount = 1;

            /***********************************************************
             * create the unique DocId for the transaction
             ***********************************************************/

            docIdBuf.setLength(0);
            // docId is the inbound file's log id, so every message in one interchange carries the
            // same BGM document number.
            docIdBuf.append(fileLogBean.getGwFileLogId());
            docId = docIdBuf.toString();

            /***********************************************************
             * process the BGM segment
             ***********************************************************/

            outRec = buildBGM("7", docId, "9", "RE");

            spWrite(outRec, false);
            segCount++;

            /***********************************************************
             * currentDateTime, "137" means document/message date/time
             ***********************************************************/

            currentDateTime = EdiDate();
            // A fresh EdiDate for each message gives the full 12-character yyyyMMddHHmm value.
            outRec = buildEDTM("137", currentDateTime, "203");

            spWrite(outRec, false);      
            segCount++;

            /***********************************************************
             * AA=acknowledgement values
             ***********************************************************/

            outRec = buildFTX("AAP", "", "", inMessageType);

            spWrite(outFile, outRec, false);
            segCount++;

            /***********************************************************
             * Shipper's ID
             ***********************************************************/

            outRec = buildRFF("SI", releaseEdifact(String.valueOf(shipperId.get(docNum))));

            // The ids come from error parameters, so they pass through releaseEdifact before going
            // into the segment. get(docNum) needs each parallel list to hold at least docCount
            // entries, or it throws IndexOutOfBoundsException.
            spWrite(outRec, false);
            segCount++;

            /***********************************************************
             * Advance Shipment ID
             ***********************************************************/

            outRec = buildRFF("DM", releaseEdifact(String.valueOf(shipNoticeId.get(docNum))));

            spWrite(outRec, false);
            segCount++;

            /***********************************************************
             * Advance Shipment Date/Time, 9 means document/message delivery
             ***********************************************************/

            outRec = buildEDTM("9", (String)origDocDate.get(docNum) +
                                      (String)origDocTime.get(docNum), "203");

            // The date and time parameters are joined into one 12-character value, YYYYMMDD
            // followed by HHMM.
            spWrite(outRec, false);      
            segCount++;

            /***********************************************************
             * process the 'Delivery Location' NAD
             ***********************************************************/

            outRec = buildNAD("FR", releaseEdifact(String.valueOf(shiptoId.get(docNum))), "", "92");

            // The ship-to id goes into the FR party and the ship-from id into the MR party. Each
            // is written as a party id with an empty qualifier and agency 92.
            spWrite(outRec, false);
            segCount++;

            /***********************************************************
             * process the 'Manufacturer' NAD
             ***********************************************************/

            outRec = buildNAD("MR", releaseEdifact(String.valueOf(shipfromId.get(docNum))), "", "92");

            spWrite(outRec, false);
            segCount++;

            /***********************************************************
             * set the Error Id and write the ERC segment
             ***********************************************************/

            errorId = "1544";

            // A fixed error code opens the error section, followed by the general sentence; the
            // errors for each record come after it in the loop.
            outRec = buildERC(errorId, "", "ZZZ");

            spWrite(outRec, false);
            segCount++;

            /***********************************************************
             * process the free text message
             ***********************************************************/

            baseMsg = "The ship notice was not processed due to the following errors.";

            // baseMsg contains none of + : ' or ?, so it needs no release characters.
            outRec = buildFTX("AAO", "", "", baseMsg);

            spWrite(outFile, outRec, false);
            segCount++;

             /***********************************************************
             * using a saved docCount key, get the errors for this doc
             ***********************************************************/

             docKey = new Integer(docNum + 1);
             // The key must match the one createAdvice stored for this document; get returns null
             // when no list was stored under it.
             msgErrId = (ArrayList)docErrId.get(docKey);
             msgErrDesc = (ArrayList)docErrDesc.get(docKey);
             
            /***********************************************************
             * loop thru specific error messages for this ship notice
             ***********************************************************/

            for (int i=0 ; i < msgErrId.size() ; i++) {
               // Each error becomes an ERC with the internal status code, followed by an FTX with
               // its escaped description, so each error adds two segments.
               outRec = buildERC(String.valueOf(msgErrId.get(i)), "", "ZZZ");

               spWrite(outRec, false);
               segCount++;

               outRec = buildFTX("AAO", "", "", releaseEdifact(String.valueOf(msgErrDesc.get(i))));

               spWrite(outFile, outRec, false);
               segCount++;
            } // end for
            /***********************************************************
             * compute segment count and process the message trailer
             ***********************************************************/

            segCount++;
            // The extra increment counts UNT itself. The total is 12 plus 2 per error: UNH, BGM,
            // DTM, FTX, two RFF, DTM, two NAD, ERC, FTX and UNT. For example, 3 errors give 18.
            StringBuffer segCountBuf = new StringBuffer();
            segCountBuf.append(segCount);
            String segCountStr = segCountBuf.toString();

            // The UNT reference repeats the UNH reference, docNum+1.
            outRec = buildUNT(segCountStr, Integer.toString(docNum+1));

            spWrite(outRec, false);
         } // end for docNum

         /***********************************************************
          * process the interchange trailer
          ***********************************************************/

         outRec = buildUNZ(Integer.toString(docCount), interchangeRef);

         // UNZ carries the message count, which is docCount, and the same interchangeRef as UNB.
         spWrite(outRec, false);

         try {
            // fileSize is taken after close, so buffered segments are counted. If close throws,
            // fileSize keeps its old value, and the method still returns true.
            outFile.close();
            
            this.fileSize = theFile.length();
            
            outFile = null;
            fw = null;
            theFile = null;
         } catch (IOException ioe) {
            Debug.println(Debug.ERROR, "IOException=" + ioe.getMessage());
         }

         return true;

      } catch (IOException ioe) {

         // Only opening the file reaches this catch, because spWrite and the close block catch
         // their own IOExceptions. The false result makes createAdvice set adviceError.
         Debug.println(Debug.INFO, "IOException=" + ioe.getMessage());
      }
      return false;

   } // end writeAperak

   /*******************************************************************
    * precede EDIFACT separator, terminator and release characters
    * in free text with the release character "?"
    ******************************************************************/
   private String releaseEdifact(String text) {
      // Builds an escaped copy one character at a time, putting '?' before '?' and before any
      // character of the current separator fields. With EDIFACT separators, "A+B?C" becomes
      // "A?+B??C". It reads the fields, so it must run after writeAperak has set them.
      StringBuffer out = new StringBuffer();
      for (int i = 0; i < text.length(); i++) {
         char c = text.charAt(i);
         if (c == '?' || elemSepChar.indexOf(c) != -1 || subSepChar.indexOf(c) != -1
               || segTermChar.indexOf(c) != -1) {
            out.append('?');
         }
         out.append(c);
      }
      return out.toString();
   }

   /******************************************************************
    *
    * write out application advice with errors
    *
    * @param the file record of inbound file
    *
    * @return the completion status code
    ******************************************************************/
   private boolean write824(GwFileLogBean fileLogBean, int docCount) {
      // These values replace the EDIFACT separators in the shared fields, and the X12 build
      // helpers below read them.
      elemSepChar     = "*";
      subSepChar      = ":";
      segTermChar     = "|";

      StringBuffer      docIdBuf      = new StringBuffer();
      ArrayList         msgErrId      = new ArrayList();
      ArrayList         msgErrDesc    = new ArrayList();

      // The output path is built the same way as for APERAK, and logAdvice checks it afterwards.
      outFilePath.setLength(0);
      outFilePath.append(outFileDir);
      outFilePath.append("/");
      outFilePath.append(outFileName);
      outFilePath.append(".");
      outFilePath.append(outFileExt);

      Debug.println(Debug.INFO, "outFilePath=" + outFilePath);

      try {
         File theFile = new File(outFilePath.toString());
         FileWriter fw = new FileWriter(theFile);
         outFile = new BufferedWriter(fw);

         /***********************************************************
          * process the interchange header record
          ***********************************************************/

         String outRec = buildISA(
                             "00", "          ",
                             "00", "          ", 
                             interchangeSender, sendCode,
                             interchangeReceiver, recCode,
                             EdiDate().substring(2,8), EdiDate().substring(8),
                             "U", "00400",
                             interchangeRef,
                             "0", "P", ">"
                             );
         // ISA elements are positional: empty authorization and security pairs of ten spaces each,
         // the sender code and then a name padded to 15 characters, the receiver in the same way,
         // yyMMdd and HHmm from EdiDate, stdId U, version 00400, the nine-digit interchangeRef,
         // ackReq 0, usageIndic P and compSep >.
         spWrite(outRec, false);

         /***********************************************************
          * process the group header record
          ***********************************************************/

         outRec = buildGS(
                     "AG", groupSender, groupReceiver,
                     EdiDate().substring(0,8), EdiDate().substring(8),
                     groupRef, "X", groupVers
                     );

         // GS uses the full yyyyMMdd date, unlike the yyMMdd in ISA. It carries functional id AG,
         // agency X, version groupVers and the groupRef already advanced by getTpParms.
         spWrite(outFile, outRec, false);

         /***********************************************************
          * loop thru ASN error documents
          ***********************************************************/

         Debug.println(Debug.INFO, "docCount=" + docCount);

         // One 824 transaction set is written per summary record. docNum indexes the parameter
         // lists, and docNum+1 is the ST/SE control number and the docErrId key.
         for (int docNum=0 ; docNum<docCount ; docNum++ ) {
            /***********************************************************
             * process the message header
             ***********************************************************/

            outRec = buildST("824", Integer.toString(docNum+1));

            spWrite(outRec, false);
            // segCount starts at 1 to count ST.
            int segCount = 1;

            /***********************************************************
             * create the unique DocId for the transaction
             ***********************************************************/

            docIdBuf.setLength(0);
            // Every transaction set in the file uses the inbound file log id as its BGN reference.
            docIdBuf.append(fileLogBean.getGwFileLogId());
            String docId = docIdBuf.toString();

            /***********************************************************
             * process the BGN segment
             ***********************************************************/

            outRec = buildBGN("00", docId, EdiDate().substring(0,8), EdiDate().substring(8));

            spWrite(outRec, false);
            segCount++;

            /***********************************************************
             * process the Name NADs
             ***********************************************************/

            outRec = buildN1("SF", "", "92", (String)shipfromId.get(docNum));

            // The ship-from and ship-to ids go into N1 segments with an empty name and qualifier
            // 92.
            spWrite(outRec, false);
            segCount++;

            outRec = buildN1("ST", "", "92", (String)shiptoId.get(docNum));

            spWrite(outRec, false);
            segCount++;

            /***********************************************************
             * process OTI
             ***********************************************************/

            outRec = buildOTI("TR", "MA", (String)shipNoticeId.get(docNum));

            // The OTI segment names the rejected ship notice by its id.
            spWrite(outRec, false);
            segCount++;

            /***********************************************************
             * REF SI
             ***********************************************************/

            outRec = buildREF("SI", (String)shipperId.get(docNum));

            spWrite(outRec, false);
            segCount++;

            /***********************************************************
             * Advance Shipment Date/Time, 009 means document/message delivery
             ***********************************************************/

            outRec = buildXDTM("009", (String)origDocDate.get(docNum),
                                        (String)origDocTime.get(docNum));

            // X12 DTM keeps date and time as separate elements, YYYYMMDD and HHMM, taken from the
            // parsed parameters.
            spWrite(outRec, false);      
            segCount++;

            /***********************************************************
             * using a saved docCount key, get the errors for this doc
             * and write them.
             ***********************************************************/

            docKey = new Integer(docNum + 1);
            // The key matches the one createAdvice used when it stored this document's errors.
            msgErrId = (ArrayList)docErrId.get(docKey);
            msgErrDesc = (ArrayList)docErrDesc.get(docKey);

            Debug.println(Debug.INFO, "msgErrId.size() =  " + msgErrId.size());

            /***********************************************************
             * loop thru specific error messages for this ship notice
             ***********************************************************/

            for (int i=0 ; i < msgErrId.size(); i++) {
               // Each error becomes one TED segment. Its code is mapped through x12Codes, and its
               // text is the formatted message as it stands.
               outRec = buildTED(String.valueOf(msgErrId.get(i)), 
                                 String.valueOf(msgErrDesc.get(i)));

               spWrite(outRec, false);
               segCount++;
            } // end for i

            /***********************************************************
             * compute segment count and process the message trailer
             ***********************************************************/

            segCount++;
            // The increment counts SE. The total is 8 plus the number of errors: ST, BGN, two N1,
            // OTI, REF, DTM, the TEDs and SE. For example, 2 errors give 10.
            StringBuffer segCountBuf = new StringBuffer();
            segCountBuf.append(segCount);
            String segCountStr = segCountBuf.toString();

            // SE pads its control number the same way ST does, so the two match.
            outRec = buildSE(segCountStr, Integer.toString(docNum+1));

            spWrite(outRec, false);

         } // end for docNum

         /***********************************************************
          * process the group trailer
          ***********************************************************/

         outRec = buildGE(Integer.toString(docCount), groupRef);

         // GE reports docCount transaction sets and repeats the GS control number.
         spWrite(outRec, false);

         /***********************************************************
          * process the interchange trailer
          ***********************************************************/

         outRec = buildIEA("1", interchangeRef);

         // IEA reports one functional group, since exactly one GS is written per interchange.
         spWrite(outRec, false);

         try {
            // fileSize is read after close, so it includes buffered data, and a close failure is
            // only logged.
            outFile.close();
            
            this.fileSize = theFile.length();
            
            outFile = null;
            fw = null;
            theFile = null;
         } catch (IOException ioe) {
            Debug.println(Debug.INFO, "IOException=" + ioe.getMessage());
         }

         return true;

      } catch (IOException ioe) {

         // Only a failure to open the file ends here, giving false.
         Debug.println(Debug.INFO, "IOException=" + ioe.getMessage());
      }
      return false;

   } // end write824

   /**
    * Takes the external supplier id from a hyphen-separated inbound name. With exactly two
    * hyphens, it is the last token up to its first dot: "1234-ABC-S01.asn" gives "S01". With more
    * than two, the text after the second hyphen up to its first dot is tried first and kept if a
    * buyer-supplier row uses it; otherwise the last token is used. Fewer than two hyphens give
    * null.
    */
   String getBaseAppId (String filename) {

      int    idx                = 0;
      String base_app_supplier_id = null;
      User user = null;
      String  supplierIdAndFileTypeToken     = null;
      Collection ezBuyerSupplierCollection = new ArrayList();

    
      // countTokens does not consume the tokenizer, so the loops below can still walk every token.
      // StringTokenizer skips empty tokens, so adjacent hyphens count as one.
      StringTokenizer st = new StringTokenizer( filename, "-");
      int tokenCount     = st.countTokens();
      int hyphenCount    = tokenCount - 1 ;
      
      
       
      if (hyphenCount > 2) {
        
        int firstIndex     = 0;
        int secondIndex    = 0;
        
        firstIndex =    filename.indexOf("-");  
        
        if (firstIndex == -1) {
          Debug.println(Debug.INFO, "Firstindex:"+firstIndex);
        }    
      
        secondIndex = filename.indexOf("-", firstIndex+1);
        Debug.println(Debug.INFO, "SecondIndex:"+secondIndex);
        
         
     
       
        // Example: for "1234-ABC-S01-X.asn" the second hyphen is at index 8, so the token is
        // "S01-X.asn" and the candidate id, cut at its first dot, is "S01-X".
        supplierIdAndFileTypeToken = filename.substring(secondIndex+1);
        
        int thirdIndex = 0;
        
        thirdIndex = filename.indexOf("-", secondIndex + 1);
        
        if (thirdIndex == -1) {
          Debug.println(Debug.INFO, "thirdIndex:"+thirdIndex);
        }   
        else if ( (idx = supplierIdAndFileTypeToken.indexOf(".")) != -1) { 
           base_app_supplier_id = supplierIdAndFileTypeToken.substring (0, idx);
           
          }
          
        Debug.println(Debug.INFO, "base_app_supplier_id"+base_app_supplier_id);
        Connection conn = null;
        try {
          // This method borrows its own pooled connection, separate from the one createAdvice
          // holds, and returns it in the finally block.
          conn = ConnectionPool.getConnection();
           
  
         EzBuyerSupplierFilterBean ezbuyersupplierfilter = new EzBuyerSupplierFilterBean();
      
          // The candidate is kept when any buyer-supplier row has it as the external supplier id.
          ezbuyersupplierfilter.setExSupplierIdTx(base_app_supplier_id);
           
        
         try {
            // Only an ItemNotFoundException switches to the last-token rule; any match keeps the
            // candidate.
            ezBuyerSupplierCollection =
              EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(ezbuyersupplierfilter, conn);
             Debug.println(Debug.INFO, "Supplier Exists");
                    
             
          } catch (ItemNotFoundException e) {
             Debug.println(Debug.INFO, "Supplier id not found hence its a van user");
            ezBuyerSupplierCollection = null;
          }
        
          // unknown supplier: take the id from the last hyphen separated token
          if (ezBuyerSupplierCollection == null) {
            // Walks the tokenizer to its last token. For the example above this is "X.asn", giving
            // "X".
            for (idx = 0; idx < tokenCount; idx++) {
              supplierIdAndFileTypeToken = st.nextToken();
            }
            if ( (idx = supplierIdAndFileTypeToken.indexOf(".")) != -1) {
              base_app_supplier_id = supplierIdAndFileTypeToken.substring(0, idx);
            }
          }
          Debug.println(Debug.INFO, "base_app_supplier_id"+base_app_supplier_id);
        }
        finally {
          ConnectionPool.returnConnection(conn);
         }
    
   }

   // Exactly two hyphens: there is no lookup, and the last token cut at its first dot is the id.
   if (hyphenCount == 2)
   {
    for (idx = 0; idx < tokenCount; idx++) {
      supplierIdAndFileTypeToken = st.nextToken();
    }
    if ( (idx = supplierIdAndFileTypeToken.indexOf(".")) != -1) {
      base_app_supplier_id = supplierIdAndFileTypeToken.substring(0, idx);
    }
    Debug.println(Debug.INFO, "base_app_supplier_id"+base_app_supplier_id);
   }
  return base_app_supplier_id;
 }
    
  /**
   * Sets buyerId and supplierId from a buyer-supplier row that matches supplierCode plus either
   * the host profile's buyer id or, when that is null, its supplier id. The profile's buyer id is
   * put into the field first, so it remains when nothing is found; otherwise the row found
   * overrides both fields. Call it only after supplierCode is set, since supplierCode is part of
   * the filter.
   */
  private void setBuyerIdandSupId(GwHostProfileBean fromHostProfileBean,
                                    Connection conn) {
    EzBuyerSupplierBean buyerSupplierBean;
    Collection buyerSupplierBeans = new ArrayList();
    EzBuyerSupplierFilterBean buyerSupplierFilter =
      new EzBuyerSupplierFilterBean();
    EzBuyerSupplierDao buyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(UserManager.loadUser(UserManager.ADVICE_PROCESSOR));

    if (fromHostProfileBean.getEzBuyerId() != null) {
      buyerSupplierFilter.setEzBuyerId(fromHostProfileBean.getEzBuyerId());
      buyerId = fromHostProfileBean.getEzBuyerId();
    } else if (fromHostProfileBean.getEzSupplierId() != null) {
      buyerSupplierFilter.setEzSupplierId(fromHostProfileBean.getEzSupplierId());
    }

    buyerSupplierFilter.setExSupplierIdTx(supplierCode);

    try {
      buyerSupplierDao.resetLoadVariables();
      buyerSupplierBeans = buyerSupplierDao.filterLoad(buyerSupplierFilter,
                                                       conn);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR,
                    "ItemNotFoundException, ex_supplier_id_tx " + supplierCode);
      return;
    }
    
    // Only the first row of the result is used when several match.
    buyerSupplierBean = (EzBuyerSupplierBean)ArrayUtil.getFirstElement(buyerSupplierBeans);
    buyerId = buyerSupplierBean.getEzBuyerId();
    supplierId = buyerSupplierBean.getEzSupplierId();
  }

   /*******************************************************************
    *
    * get trading partner parms for this message type
    *
    ******************************************************************/
   private boolean getTpParms(Long buyerId, String exFacilityIdTx, String exShipToIdTx, Connection conn) {

      // zeroPad supplies the leading zeros: 9 minus the length of the number gives how many, so
      // "42" becomes "000000042". A value longer than nine characters makes substring throw
      // StringIndexOutOfBoundsException.
      String            zeroPad = "000000000";
      User user = UserManager.loadUser (UserManager.ADVICE_PROCESSOR);
      EzBuyerSupplierBean buyerSupplierBean;
      Collection buyerSupplierBeans = new ArrayList();
      EzBuyerSupplierFilterBean buyerSupplierFilter = new EzBuyerSupplierFilterBean();
      EzBuyerSupplierDao buyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);

      EdTradingPartnerBean tradingPartnerBean = new EdTradingPartnerBean();
      EdTradingPartnerFilterBean tradingPartnerFilter = new EdTradingPartnerFilterBean();
      EdTradingPartnerDao tradingPartnerDao = EdDaoFactory.getEdTradingPartnerDao();

      // This is the same buyer-supplier match as in setBuyerIdandSupId, now keyed on the resolved
      // buyerId; its id anchors the trading partner search.
      buyerSupplierFilter.setEzBuyerId(buyerId);
      buyerSupplierFilter.setExSupplierIdTx(supplierCode);

      try {
         buyerSupplierDao.resetLoadVariables();
         buyerSupplierBeans = buyerSupplierDao.filterLoad(buyerSupplierFilter, conn);
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.WARNING, "ItemNotFoundException, buyer id " + buyerId);
        return false;
      }

      buyerSupplierBean = (EzBuyerSupplierBean)ArrayUtil.getFirstElement(buyerSupplierBeans);
      Long buyerSupplierId = new Long(buyerSupplierBean.getEzBuyerSupplierId());
      
      Long ezFacilityId = null;
      Long ezShipToId = null;
      EzBuyerBean ezBuyerBean = null;
       
      // The facility and ship-to ids only narrow the search. If the buyer, facility or ship-to
      // lookup fails, the id stays null and the search below starts with fewer keys.
      try {
          ezBuyerBean = BuyerManager.getBuyerBeanByEzBuyerSupplierId(buyerSupplierId, conn, user);     
      }catch (ItemNotFoundException infe1) {
          ezFacilityId = null;
        }
     
      if (ezBuyerBean != null ) {
        try {
          Facility facility = FacilityManager.getFacility(ezBuyerBean, exFacilityIdTx, conn, user);
          ezFacilityId = new Long(facility.getId());
        }catch (ItemNotFoundException infe2) {
          ezFacilityId = null;
        }
      }
      
      if (ezFacilityId != null) {
        try {
          ezShipToId = FacilityManager.getEzShipToIdByEzFacilityId(ezFacilityId, exShipToIdTx, conn, user);
        }catch (ItemNotFoundException infe3) {
          ezShipToId = null;  
        }
      }

      // A trading partner row set up for APERAK, 824 or an unspecified type all qualify. The row's
      // EDI doc type, not its message type, then picks the output format.
      Long APERAK = new Long(EdMessageTypeEnum.APERAK.getId());
      Long X12_824 = new Long(EdMessageTypeEnum.X12_824.getId());
      Long UNSPECIFIED = new Long(EdMessageTypeEnum.UNSPECIFIED.getId());
      
      // Try to load TP with buyer/supplier, fac/shipto, aperak/824
      // if not found, buyer/supplier, fac, aperak/824
      // if not found, buyer/supplier, aperak/824
      // if not found, return false

      tradingPartnerFilter.setEzFacilityId(ezFacilityId);
      tradingPartnerFilter.setEzShipToId(ezShipToId);
      tradingPartnerFilter.setEzBuyerSupplierId(buyerSupplierId);
      tradingPartnerFilter.setOpEzBuyerSupplierId(FilterBeanOp.IS_EQUAL);
      tradingPartnerFilter.addEdMessageTypeId(APERAK);
      tradingPartnerFilter.addEdMessageTypeId(X12_824);
      tradingPartnerFilter.addEdMessageTypeId(UNSPECIFIED);
      tradingPartnerFilter.setOpEdMessageTypeId(FilterBeanOp.IS_IN);
      
      try {
        // Each retry reuses the same filter after clearing the most specific key. When all three
        // attempts fail, tpErrorMessageCode is set so createAdvice can log it against the advice
        // file log row.
        tradingPartnerBean = EdiManager.getRecordByFilter(tradingPartnerFilter, conn);
      }catch (ItemNotFoundException infe) {
        tradingPartnerFilter.setEzShipToId(null);
          
        try {
          tradingPartnerBean = EdiManager.getRecordByFilter(tradingPartnerFilter, conn);
        }catch (ItemNotFoundException infe2) {
            tradingPartnerFilter.setEzFacilityId(null);
            
            try { 
              tradingPartnerBean = EdiManager.getRecordByFilter(tradingPartnerFilter, conn);
            }catch (ItemNotFoundException infe3) {
              Debug.println(Debug.WARNING, "ItemNotFoundException, buyer supplier id " + buyerSupplierId);
              Debug.println(Debug.WARNING, "ItemNotFoundException for APERAK, 824, or UNSPEC");
              tpErrorMessageCode = new Long(12063L);
              return false;
            }
          }
        }

      // The envelope fields come from the chosen row and stay in the instance fields until the
      // next call overwrites them.
      ediDocTypeCd     = tradingPartnerBean.getEdiDocTypeCd();

      interchangeSender   = tradingPartnerBean.getInterSenderNm();
      sendCode            = tradingPartnerBean.getInterSenderId();
      interchangeReceiver = tradingPartnerBean.getInterRecNm();
      recCode             = tradingPartnerBean.getInterRecId();

      String tempStr      = tradingPartnerBean.getInterCtlNoTx();

      if (ediDocTypeCd.equalsIgnoreCase("X")) {
        // For X12, the stored interchange number is padded to nine digits, and the group fields
        // and version 004010 are set. For EDIFACT, the stored text is used as it is.
        interchangeRef   = zeroPad.substring(0, 9 - tempStr.length()).concat(tempStr);
        groupSender      = tradingPartnerBean.getGsSenderNm();
        groupReceiver    = tradingPartnerBean.getGsRecNm();
        groupRef         = tradingPartnerBean.getGsCtlNoTx();
        groupVers        = "004010";
      } else {
        interchangeRef   = tempStr;
      }

      long interchangeCtlNo;
      try {
        // The stored control number must parse as a long. Otherwise the advice is dropped with
        // tpErrorMessageCode set, before anything is stored.
        interchangeCtlNo = Long.parseLong(interchangeRef);
      } catch (NumberFormatException nfe) {
        Debug.println(Debug.ERROR, "invalid interchange control no." + interchangeRef);
        tpErrorMessageCode = new Long(12064L);
        return false;
      }

      // The advice uses the stored number plus one, and that new value is written back, so the row
      // holds the last number sent. Example: stored "41" gives interchangeRef "000000042" and
      // stores "42". EDIFACT values are padded to nine digits here too.
      interchangeCtlNo += 1;
      tempStr = String.valueOf(interchangeCtlNo);

      interchangeRef = "";
      interchangeRef = zeroPad.substring(0, 9 - tempStr.length()).concat(tempStr);

      // store updated TP record to database
      tradingPartnerBean.setInterCtlNoTx(tempStr);
      try {
         // This store runs before the group number is checked, so an unparsable group number still
         // leaves the interchange number advanced. ItemAlreadyExistsException is only logged.
         tradingPartnerDao.store(tradingPartnerBean, UserManager.loadUser(UserManager.ADVICE_PROCESSOR),conn);
      } catch (ItemAlreadyExistsException iaee) {
         Debug.println(Debug.WARNING, iaee.getMessage());
      }

      if (ediDocTypeCd.equalsIgnoreCase("X")) {
        long groupCtlNo;
        try {
          // Example: a stored group number "7" becomes groupRef "8", which is used in GS and GE
          // and stored unpadded.
          groupCtlNo = Long.parseLong(groupRef);
        } catch (NumberFormatException nfe) {
          Debug.println(Debug.ERROR, "invalid group control no." + groupRef);
          tpErrorMessageCode = new Long(12065L);
          return false;
        }
        groupCtlNo += 1;
        groupRef = String.valueOf(groupCtlNo);
        tradingPartnerBean.setGsCtlNoTx(groupRef);
      }

      try {
         // The second store saves the advanced group number; for EDIFACT it writes the same values
         // again.
         tradingPartnerDao.store(tradingPartnerBean, UserManager.loadUser(UserManager.ADVICE_PROCESSOR),conn);
      } catch (ItemAlreadyExistsException iaee) {
         Debug.println(Debug.WARNING, iaee.getMessage());
      }
      
      // True means every envelope field the writers need has been set for this trading partner.
      return true;

   } // end getTpParms


   /*******************************************************************
    * get the current date and time
    ******************************************************************/
   protected static String EdiDate() {
      // Returns local time as 12 characters, yyyyMMddHHmm. Callers slice it: 0 to 8 gives
      // yyyyMMdd, 2 to 8 gives yyMMdd, and 8 onward gives HHmm. A new formatter for each call
      // means no SimpleDateFormat, which is not thread-safe, is shared.
      Calendar cal = Calendar.getInstance();
      SimpleDateFormat auditDateFmt = new SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH);
      String auditDateStr = auditDateFmt.format(cal.getTime());

      return auditDateStr;
   }

   /*******************************************************************
    * create a db file log entry for the ship notice app response
    ******************************************************************/
   private boolean logAdvice(GwFileLogBean fileLogBean, Connection conn) {
      // Creates the file log row for the advice. Both host profile ids are set to the inbound
      // file's source profile.
      GwFileLogBean     apkFileLogBean = new GwFileLogBean();
      GwFileLogDao      fileLogDao    = GwDaoFactory.getGwFileLogDao();

      Long              ADVICE        = new Long(GwDocTypeEnum.APP_ADVICE.getId());
      Long              FILEGEN       = new Long(10082L);

      Boolean           proc          = new Boolean(false);    // always mark these as unprocessed
      apkFileLogBean.setGwDocumentTypeId(ADVICE);
      apkFileLogBean.setFromHostProfileId(fileLogBean.getFromHostProfileId());
      apkFileLogBean.setToHostProfileId(fileLogBean.getFromHostProfileId());

      // Reads outFilePath and fileSize as the writer left them, so it must run after writeAdvice.
      // If the file exists, the row gets the size and a name without the directory, and
      // outFilePath is overwritten with that name. Otherwise a different process state is
      // recorded, with no name or size.
      File f = new File(outFilePath.toString());
      if (f.exists()) {
         apkFileLogBean.setFileSizeAm(new Long(fileSize));
         outFilePath.setLength(0);
         outFilePath.append(outFileName);
         outFilePath.append(".");
         outFilePath.append(outFileExt);
         apkFileLogBean.setSupplyWebFileNm(outFilePath.toString());
         apkFileLogBean.setGwProcessStateId(FILEGEN); // aa file generated
      } else {
         apkFileLogBean.setGwProcessStateId(new Long(10076L)); // nothing done
      }
      // set original filename
      apkFileLogBean.setOriginalFileNm(fileLogBean.getOriginalFileNm());
      apkFileLogBean.setProcessedYn(proc);

      // The format id is set only for an exact "E" or "X"; any other code leaves it unset.
      if (ediDocTypeCd.equals("E")) {
        apkFileLogBean.setGwFileFmtId(new Long(GwFileFmtEnum.EDIFACT.getId()));
      } else if (ediDocTypeCd.equals("X")) {
        apkFileLogBean.setGwFileFmtId(new Long(GwFileFmtEnum.X12.getId()));
      }
      
      try {
        // The new row's id is kept in adviceFileLogId for loadAdviceFileLogBean. On
        // ItemAlreadyExistsException the id keeps its earlier value and false is returned;
        // createAdvice does not read this result.
        adviceFileLogId = fileLogDao.create(apkFileLogBean, UserManager.loadUser(UserManager.ADVICE_PROCESSOR), conn);
      } catch (ItemAlreadyExistsException iaee) {
        Debug.println(Debug.WARNING, "IAEE error: " + iaee.getMessage());
        return false;
      }

      return true;

   } // end logAdvice

   /*******************************************************************
    * save trading partner error messages to the status table
    ******************************************************************/
   private void logTpErrorStatusMessages(Connection conn) {
     // Attaches one status entry with code tpErrorMessageCode and an empty parameter list to the
     // advice file log row. It does nothing when that row could not be loaded, and lookup or
     // duplicate failures are only logged.
     if (adviceFileLogBean == null) {
       return;
     }
     
     ArrayList errParms = new ArrayList();    
     try {
       StatusLogManager.create(tpErrorMessageCode.longValue(), adviceFileLogBean,
                               errParms, UserManager.loadUser(UserManager.ADVICE_PROCESSOR), conn);
     } catch (ItemAlreadyExistsException iaee) {
       Debug.println(Debug.WARNING, "IAEE error: " + iaee.getMessage());
     } catch (ItemNotFoundException infe) {
         Debug.println(Debug.WARNING, "INFE error: " + infe.getMessage());
     }

   }

   /*******************************************************************
    *
    * common write routine
    *
    ******************************************************************/
   private synchronized boolean spWrite(String outRec, boolean nl) {
      // Writes to the outFile field opened by the current writer.
      return spWrite(outFile, outRec, nl);
   }

   /*******************************************************************
    *
    * Write the segment to the file.
    *
    ******************************************************************/
   private synchronized boolean spWrite(BufferedWriter outFile, String outRec, boolean nl) {
      // A write failure is logged and reported as false. No caller here checks the result, so a
      // failed segment does not stop the rest of the file.
      try {
         outFile.write(outRec);
         if (nl) {
            outFile.newLine();
         }
         return true;
      } catch (IOException ioe) {
         Debug.println(Debug.WARNING, "IOException=" + ioe.getMessage());
      }
      return false;

   } // end spWrite

   /*******************************************************************
    * build routine for EDIFACT UNB - the interchange header
    ******************************************************************/
   private String buildUNB(
               String syntaxId,
               String interchangeSender,
               String senderCode,
               String interchangeReceiver,
               String receiverCode,
               String interchangeDate,
               String interchangeTime,
               String interchangeRef,
               String recPwd,
               String appRef
               ) {

      // Elements are joined with elemSepChar, and the sender, receiver and date/time pairs with
      // subSepChar. With EDIFACT separators the result looks like
      // UNB+UNOA:2+SNDR:code+RCVR:code+yyMMdd:HHmm+000000042++APERAK', where the empty password
      // leaves two adjacent + signs.
      StringBuffer      segment      = new StringBuffer();

      segment.append("UNB");           // segment id
      segment.append(elemSepChar);

      segment.append(syntaxId);        // 0001
      segment.append(elemSepChar);

      segment.append(interchangeSender);
      segment.append(subSepChar);
      segment.append(senderCode);
      segment.append(elemSepChar);

      segment.append(interchangeReceiver);
      segment.append(subSepChar);
      segment.append(receiverCode);
      segment.append(elemSepChar);

      segment.append(interchangeDate);
      segment.append(subSepChar);
      segment.append(interchangeTime);
      segment.append(elemSepChar);

      segment.append(interchangeRef);
      segment.append(elemSepChar);

      segment.append(recPwd);
      segment.append(elemSepChar);

      segment.append(appRef);

      segment.append(segTermChar);

      return segment.toString();

   } // end buildUNB


   /*******************************************************************
    * build routine for EDIFACT UNH - the message header
    ******************************************************************/
   private String buildUNH(
               String msgRefNum,
               String msgId
               ) {

      // Example: UNH+1+APERAK:D:97A:UN' for the first message. msgId already contains its own :
      // separators.
      StringBuffer      segment      = new StringBuffer();

      segment.append("UNH");           // segment id
      segment.append(elemSepChar);

      segment.append(msgRefNum);       // 0062, sender assigned
      segment.append(elemSepChar);

      segment.append(msgId);
      segment.append(segTermChar);

      return segment.toString();

   } // end buildUNH


   /*******************************************************************
    * build routine for EDIFACT BGM - beginning of message
    ******************************************************************/
   private String buildBGM(
               String docNameCoded,
               String docId,
               String msgFunc,
               String respType
               ) {

      StringBuffer      segment      = new StringBuffer();

      segment.append("BGM");           // segment id
      segment.append(elemSepChar);

      segment.append(docNameCoded);
      segment.append(elemSepChar);

      segment.append(docId);
      segment.append(elemSepChar);

      segment.append(msgFunc);
      segment.append(elemSepChar);

      segment.append(respType);
      segment.append(segTermChar);

      return segment.toString();

   } // end buildBGM


   /*******************************************************************
    * build routine for EDIFACT DTM - date/time
    ******************************************************************/
   private String buildEDTM(
               String dateQual,
               String dateTime,
               String formatQual
               ) {

      // All three parts form one composite joined by subSepChar, for example
      // DTM+137:<yyyyMMddHHmm>:203'.
      StringBuffer      segment      = new StringBuffer();

      segment.append("DTM");           // segment id
      segment.append(elemSepChar);

      segment.append(dateQual);
      segment.append(subSepChar);

      segment.append(dateTime);
      segment.append(subSepChar);

      segment.append(formatQual);
      segment.append(segTermChar);

      return segment.toString();

   } // end buildEDTM


   /*******************************************************************
    * build routine for EDIFACT FTX - free text
    ******************************************************************/
   private String buildFTX(
               String textQual,
               String textFunc,
               String textRef,
               String text
               ) {

      // The empty function and reference give consecutive separators, FTX+AAO+++text'. The text is
      // placed as given, so callers must escape it first.
      StringBuffer      segment      = new StringBuffer();

      segment.append("FTX");           // segment id
      segment.append(elemSepChar);

      segment.append(textQual);
      segment.append(elemSepChar);
      
      segment.append(textFunc);
      segment.append(elemSepChar);

      segment.append(textRef);
      segment.append(elemSepChar);

      segment.append(text);
      segment.append(segTermChar);

      return segment.toString();

   } // end buildFTX


   /*******************************************************************
    * build routine for EDIFACT RFF - reference
    ******************************************************************/
   private String buildRFF(
               String refQual,
               String refNum
               ) {

      // The qualifier and number form one composite, for example RFF+SI:<shipper id>'.
      StringBuffer      segment      = new StringBuffer();

      segment.append("RFF");           // segment id
      segment.append(elemSepChar);

      segment.append(refQual);
      segment.append(subSepChar);

      segment.append(refNum);
      segment.append(segTermChar);

      return segment.toString();

   } // end buildRFF


   /*******************************************************************
    * build routine for EDIFACT NAD - name/address
    ******************************************************************/
   private String buildNAD(
               String partyQual,
               String partyId,
               String codeListQual,
               String codeListAgcy
               ) {

      // The empty code list qualifier leaves two sub-separators in a row, for example
      // NAD+FR+<id>::92'.
      StringBuffer      segment      = new StringBuffer();

      segment.append("NAD");           // segment id
      segment.append(elemSepChar);

      segment.append(partyQual);
      segment.append(elemSepChar);
      
      segment.append(partyId);
      segment.append(subSepChar);

      segment.append(codeListQual);
      segment.append(subSepChar);
      segment.append(codeListAgcy);
      segment.append(segTermChar);

      return segment.toString();

   } // end buildNAD


   /*******************************************************************
    * build routine for EDIFACT ERC - error code
    ******************************************************************/
   private String buildERC(
               String errorId,
               String codeListQual,
               String codeListAgcy
               ) {

      // Example: ERC+<code>::ZZZ', where the empty qualifier sits between the two colons.
      StringBuffer      segment      = new StringBuffer();

      segment.append("ERC");           // segment id
      segment.append(elemSepChar);

      segment.append(errorId);
      segment.append(subSepChar);

      segment.append(codeListQual);
      segment.append(subSepChar);
      segment.append(codeListAgcy);
      segment.append(segTermChar);

      return segment.toString();

   } // end buildERC


   /*******************************************************************
    * build routine for EDIFACT UNT - message trailer
    ******************************************************************/
   private String buildUNT(
               String segCountStr,
               String msgRefNum
               ) {

      // The count includes both UNH and UNT, and msgRefNum must equal the one in UNH.
      StringBuffer      segment      = new StringBuffer();

      segment.append("UNT");           // segment id
      segment.append(elemSepChar);

      segment.append(segCountStr);
      segment.append(elemSepChar);

      segment.append(msgRefNum);       // must match msgRefNum in UNH
      segment.append(segTermChar);

      return segment.toString();

   } // end buildUNT


   /*******************************************************************
    * build routine for EDIFACT UNZ - interchange trailer
    ******************************************************************/
   private String buildUNZ(
               String msgCountStr,    // count of messages in the interchange
               String interchangeRef
               ) {

      // Example: UNZ+2+000000042' for two messages.
      StringBuffer      segment      = new StringBuffer();

      segment.append("UNZ");           // segment id
      segment.append(elemSepChar);

      segment.append(msgCountStr);
      segment.append(elemSepChar);

      segment.append(interchangeRef);
      segment.append(segTermChar);

      return segment.toString();

   } // end buildUNZ


   /*******************************************************************
    * build routine for X12 ISA - interchange control header
    ******************************************************************/
   private String buildISA(
               String authInfoQual,
               String authInfo,
               String secInfoQual,
               String secInfo,
               String interchangeSender,
               String senderCode,
               String interchangeReceiver,
               String receiverCode,
               String interchangeDate,
               String interchangeTime,
               String stdId,
               String versNo,
               String interchangeRef,
               String ackReq,      
               String usageIndic,  
               String compSep
               ) {

      // blanks is 15 spaces, and names are padded by appending the part past their length, so a
      // 4-character name gets 11 spaces. A name longer than 15 characters makes substring throw
      // StringIndexOutOfBoundsException. The "00" codes and ten-space values the caller passes
      // also keep those fields at fixed width.
      StringBuffer      segment      = new StringBuffer();
      String            blanks       = "               ";

      segment.append("ISA");           // segment id
      segment.append(elemSepChar);

      segment.append(authInfoQual);
      segment.append(elemSepChar);

      segment.append(authInfo);
      segment.append(elemSepChar);
      
      segment.append(secInfoQual);
      segment.append(elemSepChar);

      segment.append(secInfo);
      segment.append(elemSepChar);

      segment.append(senderCode);
      segment.append(elemSepChar);

      segment.append(interchangeSender);
      segment.append(blanks.substring(interchangeSender.length()));
      segment.append(elemSepChar);

      segment.append(receiverCode);
      segment.append(elemSepChar);

      segment.append(interchangeReceiver);
      segment.append(blanks.substring(interchangeReceiver.length()));
      segment.append(elemSepChar);

      segment.append(interchangeDate);
      segment.append(elemSepChar);

      segment.append(interchangeTime);
      segment.append(elemSepChar);

      segment.append(stdId);
      segment.append(elemSepChar);

      segment.append(versNo);
      segment.append(elemSepChar);

      segment.append(interchangeRef);
      segment.append(elemSepChar);
      segment.append(ackReq);
      segment.append(elemSepChar);
      segment.append(usageIndic);
      segment.append(elemSepChar);
      segment.append(compSep);

      segment.append(segTermChar);

      return segment.toString();

   } // end buildISA

   /*******************************************************************
    * build routine for X12 GS - functional group header
    ******************************************************************/
   private String buildGS(
               String groupId,
               String groupSender,
               String groupReceiver,
               String groupDate,
               String groupTime,
               String groupRef,
               String groupAgency,
               String groupVers
               ) {

      // Example with X12 separators: GS*AG*<sender>*<receiver>*yyyyMMdd*HHmm*8*X*004010|.
      StringBuffer      segment      = new StringBuffer();

      segment.append("GS");           // segment id
      segment.append(elemSepChar);

      segment.append(groupId);
      segment.append(elemSepChar);

      segment.append(groupSender);
      segment.append(elemSepChar);
      
      segment.append(groupReceiver);
      segment.append(elemSepChar);

      segment.append(groupDate);
      segment.append(elemSepChar);

      segment.append(groupTime);
      segment.append(elemSepChar);

      segment.append(groupRef);
      segment.append(elemSepChar);

      segment.append(groupAgency);
      segment.append(elemSepChar);

      segment.append(groupVers);

      segment.append(segTermChar);

      return segment.toString();

   } // end buildGS

   /*******************************************************************
    * build routine for X12 ST - transaction set header
    ******************************************************************/
   private String buildST(
               String setId,
               String setCtlNo
               ) {

      // The control number is padded before it is appended, so the segment ends without a trailing
      // separator.
      StringBuffer      segment      = new StringBuffer();

      segment.append("ST");           // segment id
      segment.append(elemSepChar);

      segment.append(setId);
      segment.append(elemSepChar);

      // Three zeros are prepended to anything shorter than four characters: "1" becomes "0001",
      // but "12" becomes "00012". buildSE pads the same way, so ST and SE still match.
      if (setCtlNo.length() < 4) {
        setCtlNo = "000" + setCtlNo;
      }
      segment.append(setCtlNo);

      segment.append(segTermChar);

      return segment.toString();

   } // end buildST

   /*******************************************************************
    * build routine for X12 BGN - beginning of segment
    ******************************************************************/
   private String buildBGN(
               String purposeCode,
               String docId,
               String msgDate,
               String msgTime
               ) {

      StringBuffer      segment      = new StringBuffer();

      segment.append("BGN");           // segment id
      segment.append(elemSepChar);

      segment.append(purposeCode);
      segment.append(elemSepChar);

      segment.append(docId);
      segment.append(elemSepChar);

      segment.append(msgDate);
      segment.append(elemSepChar);

      segment.append(msgTime);
      segment.append(segTermChar);

      return segment.toString();

   } // end buildBGN


   /*******************************************************************
    * build routine for X12 N1 - party name
    ******************************************************************/
   private String buildN1(
               String entityId,
               String name,
               String idQual,
               String idCode
               ) {

      // The empty name leaves two adjacent separators, for example N1*SF**92*<id>|.
      StringBuffer      segment      = new StringBuffer();

      segment.append("N1");           // segment id
      segment.append(elemSepChar);

      segment.append(entityId);
      segment.append(elemSepChar);
      
      segment.append(name);
      segment.append(elemSepChar);

      segment.append(idQual);
      segment.append(elemSepChar);

      segment.append(idCode);
      segment.append(segTermChar);

      return segment.toString();

   } // end buildN1

   /*******************************************************************
    * build routine for X12 OTI - original transaction id
    ******************************************************************/
   private String buildOTI(
               String ackCode,
               String refQual,
               String refCode
               ) {

      // Example: OTI*TR*MA*<ship notice id>|.
      StringBuffer      segment      = new StringBuffer();

      segment.append("OTI");           // segment id
      segment.append(elemSepChar);

      segment.append(ackCode);
      segment.append(elemSepChar);
      
      segment.append(refQual);
      segment.append(elemSepChar);

      segment.append(refCode);
      segment.append(segTermChar);

      return segment.toString();

   } // end buildOTI

   /*******************************************************************
    * build routine for X12 REF - reference
    ******************************************************************/
   private String buildREF(
               String refQual,
               String refCode
               ) {

      // Example: REF*SI*<shipper id>|.
      StringBuffer      segment      = new StringBuffer();

      segment.append("REF");           // segment id
      segment.append(elemSepChar);

      segment.append(refQual);
      segment.append(elemSepChar);
      
      segment.append(refCode);
      segment.append(segTermChar);

      return segment.toString();

   } // end buildREF

   /*******************************************************************
    * build routine for X12 DTM - date/time
    ******************************************************************/
   private String buildXDTM(
               String datimQual,
               String date,
               String time
               ) {

      // Example: DTM*009*YYYYMMDD*HHMM|.
      StringBuffer      segment      = new StringBuffer();

      segment.append("DTM");           // segment id
      segment.append(elemSepChar);

      segment.append(datimQual);
      segment.append(elemSepChar);
      
      segment.append(date);
      segment.append(elemSepChar);

      segment.append(time);
      segment.append(segTermChar);

      return segment.toString();

   } // end buildXDTM


   /*******************************************************************
    * build routine for X12 TED - technical error description
    ******************************************************************/
   private String buildTED(
               String errCode,
               String errMsg
               ) {

      StringBuffer      segment      = new StringBuffer();
      // errCode is the status code as text. A code absent from x12Codes, such as 6016, which
      // loadX12Codes never adds, takes the default below. Example: 6011 maps to IQT, giving
      // TED*IQT*<message>|.
      String            x12ErrCode   = (String)x12Codes.get(errCode);

      // if no entry found, default to "not specified in segments"
      if (x12ErrCode == null) {
         x12ErrCode = "024";
      }

      segment.append("TED");           // segment id
      segment.append(elemSepChar);

      segment.append(x12ErrCode);
      segment.append(elemSepChar);

      segment.append(errMsg);
      segment.append(segTermChar);

      return segment.toString();

   } // end buildTED


   /*******************************************************************
    * build routine for X12 SE - transaction set trailer
    ******************************************************************/
   private String buildSE(
               String segCountStr,
               String setCtlNum
               ) {

      // The count covers ST through SE, and the control number is padded as in buildST so the two
      // agree.
      StringBuffer      segment      = new StringBuffer();

      segment.append("SE");           // segment id
      segment.append(elemSepChar);

      segment.append(segCountStr);
      segment.append(elemSepChar);

      if (setCtlNum.length() < 4) {
        setCtlNum = "000" + setCtlNum;
      }

      segment.append(setCtlNum);
      segment.append(segTermChar);

      return segment.toString();

   } // end buildSE


   /*******************************************************************
    * build routine for X12 GE - functional group trailer
    ******************************************************************/
   private String buildGE(
               String setCountStr,
               String groupRef
               ) {

      // Example: GE*<docCount>*<groupRef>|.
      StringBuffer      segment      = new StringBuffer();

      segment.append("GE");           // segment id
      segment.append(elemSepChar);

      segment.append(setCountStr);
      segment.append(elemSepChar);

      segment.append(groupRef);       // must match groupRef in GS
      segment.append(segTermChar);

      return segment.toString();

   } // end buildGE


   /*******************************************************************
    * build routine for X12 IEA - interchange control trailer
    ******************************************************************/
   private String buildIEA(
               String setCountStr,
               String interchangeRef
               ) {

      // Example: IEA*1*000000042|, repeating the ISA control number.
      StringBuffer      segment      = new StringBuffer();

      segment.append("IEA");           // segment id
      segment.append(elemSepChar);

      segment.append(setCountStr);
      segment.append(elemSepChar);

      segment.append(interchangeRef);
      segment.append(segTermChar);

      return segment.toString();

   } // end buildIEA


   /*******************************************************************
    * load up Hashtable for internal status code to X12 TED code lookup
    ******************************************************************/
   private void loadX12Codes() {

      // NOTE:  codes for element 7
      // I=Invalid value
      // IID=Invalid item junk in segment
      // IDD=Invalid item too few
      // DBL=Invalid item duplicate
      // ISD=Invalid item too many
      // IQT=Invalid item too long
      // MIN=Missing item not found
      // Q=Invalid data qualifier
      // H=parameter is too small
      // J=parameter is too large

      x12Codes.put("1001","024");      // not specified
      // Called at the start of every createAdvice; put replaces existing keys, so reloading leaves
      // the same table. Keys are compared with String.valueOf of the stored status code.
      x12Codes.put("1002","007");      // notifying party
      x12Codes.put("1003","024");      // not specified
      x12Codes.put("1004","009");      // body text
      x12Codes.put("1005","024");      // not specified
      // segment errors
      x12Codes.put("6005","012");      // segment untimely
      x12Codes.put("6006","I");        // segment ignored
      x12Codes.put("6007","IID");      // invalid: junk follows element
      x12Codes.put("6008","IID");      // invalid item
      x12Codes.put("6009","DBL");      // invalid: element is duplicate
      x12Codes.put("6010","024");      // not specified
      x12Codes.put("6011","IQT");      // invalid: data value is too long
      x12Codes.put("6012","007");      // missing required element
      x12Codes.put("6013","Q");        // invalid data qualifier
      x12Codes.put("6014","H");        // invalid: value of parameter is too small
      x12Codes.put("6015","J");        // invalid: value of parameter is too large
      x12Codes.put("6017","024");      // not specified
      x12Codes.put("6018","832");      // parameter conflict

   }

} // end class
