/*
 * Validates an outside-process definition read from XML and saves it. The start_, end_ and handle_
 * methods are called once per element. start_OutsideProcess must run first, because it stores the
 * buyer id and the BusinessProcessor that every error path logs through. The other handlers
 * collect operations, part pairs, contractors and flex fields into lists, each tagged with a
 * running operation counter, and check for duplicates against sets that the matching start_
 * methods recreate. A failed check logs a status code and sets headerError, after which the
 * handlers skip their work. end_ProcessDefinition checks that the lists are complete and that
 * parts are continuous, then writes everything through DAO batches on one pooled connection and
 * commits only when no error was raised.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpFlexFieldDefnBean;
import com.zalvoto.supplyWeb.dao.op.OpFlexFieldDefnDao;
import com.zalvoto.supplyWeb.dao.op.OpFlexFieldDefnFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationContractorBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationContractorDao;
import com.zalvoto.supplyWeb.dao.op.OpOperationContractorFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartDao;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessOperationDao;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The collected lists and the operation counter are never cleared, so if one instance is reused
 * for a second document, state from the first carries over.
 */
public class OutsideProcessHandlerImpl implements OutsideProcessHandler {

	  public static final boolean DEBUG = false;
	
	
        public User user; 
	/**
	 * Once true it stays true, because no method shown resets it. Every handler that tests it then
	 * does nothing, and end_ProcessDefinition returns false.
	 */
	boolean headerError = false;
	/**
	 * Argument list shared by every createStatusLog call. Each error path clears it before adding
	 * its own arguments, so values from an earlier error never appear in a later log entry.
	 */
	private ArrayList errors = new ArrayList();
    private BusinessProcessor busProc;	
    /**
     * Set by start_OutsideProcess. It is the buyer filter for the supplier, facility, part and
     * operation lookups, and it is stamped on the new process and operation beans.
     */
    private long buyerId = 0;                                // required
    /**
     * Used in turn by handle_Process, handle_PartNumber and end_ProcessDefinition. Each takes a
     * pooled connection into this field and returns it in a finally block.
     */
    private Connection conn;

	//"Operation" definitions
	private int opOperationId = 0;                      // not part of XML
	/**
	 * Hold the attributes of the current operation between start_OperationDefinition and
	 * end_OperationDefinition.
	 */
	private String operationCode;                       // required
	private String operationName;                       // required
	private String operationActive;                     // required
	
	//Process Definition
	private OpProcessBean opProcessBean = new OpProcessBean();    //Main set - OpProcess       // required
	/**
	 * Operations in document order. The 1-based position of each one equals the counter value that
	 * tags its parts, contractors and flex fields, and end_ProcessDefinition relies on this match.
	 */
	private Collection toSaveOperationBeanList = new ArrayList(); //Main Set - OpOperation    // required
	/**
	 * Flex fields of every operation, kept for saving. flexFieldBeanList holds only the current
	 * FlexFields element's fields, for the order check.
	 */
	private Collection toSaveFlexFieldBeanList = new ArrayList();
	/**
	 * Recreated by start_FlexFields, so order numbers are compared only within one FlexFields
	 * element.
	 */
	private Set dupFlexFldOrderSet; 
	
	//Process Part	
	private PtBuyerPartMstrBean ptBuyerPartMstrBeanOut;	 // required
	/**
	 * Set by handle_PartNumber and read by end_Part. Each keeps the result of the latest lookup
	 * for its side.
	 */
	private PtBuyerPartMstrBean ptBuyerPartMstrBeanIn;	 // required
	/**
	 * Id of the note created for the latest part pair's comment, or null when that pair had no
	 * comment.
	 */
	private Long ezNoteId;                   
	/**
	 * Cleared by start_Tolerances and filled by handle_Tolerance. end_Part copies whatever values
	 * are held when it runs, so a setting that was not given stays null.
	 */
	private Long defectToleranceWarningNo;       // required
	private Long defectToleranceSevereNo;        // required
	private Long scrapToleranceWarningNo;        // required
	private Long scrapToleranceSevereNo;         // required
	private Long receiptDiscrepancyWarningNo;    // required  
	private Long receiptDiscrepancySevereNo;     // required 
	private Long timelinessWarningDaysNo;        // required  
	private Long timelinessSevereDaysNo;         // required 
	
	/**
	 * One bean per Part element, across all operations, each tagged with the counter of its
	 * operation.
	 */
	private Collection toSaveOprPartBeanList = new ArrayList();
	/**
	 * Recreated by start_Parts. Source and produced parts are tracked in separate sets, so a part
	 * may appear once on each side.
	 */
	private Set dupPartInSet; 
	private Set dupPartOutSet; 
	
	
	//Operation contractors
	private Collection toSaveOprContractorBeanList = new ArrayList();
	/**
	 * Stores the value of the primary attribute, not the contractor id. Its size therefore tells
	 * end_Contractors whether any contractor in the current list was marked primary.
	 */
	private Set dupPrimaryContrSet; 
	private Set dupContrSet; 
	
	/**
	 * Recreated by start_ProcessDefinition, so operation codes must be unique within one process
	 * definition.
	 */
	private Set dupOprCodeSet; 
	private Set dupFlexFldNameSet; 
	/**
	 * Recreated by start_Tolerances, so each setting may appear once per Tolerances element.
	 */
	private Set dupTolSettingSet; 
	private Collection flexFieldBeanList;
	    
	/**
	 * These DAO instances are fields because their batches are filled during the whole save loop
	 * of end_ProcessDefinition and executed once at its end.
	 */
	private OpProcessOperationDao opProcessOperationDao = OpDaoFactory.getOpProcessOperationDao();	
	private OpOperationPartDao opOperationPartDao = OpDaoFactory.getOpOperationPartDao();	
	private OpOperationContractorDao opOperationContractorDao = OpDaoFactory.getOpOperationContractorDao();
	private OpFlexFieldDefnDao opFlexFieldDefnDao = OpDaoFactory.getOpFlexFieldDefnDao();
    		    
	
	/**
	 * The user supplies the buyer-level flag checked in start_OutsideProcess and is passed as the
	 * acting user to every DAO and note call.
	 */
	public OutsideProcessHandlerImpl(User user) {
	    this.user = user;
	}

	   
	/* Contractor Defn:  <Contractor active="y" primary="n" id="12345678" duration="5" /> */
	
