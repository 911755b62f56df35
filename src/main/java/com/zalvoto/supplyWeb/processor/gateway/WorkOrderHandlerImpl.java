/*
 * Builds one work order at a time from per-element callbacks on an XML document. Each start_,
 * handle_ or end_ method reads SAX attributes or text and copies values into header, line item,
 * skid, process and operation beans held in fields. start_WorkOrder must run first for each order,
 * because it sets the buyer id and BusinessProcessor and creates fresh beans. end_WorkOrder then
 * assembles those beans, stores them through createWorkOrder and apiStore, and reports success as
 * a boolean. When an OutsideProcess element has started, the order carries its own process,
 * operation, part, contractor and flex field definitions, which createWorkOrder inserts; otherwise
 * the process and operations are looked up as existing rows. Every validation failure writes a
 * status log through the BusinessProcessor and sets headerError, which makes most later handlers
 * skip their work and keeps end_WorkOrder from storing anything.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpFlexFieldDefnBean;
import com.zalvoto.supplyWeb.dao.op.OpLineOperSkidBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationContractorBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationContractorFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessOperationFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpSkidFlexDataBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderLineItemBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderLineItemFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScTransportationMethodBean;
import com.zalvoto.supplyWeb.dao.sc.ScTransportationMethodFilterBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.RequiredDataMissingException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TimeZoneManager;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.outsideProcessing.facade.GwWorkOrderFacade;
import com.branerix.supplyWeb.outsideProcessing.manager.WorkOrderManager;
import com.branerix.supplyWeb.outsideProcessing.to.LineOperationTO;
import com.branerix.supplyWeb.outsideProcessing.to.OperationTO;
import com.branerix.supplyWeb.outsideProcessing.to.ProcessTO;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderGWTO;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * All per-order state lives in instance fields that are filled across many callbacks and read back
 * in end_WorkOrder, so the result depends on the order in which the element callbacks arrive, not
 * just on their content.
 */
public class WorkOrderHandlerImpl implements WorkOrderHandler {
    public static final boolean DEBUG = false;

	/**
	 * Acting user for note creation, DAO creates and ship-from lookups. handle_IssuingFacility
	 * replaces it, through resetUser, with the contact user found for the issuing facility, so
	 * everything after that element runs as that contact.
	 */
	public User user;
	/**
	 * Chooses between two modes. When true, the order defines a new process with its operations,
	 * parts, contractors and flex fields. When false, the process and operations named in the
	 * document must already exist and are only looked up. start_WorkOrder clears it.
	 */
	private boolean outsideProcessFlag = false;
	/**
	 * Set by start_WorkOrder and used as the buyer scope of every facility, part, operation,
	 * container and supplier lookup. It stays zero if a handler runs before start_WorkOrder.
	 */
	private long buyerId = 0;
	/**
	 * Zero until handle_IssuingFacility resolves the facility. It feeds the ship-from lookups and
	 * the supplier cross-reference, and end_WorkOrder passes it to apiStore as ezFacilityId for
	 * the flex field checks.
	 */
	private long issuingFacilityId = 0;
	private long destinationFacilityId  = 0;
	/**
	 * Written by the operation lookup in handle_WorkOrderOperation and by each operation create in
	 * createWorkOrder. When it is zero, the part and contractor filters in
	 * handle_WorkOrderOperation leave the operation criterion unset.
	 */
	private long opOperationID = 0;
	/**
	 * Pre-incremented for each process-operation row created, so the operations get order numbers
	 * 1, 2, 3 in document order. start_WorkOrder does not reset it, so numbering continues across
	 * orders handled by the same instance.
	 */
	private long operationOrder = 0;
	private long processId = 0;
	
	/**
	 * Ship-from id from the IssuingShipFrom element. It is read later by the getShipFromId calls
	 * in handle_WorkOrderOperation and handle_Contractor, so IssuingShipFrom has to come before
	 * those elements.
	 */
	private String shipFromIdTx;
	private String shipFromName;
	private EzDate ezIssuedTs;
	private String isswtamt;
	/**
	 * Issued quantity kept as text, because handle_Container parses it again to compute each
	 * skid's issue weight or unit count. IssuedQuantity must therefore precede the container list.
	 */
	private String issQty;
	/**
	 * First source part number of the work order. start_HeaderInformation clears it, the first
	 * OperationPartNumber fills it, and handle_ProcessPartNumber requires the process part to
	 * match it in outside processing mode.
	 */
	private String strPartIn;
	/**
	 * Shared holder for whichever pooled connection the running method borrowed. Each method
	 * overwrites it and hands it back to ConnectionPool in a finally block, so the field does not
	 * keep a usable connection between callbacks.
	 */
	private Connection conn;
	private Facility issuingFacility;
	private Facility destinationFacility;
	/**
	 * Last part bean loaded by getOperationPart, or null after a failed lookup; that method
	 * derives its return value from this field.
	 */
	private PtBuyerPartMstrBean ptBuyerPartMstrBean;
	private EzShipToBean shipToBean;
	private Shipto shipTo;
	private long shipToId = 0;
	private Long ezNoteId;
	private Address address;
	private BusinessProcessor busProc;
	private EzBuyerSupplierBean ezBuyerSupplierBean;
	private BuyerSupplier buyerSupplier;
	private OpOperationPartBean opOperationPartBean;
	private WorkOrderGWTO workOrderGWTO;
	private LineOperationTO lineOperationTO;
	private OpWorkOrderHdrBean opworkorderHdrBean;
	private OpWorkOrderLineItemBean opworkorderLineItemBean;
	private OpLineOperSkidBean opLineOperSkidBean;
	private OpSkidFlexDataBean opSkidFlexDataBean;
	/**
	 * Argument list for status logs. It is cleared and refilled before each createStatusLog call,
	 * so it only ever carries the values of the most recent message.
	 */
	private ArrayList errors = new ArrayList();
	/**
	 * Once true, most handlers return without touching the beans, and end_WorkOrder returns false
	 * without storing anything. Only start_WorkOrder sets it back to false.
	 */
	boolean headerError = false;
	private String strFacility;
	/**
	 * Set as a side effect of getFacillityID from the address of the facility it last resolved,
	 * whether for the process, the issuing or the destination facility. The date handlers and the
	 * published timestamp use whichever zone was set last.
	 */
	private EzTimeZoneBean timeZone;
	/**
	 * The duplicate sets below are recreated by the start_ callback of their enclosing list, so a
	 * duplicate is detected only within one list element, never across lists or orders.
	 */
	private Set dupPartInSet;
	private Set dupPartOutSet;
	private Set dupFlexFldSet;
	private Set dupFlexFldNameSet;
	private Set dupPrimaryContrSet;
	private Set dupContrSet;
	private Set dupOprCodeSet;
	private Set dupTolSettingSet;
	private Set dupContainerSet;
	private Set dupWOOperationSet;
	/**
	 * True for a new order until the first contractor operation in handle_WorkOrderOperation
	 * resolves the ship-from, so later operations in the same order keep that ship-from id.
	 */
	boolean firstshipFrom = true;

	/**
	 * Replaced at each Process element, before the attribute check, so later handlers find a
	 * ProcessTO even when the code or name was missing.
	 */
	private ProcessTO processTo;
	private OperationTO operationTO ;
	/**
	 * Operation definitions of the current process definition. start_ProcessDefinition creates it,
	 * end_OperationDefinition appends to it, and end_OutsideProcess attaches it to processTo.
	 */
	private Collection colOperationto;
	private Collection colFlexfld;
	private Collection colOppart;
	private Collection colOpcontractor;
	/**
	 * Unit weight of the process part, taken from the part master in handle_ProcessPartNumber.
	 * When the process tracks by weight, handle_Container multiplies the issued quantity by it.
	 */
	private double weightAm = 0;
	/**
	 * Count of WorkOrder_Detail sections since the header started. It is stamped on each flex
	 * value and passed to busProc.validateFlexFields, so detail flex values can be matched to
	 * their detail.
	 */
	private int detCount = 0;
	/**
	 * Created once with the instance. handle_Flex appends to it, and end_WorkOrder hands it to
	 * apiStore, which splits it into header and detail values.
	 */
	private Collection flexFieldValueColl = new ArrayList();
	/**
	 * True between the start and end of the WorkOrder_Header element. handle_Flex copies it into
	 * each FlexFieldValue to mark header values.
	 */
	private boolean inHeader = false;
	
	/**
	 * Only the user is set here. busProc and buyerId arrive with start_WorkOrder, so the handlers
	 * that log status or filter by buyer rely on start_WorkOrder having run first.
	 */
	public WorkOrderHandlerImpl(User user) {
		super();
		this.user = user;
	
	}
	/**
	 * @param data
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_WorkOrderId(String data, Attributes meta) throws SAXException {
		// The status is always set to Published whatever the document says. An empty id, or one
		// arriving after an error, leaves the header unchanged.
		if(data != null && data.length() > 0 && !headerError) {
			opworkorderHdrBean.setWorkOrderNoTx(data);
			opworkorderHdrBean.setStatusCd("Published");					
		}
	}

	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_IssuingShipFrom(Attributes meta) throws SAXException {
		
		// The id is recorded only while no error is set, but the name is taken in any case. Both
		// later serve as the ship-from lookup keys.
		if ( meta != null && !headerError) {
			this.shipFromIdTx = meta.getValue("id");			
		}
		this.shipFromName = meta.getValue("name");		
	}
	
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_OperationPartNumber(Attributes meta) throws SAXException {
				
		// Runs only in outside processing mode, because the parts it resolves belong to operation
		// definitions that createWorkOrder will insert.
		if(meta == null || headerError) return;
		if (!outsideProcessFlag)
			return; 
		try {
			conn = ConnectionPool.getConnection();
			String buyerPartTxIn = meta.getValue("source");
			String buyerPartTxOut = meta.getValue("produced");
			String comments = meta.getValue("comment");
			
			// Only the first source part of the order is kept, since start_HeaderInformation nulls
			// the field and nothing else clears it.
			if (strPartIn == null)
				strPartIn = buyerPartTxIn;
			
			// getOperationPart logs 12077 and returns null for an unknown part, or logs 12145 for
			// a part not flagged for outside processing. Either case sets headerError, so a null
			// id never reaches the database.
			Long sourcePart = getOperationPart(buyerPartTxIn, conn);
			// dupPartInSet is new for each OperationPart element, so this rejects a repeated
			// source part number within the current OperationPart only. It logs 12158 with the
			// part number.
			if (!dupPartInSet.add(buyerPartTxIn))
			{
				Debug.println(Debug.ERROR, "Operation Part IN is Duplicated");
	        	long statusCd = 12158;
				errors.clear();
				errors.add(buyerPartTxIn);
				busProc.createStatusLog(statusCd, "00", errors);
				headerError = true;
	
			}
			Long producedPart = getOperationPart(buyerPartTxOut, conn);
			// The same check for the produced part, using its own set, so one part number may
			// appear once as source and once as produced.
			if (!dupPartOutSet.add(buyerPartTxOut))
			{
				Debug.println(Debug.ERROR, "Operation Part OUT is Duplicated");
	        	long statusCd = 12158;
				errors.clear();
				errors.add(buyerPartTxOut);
				busProc.createStatusLog(statusCd, "00", errors);
				headerError = true;
	
			}
			opOperationPartBean.setPtBuyerPartMstrIdIn(sourcePart);			
			opOperationPartBean.setPtBuyerPartMstrIdOut(producedPart);
			
			// A note is created only for a comment that is not blank. createNoteLine commits on
			// this connection and returns null if the insert fails, which leaves the bean's note
			// id null.
			if(comments != null && comments.trim().length() != 0)
			{
				ezNoteId = createNoteLine(comments, conn);
				opOperationPartBean.setEzNoteId(ezNoteId);
			}
		} finally {
			if(conn != null)
				ConnectionPool.returnConnection(conn);
		}
		
		
	}

	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_Process(Attributes meta) throws SAXException {
		
		// A fresh ProcessTO per Process element means values from an earlier order's process never
		// reach this one.
		this.processTo = new ProcessTO();
		
		if(meta.getValue("code") == null  || meta.getValue("name")== null || headerError)
			return;
		
		String strProcessCode = meta.getValue("code");
		String strProcessName = meta.getValue("name");
		String strTrackByWt = meta.getValue("trackByWeight");
		
		Boolean bTrackByWt= null;
		
		// Case-insensitive y or yes gives TRUE, and anything else, including a missing attribute,
		// gives FALSE. For example, "Yes" tracks by weight while "true" does not.
		if (strTrackByWt != null && (strTrackByWt.equalsIgnoreCase("y") || strTrackByWt.equalsIgnoreCase("yes")))
		{
			bTrackByWt = Boolean.TRUE;				
		}else
			bTrackByWt = Boolean.FALSE;

		try {
			conn = ConnectionPool.getConnection();
			// The facility is matched by external id alone. A miss logs 1515 inside getFacillityID
			// and sets headerError, so returning here leaves processTo without buyer or facility
			// values. A hit also resets timeZone.
			Facility processFacility = getFacillityID(meta.getValue("facilityId"), null, conn);
			if (processFacility == null)
				return;
			Long facilityID = new Long(processFacility.getId());			
			// Passes the current mode. If OutsideProcess has already started, setOutsideProcess
			// only fills processTo; otherwise it also looks up the id of an existing process
			// matching all five values.
			setOutsideProcess(facilityID, strProcessCode, strProcessName, bTrackByWt, outsideProcessFlag);
		} finally {
			if(conn != null)
				ConnectionPool.returnConnection(conn);
		}

	}
	
	public void start_HeaderInformation(Attributes meta) throws SAXException {
		this.strPartIn = null;  // setting strPartIn to null. - This is the first part of a given work order.
	}
	
	public void end_HeaderInformation() throws SAXException {
	}
	
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_IssuingFacility(Attributes meta) throws SAXException {
		if ( meta != null ) {	
			
			//resetting the user and the business processor to the contacts facilty
			User newUser = busProc.findContactUser(buyerId, meta.getValue("id"), user);
			// Switches both this handler and busProc to the contact user of the issuing facility
			// before any lookup, so the status logs and creates that follow are attributed to that
			// contact.
			resetUser(newUser);
			
			try {	
				conn = ConnectionPool.getConnection();
				// Unlike the process facility, this lookup also matches the facility name when one
				// is given. Success resets timeZone to the issuing facility's zone.
				issuingFacility = getFacillityID(meta.getValue("id"), meta.getValue("name"), conn);
				if (issuingFacility == null)
					return;
				issuingFacilityId = issuingFacility.getId();			
			} finally {
				if(conn != null)
					ConnectionPool.returnConnection(conn);
			}
			// Reached only when the facility was found, because the early return skips it; on a
			// miss the header keeps no issuing facility.
			opworkorderHdrBean.setIssuingFacilityId(new Long(issuingFacilityId));
		}		
	}
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void start_Contractors(Attributes meta) throws SAXException {
		// The contractor sets exist only in outside processing mode, matching the early returns in
		// end_Contractors and handle_Contractor.
		if (outsideProcessFlag)
		{
			dupPrimaryContrSet = new HashSet();
			dupContrSet = new HashSet();
		}
		
	}
	/**
	 * @throws org.xml.sax.SAXException
	 */
	public void end_Contractors() throws SAXException {
		if(!outsideProcessFlag )
			return;
		if (headerError)
			return;
		
		// handle_Contractor adds to this set only for contractors whose primary attribute is y or
		// yes, so an empty set means no contractor of this operation is primary. That logs 12171
		// with the operation name.
		if (dupPrimaryContrSet.size() == 0)
		{
			Debug.println(Debug.ERROR, "No Primary Contractor found.");
     	    long statusCd = 12171;
		    errors.clear();
		    errors.add(operationTO.getOperationTx());
		    busProc.createStatusLog(statusCd,  "00", errors);

			headerError = true;
		} 
		// The contractor list is attached even after an error, because createWorkOrder never runs
		// when headerError is set.
		operationTO.setOpContractor(colOpcontractor);
	}
	
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void start_OutsideProcess(Attributes meta) throws SAXException {
		// Once set, the flag stays set until the next work order starts, so every later element
		// of this work order is treated as outside processing.
		outsideProcessFlag = true;
	}
	
