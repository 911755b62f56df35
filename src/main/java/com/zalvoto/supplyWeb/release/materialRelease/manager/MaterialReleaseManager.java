/*
 * Turns one parsed material release into demand, schedule and requirement rows. The constructor
 * stores the file log entry, the release, the processor, the cache and the connection.
 * completeTransaction then runs createAndPersistDemand, which resolves the facility, buyer
 * characteristics, ship-to, buyer-supplier, ship-from and time zones, and passes the part list to
 * processParts. processParts makes two passes. The first finds or creates each part's demand and
 * merges parts that share a demand key. The second creates, cancels or replaces each schedule
 * according to the header purpose code, batches the requirement writes, and appends the schedules
 * to the processor's shared collection for net-change work. Several inherited fields, such as the
 * error flag, time zones, cum enums and timestamps, carry state between these steps, so their
 * order matters.
 */
package com.zalvoto.supplyWeb.release.materialRelease.manager;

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
import com.zalvoto.supplyWeb.release.materialRelease.to.MaterialReleaseHdrTO;
import com.zalvoto.supplyWeb.release.materialRelease.to.MaterialReleasePartDetailTO;
import com.zalvoto.supplyWeb.release.materialRelease.to.MaterialReleaseTO;
import com.zalvoto.supplyWeb.release.releaseService.ReleaseService;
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

/**
 * the manager class for material release gateway processing.  Majority of
 * the functionality is in the ReleaseService super class.
 */
public class MaterialReleaseManager extends ReleaseService {


    /** cache of EZ objects. */
    private ReleaseCache cache;
    /** release processor. */
    private ReleaseProcessor processor;
    /** the material release to work on. */
    private MaterialReleaseTO matRelease;
    /** reference to tuple in GW_FILE_LOG table for this input file. */
    private GwFileLogBean fileLogBn;
    /** reference to collection held in processor - all schedules are added
     * to this collection for net change processing. */
    private Collection demandScheduleColl;

    /**
     * Leaves every field declared in this class null, so completeTransaction needs an instance
     * built with the five-argument constructor; otherwise the first read of fileLogBn fails.
     */
    public MaterialReleaseManager() {
    }

    /**
     * Responsible for instantiating the Material Release manager.
     *
     * @param gwFileLogBn the file information from this input file.
     * @param materialRelease the xml object to work on.
     * @param releaseProcessor the processor initiating all of this.
     * @param releaseCache the cache to get the EZ objects from.
     * @param con the connection to database
     *
     */
    public MaterialReleaseManager(GwFileLogBean gwFileLogBn, MaterialReleaseTO
                                  materialRelease, ReleaseProcessor
                                  releaseProcessor, ReleaseCache
                                  releaseCache, Connection con) {
        // Processor, cache and connection also go to ReleaseService; the database work below uses
        // the inherited conn field rather than the con parameter.
        super(releaseProcessor, releaseCache, con);
        this.fileLogBn = gwFileLogBn;
        this.matRelease = materialRelease;
        this.processor = releaseProcessor;
        this.cache = releaseCache;
        // Stores a reference to the processor's own collection, not a copy, so the schedules that
        // processParts adds at the end are directly visible to the processor's later net-change
        // pass.
        this.demandScheduleColl = releaseProcessor.demandSchedulesColl;
    }


    /**
     * responsible for the complete parsing of the xml and creation of objects.
     *
     * @throws SupplyWebMessageException thrown when a fatal exception occurs
     * in the manager.
     */

    public void completeTransaction() throws SupplyWebMessageException {
        // Entry point for one release; every failure leaves as a SupplyWebMessageException.
        Debug.println(Debug.INFO, "begin.");

        try {
            // Demand, Schedules, Requirements, and ShipFroms are created
            createAndPersistDemand();

            // buildScheduleBeanFromXMLObject sets this flag when a cum or quantity value fails to
            // parse. It logs a status entry and lets processing continue, so all parts are handled
            // first and the file then fails once here with message 7008 naming the header supplier
            // id.
            if(anySevereErrors) {
                throw new SupplyWebMessageException(7008,
                        new String[] {
                        matRelease.getHeader().getSupplier_id()});
            }
        } catch (SupplyWebMessageException swme) {
            // Logged with its stack and rethrown unchanged, so the caller still sees the original
            // message id, for example 1006 from a failed batch write.
            Debug.printStack("FATAL - SupplyWebMessageException - could not " +
                    "create a demand schedule: " +
                    swme.getMessage(), swme);
            throw swme;
        } catch (NullPointerException nPExc) {
            // A NullPointerException from any lookup or header field that came back null in the
            // whole run ends up here. It is logged with its stack and replaced by message 1011, so
            // the caller sees only that id.
            Debug.println(Debug.ERROR,
                "caught NullPointerException: " +
                nPExc.getMessage());
            Debug.printStack("Demand not persisted", nPExc);
            throw new SupplyWebMessageException(1011);
        }
    }