	public void handle_Contractor(Attributes meta) throws SAXException {
		// Expects start_Contractors to have run, since the duplicate sets it uses are created
		// there.
		if (meta != null && (! headerError)) {
			String contractorActive = meta.getValue("active");   //required
			String contractorPrimary = meta.getValue("primary"); //required
			String contractorName = meta.getValue("id");         //required
			// A non-numeric duration throws NumberFormatException out of the handler instead of
			// writing a status log.
			Double contractorDuration = new Double(meta.getValue("duration"));  //required 
			EzBuyerSupplierBean ezBuyerSupplierBean = new EzBuyerSupplierBean();
			// The supplier is looked up by buyer id plus the id attribute as the external supplier
			// id. The bean returned by loadSupplier replaces the local one, so its database id can
			// be used when the link bean is built below.
			ezBuyerSupplierBean.setEzBuyerId(new Long(buyerId));
			ezBuyerSupplierBean.setExSupplierIdTx(contractorName);
			try {
				BuyerSupplier buyerSupplier = CoreFactory.loadSupplier (ezBuyerSupplierBean, this.busProc, false);
				ezBuyerSupplierBean = buyerSupplier.buyerSupplierBean;
				// The supplier relation is rejected unless its outside-processing flag is set. The
				// contractor id is the log argument.
				if (ezBuyerSupplierBean.getOutsideProcessingYn() == null || ezBuyerSupplierBean.getOutsideProcessingYn() == Boolean.FALSE  ) {
					Debug.println(Debug.ERROR, "OutsideProcessing is not enabled for EzBuyerSupplier = "+contractorName);
					long statusCd = 12156L;
					errors.clear();
					errors.add(contractorName);
					busProc.createStatusLog(statusCd, "00" , errors);
					headerError = true;
				}
				
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Failed to find EzBuyerSupplier = "+contractorName);
				long statusCd = 6006L;
				errors.clear();
				errors.add(contractorName);
				busProc.createStatusLog(statusCd, "00" , errors);
				headerError = true;
			}
			
			// The duplicate check runs even after a failed lookup. It only catches repeats inside
			// the current Contractors element.
			if (! dupContrSet.add(contractorName)) {
				Debug.println(Debug.ERROR, "Contractor is Duplicated");
				long statusCd = 12157L;
				errors.clear();				
				busProc.createStatusLog(statusCd, "00" , errors);
				headerError = true;
			}
			
			// A second contractor with primary="y" in the same list fails to add the same value to
			// the set, and the handler logs 12147.
			if (contractorPrimary.equalsIgnoreCase("y")) {
				if (! dupPrimaryContrSet.add(contractorPrimary)) {
					Debug.println(Debug.ERROR, "Primary Contractor is Duplicated");
					long statusCd = 12147L;
					errors.clear();				
					busProc.createStatusLog(statusCd, "00" , errors);
					headerError = true;
				}
			}
			
			// The bean is built only when no error has occurred anywhere in the document so far.
			// For active and primary, "y" in any case means true and any other value means false.
			if (! headerError) {
				OpOperationContractorBean opOperationContractorBean = new OpOperationContractorBean();
				opOperationContractorBean.setDurationDaysNo(contractorDuration);
				
				if(contractorActive.equalsIgnoreCase("y")) {
					opOperationContractorBean.setActiveYn(Boolean.TRUE);
				} else {
					opOperationContractorBean.setActiveYn(Boolean.FALSE);
				}
				
				if(contractorPrimary.equalsIgnoreCase("y")) {
					opOperationContractorBean.setPrimaryContractorYn(Boolean.TRUE);
				} else {
					opOperationContractorBean.setPrimaryContractorYn(Boolean.FALSE);
				}
				
				opOperationContractorBean.setEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
				// opOperationId here is the counter of the enclosing operation, not a database id.
				// end_ProcessDefinition matches it against operationOrder and replaces it with the
				// saved operation's id before queuing a create.
				opOperationContractorBean.setOpOperationId(new Long(opOperationId));
				
				toSaveOprContractorBeanList.add(opOperationContractorBean);
			}
		}
	}
	
	public void start_Part(Attributes meta) throws SAXException {}
	
	/**
	 * Pairs the source and produced parts from the latest handle_PartNumber with the current
	 * tolerance values and note id. Every such link is marked active.
	 */
	public void end_Part() throws SAXException {
		if (! headerError) {
			OpOperationPartBean opOperationPartBean = new OpOperationPartBean();
			opOperationPartBean.setPtBuyerPartMstrIdIn(new Long(this.ptBuyerPartMstrBeanIn.getPtBuyerPartMstrId()));
			opOperationPartBean.setPtBuyerPartMstrIdOut(new Long(this.ptBuyerPartMstrBeanOut.getPtBuyerPartMstrId()));
							
			// handle_PartNumber resets ezNoteId for each pair, so a pair without a comment gets no
			// note.
			if (ezNoteId != null) {
				opOperationPartBean.setEzNoteId(ezNoteId);
			}  
			
			opOperationPartBean.setOpOperationId(new Long(opOperationId));
			
			opOperationPartBean.setActiveYn(Boolean.TRUE);
			
			opOperationPartBean.setDefectToleranceWarningNo(defectToleranceWarningNo);
					
			opOperationPartBean.setDefectToleranceSevereNo(defectToleranceSevereNo);
			opOperationPartBean.setScrapToleranceWarningNo(scrapToleranceWarningNo);
			opOperationPartBean.setScrapToleranceSevereNo(scrapToleranceSevereNo);
	
																	
			opOperationPartBean.setReceiptDiscrepancyWarningNo(receiptDiscrepancyWarningNo);
					
			opOperationPartBean.setReceiptDiscrepancySevereNo(receiptDiscrepancySevereNo);
			
			opOperationPartBean.setTimelinessWarningDaysNo(timelinessWarningDaysNo);
					
			opOperationPartBean.setTimelinessSevereDaysNo(timelinessSevereDaysNo);
			
			
			toSaveOprPartBeanList.add(opOperationPartBean);
		}
	}
	
