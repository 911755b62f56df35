/*
 * Builds a kanban requirement message as an XML string for one part and its signals, to either
 * create or cancel the requirement. buildKbSignal calls createXml, which assembles a
 * supplyWeb_data root holding one eKanbanSignal with a header and a Part_Detail, and each signal
 * becomes one Requirement_Detail. The header step must run before the detail step because it fills
 * the shared facilityId and releaseNum fields, and on create the detail step writes releaseNum
 * back onto each signal bean. Any failure while building reaches the caller as
 * SupplyWebMessageException 31112. A static init and main at the end set up a connection pool and
 * send cancel requirements for the parts of one buyer part.
 */
package com.zalvoto.supplyWeb.kanban;

import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalDao;
import com.zalvoto.supplyWeb.dao.kb.KbSignalFilterBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.model.swEnum.RequirementFrequencyEnum;
import com.zalvoto.supplyWeb.util.DbLocaleHelper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.RbLocaleHelper;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.IOException;
import java.io.StringWriter;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;

import org.apache.crimson.tree.ElementNode;
import org.apache.crimson.tree.XmlDocument;

/**
 * Each instance serves one view and one action code, and carries state from the header step to the
 * detail step through its fields.
 */
public class KbReqXMLBuilder {

	private KbPartSignalView kbPartSignalView = null;
	private String actionCode = null;
	/**
	 * Starts empty and is overwritten with the view's external facility id during header building;
	 * the supplier cross-reference lookup reads it afterwards.
	 */
	private String facilityId = "";
	/**
	 * Stays null until createKbXmlHeader sets it, either from an existing signal (cancel) or from
	 * the database (any other action).
	 */
	private Long releaseNum = null;
	private User user = null; 
	/**
	 * actionCode is compared with these constants; only CREATE stamps the new release number onto
	 * signals, and an action matching neither gets a purpose_code element with no value attribute.
	 */
	protected static final String CREATE = "CREATE";
	protected static final String CANCEL = "CANCEL";

	/**
	 * Constructs requirement information in XML format.
	 * 
	 * @param kbPartSignalView 	KbPartSignalView
	 * @param actionCd String CANCEL or CREATE 
	 */
	public KbReqXMLBuilder(KbPartSignalView kbPartSignalView, String actionCd, User user) {
		// Nothing is checked here; a null action code only fails later at the equals call in
		// header building, which buildKbSignal reports as 31112.
		this.kbPartSignalView = kbPartSignalView;
		this.actionCode = actionCd;
		this.user = user;
	}

