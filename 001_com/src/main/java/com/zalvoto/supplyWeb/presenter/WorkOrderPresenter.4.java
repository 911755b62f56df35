package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.facade.WebPageHeaderFacade;
import com.zalvoto.supplyWeb.account.to.PageHeaderStyle1;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;
import com.branerix.supplyWeb.outsideProcessing.facade.WebWorkOrderFacade;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Presenter for the work-order container and serial/lot screens. Each method copies the posted
 * request values into a new output map so the page can be redrawn with what the user entered, and
 * adds looked-up beans and display names.
 */
public class WorkOrderPresenter extends ResponsePresenterImpl {

    /**
     * Rebuilds the edit-container page. Lookups that find nothing add message 61002 under
     * "messageColl" instead of failing. Each later failure writes the same key, so the last one
     * wins, but the message is the same in every case.
     */
    public HashMap showEditContainer(HashMap inputParams, Connection conn, User user)
            throws SupplyWebMessageException, ParseException {
        HashMap output = new HashMap();
        WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();
        WebPageHeaderFacade headerFacade = new WebPageHeaderFacade(user);
        String tabNum = ArrayUtil.getString("tabNum", inputParams);
        output.put("tabNum", tabNum);
        // Numeric ids are parsed with the user's number locale, so the same posted text can parse
        // differently for users in different locales.
        Long issuingFacility = ArrayUtil.getLong("issuingFacility", user.getNumberLocale(), inputParams);
        Long issuingShipFrom = ArrayUtil.getLong("issuingShipFrom", user.getNumberLocale(), inputParams);
        Long destFacility = ArrayUtil.getLong("destFacility", user.getNumberLocale(), inputParams);
        Long destShipTo = ArrayUtil.getLong("destShipTo", user.getNumberLocale(), inputParams);
        Long partId = ArrayUtil.getLong("part", user.getNumberLocale(), inputParams);
        Long processId = ArrayUtil.getLong("process", user.getNumberLocale(), inputParams);
        Long ptBuyerContainerId= ArrayUtil.getLong("ptBuyerContainerId", user.getNumberLocale(),inputParams);
        String isCreate = ArrayUtil.getString("isCreate",inputParams);
        output.put("isCreate",isCreate);
        output.put("issuingFacility", issuingFacility);
        output.put("issuingShipFrom", issuingShipFrom);
        output.put("destFacility", destFacility);
        output.put("destShipTo",destShipTo);
        PtBuyerContainerBean ptBuyerContainerBean = null;
        try{
        // The tare weight is loaded only for an explicitly chosen container. When none is given,
        // it is filled from the first listed container further down.
        if (ptBuyerContainerId != null) {
            ptBuyerContainerBean = webWorkOrderFacade.loadTareWeight(inputParams,conn, user,ptBuyerContainerId);
        }
    }catch (ItemNotFoundException e){
        Collection messageColl = Message.setMessage(61002); //No data Found
        output.put("messageColl", messageColl);
    }
        // This early value is only provisional. The same key is written again after the container
        // list is loaded, and that later value is what the page sees.
        output.put("ptBuyerContainerBean",ptBuyerContainerBean);
        PtBuyerPartMstrBean ptBuyerPartMstrBeanDetail = null;
        try{
            // The part details and the unit of measure are both skipped when no part is posted.
            // Their beans then stay null in the output, with no message added.
            if (partId != null) {
                ptBuyerPartMstrBeanDetail = webWorkOrderFacade.loadPartDetails(inputParams, conn, user, partId);
            }
        }catch (ItemNotFoundException e){
            Collection messageColl = Message.setMessage(61002); //No data Found
            output.put("messageColl", messageColl);
        }
        EzOrderMeasureTypeBean ezOrderMeasureTypeBean = null;
        try{
            if (partId!= null) {
                ezOrderMeasureTypeBean = webWorkOrderFacade.loadUnitOfMeasure(inputParams,conn,user,partId);
            }
        }catch (ItemNotFoundException e){
            Collection messageColl = Message.setMessage(61002); //No data Found
            output.put("messageColl", messageColl);
        }
        // The header is built only from the issuing facility and ship-from. The other lookup slots
        // are passed as null, so the destination names are not resolved here.
        PageHeaderStyle1 header = headerFacade.getPageHeaderStyle1(issuingFacility, null, null,null, issuingShipFrom,conn);
        output.put("issuingFacilityName", header.getFacilityName(user.getLocale()));
        output.put("issuingShipFromName", header.getShipFromName(user.getLocale()));
        output.put("ptBuyerContainerId", ptBuyerContainerId);
        output.put("ptBuyerPartMstrBeanDetail",ptBuyerPartMstrBeanDetail);
        output.put("ezOrderMeasureTypeBean",ezOrderMeasureTypeBean);
        output.put("workOrderId", ArrayUtil.getString("workOrderId", inputParams));
        output.put("currentBuyerPrefsId", ArrayUtil.getLongId("currentBuyerPrefsId", inputParams));
        output.put("shipperId", ArrayUtil.getString("shipperId", inputParams));
        output.put("freight", ArrayUtil.getString("freight", inputParams));
        output.put("expectedArrivalDate", ArrayUtil.getString("expectedArrivalDate", inputParams));
        output.put("issueDate", ArrayUtil.getString("issueDate", inputParams));
        output.put("vehicleNo", ArrayUtil.getString("vehicleNo", inputParams));
        output.put("transportation", ArrayUtil.getLong("transportation", user.getNumberLocale(), inputParams));
        output.put("carrierId", ArrayUtil.getString("carrierId", inputParams));
        output.put("dock", ArrayUtil.getString("dock", inputParams));
        output.put("scac", ArrayUtil.getString("scac", inputParams));
        output.put("billOfLoading", ArrayUtil.getString("billOfLoading", inputParams));
        output.put("proNo", ArrayUtil.getString("proNo", inputParams));
        output.put("remarks", ArrayUtil.getString("remarks", inputParams));
        output.put("qtyIssued",ArrayUtil.getDouble("qtyIssued", user.getNumberLocale(), inputParams));
        output.put("grossWeight",ArrayUtil.getDouble("grossWeight", user.getNumberLocale(), inputParams));
        output.put("netWeight",ArrayUtil.getDouble("netWeight", user.getNumberLocale(), inputParams));
        output.put("lotNumber",  ArrayUtil.getString("lotNumber", inputParams));
        output.put("poNumber",  ArrayUtil.getString("poNumber", inputParams));
        DisplayFacade displayFacade = new DisplayFacade();
        String relatedElementTx = FlexFieldRelatedElementEnum.WORK_ORDER_HEADER.getCodeTx();
        String relatedElementTx1= FlexFieldRelatedElementEnum.WORK_ORDER_LINE_ITEM.getCodeTx();
        // Both the header and line-item flex fields are keyed to the issuing facility, not the
        // destination.
        Collection ffValueCollHeaderFF = displayFacade.getFlexFieldCollections(inputParams, issuingFacility, relatedElementTx , user, conn);
        output.put("ffValueCollHeaderFF", ffValueCollHeaderFF);
        Collection ffValueCollLineFF = displayFacade.getFlexFieldCollections(inputParams, issuingFacility, relatedElementTx1 , user, conn);
        output.put("ffValueCollLineFF", ffValueCollLineFF);
        Long opCountObj = ArrayUtil.getLong("opCount", user.getNumberLocale(), inputParams);
        if (opCountObj != null) {
            // The row count comes from the client, so the loop is capped by the number of request
            // entries. For example, opCount 100000 with 40 posted values loops only 40 times. Rows
            // past the cap get no activeYn or comments key at all.
            int opLimit = Math.min(opCountObj.intValue(), inputParams.size());
            for (int activeCount = 1; activeCount <= opLimit; activeCount++) {
                // A checkbox that is not ticked is not posted. A missing activeYnN key is
                // therefore read as "false", and any value at all counts as "true".
                if (ArrayUtil.getString("activeYn" + activeCount, inputParams) == null){
                    output.put("activeYn" + activeCount, "false");
                }else{
                    output.put("activeYn" + activeCount, "true");
                }
                output.put("comments" + activeCount, ArrayUtil.getString("comments" + activeCount, inputParams));
            }
        }
        Collection activeYnHiddenList = null;
        // The hidden active flags are collected only when opCount was posted. Otherwise
        // "activeYnHiddenList" is never put, which is different from an empty list.
        if (opCountObj != null) {
            activeYnHiddenList = new ArrayList();
            String arr[] = ArrayUtil.getStringValues("activeYnHidden", inputParams);
            for (int q = 0; q < arr.length; q++) {
                activeYnHiddenList.add(arr[q]);
            }
            output.put("activeYnHiddenList", activeYnHiddenList);
        }
        long[] contractor = ArrayUtil.getLongValues("contractor", user.getNumberLocale(), inputParams);
        output.put("contractor", contractor);
        output.put("opCount", opCountObj);
        output.put("part", partId);
        output.put("process", processId);
        Collection ptBuyerContainerBeanColl = null;
        PtBuyerContainerBean ptBuyerContainerBean1 = null;
        try {
            // The container list is always loaded here, whether or not a container id was posted.
            ptBuyerContainerBeanColl = webWorkOrderFacade.loadContainer(inputParams, conn, user);
            // With no container chosen, the first container in the list becomes the default, and
            // its tare weight replaces the value set earlier.
            if (ptBuyerContainerId == null) {
                ptBuyerContainerBean1 = (PtBuyerContainerBean) ptBuyerContainerBeanColl.iterator().next();
                ptBuyerContainerBean = webWorkOrderFacade.loadTareWeight(inputParams, conn, user, new Long(ptBuyerContainerBean1.getPtBuyerContainerId()));
            }
        } catch (ItemNotFoundException e) {
            Collection messageColl = Message.setMessage(61002); //No data Found
            output.put("messageColl", messageColl);
        }
        output.put("ptBuyerContainerBeanColl", ptBuyerContainerBeanColl);
        output.put("ptBuyerContainerBean",ptBuyerContainerBean);
        // The row count is parsed as a double, so a fraction rounds the row count up. With count
        // 2.5, the loop runs for rows 1, 2 and 3. With count 3, it runs for rows 1 to 3.
        Double count = strToDouble(ArrayUtil.getString("count", inputParams));
        if (count != null) {
            // The row count is capped by the request size, the same way as opLimit. A count of 500
            // with 60 posted values runs rows 1 to 60.
            double rowLimit = Math.min(count.doubleValue(), inputParams.size());
            for (int i = 1; i < rowLimit + 1; i++) {
                // Row fields are read by name plus a 1-based index, so the page must number its
                // inputs from 1 with the same key prefixes.
                output.put("editYn" + i, ArrayUtil.getString("editYn" + i, inputParams));
                output.put("stgOpLineOperSkidId" + i,ArrayUtil.getLong("stgOpLineOperSkidId" + i, user.getNumberLocale(),inputParams));
                output.put("containerId" + i, ArrayUtil.getLong("containerId" + i, user.getNumberLocale(), inputParams));
                output.put("containerCode" + i, ArrayUtil.getString("containerCode" + i, inputParams));
                output.put("tareWeightCont" + i, ArrayUtil.getDouble("tareWeightCont" + i, user.getNumberLocale(), inputParams));
                // Units per container goes through strToDouble rather than the locale-aware
                // getDouble used for tare weight. The two row fields may therefore accept
                // different number formats.
                output.put("unitsPerCont" + i,strToDouble(ArrayUtil.getString("unitsPerCont" + i, inputParams)));
                output.put("lotNumberCont" + i, ArrayUtil.getString("lotNumberCont" + i, inputParams));
                output.put("serialNumberCont" + i,ArrayUtil.getString("serialNumberCont" + i, inputParams));
            }
            // The count is echoed back as a Double even when a whole number was posted.
            output.put("count", new Double(count.doubleValue()));
        }
        output.put("woMode", ArrayUtil.getString("woMode", inputParams));
        output.put("firstYn", ArrayUtil.getString("firstYn",inputParams));
        output.put("stgWorkOrderHdrId", ArrayUtil.getLongId("stgWorkOrderHdrId", inputParams));
        output.put("stgWorkOrderLineItemId", ArrayUtil.getLongId("stgWorkOrderLineItemId", inputParams));
        output.put("ezOrderMeasureTypeId", ArrayUtil.getLongId("ezOrderMeasureTypeId",inputParams));
        output.put("trackByWeightYn", ArrayUtil.getYn("trackByWeightYn", inputParams));
        return output;
    }

