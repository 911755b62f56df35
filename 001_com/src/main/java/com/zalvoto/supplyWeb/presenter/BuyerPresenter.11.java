package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.AddressManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzCountryDao;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzDeliverToBean;
import com.zalvoto.supplyWeb.dao.ez.EzDeliverToDao;
import com.zalvoto.supplyWeb.dao.ez.EzDeliverToFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneDao;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.DbSortingHelper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;

public class BuyerPresenter extends ResponsePresenterImpl {

    /**
     * Collects the signal number settings and the buyer's facility list.
     * @throws ParseException
     */
    public HashMap getSignalNumbers(HashMap inputMap, Connection con, User user)
            throws SupplyWebMessageException, ParseException {
        HashMap outputMap = new HashMap();
        // Get data from input data map
        Long respDays = ArrayUtil
                .getLong("respDays", user.getNumberLocale(), inputMap);
        Long respHrs = ArrayUtil
                .getLong("respHrs", user.getNumberLocale(), inputMap);
        Long jitHrs = ArrayUtil
                .getLong("jitHrs", user.getNumberLocale(), inputMap);
        Long jitMin = ArrayUtil
                .getLong("jitMin", user.getNumberLocale(), inputMap);
        Long mth = ArrayUtil.getLong("mth", user.getNumberLocale(), inputMap);
        String asnServerDateValue = ArrayUtil.getString("asnServerDateYn",
                inputMap);
        String assignSignalNumbersValue = ArrayUtil.getString(
                "assignSignalNumbersYn", inputMap);
        String kanbanProcessValue = ArrayUtil.getString("kanbanProcessYn",
                inputMap);
        String autoReplenishPullSignalsValue = ArrayUtil.getString(
                "autoReplenishPullSignalsYn", inputMap);
        String autoReplenishEmergencyPullSignalsValue = ArrayUtil.getString(
                "autoReplenishEmergencyPullSignalsYn", inputMap);
        String autoSendPullSignalsValue = ArrayUtil.getString(
                "autoSendPullSignalsYn", inputMap);
        String allowCancellationOfPullSignalsValue = ArrayUtil.getString(
                "allowCancellationOfPullSignalsYn", inputMap);
        String allowOvershipmentOfPullSignalsValue = ArrayUtil.getString(
                "allowOvershipmentOfPullSignalsYn", inputMap);
        String signaltype = ArrayUtil.getString("signaltype", inputMap);
        Long retaindays = ArrayUtil.getLong("retaindays", user
                .getNumberLocale(), inputMap);
        Long smiSuggestedQtyCalculationMethod = ArrayUtil.getLong(
                "smiSuggestedQtyCalculationMethod", user.getNumberLocale(),
                inputMap);
        String dmndprTimeFrame = ArrayUtil.getString("dmndprTimeFrame",
                inputMap);
        String currentDPRID = ArrayUtil.getString("currentDPRID", inputMap);
        Long dprResponseWindow = ArrayUtil.getLong("dprResponseWindow", user
                .getNumberLocale(), inputMap);
        Long dprQuantityVariance = ArrayUtil.getLong("dprQuantityVariance",
                user.getNumberLocale(), inputMap);
        String dprResponseRequired = ArrayUtil.getString("dprResponseRequired",
                inputMap);
        String dprAutoGeneration = ArrayUtil.getString("dprAutoGeneration",
                inputMap);
        String currentDMNID = ArrayUtil.getString("currentDMNID", inputMap);
        Long dmnContainmentResponseWindow = ArrayUtil.getLong(
                "dmnContainmentResponseWindow", user.getNumberLocale(),
                inputMap);
        Long dmnCorrectiveResponseWindow = ArrayUtil.getLong(
                "dmnCorrectiveResponseWindow", user.getNumberLocale(), inputMap);
        String dmnAutoGeneration = ArrayUtil.getString("dmnAutoGeneration",
                inputMap);
        String dmnContainmentResponseRequired = ArrayUtil.getString(
                "dmnContainmentResponseRequired", inputMap);
        String dmnCorrectiveResponseRequired = ArrayUtil.getString(
                "dmnCorrectiveResponseRequired", inputMap);
        String currentPPAPID = ArrayUtil.getString("currentPPAPID", inputMap);
        String billingDiscountAccountNumber = ArrayUtil
                .getString("billingDiscountAccountNumber", inputMap);
        String gttProcessValue = ArrayUtil.getString("gttProcessYn", inputMap);
        Long routeDefinitionResponsibility = ArrayUtil.getLong(
                "routeDefinitionResponsibility", user.getNumberLocale(),
                inputMap);
        Long shipmentStatusUpdateType = ArrayUtil.getLong(
                "shipmentStatusUpdateType", user.getNumberLocale(), inputMap);
        Long bcLevel = ArrayUtil.getLong("bcLevel", user.getNumberLocale(),
                inputMap);
        Long currentWorkOrderNo = ArrayUtil.getLong("currentWorkOrderNo", user
                .getNumberLocale(), inputMap);
        Long defectToleranceWarning = ArrayUtil.getLong(
                "defectToleranceWarning", user.getNumberLocale(), inputMap);
        Long defectToleranceSevere = ArrayUtil.getLong("defectToleranceSevere",
                user.getNumberLocale(), inputMap);
        Long scrapToleraceWarning = ArrayUtil.getLong("scrapToleraceWarning",
                user.getNumberLocale(), inputMap);
        Long scrapToleranceSevere = ArrayUtil.getLong("scrapToleranceSevere",
                user.getNumberLocale(), inputMap);
        Long shipDiscrepancyWarning = ArrayUtil.getLong(
                "shipDiscrepancyWarning", user.getNumberLocale(), inputMap);
        Long shipDiscrepancySevere = ArrayUtil.getLong(
                "shipDiscrepancySevere", user.getNumberLocale(), inputMap);
        Long processTolerWarning = ArrayUtil.getLong("processTolerWarning",
                user.getNumberLocale(), inputMap);
        Long processTolerSevere = ArrayUtil.getLong("processTolerSevere", user
                .getNumberLocale(), inputMap);
        String generateDefectFromDmn = ArrayUtil.getString(
                "generateDefectFromDmn", inputMap);
        Long curPPONumber = ArrayUtil.getLong("CurPPONumber", user
                .getNumberLocale(), inputMap);
        Long curPOAckNumber = ArrayUtil.getLong("CurPOAckNumber", user
                .getNumberLocale(), inputMap);
        Long pPOResponseWindow = ArrayUtil.getLong("PPOResponseWindow", user
                .getNumberLocale(), inputMap);
        String pPOModiElements = ArrayUtil.getString("PPOModiElements",
                inputMap);
        Long uiWizardId = ArrayUtil.getLong("uiWizardId", user
                .getNumberLocale(), inputMap);
        Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(),
                inputMap);
        // Put data in the output data map
        outputMap.put("generateDefectFromDmn", generateDefectFromDmn);
        if (gttProcessValue == null) {
            gttProcessValue = ArrayUtil
                    .getString("gttProcessValue", inputMap);
            if (gttProcessValue == null) {
                gttProcessValue = "No";
            }
        }
        if (kanbanProcessValue == null) {
        	kanbanProcessValue = ArrayUtil
                .getString("kanbanProcessValue", inputMap);
        	if (kanbanProcessValue == null) {
        		kanbanProcessValue = "No";
        	}
        }
        outputMap.put("respDays", respDays);
        outputMap.put("respHrs", respHrs);
        outputMap.put("jitHrs", jitHrs);
        outputMap.put("jitMin", jitMin);
        outputMap.put("mth", mth);
        outputMap.put("asnServerDateValue", asnServerDateValue);
        outputMap.put("gttProcessValue", gttProcessValue);
        outputMap.put("routeDefinitionResponsibility",
                routeDefinitionResponsibility);
        outputMap.put("shipmentStatusUpdateType", shipmentStatusUpdateType);
        outputMap.put("assignSignalNumbersValue", assignSignalNumbersValue);
        outputMap.put("kanbanProcessValue", kanbanProcessValue);
        outputMap.put("autoReplenishPullSignalsValue",
                autoReplenishPullSignalsValue);
        outputMap.put("autoReplenishEmergencyPullSignalsValue",
                autoReplenishEmergencyPullSignalsValue);
        outputMap.put("autoSendPullSignalsValue", autoSendPullSignalsValue);
        outputMap.put("allowCancellationOfPullSignalsValue",
                allowCancellationOfPullSignalsValue);
        outputMap.put("allowOvershipmentOfPullSignalsValue",
                allowOvershipmentOfPullSignalsValue);
        outputMap.put("signaltype", signaltype);
        outputMap.put("retaindays", retaindays);
        outputMap.put("smiSuggestedQtyCalculationMethod",
                smiSuggestedQtyCalculationMethod);
        outputMap.put("dmndprTimeFrame", dmndprTimeFrame);
        outputMap.put("currentDPRID", currentDPRID);
        outputMap.put("dprResponseWindow", dprResponseWindow);
        outputMap.put("dprQuantityVariance", dprQuantityVariance);
        outputMap.put("dprResponseRequired", dprResponseRequired);
        if (dprAutoGeneration == null && "A".equals(dprAutoGeneration)) {
            outputMap.put("reqDprDate", ArrayUtil.getEzDateFromDateString(
                    "reqDprDate", inputMap, user.getEzDateFmtGroupBean(), user
                            .getBrowserTimeZone()));
        }
        outputMap.put("dprAutoGeneration", dprAutoGeneration);
        outputMap.put("currentDMNID", currentDMNID);
        outputMap
                .put("dmnContainmentResponseWindow", dmnContainmentResponseWindow);
        outputMap.put("dmnCorrectiveResponseWindow", dmnCorrectiveResponseWindow);
        outputMap.put("dmnAutoGeneration", dmnAutoGeneration);
        outputMap.put("dmnContainmentResponseRequired",
                dmnContainmentResponseRequired);
        outputMap.put("dmnCorrectiveResponseRequired",
                dmnCorrectiveResponseRequired);
        outputMap.put("currentPPAPID", currentPPAPID);
        outputMap.put("billingDiscountAccountNumber",
                billingDiscountAccountNumber);
        outputMap.put("bcLevel", bcLevel);
        outputMap.put("currentWorkOrderNo", currentWorkOrderNo);
        outputMap.put("defectToleranceWarning", defectToleranceWarning);
        outputMap.put("defectToleranceSevere", defectToleranceSevere);
        outputMap.put("scrapToleraceWarning", scrapToleraceWarning);
        outputMap.put("scrapToleranceSevere", scrapToleranceSevere);
        outputMap.put("shipDiscrepancyWarning", shipDiscrepancyWarning);
        outputMap.put("shipDiscrepancySevere", shipDiscrepancySevere);
        outputMap.put("processTolerWarning", processTolerWarning);
        outputMap.put("processTolerSevere", processTolerSevere);
        outputMap.put("CurPPONumber", curPPONumber);
        outputMap.put("CurPOAckNumber", curPOAckNumber);
        outputMap.put("PPOResponseWindow", pPOResponseWindow);
        outputMap.put("PPOModiElements", pPOModiElements);
        outputMap.put("uiWizardId", uiWizardId);
        outputMap.put("stepNo", stepNo);
        // Paging of the facility listing
        Integer loadCount = (Integer) inputMap.get("listSize");
        Integer currentPage = new Integer(1);
        if (loadCount != null) {
            currentPage = ArrayUtil.getInteger("pageToDisplay",user.getNumberLocale() ,inputMap);
            if (currentPage == null) {
                currentPage = new Integer(1);
            }
            outputMap.put("currentPageNumber", currentPage);
            outputMap.put("loadCount", loadCount);
        }
        // Do real work
        int loadQueryCount = 0;
        Long ezBuyerPrefId = ArrayUtil.getLongId("ezBuyerPrefId", inputMap);
        EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();
        //To retrieve only Buyer Facilities
        ezFacilityFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean()
                .getEzBuyerId()));
        ezFacilityFilterBean.setEzRecordStatusId(RecordStatusEnum.ACTIVE
                .getLong());
        // Collection of facilities
        Collection facilityListforSignal = null;
        try {
            EzFacilityDao facDAO = EzDaoFactory.getEzFacilityDao(user);
            if (ezFacilityFilterBean.getEzBuyerSupplierId() == null)
                ezFacilityFilterBean
                        .setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
            facDAO.setOrderByFacilityNm();
            facDAO.setLoadCount(loadCount);
            int startIndexPos = (loadCount.intValue() * (currentPage
                    .intValue() - 1)) + 1;
            facDAO.setLoadStartIndex(startIndexPos);
            facilityListforSignal = facDAO.filterLoad(ezFacilityFilterBean, con);
            loadQueryCount = facDAO.getLoadQueryCount();
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, infe.getMessage());
        }
        // Put data in the output data map
        outputMap.put("facilityListforSignal", facilityListforSignal);

        outputMap.put("ezBuyerPrefId", ezBuyerPrefId);
        outputMap.put("loadQueryCount", new Integer(loadQueryCount));

        return outputMap;
    }

    public HashMap showDeliverToFilter(HashMap inputMap, Connection con,
            User user) throws SupplyWebMessageException, ParseException {
        HashMap outputMap = new HashMap();
        Collection ezDeliverToBeanList;
        try {
            // Preparing the filter bean for filtering the DELIVERTO records
            EzDeliverToFilterBean ezDeliverToFilter = new EzDeliverToFilterBean();
            // Status filter
            ezDeliverToFilter.setEzRecordStatusId(new Long(
                    RecordStatusEnum.ACTIVE.getId()));
            // Only the deliver-tos of the user's buyer
            ezDeliverToFilter.setEzBuyerId(new Long(user.getEzBuyerBean()
                    .getEzBuyerId()));
            EzDeliverToDao ezDeliverToDao = EzDaoFactory
                    .getEzDeliverToDao(user);
            ezDeliverToDao.setOrderByDeliverToNm();
            ezDeliverToBeanList = ezDeliverToDao.filterLoad(ezDeliverToFilter,
                    con);
            outputMap.put("ezDeliverToBeanList", ezDeliverToBeanList);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.INFO, "No Delivertos found.");
        }
        return outputMap;
    }

    /**
     * Used to show DELIVER TO Add Update Delete form
     * @param inputMap
     * @param con
     * @param user
     * @return
     * @throws SupplyWebMessageException
     * @throws ParseException
     */
    public HashMap showDeliverToAddUpdateDeleteForm(HashMap inputMap,
            Connection con, User user) throws SupplyWebMessageException,
            ParseException {
        HashMap outputMap = new HashMap();
        EzDeliverToBean ezDeliverToBean = null;
        Address address = new Address();
        Long ezDeliverToId = ArrayUtil.getLong("ezDeliverToId", user
                .getNumberLocale(), inputMap);
        if ((ezDeliverToId != null) && (ezDeliverToId.longValue() != -1)) {
            // Load the DeliverTo
            // Operation mode: If ezDeliverToId != -1 then Update/Delete mode
            // else Add mode
            try {
                EzDeliverToDao ezDeliverToDao = EzDaoFactory
                        .getEzDeliverToDao(user);
                ezDeliverToBean = ezDeliverToDao.load(ezDeliverToId, con);
                // Load the address
                if (ezDeliverToBean.getEzAddressId() != null) {
                    try {
                        address = AddressManager.getAddress(ezDeliverToBean
                                .getEzAddressId(), user, con);
                    } catch (ItemNotFoundException e) {
                        Debug
                                .println(
                                        Debug.ERROR,
                                        new StringBuffer()
                                                .append(
                                                        "No address found by id ")
                                                .append(
                                                        ezDeliverToBean
                                                                .getEzAddressId())
                                                .toString());
                        throw new SupplyWebMessageException(2015);
                    }
                }
            } catch (ItemNotFoundException e) {
                Debug
                        .println(
                                Debug.ERROR,
                                new StringBuffer()
                                        .append(
                                                "Couldn't find the Deliverto bean. id: ")
                                        .append(ezDeliverToId).toString());
                throw new SupplyWebMessageException(2507);
            }
        }
        // Add or modify operation
        String deliverToNm = ArrayUtil.getString("deliverToNm", inputMap);
        if (deliverToNm != null) {
            String exDeliverToIdTx = ArrayUtil.getString("exDeliverToIdTx",
                    inputMap);
            // Add mode has no loaded bean yet
            if (ezDeliverToBean == null) {
                ezDeliverToBean = new EzDeliverToBean();
            }
            // Set the Deliverto fields
            ezDeliverToBean.setDeliverToNm(deliverToNm);
            ezDeliverToBean.setExDeliverToIdTx(exDeliverToIdTx);
            // Set the address fields
            String line1Tx = ArrayUtil.getString("line1Tx", inputMap);
            String line2Tx = ArrayUtil.getString("line2Tx", inputMap);
            String line3Tx = ArrayUtil.getString("line3Tx", inputMap);
            Long ezCountryId = ArrayUtil.getLong("ezCountryId", user
                    .getNumberLocale(), inputMap);
            Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId",
                    user.getNumberLocale(), inputMap);
            String postalCodeTx = ArrayUtil.getString("postalCodeTx", inputMap);
            String cityTx = ArrayUtil.getString("cityTx", inputMap);
            Long ezTimeZoneId = ArrayUtil.getLong("ezTimeZoneId", user
                    .getNumberLocale(), inputMap);
            // Set the address fields
            if (address.addressBean == null) {
                address.addressBean = new EzAddressBean();
            }
            address.addressBean.setLine1Tx(line1Tx);
            address.addressBean.setLine2Tx(line2Tx);
            address.addressBean.setLine3Tx(line3Tx);
            address.addressBean.setEzCountryId(ezCountryId);
            address.addressBean.setEzStateProvinceId(ezStateProvinceId);
            address.addressBean.setPostalCodeTx(postalCodeTx);
            address.addressBean.setCityTx(cityTx);
            address.addressBean.setEzTimeZoneId(ezTimeZoneId);
        }
        // Put data into the output map
        outputMap.put("address", address);
        outputMap.put("ezDeliverToBean", ezDeliverToBean);
        // Get list of available countries
        Collection ezCountryBeanList = null;
        try {
            EzCountryDao ezCountryDao = EzDaoFactory.getEzCountryDao();
            ezCountryBeanList = ezCountryDao.load(con);
            ezCountryBeanList = DbSortingHelper.sortByName(ezCountryBeanList,
                    user.getLocale());
            // Put data into the output map
            outputMap.put("ezCountryBeanList", ezCountryBeanList);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR, "Item not found on Country");
            throw new SupplyWebMessageException(2008);
        }
        // Get list of TimeZones
        Collection ezTimeZoneBeanList = null;
        try {
            EzTimeZoneDao ezTimeZoneDao = EzDaoFactory.getEzTimeZoneDao();
            ezTimeZoneBeanList = ezTimeZoneDao.load(con);
            ezTimeZoneBeanList = DbSortingHelper.sortByName(
                    ezTimeZoneBeanList, user.getLocale());
            // Put data into the output map
            outputMap.put("ezTimeZoneBeanList", ezTimeZoneBeanList);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR, "Item not found on Timezone");
            throw new SupplyWebMessageException(2010);
        }
        return outputMap;
    }
}