	/**
	 * Constructs XML document to create/cancel requirement. 
	 * 
	 * @return StringBuffer This contains entire eKanBanSignal in XML format
	 * @throws SupplyWebMessageException
	 * 
	 * */
	public StringBuffer buildKbSignal(Connection con) throws SupplyWebMessageException {
		StringWriter writer = null;
		
		// Create entire eKanbanSignal as XML in to String Writer Object.
		try{
		// Catching Throwable means null-attribute errors, missing signals and null action codes
		// all end up as the same message exception 31112.
		writer = createXml(con);
		} catch (Throwable t) {
			Debug.println(Debug.ERROR, "failed!  This must be due to missing information that is required. ");
			Debug.println(Debug.ERROR, " ... the exception is: " + t.toString());
			Debug.println(Debug.ERROR, " ... the message is: " + t.getMessage());
			t.printStackTrace();
			Debug.printStack("Exception ", t);
			throw new SupplyWebMessageException(31112);

		}
		
		StringBuffer sb = new StringBuffer();
		sb.append(writer.getBuffer());
		writer = null;
		
		/* Replace everything before the root element, i.e. the XML declaration written
		 * by the document, with <?xml version="1.0" encoding="UTF-8" ?>
		 * */
		String xmlStr = sb.toString();
		// doc.write emits its own XML declaration before the root; the root's start index marks
		// where that prefix ends. For example, if 40 characters precede the root tag, indx is 40
		// and characters 0 to 39 are replaced with the UTF-8 declaration.
		int indx = xmlStr.indexOf("<supplyWeb_data>");
		xmlStr = null;
		sb.replace(0, indx, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n");
			
		return sb;

	}

	/**
	 * Creates entire eKanbanSignal XML as String and sends it back as StringWriter object
	 *  
	 * @param con Connection 
	 * 
	 * @return StringWriter Object
	 * */

	private StringWriter createXml(Connection con) {

		// Create an XmlDocument 
		XmlDocument doc = new XmlDocument();

		// Create the document root and the eKanbanSignal node.
		ElementNode kbData = (ElementNode)doc.createElement("supplyWeb_data");
		// The root holds exactly one eKanbanSignal, whose children are the header and then the
		// part detail.
		ElementNode kbSignal = (ElementNode)doc.createElement("eKanbanSignal");
		kbData.appendChild(kbSignal);
		
		// Create requirement header and sub nodes.
		ElementNode child = createKbXmlHeader(doc, con);
		// The header must be built before the detail because it sets releaseNum, which
		// createKbXmlDetail copies onto each signal on create.
		kbSignal.appendChild(child);
		child = null;
		// Attach the document root to the document.
		doc.appendChild(kbData);

		// Create requirement detail and sub nodes
		child = createKbXmlDetail(doc);
		kbSignal.appendChild(child);
		child = null;

		// Write the document to a String.
		try {
			// An IOException or any other failure while writing becomes SupplyWebSystemError
			// 31112, which buildKbSignal wraps again in its own catch.
			StringWriter writer = new StringWriter();
			doc.write(writer);
			doc = null;
			return writer;
		} catch (IOException e) {
			Debug.println(Debug.ERROR, "failed at writing out");
			throw new SupplyWebSystemError(31112);
		} catch (Exception e) {
			Debug.println(Debug.ERROR, "failed at writing out ======= "+e.getStackTrace());
			throw new SupplyWebSystemError(31112);
		}
	}

	/**
	 * Generates eKanbanSignal_Header node of entire eKanbanSignal XML
	 *  
	 * @param doc XmlDocument 
	 * 
	 * @return ElementNode eKanbanSignal_Header XML node
	 * */
	private ElementNode createKbXmlHeader(XmlDocument doc, Connection con) {

		ElementNode header = (ElementNode)doc.createElement("eKanbanSignal_Header");

		ElementNode release_no = (ElementNode)doc.createElement("release_no");
		
		// Cancel reuses the release number already stored on the signals; every other action asks
		// the database for the next number.
		if(this.actionCode.equals(CANCEL)) {
			setKanbanReleaseNo(kbPartSignalView);
		} else {
			setNewKanbanReleaseNo(kbPartSignalView, con);
		}
		// String.valueOf writes the Long as plain decimal text, for example 10005.
		setAttribute(release_no, "value", String.valueOf(this.releaseNum));
		header.appendChild(release_no);
		release_no = null;
		
		ElementNode release_date = (ElementNode)doc.createElement("release_date");
		// The release date is the current date at build time, not a date taken from the signals.
		setAttribute(release_date, "value", generateXmlGmtDate(EzDate.getCurrentDate()));
		header.appendChild(release_date);
		release_date = null;

		ElementNode purpose_code = (ElementNode)doc.createElement("purpose_code");
		// CREATE is sent as purpose "00" and CANCEL as "01".
		if(actionCode.equals(CREATE)) setAttribute(purpose_code, "value", "00");
		else if (actionCode.equals(CANCEL)) setAttribute(purpose_code, "value", "01");
		header.appendChild(purpose_code);
		purpose_code = null;

		ElementNode facility_id = (ElementNode)doc.createElement("facility_id");
		// Assigning the field here is what lets the supplier lookup below use this facility.
		facilityId = kbPartSignalView.kanbanPartViewBean.getExFacilityIdTx();
		setAttribute(facility_id, "value", facilityId);
		header.appendChild(facility_id);
		facility_id = null;
		
		ElementNode ship_to_id = (ElementNode)doc.createElement("ship_to_id");
		setAttribute(ship_to_id, "value", kbPartSignalView.kanbanPartViewBean.getExShipToIdTx());
		header.appendChild(ship_to_id);
		ship_to_id = null;

		// The supplier id is sent as the supplier's external cross-reference id for this facility.
		String suppId = kbPartSignalView.kanbanPartViewBean.getExSupplierIdTx();
		// The supplier id taken from the view is replaced by the value the SupplierManager lookup
		// returns for this facility and user.
		suppId = SupplierManager.getSupplierExternalXrefId(this.facilityId, suppId, this.user);
		ElementNode supplier_id = (ElementNode) doc.createElement("supplier_id");
		setAttribute(supplier_id, "value", suppId);
		header.appendChild(supplier_id);
		supplier_id = null;

		ElementNode ship_delivery_code = (ElementNode)doc.createElement("ship_delivery_code");
		// Ship delivery code and the test flag are fixed values for every message.
		setAttribute(ship_delivery_code, "value", "DL");
		header.appendChild(ship_delivery_code);
		ship_delivery_code = null;

		ElementNode test_yn = (ElementNode)doc.createElement("test_yn");
		setAttribute(test_yn, "value", "N");
		header.appendChild(test_yn);	
		test_yn = null;

		return header;
	}

	/**
	 * Generates Part_Detail node of entire eKanbanSignal XML
	 *  
	 * @param doc XmlDocument
	 * 
	 * @return ElementNode Part_Detail XML node
	 * */
	private ElementNode createKbXmlDetail(XmlDocument doc) {

		ElementNode detail = (ElementNode)doc.createElement("Part_Detail");
		
		ElementNode buyer_part_no = (ElementNode)doc.createElement("buyer_part_no");
		setAttribute(buyer_part_no, "value", kbPartSignalView.kanbanPartViewBean.getBuyerPartNoTx());
		detail.appendChild(buyer_part_no);
		buyer_part_no = null;

		ElementNode unit_of_measure = (ElementNode)doc.createElement("unit_of_measure");
		setAttribute(unit_of_measure, "value", kbPartSignalView.kanbanPartViewBean.getUnitOfMeasureTx());
		detail.appendChild(unit_of_measure);
		unit_of_measure = null;

		// PO number, model year and engineering level are optional: a null value leaves the
		// element out instead of reaching setAttribute, which would throw on null.
		if(kbPartSignalView.kanbanPartViewBean.getPoNoTx() != null) {
			ElementNode po_number = (ElementNode)doc.createElement("po_number");
			setAttribute(po_number, "value", kbPartSignalView.kanbanPartViewBean.getPoNoTx());
			detail.appendChild(po_number);
			po_number = null;

		}

		if(kbPartSignalView.kanbanPartViewBean.getModelYearTx() != null) {
			ElementNode model_year = (ElementNode)doc.createElement("model_year");
			setAttribute(model_year, "value", kbPartSignalView.kanbanPartViewBean.getModelYearTx());
			detail.appendChild(model_year);
			model_year = null;

		}

		if(kbPartSignalView.kanbanPartViewBean.getEngLevelTx() != null) {
			ElementNode engineering_level = (ElementNode)doc.createElement("engineering_level");
			setAttribute(engineering_level, "value", kbPartSignalView.kanbanPartViewBean.getEngLevelTx());
			detail.appendChild(engineering_level);
			engineering_level = null;

		}

		// One Requirement_Detail is appended per signal, in the collection's iteration order.
		Iterator i =  kbPartSignalView.kbSignalBeans.iterator();
		while(i.hasNext()) {

			KbSignalBean signalBean = (KbSignalBean)i.next();
			// This mutates the signal beans held by the view, so callers see the new release
			// number on them after a create.
			if(actionCode.equals(CREATE))
				signalBean.setReleaseNo(releaseNum);
			ElementNode Requirement_Detail = createKbXmlReqDetail(doc, signalBean);
			detail.appendChild(Requirement_Detail);

		}

		return detail;
	}

	/**
	 * Generates Requirement_Detail node of entire eKanbanSignal XML
	 *  
	 * @param doc XmlDocument 
	 * 
	 * @return ElementNode Requirement_Detail XML node
	 * */
	private ElementNode createKbXmlReqDetail(XmlDocument doc, KbSignalBean signalBean) {

		ElementNode Requirement_Detail = (ElementNode)doc.createElement("Requirement_Detail");

		ElementNode requirement_date = (ElementNode)doc.createElement("requirement_date");
		// Date and time are both taken from the same due timestamp, as yyyy-MM-dd and HH:mm:ss
		// respectively.
		setAttribute(requirement_date, "value", generateXmlGmtDate(signalBean.getDueTs()));
		Requirement_Detail.appendChild(requirement_date);
		requirement_date = null;

		ElementNode requirement_time = (ElementNode)doc.createElement("requirement_time");
		setAttribute(requirement_time, "value", generateXmlGmtTime(signalBean.getDueTs()));
		Requirement_Detail.appendChild(requirement_time);
		requirement_time = null;

		ElementNode requirement_qty = (ElementNode)doc.createElement("requirement_qty");
		setAttribute(requirement_qty, "value", String.valueOf(signalBean.getDueQuantity()));
		Requirement_Detail.appendChild(requirement_qty);
		requirement_qty = null;

		ElementNode requirement_type = (ElementNode)doc.createElement("requirement_type");
		// Requirement type is always "C".
		setAttribute(requirement_type, "value", "C");
		Requirement_Detail.appendChild(requirement_type);
		requirement_type = null;

		ElementNode requirement_freq = (ElementNode)doc.createElement("requirement_freq");
		// The signal's frequency id is mapped through RequirementFrequencyEnum and its short name
		// is sent.
		setAttribute(requirement_freq, "value", String.valueOf(RequirementFrequencyEnum.getRequirementFrequencyEnum(signalBean.getRlRequirementFrequencyId()).getShortNm()));
		Requirement_Detail.appendChild(requirement_freq);
		requirement_freq = null;

		ElementNode pull_signal = (ElementNode)doc.createElement("pull_signal");
		setAttribute(pull_signal, "value", String.valueOf(signalBean.getPullSignalNo()));
		Requirement_Detail.appendChild(pull_signal);
		pull_signal = null;

		ElementNode requirement_end_date = (ElementNode)doc.createElement("requirement_end_date");
		// The end date repeats the requirement date, so each requirement spans a single day.
		setAttribute(requirement_end_date, "value", generateXmlGmtDate(signalBean.getDueTs()));
		Requirement_Detail.appendChild(requirement_end_date);
		requirement_end_date = null;

		return Requirement_Detail;
	}


	/**
	 *  unified all the setAttribute methods for various tags.
	 *  @param ElementNode node: XML node,
	 *  @param String key
	 *  @param String value
	 */	
	private void setAttribute(ElementNode node, String key, String value) {

		// A null key or value aborts the whole build with SupplyWebSystemError 1006, which
		// buildKbSignal turns into message exception 31112.
		if(key != null && value != null)
			node.setAttribute(key, value);
		else {
			Debug.println(Debug.ERROR, "class KbXMLBuilder found a null value as an attribute.");
			Debug.println(Debug.ERROR, "The element node is: " + node.toString());
			Debug.println(Debug.ERROR, "The element key is: " + key);
			Debug.println(Debug.ERROR, "The element value is: " + value);
			Debug.println(Debug.ERROR, "Both the element name and value are required: check the database.");
			throw new SupplyWebSystemError(1006);
		}
	}

	/**
	 *  generates date in the format "yyyy-MM-dd"
	 *  @return String date
	 */		
	private String generateXmlGmtDate(EzDate ezdate) {

		// Four-digit year, two-digit month and day; Locale.ENGLISH fixes how SimpleDateFormat
		// renders the digits.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
		return formatter.format(ezdate.getDate());

	}

	/**
	 * Formats the time on a 24-hour clock, so half past two in the afternoon becomes 14:30:00.
	 */
	private String generateXmlGmtTime(EzDate ezdate) {

		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
		return formatter.format(ezdate.getDate());

	}

	/**
	 * Computes the next release number for the part: one more than the highest release number
	 * already stored on its signals, or 10000 when none has one.
	 */
	private void setNewKanbanReleaseNo(KbPartSignalView kbPartSignalView, Connection conn) {

		KbSignalFilterBean signalFltBean = new KbSignalFilterBean();
		signalFltBean.setKbKanbanPartId(kbPartSignalView.kanbanPartViewBean.getKbKanbanPartId());
		// Only signals of this part that already carry a release number are loaded; descending
		// order puts the highest number first.
		signalFltBean.setOpReleaseNo(FilterBeanOp.IS_NOT_NULL);

		KbSignalDao signalDao = KbDaoFactory.getKbSignalDao();
		signalDao.setOrderByReleaseNo(LoadOrder.DESC);

		KbSignalBean sigBean = null;
		try {
			// Only the first loaded bean is read, which under the descending order is the highest
			// release number.
			sigBean = (KbSignalBean)signalDao.filterLoad(signalFltBean, conn).iterator().next();
		} catch (ItemNotFoundException infe) {
			// No released signal yet for this part: start numbering.
			releaseNum = new Long(10000); 
			return;
		}
		// Example: if the highest stored release number is 10004, the new one is 10005.
		releaseNum = new Long(sigBean.getReleaseNo().longValue() + 1); 
		sigBean = null;

	}

	/**
	 * Cancel takes the release number from the first signal in the view; an empty signal
	 * collection makes next() throw, which buildKbSignal reports as 31112.
	 */
	private void setKanbanReleaseNo(KbPartSignalView kbPartSignalView) {

		Collection sigBeans = kbPartSignalView.kbSignalBeans;
		KbSignalBean sigBean = (KbSignalBean)sigBeans.iterator().next();
		releaseNum = sigBean.getReleaseNo();
		sigBean = null;

	}

	//Testing main and method start here .......
	public static void init() {
		// The pool properties must be in place before ConnectionPool.init, and init must run
		// before any getConnection call.
		Properties props = new Properties();

  props.setProperty("jdbcDriver","oracle.jdbc.driver.OracleDriver");
  props.setProperty("jdbcUrl","jdbc:oracle:thin:USER/PASSWORD@db.example:1521:DBSID");
  props.setProperty("jdbcPoolSize","2");
  props.setProperty("jdbcPoolSizeIncrements","1");
  props.setProperty("jdbcAllowedInactiveMinutes", "1");
  props.setProperty("jdbcAllowedCheckOutMinutes", "1");
  props.setProperty("jdbcJournalingOnOff", "off");
  ConnectionPool.init(props);		
		
		//To Read/Write locale info from the DataBase
		DbLocaleHelper.init();
		//To Read Resource locale info
		RbLocaleHelper.init();
	}
	
	/**
	 * @param args
	 */
	public static void main(String[] args) {
		// init is called first so the pool and locale helpers exist before a connection is
		// requested.
		init();
		//Connection.
		Connection conn = ConnectionPool.getConnection();
		Collection kbPartColl = new ArrayList();
		
		try {

			//Load KbKanbanPart from DataBase.
			KbKanbanPartFilterBean fltBean=new KbKanbanPartFilterBean();
			// Only kanban parts for buyer part master id 6200 are loaded.
			fltBean.setPtBuyerPartMstrId(new Long(6200));
			
			
			Collection beans = KbDaoFactory.getKbKanbanPartDao().filterLoad(fltBean,conn);
			Iterator iter = beans.iterator();
			while(iter.hasNext()){
				KbKanbanPartBean bean=(KbKanbanPartBean)iter.next();
				
				//Load corresponding Signals.
				KbSignalFilterBean signalBean=new KbSignalFilterBean();
				// Each part's signals are loaded with a separate query on the same connection.
				signalBean.setKbKanbanPartId(new Long(bean.getKbKanbanPartId()));
				Collection signalBeans = KbDaoFactory.getKbSignalDao().filterLoad(signalBean, conn);
			
				//Load KbKanbanPart and Signals in KanbanPart
				KanbanPart kbPart=new KanbanPart();
				kbPart.setPartId(new Long(bean.getKbKanbanPartId()));
				
				Iterator sIter=signalBeans.iterator();
				Collection signals=new ArrayList();
				while(sIter.hasNext()) {
				KbSignalBean kbSignalBean = (KbSignalBean)sIter.next();
				KanbanSignal kanbanSignal = new KanbanSignal();
				kanbanSignal.setKbSignalBean(kbSignalBean);
				signals.add(kanbanSignal);
				}
				// Each KanbanPart carries its id and its signals wrapped as KanbanSignal objects,
				// the form KanbanSender.createKanBanRequirement takes.
				kbPart.setSignalObjects(signals);
				
				//Collect all Parts in Collection for KanbanSender.createKanBanRequirement
				kbPartColl.add(kbPart);
			}
			// The user is null, and it is passed as-is into the sender.
			User user = null;
			//Create cancel requirements for all collected parts
			KanbanSender.createKanBanRequirement(kbPartColl,"CANCEL",user,conn);
		} catch (Throwable t){
			Debug.printStack("Throwable:",t);
		} finally{
			// The finally block returns the connection and destroys the pool even when loading or
			// sending fails.
			ConnectionPool.returnConnection(conn);
			ConnectionPool.destroy();
		}
		
	}

}
