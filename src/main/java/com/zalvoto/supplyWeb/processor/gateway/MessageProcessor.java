/*
 * Handles one incoming mail file in two steps that share the xmlStruc field. processXMLFile parses
 * the file into that field, and endTransaction must run after it. endTransaction maps the
 * structure into a GwMessage, checks that the supplier exists and is linked to the facility, and
 * sets dates in the facility's time zone. It then stores and commits the header, followed by each
 * detail. Every outcome is recorded in results under the file, and a completed run writes a status
 * log with detail totals.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.msg.MsgDetailBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.message.GwMessage;
import com.zalvoto.supplyWeb.message.GwMessageManager;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TimeZoneManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public class MessageProcessor extends BusinessProcessor
{
 public static final String FALSE = "F";

 // for holding our XML Message Object ...

 XMLMessage xmlStruc = null;

	public MessageProcessor(User user)
	{
	 super(user);
 }

 public String getTransactionName()
 {
  return("mail");
 }

 public boolean isExport()
 {
  return(true);
 }
 public void processXMLFile(GwFileLogBean file)
 {
  SupplyWebXMLReader eXMLReader = null;
  debug("Entering SupplyWebXMLReader.",200,Debug.INFO);
  eXMLReader = new SupplyWebXMLReader(this,file,new XMLMessageFactory());
  xmlStruc = new XMLMessage();
  try {
   eXMLReader.loadXMLObject(xmlStruc);
   debug("Message XMLObject created.",200,Debug.INFO);
  } catch (Exception e) {
   // xmlStruc was assigned before loading began, so after a failure it still holds the new,
   // possibly partly filled object.
   readerFailure(e,file);
  }
 }

 public String getProcessorModule()
 {
  return("MessageProcessor");
 }
 
 public void endTransaction(GwFileLogBean fileName)
 {
	 Connection connection = null;
	 long statusCd = -1;
	 ArrayList errors = new ArrayList();
	 int totalMessages = 0;
	 int successfulMessages = 0;

	 debug("Entering Message - endTransaction.",200,Debug.INFO);
	 try {
	  connection = ConnectionPool.getConnection();
	  MessageFactory factory = new MessageFactory(this,getUser(),connection);
	  GwMessage message = new GwMessage();
	  factory.createMessage(xmlStruc,message);
	  // Swaps the external supplier id from the file for the internal cross-reference id for this
	  // facility. Later status logs then report the internal id.
	  String intSupplierIdTx =  SupplierManager.getSupplierInternalXrefId(message.facility.facilityBean.getPk(), message.buyerSupplier.buyerSupplierBean.getExSupplierIdTx());
	  message.buyerSupplier.buyerSupplierBean.setExSupplierIdTx(intSupplierIdTx);
	  debug("Message object created.",200,Debug.INFO);
	  // An id of -1 marks an unknown supplier. The file fails with status 1512 before any database
	  // insert.
	  if (message.buyerSupplier.buyerSupplierBean.getEzBuyerSupplierId() == -1) {
	    debug("Supplier does not exist",500,Debug.ERROR);
	    createStatusLog(1512,message.buyerSupplier.buyerSupplierBean.getExSupplierIdTx());
	    results.put(fileName,Boolean.valueOf(false));
	    return;
	    }
	  	long facSeq = message.facility.facilityBean.getEzFacilityId();
	
		long suppSeq = message.buyerSupplier.buyerSupplierBean.getEzBuyerSupplierId();
		// A missing facility-supplier link is only logged here. The id check that follows decides
		// whether processing stops.
		try {
		 factory.setFacilitySupplier(CoreFactory.loadFacilitySupplier(new Long(facSeq),new Long(suppSeq),this,true,connection),message);
		} catch(ItemNotFoundException itemNotFound) {
		 Debug.println(Debug.INFO,"fac sup does not exist");
    	}
    	if (message.facilitySupplier.facilitySupplierBean.getEzFacilitySupplierId() == -1)
    	 {
    	  // Reports the same status 1512 as an unknown supplier, with the supplier id as its only
    	  // argument.
    	  debug("Supplier not linked to facility.",500,Debug.ERROR);
    	  statusCd = 1512;
    	  errors.clear();
    	  errors.add(message.buyerSupplier.buyerSupplierBean.getExSupplierIdTx());
    	  createStatusLog(statusCd,errors);
    	  results.put(fileName,Boolean.valueOf(false));
    	  return;
    	 }
    
    	message.mailBean.setEzFacilitySupplierId(new Long(message.facilitySupplier.facilitySupplierBean.getEzFacilitySupplierId()));
     //Calculate dates with respect to time zone of site...
     //For this, we need the time zone from the address...	
   	 try { 
   	  // The time zone comes from the facility's address. If it cannot be found or the date cannot
   	  // be parsed, only an error is logged, and the header is still stored without dates.
   	  EzTimeZoneBean timeZone = TimeZoneManager.loadTimeZoneFromAddressId(message.facility.facilityBean.getEzAddressId(),connection);
   	  EzDate date = this.getEzDate(xmlStruc.headerBean.getMessage_date(),xmlStruc.headerBean.getMessage_time(),timeZone);
   	  message.mailBean.setPublicationDate(date);
   	  message.mailBean.setCreationDate(EzDate.getCurrentDate());
   	 } catch (ItemNotFoundException infe) {
	   Debug.println(Debug.ERROR,"Dates could not be set");
   	 } catch (SupplyWebMessageException eme) {
   	  Debug.println(Debug.ERROR,"Dates could not be set");
   	 }
 	 //New message is unread
	 message.mailBean.setMailRead(Boolean.valueOf(false));
	  long mailSeq = -1;
	  try {
	   // The header is committed on its own before any detail, and its generated id (mailSeq) is
	   // stamped on every detail. If the header insert fails, the file is marked false and no
	   // status log is written.
	   mailSeq = GwMessageManager.createHeader(message.mailBean,getUser(),connection);
	   connection.commit();
	   debug("Mail Header inserted into database.",100,Debug.INFO);
	  } catch (ItemAlreadyExistsException iaee) {
 	   debug("Error inserting mail header into database.",500,Debug.SQL);
	   results.put(fileName,Boolean.valueOf(false));
	   return;
	  } catch (SQLException sqle) {
 	   debug("Error inserting mail header into database.",500,Debug.SQL);
	   results.put(fileName,Boolean.valueOf(false));
	   return;
	  }
 	  boolean success = true;
	  // Counted before any insert, so the status log can compare attempted details with inserted
	  // ones.
	  totalMessages = (message.maildtlBean == null) ? 0 : message.maildtlBean.size();
	  Iterator i = (message.maildtlBean == null) ? new ArrayList().iterator() : message.maildtlBean.iterator();
	  while (i.hasNext()) {
   	   MsgDetailBean detail = (MsgDetailBean)i.next();
   	   detail.setMsgHeaderId(new Long(mailSeq));
   	   // Each detail is committed separately. A duplicate marks the file unsuccessful but the loop
   	   // continues. An SQLException returns at once, leaving earlier details committed and writing
   	   // no status log.
   	   try {
    	    GwMessageManager.createDetail(detail,getUser(),connection);
    	    connection.commit();
     	    successfulMessages++;
    	    debug("Mail Detail inserted into database.",100,Debug.INFO);
   	   } catch (ItemAlreadyExistsException iaee) {
 	    debug("Error inserting mail detail into database.",500,Debug.SQL);
	    success = false;
   	   } catch (SQLException sqle) {
 	    debug("Error inserting mail header into database.",200,Debug.SQL);
	    results.put(fileName,Boolean.valueOf(false));
	    return;
   	   }
  	 }
  	 // Status 1510 takes two arguments. For example, five details with one duplicate log "5" and
  	 // "4", and the file's result is false.
  	 statusCd = 1510;
  	 errors.clear();
  	 errors.add("" + totalMessages);
  	 errors.add("" + successfulMessages);
  	 createStatusLog(statusCd,errors);
	 results.put(fileName,Boolean.valueOf(success));
	 return;
	 } finally {
	  // Runs on every path, including the early returns, so the pooled connection is always handed
	  // back.
	  ConnectionPool.returnConnection(connection);
	 }
 }

 /**
  * A null or blank date gives null rather than an error. Without a time, only the date is parsed.
  * With a time, date and time are joined by a comma and parsed together.
  */
 private static EzDate getEzDate(String date, String time, EzTimeZoneBean timezone) throws SupplyWebMessageException
 {
  if (date == null || date.trim().equals("")) return null;
  Date javaDate = null;
  SimpleDateFormat DATE_FMT = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
  
  try {
   if (time == null) {
    DATE_FMT = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
    javaDate = DATE_FMT.parse(date);
   } else {
    // A time with a single colon, such as 14:30, gets seconds appended and becomes 14:30:00 to
    // match the HH:mm:ss pattern.
    if (time.indexOf(':') == time.lastIndexOf(':'))
     time = time + ":00";
    DATE_FMT = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss",Locale.ENGLISH);
    javaDate = DATE_FMT.parse(date + "," + time);
 }
  } catch (ParseException pe) {
   Debug.println(Debug.ERROR,"DemandFactory.parseStringToDate(String) caught ParseException.  String being parsed=" + date + ',' + time + ".  Exception: " + pe.getMessage());
   // Parse failures are logged and rethrown as message error 1017, carrying the date and time
   // text.
   throw new SupplyWebMessageException(1017,date + "," + time);	 
  }
  EzDate ezDate = new EzDate(javaDate,timezone);
  // With no time given, place the date at midday.
  if (time == null)
   ezDate.addHours(12);
  return(ezDate);
 }
}
