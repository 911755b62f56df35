/*
 * Turns one parsed shipping-schedule document into stored demand, schedule and requirement rows.
 * completeTransaction is the entry point. createAndPersistDemand resolves the header's facility,
 * ship-to and buyer-supplier through the release cache and sets per-file state: server timestamp,
 * release date, facility time zone and buyer-supplier. processParts then works in two passes. The
 * first builds a DemandSchedule per part and pools requirement lists of parts whose Demand keys
 * compare equal. The second creates, cancels or replaces the current schedule according to the
 * header purpose code, applies the requirements through one batch, and appends the handled
 * DemandSchedules to the processor's shared collection.
 */
package com.zalvoto.supplyWeb.release.shippingSchedule.manager;

import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.ShipFrom;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandDao;
import com.zalvoto.supplyWeb.dao.rl.RlDemandFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlHighFabMatCumHistBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementDao;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScIntransitShipmentQtyViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScIntransitShipmentQtyViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScOpenShippersViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScOpenShippersViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.event.AbstractEventLogger;
import com.zalvoto.supplyWeb.event.BatchEventLogger;
import com.zalvoto.supplyWeb.event.Event;
import com.zalvoto.supplyWeb.event.HighFabMatEvent;
import com.zalvoto.supplyWeb.model.swEnum.EzCumFieldTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.EzCumTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.FulfillmentStrategyEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.processor.gateway.ReleaseCache;
import com.zalvoto.supplyWeb.processor.gateway.ReleaseProcessor;
import com.zalvoto.supplyWeb.release.commonRelease.to.RequirementDetailTO;
import com.zalvoto.supplyWeb.release.releaseService.ReleaseService;
import com.zalvoto.supplyWeb.release.shippingSchedule.to.ShippingScheduleHdrTO;
import com.zalvoto.supplyWeb.release.shippingSchedule.to.ShippingSchedulePartDetailTO;
import com.zalvoto.supplyWeb.release.shippingSchedule.to.ShippingScheduleTO;
import com.zalvoto.supplyWeb.release.to.Demand;
import com.zalvoto.supplyWeb.release.to.DemandSchedule;
import com.zalvoto.supplyWeb.release.to.Schedule;
import com.zalvoto.supplyWeb.util.ArrayUtil;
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
import java.util.StringTokenizer;

public class ShippingScheduleManager extends ReleaseService 
{

	/**
	 * Supplies the user, the status log and the demand-schedule collection; it also receives the
	 * buyer-supplier bean during createAndPersistDemand.
	 */
	private ReleaseProcessor processor;
	private ReleaseCache cache;
	private ShippingScheduleTO shipSchedule;
	private GwFileLogBean fileLogBn;
	/**
	 * Holds the same collection object as processor.demandSchedulesColl, so adding to it here adds
	 * to the processor's collection.
	 */
	private Collection demandScheduleColl;
	
	/**
	 * Leaves every field of this class null. Only the other constructor prepares an instance that
	 * completeTransaction can run on.
	 */
	public ShippingScheduleManager()
	{
		super();
	}
	
	public ShippingScheduleManager(
			GwFileLogBean gwFileLogBean,
			ShippingScheduleTO shippingScheduleTO,
			ReleaseProcessor processor,
			ReleaseCache releaseCache,
			Connection conn
			)
	{
		super(processor, releaseCache, conn);
		this.fileLogBn = gwFileLogBean;
		this.shipSchedule = shippingScheduleTO;
		this.processor = processor;
		this.cache = releaseCache;
		// Copies the reference to the processor's collection rather than the collection itself, so
		// DemandSchedules added in processParts are visible to the processor afterwards.
		this.demandScheduleColl = processor.demandSchedulesColl;
	}
	
	/**
	 * Runs the whole document and only then checks anySevereErrors. Field-level parse errors
	 * therefore do not stop other parts; they surface together as message 7008, carrying the
	 * header's supplier id.
	 */
	public void completeTransaction()
		throws	SupplyWebMessageException
	{
		try 
		{
			createAndPersistDemand();
			if(anySevereErrors) throw new SupplyWebMessageException(7008, new String[] { shipSchedule.getHeader().getSupplier_id() });
		} 
		catch (SupplyWebMessageException e)
		{
			Debug.printStack("FATAL - SupplyWebMessageException - could not create a demand schedule: "+e.getMessage(), e);
			throw e;
		}
		catch (NullPointerException e)
		{
			Debug.println(Debug.ERROR, "caught NullPointerException: "+e.getMessage());
			Debug.printStack("Demand not persisted", e);
			throw new SupplyWebMessageException( 1011 );
		}
	}

	/**
	 * Resolves the facility, ship-to and buyer-supplier of the schedule header,
	 * then creates the demands, schedules and requirements for its parts.
	 * 
	 * @throws SupplyWebMessageException 
	 */
	private void createAndPersistDemand()
	throws SupplyWebMessageException
	{
		// The steps below must run in this order: the facility comes first because buyer
		// characteristics and the ship-to are looked up through it. The shared timestamps and time
		// zone must be set before processParts builds schedule beans from them.
		Debug.println(Debug.INFO, "begin filelogid: "+String.valueOf(fileLogBn.getGwFileLogId()));
		
		StringTokenizer tkn = new StringTokenizer(fileLogBn.getOriginalFileNm(), "-");
		tkn.nextToken(); //throws away the first token
		
		// Read once per file, so every schedule built in this run gets the same publish timestamp.
		serverTS = EzDate.getCurrentDate();
		
		Debug.println(Debug.INFO, "processing the facility");
		Facility facility = cache.getFacilityWrapperByExId(shipSchedule.getHeader().getFacility_id());
		
		Debug.println(Debug.INFO, "processing the facility address.");
		// Kept in a field so that each DemandSchedule created in processParts receives the same
		// facility time zone.
		facilityEzTimeZone = facility.address.timezoneBean;
		
		try
		{
			// If the date-format group cannot be loaded, the failure is only logged and processing
			// continues with the user's existing setting.
			processor.getUser().setEzDateFmtGroupBean(EzDaoFactory.getEzDateFmtGroupDao().load(1L, conn));
		}
		catch (ItemNotFoundException e1)
		{
			Debug.println(Debug.ERROR, "could not load facility dateFmtGroupBean");
		}

		Debug.println(Debug.INFO, "processing the buyer characteristics.");
		
		// These characteristics decide which optional fields form the demand key, the cum type and
		// cum field type, the cum-shipped owner and the fulfillment strategy used throughout the
		// part processing.
		EzBuyerCharsBean buyerChars = cache.getEzBuyerCharsBeanByFacsExId(facility.facilityBean.getExFacilityIdTx());
		
		Debug.println(Debug.INFO, "processing the shipto.");
		
		Shipto shipTo = cache.getShipToByExId(facility.facilityBean, shipSchedule.getHeader().getShip_to_id());
		
		Debug.println(Debug.INFO, "processing the buyer-supplier.");

		// Stored in the inherited buyerSupplier field and also handed to the processor and to
		// processParts.
		buyerSupplier = cache.getBuyerSupplierByExSupplierIdTx(shipSchedule.getHeader().getSupplier_id());
		
		processor.setEzBuyerSupplierBean(buyerSupplier.buyerSupplierBean);   
		
		Debug.println(Debug.INFO, "processing the ship-from timezone.");
		
		// Runs before processParts, which reads the ship-from bean ezShipFromBean for every demand
		// it builds.
		processShipFrom(processor.getUser(),conn);

		Debug.println(Debug.INFO, "processing the ship/delivery code.");
		
		handleShipDeliveryCode(shipSchedule.getHeader().getSupplier_timezone(), 
				shipSchedule.getHeader().getShip_delivery_code(), 
				buyerSupplier, facility, shipTo, conn);

		// the release date is set to 12 PM GMT
		Debug.println(Debug.INFO, "processing the release date and timezone.");
		// The release date becomes the generation timestamp of every schedule built from this
		// document.
		releaseDT = generateNoonGmtEzDate(shipSchedule.getHeader().getRelease_date());
		
		Debug.println(Debug.INFO, "processing the parts.");
		
		
		processParts(shipSchedule.getPartList(), shipSchedule.getHeader(), buyerChars, buyerSupplier, facility, shipTo, conn);
	}
	
	
	

