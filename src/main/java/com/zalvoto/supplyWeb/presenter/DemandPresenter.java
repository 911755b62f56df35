/*
 * Builds the HashMaps that the demand screens render: the supplier, facility, ship-to and
 * ship-from dropdowns; a seven-day projected demand table; the ship-from assignment lists; the
 * load sheet coverage settings and PDF report request; and demand downloads. Each public method
 * reads UI values from inputParams using the user's number locale. It queries through the DAO
 * factories and managers with the caller's Connection and returns a fresh output map, except
 * viewLoadSheetAsPdf, which writes into and returns inputParams. filterLoadSheet runs
 * getProjectedDemandFilter first and reads the ship-to and ship-from ids it chose. downloadDemand
 * routes through downloadMultipleDemand, which may call downloadFullDemand, or through
 * loadSchedule.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.report.client.ReportDelegate;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.ShipFrom;
import com.zalvoto.supplyWeb.account.ShipFromManager;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoFulfillmentViewBean;
import com.zalvoto.supplyWeb.dao.po.PoFulfillmentViewDao;
import com.zalvoto.supplyWeb.dao.po.PoFulfillmentViewFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPackagingBean;
import com.zalvoto.supplyWeb.dao.pt.PtPackagingFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlCurrentDemandViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlCurrentDemandViewDao;
import com.zalvoto.supplyWeb.dao.rl.RlCurrentDemandViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlFilterDemandReqViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlFilterDemandReqViewDao;
import com.zalvoto.supplyWeb.dao.rl.RlFilterDemandReqViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlFilterDemandViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlFilterDemandViewDao;
import com.zalvoto.supplyWeb.dao.rl.RlFilterDemandViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsViewDao;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsViewFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.CommitmentEnum;
import com.zalvoto.supplyWeb.model.swEnum.FulfillmentEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.RequirementTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.po.POManager;
import com.zalvoto.supplyWeb.release.DemandManager;
import com.zalvoto.supplyWeb.release.LoadSheetFilter;
import com.zalvoto.supplyWeb.release.PartDemandProjection;
import com.zalvoto.supplyWeb.release.PartDemandProjectionList;
import com.zalvoto.supplyWeb.release.ReleaseFilter;
import com.zalvoto.supplyWeb.release.to.Schedule;
import com.zalvoto.supplyWeb.securityvalidate.DemandSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.ProfileTimer;
import com.zalvoto.supplyWeb.util.SupplyWebCriticalError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.wizard.Wizard;
import com.zalvoto.supplyWeb.wizard.WizardManager;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.DemandDownloadBuilder;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

/**
 * Declares no fields of its own, so everything a call uses comes from its arguments and the maps
 * and beans it builds locally.
 */
public class DemandPresenter extends ResponsePresenterImpl {

    /**
     * This method loads the projected demand page. This page includes a tab to
     * display demand by buyer part for supplier to see which project demand
     * information in weekly categories. This method creates a hash map object
     * to synchronize the data structure with view.
     *
     * @param inputParams     a hash map of UI inputs
     *
     * @param con     db connection parameter
     *
     * @param user     user object
     *
     * @return hash map of server results for front end view.
     * @throws SupplyWebMessageException
     * @throws ParseException
     */
    public HashMap getProjectedDemandFilter( HashMap inputParams, Connection con, User user )
            throws SupplyWebMessageException, ParseException {
        // Keys are added only when their data loads, so a missing key tells the view that list or
        // selection was unavailable rather than empty.
        HashMap outputParams = new HashMap();
        Debug.println( Debug.INFO, "entering DemandPresenter.getProjectedDemandFilter()" );
        // refreshList names the dropdown whose change caused this reload; only its presence and
        // the value "supplier" are checked below.
        String refreshList = ArrayUtil.getString( "refreshList", inputParams );
        Long ezBuyerSupplierId = ArrayUtil.getLong( "selectedSupplierId", user.getNumberLocale(), inputParams );
        Long ezFacilityId = ArrayUtil.getLong( "facilityId", user.getNumberLocale(), inputParams );
        Long ezShipToId = ArrayUtil.getLong( "shipToId", user.getNumberLocale(), inputParams );
        Long ezShipFromId = ArrayUtil.getLong( "shipFromId", user.getNumberLocale(), inputParams );

        Collection ezBuyerSupplierList = null;
        EzBuyerSupplierBean selectedBuyerSupplierBean = null;
        // A reload triggered by the supplier dropdown, or one with no supplier chosen, discards
        // the incoming facility so the first facility of the new list is picked below. For
        // example, refreshList "supplier" with facilityId 5 sets the id to null, and the first
        // listed facility's pk becomes the selection.
        if(refreshList!=null && refreshList.trim().length()>0&&(refreshList.equalsIgnoreCase("supplier") || ezBuyerSupplierId==null)) {
            ezFacilityId = null;
        }
        // create ez_buyer_supplier list for buyer
        if(user.getUserTypeEnum().equals( UserTypeEnum.BUYER )) {
            try {
                ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans( user.getEzBuyerBean(), user, con );

                // With no supplier chosen, the first listed bean becomes the selection and its pk
                // becomes the id. In this branch selectedSupplierId is not written to the output
                // map; only the else branch writes it.
                if (ezBuyerSupplierId==null && ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0) {
                    selectedBuyerSupplierBean = (EzBuyerSupplierBean) ArrayUtil.getFirstElement( ezBuyerSupplierList );
                    ezBuyerSupplierId = new Long( selectedBuyerSupplierBean.getPk() );
                } else {
                    // now initialize selected supplier
                    Iterator ezBuyerSupplierListitr = ezBuyerSupplierList.iterator();
                    while (ezBuyerSupplierListitr.hasNext()) {
                        EzBuyerSupplierBean ezbsbean = (EzBuyerSupplierBean) ezBuyerSupplierListitr.next();
                        Long ezbsid = new Long( ezbsbean.getEzBuyerSupplierId() );

                        if (ezbsid.equals( ezBuyerSupplierId )) {
                            selectedBuyerSupplierBean = ezbsbean;
                        }
                    }
                    // Echoes the requested supplier id back whether or not a matching bean was
                    // found in the list.
                    outputParams.put( "selectedSupplierId", ezBuyerSupplierId );
                }
                outputParams.put( "ezBuyerSupplierList", ezBuyerSupplierList );
            } catch (ItemNotFoundException infe) {
                // A missing supplier list is only logged; the method carries on to facilities
                // without ezBuyerSupplierList in the output.
                Debug.println(Debug.ERROR, "Could not load suppliers for a buyer." + infe.getMessage() );
            }
        }

        //Get Buyer Facility(s)
        Collection facilityList = null;
        // Ordering by facility name decides which facility counts as "first" when a default has to
        // be picked below.
        EzFacilityDao dao = EzDaoFactory.getEzFacilityDao( user ) ;
        dao.setOrderByFacilityNm();
        try {

            // Supplier users list facilities through their own buyer-supplier bean, using the
            // name-ordered dao.
            if (user.getUserTypeEnum().equals( UserTypeEnum.SUPPLIER )) {
                facilityList = FacilityManager.list( user, user.getEzBuyerSupplierBean(), dao,con );
            } else {
                if( ezBuyerSupplierId==null) {
                    // A buyer with no supplier id lists facilities for the whole buyer; this
                    // overload takes no dao, so the name ordering set above is not passed to it.
                    facilityList = FacilityManager.list( user, user.getEzBuyerBean(), con);
                } else {
                    // A buyer with a chosen supplier lists facilities for the bean matched in the
                    // supplier loop.
                    facilityList = FacilityManager.list( user, selectedBuyerSupplierBean, dao,con );
                }
            }
        } catch (ItemNotFoundException infe) {
            // When no facilities are found, facilityList stays null, which skips the facility and
            // ship-to outputs below.
            Debug.println( Debug.INFO, "ignore" );
        }

        //Get the first facility from the list
        EzFacilityBean ezFacilityBean = null;
        // The first element is cast to Facility and its facilityBean is used only to supply a
        // default facility id.
        if (facilityList != null ) {
            outputParams.put( "facilityList", facilityList );
            Facility facility = (Facility) ArrayUtil.getFirstElement( facilityList );
            ezFacilityBean = facility.facilityBean;

            // An incoming or kept facility id wins; the first listed facility is used only when no
            // id survived the reset above.
            if(ezFacilityId==null) {
                //Pick being the first one on the list
                ezFacilityId = new Long( ezFacilityBean.getPk() );
            }
            outputParams.put( "selectedFacilityId", ezFacilityId );
            //All ship to beans for a selected facility
            try {
                // Ship-tos are loaded for whichever facility id ended up selected, defaulted or
                // not.
                Collection ezShipToBeanList = ShiptoManager.loadByFacilityId(ezFacilityId,con,user);
                outputParams.put("ezShipToBeanList", ezShipToBeanList);
                // Both null and -1 mean "no choice" for ship-to. For example, shipToId -1 falls to
                // the else branch and the first ship-to bean's pk becomes the selection.
                if (null != ezShipToId && -1 != ezShipToId.longValue()) {
                    outputParams.put("selectedShipToId", ezShipToId);
                } else {
                    // Takes the first element without a size check, relying on the manager to
                    // return a non-empty collection or throw ItemNotFoundException.
                    EzShipToBean bSt = (EzShipToBean) ezShipToBeanList.iterator().next();
                    outputParams.put("selectedShipToId", new Long(bSt.getPk()));
                }
            } catch (ItemNotFoundException infe) {
                // Missing ship-tos are logged; selectedShipToId is then absent from the output.
                Debug.println(Debug.INFO,"No ship tos available for this facility.");
            }
        }

        //Get ShipFrom Collection
        if(user.getUserTypeEnum().equals( UserTypeEnum.SUPPLIER )) {

            // Ship-froms are loaded only for supplier users, from the user's supplier bean; buyers
            // never receive ship-from lists or a selection here.
            try {
                Collection ezShipFromBeanList=
                        ShipFromManager.load( user.getEzSupplierBean(),con,user);
                outputParams.put("ezShipFromBeanList", ezShipFromBeanList );

                // Unlike ship-to, only null triggers the default here; an incoming -1 is echoed
                // back as the selected ship-from id.
                if (null != ezShipFromId) {
                    outputParams.put("selectedShipFromId", ezShipFromId );
                } else {
                    // get the first one
                    ShipFrom sf = (ShipFrom) ezShipFromBeanList.iterator().next();
                    // Each element is a ShipFrom wrapper, and the pk is read from its
                    // shipfromBean.
                    outputParams.put("selectedShipFromId", new Long(sf.shipfromBean.getPk()));
                }
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO,"Couldn't find any ship froms");
            }
        }


