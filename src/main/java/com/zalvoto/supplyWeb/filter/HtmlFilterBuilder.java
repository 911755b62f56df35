/*
 * Builds an HTML filter form as a DOM tree, one callback at a time, from the elements of a filter
 * template whose settings arrive as SAX Attributes, and serializes the result with getHtml. The
 * start_ and end_ callbacks create the HTML, HEAD, BODY, FORM and TABLE skeleton. Each handle_
 * method appends one labelled table row, most often a SELECT whose options come from DAO queries
 * scoped to the session user's buyer or buyer-supplier. The request values in input are read to
 * mark the SELECTED option, and some handlers also write defaults back into input, so a later
 * field such as ship-to sees the facility picked by an earlier one. Handlers that find nothing to
 * list clear showButtonYn, which makes handle_button skip the submit button, and several put
 * message tables at the top of the body.
 */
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
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartViewBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartViewDao;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartViewFilterBean;
import com.zalvoto.supplyWeb.kanban.KanbanPartManager;
import com.zalvoto.supplyWeb.smi.facade.SMIFilterFacade;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Collections;
import java.util.Comparator;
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
import com.zalvoto.supplyWeb.util.ExceptionUtil;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import java.util.LinkedHashMap;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceHdrBean;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceHdrDao;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceHdrFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillInvoiceHdrBean;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillInvoiceHdrDao;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillInvoiceHdrFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromFilterBean;
import com.zalvoto.supplyWeb.dao.pf.PfCarrierBean;
import com.zalvoto.supplyWeb.dao.pf.PfCarrierDao;
import com.zalvoto.supplyWeb.dao.pf.PfCarrierFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeDaoFactory;
import com.zalvoto.supplyWeb.dao.se.SeRoleModuleViewFilterBean;
import com.zalvoto.supplyWeb.dao.ui.UiDaoFactory;
import com.zalvoto.supplyWeb.dao.ui.UiFilterPfAuthorizedbyViewBean;
import com.zalvoto.supplyWeb.dao.ui.UiFilterPfAuthorizedbyViewDao;
import com.zalvoto.supplyWeb.dao.ui.UiFilterPfAuthorizedbyViewFilterBean;
import com.zalvoto.supplyWeb.dao.ui.UiFilterPfDockViewBean;
import com.zalvoto.supplyWeb.dao.ui.UiFilterPfDockViewDao;
import com.zalvoto.supplyWeb.dao.ui.UiFilterPfDockViewFilterBean;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.manager.RemittanceAdviceManager;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceHdrFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbStatusBean;
import com.zalvoto.supplyWeb.dao.kb.KbStatusDao;
import com.zalvoto.supplyWeb.dao.kb.KbStatusFilterBean;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.TcdHolder;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import org.w3c.dom.Text;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceHdrBean;
import com.zalvoto.supplyWeb.dao.bil.BilShipperFilterViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilShipperFilterViewDao;
import com.zalvoto.supplyWeb.dao.bil.BilShipperFilterViewFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttLongDistanceShipViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttLongDistanceShipViewFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttShipStatusUpdateViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttShipStatusUpdateViewDao;
import com.zalvoto.supplyWeb.dao.gtt.GttShipStatusUpdateViewFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStConsoleViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStConsoleViewFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStUpdateasnfilterViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStUpdateasnfilterViewDao;
import com.zalvoto.supplyWeb.dao.gtt.GttStUpdateasnfilterViewFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpProcessBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrDao;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpWrkOrdrSkidLstViewBean;
import com.zalvoto.supplyWeb.dao.op.OpWrkOrdrSkidLstViewFilterBean;
import java.util.Locale;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessDao;
import com.branerix.supplyWeb.prodInvoice.swEnum.InvoiceTypeEnum;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceStatusEnum;
import com.zalvoto.supplyWeb.dao.op.OpOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessOperationFilterBean;
import java.util.HashSet;
import java.util.Set;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationDao;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartDao;
import com.zalvoto.supplyWeb.dao.op.OpReceiveProcesPartViewBean;
import com.zalvoto.supplyWeb.dao.op.OpReceiveProcesPartViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandDao;
import com.zalvoto.supplyWeb.dao.rl.RlDemandFilterBean;
import com.branerix.supplyWeb.outsideProcessing.to.SelectTo;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierPrefsFilterBean;
import com.zalvoto.supplyWeb.dao.pg.PgDaoFactory;
import com.zalvoto.supplyWeb.dao.pg.PgHeaderBean;
import com.zalvoto.supplyWeb.dao.pg.PgHeaderFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDaoFactory;
import com.zalvoto.supplyWeb.dao.ppo.PpoPtPartViewBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoPtPartViewDao;
import com.zalvoto.supplyWeb.dao.ppo.PpoPtPartViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOStatusActivityEnum;
import com.branerix.supplyWeb.prodInvoice.manager.ProdInvoiceManager;
import java.sql.SQLException;
import com.zalvoto.supplyWeb.dao.pg.PgPartDetailViewBean;
import com.zalvoto.supplyWeb.dao.pg.PgPartDetailViewDao;
import com.zalvoto.supplyWeb.dao.pg.PgPartDetailViewFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoMgmtPpoNumberViewBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoMgmtPpoNumberViewDao;
import com.zalvoto.supplyWeb.dao.ppo.PpoMgmtPpoNumberViewFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctFacilityViewBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctFacilityViewFilterBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipToBean;
import com.zalvoto.supplyWeb.dao.se.SeRstrctShipToFilterBean;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOActivityEnum;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOStatusEnum;

/**
 * @responsibility HtmlFilterBuilder provides an interface for developers to build
 * dynamic input form elements.
 *
 */
public class HtmlFilterBuilder implements FilterBuilder {

    /**
     * Every callback writes into this one DOM tree. getHtml casts it back to XmlDocument in order
     * to serialize it, so it has to stay that class. All elements are created through it, which
     * keeps every node owned by the same document.
     */
    private Document document = new XmlDocument();
    /**
     * Skeleton elements set by start_html, start_head and start_body. Each stays null until its
     * start callback runs, so a handler that appends to one of them earlier fails with
     * NullPointerException. This is why the callbacks have to follow the nesting order of the
     * HTML: html, then head, then body.
     */
    private Element htmlElement;
    private Element headElement;
    private Element bodyElement;
    /**
     * Set by start_form. Hidden inputs and every TABLE hang under it, and end_form adds its
     * closing hidden field here, so start_form must run before any of those.
     */
    private Element formElement;
    /**
     * The table that createLabelElement and handle_button append rows to. start_table replaces it,
     * so rows always land in the table started most recently. Any row handler called before the
     * first start_table fails on a null table.
     */
    private Element tableElement;
    /**
     * Maps a select name to the SELECT that handle_optionList built for it. Successive optionList
     * elements that share a selectName then add options to one drop-down instead of each creating
     * a new row.
     */
    private HashMap optionListElementHashMap = new HashMap();
    /**
     * Messages queued for whoever built this object, read through getMessageList. Only
     * handle_supplier adds to it; messages meant for the page go through createErrorTextTable
     * instead.
     */
    private Collection messageList = new ArrayList();

    //**********************************
    // Instance Fields
    //
    //**********************************
    public HashMap input;
    /**
     * Open connection handed to every DAO call. handle_billProdInvoiceNo also commits on it, so it
     * is shared with the caller's transaction.
     */
    public Connection conn;
    /**
     * Session user. Its type (buyer or supplier), its buyer and buyer-supplier beans, its locale
     * and its number locale decide which rows each query returns, how ids in the request are
     * parsed and in which language messages appear.
     */
    public User user;

    /**
     * Raw useGttYn and useKanbanYn values taken from the facility element. They are kept in fields
     * because handle_button, which runs later, re-checks the buyer preferences for whichever of
     * them is Y before it draws the submit button.
     */
    private String hasGttTx;
    private String hasKanbanTx;
    /**
     * Starts true and is cleared by any handler that has nothing to offer. No code sets it back to
     * true, so one empty field hides the submit button for the whole form.
     */
    private boolean showButtonYn = true;

    //Error Messages
    private static final int FACILITY_NOT_FOUND = 2019;
    /**
     * Numeric message codes. A code is turned into text for the user with new
     * Message(code).getMessage(user.getLocale()).
     */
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

    /**
     * Keeps the request values, connection and session user that every callback shares; no DOM is
     * built yet. The input map is stored by reference, so the defaults and selections that
     * handlers put into it are visible to the caller after parsing.
     */
    public HtmlFilterBuilder(HashMap input, Connection conn, User user) {
        this.input = input;
        this.conn = conn;
        this.user = user;
    }

    /**
     * BODY needs no closing work, because a DOM element is complete as soon as it has been
     * appended.
     */
    public void end_body() throws SAXException {
    }

    public void end_button() throws SAXException {
    }

    public void end_filter() throws SAXException {
    }

    /**
     * Runs after all fields have been handled, so the hidden templatename input comes after every
     * table in the form. createInputElement leaves out the value attribute when the request holds
     * no templatename or only blanks.
     */
    public void end_form() throws SAXException {
        // Add a hidden field to pass the template name we're building to
        Element inputElement = createInputElement("templatename",
                "hidden",
                ArrayUtil.getString("templatename", input),
                null);
        formElement.appendChild(inputElement);
    }

    /**
     * Nothing to close, because the root element was attached to the document in start_html.
     */
    public void end_html() throws SAXException {
    }

    /**
     * Draws the submit row unless a handler cleared showButtonYn or a kanban or GTT check fails.
     * Each failing check also puts a message table at the top of the body, so the user sees why
     * there is no button.
     */
    public void handle_button(Attributes meta) throws SAXException {
        Debug.println(Debug.INFO, "end");
        if (!showButtonYn) {
            return;
        }
        // hasKanbanTx stays null when the form has no facility element, and then the kanban
        // preference is not consulted at all. The same holds for the GTT check below.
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
        // A full-width header row holding one centred submit input. Its name and displayed value
        // are both the name attribute, its class is button, and its onClick runs the script given
        // in the action attribute.
        Element trElement = document.createElement("TR");
        tableElement.appendChild(trElement);
        Element tdElement = createTdElement("header");
        trElement.appendChild(tdElement);
        tdElement.setAttribute("colspan", "2");
        tdElement.setAttribute("align", "center");
        Element inputElement = createInputElement(meta.getValue("name"),
                "submit",
                meta.getValue("name"), "button");
        inputElement.setAttribute("onClick",
                meta.getValue("action"));
        tdElement.appendChild(inputElement);
    }

    /**
     * Emits a hidden input. The value comes, in this order, from the request, from the user's date
     * or time format flag when the field is named dateFormat or timeFormat, and otherwise from the
     * value attribute. Example: a request carrying dateFormat=2 keeps 2 even though the name
     * matches the date-format case.
     */
    public void handle_hidden(Attributes meta) throws SAXException {
        Debug.println(Debug.INFO, "start");

        //check if the name exist in the input hashmap
        String name = meta.getValue("name");
        String value;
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
        // Hidden inputs go straight under the form rather than into a table row, so they need
        // start_form but not start_table.
        formElement.appendChild(inputElement);
        Debug.println(Debug.INFO, "end");
    }

    /**
     * Places a one-cell TABLE with class message, followed by a BR, at the very top of BODY. Each
     * call inserts before the current first child, so when several messages are raised the most
     * recent one is shown first. Needs start_body to have run.
     */
    private void createErrorTextTable(String errorMessageTxt) {
        // This local tableElement shadows the field, so the form's current table is left
        // unchanged.
        Element tableElement = document.createElement("TABLE");
        Element trElement = document.createElement("TR");
        Element tdElement = document.createElement("TD");
        tdElement.setAttribute("class", "message");
        Element brElement = document.createElement("BR");
        tableElement.appendChild(trElement);
        trElement.appendChild(tdElement);
        tdElement.appendChild(document.createTextNode(errorMessageTxt));
        // The BR goes in first and the table is then put in front of it, which leaves the table
        // above its own spacer.
        bodyElement.insertBefore(brElement, bodyElement.getFirstChild());
        bodyElement.insertBefore(tableElement, brElement);
    }

    /**
     * Kanban facilities for one buyer-supplier, or for the whole user when the id is null or -1
     * (the all choice). Both branches turn a null or empty result into ItemNotFoundException, so a
     * caller that gets a collection back always gets at least one facility.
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
     * Lists the facilities of a buyer-supplier through FacilityManager.load. When no supplier is
     * chosen (null or -1), it instead lists the active facilities of the user's buyer that have no
     * buyer-supplier, ordered by name. Unlike the kanban loader, an empty result is returned as is
     * rather than thrown. A DAO miss still propagates as ItemNotFoundException.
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
            // IS_NULL on the buyer-supplier id keeps only the facility rows that have no
            // buyer-supplier of their own.
            ezFacilityFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
            ezFacilityFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
            ezFacilityFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
            ezFacilityBeanCollection = ezFacilityDao.filterLoad(ezFacilityFilterBean, conn);
        }

        //Filter out inactive facilities if necessary
        if (onlyActive && ezFacilityBeanCollection != null) {
            // Removal edits the returned collection in place through its iterator. The DAO branch
            // already asks for active rows, so in practice this pass only changes results from
            // FacilityManager.load.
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
     * Same as the two-argument version, except that pseudoFlag true drops the IS_NULL condition in
     * the all-suppliers branch. Facilities tied to a buyer-supplier are then listed as well.
     * handle_facility passes true only when pseudoFacYn is Y.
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
            // Without the IS_NULL condition, the query is bounded only by buyer and active status.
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
     * Facilities the cum facade offers for the user's buyer, with inactive ones optionally
     * dropped. Unlike the kanban and GTT loaders, it does not turn an empty result into
     * ItemNotFoundException. The conn and user parameters shadow the fields, but the one caller
     * passes those same fields.
     */
    private Collection loadEzFacilityBeanCollectionForCumReport(boolean onlyActive, Connection conn, User user) throws ItemNotFoundException {

        WebCumFacade webCumFacade = new WebCumFacade();
        // The facade is asked by buyer id alone, so a supplier chosen in the request does not
        // narrow this list.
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
     * Returns true if any preference row of the user's buyer has gttOnYn set to Y. Otherwise,
     * including when no rows load at all, it shows message 56016 at the top of the body and
     * returns false. One Y among several rows is enough.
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
                // The flag is compared with Y exactly, case included, so y counts as off.
                if (ezBuyerPrefsBean.getGttOnYn().equals("Y")) {
                    enableGtt = true;
                }
            }


            // Reaching here with false means that rows loaded but none had Y. The catch below
            // covers the case where nothing loads, and both cases show the same message.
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
     * Kanban counterpart of checkEnableGtt. It returns true if any preference row of the buyer has
     * the kanban flag on, and otherwise shows message 31126 at the top of the body and returns
     * false.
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
                // getKanbanOnYn is used directly as a condition here, whereas the GTT flag is
                // compared as the text Y.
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

    /**
     * Builds the facility drop-down and records the kanban and GTT flags for handle_button. The
     * chosen facility ends up in input under the select name. The ship-to, part, invoice and
     * demand handlers read it from there later, so this element has to come before theirs in the
     * template.
     */
    public void handle_facility(Attributes meta) throws SAXException, ParseException {
        Debug.println(Debug.INFO, "start");

        // Kept in fields rather than locals because handle_button reads them later.
        hasKanbanTx = meta.getValue("useKanbanYn");
        hasGttTx = meta.getValue("useGttYn");
        boolean useCum = false;
        String cumYn = meta.getValue("cumYn");
        String pseudoFacYn = meta.getValue("pseudoFacYn");
        String IPConsoleYn = meta.getValue("IPConsoleYn");
        boolean useIPConsole;
        // Each Yn attribute is on only for Y in any case; null or any other text means off.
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

        // A supplier user's own buyer-supplier id always replaces any request value, so suppliers
        // only see the facilities of their own link.
        Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
        if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
            ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        }

        // allYn decides whether an empty facility list is fatal for this field. Without it, the
        // field turns into a message and the method stops.
        boolean allYn = isAllYnOn(meta.getValue("allYn"));
        // onlyactive is dereferenced without a null check, so every facility element has to
        // declare it.
        boolean onlyActive = meta.getValue("onlyactive").equalsIgnoreCase("Y");

        // load all of the Facilities
        // handle if there are no facilities
        Collection ezFacilityBeanCollection;
        try {
            // The loaders are tried in fixed priority: kanban, cum, GTT, pseudo facilities, then
            // the plain list. Example: an element with both useKanbanYn and cumYn set to Y gets
            // the kanban facilities and never consults the cum facade.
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
            if (!allYn) {
                // GTT templates also get message 56016 at the top, the same text that
                // handle_button would show for a buyer without GTT.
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
                // Returning here also skips the inventory console check below.
                return;
            } else {
                ezFacilityBeanCollection = null;
            }
        }