    /**
     * Creates or loads the demand of each part, then creates, cancels or replaces
     * the schedule and its RlRequirement children according to the header's purpose code.
     *
	 * @param partDetailList
	 * @param header
	 * @param buyerChars
	 * @param buyerSupplier
	 * @param facility
	 * @param shipTo
	 * @param conn
	 * @throws SupplyWebMessageException
     */
	private	void	processParts(Collection partDetailList, 
					ShippingScheduleHdrTO header, 
					EzBuyerCharsBean buyerChars,
					BuyerSupplier buyerSupplier,
					Facility facility, 
					Shipto shipTo, 
					Connection conn) 
			throws SupplyWebMessageException 
	{
		// A null part list returns at once, so neither executeBatch nor calcPecking runs. An empty
		// list still runs both, with nothing queued.
		if(partDetailList == null)
		{ 
			Debug.println(Debug.WARNING, "no parts for this split! ");
			return; // no parts for this release
		}


		DemandSchedule demandSchedule;
		RlRequirementDao requirementDao;
		
		Iterator partIter, i, oIter;
		ShippingSchedulePartDetailTO shippingSchedulePartDetailTO;
		

		RequirementDetailTO requirementDetailTO;
		
		//holds <DemandSchedule, ShippingSchedulePartDetailTO> for processing schedules
		Collection oCol;
		
		// Maps each Demand to one requirement collection. The first part with a given demand key
		// stores the collection returned by its getRequirementList, and later parts with an equal
		// key add their requirements into that same object.
		HashMap dupReqController;
		dupReqController	=	new HashMap();
		// Holds one {DemandSchedule, part detail} pair per distinct demand key, in input order.
		// Schedule header fields later come only from the first part of each key.
		oCol = new ArrayList(partDetailList.size());
		
		
		//this loop handles validation of all parts and information contained in them 
		partIter = partDetailList.iterator();
		while(partIter.hasNext())
		{
			// A fresh DemandSchedule and Demand are built for every part, duplicates included. The
			// demand-key flags are copied from the buyer characteristics so that Demand equality
			// in dupReqController follows the same key fields.
			demandSchedule = new DemandSchedule();
			demandSchedule.demand = new Demand();
			demandSchedule.demand.buyerSupplier = buyerSupplier;
			demandSchedule.demand.facility = facility;
			demandSchedule.demand.shipTo = shipTo;
			demandSchedule.demand.shipfrom = new ShipFrom(ezShipFromBean);
			demandSchedule.facilityTimeZoneBean = facilityEzTimeZone;
			demandSchedule.demand.engineeringLevelIsKey = buyerChars.getDemandKeyEngChngLvlYn();
			demandSchedule.demand.modelYearIsKey		= buyerChars.getDemandKeyModelIdYn();
			demandSchedule.demand.poNoIsKey				= buyerChars.getDemandKeyPoNoYn();
			boolean firstOccurence = false;
			shippingSchedulePartDetailTO = (ShippingSchedulePartDetailTO)partIter.next();
			demandSchedule.docTypeEnum = GwDocTypeEnum.SHIPPING_SCHEDULE;
			// Every part goes through demand lookup or creation, but only the first part per
			// demand key is queued. Example: parts A, B and a later A2 sharing A's key give two
			// queued pairs (A and B), and A's requirement collection now also holds A2's
			// requirements.
			firstOccurence = processPart(buyerChars, demandSchedule, shippingSchedulePartDetailTO, dupReqController,conn);
			if(firstOccurence)
			{
				Object[] o	=	new Object[2];
				o[0]		=	demandSchedule;
				o[1]		=	shippingSchedulePartDetailTO;
				oCol.add(o);
			}
		}
		
		//next, create RlRequirement children for the latest schedule
		
		requirementDao = RlDaoFactory.getRlRequirementDao();
		
		try 
		{
			// Receives every queued DemandSchedule, including ones later skipped by continue. It
			// is copied into the shared collection only after executeBatch succeeds.
			ArrayList demandScheduleHolderForNetChange = new ArrayList();
			
			Debug.println(Debug.INFO, "processing the schedules.");
			
			oIter = oCol.iterator();
			while(oIter.hasNext())
			{
				Object[] o = (Object[])oIter.next();
				demandSchedule		=	(DemandSchedule)o[0];		
				shippingSchedulePartDetailTO	=	(ShippingSchedulePartDetailTO)o[1];
				
				demandScheduleHolderForNetChange.add(demandSchedule);
				o = null;
			
				Debug.println(Debug.INFO, "creating demand_schedule, if it doesn't exist.");

				// Must run before the decision below, which reads
				// demandSchedule.demandScheduleBean for its current schedule id.
				loadDemandSchedule(demandSchedule, conn);
				
				// Local codes that match the case labels of the requirement switch further down.
				int	CREATE		= 0;
				int	CANCEL		= 1;
				int REPLACE		= 5;

				long	gwDocumentTypeId = demandSchedule.docTypeEnum.getId();
				
				// Both inherited fields are reassigned for each schedule. createSchedule and the
				// cum handling below read the values set here.
				cumTypeEnum = getCumTypeEnum(buyerChars, gwDocumentTypeId, conn);
				
				cumFieldTypeEnum = getCumFieldTypeEnum(buyerChars, gwDocumentTypeId, conn);

				// This is the pooled collection from the first pass. It is null only when the
				// part's getRequirementList returned null.
				Collection requirementColl = (Collection) dupReqController.get(demandSchedule.demand);

				int actionOnRequirements;

				// Decision table: a null or blank purpose, "00", or "05" with no current schedule
				// id creates a schedule. "01" cancels. "05" with a current schedule id replaces.
				// Any other code makes isCreateScheduleRequired throw SupplyWebSystemError 1011,
				// which is not caught in this method.
				if( isCreateScheduleRequired(demandSchedule, header) )
				{
					// The existing current schedule is moved aside before createSchedule replaces
					// dmdSched.currSchedule with a new one.
					moveCurrentScheduleToPrevious(demandSchedule,conn);
					Debug.println(Debug.INFO, "creating a new rl_schedule");
					createSchedule(buyerChars, demandSchedule, header, shippingSchedulePartDetailTO, conn);
					actionOnRequirements = CREATE;
				}
				else if( isCancelScheduleRequired(header) )
				{
					Debug.println(Debug.INFO, "cancel some requirements, or cancel the current rl_schedule");
					// With purpose "01" and no requirement list, the whole current schedule is
					// cancelled. continue skips requirement handling for this demand.
					if( requirementColl == null )
					{
						cancelSchedule(demandSchedule,conn);
						continue;
					}
					
					Debug.println(Debug.INFO, "to cancel only some requirements");
					loadCurrentSchedule(demandSchedule,conn);
					updateCurrentSchedule(demandSchedule, header, shippingSchedulePartDetailTO, processor.getUser(), conn);
					actionOnRequirements = CANCEL;
				}
				else //replace requirements on the current rl_schedule
				{
					
					// Reached for purpose "05" only after isCreateScheduleRequired found a current
					// schedule id. The check skips the demand if that id is null.
					if(demandSchedule.demandScheduleBean.getCurrentRlScheduleId() == null)
					{
						Debug.println(Debug.INFO, "cancel an already null schedule? NO WAY");
						continue;
					}
					loadCurrentSchedule(demandSchedule,conn);
					updateCurrentSchedule(demandSchedule, header, shippingSchedulePartDetailTO, processor.getUser(),conn);
					actionOnRequirements = REPLACE;
				}

				// the current requirements are only loaded when an existing schedule is cancelled or replaced
				Collection previouslyPublishedRequirements;
				// Published requirements are loaded only for cancel or replace on an existing
				// schedule. A CREATE, a missing schedule, or ItemNotFoundException all pass null
				// to the cancel and replace helpers.
				if(demandSchedule.currSchedule == null)
				{
					previouslyPublishedRequirements = null;
				}
				else if(actionOnRequirements == CREATE)
				{
					previouslyPublishedRequirements = null;
				}
				else
				{
					try 
					{
						RlRequirementFilterBean reqFilter = new RlRequirementFilterBean();
						reqFilter.setRlScheduleId(new Long(demandSchedule.currSchedule.rlScheduleBean.getRlScheduleId()));
						previouslyPublishedRequirements = RlDaoFactory.getRlRequirementDao().filterLoad(reqFilter, conn);
					} 
					catch (ItemNotFoundException e) 
					{
						previouslyPublishedRequirements = null;
					}
				}

				// Duplicates are merged only after the cancel and replace decision, because the
				// decision at the cancel branch depends on whether the raw collection is null.
				requirementColl		= mergeDuplicateRequirements(requirementColl);
				if(requirementColl == null)
				{
					Debug.println(	Debug.WARNING,
					"PartDetail has no RequirementDetail elements. "
					+ "BuyerPartNo=" + shippingSchedulePartDetailTO.getBuyer_part_no() + '.');
					// Only this part is skipped. The remaining parts, executeBatch and
					// calcPecking still run for this file.
					continue;
				}

				//sort all the requirements for this tree
				requirementColl		= sortRequirementDateType(requirementColl);

				// runningCum starts at 0. When a cum type is configured, it starts at the value
				// taken from the current schedule bean for the configured cum field. For CREATE
				// that bean is the one createSchedule just stored.
				double runningCum = 0;
				if( cumTypeEnum != null )
				{
					runningCum = getCumBasisStartingPointValueForSchedule(cumFieldTypeEnum,demandSchedule.currSchedule.rlScheduleBean);
					updateDemandWithCumInfo(demandSchedule,conn);
					// cum validations only apply to cum-to-net
					if( cumTypeEnum.equals(EzCumTypeEnum.CUMTONET) )
						validateCums(runningCum, requirementColl, demandSchedule);
				}

				// Set to false only after a requirement is handled without message 2132. Example:
				// if the first requirement throws 2132, the second one is still passed to
				// genericReqCreate as the first record.
				boolean firstRecord = true;
				i = requirementColl.iterator();

				while(i.hasNext())
				{
					requirementDetailTO = (RequirementDetailTO) i.next();
					try
					{
						switch(actionOnRequirements)
						{
							case 0://CREATE
								// The returned cum is fed into the next call, so the running cum
								// carries across the sorted requirements of this schedule.
								runningCum	= genericReqCreate(firstRecord, buyerChars, demandSchedule, requirementDetailTO, requirementDao, cumTypeEnum, runningCum, conn);
							break;
							case 1://CANCEL
								genericReqCancel(requirementDetailTO, previouslyPublishedRequirements, requirementDao);
							break;
							case 5://REPLACE
								genericReqReplace(buyerChars, demandSchedule, requirementDetailTO, previouslyPublishedRequirements, requirementDao, conn);
							break;
							default:
						}
					}
					catch (SupplyWebMessageException eme)
					{
						// Message 2132 skips only the current requirement. Any other message is
						// rethrown and aborts the file before executeBatch, so no requirement
						// batch is sent.
						if(eme.getMessageId() == 2132)
						{
							continue;
						}
						else
						{
							throw eme;
						}
					}
					firstRecord = false;
				} //end loop of the requirements

			}
			Debug.println(Debug.SQL,"executeBatch() processParts()");
			// One batch for all schedules in the file. A duplicate-key or SQL failure here is
			// reported as message 1006, and the DemandSchedules are then not added to the shared
			// collection.
			requirementDao.executeBatch(conn);
			
			// Queued DemandSchedules reach the processor's collection only after the batch has
			// been executed.
			demandScheduleColl.addAll(demandScheduleHolderForNetChange);
		} 
		catch (ItemAlreadyExistsException e) 
		{
			Debug.println(Debug.ERROR, "ItemAlreadyExistsException exception: "+e.getMessage());
			throw new SupplyWebMessageException(1006,"executeBatch() ItemAlreadyExistsException exception: "+e.getMessage()); 			
		} 
		catch (SQLException sqle)
		{
			Debug.println(Debug.ERROR, "SQLException exception: "+sqle.getMessage());
			throw new SupplyWebMessageException(1006," SQLException exception: "+sqle.getMessage()); 			
		}

        // Runs once per file after the batch, outside the try. Its exceptions are not mapped to
        // message 1006.
        calcPecking(buyerSupplier, shipTo, conn);
        
		Debug.println(Debug.INFO, "done.");
	}
	