	/**
	 * Gives each FlexFields element fresh duplicate sets and a fresh list for the sequence check
	 * in end_FlexFields.
	 */
	public void start_FlexFields(Attributes meta)  throws SAXException {
		dupFlexFldOrderSet = new  HashSet();
		dupFlexFldNameSet = new  HashSet();
		flexFieldBeanList = new ArrayList(); 
	}
		
	/**
	 * Display orders must run 1, 2, 3… in document order. Orders 1,2,3 pass. Orders 1,3 fail at
	 * the second field, because 2 ≠ 3. Orders 2,1 fail at the first field. The operation name is
	 * the log argument.
	 */
	public void end_FlexFields()  throws SAXException {
		if (!headerError) {
			int order = 1;
			boolean flgOrder = false;
			Iterator iter = flexFieldBeanList.iterator();
			while (iter.hasNext()) {
						
				OpFlexFieldDefnBean opFlexFieldDefnBean = (OpFlexFieldDefnBean) iter.next();
				if( order != opFlexFieldDefnBean.getDisplayOrderNo().intValue()) {
					flgOrder = true;
					break;
				}
				order++;
			}
			if(flgOrder) {
				Debug.println(Debug.ERROR, "Flex Field order is not sequential.");
				long statusCd = 12175L;
				errors.clear();				
				errors.add(this.operationName);
				busProc.createStatusLog(statusCd, "00" , errors);
				headerError = true;
			}
		}
	}
	
	/**
	 * Gives each Contractors element fresh duplicate and primary sets.
	 */
	public void start_Contractors(Attributes meta)  throws SAXException {
		dupPrimaryContrSet = new  HashSet();
		dupContrSet = new  HashSet();
	}
		
	/**
	 * An empty primary set means no contractor in this list had primary="y", so the operation has
	 * no primary contractor.
	 */
	public void end_Contractors()  throws SAXException {
		if (! headerError) {
			if (dupPrimaryContrSet.size() == 0) {
				Debug.println(Debug.ERROR, "No Primary Contractor found.");
				long statusCd = 12171L;
				errors.clear();				
				errors.add(this.operationName);
				busProc.createStatusLog(statusCd, "00" , errors);
				headerError = true;
			}
		}
	}

	
	/**
	 * Clearing all eight values means one operation's tolerances cannot leak into the parts of a
	 * later one.
	 */
	public void start_Tolerances(Attributes meta)  throws SAXException {
		dupTolSettingSet = new  HashSet();
		defectToleranceWarningNo = null;
		defectToleranceSevereNo = null;
		scrapToleranceWarningNo = null;
		scrapToleranceSevereNo = null;
		receiptDiscrepancyWarningNo = null;
		receiptDiscrepancySevereNo = null;
		timelinessWarningDaysNo = null;
		timelinessSevereDaysNo = null;
	}
	
	public void end_Tolerances() throws SAXException {		
	}

	/**
	 * Must be called before any other handler, because every error path uses the busProc stored
	 * here and every lookup uses the buyer id.
	 */
	public void start_OutsideProcess(Attributes meta, long buyerId, BusinessProcessor busProc) throws SAXException {
		this.buyerId = buyerId;
		this.busProc = busProc;
		// A buyer whose outside-processing flag is null or false is rejected up front. The buyer
		// name is the log argument, and no later handler does any work.
		if (user.getEzBuyerBean().getOutsideProcessingYn() == null || (user.getEzBuyerBean().getOutsideProcessingYn() == false)) {
			Debug.println(Debug.ERROR, "OP not enabled for the Customer.");
			long statusCd = 12159L;
			errors.clear();
			errors.add(user.getEzBuyerBean().getBuyerNm());
			busProc.createStatusLog(statusCd, "00" , errors);
			headerError = true;
		}
	}

	public void end_OutsideProcess() throws SAXException {}
	
	/**
	 * Gives each Parts element fresh source and produced duplicate sets.
	 */
	public void start_Parts(Attributes meta) throws SAXException {
		dupPartInSet = new  HashSet();
		dupPartOutSet = new  HashSet();
	}
	
	public void end_Parts() throws SAXException{}

	
	/**
	 * Expects start_Tolerances to have run, since it adds to dupTolSettingSet.
	 */
	public void handle_Tolerance(Attributes meta) throws SAXException {
		if (meta != null && (! headerError)) {
			
			String  setting = meta.getValue("setting");  //required
			
			// Only these four settings are accepted. Any other value is logged as 12128, with the
			// attribute label and the value as arguments.
			if (setting.equals("scrap") || setting.equals("defect") || setting.equals("shipping") || setting.equals("processing")) {
				
				// The duplicate check happens before any number is parsed, so a repeated setting
				// is rejected even if its values are bad.
				if (! dupTolSettingSet.add(setting)) {
					Debug.println(Debug.ERROR, "Tolerance Setting is Duplicated");
					long statusCd = 12163L;
					errors.clear();				
					busProc.createStatusLog(statusCd, "00" , errors);
					headerError = true;
				}
				
				if (! headerError) {
					// A non-numeric warning or severe value throws NumberFormatException out of
					// the handler.
					Long warning = new Long(meta.getValue("warning")); //required
					Long severe = new Long(meta.getValue("severe"));   //required
					
					// For scrap, defect and shipping, each value is capped at 100. Processing has
					// no upper limit here, so warning 150 and severe 200 pass for processing but
					// fail with 12137 for scrap.
					if (setting.equals("scrap") || setting.equals("defect") || setting.equals("shipping")) {
						if (warning.longValue() > 100) {
							Debug.println(Debug.ERROR, "Tolerance warning is GREATER THAN 100. ");
							long statusCd = 12137L;
							errors.clear();
							errors.add("Tolerance_warning");	
							errors.add("100");	
							busProc.createStatusLog(statusCd, "00" , errors);
							headerError = true;
						}

						if (severe.longValue() > 100) {
							Debug.println(Debug.ERROR, "Tolerance severe is GREATER THAN 100. ");
							long statusCd = 12137L;
							errors.clear();
							errors.add("Tolerance_severe");
							errors.add("100");
							busProc.createStatusLog(statusCd, "00" , errors);
							headerError = true;
						}
					}

					// Warning must not exceed severe, and equal values are allowed. Warning 5 with
					// severe 10 passes. Warning 10 with severe 5 logs 12101.
					if (warning.longValue() > severe.longValue()) {
						Debug.println(Debug.ERROR, "Tolerance warning is GREATER THAN severe. ");
						long statusCd = 12101L;
						errors.clear();
						errors.add("Tolerance_severe");
						errors.add("Tolerance_warning");
						busProc.createStatusLog(statusCd, "00" , errors);
						headerError = true;
					}

					// Shipping values go to the receipt-discrepancy fields and processing values
					// go to the timeliness-days fields.
					if (! headerError) {

						if (setting.equals("scrap")) {
							scrapToleranceWarningNo = warning;
							scrapToleranceSevereNo = severe;

						} else {
							if (setting.equals("defect")) {
								defectToleranceWarningNo = warning;
								defectToleranceSevereNo = severe;

							} else {
								if  (setting.equals("shipping")) {
									receiptDiscrepancyWarningNo = warning;
									receiptDiscrepancySevereNo = severe;

								} else {
									if  (setting.equals("processing")) {
										timelinessWarningDaysNo = warning;
										timelinessSevereDaysNo = severe;
									}
								}
							}
						}
					}

				}
			} else {
				Debug.println(Debug.ERROR, "setting is INVALID ");
				long statusCd = 12128L;
				errors.clear();
				errors.add("Tolerance_setting");
				errors.add(setting);
				busProc.createStatusLog(statusCd, "00" , errors);
				headerError = true;	
			}
			
		}
	}
	
