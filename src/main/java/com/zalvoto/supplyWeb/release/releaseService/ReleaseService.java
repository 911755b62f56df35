package com.zalvoto.supplyWeb.release.releaseService;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.AddressManager;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.ShipFromManager;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDefltReplTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDefltReplTypeFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlCumRequiredHistoryBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumShippedHistoryBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleDao;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleViewDao;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlIntransitShipmentQtyViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlIntransitShipmentQtyViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementDao;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScOpenShippersViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScOpenShippersViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.EzCumFieldTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.EzCumTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.FulfillmentStrategyEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.RequirementFrequencyEnum;
import com.zalvoto.supplyWeb.model.swEnum.RequirementTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.RlCumRequiredHistoryEnum;
import com.zalvoto.supplyWeb.model.swEnum.RlCumShippedHistoryEnum;
import com.zalvoto.supplyWeb.processor.gateway.ReleaseCache;
import com.zalvoto.supplyWeb.processor.gateway.ReleaseProcessor;
import com.zalvoto.supplyWeb.release.commonRelease.to.RequirementDetailTO;
import com.zalvoto.supplyWeb.release.to.DemandSchedule;
import com.zalvoto.supplyWeb.release.to.Schedule;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TimeZoneManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

/**
 *
 * application logic for releases
 * This class contains the functionality for the CORE processing of a release.
 *
 */
public class ReleaseService {
    
    protected EzDate serverTS = null;
    protected EzDate releaseDT = null;
    protected EzShipFromBean ezShipFromBean = null;
    protected boolean shipFromLogicTried = false;
    protected EzTimeZoneBean tzForHandOver = null;
    protected EzTimeZoneBean facilityEzTimeZone = null;
    protected boolean anySevereErrors;
    protected ReleaseCache cache;
    protected BuyerSupplier buyerSupplier;
    protected EzCumFieldTypeEnum cumFieldTypeEnum;
    protected EzCumTypeEnum cumTypeEnum;
    protected Connection conn;
    protected ReleaseProcessor processor;
    
    public ReleaseService() {
        
    }
    public ReleaseService(ReleaseProcessor processor, ReleaseCache cache, Connection conn) {
        this.processor = processor;
        this.cache = cache;
        this.conn = conn;
    }
    
    /**
     *
     * This method is used to validate the CUMs.
    	 *@param startCum a double, the cum value behind the first requirement
    	 *@param requirementColl the requirements Collection
    	 *@param demandSchedule a DemandSchedule object.
     */
    protected void validateCums(double startCum, Collection requirementColl, DemandSchedule demandSchedule) {
        double reqQty = 0d;
        Iterator i = requirementColl.iterator();
        while (i.hasNext()) {
            RequirementDetailTO rd = (RequirementDetailTO)i.next();
            try {
                reqQty = rd.getRequirementQty();
            }
            catch (NumberFormatException nfe) {
                // data contained invalid CUMS in the account
                Debug.println(Debug.ERROR,"Facility-"+demandSchedule.demand.facility.facilityBean.getExFacilityIdTx()+", " +
                        "Supplier-"+demandSchedule.demand.buyerSupplier.buyerSupplierBean.getExSupplierIdTx()+", " +
                        "Part-"+demandSchedule.demand.buyerPart.buyerPartMstrBean.getBuyerPartNoTx()+", has invalid CUMs");
                
                ArrayList erParms = new ArrayList(2);
                
                if (demandSchedule.demand.buyerSupplier.buyerSupplierBean.getExSupplierIdTx() != null)
                    erParms.add(demandSchedule.demand.buyerSupplier.buyerSupplierBean.getExSupplierIdTx());
                else
                    erParms.add("unknown");
                
                if (demandSchedule.demand.facility.facilityBean.getExFacilityIdTx()!= null)
                    erParms.add(demandSchedule.demand.facility.facilityBean.getExFacilityIdTx());
                else
                    erParms.add("unknown");
                
                if (demandSchedule.demand.shipTo.shiptoBean.getExShipToIdTx() != null)
                    erParms.add(demandSchedule.demand.shipTo.shiptoBean.getExShipToIdTx());
                else
                    erParms.add("unknown");
                
                if (demandSchedule.demand.buyerPart.buyerPartMstrBean.getBuyerPartNoTx()!= null)
                    erParms.add(demandSchedule.demand.buyerPart.buyerPartMstrBean.getBuyerPartNoTx());
                else
                    erParms.add("unknown");
                
                processor.createStatusLog(6023L, erParms);
                
                Debug.println(Debug.INFO, "ReleaseService.validateCums() - NumberFormatException for RequirementQty.");
                
                // Validation stops at the first bad value. Only one status log 6023 is written per
                // call, and anySevereErrors stays set for the caller to act on.
                anySevereErrors = true;
                return;
            }
            
            // CUM quantities must never decrease. Each requirement's quantity has to be at least
            // the one before it, and the first one has to be at least startCum. For example,
            // startCum 100 followed by 120, 150 passes, but 100 followed by 90 fails.
            if (reqQty < startCum) {
                // data contained invalid CUMS in the account
                Debug.println(Debug.ERROR,"Facility-"+demandSchedule.demand.facility.facilityBean.getExFacilityIdTx()+", " +
                        "Supplier-"+demandSchedule.demand.buyerSupplier.buyerSupplierBean.getExSupplierIdTx()+", " +
                        "Part-"+demandSchedule.demand.buyerPart.buyerPartMstrBean.getBuyerPartNoTx()+", has invalid CUMs");
                
                ArrayList erParms = new ArrayList(2);
                
                if (demandSchedule.demand.buyerSupplier.buyerSupplierBean.getExSupplierIdTx() != null)
                    erParms.add(demandSchedule.demand.buyerSupplier.buyerSupplierBean.getExSupplierIdTx());
                else
                    erParms.add("unknown");
                
                if (demandSchedule.demand.facility.facilityBean.getExFacilityIdTx()!= null)
                    erParms.add(demandSchedule.demand.facility.facilityBean.getExFacilityIdTx());
                else
                    erParms.add("unknown");
                
                if (demandSchedule.demand.shipTo.shiptoBean.getExShipToIdTx() != null)
                    erParms.add(demandSchedule.demand.shipTo.shiptoBean.getExShipToIdTx());
                else
                    erParms.add("unknown");
                
                if (demandSchedule.demand.buyerPart.buyerPartMstrBean.getBuyerPartNoTx()!= null)
                    erParms.add(demandSchedule.demand.buyerPart.buyerPartMstrBean.getBuyerPartNoTx());
                else
                    erParms.add("unknown");
                
                processor.createStatusLog(6023L, erParms);
                
                Debug.println(Debug.INFO, "ReleaseService.validateCums() - Invalid CUMS. Condition: Requirement Quantity < StartingCUM Quantity, "
                        + " reqQty=" + reqQty + " startCum=" + startCum);
                
                anySevereErrors = true;
                return;
            }
            // Each requirement becomes the floor for the next one, so the check compares
            // neighbours rather than everything against the starting CUM.
            startCum = reqQty;
        }
    }
    