	/**
	 * Used for cancel and replace. It refills the loaded current schedule bean from the part and
	 * header, forces status "C" and stores it. ItemAlreadyExistsException is only logged, so
	 * processing of that schedule continues.
	 */
	private void updateCurrentSchedule(DemandSchedule dmdSched, ShippingScheduleHdrTO hdr, ShippingSchedulePartDetailTO part, User user, Connection conn)
	throws SupplyWebMessageException
	{
		buildScheduleBeanFromXMLObject(dmdSched, hdr, part);
        
		dmdSched.currSchedule.rlScheduleBean.setRlScheduleStatus("C");
		try
		{
			RlDaoFactory.getRlScheduleDao().store(dmdSched.currSchedule.rlScheduleBean, user, conn);
		}
		catch (ItemAlreadyExistsException iaee)
		{
			Debug.println(Debug.WARNING, iaee.getMessage());
		}
		
	}
	
	/**
	 * Only the blank test trims. Example: a purpose of " 00" is not blank, matches none of "00",
	 * "01" or "05", and reaches the SupplyWebSystemError.
	 */
	private boolean isCreateScheduleRequired(DemandSchedule demandSchedule, ShippingScheduleHdrTO hdr) 
	{
		if( hdr.getPurpose_code() == null || hdr.getPurpose_code().trim().length() == 0)
		{
			Debug.println(Debug.INFO, "purpose_code is void");
			return true;
		}

		if( hdr.getPurpose_code().equalsIgnoreCase("00") )
		{
			Debug.println(Debug.INFO, "purpose_code is 00");
			return true;
		}
		
		if( hdr.getPurpose_code().equalsIgnoreCase("01") )
		{
			Debug.println(Debug.INFO, "purpose_code is 01");
			return false;
		}
		
		if( hdr.getPurpose_code().equalsIgnoreCase("05") )
		{
			Debug.println(Debug.INFO, "purpose_code is 05");
			// For "05", the presence of a current schedule id decides between creating a new
			// schedule and replacing requirements on the existing one.
			if(demandSchedule.demandScheduleBean.getCurrentRlScheduleId() == null)
			{
				Debug.println(Debug.INFO, "no current schedule");
				return true;
			}
			else 
			{
				Debug.println(Debug.INFO, "there is a current schedule");
				return false;
			}
		}

		Debug.println(Debug.ERROR, "developer error");
		throw new SupplyWebSystemError(1011);
	}
	
	/**
	 * Returns true only when the purpose code equals "01" ignoring case, without trimming. Null,
	 * blank and every other code give false.
	 */
	private boolean isCancelScheduleRequired(ShippingScheduleHdrTO hdr) 
	{
		if(	
			hdr.getPurpose_code() != null
			&&
			hdr.getPurpose_code().trim().length() == 0
			)
		{
			return false;
		}
		
		if(	
			hdr.getPurpose_code() != null
			&&
			hdr.getPurpose_code().equalsIgnoreCase("01") 
			)
		{
			return true;
		}
		
		return false;
	}