	/**
	 * Fills the single process bean that end_ProcessDefinition creates. Code, name and buyer are
	 * set even if the facility lookup later fails.
	 */
	public void handle_Process(Attributes meta) throws SAXException {
		if (meta != null && (! headerError)) {
			String processCode = meta.getValue("code");  //required
			String processName = meta.getValue("name");  //required
			//CHeck if the facility id is correct...
			String facilityIdTx = meta.getValue("facilityId");  //**NOT Required
			String trackByWeight = meta.getValue("trackByWeight"); //required
			
			opProcessBean.setEzBuyerId(new Long(buyerId));
			opProcessBean.setProcessCd(processCode);
			opProcessBean.setProcessTx(processName);
			
			// The facility is optional. An absent or blank facilityId skips the lookup and leaves
			// the process without a facility id.
			if (! (facilityIdTx == null || facilityIdTx.trim().length() == 0)) {
				try {
					conn = ConnectionPool.getConnection();
					try {
						EzFacilityBean facilityBean = new EzFacilityBean();
						facilityBean.setEzBuyerId(new Long(buyerId));
						facilityBean.setExFacilityIdTx(facilityIdTx);
						// The facility is found by buyer id and external facility id on a pooled
						// connection. The outer finally returns that connection even when the
						// lookup throws.
						Facility facility = CoreFactory.loadFacility (facilityBean, this.busProc, false, this.conn);
						opProcessBean.setEzFacilityId(new Long(facility.getId()));
					} catch (ItemNotFoundException infe) {
						Debug.println(Debug.ERROR, "Failed to find  facility id. Fac. Id = "+facilityIdTx);
						long statusCd = 1515L;
						errors.clear();
						errors.add(facilityIdTx);
						busProc.createStatusLog(statusCd, "00" , errors);
						headerError = true;
					}
				} finally {
					ConnectionPool.returnConnection(conn);
				}
			}
			
			// "y" in any case turns weight tracking on. Any other value turns it off.
			if (trackByWeight.equalsIgnoreCase("y")) {
				opProcessBean.setTrackByWeightYn(Boolean.TRUE);
			} else {
				opProcessBean.setTrackByWeightYn(Boolean.FALSE);
			}
			
		}
	}
	