        //check if buyer is available
        if (useIPConsole) {
            try {
                GttIpIndicatorDefnFilterBean gttipIndDefFilterBean = new GttIpIndicatorDefnFilterBean();
                gttipIndDefFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
                long buyeridbeancount = GttDaoFactory.getGttIpIndicatorDefnDao().filterLoadCount(gttipIndDefFilterBean, conn);
                // A zero count is turned into ItemNotFoundException so that it shares the catch
                // block with a failed count.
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
        // A non-empty list draws the select. Otherwise the else branch writes the not-found text
        // and forgets the facility, but it leaves the button visible; this is the path the allYn
        // case takes.
        if (ezFacilityBeanCollection != null && ezFacilityBeanCollection.size() > 0) {
            // sort the facilities

            Collection ezFacilityBeanCollectionSorted = null;
            if (ezFacilityBeanCollection != null && ezFacilityBeanCollection.size() > 0) {
                String[] methodNameList = {"getFacilityNm"};
                // CollectionUtil.sort orders the facilities by getFacilityNm using the user's
                // locale. The rest of the method uses the sorted result.
                ezFacilityBeanCollectionSorted = CollectionUtil.sort(ezFacilityBeanCollection, methodNameList, user.getLocale());
            }

            Element trElement = null;
            boolean selectYn = isSelectYnOn(meta.getValue("selectYn"));
            boolean chooseYn = isChooseYnOn(meta.getValue("chooseYn"));
            // Choose and select both mark the label with the class required; apart from that
            // class, they draw the same label as a plain field.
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
            // The pk attribute renames the select and the input key written below. The current
            // facility is still read from ezFacilityId.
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

            Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);

            // If the selected facility id is not in the list
            // of supplier facilities, default to 'ALL' option
            if (!isFacilityIdInList(ezFacilityId, ezFacilityBeanCollectionSorted)) {
                input.put(selectName, "-1");
                ezFacilityId = new Long(-1);
            }

            // Without an all or all-facilities entry, some facility must be preselected. When the
            // id is null, or -1 with neither choose nor select offered, the first sorted facility
            // becomes the choice and is stored in input. Example: list [Alpha, Beta], no flags and
            // a request of -1 leave Alpha SELECTED, with its id in input for the ship-to field.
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
                // Boxing the primary key lets Long.equals compare numeric values. A -1 choice
                // matches no facility, so only the all, choose or select entry stays selected by
                // default.
                if (ezFacilityId != null && ezFacilityId.equals(new Long(ezFacilityBean.getPk()))) {
                    // pre-select the provided facility
                    optionElement.setAttribute("SELECTED", "");
                }
                selectElement.appendChild(optionElement);
            }
            Debug.println(Debug.INFO, "end");
        } else {
            Element trElement = createLabelElement(meta);
            Element tdElement = createTextElement(new Message(FACILITY_NOT_FOUND).getMessage(user.getLocale()));
            trElement.appendChild(tdElement);
            // make sure we forget any previously selected facilities
            input.remove("ezFacilityId");
        }

    }

    /**
     * True only for a real id (not null, not -1) that equals the primary key of one of the beans.
     * -1 counts as absent, so the caller resets it the same way as an unknown id.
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
    
    /**
     * Adds a full-width row with class subhead that shows the label attribute. The row has no
     * input, so it contributes nothing to the submitted form.
     */
    public void handle_subheader(Attributes meta) throws SAXException {
        
        Debug.println(Debug.INFO,"start");
        
        /*
         <TD colspan="2" class="subhead">Order Ranges</TD>
         */
        
        //create new row
        Element trElement = document.createElement("TR");
        tableElement.appendChild(trElement);
        
        //create label
        Element tdElement = createTdElement("subhead");
        trElement.appendChild(tdElement);
        tdElement.appendChild(document.createTextNode(meta.getValue("label")));
        tdElement.setAttribute("colspan","2");
        
        Debug.println(Debug.INFO,"end");
    }
    
    
    /**
     * Writes a HEAD script that defines titleText, subTitleText and thisHelpPage for the page's
     * own scripts. Title and subtitle pass through JspUtil.encodeJavascript before they are
     * wrapped in single quotes. helppage is inserted as given. Needs start_head to have run.
     */
    public void handle_help(Attributes meta) throws SAXException {
        
        Debug.println(Debug.INFO,"start");
        
        /*
         <SCRIPT type="text/javascript">
         var titleText='what should the title be?';
         var subTitleText='what should the subTitle be?';
         var thisHelpPage='what is the name/path of the help page?';
         </SCRIPT>
         */
        
        Element scriptElement = document.createElement("SCRIPT");
        headElement.appendChild(scriptElement);
        scriptElement.setAttribute("type","text/javascript");
        scriptElement.appendChild(document.createTextNode("var titleText='"+
        JspUtil.encodeJavascript(meta.getValue("title"))+"';"));
        scriptElement.appendChild(document.createTextNode("var subTitleText='"+
        JspUtil.encodeJavascript(meta.getValue("subtitle"))+"';"));
        scriptElement.appendChild(document.createTextNode("var thisHelpPage='"+
        meta.getValue("helppage")+"';"));
        
    }
    
    /**
     * Lists the ship-tos of the facility chosen in input, optionally only active ones, sorted by
     * upper-cased name. It returns null when no facility is chosen (null or -1). It throws
     * ItemNotFoundException when the facility has ship-tos in no form, whether through a DAO miss
     * or an empty result. handle_shipto treats both outcomes as an empty list.
     */
    private Collection loadEzShipToBeanList(boolean onlyActiveYn)
    throws ItemNotFoundException, SAXException, ParseException{
        
        //load shipto list
        EzShipToDao ezShipToDao = EzDaoFactory.getEzShipToDao(user);
        ezShipToDao.setOrderByShipToNm();
        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId",user.getNumberLocale(),input);
        
        Collection ezShipToBeanCollection = null;
        if(ezFacilityId == null || ezFacilityId.longValue() == -1){
            // no facility selected, so there is no shipto list to load
            return null;
        }
        
        try{
            EzShipToFilterBean ezShipToFilterBean = new EzShipToFilterBean();
            ezShipToFilterBean.setEzFacilityId(ezFacilityId);
            if(onlyActiveYn){
                ezShipToFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
            }
            ezShipToBeanCollection = ezShipToDao.filterLoad(ezShipToFilterBean,conn);
            
        }catch(ItemNotFoundException infe){
            //i have no shipto
            Debug.println(Debug.INFO,"There aren't any shipto for ezFacilityid = "+ezFacilityId);
            ezShipToBeanCollection = null;
        }
        
        if(ezShipToBeanCollection == null || ezShipToBeanCollection.size() == 0){
            throw new ItemNotFoundException();
        }else{
            // Copied into an ArrayList because Collections.sort needs a List. The copy also
            // replaces the DAO's own name ordering with a case-insensitive one. Example: 'dock B'
            // and 'Apron' come out as Apron, dock B.
            ezShipToBeanCollection = new ArrayList(ezShipToBeanCollection);
            Collections.sort((ArrayList) ezShipToBeanCollection, new Comparator() {
                public int compare(Object o1, Object o2) {
                    EzShipToBean s1 = (EzShipToBean) o1;
                    EzShipToBean s2 = (EzShipToBean) o2;
                    return
                    s1.getShipToNm().toUpperCase().compareTo(s2.getShipToNm().toUpperCase());
                }
            });
            return ezShipToBeanCollection;
        }
    }
    
    /**
     * Builds the ezShipToId select for the facility picked earlier, so it relies on
     * handle_facility or the request having put ezFacilityId into input. When nothing is listed
     * and no all, choose or select entry exists, it shows message 2183 and hides the button.
     */
    public void handle_shipto(Attributes meta) throws SAXException ,ParseException {
        
        Debug.println(Debug.INFO,"start");
        
        //load shipto list
        Collection ezShipToBeanCollection = null;
        try{
            // onlyactive is dereferenced without a null check, so ship-to elements have to declare
            // it.
            boolean onlyActiveYn = meta.getValue("onlyactive").equalsIgnoreCase("Y");
            ezShipToBeanCollection = loadEzShipToBeanList(onlyActiveYn);
        }catch(ItemNotFoundException infe){
            //we'll handle a null shiptoBeanCollection as the rest of this method progresses
        }
        
        //add all, choose and select params, if they exist
        Element trElement = null;
        boolean selectYn = isSelectYnOn(meta.getValue("selectYn"));
        boolean chooseYn = isChooseYnOn(meta.getValue("chooseYn"));
        boolean allYn = isAllYnOn(meta.getValue("allYn"));
        
        if(chooseYn){
            //create new row and label
            trElement = createLabelElement(meta,"required");
        }else if(selectYn){
            //create new row and label
            trElement = createLabelElement(meta,"required");
        }else{
            //create new row and label
            trElement = createLabelElement(meta);
        }
        
        // Any one of the all, choose or select entries is enough to draw the select even when the
        // facility has no ship-tos.
        if(ezShipToBeanCollection == null && !allYn && !isChooseYnOn(meta.getValue("chooseYn")) && !isSelectYnOn(meta.getValue("selectYn"))){
            showButtonYn = false;
            Element tdElement = createTextElement(new Message(2183).getMessage(user.getLocale()));
            trElement.appendChild(tdElement);
            return;
        }
        
        //create data cell
        Element shipToDataElement = createTdElement();
        trElement.appendChild(shipToDataElement);
        
        //create select
        Element selectElement = createSelectElement("ezShipToId");
        shipToDataElement.appendChild(selectElement);
        
        String javascript = meta.getValue("javascript");
        if(javascript != null && !javascript.equals("")){
            selectElement.setAttribute("onChange",javascript);
        }
        
        //add all, choose and select params, if they exist
        if(allYn){
            appendAllYnElement(selectElement, meta.getValue("allYn"));
        }
        if(chooseYn){
            appendChooseYnElement(selectElement, meta.getValue("chooseYn"));
        }
        if(selectYn){
            appendSelectYnElement(selectElement, meta.getValue("selectYn"));
        }
        
        //return if shiptobeancollection is empty or null
        if(ezShipToBeanCollection == null){
            return;
        }
        
        //get currently selected (if any)
        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId",user.getNumberLocale(),input);
        Long ezShipToId = ArrayUtil.getLong("ezShipToId",user.getNumberLocale(),input);
        // A default ship-to is forced in two cases: nothing is chosen and there is no all entry,
        // even when choose is on; or the chosen ship-to does not belong to the current facility
        // and no all, choose or select entry exists. Example: ship-to 12 of facility 3, kept after
        // the user switches to facility 4, becomes the first ship-to of facility 4 and is written
        // to input.
        if((ezShipToId == null && !allYn) || (!shipToIdOk(ezShipToId, ezFacilityId) && !allYn && !isChooseYnOn(meta.getValue("chooseYn")) && !isSelectYnOn(meta.getValue("selectYn")))){
            //no shipto was selected or choosen, grab the first as defult
            EzShipToBean ezShipToBean = (EzShipToBean) ezShipToBeanCollection.iterator().next();
            ezShipToId = new Long(ezShipToBean.getEzShipToId());
            // update input object
            input.put("ezShipToId",ezShipToId);
        }
        Iterator ezShipToBeanCollectionIter = ezShipToBeanCollection.iterator();
        while(ezShipToBeanCollectionIter.hasNext()) {
            EzShipToBean ezShipToBean = (EzShipToBean) ezShipToBeanCollectionIter.next();
            
            Element optionElement = createOptionElement(ezShipToBean.getShipToNm(),Long.toString(ezShipToBean.getPk()));
            
            // If this was selected, then set selected option too
            if((ezShipToId != null ) && ezShipToId.longValue() == ezShipToBean.getPk()){
                optionElement.setAttribute("SELECTED","");
            }
            selectElement.appendChild(optionElement);
            
        }
        
        Debug.println(Debug.INFO,"end");
    }
    
    /**
     * Loads the ship-to and compares its facility id with the given facility. A ship-to that
     * cannot be loaded counts as not matching. The facility id is unboxed, and handle_shipto only
     * calls this after the ship-to list has loaded, which already required a real facility id.
     */
    private boolean shipToIdOk(Long ezShipToId, Long ezFacilityId){
        //determine if shiptoId matches ezFacilityId
        boolean found = false;
        try {
            EzShipToBean myShipToBean = ShiptoManager.getEzShipToBean(ezShipToId, conn, user);
            if (myShipToBean.getEzFacilityId().longValue()==ezFacilityId.longValue()){
                found = true;
            }
        }catch(ItemNotFoundException infe){
            Debug.println(Debug.INFO,"could not find shipto");
        }
        return(found);
    }
    
    /**
     * Adds the TITLE text and a stylesheet LINK to ../css/<theme short name>.css, so the page
     * style follows the user's theme bean. Needs start_head to have run.
     */
    public void handle_title(Attributes meta) throws SAXException {
        
        Debug.println(Debug.INFO,"start");
        
/*
<TITLE>Current Order Filter</TITLE>
*/
        
        Element titleElement = document.createElement("TITLE");
        headElement.appendChild(titleElement);
        titleElement.appendChild(document.createTextNode(meta.getValue("value")));
        
        Element linkElement = document.createElement("LINK");
        headElement.appendChild(linkElement);
        linkElement.setAttribute("href","../css/"+user.getEzThemeBean().getThemeSn() + ".css");
        linkElement.setAttribute("type","text/css");
        linkElement.setAttribute("rel","stylesheet");

        Debug.println(Debug.INFO,"end");
    }
    
    /**
     * Creates BODY with class filter. Its onLoad defaults to showTitle();checkXmlEdit(); unless
     * the template supplies its own. If the request carries messageColl, only its first Message is
     * shown, as a message table at the top. The collection is expected to hold at least one entry.
     */
    public void start_body(Attributes meta) throws SAXException {
        
        Debug.println(Debug.INFO,"start");
        
        bodyElement = document.createElement("BODY");
        htmlElement.appendChild(bodyElement);
        
        if( meta.getValue("onLoad") == null ) {
            bodyElement.setAttribute("onLoad","showTitle();checkXmlEdit();");
        }else {
            bodyElement.setAttribute("onLoad",meta.getValue("onLoad"));
        }
        bodyElement.setAttribute("class","filter");
        
        Collection messageColl = (Collection) input.get("messageColl");
        if(messageColl != null){
            Message message = (Message) messageColl.iterator().next();
            createErrorTextTable(message.getMessage(user.getLocale()));
        }
        Debug.println(Debug.INFO,"end");
    }
    
    /**
     * The filter element itself adds nothing; structure starts with start_html.
     */
    public void start_filter(Attributes meta) throws SAXException {
        // do nothing
    }
    
    /**
     * Creates the root HTML element. It must run first, because every other start callback appends
     * under htmlElement.
     */
    public void start_html(Attributes meta) throws SAXException {
        htmlElement = document.createElement("HTML");
        document.appendChild(htmlElement);
    }
    /**
     * Serializes the whole document through XmlDocument.write, then deletes everything before the
     * first <HTML, which drops the XML declaration. The returned StringBuffer is the writer's own
     * buffer. If the document has no HTML element, indexOf returns -1 and StringBuffer.replace
     * throws, so start_html must have run.
     */
    public StringBuffer getHtml() throws IOException {
        Debug.println(Debug.INFO,"start");
        try {
            StringWriter stringWriter = null;
            Debug.println(Debug.INFO,"start getHTML");
            stringWriter = new StringWriter();
            ((XmlDocument) document).write(stringWriter);
            StringBuffer stringBuffer = stringWriter.getBuffer();
            Debug.println(Debug.INFO,stringBuffer.toString());
            // get rid of extraneous <?xml version="1.0" encoding="utf-8"?> to be compatible with old HTML
            stringBuffer.replace(0,stringBuffer.indexOf("<HTML"),"");
            Debug.println(Debug.INFO,"end");
            return(stringBuffer);
        }catch( IOException ioe ) {
            Debug.println(Debug.ERROR,ioe.getMessage());
            throw ioe;
        }
    }
    
    /**
     * HEAD needs no closing work.
     */
    public void end_head() throws SAXException {
    }
    
    /**
     * The help script is complete once handle_help has appended it.
     */
    public void end_help() throws SAXException {
        // do nothing
    }
    /**
     * The next start_table starts a fresh table, so no state needs resetting here.
     */
    public void end_table() throws SAXException {
        // do nothing
    }
    public void start_head(Attributes meta) throws SAXException {
        
        /*
        <HEAD>
        <meta http-equiv="Pragma" content="no-cache">
        <meta http-equiv="Expires" content="-1">
        */
        
        headElement = document.createElement("HEAD");
        htmlElement.appendChild(headElement);
        Element metaCacheElement = document.createElement("meta");
        headElement.appendChild(metaCacheElement);
        metaCacheElement.setAttribute("content","no-cache");
        metaCacheElement.setAttribute("http-equiv","Pragma");
        
        Element metaExpiryElement = document.createElement("meta");
        headElement.appendChild(metaExpiryElement);
        metaExpiryElement.setAttribute("content","-1");
        metaExpiryElement.setAttribute("http-equiv","Expires");
    }
    
    /**
     * Adds an H4 heading from the label attribute and a new TABLE to the form. That TABLE becomes
     * the target of every following row, so a form with several start_table elements gets one
     * heading and table per section. Needs start_form.
     */
    public void start_table(Attributes meta) throws SAXException {
        
        // <H4>Version Comparison Mode</H4>
        Element headerElement = document.createElement("H4");    
        headerElement.appendChild(document.createTextNode(meta.getValue("label")));
        formElement.appendChild(headerElement);
        
        // <TABLE>
        tableElement = document.createElement("TABLE");
        formElement.appendChild(tableElement);
    }
    /**
     * A labelled text input. The date, cost and plain text handlers all share
     * createInputTextElement, so the request value is echoed back and value="currDate" fills in
     * today's date.
     */
    public void handle_end_date(Attributes meta) throws SAXException {
        
        Debug.println(Debug.INFO,"start");
        
        //create new row and label
        Element trElement = createLabelElement(meta);
        
        //create text field
        trElement.appendChild(createInputTextElement(meta));
        
        Debug.println(Debug.INFO,"end");
    }
    
    /**
     * Same label-plus-text-input row as the end date, with no numeric check at this level;
     * whatever the user types is echoed back.
     */
    public void handle_est_cost_below(Attributes meta) throws SAXException {
        
        Debug.println(Debug.INFO,"start");
        
        //create new row and label
        Element trElement = createLabelElement(meta);
        
        //create text field
        trElement.appendChild(createInputTextElement(meta));
        
        Debug.println(Debug.INFO,"end");
    }
    
    /**
     * Identical in shape to the cost-below field; only the template's name and label set the two
     * apart.
     */
    public void handle_est_cost_over(Attributes meta) throws SAXException {
        
        Debug.println(Debug.INFO,"start");
        
        //create new row and label
        Element trElement = createLabelElement(meta);
        
        //create text field
        trElement.appendChild(createInputTextElement(meta));
        
        Debug.println(Debug.INFO,"end");
    }
    
    /**
     * Same label-plus-text-input row as the date fields. It only logs at the start.
     */
    public void handle_pfcreatedock(Attributes meta) throws SAXException {
        
        Debug.println(Debug.INFO,"start");
        
        //create new row and label
        Element trElement = createLabelElement(meta);

        //create text field
        trElement.appendChild(createInputTextElement(meta));

    }
    
    /**
     * Lists the active contacts of the user's buyer who may log in, ordered by user name, as the
     * expeditorId select. An empty list is treated as a hard error: a SAXException carrying
     * message 1000 aborts the filter instead of showing a not-found text.
     */
    public void handle_expeditor(Attributes meta) throws SAXException ,ParseException {
        
        Debug.println(Debug.INFO,"start");
        
        //load user list
        Collection expeditorBeanColl = null;
        try{
            EzUserContactDao ezUserContactDao
            = EzDaoFactory.getEzUserContactDao();
            ezUserContactDao.setOrderByUserNm();
            EzUserContactFilterBean ezUserContactFB = new EzUserContactFilterBean();
            ezUserContactFB.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
            ezUserContactFB.setLoginAllowedYn(Boolean.TRUE);
            ezUserContactFB.setEzRecordStatusId(RecordStatusEnum.ACTIVE.getLong());
            expeditorBeanColl = ezUserContactDao.filterLoad(ezUserContactFB,conn);
        }catch(ItemNotFoundException infe){
            //this shouldn't happen as a buyer we should always have a list of users
            throw new SAXException(new Message(1000).getMessage(user.getLocale()));
        }
        
        
        
        //create new row and label
        Element trElement = createLabelElement(meta);
        
        //create data cell
        Element expeditorDataElement = createTdElement();
        trElement.appendChild(expeditorDataElement);
        
        //create select
        Element selectElement = createSelectElement("expeditorId");
        expeditorDataElement.appendChild(selectElement);
        
        //add all, if exists
        appendAllYnElement(selectElement, meta.getValue("allYn"));
        
        // The selection compares each contact's primary key with expeditorId parsed from input in
        // the user's number locale.
        Long expeditorId = ArrayUtil.getLong("expeditorId",user.getNumberLocale(),input);
        Iterator expeditorBeanCollIter = expeditorBeanColl.iterator();
        while (expeditorBeanCollIter.hasNext())
        {
            
            EzUserContactBean ezUserContactBean =
            (EzUserContactBean) expeditorBeanCollIter.next();
            
            Element optionElement = createOptionElement(ezUserContactBean.getUserNm(),Long.toString(ezUserContactBean.getPk()));
            
            // If this was selected, then set selected option too
            if(expeditorId != null && expeditorId.longValue() == ezUserContactBean.getPk()){
                optionElement.setAttribute("SELECTED","");
            }
            selectElement.appendChild(optionElement);
        }
        Debug.println(Debug.INFO,"end");
    }
    /**
     * Fills the planner select from the SMI planner list when smiYn is Y, and otherwise from the
     * kanban buyer planners. A failed lookup yields a select holding only the optional all entry.
     * Planner names serve as both option text and value, so the selected one is found by an exact,
     * case-sensitive match.
     */
    public void handle_planner(Attributes meta) throws SAXException {
        
        boolean onlySmiSuppYn = ((meta.getValue("smiYn") != null) && meta.getValue("smiYn").equalsIgnoreCase("Y")) ? true : false;
        Debug.println(Debug.INFO,"start");
        
        //load planner list
        String plannerList[] = null;
        try{
            if ( onlySmiSuppYn ) {
                SMIFilterFacade smiFilterFacade = new SMIFilterFacade(user, conn);
                plannerList = smiFilterFacade.getBuyerSMIPlannerList();
            }
            else {
                plannerList = KanbanPartManager.getBuyerPlannerList(user, conn);
            }
        }catch(ItemNotFoundException infe){
            //no planners found, show an empty list
            plannerList = new String[0];
        }
        
        
        
        //create new row and label
        Element trElement = createLabelElement(meta);
        
        //create data cell
        Element expeditorDataElement = createTdElement();
        trElement.appendChild(expeditorDataElement);
        
        //create select
        Element selectElement = createSelectElement("planner");
        // Only a non-blank script is attached, so an element with javascript="" gets no change
        // handler.
        if (meta.getValue("javascript") != null && meta.getValue("javascript").trim().length() > 0){
            selectElement.setAttribute("onchange",meta.getValue("javascript"));
        }
        expeditorDataElement.appendChild(selectElement);
        
        //add all, if exists
        appendAllYnElement(selectElement, meta.getValue("allYn"));
        
        String plannerName = ArrayUtil.getString("planner",input);
        for (int x = 0; x < plannerList.length; x++){
            
            Element optionElement = createOptionElement(plannerList[x],plannerList[x]);
            
            // If this was selected, then set selected option too
            if(plannerList[x].equals(plannerName)){
                optionElement.setAttribute("SELECTED","");
            }
            selectElement.appendChild(optionElement);
        }
        
        Debug.println(Debug.INFO,"end");
    }
    
    /**
     * Lists the active kanban parts of the user's buyer, narrowed by the supplier, facility and
     * ship-to taken from input, as the ptPartMstrId select. The production attribute must be
     * present, although this method only checks that it exists.
     */
    public void handle_kanbanPart(Attributes meta) throws SAXException ,ParseException {
        
        Debug.println(Debug.INFO,"start");
        if (meta.getValue("production") == null){
            throw new SAXException("Production flag not defined in the filter");
        }
        
        
        //generate filter to filter out parts for other buyers etc
        Collection partColl = null;
        KbKanbanPartViewFilterBean filter = new KbKanbanPartViewFilterBean();
        filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
        filter.setActiveYn(Boolean.TRUE);
        Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId",user.getNumberLocale(),input);
        // A supplier user always filters by its own link, whatever the request says.
        if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)){
            ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        }
        if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() !=-1){
            filter.setEzBuyerSupplierId(ezBuyerSupplierId);
        }
        Long facilityId = ArrayUtil.getLong("ezFacilityId",user.getNumberLocale(),input);
        
        // A facility narrows the parts through the facility's external id text, so the facility is
        // loaded first. A facility that cannot be loaded is raised as SupplyWebError 1006 instead
        // of being shown as an empty list.
        if (facilityId != null && facilityId > 0){
            try{
                Facility fac = FacilityManager.load(facilityId.longValue(), conn, user);
                filter.setExFacilityIdTx(fac.facilityBean.getExFacilityIdTx());
            }catch(ItemNotFoundException infe){
                Debug.printStack("ItemNotFoundException retrieving facility using primary key.  PK="+facilityId+'.',infe);
                throw new SupplyWebError(1006);
            }
        }
        Long shipToId = ArrayUtil.getLong("ezShipToId",user.getNumberLocale(),input);
        // Zero, -1 and other non-positive ids mean no ship-to restriction.
        if (shipToId != null && shipToId > 0){
            filter.setEzShipToId(shipToId);
        }
        //load kanban parts
        KbKanbanPartViewDao kbKanbanPartViewDao
        = KbDaoFactory.getKbKanbanPartViewDao();
        kbKanbanPartViewDao.setOrderByBuyerPartNoTx();
        try{
            partColl = kbKanbanPartViewDao.filterLoad(filter,conn);

            //get rid of dups from our partcoll in the even that  mulitiple suppliers to same shipto
            Collection removeColl = new ArrayList();
            Iterator partIter = partColl.iterator();
            while (partIter.hasNext()) {
                KbKanbanPartViewBean kbKanbanPartViewBean =
                    (KbKanbanPartViewBean) partIter.next();
                if (removeColl.contains((kbKanbanPartViewBean.getPtBuyerPartMstrId().toString()))){
                    partIter.remove();
                } else {
                    removeColl.add(kbKanbanPartViewBean.getPtBuyerPartMstrId().toString());
                }
            }
        }catch(ItemNotFoundException infe){
            //we'll handle this further down
            String msgStr = new Message(6020).getMessage(user.getLocale());
            createErrorTextTable(msgStr);
        }
        
        
        Element trElement = createLabelElement(meta);
        String allYnString = meta.getValue("allYn");
        if((partColl == null) && !isAllYnOn(allYnString)){
            Element tdElement = createTextElement(new Message(6020).getMessage(user.getLocale()) );
            trElement.appendChild(tdElement);
            return;
        }
        
        //create data cell
        Element partDataElement = createTdElement();
        trElement.appendChild(partDataElement);
        
        //create select
        Element selectElement = createSelectElement("ptPartMstrId");
        partDataElement.appendChild(selectElement);
        
        //add all, if exists
        appendAllYnElement(selectElement, meta.getValue("allYn"));
        
        // With no parts but an all entry, the select keeps just that entry.
        if(partColl == null)return;
        
        Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId",user.getNumberLocale(),input);
        Iterator partCollIter = partColl.iterator();
        while(partCollIter.hasNext()) {
            KbKanbanPartViewBean viewBean = (KbKanbanPartViewBean) partCollIter.next();
            
            Element optionElement = createOptionElement(viewBean.getBuyerPartNoTx(),viewBean.getPtBuyerPartMstrId().toString());
            selectElement.appendChild(optionElement);
            if(ptPartMstrId != null &&
            ptPartMstrId.longValue() == viewBean.getPtBuyerPartMstrId().longValue()){
                optionElement.setAttribute("SELECTED","");
            }
        }
        Debug.println(Debug.INFO,"end");
    }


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

        // Lists every part master row of the user's buyer, ordered by buyer part number, as
        // ptPartMstrId. handle_part sends requests here when useAllBuyerPartsYn is Y, or when a
        // buyer has chosen no supplier.
        Debug.println(Debug.INFO, "start");

        // production Y or N narrows the list to production or non-production parts. Any other
        // value leaves production null, so no production condition is applied, while a missing
        // attribute aborts the filter.
        Boolean production = null;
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

        try {
            // No parts shows message 6020 at the top; the row below repeats it unless an all entry
            // is offered.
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
            // The option value is the part master primary key, the same number compared against
            // ptPartMstrId below.
            PtBuyerPartMstrBean partBean = (PtBuyerPartMstrBean) partCollIter.next();
            Element optionElement =
                createOptionElement(
                    partBean.getBuyerPartNoTx(),
                    String.valueOf(partBean.getPk()));
            selectElement.appendChild(optionElement);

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

        // Lists SMI parts from SMIFilterFacade as ptPartMstrId. The facade works from the whole
        // input map, so earlier fields such as supplier and facility shape the list.
        Debug.println(Debug.INFO, "start");

        // The facade returns the parts as an insertion-ordered map from part id string to display
        // name, and the options follow that order.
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

            // On ItemNotFoundException the map still holds the empty map created above, so the
            // size check holds here. The field then shows the exception's localized message
            // instead of a list.
            trElement = createLabelElement(meta);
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

        // A successful lookup always reaches here, even when the map is empty; in that case only
        // the all entry appears.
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

        Iterator smiPartsItr = smiPartsHM.keySet().iterator();

        // Generate each Option Element
        while (smiPartsItr.hasNext()) {

            partKey = (String) smiPartsItr.next();
            partNm = (String) smiPartsHM.get(partKey);

            Element optionElement = createOptionElement(partNm, partKey);

            selectElement.appendChild(optionElement);

            // new Long(partKey) parses the map key, so keys have to be decimal text; anything else
            // throws NumberFormatException.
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
        // Dispatches on the first flag set to Y, in this order: useAllBuyerPartsYn, useKanbanYn,
        // smiYn, useOpYn, usePpoYn. Only when none is set does it fall through to the buyer-part
        // view below. Example: an element with both useKanbanYn and smiYn set to Y gets kanban
        // parts.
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

        // A buyer with no supplier chosen (null or -1) gets the full buyer part master list
        // instead of the supplier part view.
        if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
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
            // At this point a buyer always has a real supplier id, since the no-supplier case
            // returned above. A supplier user always uses its own buyer-supplier primary key.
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
                            // Removing through the iterator is what allows parts to be dropped
                            // while the loop walks the same collection.
                            ptPartViewBeanColIter.remove();
                            mpAsnLineItemBeanDaoColl = null;
                        }
                        if (mpAsnLineItemBeanDaoColl != null) {
                            MpAsnLineItemBean mpAsnLineItemBean = new MpAsnLineItemBean();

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

            // With allYn the collection becomes null, and the select ends up holding just its all
            // and choose entries.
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

        // cumYn switches to the part-demand view, but only when a ship-to or facility is chosen.
        // The part view list loaded above is then ignored.
        boolean cumYn = false;
        if (meta.getValue("cumYn") != null && meta.getValue("cumYn").equalsIgnoreCase("Y"))
            cumYn = true;

        if (cumYn
            && ((ezShipToId != null && ezShipToId.longValue() != -1)
                || (ezFacilityId != null && ezFacilityId.longValue() != -1))) {

            PtPartDemandViewDao partDemandViewDao = PtDaoFactory.getPtPartDemandViewDao();
            partDemandViewDao.setOrderByBuyerPartNoTx();

            Collection ptPartDemandViewBeanCollection = null;

            PtPartDemandViewFilterBean ptDemandViewFilterBean = new PtPartDemandViewFilterBean();

            // A buyer adds the supplier only when it is a real id. A supplier user is always
            // limited to its own link.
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
        
        // Offers a fixed tableNm select of three code tables. The labels come from messages 60003
        // to 60005, and the values are PrDmnReason, PrDmnDefectSource and PrDmnDisposition. No
        // option is preselected from the request, so the browser shows the first one.
        Element trElement = createLabelElement(meta);
        Element ctElement = createTdElement();
        trElement.appendChild(ctElement);
        Element selectElement = createSelectElement("tableNm");
        selectElement.setAttribute("onChange", meta.getValue("javascript"));

        ctElement.appendChild(selectElement);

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

        // Lists the buyer's reasons by name as reasonId. A failed load leaves the collection null:
        // that becomes message 22029 unless an all entry is offered, in which case the select
        // holds only that entry. The button stays visible either way.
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

        appendAllYnElement(selectElement, meta.getValue("allYn"));

        // If No Items Loaded just return at present
        if (pfReasonBeanColl == null) {
            Debug.println(Debug.INFO, "end");
            return;
        }

        // The match uses the reason's primary key, the same value written into each option.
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

        // Chooses the ship-from source by user type. Operation-processing elements (useOpYn) go to
        // handle_op_shipfrom, suppliers list their own ship-froms, and buyers list those of the
        // supplier chosen in input. A user who is neither buyer nor supplier gets no row at all.
        Debug.println(Debug.INFO, "start sipfrom");

        if (meta.getValue("useOpYn") != null
            && meta.getValue("useOpYn").equalsIgnoreCase("Y")) {
            handle_op_shipfrom(meta);
            return;
        }

        // onlyactive is dereferenced without a null check on this path, so ship-from elements that
        // are not on the operation path have to declare it.
        boolean onlyActiveYn = meta.getValue("onlyactive").equalsIgnoreCase("Y");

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

    /**
     * Lists the logged-in supplier's ship-froms by name, limited to record status id 1 when only
     * active ones are wanted. With no rows and neither all nor select offered, message 10004
     * replaces the field and the button is hidden.
     */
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
            // The supplier comes from the user's supplier bean rather than from the request, so
            // the request cannot change whose ship-froms appear.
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
            // The default entry is added only when at least one ship-from exists, and select takes
            // precedence over all. An element with both flags therefore shows only the select
            // entry.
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

    /**
     * For a buyer, finds the supplier behind the ezBuyerSupplierId in input, but only when that id
     * is among the buyer's listed buyer-suppliers, and lists that supplier's ship-froms. With no
     * supplier chosen or an unlisted one, the list stays null. The field then shows message 10004
     * and the button is hidden, unless all or choose is offered.
     */
    private void loadEzShipFromListCustomer(boolean onlyActiveYn, Attributes meta) throws ItemNotFoundException, SAXException, ParseException {
        Collection ezShipFromBeanCollection = null;
        //get the supplier
        Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
        try {
            // isListedBuyerSupplier reloads the buyer's whole buyer-supplier list for this single
            // check.
            if (ezBuyerSupplierId != null && isListedBuyerSupplier(ezBuyerSupplierId.longValue())) {
                EzBuyerSupplierDao ezBuyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);
                EzBuyerSupplierBean ezBuyerSupplierBean = ezBuyerSupplierDao.load(ezBuyerSupplierId.longValue(), conn);
                // Ship-froms belong to the supplier, not to the buyer-supplier link, which is why
                // the link is loaded first to get the supplier id.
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
        // Lists the misc invoice numbers that match whichever of supplier, facility, ship-to and
        // ship-from are chosen (not null and not -1). If none is chosen, no query runs and the
        // list stays null, which shows message 53528 unless an all entry is offered. Buyers also
        // see only invoices whose state is U, A or P.
        Debug.println(Debug.INFO, "start miscInvoiceNo");

        //get all the misc invoices available for the selected/logged in buyer/supplier
        Long ezBuyerSupplierId = null;

        //check for a buyervansupplier id
        if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
            // A supplier user's own link replaces any request value, and it always counts as a
            // criterion.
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
            // Invoice numbers serve as both option text and value. The selected one is matched
            // ignoring case.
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
        // Works like handle_miscInvoiceNo for self-billing invoices, with select name invoiceNo
        // and no invoice-state condition. Supplier, facility, ship-to and ship-from count only
        // when present and not -1, and no query runs when none of them does.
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
                // For suppliers the own link always counts, so a supplier's query always runs.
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
        // Label plus text input. createInputTextElement handles the currDate default and the echo
        // of the request value.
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
        // Delegates with onlyVanYn false, so VAN status does not filter this list.
        return loadEzBuyerSupplierBeanCollection(onlyActiveYn, onlyRegisteredYn, false);
    }

    /**
     * Returns whether the id belongs to a buyer-supplier that BuyerSupplierManager lists for the
     * user's buyer, comparing each row's id in turn. The list is fetched again on every call.
     */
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

    /**
     * Fetches the buyer's buyer-suppliers and removes a row when any enabled test fails: inactive
     * (onlyActiveYn), registration not complete (onlyRegisteredYn) or not a VAN user (onlyVanYn).
     * An empty result throws ItemNotFoundException, so callers always receive at least one row.
     */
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

	/**
	 * Builds the ezBuyerSupplierId select in stages: load the buyer-suppliers, optionally keep
	 * only kanban suppliers, optionally replace the list with the chosen facility's suppliers for
	 * cum reports, and then repair the selection in input so that it names a listed supplier. SMI
	 * elements (smiYn=Y) go to handleSMISuppilers instead.
	 */
	public void handle_supplier(Attributes meta) throws SAXException, ParseException
	{
		boolean onlySmiPartsYn = meta.getValue("smiYn") != null && meta.getValue("smiYn").equalsIgnoreCase("Y");
		if (onlySmiPartsYn)
		{
			handleSMISuppilers(meta);
			return;
		}
		Debug.println(
			Debug.INFO,
			"start");
		Collection ezBuyerSupplierBeanColl;

		// See what sort of suppliers we should load //
		try
		{
			boolean onlyRegisteredYn = meta.getValue("onlyRegisteredYn") != null
				&& meta.getValue("onlyRegisteredYn").equalsIgnoreCase("Y");
			boolean onlyActiveYn = meta.getValue("onlyactive") != null && meta.getValue("onlyactive").equalsIgnoreCase("Y");
			// onlyVanYn becomes true when the attribute is N, and true means that suppliers which
			// are not VAN users are removed.
			boolean onlyVanYn = meta.getValue("onlyVanYn") != null && meta.getValue("onlyVanYn").equalsIgnoreCase("N");

			ezBuyerSupplierBeanColl = loadEzBuyerSupplierBeanCollection(onlyActiveYn, onlyRegisteredYn, onlyVanYn);
			// Default to first supplier if valid input is not 'all' or 'none'
			if (ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input) == null
				&& !isAllYnOn(meta.getValue("allYn"))
				&& !isChooseYnOn(meta.getValue("chooseYn")))
			{
				// With no supplier in input and neither all nor choose offered, the first listed
				// supplier becomes the default in input, so the fields drawn after this one filter
				// by it.
				Long ezBuyerSupplierIdLong = new Long(((EzBuyerSupplierBean) ezBuyerSupplierBeanColl.iterator().next())
					.getPk());
				input.put("ezBuyerSupplierId", ezBuyerSupplierIdLong);
			}

		}
		catch (ItemNotFoundException infe)
		{
			// Message 32030 goes to messageList for the caller rather than onto the page. The null
			// list later turns into message 2184 unless an all entry is offered.
			Message message = new Message(32030);
			messageList.add(message);
			Debug.println(Debug.ERROR, "No suppliers could be listed");
			ezBuyerSupplierBeanColl = null;
		}

		// If we only want kanban supllier remove those not
		// linked to kanban
		boolean onlyKanbanSuppliersYn = meta.getValue("kanbanYn") != null && meta.getValue("kanbanYn").equalsIgnoreCase("Y");
		if (onlyKanbanSuppliersYn)
		{
			try
			{
				// getKanbanSuppilers throws for a null input, so a list that already failed to
				// load stays null here.
				ezBuyerSupplierBeanColl = getKanbanSuppilers(ezBuyerSupplierBeanColl);

			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, "No suppliers with kanban Parts could be listed");
				ezBuyerSupplierBeanColl = null;

			}

		}

		// If we only want cumulative report supplier
		// for given facility
		boolean cumReportYn = meta.getValue("cumYn") != null && meta.getValue("cumYn").equalsIgnoreCase("Y");

		if (cumReportYn)
		{
			boolean onlyRegisteredYn = meta.getValue("onlyRegisteredYn") != null
				&& meta.getValue("onlyRegisteredYn").equalsIgnoreCase("Y");
			boolean onlyActiveYn = meta.getValue("onlyactive") != null && meta.getValue("onlyactive").equalsIgnoreCase("Y");

			Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
			Long facilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
			// The list is replaced by the facility's suppliers only when input holds both a
			// supplier and a real facility; a -1 supplier counts as present here. The active and
			// registered tests are then applied again, because getSuppliersForFacility does not
			// apply them.
			if (ezBuyerSupplierId != null && facilityId != null && facilityId.longValue() != -1)
			{
				try
				{
					ezBuyerSupplierBeanColl = getSuppliersForFacility(facilityId);
				}
				catch (ItemNotFoundException infe)
				{
					Debug.println(Debug.ERROR, "No suppliers for the facility selected");
					ezBuyerSupplierBeanColl = null;
				}
			}
			if (ezBuyerSupplierBeanColl != null)
			{

				if ((onlyActiveYn || onlyRegisteredYn) && ezBuyerSupplierBeanColl != null)
				{
					for (Iterator it = ezBuyerSupplierBeanColl.iterator(); it.hasNext();)
					{
						EzBuyerSupplierBean ezBuyerSupplierBean = (EzBuyerSupplierBean) it.next();

						if (onlyActiveYn
							&& ezBuyerSupplierBean.getEzRecordStatusId().longValue() == RecordStatusEnum.INACTIVE.getId())
						{
							it.remove();
							continue;
						}
						if (onlyRegisteredYn && !ezBuyerSupplierBean.getRegistrationCompleteYn())
						{
							it.remove();
							continue;
						}
					}
				}

			}
			else
			{
				// No suppliers so do not display
				// select
				showButtonYn = false;
				Element trElement = createLabelElement(meta);
				Element tdElement = createTextElement(new Message(2184)
					.getMessage(user.getLocale()));
				trElement.appendChild(tdElement);
				return;
			}
		}

		// Remove some or default to first
		Long ezBuyerSupplierId2 = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);

		// A chosen supplier that is no longer listed is replaced by the first listed one, or
		// removed from input when nothing is listed. The fields after this one therefore never
		// filter by a supplier that was not offered. -1, the all choice, is left alone.
		if (ezBuyerSupplierId2 != null && ezBuyerSupplierId2.longValue() != -1) // -1 = all
		{
			// Check supplier is still in the collection
			boolean ezBuyerSupplierIdValid = false;
			if (ezBuyerSupplierBeanColl != null)
			{
				for (Iterator i = ezBuyerSupplierBeanColl.iterator(); i.hasNext();)
				{
					EzBuyerSupplierBean bs = (EzBuyerSupplierBean) i.next();
					if (bs.getEzBuyerSupplierId() == ezBuyerSupplierId2.longValue())
					{
						ezBuyerSupplierIdValid = true;
						break;
					}
				}
			}
			if (!ezBuyerSupplierIdValid)
			{
				if (ezBuyerSupplierBeanColl != null && ezBuyerSupplierBeanColl.size() > 0)
				{
					Long ezBuyerSupplierIdLong = new Long(((EzBuyerSupplierBean) ezBuyerSupplierBeanColl.iterator().next())
						.getPk());
					input.put("ezBuyerSupplierId", ezBuyerSupplierIdLong);
				}
				else
				{
					input.remove("ezBuyerSupplierId");
				}
			}
		}

	
		Element trElement = null;

		boolean chooseYn = isChooseYnOn(meta.getValue("chooseYn"));
		if (chooseYn)
		{
			trElement = createLabelElement(meta, "required");
		}
		else
		{
			trElement = createLabelElement(meta);
		}

		String allYnString = meta.getValue("allYn");
		if (ezBuyerSupplierBeanColl == null && !isAllYnOn(allYnString))
		{
			// No suppliers so do not display
			// select
			showButtonYn = false;
			Element tdElement = createTextElement(new Message(2184).getMessage(user.getLocale()));
			trElement.appendChild(tdElement);
			return;
		}

		Element partDataElement = createTdElement();
		trElement.appendChild(partDataElement);

		Element selectElement = createSelectElement("ezBuyerSupplierId");
		partDataElement.appendChild(selectElement);
		selectElement.setAttribute("onChange", meta.getValue("javascript"));

		appendAllYnElement(selectElement, meta.getValue("allYn"));

		if (chooseYn)
		{
			appendChooseYnElement(selectElement, meta.getValue("chooseYn"));
		}

		if (ezBuyerSupplierBeanColl == null)
		{
			Debug.println(
				Debug.INFO,
				"end");
			return;
		}

		// see if there is a 'last selected'
		ezBuyerSupplierId2 = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);

		for (Iterator ezBuyerSupplierBeanCollIter = ezBuyerSupplierBeanColl.iterator();
			ezBuyerSupplierBeanCollIter.hasNext();
			)
		{
			EzBuyerSupplierBean ezBuyerSupplierBean = (EzBuyerSupplierBean) ezBuyerSupplierBeanCollIter.next();
			Element optionElement =
				createOptionElement(
					ezBuyerSupplierBean.getBuyerSupplierNm(),
					(Long.toString(ezBuyerSupplierBean.getPk())));
			// Boxing the primary key lets Long.equals compare numeric values against the parsed
			// request id.
			if (ezBuyerSupplierId2 != null && ezBuyerSupplierId2.equals(new Long(ezBuyerSupplierBean.getPk())))
				optionElement.setAttribute("SELECTED", "");
			selectElement.appendChild(optionElement);
		}

		Debug.println(
			Debug.INFO,
			"end");
	}

	/**
	 * @see FilterBuilder#start_form(Attributes)
	 */
	public void start_form(Attributes meta) throws SAXException
	{
		// Creates the FORM named by the template and attaches it to BODY, so start_body must have
		// run. Hidden inputs, headings and tables all go under this element.
		formElement = document.createElement("FORM");
		formElement.setAttribute("name", meta.getValue("name"));
		bodyElement.appendChild(formElement);
	}

	/**
	 * @see FilterBuilder#handle_script(Attributes)
	 */
	public void handle_script(Attributes meta) throws SAXException
	{
		// Adds an external script to HEAD. Its src passes through
		// JspUtil.addJavaScriptVersionPrefix together with the user, and an empty text child is
		// appended so the element has content.
		Debug.println(Debug.INFO, "start");
		Element scriptElement = document.createElement("SCRIPT");
		headElement.appendChild(scriptElement);
		scriptElement.setAttribute("type", "text/javascript");
		final String src = meta.getValue("src");
		scriptElement.setAttribute("src", JspUtil.addJavaScriptVersionPrefix(src, user));

		scriptElement.appendChild(document.createTextNode(""));
		Debug.println(Debug.INFO, "end");
	}

	public void handle_jsp_include(Attributes meta) throws SAXException
	{
		Debug.println(Debug.INFO, "start");
		// Puts a jsp:include element naming the template's page into HEAD. This method only writes
		// the element; it includes nothing itself.
		Element scriptElement = document.createElement("jsp:include");
		headElement.appendChild(scriptElement);
		scriptElement.setAttribute("page", meta.getValue("page"));
		scriptElement.appendChild(document.createTextNode(""));
		Debug.println(Debug.INFO, "end");
	}

	/**
	 * @see FilterBuilder#handle_pfdock(Attributes)
	 */
	public void handle_pfdock(Attributes meta) throws SAXException
	{
		// Lists the buyer's dock texts as the dock select. Rows with null dock text are skipped,
		// and the request's dock is matched ignoring case. No rows gives message 22030 unless an
		// all entry is offered.
		Debug.println(Debug.INFO, "start");
		Collection uiFilterPfDockViewBeanColl;
		try
		{
			UiFilterPfDockViewDao uiFilterPfDockViewDao = UiDaoFactory.getUiFilterPfDockViewDao();
			uiFilterPfDockViewDao.setOrderByDockTx();

			UiFilterPfDockViewFilterBean uiFilterPfDockViewFB = new UiFilterPfDockViewFilterBean();
			uiFilterPfDockViewFB.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
			uiFilterPfDockViewBeanColl = uiFilterPfDockViewDao.filterLoad(uiFilterPfDockViewFB, conn);
		}
		catch (ItemNotFoundException infe)
		{
			uiFilterPfDockViewBeanColl = null;
		}

		Element trElement = createLabelElement(meta);
		String allYnString = meta.getValue("allYn");
		if (uiFilterPfDockViewBeanColl == null && !isAllYnOn(allYnString))
		{
			Element tdElement = createTextElement(new Message(22030).getMessage(user.getLocale()));
			trElement.appendChild(tdElement);
			return;
		}

		Element pfDockDataElement = createTdElement();
		trElement.appendChild(pfDockDataElement);

		Element selectElement = createSelectElement("dock");
		pfDockDataElement.appendChild(selectElement);

		appendAllYnElement(selectElement, meta.getValue("allYn"));

		if (uiFilterPfDockViewBeanColl == null)
		{
			Debug.println(Debug.INFO, "end");
			return;
		}

		String dock = ArrayUtil.getString("dock", input);
		for (Iterator uiFilterPfDockViewBeanCollIter = uiFilterPfDockViewBeanColl.iterator();
			uiFilterPfDockViewBeanCollIter.hasNext();
			)
		{
			UiFilterPfDockViewBean uiFilterPfDockViewBean = (UiFilterPfDockViewBean) uiFilterPfDockViewBeanCollIter.next();
			// Null docks would produce options with no usable value, so they are left out.
			if (uiFilterPfDockViewBean.getDockTx() != null)
			{
				Element optionElement =
					createOptionElement(
						uiFilterPfDockViewBean.getDockTx(),
						uiFilterPfDockViewBean.getDockTx());
				selectElement.appendChild(optionElement);

				if (dock != null && dock.equalsIgnoreCase(uiFilterPfDockViewBean.getDockTx()))
				{
					optionElement.setAttribute("SELECTED", "");
				}
			}
		}

		Debug.println(Debug.INFO, "end");
	}

	/**
	 * Lists the buyer's carriers by name as carrierId and marks the one whose primary key equals
	 * carrierId in input. No carriers gives message 4080 unless an all entry is offered, and the
	 * button stays visible either way.
	 */
	public void handle_carrier(Attributes meta) throws SAXException, ParseException
	{
		Debug.println(Debug.INFO, "start");
		Collection pfCarrierBeanColl;
		try
		{

			PfCarrierDao pfCarrierDao = PfDaoFactory.getPfCarrierDao();
			pfCarrierDao.setOrderByCarrierNm();

			PfCarrierFilterBean filterBean = new PfCarrierFilterBean();
			filterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
			pfCarrierBeanColl = pfCarrierDao.filterLoad(filterBean, conn);
			filterBean = null;
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.WARNING, "Could Not load Carriers");
			pfCarrierBeanColl = null;
		}

		Element trElement = createLabelElement(meta);
		String allYnString = meta.getValue("allYn");
		if (pfCarrierBeanColl == null && !isAllYnOn(allYnString))
		{
			Element tdElement = createTextElement(new Message(4080).getMessage(user.getLocale()));
			trElement.appendChild(tdElement);
			return;
		}

		Element carrierDataElement = createTdElement();
		trElement.appendChild(carrierDataElement);

		Element selectElement = createSelectElement("carrierId");
		carrierDataElement.appendChild(selectElement);

		appendAllYnElement(selectElement, meta.getValue("allYn"));

		if (pfCarrierBeanColl == null)
		{
			return;
		}

		// mark the carrier given in the input as selected
		Long carrierId = ArrayUtil.getLong("carrierId", user.getNumberLocale(), input);
		for (Iterator pfCarrierBeanCollIter = pfCarrierBeanColl.iterator(); pfCarrierBeanCollIter.hasNext();)
		{
			PfCarrierBean pfCarrierBean = (PfCarrierBean) pfCarrierBeanCollIter.next();

			Element optionElement =
				createOptionElement(pfCarrierBean.getCarrierNm(), (Long.toString(pfCarrierBean.getPk())));
			selectElement.appendChild(optionElement);
			if (carrierId != null && carrierId.longValue() == pfCarrierBean.getPk())
			{
				optionElement.setAttribute("SELECTED", "");
			}
		}

		Debug.println(Debug.INFO, "end");
	}

	/**
	 * @see FilterBuilder#handle_optionList(Attributes)
	 */
	public void handle_optionList(Attributes meta) throws SAXException
	{
		// Each call adds one OPTION. The first call for a selectName also creates the labelled row
		// and SELECT and remembers them, so later entries with the same selectName join that
		// select and their labels are ignored. Example: three optionList elements with selectName
		// sortBy yield one row with three options.
		Debug.println(Debug.INFO, "start");

		Element selectElement;
		String selectName = meta.getValue("selectName");
		if (optionListElementHashMap.get(selectName) == null)
		{
			Element trElement = createLabelElement(meta);
			Element tdElement = createTdElement();
			trElement.appendChild(tdElement);

			selectElement = createSelectElement(selectName);
			tdElement.appendChild(selectElement);

			optionListElementHashMap.put(selectName, selectElement);
		}
		else
			selectElement = (Element) optionListElementHashMap.get(selectName);

		Element optionElement = createOptionElement(meta.getValue("name"), meta.getValue("value"));
		selectElement.appendChild(optionElement);
		String name = meta.getValue("selectName");
		String inputValue = ArrayUtil.getString(name, input);
		// The option whose value equals the request value for selectName is marked. The comparison
		// is case-sensitive.
		if (inputValue != null && inputValue.equals(meta.getValue("value")))
			optionElement.setAttribute("SELECTED", "");

		Debug.println(Debug.INFO, "end");
	}

	/**
	 * @see FilterBuilder#handle_authorizedby(Attributes)
	 */
	public void handle_authorizedby(Attributes meta) throws SAXException
	{
		// Lists the buyer's authorized-by texts as authorizedBy, skipping nulls. The preselected
		// value is read from input using the key held in the element's own authorizedBy attribute,
		// and the request text is compared ignoring case. No rows gives message 22031 unless an
		// all entry is offered.
		Debug.println(Debug.INFO, "start");
		Collection uiFilterPfAuthorizedbyViewBeanColl;
		try
		{
			UiFilterPfAuthorizedbyViewDao uiFilterPfAuthorizedbyViewDao =
				UiDaoFactory.getUiFilterPfAuthorizedbyViewDao();
			uiFilterPfAuthorizedbyViewDao.setOrderByAuthorizedByTx();

			UiFilterPfAuthorizedbyViewFilterBean uiFilterPfAuthorizedbyViewFB =
				new UiFilterPfAuthorizedbyViewFilterBean();
			uiFilterPfAuthorizedbyViewFB.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
			uiFilterPfAuthorizedbyViewBeanColl =
				uiFilterPfAuthorizedbyViewDao.filterLoad(uiFilterPfAuthorizedbyViewFB, conn);
		}
		catch (ItemNotFoundException infe)
		{
			uiFilterPfAuthorizedbyViewBeanColl = null;
		}

		Element trElement = createLabelElement(meta);
		String allYnString = meta.getValue("allYn");
		if (uiFilterPfAuthorizedbyViewBeanColl == null && !isAllYnOn(allYnString))
		{
			Element tdElement =
				createTextElement(new Message(22031).getMessage(user.getLocale()));
			trElement.appendChild(tdElement);
			return;
		}

		Element pfDockDataElement = createTdElement();
		trElement.appendChild(pfDockDataElement);

		Element selectElement = createSelectElement("authorizedBy");
		pfDockDataElement.appendChild(selectElement);

		appendAllYnElement(selectElement, allYnString);

		if (uiFilterPfAuthorizedbyViewBeanColl == null)
		{
			Debug.println(Debug.INFO, "end");
			return;
		}

		for (Iterator uiFilterPfAuthorizedbyViewBeanCollIter = uiFilterPfAuthorizedbyViewBeanColl.iterator();
			uiFilterPfAuthorizedbyViewBeanCollIter.hasNext();
			)
		{
			UiFilterPfAuthorizedbyViewBean uiFilterPfAuthorizedbyViewBeanBean =
				(UiFilterPfAuthorizedbyViewBean) uiFilterPfAuthorizedbyViewBeanCollIter.next();
			if (uiFilterPfAuthorizedbyViewBeanBean.getAuthorizedByTx() != null)
			{

				Element optionElement =
					createOptionElement(
						uiFilterPfAuthorizedbyViewBeanBean.getAuthorizedByTx(),
						uiFilterPfAuthorizedbyViewBeanBean.getAuthorizedByTx());
				selectElement.appendChild(optionElement);
				String name = meta.getValue("authorizedBy");
				String inputValue = ArrayUtil.getString(name, input);
				if (inputValue != null
					&& inputValue.equalsIgnoreCase(uiFilterPfAuthorizedbyViewBeanBean.getAuthorizedByTx()))
				{
					optionElement.setAttribute("SELECTED", "");
				}
			}

		}
		Debug.println(Debug.INFO, "end");
	}

	/**
	 * @see FilterBuilder#handle_addasnewreq(Attributes)
	 */
	public void handle_addasnewreq(Attributes meta) throws SAXException
	{
		// Admins always get the checkbox. Other users get it only when a role-module view row
		// exists for their role and module id 8. Users without such a row get a hidden input with
		// value Y instead, so the form still submits the flag as set.
		Debug.println(Debug.INFO, "start");
		// If the EzUserContactBean admin flag is set then always display
		// the checkbox
		if (user.getEzUserContactBean().getAdminYn().equals(Boolean.TRUE))
		{
			Element trElement = createLabelElement(meta);
			trElement.appendChild(createCheckBoxElement(meta));

		}
		else
		{
			SeRoleModuleViewFilterBean filter = new SeRoleModuleViewFilterBean();
			filter.setSeRoleId(user.getEzUserContactBean().getSeRoleId());
			filter.setSeModuleId(new Long(8));
			try
			{
				// Only whether the lookup throws matters; the loaded rows themselves are not read.
				SeDaoFactory.getSeRoleModuleViewDao().filterLoad(filter, conn);

				// Found it so display the checkbox
				Element trElement = createLabelElement(meta);
				trElement.appendChild(createCheckBoxElement(meta));
			}
			catch (ItemNotFoundException infe)
			{
				// User did not make it through
				// the filter so add as new req is passed as a hidden Y
				Element inputElement = createInputElement(meta.getValue("name"), "hidden", "Y", null);
				formElement.appendChild(inputElement);
			}
		}

		Debug.println(Debug.INFO, "end");
	}

	/**
	 * @see FilterBuilder#handle_pullsignal(Attributes)
	 */
	public void handle_pullsignal(Attributes meta) throws SAXException
	{
		// The label text comes from the user's pull-signal UI label instead of the template's
		// label attribute. That is why the row is built by hand rather than through
		// createLabelElement.
		Debug.println(Debug.INFO, "start");

		Element trElement = document.createElement("TR");
		tableElement.appendChild(trElement);

		Element thElement = createThElement();
		trElement.appendChild(thElement);

		thElement.appendChild(document.createTextNode(user.getPullSignalUiLabel()));
		thElement.setAttribute("width", "50%");
		trElement.appendChild(createInputTextElement(meta));

		Debug.println(Debug.INFO, "end");
	}

	/**
	 * @see FilterBuilder#handle_quantity(Attributes)
	 */
	public void handle_quantity(Attributes meta) throws SAXException
	{
		// Always marked required, unlike the generic input rows, which take that class only from a
		// flag.
		Debug.println(Debug.INFO, "start");

		Element trElement = createLabelElement(meta, "required");
		trElement.appendChild(createInputTextElement(meta));
		Debug.println(Debug.INFO, "end");
	}
	
	/**
	 * Builds a required date row with a time input and, when the user's
	 * date-time format has an AM/PM marker, an AM/PM drop-down.
	 * 
	 * @param meta
	 * @throws SAXException 
	 */
	public void handle_required_date(Attributes meta) throws SAXException {
		// The date input goes into a TD, and the time input and optional AM/PM select are added to
		// that same TD, so all three share one cell.
		Debug.println(Debug.INFO, "start");
		
		// ...TR
		//   ...TH
		Element trElement = this.createLabelElement(meta, "required");
		
		Element tdElement = this.createInputTextElement(meta);
		trElement.appendChild(tdElement);
		
		// <Time input box>
		String name2 = meta.getValue("name2");
		// The time input's name, size, onchange and maxlength come from name2, size2, javascript2
		// and maxlength2, and its value is echoed from the request under name2.
		String value = ArrayUtil.getString(name2, this.input);
        Element timeElement = this.createInputElement(name2, "text", value, "inputbox");
        timeElement.setAttribute("size",      meta.getValue("size2"));
        timeElement.setAttribute("onchange",  meta.getValue("javascript2"));
        timeElement.setAttribute("maxlength", meta.getValue("maxlength2"));
        tdElement.appendChild(timeElement);
		
		// <AM/PM drop down>
		if (user.getEzDateFmtGroupBean().getDateTimeFmtTx().indexOf("a") > 0) {
			Element selectElement = this.createSelectElement(meta.getValue("name3"));
			
			GregorianCalendar cal = new GregorianCalendar();
			SimpleDateFormat sdf  = new SimpleDateFormat("a", this.user.getLocale()); // "AM, PM"
			// Calendar.set takes year 1, month index 1, day 1, then 01:01:01 and later 13:01:01,
			// giving one morning and one afternoon time. Formatting them with pattern a yields the
			// locale's own AM and PM texts, while the option values stay AM and PM for the
			// receiving code.
			cal.set(1, 1, 1, 1, 1, 1);
			String am = sdf.format(cal.getTime()); // "AM"
			cal.set(1, 1, 1, 13, 1, 1);
			String pm = sdf.format(cal.getTime()); // "PM"
			
			selectElement.appendChild(this.createOptionElement(am, "AM"));
			selectElement.appendChild(this.createOptionElement(pm, "PM"));
			tdElement.appendChild(selectElement);
		}
		
		Debug.println(Debug.INFO, "end");
	}
	
	/**
	 * Builds a TR whose 50%-wide TH shows the label, followed by the user's date pattern when
	 * displayDateFormat is Y. It appends the row to the current table and returns it so the caller
	 * can add the data cell. Example: label 'Ship date' with pattern dd/MM/yyyy shows 'Ship date
	 * dd/MM/yyyy'.
	 */
	private Element createLabelElement(Attributes meta) throws SAXException {
		// ...TR
		// 	 ...TH
		Element trElement = this.document.createElement("TR");
		Element thElement = createThElement(); 
		trElement.appendChild(thElement);
		thElement.appendChild(this.document.createTextNode(meta.getValue("label")));
		if (meta.getValue("displayDateFormat") != null 
			&& meta.getValue("displayDateFormat").equalsIgnoreCase("Y")) {
			thElement.appendChild(this.document.createTextNode("  " + this.user.getEzDateFmtGroupBean().getDateFmtTx()));
		}
		thElement.setAttribute("width", "50%");
		this.tableElement.appendChild(trElement);
		return trElement;
	}

	/**
	 * Same row without the date-format suffix, with className set as the TH class. Callers pass
	 * required to mark mandatory fields.
	 */
	private Element createLabelElement(Attributes meta, String className) throws SAXException {
		// ...TR
		// 	 ...TH
		Element trElement = this.document.createElement("TR");
		Element thElement = createThElement(); 
		trElement.appendChild(thElement);
		thElement.appendChild(this.document.createTextNode(meta.getValue("label")));
		thElement.setAttribute("width", "50%");
		thElement.setAttribute("class", className);
		this.tableElement.appendChild(trElement);
		return trElement;
	}

	/**
	 * Returns a TD holding a text input named by the name attribute, with class inputbox,
	 * prefilled from the request. size is always set; onChange, maxlength and disabled are added
	 * only when present.
	 */
	private Element createInputTextElement(Attributes meta) throws SAXException {
		/** <TD> **/  
		Element tdElement = createTdElement(); 
		
		/** <INPUT NAME="buyOrderNo" TYPE="TEXT" VALUE="" SIZE="20"> **/
		String inputName = meta.getValue("name");
		String value = ArrayUtil.getString(inputName, this.input);
        Element inputElement = this.createInputElement(inputName, "text", value, "inputbox"); 
        // This check runs after the request value has been applied, so a currDate field always
        // shows today's date, in the user's format, even after the user has submitted another
        // date.
        if (meta.getValue("value") != null && meta.getValue("value").equalsIgnoreCase("currDate")) {
            inputElement.setAttribute("value", EzDateFormatter.toUserFormatDate(EzDate.getCurrentDate(), this.user));
        }
        inputElement.setAttribute("size", meta.getValue("size"));
		if (meta.getValue("javascript") != null) {
			inputElement.setAttribute("onChange",  meta.getValue("javascript"));
		}
		if (meta.getValue("maxlength") != null) {
			inputElement.setAttribute("maxlength", meta.getValue("maxlength"));
		}
		if (meta.getValue("disabled") != null) {
			inputElement.setAttribute("disabled", "disabled");
		}
		tdElement.appendChild(inputElement);
		
        return tdElement;
	}

	/**
	 * This method will take in text and create a text element
	 * to place within a table cell and return the table cell.
	 * 
	 * @param message
	 * @return tdElement
	 * @throws SAXException
	 */
	private Element createTextElement(String message) throws SAXException {
		// The message is added as a DOM text node, so markup characters in it are escaped when the
		// document is written rather than interpreted.
		Element tdElement = createTdElement();
		Text text = this.document.createTextNode(message);
		tdElement.appendChild(text);
		return tdElement;
	}	
	
	/**
	 * A checkbox named and valued from the element's attributes. It is checked whenever the
	 * request holds any value under its name, whatever that value is.
	 */
	private Element createCheckBoxElement(Attributes meta) throws SAXException {
		Element tdElement = createTdElement(); 
		Element inputElement = this.createInputElement(meta.getValue("name"), "checkbox", meta.getValue("value"), "inputbox"); 
		if (meta.getValue("javascript") != null) {
			inputElement.setAttribute("onChange", meta.getValue("javascript"));
		}
		if (ArrayUtil.getObject(meta.getValue("name"), this.input) != null) {
			inputElement.setAttribute("CHECKED", "");
		}
		tdElement.appendChild(inputElement);
		
		return tdElement;
	}
	
	/**
	 * Creates an OPTION with the given value and text. A name equal to ALL in any case is shown as
	 * <ALL>. Text built by appendAllYnElement already carries its brackets and no longer equals
	 * ALL, so it is not wrapped twice.
	 */
	private Element createOptionElement(String name, String value) {
		Element optionElement = this.document.createElement("OPTION");
		optionElement.setAttribute("value", value);
		// add <> to atributes that say <All>
		if(name.equalsIgnoreCase("ALL")){
			name = "<" + name + ">";
		}
		optionElement.appendChild(this.document.createTextNode(name));
		return optionElement;
	}
	
	/**
	 * Appends an option element with default value of "-1" if allYn is true
	 * 
	 * @param selectElement
	 * @param allYn
	 * @return	True if allYn is true
	 */
	private boolean appendAllYnElement(Element selectElement, String allYn) {
		// -1 is the all value that the handlers test for when they decide whether a real id was
		// chosen.
		return appendAllYnElement(selectElement, allYn, "-1");
	}
	
	/**
	 * Adds '<' + message 7032 + '>' with value allVal when allYn is Y after trimming. The return
	 * value tells callers whether an all entry now exists, which handle_facility uses to decide
	 * whether to force a default.
	 */
	private boolean appendAllYnElement(Element selectElement, String allYn, String allVal) {
		
		boolean isAllYnOn = this.isAllYnOn(allYn);
		if (isAllYnOn) {
			Element optionElement = this.createOptionElement("<" + MessagesHolder.getMessage(7032, this.user.getLocale()) + ">", allVal);
			selectElement.appendChild(optionElement);
		}
		
		return isAllYnOn;
	}
	
	/**
	 * Appends an option element with default value of "-1" if chooseYn is true
	 * 
	 * @param selectElement
	 * @param chooseYn
	 * @return	True if chooseYn is true
	 */
	private boolean appendChooseYnElement(Element selectElement, String chooseYn) {
		// Choose shares -1 with all, so handlers that compare against -1 treat both the same way.
		return appendChooseYnElement(selectElement, chooseYn, "-1");
	}
	
	/**
	 * The none entry uses the value 0. Callers mark it selected when the request value is 0, which
	 * the demand handlers read as no key value.
	 */
	private boolean appendNoneYnElement(Element selectElement, String noneYn,boolean selectedYn) {
		return appendNoneYnElement(selectElement, noneYn, "0",selectedYn);
	}
	
	/**
	 * Adds message 7039 followed by two dots, with value chooseVal, when chooseYn is Y after
	 * trimming.
	 */
	private boolean appendChooseYnElement(Element selectElement, String chooseYn, String chooseVal) {
		
		boolean isChooseYnOn = this.isChooseYnOn(chooseYn);
		if (isChooseYnOn) {
			Element optionElement = this.createOptionElement(MessagesHolder.getMessage(7039, this.user.getLocale()) + "..", chooseVal);
			selectElement.appendChild(optionElement);
		}
		
		return isChooseYnOn;
	}
	
        /**
         * Adds message 7044 with value noneVal when noneYn is Y, and marks it SELECTED when the
         * caller says so.
         */
        private boolean appendNoneYnElement(Element selectElement, String noneYn, String noneVal, boolean selectedYn) {

                boolean isNoneYnOn = this.isNoneYnOn(noneYn);
                if (isNoneYnOn) {
                	Element optionElement = this.createOptionElement(MessagesHolder.getMessage(7044, this.user.getLocale()), noneVal);
                	if (selectedYn) {
                	    optionElement.setAttribute("SELECTED", "");
                	}
                	selectElement.appendChild(optionElement);
                }


                return isNoneYnOn;
        }
        
	/**
	 * Appends an option element with default value of "-1" if selectYn is true
	 * 
	 * @param selectElement
	 * @param selectYn
	 * @return	True if selectYn is true
	 */
	private boolean appendSelectYnElement(Element selectElement, String selectYn) {
		// Select shares -1 with all and choose.
		return appendSelectYnElement(selectElement, selectYn, "-1");
	}	
	
	/**
	 * Adds '<<' + message 90027 + '>>' with value selectVal when selectYn is Y after trimming. Its
	 * double brackets set it apart from the all entry on screen.
	 */
	private boolean appendSelectYnElement(Element selectElement, String selectYn, String selectVal) {
		
		boolean isSelectYnOn = this.isSelectYnOn(selectYn);
		if (isSelectYnOn) {
			Element optionElement = this.createOptionElement("<<" + MessagesHolder.getMessage(90027, this.user.getLocale()) + ">>", selectVal);
			selectElement.appendChild(optionElement);
		}
		
		return isSelectYnOn;
	}
	
	/**
	 * Appends an option element with default value of "-1" if allFacilitiesYn is true
	 * 
	 * @param selectElement
	 * @param allFacilitiesYn
	 * @return	True if allFacilitiesYn is true
	 */
	private boolean appendAllFacilitiesYnElement(Element selectElement, String allFacilitiesYn) {
		// Uses -1 like all, so handle_facility treats it as no facility chosen.
		return appendAllFacilitiesYnElement(selectElement, allFacilitiesYn, "-1");
	}
	
	/**
	 * Adds '<' + message 40009 + '>' when allFacYn is Y after trimming. handle_facility reads the
	 * return value to skip forcing a default facility.
	 */
	private boolean appendAllFacilitiesYnElement(Element selectElement, String allFacYn, String allVal) {
		
		boolean isAllFacYnOn = this.isAllFacilitiesOn(allFacYn);
		if (isAllFacYnOn) {
			Element optionElement = this.createOptionElement("<" + MessagesHolder.getMessage(40009, this.user.getLocale()) + ">", allVal);
			selectElement.appendChild(optionElement);
		}
		
		return isAllFacYnOn;
	}
	
	/**
	 * Only the name is set; the caller decides whether to attach a change handler.
	 */
	private Element createSelectElement(String selectName) {
		Element selectElement = this.document.createElement("SELECT");
		selectElement.setAttribute("name", selectName);
		return selectElement;
	}

	/**
	 * Used for the header and subhead cells, whose class drives their styling.
	 */
	private Element createTdElement(String className) {
		Element tdElement = this.document.createElement("TD"); 
		tdElement.setAttribute("class", className);
		return tdElement;
	}
	
	/**
	 * Plain data cell; the caller fills it.
	 */
	private Element createTdElement() {
		Element tdElement = this.document.createElement("TD"); 
		return tdElement;
	}

	/**
	 * Label cells are TH elements, and the label builders set their width.
	 */
	private Element createThElement() {
		Element thElement = this.document.createElement("TH"); 
		return thElement;
	}
	
	/**
	 * Builds an INPUT. The value is left out when it is null or blank after trimming, so a blank
	 * request value shows an empty box; the class is added only when className is given. Example:
	 * the value '  ' produces no value attribute.
	 */
	private Element createInputElement(String name, String type, String value, String className) {
		Element inputElement = this.document.createElement("INPUT");
        inputElement.setAttribute("name", name);
        inputElement.setAttribute("type", type);
        if (value != null && !value.trim().equals("")) {
            inputElement.setAttribute("value", value);
        }
        if (className != null) {
        	inputElement.setAttribute("class", className);
        }
		return inputElement;
	}

	/**
	 * All the is...On helpers accept Y in any case, with surrounding spaces ignored, and treat
	 * null as off.
	 */
	private boolean isAllYnOn(String allYn) {
		return (allYn != null && allYn.trim().equalsIgnoreCase("Y"));
	}
	
	private boolean isAllFacilitiesOn(String allFacYn) {
		return (allFacYn != null && allFacYn.trim().equalsIgnoreCase("Y"));
	}

	private boolean isChooseYnOn(String chooseYn) {
		return (chooseYn != null && chooseYn.trim().equalsIgnoreCase("Y"));
	}
	
	private boolean isSelectYnOn(String selectYn) {
		return (selectYn != null && selectYn.trim().equalsIgnoreCase("Y"));
	}

  	private boolean isNoneYnOn(String noneYn) {
                return (noneYn != null && noneYn.trim().equalsIgnoreCase("Y"));
        }
        
	/* ------------------------------------ BUILDER METHODS BELOW ---------------------------- */

	public void handle_kbstatus(Attributes meta) throws SAXException, ParseException {
		// Lists kanban statuses, labelled with their localized status text, as kbStatus. The
		// status whose short name is Arch is left out when omitArchived is Y. A failed load aborts
		// with message 1000.
		Debug.println(Debug.INFO, "start");
				
		java.util.Iterator iterator;
		//Check to see if we should omit 'Archived' status from the select list.
		String omitArchived = meta.getValue("omitArchived");
		if(omitArchived != null && omitArchived.trim().equalsIgnoreCase("Y")){
			KbStatusDao dao = KbDaoFactory.getKbStatusDao();
			dao.setOrderByStatusTcd();
			
			KbStatusFilterBean filterBean = new KbStatusFilterBean();
			filterBean.setKbStatusSn("Arch");
			filterBean.setOpKbStatusSn(FilterBeanOp.IS_NOT_EQUAL);
			try{
				iterator = dao.filterLoad(filterBean, this.conn).iterator();
			} catch(ItemNotFoundException infe){
				throw new SAXException(new Message(1000).getMessage(this.user.getLocale()));
			}
		} else{
			//Get all statuses
			try{
				iterator = KbDaoFactory.getKbStatusDao().load(this.conn).iterator();
			} catch(ItemNotFoundException infe){
				throw new SAXException(new Message(1000).getMessage(this.user.getLocale()));
			}
		}
		//-----------------
					
		Element trElement = this.createLabelElement(meta);
		
		Element statusDataElement = createTdElement();
		trElement.appendChild(statusDataElement);
		
		Element selectElement = this.createSelectElement("kbStatus");
		statusDataElement.appendChild(selectElement);
		
		this.appendAllYnElement(selectElement, meta.getValue("allYn"));
	
		// The request is read under statusId, although the select is named kbStatus.
		Long statusId = ArrayUtil.getLong("statusId",  this.user.getNumberLocale(), this.input);
		
		Element optionElement;
		KbStatusBean bean;	
		while (iterator.hasNext()) {
			bean = (KbStatusBean) iterator.next();
			optionElement = this.createOptionElement(TcdHolder.getText(bean.getStatusTcd().longValue(), this.user.getLocale()), Long.toString(bean.getPk()));
			if (statusId != null && statusId.longValue() == bean.getPk()) {
				optionElement.setAttribute("SELECTED", "");
			}
			else if(bean.getKbStatusId() == 10001L && this.user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)){
				optionElement.setAttribute("SELECTED", "");
			}
			
			selectElement.appendChild(optionElement);
		}
		
		Debug.println(Debug.INFO, "end");
	}
    /**
     * Generic labelled text input; all the behavior lives in createInputTextElement.
     */
    public void handle_input_text(Attributes meta)
        throws SAXException {
        Debug.println(Debug.INFO, "start");

        Element trElement = this.createLabelElement(meta);
        trElement.appendChild(this.createInputTextElement(meta));

        Debug.println(Debug.INFO, "end");
    }

	/**
	 * Load list of SMI Suppliers
	 * 
	 */
	private void handleSMISuppilers(Attributes meta) throws SAXException, ParseException {
		// Lists SMI suppliers from the facade's ordered map of buyer-supplier id text to name, as
		// ezBuyerSupplierId. With no supplier in input and no all entry, the first key is stored
		// in input as the default, so the fields after this one filter by that supplier.
		Debug.println(Debug.INFO, "start");
		LinkedHashMap smiSuppliersHM = new LinkedHashMap();
		try {
			SMIFilterFacade smiFilterFacade = new SMIFilterFacade(user, conn);
			smiSuppliersHM = smiFilterFacade.getSMISupplierList();
			if ((ArrayUtil.getLong("ezBuyerSupplierId",  this.user.getNumberLocale(), this.input) == null)
				&& (!this.isAllYnOn(meta.getValue("allYn"))))
				{
				// If the facade throws before this point, no default is set, and the empty map
				// yields a select that holds only the optional all entry.
				Long ezBuyerSupplierIdLong = new Long((String)smiSuppliersHM.keySet().iterator().next());
				this.input.put("ezBuyerSupplierId", ezBuyerSupplierIdLong);
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "No suppliers could be listed");
		}
		
		Element trElement = this.createLabelElement(meta);
		String allYnString = meta.getValue("allYn");
		// smiSuppliersHM starts as an empty map and is only replaced by the facade's result, so
		// this branch is reached only when the facade returns null.
		if (smiSuppliersHM == null && !isAllYnOn(allYnString)) {
			Element tdElement = createTextElement(new Message(2184).getMessage(this.user.getLocale()));
			trElement.appendChild(tdElement);
			return;
		} else {
			Element partDataElement = createTdElement();
			trElement.appendChild(partDataElement);
			Element selectElement = this.createSelectElement("ezBuyerSupplierId");
			partDataElement.appendChild(selectElement);
			selectElement.setAttribute("onChange", meta.getValue("javascript"));
			this.appendAllYnElement(selectElement, meta.getValue("allYn"));

			if (smiSuppliersHM == null) {
				Debug.println(Debug.INFO, "end");
		
				// short circuit this method and get out of dodge
				return;
				
			}

			Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId",  this.user.getNumberLocale(), this.input);
			
			Iterator smiSuppliersIter;
			String supplierKey = null;
			String supplierNm = null;

			Element optionElement;
			smiSuppliersIter = smiSuppliersHM.keySet().iterator();
			while (smiSuppliersIter.hasNext()) {
				supplierKey = (String)smiSuppliersIter.next();
                                supplierNm = (String)smiSuppliersHM.get(supplierKey);
	
				optionElement = this.createOptionElement(supplierNm, supplierKey);
				// Keys are parsed into Long and compared by value with the request id.
				if (ezBuyerSupplierId != null && ezBuyerSupplierId.equals(new Long(supplierKey))) {
					optionElement.setAttribute("SELECTED", "");
				}
				selectElement.appendChild(optionElement);
			}
		}
		Debug.println(Debug.INFO, "end");
	}


	/**
	 * This method returns a ez buyer supplier collection via a facility id.
	 * @param Long	facilityId
	 * @return Collection 	: EzBuyerSupplierBean
	 */
	private Collection getSuppliersForFacility(Long facilityId) throws ItemNotFoundException {
		
		// Two queries: first the facility-supplier links of the facility, then the buyer-supplier
		// rows whose ids are IN that set, ordered by name. Either query throws
		// ItemNotFoundException when it finds nothing, and handle_supplier catches that.
		EzFacilitySupplierFilterBean ezFacilitySupplierFilterBean = new EzFacilitySupplierFilterBean();
		ezFacilitySupplierFilterBean.setEzFacilityId(facilityId);

		Collection facSupplier = EzDaoFactory.getEzFacilitySupplierDao(this.user)
			.filterLoad(ezFacilitySupplierFilterBean, this.conn);

		EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
		EzFacilitySupplierBean ezFacilitySupplierBean = null;

		for (Iterator itr = facSupplier.iterator(); itr.hasNext(); ) {
			ezFacilitySupplierBean = (EzFacilitySupplierBean)itr.next();
			ezBuyerSupplierFilterBean.addEzBuyerSupplierId(ezFacilitySupplierBean.getEzBuyerSupplierId());
		}
		ezBuyerSupplierFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
		
		EzBuyerSupplierDao dao = EzDaoFactory.getEzBuyerSupplierDao(this.user);
		dao.setOrderByBuyerSupplierNm();
		Collection buyerSupBeans = dao.filterLoad(ezBuyerSupplierFilterBean, this.conn);
		return buyerSupBeans;
	}
	
	
	/**
	 * This method returns only kb suppliers from a given ez buyer supplier collection
	 * @param Collection	: EzBuyerSupplierBean
	 * @return Collection 	: EzBuyerSupplierBean
	 */
	private Collection getKanbanSuppilers(Collection ezBuyerSupplierBeanColl) throws ItemNotFoundException {
		
		// Keeps only the suppliers that own at least one kanban part view row. A null input, or no
		// survivors, throws ItemNotFoundException. The part views are loaded once for all
		// suppliers with an IN filter, and each supplier is then matched by scanning that list.
		if (ezBuyerSupplierBeanColl == null) {
			throw new ItemNotFoundException();
		}
		
		Collection kbPartViews = new ArrayList();
		KbKanbanPartViewFilterBean kbPartViewFilter = new KbKanbanPartViewFilterBean();
		EzBuyerSupplierBean ezBuyerSupplierBean = null;
		// With an empty input no IN condition is set, so the view is queried without a supplier
		// filter. The loop below then has nothing to keep, and the method throws.
		if (ezBuyerSupplierBeanColl.size() > 0) {

			for (Iterator ezBuyerSupplierBeanCollIter = ezBuyerSupplierBeanColl.iterator(); ezBuyerSupplierBeanCollIter.hasNext(); ) {
				ezBuyerSupplierBean = (EzBuyerSupplierBean)ezBuyerSupplierBeanCollIter.next();
		
				kbPartViewFilter.addEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getPk()));
			}
			kbPartViewFilter.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
		}
		
		kbPartViews = KbDaoFactory.getKbKanbanPartViewDao().filterLoad(kbPartViewFilter, this.conn);

		KbKanbanPartViewBean kbKanbanPartViewBean = null;
		boolean removeSupplier = true;
		for (Iterator ezBuyerSupplierBeanCollIter = ezBuyerSupplierBeanColl.iterator(); ezBuyerSupplierBeanCollIter.hasNext(); ) {
			ezBuyerSupplierBean = (EzBuyerSupplierBean)ezBuyerSupplierBeanCollIter.next();
			removeSupplier = true;
		
			for (Iterator kbPartViewsIter = kbPartViews.iterator(); kbPartViewsIter.hasNext(); ) {
		
				kbKanbanPartViewBean = (KbKanbanPartViewBean)kbPartViewsIter.next();
				if (kbKanbanPartViewBean.getEzBuyerSupplierId().longValue() == ezBuyerSupplierBean.getPk()) {
					removeSupplier = false;
					break;
				}
			}
			// Removing through the iterator edits the caller's collection in place, which is the
			// same collection returned below.
			if (removeSupplier) {
				ezBuyerSupplierBeanCollIter.remove();
			}
		}

		if (ezBuyerSupplierBeanColl.size() == 0) {
			throw new ItemNotFoundException();
		}
		return ezBuyerSupplierBeanColl;
	}
	
	/*------------------------------para for remittance advice zoom----------------------------*/

	
	private Collection loadBilRemittanceHeaderBeans(Long bilInvoiceHdrId, Long ezBuyerId, Long ezSupId){
		// Each argument equal to -1 is treated as not chosen, and with all three unset no query
		// runs and null is returned. The first argument fills the buyer-supplier criterion, the
		// second the facility and the third the ship-to; handle_remittance passes supplier,
		// facility and ship-to in that order.
		if (bilInvoiceHdrId !=null && bilInvoiceHdrId.longValue() ==-1)
			bilInvoiceHdrId=null;
		if (ezBuyerId !=null && ezBuyerId.longValue() ==-1)
			ezBuyerId=null;
		if (ezSupId !=null && ezSupId.longValue() ==-1)
			ezSupId=null;
		if (bilInvoiceHdrId ==null && ezBuyerId ==null && ezSupId ==null)
			return null;
		BilRemittanceHdrFilterBean filter = new BilRemittanceHdrFilterBean();
		filter.setEzBuyerSupplierId(bilInvoiceHdrId);
		filter.setEzFacilityId(ezBuyerId);
		filter.setEzShipToId(ezSupId);
		
	
		
		return RemittanceAdviceManager.findRemittanceNumbersByFilter(filter, this.user, this.conn);
	}

	/**
	 * Lists remittance numbers for the supplier, facility and ship-to held in input under the
	 * ...SelectedId keys. A supplier user without a supplier value uses its own link. The all
	 * entry carries an empty value here rather than -1, and the select name defaults to
	 * bilRemittanceNumberTx.
	 */
	public void handle_remittance(Attributes meta)
		throws SAXException, ParseException {

		Debug.println(Debug.INFO, "start");
		Collection remittances = null;
        Long facilityId = ArrayUtil.getLong("ezFacilitySelectedId",
        	user.getNumberLocale(), input);
        Long shipToId = ArrayUtil.getLong("ezShipToSelectedId",
        	user.getNumberLocale(), input);
        Long buyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierSelectedId",
        	user.getNumberLocale(), input);

		// if buyersupplier is null look at the logged in user
		if( buyerSupplierId == null && user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER) ){
			EzBuyerSupplierBean buyerSupplier = user.getEzBuyerSupplierBean();
			if( buyerSupplier != null ){
				buyerSupplierId = new Long(buyerSupplier.getEzBuyerSupplierId());
			}
		}

		remittances = loadBilRemittanceHeaderBeans(buyerSupplierId,
			facilityId, shipToId);

		Element trElement = createLabelElement(meta);
		Element remitElement = createTdElement();
		trElement.appendChild(remitElement);

		String selName = meta.getValue("selectName");
		if( selName==null ){
			selName = "bilRemittanceNumberTx";
		}
		Element selectElement = createSelectElement(selName);
		remitElement.appendChild(selectElement);

		appendAllYnElement(selectElement, meta.getValue("allYn"), "");

		if( remittances != null ){
			// The preselection is read from bilRemittanceNumberTx even when selectName renames the
			// select.
			String selRemitNo = ArrayUtil.getString("bilRemittanceNumberTx", 
				input);
			Iterator i = remittances.iterator();
			while( i.hasNext() ){
				BilRemittanceHdrBean value = (BilRemittanceHdrBean) i.next();

				String remitNo = value.getRemittanceNumberTx();

				Element optionElement = createOptionElement(remitNo,
					remitNo);
				selectElement.appendChild(optionElement);

				if( (selRemitNo != null) && (selRemitNo.equals(remitNo)) ){
					optionElement.setAttribute("SELECTED", "");
				}

			}// end while loop
		}

		Debug.println(Debug.INFO, "end");
	}

	/**
	 * Lists shipper ids for the user's own buyer-supplier, narrowed by the facility, ship-to and
	 * ship-from in input, with the shipper header id as value. After the list it adds a text
	 * input, driven by name2, size2 and javascript2, for a shipper that is not listed.
	 */
	public void handle_shipper(Attributes meta)
		throws SAXException, ParseException {

		Debug.println(Debug.INFO, "handle_shipper start");
		Long ezBuyerSupplierId = null;
		// For users without a buyer-supplier bean the id stays null, and it is passed to the
		// filter as null.
		if( user.getEzBuyerSupplierBean() != null ){
			try{
				ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
			}catch(NullPointerException e){
				Debug.println(Debug.INFO, "Unable to fetch ezBuyerSupplierId");
			}
		}
		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
		Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
		Long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), input);

		Collection bilShipperFilterViewDaoColl = null;

		try {
			BilShipperFilterViewDao bilShipperFilterViewDao = BilDaoFactory.getBilShipperFilterViewDao();
			bilShipperFilterViewDao.setOrderByShipperIdTx();
			BilShipperFilterViewFilterBean bilShipperFilterViewFilterBean = new BilShipperFilterViewFilterBean();
			bilShipperFilterViewFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
			if (ezFacilityId != null && ezFacilityId.longValue() != -1) {
				bilShipperFilterViewFilterBean.setEzFacilityId(ezFacilityId);
			}
			if (ezShipToId != null && ezShipToId.longValue() != -1) {
				bilShipperFilterViewFilterBean.setEzShipToId(ezShipToId);
			}
			if (ezShipFromId != null && ezShipFromId.longValue() != -1) {
				bilShipperFilterViewFilterBean.setEzShipFromId(ezShipFromId);
			}
			bilShipperFilterViewDaoColl = bilShipperFilterViewDao.filterLoad(bilShipperFilterViewFilterBean, conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "Error in loading" + infe.getMessage());
		}

		Element trElement = null;
		boolean selectYn = isSelectYnOn(meta.getValue("selectYn"));
		if (selectYn == true) {
			trElement = createLabelElement(meta, "required");
		}else {
			trElement = createLabelElement(meta);
		}

		Element shipperDataElement = createTdElement();
		trElement.appendChild(shipperDataElement);

		// "shipperId" select
		Element selectElement = createSelectElement("shipperId");
		shipperDataElement.appendChild(selectElement);

		String javascript = meta.getValue("javascript");
		if (javascript != null && !javascript.equals("")) {
			selectElement.setAttribute("onChange", javascript);
		}

		appendAllYnElement(selectElement, meta.getValue("allYn"));

		if (selectYn == true) {
			appendSelectYnElement(selectElement, meta.getValue("selectYn"));
		}

		// try to find value
		Long shipperId = ArrayUtil.getLong("shipperId", user.getNumberLocale(),
				input);

		// POPULATE DROPDOWN WITH COLLECTION(bilShipperFilterViewDaoColl)
		if (bilShipperFilterViewDaoColl != null) {
			Iterator bilShipperFilterViewDaoCollIter = bilShipperFilterViewDaoColl
					.iterator();
			while (bilShipperFilterViewDaoCollIter.hasNext()) {

				BilShipperFilterViewBean bilShipperFilterViewBean = (BilShipperFilterViewBean) bilShipperFilterViewDaoCollIter
						.next();
				Element optionElement = createOptionElement(
						bilShipperFilterViewBean.getShipperIdTx(), Long
								.toString((bilShipperFilterViewBean
										.getScShipperHdrId()).longValue()));
				selectElement.appendChild(optionElement);

				// Check to see if this value is same as value we are looking
				// for
				// if so highlight it as "selected"
				if (shipperId != null
						&& shipperId.longValue() == bilShipperFilterViewBean
								.getScShipperHdrId().longValue()) {
					optionElement.setAttribute("SELECTED", "");
				}
			}
		}

		// Append user defined Shipper
		String name = meta.getValue("name2");
		String value = ArrayUtil.getString(name, input);
		Element otherShipper = createInputElement(name, "text", value, "inputbox");
		otherShipper.setAttribute("size", meta.getValue("size2"));

		javascript = meta.getValue("javascript2");
		if (javascript != null && !javascript.equals("")) {
			otherShipper.setAttribute("onChange", javascript);
		}

		selectElement.appendChild(otherShipper);

		Debug.println(Debug.INFO, "handle_shipper end");
	}

	/**
	 * Lists ASNs that have no receipt header yet, matching the supplier, ship-from, facility and
	 * ship-to in input. Each is shown by shipper id, with the ASN id as value. A shipment status
	 * other than -1 narrows the list further through filterAsnList.
	 */
	public void handle_asn(Attributes meta) throws SAXException,
		ParseException {

		Debug.println(Debug.INFO, "start");
		Collection gttStUpdateasnfilterViewBeanColl ;
		try {
			Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId",
				user.getNumberLocale(), input);
            Long ezShipFromId = ArrayUtil.getLong("ezShipFromId",
				user.getNumberLocale(), input);
			Long ezFacilityId = ArrayUtil.getLong("ezFacilityId",
				user.getNumberLocale(), input);
			Long ezShipToId = ArrayUtil.getLong("ezShipToId",
				user.getNumberLocale(), input);
			Long shipmentStatus = ArrayUtil.getLong("shipStat",
				user.getNumberLocale(), input);

			// A missing facility becomes -1 and is passed on as such. The other criteria are
			// passed as they are, null included.
			if( ezFacilityId==null ){
				ezFacilityId = new Long(-1);
			}
            try {
				GttStUpdateasnfilterViewDao gttStUpdateasnfilterViewDao = GttDaoFactory.getGttStUpdateasnfilterViewDao();
				gttStUpdateasnfilterViewDao.setOrderByShipperIdTx();
				GttStUpdateasnfilterViewFilterBean filterBean = new GttStUpdateasnfilterViewFilterBean();
				filterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
				filterBean.setEzShipFromId(ezShipFromId);
				filterBean.setEzFacilityId(ezFacilityId);
				filterBean.setEzShipToId(ezShipToId);
				filterBean.setOpRcReceiptHdrId(FilterBeanOp.IS_NULL);
	            gttStUpdateasnfilterViewBeanColl = gttStUpdateasnfilterViewDao.filterLoad(filterBean, conn);
            }catch( ItemNotFoundException infe ){
            	Debug.println(Debug.INFO, "Error in loading ASN's" + infe.getMessage());
            	gttStUpdateasnfilterViewBeanColl = null;
            }
            if(shipmentStatus != null && shipmentStatus.longValue() != -1 && gttStUpdateasnfilterViewBeanColl != null){
            	filterAsnList(gttStUpdateasnfilterViewBeanColl, ezBuyerSupplierId,ezFacilityId, ezShipFromId, ezShipToId, shipmentStatus);
            }

		}catch( ItemNotFoundException infe ){
			// Catches the ItemNotFoundException that filterAsnList can throw, so a failure there
			// discards the whole ASN list.
			Debug.println(Debug.WARNING, "Could Not load ASNs");
			gttStUpdateasnfilterViewBeanColl = null;
		}

		boolean chooseYn = isChooseYnOn(meta.getValue("chooseYn"));
		Element trElement;
		if( chooseYn==true ){
			trElement = createLabelElement(meta, "required");
		}else{
			trElement = createLabelElement(meta);
		}

		String allYnString = meta.getValue("allYn");

		if( gttStUpdateasnfilterViewBeanColl==null && !isAllYnOn(allYnString)){

			Element tdElement = createTextElement(
				new Message(22033).getMessage(user.getLocale()));
			trElement.appendChild(tdElement);

			return;

		}

		Element asnDataElement = createTdElement();
		trElement.appendChild(asnDataElement);

		// "ezAsnId" select
		Element selectElement = createSelectElement("ezAsnId");
		asnDataElement.appendChild(selectElement);

		String javascript = meta.getValue("javascript");
		if( javascript!=null && !javascript.equals("") ){
			selectElement.setAttribute("onChange", javascript);
		}

		appendAllYnElement(selectElement, meta.getValue("allYn"));

		if( chooseYn==true ){
			appendChooseYnElement(selectElement, meta.getValue("chooseYn"));
		}

		if( gttStUpdateasnfilterViewBeanColl == null ){
			Debug.println(Debug.INFO, "end");
			return;
		}

		// try to find value
		Long scAsnId = ArrayUtil.getLong("ezAsnId", user.getNumberLocale(),
			input);

		Iterator gttStUpdateasnfilterViewBeanCollIter = gttStUpdateasnfilterViewBeanColl.iterator();
		while( gttStUpdateasnfilterViewBeanCollIter.hasNext() ){

			GttStUpdateasnfilterViewBean gttStUpdateasnfilterViewBean = (GttStUpdateasnfilterViewBean) gttStUpdateasnfilterViewBeanCollIter.next();
			Element optionElement = createOptionElement(
				// name comes from the shipperId
				gttStUpdateasnfilterViewBean.getShipperIdTx(),
				// value comes from the ASN id
				Long.toString(gttStUpdateasnfilterViewBean.getScAsnId().longValue()));
			selectElement.appendChild(optionElement);

			// Check to see if this value is same as value we are looking for
			// if so highlight it as "selected"
			if( (scAsnId != null) &&
				(scAsnId.longValue()==gttStUpdateasnfilterViewBean.getScAsnId().longValue()) ){
				optionElement.setAttribute("SELECTED", "");
			}
		}


		Debug.println(Debug.INFO, "end");
	}
	
	private void filterAsnList(Collection gttStUpdateasnfilterViewBeanColl, Long ezBuyerSupplierId, Long ezFacilityId, Long ezShipFromId, Long ezShipToId, Long shipmentStatus) throws ItemNotFoundException{
		// For each ASN, loads the long-distance thresholds and the ASN's console row. It takes the
		// day difference between getOriginalEstimatedDeliveryTs and getCurrentEstimatedDeliveryTs,
		// negated when the first is after the second, and removes the ASN when that difference
		// falls in a band the chosen status excludes. ASNs without a console row are removed. A
		// miss on the threshold lookup, which uses the same criteria for every ASN, throws out of
		// the method.
		Iterator gttStUpdateasnfilterViewBeanCollIter = gttStUpdateasnfilterViewBeanColl.iterator();
		while( gttStUpdateasnfilterViewBeanCollIter.hasNext() ){
			GttStUpdateasnfilterViewBean gttStUpdateasnfilterViewBean = (GttStUpdateasnfilterViewBean) gttStUpdateasnfilterViewBeanCollIter.next();
			Collection gttLongDistanceShipViewDaoColl;
			GttLongDistanceShipViewFilterBean gttLongDistanceShipViewFilterBean;
			gttLongDistanceShipViewFilterBean = new GttLongDistanceShipViewFilterBean();
			gttLongDistanceShipViewFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
			gttLongDistanceShipViewFilterBean.setEzFacilityId(ezFacilityId);
			gttLongDistanceShipViewFilterBean.setEzShipFromId(ezShipFromId);
			gttLongDistanceShipViewFilterBean.setEzShipToId(ezShipToId);
			gttLongDistanceShipViewDaoColl = GttDaoFactory.getGttLongDistanceShipViewDao(user).filterLoad(gttLongDistanceShipViewFilterBean, conn);
			GttLongDistanceShipViewBean gttLongDistanceShipViewBean = new GttLongDistanceShipViewBean();
			gttLongDistanceShipViewBean = (GttLongDistanceShipViewBean)gttLongDistanceShipViewDaoColl.iterator().next();
			
			Collection gttStConsoleViewDaoColl;
			GttStConsoleViewFilterBean gttStConsoleViewFilterBean;
			gttStConsoleViewFilterBean = new GttStConsoleViewFilterBean();
			gttStConsoleViewFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
			gttStConsoleViewFilterBean.setEzFacilityId(ezFacilityId);
			gttStConsoleViewFilterBean.setEzShipFromId(ezShipFromId);
			gttStConsoleViewFilterBean.setEzShipToId(ezShipToId);
			gttStConsoleViewFilterBean.setScAsnId(gttStUpdateasnfilterViewBean.getScAsnId());
			GttStConsoleViewBean gttStConsoleViewBean;

			try{
				gttStConsoleViewDaoColl = GttDaoFactory.getGttStConsoleViewDao(user).filterLoad(gttStConsoleViewFilterBean, conn);
			}catch(ItemNotFoundException inf){
				gttStUpdateasnfilterViewBeanCollIter.remove();
				continue;
			}
			gttStConsoleViewBean = (GttStConsoleViewBean)gttStConsoleViewDaoColl.iterator().next();
			
			EzDate ezDate_ori;
			EzDate ezDate_cur;
			
			int highLate;
			int highEarly;
			int mediumLate;
			int mediumEarly;
			int difference;
			
			ezDate_ori = gttStConsoleViewBean.getOriginalEstimatedDeliveryTs();
			ezDate_cur = gttStConsoleViewBean.getCurrentEstimatedDeliveryTs();
			highLate = gttLongDistanceShipViewBean.getHighLateArrivalThreshold().intValue();
			// The early thresholds are negated so that early and late share one signed axis.
			// Example: medium early 2, medium late 2, high early 5 and high late 5 give
			// mediumEarly -2 and highEarly -5, and a delivery now expected 3 days earlier has
			// difference -3.
			highEarly = 0 - gttLongDistanceShipViewBean.getHighEarlyArrivalThreshold().intValue();
			mediumLate = gttLongDistanceShipViewBean.getMediumLateArrivalThreshold().intValue();
			mediumEarly = 0 - gttLongDistanceShipViewBean.getMediumEarlyArrivalThreshold().intValue();
			difference =0;
			// When either estimate is null the difference stays 0, so the ASN falls in the medium
			// band.
			if(ezDate_ori != null && ezDate_cur != null){
				if(ezDate_ori.isAfter(ezDate_cur)){
					difference =0 - ezDate_ori.getDayDifference(ezDate_cur);
				}else{
					difference = ezDate_ori.getDayDifference(ezDate_cur);
				}
			}


			// Status 0 keeps differences above mediumLate. Status 1 keeps those below mediumEarly
			// or above highLate. Status 2 keeps those from mediumEarly to mediumLate, or above
			// highLate. Example with the thresholds above: -3 survives only status 1, 0 only
			// status 2, 4 only status 0, and 7 survives all three.
			if(shipmentStatus.intValue() == 0){
				if(difference >= mediumEarly && difference <= mediumLate){
					gttStUpdateasnfilterViewBeanCollIter.remove();
				}
				if(difference < mediumEarly && difference >= highEarly){
					gttStUpdateasnfilterViewBeanCollIter.remove();
				}
				if(difference < highEarly){
					gttStUpdateasnfilterViewBeanCollIter.remove();
				}
				if(difference > highLate && difference <= highLate){
					gttStUpdateasnfilterViewBeanCollIter.remove();
				}
			}else if(shipmentStatus.intValue() == 1){	
				

				if(difference >= mediumEarly && difference <= mediumLate){
					
					gttStUpdateasnfilterViewBeanCollIter.remove();
				}
				if(difference > mediumLate && difference <= highLate){
					
					gttStUpdateasnfilterViewBeanCollIter.remove();
				}
				if(difference > highLate && difference <= highLate){
					
					gttStUpdateasnfilterViewBeanCollIter.remove();
				}	
			}else if(shipmentStatus.intValue() == 2){
					
				

				if(difference < mediumEarly && difference >= highEarly){
				
					gttStUpdateasnfilterViewBeanCollIter.remove();
				}
				if(difference < highEarly){
					
					gttStUpdateasnfilterViewBeanCollIter.remove();
				}
				if(difference > mediumLate && difference <= highLate){

					gttStUpdateasnfilterViewBeanCollIter.remove();
				}
			}
		}
		
		
	}
	
	/**
	 * Lists the checkpoints of the ASN in input that have no actual delivery time, leaving out
	 * orderNo 1, ordered by checkpoint name. A missing ASN is queried as -1. No rows gives message
	 * 22034 unless an all entry is offered.
	 */
	public void handle_checkpoint(Attributes meta) throws SAXException,
		ParseException {

		Debug.println(Debug.INFO, "start");
		Collection GttShipStatusUpdateViewBeanCollection;
		try {
			Long ezAsnId = ArrayUtil.getLong("ezAsnId", user.getNumberLocale(),
				input);
			if( ezAsnId==null ){
				ezAsnId = new Long(-1);
			}

			GttShipStatusUpdateViewDao gttShipStatusUpdateViewDao = GttDaoFactory.getGttShipStatusUpdateViewDao();
	    	GttShipStatusUpdateViewFilterBean gttShipStatusUpdateViewFilterBean = new GttShipStatusUpdateViewFilterBean();
	    	gttShipStatusUpdateViewDao.setOrderByCheckpointNm();
	    	gttShipStatusUpdateViewFilterBean.setScAsnId(ezAsnId);
	   	    gttShipStatusUpdateViewFilterBean.setOpActualDeliveryTs(FilterBeanOp.IS_NULL);
	   	    
	   	    // only rows whose orderNo is not equal to 1
	   	    gttShipStatusUpdateViewFilterBean.setOrderNo(new Long(1));
	   	    gttShipStatusUpdateViewFilterBean.setOpOrderNo(FilterBeanOp.IS_NOT_EQUAL);
	    	
	    	
	    	GttShipStatusUpdateViewBeanCollection = gttShipStatusUpdateViewDao.filterLoad(gttShipStatusUpdateViewFilterBean, conn);
	    	
	    	gttShipStatusUpdateViewFilterBean  = null;
	    	
		}catch( ItemNotFoundException infe ){
			Debug.println(Debug.WARNING, "Could Not load Checkpoints");
			GttShipStatusUpdateViewBeanCollection = null;
		}

		Element trElement = createLabelElement(meta);
		String allYnString = meta.getValue("allYn");

		if( GttShipStatusUpdateViewBeanCollection==null && !isAllYnOn(allYnString)){
			Element tdElement = createTextElement(
				new Message(22034).getMessage(user.getLocale()));
			trElement.appendChild(tdElement);

			return;
		}

		Element chkPointDataElement = createTdElement();
		trElement.appendChild(chkPointDataElement);

		// "gttCheckpointId" select
		Element selectElement = createSelectElement("gttCheckpointId");
		chkPointDataElement.appendChild(selectElement);

					
		appendAllYnElement(selectElement, meta.getValue("allYn"));

		if( GttShipStatusUpdateViewBeanCollection == null ){
			Debug.println(Debug.INFO, "end");
			return;
		}

		// try to find value
		Long chkPointid = ArrayUtil.getLong("gttCheckpointId",
			user.getNumberLocale(), input);

		HashMap checkPointDuplicateCheck = new HashMap();

		Iterator gttShipStatusUpdateViewBeanCollIter = GttShipStatusUpdateViewBeanCollection.iterator();
		while( gttShipStatusUpdateViewBeanCollIter.hasNext() ){
			GttShipStatusUpdateViewBean gttShipStatusUpdateViewBean = (GttShipStatusUpdateViewBean) gttShipStatusUpdateViewBeanCollIter.next();

			// Check to see if this value is already added to the combo box and
			// if so don't add it to the box a second time.
			Long checkPointId = gttShipStatusUpdateViewBean.getGttStCheckpointStatusId();
			// The view can return one checkpoint status on several rows. The HashMap keeps the
			// first one, so each id appears once, under the name of its first row.
			if( !checkPointDuplicateCheck.containsKey(checkPointId) ){
				checkPointDuplicateCheck.put(checkPointId, checkPointId);
				Element optionElement = createOptionElement(
					gttShipStatusUpdateViewBean.getCheckpointNm(), // name comes from the getCheckpointNm
					gttShipStatusUpdateViewBean.getGttStCheckpointStatusId().toString());//value comes from the getGttStCheckpointStatusId
				selectElement.appendChild(optionElement);

				// Check to see if this value is same as value we are looking
				// for
				// if so highlight it as "selected"
				if( (chkPointid != null) && (chkPointid.longValue()==gttShipStatusUpdateViewBean.getGttStCheckpointStatusId().longValue()) ){
					optionElement.setAttribute("SELECTED", "");
				}

			}
			Debug.println(Debug.INFO, "end");
		}// end while loop
	}

    /**
     * Sends the request to the receive or process variant when receiveFilter or processFilter is
     * Y. Otherwise it lists work orders of the user's buyer's processes, narrowed by the issuing
     * facility and process in input, ordered by work order number.
     */
    public void handle_workorder(Attributes meta) throws SAXException, ParseException{
        Debug.println(Debug.INFO, "handle_workorder start");
        Collection opWorkOrderBeanCollection = null;
        Collection opProcessBeanCollection = null;
        //switch between Publish, receive, process
        if (meta.getValue("receiveFilter") != null && meta.getValue("receiveFilter").equalsIgnoreCase("Y")){
            handle_workorder_receive(meta);
            return;
        } else if (meta.getValue("processFilter") != null && meta.getValue("processFilter").equalsIgnoreCase("Y")){
            handle_workorder_process(meta);
            return;
        }
        try{
            // get a filtered list of op processes
            OpProcessFilterBean opProcessFilterBean = new OpProcessFilterBean();
            opProcessFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
            opProcessBeanCollection = OpDaoFactory.getOpProcessDao().filterLoad(opProcessFilterBean, conn);
        } catch(ItemNotFoundException infe) {
            opProcessBeanCollection = null;
        }

        // Make sure if a particular Process or the All processes is choosen, that only reports of those
        // selected processes is shown.
        if(opProcessBeanCollection != null){
            try{
                Long ezFacilityId = ArrayUtil.getLong("ezFacilityId",user.getNumberLocale(), input);
                Long opProcessId = ArrayUtil.getLong("opProcessId", user.getNumberLocale(), input);
                // get a filtered list of work orders
                OpWorkOrderHdrFilterBean opWorkOrderHdrFilterBean = new OpWorkOrderHdrFilterBean();
                if (ezFacilityId != null && ezFacilityId.longValue() != -1L){
                    opWorkOrderHdrFilterBean.setIssuingFacilityId(ezFacilityId);
                } // If the facility was not defined then user wants to view all
                if (opProcessId != null && opProcessId.longValue() != -1L){
                    opWorkOrderHdrFilterBean.setOpProcessId(opProcessId);
                } else { // If the process was not defined then use a list of all processes
                    // With no process chosen, the IN list holds every process of the buyer, so
                    // only work orders of the buyer's own processes are listed.
                    opWorkOrderHdrFilterBean.setOpOpProcessId(FilterBeanOp.IS_IN);
                    Iterator opProcessBeanCollectionIter = opProcessBeanCollection.iterator();
                    while(opProcessBeanCollectionIter.hasNext()){
                        OpProcessBean opProcessBean = (OpProcessBean) opProcessBeanCollectionIter.next();
                        opWorkOrderHdrFilterBean.addOpProcessId(new Long(opProcessBean.getOpProcessId()));
                    }
                }
                OpWorkOrderHdrDao opWorkOrderHdrDao = OpDaoFactory.getOpWorkOrderHdrDao();
                opWorkOrderHdrDao.setOrderByWorkOrderNoTx();
                opWorkOrderBeanCollection = opWorkOrderHdrDao.filterLoad(opWorkOrderHdrFilterBean, conn);
            } catch(ItemNotFoundException infe) {
                opWorkOrderBeanCollection = null;
            }
        }
        // create the work order filter
        Element trElement = createLabelElement(meta);
        Element workOrderElement = createTdElement();
        trElement.appendChild(workOrderElement);
        Element selectElement = createSelectElement("opWorkOrderId");
        workOrderElement.appendChild(selectElement);
        // check for javascript here
        String javascript = meta.getValue("javascript");
        if (javascript != null && !javascript.equals("")) {
            selectElement.setAttribute("onChange", javascript);
        }
        appendAllYnElement(selectElement, meta.getValue("allYn"));
        OpWorkOrderHdrBean opWorkOrderHdrBean;
        Long opWorkOrderId = ArrayUtil.getLong("opWorkOrderId", user.getNumberLocale(), input);
        if(opWorkOrderBeanCollection != null) {
            Iterator opWorkOrderBeanCollectionIter = opWorkOrderBeanCollection.iterator();
            while(opWorkOrderBeanCollectionIter.hasNext()) {
                opWorkOrderHdrBean = (OpWorkOrderHdrBean) opWorkOrderBeanCollectionIter.next();
                Element optionElement = createOptionElement(opWorkOrderHdrBean.getWorkOrderNoTx(),
                        Long.toString(opWorkOrderHdrBean.getPk()));
                selectElement.appendChild(optionElement);
                if(opWorkOrderId != null && opWorkOrderId.longValue() == opWorkOrderHdrBean.getPk()) {
                    optionElement.setAttribute("SELECTED", "");
                }
            }
        }
        Debug.println(Debug.INFO,"handle_workorder end");
    }
    
	// populate the WO based on the process and published status
	// and further check if the skid tansfer details exists with public status to populate WO for receiving again
	public void handle_workorder_receive(Attributes meta) throws SAXException, ParseException {
		// Runs the same work order query as handle_workorder, limited to status Published. It then
		// keeps only the work orders that appear in the skid list view for the user's buyer and
		// buyer-supplier with both received and processed timestamps null. The user must have a
		// buyer-supplier bean, because its id is dereferenced.
		Debug.println(Debug.INFO, "handle_workorder_receive start");
        Collection opWorkOrderBeanCollection = null;
        Collection opProcessBeanCollection = null;
        try{
            // get a filtered list of op processes
            OpProcessFilterBean opProcessFilterBean = new OpProcessFilterBean();
            opProcessFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
            opProcessBeanCollection = OpDaoFactory.getOpProcessDao().filterLoad(opProcessFilterBean, conn);
        } catch(ItemNotFoundException infe) {
            opProcessBeanCollection = null;
        }

        // Make sure if a particular Process or the All processes is choosen, that only reports of those
        // selected processes is shown.
        if(opProcessBeanCollection != null){
            try{
                Long ezFacilityId = ArrayUtil.getLong("ezFacilityId",user.getNumberLocale(), input);
                Long opProcessId = ArrayUtil.getLong("opProcessId", user.getNumberLocale(), input);
                // get a filtered list of work orders
                OpWorkOrderHdrFilterBean opWorkOrderHdrFilterBean = new OpWorkOrderHdrFilterBean();
                if (ezFacilityId != null && ezFacilityId.longValue() != -1L){
                    opWorkOrderHdrFilterBean.setIssuingFacilityId(ezFacilityId);
                } // If the facility was not defined then user wants to view all
                if (opProcessId != null && opProcessId.longValue() != -1L){
                    opWorkOrderHdrFilterBean.setOpProcessId(opProcessId);
                } else { // If the process was not defined then use a list of all processes
                    opWorkOrderHdrFilterBean.setOpOpProcessId(FilterBeanOp.IS_IN);
                    Iterator opProcessBeanCollectionIter = opProcessBeanCollection.iterator();
                    while(opProcessBeanCollectionIter.hasNext()){
                        OpProcessBean opProcessBean = (OpProcessBean) opProcessBeanCollectionIter.next();
                        opWorkOrderHdrFilterBean.addOpProcessId(new Long(opProcessBean.getOpProcessId()));
                    }
                }
                opWorkOrderHdrFilterBean.setStatusCd("Published");
                OpWorkOrderHdrDao opWorkOrderHdrDao = OpDaoFactory.getOpWorkOrderHdrDao();
                opWorkOrderHdrDao.setOrderByWorkOrderNoTx();
                opWorkOrderBeanCollection = opWorkOrderHdrDao.filterLoad(opWorkOrderHdrFilterBean, conn);
            } catch(ItemNotFoundException infe) {
                opWorkOrderBeanCollection = null;
            }
        }
        // create the work order filter
        Element trElement = createLabelElement(meta);
        Element workOrderElement = createTdElement();
        trElement.appendChild(workOrderElement);
        Element selectElement = createSelectElement("opWorkOrderId");
        workOrderElement.appendChild(selectElement);
        // check for javascript here
        String javascript = meta.getValue("javascript");
        if (javascript != null && !javascript.equals("")) {
            selectElement.setAttribute("onChange", javascript);
        }
		// collect the ids of published work orders whose skids are neither received nor processed
		Collection workOrderList = null;
		// Ids are stored as text on both sides, so the contains check compares their decimal
		// forms, one linear search per work order.
		Collection opWorkOrderHdrIdList = new ArrayList();
		OpWrkOrdrSkidLstViewFilterBean opWrkOrdrSkidLstViewFilterBean = new OpWrkOrdrSkidLstViewFilterBean();
		opWrkOrdrSkidLstViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
		opWrkOrdrSkidLstViewFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
		opWrkOrdrSkidLstViewFilterBean.setStatusCd("Published");
		opWrkOrdrSkidLstViewFilterBean.setOpReceivedTs(FilterBeanOp.IS_NULL);
		opWrkOrdrSkidLstViewFilterBean.setOpProcessTs(FilterBeanOp.IS_NULL);
		try{
    		workOrderList = OpDaoFactory.getOpWrkOrdrSkidLstViewDao().filterLoad(opWrkOrdrSkidLstViewFilterBean,conn);
		} catch( ItemNotFoundException infe ) {
			Debug.println(Debug.INFO, "Item Not found " + infe);
		}
		if (workOrderList != null){
			Iterator workOrderListIter = workOrderList.iterator();
			while(workOrderListIter.hasNext()) {
				OpWrkOrdrSkidLstViewBean opWrkOrdrSkidLstViewBean = ( OpWrkOrdrSkidLstViewBean) workOrderListIter.next();
				Long opWorkOrderHdrId = opWrkOrdrSkidLstViewBean.getOpWorkOrderHdrId();
				opWorkOrderHdrIdList.add("" + opWorkOrderHdrId);
			}
		}

        appendAllYnElement(selectElement, meta.getValue("allYn"));
        OpWorkOrderHdrBean opWorkOrderHdrBean;
        Element optionElement = null;
        Long opWorkOrderId = ArrayUtil.getLong("opWorkOrderId", user.getNumberLocale(), input);
        if(opWorkOrderBeanCollection != null) {
            Iterator opWorkOrderBeanCollectionIter = opWorkOrderBeanCollection.iterator();
            while(opWorkOrderBeanCollectionIter.hasNext()) {
                opWorkOrderHdrBean = (OpWorkOrderHdrBean) opWorkOrderBeanCollectionIter.next();
				Long workOrderHdrId = new Long(opWorkOrderHdrBean.getPk());
				if( opWorkOrderHdrIdList.contains("" + workOrderHdrId)){
                	optionElement = createOptionElement(opWorkOrderHdrBean.getWorkOrderNoTx(),
                    	    Long.toString(opWorkOrderHdrBean.getPk()));
                	selectElement.appendChild(optionElement);
                	if(opWorkOrderId != null && opWorkOrderId.longValue() == opWorkOrderHdrBean.getPk()) {
                	    optionElement.setAttribute("SELECTED", "");
                	}
				}
            }
        }
        Debug.println(Debug.INFO,"handle_workorder_receive end");
	}

	// populate the WO based on the process and received status
	// and further check if the skid tansfer details  and received status with processed as NULL to populate WO for pcocessing again
    public void handle_workorder_process(Attributes meta) throws SAXException, ParseException{
        // Differs from the receive variant in two ways: the work order header query has no
        // Published condition, and the skid view rows must have a received timestamp but no
        // processed one.
        Debug.println(Debug.INFO, "handle_workorder_process start");
        Collection opWorkOrderBeanCollection = null;
        Collection opProcessBeanCollection = null;
        try{
            // get a filtered list of op processes
            OpProcessFilterBean opProcessFilterBean = new OpProcessFilterBean();
            opProcessFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
            opProcessBeanCollection = OpDaoFactory.getOpProcessDao().filterLoad(opProcessFilterBean, conn);
        } catch(ItemNotFoundException infe) {
            opProcessBeanCollection = null;
        }

        // Make sure if a particular Process or the All processes is choosen, that only reports of those
        // selected processes is shown.
        if(opProcessBeanCollection != null){
            try{
                Long ezFacilityId = ArrayUtil.getLong("ezFacilityId",user.getNumberLocale(), input);
                Long opProcessId = ArrayUtil.getLong("opProcessId", user.getNumberLocale(), input);
                // get a filtered list of work orders
                OpWorkOrderHdrFilterBean opWorkOrderHdrFilterBean = new OpWorkOrderHdrFilterBean();
                if (ezFacilityId != null && ezFacilityId.longValue() != -1L){
                    opWorkOrderHdrFilterBean.setIssuingFacilityId(ezFacilityId);
                } // If the facility was not defined then user wants to view all
                if (opProcessId != null && opProcessId.longValue() != -1L){
                    opWorkOrderHdrFilterBean.setOpProcessId(opProcessId);
                } else { // If the process was not defined then use a list of all processes
                    opWorkOrderHdrFilterBean.setOpOpProcessId(FilterBeanOp.IS_IN);
                    Iterator opProcessBeanCollectionIter = opProcessBeanCollection.iterator();
                    while(opProcessBeanCollectionIter.hasNext()){
                        OpProcessBean opProcessBean = (OpProcessBean) opProcessBeanCollectionIter.next();
                        opWorkOrderHdrFilterBean.addOpProcessId(new Long(opProcessBean.getOpProcessId()));
                    }
                }
                OpWorkOrderHdrDao opWorkOrderHdrDao = OpDaoFactory.getOpWorkOrderHdrDao();
                opWorkOrderHdrDao.setOrderByWorkOrderNoTx();
                opWorkOrderBeanCollection = opWorkOrderHdrDao.filterLoad(opWorkOrderHdrFilterBean, conn);
            } catch(ItemNotFoundException infe) {
                opWorkOrderBeanCollection = null;
            }
        }
        // create the work order filter
        Element trElement = createLabelElement(meta);
        Element workOrderElement = createTdElement();
        trElement.appendChild(workOrderElement);
        Element selectElement = createSelectElement("opWorkOrderId");
        workOrderElement.appendChild(selectElement);
        // check for javascript here
        String javascript = meta.getValue("javascript");
        if (javascript != null && !javascript.equals("")) {
            selectElement.setAttribute("onChange", javascript);
        }
		// collect the ids of published work orders whose skids are received but not yet processed
		Collection workOrderList = null;
		Collection opWorkOrderHdrIdList = new ArrayList();
		OpWrkOrdrSkidLstViewFilterBean opWrkOrdrSkidLstViewFilterBean = new OpWrkOrdrSkidLstViewFilterBean();
		opWrkOrdrSkidLstViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
		opWrkOrdrSkidLstViewFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
		opWrkOrdrSkidLstViewFilterBean.setStatusCd("Published");
		opWrkOrdrSkidLstViewFilterBean.setOpReceivedTs(FilterBeanOp.IS_NOT_NULL);
		opWrkOrdrSkidLstViewFilterBean.setOpProcessTs(FilterBeanOp.IS_NULL);
		try{
    		workOrderList = OpDaoFactory.getOpWrkOrdrSkidLstViewDao().filterLoad(opWrkOrdrSkidLstViewFilterBean,conn);
		} catch( ItemNotFoundException infe ) {
			Debug.println(Debug.INFO, "Item Not found " + infe);
		}
		if (workOrderList != null){
			Iterator workOrderListIter = workOrderList.iterator();
			while(workOrderListIter.hasNext()) {
				OpWrkOrdrSkidLstViewBean opWrkOrdrSkidLstViewBean = ( OpWrkOrdrSkidLstViewBean) workOrderListIter.next();
				Long opWorkOrderHdrId = opWrkOrdrSkidLstViewBean.getOpWorkOrderHdrId();
				opWorkOrderHdrIdList.add("" + opWorkOrderHdrId);
			}
		}

        appendAllYnElement(selectElement, meta.getValue("allYn"));
        OpWorkOrderHdrBean opWorkOrderHdrBean;
        Element optionElement = null;
        Long opWorkOrderId = ArrayUtil.getLong("opWorkOrderId", user.getNumberLocale(), input);
        if(opWorkOrderBeanCollection != null) {
            Iterator opWorkOrderBeanCollectionIter = opWorkOrderBeanCollection.iterator();
            while(opWorkOrderBeanCollectionIter.hasNext()) {
                opWorkOrderHdrBean = (OpWorkOrderHdrBean) opWorkOrderBeanCollectionIter.next();
				Long workOrderHdrId = new Long(opWorkOrderHdrBean.getPk());
				if( opWorkOrderHdrIdList.contains("" + workOrderHdrId)){
                	optionElement = createOptionElement(opWorkOrderHdrBean.getWorkOrderNoTx(),
                    	    Long.toString(opWorkOrderHdrBean.getPk()));
                	selectElement.appendChild(optionElement);
                	if(opWorkOrderId != null && opWorkOrderId.longValue() == opWorkOrderHdrBean.getPk()) {
                	    optionElement.setAttribute("SELECTED", "");
                	}
				}
            }
        }
        Debug.println(Debug.INFO,"handle_workorder_process end");
    }