	private boolean processPart(
		EzBuyerCharsBean buyerChars, 
		DemandSchedule demandSchedule, 
		ShippingSchedulePartDetailTO part,
		HashMap dupReqController,
		Connection conn) 
	throws SupplyWebMessageException 
	{
		// The demand is resolved or created before the duplicate check, so a duplicate part can
		// still write or update a demand row.
		genericPartProcess(buyerChars, demandSchedule, part, conn);
		//now check/add requirement to collection of requirements using the demand as the key
		if (dupReqController.containsKey(demandSchedule.demand))
		{
			Debug.println(Debug.WARNING, "merging requirements because same part found");
			Collection previous = (Collection) dupReqController.get(demandSchedule.demand);
			previous.addAll(part.getRequirementList());
			return false;
		}
		Debug.println(Debug.INFO, "new demand key");
		dupReqController.put(demandSchedule.demand, part.getRequirementList());
		return true;
	}

	private void genericPartProcess(
			EzBuyerCharsBean buyerChars, 
			DemandSchedule demandSchedule, 
			ShippingSchedulePartDetailTO part,
			Connection conn) 
	throws SupplyWebMessageException 
	{
		Debug.println(Debug.INFO, "buyer part: "+part.getBuyer_part_no()+", creating part.");
		// The buyer part must be set before createDemand, which builds its demand filters from the
		// part master key.
		demandSchedule.demand.buyerPart = cache.getBuyerPartByExId(part.getBuyer_part_no());
		Debug.println(Debug.INFO, "buyer part: "+part.getBuyer_part_no()+", creating demand.");
		createDemand(buyerChars, demandSchedule, part, conn);
	}
	