	/**
	 * Expects start_Parts to have run, since it adds to dupPartInSet and dupPartOutSet.
	 */
	public void handle_PartNumber(Attributes meta) throws SAXException {
		if (meta != null && (! headerError)) {
			
			String buyerPartTxIn = meta.getValue("source");     //required
			String buyerPartTxOut = meta.getValue("produced");  //required
			String comments = meta.getValue("comment");         //**NOT Required
			
			// a note belongs only to the part it was given for
			this.ezNoteId = null;
			
			// One connection serves both part lookups and the note insert. It is returned in the
			// finally at the end of this method.
			try {
				conn = ConnectionPool.getConnection();
				
			try {
				PtBuyerPartMstrFilterBean partFilterBean = new PtBuyerPartMstrFilterBean();
				partFilterBean.setEzBuyerId(new Long(buyerId));
				partFilterBean.setBuyerPartNoTx(buyerPartTxIn);
				
				// The first matching part is taken. An ItemNotFoundException from this lookup is
				// logged as 12077 with the source part number.
				Collection partBeans = PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(partFilterBean, conn);
				this.ptBuyerPartMstrBeanIn = (PtBuyerPartMstrBean)ArrayUtil.getFirstElement(partBeans);
				
				
				// The source part must carry the outside-processing flag. Otherwise 12145 is
				// logged with its part number.
				if (this.ptBuyerPartMstrBeanIn.getOpPartYn() == null || ( this.ptBuyerPartMstrBeanIn.getOpPartYn() == Boolean.FALSE)) {
					Debug.println(Debug.ERROR, "The Source Buyer Part is not identified as participating in Outside Processing" + buyerPartTxIn);
					long statusCd = 12145L;
					errors.clear();
					errors.add(buyerPartTxIn);
					busProc.createStatusLog(statusCd, "00" , errors);
					headerError = true;		
				}

			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Could not find part. Part Id IN =" + buyerPartTxIn);
				long statusCd = 12077L;
				errors.clear();
				errors.add(buyerPartTxIn);
				busProc.createStatusLog(statusCd, "00" , errors);
				headerError = true;	
			}
			
			// The duplicate check runs even if the lookup failed. Only the label "source" is
			// passed as the argument, not the part number.
			if (! dupPartInSet.add(buyerPartTxIn)) {
				Debug.println(Debug.ERROR, "Operation Part IN is Duplicated");
				long statusCd = 12158L;
				errors.clear();
				errors.add("source");
				busProc.createStatusLog(statusCd, "00" , errors);
				headerError = true;	
			}

			try {
				
				PtBuyerPartMstrFilterBean partFilterBean1 = new PtBuyerPartMstrFilterBean();
				partFilterBean1.setEzBuyerId(new Long(buyerId));
				partFilterBean1.setBuyerPartNoTx(buyerPartTxOut);
				Collection partBeans1 = PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(partFilterBean1, conn);					
				
				// Same lookup and flag check as the source side, but for the produced part.
				this.ptBuyerPartMstrBeanOut = (PtBuyerPartMstrBean)ArrayUtil.getFirstElement(partBeans1);
				
				
				if (this.ptBuyerPartMstrBeanOut.getOpPartYn() == null || ( this.ptBuyerPartMstrBeanOut.getOpPartYn() == Boolean.FALSE)) {
					Debug.println(Debug.ERROR, "The Produced Buyer Part is not identified as participating in Outside Processing" + buyerPartTxOut);
					long statusCd = 12145L;
					errors.clear();
					errors.add(buyerPartTxOut);
					busProc.createStatusLog(statusCd, "00" , errors);
					headerError = true;	
				}

			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Could not find part. Part Id IN =" + buyerPartTxOut);
				long statusCd = 12077L;
				errors.clear();
				errors.add(buyerPartTxOut);
				busProc.createStatusLog(statusCd, "00" , errors);
				headerError = true;	
				
			}
			
			// A produced part may appear only once per Parts element. The log argument is the
			// label "produced".
			if (! dupPartOutSet.add(buyerPartTxOut)) {
				Debug.println(Debug.ERROR, "Operation Part OUT is Duplicated");
				long statusCd = 12158L;
				errors.clear();
				errors.add("produced");
				busProc.createStatusLog(statusCd, "00" , errors);
				headerError = true;	
			}

			// A non-blank comment becomes a note header plus a single line numbered 1. The
			// header's id is kept for end_Part. The commit here stores the note at once, whether
			// or not the process is saved later.
			if (! (comments == null || comments.trim().length() == 0)) {
				try {
					EzNoteBean ezNoteBean = new EzNoteBean();
					NoteManager.createNote(ezNoteBean, this.user, conn);
					EzNoteLineBean ezNoteLineBean = new EzNoteLineBean();
					ezNoteLineBean.setEzNoteId(new Long(ezNoteBean.getEzNoteId()));
					ezNoteLineBean.setNoteLineNo(new Long(1));
					ezNoteLineBean.setNoteTx(comments);
					NoteManager.createNoteLine(ezNoteLineBean, this.user, conn);
					this.ezNoteId = new Long(ezNoteBean.getEzNoteId());
					conn.commit();
				} catch (ItemAlreadyExistsException iaee) {
					Debug.println(Debug.INFO, "Error inserting comments into database");
				}
			}


			} catch (SQLException sqlex) {
				Debug.println(Debug.ERROR, "could not commit");
				headerError = true;
			} finally {							
				ConnectionPool.returnConnection(conn);
			}

		}
	}
	
	/**
	 * Operation codes are checked for duplicates within this definition only.
	 */
	public void start_ProcessDefinition(Attributes meta) throws SAXException {
		dupOprCodeSet = new  HashSet();
	}
	
