/*
 * Imports metrics XML files for one buyer. processXMLFiles finds the buyer through the host
 * profile of the first file log, then creates the metrics facade and stamps serverTS before
 * handing the batch to the superclass. processXMLFile loads the buyer's suppliers and parts and
 * then calls readFile, which SAX-parses the file with MetricsHandler. A facility element, followed
 * by supplier, part and ship_to elements, sets the current context held in fields, and each defect
 * or custom_metric element is written through the facade against that context. Row problems log a
 * status and mark the file FALSE without stopping the parse, but an unknown supplier or part
 * aborts it.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.AddressManager;
import com.zalvoto.supplyWeb.account.Buyer;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.GwBuyerSupplierManager;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.RequiredDataMissingException;
import com.zalvoto.supplyWeb.metrics.facade.GwMetricsImportFacade;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.ProfileTimer;
import com.zalvoto.supplyWeb.util.SupplyWebCriticalError;

import java.io.File;
import java.io.FileReader;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public class MetricsImportProcessor
		extends BusinessProcessor
{
	/**
	 * The handler and the handle methods share this connection. It is open only during the setup
	 * in processXMLFiles and during processXMLFile, and is null otherwise.
	 */
	protected	Connection				conn;
	protected	Buyer					buyer;
	/**
	 * Set once per batch when setup in processXMLFiles succeeds.
	 */
	protected	EzDate					serverTS = null;
	protected	EzDate					releaseDT = null;
	
	// all the suppliers that belong to the buyer
	protected	Collection				ezBuyerSupplierBeans;
	
	// the facility we're currently working on
	protected	Facility				facility;
	/**
	 * The ship-to chosen by the latest ship_to element, set to null when that lookup fails.
	 */
	protected	Shipto					shipTo;	
	/**
	 * All part masters of the buyer, reloaded for each file; handlePart searches this list.
	 */
	protected	Collection				buyerPartMstrBeans;
	/**
	 * The part chosen by the latest part element, used by each following defect.
	 */
	protected	PtBuyerPartMstrBean		buyerPartMstrBean = null;
	/**
	 * The timezone of the current facility's address, passed to every defect; it keeps its earlier
	 * value when a facility's address is not found.
	 */
	protected	EzTimeZoneBean			timezone = null;
	
	protected	Collection				metricsRatings;

	/**
	 * Built once per batch from the buyer id and the user; it checks custom-metric definitions and
	 * state and writes defect and metric rows.
	 */
	protected	GwMetricsImportFacade	metricsFacade;
	
	/**
	 *  Constructor.
	 */
	public MetricsImportProcessor(User user) {
		super(user);
	}
	
	/**
	 * Fixed names and direction that identify this processor as a metrics import.
	 */
	public	String	getTransactionName() { return "metrics"; }
	public	String	getProcessorModule() { return "MetricsProcessor"; }
	public	boolean	isExport() { return false; }
	
	/**
	 * Resolves the buyer and builds shared state on a short-lived connection, then delegates
	 * per-file work to the superclass. If any setup step fails, every file is marked FALSE and the
	 * superclass is not called.
	 */
	public TransactionResults processXMLFiles(Collection gwFileLogBeans) {
		conn = null;
		
		try {
			try {
				conn = ConnectionPool.getConnection();
			} catch (SupplyWebCriticalError e) {
				Debug.println(Debug.ERROR, "SYSTEM ERROR - could not get a JDBC connection:" + e.getMessage());
				return initializationFailure(gwFileLogBeans);
			}
			
			// get the buyer for this transaction
			GwFileLogBean fileLogBn = (GwFileLogBean)gwFileLogBeans.iterator().next();
			
			GwHostProfileBean gwHostProfileBean = null;
			try {
				// Only the first file log is read: the host profile it came from decides the buyer
				// for the whole batch.
				gwHostProfileBean = GwDaoFactory.getGwHostProfileDao().load(fileLogBn.getFromHostProfileId().longValue(), conn);
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.ERROR, "Could not load gwHostProfileBean: " + fileLogBn.getFromHostProfileId().longValue());
				return initializationFailure(gwFileLogBeans);
			}
			
			try {
				EzBuyerBean ezBuyerBean = EzDaoFactory.getEzBuyerDao().load(gwHostProfileBean.getEzBuyerId(), conn);
				// The buyer bean is kept both through setEzBuyerBean, which getEzBuyerBean later
				// reads, and inside buyer.
				setEzBuyerBean(ezBuyerBean);
				buyer = new Buyer();
				buyer.buyerBean = ezBuyerBean;
				Debug.println(Debug.INFO, "loaded ezBuyerBean: " + gwHostProfileBean.getEzBuyerId().longValue());
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.ERROR, "could not load ezBuyerBean: " + gwHostProfileBean.getEzBuyerId().longValue());
				return initializationFailure(gwFileLogBeans);
			}
			
			metricsFacade = new GwMetricsImportFacade(buyer.buyerBean.getEzBuyerId(), getUser());
			
			serverTS = EzDate.getCurrentDate();
		} finally {
			// return the connection
			ConnectionPool.returnConnection(conn);
			// Clearing the field keeps later code from using a connection already handed back to
			// the pool.
			conn = null;
		}

		// delegate the work to the super
		return super.processXMLFiles(gwFileLogBeans);
	}

	/**
	 * Marks every file in the batch as failed in the shared results map and returns that map.
	 */
	private TransactionResults initializationFailure(Collection gwFileLogBeans) {
		Iterator i = gwFileLogBeans.iterator();
		while (i.hasNext()) {
			GwFileLogBean gwFileLogBean = (GwFileLogBean)i.next();
			results.put(gwFileLogBean, Boolean.FALSE);
		}
		
		return results;
	}
	
	/**
	 * Processes one file on its own pooled connection, which is held until the finally block
	 * returns it.
	 */
	public void processXMLFile(GwFileLogBean fileLogBean) {
		ProfileTimer profileTimer = new ProfileTimer();
		
		conn = null;
		
		try {
			profileTimer.start("metrics import fileLogId: " + fileLogBean.getGwFileLogId());

			try {
				conn = ConnectionPool.getConnection();
			} catch (SupplyWebCriticalError e) {
				Debug.println(Debug.ERROR, "SYSTEM ERROR - could not get a JDBC connection:" + e.getMessage());
			}			

			// get all the suppliers that belong to this buyer
			try {
				// A failure here is only logged, so ezBuyerSupplierBeans keeps whatever an earlier
				// file left in it, or null.
				ezBuyerSupplierBeans = GwBuyerSupplierManager.listBuyerSupplierBeans(getEzBuyerBean(), getUser(), conn);
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.WARNING, "no suppliers for this Buyer???");
			} catch (Throwable e) {
				Debug.println(Debug.WARNING, "no suppliers for this Buyer???" + e.getMessage());
			}
			
			// get all the parts that belong to this buyer
			try {
				PtBuyerPartMstrFilterBean partFilter = new PtBuyerPartMstrFilterBean();
				partFilter.setEzBuyerId(new Long(getEzBuyerBean().getEzBuyerId()));
				// As with suppliers, a failed part load only logs, leaving the previous list in
				// place.
				buyerPartMstrBeans = PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(partFilter, conn);
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.ERROR, "no parts for this Buyer???");
			} catch (Throwable e) {
				Debug.println(Debug.ERROR, "no parts for this Buyer???" + e.getMessage());
			}			
			
			try {
				// this is the core of the work that follows
				Debug.println(Debug.INFO, "about to start the core of the work.");
				// This TRUE is only a default; readFile records the file's actual result, because
				// it catches its own errors and does not rethrow them.
				results.put(fileLogBean, Boolean.TRUE);
				readFile(fileLogBean);
				
					
			} catch (Exception e) {
				Debug.println(Debug.ERROR, "exception: " + e.getMessage());
				Debug.printStack("error", e);
				
				results.put(fileLogBean, Boolean.FALSE);
			}
		} finally {
			// return the connection
			ConnectionPool.returnConnection(conn);
			conn = null;

			// Stopping in finally records the time even when processing throws.
			profileTimer.stop();
			profileTimer = null;
		}
	}
	
	/**
	 * Parses one file with a fresh MetricsHandler and commits only if the whole parse finishes.
	 * Every failure is caught here, logged as status 12024 and recorded as FALSE.
	 */
	protected void readFile(GwFileLogBean fileLogBean) {
		
		Debug.println(Debug.INFO, "starting the process");
		
		MetricsHandler mh = new MetricsHandler();
		
		try {
			XMLReader reader = XMLReaderFactory.createXMLReader();
			// do not resolve external entities
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			
			reader.setContentHandler(mh);
		
			File xmlFile = new File(fileLogBean.getSupplyWebFileNm());
			InputSource inputSource = new InputSource(new FileReader(xmlFile));
			// the handler replaces this with FALSE for any rejected row
			results.put(fileLogBean, Boolean.TRUE);
			// The parse calls MetricsHandler synchronously on this thread, so the handler's writes
			// use conn before the commit below.
			reader.parse(inputSource);
			// This is reached only when parse returns normally; any exception, including a
			// supplier or part lookup failure, skips the commit.
			conn.commit();
			Debug.println(Debug.INFO, "done");
	
		} catch (SAXException e) {
			// exceptions thrown by the handler itself wrap no cause
			Exception cause = e.getException() != null ? e.getException() : e;
			Debug.println(Debug.ERROR, "failure... " + cause.getMessage());
			Debug.printStack(cause.toString(), cause);
			ArrayList params = new ArrayList(1);
			if (cause.toString() == null) 
				params.add("");
			else 
				params.add(cause.toString());	
			// Both failure paths log status 12024 with a single message parameter, using an empty
			// string when no text exists.
			createStatusLog(12024L, params);
			results.put(fileLogBean, Boolean.FALSE);
		} catch (Throwable t) {
			Debug.println(Debug.ERROR, "failure: " + t.toString() + ": " + t.getMessage());
			Debug.printStack(t.toString(), t);
			ArrayList params = new ArrayList(1);
			if (t.getMessage() == null) 
				params.add("");
			else 
				params.add(t.getMessage());
			createStatusLog(12024L, params);
			results.put(fileLogBean, Boolean.FALSE);
		}
	}
	
	public void endTransaction(GwFileLogBean fileLogBn) {
	}
	
	/**
	 * Receives SAX callbacks and acts only in startElement. It reads and updates the outer
	 * processor's context fields, so elements take effect in document order.
	 */
	private	class MetricsHandler
			implements	ContentHandler
	{
		public MetricsHandler() {
		}
		/**
		 * Start of Document
		 */
		public void startDocument() throws SAXException {

			Debug.println(Debug.INFO, "startDocument");		

		
		}
	
		/**
		 * End of Document
		 */
		public void endDocument() throws SAXException {
			Debug.println(Debug.INFO, "endDocument");		

		}
	
		/**
		 * Start of the element
		 */
		public void startElement(String namespaceURI, String localName, 
		                         String qName, Attributes attrList)
		   throws SAXException {
		  
		  Debug.println(Debug.INFO, "startElement: " + qName);							// name of the tag
		
		  // A facility element always resets the facility context, even when no facility is loaded
		  // yet.
		  if (qName.equals("facility")) {
		  	String facility_id 	=	attrList.getValue("facility_id");
			String descr		=	attrList.getValue("descr");
			
			handleFacility(facility_id, descr);
			return;
		  }

		  // all other elements need a loaded facility
		  if (facility == null) {
		  	 // Elements that come before any facility, or after a failed facility lookup, are
		  	 // skipped silently.
		  	 return;
		  }
		  
		  if (qName.equals("supplier")) {
		  	String id	=	attrList.getValue("id");
			String name	=	attrList.getValue("name");
			
			handleSupplier(id, name);
		  } else if (qName.equals("part")) {
			String part_id	=	attrList.getValue("part_id");
			String descr	=	attrList.getValue("descr");
				
			handlePart(part_id, descr);
		  } else if (qName.equals("ship_to")) {
			String ship_to_id =	attrList.getValue("ship_to_id");
			String descr	=	attrList.getValue("descr");
						
			handleShipTo(ship_to_id, descr);
		  } else if (qName.equals("defect")) {
			String qty			= attrList.getValue("qty");

			// The qty checks run in order. For example, "1.123456" has six decimals and gets
			// 12135, "0" is below the minimum and gets 12137, "abc" fails parsing and gets 12137,
			// and "2.5" passes.
			try {
				// make sure qty has at most five decimal places
				int index = qty.indexOf(".");
				if (index > -1) {
					if ((qty.substring(index + 1)).length() > 5) {
						ArrayList params = new ArrayList(1);
						params.add("defect qty");
						params.add(qty);
						createStatusLog(12135L, params);
						results.put(fileLogBean, Boolean.FALSE);
						return;
					}
				}
				
				// make sure qty is greater than or equal to 0.00001
				if ((Double.parseDouble(qty)) < 0.00001) {
					ArrayList params = new ArrayList(1);
					params.add("defect qty");
					params.add(qty);
					createStatusLog(12137L, params);
					results.put(fileLogBean, Boolean.FALSE);
					return;	
				}
				
				// make sure qty is less than or equal to 9999999999.99999
				if ((Double.parseDouble(qty)) > 9999999999.99999) {
					ArrayList params = new ArrayList(1);
					params.add("defect qty");
					params.add(qty);
					createStatusLog(12135L, params);
					results.put(fileLogBean, Boolean.FALSE);
					return;	
				}	
			} catch (NumberFormatException nfe) {
				// A qty that cannot be parsed as a number is reported with the same status as one
				// that is too small.
				ArrayList params = new ArrayList(1);
				params.add("defect qty");
				params.add(qty);
				createStatusLog(12137L, params);
				results.put(fileLogBean, Boolean.FALSE);
				return;	
			}
			
			String date			= attrList.getValue("date");
			String time			= attrList.getValue("time");
			String reason_code	= attrList.getValue("reason_code");
			String reason_descr	= attrList.getValue("reason_descr");
			String note			= attrList.getValue("note");

			try {
				// The defect is stored against the supplier, part, facility and ship-to chosen by
				// earlier elements, together with the facility timezone.
				metricsFacade.handleDefect(getEzBuyerSupplierBean().getEzBuyerSupplierId(),
										   buyerPartMstrBean.getPtBuyerPartMstrId(),
										   facility.facilityBean.getEzFacilityId(),
										   shipTo.shiptoBean.getEzShipToId(),
										   qty, timezone, date, time, reason_code, reason_descr, note, conn);
			} catch (ItemAlreadyExistsException e) {
				ArrayList	params		=	new ArrayList(2);
				
				params.add(date);
				params.add(time);
			
				// A duplicate defect is reported with its date and time as status 12029.
				createStatusLog(12029L, params);
				results.put(fileLogBean, Boolean.FALSE);
			} catch (ItemNotFoundException e) {
				ArrayList params = new ArrayList(1);
				params.add("defect");
				params.add("reason_descr");
				// A lookup miss inside the facade is reported as status 1525, naming the defect's
				// reason_descr.
				createStatusLog(1525L, params);
				results.put(fileLogBean, Boolean.FALSE);
			}	
		  } else if (qName.equals("custom_metric")) {
			String name			= attrList.getValue("name");
			String score		= attrList.getValue("score");
			
			// Three checks run in order: a custom metric needs metric definitions, then a metrics
			// history in the generated state, and only then is it written.
			if (!metricsFacade.hasCustomMetrics()) {
				// hey, they're importing metrics, but not for the definition table
				
				Debug.println(Debug.ERROR, "tried to import custom metric: " + name + ", score: " + score + " - but it's not in the definition table");
				ArrayList	params	= new ArrayList(1);
				params.add(name);
				
				createStatusLog(12030L, params);
				results.put(fileLogBean, Boolean.FALSE);
			} else if (!metricsFacade.isInGeneratedState()) {
				// hey, they're importing metrics when the metrics history is not in the generated state.
				
				Debug.println(Debug.ERROR, "tried to import custom metric: " + name + ", score: " + score + " - but me_metrics_history is not correct");
				createStatusLog(12031L);
				results.put(fileLogBean, Boolean.FALSE);
			} else {
				// A null return means success; otherwise the value is the status id to log for
				// this metric.
				Long	errorId = metricsFacade.handleCustomMetric(getEzBuyerSupplierBean().getEzBuyerSupplierId(),
							   		  	   name, score, conn);
				if (errorId != null) {
					ArrayList params = new ArrayList(1);
					params.add(name);
					// only error 12033 also reports the score
					if (errorId.longValue() == 12033L) {
						params.add(score);
					}
					createStatusLog(errorId.longValue(), params);			
					results.put(fileLogBean, Boolean.FALSE);
				}
			}
		  }
		  
		}
	       
		/**
		 * End of the element
		 */
		public void endElement(String namespaceURI, String localName, String qName)
		  throws SAXException {
		  
		  Debug.println(Debug.INFO, "endElement: " + qName);
		
		}
	 
		/**
		 * Warnings
		 */
		public void warning(SAXParseException exception)
	    	throws SAXException {
	    	// log the warning
	    	Debug.println(Debug.WARNING, "sax warning: " + exception.getMessage());    	
	    }
	   
		/**
		 * Fatal Error
		 */
		public void fatalError(SAXParseException exception)
	    	throws SAXException {   
	    	// log the fatal error
	    	Debug.println(Debug.ERROR, "sax fatalError: " + exception.getMessage());    	
	    }
	
		/**
		 * Error
		 */
		public void error(SAXParseException exception)
			throws SAXException {   
			// log the error
			Debug.println(Debug.ERROR, "sax error: " + exception.getMessage());    	
		}
		
		//
		//	The remaining methods are here to be compliant with the org.xml.sax.ContentHandler
		//	interface, but have no implementation.
		//
		
		public void setDocumentLocator      (Locator locator) {}		
		public void startPrefixMapping      (String prefix, String uri)   throws SAXException { }		
		public void endPrefixMapping        (String prefix)               throws SAXException { }	
		public void characters              (char[] ch, int start, int length)    throws SAXException { }		
		public void skippedEntity(String name)    throws SAXException { }		
		public void ignorableWhitespace (char[] ch, int start, int length) throws SAXException {}
		public void processingInstruction(String target, String data) throws SAXException { }		
	}
	
	/**
	 * Looks up the facility by buyer id, external id and name. If it is not found, the file is
	 * marked FALSE and facility becomes null, so later elements are skipped until a facility is
	 * found.
	 */
	protected	void	handleFacility(
						String		facility_id,
						String		descr)
	{
		EzFacilityBean	facilityBean = new EzFacilityBean();
		facilityBean.setEzBuyerId(new Long(getEzBuyerBean().getEzBuyerId()));
		facilityBean.setExFacilityIdTx(facility_id);
		facilityBean.setFacilityNm(descr);
		
		try
		{	facility = CoreFactory.loadFacility(facilityBean, this, false, conn); }
		catch	(ItemNotFoundException e)
		{
			Debug.println(Debug.ERROR, "facility is not found - that's not good");
			results.put(fileLogBean, Boolean.FALSE);
			facility = null;
			return;
		}

		Debug.println(Debug.INFO, "about to get the facility's timezone");
		try	{ 												// load the complete address bean to get the timezone id
			// The full address is loaded only to get its timezone bean.
			facility.address = AddressManager.getAddress(facility.facilityBean.getEzAddressId(), null, conn);
			timezone = facility.address.timezoneBean;
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "no timezone for this facility???");
		}
	}
	
	/**
	 * Looks up the ship-to within the current facility, using its external id and name.
	 */
	protected	void	handleShipTo(
						String		ship_to_id,
						String		descr)
	{
		EzShipToBean	shipToBean = new EzShipToBean();
		shipToBean.setExShipToIdTx(ship_to_id);
		shipToBean.setShipToNm(descr);
		
		// A failed lookup clears the ship-to and fails the file, so later defects are not filed
		// under the previous ship-to.
		try
		{	shipTo = CoreFactory.loadShipto(shipToBean, null, facility, this, false, conn); }
		catch	(ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "shipto is not found - that's not good");
			results.put(fileLogBean, Boolean.FALSE);
			shipTo = null;
		}
		catch	(ItemAlreadyExistsException e) {
			// this won't happen
			Debug.println(Debug.ERROR, "thought to be impossible");
		} catch (RequiredDataMissingException e) {
			// this won't happen
			Debug.println(Debug.ERROR, "thought to be impossible");
		}
	}
		
	/**
	 * Finds the supplier by external id, ignoring case, so "abc" matches "ABC". The current
	 * supplier is cleared first, and a miss throws SAXException, which ends the whole parse.
	 */
	protected	void	handleSupplier(
						String		id,
						String		name)
					throws	SAXException
	{
		setEzBuyerSupplierBean(null);
		
		Iterator	iter = ezBuyerSupplierBeans.iterator();
		while (iter.hasNext()) {
			EzBuyerSupplierBean	buyerSupplierBean = (EzBuyerSupplierBean)iter.next();
			if (buyerSupplierBean.getExSupplierIdTx().equalsIgnoreCase(id)) {
				setEzBuyerSupplierBean(buyerSupplierBean);
				return;
			}
		}
		
		Debug.println(Debug.ERROR, "supplier: " + id + ", name: " + name + " was not found.");
		throw new SAXException("supplier: " + id + ", name: " + name + " was not found.");
	}

	/**
	 * Finds the part by buyer part number, ignoring case. As with suppliers, a miss clears the
	 * current part and aborts the parse through SAXException.
	 */
	protected	void	handlePart(
						String		part_id,
						String		descr)
					throws	SAXException
	{
		buyerPartMstrBean = null;
		
		Iterator	iter = buyerPartMstrBeans.iterator();
		while (iter.hasNext()) {
			PtBuyerPartMstrBean part = (PtBuyerPartMstrBean)iter.next();
			if (part.getBuyerPartNoTx().equalsIgnoreCase(part_id)) {
				buyerPartMstrBean = part;
				return;
			}
		}
		
		Debug.println(Debug.ERROR, "part: " + part_id + ", descr: " + descr + " was not found.");
		throw new SAXException("part: " + part_id + ", descr: " + descr + " was not found.");
	}
}
