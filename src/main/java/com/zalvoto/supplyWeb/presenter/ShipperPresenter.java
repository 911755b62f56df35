/*
 * Request handlers for shipper (ASN) screens. Each takes the request parameters as a HashMap, a
 * database connection and the logged-in user, loads shipper headers, line items, filter lists,
 * history and report data through DAO factories and manager classes, and returns a HashMap of
 * values for the view. Many public methods first run a check through ScShipSecurityCheckDelegate
 * and throw SupplyWebMessageException 100223 when it fails. loadShipperHdr sends header requests
 * to a new, existing or redisplay variant, while addLineItem, editLineItem and
 * loadShipperDefaultsParts fill a LineItemFilter and gather candidate parts from production
 * requirements, purchase orders, SMI and outside processing. Private helpers sort lists for
 * display, check the buyer's container setup, resolve the shipment manager and model routes for
 * long-distance shipments, and attach supplier-uploaded files. The class declares no fields of its
 * own, so each call works only on its arguments and the connection it is given.
 */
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
import com.zalvoto.supplyWeb.datastore.LoadOrder;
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
import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.AddressManager;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.BuyerPrefs;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.account.FacilitySupplierManager;
import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.aetc.AetcManager;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.shipper.LineItem;
import com.zalvoto.supplyWeb.shipper.Shipper;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.account.ShipAssn;
import com.zalvoto.supplyWeb.account.ShipAssnManager;
import com.zalvoto.supplyWeb.account.ShipFromManager;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.po.PODetail;
import com.zalvoto.supplyWeb.po.POManager;
import com.zalvoto.supplyWeb.release.ReqShipper;
import com.zalvoto.supplyWeb.release.RequirementManager;
import com.zalvoto.supplyWeb.shipper.LineItemFilter;
import com.zalvoto.supplyWeb.shipper.ShipperDefaults;
import com.zalvoto.supplyWeb.util.CollectionUtil;
import com.zalvoto.supplyWeb.account.BuyerPrefsManager;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsBean;
import com.zalvoto.supplyWeb.shipper.LineItemType;
import com.zalvoto.supplyWeb.shipper.to.PartTO;
import com.zalvoto.supplyWeb.smi.facade.SMIClientFacade;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIPartDetails;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIRequest;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.TimeZoneManager;
import com.branerix.supplyWeb.outsideProcessing.facade.ShipperPartsFacade;
import com.branerix.supplyWeb.outsideProcessing.to.OPPartDetail;
import com.zalvoto.supplyWeb.dao.ez.EzNoteBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.account.WeightTypeManager;
import com.zalvoto.supplyWeb.dao.pf.PfAuthorizationBean;
import com.zalvoto.supplyWeb.dao.pf.PfDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.part.MeasurementManager;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.shipper.FulfillmentManager;
import com.zalvoto.supplyWeb.shipper.LineItemFilterManager;
import com.zalvoto.supplyWeb.shipper.LineItemManager;
import com.zalvoto.supplyWeb.smi.exceptions.InvalidSMIRequestException;
import com.zalvoto.supplyWeb.dao.sc.ScAsnHistoryViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScAsnHistoryViewDao;
import com.zalvoto.supplyWeb.dao.sc.ScAsnHistoryViewFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeModuleBean;
import com.zalvoto.supplyWeb.security.RoleManager;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzWeightTypeBean;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.part.SupplierPart;
import com.zalvoto.supplyWeb.shipper.to.LineItemTypeInfo;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrDao;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScFulfillmentBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperStatusRptViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperStatusRptViewFilterBean;
import com.zalvoto.supplyWeb.release.ReleaseManager;
import com.zalvoto.supplyWeb.dao.gtt.GttStModelRouteFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentDefinitionFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShpmgrFacXrefBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShpmgrFacXrefFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScFileUploadBean;
import com.zalvoto.supplyWeb.dao.sc.ScFileUploadFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScPartShipRcptAdjSumViewBean;
import com.zalvoto.supplyWeb.shipper.facade.WebShipperHistoryFacade;
import com.zalvoto.supplyWeb.shipper.to.ShipHistoryPartFilterTO;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.ScShipHistPartDetailBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.ScShipHistPartSummaryBuilder;
import java.io.IOException;
import java.util.Locale;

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
        // ArrayUtil.getLong parses the id with the user's number locale. A null result means no
        // usable shipperHdrId arrived, and the method stops with system error 5001 before any
        // database read.
        if (shipperHdrId == null) {
            Debug.println(Debug.WARNING, "Could not locate the shipperHdrId");
            throw new SupplyWebSystemError(5001);
        }
        // The stored header is read here only for its carrier description. That description
        // becomes the default carrierId returned to the view.
        ScShipperHdrBean scShipperHdrBean = ShipperManager.getShipperHdr(shipperHdrId, con);
        String carrierId = scShipperHdrBean.getCarrierDescrTx();
        // Any carrierId key in the request replaces the stored carrier description, so a
        // redisplayed form keeps the value the user sent. The chosen value goes back to the output
        // as carrierId near the end of the method.
        if (inputParams.containsKey("carrierId")) {
                carrierId = ArrayUtil.getString("carrierId", inputParams);
        }

        // Performs Security Check
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputParams, user, con);
        // A failed header-level security check ends the call with message 100223 before any output
        // is built.
        if (securityCheckOK == false) {
            throw new SupplyWebMessageException(100223);
        }

        HashMap outputParams = new HashMap();
        // msgList starts as null and is created once buyer characteristics are loaded further
        // down. From that point on it is never null.
        Collection msgList = null;

        // * SCDISPLAYSHIPPERVIEW
        ScDisplayShipperViewBean scDisplayShipperViewBean;
        try {
            ScDisplayShipperViewFilterBean scDisplayShipperViewFilterBean = new ScDisplayShipperViewFilterBean();
            scDisplayShipperViewFilterBean.setScShipperHdrId(shipperHdrId);
            // filterLoad reports an empty result with ItemNotFoundException, which the outer catch
            // turns into system error 5001. When rows exist, only the first view row for this
            // header is used, and it is exposed to the view as scDisplayShipperViewBean.
            scDisplayShipperViewBean = (ScDisplayShipperViewBean) ScDaoFactory.getScDisplayShipperViewDao().filterLoad(scDisplayShipperViewFilterBean, con).iterator().next();
            outputParams.put("scDisplayShipperViewBean", scDisplayShipperViewBean);
            Boolean isLongDistanceShipment = Boolean.FALSE;
                    Long shipFromId = null;
            Long shipToId = null;
            Long facilityId = null;
            ShipperHeader shipperHeader = new ShipperHeader();
            // When the request carries ezFacilityId, the facility, ship-from and ship-to ids for
            // the long-distance check are read from the request under ezFacilityId, ezShipFromId
            // and ezShiptoId. Otherwise all three come from the stored shipper view row. Only
            // ezFacilityId is tested, so the other two request values may still be null.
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
            // A facility without a shipment-manager cross-reference raises ItemNotFoundException
            // here. That is treated as 'no manager', not as an error, so the page still loads.
            try{
                shipperHeader.gttStShipmentManagerBean = getShippingManagerForFacility(con, facilityId);
            }catch(ItemNotFoundException infe)
            {
                shipperHeader.gttStShipmentManagerBean = null;
            }

            // Model routes are looked up only when a shipment manager exists. If the route lookup
            // succeeds, the shipment is marked long distance. If it throws ItemNotFoundException,
            // the shipment stays short distance. With no manager, the flag keeps its initial
            // FALSE.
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
            // The Boolean is always put in the output. It is TRUE only when both the manager
            // lookup and the model-route lookup succeeded.
            outputParams.put("isLongDistanceShipment",isLongDistanceShipment);

            // couple FlexFields
            if (scDisplayShipperViewBean.getFlexFields() == null || scDisplayShipperViewBean.getFlexFields().size() <= 0) {
            	// Flex field definitions are coupled to the view row only when it has no flex
            	// values yet, so values already present are not replaced. A facility with no
            	// shipper flex-field definitions is only logged at INFO level.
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
            // Only a missing shipper view row reaches this catch, because the manager, route and
            // flex-field lookups catch their own not-found cases. It becomes system error 5001,
            // with the original exception as the cause.
            Debug.println(Debug.ERROR, "Couldn't load shipper header information.");
            throw new SupplyWebSystemError(5001, infe);
        }

        // These defaults are returned when no shipment manager can be resolved: id -1 and an empty
        // name.
        Long shippingManagerID = new Long(-1);
        String shipingManagerNm = "";
        // A shipper without a route code takes its manager id straight from the request's
        // shippingManager parameter. If that parameter is absent, the output holds null rather
        // than -1.
        if(scDisplayShipperViewBean.getRouteCodeTx() == null) {
            shippingManagerID = ArrayUtil.getLong("shippingManager",
                                                          user.getNumberLocale(),
                                                          inputParams);
        }else{
            // With a route code, the shipment definition is looked up for the stored facility,
            // ship-from and ship-to and the user's buyer-supplier. getLongDistanceShipment returns
            // null instead of throwing when none exists, which leaves the -1 and empty-name
            // defaults in place.
            GttStShipmentDefinitionBean gttStShipmentDefinitionBean = getLongDistanceShipment(scDisplayShipperViewBean.getEzFacilityId(),
                                                         scDisplayShipperViewBean.getEzShipFromId(),
                                                         scDisplayShipperViewBean.getEzShipToId(),
                                                         user,con);
            if(gttStShipmentDefinitionBean != null){
                try{
                    // The manager is resolved through the definition's own facility id, not the
                    // shipper's. A hit replaces both defaults. A miss is logged and the defaults
                    // stay.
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

        // Buyer characteristics for the user's buyer at the shipper's facility drive the rest of
        // this method: the container check, the line-item re-sort, and the print-label and
        // group-container flags.
        outputParams.put("ezBuyerCharsBean", ezBuyerCharsBean);

        // msgList is created here on every path, so messageList is always present in the output,
        // even when it is empty.
        if (msgList == null){
            msgList = new ArrayList();
        }
        // verifyCustomerContainers appends warning messages to msgList and returns false when the
        // buyer has not set up enough containers for its container level. The result reaches the
        // view only as the containerStatusOk Boolean and does not stop the load.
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
            // The DAO returns line rows ordered by part description. That order is kept unless one
            // of the re-sorts below applies.
            scDisplaySliViewDao.setOrderByPartDescrTx();
            scDisplaySliViewBeanList = scDisplaySliViewDao.filterLoad(scDisplaySliViewFilterBean, con);

            // The flag is set for two or more lines. A single line is left in the DAO's
            // part-description order.
            boolean hasMoreThanTwoLineItems = false;
            if (scDisplaySliViewBeanList.size()>1) {
                hasMoreThanTwoLineItems = true;
            }
            if (hasMoreThanTwoLineItems==true) {
                // The buyer's line item index setting picks the re-sort: part then pull signal, or
                // part then PO number. Any other setting keeps the DAO order. Example with
                // PART_AND_PO: the lines (ab1, PO2), (AB1, no PO), (ab1, PO1) become (ab1, PO1),
                // (ab1, PO2), (AB1, no PO), because part numbers compare ignoring case and a
                // missing PO sorts last.
                if (ezBuyerCharsBean.getScLineItemIndexId().longValue()==LineItemIndexEnumerator.PART_AND_PULL_SIGNAL.getId()) {
                    scDisplaySliViewBeanList = sortByPartAndPullSignal(scDisplaySliViewBeanList);
                } else if (ezBuyerCharsBean.getScLineItemIndexId().longValue()==LineItemIndexEnumerator.PART_AND_PO.getId()) {
                    scDisplaySliViewBeanList = sortByPartAndPo(scDisplaySliViewBeanList);
                }
            }

            outputParams.put("scDisplaySliViewBeanList", scDisplaySliViewBeanList);
        } catch (ItemNotFoundException infe) {
            // A shipper without lines leaves the list null. scDisplaySliViewBeanList is then
            // missing from the output, and turnGroupContainersOn returns false for the null list.
            Debug.println(Debug.INFO, "Shipper doesn't have any line items.");
            boolean hasMoreThanTwoLineItems = false;
        }

        // Both flags start from the buyer's container level. Grouping additionally needs at least
        // two lines that already use MIX master containers.
        boolean isPrintLabelOn = turnPrintLabelOn(ezBuyerCharsBean);
        boolean isGroupContainersOn = turnGroupContainersOn(ezBuyerCharsBean, scDisplaySliViewBeanList, shipperHdrId, con);
        outputParams.put("isPrintLabelOn", isPrintLabelOn);
        outputParams.put("isGroupContainersOn", isGroupContainersOn);


        //  * INVOICEFACILITY
        EzFacilityBean ezFacilityBean;
        try {
            // The shipper's facility must exist. A missing one ends the call with message 113
            // after the earlier outputs have been built.
            ezFacilityBean = FacilityManager.getFacilityBean(scDisplayShipperViewBean.getEzFacilityId(),con,user);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't find the facility; pk = " + scDisplayShipperViewBean.getEzFacilityId());
            throw new SupplyWebMessageException(113);
        }

        WebPageHeaderFacade headerFacade = new WebPageHeaderFacade(user);
        // For an invoice facility, the page header is built without the buyer id. Otherwise the
        // buyer id is passed first. Both forms use the shipper's facility, ship-to and ship-from
        // plus the user's buyer-supplier and supplier ids.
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

        // Messages handed in by the caller under messageList are appended after any container
        // warnings, so both reach the view in one list. The value is cast to Collection without a
        // check, so it must be a collection.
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

        // shipperHdrId is already non-null here. The positive check keeps zero and negative ids
        // away from the file-attachment query, which adds supplierAttachedFilesList when uploads
        // exist.
        if (shipperHdrId != null && shipperHdrId > 0) {
            setSupplierAttachedFiles(shipperHdrId, con, outputParams);
        }

        // Retain shipperHdrId for the back page
        outputParams.put("shipperHdrId", shipperHdrId);

        return outputParams;
    }

    private boolean turnGroupContainersOn(EzBuyerCharsBean ezBuyerCharsBean, Collection scDisplaySliViewBeanList, Long shipperHdrId, Connection con){
        // A buyer set to NO_CONTAINERS never gets grouping, whatever its line items contain.
        if(ezBuyerCharsBean.getScContainerLevelId().longValue() == ShipperEnum.NO_CONTAINERS.getId())
        {
            return false;
        }
        // Lines are scanned only when a list exists and either mixed containers are not allowed or
        // the shipper has at least two lines. In any other case the option stays off.
        if((scDisplaySliViewBeanList != null) &&
           (ezBuyerCharsBean.getAllowMixedContainerYn() == false || scDisplaySliViewBeanList.size() >= 2) )
        {
            Collection lineItemsIds = new ArrayList();
            Iterator lineIt = scDisplaySliViewBeanList.iterator();
            ScDisplaySliViewBean lineItemBean = null;
            int lineItemCount = 0;
            int lineItemMixedCount = 0;
            long daoCount = 0;

            // A line counts as mixed when the container view has at least one row of master
            // container type MIX for this header and line. Example: three lines with 0, 2 and 1
            // MIX rows give (lines, mixed) counts of (1,0), (2,1) and (3,2). The loop stops at the
            // third line and the method returns true.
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
                    // The loop stops as soon as the answer is known to be true, since further
                    // lines cannot change it.
                    if(lineItemCount > 1 && lineItemMixedCount > 1){
                        break;
                    }
                }catch (ItemNotFoundException infe) {
                    // When the count lookup finds nothing, the method only logs. The line still
                    // adds to lineItemCount because the count was raised before the try, but it
                    // does not count as mixed.
                    Debug.println(Debug.INFO, "lineItemMixedCount = " + lineItemMixedCount);
                }
            }
            // The result is true only when at least two lines were seen and at least two of them
            // use MIX containers. One line, even a mixed one, gives false.
            if(lineItemCount > 1 && lineItemMixedCount > 1){
                return true;
            }else{
                return false;
            }
        }
        return false;
    }

    private boolean turnPrintLabelOn(EzBuyerCharsBean ezBuyerCharsBean){
        // Labels are offered for every container level except NO_CONTAINERS. No other buyer
        // setting is consulted.
        if(ezBuyerCharsBean.getScContainerLevelId().longValue() == ShipperEnum.NO_CONTAINERS.getId())
        {
            return false;
        }
        return true;
    }

    private Collection sortByPartAndPullSignal(Collection scDisplaySliViewBeanList) {
        // Sorts the given list in place and returns the same instance. The argument is cast to
        // ArrayList, so passing any other Collection fails at run time with ClassCastException.
        // Collections.sort is stable, so rows that compare equal keep their DAO order.
        Collections.sort((ArrayList)scDisplaySliViewBeanList, new Comparator(){
            public int compare(Object o1, Object o2) {
                ScDisplaySliViewBean vb1 = (ScDisplaySliViewBean)o1;
                ScDisplaySliViewBean vb2 = (ScDisplaySliViewBean)o2;

                // Buyer part numbers are compared ignoring case first. Ties fall through to the
                // pull signal, which is also compared ignoring case.
                int compare = vb1.getBuyerPartNoTx().compareToIgnoreCase(vb2.getBuyerPartNoTx());
                if (compare!=0) {
                    return compare;
                }

                // A line with no pull signal sorts after a line that has one, so within a part the
                // lines with signals come first.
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
        // Uses the same in-place contract and ArrayList requirement as sortByPartAndPullSignal:
        // part number ignoring case, then PO number ignoring case, with a line lacking a PO number
        // placed after one that has it.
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
        // Orders Facility wrappers by facility name ignoring case, in place. The filter methods
        // pick the first element of this sorted list as their default facility, so the default is
        // the facility whose name sorts first.
        Collections.sort((ArrayList)facilityList, new Comparator(){
            public int compare(Object o1, Object o2) {
                Facility f1 = (Facility)o1;
                Facility f2 = (Facility)o2;
                return (f1.facilityBean.getFacilityNm()).compareToIgnoreCase(f2.facilityBean.getFacilityNm());
            }});
        return facilityList;
    }

    private Collection sortShiptoListByShipToNm(Collection ezShiptoList) {
        // Orders ship-to beans by ship-to name ignoring case, in place on the ArrayList the DAO
        // returned.
        Collections.sort((ArrayList)ezShiptoList, new Comparator(){
            public int compare(Object o1, Object o2) {
                EzShipToBean s1 = (EzShipToBean)o1;
                EzShipToBean s2 = (EzShipToBean)o2;
                return (s1.getShipToNm()).compareToIgnoreCase(s2.getShipToNm());
            }});
        return ezShiptoList;
    }

    private Collection sortShipfromListByShipFromNm(Collection ezShipfromList) {
        // Orders ship-from beans by ship-from name ignoring case, in place. As with the other
        // sorters, a non-ArrayList argument fails the cast.
        Collections.sort((ArrayList)ezShipfromList, new Comparator(){
            public int compare(Object o1, Object o2) {
                EzShipFromBean s1 = (EzShipFromBean)o1;
                EzShipFromBean s2 = (EzShipFromBean)o2;
                return (s1.getShipFromNm()).compareToIgnoreCase(s2.getShipFromNm());
            }});
        return ezShipfromList;
    }

    public HashMap showNewFilter (HashMap inputParams, Connection con, User user)
    throws SupplyWebMessageException, ParseException {
        // Builds the filter page for a new shipper: sorted facilities, the active ship-tos of one
        // facility, the container status for that facility, and the user's supplier's active
        // ship-froms. Unlike most entry points here, it runs no security delegate check.
        HashMap outputParams = new HashMap();
        Collection msgList = null;
        // * FACILITY LIST
        {
            boolean pseudoflag = true;
            Collection facilityList = FacilityManager.list(user, user.getEzBuyerSupplierBean(), pseudoflag, con);
            // A null facility list ends the call with message exception 2013.
            if (facilityList == null) {
                outputParams.put("messageColl", Message.setMessage(2013));
                throw new SupplyWebMessageException(2013);
            } else {
                // Store Facility list in response memory & populate response
                if (facilityList != null) {
                    // The sort works in place, so the default pick below is the facility whose
                    // name sorts first, ignoring case.
                    outputParams.put("facilityList", sortFacilityListByFacilityNm(facilityList));
                    Long ezFacilityId = ArrayUtil.getLong("ezFacilityId",
                                                          user.getNumberLocale(),
                                                          inputParams);
                    // Note: if facility ID is missing, get first element from that list.
                    EzFacilityBean ezFacilityBean;
                    // With no ezFacilityId, the first facility of the sorted list is used and no
                    // ezFacilityId is echoed. Example: facilities 'North' and 'east' give 'east',
                    // because 'e' sorts before 'n' when case is ignored.
                    if (ezFacilityId==null) {
                        Facility facility = (Facility)ArrayUtil.getFirstElement(facilityList);
                        ezFacilityBean = facility.facilityBean;
                    } else {
                        try {
                            // An explicit id is loaded through the facility DAO and must exist,
                            // otherwise message 113. The id is echoed back as a string so the
                            // drop-down keeps the selection.
                            ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(ezFacilityId, con);
                        } catch (ItemNotFoundException infe) {
                            Debug.println(Debug.ERROR, "Couldn't find the facility.  id = "+ezFacilityId.toString());
                            throw new SupplyWebMessageException(113);
                        }
                        outputParams.put("ezFacilityId", ezFacilityId.toString());
                    }

                    // * EZSHIPTO LIST
                    try {
                        // Only ACTIVE ship-tos of the chosen facility are listed. When there are
                        // none, ezShipToBeanList is simply left out of the output and the page
                        // still renders.
                        EzShipToFilterBean filter = new EzShipToFilterBean();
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
                    // Buyer characteristics for the chosen facility decide whether containers are
                    // checked at all. Any warnings from the check land in msgList.
                    EzBuyerCharsBean ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(user.getEzBuyerBean().getPk(),
                                                                                                         ezFacilityBean.getEzFacilityId(),
                                                                                                         con);
                    // The Boolean result goes to the view as containerStatusOk. It never stops the
                    // method.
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
            // Ship-froms belong to the user's supplier, not to a facility, so they are listed
            // independently of the facility choice. Only ACTIVE ones are listed, sorted by name.
            // None found leaves the key out.
            EzShipFromFilterBean filter = new EzShipFromFilterBean();
            filter.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));
            filter.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
            Collection ezShipFromBeanList = EzDaoFactory.getEzShipFromDao(user).filterLoad(filter, con);
            outputParams.put("ezShipFromBeanList", sortShipfromListByShipFromNm(ezShipFromBeanList));
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "Couldn't find any ship froms");
        }

        // The typed shipper number and the ship-from selection pass through as raw strings, so the
        // form can show them again unchanged.
        outputParams.put("shipperNumber", ArrayUtil.getString("shipperNumber", inputParams));
        outputParams.put("ezShipFromId", ArrayUtil.getString("ezShipFromId", inputParams));

         // Every path that reaches here went through the facility branch that creates msgList, so
         // messageList is always returned.
         if(msgList != null)
         {
             outputParams.put("messageList", msgList);
         }

        return outputParams;

    }

    /**
	 * Builds the filter criteria for the open shipper view: the list of
	 * facilities and the active ship-tos of the selected facility (or of all
	 * facilities when none is selected).
	 * 
	 * @param inputParams the request parameters
	 * @param con the database connection
	 * @param user the logged in user
	 * @return HashMap outputParams
	 * @exception com.zalvoto.supplyWeb.util.SupplyWebMessageException
	 */
    public HashMap showOpenFilter(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
        HashMap outputParams = new HashMap();
        //Filter by facility.
        boolean pseudoflag = true;
        // Unlike showNewFilter, a null facility list is not an error here: the method returns a
        // map without facility or ship-to data.
        Collection facilityList = FacilityManager.list(user, user.getEzBuyerSupplierBean(), pseudoflag, con);
        Collection facilityIds = null;
        if (facilityList != null) {
            outputParams.put("facilityList", sortFacilityListByFacilityNm(facilityList));
            //Get the facility ids and put them in a collection
            facilityIds = new ArrayList();
            // The ids are collected after the in-place sort, in facility-name order. They are used
            // for the IS_IN ship-to filter when the request has no facility id.
            Iterator iter = facilityList.iterator();
            while (iter.hasNext()) {
                Facility fac = (Facility) iter.next();
                facilityIds.add(new Long(fac.facilityBean.getEzFacilityId()));
            }
            EzFacilityBean ezFacilityBean = null;
            Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
            // -1 stands for no facility selected; fall back to the first one
            if (ezFacilityId == null || ezFacilityId.longValue() == -1L) {
                Facility facility = (Facility) ArrayUtil.getFirstElement(facilityList);
                ezFacilityBean = facility.facilityBean;
            } else {
                try {
                    EzFacilityDao ezFacilityDAO = EzDaoFactory.getEzFacilityDao(user);
                    ezFacilityBean = ezFacilityDAO.load(ezFacilityId, con);
                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.ERROR, "Couldn't find the facility.  id = " + ezFacilityId.toString());
                    throw new SupplyWebMessageException(113);
                }
                //stuff the facility item in the request.
                outputParams.put("ezFacilityId", ezFacilityId.toString());
            }
            //Filter by Shipto
            try {
                EzShipToFilterBean ezShipToFilterBean = new EzShipToFilterBean();
                // The ship-to scope depends on how the facility arrived. A missing ezFacilityId
                // lists the active ship-tos of all the user's facilities (IS_IN). An id of -1 is
                // non-null, so it lists only the ship-tos of the facility whose name sorts first.
                // Any other id lists that facility's ship-tos.
                if (ezFacilityId != null) {
                    ezShipToFilterBean.setEzFacilityId(new Long(ezFacilityBean.getPk()));
                } else {
                    ezShipToFilterBean.setOpEzFacilityId(FilterBeanOp.IS_IN);
                    ezShipToFilterBean.addEzFacilityId(facilityIds);
                }
                ezShipToFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
                Collection ezShipToBeanList = EzDaoFactory.getEzShipToDao(user).filterLoad(ezShipToFilterBean, con);
                outputParams.put("ezShipToBeanList", sortShiptoListByShipToNm(ezShipToBeanList));
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "No ship tos available for this facility.");
            }
        }
        return outputParams;
    }

    /**
	 * Builds the filter criteria for the closed shipper view:
	 * <p> 
	 * <li> By Ship-to
	 * <li> By Ship-from
	 * <p>
	 * @param inputParams the request parameters
	 * @param con the database connection
	 * @param user the logged in user
	 * @return HashMap outputParams
	 * @exception com.zalvoto.supplyWeb.util.SupplyWebMessageException
	 */
    public HashMap showClosedFilter(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
        HashMap outputParams = new HashMap();
        //Filter by facility.
        boolean pseudoflag = true;
        Collection facilityList = null;
        // Same facility and ship-to logic as showOpenFilter, except that -1 gets no special
        // meaning and no IS_IN fallback exists. The ship-to filter always targets one facility,
        // the first by name when none is sent, and a -1 id goes to the DAO load as is.
        facilityList = FacilityManager.list(user, user.getEzBuyerSupplierBean(), pseudoflag, con);
        EzShipToFilterBean filter = null;
        Collection ezShipToBeanList = null;
        if (facilityList != null) {
            outputParams.put("facilityList", sortFacilityListByFacilityNm(facilityList));
            Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
            EzFacilityBean ezFacilityBean = null;
            // A missing facility id picks the first sorted facility and echoes nothing. An
            // explicit id is loaded and echoed, and a missing row is message 113.
            if (ezFacilityId == null) {
                Facility facility = (Facility) ArrayUtil.getFirstElement(facilityList);
                ezFacilityBean = facility.facilityBean;
            } else {
                try {
                    EzFacilityDao ezFacilityDAO = EzDaoFactory.getEzFacilityDao(user);
                    ezFacilityBean = ezFacilityDAO.load(ezFacilityId, con);
                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.ERROR, "Couldn't find the faciltiy.  id = " + ezFacilityId);
                    throw new SupplyWebMessageException(113);
                }
                //stuff the facility item in the request.
                outputParams.put("ezFacilityId", ezFacilityId.toString());
            }
            //Filter by Shipto
            try {
                filter = new EzShipToFilterBean();
                filter.setEzFacilityId(new Long(ezFacilityBean.getPk()));
                filter.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
                ezShipToBeanList = EzDaoFactory.getEzShipToDao(user).filterLoad(filter, con);
                outputParams.put("ezShipToBeanList", sortShiptoListByShipToNm(ezShipToBeanList));
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "No ship tos available for this facility.");
            }
        }
        //Find the list of ship-froms.
        try {
            // Ship-froms come from the user's supplier and are listed whatever the facility
            // outcome. None found leaves ezShipFromBeanList out of the output.
            EzShipFromFilterBean filter1 = new EzShipFromFilterBean();
            filter1.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));
            filter1.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
            Collection ezShipFromBeanList = EzDaoFactory.getEzShipFromDao(user).filterLoad(filter1, con);
            outputParams.put("ezShipFromBeanList", sortShipfromListByShipFromNm(ezShipFromBeanList));
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "Couldn't find any ship froms");
        }
        // ezShipFromId is echoed even when it is null, so that key is always present.
        String ezShipFromId = ArrayUtil.getString("ezShipFromId", inputParams);
        outputParams.put("ezShipFromId", ezShipFromId);
        return outputParams;
    }

    /**
	 * This is the method that gets the shipper list based on the criteria 
	 * entered in the view layer.  if all the criteria are not present than 
	 * all shippers that could match the criteria are returned.  This
	 * method inserts the shipperList and the facility bean into the 
	 * inputParams hashmap.
	 * 
	 * @param inputParams The input parameters
	 * @param con the database connection
	 * @param user the logged in user
	 * @return HashMap
	 * @exception com.zalvoto.supplyWeb.util.SupplyWebMessageException
	 */
    public HashMap getShipperList(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
        // Runs the shipper-level security check. A failure ends the call with message 100223
        // before any parameter is parsed.
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputParams, user, con);
        if (!securityCheckOK) {
            throw new SupplyWebMessageException(100223);
        }
        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputParams);
        // Both dates are parsed with the user's date format group and browser time zone. A missing
        // value leaves that bound null, which is passed on as is.
        EzDate ezStartDate = ArrayUtil.getEzDateFromDateString("sdate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        EzDate ezEndDate = ArrayUtil.getEzDateFromDateString("edate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        // The end bound is moved one day later, so ShipperManager receives the day after the
        // chosen end date as the upper bound.
        if (ezEndDate != null) {
            ezEndDate.addDays(1);
        }
        Facility facility;
        Shipto shipto;
        try {
            // Both -1 and a missing id mean 'any facility', and the same holds for the ship-to.
            // The facility and ship-to, or null, are stored in inputParams under facility and
            // shipTo, because this method returns inputParams itself.
            if (ezFacilityId != null && ezFacilityId.longValue() != -1L) {
                facility = FacilityManager.load(ezFacilityId.longValue(), con, user);
            } else {
                facility = null;
            }
            inputParams.put("facility", facility);
            if (ezShipToId != null && ezShipToId.longValue() != -1L) {
                shipto = ShiptoManager.load(ezShipToId.longValue(), con, user);
            } else {
                shipto = null;
            }
            inputParams.put("shipTo", shipto);
        } catch (ItemNotFoundException infe) {
            // A facility or ship-to id that does not resolve is treated as system-level error
            // 1006, not as a user message.
            Debug.println(Debug.ERROR, "Couldn't find the shipto or facility bean.");
            throw new SupplyWebError(1006, infe);
        }
        try {
            EzBuyerSupplierBean ezBuyerSupplierBean = user.getEzBuyerSupplierBean();
            FacilitySupplier facilitySupplier;
            if (facility == null) {
                facilitySupplier = null;
            } else {
                // The facility supplier links the chosen facility to the user's buyer-supplier. It
                // stays null when no facility was chosen, and that selects the all-facilities
                // branch below.
                facilitySupplier = FacilitySupplierManager.load(user, facility.facilityBean, ezBuyerSupplierBean, con);
            }
            EzShipAssnFilterBean ezShipAssnFilterBean = new EzShipAssnFilterBean();
            // Ship-to restriction: an explicit ship-to wins. Otherwise the user's ship-to pk list
            // applies, as equality for one entry or IS_IN for several. A null or empty list leaves
            // ship-to unrestricted.
            if (shipto != null) {
                ezShipAssnFilterBean.setEzShipToId(new Long(shipto.shiptoBean.getEzShipToId()));
            } else if ((user.getEzShipToPkList() != null) && (user.getEzShipToPkList().length > 0)) {
                if (user.getEzShipToPkList().length == 1) {
                    ezShipAssnFilterBean.setEzShipToId(new Long(user.getEzShipToPkList()[0]));
                } else {
                    ezShipAssnFilterBean.setOpEzShipToId(FilterBeanOp.IS_IN);
                    for (int i = 0; i < user.getEzShipToPkList().length; i++) {
                        ezShipAssnFilterBean.addEzShipToId(new Long(user.getEzShipToPkList()[i]));
                    }
                }
            }
            if (facilitySupplier == null) {
                // No facility selected: match the facility suppliers of all the buyer's facilities
                EzFacilityDao facilityDao = EzDaoFactory.getEzFacilityDao(user);
                EzBuyerBean ezBuyerBean = user.getEzBuyerBean();
                // The buyer's facilities are listed through the facility DAO, passing the buyer's
                // outside-processing flag to FacilityManager.list.
                Collection facs = FacilityManager.list(user, ezBuyerBean, facilityDao, ezBuyerBean.getOutsideProcessingYn().booleanValue(), con);
                EzFacilitySupplierBean facSup;
                Facility fac;
                EzFacilitySupplierFilterBean facSupFilter;
                // Each buyer facility adds its facility-supplier row for the user's
                // buyer-supplier. Facilities without such a row are logged and skipped. The IS_IN
                // operator is set after the loop, once every id has been added.
                Iterator i = facs.iterator();
                while (i.hasNext()) {
                    fac = (Facility) i.next();
                    try {
                        facSupFilter = new EzFacilitySupplierFilterBean();
                        facSupFilter.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));
                        facSupFilter.setEzFacilityId(new Long(fac.facilityBean.getPk()));
                        facSup = (EzFacilitySupplierBean) EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(facSupFilter, con).iterator().next();
                        ezShipAssnFilterBean.addEzFacilitySupplierId(new Long(facSup.getPk()));
                    } catch (ItemNotFoundException e) {
                        Debug.println(Debug.WARNING, "nothing for facility " + fac.facilityBean.getPk());
                    }
                }
                ezShipAssnFilterBean.setOpEzFacilitySupplierId(FilterBeanOp.IS_IN);
            } else {
                // With a facility chosen, the association filter matches exactly that one facility
                // supplier.
                ezShipAssnFilterBean.setEzFacilitySupplierId(new Long(facilitySupplier.facilitySupplierBean.getPk()));
            }
            // Ship-froms are restricted the same way as ship-tos, from the user's ship-from pk
            // list: one entry as equality, several as IS_IN, and none means unrestricted.
            if ((user.getEzShipFromPkList() != null) && (user.getEzShipFromPkList().length > 0)) {
                if (user.getEzShipFromPkList().length == 1) {
                    ezShipAssnFilterBean.setEzShipFromId(new Long(user.getEzShipFromPkList()[0]));
                } else {
                    ezShipAssnFilterBean.setOpEzShipFromId(FilterBeanOp.IS_IN);
                    for (int i = 0; i < user.getEzShipFromPkList().length; i++) {
                        ezShipAssnFilterBean.addEzShipFromId(new Long(user.getEzShipFromPkList()[i]));
                    }
                }
            }
            if ((user.getEzShipFromPkList() != null) && (user.getEzShipFromPkList().length > 0)) {
                if (user.getEzShipFromPkList().length == 1) {
                    ezShipAssnFilterBean.setEzShipFromId(new Long(user.getEzShipFromPkList()[0]));
                } else {
                    ezShipAssnFilterBean.setOpEzShipFromId(FilterBeanOp.IS_IN);
                    for (int i = 0; i < user.getEzShipFromPkList().length; i++) {
                        ezShipAssnFilterBean.addEzShipFromId(new Long(user.getEzShipFromPkList()[i]));
                    }
                }
            }
            // Shippers are loaded through the association filter, passing the literal "O" together
            // with the two date bounds.
            Collection shipperList = ShipperManager.getShipperList(ezShipAssnFilterBean, "O", ezStartDate, ezEndDate, con, user);
            // Newest shippers first
            Collections.sort((ArrayList) shipperList, new Comparator() {

                public int compare(Object o1, Object o2) {
                    Shipper s1 = (Shipper) o1;
                    Shipper s2 = (Shipper) o2;
                    // Negating compareTo reverses the order, so the shipper with the latest
                    // createTs comes first. The cast assumes ShipperManager returned an ArrayList.
                    return -1 * (s1.header.getCreateTs().compareTo(s2.header.getCreateTs()));
                }
            });
            // The key is ShipperList with a capital S. It is placed into inputParams next to
            // facility and shipTo.
            inputParams.put("ShipperList", shipperList);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't find ");
            throw new SupplyWebError(1006, infe);
        }
        //If a message was put in the top level hashmap, wrap it in a message list.
        Message message = (Message) inputParams.get("message");
        // A single Message left under message by an earlier step is wrapped into a one-element
        // messageList, the form the view reads.
        if (message != null) {
            Collection messageList = new ArrayList();
            messageList.add(message);
            inputParams.put("messageList", messageList);
        }
        return inputParams;
    }

    public HashMap getShipper(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
        // Runs the shipper-level security check. A failure is message 100223.
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputParams, user, con);
        if (!securityCheckOK) {
            throw new SupplyWebMessageException(100223);
        }
        HashMap outputParams = new HashMap();
        EzBuyerSupplierBean ezBuyerSupplierBean;
        EzSupplierBean ezSupplierBean;
        // Supplier users see their own buyer-supplier and supplier. Any other user type must name
        // the buyer-supplier through buyerSupplierId, and the supplier is then loaded from it. A
        // missing buyer-supplier or supplier row is error 1006.
        if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
            ezBuyerSupplierBean = user.getEzBuyerSupplierBean();
            ezSupplierBean = user.getEzSupplierBean();
        } else {
            Long ezBuyerSupplierId = ArrayUtil.getLong("buyerSupplierId", user.getNumberLocale(), inputParams);
            try {
                ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(ezBuyerSupplierId.longValue(), con);
                ezSupplierBean = EzDaoFactory.getEzSupplierDao().load(ezBuyerSupplierBean.getEzSupplierId().longValue(), con);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "Couldn't find buyer supplier or buyer");
                throw new SupplyWebError(1006, infe);
            }
        }
        outputParams.put("ezBuyerSupplierBean", ezBuyerSupplierBean);
        // The supplier address is optional: it is loaded only when the supplier has an address id.
        // An id that is set but does not resolve is error 1006.
        Long ezSupplierEzAddressId = ezSupplierBean.getEzAddressId();
        if (ezSupplierEzAddressId != null) {
            try {
                Address supplierAddress = AddressManager.getAddress(ezSupplierEzAddressId, user, con);
                outputParams.put("SupplierAddress", supplierAddress);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, infe.getMessage());
                throw new SupplyWebError(1006, infe);
            }
        }
        // facilityId is read as a string and parsed with Long.parseLong, so unlike the ids read
        // through ArrayUtil.getLong it is not parsed with the user's number locale. A value that
        // is present but unknown is error 1006.
        String ezFacilityId = ArrayUtil.getString("facilityId", inputParams);
        if (ezFacilityId != null) {
            try {
                Facility facility = FacilityManager.load(Long.parseLong(ezFacilityId), con, user);
                outputParams.put("Facility", facility);
                Long ezFacilityEzAddressId = facility.facilityBean.getEzAddressId();
                if (ezFacilityEzAddressId != null) {
                    Address facilityAddress = AddressManager.getAddress(ezFacilityEzAddressId, user, con);
                    outputParams.put("facilityAddress", facilityAddress);
                }
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, infe.getMessage());
                throw new SupplyWebError(1006, infe);
            }
        }
        // fromAetc and emc pass through unchanged, and only when present.
        String fromAetc = ArrayUtil.getString("fromAetc", inputParams);
        if (fromAetc != null) {
            outputParams.put("fromAetc", fromAetc);
        }
        String fromEmc = ArrayUtil.getString("emc", inputParams);
        if (fromEmc != null) {
            outputParams.put("emc", fromEmc);
        }
        // Buyer preferences need a facility. When none are stored for this buyer and facility, a
        // warning is logged and buyerPrefs is left out of the output.
        if (ezFacilityId != null) {
        try {
            BuyerPrefs buyerPrefs = new BuyerPrefs();
            buyerPrefs.buyerPrefsBean = BuyerManager.getEzBuyerPrefsBean(user.getEzBuyerBean().getPk(), Long.parseLong(ezFacilityId), user, con);
            outputParams.put("buyerPrefs", buyerPrefs);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING, "No buyer prefs found for buyer id " + user.getEzBuyerBean().getPk() + ", facility id " + ezFacilityId);
        }
        }
        try {
            // The buyer's own address is required. Failing to load it is error 1006.
            Address buyerAddress = AddressManager.getAddress(user.getEzBuyerBean().getEzAddressId(), user, con);
            outputParams.put("buyerAddress", buyerAddress);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't find the buyer's address.");
            throw new SupplyWebError(1006, infe);
        }
        String ezShipToId = ArrayUtil.getString("shiptoId", inputParams);
        // An empty shiptoId string counts the same as a missing one, so the ship-to and its
        // address are skipped.
        if ((ezShipToId != null) && (!ezShipToId.equals(""))) {
            try {
                Shipto shipto = ShiptoManager.load(Long.parseLong(ezShipToId), con, user);
                outputParams.put("shipto", shipto);
                Long ezShipToEzAddressId = shipto.shiptoBean.getEzAddressId();
                if (ezShipToEzAddressId != null) {
                    Address shiptoAddress = AddressManager.getAddress(ezShipToEzAddressId, user, con);
                    outputParams.put("shiptoAddress", shiptoAddress);
                }
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, infe.getMessage());
                throw new SupplyWebError(1006, infe);
            }
        }
        // shipperHdrId is mandatory here as well. A missing value is system error 5001, raised
        // after the address data has already been loaded.
        Long shipperHdrId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams);
        if (shipperHdrId == null) {
            Debug.println(Debug.WARNING, "Could not locate the shipperHdrId");
            throw new SupplyWebSystemError(5001);
        }
        Shipper shipper;
        try {
            shipper = ShipperManager.loadCompleteShipper(shipperHdrId, user, con, null);
            // Every line item gets a non-null fulfilled-items list, and a missing line list
            // becomes an empty one. That lets extractLineItemData and the view iterate without
            // null checks.
            if (shipper.lineItem != null) {
                Iterator i = shipper.lineItem.iterator();
                while (i.hasNext()) {
                    LineItem lineItem = (LineItem) i.next();
                    if (lineItem.getFulfilledItems() == null) {
                        lineItem.setFulfilledItems(new ArrayList(0));
                    }
                }
            } else {
                shipper.lineItem = new ArrayList(0);
            }
            outputParams.put("Shipper", shipper);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, infe.getMessage());
            // A shipper that cannot be fully loaded is error 4027, with the cause attached.
            throw new SupplyWebError(4027, infe);
        }
        // Collects the distinct PO numbers, engineering levels and model values of each line into
        // poNoList, engLvlList and modelYearList.
        extractLineItemData(outputParams, shipper);
        try {
            // The ship-from address also supplies the time zone stored on the shipper as
            // shipFromTimezone. Nothing is set when the ship-from has no address id.
            Long shipfromEzAddressId = shipper.shipFrom.getEzAddressId();
            if (shipfromEzAddressId != null) {
                Address shipFromAddress = AddressManager.getAddress(shipfromEzAddressId, user, con);
                outputParams.put("ShipfromAddress", shipFromAddress);
                shipper.shipFromTimezone = shipFromAddress.timezoneBean;
            }
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, infe.getMessage());
            throw new SupplyWebError(1006, infe);
        }
        // Note lines are listed only when the header references a note. A referenced note that
        // cannot be read is error 1006.
        if (shipper.header.getEzNoteId() != null) {
            try {
                outputParams.put("ShipperHdrNoteLineList", NoteManager.listNoteLineBeans(shipper.note, con));
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, infe.getMessage());
                throw new SupplyWebError(1006, infe);
            }
        }
        if (shipper.header.getScAetcRespId() != null) {
            try {
                // An AETC responsibility id that does not resolve is only logged, and the page
                // still loads.
                shipper.aetcRespBean = AetcManager.loadAetcResponsibilityBean(shipper.header.getScAetcRespId(), con);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "Couldn't find any aetc repsonses.  This is very possible.");
            }
        }
        try {
            // The detail, master and loose container lists are each optional. A list that cannot
            // be found leaves its key out of the output.
            outputParams.put("DetailContainerList", ShipperManager.getDetailContainerList(shipper.header, con));
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "No detail containers found");
        }
        try {
            outputParams.put("MasterContainerList", ShipperManager.getMasterContainerList(shipper.header, con));
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "No master containers found");
        }
        try {
            outputParams.put("LooseContainerList", ShipperManager.getLooseContainerList(shipper.header, con));
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "No loose containers found");
        }
        try {
            outputParams.put("LooseContainerList", ShipperManager.getLooseContainerList(shipper.header, con));
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "No loose containers found");
        }
        // Supplier-attached files are added only for a positive header id.
        if ((shipperHdrId != null) && (shipperHdrId.longValue() > 0L)) {
            setSupplierAttachedFiles(shipperHdrId, con, outputParams);
        }
        return outputParams;
    }

	/*
	 * This method get shipper object and return Hashmap for each unique PoNum, EngLvl and ModelYear based on Line Items.
	 */
	private void extractLineItemData(HashMap outputParams, Shipper shipper) {
		// Fill shipper details
		Collection lineItemList = shipper.lineItem;
		// Each map goes from a line item pk, boxed as a Long, to the list of distinct values found
		// for that line.
		HashMap hmPoNo = new HashMap();
		HashMap hmEngLvl = new HashMap();
		HashMap hmModelYear = new HashMap();
		for (Iterator i = lineItemList.iterator(); i.hasNext();) {
			Collection poList = new ArrayList();
			Collection engLvlList = new ArrayList();
			Collection modelYearList = new ArrayList();
			LineItem lineItem = (LineItem)i.next();
			lineItem.getScShipperLineItemBean();
			PtBuyerPartMstrBean buyerPartMstrBean = lineItem.getBuyerPart().buyerPartMstrBean;
			Collection fulfilledItemList = lineItem.getFulfilledItems();
			// HashMaps with dummy empty-string values act as sets, so repeated values collapse to
			// one. The lists built from them follow HashMap key order, not fulfillment order.
			HashMap uniqPoNo = new HashMap();
			HashMap uniqEngLvl = new HashMap();
			HashMap uniqModelYear = new HashMap();
			for(Iterator j = fulfilledItemList.iterator(); j.hasNext();) {
				ReqShipper requirement = null;
				PODetail poDetail = null;
				boolean processRelease = true;
				// A line without a demand id (null or 0) was filled from purchase orders, so its
				// fulfilled items are PODetail objects. Otherwise they are ReqShipper
				// requirements. The test depends only on the line, even though it sits inside the
				// item loop.
				if (lineItem.getScShipperLineItemBean().getRlDemandId() == null || lineItem.getScShipperLineItemBean().getRlDemandId().longValue() ==0) 
				{
					processRelease = false;
				}
				if (processRelease) {					
					// For requirement-based lines, each value comes from the demand key when the
					// buyer keys demand by that field, and from the schedule otherwise. Null and
					// empty values are skipped. Example: with DemandKeyPoNoYn on and a demand PO
					// key of 'PO7', 'PO7' is recorded even if the schedule holds 'PO8'.
					requirement = (ReqShipper)j.next();
					//PO NO
					if(shipper.buyerCharacteristics.buyerCharsBean.getDemandKeyPoNoYn()) {
						if (requirement.getDemandBean().getPoNoKeyTx() != null && !requirement.getDemandBean().getPoNoKeyTx().equals("")) {
							uniqPoNo.put(requirement.getDemandBean().getPoNoKeyTx(),"");
						}
					} else {
						if (requirement.getScheduleBean().getPoNoTx() != null && !requirement.getScheduleBean().getPoNoTx().equals("")) {
							uniqPoNo.put(requirement.getScheduleBean().getPoNoTx(), "");
						}
					} 
					//Eng Lvl
					if(shipper.buyerCharacteristics.buyerCharsBean.getDemandKeyEngChngLvlYn()) {
						if (requirement.getDemandBean().getEngLevelKeyTx() != null && !requirement.getDemandBean().getEngLevelKeyTx().equals("")) {
							uniqEngLvl.put(requirement.getDemandBean().getEngLevelKeyTx(),"");
						}
					} else {
						if (requirement.getScheduleBean().getEngLevelTx() != null && !requirement.getScheduleBean().getEngLevelTx().equals("")) {
							uniqEngLvl.put(requirement.getScheduleBean().getEngLevelTx(), "");
						}					
					}
					//Model Year
					if(shipper.buyerCharacteristics.buyerCharsBean.getDemandKeyModelIdYn()) {
						if (requirement.getDemandBean().getModelYearKeyTx() != null && !requirement.getDemandBean().getModelYearKeyTx().equals("")) {
							uniqModelYear.put(requirement.getDemandBean().getModelYearKeyTx(),"");
						}					
					} else {
						if (requirement.getScheduleBean().getModelYearTx() != null && !requirement.getScheduleBean().getModelYearTx().equals("")) {
							uniqModelYear.put(requirement.getScheduleBean().getModelYearTx(), "");
						}										
					}
				}
				else {
					// For PO-based lines, the PO number comes from the PO header, while the
					// engineering level and model id come from the PO detail. The model id goes
					// into the model-year set.
					poDetail = (PODetail)j.next();
					if (poDetail.getHeaderBean().getPoNoTx() != null && !poDetail.getHeaderBean().getPoNoTx().equals("")) {
						uniqPoNo.put(poDetail.getHeaderBean().getPoNoTx(),"");
					}
					if (poDetail.getDetailBean().getEngLvlTx() != null && !poDetail.getDetailBean().getEngLvlTx().equals("")) {
						uniqEngLvl.put(poDetail.getDetailBean().getEngLvlTx(),"");
					}
					if (poDetail.getDetailBean().getModelIdTx() != null && !poDetail.getDetailBean().getModelIdTx().equals("")) {
						uniqModelYear.put(poDetail.getDetailBean().getModelIdTx(),"");
					}			}						
			}
			// A line with no values still gets an entry, holding an empty list, so the view can
			// look up every line pk.
			Iterator poNoIter = uniqPoNo.keySet().iterator();
			while(poNoIter.hasNext()) {
				poList.add((String)poNoIter.next());
			}
			hmPoNo.put(new Long(lineItem.getScShipperLineItemBean().getPk()), poList);
			Iterator engLvlIter = uniqEngLvl.keySet().iterator();
			while(engLvlIter.hasNext()) {
				engLvlList.add((String)engLvlIter.next());
			}
			hmEngLvl.put(new Long(lineItem.getScShipperLineItemBean().getPk()), engLvlList);
			Iterator modelYearIter = uniqModelYear.keySet().iterator();
			while(modelYearIter.hasNext()) {
				modelYearList.add((String)modelYearIter.next());
			}
			hmModelYear.put(new Long(lineItem.getScShipperLineItemBean().getPk()), modelYearList);
		}
		outputParams.put("poNoList", hmPoNo);
		outputParams.put("engLvlList", hmEngLvl);
		outputParams.put("modelYearList", hmModelYear);
	}

	public HashMap getShippingDocumentSelection(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException {
		// Do security checks
		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputParams, user, con);
		// Runs the header-level security check. A failure is message 100223.
		if (!securityCheckOK)
			throw new SupplyWebMessageException(100223);	

		// Get the shipper pk from the input parameters
		String[] hdrPk = (String[])inputParams.get("shipperHdrId");
		// The id is read straight from the raw request array, first element only, with
		// Long.valueOf. A non-numeric value raises NumberFormatException rather than a
		// ParseException.
		Long shipperHdrId = Long.valueOf(hdrPk[0]);
		ScDisplayShipperViewBean shpVwBn;
		try {
			ScDisplayShipperViewFilterBean scDisplayShipperViewFilterBean = new ScDisplayShipperViewFilterBean();
			scDisplayShipperViewFilterBean.setScShipperHdrId(shipperHdrId);
			// The first view row for the header is added to inputParams, and inputParams itself is
			// returned with all request values still in it.
			shpVwBn = (ScDisplayShipperViewBean)ScDaoFactory.getScDisplayShipperViewDao().filterLoad(scDisplayShipperViewFilterBean, con).iterator().next();
			inputParams.put("scDisplayShipperViewBean", shpVwBn);
			return inputParams;
		}
		catch (ItemNotFoundException infe) {
			// A missing view row is system error 5001.
			Debug.println(Debug.ERROR, "Couldn't load shipper header information.");
			throw new SupplyWebSystemError(5001, infe);
		}
	}

	public HashMap loadShipperDefaultsParts(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputParams, user, con);
		// Runs the shipper-level security check, which must pass before the facility, ship-to and
		// ship-from are resolved.
		if (!securityCheckOK)
			throw new SupplyWebMessageException(100223);	
		
		// Setup our return variable.
		HashMap outputParams = new HashMap();
		EzShipFromBean shipFromBean;
		EzFacilityBean ezFacilityBean;
		EzShipToBean ezShipToBean;
		EzFacilitySupplierBean facilitySupplierBean;
		Collection msgList = null;

		// The facility, ship-to and ship-from ids must all resolve. Each missing bean ends the
		// call with message 113.
		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
		Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputParams);
		Long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), inputParams);

		try {
			ezFacilityBean = FacilityManager.getFacilityBean(ezFacilityId, con, user);
		}
		catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Couldn't find the facility; pk = " + ezFacilityId);
			throw new SupplyWebMessageException(113);
		}
		// Get the information about this shipto
		try {
			ezShipToBean = ShiptoManager.getEzShipToBean(ezShipToId, con, user);
		}
		catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Couldn't find the shipto; pk = " + ezShipToId);
			throw new SupplyWebMessageException(113);
		}
		// Get the information about this ship from
		try {
			shipFromBean = ShipFromManager.load(ezShipFromId.longValue(), con, user);
		}
		catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Couldn't find the ship from; pk = " + ezShipFromId);
			throw new SupplyWebMessageException(113);
		}
		
		WebPageHeaderFacade headerFacade = new WebPageHeaderFacade(user);
		PageHeaderStyle1 header;
		// Builds the page header as loadShipper does: invoice facilities omit the buyer id, and
		// other facilities pass it first.
		if (ezFacilityBean.getInvoiceFacilityYn()) {
			
			header = headerFacade.getPageHeaderStyle1(ezFacilityId,ezShipToId,new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()), new Long (user.getEzSupplierBean().getEzSupplierId()), ezShipFromId, con);
			outputParams.put("pageHeader", header);
		}
		else {
			header = headerFacade.getPageHeaderStyle1(new Long(user.getEzBuyerBean().getEzBuyerId()),ezFacilityId,ezShipToId,new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()), new Long (user.getEzSupplierBean().getEzSupplierId()), ezShipFromId, con);
			outputParams.put("pageHeader", header);
		}

		EzBuyerSupplierBean ezBuyerSupplierBean = user.getEzBuyerSupplierBean();
		try {
			// The facility-supplier row for the user's buyer-supplier at this facility is
			// required. Without it the call fails with message 1006.
			facilitySupplierBean = FacilitySupplierManager.load(user, ezFacilityBean, ezBuyerSupplierBean, con).facilitySupplierBean;
		}
		catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Couldn't find the FacilitySupplierBean; pk = " + ezBuyerSupplierBean.getPk());
			throw new SupplyWebMessageException(1006);
		}
		// Get the bean that relates our supplier & shipfrom
		ShipAssn shipAssn = ShipAssnManager.loadOrCreate(ezShipToBean, facilitySupplierBean, shipFromBean, user, con);
		
		// The ship association ties the ship-to, the facility supplier and the ship-from together.
		// Its id keys the stored shipper defaults loaded here.
		ShipperDefaults shipperDefaults = new ShipperDefaults();
		shipperDefaults.shipperDefaultsBean = ShipperManager.loadScShipperDefaultsBean(shipAssn.ezShipAssnBean.getEzShipAssnId(), user, con);

		// Override the in-transit time with the user's entries
		if (ArrayUtil.getLong("inTransitDays", user.getNumberLocale(), inputParams) != null) {
			// Each in-transit part the user typed replaces the stored default on its own; a
			// missing part keeps the stored value. Each value is parsed twice, once for the null
			// test and once for the set.
			shipperDefaults.shipperDefaultsBean.setInTransitDaysNo(ArrayUtil.getLong("inTransitDays", user.getNumberLocale(), inputParams));
		}
		if (ArrayUtil.getLong("inTransitHrs", user.getNumberLocale(), inputParams) != null) {
			shipperDefaults.shipperDefaultsBean.setInTransitHoursNo(ArrayUtil.getLong("inTransitHrs", user.getNumberLocale(), inputParams));
		}
		if (ArrayUtil.getLong("inTransitMins", user.getNumberLocale(), inputParams) != null) {
			shipperDefaults.shipperDefaultsBean.setInTransitMinutesNo(ArrayUtil.getLong("inTransitMins", user.getNumberLocale(), inputParams));
		}
		// Get PO number, model year, engineering level and dock from the user's choices
		String poNum =  ArrayUtil.getString("poNum", inputParams);
		// Null PO number, model year and engineering level become empty strings on shipperDefaults
		// for display. The LineItemFilter below gets the raw values, which may be null, and the
		// outside-processing test relies on those nulls.
		if (poNum == null) {
			shipperDefaults.poNum = "";
		} else {
			shipperDefaults.poNum = poNum;
		}
		String mdlYear =  ArrayUtil.getString("mdlYear", inputParams);
		if (mdlYear == null) {
			shipperDefaults.modelYear = "";
		} else {
			shipperDefaults.modelYear = mdlYear;
		}

		String engLvl =  ArrayUtil.getString("engLvl", inputParams);
		if (engLvl == null) {
			shipperDefaults.engineeringLevel = "";
		} else {
			shipperDefaults.engineeringLevel = engLvl;
		}

		String dock = ArrayUtil.getString("dock", inputParams);
		// The request's dock always replaces the stored dock, even when the request has none.
		shipperDefaults.shipperDefaultsBean.setDock(dock);
		
		EzBuyerCharsBean ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(user.getEzBuyerBean().getPk(), ezFacilityId.longValue(), con);

		outputParams.put("ezBuyerCharsBean", ezBuyerCharsBean);
		// This only logs whether characteristics were found. The bean goes to the output either
		// way.
		if (ezBuyerCharsBean == null) {
			Debug.println(Debug.WARNING, "ezBuyerChars is null!!!");
		} else {
			Debug.println(Debug.INFO, "ezBuyerChars is not null.");
		}

		// Check "containers" status
		if (msgList == null) {
			msgList = new ArrayList();
		}
		// Only the messages matter here. The Boolean result is not used, so parts are still loaded
		// when the container setup is incomplete.
		verifyCustomerContainers(ezBuyerCharsBean, ezBuyerSupplierBean.getEzBuyerId(), msgList, con);
		
		// The filter carries every selection the part loaders need: buyer characteristics,
		// facility, ship-to, ship-from, buyer-supplier, shipper defaults, and the typed PO,
		// engineering level, model year and dock.
		LineItemFilter lineItemFilter = new LineItemFilter();
		lineItemFilter.setEzBuyerCharsBean(ezBuyerCharsBean);
		lineItemFilter.setFacilityBean(ezFacilityBean);
		lineItemFilter.setShiptoBean(ezShipToBean);
		lineItemFilter.setPoNumber(poNum);
		lineItemFilter.setEngLvl(engLvl);
		lineItemFilter.setModelYear(mdlYear);
		lineItemFilter.setDock(dock);
		lineItemFilter.setShiptoBean(ezShipToBean);
		lineItemFilter.setShipperDefaults(shipperDefaults.shipperDefaultsBean);

		// Any test_or_prod value other than "P" marks a test shipper, and a missing value means
		// production. So "T" gives Y, while "P" or no value gives N, on both the filter and
		// shipperDefaults.
		if (ArrayUtil.getString("test_or_prod", inputParams) != null && !ArrayUtil.getString("test_or_prod", inputParams).equals("P")) {
			lineItemFilter.setTestYn("Y");
			shipperDefaults.testYn = Boolean.TRUE;				
		} else {
			lineItemFilter.setTestYn("N");
			shipperDefaults.testYn = Boolean.FALSE;				
		}
		lineItemFilter.setEzShipFromBean(shipFromBean);
		lineItemFilter.setEzBuyerSupplierBean(user.getEzBuyerSupplierBean());
		
		Collection partTOList = null;
		
		// Parts are gathered only when the defaults define coverage days. Otherwise partTOList
		// stays null and the output carries a null partTOList.
		if (shipperDefaults.shipperDefaultsBean.getShipCoverageDaysNo() != null) {
			int shipCoverageDaysNo = shipperDefaults.shipperDefaultsBean.getShipCoverageDaysNo().intValue();
			
			// When weekends are excluded, the coverage day count is first turned into a
			// calendar-day span from today, as the comment below describes.
			if (
					(shipperDefaults.shipperDefaultsBean.getInclWeekendsForCoverageYn() != null) &&
					!shipperDefaults.shipperDefaultsBean.getInclWeekendsForCoverageYn().booleanValue()
			) {
				// Calculate number of days to get parts for.
				EzDate ezDate1 = EzDate.getCurrentDate();
				EzDate ezDate2 = EzDate.getCurrentDate();
				boolean includeWeekendsForShipCoverage = false;
				// The flag passed to addDays is false because this branch runs when weekends
				// are excluded from coverage. The resulting span from today in days then replaces
				// shipCoverageDaysNo.
				ezDate1.addDays(shipCoverageDaysNo, includeWeekendsForShipCoverage, user.getBrowserTimeZone());
				shipCoverageDaysNo = ezDate1.getDayDifference(ezDate2);
			}
			
			// Get open production parts as partTOList
			try {
				// Open production parts are loaded first. When none are found, partTOList stays
				// null for the merges that follow.
				partTOList = RequirementManager.getOpenProdParts(user, lineItemFilter, shipCoverageDaysNo, con);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "No prod parts found");					
			}

			// Get PO parts for BPO or DPO buyers
			if ((user.getEzBuyerBean().getBpoEnabledYn()) || (user.getEzBuyerBean().getDpoEnabledYn())) {
				// Buyers with BPO or DPO enabled also get PO parts for the same coverage. The
				// merge keeps whichever list exists when the other is null.
				Collection poPartList;
				try {
					poPartList = POManager.getPartTOList(lineItemFilter, new Long(shipCoverageDaysNo), user, con);
				} catch (ItemNotFoundException infe) {
					poPartList = null;
				}
				if (partTOList == null) {
					partTOList = poPartList;
				}
				else {
					if (poPartList != null) {
						partTOList.addAll(poPartList);
					}
				}
			}
			
			//	if trading partner is enabled for SMI, add its parts
			if (user.getEzBuyerBean().getSmiEnabledYn()) {
				try {
					// loadSmiPartTOList throws instead of returning null, so its result can be
					// merged without a null check.
					Collection smiPartTOList = loadSmiPartTOList(lineItemFilter, user, con);
					if (partTOList == null) {
						partTOList = smiPartTOList;
					}
					else {
						partTOList.addAll(smiPartTOList);
					}
				}
				catch (ItemNotFoundException e) {
					Debug.println(Debug.INFO,"ignore");
				}
			}

			//	if trading partner is enabled for Outside Processing, add its parts
			if (user.getEzBuyerBean().getOutsideProcessingYn() != null && user.getEzBuyerBean().getOutsideProcessingYn()) {
				Debug.println(Debug.INFO, "Inside Outside processing");
				// Outside-processing parts are added only when the filter has neither a model year
				// nor an engineering level. These PartTOs are built with null values for both
				// fields.
				if (lineItemFilter.getModelYear() == null  && lineItemFilter.getEngLvl() == null) {
					try {
						Collection opPartTOList = loadOPPartTOList(lineItemFilter, user, con);
						if (partTOList == null) {
							partTOList = opPartTOList;
						}
						else {
							partTOList.addAll(opPartTOList);
						}
						// workOrder is put only when at least one outside-processing part was
						// found.
						if (opPartTOList != null && opPartTOList.size() > 0)
							outputParams.put("workOrder", "WorkOrder");
					}
					catch (ItemNotFoundException e) {
						Debug.println(Debug.INFO,"ignore");
					}
				}
			}
		}

		if (partTOList != null) {
			// Parts from all sources are sorted together by buyer part number in the user's
			// locale. The sort's return value is the collection that is kept.
			partTOList = CollectionUtil.sort(partTOList, new String[]{"getBuyerPartNoTx"}, user.getLocale());
		}
		
		if (msgList != null) {
			outputParams.put("messageList", msgList);
		}
		
		outputParams.put("partTOList", partTOList);
		outputParams.put("shipperNumber", ArrayUtil.getString("shipperNumber", inputParams));
		outputParams.put("shipperDefaults", shipperDefaults);
		outputParams.put("facility", ezFacilityBean);
		outputParams.put("shipFrom", shipFromBean);
		outputParams.put("shipto", ezShipToBean);
		
		return outputParams;
	}

	/**
	 * This method returns true if the customer container information is okay for a shipper/asn. 
	 * It is not okay if the customer is using master/detail containers and has not yet supplied
	 * any information about their containers. This method also outputs alert messages for the
	 * user.
	 */
	 private boolean verifyCustomerContainers(EzBuyerCharsBean ezBuyerCharsBean, Long ezBuyerId, Collection msgList,Connection con) {
		// Local level ids: 1 means no containers and 3 means detail-only. Every other level is
		// handled as master/detail.
		final short NO_CONTAINERS = 1;
		final short DETAIL_ONLY = 3;
		long numBuyerContainers = 0;
		boolean containerStatusOK = true;

		// If the customer isn't using containers, then all is okay.
		if (ezBuyerCharsBean.getScContainerLevelId().longValue() == NO_CONTAINERS) {
			return containerStatusOK;
		}

		// Get the number of containers this customer has set up.
		PtBuyerContainerFilterBean containerFilter = new PtBuyerContainerFilterBean();
		containerFilter.setEzBuyerId(ezBuyerId);

		try {
			// A count lookup that finds nothing leaves the count at 0, which fails either
			// threshold below.
			numBuyerContainers = PtDaoFactory.getPtBuyerContainerDao().filterLoadCount(containerFilter, con);
		}
		catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO,"ignore");
		}

		// If the customer is using details only instead of master/detail, then we must have at least one detail container information in the system before proceeding.
		if (ezBuyerCharsBean.getScContainerLevelId().longValue() == DETAIL_ONLY) {
			if (numBuyerContainers < 1) {
				msgList.add(new Message(4127));
				msgList.add(new Message(4129));
				Debug.println(Debug.INFO, "Warning: The customer is using containers, but no containers have been setup.");
				Debug.println(Debug.INFO, "You will not be able to setup containers for the shipper until the customer has entered them into the system.");
				containerStatusOK = false;
			}
		}
		// The customer must be using master/detail (but at this point we don't care whether they are using container tracking).
		// So in this case we must at least have at least two containers in the system before we allow the user to proceed.
		else {
			// Example: a master/detail buyer with one container adds messages 4128 and 4129 and
			// returns false, while two containers add nothing and return true. A detail-only buyer
			// with no containers gets 4127 and 4129 instead.
			if (numBuyerContainers < 2) {
				msgList.add(new Message(4128));
				msgList.add(new Message(4129));
				Debug.println(Debug.INFO, "Warning: The customer is using master and detail containers, but the customer has not setup at least two containers in the system.");
				Debug.println(Debug.INFO, "You will not be able to setup containers for the shipper until the customer has entered them into the system.");
				containerStatusOK = false;
			}
		}

		return containerStatusOK;
	}

	private Collection loadSmiPartTOList(LineItemFilter lineItemFilter, User user, Connection con)
			throws ItemNotFoundException {
		// Builds an SMI request from the filter and converts the returned SMIPartDetails into
		// PartTO objects typed SMI.
		SMIClientFacade smiClientFacade = new SMIClientFacade();
		SMIRequest smiRequest = new SMIRequest();
		try {
			// Any Throwable while reading the facility, such as a filter without a facility bean,
			// becomes system error 1006. The ship-to below is handled the same way.
			smiRequest.setFacilityId(new Long(lineItemFilter.getFacilityBean().getPk()));
		} catch (Throwable t) {
			Debug.println(Debug.WARNING, "Couldn't set the facility or shipto.");
			Debug.printStack("setting facility and shipto", t);
			throw new SupplyWebSystemError(1006);
		}
		try {
			smiRequest.setShipToId(new Long(lineItemFilter.getShiptoBean().getPk()));
		} catch (Throwable t) {
			Debug.println(Debug.WARNING, "Couldn't set the facility or shipto.");
			Debug.printStack("setting facility and shipto", t);
			throw new SupplyWebSystemError(1006);
		}
		smiRequest.setShipFromId(new Long(lineItemFilter.getEzShipFromBean().getPk()));
		// The supplier id sent is the buyer-supplier id. The in-transit days come from the
		// filter's shipper defaults.
		smiRequest.setSupplierId(new Long(lineItemFilter.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
		smiRequest.setInTransitDays(lineItemFilter.getShipperDefaults().getInTransitDaysNo());
		// The request type is fixed to "Shipper_Module". Engineering level, model year and PO
		// number are passed exactly as the filter holds them, nulls included.
		smiRequest.setRequestType("Shipper_Module");
		smiRequest.setEngineeringLevel(lineItemFilter.getEngLvl());
		smiRequest.setModelYear(lineItemFilter.getModelYear());
		smiRequest.setPurchaseOrderNumber(lineItemFilter.getPoNumber());
		Collection smiPartDetailList;
		try {
			// Only Errors from the facade are caught, logged and turned into system error 1006.
			// Checked exceptions, including ItemNotFoundException, pass through to the caller.
			smiPartDetailList = smiClientFacade.getPartsCollection(smiRequest, user, con);
		} catch (Error e) {
			Debug.println(Debug.WARNING, "Error in the Facade call");
			Debug.println(Debug.WARNING, "e.message = " + e.getMessage());
			Debug.println(Debug.WARNING, "e.class = " + e.getClass());
			Debug.printStack("Facade call", e);
			throw new SupplyWebSystemError(1006);
		}
		// A null result becomes ItemNotFoundException, so a normal return always yields a list. An
		// empty result yields an empty list.
		if (smiPartDetailList == null) {
			Debug.println(Debug.INFO, "Didn't find any smi parts.");
			throw new ItemNotFoundException();
		}
		Collection smiPartTOList = new ArrayList();
		Iterator iter = smiPartDetailList.iterator();
		while (iter.hasNext()) {
			SMIPartDetails smiPartDetails = (SMIPartDetails) iter.next();
			// Each PartTO takes the suggested shipment quantity as its suggested ship quantity and
			// the SMI part id as its key, which addLineItem later passes back to the SMI facade.
			PartTO partTO = new PartTO(smiPartDetails.getPartMasterId().longValue(), smiPartDetails.getDescription(),
					smiPartDetails.getUnitOfMeasureCode().longValue(), smiPartDetails.getBuyerPartId(),
					smiPartDetails.getSuggestedShipmentData().getSuggestedQty(), smiPartDetails.getEngineeringLevel(),
					smiPartDetails.getModelYear(), smiPartDetails.getPurchaseOrderNumber(), LineItemType.SMI,
					smiPartDetails.getSMIPartId());
			smiPartTOList.add(partTO);
		}
		return smiPartTOList;
	}

	private Collection loadOPPartTOList(LineItemFilter lineItemFilter, User user, Connection conn)
			throws ItemNotFoundException {
		ShipperPartsFacade shipperPartsFacade = new ShipperPartsFacade();
		// Asks the outside-processing facade for parts available for shipment at the filter's
		// facility and ship-to, for the filter's buyer-supplier and PO number.
		Collection opPartDetailCol = shipperPartsFacade.findPartsAvailableForShipment(lineItemFilter.getFacilityBean()
				.getEzFacilityId(), lineItemFilter.getShiptoBean().getEzShipToId(), lineItemFilter
				.getEzBuyerSupplierBean().getEzBuyerSupplierId(), lineItemFilter.getPoNumber(), user, conn);
		Collection opPartTOList = new ArrayList();
		Iterator opPartDetailItr = opPartDetailCol.iterator();
		while (opPartDetailItr.hasNext()) {
			OPPartDetail opPartDetail = (OPPartDetail) opPartDetailItr.next();
			// These PartTOs get null engineering level and model year, the PO line number in the
			// PO position, type OUTSIDE_PROCESSING, the detail's pk as key and its work order
			// number.
			PartTO partTO = new PartTO(opPartDetail.getPtBuyerParrtMstrId(), opPartDetail.getPartDescription(),
					opPartDetail.getEzOrderMesaureTypeId(), opPartDetail.getBuyerPartNo(), opPartDetail
							.getAvailableShipQty(), null, null,
					opPartDetail.getPoLineNoTx(), LineItemType.OUTSIDE_PROCESSING, opPartDetail.getPk(), opPartDetail
							.getWorkOrderNoTx());
			opPartTOList.add(partTO);
		}
		return opPartTOList;
	}

	public HashMap loadShipperHdr(HashMap inputParams, Connection con, User user) throws SupplyWebException,
			ParseException {
		HashMap outputParams = null;
		Long shipperHdrId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams);
		// No shipperHdrId means a shipper not yet saved: loadNewShipperHdr builds the header from
		// beans the caller placed in inputParams. Any id other than -1 goes through the header
		// security check and then loadExistingShipperHdr.
		if (shipperHdrId != null) {
			// A header id of -1 means redisplaying the header screen from the submitted values,
			// and this path checks the submitted ship association instead.
			if (shipperHdrId.longValue() == -1) {
				outputParams = reloadShipperHdrScreen(inputParams, con, user);
			} else {
				boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputParams,
						user, con);
				if (securityCheckOK == false) {
					throw new SupplyWebMessageException(100223);
				}
				outputParams = loadExistingShipperHdr(inputParams, con, user);
			}
		} else {
			outputParams = loadNewShipperHdr(inputParams, con, user);
		}
		return outputParams;
	}

	private HashMap loadNewShipperHdr(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException,
			ParseException {
		HashMap outputForm = new HashMap();
		ShipperHeader shipperHeader = new ShipperHeader();
		String shipperNumber = ArrayUtil.getString("shipperNumber", inputParams);
		// The facility, ship-to, ship-from and ship association arrive as loaded beans in
		// inputParams, not as ids. The association key is EzShipAssnBean with a capital E.
		EzFacilityBean ezFacilityBean = (EzFacilityBean) inputParams.get("ezFacilityBean");
		EzShipToBean ezShipToBean = (EzShipToBean) inputParams.get("ezShipToBean");
		EzShipFromBean ezShipFromBean = (EzShipFromBean) inputParams.get("ezShipFromBean");
		shipperHeader.shipperHdrBean = new ScShipperHdrBean();
		shipperHeader.shipAssnBean = (EzShipAssnBean) inputParams.get("EzShipAssnBean");
		ScShipperDefaultsBean shipperDefaults = null;
		// The stored defaults for the association supply the freight here and the dock, route,
		// SCAC and in-transit time further down.
		shipperDefaults = ShipperManager.loadScShipperDefaultsBean(shipperHeader.shipAssnBean.getEzShipAssnId(), user,
				con);
		shipperHeader.facilityName = ezFacilityBean.getFacilityNm();
		shipperHeader.shipperHdrBean.setFreightTx(shipperDefaults.getFreightTx());
		// A new header starts as production (test flag false), numbered with the typed
		// shipperNumber, with the ship-from's weight type.
		shipperHeader.shipperHdrBean.setTestYn(Boolean.FALSE);
		shipperHeader.shiptoName = ezShipToBean.getShipToNm();
		shipperHeader.shipperHdrBean.setShipperIdTx(shipperNumber);
		shipperHeader.shipfromName = ezShipFromBean.getShipFromNm();
		shipperHeader.shipperHdrBean.setEzWeightTypeId(ezShipFromBean.getEzWeightTypeId());
		try {
			// The ship-from's time zone is required. A missing record is error 2159.
			shipperHeader.shipFromTimezone = TimeZoneManager.loadTimeZoneFromAddressId(ezShipFromBean.getEzAddressId(),
					con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, infe.getMessage() + "Timezone record could not be found.");
			throw new SupplyWebError(2159, infe);
		}
		try {
			// Transportation methods are mandatory for a new header. An empty list is message
			// 2024.
			shipperHeader.transportationMethods = getTransportationMethodsSortedByName(con, user.getLocale());
		} catch (ItemNotFoundException infe) {
			throw new SupplyWebMessageException(2024);
		}
		// facilityId here is the request parameter. It drives the shipment manager, route and
		// buyer-preference lookups.
		Long facilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams);
		try {
			shipperHeader.gttStShipmentManagerBean = getShippingManagerForFacility(con, facilityId);
		} catch (ItemNotFoundException infe) {
			shipperHeader.gttStShipmentManagerBean = null;
		}
		Long shipFromId = new Long(ezShipFromBean.getPk());
		Long shipToId = ArrayUtil.getLong("shiptoId", user.getNumberLocale(), inputParams);
		// The long-distance flag starts from whether a shipment definition exists. The route and
		// buyer-preference steps below can only turn it off, so all three lookups must succeed for
		// a long-distance header.
		GttStShipmentDefinitionBean gttStShipmentDefinitionBean = getLongDistanceShipment(facilityId, shipFromId,
				shipToId, user, con);
		if (gttStShipmentDefinitionBean == null) {
			shipperHeader.isLongDistanceShipment = false;
		} else {
			shipperHeader.isLongDistanceShipment = true;
		}
		Collection routeList = null;
		try {
			// Unlike loadExistingShipperHdr, routes are looked up whether or not a shipment
			// manager was found.
			routeList = getModelRoutesSortedByName(con, user, facilityId, shipFromId, shipToId);
		} catch (ItemNotFoundException infe) { // No routes found
			shipperHeader.modelRouteList = null;
			shipperHeader.isLongDistanceShipment = false;
		}
		if (routeList != null) {
			shipperHeader.modelRouteList = routeList;
		}
		try {
			// Missing buyer preferences also turn long distance off.
			EzBuyerPrefsBean ezBuyerPrefsBean = BuyerPrefsManager.getEzBuyerPrefsBean(user.getEzBuyerBean()
					.getEzBuyerId(), facilityId, user, con);
			shipperHeader.ezBuyerPrefsBean = ezBuyerPrefsBean;
		} catch (ItemNotFoundException infe) {
			// No buyer prefs are available, continue on...
			shipperHeader.isLongDistanceShipment = false;
		}
		try {
			shipperHeader.aetcResponsibilityList = AetcManager.loadAetcResponsibilityList(con);
		} catch (ItemNotFoundException infe) {
			// No aetc responsibility list is available, continue on...
			Debug.println(Debug.INFO, "ignore");
		}
		if (shipperDefaults != null) {
			// The dock, route code and SCAC of the new header are prefilled from the association's
			// defaults.
			shipperHeader.shipperHdrBean.setDock(shipperDefaults.getDock());
			shipperHeader.shipperHdrBean.setRouteCodeTx(shipperDefaults.getRouteCodeTx());
			shipperHeader.shipperHdrBean.setScacTx(shipperDefaults.getScScacTx());
			shipperHeader.inTransitTime = 0;
			// Sum the in-transit minutes, hours and days as milliseconds
			if (shipperDefaults.getInTransitMinutesNo() != null) {
				// In-transit time is summed in milliseconds. Example: 30 minutes, 2 hours and 1
				// day give 1,800,000 + 7,200,000 + 86,400,000 = 95,400,000 ms.
				shipperHeader.inTransitTime = shipperDefaults.getInTransitMinutesNo() * 1000L * 60L;
			}
			if (shipperDefaults.getInTransitHoursNo() != null) {
				shipperHeader.inTransitTime += shipperDefaults.getInTransitHoursNo() * 1000L * 60L * 60L;
			}
			if (shipperDefaults.getInTransitDaysNo() != null) {
				shipperHeader.inTransitTime += shipperDefaults.getInTransitDaysNo() * 1000L * 60L * 60L * 24L;
			}
			// isInTransitOffsets is put only when the total is positive. Otherwise the key is
			// absent.
			if (shipperHeader.inTransitTime > 0L) {
				outputForm.put("isInTransitOffsets", Boolean.TRUE);
			}
			// The default transportation method is preselected when it still exists. A missing one
			// is ignored.
			if (shipperDefaults.getScTransportationMethodId() != null) {
				try {
					shipperHeader.transportationMethodBean = ScDaoFactory.getScTransportationMethodDao().load(
							shipperDefaults.getScTransportationMethodId().longValue(), con);
				} catch (ItemNotFoundException infe) {
					// No transportation id is available, continue on...
					Debug.println(Debug.INFO, "ignore");
				}
			}
			if (shipperDefaults.getRouteCodeTx() != null) {
				try {
					// The route code text is used as the model route id. new Long throws
					// NumberFormatException for a non-numeric code.
					shipperHeader.gttStModelRouteBean = GttDaoFactory.getGttStModelRouteDao().load(
							new Long(shipperDefaults.getRouteCodeTx()), con);
				} catch (ItemNotFoundException infe) {
					// No route is available, continue on...
					Debug.println(Debug.INFO, "ignore");
				}
			}
			if (shipperDefaults.getRouteCodeTx() != null) {
				try {
					shipperHeader.gttStModelRouteBean = GttDaoFactory.getGttStModelRouteDao().load(
							new Long(shipperDefaults.getRouteCodeTx()), con);
				} catch (ItemNotFoundException infe) {
					// No route is available, continue on...
					Debug.println(Debug.INFO, "ignore");
				}
			}
		}
		try {
			DisplayFacade displayFacade = new DisplayFacade();
			String relatedElementTx = FlexFieldRelatedElementEnum.SHIPPER.getCodeTx();
			// The facility's shipper flex-field definitions are attached to the new header bean. A
			// facility without any is only logged.
			Collection ffValueColl = displayFacade.coupleFlexFieldDefinition(
					new Long(ezFacilityBean.getEzFacilityId()), relatedElementTx, user, con);
			shipperHeader.shipperHdrBean.addFfValues(ffValueColl);
		} catch (ItemNotFoundException infe) {
			// No related flex fields were retrieved, continue on...
			Debug.println(Debug.INFO, "No associated Flex Fields");
		}
		outputForm.put("shipperHeader", shipperHeader);
		// The result is marked new. loadExistingShipperHdr marks its result existing.
		outputForm.put("shipperHeaderType", "new");
		return outputForm;
	}

    private HashMap loadExistingShipperHdr(HashMap inputParams, Connection con, User user) throws SupplyWebException, ParseException {
    HashMap outputForm = new HashMap();
    // Facility and ship-to names are echoed from the request, not read from the database.
    String facilityName = ArrayUtil.getString("facilityName", inputParams);
    String shiptoName = ArrayUtil.getString("shiptoName", inputParams);

    ShipperHeader shipperHeader = new ShipperHeader();
    String shipperHdrIDStr = ArrayUtil.getString("shipperHdrId", inputParams);

    // A blank or non-numeric shipperHdrId leaves -1, which is then passed to the header DAO.
    long shipperHdrID = -1;
    try {
        if (shipperHdrIDStr != null && shipperHdrIDStr.trim().length() > 0)
            shipperHdrID = Long.parseLong(shipperHdrIDStr);
    } catch (NumberFormatException nfe) {
        Debug.println(Debug.INFO, "ignore");
    }
    try {
        // When ffFailed is true, the header bean is taken from inputParams under scShipperHdrBean,
        // and its flex values are rebuilt from the submitted parameters. Otherwise the stored
        // header is loaded, and flex definitions are coupled only when it has no flex values.
        Boolean ffFailed = ArrayUtil.getYn("ffFailed", inputParams);
        DisplayFacade displayFacade = new DisplayFacade();
        Long ezFacilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams);
        String relatedElementTx = FlexFieldRelatedElementEnum.SHIPPER.getCodeTx();
        if (ffFailed != null && ffFailed.booleanValue() == true) {
            shipperHeader.shipperHdrBean = (ScShipperHdrBean) ArrayUtil.getObject("scShipperHdrBean", inputParams);
            Collection ffValueColl = displayFacade.getFlexFieldCollections(inputParams, ezFacilityId, relatedElementTx, user, con);
            shipperHeader.shipperHdrBean.addFfValues(ffValueColl);
        } else {
            shipperHeader.shipperHdrBean = ScDaoFactory.getScShipperHdrDao().load(shipperHdrID, con);
            if (shipperHeader.shipperHdrBean.getFlexFields() == null
                    || shipperHeader.shipperHdrBean.getFlexFields().size() <= 0) {
                try {
                    Collection ffValueColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId, relatedElementTx, user, con);
                    shipperHeader.shipperHdrBean.addFfValues(ffValueColl);

                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.INFO, "No associated Flex Fieds");
                }
            }
        }
    } catch (ItemNotFoundException infe) {
        // A missing header, or missing flex data in the ffFailed path, is exception 4027.
        throw new SupplyWebException(4027);
    }

    EzShipAssnBean shipAssnBean = null;
    try {
        // The header's ship association gives the ship-from and ship-to. A missing association is
        // exception 2014.
        shipAssnBean = EzDaoFactory.getEzShipAssnDao().load(shipperHeader.shipperHdrBean.getEzShipAssnId(), con);
    } catch (ItemNotFoundException infe) {
        throw new SupplyWebException(2014);
    }

    shipperHeader.facilityName = facilityName;
    shipperHeader.shiptoName = shiptoName;

    EzShipFromBean shipFromBean = null;
    EzShipToBean shiptoBean = null;
    try {
        // The ship-from's weight type replaces whatever weight type the stored header held.
        shipFromBean = EzDaoFactory.getEzShipFromDao(user).load(shipAssnBean.getEzShipFromId(), con);
        shipperHeader.shipfromName = shipFromBean.getShipFromNm();
        //the weight type is retrieved from the ship from
        shipperHeader.shipperHdrBean.setEzWeightTypeId(shipFromBean.getEzWeightTypeId());
    } catch (ItemNotFoundException infe) {
        throw new SupplyWebException(2007);
    }

    try {
        // The ship-to is needed further down to find the facility for the page header. A missing
        // ship-from or ship-to is exception 2007 either way.
        shiptoBean = EzDaoFactory.getEzShipToDao(user).load(shipAssnBean.getEzShipToId(), con);
    } catch (ItemNotFoundException infe) {
        throw new SupplyWebException(2007);
    }

    try {
        shipperHeader.shipFromTimezone = TimeZoneManager.loadTimeZoneFromAddressId(shipFromBean.getEzAddressId(), con);
    } catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, infe.getMessage() + "Timezone record could not be found.");
        throw new SupplyWebError(2159, infe);
    }

    try {
        // Unlike the new-header path, a missing transportation method list is only logged here.
        shipperHeader.transportationMethods = getTransportationMethodsSortedByName(con, user.getLocale());
    } catch (ItemNotFoundException infe) {
        Debug.println(Debug.INFO, "ignore");
    }

    // The header's own transportation method must still exist. Otherwise the call fails with
    // exception 2024.
    if (shipperHeader.shipperHdrBean.getScTransportationMethodId() != null) {
        try {
            shipperHeader.transportationMethodBean =
                    ScDaoFactory.getScTransportationMethodDao().load(shipperHeader.shipperHdrBean.getScTransportationMethodId().longValue(), con);
        } catch (ItemNotFoundException infe) {
            throw new SupplyWebException(2024);
        }
    }
    Long facilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams);
    // facilityId from the request is echoed and drives the shipment manager, route and preference
    // lookups.
    outputForm.put("facilityId", facilityId);

    // Gets the shipment manager for the facility; if none is found it is left null.
    try {
        shipperHeader.gttStShipmentManagerBean = getShippingManagerForFacility(con, facilityId);
    } catch (ItemNotFoundException infe) {
        shipperHeader.gttStShipmentManagerBean = null;
    }
    Long shipFromId = new Long(shipFromBean.getPk());
    Long shipToId = ArrayUtil.getLong("shiptoId", user.getNumberLocale(), inputParams);
    // Long distance is set true only when a shipment manager exists and its routes load. Without a
    // manager, the flag is not touched here.
    if (shipperHeader.gttStShipmentManagerBean != null) {
        try {
            shipperHeader.modelRouteList = getModelRoutesSortedByName(con, user, facilityId, shipFromId, shipToId);
            shipperHeader.isLongDistanceShipment = true;
        } catch (ItemNotFoundException infe) {
            shipperHeader.modelRouteList = null;
            shipperHeader.isLongDistanceShipment = false;
        }
    }
    try {
        EzBuyerPrefsBean ezBuyerPrefsBean =
                BuyerPrefsManager.getEzBuyerPrefsBean(user.getEzBuyerBean().getEzBuyerId(), facilityId, user, con);
        shipperHeader.ezBuyerPrefsBean = ezBuyerPrefsBean;
    } catch (ItemNotFoundException infe) {
        // No buyer preferences turns long distance off, even after routes were found.
        shipperHeader.isLongDistanceShipment = false;
    }

    Collection noteLineBeans = null;

    // Only the first note line is shown. A referenced note that cannot be read is exception 2025.
    if (shipperHeader.shipperHdrBean.getEzNoteId() != null) {
        try {
            EzNoteBean noteBean = null;
            noteBean = NoteManager.getNoteBean(shipperHeader.shipperHdrBean.getEzNoteId().longValue(), con);
            noteLineBeans = NoteManager.listNoteLineBeans(noteBean, con);
            if (noteLineBeans != null && noteLineBeans.size() > 0)
                shipperHeader.noteLineBean = (EzNoteLineBean) noteLineBeans.toArray()[0];
        } catch (ItemNotFoundException infe) {
            throw new SupplyWebException(2025);
        }
    }

    try {
        shipperHeader.aetcResponsibilityList = AetcManager.loadAetcResponsibilityList(con);
    } catch (ItemNotFoundException infe) {
        Debug.println(Debug.INFO, "ignore");
    }

    ScShipperDefaultsBean shipperDefaults = null;
    // In-transit time comes from the association's defaults and is summed in milliseconds, as in
    // loadNewShipperHdr.
    shipperDefaults = ShipperManager.loadScShipperDefaultsBean(shipAssnBean.getEzShipAssnId(), user, con);
    if (shipperDefaults != null) {
        if (shipperDefaults.getInTransitMinutesNo() != null) {
            shipperHeader.inTransitTime = shipperDefaults.getInTransitMinutesNo() * 1000L * 60L;
        }
        if (shipperDefaults.getInTransitHoursNo() != null) {
            shipperHeader.inTransitTime += shipperDefaults.getInTransitHoursNo() * 1000L * 60L * 60L;
        }
        if (shipperDefaults.getInTransitDaysNo() != null) {
            shipperHeader.inTransitTime += shipperDefaults.getInTransitDaysNo() * 1000L * 60L * 60L * 24L;
        }
        if (shipperHeader.inTransitTime > 0L) {
            outputForm.put("isInTransitOffsets", Boolean.TRUE);
        }
    }

    outputForm.put("shipperHeader", shipperHeader);
    // The id is echoed as the original request string.
    outputForm.put("shipperHdrId", shipperHdrIDStr);
    outputForm.put("shipperHeaderType", "existing");

    EzFacilityBean ezFacilityBean;
    try {
        // The page header uses the ship-to's facility, not the facilityId parameter. A missing
        // facility is message 113.
        ezFacilityBean = FacilityManager.getFacilityBean(shiptoBean.getEzFacilityId(), con, user);
    } catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Couldn't find the facility; pk = " + shiptoBean.getEzFacilityId());
        throw new SupplyWebMessageException(113);
    }

    WebPageHeaderFacade headerFacade = new WebPageHeaderFacade(user);
    if (ezFacilityBean.getInvoiceFacilityYn()) {
        PageHeaderStyle1 header = headerFacade.getPageHeaderStyle1(shiptoBean.getEzFacilityId(), shipAssnBean.getEzShipToId(),
                                                                   new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()),
                                                                   new Long(user.getEzSupplierBean().getEzSupplierId()),
                                                                   new Long(shipFromBean.getPk()), con);
        outputForm.put("pageHeader", header);
    } else {
        PageHeaderStyle1 header = headerFacade.getPageHeaderStyle1(
                new Long(user.getEzBuyerBean().getEzBuyerId()), shiptoBean.getEzFacilityId(),
                shipAssnBean.getEzShipToId(), new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()),
                new Long(user.getEzSupplierBean().getEzSupplierId()), new Long(shipFromBean.getPk()), con);
        outputForm.put("pageHeader", header);
    }
    return outputForm;
}

	
	/*
	 * Rebuilds the shipper header screen from the request parameters
	 * instead of reloading the header from the database.
	 */