    /**
     * Returns true only if no check failed anywhere in the document and the save committed.
     * Without errors it saves the process, one link row per operation, and the parts, contractors
     * and flex fields.
     */
    public boolean end_ProcessDefinition() throws SAXException  {

    	if (! headerError) {
            try {
                conn = ConnectionPool.getConnection();
				// The three lists are checked in order: operations, then parts, then contractors.
				// Only the first empty list is logged, with codes 12149, 12150 or 12151.
				if (toSaveOperationBeanList == null || toSaveOperationBeanList.size() == 0) {
					Debug.println(Debug.ERROR, "There are no Operations for the Outside Process ");
					long statusCd = 12149L;
					errors.clear();
					busProc.createStatusLog(statusCd, "00" , errors);
					headerError = true;
						
				} else {
					if (toSaveOprPartBeanList == null || toSaveOprPartBeanList.size() == 0) {
						Debug.println(Debug.ERROR, "There are no Parts for the Operations ");
						long statusCd = 12150L;
						errors.clear();
						busProc.createStatusLog(statusCd, "00" , errors);
						headerError = true;
							
					} else {
						if (toSaveOprContractorBeanList == null|| toSaveOprContractorBeanList.size() == 0) {
							Debug.println(Debug.ERROR, "There are no Contractors for the Operations ");
							long statusCd = 12151L;
							errors.clear();
							busProc.createStatusLog(statusCd, "00" , errors);
							headerError = true;
								
						} else {
		
					// Check for Part Continuity
							int chkOperOrder = 1;
							// Continuity check. For each operation in order, the first part bean
							// tagged with that operation's counter must use as its source the part
							// produced by the previous operation's first matching part. A value of
							// -1 means no earlier operation has matched yet. Example: op1 A→B and
							// op2 B→C pass, while op1 A→B and op2 D→C fail. The failure logs 12170
							// with the current and previous operation names.
							long prevPartOutId = -1;
							boolean isProcPartValid = true;
							String prevOperName = "";
							String currOperName = "";
							OpOperationPartBean opOperationPartBean = null;
							
							Iterator itr = toSaveOperationBeanList.iterator();
							while (itr.hasNext()) {
								OpOperationBean opOperationBean = (OpOperationBean) itr.next();
								currOperName = opOperationBean.getOperationTx();
								
								Iterator iter = toSaveOprPartBeanList.iterator();
								while (iter.hasNext()) {
									opOperationPartBean = (OpOperationPartBean) iter.next();
									// After the first match, prevOperName equals the current name,
									// so the remaining parts of the same operation are skipped.
									// Only one part per operation takes part in the check.
									if (! currOperName.equals(prevOperName)) {
										if (opOperationPartBean.getOpOperationId().intValue() == chkOperOrder) {
											if ((prevPartOutId != -1) && (prevPartOutId != opOperationPartBean.getPtBuyerPartMstrIdIn().longValue())) {
												isProcPartValid = false;
												break;
											} else {
												prevPartOutId = opOperationPartBean.getPtBuyerPartMstrIdOut();
												prevOperName = currOperName;
											}
										}
									}
								}	
								// chkOperOrder advances once per operation, just as the counter
								// did while parsing, so it selects that operation's tagged parts.
								chkOperOrder++;
								if (! isProcPartValid) {
									break;
								}
							}
				
							if (! isProcPartValid) {
								Debug.println(Debug.ERROR, "Invalid Process as the Part continuity is lost for Operations." );
								long statusCd = 12170L;
								errors.clear();
								errors.add(currOperName);
								errors.add(prevOperName);
								busProc.createStatusLog(statusCd, "00" , errors);
								headerError = true;
							}
							
							if (! headerError) {
								// Starts at 1 because the parse counter starts at 0 and is
								// incremented before its first use. The first operation's beans
								// are therefore tagged 1.
								int operationOrder = 1;
		
								try {
									// A duplicate process logs 12148 and sets headerError. The
									// loop below still queues its batches, but the final commit is
									// skipped.
									OpDaoFactory.getOpProcessDao().create(opProcessBean, this.user, this.conn);
								} catch (ItemAlreadyExistsException iae) {
									Debug.println(Debug.ERROR, "ItemAlreadyExists for Outside Process ");
									long statusCd = 12148L;
									errors.clear();
									errors.add(opProcessBean.getProcessTx());
									busProc.createStatusLog(statusCd, "00" , errors);
									headerError = true;
								}
												
								Iterator itr1 = toSaveOperationBeanList.iterator();
								while (itr1.hasNext()) {
									OpOperationBean opOperationBean = (OpOperationBean) itr1.next();
												
									try {
										// If the operation code already exists for the buyer, the
										// existing row is loaded and stored. The loaded bean
										// replaces the local one, so its database id is used for
										// the link, part, contractor and flex-field rows below.
										OpDaoFactory.getOpOperationDao().create(opOperationBean, this.user, this.conn);
									} catch (ItemAlreadyExistsException iae) {
										Debug.println(Debug.ERROR, "ItemAlreadyExists for Operation ");
										OpOperationFilterBean opOperationFilterBean = new OpOperationFilterBean();
										opOperationFilterBean.setEzBuyerId(new Long(buyerId));
										opOperationFilterBean.setOperationCd(opOperationBean.getOperationCd());
										try {										
											opOperationBean = (OpOperationBean)ArrayUtil.getFirstElement(OpDaoFactory.getOpOperationDao().filterLoad(opOperationFilterBean, conn ));
											try {
												OpDaoFactory.getOpOperationDao().store(opOperationBean, this.user, this.conn);
											} catch (ItemAlreadyExistsException iae1) {
												 Debug.println(Debug.ERROR, "ItemAlreadyExists for Operation ");
											}	
										} catch (ItemNotFoundException itne) {
											Debug.println(Debug.ERROR, "ItemNotFound for Operation - this shoudl nto happen here");
										}
	
									} // Process Operation
													
									// The link row carries operationOrder as its position and is
									// marked enabled and active. It is only queued here;
									// executeBatch runs after the loop.
									OpProcessOperationBean opProcessOperationBean = new OpProcessOperationBean();
									opProcessOperationBean.setOpProcessId(new Long(opProcessBean.getOpProcessId()));
									opProcessOperationBean.setOpOperationId(new Long(opOperationBean.getOpOperationId()));
									opProcessOperationBean.setOrderNo(new Long(operationOrder));
									opProcessOperationBean.setEnabledYn(Boolean.TRUE);
									opProcessOperationBean.setActiveYn(Boolean.TRUE);
									opProcessOperationDao.addCreateToBatch(opProcessOperationBean, this.user);
	
									// Each part is looked up by the saved operation's id and its
									// source part. If a row exists, an update is queued; if not, a
									// create is queued. Either happens only when the bean's tag
									// equals operationOrder.
									Iterator iter = toSaveOprPartBeanList.iterator();
									while (iter.hasNext()) {
												
										opOperationPartBean = (OpOperationPartBean) iter.next();
														
										OpOperationPartFilterBean opOperationPartFilterBean = new OpOperationPartFilterBean();
										opOperationPartFilterBean.setOpOperationId(new Long(opOperationBean.getOpOperationId()));
										opOperationPartFilterBean.setPtBuyerPartMstrIdIn(opOperationPartBean.getPtBuyerPartMstrIdIn());
														
															
										try {																						
																						
											OpOperationPartBean existingOpOperationPartBean = (OpOperationPartBean)ArrayUtil.getFirstElement(OpDaoFactory.getOpOperationPartDao().filterLoad(opOperationPartFilterBean, conn ));
											// The tag check skips beans of other operations, so an
											// existing link is updated only with the values given
											// for this operation.
											if (opOperationPartBean.getOpOperationId().intValue() == operationOrder) {
												existingOpOperationPartBean.setActiveYn(opOperationPartBean.getActiveYn());
	
												existingOpOperationPartBean.setDefectToleranceWarningNo(opOperationPartBean.getDefectToleranceWarningNo());
												existingOpOperationPartBean.setDefectToleranceSevereNo(opOperationPartBean.getDefectToleranceSevereNo());										
												existingOpOperationPartBean.setScrapToleranceWarningNo(opOperationPartBean.getScrapToleranceWarningNo());
												existingOpOperationPartBean.setScrapToleranceSevereNo(opOperationPartBean.getScrapToleranceSevereNo());
												existingOpOperationPartBean.setReceiptDiscrepancyWarningNo(opOperationPartBean.getReceiptDiscrepancyWarningNo());
												existingOpOperationPartBean.setReceiptDiscrepancySevereNo(opOperationPartBean.getReceiptDiscrepancySevereNo());
												existingOpOperationPartBean.setTimelinessWarningDaysNo(opOperationPartBean.getTimelinessWarningDaysNo());
												existingOpOperationPartBean.setTimelinessSevereDaysNo(opOperationPartBean.getTimelinessSevereDaysNo());
												existingOpOperationPartBean.setEzNoteId(opOperationPartBean.getEzNoteId());											
												opOperationPartDao.addUpdateToBatch(existingOpOperationPartBean, this.user);
											}
											
										} catch (ItemNotFoundException itne) {
											if (opOperationPartBean.getOpOperationId().intValue() == operationOrder) {
						        				// The document-order tag is replaced by the saved
						        				// operation id just before queuing, and the bean is
						        				// taken out of the list, so it cannot match a later
						        				// operation.
						        				iter.remove();
						        				opOperationPartBean.setOpOperationId(new Long(opOperationBean.getOpOperationId()));
						        				opOperationPartDao.addCreateToBatch(opOperationPartBean, this.user);		
											}
										}
	
									} // Process OperationPart
													
									// Contractors follow the same update-or-create pattern as
									// parts, keyed by the saved operation id and the supplier
									// relation id.
									Iterator iter1 = toSaveOprContractorBeanList.iterator();
									while (iter1.hasNext()) {
												
										OpOperationContractorBean opOperationContractorBean =	(OpOperationContractorBean) iter1.next();
									
										OpOperationContractorFilterBean opOperationContractorFilterBean = new OpOperationContractorFilterBean();
										opOperationContractorFilterBean.setOpOperationId(new Long(opOperationBean.getOpOperationId()));
										opOperationContractorFilterBean.setEzBuyerSupplierId(opOperationContractorBean.getEzBuyerSupplierId());
								try {																						
											
											OpOperationContractorBean existingOpOperationContractorBean = (OpOperationContractorBean)ArrayUtil.getFirstElement(OpDaoFactory.getOpOperationContractorDao().filterLoad(opOperationContractorFilterBean, conn ));
											if (opOperationContractorBean.getOpOperationId().intValue() == operationOrder) {
												existingOpOperationContractorBean.setDurationDaysNo(opOperationContractorBean.getDurationDaysNo());
												existingOpOperationContractorBean.setPrimaryContractorYn(opOperationContractorBean.getPrimaryContractorYn());
												existingOpOperationContractorBean.setActiveYn(opOperationContractorBean.getActiveYn());															
												opOperationContractorDao.addUpdateToBatch(existingOpOperationContractorBean, this.user);
											}
											
										} catch (ItemNotFoundException itne) {
							    			// As with parts, the bean is removed from the list and
							    			// given the real operation id before the create is
							    			// queued.
							    			if (opOperationContractorBean.getOpOperationId().intValue() == operationOrder) {
								    				iter1.remove();
								    				opOperationContractorBean.setOpOperationId(new Long(opOperationBean.getOpOperationId()));
													opOperationContractorDao.addCreateToBatch(opOperationContractorBean, this.user);		
				            				}
										}
	
									} // Process OperationContractor
													
									// Flex fields use the same pattern, keyed by the saved
									// operation id and display order. The update copies the name,
									// required flag and both lengths.
									Iterator iter2 = toSaveFlexFieldBeanList.iterator();
									while (iter2.hasNext()) {
												
										OpFlexFieldDefnBean opFlexFieldDefnBean =	(OpFlexFieldDefnBean) iter2.next();
									
										OpFlexFieldDefnFilterBean opFlexFieldDefnFilterBean = new OpFlexFieldDefnFilterBean();
										opFlexFieldDefnFilterBean.setOpOperationId(new Long(opOperationBean.getOpOperationId()));
										opFlexFieldDefnFilterBean.setDisplayOrderNo(opFlexFieldDefnBean.getDisplayOrderNo());
														
										try {																						
																						
											OpFlexFieldDefnBean existingOpFlexFieldDefnBean = (OpFlexFieldDefnBean)ArrayUtil.getFirstElement(OpDaoFactory.getOpFlexFieldDefnDao().filterLoad(opFlexFieldDefnFilterBean, conn ));
											if (opFlexFieldDefnBean.getOpOperationId().intValue() == operationOrder) {
												existingOpFlexFieldDefnBean.setFlexFieldDescrTx(opFlexFieldDefnBean.getFlexFieldDescrTx());
												existingOpFlexFieldDefnBean.setMandatoryYn(opFlexFieldDefnBean.getMandatoryYn());
												existingOpFlexFieldDefnBean.setFlexFieldMaximumLengthNo(opFlexFieldDefnBean.getFlexFieldMaximumLengthNo());
												existingOpFlexFieldDefnBean.setFlexFieldMinimumLengthNo(opFlexFieldDefnBean.getFlexFieldMinimumLengthNo());
												opFlexFieldDefnDao.addUpdateToBatch(existingOpFlexFieldDefnBean, this.user);											
											}
											
										} catch (ItemNotFoundException itne) {
											if (opFlexFieldDefnBean.getOpOperationId().intValue() == operationOrder) {
						        				iter2.remove();
						        				opFlexFieldDefnBean.setOpOperationId(new Long(opOperationBean.getOpOperationId()));
						        				opFlexFieldDefnDao.addCreateToBatch(opFlexFieldDefnBean, this.user);		
											}
										}
	
									} // Process OperationFlexField
									// Keeps operationOrder equal to the counter tag of the next
									// operation in the list.
									operationOrder++;
												
								}
												
								// Batches run in a fixed order: links, parts, contractors, then
								// flex fields. A duplicate in one batch logs its own code from
								// 12152 to 12155, the later batches still run, and the commit
								// below is skipped.
								try {
									opProcessOperationDao.executeBatch(this.conn);
								} catch (ItemAlreadyExistsException iae) {
									Debug.println(Debug.ERROR, "ItemAlreadyExists for Operation ");
									long statusCd = 12152L;
									errors.clear();
									busProc.createStatusLog(statusCd, "00" , errors);
									headerError = true;
	
								}
	
								try {
									opOperationPartDao.executeBatch(this.conn);
								} catch (ItemAlreadyExistsException iae) {
									Debug.println(Debug.ERROR, "ItemAlreadyExists for OperationPart ");
									long statusCd = 12153L;
									errors.clear();
									busProc.createStatusLog(statusCd, "00" , errors);
									headerError = true;
	
								}
	
								try {
									opOperationContractorDao.executeBatch(this.conn);
								} catch (ItemAlreadyExistsException iae) {
									Debug.println(Debug.ERROR, "ItemAlreadyExists for OperationContractor ");
									long statusCd = 12154L;
									errors.clear();
									busProc.createStatusLog(statusCd, "00" , errors);
									headerError = true;
	
								}
	
								try {
									opFlexFieldDefnDao.executeBatch(this.conn);
								} catch (ItemAlreadyExistsException iae) {
									Debug.println(Debug.ERROR, "ItemAlreadyExists for OperationFlexField ");
									long statusCd = 12155L;
									errors.clear();
									busProc.createStatusLog(statusCd, "00" , errors);
									headerError = true;
	
								}
												
								// The commit is the only point where the process rows are made
								// permanent in this method.
								if (! headerError) {
									conn.commit();
								}
							}
						}
					}
				}
            } catch (SQLException sqlex) {
            	// An SQLException anywhere in the save sets headerError without a status log. The
            	// connection is still returned in the finally.
            	Debug.println(Debug.ERROR, "could not commit");
	   			headerError = true;
	   		} finally {									
				ConnectionPool.returnConnection( conn);
			}
    	}

    	// The result is false whenever headerError was set by this method or by any earlier
    	// handler.
    	if (headerError) {	
    		return false;
    	} else {
    		return true;
    	}
    }