    /**
     * Rebuilds the serial/lot number page. It follows the edit-container flow, but it loads no
     * containers or flex fields and echoes no contractor or editYn values. It adds isEdit instead.
     */
    public HashMap showSerialLotNumbers(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,ParseException{
        HashMap output = new HashMap();
        WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();
        WebPageHeaderFacade headerFacade = new WebPageHeaderFacade(user);
        Long issuingFacility = ArrayUtil.getLong("issuingFacility", user.getNumberLocale(), inputParams);
        Long issuingShipFrom = ArrayUtil.getLong("issuingShipFrom", user.getNumberLocale(), inputParams);
        Long destFacility = ArrayUtil.getLong("destFacility", user.getNumberLocale(), inputParams);
        Long destShipTo = ArrayUtil.getLong("destShipTo", user.getNumberLocale(), inputParams);
        Long partId = ArrayUtil.getLong("part", user.getNumberLocale(), inputParams);
        Long processId = ArrayUtil.getLong("process", user.getNumberLocale(), inputParams);
        output.put("issuingFacility", issuingFacility);
        output.put("issuingShipFrom",  issuingShipFrom);
        output.put("destFacility", destFacility);
        output.put("destShipTo",destShipTo);
        String isCreate = ArrayUtil.getString("isCreate", inputParams);
        output.put("isCreate", isCreate);
        // A missing part gives message 61002, and a missing unit of measure overwrites it with the
        // same message.
        PtBuyerPartMstrBean ptBuyerPartMstrBeanDetail = null;
        try{
        if (partId != null) {
            ptBuyerPartMstrBeanDetail = webWorkOrderFacade.loadPartDetails(inputParams, conn, user, partId);
        }
    }catch (ItemNotFoundException e){
        Collection messageColl = Message.setMessage(61002); //No data Found
        output.put("messageColl", messageColl);
    }
    EzOrderMeasureTypeBean ezOrderMeasureTypeBean = null;
        try{
            if (partId != null) {
                ezOrderMeasureTypeBean = webWorkOrderFacade.loadUnitOfMeasure(inputParams, conn, user, partId);
            }
        }catch (ItemNotFoundException e){
            Collection messageColl = Message.setMessage(61002); //No data Found
            output.put("messageColl", messageColl);
        }
        // As on the edit page, only the issuing side's names are resolved for the header.
        PageHeaderStyle1 header = headerFacade.getPageHeaderStyle1(issuingFacility, null, null,null, issuingShipFrom,conn);
        output.put("issuingFacilityName", header.getFacilityName(user.getLocale()));
        output.put("issuingShipFromName", header.getShipFromName(user.getLocale()));
        output.put("workOrderId", ArrayUtil.getString("workOrderId", inputParams));
        output.put("currentBuyerPrefsId", ArrayUtil.getLongId("currentBuyerPrefsId", inputParams));
        output.put("shipperId", ArrayUtil.getString("shipperId", inputParams));
        output.put("freight", ArrayUtil.getString("freight", inputParams));
        output.put("expectedArrivalDate", ArrayUtil.getString("expectedArrivalDate", inputParams));
        output.put("issueDate", ArrayUtil.getString("issueDate", inputParams));
        output.put("vehicleNo", ArrayUtil.getString("vehicleNo", inputParams));
        output.put("transportation", ArrayUtil.getLong("transportation", user.getNumberLocale(), inputParams));
        output.put("carrierId", ArrayUtil.getString("carrierId", inputParams));
        output.put("dock", ArrayUtil.getString("dock", inputParams));
        output.put("scac", ArrayUtil.getString("scac", inputParams));
        output.put("billOfLoading", ArrayUtil.getString("billOfLoading", inputParams));
        output.put("proNo", ArrayUtil.getString("proNo", inputParams));
        output.put("remarks", ArrayUtil.getString("remarks", inputParams));
        output.put("qtyIssued",ArrayUtil.getDouble("qtyIssued", user.getNumberLocale(), inputParams));
        output.put("grossWeight",ArrayUtil.getDouble("grossWeight", user.getNumberLocale(), inputParams));
        output.put("netWeight",ArrayUtil.getDouble("netWeight", user.getNumberLocale(), inputParams));
        output.put("lotNumber",  ArrayUtil.getString("lotNumber", inputParams));
        output.put("poNumber",  ArrayUtil.getString("poNumber", inputParams));
        Long opCountObj = ArrayUtil.getLong("opCount", user.getNumberLocale(), inputParams);
        if (opCountObj != null) {
            // The operation loop is capped by the request size, so an inflated opCount cannot
            // drive a long loop. Unticked boxes read as "false".
            int opLimit = Math.min(opCountObj.intValue(), inputParams.size());
            for (int activeCount = 1; activeCount <= opLimit; activeCount++) {
                if (ArrayUtil.getString("activeYn" + activeCount, inputParams) == null){
                    output.put("activeYn" + activeCount, "false");
                }else{
                    output.put("activeYn" + activeCount, "true");
                }
                output.put("comments" + activeCount, ArrayUtil.getString("comments" + activeCount, inputParams));
            }
        }
        Collection activeYnHiddenList = null;
        // "activeYnHiddenList" is present only when opCount was posted.
        if (opCountObj != null) {
            activeYnHiddenList = new ArrayList();
            String arr[] = ArrayUtil.getStringValues("activeYnHidden", inputParams);
            for (int q = 0; q < arr.length; q++) {
                activeYnHiddenList.add(arr[q]);
            }
            output.put("activeYnHiddenList", activeYnHiddenList);
        }
        output.put("opCount", opCountObj);
        output.put("part", partId);
        output.put("process", processId);
        output.put("ptBuyerPartMstrBeanDetail",ptBuyerPartMstrBeanDetail);
        output.put("ezOrderMeasureTypeBean", ezOrderMeasureTypeBean);
        Double count = strToDouble(ArrayUtil.getString("count", inputParams));
        if (count != null) {
            // The row loop runs from 1 up to the count rounded up, and never past the number of
            // request entries. For example, count 4 with 100 posted values covers rows 1 to 4.
            double rowLimit = Math.min(count.doubleValue(), inputParams.size());
            for (int i = 1; i < rowLimit + 1; i++) {
                output.put("stgOpLineOperSkidId" + i, ArrayUtil.getLong("stgOpLineOperSkidId" + i, user.getNumberLocale(), inputParams));
                output.put("containerId" + i, ArrayUtil.getLong("containerId" + i, user.getNumberLocale(), inputParams));
                output.put("containerCode" + i, ArrayUtil.getString("containerCode" + i, inputParams));
                output.put("tareWeightCont" + i, ArrayUtil.getDouble("tareWeightCont" + i, user.getNumberLocale(), inputParams));
                // Units per container is parsed with strToDouble, not with the user's number
                // locale.
                output.put("unitsPerCont" + i, strToDouble(ArrayUtil.getString("unitsPerCont" + i, inputParams)));
                output.put("lotNumberCont" + i, ArrayUtil.getString("lotNumberCont" + i, inputParams));
                output.put("serialNumberCont" + i, ArrayUtil.getString("serialNumberCont" + i, inputParams));
            }
            output.put("count", new Double(count.doubleValue()));
        }
        // isEdit is echoed only by this page, so the serial/lot page can tell whether it was
        // opened from an edit.
        output.put("isEdit", ArrayUtil.getString("isEdit",inputParams));
        output.put("woMode", ArrayUtil.getString("woMode", inputParams));
        output.put("stgWorkOrderHdrId", ArrayUtil.getLongId("stgWorkOrderHdrId", inputParams));
        output.put("stgWorkOrderLineItemId", ArrayUtil.getLongId("stgWorkOrderLineItemId", inputParams));
        output.put("ezOrderMeasureTypeId", ArrayUtil.getLongId("ezOrderMeasureTypeId",inputParams));
        output.put("trackByWeightYn", ArrayUtil.getYn("trackByWeightYn", inputParams));
        output.put("firstYn", ArrayUtil.getString("firstYn",inputParams));
        return output;
    }

}
