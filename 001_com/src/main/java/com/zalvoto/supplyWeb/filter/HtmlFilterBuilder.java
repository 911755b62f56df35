package com.zalvoto.supplyWeb.filter;

import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.cum.facade.WebCumFacade;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttIpIndicatorDefnFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.CollectionUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * @responsibility HtmlFilterBuilder provides an interface for developers to build
 * dynamic input form elements.
 *
 */
public class HtmlFilterBuilder implements FilterBuilder {

    /**
     * Every element this builder creates comes from this one document, so nodes built here can be
     * appended anywhere in the tree it assembles.
     */
    private Document document = new XmlDocument();
    private Element htmlElement;
    private Element headElement;
    private Element bodyElement;
    private Element formElement;
    private Element tableElement;
    private HashMap optionListElementHashMap = new HashMap();
    private Collection messageList = new ArrayList();

    public HashMap input;
    public Connection conn;
    public User user;

    private String hasGttTx;
    private String hasKanbanTx;
    /**
     * Cleared when facilities or the inventory console buyer are missing, so handle_button then
     * renders nothing for the rest of this build.
     */
    private boolean showButtonYn = true;

    //Error Messages
    private static final int FACILITY_NOT_FOUND = 2019;
    private static final int SHIP_TO_NOT_FOUND = 2183;
    private static final int SUPPLIER_NOT_FOUND = 2184;
    private static final int NO_CARRIERS_AVAILABLE = 4080;
    private static final int NO_PARTS_EXIST = 6020;
    private static final int NO_REASONS_EXIST = 22029;
    private static final int NO_DOCKS_AVAILABLE = 22030;
    private static final int NO_AUTHORIZED_BY_AVAILABLE = 22031;
    private static final int NO_SHIP_FROMS_EXIST = 10004;
    private static final int NO_MISC_INVOICES_EXIST = 53528;
    private static final int NO_SELF_BILLING_INVOICES_EXIST = 52003;
    private static final int NO_ASN_EXIST = 22033;
    private static final int NO_CHECKPOINT_EXIST = 22034;
    private static final int NO_OPERATIONS_EXIST = 60016;
    private static final int NO_MODEL_YEAR_EXIST = 60068;
    private static final int NO_PO_NUMBER_EXIST = 60069;
    private static final int NO_ENGINEERING_LEVEL_EXIST = 60070;
    private static final int NO_PRODUCTGROUPS_EXIST = 60072;
    private static final int NO_PPO_EXIST = 60074;

    public HtmlFilterBuilder(HashMap input, Connection conn, User user) {
        this.input = input;
        this.conn = conn;
        this.user = user;
    }

    public void end_body() throws SAXException {
    }

    public void end_button() throws SAXException {
    }

    public void end_filter() throws SAXException {
    }

    public void end_form() throws SAXException {
        // Add a hidden field to pass the template name we're building to
        Element inputElement = createInputElement("templatename",
                "hidden",
                ArrayUtil.getString("templatename", input),
                null);
        formElement.appendChild(inputElement);
    }

    public void end_html() throws SAXException {
    }

    public void handle_button(Attributes meta) throws SAXException {
        Debug.println(Debug.INFO, "end");
        // The button depends on state set earlier by handle_facility (showButtonYn, hasKanbanTx,
        // hasGttTx), so it only reflects those checks when the facility element has been handled
        // before it.
        if (!showButtonYn) {
            return;
        }
        // Kanban is checked before GTT. A failing Kanban check returns early, so at most one of
        // the two error messages is added per button.
        if (hasKanbanTx != null && hasKanbanTx.equalsIgnoreCase("Y")) {
            boolean enableKanban = checkEnableKanban();
            if (!enableKanban) {
                return;
            }
        }
        if (hasGttTx != null && hasGttTx.equalsIgnoreCase("Y")) {
            boolean enableGtt = checkEnableGtt();
            if (!enableGtt) {
                return;
            }
        }
        Element trElement = document.createElement("TR");
        tableElement.appendChild(trElement);
        Element tdElement = createTdElement("header");
        trElement.appendChild(tdElement);
        // Spans both columns so the button sits under the label cell and the data cell of the rows
        // above.
        tdElement.setAttribute("colspan", "2");
        tdElement.setAttribute("align", "center");
        Element inputElement = createInputElement(meta.getValue("name"),
                "submit",
                meta.getValue("name"), "button");
        inputElement.setAttribute("onClick",
                meta.getValue("action"));
        tdElement.appendChild(inputElement);
    }

