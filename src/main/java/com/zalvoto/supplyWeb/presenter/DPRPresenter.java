/*
 * Prepares the data for the pages and printed reports about DPRs. Each public method reads typed
 * values from the request map, checks access where it calls the security delegate, loads or builds
 * DPR data through the facades and DprManager, and returns a map of named values for the view. The
 * three print methods write "mode" and "syntaxNm" into the caller's map and then have an XML
 * builder produce the content. showDPR, showPublishedDPR, listDprReasonCodes and listDPRClaimCodes
 * share setSupplierCustomerFiles, which adds "customerFileVector" only when a positive DPR header
 * id is given. The class has no fields, so calls share no state.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserContactManager;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrDprClaimBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprHeaderBean;
import com.zalvoto.supplyWeb.dao.pr.PrFileUploadBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UiSyntaxEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.problemReporting.dpr.bo.DPR;
import com.zalvoto.supplyWeb.problemReporting.dpr.bo.DprSummary;
import com.zalvoto.supplyWeb.problemReporting.dpr.facade.WebDprSummaryFacade;
import com.zalvoto.supplyWeb.problemReporting.dpr.facade.WebManageDprFacade;
import com.zalvoto.supplyWeb.problemReporting.dpr.manager.DprManager;
import com.zalvoto.supplyWeb.securityvalidate.PrDPRSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.DprBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.DprListBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.DprSummaryBuilder;

import java.io.IOException;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * Holds no state; every method makes its own facade and output map, so nothing carries over from
 * one request to the next.
 */
public class DPRPresenter  extends ResponsePresenterImpl {