	private void createDemand(EzBuyerCharsBean buyerChars, DemandSchedule demandSchedule,
			ShippingSchedulePartDetailTO part, Connection conn) 	throws SupplyWebMessageException 
	{
		Debug.println(Debug.INFO, "begin.");
		
		// Stays 0 unless the shipping-schedule cum field type is CUMRECV_S (uses the part's cum
		// received) or CUMREQPRIOR_S (uses the part's cum required). It is only passed to
		// calculateMidYearStartupCUM.
		double cumStartingPointValue = 0D;
		
		GwDocTypeEnum docTypeEnum = demandSchedule.docTypeEnum;
		
		EzCumFieldTypeEnum cumFieldTypeEnum = getCumFieldTypeEnum(buyerChars,GwDocTypeEnum.SHIPPING_SCHEDULE.getId(), conn);
		
		if(cumFieldTypeEnum != null)
		{
			if( EzCumFieldTypeEnum.CUMRECV_S.getId() == cumFieldTypeEnum.getId() )
			{
				cumStartingPointValue = part.getCum_received_qty();
			}
			else if( EzCumFieldTypeEnum.CUMREQPRIOR_S.getId() == cumFieldTypeEnum.getId() )
			{
				cumStartingPointValue = part.getCum_required_qty();
			}
		}
		
		RlDemandFilterBean dmdFilter = new RlDemandFilterBean();
		dmdFilter.setPtBuyerPartMstrId(new Long(demandSchedule.demand.buyerPart.buyerPartMstrBean.getPk()));
		dmdFilter.setEzBuyerSupplierId(new Long(demandSchedule.demand.buyerSupplier.buyerSupplierBean.getPk()));
		dmdFilter.setEzFacilityId(new Long(demandSchedule.demand.facility.facilityBean.getPk()));
		dmdFilter.setEzShipToId(new Long(demandSchedule.demand.shipTo.shiptoBean.getPk()));
		// origDmdFilter is a separate filter with only the base key fields, so the key fields
		// set below apply to dmdFilter alone.
		RlDemandFilterBean origDmdFilter = new RlDemandFilterBean();
		origDmdFilter.setPtBuyerPartMstrId(new Long(demandSchedule.demand.buyerPart.buyerPartMstrBean.getPk()));
		origDmdFilter.setEzBuyerSupplierId(new Long(demandSchedule.demand.buyerSupplier.buyerSupplierBean.getPk()));
		origDmdFilter.setEzFacilityId(new Long(demandSchedule.demand.facility.facilityBean.getPk()));
		origDmdFilter.setEzShipToId(new Long(demandSchedule.demand.shipTo.shiptoBean.getPk()));

		// Each optional key field is added only when the buyer characteristics enable it. A
		// non-empty value filters on that value; null or "" filters on IS NULL. Only "" counts as
		// empty here, not whitespace.
		if( buyerChars.getDemandKeyPoNoYn())
		{
			if(part.getPo_number() != null && !part.getPo_number().equals(""))
			{
				dmdFilter.setPoNoKeyTx(part.getPo_number());	
			}
			else
			{
				dmdFilter.setOpPoNoKeyTx(FilterBeanOp.IS_NULL);
			}
		}			
		
		if( buyerChars.getDemandKeyModelIdYn() )
		{
			if(part.getModel_year() != null && !part.getModel_year().equals(""))
			{
				dmdFilter.setModelYearKeyTx(part.getModel_year());				
			}
			else
			{
				dmdFilter.setOpModelYearKeyTx(FilterBeanOp.IS_NULL);
			}
		}
		
		if( buyerChars.getDemandKeyEngChngLvlYn() )
		{
			if(part.getEngineering_level() != null && !part.getEngineering_level().equals(""))
			{
				dmdFilter.setEngLevelKeyTx(part.getEngineering_level());				
			}
			else
			{
				dmdFilter.setOpEngLevelKeyTx(FilterBeanOp.IS_NULL);
			}
		}



		try 
		{
			// The create branch below is taken when filterLoad throws ItemNotFoundException.
			Collection dmdColl = RlDaoFactory.getRlDemandDao().filterLoad(dmdFilter,conn);
			// More than one match means the key fields no longer identify one demand. A status log
			// is written for each enabled key field the part leaves blank (12001 PO, 12002 model
			// year, 12003 engineering level) before error 14008 stops processing.
			if(dmdColl.size() > 1)
			{
				Debug.println(Debug.ERROR, "Characteristics have changed.  The demand filtering returned "+dmdColl.size()+" demands: "+dmdFilter.toString());
				
				if(buyerChars.getDemandKeyPoNoYn() && (part.getPo_number() == null || part.getPo_number().trim().length() == 0 ))
				{
					processor.createStatusLog(12001L);
				}
				if(buyerChars.getDemandKeyModelIdYn() && (part.getModel_year() == null || part.getModel_year().trim().length() == 0 ))
				{
					processor.createStatusLog(12002L);
				}
				if(buyerChars.getDemandKeyEngChngLvlYn() && (part.getEngineering_level() == null || part.getEngineering_level().trim().length() == 0 ))
				{
					processor.createStatusLog(12003L);
				}

				throw new SupplyWebSystemError(14008);
			}
			
			Debug.println(Debug.INFO, "found 1 matching demand based on filter.");
			demandSchedule.demand.rlDemandBean = (RlDemandBean)dmdColl.iterator().next();
			
			long demandId = demandSchedule.demand.rlDemandBean.getRlDemandId();
			
			// If reading cum shipped throws NumberFormatException, shipped stays 0 and the bad
			// value is left for a later validation.
			double shipped = 0D;
			try
			{
				shipped		=	part.getCum_shipped_qty();
			}
			catch(NumberFormatException nfe)
			{
				Debug.println(Debug.INFO, "This error will be handled in a validation routine later.");
			}
			
			// Fills in the ship-from of an existing demand that has none, storing the demand
			// immediately. A demand that already has a ship-from keeps it.
			if( ezShipFromBean != null && demandSchedule.demand.rlDemandBean.getEzShipFromId() == null)
			{
				try
				{
					demandSchedule.demand.shipfrom = new ShipFrom();
					demandSchedule.demand.shipfrom.shipfromBean = ezShipFromBean;
					demandSchedule.demand.rlDemandBean.setEzShipFromId(new Long(ezShipFromBean.getPk()));
					RlDaoFactory.getRlDemandDao().store(demandSchedule.demand.rlDemandBean, processor.getUser(), conn);
				} 
				catch (ItemAlreadyExistsException e)
				{
					Debug.printStack("Couldn't store demand.  Exception throught to be impossible.", e);
				}
			}
			
			boolean isCumShippedOwnerTheCustomer = false; // if cumShippedOwner = 'C'
			// Stays 0 when the demand has no demand-schedule row or no current schedule. That 0 is
			// then used as the schedule id in the shipper line-item filter.
			long currScheduleId = 0L;
			try
			{
				RlDemandScheduleFilterBean rlDmdScheduleFilterBean = new RlDemandScheduleFilterBean();
				rlDmdScheduleFilterBean.setRlDemandId(new Long(demandId));
				Collection rlDemandScheduleBeanCol = RlDaoFactory.getRlDemandScheduleDao().filterLoad(rlDmdScheduleFilterBean, conn);
				RlDemandScheduleBean rlDmdSchedBean = (RlDemandScheduleBean)ArrayUtil.getFirstElement(rlDemandScheduleBeanCol);
				if(rlDmdSchedBean.getCurrentRlScheduleId() != null)
				{
					currScheduleId = rlDmdSchedBean.getCurrentRlScheduleId();
				}
			}
			catch(ItemNotFoundException ief)
			{
				Debug.println(Debug.INFO, "There will be no current schedule in case of new demand");
			}
			// Only owner code "C" (any case) adds staged and in-transit quantities. Any other
			// code, including null, leaves isCumShippedOwnerTheCustomer false for the mid-year
			// startup check below.
			if(buyerChars.getCumShippedOwnerCd() != null && buyerChars.getCumShippedOwnerCd().equalsIgnoreCase("C")) // if cum shipped owner is Customer.
			{
				double stgdShipperQty = 0.0;
				double intransitQty = 0.0;
				try
				{
					// RULE:1 always pick up the staged shippers qty for particular demand
					ScOpenShippersViewFilterBean scOpenShippersViewFilterBean = new ScOpenShippersViewFilterBean();
					scOpenShippersViewFilterBean.setRlDemandId(new Long(demandId));
					Collection scOpenShippersViewCol = ScDaoFactory.getScOpenShippersViewDao().filterLoad(scOpenShippersViewFilterBean, conn);
					if(scOpenShippersViewCol != null && scOpenShippersViewCol.size() > 0)
					{
						for(Iterator scOpenShippersViewBeanItr = scOpenShippersViewCol.iterator(); scOpenShippersViewBeanItr.hasNext();)
						{
							ScOpenShippersViewBean scOpenShippersViewBean = (ScOpenShippersViewBean)scOpenShippersViewBeanItr.next();
							// Each row's demand id is checked again, so only rows for this demand
							// are summed.
							if(scOpenShippersViewBean.getRlDemandId().longValue() == demandId)
							{
								stgdShipperQty = stgdShipperQty + scOpenShippersViewBean.getOpenShipperQty();
							}
						}
					} 
				}
				catch(ItemNotFoundException ife)
				{
					Debug.println(Debug.INFO, "There are no staged shippers on this demand for previous schedules");
				}
				// RULE:2 pick up all the staged shippers for current schedule if it is already existing
				try
				{
					ScShipperLineItemFilterBean scShipperLineItemFilterBean = new ScShipperLineItemFilterBean();
					scShipperLineItemFilterBean.setRlDemandId(new Long(demandId));
					scShipperLineItemFilterBean.setRlScheduleId(new Long(currScheduleId));
					Collection scOpenShipperLatestCol = ScDaoFactory.getScShipperLineItemDao().filterLoad(scShipperLineItemFilterBean, conn);
					if(scOpenShipperLatestCol != null && scOpenShipperLatestCol.size() > 0)
					{
						for(Iterator scShipperLineItemBeanItr = scOpenShipperLatestCol.iterator(); scShipperLineItemBeanItr.hasNext();)
						{
							ScShipperLineItemBean scShipperLineItemBean = (ScShipperLineItemBean)scShipperLineItemBeanItr.next();
							if(scShipperLineItemBean.getRlDemandId().longValue() == demandId)
							{
								stgdShipperQty = stgdShipperQty + scShipperLineItemBean.getShipQtyNo();
							}
						}
					} 
				}
				catch(ItemNotFoundException ie)
				{
					Debug.println(Debug.INFO, "there is no staged shipper for this demand's current schedule");
				}
				
				// RULE:3 pick up all the intransit shippers qty for this demand
				try
				{
					ScIntransitShipmentQtyViewFilterBean scIntransShipmentQtyFilterBean = new ScIntransitShipmentQtyViewFilterBean();
					scIntransShipmentQtyFilterBean.setRlDemandId(new Long(demandId));
					Collection scIntransShpmtCol = ScDaoFactory.getScIntransitShipmentQtyViewDao().filterLoad(scIntransShipmentQtyFilterBean, conn);
					if(scIntransShpmtCol != null && scIntransShpmtCol.size() > 0)
					{
						for(Iterator scIntransitShpmtItr = scIntransShpmtCol.iterator(); scIntransitShpmtItr.hasNext();)
						{
							ScIntransitShipmentQtyViewBean scIntransitShpmtBean = (ScIntransitShipmentQtyViewBean)scIntransitShpmtItr.next();
							if(scIntransitShpmtBean.getRlDemandId().longValue() == demandId)
							{
								intransitQty = intransitQty + scIntransitShpmtBean.getInTransitQty();
							}
						}
					}
				}
				catch(ItemNotFoundException ine)
				{
					Debug.println(Debug.INFO, "There are no In-Transit Shippers for this demand");
				}
				
				// Worked example with shipped 100, in-transit 20 and staged 5: "I" gives 120, "S"
				// 125, "T" 105 and "N" 100. Any other non-null code leaves the demand's loaded cum
				// shipped as it was. A null code gives 100.
				if(buyerChars.getAddlCumFulfillment() != null)
				{
					// addi_cum_fulfill = 'I'
					if(buyerChars.getAddlCumFulfillment().equalsIgnoreCase("I"))
					{
					 demandSchedule.demand.rlDemandBean.setCumShippedQty(new Double(shipped+ intransitQty));
					}
					// addi_cum_fulfill = 'S'
					if (buyerChars.getAddlCumFulfillment().equalsIgnoreCase("S"))
					{
						demandSchedule.demand.rlDemandBean.setCumShippedQty(new Double(shipped+ intransitQty + stgdShipperQty));
					}
					if (buyerChars.getAddlCumFulfillment().equalsIgnoreCase("T"))
					{
						demandSchedule.demand.rlDemandBean.setCumShippedQty(new Double(shipped+ stgdShipperQty));
					}
					if (buyerChars.getAddlCumFulfillment().equalsIgnoreCase("N"))
					{
						demandSchedule.demand.rlDemandBean.setCumShippedQty(new Double(shipped));
					}
				}
				else
				{
					demandSchedule.demand.rlDemandBean.setCumShippedQty(new Double(shipped));
				}
			isCumShippedOwnerTheCustomer = true;
			}
			// RULE:4 - if the customer doesn't own the cum shipped, the fulfillment strategy is cum and nothing is shipped yet, calculate the mid year startup cum
			if( !isCumShippedOwnerTheCustomer && 
					FulfillmentStrategyEnum.CUM_STRATEGY.getStringId().equalsIgnoreCase(buyerChars.getFulfillmentStrategyCd())
					&& (demandSchedule.demand.rlDemandBean.getCumShippedQty() == null 
							|| demandSchedule.demand.rlDemandBean.getCumShippedQty().doubleValue() == 0.0))
			{
				calculateMidYearStartupCUM(demandSchedule.demand.rlDemandBean, cumStartingPointValue, conn);
			}

		} 
		catch (ItemNotFoundException infe) 
		{
			Debug.println(Debug.WARNING, "no demands for this filter: "+dmdFilter.toString());
			
			Debug.println(Debug.INFO, "found no matching demand based on filter: "+dmdFilter.toString()+", now moving on to creation..");
			//This is where we need to create 
			demandSchedule.demand.rlDemandBean = dmdFilter;
			
			if(ezShipFromBean != null) //only take the shipFrom entry, when it actually has data
			{
				demandSchedule.demand.rlDemandBean.setEzShipFromId(new Long(ezShipFromBean.getPk()));
			}
			
			try
			{
				// Looks up the newest demand sharing only the base key and copies its SMI flag;
				// with none, the flag becomes FALSE. If filterLoad throws ItemNotFoundException
				// the flag stays null until the check before create sets FALSE.
				RlDemandDao demandDao = RlDaoFactory.getRlDemandDao();
				demandDao.setOrderByCreateTs(LoadOrder.DESC);
				Collection tempDmdColl = demandDao.filterLoad(origDmdFilter, conn);
				Iterator iter = tempDmdColl.iterator();
				if (iter.hasNext())
				{
					RlDemandBean tempDmdBean = (RlDemandBean)iter.next();
					demandSchedule.demand.rlDemandBean.setSmiPartYn(tempDmdBean.getSmiPartYn());
				} else {
					demandSchedule.demand.rlDemandBean.setSmiPartYn(Boolean.FALSE);
				}
			}
			catch (ItemNotFoundException infe1) 
			{
				Debug.println(Debug.WARNING, "no demands for this filter: "+origDmdFilter.toString());
			}
			
			// The reads are in sequence. If cum received throws NumberFormatException, cum
			// required is not set and shipped stays 0.
			double received = 0D;
			double required = 0D;
			double shipped = 0D;
			try
			{
				//This error will be handled in a validation routine later.
				received = part.getCum_received_qty();
				demandSchedule.demand.rlDemandBean.setCumReceivedQty(new Double(received));
				
				required			=	part.getCum_required_qty();
				demandSchedule.demand.rlDemandBean.setCumRequiredPriorQty(new Double(required)); 
				shipped				=	part.getCum_shipped_qty();
			}
			catch(NumberFormatException nfe)
			{
				Debug.println(Debug.INFO, "This error will be handled in a validation routine later.");
			}
			
			boolean isCumShippedOwnerTheCustomer = false;
			// For a new demand only the file's cum shipped is used. The staged and in-transit sums
			// of the existing-demand branch are not added here.
			if(buyerChars.getCumShippedOwnerCd() != null && buyerChars.getCumShippedOwnerCd().equalsIgnoreCase("C"))
			{
				demandSchedule.demand.rlDemandBean.setCumShippedQty(new Double(shipped));
				isCumShippedOwnerTheCustomer = true;
			}

			try 
			{
				if(demandSchedule.demand.rlDemandBean.getSmiPartYn() == null)
				{
					demandSchedule.demand.rlDemandBean.setSmiPartYn(Boolean.FALSE);
				}
				RlDaoFactory.getRlDemandDao().create(demandSchedule.demand.rlDemandBean,
				
													 processor.getUser(), conn);
			} catch (ItemAlreadyExistsException iaee) {
				// A duplicate on create writes status log 3 and aborts with message 1006.
				processor.createStatusLog(3L);
				throw new SupplyWebMessageException(1006,"DemandFactory - adding Demand.  Exception thought to be impossible, ItemAlreadyExistsException attempting to add in an ItemNotFoundException catch block.");
			} 

			// RULE:4 - if the customer doesn't own the cum shipped, the fulfillment strategy is cum and nothing is shipped yet, calculate the mid year startup cum
			if( !isCumShippedOwnerTheCustomer && FulfillmentStrategyEnum.CUM_STRATEGY.getStringId().equalsIgnoreCase(buyerChars.getFulfillmentStrategyCd())
					&& (demandSchedule.demand.rlDemandBean.getCumShippedQty() == null 
							|| demandSchedule.demand.rlDemandBean.getCumShippedQty().doubleValue() == 0.0))
			{
				calculateMidYearStartupCUM(demandSchedule.demand.rlDemandBean, cumStartingPointValue, conn);
			}
			// Runs only when a new demand was created, never for a matched one.
			storeProductionYn(new Long(demandSchedule.demand.buyerPart.buyerPartMstrBean.getPk()));
			Debug.println(Debug.INFO, "done.");
		}
	}

	
	/**
	 * 
	 * @param buyerChars
	 * @param dmdSched
	 * @param hdr
	 * @param part
	 * @param conn
	 * @throws SupplyWebMessageException
	 */
	private void createSchedule(
			EzBuyerCharsBean buyerChars,
			DemandSchedule dmdSched,
			ShippingScheduleHdrTO hdr, 
			ShippingSchedulePartDetailTO part,
			Connection conn) 
	throws SupplyWebMessageException 
	{
		Debug.println(Debug.INFO, "begin.");
		// Always starts a new Schedule, replacing whatever currSchedule held. The caller has
		// already moved the old current schedule aside.
		dmdSched.currSchedule = new Schedule(new RlScheduleBean());
		buildScheduleBeanFromXMLObject(dmdSched,hdr,part);
		
		dmdSched.currSchedule.rlScheduleBean.setRlScheduleStatus("C");
		try
		{
			// Create failures are logged and stop processing with message 1006, so
			// storeDemandSchedule only runs with a saved bean.
			RlDaoFactory.getRlScheduleDao().create(dmdSched.currSchedule.rlScheduleBean, processor.getUser(),conn);
		}
		catch (ItemAlreadyExistsException e)
		{
			Debug.println(Debug.ERROR, "FATAL - ItemAlreadyExistsException: could not create rl_schedule: "+e.getMessage());
			throw new SupplyWebMessageException(1006, "could not create rl_schedule: "+e.getMessage());
		}
		catch (SupplyWebError e)
		{
			Debug.println(Debug.ERROR, "FATAL - SupplyWebError: could not create rl_schedule: "+e.getMessage());
			throw new SupplyWebMessageException(1006, "could not create rl_schedule: "+e.getMessage());
		}
		
		storeDemandSchedule(dmdSched, conn);
		
		// log the CUM_REQUIRED_HISTORY entry
		Debug.println(Debug.INFO, ""+buyerChars);
		// History logging applies only when the fulfillment strategy code equals the cum strategy
		// id exactly, case-sensitive here, unlike the equalsIgnoreCase checks in createDemand.
		if(buyerChars.getFulfillmentStrategyCd() != null && buyerChars.getFulfillmentStrategyCd().equals(FulfillmentStrategyEnum.CUM_STRATEGY.getStringId()))
		{
			Debug.println(Debug.INFO, "Calling logCUMRequiredHistory method in super class");
			if(isCreateScheduleRequired(dmdSched,hdr))
			{
				callCUMRequiredHistory(dmdSched, part, processor.getUser(), conn);
			}
			if(!isCancelScheduleRequired(hdr))
			{
				logHighFabMatCumHist(dmdSched, processor.getUser(),conn);	
			}
		}
		
	}
	