	/**
	 * @throws org.xml.sax.SAXException
	 */
	public void end_OutsideProcess() throws SAXException {
		// Without this, processTo would carry no operations, and the operation loop in
		// createWorkOrder would have nothing to create.
		if (outsideProcessFlag) {
			processTo.setOperations(colOperationto);
		}
		
	}
	
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_ProcessPartNumber(String data, Attributes meta) throws SAXException, ItemNotFoundException {
		PtBuyerPartMstrBean partBean=null;
		if (!headerError) {
			try{
				conn = ConnectionPool.getConnection();
				GwWorkOrderFacade gwWorkOrderFacade = new GwWorkOrderFacade();
				try {
					// The facade resolves the part number for this buyer and throws
					// ItemNotFoundException on a miss, which logs 12174 below. weightAm keeps its
					// previous value when the part has no weight.
					partBean = gwWorkOrderFacade.getPartBean(data, buyerId, conn);
					if(partBean.getWeightAm() != null)				
						weightAm = partBean.getWeightAm().doubleValue(); 
					
				}catch (ItemNotFoundException e)
				{
					Debug.println(Debug.ERROR, "Could not find Process Part  ");
					long statusCd = 12174;
					errors.clear();
					busProc.createStatusLog(statusCd, "00", errors);						
					headerError = true;	
				}
				if (outsideProcessFlag) {
					// In outside processing mode, the process part must equal, ignoring case, the
					// first source part captured from the operation parts. For example, captured
					// "A-100" accepts "a-100" and rejects "A-101".
					if(!(strPartIn == null) && !(data == null) ){  
						if (!strPartIn.equalsIgnoreCase(data)) {
							Debug.println(Debug.ERROR, "Could not find Process Part  ");
							long statusCd = 12174;
							errors.clear();
							busProc.createStatusLog(statusCd, "00", errors);						
							headerError = true;			
						}
					}
				}
				else if (partBean != null)
				{
					
					try{
						HashMap validateMap = new HashMap();
						validateMap = GwWorkOrderFacade.validateProcessPart(processTo.getProcessId(), partBean.getPtBuyerPartMstrId(), conn);
						Boolean isValid = (Boolean) validateMap.get("isProcPartValid");
						// The check compares against the Boolean.FALSE instance, so a map without
						// that entry does not fail here.
						if(isValid == Boolean.FALSE){
							Debug.println(Debug.ERROR, "Could not find Process Part  ");
							long statusCd = 12174;
							errors.clear();
							busProc.createStatusLog(statusCd, "00", errors);						
							headerError = true;	
						}
					}catch (ItemNotFoundException e)
					{
						Debug.println(Debug.ERROR, "Could not find Process Part  ");
						long statusCd = 12174;
						errors.clear();
						busProc.createStatusLog(statusCd, "00", errors);						
						headerError = true;	
					}
				}
				
				// With no error set, partBean is known to be non-null, because a failed part
				// lookup sets headerError. The line item gets the part id and its order unit of
				// measure.
				if (!headerError) {
					//finding buyer part id for buyer part name
					opworkorderLineItemBean.setPtBuyerPartMstrId(new Long(partBean.getPtBuyerPartMstrId()));
					opworkorderLineItemBean.setEzOrderMeasureId(partBean.getEzOrderMeasureTypeId());							
				}
				
			} finally {
				if(conn != null)
					ConnectionPool.returnConnection(conn);
			}
		}
		
	}

	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void start_WorkOrder_Detail(Attributes meta) throws SAXException {
		// Counts the details so that flex values captured inside a detail carry its number.
		detCount ++;
	}
	/**
	 * @throws org.xml.sax.SAXException
	 */
	public void end_WorkOrder_Detail() throws SAXException {
		
		// isWorkOrderDuplicate returns false when a stored work order already matches these header
		// values and part, so a false result here logs 12094 and fails the order. This check runs
		// even after an earlier error.
		boolean dupFlag = isWorkOrderDuplicate(opworkorderHdrBean,opworkorderLineItemBean);
		if(!dupFlag) {
			Debug.println(Debug.ERROR, "work order already exists");
	        long statusCd = 12094;
	        errors.clear(); 				
	        errors.add("work order");
	        errors.add(opworkorderHdrBean.getWorkOrderNoTx());
	        busProc.createStatusLog(statusCd, "00", errors);
			headerError = true;			
		}
	}		
	
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void start_ContainerList(Attributes meta) throws SAXException {
		//no data 
		dupContainerSet = new HashSet();
		
	}
	
	
	/**
	 * @throws org.xml.sax.SAXException
	 */
	public void end_ContainerList() throws SAXException {
		//no data 		
	}

	
	public void start_SupplyWeb_Data(Attributes meta) throws SAXException {
		//no data		
	}	
	/**
	 * @throws org.xml.sax.SAXException
	 */	
	public void end_SupplyWeb_Data() throws SAXException {
		//no data
	}

	
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_Transportation(String data, Attributes meta) throws SAXException, ItemNotFoundException {
		
		// An empty code is ignored, while an unknown code raises ItemNotFoundException from
		// filterLoad and logs 12118 with the code.
		if(!(data == null) && data.length() > 0 && !headerError) {
			Collection collTransBean;
			ScTransportationMethodFilterBean scTransportationMethodFilter = new ScTransportationMethodFilterBean();
			scTransportationMethodFilter.setTransMethodCd(data);
			try {
				conn = ConnectionPool.getConnection(); 
				 collTransBean = ScDaoFactory.getScTransportationMethodDao().filterLoad(scTransportationMethodFilter, conn);
		        Iterator transMethodItr = collTransBean.iterator();
				// Only the first matching transportation method is used.
				if (transMethodItr.hasNext()) {
		        	long scTransMethodID = ((ScTransportationMethodBean)transMethodItr.next()).getScTransportationMethodId();
		        	opworkorderHdrBean.setScTransportationMethodId(new Long (scTransMethodID));
		        }
		        		 		
			} catch(ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Could not find Transportation Mode = " + data);
	        	long statusCd = 12118;
				errors.clear();
				errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
				headerError = true;
			} finally {
				if(conn != null)
					ConnectionPool.returnConnection(conn);
			}
		}
	}
	
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void start_OperationList(Attributes meta) throws SAXException {	
		//no data		
		dupWOOperationSet = new HashSet();
	}
	
	/**
	 * @throws org.xml.sax.SAXException
	 */
	public void end_OperationList() throws SAXException {	
		//no data
	}
	
	/**
	 * @param data
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_BillOfLading(String data, Attributes meta) throws SAXException {	
		if(!(data == null) && data.length() > 0  && !headerError) {
			opworkorderHdrBean.setBillOfLadingTx(data);
		}
		
	}
	
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void start_ProcessDefinition(Attributes meta) throws SAXException {	
		//no data
		dupOprCodeSet = new HashSet();
		// Both the operation code set and the operation list start empty for each process
		// definition, so codes may repeat across definitions.
		colOperationto = new ArrayList();
	}
		
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void start_ProcessPart(Attributes meta) throws SAXException {	
		//no data
	}
	
	/**
	 * @throws org.xml.sax.SAXException
	 */
	public void end_ProcessPart() throws SAXException {	
		//no data
	}
	
