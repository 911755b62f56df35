/*
 * Imports one delivery performance report from SAX-style element callbacks and saves it as a DPR
 * header record with its reasons, claims and flex-field values. handle_Facility loads or creates
 * the header bean and the time zone. Most later handle_ methods write into that bean, look up
 * related records through pooled connections, or set headerError and log a status entry when a
 * value is bad. Once headerError is set, most handlers skip their work.
 * end_DeliveryPerformanceReport then rejects duplicates and published records before apiStore
 * validates flex fields, totals claims, saves and commits. Handlers read fields set by earlier
 * ones, so element order matters: DprId before Facility, Facility and Supplier before the lookups
 * that use their ids.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyFilterBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrDprClaimBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprHeaderBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprReasonBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.RequiredDataMissingException;
import com.zalvoto.supplyWeb.problemReporting.dao.swEnum.PrActivityEnum;
import com.zalvoto.supplyWeb.problemReporting.dpr.bo.DPR;
import com.zalvoto.supplyWeb.problemReporting.dpr.facade.GwDprImportFacade;
import com.zalvoto.supplyWeb.problemReporting.dpr.manager.DprManager;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TimeZoneManager;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each instance holds the state of one report at a time. start_DeliveryPerformanceReport resets
 * the DPR, facade and collections, while start_DeliveryPerformanceReport_Header resets the error
 * flag, ids and flex list, so reusing an instance for another report relies on both being called
 * again.
 */
public class DprHandlerImpl implements DprHandler {
//	User variables.
	private long buyerId = 0;
	/**
	 * Stays 0 until handle_Facility loads the facility. It is then the key for ship-to, supplier,
	 * reason, claim and fallback currency lookups.
	 */
	private long facilityId = 0;
	
	// internal handler variables
	private long supplierId = 0;
	/**
	 * Set by handle_Supplier and used there to load the facility-supplier link.
	 */
	private long buyerSupplierId = 0;
	/**
	 * Once true, most handle_ methods return without work and end_DeliveryPerformanceReport stores
	 * nothing. Only start_DeliveryPerformanceReport_Header resets it.
	 */
	private boolean headerError = false;
	/**
	 * Scratch list of message arguments for createStatusLog. Each error path clears it first, so
	 * arguments from an earlier error never reach a later log entry.
	 */
	private ArrayList errors = new ArrayList();
	/**
	 * Replaced with a new list at each header start, so flex values never carry over from a
	 * previous header.
	 */
	private Collection flexFieldValueColl = new ArrayList();
	/**
	 * True between header start and header end. Each FlexFieldValue records it so validation can
	 * tell header values from detail values.
	 */
	private boolean inHeader = false;
	/**
	 * Number of detail elements started so far. It is 0 while in the header, so the first detail's
	 * flex values carry 1.
	 */
	private int detCount = 0;
	/**
	 * Holds the last ReasonDescription text. It is used only when handle_ReasonDemerits has to
	 * store a reason code that does not exist yet.
	 */
	private String reasonDesc = "";
	private String purposeCode = "";
	/**
	 * Read by handle_Facility to find an existing header, so the DprId element has to arrive
	 * before Facility for the lookup to use it.
	 */
	private String dprIdTx = "";
	
	// user, beans, facades & business objects
	private User user;
	/**
	 * Receives only display names (ship-to, facility, supplier, part, ship-from). Lookups and
	 * storage go through dprHeaderBean instead.
	 */
	private DPR dpr;
	/**
	 * Created by handle_ReasonCode and completed or replaced by handle_ReasonDemerits.
	 */
	private PrDprReasonBean reasonBean;
	/**
	 * Holds Long primary keys of reason records, not the beans themselves. It is passed to saveDpr
	 * as the detail collection.
	 */
	private Collection dprReasons = new ArrayList();
	/**
	 * Assigned only in handle_Facility, either loaded by DPR id or newly created. Handlers that
	 * write header fields depend on that having run for the current report.
	 */
	private PrDprHeaderBean dprHeaderBean;
	/**
	 * Loaded from the facility's address. Every date field is parsed against it.
	 */
	private EzTimeZoneBean timeZone;
	private Facility facility;
	private Shipto shipTo;
	private Address address;
	private BuyerSupplier buyerSupplier;
	private FacilitySupplier facilitySupplier;
	/**
	 * These three lookup beans are reused, and their key fields are overwritten before each
	 * lookup.
	 */
	private EzFacilityBean facilityBean = new EzFacilityBean();
	private EzShipToBean shipToBean = new EzShipToBean();
	private EzBuyerSupplierBean buyerSupplierBean = new EzBuyerSupplierBean();
	private GwDprImportFacade dprFacade;
	private BusinessProcessor busProc;
	/**
	 * The claim currently being read. It is set either by a code lookup or by
	 * handle_claimDescription, moved into dprClaims at end_DprClaim, and then nulled.
	 */
	private PrDprClaimBean claimBean;
	/**
	 * Raw text kept so handle_claimDescription can build a new claim when no existing claim
	 * matched the code.
	 */
	private String claimAmount, claimCode;
    private Collection dprClaims = new ArrayList();
    /**
     * Filled in apiStore as claim id to claim amount, then used both for the total and for
     * saveDpr. It is cleared only at report start.
     */
    private HashMap claimCodeValues = new HashMap();
	
	/**
	 * The user given here is replaced by resetUser when the Facility element is handled.
	 */
	public DprHandlerImpl(User user) {
		super();
		this.user = user;
	}