	/* FlexField definitions */
	/* <FlexField order="1" name="Flex Field Name" min="0" max="10" required="y"/> */
	
	public void handle_FlexField(Attributes meta) throws SAXException {
		// Expects start_FlexFields to have run, since it uses the duplicate sets and
		// flexFieldBeanList created there.
		if (meta != null && (! headerError)) {
			// A non-numeric order, min or max throws NumberFormatException out of the handler.
			Long flexFldOrder = new Long(meta.getValue("order"));  //required
			String flexFldName = meta.getValue("name"); // required
			Long flexFldMinLength = new Long(meta.getValue("min")); // required
			Long flexFldMaxLength = new Long(meta.getValue("max")); // required
			String flexFldMandatory = meta.getValue("required"); // required
			
			// Min must be strictly below max. min 0 with max 10 passes; min 5 with max 5 logs
			// 12101.
			if (flexFldMinLength.longValue() >= flexFldMaxLength.longValue()) {
				Debug.println(Debug.ERROR, "FlexFieldMinLength is LESSER THAN FlexFieldMaxLength. ");
				long statusCd = 12101L;
				errors.clear();
				errors.add("FlexField_max");
				errors.add("FlexField_min");
				busProc.createStatusLog(statusCd, "00" , errors);
				headerError = true;
			}
			
			// The order and name duplicate checks both run after the length check, so one bad
			// field can write up to three status logs.
			if (! dupFlexFldOrderSet.add(flexFldOrder)) {
				Debug.println(Debug.ERROR, "Flex Filed Order is Duplicated");
				long statusCd = 12146L;
				errors.clear();				
				busProc.createStatusLog(statusCd, "00" , errors);
				headerError = true;
			}
			
			if (! dupFlexFldNameSet.add(flexFldName)) {
				Debug.println(Debug.ERROR, "Flex Filed Name is Duplicated");
				long statusCd = 12162L;
				errors.clear();				
				busProc.createStatusLog(statusCd, "00" , errors);
				headerError = true;
			}
			
			if (! headerError) {
				OpFlexFieldDefnBean opFlexFieldDefnBean = new OpFlexFieldDefnBean();
				opFlexFieldDefnBean.setDisplayOrderNo(flexFldOrder);

				if (flexFldMandatory.equalsIgnoreCase("y")) {
					opFlexFieldDefnBean.setMandatoryYn(Boolean.TRUE);
				} else {
					opFlexFieldDefnBean.setMandatoryYn(Boolean.FALSE);
				}
				opFlexFieldDefnBean.setFlexFieldDescrTx(flexFldName);
				opFlexFieldDefnBean.setFlexFieldMaximumLengthNo(flexFldMaxLength);
				opFlexFieldDefnBean.setFlexFieldMinimumLengthNo(flexFldMinLength);
				// Tagged with the current operation counter and added to both lists: the
				// document-wide list for saving and the per-element list for the order check.
				opFlexFieldDefnBean.setOpOperationId(new Long(opOperationId));
				toSaveFlexFieldBeanList.add(opFlexFieldDefnBean);
				flexFieldBeanList.add(opFlexFieldDefnBean);
			}
		}
	}

