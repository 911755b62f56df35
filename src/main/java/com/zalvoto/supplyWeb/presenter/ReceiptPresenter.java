/*
 * Turns receipt requests into HashMaps of values for pages to render: forms for creating a
 * receipt, filter choices, grouped receipt lists, a single receipt's details, and report content
 * produced by XML builders. Each public method reads request parameters from the input map and
 * loads beans through DAO factories and manager classes on the given connection. It then either
 * returns a fresh output map or writes its results back into the map it received. Receipt lists
 * flow from loadRcReceiptHdrBeanList, which builds and orders a header query, into
 * loadReceiptListTOCollection, which groups the headers and uses checkCondtions to keep only the
 * details that match the discrepancy choice. The dashboard list methods compute a one-day or
 * seven-day window in the user's browser time zone and page their results by setting a start index
 * and count on a DAO, then read the DAO's query count. Missing data is mostly reported by adding
 * numbered messages to the output, while a failed security check throws.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.Buyer;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.Supplier;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.facade.WebPageHeaderFacade;
import com.zalvoto.supplyWeb.account.to.PageHeaderStyle1;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewFilterBean;
import com.zalvoto.supplyWeb.dao.rc.RcCustHdrViewDao;
import com.zalvoto.supplyWeb.dao.rc.RcCustomerReceiptDtlViewDao;
import com.zalvoto.supplyWeb.dao.rc.RcDaoFactory;
import com.zalvoto.supplyWeb.dao.rc.RcMgmtDtlViewBean;
import com.zalvoto.supplyWeb.dao.rc.RcMgmtDtlViewFilterBean;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptDtlBean;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptDtlFilterBean;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptHdrBean;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptHdrDao;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptHdrFilterBean;
import com.zalvoto.supplyWeb.dao.rc.RcSupplierReceiptDtlViewDao;
import com.zalvoto.supplyWeb.dao.sc.ScAsnBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScPartShipperViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UiSyntaxEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.receipt.EmcReceiptsManager;
import com.zalvoto.supplyWeb.receipt.to.NewReceiptTO;
import com.zalvoto.supplyWeb.receipt.to.ReceiptDetailTO;
import com.zalvoto.supplyWeb.receipt.to.ReceiptHeaderTO;
import com.zalvoto.supplyWeb.receipt.to.ReceiptListTO;
import com.zalvoto.supplyWeb.securityvalidate.ReceiptSecurityCheckDelegate;
import com.zalvoto.supplyWeb.shipper.ShipperManager;
import com.zalvoto.supplyWeb.shipper.asn.ASNManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.ReceiptListBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.ReceiptReconciliationListBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.ReceiptViewBuilder;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The ReceiptPresenter class is responsible for presenting the Receipt Header List, Receipt Detail List, and Receipt Discrepancy List.<p>
 */

public class ReceiptPresenter extends ResponsePresenterImpl {
    
    public ReceiptPresenter() {
    }

