package com.zalvoto.supplyWeb.presenter;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.facade.WebPageHeaderFacade;
import com.zalvoto.supplyWeb.account.to.PageHeaderStyle1;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentDefinitionBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentManagerBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScDisplayShipperViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScDisplayShipperViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDisplaySliViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScDisplaySliViewDao;
import com.zalvoto.supplyWeb.dao.sc.ScDisplaySliViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.dao.sc.ScSliContainerViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.ShipperEnum;
import com.zalvoto.supplyWeb.securityvalidate.ScShipSecurityCheckDelegate;
import com.zalvoto.supplyWeb.shipper.LineItemIndexEnumerator;
import com.zalvoto.supplyWeb.shipper.ShipperHeader;
import com.zalvoto.supplyWeb.shipper.ShipperManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Builds the output maps for the shipper header/detail view and for the new-shipper filter page.
 * Each public method reads request values from inputParams, loads beans over the given connection
 * and returns them under string keys.
 */
public final class ShipperPresenter extends ResponsePresenterImpl{


    /**
     * Loads data to display shipper header / detail view.
     * @param inputParams Input parameters.
     * @param con Database connection.
     * @param user.
     * @return HashMap.
     * @throws SupplyWebMessageException, ParseException, ItemNotFoundException
     */
    public final HashMap loadShipper (HashMap inputParams, Connection con, User user)
    throws SupplyWebMessageException, ParseException, ItemNotFoundException {

        //  * SCSHIPPERHDR *
        Long shipperHdrId = ArrayUtil.getLong("shipperHdrId",
                                              user.getNumberLocale(),
                                              inputParams);
        // Without a header id nothing can be loaded, so the request fails with system error 5001.
        if (shipperHdrId == null) {
            Debug.println(Debug.WARNING, "Could not locate the shipperHdrId");
            throw new SupplyWebSystemError(5001);
        }
        ScShipperHdrBean scShipperHdrBean = ShipperManager.getShipperHdr(shipperHdrId, con);
        // The carrier defaults to the stored carrier description. A carrierId in the request
        // replaces it, even when its value is empty.
        String carrierId = scShipperHdrBean.getCarrierDescrTx();
        if (inputParams.containsKey("carrierId")) {
                carrierId = ArrayUtil.getString("carrierId", inputParams);
        }

        // Performs Security Check
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputParams, user, con);
        if (securityCheckOK == false) {
            throw new SupplyWebMessageException(100223);
        }

        HashMap outputParams = new HashMap();
        Collection msgList = null;

