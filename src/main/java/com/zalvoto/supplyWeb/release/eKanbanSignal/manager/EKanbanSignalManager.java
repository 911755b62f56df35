/*
 * Reads one parsed e-Kanban signal document and turns it into stored demands, schedules and
 * requirements. completeTransaction runs createAndPersistDemand, which first resolves the header's
 * facility, buyer characteristics, ship-to, buyer-supplier, ship-from and ship/delivery code. It
 * then sets the inherited serverTS and releaseDT fields that schedule building later reads, and
 * hands the part list to processParts. processParts works in two passes: it first finds or creates
 * one demand per distinct demand key, merging the requirement lists of parts that share a key. It
 * then creates, cancels or replaces each demand's schedule and requirements according to the
 * header purpose code. Requirement writes go through one RlRequirementDao that is flushed with
 * executeBatch before pecking is calculated.
 */
package com.zalvoto.supplyWeb.release.eKanbanSignal.manager;

import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.ShipFrom;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandDao;
import com.zalvoto.supplyWeb.dao.rl.RlDemandFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementDao;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.model.swEnum.EzCumTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.processor.gateway.ReleaseCache;
import com.zalvoto.supplyWeb.processor.gateway.ReleaseProcessor;
import com.zalvoto.supplyWeb.release.commonRelease.to.RequirementDetailTO;
import com.zalvoto.supplyWeb.release.eKanbanSignal.to.EKanbanSignalHdrTO;
import com.zalvoto.supplyWeb.release.eKanbanSignal.to.EKanbanSignalPartDetailTO;
import com.zalvoto.supplyWeb.release.eKanbanSignal.to.EKanbanSignalTO;
import com.zalvoto.supplyWeb.release.releaseService.ReleaseService;
import com.zalvoto.supplyWeb.release.to.Demand;
import com.zalvoto.supplyWeb.release.to.DemandSchedule;
import com.zalvoto.supplyWeb.release.to.Schedule;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * XML-to-beans creation mechanism for XML docs of type 
 * {@link EKanbanSignalTO}.  It extends {@link ReleaseService}.
 */

public class EKanbanSignalManager extends ReleaseService {
	
  /**
   * The signal, file log, processor and cache are set only by the five-argument constructor; after
   * the no-argument constructor they stay null, and completeTransaction then fails through its
   * NullPointerException handler.
   */
  private ReleaseCache cache;
  private ReleaseProcessor processor;
  private EKanbanSignalTO eKbSignal;
  private GwFileLogBean fileLogBn;
  
  public EKanbanSignalManager(){}
  
  /**
   * The processor and cache go to ReleaseService and are also kept here, because the helpers in
   * this class call them directly.
   */
  public EKanbanSignalManager(GwFileLogBean gwFileLogBean, 
  											  EKanbanSignalTO eKanbanSignalTO,
  										      ReleaseProcessor processor,
  										      ReleaseCache releaseCache,
  										      Connection conn) {
  	
  	super(processor, releaseCache, conn);
  	fileLogBn = gwFileLogBean;
  	eKbSignal = eKanbanSignalTO;
  	this.processor = processor;
  	cache = releaseCache;
  }
  
  
  /**
   * Runs the whole document and reports every failure as a SupplyWebMessageException, so callers
   * need to handle only that one type.
   */
  public void completeTransaction()throws SupplyWebMessageException{
  	
  	Debug.println(Debug.INFO, "completeTransaction - begin.");
  	
  	try {
  		
  		createAndPersistDemand();
  		
	  	// anySevereErrors is inherited, and the helpers called during processing may set it; when
	  	// it is set, the document fails with message 7008 naming the header supplier id, even
	  	// though the steps before it completed.
	  	if (anySevereErrors)
  			throw new SupplyWebMessageException(7008,new String[] {eKbSignal.getHeader().getSupplier_id()});
  		
  	} catch (SupplyWebMessageException e) {
  		Debug.printStack("FATAL - SupplyWebMessageException - could not create a demand schedule: " + e.getMessage(), e);
  		throw e;
  	} catch (NullPointerException e) {
  		Debug.println(Debug.ERROR, "caught NullPointerException: " + e.getMessage());
  		Debug.printStack("Demand not persisted", e);
  		// A null anywhere in the header, the cache lookups or the beans surfaces here and is
  		// reported as message 1011 after its stack is logged.
  		throw new SupplyWebMessageException(1011);
  	}  	
  }
  
  
  private void createAndPersistDemand()throws SupplyWebMessageException{
  	
  	Debug.println(Debug.INFO, "createAndPersistDemand begin filelogid: " + String.valueOf(fileLogBn.getGwFileLogId()));

  	StringTokenizer tkn = new StringTokenizer(fileLogBn.getOriginalFileNm(),"-");
		tkn.nextToken();	// skip the first file name field
 	
		// serverTS becomes the publish timestamp of every schedule built later, so it must be set
		// before processParts runs.
		serverTS  = EzDate.getCurrentDate();		

		Debug.println(Debug.INFO, "processing the facility");
		Facility facility = cache.getFacilityWrapperByExId(eKbSignal.getHeader().getFacility_id());
		
		// set the timezone of the facility for use gen time/date calculation
		Debug.println(Debug.INFO, "processing the facility address.");
		// The facility's address timezone is kept in the inherited facilityEzTimeZone for the date
		// calculations that follow.
		facilityEzTimeZone = facility.address.timezoneBean;
		
		// load the date format group into the user
		try {
			// Date format group 1 is always used; if it is not found, the error is only logged and
			// processing goes on with whatever group the user already holds.
			processor.getUser().setEzDateFmtGroupBean(
			  EzDaoFactory.getEzDateFmtGroupDao().load(1L, conn)
			);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "could not load facility dateFmtGroupBean");
		}
		