	/**
	 * 
	 * @param dmdSched
	 * @param hdr
	 * @param part
	 */
	private void buildScheduleBeanFromXMLObject(DemandSchedule dmdSched, ShippingScheduleHdrTO hdr, ShippingSchedulePartDetailTO part) 
	throws SupplyWebMessageException
	{
		// Shared by createSchedule and updateCurrentSchedule. On the update path the bean already
		// holds the loaded schedule, so any field the part leaves null, or empty where emptiness
		// is checked, keeps its previous value.
		Debug.println(Debug.INFO, "****************begin.");
		
		Debug.println(Debug.INFO, ""+part.getContact_email());
		Debug.println(Debug.INFO, ""+part.getCum_received_qty());
		Debug.println(Debug.INFO, ""+part.getCum_required_qty());
		Debug.println(Debug.INFO, ""+part.getFab_cum_qty());
		Debug.println(Debug.INFO, ""+part.getLast_ship_notice());
		
		// fill the current schedule from the part, creating it if missing
		if(dmdSched.currSchedule == null)
		{
			dmdSched.currSchedule = new Schedule(new RlScheduleBean());
		}
		
		if(dmdSched.currSchedule.rlScheduleBean == null)
		{
			dmdSched.currSchedule.rlScheduleBean = new RlScheduleBean();
		}
		
		if(part.getCum_start_date() != null)
		{
			EzDate cumDate = generateNoonGmtEzDate(part.getCum_start_date());
			dmdSched.currSchedule.rlScheduleBean.setBuyerCumStartDt(cumDate);
		}
		// Each numeric field has its own try, so one bad value does not stop the others. Each
		// failure writes a status log and sets anySevereErrors, which completeTransaction reports
		// after all parts: 12125 for cum received, shipped and required, 12006 fab, 12007
		// material, 12008 last ship.
		try
		{
			Double value = new Double(part.getCum_received_qty());
			dmdSched.currSchedule.rlScheduleBean.setBuyerCumYtdNo(value);
		}
		catch (NumberFormatException e)
		{
			Debug.println(Debug.ERROR, "part "+part.getBuyer_part_no()+" has an invalid CUM received value: "+part.getCum_received_qty());
			ArrayList erParms = new ArrayList(2);
			erParms.add(part.getBuyer_part_no());
			erParms.add(new Double(part.getCum_received_qty()));
			processor.createStatusLog(12125L,erParms);
			anySevereErrors = true;
		}
		
		try
		{
			// Cum shipped is taken from the demand, not the part, so it includes the staged and
			// in-transit additions made in createDemand.
			dmdSched.currSchedule.rlScheduleBean.setCumShippedYtdNo(dmdSched.demand.rlDemandBean.getCumShippedQty());
		}
		catch (NumberFormatException e)
		{
			Debug.println(Debug.ERROR, "part "+part.getBuyer_part_no()+" has an invalid CUM shipped value: "+part.getCum_shipped_qty());
			ArrayList erParms = new ArrayList(2);
			erParms.add(part.getBuyer_part_no());
			erParms.add(new Double(part.getCum_shipped_qty()));
			processor.createStatusLog(12125L,erParms);
			anySevereErrors = true;
		}

		try
		{
			Double value = new Double(part.getCum_required_qty());
			dmdSched.currSchedule.rlScheduleBean.setBuyerCumPriorNo(value);
		}
		catch (NumberFormatException e)
		{
			Debug.println(Debug.ERROR, "part "+part.getBuyer_part_no()+" has an invalid CUM required value: "+part.getCum_required_qty());
			ArrayList erParms = new ArrayList(2);
			erParms.add(part.getBuyer_part_no());
			erParms.add(new Double(part.getCum_required_qty()));
			processor.createStatusLog(12125L,erParms);
			anySevereErrors = true;
		}

		try
		{
			Double value = new Double(part.getFab_cum_qty());
			Debug.println(Debug.INFO, "FAB CUM QTY"+value);
			dmdSched.currSchedule.rlScheduleBean.setBuyerFabQty(value);
		}
		catch (NumberFormatException e)
		{
			Debug.println(Debug.ERROR, "part "+part.getBuyer_part_no()+" does not have a valid buyer-fab-qty: "+part.getFab_cum_qty());
			ArrayList erParms = new ArrayList(2);
			erParms.add(part.getBuyer_part_no());
			erParms.add(new Double(part.getFab_cum_qty()));
			processor.createStatusLog(12006L,erParms);
			anySevereErrors = true;
		}
		
		if(part.getFab_start_date() != null)
		{
			EzDate fabDate = generateNoonGmtEzDate(part.getFab_start_date());
			dmdSched.currSchedule.rlScheduleBean.setBuyerFabStartDt(fabDate);
		}

		try
		{
			Double value = new Double(part.getMaterial_cum_qty());
			dmdSched.currSchedule.rlScheduleBean.setBuyerMatQty(value);
		}
		catch (NumberFormatException e)
		{
			Debug.println(Debug.ERROR, "part "+part.getBuyer_part_no()+" does not have a valid buyer-mat-qty: "+part.getMaterial_cum_qty());
			ArrayList erParms = new ArrayList(2);
			erParms.add(part.getBuyer_part_no());
			erParms.add(new Double(part.getMaterial_cum_qty()));
			processor.createStatusLog(12007L,erParms);
			anySevereErrors = true;
		}
		
		if(part.getMaterial_start_date() != null)
		{
			EzDate mtlDate = generateNoonGmtEzDate(part.getMaterial_start_date());
			dmdSched.currSchedule.rlScheduleBean.setBuyerMatStartDt(mtlDate);
		}

		try
		{
			Double value = new Double(part.getLast_ship_qty());
			dmdSched.currSchedule.rlScheduleBean.setBuyerLastShipQty(value);
		}
		catch (NumberFormatException e)
		{
			Debug.println(Debug.ERROR, "part "+part.getBuyer_part_no()+" does not have a valid last-ship-qty: "+part.getLast_ship_qty());
			ArrayList erParms = new ArrayList(2);
			erParms.add(part.getBuyer_part_no());
			erParms.add(new Double(part.getLast_ship_qty()));
			processor.createStatusLog(12008L,erParms);
			anySevereErrors = true;
		}

		
		
		if(part.getLast_ship_date() != null)
		{
			EzDate shipDate = generateNoonGmtEzDate(part.getLast_ship_date());
			dmdSched.currSchedule.rlScheduleBean.setBuyerLastShipTs(shipDate);
		}

		if(part.getLast_ship_notice() != null)
		{
			dmdSched.currSchedule.rlScheduleBean.setBuyerLastShipperIdTx(part.getLast_ship_notice());
		}

		if(part.getContact_email() != null)
		{
			dmdSched.currSchedule.rlScheduleBean.setContactEmailTx(part.getContact_email());
		}

		if(part.getContact_fax() != null)
		{
			dmdSched.currSchedule.rlScheduleBean.setContactFaxTx(part.getContact_fax());
		}
		
		if(part.getContact_name() != null)
		{
			dmdSched.currSchedule.rlScheduleBean.setContactNameTx(part.getContact_name());
		}

		if(part.getContact_phone() != null)
		{
			dmdSched.currSchedule.rlScheduleBean.setContactPhoneTx(part.getContact_phone());
		}

		if(part.getDock_code() != null)
		{
			dmdSched.currSchedule.rlScheduleBean.setDockTx(part.getDock_code());
		}

		if(part.getEngineering_level() != null)
		{
			dmdSched.currSchedule.rlScheduleBean.setEngLevelTx(part.getEngineering_level());
		}

		// Model year, PO line, release status and PO number also skip empty strings. The other
		// text fields are copied whenever they are non-null, even if empty.
		if(part.getModel_year() != null && part.getModel_year().length() > 0)
		{
			dmdSched.currSchedule.rlScheduleBean.setModelYearTx(part.getModel_year());
		}
			
		if(part.getPo_line_num() != null && part.getPo_line_num().length() > 0)
		{
			dmdSched.currSchedule.rlScheduleBean.setPoLineNoTx(part.getPo_line_num());
		}
	
		if(part.getPart_rel_status() != null && part.getPart_rel_status().length() > 0)
		{
			dmdSched.currSchedule.rlScheduleBean.setPartReleaseStatusCd(part.getPart_rel_status());
		}
		
		if(part.getPo_number() != null && part.getPo_number().length() > 0)
		{
			dmdSched.currSchedule.rlScheduleBean.setPoNoTx(part.getPo_number());
		}
		
		dmdSched.currSchedule.rlScheduleBean.setGwDocumentTypeId(new Long(dmdSched.docTypeEnum.getId()));
		// Publish and generation times come from serverTS and releaseDT, set once per file in
		// createAndPersistDemand.
		dmdSched.currSchedule.rlScheduleBean.setPublishTs(serverTS);
		dmdSched.currSchedule.rlScheduleBean.setGenerationTs(releaseDT);
		dmdSched.currSchedule.rlScheduleBean.setReleaseNoTx(hdr.getRelease_no());
		dmdSched.currSchedule.rlScheduleBean.setRlDemandId(new Long(dmdSched.demand.rlDemandBean.getPk()));
		dmdSched.currSchedule.rlScheduleBean.setShipDeliveryCd(hdr.getShip_delivery_code());
		dmdSched.currSchedule.rlScheduleBean.setEzOrderMeasureTypeId(new Long(dmdSched.demand.buyerPart.unitOfMeasure.getPk()));
		dmdSched.currSchedule.rlScheduleBean.setEzTimeZoneId(new Long(tzForHandOver.getPk()));
		
		// The test flag is only overwritten when the header carries one. On an update, a missing
		// flag keeps the stored value.
		if( hdr.getTest_yn() != null )
		{
			processor.debug("test schedule: "+hdr.getTest_yn().toString(),100);
			dmdSched.currSchedule.rlScheduleBean.setTestYn(hdr.getTest_yn());
		}
		
		dmdSched.currSchedule.rlScheduleBean.addFfValues(part.getFlexFieldColl());
		// Every build marks the schedule as not viewed, whether it is new or updated.
		dmdSched.currSchedule.rlScheduleBean.setViewedYn(Boolean.FALSE);
	}
	