private HashMap reloadShipperHdrScreen(HashMap inputParams, Connection con, User user)
    throws SupplyWebException, ParseException {
    HashMap outputForm = new HashMap();
    String facilityName = ArrayUtil.getString("facilityName", inputParams);
    String shiptoName = ArrayUtil.getString("shiptoName", inputParams);

    ShipperHeader shipperHeader = new ShipperHeader();
    shipperHeader.shipperHdrBean = new ScShipperHdrBean();
    String shipperHdrIDStr = ArrayUtil.getString("shipperHdrId", inputParams);

    // The selected transportation method and the ship association come from the submitted form.
    // The association must exist, otherwise error 1006.
    Long transportMethodId = ArrayUtil.getLong("selectedTransportID", user.getNumberLocale(), inputParams);
    Long shipAssnId = ArrayUtil.getLong("shipAssnId", user.getNumberLocale(), inputParams);

    EzShipAssnBean shipAssnBean = null;
    try {
        shipAssnBean = EzDaoFactory.getEzShipAssnDao().load(shipAssnId, con);
    } catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Expected bean Not Found " + infe.getMessage());
        throw new SupplyWebError(1006, infe);
    }

    shipperHeader.facilityName = facilityName;
    shipperHeader.shiptoName = shiptoName;
    // Ownership is checked before the association is attached. checkShipAssnOwner throws message
    // 100223 when the association's facility supplier is not the user's.
    checkShipAssnOwner(shipAssnBean, user, con);
    shipperHeader.shipAssnBean = shipAssnBean;

    EzShipFromBean shipFromBean = null;
    try {
        shipFromBean = EzDaoFactory.getEzShipFromDao(user).load(shipAssnBean.getEzShipFromId(), con);
        shipperHeader.shipfromName = shipFromBean.getShipFromNm();
        //the weight type is retrieved from the ship from
        shipperHeader.shipperHdrBean.setEzWeightTypeId(shipFromBean.getEzWeightTypeId());
    } catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Expected bean Not Found " + infe.getMessage());
        throw new SupplyWebError(1006, infe);
    }
    try {
        shipperHeader.shipFromTimezone = TimeZoneManager.loadTimeZoneFromAddressId(shipFromBean.getEzAddressId(), con);
    } catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, infe.getMessage() + "Timezone record could not be found.");
        throw new SupplyWebError(2159, infe);
    }

    //Let's place the AETC responsibility info... if it is available
    try {
        shipperHeader.aetcResponsibilityList = AetcManager.loadAetcResponsibilityList(con);
    } catch (ItemNotFoundException infe) {
        Debug.println(Debug.INFO, "ignore");
    }

    try {
        // In this path, a missing transportation method list is error 1006.
        shipperHeader.transportationMethods = getTransportationMethodsSortedByName(con, user.getLocale());
    } catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Expected bean Not Found " + infe.getMessage());
        throw new SupplyWebError(1006, infe);
    }

    // A selected method that no longer exists is also error 1006.
    if (transportMethodId != null) {
        try {
            shipperHeader.transportationMethodBean = ScDaoFactory.getScTransportationMethodDao().load(transportMethodId.longValue(), con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Expected bean Not Found " + infe.getMessage());
            throw new SupplyWebError(1006, infe);
        }
    }

    // In-transit time comes from the stored defaults, not from the form, summed in milliseconds.
    ScShipperDefaultsBean shipperDefaults = ShipperManager.loadScShipperDefaultsBean(shipAssnBean.getEzShipAssnId(), user, con);
    if (shipperDefaults != null) {
        if (shipperDefaults.getInTransitMinutesNo() != null) {
            shipperHeader.inTransitTime = shipperDefaults.getInTransitMinutesNo() * 1000L * 60L;
        }
        if (shipperDefaults.getInTransitHoursNo() != null) {
            shipperHeader.inTransitTime += shipperDefaults.getInTransitHoursNo() * 1000L * 60L * 60L;
        }
        if (shipperDefaults.getInTransitDaysNo() != null) {
            shipperHeader.inTransitTime += shipperDefaults.getInTransitDaysNo() * 1000L * 60L * 60L * 24L;
        }
        if (shipperHeader.inTransitTime > 0L) {
            outputForm.put("isInTransitOffsets", Boolean.TRUE);
        }
    }

    EzNoteLineBean noteLineBean = new EzNoteLineBean();
    // The typed remarks go into a new, unsaved note line bean so they can be shown again.
    noteLineBean.setNoteTx(ArrayUtil.getString("remarks", inputParams));
    shipperHeader.noteLineBean = noteLineBean;

    // The header fields are copied from the form, and the test flag is always reset to false.
    shipperHeader.shipperHdrBean.setShipperIdTx(ArrayUtil.getString("shipperNumber", inputParams));
    shipperHeader.shipperHdrBean.setTestYn(Boolean.FALSE);
    shipperHeader.shipperHdrBean.setFreightTx(ArrayUtil.getString("freight", inputParams));
    shipperHeader.shipperHdrBean.setAetcTx(ArrayUtil.getString("aetc", inputParams));
    shipperHeader.shipperHdrBean.setScacTx(ArrayUtil.getString("scac", inputParams));
    shipperHeader.shipperHdrBean.setVehicleNumberTx(ArrayUtil.getString("vehicleNo", inputParams));
    shipperHeader.shipperHdrBean.setRouteCodeTx(ArrayUtil.getString("routeCode", inputParams));
    shipperHeader.shipperHdrBean.setDock(ArrayUtil.getString("dock", inputParams));
    outputForm.put("shipperHeader", shipperHeader);
    outputForm.put("shipperHdrId", shipperHdrIDStr);
    // The result is marked new, like a fresh header. The submitted id string is echoed back
    // unchanged.
    outputForm.put("shipperHeaderType", "new");

    return outputForm;
}
	private void checkShipAssnOwner(EzShipAssnBean shipAssnBean, User user, Connection con) throws SupplyWebMessageException {
		try {
			// The association's facility supplier gives a facility, and the user's buyer-supplier
			// must own the facility-supplier row at that same facility. Example: association row
			// 40 at facility 7 while the user's row at facility 7 is 41 is rejected.
			EzFacilitySupplierBean assnFacSup = FacilitySupplierManager.load(user, shipAssnBean.getEzFacilitySupplierId().longValue(), con).facilitySupplierBean;
			EzFacilityBean ezFacilityBean = FacilityManager.getFacilityBean(assnFacSup.getEzFacilityId(), con, user);
			EzFacilitySupplierBean userFacSup = FacilitySupplierManager.load(user, ezFacilityBean, user.getEzBuyerSupplierBean(), con).facilitySupplierBean;
			// Any lookup that finds nothing is rejected with message 100223 as well.
			if (userFacSup.getPk() != assnFacSup.getPk()) {
				throw new SupplyWebMessageException(100223);
			}
		} catch (ItemNotFoundException infe) {
			throw new SupplyWebMessageException(100223);
		}
	}

	public HashMap editLineItem(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, SupplyWebException, ParseException
	{
		// lineItemId is unboxed to a primitive long, so the parameter must be present. The
		// security check follows right after.
		long scShipperLineItemId = ArrayUtil.getLong("lineItemId", user.getNumberLocale(), inputParams);

		// Runs the item-level security check. A failure is message 100223.
		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputParams, user, con);
		if (!securityCheckOK)
		{
			throw new SupplyWebMessageException(100223);
		}

		boolean isCumEnabled = false;

		boolean EKanbanSingnalRelease = false;

        ScShipperLineItemBean scShipperLineItemBean;
        PtBuyerPartMstrBean ptBuyerPartMstrBean;
		try
		{
            // The stored line and its buyer part are loaded first. Their engineering level, model
            // and PO seed the filter below. Missing rows are error 1006.
            scShipperLineItemBean = LineItemManager.loadScShipperLineItemBean(scShipperLineItemId, con);
            ptBuyerPartMstrBean = PartManager.loadPtBuyerPartMstrBean(scShipperLineItemBean.getPtBuyerPartMstrId(), con);
		}
		catch (ItemNotFoundException e)
		{
			throw new SupplyWebError(1006, e);
		}
		
		Long ezFacilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams);
		Long ezShipToId = ArrayUtil.getLong("shiptoId", user.getNumberLocale(), inputParams);

		// The filter merges the stored line values with request values: PO line, pull signal, CUM
		// and SMI quantities, lot number, facility and ship-to.
		LineItemFilter lineItemFilter = LineItemFilterManager.loadLineItemFilter(ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams), ptBuyerPartMstrBean,
		        scShipperLineItemBean.getEngineeringChangeLevelTx(), scShipperLineItemBean.getModelIdTx(), scShipperLineItemBean.getPoNoTx(), ArrayUtil.getString("poLineNumber", inputParams), ArrayUtil.getString("pullSignal", inputParams),
				ArrayUtil.getDouble("cumShipQty", user.getNumberLocale(), inputParams), ArrayUtil.getDouble("smiShipQty", user.getNumberLocale(), inputParams), ArrayUtil.getString("lotNbrTx", inputParams), ezFacilityId, ezShipToId, user, con);

		LineItem lineItem;
		try
		{
			// applyFilter is true when the applyFilter parameter is present, and loadLineItem then
			// copies filter values onto the line. A request shipQty or netWeight overrides the
			// stored values there.
			lineItem = loadLineItem(lineItemFilter, scShipperLineItemId, ArrayUtil.getDouble("shipQty", user.getNumberLocale(), inputParams), ArrayUtil.getDouble("netWeight", user.getNumberLocale(), inputParams), ArrayUtil.getString("applyFilter", inputParams) != null, user, con);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, "Bean Not Found " + infe.getMessage());
			throw new SupplyWebError(1006, infe);
		}

		Double shipQuantity = ArrayUtil.getDouble("shipQty", user.getNumberLocale(), inputParams);
		// The view gets the requested quantity, or the line's stored quantity when none was sent.
		if (shipQuantity != null)
		{
			inputParams.put("shipQty", shipQuantity);
		}
		else
		{
			inputParams.put("shipQty", scShipperLineItemBean.getShipQtyNo());
		}

		EzBuyerCharsBean ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(user.getEzBuyerBean().getPk()), ezFacilityId, con);

		Long lineItemId = ArrayUtil.getLong("lineItemId", user.getNumberLocale(), inputParams);

		// isCUMBased decides which of the two paths below undoes the line's fulfillment.
		isCumEnabled = FulfillmentManager.isCUMBased(ezBuyerCharsBean);
		PfAuthorizationBean pfAuthorizationBean;
		// A line with an authorization id is an AETC line, and its authorization is loaded for the
		// decision below.
		if (lineItem.getScShipperLineItemBean().getPfAuthorizationId() != null)
		{
			Debug.println(Debug.INFO, "it's an AETC li.");
			pfAuthorizationBean = PfDaoFactory.getPfAuthorizationDao().load(lineItem.getScShipperLineItemBean().getPfAuthorizationId(), con);
		}
		else
		{
			Debug.println(Debug.INFO, "not an AETC li.");
			pfAuthorizationBean = null;
		}
		// There are three cases. An SMI line refreshes its SMI quantity from the current
		// suggestion. An AETC line that does not reuse existing requirements passes its
		// authorization to the view. Every other line has its fulfillment recomputed.
		if (lineItem.getScShipperLineItemBean().getSmiPartId() != null)
		{
			try
			{
				SMIClientFacade smiClientFacade = new SMIClientFacade();
				SMIPartDetails smiPartDetails = smiClientFacade.getSpecificSmiPartDetails(lineItem.getScShipperLineItemBean().getSmiPartId(), user, con);				
				lineItem.setSmiShipQty(new Double(smiPartDetails.getSuggestedShipmentDetails().getSuggestedQty()));
			}
			catch (InvalidSMIRequestException e)
			{
				Debug.printStack("not considered possible.", e);
			}
		}
		else if (pfAuthorizationBean != null && !pfAuthorizationBean.getUseExistingReqYn().equals(Boolean.TRUE))
		{
			inputParams.put("pfAuthorizationBean", pfAuthorizationBean);
		}
		else
		{
			boolean processRelease = true;
			// The eKanban signal check runs before any fulfillment is undone.
			EKanbanSingnalRelease = FulfillmentManager.findEkanbanSignalRelease(scShipperLineItemBean, con);

            if ((lineItem.getScShipperLineItemBean().getRlDemandId() == null) || (lineItem.getScShipperLineItemBean().getRlDemandId().longValue() == 0))
			{
				processRelease = false;
			}
			EzDate endDate;
			// The coverage end date is today plus the defaults' coverage days, counting weekends
			// as configured. If either default is missing, it is one day without weekends.
			if ((lineItemFilter.getShipperDefaults().getInclWeekendsForCoverageYn() != null) && (lineItemFilter.getShipperDefaults().getShipCoverageDaysNo() != null))
			{
				endDate = calculateShipCoverateNumberOfEndDate(lineItemFilter.getShipperDefaults().getInclWeekendsForCoverageYn().booleanValue(), lineItemFilter.getShipperDefaults().getShipCoverageDaysNo(), user);
			}
			else
			{
				endDate = calculateShipCoverateNumberOfEndDate(false, 1, user);
			}

			try
			{
				Collection reqPoList = null;
				if (!processRelease)
				{
					// PO-based line: no fulfillment is undone. The PO fulfillment for this part
					// and PO is loaded, and the first PO's header id goes to the view as
					// poHeaderId.
					lineItemFilter.setEzBuyerSupplierBean(user.getEzBuyerSupplierBean());
					lineItemFilter.setPullSignal(lineItem.getScShipperLineItemBean().getPullSignalTx());
					// The display days number is used here instead of the end date.
					reqPoList = POManager.getPOFulfillmentForPartAndPO(lineItemFilter, lineItem.getScShipperLineItemBean().getShipQtyNo(), lineItemFilter.getShipperDefaults().getDisplayReqDaysNo(), new Long(scShipperLineItemId), con);
					if (reqPoList != null)
					{
						// pass the first PO's header id into the request
						PODetail poDetailWrapper = (PODetail) ArrayUtil.getFirstElement(reqPoList);
						Long poHeaderId = poDetailWrapper.getDetailBean().getPoHeaderId();
						inputParams.put("poHeaderId", poHeaderId);
					}
				}
				else
				{
					/*
					 * For CUM based, the quantity fulfilled against requirements is stored,
					 * so only the quantity not being shipped is subtracted instead of
					 * deleting everything. EKanban signal releases and day based
					 * fulfillment have their fulfilled records deleted.
					 */
					if (isCumEnabled && !EKanbanSingnalRelease)
					{
						// CUM path: only the line's ship quantity is subtracted from the
						// quantities fulfilled against its demand.
						LineItemManager.deleteFulFilledRequirementsQtyForCUM(ezBuyerCharsBean, lineItem.getScShipperLineItemBean().getRlDemandId(), lineItem.getScShipperLineItemBean().getShipQtyNo(), 0, 0, user, con, false);
					}
					else
					{
						try
						{
							// Day-based or eKanban path: the line's fulfilled records are deleted.
							// None found is only logged, and any other failure is message 4032.
							LineItemManager.deleteFulfilledData(ezBuyerCharsBean, lineItemId, user, con);
						}
						catch (ItemNotFoundException infe)
						{
							Debug.println(Debug.INFO, "no fulfillment records found for line item id " + lineItemId.longValue());
						}
						catch (SupplyWebException ee)
						{
							Debug.println(Debug.ERROR, "failed while deleting line item's fulfilled records");
							throw new SupplyWebMessageException(4032);
						}
					}

					// Buyer-supplier and pull signal are set on the filter before requirements are
					// reloaded.
					lineItemFilter.setEzBuyerSupplierBean(user.getEzBuyerSupplierBean());
					lineItemFilter.setPullSignal(lineItem.getScShipperLineItemBean().getPullSignalTx());

					if (processRelease)
					{
						// Requirements are reloaded using the coverage end date, the line's ship
						// quantity and the CUM flag.
						reqPoList = RequirementManager.loadRequirementListByMinDaysOrMinQty(ezBuyerCharsBean, lineItemFilter, endDate, lineItem.getScShipperLineItemBean().getShipQtyNo(), isCumEnabled, user, con);
					}
					else
					{
						reqPoList = POManager.getUnfulfilledPOByQty(lineItemFilter, lineItem.getScShipperLineItemBean().getShipQtyNo().doubleValue(), lineItemFilter.getShipperDefaults().getDisplayReqDaysNo().longValue(), con);
					}
				}
				// reqPoList goes to the view even when it is null.
				inputParams.put("reqPoList", reqPoList);
			}
			catch (ItemNotFoundException infe)
			{
				// Finding no requirements or POs is only logged, and reqPoList is then absent.
				Debug.println(Debug.INFO, "Couldn't find any requirements for this line item.");
			}
		}

		Double weightPerPartDouble;
		if (lineItem.getScShipperLineItemBean().getNetWgtNo() != null)
		{
            // Weight per part is net weight divided by ship quantity, so 50 over 20 gives 2.5. The
            // quantity may already be the requested one. Both values are doubles, so a zero
            // quantity yields Infinity or NaN rather than an exception.
            double tempDouble = lineItem.getScShipperLineItemBean().getNetWgtNo() / lineItem.getScShipperLineItemBean().getShipQtyNo();
			weightPerPartDouble = new Double(tempDouble);
		}
		else
		{
			weightPerPartDouble = new Double("0");
		}

		DisplayFacade displayFacade = new DisplayFacade();
		String relatedElementTx = FlexFieldRelatedElementEnum.SHIPPER_LINE_ITEM.getCodeTx();
		Collection ffValueColl = null;
		Boolean ffFailed = ArrayUtil.getYn("ffFailed", inputParams);
		// Flex values are rebuilt from the form after a failed submit. Otherwise the facility's
		// line-item definitions are coupled when the line has no flex values.
		if (ffFailed != null && ffFailed.booleanValue())
		{
			ffValueColl = displayFacade.getFlexFieldCollections(inputParams, ezFacilityId, relatedElementTx, user, con);
            lineItem.getScShipperLineItemBean().addFfValues(ffValueColl);
		}
		else if (lineItem.getScShipperLineItemBean().getFlexFields() == null || lineItem.getScShipperLineItemBean().getFlexFields().size() <= 0)
		{
			try
			{
				// display only
				ffValueColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId, relatedElementTx, user, con);
                lineItem.getScShipperLineItemBean().addFfValues(ffValueColl);
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.INFO, "No Flex Fields for Shipper Line Item");
			}
		}		
		
		// Sums the container ship quantity for the line. A positive sum sets hasContainers, and
		// the sum is always returned as containerCount.
		double containerCountForThislineItem = ScDaoFactory.getScShipperDtlContainerDao().sumContainersShipQtyForLineItem(scShipperLineItemId, con);
		if (containerCountForThislineItem > 0)
		{
			inputParams.put("hasContainers", "true");
		}
		inputParams.put("containerCount", new Double(containerCountForThislineItem));		
		
		inputParams.put("buyerChars", ezBuyerCharsBean);
		inputParams.put("weightPerPart", weightPerPartDouble);
		// facilityId and shiptoId are echoed as strings, so both must have been sent.
		inputParams.put("facilityId", ezFacilityId.toString());
		inputParams.put("shiptoId", ezShipToId.toString());

		// Restores the original ship quantity on the returned line after weight per part was
		// computed from the requested quantity.
		if (ArrayUtil.getDouble("originalShipQty", user.getNumberLocale(), inputParams) != null)
		{
			lineItem.getScShipperLineItemBean().setShipQtyNo(ArrayUtil.getDouble("originalShipQty", user.getNumberLocale(), inputParams));
		}

		// Results are added to inputParams, which is returned together with every request value.
		inputParams.put("lineItem", lineItem);
		inputParams.put("isCumEnabled", isCumEnabled);
		inputParams.put("EKanbanSingnalRelease", EKanbanSingnalRelease);
		inputParams.put("shipperHdrId", ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams));
		return inputParams;
	}

	private static EzDate calculateShipCoverateNumberOfEndDate(boolean includeWeendsForCoverageYn, long shipCoverageDaysNo, User user)
	{
		// Returns today plus the coverage days, cast to int, counting weekends only when the flag
		// is true, in the user's browser time zone.
		EzDate ezDate = EzDate.getCurrentDate();
		ezDate.addDays((int) shipCoverageDaysNo, includeWeendsForCoverageYn, user.getBrowserTimeZone());
		return ezDate;
	}

	private Collection applyFilter(EzBuyerCharsBean bChars, boolean prodPartYn, EzDate endDate, double qtyToShip, String pullSignal, LineItemFilter lineItemFilter, User user, Connection con) throws SupplyWebException
	{
		// Sets the user's buyer-supplier and the given pull signal on the filter before loading.
		lineItemFilter.setEzBuyerSupplierBean(user.getEzBuyerSupplierBean());
		lineItemFilter.setPullSignal(pullSignal);
		Collection reqPoList;
		// Production parts load requirements with CUM off. Other parts load unfulfilled POs for
		// the quantity within the display days.
		if (prodPartYn)
		{
			reqPoList = RequirementManager.loadRequirementListByMinDaysOrMinQty(bChars, lineItemFilter, endDate, qtyToShip, false, user, con);
		}
		else
		{
			reqPoList = POManager.getUnfulfilledPOByQty(lineItemFilter, qtyToShip, lineItemFilter.getShipperDefaults().getDisplayReqDaysNo().longValue(), con);
		}
		return reqPoList;
	}

	private LineItem loadLineItem(LineItemFilter lineItemFilter, long lineItemId, Double shipQty, Double netWeight, boolean applyFilter, User user, Connection con) throws ItemNotFoundException
	{
		// Loads the stored line. A non-null shipQty replaces its ship quantity.
		LineItem lineItem = LineItemManager.loadLineItem(lineItemId, con);
		if (shipQty != null)
		{
            lineItem.getScShipperLineItemBean().setShipQtyNo(shipQty);
		}
		else
		{
            shipQty = lineItem.getScShipperLineItemBean().getShipQtyNo();
		}
		// Attaches the measure type, weight type, buyer part and the user's supplier part. Any
		// missing row propagates as ItemNotFoundException.
		lineItem.setMeasurementTypeBean(MeasurementManager.getMeasureTypeBean(lineItem.getScShipperLineItemBean().getEzOrderMeasureTypeId(), con));
		lineItem.setEzWeightTypeBean(WeightTypeManager.load(lineItem.getScShipperLineItemBean().getEzWeightTypeId(), con));
		lineItem.setBuyerPart(PartManager.loadBuyerPart(lineItem.getScShipperLineItemBean().getPtBuyerPartMstrId(), con));
		lineItem.setSupplierPart(PartManager.loadSupplierPart(user.getEzBuyerSupplierBean().getPk(), lineItem.getBuyerPart().buyerPartMstrBean, con));

		// With applyFilter, the engineering level, model, CUM quantity, lot number and SMI
		// quantity come from the filter, nulls included.
		if (applyFilter)
		{
            lineItem.getScShipperLineItemBean().setEngineeringChangeLevelTx(lineItemFilter.getEngLvl());
            lineItem.getScShipperLineItemBean().setModelIdTx(lineItemFilter.getModelYear());
            lineItem.getScShipperLineItemBean().setCumShipQty(lineItemFilter.getCumShipQty());
            lineItem.getScShipperLineItemBean().setLotNbrTx(lineItemFilter.getLotNbrTx());
			lineItem.setSmiShipQty(lineItemFilter.getSmiShipQty());
		}
        // The PO line number always comes from the filter, even when it is null.
        lineItem.getScShipperLineItemBean().setPoLineNoTx(lineItemFilter.getPoLineNumber());
		if (netWeight != null)
		{
            lineItem.getScShipperLineItemBean().setNetWgtNo(netWeight);
		}

		// Pull signal and PO number are filled from the filter only when the line has none.
		if (lineItem.getScShipperLineItemBean().getPullSignalTx() == null)
		{
            lineItem.getScShipperLineItemBean().setPullSignalTx(lineItemFilter.getPullSignal());
		}
        if (lineItem.getScShipperLineItemBean().getPoNoTx() == null)
		{
            lineItem.getScShipperLineItemBean().setPoNoTx(lineItemFilter.getPoNumber());
		}

		return lineItem;
	}

    /*  Shipper: Specifics:  ScAsnHistoryView    */

    public HashMap showHistoryList(HashMap inputParams, 
                                   Connection con, User user)
                            throws SupplyWebMessageException, 
                                   ParseException
    {
        // Module id for receiving shipments, compared with the modules of the user's role.
        long RECEIVE_SHIPMENTS = 976L;
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputParams, user, con);
        
        if (!securityCheckOK)
        {
            throw new SupplyWebMessageException(100223);
        }

        HashMap outputParams = new HashMap();
        // Every user type other than BUYER is treated as a supplier here.
        boolean isSupplier = true;

        if ( user.getUserTypeEnum().equals(UserTypeEnum.BUYER) ) {
            isSupplier = false;
        }
        Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId", inputParams);
        Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
        Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
        Long ezBuyerSupplierId=  ArrayUtil.getLongId("ezBuyerSupplierId", inputParams);        
        String allowReceiveShipments = "N"; 
        
        Long roleId = user.getEzUserContactBean().getSeRoleId();
        Collection modulesList = new ArrayList();
        // No role means Y. With a role, the value is Y only when its modules include
        // RECEIVE_SHIPMENTS; a role with no modules stays N.
        if (roleId != null)
        {
            try
            {                                
               modulesList = RoleManager.listSelectedModuleBeans( roleId, con, user );
            }
            catch(ItemNotFoundException infe)
            {
                Debug.println(Debug.INFO, "no modules found for role: " + roleId);
                allowReceiveShipments = "N";
            }
            
            Iterator it = modulesList.iterator();

            while (it.hasNext() )
            {
                SeModuleBean moduleBean = (SeModuleBean)it.next();
                if (moduleBean.getSeModuleId() == RECEIVE_SHIPMENTS)
                {
                    allowReceiveShipments = "Y";
                    break;
                }
            }
        }
        else
        {
            allowReceiveShipments = "Y";
        }
        
        outputParams.put("allowReceiveShipments",allowReceiveShipments);
        

        // -1 from a drop-down means 'all' and is turned into null before the filter is set.
        if (ezShipFromId != null && ezShipFromId.longValue() == -1) {
            ezShipFromId = null;
        }
        if (ezFacilityId != null && ezFacilityId.longValue() == -1) {
            ezFacilityId = null;
        }
        if (ezFacilityId != null) {
            outputParams.put("ezFacilityId", ezFacilityId);
        }
        if (ezShipToId != null && ezShipToId.longValue() == -1) {
            ezShipToId = null;
        }
        if (ezShipToId != null) {
            outputParams.put("ezShipToId", ezShipToId);
        }
        if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() == -1) {
            ezBuyerSupplierId = null;
        }
        // Without a buyer-supplier choice, suppliers are limited to their own buyer-supplier,
        // while buyers keep null.
        if (ezBuyerSupplierId != null) {
            outputParams.put("ezBuyerSupplierId", ezBuyerSupplierId);
        } else {
            if (isSupplier) {
                ezBuyerSupplierId =
                    new Long(user.getEzBuyerSupplierBean().getPk());
            }
        }
        EzDate startPublishTs =
            ArrayUtil.getEzDateFromDateString("startPublishTs", inputParams,
                                              user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        String startPublishStr =
            ArrayUtil.getString("startPublishTs", inputParams);
        EzDate endPublishTs =
            ArrayUtil.getEzDateFromDateString("endPublishTs", inputParams,
                                              user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        String endPublishStr = ArrayUtil.getString("endPublishTs", inputParams);
        // The raw date strings are echoed back, while the parsed end date is moved one day later.
        if (endPublishStr != null) {
            outputParams.put("endPublishTs", endPublishStr);
        }
        if (startPublishStr != null) {
            outputParams.put("startPublishTs", startPublishStr);
        }
        if (endPublishTs != null) {
            endPublishTs.addDays(1);
        }
        Integer loadCount =
            ArrayUtil.getInteger("listSize", user.getNumberLocale(),
                                 inputParams);
        Integer currentPageNumber;
        // With listSize, the page comes from pageToDisplay (default 1) and both values are echoed.
        // Without it, 30 rows are read from page 1 and nothing is echoed.
        if (loadCount != null) {
            currentPageNumber =
                    ArrayUtil.getInteger("pageToDisplay", user.getNumberLocale(),
                                         inputParams);
            
            if (currentPageNumber == null) {
                currentPageNumber = new Integer(1);
            }
            outputParams.put("currentPageNumber", currentPageNumber);
            outputParams.put("loadCount", loadCount);
        } else {
            loadCount = new Integer(30);
            currentPageNumber = new Integer(1);
        }
        ScAsnHistoryViewBean scAsnHistoryViewBean;                                           
        try {
            ScAsnHistoryViewFilterBean scAsnHistoryViewFilterBean =
                new ScAsnHistoryViewFilterBean();
            scAsnHistoryViewFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
            scAsnHistoryViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
            scAsnHistoryViewFilterBean.setEzFacilityId(ezFacilityId);
            scAsnHistoryViewFilterBean.setEzShipToId(ezShipToId);
            scAsnHistoryViewFilterBean.setEzShipFromId(ezShipFromId);
            // Publish-date filter: two bounds use IS_BETWEEN, a single bound uses >= or <=, and no
            // bounds leave dates open.
            if (startPublishTs != null && endPublishTs != null) {
                scAsnHistoryViewFilterBean.setOpPublishTs(FilterBeanOp.IS_BETWEEN);
                scAsnHistoryViewFilterBean.addPublishTs(startPublishTs);
                scAsnHistoryViewFilterBean.addPublishTs(endPublishTs);
            } else if (startPublishTs != null) {
                scAsnHistoryViewFilterBean.setOpPublishTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
                scAsnHistoryViewFilterBean.setPublishTs(startPublishTs);
            } else if (endPublishTs != null) {
                scAsnHistoryViewFilterBean.setOpPublishTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
                scAsnHistoryViewFilterBean.setPublishTs(endPublishTs);
            } 
            // Buyers may filter by status: open maps to C, closed to R, and anything else to any
            // of E, R or C. Suppliers get no status filter.
            if (!isSupplier) {
                String statusCode = ArrayUtil.getString("status", inputParams);
                if (statusCode != null && statusCode.equalsIgnoreCase("open")) {
                    scAsnHistoryViewFilterBean.setStatusCd("C");
                    outputParams.put("status", "open");
                } else if (statusCode != null &&
                           statusCode.equalsIgnoreCase("closed")) {
                    scAsnHistoryViewFilterBean.setStatusCd("R");
                    outputParams.put("status", "closed");
                } else {
                    scAsnHistoryViewFilterBean.setOpStatusCd(FilterBeanOp.IS_IN);
                    scAsnHistoryViewFilterBean.addStatusCd("E");
                    scAsnHistoryViewFilterBean.addStatusCd("R");
                    scAsnHistoryViewFilterBean.addStatusCd("C");
                }
            }
            ScAsnHistoryViewDao scAsnHistoryViewDao =
                ScDaoFactory.getScAsnHistoryViewDao(user);
            // Buyers order by buyer-supplier name, then facility. Everyone then gets the newest
            // publish time first.
            if (!isSupplier) {
                scAsnHistoryViewDao.setOrderByBuyerSupplierNm();
                scAsnHistoryViewDao.setOrderByFacilityNm();
            }
            scAsnHistoryViewDao.setOrderByPublishTs(LoadOrder.DESC);
            // The start row is 1-based: page 3 with 30 rows per page starts at row 61.
            int startIndex =
                (currentPageNumber.intValue() - 1) * loadCount.intValue() + 1;
            scAsnHistoryViewDao.setLoadStartIndex(startIndex);
            scAsnHistoryViewDao.setLoadCount(loadCount);
            Collection scAsnHistoryViewBeanList =
                scAsnHistoryViewDao.filterLoad(scAsnHistoryViewFilterBean,con);
            outputParams.put("scAsnHistoryViewBeanList",
                             scAsnHistoryViewBeanList);
            // An empty page is message 5000. The first row supplies the display names below.
            scAsnHistoryViewBean =
                    (ScAsnHistoryViewBean)scAsnHistoryViewBeanList.iterator().next();
            outputParams.put("loadQueryCount", new Integer(scAsnHistoryViewDao.getLoadQueryCount()));
        } catch (ItemNotFoundException e) { 
            Debug.println(Debug.INFO,"Couldn't find any ASNs");
            throw new SupplyWebMessageException(5000);
        }
        if (ezFacilityId != null) {
            outputParams.put("facilityNm", scAsnHistoryViewBean.getFacilityNm());
            outputParams.put("ezFacilityId", ezFacilityId);
        }
        if (ezShipToId != null) {
            outputParams.put("shipToNm", scAsnHistoryViewBean.getShipToNm());
            outputParams.put("ezShipToId", ezShipToId);
        }
        if (ezBuyerSupplierId != null) {
            outputParams.put("buyerSupplierNm", scAsnHistoryViewBean.getBuyerSupplierNm());
            outputParams.put("ezBuyerSupplierId", ezBuyerSupplierId);
        }
        // ezShipFromId is always returned, as -1 when no ship-from was chosen.
        if (ezShipFromId != null) {
            outputParams.put("shipFromNm", scAsnHistoryViewBean.getShipFromNm());
            outputParams.put("ezShipFromId", ezShipFromId);                        
        } else {
            outputParams.put("ezShipFromId",new Long(-1));
        }
        return (outputParams);
    }
    
    private Collection loadPartTOList(int daysToLookAhead,LineItemFilter lineItemFilter,User user,Connection con)
    {
        // Never returns null. Production requirement parts, then PO parts for BPO or DPO buyers,
        // then SMI parts are merged, and a source that finds nothing adds nothing.
        // Outside-processing parts are not included.
        Collection partTOList = new ArrayList();
        {
            try
            {
                Collection requirementPartList =
                    RequirementManager.getOpenProdParts(user, lineItemFilter, daysToLookAhead, con);
                if (requirementPartList != null &&
                    requirementPartList.size() > 0) {
                    partTOList.addAll(requirementPartList);
                }
            }
            catch (ItemNotFoundException infe)
            {
                Debug.println(Debug.INFO, "No prod parts found");
            }

            EzBuyerBean ezBuyerBean = user.getEzBuyerBean();
            if(ezBuyerBean.getBpoEnabledYn() || ezBuyerBean.getDpoEnabledYn())
            {
                Collection poPartList;
                try
                {
                    poPartList =
                            POManager.getPartTOList(lineItemFilter, new Long(daysToLookAhead),user, con);
                }
                catch(ItemNotFoundException e)
                {
                    poPartList = null;
                }
                if (poPartList == null) {
                    Debug.println(Debug.INFO, "No po parts found.");
                }
                if (poPartList != null && poPartList.size() > 0) {
                    partTOList.addAll(poPartList);
                }
            }

            if (ezBuyerBean.getSmiEnabledYn()) {
                try
                {
                    Collection smiPartTOList = loadSmiPartTOList(lineItemFilter,user,con);
                    partTOList.addAll(smiPartTOList);
                }
                catch(ItemNotFoundException infe)
                {
                    Debug.println(Debug.INFO, "No smi parts found");
                }
            }

        }
        // The merged list is sorted by buyer part number in the user's locale when it is not
        // empty.
        if (partTOList != null && partTOList.size() != 0) {
            partTOList = CollectionUtil.sort(partTOList, new String []{"getBuyerPartNoTx"}, user.getLocale());
        }
        return partTOList;
    }

	/**
	 * Builds the response for adding a line item to a shipper: it checks security, loads the
	 * shipper, buyer and facility data into a filter, finds the matching part and its
	 * requirements or purchase orders, and collects the values for the output.
	 */
	public HashMap addLineItem(HashMap inputParams, Connection con, User user)
			throws SupplyWebMessageException, ParseException {

		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance()
				.scShipHdrSecurityCheck(inputParams, user, con);

		if (!securityCheckOK) {
			throw new SupplyWebMessageException(100223);
		}

		// Header id of the shipper that will receive the line.
		Long shipperHeaderId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams);

		Collection thePartTOList = null;

		HashMap outputParams = new HashMap();

		// key of the selected line item
		String selectedDemandList = ArrayUtil.getString("selectedDemandList", inputParams);

		String t = ArrayUtil.getString("wasViewRequirementPressed", inputParams);

		boolean wasViewRequirementPressed;

		// Only a missing value or "false" in any case means not pressed. Any other value means
		// pressed.
		if (t == null || t.equalsIgnoreCase("false")) {
			wasViewRequirementPressed = false;
		} else {
			wasViewRequirementPressed = true;
		}

		// paging information
		Integer loadCount = (Integer) inputParams.get("listSize");

		// listSize must already be an Integer in the map. pageToDisplay defaults to 1, and a
		// non-numeric page is error 1011. Both values are only echoed.
		if (loadCount != null) {

			String currentPageString = ArrayUtil.getString("pageToDisplay", inputParams);

			if (currentPageString == null) {
				currentPageString = "1";
			}

			try {

				Integer currentPageNumber = new Integer(currentPageString);

				outputParams.put("currentPageNumber", currentPageNumber);
				outputParams.put("loadCount", loadCount);
			} catch (NumberFormatException nfe) {
				Debug.println(Debug.ERROR, "number format exception");
				throw new SupplyWebError(1011, nfe);
			}
		}

		LineItemFilter lineItemFilter = new LineItemFilter();

		String ezShipToId = ArrayUtil.getString("shiptoId", inputParams);
		ScShipperDefaultsBean scShipperDefaultsBean;
		EzBuyerCharsBean ezBuyerCharsBean;
		EzShipFromBean ezShipFromBean;

		try {
			// Loads in order: the header (test flag), its ship association, the defaults, facility
			// supplier, facility, buyer characteristics, ship-from with weight type, and ship-to.
			// Any exception in this chain becomes message 2000.
			ScShipperHdrBean scShipperHdrBean = ScDaoFactory.getScShipperHdrDao().load(shipperHeaderId, con);

			if (scShipperHdrBean.getTestYn()) {
				lineItemFilter.setTestYn("Y");
			} else {
				lineItemFilter.setTestYn("N");
			}

			EzShipAssnBean ezShipAssnBean = EzDaoFactory.getEzShipAssnDao().load(
					scShipperHdrBean.getEzShipAssnId(), con);
			scShipperDefaultsBean = ShipperManager
					.loadScShipperDefaultsBean(ezShipAssnBean.getPk(), user, con);

			EzFacilitySupplierBean ezFacilitySupplierBean = FacilitySupplierManager.load(user,
					ezShipAssnBean.getEzFacilitySupplierId().longValue(), con).facilitySupplierBean;
			EzFacilityBean ezFacilityBean = FacilityManager.getFacilityBean(ezFacilitySupplierBean
					.getEzFacilityId(), con, user);
			lineItemFilter.setFacilityBean(ezFacilityBean);
			ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(user
					.getEzBuyerBean().getEzBuyerId(), ezFacilityBean.getPk(), con);
			lineItemFilter.setEzBuyerCharsBean(ezBuyerCharsBean);
			outputParams.put("buyerCharsBean", ezBuyerCharsBean);
			ezShipFromBean = EzDaoFactory.getEzShipFromDao(user).load(
					ezShipAssnBean.getEzShipFromId(), con);

			EzWeightTypeBean ezWeightTypeBean = EzDaoFactory.getEzWeightTypeDao().load(
					ezShipFromBean.getEzWeightTypeId().longValue(), con);
			outputParams.put("weightType", ezWeightTypeBean.getWeightSn());

			lineItemFilter.setShiptoBean(EzDaoFactory.getEzShipToDao(user).load(
					ezShipAssnBean.getEzShipToId(), con));
			lineItemFilter.setShipperDefaults(scShipperDefaultsBean);

		} catch (Exception e) {
			throw new SupplyWebMessageException(2000);
		}

		// Without clearFilter, the typed quantities, levels, PO line, remarks, lot and pull signal
		// go into the filter. With it, they stay unset.
		if (ArrayUtil.getString("clearFilter", inputParams) == null) {

			lineItemFilter.setShipQty(ArrayUtil.getDouble("shipQty", user.getNumberLocale(),
					inputParams));

			lineItemFilter.setEngLvl(ArrayUtil.getString("engLvl", inputParams));

			lineItemFilter.setPoLineNumber(ArrayUtil.getString("poLineNumber", inputParams));

			lineItemFilter.setModelYear(ArrayUtil.getString("modelId", inputParams));

			lineItemFilter.setNetWeight(ArrayUtil.getDouble("netWeight", user.getNumberLocale(),
					inputParams));

			lineItemFilter.setRemark(ArrayUtil.getString("remarks", inputParams));
			lineItemFilter.setCumShipQty(ArrayUtil.getDouble("cumShipQty", user.getNumberLocale(),
					inputParams));
			lineItemFilter.setLotNbrTx(ArrayUtil.getString("lotNbrTx", inputParams));
			lineItemFilter.setSmiShipQty(ArrayUtil.getDouble("smiShipQty", user.getNumberLocale(),
					inputParams));
			lineItemFilter.setPullSignal(ArrayUtil.getString("pullSignal", inputParams));
		}

		// set the ez ship from
		lineItemFilter.setEzShipFromBean(ezShipFromBean);

		// set the buyer supplier bean
		lineItemFilter.setEzBuyerSupplierBean(user.getEzBuyerSupplierBean());

		// The defaults' display days set how far ahead parts are looked for.
		int daysToLookAhead = (int) scShipperDefaultsBean.getDisplayReqDaysNo().longValue();

		// Engineering level, PO and model are cleared so the part list shows every part. They are
		// restored from the request below.
		lineItemFilter.setEngLvl(null);
		lineItemFilter.setPoNumber(null);
		lineItemFilter.setModelYear(null);

		thePartTOList = loadPartTOList(daysToLookAhead, lineItemFilter, user, con);
		outputParams.put("partTOList", thePartTOList);

		PartTO theSelectedPartTO = null;
		PtBuyerPartMstrBean selectedBuyerPartMstrBean = null;

		lineItemFilter.setEngLvl(ArrayUtil.getString("engLvl", inputParams));
		lineItemFilter.setPoNumber(ArrayUtil.getString("poNumber", inputParams));
		// Here the model year is read from modelId, while the selected-demand branch below reads
		// modelYear.
		lineItemFilter.setModelYear(ArrayUtil.getString("modelId", inputParams));

		Long selectedPartId = null;
		LineItemType lineItemType = null;

		// No parts at all is message 4049.
		if (thePartTOList == null || thePartTOList.size() == 0) {
			Debug.println(Debug.INFO, "Couldn't find any parts for the line item.");
			throw new SupplyWebMessageException(4049);
		} else {

			if (selectedDemandList != null) {

				try {
					String prefixAndKey = selectedDemandList;
					// gatherLineItemInfo turns the selected key into a line item type and a buyer
					// part.
					LineItemTypeInfo lineItemTypeInfo = ShipperManager.gatherLineItemInfo(prefixAndKey, user, con);
					lineItemType = lineItemTypeInfo.getLineItemType();
					selectedBuyerPartMstrBean = lineItemTypeInfo.getPtBuyerPartMstrBean();

					lineItemFilter.setEngLvl(ArrayUtil.getString("engLvl", inputParams));
					lineItemFilter.setPoNumber(ArrayUtil.getString("poNumber", inputParams));
					lineItemFilter.setModelYear(ArrayUtil.getString("modelYear", inputParams));

					// The list is reloaded with the restored filter. Its first part is the
					// fallback, replaced by the part whose buyer part id matches the selection.
					theSelectedPartTO = (PartTO) (loadPartTOList(daysToLookAhead, lineItemFilter,
							user, con)).iterator().next();

					Iterator itrSelectedPartTO = (loadPartTOList(daysToLookAhead, lineItemFilter,
							user, con)).iterator();

					while (itrSelectedPartTO.hasNext()) {
						PartTO tempPartTO = (PartTO) itrSelectedPartTO.next();
						if (tempPartTO.getPtBuyerPartMstrId() == selectedBuyerPartMstrBean
								.getPtBuyerPartMstrId()) {
							theSelectedPartTO = tempPartTO;
							tempPartTO = null;
							break;
						}
					}

					// The selected part id is the key returned by gatherLineItemInfo.
					selectedPartId = new Long(lineItemTypeInfo.getKey());

				} catch (ItemNotFoundException e) {
					Debug.println(Debug.WARNING, "couldn't find the part with key = "
							+ selectedDemandList);
					throw new SupplyWebMessageException(2000);
				}

			} else {

				// select the first one by default
				theSelectedPartTO = (PartTO) thePartTOList.iterator().next();

				// The default part's engineering level, PO and model become the filter values, and
				// its pk becomes the selected part id.
				lineItemFilter.setEngLvl(theSelectedPartTO.getEngineeringChangeLevelTx());
				lineItemFilter.setPoNumber(theSelectedPartTO.getPoNoTx());
				lineItemFilter.setModelYear(theSelectedPartTO.getModelYearTx());

				selectedPartId = theSelectedPartTO.getPk();
				Long ptBuyerPartMstrId = new Long(theSelectedPartTO.getPtBuyerPartMstrId());
				lineItemType = theSelectedPartTO.getLineItemType();

				try {
					// A buyer part that has vanished since the list was built is StaleDataError
					// 4050.
					selectedBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(
							ptBuyerPartMstrId, con);
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, "Couldn't find pt_buyer_part_mstr id = "
							+ ptBuyerPartMstrId);
					throw new StaleDataError(4050);
				}
			}

			double SuggestedShipQty = 0.00;

			// Get the suggested ship quantity from the PartTO
			SuggestedShipQty = theSelectedPartTO.getSuggestedShipQty();

			outputParams.put("selectedPartTO", theSelectedPartTO);

			// SMI part: the ship quantity is the SMI suggestion, and net weight follows from it.
			// An SMI request that is now invalid is StaleDataError 4050.
			if (lineItemType != null && lineItemType.equals(LineItemType.SMI)) {

				try {
					lineItemFilter.setBuyerPartMstrBean(selectedBuyerPartMstrBean);

					if (selectedPartId != null) {

						SMIClientFacade smiClientFacade = new SMIClientFacade();
						SMIPartDetails smiPartDetails = smiClientFacade.getSpecificSmiPartDetails(
								selectedPartId, user, con);

						double suggestShipQty = smiPartDetails.getSuggestedShipmentData()
								.getSuggestedQty();

						lineItemFilter.setShipQty(new Double(suggestShipQty));

						double netWeight = LineItemManager.calculateNetWeight(lineItemFilter, user,
								con);
						lineItemFilter.setNetWeight(new Double(netWeight));

					}
				} catch (InvalidSMIRequestException e) {
					Debug.println(Debug.WARNING, "smi part must have been turned off.");
					throw new StaleDataError(4050);
				}
			} else if (wasViewRequirementPressed) {
				// View Requirements: only lists are loaded, with no quantity or weight. Types that
				// hazyEquals DEMAND list requirements, and all other types list unfulfilled POs
				// for the ship quantity.
				lineItemFilter.setBuyerPartMstrBean(selectedBuyerPartMstrBean);
				if (lineItemType != null && lineItemType.hazyEquals(LineItemType.DEMAND)) {

					try {
						Collection requirementList = RequirementManager.listRequirements(user,
								lineItemFilter, wasViewRequirementPressed, con);

						if (requirementList != null) {
							outputParams.put("requirementList", requirementList);
						}

					} catch (ItemNotFoundException infe) {
						Debug.println(Debug.INFO, "ignore");
					}

				} else {

					try {

						// A null ship quantity in the filter falls back to the suggested ship
						// quantity of the selected part.
						double lookupQty = lineItemFilter.getShipQty() != null ? lineItemFilter.getShipQty().doubleValue() : SuggestedShipQty;

						Collection poList = POManager.getUnfulfilledPOByQty(lineItemFilter,
								lookupQty, scShipperDefaultsBean.getDisplayReqDaysNo()
										.longValue(), con);
						outputParams.put("poList", poList);

					} catch (ItemNotFoundException infe) {
						Debug.println(Debug.INFO, "ignore");
					}
				}
			} else {	
				lineItemFilter.setBuyerPartMstrBean(selectedBuyerPartMstrBean);
				// Normal add for demand parts: requirements are listed, and the ship quantity is
				// the part's suggestion when positive, otherwise computed from the requirements.
				// Net weight follows.
				if (lineItemType != null && lineItemType.hazyEquals(LineItemType.DEMAND)) {

					try {
						Collection requirementList = RequirementManager.listRequirements(user,
								lineItemFilter, wasViewRequirementPressed, con);

						if (requirementList != null) {

							// Calculate ship Qty if any requirements were returned
							if (SuggestedShipQty > 0.00) {
								lineItemFilter.setShipQty(new Double(SuggestedShipQty));
							} else {
								double shipQty = LineItemManager.calculateShipQty(requirementList);
								lineItemFilter.setShipQty(new Double(shipQty));
							}

							double netWeight = LineItemManager.calculateNetWeight(lineItemFilter,
									user, con);
							lineItemFilter.setNetWeight(new Double(netWeight));

							outputParams.put("requirementList", requirementList);
						}

					} catch (ItemNotFoundException infe) {
						Debug.println(Debug.INFO, "ignore");
					}
				} else {

					try {

						// PO parts: coverage days are turned into calendar days when weekends are
						// excluded, as in loadShipperDefaultsParts.
						int shipCoverageDaysNo = scShipperDefaultsBean.getShipCoverageDaysNo().intValue();

						if ((scShipperDefaultsBean.getInclWeekendsForCoverageYn() != null)
								&& (scShipperDefaultsBean.getInclWeekendsForCoverageYn().booleanValue() == false)) {
							EzDate ezDate1 = EzDate.getCurrentDate();
							EzDate ezDate2 = EzDate.getCurrentDate();
							boolean includeWeekendsForShipCoverage = false;
							ezDate1.addDays(shipCoverageDaysNo, includeWeekendsForShipCoverage, user
									.getBrowserTimeZone());

							shipCoverageDaysNo = ezDate1.getDayDifference(ezDate2);

						}

						// Only one demand key is kept, checked in this order: engineering level,
						// PO number, model id. Example: with both engineering-level and PO keys
						// on, PO number and model year are cleared.
						if (ezBuyerCharsBean.getDemandKeyEngChngLvlYn()) {
							lineItemFilter.setPoNumber(null);
							lineItemFilter.setModelYear(null);
						} else if (ezBuyerCharsBean.getDemandKeyPoNoYn()) {
							lineItemFilter.setEngLvl(null);
							lineItemFilter.setModelYear(null);
						} else if (ezBuyerCharsBean.getDemandKeyModelIdYn()) {
							lineItemFilter.setEngLvl(null);
							lineItemFilter.setPoNumber(null);
						}

						Collection poList = POManager.getUnfulfilledPO(lineItemFilter,
								scShipperDefaultsBean.getDisplayReqDaysNo(), shipCoverageDaysNo,
								con);

						// The ship quantity is computed from the POs found, and the net weight
						// from that quantity.
						double shipQty = LineItemManager.calculateShipQty(poList);
						lineItemFilter.setShipQty(new Double(shipQty));

						double netWeight = LineItemManager.calculateNetWeight(lineItemFilter, user,
								con);
						lineItemFilter.setNetWeight(new Double(netWeight));

						outputParams.put("poList", poList);

					} catch (ItemNotFoundException infe) {
						Debug.println(Debug.INFO, "ignore");
					}
				}
			}

			// The supplier part number falls back to the buyer part number, and the weight per
			// part falls back to 0.
			String supplierPartNoTx = null;
			Double weightPerPart = new Double("0");

			// get the supplier part
			SupplierPart supplierPart = PartManager.loadSupplierPart(user.getEzBuyerSupplierBean()
					.getPk(), selectedBuyerPartMstrBean, con);

			if (supplierPart != null && supplierPart.supplierPartMstrBean != null) {
				supplierPartNoTx = supplierPart.supplierPartMstrBean.getSupplierPartNoTx();
				if (supplierPart.supplierPartMstrBean.getNetWgtAm() != null) {
					weightPerPart = supplierPart.supplierPartMstrBean.getNetWgtAm();
				}
			}

			if (supplierPartNoTx == null) {
				supplierPartNoTx = selectedBuyerPartMstrBean.getBuyerPartNoTx();
			}

			// The measure type id is reloaded from the database when the bean lacks it. A missing
			// measure type is message 1.
			try {
				// Get the order measure type code
				if (selectedBuyerPartMstrBean.getEzOrderMeasureTypeId() == null) {
					selectedBuyerPartMstrBean.setEzOrderMeasureTypeId(PtDaoFactory
							.getPtBuyerPartMstrDao().load(selectedBuyerPartMstrBean.getPk(), con)
							.getEzOrderMeasureTypeId());
				}
				EzOrderMeasureTypeBean orderMeasureTypeBean = EzDaoFactory
						.getEzOrderMeasureTypeDao().load(
								selectedBuyerPartMstrBean.getEzOrderMeasureTypeId(), con);

				outputParams
						.put("orderMeasureTypeCd", orderMeasureTypeBean.getOrderMeasureTypeCd());

			} catch (ItemNotFoundException infe) {
				Debug
						.println(
								Debug.ERROR,
								"Tried to get the ordermeasurement type for a particular buyer part and it doesn't exist. ezordermeasuretypeid = "
										+ selectedBuyerPartMstrBean.getEzOrderMeasureTypeId()
												.longValue());
				throw new SupplyWebMessageException(1);

			}

			// There is only one possibility
			if (outputParams.get("requirementList") != null
					&& !outputParams.get("requirementList").equals("")) {
				// loadQueryCount is the size of requirementList, else of poList, else 0.
				outputParams.put("loadQueryCount", new Integer((((Collection) outputParams
						.get("requirementList"))).size()));
			} else if (outputParams.get("poList") != null && !outputParams.get("poList").equals("")) {
				outputParams.put("loadQueryCount", new Integer((((Collection) outputParams.get("poList"))).size()));
			} else {
				outputParams.put("loadQueryCount", new Integer(0));
			}

			// Get flex fields

			Long ezFacilityId = ArrayUtil.getLongId("facilityId", inputParams);

			DisplayFacade displayFacade = new DisplayFacade();

			ScShipperLineItemBean scShipperLineItemBean = null;

			// Flex values come from the form first; if there are none, from the facility's
			// line-item definitions. A facility without flex fields leaves scShipperLineItemBean
			// null.
			try {
				Collection ffValueColl = null;
				// get the flex field values from the input params
				ffValueColl = displayFacade.getFlexFieldCollections(inputParams, ezFacilityId,
						FlexFieldRelatedElementEnum.SHIPPER_LINE_ITEM.getCodeTx(), user, con);
				if (ffValueColl == null || ffValueColl.size() <= 0) {
					// otherwise couple the flex field definitions
					ffValueColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId,
							FlexFieldRelatedElementEnum.SHIPPER_LINE_ITEM.getCodeTx(), user, con);
				}
				scShipperLineItemBean = new ScShipperLineItemBean();

				scShipperLineItemBean.addFfValues(ffValueColl);

			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "No Flex Fields associated with Shipper Line Item");

			}
			outputParams.put("scShipperLineItemBean", scShipperLineItemBean);

			outputParams.put("shipperHdrId", shipperHeaderId);
			outputParams.put("buyerPartBean", selectedBuyerPartMstrBean);
			outputParams.put("supplierPartNoTx", supplierPartNoTx);
			outputParams.put("shiptoId", ezShipToId);
			// The filter goes out holding the final ship quantity and net weight.
			outputParams.put("lineItemFilter", lineItemFilter);
			outputParams.put("weightPerPart", weightPerPart);
			outputParams.put("facilityId", ArrayUtil.getString("facilityId", inputParams));

		}

		return outputParams;

	}

   /**
    * This loads information used to display a "Shipment Preview" item.
    *
    * The shippers that fulfilled a PO detail line are found through its SC_FULFILLMENT records,
    * which point to the shipper line items; from there the shipper headers are loaded.
    * The PO header, buyer part, facility and ship-to are loaded as well.
    */
   public static HashMap prevShipQty(HashMap inputParams, Connection con, User user)
         throws SupplyWebMessageException, ParseException {

      // security check
      boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputParams,
            user, con);
      // Runs the shipper-level security check. A failure is message 100223.
      if (!securityCheckOK) {
         throw new SupplyWebMessageException(100223);
      }

      // output
      HashMap outputParams = new java.util.HashMap();

      // inputs
      Long ezFacilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams);
      // Facility and ship-to are mandatory. Either one missing is error 1009.
      if (ezFacilityId == null) {
         throw new SupplyWebError(1009);
      }
      Long ezShipToId = ArrayUtil.getLong("shiptoId", user.getNumberLocale(), inputParams);
      if (ezShipToId == null) {
         throw new SupplyWebError(1009);
      }
      // reqPoId names the PO detail line.
      Long poDetailId = ArrayUtil.getLong("reqPoId", user.getNumberLocale(), inputParams);

      // original po
      PoDetailBean poDetailBean;
      Collection fulfilledBeanList;

      // The PO detail and its fulfillment records must exist. Otherwise the call fails with error
      // 1009.
      try {
         // po
         poDetailBean = PoDaoFactory.getPoDetailDao().load(poDetailId, con);

         // fulfilled po avail info
         fulfilledBeanList = FulfillmentManager.getPoFulfillmentBeans(poDetailId, con);
      }
      catch (ItemNotFoundException infe) {
         Debug.println(Debug.ERROR, "no fulfillment records found");
         throw new SupplyWebError(1009, infe);
      }

      /*
       * Loads Shippers related via the SC_FULFILLMENT records,
       * one Shipper per fulfillment record.
       */

      // scFulfill -> scLineItem -> scHdr

      // list of Shippers related
      Collection shipperList = new java.util.ArrayList();

      // now get line items associated with the fulfilled po line item
      java.util.Iterator i = fulfilledBeanList.iterator();
      // Builds one Shipper per fulfillment record, each with one line and that record as its only
      // fulfilled item. A header with several fulfilled lines therefore appears once per record.
      while (i.hasNext()) {
         ScFulfillmentBean fulfillmentBean = (ScFulfillmentBean) i.next();
         try {
            Shipper shipper = new Shipper();
            shipperList.add(shipper);

            // load line item
            LineItem lineItem = LineItemManager.loadLineItem(fulfillmentBean.getScShipperLineItemId(), con);

            // store in shipper
            shipper.lineItem = new ArrayList();
            shipper.lineItem.add(lineItem);

            // store a list of fulfilled items for the line item
            lineItem.setFulfilledItems(new ArrayList());
            lineItem.getFulfilledItems().add(fulfillmentBean);

            // load shipper header
            shipper.header = ShipperManager.loadScShipperHdrBean(lineItem.getScShipperLineItemBean()
                  .getScShipperHdrId(), con);
         }
         catch (ItemNotFoundException infe) {
            // A missing line or header is system error 1006.
            Debug.println(Debug.ERROR, "Couldn't find lineItem Information.");
            throw new SupplyWebSystemError(1006, infe);
         }
      }

      // order shippers by ship date desc
      Collections.sort((ArrayList) shipperList, new java.util.Comparator() {
         public int compare(Object o1, Object o2) {
            Shipper s1 = (Shipper) o1;
            Shipper s2 = (Shipper) o2;

            // The latest ship time comes first.
            return -1
                  * s1.header.getShipTs()
                        .compareTo(s2.header.getShipTs());
         }
      });

      // po header and part info
      try {
         // po header
         PoHeaderBean poHeaderBean = PoDaoFactory.getPoHeaderDao().load(poDetailBean.getPoHeaderId(), con);
         // The PO header and the buyer part of the detail are loaded. A missing one is error 1006.
         outputParams.put("poHeader", poHeaderBean);

         // part info
         PtBuyerPartMstrBean buyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(
               poDetailBean.getPtBuyerPartMstrId(), con);
         outputParams.put("buyerPartBean", buyerPartMstrBean);
      }
      catch (ItemNotFoundException infe) {
         throw new SupplyWebError(1006, infe);
      }

      // ship to info
      try {
         // A missing ship-to or facility is system error 1006.
         Shipto shipto = ShiptoManager.load(ezShipToId.longValue(), con, user);
         Facility facility = FacilityManager.load(ezFacilityId.longValue(), con, user);

         outputParams.put("facility", facility);
         outputParams.put("shipto", shipto);
      }
      catch (ItemNotFoundException infe) {
         Debug.println(Debug.ERROR, "Couldn't load facility and shipto.");
         throw new SupplyWebSystemError(1006, infe);
      }

      // additional user info
      outputParams.put("ezBuyerBean", user.getEzBuyerBean());
      outputParams.put("ezBuyerSupplierBean", user.getEzBuyerSupplierBean());
      // prodYn is always N here.
      outputParams.put("prodYn", "N");

      // required po info
      outputParams.put("poDetail", poDetailBean);

      // prev shipper info
      outputParams.put("shipperList", shipperList);

      // line item tracker
      outputParams.put("lineItemId", ArrayUtil.getString("lineItemId", inputParams));

      return outputParams;
   }

   public HashMap displayShipperFilterForRpt(HashMap inputForm, Connection conn, User user)
         throws SupplyWebException, ParseException {
      HashMap outputForm = new HashMap();

      boolean isBuyer = false;

      Long buyerId = null;
      // Buyers choose a buyer-supplier. Every other user type is fixed to its own.
      if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
         isBuyer = true;
      }

      Long facilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputForm);
      Long shipToId = ArrayUtil.getLong("shipToId", user.getNumberLocale(), inputForm);
      Long shipFromId = ArrayUtil.getLong("shipFromId", user.getNumberLocale(), inputForm);
      Long buyerSupplierId = ArrayUtil.getLong("buyerSupplierId", user.getNumberLocale(), inputForm);
      Long partId = ArrayUtil.getLong("partId", user.getNumberLocale(), inputForm);

      // object definitions
      Collection facilityList = null;
      Collection shipToList = null;
      Collection shipFromList = null;
      Collection buyerSupplierList = null;
      Collection buyerPartList = null;

      EzBuyerSupplierBean bsBean = null;
      EzSupplierBean suppBean = null;

      if (isBuyer) {
         buyerId = new Long(user.getEzBuyerBean().getEzBuyerId());
         // A buyer's chosen buyer-supplier (not -1) also loads its supplier. Lookups that find
         // nothing are ignored, leaving the beans null.
         if (buyerSupplierId != null && buyerSupplierId.longValue() != -1) {

            try {
               bsBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(buyerSupplierId.longValue(), conn);
               if (bsBean.getEzSupplierId() != null) {
                  suppBean = EzDaoFactory.getEzSupplierDao().load(bsBean.getEzSupplierId().longValue(), conn);
               }
            }
            catch (ItemNotFoundException infe) {
               Debug.println(Debug.INFO, "ignore");
            }
         }
      }
      else {
         bsBean = user.getEzBuyerSupplierBean();
         buyerId = bsBean.getEzBuyerId();
         suppBean = user.getEzSupplierBean();
      }

      // FACILITY LIST
      try {
         // Facilities of the known buyer-supplier, or else all of the buyer's facilities.
         if (bsBean != null) {
            facilityList = FacilityManager.list(user, bsBean, conn);
         }
         else {
            facilityList = FacilityManager.list(user, user.getEzBuyerBean(), conn);
         }
      }
      catch (ItemNotFoundException infe) {
         Debug.println(Debug.INFO, "ignore");
      }

      // SHIP TO LIST
      Collection shipToBeanList = null;
      try {
         // Ship-tos are listed only for a chosen facility and are wrapped in Shipto objects.
         if (facilityId != null && facilityId.longValue() != -1) {
            shipToBeanList = ShiptoManager.loadByFacilityId(facilityId, conn, user);
         }

         // convert to ShipTo
         if (shipToBeanList != null) {
            shipToList = new java.util.ArrayList();
            Iterator it = shipToBeanList.iterator();
            Shipto sh = null;
            while (it.hasNext()) {
               sh = new Shipto();
               sh.shiptoBean = (EzShipToBean) it.next();
               shipToList.add(sh);
            }
         }
      }
      catch (ItemNotFoundException infe) {
         Debug.println(Debug.INFO, "ignore");
      }

      if (isBuyer) {
         // BUYER SUPPLIER LIST
         Collection buyerSupplierBeanList = new java.util.ArrayList();

         // Buyers get buyer-suppliers, limited to the chosen facility when there is one. The
         // initial empty list stays when none are found.
         try {
            if (facilityId != null && facilityId.longValue() != -1) {
               buyerSupplierBeanList = BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(), user,
                     conn, facilityId);
            }
            else {
               buyerSupplierBeanList = BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(),
                     user, conn);
            }
         }
         catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "ignore");
         }

         // convert to buyersupplier objects
         buyerSupplierList = new java.util.ArrayList();
         BuyerSupplier bs = null;
         Iterator bsIt = buyerSupplierBeanList.iterator();
         while (bsIt.hasNext()) {
            bs = new BuyerSupplier();
            bs.buyerSupplierBean = (EzBuyerSupplierBean) bsIt.next();
            buyerSupplierList.add(bs);
         }
      }

      // SHIP FROM LIST
      if (suppBean != null) {
         // Ship-froms are listed only when a supplier is known.
         try {
            shipFromList = ShipFromManager.load(suppBean, conn, user);
         }
         catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "ignore");
         }
      }

      // BUYER PART LIST
      try {
         // A buyer with a chosen buyer-supplier gets its part view. A buyer without one gets all
         // of its production parts, ordered by part number. A supplier gets its own part view.
         if (isBuyer) {
            if (buyerSupplierId != null && buyerSupplierId.longValue() != -1) {
               EzBuyerSupplierBean buySuppBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(
                     buyerSupplierId.longValue(), conn);
               buyerPartList = ReleaseManager.getBuyerPartListAsView(buySuppBean, user, conn);
            }
            else { // get all production parts of the buyer
               PtBuyerPartMstrFilterBean filter = new PtBuyerPartMstrFilterBean();
               filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
               filter.setProductionYn(java.lang.Boolean.TRUE);

               PtBuyerPartMstrDao ptBuyerPartMstrDao = PtDaoFactory.getPtBuyerPartMstrDao();
               ptBuyerPartMstrDao.setOrderByBuyerPartNoTx();

               buyerPartList = ptBuyerPartMstrDao.filterLoad(filter, conn);
            }
         }
         else {
            buyerPartList = ReleaseManager.getBuyerPartListAsView(user.getEzBuyerSupplierBean(), user, conn);
         }
      }
      catch (ItemNotFoundException infe) {
         Debug.println(Debug.INFO, "ignore");
      }

      // don't put nulls
      if (facilityId != null) {
         outputForm.put("facilityId", facilityId);
      }
      if (facilityList != null) {
         outputForm.put("facilityList", facilityList);
      }
      if (shipToId != null) {
         outputForm.put("shipToId", shipToId);
      }
      if (buyerSupplierList != null) {
         outputForm.put("buyerSupplierList", buyerSupplierList);
      }
      if (buyerPartList != null) {
         outputForm.put("buyerPartList", buyerPartList);
      }
      if (shipToList != null) {
         outputForm.put("shipToList", shipToList);
      }
      if (shipFromList != null) {
         outputForm.put("shipFromList", shipFromList);
      }
      if (buyerSupplierId != null) {
         outputForm.put("buyerSupplierId", buyerSupplierId);
      }
      if (partId != null) {
         outputForm.put("partId", partId);
      }
      if (shipFromId != null) {
         outputForm.put("shipFromId", shipFromId);
      }

      // Load buyer characteristics
      EzBuyerCharsBean bcBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(buyerId, facilityId, conn);
      // Buyer characteristics for the buyer and the facilityId as given, which may be null or -1.
      outputForm.put("ezBuyerCharsBean", bcBean);

      return outputForm;
   }

   /**
    * This method loads information on confirmed intransit line items with a required qty
    * above zero that are pointing to old schedules, keeping one per facility, ship to,
    * buyer part and ship from, sorted for display.
    */
   public HashMap showIntransitPartList(HashMap inputParams, Connection con, User user) {
      // outputs
      HashMap outputParams = new HashMap();
      Debug.println(Debug.INFO, "starting...");

      try {
         // load intransit line item and their old schedules
         ScShipperStatusRptViewFilterBean scShipperStatusRptViewFilterBean = new ScShipperStatusRptViewFilterBean();
         // ez_buyer_id and ez_supplier_id
         scShipperStatusRptViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
         // Buyer and supplier ids both come from the user's beans.
         scShipperStatusRptViewFilterBean.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));
         // no current schedules
         scShipperStatusRptViewFilterBean.setCurrentScheduleYn(java.lang.Boolean.FALSE);
         // required qty > 0
         scShipperStatusRptViewFilterBean.setRequiredQty(new Double(0D));
         scShipperStatusRptViewFilterBean.setOpRequiredQty(FilterBeanOp.IS_GREATER_THAN);
         // line item's status_cd is Confirmed
         scShipperStatusRptViewFilterBean.setStatusCd("C");

         // No matching rows leaves the output empty.
         Collection scShipperStatusRptViewBeanList = ScDaoFactory.getScShipperStatusRptViewDao(user).filterLoad(
               scShipperStatusRptViewFilterBean, con);

         // keep one entry per facility, ship to, buyer part and ship from
         scShipperStatusRptViewBeanList = trimScShipperStatusRptViewBeanList(scShipperStatusRptViewBeanList);

         // sort the list
         scShipperStatusRptViewBeanList = sortScShipperStatusRptViewBeanListForUpdateIntransit(scShipperStatusRptViewBeanList);

         // add to outputs
         outputParams.put("scShipperStatusRptViewBeanList", scShipperStatusRptViewBeanList);
      }
      catch (ItemNotFoundException infe) {
         Debug.println(Debug.INFO, "There weren't any intransit line item pointing to old schedules.");
      }
      Debug.println(Debug.INFO, "ending...");

      return outputParams;

   }

   /*
    * Keeps one bean per facility, ship to, buyer part and ship from;
    * the last bean seen for a combination wins.
    */
   private Collection trimScShipperStatusRptViewBeanList(Collection scShipperStatusRptViewBeanList) {
      // map
      HashMap scShipperStatusRptViewBeanHashMap = new HashMap();

      // load original
      Iterator scShipperStatusRptViewBeanListIter = scShipperStatusRptViewBeanList.iterator();
      while (scShipperStatusRptViewBeanListIter.hasNext()) {
         // The key is facility-shipto-part-shipfrom, for example "7-12-300-0" for a row with no
         // ship-from. A later row with the same key replaces the earlier one.
         ScShipperStatusRptViewBean scShipperStatusRptViewBean = (ScShipperStatusRptViewBean) scShipperStatusRptViewBeanListIter.next();

         // a missing ship from is keyed as 0
         Long ezShipFromId;
         if (scShipperStatusRptViewBean.getEzShipFromId() == null) {
            ezShipFromId = new Long(0);

         }
         else {
            ezShipFromId = scShipperStatusRptViewBean.getEzShipFromId();
         }

         // form map key
         String key = new StringBuffer().append("").append(scShipperStatusRptViewBean.getEzFacilityId())
               .append("-").append(scShipperStatusRptViewBean.getEzShipToId()).append("-").append(
                     scShipperStatusRptViewBean.getPtBuyerPartMstrId())
               .append("-").append(ezShipFromId).toString();

         // insert in map
         scShipperStatusRptViewBeanHashMap.put(key, scShipperStatusRptViewBean);
      }

      // form new list
      Collection trimmedScShipperStatusRptViewBeanList = new ArrayList();

      // load from map
      Iterator keySetIter = scShipperStatusRptViewBeanHashMap.keySet().iterator();
      // The result follows HashMap key order, and the caller sorts it afterwards.
      while (keySetIter.hasNext()) {
         String key = (String) keySetIter.next();

         // add to list
         trimmedScShipperStatusRptViewBeanList.add(scShipperStatusRptViewBeanHashMap.get(key));
      }// next

      return trimmedScShipperStatusRptViewBeanList;
   }

   /**
    * This method loads information on intransit line items that are pointing to old schedules,
    * for the facility, ship to, ship from and buyer part given in the input, along with the
    * buyer characteristics of the first line item's facility.
    */
   public HashMap showIntransitLineItemList(HashMap inputParams, Connection con, User user)
         throws ParseException {
      // outputs
      HashMap outputParams = new HashMap();
      Debug.println(Debug.INFO, "starting...");

      try {
         // load intransit line item and their pointing old schedules
         ScShipperStatusRptViewFilterBean scShipperStatusRptViewFilterBean = new ScShipperStatusRptViewFilterBean();
         // ez_buyer_id and ez_supplier_id
         scShipperStatusRptViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
         // Uses the same base filter as showIntransitPartList, narrowed by the facility, ship-to,
         // ship-from and buyer part in the request and by the user's buyer-supplier.
         scShipperStatusRptViewFilterBean.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));
         // should be old
         scShipperStatusRptViewFilterBean.setCurrentScheduleYn(java.lang.Boolean.FALSE);
         // required qty > 0
         scShipperStatusRptViewFilterBean.setRequiredQty(new Double(0D));
         scShipperStatusRptViewFilterBean.setOpRequiredQty(FilterBeanOp.IS_GREATER_THAN);
         // line item's status_cd is Confirmed
         scShipperStatusRptViewFilterBean.setStatusCd("C");
         // facility
         scShipperStatusRptViewFilterBean.setEzFacilityId(ArrayUtil.getLong("ezFacilityId",
               user.getNumberLocale(), inputParams));
         // ship to
         scShipperStatusRptViewFilterBean.setEzShipToId(ArrayUtil.getLong("ezShipToId", user
               .getNumberLocale(), inputParams));
         // ship from
         scShipperStatusRptViewFilterBean.setEzShipFromId(ArrayUtil.getLong("ezShipFromId", user
               .getNumberLocale(), inputParams));
         // buyer part
         scShipperStatusRptViewFilterBean.setPtBuyerPartMstrId(ArrayUtil.getLong("ptBuyerPartMstrId", user
               .getNumberLocale(), inputParams));
         // buyer supplier id
         scShipperStatusRptViewFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean()
               .getPk()));

         // No matching rows skips sorting and buyer characteristics, so the output stays empty.
         Collection scShipperStatusRptViewBeanList = ScDaoFactory.getScShipperStatusRptViewDao(user).filterLoad(
               scShipperStatusRptViewFilterBean, con);

         // sort the list
         scShipperStatusRptViewBeanList = sortScShipperStatusRptViewBeanListForUpdateIntransit(scShipperStatusRptViewBeanList);

         // add to outputs
         outputParams.put("scShipperStatusRptViewBeanList", scShipperStatusRptViewBeanList);

         // load buyer characteristics
         EzBuyerCharsBean ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(user
               .getEzBuyerBean().getPk()), ((ScShipperStatusRptViewBean) scShipperStatusRptViewBeanList
               .iterator().next()).getEzFacilityId(), con);

         // The buyer characteristics come from the first sorted row's facility.
         outputParams.put("ezBuyerCharsBean", ezBuyerCharsBean);
      }
      catch (ItemNotFoundException infe) {
         Debug.println(Debug.INFO, "There weren't any intransit line item pointing to old schedules.");
      }
      Debug.println(Debug.INFO, "ending...");

      return outputParams;
   }

   /**
    * Sort the given Collection of scShipperStatusRptViewBeanList by
    * Facility Name->Ship_from_Name->Ship_time->Shipper Id->Buyer part no
    */
   private Collection sortScShipperStatusRptViewBeanListForUpdateIntransit(
         Collection scShipperStatusRptViewBeanList) {

      // sort list
      Collections.sort((ArrayList) scShipperStatusRptViewBeanList, new java.util.Comparator() {
         // Compares case-sensitively; at each level a null value sorts before a non-null one.
         // Example: facility 'Plant' comes before 'plant', and a row with no ship-from comes
         // before one with a ship-from in the same facility.
         public int compare(Object obj1, Object obj2) {
            ScShipperStatusRptViewBean d1 = (ScShipperStatusRptViewBean) obj1;
            ScShipperStatusRptViewBean d2 = (ScShipperStatusRptViewBean) obj2;

            if (d1.getFacilityNm() != null && d2.getFacilityNm() != null) {
               int pullSignalCompare = d1.getFacilityNm().compareTo(d2.getFacilityNm());
               if (pullSignalCompare != 0) {
                  return pullSignalCompare;
               }
               else {
                  if (d1.getShipFromNm() != null && d2.getShipFromNm() != null) {
                     int startTsCompare = d1.getShipFromNm().compareTo(d2.getShipFromNm());
                     if (startTsCompare != 0) {
                        return startTsCompare;
                     }

                     else {
                        if (d1.getShipFromNm() != null && d2.getShipFromNm() != null) {
                           int startTsCompare1 = d1.getShipFromNm().compareTo(d2.getShipFromNm());
                           if (startTsCompare1 != 0) {
                              return startTsCompare1;
                           }
                           else {
                              if (d1.getShipTs() != null && d2.getShipTs() != null) {
                                 int startTsCompare2 = d1.getShipTs().compareTo(d2.getShipTs());
                                 if (startTsCompare2 != 0) {
                                    return startTsCompare2;
                                 }
                                 else {
                                    if (d1.getShipperIdTx() != null && d2.getShipperIdTx() != null) {
                                       int startTsCompare3 = d1.getShipperIdTx().compareTo(d2.getShipperIdTx());
                                       if (startTsCompare3 != 0) {
                                          return startTsCompare3;
                                       }
                                       else {
                                          if (d1.getBuyerPartNoTx() != null && d2.getBuyerPartNoTx() != null) {
                                             int startTsCompare4 = d1.getBuyerPartNoTx().compareTo(
                                                   d2.getBuyerPartNoTx());
                                             if (startTsCompare4 != 0) {
                                                return startTsCompare4;
                                             }
                                             else {
                                                return 0;
                                             }
                                          }
                                          else {
                                             if (d1.getBuyerPartNoTx() == null) {
                                                return -1;
                                             }
                                             else {
                                                return 1;
                                             }
                                          }
                                       }
                                    }
                                    else {
                                       if (d1.getShipperIdTx() == null) {
                                          return -1;
                                       }
                                       else {
                                          return 1;
                                       }
                                    }
                                 }
                              }
                              else {
                                 if (d1.getShipTs() == null) {
                                    return -1;
                                 }
                                 else {
                                    return 1;
                                 }
                              }
                           }
                        }
                        else {
                           if (d1.getShipFromNm() == null) {
                              return -1;
                           }
                           else {
                              return 1;
                           }
                        }
                     }
                  }
                  else {
                     if (d1.getShipFromNm() == null) {
                        return -1;
                     }
                     else {
                        return 1;
                     }
                  }
               }
            }
            else {
               if (d1.getFacilityNm() == null) {
                  return -1;
               }
               else {
                  return 1;
               }
            }
         }
      });

      return scShipperStatusRptViewBeanList;
   }

	private Collection getTransportationMethodsSortedByName(final Connection con, final Locale locale) throws ItemNotFoundException {
		// Loads all transportation methods, sorted by getDescrTcd in the given locale.
		final Collection tranMethods = ScDaoFactory.getScTransportationMethodDao().load(con);
		// sort it by name
		return CollectionUtil.sort(tranMethods, new String[] { "getDescrTcd" }, locale);
	}

	public final HashMap showLockMessage(final HashMap inputParams, final Connection con, final User user) {
		// Returns the request unchanged.
		return inputParams;
	}

	private GttStShipmentManagerBean getShippingManagerForFacility(final Connection con, final Long facilityId) throws ItemNotFoundException {
		// Loads the first shipment manager cross-referenced to the facility. A missing
		// cross-reference or manager propagates ItemNotFoundException, which callers treat as no
		// manager.
		Debug.println(Debug.INFO, "*********************************** facilityId " + facilityId);
		final GttStShpmgrFacXrefFilterBean gttStShpmgrFacXrefFilterBean = new GttStShpmgrFacXrefFilterBean();
		gttStShpmgrFacXrefFilterBean.setEzFacilityId(facilityId);
		final Collection ezFacilityBeanColl = GttDaoFactory.getGttStShpmgrFacXrefDao().filterLoad(gttStShpmgrFacXrefFilterBean, con);
		final GttStShpmgrFacXrefBean gttStShpmgrFacXrefBean = (GttStShpmgrFacXrefBean) ArrayUtil.getFirstElement(ezFacilityBeanColl);
		final GttStShipmentManagerBean gttStShipmentManagerBean = GttDaoFactory.getGttStShipmentManagerDao().load(gttStShpmgrFacXrefBean.getGttStShipmentManagerId(), con);
		return gttStShipmentManagerBean;
	}

	private Collection getModelRoutesSortedByName(final Connection con, final User user, final Long facilityId, final Long shipFromId, final Long shipToId)
			throws ItemNotFoundException {
		Collection modelRouteList = null;
		// Collects the shipment definitions for facility, ship-from, ship-to and the user's
		// buyer-supplier pk, and turns their ids into an IS_IN filter for model routes. The routes
		// are returned sorted by route name in the user's locale.
		final GttStShipmentDefinitionFilterBean gttStShipDefFilterBean = new GttStShipmentDefinitionFilterBean();
		gttStShipDefFilterBean.setEzFacilityId(facilityId);
		gttStShipDefFilterBean.setEzShipFromId(shipFromId);
		gttStShipDefFilterBean.setEzShipToId(shipToId);
		gttStShipDefFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));
		final ArrayList shipmentDefList = (ArrayList) GttDaoFactory.getGttStShipmentDefinitionDao().filterLoad(gttStShipDefFilterBean, con);
		if (shipmentDefList != null) {
			final GttStModelRouteFilterBean gttStModelRouteFilterBean = new GttStModelRouteFilterBean();
			gttStModelRouteFilterBean.setOpGttStShipmentDefinitionId(FilterBeanOp.IS_IN);
			for (int i = 0; i < shipmentDefList.size(); i++) {
				final GttStShipmentDefinitionBean ezShipDefBean = (GttStShipmentDefinitionBean) shipmentDefList.get(i);
				gttStModelRouteFilterBean.addGttStShipmentDefinitionId(new Long(ezShipDefBean.getGttStShipmentDefinitionId()));
			}
			modelRouteList = GttDaoFactory.getGttStModelRouteDao().filterLoad(gttStModelRouteFilterBean, con);
		}
		return CollectionUtil.sort(modelRouteList, new String[] { "getModelRouteNm" }, user.getLocale());
	}

	private GttStShipmentDefinitionBean getLongDistanceShipment(final Long facilityId, final Long shipFromId, final Long shipToId, final User user,
			final Connection con) {
		try {
			// Returns the first shipment definition for facility, ship-from, ship-to and the
			// user's buyer-supplier id, or null when none exists.
			final GttStShipmentDefinitionFilterBean gttStShipDefFilterBean = new GttStShipmentDefinitionFilterBean();
			gttStShipDefFilterBean.setEzFacilityId(facilityId);
			gttStShipDefFilterBean.setEzShipFromId(shipFromId);
			gttStShipDefFilterBean.setEzShipToId(shipToId);
			gttStShipDefFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
			final Collection shipmentDefList = GttDaoFactory.getGttStShipmentDefinitionDao().filterLoad(gttStShipDefFilterBean, con);
			final GttStShipmentDefinitionBean gttStShipmentDefinitionBean = (GttStShipmentDefinitionBean) ArrayUtil.getFirstElement(shipmentDefList);
			return gttStShipmentDefinitionBean;
		} catch (final ItemNotFoundException infe) {
			return null;
		}
	}

	/**
	 * Show the shipment history part summary.
	 * 
	 * @param inputParams
	 * @return HashMap
	 * @throws ParseException
	 */
	public HashMap showShipHistoryPartSum(HashMap inputParams, final Connection con, final User user) throws SupplyWebMessageException, ParseException {
		// Runs the shipper-level security check. A failure is message 100223.
		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputParams, user, con);
		if (!securityCheckOK) {
			throw new SupplyWebMessageException(100223);
		}
		final HashMap outputParams = new HashMap();

		// Reset the part master id to -1 before the filter is loaded
		if (ArrayUtil.getLongId("ptPartMstrId", inputParams) != Long.valueOf("-1")) {
			inputParams.put("ptPartMstrId", "-1");
		}
		// The filter carries buyer-supplier, facility, ship-to, part, PO, pull signal, model,
		// engineering change, dates and paging from the request.
		final ShipHistoryPartFilterTO filterTo = loadShipHistFilter(inputParams, user);

		String facilityNm = "";
		final Long ezfacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
		final Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
		final Long ezBuyerSupplierId = ArrayUtil.getLongId("ezBuyerSupplierId", inputParams);

		final EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		final EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());

		try {
			// The names for the chosen facility, buyer-supplier and ship-to are looked up in one
			// try block, so a missing facility also skips the other two lookups. The miss is only
			// logged.
			if ((ezfacilityId != null) && (ezfacilityId.longValue() != -1)) {
				final EzFacilityBean ezfacilityBean = FacilityManager.getFacilityBean(ezfacilityId, con, user);
				facilityNm = ezfacilityBean.getFacilityNm();
				filterTo.setFacilityNm(facilityNm);
			}
			if ((ezBuyerSupplierId != null) && (ezBuyerSupplierId.longValue() != -1)) {
				final EzBuyerSupplierBean ezBuyerSupplierBean = BuyerSupplierManager.loadBean(ezBuyerSupplierId, con, user);
				filterTo.setBuyerSupplierNm(ezBuyerSupplierBean.getBuyerSupplierNm());
			}
			if ((ezShipToId != null) && (ezShipToId.longValue() != -1)) {
				final EzShipToBean ezShipToBean = ShiptoManager.getEzShipToBean(ezShipToId, con, user);
				filterTo.setShipToNm(ezShipToBean.getShipToNm());
			}
			if (startDate != null) {
				filterTo.setStartDate(startDate);
			}
			if (endDate != null) {
				filterTo.setEndDate(endDate);
			}
		} catch (final ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "No item Found: " + user.getEzUserContactBean().getEzBuyerId());
		}
		
		if (ArrayUtil.getLongId("ptPartMstrId", inputParams) != Long.valueOf("-1")) {
			inputParams.put("ptPartMstrId", "-1");
		}
		final WebShipperHistoryFacade shFacade = new WebShipperHistoryFacade();
		Collection col = null;
		try {
			// No summary rows puts message 4082 and leaves col null.
			col = shFacade.listPartSummary(filterTo, user, con);
		} catch (final ItemNotFoundException infe) {
			final Collection messageList = Message.setMessage(4082);
			outputParams.put("messageList", messageList);
		}

		// Names are refreshed from the first summary row for each selected id, and the row count
		// becomes loadQueryCount.
		if ((col != null) && (col.size() > 0)) {
			final ScPartShipRcptAdjSumViewBean bean = (ScPartShipRcptAdjSumViewBean) ArrayUtil.getFirstElement(col);
			if (filterTo.getFacilityId() != null && filterTo.getFacilityId().longValue() != -1) {
				filterTo.setFacilityNm(bean.getFacilityNm());
			}
			if (filterTo.getBuyerSupplierId() != null && filterTo.getBuyerSupplierId().longValue() != -1) {
				filterTo.setBuyerSupplierNm(bean.getBuyerSupplierNm());
			}
			if (filterTo.getShipToId() != null && filterTo.getShipToId().longValue() != -1) {
				filterTo.setShipToNm(bean.getShipToNm());
			}
			if (filterTo.getPoNum() != null) {
				filterTo.setPoNum(filterTo.getPoNum());
			}
			filterTo.setLoadQueryCount(new Integer(col.size()));
		}
		outputParams.put("dataCollection", col);
		outputParams.put("filterTo", filterTo);
		outputParams.put("timeZoneBean", user.getBrowserTimeZone());
		outputParams.put("currentPageNumber", filterTo.getCurrentPageNumber());
		outputParams.put("loadCount", filterTo.getLoadCount());
		outputParams.put("loadQueryCount", filterTo.getLoadQueryCount());

		// If specified, build and put a PartShip XML Report in the outputParams
		if (inputParams.containsKey("mode") && ArrayUtil.getString("mode", inputParams).equalsIgnoreCase("fop")) {
			// mode fop builds an XML report from the same rows: inputs are validated, the report
			// is built and rendered for the user, and the report id is derived from the content.
			final AbstractXmlBuilder builder = new ScShipHistPartSummaryBuilder(filterTo, col, inputParams, con, user);
			builder.validateInputParams();
			builder.build();
			final String content = builder.toString(user);
			outputParams.put("content", content);
			outputParams.put("reportId", builder.getReportId(content));
			outputParams.put("mode", "fop");
		}
		return outputParams;
	}

	/**
	 * @param inputParams
	 * @return HashMap
	 * @throws ParseException
	 */
	public HashMap showShipHistoryPartDetail(HashMap inputParams, final Connection con, final User user) throws SupplyWebMessageException, ParseException {
		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputParams, user, con);
		if (!securityCheckOK) {
			throw new SupplyWebMessageException(100223);
		}
		final HashMap outputParams = new HashMap();
		final ShipHistoryPartFilterTO filterTo = loadShipHistFilter(inputParams, user);

		String facilityNm = "";
		final Long ezBuyerSupplierId = ArrayUtil.getLongId("ezBuyerSupplierId", inputParams);
		final Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
		final Long ezfacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
		final EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		final EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());

		try {
			if (ezfacilityId != null && ezfacilityId.longValue() != -1) {
				final EzFacilityBean ezfacilityBean = FacilityManager.getFacilityBean(ezfacilityId, con, user);
				facilityNm = ezfacilityBean.getFacilityNm();
				filterTo.setFacilityNm(facilityNm);

			}
			if ((ezBuyerSupplierId != null) && (ezBuyerSupplierId.longValue() != -1)) {
				final EzBuyerSupplierBean ezBuyerSupplierBean = BuyerSupplierManager.loadBean(ezBuyerSupplierId, con, user);
				filterTo.setBuyerSupplierNm(ezBuyerSupplierBean.getBuyerSupplierNm());
			}
			if ((ezShipToId != null) && (ezShipToId.longValue() != -1)) {
				final EzShipToBean ezShipToBean = ShiptoManager.getEzShipToBean(ezShipToId, con, user);
				filterTo.setShipToNm(ezShipToBean.getShipToNm());
			}
			if (startDate != null) {
				filterTo.setStartDate(startDate);
			}
			if (endDate != null) {
				filterTo.setEndDate(endDate);
			}
		} catch (final ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "No item Found: " + user.getEzUserContactBean().getEzBuyerId());
		}

		final WebShipperHistoryFacade shFacade = new WebShipperHistoryFacade();
		Collection col;
		try {
			// The summary is loaded first, and its first row gives the part number that the detail
			// query uses. No summary means an empty list and message 4082.
			col = shFacade.listPartSummary(filterTo, user, con);
		} catch (final ItemNotFoundException infe) {
			col = new ArrayList();
			final Collection messageList = Message.setMessage(4082);
			outputParams.put("messageList", messageList);
		}
		final ScPartShipRcptAdjSumViewBean sumBean = (ScPartShipRcptAdjSumViewBean) ArrayUtil.getFirstElement(col);
		if (sumBean != null) {
			if (filterTo.getFacilityId() != null && filterTo.getFacilityId().longValue() != -1) {
				filterTo.setFacilityNm(sumBean.getFacilityNm());
			}
			if (filterTo.getBuyerSupplierId() != null && filterTo.getBuyerSupplierId().longValue() != -1) {
				filterTo.setBuyerSupplierNm(sumBean.getBuyerSupplierNm());
			}
			if (filterTo.getShipToId() != null && filterTo.getShipToId().longValue() != -1) {
				filterTo.setShipToNm(sumBean.getShipToNm());
			}
			if (filterTo.getPoNum() != null) {
				filterTo.setPoNum(filterTo.getPoNum());
			}
			filterTo.setPartNo(sumBean.getBuyerPartNoTx());
		}
		try {
			// Loads the detail rows. None found gives an empty list and message 4082, and the
			// count becomes loadQueryCount.
			col = shFacade.listPartDetail(filterTo, user, con);
		} catch (final ItemNotFoundException infe) {
			col = new ArrayList();
			final Collection messageList = Message.setMessage(4082);
			outputParams.put("messageList", messageList);
		}
		if (col != null) {
			filterTo.setLoadQueryCount(new Integer(col.size()));
		}

		outputParams.put("partSumBean", sumBean);
		outputParams.put("dataCollection", col);
		outputParams.put("filterTo", filterTo);
		outputParams.put("currentPageNumber", filterTo.getCurrentPageNumber());
		outputParams.put("loadCount", filterTo.getLoadCount());
		outputParams.put("loadQueryCount", filterTo.getLoadQueryCount());
		// If specified, build and put a PartShip XML Report in the outputParams
		if (inputParams.containsKey("mode") && ArrayUtil.getString("mode", inputParams).equalsIgnoreCase("fop")) {
			final AbstractXmlBuilder builder = new ScShipHistPartDetailBuilder(filterTo, sumBean, col, inputParams, con, user);
			builder.validateInputParams();
			builder.build();
			final String content = builder.toString(user);
			outputParams.put("content", content);
			outputParams.put("reportId", builder.getReportId(content));
			outputParams.put("mode", "fop");
		}
		// templatename is passed through when it was sent.
		if (ArrayUtil.getString("templatename", inputParams) != null) {
			outputParams.put("templatename", ArrayUtil.getString("templatename", inputParams));
		}
		// Buyer characteristics for the filter's facility.
		EzBuyerCharsBean ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(user.getEzBuyerBean().getEzBuyerId()), filterTo.getFacilityId(), con);
		outputParams.put("ezBuyerCharsBean", ezBuyerCharsBean);
		return outputParams;
	}

	private ShipHistoryPartFilterTO loadShipHistFilter(final HashMap inputParams, final User user) throws SupplyWebError {
		final ShipHistoryPartFilterTO filterTo = new ShipHistoryPartFilterTO();
		// set buyerSupplierId
		if (user.getUserTypeEnum() != null && user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
			// Buyers choose the buyer-supplier, suppliers are fixed to their own, and other user
			// types leave it unset.
			filterTo.setBuyerSupplierId(ArrayUtil.getLongId("ezBuyerSupplierId", inputParams));
		} else if (user.getUserTypeEnum() != null && user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
			filterTo.setBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
		}

		filterTo.setFacilityId(ArrayUtil.getLongId("ezFacilityId", inputParams));
		filterTo.setShipToId(ArrayUtil.getLongId("ezShipToId", inputParams));
		filterTo.setPartId(ArrayUtil.getLongId("ptPartMstrId", inputParams));

		filterTo.setPoNum(ArrayUtil.getString("poNumber", inputParams));
		filterTo.setPullSignal(ArrayUtil.getString("pullSignal", inputParams));
		filterTo.setModelYear(ArrayUtil.getString("modelYear", inputParams));
		filterTo.setEngChange(ArrayUtil.getString("engChgLvl", inputParams));

		filterTo.setStartDate(ArrayUtil.getEzDateFromDateString("startDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
		filterTo.setEndDate(ArrayUtil.getEzDateFromDateString("endDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
		// listSize must already be an Integer. Without it, no paging is set.
		filterTo.setLoadCount((Integer) inputParams.get("listSize"));
		if (filterTo.getLoadCount() != null) {
			// The page comes from pageToDisplay, then pageNumber, then 1. The start index is
			// 1-based: 25 rows on page 2 start at 26. A non-numeric page is error 1011.
			String currentPageString = ArrayUtil.getString("pageToDisplay", inputParams);
			if (currentPageString == null) {
				currentPageString = ArrayUtil.getString("pageNumber", inputParams);
			}
			if (currentPageString == null) {
				currentPageString = "1";
			}
			try {
				filterTo.setCurrentPageNumber(new Integer(currentPageString));
				filterTo.setStartIndex(new Integer(filterTo.getLoadCount().intValue() * (filterTo.getCurrentPageNumber().intValue() - 1) + 1));
			} catch (final NumberFormatException nfe) {
				Debug.println(Debug.ERROR, "number format exception");
				throw new SupplyWebError(1011, nfe);
			}
		}
		return filterTo;
	}

	// Set files attached by supplier
	private void setSupplierAttachedFiles(Long shipperHdrId, Connection con, HashMap outputParams) throws SupplyWebMessageException {
		ScFileUploadFilterBean filter = new ScFileUploadFilterBean();
		filter.setScShipperHdrId(shipperHdrId);
		Collection fileCollection;
		try {
			// Loads the uploads for the header with null as the second filterLoad argument and
			// copies them into supplierAttachedFilesList. No uploads leaves the key out, and an
			// IOException is only logged.
			fileCollection = ScDaoFactory.getScFileUploadDao().filterLoad(filter, null, con);
			Iterator fileCollectionIterator = fileCollection.iterator();
			ArrayList supplierAttachedFilesList = new ArrayList();
			ScFileUploadBean scFileUploadBean = null;
			if (null != fileCollection) {
				while (fileCollectionIterator.hasNext()) {
					scFileUploadBean = (ScFileUploadBean) fileCollectionIterator.next();
					supplierAttachedFilesList.add(scFileUploadBean);
				}
			}
			outputParams.put("supplierAttachedFilesList", supplierAttachedFilesList);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "No Files attached for ShipperHeader");
		} catch (IOException e) {
			Debug.println(Debug.ERROR, "Error reading files");
		}
	}

}
