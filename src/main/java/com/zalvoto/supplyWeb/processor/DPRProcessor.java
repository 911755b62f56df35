package com.zalvoto.supplyWeb.processor;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyFilterBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrDprHeaderBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprReasonBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.problemReporting.dao.swEnum.PrActivityEnum;
import com.zalvoto.supplyWeb.problemReporting.dpr.bo.DPR;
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
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 *This class is the Processor class that prepares and invokes process methods for dpr requests
 */

public class DPRProcessor extends RequestProcessorImpl {

    /** This method attaches the reason code to the temp list if it's chosen by the user

     @param inputParams RequestParser hashmap contining the request parameter lists.
     @param conn the sql connection
     @param user the current logged on user
     @return hashamp of data to forward onto JSP
     @throws ParseException
     */
    public HashMap attachReasonCode(HashMap inputParams, Connection conn, User user)
        throws ParseException {

        HashMap output = new HashMap();

        String reasonCodeList = ArrayUtil.getString("reasonCodeList", inputParams);
        String[] chosenKeys = ArrayUtil.getStringValues("chosen", inputParams);

        if (chosenKeys != null) {
            // attach the reason to the temp list
            WebManageDprFacade webManageDprFacade = new WebManageDprFacade();
            reasonCodeList =
                webManageDprFacade.attachReasonCode(conn, user, reasonCodeList, chosenKeys);

            addMessage(output, 50025);
        }

        DisplayFacade displayFacade = new DisplayFacade();
        String relatedElementTx = FlexFieldRelatedElementEnum.DPR_HEADER.getCodeTx();
        String ezFacilityId = ArrayUtil.getString("ezFacilityId", inputParams);
        Long ezFacId = new Long(ezFacilityId);
        Collection ffValueColl =
            displayFacade.getFlexFieldCollections(inputParams, ezFacId, relatedElementTx, user,
                                                  conn);
        output.put("FlexFieldParms", ffValueColl);
        // Get claimCodeList
        String claimCodeList = ArrayUtil.getString("claimCodeList", inputParams);
        output.put("claimCodeList", claimCodeList);
        // Get claimMode
        String claimMode = ArrayUtil.getString("claimMode", inputParams);
        output.put("claimMode", claimMode);

        output.put("reasonCodeList", reasonCodeList);
        // Reset tab display
        output.put("reasonCodeTab", "show");
        String prDprHeaderId = ArrayUtil.getString("prDprHeaderId", inputParams);
        if (null != prDprHeaderId) {
            output.put("prDprHeaderId", prDprHeaderId);
        }

        Debug.println(Debug.INFO,
                      "attachReasonCode: " + "reasonCodeList='" + reasonCodeList + "'");

        return output;
    }

    /** This method attaches the claim code to the temp list if it's chosen by the user

     @param inputParams RequestParser hashmap contining the request parameter lists.
     @param conn the sql connection
     @param user the current logged on user
     @return hashamp of data to forward onto JSP
     @throws ParseException
     */
    public HashMap attachClaimCode(HashMap inputParams, Connection conn, User user) throws ParseException
    {
        HashMap output = new HashMap();

        String claimCodeList = ArrayUtil.getString("claimCodeList", inputParams);
        String reasonCodeList = ArrayUtil.getString("reasonCodeList", inputParams);
        String[] chosenKeys = ArrayUtil.getStringValues("chosen", inputParams);
        String claimMode = ArrayUtil.getString("claimMode", inputParams);
        String currencySn = ArrayUtil.getString("currencySn", inputParams);

        if (chosenKeys != null) {
            // attach the claim to the temp list
            WebManageDprFacade webManageDprFacade = new WebManageDprFacade();
            claimCodeList = webManageDprFacade.attachClaimCode(conn, user, inputParams);

            addMessage(output, 50033);
        }

        DisplayFacade displayFacade = new DisplayFacade();
        String relatedElementTx = FlexFieldRelatedElementEnum.DPR_HEADER.getCodeTx();
        String ezFacilityId = ArrayUtil.getString("ezFacilityId", inputParams);
        Long ezFacId = new Long(ezFacilityId);
        Collection ffValueColl =
            displayFacade.getFlexFieldCollections(inputParams, ezFacId, relatedElementTx, user,
                                                  conn);
        output.put("FlexFieldParms", ffValueColl);

        output.put("claimCodeList", claimCodeList);
        output.put("reasonCodeList", reasonCodeList);
        output.put("claimCodeTab", "show");
        output.put("claimMode", claimMode);
        output.put("currencySn", currencySn);
        String prDprHeaderId = ArrayUtil.getString("prDprHeaderId", inputParams);
        if (null != prDprHeaderId) {
            output.put("prDprHeaderId", prDprHeaderId);
        }
        Debug.println(Debug.INFO,
                      "attachClaimCode: " + "claimCodeList='" + claimCodeList + "'");

        return output;
    }

    /** This method detaches the reason code to the temp list if it's chosen by the user

     @param inputParams RequestParser hashmap contining the request parameter lists.
     @param conn the sql connection
     @param user the current logged on user
     @return hashamp of data to forward onto JSP
     @throws SupplyWebMessageException
     @throws ParseException
     */
    public HashMap detachReasonCode(HashMap inputParams, Connection conn, User user)
        throws SupplyWebMessageException, ParseException {

        HashMap output = new HashMap();

        String reasonCodeList = ArrayUtil.getString("reasonCodeList", inputParams);
        String prDprReasonId = ArrayUtil.getString("prDprReasonId", inputParams);
        String ezFacilityId = ArrayUtil.getString("ezFacilityId", inputParams);
        String dprEditParms = storeToString(inputParams, user);
        // Get claimCodeList
        String claimCodeList = ArrayUtil.getString("claimCodeList", inputParams);
        // If any changes have been made to claim amount, adjust the claim code list
        // to reflect the changes...
        String newClaimCodeList = getClaimCodeString(claimCodeList, user, inputParams);
        output.put("claimCodeList", newClaimCodeList);

        // the last remaining reason code cannot be detached
        if (reasonCodeList.equals(prDprReasonId + "~")) {

            addMessage(inputParams, 50022);
            inputParams.put("dprEditParms", dprEditParms);

            DisplayFacade displayFacade = new DisplayFacade();
            String relatedElementTx = FlexFieldRelatedElementEnum.DPR_HEADER.getCodeTx();
            Long ezFacId = new Long(ezFacilityId);
            Collection ffValueColl =
                displayFacade.getFlexFieldCollections(inputParams, ezFacId, relatedElementTx, user,
                                                      conn);
            inputParams.put("FlexFieldParms", ffValueColl);

            throw new SupplyWebMessageException(50022);
        }

        inputParams.remove("reasonCodeList");
        // detach the reason to the temp list
        WebManageDprFacade webManageDprFacade = new WebManageDprFacade();
        String newReasonCodeList =
            webManageDprFacade.detachReasonCode(conn, user, reasonCodeList, prDprReasonId);

        output.put("reasonCodeList", newReasonCodeList);

        output.put("dprEditParms", dprEditParms);

        addMessage(output, 50024);


        output.put("reasonCodeTab", "show");
        DisplayFacade displayFacade = new DisplayFacade();
        String relatedElementTx = FlexFieldRelatedElementEnum.DPR_HEADER.getCodeTx();
        Long ezFacId = new Long(ezFacilityId);
        Collection ffValueColl =
            displayFacade.getFlexFieldCollections(inputParams, ezFacId, relatedElementTx, user,
                                                  conn);
        output.put("FlexFieldParms", ffValueColl);
        String prDprHeaderId = ArrayUtil.getString("prDprHeaderId", inputParams);
        if (null != prDprHeaderId) {
            output.put("prDprHeaderId", prDprHeaderId);
        }

        return output;
    }