    public void handle_hidden(Attributes meta) throws SAXException {
        Debug.println(Debug.INFO, "start");

        //check if the name exist in the input hashmap
        String name = meta.getValue("name");
        String value;
        // A value already present in the request input wins over the computed date and time format
        // flags, and those in turn win over the template's own value attribute.
        if (ArrayUtil.getString(name, input) != null) {
            value = ArrayUtil.getString(name, input);
        } // check if the field is format_flag
        else if (name.trim().equalsIgnoreCase("dateFormat")) {
            value = "" + JspUtil.getDateFormatFlag(user.getEzDateFmtGroupBean());
        } else if (name.trim().equalsIgnoreCase("timeFormat")) {
            value = "" + JspUtil.getTimeFormatFlag(user.getEzDateFmtGroupBean());
        } else {
            value = meta.getValue("value");
        }
        Element inputElement = createInputElement(meta.getValue("name"),
                "hidden",
                value,
                null);
        formElement.appendChild(inputElement);
        Debug.println(Debug.INFO, "end");
    }

    private void createErrorTextTable(String errorMessageTxt) {
        Element tableElement = document.createElement("TABLE");
        Element trElement = document.createElement("TR");
        Element tdElement = document.createElement("TD");
        tdElement.setAttribute("class", "message");
        Element brElement = document.createElement("BR");
        tableElement.appendChild(trElement);
        trElement.appendChild(tdElement);
        tdElement.appendChild(document.createTextNode(errorMessageTxt));
        // Each message goes in as the first child of the body: a BR is inserted first and the
        // table is placed in front of it. With several calls, the newest message ends up on top.
        // The local table shadows the form table field, so the message sits outside the form.
        bodyElement.insertBefore(brElement, bodyElement.getFirstChild());
        bodyElement.insertBefore(tableElement, brElement);
    }

    /**
     * Loads the Kanban facilities. A null or -1 ezBuyerSupplierId means all facilities. An empty
     * or null result is thrown as ItemNotFoundException, which the caller treats as "no
     * facilities".
     */
    public Collection loadEzFacilityBeanCollectionWithKanban(Long ezBuyerSupplierId) throws ItemNotFoundException {
        Collection ezFacilityBeanCollection;

        if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1) {
            ezFacilityBeanCollection = FacilityManager.getKanbanFacilityBeanColl(ezBuyerSupplierId, conn, user);
            if (ezFacilityBeanCollection == null || ezFacilityBeanCollection.size() == 0) {
                throw new ItemNotFoundException();
            }
        } else {
            // load all of the Facilities
            ezFacilityBeanCollection = FacilityManager.getKanbanFacilityBeanColl(conn, user);
            if (ezFacilityBeanCollection == null || ezFacilityBeanCollection.size() == 0) {
                throw new ItemNotFoundException();
            }
        }