//-------------------------------------------------------------------------------------------------------------------
    public void handle_process(Attributes meta) throws SAXException, ParseException{
        // Lists processes as opProcessId, sorted by process text in the user's locale. When a work
        // order is in input, only processes used by that work order are listed. Otherwise all of
        // the buyer's processes at the chosen facility appear, or at every facility when none is
        // chosen (-1).
        Debug.println(Debug.INFO, "start");
        Collection ezOpprocessBeanCollection = null;

        // check if one work order id is selected, just load the processes for that,
        // otherwise load all the processes.
        try{
            Long ezFacilityId = ArrayUtil.getLong("ezFacilityId",user.getNumberLocale(), input);
            // There should always be a facility as well as a buyer related to the system's processes
            if (ezFacilityId == null){
                ezFacilityId = new Long(-1L);
            }
            Long opWorkOrderId = ArrayUtil.getLong("opWorkOrderId", user.getNumberLocale(), input);
            if (opWorkOrderId != null && opWorkOrderId.longValue() != -1L) {
                ezOpprocessBeanCollection = loadOpProcessBeanList(ezFacilityId, opWorkOrderId);
            } else {
                ezOpprocessBeanCollection = loadEzOpProcessBeanList(ezFacilityId);
            }
        } catch(ItemNotFoundException infe) {
            ezOpprocessBeanCollection = null;
        }
        Element trElement = createLabelElement(meta);
        boolean chooseYn = isChooseYnOn(meta.getValue("chooseYn"));
        Element processDataElement = createTdElement();
        trElement.appendChild(processDataElement);
        Element selectElement = createSelectElement("opProcessId");
        processDataElement.appendChild(selectElement);
        // check for javascript here
        String javascript = meta.getValue("javascript");
        if (javascript != null && !javascript.equals("")) {
            selectElement.setAttribute("onChange", javascript);
        }
        appendAllYnElement(selectElement, meta.getValue("allYn"));
        if (chooseYn) {
            appendChooseYnElement(selectElement, meta.getValue("chooseYn"));
        }
        OpProcessBean opProcessBean;
        Long opProcessId = ArrayUtil.getLong("opProcessId", user.getNumberLocale(), input);

        if( ezOpprocessBeanCollection == null) {
            // if no process have been defined for the buyer associated with the
            // user/buyerSupplier just return as an empty <select></select> will be shown
            return;
        }
        
        // The DAO already orders by process text; CollectionUtil.sort applies the user's locale to
        // that order.
        Collection ezOpProcessBeanCollectionSorted = CollectionUtil.sort( ezOpprocessBeanCollection, new String[]{"getProcessTx"}, user.getLocale());
        
        Iterator ezOpProcessBeanIterSorted = ezOpProcessBeanCollectionSorted.iterator();
        while( ezOpProcessBeanIterSorted.hasNext()){
            opProcessBean = (OpProcessBean) ezOpProcessBeanIterSorted.next();
            Element optionElement = createOptionElement(opProcessBean.getProcessTx(),
                    Long.toString(opProcessBean.getPk()));
            selectElement.appendChild(optionElement);
            if( opProcessId != null && opProcessId.longValue() == opProcessBean.getPk()){
                optionElement.setAttribute("SELECTED", "");
            }
        }
        Debug.println(Debug.INFO,"end");
    }