    /** This method detaches the claim code to the temp list if it's chosen by the user

     @param inputParams RequestParser hashmap contining the request parameter lists.
     @param conn the sql connection
     @param user the current logged on user
     @return hashmap of data to forward onto JSP
     @throws SupplyWebMessageException
     @throws ParseException
     */

    public HashMap detachClaimCode(HashMap inputParams, Connection conn, User user)
        throws SupplyWebMessageException, ParseException {

        HashMap output = new HashMap();
        // Get claimCodeList
        String claimCodeList = ArrayUtil.getString("claimCodeList", inputParams);

        String prDprClaimId = ArrayUtil.getString("prDprClaimId", inputParams);
        String ezFacilityId = ArrayUtil.getString("ezFacilityId", inputParams);
        String dprEditParms = storeToString(inputParams, user);
        inputParams.remove("claimCodeList");
        // detach the claim code from the temp list
        WebManageDprFacade webManageDprFacade = new WebManageDprFacade();
        claimCodeList = webManageDprFacade.detachClaimCode(conn, user, claimCodeList, prDprClaimId);
        // If any changes have been made to claim amount, adjust the claim code list
        // to reflect the changes...
        String newClaimCodeList = getClaimCodeString(claimCodeList, user, inputParams);
        output.put("claimCodeList", newClaimCodeList);

        output.put("dprEditParms", dprEditParms);

        addMessage(output, 50032);

        output.put("claimCodeTab", "show");
        DisplayFacade displayFacade = new DisplayFacade();
        String relatedElementTx = FlexFieldRelatedElementEnum.DPR_HEADER.getCodeTx();
        Long ezFacId = new Long(ezFacilityId);
        Collection ffValueColl =
            displayFacade.getFlexFieldCollections(inputParams, ezFacId, relatedElementTx, user,
                                                  conn);
        output.put("FlexFieldParms", ffValueColl);
        String prDprHeaderId = ArrayUtil.getString("prDprHeaderId", inputParams);
        if (null != prDprHeaderId) {
            output.put("prDprHeaderId", prDprHeaderId);
        }

        return output;
    }

