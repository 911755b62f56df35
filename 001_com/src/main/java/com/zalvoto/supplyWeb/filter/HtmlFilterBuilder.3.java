package com.zalvoto.supplyWeb.filter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.mp.MpAsnLineItemBean;
import com.zalvoto.supplyWeb.dao.mp.MpAsnLineItemFilterBean;
import com.zalvoto.supplyWeb.dao.mp.MpDaoFactory;
import com.zalvoto.supplyWeb.dao.pf.PfDaoFactory;
import com.zalvoto.supplyWeb.dao.pf.PfReasonBean;
import com.zalvoto.supplyWeb.dao.pf.PfReasonDao;
import com.zalvoto.supplyWeb.dao.pf.PfReasonFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrDao;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPartDemandViewBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartDemandViewDao;
import com.zalvoto.supplyWeb.dao.pt.PtPartDemandViewFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewDao;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.smi.facade.SMIFilterFacade;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.ExceptionUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class HtmlFilterBuilder implements FilterBuilder {

    //**********************************
    // Instance Fields
    //
    //**********************************
    public HashMap input;
    public Connection conn;
    public User user;

    // To allow us to disable the button on the filter if no data exists
    private boolean showButtonYn = true;


    /**
     * this private method gets a collection of PartBean Objects
     * and sets them up as values for the part pull-down
     * between the start and finish tags passed
     *
     * @throws SAXException
     * @throws ParseException
     */
    private void handle_allBuyerParts(Attributes meta)
        throws SAXException, ParseException {

        Debug.println(Debug.INFO, "start");

        Boolean production = null;
        // The production attribute is required: a missing value aborts the filter, while a value
        // other than Y or N leaves the production flag unset so parts of both kinds are loaded.
        if(meta.getValue("production")==null){
        	throw new SAXException("Production flag not defined in the filter");
        }else if(meta.getValue("production").equalsIgnoreCase("Y")){
        	production=Boolean.TRUE;
        }else if(meta.getValue("production").equalsIgnoreCase("N")){
        	production=Boolean.FALSE;
        }
        Collection partColl = null;

        PtBuyerPartMstrFilterBean filter = new PtBuyerPartMstrFilterBean();
        filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
        if (production != null){
            filter.setProductionYn(production);
        }
        PtBuyerPartMstrDao ptBuyerPartMstrDao = PtDaoFactory.getPtBuyerPartMstrDao();
        ptBuyerPartMstrDao.setOrderByBuyerPartNoTx();

        // On ItemNotFoundException the error table is built and partColl stays null, so the label
        // row below still renders.
        try {
            partColl = ptBuyerPartMstrDao.filterLoad(filter, conn);
        } catch (ItemNotFoundException infe) {
            String msgStr = new Message(6020).getMessage(user.getLocale());
            createErrorTextTable(msgStr);
        }


        Element trElement = null;


        boolean allYn = isAllYnOn(meta.getValue("allYn"));
        boolean chooseYn = isChooseYnOn(meta.getValue("chooseYn"));
        if (chooseYn){
        	trElement = createLabelElement(meta,"required");
        }else{
        	trElement = createLabelElement(meta);
        }
        String allYnString = meta.getValue("allYn");
        Element tdElement;

        // If No data loaded
        if (partColl == null) {
            if (!isAllYnOn(allYnString)) {
                String message = new Message(6020).getMessage(user.getLocale());
                tdElement = createTextElement(message);
                trElement.appendChild(tdElement);
                return;
            }
        }

        Element partDataElement = createTdElement();
        trElement.appendChild(partDataElement);

        // Properties of the Select Element
        Element selectElement = createSelectElement("ptPartMstrId");
        selectElement.setAttribute("onChange", meta.getValue("javascript"));
        partDataElement.appendChild(selectElement);
        // onChange is only set again when the javascript attribute exists; the unconditional set
        // above may already have stored a null value.
        if (meta.getValue("javascript") != null) {
            selectElement.setAttribute("onChange", meta.getValue("javascript"));
        }

        // The All Value in the pulldown
        if (allYn){
        	appendAllYnElement(selectElement, meta.getValue("allYn"));
        }
        if (chooseYn){
        	appendChooseYnElement(selectElement,meta.getValue("chooseYn"));
        }

        // If no Items Loaded just return at present
        if (partColl == null)
            return;

        // The Selected Value
        Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);

        // Generate each Option Element
        for (Iterator partCollIter = partColl.iterator();
            partCollIter.hasNext(); ) {
            PtBuyerPartMstrBean partBean = (PtBuyerPartMstrBean) partCollIter.next();
            Element optionElement =
                createOptionElement(
                    partBean.getBuyerPartNoTx(),
                    String.valueOf(partBean.getPk()));
            selectElement.appendChild(optionElement);

            // Marks the option whose pk equals the ptPartMstrId request value so the previous
            // choice stays selected after a refresh.
            if (ptPartMstrId != null
                && ptPartMstrId.longValue() == partBean.getPk()) {
                optionElement.setAttribute("SELECTED", "");
            }
        }

        Debug.println(Debug.INFO, "end");
    }


    /*
    *  Retreive Parts list from SMI menu's to fill the filter
    */
    private void retrieveSMIPartsList(Attributes meta) throws SAXException, ParseException {

        Debug.println(Debug.INFO, "start");

        LinkedHashMap smiPartsHM = new LinkedHashMap();
        String partKey = null;
        String partNm = null;
        Element tdElement = null; // Message table element
        Element trElement = null; // Main table row element

        // Load LinkedHashMap with parts from smiFilterFacade
        try {

            SMIFilterFacade smiFilterFacade = new SMIFilterFacade(user, conn);
            smiPartsHM = smiFilterFacade.getSMIPartsList(input);

        } catch (ItemNotFoundException itemNotFoundException) {

            trElement = createLabelElement(meta);
            // smiPartsHM is still the empty map made above when getSMIPartsList throws, so this
            // branch always runs on ItemNotFoundException.
            if (smiPartsHM.size() == 0) {
                // a setup filter keeps its button even when no parts are loaded
                if (meta.getValue("setup") == null
                    || !meta.getValue("setup").equalsIgnoreCase("Y")) {
                    showButtonYn = false;
                }

                tdElement =
                    createTextElement(
                        ExceptionUtil.getMessage(itemNotFoundException, user.getLocale()));
                trElement.appendChild(tdElement);

                return;
            }

        }

        // Reached only when the facade returned normally, so the row from the catch block is never
        // reused.
        trElement = createLabelElement(meta);

        Element partDataElement = createTdElement();
        trElement.appendChild(partDataElement);

        // Properties of the Select Element
        Element selectElement = createSelectElement("ptPartMstrId");
        partDataElement.appendChild(selectElement);

        // Default all option
        appendAllYnElement(selectElement, meta.getValue("allYn"));


        // If no Items Loaded just return at present
        if (smiPartsHM == null)
            return;

        // The Selected Value
        Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);

        // LinkedHashMap keeps insertion order, so options appear in the order the facade supplied
        // the parts.
        Iterator smiPartsItr = smiPartsHM.keySet().iterator();

        // Generate each Option Element
        while (smiPartsItr.hasNext()) {

            partKey = (String) smiPartsItr.next();
            partNm = (String) smiPartsHM.get(partKey);

            Element optionElement = createOptionElement(partNm, partKey);

            selectElement.appendChild(optionElement);

            // Each key is parsed as a long for the comparison, so a non-numeric key throws
            // NumberFormatException.
            if (ptPartMstrId != null
                && ptPartMstrId.longValue() == new Long(partKey).longValue()) {
                optionElement.setAttribute("SELECTED", "");
            }
        }

        Debug.println(Debug.INFO, "end");

    }

    /**
     * this method gets a collection of part view beans
     * and sets them up as values for the part pull-down
     * between the start and finish tags passed
     *
     * @throws SAXException
     * @throws ParseException
     */
    public void handle_part(Attributes meta)
        throws SAXException, ParseException {
        Element partDataElement;
        Element selectElement;
        Element optionElement;

        // The selected ASN
        Long ezAsnId = ArrayUtil.getLong("ezAsnId", user.getNumberLocale(), input);

        // Parts from All Buyer Parts
        if (meta.getValue("useAllBuyerPartsYn") != null
            && meta.getValue("useAllBuyerPartsYn").equalsIgnoreCase("Y")) {
            handle_allBuyerParts(meta);
            return;
        }

        // Parts from Kanban Locator
        if (meta.getValue("useKanbanYn") != null
            && meta.getValue("useKanbanYn").equalsIgnoreCase("Y")) {
            handle_kanbanPart(meta);
            return;
        }

        // If SMI filter
        if (meta.getValue("smiYn") != null && meta.getValue("smiYn").equalsIgnoreCase("Y")) {
            retrieveSMIPartsList(meta);
            return;
        }

        // Load OP Parts for Setup Manager Filter
        if (meta.getValue("useOpYn") != null
            && meta.getValue("useOpYn").equalsIgnoreCase("Y")) {
            handle_operationPart(meta);
            return;
        }

        // Load Ppo Parts for Setup Manager Filter
        if (meta.getValue("usePpoYn") != null
            && meta.getValue("usePpoYn").equalsIgnoreCase("Y")) {
            handle_PpoPart(meta);
            return;
        }

        // For All Others use the View
        Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);

        // The routing flags above are checked in order (all buyer parts, kanban, SMI, operation,
        // Ppo), and the first flag set to "Y" wins; the view below is used only when none are set.
        if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
            // A buyer with no supplier chosen, or with the -1 "all" value, gets the full buyer
            // part master list instead of the supplier-scoped view.
            if (ezBuyerSupplierId == null || ezBuyerSupplierId.longValue() == -1) {
                handle_allBuyerParts(meta);
                return;
            }
        }

        boolean allYn = isAllYnOn(meta.getValue("allYn"));
        Collection ptPartViewBeanCollection;

        Debug.println(Debug.INFO, "start");

        PtPartViewDao partViewDao = PtDaoFactory.getPtPartViewDao();
        partViewDao.setOrderByBpBuyerPartNoTx();

        ptPartViewBeanCollection = null;

        try {
            PtPartViewFilterBean ptViewFilterBean = new PtPartViewFilterBean();
            ptViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
            // Buyers narrow the view by supplier only when one is passed; any other user type is
            // always limited to their own buyer-supplier record.
            if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
                if (ezBuyerSupplierId != null)
                    ptViewFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
            } else
                ptViewFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));

            ptPartViewBeanCollection = partViewDao.filterLoad(ptViewFilterBean, conn);

            // Filter the parts in the list down to those on the
            // line items of the selected ASN
            if (ezAsnId != null && ezAsnId.longValue() != -1) {
                if (ptPartViewBeanCollection != null) {
                    // Removal goes through the iterator so the collection can shrink while it is
                    // walked; removing through the collection itself would fail the iteration.
                    for (Iterator ptPartViewBeanColIter = ptPartViewBeanCollection.iterator();
                        ptPartViewBeanColIter.hasNext();
                        ) {
                        PtPartViewBean ptPartViewBean =
                            (PtPartViewBean) ptPartViewBeanColIter.next();

                        MpAsnLineItemFilterBean mpAsnLineItemFilterBean =
                            new MpAsnLineItemFilterBean();
                        mpAsnLineItemFilterBean.setMpAsnId(ezAsnId);

                        Collection mpAsnLineItemBeanDaoColl = null;
                        try {
                            mpAsnLineItemBeanDaoColl =
                                MpDaoFactory.getMpAsnLineItemDao().filterLoad(
                                    mpAsnLineItemFilterBean,
                                    conn);
                        } catch (ItemNotFoundException inf) {
                            // An ItemNotFoundException for the ASN's line items drops the current
                            // part from the list, so with no line items every part is removed.
                            ptPartViewBeanColIter.remove();
                            mpAsnLineItemBeanDaoColl = null;
                        }
                        if (mpAsnLineItemBeanDaoColl != null) {
                            MpAsnLineItemBean mpAsnLineItemBean = new MpAsnLineItemBean();

                            // Only the first line item of the ASN is compared, so a part survives
                            // only if it matches that first item's buyer part; parts on later line
                            // items are removed.
                            mpAsnLineItemBean =
                                (MpAsnLineItemBean) mpAsnLineItemBeanDaoColl.iterator().next();

                            if (ptPartViewBean.getPtBuyerPartMstrId().longValue()
                                != mpAsnLineItemBean.getPtBuyerPartMstrId().longValue()) {
                                ptPartViewBeanColIter.remove();
                            }
                        }
                    }
                }
            }
        } catch (ItemNotFoundException infe) {
            // The isAllYnOn will return true for DMS as its a setup filter
            // The all part view select returned nothing so DMS is Empty
            // we need to put up a message.. if its a Setup manager filter
            // we still want to show the button so the user can go and
            // click it and add something
            if (!allYn) {
                showButtonYn = false;

                Element trElement = null;

                if (isChooseYnOn(meta.getValue("chooseYn"))){
                	trElement = createLabelElement(meta,"required");
                }else{
                	trElement = createLabelElement(meta);
                }

                String message = new Message(6020).getMessage(user.getLocale());

                Element tdElement = createTextElement(message);
                trElement.appendChild(tdElement);

                return;
            }

            // Marks the view as empty so the select is built with no part options further down.
            ptPartViewBeanCollection = null;
        }
        
        Element trElement = null;
        boolean chooseYn = isChooseYnOn(meta.getValue("chooseYn"));
        if (chooseYn){
        	trElement = createLabelElement(meta,"required");
        }else{
        	trElement = createLabelElement(meta);
        }
        partDataElement = createTdElement();
        trElement.appendChild(partDataElement);

        selectElement = createSelectElement("ptPartMstrId");
        selectElement.setAttribute("onChange", meta.getValue("javascript"));
        partDataElement.appendChild(selectElement);

        // The All Value in the pulldown
        if (allYn)
            appendAllYnElement(selectElement, meta.getValue("allYn"));
        if (chooseYn)
            appendChooseYnElement(selectElement, meta.getValue("chooseYn"));
            
        if (meta.getValue("javascript") != null) {
            selectElement.setAttribute("onChange", meta.getValue("javascript"));
        }

        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);

        boolean cumYn = false;
        if (meta.getValue("cumYn") != null && meta.getValue("cumYn").equalsIgnoreCase("Y"))
            cumYn = true;

        // Demand-view parts are used only when cumYn is "Y" and a real ship-to or facility is
        // chosen (not null and not -1); otherwise the plain part view options follow.
        if (cumYn
            && ((ezShipToId != null && ezShipToId.longValue() != -1)
                || (ezFacilityId != null && ezFacilityId.longValue() != -1))) {

            PtPartDemandViewDao partDemandViewDao = PtDaoFactory.getPtPartDemandViewDao();
            partDemandViewDao.setOrderByBuyerPartNoTx();

            Collection ptPartDemandViewBeanCollection = null;

            PtPartDemandViewFilterBean ptDemandViewFilterBean = new PtPartDemandViewFilterBean();

            if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
                if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1)
                    ptDemandViewFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
            } else
                ptDemandViewFilterBean.setEzBuyerSupplierId(
                    new Long(user.getEzBuyerSupplierBean().getPk()));

            if (ezShipToId != null && ezShipToId.longValue() != -1)
                ptDemandViewFilterBean.setEzShipToId(ezShipToId);

            if (ezFacilityId != null && ezFacilityId.longValue() != -1)
                ptDemandViewFilterBean.setEzFacilityId(ezFacilityId);

            try {
                ptPartDemandViewBeanCollection =
                    partDemandViewDao.filterLoad(ptDemandViewFilterBean, conn);
            } catch (ItemNotFoundException INFE) {
                Debug.println(Debug.INFO, "item not found");
                // When no demand rows match, the row keeps its empty select plus any All or Choose
                // option, and no message is shown.
                return;
            }

            Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);

            PtPartDemandViewBean ptPartDemandViewBean;
            for (Iterator ptPartDemandViewBeanCollectionIter = ptPartDemandViewBeanCollection.iterator();
                ptPartDemandViewBeanCollectionIter.hasNext();
                ) {
                ptPartDemandViewBean =
                    (PtPartDemandViewBean) ptPartDemandViewBeanCollectionIter.next();
                optionElement =
                    createOptionElement(
                        ptPartDemandViewBean.getBuyerPartNoTx(),
                        ptPartDemandViewBean.getPtBuyerPartMstrId().toString());
                selectElement.appendChild(optionElement);

                if (ptPartMstrId != null
                    && ptPartMstrId.longValue()
                        == ptPartDemandViewBean.getPtBuyerPartMstrId().longValue()) {
                    optionElement.setAttribute("SELECTED", "");
                }
            }

            Debug.println(Debug.INFO, "end");
            // Returns here so the part view options below are not appended to the demand-view
            // options.
            return;
        }

        PtPartViewBean ptPartViewBean;

        // If No Items Loaded just return at present
        if (ptPartViewBeanCollection == null){
            return;
        }

        Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
        for (Iterator ptPartViewBeanCollectionIter = ptPartViewBeanCollection.iterator();
            ptPartViewBeanCollectionIter.hasNext();
            ) {
            ptPartViewBean = (PtPartViewBean) ptPartViewBeanCollectionIter.next();
            optionElement =
                createOptionElement(
                    ptPartViewBean.getBpBuyerPartNoTx(),
                    ptPartViewBean.getPtBuyerPartMstrId().toString());

            selectElement.appendChild(optionElement);

            if (ptPartMstrId != null
                && ptPartMstrId.longValue() == ptPartViewBean.getPtBuyerPartMstrId().longValue()) {
                optionElement.setAttribute("SELECTED", "");
            }
        }

        Debug.println(Debug.INFO, "end");

    }

    /**
     * This is a  Select built from the Codetables in admin manager
     */
    public void handle_codeTable(Attributes meta) throws SAXException {
        
        Element trElement = createLabelElement(meta);
        Element ctElement = createTdElement();
        trElement.appendChild(ctElement);
        Element selectElement = createSelectElement("tableNm");
        selectElement.setAttribute("onChange", meta.getValue("javascript"));

        ctElement.appendChild(selectElement);

        // Option values are the code table names, and the labels come from localized messages.
        Element optionElement = createOptionElement(
            MessagesHolder.getMessage(60003, user.getLocale()),
            "PrDmnReason");
        selectElement.appendChild(optionElement);

        optionElement = createOptionElement(
            MessagesHolder.getMessage(60004, user.getLocale()),
            "PrDmnDefectSource");
        selectElement.appendChild(optionElement);

        optionElement = createOptionElement(
            MessagesHolder.getMessage(60005, user.getLocale()),
            "PrDmnDisposition");
        selectElement.appendChild(optionElement);

        // The last option is appended twice; DOM appendChild moves an existing node rather than
        // copying it, so the list still holds three options.
        selectElement.appendChild(optionElement);
    }


    /**
     * this function gets a collection of reasonBean Objects
     * and sets them up as values for the Reason pull-down in the filter
     *
     * @throws SAXException
     * @throws ParseException
     */
    public void handle_reason(Attributes meta)
        throws SAXException, ParseException {

        Debug.println(Debug.INFO, "start");

        PfReasonDao pfReasonDao;
        PfReasonFilterBean filterBean;

        Collection pfReasonBeanColl;
        try {
            pfReasonDao = PfDaoFactory.getPfReasonDao();
            pfReasonDao.setOrderByReasonNm();

            filterBean = new PfReasonFilterBean();
            filterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));

            pfReasonBeanColl = pfReasonDao.filterLoad(filterBean, conn);
            filterBean = null; // release for GC
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING, "Could Not load Reasons");
            pfReasonBeanColl = null;
        }

        Element trElement = createLabelElement(meta);
        String allYnString = meta.getValue("allYn");


        // With no reasons and allYn off, a 22029 message replaces the select; otherwise the select
        // is built and may hold only the All option.
        if (pfReasonBeanColl == null) {
            if (!isAllYnOn(allYnString)) {
                String message = new Message(22029).getMessage(user.getLocale());

                Element tdElement = createTextElement(message);
                trElement.appendChild(tdElement);
                return;
            }
        }

        Element reasonDataElement = createTdElement();
        trElement.appendChild(reasonDataElement);

        Element selectElement = createSelectElement("reasonId");
        reasonDataElement.appendChild(selectElement);

        // The All option is appended on every path, relying on appendAllYnElement to use the allYn
        // value to decide what it adds.
        appendAllYnElement(selectElement, meta.getValue("allYn"));

        // If No Items Loaded just return at present
        if (pfReasonBeanColl == null) {
            Debug.println(Debug.INFO, "end");
            return;
        }

        Long reasonId = ArrayUtil.getLong("reasonId", user.getNumberLocale(), input);

        PfReasonBean pfReasonBean;

        for (Iterator pfReasonBeanCollIter = pfReasonBeanColl.iterator();
            pfReasonBeanCollIter.hasNext();
            ) {

            pfReasonBean = (PfReasonBean) pfReasonBeanCollIter.next();
            Element optionElement =
                createOptionElement(
                    pfReasonBean.getReasonNm(),
                    Long.toString(pfReasonBean.getPk()));
            selectElement.appendChild(optionElement);

            // Keeps the reason chosen in the previous request selected.
            if (reasonId != null && reasonId.longValue() == pfReasonBean.getPk()) {
                optionElement.setAttribute("SELECTED", "");
            }
        }

        Debug.println(Debug.INFO, "end");
    }


    /**
     * this function retrieves ship from codes for
     * the user id contained in the input document
     *
     * @throws SAXException
     * @throws ParseException
     */
    public void handle_shipfrom(Attributes meta)
        throws SAXException, ParseException {

        Debug.println(Debug.INFO, "start sipfrom");

        if (meta.getValue("useOpYn") != null
            && meta.getValue("useOpYn").equalsIgnoreCase("Y")) {
            handle_op_shipfrom(meta);
            return;
        }

        // The onlyactive attribute must be present; a missing value throws NullPointerException
        // here.
        boolean onlyActiveYn = meta.getValue("onlyactive").equalsIgnoreCase("Y");

        // The supplier and buyer checks are separate, so a user of any other type gets no
        // ship-from list.
        try {
            if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
                loadEzShipFromListSupplier(onlyActiveYn, meta);
            }

            if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
                loadEzShipFromListCustomer(onlyActiveYn, meta);
            }
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING, "Could Not load Ship From's for supplier");
        }
    }
}
