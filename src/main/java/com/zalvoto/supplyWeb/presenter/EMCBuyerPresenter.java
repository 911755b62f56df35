/*
 * Serves the buyer-side event monitoring screens: each public method takes a HashMap of inputs, a
 * JDBC connection and the logged-in User, and returns a HashMap for the view. Most list methods
 * pass one fixed EmcTransTypeEnum to an EmcManager list call and return its map as is. A few then
 * change that map: they keep only transactions that belong to the buyer's own buyer-supplier
 * relations, collapse duplicates, roll up adjacent rows, or cut out one page. Chart methods pair
 * EmcBuyerManager chart data with a stacked-bar chart property bean and the buyer's feature flags,
 * and the PPO methods sort by PPO number and attach view-only flags. The class keeps no fields, so
 * each call works only on its arguments and the maps it builds.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.emc.EmcEventPgBuyerViewBean;
import com.zalvoto.supplyWeb.dao.emc.EmcEventViewBean;
import com.zalvoto.supplyWeb.dao.ev.EvDaoFactory;
import com.zalvoto.supplyWeb.dao.ev.EvEmcTransBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierContactViewBean;
import com.zalvoto.supplyWeb.dao.pf.PfAuthorizationBean;
import com.zalvoto.supplyWeb.dao.pf.PfAuthorizationDao;
import com.zalvoto.supplyWeb.dao.pf.PfCarrierBean;
import com.zalvoto.supplyWeb.dao.pf.PfDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.emc.CustomerEvent;
import com.zalvoto.supplyWeb.emc.EmcBuyerManager;
import com.zalvoto.supplyWeb.emc.EmcManager;
import com.zalvoto.supplyWeb.emc.EmcSmi;
import com.zalvoto.supplyWeb.emc.EmcSupplierManager;
import com.zalvoto.supplyWeb.emc.EmcTrans;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.ChartPropertyUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.ppo.manager.PpoManager;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * <h3>Description</h3>
 * <p>
 * The EMCBuyerPresenter prepares the EMC event and chart data for the buyer.
 */
public class EMCBuyerPresenter extends ResponsePresenterImpl {


    /**
     * Grabs events set up for a Buyer.
     */
    public HashMap listBuyerEvents(HashMap inputBeans, Connection connection, User user) throws SupplyWebMessageException {
        // The buyer bean comes from the logged-in User. The CustomerEvent loaded from it must be
        // fetched first, because listEmcConfigurableEvents takes it as an argument. Both results
        // are written into the caller's own inputBeans map under "CustomerEvent" and "Event", and
        // that same map, not a new one, is returned.
        EzBuyerBean buyerbean = user.getEzBuyerBean();
        CustomerEvent custEvent = EmcBuyerManager.listCustomerEvents(buyerbean, connection, user);
        inputBeans.put("CustomerEvent", custEvent);
        inputBeans.put("Event", EmcBuyerManager.listEmcConfigurableEvents(buyerbean, custEvent, connection, user));
        return inputBeans;
    }

    /**
     * Returns EmcManager's map unchanged. Which list variant a screen gets
     * (listEmcTransDataForNoPG here, listEmcTrans, listEmcTransDataForPc or
     * listEmcTransDataForPCNo elsewhere) is fixed by the presenter method it calls, not by the
     * request.
     */
    public HashMap listNonSupplyWebSuppliers(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.NON_ECLIPZ, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listSuppliersWithASN(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.WITH_ASNS, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listSuppliersWithoutASN(HashMap formVariables, Connection connection, User user) {
        // Loads the transactions for this event type first. The steps below then keep only those
        // whose buyer-supplier id belongs to one of this buyer's buyer-supplier relations.
        HashMap responseMap = EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.WITHOUT_ASNS, formVariables, user, connection);

        // Starts empty, so if the response has no "transList" key the method still stores an empty
        // list under that key below.
        ArrayList allowedSupplierList = new ArrayList();


        try {
            // If this lookup throws ItemNotFoundException, control jumps to the catch and the
            // response keeps EmcManager's unfiltered "transList".
            Collection ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(), user, connection);

            Iterator ezBuyerSupplierListitr = ezBuyerSupplierList.iterator();

            ArrayList transArrList = new ArrayList();



            if (responseMap.containsKey("transList")) {

                transArrList = (ArrayList) responseMap.get("transList");


                // The outer loop runs over the buyer's relations and the inner loop over all
                // transactions. The result is therefore grouped in relation order, with
                // transactions in their loaded order inside each group, and a transaction is added
                // once per matching relation. Example: relations with ids 7 then 3, and
                // transactions for ids 3, 7 and 9, give the id 7 transaction, then the id 3 one;
                // the id 9 transaction is dropped.
                while (ezBuyerSupplierListitr.hasNext()) {

                    EzBuyerSupplierBean ezbsBean = (EzBuyerSupplierBean) ezBuyerSupplierListitr.next();

                    // Boxed to Long so it can be compared with equals against the Long id held on
                    // the event view bean.
                    Long ezbsid = new Long(ezbsBean.getEzBuyerSupplierId());

                    Iterator transArrListitr = transArrList.iterator();

                    while (transArrListitr.hasNext()) {

                        EmcTrans emcTrans = (EmcTrans) transArrListitr.next();

                        EmcEventViewBean eventViewBean = emcTrans.eventViewBean;

                        Long emcbsid = eventViewBean.getEzBuyerSupplierId();

                        if (emcbsid.equals(ezbsid)) {

                            allowedSupplierList.add(emcTrans);

                        }

                    }
                }
            }

            // Replaces the loaded list under the same key, so the view sees only the filtered
            // transactions.
            responseMap.put("transList", allowedSupplierList);

        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "No supplier found");
        }