	/**
	 * Acts only when the header's response-required flag is already true, so ResponseRequired has
	 * to be handled first. An empty element gets a default due date; a non-empty one is parsed in
	 * the facility time zone.
	 */
	public void handle_ResponseDueDate(String data, Attributes meta) throws SAXException {
		if(data!=null && !headerError && this.dprHeaderBean.getResponseReqYn())					
		{
			if(data.length() != 0)
			{
				try {
					dprHeaderBean.setCorrRespDueTs(EzDate.stringToEzDate(data, timeZone));
				} catch (SupplyWebMessageException swme) {
					Debug.println(Debug.ERROR, "Failed on stringToEzDate for setCorrRespDueTs");	
					// A parse failure is logged with the field label and the raw text, and the
					// header is marked in error.
					long statusCd = 12138L;
					this.errors.clear();
					this.errors.add("ResponseDueDate");
					this.errors.add(data);
					busProc.createStatusLog(statusCd, "00", this.errors);
					this.headerError = true;
				}
			}					
			else
			{
				// Defaults to the current date plus the buyer's DPR window in days, for example
				// today plus 5 when the window is 5.
				dprHeaderBean.setCorrRespDueTs(getDefaultResponseDate(this.buyerId, this.facilityId));
			}
			// If parsing failed above, the due date may still be unset here. The date check
			// runs only when the due date is set.
			if(dprHeaderBean.getCorrRespDueTs() != null && dprHeaderBean.getCorrRespDueTs().isBefore(dprHeaderBean.getDprEntryTs()))
				{
					// The comparison uses the issue date, so DeliveryIssueDate has to be handled
					// before this element. A due date before the issue date is logged with both
					// labels and fails the header.
					Debug.println(Debug.ERROR, "Issue Date must be earlier than the Response Due Date");
					long statusCd = 12101L;
					this.errors.clear();
					this.errors.add("Response Due Date");
					this.errors.add("Issue Date");
					busProc.createStatusLog(statusCd, "00", this.errors);
					this.headerError = true;
				}
		}
	}
		
	/**
	 * Empty text leaves the contact date unset. Unparseable text is logged with the field label
	 * and the text, and fails the header.
	 */
	public void handle_SupplierContactDate(String data, Attributes meta) throws SAXException {
		if(data != null && !headerError && data.length() > 0)					
		{
			try
			{
				dprHeaderBean.setSupplierContactTs(EzDate.stringToEzDate(data, timeZone));
				}
			catch (SupplyWebMessageException swme) {
				Debug.println(Debug.ERROR, "Failed on setSupplierContactTs");	
				long statusCd = 12138L;
					this.errors.clear();
					this.errors.add("SupplierContactDate");
					this.errors.add(data);
					busProc.createStatusLog(statusCd, "00", this.errors);
					this.headerError = true;
				}
			
			}
	}
	
	/**
	 * Handled the same way as the supplier contact date, but fills the expected timestamp.
	 */
	public void handle_QuantityDueDate(String data, Attributes meta) throws SAXException {
		if(data != null && !headerError && data.length() > 0)					
		{
			try {
				dprHeaderBean.setExpectedTs(EzDate.stringToEzDate(data, timeZone));
			} catch (SupplyWebMessageException swme) {
				Debug.println(Debug.ERROR, "Failed on setExpectedTs");
				long statusCd = 12138L;
					this.errors.clear();
					this.errors.add("QuantityDueDate");
					this.errors.add(data);
					busProc.createStatusLog(statusCd, "00", this.errors);
					this.headerError = true;
			}			
		}
	}

	/**
	 * Starts a report with a fresh facade and DPR, and clears claims, claim amounts and reason
	 * ids. The error flag and flex list are reset at header start instead.
	 */
	public void start_DeliveryPerformanceReport(Attributes meta) throws SAXException {
			dprFacade = new GwDprImportFacade();
			dpr = new DPR();
			dprClaims.clear();
			claimCodeValues.clear();
			dprReasons.clear();			
	}

	/**
	 * Returns false without storing anything when any header error was recorded. Otherwise it
	 * checks the purpose code against the existing record before calling apiStore.
	 */
	public boolean end_DeliveryPerformanceReport() throws SAXException {
		// Carries data to apiStore under string keys. apiStore reads headerBean, ezFacilityId,
		// dtlBeanColl and ffValueColl.
		HashMap outPutMap = new HashMap();
		if(headerError)
		{
			outPutMap.put("successFlag", new Boolean(false));
			return false;
		}
		user.getEzUserContactBean().setUserNm("Dpr File Importer");
		// Example: "Original", "00" or "0" request a new DPR. Any other text, including the empty
		// default, is handled as a change to an existing one.
		boolean requestOriginal = purposeCode.equalsIgnoreCase("ORIGINAL") || purposeCode.equalsIgnoreCase("00") || purposeCode.equalsIgnoreCase("0");
		// The code treats a primary key above -1 as a header found by handle_Facility, not one it
		// created.
		boolean recordExists = this.dprHeaderBean.getPk() > -1;
		boolean published = false;
		if (recordExists) 
		{
			published = dprHeaderBean.getPrActivityId().longValue() == PrActivityEnum.getPrActivityEnum("PUBLISHED").getId();
		}
		// A new DPR requested under an id that already exists is logged with its id and rejected.
		if (requestOriginal && recordExists)
		{
			Debug.println(Debug.ERROR, "Duplicate DPR with purpose code of original");
			long statusCd = 12090L;
			this.errors.clear();
			this.errors.add("DPR");
			this.errors.add(dprIdTx);
			busProc.createStatusLog(statusCd, "00", this.errors);			
			outPutMap.put("successFlag", new Boolean(false));
			return false;			
		}
		// This applies whatever the purpose code, so a change request can update only an
		// unpublished record.
		if(published)	//for change dpr.
		{
			Debug.println(Debug.ERROR, "Published DPR cannot be updated");
			long statusCd = 12093L;
			this.errors.clear();
			this.errors.add("DPR");
			this.errors.add(dprIdTx);
			busProc.createStatusLog(statusCd, "00", this.errors);			
			outPutMap.put("successFlag", new Boolean(false));
			return false;
		}
		outPutMap.put("successFlag", new Boolean(true));
		outPutMap.put("headerBean", dprHeaderBean);
		outPutMap.put("ezFacilityId", new Long(this.facilityId));
		Debug.println(Debug.INFO, "dprReasons.size() = " + this.dprReasons.size());
		outPutMap.put("dtlBeanColl", this.dprReasons);
		outPutMap.put("ffValueColl", this.flexFieldValueColl);
		boolean retCode = apiStore(outPutMap);
		return retCode;
	}