    /**
     *
     * Recalculates the top pecking order flags for a buyer-supplier and ship-to.
    	 *@param buyerSupplier an instance of BuyerSupplier
    	 *@param shipTo an instance of Shipto
    	 *@param conn a database connection
     *@exception SupplyWebMessageException if an error occurs
     */
    protected void calcPecking(BuyerSupplier buyerSupplier, Shipto shipTo, Connection conn)
    throws SupplyWebMessageException {
        Debug.println(Debug.INFO, "calculating pecking order");
        //
        // unwind the top pecking flags of demand schedules without a current schedule
        //
        RlDemandScheduleViewDao daoRlDemandScheduleView = RlDaoFactory.getRlDemandScheduleViewDao();
        RlDemandScheduleViewFilterBean fbRlDemandScheduleView = new RlDemandScheduleViewFilterBean();
        fbRlDemandScheduleView.setEzBuyerSupplierId(new Long(buyerSupplier.buyerSupplierBean.getPk()));
        fbRlDemandScheduleView.setEzShipToId(new Long(shipTo.shiptoBean.getPk()));
        fbRlDemandScheduleView.setTopPeckingOrderYn(Boolean.TRUE);
        fbRlDemandScheduleView.setOpCurrentRlScheduleId(FilterBeanOp.IS_NULL);
        
        Collection colBs = null;
        try {
            colBs = daoRlDemandScheduleView.filterLoad(fbRlDemandScheduleView, conn);
        }
        catch (ItemNotFoundException e) {
            colBs = null; //none active
        }
        if (null != colBs) {
            Iterator it = colBs.iterator();
            Collection listWrapper = new ArrayList();
            Collection keyList = new ArrayList();
            int iSize = 0;
            while (it.hasNext()) {
                RlDemandScheduleViewBean bRlDemandScheduleView = (RlDemandScheduleViewBean) it.next();
                keyList.add( bRlDemandScheduleView.getRlDemandScheduleId() );
                iSize++;
                // Ids are sent in batches of at most 901 per list, so a single IS_IN filter in
                // flipTopFlags never carries more parameters than one statement allows.
                if (iSize > 900) {//large lists are broken into parts to limit the number of parameters
                    listWrapper.add(keyList);
                    keyList = new ArrayList();
                    iSize = 0;
                }
            }//WHILE
            if (!keyList.isEmpty())
                listWrapper.add(keyList);
            
            // This clears the top flag on every schedule row that no longer has a current
            // schedule. The second pass then sets the flags only among rows that still have a
            // current schedule.
            flipTopFlags(listWrapper, Boolean.FALSE, conn); //do the update
        }//IF
        
        
        //
        // loop through all records with a current schedule for this supplier and ship-to,
        // ordered by demand and then by pecking order; only the first record of each
        // demand gets the top pecking flag
        //
        daoRlDemandScheduleView = RlDaoFactory.getRlDemandScheduleViewDao();
        fbRlDemandScheduleView = new RlDemandScheduleViewFilterBean();
        
        fbRlDemandScheduleView.setOpCurrentRlScheduleId(FilterBeanOp.IS_NOT_NULL);
        fbRlDemandScheduleView.setEzBuyerSupplierId(new Long(buyerSupplier.buyerSupplierBean.getPk()));
        fbRlDemandScheduleView.setEzShipToId(new Long(shipTo.shiptoBean.getPk()));
        daoRlDemandScheduleView.setOrderByRlDemandId();
        daoRlDemandScheduleView.setOrderByDemandPeckingOrderNo();
        
        try {
            colBs = daoRlDemandScheduleView.filterLoad(fbRlDemandScheduleView, conn);
        }
        catch (ItemNotFoundException e) {
            colBs = null; //none active
        }
        if (null != colBs) {
            Collection colFlipOn  = new ArrayList();
            Collection colFlipOnWrapper   = new ArrayList();
            Collection colFlipOff = new ArrayList();
            Collection colFlipOffWrapper  = new ArrayList();
            int iFlipOnCount = 0, iFlipOffCount = 0;
            // Starting at 0 assumes no demand has primary key 0. A demand with id 0 would have its
            // first row treated as a repeat and its flag turned off.
            long lDemandKeyId=0;
            
            Iterator it = colBs.iterator();
            while (it.hasNext()) {
                RlDemandScheduleViewBean bRlDemandScheduleView = (RlDemandScheduleViewBean) it.next();
                
                // This relies on the result being sorted by demand id and then by pecking order.
                // With that ordering, the first row of each demand is the lowest pecking order
                // number and is the one that must carry the top flag. Every later row of the same
                // demand must have the flag off.
                if (bRlDemandScheduleView.getRlDemandId().longValue() != lDemandKeyId) {//work only on first instance of key id
                    lDemandKeyId = bRlDemandScheduleView.getRlDemandId().longValue();
                    if (!bRlDemandScheduleView.getTopPeckingOrderYn()) {
                        colFlipOn.add( bRlDemandScheduleView.getRlDemandScheduleId() );
                        // Batches close once they exceed 990 ids, so each list holds at most 991.
                        // This limit differs from the 900 used in the first pass.
                        if (++iFlipOnCount > 990) {
                            colFlipOnWrapper.add(colFlipOn);
                            iFlipOnCount = 0;
                            colFlipOn = new ArrayList();
                        }//SIZE CHECK
                    }//IF CHANGE REQUIRED
                }else{
                    if (bRlDemandScheduleView.getTopPeckingOrderYn()) {
                        colFlipOff.add( bRlDemandScheduleView.getRlDemandScheduleId() );
                        if (++iFlipOffCount > 990) {
                            colFlipOffWrapper.add(colFlipOff);
                            iFlipOffCount = 0;
                            colFlipOff = new ArrayList();
                        }//SIZE CHECK
                    }//IF CHANGE REQUIRED
                }//IF
            }//WHILE
            if (!colFlipOn.isEmpty())
                colFlipOnWrapper.add(colFlipOn);
            if (!colFlipOff.isEmpty())
                colFlipOffWrapper.add(colFlipOff);
            //List wrappers built, now update the DB
            flipTopFlags(colFlipOnWrapper,  Boolean.TRUE,  conn);
            flipTopFlags(colFlipOffWrapper, Boolean.FALSE, conn);
        }//IF
    }//calcPecking(...)
      /**
       *
       * Sets the top pecking order flag of the given demand schedules.
     	 *@param col a collection of collections of RlDemandSchedule ids
     	 *@param bNewVal a Boolean indicating whether the top pecking order flag should be true or false
     	 *@param conn a database connection
       *@exception SupplyWebMessageException if an error occurs
       */
    protected void flipTopFlags(Collection col, Boolean bNewVal, Connection conn)
    throws SupplyWebMessageException{

        if (col.isEmpty())
            return; //nothing to do here
        RlDemandScheduleDao daoRlDemandSchedule = RlDaoFactory.getRlDemandScheduleDao();

        RlDemandScheduleBean bRlDemandSchedule = new RlDemandScheduleBean();
        bRlDemandSchedule.setTopPeckingOrderYn(bNewVal);
        
        Iterator it = col.iterator();
        while (it.hasNext()) {
            Collection keyList = (Collection) it.next();
            
            RlDemandScheduleFilterBean fbRlDemandSchedule = new RlDemandScheduleFilterBean();
            fbRlDemandSchedule.setOpRlDemandScheduleId(FilterBeanOp.IS_IN);
            fbRlDemandSchedule.addRlDemandScheduleId(keyList);
        
            try {
                daoRlDemandSchedule.store(bRlDemandSchedule, fbRlDemandSchedule, processor.getUser(), conn);
            }
            catch (ItemAlreadyExistsException e) {
                //can Not happen unless exception is thrown going into this
                throw new SupplyWebMessageException(
                1006, "Exception thought to be impossible");
            }
        }//WHILE

    }//flipTopFlags(...)
    
    /**
    * Loads a demand schedule from the database, creating it when
    * none of this type exists.
    * @param demandSchedule a DemandSchedule whose demandScheduleBean is to be filled
    * @param conn a database connection
    */
    protected void loadDemandSchedule(DemandSchedule demandSchedule, Connection conn) {
        RlDemandScheduleFilterBean filter = new RlDemandScheduleFilterBean();
        filter.setRlDemandId(new Long(demandSchedule.demand.rlDemandBean.getPk()));
        filter.setGwDocumentTypeId(new Long(demandSchedule.docTypeEnum.getId()));
        
        try {
            Collection c = RlDaoFactory.getRlDemandScheduleDao().filterLoad(filter, conn);
            // Only the first matching row per demand and document type is used.
            demandSchedule.demandScheduleBean =
                    (RlDemandScheduleBean) ArrayUtil.getFirstElement(c);
            Debug.println(Debug.INFO, "found demand_schedule");
        }
        catch (ItemNotFoundException e) {
            Debug.println(Debug.INFO, "no demand_schedule of this type");
            demandSchedule.demandScheduleBean = new RlDemandScheduleBean();
            demandSchedule.demandScheduleBean.setRlDemandId(new Long(demandSchedule.demand.rlDemandBean.getPk()));
            demandSchedule.demandScheduleBean.setGwDocumentTypeId(new Long(demandSchedule.docTypeEnum.getId()));
            // A new demand schedule starts with the top flag off and net change on. calcPecking
            // decides the top flag later.
            demandSchedule.demandScheduleBean.setTopPeckingOrderYn(Boolean.FALSE);
            demandSchedule.demandScheduleBean.setProcessNetchangeYn(Boolean.TRUE);
            
            filter = null;
            try {
                RlDaoFactory.getRlDemandScheduleDao()
                .create(demandSchedule.demandScheduleBean, processor.getUser(), conn);
            }
            catch (ItemAlreadyExistsException e1) {
                // can not happen unless exception is thrown going into this
                Debug.println(Debug.ERROR, "FATAL - thought to be impossible");
            }
            return;
        }
    }
    /*
    * Loads the current schedule for one demand from the database.
    * @param demandSchedule a DemandSchedule container to be loaded from the
    *  database
    * @param conn a database connection
    */
    protected void loadCurrentSchedule(DemandSchedule demandSchedule, Connection conn) {
        demandSchedule.currSchedule = new Schedule();
        
        try {
            // A missing current id, or one that cannot be loaded, leaves rlScheduleBean null
            // rather than throwing.
            if (demandSchedule.demandScheduleBean.getCurrentRlScheduleId() == null)
                demandSchedule.currSchedule.rlScheduleBean = null;
            else
                demandSchedule.currSchedule.rlScheduleBean =
                        RlDaoFactory.getRlScheduleDao().load(demandSchedule.demandScheduleBean.getCurrentRlScheduleId(), conn);
        }
        catch (ItemNotFoundException e) { //bad fw key or DB error
            Debug.println(Debug.ERROR, "could not load curr schedule "
            + demandSchedule.demandScheduleBean.getCurrentRlScheduleId().longValue());
            demandSchedule.currSchedule.rlScheduleBean = null;
        }
    }
    
    /**
     *
     * Uses the supplier's ship-from if it has exactly one active ship-from.
    	 *@param user an instance of user
    	 *@param conn a database connection
     */
    protected void processShipFrom(User user, Connection conn) {
        // This runs at most once per service instance, even when it returns early.
        if (shipFromLogicTried)
            return;
        shipFromLogicTried = true;
        
        if (processor.getEzSupplierBean() == null)
            return; //there is no way to search for ship froms without this defined
        
        Collection shipFromColl;
        try {
            shipFromColl = ShipFromManager.loadActiveBeans(processor.getEzSupplierBean(), conn, user);
        }
        catch (ItemNotFoundException e) {
            //supplier does not have any active ship froms, leave logic now
            Debug.println(Debug.WARNING, "supplier does not have any active ship froms.");
            return;
        }
        
        // A ship-from is chosen only when exactly one active one exists. Any address or timezone
        // problem leaves ezShipFromBean set but has no other effect here.
        if (shipFromColl.size() == 1) {
            Debug.println(Debug.INFO, "found single active shipFrom, using it now.");
            
            ezShipFromBean = (EzShipFromBean) ArrayUtil.getFirstElement(shipFromColl);
            shipFromColl = null;
            if (ezShipFromBean.getEzAddressId() == null) {
                Debug.println(Debug.WARNING, "shipfrom does not have an address");
                return;
            }
            try {
                Address address = AddressManager.getAddress(
                ezShipFromBean.getEzAddressId(), null, conn);
                if (address.timezoneBean == null) {
                    Debug.println(Debug.WARNING, "shipfrom address does not have a timezone");
                    return;
                }
                Debug.println(Debug.INFO, "found timezone associated with active ship-from.");
            }
            catch (ItemNotFoundException e) {
                // non-fatal, log and continue
                processor.createStatusLog(12046L, ezShipFromBean.getEzAddressId().toString());
                Debug.println(Debug.ERROR, "NON-FATAL, failed at loading address: "
                + ezShipFromBean.getEzAddressId());
            }
        }
        else //shipFromColl.size() != 1
            Debug.println(Debug.WARNING,
            "there isn't ONLY one shipfrom, cannot set to demand.  size of collection: "
            + shipFromColl.size());
    }
    
    /**
     *
     * Resolves the hand-over timezone depending on the ship/delivery code.
    	 *@param supplierTimezone a String containing the supplier's timezone
    	 *@param shipDeliveryCode a String
    	 *@param buyerSupplier an instance of BuyerSupplier
    	 *@param facility an instance of Facility
    	 *@param shipTo an instance of Shipto
    	 *@param conn a database connection
     * @exception SupplyWebMessageException if an error occurs
     */
    protected void handleShipDeliveryCode(String supplierTimezone, String shipDeliveryCode,
    BuyerSupplier buyerSupplier, Facility facility, Shipto shipTo, Connection conn)
    throws SupplyWebMessageException {
        // Any code other than "SH", including "DL", is treated as delivery based. A null code
        // throws here.
        if (shipDeliveryCode.equals("SH")) {
            Debug.println(Debug.INFO, "ship based");
            handleShipBased(supplierTimezone, buyerSupplier, facility, conn);
        } else {
            Debug.println(Debug.INFO, "delivery based");
            handleDeliveryBased(shipTo);
        }
    }//handleShipDeliveryCode
    