    /**
     * Prepares the data needed to render the create receipt page: the selectable suppliers,
     * facilities, ship tos, parts and shippers, and the flex fields of the new receipt.
     * 
     * @param input The request parameters.
     * @param conn  Connection the database.
     * @param user  User that is making the request.
     * @return The parameters that need to be set before the page is rendered.
     */
    public HashMap showCreateReceipt(HashMap input, Connection conn, User user) throws ParseException, SupplyWebMessageException {
        // Output collects both the echoed form values and the lookup collections. When a lookup
        // fails below, the method returns early, so the caller gets only the keys put up to that
        // point plus messageList.
        HashMap output = new HashMap();
        boolean isBuyer = false;
        // Buyers choose among their suppliers. Any other user type is tied to a single
        // buyer-supplier link, which the else branch further down takes as the selection.
        if (user.getEzUserTypeBean().getEzUserTypeId() == UserTypeEnum.BUYER.getId()) {
            isBuyer = true;
        }
        // The buyer id is read from the user's buyer bean for every user type. Together with the
        // selected supplier link, it narrows the part lookup below.
        Long ezBuyerId = new Long(user.getEzBuyerBean().getEzBuyerId());
        Long facilitySelectedId = null;
        Long supplierSelectedId = null;
        Long shipToSelectedId = null;
        Long partSelectedId = null;
        String receiptType = ArrayUtil.getString("receiptType", input);
        // A refreshAction equal to part, in any case, keeps the part id sent with the request. Any
        // other value, or none, lets the part lookup below replace it with the first part of the
        // loaded list.
        String refreshAction = ArrayUtil.getString("refreshAction", input);
        boolean refreshPartList = false;
        if (refreshAction != null && refreshAction.length() > 0) {

            if (refreshAction.equalsIgnoreCase("part")) {
                refreshPartList = true;
            } 
        }
        output.put("receiptType", receiptType);
        // The four ids come from the request and are echoed only when present. Those still null
        // are later defaulted to the first entry of each loaded list, in the order supplier,
        // facility, ship to, part, because each list is loaded for the selection made before it.
        facilitySelectedId = ArrayUtil.getLongId("facilityId", input);
        supplierSelectedId = ArrayUtil.getLongId("supplierId", input);
        shipToSelectedId = ArrayUtil.getLongId("shiptoId", input);
        partSelectedId = ArrayUtil.getLongId("partId", input);
        if (facilitySelectedId != null) {
            output.put("facilitySelectedId", facilitySelectedId);
        } 
        if (supplierSelectedId != null) {
            output.put("supplierSelectedId", supplierSelectedId);
        } 
            
        if (shipToSelectedId != null) {
            output.put("shipToSelectedId", shipToSelectedId);
        } 
        if (partSelectedId != null) {
            output.put("partSelectedId", partSelectedId);
        } 
        // The presence of each quantity is tested by parsing it with getLong under the user's
        // number locale. The value put into the output is then parsed a second time with
        // getDouble.
        if (ArrayUtil.getLong("shipQty", user.getNumberLocale(), input) != null) {
            output.put("shipQty", ArrayUtil.getDouble("shipQty", user.getNumberLocale(), input));
        } 

        if (ArrayUtil.getLong("receiptQty", user.getNumberLocale(), input) != null) {
            output.put("receiptQty", ArrayUtil.getDouble("receiptQty", user.getNumberLocale(), input));
        } 

        // The free-text fields from here on are echoed so the form can be shown again with what
        // the user typed. Each key is copied only when the input has a non-null value for it.
        if (ArrayUtil.getString("receiptIdText", input) != null) {
            output.put("receiptIdText", ArrayUtil.getString("receiptIdText", input));
        } 
        if (ArrayUtil.getLong("cumReceivedQty", user.getNumberLocale(), input) != null) {
            output.put("cumReceivedQty", ArrayUtil.getDouble("cumReceivedQty", user.getNumberLocale(), input));
        } 

        // The shipper id is read with getLongId and echoed as a Long, unlike the text fields
        // around it, which are echoed as strings.
        if (ArrayUtil.getLongId("shipperId", input) != null) {
            output.put("shipperId", ArrayUtil.getLongId("shipperId", input));
            
        } 

        if (ArrayUtil.getString("shipIdText", input) != null) {
            output.put("shipIdText", ArrayUtil.getString("shipIdText", input));
        } 

        if (ArrayUtil.getString("asnIdText", input) != null) {
            output.put("asnIdText", ArrayUtil.getString("asnIdText", input));
        } 

        if (ArrayUtil.getString("billOfLading", input) != null) {
            output.put("billOfLading", ArrayUtil.getString("billOfLading", input));
        } 

        if (ArrayUtil.getString("poNumber", input) != null) {
            output.put("poNumber", ArrayUtil.getString("poNumber", input));
        } 

        if (ArrayUtil.getString("poLineNumber", input) != null) {
            output.put("poLineNumber", ArrayUtil.getString("poLineNumber", input));
        } 

        if (ArrayUtil.getString("dock", input) != null) {
            output.put("dock", ArrayUtil.getString("dock", input));
        } 

        if (ArrayUtil.getString("engChangeLevel", input) != null) {
            output.put("engChangeLevel", ArrayUtil.getString("engChangeLevel", input));
        } 

        if (ArrayUtil.getString("pullSignal", input) != null) {
            output.put("pullSignal", ArrayUtil.getString("pullSignal", input));
        } 

        if (ArrayUtil.getString("modelYear", input) != null) {
            output.put("modelYear", ArrayUtil.getString("modelYear", input));
        } 

        if (ArrayUtil.getString("comments", input) != null) {
            output.put("comments", ArrayUtil.getString("comments", input));
        } 


        // Date and time parts are kept as the raw strings the user entered, with the AM/PM choices
        // held separately. Nothing is parsed at this point.
        if (ArrayUtil.getString("shipDate", input) != null) {
            output.put("shipDate", ArrayUtil.getString("shipDate", input));
        } 

        if (ArrayUtil.getString("shipTime", input) != null) {
            output.put("shipTime", ArrayUtil.getString("shipTime", input));
        } 

        if (ArrayUtil.getString("shipTimeAmPm", input) != null) {
            output.put("shipTimeAmPm", ArrayUtil.getString("shipTimeAmPm", input));
        } 

        if (ArrayUtil.getString("receiptDate", input) != null) {
            output.put("receiptDate", ArrayUtil.getString("receiptDate", input));
        } 

        if (ArrayUtil.getString("receiptTime", input) != null) {
            output.put("receiptTime", ArrayUtil.getString("receiptTime", input));
        } 

        if (ArrayUtil.getString("receiptTimeAmPm", input) != null) {
            output.put("receiptTimeAmPm", ArrayUtil.getString("receiptTimeAmPm", input));
        } 

        if (ArrayUtil.getString("publishDate", input) != null) {
            output.put("publishDate", ArrayUtil.getString("publishDate", input));
        } 

        Collection supplierBeanCollection = new ArrayList();
        Collection facilityBeanCollection = new ArrayList();
        Collection shipToBeanCollection = new ArrayList();

        Collection partBeanCollection = new ArrayList();
        // Messages already in the request are carried forward, so new messages are appended to
        // that collection rather than replacing it.
        Collection messageList = (input.get("messageList") != null) ? (Collection)input.get("messageList") : new ArrayList();
            
        
        if (isBuyer) {
            try {
                // For buyers, the supplier list is loaded for the buyer bean. When no supplier was
                // chosen, the first bean's primary key becomes the selection and is written to
                // output, so the page shows it as selected.
                supplierBeanCollection = 
                    BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(), user, 
                                                                conn);
                if (supplierSelectedId == null) {
                    EzBuyerSupplierBean bsBean = 
                        (EzBuyerSupplierBean)ArrayUtil.getFirstElement(supplierBeanCollection);
                    supplierSelectedId = new Long(bsBean.getPk());
                    output.put("supplierSelectedId", supplierSelectedId);
                } 
                
            } catch (ItemNotFoundException infe) {
                // Without suppliers nothing further can be chosen. Message 2131 is added and the
                // partial output is returned.
                Debug.println(Debug.ERROR, 
                              "Could not load suppliers for a buyer." + 
                              infe.getMessage());
                messageList.add(new Message(2131));
                output.put("messageList", messageList);
                return output;

            } 

        } else {
            // Non-buyer users get their own buyer-supplier link as the selection, and
            // supplierBeanCollection stays the empty list that is put into the output just below.
            supplierSelectedId = new Long(user.getEzBuyerSupplierBean().getPk());
        } 
        output.put("supplierBeanCollection", supplierBeanCollection);
        try {

            // Facilities are ordered by name through the DAO and loaded for the selected supplier
            // link. Any ItemNotFoundException from either facility branch is handled by the shared
            // catch below.
            EzFacilityDao facDao = EzDaoFactory.getEzFacilityDao(user);
            facDao.setOrderByFacilityNm();
            if (supplierSelectedId != null) {
                facilityBeanCollection = 
                    FacilityManager.load(facDao, supplierSelectedId, conn, user);
            } else {
                facilityBeanCollection = 
                    FacilityManager.findFacilityBeanCollectionByEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()), conn, user);
            } 

            // Defaulting to the first facility matters because both the ship tos and the flex
            // field definitions loaded further down are keyed by the facility id.
            if (facilitySelectedId == null) {
                EzFacilityBean facBean = 
                    (EzFacilityBean)ArrayUtil.getFirstElement(facilityBeanCollection);
                facilitySelectedId = new Long(facBean.getPk());
                output.put("facilitySelectedId", facilitySelectedId);
            } 
            output.put("facilityBeanCollection", facilityBeanCollection);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, 
                          "Could not load facilites for a buyer." + 
                          infe.getMessage());
            // Message 2013 reports that no facilities were found. The method stops here, since no
            // ship to can be looked up without a facility.
            messageList.add(new Message(2013));
            output.put("messageList", messageList);
            facilityBeanCollection = null;
            return output;

        } 
        try {
            // Ship tos are loaded only for the selected facility, so a different facility choice
            // on the page gives a different ship-to list.
            shipToBeanCollection = 
                    ShiptoManager.loadByFacilityId(facilitySelectedId, conn, user);
            if (shipToSelectedId == null) {
                EzShipToBean stBean = 
                    (EzShipToBean)ArrayUtil.getFirstElement(shipToBeanCollection);
                shipToSelectedId = new Long(stBean.getPk());
                output.put("shipToSelectedId", shipToSelectedId);
            } 
            output.put("shipToBeanCollection", shipToBeanCollection);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, 
                          "Could not load shipTos for a buyer." + 
                          infe.getMessage());
            // Message 2137 marks a facility without ship tos and ends the method before parts are
            // loaded.
            messageList.add(new Message(2137));
            output.put("messageList", messageList);
            return output;

        } 

        // Parts are filtered by both the buyer id and the selected buyer-supplier link.
        PtPartViewFilterBean ptPartViewFilterBean = new PtPartViewFilterBean();
        ptPartViewFilterBean.setEzBuyerId(ezBuyerId);
        ptPartViewFilterBean.setEzBuyerSupplierId(supplierSelectedId);
        try {
            partBeanCollection = 
                    PartManager.loadPtPartViewCollectionByPartNumber(ptPartViewFilterBean, 
                                                                     conn);
            // Unless the request is a part-list refresh, the first part's buyer part master id
            // replaces partSelectedId. That id is used only by the shipper filter, and the
            // partSelectedId output key keeps the value from the request.
            if (!refreshPartList) {
                PtPartViewBean ptBean = 
                    (PtPartViewBean)ArrayUtil.getFirstElement(partBeanCollection);
                partSelectedId = ptBean.getPtBuyerPartMstrId();
            } 
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, 
                          "Could not find parts for buyer/supplier" + 
                          infe.getMessage());
            // Message 6021 is added when the buyer-supplier pair has no parts. The method then
            // returns before shippers and flex fields are prepared.
            messageList.add(new Message(6021));
            output.put("messageList", messageList);
            return output;
        } 
        /*
          Its ok if there are no shippers for buyer/supplier/part.
          */
        Collection shipperList = null;
        // Shippers are narrowed by all four selections: supplier link, facility, ship to and part.
        // When none match, shipperList stays null and the shipperList key is later left out of the
        // output.
        ScPartShipperViewFilterBean filter = new ScPartShipperViewFilterBean();
        filter.setEzBuyerSupplierId(supplierSelectedId);
        filter.setEzFacilityId(facilitySelectedId);
        filter.setEzShipToId(shipToSelectedId);
        filter.setPtBuyerPartMstrId(partSelectedId);
        try {
            shipperList = ShipperManager.getPartShippers(filter, conn);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, 
                          "No shippers for buyer-supplier-part combination.");
        } 
        // NewReceiptTO carries the header flex field values and, through rcReceiptDtlBean, the
        // flex field values for a line item.
        NewReceiptTO newReceiptTO = new NewReceiptTO();
        // When the request already carries FlexFieldParms, those values are reused so the entered
        // values survive a redisplay. Otherwise the receipt header definitions coupled to the
        // selected facility are loaded, and their absence is only logged.
        if (input.get("FlexFieldParms") == null) {
            DisplayFacade displayFacade = new DisplayFacade();

            String relatedElementTx = 
                FlexFieldRelatedElementEnum.RECEIPT.getCodeTx();
            try {
                Collection ffValueColl = 
                    displayFacade.coupleFlexFieldDefinition(facilitySelectedId, 
                                                            relatedElementTx, 
                                                            user, conn);
                newReceiptTO.addFfValues(ffValueColl);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, 
                              "No Flex Fields for Receipt Header");
            } 

        } else {
            Collection ffValueColl = 
                (Collection)ArrayUtil.getObject("FlexFieldParms", input);
            newReceiptTO.addFfValues(ffValueColl);
        } 
        output.put("newReceiptTO", newReceiptTO);

        // Line item flex fields follow the same rule using FlexFieldDetailParms. rcReceiptDtlBean
        // is assigned here only when definitions are found or values were supplied.
        if (input.get("FlexFieldDetailParms") == null) {
            DisplayFacade displayFacade = new DisplayFacade();
            String detailRelatedElementTx = 
                FlexFieldRelatedElementEnum.RECEIPT_LINE_ITEM.getCodeTx();
            Collection ffValueColl = null;
            try {
                ffValueColl = 
                        displayFacade.coupleFlexFieldDefinition(facilitySelectedId, 
                                                                detailRelatedElementTx, user, 
                                                                conn);			

                newReceiptTO.rcReceiptDtlBean = new RcReceiptDtlBean();
                newReceiptTO.rcReceiptDtlBean.addFfValues(ffValueColl);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, 
                              "No Flex Fields for Receipt Header");
            } 

        } else {
            Collection ffValueColl = 
                (Collection)ArrayUtil.getObject("FlexFieldDetailParms", input);
            newReceiptTO.rcReceiptDtlBean = new RcReceiptDtlBean();
            newReceiptTO.rcReceiptDtlBean.addFfValues(ffValueColl);
        } 
        // On the normal path, messageList is written back even when it is empty, so the page can
        // read it without checking for the key.
        output.put("messageList", messageList);

        if (shipperList !=null) {
            output.put("shipperList", shipperList);
        }

        // partBeanCollection is put last; on every early return above it is absent from the
        // output.
        output.put("partBeanCollection", partBeanCollection);

        return output;
    } 

	/**
	 * @param inputBeans – HashMap which is used to list all the receipts issued today.
	 * @param connection – SQL Database connection
	 * @param user – Buyer User Object
	 */
	public HashMap listReceiptsIssuedToday(HashMap inputBeans, Connection connection, User user) {

        // Today's window is built in the browser time zone. Subtracting the current hours, minutes
        // and seconds from now gives local midnight, so 14:35:20 becomes 00:00:00.
        EzDate prevLocalMidnight = new EzDate(new Date(System.currentTimeMillis()), user.getBrowserTimeZone());
        prevLocalMidnight.subtractHours(prevLocalMidnight.getHours());
        prevLocalMidnight.subtractMinutes(prevLocalMidnight.getMinutes());
        prevLocalMidnight.subtractSeconds(prevLocalMidnight.getSeconds());

        // The end bound is a clone, so moving it leaves the start where it is. Adding one day and
        // removing one second gives 23:59:59 of the same day.
        EzDate nextLocalMidnight = (EzDate) prevLocalMidnight.clone();
        nextLocalMidnight.addDays(1);
        nextLocalMidnight.subtractSeconds(1);

        EzDate fromdate = prevLocalMidnight;
        EzDate todate = nextLocalMidnight;
              
        //Create the RcCustHdrViewDao from the RcDaoFactory    
     	RcCustHdrViewDao rcCustHdrViewdao = RcDaoFactory.getRcCustHdrViewDao();
     	
     	
     	// listSize turns paging on. The start index is one-based, so a size of 20 and page 3 give
     	// 20 * (3 - 1) + 1 = 41. Without listSize, the DAO's start index and count are not set
     	// here.
     	Integer loadCount = (Integer)inputBeans.get("listSize");
        if (loadCount != null) {
            String currentPageString = ArrayUtil.getString("pageToDisplay", inputBeans);
            if (currentPageString == null) {
                currentPageString = "1";
            }
            try {
                // A non-numeric pageToDisplay throws NumberFormatException before the DAO or the
                // map is changed. In that case no currentPageNumber or loadCount key is added.
                Integer currentPageNumber = new Integer(currentPageString);
                int startIndex =  loadCount.intValue() * (currentPageNumber.intValue() - 1) + 1;
                rcCustHdrViewdao.setLoadStartIndex(startIndex);                 
                rcCustHdrViewdao.setLoadCount(loadCount);             
                inputBeans.put("currentPageNumber", currentPageNumber);
                inputBeans.put("loadCount", loadCount);
            } catch (NumberFormatException nfe) {
                Debug.println(Debug.INFO, "ignore");
                // just ignore. it will get defaulted to page one.
            }
        }
        
             // Receipts are listed for the user's buyer bean within the day window, with the DAO
             // carrying the paging settings made above.
             EzBuyerBean customerbean = user.getEzBuyerBean(); 

            
            
            Collection receiptList = EmcReceiptsManager.listReceiptsIssuedToday(customerbean, 
                                                                                rcCustHdrViewdao, 
                                                                                fromdate,todate, connection);  
           //capture the record count before order by clause is removed
            Integer loadQueryCount = new Integer(rcCustHdrViewdao.getLoadQueryCount());
            //reset the order list so other calls to this method don't break...
            rcCustHdrViewdao.resetOrderBy();
            //need to reset the load count so next time it won't get executed.
            rcCustHdrViewdao.resetLoadVariables();
            // Results are written back into the request map itself, which is also the map the
            // method returns.
            inputBeans.put("Receipts", receiptList);
            inputBeans.put("loadQueryCount", loadQueryCount);
        
        return inputBeans;
	}  
	
		/**
		 * Lists the buyer's receipts issued during the last seven days.
		 */
		public HashMap listReceiptsIssuedWeekly(HashMap inputBeans, Connection connection, User user) {
        

        // Same local-midnight calculation as the daily list, with the end bound cloned before the
        // start is moved.
        EzDate prevLocalMidnight = new EzDate(new Date(System.currentTimeMillis()), user.getBrowserTimeZone());
        prevLocalMidnight.subtractHours(prevLocalMidnight.getHours());
        prevLocalMidnight.subtractMinutes(prevLocalMidnight.getMinutes());
        prevLocalMidnight.subtractSeconds(prevLocalMidnight.getSeconds());

        EzDate nextLocalMidnight = (EzDate) prevLocalMidnight.clone();
        nextLocalMidnight.addDays(1);
        nextLocalMidnight.subtractSeconds(1);

        EzDate fromdate = prevLocalMidnight;
        // fromdate is the same object as prevLocalMidnight, so this moves the start back six days.
        // The cloned end stays at 23:59:59 today, which gives seven calendar days including today.
        fromdate.subtractDays(6);
        EzDate todate = nextLocalMidnight;

             EzBuyerBean customerbean = user.getEzBuyerBean();
            RcCustHdrViewDao rcCustHdrViewdao = RcDaoFactory.getRcCustHdrViewDao();
              	
            // Paging follows the same one-based start index rule as the daily list; for example, a
            // size of 10 and page 2 start at 11.
            Integer loadCount = (Integer)inputBeans.get("listSize");
            if (loadCount != null) {
                String currentPageString = ArrayUtil.getString("pageToDisplay", inputBeans);
                if (currentPageString == null) {
                    currentPageString = "1";
                }
                try {
                    Integer currentPageNumber = new Integer(currentPageString);
                    int startIndex =  loadCount.intValue() * (currentPageNumber.intValue() - 1) + 1;
                    rcCustHdrViewdao.setLoadStartIndex(startIndex);                 
                    rcCustHdrViewdao.setLoadCount(loadCount);             
                    inputBeans.put("currentPageNumber", currentPageNumber);
                    inputBeans.put("loadCount", loadCount);
                } catch (NumberFormatException nfe) {
                    Debug.println(Debug.INFO, "ignore");
                    // just ignore. it will get defaulted to page one.
                }
            }
            
       
            // The weekly manager call receives the buyer bean, the paged DAO and the seven-day
            // bounds.
            Collection receiptList = EmcReceiptsManager.listReceiptsIssuedWeekly(customerbean, rcCustHdrViewdao, fromdate,todate, connection); 
            //capture the record count before order by clause is removed
            Integer loadQueryCount = new Integer(rcCustHdrViewdao.getLoadQueryCount());
            //reset the order list so other calls to this method don't break...
            rcCustHdrViewdao.resetOrderBy();
            //need to reset the load count so next time it won't get executed.
            rcCustHdrViewdao.resetLoadVariables();
            inputBeans.put("Receipts", receiptList);
            inputBeans.put("loadQueryCount", loadQueryCount);
        
        return inputBeans;
	} 

	
    /**
     * @param inputBeans Hashmap Which will be used to list the receipts issued today from supplier
     * @param connection Database connection
     * @param user User Object
     * @return HashMap with the buyer, the receipts and the paging details
     */
    public HashMap listSupplierReceiptsIssuedToday(HashMap inputBeans, Connection connection, User user) 
            {
		    // Supplier variant of the daily list. The window is today in the browser time zone,
		    // from 00:00:00 to 23:59:59.
		    Debug.println(Debug.INFO,"Inside ReceiptManagerPresenter : listReceiptsIssuedToday");
            

            EzDate prevLocalMidnight = new EzDate(new Date(System.currentTimeMillis()), user.getBrowserTimeZone());
            prevLocalMidnight.subtractHours(prevLocalMidnight.getHours());
            prevLocalMidnight.subtractMinutes(prevLocalMidnight.getMinutes());
            prevLocalMidnight.subtractSeconds(prevLocalMidnight.getSeconds());

            EzDate nextLocalMidnight = (EzDate) prevLocalMidnight.clone();
            nextLocalMidnight.addDays(1);
            nextLocalMidnight.subtractSeconds(1);

            EzDate fromdate = prevLocalMidnight;
            EzDate todate = nextLocalMidnight;
                  
            //Supplier user type
            EzBuyerSupplierBean supplierbean = EventManagerPresenter.getBuyerSupplier(user,connection); 

            try{
                // The buyer of the supplier's buyer-supplier link is stored as Customer for the
                // page. A missing buyer is treated as impossible and raised as SupplyWebError
                // 2000, with the cause attached.
                inputBeans.put("Customer",BuyerSupplierManager.getBuyer(supplierbean,connection));
            }catch(ItemNotFoundException infe){
               Debug.println(Debug.ERROR,"Failed to retrieve Buyer using EzBuyerSupplierBean.  Should be impossible due to database constraint.");
               Debug.println(Debug.ERROR,"EzBuyerSupplierBean.toString()="+supplierbean.toString());
               throw new SupplyWebError(2000,infe);                
            }
            
            // Paging is applied to a header view DAO with the same one-based start index rule.
            RcCustHdrViewDao rcCustHdrViewdao = RcDaoFactory.getRcCustHdrViewDao();
            Integer loadCount = (Integer)inputBeans.get("listSize");
            if (loadCount != null) {
                String currentPageString = ArrayUtil.getString("pageToDisplay", inputBeans);
                if (currentPageString == null) {
                    currentPageString = "1";
                }
                try {
                    Integer currentPageNumber = new Integer(currentPageString);
                    int startIndex =  loadCount.intValue() * (currentPageNumber.intValue() - 1) + 1;
                    rcCustHdrViewdao.setLoadStartIndex(startIndex);                 
                    rcCustHdrViewdao.setLoadCount(loadCount);             
                    inputBeans.put("currentPageNumber", currentPageNumber);
                    inputBeans.put("loadCount", loadCount);
                } catch (NumberFormatException nfe) {
                    Debug.println(Debug.INFO, "ignore");
                    // just ignore. it will get defaulted to page one.
                }
            }
            
            // The same manager method as the buyer's daily list is used, here given the
            // buyer-supplier bean instead of the buyer bean.
            Collection receiptList = EmcReceiptsManager.listReceiptsIssuedToday(supplierbean, rcCustHdrViewdao, fromdate,todate, connection);
            //capture the record count before order by clause is removed
            Integer loadQueryCount = new Integer(rcCustHdrViewdao.getLoadQueryCount());
            //reset the order list so other calls to this method don't break...
            rcCustHdrViewdao.resetOrderBy();
            //need to reset the load count so next time it won't get executed.
            rcCustHdrViewdao.resetLoadVariables();
            
            inputBeans.put("Receipts", receiptList); 
            inputBeans.put("loadQueryCount", loadQueryCount);                
             
        
        return inputBeans;
	} 
	
		/**
		 * Lists the supplier's receipts issued during the last seven days.
		 */
		public HashMap listSupplierReceiptsIssuedWeekly(HashMap inputBeans, Connection connection, User user) {
		
		    // Supplier variant of the weekly list. The buyer-supplier link is resolved first
		    // because both the Customer lookup and the list call use it.
		    Debug.println(Debug.INFO,"Inside ReceiptManagerPresenter : listReceiptsIssuedWeekly");
            //Supplier user type
            EzBuyerSupplierBean supplierbean = EventManagerPresenter.getBuyerSupplier(user,connection); 

            // Local midnight is computed as in the other lists, and the end bound is cloned before
            // any change to the start.
            EzDate prevLocalMidnight = new EzDate(new Date(System.currentTimeMillis()), user.getBrowserTimeZone());
            prevLocalMidnight.subtractHours(prevLocalMidnight.getHours());
            prevLocalMidnight.subtractMinutes(prevLocalMidnight.getMinutes());
            prevLocalMidnight.subtractSeconds(prevLocalMidnight.getSeconds());

            EzDate nextLocalMidnight = (EzDate) prevLocalMidnight.clone();
            nextLocalMidnight.addDays(1);
            nextLocalMidnight.subtractSeconds(1);

            EzDate fromdate = prevLocalMidnight;
            // prevLocalMidnight and fromdate are one object, so moving it back six days also moves
            // fromdate. The clone made earlier for the end bound is not affected.
            prevLocalMidnight.subtractDays(6);
            EzDate todate = nextLocalMidnight;
            // Customer is the buyer of the supplier's link; a missing buyer becomes SupplyWebError
            // 2000.
            try{
                inputBeans.put("Customer",BuyerSupplierManager.getBuyer(supplierbean,connection));
            }catch(ItemNotFoundException infe){
               Debug.println(Debug.ERROR,"Failed to retrieve Buyer using EzBuyerSupplierBean.  Should be impossible due to database constraint.");
               Debug.println(Debug.ERROR,"EzBuyerSupplierBean.toString()="+supplierbean.toString());
               throw new SupplyWebError(2000,infe);                
            }
            
            // The header view DAO receives the paging settings before the list call.
            RcCustHdrViewDao rcCustHdrViewdao = RcDaoFactory.getRcCustHdrViewDao();
            Integer loadCount = (Integer)inputBeans.get("listSize");
            if (loadCount != null) {
                String currentPageString = ArrayUtil.getString("pageToDisplay", inputBeans);
                if (currentPageString == null) {
                    currentPageString = "1";
                }
                try {
                    Integer currentPageNumber = new Integer(currentPageString);
                    int startIndex =  loadCount.intValue() * (currentPageNumber.intValue() - 1) + 1;
                    rcCustHdrViewdao.setLoadStartIndex(startIndex);                 
                    rcCustHdrViewdao.setLoadCount(loadCount);             
                    inputBeans.put("currentPageNumber", currentPageNumber);
                    inputBeans.put("loadCount", loadCount);
                } catch (NumberFormatException nfe) {
                    Debug.println(Debug.INFO, "ignore");
                    // just ignore. it will get defaulted to page one.
                }
            }
            
            // The weekly list is loaded for the buyer-supplier bean, and the DAO's query count is
            // read right after the call.
            Collection receiptList = EmcReceiptsManager.listReceiptsIssuedWeekly(supplierbean, rcCustHdrViewdao, fromdate,todate, connection);
            Integer loadQueryCount = new Integer(rcCustHdrViewdao.getLoadQueryCount());
            inputBeans.put("Receipts", receiptList); 
            inputBeans.put("loadQueryCount", loadQueryCount);                
            
        return inputBeans;
	} 
	
		/**
		 * Sets up the paging details for the buyer's receipts with rejects.
		 *
		 * @param inputBeans
		 * @param connection
		 * @param user
		 * @return HashMap with the paging details
		 */
		public HashMap listReceiptsWithRejects(HashMap inputBeans, Connection connection, User user){
		
		   Debug.println(Debug.INFO,"Inside ReceiptManagerPresenter : listReceiptsIssuedRejects");

           // Nothing is done without listSize, and the input map is returned unchanged.
           Integer loadCount = (Integer)inputBeans.get("listSize");
           if (loadCount == null) {
			    return inputBeans;
           }
           String currentPageString = ArrayUtil.getString("pageToDisplay", inputBeans);
           if (currentPageString == null) {
               currentPageString = "1";
           }
           try {
               Integer currentPageNumber = new Integer(currentPageString);
               // A customer receipt detail view DAO gets the one-based start index and the count;
               // for example, a size of 10 and page 2 give 11.
               int startIndex =  loadCount.intValue() * (currentPageNumber.intValue() - 1) + 1;
               RcCustomerReceiptDtlViewDao rcCustDtlView = RcDaoFactory.getRcCustomerReceiptDtlViewDao();
               rcCustDtlView.setLoadStartIndex(startIndex);
               rcCustDtlView.setLoadCount(loadCount);
               inputBeans.put("currentPageNumber", currentPageNumber);
               inputBeans.put("loadCount", loadCount);
               // loadQueryCount is taken from that DAO just after its load settings are made. No
               // receipt list is loaded or written in this method.
               Integer loadQueryCount = new Integer(rcCustDtlView.getLoadQueryCount());
               inputBeans.put("loadQueryCount", loadQueryCount);
           } catch (NumberFormatException nfe) {
               Debug.println(Debug.INFO, "ignore");
               // just ignore. it will get defaulted to page one.
           }	                 
                 
		    return inputBeans;
		}
	   
	

		/**
		 * Method listSupplierReceiptsWithRejects.
		 *@param inputBeans
		 *@param connection
		 *@param user
		 *@return
		 */
		public HashMap listSupplierReceiptsWithRejects(HashMap inputBeans, Connection connection, User user){
			 Debug.println(Debug.INFO,"Inside ReceiptManagerPresenter : listReceiptsIssuedRejects");
             // The supplier's buyer-supplier link is resolved first, because the Customer lookup
             // below needs it.
             EzBuyerSupplierBean supplierbean = EventManagerPresenter.getBuyerSupplier(user,connection); 

     		EzDate prevLocalMidnight = new EzDate(new Date(System.currentTimeMillis()), user.getBrowserTimeZone());
     	     prevLocalMidnight.subtractHours(prevLocalMidnight.getHours());
     	     prevLocalMidnight.subtractMinutes(prevLocalMidnight.getMinutes());
     	     prevLocalMidnight.subtractSeconds(prevLocalMidnight.getSeconds());

     	     EzDate nextLocalMidnight = (EzDate) prevLocalMidnight.clone();
     	     nextLocalMidnight.addDays(1);
     	     nextLocalMidnight.subtractSeconds(1);

     	     EzDate fromdate = prevLocalMidnight;
     	     fromdate.subtractDays(6);
     	     try{
               	// Customer is the buyer of the supplier's link. A missing buyer becomes
               	// SupplyWebError 2000 with the cause attached.
               	inputBeans.put("Customer",BuyerSupplierManager.getBuyer(supplierbean,connection));
               }catch(ItemNotFoundException infe){
                Debug.println(Debug.ERROR,"Failed to retrieve Buyer using EzBuyerSupplierBean.  Should be impossible due to database constraint.");
                Debug.println(Debug.ERROR,"EzBuyerSupplierBean.toString()="+supplierbean.toString());
                throw new SupplyWebError(2000,infe);                
               }

               // Paging here targets the supplier receipt detail view DAO, with the same one-based
               // start index rule as the other lists.
               RcSupplierReceiptDtlViewDao rcSupplierDtlView = RcDaoFactory.getRcSupplierReceiptDtlViewDao();

               Integer loadCount = (Integer) inputBeans.get("listSize");
               if ( loadCount != null) {
                   String currentPageString = ArrayUtil.getString("pageToDisplay", inputBeans);
                   if (currentPageString == null) {
                       currentPageString = "1";
                   }
                   try {
                       Integer currentPageNumber = new Integer(currentPageString);
                       int startIndex =  loadCount.intValue() * (currentPageNumber.intValue() - 1) + 1;
                       rcSupplierDtlView.setLoadStartIndex(startIndex);                 
                       rcSupplierDtlView.setLoadCount(loadCount);             
                       inputBeans.put("currentPageNumber", currentPageNumber);
                       inputBeans.put("loadCount", loadCount);
                   } catch (NumberFormatException nfe) {
                       Debug.println(Debug.INFO, "ignore");
                       // just ignore. it will get defaulted to page one.
                   }
               }

     	     Collection receiptList = null;
               // The query count is captured before the DAO's order and load settings are reset.
               // Receipts is written as null, and loadQueryCount carries the count.
               Integer loadQueryCount = new Integer(rcSupplierDtlView.getLoadQueryCount());
               rcSupplierDtlView.resetOrderBy();
               rcSupplierDtlView.resetLoadVariables();
               inputBeans.put("Receipts", receiptList); 
               inputBeans.put("loadQueryCount", loadQueryCount);		        
	     return inputBeans;
	    }
   
	

		/**
		 * Method listReceiptsWithDiscrepancies.
		 *@param inputBeans
		 *@param connection
		 *@param user
		 *@return
		 */
		public HashMap listReceiptsWithDiscrepancies(HashMap inputBeans, Connection connection, User user){
		    
		    Debug.println(Debug.INFO,"Inside ReceiptManagerPresenter : listReceiptsIssuedDiscrepant");
    		      
    		// Local midnight in the browser time zone, computed as in the other lists.
    		EzDate prevLocalMidnight = new EzDate(new Date(System.currentTimeMillis()), user.getBrowserTimeZone());
    	     prevLocalMidnight.subtractHours(prevLocalMidnight.getHours());
    	     prevLocalMidnight.subtractMinutes(prevLocalMidnight.getMinutes());
    	     prevLocalMidnight.subtractSeconds(prevLocalMidnight.getSeconds());

    	     EzDate nextLocalMidnight = (EzDate) prevLocalMidnight.clone();
    	     nextLocalMidnight.addDays(1);
    	     nextLocalMidnight.subtractSeconds(1);

    	     EzDate fromdate = prevLocalMidnight;
    	     fromdate.subtractDays(6);

    	     // Paging is applied to the customer receipt detail view DAO, with the same one-based
    	     // start index rule.
    	     RcCustomerReceiptDtlViewDao rcCustomerDtlView = RcDaoFactory.getRcCustomerReceiptDtlViewDao();
            
            Integer loadCount = (Integer)inputBeans.get("listSize");
            if (loadCount != null) {
                String currentPageString = ArrayUtil.getString("pageToDisplay", inputBeans);
                if (currentPageString == null) {
                    currentPageString = "1";
                }
                try {
                    Integer currentPageNumber = new Integer(currentPageString);
                    int startIndex =  loadCount.intValue() * (currentPageNumber.intValue() - 1) + 1;
                    rcCustomerDtlView.setLoadStartIndex(startIndex);                 
                    rcCustomerDtlView.setLoadCount(loadCount);             
                    inputBeans.put("currentPageNumber", currentPageNumber);
                    inputBeans.put("loadCount", loadCount);
                } catch (NumberFormatException nfe) {
                    Debug.println(Debug.INFO, "ignore");
                    // just ignore. it will get defaulted to page one.
                }
            }
            
     	    Collection receiptList = null;
            // The count is read from the DAO before its order and load settings are reset, and it
            // is written under loadQueryCount.
            Integer loadQueryCount = new Integer(rcCustomerDtlView.getLoadQueryCount());
            rcCustomerDtlView.resetOrderBy();
            rcCustomerDtlView.resetLoadVariables();	
            inputBeans.put("Receipts", receiptList);  
            inputBeans.put("loadQueryCount", loadQueryCount);                
		    
		    return inputBeans;
		}
	  

		/**
		 * Method listSupplierReceiptsWithDiscrepancies.
		 *@param inputBeans
		 *@param connection
		 *@param user
		 *@return
		 */
		public HashMap listSupplierReceiptsWithDiscrepancies(HashMap inputBeans, Connection connection, User user){
		   	    Debug.println(Debug.INFO,"Inside ReceiptManagerPresenter : listReceiptsIssuedDiscrepant");
                // The supplier's buyer-supplier link is resolved here for the Customer lookup
                // below.
                EzBuyerSupplierBean supplierbean = EventManagerPresenter.getBuyerSupplier(user,connection); 

            	EzDate prevLocalMidnight = new EzDate(new Date(System.currentTimeMillis()), user.getBrowserTimeZone());
            	     prevLocalMidnight.subtractHours(prevLocalMidnight.getHours());
            	     prevLocalMidnight.subtractMinutes(prevLocalMidnight.getMinutes());
            	     prevLocalMidnight.subtractSeconds(prevLocalMidnight.getSeconds());

            	     EzDate nextLocalMidnight = (EzDate) prevLocalMidnight.clone();
            	     nextLocalMidnight.addDays(1);
            	     nextLocalMidnight.subtractSeconds(1);

            	     EzDate fromdate = prevLocalMidnight;
            	     fromdate.subtractDays(6);

                    try{
                      	// Customer is the buyer of the supplier's link; a missing buyer becomes
                      	// SupplyWebError 2000.
                      	inputBeans.put("Customer",BuyerSupplierManager.getBuyer(supplierbean,connection));
                     }catch(ItemNotFoundException infe){
                       Debug.println(Debug.ERROR,"Failed to retrieve Buyer using EzBuyerSupplierBean.  Should be impossible due to database constraint.");
                       Debug.println(Debug.ERROR,"EzBuyerSupplierBean.toString()="+supplierbean.toString());
                       throw new SupplyWebError(2000,infe);                
                     }

                    // The supplier receipt detail view DAO carries the paging settings for this
                    // list.
                    RcSupplierReceiptDtlViewDao rcSupplierDtlViewDao = RcDaoFactory.getRcSupplierReceiptDtlViewDao();

                    Integer loadCount = (Integer) inputBeans.get("listSize");
                    if ( loadCount != null) {
                        String currentPageString = ArrayUtil.getString("pageToDisplay", inputBeans);
                        if (currentPageString == null) {
                            currentPageString = "1";
                        }
                        try {
                            Integer currentPageNumber = new Integer(currentPageString);
                            int startIndex =  loadCount.intValue() * (currentPageNumber.intValue() - 1) + 1;
                            rcSupplierDtlViewDao.setLoadStartIndex(startIndex);                 
                            rcSupplierDtlViewDao.setLoadCount(loadCount);             
                            inputBeans.put("currentPageNumber", currentPageNumber);
                            inputBeans.put("loadCount", loadCount);
                        } catch (NumberFormatException nfe) {
                            Debug.println(Debug.INFO, "ignore");
                            // just ignore. it will get defaulted to page one.
                        }
                    }
            	     
            	     Collection receiptList = null;
            	     // loadQueryCount comes from the supplier detail view DAO after its paging
            	     // settings are made.
            	     Integer loadQueryCount = new Integer(rcSupplierDtlViewDao.getLoadQueryCount());
            	     inputBeans.put("Receipts", receiptList); 
            	     inputBeans.put("loadQueryCount", loadQueryCount);        
		    return inputBeans;
		}


		/**
		 * Method listReceiptsWithInvalidSn.
		 *@param inputBeans
		 *@param connection
		 *@param user
		 *@return
		 */
		public HashMap listReceiptsWithInvalidSn(HashMap inputBeans, Connection connection, User user) {
			// Seven-day window in the browser time zone: local midnight today, moved back six days
			// for the start, with the end at 23:59:59 today through the clone.
			EzDate prevLocalMidnight = new EzDate(new Date(System.currentTimeMillis()), user.getBrowserTimeZone());
			prevLocalMidnight.subtractHours(prevLocalMidnight.getHours());
			prevLocalMidnight.subtractMinutes(prevLocalMidnight.getMinutes());
			prevLocalMidnight.subtractSeconds(prevLocalMidnight.getSeconds());
	
			EzDate nextLocalMidnight = (EzDate) prevLocalMidnight.clone();
			nextLocalMidnight.addDays(1);
			nextLocalMidnight.subtractSeconds(1);
	
			EzDate fromdate = prevLocalMidnight;
			fromdate.subtractDays(6);
			EzDate todate = nextLocalMidnight;
			  
			 EzBuyerBean customerbean = user.getEzBuyerBean();
			RcCustHdrViewDao rcCustHdrViewdao = RcDaoFactory.getRcCustHdrViewDao();
							
			// Paging uses the same one-based start index rule; for example, a size of 25 and page
			// 2 start at 26.
			Integer loadCount = (Integer)inputBeans.get("listSize");
			if (loadCount != null) {
				String currentPageString = ArrayUtil.getString("pageToDisplay", inputBeans);
				if (currentPageString == null) {
					currentPageString = "1";
				}
				try {
					Integer currentPageNumber = new Integer(currentPageString);
					int startIndex =  loadCount.intValue() * (currentPageNumber.intValue() - 1) + 1;
					rcCustHdrViewdao.setLoadStartIndex(startIndex);                 
					rcCustHdrViewdao.setLoadCount(loadCount);             
					inputBeans.put("currentPageNumber", currentPageNumber);
					inputBeans.put("loadCount", loadCount);
				} catch (NumberFormatException nfe) {
					Debug.println(Debug.INFO, "ignore");
					// just ignore. it will get defaulted to page one.
				}
			}
			
	 
			// Receipts for the buyer bean are listed within the window, and the DAO's query count
			// is read right after the call.
			Collection receiptList = EmcReceiptsManager.listReceiptsWithInvalidSn(customerbean, rcCustHdrViewdao, fromdate,todate, connection); 
			Integer loadQueryCount = new Integer(rcCustHdrViewdao.getLoadQueryCount());
			inputBeans.put("Receipts", receiptList); 
			inputBeans.put("loadQueryCount", loadQueryCount);
			return inputBeans;
		}


    public HashMap showReceiptFilter(HashMap input, Connection conn, User user) throws ParseException {
        // Builds the choices for the receipt filter page and echoes the current selections. Each
        // lookup failure below only stores a message, so the page still renders with whatever
        // lists loaded.
        Debug.println(Debug.INFO, "Entering");
        HashMap output = new HashMap();
        Collection supplierBeanCollection;
        Collection shipToBeanCollection;
        Collection facilityBeanCollection;
        // The selected ids come back from the page under the SelectedId keys. They are echoed
        // unchanged at the end, except that a facility that does not belong to the chosen supplier
        // is cleared.
        Long facilitySelectedId = ArrayUtil.getLong("facilitySelectedId", user.getNumberLocale(), input);
        Long supplierSelectedId = ArrayUtil.getLong("supplierSelectedId", user.getNumberLocale(), input);
        Long shipToSelectedId = ArrayUtil.getLong("shipToSelectedId", user.getNumberLocale(), input);

        supplierBeanCollection = new ArrayList();
        facilityBeanCollection = new ArrayList();
        shipToBeanCollection = new ArrayList();

        // Buyers get facilities, ship tos and suppliers, and supplier users get facilities and
        // ship tos. Any other user type gets three empty collections.
        if (user.getEzUserContactBean().getEzUserTypeId().intValue() == UserTypeEnum.BUYER.getId()) {
            
            EzFacilityDao facilityDao = EzDaoFactory.getEzFacilityDao(user); 
            facilityDao.setOrderByFacilityNm();
            
            // This filter selects the buyer's active facilities that have no buyer-supplier id. It
            // is used only when no specific supplier is chosen.
            EzFacilityFilterBean facilityFB = new EzFacilityFilterBean();
            facilityFB.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
            facilityFB.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
            facilityFB.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
            
            
            // If there is a supplier selected then just get the facility for the supplier.
            // Otherwise, get all facilities associated with the user.  
            if (supplierSelectedId != null && supplierSelectedId.longValue() != -1) {
                // A supplier id of -1 is treated like no selection and takes the else branch. For
                // a specific supplier, the buyer-supplier link is resolved from the supplier
                // record, and that link's facilities are loaded.
                try {
                    Supplier supplier = SupplierManager.load(supplierSelectedId, conn);
                    EzBuyerSupplierBean ezBuyerSupplierBean = BuyerSupplierManager.getEzBuyerSupplierBean(user.getEzBuyerBean(), supplier.supplierBean, conn, user);
                    facilityBeanCollection = FacilityManager.load(facilityDao, ezBuyerSupplierBean, conn, user);
                    
                    // A previously selected facility is kept only if it is among the supplier's
                    // facilities; otherwise it is cleared, so getShipToCollection falls back to
                    // the first facility. For example, facility 7 with a supplier serving
                    // facilities 3 and 5 becomes null.
                    if (facilitySelectedId != null) {
                        boolean found = false;
                        Iterator i = facilityBeanCollection.iterator();
                        while (i.hasNext()) {
                            EzFacilityBean facility = (EzFacilityBean)i.next();
                            if (facility.getPk() == facilitySelectedId.longValue()) {
                                found = true;
                            }
                        }
                        if (!found) {
                            facilitySelectedId = null;
                        }
                    }
                } catch (ItemNotFoundException infe) {
                    // On failure facilityBeanCollection stays the empty list and message 2013 is
                    // stored. Later failures replace the messageList entry, since each one uses
                    // put.
                    Debug.println(Debug.ERROR, "Could not load facilites for a buyer");
                    output.put("messageList", Message.setMessage(2013));
                }
            }
            else {
                try {
                    facilityBeanCollection = facilityDao.filterLoad(facilityFB, conn);
                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.ERROR, "Could not load facilites for a buyer");
                    output.put("messageList", Message.setMessage(2013));
                }                
            }
             
            // Ship tos depend on the facility choice settled above.
            shipToBeanCollection = getShipToCollection(facilityBeanCollection,facilitySelectedId,output,conn,user);
            try {
                // The supplier choices are all suppliers of the buyer, whichever supplier is
                // currently selected.
                supplierBeanCollection = 
                        SupplierManager.listSupplierBeansByBuyer(user.getEzUserContactBean().getEzBuyerId(), 
                                                                 conn, user);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, 
                              "Could not load suppliers for a buyer");
                output.put("messageList", Message.setMessage(2131));
            } 

        } else if (user.getEzUserContactBean().getEzUserTypeId().intValue() == UserTypeEnum.SUPPLIER.getId()) {
            try {
                // A supplier user sees only the facilities of its own buyer-supplier link.
                facilityBeanCollection = 
                        FacilityManager.load(user.getEzBuyerSupplierBean(), conn, user);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, 
                              "Could not load facilites for a supplier");
                output.put("messageList", Message.setMessage(2013));
            } 
            shipToBeanCollection = getShipToCollection(facilityBeanCollection,facilitySelectedId,output,conn,user);

        } 
        // All selection ids are echoed so the page can restore the filter; facilitySelectedId may
        // have been cleared above.
        output.put("facilityBeanCollection", facilityBeanCollection);
        output.put("facilitySelectedId", facilitySelectedId);
        output.put("shipToBeanCollection", shipToBeanCollection);
        output.put("supplierBeanCollection", supplierBeanCollection);
        output.put("supplierSelectedId", supplierSelectedId);
        output.put("shipToSelectedId", shipToSelectedId);

        Debug.println(Debug.INFO, "Leaving");

        return output;
    } 

    public Collection getShipToCollection(Collection facilityBeanCollection,Long facilitySelectedId, HashMap output, Connection conn, User user) {
        // Returns the active ship tos of one facility, ordered by name. Failures store a message
        // in the caller's output and return an empty list.
        Debug.println(Debug.INFO,"Entering");
        EzFacilityBean firstElement;
        // The facility whose ship tos are listed is the first in the collection when nothing is
        // selected. Otherwise the selected facility is loaded by id, even if that id is not in the
        // collection.
        if (facilitySelectedId == null && facilityBeanCollection != null && facilityBeanCollection.size() > 0) {
            firstElement= (EzFacilityBean)ArrayUtil.getFirstElement(facilityBeanCollection);
        } else {
            try {
                firstElement = EzDaoFactory.getEzFacilityDao(user).load(facilitySelectedId,conn);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "Could not load facilites for a buyer");
                output.put("messageList", Message.setMessage(2013));
                return new ArrayList();
            }            
        }
        Collection shipToBeanCollection;
        try {
            // Only active ship tos of the chosen facility are loaded, ordered through the DAO by
            // ship-to name.
            EzShipToFilterBean ezShipToFB = new EzShipToFilterBean();
            ezShipToFB.setEzFacilityId(new Long(firstElement.getEzFacilityId()));
            ezShipToFB.setEzRecordStatusId(RecordStatusEnum.ACTIVE.getLong());
            EzShipToDao shipToDao = EzDaoFactory.getEzShipToDao(user);
            shipToDao.setOrderByShipToNm();
            shipToBeanCollection = 
                    shipToDao.filterLoad(ezShipToFB, conn);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Could not load ship tos for a buyer");
            output.put("messageList", Message.setMessage(2137));
            return new ArrayList();
        }            
        Debug.println(Debug.INFO,"Leaving");
        return shipToBeanCollection;        
    }

    public HashMap showReceiptList(HashMap input, Connection conn, User user) throws ParseException {
        // Searches receipt headers by the filter criteria and returns them grouped by shipment.
        // Either stage finding nothing gives message 9600 with a count of zero.
        Debug.println(Debug.INFO, "Entering");
        HashMap output = new HashMap();
        // The filter values come from the page keys facility, supplier and shipTo. A value of -1
        // in supplier or shipTo is handled further down like no specific choice.
        Long facilityId = ArrayUtil.getLong("facility", user.getNumberLocale(), input);
        Long supplierId = ArrayUtil.getLong("supplier", user.getNumberLocale(), input);
        Long shipToId = ArrayUtil.getLong("shipTo", user.getNumberLocale(), input);
        // allSuppliers is one string of supplier ids separated by $. It is split into an array,
        // which is used when no single supplier is chosen, and the raw string is echoed as well.
        String[] allSuppliers = ArrayUtil.getTokenizedStringValues("allSuppliers", "$", input);
        String acceptReject = ArrayUtil.getString("acceptReject", input);
        String discrepancy = ArrayUtil.getString("discrepancy", input);
        String shipperIdTx = ArrayUtil.getString("shipperId", input);
        // Dates are parsed with the user's date format group in the browser time zone. The raw
        // strings are echoed separately, so the form shows exactly what was typed.
        EzDate startReceiptDate = ArrayUtil.getEzDateFromDateString("startReceiptDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        EzDate endReceiptDate = ArrayUtil.getEzDateFromDateString("endReceiptDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        String allShipTosString = ArrayUtil.getString("allShipTos", input);
        String allSuppliersString = ArrayUtil.getString("allSuppliers", input);
        String startReceiptDateString = ArrayUtil.getString("startReceiptDate", input);
        String endReceiptDateString = ArrayUtil.getString("endReceiptDate", input);

        output.put("facility", facilityId);
        output.put("supplier", supplierId);
        output.put("shipTo", shipToId);

        output.put("discrepancy", discrepancy);
        output.put("acceptReject", acceptReject);
        output.put("startReceiptDate", startReceiptDateString);
        output.put("endReceiptDate", endReceiptDateString);
        output.put("timeZoneBean", user.getBrowserTimeZone());
        output.put("allShipTosString", allShipTosString);
        output.put("allSuppliersString", allSuppliersString);

        // Unlike the dashboard lists, a bad page number here is an error that becomes
        // SupplyWebError 1011. Only currentPageNumber and loadCount are echoed; no start index is
        // computed.
        Integer loadCount = (Integer)input.get("listSize");
        if (loadCount != null) {
            String currentPageString = ArrayUtil.getString("pageToDisplay", input);
            if (currentPageString == null) {
                currentPageString = "1";
            }
            try {
                Integer currentPageNumber = new Integer(currentPageString);
                output.put("currentPageNumber", currentPageNumber);
                output.put("loadCount", loadCount);
            } catch (NumberFormatException nfe) {
                Debug.println(Debug.ERROR, "number format exception");
                throw new SupplyWebError(1011, nfe);
            }
        } 


        Collection rcReceiptHdrBeanCollection;
        try {
            // Headers matching the facility, supplier, ship to, shipper and date criteria are
            // loaded first. Having no headers, or no criteria at all, gives message 9600 and a
            // count of zero.
            rcReceiptHdrBeanCollection = 
                    loadRcReceiptHdrBeanList(facilityId, supplierId, shipToId,allSuppliers, shipperIdTx, 
                                             startReceiptDate, endReceiptDate, 
                                             conn, user);
            Debug.println(Debug.INFO, 
                          "found " + rcReceiptHdrBeanCollection.size() + 
                          " receipt headers that match initial criteria.");
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.INFO, 
                          "Couldn't find any receipts.");
            output.put("messageList", Message.setMessage(9600));
            output.put("loadQueryCount", new Integer(0));
            return output;
        }
        Collection receiptListTOs;
        try {
            // The headers are then grouped and narrowed to those with details matching the
            // discrepancy choice. An empty result is also reported as message 9600.
            receiptListTOs = 
                    loadReceiptListTOCollection(discrepancy, rcReceiptHdrBeanCollection, 
                                                user, conn);
            Debug.println(Debug.INFO, 
                          "after filtering " + receiptListTOs.size() + 
                          " receipt headers are left.");
        } catch (ItemNotFoundException e) {
            output.put("messageList", Message.setMessage(9600));
            Debug.println(Debug.INFO, 
                          "couldn't find receipt details that fit the criteria.");
            output.put("loadQueryCount", new Integer(0));
            return output;
        } 

        // The count is the number of groups, not of receipts: three receipts for one shipment
        // count as one.
        output.put("loadQueryCount", new Integer(receiptListTOs.size()));

        output.put("listTo", receiptListTOs);

        Debug.println(Debug.INFO, "Leaving");
        return output;
    }


    private Collection loadReceiptListTOCollection(String discrepancy, 
                                                   Collection rcReceiptHdrBeanCollection, 
                                                   User user, Connection conn) throws ItemNotFoundException {
        // The headers arrive sorted on the same fields that make up the grouping key, so headers
        // with equal keys are consecutive. A new ReceiptListTO starts each time the key changes,
        // and the previous one is kept only if it holds receipts.
        Debug.println(Debug.INFO, "discrepancy = " + discrepancy);
        Collection receiptListTOColl = new ArrayList();
        ReceiptListTO receiptListTO = null;
        String prevFacilitySupplierShipToShipper = "";
        Iterator rcReceiptHdrBeanCollectionIter = rcReceiptHdrBeanCollection.iterator();
        while (rcReceiptHdrBeanCollectionIter.hasNext()) {
            RcReceiptHdrBean receiptHdrBean = (RcReceiptHdrBean)rcReceiptHdrBeanCollectionIter.next();

            // The key joins the four values with no separator, and a null shipper header id
            // contributes an empty string. For facility-supplier 12, ship to 3, no shipper header
            // and shipper text SH9, the key is 123SH9.
            StringBuffer sb = new StringBuffer();
            sb.append(receiptHdrBean.getEzFacilitySupplierId());
            sb.append(receiptHdrBean.getEzShipToId());
            sb.append((receiptHdrBean.getScShipperHdrId() !=null) ?
                receiptHdrBean.getScShipperHdrId().toString() : "");
            sb.append(receiptHdrBean.getShipperIdTx());

            String currFacilitySupplierShipToShipper = sb.toString();
            if (!currFacilitySupplierShipToShipper.equals(prevFacilitySupplierShipToShipper)) {
                // changed either shipper id, facility, buyer/supplier, or ship. Note, its possible
                // for shipper id to be null, but thats ok, then the comparison is for null.
                // check to see if the receiptListTO is ready to add to the list of 
                // receiptListTOs, then start a new one.
                // don't add if there are no Receipt Headers.
                if (receiptListTO != null && receiptListTO.getReceipts() != null && 
                        !(receiptListTO.getReceipts().isEmpty())) {

                    receiptListTOColl.add(receiptListTO);

                } 
                prevFacilitySupplierShipToShipper = currFacilitySupplierShipToShipper;
                // A new group takes its shipper number from the header that starts it.
                receiptListTO = new ReceiptListTO();
                receiptListTO.setShipperNoTx(receiptHdrBean.getShipperIdTx());
                
            } 
            // Details are filtered by the discrepancy choice. A header with no details left is not
            // added, but the key it set still marks the current group.
            Collection receiptDtlCollection = 
                this.checkCondtions(receiptHdrBean, discrepancy, conn);
            if (receiptDtlCollection.isEmpty()) {
                // Don't Add to the list.
                
            } else {
                // Create a Receipt Header To.
                Facility facility = new Facility();
                // The facility is reached through the facility-supplier link, because the header
                // stores only the link id. Any ItemNotFoundException from these loads ends the
                // whole method, not just this header.
                EzFacilitySupplierBean facilitySupplierBean = 
                    EzDaoFactory.getEzFacilitySupplierDao(user).load(receiptHdrBean.getEzFacilitySupplierId(), 
                                                                     conn);
                facility.facilityBean = 
                    EzDaoFactory.getEzFacilityDao(user).load(facilitySupplierBean.getEzFacilityId(), 
                                                             conn);
                BuyerSupplier buyerSupplier = new BuyerSupplier();

                // Shows the party opposite the user. Supplier users see their own buyer, and other
                // users see the supplier, loaded through the facility-supplier, buyer-supplier and
                // supplier records.
                if (user.getEzUserContactBean().getEzUserTypeId().longValue() ==
                        UserTypeEnum.SUPPLIER.getId()) {
                    buyerSupplier.buyer = new Buyer();
                    buyerSupplier.buyer.buyerBean = user.getEzBuyerBean();

                } else {
                    buyerSupplier.supplier = new Supplier();
                    EzBuyerSupplierBean buyerSupplierBean = 
                        EzDaoFactory.getEzBuyerSupplierDao(user).load(facilitySupplierBean.getEzBuyerSupplierId().longValue(), conn);

                    buyerSupplier.supplier.supplierBean = EzDaoFactory.getEzSupplierDao().load(buyerSupplierBean.getEzSupplierId().longValue(), conn);
                } 

                Shipto shipto = new Shipto();
                
                shipto.shiptoBean = EzDaoFactory.getEzShipToDao(user).load(receiptHdrBean.getEzShipToId(), 
                                                                           conn);
                // The third constructor argument is passed as null. The ship date starts as the
                // header's shipment timestamp and may be replaced from the shipper below.
                ReceiptHeaderTO receiptHeaderTO = 
                    new ReceiptHeaderTO(receiptHdrBean.getReceiptNoTx(), 
                                        receiptHdrBean.getShipperIdTx(), 
                                        null, 
                                        receiptHdrBean.getReceiptTs(), 
                                        receiptHdrBean.getVehicleTypeTx(), 
                                        receiptHdrBean.getTransportationMethodTx(), 
                                        receiptHdrBean.getVehicleNoTx(), 
                                        receiptHdrBean.getScacTx());
                receiptHeaderTO.setFacility(facility);
                receiptHeaderTO.setShipTo(shipto);
                receiptHeaderTO.setBuyerSupplier(buyerSupplier);
                receiptHeaderTO.setShipDate(receiptHdrBean.getShipmentTs());
                receiptHeaderTO.setReceiptHdrId(receiptHdrBean.getRcReceiptHdrId());


                // When the receipt is linked to a shipper header, the last ASN for that shipper
                // sets the group's ASN id, and the shipper's ship and arrival timestamps replace
                // the header dates. A load failure is only logged, and the receipt is still added.
                if (receiptHdrBean.getScShipperHdrId() !=null) {
                    try {
                        ScShipperHdrBean shipperHdrBean = 
                            ScDaoFactory.getScShipperHdrDao().load(receiptHdrBean.getScShipperHdrId(), conn);
                        ScAsnBean asnBean = ASNManager.loadLast(shipperHdrBean,  conn);
                        receiptListTO.setAsnId(new Long(asnBean.getScAsnId()));
                        receiptHeaderTO.setScShipperHdrId(new Long(shipperHdrBean.getScShipperHdrId()));
                        receiptHeaderTO.setShipDate(shipperHdrBean.getShipTs());
                        receiptHeaderTO.setExpectedDate(shipperHdrBean.getShipArrivalTs());

                    } catch (ItemNotFoundException infe) {
                        Debug.println(Debug.ERROR,
                            "Could not load Shipper Header");
                    }

                } 
                Iterator detailIter = receiptDtlCollection.iterator();
                while (detailIter.hasNext()) {
                    ReceiptDetailTO tempTO = (ReceiptDetailTO)detailIter.next();
                    receiptHeaderTO.addReceiptDetail(tempTO);
                } 
                receiptListTO.addReceipt(receiptHeaderTO);

            }
        } 
        // check to see if the receiptListTO is ready to add to the 
        // list of receiptListTOs

        if (receiptListTO.getReceipts() != null && !(receiptListTO.getReceipts().isEmpty())) {
            // The final group is added here, because inside the loop a group is only closed when
            // the next key starts.
            receiptListTOColl.add(receiptListTO);
        } 
        // No matching group at all is signalled with ItemNotFoundException, so the caller can show
        // its no-results message.
        if (receiptListTOColl == null || receiptListTOColl.isEmpty()) {

            Debug.println(Debug.INFO, 
                          "There weren't any details that matched the criteria.");
            throw new ItemNotFoundException();
        } 
        return receiptListTOColl;
    } 

    private Collection loadRcReceiptHdrBeanList(Long ezFacilityId, 
                                                Long ezSupplierId, 
                                                Long ezShipToId, 
                                                String[] allSuppliers, 
                                                String shipperIdTx, 
                                                EzDate startReceiptDate, 
                                                EzDate endReceiptDate, 
                                                Connection conn, 
                                                User user) throws ItemNotFoundException {
        // flag records whether any criterion was set. Without one, the method throws
        // ItemNotFoundException instead of running an unfiltered query.
        RcReceiptHdrFilterBean rcReceiptHdrFilterBean = new RcReceiptHdrFilterBean();
        boolean flag = false;
        // With both dates, the range runs from the start date to 24 hours after the end date, so
        // the whole end day is included: midnight of day D becomes midnight of day D+1. addHours
        // changes the caller's EzDate object.
        if (endReceiptDate != null && startReceiptDate != null) {
            endReceiptDate.addHours(24);
            rcReceiptHdrFilterBean.addReceiptTs(startReceiptDate);
            rcReceiptHdrFilterBean.addReceiptTs(endReceiptDate);
            rcReceiptHdrFilterBean.setOpReceiptTs(FilterBeanOp.IS_BETWEEN);
            flag = true;
        } else if (startReceiptDate != null) {
            // A start date alone means on or after it.
            rcReceiptHdrFilterBean.setReceiptTs(startReceiptDate);
            rcReceiptHdrFilterBean.setOpReceiptTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
            flag = true;
        } else if (endReceiptDate != null) {
            // An end date alone means up to and including 24 hours after it.
            endReceiptDate.addHours(24);
            rcReceiptHdrFilterBean.setReceiptTs(endReceiptDate);
            rcReceiptHdrFilterBean.setOpReceiptTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
            flag = true;
        } 

        // The facility-supplier links for the facility and the supplier choice become an IS_IN
        // list, with each link adding its id.
        Collection ezFacilitySupplierBeanCollection = 
            getEzFacilitySupplierBeanCollection(ezFacilityId, ezSupplierId,  allSuppliers, conn, user);
        Debug.println(Debug.INFO, 
                      "ezFacilitySupplierBeanCollection.size()->" + 
                      ezFacilitySupplierBeanCollection.size());
        if (ezFacilitySupplierBeanCollection.size() > 0) {
            Iterator ezFacilitySupplierBeanCollIter = ezFacilitySupplierBeanCollection.iterator();
            while (ezFacilitySupplierBeanCollIter.hasNext()) {
                EzFacilitySupplierBean facilitySupplierBean = 
                    (EzFacilitySupplierBean)ezFacilitySupplierBeanCollIter.next();
                rcReceiptHdrFilterBean.addEzFacilitySupplierId(new Long(facilitySupplierBean.getEzFacilitySupplierId()));
                rcReceiptHdrFilterBean.setOpEzFacilitySupplierId(FilterBeanOp.IS_IN);
                flag = true;
            } 
        } 
        Collection ezShipToBeanCollection = null;
        // A ship-to id of -1 is treated like no ship to. A given id is loaded first, so an unknown
        // id throws ItemNotFoundException out of the method.
        if (ezShipToId != null && ezShipToId.longValue() != -1) {
            EzShipToBean ezShipToBean = EzDaoFactory.getEzShipToDao(user).load(ezShipToId, conn);
            ezShipToBeanCollection = new ArrayList();
            ezShipToBeanCollection.add(ezShipToBean);
        } 

        if (ezShipToBeanCollection != null) {
            Iterator ezShipToBeanCollIter = ezShipToBeanCollection.iterator();
            while (ezShipToBeanCollIter.hasNext()) {
                EzShipToBean ezShipToBean = 
                    (EzShipToBean)ezShipToBeanCollIter.next();
                rcReceiptHdrFilterBean.addEzShipToId(new Long(ezShipToBean.getEzShipToId()));
                rcReceiptHdrFilterBean.setOpEzShipToId(FilterBeanOp.IS_IN);
                flag = true;
            } 
        } 

        // When present, the shipper id text is set as one more criterion, and it counts toward
        // flag.
        if (shipperIdTx != null) {
            rcReceiptHdrFilterBean.setShipperIdTx(shipperIdTx);
            flag = true;
        } 
        RcReceiptHdrDao rcReceiptHdrDao = RcDaoFactory.getRcReceiptHdrDao();
        // The order is reset before the four sort keys are set. This ordering is what lets
        // loadReceiptListTOCollection group adjacent headers that share the same key.
        rcReceiptHdrDao.resetOrderBy();
        rcReceiptHdrDao.setOrderByEzFacilitySupplierId();
        rcReceiptHdrDao.setOrderByEzShipToId();
        rcReceiptHdrDao.setOrderByShipperIdTx();
        rcReceiptHdrDao.setOrderByScShipperHdrId();
        
        if (flag) {
            Collection rcReceiptHdrBeanCollection = 
                rcReceiptHdrDao.filterLoad(rcReceiptHdrFilterBean, 
                                           conn);
            return rcReceiptHdrBeanCollection;
        } else {

            throw new ItemNotFoundException();
        } 


    }


    public HashMap showReceiptHdrList(HashMap input, Connection conn, User user) throws SupplyWebMessageException, ParseException, ItemNotFoundException {
        // The receipt create security check runs before anything is read. A failure throws
        // SupplyWebMessageException 100223.
        boolean securityCheckOk = 
            ReceiptSecurityCheckDelegate.getInstance().rcReceiptCreateSecurityCheck(input, user, conn);
        if (!securityCheckOk){
            throw new SupplyWebMessageException(100223);
        }
        Debug.println(Debug.INFO, "Entering");
        HashMap output = new HashMap();
        Long facilityId = ArrayUtil.getLong("facility", user.getNumberLocale(), input);
        Long supplierId = ArrayUtil.getLong("supplier", user.getNumberLocale(), input);
        Long shipToId = ArrayUtil.getLong("shipTo", user.getNumberLocale(), input);
             
        try {
            // Facility, ship-to and supplier names for the page heading are loaded in that order.
            // The first ItemNotFoundException is logged and skips the remaining lookups, so those
            // names are left out of the output.
            EzFacilityBean facility = EzDaoFactory.getEzFacilityDao(user).load(facilityId,conn);
            output.put("facilityNm", facility.getFacilityNm());

            EzShipToBean shipToBean = EzDaoFactory.getEzShipToDao(user).load(shipToId, conn);
            output.put("shipToNm", shipToBean.getShipToNm());
            
            EzBuyerSupplierBean supplierBean = 
                EzDaoFactory.getEzBuyerSupplierDao(user).load(supplierId.longValue(),conn);
            
            output.put("supplierNm", supplierBean.getBuyerSupplierNm());
        }
        catch (ItemNotFoundException i) {
            Debug.println(Debug.ERROR,"Item Not Found Exception");
        }

        String shipperNbr = ArrayUtil.getString("shipperNbr", input);
        String acceptReject = ArrayUtil.getString("acceptReject", input);
        String discrepancy = ArrayUtil.getString("discrepancy", input);
        String shipDate = ArrayUtil.getString("shipDate", input);
        String expectedDate = ArrayUtil.getString("expectedDate", input);
        String[] receiptHdrIds = ArrayUtil.getStringValues("receiptHdrIds", input);
        Long scShipperHdrId = ArrayUtil.getLong("scShipperHdrId", user.getNumberLocale(), input);
        EzTimeZoneBean timeZoneBean = user.getBrowserTimeZone();
        // Here listSize is parsed from the request with the user's number locale instead of being
        // read as an Integer object. A non-numeric page number becomes SupplyWebError 1011.
        Integer loadCount =ArrayUtil.getInteger("listSize", user.getNumberLocale(), input);
        if (loadCount != null) {
            String currentPageString = ArrayUtil.getString("pageToDisplay", input);
            if (currentPageString == null) {
                currentPageString = "1";
            }
            try {
                Integer currentPageNumber = new Integer(currentPageString);
                output.put("currentPageNumber", currentPageNumber);
                output.put("loadCount", loadCount);
            } catch (NumberFormatException nfe) {
                Debug.println(Debug.ERROR, 
                              "number format exception");
                throw new SupplyWebError(1011,
                                              nfe); 
            } 
        } 
        String buyerNm = null;

        // buyerNm is filled only for supplier users, with their buyer's name; for other users it
        // is put as null.
        if (user.getEzUserContactBean().getEzUserTypeId().intValue() ==
                UserTypeEnum.SUPPLIER.getId()) {
            buyerNm = user.getEzBuyerBean().getBuyerNm();

        } 
        Collection receiptHdrToColl = new ArrayList();
       
        Collection receiptHdrBeans;
        try {
            RcReceiptHdrFilterBean rcReceiptHdrFilterBean = new RcReceiptHdrFilterBean();
            // Receipts are selected by shipper header id when one is given. Otherwise the explicit
            // receiptHdrIds list is used.
            if (scShipperHdrId != null) {
                rcReceiptHdrFilterBean.setScShipperHdrId(scShipperHdrId);
            } else {
                // Each id string becomes a Long, and the whole list is added as one IS_IN
                // criterion; for example, ids 5 and 9 select exactly those two headers.
                Collection receipts = new ArrayList(receiptHdrIds.length);
                for (int rh = 0; rh < receiptHdrIds.length; rh++) {
                    receipts.add(new Long(receiptHdrIds[rh]));
                } 
            
                rcReceiptHdrFilterBean.addRcReceiptHdrId(receipts);
                rcReceiptHdrFilterBean.setOpRcReceiptHdrId(FilterBeanOp.IS_IN);

            } 
            RcReceiptHdrDao rcReceiptHdrDao = RcDaoFactory.getRcReceiptHdrDao();
            // Headers are ordered by receipt number, descending. If nothing matches, the loop
            // below runs over an empty list.
            rcReceiptHdrDao.setOrderByReceiptNoTx(LoadOrder.DESC);
            receiptHdrBeans =  
                rcReceiptHdrDao.filterLoad(rcReceiptHdrFilterBean,  conn);
        } catch (ItemNotFoundException infe) {
            // no problem, continue with an empty list
            receiptHdrBeans = new ArrayList();

        } 
        Iterator iter = receiptHdrBeans.iterator();
        while (iter.hasNext()) {
            RcReceiptHdrBean rcReceiptHdrBean = 
                (RcReceiptHdrBean)iter.next();
            ReceiptHeaderTO receiptHeaderTO = 
                new ReceiptHeaderTO(rcReceiptHdrBean.getReceiptNoTx(), 
                                    rcReceiptHdrBean.getShipperIdTx(), 
                                    null, 
                                    rcReceiptHdrBean.getReceiptTs(), 
                                    rcReceiptHdrBean.getVehicleTypeTx(), 
                                    rcReceiptHdrBean.getTransportationMethodTx(), 
                                    rcReceiptHdrBean.getVehicleNoTx(), 
                                    rcReceiptHdrBean.getScacTx());
            receiptHeaderTO.setScShipperHdrId(rcReceiptHdrBean.getScShipperHdrId());
            receiptHeaderTO.setReceiptHdrId(rcReceiptHdrBean.getRcReceiptHdrId());

            Collection receiptDetailTOColl;
            try {
                // Unlike the grouped list, a header with no matching details is still added, just
                // without details. Only an ItemNotFoundException from the detail load skips the
                // header.
                receiptDetailTOColl = 
                        checkCondtions(rcReceiptHdrBean, discrepancy, 
                                       conn);
            } catch (ItemNotFoundException e) {
                Debug.println(Debug.INFO, 
                              "Couldn't check the conditions");
                // its ok. skip
                continue;
            } 
            Iterator receiptDetailTOCollIter = receiptDetailTOColl.iterator();
            while (receiptDetailTOCollIter.hasNext()) {
                ReceiptDetailTO receiptDetailTO = 
                    (ReceiptDetailTO)receiptDetailTOCollIter.next();
                receiptHeaderTO.addReceiptDetail(receiptDetailTO);

            } 
            receiptHdrToColl.add(receiptHeaderTO);

        } 
        output.put("scShipperHdrId", scShipperHdrId);
        output.put("discrepancy", discrepancy);
        output.put("acceptReject", acceptReject);
        output.put("facility", facilityId);
        output.put("shipto", shipToId);
        output.put("supplier", supplierId);
        output.put("buyerNm", buyerNm);
        output.put("shipDate", shipDate);
        output.put("shipperNbr", shipperNbr);
        output.put("receiptHdrTos", receiptHdrToColl);
        output.put("expectedArrivalDate", expectedDate);
        // loadQueryCount is the number of headers added.
        output.put("loadQueryCount", new Integer(receiptHdrToColl.size()));
        output.put("timeZoneBean", timeZoneBean);

        Debug.println(Debug.INFO, "Leaving");
        return output;
    }



    /**
     * This method builds the XML representation of lists of receipts
     * using the receipt list builder.
     * @param input
     * @param conn
     * @param user
     * @return HashMap
     * @throws SupplyWebMessageException(any failure conditions encountered)
     */
    public HashMap listMgmtReceipt(HashMap input, Connection conn, User user)  
    throws SupplyWebMessageException, ParseException {
        //..use the receipt management summary syntax
        input.put("syntaxNm" , UiSyntaxEnum.RCMGMTSUM.getLongNm());
        // The syntax name and the default mode are written into the caller's input map, which is
        // the map the builder is constructed with.
        if (!input.containsKey("mode")) {
            input.put("mode","html");
        }
        // The builder is validated, then built, and only then rendered for the user by toString.
        AbstractXmlBuilder builder = new ReceiptListBuilder(input, conn, user);
        builder.validateInputParams();
        builder.build();
        String content = builder.toString(user);

        HashMap output = new HashMap();
        output.put("content", content);
        // mode was defaulted to html when the key was absent. Fop output also carries a report id
        // derived from the rendered content, and any other mode is reported as html.
        if (ArrayUtil.getString("mode", input).equalsIgnoreCase("fop")) {
            output.put("reportId", builder.getReportId(content));
            output.put("mode", "fop");
        } else {
            output.put("mode", "html");
        }
        return output;
    }

    /**
     *  This method builds the XML representation of a single receipt
     * using the receipt view builder.
     * @param input
     * @param conn
     * @param user
     * @return HashMap
     * @throws SupplyWebMessageException(any failure conditions encountered)
     */
    public HashMap viewMgmtReceipt(HashMap input, Connection conn, User user)  
    throws SupplyWebMessageException, ParseException {
        // A single receipt uses the receipt header security check rather than the create check. A
        // failure throws 100223 before the input map is changed.
        boolean securityCheckOk = 
        ReceiptSecurityCheckDelegate.getInstance().rcReceiptHdrSecurityCheck(input, user, conn);
        if (!securityCheckOk){
                throw new SupplyWebMessageException(100223);
            }
        //..use the receipt management detail syntax
        input.put("syntaxNm" , UiSyntaxEnum.RCMGMTDTL.getLongNm());
        if (!input.containsKey("mode")) {
            input.put("mode","html");
        }
        // Same validate, build and render sequence as the list, here with the view builder and the
        // detail syntax.
        AbstractXmlBuilder builder = new ReceiptViewBuilder(input, conn, user);
        builder.validateInputParams();
        builder.build();
        String content = builder.toString(user) ;
 
        HashMap output = new HashMap();
        output.put("content", content);
        if (ArrayUtil.getString("mode", input).equalsIgnoreCase("fop")) {
            output.put("reportId", builder.getReportId(content));
            output.put("mode", "fop");
        } else {
            output.put("mode", "html");
        }
        return output;    
    }


    /**
    * Loads the active facility/supplier links for the facility and the selected
    * supplier, or for all given suppliers when none is selected.
    */
    private Collection getEzFacilitySupplierBeanCollection(Long facilityId, Long supplierId, 
    								String[] allSuppliers, 
                                   Connection conn, User user) throws ItemNotFoundException {
        // Returns the active facility-supplier links for the given facility. A supplier id that is
        // null or -1 means every id in allSuppliers is tried.
        Debug.println(Debug.INFO,"Entering");
        Collection facilitySupplierCollection;
        // Both filters require active records. The facility-supplier filter is fixed to the given
        // facility, and only its buyer-supplier id changes from supplier to supplier.
        EzBuyerSupplierFilterBean buyerSupplierFB = new EzBuyerSupplierFilterBean();
        buyerSupplierFB.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
        
        EzFacilitySupplierFilterBean  facilitySupplierFB = new EzFacilitySupplierFilterBean();
        facilitySupplierFB.setEzFacilityId(facilityId);
        facilitySupplierFB.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
        // Buyers look up links under their own buyer id. Any other user uses the contact's default
        // buyer and supplier ids.
        if (user.getEzUserContactBean().getEzUserTypeId().intValue() == 
        			   UserTypeEnum.BUYER.getId()) {
            buyerSupplierFB.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
            // With no supplier or -1, each supplier id in allSuppliers is tried in turn. The same
            // filter beans are reused, and each pass overwrites the supplier id and the
            // buyer-supplier id.
            if (supplierId == null || supplierId.intValue() == -1) {
            	facilitySupplierCollection = new ArrayList();
            	int num = allSuppliers.length;
            	for (int n=0; n < num; n++) {
            		String ezSupplierIdStr = allSuppliers[n];
                	buyerSupplierFB.setEzSupplierId(new Long(ezSupplierIdStr));
     
            		Collection tempFacilitySupplierCollection;
            		try {
                    	Collection buyerSupplierCollection = 
                        	EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(buyerSupplierFB, 
                                                         conn);
                        // Only the first buyer-supplier link found for the buyer and supplier pair
                        // is used.
                        EzBuyerSupplierBean buyerSupplierBean = 
                    	    (EzBuyerSupplierBean)ArrayUtil.getFirstElement(buyerSupplierCollection);                 	
	                    facilitySupplierFB.setEzBuyerSupplierId(new Long(buyerSupplierBean.getEzBuyerSupplierId()));
                		tempFacilitySupplierCollection = 
       	            		EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(facilitySupplierFB, conn);
            		} catch (ItemNotFoundException infe) {
            			// this is ok. maybe this supplier is not authorized for the 
            			// selected facility.
            			Debug.println(Debug.INFO,"The supplier w/ ezSupplierId = " + 
            						ezSupplierIdStr  + " is not authorized for faciltiy " +
            						"facilityId = " + facilityId);
            			continue;
            		}

            		Iterator i = tempFacilitySupplierCollection.iterator();
                	while (i.hasNext()) {
                    	EzFacilitySupplierBean facilitySupplierBean = (EzFacilitySupplierBean)i.next();
	                    // contains keeps a bean out of the result when an equal bean is already
	                    // there, so two supplier ids that lead to the same link add it only once.
	                    if (!facilitySupplierCollection.contains(facilitySupplierBean)) {
    	                    facilitySupplierCollection.add(facilitySupplierBean);
        	            } 
            	    }	                    
            	}
            } else {
                // With one supplier chosen, a missing buyer-supplier link or facility link is not
                // caught here and propagates as ItemNotFoundException.
                buyerSupplierFB.setEzSupplierId(supplierId);
                Collection buyerSupplierCollection = 
                    EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(buyerSupplierFB, 
                                                     conn);
                EzBuyerSupplierBean buyerSupplierBean = 
                    (EzBuyerSupplierBean)ArrayUtil.getFirstElement(buyerSupplierCollection);                 	
	            facilitySupplierFB.setEzBuyerSupplierId(new Long(buyerSupplierBean.getEzBuyerSupplierId()));
	            facilitySupplierCollection = 
        	        EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(facilitySupplierFB, conn);
            }
         } else {
            // Supplier users are resolved through their contact's default buyer and their own
            // supplier id.
            buyerSupplierFB.setEzBuyerId(user.getEzUserContactBean().getEzDefaultBuyerId());
            buyerSupplierFB.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
            Collection buyerSupplierCollection = 
                EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(buyerSupplierFB, 
                                                 conn);
            EzBuyerSupplierBean buyerSupplierBean = 
                (EzBuyerSupplierBean)ArrayUtil.getFirstElement(buyerSupplierCollection);                 	
	        facilitySupplierFB.setEzBuyerSupplierId(new Long(buyerSupplierBean.getEzBuyerSupplierId()));
	        facilitySupplierCollection = 
	            EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(facilitySupplierFB, conn);
    }
    Debug.println(Debug.INFO,"Leaving");
    return facilitySupplierCollection;
}


    /**
     * @param receiptHdrBean
     * @param discrepancy
     * @param conn
     * @return the receipt detail TOs of the header that meet the discrepancy condition
     */
    private Collection checkCondtions(RcReceiptHdrBean receiptHdrBean, 
                                        String discrepancy, Connection conn) throws ItemNotFoundException {
        // Loads every detail of the header and keeps the ones that match the discrepancy choice.
        // all keeps each one, yes keeps those whose ASN quantity differs from the received
        // quantity, and no keeps those where the two are equal. Any other value keeps none. With
        // ASN 100 and received 95, yes keeps the detail and no drops it.
        Debug.println(Debug.INFO,"Entering");
        Collection receiptDetailTOColl = new ArrayList();
        RcReceiptDtlFilterBean rcReceiptDtlFilterBean = new RcReceiptDtlFilterBean();
        rcReceiptDtlFilterBean.setRcReceiptHdrId(new Long(receiptHdrBean.getPk()));

        // An ItemNotFoundException from the detail load is not caught here, so it reaches the
        // caller.
        Collection rcReceiptDtlBeanColl = 
            RcDaoFactory.getRcReceiptDtlDao().filterLoad(rcReceiptDtlFilterBean, 
                                                     conn);
        Debug.println(Debug.INFO, "for receiptHdrId " + 
                      receiptHdrBean.getPk() + " found " + 
                      rcReceiptDtlBeanColl.size() + 
                      " receipt details");

        Iterator rcReceiptDtlBeanCollIter = rcReceiptDtlBeanColl.iterator();
        while (rcReceiptDtlBeanCollIter.hasNext()) {
            RcReceiptDtlBean receiptDtlBean = 
                (RcReceiptDtlBean)rcReceiptDtlBeanCollIter.next();

         
            boolean detailMeetsDiscrepancyRequirement = false;
            // The quantities are compared as doubles, so 100 and 100.0 count as equal.
            if (discrepancy.equalsIgnoreCase("all")) {
                detailMeetsDiscrepancyRequirement = true;
            } else if (discrepancy.equalsIgnoreCase("yes") && 
                    receiptDtlBean.getAsnQtyAm().doubleValue() != 
                    receiptDtlBean.getQtyReceivedAm().doubleValue()) {
                detailMeetsDiscrepancyRequirement = true;
            } else if (discrepancy.equalsIgnoreCase("no") && 
                    receiptDtlBean.getAsnQtyAm().doubleValue() == 
                    receiptDtlBean.getQtyReceivedAm().doubleValue()) {
                detailMeetsDiscrepancyRequirement = true;
            } 

            if (detailMeetsDiscrepancyRequirement) {
                // Each quantity is passed to the TO as a string, and a null quantity stays null.
                ReceiptDetailTO receiptDetailTO = 
                    new ReceiptDetailTO(receiptDtlBean.getBuyerPartNoTx(), 
                                        receiptDtlBean.getModelId(), 
                                        receiptDtlBean.getEngLevelTx(), 
                                        receiptDtlBean.getPullSignalTx(), 
                                        receiptDtlBean.getPoNumTx(), 
                                        (receiptDtlBean.getAsnQtyAm() != null) ?
                                        receiptDtlBean.getAsnQtyAm().toString() : null
                                        , 
                                        (receiptDtlBean.getQtyReceivedAm() != null) ?
                                        receiptDtlBean.getQtyReceivedAm().toString() : null
                                        , 
                                        (receiptDtlBean.getQtyAcceptedAm() != null) ?
                                        receiptDtlBean.getQtyAcceptedAm().toString() : null
                                        , 
                                        (receiptDtlBean.getQtyRejectedAm() != null) ?
                                        receiptDtlBean.getQtyRejectedAm().toString() : null
                                        , 
                                        receiptDtlBean.getReasonTx());
                receiptDetailTO.setReceiptDtlId(receiptDtlBean.getRcReceiptDtlId());
                receiptDetailTOColl.add(receiptDetailTO);

            } 
        } 

        Debug.println(Debug.INFO,"Leaving");
        return receiptDetailTOColl;
    } 

    /**
     * Prepares a receipt header with its details, flex fields and page header.
     * @return the data needed to render the receipt detail page
     */
    public HashMap showReceiptDetail(HashMap input, Connection conn, User user) throws SupplyWebMessageException, ParseException {
        // The receipt create security check guards the detail page, and a failure throws 100223.
        boolean securityCheckOk = 
            ReceiptSecurityCheckDelegate.getInstance().rcReceiptCreateSecurityCheck(input, user, conn);
        if (!securityCheckOk){
            throw new SupplyWebMessageException(100223);
        }
        Debug.println(Debug.INFO, "Entering");
        HashMap output = new HashMap();
        
        // The header id picks the receipt. receiptDtlIds, when given, limits which of its details
        // are shown.
        Long receiptHdrId = ArrayUtil.getLong("receiptHdrId", user.getNumberLocale(), input);
        String[] receiptDtlIds = ArrayUtil.getStringValues("receiptDtlIds", input);
        Long facilityId = ArrayUtil.getLong("facility", user.getNumberLocale(), input);
        Long supplierId = ArrayUtil.getLong("supplier", user.getNumberLocale(), input);
        Long shipToId = ArrayUtil.getLong("shipTo", user.getNumberLocale(), input);
        // -1 marks the ship-from and buyer-supplier ids as not yet found. Before the page header
        // is built, every -1 id is turned into null.
        Long shipFromId = new Long(-1);
        Long buyerSupplierId = new Long(-1);
        
        output.put("facility", facilityId);
        output.put("supplier", supplierId);
        output.put("shipTo", shipToId);
        // A non-numeric page number becomes SupplyWebError 1011, as in the header list.
        Integer loadCount = (Integer)input.get("listSize");
        if (loadCount != null) {
            String currentPageString = ArrayUtil.getString("pageToDisplay", input);
            if (currentPageString == null) {
                currentPageString = "1";
            }
            try {
                Integer currentPageNumber = new Integer(currentPageString);
                output.put("currentPageNumber", currentPageNumber);
                output.put("loadCount", loadCount);
            } catch (NumberFormatException nfe) {
                Debug.println(Debug.ERROR, 
                              "number format exception");
                throw new SupplyWebError(1011,
                                              nfe); 
            } 
        } 

        // If the header cannot be loaded, the empty bean created here is used, and the rest of the
        // method runs with its unset values.
        RcReceiptHdrBean receiptHdrBean = new RcReceiptHdrBean();
        try{
            receiptHdrBean = 
                RcDaoFactory.getRcReceiptHdrDao().load(receiptHdrId, 
                                                                    conn);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Could NOT load Receipt Header");

        } 
        shipToId = receiptHdrBean.getEzShipToId(); 

        // The ship-to id from the request is replaced by the header's own ship to.
        shipToId = receiptHdrBean.getEzShipToId();
        try{
         // The facility and buyer-supplier ids come from the header's facility-supplier link, and
         // they also replace the request values.
         EzFacilitySupplierBean facSupBean = 
            EzDaoFactory.getEzFacilitySupplierDao(user).load(receiptHdrBean.getEzFacilitySupplierId(), conn);
            
            facilityId = facSupBean.getEzFacilityId();
            buyerSupplierId = facSupBean.getEzBuyerSupplierId();
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Could NOT load Facililty or Supplier");
        }

        EzShipAssnBean assnBean;
        // With a shipper header, the chain shipper header, then ship association, then ship from
        // yields the ship-from id and a supplier id that replaces the request's supplier. A
        // failure anywhere in the chain leaves both unchanged.
        if (receiptHdrBean.getScShipperHdrId() != null) {
            try {
                ScShipperHdrBean shipBean = 
                    ScDaoFactory.getScShipperHdrDao().load(receiptHdrBean.getScShipperHdrId(), 
                                                        conn);
                assnBean = 
                        EzDaoFactory.getEzShipAssnDao().load(shipBean.getEzShipAssnId(), 
                                                           conn);
                EzShipFromBean shipfromBean =
                    EzDaoFactory.getEzShipFromDao(user).load(assnBean.getEzShipFromId(), 
                                                         conn);
                shipFromId = new Long(shipfromBean.getEzShipFromId());
                supplierId = shipfromBean.getEzSupplierId();
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "Could NOT load Ship From");
                assnBean = null;
            } 
        } 

        WebPageHeaderFacade webPageHeaderFacade = new WebPageHeaderFacade(user);
        // Each id equal to -1 becomes null for the page header facade; for example, shipFromId
        // stays -1 without a shipper and is passed as null.
        Long allIds = new Long(-1);
        facilityId = (allIds.equals(facilityId)) ? null: facilityId;
        shipToId = (allIds.equals(shipToId)) ? null: shipToId;
        buyerSupplierId = (allIds.equals(buyerSupplierId)) ? null: buyerSupplierId;
        supplierId = (allIds.equals(supplierId)) ? null: supplierId;
        shipFromId = (allIds.equals(shipFromId)) ? null: shipFromId;


        PageHeaderStyle1 header =
            webPageHeaderFacade.getPageHeaderStyle1(facilityId, 
                                                    shipToId, 
                                                    buyerSupplierId, 
                                                    supplierId, 
                                                    shipFromId, 
                                                    conn);

        ReceiptHeaderTO receiptHeaderTo = new ReceiptHeaderTO(receiptHdrBean.getReceiptNoTx(), receiptHdrBean.getShipperIdTx(),null,receiptHdrBean.getReceiptTs(),receiptHdrBean.getVehicleTypeTx(),receiptHdrBean.getTransportationMethodTx(),receiptHdrBean.getVehicleNoTx(),receiptHdrBean.getScacTx());

        //Flex Fields
        //check if flex fields are already on the bean
       
        if (receiptHdrBean.getFlexFields()!=null && receiptHdrBean.getFlexFields().size()>0){
       	 // Stored header flex values are shown when there are any. Otherwise the receipt
       	 // definitions coupled to the facility are shown, and a missing definition is only logged.
       	 receiptHeaderTo.addFfValues(receiptHdrBean.getFlexFields());
        } else {
			DisplayFacade displayFacade = new DisplayFacade();
			String relatedElementTx = FlexFieldRelatedElementEnum.RECEIPT.getCodeTx();
			 
			 try {
				Collection ffValueColl = displayFacade.coupleFlexFieldDefinition(facilityId, relatedElementTx, user, conn);			
				receiptHeaderTo.addFfValues(ffValueColl);
						 } catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "No associated Flex Fields for Receipt");
			} 		        	
			}
		            
            // Details come from the management detail view: all of the header's details when no
            // ids were sent. Otherwise there is one query per id, with the header id fixed and the
            // detail id changed each pass. Ids that find nothing are logged and skipped.
            Collection receiptDtlCollection = new ArrayList();
            
            RcMgmtDtlViewFilterBean rcMgmtDtlViewFilterBean = 
                new RcMgmtDtlViewFilterBean();
            if(receiptDtlIds==null){
                try{
                    rcMgmtDtlViewFilterBean.setRcReceiptHdrId(new Long(receiptHdrBean.getPk()));
                    receiptDtlCollection = RcDaoFactory.getRcMgmtDtlViewDao().filterLoad(rcMgmtDtlViewFilterBean,conn);            
                }
                catch (ItemNotFoundException infe) {
                    Debug.println(Debug.ERROR, "Could NOT load Receipt Header");
                }
            }
            else{
				rcMgmtDtlViewFilterBean.setRcReceiptHdrId(new Long(receiptHdrBean.getPk()));
				int num=receiptDtlIds.length;
				for (int n=0; n < num; n++) {
				    try{
			            rcMgmtDtlViewFilterBean.setRcReceiptDtlId(new Long(receiptDtlIds[n]));
			            receiptDtlCollection.addAll(RcDaoFactory.getRcMgmtDtlViewDao().filterLoad(rcMgmtDtlViewFilterBean,conn));            
				    }
					catch (ItemNotFoundException infe) {
						Debug.println(Debug.ERROR, "Could NOT load Receipt Header");
					}
				}
			}
            String dock = "";
            Iterator dtlIter = receiptDtlCollection.iterator();
            Collection receiptDtlTos = new ArrayList();
            while (dtlIter.hasNext()) {
                RcMgmtDtlViewBean dtlBean =
                    (RcMgmtDtlViewBean)dtlIter.next();
                ReceiptDetailTO detailTo = new ReceiptDetailTO(dtlBean.getBuyerPartNoTx(),
                                                               dtlBean.getModelId(),
                                                               dtlBean.getEngLevelTx(),
                                                               dtlBean.getPullSignalTx(),
                                                               dtlBean.getPoNumTx(),
                                                               (dtlBean.getAsnQtyAm()!=null)?
                                                               dtlBean.getAsnQtyAm().toString():null,
                                                               (dtlBean.getQtyReceivedAm()!=null)?
                                                               dtlBean.getQtyReceivedAm().toString(): null,
                                                               (dtlBean.getQtyAcceptedAm()!=null)?
                                                               dtlBean.getQtyAcceptedAm().toString():null,
                                                               (dtlBean.getQtyRejectedAm()!=null)?
                                                               dtlBean.getQtyRejectedAm().toString():null,
                                                               dtlBean.getReasonTx());
                                                               
                detailTo.setReceiptDtlId(dtlBean.getRcReceiptDtlId());
                
                //Flex Fields
                 Collection ffValueColl = new ArrayList();
                 // Each detail's stored flex values come from a separate load of the receipt
                 // detail bean. If that load fails, the list stays empty.
                 try{
                  ffValueColl=RcDaoFactory.getRcReceiptDtlDao().load(dtlBean.getRcReceiptDtlId(),conn).getFlexFields();
                 }catch(ItemNotFoundException infe){
                    Debug.println(Debug.ERROR,"Could'nt load Receipt Deatil Bean");
                   } 
                if (ffValueColl!=null && ffValueColl.size()>0){
                    detailTo.addFfValues(ffValueColl);
                }
                
                //if there are no flex field values...then display data dictionary definition
                if (ffValueColl==null || ffValueColl.size()<=0){
										// Without stored values, the line item definitions for the
										// facility are shown instead, so fields appear whenever
										// definitions exist.
										DisplayFacade displayFacade = new DisplayFacade();
										String detailRelatedElementTx = FlexFieldRelatedElementEnum.RECEIPT_LINE_ITEM.getCodeTx();
										 try {	
												ffValueColl = displayFacade.coupleFlexFieldDefinition(facilityId, detailRelatedElementTx, user, conn);
												detailTo.addFfValues(ffValueColl);
												} catch (ItemNotFoundException infe) {
												   Debug.println(Debug.INFO,"No FlexFields associated with RECEIPT LINE ITEM");
											    }
                }	
                
                receiptDtlTos.add(detailTo);
            }

        EzTimeZoneBean timeZoneBean = user.getBrowserTimeZone();
        output.put("receiptHeaderTo", receiptHeaderTo);
        output.put("receiptDtlTos", receiptDtlTos);
        // loadQueryCount is the number of details shown.
        output.put("loadQueryCount", new Integer(receiptDtlTos.size()));
        output.put("dock", dock);
        output.put("timeZoneBean", timeZoneBean);
        output.put("pageHeader", header);
        output.put("receiptHdrId", receiptHdrId);
        Debug.println(Debug.INFO, "Leaving");
        return output;
    } 


    /**
     * Method showReconcilableList.
     *@param params
     *@param conn
     *@param user
     *@return
     */
    public HashMap showReconcilableList(HashMap params, Connection conn, User user) throws SupplyWebMessageException {
        AbstractXmlBuilder builder;
        try {
            // A ParseException while the syntax is set, the builder is constructed or the input is
            // validated becomes SupplyWebMessageException 117. Build runs only after validation
            // succeeds.
            params.put("syntaxNm", 
                       UiSyntaxEnum.RECEIPT_RECONCILIATION.getLongNm());
            builder = 
                    new ReceiptReconciliationListBuilder(params, conn, 
                                                         user);
            builder.validateInputParams();
        } catch (ParseException e) {
            Debug.println(Debug.INFO, "nothing found");
            throw new SupplyWebMessageException(117);
        } 

        builder.build();

        HashMap output = new HashMap();
        String content = builder.toString(user);
        output.put("content", content);


        // mode is read as given in params. Fop adds a report id derived from the rendered content,
        // and any other value is reported as html.
        if (ArrayUtil.getString("mode", 
                               params).equalsIgnoreCase("fop")) {
            output.put("reportId", builder.getReportId(content));
            output.put("mode", "fop");
        } else {
            output.put("mode", "html");
        } 
        builder = null;
        return output;
    }

}