	//Ex. <OPERATION code="CODE_OPER_1" name="Outside Operation 1" active="y">
	public void start_OperationDefinition(Attributes meta) throws SAXException {
		// Expects start_ProcessDefinition to have run, since dupOprCodeSet is created there.
		if (meta != null && (! headerError)) {
			operationCode = meta.getValue("code");  //required
			operationName = meta.getValue("name");  //required
			operationActive = meta.getValue("active"); //required
			//Increment Operation Sequence
			opOperationId++;
			// The counter advances before this check. On a duplicate code, headerError stops all
			// later handlers, so the counter only needs to match list positions in error-free
			// documents.
			if (! dupOprCodeSet.add(operationCode)) {
				Debug.println(Debug.ERROR, "Operation Code is Duplicated");
				long statusCd = 12161L;
				errors.clear();
				busProc.createStatusLog(statusCd, "00", errors);
				headerError = true;	
			}
		}
	}
	
	/**
	 * Appends in document order, which keeps each operation's list position equal to its counter
	 * tag. Active is true only for "y" in any case.
	 */
	public void end_OperationDefinition() throws SAXException {
		if (! headerError) {
			OpOperationBean opOperationBean = new OpOperationBean();
			opOperationBean.setEzBuyerId(new Long(buyerId));
			opOperationBean.setOperationCd(this.operationCode);
			opOperationBean.setOperationTx(this.operationName);
				
			if(this.operationActive.equalsIgnoreCase("y")) {
				opOperationBean.setActiveYn(Boolean.TRUE);
			} else {
				opOperationBean.setActiveYn(Boolean.FALSE);
			}
					
			toSaveOperationBeanList.add(opOperationBean);
		}
	}
    /**
     * The root element needs no work of its own; saving happens in end_ProcessDefinition.
     */
    public void start_SupplyWeb_Data(Attributes meta) throws SAXException {
    }
		
	public void end_SupplyWeb_Data() throws SAXException{
	}

	}