	/**
	 * Incremented before the detail's fields are read, so flex values inside the detail carry the
	 * new count.
	 */
	public void start_DeliveryPerformanceReport_Detail(Attributes meta) throws SAXException {
		detCount++;
	}

	public void end_DeliveryPerformanceReport_Detail() throws SAXException {
	}

	/**
	 * Reads the name and value attributes, not the element text, and does not check headerError. A
	 * blank name is skipped, but an empty value is kept.
	 */
	public void handle_Flex(String data, Attributes meta) throws SAXException {
		if(meta.getValue("name")!=null && meta.getValue("name").trim().length()>0 && meta.getValue("value")!=null)
		{
			FlexFieldValue flexFieldValue = new FlexFieldValue(meta.getValue("name"),meta.getValue("value"),this.inHeader, this.detCount);
			flexFieldValueColl.add(flexFieldValue);			
		}
	}

	public void start_SupplyWeb_Data(Attributes meta) throws SAXException {
		
	}

	public void end_SupplyWeb_Data() throws SAXException {
	}

	/**
	 * Finds the ship-to by facility id and external ship-to text. Not-found and missing-data cases
	 * fail the header without a status log. On the already-exists case the ship-to id on the
	 * header stays unset.
	 */
	public void handle_ShipTo(String data, Attributes meta) throws SAXException {
		if(data != null && !headerError && data.length() > 0)					
		{
			dpr.setShipToName(data);
			Connection conn = null;
			try {
				address = new Address();
				conn = ConnectionPool.getConnection();
				try{
					shipToBean.setEzFacilityId(new Long(this.facilityId)); 
					shipToBean.setExShipToIdTx(data);
					shipTo = CoreFactory.loadShipto(shipToBean, this.address, this.facility, this.busProc, false, conn);
					this.dprHeaderBean.setEzShipToId(new Long(shipTo.shiptoBean.getPk()));
				}catch(ItemNotFoundException infe)
				{
					this.headerError = true;
				}catch(RequiredDataMissingException rdme){
					this.headerError = true;
				}catch(ItemAlreadyExistsException iaee){
					Debug.println(Debug.INFO, "ignore this case" );
				}
			}					
			finally{
				// The connection is returned on every path, including the exception paths.
				ConnectionPool.returnConnection(conn);
			}
		}
	}

	public void handle_SupplierContactName(String data, Attributes meta) throws SAXException {
		if(data != null && !headerError && data.length() > 0)					
		{
			this.dprHeaderBean.setSupplierContactNmTx(data);
		}
	}

	/**
	 * Stored until handle_ReasonDemerits decides whether a new reason record is needed.
	 */
	public void handle_ReasonDescription(String data, Attributes meta) throws SAXException {
		if(data != null && !headerError && data.length() > 0)					
		{
			this.reasonDesc = data;
		}
	}
	
	/**
	 * Resets per-header state and keeps the buyer id and business processor that later handlers
	 * use for lookups and status logs.
	 */
	public void start_DeliveryPerformanceReport_Header(Attributes meta, long buyerId, BusinessProcessor busProc) throws SAXException {
		this.buyerId = buyerId;
		this.busProc = busProc;
		inHeader = true;
		detCount = 0;
		headerError = false;
		purposeCode = "";
		dprIdTx = "";
		this.flexFieldValueColl  = new ArrayList();
	}
	
	/**
	 * This fires when response is required but no ResponseDueDate element set a date. An empty
	 * element would have received the default, and a bad one already failed the header. The log
	 * entry has no arguments.
	 */
	public void end_DeliveryPerformanceReport_Header() throws SAXException {
        // Check for context specific validation-Response Required is "Y"
        // so Response Due Date becomes REQUIRED.
        if(!this.headerError && this.dprHeaderBean.getResponseReqYn() && this.dprHeaderBean.getCorrRespDueTs()==null){
	       	  Debug.println(Debug.ERROR, "Response Required is specified but Response Due Date is not specified ");
			  long statusCd = 12176L;
			  this.errors.clear();
			  this.busProc.createStatusLog(statusCd, "00", this.errors);
			  this.headerError = true;
               }

		// Flex values read after this point are marked as detail values.
		this.inHeader = false;
	}

	/**
	 * Looks up the buyer's part by the element text. An unknown part is logged with that text and
	 * fails the header.
	 */
	public void handle_PartNumber(String data, Attributes meta) throws SAXException {
		if(data!=null && !headerError && data.length() > 0)			
		{
			this.dpr.setPartNumber(data);
				Connection conn = null;
				try {
					conn = ConnectionPool.getConnection();
					try{
						this.dprHeaderBean.setPtBuyerPartMstrId(new Long(dprFacade.getPartId(data, this.buyerId, conn)));
					}catch(ItemNotFoundException infe){
						Debug.println(Debug.ERROR, "Could not find part. Part Id=" + data);
						long statusCd = 12077L;
						this.errors.clear();
						this.errors.add(data);
						this.busProc.createStatusLog(statusCd, "00", this.errors);			
						this.headerError = true;
					}
				}
				finally{
					ConnectionPool.returnConnection(conn);
				}
			}
	}