		Debug.println(Debug.INFO, "processing the buyer characteristics.");
		// The buyer characteristics are looked up by the facility's external id and decide which
		// optional fields (PO number, model year, engineering level) form the demand key, as well
		// as how cums are handled.
		EzBuyerCharsBean buyerChars = cache.getEzBuyerCharsBeanByFacsExId(facility.facilityBean.getExFacilityIdTx());
		
		Debug.println(Debug.INFO, "processing the shipto.");
		Shipto shipTo = cache.getShipToByExId(facility.facilityBean,eKbSignal.getHeader().getShip_to_id());
		
    Debug.println(Debug.INFO, "processing the buyer-supplier.");
    buyerSupplier = cache.getBuyerSupplierByExSupplierIdTx(eKbSignal.getHeader().getSupplier_id());
    // The buyer-supplier goes into both the inherited field and the processor, so later processor
    // calls see the same supplier.
    processor.setEzBuyerSupplierBean(buyerSupplier.buyerSupplierBean);

    Debug.println(Debug.INFO, "processing the ship-from timezone.");
    // Runs before the parts are processed, because processParts and createDemand read the
    // inherited ezShipFromBean when they build demands.
    processShipFrom(processor.getUser(), conn);
    
    Debug.println(Debug.INFO, "processing the ship/delivery code.");
    handleShipDeliveryCode(null,eKbSignal.getHeader().getShip_delivery_code(),buyerSupplier,facility,shipTo,conn);
      
		// set the release date from the header
		Debug.println(Debug.INFO, "processing the release date and timezone.");
		// The header release date is converted to a noon-GMT date and stored in releaseDT, which
		// later becomes each schedule's generation timestamp.
		releaseDT = generateNoonGmtEzDate(eKbSignal.getHeader().getRelease_date());
    