    private static String getClaimCodeString(String claimCodeList, User user, HashMap inputParams)
    {
        // We need to compare all claim codes on the page with the claim amount on the page
        // If an amount has changed, we need to update the claim amount in the string
        String newClaimCodeList = "";
        if (claimCodeList != null && claimCodeList.length() > 0)
        {
            String[] claimIdAmountPairs = claimCodeList.split("~");
            for (int i=0; i<claimIdAmountPairs.length; i++)
            {
                String[] claimIdAmountPair = claimIdAmountPairs[i].split(":");
                String claimId = claimIdAmountPair[0];
                Double claimAmount = new Double("0");
                try
                {
                    claimAmount = ArrayUtil.getDouble("claimAmount" + claimId, user.getNumberLocale(), inputParams);
                }
                catch (ParseException pe)
                {
                    Debug.println(Debug.INFO, "Invalid claim amount");
                }
                newClaimCodeList = newClaimCodeList.concat(claimId+":" +  String.valueOf(claimAmount.doubleValue()) + "~");

             }
        }
        return newClaimCodeList;
    }

/** This method saves a DPR and publishes it if requested

 @param inputParams RequestParser hashmap contining the request parameter lists.
 @param conn the sql connection
 @param user the current logged on user
 @return hashmap of data to forward onto JSP
 @throws SupplyWebMessageException
 @throws ParseException
 */
public HashMap saveDPR(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException, ParseException {

    boolean securityCheckOk =
        PrDPRSecurityCheckDelegate.getInstance().prDPRCommonSecurityCheck(inputParams, user,
                                                                     conn);
    if (!securityCheckOk) {
        throw new SupplyWebMessageException(100223);
    }

    HashMap output = new HashMap();

    WebManageDprFacade webManageDprFacade = new WebManageDprFacade();
    DisplayFacade displayFacade = new DisplayFacade();

    // set to DPR_HEADER
    String relatedElementTx = FlexFieldRelatedElementEnum.DPR_HEADER.getCodeTx();

    String dprIdTx = ArrayUtil.getString("DprIdTx", inputParams);
    String poId = ArrayUtil.getString("PoId", inputParams);
    EzDate requiredDate =
        ArrayUtil.getEzDateFromDateString("RequiredDate", inputParams,
                                          user.getEzDateFmtGroupBean(),
                                          user.getBrowserTimeZone());

    Double requiredQuantity =
        ArrayUtil.getDouble("RequiredQuantity", user.getNumberLocale(), inputParams);
    EzDate issuedDate =
        ArrayUtil.getEzDateFromDateString("IssuedDate", inputParams,
                                          user.getEzDateFmtGroupBean(),
                                          user.getBrowserTimeZone());
    String dprNotes = ArrayUtil.getString("DprNotes", inputParams);
    String contactName = ArrayUtil.getString("ContactName", inputParams);
    String contactPhone = ArrayUtil.getString("ContactPhone", inputParams);
    EzDate contactDate =
        ArrayUtil.getEzDateFromDateString("ContactDate", inputParams,
                                          user.getEzDateFmtGroupBean(),
                                          user.getBrowserTimeZone());
    String respReq = ArrayUtil.getString("ResponseRequired", inputParams);
    Boolean responseRequired;
    if (respReq != null && respReq.equals("Yes")) {
        responseRequired = Boolean.TRUE;
    } else {
        responseRequired = Boolean.FALSE;
    }
    EzDate responseDueDate =
        ArrayUtil.getEzDateFromDateString("ResponseDueDate", inputParams,
                                          user.getEzDateFmtGroupBean(),
                                          user.getBrowserTimeZone());
    String responseNotes = ArrayUtil.getString("ResponseNotes", inputParams);
    Long ezFacilitySupplierId =
        ArrayUtil.getLong("ezFacilitySupplierId", user.getNumberLocale(), inputParams);
    Long ezShipToId =
        ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputParams);
    Long ezBuyerSupplierId =
        ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), inputParams);
    Long ptBuyerPartMstrId =
        ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), inputParams);
    Long prDprHeaderId =
        ArrayUtil.getLong("prDprHeaderId", user.getNumberLocale(), inputParams);
    String reasonCodeList = ArrayUtil.getString("reasonCodeList", inputParams);
    String claimCodeList = ArrayUtil.getString("claimCodeList", inputParams);

    String currencySn = ArrayUtil.getString("currencySn", inputParams);

    String publishDpr = ArrayUtil.getString("publishDpr", inputParams);

    Long ezFacilityId =
        ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
    String exFacilityIdTx = "";

    Double receivedQuantity =
        ArrayUtil.getDouble("ReceivedQuantity", user.getNumberLocale(), inputParams);
    EzDate receivedDate =
        ArrayUtil.getEzDateFromDateString("ReceivedDate", inputParams,
                                          user.getEzDateFmtGroupBean(),
                                          user.getBrowserTimeZone());
    String receiptNo = ArrayUtil.getString("ReceiptNo", inputParams);
    String asnId = ArrayUtil.getString("ASNID", inputParams);
    String releaseNo = ArrayUtil.getString("ReleaseNo", inputParams);
    Double smiMinLevelQty =
        ArrayUtil.getDouble("SmiMinLevelQty", user.getNumberLocale(), inputParams);
    Double smiMaxLevelQty =
        ArrayUtil.getDouble("SmiMaxLevelQty", user.getNumberLocale(), inputParams);
    Double totalClaimAmount = null;
    try
    {
        totalClaimAmount =
            ArrayUtil.getDouble("totalClaimAmount", user.getNumberLocale(), inputParams);
    }
    catch (ParseException pe)
    {
        Debug.println(Debug.INFO, "Normal");
    }
    // If any changes have been made to claim amount, adjust the claim code list
    // to reflect the changes...
    String newClaimCodeList = getClaimCodeString(claimCodeList, user, inputParams);
    claimCodeList = newClaimCodeList;



    HashMap claimCodeValues = new HashMap();
    Double singleClaimAmount = ArrayUtil.getDouble("singleClaimAmount",user.getNumberLocale(),inputParams);
    // Only put if it is not null
    if (singleClaimAmount != null)
      claimCodeValues.put("singleClaimAmount",singleClaimAmount);
    output.put("singleClaimAmount",singleClaimAmount);
    if ( (ezFacilityId!=null ) && (ezFacilityId.longValue() != -1)) {
        try {
            EzFacilityBean ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(ezFacilityId, conn);
            exFacilityIdTx = ezFacilityBean.getExFacilityIdTx();
        } catch (ItemNotFoundException e) {
           Debug.printStack("exception thought to be impossible",e);
        }
    }
    String facilityName = ArrayUtil.getString("facilityName",inputParams);
    String shipToName = ArrayUtil.getString("shipToName",inputParams);
    String partNumber = ArrayUtil.getString("partNumber",inputParams);
    String supplierName = ArrayUtil.getString("supplierName",inputParams);
    Collection reasonCodes = new ArrayList();

    Collection reasonBeanColl = new ArrayList();

    if (reasonCodeList != null)
            {
        String values[];

        values = reasonCodeList.split("~");
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null && values[i].length() > 0) {
                reasonCodes.add(new Long(values[i]));
            }
        }

        // Prepare the claim codes

        // it will be in the form:    id1:amount1~id2:amount2.....idn:amount:n
        // parse and create map of id to amount...
        if (claimCodeList != null && claimCodeList.length() > 0)
        {
            String[] claimCodeValuePairs = claimCodeList.split("~");
            for (int i=0; i < claimCodeValuePairs.length; i++)
            {
                String[] claimCodeValuePair = claimCodeValuePairs[i].split(":");
                claimCodeValues.put(new Long(claimCodeValuePair[0]),new Double(claimCodeValuePair[1]));
            }
        }


        PrDprReasonBean prDprReasonBean;
        Iterator iter = reasonCodes.iterator();

        // Populate the bean with the selected reason codes
        while (iter.hasNext()) {
            try {
                Long reasonCode = (Long) iter.next();
                prDprReasonBean =
                    PrDaoFactory.getPrDprReasonDao().load(reasonCode, conn);
                reasonBeanColl.add(prDprReasonBean);
            } catch (ItemNotFoundException infe) {
                infe.printStackTrace();
            }

        }

        Collection ffValueColl =
            displayFacade.getFlexFieldCollections(inputParams, ezFacilityId,
                                                  relatedElementTx, user, conn);
        inputParams.put("FlexFieldParms", ffValueColl);
        // Validate flex field values
        Collection msgColl =
            displayFacade.validateFlexFieldCollection(inputParams,
                                                      ezFacilityId,
                                                      relatedElementTx,
                                                      user, conn);

        if (msgColl != null && msgColl.size() > 0) {

            Debug.println(Debug.INFO, "Flex Field Validation");
            inputParams.put("dprEditParms",
                            storeToString(inputParams, user));
            java.util.Iterator itr = msgColl.iterator();
            while (itr.hasNext()) {
                Message ffMsg = (Message) itr.next();
                Collection messages =
                    ((Collection) inputParams.get("messageList") == null ?
                     new ArrayList() :
                     (Collection) inputParams.get("messageList"));
                messages.add(ffMsg);
                inputParams.put("messageList", messages);
            }
            throw new SupplyWebMessageException(90103);
        }

        ArrayList fileUploads = new ArrayList();

        try {

            prDprHeaderId = webManageDprFacade.saveDpr(conn, user,
                                                       prDprHeaderId,
                                                       ezFacilityId,
                                                       ezFacilitySupplierId,
                                                       ezShipToId,
                                                       ezBuyerSupplierId,
                                                       ptBuyerPartMstrId,
                                                       dprIdTx, issuedDate,
                                                       poId,
                                                       requiredQuantity,
                                                       requiredDate,
                                                       contactDate,
                                                       contactName,
                                                       contactPhone,
                                                       responseRequired,
                                                       responseDueDate,
                                                       dprNotes,
                                                       responseNotes,
                                                       reasonCodes,
                                                       fileUploads,
                                                       publishDpr != null,
                                                       ffValueColl,claimCodeValues,
                                                       receivedQuantity,
                                                       receivedDate,
                                                       receiptNo, asnId,
                                                       releaseNo,
                                                       smiMinLevelQty,
                                                       smiMaxLevelQty,
                                                       totalClaimAmount, currencySn);
        } catch (ItemAlreadyExistsException iaee) {

            Debug.println(Debug.ERROR, "DPR already exists");
            inputParams.put("dprEditParms", storeToString(inputParams, user));
            addMessage(inputParams, 50008);
            throw new SupplyWebMessageException(50008);

        } catch (IOException e)
        {
            Debug.println(Debug.ERROR,"DPR couldn't be stored because of a clob problem.");
            inputParams.put("dprEditParms", storeToString(inputParams, user));
            addMessage(inputParams, 50008);
            throw new SupplyWebMessageException(50008);
        }

        if (prDprHeaderId != null) {

            try {

                conn.commit();

                Debug.println(Debug.INFO, "DPR committed to database!");

            } catch (SQLException sqle) {

                Debug.println(Debug.ERROR, "DPR not committed to database!");
                inputParams.put("dprEditParms", storeToString(inputParams, user));
                addMessage(inputParams, 50009);
                throw new SupplyWebMessageException(50009);
            }
        }

        if (publishDpr != null) {

            DPR dpr = new DPR();

            PrDprHeaderBean prHeader = new PrDprHeaderBean();
            prHeader.setDprIdTx(dprIdTx);
            prHeader.setPoNoTx(poId);
            prHeader.setCreateTs(issuedDate);
            prHeader.setSupplierContactNmTx(contactName);
            prHeader.setSupplierContactPhoneTx(contactPhone);
            prHeader.setSupplierContactTs(contactDate);
            prHeader.setResponseReqYn(responseRequired);
            prHeader.setCorrRespDueTs(responseDueDate);
            prHeader.setEzFacilitySupplierId(ezFacilitySupplierId);
            prHeader.setEzShipToId(ezShipToId);
            prHeader.setPtBuyerPartMstrId(ptBuyerPartMstrId);
            prHeader.setExpectedQty(requiredQuantity);
            prHeader.setExpectedTs(requiredDate);
            prHeader.setEzBuyerSupplierId(ezBuyerSupplierId);
            prHeader.setTotalAmt(totalClaimAmount);

            if (currencySn!=null&&currencySn.length()>0) {
                try
                {
                    InCurrencyFilterBean inCurrencyFilterBean = new InCurrencyFilterBean();
                    inCurrencyFilterBean.setCurrencySn(currencySn);
                    Collection currencyColl = InDaoFactory.getInCurrencyDao().filterLoad(inCurrencyFilterBean, conn);
                    InCurrencyBean inCurrencyBean = (InCurrencyBean)currencyColl.iterator().next();
                    prHeader.setInCurrencyId(new Long(inCurrencyBean.getInCurrencyId()));
                }
                catch (ItemNotFoundException infe)
                {
                    Debug.println(Debug.ERROR,"Should not happen");
                }
            }
            prHeader.setReceiptNoTx(receiptNo);
            prHeader.setReceivedQty(receivedQuantity);
            prHeader.setReceivedTs(receivedDate);
            prHeader.setAsnIdTx(asnId);
            prHeader.setReleaseNoTx(releaseNo);
            prHeader.setSmiMinLevelQty(smiMinLevelQty);
            prHeader.setSmiMaxLevelQty(smiMaxLevelQty);

            dpr.setPrDprHeaderId(prDprHeaderId);
            dpr.setDprHeaderBean(prHeader);
            dpr.setDprReason(reasonBeanColl);

            WebManageDprFacade manageDprFacade = new WebManageDprFacade();

            Collection dprClaimCodeCollection = null;
            try
            {
                 dprClaimCodeCollection =
                    manageDprFacade.loadClaimCodesFromString(conn, user, claimCodeList);
            }
            catch (ItemNotFoundException infe)
            {
                Debug.println(Debug.INFO,"No attached claim codes");
            }
            dpr.setDprClaims(dprClaimCodeCollection);

            dpr.setFacilityName(facilityName);
            dpr.setShipToName(shipToName);
            dpr.setPartNumber(partNumber);
            dpr.setSupplierName(supplierName);
            dpr.setPartNumber(partNumber);
            dpr.setExFacilityIdTx(exFacilityIdTx);

            // add flexField Values
            dpr.getDprHeaderBean().addFfValues(ffValueColl);
            
            //need some extra fields for XML messages
            try 
            {
              setExtraFieldsForXML(dpr, user, conn);
            }
            catch (SupplyWebException swe)
            {
              Debug.println(Debug.ERROR, "SupplyWEB Exception publishing DPR Msg=" + swe.getMessage());
            }
            try {
                GatewayDelegate.getInstance().publishDpr(dpr,
                                             user);

            } catch (SupplyWebMessageException swme) {
                swme.printStackTrace();
                addMessage(output, swme.getMessageId());
                publishDpr = null;
            }


        }

        if (publishDpr == null) {
            addMessage(output, 50000);
        } else {
            addMessage(output, 50004);
        }


        Debug.println(Debug.INFO, "DPR '" + prDprHeaderId + "' saved");

        // Save output for the next JSP

        output.put("prDprHeaderId", prDprHeaderId);

        output.put("DprIdTx", dprIdTx);
        output.put("PoId", poId);
        output.put("RequiredDate", requiredDate);
        output.put("RequiredQuantity", requiredQuantity);
        output.put("IssuedDate", issuedDate);
        output.put("DprNotes", dprNotes);
        output.put("ContactName", contactName);
        output.put("ContactPhone", contactPhone);
        output.put("ContactDate", contactDate);
        output.put("ResponseRequired", responseRequired);
        output.put("ResponseDueDate", responseDueDate);
        output.put("ResponseNotes", responseNotes);

        output.put("ReceivedQuantity", receivedQuantity);
        output.put("ReceivedDate", receivedDate);
        output.put("ReceiptNo", receiptNo);
        output.put("AsnID", asnId);
        output.put("ReleaseNo", releaseNo);
        output.put("SmiMinLevelQty", smiMinLevelQty);
        output.put("SmiMaxLevelQty", smiMaxLevelQty);
        output.put("claimCodeList", claimCodeList);

    } else {
        Debug.println(Debug.INFO, "No reason codes found for DPR...Rejecting");
        inputParams.put("dprEditParms", storeToString(inputParams, user));
        // If any changes have been made to claim amount, adjust the claim code list
        // to reflect the changes...
        inputParams.put("claimCodeList",newClaimCodeList);
        Collection ffValueColl =
            displayFacade.getFlexFieldCollections(inputParams, ezFacilityId,
                                                  relatedElementTx, user, conn);
        inputParams.put("FlexFieldParms", ffValueColl);
        addMessage(inputParams, 50014);
        throw new SupplyWebMessageException(50014);
    }

    return output;
}