    /**
     *
     * Resolves the hand-over timezone for ship based schedules.
    	 *@param supplierTimezone a String containing the supplier's timezone
    	 *@param buyerSupplier an instance of BuyerSupplier
    	 *@param facility an instance of Facility
    	 *@param conn a database connection
     *@exception SupplyWebMessageException if an error occurs
     */
    protected void handleShipBased(String supplierTimezone, BuyerSupplier buyerSupplier,
    Facility facility, Connection conn)
    throws SupplyWebMessageException {
        // since the supplier might not be registered, the timezone might be
        // set in the xml, or we have to use the supplier's address.
        if (buyerSupplier.supplier == null) {
            Debug.println(Debug.INFO, "Supplier is not registered, cannot use their timezone.");
            
            // For an unregistered supplier, the XML timezone abbreviation must resolve; otherwise
            // processing stops with 2159. A blank abbreviation falls back to the facility
            // timezone.
            if (supplierTimezone != null && supplierTimezone.length() > 0) {
                try {
                    tzForHandOver = TimeZoneManager.loadTimeZoneBeanUsingAbbr(supplierTimezone, conn);
                } catch (ItemNotFoundException e) {
                    processor.debug("FATAL - could not resolve timezone '" + supplierTimezone +
                    "'.  Cannot continue.", 500);
                    Debug.println(Debug.ERROR, "could not resolve timezone: " + supplierTimezone);
                    ArrayList erParms = new ArrayList(1);
                    erParms.add(supplierTimezone);
                    processor.createStatusLog(12000L, erParms);
                    throw new SupplyWebMessageException(
                    2159);
                }
            }//IF
            if (tzForHandOver == null) {
                Debug.println(Debug.WARNING, "could not locate the supplier time zone in the xml, now trying the facility.");
                tzForHandOver = facilityEzTimeZone;
            }
        }
        else {
            Debug.println(Debug.INFO, "Supplier is registered, locate their address and timezone.");
            //buyerSupplier.supplier is set
            if (buyerSupplier.supplier.supplierBean.getEzAddressId() == null) {
                Debug.println(Debug.WARNING, "supplier does not have an address!");
            }
            else {
                try {
                    buyerSupplier.supplier.address = AddressManager.getAddress(
                    buyerSupplier.supplier.supplierBean.getEzAddressId(), null, conn);
                }//TRY
                catch (ItemNotFoundException e) {//bad address key or DB error
                    Debug.println(Debug.ERROR, "IMPOSSIBLE, supplier's address is not loadable!");
                    throw new SupplyWebMessageException( 2131 );
                }
                // For a registered supplier, the order is the address timezone, then the XML
                // abbreviation, then the facility address timezone.
                if (buyerSupplier.supplier.address.timezoneBean != null) {
                    tzForHandOver = buyerSupplier.supplier.address.timezoneBean;
                    return;
                }
                
                Debug.println(Debug.WARNING, "supplier's address does not have a timezone.");
            }//IF SUPPLIER ADDRESS WAS SET 
            Debug.println(Debug.WARNING, "using the supplier_timezone within the XML.");
            if (supplierTimezone != null && supplierTimezone.length() > 0) {
                try {
                    tzForHandOver = TimeZoneManager.loadTimeZoneBeanUsingAbbr(supplierTimezone, conn);
                } catch (ItemNotFoundException e) {
                    Debug.println(Debug.ERROR, "could not resolve timezone: " + supplierTimezone);
                }
            }//IF/ELSE
            //using facility's timezone for ship based
            Debug.println(Debug.WARNING, "using the facility timezone for ship based");
            // This fallback reads facility.address directly, so the facility's address must
            // already be loaded.
            if(tzForHandOver == null)
			tzForHandOver = facility.address.timezoneBean;
        }//IF/ELSE
    }//handleShipBased
    
    /**
     *
     * Resolves the hand-over timezone for delivery based schedules.
     */
    protected void handleDeliveryBased(Shipto shipTo){
        try{
            // If the ship-to has no address, the NullPointerException is caught and the facility
            // timezone is used instead.
            tzForHandOver = shipTo.address.timezoneBean;
        }
        catch(NullPointerException ne){
            Debug.println(Debug.INFO, "could not read supplier's timezone for delivery based - will be using facility's timezone.");
            tzForHandOver = facilityEzTimeZone;
        }

            if(tzForHandOver == null) tzForHandOver = facilityEzTimeZone;
            return;
    }//handleDeliveryBased

    /**
     *
     * Stores the demand schedule with the current schedule id set.
    	 *@param dmdSched an instance of DemandSchedule
    	 *@param conn a database connection
     *@exception SupplyWebMessageException if an error occurs
     */
    // sets the curr_schedule_id
    protected void storeDemandSchedule(DemandSchedule dmdSched, Connection conn)
    throws SupplyWebMessageException {
        Debug.println(Debug.INFO, "begin.");

        // currSchedule.rlScheduleBean must already be stored so that it has a primary key.
        dmdSched.demandScheduleBean.setCurrentRlScheduleId(
        new Long(dmdSched.currSchedule.rlScheduleBean.getPk()));

        try {
            RlDaoFactory.getRlDemandScheduleDao().store(dmdSched.demandScheduleBean, processor.getUser(), conn);
        }
        catch (ItemAlreadyExistsException iaee) {
            Debug.println(Debug.WARNING, iaee.getMessage());
        }
    }//storeDemandSchedule(...)
    
    /**
     *
     * Moves the current schedule to previous and stores the demand schedule.
    	 *@param dmdSchedule an instance of demandSchedule
    	 *@param conn a database connection
     */
    protected void cancelSchedule(DemandSchedule dmdSchedule, Connection conn) {
        Debug.println(Debug.INFO, "cancelSchedule begin.");
        
    // update the current schedule
        if( dmdSchedule.demandScheduleBean.getCurrentRlScheduleId() != null ) {
            try {
            // get the current from DB
                RlScheduleBean currRlScheduleBean = RlDaoFactory.getRlScheduleDao().load(
                     dmdSchedule.demandScheduleBean.getCurrentRlScheduleId(), conn);
                // Status "P" is written to the outgoing current schedule, and the previous one has
                // its status cleared.
                currRlScheduleBean.setRlScheduleStatus("P");
            // re-save
                RlDaoFactory.getRlScheduleDao().store(currRlScheduleBean, processor.getUser(), conn);
            }
            catch (ItemNotFoundException infe) {
                // bad fw key
                Debug.println( Debug.ERROR, "Could not find current schedule." );
            }
            catch (ItemAlreadyExistsException iaee) {
                Debug.println( Debug.ERROR, "Could not update current schedule" );
            }
        }
        
    // update the previous schedule
        if( dmdSchedule.demandScheduleBean.getPreviousRlScheduleId() != null ) {
            try {
            // get the previous from DB
                RlScheduleBean prevRlScheduleBean = RlDaoFactory.getRlScheduleDao().load(
                     dmdSchedule.demandScheduleBean.getPreviousRlScheduleId(), conn);
            // clear the status
                prevRlScheduleBean.setRlScheduleStatus(null);
            // re-save
                RlDaoFactory.getRlScheduleDao().store(prevRlScheduleBean, processor.getUser(), conn);
            }
            catch (ItemNotFoundException infe) {
                // bad fw key
                Debug.println( Debug.ERROR, "Could not find previous schedule." );
            }
            catch (ItemAlreadyExistsException iaee) {
                Debug.println( Debug.ERROR, "Could not update current schedule" );
            }
        }
        
        // Order matters here: the earlier schedule moves to previous before current is cleared.
        // Net change processing is flagged so the demand is processed again.
        dmdSchedule.demandScheduleBean.setPreviousRlScheduleId(
                dmdSchedule.demandScheduleBean.getCurrentRlScheduleId() );
        dmdSchedule.prevSchedule = dmdSchedule.currSchedule;
        dmdSchedule.demandScheduleBean.setCurrentRlScheduleId(null);
        dmdSchedule.currSchedule = null;

        dmdSchedule.demandScheduleBean.setProcessNetchangeYn(Boolean.TRUE);
        
        try {
            RlDaoFactory.getRlDemandScheduleDao().store(dmdSchedule.demandScheduleBean, processor.getUser(), conn);
        }
        catch (ItemAlreadyExistsException iaee) {
            Debug.println(Debug.WARNING, iaee.getMessage());
        }
    }//cancelSchedule
    
    /**
     *
    	 *@param PurposeCode a String
     *@returns true if it is required to Cancel the schedule, otherwise false
     */
    protected boolean isCancelScheduleRequired(String PurposeCode) {
        // This always returns false here, so cancellation is never requested unless a subclass
        // overrides this method.
        return false; //default trap
    }
    
