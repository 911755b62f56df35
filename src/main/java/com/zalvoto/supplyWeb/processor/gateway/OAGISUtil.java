/*
 * Turns line-item and detail DOM nodes into flat OAGIS ShipmentUnitContainer and ShipmentUnitItem
 * XML text. It also converts date/time strings between a named time zone and GMT, looks up a
 * facility's time zone through the Ez DAOs, and offers XML parse and serialize helpers.
 * getShipmentUnitContainerXMLString drives the XML path: it calls createMasterContainer for each
 * master_container, and both split container counts into batches for the recursive
 * createShipmentUnitContainer, which calls createShipmentUnitItem for each container, which in
 * turn calls processPoFulfillmentForContainer. Every XPath query runs on a copy made by parseNode,
 * and each fragment is serialized by getStringFromNode and stripped of its XML declaration by
 * replaceXMLHeader before being concatenated. The static sw_factory is shared by every parse and
 * reconfigured on each parseXmlString call.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;

import java.io.StringReader;
import java.io.StringWriter;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class OAGISUtil {

	/**
	 * Written as a plain xmlns attribute on every ShipmentUnitContainer and ShipmentUnitItem
	 * element built in this class.
	 */
	public static final String SCHEMA_VERSION = "http://www.openapplications.org/oagis/9";
	public static final String XML_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";
	/**
	 * Shared by every parseXmlString call, which sets non-validating mode and turns off external
	 * entities on it before each builder is made; because the field is static and public, those
	 * settings reach every user of it.
	 */
	public static DocumentBuilderFactory sw_factory = DocumentBuilderFactory.newInstance();

	/**
	 * Returns current Date and Time in GMT
	 */
	static public String getCurrentTimeInGMT()
	{
		// The Date holds the current instant; convertDateObjectToUTCGMT renders it as
		// yyyy-MM-ddTHH:mm:ssZ in GMT, dropping milliseconds.
		java.util.Date currentDate = new java.util.Date();
		//Call convertDateObjectToUTCGMT to perform the conversion from Local to GMT
		String gmtDate = OAGISUtil.convertDateObjectToUTCGMT(currentDate);
		return gmtDate;
	}

	/**
	 * Converts date/time local to GMT
	 */
	static public String convertToGMT(String ldatime, String ltzone) 
	{
		// Each field is read from a fixed character position, so ldatime must be at least 19
		// characters laid out as yyyy-MM-dd?HH:mm:ss; the characters at positions 4, 7, 10, 13 and
		// 16 are never checked.
		int year = 0;
		int month = 0;
		int day = 0;
		int hour = 0;
		int minute = 0;
		int second = 0;

		// Only NumberFormatException is caught: a non-numeric field returns an empty string, but a
		// string shorter than 19 characters throws StringIndexOutOfBoundsException, and a null one
		// throws NullPointerException to the caller.
		try 
		{
			year = new Integer(ldatime.substring(0,4)).intValue();
			month = new Integer(ldatime.substring(5,7)).intValue();
			// Calendar months are zero-based, so an input month of 01 becomes 0.
			month = month - 1;
			day = new Integer(ldatime.substring(8,10)).intValue();
			hour = new Integer(ldatime.substring(11,13)).intValue();
			minute = new Integer(ldatime.substring(14,16)).intValue();
			second = new Integer(ldatime.substring(17,19)).intValue();
		} catch (NumberFormatException nfe) 
		{
			return "";
		}   

		// TimeZone.getTimeZone falls back to GMT for an unrecognised ID, so an unknown ltzone
		// converts with no offset instead of failing.
		TimeZone localTimeZone = TimeZone.getTimeZone(ltzone);
		GregorianCalendar localGregorianCalendar = new GregorianCalendar(localTimeZone);

		// The fields are read as wall-clock time in ltzone. The calendar is lenient, so
		// out-of-range values roll over: hour 24 becomes 00 of the next day. Milliseconds keep the
		// current time's value, but the formatter cuts them off.
		localGregorianCalendar.set(year,month,day,hour,minute,second);
		localGregorianCalendar.setTime(localGregorianCalendar.getTime());
		java.util.Date localDate = localGregorianCalendar.getTime();

		// For example, hour 10 in a zone two hours ahead of GMT comes out as 08 with a trailing Z;
		// the date part shifts too when the offset crosses midnight.
		String gmtDate = OAGISUtil.convertDateObjectToUTCGMT(localDate);

		return gmtDate;
	}

	/**
	 * Converts date/time GMT to Local
	 */
	static public String convertFromGMT(String gmtDate, String ltzone) 
	{
		// Uses the same fixed positions and error behaviour as convertToGMT. Anything after
		// position 18, such as a trailing Z, is ignored, so output from convertDateObjectToUTCGMT
		// is accepted as input.
		int year = 0;
		int month = 0;
		int day = 0;
		int hour = 0;
		int minute = 0;
		int second = 0;

		try 
		{
			year = new Integer(gmtDate.substring(0,4)).intValue();
			month = new Integer(gmtDate.substring(5,7)).intValue();
			month = month - 1;
			day = new Integer(gmtDate.substring(8,10)).intValue();
			hour = new Integer(gmtDate.substring(11,13)).intValue();
			minute = new Integer(gmtDate.substring(14,16)).intValue();
			second = new Integer(gmtDate.substring(17,19)).intValue();
		} catch (NumberFormatException nfe) 
		{
			return "";
		}

		// The fields are read as GMT wall-clock time, which gives the absolute instant that is
		// then rendered in ltzone.
		TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");
		GregorianCalendar gmtGregorianCalendar = new GregorianCalendar(gmtTimeZone);

		gmtGregorianCalendar.set(year,month,day,hour,minute,second);
		gmtGregorianCalendar.setTime(gmtGregorianCalendar.getTime());
		java.util.Date gmtDate1 = gmtGregorianCalendar.getTime();

		// The result has no Z and no offset: hour 08 GMT read for a zone two hours ahead returns
		// 10, in the form yyyy-MM-ddTHH:mm:ss.
		String ldatime = OAGISUtil.convertDateObjectFromGMT(gmtDate1, ltzone);

		return ldatime;
	}

	/**
	 * Gets Time zone for a Facility
	 */
	public static String getTimezone(long ezBuyerId, String exFacilityIdTx)
	{
		// The facility DAO needs a User, so the UNKNOWN_USER account is loaded. The lookup goes
		// from the facility to its address to the address's time zone, and returns that zone's
		// short name, or an empty string when a stage raises ItemNotFoundException.
		User user = UserManager.loadUser(UserManager.UNKNOWN_USER);
		String tmzone = "";
		Connection conn = null;
		EzFacilityBean ezFacilityBean = new EzFacilityBean();
		EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();
		EzAddressBean ezAddressBean = new EzAddressBean();
		EzTimeZoneBean ezTimeZoneBean = new EzTimeZoneBean();
		 
		try 
		{
			conn = ConnectionPool.getConnection();
			//1. get facility
			ezFacilityFilterBean.setEzBuyerId(new Long(ezBuyerId));
			ezFacilityFilterBean.setExFacilityIdTx(exFacilityIdTx);
			// filterLoad matches on buyer id and external facility id, and only the first bean
			// returned is used; an empty collection makes next() throw NoSuchElementException,
			// which no catch here handles.
			Collection ezFacilityBeans = EzDaoFactory.getEzFacilityDao(user).filterLoad(ezFacilityFilterBean, conn);
			ezFacilityBean = (EzFacilityBean)ezFacilityBeans.iterator().next();
			
			//2. get address
			try {
				// Each stage has its own catch so the log names the stage that failed; tmzone
				// stays empty whenever any stage finds nothing.
				ezAddressBean = EzDaoFactory.getEzAddressDao().load(ezFacilityBean.getEzAddressId(), conn);
				
				//3. get time zone 
				try {
					ezTimeZoneBean = EzDaoFactory.getEzTimeZoneDao().load(ezAddressBean.getEzTimeZoneId(), conn);
					tmzone = ezTimeZoneBean.getTimeZoneSn();
				}catch (ItemNotFoundException infe)
				{
					Debug.println(Debug.ERROR, "failed to find time zone for facility: "+exFacilityIdTx);
				}
			}catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, "failed to find address for facility: "+exFacilityIdTx);
			}
		} catch (ItemNotFoundException infe) 
		{
			Debug.println(Debug.ERROR, "failed to find facility: "+exFacilityIdTx);
		} finally {
			// The finally block returns the connection to the pool on every exit path, including
			// exceptions that are not caught here.
			ConnectionPool.returnConnection(conn);
		}
		return tmzone;
	}

	static public String convertDateObjectToUTCGMT(java.util.Date localDate) 
	{
		// Formatting in GMT yields text like yyyy-MM-dd HH:mm:ss GMT, whatever the JVM default
		// zone is.
		SimpleDateFormat oagisDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz");
		TimeZone gmtTimeZone     	= TimeZone.getTimeZone("GMT");
		GregorianCalendar gregorianCalendar = new GregorianCalendar(gmtTimeZone);

		gregorianCalendar.setTime(localDate);
		gregorianCalendar.setTime(gregorianCalendar.getTime());

		oagisDateFormat.setTimeZone(gregorianCalendar.getTimeZone());
		String tempDate = oagisDateFormat.format(gregorianCalendar.getTime());
		// Keeping 19 characters drops the zone name and assumes a four-digit year; the one space
		// left, at index 10, becomes T and a Z is appended, giving yyyy-MM-ddTHH:mm:ssZ.
		String tempDate1 = tempDate.substring(0,19);

		String gmtDate1 = tempDate1.replace(' ', 'T');
		String gmtDate = gmtDate1.concat("Z");

		return gmtDate;
	}

	static public String convertDateObjectFromGMT(java.util.Date gmtDate, String ltzone) 
	{
		// Same steps as convertDateObjectToUTCGMT, except the formatter uses ltzone (GMT if the ID
		// is unknown) and no Z is appended, so the returned local time carries no zone marker.
		SimpleDateFormat oagisDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz");
		TimeZone localTimeZone = TimeZone.getTimeZone(ltzone);
		GregorianCalendar gregorianCalendar = new GregorianCalendar(localTimeZone);

		gregorianCalendar.setTime(gmtDate);
		gregorianCalendar.setTime(gregorianCalendar.getTime());

		oagisDateFormat.setTimeZone(gregorianCalendar.getTimeZone());
		String tempDate = oagisDateFormat.format(gregorianCalendar.getTime());
		String tempDate1 = tempDate.substring(0,19);

		String localDate = tempDate1.replace(' ', 'T');

		return localDate;
	}

	/**
	 * Gets BODID from GUID factory
	 */
	static public String getBODID()
	{
		// Returns the string form of a new GUID from CompactGuidFactory; null is passed straight
		// to createGuid.
		IGuidFactory wGFactory = CompactGuidFactory.getFactory();

		String wBodId = wGFactory.createGuid(null).toString();
		return wBodId;

	}

	/**
	 * Creates a ShipmentUnitContainer object for master containers and loose containers
	 */
	public static String getShipmentUnitContainerXMLString(Node detailNode, Node lineItemNode, String recursionCount) {

		Node  masterContainerNode = null;
		Node  looseContainerNode = null;
		Document  doc = null;
		Document lineItemDoc = null;
		NodeList  masterContainerList = null;
		NodeList  looseContainerList = null;
		NodeList  shipmentUnitContainerList = null;
		Node node = null;
		Element  looseContianerRoot = null;
		String looseContTagName = "loose_container";
		String masterContTagName = "master_container";
		String masterContianerXML = null;
		boolean masterContExists = false;
		boolean looseContExists = false;
		int looseContainerQuantity = 0;
		int loosePartsPerContainer = 0;
		int lineQuantityShipped = 0;
		int containerBatchCount = 0;
		// Default batch size; it caps how many containers one createShipmentUnitContainer call
		// builds, and with it that call's recursion depth.
		int recursiveLoopCount = 50;
		int tempCount = 0;
		StringBuffer finalShipUnitContXMLStr = new StringBuffer();
		String parent_id = "";

		try {

			try {
				// Only values from 1 to 49 replace the default; zero, negatives, 50 and above,
				// null and non-numeric text all leave 50 in place.
				if( Integer.parseInt(recursionCount) > 0 && Integer.parseInt(recursionCount) < 50){
					recursiveLoopCount = Integer.parseInt(recursionCount);
				}
			} catch(NumberFormatException nfe){
				Debug.println(Debug.INFO, "ignore the exception because default intialization value 50 will apply");
			}
			
			// Working on a parsed copy limits getElementsByTagName to this line item's
			// descendants, at any depth.
			lineItemDoc = parseNode(lineItemNode);		

			//Process Master containers
			masterContainerList =  lineItemDoc.getElementsByTagName(masterContTagName);
			if (masterContainerList != null) {
				// Master containers are handled one by one: an exception is printed and the loop
				// moves on, so a failing master drops only its own XML.
				for(int i=0; i<masterContainerList.getLength();i++) {
					masterContExists = true;
					masterContainerNode = masterContainerList.item(i);
					try {
						masterContianerXML = createMasterContainer(detailNode,  lineItemNode, masterContainerNode, recursiveLoopCount);
						if(masterContianerXML != null){
							finalShipUnitContXMLStr.append(replaceXMLHeader(masterContianerXML));
						}
					}catch(Exception ex){
						ex.printStackTrace();
					}
					masterContianerXML = null;
				}
			}

			//Process Loose containers
			looseContainerList = lineItemDoc.getElementsByTagName(looseContTagName);
			if (looseContainerList != null) {
				for(int i=0; i<looseContainerList.getLength();i++) {
					looseContExists = true;
					looseContainerNode = looseContainerList.item(i);
					NamedNodeMap nodeMap = looseContainerNode.getAttributes();

					// These parses sit outside the inner try, so a non-numeric container_quantity
					// or parts_per_container reaches the outer catch and ends all processing,
					// returning only what was appended so far.
					if (nodeMap!=null && nodeMap.getNamedItem("container_quantity") != null && nodeMap.getNamedItem("container_quantity").getNodeValue() != null){
						looseContainerQuantity = Integer.parseInt(nodeMap.getNamedItem("container_quantity").getNodeValue());
					}
					if (nodeMap!=null && nodeMap.getNamedItem("parts_per_container") != null && nodeMap.getNamedItem("parts_per_container").getNodeValue() != null){
						loosePartsPerContainer = Integer.parseInt(nodeMap.getNamedItem("parts_per_container").getNodeValue());
					}
					try {
						Debug.println(Debug.INFO,"LooseContainerQty: "+looseContainerQuantity);
						tempCount = looseContainerQuantity;							
						//Loops until total looseContianerQuantity becomes less than recursiveLoopCount 	
						while(tempCount > recursiveLoopCount){
							// parent_id is empty, so loose containers get no ParentContainerID;
							// true selects the loose_container XPath.
							looseContianerRoot =  createShipmentUnitContainer(null, detailNode,  lineItemNode,  looseContainerNode,
									looseContainerQuantity, containerBatchCount, recursiveLoopCount, loosePartsPerContainer, parent_id, true);

							if(looseContianerRoot != null){
								shipmentUnitContainerList = looseContianerRoot.getElementsByTagName("ShipmentUnitContainer");

								for (int j=0; j<shipmentUnitContainerList.getLength();j++){

									// importNode makes a detached deep copy owned by lineItemDoc;
									// only its serialized text is used, and the copy is never
									// attached.
									node = lineItemDoc.importNode(shipmentUnitContainerList.item(j), true);									
									if(node != null){		 
										finalShipUnitContXMLStr.append(replaceXMLHeader(getStringFromNode(node)));
									}									
								}

							}
							containerBatchCount = containerBatchCount + recursiveLoopCount;						
							tempCount = tempCount - recursiveLoopCount;
							looseContianerRoot = null;
						}

						// Handles the remainder, or the whole quantity when it never exceeded the
						// batch size; a quantity of zero or less builds no containers.
						if(tempCount > 0 && tempCount <= recursiveLoopCount){
							looseContianerRoot =  createShipmentUnitContainer(null, detailNode,  lineItemNode,  looseContainerNode, looseContainerQuantity,
									containerBatchCount, tempCount, loosePartsPerContainer, parent_id, true);


							if(looseContianerRoot != null){
								shipmentUnitContainerList = looseContianerRoot.getElementsByTagName("ShipmentUnitContainer");

								for (int j=0; j<shipmentUnitContainerList.getLength();j++){
									node = lineItemDoc.importNode(shipmentUnitContainerList.item(j), true);	
									if(node != null){
										finalShipUnitContXMLStr.append(replaceXMLHeader(getStringFromNode(node)));
									}
								}
							}
						}

					}catch(Exception ex){
						ex.printStackTrace();
					}
					// The offset restarts at zero for each loose container, so its containers are
					// numbered from its own first one.
					containerBatchCount = 0;
					looseContianerRoot = null;
				}
			}

			//if there are no master containers or loose containers, create a shipment unit item object
			if(!masterContExists && !looseContExists){

				DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
				doc = builder.newDocument();
				Element root = doc.createElement("root");
				doc.appendChild(root);

				node = XPathAPI.selectSingleNode(parseNode(lineItemNode), "//line_item/quantity");
				if(node != null && node.getAttributes() != null && node.getAttributes().getNamedItem("shipped")!=null){
					// A missing quantity element or shipped attribute leaves the quantity at 0; a
					// non-integer value throws to the outer catch.
					lineQuantityShipped = new Integer(node.getAttributes().getNamedItem("shipped").getNodeValue()).intValue();				
				}
				Element shipmentUnitItem =  createShipmentUnitItem(doc,  lineItemNode,  lineQuantityShipped, null,0);

				if(shipmentUnitItem != null){
					finalShipUnitContXMLStr.append(replaceXMLHeader(getStringFromNode(shipmentUnitItem)));
				}
			}

		} catch (Exception ex){
			// Errors are logged, never thrown: the caller gets the fragments built before the
			// failure, which may be an empty string.
			Debug.println(Debug.ERROR, "Error in getShipmentUnitContainerXMLString(): "+ex.getMessage());
		}
		return finalShipUnitContXMLStr.toString();
	}

	/**
	 * Creates a ShipmentUnitContainer object for master containers 
	 */
	private static String createMasterContainer(Node detailNode, Node lineItemNode, Node masterContainerNode, int recurCount) throws Exception {

		Document  doc = null;
		Node node = null;
		Element root = null;
		Element shipmentUnitContainer = null;
		Element shipUnitContEle = null;
		Node detailContainerNode = null;
		NodeList  shipmentUnitContainerList = null;		
		int containerQuantity = 0;
		int partsPerContainer = 0;
		int tempCount = 0;
		// containerBatchCount is reset for each detail_container child, so offsets start from that
		// child's first container.
		int containerBatchCount = 0;
		String returnable = "";
		String serialNo = "";
		String type   = "";
		String detailContTagName = "detail_container";
		String contQtyAttrName = "container_quantity";
		String partsPerContQtyAttrName = "parts_per_container";
		StringBuffer masterContainerXmlStr = new StringBuffer();



		try {
			// The returned text starts with the master's own ShipmentUnitContainer, followed by
			// one ShipmentUnitContainer per container of each detail_container child. They are
			// siblings, linked to the master only by a ParentContainerID equal to the master's
			// serial_no.
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			doc = builder.newDocument();
			root = doc.createElement("root");
			doc.appendChild(root);

			if(masterContainerNode.getAttributes() != null && masterContainerNode.getAttributes().getNamedItem("type") != null){
				type = masterContainerNode.getAttributes().getNamedItem("type").getNodeValue();
			} 

			//Get returnable information from the detail object referenced by the type attribute
			node = XPathAPI.selectSingleNode(parseNode(detailNode), "//detail/container_type[@id='"+type+"']");
			// The type is pasted into the XPath text, so a type containing a single quote makes
			// the expression invalid and the method throws; if no container_type matches,
			// returnable stays empty.
			if (node != null && node.getAttributes().getNamedItem("returnable")!= null){ 
				returnable = node.getAttributes().getNamedItem("returnable").getNodeValue();
			}

			//create a ShipmentUnitContainer object  
			shipmentUnitContainer = doc.createElement("ShipmentUnitContainer");
			shipmentUnitContainer.setAttribute("xmlns", SCHEMA_VERSION);
			shipmentUnitContainer.setAttribute("type", type);
			shipmentUnitContainer.setAttribute("returnable", returnable);

			if (masterContainerNode.getAttributes() != null && masterContainerNode.getAttributes().getNamedItem("serial_no")!= null){
				serialNo = masterContainerNode.getAttributes().getNamedItem("serial_no").getNodeValue();
			}

			//create a ContainerID object
			Element containerIDElement = doc.createElement("ContainerID");
			// Unlike createShipmentUnitContainer, this always adds a ContainerID element for the
			// master, empty when serial_no is missing.
			containerIDElement.appendChild(doc.createTextNode(serialNo));
			shipmentUnitContainer.appendChild(containerIDElement);

			root.appendChild(shipmentUnitContainer);
			// The master element is serialized here, before any detail container is built.
			masterContainerXmlStr.append(replaceXMLHeader(getStringFromNode(root.getFirstChild())));

			// Only direct children are examined; text nodes and other elements are skipped by the
			// case-insensitive name check.
			for(int i=0; i<masterContainerNode.getChildNodes().getLength();i++) {
				detailContainerNode = masterContainerNode.getChildNodes().item(i);

				if (detailContainerNode != null &&  detailContTagName.equalsIgnoreCase(detailContainerNode.getNodeName())) {

					// Each attribute is assigned only when present; a non-numeric value throws
					// NumberFormatException out of this method.
					if(detailContainerNode.getAttributes() != null && detailContainerNode.getAttributes().getNamedItem(contQtyAttrName) != null ){
						containerQuantity = Integer.parseInt(detailContainerNode.getAttributes().getNamedItem(contQtyAttrName).getNodeValue());
					}
					if(detailContainerNode.getAttributes() != null && detailContainerNode.getAttributes().getNamedItem(partsPerContQtyAttrName) != null ){
						partsPerContainer = Integer.parseInt(detailContainerNode.getAttributes().getNamedItem(partsPerContQtyAttrName).getNodeValue());
					}
					
					tempCount = containerQuantity;
					containerBatchCount = 0;
					// Same backward batching as for loose containers, passing serialNo as the
					// parent ID and false to use the detail_container XPath.
					while(tempCount > recurCount){
						shipUnitContEle =  createShipmentUnitContainer(null, detailNode, lineItemNode, detailContainerNode , containerQuantity , 
								containerBatchCount, recurCount, partsPerContainer, serialNo, false);

						if(shipUnitContEle != null){
							shipmentUnitContainerList = shipUnitContEle.getElementsByTagName("ShipmentUnitContainer");
							for (int j=0; j<shipmentUnitContainerList.getLength();j++){
								node = shipmentUnitContainerList.item(j);								
								if(node != null){
									masterContainerXmlStr.append(replaceXMLHeader(getStringFromNode(node)));
								}
							}
						}
						
						containerBatchCount = containerBatchCount + recurCount;						
						tempCount = tempCount - recurCount;
						shipUnitContEle = null;
					}
					if(tempCount > 0 && tempCount <= recurCount){
						shipUnitContEle =  createShipmentUnitContainer(null, detailNode, lineItemNode, detailContainerNode , containerQuantity ,
								containerBatchCount, tempCount, partsPerContainer, serialNo, false);
						if(shipUnitContEle != null){
							shipmentUnitContainerList = shipUnitContEle.getElementsByTagName("ShipmentUnitContainer");
							for (int j=0; j<shipmentUnitContainerList.getLength();j++){
								node = shipmentUnitContainerList.item(j);								
								if(node != null){
									masterContainerXmlStr.append(replaceXMLHeader(getStringFromNode(node)));
								}
							}
						}
					}
				}

			}

		}catch(Exception e){
			Debug.println(Debug.ERROR, "Error in createMasterContainer(): "+ e.getMessage());
			// Rethrown after logging, so the caller's per-master catch skips this master entirely
			// and the partly built string is discarded.
			throw e;
		}
		return masterContainerXmlStr.toString();
	}


	/**
	 * Creates a ShipmentUnitContainer object
	 */
	private static Element createShipmentUnitContainer(Document doc, Node detailNode, Node lineItemNode, Node containerNode,
			int totalQuantity, int contBatchCount, int loopSize, int partsPerContainer,
			String parentID, boolean isLooseContainer) throws Exception {

		Node node = null;
		Element root = null;
		Element shipmentUnitContainer = null;
		Element shipmentUnitItem = null;
		String returnable = "";
		String serialNo = "";
		String type   = "";
		// The 1-based position of the container this call builds. For totalQuantity 120,
		// contBatchCount 50 and loopSize 50 it is 120 - 100 + 1 = 21; each recursive call lowers
		// loopSize by one, so positions rise 22, 23 and so on up to 70 at loopSize 1.
		int contianerTagCount = (totalQuantity - (loopSize + contBatchCount)) + 1;

		try {

			// Only the outermost call passes null and creates the document; recursive calls reuse
			// it, so a whole batch collects under one root element, which every level returns.
			if(doc == null){
				DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
				doc = builder.newDocument();
				root = doc.createElement("root");
				doc.appendChild(root);
			} else {
				// The first child is the root element because nothing else is ever added at
				// document level.
				root = (Element)doc.getFirstChild();
			}

			if(containerNode.getAttributes() != null &&  containerNode.getAttributes().getNamedItem("type") != null){
				type = containerNode.getAttributes().getNamedItem("type").getNodeValue();
			} 

			//Get returnable information from the detail object referenced by the type attribute
			node = XPathAPI.selectSingleNode(parseNode(detailNode), "//detail/container_type[@id='"+type+"']");
			if (node != null && node.getAttributes().getNamedItem("returnable") != null){ 
				returnable = node.getAttributes().getNamedItem("returnable").getNodeValue();
			}
			node = null;

			//create a ShipmentUnitContainer object  
			shipmentUnitContainer = doc.createElement("ShipmentUnitContainer");
			shipmentUnitContainer.setAttribute("xmlns", SCHEMA_VERSION);
			shipmentUnitContainer.setAttribute("type", type);
			shipmentUnitContainer.setAttribute("returnable", returnable);

			if(!isLooseContainer){
				// container[n] picks the nth container child; a position past the last child finds
				// nothing, and the ContainerID is then left out.
				node = XPathAPI.selectSingleNode(parseNode(containerNode), "//detail_container/container["+contianerTagCount+"]");
			} else {
				node = XPathAPI.selectSingleNode(parseNode(containerNode), "//loose_container/container["+contianerTagCount+"]");
			}
			
			if (node != null && node.getAttributes() != null && node.getAttributes().getNamedItem("serial_no")!= null){
				serialNo = node.getAttributes().getNamedItem("serial_no").getNodeValue();
			}
			node = null;
			//create a ContainerID object
			if(serialNo != null && !"".equals(serialNo) && serialNo.length() != 0){
				Element containerIDElement = doc.createElement("ContainerID");
				containerIDElement.appendChild(doc.createTextNode(serialNo));
				shipmentUnitContainer.appendChild(containerIDElement);
			}
			//create ParentContainerID object
			if(parentID != null && !"".equals(parentID) && parentID.length() != 0){
				Element parentContainerIDElement = doc.createElement("ParentContainerID");
				parentContainerIDElement.appendChild(doc.createTextNode(parentID));
				shipmentUnitContainer.appendChild(parentContainerIDElement);
			}

			// partsPerContainer becomes the ShippedQuantity of every container, and the position
			// selects the matching container_fulfillment.
			shipmentUnitItem =  createShipmentUnitItem(doc,  lineItemNode,  partsPerContainer, containerNode, contianerTagCount);

			shipmentUnitContainer.appendChild(shipmentUnitItem);
			root.appendChild(shipmentUnitContainer);

			// Recursing after the append keeps containers in ascending position order under root.
			// The depth equals loopSize, which is at most the batch size, and a loopSize of 1
			// builds exactly one container.
			if(loopSize > 1){
				loopSize--;
				createShipmentUnitContainer(doc, detailNode, lineItemNode, containerNode, totalQuantity, contBatchCount,
						loopSize, partsPerContainer, parentID, isLooseContainer);
			}

		} catch(Exception ex){
			Debug.println(Debug.ERROR, "Error in createShipmentUnitContainer(): "+ ex.getMessage());
			// Rethrown so the caller discards this whole batch.
			throw ex;
		}
		return root;
	}

	/**
	 * Creates a ShipmentUnitItem object
	 */
	private static Element createShipmentUnitItem(Document doc, Node lineItemNode, int quantity, 
			Node containerNode, int contianerTagCount) throws Exception {

		Element shipmentUnitItem = null;		
		Node purchaseOrderNode = null;
		Node node = null;
		String unitsOfMeasure = "";

		try {
			//create ShipmentUnitItem object 
			shipmentUnitItem = doc.createElement("ShipmentUnitItem");
			shipmentUnitItem.setAttribute("xmlns", SCHEMA_VERSION);

			//create CustomerItemID object
			Element customerItemID = doc.createElement("CustomerItemID");
			Element customerItemID_ID = doc.createElement("ID");

			// Without a buyer_part_no attribute, the CustomerItemID still contains an empty ID
			// element.
			if(lineItemNode.getAttributes() != null && lineItemNode.getAttributes().getNamedItem("buyer_part_no") != null){
				customerItemID_ID.appendChild(doc.createTextNode(lineItemNode.getAttributes().getNamedItem("buyer_part_no").getNodeValue()));
			}
			customerItemID.appendChild(customerItemID_ID);
			shipmentUnitItem.appendChild(customerItemID);

			//create Note object
			for(int i=0; i<lineItemNode.getChildNodes().getLength();i++) {
				// Every remarks child, matched case-insensitively, adds a Note; a remarks element
				// with no value attribute gives an empty Note.
				if ("remarks".equalsIgnoreCase(lineItemNode.getChildNodes().item(i).getNodeName())){
					Node remarkNode = lineItemNode.getChildNodes().item(i);
					Element noteElement = doc.createElement("Note");
					if(remarkNode != null && remarkNode.getAttributes() != null && remarkNode.getAttributes().getNamedItem("value") != null){
						noteElement.appendChild(doc.createTextNode(remarkNode.getAttributes().getNamedItem("value").getNodeValue()));
					}
					shipmentUnitItem.appendChild(noteElement);
				}
			}

			//create LotSerial object
			Element lotSerial = doc.createElement("LotSerial");
			Element lotIDs = doc.createElement("LotIDs");
			Element lotIDs_ID = doc.createElement("ID");

			// The XPath runs on a copy whose document element is the line item, so only the first
			// lot under a line_item element counts; with no lot, LotSerial keeps an empty ID.
			node = XPathAPI.selectSingleNode(parseNode(lineItemNode), "//line_item/lot");
			if(node != null && node.getAttributes() != null && node.getAttributes().getNamedItem("value")!=null){
				lotIDs_ID.appendChild(doc.createTextNode(node.getAttributes().getNamedItem("value").getNodeValue()));
			}

			lotIDs.appendChild(lotIDs_ID);
			lotSerial.appendChild(lotIDs);
			shipmentUnitItem.appendChild(lotSerial);

			//Create ShippedQuantity object
			Element shippedQuantity = doc.createElement("ShippedQuantity");			

			node = XPathAPI.selectSingleNode(parseNode(lineItemNode), "//line_item/quantity");
			// unitsOfMeasure defaults to an empty string, so unitCode attributes are always
			// written, possibly empty.
			if(node != null && node.getAttributes() != null && node.getAttributes().getNamedItem("unit_of_measure")!=null){
				unitsOfMeasure = node.getAttributes().getNamedItem("unit_of_measure").getNodeValue();
			}

			shippedQuantity.appendChild(doc.createTextNode(Integer.toString(quantity)));
			shippedQuantity.setAttribute("unitCode" , unitsOfMeasure);

			shipmentUnitItem.appendChild(shippedQuantity);

			// With a container, PO data comes from its container_fulfillment children; without
			// one, it comes from the line item's po children.
			if(containerNode != null){

				NodeList containerChildrenList = containerNode.getChildNodes();
				ArrayList fulfillmentList = new ArrayList();
				Node containerChild = null;

				for(int abc=0; abc<containerChildrenList.getLength(); abc++){
					containerChild = containerNode.getChildNodes().item(abc);
					// Only direct children are collected, in document order, so list index n-1
					// matches the container at position n.
					if(containerChild.getNodeName().equals("container_fulfillment")){
						fulfillmentList.add(containerChild);
					}
				}
				
				// With fewer fulfillments than the position, for example position 3 and two
				// container_fulfillment children, the item gets no PurchaseOrderReference.
				if( fulfillmentList.size() > 0  &&  contianerTagCount <= fulfillmentList.size()){

					Node containerFulfillmentNode = (Node)fulfillmentList.get(contianerTagCount - 1);
					Node fulfillmentNode = null;
					for( int def = 0;  def < containerFulfillmentNode.getChildNodes().getLength();  def++){
						fulfillmentNode = containerFulfillmentNode.getChildNodes().item(def);

						if(fulfillmentNode.getAttributes() != null && fulfillmentNode.getAttributes().getNamedItem("type") != null ){
							String type = fulfillmentNode.getAttributes().getNamedItem("type").getNodeValue().toString();
							// Only children typed po, matched case-insensitively, become
							// references; other types are ignored.
							if(type.equalsIgnoreCase("po")){
								processPoFulfillmentForContainer(fulfillmentNode, doc, shipmentUnitItem, unitsOfMeasure);
							}
						}
					}
				}

			} else {

				for(int i=0; i<lineItemNode.getChildNodes().getLength();i++) {
					purchaseOrderNode = lineItemNode.getChildNodes().item(i);

					// Each po child gives its own PurchaseOrderReference with DocumentID and
					// LineNumber, and with ScheduleLineNumber and Quantity only when those
					// attributes are present and non-empty.
					if( purchaseOrderNode != null &&  "po".equalsIgnoreCase(purchaseOrderNode.getNodeName())){
						String ponum 	  = null;
						String linenum 	  = null;
						String qty  	  = null;
						String schlinenum = null;

						if(purchaseOrderNode.getAttributes() != null && purchaseOrderNode.getAttributes().getNamedItem("no") != null){
							ponum = purchaseOrderNode.getAttributes().getNamedItem("no").getNodeValue().toString();
						}
						if(purchaseOrderNode.getAttributes() != null){
							if(purchaseOrderNode.getAttributes().getNamedItem("line_no") != null ){
								linenum = purchaseOrderNode.getAttributes().getNamedItem("line_no").getNodeValue().toString();
							}

							if(purchaseOrderNode.getAttributes().getNamedItem("schedule_no") != null ){
								schlinenum = purchaseOrderNode.getAttributes().getNamedItem("schedule_no").getNodeValue().toString();
							}

							if(purchaseOrderNode.getAttributes().getNamedItem("qty") != null ){
								qty = purchaseOrderNode.getAttributes().getNamedItem("qty").getNodeValue().toString();
							}
						}
						//create PurchaseOrderReference object
						Element purchaseOrderReference = doc.createElement("PurchaseOrderReference");

						Element documentID = doc.createElement("DocumentID");
						Element ID = doc.createElement("ID");
						if(ponum != null && !"".equals(ponum)){
							ID.appendChild(doc.createTextNode(ponum));
						}
						documentID.appendChild(ID);
						purchaseOrderReference.appendChild(documentID);

						Element LineNumber = doc.createElement("LineNumber");
						LineNumber.appendChild(doc.createTextNode(linenum));
						purchaseOrderReference.appendChild(LineNumber);

						if(schlinenum != null && !"".equals(schlinenum)){
							Element scheduleLineNumber = doc.createElement("ScheduleLineNumber");
							scheduleLineNumber.appendChild(doc.createTextNode(schlinenum));
							purchaseOrderReference.appendChild(scheduleLineNumber);
						}

						if(qty != null && !"".equals(qty)){
							Element poQuantity = doc.createElement("Quantity");
							poQuantity.appendChild(doc.createTextNode(qty));
							poQuantity.setAttribute("unitCode", unitsOfMeasure);
							purchaseOrderReference.appendChild(poQuantity);
						}

						shipmentUnitItem.appendChild(purchaseOrderReference);
					}
				}
			}
		} catch(Exception e){
			Debug.println(Debug.ERROR, "Error in createShipmentUnitItem(): "+ e.getMessage());
			throw e;
		}
		return shipmentUnitItem;
	}

	/*Helper method to process poFulfillment object for a container */
	private static void processPoFulfillmentForContainer(Node fulfillmentNode, Document doc, Element shipmentUnitItem, String unitsOfMeasure){
		//create PurchaseOrderReference object
		Element purchaseOrderReference = doc.createElement("PurchaseOrderReference");

		Element documentID = doc.createElement("DocumentID");
		Element ID = doc.createElement("ID");
		// po_number is read before any check, so a fulfillment without it throws
		// NullPointerException, which createShipmentUnitItem logs and rethrows.
		String ponum = fulfillmentNode.getAttributes().getNamedItem("po_number").getNodeValue().toString();
		ID.appendChild(doc.createTextNode(ponum));
		String linenum 	  = null;
		String fulfilled  = null;
		String schlinenum = null;
		if(fulfillmentNode.getAttributes() != null){
			if(fulfillmentNode.getAttributes().getNamedItem("po_line_number") != null ){
				linenum = fulfillmentNode.getAttributes().getNamedItem("po_line_number").getNodeValue().toString();
			}

			if(fulfillmentNode.getAttributes().getNamedItem("po_schedule_number") != null ){
				schlinenum = fulfillmentNode.getAttributes().getNamedItem("po_schedule_number").getNodeValue().toString();
			}

			if(fulfillmentNode.getAttributes().getNamedItem("quantity") != null ){
				fulfilled = fulfillmentNode.getAttributes().getNamedItem("quantity").getNodeValue().toString();
			}

			// Children follow the same order as in the line-item po branch: DocumentID,
			// LineNumber, then the optional ScheduleLineNumber and Quantity.
			documentID.appendChild(ID);
			purchaseOrderReference.appendChild(documentID);

			Element LineNumber = doc.createElement("LineNumber");
			LineNumber.appendChild(doc.createTextNode(linenum));
			purchaseOrderReference.appendChild(LineNumber);

			if(schlinenum != null && !"".equals(schlinenum)){
				Element scheduleLineNumber = doc.createElement("ScheduleLineNumber");
				scheduleLineNumber.appendChild(doc.createTextNode(schlinenum));
				purchaseOrderReference.appendChild(scheduleLineNumber);
			}

			if(fulfilled != null && !"".equals(fulfilled)){
				Element poQuantity = doc.createElement("Quantity");
				poQuantity.appendChild(doc.createTextNode(fulfilled));
				poQuantity.setAttribute("unitCode", unitsOfMeasure);
				purchaseOrderReference.appendChild(poQuantity);
			}

			shipmentUnitItem.appendChild(purchaseOrderReference);
		} else {
			System.out.println("Error in processPoFulfillmentForContainer(): purchaseOrderNode.getAttributes() is null");
		}
	}

	/**
	 * parses xml string 
	 */
	public static Document parseXmlString(String dataXML) throws Exception 
	{
		try 
		{
			// Set on the shared factory before each builder is made, so documents parsed here do
			// not pull in external entities; a parser that rejects either feature throws, and the
			// error is logged and rethrown.
			sw_factory.setValidating(false);
			// do not resolve external entities
			sw_factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			sw_factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = sw_factory.newDocumentBuilder();
			// Null or malformed input raises an exception, which is logged and rethrown to the
			// caller.
			return builder.parse(new InputSource(new StringReader(dataXML)));
		} catch (Exception ex){
			Debug.println(Debug.ERROR, "Error in parseXmlString(): "+ ex.getMessage());
			throw ex;
		}
	}

	/**
	 * Parses a Node  
	 */
	public static Document parseNode(Node node) throws Exception
	{
		try {
			// Round-trips the node through text: the identity Transformer serializes it, and
			// parseXmlString builds a new, independent Document. XPath '//' paths and edits on the
			// result therefore never reach the original tree.
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			Transformer transformer = transformerFactory.newTransformer();
			StringWriter sw = new StringWriter();
			StreamResult sr = new StreamResult(sw);
			DOMSource ds = new DOMSource(node);
			transformer.transform(ds, sr);
			return parseXmlString(sw.toString());
		} catch(Exception ex){
			Debug.println(Debug.ERROR, "Error in parseNode(): "+ ex.getMessage());
			throw ex;
		}
	}

	/**
	 * Returns String for a Node  
	 */
	public static String getStringFromNode(Node node) throws Exception 
	{
		try {
			// An identity Transformer with default settings writes an XML declaration before the
			// markup, which is why callers pass the result through replaceXMLHeader.
			TransformerFactory tf = TransformerFactory.newInstance();
			Transformer t = tf.newTransformer();
			StringWriter sw = new StringWriter();
			StreamResult sr = new StreamResult(sw);
			DOMSource ds = new DOMSource(node);
			t.transform(ds, sr);
			return sw.toString();
		} catch (Exception ex){
			Debug.println(Debug.ERROR, "Error in getStringFromNode(): "+ ex.getMessage());
			throw ex;
		}
	}

	/**
	 * Returns String without xml header tag
	 */
	public static String replaceXMLHeader(String xmlContent) {
		int index = -1;
		if(xmlContent == null){
			return xmlContent;
		}

		// Cuts after the first '?>' anywhere in the text, so it assumes the declaration is the
		// first processing instruction; for example '<?xml version="1.0"?><A/>' becomes '<A/>',
		// and text without '?>' is returned unchanged.
		index = xmlContent.indexOf("?>");
		if(index > -1){
			return xmlContent.substring(index+2);
		} else {
			return xmlContent;
		}
	}

}