private void setExtraFieldsForXML(DPR dpr, User user, Connection conn) throws ItemNotFoundException, SupplyWebException
{
  //need facility name, supplier name, shipFrom name and shipTo name

  EzFacilityBean facBean = EzDaoFactory.getEzFacilityDao(user).load(dpr.getDprHeaderBean().getEzFacilitySupplierId(), conn);
  dpr.setFacilityName(facBean.getExFacilityIdTx());

  EzBuyerSupplierBean buyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(dpr.getDprHeaderBean().getEzBuyerSupplierId().longValue(), conn);
  String suppId = buyerSupplierBean.getExSupplierIdTx();
  //check if xref exists for this supplier
  long facilityId = facBean.getPk();
  suppId = SupplierManager.getSupplierExternalXrefId(facilityId, suppId);

  dpr.setSupplierName(suppId);


  // load ezShipTo Bean for shipTo name
  EzShipToBean shipToBean = EzDaoFactory.getEzShipToDao(user).load(dpr.getDprHeaderBean().getEzShipToId(), conn);
  dpr.setShipToName(shipToBean.getExShipToIdTx());

  // load ezShipFrom bean for shipFrom name
  if (dpr.getDprHeaderBean().getEzShipFromId() != null)
  {
    EzShipFromBean shipFromBean = EzDaoFactory.getEzShipFromDao(user).load(dpr.getDprHeaderBean().getEzShipFromId(), conn);
    dpr.setShipFromName(shipFromBean.getExShipFromIdTx());
  }

}

    /** This method deletes the attached file

     @param inputParams RequestParser hashmap contining the request parameter lists.
     @param conn the sql connection
     @param user the current logged on user
     @return hashmap of data to forward onto JSP
     @throws SupplyWebMessageException
     @throws ParseException
     */
    public HashMap deleteAttachedFile(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException, ParseException {

        boolean success = false;
        String[] selectedFileIDStrs = ArrayUtil.getStringValues("selectedAttachFile", inputParams);
        HashMap output = new HashMap();
        WebManageDprFacade webManageDprFacade = new WebManageDprFacade();


        // Get claimCodeList
        String claimCodeList = ArrayUtil.getString("claimCodeList", inputParams);
        // If any changes have been made to claim amount, adjust the claim code list
        // to reflect the changes...
        String newClaimCodeList = getClaimCodeString(claimCodeList, user, inputParams);
        output.put("claimCodeList", newClaimCodeList);

        try {

            success = webManageDprFacade.deleteAttachedFiles(conn, user, selectedFileIDStrs);

        } catch   (ItemNotFoundException infe){

            throw new SupplyWebMessageException(50031);

        } catch (ChildRowExistsException cree) {

            throw new SupplyWebMessageException(50031);

        }

        if (success) {
            try {
                conn.commit();

                Debug.println(Debug.INFO, "Attached file deleted from database!");

                // Store message for next JSP
                output.put("messageList",Message.setMessage(50027));
            } catch (SQLException sqle) {

                Debug.println(Debug.ERROR,
                              "Attached file not deleted from database!");
                throw new SupplyWebMessageException(50029);

            }


        }
        DisplayFacade displayFacade = new DisplayFacade();
        String relatedElementTx = FlexFieldRelatedElementEnum.DPR_HEADER.getCodeTx();
        String ezFacilityId = ArrayUtil.getString("ezFacilityId", inputParams);
        Long ezFacId = new Long(ezFacilityId);
        Collection ffValueColl =
            displayFacade.getFlexFieldCollections(inputParams, ezFacId, relatedElementTx, user,
                                                  conn);
        output.put("FlexFieldParms", ffValueColl);
        return output;

    }

    /** calls helper method to attach the file for DPR
     * @param inputParams
     * @param conn
     * @param user
     * @return
     * @throws SupplyWebException
     * @throws ParseException
     */
    public HashMap attachFileDPR(HashMap inputParams, Connection conn, User user)
        throws SupplyWebException, ParseException {

        return (attachFile(inputParams, conn, user));
    }

    /** calls helper method to delete the file attachment of DPR
     * @param inputParams
     * @param conn
     * @param user
     * @return
     * @throws SupplyWebMessageException
     * @throws ParseException
     */
    public HashMap deleteAttachedFileDPR(HashMap inputParams, Connection conn,
                                         User user) throws SupplyWebMessageException, ParseException {

        return (deleteAttachedFile(inputParams, conn, user));
    }

    

    /** This helper method attaches the file
     * @param inputParams
     * @param conn
     * @param user
     * @return
     * @throws SupplyWebException
     * @throws ParseException
     */
    public HashMap attachFile(HashMap inputParams, Connection conn, User user)
        throws SupplyWebException, ParseException {


        HashMap output = new HashMap();
        WebManageDprFacade webManageDprFacade = new WebManageDprFacade();


        // Get claimCodeList
        String claimCodeList = ArrayUtil.getString("claimCodeList", inputParams);
        // If any changes have been made to claim amount, adjust the claim code list
        // to reflect the changes...
        String newClaimCodeList = getClaimCodeString(claimCodeList, user, inputParams);
        output.put("claimCodeList", newClaimCodeList);

        Long prDprHeaderId = ArrayUtil.getLong("prDprHeaderId", user.getNumberLocale(),
                                               inputParams);

        File attachedFile = ArrayUtil.getFile("DprAttachFile", inputParams);

        // DPR needs to be at least saved to attach files

        // Dpr Header is not stored yet, ask the user to store the DPR first
        if (prDprHeaderId.longValue() == -1) {
            addMessage(output, 50032);
            output.put("messageList",Message.setMessage(50032));
            return output;
        }

        boolean success = false;

        try {
            // attach the file of the DPR
            success =
                    webManageDprFacade.attachFile(conn, user, prDprHeaderId,
                                                  attachedFile);
        } catch (ItemAlreadyExistsException iaee) {

            throw new SupplyWebMessageException(50030);

        } catch (ItemNotFoundException infe) {

            throw new SupplyWebMessageException(50030);

        } catch (IOException e)
        {
            throw new SupplyWebMessageException(50030);
        } catch (SupplyWebMessageException swe)
        {
            Debug.println(Debug.INFO,"Adding message " + swe.getMessageId());
            addMessage(inputParams, swe.getMessageId());
                        throw new SupplyWebMessageException(swe.getMessageId());
        }

        if (success) {

            try {
                // Load the complete DPR from the database
          
                DPR dpr = new DPR();
                dpr = webManageDprFacade.loadDprView(conn, user, prDprHeaderId);
               
                if((dpr.getPrActivityId()!=null) && (dpr.getPrActivityId().longValue()!= PrActivityEnum.CREATED.getId()) && (dpr.getPrActivityId().longValue()!= PrActivityEnum.PUBLISHED.getId()))
                {
                    if((dpr.getPrActivityId().longValue()!=PrActivityEnum.CORR_ACCP.getId()))
                    {
                      String fileName = attachedFile.getName();
                      Debug.println(Debug.INFO,"FileName in dpr processor:"+fileName);
                      DprManager.DPRFileAttachedEvent(conn, user, dpr.getDprHeaderBean(),fileName);
                    
                      Debug.println(Debug.INFO,"Mail Sent to Users");
                    }
                    }
                // the file and its event console entry are committed together
                conn.commit();

                Debug.println(Debug.INFO, "Attached file committed to database!");

                // Store message for next JSP
                output.put("messageList",Message.setMessage(50026));

            } catch (SQLException sqle) {

                Debug.println(Debug.ERROR,
                              "Attached file not committed to database!");
                throw new SupplyWebMessageException(50028);
                              

            }

        }
        DisplayFacade displayFacade = new DisplayFacade();
        String relatedElementTx = FlexFieldRelatedElementEnum.DPR_HEADER.getCodeTx();
        String ezFacilityId = ArrayUtil.getString("ezFacilityId", inputParams);
        Long ezFacId = new Long(ezFacilityId);
        Collection ffValueColl =
            displayFacade.getFlexFieldCollections(inputParams, ezFacId, relatedElementTx, user,
                                                  conn);
        output.put("FlexFieldParms", ffValueColl);
        return output;
    }



    /** This method updates a Dpr Header with a Note

     @param inputParams RequestParser hashmap contining the request parameter lists.
     @param conn the sql connection
     @param user the current logged on user
     @return hashmap of data to forward onto JSP
     @throws SupplyWebException
     @throws ParseException
     */
    public HashMap updateDPR(HashMap inputParams, Connection conn, User user)
        throws SupplyWebException, ParseException {

        HashMap output = new HashMap();
        WebManageDprFacade webManageDprFacade = new WebManageDprFacade();

        Long prDprHeaderId =
            ArrayUtil.getLong("prDprHeaderId", user.getNumberLocale(), inputParams);
        String dprNotes = ArrayUtil.getString("DprNotes", inputParams);
        String supplierNotes = ArrayUtil.getString("supplierNotes", inputParams);


        Long correctiveStatus = ArrayUtil.getLong("correctiveStatus",user.getNumberLocale(),inputParams);

        File attachedFile = ArrayUtil.getFile("DprAttachFile", inputParams);
        boolean success = false;

        try {
            success =
                    webManageDprFacade.updateDpr(conn, user, prDprHeaderId,
                                                 dprNotes, supplierNotes,
                                                 correctiveStatus, attachedFile);
        } catch (ItemAlreadyExistsException iaee) {

            throw new SupplyWebMessageException(50008);

        } catch (ItemNotFoundException infe) {

            throw new SupplyWebMessageException(50007);

        } catch (IOException e)
        {
            throw new SupplyWebMessageException(50008);
        } catch (SupplyWebMessageException swe)
        {
            Debug.println(Debug.INFO,"Adding message " + swe.getMessageId());
                        addMessage(inputParams, swe.getMessageId());
                        throw new SupplyWebMessageException(swe.getMessageId());
        }

        if (success) {

            try {
                conn.commit();

                Debug.println(Debug.INFO, "DPR update committed to database!");

                // Store message for next JSP
                output.put("messageList",Message.setMessage(50001));


            } catch (SQLException sqle) {

                Debug.println(Debug.ERROR, "DPR not committed to database!");
                throw new SupplyWebMessageException(50009);

            }

        }
        DisplayFacade displayFacade = new DisplayFacade();
        String relatedElementTx = FlexFieldRelatedElementEnum.DPR_HEADER.getCodeTx();
        String ezFacilityId = ArrayUtil.getString("ezFacilityId", inputParams);
        Long ezFacId = new Long(ezFacilityId);
        Collection ffValueColl =
            displayFacade.getFlexFieldCollections(inputParams, ezFacId, relatedElementTx, user,
                                                  conn);
        inputParams.put("FlexFieldParms", ffValueColl);
        return output;
    }


    /** This method publishes a DPR to SupplyXML

     @param inputParams RequestParser hashmap contining the request parameter lists.
     @param conn the sql connection
     @param user the current logged on user
     @return hashmap of data to forward onto JSP
     @throws SupplyWebMessageException
     @throws ParseException
     */
    public HashMap publishDPR(HashMap inputParams, Connection conn, User user)
        throws SupplyWebMessageException, ParseException {

        return saveDPR(inputParams, conn, user);
    }


    /** This method deletes one or more DPR's

     @param inputParams RequestParser hashmap contining the request parameter lists.
     @param conn the sql connection
     @param user the current logged on user
     @return hashmap of data to forward onto JSP
     @throws SupplyWebMessageException
     */
    public HashMap deleteDPR(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException {

        HashMap output = new HashMap();

        WebManageDprFacade webManageDprFacade = new WebManageDprFacade();
        boolean success = false;

        String [] toDelete = ArrayUtil.getStringValues("toDelete", inputParams);

        if (toDelete != null)
        {
            // Check for security access
            for (int i=0; i<toDelete.length; i++)
            {
                Long prDprHeaderId = new Long(toDelete[i]);
                inputParams.put("prDprHeaderId",prDprHeaderId);

                boolean securityCheckOk =
                    PrDPRSecurityCheckDelegate.getInstance().prDprHdrIdSecurityCheck(inputParams,
                                                                                 user, conn);
                if (!securityCheckOk)
                    throw new SupplyWebMessageException(100223);
            }
        }

        if(toDelete != null ) {

            for (int i=0; i<toDelete.length; i++) {

                Long prDprHeaderId = new Long(toDelete[i]);

                try  {

                    success |= webManageDprFacade.deleteDpr(conn, user, prDprHeaderId);

                } catch   (ItemNotFoundException infe){

                    throw new SupplyWebMessageException(50005);

                } catch (ChildRowExistsException cree) {

                    throw new SupplyWebMessageException(50006);
                }
            }
        }
        String [] toDeleteClosed = ArrayUtil.getStringValues("toDeleteClosed", inputParams);

        if(toDeleteClosed != null ) {

            for (int i=0; i<toDeleteClosed.length; i++) {

                Long prDprHeaderId = new Long(toDeleteClosed[i]);
                inputParams.put("prDprHeaderId",prDprHeaderId);
                if (!PrDPRSecurityCheckDelegate.getInstance().prDprHdrIdSecurityCheck(inputParams,
                                                                                  user, conn))
                    throw new SupplyWebMessageException(100223);

                try  {

                    success |= webManageDprFacade.deleteDpr(conn, user, prDprHeaderId);

                } catch   (ItemNotFoundException infe){

                    throw new SupplyWebMessageException(50005);

                } catch (ChildRowExistsException cree) {

                    throw new SupplyWebMessageException(50006);

                }

            }

        }


        if (success) {

            try {

                conn.commit();

                // Store message for next JSP
                output.put("messageList",Message.setMessage(50002));

                Debug.println(Debug.INFO, "DPR delete committed to database!");

            } catch (SQLException sqle) {

                Debug.println(Debug.ERROR, "DPR not committed to database!");
                throw new SupplyWebMessageException(50009);
            }

        }

        return output;
    }


    /** This method is called just to refresh the page and show the reason code list
     * @param inputParams RequestParser hashmap contining the request parameter lists.
     * @param conn the sql connection
     * @param user the current logged on user
     * @return hashmap of data to forward onto JSP
     * @throws ParseException
     */
    public HashMap showDPRReasonCodes(HashMap inputParams, Connection conn, User user)
        throws ParseException {

        HashMap output = new HashMap();

        String ezFacilityId = ArrayUtil.getString("ezFacilityId", inputParams);
        String reasonCodeList = ArrayUtil.getString("reasonCodeList", inputParams);
        output.put("dprEditParms", storeToString(inputParams, user));
        output.put("reasonCodeList", reasonCodeList);
        output.put("ezFacilityId", ezFacilityId);
        output.put("prDprHeaderId", ArrayUtil.getString("prDprHeaderId", inputParams));

        Debug.println(Debug.INFO, "Writing dprEditParms='" + output.get("dprEditParms") + "'");
        String currencySn = ArrayUtil.getString("currencySn", inputParams);
        // Get claimCodeList
        String claimCodeList = ArrayUtil.getString("claimCodeList", inputParams);


                // If any changes have been made to claim amount, adjust the claim code list
        // to reflect the changes...
        String newClaimCodeList = getClaimCodeString(claimCodeList, user, inputParams);
        output.put("claimCodeList", newClaimCodeList);

        String claimMode = ArrayUtil.getString("claimMode", inputParams);
        output.put("claimMode", claimMode);
        output.put("currencySn",currencySn);
        DisplayFacade displayFacade = new DisplayFacade();
        Long ezFacId = new Long(ezFacilityId);
        String relatedElementTx = FlexFieldRelatedElementEnum.DPR_HEADER.getCodeTx();
        Collection ffValueColl =
            displayFacade.getFlexFieldCollections(inputParams, ezFacId, relatedElementTx, user,
                                                  conn);
        output.put("FlexFieldParms", ffValueColl);


        return output;

    }

    /** This method is called just to refresh the page and show the claim code list
     * @param inputParams RequestParser hashmap contining the request parameter lists.
     * @param conn the sql connection
     * @param user the current logged on user
     * @return hashmap of data to forward onto JSP
     * @throws ParseException
     */
    public HashMap showDPRClaimCodes(HashMap inputParams, Connection conn, User user)
        throws ParseException {

        HashMap output = new HashMap();

        String ezFacilityId = ArrayUtil.getString("ezFacilityId", inputParams);
        String claimCodeList = ArrayUtil.getString("claimCodeList", inputParams);
        String reasonCodeList = ArrayUtil.getString("reasonCodeList", inputParams);
        String claimMode = ArrayUtil.getString("claimMode", inputParams);
        output.put("claimMode", claimMode);
        output.put("dprEditParms", storeToString(inputParams, user));
        output.put("claimCodeList", claimCodeList);
        output.put("ezFacilityId", ezFacilityId);
        output.put("reasonCodeList", reasonCodeList);
        output.put("prDprHeaderId", ArrayUtil.getString("prDprHeaderId", inputParams));
        Debug.println(Debug.INFO, "Writing dprEditParms='" + output.get("dprEditParms") + "'");

        // If any changes have been made to claim amount, adjust the claim code list
        // to reflect the changes...
        String newClaimCodeList = getClaimCodeString(claimCodeList, user, inputParams);
        output.put("claimCodeList", newClaimCodeList);

        DisplayFacade displayFacade = new DisplayFacade();
        Long ezFacId = new Long(ezFacilityId);
        String relatedElementTx = FlexFieldRelatedElementEnum.DPR_HEADER.getCodeTx();
        Collection ffValueColl =
            displayFacade.getFlexFieldCollections(inputParams, ezFacId, relatedElementTx, user,
                                                  conn);
        output.put("FlexFieldParms", ffValueColl);


        return output;

    }



    /** This method shows DPR's that have issued to suppliers

     @param inputParams RequestParser hashmap contining the request parameter lists.
     @param conn the sql connection
     @param user the current logged on user
     @return hashmap of data to forward onto JSP
     @throws SupplyWebMessageException
     @throws ParseException
     */


    public HashMap showIssuedDprs(HashMap inputParams, Connection conn, User user)
        throws SupplyWebMessageException, ParseException {

        HashMap output = new HashMap();

        Long ezFacilityId =
            ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
        Long ezShipToId =
            ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputParams);
        Long ezBuyerSupplierId =
            ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), inputParams);
        Long ptPartMstrId =
            ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), inputParams);
        EzDate startDate =
            ArrayUtil.getEzDateFromDateString("startDate", inputParams,
                                              user.getEzDateFmtGroupBean(),
                                              user.getBrowserTimeZone());
        EzDate endDate =
            ArrayUtil.getEzDateFromDateString("endDate", inputParams,
                                              user.getEzDateFmtGroupBean(),
                                              user.getBrowserTimeZone());

        WebDprSummaryFacade webDprSummaryFacade = new WebDprSummaryFacade();

        String prDprHeaderList =
            webDprSummaryFacade.getIssuedDprIds(ezFacilityId, ezShipToId, ezBuyerSupplierId,
                                                ptPartMstrId, startDate, endDate,
                                                conn, user);

        output.put("prDprHeaderIdList", prDprHeaderList);

        return output;

    }


    /** This method shows DPR's that have been closed due to reason of rejection

     @param inputParams RequestParser hashmap contining the request parameter lists.
     @param conn the sql connection
     @param user the current logged on user
     @return hashmap of data to forward onto JSP
     @throws SupplyWebMessageException
     @throws ParseException
     */

    public HashMap showRejectedDprs(HashMap inputParams, Connection conn, User user)
        throws SupplyWebMessageException, ParseException {

        HashMap output = new HashMap();

        Long ezFacilityId =
            ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
        Long ezShipToId =
            ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputParams);
        Long ezBuyerSupplierId =
            ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), inputParams);
        Long ptPartMstrId =
            ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), inputParams);
        EzDate startDate =
            ArrayUtil.getEzDateFromDateString("startDate", inputParams,
                                              user.getEzDateFmtGroupBean(),
                                              user.getBrowserTimeZone());
        EzDate endDate =
            ArrayUtil.getEzDateFromDateString("endDate", inputParams,
                                              user.getEzDateFmtGroupBean(),
                                              user.getBrowserTimeZone());

        WebDprSummaryFacade webDprSummaryFacade = new WebDprSummaryFacade();

        String prDprHeaderList =
            webDprSummaryFacade.getRejectedDprIds(ezFacilityId, ezShipToId, ezBuyerSupplierId,
                                                  ptPartMstrId, startDate,
                                                  endDate, conn, user);

        output.put("prDprHeaderIdList", prDprHeaderList);

        return output;

    }


    /** This method shows Dprs that have expired at the late state

     @param inputParams RequestParser hashmap contining the request parameter lists.
     @param conn the sql connection
     @param user the current logged on user
     @return hashmap of data to forward onto JSP
     @throws SupplyWebMessageException
     @throws ParseException
     */

    public HashMap showLateDprs(HashMap inputParams, Connection conn, User user)
        throws SupplyWebMessageException, ParseException {

        HashMap output = new HashMap();

        Long ezFacilityId =
            ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
        Long ezShipToId =
            ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputParams);
        Long ezBuyerSupplierId =
            ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), inputParams);
        Long ptPartMstrId =
            ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), inputParams);
        EzDate startDate =
            ArrayUtil.getEzDateFromDateString("startDate", inputParams,
                                              user.getEzDateFmtGroupBean(),
                                              user.getBrowserTimeZone());
        EzDate endDate =
            ArrayUtil.getEzDateFromDateString("endDate", inputParams,
                                              user.getEzDateFmtGroupBean(),
                                              user.getBrowserTimeZone());

        WebDprSummaryFacade webDprSummaryFacade = new WebDprSummaryFacade();

        String prDprHeaderList =
            webDprSummaryFacade.getLateDprIds(ezFacilityId, ezShipToId, ezBuyerSupplierId,
                                              ptPartMstrId, startDate, endDate,
                                              conn, user);

        output.put("prDprHeaderIdList", prDprHeaderList);

        return output;

    }


    /** This method shows Dprs that have been closed due to reason

     @param inputParams RequestParser hashmap contining the request parameter lists.
     @param conn the sql connection
     @param user the current logged on user
     @return hashmap of data to forward onto JSP
     @throws SupplyWebMessageException
     @throws ParseException
     */

    public HashMap showReasonDprs(HashMap inputParams, Connection conn, User user)
        throws SupplyWebMessageException, ParseException {

        HashMap output = new HashMap();

        Long ezFacilityId =
            ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
        Long ezShipToId =
            ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputParams);
        Long ezBuyerSupplierId =
            ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), inputParams);
        Long ptPartMstrId =
            ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), inputParams);
        Long prDprReasonId =
            ArrayUtil.getLong("prDprReasonId", user.getNumberLocale(), inputParams);
        EzDate startDate =
            ArrayUtil.getEzDateFromDateString("startDate", inputParams,
                                              user.getEzDateFmtGroupBean(),
                                              user.getBrowserTimeZone());
        EzDate endDate =
            ArrayUtil.getEzDateFromDateString("endDate", inputParams,
                                              user.getEzDateFmtGroupBean(),
                                              user.getBrowserTimeZone());

        WebDprSummaryFacade webDprSummaryFacade = new WebDprSummaryFacade();

        String prDprHeaderList =
            webDprSummaryFacade.getReasonDprIds(ezFacilityId, ezShipToId, ezBuyerSupplierId, ptPartMstrId,
                                                prDprReasonId, startDate, endDate,
                                                conn, user);

        output.put("prDprHeaderIdList", prDprHeaderList);

        return output;

    }

    /** This method converts the form parameters to String
     *
     * @param inputParams - RequestParser hashmap contining the request parameter lists.
     * @return String - the DPR edit parameters joined by a delimiter
     */

    public String storeToString(HashMap inputParams, User user) throws ParseException {
        String delim = String.valueOf('\u0002');
        String prDprHeaderId = ArrayUtil.getString("prDprHeaderId", inputParams);
        String ezFacilityId = ArrayUtil.getString("ezFacilityId", inputParams);
        String ezShipToId = ArrayUtil.getString("ezShipToId", inputParams);
        String ezBuyerSupplierId = ArrayUtil.getString("ezBuyerSupplierId", inputParams);
        String ptBuyerPartMstrId = ArrayUtil.getString("ptPartMstrId", inputParams);
        String dprIdTx = ArrayUtil.getString("DprIdTx", inputParams);
        String poId = ArrayUtil.getString("PoId", inputParams);
        String requiredDate = ArrayUtil.getString("RequiredDate", inputParams);
        Double requiredQuantity = ArrayUtil.getDouble("RequiredQuantity", user.getNumberLocale(), inputParams);
        String issuedDate = ArrayUtil.getString("IssuedDate", inputParams);
        String dprNotes = ArrayUtil.getString("DprNotes", inputParams);
        String contactName = ArrayUtil.getString("ContactName", inputParams);
        String contactPhone = ArrayUtil.getString("ContactPhone", inputParams);
        String contactDate = ArrayUtil.getString("ContactDate", inputParams);
        String responseReq = ArrayUtil.getString("ResponseRequired", inputParams);
        String responseDueDate = ArrayUtil.getString("ResponseDueDate", inputParams);
        String responseNotes = ArrayUtil.getString("ResponseNotes", inputParams);

        Double receivedQuantity = ArrayUtil.getDouble("ReceivedQuantity", user.getNumberLocale(), inputParams);
        String receivedDate = ArrayUtil.getString("ReceivedDate", inputParams);
        String receiptNo = ArrayUtil.getString("ReceiptNo", inputParams);
        String asnId = ArrayUtil.getString("ASNID", inputParams);
        String releaseNo = ArrayUtil.getString("ReleaseNo", inputParams);
        Double smiMinLevelQty = ArrayUtil.getDouble("SmiMinLevelQty", user.getNumberLocale(), inputParams);
        Double smiMaxLevelQty = ArrayUtil.getDouble("SmiMaxLevelQty", user.getNumberLocale(), inputParams);

        String currencySn = ArrayUtil.getString("currencySn", inputParams);
        Double totalClaimAmount = null;
        try
        {
            totalClaimAmount = ArrayUtil.getDouble("totalClaimAmount", user.getNumberLocale(), inputParams);
        }
        catch (ParseException pe)
        {
           Debug.println(Debug.INFO, "Normal");
        }

         // Note we do not store attached file
        String dprEditParms =
            prDprHeaderId + delim + ezFacilityId + delim + ezShipToId +
            delim + ezBuyerSupplierId + delim + ptBuyerPartMstrId + delim +
            dprIdTx + delim + poId + delim + requiredDate + delim +
            requiredQuantity + delim + issuedDate + delim + dprNotes +
            delim + contactName + delim + contactPhone + delim +
            contactDate + delim + responseReq + delim + responseDueDate +
            delim + responseNotes + delim + receivedQuantity + delim +
            receivedDate + delim + receiptNo + delim + asnId + delim +
            releaseNo + delim + smiMinLevelQty + delim + smiMaxLevelQty + delim + totalClaimAmount + delim + currencySn + delim
            ;

        Debug.println(Debug.INFO, "prDprHeaderId: " + prDprHeaderId);
        Debug.println(Debug.INFO, "storeToString: " + dprEditParms);

        return dprEditParms;

    }


    /** This method adds a message in the message collection
     @param inputParams RequestParser hashmap contining the request parameter lists.
     @param msgNum the numeric message value
     */


    private void addMessage(HashMap inputParams, int msgNum) {

        Collection messages =
            ((Collection) inputParams.get("messageList") == null ? new ArrayList() :
             (Collection) inputParams.get("messageList"));
        messages.add(new Message(msgNum));
        inputParams.put("messageList", messages);
    }
}