	/**
	 * Records a history row and submits an event when the new schedule's buyer fab or material
	 * quantity exceeds the demand's stored cum. Example: demand cum fab 500 and schedule fab 600
	 * store 500 with the demand's fab date and release number as the prior high. Material is
	 * handled the same way.
	 */
	private void logHighFabMatCumHist( DemandSchedule demandSchedule, User user, Connection conn ){
		Debug.println(Debug.INFO, "start logHighFabMatCumHist()");
		boolean fabMatFlag = false;
		RlHighFabMatCumHistBean rlHighFabMatCumHistBean = new RlHighFabMatCumHistBean();
		rlHighFabMatCumHistBean.setRlDemandId(new Long(demandSchedule.demand.rlDemandBean.getRlDemandId()));
		rlHighFabMatCumHistBean.setCumResetDt(EzDate.getCurrentDate());
		// Both values must be non-null before the Double comparison unboxes them. A null on either
		// side skips that quantity.
		if( demandSchedule.currSchedule.rlScheduleBean.getBuyerFabQty() != null && demandSchedule.demand.rlDemandBean.getCumFabQty() != null && 
			demandSchedule.demand.rlDemandBean.getCumFabQty() < demandSchedule.currSchedule.rlScheduleBean.getBuyerFabQty() ) {
			fabMatFlag = true;
			rlHighFabMatCumHistBean.setPriorHighFabCum(demandSchedule.demand.rlDemandBean.getCumFabQty());
			rlHighFabMatCumHistBean.setPriorHighFabCumRelDt(demandSchedule.demand.rlDemandBean.getCumFabDt());
			rlHighFabMatCumHistBean.setPriorHighFabCumRelNoTx(demandSchedule.demand.rlDemandBean.getCumFabReleaseNoTx());
		}
		if( demandSchedule.currSchedule.rlScheduleBean.getBuyerMatQty() != null && demandSchedule.demand.rlDemandBean.getCumMaterialQty() != null &&
			demandSchedule.demand.rlDemandBean.getCumMaterialQty() < demandSchedule.currSchedule.rlScheduleBean.getBuyerMatQty() ) {
			fabMatFlag = true;
			rlHighFabMatCumHistBean.setPriorHighMatCum(demandSchedule.demand.rlDemandBean.getCumMaterialQty());
			rlHighFabMatCumHistBean.setPriorHighMatCumRelDt(demandSchedule.demand.rlDemandBean.getCumMaterialDt());
			rlHighFabMatCumHistBean.setPriorHighMatCumRelNoTx(demandSchedule.demand.rlDemandBean.getCumMatReleaseNoTx());
		}
		if( fabMatFlag ){
			Debug.println(Debug.INFO, "start creating History bean for FAB/MAT");
			// A duplicate history row is only logged. The event is still built and submitted.
			try {
				RlDaoFactory.getRlHighFabMatCumHistDao().create(rlHighFabMatCumHistBean, user, conn);
			}catch( ItemAlreadyExistsException iae ){
				Debug.println(Debug.ERROR, "Not able to create an entry in RL_HIGH_FAB_MAT_CUM_HISTORY");
			}
			EzDate MatDate= demandSchedule.demand.rlDemandBean.getCumMaterialDt();
			EzDate FabDate= demandSchedule.demand.rlDemandBean.getCumFabDt();
			Double MatQty= demandSchedule.demand.rlDemandBean.getCumMaterialQty();
			Double FabQty= demandSchedule.demand.rlDemandBean.getCumFabQty();
			// The event carries both the material and fab values of the demand, even when only one
			// of them triggered it.
			String documentType = GwDocTypeEnum.getDocumentType( demandSchedule.currSchedule.rlScheduleBean.getGwDocumentTypeId() ).getDescr( user.getLocale() );
			EzBuyerSupplierDao buyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);
			try {
				EzBuyerSupplierBean ezBuyerSupplierBean = buyerSupplierDao.load(demandSchedule.demand.rlDemandBean.getEzBuyerSupplierId(), conn);
				EzFacilityBean ezFacilityBean = FacilityManager.getFacilityBean( demandSchedule.demand.rlDemandBean.getEzFacilityId().longValue(), conn, user);
				EzShipToBean ezShipToBean = ShiptoManager.getEzShipToBean( demandSchedule.demand.rlDemandBean.getEzShipToId(), conn, user);
				PtBuyerPartMstrBean ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(demandSchedule.demand.rlDemandBean.getPtBuyerPartMstrId(), conn);
				AbstractEventLogger logger = new BatchEventLogger();
				Event event = new HighFabMatEvent(
					user.getEzBuyerBean().getEzBuyerId(),
					user.getEzUserContactBean().getUserNm(),
					ezBuyerSupplierBean,
					ezFacilityBean,
					ezShipToBean,
					demandSchedule.demand.rlDemandBean.getPtBuyerPartMstrId(),
					ptBuyerPartMstrBean.getBuyerPartNoTx(),
					demandSchedule.demand.rlDemandBean.getModelYearKeyTx(),
					demandSchedule.demand.rlDemandBean.getPoNoKeyTx(),
					demandSchedule.demand.rlDemandBean.getEngLevelKeyTx(),
					MatDate,
					FabDate,
					MatQty,
					FabQty,
					documentType
				);
				logger.addEvent(event);
				logger.submit();
			}catch(ItemNotFoundException infe){
				Debug.println(Debug.INFO,  " can not find buyer supplier data");
			}
		}
	}

	private	void 	callCUMRequiredHistory( DemandSchedule dmdSched, ShippingSchedulePartDetailTO part, User user, Connection conn){
		double cumRequiredQty = 0.0;
		Iterator cumItr;
		// Walks the part's requirement list in list order, not the sorted or merged order used in
		// processParts. For cum-to-net it keeps the last requirement's quantity; otherwise it sums
		// them. Example: quantities 100, 250 and 400 give 400 for cum-to-net and 750 otherwise.
		if(cumTypeEnum != null && cumTypeEnum.equals(EzCumTypeEnum.CUMTONET)){
			cumItr  = part.getRequirementList().iterator();
			while(cumItr.hasNext()){
				cumRequiredQty = ((RequirementDetailTO) cumItr.next()).getRequirementQty();
			}
		}else{
			cumItr  = part.getRequirementList().iterator();
			while(cumItr.hasNext()){
				cumRequiredQty = cumRequiredQty + ((RequirementDetailTO) cumItr.next()).getRequirementQty();
			}
		}
		// The schedule id, release number and publish timestamp come from the schedule just
		// created in createSchedule.
		logCUMRequiredHistory( new Long(dmdSched.currSchedule.rlScheduleBean.getRlScheduleId()),  
					   dmdSched.currSchedule.rlScheduleBean.getReleaseNoTx(), 
					   dmdSched.currSchedule.rlScheduleBean.getPublishTs(),
					   cumRequiredQty, user, conn );
	}

}
