package com.zalvoto.supplyWeb.filter;

import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceHdrBean;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceHdrDao;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceHdrFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillInvoiceHdrBean;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillInvoiceHdrDao;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillInvoiceHdrFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class HtmlFilterBuilder implements FilterBuilder {
    public HashMap input;
    public Connection conn;
    public User user;
    private boolean showButtonYn = true;

    private void loadEzShipFromListSupplier(boolean onlyActiveYn, Attributes meta) throws ItemNotFoundException, SAXException, ParseException {
        Debug.println(Debug.INFO, "start shipfrom for Supplier");
        Collection ezShipFromBeanCollection = null;
        //get all the Supplier Ship From's
        try {
            EzShipFromDao shipFromDao = EzDaoFactory.getEzShipFromDao(user);
            shipFromDao.setOrderByShipFromNm();
            EzShipFromFilterBean filterBean = new EzShipFromFilterBean();
            if (onlyActiveYn) {
                filterBean.setEzRecordStatusId(new Long(1));
            }
            filterBean.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));
            ezShipFromBeanCollection = shipFromDao.filterLoad(filterBean, conn);
        } catch (ItemNotFoundException infe) {
            //NOT FATAL: ezShipFromBeanCollection may be null - handled below
            Debug.println(Debug.WARNING, "Could Not load Ship From's for supplier");
            EzShipFromFilterBean filterBean = null;
        }
        Element trElement = null;
        boolean selectYn = isSelectYnOn(meta.getValue("selectYn"));
        //create the parent row element
        if (selectYn) trElement = createLabelElement(meta, "required"); else trElement = createLabelElement(meta);

        String allYnString = meta.getValue("allYn");
        if (ezShipFromBeanCollection == null && !isAllYnOn(allYnString) && !isSelectYnOn(meta.getValue("selectYn"))) {
            showButtonYn = false;
            Element tdElement = createTextElement(new Message(10004).getMessage(user.getLocale()));
            trElement.appendChild(tdElement);
            return;
        }

        Element shipFromDataElement = createTdElement();
        trElement.appendChild(shipFromDataElement);
        Element selectElement = createSelectElement("ezShipFromId");
        shipFromDataElement.appendChild(selectElement);
        String javascript = meta.getValue("javascript");
        if (javascript != null && !javascript.equals("")) {
            selectElement.setAttribute("onChange", javascript);
        }
        //default options
        if (ezShipFromBeanCollection != null && ezShipFromBeanCollection.size() > 0) {
            if (selectYn == true) {
                appendSelectYnElement(selectElement, meta.getValue("selectYn"));
            } else {
                appendAllYnElement(selectElement, meta.getValue("allYn"));
            }
        }
        if (ezShipFromBeanCollection == null) {
            Debug.println(Debug.INFO, "end");
            return;
        }
        //check for a selected value
        Long shipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), input);
        Iterator shipFromBeanCollIter = ezShipFromBeanCollection.iterator();
        while (shipFromBeanCollIter.hasNext()) {
            EzShipFromBean shipFromBean = (EzShipFromBean) shipFromBeanCollIter.next();
            Element optionElement = createOptionElement(shipFromBean.getShipFromNm(), Long.toString(shipFromBean.getPk()));
            selectElement.appendChild(optionElement);
            if (shipFromId != null && shipFromId.longValue() == shipFromBean.getPk()) {
                optionElement.setAttribute("SELECTED", "");
            }
        }
        Debug.println(Debug.INFO, "end shipfrom");
    } //end method

    private void loadEzShipFromListCustomer(boolean onlyActiveYn, Attributes meta) throws ItemNotFoundException, SAXException, ParseException {
        Collection ezShipFromBeanCollection = null;
        //get the supplier
        Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
        try {
            if (ezBuyerSupplierId != null && isListedBuyerSupplier(ezBuyerSupplierId.longValue())) {
                EzBuyerSupplierDao ezBuyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);
                EzBuyerSupplierBean ezBuyerSupplierBean = ezBuyerSupplierDao.load(ezBuyerSupplierId.longValue(), conn);
                Long ezSupplierId = ezBuyerSupplierBean.getEzSupplierId();
                //get all the Supplier Ship From's
                EzShipFromDao shipFromDao = EzDaoFactory.getEzShipFromDao(user);
                shipFromDao.setOrderByShipFromNm();
                EzShipFromFilterBean filterBean = new EzShipFromFilterBean();
                if (onlyActiveYn) {
                    filterBean.setEzRecordStatusId(new Long(1));
                }
                filterBean.setEzSupplierId(ezSupplierId);
                ezShipFromBeanCollection = shipFromDao.filterLoad(filterBean, conn);
            }
        } catch (ItemNotFoundException infe) {
            //NOT FATAL: ezShipFromBeanCollection may be null - handled below
            Debug.println(Debug.WARNING, "Could Not load Ship From's for supplier");
            EzShipFromFilterBean filterBean = null;
        }
        Element trElement = null;
        boolean chooseYn = isChooseYnOn(meta.getValue("chooseYn"));
        boolean allYn = isAllYnOn(meta.getValue("allYn"));
        //create the parent row element
        if (chooseYn) trElement = createLabelElement(meta, "required"); else trElement = createLabelElement(meta);
        String allYnString = meta.getValue("allYn");
        if (ezShipFromBeanCollection == null && !isAllYnOn(allYnString) && !isChooseYnOn(meta.getValue("chooseYn"))) {
            showButtonYn = false;
            Element tdElement = createTextElement(new Message(10004).getMessage(user.getLocale()));
            trElement.appendChild(tdElement);
            return;
        }

        Element shipFromDataElement = createTdElement();
        trElement.appendChild(shipFromDataElement);
        Element selectElement = createSelectElement("ezShipFromId");
        shipFromDataElement.appendChild(selectElement);
        String javascript = meta.getValue("javascript");
        if (javascript != null && !javascript.equals("")) {
            selectElement.setAttribute("onChange", javascript);
        }
        //default options
        if (allYn) {
            appendAllYnElement(selectElement, meta.getValue("allYn"));
        }
        if (chooseYn) {
            appendChooseYnElement(selectElement, meta.getValue("chooseYn"));
        }
        if (ezShipFromBeanCollection == null) {
            Debug.println(Debug.INFO, "end");
            return;
        }
        //check for a selected value
        Long shipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), input);
        Iterator shipFromBeanCollIter = ezShipFromBeanCollection.iterator();
        while (shipFromBeanCollIter.hasNext()) {
            EzShipFromBean shipFromBean = (EzShipFromBean) shipFromBeanCollIter.next();
            Element optionElement = createOptionElement(shipFromBean.getShipFromNm(), Long.toString(shipFromBean.getPk()));
            selectElement.appendChild(optionElement);
            if (shipFromId != null && shipFromId.longValue() == shipFromBean.getPk()) {
                optionElement.setAttribute("SELECTED", "");
            }
        }
        Debug.println(Debug.INFO, "end shipfrom");
    } //end method


    //============================================================

    public void handle_miscInvoiceNo(Attributes meta) throws SAXException, ParseException {
        Debug.println(Debug.INFO, "start miscInvoiceNo");

        //get all the misc invoices available for the selected/logged in buyer/supplier
        Long ezBuyerSupplierId = null;

        //check for a buyervansupplier id
        if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
            ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        } else {
            ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
        }
        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
        Long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), input);
        Collection miscInvoiceList = null;
        try {
            BilMiscInvoiceHdrDao dao = BilDaoFactory.getBilMiscInvoiceHdrDao(user);
            dao.setOrderByInvoiceNumberTx();
            BilMiscInvoiceHdrFilterBean filterBean = new BilMiscInvoiceHdrFilterBean();
            boolean atLeastOneCondition = false;
            if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1) {
                atLeastOneCondition = true;
                filterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
            }
            if (ezFacilityId != null && ezFacilityId.longValue() != -1) {
                atLeastOneCondition = true;
                filterBean.setEzFacilityId(ezFacilityId);
            }
            if (ezShipToId != null && ezShipToId.longValue() != -1) {
                atLeastOneCondition = true;
                filterBean.setEzShipToId(ezShipToId);
            }
            if (ezShipFromId != null && ezShipFromId.longValue() != -1) {
                atLeastOneCondition = true;
                filterBean.setEzShipFromId(ezShipFromId);
            }

            if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
                //add the states
                filterBean.addInvoiceStateIdTx("U");
                filterBean.addInvoiceStateIdTx("A");
                filterBean.addInvoiceStateIdTx("P");
                //set it to IS_IN
                filterBean.setOpInvoiceStateIdTx(FilterBeanOp.IS_IN);

            }

            if (atLeastOneCondition) {
                miscInvoiceList = dao.filterLoad(filterBean, conn);
            }

        } catch (ItemNotFoundException infe) {
            //NOT FATAL: miscInvoiceList may be null - handled below
            Debug.println(Debug.WARNING, "Could Not load Misc Invoice Numbers");
        }
        //create the parent row element
        Element trElement = createLabelElement(meta);

        String allYnString = meta.getValue("allYn");
        if (miscInvoiceList == null && !isAllYnOn(allYnString)) {
            Element tdElement = createTextElement(new Message(53528).getMessage(user.getLocale()));
            trElement.appendChild(tdElement);
            return;
        }

        Element miscInvoiceDataElement = createTdElement();
        trElement.appendChild(miscInvoiceDataElement);
        Element selectElement = createSelectElement("miscInvoiceNo");
        miscInvoiceDataElement.appendChild(selectElement);
        //default options
        appendAllYnElement(selectElement, meta.getValue("allYn"));
        if (miscInvoiceList == null) {
            Debug.println(Debug.INFO, "end miscInvoiceNo");
            return;
        }
        //check for a selected value
        String miscInvoiceNo = ArrayUtil.getString("miscInvoiceNo", input);
        Iterator miscInvoiceIter = miscInvoiceList.iterator();
        while (miscInvoiceIter.hasNext()) {
            BilMiscInvoiceHdrBean miscInvoiceBean = (BilMiscInvoiceHdrBean) miscInvoiceIter.next();
            Element optionElement = createOptionElement(miscInvoiceBean.getInvoiceNumberTx(), miscInvoiceBean.getInvoiceNumberTx());
            selectElement.appendChild(optionElement);
            if (miscInvoiceNo != null && miscInvoiceNo.equalsIgnoreCase(miscInvoiceBean.getInvoiceNumberTx())) {
                optionElement.setAttribute("SELECTED", "");
            }
        }
        Debug.println(Debug.INFO, "end miscInvoiceNo");
    } //end method

    //============================================================

    public void handle_selfBillingInvoiceNo(Attributes meta) throws SAXException, ParseException {
        Debug.println(Debug.INFO, "start handle_selfBillingInvoiceNo");

        //get ALL of the Invoices available for the selected/logged in buyer/supplier
        Collection invoiceList = null;
        try {
            BilSelfBillInvoiceHdrDao dao = BilDaoFactory.getBilSelfBillInvoiceHdrDao(user);
            dao.setOrderByInvoiceNumberTx();
            BilSelfBillInvoiceHdrFilterBean filterBean = new BilSelfBillInvoiceHdrFilterBean();
            boolean atLeastOneCondition = false;

            Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
            Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
            Long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), input);
            Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
            //check for a buyervansupplier id
            if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
                ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
            }

            if (ezFacilityId != null && ezFacilityId.longValue() != -1) {
                atLeastOneCondition = true;
                filterBean.setEzFacilityId(ezFacilityId);
            }
            if (ezShipToId != null && ezShipToId.longValue() != -1) {
                atLeastOneCondition = true;
                filterBean.setEzShipToId(ezShipToId);
            }
            if (ezShipFromId != null && ezShipFromId.longValue() != -1) {
                atLeastOneCondition = true;
                filterBean.setEzShipFromId(ezShipFromId);
            }
            if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1) {
                atLeastOneCondition = true;
                filterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
            }

            if (atLeastOneCondition) {
                invoiceList = dao.filterLoad(filterBean, conn);
            }

        } catch (ItemNotFoundException infe) {
            //NOT FATAL: invoiceList may be null - handled below
            Debug.println(Debug.WARNING, "Could Not load Self Billing Invoice Numbers");
        }
        //create the parent row element
        Element trElement = createLabelElement(meta);

        String allYnString = meta.getValue("allYn");
        if (invoiceList == null && !isAllYnOn(allYnString)) {
            Element tdElement = createTextElement(new Message(52003).getMessage(user.getLocale()));
            trElement.appendChild(tdElement);
            return;
        }

        Element sbInvoiceDataElement = createTdElement();
        trElement.appendChild(sbInvoiceDataElement);
        Element selectElement = createSelectElement("invoiceNo");
        sbInvoiceDataElement.appendChild(selectElement);
        //default options
        appendAllYnElement(selectElement, meta.getValue("allYn"));
        if (invoiceList == null) {
            Debug.println(Debug.INFO, "end invoiceNo");
            return;
        }
        //check for a selected value
        String invoiceNo = ArrayUtil.getString("invoiceNo", input);
        Iterator invoiceIter = invoiceList.iterator();
        while (invoiceIter.hasNext()) {
            BilSelfBillInvoiceHdrBean invoiceBean = (BilSelfBillInvoiceHdrBean) invoiceIter.next();
            Element optionElement = createOptionElement(invoiceBean.getInvoiceNumberTx(), invoiceBean.getInvoiceNumberTx());
            selectElement.appendChild(optionElement);
            if (invoiceNo != null && invoiceNo.equalsIgnoreCase(invoiceBean.getInvoiceNumberTx())) {
                optionElement.setAttribute("SELECTED", "");
            }
        }
        Debug.println(Debug.INFO, "end invoiceNo");
    } //end method


    /**
     * This method generates a start date input row.
     */

    public void handle_start_date(Attributes meta) throws SAXException {
        Debug.println(Debug.INFO, "start");
        Element trElement = createLabelElement(meta);
        trElement.appendChild(createInputTextElement(meta));
        Debug.println(Debug.INFO, "end");
    }//end method


    /**
     * Returns a list of buyer/suppliers.
     *
     * @param onlyActiveYn - if TRUE, excludes INACTIVE buyer/suppliers, otherwise includes all
     * states
     */
    private Collection loadEzBuyerSupplierBeanCollection(boolean onlyActiveYn, boolean onlyRegisteredYn) throws ItemNotFoundException {
        return loadEzBuyerSupplierBeanCollection(onlyActiveYn, onlyRegisteredYn, false);
    }

    private boolean isListedBuyerSupplier(long ezBuyerSupplierId) throws ItemNotFoundException {
        Collection ezBuyerSupplierBeanColl = BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(), user, conn);
        Iterator it = ezBuyerSupplierBeanColl.iterator();
        while (it.hasNext()) {
            EzBuyerSupplierBean ezBuyerSupplierBean = (EzBuyerSupplierBean) it.next();
            if (ezBuyerSupplierBean.getEzBuyerSupplierId() == ezBuyerSupplierId) {
                return true;
            }
        }
        return false;
    }

    private Collection loadEzBuyerSupplierBeanCollection(boolean onlyActiveYn, boolean onlyRegisteredYn, boolean onlyVanYn) throws ItemNotFoundException {
        //retrieve a list of allowed Suppliers
        Collection ezBuyerSupplierBeanColl = BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(), user, conn);
        //edit the list in accordance with any filters
        if (onlyActiveYn || onlyRegisteredYn || onlyVanYn) {
            EzBuyerSupplierBean ezBuyerSupplierBean = null;
            Iterator it = ezBuyerSupplierBeanColl.iterator();
            while (it.hasNext()) {
                ezBuyerSupplierBean = (EzBuyerSupplierBean) it.next();

                if (onlyActiveYn && ezBuyerSupplierBean.getEzRecordStatusId().longValue() == RecordStatusEnum.INACTIVE.getId()) {
                    it.remove();
                } else if (onlyRegisteredYn && !ezBuyerSupplierBean.getRegistrationCompleteYn()) {
                    it.remove();
                } else if (onlyVanYn && !ezBuyerSupplierBean.getVanUserYn()) {
                    it.remove();
                }
            }

        }
        //throw on a totally empty return set
        if (ezBuyerSupplierBeanColl.size() == 0) {
            throw new ItemNotFoundException();
        }

        return ezBuyerSupplierBeanColl;
    }

}