    /**
     *
     * Creates a requirement and adds it to the batch.
    	 *@param firstRecord whether this is the first requirement of the schedule
    	 *@param buyerChars an instance of EzBuyerCharsBean
    	 *@param ds an instance of DemandSchedule
    	 *@param rd a RequirementDetailTO object
    	 *@param requirementDao an instance of RlRequirementDao
    	 *@param cumTypeEnum an instance of CumTypeEnum, or a null
    	value
    	 *@param runningCum the value of the CUMs so far
    	 *@param conn a database connection
     *@returns the new value of the CUMs
     */
    protected double genericReqCreate(boolean firstRecord, EzBuyerCharsBean buyerChars, DemandSchedule ds, 
                         RequirementDetailTO rd, RlRequirementDao requirementDao, 
                         EzCumTypeEnum cumTypeEnum, double runningCum, Connection conn)
                         throws SupplyWebMessageException, SQLException, ItemAlreadyExistsException {

        RequirementFrequencyEnum freq = getFrequency(rd);
        RequirementTypeEnum type = getRequirementType(rd);
        EzDate ezStartDate   = getStartDate(rd);
        EzDate ezEndDate	 = getEndDate(rd, ezStartDate, freq);
        double cumQty        = 0;
        double reqQty        = 0;

        RlRequirementBean reqBean = new RlRequirementBean();
        reqBean.setRlScheduleId(new Long(ds.currSchedule.rlScheduleBean.getRlScheduleId()));
        reqBean.setRlDemandId(ds.currSchedule.rlScheduleBean.getRlDemandId());
        reqBean.setRlRequirementTypeId(new Long(type.getId()));
        reqBean.setRlRequirementFrequencyId(new Long(freq.getId()));
        reqBean.setCreateUserId(new Long(processor.getUser().getEzUserContactBean().getPk()));
        reqBean.setCreateTs( EzDate.getCurrentDate() );
        reqBean.setUpdateUserId(new Long(processor.getUser().getEzUserContactBean().getPk()));
        reqBean.setUpdateTs( EzDate.getCurrentDate() );
        reqBean.setAcceptedYn(Boolean.TRUE);
        reqBean.setManualYn(Boolean.FALSE);
        reqBean.addFfValues(rd.getFlexFieldColl());
        reqBean.setStartTs(ezStartDate);
        reqBean.setEndTs(ezEndDate);
        reqBean.setPullSignalTx(rd.getPullSignal());

        reqQty = rd.getRequirementQty();

        // When cumTypeEnum is null, cumQty stays 0 and no CUM required quantity is set. The method
        // then returns 0, which resets the caller's running CUM.
        if (cumTypeEnum != null) {
            
            // figure out what the cums should be
            
            if (cumTypeEnum.equals(EzCumTypeEnum.CUMTONET)) {
                // CUMTONET: the incoming quantity is cumulative and the net requirement is the
                // difference from the running CUM. For example, running 100 and incoming 150 give
                // cumQty 150 and reqQty 50.
                cumQty   = reqQty;
                reqQty = cumQty - runningCum;
            }
            
            // NETTOCUM: the incoming quantity is net and the CUM is built from it. For example,
            // running 100 and incoming 50 give cumQty 150 and reqQty 50.
            if (cumTypeEnum.equals(EzCumTypeEnum.NETTOCUM))
                cumQty = reqQty + runningCum;
            
            reqBean.setCumRequiredQty(new Double(cumQty));
            
        }//IF
        reqBean.setRequiredQty(new Double(reqQty));

        if (cumTypeEnum != null && firstRecord) {
            double cumShipped = 0d, behindOpenQty = 0d;
            
            if (ds.demand.rlDemandBean.getCumShippedQty() != null)
                cumShipped = ds.demand.rlDemandBean.getCumShippedQty().doubleValue();
      
            // A zero first requirement without pseudo requirements is raised to what is still
            // owed. For example, runningCum 200 and cumShipped 150 give open and required
            // quantities of 50. When cumShipped already exceeds runningCum, the open quantity
            // stays 0.
            if (reqQty == 0 && !buyerChars.getPseudoRequirementYn()) {//behind open qty design
                if (cumShipped <= runningCum) {//not fully shipped, we are behind threshold
                    behindOpenQty = runningCum - cumShipped;
                    reqBean.setOpenQty(new Double(behindOpenQty));
                    reqBean.setRequiredQty(new Double(behindOpenQty));
                }else
                    reqBean.setOpenQty(new Double(reqQty));
            }else//zero or not, set open qty == required qty all the time
                reqBean.setOpenQty(new Double(reqQty));
            
            // CUM strategy with pseudo requirements: include pseudo requirement and its open qty
            if (FulfillmentStrategyEnum.CUM_STRATEGY.getStringId().equalsIgnoreCase(buyerChars.getFulfillmentStrategyCd())
                 && buyerChars.getPseudoRequirementYn()) {
                // Get the current date
                EzDate currentDate = null;
                if ((ds.currSchedule.rlScheduleBean != null) && (ds.currSchedule.rlScheduleBean.getShipDeliveryCd().compareToIgnoreCase("DL") == 0)){
                    currentDate = getCurrentDateforDLBased(ds);
                }
                else{
                    currentDate =  EzDate.getCurrentDate(tzForHandOver);
                }

                // A pseudo requirement is added only when the first requirement ends after today,
                // compared in the hand-over timezone or shifted by transit time for DL schedules.
                // This covers quantity that is already past due.
                if(!reqBean.getEndTs().isEqual(currentDate, true) && reqBean.getEndTs().compareTo(currentDate)>0){
                        // Get the cum shipped qty
                        Double cumShippedQty = ds.demand.rlDemandBean.getCumShippedQty();
                        double cumshipped=0, openshipQty=0;
                        if (cumShippedQty !=null) {
                          cumshipped = cumShippedQty.doubleValue();
                        }
                        openshipQty = getOpenShippedQty(ds,conn);
                        if (runningCum > (cumshipped+openshipQty)) {
                            //Create the Pseudo Requirement
                            RlRequirementBean reqPseudoBean = new RlRequirementBean();
                            reqPseudoBean.setRlScheduleId(new Long(ds.currSchedule.rlScheduleBean.getRlScheduleId()));
                            reqPseudoBean.setRlDemandId(ds.currSchedule.rlScheduleBean.getRlDemandId());
                            reqPseudoBean.setRlRequirementTypeId(new Long(type.getId()));
                            reqPseudoBean.setRlRequirementFrequencyId(new Long(freq.getId()));
                            reqPseudoBean.setCreateUserId(new Long(processor.getUser().getEzUserContactBean().getPk()));
                            reqPseudoBean.setCreateTs( EzDate.getCurrentDate() );
                            reqPseudoBean.setUpdateUserId(new Long(processor.getUser().getEzUserContactBean().getPk()));
                            reqPseudoBean.setUpdateTs( EzDate.getCurrentDate() );
                            reqPseudoBean.setAcceptedYn(Boolean.TRUE);
                            reqPseudoBean.setManualYn(Boolean.FALSE);
                            reqPseudoBean.setCumRequiredQty(new Double(runningCum));

                            // The pseudo quantity is the CUM still unshipped after counting open
                            // shippers. For example, runningCum 500, cumShipped 300 and open 50
                            // give 150.
                            double openqty = runningCum - (cumshipped+openshipQty);
                            reqPseudoBean.setRequiredQty(new Double(openqty));
                            reqPseudoBean.setOpenQty(new Double(openqty));
                            // This changes currentDate in place. The pseudo requirement therefore
                            // ends one day before "now", and its start is then worked backwards
                            // from that end.
                            currentDate.subtractDays(1);
                            reqPseudoBean.setEndTs(currentDate);
                            //Start Date might be in the past for this requirement
                            EzDate startDate = getReverseStartDate(rd,currentDate,freq);
                            reqPseudoBean.setStartTs(startDate);
                            reqPseudoBean.setFirstRequirementYn(Boolean.TRUE);
                            // Once a pseudo requirement exists it is the first requirement. The
                            // real requirement then skips the first-record flag and origReqQty
                            // below.
                            firstRecord = false;

                            requirementDao.addCreateToBatch(reqPseudoBean, processor.getUser() );
                            reqPseudoBean = null;
                        }//if runningCum > cumshipped + openshipQty
                  }else{//end date not after current date
                    if (reqQty==0){//behind open qty design
                       if (cumShipped <= runningCum) {//not fully shipped, we are behind threshold
                        behindOpenQty = runningCum - cumShipped;
                        reqBean.setOpenQty(new Double(behindOpenQty));
                        reqBean.setRequiredQty(new Double(behindOpenQty));
                      }else
                        reqBean.setOpenQty(new Double(reqQty));
                    }else//Schedule qty is non zero aka open qty design
                      reqBean.setOpenQty(new Double(reqQty));
                  }//current date with enddate
            }//if --> fulfillment strategy and pseudo requirement yn.
        }else//no cum type or not the first record
            reqBean.setOpenQty(new Double(reqQty));
        
        if (firstRecord) {
            reqBean.setFirstRequirementYn(Boolean.TRUE);
            // origReqQty holds the CUM quantity, not the net quantity. It is 0 when no CUM type
            // applies.
            reqBean.setOrigReqQty(new Double(cumQty));
        }
        
        if (reqBean.getFlexFields() != null)
            requirementDao.addCreateToBatch(reqBean, reqBean.getFlexFields(), processor.getUser(), conn);
        else
            requirementDao.addCreateToBatch(reqBean, processor.getUser() );
        
        reqBean = null;
        
        return cumQty;
    }//genericReqCreate(...)
    
    /**
     *
     * Cancels a previously published requirement.
    	 *@param rd a RequirementDetailTO object
    	 *@param prevPublishedReqs a collection of RlRequirementBean objects
    	 *@param requirementDao an instance of RlRequirementDao
     *@exception SupplyWebMessageException if an error occurs
     */    
    protected void genericReqCancel(RequirementDetailTO rd,
                       Collection prevPublishedReqs, RlRequirementDao requirementDao)
                       throws SupplyWebMessageException {
            
        RlRequirementBean reqBn;
        try {
            reqBn = getPreviouslyPublishedRequirement(rd, prevPublishedReqs);
        }
        catch (ItemNotFoundException e) {
            Debug.println(
                    Debug.WARNING,
                    "Could not retrieve requirement record while attempting to cancel requirement.  "
                    + "filterBean.toString() printed by RequirementManager above");
            processor.createStatusLog(12013L);
            return;
        }
        
        // good to go
        reqBn.setOpenQty(new Double(reqBn.getOpenQty().doubleValue() - reqBn.getRequiredQty().doubleValue()));
        reqBn.setRequiredQty(new Double(0.0));
        
        requirementDao.addUpdateToBatch(reqBn, processor.getUser());
        
    }//genericReqCancel
    