		Debug.println(Debug.INFO, "processing the parts.");
		processParts(eKbSignal.getPartList(),eKbSignal.getHeader(),buyerChars,buyerSupplier,facility,shipTo,conn);
  }
  
  
  /**
   * Pass one builds a DemandSchedule for each part and keeps only the first part of each demand
   * key; pass two decides the schedule action for each kept pair and applies it to that pair's
   * merged requirements.
   */
  private void processParts(Collection partDetailList,EKanbanSignalHdrTO header,EzBuyerCharsBean buyerChars,BuyerSupplier buyerSupplier,Facility facility,Shipto shipTo,Connection conn)throws SupplyWebMessageException {
  	
 	  	
    // A null list ends processing without touching demands, schedules, the batch or pecking; an
    // empty list runs both loops zero times but still flushes the batch and calculates pecking.
    if (partDetailList==null ){
      Debug.println(Debug.WARNING, "no parts for this split! ");
      return;
    }
    
 
    // demand key -> requirements, used to merge parts with the same demand key
    HashMap dupReqController = new HashMap();
    
    // pairs of (DemandSchedule, part detail), one per distinct demand key
		Collection oCol = new ArrayList(partDetailList.size());
    
    /*
     * create ds/dm: for each part, ensure that we have a ds/dm pair in our
		 * object collection that matches the incoming part
		 */
		for (Iterator r = partDetailList.iterator(); r.hasNext();){
			// A new DemandSchedule and Demand are built for every part, including parts later
			// found to share a demand key and dropped.
			DemandSchedule demandSchedule = new DemandSchedule();
    	demandSchedule.demand = new Demand();
    	
      // add the DM attributes
      demandSchedule.demand.buyerSupplier = buyerSupplier;
      demandSchedule.demand.facility = facility;
      demandSchedule.demand.shipTo = shipTo;
      // The ship-from starts as a wrapper around the inherited ezShipFromBean; createDemand may
      // replace it when the found demand has no ship-from id.
      demandSchedule.demand.shipfrom = new ShipFrom(ezShipFromBean);
      
			// These flags are copied from the same buyer characteristics that createDemand uses to
			// build the demand filter.
			demandSchedule.demand.engineeringLevelIsKey = buyerChars.getDemandKeyEngChngLvlYn();
			demandSchedule.demand.modelYearIsKey = buyerChars.getDemandKeyModelIdYn();
			demandSchedule.demand.poNoIsKey = buyerChars.getDemandKeyPoNoYn();
			
      boolean firstOccurence = false;

      EKanbanSignalPartDetailTO eKanbanSignalPartDetailTO = (EKanbanSignalPartDetailTO)r.next();

         // handle creation of demand
        demandSchedule.docTypeEnum = GwDocTypeEnum.EKANBAN_SIGNAL;
        // processPart finds or creates the demand before the duplicate check, so a duplicate part
        // still causes a demand lookup or creation.
        firstOccurence = processPart(buyerChars,demandSchedule,eKanbanSignalPartDetailTO,dupReqController,conn);
        
        // For a duplicate, the requirements were already merged into the first part's entry, so
        // only that first pair reaches the schedule loop.
        if(!firstOccurence) // false when a duplicate part key is found
          continue;
        
        Object[] pair = new Object[2];
        pair[0] = demandSchedule;
        pair[1] = eKanbanSignalPartDetailTO;
        oCol.add(pair);
    } // for parts
    
    
    RlRequirementDao requirementDao = RlDaoFactory.getRlRequirementDao();
		try {
			ArrayList demandScheduleHolderForNetChange = new ArrayList();
			
			
			Debug.println(Debug.INFO, "processing the schedules.");		 
		  
			for (Iterator oIter=oCol.iterator(); oIter.hasNext(); ) {
				Object[] pair = (Object[])oIter.next();
				DemandSchedule demandSchedule = (DemandSchedule)pair[0];
				EKanbanSignalPartDetailTO eKanbanSignalPartDetailTO = (EKanbanSignalPartDetailTO)pair[1];
				// Every kept schedule is collected here, but this method does not read the list
				// again.
				demandScheduleHolderForNetChange.add(demandSchedule);
				
				pair = null;
				
				Debug.println(Debug.INFO, "creating demand_schedule, if it doesn't exist.");
				// Must run before isCreateScheduleRequired, because that check reads
				// demandScheduleBean.getCurrentRlScheduleId().
				loadDemandSchedule(demandSchedule, conn);
		  	
		  	// ACTION TYPE INDICATORS
		  	final int CREATE=0;
		  	// Only these three values are used by the requirement switch below.
		  	final int CANCEL=1;
		  	final int REPLACE=5;
		  	
		  	// CUM INITIALIZATION
		  	long gwDocumentTypeId = demandSchedule.docTypeEnum.getId();
		  	// The cum type and cum field type are resolved again for each pair from the buyer
		  	// characteristics and the e-Kanban document type; cumFieldTypeEnum is an inherited
		  	// field, so the last pair's value remains afterwards.
		  	EzCumTypeEnum cumTypeEnum = getCumTypeEnum(buyerChars, gwDocumentTypeId, conn);
		  	cumFieldTypeEnum = getCumFieldTypeEnum(buyerChars, gwDocumentTypeId, conn);
							
				// does this split entry/part have requirements?
				Collection requirementColl = (Collection)dupReqController.get(demandSchedule.demand);
				int actionOnRequirements;
				
				/*
				 * Create a new rl_schedule when the purpose code requires it
				 */
				if (isCreateScheduleRequired(demandSchedule,header)) {
					// The current schedule is moved to previous before the new one is created, so
					// the new schedule can become current without losing the old link.
					moveCurrentScheduleToPrevious(demandSchedule, conn);
					
					Debug.println(Debug.INFO, "creating a new rl_schedule");
					createSchedule(demandSchedule,header,eKanbanSignalPartDetailTO, conn);
					
					actionOnRequirements = CREATE;
				} 
				
				/*
				 * Remove one or more requirements (current rl_schedule record remains)
				 * ONLY supported for Purpose Code 01
				 */
				else if (isCancelScheduleRequired(header)) {

					Debug.println(Debug.INFO, "cancel some requirements, or cancel the current rl_schedule");
					
					// no requirements: cancel the complete current rl_schedule
					if ( requirementColl == null ){
						// With purpose 01 and no requirements, the whole current schedule is
						// cancelled and the pair skips all requirement handling.
						cancelSchedule(demandSchedule, conn);
						continue;
						}
					
					Debug.println(Debug.INFO, "to cancel only some requirements");
					
					loadCurrentSchedule(demandSchedule, conn);
					
					// The existing schedule record is refreshed from the header and part before
					// the listed requirements are cancelled.
					updateCurrentSchedule(demandSchedule,header,eKanbanSignalPartDetailTO,processor.getUser(),conn);
					
					actionOnRequirements = CANCEL;
				} 
				
				/*
				 * Replace all the requirements (current rl_schedule record remains)
				 * skip the mechanics of creating a new rl_schedule, but otherwise same result as create new
				 */
				else if(demandSchedule.demandScheduleBean.getCurrentRlScheduleId() == null){
					// Without a current schedule id there is nothing to replace, so the pair is
					// skipped.
					Debug.println(Debug.INFO, "cancel an already null schedule? NO WAY");
					continue;
				} else {
					// Replace keeps the current schedule record, rewrites its fields, and then
					// matches the incoming requirements against those already stored.
					loadCurrentSchedule(demandSchedule, conn);
					
					updateCurrentSchedule(demandSchedule,header,eKanbanSignalPartDetailTO,processor.getUser(),conn);
					
					actionOnRequirements = REPLACE;
				}

				// if we have no (or newly created) rl_schedule, don't attempt to get a list of old requirements
				Collection previouslyPublishedRequirements;
				// Earlier requirements are loaded only for cancel and replace with a loaded
				// current schedule; if none are found, the list stays null and the cancel and
				// replace helpers receive null.
				if(actionOnRequirements == CREATE)
					previouslyPublishedRequirements = null;
				else if(demandSchedule.currSchedule == null)
					previouslyPublishedRequirements = null;
				else if(actionOnRequirements != CREATE) {
					try{
						RlRequirementFilterBean reqFilter = new RlRequirementFilterBean();
						reqFilter.setRlScheduleId(new Long(demandSchedule.currSchedule.rlScheduleBean.getRlScheduleId()));
			    	previouslyPublishedRequirements = RlDaoFactory.getRlRequirementDao().filterLoad(reqFilter,conn);
			    }catch(ItemNotFoundException e){
			    	previouslyPublishedRequirements = null;
			    }
				} else {
					previouslyPublishedRequirements = null;
				}
				
				// throw error if the requirements contain the same PullSignal more than once
				if(requirementColl != null)
					checkForDuplicatePullSignals(header,eKanbanSignalPartDetailTO,requirementColl);
				
				if(requirementColl == null) {
					// Returning here also skips any remaining pairs, the executeBatch call, and
					// calcPecking.
					Debug.println(Debug.WARNING, "PartDetail has no RequirementDetail elements. BuyerPartNo=" + eKanbanSignalPartDetailTO.getBuyer_part_no() + '.');
					// no requirements for this part; processing stops here
					return;
				}
				
				// sort it
				
				requirementColl = sortRequirementDateType(requirementColl);
				
				double runningCum = 0;
				if ( cumTypeEnum != null ) {
					// The starting cum comes from the current schedule, which for CREATE is the
					// schedule just built; when no cum type applies, runningCum stays 0.
					runningCum = getCumBasisStartingPointValueForSchedule(cumFieldTypeEnum,demandSchedule.currSchedule.rlScheduleBean);
					
					updateDemandWithCumInfo(demandSchedule,conn);
					
					if(cumTypeEnum != null && cumTypeEnum.equals(EzCumTypeEnum.CUMTONET)){
						// Only the CUMTONET cum type checks the incoming cums against the starting
						// value before any requirement is written.
						validateCums(runningCum, requirementColl, demandSchedule);
					}
				}
				// for each requirement, take action based on it being create, cancel, replace
				for ( Iterator m  = requirementColl.iterator(); m.hasNext(); ){
					RequirementDetailTO requirementDetailTO = (RequirementDetailTO)m.next();
					try{
						switch(actionOnRequirements){
						case CREATE:
							// Each create returns the updated running cum, which becomes the input
							// for the next requirement in sorted order.
							runningCum = genericReqCreate(false, buyerChars, demandSchedule, requirementDetailTO, requirementDao,cumTypeEnum,runningCum,conn);
							break;
						case CANCEL:
							genericReqCancel(requirementDetailTO,previouslyPublishedRequirements,requirementDao);
							break;
						case REPLACE:
							genericReqReplace(buyerChars,demandSchedule,requirementDetailTO,previouslyPublishedRequirements,requirementDao,conn);
							break;
						default:
							break;
						}
					}catch(SupplyWebMessageException eme){
						// Message 2132 skips only the current requirement and the loop continues;
						// any other message stops the whole document.
						if(eme.getMessageId() != 2132)
							throw eme;
					}
				}	 // for each Requirement		        	

			}		 // for each oCol entry	
			
	    Debug.println(Debug.SQL, "executeBatch() processParts()");
			// The same requirementDao instance was passed to every requirement helper above, and
			// this single call flushes the work queued on it for all pairs.
			requirementDao.executeBatch(conn);
						
	  } catch (ItemAlreadyExistsException e) {
	  	Debug.println(Debug.ERROR, "ItemAlreadyExistsException exception: " + e.getMessage());
	  	// A duplicate or SQL failure during the batch is reported as message 1006 with the cause
	  	// text.
	  	throw new SupplyWebMessageException(1006,
	  		"executeBatch() ItemAlreadyExistsException exception: " + e.getMessage());
	  } catch ( SQLException sqle) {
	  	Debug.println(Debug.ERROR, "SQLException exception: " + sqle.getMessage());
	  	throw new SupplyWebMessageException(1006,
	  		" SQLException exception: " + sqle.getMessage());	                	
	  }	

		// Pecking runs only after the batch has been flushed without error, and it is outside the
		// try block.
		calcPecking(buyerSupplier,shipTo,conn);
		
	  Debug.println(Debug.INFO, "done.");
  }
  
  		
  /**
   * Used by cancel and replace: the loaded current schedule is rebuilt from the header and part,
   * marked status "C" and stored in place; a duplicate error from the store is only logged.
   */
  private void updateCurrentSchedule(DemandSchedule dmdSched,EKanbanSignalHdrTO hdr,EKanbanSignalPartDetailTO part,User user,Connection conn)throws SupplyWebMessageException{
  	buildScheduleBeanFromXMLObject(dmdSched,hdr,part);
  	//	release info and schedule information
  	dmdSched.currSchedule.rlScheduleBean.setRlScheduleStatus("C");
  	
  	try {
  		RlDaoFactory.getRlScheduleDao().store(dmdSched.currSchedule.rlScheduleBean, user, conn);
	} catch (ItemAlreadyExistsException iaee) {
		Debug.println(Debug.WARNING, iaee.getMessage());
		
		
	}
  }
  
  /**
   * A null or blank purpose code always means create; the code "00" is rewritten to "05" in the
   * header itself, so later checks in this document see "05"; any code other than 00, 01 or 05
   * throws SupplyWebSystemError 1011.
   */
  private boolean isCreateScheduleRequired(DemandSchedule demandSchedule, EKanbanSignalHdrTO hdr){
  	// purpose code 00 is treated as 05 for pull signal based documents
		if (hdr.getPurpose_code()==null || hdr.getPurpose_code().trim().length()==0) {
			Debug.println(Debug.INFO, "purpose_code is void");
			return true;
		} else {
			if (hdr.getPurpose_code().equalsIgnoreCase("00")){	
				Debug.println(Debug.INFO, "Pull Signal based document.  Purpose Cose 00 changed to 05");
				hdr.setPurpose_code("05");
			}
			
			if (hdr.getPurpose_code().equalsIgnoreCase("00")) {
				Debug.println(Debug.INFO, "purpose_code is 00");
				return true;
			} else if (hdr.getPurpose_code().equalsIgnoreCase("01")) {
				Debug.println(Debug.INFO, "purpose_code is 01");
				return false;
			} else if (hdr.getPurpose_code().equalsIgnoreCase("05")) {
				Debug.println(Debug.INFO, "purpose_code is 05");
				// For purpose 05, a new schedule is needed only when the demand schedule has no
				// current schedule id yet.
				if (demandSchedule.demandScheduleBean.getCurrentRlScheduleId() == null ) {
					Debug.println(Debug.INFO, "no current schedule");
					return true;
				} else {
					Debug.println(Debug.INFO, "there is a current schedule");
					return false;
				}
			} else {
				Debug.println(Debug.ERROR, "developer error");
				throw new SupplyWebSystemError(1011); // developer error
			} 
		}
  }
  
  /*
   * Cancel one or more requirements: purpose code 01
   */
  private boolean isCancelScheduleRequired(EKanbanSignalHdrTO hdr){
		// Returns true only for "01" in any letter case; a blank or null code returns false.
		if (hdr.getPurpose_code()!=null && hdr.getPurpose_code().trim().length()==0)
			return false;
		else if (hdr.getPurpose_code()!= null && hdr.getPurpose_code().equalsIgnoreCase("01"))
			return true;
		else
			return false;
  }
  
  /**
   * Returns true when this part's demand key has not been seen yet, and stores its requirement
   * list, which may be null, under that key; the merge depends on how Demand compares as a HashMap
   * key.
   */
  private boolean processPart(EzBuyerCharsBean buyerChars, DemandSchedule demandSchedule, EKanbanSignalPartDetailTO part, HashMap dupReqController,Connection conn)throws SupplyWebMessageException {
  		  	
    genericPartProcess(buyerChars,demandSchedule,part,conn);
    if (dupReqController.containsKey(demandSchedule.demand)) {              
    	Debug.println(Debug.WARNING,"merging requirements because same part found");
      
    		// addAll appends to the collection that was stored for the first part, so that part's
    		// own requirement list grows as duplicates are merged.
    		Collection previous = (Collection)dupReqController.get(demandSchedule.demand);
    		
    		// When the first part of this demand key had no requirement list, this part's list is
    		// stored instead.
    		if (previous == null)
    			dupReqController.put(demandSchedule.demand, part.getRequirementList());
    		else if (part.getRequirementList() != null)
    			previous.addAll(part.getRequirementList());
    		return false;
    }
    else{
      Debug.println(Debug.INFO,"new demand key");
      dupReqController.put(demandSchedule.demand,part.getRequirementList());
      return true;
    }
  }
  
  
  private void genericPartProcess(EzBuyerCharsBean buyerChars, DemandSchedule demandSchedule, EKanbanSignalPartDetailTO part, Connection conn)throws SupplyWebMessageException {
  		// get the buyer part for this Part.BuyerPartNo
      Debug.println(Debug.INFO, "buyer part: "+part.getBuyer_part_no()+", creating part.");
      // The buyer part must be set before createDemand, which reads its primary key for the demand
      // filter.
      demandSchedule.demand.buyerPart = cache.getBuyerPartByExId(part.getBuyer_part_no());
      
      
      // find or create the demand
      Debug.println(Debug.INFO, "buyer part: "+part.getBuyer_part_no()+", creating demand.");
      createDemand(buyerChars, demandSchedule, part,conn);
      
  }

  /**
   * Finds the demand that matches the full demand key and uses it; if none exists, creates one
   * from the filter values and copies the SMI flag from the newest demand with the same base keys.
   */
  private void createDemand(EzBuyerCharsBean buyerChars, DemandSchedule demandSchedule, EKanbanSignalPartDetailTO part, Connection conn)throws SupplyWebMessageException {
  	Debug.println(Debug.INFO, "begin.");
  	
  	// dmdFilter holds the base keys plus the optional keys that the buyer characteristics turn on;
  	// origDmdFilter holds only the base keys.
  	RlDemandFilterBean dmdFilter = new RlDemandFilterBean();
   
  	dmdFilter.setPtBuyerPartMstrId(new Long(demandSchedule.demand.buyerPart.buyerPartMstrBean.getPk()));
    dmdFilter.setEzBuyerSupplierId(new Long(demandSchedule.demand.buyerSupplier.buyerSupplierBean.getPk()));
    dmdFilter.setEzFacilityId(new Long(demandSchedule.demand.facility.facilityBean.getPk()));
    dmdFilter.setEzShipToId(new Long(demandSchedule.demand.shipTo.shiptoBean.getPk()));
  	
    // This is a separate filter with only the base keys. The optional key setters below therefore
    // do not apply to the fallback query that uses origDmdFilter.
    RlDemandFilterBean origDmdFilter = new RlDemandFilterBean();
    origDmdFilter.setPtBuyerPartMstrId(new Long(demandSchedule.demand.buyerPart.buyerPartMstrBean.getPk()));
    origDmdFilter.setEzBuyerSupplierId(new Long(demandSchedule.demand.buyerSupplier.buyerSupplierBean.getPk()));
    origDmdFilter.setEzFacilityId(new Long(demandSchedule.demand.facility.facilityBean.getPk()));
    origDmdFilter.setEzShipToId(new Long(demandSchedule.demand.shipTo.shiptoBean.getPk()));
  	// set the filter elements based on the user's demand key preferences
   
    if ( buyerChars.getDemandKeyPoNoYn() ) 
    	{
    	dmdFilter.setPoNoKeyTx(part.getPo_number());
    	}
    if ( buyerChars.getDemandKeyModelIdYn() ) 
    	dmdFilter.setModelYearKeyTx(part.getModel_year());
    if ( buyerChars.getDemandKeyEngChngLvlYn() )
    	dmdFilter.setEngLevelKeyTx(part.getEngineering_level());
		
  	try {

  		RlDemandDao rlDemandDao = RlDaoFactory.getRlDemandDao();
  		// The results are ordered by demand id, and the last element of that order is used as this
  		// schedule's demand.
  		rlDemandDao.setOrderByRlDemandId();
  		Collection dmdColl = rlDemandDao.filterLoad(dmdFilter, conn);
    	
  		Debug.println(Debug.INFO, "found " + dmdColl.size()+ "matching requirements based on filter");
    	int sizeOfDemandBeanCollection = dmdColl.size();
    	List demandCol = new ArrayList();
    	demandCol = (List) dmdColl;
    
    	
      // set this schedule's demand
      demandSchedule.demand.rlDemandBean = (RlDemandBean)demandCol.get(sizeOfDemandBeanCollection -1);
      
      // A found demand with no ship-from id gets the current ship-from attached and is stored
      // again; a demand that already has a ship-from keeps it.
      if ( ezShipFromBean != null && demandSchedule.demand.rlDemandBean.getEzShipFromId() == null ) {
          try {
            demandSchedule.demand.shipfrom = new ShipFrom();
            demandSchedule.demand.shipfrom.shipfromBean = ezShipFromBean;
            demandSchedule.demand.rlDemandBean.setEzShipFromId(new Long(ezShipFromBean.getPk()));
            RlDaoFactory.getRlDemandDao().store(demandSchedule.demand.rlDemandBean,processor.getUser(),conn);
          } catch (ItemAlreadyExistsException e) { 
            Debug.printStack("Couldn't store demand.  Exception throught to be impossible.",e);
          }
        }
      return;
      
      
    } catch (ItemNotFoundException infe) {
    	
      Debug.println(Debug.WARNING, "no demands for this filter: " + dmdFilter.toString());
      Debug.println(Debug.INFO, "found no matching demand based on filter: " + dmdFilter.toString() + ", now moving on to creation..");
    		// The filter bean itself, carrying the part, supplier, facility, ship-to and optional
    		// key values, becomes the demand record that is created below.
    		demandSchedule.demand.rlDemandBean = dmdFilter;
      if ( ezShipFromBean != null )
        demandSchedule.demand.rlDemandBean.setEzShipFromId(new Long(ezShipFromBean.getPk()));
      
      try {
      	RlDemandDao demandDao = RlDaoFactory.getRlDemandDao();
      	// Ordering by creation time descending makes the first result the most recently created
      	// demand with the same base keys, and its SMI flag is inherited; when the result is empty,
      	// the flag is FALSE.
      	demandDao.setOrderByCreateTs(LoadOrder.DESC);
      	
      	
      	Collection tempDmdColl = demandDao.filterLoad(origDmdFilter, conn);
      	
      	Iterator iter = tempDmdColl.iterator();
      	if ( iter.hasNext() ) {
      		RlDemandBean tempDmdBean = (RlDemandBean)iter.next();
      		demandSchedule.demand.rlDemandBean.setSmiPartYn(tempDmdBean.getSmiPartYn());
      	} else {
      		demandSchedule.demand.rlDemandBean.setSmiPartYn(Boolean.FALSE);
      	}
      	
	    } catch (ItemNotFoundException infe1) {
	    	
	    	Debug.println(Debug.WARNING, "no demands for this filter: " + origDmdFilter.toString());
	    	
	    }
      
      try {
        // The SMI flag is forced to FALSE when it is still null, because the not-found path above
        // leaves it unset.
        if ( demandSchedule.demand.rlDemandBean.getSmiPartYn() == null) {
      		demandSchedule.demand.rlDemandBean.setSmiPartYn(Boolean.FALSE);
        }
        RlDaoFactory.getRlDemandDao().create(demandSchedule.demand.rlDemandBean,processor.getUser(),conn);
      } catch(ItemAlreadyExistsException iaee) {
        // A duplicate while creating the demand logs status 3 and is raised as message 1006.
        processor.createStatusLog(3L);
        throw new SupplyWebMessageException(1006, "DemandFactory - adding Demand.  Exception thought to be impossible, ItemAlreadyExistsException attempting to add in an ItemNotFoundException catch block.");
      }
      // Runs only after a new demand is created; a found demand skips it.
      storeProductionYn(new Long(demandSchedule.demand.buyerPart.buyerPartMstrBean.getPk()));
      Debug.println(Debug.INFO, "done.");
      return;
    } 	
  	
  }
  
  
  /**
   * Builds a fresh schedule with status "C", creates it, and only then links it through
   * storeDemandSchedule; a failed create raises message 1006, so no link is stored.
   */
  private void createSchedule(DemandSchedule dmdSched,EKanbanSignalHdrTO hdr,EKanbanSignalPartDetailTO part,Connection conn)throws SupplyWebMessageException{
    Debug.println(Debug.INFO, "begin.");
    
  	dmdSched.currSchedule = new Schedule(new RlScheduleBean());
  	
    buildScheduleBeanFromXMLObject(dmdSched,hdr,part);
	//	release info and schedule information
    
    dmdSched.currSchedule.rlScheduleBean.setRlScheduleStatus("C");
    
    // A failure to create the schedule is logged and raised, so storeDemandSchedule does not run
    // afterwards.
    try {
		RlDaoFactory.getRlScheduleDao().create(dmdSched.currSchedule.rlScheduleBean, processor.getUser(), conn);
	} catch (ItemAlreadyExistsException e) {
	    Debug.println(Debug.ERROR, "FATAL - ItemAlreadyExistsException: could not create rl_schedule: " + e.getMessage());
	    throw new SupplyWebMessageException(1006, "could not create rl_schedule: " + e.getMessage());
	} catch (SupplyWebError e) {
		Debug.println(Debug.ERROR, "FATAL - SupplyWebError: could not create rl_schedule: " + e.getMessage());
		throw new SupplyWebMessageException(1006, "could not create rl_schedule: " + e.getMessage());
	}
    
	storeDemandSchedule(dmdSched, conn);
	
  }
  
  /**
   * Reuses an existing current schedule bean when there is one, so the same method serves both
   * create and update.
   */
  private void buildScheduleBeanFromXMLObject(DemandSchedule dmdSched, EKanbanSignalHdrTO hdr,EKanbanSignalPartDetailTO part) throws SupplyWebMessageException {
  	
	  Debug.println(Debug.INFO, "begin.");
	  
	  if ( dmdSched.currSchedule == null) {
		  
		  dmdSched.currSchedule = new Schedule(new RlScheduleBean());
	  }
	  
	  if ( dmdSched.currSchedule.rlScheduleBean == null ) {
		  dmdSched.currSchedule.rlScheduleBean = new RlScheduleBean();
	  }
	  // Engineering level is copied whenever it is non-null, even if empty; model year, release
	  // status and PO number are copied only when non-empty, so an update keeps the stored values
	  // for missing fields.
	  if (part.getEngineering_level() != null)
		  dmdSched.currSchedule.rlScheduleBean.setEngLevelTx(part.getEngineering_level());
    		if (part.getModel_year()!= null && part.getModel_year().length() > 0)
    			dmdSched.currSchedule.rlScheduleBean.setModelYearTx(part.getModel_year());
    		if (part.getPart_rel_status() != null && part.getPart_rel_status().length() > 0)
    			dmdSched.currSchedule.rlScheduleBean.setPartReleaseStatusCd(part.getPart_rel_status());
    		if ( part.getPo_number() != null && part.getPo_number().length() > 0 )
    	  		dmdSched.currSchedule.rlScheduleBean.setPoNoTx(part.getPo_number());
    		// These fields are overwritten on every build; the timestamps come from the serverTS
    		// and releaseDT values set in createAndPersistDemand, and the timezone comes from the
    		// inherited tzForHandOver.
    		dmdSched.currSchedule.rlScheduleBean.setGwDocumentTypeId(new Long(dmdSched.docTypeEnum.getId()));
    		dmdSched.currSchedule.rlScheduleBean.setPublishTs(serverTS);
    		dmdSched.currSchedule.rlScheduleBean.setGenerationTs(releaseDT);
    		dmdSched.currSchedule.rlScheduleBean.setReleaseNoTx(hdr.getRelease_no());
    		dmdSched.currSchedule.rlScheduleBean.setRlDemandId(new Long(dmdSched.demand.rlDemandBean.getPk()));
    		dmdSched.currSchedule.rlScheduleBean.setShipDeliveryCd(hdr.getShip_delivery_code());
    		dmdSched.currSchedule.rlScheduleBean.setEzOrderMeasureTypeId(new Long(dmdSched.demand.buyerPart.unitOfMeasure.getPk()));
    		dmdSched.currSchedule.rlScheduleBean.setEzTimeZoneId(new Long(tzForHandOver.getPk()));
	
	  // populate the flex data
	  dmdSched.currSchedule.rlScheduleBean.addFfValues(part.getFlexDataList());
	  
	  // The test flag is changed only when the header carries it; otherwise an existing schedule
	  // keeps its previous test value.
	  if(hdr.getTest_yn() != null){
	  	processor.debug("test schedule: " + hdr.getTest_yn().toString(),100);
		  dmdSched.currSchedule.rlScheduleBean.setTestYn(hdr.getTest_yn());
	  }
	  
	  // The viewed flag is reset to FALSE on every build, including updates to an existing
	  // schedule.
	  dmdSched.currSchedule.rlScheduleBean.setViewedYn(Boolean.FALSE);
  }
  
  
  /**
   * Rejects a requirement list in which any pull signal appears twice. Example: signals A, B, A
   * pass the first two, and the third logs status 5025 with the release number, release date and
   * buyer part number, then throws message 16009.
   */
  private void checkForDuplicatePullSignals(EKanbanSignalHdrTO hdr,EKanbanSignalPartDetailTO part,Collection requirements)throws SupplyWebMessageException{
  	
  	ArrayList psList = new ArrayList();
  	for(Iterator reqIter = requirements.iterator(); reqIter.hasNext();){
  		RequirementDetailTO req = (RequirementDetailTO)reqIter.next();
  		// ArrayList.contains compares with equals and accepts null, so two requirements without a
  		// pull signal also count as duplicates.
  		if(psList.contains(req.getPullSignal())){
  			ArrayList erParms = new ArrayList();
        erParms.add(hdr.getRelease_no());
        erParms.add(hdr.getRelease_date());
        erParms.add(part.getBuyer_part_no());
  			processor.createStatusLog(5025L,  erParms);
  		  throw new SupplyWebMessageException(16009);
  		}
  		psList.add(req.getPullSignal());
  		}
  }
}