	public void handle_Facility(String data, Attributes meta) throws SAXException {
		// Runs before the null and error check, so the user is switched to the buyer's contact for
		// this facility text on every call.
		resetUser(this.busProc.findContactUser(buyerId, data, this.user));
		if(data!=null && !headerError)
		{
			dpr.setFacilityName(data);
			// Stays 0 if the facility lookup fails. The time-zone lookup below then still runs
			// with that value.
			Long addressId = new Long(0);
			//Get the Facility Id
			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();
				try{
					this.facilityBean.setEzBuyerId(new Long(this.buyerId));
					this.facilityBean.setExFacilityIdTx(data);
					this.facility = CoreFactory.loadFacility(this.facilityBean, this.busProc, false, conn );
					this.facilityId = this.facility.getId();
					addressId = this.facility.facilityBean.getEzAddressId();
					try{
						//setting the PrDprHeaderBean
						this.dprHeaderBean = dprFacade.findDprByDprIdTx(new Long(this.facilityId), this.dprIdTx, conn, this.user);
					}catch(ItemNotFoundException infe)
					{
						// When there is no match, a new bean is used and
						// end_DeliveryPerformanceReport treats the report as a new record.
						this.dprHeaderBean = new PrDprHeaderBean ();
					}
					// Set on both loaded and new beans so the saved header always carries the
					// current id and facility.
					this.dprHeaderBean.setDprIdTx(this.dprIdTx);
					this.dprHeaderBean.setEzFacilityId(new Long(facilityId));
				}catch(ItemNotFoundException infe){
					Debug.println(Debug.ERROR, infe.getMessage());
					headerError = true;
				}
			
				//Get the Timezone
				try {
					// Without a time zone no dates can be parsed, so a failure here logs the
					// facility text and fails the header.
					this.timeZone = TimeZoneManager.loadTimeZoneFromAddressId(addressId, conn);
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, "Failed to find timezone for facility id. Fac. Id= "+this.facilityId);
					long statusCd = 12074L;
					this.errors.clear();
					this.errors.add(data);
					this.busProc.createStatusLog(statusCd, "00", this.errors);			
					headerError = true;
				} 
			}					
			finally{
				ConnectionPool.returnConnection(conn);
			}
		}
	}

	/**
	 * Example: "Yes" and "y" set the flag true. "N", "no" and an empty element set it false.
	 */
	public void handle_ResponseRequired(String data, Attributes meta) throws SAXException {
		if(data != null && !headerError)					
		{
			if(data.startsWith("Y")|| data.startsWith("y"))
			this.dprHeaderBean.setResponseReqYn(true);	
			else 
			this.dprHeaderBean.setResponseReqYn(false);	
		}
		
	}

	public void handle_SupplierContactPhone(String data, Attributes meta) throws SAXException {
		if(data != null && !headerError && data.length() > 0)					
		{
			this.dprHeaderBean.setSupplierContactPhoneTx(data);
		}
	}


	/**
	 * Looks up the ship-from under supplierId, which is 0 unless handle_Supplier ran first. Not
	 * found is logged with the text and fails the header.
	 */
	public void handle_ShipFrom(String data, Attributes meta) throws SAXException {
		if(data != null && !headerError && data.length()>0)					
		{
			this.dpr.setShipFromName(data);
				Connection conn = null;
				try {
					conn = ConnectionPool.getConnection();
					try{
						this.dprHeaderBean.setEzShipFromId(new Long( dprFacade.getShipFromId(data, this.supplierId, conn, user)));
						}
					catch(ItemNotFoundException infe){
						Debug.println(Debug.ERROR, "Could not find ShipFrom. Id=" + data);
						long statusCd = 12054L;
						this.errors.clear();
						this.errors.add(data);
						this.busProc.createStatusLog(statusCd, "00", this.errors);			
						this.headerError = true;
					}
				}
				finally{
					ConnectionPool.returnConnection(conn);
				}
		  }
	}
	public void handle_Remarks(String data, Attributes meta) throws SAXException {
		if(data != null && !headerError && data.length() > 0)					
		{
			dprHeaderBean.setCustomerRemarksTx(data);
		}
	}

	/**
	 * Read only in end_DeliveryPerformanceReport, which decides between a new DPR and a change.
	 */
	public void handle_PurposeCode(String data, Attributes meta) throws SAXException {
		if(data != null && !headerError && data.length() > 0)					
		{
			this.purposeCode = data;
		}
	}
	/**
	 * The parsed issue date is the lower bound checked by handle_ResponseDueDate.
	 */
	public void handle_DeliveryIssueDate(String data, Attributes meta) throws SAXException {
		if(data != null && !headerError && data.length() > 0)					
		{
			try {
				dprHeaderBean.setDprEntryTs(EzDate.stringToEzDate(data, timeZone));
			} catch (SupplyWebMessageException swme) {
				Debug.println(Debug.ERROR, "Failed on stringToEzDate for setDprEntryTs");	
				long statusCd = 12138L;
				this.errors.clear();
				this.errors.add("IssueDate");
				this.errors.add(data);
				this.busProc.createStatusLog(statusCd, "00", this.errors);			
				this.headerError = true;
			}			
		}
	}
	/**
	 * Needs the reasonBean from handle_ReasonCode. Non-numeric demerits are only written to the
	 * debug log and no reason id is added. Otherwise an existing reason for the facility and code
	 * replaces the bean built here, and its key is recorded.
	 */
	public void handle_ReasonDemerits(String data, Attributes meta) throws SAXException {
		if(data != null && !headerError && data.length()>0)
		{
			Connection conn = null;
			try{
			this.reasonBean.setDemeritsNo(Long.valueOf(data));
			try {
				conn = ConnectionPool.getConnection();
				String reasonCode = reasonBean.getReasonCd();
				// The lookup is by facility and reason code, so the same code in two details
				// resolves to the same reason record.
				PrDprReasonBean tempReasonBean = dprFacade.getReasonBean(conn, this.user, new Long(facilityId), reasonCode);
				reasonBean = tempReasonBean;
				dprReasons.add(new Long(reasonBean.getPk()));
			}catch(ItemNotFoundException infe){
				try {
					// When the code is new, it is stored with the held description and committed
					// at once. It therefore persists even if the final save fails.
					this.reasonBean.setReasonDescTx(this.reasonDesc);
					dprFacade.storeReasonCode(conn, this.user, this.reasonBean);
						dprReasons.add(new Long(this.reasonBean.getPk()));
					try{
						conn.commit();
					}catch(SQLException sqle)
					{
						Debug.println(Debug.ERROR, "Failed on storeReasonCode(): " + sqle.getMessage());
					}
				}
				catch(ItemAlreadyExistsException iaee){
					Debug.println(Debug.ERROR, "Failed on storeReasonCode(): " + iaee.getMessage());
				}
		   }
	  }
	  catch(NumberFormatException nfe)
	   {
		Debug.println(Debug.ERROR, "Failed on setDemeritsNo");
	   }
	  finally{
			ConnectionPool.returnConnection(conn);
				}
	  	}
	}


	public void start_DprRemarks(Attributes atts) throws SAXException {
		
		
	}
	public void end_DprRemarks() throws SAXException {
	}	

	public void start_DprReason(Attributes meta) throws SAXException {

	}

	public void end_DprReason() throws SAXException {

	}

	public void start_DprClaim(Attributes meta) throws SAXException {

	}

	/**
	 * Moves the current claim into the list and clears it, so the next claim's code lookup starts
	 * from null.
	 */
	public void end_DprClaim() throws SAXException {
		if (this.claimBean != null)
			dprClaims.add(this.claimBean);
		this.claimBean = null;
	}

	public void handle_PurchaseOrderNumber(String data, Attributes meta) throws SAXException {
		if(data != null && !headerError && data.length() >0)					
		{
			this.dprHeaderBean.setPoNoTx(data);
		}
	}

	public void handle_ReleaseNumber(String data, Attributes meta) throws SAXException {
		if(data != null && !headerError && data.length() > 0)					
		{
			this.dprHeaderBean.setReleaseNoTx(data);
		}
	}


	/* For Supplier*/
	public void handle_Supplier(String data, Attributes meta) throws SAXException {
		// Maps the external supplier text to an internal cross-reference through the facility, so
		// Facility must come first. It then loads the buyer-supplier and facility-supplier links
		// onto the header. Any not-found case fails the header without a status log.
		if(data != null && !headerError && data.length() > 0)					
		{
			this.dpr.setSupplierName(data);
		//Get the Supplier
		Connection conn = null;
		try {
			conn = ConnectionPool.getConnection();
			this.buyerSupplierBean.setEzBuyerId(new Long(this.buyerId));
			String  intSupplierIdTx = SupplierManager.getSupplierInternalXrefId(this.facilityId, data);
			this.buyerSupplierBean.setExSupplierIdTx(intSupplierIdTx);
			try{
				//Check for Buyer Supplier 
				this.buyerSupplier = CoreFactory.loadSupplier(this.buyerSupplierBean, this.busProc,false);
				// supplierId is what handle_ShipFrom later searches under.
				this.supplierId = this.buyerSupplier.supplier.supplierBean.getPk();
				this.buyerSupplierBean = this.buyerSupplier.buyerSupplierBean;
				// The business processor keeps the loaded buyer-supplier bean for its own later
				// use.
				this.busProc.setEzBuyerSupplierBean(this.buyerSupplierBean);
				this.buyerSupplierId = this.buyerSupplierBean.getPk();
				
				//Check for FacilitySupplier
				this.facilitySupplier = CoreFactory.loadFacilitySupplier(new Long(facilityId), new Long(this.buyerSupplierId), this.busProc, false, conn);
				this.dprHeaderBean.setEzBuyerSupplierId(new Long(buyerSupplier.buyerSupplierBean.getPk()));
				this.dprHeaderBean.setEzFacilitySupplierId(new Long(facilitySupplier.facilitySupplierBean.getPk()));
				
			}catch(ItemNotFoundException infe)
			{
				this.headerError = true;
			}
		}					
		finally{
			ConnectionPool.returnConnection(conn);
		 }
		}
	}

	/* For Reason Code*/

	public void handle_ReasonCode(String data, Attributes meta) throws SAXException {
		// Starts a new reason for this buyer and facility. Demerits and the final record id come
		// from handle_ReasonDemerits.
		if(data != null && !headerError && data.length() >0)					
		{
		this.reasonBean = new PrDprReasonBean();
		this.reasonBean.setEzBuyerId(new Long(this.buyerId));
		this.reasonBean.setEzFacilityId(new Long(facilityId));
		this.reasonBean.setReasonCd(data);
		}
	}

	/* For Quantity */
	public void handle_QuantityDue(String data, Attributes meta) throws SAXException {
		// Example: "5.5" is stored, "0" or "-1" is logged with the field label and fails the
		// header. Text such as "abc" is only written to the debug log and leaves the header valid.
		if(data != null && !headerError && data.length()>0)					
		{
			try
			{
			//Check that the QuantityDue Value should be Greater than Zero.
			if(Double.parseDouble(data)>0)
			{
				dprHeaderBean.setExpectedQty(Double.valueOf(data));
			}
			else
			{
				long statusCd = 12137L;
				this.errors.clear();
				this.errors.add("QuantityDue");
				this.errors.add(data);
				this.busProc.createStatusLog(statusCd, "00", this.errors);			
				this.headerError = true;
			}
			}catch(NumberFormatException nfe){
			Debug.println(Debug.ERROR, "Failed on setExpectedQty");
			}
		}
	}
			
	/**
	 * Method handle_totalClaimAmount.
	 * @param data
	 * @param xmlMeta
	 */
	public void handle_totalClaimAmount(String data, Attributes xmlMeta) throws SAXException {
		// Same checks as QuantityDue. Once a total is stored here, apiStore does not compute one
		// from the claim amounts.
		if(data != null && !headerError && data.length() >0)		
		{
			try
			{
			//Check that the Total Claim Amount Due Value should be Greater than Zero.
			if(Double.parseDouble(data)>0)
			{
				dprHeaderBean.setTotalAmt(new Double(data));
			}
			else
			{
				long statusCd = 12137L;
				this.errors.clear();
				this.errors.add("TotalClaimAmount");
				this.errors.add(data);
				this.busProc.createStatusLog(statusCd, "00", this.errors);			
				this.headerError = true;
			}
			}catch(NumberFormatException nfe){
			Debug.println(Debug.ERROR, "Failed on setExpectedQty");
			}
		}
		
	}
	/**
	 * Method handle_currency.	
	 * @param meta
	 */
	public void handle_currency(Attributes meta) throws SAXException {
		// Uses the first attribute's value, trimmed, as the currency short name, and runs even
		// after a header error. An unknown currency falls back to the facility's own currency.
		if(meta != null && meta.getValue(0).trim().length() != 0){
			Collection currencyIdColl = null;
			InCurrencyBean inCurrencyBean = null;
			Long currencyId = null;
			InCurrencyFilterBean inCurrencyFilterBean = new InCurrencyFilterBean();
			inCurrencyFilterBean.setCurrencySn(meta.getValue(0).trim());
			Connection conn = ConnectionPool.getConnection();
			try{
				currencyIdColl = InDaoFactory.getInCurrencyDao().filterLoad(inCurrencyFilterBean, conn);
				inCurrencyBean = (InCurrencyBean)currencyIdColl.iterator().next();
				currencyId = new Long(inCurrencyBean.getPk());
			}catch(ItemNotFoundException infe){
				Debug.println(Debug.INFO, "Invalid currency supplied.");
				try{
			    EzFacilityBean ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(this.facilityId, conn);
				currencyId = ezFacilityBean.getInCurrencyId();
				}catch(ItemNotFoundException infee){
				   Debug.println(Debug.ERROR, "Should not happen");
				}
			}finally{
				ConnectionPool.returnConnection(conn);
			}	
			// If both lookups fail, a null currency id is set on the header.
			dprHeaderBean.setInCurrencyId(currencyId);		
		}
		
	}
	
	/**
	 * Method handle_claimCode.
	 * @param data
	 * @param meta
	 */
	public void handle_claimCode(String data, Attributes meta) throws SAXException {
		// Keeps the code for a possible new claim. A claim already stored for this facility and
		// code becomes the current claim; otherwise claimBean keeps its value, which is null after
		// end_DprClaim.
		if(data != null && !headerError && data.length() >0)					
		{
		this.claimCode = data;
		Connection conn = ConnectionPool.getConnection();
		try{
			PrDprClaimBean tempClaimBean = dprFacade.getClaimBean(conn, this.user, new Long(facilityId), data);
			this.claimBean = tempClaimBean;
		}
		catch(ItemNotFoundException infe){
			Debug.println(Debug.INFO, "This is a new claim code.");
		}
		finally{
			ConnectionPool.returnConnection(conn);
		}
		
		}
	}
	
	/**
	 * Method handle_claimAmount.
	 * @param data
	 * @param meta
	 */
	public void handle_claimAmount(String data, Attributes meta) throws SAXException {
		// The raw text is kept for a new claim. An already-found claim gets the amount directly.
		if(data != null && !headerError && data.length()>0)					
		{
				this.claimAmount = data;
				if(this.claimBean != null)
					this.claimBean.setClaimAmt(new Double(data));
		}
	}
	
	/**
	 * Method handle_claimDescription.
	 * @param data
	 * @param meta
	 */
	public void handle_claimDescription(String data, Attributes meta) throws SAXException {
		// Acts only when no existing claim matched the code. It builds a claim from the held code
		// and amount, the description, the user's buyer and the facility. It then stores it,
		// reloads it by the returned id, and commits at once. For an existing claim the
		// description text is not used.
		if(data != null && !headerError && data.length() > 0)					
		{
				Connection conn = null;
				if(this.claimBean == null){
					PrDprClaimBean prDprClaimBean = new PrDprClaimBean();
					prDprClaimBean.setClaimCd(this.claimCode);
					prDprClaimBean.setClaimAmt(new Double(this.claimAmount));
					prDprClaimBean.setClaimCdDesc(data);
					prDprClaimBean.setEzBuyerId(new Long (this.user.getEzBuyerBean().getEzBuyerId()));
					prDprClaimBean.setEzFacilityId(new Long(this.facilityId));
					conn = ConnectionPool.getConnection();
					try{
						long claimId = dprFacade.storeClaimCode(conn, this.user, prDprClaimBean);
						PrDprClaimBean tempPrDprClaimBean = PrDaoFactory.getPrDprClaimDao().load(claimId, conn);
						this.claimBean = tempPrDprClaimBean;	
					}
					catch(ItemAlreadyExistsException iaee){
						Debug.println(Debug.INFO, "Impossible");
					}
					catch(ItemNotFoundException infe){
						Debug.println(Debug.INFO, "Impossible");
					}
					try{	
						conn.commit();
					}catch(SQLException sqle)
					{
					Debug.println(Debug.ERROR, "Failed on storeClaimCode(): " + sqle.getMessage());
					}
					finally{
						ConnectionPool.returnConnection(conn);
				  }
				}
		}
		
	}

	/**
	 * Method handle_DprId.
	 * @param String data 
	 * @param meta
	 */
	public void handle_DprId(String data, Attributes meta) throws SAXException {
		// Must precede Facility, which uses this id to find an existing header.
		if(data != null && !headerError && data.length()>0)					
		{
			this.dprIdTx = data;
		}
	}

	/**
	 * Method handle_receivedQuantity.
	 * @param String data
	 * @param meta
	 */
	public void handle_receivedQuantity(String data, Attributes meta) throws SAXException {
		// Same rules as QuantityDue: positive values are stored, zero or negative fail the header,
		// and non-numeric text is only written to the debug log.
		if(data != null && !headerError && data.length() > 0)					
		{
			try
			{
			//Check that the ReceivedQuantity Value should be Greater than Zero.
			if(Double.parseDouble(data)>0)
			{
				dprHeaderBean.setReceivedQty(Double.valueOf(data));
			}
			else
			{
				long statusCd = 12137L;
				this.errors.clear();
				this.errors.add("ReceivedQuantity");
				this.errors.add(data);
				this.busProc.createStatusLog(statusCd, "00", this.errors);			
				this.headerError = true;
			}
			}catch(NumberFormatException nfe){
			Debug.println(Debug.ERROR, "Failed on setReceivedQuantity");
			}
		}
	}

	/**
	 * Method handle_receivedDate.
	 * @param String data
	 * @param meta
	 */
	public void handle_receivedDate(String data, Attributes meta) throws SAXException {
		// Parsed in the facility time zone. A parse failure logs the field label and text and
		// fails the header.
		if(data != null && !headerError && data.length() >0)					
		{
			try
			{
				dprHeaderBean.setReceivedTs(EzDate.stringToEzDate(data, timeZone));
			}catch (SupplyWebMessageException swme)
			{
				Debug.println(Debug.ERROR, "Failed on receivedDate");	
				long statusCd = 12138L;
				this.errors.clear();
				this.errors.add("ReceivedDate");
				this.errors.add(data);
				this.busProc.createStatusLog(statusCd, "00", this.errors);			
				this.headerError = true;
			}
		}
	}

	/**
	 * Method handle_receiptNo.
	 * @param String data
	 * @param meta
	 */
	public void handle_receiptNo(String data, Attributes meta) throws SAXException {
		if(data != null && !headerError && data.length()>0)					
		{
			this.dprHeaderBean.setReceiptNoTx(data);
		}
	}
	/**
	 * Method handle_asnIdTx.
	 * @param String data
	 * @param meta
	 */
	public void handle_asnIdTx(String data, Attributes meta) throws SAXException {
		if(data != null && !headerError && data.length()>0)					
		{
			this.dprHeaderBean.setAsnIdTx(data);
		}
	}

	/**
	 * Method handle_smiMinLevelQty.
	 * @param data
	 * @param meta
	 * @throws SAXException
	 */
	public void handle_smiMinLevelQty(String data, Attributes meta) throws SAXException {
		// Same positive-number rule as the other quantity fields.
		if(data != null && !headerError && data.length() > 0)					
		{
			try
			{
				//Check that the SmiMinLevelQty Value should be Greater than Zero.
				if(Double.parseDouble(data)>0)
				{
					dprHeaderBean.setSmiMinLevelQty(Double.valueOf(data));
				}
				else
				{
					long statusCd = 12137L;
					this.errors.clear();
					this.errors.add("SmiMinLevelQty");
					this.errors.add(data);
					this.busProc.createStatusLog(statusCd, "00", this.errors);			
					this.headerError = true;
				}
			}catch(NumberFormatException nfe){
				Debug.println(Debug.ERROR, "Failed on setSmiMinLevelQty");
			}
		}
	}
	
	/**
	 * Method handle_smiMaxLevelQty.
	 * @param data
	 * @param meta
	 * @throws SAXException
	 */
	public void handle_smiMaxLevelQty(String data, Attributes meta) throws SAXException {
		// Same positive-number rule as the minimum level quantity.
		if(data != null && !headerError && data.length() > 0)					
		{
			try
			{
				//Check that the SmiMaxLevelQty Value should be Greater than Zero.
				if(Double.parseDouble(data)>0)
				{
					dprHeaderBean.setSmiMaxLevelQty(Double.valueOf(data));
				}
				else
				{
					long statusCd = 12137L;
					this.errors.clear();
					this.errors.add("SmiMaxLevelQty");
					this.errors.add(data);
					this.busProc.createStatusLog(statusCd, "00", this.errors);			
					this.headerError = true;
				}
			}catch(NumberFormatException nfe){
				Debug.println(Debug.ERROR, "Failed on setSmiMaxLevelQty");
			}
		}
	}

	
	/**
	 * Returns the default Response Due Date.
	 * @return EzDate
	 */
	private EzDate getDefaultResponseDate(long buyerId, long facilityId)
	{
		// Starts from the current date. When buyer preferences exist for this buyer and facility,
		// their DPR window in days is added, for example 3 gives today plus 3.
		EzDate respDate = EzDate.getCurrentDate();
		EzBuyerPrefsBean buyerPrefsBean;
		Connection conn = null;
		try{
		conn = ConnectionPool.getConnection();
			try{
				buyerPrefsBean = dprFacade.getBuyerPrefs(buyerId, facilityId, this.user, conn);
				respDate.addDays(buyerPrefsBean.getDprWindowNo().intValue());
			}
			catch(ItemNotFoundException e)
			{
				Debug.println(Debug.ERROR, "BuyerPrefs not found...Response Date will be CurrentDate");
			}
	     }finally{
	     	ConnectionPool.returnConnection(conn);
		    }
		return respDate;
	}

	/**
	 * Keeps the handler's user and the business processor's user the same, since both are used in
	 * lookups and the save.
	 */
	private void resetUser(User user) {
		this.user = user;
		this.busProc.resetUser(user);
	}

	/**
	 * Returns false when required flex fields are absent, flex validation fails, or the commit
	 * fails. A duplicate on save or an exception while storing large text is logged but does not
	 * change the result.
	 */
	private boolean apiStore(HashMap flexDataMap){
		boolean retCode = true;
		Collection flexFieldValueColl = (Collection)flexDataMap.get("ffValueColl");
		PrDprHeaderBean prDprHeaderBean = (PrDprHeaderBean)flexDataMap.get("headerBean");
		Collection dprReasons = (Collection)flexDataMap.get("dtlBeanColl");
		Long ezFacilityId = (Long)flexDataMap.get("ezFacilityId");
		Boolean isvalid = Boolean.FALSE; 
		Collection ffHdrColl = null;

		//Collect the claim amounts by claim id
		if(this.dprClaims != null && this.dprClaims.size()>0)
		{
			Iterator iterator = this.dprClaims.iterator();
			while(iterator.hasNext())
			{
				PrDprClaimBean prDprClaimBean = (PrDprClaimBean)iterator.next();
				// Keyed by claim id, so two claims with the same id keep only the later amount.
				// For example, amounts 10 then 20 for id 7 leave 20.
				this.claimCodeValues.put(new Long(prDprClaimBean.getPrDprClaimId()), prDprClaimBean.getClaimAmt());
			}
		}
		//If No Total Amount found in XML, then Calculate the Total Amount
		if(prDprHeaderBean.getTotalAmt() == null)
		{
			// Only reached when no TotalClaimAmount element was given. The total is derived by
			// DprManager from the id-to-amount map.
			Double totalAmount = DprManager.calculateTotalClaimAmount(this.claimCodeValues);
			prDprHeaderBean.setTotalAmt(totalAmount);
		}
		Connection con = ConnectionPool.getConnection();
		try{
			if(flexFieldValueColl!= null && flexFieldValueColl.size() != 0)
			{
				Debug.println(Debug.INFO, "The Bean is validated, now start valdating the flex fields, if any");
				// Validation receives the detail count so it can match detail flex values by their
				// position.
				HashMap validateFlexMap = busProc.validateFlexFields(ezFacilityId, flexFieldValueColl ,FlexFieldRelatedElementEnum.DPR_HEADER.getCodeTx(),"", con, this.detCount);
				isvalid = (Boolean)validateFlexMap.get("isValid");
				ffHdrColl =  (Collection) validateFlexMap.get("ffHdrColl");
			}
			else   	 	{
				// With no flex values supplied, the import fails only if the facility requires
				// header flex data. The log entry names the element and the processor's flex
				// definition code.
				if(this.busProc.checkReqFlexData(ezFacilityId, FlexFieldRelatedElementEnum.DPR_HEADER.getCodeTx(),"", con))
				{
					Debug.println(Debug.INFO, "Flex fields are required for this XML Api");
					ArrayList errors = new ArrayList();
					errors.add(FlexFieldRelatedElementEnum.DPR_HEADER.getCodeTx());
					errors.add(this.busProc.ffDefCd);
					busProc.createStatusLog(12208L, "00", errors);
					retCode = false;
					isvalid = Boolean.FALSE;
				}
				else
				{
					isvalid = Boolean.TRUE;
				}
			}
			if(isvalid.booleanValue() == true)
			{
				Debug.println(Debug.INFO,"DPR Header id First");
				// Validated header flex values are attached to the bean before saving so they are
				// stored with it.
				if(ffHdrColl!= null && ffHdrColl.size() >0 )
					prDprHeaderBean.addFfValues(ffHdrColl);
				GwDprImportFacade dprFacade = new GwDprImportFacade();
				Debug.println(Debug.INFO, "The flex fields are validated, now start inserting them");
				try {
						// Saves header, reason ids and claim amounts on one connection. No ASN
						// collection is passed.
						dprFacade.saveDpr(con, busProc.getUser(), prDprHeaderBean, dprReasons, /** dprAsns */ null, false, claimCodeValues);
					} catch (ItemAlreadyExistsException e) {
						Debug.println(Debug.INFO, "No error, since save does updates as well as creates");
					} catch (IOException e) {
						Debug.printStack("Couldn't store clob.  Exception thought to be impossible.", e);
					}
				// The commit is separate from the save, so a commit failure logs a status entry
				// and returns false after saveDpr has already run.
				try{
						con.commit();
						}
				catch(SQLException sqle){
						Debug.println(Debug.ERROR, "Commit error end_Dpr: sqle "+ sqle.getMessage());
						ArrayList errors = new ArrayList();
						errors.add("DPR");
						busProc.createStatusLog(12082L, "00", errors);
						retCode =false;
			           	}
				try{
					// Reloads the buyer onto the processor's user after the commit. A missing
					// buyer is only logged.
					busProc.getUser().setEzBuyerBean(dprFacade.loadEzBuyerBean(buyerId, con));
					}
				catch(ItemNotFoundException infe)
					{
					Debug.println(Debug.INFO, infe.getMessage());
					}
			}//end if flex valid
			else{
				// Flex validation failed, so nothing is saved and no commit runs.
				retCode = false;
			}
		}
	 	finally{
			ConnectionPool.returnConnection(con);
 		}
		return retCode;
	}

}