    /**
     *
     * Replaces a previously published requirement, or creates it if none is found.
     *@param buyerChars an instance of EzBuyerCharsBean
    	 *@param ds an instance of DemandSchedule
    	 *@param rd a RequirementDetailTO object
    	 *@param prevPublishedReqs a collection of RlRequirementBean objects
    	 *@param requirementDao an instance of RlRequirementDao
    	 *@param conn a database connection     
     *@exception SupplyWebMessageException if an error occurs
     */    
    protected void genericReqReplace(EzBuyerCharsBean buyerChars, DemandSchedule ds, RequirementDetailTO rd, Collection prevPublishedReqs, RlRequirementDao requirementDao, Connection conn)
           throws SupplyWebMessageException, SQLException, ItemAlreadyExistsException {

        RlRequirementBean requirementBean;

        try {
            requirementBean = getPreviouslyPublishedRequirement(
                                   rd, prevPublishedReqs);
        }
        catch (ItemNotFoundException e) {  //buyer wants replace but we never acked
            Debug.println(Debug.WARNING,
                                 "Could not retrieve requirement.  now going to create it."
                                 );
            // A replace with no earlier match falls back to a plain create. Passing a null CUM
            // type and a running CUM of 0 means no CUM math is done.
            genericReqCreate(false, buyerChars, ds, rd, requirementDao, null, 0, conn);    //last value is a dummy
            return;
        }
        RequirementFrequencyEnum freq = getFrequency(rd);
        EzDate ezStartDate = generateRequirementStartEzDate(
                                   rd.getRequirementDate(), rd.getRequirementTime(),
                                   tzForHandOver);
        
        EzDate ezEndDate	= getEndDate(rd, ezStartDate, freq);

        requirementBean.setAcceptedYn( Boolean.TRUE );
        requirementBean.setManualYn( Boolean.FALSE );
        Double req_qty = null;
        double open_qty = 0.0d;
	try {
          req_qty = new Double(rd.getRequirementQty());
            // The open quantity shifts by the change in required quantity. For example, open 30
            // and required 50 replaced by 80 gives open 60.
            open_qty = requirementBean.getOpenQty().doubleValue() -
                       requirementBean.getRequiredQty().doubleValue() +
                       req_qty.doubleValue();
            requirementBean.setOpenQty(new Double(open_qty));
            requirementBean.setRequiredQty(req_qty);
        }catch (Exception e){
          Debug.printStack("some exception", e);
        }//catch
        requirementBean.setStartTs( ezStartDate );
        requirementBean.setEndTs( ezEndDate	);
        requirementBean.setFfValueCd(null);
        requirementBean.addFfValues(rd.getFlexFieldColl());

        requirementDao.addUpdateToBatch(requirementBean, requirementBean.getFlexFields(), processor.getUser(), conn);

    }//genericReqReplace(...)
    
    /**
     *
    	 *@param requirements a Collection of RequirementDetailTO objects
     *@returns object a Collection, containing RequirementDetailTO objects
     */
    // used for filtering duplicates of requirements
    // returns null if no requirements are supplied
    protected Collection mergeDuplicateRequirements(Collection requirements) {

        if (requirements == null)
            return null;

        RequirementDetailTO[] dtlArr = (RequirementDetailTO[]) requirements.toArray(new RequirementDetailTO[requirements.size()]);

        // Sorting puts requirements that compare equal next to each other, so one forward pass can
        // merge them. This depends on RequirementDetailTO's compareTo.
        Arrays.sort(dtlArr);

        Collection mergedCollection = new ArrayList(dtlArr.length);

        for (int dtlIdx = 0; dtlIdx < dtlArr.length; dtlIdx++) {

            if (dtlIdx < dtlArr.length - 1 && dtlArr[dtlIdx].compareTo(
                   dtlArr[dtlIdx + 1]) == 0) {

                double qty1 = dtlArr[dtlIdx].getRequirementQty();
                double qty2 = dtlArr[dtlIdx + 1].getRequirementQty();

                // A run of equal entries is folded into its last element. For example, 10, 20, 5
                // become one entry of 35, and the earlier entries are dropped.
                dtlArr[dtlIdx + 1].setRequirement_qty(qty1 + qty2);

                dtlArr[dtlIdx] = null; //null the first element, merge to last
            }else
                mergedCollection.add(dtlArr[dtlIdx]);

        }//each requirement detail
        
        return mergedCollection;
    }//mergeDuplicateRequirements(...) 
    
    /**
     *
     * Finds the previously published requirement matching the given requirement detail.
    	 *@param rd a RequirementDetailTO object
    	 *@param prevPublishedReqs a Collection
     *@returns object an instance of RlRequirementBean
     *@exception ItemNotFoundException if the item is not found
     *@exception SupplyWebMessageException if an error occurs
     */
    protected RlRequirementBean getPreviouslyPublishedRequirement(
    RequirementDetailTO rd,
    Collection prevPublishedReqs)
    throws ItemNotFoundException, SupplyWebMessageException {

        Debug.println(Debug.INFO, "finding a match..");

        if (prevPublishedReqs == null)
            throw new ItemNotFoundException();
                        
        Iterator i = prevPublishedReqs.iterator();
        while (i.hasNext()) {
            RlRequirementBean previousReq = (RlRequirementBean)i.next();

            // check type
            RequirementTypeEnum type = getRequirementType(rd);
            if (previousReq.getRlRequirementTypeId().longValue() != type.getId())
                continue;

            // check frequency
            RequirementFrequencyEnum freq = getFrequency(rd);
            if (previousReq.getRlRequirementFrequencyId().longValue() != freq.getId())
                continue;

            // manual requirements are never matched
            if (previousReq.getManualYn().equals(Boolean.TRUE))
                continue; //can never be the same record

            // check pull signal
            String tmpPrvPS = previousReq.getPullSignalTx() == null?"":previousReq.getPullSignalTx();
            String tmpThisPS = rd.getPullSignal() == null?"":rd.getPullSignal();

            if (!tmpPrvPS.equalsIgnoreCase(tmpThisPS))
                continue;

            // check start date
            EzDate ezDate = generateRequirementStartEzDate(
                                   rd.getRequirementDate(), rd.getRequirementTime(),
                                   tzForHandOver);
            // A match needs the same type, frequency and pull signal, and also the exact same
            // start timestamp computed in the current hand-over timezone. A missing pull signal is
            // treated as an empty string.
            if (!previousReq.getStartTs().equals(ezDate))
                continue;

            // found.
            Debug.println(Debug.INFO,
                          "found req_id: "
                          + previousReq.getRlRequirementId()
                          );
            return previousReq;
        }//each prviously issued requirement

        // not found
        Debug.println(Debug.INFO, "did not find a match");
        throw new ItemNotFoundException();
    }//getPreviouslyPublishedRequirement(...)
 
    /**
     *
    	 *@param reqDetail a RequirementDetailTO object
     *@returns object an instance of RequirementFrequencyEnum
     *@exception SupplyWebMessageException if an error occurs
     */
    protected RequirementFrequencyEnum getFrequency(RequirementDetailTO reqDetail) throws SupplyWebMessageException {
        try {
            RequirementFrequencyEnum freq = RequirementFrequencyEnum.getRequirementFrequencyEnum(reqDetail.getRequirementFreq());
            return freq;
        } catch (SupplyWebMessageException e) {
            // better be valid
            Debug.println(Debug.ERROR, "Invalid Requirement Frequency=\"" + reqDetail.getRequirementFreq() + "\"");
            ArrayList err = new ArrayList(1);
            err.add(reqDetail.getRequirementFreq());
            processor.createStatusLog(12015L, err);
            anySevereErrors = true;
            throw e;
        }
    }
 
    /**
     *
    	 *@param reqDetail a RequirementDetailTO object
     *@returns object an instance of RequirementTypeEnum
     *@exception SupplyWebMessageException if an error occurs
     */
    protected RequirementTypeEnum getRequirementType(RequirementDetailTO reqDetail) throws SupplyWebMessageException {
        try {
            // Only the first character of the type, in upper case, is used. An empty type throws
            // StringIndexOutOfBoundsException, which is not caught.
            char rType = reqDetail.getRequirementType().toUpperCase().charAt(0);
            return RequirementTypeEnum.getRequirementTypeEnumUsingSN(rType);
        } catch (SupplyWebMessageException e) {
            // better be valid
            Debug.println(Debug.ERROR, "Invalid Requirement Type=\"" + reqDetail.getRequirementType() + "\"");
            ArrayList err = new ArrayList(1);
            err.add(reqDetail.getRequirementType());
            processor.createStatusLog(12016L, err);
            anySevereErrors = true;
            throw e;
        }
    }
 
    /**
     *
    	 *@param rd a RequirementDetailTO object
     *@returns object an EzDate object
     *@exception SupplyWebMessageException if an error occurs
     */
    protected EzDate getStartDate(RequirementDetailTO rd) throws SupplyWebMessageException {
        EzDate startDate = generateRequirementStartEzDate(
                               rd.getRequirementDate(), rd.getRequirementTime(),
                               tzForHandOver);
        return startDate;
    }
 
    /**
     *
    	 *@param rd a RequirementDetailTO object
    	 *@param ezStartDate an instance of EzDate
    	 *@param freq an instance of RequirementFrequencyEnum
     *@returns object an instance of EzDate
     *@exception SupplyWebMessageException if an error occurs
     */
    protected EzDate getEndDate(RequirementDetailTO rd, EzDate ezStartDate, RequirementFrequencyEnum freq)
    throws SupplyWebMessageException {
        EzDate reqEndDate = (EzDate)ezStartDate.clone();
        if (freq.getId() == RequirementFrequencyEnum.DAILY.getId()) {
            // DAILY ends 12 hours minus one second after the start. For example, a start at 12:00
            // ends at 23:59:59 the same day.
            reqEndDate.addHours(12);
            reqEndDate.addSeconds(-1);
            return reqEndDate;
        }
        
        if (freq.getId() == RequirementFrequencyEnum.JIT.getId())
            return reqEndDate;
        
        if (freq.getId() == RequirementFrequencyEnum.WEEKLY.getId()) {
            // WEEKLY ends 6 days plus 12 hours minus one second after the start. For example, a
            // Monday start at 12:00 ends Sunday at 23:59:59.
            reqEndDate.addDays(6);
            reqEndDate.addHours(12);
            reqEndDate.addSeconds(-1);
            return reqEndDate;
        }
        
        if (freq.getId() == RequirementFrequencyEnum.MONTHLY.getId()) {
            reqEndDate.addMonths(1);
            reqEndDate.addSeconds(-1);
            return reqEndDate;
        }
        
        // FLEXIBLE takes its end from the detail's own end date, set to noon in the hand-over
        // timezone. If that date is blank, the end is null.
        if (freq.getId() == RequirementFrequencyEnum.FLEXIBLE.getId())
            return generateRequirementEndEzDate(
                    rd.getRequirement_end_date(),
                    tzForHandOver);
        
        Debug.printStack("FATAL - DemandFactory.processEndDate(), could not find the proper end date case!", new Exception());
        throw new SupplyWebMessageException(1011);
    }//getEndDate
 