    /**
     * looks up the facility, buyer characteristics, ship-to and
     * buyer-supplier for the release header and then processes the parts.
     *
     * @throws SupplyWebMessageException thrown when a fatal exception occurs
     * in the manager.
     */
    private void createAndPersistDemand() throws SupplyWebMessageException {
        // Resolves the header-level context once, and in a fixed order, before any part is
        // touched; processParts and the schedule builder read the values set here.
        Debug.println(Debug.INFO, "begin filelogid: " +
            String.valueOf(fileLogBn.getGwFileLogId()));

        StringTokenizer tkn = new StringTokenizer(fileLogBn.getOriginalFileNm(), "-");
        // nextToken throws NoSuchElementException when the original file name is empty or made
        // only of '-' characters, and completeTransaction does not catch that exception type.
        tkn.nextToken();

        // Captured once per file, so every schedule built or updated from this release gets the
        // same publish timestamp in buildScheduleBeanFromXMLObject.
        this.serverTS = EzDate.getCurrentDate();

        //get the facility
        Debug.println(Debug.INFO, "processing the facility");
        // The facility is found by the external id in the header; its address time zone is then
        // copied onto every DemandSchedule that processParts builds.
        Facility facility = cache.getFacilityWrapperByExId(
            this.matRelease.getHeader().getFacility_id());
        Debug.println(Debug.INFO, "processing the facility address.");
        this.facilityEzTimeZone = facility.address.timezoneBean;



        try {
            // Date format group 1 is loaded onto the processor's user. If it cannot be found, the
            // user keeps whatever group it already had, and processing goes on after an error log
            // line.
            processor.getUser().setEzDateFmtGroupBean(EzDaoFactory.
                getEzDateFmtGroupDao().load(1L,
              conn));
        }
        catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "could not load facility dateFmtGroupBean");
        }
        //get the ez_buyer_chars
        Debug.println(Debug.INFO, "processing the buyer characteristics.");
        // Buyer characteristics are keyed by the facility's stored external id. They decide which
        // optional fields form the demand key, how cums are owned and adjusted, and the
        // fulfillment strategy used throughout.
        EzBuyerCharsBean buyerChars = this.cache.getEzBuyerCharsBeanByFacsExId(
            facility.facilityBean.getExFacilityIdTx());

        //get the ship to
        Debug.println(Debug.INFO, "processing the shipto.");
        // The ship-to is looked up within the resolved facility, not globally, using the header's
        // ship-to id.
        Shipto shipTo = this.cache.getShipToByExId(facility.facilityBean,
            this.matRelease.getHeader().getShip_to_id());


        //get the buyer-supplier
        Debug.println(Debug.INFO, "processing the buyer-supplier.");
        // buyerSupplier is an inherited field; its bean is also handed to the processor so the
        // processor's own later work sees the same buyer-supplier.
        buyerSupplier = this.cache.getBuyerSupplierByExSupplierIdTx(this.
            matRelease.getHeader().getSupplier_id());
        processor.setEzBuyerSupplierBean(this.buyerSupplier.buyerSupplierBean);


        Debug.println(Debug.INFO, "processing the ship-from timezone.");
        //get the ShipFrom and its timezone for the processing.
        processShipFrom(processor.getUser(), conn);

        //determine the correct release direction and the timezone should be for
        //this ezBuyerSupplier
        Debug.println(Debug.INFO, "processing the ship/delivery code.");
        // Receives the header's supplier time zone and ship/delivery code along with the resolved
        // buyer-supplier, facility and ship-to; the schedule builder later reads the inherited
        // tzForHandOver when stamping each schedule.
        handleShipDeliveryCode(matRelease.getHeader().getSupplier_timezone(),
            matRelease.getHeader().getShip_delivery_code(), buyerSupplier,
            facility, shipTo, conn);

        //create a release date from date in header
        Debug.println(Debug.INFO, "processing the release date and timezone.");
        // releaseDT becomes the generation timestamp of every schedule, so it has to be set before
        // processParts runs.
        this.releaseDT = generateNoonGmtEzDate(matRelease.getHeader().getRelease_date());

        //process the parts
        Debug.println(Debug.INFO, "processing the parts.");
        processParts(matRelease.getPartList(), matRelease.getHeader(),
            buyerChars, buyerSupplier, facility, shipTo, conn);
    }

    /**
     * iterates through the parts found in this xml file.  Creates the demands,
     * creates, cancels or replaces the schedules and their requirements,
     * keeps the schedules for net-change processing, and calls calcPecking
     * at the end.
     *
     * @param partDetailList collection of parts
     * @param header the header information.
     * @param buyerChars the buyer characteristics
     * @param buyerSupplier the buyer-supplier
     * @param facility the facility
     * @param shipTo the ship-to
     * @param conn database connection
     * @throws SupplyWebMessageException thrown when an error occurs.
     */
    private void processParts(Collection partDetailList,
        MaterialReleaseHdrTO header, EzBuyerCharsBean buyerChars,
        BuyerSupplier buyerSupplier, Facility facility, Shipto shipTo,
        Connection conn) throws SupplyWebMessageException {
        // A release with no part list stops here without writing requirements or running
        // calcPecking; completeTransaction then only checks the error flag.
        if (partDetailList == null) {
            Debug.println(Debug.WARNING, "no parts for this split! ");
            return;
        }

        //the loop in the part area is broken into 2 separate loops.  The
        //collection must be complete for the section after the loop.

        DemandSchedule demandSchedule = null;
        MaterialReleasePartDetailTO matRelPartDetailTO = null;
        long gwDocumentTypeId;
        boolean firstOccurence = false;
        //because we can now have duplicate requirements sections for the same
        //demands, we'll need an array here to keep track of when to merge
        //requirements.
        HashMap dupReqController = new HashMap();
        //keep object or 2-element array {demandSchedule, part detail obj}
        Collection oCol = new ArrayList(partDetailList.size());

        // First pass: every part, including duplicates, has its demand found or created in the
        // database. The schedule work waits for the second pass, when each merged requirement
        // collection is complete.
        Iterator partIter = partDetailList.iterator();
        while (partIter.hasNext()) {
            //create the demandSchedule to be used in this iteration...
            demandSchedule = new DemandSchedule();
            demandSchedule.demand = new Demand();
            demandSchedule.demand.buyerSupplier = buyerSupplier;
            demandSchedule.demand.facility = facility;
            demandSchedule.demand.shipTo = shipTo;
            // Wraps the inherited ship-from bean; createDemand may replace this wrapper when it
            // backfills a ship-from id onto an existing demand.
            demandSchedule.demand.shipfrom = new ShipFrom(ezShipFromBean);
            demandSchedule.facilityTimeZoneBean = facilityEzTimeZone;
            // These flags tell which optional part fields are part of the demand key, matching the
            // filters that createDemand builds.
            demandSchedule.demand.engineeringLevelIsKey = buyerChars.getDemandKeyEngChngLvlYn();
            demandSchedule.demand.modelYearIsKey = buyerChars.getDemandKeyModelIdYn();
            demandSchedule.demand.poNoIsKey = buyerChars.getDemandKeyPoNoYn();

            firstOccurence = false;
            //grab the part and requirements collection
            matRelPartDetailTO = (MaterialReleasePartDetailTO) partIter.next();
            // Set before processPart because later steps read it: the cum enum lookups in the
            // second pass and the schedule's document type id in buildScheduleBeanFromXMLObject.
            demandSchedule.docTypeEnum = GwDocTypeEnum.MATERIAL_RELEASE;

            // Example: parts A, B and C where B has A's demand key. All three get their demand
            // loaded or created, but only A and C enter oCol, and A's requirement collection now
            // also holds B's requirements.
            firstOccurence = processPart(buyerChars, demandSchedule,
                                         matRelPartDetailTO, dupReqController, conn);

            if (!firstOccurence) {
                continue;
            } else {
                Object[] o = new Object[2];
                o[0] = demandSchedule;
                o[1] = matRelPartDetailTO;
                oCol.add(o);
            }
        }

        Object[] o = null;
        // One DAO instance serves every part, so the single executeBatch call after the loop
        // covers the requirements of all schedules in this file.
        RlRequirementDao requirementDao = RlDaoFactory.getRlRequirementDao();

        //step through creation of schedules and requirements
        try {
            //for net-change later -
            Collection demandScheduleHolderForNetChange = new ArrayList();

            Debug.println(Debug.INFO, "processing the schedules.");
            boolean firstRecord;
            Iterator oIter = oCol.iterator();
            while (oIter.hasNext()) {
                o = (Object []) oIter.next();
                demandSchedule = (DemandSchedule) o[0];
                matRelPartDetailTO = (MaterialReleasePartDetailTO) o[1];

                // Added before any of the skips below, so a schedule that is cancelled as a whole,
                // or skipped, still takes part in net-change processing.
                demandScheduleHolderForNetChange.add(demandSchedule);

                o = null;

                Debug.println(Debug.INFO, "creating demand_schedule, if " +
                              "it doesn't exist.");
                // Has to run before isCreateScheduleRequired, which reads the current schedule id
                // from demandScheduleBean for purpose code 05.
                loadDemandSchedule(demandSchedule, conn);

                // These constants are only compared with each other in the switch below; all they
                // need is to be distinct.
                final int CREATE = 0;
                final int CANCEL = 1;
                final int REPLACE = 5;

                gwDocumentTypeId = demandSchedule.docTypeEnum.getId();

                // cumTypeEnum and cumFieldTypeEnum are inherited fields, reassigned for every
                // part. They must be set before createSchedule, because callCUMRequiredHistory
                // reads cumTypeEnum.
                cumTypeEnum = getCumTypeEnum(buyerChars, gwDocumentTypeId, conn);
                cumFieldTypeEnum = getCumFieldTypeEnum(buyerChars, gwDocumentTypeId,
                    conn);

                int actionOnRequirements;
                // This is the merged collection from the first pass. It is null when the first
                // part for this demand had no requirement list.
                Collection requirementColl =
                    (Collection) dupReqController.get(demandSchedule.demand);
                //decide from the purpose code whether the schedule is
                //created, cancelled or replaced
                if (isCreateScheduleRequired(demandSchedule, header)) {

                    // only if we are creating a new schedule, move
                    // the current schedule to previous
                    moveCurrentScheduleToPrevious(demandSchedule, conn);

                    Debug.println(Debug.INFO, "creating a new rl_schedule");
                    createSchedule(buyerChars, demandSchedule, header,
                        matRelPartDetailTO, conn);
                    actionOnRequirements = CREATE;

                } else {
                    if(isCancelScheduleRequired(header)) {
                        Debug.println(Debug.INFO, "cancel some requirements, " +
                            "or cancel the current rl_schedule");
                        // if cancel, cancel all requirements, unless there are
                        // some specified, then cancel those as we go.
                        if (requirementColl == null) {
                            // cancel all requirement prior to this one on this
                            // Facility/BuyerSupplier/ShipTo/BuyerPart
                            // combo.

                            cancelSchedule(demandSchedule, conn);
                            continue;

                            // if a collection of requirements does exist, then
                            // we must cancel only those requirements!
                        }

                        Debug.println(Debug.INFO, "to cancel only some " +
                            "requirements");
                        // Cancelling only listed requirements keeps the schedule: it is reloaded,
                        // refreshed from this header and part, and stored again with status C.
                        loadCurrentSchedule(demandSchedule, conn);
                        updateCurrentSchedule(demandSchedule, header,
                                              matRelPartDetailTO,
                                              processor.getUser(), conn);
                        actionOnRequirements = CANCEL;
                    } else {
                        // purpose code is 05, so we're replacing requirements
                        if(demandSchedule.demandScheduleBean.
                            getCurrentRlScheduleId() == null) {
                            Debug.println(Debug.INFO, "cancel an already " +
                                "null schedule? NO WAY");
                            continue;

                        }

                        // Reached only for purpose code 05 when the demand already has a current
                        // schedule. isCreateScheduleRequired returned false, so the code is 01 or
                        // 05-with-current (any other code throws), and the cancel test ruled out
                        // 01.
                        loadCurrentSchedule(demandSchedule, conn);
                        updateCurrentSchedule(demandSchedule, header,
                                              matRelPartDetailTO,
                                              processor.getUser(), conn);
                        actionOnRequirements = REPLACE;
                    }
                }

                // get prior requirements before we delete the schedule.
                Collection previouslyPublishedRequirements;
                // Cancel and replace match incoming requirements against those already stored on
                // the current schedule. A new schedule has none, and an empty lookup also yields
                // null.
                if(actionOnRequirements == CREATE) {
                    // a newly created schedule has no previous requirements
                    previouslyPublishedRequirements = null;

                } else if (demandSchedule.currSchedule == null) {
                    // no current schedule, so no previous requirements
                    previouslyPublishedRequirements = null;

                } else {
                    if (actionOnRequirements == CANCEL ||
                        actionOnRequirements == REPLACE) {
                        try {
                            RlRequirementFilterBean reqFilter = new RlRequirementFilterBean();
                            // The lookup uses the current schedule's id, so it has to run after
                            // loadCurrentSchedule and updateCurrentSchedule in the branches above.
                            reqFilter.setRlScheduleId(new Long(demandSchedule.
                                currSchedule.rlScheduleBean.getRlScheduleId()));
                            previouslyPublishedRequirements = RlDaoFactory.
                                getRlRequirementDao().filterLoad(
                                    reqFilter, conn);
                        } catch (ItemNotFoundException infe) {
                            previouslyPublishedRequirements = null;
                        }
                    } else {
                        previouslyPublishedRequirements = null;
                    }
                }

                // may return null.
                requirementColl = mergeDuplicateRequirements(requirementColl);

                if (requirementColl == null) {
                    Debug.println(Debug.WARNING, "PartDetail has no " +
                        "RequirementDetail elements. BuyerPartNo=" + matRelPartDetailTO.
                        getBuyer_part_no() + '.');
                    // An empty list lets the cum set-up below still run for the part, while the
                    // requirement loop does nothing.
                    requirementColl = new ArrayList();
                } else {
                    // Sorting matters for the create path, because genericReqCreate takes the
                    // running cum and returns the updated one, so each requirement builds on the
                    // ones handled before it.
                    requirementColl =
                        sortRequirementDateType(requirementColl);
                }

                //cumulative processing
                double runningCum = 0;

                // The running cum starts from the current schedule bean's value for the configured
                // cum field, and the demand's cum data is updated before any requirement is
                // handled. CUMTONET additionally validates the requirements against that starting
                // point.
                if (cumTypeEnum != null) {
                    //runningCum gets set to the beginning point of the
                    //running cumulative balance...
                    runningCum = getCumBasisStartingPointValueForSchedule(
                        cumFieldTypeEnum,
                        demandSchedule.currSchedule.rlScheduleBean);
                    updateDemandWithCumInfo(demandSchedule, conn);
                    if (cumTypeEnum.equals(EzCumTypeEnum.CUMTONET)) {
                        // CUM to NET assumes only one Requirement
                        validateCums(runningCum, requirementColl,
                                     demandSchedule);
                    }
                }

                // Reset per schedule. It is cleared only after a requirement is fully handled, so
                // if the first requirement raises message 2132, the next one is still treated as
                // the first.
                firstRecord = true;

                Iterator i = requirementColl.iterator();
                while (i.hasNext()) {
                    RequirementDetailTO requirementDetailTO = (
                        RequirementDetailTO) i.next();

                    try {
                        switch (actionOnRequirements) {
                            case CREATE:
                                // The returned value feeds the next iteration. Example: starting
                                // cum 100 with requirements of 20 and 30 passes 100 into the first
                                // call, and whatever that call returns into the second.
                                runningCum = genericReqCreate(firstRecord,
                                                              buyerChars,
                                                              demandSchedule,
                                                              requirementDetailTO,
                                                              requirementDao,
                                                              cumTypeEnum,
                                                              runningCum, conn);
                                break;
                            case CANCEL:
                                genericReqCancel(requirementDetailTO,
                                                 previouslyPublishedRequirements,
                                                 requirementDao);
                                break;
                            case REPLACE:
                                genericReqReplace(buyerChars, demandSchedule,
                                                  requirementDetailTO,
                                                  previouslyPublishedRequirements,
                                                  requirementDao, conn);
                                break;
                            default:
                        }
                    } catch (SupplyWebMessageException eme) {
                        // just look for this one - if found, keep on looping,
                        // if not, shoot it back up the stack
                        if (eme.getMessageId() == 2132) {
                            continue;
                        } else {
                            throw eme;
                        }
                    }

                    firstRecord = false;
                }
            }

            Debug.println(Debug.SQL, "executeBatch() batch inserting requirements");
            // Flushes the requirement writes queued by the loop for all parts in one call. A
            // duplicate-key or SQL failure is reported as message 1006 below.
            requirementDao.executeBatch(conn);

            // Runs only after a successful batch, so the processor's net-change collection never
            // holds schedules whose requirements failed to write.
            demandScheduleColl.addAll(demandScheduleHolderForNetChange);

        } catch (ItemAlreadyExistsException iaee) {
            Debug.println(Debug.ERROR, "ItemAlreadyExistsException exception: " +
                          iaee.getMessage());
            throw new SupplyWebMessageException(1006,
                                                "executeBatch() ItemAlreadyExistsException exception: " +
                                                iaee.getMessage());
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "SQLException exception: " +
                          sqle.getMessage());
            throw new SupplyWebMessageException(1006,
                                                " SQLException exception: " +
                                                sqle.getMessage());

        }

        // Compute buyer fabrication dates days (pecking)
        calcPecking(buyerSupplier, shipTo, conn);
        Debug.println(Debug.INFO, "done.");
    }

    /**
     * Rebuilds the loaded current schedule bean in place from this release, marks it current and
     * stores it. A duplicate-key failure on store is only logged, and processing continues.
     */
    private void updateCurrentSchedule(DemandSchedule dmdSched,
        MaterialReleaseHdrTO hdr, MaterialReleasePartDetailTO part, User user,
        Connection conn) throws SupplyWebMessageException {

        //this actually updates the current schedule bean.
        buildScheduleBeanFromXMLObject(dmdSched, hdr, part);

        // set it to be a current schedule.
        dmdSched.currSchedule.rlScheduleBean.setRlScheduleStatus("C");
        try {
            RlDaoFactory.getRlScheduleDao().store(dmdSched.currSchedule.
                                                  rlScheduleBean, user, conn);
        } catch (
            ItemAlreadyExistsException iaee) {
            Debug.println(Debug.WARNING, iaee.getMessage());
        }
    }

    /**
     * Purpose codes are compared without case but also without trimming, so a code such as " 01"
     * is not blank and matches none of the values, and ends in SupplyWebSystemError 1011.
     */
    private boolean isCreateScheduleRequired(DemandSchedule demandSchedule,
                                             MaterialReleaseHdrTO hdr) {
        if (hdr.getPurpose_code() == null ||
            hdr.getPurpose_code().trim().length() == 0) {
            Debug.println(Debug.INFO, "purpose_code is void");
            return true;

        } else if (hdr.getPurpose_code().equalsIgnoreCase("00")) {
            Debug.println(Debug.INFO, "purpose_code is 00");
            return true;

        } else if (hdr.getPurpose_code().equalsIgnoreCase("01")) {
            Debug.println(Debug.INFO, "purpose_code is 01");
            return false;

        } else if(hdr.getPurpose_code().equalsIgnoreCase("05")) {
            Debug.println(Debug.INFO, "purpose_code is 05");

            // For 05, demandScheduleBean must already be loaded; with no current schedule, a
            // replace is handled as a create.
            if (demandSchedule.demandScheduleBean.getCurrentRlScheduleId() ==
                null) {
                // then it is really a create new schedule situation
                Debug.println(Debug.INFO, "no current schedule");
                return true;

            } else {
                Debug.println(Debug.INFO, "there is a current schedule");

            }
            // we will retain our current schedule, but with
            // some requirements cancelled and others replaced.
            // so, addressed as replace schedule.
            return false;

        } else {
            Debug.println(Debug.ERROR, "developer error");
            throw new SupplyWebSystemError(1011);
        }
    }

    /**
     * True only for purpose code 01, ignoring case. A blank or null code gives false, as does
     * every other value.
     */
    private boolean isCancelScheduleRequired(MaterialReleaseHdrTO hdr) {
        if (hdr.getPurpose_code() == null ||
            hdr.getPurpose_code().trim().length() == 0) {
            return false;

        } else if (hdr.getPurpose_code() != null && hdr.getPurpose_code().
                   equalsIgnoreCase("01")) {
            return true;
        }

        return false;
    }

    /**
     * Returns true only for the first part seen for a demand key. For a repeat it appends the
     * part's requirements to the first part's collection and returns false, so processParts
     * schedules that demand only once.
     */
    private boolean processPart(EzBuyerCharsBean buyerChars,
                                DemandSchedule demandSchedule,
                                MaterialReleasePartDetailTO part,
                                HashMap dupReqController, Connection conn) throws
        SupplyWebMessageException {

        genericPartProcess(buyerChars, demandSchedule, part, conn);

        // check to see if we have processed this PartDetail previously
        if (dupReqController.containsKey(demandSchedule.demand)) {
            Debug.println(Debug.WARNING, "merging requirements because " +
                "same part found");

            Collection previous = (Collection) dupReqController.
                                  get(demandSchedule.demand);
            previous.addAll(part.getRequirementList());
            return false;

        }

        Debug.println(Debug.INFO, "new demand key");
        // The part's own requirement collection becomes the map value, so later duplicates are
        // added into that same object.
        dupReqController.put(demandSchedule.demand, part.getRequirementList());

        return true;
    }

    /**
     * The buyer part must be resolved first, since createDemand reads its primary key for the
     * demand filter.
     */
    private void genericPartProcess(EzBuyerCharsBean buyerChars,
                                    DemandSchedule demandSchedule,
                                    MaterialReleasePartDetailTO part,
                                    Connection conn) throws
        SupplyWebMessageException {
        Debug.println(Debug.INFO, "buyer part: " + part.getBuyer_part_no() +
                      ", creating part.");
        demandSchedule.demand.buyerPart = cache.
                                          getBuyerPartByExId(part.
            getBuyer_part_no());
        Debug.println(Debug.INFO, "buyer part: " + part.getBuyer_part_no() +
                      ", creating demand.");
        createDemand(buyerChars, demandSchedule, part, conn);
    }

    /**
     * Finds the one stored demand matching this part's key, or creates it. On an existing demand
     * it refreshes the cum quantities and backfills the ship-from; in both cases it may seed a
     * mid-year startup cum.
     */
    private void createDemand(EzBuyerCharsBean buyerChars,
                              DemandSchedule demandSchedule,
                              MaterialReleasePartDetailTO part, Connection conn) throws
        SupplyWebMessageException {

        Debug.println(Debug.INFO, "begin.");
        // Only passed to calculateMidYearStartupCUM. CUMRECV_M takes the part's cum received,
        // CUMREQPRIOR takes its cum required, and any other or missing field type leaves 0.
        double cumStartingPointValue = 0.0;

        //load the demand if present, otherwise create a new one.
        GwDocTypeEnum docTypeEnum = demandSchedule.docTypeEnum;

        // Determine if there should be cumulative amounts reset for the buyerSupplier,
        EzCumFieldTypeEnum cumFieldTypeEnum = getCumFieldTypeEnum(buyerChars, GwDocTypeEnum.MATERIAL_RELEASE.
            getId(), conn);
        if (cumFieldTypeEnum != null) {
            // need to reset the received qty to the current value
            if (EzCumFieldTypeEnum.CUMRECV_M.getId() == cumFieldTypeEnum.getId()) {
                cumStartingPointValue = part.getCum_received_qty();
                // or need to reset the prior required to the current value
            }else if (EzCumFieldTypeEnum.CUMREQPRIOR.getId() == cumFieldTypeEnum.getId()) {
                cumStartingPointValue = part.getCum_required_qty();
            }
        }

        // The four base keys are always filtered on; the optional keys are added below only when
        // the buyer characteristics switch them on.
        RlDemandFilterBean dmdFilter = new RlDemandFilterBean();
        dmdFilter.setPtBuyerPartMstrId(new Long(demandSchedule.demand.buyerPart.
            buyerPartMstrBean.getPk()));
        dmdFilter.setEzBuyerSupplierId(new Long(demandSchedule.demand.
            buyerSupplier.
            buyerSupplierBean.getPk()));
        dmdFilter.setEzFacilityId(new Long(demandSchedule.demand.facility.
                                           facilityBean.getPk()));
        dmdFilter.setEzShipToId(new Long(demandSchedule.demand.shipTo.
                                         shiptoBean.getPk()));

        // This is a separate filter holding only the four base keys. The PO, model-year and
        // engineering-level keys set below do not apply to origDmdFilter, which is used at the
        // SMI lookup in the not-found branch.
        RlDemandFilterBean origDmdFilter = new RlDemandFilterBean();
        origDmdFilter.setPtBuyerPartMstrId(dmdFilter.getPtBuyerPartMstrId());
        origDmdFilter.setEzBuyerSupplierId(dmdFilter.getEzBuyerSupplierId());
        origDmdFilter.setEzFacilityId(dmdFilter.getEzFacilityId());
        origDmdFilter.setEzShipToId(dmdFilter.getEzShipToId());

        // When a key is switched on, a blank part value filters for IS_NULL rather than ignoring
        // the key. Example: with PO keying on and an empty PO number, only demands whose PO key is
        // null match.
        if (buyerChars.getDemandKeyPoNoYn()) {
            if (part.getPo_number() != null && !part.getPo_number().equals("")) {
                dmdFilter.setPoNoKeyTx(part.getPo_number());
            } else {
                dmdFilter.setOpPoNoKeyTx(FilterBeanOp.IS_NULL);
            }
        }

        if (buyerChars.getDemandKeyModelIdYn()) {
            if (part.getModel_year() != null && !part.getModel_year().equals("")) {
                dmdFilter.setModelYearKeyTx(part.getModel_year());
            } else {
                dmdFilter.setOpModelYearKeyTx(FilterBeanOp.IS_NULL);
            }
        }

        if (buyerChars.getDemandKeyEngChngLvlYn()) {
            if (part.getEngineering_level() != null &&
                !part.getEngineering_level().equals("")) {
                dmdFilter.setEngLevelKeyTx(part.getEngineering_level());
            } else {
                dmdFilter.setOpEngLevelKeyTx(FilterBeanOp.IS_NULL);
            }
        }

        try {
            // the filter follows the buyer characteristics, which change
            // the keying on demand.

            Collection dmdColl = RlDaoFactory.getRlDemandDao().filterLoad(
                dmdFilter, conn);

            // More than one match means the stored demands carry key values this filter left out,
            // for example after a key was switched on. Each switched-on key that the part leaves
            // blank is logged (12001, 12002, 12003) before the system error 14008 stops the file.
            if(dmdColl.size() > 1) {
                Debug.println(Debug.ERROR, "Characteristics have changed.  The demand filtering returned " +
                    dmdColl.size() + " demands: " + dmdFilter.toString());
                //what fields are on that we don't have?
                if(buyerChars.getDemandKeyPoNoYn() && (part.getPo_number() == null ||
                                                 part.getPo_number().trim().length() == 0)) {
                    processor.createStatusLog(12001L);
                }
                if(buyerChars.getDemandKeyModelIdYn() && (part.getModel_year() == null ||
                                                 part.getModel_year().trim().length() == 0)) {
                    processor.createStatusLog(12002L);
                }
                if(buyerChars.getDemandKeyEngChngLvlYn() && (part.getEngineering_level() == null ||
                                                 part.getEngineering_level().trim().length() == 0)) {
                    processor.createStatusLog(12003L);
                }
                throw new SupplyWebSystemError(14008);
            }

            Debug.println(Debug.INFO, "found 1 matching demand based on filter.");

            //load the "1" demand from the collection.
            demandSchedule.demand.rlDemandBean = (RlDemandBean) dmdColl.iterator().next();
            long demandId = demandSchedule.demand.rlDemandBean.getRlDemandId();

            // set cum qty on demand early on in case validation needed
            double received = 0;
            double required = 0;
            double shipped = 0;
            //set the received and required on the demand, read the shipped
            try {
                // If the received getter throws, the required and shipped values are never read
                // and stay 0; a later validation step reports the bad value.
                received = part.getCum_received_qty();
                demandSchedule.demand.rlDemandBean.setCumReceivedQty(new Double(received));
                required = part.getCum_required_qty();
                demandSchedule.demand.rlDemandBean.setCumRequiredPriorQty(
                    new Double(required));
                shipped = part.getCum_shipped_qty();
            } catch (NumberFormatException nfe) {
                Debug.println(Debug.INFO, "This error will be handled in a validation routine later.");
            }

            boolean isCumShippedOwnerTheCustomer = false;
            // Stays 0 when the demand has no demand schedule row or no current schedule, and that
            // 0 is then used as the schedule id when filtering shipper line items.
            long currScheduleId = 0;
            try {
                RlDemandScheduleFilterBean rlDmdScheduleFilterBean = new
                    RlDemandScheduleFilterBean();
                rlDmdScheduleFilterBean.setRlDemandId(new Long(demandId));
                Collection rlDemandScheduleBeanCol = RlDaoFactory.
                                                     getRlDemandScheduleDao().
                    filterLoad(rlDmdScheduleFilterBean, conn);
                RlDemandScheduleBean rlDmdSchedBean = (RlDemandScheduleBean)
                    ArrayUtil.getFirstElement(rlDemandScheduleBeanCol);
                if (rlDmdSchedBean.getCurrentRlScheduleId() != null) {
                    currScheduleId = rlDmdSchedBean.getCurrentRlScheduleId().
                                     longValue();
                }
            } catch (ItemNotFoundException ief) {
                Debug.println(Debug.INFO,
                              "There will be no current schedule in case of new demand");
            }

            // Code C means the customer owns the cum shipped value. The part's shipped cum is then
            // adjusted by staged and in-transit quantities from the shipping views, as chosen
            // below.
            if (buyerChars.getCumShippedOwnerCd() != null &&
                buyerChars.getCumShippedOwnerCd().equalsIgnoreCase("C")) {

                double stgdShipperQty = 0.0;
                double intransitQty = 0.0;

                try {
                    ScOpenShippersViewFilterBean scOpenShippersViewFilterBean =
                        new
                        ScOpenShippersViewFilterBean();
                    scOpenShippersViewFilterBean.setRlDemandId(new Long(demandId));

                    Collection scOpenShippersViewCol = ScDaoFactory.
                        getScOpenShippersViewDao().
                        filterLoad(scOpenShippersViewFilterBean, conn);

                    if (scOpenShippersViewCol != null &&
                        scOpenShippersViewCol.size() > 0) {
                        Iterator scOpenShippersViewBeanItr =
                            scOpenShippersViewCol.iterator();
                        while (scOpenShippersViewBeanItr.hasNext()) {
                            ScOpenShippersViewBean scOpenShippersViewBean =
                                (ScOpenShippersViewBean)
                                scOpenShippersViewBeanItr.next();

                            // Rows are checked against the demand id again, so only rows for this
                            // demand add to the staged total.
                            if (scOpenShippersViewBean.getRlDemandId().
                                longValue() == demandId) {
                                stgdShipperQty += scOpenShippersViewBean.
                                    getOpenShipperQty();
                            }
                        }

                    }

                } catch (ItemNotFoundException ife) {
                    Debug.println(Debug.INFO,
                                  "There are no staged shippers on this demand for previous schedules");
                }
                //Add logic to pick items from sc_shipper_line_item table which happens to be stored
                // for current schedule only
                try {
                    ScShipperLineItemFilterBean scShipperLineItemFilterBean =
                        new ScShipperLineItemFilterBean();
                    // Line items are limited to the current schedule, adding to the staged total
                    // from open shippers of earlier schedules.
                    scShipperLineItemFilterBean.setRlDemandId(new Long(
                        demandId));
                    scShipperLineItemFilterBean.setRlScheduleId(new Long(
                        currScheduleId));

                    Collection scOpenShipperLatestCol = ScDaoFactory.
                        getScShipperLineItemDao().
                        filterLoad(scShipperLineItemFilterBean, conn);

                    if (scOpenShipperLatestCol != null &&
                        scOpenShipperLatestCol.size() > 0) {
                        Iterator scShipperLineItemBeanItr =
                            scOpenShipperLatestCol.iterator();
                        while (scShipperLineItemBeanItr.hasNext()) {
                            ScShipperLineItemBean scShipperLineItemBean =
                                (ScShipperLineItemBean)
                                scShipperLineItemBeanItr.next();

                            if (scShipperLineItemBean.getRlDemandId().
                                longValue() == demandId) {

                                stgdShipperQty += scShipperLineItemBean.
                                    getShipQtyNo();
                            }
                        }

                    }

                } catch (ItemNotFoundException ie) {
                    Debug.println(Debug.INFO,
                        "there is no staged shipper for this demand's current schedule");
                }
                // add block to calculate intransit quantities and update it
                // on demand bean.
                try {
                    ScIntransitShipmentQtyViewFilterBean
                        scIntransShipmentQtyFilterBean =
                        new ScIntransitShipmentQtyViewFilterBean();
                    scIntransShipmentQtyFilterBean.setRlDemandId(new
                        Long(demandId));

                    Collection scIntransShpmtCol = ScDaoFactory.
                                                   getScIntransitShipmentQtyViewDao().
                        filterLoad(scIntransShipmentQtyFilterBean, conn);

                    if (scIntransShpmtCol != null &&
                        scIntransShpmtCol.size() > 0) {
                        Iterator scIntransitShpmtItr =
                            scIntransShpmtCol.iterator();
                        while (scIntransitShpmtItr.hasNext()) {
                            ScIntransitShipmentQtyViewBean
                                scIntransitShpmtBean =
                                (ScIntransitShipmentQtyViewBean)
                                scIntransitShpmtItr.next();

                            if (scIntransitShpmtBean.getRlDemandId().
                                longValue() == demandId) {

                                intransitQty +=
                                    scIntransitShpmtBean.getInTransitQty();
                            }
                        }
                    }

                } catch (ItemNotFoundException ine) {
                    Debug.println(Debug.INFO, "There are no In-Transit Shippers for this demand");
                }
                // Now calculating the cum shipped value with inclusion of intransit parameter on buyerchars
                if (buyerChars.getAddlCumFulfillment() != null) {
                    if (buyerChars.getAddlCumFulfillment().equalsIgnoreCase("I")) {
                        demandSchedule.demand.rlDemandBean.setCumShippedQty(new Double(shipped + intransitQty));
                    }
                    if (buyerChars.getAddlCumFulfillment().equalsIgnoreCase("S")) {
                        demandSchedule.demand.rlDemandBean.setCumShippedQty(new Double(shipped + intransitQty + stgdShipperQty));

                    }
                    if (buyerChars.getAddlCumFulfillment().equalsIgnoreCase("T")) {
                        demandSchedule.demand.rlDemandBean.setCumShippedQty(new Double(shipped + stgdShipperQty));

                    }
                    if (buyerChars.getAddlCumFulfillment().equalsIgnoreCase("N")) {
                        demandSchedule.demand.rlDemandBean.setCumShippedQty(new Double(shipped));
                    }
                } else {
                    demandSchedule.demand.rlDemandBean.setCumShippedQty(new Double(shipped));
                }
                // Set for every C-owned demand, even when the fulfillment code matched none of the
                // cases, so the mid-year startup check below is skipped.
                isCumShippedOwnerTheCustomer = true;

            }

            // log a data constraint violation if the cum shipped value is
            // too large to store
            if (demandSchedule.demand.rlDemandBean.getCumShippedQty() != null && demandSchedule.demand.rlDemandBean.getCumShippedQty() >
                9.99999999999999E09) {
                ArrayList errors = new ArrayList();
                long statusCd = 12213L;
                errors.clear();
                errors.add("cum_shipped_qty");
                errors.add("intransit_qty");

                processor.createStatusLog(statusCd, "00", errors);
            }

            //set the ezShipFromId on the demand bean if needed
            if (this.ezShipFromBean != null &&
                demandSchedule.demand.rlDemandBean.getEzShipFromId() == null) {
                try {
                    demandSchedule.demand.shipfrom = new ShipFrom();
                    demandSchedule.demand.shipfrom.shipfromBean = this.ezShipFromBean;
                    demandSchedule.demand.rlDemandBean.setEzShipFromId(new
                        Long(this.ezShipFromBean.getPk()));

                    RlDaoFactory.getRlDemandDao().
                        store(demandSchedule.demand.rlDemandBean, processor.
                              getUser(), conn);

                } catch (ItemAlreadyExistsException iaee) {
                    Debug.printStack("Couldn't store demand.  " +
                                     "Exception throught to be impossible.",
                                     iaee);
                }

            }

            // Mid-year startup applies only when the supplier owns cum shipped, the strategy is
            // the CUM strategy (ignoring case), and cum shipped is null or 0; it is seeded with
            // the starting value chosen above.
            if(!isCumShippedOwnerTheCustomer &&
               FulfillmentStrategyEnum.CUM_STRATEGY.getStringId().equalsIgnoreCase(
                buyerChars.getFulfillmentStrategyCd()) &&
               (demandSchedule.demand.rlDemandBean.getCumShippedQty() == null ||
                demandSchedule.demand.rlDemandBean.getCumShippedQty().doubleValue() == 0)) {
                   this.calculateMidYearStartupCUM(demandSchedule.demand.rlDemandBean,
                        cumStartingPointValue, conn);
               }

        } catch (ItemNotFoundException infe) {
            //OK: not a problem..Now create a new one and add it.
            Debug.println(Debug.WARNING, "no demands for this filter: " +
                          dmdFilter.toString());
            Debug.println(Debug.INFO, "found no matching demand based on filter: " + dmdFilter.toString() + ", now moving on to creation..");
            // The filter bean itself becomes the new demand, so its key fields, including any PO,
            // model-year or engineering-level values set above, are what gets stored.
            demandSchedule.demand.rlDemandBean = dmdFilter;

            //set the ez shipfrom id on the demand bean
            if (ezShipFromBean != null) {
                demandSchedule.demand.rlDemandBean.setEzShipFromId(new Long(ezShipFromBean.getPk()));
            }

            // take the SMI flag from the most recent matching demand
            try {
                RlDemandDao demandDao = RlDaoFactory.getRlDemandDao();
                // Newest first, so the first row is the most recently created demand with the same
                // four base keys, whatever its optional keys hold.
                demandDao.setOrderByCreateTs(LoadOrder.DESC);
                Collection tempDmdColl = demandDao.filterLoad(
                    origDmdFilter, conn);

                Iterator iter = tempDmdColl.iterator();
                if(iter.hasNext()) {
                    RlDemandBean tempDmdBean = (RlDemandBean) iter.next();
                    demandSchedule.demand.rlDemandBean.setSmiPartYn(tempDmdBean.getSmiPartYn());
                } else {
                    // With no earlier demand for the part and partners, the SMI flag defaults to
                    // false.
                    demandSchedule.demand.rlDemandBean.setSmiPartYn(Boolean.FALSE);
                }
            } catch (ItemNotFoundException infe1) {
                Debug.println(Debug.WARNING, "no demands for this filter: " +
                              origDmdFilter.toString());
            }

            try {
                // Guarantees a non-null SMI flag before the create, including when the lookup
                // above threw instead of returning rows.
                if(demandSchedule.demand.rlDemandBean.getSmiPartYn() == null) {
                    demandSchedule.demand.rlDemandBean.setSmiPartYn(Boolean.FALSE);
                }
                RlDaoFactory.getRlDemandDao().create(demandSchedule.demand.rlDemandBean,
                    processor.getUser(), conn);

            } catch (ItemAlreadyExistsException iaee) {

                // The matching filter found nothing just before, so a duplicate here is logged as
                // status 3 and stops the file with message 1006.
                processor.createStatusLog(3L);
                throw new SupplyWebMessageException(
                    1006,
                    "DemandFactory - adding Demand.  Exception thought to be impossible, " + "ItemAlreadyExistsException attempting to " + "add in an ItemNotFoundException catch block.");

            }

            //if there is no schedule, then setting our current cum value...
            boolean isCumShippedOwnerTheCustomer = false;
            // A new demand owned by the customer takes the part's shipped cum as is, without the
            // staged and in-transit additions used for existing demands.
            if(buyerChars.getCumShippedOwnerCd() != null && buyerChars.getCumShippedOwnerCd().equalsIgnoreCase("C")) {
                demandSchedule.demand.rlDemandBean.setCumShippedQty(new Double(part.getCum_shipped_qty()));
                isCumShippedOwnerTheCustomer = true;
            }


            if(!isCumShippedOwnerTheCustomer &&
                       FulfillmentStrategyEnum.CUM_STRATEGY.getStringId().equalsIgnoreCase(
                        buyerChars.getFulfillmentStrategyCd()) &&
                       (demandSchedule.demand.rlDemandBean.getCumShippedQty() == null ||
                        demandSchedule.demand.rlDemandBean.getCumShippedQty().doubleValue() == 0)) {
                           this.calculateMidYearStartupCUM(demandSchedule.demand.rlDemandBean,
                                cumStartingPointValue, conn);
                       }


            // Only in the creation branch; it is called for the buyer part once its new demand
            // exists.
            storeProductionYn(new
                              Long(demandSchedule.demand.buyerPart.buyerPartMstrBean.getPk()));

            Debug.println(Debug.INFO, "done.");
        }
    }

    /**
     * Builds a brand-new current schedule from this release, creates it, links it through
     * storeDemandSchedule, and for the CUM strategy writes the cum-required history and the high
     * fab/mat history.
     */
    private void createSchedule(EzBuyerCharsBean buyerChars,
                                DemandSchedule dmdSched, MaterialReleaseHdrTO hdr,
                                MaterialReleasePartDetailTO part, Connection conn) throws
            SupplyWebMessageException {
        Debug.println(Debug.INFO, "createSchedule - begin.");

        // Always a fresh bean, so the null guards in buildScheduleBeanFromXMLObject do not apply
        // here and no field carries over from an earlier schedule.
        dmdSched.currSchedule =
                new Schedule(new RlScheduleBean());

        //this actually creates the current schedule bean to be persisted.
        buildScheduleBeanFromXMLObject(dmdSched, hdr, part);

        //note, we use this to set the current schedule when storing.
        dmdSched.currSchedule.rlScheduleBean.setRlScheduleStatus("C");

        try {
            // A failed create is logged and stops processing before storeDemandSchedule runs.
            RlDaoFactory.getRlScheduleDao().create(dmdSched.currSchedule.
                    rlScheduleBean, processor.getUser(), conn);
        } catch (ItemAlreadyExistsException iaee) {
            Debug.println(Debug.ERROR, "FATAL - ItemAlreadyExistsException: " +
                          "could not create rl_schedule: " +
                          iaee.getMessage());
            throw new SupplyWebMessageException(1006,
                          "could not create rl_schedule: " + iaee.getMessage());
        } catch (SupplyWebError swe) {
            Debug.println(Debug.ERROR, "FATAL - SupplyWebError: " +
                          "could not create rl_schedule: " + swe.getMessage());
            throw new SupplyWebMessageException(1006,
                          "could not create rl_schedule: " + swe.getMessage());
        }

        storeDemandSchedule(dmdSched, conn);

        // The strategy code must match exactly, case included, for the history logging to run.
        if(buyerChars.getFulfillmentStrategyCd() != null && buyerChars.getFulfillmentStrategyCd()
                .equals(FulfillmentStrategyEnum.CUM_STRATEGY.getStringId())) {
           Debug.println(Debug.INFO,
                         "Calling logCUMRequiredHistory method in super class");


           // Re-evaluated against the demand schedule as it stands after storeDemandSchedule. For
           // a blank or 00 purpose code it is true regardless; for 05 it depends on whether a
           // current schedule id is now present.
           if(isCreateScheduleRequired(dmdSched, hdr)) {
              this.callCUMRequiredHistory(dmdSched, part, processor.getUser(), conn);
           }

           // Purpose code 01 never reaches createSchedule, so this runs for every CUM-strategy
           // schedule that is created.
           if(!isCancelScheduleRequired(hdr)) {
              this.logHighFabMatCumHist(dmdSched, processor.getUser(), part.getContact_name(), conn);
           }
        }
    }

    /**
     * Fills the current schedule bean in place; both new schedules and updates to existing ones
     * use it. Most optional fields are written only when the part supplies them, so an update
     * keeps earlier values for fields the part leaves out.
     */
    private void buildScheduleBeanFromXMLObject(DemandSchedule dmdSched,
            MaterialReleaseHdrTO hdr, MaterialReleasePartDetailTO part) throws
            SupplyWebMessageException {
        Debug.println(Debug.INFO, "buildScheduleBeanFromXMLObject - begin.");

        if (dmdSched.currSchedule == null) {
            dmdSched.currSchedule =
                    new Schedule(new RlScheduleBean());
        }

        if (dmdSched.currSchedule.rlScheduleBean == null) {
            dmdSched.currSchedule.rlScheduleBean = new RlScheduleBean();
        }

        if (part.getCum_start_date() != null) {
            EzDate cumDate = generateNoonGmtEzDate(part.getCum_start_date());
            dmdSched.currSchedule.rlScheduleBean.setBuyerCumStartDt(cumDate);
        }

        try {
            // A value of -1 or below leaves the field unset. Example: -1 skips it, while 0 stores
            // 0.
            if (part.getCum_received_qty() > -1) {
                Double value = new Double(part.getCum_received_qty());
                dmdSched.currSchedule.rlScheduleBean.setBuyerCumYtdNo(value);
            }
        } catch (NumberFormatException nfe) {
            Debug.println(Debug.ERROR, "part " + part.getBuyer_part_no() +
                    " does not have a valid CUM received value: " +
                    nfe.getMessage());
            ArrayList erParms = new ArrayList(2);
            erParms.add(part.getBuyer_part_no());
            erParms.add(nfe.getMessage());
            processor.createStatusLog(12005L, erParms);
            // Parsing failures do not stop the build; the status log gets 12005 with the part
            // number, and the flag makes completeTransaction fail once all parts are done.
            this.anySevereErrors = true;
        }

        try {
            // The part's shipped cum only gates this field; the stored value is the demand's cum
            // shipped as set in createDemand, which may include staged and in-transit quantities.
            if (part.getCum_shipped_qty() > -1) {
                dmdSched.currSchedule.rlScheduleBean.setCumShippedYtdNo(dmdSched.
                        demand.rlDemandBean.getCumShippedQty());
            }
        } catch (NumberFormatException nfe) {
            Debug.println(Debug.ERROR, "part " + part.getBuyer_part_no() +
                    " does not have a valid CUM shipped value: " +
                    part.getCum_shipped_qty());
            ArrayList erParms = new ArrayList(2);
            erParms.add(part.getBuyer_part_no());
            erParms.add(new Double(part.getCum_shipped_qty()));
            processor.createStatusLog(12005L, erParms);
            this.anySevereErrors = true;
        }

        try {
            if (part.getCum_required_qty() > -1) {
                Double value = new Double(part.getCum_required_qty());
                dmdSched.currSchedule.rlScheduleBean.setBuyerCumPriorNo(value);
            }
        } catch (NumberFormatException nfe) {
            Debug.println(Debug.ERROR, "part " + part.getBuyer_part_no() +
                    " does not have a valid CUM required value: " +
                    part.getCum_required_qty());
            ArrayList erParms = new ArrayList(2);
            erParms.add(part.getBuyer_part_no());
            erParms.add(new Double(part.getCum_required_qty()));
            processor.createStatusLog(12005L, erParms);
            this.anySevereErrors = true;
        }

        try {
            // Unlike the cum fields, the fab, material and last-ship quantities are stored with no
            // lower bound; a parse failure logs 12006, 12007 or 12008 respectively.
            Double value = new Double(part.getFab_cum_qty());
            dmdSched.currSchedule.rlScheduleBean.setBuyerFabQty(value);
        } catch (NumberFormatException nfe) {
            Debug.println(Debug.ERROR, "part " + part.getBuyer_part_no() +
                    " does not have a valid buyer-fab-qty: " +
                    nfe.getMessage());
            ArrayList erParms = new ArrayList(2);
            erParms.add(part.getBuyer_part_no());
            erParms.add(nfe.getMessage());
            processor.createStatusLog(12006L, erParms);
            this.anySevereErrors = true;
        }

        if (part.getFab_start_date() != null) {
            EzDate fabDate = generateNoonGmtEzDate(part.getFab_start_date());
            dmdSched.currSchedule.rlScheduleBean.setBuyerFabStartDt(fabDate);
        }

        try {
            Double value = new Double(part.getMaterial_cum_qty());
            dmdSched.currSchedule.rlScheduleBean.setBuyerMatQty(value);
        } catch (NumberFormatException nfe) {
            Debug.println(Debug.ERROR, "part " + part.getBuyer_part_no() +
                    " does not have a valid buyer-mat-qty: " +
                    nfe.getMessage());
            ArrayList erParms = new ArrayList(2);
            erParms.add(part.getBuyer_part_no());
            erParms.add(nfe.getMessage());
            processor.createStatusLog(12007L,
                                      erParms);
            this.anySevereErrors = true;
        }

        if (part.getMaterial_start_date() != null) {
            EzDate mtlDate = generateNoonGmtEzDate(part.
                                                   getMaterial_start_date());
            dmdSched.currSchedule.rlScheduleBean.setBuyerMatStartDt(mtlDate);
        }

        try {
            Double value = new Double(part.getLast_ship_qty());
            dmdSched.currSchedule.rlScheduleBean.setBuyerLastShipQty(value);
        } catch (NumberFormatException nfe) {
            Debug.println(Debug.ERROR, "part " + part.getBuyer_part_no() +
                    " does not have a valid last-ship-qty: " +
                    nfe.getMessage());
            ArrayList erParms = new ArrayList(2);
            erParms.add(part.getBuyer_part_no());
            erParms.add(nfe.getMessage());
            processor.createStatusLog(12008L,
                                      erParms);
            this.anySevereErrors = true;
        }

        if (part.getLast_ship_date() != null) {
            EzDate shipDate = generateNoonGmtEzDate(part.getLast_ship_date());
            dmdSched.currSchedule.rlScheduleBean.setBuyerLastShipTs(shipDate);
        }

        if (part.getLast_ship_notice() != null) {
            dmdSched.currSchedule.rlScheduleBean.
                    setBuyerLastShipperIdTx(part.getLast_ship_notice());
        }

        if (part.getContact_email() != null) {
            dmdSched.currSchedule.rlScheduleBean.
                    setContactEmailTx(part.getContact_email());
        }

        if (part.getContact_fax() != null) {
            dmdSched.currSchedule.rlScheduleBean.
                    setContactFaxTx(part.getContact_fax());
        }

        if (part.getContact_name() != null) {
            dmdSched.currSchedule.rlScheduleBean.
                    setContactNameTx(part.getContact_name());
        }

        if (part.getContact_phone() != null) {
            dmdSched.currSchedule.rlScheduleBean.
                    setContactPhoneTx(part.getContact_phone());
        }

        if (part.getDock_code() != null) {
            dmdSched.currSchedule.rlScheduleBean.setDockTx(part.getDock_code());
        }

        // Contact, dock and engineering level fields accept empty strings, while the model year,
        // PO line, release status and PO fields below are written only when non-empty.
        if (part.getEngineering_level() != null) {
            dmdSched.currSchedule.rlScheduleBean.setEngLevelTx(part.getEngineering_level());
        }

        if (part.getModel_year() != null && part.getModel_year().length() > 0) {
            dmdSched.currSchedule.rlScheduleBean.setModelYearTx(part.getModel_year());
        }

        if (part.getPo_line_num() != null && part.getPo_line_num().length() > 0) {
            dmdSched.currSchedule.rlScheduleBean.setPoLineNoTx(part.getPo_line_num());
        }

        if(part.getPart_rel_status() != null && part.getPart_rel_status().length() > 0) {
            dmdSched.currSchedule.rlScheduleBean.setPartReleaseStatusCd(part.getPart_rel_status());
        }

        if (part.getPo_number() != null && part.getPo_number().length() > 0) {
            dmdSched.currSchedule.rlScheduleBean.setPoNoTx(part.getPo_number());
        }

        dmdSched.currSchedule.rlScheduleBean.
                setGwDocumentTypeId(new Long(dmdSched.docTypeEnum.getId()));

        // Need to refresh these fields for update
        dmdSched.currSchedule.rlScheduleBean.setPublishTs(this.serverTS);
        dmdSched.currSchedule.rlScheduleBean.setGenerationTs(this.releaseDT);
        dmdSched.currSchedule.rlScheduleBean.setReleaseNoTx(hdr.getRelease_no());

        // The demand must already have its primary key, so createDemand has to have created or
        // loaded it first.
        dmdSched.currSchedule.rlScheduleBean.setRlDemandId(new
                Long(dmdSched.demand.rlDemandBean.getPk()));
        dmdSched.currSchedule.rlScheduleBean.setShipDeliveryCd(hdr.
                getShip_delivery_code());
        // The order unit comes from the buyer part's unit of measure, and the time zone from the
        // inherited tzForHandOver.
        dmdSched.currSchedule.rlScheduleBean.setEzOrderMeasureTypeId(new
                Long(dmdSched.demand.buyerPart.unitOfMeasure.getPk()));
        dmdSched.currSchedule.rlScheduleBean.setEzTimeZoneId(new
            Long(this.tzForHandOver.getPk()));
        // The flex-field code is cleared before the part's flex-field values are added to the
        // bean.
        dmdSched.currSchedule.rlScheduleBean.setFfValueCd(null);

        dmdSched.currSchedule.rlScheduleBean.addFfValues(part.getFlexFieldColl());

        if (hdr.getTest_yn() != null) {
            this.processor.debug("test schedule: " + hdr.getTest_yn().toString(), 100);
            dmdSched.currSchedule.rlScheduleBean.setTestYn(hdr.getTest_yn());
        }

        //new records are considered unviewed
        dmdSched.currSchedule.rlScheduleBean.setViewedYn(Boolean.FALSE);

    }

    /**
     * Compares the demand's recorded fab and material cums with the new schedule's buyer values.
     * When either new value is higher, it writes a history row holding the earlier high marks and
     * submits a HighFabMatEvent.
     */
    private void logHighFabMatCumHist(DemandSchedule demandSchedule, User user, String contactName, Connection conn) {

       Debug.println(Debug.INFO, "start logHighFabMatCumHist()");

       boolean fabMatFlag = false;
       RlHighFabMatCumHistBean rlHighFabMatCumHistBean = new RlHighFabMatCumHistBean();
       rlHighFabMatCumHistBean.setRlDemandId(
            new Long(demandSchedule.demand.rlDemandBean.getRlDemandId()));
        rlHighFabMatCumHistBean.setCumResetDt(EzDate.getCurrentDate());

        // A null on either side skips the comparison. Example: demand fab cum 500 with schedule
        // fab 650 records 500 as the prior high mark, while a schedule value of 500 or less
        // records nothing.
        if(demandSchedule.currSchedule.rlScheduleBean.getBuyerFabQty() != null &&
           demandSchedule.demand.rlDemandBean.getCumFabQty() != null &&
           (demandSchedule.demand.rlDemandBean.getCumFabQty() <
            demandSchedule.currSchedule.rlScheduleBean.getBuyerFabQty())) {

           fabMatFlag = true;
           rlHighFabMatCumHistBean.setPriorHighFabCum(demandSchedule.demand.rlDemandBean.getCumFabQty());
           rlHighFabMatCumHistBean.setPriorHighFabCumRelDt(demandSchedule.demand.rlDemandBean.getCumFabDt());
           rlHighFabMatCumHistBean.setPriorHighFabCumRelNoTx(demandSchedule.demand.rlDemandBean.getCumFabReleaseNoTx());
        }

        if(demandSchedule.currSchedule.rlScheduleBean.getBuyerMatQty() != null &&
           demandSchedule.demand.rlDemandBean.getCumMaterialQty() != null &&
           (demandSchedule.demand.rlDemandBean.getCumMaterialQty() <
            demandSchedule.currSchedule.rlScheduleBean.getBuyerMatQty())) {

           fabMatFlag = true;
           rlHighFabMatCumHistBean.setPriorHighMatCum(demandSchedule.demand.rlDemandBean.getCumMaterialQty());
           rlHighFabMatCumHistBean.setPriorHighMatCumRelDt(demandSchedule.demand.rlDemandBean.getCumMaterialDt());
           rlHighFabMatCumHistBean.setPriorHighMatCumRelNoTx(demandSchedule.demand.rlDemandBean.getCumMatReleaseNoTx());
        }

        if(fabMatFlag) {
           // creating bean and logging event fab mat high mark
           Debug.println(Debug.INFO, "start creating History bean for FAB/MAT");

           try {
              RlDaoFactory.getRlHighFabMatCumHistDao().create(rlHighFabMatCumHistBean, user, conn);
           } catch(ItemAlreadyExistsException iae) {
              Debug.println(Debug.ERROR, "Not able to create an entry in RL_HIGH_FAB_MAT_CUM_HISTORY");
           }


           //logging high fab/mat cum event

           EzDate MatDate       = demandSchedule.demand.rlDemandBean.getCumMaterialDt();
           // These are the demand's values, not the schedule's, so the event reports the same
           // figures stored as prior high marks.
           EzDate FabDate       = demandSchedule.demand.rlDemandBean.getCumFabDt();
           Double MatQty        = demandSchedule.demand.rlDemandBean.getCumMaterialQty();
           Double FabQty        = demandSchedule.demand.rlDemandBean.getCumFabQty();
           // The document type's description is taken in the user's locale.
           String documentType  = GwDocTypeEnum.getDocumentType(demandSchedule.currSchedule.rlScheduleBean.getGwDocumentTypeId()).getDescr(user.getLocale());

           EzBuyerSupplierDao buyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);

           // If any of the buyer-supplier, facility, ship-to or buyer-part lookups finds nothing,
           // the event is dropped after an info log line, while the history row already written
           // stays.
           try {
              EzBuyerSupplierBean ezBuyerSupplierBean = buyerSupplierDao.load(
                  demandSchedule.demand.rlDemandBean.getEzBuyerSupplierId(), conn);
              EzFacilityBean ezFacilityBean = FacilityManager.getFacilityBean(
                  demandSchedule.demand.rlDemandBean.getEzFacilityId().longValue(), conn, user);
              EzShipToBean ezShipToBean = ShiptoManager.getEzShipToBean(
                  demandSchedule.demand.rlDemandBean.getEzShipToId(), conn, user);
              PtBuyerPartMstrBean ptBuyerPartMstrBean = PtDaoFactory.
                                                        getPtBuyerPartMstrDao().
                  load(demandSchedule.demand.rlDemandBean.getPtBuyerPartMstrId(), conn);

              // A new batch logger is built for each call, and submit sends just this one event.
              AbstractEventLogger logger = new BatchEventLogger();

              //If MatQty / FabQty is null, set it to 0
              if(MatQty == null)
                 MatQty = new Double(0.00);
              if(FabQty == null)
                 FabQty = new Double(0.00);

              Event event = new HighFabMatEvent(
                  ezBuyerSupplierBean.getEzBuyerId(),
                  contactName,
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
           } catch (ItemNotFoundException infe) {
              Debug.println(Debug.INFO, " can not find buyer supplier data");
           }
        }

    }


    /**
     * Works out the cum required for this part and logs it against the new schedule's id, release
     * number and publish timestamp, so it must run after the schedule has been created.
     */
    private void callCUMRequiredHistory(DemandSchedule dmdSched, MaterialReleasePartDetailTO part, User user, Connection conn) {
       double cumRequiredQty = 0;
       // For CUMTONET the loop keeps overwriting the value, so the last requirement wins. Example:
       // quantities 10, 25 and 40 give 40 here and 75 under the summing branch; a null list gives
       // 0.
       if(cumTypeEnum != null && cumTypeEnum.equals(EzCumTypeEnum.CUMTONET)) {
          if(part.getRequirementList() != null) {
             Iterator cumItr = part.getRequirementList().iterator();
             while (cumItr.hasNext()) {
                RequirementDetailTO reqDetailTO = (RequirementDetailTO) cumItr.
                                                  next();
                cumRequiredQty=reqDetailTO.getRequirementQty();
             }
          }
       } else if(part.getRequirementList() != null) {

          Iterator cumItr = part.getRequirementList().iterator();
          while (cumItr.hasNext()) {
             RequirementDetailTO reqDetailTO = (RequirementDetailTO) cumItr.
                                               next();
             cumRequiredQty += reqDetailTO.getRequirementQty();
          }
       }
       // An oversized total is only recorded as status 12213; the history is still logged with
       // that value.
       if (cumRequiredQty > 9.99999999999999E09) {
           ArrayList errors = new ArrayList();
           long statusCd = 12213L;
           errors.clear();
           errors.add("cum_received_prior_qty");
           errors.add("requirement_qty");

           processor.createStatusLog(statusCd, "00", errors);
       }

       this.logCUMRequiredHistory(new Long(dmdSched.currSchedule.rlScheduleBean.getRlScheduleId()),
                      dmdSched.currSchedule.rlScheduleBean.getReleaseNoTx(),
                      dmdSched.currSchedule.rlScheduleBean.getPublishTs(),
                     cumRequiredQty,
                      user,
                      conn);
    }

}