        return responseMap;

    }

    public HashMap listReleasesLastPubDt(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTrans(EmcTransTypeEnum.REL_LAST_PUB_DT, formVariables, user, connection);
        return responseMap;
    }
    // PF event implementation


    public HashMap listPfOpenAuthorizations(HashMap formVariables, Connection con, User user) throws SupplyWebMessageException {
        // Each premium-freight list has its own EmcManager call and passes the result straight
        // through. A SupplyWebMessageException from that call reaches the caller.
        return EmcManager.getPremiumFreightOpenAuthData(formVariables, con, user);
    }

    public HashMap listPfTodayAuthorizations(HashMap formVariables, Connection con, User user) throws SupplyWebMessageException {
        return EmcManager.getPremiumFreightShippedTodayAuthData(formVariables, con, user);
    }

    public HashMap listPfWeekAuthorizations(HashMap formVariables, Connection con, User user) throws SupplyWebMessageException {
        return EmcManager.getPremiumFreightShippedWeekData(formVariables, con, user);
    }

    public HashMap listPfStageAuthorizations(HashMap formVariables, Connection con, User user) throws SupplyWebMessageException {

        return EmcManager.getPremiumFreightStagedData(formVariables, con, user);
    }

    public HashMap listReleasesPastDue(HashMap formVariables, Connection connection, User user) throws SupplyWebMessageException, ParseException {

        HashMap responseMap = EmcManager.listEmcTrans(EmcTransTypeEnum.REL_PAST_DUE, formVariables, user, connection);
        return responseMap;

    }

    public HashMap listReleasesUnviewed(HashMap formVariables, Connection connection, User user) throws SupplyWebMessageException, ParseException {

        HashMap responseMap = EmcManager.listEmcTrans(EmcTransTypeEnum.REL_UNVIEWED, formVariables, user, connection);
        return responseMap;

    }

    public HashMap listReleasesDueToday(HashMap formVariables, Connection connection, User user) throws SupplyWebMessageException, ParseException {

        HashMap responseMap = EmcManager.listEmcTrans(EmcTransTypeEnum.REL_DUE_TODAY, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listReleasesDueWeek(HashMap formVariables, Connection connection, User user) throws SupplyWebMessageException, ParseException {

        HashMap responseMap = EmcManager.listEmcTrans(EmcTransTypeEnum.REL_DUE_WEEK, formVariables, user, connection);
        return responseMap;

    }      
    
    public HashMap listReleasesCurrentRejects(HashMap formVariables, Connection connection, User user) {

        return EmcManager.listUniqueEmcTrans(EmcTransTypeEnum.REL_REJECTED, "Schedule Id", formVariables, user, connection); // unique by schedule

    }

    public HashMap listReleasesBuyerNC(HashMap formVariables, Connection connection, User user) {

        HashMap responseMap = EmcManager.listEmcTransDataForPc(EmcTransTypeEnum.REL_EXCEED_NC, formVariables, user, connection);
        return responseMap;

    }

    public HashMap listReleasesSupplierNC(HashMap formVariables, Connection connection, User user) {

        // The buyer and supplier net-change screens both request REL_EXCEED_NC through
        // listEmcTransDataForPc with the same arguments. For the same form variables they
        // therefore receive the same map.
        HashMap responseMap = EmcManager.listEmcTransDataForPc(EmcTransTypeEnum.REL_EXCEED_NC, formVariables, user, connection);
        return responseMap;
    }
    
    public HashMap listReleasesEmergency(HashMap formVariables, Connection connection, User user) {

        HashMap responseMap = EmcManager.listEmcTrans(EmcTransTypeEnum.REL_EMERGENCY, formVariables, user, connection);
        return responseMap;

    }

    /******************************
     * Shipment Events
     ******************************/
    public HashMap listShipmentsPending(HashMap formVariables, Connection connection, User user) {

        HashMap responseMap = EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.SHP_PENDING, formVariables, user, connection);
        return responseMap;

    }

    public HashMap listCumSchedules(HashMap formVariables, Connection connection, User user) {

        HashMap responseMap = new HashMap();
        // The "type" form variable picks the branch. "ahead" or "behind" loads the matching
        // cumulative-schedule type and echoes the choice back under "type" for the view. Any other
        // value returns the empty map created above, which has no "transList" key at all.
        String type = ArrayUtil.getString("type", formVariables);

        if ( type.equals("ahead") ) {
            responseMap = EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.CUM_SCHEDULE_AHEAD, formVariables, user, connection);
            responseMap.put("type", "ahead");
        } else if ( type.equals("behind") ) {
            responseMap = EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.CUM_SCHEDULE_BEHIND, formVariables, user, connection);
            responseMap.put("type", "behind");
        }
        return responseMap;

    }


    public HashMap listOPReceiptWarn(HashMap formVariables, Connection connection, User user) {
        // The OP methods come in warn and severe pairs per category, differing only in the enum
        // passed. Severity is carried entirely by that enum value; nothing in this class tells the
        // two apart.
        HashMap responseMap = EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.OP_RECEIPT_DISC_WARN, formVariables, user, connection);
        return responseMap;
    }

     public HashMap listOPReceiptSevere(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.OP_RECEIPT_DISC_SEVERE, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listOPDefectWarn(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.OP_DEFECT_MAT_WARN, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listOPDefectSevere(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.OP_DEFECT_MAT_SEVERE, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listOPScrapWarn(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.OP_SCRAP_MAT_WARN, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listOPScrapSevere(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.OP_SCRAP_MAT_SEVERE, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listOPoperExceedsWarn(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.OP_OPER_EXCEEDS_WARN, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listOPoperExceedsSevere(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.OP_OPER_EXCEEDS_SEVERE, formVariables, user, connection);
        return responseMap;
    }

    
    public HashMap listShipmentsSendToday(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.SHP_ASN_TODAY, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listShipmentsInTransit(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.SHP_IN_TRANSIT, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listShipmentsEarlyWeek(HashMap formVariables, Connection connection, User user) {
        // Early and late weeks go through listEmcTransDataForPCNo, whereas under and over weeks
        // below go through listEmcTransDataForPc.
        HashMap responseMap = EmcManager.listEmcTransDataForPCNo(EmcTransTypeEnum.SHP_EARLY_WEEK, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listShipmentsLateWeek(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTransDataForPCNo(EmcTransTypeEnum.SHP_LATE_WEEK, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listShipmentsUnderWeek(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTransDataForPc(EmcTransTypeEnum.SHP_UNDER_WEEK, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listShipmentsOverWeek(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTransDataForPc(EmcTransTypeEnum.SHP_OVER_WEEK, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listShipmentsLastPubDate(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTrans(EmcTransTypeEnum.SHP_LAST_PUB_DT, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listShipmentsSendWeek(HashMap formVariables, Connection connection, User user) {

        HashMap responseMap = EmcManager.listEmcTrans(EmcTransTypeEnum.SHP_ASN_WEEK, formVariables, user, connection);
        return responseMap;
    }

    /*********************************************
     * Receipt Events
     *********************************************/
    public HashMap listReceiptsPubToday(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTrans(EmcTransTypeEnum.RCV_PUB_TODAY, formVariables, user, connection);
        return responseMap;

    }

    public HashMap listReceiptsPubWeek(HashMap formVariables, Connection connection, User user) {
        // The week receipt list requests RCV_DUE_WEEK, while the today list above uses
        // RCV_PUB_TODAY.
        HashMap responseMap = EmcManager.listEmcTrans(EmcTransTypeEnum.RCV_DUE_WEEK, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listReceiptsPubWeekDiscrep(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTrans(EmcTransTypeEnum.RCV_DISCREPANCY, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listReceiptsPubWeekReject(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTrans(EmcTransTypeEnum.RCV_REJECTED, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listReceiptsPubWeekInvalidSN(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTrans(EmcTransTypeEnum.RCV_UNKNOWN_SHIPPER, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listReceiptsLastPubDate(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTrans(EmcTransTypeEnum.RCV_LAST_PUB_DT, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listCustomerProdInvoiceEvents(HashMap formVariables, Connection connection, User user) {
        // Production invoice events share the generic handler, so the request must carry the same
        // "emcTransTypeEnum" and "subCatNm" variables that handler reads.
        return listCustomerMiscEvents(formVariables, connection, user);
    }

    
    public HashMap listCustomerMiscEvents(HashMap formVariables, Connection connection, User user) {
        // The event type arrives as a numeric string and is mapped to the enum by its long code. A
        // non-numeric value makes Long.parseLong throw NumberFormatException before anything is
        // loaded.
        String emcTransType = ArrayUtil.getString("emcTransTypeEnum", formVariables);
        EmcTransTypeEnum emcTransTypeEnum = EmcTransTypeEnum.getEmcTransTypeEnum(Long.parseLong(emcTransType));
        HashMap responseMap = EmcManager.listEmcTransDataForNoPG(emcTransTypeEnum, formVariables, user, connection);

        // Besides the transactions, the view gets three more entries: the parameter type names for
        // this event type, the enum itself, and the sub-category name the request sent. This lets
        // one page render any of these customer event types.
        responseMap.put("emcParamTypeNameTcdColl", EmcManager.getEmcParamTypeNameTcds(emcTransTypeEnum, connection));

         responseMap.put("emcTransTypeEnum",emcTransTypeEnum);

        String subCatNm = ArrayUtil.getString("subCatNm", formVariables);

        responseMap.put("subCatNm", subCatNm);

        return responseMap;

    }

    public HashMap listCustomerDmnEvents(HashMap formVariables, Connection connection, User user) {

        String emcTransType = ArrayUtil.getString("emcTransTypeEnum", formVariables);
        EmcTransTypeEnum emcTransTypeEnum = EmcTransTypeEnum.getEmcTransTypeEnum(Long.parseLong(emcTransType));

        // Same shape as listCustomerMiscEvents, except that the transactions come from
        // listEmcTrans instead of listEmcTransDataForNoPG.
        HashMap responseMap = EmcManager.listEmcTrans(emcTransTypeEnum, formVariables, user, connection);

        responseMap.put("emcParamTypeNameTcdColl", EmcManager.getEmcParamTypeNameTcds(emcTransTypeEnum, connection));

         responseMap.put("emcTransTypeEnum",emcTransTypeEnum);

        String subCatNm = ArrayUtil.getString("subCatNm", formVariables);

        responseMap.put("subCatNm", subCatNm);

        return responseMap;

    }

    public HashMap listCustomerDprEvents(HashMap formVariables, Connection connection, User user) {

        String emcTransType = ArrayUtil.getString("emcTransTypeEnum", formVariables);
        EmcTransTypeEnum emcTransTypeEnum = EmcTransTypeEnum.getEmcTransTypeEnum(Long.parseLong(emcTransType));

        HashMap responseMap = EmcManager.listEmcTrans(emcTransTypeEnum, formVariables, user, connection);

        // The parameter type names are fetched twice, once only for this log line and again for
        // the map, so each call to this method runs that lookup two times.
        Debug.println(Debug.INFO,"emcParamTypeNameTcdColl--->"+EmcManager.getEmcParamTypeNameTcds(emcTransTypeEnum, connection));

        responseMap.put("emcParamTypeNameTcdColl", EmcManager.getEmcParamTypeNameTcds(emcTransTypeEnum, connection));

         responseMap.put("emcTransTypeEnum",emcTransTypeEnum);

        String subCatNm = ArrayUtil.getString("subCatNm", formVariables);
        responseMap.put("subCatNm", subCatNm);

        Debug.println(Debug.INFO,"responseMap---->"+responseMap);
        return responseMap;

    }

    public HashMap listCustomerPpapEvents(HashMap formVariables, Connection connection, User user) {

        String emcTransType = ArrayUtil.getString("emcTransTypeEnum", formVariables);
        EmcTransTypeEnum emcTransTypeEnum = EmcTransTypeEnum.getEmcTransTypeEnum(Long.parseLong(emcTransType));

        // PPAP events follow the DMN handler exactly: listEmcTrans, then the parameter names, the
        // enum and the sub-category.
        HashMap responseMap = EmcManager.listEmcTrans(emcTransTypeEnum, formVariables, user, connection);

        responseMap.put("emcParamTypeNameTcdColl", EmcManager.getEmcParamTypeNameTcds(emcTransTypeEnum, connection));

         responseMap.put("emcTransTypeEnum",emcTransTypeEnum);

        String subCatNm = ArrayUtil.getString("subCatNm", formVariables);

        responseMap.put("subCatNm", subCatNm);

        return responseMap;

    }

    public HashMap listCustomerSMIEvents(HashMap formVariables, Connection connection, User user) throws ParseException {
        // Builds the response itself instead of delegating to an EmcManager list call, because the
        // raw buyer view beans must be grouped before they are displayed.
        HashMap responseMap = new HashMap();

        String emcTransType = ArrayUtil.getString("emcTransTypeEnum", formVariables);
        EmcTransTypeEnum emcTransTypeEnum = EmcTransTypeEnum.getEmcTransTypeEnum(Long.parseLong(emcTransType));

        String subCatNm = ArrayUtil.getString("subCatNm", formVariables);

         // Three paging values are read, under crossed names: "lqc" is returned as "listSize", and
         // "listSize" is returned as "pageLength". Keep this mapping in step with the view when
         // editing either side.
         Integer listSize = ArrayUtil.getInteger("lqc", user.getNumberLocale(), formVariables);

        // for paging component
        Integer pageToDisplay = ArrayUtil.getInteger("pageToDisplay",user.getNumberLocale(),formVariables);
        // A missing page number falls back to the first page. The other two paging values are
        // stored as read, null included.
        if (pageToDisplay==null)
            pageToDisplay=new Integer(1);

        Integer pageLength = ArrayUtil.getInteger("listSize",user.getNumberLocale(),formVariables);

        // The beans are loaded for the user's contact bean, using the type's long code. The
        // grouping below depends on the order in which they come back, because only adjacent beans
        // with equal keys are merged.
        Collection emcTransColl = EmcManager.loadEmcEventPgBuyerViewBeans(emcTransTypeEnum.getLong(), user.getEzUserContactBean(), user, connection);

        // roll up consecutive beans with the same facility, ship-to and buyer-supplier into one EmcSmi
        String facShipBs1="";
        Collection buyerViewBeans = new ArrayList();
        EmcEventPgBuyerViewBean viewBean = null;
        EmcSmi emcSmi = null;

        if(emcTransColl.size()>0 && emcTransColl != null){
            Iterator transIter = emcTransColl.iterator();
            while(transIter.hasNext()){
                viewBean = (EmcEventPgBuyerViewBean) transIter.next();
                // The key joins the facility, ship-to and buyer-supplier ids. Example: beans keyed
                // A, A, B, A give three EmcSmi entries with counts 2, 1 and 1, because the last A
                // is not next to the first two.
                String facShipBs2 = viewBean.getEzFacilityId().toString()+viewBean.getEzShipToId().toString()+viewBean.getEzBuyerSupplierId().toString();
                // A match means this bean continues the group started most recently. Only that
                // group's count grows, and no new entry is added.
                if(facShipBs1.equals(facShipBs2)){
                    emcSmi.smiCount++;
                     continue;
                }
                facShipBs1 = facShipBs2;
                // A new key starts a new group, represented by its first bean, with a count of
                // one. The group's entry joins the list at once, and later matches update it in
                // place.
                emcSmi = new EmcSmi();
                emcSmi.eventPgBuyerBean = viewBean;
                emcSmi.smiCount = 1;
                buyerViewBeans.add(emcSmi);
            }
        }

        responseMap.put("smiList", buyerViewBeans);


        responseMap.put("pageToDisplay", pageToDisplay);
        responseMap.put("pageLength", pageLength);
        responseMap.put("listSize", listSize);

        responseMap.put("emcTransTypeEnum",emcTransTypeEnum);

        // loadCount and currentPageNumber are fixed values, not derived from the request.
        // loadQueryCount is the number of rolled-up groups, not the number of raw beans loaded.
        responseMap.put("loadCount",new Integer("999"));

        responseMap.put("loadQueryCount",new Integer(buyerViewBeans.size()));

        responseMap.put("currentPageNumber",new Integer("1"));

        responseMap.put("subCatNm", subCatNm);

        return responseMap;
    }

    public HashMap listSuppliersReg(HashMap formVariables, Connection connection, User user) {
        // Applies the same relation filter as listSuppliersWithoutASN to the registered-supplier
        // transactions. Only transactions whose buyer-supplier id belongs to one of the buyer's
        // relations are kept, and a failed relation lookup leaves the unfiltered list in place.
        HashMap responseMap = EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.REGISTERED, formVariables, user, connection);


        ArrayList allowedSupplierList = new ArrayList();

        try {
            Collection ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(), user, connection);

            Iterator ezBuyerSupplierListitr = ezBuyerSupplierList.iterator();
           
            ArrayList transArrList = new ArrayList();


            if (responseMap.containsKey("transList")) {
                transArrList = (ArrayList) responseMap.get("transList");



                while (ezBuyerSupplierListitr.hasNext()) {
                    
                    EzBuyerSupplierBean ezbsBean = (EzBuyerSupplierBean) ezBuyerSupplierListitr.next();

                    Long ezbsid = new Long(ezbsBean.getEzBuyerSupplierId());
                    
                    Iterator transArrListitr = transArrList.iterator();

                    while (transArrListitr.hasNext()) {

                        EmcTrans emcTrans = (EmcTrans) transArrListitr.next();

                        EmcEventViewBean eventViewBean = emcTrans.eventViewBean;

                        Long emcbsid = eventViewBean.getEzBuyerSupplierId();

                        // Boxed Longs are compared with equals, so ids match by value, not by
                        // object identity.
                        if (emcbsid.equals(ezbsid)) {

                            allowedSupplierList.add(emcTrans);

                        }

                    }
                }
            }

            responseMap.put("transList", allowedSupplierList);

        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "No supplier found");
        }


        return responseMap;
    }


    
    public HashMap listSuppliersNotReg(HashMap formVariables, Connection connection, User user) {
      
       

        Collection transList;
       
        try {
            // Unregistered suppliers are read as EvEmcTransBean rows from the EV transaction DAO
            // rather than as EmcTrans objects. If none are found, an empty list lets the rest of
            // the method run and produce an empty page.
            transList = EmcBuyerManager.listSuppliersNotRegistered(user.getEzBuyerBean(),
                    EvDaoFactory.getEvEmcTransDao(user), connection, user);
            
        } catch (ItemNotFoundException infe) {
            transList = new ArrayList(0);
        }
        Collection ezBuyerSupplierList=null;
        try {
            // A lookup failure is only printed. ezBuyerSupplierList then stays null, so the filter
            // below is skipped and every unregistered row is kept.
            ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(), user, connection);
        } catch (ItemNotFoundException ex) {
            ex.printStackTrace();
        }
        if (ezBuyerSupplierList != null) {
            Iterator ezBuyerSupplierListitr = ezBuyerSupplierList.iterator();
            
            Iterator transListIterator=null;
            
            Collection returnCollection = new ArrayList();
            // Keeps rows whose buyer-supplier id matches one of the buyer's relations, compared as
            // primitive longs. Output follows relation order, then row order, and the filtered
            // collection replaces transList for the steps below.
            while (ezBuyerSupplierListitr.hasNext()) {
                EzBuyerSupplierBean sbean = (EzBuyerSupplierBean) ezBuyerSupplierListitr.next();
                if(transList.size()>0 && transList != null) {
                    transListIterator = transList.iterator();
                    long supplierId = sbean.getEzBuyerSupplierId();

                    while (transListIterator.hasNext()) {
                        EvEmcTransBean emcBean = (EvEmcTransBean) transListIterator.next();
                        long emcBeanSupplierId = emcBean.getEzBuyerSupplierId();
                        if (supplierId == emcBeanSupplierId) {
                            returnCollection.add(emcBean);
                        }
                    }
                }
            }
            transList = returnCollection;
        }
        
        ArrayList buyerSupplierBeans = new ArrayList(transList.size());
        if (transList.size()>0 && transList != null) {
            Iterator i = transList.iterator();
            while (i.hasNext()) {
                EvEmcTransBean emcTransBean = (EvEmcTransBean)i.next();
                try {
                    // Each remaining row is turned into its buyer-supplier bean. A row whose bean
                    // cannot be found is logged with its transaction id and skipped, so this list
                    // can be shorter than transList.
                    EzBuyerSupplierBean buyerSupplierBean = EmcBuyerManager.getBuyerSupplierBean(emcTransBean, user, connection);
                   
                        buyerSupplierBeans.add(buyerSupplierBean);
                } catch (ItemNotFoundException e) {
                    Debug.println(Debug.ERROR, "Unable to retrieve unregistered buyerSupplier for ev_emc_trans_id "
                    +emcTransBean.getEvEmcTransId());
                }
            }
        }
        // sort the list of buyerSupplier beans....
        Collections.sort(buyerSupplierBeans, new BuyerSupplierComparator());
        HashMap responseMap = new HashMap();
        
        //----------------------------------------------------------------------------
        // initialize paging data from request data and put in response map
        
        int startIndex = 0;  // one based
        int endIndex = 0;
        // The second element is used as a page length added to the zero-based start. Example: {11,
        // 10} with 15 beans gives start 10 and end 20, capped to 15, so subList(10, 15) returns
        // the last five sorted beans. A start of 0 or less is treated as the first row.
        int [] startEnd = EmcManager.getPagingInformation(formVariables, responseMap);
        startIndex = startEnd[0];
        if (startIndex < 1) {
            startIndex = 0;
        } else {
            startIndex--;
        }
        endIndex = startIndex + startEnd[1];
        if (endIndex > buyerSupplierBeans.size()) {
            endIndex = buyerSupplierBeans.size();
        }
        //----------------------------------------------------------------------------
        responseMap.put("buyerSupplierBeans", buyerSupplierBeans.subList(startIndex, endIndex));
        // add a transList key with no beans
        responseMap.put("transList", new ArrayList(0));
      
        return responseMap;
        
       
    }
    
    /**
     * Orders buyer-supplier beans by name, ignoring case. A null name is treated as empty, so it
     * sorts before any non-empty name. Names that differ only in case compare equal and keep their
     * input order, because Collections.sort is stable.
     */
    private class BuyerSupplierComparator implements java.util.Comparator {

        public int compare(Object o1, Object o2) {
            EzBuyerSupplierBean bs1 = (EzBuyerSupplierBean)o1;
            EzBuyerSupplierBean bs2 = (EzBuyerSupplierBean)o2;
            String name1 = bs1.getBuyerSupplierNm();
            String name2 = bs2.getBuyerSupplierNm();
            if (name1 == null) {
                name1 = "";
            }
            if (name2 == null) {
                name2 = "";
            }
            return name1.compareToIgnoreCase(name2);
        }
        
    }

    public HashMap listSuppliersNotLoggedWeek(HashMap formVariables, Connection connection, User user) {
        // The same relation filter as the other supplier lists, here applied to suppliers that
        // have not logged in this week.
        HashMap responseMap = EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.NOT_LOGGED_WEEK, formVariables, user, connection);


        ArrayList allowedSupplierList = new ArrayList();

        try {
            Collection ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(), user, connection);

            Iterator ezBuyerSupplierListitr = ezBuyerSupplierList.iterator();

            ArrayList transArrList = new ArrayList();



            if (responseMap.containsKey("transList")) {

                transArrList = (ArrayList) responseMap.get("transList");


                while (ezBuyerSupplierListitr.hasNext()) {

                    EzBuyerSupplierBean ezbsBean = (EzBuyerSupplierBean) ezBuyerSupplierListitr.next();

                    Long ezbsid = new Long(ezbsBean.getEzBuyerSupplierId());

                    Iterator transArrListitr = transArrList.iterator();

                    while (transArrListitr.hasNext()) {

                        EmcTrans emcTrans = (EmcTrans) transArrListitr.next();

                        EmcEventViewBean eventViewBean = emcTrans.eventViewBean;

                        Long emcbsid = eventViewBean.getEzBuyerSupplierId();

                        if (emcbsid.equals(ezbsid)) {

                            allowedSupplierList.add(emcTrans);

                        }

                    }
                }
            }

            responseMap.put("transList", allowedSupplierList);

        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "No supplier found");
        }


        return responseMap;
    }

    public HashMap listSuppliersLoggedWeek(HashMap formVariables, Connection connection, User user) {

        // The logged-in list is returned as loaded, without the relation filter that the
        // not-logged-in list gets.
        HashMap responseMap = EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.LOGGED_WEEK, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listSuppliersUnviewedMsg(HashMap formVariables, Connection connection, User user) {
        
        
        // Transactions are collapsed to one per facility and buyer-supplier pair before paging, so
        // page boundaries count distinct pairs rather than raw rows.
        HashMap responseMap = EmcManager.listEmcTransDataForNoPG(EmcTransTypeEnum.UNVIEWED_MESSAGES, formVariables, user, connection);

        ArrayList emcTransList = (ArrayList)responseMap.get("transList");
        HashSet facilitySuppliers = new HashSet(emcTransList.size());
        if ((emcTransList != null) && (emcTransList.size() > 0)) {
            
            Iterator i = emcTransList.iterator();
            while (i.hasNext()) {
                
                EmcTrans emcTrans = (EmcTrans)i.next();
                // The "F" and ",BS" markers keep the two ids apart in the key. For example,
                // facility 1 with buyer-supplier 23 and facility 12 with buyer-supplier 3 give
                // different keys.
                String facilitySupplierKey =
                    "F" + emcTrans.eventViewBean.getEzFacilityId() + ",BS" + emcTrans.eventViewBean.getEzBuyerSupplierId();
                if (!facilitySuppliers.contains(facilitySupplierKey)) {
                    facilitySuppliers.add(facilitySupplierKey);
                    
                    
                } else {
                    // Later rows with a key already seen are removed through the iterator, which
                    // edits the list held in responseMap in place. The first row for each pair is
                    // the one kept.
                    i.remove();
                }
            }
        }
        // display only specified page results after roll-up of beans has occurred
        //*****************************************************************************
        // initialize paging data from request data and put in response map
        
        int startIndex = 0;  // one based
        int endIndex = 0;
        // Here the second element is read as a one-based end position rather than a length, and
        // both bounds become zero-based and inclusive. Example: {11, 20} with 15 rows gives start
        // 10 and end 14, copying rows 10 to 14; {1, 10} with 15 rows copies rows 0 to 9.
        int [] startEnd = EmcManager.getPagingInformation(formVariables, responseMap);
        startIndex = startEnd[0];
        endIndex = startEnd[1];
        if (startIndex < 1) {
            startIndex = 0;
        } else {
            startIndex--;
        }
        if (endIndex > emcTransList.size()) {
            endIndex = emcTransList.size() - 1;
        } else {
            endIndex--;
        }
        //*****************************************************************************
        Collection rolledUpEmcTransList = new ArrayList(endIndex - startIndex + 1);
        for (int i = startIndex; i <= endIndex; i++) {
            rolledUpEmcTransList.add(emcTransList.get(i));
        }


        responseMap.put("transList", rolledUpEmcTransList);
        
        
        return responseMap;
    }

    /*********************************************
     * Purchase Order Events
     *********************************************/
    public HashMap listPOPastDue(HashMap formVariables, Connection connection, User user) {
        // Each purchase order method uses listEmcTrans with one fixed type and returns its map
        // unchanged.
        HashMap responseMap = EmcManager.listEmcTrans(EmcTransTypeEnum.PO_PAST_DUE, formVariables, user, connection);
        return responseMap;

    }

    public HashMap listPODueToday(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTrans(EmcTransTypeEnum.PO_DUE_TODAY, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listPODueWeek(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTrans(EmcTransTypeEnum.PO_DUE_WEEK, formVariables, user, connection);
        return responseMap;

    }

    public HashMap listPOUnviewed(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTrans(EmcTransTypeEnum.PO_UNVIEWED, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listPORejectsWeek(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTrans(EmcTransTypeEnum.PO_REJECTED, formVariables, user, connection);
        return responseMap;		
    }

    public HashMap listPOBOWeek(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTrans(EmcTransTypeEnum.PO_BACKORDER, formVariables, user, connection);
        return responseMap;
    }

    public HashMap listPOLastPubDate(HashMap formVariables, Connection connection, User user) {
        HashMap responseMap = EmcManager.listEmcTrans(EmcTransTypeEnum.PO_LAST_PUB_DT, formVariables, user, connection);
        return responseMap;
    }

    /*********************************************
    * Get Contact
    *********************************************/
    public HashMap getContact(HashMap formVariables, Connection connection, User user) throws ParseException {

        // The supplier id arrives as "s" and an optional premium-freight authorization id as "pf".
        // Both are parsed with the user's number locale.
        Long supplierId = ArrayUtil.getLong("s", user.getNumberLocale(), formVariables);


        Long pfAuthId = ArrayUtil.getLong("pf", user.getNumberLocale(), formVariables);
        // Without a supplier id there is no contact to look up. The method logs the transaction id
        // sent with the request and stops by throwing SupplyWebError.
        if (supplierId == null) {
            Debug.println(Debug.ERROR, "Unknown supplier id for ev_emc_trans_id "
                    + ArrayUtil.getString("transId", formVariables));
            throw new SupplyWebError(15000);
        }

        EzSupplierContactViewBean contactViewBean;
        try {
            contactViewBean = EmcSupplierManager.getSupplierContactViewBean(supplierId, user, connection);
        } catch (ItemNotFoundException e) {
            // ignore and use an empty contact bean
            contactViewBean = new EzSupplierContactViewBean();
        }
        PfCarrierBean pfCarrierBean = null;
        // The carrier is loaded only when a "pf" id was sent and its authorization names a
        // carrier. If the authorization or the carrier is not found, the exception is logged and
        // the carrier stays null.
        if (pfAuthId != null) {
            // find the carrier

            PfAuthorizationBean pfBean = null;
            PfAuthorizationDao pfDao = PfDaoFactory.getPfAuthorizationDao();
            try {
                pfBean = pfDao.load(pfAuthId, connection);
                if (pfBean.getPfCarrierId() != null) {
                    pfCarrierBean = PfDaoFactory.getPfCarrierDao().load(pfBean.getPfCarrierId(), connection);
                    }
                } catch (ItemNotFoundException ignore) {
                Debug.println(Debug.INFO, "ignore");
                }
        }
        // Both keys are always present. "carrier" maps to null when no carrier was requested or
        // found.
        HashMap responseMap = new HashMap();
        responseMap.put("contact", contactViewBean);
        responseMap.put("carrier", pfCarrierBean);
        return responseMap;
    }

    /*********************************************
    * OTHER EMC Events
    *********************************************/
    public HashMap listRequirementsRejected(HashMap formVariables, Connection connection, User user) throws ParseException {
        // Lists REL_REJECTED through plain listEmcTrans, without the per-schedule uniqueness that
        // listReleasesCurrentRejects asks EmcManager for.
        HashMap responseMap = EmcManager.listEmcTrans(EmcTransTypeEnum.REL_REJECTED, formVariables, user, connection);
        return responseMap;
    }
    /*********************************************
    * CHARTS  
    *********************************************/
    /**
    * Controller for Receipts chart
    */
    public HashMap showReceiptChart(HashMap inputParams, Connection connection, User user) {
        HashMap outputParams = new HashMap();
        // Chart controllers ignore inputParams, because the data depends only on the logged-in
        // buyer. Every chart uses the same stacked-bar property bean, loaded for the user's
        // locale.
        outputParams.put("customerEvent",	EmcBuyerManager.listReceiptsChartEvents(user.getEzBuyerBean(), connection, user));
        outputParams.put("chartPropertyBean", ChartPropertyUtil.loadChartPropertyBean("chart.StackedBar", user.getLocale()));
        return outputParams;
    }
    
    /**
    * Controller for Purchase Order chart
    */
    public HashMap showPurchaseOrderChart(HashMap inputParams, Connection connection, User user) {
        HashMap outputParams = new HashMap();
        outputParams.put("customerEvent", EmcBuyerManager.listPurchaseOrdersChartEvents(user.getEzBuyerBean(), connection, user));
        outputParams.put("chartPropertyBean", ChartPropertyUtil.loadChartPropertyBean("chart.StackedBar", user.getLocale()));
        return outputParams;
    }
    
    /**
    * Controller for Shipments chart
    */
    public HashMap showShipmentChart(HashMap inputParams, Connection connection, User user) {
        HashMap outputParams = new HashMap();
        outputParams.put("customerEvent", EmcBuyerManager.listShipmentsChartEvents(user.getEzBuyerBean(), connection, user));
        // Shipment and release charts also tell the view whether premium freight is enabled; the
        // primitive boolean is autoboxed into the map.
        outputParams.put("pfEnabled", user.getEzBuyerBean().getPfEnabledYn().booleanValue());
        outputParams.put("chartPropertyBean", ChartPropertyUtil.loadChartPropertyBean("chart.StackedBar", user.getLocale()));
        return outputParams;
    }
    
    /**
    * Controller for Releases chart
    */
    public HashMap showReleasesChart(HashMap inputParams, Connection connection, User user) {
        HashMap outputParams = new HashMap();
        outputParams.put("customerEvent", EmcBuyerManager.listReleasesChartEvents(user.getEzBuyerBean(), connection, user));
        outputParams.put("pfEnabled", user.getEzBuyerBean().getPfEnabledYn().booleanValue());
        // The SMI flag may be null, and in that case the chart is told SMI is disabled.
        if (user.getEzBuyerBean().getSmiEnabledYn()!=null)
            outputParams.put("smiEnabled", user.getEzBuyerBean().getSmiEnabledYn().booleanValue());
        else
            outputParams.put("smiEnabled", Boolean.FALSE);

        
        outputParams.put("chartPropertyBean", ChartPropertyUtil.loadChartPropertyBean("chart.StackedBar", user.getLocale()));
        return outputParams;
    }
    
    /**
    * Controller for Supplier chart
    */
    public HashMap showSupplierChart(HashMap inputParams, Connection connection, User user) {
        HashMap outputParams = new HashMap();
        outputParams.put("customerEvent", EmcBuyerManager.listSuppliersChartEvents(user.getEzBuyerBean(), connection, user));
        outputParams.put("chartPropertyBean", ChartPropertyUtil.loadChartPropertyBean("chart.StackedBar", user.getLocale()));
        return outputParams;
    }
    
    /**
    * Controller for Problem Reporting chart
    */
    public HashMap showProbReportingChart(HashMap inputParams, Connection connection, User user) {
        HashMap outputParams = new HashMap();
        outputParams.put("customerEvent",	EmcBuyerManager.listProbReportingChartEvents(user.getEzBuyerBean(), connection, user));
        // Each problem-reporting feature flag is passed through as the buyer's Boolean, or as
        // Boolean.FALSE when it is null, so the view never receives a null flag.
        if (user.getEzBuyerBean().getDmnEnabledYn()!=null)
            outputParams.put("dmnEnabled", user.getEzBuyerBean().getDmnEnabledYn());
        else
            outputParams.put("dmnEnabled", Boolean.FALSE);

        if (user.getEzBuyerBean().getDprEnabledYn()!=null)
            outputParams.put("dprEnabled", user.getEzBuyerBean().getDprEnabledYn());
        else
            outputParams.put("dprEnabled", Boolean.FALSE);

        if (user.getEzBuyerBean().getPpapEnabledYn()!=null)
            outputParams.put("ppapEnabled", user.getEzBuyerBean().getPpapEnabledYn());
        else
            outputParams.put("ppapEnabled", Boolean.FALSE);

        outputParams.put("chartPropertyBean", ChartPropertyUtil.loadChartPropertyBean("chart.StackedBar", user.getLocale()));
        return outputParams;
    }
    
    /**
    * Controller for billing chart
    */
    public HashMap showBillingChart(HashMap inputParams, Connection connection, User user) {
        HashMap outputParams = new HashMap();
        outputParams.put("customerEvent",	EmcBuyerManager.listBillingChartEvents(user.getEzBuyerBean(), connection, user));
        outputParams.put("chartPropertyBean", ChartPropertyUtil.loadChartPropertyBean("chart.StackedBar", user.getLocale()));
        // Boolean.TRUE.equals turns a null or false invoice flag into false. This gives the same
        // null-means-disabled rule as the checks above, in one expression.
        outputParams.put("miscellaneousInvoiceEnabled", Boolean.TRUE.equals(user.getEzBuyerBean().getMiscInvoiceEnabledYn()));
        outputParams.put("productionInvoiceEnabled", Boolean.TRUE.equals(user.getEzBuyerBean().getInvoiceEnabledYn()));
        return outputParams;
    }

    /**
    * Controller for Net Change chart
    */
    public HashMap showNetChangeChart(HashMap inputParams, Connection connection, User user) {
        // Unlike the other chart controllers, this one returns a transaction list map, passing
        // inputParams to listEmcTrans as the form variables.
        return EmcManager.listEmcTrans(EmcTransTypeEnum.REL_EXCEED_NC, inputParams, user, connection);
    }



    //PPO Methods

    public HashMap listPPOLastSevenDays(HashMap formVariables, Connection connection, User user) {
        // Each PPO list loads its type, sorts by PPO number, then adds view-only flags. The flags
        // are keyed by header id, so they do not depend on the sort order.
        HashMap transList =
            EmcManager.listEmcTrans(EmcTransTypeEnum.PPO_LAST_SEVEN_DAYS, formVariables, user, connection);
        sortPPOs(transList);
        addViewOnlyFlag(transList, user, connection);
        return transList;
    }

    public HashMap listPPOPastDue(HashMap formVariables, Connection connection, User user) {
        HashMap transList =
            EmcManager.listEmcTrans(EmcTransTypeEnum.PPO_PAST_DUE, formVariables, user, connection);
        sortPPOs(transList);
        addViewOnlyFlag(transList, user, connection);
        return transList;
    }

    public HashMap listPPORejectedBySupplier(HashMap formVariables, Connection connection, User user) {
        HashMap transList =
            EmcManager.listEmcTrans(EmcTransTypeEnum.PPO_REJECTED_BY_SUPPLIER, formVariables, user, connection);
        sortPPOs(transList);
        addViewOnlyFlag(transList, user, connection);
        return transList;
    }

    public HashMap listPPOResponseRequired(HashMap formVariables, Connection connection, User user) {
        HashMap transList =
            EmcManager.listEmcTrans(EmcTransTypeEnum.PPO_RESPONSE_REQUIRED, formVariables, user, connection);
        sortPPOs(transList);
        addViewOnlyFlag(transList, user, connection);

        return transList;
    }

    // Checks whether each PPO is view only or not, and puts a map of ppoHeaderId to "Y"/"N"
    // view only flags into the response under the "viewOnlyFlags" key.
    private void addViewOnlyFlag(HashMap responseHash, User user, Connection conn) {
        // Reads the same "transList" that sortPPOs sorted. When the key is absent, an empty flag
        // map is still stored, so the view can always look it up.
        ArrayList transList = (ArrayList)responseHash.get("transList");
        HashMap viewOnlyFlags = new HashMap();
        if (transList!=null) {
            Iterator iter = transList.iterator();
            while (iter.hasNext()) {
                EmcTrans emcTrans = (EmcTrans)iter.next();
                // Only transactions that carry a PpoHeaderId param get a flag. The header id
                // string must be numeric, or Long.valueOf throws NumberFormatException.
                String ppoHeaderStr = (String)emcTrans.params.get("PpoHeaderId");
                String viewOnly = "Y"; // default
                if (ppoHeaderStr!=null) {
                    Long ppoHeaderId = Long.valueOf(ppoHeaderStr);
                    // PpoManager decides view-only status per header. Two transactions for the
                    // same header share one map entry, and the later lookup overwrites the earlier
                    // one.
                    viewOnly = PpoManager.isViewOnly(ppoHeaderId.longValue(), user, conn)?"Y":"N";
                    viewOnlyFlags.put(ppoHeaderId,viewOnly);
                }
            }
        }
        responseHash.put("viewOnlyFlags",viewOnlyFlags);
    }


  


    // Sorts the PPOs by PPO number in alphabetical order
    private void sortPPOs(HashMap responseHash) {

        // Sorts the list in place. Putting it back under the same key stores the same list object
        // again.
        ArrayList transList = (ArrayList)responseHash.get("transList");

        if (transList != null) {


            Collections.sort(transList, new Comparator() {

                        //Compares its two arguments for order. Returns a negative integer, zero, or  a positive integer as
                        //the first argument is less than, equal to, or greater than the second.
                        public int compare(Object o1, Object o2) {
                            EmcTrans s1 = (EmcTrans)o1;
                            String no1 = (String)s1.params.get("PPONO");

                            EmcTrans s2 = (EmcTrans)o2;
                            String no2 = (String)s2.params.get("PPONO");

                            // Every transaction needs a PPONO param for this comparison. Case is
                            // ignored, so "ab12" and "AB12" compare equal and keep their loaded
                            // order. Ordering is by character, not by number, so "PO10" sorts
                            // before "PO9".
                            return no1.compareToIgnoreCase(no2);

                        }
                    });
            responseHash.put("transList", transList);
        }
    }

    //PPO Methods End

    
}