    /**
     *
    	 *@param date a String, containing a date
     *@returns object an EzDate object
     *@exception SupplyWebMessageException if an error occurs
     */
    // converts a string date -> java date -> ez date.
    // sets time to 12:00GMT
    // used for: date
    protected static EzDate generateNoonGmtEzDate(String date) throws SupplyWebMessageException {
        // date needs to be handled
        if (date == null || date.trim().equals(""))
            return null;
       
        SimpleDateFormat DATE_FMT;
        Date javaDate;
        try {
            DATE_FMT = new SimpleDateFormat("yyyy-MM-dd");
            javaDate = DATE_FMT.parse(date);
        }
        catch (ParseException pe) {
            Debug.println(Debug.ERROR,
                "DemandFactory.parseStringToDate(String) caught ParseException.  String being parsed="
                + date
                + ".  Exception: "
                + pe.getMessage());
            throw new SupplyWebMessageException(1017, date);
        }
        
        EzDate ezDate = new EzDate(javaDate, TimeZone.getTimeZone("GMT"));
        // Noon is used so that the calendar date stays the same when the value is shown in
        // timezones up to 12 hours either side of GMT.
        ezDate.addHours(12);
        return ezDate;
    }

    /**
     *
    	 *@param date a String, containing a Date
    	 *@param time a String, containing a Time
    	 *@param timezone an EzTimeZoneBean
     *@returns object an EzDate object
     *@exception SupplyWebMessageException if an error occurs
     */
    // converts a string date -> java date -> ez date.
    // methodically converts a String time -> java date -> ez date.
    // used for: date/time
    protected static EzDate generateRequirementStartEzDate(String date, String time, EzTimeZoneBean timezone) throws SupplyWebMessageException {
        // date needs to be handled
        if (date == null || date.trim().equals(""))
            return null;
        
        // With no time given, the start falls back to noon GMT on that date, whatever the
        // hand-over timezone is.
        if (time == null)
            return generateNoonGmtEzDate(date);
        
        // add seconds when the time holds only hours and minutes
        if ((time.indexOf(':') == time.lastIndexOf(':'))) {
            time = time + ":00";
        }
        
        try {
            return EzDateFormatter.loadEzDateFromXMLDateString(date + ' ' + time, timezone);
        } catch (ParseException pe) {
            Debug.println(Debug.ERROR,
                "DemandFactory.parseStringToDate(String) caught ParseException.  String being parsed="
                + date + ',' + time
                + ".  Exception: "
                + pe.getMessage());
            throw new SupplyWebMessageException(1017, date+","+time);
        }
    }

    /**
     *
    	 *@param date a String, containing a Date
    	 *@param timezone an EzTimeZoneBean
     *@returns object an EzDate object
     *@exception SupplyWebMessageException if an error occurs
     */
    // converts a string date -> java date -> ez date.
    // sets time to 12:00 in the given timezone
    // used for: date
    protected static EzDate generateRequirementEndEzDate(String date, EzTimeZoneBean timezone) throws SupplyWebMessageException {
        // date needs to be handled
        if (date == null || date.trim().equals(""))
            return null;
        
        SimpleDateFormat DATE_FMT;
        Date javaDate;
        try {
            DATE_FMT = new SimpleDateFormat("yyyy-MM-dd");
            javaDate = DATE_FMT.parse(date);
        }
        catch (ParseException pe) {
            Debug.println(Debug.ERROR,
                "DemandFactory.parseStringToDate(String) caught ParseException.  String being parsed="
                + date
                + ".  Exception: "
                + pe.getMessage());
            throw new SupplyWebMessageException(1017, date);
        }
        
        EzDate ezDate = new EzDate(javaDate, timezone);
        ezDate.addHours(12);
        return ezDate;
    }

    /**
     *
     * Moves the current schedule of the demand schedule to previous.
    	 *@param demandSchedule a DemandSchedule object
    	 *@param conn a database connection     
     */
    protected void moveCurrentScheduleToPrevious(DemandSchedule demandSchedule, Connection conn) {
    // update the previous schedule
        if( demandSchedule.demandScheduleBean.getPreviousRlScheduleId() != null &&
            demandSchedule.demandScheduleBean.getCurrentRlScheduleId() != null) {
            try {
            // get the previous from DB
                RlScheduleBean prevRlScheduleBean = RlDaoFactory.getRlScheduleDao().load(
                     demandSchedule.demandScheduleBean.getPreviousRlScheduleId(), conn);
            // clear the status
                prevRlScheduleBean.setRlScheduleStatus(null);
            // re-save
                RlDaoFactory.getRlScheduleDao().store(prevRlScheduleBean, processor.getUser(), conn);
            }
            catch (ItemNotFoundException infe) {
                // bad fw key
                Debug.println( Debug.ERROR, "Could not find previous schedule." );
            }
            catch (ItemAlreadyExistsException iaee) {
                Debug.println( Debug.ERROR, "Could not update current schedule" );
            }
        }
        
        // update the current schedule
        if( demandSchedule.demandScheduleBean.getCurrentRlScheduleId() != null ) {
            try {
            // get the current from DB
                RlScheduleBean currRlScheduleBean = RlDaoFactory.getRlScheduleDao().load(
                     demandSchedule.demandScheduleBean.getCurrentRlScheduleId(), conn);
                currRlScheduleBean.setRlScheduleStatus("P");
            // re-save
                RlDaoFactory.getRlScheduleDao().store(currRlScheduleBean, processor.getUser(), conn);
            }
            catch (ItemNotFoundException infe) {
                // bad fw key
                Debug.println( Debug.ERROR, "Could not find previous schedule." );
            }
            catch (ItemAlreadyExistsException iaee) {
                Debug.println( Debug.ERROR, "Could not update current schedule" );
            }
        }
        
        if (demandSchedule.currSchedule != null) {
            demandSchedule.prevSchedule = demandSchedule.currSchedule;
            demandSchedule.currSchedule = null;
        }
        
        // The ids are shifted only when a current schedule exists, so a demand with no current
        // schedule keeps its previous id.
        if (demandSchedule.demandScheduleBean.getCurrentRlScheduleId() != null) {
            demandSchedule.demandScheduleBean.setPreviousRlScheduleId(
                    demandSchedule.demandScheduleBean.getCurrentRlScheduleId());
            demandSchedule.demandScheduleBean.setCurrentRlScheduleId(null);
        }
    }//setCurrentTo Previous
 
    /**
     *
    	 *@param buyerChars an instance of EzBuyerCharsBean
    	 *@param gwDocumentTypeId a long
    	 *@param conn a database connection
     *@returns object an instance of EzCumTypeEnum
     */
    // returns null if no type is set in the defaults area
    protected EzCumTypeEnum getCumTypeEnum(EzBuyerCharsBean buyerChars, long gwDocumentTypeId, Connection conn) {
        EzBuyerDefltReplTypeFilterBean filter = new EzBuyerDefltReplTypeFilterBean();
        filter.setEzBuyerCharsId(new Long(buyerChars.getPk()));
        filter.setGwDocumentTypeId(new Long(gwDocumentTypeId));
        Collection c;
        try {
            c = EzDaoFactory.getEzBuyerDefltReplTypeDao().filterLoad(filter, conn);
            EzBuyerDefltReplTypeBean bean =
                 (EzBuyerDefltReplTypeBean)ArrayUtil.getFirstElement(c);
            // When no default row exists, or it has no CUM type, null is returned and no CUM
            // processing is done.
            if ((bean.getEzCumTypeId() == null))
                return null;
            return EzCumTypeEnum.getCumType(bean.getEzCumTypeId().longValue());
        }
        catch (ItemNotFoundException infe) {
            return null;
        }
    }

    /**
     *
     * This is for retrieving the cum field type enum
    	 *@param buyerChars an instance of EzBuyerCharsBean
    	 *@param gwDocumentTypeId a long
    	 *@param conn a database connection
     *@returns object an instance of EzCumFieldTypeEnum
     */
    // returns null if no fieldType is set in the defaults area
    protected EzCumFieldTypeEnum getCumFieldTypeEnum(EzBuyerCharsBean buyerChars, long gwDocumentTypeId, Connection conn) {
        EzBuyerDefltReplTypeFilterBean filter = new EzBuyerDefltReplTypeFilterBean();
        filter.setEzBuyerCharsId(new Long(buyerChars.getPk()));
        filter.setGwDocumentTypeId(new Long(gwDocumentTypeId));
        Collection c;
        try {
            c = EzDaoFactory.getEzBuyerDefltReplTypeDao().filterLoad(filter, conn);
            EzBuyerDefltReplTypeBean bean =
                 (EzBuyerDefltReplTypeBean)ArrayUtil.getFirstElement(c);
            if ((bean.getEzCumFieldTypeId() == null))
                return null;
            return EzCumFieldTypeEnum.getEzCumFieldType(bean.getEzCumFieldTypeId().longValue());
        }
        catch (ItemNotFoundException infe) {
            return null;
        }
    }