        // * SCDISPLAYSHIPPERVIEW
        ScDisplayShipperViewBean scDisplayShipperViewBean;
        try {
            ScDisplayShipperViewFilterBean scDisplayShipperViewFilterBean = new ScDisplayShipperViewFilterBean();
            scDisplayShipperViewFilterBean.setScShipperHdrId(shipperHdrId);
            // Only the first row of the view is used. An empty result raises
            // ItemNotFoundException, which the outer catch turns into system error 5001.
            scDisplayShipperViewBean = (ScDisplayShipperViewBean) ScDaoFactory.getScDisplayShipperViewDao().filterLoad(scDisplayShipperViewFilterBean, con).iterator().next();
            outputParams.put("scDisplayShipperViewBean", scDisplayShipperViewBean);
            Boolean isLongDistanceShipment = Boolean.FALSE;
                    Long shipFromId = null;
            Long shipToId = null;
            Long facilityId = null;
            ShipperHeader shipperHeader = new ShipperHeader();
            // The presence of ezFacilityId in the request switches all three ids (ship from, ship
            // to, facility) to request values. Otherwise all three come from the stored shipper
            // view.
            if(inputParams.containsKey("ezFacilityId"))
            {
                    shipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), inputParams);
                shipToId = ArrayUtil.getLong("ezShiptoId", user.getNumberLocale(), inputParams);
                 facilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
            }
            else
            {
                shipFromId =  scDisplayShipperViewBean.getEzShipFromId();
                 shipToId = scDisplayShipperViewBean.getEzShipToId();
                 facilityId = scDisplayShipperViewBean.getEzFacilityId();
            }
            try{
                // A facility without a shipping manager is handled as a normal shipment. The
                // manager is left null, and isLongDistanceShipment stays false.
                shipperHeader.gttStShipmentManagerBean = getShippingManagerForFacility(con, facilityId);
            }catch(ItemNotFoundException infe)
            {
                shipperHeader.gttStShipmentManagerBean = null;
            }

            // A shipment counts as long distance only when the facility has a shipping manager and
            // model routes exist for the facility/ship-from/ship-to combination.
            if(shipperHeader.gttStShipmentManagerBean != null){
                try
                {
                    shipperHeader.modelRouteList = getModelRoutesSortedByName(con, user, facilityId, shipFromId, shipToId);
                    shipperHeader.isLongDistanceShipment = true;
                    isLongDistanceShipment = Boolean.TRUE;
                }catch(ItemNotFoundException infe)
                {
                           shipperHeader.modelRouteList = null;
                    shipperHeader.isLongDistanceShipment = false;
                    isLongDistanceShipment = Boolean.FALSE;
                }
            }
            outputParams.put("isLongDistanceShipment",isLongDistanceShipment);

            // couple FlexFields
            if (scDisplayShipperViewBean.getFlexFields() == null || scDisplayShipperViewBean.getFlexFields().size() <= 0) {
            	DisplayFacade displayFacade = new DisplayFacade();
            	Long ezFacilityId = scDisplayShipperViewBean.getEzFacilityId();
            	String relatedElementTx = FlexFieldRelatedElementEnum.SHIPPER.getCodeTx();
                try {
                	Collection ffValueColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId, relatedElementTx, user, con);
                	scDisplayShipperViewBean.addFfValues(ffValueColl);
                } catch (ItemNotFoundException infe) {
                	Debug.println(Debug.INFO, "No Associated Flex Fields");
                }

            }


        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't load shipper header information.");
            throw new SupplyWebSystemError(5001, infe);
        }

        // The value -1 with an empty name is what the page receives when a route code is set but
        // no definition or manager is found. When the route code is null, the value comes from the
        // request and may be null.
        Long shippingManagerID = new Long(-1);
        String shipingManagerNm = "";
        if(scDisplayShipperViewBean.getRouteCodeTx() == null) {
            shippingManagerID = ArrayUtil.getLong("shippingManager",
                                                          user.getNumberLocale(),
                                                          inputParams);
        }else{
            GttStShipmentDefinitionBean gttStShipmentDefinitionBean = getLongDistanceShipment(scDisplayShipperViewBean.getEzFacilityId(),
                                                         scDisplayShipperViewBean.getEzShipFromId(),
                                                         scDisplayShipperViewBean.getEzShipToId(),
                                                         user,con);
            if(gttStShipmentDefinitionBean != null){
                try{
                    // The manager is looked up for the facility stored on the shipment definition,
                    // not for the shipper's own facility.
                    GttStShipmentManagerBean gttStShipmentManagerBean = getShippingManagerForFacility(con, gttStShipmentDefinitionBean.getEzFacilityId());
                    shippingManagerID = new Long(gttStShipmentManagerBean.getGttStShipmentManagerId());
                    shipingManagerNm = gttStShipmentManagerBean.getShipmentManagerNm();
                }catch(ItemNotFoundException infe)
                {
                    Debug.println(Debug.INFO, "No record found in GTT_ST_SHIPMENT_DEFINITION table.");
                }
            }
        }
        outputParams.put("shippingManager", shippingManagerID);
        outputParams.put("shipManagerNm", shipingManagerNm);

        //  * EZBUYERCHARS *
        EzBuyerCharsBean ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(user.getEzBuyerBean().getPk()),
                                                                                             scDisplayShipperViewBean.getEzFacilityId(),
                                                                                             con);

        outputParams.put("ezBuyerCharsBean", ezBuyerCharsBean);

        // The list is created before container verification so that verifyCustomerContainers can
        // add its messages. The list is then never null when it is placed in the output.
        if (msgList == null){
            msgList = new ArrayList();
        }
        // The page receives containerStatusOk as a Boolean in every case. Any messages from the
        // check are added to msgList.
        boolean containerStatusOk = verifyCustomerContainers(ezBuyerCharsBean, user.getEzBuyerSupplierBean().getEzBuyerId(), msgList, con);
        if(containerStatusOk){
            outputParams.put("containerStatusOk", Boolean.TRUE);
        }else{
            outputParams.put("containerStatusOk", Boolean.FALSE);
        }
        // * SCDISPLAYSLIVIEW *
        Collection scDisplaySliViewBeanList = null;
        try {
            ScDisplaySliViewFilterBean scDisplaySliViewFilterBean = new ScDisplaySliViewFilterBean();
            scDisplaySliViewFilterBean.setScShipperHdrId(shipperHdrId);
            ScDisplaySliViewDao scDisplaySliViewDao = ScDaoFactory.getScDisplaySliViewDao();
            // The DAO returns line items ordered by part description. That order is kept unless a
            // line item index setting below re-sorts the list.
            scDisplaySliViewDao.setOrderByPartDescrTx();
            scDisplaySliViewBeanList = scDisplaySliViewDao.filterLoad(scDisplaySliViewFilterBean, con);

            boolean hasMoreThanTwoLineItems = false;
            // The flag is true for two or more line items. A single line item needs no re-sorting.
            if (scDisplaySliViewBeanList.size()>1) {
                hasMoreThanTwoLineItems = true;
            }
            if (hasMoreThanTwoLineItems==true) {
                // The re-sort follows the buyer's line item index setting. Any other setting keeps
                // the DAO order.
                if (ezBuyerCharsBean.getScLineItemIndexId().longValue()==LineItemIndexEnumerator.PART_AND_PULL_SIGNAL.getId()) {
                    scDisplaySliViewBeanList = sortByPartAndPullSignal(scDisplaySliViewBeanList);
                } else if (ezBuyerCharsBean.getScLineItemIndexId().longValue()==LineItemIndexEnumerator.PART_AND_PO.getId()) {
                    scDisplaySliViewBeanList = sortByPartAndPo(scDisplaySliViewBeanList);
                }
            }

            outputParams.put("scDisplaySliViewBeanList", scDisplaySliViewBeanList);
        } catch (ItemNotFoundException infe) {
            // With no line items, scDisplaySliViewBeanList stays null and the output map gets no
            // line item list. turnGroupContainersOn then returns false.
            Debug.println(Debug.INFO, "Shipper doesn't have any line items.");
            boolean hasMoreThanTwoLineItems = false;
        }

        boolean isPrintLabelOn = turnPrintLabelOn(ezBuyerCharsBean);
        boolean isGroupContainersOn = turnGroupContainersOn(ezBuyerCharsBean, scDisplaySliViewBeanList, shipperHdrId, con);
        outputParams.put("isPrintLabelOn", isPrintLabelOn);
        outputParams.put("isGroupContainersOn", isGroupContainersOn);


        //  * INVOICEFACILITY
        EzFacilityBean ezFacilityBean;
        try {
            // A missing facility is reported to the user as message 113, not as a system error.
            ezFacilityBean = FacilityManager.getFacilityBean(scDisplayShipperViewBean.getEzFacilityId(),con,user);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't find the facility; pk = " + scDisplayShipperViewBean.getEzFacilityId());
            throw new SupplyWebMessageException(113);
        }

        WebPageHeaderFacade headerFacade = new WebPageHeaderFacade(user);
        // An invoice facility builds the header from the facility onward. Otherwise the buyer id
        // is passed first, ahead of the same facility, ship-to, buyer-supplier, supplier and
        // ship-from ids.
        if (ezFacilityBean.getInvoiceFacilityYn()) {
            // using Invoice facility to calculate the header
            PageHeaderStyle1 header = headerFacade.getPageHeaderStyle1(scDisplayShipperViewBean.getEzFacilityId(),
                                                                       scDisplayShipperViewBean.getEzShipToId(),
                                                                       new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()),
                                                                       new Long(user.getEzSupplierBean().getEzSupplierId()),
                                                                       scDisplayShipperViewBean.getEzShipFromId(),
                                                                       con);
            outputParams.put("pageHeader", header);
        } else {
            PageHeaderStyle1 header = headerFacade.getPageHeaderStyle1(new Long(user.getEzBuyerBean().getEzBuyerId()),
                                                                       scDisplayShipperViewBean.getEzFacilityId(),
                                                                       scDisplayShipperViewBean.getEzShipToId(),
                                                                       new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()),
                                                                       new Long(user.getEzSupplierBean().getEzSupplierId()),
                                                                       scDisplayShipperViewBean.getEzShipFromId(),
                                                                       con);
            outputParams.put("pageHeader", header);

        }
        outputParams.put("carrierId", carrierId);

        // Messages passed in with the request are appended after the container verification
        // messages.
        if (inputParams.get("messageList") != null) {
            Collection mshlist = (Collection)inputParams.get("messageList");
            Iterator mshlistItr = mshlist.iterator();
            while (mshlistItr.hasNext()) {
                Object messageObj = mshlistItr.next();
                msgList.add(messageObj);
            }
         }

         if(msgList != null)
         {
             outputParams.put("messageList", msgList);
         }

        // Attached files are loaded only for a positive header id.
        if (shipperHdrId != null && shipperHdrId > 0) {
            setSupplierAttachedFiles(shipperHdrId, con, outputParams);
        }

        // Retain shipperHdrId for the back page
        outputParams.put("shipperHdrId", shipperHdrId);

        return outputParams;
    }

    private boolean turnGroupContainersOn(EzBuyerCharsBean ezBuyerCharsBean, Collection scDisplaySliViewBeanList, Long shipperHdrId, Connection con){
        // When the buyer is set to no containers, grouping is always off, whatever the line items
        // hold.
        if(ezBuyerCharsBean.getScContainerLevelId().longValue() == ShipperEnum.NO_CONTAINERS.getId())
        {
            return false;
        }
        if((scDisplaySliViewBeanList != null) &&
           (ezBuyerCharsBean.getAllowMixedContainerYn() == false || scDisplaySliViewBeanList.size() >= 2) )
        {
            Collection lineItemsIds = new ArrayList();
            Iterator lineIt = scDisplaySliViewBeanList.iterator();
            ScDisplaySliViewBean lineItemBean = null;
            int lineItemCount = 0;
            int lineItemMixedCount = 0;
            long daoCount = 0;

            while(lineIt.hasNext()) {
                lineItemBean = (ScDisplaySliViewBean)lineIt.next();
                lineItemsIds.add(lineItemBean.getScShipperLineItemId());
                lineItemCount++;
                try{
                    ScSliContainerViewFilterBean scSliContainerViewFilterBean = new ScSliContainerViewFilterBean();
                    scSliContainerViewFilterBean.setMstrContainerTypeCd("MIX");
                    scSliContainerViewFilterBean.setScShipperHdrId(shipperHdrId);
                    scSliContainerViewFilterBean.setScShipperLineItemId(lineItemBean.getScShipperLineItemId());
                    daoCount = ScDaoFactory.getScSliContainerViewDao().filterLoadCount(scSliContainerViewFilterBean, con);
                    if(daoCount>0){
                        lineItemMixedCount++;
                    }
                    // Stops scanning once two line items are known to hold MIX containers. For
                    // example, with line items A, B and C where only A and B have MIX rows, the
                    // loop breaks after B and C is never queried.
                    if(lineItemCount > 1 && lineItemMixedCount > 1){
                        break;
                    }
                }catch (ItemNotFoundException infe) {
                    Debug.println(Debug.INFO, "lineItemMixedCount = " + lineItemMixedCount);
                }
            }
            // Grouping is turned on only when at least two line items each hold at least one MIX
            // container. One mixed line item, or none, gives false.
            if(lineItemCount > 1 && lineItemMixedCount > 1){
                return true;
            }else{
                return false;
            }
        }
        return false;
    }

    private boolean turnPrintLabelOn(EzBuyerCharsBean ezBuyerCharsBean){
        // Labels are printed for every container level except no containers.
        if(ezBuyerCharsBean.getScContainerLevelId().longValue() == ShipperEnum.NO_CONTAINERS.getId())
        {
            return false;
        }
        return true;
    }

    private Collection sortByPartAndPullSignal(Collection scDisplaySliViewBeanList) {
        // The cast requires an ArrayList. The list is sorted in place, and the same instance is
        // returned. The order is by buyer part number, ignoring case, and then by pull signal. A
        // null pull signal sorts after a non-null one. A null part number throws
        // NullPointerException.
        Collections.sort((ArrayList)scDisplaySliViewBeanList, new Comparator(){
            public int compare(Object o1, Object o2) {
                ScDisplaySliViewBean vb1 = (ScDisplaySliViewBean)o1;
                ScDisplaySliViewBean vb2 = (ScDisplaySliViewBean)o2;

                int compare = vb1.getBuyerPartNoTx().compareToIgnoreCase(vb2.getBuyerPartNoTx());
                if (compare!=0) {
                    return compare;
                }

                if (vb1.getPullSignalTx()!=null && vb2.getPullSignalTx()!=null) {
                    return vb1.getPullSignalTx().compareToIgnoreCase(vb2.getPullSignalTx());
                } else if (vb1.getPullSignalTx()==null) {
                    return 1;
                } else {
                    return -1;
                }
            }});
        return scDisplaySliViewBeanList;
    }

    private Collection sortByPartAndPo(Collection scDisplaySliViewBeanList) {
        // Same in-place ArrayList sort as the pull signal sort, but the tie-breaker is the PO
        // number. A null PO number sorts after a non-null one.
        Collections.sort((ArrayList)scDisplaySliViewBeanList, new Comparator(){
            public int compare(Object o1, Object o2) {
                ScDisplaySliViewBean vb1 = (ScDisplaySliViewBean)o1;
                ScDisplaySliViewBean vb2 = (ScDisplaySliViewBean)o2;

                int compare = vb1.getBuyerPartNoTx().compareToIgnoreCase(vb2.getBuyerPartNoTx());
                if (compare!=0) {
                    return compare;
                }

                if (vb1.getPoNoTx()!=null && vb2.getPoNoTx()!=null) {
                    return vb1.getPoNoTx().compareToIgnoreCase(vb2.getPoNoTx());
                } else if (vb1.getPoNoTx()==null) {
                    return 1;
                } else {
                    return -1;
                }
            }});
        return scDisplaySliViewBeanList;
    }

    private Collection sortFacilityListByFacilityNm(Collection facilityList) {
        // Sorts in place by facility name, ignoring case. The collection must be an ArrayList, and
        // a null name throws NullPointerException. The same rules apply to the ship-to and
        // ship-from sorts below.
        Collections.sort((ArrayList)facilityList, new Comparator(){
            public int compare(Object o1, Object o2) {
                Facility f1 = (Facility)o1;
                Facility f2 = (Facility)o2;
                return (f1.facilityBean.getFacilityNm()).compareToIgnoreCase(f2.facilityBean.getFacilityNm());
            }});
        return facilityList;
    }

    private Collection sortShiptoListByShipToNm(Collection ezShiptoList) {
        Collections.sort((ArrayList)ezShiptoList, new Comparator(){
            public int compare(Object o1, Object o2) {
                EzShipToBean s1 = (EzShipToBean)o1;
                EzShipToBean s2 = (EzShipToBean)o2;
                return (s1.getShipToNm()).compareToIgnoreCase(s2.getShipToNm());
            }});
        return ezShiptoList;
    }

    private Collection sortShipfromListByShipFromNm(Collection ezShipfromList) {
        Collections.sort((ArrayList)ezShipfromList, new Comparator(){
            public int compare(Object o1, Object o2) {
                EzShipFromBean s1 = (EzShipFromBean)o1;
                EzShipFromBean s2 = (EzShipFromBean)o2;
                return (s1.getShipFromNm()).compareToIgnoreCase(s2.getShipFromNm());
            }});
        return ezShipfromList;
    }

    /**
     * Prepares the filter page for a new shipper. It returns the facility list, ship-tos for the
     * chosen facility, ship-froms for the user's supplier, container status, and the shipperNumber
     * and ezShipFromId values echoed back from the request.
     */
    public HashMap showNewFilter (HashMap inputParams, Connection con, User user)
    throws SupplyWebMessageException, ParseException {
        HashMap outputParams = new HashMap();
        Collection msgList = null;
        // * FACILITY LIST
        {
            boolean pseudoflag = true;
            Collection facilityList = FacilityManager.list(user, user.getEzBuyerSupplierBean(), pseudoflag, con);
            // A null facility list stops the page with message 2013. The message is also placed
            // under messageColl in the map, but that map is not returned because of the exception.
            if (facilityList == null) {
                outputParams.put("messageColl", Message.setMessage(2013));
                throw new SupplyWebMessageException(2013);
            } else {
                // Store Facility list in response memory & populate response
                if (facilityList != null) {
                    // The list is sorted in place before the default pick below, so the default
                    // facility is the first one by name.
                    outputParams.put("facilityList", sortFacilityListByFacilityNm(facilityList));
                    Long ezFacilityId = ArrayUtil.getLong("ezFacilityId",
                                                          user.getNumberLocale(),
                                                          inputParams);
                    // Note: if facility ID is missing, get first element from that list.
                    EzFacilityBean ezFacilityBean;
                    if (ezFacilityId==null) {
                        // With no facility id in the request, the first facility in name order is
                        // used. ezFacilityId is then not echoed back to the page.
                        Facility facility = (Facility)ArrayUtil.getFirstElement(facilityList);
                        ezFacilityBean = facility.facilityBean;
                    } else {
                        try {
                            ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(ezFacilityId, con);
                        } catch (ItemNotFoundException infe) {
                            Debug.println(Debug.ERROR, "Couldn't find the facility.  id = "+ezFacilityId.toString());
                            throw new SupplyWebMessageException(113);
                        }
                        // The facility id is echoed back only when the request supplied it and the
                        // facility loaded.
                        outputParams.put("ezFacilityId", ezFacilityId.toString());
                    }

                    // * EZSHIPTO LIST
                    try {
                        EzShipToFilterBean filter = new EzShipToFilterBean();
                        // Only active ship-tos of the chosen facility are listed. If none exist,
                        // ezShipToBeanList is left out of the map.
                        filter.setEzFacilityId(new Long(ezFacilityBean.getPk()));
                        filter.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
                        Collection ezShipToBeanList = EzDaoFactory.getEzShipToDao(user).filterLoad(filter, con);
                        outputParams.put("ezShipToBeanList", sortShiptoListByShipToNm(ezShipToBeanList));
                    } catch (ItemNotFoundException infe) {
                        Debug.println(Debug.INFO,"No ship tos available for this facility.");
                    }

                    // * EZBUYERCHARS *
                    if (msgList == null){
                        msgList = new ArrayList();
                    }
                    EzBuyerCharsBean ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(user.getEzBuyerBean().getPk(),
                                                                                                         ezFacilityBean.getEzFacilityId(),
                                                                                                         con);
                    boolean containerStatusOk = verifyCustomerContainers(ezBuyerCharsBean, user.getEzBuyerSupplierBean().getEzBuyerId(), msgList, con);
                    if(containerStatusOk){
                        outputParams.put("containerStatusOk", Boolean.TRUE);
                    }else{
                        outputParams.put("containerStatusOk", Boolean.FALSE);
                    }

                }
            }
        }
        // * EZSHIPFROM LIST
        try {
            EzShipFromFilterBean filter = new EzShipFromFilterBean();
            // Ship-froms are limited to the user's supplier and to active records, independent of
            // the chosen facility. If none exist, ezShipFromBeanList is left out of the map.
            filter.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));
            filter.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
            Collection ezShipFromBeanList = EzDaoFactory.getEzShipFromDao(user).filterLoad(filter, con);
            outputParams.put("ezShipFromBeanList", sortShipfromListByShipFromNm(ezShipFromBeanList));
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "Couldn't find any ship froms");
        }

        outputParams.put("shipperNumber", ArrayUtil.getString("shipperNumber", inputParams));
        outputParams.put("ezShipFromId", ArrayUtil.getString("ezShipFromId", inputParams));

         if(msgList != null)
         {
             outputParams.put("messageList", msgList);
         }

        return outputParams;

    }

}