//-------------------------------------------------------------------------------------------------------------------
    // used to check if we should show option to exclude 'complete' shipments  
    public void handle_includeCompletedShipments(Attributes meta) throws SAXException {
        // The row appears only when onlyactive is Y. The checkbox's value is that attribute's
        // text, its class is Y, and it is checked whenever the request holds any value under its
        // name.
        Debug.println(Debug.INFO, "start");
        String includeCompletedShipments = meta.getValue("onlyactive");	// use special value 'onlyactive' here to display the option
        if (includeCompletedShipments != null && includeCompletedShipments.equalsIgnoreCase("Y")){
            Element trElement = createLabelElement(meta);
            // createLabelElement has already appended the row; appending it again leaves it as the
            // last row.
            tableElement.appendChild(trElement);
            Element includeCompletedShipmentsDataElement = createTdElement();
            trElement.appendChild(includeCompletedShipmentsDataElement);
            Element inputElement = createInputElement(meta.getValue("name"), "checkbox", meta.getValue("onlyactive"), "Y");
            // make this checked if the value is there
            if (ArrayUtil.getObject(meta.getValue("name"), input) != null){
                inputElement.setAttribute("CHECKED","");
            }
            includeCompletedShipmentsDataElement.appendChild(inputElement);
            Debug.println(Debug.INFO, "end");
        } // else do nothing because we shouldn't be showing the checkbox anyway.
    }