    /**
     *
     * Copies the cum information of the current schedule to the demand and stores it.
    	 *@param demandSchedule a DemandSchedule object
    	 *@param conn a database connection    	 
     *@exception SupplyWebMessageException if an error occurs
     */
    protected void updateDemandWithCumInfo(DemandSchedule demandSchedule, Connection conn)
    throws SupplyWebMessageException {

        // Last receipt data is replaced only by a later buyer ship timestamp, so older schedules
        // never move it backwards.
        if (demandSchedule.currSchedule.rlScheduleBean.getBuyerLastShipTs() != null &&
            (demandSchedule.demand.rlDemandBean.getLastReceiptTs() == null ||
            (demandSchedule.currSchedule.rlScheduleBean.getBuyerLastShipTs().compareTo(
                   demandSchedule.demand.rlDemandBean.getLastReceiptTs()) > 0))) {

            //we only set this on the highest date
            demandSchedule.demand.rlDemandBean.setLastReceiptTs(
                    demandSchedule.currSchedule.rlScheduleBean.getBuyerLastShipTs());

            if (demandSchedule.currSchedule.rlScheduleBean.getBuyerLastShipQty() != null)
                demandSchedule.demand.rlDemandBean.setLastReceiptQty(
                        demandSchedule.currSchedule.rlScheduleBean.getBuyerLastShipQty());

            if (demandSchedule.currSchedule.rlScheduleBean.getBuyerLastShipperIdTx() != null)
                demandSchedule.demand.rlDemandBean.setLastReceiptNoTx(
                        demandSchedule.currSchedule.rlScheduleBean.getBuyerLastShipperIdTx());
        }

        if (demandSchedule.currSchedule.rlScheduleBean.getBuyerCumStartDt() != null)
                demandSchedule.demand.rlDemandBean.setCumStartDt(
                    demandSchedule.currSchedule.rlScheduleBean.getBuyerCumStartDt());
        
        if (demandSchedule.currSchedule.rlScheduleBean.getBuyerCumPriorNo() != null)
                demandSchedule.demand.rlDemandBean.setCumRequiredPriorQty(
                    demandSchedule.currSchedule.rlScheduleBean.getBuyerCumPriorNo());
        
        if (demandSchedule.currSchedule.rlScheduleBean.getBuyerCumYtdNo() != null)
                demandSchedule.demand.rlDemandBean.setCumReceivedQty(
                    demandSchedule.currSchedule.rlScheduleBean.getBuyerCumYtdNo());

        // The fabrication start is set only once. After it is set, only a larger fabrication
        // quantity replaces the quantity and release number.
        if (demandSchedule.currSchedule.rlScheduleBean.getBuyerFabStartDt() != null &&
                    demandSchedule.demand.rlDemandBean.getCumFabDt() == null) {
                demandSchedule.demand.rlDemandBean.setCumFabDt(
                    demandSchedule.currSchedule.rlScheduleBean.getBuyerFabStartDt());
                demandSchedule.demand.rlDemandBean.setCumFabQty(
                    demandSchedule.currSchedule.rlScheduleBean.getBuyerFabQty());
                demandSchedule.demand.rlDemandBean.setCumFabReleaseNoTx(
                    demandSchedule.currSchedule.rlScheduleBean.getReleaseNoTx());
        }

        if (demandSchedule.currSchedule.rlScheduleBean.getBuyerFabQty() != null &&
                    demandSchedule.demand.rlDemandBean.getCumFabQty() != null) {
            if (demandSchedule.currSchedule.rlScheduleBean.getBuyerFabQty().doubleValue() >
                        demandSchedule.demand.rlDemandBean.getCumFabQty().doubleValue()) {
                demandSchedule.demand.rlDemandBean.setCumFabQty(
                    demandSchedule.demand.rlDemandBean.getCumFabQty());
                demandSchedule.demand.rlDemandBean.setCumFabQty(
                    demandSchedule.currSchedule.rlScheduleBean.getBuyerFabQty());
                demandSchedule.demand.rlDemandBean.setCumFabReleaseNoTx(
                    demandSchedule.currSchedule.rlScheduleBean.getReleaseNoTx());
            }
        }

        // Material CUM follows the same rule as fabrication: the first date sticks, and a higher
        // quantity replaces the stored one.
        if (demandSchedule.currSchedule.rlScheduleBean.getBuyerMatStartDt() != null &&
                    demandSchedule.demand.rlDemandBean.getCumMaterialDt() == null) {

                demandSchedule.demand.rlDemandBean.setCumMaterialDt(
                    demandSchedule.currSchedule.rlScheduleBean.getBuyerMatStartDt());
                demandSchedule.demand.rlDemandBean.setCumMaterialQty(
                    demandSchedule.currSchedule.rlScheduleBean.getBuyerMatQty());
                demandSchedule.demand.rlDemandBean.setCumMatReleaseNoTx(
                    demandSchedule.currSchedule.rlScheduleBean.getReleaseNoTx());
        }

        if (demandSchedule.currSchedule.rlScheduleBean.getBuyerMatQty() != null &&
                    demandSchedule.demand.rlDemandBean.getCumMaterialQty() != null) {
            if (demandSchedule.currSchedule.rlScheduleBean.getBuyerMatQty().doubleValue() >
                                demandSchedule.demand.rlDemandBean.getCumMaterialQty().doubleValue()) {
                demandSchedule.demand.rlDemandBean.setCumMaterialQty(
                    demandSchedule.demand.rlDemandBean.getCumMaterialQty());
                demandSchedule.demand.rlDemandBean.setCumMaterialQty(
                    demandSchedule.currSchedule.rlScheduleBean.getBuyerMatQty());
                demandSchedule.demand.rlDemandBean.setCumMatReleaseNoTx(
                    demandSchedule.currSchedule.rlScheduleBean.getReleaseNoTx());
            }
        }

        try {
            RlDaoFactory.getRlDemandDao().store(
                    demandSchedule.demand.rlDemandBean, processor.getUser(), conn);
        }
        catch (ItemAlreadyExistsException e) {
            //can Not happen unless exception is thrown going into this
            throw new SupplyWebMessageException(
                1006, "Exception thought to be impossible");
        }
    }//updaetDemandWithCumInfo

    /**
     *
     * Marks the buyer part as production and commits.
    	 *@param ptBuyerPartMstrId a Long containing the primary key of the PtBuyerPartMstrBean
     */
    protected void storeProductionYn(Long ptBuyerPartMstrId) {
    // update the table
        PtBuyerPartMstrBean ptBuyerPartMstrBean = null;
        if (ptBuyerPartMstrId != null) {
            try {
            // get the current from DB
                ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(
                     ptBuyerPartMstrId, conn);
            }
            catch (ItemNotFoundException ief){
                Debug.println( Debug.WARNING, "Item not found." );
            }
        }
        else{
          // With a null id, a new blank bean is stored. The commit applies all work on this
          // connection, not only this part.
          ptBuyerPartMstrBean = new PtBuyerPartMstrBean();
        }
        if( ptBuyerPartMstrBean != null){
          ptBuyerPartMstrBean.setProductionYn(Boolean.TRUE);
            // re-save
          try{
                PtDaoFactory.getPtBuyerPartMstrDao().store(ptBuyerPartMstrBean, processor.getUser(), conn);
          }
          catch(ItemAlreadyExistsException iae){
                Debug.println( Debug.WARNING, "Couldn't save the part." );
          }
            // commit the store.
          try{
              conn.commit();
          }
          catch(SQLException e){
                Debug.println( Debug.ERROR, "Couldn't commit the connection."  );
          }
        }//IF
    }//storeProductionYN

    /**
     *
     * Sorts the requirement collection by date and then by requirement type.
    	 *@param requirementColl a Collection of RequirementDetailTO objects
     */
    protected Collection sortRequirementDateType(Collection requirementColl){
        // The list must be an ArrayList and its requirement dates must not be null. Ties are
        // ordered by requirement type, ignoring case.
        Collections.sort((ArrayList) requirementColl, new Comparator() {
            public int compare(Object o1, Object o2){
                RequirementDetailTO l1 = (RequirementDetailTO) o1;
                RequirementDetailTO l2 = (RequirementDetailTO) o2;

                int result = 0;
                result = l1.getEzRequirementDate().compareTo(l2.getEzRequirementDate());

                if( result == 0){
                    result = l1.getRequirementType().toUpperCase().compareTo(l2.getRequirementType().toUpperCase());
                }

                return result;
            }
       });
       return requirementColl;
    }//sortRequirementDateType

    /**
     * <p>Logs the CUM Required quantity of a published release.</p>
     * @param scheduleId Long value of the rlScheduleId
     * @param releaseNoTx String value of the release no
     * @param publishDt EzDate value of when the data was published
     * @param cumRequiredQty double value of the cum required quantity
     * @param user User object the user doing the create
     * @param conn java.sql.Connection
     */
    protected void logCUMRequiredHistory(Long scheduleId, String releaseNoTx, EzDate publishDt, double cumRequiredQty, User user, Connection conn) {
        try {
            RlCumRequiredHistoryBean rlCumRequiredHistoryBean = new RlCumRequiredHistoryBean();
            rlCumRequiredHistoryBean.setRlScheduleId(scheduleId);
            rlCumRequiredHistoryBean.setReleaseNoTx(releaseNoTx);
            rlCumRequiredHistoryBean.setCumRequiredQty(new Double(cumRequiredQty));
            rlCumRequiredHistoryBean.setDataPublishDt(publishDt);
            rlCumRequiredHistoryBean.setDataPublishMethod(RlCumRequiredHistoryEnum.PUBLISH_RELEASE.getStringId());
            RlDaoFactory.getRlCumRequiredHistoryDao().create(rlCumRequiredHistoryBean,user, conn);
        } catch (ItemAlreadyExistsException iae) {
            Debug.println( Debug.ERROR, "Error while storing information  in Rl_cum_required_history");
        }
    }//logCUMRequiredHistory
    
    /**
     * This method is used to find the quantity which are in open shipment
     * @param ds DemandSchedule object
     * @param conn java.sql.Connection object
     * 
     * 
     *@return object OpenQty of open shipment (double)
     */
    private double getOpenShippedQty(DemandSchedule ds, Connection conn) {
        double openQty = 0;
        // Get Demand ,doctype id facilty id
        long demandId = ds.demand.rlDemandBean.getPk();
        Long docTypeId = ds.demandScheduleBean.getGwDocumentTypeId();
        Long facilityId = ds.demand.rlDemandBean.getEzFacilityId();

        // Get Open shipper List for this doctype , demandid , facilityid
        Collection openShipperList = null;
        ScOpenShippersViewFilterBean scOpenShippersViewFilterBean = new ScOpenShippersViewFilterBean();
        scOpenShippersViewFilterBean.setEzFacilityId(facilityId);
        scOpenShippersViewFilterBean.setGwDocumentTypeId(docTypeId);
        scOpenShippersViewFilterBean.setRlDemandId(new Long(demandId));
        try {
            openShipperList = ScDaoFactory.getScOpenShippersViewDao().filterLoad(scOpenShippersViewFilterBean, conn);
        } catch (ItemNotFoundException inf) {
            Debug.println(Debug.INFO,"NO open shippers found.");
            return openQty;
        }

        // Go through the list and check the rlDemandIds for the demandId being
        // processed and accumulate the open shipped qty accordingly
        if (openShipperList != null && openShipperList.size() > 0) {
            Iterator scOpenShippersViewBeanItr = openShipperList.iterator();
            ScOpenShippersViewBean scOpenShippersViewBean = null;
            while (scOpenShippersViewBeanItr.hasNext()) {
                scOpenShippersViewBean = (ScOpenShippersViewBean)scOpenShippersViewBeanItr.next();
                // The view is already filtered by demand. The id check is kept anyway, so only
                // open quantities for this demand are summed.
                if (scOpenShippersViewBean.getRlDemandId().longValue() == demandId) {
                    openQty = openQty + scOpenShippersViewBean.getOpenShipperQty();
                }
            }
        }
        return openQty;
    }