    /**
     * Gets the DPR in one of three ways: from the delimited dprEditParms string, from storage by
     * prDprHeaderId, or as a new one for add mode. A shared tail then adds the header drop-downs
     * and the claim and currency values. For example, no dprEditParms with prDprHeaderId -1 goes
     * to add mode.
     */
    public HashMap showDPR(HashMap inputParams, Connection conn, User user)
    throws SupplyWebException, ParseException {

        Debug.println(Debug.INFO, "Top of showDPR()");

        HashMap output = new HashMap();
        // Copies the caller's messageList into the output, so messages from an earlier step reach
        // the page.
        output.put("messageList", inputParams.get("messageList"));
        WebManageDprFacade webManageDprFacade = new WebManageDprFacade();
        DPR dpr = null;

        //Extract input parameters
        Long prDprHeaderId = ArrayUtil.getLong("prDprHeaderId", user.getNumberLocale(), inputParams);
        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputParams);
        Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), inputParams);
        Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), inputParams);
        String dprEditParms = ArrayUtil.getString("dprEditParms", inputParams);
        String reasonCodeList = ArrayUtil.getString("reasonCodeList", inputParams);
        // The buyer id comes from the logged-in user, not from the request, and is used for the
        // claim-code lookups below; the user must have a buyer bean or this line throws.
        Long ezBuyerId = new Long(user.getEzBuyerBean().getEzBuyerId());

        Collection claimCodeColl = null;
        // claimMode, singleClaimAmount and currencySn start from the request. The view/edit and
        // add branches overwrite claimMode and currencySn, and view/edit in single mode also
        // overwrites singleClaimAmount. The string branch keeps all three as they came in.
        String claimCodeList = ArrayUtil.getString("claimCodeList", inputParams);
        Double singleClaimAmount = ArrayUtil.getDouble("singleClaimAmount", user.getNumberLocale(), inputParams);
        String claimMode = ArrayUtil.getString("claimMode", inputParams);
        Collection dprClaimCodeColl = null;
        String currencySn = ArrayUtil.getString("currencySn", inputParams);

        //Three cases, view/edit DPR, AddDPR, or returning to edit from preview
        if (dprEditParms != null) { //DPR passed back as a delimited string
            Debug.println(Debug.INFO, "Loading DPR from delimited string dprEditParms:" + dprEditParms);
            try {
                dpr = webManageDprFacade.loadDprFromString(conn, user, dprEditParms);

                // Update modified Flex field values
                if(inputParams.get("FlexFieldParms") != null){
                    Collection ffValueColl = (Collection)ArrayUtil.getObject("FlexFieldParms", inputParams);
                    dpr.getDprHeaderBean().addFfValues(ffValueColl);
                }
                
            } catch (ItemNotFoundException infe) {
                // A missing DPR ends the request with SupplyWebException 50007; the reason, claim
                // and file steps below are then never reached.
                Debug.println(Debug.ERROR, "Unable to find DPR, possible database problem.");
                throw (new SupplyWebException(50007));
            }

            try {
                // If a reason code can't be found, the error is only logged and setDprReason is
                // skipped, so the DPR keeps the reasons it got from the string.
                Collection reasonCodes = webManageDprFacade.loadReasonCodesFromString(conn, user, reasonCodeList);
                dpr.setDprReason(reasonCodes);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "Failed to find one or more reason codes");
            }

            try {
                Collection claimCodes = webManageDprFacade.loadClaimCodesFromString(conn, user, claimCodeList);
                dpr.setDprClaims(claimCodes);
                // dprClaimCodeColl is set only when the claim lookup succeeds; after a failure it
                // stays null and the output gets null.
                dprClaimCodeColl = dpr.getDprClaims();
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "Failed to find one or more claim codes");
            }

            try {
                // Files are loaded only when a header id is present. An ItemNotFoundException or
                // IOException is logged and the DPR is left without files.
                if (prDprHeaderId != null) {
                    Collection files= DprManager.findFileUploadByHeaderId(conn, user, prDprHeaderId);
                    dpr.setFileUpload(files);
                }
            } catch (ItemNotFoundException infe) {
                Collection files= new ArrayList();
                Debug.println(Debug.ERROR, "Failed to find one or more attached files");
            } catch (IOException infe) {
                Debug.println(Debug.ERROR, "Failed to find one or more attached files");
            }

            // This check needs the rebuilt header bean, so it runs after loading. A false result
            // throws SupplyWebMessageException and no output is returned.
            boolean securityCheckOk = PrDPRSecurityCheckDelegate.getInstance().prDprHdrSecurityCheck(dpr.getDprHeaderBean(), user, conn);
            if (!securityCheckOk) {
                throw new SupplyWebMessageException(100223);
            }

        }
        else if (prDprHeaderId != null && !prDprHeaderId.equals(new Long(-1))) { //View/Edit Mode

            Debug.println(Debug.INFO, "View/Edit DPR Mode");
            try {
                dpr = webManageDprFacade.loadDpr(conn, user, prDprHeaderId, reasonCodeList ,claimCodeList);
                // The claim codes for the user's buyer and the DPR's facility decide the mode. Any
                // code gives MULTIPLE with the DPR's own claims; none or null gives SINGLE, where
                // the header's total amount becomes singleClaimAmount.
                claimCodeColl =  DprManager.getClaimCodes(ezBuyerId , dpr.getEzFacilityId(), conn);

                if( ( claimCodeColl != null ) && (claimCodeColl.size() > 0 ) ) {
                    claimMode = "MULTIPLE";
                    dprClaimCodeColl = dpr.getDprClaims();
                } else {
                    claimMode = "SINGLE";
                    singleClaimAmount = dpr.getDprHeaderBean().getTotalAmt();
                }

                //Obtaining currency symbol
                Long inCurrencyId = dpr.getDprHeaderBean().getInCurrencyId();
                // With no currency id on the header, or a failed currency load, currencySn keeps
                // the request value.
                if(inCurrencyId != null){
                        try {
                            InCurrencyBean inCurrencyBean = InDaoFactory.getInCurrencyDao().load(inCurrencyId.longValue(), conn);
                            currencySn = inCurrencyBean.getCurrencySn();
                        } catch (ItemNotFoundException infe) {
                            Debug.println(Debug.ERROR, "Should not happen");
                        }
                }

            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "Unable to find DPR, possible database problem.");
                throw (new SupplyWebException(50007));
            }

            boolean securityCheckOk = PrDPRSecurityCheckDelegate.getInstance().prDprHdrSecurityCheck(dpr.getDprHeaderBean(), user, conn);
            if (!securityCheckOk) {
                throw new SupplyWebMessageException(100223);
            }

        } else { //Start from scratch AddDPR Mode
            Debug.println(Debug.INFO, "Add DPR Mode");
            Debug.println(Debug.INFO, "ezFacilityId=" + ezFacilityId +
            " ezShipToId=" + ezShipToId +
            " ezBuyerSupplierId=" + ezBuyerSupplierId);

            // In add mode there is no header yet, so the create check is made on the raw request
            // map, and it runs before initializeDpr.
            boolean securityCheckOk = PrDPRSecurityCheckDelegate.getInstance().prDPRCreateSecurityCheck(inputParams, user, conn);
            if (!securityCheckOk) {
                throw new SupplyWebMessageException(100223);
            }

            dpr = webManageDprFacade.initializeDpr( conn, user, ezFacilityId,
            ezShipToId, ezBuyerSupplierId, ptPartMstrId, reasonCodeList, claimCodeList );

            // Add mode looks up claim codes with the facility id from the request, not one read
            // from a DPR.
            claimCodeColl =  DprManager.getClaimCodes(ezBuyerId , ezFacilityId, conn);

            if( ( claimCodeColl != null ) && (claimCodeColl.size() > 0 ) ) {

                // Only the first claim code is used for the currency. A non-null facility id on it
                // picks that facility's currency; otherwise getCurrency is called with null.
                Iterator iterator =  claimCodeColl.iterator();
                PrDprClaimBean prDprClaimBean = (PrDprClaimBean)iterator.next();

                if(prDprClaimBean.getEzFacilityId() != null ){
                    currencySn = DprManager.getCurrency(prDprClaimBean.getEzFacilityId(), conn, user);
                }else{
                    currencySn = DprManager.getCurrency(null, conn, user);
                }

                claimMode = "MULTIPLE";
                dprClaimCodeColl = dpr.getDprClaims();
            } else {
                claimMode = "SINGLE";
                // In single mode the currency comes from the facility given in the request.
                currencySn = DprManager.getCurrency(ezFacilityId, conn, user);
            }
        }

        //Create input list to obtain/validate and obtain all drop down menus
        PrDprHeaderBean pdhb = dpr.getDprHeaderBean();
        // Runs for all three branches; each branch either sets dpr or throws. The fourth argument
        // of getPageHeader is always null here.
        output.putAll(webManageDprFacade.getPageHeader(dpr.getEzFacilityId(), pdhb.getEzShipToId(), pdhb.getEzBuyerSupplierId(),
                null, pdhb.getEzShipFromId(), pdhb.getPtBuyerPartMstrId(),
        conn, user));

        // The facility id sent back is the DPR's own, which can differ from the ezFacilityId in
        // the request.
        output.put("ezFacilityId", dpr.getEzFacilityId());
        output.put("singleClaimAmount", singleClaimAmount);
        output.put("claimMode", claimMode);
        output.put("dprClaimCodeColl", dprClaimCodeColl);
        output.put("currencySn", currencySn);

        output.put("user", user);
        // The null test comes before the unboxing comparison, so a missing id can't cause a
        // NullPointerException. Add mode (null or -1) skips this, and customerFileVector is then
        // absent from the output.
        if(null != prDprHeaderId && prDprHeaderId > 0){
            setSupplierCustomerFiles(dpr,conn,output);
        }
        output.put("dprBO", dpr);

        Debug.println(Debug.INFO, "End of showDPR(): put dprBO");
        return output;
    }

    /**
     * Shows a stored DPR read-only; the header-id security check runs on the request before
     * anything is loaded.
     */
    public HashMap showPublishedDPR(HashMap inputParams, Connection conn, User user)
    throws SupplyWebException, ParseException {

        Debug.println(Debug.INFO, "Top of showPublishedDPR()");

        boolean securityCheckOk = PrDPRSecurityCheckDelegate.getInstance().prDprHdrIdSecurityCheck(inputParams, user, conn);
        if (!securityCheckOk) {
            throw new SupplyWebMessageException(100223);
        }

        // The output is the request map itself, not a copy: every input key passes through to the
        // page, and the puts below change the caller's map.
        HashMap output = inputParams;
        WebManageDprFacade webManageDprFacade = new WebManageDprFacade();
        DPR dpr = null;

        Long prDprHeaderId = ArrayUtil.getLong("prDprHeaderId", user.getNumberLocale(), inputParams);

        String editorview = ArrayUtil.getString("editorview", inputParams);

        try {
            dpr = webManageDprFacade.loadDprView(conn, user, prDprHeaderId);
            Debug.println(Debug.INFO, "Found DPR "+prDprHeaderId);

            // When editorview is "edit" in any letter case, the supplierNotes value from the
            // request replaces the corrective remarks on the loaded header bean.
            if((editorview != null) && (editorview.equalsIgnoreCase("edit"))){
                dpr.getDprHeaderBean().setCorrectiveRemarksTx(ArrayUtil.getString("supplierNotes", inputParams));
            }

            try {
                // A template that can't be found or read is ignored; customerTemplate is then not
                // set by this call.
                output.put("customerTemplate", webManageDprFacade.getCustomerTemplate(dpr.getEzFacilityId(), conn, user));
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "ignore");
            } catch (IOException ioe) {
                Debug.println(Debug.INFO, "ignore");
            }

            //Obtain dropdowns for displaying name.
            PrDprHeaderBean pdhb = dpr.getDprHeaderBean();
            output.putAll(webManageDprFacade.getPageHeader(dpr.getEzFacilityId(), pdhb.getEzShipToId(),
                    pdhb.getEzBuyerSupplierId(), null, pdhb.getEzShipFromId(),
                    pdhb.getPtBuyerPartMstrId(), conn, user));

            // Unlike showDPR, the currency starts as an empty string, so a DPR with no currency
            // id, or a failed currency load, sends "".
            String currencySn = "";
            if(pdhb.getInCurrencyId() != null){
                InCurrencyBean inCurrencyBean = null;
                try {
                    inCurrencyBean = InDaoFactory.getInCurrencyDao().load(pdhb.getInCurrencyId().longValue(), conn);
                    currencySn = inCurrencyBean.getCurrencySn();
                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.ERROR, "Should not happen");
                }
            }

            output.put("dprBO", dpr);
            output.put("currencySn", currencySn);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Unable to find DPR, possible database problem.");
            throw (new SupplyWebException(50007));
        }

        output.put("user", user);

        // Buyers get the "ManageDprs" subtitle and every other user type gets "ViewDprs", the same
        // rule as in showDPRList.
        if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
            output.put("subTitle", "ManageDprs");
        } else {
            output.put("subTitle", "ViewDprs");
        }

        // Adds customerFileVector only for a positive header id; the null test guards the
        // unboxing.
        if(null != prDprHeaderId && prDprHeaderId > 0){
            setSupplierCustomerFiles(dpr,conn,output);
        }
        Debug.println(Debug.INFO, "Bottom of showPublishedDPR()");
        return output;
    }

    /**
     * Lists DPRs that match the filters; the filter security check runs first, before anything is
     * read.
     */
    public HashMap showDPRList(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException, ParseException {

        boolean securityCheckOk = PrDPRSecurityCheckDelegate.getInstance().prDPRFilterSecurityCheck(inputParams, user, conn);
        if (!securityCheckOk) {
            throw new SupplyWebMessageException(100223);
        }

        Debug.println(Debug.INFO, "Top of showDPRList()");

        HashMap output = new HashMap();
        WebManageDprFacade webManageDprFacade = new WebManageDprFacade();

        Long facilityIdSelected = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
        Long shipToIdSelected = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputParams);
        Long buyerSupplierIdSelected = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), inputParams);
        Long partIdSelected = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), inputParams);
        String status = ArrayUtil.getString("statusId", inputParams);
        // After trimming, a status of "Closed" or "10008" sets tabNo to "2". Any other status, or
        // none, leaves tabNo unset.
        if (status != null && (status.trim().equals("Closed") || status.trim().equals("10008") ) ) {
            output.put("tabNo", "2");
        }
        // Both dates are parsed with the user's date format group and browser time zone. The raw
        // strings are sent back at the end so the form shows what was typed.
        EzDate afterDate = ArrayUtil.getEzDateFromDateString("respAfter", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        EzDate beforeDate = ArrayUtil.getEzDateFromDateString("respBefore", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        String prDprHeaderIdList = ArrayUtil.getString("prDprHeaderIdList", inputParams);
        //Create input list to obtain/validate and obtain all drop down menus
        output.putAll(webManageDprFacade.getPageHeader(facilityIdSelected, shipToIdSelected,
                buyerSupplierIdSelected, null, null, partIdSelected,
        conn, user));

        Collection dprListColl = new ArrayList();
        try {
            // The fifth filter argument is always -1. If no DPR matches, the list stays empty and
            // message 50011 is added, and the page is still built.
            dprListColl = webManageDprFacade.showDprList( conn, user, facilityIdSelected, shipToIdSelected,
                    buyerSupplierIdSelected, new Long("-1"), partIdSelected, afterDate, beforeDate,
            status, prDprHeaderIdList);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "No DPRs found for given options");
            output.put("messageList", Message.setMessage(50011));
        }

        // The parsed filter values are echoed back so the page can show the current selection
        // again.
        output.put("dprListColl", dprListColl);
        output.put("user", user);
        output.put("ezFacilityId", facilityIdSelected);
        output.put("ezShipToId", shipToIdSelected);
        output.put("ezBuyerSupplierId", buyerSupplierIdSelected);
        output.put("ptPartMstrId", partIdSelected);
        output.put("statusId", status);
        output.put("startDate", ArrayUtil.getString("respAfter", inputParams));
        output.put("endDate", ArrayUtil.getString("respBefore", inputParams));
        if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
            output.put("subTitle", "ManageDprs");
        } else {
            output.put("subTitle", "ViewDprs");
        }

        Debug.println(Debug.INFO, "Bottom of showDPRList()");
        return output;
    }

    /**
     * Renders one DPR for printing. mode "fop" and the DPR_VIEW syntax name are written into the
     * caller's map before the builder is made, so the builder reads them from the same map.
     */
    public HashMap printDPR( HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException, ParseException {

        HashMap output = new HashMap();

        inputParams.put("mode", "fop");
        inputParams.put("syntaxNm", UiSyntaxEnum.DPR_VIEW.getLongNm());

        AbstractXmlBuilder builder = new DprBuilder(inputParams, conn, user);
        // Must run before build(); exceptions from these two calls propagate unchanged.
        builder.validateInputParams();
        builder.build();

        try {
            // Any exception while serializing the content or deriving report_id from it becomes
            // SupplyWebMessageException 50015.
            String content = builder.toString(user);
            output.put("content", content);
            output.put("report_id", builder.getReportId(content));
        } catch (Exception e) {
            throw new SupplyWebMessageException(50015);
        }

        builder = null;

        return output;
    }

    /**
     * Same steps as printDPR, but with DprListBuilder and the DPR_VIEW_LIST syntax name.
     */
    public HashMap printDPRList( HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException, ParseException {

        HashMap output = new HashMap();

        inputParams.put("mode", "fop");
        inputParams.put("syntaxNm", UiSyntaxEnum.DPR_VIEW_LIST.getLongNm());

        AbstractXmlBuilder builder = new DprListBuilder(inputParams, conn, user);
        builder.validateInputParams();
        builder.build();

        try {
            String content = builder.toString(user);
            output.put("content", content);
            output.put("report_id", builder.getReportId(content));
        } catch (Exception e) {
            // Any failure while producing the content or report id becomes 50015, as in printDPR.
            throw new SupplyWebMessageException(50015);
        }

        builder = null;

        return output;
    }

    /**
     * Same steps as printDPR, but with DprSummaryBuilder and the DPR_VIEW_SUMMARY syntax name.
     */
    public HashMap printDPRSummary( HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException, ParseException {

        HashMap output = new HashMap();

        inputParams.put("mode", "fop");
        inputParams.put("syntaxNm", UiSyntaxEnum.DPR_VIEW_SUMMARY.getLongNm());

        AbstractXmlBuilder builder = new DprSummaryBuilder(inputParams, conn, user);
        builder.validateInputParams();
        builder.build();

        try {
            String content = builder.toString(user);
            output.put("content", content);
            output.put("report_id", builder.getReportId(content));
        } catch (Exception e) {
            // Errors in serializing or in reading the report id become 50015, as in the other
            // print methods.
            throw new SupplyWebMessageException(50015);
        }

        builder = null;

        return output;
    }

    /**
     * Builds the DPR summary for the chosen filters after the same filter security check as the
     * list page.
     */
    public HashMap showDprSummary(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException, ParseException {

        Debug.println(Debug.INFO, "Top of showDprSummary()");

        boolean securityCheckOk = PrDPRSecurityCheckDelegate.getInstance().prDPRFilterSecurityCheck(inputParams, user, conn);
        if (!securityCheckOk) {
            throw new SupplyWebMessageException(100223);
        }

        HashMap output = new HashMap();
        WebManageDprFacade webManageDprFacade = new WebManageDprFacade();

        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputParams);
        Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), inputParams);
        Long ptPartId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), inputParams);
        EzDate startDate = ArrayUtil.getEzDateFromDateString("startingDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        EzDate endDate = ArrayUtil.getEzDateFromDateString("endingDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());

        //Map Date begin to 00:00 and end date to 23:59 to make search inclusive/intuitive
        if(startDate != null){
            // Widening the bounds means that a start date and end date on the same day, for
            // example, match everything from 00:00:00 to 23:59:59 that day. A null date is left
            // null and not adjusted.
            startDate.setHour(0); startDate.setMinute(0); startDate.setSecond(0);
        }
        if(endDate != null){
            endDate.setHour(23); endDate.setMinute(59); endDate.setSecond(59);
        }
        //Create input list to obtain/validate and obtain all drop down menus
        output.putAll(webManageDprFacade.getPageHeader(ezFacilityId, ezShipToId,
                ezBuyerSupplierId, null, null, ptPartId,
        conn, user));

        WebDprSummaryFacade webDprSummaryFacade = new WebDprSummaryFacade();
        // The widened dates are passed here, while the page gets back the original strings below.
        DprSummary dprSummaryBO = webDprSummaryFacade.loadSummaryList(user, conn, ezFacilityId,
                ezShipToId, ezBuyerSupplierId, ptPartId, startDate, endDate);

        output.put("dprSummaryBO", dprSummaryBO);

        //Pass the filter selections back to the page
        output.put("startDate", ArrayUtil.getString("startingDate", inputParams));
        output.put("endDate", ArrayUtil.getString("endingDate", inputParams));
        // Unlike showDPRList, the filter ids are echoed back as the raw request strings, not as
        // parsed Longs.
        output.put("ezFacilityId", ArrayUtil.getString("ezFacilityId", inputParams));
        output.put("ezShipToId", ArrayUtil.getString("ezShipToId", inputParams));
        output.put("ezBuyerSupplierId", ArrayUtil.getString("ezBuyerSupplierId", inputParams));
        output.put("ptPartMstrId", ArrayUtil.getString("ptPartMstrId", inputParams));
        output.put("user", user);

        Debug.println(Debug.INFO, "Bottom of showDprSummary()");
        return output;
    }

    /**
     * Lists the reason codes for a DPR page. There is no security check here, and finding no codes
     * throws 50020, unlike listDPRClaimCodes, which carries on with an empty list.
     */
    public HashMap listDprReasonCodes(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException, ParseException {

        Debug.println(Debug.INFO, "Top of listDprReasonCodes()");
        WebManageDprFacade webManageDprFacade = new WebManageDprFacade();
        HashMap output = new HashMap();

        //Extract input parameters
        Long dprHeaderId = ArrayUtil.getLong("prDprHeaderId", user.getNumberLocale(), inputParams);
        Long facilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
        Long buyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), inputParams);
        String reasonCodeList = ArrayUtil.getString("reasonCodeList", inputParams);

        Collection dprReasonCodes = new ArrayList();
        try {
            dprReasonCodes = webManageDprFacade.listReasonCodes( conn, user, dprHeaderId, facilityId, buyerSupplierId, reasonCodeList);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "No Reason Codes Found");
            throw (new SupplyWebMessageException(50020));
        }
        output.put("prDprReasonBeanColl", dprReasonCodes);

        output.put("user", user);
		// Pass through any FlexField values
		output.put("FlexFieldParms",inputParams.get("FlexFieldParms"));

        // A bare DPR holding only the header and facility ids, made so setSupplierCustomerFiles
        // has files to read.
        DPR dpr = new DPR();
        dpr.setPrDprHeaderId(dprHeaderId);
        dpr.setEzFacilityId(facilityId);

        Debug.println(Debug.INFO, "Found " + dprReasonCodes.size() + " Dpr Reason Codes");
        // claimMode and currencySn are passed through from the request unchanged; they are not
        // recomputed here.
        String claimMode = ArrayUtil.getString("claimMode", inputParams);
        output.put("claimMode", claimMode);

        String currencySn = ArrayUtil.getString("currencySn", inputParams);
        output.put("currencySn", currencySn);

        try{
            // Any failure while loading files or filtering them is printed and ignored, and
            // customerFileVector is then not put in the output.
            if(null != dprHeaderId && dprHeaderId > 0){
                dpr.setFileUpload(DprManager.findFileUploadByHeaderId(conn, user, dprHeaderId));
                setSupplierCustomerFiles(dpr, conn, output);
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        return output;
    }

    /**
     * Collects the files of the given DPR that were uploaded by customer users
     * and puts them into the output map as "customerFileVector".
     */
    private void setSupplierCustomerFiles(DPR dpr, Connection conn, HashMap output) throws ItemNotFoundException {

        Debug.println(Debug.INFO,"Top of setSupplierCustomerFiles()");

        // A file is kept only when the user type id of its last updater equals this value.
        long CUSTOMER = 2;
        Vector customerFileVector = new Vector();

        // With no file collection the vector stays empty, but it is still put in the output, so
        // callers always find the key once this method runs.
        if(null != dpr.getFileUpload()){
            Collection fileColl = dpr.getFileUpload();
            EzUserContactBean userContactBean = new EzUserContactBean();

            Iterator collIterator = fileColl.iterator();

            while (collIterator.hasNext()) {
                try{
                    PrFileUploadBean fuBean = (PrFileUploadBean) collIterator.next();
                    long userId = fuBean.getUpdateUserId();

                    // Each file's updater is looked up by updateUserId. A lookup failure skips
                    // only that file and the loop goes on with the next one.
                    userContactBean = UserContactManager.getUserContactBean(userId, conn);
                    long userTypeId = userContactBean.getEzUserTypeId();
                    if(userTypeId == CUSTOMER){
                        customerFileVector.add(fuBean);
                    }
                } catch(ItemNotFoundException e){
                    Debug.println(Debug.ERROR, "Couldn't find the UserContactBean = " + userContactBean.getPk());
                }
            }
        }

        // The vector keeps the order of the DPR's file collection.
        output.put("customerFileVector", customerFileVector);
        Debug.println(Debug.INFO, "Found " + customerFileVector.size() + " Dpr Customer Files ");

    }

    /**
     * Lists the claim codes for a DPR page. If none are found, that is logged, the list stays
     * empty and currencySn stays "".
     */
    public HashMap listDPRClaimCodes(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException, ParseException {

        Debug.println(Debug.INFO, "Top of listDprClaimCodes()");
        WebManageDprFacade webManageDprFacade = new WebManageDprFacade();
        HashMap output = new HashMap();

        //Extract input parameters
        Long dprHeaderId = ArrayUtil.getLong("prDprHeaderId", user.getNumberLocale(), inputParams);
        Long facilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
        Long buyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), inputParams);
        String claimCodeList = ArrayUtil.getString("claimCodeList", inputParams);

        String claimMode = ArrayUtil.getString("claimMode", inputParams);
        output.put("claimMode", claimMode);

        Collection dprClaimCodes = new ArrayList();

        try {
            dprClaimCodes = webManageDprFacade.listClaimCodes( conn, user, dprHeaderId, facilityId, buyerSupplierId, claimCodeList);
        } catch (ItemNotFoundException infe) {
            //Not an error condition: without claim codes the DPR uses a single claim amount.
            Debug.println(Debug.ERROR, "No Claim Amount Codes Found");
        }

        String currencySn = "";

        if( ( dprClaimCodes != null ) && (dprClaimCodes.size() > 0 ) ) {
            // Only the first claim code is checked. A null facility on it gives getCurrency(null);
            // otherwise the facility id from the request is used, not the one on the claim bean.
            PrDprClaimBean prDprClaimBean = (PrDprClaimBean)dprClaimCodes.iterator().next();
            if(prDprClaimBean.getEzFacilityId() == null){
                currencySn = DprManager.getCurrency(null, conn, user);
            } else{
                currencySn = DprManager.getCurrency(facilityId, conn, user);
            }
        }

        output.put("currencySn", currencySn);
        output.put("prDprClaimBeanColl", dprClaimCodes);
        output.put("user", user);
		// Pass through any FlexField values
		output.put("FlexFieldParms",inputParams.get("FlexFieldParms"));

        // Uses the same bare-DPR pattern as listDprReasonCodes, so customerFileVector is added
        // only for a positive header id.
        DPR dpr = new DPR();
        dpr.setPrDprHeaderId(dprHeaderId);
        dpr.setEzFacilityId(facilityId);

        try{
            // File lookup or filtering errors are printed and ignored; the claim list is still
            // returned.
            if(null != dprHeaderId && dprHeaderId > 0){
                dpr.setFileUpload(DprManager.findFileUploadByHeaderId(conn, user, dprHeaderId));
                setSupplierCustomerFiles(dpr, conn, output);
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        // The count is taken from the facade's result, or from the empty list when no codes were
        // found.
        Debug.println(Debug.INFO, "Found " + dprClaimCodes.size() + " Dpr Claim Codes");
        return output;
    }
}