// ---------------------------------------------------------------------

    public void handle_shipStat(Attributes meta) throws SAXException, ParseException {
        // Three fixed options, valued 0, 1 and 2, with texts from messages 80001 to 80003.
        // filterAsnList, called from handle_asn, reads shipStat with these same numbers.
        Debug.println(Debug.INFO,"start");
        Locale locale = user.getLocale();

        String status[] = {MessagesHolder.getMessage(80001, locale),
                           MessagesHolder.getMessage(80002, locale),
                           MessagesHolder.getMessage(80003, locale)};

        Element trElement = createLabelElement(meta);
        Element shipStatDataElement = createTdElement();
        trElement.appendChild(shipStatDataElement);
        Element selectElement = createSelectElement("shipStat");
        if(meta.getValue("javascript") != null && meta.getValue("javascript").trim().length() > 0){
            selectElement.setAttribute("onchange", meta.getValue("javascript"));
        }
        shipStatDataElement.appendChild(selectElement);
        appendAllYnElement(selectElement, meta.getValue("allYn"));
        Long shipStat = ArrayUtil.getLong("shipStat", user.getNumberLocale(), input);
        for(int x=0;x < 3;x++) {
            Element optionElement = createOptionElement(status[x],
                    String.valueOf(x));
            selectElement.appendChild(optionElement);
            if(shipStat != null && shipStat.intValue() == x) {
                optionElement.setAttribute("SELECTED", "");
            }
        }
        Debug.println(Debug.INFO,"end");
    }


  /**
   *  Loads the gtt facility bean collection.
   *
   *@param  ezBuyerSupplierId  buyer supplier id.
   *@param  conn               connection to database
   *@param  user               session user
   *@return                    the gtt facility beans
   *@exception  ItemNotFoundException  if no facility is found
   */
  public Collection loadEzFacilityBeanCollectionWithGtt(Long ezBuyerSupplierId, Connection conn, User user) throws ItemNotFoundException {
      // Unlike the kanban loader, the supplier id is passed on as is, -1 included. A null or empty
      // result becomes ItemNotFoundException, so handle_facility takes its not-found path.
      java.util.Collection ezFacilityBeanCollection = FacilityManager.getGttFacilityBeanCollImpl(ezBuyerSupplierId, conn, user);
    if (ezFacilityBeanCollection == null || ezFacilityBeanCollection.size() == 0) {
      // no facility found
      throw new ItemNotFoundException();
    }

    return ezFacilityBeanCollection;

  }


  /**
   *  Handle a drop down box for the processes of the selected facility.
   *
   *@param  meta               The attributes to use to build the element.
   *@exception  SAXException   An error with XML processing.
   *@exception  ParseException An error parsing the user input.
   */
  public void handle_opprocess(Attributes meta) throws SAXException, ParseException {
    // Lists the buyer's processes at the facility given in ezFacilitySelectedId, or at all
    // facilities when that is absent, as op_process_id. No processes and no all entry hide the
    // button and show message 2183. The options are built directly, so there is neither ALL
    // wrapping nor preselection from input.
    Debug.println(Debug.INFO, "start");
    java.util.Collection ezOpprocessBeanCollection;

    try {
      Long ezFacilityId = ArrayUtil.getLong("ezFacilitySelectedId", user.getNumberLocale(), input);
      if (ezFacilityId == null) {
        ezFacilityId = new Long(-1L);
      }
      ezOpprocessBeanCollection = loadEzOpProcessBeanList(ezFacilityId);

    } catch (ItemNotFoundException infe) {
      // no processes found
      ezOpprocessBeanCollection = null;
    }

    Element trElement = null;
    boolean allYn = isAllYnOn(meta.getValue("allYn"));
    if (ezOpprocessBeanCollection == null && !allYn) {
      // nothing to choose and no 'all' option: hide the button and show a message
      showButtonYn = false;
        trElement = createLabelElement(meta);
        Element tdElement = createTextElement(new Message(2183).getMessage(user.getLocale()));
      trElement.appendChild(tdElement);
      return;
    }
    boolean chooseYn = isChooseYnOn(meta.getValue("chooseYn"));
    if (chooseYn) {
        trElement = createLabelElement(meta, "required");
    } else {
        trElement = createLabelElement(meta);
    }

    Element shipToDataElement = createTdElement();
    trElement.appendChild(shipToDataElement);
    Element selectElement = createSelectElement("op_process_id");
    shipToDataElement.appendChild(selectElement);
    String javascript = meta.getValue("javascript");
    if (javascript != null && !javascript.equals("")) {
      selectElement.setAttribute("onChange", javascript);
    }
    if (allYn) {
      appendAllYnElement(selectElement, meta.getValue("allYn"));
    }

    if (ezOpprocessBeanCollection != null) {
      Iterator ezOpprocessBeanCollectionIter = ezOpprocessBeanCollection.iterator();
      while (ezOpprocessBeanCollectionIter.hasNext()) {
        OpProcessBean opProcessBean = (OpProcessBean) ezOpprocessBeanCollectionIter.next();
        Element optionElement = document.createElement("OPTION");
        optionElement.setAttribute("value", Long.toString(opProcessBean.getPk()));
        optionElement.appendChild(document.createTextNode(opProcessBean.getProcessTx()));
        selectElement.appendChild(optionElement);
      }
    }

    Debug.println(Debug.INFO, "end");
  }


  /**
   *  Loads the processes of the user's buyer, ordered by process text.
   *
   *@param  ezFacilityId     the facility to filter by, -1 for all facilities
   *@return                  the process beans
   *@exception  ItemNotFoundException  if no process is found
   *@exception  SAXException An error with XML processing.
   */
  private Collection loadEzOpProcessBeanList(Long ezFacilityId) throws ItemNotFoundException, SAXException {
    // load OpProcess by filter
    OpProcessDao opProcessDao = OpDaoFactory.getOpProcessDao();
    // Ordered by process text. ezFacilityId must not be null, and -1 means every facility. A DAO
    // miss and an empty result both end in ItemNotFoundException.
    opProcessDao.setOrderByProcessTx();

    java.util.Collection ezOpProcessBeanCollection;
    try {
      OpProcessFilterBean opProcessFilterBean = new OpProcessFilterBean();
      opProcessFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
      if (ezFacilityId.longValue() != -1) {
        opProcessFilterBean.setEzFacilityId(ezFacilityId);
      }
      ezOpProcessBeanCollection = opProcessDao.filterLoad(opProcessFilterBean, conn);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "There aren't any process for ezFacilityid = " + ezFacilityId);
      ezOpProcessBeanCollection = null;
    }
    if (ezOpProcessBeanCollection == null || ezOpProcessBeanCollection.size() == 0) {
      throw new ItemNotFoundException();
    }

    return ezOpProcessBeanCollection;
  }


  /**
   *  Loads the processes of the user's buyer, keeping only those used by the
   *  given work order.
   *
   *@param  ezFacilityId     the facility to filter by, -1 for all facilities
   *@param  opWorkOrderId    the work order whose processes are kept
   *@return                  the process beans
   *@exception  ItemNotFoundException  if no process is found
   *@exception  SAXException An error with XML processing.
   */
  private Collection loadOpProcessBeanList(Long ezFacilityId, Long opWorkOrderId) throws ItemNotFoundException, SAXException {
    // load OpProcess by filter
    OpProcessDao opProcessDao = OpDaoFactory.getOpProcessDao();
    // Loads the buyer's processes as loadEzOpProcessBeanList does, then loads the work order
    // through an IN filter of one id and drops every process that the work order does not use. If
    // the work order cannot be loaded, all processes are kept.
    opProcessDao.setOrderByProcessTx();

    java.util.Collection ezOpProcessBeanCollection;
    try {
      OpProcessFilterBean opProcessFilterBean = new OpProcessFilterBean();
      opProcessFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
      if (ezFacilityId.longValue() != -1) {
        opProcessFilterBean.setEzFacilityId(ezFacilityId);
      }
      ezOpProcessBeanCollection = opProcessDao.filterLoad(opProcessFilterBean, conn);

      OpWorkOrderHdrFilterBean opWorkOrderHdrFilterBean = new OpWorkOrderHdrFilterBean();
      opWorkOrderHdrFilterBean.setOpOpWorkOrderHdrId(FilterBeanOp.IS_IN);
      opWorkOrderHdrFilterBean.addOpWorkOrderHdrId(opWorkOrderId);

      Collection opWorkOrderHdrBeanColl = null;
      try {
        opWorkOrderHdrBeanColl = OpDaoFactory.getOpWorkOrderHdrDao().filterLoad(opWorkOrderHdrFilterBean, conn);
      }
      catch (ItemNotFoundException e) {
        Debug.println(Debug.INFO, "Unable to retrieve workOrders for the selected opWorkOrderId = " + opWorkOrderId);
        opWorkOrderHdrBeanColl = null;
      }

      if(opWorkOrderHdrBeanColl != null && ezOpProcessBeanCollection != null) {
        HashMap opProcessHashMapById = new HashMap();
        Iterator opWorkOrderHdrBeanCollItr = opWorkOrderHdrBeanColl.iterator();
        while (opWorkOrderHdrBeanCollItr.hasNext()) {
          OpWorkOrderHdrBean opWorkOrderHdrBean = (OpWorkOrderHdrBean) opWorkOrderHdrBeanCollItr.next();
          // The work order's process id serves as both key and value; only the key is looked up.
          opProcessHashMapById.put(opWorkOrderHdrBean.getOpProcessId(), opWorkOrderHdrBean.getOpProcessId());
        }
        // drop the processes not used by the work order
        Iterator ezOpProcessBeanCollectionItr = ezOpProcessBeanCollection.iterator();
        while (ezOpProcessBeanCollectionItr.hasNext()) {
          OpProcessBean opProcessBean = (OpProcessBean) ezOpProcessBeanCollectionItr.next();
          // The map keys are Long values, so the process id is boxed, and containsKey compares by
          // number.
          if(!opProcessHashMapById.containsKey(new Long(opProcessBean.getOpProcessId()))) {
            ezOpProcessBeanCollectionItr.remove();
          }
        }
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "There aren't any process for ezFacilityid = " + ezFacilityId);
      ezOpProcessBeanCollection = null;
    }
    if (ezOpProcessBeanCollection == null || ezOpProcessBeanCollection.size() == 0) {
      throw new ItemNotFoundException();
    }

    return ezOpProcessBeanCollection;
  }



  /**
   *  Handle a drop down box for the work order status.
   *
   *@param  meta               The attributes to use to build the element.
   *@exception  SAXException   An error with XML processing.
   *@exception  ParseException An error parsing the user input.
   */
  public void handle_workOrderStat(Attributes meta) throws SAXException, ParseException {

    // Three fixed options, valued 0 to 2, with texts from messages 90100 to 90102, preselected
    // from workOrderStat in input.
    Debug.println(Debug.INFO, "start");
    Locale	locale 			= user.getLocale();
    String[] status	=	{ MessagesHolder.getMessage(90100,  locale),MessagesHolder.getMessage(90101, locale)
    		,MessagesHolder.getMessage(90102,locale) };

    Element trElement = createLabelElement(meta);
    Element workOrderStatDataElement = createTdElement();
    trElement.appendChild(workOrderStatDataElement);
    Element selectElement = createSelectElement("workOrderStat");
    if (meta.getValue("javascript") != null && meta.getValue("javascript").trim().length() > 0) {
      selectElement.setAttribute("onchange", meta.getValue("javascript"));
    }
    workOrderStatDataElement.appendChild(selectElement);
    appendAllYnElement(selectElement, meta.getValue("allYn"));
    Long workOrderStat = ArrayUtil.getLong("workOrderStat", user.getNumberLocale(), input);
    // append status list
    for (int x = 0; x < 3; x++) {
      Element optionElement  = createOptionElement(status[x], String.valueOf(x));
      selectElement.appendChild(optionElement);
      if(workOrderStat != null) {
        if (workOrderStat.intValue() == x) {
          optionElement.setAttribute("SELECTED", "");
        }
      }
    }
    Debug.println(Debug.INFO, "end");
  }


  /**
  *  Handle a drop down box for the invoice status
  *
  *@param  meta               The attributes to use to build the element.
  *@exception  SAXException   An error with XML processing.
  *@exception  ParseException An error parsing the user input.
  */
 public void handle_invoiceStat(Attributes meta) throws SAXException,
	                                                                    ParseException
	 {
	  // The options come from ProdInvoiceStatusEnum.getProdInvoiceFilterStatus. Each is valued by
	  // its status primary key and labelled in the user's locale.
	  Debug.println(Debug.INFO, "start");
	
	  Element trElement = createLabelElement(meta);
	
	  Element invoiceStatDataElement = createTdElement();
	  trElement.appendChild(invoiceStatDataElement);
	
	  Element selectElement = createSelectElement("invoiceStat");
	  if (meta.getValue("javascript") != null && meta.getValue("javascript").trim().length() > 0) {
	    selectElement.setAttribute("onchange", meta.getValue("javascript"));
	    }
	invoiceStatDataElement.appendChild(selectElement);
	appendAllYnElement(selectElement, meta.getValue("allYn"));
	Long invoiceStat = ArrayUtil.getLong("invoiceStat", user.getNumberLocale(), input);
	
	  // append status list
	  Iterator iter = ProdInvoiceStatusEnum.getProdInvoiceFilterStatus();
	  while (iter.hasNext()) {
	  
	  ProdInvoiceStatusEnum prodInvoiceStatusEnum = (ProdInvoiceStatusEnum) iter.next();
	 
	  Element optionElement = createOptionElement(prodInvoiceStatusEnum.getDesc(user.getLocale()),prodInvoiceStatusEnum.getPk() + "") ;
	  
	  selectElement.appendChild(optionElement);
	  if (invoiceStat != null) {
	  if (invoiceStat.longValue() == prodInvoiceStatusEnum.getPk()) {
	  optionElement.setAttribute("SELECTED", "");
	  }
	  }
	 }
     Debug.println(Debug.INFO, "end");
    }
    
  /**
   *  Handle a drop down box for the customer invoice status
   *
   *@param  meta               The attributes to use to build the element.
   *@exception  SAXException   An error with XML processing.
   *@exception  ParseException An error parsing the user input.
   */
  public void handle_invoiceStatCust(Attributes meta) throws SAXException,
                                                                      ParseException {
    // Same as handle_invoiceStat but with the customer list, getProdInvoiceFilterStatusCust, under
    // the same select name invoiceStat.
    Debug.println(Debug.INFO, "start");

    Element trElement = createLabelElement(meta);

    Element invoiceStatDataElement = createTdElement();
    trElement.appendChild(invoiceStatDataElement);

    Element selectElement = createSelectElement("invoiceStat");
    if (meta.getValue("javascript") != null && meta.getValue("javascript").trim().length() > 0) {
      selectElement.setAttribute("onchange", meta.getValue("javascript"));
      }
    invoiceStatDataElement.appendChild(selectElement);
    appendAllYnElement(selectElement, meta.getValue("allYn"));
    Long invoiceStat = ArrayUtil.getLong("invoiceStat", user.getNumberLocale(), input);

    // append status list
    Iterator iter = ProdInvoiceStatusEnum.getProdInvoiceFilterStatusCust();
    while (iter.hasNext()) {
      ProdInvoiceStatusEnum prodInvoiceStatusEnum = (ProdInvoiceStatusEnum) iter.next();

      Element optionElement = createOptionElement(prodInvoiceStatusEnum.getDesc(user.getLocale()),prodInvoiceStatusEnum.getPk() + "") ;
      
      selectElement.appendChild(optionElement);
      if (invoiceStat != null) {
      if (invoiceStat.longValue() == prodInvoiceStatusEnum.getPk()) {
      optionElement.setAttribute("SELECTED", "");
      }
      }
     }
    Debug.println(Debug.INFO, "end");
   }
    

  /**
  *  Handle a drop down box for Invoice types
  * 
  *@param  meta               The attributes to use to build the element.
  *@exception  SAXException   An error with XML processing.
  *@exception  ParseException An error parsing the user input.
  */
 public void handle_invoiceType(Attributes meta) throws SAXException,
																	ParseException {
   // Offers only the invoice types the buyer has enabled: misc invoices when miscInvoiceEnabledYn
   // is set, and production invoices when invoiceEnabledYn is set. For a supplier the buyer is
   // loaded through its buyer-supplier link; a user who is neither buyer nor supplier keeps a
   // freshly created EzBuyerBean.
   Debug.println(Debug.INFO, "Invoice Type start");

Element trElement = null;
     boolean allYn = isAllYnOn(meta.getValue("allYn"));
     boolean selectYn = isSelectYnOn(meta.getValue("selectYn"));
     // The label is created only when selectYn or allYn is Y. With neither, trElement stays null
     // and the next statement throws NullPointerException, so the element has to set one of them.
     if (selectYn) {
         trElement = createLabelElement(meta, "required");
     } else if (allYn) {
         trElement = createLabelElement(meta);
     }
     Element invoiceTypeDataElement = createTdElement();
     trElement.appendChild(invoiceTypeDataElement);
     Element selectElement = createSelectElement("invoiceType");
     if (meta.getValue("javascript") != null && meta.getValue("javascript").trim().length() > 0) {
       selectElement.setAttribute("onchange", meta.getValue("javascript"));
       }
     invoiceTypeDataElement.appendChild(selectElement);
     if (selectYn) {
         appendSelectYnElement(selectElement, meta.getValue("selectYn"));
     } else {
         appendAllYnElement(selectElement, meta.getValue("allYn"));
     
     }
     Element optionElement = null;
     Long invoiceType = ArrayUtil.getLong("invoiceType", user.getNumberLocale(), input);
	 EzBuyerBean ezBuyerBean = new EzBuyerBean();
     // the enabled invoice types come from the buyer
     if (user.getEzUserTypeBean().getEzUserTypeId() == UserTypeEnum.SUPPLIER.getId()) {
     try {
		ezBuyerBean = EzDaoFactory.getEzBuyerDao().load(user.getEzBuyerSupplierBean().getEzBuyerId().longValue(),conn);
	 }
	 catch (ItemNotFoundException infee) {
		// If the buyer cannot be loaded, the fresh EzBuyerBean created above stays in place, and
		// its flags decide which types appear.
		Debug.println(Debug.ERROR, "There is no Buyer to this Supplier");
	 }
	 }
	 else if (user.getEzUserTypeBean().getEzUserTypeId() == UserTypeEnum.BUYER.getId()) {
     ezBuyerBean = user.getEzBuyerBean();
	 }
    
    
	 
     // append type list
    Iterator iter = InvoiceTypeEnum.getInvoiceFilterType();
    while (iter.hasNext()) {
    
    InvoiceTypeEnum invoiceTypeEnum = (InvoiceTypeEnum) iter.next();
    optionElement = null;
    if (ezBuyerBean.getMiscInvoiceEnabledYn() && (invoiceTypeEnum.getId() == InvoiceTypeEnum.MiscellaneousInvoice.getId()) ) {
    optionElement = createOptionElement(invoiceTypeEnum.getDescr(user.getLocale()),invoiceTypeEnum.getId() + "") ;
    }
    
    if (ezBuyerBean.getInvoiceEnabledYn() && (invoiceTypeEnum.getId() == InvoiceTypeEnum.ProductionInvoice.getId()) ) {
    optionElement = createOptionElement(invoiceTypeEnum.getDescr(user.getLocale()),invoiceTypeEnum.getId() + "") ;
    }
    
    if (optionElement != null) {
    selectElement.appendChild(optionElement);
    if (invoiceType != null) {
	    if (invoiceType.longValue() == invoiceTypeEnum.getId()) {
	    optionElement.setAttribute("SELECTED", "");
	    }
    }
    }
   }
   Debug.println(Debug.INFO, "Invoice Type end");
}
   
  /**
   *  Create an Input Text element for the given meta attributes
   *
   *@param  meta                          The attributes to use to help build
   *      TD element.
   *@throws  SAXException  An error with XML processing.
   */
  public void handle_shipperId(Attributes meta) throws SAXException {

		// Plain labelled text input, built the same way as handle_input_text.
		Debug.println(Debug.INFO, "start");

		Element trElement = createLabelElement(meta);

		Element inputTextDataElement = createInputTextElement(meta);

		trElement.appendChild(inputTextDataElement);

	    Debug.println(Debug.INFO, "end");
  		}

    /**
     * Handle a drop down box for the process status.
     *
     *@param  meta               The attributes to use to build the element.
     *@exception  SAXException   An error with XML processing.
     *@exception  ParseException An error parsing the user input.
     */
    public void handle_processStat(Attributes meta) throws SAXException,
                                                                       ParseException{

    	// Two options, valued 0 and 1, with texts from messages 7033 and 61014, preselected from
    	// processStat in input.
    	Debug.println(Debug.INFO, "start");
    	Locale	locale 			= user.getLocale();
    	String[] status	=	{ MessagesHolder.getMessage(7033,  locale),MessagesHolder.getMessage(61014, locale) };

        Element trElement = createLabelElement(meta);
        Element processStatDataElement = createTdElement();
        trElement.appendChild(processStatDataElement);
        Element selectElement = createSelectElement("processStat");
        if (meta.getValue("javascript") != null && meta.getValue("javascript").trim().length() > 0) {
          selectElement.setAttribute("onchange", meta.getValue("javascript"));
        }
        processStatDataElement.appendChild(selectElement);
        appendAllYnElement(selectElement, meta.getValue("allYn"));
        Long processStat = ArrayUtil.getLong("processStat", user.getNumberLocale(), input);
        // append status list
        for (int x = 0; x < 2; x++) {
          Element optionElement = createOptionElement(status[x], String.valueOf(x));
          selectElement.appendChild(optionElement);
          if(processStat != null) {
            if (processStat.intValue() == x) {
              optionElement.setAttribute("SELECTED", "");
            }
          }
        }
        Debug.println(Debug.INFO, "end");
      }

  /**
   * Collects the buyer parts reachable as active parts of the operations of the buyer's processes.
   * That set is then intersected with the parts of the chosen facility, process and work order,
   * each used only when its id is present and not -1. The parts sit in a HashSet, so the options
   * are not sorted by part number.
   */
  public void handle_operationPart(Attributes meta) throws SAXException, ParseException {
    Debug.println(Debug.INFO, "start handle_operationPart");
    Set partColl = new HashSet();
    try {
      OpProcessFilterBean opProcessFilterBean = new OpProcessFilterBean();
      OpProcessOperationFilterBean opProcessOperationFilterBean = new OpProcessOperationFilterBean();
      OpOperationPartFilterBean opOperationPartFilterBean = new OpOperationPartFilterBean();
      opProcessFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
      Collection opProcessIdColl = OpDaoFactory.getOpProcessDao().filterLoad(opProcessFilterBean, conn);
      if (opProcessIdColl != null) {
        Iterator opProcessIdCollItr = opProcessIdColl.iterator();
        while (opProcessIdCollItr.hasNext()) {
          OpProcessBean opProcessBean = (OpProcessBean) opProcessIdCollItr.next();
          // The same filter beans are reused inside the loops; each pass overwrites the process or
          // operation id before its query.
          opProcessOperationFilterBean.setOpProcessId(new Long(opProcessBean.getOpProcessId()));
          Collection opProcessOperationColl = OpDaoFactory.getOpProcessOperationDao().filterLoad(opProcessOperationFilterBean, conn);
          if (opProcessOperationColl != null) {
            Iterator opProcessOperationCollItr = opProcessOperationColl.iterator();
            while (opProcessOperationCollItr.hasNext()) {
              OpProcessOperationBean opProcessOperationBean = (OpProcessOperationBean) opProcessOperationCollItr.next();
              opOperationPartFilterBean.setOpOperationId(opProcessOperationBean.getOpOperationId());
              opOperationPartFilterBean.setActiveYn(Boolean.TRUE);
              Collection opOperationPartColl = OpDaoFactory.getOpOperationPartDao().filterLoad(opOperationPartFilterBean, conn);
              if (opOperationPartColl != null) {
                Iterator opOperationPartCollItr = opOperationPartColl.iterator();
                while (opOperationPartCollItr.hasNext()) {
                  OpOperationPartBean opOperationPartBean = (OpOperationPartBean) opOperationPartCollItr.next();
                  // Each part is loaded separately by primary key, so the number of queries grows
                  // with the number of operation parts.
                  PtBuyerPartMstrBean ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(opOperationPartBean.getPtBuyerPartMstrIdIn(), conn);
                  if (ptBuyerPartMstrBean != null) {
                    partColl.add(ptBuyerPartMstrBean);
                  }
                }
              }
            }
          }
        }
      }
      Debug.println(Debug.INFO, new StringBuffer().append("partColl--->").append(partColl).toString());
    } catch (ItemNotFoundException infe) {
      String msgStr = new Message(6020).getMessage(user.getLocale());
      createErrorTextTable(msgStr);
    }

    //facility id, processid, workorderid filter start
    Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
    Long opProcessId = ArrayUtil.getLong("opProcessId", user.getNumberLocale(), input);
    Long opWorkOrderId = ArrayUtil.getLong("opWorkOrderId", user.getNumberLocale(), input);
    Collection partsByFacilityIdColl = null, partsByProcessIdColl = null, partsByWorkOrderIdColl = null;
    if ((ezFacilityId != null) && (ezFacilityId.longValue() != -1)) {
      try {
        partsByFacilityIdColl = loadOpPartsByFacilityId(ezFacilityId);
      } catch (ItemNotFoundException e) {
        partsByFacilityIdColl = null;
      }
    }
    if ((opProcessId != null) && (opProcessId.longValue() != -1)) {
      try {
        partsByProcessIdColl = loadOpPartsByProcessId(opProcessId);
      } catch (ItemNotFoundException e) {
        partsByProcessIdColl = null;
      }
    }
    if ((opWorkOrderId != null) && (opWorkOrderId.longValue() != -1)) {
      try {
        partsByWorkOrderIdColl = loadOpPartsByWorkOrderId(opWorkOrderId);
      } catch (ItemNotFoundException e) {
        partsByWorkOrderIdColl = null;
      }
    }
    // Each available narrowing set becomes an id map, and every part missing from it is removed.
    // Example: parts {10, 11, 12}, facility parts {11, 12} and process parts {12} leave only 12. A
    // narrowing set that failed to load is skipped rather than emptying the list.
    if (partsByFacilityIdColl != null) {
      HashMap partHashMapById = new HashMap();
      Iterator partsByFacilityIdCollIter = partsByFacilityIdColl.iterator();
      while (partsByFacilityIdCollIter.hasNext()) {
        PtBuyerPartMstrBean ptBuyerPartMstrBean = (PtBuyerPartMstrBean) partsByFacilityIdCollIter.next();
        if (!partHashMapById.containsKey(new Long(ptBuyerPartMstrBean.getPtBuyerPartMstrId()))) {
          partHashMapById.put(new Long(ptBuyerPartMstrBean.getPtBuyerPartMstrId()), ptBuyerPartMstrBean);
        }
      }
      Iterator partCollIter = partColl.iterator();
      while (partCollIter.hasNext()) {
        PtBuyerPartMstrBean ptBuyerPartMstrBean = (PtBuyerPartMstrBean) partCollIter.next();
        if (!partHashMapById.containsKey(new Long(ptBuyerPartMstrBean.getPtBuyerPartMstrId()))) {
          partCollIter.remove();
        }
      }
    }
    if (partsByProcessIdColl != null) {
      HashMap partHashMapById = new HashMap();
      Iterator partsByProcessIdCollIter = partsByProcessIdColl.iterator();
      while (partsByProcessIdCollIter.hasNext()) {
        PtBuyerPartMstrBean ptBuyerPartMstrBean = (PtBuyerPartMstrBean) partsByProcessIdCollIter.next();
        if (!partHashMapById.containsKey(new Long(ptBuyerPartMstrBean.getPtBuyerPartMstrId()))) {
          partHashMapById.put(new Long(ptBuyerPartMstrBean.getPtBuyerPartMstrId()), ptBuyerPartMstrBean);
        }
      }
      Iterator partCollIter = partColl.iterator();
      while (partCollIter.hasNext()) {
        PtBuyerPartMstrBean ptBuyerPartMstrBean = (PtBuyerPartMstrBean) partCollIter.next();
        if (!partHashMapById.containsKey(new Long(ptBuyerPartMstrBean.getPtBuyerPartMstrId()))) {
          partCollIter.remove();
        }
      }
    }
    if (partsByWorkOrderIdColl != null) {
      HashMap partHashMapById = new HashMap();
      Iterator partsByWorkOrderIdCollIter = partsByWorkOrderIdColl.iterator();
      while (partsByWorkOrderIdCollIter.hasNext()) {
        PtBuyerPartMstrBean ptBuyerPartMstrBean = (PtBuyerPartMstrBean) partsByWorkOrderIdCollIter.next();
        if (!partHashMapById.containsKey(new Long(ptBuyerPartMstrBean.getPtBuyerPartMstrId()))) {
          partHashMapById.put(new Long(ptBuyerPartMstrBean.getPtBuyerPartMstrId()), ptBuyerPartMstrBean);
        }
      }
      Iterator partCollIter = partColl.iterator();
      while (partCollIter.hasNext()) {
        PtBuyerPartMstrBean ptBuyerPartMstrBean = (PtBuyerPartMstrBean) partCollIter.next();
        if (!partHashMapById.containsKey(new Long(ptBuyerPartMstrBean.getPtBuyerPartMstrId()))) {
          partCollIter.remove();
        }
      }
    }
    // facility id, processid, workorderid filter end

    //construct tr
    Element trElement = createLabelElement(meta);

    String allYnString = meta.getValue("allYn");
    if ((partColl == null) && (!isAllYnOn(allYnString))) {
      Element tdElement = createTextElement(new Message(6020).getMessage(user.getLocale()));
      trElement.appendChild(tdElement);
      return;
    } else {
      //construct td
      Element partDataElement = createTdElement();
      trElement.appendChild(partDataElement);
      //construct select
      Element selectElement = createSelectElement("ptPartMstrId");
      if (meta.getValue("javascript") != null && meta.getValue("javascript").trim().length() > 0) {
        selectElement.setAttribute("onchange", meta.getValue("javascript"));
      }
      partDataElement.appendChild(selectElement);
      //construct option elements
      // add 'ALL' option element
      appendAllYnElement(selectElement, meta.getValue("allYn"));

      if (partColl == null) {
        return;
      }

      Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
      Iterator partCollIter = partColl.iterator();
      while (partCollIter.hasNext()) {
        PtBuyerPartMstrBean ptBuyerPartMstrBean = (PtBuyerPartMstrBean) partCollIter.next();
        Element optionElement = createOptionElement(ptBuyerPartMstrBean.getBuyerPartNoTx(), String.valueOf(ptBuyerPartMstrBean.getPtBuyerPartMstrId()));
        selectElement.appendChild(optionElement);
        if (ptPartMstrId != null && ptPartMstrId.longValue() == ptBuyerPartMstrBean.getPtBuyerPartMstrId()) {
          optionElement.setAttribute("SELECTED", "");
        }
      }
    }
    Debug.println(Debug.INFO, "end handle_operationPart");
  }

  /**
   * Concatenates loadOpPartsByProcessId for every buyer process at the facility; a part can appear
   * more than once, which the caller's id map absorbs. It returns null instead of throwing when
   * nothing loads.
   */
  private Collection loadOpPartsByFacilityId(Long ezFacilityId) throws ItemNotFoundException, SAXException {
    Collection partsByFailityIdColl = new ArrayList();
    try {
      OpProcessFilterBean opProcessFilterBean = new OpProcessFilterBean();
      opProcessFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
      opProcessFilterBean.setEzFacilityId(ezFacilityId);
      Collection opProcessBeanCollection = OpDaoFactory.getOpProcessDao().filterLoad(opProcessFilterBean, conn);
      if (opProcessBeanCollection != null) {
        Iterator opProcessBeanCollectionItr = opProcessBeanCollection.iterator();
        while (opProcessBeanCollectionItr.hasNext()) {
          OpProcessBean opProcessBean = (OpProcessBean) opProcessBeanCollectionItr.next();
          Collection prtColl = loadOpPartsByProcessId(new Long(opProcessBean.getOpProcessId()));
          if (prtColl != null) {
            Iterator prtCollIter = prtColl.iterator();
            while (prtCollIter.hasNext()) {
              PtBuyerPartMstrBean ptBuyerPartMstrBean = (PtBuyerPartMstrBean) prtCollIter.next();
              partsByFailityIdColl.add(ptBuyerPartMstrBean);
            }
          }
        }
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, new StringBuffer().append("There aren't any parts for the selected ezFacilityid = ").append(ezFacilityId).toString());
      partsByFailityIdColl = null;
    }
    return partsByFailityIdColl;
  }

  /**
   * Walks from process to operation links, then to operations, then to operation parts, using IN
   * filters, and loads each part's master row. A miss at any step returns null. Operation-part
   * links are not limited to active ones here, unlike the first pass in handle_operationPart.
   */
  private Collection loadOpPartsByProcessId(Long opProcessId) throws ItemNotFoundException, SAXException {
    Collection partsByProcessIdColl = new ArrayList();
    try {
      OpProcessOperationFilterBean opProcessOperationFilterBean = new OpProcessOperationFilterBean();
      opProcessOperationFilterBean.setOpProcessId(opProcessId);
      Collection opProcessOperationBeanColl = OpDaoFactory.getOpProcessOperationDao().filterLoad(opProcessOperationFilterBean, conn);
      OpOperationFilterBean opOperationFilterBean = new OpOperationFilterBean();
      if (opProcessOperationBeanColl != null) {
        Iterator opProcessOperationBeanCollIter = opProcessOperationBeanColl.iterator();
        while (opProcessOperationBeanCollIter.hasNext()) {
          OpProcessOperationBean opProcessOperationBean = (OpProcessOperationBean) opProcessOperationBeanCollIter.next();
          opOperationFilterBean.setOpOpOperationId(FilterBeanOp.IS_IN);
          opOperationFilterBean.addOpOperationId(opProcessOperationBean.getOpOperationId());
        }
        Collection opOperationBeanColl = OpDaoFactory.getOpOperationDao().filterLoad(opOperationFilterBean, conn);
        OpOperationPartFilterBean opOperationPartFilterBean = new OpOperationPartFilterBean();
        if (opOperationBeanColl != null) {
          Iterator opOperationBeanCollIter = opOperationBeanColl.iterator();
          while (opOperationBeanCollIter.hasNext()) {
            OpOperationBean opOperationBean = (OpOperationBean) opOperationBeanCollIter.next();
            opOperationPartFilterBean.setOpOpOperationId(FilterBeanOp.IS_IN);
            opOperationPartFilterBean.addOpOperationId(new Long(opOperationBean.getOpOperationId()));
          }
          Collection opOperationPartBeanColl = OpDaoFactory.getOpOperationPartDao().filterLoad(opOperationPartFilterBean, conn);
          if (opOperationPartBeanColl != null) {
            Iterator opOperationPartBeanCollIter = opOperationPartBeanColl.iterator();
            while (opOperationPartBeanCollIter.hasNext()) {
              OpOperationPartBean opOperationPartBean = (OpOperationPartBean) opOperationPartBeanCollIter.next();
              PtBuyerPartMstrBean ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(opOperationPartBean.getPtBuyerPartMstrIdIn(), conn);
              if (ptBuyerPartMstrBean != null) {
                partsByProcessIdColl.add(ptBuyerPartMstrBean);
              }
            }
          }
        }
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, new StringBuffer().append("There aren't any parts for the selected opProcessId = ").append(opProcessId).toString());
      partsByProcessIdColl = null;
    }
    return partsByProcessIdColl;
  }

  /**
   * Loads the work order through an IN filter of one id and returns the parts of its process
   * through loadOpPartsByProcessId. It returns null when the work order is not found.
   */
  private Collection loadOpPartsByWorkOrderId(Long opWorkOrderId) throws ItemNotFoundException, SAXException {
    Collection partsByWorkOrderIdColl = new ArrayList();
    try {
      OpWorkOrderHdrFilterBean opWorkOrderHdrFilterBean = new OpWorkOrderHdrFilterBean();
      opWorkOrderHdrFilterBean.setOpOpWorkOrderHdrId(FilterBeanOp.IS_IN);
      opWorkOrderHdrFilterBean.addOpWorkOrderHdrId(opWorkOrderId);
      Collection opWorkOrderHdrBeanColl = OpDaoFactory.getOpWorkOrderHdrDao().filterLoad(opWorkOrderHdrFilterBean, conn);
      if (opWorkOrderHdrBeanColl != null) {
        Iterator opWorkOrderHdrBeanCollIter = opWorkOrderHdrBeanColl.iterator();
        while (opWorkOrderHdrBeanCollIter.hasNext()) {
          OpWorkOrderHdrBean opWorkOrderHdrBean = (OpWorkOrderHdrBean) opWorkOrderHdrBeanCollIter.next();
          Collection prtColl = loadOpPartsByProcessId(opWorkOrderHdrBean.getOpProcessId());
          if (prtColl != null) {
            Iterator prtCollIter = prtColl.iterator();
            while (prtCollIter.hasNext()) {
              PtBuyerPartMstrBean ptBuyerPartMstrBean = (PtBuyerPartMstrBean) prtCollIter.next();
              partsByWorkOrderIdColl.add(ptBuyerPartMstrBean);
            }
          }
        }
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, new StringBuffer().append("There aren't any parts for the selected opWorkOrderId = ").append(opWorkOrderId).toString());
      partsByWorkOrderIdColl = null;
    }
    return partsByWorkOrderIdColl;
  }

  /**
   * Lists parts as ptPartMstrId. For a chosen process of the user's buyer, it lists the parts of
   * that process's operations. For a chosen process of another buyer, it lists none, shown as
   * message 6020 unless an all entry is offered. With no process chosen, it lists every buyer part
   * whose opPartYn flag is set.
   */
  public void handle_processPart(Attributes meta) throws SAXException, ParseException {
    Debug.println(Debug.INFO, "start handle_processPart");
    Long opProcessId = ArrayUtil.getLong("opProcessId", user.getNumberLocale(), input);
    Collection partColl = new ArrayList();
    Collection operationList = null;
    OpOperationFilterBean opOperationFilterBean = new OpOperationFilterBean();
    OpOperationPartFilterBean opOperationPartFilterBean = new OpOperationPartFilterBean();
    Iterator i, j, k;
    try {
      // isBuyerProcess checks the chosen id against the buyer's own processes, so a process owned
      // by another buyer yields no parts.
      if (opProcessId != null && opProcessId.longValue() != -1L && !isBuyerProcess(opProcessId)) {
        partColl = null;
      } else if (opProcessId != null && opProcessId.longValue() != -1L) {
        OpProcessOperationFilterBean opProcessOperationFilterBean = new OpProcessOperationFilterBean();
        opProcessOperationFilterBean.setOpProcessId(opProcessId);
        Collection opProcessOperationBeanColl = OpDaoFactory.getOpProcessOperationDao().filterLoad(opProcessOperationFilterBean, conn);
        i = opProcessOperationBeanColl.iterator();
        while (i.hasNext()) {
          OpProcessOperationBean opProcessOperationBean = (OpProcessOperationBean) i.next();
          opOperationFilterBean.setOpOpOperationId(FilterBeanOp.IS_IN);
          opOperationFilterBean.addOpOperationId(opProcessOperationBean.getOpOperationId());
        }
        operationList = OpDaoFactory.getOpOperationDao().filterLoad(opOperationFilterBean, conn);
        Debug.println(Debug.INFO, new StringBuffer().append("operationList.size() ->").append(operationList.size()).toString());
        j = operationList.iterator();
        while (j.hasNext()) {
          OpOperationBean opOperationBean = (OpOperationBean) j.next();
          opOperationPartFilterBean.setOpOpOperationId(FilterBeanOp.IS_IN);
          opOperationPartFilterBean.addOpOperationId(new Long(opOperationBean.getOpOperationId()));
        }
        Collection opOperationPartBeanColl = OpDaoFactory.getOpOperationPartDao().filterLoad(opOperationPartFilterBean, conn);
        k = opOperationPartBeanColl.iterator();
        while (k.hasNext()) {
          OpOperationPartBean opOperationPartBean = (OpOperationPartBean) k.next();
          PtBuyerPartMstrBean ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(opOperationPartBean.getPtBuyerPartMstrIdIn(), conn);
          if (ptBuyerPartMstrBean != null) {
            partColl.add(ptBuyerPartMstrBean);
          }
        }
      } else {
        PtBuyerPartMstrFilterBean ptBuyerPartMstrFilterBean = new PtBuyerPartMstrFilterBean();
        ptBuyerPartMstrFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
        ptBuyerPartMstrFilterBean.setOpPartYn(Boolean.TRUE);
        partColl = PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(ptBuyerPartMstrFilterBean, conn);
      }
    } catch (ItemNotFoundException infe) {
      String msgStr = new Message(6020).getMessage(user.getLocale());
      createErrorTextTable(msgStr);
    }

    //construct tr
    Element trElement = createLabelElement(meta);

    String allYnString = meta.getValue("allYn");
    if ((partColl == null) && (!isAllYnOn(allYnString))) {
      Element tdElement = createTextElement(new Message(6020).getMessage(user.getLocale()));
      trElement.appendChild(tdElement);
      return;
    } else {
      //construct td
      Element partDataElement = createTdElement();
      trElement.appendChild(partDataElement);
      //construct select
      Element selectElement = createSelectElement("ptPartMstrId");
      if (meta.getValue("javascript") != null && meta.getValue("javascript").trim().length() > 0) {
        selectElement.setAttribute("onchange", meta.getValue("javascript"));
      }
      partDataElement.appendChild(selectElement);
      //construct option elements
      appendAllYnElement(selectElement, meta.getValue("allYn"));

      if (partColl == null) {
        return;
      }

      Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
      Iterator partCollIter = partColl.iterator();
      while (partCollIter.hasNext()) {
        PtBuyerPartMstrBean ptBuyerPartMstrBean = (PtBuyerPartMstrBean) partCollIter.next();
        Element optionElement = createOptionElement(ptBuyerPartMstrBean.getBuyerPartNoTx(), String.valueOf(ptBuyerPartMstrBean.getPtBuyerPartMstrId()));
        selectElement.appendChild(optionElement);
        if (ptPartMstrId != null && ptPartMstrId.longValue() == ptBuyerPartMstrBean.getPtBuyerPartMstrId()) {
          optionElement.setAttribute("SELECTED", "");
        }
      }
    }
    Debug.println(Debug.INFO, "end handle_processPart");
  }

  /**
   * True when the id equals that of one of the buyer's processes. A buyer with no processes makes
   * filterLoad throw ItemNotFoundException out to the caller.
   */
  private boolean isBuyerProcess(Long opProcessId) throws ItemNotFoundException, SAXException {
    OpProcessFilterBean opProcessFilterBean = new OpProcessFilterBean();
    opProcessFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
    Collection opProcessColl = OpDaoFactory.getOpProcessDao().filterLoad(opProcessFilterBean, conn);
    if (opProcessColl != null) {
      Iterator opProcessCollItr = opProcessColl.iterator();
      while (opProcessCollItr.hasNext()) {
        OpProcessBean opProcessBean = (OpProcessBean) opProcessCollItr.next();
        if (opProcessBean.getOpProcessId() == opProcessId.longValue()) {
          return true;
        }
      }
    }
    return false;
  }
	
	/**
	 * With a part chosen, lists only the operations linked to that part; otherwise it lists all of
	 * the buyer's operations, ordered by operation id. If a part is chosen but has no links, the
	 * list is forced to null, so the field shows message 60016 instead of every operation.
	 */
	public void handle_operation(Attributes meta) throws SAXException, ParseException {
		Debug.println(Debug.INFO, "start handle_operation");
		
		Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
		
		Debug.println(Debug.INFO, "ptPartMstrId ->" + ptPartMstrId);
		
		Collection partList = null;
		Collection operationList = null;
		
		try{
			OpOperationPartDao opOperationPartDao = OpDaoFactory.getOpOperationPartDao();
			OpOperationPartFilterBean opOperationPartFilterBean = new OpOperationPartFilterBean();
			boolean atLeastOneCondition = false;
			if (ptPartMstrId != null && ptPartMstrId.longValue() != -1){
				opOperationPartFilterBean.setPtBuyerPartMstrIdIn(ptPartMstrId);
				atLeastOneCondition = true;
			}
			if (atLeastOneCondition){
				partList =  opOperationPartDao.filterLoad(opOperationPartFilterBean, conn);
			}
		} catch (ItemNotFoundException infe) {
			//nothing we will just move along
			Debug.println(Debug.WARNING, "Could not get Parts List");
		}
		
		try{
			OpOperationDao opOperationDao = OpDaoFactory.getOpOperationDao();
			opOperationDao.setOrderByOpOperationId();
			
			OpOperationFilterBean opOperationFilterBean = new OpOperationFilterBean();
			opOperationFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
			
			if (partList != null && partList.size() > 0){
				Debug.println(Debug.INFO, "partList.size() ->" + partList.size());
				for (Iterator it = partList.iterator(); it.hasNext();){
					OpOperationPartBean opOperationPartBean = (OpOperationPartBean)it.next();
					opOperationFilterBean.setOpOpOperationId(FilterBeanOp.IS_IN);
					opOperationFilterBean.addOpOperationId(opOperationPartBean.getOpOperationId());
				}
			}
			operationList = opOperationDao.filterLoad(opOperationFilterBean, conn);
			// Without this override, the operation query would have run with no IN list and
			// returned every buyer operation for a part that has none.
			if (ptPartMstrId != null && ptPartMstrId.longValue() != -1 && partList == null){
				operationList = null;
			}
		} catch (ItemNotFoundException infe) {
			//nothing we will just move along
			Debug.println(Debug.WARNING, "Could not load Operations");
		}
		
		
		Element trElement = createLabelElement(meta);
		String allYnString = meta.getValue("allYn");
		if(operationList == null  && isAllYnOn(allYnString) == false){
			Debug.println(Debug.INFO, "operationList == null && isAllYnOn(allYnString) == false");
      		Element tdElement = createTextElement(new Message(60016).getMessage(user.getLocale()));
      		trElement.appendChild(tdElement);
      		return;
      	}
	
		Element operationDataElement = createTdElement();
		trElement.appendChild(operationDataElement);
		
		Element selectElement = createSelectElement("operationId");
		operationDataElement.appendChild(selectElement);
	
		appendAllYnElement(selectElement, meta.getValue("allYn"));
		
		if(operationList == null){
			Debug.println(Debug.INFO, "operationList == null");
			Debug.println(Debug.INFO, "end handle_operation");
			return;
		}
	
		Long operationId = ArrayUtil.getLong("operationId", user.getNumberLocale(), input);
		Debug.println(Debug.INFO, "operationId -->" + operationId);
	
		for(Iterator it = operationList.iterator(); it.hasNext();) {
			OpOperationBean opOperationBean = (OpOperationBean) it.next();

			Element optionElement = createOptionElement(opOperationBean.getOperationTx(), Long.toString(opOperationBean.getOpOperationId()));
			selectElement.appendChild(optionElement);
	
			if (operationId != null && operationId.longValue() == opOperationBean.getOpOperationId()) {
				optionElement.setAttribute("SELECTED", "");
			}
		}
		Debug.println(Debug.INFO, "end handle_operation");
	}
	
	
	/**
	 * Accepts the woreceive element and adds nothing to the form.
	 */
	public void handle_woreceive(Attributes meta) throws SAXException, ParseException{
		
	}
	
	/**
	 * Sets onChange from the javascript attribute when it is present and not empty. handle_generic
	 * uses it.
	 */
	void handle_javascript(Element selectElement, Attributes meta) {
		String javascript = meta.getValue("javascript");
		if (javascript != null && !javascript.equals("")) {
			selectElement.setAttribute("onChange", javascript);
		}
	}
	

	/**
	 * Encode the modelYear select pulldown form element
	 * @param meta XML document attributes for this element
	 */
	public void handle_modelYear(Attributes meta) throws SAXException, ParseException{
        // Draws the model year field only when the buyer's characteristics enable a model-year
        // demand key. It lists the distinct, non-empty model-year keys of the demand rows that
        // match the facility, ship-to, ship-from, supplier and part in input.
        Debug.println(Debug.INFO, "start");
        
        
		Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
		long ezBuyerId = -1;
	
		if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)){
			ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
			
		 	// Suppliers take the buyer id from their link; buyers use their own primary key.
		 	ezBuyerId = user.getEzBuyerSupplierBean().getEzBuyerId();
		}else{
			// we are the buyer
			ezBuyerId = user.getEzBuyerBean().getPk();
		}
		
	    EzBuyerCharsBean buyCharsBean = null;
		try {                       				
			Debug.println(Debug.INFO, "ezBuyerId->" + ezBuyerId);
			buyCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean(ezBuyerId, conn);
			
		}catch(ItemNotFoundException e) {
			// Missing characteristics show message 31126 at the top and no row.
			Debug.println(Debug.INFO, "There is no buyer preference for this buyer");	
			
			String msgStr = new Message(31126).getMessage(user.getLocale());
		    createErrorTextTable(msgStr);
		}		
		// without buyer characteristics only the error table is shown
		if(buyCharsBean == null || !buyCharsBean.getDemandKeyModelIdYn()){
			return;
		}
		
        Collection rlDemandFilterBeanColl;  		
        try{
	        
        	Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
	        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
	        Long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), input);
	        Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
	        
			if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)){
				ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
			}
			
			RlDemandDao rlDemandDao = RlDaoFactory.getRlDemandDao();
	        rlDemandDao.setOrderByModelYearKeyTx();
	        RlDemandFilterBean rlDemandFilterBean = new RlDemandFilterBean();
	        
	        if(ezFacilityId != null && ezFacilityId.longValue() != -1){
	        	rlDemandFilterBean.setEzFacilityId(ezFacilityId);
	        }
	        if(ezShipToId != null && ezShipToId.longValue() != -1){
		        rlDemandFilterBean.setEzShipToId(ezShipToId);	        	
	        }
	        if(ezShipFromId != null && ezShipFromId.longValue() != -1){
		        rlDemandFilterBean.setEzShipFromId(ezShipFromId);	        	
	        }
	        if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1){
	        	rlDemandFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
	        }else{
	        	// With no supplier chosen, the buyer's active buyer-suppliers become an IN list.
	        	// An empty list leaves the supplier condition unset.
	        	Collection ezSupplierColl = loadBuyerSuppliersForBuyer(new Long(ezBuyerId), conn);
				if(ezSupplierColl.size() > 0){
					for(Iterator ezSupplierCollIter = ezSupplierColl.iterator(); ezSupplierCollIter.hasNext();){
						EzBuyerSupplierBean ezBuyerSupplierBean = (EzBuyerSupplierBean)ezSupplierCollIter.next();
					    rlDemandFilterBean.addEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
					}
					rlDemandFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
				}
	        }
	        if (ptPartMstrId != null && ptPartMstrId.longValue() != -1){
	        	rlDemandFilterBean.setPtBuyerPartMstrId(ptPartMstrId);
	        }
	        
	        rlDemandFilterBeanColl = rlDemandDao.filterLoad(rlDemandFilterBean, conn);
	        
	        rlDemandFilterBean = null;
        }catch (ItemNotFoundException infe){
            //nothing we will just move along
            Debug.println(Debug.WARNING, "Could Not load Model Year");
            rlDemandFilterBeanColl = null;
        }		
		
		Element trElement = null;
		
        boolean chooseYn = isChooseYnOn(meta.getValue("chooseYn"));
        if (chooseYn){
        	trElement = createLabelElement(meta, "required");
        }else{
        	trElement = createLabelElement(meta);
        }
		
        String allYnString = meta.getValue("allYn");
  
        if(rlDemandFilterBeanColl == null  && isAllYnOn(allYnString) == false){
            Element tdElement = createTextElement(new Message(60068).getMessage(user.getLocale()));
            trElement.appendChild(tdElement);
      		return;
        }

        String modelYear = ArrayUtil.getString("modelYear", input);
        Element modelYearElement = createTdElement();
        trElement.appendChild(modelYearElement);
		
        Element selectElement = createSelectElement("modelYear");
        selectElement.setAttribute("onChange", meta.getValue("javascript"));

        modelYearElement.appendChild(selectElement);

        appendAllYnElement(selectElement, meta.getValue("allYn"));    	
        
        if (chooseYn){
        	appendChooseYnElement(selectElement, meta.getValue("chooseYn"));    	
        }

        // The none entry, value 0, is selected when the request's modelYear is 0. The PO and
        // engineering-level handlers read 0 as a null model-year criterion and -1 as no model-year
        // criterion.
        boolean noneYnOn = isNoneYnOn(meta.getValue("noneYn"));
        if (noneYnOn){
			if (modelYear != null && modelYear.equalsIgnoreCase("0")){
				appendNoneYnElement(selectElement, meta.getValue("noneYn"), true);
			}else{
				appendNoneYnElement(selectElement, meta.getValue("noneYn"), false);
			}
        }
        
        if(rlDemandFilterBeanColl == null){
        Debug.println(Debug.INFO, "end");
           return;
        }else{
           
	        // The HashMap tracks keys already shown. The rows arrive ordered by model year, so the
	        // options keep that order.
	        HashMap modelYearMap = new HashMap();
	        for(Iterator rlDemandFilterBeanCollIter = rlDemandFilterBeanColl.iterator(); rlDemandFilterBeanCollIter.hasNext();){
				RlDemandBean rlDemandBean = (RlDemandBean)rlDemandFilterBeanCollIter.next();
	            if (rlDemandBean.getModelYearKeyTx() != null && rlDemandBean.getModelYearKeyTx().length() > 0
	            		&& !modelYearMap.containsKey(rlDemandBean.getModelYearKeyTx())) {
	            
		            modelYearMap.put(rlDemandBean.getModelYearKeyTx(), rlDemandBean.getModelYearKeyTx());
		            
		            Element optionElement = createOptionElement(rlDemandBean.getModelYearKeyTx(), rlDemandBean.getModelYearKeyTx());
			        selectElement.appendChild(optionElement);
					
			        if (modelYear != null && modelYear.equalsIgnoreCase(rlDemandBean.getModelYearKeyTx())) {
			            optionElement.setAttribute("SELECTED", "");
			        }
	            }
	        Debug.println(Debug.INFO, "end");
	        }
        }
   
	}
	
	/**
	 * Lists parts from the receive/process part view for the user's buyer-supplier, narrowed by
	 * work order, by process, or by both when present; -1 counts as absent. The three ifs cover
	 * each combination, so the filter gets exactly the ids given.
	 */
	public void handle_op_part(Attributes meta) throws SAXException, ParseException {				
		Collection opReceiveProcesPartViewBeanCollection;  		
		try{
			Long opWorkOrderId = ArrayUtil.getLong("opWorkOrderId", user.getNumberLocale(), input);
	        Long opProcessId = ArrayUtil.getLong("opProcessId", user.getNumberLocale(), input);
	        
	        if (opWorkOrderId != null && opWorkOrderId.longValue() == -1) opWorkOrderId = null;
	        if (opProcessId != null && opProcessId.longValue() == -1) opProcessId= null;
	        
	        OpReceiveProcesPartViewFilterBean opReceiveProcesPartViewFilterBean = new OpReceiveProcesPartViewFilterBean();
	        opReceiveProcesPartViewFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
	        
	        if(opWorkOrderId != null && opProcessId == null){
	        	opReceiveProcesPartViewFilterBean.setOpWorkOrderHdrId(opWorkOrderId);
	        }
	        
	        if(opWorkOrderId == null && opProcessId != null){
	        	opReceiveProcesPartViewFilterBean.setOpProcessId(opProcessId);
	        }
	        
	        if(opWorkOrderId != null && opProcessId != null){
	        	opReceiveProcesPartViewFilterBean.setOpWorkOrderHdrId(opWorkOrderId);
	        	opReceiveProcesPartViewFilterBean.setOpProcessId(opProcessId);	        	
	        }
	        
        
	        Debug.println(Debug.INFO, "");
	        opReceiveProcesPartViewBeanCollection = OpDaoFactory.getOpReceiveProcesPartViewDao().filterLoad(opReceiveProcesPartViewFilterBean, conn);
		}catch (ItemNotFoundException infe){
			opReceiveProcesPartViewBeanCollection = null;
		}
		
		
		Element trElement = createLabelElement(meta);

		Element workOrderElement = createTdElement();
		trElement.appendChild(workOrderElement);

		Element selectElement = createSelectElement("ptPartMstrId");

		workOrderElement.appendChild(selectElement);

		String javascript = meta.getValue("javascript");
		if (javascript != null && !javascript.equals("")) {
			selectElement.setAttribute("onChange", javascript);
		}

		appendAllYnElement(selectElement, meta.getValue("allYn"));

		Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
		
		if(opReceiveProcesPartViewBeanCollection == null){
			return;
		}
		
        Collection partRepeatColl = new ArrayList();
        if(opReceiveProcesPartViewBeanCollection != null) {
             Iterator opReceiveProcesPartViewBeanCollectionIter = opReceiveProcesPartViewBeanCollection.iterator();
	         while(opReceiveProcesPartViewBeanCollectionIter.hasNext()) {
	             OpReceiveProcesPartViewBean opReceiveProcesPartViewBean  = (OpReceiveProcesPartViewBean)opReceiveProcesPartViewBeanCollectionIter.next();
	             
	             Long ptBuyerPartMstrIdIn = opReceiveProcesPartViewBean.getPtBuyerPartMstrIdIn(); 
	             // partRepeatColl holds the part ids already shown, so each part appears once even
	             // when the view returns it for several work orders.
	             if (partRepeatColl.contains(ptBuyerPartMstrIdIn)) continue;

	             Element optionElement = createOptionElement(opReceiveProcesPartViewBean.getBuyerPartNoTx(), Long.toString(opReceiveProcesPartViewBean.getPtBuyerPartMstrIdIn().longValue()));
	             selectElement.appendChild(optionElement);
	
	             if (ptPartMstrId != null && ptPartMstrId.longValue() == opReceiveProcesPartViewBean.getPtBuyerPartMstrIdIn().longValue()) {
	                 optionElement.setAttribute("SELECTED", "");
	             }
	             partRepeatColl.add(ptBuyerPartMstrIdIn);
	         }
	     }					
	}

	/**
	 * Lists active ship-tos under the select name ezShipFromId, with ship-to ids as values. These
	 * are the ship-tos of the chosen facility, or, when none is chosen, of every active buyer
	 * facility that has no buyer-supplier.
	 */
	public void handle_op_shipfrom(Attributes meta) throws SAXException, ParseException {
		Debug.println(Debug.INFO, "handle_op_shipfrom start");
		Collection ezShipFromBeanCollection;  		
		try{
			EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();
			ezFacilityFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
			
			ezFacilityFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
			ezFacilityFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
			
	        EzFacilityDao ezFacilityDao = EzDaoFactory.getEzFacilityDao(user);
	        ezFacilityDao.setOrderByFacilityNm();
			Collection ezFacilityBeanColl = ezFacilityDao.filterLoad(ezFacilityFilterBean, conn);
			
	        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
	        EzShipToFilterBean ezShipToFilterBean = new EzShipToFilterBean();
	        ezShipToFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
	        if(ezFacilityId != null && ezFacilityId.longValue() != -1){
	        	ezShipToFilterBean.setEzFacilityId(ezFacilityId);
	        }else{
	        	if(ezFacilityBeanColl != null && ezFacilityBeanColl.size() > 0){
					ezShipToFilterBean.setOpEzFacilityId(FilterBeanOp.IS_IN);
	        		for(Iterator ezFacilityBeanCollIter = ezFacilityBeanColl.iterator(); ezFacilityBeanCollIter.hasNext();){
		        		EzFacilityBean ezFacilityBean = (EzFacilityBean)ezFacilityBeanCollIter.next();
		        		ezShipToFilterBean.addEzFacilityId(new Long(ezFacilityBean.getEzFacilityId()));
	        		}
	        	}
	        }
	        EzShipToDao ezShipToDao = EzDaoFactory.getEzShipToDao(user);
	        ezShipToDao.setOrderByShipToNm();
	        ezShipFromBeanCollection = ezShipToDao.filterLoad(ezShipToFilterBean, conn);
		
	        // When no facility is chosen and the buyer has no such facilities, the ship-to query
	        // ran with no facility condition, so its result is discarded.
	        if (ezFacilityBeanColl == null || ezFacilityBeanColl.size() == 0){
	        	if (ezFacilityId == null || ezFacilityId.longValue() == -1){
	        		ezShipFromBeanCollection = null;
	        	}
	        }
	        
		}catch (ItemNotFoundException infe){
			ezShipFromBeanCollection = null;
		}
		
		Element trElement = createLabelElement(meta);

		Element shipFromElement = createTdElement();
		trElement.appendChild(shipFromElement);

		Element selectElement = createSelectElement("ezShipFromId");

		shipFromElement.appendChild(selectElement);

		String javascript = meta.getValue("javascript");
		if (javascript != null && !javascript.equals("")) {
			selectElement.setAttribute("onChange", javascript);
		}

		appendAllYnElement(selectElement, meta.getValue("allYn"));

		Long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), input);
		Debug.println(Debug.INFO, "ezShipFromId ->" + ezShipFromId);
		
		if(ezShipFromBeanCollection != null){
			for(Iterator ezShipFromBeanCollectionIter = ezShipFromBeanCollection.iterator(); ezShipFromBeanCollectionIter.hasNext();){
				EzShipToBean ezShipToBean = (EzShipToBean)ezShipFromBeanCollectionIter.next();
				Debug.println(Debug.INFO, "ezShipToBean.getShipToNm() ->" + ezShipToBean.getShipToNm() + " ezShipToBean.getEzShipToId()->" + String.valueOf(ezShipToBean.getEzShipToId()));
		        Element optionElement = createOptionElement(ezShipToBean.getShipToNm(), String.valueOf(ezShipToBean.getEzShipToId()));
		        selectElement.appendChild(optionElement);
		
		        if (ezShipFromId != null && ezShipFromId.longValue() == ezShipToBean.getEzShipToId()) {
		            optionElement.setAttribute("SELECTED", "");
		        }
			}
		}
		Debug.println(Debug.INFO, "handle_op_shipfrom end");
	}	

  /**
   * Works like handle_modelYear, but for PO number keys, and the modelYear chosen in input narrows
   * it further. The field is drawn only when the buyer's demand key includes the PO number.
   */
  public void handle_poNumber(Attributes meta)
  throws SAXException, ParseException
  {
    //####################################################################################################################
    /*                           Load purchase order number                                                             */
    //####################################################################################################################
    Debug.println(Debug.INFO, "start");
    Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
    long ezBuyerId = -1L;
    if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER))
    {
      ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
      ezBuyerId = user.getEzBuyerSupplierBean().getEzBuyerId();
    }
    else
    {
      ezBuyerId = user.getEzBuyerBean().getPk();
    }

    //Load Buyer_Chars record to determine the field to display
    EzBuyerCharsBean buyCharsBean = null;
    try
    {
      buyCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean(ezBuyerId, conn);
    }
    catch (ItemNotFoundException e)
    {
      Debug.println(Debug.INFO, "There is no buyer preference for this buyer");
      String msgStr = new Message(31126).getMessage(user.getLocale());
      createErrorTextTable(msgStr);
    }
    
    if (buyCharsBean != null && buyCharsBean.getDemandKeyPoNoYn())
    {
      Collection rlDemandFilterBeanColl;
      try
      {
        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
        Long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), input);
        Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
        String modelyear = ArrayUtil.getString("modelYear", input);
        if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER))
        {
          ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        }
  
        RlDemandDao rlDemandDao = RlDaoFactory.getRlDemandDao();
        //Sort results by po number
        rlDemandDao.setOrderByPoNoKeyTx();
  
        //load preference from user input, facility, buyer supplier etc
        RlDemandFilterBean rlDemandFilterBean = new RlDemandFilterBean();
        if (ezFacilityId != null && ezFacilityId.longValue() != -1L)
        {
          rlDemandFilterBean.setEzFacilityId(ezFacilityId);
        }
        if (ezShipToId != null && ezShipToId.longValue() != -1L)
        {
          rlDemandFilterBean.setEzShipToId(ezShipToId);
        }
        if (ezShipFromId != null && ezShipFromId.longValue() != -1L)
        {
          rlDemandFilterBean.setEzShipFromId(ezShipFromId);
        }
        if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1L)
        {
          rlDemandFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
        }
        else
        {
          Collection ezSupplierColl = loadBuyerSuppliersForBuyer(new Long(ezBuyerId), conn);
          if (ezSupplierColl != null && ezSupplierColl.size() > 0)
          {
            for(Iterator ezSupplierCollIter = ezSupplierColl.iterator();ezSupplierCollIter.hasNext();)
            {
              EzBuyerSupplierBean ezBuyerSupplierBean = (EzBuyerSupplierBean)(ezSupplierCollIter.next());
              rlDemandFilterBean.addEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
            }
            rlDemandFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
          }
        }
        if (ptPartMstrId != null && ptPartMstrId.longValue() != -1L)
        {
          rlDemandFilterBean.setPtBuyerPartMstrId(ptPartMstrId);
        }
        // A real model year narrows the rows. 0 sets the criterion to null, and -1 leaves it
        // unset.
        if (modelyear != null && !modelyear.equalsIgnoreCase("0") && !modelyear.equalsIgnoreCase("-1"))
        {
          rlDemandFilterBean.setModelYearKeyTx(modelyear);
        }
        if (modelyear != null && modelyear.equalsIgnoreCase("0"))
        {
          rlDemandFilterBean.setModelYearKeyTx(null);
        }
  
        rlDemandFilterBeanColl = rlDemandDao.filterLoad(rlDemandFilterBean, conn);
        rlDemandFilterBean = null;
      }
      catch (ItemNotFoundException infe)
      {
        //No filter matches the criteria provided
        Debug.println(Debug.WARNING, "Could Not load PO Number");
        rlDemandFilterBeanColl = null;
      }
  
      String poNumber = ArrayUtil.getString("poNumber", input);
      Element trElement = null;
      boolean chooseYn = isChooseYnOn(meta.getValue("chooseYn"));
      if(chooseYn)
      {
        trElement = createLabelElement(meta, "required");
      }
      else
      {
        trElement = createLabelElement(meta);
      }
      String allYnString = meta.getValue("allYn");
      if(rlDemandFilterBeanColl == null && (!isAllYnOn(allYnString)))
      {
        Element tdElement = createTextElement((new Message(60069)).getMessage(user.getLocale()));
        trElement.appendChild(tdElement);
        return;
      }
  
      Element poNumberElement = createTdElement();
      trElement.appendChild(poNumberElement);
      Element selectElement = createSelectElement("poNumber");

      // add a onchange event for javascript
      selectElement.setAttribute("onChange", meta.getValue("javascript"));
      poNumberElement.appendChild(selectElement);
      appendAllYnElement(selectElement, meta.getValue("allYn"));
      if (chooseYn)
      {
        appendChooseYnElement(selectElement, meta.getValue("chooseYn"));
      }
      boolean noneYnOn = isNoneYnOn(meta.getValue("noneYn"));
      if (noneYnOn)
      {
        if (poNumber != null && poNumber.equalsIgnoreCase("0"))
        {
          appendNoneYnElement(selectElement, meta.getValue("noneYn"), true);
        }
        else
        {
          appendNoneYnElement(selectElement, meta.getValue("noneYn"), false);
        }
      }
  
      if(rlDemandFilterBeanColl == null)
      {
        Debug.println(Debug.INFO, "end");
        return;
      }
      HashMap poNumberMap = new HashMap();
      for(Iterator rlDemandFilterBeanCollIter = rlDemandFilterBeanColl.iterator(); rlDemandFilterBeanCollIter.hasNext();)
      {
        RlDemandBean rlDemandBean = (RlDemandBean)(rlDemandFilterBeanCollIter.next());
        //Skip empty po numbers and ones already added
        if((rlDemandBean.getPoNoKeyTx() != null) && (rlDemandBean.getPoNoKeyTx().length() > 0) && (!poNumberMap.containsValue(rlDemandBean.getPoNoKeyTx())))
        {
          poNumberMap.put(rlDemandBean.getPoNoKeyTx(), rlDemandBean.getPoNoKeyTx());
          Element optionElement = createOptionElement(rlDemandBean.getPoNoKeyTx(), rlDemandBean.getPoNoKeyTx());
          selectElement.appendChild(optionElement);
          if(poNumber != null && poNumber.equalsIgnoreCase(rlDemandBean.getPoNoKeyTx()))
          {
            optionElement.setAttribute("SELECTED","");
          }
        }
        Debug.println(Debug.INFO, "end");
      }
    }
  }

  /**
   * Same pattern for engineering change levels, narrowed further by the modelYear and poNumber in
   * input, with the same meaning for 0 and -1. It is drawn only when the buyer's demand key
   * includes the engineering change level.
   */
  public void handle_engineeringLevel(Attributes meta)
  throws SAXException, ParseException
  {
    //####################################################################################################################
    /*                           Load engineering level                                                                 */
    //####################################################################################################################
    Debug.println(Debug.INFO, "start");
    Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
    long ezBuyerId = -1L;
    if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER))
    {
      ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
      ezBuyerId = user.getEzBuyerSupplierBean().getEzBuyerId();
    }
    else
    {
      ezBuyerId = user.getEzBuyerBean().getPk();
    }

    //Load Buyer_Chars record to determine the field to display
    EzBuyerCharsBean buyCharsBean = null;
    try
    {
      buyCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean(ezBuyerId, conn);
    }
    catch (ItemNotFoundException e)
    {
      Debug.println(Debug.INFO, "There is no buyer preference for this buyer");
      String msgStr = new Message(31126).getMessage(user.getLocale());
      createErrorTextTable(msgStr);
    }
    
    if (buyCharsBean != null && buyCharsBean.getDemandKeyEngChngLvlYn())
    {
      Collection rlDemandFilterBeanColl;
      try
      {
        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
        Long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), input);
        Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
        String modelyear = ArrayUtil.getString("modelYear", input);
        String poNumber = ArrayUtil.getString("poNumber", input);
        if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER))
        {
          ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        }
  
        RlDemandDao rlDemandDao = RlDaoFactory.getRlDemandDao();
        //Sort results by engineering level key text
        rlDemandDao.setOrderByEngLevelKeyTx();
  
        //load preference from user input , facility, buyer supplier etc
        RlDemandFilterBean rlDemandFilterBean = new RlDemandFilterBean();
        if (ezFacilityId != null && ezFacilityId.longValue() != -1L)
        {
          rlDemandFilterBean.setEzFacilityId(ezFacilityId);
        }
        if (ezShipToId != null && ezShipToId.longValue() != -1L)
        {
          rlDemandFilterBean.setEzShipToId(ezShipToId);
        }
        if (ezShipFromId != null && ezShipFromId.longValue() != -1L)
        {
          rlDemandFilterBean.setEzShipFromId(ezShipFromId);
        }
        if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1L)
        {
          rlDemandFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
        }
        else
        {
          Collection ezSupplierColl = loadBuyerSuppliersForBuyer(new Long(ezBuyerId), conn);
          if (ezSupplierColl != null && ezSupplierColl.size() > 0)
          {
            for(Iterator ezSupplierCollIter = ezSupplierColl.iterator();ezSupplierCollIter.hasNext();)
            {
              EzBuyerSupplierBean ezBuyerSupplierBean = (EzBuyerSupplierBean)(ezSupplierCollIter.next());
              rlDemandFilterBean.addEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
            }
            rlDemandFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
          }
        }
        if (ptPartMstrId != null && ptPartMstrId.longValue() != -1L)
        {
          rlDemandFilterBean.setPtBuyerPartMstrId(ptPartMstrId);
        }
        if (modelyear != null && !modelyear.equalsIgnoreCase("0") && !modelyear.equalsIgnoreCase("-1"))
        {
          rlDemandFilterBean.setModelYearKeyTx(modelyear);
        }
        if (modelyear != null && modelyear.equalsIgnoreCase("0"))
        {
          rlDemandFilterBean.setModelYearKeyTx(null);
        }
        // A PO number narrows like the model year: a real value sets it, 0 sets the criterion to
        // null, and -1 leaves it out.
        if (poNumber != null && !poNumber.equalsIgnoreCase("0") && !poNumber.equalsIgnoreCase("-1"))
        {
          rlDemandFilterBean.setPoNoKeyTx(poNumber);
        }
        if (poNumber != null && poNumber.equalsIgnoreCase("0"))
        {
          rlDemandFilterBean.setPoNoKeyTx(null);
        }
  
        rlDemandFilterBeanColl = rlDemandDao.filterLoad(rlDemandFilterBean, conn);
        rlDemandFilterBean = null;
      }
      catch (ItemNotFoundException infe)
      {
        //No filter matches the criteria provided
        Debug.println(Debug.WARNING, "Could Not load Engineering Level");
        rlDemandFilterBeanColl = null;
      }
  
      String engineeringLevel = ArrayUtil.getString("engineeringLevel", input);
      Element trElement = null;
      boolean chooseYn = isChooseYnOn(meta.getValue("chooseYn"));
      if(chooseYn)
      {
        trElement = createLabelElement(meta, "required");
      }
      else
      {
        trElement = createLabelElement(meta);
      }
      String allYnString = meta.getValue("allYn");
      if(rlDemandFilterBeanColl == null && (!isAllYnOn(allYnString)))
      {
        Element tdElement = createTextElement((new Message(60070)).getMessage(user.getLocale()));
        trElement.appendChild(tdElement);
        return;
      }
  
      Element engineeringLevelElement = createTdElement();
      trElement.appendChild(engineeringLevelElement);
      Element selectElement = createSelectElement("engineeringLevel");
      engineeringLevelElement.appendChild(selectElement);
      appendAllYnElement(selectElement, meta.getValue("allYn"));
      if (chooseYn)
      {
        appendChooseYnElement(selectElement, meta.getValue("chooseYn"));
      }
      boolean noneYnOn = isNoneYnOn(meta.getValue("noneYn"));
      if (noneYnOn)
      {
        if (engineeringLevel != null && engineeringLevel.equalsIgnoreCase("0"))
        {
          appendNoneYnElement(selectElement, meta.getValue("noneYn"), true);
        }
        else
        {
          appendNoneYnElement(selectElement, meta.getValue("noneYn"), false);
        }
      }
  
      if(rlDemandFilterBeanColl == null)
      {
        Debug.println(Debug.INFO, "end");
        return;
      }
      HashMap engineeringLevelMap = new HashMap();
      for(Iterator rlDemandFilterBeanCollIter = rlDemandFilterBeanColl.iterator(); rlDemandFilterBeanCollIter.hasNext();)
      {
        RlDemandBean rlDemandBean = (RlDemandBean)(rlDemandFilterBeanCollIter.next());
        //Skip empty engineering levels and ones already added
        if((rlDemandBean.getEngLevelKeyTx() != null) && (rlDemandBean.getEngLevelKeyTx().length() > 0) && (!engineeringLevelMap.containsValue(rlDemandBean.getEngLevelKeyTx())))
        {
          engineeringLevelMap.put(rlDemandBean.getEngLevelKeyTx(), rlDemandBean.getEngLevelKeyTx());
          Element optionElement = createOptionElement(rlDemandBean.getEngLevelKeyTx(), rlDemandBean.getEngLevelKeyTx());
          selectElement.appendChild(optionElement);
          if(engineeringLevel != null && engineeringLevel.equalsIgnoreCase(rlDemandBean.getEngLevelKeyTx()))
          {
            optionElement.setAttribute("SELECTED","");
          }
        }
        Debug.println(Debug.INFO, "end");
      }
    }
  }

  /**
   * Builds a labelled select from SelectTo items, with the name as text and the value's toString
   * as option value. The entry whose value equals currentSelectValue is marked, so both must be
   * the same type. Example: a Long 5 matches a SelectTo value Long 5 but not the String 5.
   */
  public void handle_generic(Attributes meta, Object currentSelectValue, String selectName, Collection selectToCollection)
  throws SAXException
  {
    Element trElement = createLabelElement(meta);
    Element tdElement = createTdElement();
    trElement.appendChild(tdElement);
    Element selectElement = createSelectElement(selectName);
    tdElement.appendChild(selectElement);
    handle_javascript(selectElement, meta);

    String javascript = meta.getValue("javascript");
    if (javascript != null && !javascript.equals(""))
    {
      selectElement.setAttribute("onChange", javascript);
    }
    
    appendAllYnElement(selectElement, meta.getValue("allYn"));

    if((selectToCollection == null) || (selectToCollection.size() == 0))
    {
      return;
    }
    
    for (Iterator selectToCollectionIter = selectToCollection.iterator(); selectToCollectionIter.hasNext();)
    {
      SelectTo selectTo = (SelectTo)(selectToCollectionIter.next());
      Element optionElement = createOptionElement(selectTo.getName(), selectTo.getValue().toString());
      selectElement.appendChild(optionElement);
      if(currentSelectValue != null && currentSelectValue.equals(selectTo.getValue()))
      {
        optionElement.setAttribute("SELECTED","");
      }
    }
  }

  /**
   * Keeps the first SelectTo for each value and preserves their order. It returns null, not an
   * empty list, for null or empty input.
   */
  public Collection removeDuplicates(Collection selectToColl)
  {
    if(selectToColl == null || selectToColl.isEmpty())
    {
      return null;
    }
    Collection updatedSelectToColl = new ArrayList();
    HashMap duplicateHashMap = new HashMap();
    for(Iterator selectToCollIter=selectToColl.iterator(); selectToCollIter.hasNext();)
    {
      SelectTo selectTo = (SelectTo)(selectToCollIter.next());
      Object key = selectTo.getValue();
      if(!duplicateHashMap.containsKey(key))
      {
        duplicateHashMap.put(key, selectTo);
        updatedSelectToColl.add(selectTo);
      }
    }
    return updatedSelectToColl;
  }

  /**
   * Returns a sorted copy ordered by upper-cased name; the input collection itself is left
   * unchanged.
   */
  public Collection sortByName(Collection selectToColl)
  {
    if(selectToColl == null)
    {
      return null;
    }
    Collection selectToCollection = new ArrayList(selectToColl);
    Collections.sort((ArrayList)selectToCollection, new Comparator(){
      public int compare(Object o1, Object o2)
      {
        SelectTo s1 = (SelectTo)o1;
        SelectTo s2 = (SelectTo)o2;
        return(s1.getName().toUpperCase().compareTo(s2.getName().toUpperCase()));
      }
    });
    return selectToCollection;
  }

  /**
   * Active buyer-suppliers of the given buyer, or null when none load. The conn parameter shadows
   * the field.
   */
  private Collection loadBuyerSuppliersForBuyer(Long ezBuyerId, Connection conn)
  {
    Collection buyerSupplierCollection = null;
    EzBuyerSupplierDao buyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);
    EzBuyerSupplierFilterBean buyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
    buyerSupplierFilterBean.setEzBuyerId(ezBuyerId);
    buyerSupplierFilterBean.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);
    buyerSupplierFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
    buyerSupplierFilterBean.setOpEzRecordStatusId(FilterBeanOp.IS_EQUAL);

    try
    {
      buyerSupplierCollection = buyerSupplierDao.filterLoad(buyerSupplierFilterBean, conn);
    }
    catch (ItemNotFoundException infe)
    {
      Debug.println(Debug.ERROR, "Could not load Buyer Supplier");
    }
    return buyerSupplierCollection;
  }

  /**
   * Text input row, marked required when requiredYn is Y.
   */
  public void handle_cumReset_date(Attributes meta)
  throws SAXException
  {
    Debug.println(Debug.INFO, "start");

    Element trElement = null;
    boolean requiredYn = isRequiredYnOn(meta.getValue("requiredYn"));
    
    if(requiredYn)
    {
      trElement = createLabelElement(meta, "required");
    }
    else
    {
      trElement = createLabelElement(meta);
    }
    trElement.appendChild(createInputTextElement(meta));

    Debug.println(Debug.INFO, "end");
  }

  /**
   * Same required-or-plain text row as the cum reset date.
   */
  public void handle_adjustment_amount(Attributes meta)
  throws SAXException
  {
    Debug.println(Debug.INFO, "start");

    Element trElement = null;
    boolean requiredYn = isRequiredYnOn(meta.getValue("requiredYn"));
    
    if(requiredYn)
    {
      trElement = createLabelElement(meta, "required");
    }
    else
    {
      trElement = createLabelElement(meta);
    }
    trElement.appendChild(createInputTextElement(meta));

    Debug.println(Debug.INFO, "end");
  }

  /**
   * Same required-or-plain text row as the cum reset date.
   */
  public void handle_adjustment_desc(Attributes meta)
  throws SAXException
  {
    Debug.println(Debug.INFO, "start");

    Element trElement = null;
    boolean requiredYn = isRequiredYnOn(meta.getValue("requiredYn"));

    if(requiredYn)
    {
      trElement = createLabelElement(meta, "required");
    }
    else
    {
      trElement = createLabelElement(meta);
    }
    trElement.appendChild(createInputTextElement(meta));

    Debug.println(Debug.INFO, "end");
  }

    /**
	 * Create the document type filter html
	 */
    public void handle_documentType(Attributes meta) throws SAXException, ParseException {
		// Two fixed options, the material release and shipping schedule document types, valued by
		// their GwDocTypeEnum ids and labelled through getDocumentType(id).getDescr. A Y chooseYn
		// both marks the label required and adds the choose entry.
		Debug.println(Debug.INFO, "start");
        
        // create the label
        boolean required = false;
        Element trElement = null;
        
        // this table holds document types:
		String[] documentTypes = {
			String.valueOf(GwDocTypeEnum.MATERIAL_RELEASE.getId()),
			String.valueOf(GwDocTypeEnum.SHIPPING_SCHEDULE.getId())
		};
        
		required = isChooseYnOn(meta.getValue("chooseYn"));
        if (required) {
            trElement = createLabelElement(meta, "required");
        } else {
            trElement = createLabelElement(meta);
        }

        
        // create the select
        Element shipStatDataElement = createTdElement();
        trElement.appendChild(shipStatDataElement);
        Element selectElement = createSelectElement("documentType");
		if ( (meta.getValue("javascript") != null) &&
					  (meta.getValue("javascript").trim().length() > 0)) {
			selectElement.setAttribute("onchange", meta.getValue("javascript"));
		}
        shipStatDataElement.appendChild(selectElement);
        appendAllYnElement(selectElement, meta.getValue("allYn"));
        if (required) {
            appendChooseYnElement(selectElement, meta.getValue("chooseYn"));
        }

        // get the selected val
        Long documentType = ArrayUtil.getLong("documentType", user.getNumberLocale(), input);

        // add the options
		for (int x = 0; x < 2; x++) {
			int msgKey = (Integer.valueOf(documentTypes[x])).intValue();
		    Element optionElement = createOptionElement(
					GwDocTypeEnum.getDocumentType(msgKey).getDescr(user.getLocale()), 
		            String.valueOf(msgKey));
		    selectElement.appendChild(optionElement);

		    // setSelected
		    if (documentType != null && documentType.intValue() == msgKey) {
		        optionElement.setAttribute("SELECTED", "");
		    }
		}
		Debug.println(Debug.INFO, "end");
    }

	/**
	 * Same Y test as the other flag helpers, used by the cum reset and adjustment rows.
	 */
	private boolean isRequiredYnOn(String requiredYn) {
		return ((requiredYn != null) && 
				requiredYn.trim().equalsIgnoreCase("Y"));
	}
	
	/**
	 * Handles querying the product invoice number
	 * @param meta the metadata from the schema
	 */
	public void handle_billProdInvoiceNo(Attributes meta) throws SAXException, ParseException {
		// For a supplier whose preferences hold a last invoice number, when the request has no
		// invoice number, suggests the first number from that value upward that
		// checkNotDeletedExistingInvoice does not find. The suggestion goes into input, and the
		// next number is stored back into the preferences with a commit. Example: last 100, with
		// 100 and 101 already used, suggests 102 and saves 103.
		Debug.println(Debug.INFO, "start");
		
        Element trElement = null;
        
		if ( (meta.getValue("required") != null) && (meta.getValue("required").equalsIgnoreCase("Y"))) {
			trElement = createLabelElement(meta, "required");
		} else {
			trElement = createLabelElement(meta);
		}
		
		// get suggested invoice number
		if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
			try {
				EzSupplierPrefsFilterBean prefsFilterBean = new EzSupplierPrefsFilterBean();
				prefsFilterBean.setEzSupplierId(user.getEzBuyerSupplierBean().getEzSupplierId());

				Collection coll = EzDaoFactory.getEzSupplierPrefsDao().filterLoad(prefsFilterBean, conn);
				EzSupplierPrefsBean supplierCharsBean = (EzSupplierPrefsBean) ArrayUtil.getFirstElement(coll);
				
				if (supplierCharsBean.getLastInvoiceNo() != null) {
					
					if (null == ArrayUtil.getString("billProdInvoiceNo", input)) {
						long lastInvoice = supplierCharsBean.getLastInvoiceNo().longValue();
						
						// check the invoice 
						ProdInvoiceManager prodInvoiceManager = 
							new ProdInvoiceManager();
						Long ezBuyerSupplyerId = 
							new Long(user.getEzBuyerSupplierBean().getPk()); 
						
						try {
							// The loop ends only when the check throws ItemNotFoundException; any
							// other exception from it leaves the method.
							while (true) {
								prodInvoiceManager.checkNotDeletedExistingInvoice(
									ezBuyerSupplyerId, String.valueOf(lastInvoice), conn, user);
								
								// number already used, try the next one
								lastInvoice++;
							}
						} catch (ItemNotFoundException ex) {
							// found what we want here, so we can update the user info
							input.put("billProdInvoiceNo", String.valueOf(lastInvoice));
							
							// and to the database
							supplierCharsBean.setLastInvoiceNo(new Long(lastInvoice+1));
							try {
								EzDaoFactory.getEzSupplierPrefsDao().store(supplierCharsBean, user, conn);
								// commit runs on the shared connection, so it also commits any
								// other pending work on that connection.
								conn.commit();
							} catch (ItemAlreadyExistsException iaee) {
								Debug.println(Debug.WARNING, iaee.getMessage());
							} catch (SQLException ex1) {
								Debug.println(Debug.WARNING, ex1.getMessage());
							}
						}
					}
					
				} else {
					// not set for this supplier, so add a hidden input to indicate this
					trElement.appendChild(createInputElement("useShipperAsInvNo", "hidden", "", null));
				}
				
			} catch (ItemNotFoundException infe) {
				// stop all suggestion
				Debug.println(Debug.WARNING, "No Invoice Number to suggest");
			}

		}
		
		// and add the rest of the query box
		trElement.appendChild(createInputTextElement(meta));
		Debug.println(Debug.INFO, "end");
	}
	
	/**
	 * Handles querying on the invoice date
	 * @param meta the metadata from the schema
	 */
	public void handle_invoiceDate(Attributes meta) throws SAXException, ParseException {
		Debug.println(Debug.INFO, "start");
		// Always marked required, like the quantity row.
		Element trElement = createLabelElement(meta, "required");
		trElement.appendChild(createInputTextElement(meta));
		Debug.println(Debug.INFO, "end");
	}
	
	/**
	 * Handles querying on the buyer purchase order number
	 * @param meta the metadata from the schema
	 */
	public void handle_purchaseorderNo(Attributes meta) throws SAXException {
		Debug.println(Debug.INFO, "start");
	    // Plain optional text row.
	    Element trElement = createLabelElement(meta);
	    trElement.appendChild(createInputTextElement(meta));
		Debug.println(Debug.INFO, "end");
	}
    
	/**
	 * Produces HTML for the product group search
	 * @param meta the metadata from the schema
	 */
	public void handle_productGroup(Attributes meta) throws SAXException, ParseException {
		// Lists the user contact's product groups, except the one named AVAILABLE PARTS, as
		// pgHeaderId. The selection is read with ArrayUtil.getLongId instead of the locale-aware
		// getLong. No groups gives message 60072 unless an all entry is offered.
		Debug.println(Debug.INFO, "start");
		
		Collection pgColl = null;
		
		try {
			PgHeaderFilterBean pgHeaderFilterBean = new PgHeaderFilterBean();
			pgHeaderFilterBean.setEzUserContactId(new Long(user.getEzUserContactBean().getEzUserContactId()));
			pgHeaderFilterBean.setProductGroupNm("AVAILABLE PARTS");
			pgHeaderFilterBean.setOpProductGroupNm(FilterBeanOp.IS_NOT_EQUAL);
			pgColl = PgDaoFactory.getPgHeaderDao().filterLoad(pgHeaderFilterBean, conn);  
        } catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "Product groups are not set");
			// ok not to have product groups
        }

        // create the label
	    Element trElement = createLabelElement(meta);
	    
	    String allYnString = meta.getValue("allYn");
	    if (pgColl == null && ! isAllYnOn(allYnString)) { // product groups not set for the supplier
	        Element tdElement = createTextElement(
	                new Message(60072).getMessage(user.getLocale()));
	        trElement.appendChild(tdElement);
	        return;
	    }

	    Element pgDataElement = createTdElement();
	    trElement.appendChild(pgDataElement);
	    Element selectElement = createSelectElement("pgHeaderId");
		if ((meta.getValue("javascript") != null) && (meta.getValue("javascript").trim().length() > 0)) {
			selectElement.setAttribute("onchange", meta.getValue("javascript"));
		}
	    pgDataElement.appendChild(selectElement);
	    appendAllYnElement(selectElement, meta.getValue("allYn"));
	    if (pgColl == null) {
	        return;
	    }
	    Long pgHeaderId = ArrayUtil.getLongId("pgHeaderId", input);
	    Iterator pgCollIter = pgColl.iterator();
	    while (pgCollIter.hasNext()) {
	        PgHeaderBean pgHeaderBean = (PgHeaderBean) pgCollIter.next();
	        Element optionElement =
	            createOptionElement(pgHeaderBean.getProductGroupNm(), String.valueOf(pgHeaderBean.getPgHeaderId()));
	        selectElement.appendChild(optionElement);
	        if (pgHeaderId != null && pgHeaderId.longValue() == pgHeaderBean.getPgHeaderId()) {
	            optionElement.setAttribute("SELECTED", "");
	        }
	    }
		Debug.println(Debug.INFO, "end handle_productGroup");
	}

	/**
	 * Produces HTML for the PPO part search box
	 * @param meta the metadata from the schema
	 */
	public void handle_PpoPart(Attributes meta) throws SAXException, ParseException {
		// Lists the buyer's proposed-PO parts, narrowed by supplier (a supplier's own link) and by
		// the product group in input, ordered by part master id. A matching selection is also put
		// into input with the Long id as both key and value.
		Debug.println(Debug.INFO, "start");
		
		if (meta.getValue("production") == null) {
			throw new SAXException("Production flag not defined in the filter");
		}
		
		// get the product parts:
	    PpoPtPartViewFilterBean filter = new PpoPtPartViewFilterBean();
	    filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));

	    Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
	    if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER) ) {
	        ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
	    }

	    if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1) {
	        filter.setEzBuyerSupplierId(ezBuyerSupplierId);
	    }

	    Long pgHeaderId = ArrayUtil.getLong("pgHeaderId", user.getNumberLocale(), input);
		if (pgHeaderId != null && pgHeaderId.longValue() != -1) {
			filter.setPgHeaderId(pgHeaderId);
		}

	    PpoPtPartViewDao ppoPtPartViewDao = PpoDaoFactory.getPpoPtPartViewDao();
        ppoPtPartViewDao.setOrderByPtBuyerPartMstrId();
	    Collection partColl = null;
		try {
	        partColl = ppoPtPartViewDao.filterLoad(filter, conn);
		} catch (ItemNotFoundException infe) {
			String msgStr = (new Message(6020)).getMessage(user.getLocale());
			createErrorTextTable(msgStr);
		}

        // create the label
	    Element trElement = createLabelElement(meta);
	    
	    String allYnString = meta.getValue("allYn");
	    if (partColl == null && !isAllYnOn(allYnString)) { // Proposed Purchase parts not set for Customer-Part
	        Element tdElement = createTextElement(
	                new Message(6020).getMessage(user.getLocale()));
	        trElement.appendChild(tdElement);
	        return;
	    }
	    
	    Element partDataElement = createTdElement();
	    trElement.appendChild(partDataElement);
	    Element selectElement = createSelectElement("ptPartMstrId");
	    partDataElement.appendChild(selectElement);
	    appendAllYnElement(selectElement, meta.getValue("allYn"));
	    
		if ((meta.getValue("javascript") != null) && (meta.getValue("javascript").trim().length() > 0)) {
			selectElement.setAttribute("onchange", meta.getValue("javascript"));
		}
		partDataElement.appendChild(selectElement);
		
	    if (partColl == null) {
	        return;
	    }
	    Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
	    Iterator partCollIter = partColl.iterator();
	    while (partCollIter.hasNext()) {
	        PpoPtPartViewBean viewBean = (PpoPtPartViewBean) partCollIter.next();
	    	Element optionElement =
	            createOptionElement(viewBean.getBpBuyerPartNoTx(), viewBean.getPtBuyerPartMstrId().toString());
	        selectElement.appendChild(optionElement);
	        if (ptPartMstrId != null && ptPartMstrId.longValue() == viewBean.getPtBuyerPartMstrId().longValue()) {
	            optionElement.setAttribute("SELECTED", "");
	            input.put(ptPartMstrId, ptPartMstrId);
	        }
	    }
		Debug.println(Debug.INFO, "end");
	}
	
	/**
	 * Produces HTML for the PPO status search box
	 * @param meta the metadata from the schema
	 */
	public void handle_ppoStatus(Attributes meta) throws SAXException, ParseException {
		// Suppliers get four status choices: acceptance required, customer reviewing, customer
		// approved and customer cancelled. Buyers get five: approval required, supplier rejected,
		// supplier reviewing, approved and cancelled. The values are ProposedPOStatusActivityEnum
		// primary keys, which handle_ppoNumber turns into PPO status and activity conditions.
		Debug.println(Debug.INFO, "start");
		
		Element trElement = createLabelElement(meta);
		Element dataElement = createTdElement();
		trElement.appendChild(dataElement);
		Element selectElement = createSelectElement("ppoStatusId");
		dataElement.appendChild(selectElement);
		appendAllYnElement(selectElement, meta.getValue("allYn"));
		
		if ((meta.getValue("javascript") != null) && (meta.getValue("javascript").trim().length() > 0)) {
			selectElement.setAttribute("onchange", meta.getValue("javascript"));
		}
		dataElement.appendChild(selectElement);
		
		Long ppoStatusId = ArrayUtil.getLong("ppoStatusId", user.getNumberLocale(), input);
		Element optionElement = null;
		
		// suppliers and buyers get different status options
		if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER) ) {
			optionElement = createOptionElement(
					TcdHolder.getText(ProposedPOStatusActivityEnum.ACCEPTANCE_REQUIRED.getTcd(), user.getLocale()), 
					String.valueOf(ProposedPOStatusActivityEnum.ACCEPTANCE_REQUIRED.getPk()));
			selectElement.appendChild(optionElement);
			
			if (ppoStatusId != null && 
				ppoStatusId.longValue() == ProposedPOStatusActivityEnum.ACCEPTANCE_REQUIRED.getPk()) {
				optionElement.setAttribute("SELECTED", "");
				input.put(ppoStatusId, ppoStatusId);
			}
			
			optionElement = createOptionElement(
					TcdHolder.getText(ProposedPOStatusActivityEnum.CUSTOMER_REVIEWING.getTcd(), user.getLocale()), 
					String.valueOf(ProposedPOStatusActivityEnum.CUSTOMER_REVIEWING.getPk()));
			selectElement.appendChild(optionElement);
			if (ppoStatusId != null && 
				ppoStatusId.longValue() == ProposedPOStatusActivityEnum.CUSTOMER_REVIEWING.getPk()) {
				optionElement.setAttribute("SELECTED", "");
				input.put(ppoStatusId, ppoStatusId);
			}
			
			optionElement = createOptionElement(
					TcdHolder.getText(ProposedPOStatusActivityEnum.CUSTOMER_APPROVED.getTcd(), user.getLocale()), 
					String.valueOf(ProposedPOStatusActivityEnum.CUSTOMER_APPROVED.getPk()));
			selectElement.appendChild(optionElement);
			if (ppoStatusId != null && 
				ppoStatusId.longValue() == ProposedPOStatusActivityEnum.CUSTOMER_APPROVED.getPk()) {
				optionElement.setAttribute("SELECTED", "");
				input.put(ppoStatusId, ppoStatusId);
			}
			
			optionElement = createOptionElement(
					TcdHolder.getText(ProposedPOStatusActivityEnum.CUSTOMER_CANCELLED.getTcd(), user.getLocale()), 
					String.valueOf(ProposedPOStatusActivityEnum.CUSTOMER_CANCELLED.getPk()));
			selectElement.appendChild(optionElement);
			if (ppoStatusId != null && 
				ppoStatusId.longValue() == ProposedPOStatusActivityEnum.CUSTOMER_CANCELLED.getPk()) {
				optionElement.setAttribute("SELECTED", "");
				input.put(ppoStatusId, ppoStatusId);
			}
			
		} else {
		
			optionElement = createOptionElement(
					TcdHolder.getText(ProposedPOStatusActivityEnum.APPROVAL_REQUIRED.getTcd(), user.getLocale()), 
					String.valueOf(ProposedPOStatusActivityEnum.APPROVAL_REQUIRED.getPk()));
			selectElement.appendChild(optionElement);
			if (ppoStatusId != null && 
				ppoStatusId.longValue() == ProposedPOStatusActivityEnum.APPROVAL_REQUIRED.getPk()) {
				optionElement.setAttribute("SELECTED", "");
				input.put(ppoStatusId, ppoStatusId);
			}
			
			optionElement = createOptionElement(
					TcdHolder.getText(ProposedPOStatusActivityEnum.SUPPLIER_REJECTED.getTcd(), user.getLocale()), 
					String.valueOf(ProposedPOStatusActivityEnum.SUPPLIER_REJECTED.getPk()));
			selectElement.appendChild(optionElement);
			if (ppoStatusId != null && 
				ppoStatusId.longValue() == ProposedPOStatusActivityEnum.SUPPLIER_REJECTED.getPk()) {
				optionElement.setAttribute("SELECTED", "");
				input.put(ppoStatusId, ppoStatusId);
			}
			
			optionElement = createOptionElement(
					TcdHolder.getText(ProposedPOStatusActivityEnum.SUPPLIER_REVIEWING.getTcd(), user.getLocale()), 
					String.valueOf(ProposedPOStatusActivityEnum.SUPPLIER_REVIEWING.getPk()));
			selectElement.appendChild(optionElement);
			if (ppoStatusId != null && 
				ppoStatusId.longValue() == ProposedPOStatusActivityEnum.SUPPLIER_REVIEWING.getPk()) {
				optionElement.setAttribute("SELECTED", "");
				input.put(ppoStatusId, ppoStatusId);
			}
			
			optionElement = createOptionElement(
					TcdHolder.getText(ProposedPOStatusActivityEnum.APPROVED.getTcd(), user.getLocale()), 
					String.valueOf(ProposedPOStatusActivityEnum.APPROVED.getPk()));
			selectElement.appendChild(optionElement);
			if (ppoStatusId != null && 
					ppoStatusId.longValue() == ProposedPOStatusActivityEnum.APPROVED.getPk()) {
				optionElement.setAttribute("SELECTED", "");
				input.put(ppoStatusId, ppoStatusId);
			}
			
			optionElement = createOptionElement(
					TcdHolder.getText(ProposedPOStatusActivityEnum.CANCELLED.getTcd(), user.getLocale()), 
					String.valueOf(ProposedPOStatusActivityEnum.CANCELLED.getPk()));
			selectElement.appendChild(optionElement);
			if (ppoStatusId != null && 
					ppoStatusId.longValue() == ProposedPOStatusActivityEnum.CANCELLED.getPk()) {
				optionElement.setAttribute("SELECTED", "");
				input.put(ppoStatusId, ppoStatusId);
			}
		}
		Debug.println(Debug.INFO, "end");
	}
	
    /**
     * Builds a PPO filter from the buyer, supplier, facility, ship-to, product group, part and
     * status in input. It loads the matching PPO rows ordered by number and shows one option per
     * PPO header. Users in a restriction group are limited to their group's facilities and
     * ship-tos.
     */
    public void handle_ppoNumber(Attributes meta) throws SAXException, ParseException{
    	Debug.println(Debug.INFO, "start");
    	PpoMgmtPpoNumberViewFilterBean filter = new PpoMgmtPpoNumberViewFilterBean();
    	Collection ppoColl = null;
    	
    	///// ezBuyerId criteria start
    	filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));  //security
    	///// ezBuyerId criteria end
    	
        
    	///// ezBuyerSupplierId criteria start
    	Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
        if(user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)){
        	ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        }
        if(ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1){
        	filter.setEzBuyerSupplierId(ezBuyerSupplierId);
        }
    	///// ezBuyerSupplierId criteria end
    	
    	///// ezFacilityId criteria start
        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
        Collection seRstrctFacColl = null;
        // The facility restriction list is loaded only for users with a restriction group, and
        // only active facilities count.
        if ((user.getEzUserContactBean().getSeRstrctGrpId()) != null){
        	SeRstrctFacilityViewFilterBean seRstrctFacilityViewFilterBean = new SeRstrctFacilityViewFilterBean();
        	seRstrctFacilityViewFilterBean.setSeRstrctGrpId(user.getEzUserContactBean().getSeRstrctGrpId());
        	seRstrctFacilityViewFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
        	try{
                            seRstrctFacColl = SeDaoFactory.getSeRstrctFacilityViewDao().filterLoad(seRstrctFacilityViewFilterBean, conn);
        	}catch(ItemNotFoundException infe){
        		Debug.println(Debug.INFO, "NO restriction groups defined");
        	}
        }
        // A chosen facility is used only when the user is unrestricted or the facility is in the
        // group; otherwise a restricted user gets an IN over every group facility. Example: group
        // facilities {4, 9} with request 7 give IN (4, 9), while request 9 gives facility 9.
        boolean facilityRestricted = seRstrctFacColl != null && seRstrctFacColl.size() > 0;
        if(ezFacilityId != null && ezFacilityId.longValue() != -1
        		&& (!facilityRestricted || containsFacility(seRstrctFacColl, ezFacilityId))){
        	filter.setEzFacilityId(ezFacilityId);
        }
        else if (facilityRestricted){
	                        	Iterator seRstrctFacCollIter = seRstrctFacColl.iterator();
	                        	while(seRstrctFacCollIter.hasNext()){
	                        		SeRstrctFacilityViewBean seRstrctFacilityViewBean = (SeRstrctFacilityViewBean)seRstrctFacCollIter.next();
	                        		filter.addEzFacilityId(seRstrctFacilityViewBean.getEzFacilityId());	
	                        	}
	                        	filter.setOpEzFacilityId(FilterBeanOp.IS_IN);
        }
    	///// ezFacilityId criteria end
    	
    	
    	///// ezShipToId criteria start
        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
        Collection seRstrctShiptoColl = null;
        if ((user.getEzUserContactBean().getSeRstrctGrpId()) != null){
        	SeRstrctShipToFilterBean seRstrctShipToFilterBean = new SeRstrctShipToFilterBean();
        	seRstrctShipToFilterBean.setSeRstrctGrpId(user.getEzUserContactBean().getSeRstrctGrpId());
        	try{
                            seRstrctShiptoColl = SeDaoFactory.getSeRstrctShipToDao().filterLoad(seRstrctShipToFilterBean, conn);
        	}catch(ItemNotFoundException infe){
        		Debug.println(Debug.INFO, "NO restriction groups defined");
        	}
        }
        // Ship-tos follow the same rule as facilities, but the group lookup has no active-status
        // condition.
        boolean shipToRestricted = seRstrctShiptoColl != null && seRstrctShiptoColl.size() > 0;
        if(ezShipToId != null && ezShipToId.longValue() != -1
        		&& (!shipToRestricted || containsShipTo(seRstrctShiptoColl, ezShipToId))){
        	filter.setEzShipToId(ezShipToId);
        }
        else if (shipToRestricted){
	                        	Iterator seRstrctShiptoCollItr = seRstrctShiptoColl.iterator();
	                        	while(seRstrctShiptoCollItr.hasNext()){
	                        		SeRstrctShipToBean seRstrctShipToBean = (SeRstrctShipToBean)seRstrctShiptoCollItr.next();
	                        		filter.addEzShipToId(seRstrctShipToBean.getEzShipToId());	
	                        	}
	                        	filter.setOpEzShipToId(FilterBeanOp.IS_IN);
        }
    	///// ezShipToId criteria end
    	
    	
        ///// pgHeaderId criteria start
        Long pgHeaderId = ArrayUtil.getLongId("pgHeaderId", input);
        ///// pgHeaderId criteria end
        
        ///// ptBuyerPartMstrId criteria start
		Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
        
        // A product group becomes an IN list of its part ids only when no part is chosen. A chosen
        // part is used directly as an equality condition instead.
        if (pgHeaderId != null && pgHeaderId.longValue() != -1 && (ptPartMstrId == null || ptPartMstrId.longValue() == -1) ) {
			Collection partList = new ArrayList();
			Collection pgDetailList = listPartBeansforPgHeader(pgHeaderId.longValue(), conn);
			if (pgDetailList != null) {
				Iterator itr = pgDetailList.iterator();
				while (itr.hasNext()) {
					PgPartDetailViewBean pgDetailBean = (PgPartDetailViewBean) itr.next();
					partList.add(pgDetailBean.getPtBuyerPartMstrId());
				}
			}
			if (!partList.isEmpty()) {
				filter.setOpPtBuyerPartMstrId(FilterBeanOp.IS_IN);
				filter.addPtBuyerPartMstrId(partList);				
			}			
		}
        
		if(ptPartMstrId != null && ptPartMstrId.longValue() != -1 ){
			filter.setPtBuyerPartMstrId(ptPartMstrId);
		}
        ///// ptBuyerPartMstrId criteria end
		
		///// ppoStatusId criteria start
		Long ppoStatusId = ArrayUtil.getLong("ppoStatusId", user.getNumberLocale(), input); 
		// Each status choice maps to a PPO status and an activity condition. Example: a supplier
		// choosing ACCEPTANCE_REQUIRED gets status CUSTOMER_PUBLISHED with activity NOT IN the six
		// approved, cancelled, acceptance and rejection activities listed.
		if(ppoStatusId != null && ppoStatusId.longValue() != -1){
			if(user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)){
				if(ppoStatusId.equals(new Long(ProposedPOStatusActivityEnum.ACCEPTANCE_REQUIRED.getPk()))){
					filter.setPpoStatusId(new Long(ProposedPOStatusEnum.CUSTOMER_PUBLISHED.getPk()));
					filter.setOpPpoActivityId(FilterBeanOp.IS_NOT_IN);
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.APPROVED_ACCEPTANCE.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.APPROVED_REJECTION.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.CANCELLED_ACCEPTANCE.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.CANCELLED_REJECTION.getPk()));
				}else if(ppoStatusId.equals(new Long(ProposedPOStatusActivityEnum.CUSTOMER_REVIEWING.getPk()))){
					filter.setPpoStatusId(new Long(ProposedPOStatusEnum.SUPPLIER_PUBLISHED.getPk()));
					filter.setOpPpoActivityId(FilterBeanOp.IS_NOT_IN);
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.SUPPLIER_REJECTED.getPk()));		
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.APPROVED_ACCEPTANCE.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.APPROVED_REJECTION.getPk()));
					
					
				}else if(ppoStatusId.equals(new Long(ProposedPOStatusActivityEnum.CUSTOMER_APPROVED.getPk()))){
					filter.setPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk()));
				
				}else if(ppoStatusId.equals(new Long(ProposedPOStatusActivityEnum.CUSTOMER_CANCELLED.getPk()))){
					filter.setPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk()));
				}				
			}else{
				// Buyer choices: APPROVAL_REQUIRED covers two statuses through IN, while APPROVED
				// and CANCELLED look only at the customer activity, whatever the status.
				if(ppoStatusId.equals(new Long(ProposedPOStatusActivityEnum.APPROVAL_REQUIRED.getPk()))){
					filter.setOpPpoStatusId(FilterBeanOp.IS_IN);
					filter.addPpoStatusId(new Long(ProposedPOStatusEnum.CUSTOMER_INITIALISED.getPk()));
					filter.addPpoStatusId(new Long(ProposedPOStatusEnum.SUPPLIER_PUBLISHED.getPk()));
					filter.setOpPpoActivityId(FilterBeanOp.IS_NOT_IN);
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.SUPPLIER_REJECTED.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.APPROVED_ACCEPTANCE.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.APPROVED_REJECTION.getPk()));
				}else if(ppoStatusId.equals(new Long(ProposedPOStatusActivityEnum.SUPPLIER_REJECTED.getPk()))){
					filter.setPpoStatusId(new Long(ProposedPOStatusEnum.SUPPLIER_PUBLISHED.getPk()));
					filter.setPpoActivityId(new Long(ProposedPOActivityEnum.SUPPLIER_REJECTED.getPk()));
				}else if(ppoStatusId.equals(new Long(ProposedPOStatusActivityEnum.SUPPLIER_REVIEWING.getPk()))){
					filter.setPpoStatusId(new Long(ProposedPOStatusEnum.CUSTOMER_PUBLISHED.getPk()));
					filter.setOpPpoActivityId(FilterBeanOp.IS_NOT_IN);
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.APPROVED_ACCEPTANCE.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.APPROVED_REJECTION.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.CANCELLED_ACCEPTANCE.getPk()));
					filter.addPpoActivityId(new Long(ProposedPOActivityEnum.CANCELLED_REJECTION.getPk()));
					
				}else if(ppoStatusId.equals(new Long(ProposedPOStatusActivityEnum.APPROVED.getPk()))){
					filter.setPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk()));
				
				}else if(ppoStatusId.equals(new Long(ProposedPOStatusActivityEnum.CANCELLED.getPk()))){
					filter.setPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk()));
				}
			}
		}
        ///// ppoStatusId criteria end
        
        Collection uniquePpoColl = new ArrayList();
        Collection tempPpoColl = new ArrayList();
        ///// load ppo coll
        try{
            PpoMgmtPpoNumberViewDao ppoMgmtPpoNumberViewDao = PpoDaoFactory.getPpoMgmtPpoNumberViewDao();
            ppoMgmtPpoNumberViewDao.setOrderByPpoNoTx();
            ppoColl = ppoMgmtPpoNumberViewDao.filterLoad(filter, conn);
			Iterator iter = ppoColl.iterator();

			// keep only the first row for each PPO header
			while (iter.hasNext()) {
				PpoMgmtPpoNumberViewBean ppoMgmtPpoNumberViewBean = (PpoMgmtPpoNumberViewBean) iter.next();
				// tempPpoColl is a list, so each contains is a linear scan over the header ids
				// seen so far.
				if (!tempPpoColl.contains(ppoMgmtPpoNumberViewBean.getPpoHeaderId())) {
					tempPpoColl.add(ppoMgmtPpoNumberViewBean.getPpoHeaderId());
					uniquePpoColl.add(ppoMgmtPpoNumberViewBean);
				}
			}
			ppoColl = uniquePpoColl;
    		Debug.println(Debug.INFO, "PPOs after removing duplicates=" + ppoColl.size());
            
        }catch(ItemNotFoundException infe){
            String msgStr = new Message(60074).getMessage(user.getLocale());
            createErrorTextTable(msgStr);
        }catch(Exception infe){
    		Debug.println(Debug.ERROR, "Could not load ppos");
        }
        
        Element trElement = createLabelElement(meta);
        String allYnString= meta.getValue("allYn");
        if(ppoColl == null && !isAllYnOn(allYnString)){
        	Element tdElement = createTextElement(new Message(60074).getMessage(user.getLocale()));
        	trElement.appendChild(tdElement);
        	return;
        }
        /////// create select option for ppoHeaderId
        Element dataElement = createTdElement();
        trElement.appendChild(dataElement);
        Element selectElement = createSelectElement("ppoHeaderId");
        dataElement.appendChild(selectElement);
        appendAllYnElement(selectElement, meta.getValue("allYn"));
        //
        // Adds an optional javascript string specified in the meta data
        // to the select element
        //
        if(meta.getValue("javascript") != null && 
        meta.getValue("javascript").trim().length() > 0){
        	selectElement.setAttribute("onchange", meta.getValue("javascript"));
        }
        dataElement.appendChild(selectElement);
        if(ppoColl == null) return;
        Long ppoHeaderId = ArrayUtil.getLong("ppoHeaderId", user.getNumberLocale(), input);
        Iterator itr = ppoColl.iterator();
        while(itr.hasNext()){
        	PpoMgmtPpoNumberViewBean bean = (PpoMgmtPpoNumberViewBean)itr.next();
        	Element optionElement = createOptionElement(
        		bean.getPpoNoTx(), String.valueOf(bean.getPpoHeaderId()));
        	selectElement.appendChild(optionElement);
        	if(ppoHeaderId != null && ppoHeaderId.longValue() == bean.getPpoHeaderId().longValue()){
        		optionElement.setAttribute("SELECTED", "");
        		input.put(ppoHeaderId, ppoHeaderId);
        	}	
        }
    	Debug.println(Debug.INFO, "end");
    }
    /**
     * Part detail rows of a product group, ordered by buyer part number, or null when there are
     * none. The caller reads only their part master ids.
     */
    private Collection listPartBeansforPgHeader(long pgHeaderId, Connection conn) {
		PgPartDetailViewFilterBean viewFilterBean = new PgPartDetailViewFilterBean();
		viewFilterBean.setPgHeaderId(new Long(pgHeaderId));
		try {
                    PgPartDetailViewDao pgPartDetailViewDao = PgDaoFactory.getPgPartDetailViewDao();
                    pgPartDetailViewDao.setOrderByBuyerPartNoTx();
                    Collection pgDetailList = pgPartDetailViewDao.filterLoad(viewFilterBean, conn);
                    return pgDetailList;
                }catch (ItemNotFoundException infe) {
                    return null;
		}
                
    }
    /**
     * Compares the ids as decimal text, which works whether the bean holds a Long or a long. A
     * null bean id becomes the text null and never matches.
     */
    private boolean containsFacility(Collection seRstrctFacColl, Long ezFacilityId) {
    	Iterator iter = seRstrctFacColl.iterator();
    	while (iter.hasNext()) {
    		SeRstrctFacilityViewBean bean = (SeRstrctFacilityViewBean) iter.next();
    		if (String.valueOf(bean.getEzFacilityId()).equals(ezFacilityId.toString())) {
    			return true;
    		}
    	}
    	return false;
    }
    /**
     * Same text comparison as containsFacility, over the restricted ship-to rows.
     */
    private boolean containsShipTo(Collection seRstrctShiptoColl, Long ezShipToId) {
    	Iterator iter = seRstrctShiptoColl.iterator();
    	while (iter.hasNext()) {
    		SeRstrctShipToBean bean = (SeRstrctShipToBean) iter.next();
    		if (String.valueOf(bean.getEzShipToId()).equals(ezShipToId.toString())) {
    			return true;
    		}
    	}
    	return false;
    }
    /**
     * Returns the live messageList itself, holding whatever handle_supplier queued during parsing.
     */
    public Collection getMessageList(){
    	return messageList;
    }

 	/*-----------------------------------------------------------------------------------------*/
}