	/**
	 * @param data
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 * @throws java.text.ParseException
	 */
	public void handle_IssueDate(String data, Attributes meta) throws SAXException, ParseException {
			
		// Expects a string beginning yyyy-MM-dd, read as fixed positions 0-4, 5-7 and 8-10.
		// Non-numeric parts raise NumberFormatException, which is caught as an invalid date.
		if(!(data == null) && data.length() > 0  && !headerError) {

			Debug.println(Debug.INFO, "data = "+data);
			try {
				int year = Integer.parseInt(data.substring(0, 4));
				int month = Integer.parseInt(data.substring(5, 7));
				// An out-of-range month sets the error but still lets the day be parsed. Since no
				// month branch below matches, the day is not checked further.
				if( (month <= 0) || (month > 12) ) {
					
					Debug.println(Debug.ERROR, "Failed handle_IssueDate Invalid Month in Issue Date = "+data);
					headerError = true;
				}
				int day = Integer.parseInt(data.substring(8, 10));
				
				if( (month == 4) || (month == 6) || (month == 9) || (month == 11) ) {
					if(day > 30) {
						
						Debug.println(Debug.ERROR, "Failed handle_IssueDate Invalid Day in Issue Date = "+data);
						headerError = true;
					}
				} else if( (month == 1) || (month == 3) || (month == 5) || (month == 7) || (month == 8) || (month == 10) || (month == 12) ) {
					
					if(day > 31) {
						Debug.println(Debug.ERROR, "Failed handle_IssueDate Invalid Day in Issue Date = "+data);
						headerError = true;
					}
				} else if(month == 2) {
					
					// Gregorian rule: a year divisible by 4 is a leap year unless divisible by 100
					// and not by 400. So a year divisible by 400 allows day 29 of month 2, and one
					// divisible by 100 only allows day 28.
					boolean leapYear = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
					if(day > (leapYear ? 29 : 28)) {
						
						Debug.println(Debug.ERROR, "Failed handle_IssueDate Invalid Day in Issue Date = "+data);
						headerError = true;
					}
				}
				
			} catch(NumberFormatException nfe) {
				
				Debug.println(Debug.ERROR, "Failed handle_IssueDate Issue Date = "+data);
				headerError = true;
			}
			
			// The range checks only screen the fields. The full parse with the zone of the last
			// resolved facility decides the stored value, and a ParseException logs 12138 with the
			// field name and text.
			if( !headerError ) {
				try {
					
					EzDate ezDate = EzDateFormatter.loadEzDateFromXMLDateString(data, timeZone);
					Debug.println(Debug.INFO, "ezDate = "+ezDate);
					opworkorderHdrBean.setIssuedTs(ezDate);
					
				} catch(ParseException pe) {

					Debug.println(Debug.ERROR, "Failed handle_IssueDate Issue Date = "+data);

			        long statusCd = 12138;
					errors.clear();
					errors.add("IssueDate");
					errors.add(data);
					busProc.createStatusLog(statusCd, "00", errors);
					headerError =true;
				}				
			} else { // headerError

		        // Logs the same 12138 message for failures found by the range checks above, which
		        // set headerError without logging.
		        long statusCd = 12138;
				errors.clear();
				errors.add("IssueDate");
				errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
			}		
		}
	}
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_WorkOrderOperation(Attributes meta) throws SAXException {
		// Only for existing processes. In outside processing mode the operations come from
		// OperationDefinition elements instead.
		if (outsideProcessFlag)
			return;
		String strWoCode = meta.getValue("code");
		if (strWoCode != null) 
		{ 	
			// A repeated operation code within the current OperationList logs 12165 and stops the
			// order.
			if (!dupWOOperationSet.add(strWoCode))
			{
				Debug.println(Debug.ERROR, "WorkOrderOperation Code is Duplicated");
	        	long statusCd = 12165;
				errors.clear();
				busProc.createStatusLog(statusCd, "00", errors);
				headerError = true;
			  										
			}
									
		}
		
		if(meta.getValue("code") == null  || meta.getValue("name")== null || meta.getValue("active") == null || headerError)
			return;
				
		try {
			conn = ConnectionPool.getConnection();            
			OpProcessOperationFilterBean opProcessOperationFilterBean = new OpProcessOperationFilterBean();
			try
			{				
				//****************************************************************************
				// Setting OpProcessOperationFilterBean with OpProcessId
				//****************************************************************************
				opProcessOperationFilterBean.setOpProcessId(processTo.getProcessId());				

				//****************************************************************************
				// Setting OpProcessOperationFilterBean with OpOperationId
				//****************************************************************************						
				OpOperationFilterBean opOperationFilterBean = new OpOperationFilterBean();				
				// An existing operation must match the buyer, the active flag, the code and the
				// name; a y or yes active value counts as active, any other value as inactive.
				opOperationFilterBean.setEzBuyerId(new Long(buyerId));				
				if (meta.getValue("active").equalsIgnoreCase("Y") || meta.getValue("active").equalsIgnoreCase("YES"))				
				{
					opOperationFilterBean.setActiveYn(true);				
				}else				
					opOperationFilterBean.setActiveYn(false);				

				opOperationFilterBean.setOperationCd(strWoCode);
				opOperationFilterBean.setOperationTx(meta.getValue("name"));
				
                Collection collOpeartionBean = null;
	        	collOpeartionBean = OpDaoFactory.getOpOperationDao().filterLoad(opOperationFilterBean, conn);
	        	Iterator oprItr = collOpeartionBean.iterator();
		        // Only the first matching operation is used. Its id replaces opOperationID and
		        // narrows the process-operation filter to this process and operation.
		        if (oprItr.hasNext()) {
		        	opOperationID = ((OpOperationBean)oprItr.next()).getOpOperationId();
		        	opProcessOperationFilterBean.setOpOperationId(new Long(opOperationID));
			        opProcessOperationFilterBean.setOpProcessId(processTo.getProcessId());				        	
		        }			 				        				
			} catch(ItemNotFoundException inf) {
				Debug.println(Debug.INFO, "Operation Definition data not found");
	        	long statusCd = 12166;
				errors.clear();
				errors.add(strWoCode);
				errors.add(meta.getValue("name"));
				busProc.createStatusLog(statusCd, "00", errors);
				headerError = true;			 				    
			}
			
			//****************************************************************************
			// Setting OpProcessOperationFilterBean with ProcessOperationBean
			//****************************************************************************								
			try {
				// The first process-operation row linking processTo's process to this operation
				// becomes part of the line operation.
				Collection colopProcessOperId = OpDaoFactory.getOpProcessOperationDao().filterLoad(opProcessOperationFilterBean, conn);
				Iterator processOperItr = colopProcessOperId.iterator();
				if (processOperItr.hasNext()) {
				
					OpProcessOperationBean opProcessOperationBean = (OpProcessOperationBean) processOperItr.next();
					lineOperationTO.addProcessOperation(opProcessOperationBean);
				}	
			} catch(ItemNotFoundException inf) {
				Debug.println(Debug.INFO, "Process Operation  data not found");
	        	long statusCd = 12167;
				errors.clear();
				busProc.createStatusLog(statusCd, "00", errors);
				headerError = true;			 				    
			}
			//****************************************************************************
			// Setting LineOperationTO  with  OpOperationPartBean
			//****************************************************************************												
			OpOperationPartFilterBean opOperationPartFilterBean = new OpOperationPartFilterBean();
			// When no operation id is known, the part filter runs without an operation criterion.
			if (!(opOperationID == 0))
				opOperationPartFilterBean.setOpOperationId(new Long(opOperationID));
			try {
				// A missing operation part is only logged. It does not stop the order, unlike a
				// missing operation or process operation.
				Collection collopOperationPart = OpDaoFactory.getOpOperationPartDao().filterLoad(opOperationPartFilterBean, conn);
				Debug.println(Debug.INFO, "WHAT IS THIS OP OPERATION PART WHICH IS GOT?????????????????");
				Iterator opOperationPartItr = collopOperationPart.iterator();
				if (opOperationPartItr.hasNext()) {	
					lineOperationTO.addOperationPart((OpOperationPartBean) opOperationPartItr.next());
				}	
			} catch(ItemNotFoundException inf) {
				Debug.println(Debug.INFO, "No OperationPart data not found");			 				    
			}				
			//****************************************************************************
			// Setting LineOperationTO  with  OpOperationContractorBean
			//****************************************************************************		
							
			if (meta.getValue("contractor") != null) {
				OpOperationContractorFilterBean opOperationContractorFilterBean = new OpOperationContractorFilterBean();
			    try {
					ezBuyerSupplierBean.setEzBuyerId(new Long(buyerId));
					String suppId = meta.getValue("contractor");
					// Needs issuingFacility to be resolved already. The contractor's external id
					// is swapped for the supplier's internal cross-reference id at that facility
					// before the supplier is loaded.
					suppId = SupplierManager.getSupplierInternalXrefId(issuingFacility.getId(), suppId);
					ezBuyerSupplierBean.setExSupplierIdTx(suppId);					
			        buyerSupplier = CoreFactory.loadSupplier(ezBuyerSupplierBean, busProc, false);
			        // The loaded bean replaces the field, so its id is the one used by the
			        // contractor filter below.
			        ezBuyerSupplierBean = buyerSupplier.buyerSupplierBean;
					
			        //****************************************************************************
			        // Checking if EzBuyerSupplier ia flaged outsideprocesssigYn
			        //****************************************************************************	
			        if(ezBuyerSupplierBean.getOutsideProcessingYn() == null || ezBuyerSupplierBean.getOutsideProcessingYn() == Boolean.FALSE)
			        {
						Debug.println(Debug.ERROR, "OutsideProcessing is not enabled for EzBuyerSupplier = "+meta.getValue("name"));
			        	long statusCd = 12156;
						errors.clear();
						errors.add(meta.getValue("name"));
						busProc.createStatusLog(statusCd, "00", errors);
						headerError = true;				        	
			        }

			        // The ship-from is resolved once per work order, on the first contractor
			        // operation. Later operations keep it.
			        if (firstshipFrom)
			        {
			        	
					    GwWorkOrderFacade gwWorkOrderFacade = new GwWorkOrderFacade();
					    // This facade overload matches the ship-from by id and name at the issuing
					    // facility and returns -1 when nothing matches, which logs 1513.
					    long shipFromId = gwWorkOrderFacade.getShipFromId(shipFromIdTx, shipFromName, issuingFacilityId, conn, user);
					    if( shipFromId == -1 ) {						    								
							Debug.println(Debug.ERROR, "Failed handle_shipto ShipTo = "+shipFromIdTx);
				        	long statusCd = 1513;
							errors.clear();
							errors.add(shipFromIdTx);
							busProc.createStatusLog(statusCd, "00", errors);
							headerError = true;						
					    }
          
					    // The id is stored even when it is -1, but headerError then keeps the
					    // header from being saved.
					    opworkorderHdrBean.setIssuingShipFromId(new Long (shipFromId)); 
			        	firstshipFrom = false;
			        }
			    } catch(ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, infe.getMessage());
					Debug.println(Debug.ERROR, "Could not find ShipFrom for = "+meta.getValue("contractor"));
		        	long statusCd = 12054;
					errors.clear();
					errors.add(meta.getValue("contractor"));
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;						
			    } 	
			    // If the supplier lookup failed, this still uses the supplier bean held in the
			    // field, but headerError is already set.
			    opOperationContractorFilterBean.setEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
			    
                //*******************************************************************************************
			    // Adding OpOperationId to OpOperationContractorFilterBean when OperationId is not zero
			    //*******************************************************************************************
			    if (!(opOperationID == 0))
					opOperationContractorFilterBean.setOpOperationId(new Long(opOperationID));
			    
			    // Starts as an empty list, so after a failed lookup the iterator below adds no
			    // contractor.
			    Collection collContractorBean = new ArrayList();
			    try {
					collContractorBean = OpDaoFactory.getOpOperationContractorDao().filterLoad(opOperationContractorFilterBean, conn);
					Debug.println(Debug.INFO, "WHAT IS THIS OP OPERATION CONTRACTOR WHICH IS GOT?????????????????");
			    } catch(ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, infe.getMessage());
					Debug.println(Debug.ERROR, "Failed to find  Contractor");
		        	long statusCd = 12168;
					errors.clear();
					errors.add(meta.getValue("contractor"));
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;						
			    }
			    Iterator contrItr = collContractorBean.iterator();
		        // Only the first contractor matching the supplier, and the operation when known,
		        // is added.
		        if (contrItr.hasNext()) {
				       lineOperationTO.addOperationContractor((OpOperationContractorBean) contrItr.next());      	
		        }	
			}				   
		} finally {
			if(conn != null)
				ConnectionPool.returnConnection(conn);
		}

	}

	
	/**
	 * @param data
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_PRONumber(String data, Attributes meta) throws SAXException {
		if(!(data == null) && data.length() > 0  && !headerError) {
			opworkorderHdrBean.setProNumberTx(data);
		}
	}
	
	/**
	 * @param data
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 * @throws java.text.ParseException
	 */
	public void handle_ExpectedArrival(String data, Attributes meta) throws SAXException, ParseException {
			
		// Same format, range checks and status code 12138 as handle_IssueDate, applied to the
		// expected arrival timestamp.
		if(!(data == null) && data.length() > 0  && !headerError) {

			Debug.println(Debug.INFO, "data = "+data);
			try {
				int year = Integer.parseInt(data.substring(0, 4));
				int month = Integer.parseInt(data.substring(5, 7));
				if( (month <= 0) || (month > 12) ) {
					
					Debug.println(Debug.ERROR, "Failed handle_ExpectedArrival Invalid Month in Expected Arrival Date = "+data);
					headerError = true;
				}
				int day = Integer.parseInt(data.substring(8, 10));
				
				if( (month == 4) || (month == 6) || (month == 9) || (month == 11) ) {
					if(day > 30) {
						
						Debug.println(Debug.ERROR, "Failed handle_ExpectedArrival Invalid Day in Expected Arrival Date = "+data);
						headerError = true;
					}	
				} else if( (month == 1) || (month == 3) || (month == 5) || (month == 7) || (month == 8) || (month == 10) || (month == 12) ) {
					
					if(day > 31) {
						
						Debug.println(Debug.ERROR, "Failed handle_ExpectedArrival Invalid Day in Expected Arrival Date = "+data);
						headerError = true;
					}	
				} else if(month == 2) {
					
					boolean leapYear = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
					if(day > (leapYear ? 29 : 28)) {
						
						Debug.println(Debug.ERROR, "Failed handle_ExpectedArrival Invalid Day in Expected Arrival Date = "+data);
						headerError = true;
					}	
				}
				
			} catch(NumberFormatException nfe) {
				
				Debug.println(Debug.ERROR, "Failed handle_ExpectedArrival Expected Arrival Date = "+data);
				headerError = true;
			}
			
			if( !headerError ) {
				try {
					
					EzDate ezDate = EzDateFormatter.loadEzDateFromXMLDateString(data, timeZone);
					Debug.println(Debug.INFO, "ezDate = "+ezDate);
					opworkorderHdrBean.setExpectedArrivalTs(ezDate);
					
				} catch(ParseException pe) {

					Debug.println(Debug.ERROR, "Failed handle_ExpectedArrival Expected Arrival Date = "+data);

			        long statusCd = 12138;
					errors.clear();
					errors.add("ExpectedArrival");
					errors.add(data);
					busProc.createStatusLog(statusCd, "00", errors);
					headerError =true;
				}				
			} else { // headerError
				
		        long statusCd = 12138;
				errors.clear();
				errors.add("ExpectedArrival");
				errors.add(data);
				busProc.createStatusLog(statusCd, "00", errors);
			}		
		}
	}	
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void start_Parts(Attributes meta) throws SAXException {
	//	no data
	}
	
	/**
	 * @throws org.xml.sax.SAXException
	 */
	public void end_Parts() throws SAXException {
		// Hands the parts gathered by end_OperationPart to the current operation definition.
		operationTO.setOpPart(colOppart);
	}
	
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void start_WorkOrder(Attributes meta, long buyerId, BusinessProcessor busProc) throws SAXException  {
		// Starts each order from a clean state: error and mode flags reset, first ship-from
		// pending, and new work order, line operation, header, line item and supplier beans. Every
		// other handler writes into these.
		this.buyerId = buyerId;
		this.busProc = busProc;
		headerError = false;
		outsideProcessFlag = false;
		firstshipFrom = true;
				
		workOrderGWTO = new WorkOrderGWTO();
		lineOperationTO = new LineOperationTO();
		opworkorderHdrBean = new OpWorkOrderHdrBean();
	    opworkorderLineItemBean = new OpWorkOrderLineItemBean();
	    ezBuyerSupplierBean = new EzBuyerSupplierBean();
		
	}

    /**
     * @throws org.xml.sax.SAXException
     */
    public boolean end_WorkOrder() throws SAXException {
    	// The map collects the results for apiStore. Its successFlag is only set, never read, in
    	// the code shown here.
    	HashMap outPutMap = new HashMap();
    	boolean retCode = true;

        if(headerError){
        	outPutMap.put("successFlag", Boolean.FALSE);
        	retCode = false;
        }
    	else{
    		
    		//*********************************************
    		workOrderGWTO.setHeader(opworkorderHdrBean);
    		// The assembled transfer object refers to the same beans the handlers filled, so later
    		// changes to those beans show up in it.
    		workOrderGWTO.setLineItem(opworkorderLineItemBean);
    		workOrderGWTO.setOPLineOperation(lineOperationTO);
    		workOrderGWTO.setProcess(processTo);		
    		
    		//*********************************************
            // getting the current time
    		//*********************************************
            workOrderGWTO.getHeader().setPublishedTs(EzDate.getCurrentDate(timeZone));
    		
    		try {
    			// A pooled connection is used for both the inserts and the commits that follow.
    			conn = ConnectionPool.getConnection();
    			
    			// In outside processing mode this inserts the process and its definitions.
    			// Duplicate-row errors that cannot be recovered set headerError instead of
    			// throwing.
    			createWorkOrder(workOrderGWTO, outsideProcessFlag, conn, user);
    			 
    			// If createWorkOrder set an error, nothing is committed here and retCode stays
    			// true, so the method still returns true for this case.
    			if(headerError){
    				outPutMap.put("successFlag", Boolean.FALSE);
    			}
    			else{
	    			// Commits the definition rows before the primary line operation is derived
	    			// from them. apiStore later commits the work order itself on the same
	    			// connection.
	    			conn.commit();
	    			// Reduces the line operation to one part and one primary contractor per
	    			// process operation, keeping the process-operation order.
	    			workOrderGWTO.setPrimaryLineOperationTo(getWorkOrderLineOperationTO(workOrderGWTO.getOPLineOperation()));
	    			workOrderGWTO.setDestinationFacilityId(destinationFacilityId);
	    			outPutMap.put("successFlag", Boolean.TRUE);
	    			outPutMap.put("headerBean", workOrderGWTO);
	    			outPutMap.put("ezFacilityId", new Long(issuingFacilityId));
	    			outPutMap.put("ffValueColl", flexFieldValueColl);
	    			// The final result comes from apiStore, which fails the order on facility
	    			// access or flex field problems.
	    			retCode = apiStore(outPutMap,conn,user);
    			}
    		} catch (SQLException sqe) {
    			// A failed commit or an already-existing item is only logged, and the order is
    			// reported as failed.
    			Debug.println(Debug.ERROR,"SQL error: " + sqe);
    			retCode = false;
    		} catch (ItemAlreadyExistsException iaee) {
    			Debug.println(Debug.ERROR,"Item already exists: " + iaee);
    			retCode = false;    			
    		} finally {
    			if(conn != null)
    				ConnectionPool.returnConnection(conn);
    		}        	
        }
        return retCode;
    }
	
	/**
	 * @param data
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_Dock(String data, Attributes meta) throws SAXException {	
		if(!(data == null) && data.length() > 0  && !headerError) {
			opworkorderHdrBean.setDock(data);
		}	
		
	}
	
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void start_FlexFields(Attributes meta) throws SAXException {
		// The flex field duplicate sets exist only in outside processing mode, matching the early
		// return in handle_FlexField.
		if(!outsideProcessFlag )
			return;
		dupFlexFldSet = new HashSet();	
		dupFlexFldNameSet = new HashSet();	
	}

	/**
	 * @throws org.xml.sax.SAXException
	 */
	public void end_FlexFields() throws SAXException {
		//no data
		operationTO.setFlexField(colFlexfld);
	}
	
	/**
	 * @param data
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_Freight(String data, Attributes meta) throws SAXException {	
		if(!(data == null) && data.length() > 0  && !headerError) {
			opworkorderHdrBean.setFreightTx(data);
		}
	}
	
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_Carrier(Attributes meta) throws SAXException {
		// Each carrier attribute is optional and copied as is. This handler does not look at
		// headerError.
		if(!(meta.getValue("id") == null)) {
			opworkorderHdrBean.setCarrierDescrTx(meta.getValue("id"));
		}
		
		if(!(meta.getValue("scac") == null)) {	
			opworkorderHdrBean.setScac(meta.getValue("scac"));
		}
		
		if(!(meta.getValue("vehicleNo") == null)) {	
			opworkorderHdrBean.setVehicleNoTx(meta.getValue("vehicleNo"));
		}
	}
	
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void start_OperationPart(Attributes meta) throws SAXException {	
		//no data
		if (outsideProcessFlag)
		{
			// Each OperationPart element gets a new part bean and its own duplicate sets.
			// handle_OperationPartNumber and handle_Tolerance fill the bean, and end_OperationPart
			// files it.
			opOperationPartBean = new OpOperationPartBean();	
			dupPartInSet = new HashSet();
			dupPartOutSet = new HashSet();
		}
	}
			
	/**
	 * @throws org.xml.sax.SAXException
	 */
	public void end_OperationPart() throws SAXException {
		
		if (outsideProcessFlag)
		{
			// Adds the part bean to the current operation, whose list start_OperationDefinition
			// created.
			colOppart.add(opOperationPartBean);
		}
	}
	
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_Tolerance(Attributes meta) throws SAXException {
		if(!outsideProcessFlag )
			return;
		// A setting must be Scrap, Defect, ShippingDiscrepancy or ProcessTimeliness, ignoring
		// case; any other value logs 12128 with the setting. Repeating a setting within one
		// Tolerances element logs 12163.
		String strSetting = meta.getValue("setting");
		if ( strSetting != null && !headerError ) {
			
			if( !(strSetting.equalsIgnoreCase("Scrap") 
				|| strSetting.equalsIgnoreCase("Defect")
				|| strSetting.equalsIgnoreCase("ShippingDiscrepancy")
				|| strSetting.equalsIgnoreCase("ProcessTimeliness")
			)) {

				Debug.println(Debug.ERROR, "setting is INVALID ");
				
				long statusCd = 12128;
				errors.clear();
				errors.add("Tolerance_setting");
				errors.add(strSetting);
				busProc.createStatusLog(statusCd, "00", errors);
				headerError = true;
			} else if (!dupTolSettingSet.add(strSetting)) {
				Debug.println(Debug.ERROR, "Tolerance Setting is Duplicated");
	        	long statusCd = 12163;
				errors.clear();
				busProc.createStatusLog(statusCd, "00", errors);
				headerError = true;					  										
			}
									
		}			

		if ( strSetting != null && !headerError ) {
			
			// The warning and severe attributes are parsed without a guard, so a missing or
			// non-numeric value throws NumberFormatException out of this handler.
			Long warning = Long.valueOf(meta.getValue("warning"));
			Long severe = Long.valueOf(meta.getValue("severe"));

			// Warning may equal severe but not exceed it. For example, warning 10 and severe 5 log
			// 12101 with both values labelled by setting.
			if(warning > severe) {

				Debug.println(Debug.ERROR, "Tolerance Setting is Duplicated");
				errors.clear();
				if(meta.getValue("setting").equalsIgnoreCase("Defect")) {
					errors.add("Defect Tolerance severe, "+severe);
					errors.add("Defect Tolerance warning, "+warning);
				} else if(strSetting.equalsIgnoreCase("Scrap")) {
				
					errors.add("Scrap Tolerance severe, "+severe);
					errors.add("Scrap Tolerance warning, "+warning);												
				} else if(strSetting.equalsIgnoreCase("ShippingDiscrepancy")){

					errors.add("ShippingDiscrepancy Tolerance severe, "+severe);
					errors.add("ShippingDiscrepancy Tolerance warning, "+warning);
				} else if(strSetting.equalsIgnoreCase("ProcessTimeliness")){

					errors.add("ProcessTimeliness Tolerance severe, "+severe);
					errors.add("ProcessTimeliness Tolerance warning, "+warning);	
				}
				busProc.createStatusLog(12101, "00", errors);
				headerError = true;
			}
			
			if ( !headerError ) {
				
				// Each setting fills its own warning and severe pair on the current part bean:
				// ShippingDiscrepancy maps to the receipt discrepancy fields, and
				// ProcessTimeliness to the timeliness day counts.
				if(meta.getValue("setting").equalsIgnoreCase("Defect")) {
					opOperationPartBean.setDefectToleranceWarningNo(new Long(meta.getValue("warning")));
					opOperationPartBean.setDefectToleranceSevereNo(new Long(meta.getValue("severe")));
				} else if(strSetting.equalsIgnoreCase("Scrap")) {
				
					opOperationPartBean.setScrapToleranceWarningNo(new Long(meta.getValue("warning")));
					opOperationPartBean.setScrapToleranceSevereNo(new Long(meta.getValue("severe")));
				} else if(strSetting.equalsIgnoreCase("ShippingDiscrepancy")){

					opOperationPartBean.setReceiptDiscrepancyWarningNo(new Long(meta.getValue("warning")));
					opOperationPartBean.setReceiptDiscrepancySevereNo(new Long(meta.getValue("severe")));
				} else if(strSetting.equalsIgnoreCase("ProcessTimeliness")){

					opOperationPartBean.setTimelinessWarningDaysNo(new Long(meta.getValue("warning")));
					opOperationPartBean.setTimelinessSevereDaysNo(new Long(meta.getValue("severe")));
				}
			}						
		}
		
	}
	
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_Container(Attributes meta) throws SAXException, ItemNotFoundException {
				
		Collection collPtContainerBean ;	
		String strContainerCode = meta.getValue("code");
		String strSerialNo = meta.getValue("serialNo");
		if (strContainerCode != null && strSerialNo != null) 
		{ 	
			// With both code and serial present, the key is the two strings joined. For example,
			// code C1 with serial 7 gives C17, so the same code with different serials is
			// accepted.
			if (!dupContainerSet.add(strContainerCode+strSerialNo))
			{
				Debug.println(Debug.ERROR, "Container Code is Duplicated");
	        	long statusCd = 12164;
				errors.clear();
				busProc.createStatusLog(statusCd, "00", errors);
				headerError = true;			
			}
			
			
		}else{
			
			// Without a serial the code alone is the key. Without a code nothing is recorded, and
			// the method returns below.
			if (strContainerCode != null && !dupContainerSet.add(strContainerCode))
			{
				Debug.println(Debug.ERROR, "Container Code is Duplicated");
	        	long statusCd = 12164;
				errors.clear();
				busProc.createStatusLog(statusCd, "00", errors);
				headerError = true;	  										
			}
									
		}
		
		
		if(strContainerCode == null  || headerError)
			return;
				
		opLineOperSkidBean = new OpLineOperSkidBean();
		opLineOperSkidBean.setStatusCd("Issued");			
		opLineOperSkidBean.setInboundYn(Boolean.TRUE);
		// Weight tracking stores issued quantity times unit part weight. For example, an issued
		// quantity of 4 and a weight of 2.5 give 10.0. Otherwise the quantity is stored as units.
		// Either way, IssuedQuantity must already have been handled.
		if (processTo.getTrackByWeight().equals(Boolean.TRUE))
		{
			Debug.println(Debug.INFO, "setIssueWeightAm -- issue");
			opLineOperSkidBean.setIssueWeightAm(new Double(Double.parseDouble(this.issQty)* weightAm));
		}
		else
		{
			opLineOperSkidBean.setIssueUnitsQty(new Double(this.issQty));
		}
		opLineOperSkidBean.setIssuedTs(ezIssuedTs);
				
		// Lot number and units per container are stored only as a pair.
		if ((!(meta.getValue("lotNo") == null))  && (!(meta.getValue("unitsPer") == null)) && !headerError)
		{
			opLineOperSkidBean.setLotNumberTx(meta.getValue("lotNo"));
			opLineOperSkidBean.setQuantityPerAm(new Double(meta.getValue("unitsPer")));
		}
		PtBuyerContainerFilterBean ptBuyerContainerFilterBean = new PtBuyerContainerFilterBean();
		ptBuyerContainerFilterBean.setContainerCd(strContainerCode);
		opLineOperSkidBean.setContainerLabelTx(meta.getValue("serialNo"));
		ptBuyerContainerFilterBean.setEzBuyerId(new Long(buyerId));
		// Tare weight narrows the container lookup only when it is present and not empty.
		if (!(meta.getValue("tareWeight") == null) && !meta.getValue("tareWeight").equals(""))
			ptBuyerContainerFilterBean.setTareWeightAm(new Double(meta.getValue("tareWeight")));
		collPtContainerBean = new ArrayList();
		try {
			conn = ConnectionPool.getConnection();
			collPtContainerBean = PtDaoFactory.getPtBuyerContainerDao().filterLoad(ptBuyerContainerFilterBean, conn);
	    } catch(ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, infe.getMessage());
			Debug.println(Debug.ERROR, "Could not find Container code = "+strContainerCode);
			long statusCd = 12173;
			errors.clear();
			busProc.createStatusLog(statusCd, "00", errors);
			headerError = true;						
	    } finally {
	    	if(conn != null)
	    		ConnectionPool.returnConnection(conn);
	    }			    
	    Iterator ptContainerItr = collPtContainerBean.iterator();
	    // Only the first matching container is linked to the skid.
	    if (ptContainerItr.hasNext()) {
	    	PtBuyerContainerBean ptBuyerContainerBean = (PtBuyerContainerBean)ptContainerItr.next();
	    	long ptContainerID = ptBuyerContainerBean.getPtBuyerContainerId();
	    	opLineOperSkidBean.setPtBuyerContainerId(new Long(ptContainerID));	
	    }
	    // Each accepted container becomes one inbound skid in Issued status on the work order.
	    workOrderGWTO.addOperSkid(opLineOperSkidBean);
		
	}
	
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_Remarks(String data, Attributes meta) throws SAXException, ItemNotFoundException {
		
		// Whitespace-only remarks are skipped. The note is created and committed at once, so it
		// remains even if the order later fails.
		if(!(data == null) && data.length() > 0 && !headerError && data.trim().length() != 0 )		
		{
			 
			try {
				conn = ConnectionPool.getConnection();
				Long remarksEzNoteId = createNoteLine(data, conn);
				opworkorderHdrBean.setEzNoteId(remarksEzNoteId);
			} finally {
				if(conn != null)
					ConnectionPool.returnConnection(conn);
			}
		}
	}
	
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_LotNumber(String data, Attributes meta) throws SAXException {		
		if(!(data == null) && data.length() > 0 && !headerError) {
			opworkorderLineItemBean.setLotNumberTx(data);
		}
	}

	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_Weight(Attributes meta) throws SAXException {		
		// Net and gross are both required. If either is missing, 12110 is logged naming Weight.
		// Non-numeric values throw NumberFormatException.
		if(!(meta.getValue("net") == null) && !(meta.getValue("gross") == null) && !headerError) {
			
			isswtamt = meta.getValue("net");
			opworkorderLineItemBean.setNetWeightAm(new Double(isswtamt));
			opworkorderLineItemBean.setGrossWeightAm(new Double(meta.getValue("gross")));
		} else if(!headerError) {
			Debug.println(Debug.ERROR, "No data for Weight");
	      	long statusCd = 12110;
	  		errors.clear();
	  		errors.add("Weight");
	  		busProc.createStatusLog(statusCd, "00", errors);
	  		headerError = true;
		}
	}
	
	public void start_WorkOrder_Header(Attributes meta) throws SAXException {
		// Resetting detCount here means detail numbering starts at 1 for the first detail after
		// the header.
		inHeader = true;
		detCount = 0;
	}
	
	public void end_WorkOrder_Header() throws SAXException {
		inHeader = false;
	}
	
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_Contractor(Attributes meta) throws SAXException {
		
		if(!outsideProcessFlag )
			return;
		
		// Contractors without an id are skipped entirely and are not added to the operation's
		// list.
		if(!(meta.getValue("id") == null) && !headerError) {
			OpOperationContractorBean opOperationContractorBean = new OpOperationContractorBean();
	
		    try {
				conn = ConnectionPool.getConnection();
				ezBuyerSupplierBean.setEzBuyerId(new Long(buyerId));
				String suppId = meta.getValue("id");
				// An empty cross-reference result keeps the external id from the document;
				// otherwise the internal id replaces it.
				String intSupplierIdTx = SupplierManager.getSupplierInternalXrefId(issuingFacility.getId(), suppId);
				if(!intSupplierIdTx.equals("")){
					suppId = intSupplierIdTx;
				}
				ezBuyerSupplierBean.setExSupplierIdTx(suppId);
		        buyerSupplier = CoreFactory.loadSupplier(ezBuyerSupplierBean, busProc, false);
		        ezBuyerSupplierBean = buyerSupplier.buyerSupplierBean;
		        
		        if(ezBuyerSupplierBean.getOutsideProcessingYn() == null || ezBuyerSupplierBean.getOutsideProcessingYn() == Boolean.FALSE)
		        {
					Debug.println(Debug.ERROR, "OutsideProcessing is not enabled for EzBuyerSupplier = "+meta.getValue("id"));
		        	long statusCd = 12156;
					errors.clear();
					errors.add(meta.getValue("id"));
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;				        	
		        }
		        // Duplicates are judged by the contractor's name attribute within the current
		        // Contractors element and log 12157.
		        if (!dupContrSet.add(meta.getValue("name")))
		        {
					Debug.println(Debug.ERROR, "Contractor is Duplicated");
		        	long statusCd = 12157;
					errors.clear();
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;				        	
		        }
		        
		        
			    GwWorkOrderFacade gwWorkOrderFacade = new GwWorkOrderFacade();
			    // This overload matches the ship-from by id only. Unlike the non-outside path, it
			    // runs for every contractor, so the last contractor's result stays on the header.
			    long shipFromId = gwWorkOrderFacade.getShipFromId(shipFromIdTx, issuingFacilityId, conn, user);
			    if( shipFromId == -1 ) {						    								
					Debug.println(Debug.ERROR, "Failed handle_shipto ShipTo = "+shipFromIdTx);
		        	long statusCd = 1513;
					errors.clear();
					errors.add(shipFromIdTx);
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;						
			    }
              
			    opworkorderHdrBean.setIssuingShipFromId(new Long (shipFromId)); 

		        
		    } catch(ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, infe.getMessage());
				Debug.println(Debug.ERROR, "Could not find ShipFrom for = "+meta.getValue("id"));
	        	long statusCd = 12054;
				errors.clear();
				errors.add(shipFromIdTx);
				busProc.createStatusLog(statusCd, "00", errors);
				headerError = true;						
		    } finally {
		    	if(conn != null)
		    		ConnectionPool.returnConnection(conn);
		    }
			
		    //OpOperationContractor
			
			if (!(meta.getValue("active") == null) && !headerError) {
				// Active and primary flags are set only while no error exists; y or yes, ignoring
				// case, means true.
				if (meta.getValue("active").equalsIgnoreCase("Y") || meta.getValue("active").equalsIgnoreCase("YES"))
				{
					opOperationContractorBean.setActiveYn(true);				
				}else				
					opOperationContractorBean.setActiveYn(false);
			}			
			
			if (!(meta.getValue("primary") == null) && !headerError)
			{
				// The set stores the attribute text itself, so a second contractor marked with the
				// same text logs 12147, and a non-empty set later tells end_Contractors that a
				// primary exists.
				if ((meta.getValue("primary").equalsIgnoreCase("y") || meta.getValue("primary").equalsIgnoreCase("yes")) && (!dupPrimaryContrSet.add(meta.getValue("primary")))){					 
					Debug.println(Debug.ERROR, "Primary Contractor is Duplicated");
	        		long statusCd = 12147;
					errors.clear();
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;										
				}
				
				if (meta.getValue("primary").equalsIgnoreCase("Y") || meta.getValue("primary").equalsIgnoreCase("YES"))
				{
					opOperationContractorBean.setPrimaryContractorYn(true);				
					
				}else				
					opOperationContractorBean.setPrimaryContractorYn(false);
			}
			// Uses the id of the supplier just loaded into the field.
			opOperationContractorBean.setEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
			if (!(meta.getValue("duration") == null) && !headerError)
			{
				opOperationContractorBean.setDurationDaysNo(new Double(meta.getValue("duration")));
			}	
			// The contractor is added even when an error was set during its checks; headerError
			// keeps createWorkOrder from running.
			colOpcontractor.add(opOperationContractorBean);
		} 
		
	}
	
	/**
	 * @param data
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_IssuedQuantity(String data, Attributes meta) throws SAXException {		
		// Required: an empty value logs 12110 naming IssuedQuantity. The text is kept in issQty
		// for the skid calculations.
		if(!(data== null) && data.length() > 0 && !headerError) {
			issQty= data;
			opworkorderLineItemBean.setIssuedQty(new Double(issQty));
		} else if(!headerError) {
			Debug.println(Debug.ERROR, "No data for IssuedQuantity");
	      	long statusCd = 12110;
	  		errors.clear();
	  		errors.add("IssuedQuantity");
	  		busProc.createStatusLog(statusCd, "00", errors);
	  		headerError = true;
		}
	}
	
	
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_DestinationFacility(Attributes meta) throws SAXException {
		if( meta != null ) {			
			
			try {
				conn = ConnectionPool.getConnection();
				// Success also makes the destination facility's zone the current timeZone for
				// dates handled afterwards.
				destinationFacility = getFacillityID(meta.getValue("id"), meta.getValue("name"), conn);
				if (destinationFacility == null)
					return;
				destinationFacilityId = destinationFacility.getId();				
			} finally {
				if(conn != null) {
					if(conn != null)
						ConnectionPool.returnConnection(conn);
				}
			}
			// Reached only when the facility was found, because the early return inside try skips
			// it.
			opworkorderHdrBean.setDestinationFacilityId(new Long (destinationFacilityId));
		}		
	}	
	
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void start_Tolerances(Attributes meta) throws SAXException {
		if(!outsideProcessFlag )
			return; 
		dupTolSettingSet = new HashSet();
	}
	
	/**
	 * @throws org.xml.sax.SAXException
	 */
	public void end_Tolerances() throws SAXException {
		//no data
	}
	
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void start_ShippingInformation(Attributes meta) throws SAXException {
		//no data
	}
	
	/**
	 * @throws org.xml.sax.SAXException
	 */
	public void end_ShippingInformation() throws SAXException {
		//no data
	}
	
	/**
	 * @param data
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_ShipperNo(String data, Attributes meta) throws SAXException {		
		if(!(data== null) && data.length() > 0 && !headerError) {
			opworkorderHdrBean.setShipperNoTx(data);
		}else if(!headerError) {
			Debug.println(Debug.ERROR, "No data for ShipperNo");
	      	long statusCd = 12110;
	  		errors.clear();
	  		errors.add("ShipperNo");
	  		busProc.createStatusLog(statusCd, "00", errors);
	  		headerError = true;
		}
	}
	
	/**
	 * @param data
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_PONumber(String data, Attributes meta) throws SAXException {		
		if(!(data== null) && data.length() > 0 && !headerError) {
			opworkorderLineItemBean.setPoNumberTx(data);
		}
	}
	
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_DestinationShipTo(Attributes meta) throws SAXException {		
		if(!(meta == null) && !headerError) {
			
			try {
				address = new Address();
				conn = ConnectionPool.getConnection();
				try {
					shipToBean =  new EzShipToBean();
					// Relies on DestinationFacility having been handled first, since the ship-to
					// is loaded within destinationFacilityId and destinationFacility.
					shipToBean.setEzFacilityId(new Long(destinationFacilityId));
					shipToBean.setExShipToIdTx(meta.getValue("id"));
					shipToBean.setShipToNm(meta.getValue("name"));
					shipTo = CoreFactory.loadShipto(shipToBean, address, destinationFacility, busProc, false, conn);
					shipToId = shipTo.shiptoBean.getPk();
				} catch(ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, "Failed handle_shipto ShipTo="+meta.getValue("id"));
		        	long statusCd = 1513;
					errors.clear();
					errors.add(meta.getValue("id"));
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				} catch (RequiredDataMissingException rdme) {
					Debug.println(Debug.ERROR, "Failed handle_shipto ShipTo="+meta.getValue("id"));
		        	long statusCd = 1514;
					errors.clear();
					errors.add(meta.getValue("id"));
					errors.add(strFacility);
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				} catch (ItemAlreadyExistsException iaee) {
					Debug.println(Debug.INFO, "ignore");
				}				
			} finally {
				if(conn != null) {
					if(conn != null)
						ConnectionPool.returnConnection(conn);
				}
			}
			opworkorderHdrBean.setDestinationShipToId(new Long (shipToId));
		}
	}
		
	    
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void start_OperationDefinition(Attributes meta) throws SAXException {
		
		// Each operation definition gets its own part, flex field and contractor lists, which the
		// matching end_ callbacks attach to it.
		if(!outsideProcessFlag )
			return;
		
		operationTO = new OperationTO();
		colOppart = new ArrayList();
		colFlexfld = new ArrayList();
		colOpcontractor = new ArrayList();
		
		// A repeated code within the current process definition logs 12161. The new OperationTO is
		// still added by end_OperationDefinition, but headerError stops storage.
		if (!dupOprCodeSet.add(meta.getValue("code")))
		{			
			Debug.println(Debug.ERROR, "Operation Code is Duplicated");
        	long statusCd = 12161;
			errors.clear();
			busProc.createStatusLog(statusCd, "00", errors);
			headerError = true;	  										
		}
			
		if(meta.getValue("code") == null  || meta.getValue("name")== null || meta.getValue("active") == null || headerError)
			return;
		
		operationTO.setEzBuyerId(new Long(buyerId));

		// Y or YES, ignoring case, marks the operation active; any other value marks it inactive.
		if (meta.getValue("active").equalsIgnoreCase("Y") || meta.getValue("active").equalsIgnoreCase("YES"))				
		{
			operationTO.setActiveYn(true);				
		}else				
			operationTO.setActiveYn(false);
		
		operationTO.setOperationCd(meta.getValue("code"));
		operationTO.setOperationTx(meta.getValue("name"));
		
	}
	
	/**
	 * @throws org.xml.sax.SAXException
	 */
	public void end_OperationDefinition() throws SAXException {		
		
		colOperationto.add(operationTO);
	}
	
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_Flex(String data, Attributes meta) throws SAXException {
		
			FlexFieldValue flexFieldValue;
			// Captures any flex value with a non-blank name and a value, in either mode and even
			// after an error, tagging it as header or detail by position.
			if ( meta.getValue("name") != null && meta.getValue("name").trim().length() > 0 && meta.getValue("value") != null ) {
				
				flexFieldValue = new FlexFieldValue(meta.getValue("name"),meta.getValue("value"), inHeader, detCount);
				flexFieldValueColl.add(flexFieldValue);
			}
	}
		
	/**
	 * @param meta
	 * @throws org.xml.sax.SAXException
	 */
	public void handle_FlexField(Attributes meta) throws SAXException {		
		
		if(!outsideProcessFlag )
			return;
		// All five attributes are required; without one the field is silently skipped, with no
		// status logged.
		if(meta.getValue("min") == null  || meta.getValue("max")== null || meta.getValue("order")== null || meta.getValue("required") == null || meta.getValue("name") == null || headerError)
			return;
		else{				
			
			conn = ConnectionPool.getConnection();		
			try {
			// The order, min and max attributes must be numeric, because new Long throws
			// NumberFormatException otherwise.
			Long flexFldOrder = new Long(meta.getValue("order"));
			String flexFldName = meta.getValue("name");
			Long flexFldMinLength = new Long(meta.getValue("min"));
			Long flexFldMaxLength = new Long(meta.getValue("max"));
			String flexFldMandatory = meta.getValue("required");
			// Minimum must be strictly below maximum. For example, min 5 with max 5 logs 12101
			// naming both attributes.
			if (flexFldMinLength >= flexFldMaxLength)
			{
				
				Debug.println(Debug.ERROR, "FlexFieldMinLength is LESSER THAN FlexFieldMaxLength. ");
		        long statusCd = 12101;
				errors.clear();
				errors.add("FlexField_max");		 
				errors.add("FlexField_min");
				busProc.createStatusLog(statusCd, "00", errors);
				headerError = true;
				
			}
			// Display order and name must each be unique within the current FlexFields element;
			// repeats log 12146 and 12162.
			if (!dupFlexFldSet.add(flexFldOrder))
			{
				
				Debug.println(Debug.ERROR, "Flex Filed Order is Duplicated");
		        long statusCd = 12146;
				errors.clear();
				busProc.createStatusLog(statusCd, "00", errors);
				headerError = true;
				
			}  
			if (!dupFlexFldNameSet.add(flexFldName))
			{
				
				Debug.println(Debug.ERROR, "Flex Filed Name is Duplicated");
		        long statusCd = 12162;
				errors.clear();
				busProc.createStatusLog(statusCd, "00", errors);
				headerError = true;
				
			}      	
			OpFlexFieldDefnBean opFlexFieldDefnBean = new OpFlexFieldDefnBean();
			opFlexFieldDefnBean.setFlexFieldMaximumLengthNo(flexFldMaxLength);
			opFlexFieldDefnBean.setFlexFieldMinimumLengthNo(flexFldMinLength);
			// The mandatory flag is true only for y or yes, ignoring case.
			if( !(flexFldMandatory == null) && (flexFldMandatory.equalsIgnoreCase("y") || flexFldMandatory.equalsIgnoreCase("yes")) ) {
				opFlexFieldDefnBean.setMandatoryYn(Boolean.TRUE);
			} else {
				opFlexFieldDefnBean.setMandatoryYn(Boolean.FALSE);			
			}				
			opFlexFieldDefnBean.setFlexFieldDescrTx(flexFldName);
			opFlexFieldDefnBean.setDisplayOrderNo(flexFldOrder);		
			colFlexfld.add(opFlexFieldDefnBean);	
			} finally {
				if(conn != null)
					ConnectionPool.returnConnection(conn);
			}
		
		}	
	}
		

	
	/**
	 * @param facID
	 * @param facName
	 * @return
	 */
	private Facility getFacillityID(String facID, String facName, Connection conn)
	{
		Facility objFacility = null;
		try {
			EzFacilityBean objFacilityBean = new EzFacilityBean();
			
			// The facility is matched by buyer and external id, and also by name when a name is
			// given.
			objFacilityBean.setEzBuyerId(new Long(buyerId));
			objFacilityBean.setExFacilityIdTx(facID); // Facility Id
			if( !(facName == null) ) // Facility Name - Optional
				objFacilityBean.setFacilityNm(facName); // Facility Name 
			
			// Now we are going to find if this facility exists that means we will load
			objFacility = CoreFactory.loadFacility(objFacilityBean, busProc, false, conn);
			objFacilityBean = objFacility.facilityBean;
					
			// Side effect that every caller depends on: the zone of the found facility's address
			// becomes the zone for later date parsing and the published timestamp.
			timeZone = TimeZoneManager.loadTimeZoneFromAddressId(objFacilityBean.getEzAddressId(), conn);
			
		} catch(ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, infe.getMessage());
			Debug.println(Debug.ERROR, "Failed to find  facility id. Fac. Id= "+facID);
        	long statusCd = 1515;
			errors.clear();
			// Remembers the failed id, so a later ship-to error message can name the facility.
			strFacility = facID;
			errors.add(strFacility);
			busProc.createStatusLog(statusCd, "00", errors);
			headerError = true;						
		}
		// Null exactly when the facility was not found; callers test for null and return early.
		return objFacility;
	}
	/**
	 * @param facilityID
	 * @param strProcessCode
	 * @param strProcessName
	 * @param bTrackByWt
	 * @param outsideProcessFlag
	 */
	private void setOutsideProcess(Long facilityID, String strProcessCode, String strProcessName, Boolean bTrackByWt, boolean outsideProcessFlag)
	{
		// The transfer object is always filled, so createWorkOrder can insert the process from it
		// in outside processing mode.
		processTo.setEzBuyerId(new Long(buyerId));
		processTo.setProcessTx(strProcessName);
		processTo.setProcessCd(strProcessCode);
		processTo.setTrackByWeight(bTrackByWt);
		processTo.setEzFacilityId(facilityID);
		
		// In outside processing mode the process is new, so no existing row is looked up.
		if (outsideProcessFlag)
			return;
		try {
			OpProcessFilterBean opprocessFilterBean = new OpProcessFilterBean();		

			// adding data object to the filterbean
			opprocessFilterBean.setProcessCd(processTo.getProcessCd());
			opprocessFilterBean.setProcessTx(processTo.getProcessTx());
			opprocessFilterBean.setEzBuyerId(processTo.getEzBuyerId());
			opprocessFilterBean.setEzFacilityId(processTo.getEzFacilityId());
			opprocessFilterBean.setTrackByWeightYn(processTo.getTrackByWeight());
			
			try {
				
				conn = ConnectionPool.getConnection();
				
				Collection opProcessColl = OpDaoFactory.getOpProcessDao().filterLoad(opprocessFilterBean, conn);
	        	Iterator opProcessItr = opProcessColl.iterator();
		        if (opProcessItr.hasNext()) {
		        	OpProcessBean opProcessBean = (OpProcessBean) opProcessItr.next();
		        	long processId = opProcessBean.getOpProcessId();
		        	processTo.setProcessId(new Long(processId));
		        }
				
			} finally {
				if(conn != null)
					ConnectionPool.returnConnection(conn);
			}
		
		
		} catch(ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "Failed to find process ");
        	long statusCd = 12169;
			errors.clear();
			errors.add(processTo.getProcessTx());
			errors.add(processTo.getProcessCd());
			busProc.createStatusLog(statusCd, "00", errors);
			headerError = true;						
		} 
		
	}
	/**
	 * @param buyerPartTxIn
	 * @param conn 
	 * @return
	 */
	private Long getOperationPart(String buyerPartTxIn, Connection conn) {
		// Looks up the buyer part by number for the current buyer. It records status 12145 when
		// the part is not flagged for outside processing, and 12077 when the part is missing. The
		// returned id comes from the part bean loaded here, held in the ptBuyerPartMstrBean field,
		// and is null when the part is missing.
		try {
			PtBuyerPartMstrFilterBean partFilterBean = new PtBuyerPartMstrFilterBean();
			partFilterBean.setEzBuyerId(new Long(buyerId));
			partFilterBean.setBuyerPartNoTx(buyerPartTxIn);
			Collection partBeans = PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(partFilterBean, conn);
			ptBuyerPartMstrBean = (PtBuyerPartMstrBean)ArrayUtil.getFirstElement(partBeans);
			if (ptBuyerPartMstrBean.getOpPartYn() == null || ptBuyerPartMstrBean.getOpPartYn() == Boolean.FALSE)
			{
				Debug.println(Debug.ERROR, "The Buyer Part is not identified as participating in Outside Processing" + buyerPartTxIn);
	        	long statusCd = 12145;
				errors.clear();
				errors.add(buyerPartTxIn);
				busProc.createStatusLog(statusCd, "00", errors);
				headerError = true;										
			}
			
		} catch(ItemNotFoundException infe) {
			ptBuyerPartMstrBean = null;
			Debug.println(Debug.ERROR, "Could not find part. Part Id IN =" + buyerPartTxIn);
        	long statusCd = 12077;
			errors.clear();
			errors.add(buyerPartTxIn);
			busProc.createStatusLog(statusCd, "00", errors);
			headerError = true;						
		}
		return ptBuyerPartMstrBean == null ? null : new Long(ptBuyerPartMstrBean.getPtBuyerPartMstrId());
	}
	
	/**
	 * @param comments
	 * @param conn 
	 * @return
	 */
	private Long createNoteLine(String comments, Connection conn) {
		// Creates a note header and then a single line, number 1, holding the text. Both are
		// committed at once, so the note is stored whether or not the work order succeeds.
		Long noteID = null;
		try {
			
			EzNoteBean ezNoteBean = new EzNoteBean();
        	NoteManager.createNote(ezNoteBean, user, conn);
        	// now creating line bean
        	EzNoteLineBean ezNoteLineBean = new EzNoteLineBean();
        	ezNoteLineBean.setEzNoteId(new Long(ezNoteBean.getEzNoteId()));
        	ezNoteLineBean.setNoteLineNo(new Long(1));
        	ezNoteLineBean.setNoteTx(comments);
			
	        NoteManager.createNoteLine(ezNoteLineBean, user, conn);
	        noteID = new Long(ezNoteBean.getEzNoteId());
	        conn.commit();
			
		} catch(ItemAlreadyExistsException iaee) {
			// A failed insert or commit is only logged, and the method returns null so callers
			// store no note id.
			Debug.println(Debug.INFO, "Error inserting comments into database");
		} catch(SQLException sqlex){
			Debug.println(Debug.ERROR, "could not commit");
		}
        
		return noteID;
	}	
	
	
	
	
	/**
	 * @param workorder
	 * @param outsideProcessFlag
	 * @param user
	 * @throws ItemAlreadyExistsException
	 */
	private void createWorkOrder(WorkOrderGWTO workorder, boolean outsideProcessFlag, Connection conn, User user) throws ItemAlreadyExistsException {
	   
	    // This is the processTo field that end_WorkOrder attached to the work order.
	    ProcessTO processTO = workorder.getProcess();
		   //****************************************************
	    //outsideprocessing
	    //****************************************************
	    if (outsideProcessFlag) {
	    	// Inserts the process defined in the document. If it already exists, 12148 is logged
	    	// with its name and the order fails.
	    	try {
	    		OpProcessBean opProcessBean = new OpProcessBean();
	    		opProcessBean.setEzBuyerId(processTO.getEzBuyerId());
	    		opProcessBean.setProcessTx(processTO.getProcessTx());
	    		opProcessBean.setProcessCd(processTO.getProcessCd());
	    		opProcessBean.setTrackByWeightYn(processTO.getTrackByWeight());
	    		opProcessBean.setEzFacilityId(processTO.getEzFacilityId());	    		
	    		long processId = OpDaoFactory.getOpProcessDao().create(opProcessBean, user, conn);
	    		processTO.setProcessId(new Long(processId));
	    	} catch (ItemAlreadyExistsException iaee){
	        	Debug.println(Debug.ERROR, "ItemAlreadyExists for Outside Process ");
				long statusCd = 12148;
				errors.clear();
				errors.add(processTO.getProcessTx());
				busProc.createStatusLog(statusCd, "00", errors);
				headerError = true;		    		
	    	}

			//****************************************************
			//OPERATION
			//****************************************************
			Collection colOperations = processTO.getOperations();
			Iterator operItr = colOperations.iterator();
			OperationTO opOperationTO= null;
			while (operItr.hasNext())
	        {
				opOperationTO = (OperationTO) operItr.next();
				OpOperationBean opOperationBean = new OpOperationBean();
				opOperationBean.setEzBuyerId(opOperationTO.getEzBuyerId());
				opOperationBean.setOperationCd(opOperationTO.getOperationCd());
				opOperationBean.setOperationTx(opOperationTO.getOperationTx());
				opOperationBean.setActiveYn(opOperationTO.getActiveYn());
				try {
					// If the operation code already exists for this buyer, the existing row is
					// loaded by buyer and code, and its id is used instead of failing the order.
					opOperationID = OpDaoFactory.getOpOperationDao().create(opOperationBean, user, conn);
				} catch (ItemAlreadyExistsException iaee){
			        	Debug.println(Debug.ERROR, "ItemAlreadyExists for Operation " + opOperationBean.getOperationCd());
			        	
			    	     OpOperationFilterBean opOperationFilterBean = new OpOperationFilterBean();	
			    	     opOperationFilterBean.setEzBuyerId(new Long (buyerId));
			    	     opOperationFilterBean.setOperationCd(opOperationBean.getOperationCd());
			     	    try {

			     	    	opOperationBean =(OpOperationBean) ArrayUtil.getFirstElement(OpDaoFactory.getOpOperationDao().filterLoad(opOperationFilterBean, conn));			   
			    	    } catch (ItemNotFoundException itne) {
			        	    Debug.println(Debug.ERROR, "ItemNotFound for Operation - this shoudl nto happen here");		    	    	
			    
					}
				}
				opOperationTO.setOperationId(new Long(opOperationBean.getOpOperationId()));
				
				OpProcessOperationBean opProcessOperationBean = new OpProcessOperationBean();
				opProcessOperationBean.setOpProcessId(processTO.getProcessId());
				opProcessOperationBean.setOpOperationId(new Long(opOperationBean.getOpOperationId()));
				opProcessOperationBean.setActiveYn(true);
				opProcessOperationBean.setEnabledYn(true);
				// Links the operation to the process in document order, as active and enabled.
				opProcessOperationBean.setOrderNo(new Long(++operationOrder));					
				try {
					long processOperationId = OpDaoFactory.getOpProcessOperationDao().create(opProcessOperationBean, user, conn);
					processId = processTO.getProcessId();
					// The rebuilt bean carries the new process-operation id, so the line operation
					// refers to stored rows.
					opProcessOperationBean = new OpProcessOperationBean (processOperationId, new Long(processId), new Long(opOperationBean.getOpOperationId()),null, null, null, null, new Long(1), null, true, true);																		
					lineOperationTO.addProcessOperation(opProcessOperationBean);
				} catch(ItemAlreadyExistsException iaee) {
					Debug.println(Debug.ERROR, "ItemAlreadyExists for processOperation " );
					long statusCd = 12152;
					errors.clear();
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;		
				}
				
				
				//OPFLEX FIELDS
				Collection colFlexfld = opOperationTO.getFlexField();

				// Each flex field definition is stored against the operation. A skid flex data
				// entry holding the field's description is added to the work order for each one.
				if(colFlexfld != null) {
					
					Iterator flxItr = colFlexfld.iterator();
					opSkidFlexDataBean = new OpSkidFlexDataBean();
					while (flxItr.hasNext()) {
						try {
							OpFlexFieldDefnBean opFlexFieldDefnBean = (OpFlexFieldDefnBean)flxItr.next();
							opFlexFieldDefnBean.setOpOperationId(new Long(opOperationBean.getOpOperationId()));
							long flexfieldId = OpDaoFactory.getOpFlexFieldDefnDao().create(opFlexFieldDefnBean, user, conn);
	
							opSkidFlexDataBean = new OpSkidFlexDataBean();
							opSkidFlexDataBean.setOpFlexFieldDefnId(new Long (flexfieldId));
							opSkidFlexDataBean.setFlexFieldDataTx(opFlexFieldDefnBean.getFlexFieldDescrTx());						
							workorder.addFlexData(opSkidFlexDataBean);					
						} catch(ItemAlreadyExistsException inf) {
							Debug.println(Debug.ERROR, "ItemAlreadyExists for OperationFlexField ");
				        	long statusCd = 12155;
							errors.clear();
							busProc.createStatusLog(statusCd, "00", errors);
							headerError = true;						
						}								
					}
				}
				
		          //OpOperationPart
		        
					Collection colPart = opOperationTO.getOpPart();
					// Parts are stored active under the operation. An existing part is reloaded by
					// operation and source part and reused instead of failing the order.
					Iterator partItr = colPart.iterator();
					while (partItr.hasNext())
			        {
						OpOperationPartBean opOperationPartBean = (OpOperationPartBean) partItr.next();
						try {
							opOperationPartBean.setOpOperationId(new Long(opOperationBean.getOpOperationId()));
							opOperationPartBean.setActiveYn(true);					
							long opPartId =OpDaoFactory.getOpOperationPartDao().create(opOperationPartBean, user, conn);
							OpOperationPartBean operationPartBean = new OpOperationPartBean(opPartId, new Long(opOperationBean.getOpOperationId()),opOperationPartBean.getPtBuyerPartMstrIdIn(), opOperationPartBean.getPtBuyerPartMstrIdOut(), null, null, null, null, null, true, opOperationPartBean.getDefectToleranceWarningNo(), opOperationPartBean.getActiveDeactiveTs(), opOperationPartBean.getDefectToleranceSevereNo(), opOperationPartBean.getScrapToleranceWarningNo(), opOperationPartBean.getScrapToleranceSevereNo(), opOperationPartBean.getReceiptDiscrepancyWarningNo(), opOperationPartBean.getReceiptDiscrepancySevereNo(), opOperationPartBean.getTimelinessWarningDaysNo(), opOperationPartBean.getTimelinessSevereDaysNo());
							lineOperationTO.addOperationPart(operationPartBean);					
						} catch(ItemAlreadyExistsException inf) {
							Debug.println(Debug.ERROR, "ItemAlreadyExists for OperationPart ");
							OpOperationPartFilterBean opOperationPartFilterBean = new OpOperationPartFilterBean();
							opOperationPartFilterBean.setOpOperationId(new Long(opOperationBean.getOpOperationId()));
							opOperationPartFilterBean.setPtBuyerPartMstrIdIn(opOperationPartBean.getPtBuyerPartMstrIdIn());
							try
							{
								OpOperationPartBean existingOpOperationPartBean = (OpOperationPartBean) ArrayUtil.getFirstElement(OpDaoFactory.getOpOperationPartDao().filterLoad(opOperationPartFilterBean,conn));	
								lineOperationTO.addOperationPart(existingOpOperationPartBean);
							}catch (ItemNotFoundException itne)
							{
								Debug.println(Debug.ERROR, "This should not happen");	
							}
						} 
			        }	
	
				//OpOperationContractor
				
										
				Collection colContractor = opOperationTO.getOpContractor();
				// Contractors are stored under the operation. An existing contractor is reloaded
				// by operation and supplier and reused.
				Iterator contrItr = colContractor.iterator();
				
		        while (contrItr.hasNext()) {	
		        	OpOperationContractorBean opOperationContractorBean = (OpOperationContractorBean) contrItr.next(); 
		        	try {
						opOperationContractorBean.setOpOperationId(new Long(opOperationBean.getOpOperationId()));
						long opContractorId = OpDaoFactory.getOpOperationContractorDao().create(opOperationContractorBean, user, conn);
						OpOperationContractorBean contractorBean = new OpOperationContractorBean (opContractorId, new Long(opOperationBean.getOpOperationId()),opOperationContractorBean.getEzBuyerSupplierId(),null, null, null,null, opOperationContractorBean.getDurationDaysNo(), opOperationContractorBean.getPrimaryContractorYn(), opOperationContractorBean.getActiveDeactiveTs(),opOperationContractorBean.getActiveYn());
						lineOperationTO.addOperationContractor(contractorBean);									
					} catch(ItemAlreadyExistsException iaee) {
						Debug.println(Debug.INFO, "Contractor already exists");
						OpOperationContractorFilterBean opOperationContractorFilterBean = new OpOperationContractorFilterBean();
						opOperationContractorFilterBean.setOpOperationId(new Long(opOperationBean.getOpOperationId()));
						opOperationContractorFilterBean.setEzBuyerSupplierId(opOperationContractorBean.getEzBuyerSupplierId());
						try
						{
							OpOperationContractorBean existingOpOperationContractorBean = (OpOperationContractorBean) ArrayUtil.getFirstElement(OpDaoFactory.getOpOperationContractorDao().filterLoad(opOperationContractorFilterBean,conn));
							lineOperationTO.addOperationContractor(existingOpOperationContractorBean);
						}catch (ItemNotFoundException itne)
						{
							Debug.println(Debug.ERROR, "This should not happen");	
						}
					}
		        }
			}
		}else{
			// For an existing process, this keeps the id that setOutsideProcess looked up earlier.
			processTO.setProcessId(processTo.getProcessId());
		}

	}
	
	/**
	 * For each process operation in order, keeps that row plus the first part and first primary
	 * contractor with the same operation id. For example, operations 7 then 9 with parts listed
	 * for 9 then 7 give part 7 first and part 9 second.
	 */
	private LineOperationTO getWorkOrderLineOperationTO(LineOperationTO lineOperatonTO)
	{
		Collection parts = lineOperatonTO.getOpeartionPart();
		Collection contractors = lineOperatonTO.getOperationContractor();
		Collection process = lineOperatonTO.getProcessOperation();
		Long lOperationId = null;
		LineOperationTO objLineOperatonTO = new LineOperationTO();
		boolean partsflag = false;
		boolean contractorflag = false;
		 Iterator processItr  = process.iterator();
			while (processItr.hasNext()) {
				OpProcessOperationBean opProcessOperationBean = (OpProcessOperationBean) processItr.next();
				lOperationId = opProcessOperationBean.getOpOperationId();
				objLineOperatonTO.addProcessOperation(opProcessOperationBean);
				Iterator partsItr  = parts.iterator();
				Iterator contractorsItr  = contractors.iterator();
				partsflag = true;
				contractorflag = true;
				// A fresh iterator per process operation, with the flag cleared on the first
				// match, means each operation contributes at most one part and one contractor.
				while (partsItr.hasNext() && partsflag) {
					OpOperationPartBean opOperationPartBean = (OpOperationPartBean) partsItr.next();
					if (lOperationId.equals(opOperationPartBean.getOpOperationId()))
					{
						objLineOperatonTO.addOperationPart(opOperationPartBean);
						partsflag = false;
					}
				}

				while (contractorsItr.hasNext() && contractorflag) {
					OpOperationContractorBean opOperationContractorBean = (OpOperationContractorBean) contractorsItr.next();
					// Primary status is tested against the Boolean.TRUE instance, and non-primary
					// contractors are skipped.
					if (lOperationId.equals(opOperationContractorBean.getOpOperationId()) && opOperationContractorBean.getPrimaryContractorYn() == Boolean.TRUE)
					{
						objLineOperatonTO.addOperationContractor(opOperationContractorBean);
						contractorflag = false;
					}
				}
			}
		
		return objLineOperatonTO;
	}
	
	/**
	 * Returns false when a stored work order matches the issuing and destination facility,
	 * ship-from, ship-to and number, and has a line item for the same part; otherwise it returns
	 * true.
	 */
	private boolean isWorkOrderDuplicate(OpWorkOrderHdrBean opworkorderHdrBean,OpWorkOrderLineItemBean opworkorderLineItemBean )
	{

		try {
			conn = ConnectionPool.getConnection();		
			
			OpWorkOrderHdrFilterBean opWorkOrderHdrFilterBean = new OpWorkOrderHdrFilterBean();
			opWorkOrderHdrFilterBean.setIssuingFacilityId(opworkorderHdrBean.getIssuingFacilityId());
			opWorkOrderHdrFilterBean.setDestinationFacilityId(opworkorderHdrBean.getDestinationFacilityId());
			opWorkOrderHdrFilterBean.setIssuingShipFromId(opworkorderHdrBean.getIssuingShipFromId());
			opWorkOrderHdrFilterBean.setDestinationShipToId(opworkorderHdrBean.getDestinationShipToId());
			opWorkOrderHdrFilterBean.setWorkOrderNoTx(opworkorderHdrBean.getWorkOrderNoTx());
			
	        Collection colWorkOrderHdrs = null;
			try {
				
				colWorkOrderHdrs = OpDaoFactory.getOpWorkOrderHdrDao().filterLoad(opWorkOrderHdrFilterBean, conn);
				        	
			} catch(ItemNotFoundException infe) {
				// Finding no matching header counts as no duplicate.
				return true;
			}					        
			if(colWorkOrderHdrs == null) {		
				return true;
			}
			OpWorkOrderLineItemFilterBean opWorkOrderLineItemFilterBean = new OpWorkOrderLineItemFilterBean();	
			opWorkOrderLineItemFilterBean.setPtBuyerPartMstrId(opworkorderLineItemBean.getPtBuyerPartMstrId());
			
			Iterator colWorkOrderHdrsItr = colWorkOrderHdrs.iterator();
			// Only the first matching header's id goes into the IS_IN list. For example, header 42
			// with one line item for the part gives a count of 1 and a false result.
			opWorkOrderLineItemFilterBean.setOpOpWorkOrderHdrId(FilterBeanOp.IS_IN);
			Collection colHdrIds = new ArrayList();
			if (colWorkOrderHdrsItr.hasNext()) {
        		long workOrderHdrId = ((OpWorkOrderHdrBean) colWorkOrderHdrsItr.next()).getOpWorkOrderHdrId();
				colHdrIds.add(new Long(workOrderHdrId));
			}
			opWorkOrderLineItemFilterBean.addOpWorkOrderHdrId(colHdrIds);
			try {					
				long cnt = OpDaoFactory.getOpWorkOrderLineItemDao().filterLoadCount(opWorkOrderLineItemFilterBean, conn);
	        		if(cnt > 0) {
	        			return false;
	        		}	
	        		return true;
			} catch (ItemNotFoundException infe) {
				
       		
			} 						
			return true;
		} finally {
			if(conn != null)
				ConnectionPool.returnConnection(conn);
		}
	}
	
	private void resetUser(User user) {
		// Keeps busProc on the same user, so status logs and lookups act for the user this handler
		// now holds.
		this.user=user;
		this.busProc.resetUser(user);		
	}
	
	/**
	 * Final step of a valid order. It checks the process facility, splits and validates flex
	 * values, attaches them, creates the work order through WorkOrderManager and commits.
	 */
	private boolean apiStore(HashMap flexDataMap, Connection conn, User user){
		
		boolean retCode = true;
    	Collection flexFieldValueColl = (Collection)flexDataMap.get("ffValueColl");
    	WorkOrderGWTO workOrderGWTO = (WorkOrderGWTO)flexDataMap.get("headerBean");
    	Long ezFacilityId = (Long)flexDataMap.get("ezFacilityId");
	    
		Boolean isvalid = Boolean.FALSE;
		Collection ffHdrColl = null;
		Collection ffDtlColl = null;
		
		ProcessTO processTO = workOrderGWTO.getProcess();
		Debug.println(Debug.INFO, "processTO.getProcessId() = "+processTO.getProcessId());
		WorkOrderManager workOrderManager = new WorkOrderManager();
		// A true result is treated as failure. It logs 1568 and skips everything below.
		boolean flag = workOrderManager.checkProcessFacility(processTO.getProcessId(), new Long(workOrderGWTO.getDestinationFacilityId()), conn, user);
		if(flag){
			Debug.println(Debug.ERROR, "The last operation contractor in selected process does not have access to destination facility.");
			this.busProc.createStatusLog(1568,"00");
			retCode = false;			
		}		
		if(retCode){
			//*************************************
			// Separating Flex Field into header and detail
			//*************************************
			Collection flexFieldHdrValueColl = null;
			Collection flexFieldDtlValueColl = null;
			Iterator iter = flexFieldValueColl.iterator();
	        while (iter.hasNext()) {
	        	FlexFieldValue flexFieldValue = (FlexFieldValue) iter.next();
	        	// Values are split by where they were captured, header or detail, and each list
	        	// stays null when no value of that kind exists.
	        	if (flexFieldValue.isHeader()) {
	        		if (flexFieldHdrValueColl == null)
	        			flexFieldHdrValueColl = new ArrayList();
	        		flexFieldHdrValueColl.add(flexFieldValue);
	        	}else
	        	{
	        		if (flexFieldDtlValueColl == null)
	        			flexFieldDtlValueColl = new ArrayList();
	        		flexFieldDtlValueColl.add(flexFieldValue);
	        	}
	        }
			
			//*************************************
			// Checking if Flex Fields are required/missing
			//*************************************	
			if(flexFieldHdrValueColl == null || flexFieldHdrValueColl.size() == 0)
			{
				// With no header flex values, the order fails with 12208 only when busProc reports
				// that the facility requires header flex data; busProc.ffDefCd goes into the
				// message.
				if( busProc.checkReqFlexData(ezFacilityId, FlexFieldRelatedElementEnum.WORK_ORDER_HEADER.getCodeTx(), "", conn) ) {
					Debug.println(Debug.INFO,"Flex fields are required for this XML Api");	
					ArrayList errors = new ArrayList();
					errors.add(FlexFieldRelatedElementEnum.WORK_ORDER_HEADER.getCodeTx());
					errors.add(busProc.ffDefCd);
					busProc.createStatusLog(12208, "00", errors);	
					retCode = false;
					isvalid = Boolean.FALSE;		
				} else {
					isvalid = Boolean.TRUE;
				}
			} else
				isvalid = Boolean.TRUE;
			if (flexFieldDtlValueColl == null || flexFieldDtlValueColl.size() ==0)
			{
				// The same requirement check applies to line item flex values when none were
				// given.
				if( busProc.checkReqFlexData(ezFacilityId, "", FlexFieldRelatedElementEnum.WORK_ORDER_LINE_ITEM.getCodeTx(), conn) ) {
					Debug.println(Debug.INFO,"Flex fields are required for this XML Api");	
					ArrayList errors = new ArrayList();
					errors.add(FlexFieldRelatedElementEnum.WORK_ORDER_LINE_ITEM.getCodeTx());
					errors.add(busProc.ffDefCd);
					busProc.createStatusLog(12208, "00", errors);	
					retCode = false;
					isvalid = Boolean.FALSE;			
				} else {
					// A missing but optional detail list keeps whatever result the header check
					// produced.
					if(isvalid)
						isvalid = Boolean.TRUE;
				}
			}

			//*******************************************************
			// Checking if flag values passes all the flag valiadtions
			//*******************************************************
			if (isvalid && (flexFieldHdrValueColl != null || flexFieldDtlValueColl != null )) {
				Debug.println(Debug.INFO,"The Bean is validated, now start valdating the flex fields, if any");
				HashMap validateFlexMap = busProc.validateFlexFields(ezFacilityId, flexFieldValueColl, FlexFieldRelatedElementEnum.WORK_ORDER_HEADER.getCodeTx(), FlexFieldRelatedElementEnum.WORK_ORDER_LINE_ITEM.getCodeTx(), conn, detCount);
				isvalid = (Boolean)validateFlexMap.get("isValid");
				ffHdrColl = (Collection)validateFlexMap.get("ffHdrColl");
				ffDtlColl = (Collection)validateFlexMap.get("ffDtlColl");				
			}

			//*******************************************************
			// Inserting flag values if all the flag valiadtions are passed
			//*******************************************************
			if (isvalid) {
				Debug.println(Debug.INFO,"WO Header id First");
				// Validated flex values go to the header and line item only when there are some.
				if(ffHdrColl != null && ffHdrColl.size() > 0 ) {
					Debug.println(Debug.INFO,"The Header flex fields are validated, now start inserting them");
					workOrderGWTO.getHeader().addFfValues(ffHdrColl);
				}
				Debug.println(Debug.INFO,"WO Line Item Second");
				if(ffDtlColl != null && ffDtlColl.size() > 0 ) {
					workOrderGWTO.getLineItem().addFfValues( ffDtlColl);
				}
				try {
					// A failure to create the work order only sets retCode false; the commit below
					// runs in either case.
					workOrderManager.createWorkOrderFromAPI(workOrderGWTO, conn, user);
				} catch (SupplyWebMessageException swme) {
					Debug.println(Debug.ERROR, "Problem saving or publishing a Work Order " + swme.getMessage());
					retCode = false;	
				}	
				try {
					conn.commit();
				} catch(SQLException sqle) {
					Debug.println(Debug.ERROR,"Failed in self bill commit: sqle "+sqle.getMessage());
					retCode = false;
				}				
			} else {
				// Failed flex validation or missing required flex data lands here, and nothing is
				// created.
				retCode = false;					
			}


		}		
		return retCode;
	}
}
