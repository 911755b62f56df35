/*
 * Gathers everything the map maintenance page needs: four reference lists (buyers,
 * buyer-suppliers, file formats, document types), then the maps of the selected customer or
 * supplier. A missing reference list becomes an empty list. The maps are queried only when a
 * customer or supplier is chosen, each map gets its document format attached, and one blank GwMap
 * is added to the end.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeDao;
import com.zalvoto.supplyWeb.dao.gw.GwFileFmtDao;
import com.zalvoto.supplyWeb.dao.gw.GwMapFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.MapManager;
import com.zalvoto.supplyWeb.gateway.to.DocumentFormat;
import com.zalvoto.supplyWeb.gateway.to.GwMap;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.DbSortingHelper;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class MapMaintenancePresenter extends ResponsePresenterImpl {

    public MapMaintenancePresenter() {
    }

    public HashMap listMaps(
        HashMap requestMap,
        Connection connection,
        User user)
        throws ParseException {

        HashMap responseMap = new HashMap();

        Collection buyerBeans = null;
        Collection buyerSupplierBeans = null;
        Collection fileFormatBeans = null;
        Collection documentTypeBeans = null;
        Collection maps = null;

        try {
            EzBuyerDao buyerDao = EzDaoFactory.getEzBuyerDao();
            buyerDao.setOrderByBuyerNm();
            buyerBeans = buyerDao.load(connection);
        } catch (ItemNotFoundException itemNotFound) {
            buyerBeans = new ArrayList(0);
        }
        responseMap.put("customerBeans", buyerBeans);

        try {
            EzBuyerSupplierDao buyerSupplierDao =
                EzDaoFactory.getEzBuyerSupplierDao(user);
            buyerSupplierDao.setOrderByBuyerSupplierNm();
            buyerSupplierBeans = buyerSupplierDao.load(connection);
        } catch (ItemNotFoundException itemNotFound) {
            buyerSupplierBeans = new ArrayList(0);
        }
        responseMap.put("buyerSupplierBeans", buyerSupplierBeans);

        try {
            GwFileFmtDao gwFileFmtDao = GwDaoFactory.getGwFileFmtDao();
            gwFileFmtDao.setOrderByFileFormatCd();
            fileFormatBeans = gwFileFmtDao.load(connection);
            // The loaded formats are sorted again by name for the user's locale, after the
            // database ordered them by format code.
            fileFormatBeans = DbSortingHelper.sortByName(fileFormatBeans, user.getLocale());
        } catch (ItemNotFoundException itemNotFound) {
            fileFormatBeans = new ArrayList(0);
        }
        responseMap.put("fileFormatBeans", fileFormatBeans);

        try {
            GwDocumentTypeDao gwDocumentTypeDao =
                GwDaoFactory.getGwDocumentTypeDao();
            gwDocumentTypeDao.setOrderByDocumentTypeSn();
            documentTypeBeans = gwDocumentTypeDao.load(connection);
        } catch (ItemNotFoundException itemNotFound) {
            documentTypeBeans = new ArrayList(0);
        }
        responseMap.put("documentTypeBeans", documentTypeBeans);

        Long selectedCustomer = getCustomerOrDuns("customer", requestMap, user);
        Long selectedDuns = getCustomerOrDuns("supplier", requestMap, user);

        GwMapFilterBean filterBean = new GwMapFilterBean();

        // With neither value chosen, no map query runs, and both selections are reported as -1.
        if (selectedCustomer == null && selectedDuns == null) {
            maps = new ArrayList(0);
            responseMap.put("selectedCustomer", new Long(-1));
            responseMap.put("selectedSupplier", new Long(-1));
        } else {
            // The customer takes precedence: when both are given, the supplier is ignored and
            // reported as -1.
            if (selectedCustomer != null) {
                filterBean.setEzBuyerId(selectedCustomer);
                responseMap.put("selectedCustomer", selectedCustomer);
                responseMap.put("selectedSupplier", new Long(-1));
            } else if (selectedDuns != null) {
                filterBean.setEzSupplierId(selectedDuns);
                responseMap.put("selectedCustomer", new Long(-1));
                responseMap.put("selectedSupplier", selectedDuns);
            }

            try {
                maps = MapManager.listMaps(filterBean, connection);
                Iterator i = maps.iterator();
                while (i.hasNext()) {
                    GwMap map = (GwMap) i.next();
                    // One document-format load runs per map, and a missing format for any single
                    // map drops the whole list to empty through the outer catch.
                    GwDocFmtBean docFmtBean =
                        GwDaoFactory.getGwDocFmtDao().load(
                            map.mapBean.getGwDocFmtId().longValue(),
                            connection);
                    DocumentFormat documentFormat = new DocumentFormat();
                    documentFormat.docFmtBean = docFmtBean;
                    map.docFormat = documentFormat;
                }
            } catch (ItemNotFoundException itemNotFound) {
                maps = new ArrayList(0);
            }
        }
        // The blank GwMap is added whenever a selection exists, even when the query found nothing,
        // so the list from MapManager must accept add.
        if (selectedCustomer != null || selectedDuns != null) {
            maps.add(new GwMap());
        }

        responseMap.put("maps", maps);

        return responseMap;
    }


    /**
     * Both a missing value and -1 come back as null, which listMaps treats as not selected.
     */
    private Long getCustomerOrDuns(
        String index,
        HashMap results,
        User user)
        throws ParseException {

        Long value = ArrayUtil.getLong(index, user.getNumberLocale(), results);
        if (value != null && value.longValue() != -1) {
            return value;
        } else {
            return null;
        }
    }
}