    /*
     *  Calculate current date for delivery based supplier.
     * 
     */
    private EzDate getCurrentDateforDLBased (DemandSchedule ds) {
        EzDate currentDate = EzDate.getCurrentDate(tzForHandOver);
        User user = processor.getUser();

        try {
             EzFacilitySupplierFilterBean ezFacilitySupplierFilterBean = new EzFacilitySupplierFilterBean();
             ezFacilitySupplierFilterBean.setEzBuyerSupplierId( ds.demand.rlDemandBean.getEzBuyerSupplierId() );
             ezFacilitySupplierFilterBean.setEzFacilityId( ds.demand.rlDemandBean.getEzFacilityId() );

             Collection coll = EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(ezFacilitySupplierFilterBean, conn);
             EzFacilitySupplierBean ezFacilitySupplierBean = null;
             Iterator itr = coll.iterator();
             if (itr.hasNext()) {
                 ezFacilitySupplierBean = (EzFacilitySupplierBean) itr.next();
             }

             EzShipAssnFilterBean ezShipAssnFilterBean = new EzShipAssnFilterBean();
             ezShipAssnFilterBean.setEzFacilitySupplierId(new Long(ezFacilitySupplierBean.getEzFacilitySupplierId()));
             ezShipAssnFilterBean.setEzShipFromId( ds.demand.rlDemandBean.getEzShipFromId());
             ezShipAssnFilterBean.setEzShipToId( ds.demand.rlDemandBean.getEzShipToId());

             coll = EzDaoFactory.getEzShipAssnDao().filterLoad(ezShipAssnFilterBean, conn);
             itr = coll.iterator();
             EzShipAssnBean ezShipAssnBean = null;
             if (itr.hasNext()) {
                 ezShipAssnBean = (EzShipAssnBean) itr.next();
             }

             // This assumes one facility-supplier and one ship association exist. If a lookup
             // returns no row, the null bean throws rather than falling back to the unshifted
             // date.
             ScShipperDefaultsBean scShipperDefaultsBean = ScDaoFactory.getScShipperDefaultsDao().load(ezShipAssnBean.getEzShipAssnId(),conn);
             // The clock is moved back by the whole in-transit time, so due dates for
             // delivery-based schedules are compared at shipping time.
             currentDate.subtractMinutes(scShipperDefaultsBean.getInTransitMinutesNo().intValue());
             currentDate.subtractHours(scShipperDefaultsBean.getInTransitHoursNo().intValue());
             currentDate.subtractDays(scShipperDefaultsBean.getInTransitDaysNo().intValue());
        } catch (ItemNotFoundException itnf) {
                Debug.println(Debug.INFO, "Unable to fetch in transit time for delivery based schedule");
        }

        return currentDate;
   }

    /**
     * This method calculate the starting date for the pseudo requirement
     *
     **/
    protected EzDate getReverseStartDate(RequirementDetailTO rd,EzDate endDate, RequirementFrequencyEnum freq) throws SupplyWebMessageException {
        EzDate ReqStartDate = (EzDate)endDate.clone();
        if (freq.getId() == RequirementFrequencyEnum.DAILY.getId()) {
            // This mirrors getEndDate counted back from the end date. Seconds are still added as
            // -1, so for example DAILY ends up 12 hours and 1 second before the end.
            ReqStartDate.subtractHours(12);
            ReqStartDate.addSeconds(-1);
            return ReqStartDate;
        }

        if (freq.getId() == RequirementFrequencyEnum.JIT.getId())
            return ReqStartDate;

        if (freq.getId() == RequirementFrequencyEnum.WEEKLY.getId()) {
            ReqStartDate.subtractDays(6);
            ReqStartDate.subtractHours(12);
            ReqStartDate.addSeconds(-1);
            return ReqStartDate;
        }

        if (freq.getId() == RequirementFrequencyEnum.MONTHLY.getId()) {
            ReqStartDate.subtractMonths(1);
            ReqStartDate.addSeconds(-1);
            return ReqStartDate;
        }

        if (freq.getId() == RequirementFrequencyEnum.FLEXIBLE.getId())
            return generateRequirementEndEzDate(rd.getRequirementDate(), tzForHandOver);

        Debug.printStack("FATAL - Release Managers .processEndDate(), could not find the proper start date case!", new Exception());
        throw new SupplyWebMessageException(1011);
    }//getReverseStartDate(...)


    /**
     *
     * It gets the CUM Starting Point of cum required, received, Production.
     *@param cumFieldTypeEnum cum field type enum
     *@param rlScheduleBean a RlScheduleBean
     *@return double value of cum starting point for schedules
     *
     */

    protected double getCumBasisStartingPointValueForSchedule(EzCumFieldTypeEnum cumFieldTypeEnum,
                                                              RlScheduleBean rlScheduleBean) {

        double cumStartingPointValue = 0;

        // Material release use bean.getBuyerCumPriorNo() and bean.getBuyerCumYtdNo() if they are non-null
        if (rlScheduleBean.getGwDocumentTypeId().longValue() == GwDocTypeEnum.MATERIAL_RELEASE.getId()) {
            // The starting point depends on both the document type and the field type. Any
            // combination not listed gives 0.
            if (EzCumFieldTypeEnum.CUMRECV_M.getId() == cumFieldTypeEnum.getId()) {
                if(rlScheduleBean.getBuyerCumYtdNo() != null){
                    cumStartingPointValue = rlScheduleBean.getBuyerCumYtdNo().doubleValue();
                }

            } else if (EzCumFieldTypeEnum.CUMREQPRIOR.getId() == cumFieldTypeEnum.getId()) {
                if(rlScheduleBean.getBuyerCumPriorNo() != null){
                    cumStartingPointValue = rlScheduleBean.getBuyerCumPriorNo().doubleValue();
                }
            }
        }// Shipping schedule uses the same fields, matched against the shipping cum field types
        else if (rlScheduleBean.getGwDocumentTypeId().longValue() == GwDocTypeEnum.SHIPPING_SCHEDULE.getId()) {
            if (EzCumFieldTypeEnum.CUMRECV_S.getId() == cumFieldTypeEnum.getId()) {
                if(rlScheduleBean.getBuyerCumYtdNo() != null){
                    cumStartingPointValue = rlScheduleBean.getBuyerCumYtdNo().doubleValue();
                }
            } else if (EzCumFieldTypeEnum.CUMREQPRIOR_S.getId() == cumFieldTypeEnum.getId()) {
                if(rlScheduleBean.getBuyerCumPriorNo() != null){
                    cumStartingPointValue = rlScheduleBean.getBuyerCumPriorNo().doubleValue();
                }
            }
        }

        return cumStartingPointValue;
    }//getCumBasisStartingPointValueForSchedule

    /**
     *
     * It calculates the Mid Year Start up CUM. If the cum Received is more than 0, the cum
     * shipped qty of the demand is set to cum Received plus the intransit shipped qty and a
     * shipped history entry is created.
    	 *@param rlDemandBean an instance of RlDemandBean
    	 *@param cumReceivedQty a double indicating the cum received qty
    	 *@param conn a database connection   
     */

    protected void calculateMidYearStartupCUM(RlDemandBean rlDemandBean, double cumReceivedQty, Connection conn) {
        Debug.println(Debug.INFO, "Mid Year startup begin.");

        RlIntransitShipmentQtyViewBean rlIntransitShipmentQtyViewBean = new RlIntransitShipmentQtyViewBean();
        RlIntransitShipmentQtyViewFilterBean rlIntransitShipmentQtyViewFilterBean = new RlIntransitShipmentQtyViewFilterBean();
        rlIntransitShipmentQtyViewFilterBean.setRlDemandId(new Long(rlDemandBean.getRlDemandId()));

        double inTransitShipmentNumber = 0;
        Double cumReceivedPriorQty = new Double(cumReceivedQty);
        // Nothing happens for zero or negative received quantities. The Double built on the line
        // above is never null.
        if(cumReceivedPriorQty != null && cumReceivedPriorQty.doubleValue() > 0){
            try {
                Collection rlIntransitShipmentQtyColl = RlDaoFactory.getRlIntransitShipmentQtyViewDao().filterLoad(rlIntransitShipmentQtyViewFilterBean, conn);
                rlIntransitShipmentQtyViewBean = (RlIntransitShipmentQtyViewBean) ArrayUtil.getFirstElement(rlIntransitShipmentQtyColl);
                inTransitShipmentNumber = rlIntransitShipmentQtyViewBean.getInTransitQty();

            } catch (ItemNotFoundException e1) {
                inTransitShipmentNumber = 0;
            }
            // Save the value
            try {
                // Check for overflow condition.. store db limit
                if(cumReceivedPriorQty.doubleValue() + inTransitShipmentNumber > 9.99999999999999E09) {
                    ArrayList errors = new ArrayList();
                    long statusCd = 12213L;
                    errors.clear();
                    errors.add("cum_received_qty");
                    errors.add("requirement_qty");
                    processor.createStatusLog(statusCd, "00", errors);
               }

                // The shipped CUM at mid-year startup is the received CUM plus what is in transit.
                // For example, 1000 received and 200 in transit give 1200.
                rlDemandBean.setCumShippedQty(new Double(cumReceivedPriorQty.doubleValue() + inTransitShipmentNumber));
                RlDaoFactory.getRlDemandDao().store(rlDemandBean, processor.getUser(), conn);
            } catch (ItemAlreadyExistsException e) {
                Debug.println(Debug.INFO, "Demand alreay exists -- ItemAlreadyExistsException: could not update demand " + e.getMessage());
            }

            // started to make a bean
            RlCumShippedHistoryBean rlCumShippedHistoryBean = new RlCumShippedHistoryBean();
            rlCumShippedHistoryBean.setDataPublishMethod(RlCumShippedHistoryEnum.STARTUP_INITIAL.getStringId());
            rlCumShippedHistoryBean.setDataPublishDt(EzDate.getCurrentDate());
            rlCumShippedHistoryBean.setCumShippedQty(new Double(cumReceivedPriorQty.doubleValue() + inTransitShipmentNumber));
            Debug.println(Debug.INFO, "start creating  bean for Shipped History");

            try {
                RlDaoFactory.getRlCumShippedHistoryDao().create(rlCumShippedHistoryBean, processor.getUser(),conn);
            }catch (ItemAlreadyExistsException iae) {
                Debug.println(Debug.ERROR, "Not able to create an entry in RL_CUM_SHIPPED_HISTORY");
            }
        }

    } // calc MID year CUMS
    
} //  end of ReleaseService class
