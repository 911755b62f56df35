package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.sc.ScAsnHistoryViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScAsnHistoryViewDao;
import com.zalvoto.supplyWeb.dao.sc.ScAsnHistoryViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.se.SeModuleBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.po.POManager;
import com.zalvoto.supplyWeb.release.RequirementManager;
import com.zalvoto.supplyWeb.security.RoleManager;
import com.zalvoto.supplyWeb.securityvalidate.ScShipSecurityCheckDelegate;
import com.zalvoto.supplyWeb.shipper.LineItemFilter;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.CollectionUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Builds request and response parameter maps for shipper pages; each public method takes the raw
 * input map and returns a new map of values for the view.
 */
public final class ShipperPresenter extends ResponsePresenterImpl {

    /*  Shipper: Specifics:  ScAsnHistoryView    */

    public HashMap showHistoryList(HashMap inputParams, 
                                   Connection con, User user)
                            throws SupplyWebMessageException, 
                                   ParseException
    {
        long RECEIVE_SHIPMENTS = 976L;
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputParams, user, con);
        
        // A failed security check ends the request before any parameters are read.
        if (!securityCheckOK)
        {
            throw new SupplyWebMessageException(100223);
        }

        HashMap outputParams = new HashMap();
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
        // A role with no modules leaves the flag at "N", while a user with no role at all is
        // allowed to receive shipments.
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
                // Module id 976 grants receiving; the loop stops at the first match.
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
        

        // -1 means "all" in the request and is turned into null so that no filter is set for that
        // field.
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
        if (ezBuyerSupplierId != null) {
            outputParams.put("ezBuyerSupplierId", ezBuyerSupplierId);
        } else {
            // A supplier with no supplier chosen is always limited to its own buyer-supplier
            // record; a buyer with none sees every supplier.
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
        // The raw strings, not the parsed dates, are returned so the form redisplays exactly what
        // the user typed.
        String endPublishStr = ArrayUtil.getString("endPublishTs", inputParams);
        if (endPublishStr != null) {
            outputParams.put("endPublishTs", endPublishStr);
        }
        if (startPublishStr != null) {
            outputParams.put("startPublishTs", startPublishStr);
        }
        if (endPublishTs != null) {
            // The end date is moved one day forward so that an end date picked in the browser
            // includes the whole of that day; the untouched text is what was echoed back above.
            endPublishTs.addDays(1);
        }
        Integer loadCount =
            ArrayUtil.getInteger("listSize", user.getNumberLocale(),
                                 inputParams);
        Integer currentPageNumber;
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
            // When no page size is sent, the first page of 30 rows is loaded and neither value is
            // echoed back.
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
            // With both dates the filter is a range; with only one it becomes an open-ended bound
            // on publish time.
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
            // Only buyers can filter by status; "open" maps to code C, "closed" to R, and anything
            // else or nothing selects E, R and C together.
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
            // Buyers see rows grouped by supplier name and then facility before the publish time
            // order.
            if (!isSupplier) {
                scAsnHistoryViewDao.setOrderByBuyerSupplierNm();
                scAsnHistoryViewDao.setOrderByFacilityNm();
            }
            scAsnHistoryViewDao.setOrderByPublishTs(2);
            // Page numbers start at 1 and the load index is 1-based: page 3 with 30 rows gives (3
            // - 1) * 30 + 1 = 61.
            int startIndex =
                (currentPageNumber.intValue() - 1) * loadCount.intValue() + 1;
            scAsnHistoryViewDao.setLoadStartIndex(startIndex);
            scAsnHistoryViewDao.setLoadCount(loadCount);
            Collection scAsnHistoryViewBeanList =
                scAsnHistoryViewDao.filterLoad(scAsnHistoryViewFilterBean,con);
            outputParams.put("scAsnHistoryViewBeanList",
                             scAsnHistoryViewBeanList);
            // filterLoad returns an ItemNotFoundException rather than an empty list when nothing
            // matches, so the first bean here is the only source of the facility, ship-to,
            // supplier and ship-from names used below.
            scAsnHistoryViewBean =
                    (ScAsnHistoryViewBean)scAsnHistoryViewBeanList.iterator().next();
            outputParams.put("loadQueryCount", new Integer(scAsnHistoryViewDao.getLoadQueryCount()));
        } catch (ItemNotFoundException e) { 
            Debug.println(Debug.INFO,"Couldn't find any ASNs");
            throw new SupplyWebMessageException(5000);
        }
        // These names come from the first row of the current page only, which matches the selected
        // id because the filter restricts every row to that id.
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
        if (ezShipFromId != null) {
            outputParams.put("shipFromNm", scAsnHistoryViewBean.getShipFromNm());
            outputParams.put("ezShipFromId", ezShipFromId);                        
        } else {
            // The view receives -1 when no ship-from was chosen, matching the "all" value the
            // request uses.
            outputParams.put("ezShipFromId",new Long(-1));
        }
        return (outputParams);
    }
    
    /**
     * Merges open production parts, PO parts when blanket or discrete POs are enabled, and SMI
     * parts when SMI is enabled, then sorts them by buyer part number. An empty source is logged
     * and skipped, so the result may be empty but never null.
     */
    private Collection loadPartTOList(int daysToLookAhead,LineItemFilter lineItemFilter,User user,Connection con)
    {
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
            // PO parts are looked up only when the buyer has blanket or discrete POs turned on.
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
                // A null from the lookup and a not-found exception are handled the same way: both
                // are logged and nothing is added.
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
        // Sorting is skipped for an empty list; the sort uses the user's locale.
        if (partTOList != null && partTOList.size() != 0) {
            partTOList = CollectionUtil.sort(partTOList, new String []{"getBuyerPartNoTx"}, user.getLocale());
        }
        return partTOList;
    }

}