        Debug.println(Debug.INFO,"leaving");
        return outputParams;
    }

    /**
     * Load synchronized hash map data structure that is used to display projected
     * demand table and forecast table data.
     * @param inputParams UI input parameters    
     * @param conn db connection
     * @param user user object
     * @return hash map object
     * @throws SupplyWebMessageException
     * @throws ParseException
     */
    public HashMap getProjectedDemand( HashMap inputParams, Connection conn, User user )
        throws SupplyWebMessageException, ParseException{

        // Keys shipToName, shipFromName and facilityName are always written; listDemandProjection
        // is written only when at least one part has weekly buckets.
        HashMap outputParams = new HashMap();

        // Possible missing values
        Long LshipToId = ArrayUtil.getLong("shipToId", user.getNumberLocale(),inputParams);
        // Ship-from narrows the query only for supplier users; a buyer's query spans every
        // ship-from.
        Long LshipFromId = null;
        Long LfacilityId = ArrayUtil.getLong( "facilityId", user.getNumberLocale(), inputParams );
        Long LbuyerSupplierId = null;
        // isBuyer decides whether a second query runs for requirements with no ship-from assigned.
        boolean isBuyer = true;

        // The facility security check runs before any data is read; a false result stops the
        // method with message 100223.
        boolean securityCheck = DemandSecurityCheckDelegate.getInstance().demandFacilitySecurityCheck(inputParams,user,conn);
        if( securityCheck == false ) {
            throw new SupplyWebMessageException( 100223 );
        }

        // Supplier users always use the buyer-supplier id from their session, ignoring any
        // selectedSupplierId input, and may narrow by shipFromId.
        if( user.getUserTypeEnum().equals( UserTypeEnum.SUPPLIER)) {
            LbuyerSupplierId = new Long( user.getEzBuyerSupplierBean().getPk() );
            LshipFromId = ArrayUtil.getLong("shipFromId", user.getNumberLocale(),inputParams);
            isBuyer = false;

        } else {
            // user is buyer
            LbuyerSupplierId = ArrayUtil.getLong("selectedSupplierId", user.getNumberLocale(),inputParams);
        }

        // Load any filter values at the same time
        boolean usePastDue = false;
        // Only the presence of the usePastDue key matters; any value, including an empty one,
        // turns past-due inclusion on.
        if(inputParams.containsKey( "usePastDue")) {
            usePastDue = true;
        }
        String shipToName = ArrayUtil.getString( "shipToName", inputParams );
        String shipFromName = ArrayUtil.getString( "shipFromName", inputParams );
        String facilityName = ArrayUtil.getString( "facilityName", inputParams );
        String supplierName = ArrayUtil.getString( "selectedSupplierName", inputParams );
        // The supplier name is echoed only when it is non-blank.
        if(supplierName!=null &&supplierName.trim().length()>0) {
            outputParams.put("supplierName", supplierName);
        }


        Collection viewCollection = null;//Main collection of RlCurrentDemandViewBean
        Collection viewUnassignedShipToCollection = null;//Collection of unassigned ship to for Supplier


        // Set todays date using the time zone information
        EzTimeZoneBean tzBean = user.getBrowserTimeZone();

        // The calendar starts in the JVM default zone and is switched to the user's browser zone;
        // setTime(getTime()) makes the calendar recompute its fields for the new zone.
        GregorianCalendar gc = new GregorianCalendar( TimeZone.getDefault() );
        gc.setTimeZone( TimeZone.getTimeZone(tzBean.getTimeZoneSn() ));
        gc.setTime( gc.getTime() );


        EzDate ezdtToday = null;
        EzDate ezdtEndOfWeek = null;
        // Zeroes hour, minute and second in the browser zone, so ezdtToday is the start of the
        // user's current day, not the server's.
        gc.setTimeZone( TimeZone.getTimeZone(tzBean.getTimeZoneSn() ));
        gc.setTime( gc.getTime() );
        gc.set(gc.HOUR_OF_DAY,0);
        gc.set(gc.MINUTE,0);
        gc.set(gc.SECOND,0);
        gc.setTime( gc.getTime() );
        ezdtToday = new EzDate( gc.getTime(),tzBean );

        // Going forward 7 days
        gc.add(gc.DAY_OF_YEAR,7);
        gc.add(gc.SECOND,-1);
        gc.setTime( gc.getTime() );
        ezdtEndOfWeek = new EzDate (gc.getTime(), tzBean);


        RlCurrentDemandViewFilterBean viewFilterBean =
            new RlCurrentDemandViewFilterBean();

        //Set right at account values
        viewFilterBean.setEzFacilityId( LfacilityId );
        viewFilterBean.setEzShipToId( LshipToId );
        // Only accepted requirements for non-SMI parts are considered.
        viewFilterBean.setAcceptedYn( Boolean.TRUE );
        viewFilterBean.setSmiPartYn( Boolean.FALSE );

        // The buyer-supplier and ship-from filters are applied only when an id is known, so a
        // buyer with no supplier id queries across suppliers.
        if(LbuyerSupplierId!=null) {
            viewFilterBean.setEzBuyerSupplierId( LbuyerSupplierId );
        }
        if(LshipFromId!=null)
            viewFilterBean.setEzShipFromId( LshipFromId );

        // Rows come back sorted by buyer part and then start time; the pruning and bucketing
        // passes below assume each part's rows are in start-time order.
        RlCurrentDemandViewDao dao = RlDaoFactory.getRlCurrentDemandViewDao( user );
        dao.setOrderByBuyerPartNoTx();
        dao.setOrderByStartTs();

        //Only look at the first 7 days
        viewFilterBean.setShipStartTs( ezdtEndOfWeek );
        viewFilterBean.setOpShipStartTs( FilterBeanOp.IS_LESS_THAN_OR_EQUAL );

        viewFilterBean.setRlRequirementTypeId( new Long( 10001L ) );
        // Open quantity must be strictly greater than zero, which drops requirements with nothing
        // left to ship.
        viewFilterBean.setOpenQty( new Double( 0 ) );
        viewFilterBean.setOpOpenQty( FilterBeanOp.IS_GREATER_THAN );

        try{
            viewCollection =
               DemandManager.listCurrentDemandView( viewFilterBean, dao,conn );
        }
        catch (ItemNotFoundException infe) {
            // No matching demand leaves viewCollection null; suppliers may still get rows from the
            // unassigned query below.
            Debug.println(Debug.INFO,"Couldn't find any demand with the ship from assigned.");
        }


        //Remove past due previous week requirements from consideration
        if(viewCollection!=null && !usePastDue) {
            Collection viewTempCollection = new ArrayList( viewCollection.size() );
            Iterator i = viewCollection.iterator();
            while(i.hasNext() ) {
                RlCurrentDemandViewBean viewBean = (RlCurrentDemandViewBean)i.next();
                if( viewBean.getEndTs().isEqual( ezdtToday ) || viewBean.getEndTs().isAfter(ezdtToday) )
                    viewTempCollection.add( viewBean );
            }
            // The survivors are copied into a new ArrayList, so viewCollection is a list this
            // method owns and can extend with addAll below.
            viewCollection = new ArrayList(viewTempCollection.size() );

            viewCollection.addAll( viewTempCollection );
        }


        //If this is supplier, then we need to get unassigned ship to from previous query wit same filter
        if(!isBuyer) {
            // Suppliers get a second query with the same filter, but ship-from switched from their
            // chosen id to IS NULL, which picks up requirements not yet assigned to any ship-from.
            // The dao is reset before it is reused.
            try {
                dao.resetLoadVariables();
                viewFilterBean.setEzShipFromId( null );
                viewFilterBean.setOpEzShipFromId( FilterBeanOp.IS_NULL );
                viewUnassignedShipToCollection = DemandManager.listCurrentDemandView(viewFilterBean, dao,conn );
            }
            catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO,"Couldn't find any demand with the ship from unassigned..");
            }

            // Unassigned rows are appended after the end-date filter above, so they are screened
            // for past due only by the per-part pruning pass below.
            if( viewCollection != null && viewUnassignedShipToCollection != null ) {
                viewCollection.addAll( viewUnassignedShipToCollection );
            } else if( viewCollection == null && viewUnassignedShipToCollection != null ) {
                viewCollection = viewUnassignedShipToCollection;
            }



        }
        // At this point all for both possibilities have been query and the list filtered from stale week information
        //Do something with the view bean beans

        ArrayList listDemandProjection = null;
        PartDemandProjectionList partDemandList = null;
        PartDemandProjection partDemand = null;
        RlCurrentDemandViewBean viewBean = null;
        EzDate startDt = null;
        EzDate endDt = null;
        HashMap hmapParts = null;
        String keyStr = null;
        ArrayList partReqList = null;//Used to load up all parts per buyer part iteration
        EzDate tempDt = null;

        // The packaging filter is narrowed to the same facility, ship-to and buyer-supplier; the
        // part id is set per part before each standard pack lookup.
        PtPackagingFilterBean packageFilterBean = new PtPackagingFilterBean();

        //set right at filter
        packageFilterBean.setEzFacilityId( LfacilityId );
        packageFilterBean.setEzShipToId( LshipToId );

        // gLineSumDemand is a running quantity per part used by the standard pack zeroing rule.
        // firstRecord is declared outside the loops and marks that the part's first bucket is
        // still open.
        long gLineSumDemand = 0;
        boolean firstRecord = false;
        if(LbuyerSupplierId!=null)
            packageFilterBean.setEzBuyerSupplierId( LbuyerSupplierId );

        if( viewCollection!=null && viewCollection.size() > 0 ) {
            Iterator it = viewCollection.iterator();

            //This is the main list of objects that needs to be loaded
            listDemandProjection = new ArrayList();
            hmapParts = new HashMap();

            //Load up the buckets first
            while(it.hasNext()) {
                viewBean = (RlCurrentDemandViewBean)it.next();

                keyStr =  viewBean.getBuyerPartNoTx();
                if( hmapParts.containsKey( keyStr )) {
                    //Attach to existing bucket
                    partReqList =  (ArrayList)hmapParts.get( keyStr );
                    partReqList.add( viewBean );
                    hmapParts.put( keyStr, partReqList );
                } else {
                    //Create a new bucket and add to the list
                    partReqList = new ArrayList();
                    partReqList.add( viewBean );
                    hmapParts.put( keyStr,partReqList );
                }
            }


            // values() is a live view of the map, so the in-place removals made by the pruning
            // pass are what the bucketing pass over hmapList reads later.
            Collection hmapList = hmapParts.values();
            Iterator it2 = hmapList.iterator();

            //Apply the business logic
            int keepIndex = -1;
            int index = 0;
            int keepPriority = 1;//default 1 and 4 potentially
            int currentPriority = 1;
            boolean newRecord = false;
            int daySpan = 0;//compare after
            long stdPackAmount = 0;


            // Pruning pass: within a part, a row whose start falls inside the current kept row's
            // start-to-end window competes with it by document type. VMI is 1, eKanban 2, Ship
            // Sched 3 and Matl Rel 4, and the lower number wins. Rows outside the window open a
            // new window.
            while(it2.hasNext() ) {
                partReqList = (ArrayList)it2.next();

                //Wipe out unwanted records here
                while (index < partReqList.size()) {
                    viewBean = (RlCurrentDemandViewBean)partReqList.get( index );

                    //Only add the beans with the end day not in the past
                    if( viewBean.getStartTs().isBefore( ezdtToday ) && viewBean.getEndTs().isBefore( ezdtToday )&& !usePastDue) {
                        //Toss it
                        partReqList.remove( index );
                    } else {
                        //First record
                        if( index == 0) {
                            // A document type outside the four names leaves keepPriority at
                            // whatever it held before, including a value left over from the
                            // previous part.
                            if( viewBean.getDocumentTypeSn().equalsIgnoreCase( "VMI" ) )
                                keepPriority = 1;
                            if( viewBean.getDocumentTypeSn().equalsIgnoreCase( "eKanban" ) )
                                keepPriority = 2;
                            if( viewBean.getDocumentTypeSn().equalsIgnoreCase( "Ship Sched" ) )
                                keepPriority = 3;
                            if( viewBean.getDocumentTypeSn().equalsIgnoreCase( "Matl Rel" ) )
                                keepPriority = 4;

                            // The first surviving row of a part defines the first window and its
                            // priority.
                            keepIndex = index;
                            startDt = viewBean.getStartTs();
                            endDt = viewBean.getEndTs();

                            //Increment the index
                            index++;
                        } else {
                            if( viewBean.getDocumentTypeSn().equalsIgnoreCase( "VMI" ) )
                                currentPriority = 1;
                            if( viewBean.getDocumentTypeSn().equalsIgnoreCase( "eKanban" ) )
                                currentPriority = 2;
                            if( viewBean.getDocumentTypeSn().equalsIgnoreCase( "Ship Sched" ) )
                                currentPriority = 3;
                            if( viewBean.getDocumentTypeSn().equalsIgnoreCase( "Matl Rel" ) )
                                currentPriority = 4;

                            //Get the the requirement start and end ok


                            boolean isInStartRange = false;
                            boolean isInEndRange = false;

                            // The row is in the window when its start is on or after the kept
                            // start and on or before the kept end.
                            isInStartRange = (viewBean.getStartTs().isAfter( startDt,true ) |
                                              viewBean.getStartTs().isEqual( startDt, true));
                            isInEndRange = (viewBean.getStartTs().isBefore( endDt,true ) |
                                              viewBean.getStartTs().isEqual( endDt,true ));


                            // If the new row wins, the kept row is removed and the new row,
                            // shifted down to index - 1, becomes the kept row. startDt and endDt
                            // are not changed, so the window stays the old row's. For example,
                            // kept Matl Rel over days 1 to 7 and a VMI starting day 3 leaves only
                            // the VMI, still compared against days 1 to 7.
                            if( isInStartRange && isInEndRange) {
                                //Now comes the priority test
                                if( (currentPriority < keepPriority) ) {
                                    //Toss the old
                                    partReqList.remove( keepIndex );
                                    // We keep going with the new one
                                    //The index does NOT get incremnted
                                    keepPriority = currentPriority;
                                    // keepIndex is always below index here, so removing it shifts
                                    // the current row down by one.
                                    keepIndex = index - 1;
                                } else if( (currentPriority > keepPriority) ) {
                                    //Eliminate the new one
                                    partReqList.remove( index );

                                    //The index doesn't get incremented
                                } else {
                                    //Maintain both, increment kit
                                    index++;
                                }
                            } else {//New subset range
                                //Dont remove anything increment keep values
                                keepPriority = currentPriority;
                                keepIndex = index;
                                startDt = viewBean.getStartTs();
                                endDt = viewBean.getEndTs();
                                index++;
                            }
                        }
                    }

                }

                // The index is reset so the next part's list is scanned from its first row.
                index = 0;
            }

            // Loop through all
            Iterator it3 = hmapList.iterator();
            // isPastDue is shared across rows and parts and is cleared only when a new bucket
            // opens, so a row that merges into a bucket can carry the flag forward.
            boolean isPastDue = false;
            boolean firstRec = true;
            boolean overlapRec = false;

            while(it3.hasNext() ) {


                index = 0;
                partReqList = (ArrayList)it3.next();
                partDemandList = null;
                partDemand = null;




                // Parts whose rows were all pruned produce no PartDemandProjectionList.
                if( partReqList != null && partReqList.size() > 0 ) {
                    partDemandList = new PartDemandProjectionList();
                    partDemandList.weeklyPartList = new ArrayList();

                    //Load the package filter bean
                    packageFilterBean.setPtBuyerPartMstrId(null);
                    stdPackAmount = 0;

                    // firstRec stays true until a row actually opens the first bucket; rows
                    // skipped by continue leave it true, so the next row is treated as first.
                    firstRec = true;
                    //Going through the beans, but it's ok, since we cleared out the stuff that needed removed
                    for (; index < partReqList.size(); index++) {
                        viewBean = (RlCurrentDemandViewBean) partReqList.get(index);
                        newRecord = false;
                        overlapRec = false;
                        startDt = viewBean.getStartTs();
                        daySpan = 0;

                        // The lookup reuses the shared packaging filter; setting the part id here
                        // makes the following getStandardPackAmount call read this part's
                        // packaging.
                        if( packageFilterBean.getPtBuyerPartMstrId()==null &&
                            LbuyerSupplierId!=null) {
                            packageFilterBean.setPtBuyerPartMstrId( viewBean.getPtBuyerPartMstrId());
                            stdPackAmount = getStandardPackAmount( packageFilterBean, conn);
                        }

                        //OK INITIALIZE
                        if( firstRec ) {
                            // The ship delivery code is trimmed in place before the comparison
                            // with "DL".
                            viewBean.setShipDeliveryCd( viewBean.getShipDeliveryCd().trim() );
                            // For "DL" rows, start and end are moved earlier by the in-transit
                            // days, hours and minutes, each applied only when non-null. For
                            // example, a start on day 4 at 08:00 with 2 days and 3 hours becomes
                            // day 2 at 05:00.
                            if( viewBean.getShipDeliveryCd().equalsIgnoreCase("DL") ) {
                               tempDt = viewBean.getStartTs();
                               if(viewBean.getInTransitDaysNo()!=null) {
                                   tempDt.subtractDays( (int) viewBean.getInTransitDaysNo().longValue());
                               }
                               if(viewBean.getInTransitHoursNo()!=null) {
                                   tempDt.subtractHours( (int) viewBean.getInTransitHoursNo().longValue());
                               }

                               if(viewBean.getInTransitMinutesNo()!=null) {
                                   tempDt.subtractMinutes( (int) viewBean.getInTransitMinutesNo().longValue());
                               }
                               viewBean.setStartTs( tempDt );

                               tempDt = viewBean.getEndTs();
                               if(viewBean.getInTransitDaysNo()!=null) {
                                   tempDt.subtractDays( (int) viewBean.getInTransitDaysNo().longValue());
                               }
                               if(viewBean.getInTransitHoursNo()!=null) {
                                   tempDt.subtractHours( (int) viewBean.getInTransitHoursNo().longValue());
                               }

                               if(viewBean.getInTransitMinutesNo()!=null) {
                                   tempDt.subtractMinutes( (int) viewBean.getInTransitMinutesNo().longValue());
                               }
                               viewBean.setEndTs( tempDt );

                            }

                            //Set D requirements to the right dates
                            if( viewBean.getRequirementFrequencySn().equalsIgnoreCase("D")) {
                               viewBean.setEndTs( viewBean.getStartTs());
                            }

                            //Is this the past due
                            if( viewBean.getStartTs().isBefore( ezdtToday )) {
                                    if(!usePastDue) {
                                    // Wont have it
                                    continue;
                                } else {
                                    //Make this today
                                    viewBean.setStartTs( ezdtToday );
                                }

                            }

                            //May not need this after a while
                            if( viewBean.getStartTs().isAfter( ezdtEndOfWeek )) {
                                //Too Far Out, toss it
                                continue;
                            }


                            //Prime the first weekly instance
                            partDemand = new PartDemandProjection();

                            //Over due 'record' is not a record, its just a flag on the record
                            if( viewBean.getEndTs().isBefore( ezdtToday ) ) {
                                //Make this record start today
                                viewBean.setEndTs( ezdtToday );
                                partDemand.setPastDue( true );
                            }

                            partDemandList.buyerPartName = viewBean.getBuyerPartNoTx();
                            partDemandList.supplierPartName = viewBean.getSupplierPartNoTx();

                            // The running sum restarts from this row's open quantity for each
                            // part.
                            gLineSumDemand = viewBean.getOpenQty().longValue();
                            partDemand.setDemandAmount( viewBean.getOpenQty() );

                            //Code for starting date:  Reguardless if we could have multiple requirements, we record the day it begins
                            partDemand.setStartDay( ezdtToday.getDayDifference( viewBean.getStartTs() ) );



                            newRecord = true;

                            firstRec = false;

                            // firstRecord stays true until this first bucket is closed; while it
                            // is true, rows do not add to gLineSumDemand and the zeroing rule is
                            // skipped.
                            firstRecord = true;
                        } else {
                            // Rows add to the running sum only after the part's first bucket has
                            // been closed.
                            if(!firstRecord) {
                                gLineSumDemand += viewBean.getOpenQty().longValue();
                            }

                            // The same delivery shift, "D" collapse and past-due handling as the
                            // first row are applied to each later row.
                            viewBean.setShipDeliveryCd( viewBean.getShipDeliveryCd().trim() );
                            if( viewBean.getShipDeliveryCd().equalsIgnoreCase("DL") ) {
                               tempDt = viewBean.getStartTs();
                               if(viewBean.getInTransitDaysNo()!=null) {
                                   tempDt.subtractDays( (int) viewBean.getInTransitDaysNo().longValue());
                               }
                               if(viewBean.getInTransitHoursNo()!=null) {
                                   tempDt.subtractHours( (int) viewBean.getInTransitHoursNo().longValue());
                               }

                               if(viewBean.getInTransitMinutesNo()!=null) {
                                   tempDt.subtractMinutes( (int) viewBean.getInTransitMinutesNo().longValue());
                               }
                               viewBean.setStartTs( tempDt );

                               tempDt = viewBean.getEndTs();
                               if(viewBean.getInTransitDaysNo()!=null) {
                                   tempDt.subtractDays( (int) viewBean.getInTransitDaysNo().longValue());
                               }
                               if(viewBean.getInTransitHoursNo()!=null) {
                                   tempDt.subtractHours( (int) viewBean.getInTransitHoursNo().longValue());
                               }

                               if(viewBean.getInTransitMinutesNo()!=null) {
                                   tempDt.subtractMinutes( (int) viewBean.getInTransitMinutesNo().longValue());
                               }
                               viewBean.setEndTs( tempDt );

                            }

                            //Set D requirements to the right dates
                            if( viewBean.getRequirementFrequencySn().equalsIgnoreCase("D")) {
                               viewBean.setEndTs( viewBean.getStartTs());
                            }

                            //Is this the past due
                            if( viewBean.getStartTs().isBefore( ezdtToday )) {
                               if(!usePastDue) {
                                    // Wont have it
                                    continue;
                                } else {
                                    //Make this today
                                    viewBean.setStartTs( ezdtToday );
                                }

                            }

                            //Make sure to set the pastdue record to day 1
                            if( viewBean.getEndTs().isBefore( ezdtToday ) ) {
                                //Make this record start today
                                viewBean.setEndTs( ezdtToday );
                                isPastDue = true;
                            }

                            //This is all part number specific
                            // Does this end date fall into the current bucket?

                            //Get the current day span
                            startDt = viewBean.getStartTs();
                            if (ezdtToday.getDayDifference( viewBean.getStartTs() ) >= partDemand.getStartDay() &&
                                ezdtToday.getDayDifference( viewBean.getStartTs()) <
                                (partDemand.getStartDay() + partDemand.getDaySpan() )) {

                                //Curring behavior is to add to the the bucket
                                partDemand.setDemandAmount( partDemand.getDemandAmount() + viewBean.getOpenQty());

                                //This one just overlapped and potentially have to add kit to the day span
                                partDemand.setOverlapDemand( true );


                                //Fall onto the existing record and add the quantity to the week instance
                                //set some flags, do some more puting and geting
                                overlapRec = true;

                                //Adjust the appropriate bucket
                                //Figure out the day span
                                int newRecEndDay = ezdtToday.getDayDifference( viewBean.getStartTs() ) +
                                            startDt.getDayDifference(viewBean.getEndTs()) + 1;


                                //See if the new bucket day span record is greater than the msater bucket
                                int prevRecEndDay = partDemand.getStartDay() + partDemand.getDaySpan();
                                if( newRecEndDay > prevRecEndDay   ) {
                                    partDemand.setDaySpan( partDemand.getDaySpan() + (newRecEndDay - prevRecEndDay) );

                                    // The grown span is cut so the bucket never reaches past
                                    // offset 7.
                                    if( partDemand.getStartDay() + partDemand.getDaySpan() > 7 ) {
                                        partDemand.setDaySpan( 7 - partDemand.getStartDay() );
                                    }
                                }


                            } else {
                                // A new bucket opens here, so the past-due flag carried from
                                // earlier rows is cleared.
                                isPastDue = false;

                                //Garanteed no overlap, close old record and put a new one

                                //Is this record to far forward, toss it
                                if( viewBean.getStartTs().isAfter( ezdtEndOfWeek )) {
                                    //Toss it
                                    continue;
                                }

                                //Common calc method here
                                if(gLineSumDemand <= stdPackAmount && !firstRecord ) {
                                    partDemand.setDemandAmount( 0 );
                                } else
                                if(stdPackAmount!=0){
                                    //See if we match the std pack
                                    if(partDemand.getDemandAmount() <stdPackAmount)
                                        partDemand.setDemandAmount(stdPackAmount);
                                    else {

                                        //Does this value divide evenly
                                        double remainder = partDemand.getDemandAmount()%stdPackAmount;
                                        if(remainder!=0)
                                            partDemand.setDemandAmount( (partDemand.getDemandAmount()-remainder)+stdPackAmount );
                                    }
                                }

                                // Closing the first bucket ends the first-record phase for this
                                // part, so later rows feed the running sum.
                                if( firstRecord) {
                                    //going to the next record not the next part
                                    firstRecord = false;
                                }

                                //Prime the first weekly instance
                                partDemand = new PartDemandProjection();

                                partDemandList.buyerPartName = viewBean.getBuyerPartNoTx();
                                partDemandList.supplierPartName = viewBean.getSupplierPartNoTx();

                                partDemand.setDemandAmount( viewBean.getOpenQty() );

                                //Set the start date
                                partDemand.setStartDay ( ezdtToday.getDayDifference( viewBean.getStartTs()) );


                                //Make sure this get added to the list
                                newRecord = true;

                            }

                            // The flag goes on the bucket the row ended in, either the merged
                            // bucket or the one just opened.
                            if(isPastDue) {
                                partDemand.setPastDue( true );
                            }

                        }

                        // For a row that opened a bucket, the span is the row's inclusive day
                        // count, set to 7 when the raw difference exceeds 7. The start day is
                        // recomputed, and the span is trimmed so start plus span is at most 7. For
                        // example, offset 5 with a 3-day row gives span 4, trimmed to 2.
                        if(!overlapRec) {
                            //Check to see if span days needs to be changed
                            startDt = viewBean.getStartTs();
                            daySpan = startDt.getDayDifference(viewBean.getEndTs());
                            daySpan++;
                            if( daySpan > partDemand.getDaySpan() ) {
                                //Set day facto
                                if( startDt.getDayDifference(viewBean.getEndTs()) > 7 ) {
                                    partDemand.setDaySpan( 7 );
                                } else {
                                    partDemand.setDaySpan( daySpan );
                                }

                                partDemand.setStartDay( startDt.getDayDifference( ezdtToday ) );

                                //Make sure this is not 'too big'
                                if( partDemand.getStartDay() + partDemand.getDaySpan() > 7 ) {
                                    partDemand.setDaySpan( 7 - partDemand.getStartDay());
                                }

                            }

                        }

                        // A bucket is appended once, by the row that opened it; later rounding
                        // changes the same object already in the list.
                        if( newRecord) {
                            //Add it
                            partDemandList.weeklyPartList.add( partDemand );
                        }

                    }


                    // The part's last bucket gets only pack rounding, never the zeroing rule.
                    // partDemand is null when every row of the part was skipped.
                    if(stdPackAmount!=0 &&partDemand!=null){
                        //See if we match the std pack
                        if(partDemand.getDemandAmount() <stdPackAmount)
                            partDemand.setDemandAmount(stdPackAmount);
                        else {

                            //Does this value divide evenly
                            double remainder = partDemand.getDemandAmount()%stdPackAmount;
                            if(remainder!=0)
                                partDemand.setDemandAmount( (partDemand.getDemandAmount()-remainder)+stdPackAmount );
                        }
                    }

                    // Add this high level rec to the list  And then the detail is included (part level'n)
                    if(partDemandList!=null &&
                       partDemandList.weeklyPartList!=null &&
                       partDemandList.weeklyPartList.size()>0)
                        listDemandProjection.add( partDemandList );
                }
            }
        }

        //PO- Get FulFillment Demand View Information
        Collection poViewDemandList = null;
        ArrayList poDemandList = null;
        PoFulfillmentViewBean poViewBean = null;
        PoFulfillmentViewFilterBean poViewFilterBean = null;

        PartDemandProjectionList poPartDemandList = null;
        PartDemandProjection poCurrentPartDemand = null;
        PartDemandProjection poPreviousPartDemand = null;

        // prevPartId -1 means no PO part list has been started yet.
        long prevPartId = -1;
        long currentPartId = -1;
        // day7 is six days after today's instant, built in the JVM default zone rather than the
        // browser zone; PO lines after it are left out.
        EzDate day7 = new EzDate(ezdtToday.getDate(), TimeZone.getDefault());
        day7.addDays( 6 );

        // PO demand is added only when either of the buyer bean's two PO flags is set; supplier
        // users are checked through their buyer bean as well.
        if( user.getEzBuyerBean().getBpoEnabledYn() ||
            user.getEzBuyerBean().getDpoEnabledYn() ) {
            poViewFilterBean = new PoFulfillmentViewFilterBean();
            poViewFilterBean.setEzBuyerId( new Long( user.getEzBuyerBean().getPk()));

            //Set where at filter;
            poViewFilterBean.setEzFacilityId( LfacilityId );
            poViewFilterBean.setEzShipToId( LshipToId );

            // Only POs with status id 2 are read.
            poViewFilterBean.setPoStatusId( new Long( 2 ) );
            // Ordering by buyer part and then required date keeps each part's lines contiguous;
            // the grouping below starts a new part list whenever the part id changes.
            PoFulfillmentViewDao podao = PoDaoFactory.getPoFulfillmentViewDao();
            podao.setOrderByBpBuyerPartNoTx();
            podao.setOrderByDRequireDt();

            //PO specific
            long stdPackAmount = 0;

            if( LbuyerSupplierId != null )
                poViewFilterBean.setEzBuyerSupplierId(LbuyerSupplierId);
            try {
                poViewDemandList = POManager.listPOFulfillmentViewUnFulfilled( poViewFilterBean, podao,conn);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO,"ignore");
            }

            if( poViewDemandList!=null && poViewDemandList.size() > 0 ) {
                //Get into this if for suppplier, not multi, only use the ones in the ship from limit
                if( LshipFromId != null ) {
                    Iterator shipFromIt = poViewDemandList.iterator();
                    while(shipFromIt.hasNext()) {
                        poViewBean = (PoFulfillmentViewBean)shipFromIt.next();
                        if( poViewBean.getEzShipFromId() != null &&
                            poViewBean.getEzShipFromId().longValue() != LshipFromId.longValue() ) {
                            shipFromIt.remove();
                        }
                    }
                }

                Iterator poIt = poViewDemandList.iterator();
                poDemandList = new ArrayList();

                while (poIt.hasNext()) {
                    poViewBean = (PoFulfillmentViewBean) poIt.next();

                    // Skips lines required before today unless past due was requested, and lines
                    // required after the end of the week.
                    if( (poViewBean.getDRequireDt().isBefore( ezdtToday ) && !usePastDue) ||
                         poViewBean.getDRequireDt().isAfter( ezdtEndOfWeek  ) )
                         continue;


                    // The first PO line in range opens the first part list and bucket.
                    if( prevPartId == -1 ) {
                        // make sure this is in the current week
                        if( !poViewBean.getDRequireDt().isAfter( day7, true ) ) {
                            prevPartId = poViewBean.getPtBuyerPartMstrId();
                            poPreviousPartDemand = new PartDemandProjection();
                            poPartDemandList = new PartDemandProjectionList();

                            poPartDemandList.buyerPartName = poViewBean.getBpBuyerPartNoTx();
                            poPartDemandList.supplierPartName = poViewBean.getSupplierPartNoTx();

                            poPreviousPartDemand.setDaySpan( 1 );
                            // Open demand is ordered quantity minus the quantity already
                            // fulfilled; each bucket covers one day.
                            poPreviousPartDemand.setDemandAmount( poViewBean.getDOrderQtyAm() - poViewBean.getTotalFulfillmentQtyNo() );

                            // A required date before today puts the bucket on day 0 and flags it
                            // past due.
                            if( poViewBean.getDRequireDt().isBefore(ezdtToday,true )) {
                                poPreviousPartDemand.setStartDay( 0 );
                                poPreviousPartDemand.setPastDue( true );
                            } else {
                                poPreviousPartDemand.setStartDay ( poViewBean.getDRequireDt().getDayDifference( ezdtToday ) );
                            }
                            poPartDemandList.weeklyPartList = new ArrayList();
                            poPartDemandList.weeklyPartList.add( poPreviousPartDemand );
                            //PO Specific
                            if(LbuyerSupplierId!=null) {
                                packageFilterBean.setPtBuyerPartMstrId(poViewBean.getPtBuyerPartMstrId());
                                stdPackAmount = getStandardPackAmount( packageFilterBean, conn);
                            }
                        }//End - If - Date in Range
                    }//END if
                    else {
                        // make sure this is in the current week
                        if( !poViewBean.getDRequireDt().isAfter( day7, true ) ) {

                            currentPartId = poViewBean.getPtBuyerPartMstrId();
                            poCurrentPartDemand = new PartDemandProjection();

                            poCurrentPartDemand.setDaySpan( 1 );
                            poCurrentPartDemand.setDemandAmount( poViewBean.getDOrderQtyAm() - poViewBean.getTotalFulfillmentQtyNo() );

                            if( poViewBean.getDRequireDt().isBefore(ezdtToday,true )) {
                                poCurrentPartDemand.setStartDay( 0 );
                                poCurrentPartDemand.setPastDue( true );
                            } else {
                                poCurrentPartDemand.setStartDay ( poViewBean.getDRequireDt().getDayDifference( ezdtToday ) );
                            }

                            // For the same part, a line on the same start day merges into the
                            // previous bucket. A different day rounds the previous bucket to the
                            // pack and appends a new bucket.
                            if( currentPartId == prevPartId ) {
                                if( poCurrentPartDemand.getStartDay() == poPreviousPartDemand.getStartDay() ) {
                                    poPreviousPartDemand.setDemandAmount( poPreviousPartDemand.getDemandAmount() + poCurrentPartDemand.getDemandAmount() );
                                } else {
                                    //Add it to the list
                                    //Common std pack code
                                    if(stdPackAmount!=0){
                                        //See if we match the std pack
                                        if(poPreviousPartDemand.getDemandAmount() <stdPackAmount)
                                            poPreviousPartDemand.setDemandAmount(stdPackAmount);
                                        else {

                                            //Does this value divide evenly
                                            double remainder = poPreviousPartDemand.getDemandAmount()%stdPackAmount;
                                            if(remainder!=0)
                                                poPreviousPartDemand.setDemandAmount( (poPreviousPartDemand.getDemandAmount()-remainder)+stdPackAmount );
                                        }
                                    }
                                    poPartDemandList.weeklyPartList.add( poCurrentPartDemand );
                                    poPreviousPartDemand = poCurrentPartDemand;

                                }
                            } else {
                                if(stdPackAmount!=0){
                                    //See if we match the std pack
                                    if(poPreviousPartDemand.getDemandAmount() <stdPackAmount)
                                        poPreviousPartDemand.setDemandAmount(stdPackAmount);
                                    else {

                                        //Does this value divide evenly
                                        double remainder = poPreviousPartDemand.getDemandAmount()%stdPackAmount;
                                        if(remainder!=0)
                                            poPreviousPartDemand.setDemandAmount( (poPreviousPartDemand.getDemandAmount()-remainder)+stdPackAmount );
                                    }
                                }

                                poDemandList.add( poPartDemandList );

                                //Stop and Start; Brand new partdemand list
                                poPartDemandList = new PartDemandProjectionList();

                                poPartDemandList.buyerPartName = poViewBean.getBpBuyerPartNoTx();
                                poPartDemandList.supplierPartName = poViewBean.getSupplierPartNoTx();

                                poPartDemandList.weeklyPartList = new ArrayList();
                                poPartDemandList.weeklyPartList.add( poCurrentPartDemand );

                                poPreviousPartDemand = poCurrentPartDemand;
                                prevPartId = currentPartId;

                                if (LbuyerSupplierId!=null){
                                    packageFilterBean.setPtBuyerPartMstrId(poViewBean.getPtBuyerPartMstrId() );
                                    stdPackAmount = getStandardPackAmount( packageFilterBean, conn );
                                }

                            }

                        }//End - If - Date in Range

                    }//End - else - Current Part Id
                }//End - Loop

                // After the loop the final bucket is still unrounded, so it is rounded here and
                // its list appended below.
                if(stdPackAmount!=0 && poPreviousPartDemand!=null){
                    //See if we match the std pack
                    if(poPreviousPartDemand.getDemandAmount() <stdPackAmount)
                        poPreviousPartDemand.setDemandAmount(stdPackAmount);
                    else {

                        //Does this value divide evenly
                        double remainder = poPreviousPartDemand.getDemandAmount()%stdPackAmount;
                        if(remainder!=0)
                            poPreviousPartDemand.setDemandAmount( (poPreviousPartDemand.getDemandAmount()-remainder)+stdPackAmount );
                    }
                }

                if( poPartDemandList != null && poPartDemandList.weeklyPartList != null && poPartDemandList.weeklyPartList.size()>0 )
                    poDemandList.add( poPartDemandList );
            }//End - If - Query Result
        }//End - If - bpoEnabledYn or dpoEnabledYn

        //Add the new
        if( poDemandList != null && poDemandList.size() > 0 ) {
            if( listDemandProjection == null )
                listDemandProjection = new ArrayList();

            listDemandProjection.addAll( poDemandList );
        }


        // Sort on buyer part name if there is anything to sort
        if (listDemandProjection != null && listDemandProjection.size() > 0)
            Collections.sort(listDemandProjection, new PartDemandProjectionListComparator());


        outputParams.put( "shipToName", shipToName );
        outputParams.put( "shipFromName", shipFromName );
        outputParams.put( "facilityName", facilityName );

        if( listDemandProjection != null && listDemandProjection.size() > 0 ) {
            outputParams.put( "listDemandProjection", listDemandProjection );
        }

        return outputParams;
    }

    /**
     * Orders projection lists by buyer part name with String.compareTo, which is case-sensitive
     * and character-by-character.
     */
    class PartDemandProjectionListComparator implements Comparator {
        public int compare(Object o1, Object o2) {
           PartDemandProjectionList part1 = (PartDemandProjectionList)o1;
           PartDemandProjectionList part2 = (PartDemandProjectionList)o2;
           return part1.buyerPartName.compareTo(part2.buyerPartName);
       }
    }

    /*
     * Helper Method -  Get Standard Pack Amount
     */
    private long getStandardPackAmount( PtPackagingFilterBean filterBean, Connection conn ){
        // Returns the standard ship amount of the first packaging row that matches the filter, or
        // 0 when no row is found or the amount is null. Callers treat 0 as "no pack rounding". The
        // filter bean is shared and its part id is set by the caller before each call.
        long amount = 0;
        PtPackagingBean packageBean = null;
        Collection packageBeanList = null;

        try {
            packageBeanList = PtDaoFactory.getPtPackagingDao().filterLoad( filterBean,conn);
            packageBean = (PtPackagingBean) ArrayUtil.getFirstElement(packageBeanList);

            if(packageBean.getStdShipAm()!= null)
                amount = packageBean.getStdShipAm().longValue();
        } catch (ItemNotFoundException infe2) {
            amount = 0;
        }

        return amount;
    }


    /**
     * Supplier determines the drop down options for supply assignment
     * Wizard... etc.  Loads all dropdown UI elements to control.
     *
     * @param inputParams
     *
     * @param con
     *
     * @param user
     *
     * @return
     *
     * @throws SupplyWebMessageException
     * @throws ParseException
     */
    public HashMap getDemandShipFromAssnFilter( HashMap inputParams, Connection con, User user )
    throws SupplyWebMessageException, ParseException {

        // The wizard bean and step list are added only when both ids are supplied, the wizard
        // loads, and both of its parts are non-null; a not-found wizard is ignored.
        HashMap outputParams = new HashMap();

        Long uiWizardId = ArrayUtil.getLong("uiWizardId",user.getNumberLocale(),inputParams);

        Long stepNo = ArrayUtil.getLong("stepNo",user.getNumberLocale(),inputParams);

        if (uiWizardId != null && stepNo != null) {

            try{

                Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo,user,con );

                if (wizard.uiWizardBean != null &&
                    wizard.uiWizardStepBeanList != null) {

                    outputParams.put("uiWizardBean", wizard.uiWizardBean);
                    outputParams.put("uiWizardStepBeanList",wizard.uiWizardStepBeanList);
                }


            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO,"ignore");
            }

        }


        Long facilityId = ArrayUtil.getLong("facilityId",user.getNumberLocale(), inputParams);
        Long shipToId = ArrayUtil.getLong("shipToId",user.getNumberLocale(), inputParams);
        Long shipFromId = ArrayUtil.getLong("shipFromId",user.getNumberLocale(), inputParams);
        String message = ArrayUtil.getString("message", inputParams);

        // The incoming selections and message are echoed back so the form can restore them.
        if (facilityId != null) {
            outputParams.put("facilityId",facilityId);
        }

        if (shipToId != null) {
            outputParams.put("shipToId", shipToId);
        }

        if (shipFromId != null) {
            outputParams.put("shipFromId",shipFromId);
        }

        if (message != null) {
            outputParams.put("message",message);
        }

        EzBuyerSupplierBean buyerSupplierBean = user.getEzBuyerSupplierBean();

        // The method requires a supplier user with a buyer-supplier bean; without one it stops
        // with message 13006.
        if (buyerSupplierBean == null) {
            throw new SupplyWebMessageException(13006);
        }

        try {
            Collection facilityList = FacilityManager.load(buyerSupplierBean,con,user);

            // The key is spelled "facliltyList", and the view must read that spelling.
            outputParams.put("facliltyList",facilityList );

        } catch (ItemNotFoundException infe) {
            throw new SupplyWebMessageException( 2013 );
        }

        // -1 means no facility chosen, so ship-tos are loaded only for a real facility id; an
        // unknown id raises message 10005.
        if (facilityId != null && facilityId.longValue() != -1) {
            try {
                EzFacilityBean facilityBean = FacilityManager.getFacilityBean(facilityId,con,user);
                Collection shipToList = ShiptoManager.load(facilityBean,con,user);
                outputParams.put("shipToList",shipToList);
            } catch (ItemNotFoundException infe) {
                throw new SupplyWebMessageException( 10005 );
            }
        }
        // Ship-froms are limited to the user's supplier and record status id 1; none found raises
        // message 10004.
        try {
            EzSupplierBean supplierBean = user.getEzSupplierBean();

            EzShipFromFilterBean filter = new EzShipFromFilterBean();
            filter.setEzSupplierId( new Long(supplierBean.getEzSupplierId()));
            filter.setEzRecordStatusId( new Long(1L));
            EzShipFromDao dao = EzDaoFactory.getEzShipFromDao(user);
            Collection shipFromList = dao.filterLoad(filter, con);
            outputParams.put("shipFromList",shipFromList);

        } catch (ItemNotFoundException infe) {
            throw new SupplyWebMessageException( 10004 );
        }

        return outputParams;
    }


    /**
     * Builds the ship-from assignment table for a supplier user: wizard data as in the filter
     * method, the echoed selections, the user's demand rows narrowed by facility, ship-to and
     * ship-from, and the supplier's ship-from list. The demand part requires a buyer-supplier bean
     * on the session.
     */
    public HashMap getDemandShipFromAssnList( HashMap inputParams, Connection con, User user )
    throws SupplyWebMessageException, ParseException {

        HashMap outputParams = new HashMap();

        Long uiWizardId = ArrayUtil.getLong("uiWizardId",user.getNumberLocale(),inputParams);

        Long stepNo = ArrayUtil.getLong("stepNo",user.getNumberLocale(),inputParams);

        if (uiWizardId != null && stepNo != null) {

            try{

                Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo,user,con );

                if (wizard.uiWizardBean != null &&
                    wizard.uiWizardStepBeanList != null) {

                    outputParams.put("uiWizardBean", wizard.uiWizardBean);
                    outputParams.put("uiWizardStepBeanList",wizard.uiWizardStepBeanList);
                }


            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO,"ignore");
            }

        }

        Long facilityId = ArrayUtil.getLong("facilityId",user.getNumberLocale(), inputParams);
        Long shipToId = ArrayUtil.getLong("shipToId",user.getNumberLocale(), inputParams);
        Long shipFromId = ArrayUtil.getLong("shipFromId",user.getNumberLocale(), inputParams);


        if (facilityId != null) {
            // The facility is echoed under the key "facliltyId", as spelled.
            outputParams.put("facliltyId",facilityId);
        }

        if (shipToId != null) {
            outputParams.put("shipToId", shipToId);
        }

        if (shipFromId != null) {
            outputParams.put("shipFromId", shipFromId);
        }


        RlFilterDemandViewFilterBean filter = new RlFilterDemandViewFilterBean();

        filter.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));

        // -1 for facility or ship-to means "all", so that filter is left unset.
        if (facilityId != null  &&
            facilityId.longValue() != -1) {
            filter.setEzFacilityId(facilityId);
        }

        if (shipToId != null && shipToId.longValue() != -1) {
            filter.setEzShipToId(shipToId);
        }

        // With no ship-from chosen (null or -1), the list shows only demand rows that have no
        // ship-from assigned.
        if (shipFromId != null && shipFromId.longValue() != -1) {
            filter.setEzShipFromId(shipFromId);
        } else {
            filter.setOpEzShipFromId(FilterBeanOp.IS_NULL);
        }
        try{

            RlFilterDemandViewDao demandViewDao = RlDaoFactory.getRlFilterDemandViewDao(user);
            demandViewDao.setOrderByBuyerPartNoTx();

            // Keeps the first row for each demand id and removes later duplicates in place. For
            // example, ids 7, 7, 9 in buyer part order become 7, 9.
            Collection col = demandViewDao.filterLoad(filter, con);
            HashSet set = new HashSet();
            Iterator i = col.iterator();

            while(i.hasNext()) {

                RlFilterDemandViewBean bean = (RlFilterDemandViewBean)i.next();
                if( set.contains(bean.getRlDemandId())) {
                    i.remove();
                } else {
                    set.add(bean.getRlDemandId());
                }

            }

            outputParams.put("demandViewList",col);



        } catch (ItemNotFoundException infe) {
            // No demand rows puts message 6007 in place of the list, and the ship-from list is
            // still loaded.
            outputParams.put( "message",MessagesHolder.getMessage(6007));
        }

        // Same ship-from lookup as the filter method; none found raises message 10004.
        try {
            EzSupplierBean supplierBean = user.getEzSupplierBean();

            EzShipFromFilterBean filter2 = new EzShipFromFilterBean();
            filter2.setEzSupplierId( new Long(supplierBean.getEzSupplierId()));
            filter2.setEzRecordStatusId( new Long(1L));
            EzShipFromDao dao = EzDaoFactory.getEzShipFromDao(user);
            Collection shipFromList = dao.filterLoad(filter2, con);
            outputParams.put("shipFromList",shipFromList);

        } catch (ItemNotFoundException infe) {
            throw new SupplyWebMessageException( 10004 );
        }

        return outputParams;
    }



    /**
     * Load sheet summary records for view use.
     * @param inputParams a hash map of UI inputs.
     * @param con db connection.
     * @param user user object.
     * @return hash map of load sheet summary db records.
     * @throws SupplyWebMessageException
     * @throws ParseException
     */
    public HashMap filterLoadSheet( HashMap inputParams, Connection con, User user )
        throws SupplyWebMessageException,ParseException {

        //Incude all load sheet filter beans
        HashMap outputParams = this.getProjectedDemandFilter( inputParams, con, user);

        //Load ship to and ship from date
        Long lStId =
                ArrayUtil.getLong( "selectedShipToId", user.getNumberLocale(), outputParams );

        // The ids come from the map getProjectedDemandFilter built, so they are the selected or
        // defaulted values. The ship-from id is present only for supplier users, so buyers keep
        // the default coverage.
        Long lSfId =
                ArrayUtil.getLong( "selectedShipFromId", user.getNumberLocale(),  outputParams );

        // get the max coverage days
        ScShipperDefaultsViewDao shipperDefaultsViewDao = ScDaoFactory.getScShipperDefaultsViewDao(  );
        ScShipperDefaultsViewFilterBean shipperDefaultsViewFilterBean = new ScShipperDefaultsViewFilterBean(  );
        shipperDefaultsViewFilterBean.setEzShipToId( lStId );
        shipperDefaultsViewFilterBean.setEzShipFromId( lSfId );



        ScShipperDefaultsViewBean  bSd = null;
        Collection col;
        // Coverage defaults to 1 day when no ship-to/ship-from pair, defaults row or coverage
        // value is available.
        long lCoverageDays = 1;

        if(lStId!=null && lSfId!=null) {
            try {

                col = shipperDefaultsViewDao.filterLoad( shipperDefaultsViewFilterBean, con );
                // Only the first shipper defaults row for the pair is used.
                bSd = (ScShipperDefaultsViewBean)col.iterator().next();

            } catch(ItemNotFoundException ex) {

                Debug.println( Debug.INFO,"ignore");
            }


            if( null!= bSd && null != bSd.getShipCoverageDaysNo() ) {

                lCoverageDays = bSd.getShipCoverageDaysNo().longValue();
            }
        }


        outputParams.put( "coverageDays", new Long( lCoverageDays ) );
        // We need to adjust backwards for 1 day.
        EzDate dtToday = EzDate.getCurrentDate(  );
        // The coverage date is today plus coverage minus 1, so 1 day gives today and 5 days gives
        // today + 4. It is based on EzDate.getCurrentDate, not the browser-zone calendar used by
        // the projection.
        dtToday.addDays( (int)lCoverageDays - 1 );

        outputParams.put( "coverageThroughDate", EzDateFormatter.toUserFormatDate( dtToday, user ) );
        return outputParams;
    }



    /**
     * This method allows view load sheet information as pdf file.
     * @param inputParams a hash map of UI inputs.
     * @param con db connection.
     * @param user user object.
     * @return hash map object of load sheet records.
     * @throws SupplyWebMessageException
     * @throws ParseException
     */
    public HashMap viewLoadSheetAsPdf(HashMap inputParams, Connection con, User user)
    throws SupplyWebMessageException, ParseException {

        //Variable Inputs;
        long ezShipToId = ArrayUtil.getLong( "shipToId", user.getNumberLocale(), inputParams );
        // The three ids are held as primitive longs and passed by value to the load sheet filter.
        long ezShipFromId = ArrayUtil.getLong("shipFromId", user.getNumberLocale(), inputParams);
        long ezFacilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams);
        // The pull-signal sort and past-due inclusion are turned on by the presence of their keys;
        // their values are not read.
        String sortByPullSignalString = ArrayUtil.getString("sortByPullSignal", inputParams);
        boolean sortByPullSignal;
        if (sortByPullSignalString != null) {
            sortByPullSignal = true;
        }
        else {
            sortByPullSignal = false;
        }

        String strInclPastDue = ArrayUtil.getString( "usePastDue", inputParams );
        boolean bInclPastDue;
        if (strInclPastDue != null) {
            bInclPastDue = true;
        }
        else{
            bInclPastDue = false;
        }

        EzDate dtShipCoverage =
                ArrayUtil.getEzDateFromDateString( "shipCoverage", inputParams,
                                                   user.getEzDateFmtGroupBean(),
                                                   user.getBrowserTimeZone() );

        // Moves the coverage date to 23:59:59 so requirements due any time on that day are
        // included.
        dtShipCoverage.addHours( 23 );
        dtShipCoverage.addMinutes( 59 );
        dtShipCoverage.addSeconds( 59 );

        // Build xml for load sheet filter.
        String strXml;
        try {
            LoadSheetFilter loadSheetFilter = new LoadSheetFilter();
            strXml = loadSheetFilter.createXml( sortByPullSignal, ezShipToId, ezShipFromId,
                                                dtShipCoverage, bInclPastDue, user, ezFacilityId, con );
            Debug.println( Debug.INFO, "strXml = " + strXml );
        }
        catch (ItemNotFoundException infe) {

            // On a not-found result, message 14020 is written into inputParams and that same map
            // is returned; no report is requested.
            inputParams.put( "msg", MessagesHolder.getMessage(14020, user.getLocale()) );
            return inputParams;
        }


        // Maintain a timer to report ongoing performance issue with pdf file generation.
        ProfileTimer timer = new ProfileTimer();
        // The timer label carries the XML length; stop is reached only when the report request
        // succeeds.
        timer.start("PDF - Input size " + strXml.length());

        try {
            Hashtable stylesheetParams = new Hashtable();
            stylesheetParams.put( "locale",user.getLocale() );

            EzBuyerBean buyer = user.getEzBuyerBean();
            long customerId = buyer.getEzBuyerId();
            // The customer id is passed as a String and the user id as a Long.
            stylesheetParams.put( "customerId", "" + customerId);
            stylesheetParams.put( "userId", new Long(user.getEzUserContactBean().getPk()));

            // The returned report id is placed in inputParams under report_id for the view. Any
            // exception here is caught and turned into message 14021.
            long report_id =
                ReportDelegate.getInstance().postRequestString( strXml,
                                                                "report.xsl.LoadSheetReport", stylesheetParams );

            inputParams.put( "report_id" , new Long(report_id) );

        } catch (Exception e) {
            Debug.println(Debug.ERROR, "Error in generating PDF file.");
            inputParams.put( "msg", MessagesHolder.getMessage(14021, user.getLocale()) );
            return inputParams;
        }

        timer.stop();

        return inputParams;
    }

    /**
     * Serves HttpServlet request for download document action
     * @param inputParams
     * @param con
     * @param user
     * @return HashMap - responsePresenter
     * @throws SupplyWebMessageException
     * @throws ParseException
     */
    public HashMap downloadDemand(HashMap inputParams, Connection con, User user )
    throws SupplyWebMessageException, ParseException {

      HashMap outputParams = new HashMap();
      AbstractXmlBuilder builder = null;
      Debug.println(Debug.INFO,"download demand method");

      String isMultiple = ArrayUtil.getString("isMultiple", inputParams);
      // mode "N" and syntaxNm are written into inputParams because the builder is constructed from
      // that same map.
      inputParams.put("mode", "N");

      // syntaxNm joins document type and file format with an underscore. "Release" and "xml" give
      // "Release_xml"; a missing value appears as "null" through string concatenation.
      String syntaxNm = ArrayUtil.getString("documentType", inputParams) + "_"
                      + ArrayUtil.getString("fileFormat", inputParams);
      inputParams.put("syntaxNm", syntaxNm);

      List schedules = new ArrayList();

      // Only the exact string "true" selects the multi-schedule path.
      if (isMultiple!= null && isMultiple.equals("true")) {
          schedules = downloadMultipleDemand(inputParams, con, user);
      } else {
          // loadSchedule returns null when no schedule matches, and that null is added to the list
          // as-is.
          Schedule schedule = loadSchedule(inputParams, con, user);
          schedules.add(schedule);
      }

      // The schedules reach the builder through inputParams under scheduleList.
      inputParams.put("scheduleList", schedules);
      outputParams.put("syntaxNm", syntaxNm);

      try {
    	  // validateInputParams runs before build, which runs before toString. An
    	  // ItemNotFoundException from any of them leaves content out of the output, while
    	  // syntaxNm is still returned.
    	  builder = new DemandDownloadBuilder(inputParams, con, user);
    	  builder.validateInputParams();
    	  builder.build();
    	  String content = builder.toString(user);
    	  Debug.println(Debug.INFO, "toString info: " + content);
    	  outputParams.put("content", content);
      }catch(ItemNotFoundException e){
    	  Debug.println(Debug.INFO,"Exception in download builder :" + e);
      }

      return outputParams;
    }

   /**
    * multiple download demands download
    * @param inputParams
    * @param con
    * @param user
    * @return List<Schedule> list of Schedules
    * @throws SupplyWebMessageException
    * @throws ParseException
    */
    private List downloadMultipleDemand(HashMap inputParams, Connection con,
        User user) throws SupplyWebMessageException, ParseException {

        Debug.println(Debug.INFO, "Download Multiple Demand Method");
        Collection demandColl = null;
        Long demandid = null;
        Long facilityid = null;
        Long doctypeid = null;
        Long scheduleid = null;
        Long buyerpartid = null;
        Long supplierpartid = null;

        String fullDownload = ArrayUtil.getString("fullDownload", inputParams);
        String selectedSchedules = "";
        // A full download uses the current filter settings; a null result, meaning no demand,
        // stops with critical error 1006.
        if (fullDownload != null && fullDownload.equals("true")) {
            demandColl = downloadFullDemand(inputParams, con, user);
            if (demandColl == null) {
                Debug.println(Debug.ERROR,
                        "RlFilterDemandViewBean not found using list of parts.");
                throw new SupplyWebCriticalError(1006);
            }
        } else {
            // selectedSchedules is a comma-separated list of demand ids; "12,15" becomes [12, 15].
            // Long.parseLong throws NumberFormatException for a blank or non-numeric entry.
            selectedSchedules = ArrayUtil.getString("selectedSchedules", inputParams);
            String[] scheduleIdStrings = selectedSchedules.split(",");

            Long[] demandIds = new Long[scheduleIdStrings.length];
            for (int count = 0; count != scheduleIdStrings.length; count++) {
                demandIds[count] = new Long(
                        Long.parseLong(scheduleIdStrings[count]));

            }
            // Go grab the data.
            try {
                RlFilterDemandReqViewDao rlFilterDemandViewDao = RlDaoFactory
                        .getRlFilterDemandReqViewDao(user);
                RlFilterDemandReqViewFilterBean rlFilterDemandViewFilterBean = new RlFilterDemandReqViewFilterBean();
                // The IS_IN operator matches any of the listed demand ids; no rows raises critical
                // error 1006 with the cause attached.
                rlFilterDemandViewFilterBean.addRlDemandId(Arrays
                        .asList(demandIds));
                rlFilterDemandViewFilterBean
                        .setOpRlDemandId(FilterBeanOp.IS_IN);
                demandColl = rlFilterDemandViewDao.filterLoad(
                        rlFilterDemandViewFilterBean, con);

            } catch (ItemNotFoundException e) {
                Debug.println(Debug.ERROR,"RlFilterDemandViewBean not found using list of parts.");
                throw new SupplyWebCriticalError(1006, e);
            }
        }

        // One requirement type from the input applies to every row.
        Long reqtypeid = ArrayUtil.getLong("reqtypeid",
                user.getNumberLocale(), inputParams);
        GwDocTypeEnum doctype = null;

        ArrayList schedules = new ArrayList();
        Schedule schedule = null;
        Iterator dmdIter = demandColl.iterator();

        while (dmdIter.hasNext()) {

            RlFilterDemandReqViewBean rlFilterDemandViewBean = (RlFilterDemandReqViewBean) dmdIter
                    .next();

            demandid = rlFilterDemandViewBean.getRlDemandId();
            facilityid = rlFilterDemandViewBean.getEzFacilityId();
            scheduleid = rlFilterDemandViewBean.getRlScheduleId();
            doctypeid = rlFilterDemandViewBean.getGwDocumentTypeId();
            buyerpartid = rlFilterDemandViewBean.getPtBuyerPartMstrId();
            supplierpartid = rlFilterDemandViewBean.getPtSupplierPartMstrId();

            // doctype is declared outside the loop, so a row with no document type id reuses the
            // previous row's type.
            if (doctypeid != null)
                doctype = GwDocTypeEnum.getDocumentType(doctypeid.intValue());

            RequirementTypeEnum reqtype = RequirementTypeEnum
                    .getRequirementTypeEnum(reqtypeid);

            // A new ReleaseFilter is built from the same inputs for each row.
            ReleaseFilter rf = new ReleaseFilter(inputParams, user);
            try {
                schedule = rf.loadSchedule(buyerpartid, supplierpartid,
                        demandid, scheduleid, doctype, reqtype, facilityid,
                        user, con);
                schedules.add(schedule);
            } catch (ItemNotFoundException e) {
                Debug.println(Debug.WARNING,
                        "no demand for this combination");
            }
        }
        return schedules;
    }

    /**
     * single record download demand demand
     * @param inputParams
     * @param con
     * @param user
     * @return Schedule
     * @throws SupplyWebMessageException
     * @throws ParseException
     */
    public Schedule loadSchedule(HashMap inputParams, Connection con, User user)
            throws SupplyWebMessageException, ParseException {

        // Returns null when no schedule matches the ids.
        Schedule schedule = null;
        GwDocTypeEnum doctype = null;
        Long buyerpartid = ArrayUtil.getLong("buyerpartid", user
                .getNumberLocale(), inputParams);
        Long supplierpartid = ArrayUtil.getLong("supplierpartid", user
                .getNumberLocale(), inputParams);
        Long demandid = ArrayUtil.getLong("demandid",
                user.getNumberLocale(), inputParams);
        Long facilityid = ArrayUtil.getLong("facilityid",
                user.getNumberLocale(), inputParams);
        Long scheduleid = ArrayUtil.getLong("scheduleid",
                user.getNumberLocale(), inputParams);
        Long doctypeid = ArrayUtil.getLong("doctypeid",
                user.getNumberLocale(), inputParams);
        Long reqtypeid = ArrayUtil.getLong("reqtypeid",
                user.getNumberLocale(), inputParams);
        Long selectedScheduleId = ArrayUtil.getLong("selectedScheduleId",
                user.getNumberLocale(), inputParams);

        // A selectedScheduleId input overrides scheduleid.
        if (selectedScheduleId != null)
            scheduleid = selectedScheduleId;

        if (doctypeid != null)
            doctype = GwDocTypeEnum.getDocumentType(doctypeid.intValue());

        RequirementTypeEnum reqtype = RequirementTypeEnum
                .getRequirementTypeEnum(reqtypeid);

        ReleaseFilter rf = new ReleaseFilter(inputParams, user);
        try {
            schedule = rf.loadSchedule(buyerpartid, supplierpartid,
                    demandid, scheduleid, doctype, reqtype, facilityid, user,
                    con);

        } catch (ItemNotFoundException e) {
            Debug.println(Debug.WARNING,
                    "no demand for this combination");
        }

        return schedule;
    }



    /**
     * Helper Method -  download full demand
     * @param inputParams
     * @param con
     * @param user
     * @return Collection<RlFilterDemandReqViewBean>
     * @throws SupplyWebMessageException
     * @throws ParseException
     */
    public Collection downloadFullDemand( HashMap inputParams, Connection con, User user )
    throws SupplyWebMessageException, ParseException {

      //Form and execute a query
      ReleaseFilter rf = new ReleaseFilter(inputParams, user);
      // Any filter that is not ALL for commitment, requirement type or fulfillment, or a non-null
      // net change, needs requirement rows, so the slower query is used. With every filter at ALL,
      // the demand-only query is enough. Both helpers return null when no rows match.
      boolean slowerViewRequested ;

      //need to be real fast
      if( !rf.getCommitment().equals( CommitmentEnum.ALL )) {
        slowerViewRequested = true;
      } else if (rf.getNetChange()!= null){
          slowerViewRequested = true;
      } else if( !rf.getRequirementType().equals( RequirementTypeEnum.ALL )) {
        slowerViewRequested = true;
      } else if( !rf.getFulfillment().equals( FulfillmentEnum.ALL ) ) {
        slowerViewRequested = true;

      } else {
        slowerViewRequested = false;
      }

      if( slowerViewRequested ) {
        return getDemandWithRequirementsList( rf, inputParams, con, user );
      } else {
        return getDemandOnlyList( rf, con, user );
      }
    }

    /**
    * Helper Method -  Only return the demand list of recrods
    * @param rf  ReleaseFilter object for buyers and suppliers
    * @param con SQL Connection
    * @param user User whom is executing the query
    * @return Collection of demand records
    * @throws com.zalvoto.supplyWeb.util.SupplyWebMessageException
    */
    @SuppressWarnings("unchecked")
    private Collection getDemandOnlyList( ReleaseFilter rf, Connection con, User user  )
      throws SupplyWebMessageException {

        // Returns null when no demand matches; otherwise the rows are sorted by ship-to using the
        // user's locale.
        Collection demandList = null;
        Collection sortedDemandList = null;
        try{
            demandList = rf.listDemandOnly( user, con );
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.WARNING, "no demand for this combination");
            return null;
        }
    sortedDemandList = rf.sortBuyerSupplierViewByField("SortByShipTo", demandList, user.getLocale() );

    return sortedDemandList;
  }

  /**
   * Helper method - Returns sorted demand and requirement records
   * @param rf ReleaseFilter object for buyers and suppliers
   * @param inputParams input parameters of HashMaps
   * @param con SQL Connection
   * @param user User executing query
   * @return Collection of RlFilterDemandReqViewBeans
   * @throws com.zalvoto.supplyWeb.util.SupplyWebMessageException
   */
   @SuppressWarnings("unchecked")
   private Collection getDemandWithRequirementsList( ReleaseFilter rf, HashMap inputParams,
                                                     Connection con, User user  )
      throws SupplyWebMessageException {

        Collection demandList = null;
        Collection sortedDemandList = null;
        // Net change is read from the raw inputs here, separately from rf.getNetChange used by
        // downloadFullDemand.
        String netchange = ArrayUtil.getString("netchange", inputParams);

      // OPEN and FULFILLED exclude zero-quantity requirements, and this must be set on rf before
      // listDemandWithReqs runs.
      if(rf.getFulfillment().equals( FulfillmentEnum.OPEN ) ||
         rf.getFulfillment().equals( FulfillmentEnum.FULFILLED) ) {
        rf.setIncludeZeroRequirements( false );
      }
        try{
            demandList = rf.listDemandWithReqs( user, con );
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.WARNING, "no demand for this combination");
            return null;
        }

      sortedDemandList = rf.sortBuyerSupplierViewByField("SortByShipTo",
                                      demandList, user.getLocale());

      // With net change requested, rows with no previous schedule (null or -1) are removed from
      // the sorted list in place.
      if (netchange != null && netchange.length()>0) {
          Iterator RlFilterDemandItr = sortedDemandList.iterator();
          RlFilterDemandReqViewBean rlFilterDemandReqViewBean;
          while (RlFilterDemandItr.hasNext()) {
              rlFilterDemandReqViewBean = (RlFilterDemandReqViewBean) RlFilterDemandItr.next();
              if(rlFilterDemandReqViewBean.getPreviousRlScheduleId() == null || rlFilterDemandReqViewBean.getPreviousRlScheduleId().longValue() == -1) {
                  RlFilterDemandItr.remove();
              }
          }
      }

      return sortedDemandList;

   }
}