        return ezFacilityBeanCollection;
    }

    /**
     * With a supplier id (neither null nor -1), that supplier's facilities are loaded. Otherwise
     * this loads the buyer's active facilities that have no buyer-supplier, ordered by name. When
     * onlyActive is set, inactive entries are removed in place from the returned collection.
     */
    public Collection loadEzFacilityBeanCollectionWithoutKanban(Long ezBuyerSupplierId, boolean onlyActive) throws ItemNotFoundException {
        Collection ezFacilityBeanCollection;

        if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1) {
            ezFacilityBeanCollection = FacilityManager.load(ezBuyerSupplierId, conn, user);
        } else {
            // load all of the Facilities
            EzFacilityDao ezFacilityDao = EzDaoFactory.getEzFacilityDao(user);
            ezFacilityDao.setOrderByFacilityNm();
            EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();
            // IS_NULL keeps only facilities that are not tied to a buyer-supplier.
            ezFacilityFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
            ezFacilityFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
            ezFacilityFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
            ezFacilityBeanCollection = ezFacilityDao.filterLoad(ezFacilityFilterBean, conn);
        }

        //Filter out inactive facilities if necessary
        if (onlyActive && ezFacilityBeanCollection != null) {
            for (Iterator it = ezFacilityBeanCollection.iterator(); it.hasNext();) {
                EzFacilityBean ezFacilityBean = (EzFacilityBean) it.next();
                if (ezFacilityBean.getEzRecordStatusId().longValue() == RecordStatusEnum.INACTIVE.getId()) {
                    // This removes through the iterator, so the collection returned by the loader
                    // has to support removal.
                    it.remove();
                }
            }
        }

        return ezFacilityBeanCollection;
    }

    /**
     * Same as the two-argument overload, except that a true pseudoFlag drops the IS_NULL
     * restriction. The buyer's active facilities are then returned whether or not they belong to a
     * buyer-supplier.
     */
    public Collection loadEzFacilityBeanCollectionWithoutKanban(Long ezBuyerSupplierId, boolean onlyActive, boolean pseudoFlag) throws ItemNotFoundException {
        Collection ezFacilityBeanCollection;

        if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1) {
            ezFacilityBeanCollection = FacilityManager.load(ezBuyerSupplierId, conn, user);
        } else {
            // load all of the Facilities
            EzFacilityDao ezFacilityDao = EzDaoFactory.getEzFacilityDao(user);
            ezFacilityDao.setOrderByFacilityNm();
            EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();
            if (!pseudoFlag) {
                ezFacilityFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
            }
            ezFacilityFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
            ezFacilityFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
            ezFacilityBeanCollection = ezFacilityDao.filterLoad(ezFacilityFilterBean, conn);
        }

        //Filter out inactive facilities if necessary
        if (onlyActive && ezFacilityBeanCollection != null) {
            for (Iterator it = ezFacilityBeanCollection.iterator(); it.hasNext();) {
                EzFacilityBean ezFacilityBean = (EzFacilityBean) it.next();
                if (ezFacilityBean.getEzRecordStatusId().longValue() == RecordStatusEnum.INACTIVE.getId()) {
                    it.remove();
                }
            }
        }

        return ezFacilityBeanCollection;
    }

    /**
     * Facilities come from the CUM facade for the user's buyer, whatever supplier is selected.
     * onlyActive filters them in the same way as the other loaders.
     */
    private Collection loadEzFacilityBeanCollectionForCumReport(boolean onlyActive, Connection conn, User user) throws ItemNotFoundException {

        WebCumFacade webCumFacade = new WebCumFacade();
        Collection ezFacilityBeanColl = webCumFacade.getFacilityBeanForCumCollection(new Long(user.getEzBuyerBean().getEzBuyerId()), conn, user);

        //Filter out inactive facilities if necessary
        if (onlyActive && ezFacilityBeanColl != null) {
            for (Iterator it = ezFacilityBeanColl.iterator(); it.hasNext();) {
                EzFacilityBean ezFacilityBean = (EzFacilityBean) it.next();
                if (ezFacilityBean.getEzRecordStatusId().longValue() == RecordStatusEnum.INACTIVE.getId()) {
                    it.remove();
                }
            }
        }
        return ezFacilityBeanColl;
    }

    /**
     * GTT counts as enabled if any preference row of the buyer has GttOnYn equal to "Y". If there
     * are none, or no preferences exist at all, message 56016 is placed at the top of the page and
     * false is returned.
     */
    private boolean checkEnableGtt() {
        boolean enableGtt = false;
        try {
            //Get buyer id from use bean
            EzBuyerPrefsFilterBean prefFltBean = new EzBuyerPrefsFilterBean();
            prefFltBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));

            Collection ezBuyerPrefsList = EzDaoFactory.getEzBuyerPrefsDao(user).filterLoad(prefFltBean, conn);

            Iterator it = ezBuyerPrefsList.iterator();
            while (it.hasNext()) {
                EzBuyerPrefsBean ezBuyerPrefsBean = (EzBuyerPrefsBean) it.next();
                if (ezBuyerPrefsBean.getGttOnYn().equals("Y")) {
                    enableGtt = true;
                }
            }


            if (!enableGtt) {
                String msgStr = new Message(56016).getMessage(user.getLocale());
                createErrorTextTable(msgStr);
            }
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.INFO, "There is no buyer preference for this buyer");
            String msgStr = new Message(56016).getMessage(user.getLocale());
            createErrorTextTable(msgStr);

        }
        return enableGtt;
    }

    /**
     * Same rule as checkEnableGtt, using the Kanban flag and message 31126.
     */
    private boolean checkEnableKanban() {
        boolean enableKanban = false;
        try {
            //Get buyer id from use bean
            EzBuyerPrefsFilterBean prefFltBean = new EzBuyerPrefsFilterBean();
            prefFltBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));

            Collection ezBuyerPrefsList = EzDaoFactory.getEzBuyerPrefsDao(user).filterLoad(prefFltBean, conn);

            Iterator it = ezBuyerPrefsList.iterator();
            while (it.hasNext()) {
                EzBuyerPrefsBean ezBuyerPrefsBean = (EzBuyerPrefsBean) it.next();
                if (ezBuyerPrefsBean.getKanbanOnYn()) {
                    enableKanban = true;
                }
            }

            if (!enableKanban) {
                String msgStr = new Message(31126).getMessage(user.getLocale());
                createErrorTextTable(msgStr);
            }
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.INFO, "There is no buyer preference for this buyer");
            String msgStr = new Message(31126).getMessage(user.getLocale());
            createErrorTextTable(msgStr);

        }
        return enableKanban;
    }

    public void handle_facility(Attributes meta) throws SAXException, ParseException {
        Debug.println(Debug.INFO, "start");

        // These are kept in fields because handle_button reads them later to decide whether to
        // show the button.
        hasKanbanTx = meta.getValue("useKanbanYn");
        hasGttTx = meta.getValue("useGttYn");
        boolean useCum = false;
        String cumYn = meta.getValue("cumYn");
        String pseudoFacYn = meta.getValue("pseudoFacYn");
        String IPConsoleYn = meta.getValue("IPConsoleYn");
        boolean useIPConsole;
        if (IPConsoleYn != null && IPConsoleYn.equalsIgnoreCase("Y")) {
            useIPConsole = true;
        } else {
            useIPConsole = false;
        }
        boolean useKanban;
        if (hasKanbanTx != null && hasKanbanTx.equalsIgnoreCase("Y")) {
            useKanban = true;
        } else {
            useKanban = false;
        }
        boolean useGtt;
        if (hasGttTx != null && hasGttTx.equalsIgnoreCase("Y")) {
            useGtt = true;
        } else {
            useGtt = false;
        }

        if (cumYn != null && cumYn.equalsIgnoreCase("Y")) {
            useCum = true;
        } else {
            useCum = false;
        }
        boolean pseudoFlag;
        if (pseudoFacYn != null && pseudoFacYn.equalsIgnoreCase("Y")) {
            pseudoFlag = true;
        } else {
            pseudoFlag = false;
        }

        // A supplier user is always limited to their own buyer-supplier, whatever id came in the
        // request.
        Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
        if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
            ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        }

        boolean allYn = isAllYnOn(meta.getValue("allYn"));
        // The onlyactive attribute has to be present on the template element, because its value is
        // compared directly.
        boolean onlyActive = meta.getValue("onlyactive").equalsIgnoreCase("Y");

        // load all of the Facilities
        // handle if there are no facilities
        Collection ezFacilityBeanCollection;
        try {
            // Loader precedence is Kanban, then CUM, then GTT, then pseudo facilities, then the
            // plain loader. Only the first matching flag is used.
            if (useKanban) {
                ezFacilityBeanCollection = loadEzFacilityBeanCollectionWithKanban(ezBuyerSupplierId);
            } else if (useCum) {
                ezFacilityBeanCollection = loadEzFacilityBeanCollectionForCumReport(onlyActive, conn, user);
            } else if (useGtt) {
                ezFacilityBeanCollection = loadEzFacilityBeanCollectionWithGtt(ezBuyerSupplierId, conn, user);
            } else if (pseudoFlag) {
                ezFacilityBeanCollection = loadEzFacilityBeanCollectionWithoutKanban(ezBuyerSupplierId, onlyActive, true);
            } else {
                ezFacilityBeanCollection = loadEzFacilityBeanCollectionWithoutKanban(ezBuyerSupplierId, onlyActive);
            }
        } catch (ItemNotFoundException e) {
            // Without an "all" option there is nothing to pick, so the button is hidden and the
            // row shows the not-found text in place of a list.
            if (!allYn) {
                if (useGtt) {
                    String msgStr = new Message(56016).getMessage(user.getLocale());
                    createErrorTextTable(msgStr);
                }
                showButtonYn = false;
                Element trElement = createLabelElement(meta);
                Element tdElement = createTextElement(new Message(FACILITY_NOT_FOUND).getMessage(user.getLocale()));
                trElement.appendChild(tdElement);

                // make sure we forget any previously selected facilities
                input.remove("ezFacilityId");
                return;
            } else {
                // With allYn set, loading continues with no facilities. The not-found branch below
                // then renders the message, but the button is still shown.
                ezFacilityBeanCollection = null;
            }
        }

        //check if buyer is available
        if (useIPConsole) {
            // A missing GTT IP indicator definition for the buyer only adds message 59000 and
            // hides the button. The facility list is still rendered.
            try {
                GttIpIndicatorDefnFilterBean gttipIndDefFilterBean = new GttIpIndicatorDefnFilterBean();
                gttipIndDefFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
                long buyeridbeancount = GttDaoFactory.getGttIpIndicatorDefnDao().filterLoadCount(gttipIndDefFilterBean, conn);
                if (buyeridbeancount == 0) {
                    throw new ItemNotFoundException();
                }
            } catch (ItemNotFoundException e) {
                showButtonYn = false;
                Debug.println(Debug.INFO, "There is no buyer for this Inventory console");
                String msgStr = new Message(59000).getMessage(user.getLocale());
                createErrorTextTable(msgStr);

            }
        }
        if (ezFacilityBeanCollection != null && ezFacilityBeanCollection.size() > 0) {
            // sort the facilities

            Collection ezFacilityBeanCollectionSorted = null;
            if (ezFacilityBeanCollection != null && ezFacilityBeanCollection.size() > 0) {
                String[] methodNameList = {"getFacilityNm"};
                ezFacilityBeanCollectionSorted = CollectionUtil.sort(ezFacilityBeanCollection, methodNameList, user.getLocale());
            }

            Element trElement = null;
            boolean selectYn = isSelectYnOn(meta.getValue("selectYn"));
            boolean chooseYn = isChooseYnOn(meta.getValue("chooseYn"));
            // A "choose" or "select" prompt makes the field required, because the prompt entry is
            // not a real facility.
            if (chooseYn) {
                trElement = createLabelElement(meta, "required");
            } else if (selectYn) {
                trElement = createLabelElement(meta, "required");
            } else {
                trElement = createLabelElement(meta);
            }
            Element facilityDataElement = createTdElement();
            trElement.appendChild(facilityDataElement);
            String selectName;
            // The template's pk attribute, if given, renames the select and is also the key used
            // to write the defaulted value back into input.
            if (meta.getValue("pk") != null) {
                selectName = meta.getValue("pk");
            } else {
                selectName = "ezFacilityId";
            }
            Element selectElement = createSelectElement(selectName);
            facilityDataElement.appendChild(selectElement);

            if (meta.getValue("javascript") != null) {
                selectElement.setAttribute("onChange", meta.getValue("javascript"));
            }

            // place the all item at the top
            boolean appendAll = appendAllYnElement(selectElement, meta.getValue("allYn"));
            boolean appendAllFacilities = appendAllFacilitiesYnElement(selectElement, meta.getValue("allFacYn"));

            // place the choose item at the top
            if (chooseYn) {
                appendChooseYnElement(selectElement, meta.getValue("chooseYn"));
            }
            // place the select item at the top
            if (selectYn) {
                appendSelectYnElement(selectElement, meta.getValue("selectYn"));
            }

            if (ezFacilityBeanCollectionSorted == null) {
                return;
            }

            // This reads ezFacilityId even when the select has a custom name, so a custom-named
            // field is not pre-selected from its own earlier value.
            Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);

            // If the selected facility id is not in the list
            // of supplier facilities, default to 'ALL' option
            if (!isFacilityIdInList(ezFacilityId, ezFacilityBeanCollectionSorted)) {
                input.put(selectName, "-1");
                ezFacilityId = new Long(-1);
            }

            // When there is no all option and no choose/select prompt to stand for "nothing
            // chosen", the first facility by name is selected and written back to input.
            if (!appendAll && !appendAllFacilities && (
                    ezFacilityId == null || (
                    ezFacilityId.longValue() == -1 && !isChooseYnOn(meta.getValue("chooseYn")) && !isSelectYnOn(meta.getValue("selectYn"))))) {
                // pick the first facility
                ezFacilityId = new Long(((EzFacilityBean) ezFacilityBeanCollectionSorted.iterator().next()).getPk());
                input.put(selectName, ezFacilityId);
            }

            Iterator ezFacilityBeanCollectionIter = ezFacilityBeanCollectionSorted.iterator();
            while (ezFacilityBeanCollectionIter.hasNext()) {
                EzFacilityBean ezFacilityBean = (EzFacilityBean) ezFacilityBeanCollectionIter.next();
                Element optionElement = createOptionElement(
                        ezFacilityBean.getFacilityNm(),
                        Long.toString(ezFacilityBean.getPk()));
                // The option whose pk matches the resolved id is marked SELECTED. A -1 id matches
                // no option, so the browser shows the first entry, which is the all or prompt
                // item.
                if (ezFacilityId != null && ezFacilityId.equals(new Long(ezFacilityBean.getPk()))) {
                    // pre-select the provided facility
                    optionElement.setAttribute("SELECTED", "");
                }
                selectElement.appendChild(optionElement);
            }
            Debug.println(Debug.INFO, "end");
        } else {
            // This is reached when the list is empty, or when allYn turned a failed load into
            // null. The message is shown in place of a select.
            Element trElement = createLabelElement(meta);
            Element tdElement = createTextElement(new Message(FACILITY_NOT_FOUND).getMessage(user.getLocale()));
            trElement.appendChild(tdElement);
            // make sure we forget any previously selected facilities
            input.remove("ezFacilityId");
        }

    }

    /**
     * Returns true only for a real facility pk in the collection. Null and -1 are treated as "not
     * in list" so that the caller normalises them to -1.
     */
    private boolean isFacilityIdInList(Long ezFacilityId, Collection ezFacilityBeanCollection) {

        if (ezFacilityId == null) {
            return false;
        } else if (ezFacilityId.longValue() == -1) {
            return false;
        } else if (ezFacilityBeanCollection == null) {
            return false;
        }

        Iterator ezFacilityBeanCollectionIter = ezFacilityBeanCollection.iterator();
        while (ezFacilityBeanCollectionIter.hasNext()) {
            EzFacilityBean ezFacilityBean = (EzFacilityBean) ezFacilityBeanCollectionIter.next();
            if (ezFacilityBean.getPk() == ezFacilityId.longValue()) {
                return true;
            }
        }
        return false;

    }

}
