/*
 * Turns a premium freight authorization history request into an XML document of a header, the
 * filters in use, one detail per matching row and cost totals. validateInputParams must run before
 * build, because build reads the reason and expeditor beans that validation loads. Within build,
 * buildFilter parses the request into fields, and getDetailData, called from buildDetails, reads
 * those same fields to build the query. buildDetails adds each row's costs to running totals and
 * records a currency code, which buildTotals then uses to write the totals. An id or string of -1
 * means "all" at every step: it is shown as the all value and adds no condition to the query.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.pf.PfDaoFactory;
import com.zalvoto.supplyWeb.dao.pf.PfHistoryViewBean;
import com.zalvoto.supplyWeb.dao.pf.PfHistoryViewFilterBean;
import com.zalvoto.supplyWeb.dao.pf.PfReasonBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.InCurrencyEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class PfHistoryBuilder extends AbstractXmlBuilder {

    /**
     * Running sums of the estimated and actual costs of the rows written by buildDetails, which
     * buildTotals reads afterwards; they are never reset, so a second build on the same instance
     * would add to the earlier sums.
     */
    private double totalEstCost = 0;
    private double totalActualCost = 0;
    /**
     * Currency short code of the last row that had an estimated or actual cost; buildTotals
     * formats both totals in this one currency.
     */
    private String currencyCd = "";
    /**
     * Filter values parsed from the request by buildFilter; for the ids and the dock and
     * authorizedBy strings, -1 means no restriction.
     */
    private Long ezBuyerSupplierId;
    private Long ezFacilityId;
    private Long ezShipToId;
    private String dock;
    private Long ptBuyerPartMstrId;
    private EzDate startDate;
    private EzDate endDate;
    private Long expeditorId;
    private String authorizedBy;
    private Long reasonId;
    private Double estCostOver;
    private Double estCostBelow;
    private Long statusId;
    /**
     * Looked up in validateInputParams when a reasonId or expeditorId other than -1 is given, and
     * used by buildFilter for the display names of those filters.
     */
    private PfReasonBean reasonBean;
    private EzUserContactBean userBean;
    /**
     * Localized bundle for the user's locale; labelSrc names the bundle section that every filter
     * label is read from.
     */
    private UpdatableResourceBundle urb;
    private String labelSrc = "chart.chartLabels";

    /** Creates a new instance of PfHistoryBuilder */
    public PfHistoryBuilder(HashMap inputParams, Connection conn, User user) throws ParseException {
         super(inputParams, conn, user);
         // Loaded once here, so all labels follow the locale the user had when the builder was
         // made.
         urb = UpdatableResourceBundle.getInstance(user.getLocale());
    }

    /* Validates the input params coming from the request.
     */
    public void validateInputParams() throws SupplyWebMessageException, ParseException {

        // The parent checks run first; this method only adds the two lookups below.
        super.validateInputParams();

        // A missing or -1 reason leaves reasonBean null; buildFilter only reads it when reasonId
        // is not -1, so the two must read the same request key.
        Long pk = ArrayUtil.getLongId("reasonId", inputParams);
        if (pk == null || pk.longValue() == -1) {
            reasonBean = null;
        } else {
            try {
                reasonBean = PfDaoFactory.getPfReasonDao().load(pk, conn);
            }
            catch (ItemNotFoundException e) {
                // A reason id with no stored record becomes a user-facing message error with code
                // 22000 rather than failing later on a null bean.
                throw new SupplyWebMessageException(22000);
            }
        }

        // Same pattern for the expeditor: -1 or missing means all, an unknown id raises message
        // 12100.
        pk = ArrayUtil.getLongId("expeditorId", inputParams);
        if (pk == null || pk.longValue() == -1) {
            userBean = null;
        } else {
            try {
                userBean = EzDaoFactory.getEzUserContactDao().load(pk, conn);
            }
            catch (ItemNotFoundException e) {
                throw new SupplyWebMessageException(12100); //User - not found exception
            }
        }
    }

    /** This method builds the whole XML document - NOT NECESSARILY THE WHOLE DISPLAY
     *  including the root element **/
   public void build() throws SupplyWebMessageException {
        // Header, filters, details and totals are added in this order under one root, and the
        // order matters: details need the filter fields, and totals need the sums from details.
        Element premium_freight_auth = doc.createElement("premium_freight_auth");
        doc.appendChild(premium_freight_auth);
        buildHeader(premium_freight_auth);
        try {
            buildFilter(premium_freight_auth);
        } catch (ParseException pe) {
            // A number or date parse failure in the filters is only logged, and building goes on
            // to the details and totals.
            Debug.println(Debug.ERROR, "Note a proper Number format" + pe);
        }
        buildDetails(premium_freight_auth);
        buildTotals(premium_freight_auth);
    }


   /**
    * Writes page-level values as "value" or "action" attributes: buyer name, the current date, the
    * theme short name for the stylesheet, the two form actions, a fixed mode value and the logo
    * location.
    */
   private void buildHeader(Element root) throws SupplyWebMessageException {
        Element headerElement = doc.createElement("header");
        root.appendChild(headerElement);

        Element buyerName = doc.createElement("buyerName");
        headerElement.appendChild(buyerName);
        buyerName.setAttribute("value", user.getEzBuyerBean().getBuyerNm());

        Element generationDateElement = doc.createElement("generationDate");
        headerElement.appendChild(generationDateElement);
        generationDateElement.setAttribute("value", EzDate.getCurrentDate().toString());

        Element styleSheetElement = doc.createElement("stylesheet");
        headerElement.appendChild(styleSheetElement);
        styleSheetElement.setAttribute("value", user.getEzThemeBean().getThemeSn());

        Element viewFormElement = doc.createElement("viewForm");
        headerElement.appendChild(viewFormElement);
        viewFormElement.setAttribute("action","displayViewAuthorizationDetail");

        Element genFormElement = doc.createElement("genForm");
        headerElement.appendChild(genFormElement);
        genFormElement.setAttribute("action","../premiumFreight/displayViewHistory");

        Element modeElement = doc.createElement("modeValue");
        headerElement.appendChild(modeElement);
        modeElement.setAttribute("value", "fop");

        Element logoElement = doc.createElement("logo");
        headerElement.appendChild(logoElement);
        // The buyer characteristics are loaded with -1 as the second id; when they carry no logo
        // file name, the placeholder blank.gif is used.
        EzBuyerCharsBean ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(user.getEzBuyerBean().getPk()), new Long(-1), conn);
        if(ezBuyerCharsBean.getLogoFileNm() != null)
            logoElement.setAttribute("location", (""+ezBuyerCharsBean.getLogoFileNm()));
        else
            logoElement.setAttribute("location", "blank.gif");
    }

    /**
     * Reads every filter from inputParams into fields and writes one filter element for each, with
     * fieldname, a localized label, the raw value and a display text. The id fields are
     * dereferenced at once, so each id key is expected to be present in the request.
     */
    private void buildFilter(Element root) throws SupplyWebMessageException, ParseException {
        ezBuyerSupplierId = ArrayUtil.getLongId("ezBuyerSupplierId", inputParams);
        ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
        ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
        dock = ArrayUtil.getString("dock", inputParams);
        ptBuyerPartMstrId = ArrayUtil.getLongId("ptPartMstrId", inputParams);
        expeditorId = ArrayUtil.getLongId("expeditorId", inputParams);
        authorizedBy = ArrayUtil.getString("authorizedBy", inputParams);
        reasonId = ArrayUtil.getLongId("reasonId", inputParams);
        statusId = ArrayUtil.getLongId("pfstatus", inputParams);

        // Dates are parsed with the user's date format group and browser time zone, and either may
        // come back null when not given; a bad date raises ParseException out of this method.
        startDate = ArrayUtil.getEzDateFromDateString("startDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        endDate = ArrayUtil.getEzDateFromDateString("endDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        // The cost bounds are parsed with the user's number locale and stay null when absent,
        // which the estimated cost filters and getDetailData both test for.
        estCostOver = ArrayUtil.getDouble("estCostOver", user.getNumberLocale(), inputParams);
        estCostBelow = ArrayUtil.getDouble("estCostBelow", user.getNumberLocale(), inputParams);

        Element supplierFilter = doc.createElement("filter");
        root.appendChild(supplierFilter);
        supplierFilter.setAttribute("fieldname", "ezBuyerSupplierId");
        supplierFilter.setAttribute("label", urb.getString(labelSrc, "supplier"));
        supplierFilter.setAttribute("value", ezBuyerSupplierId.toString());

        // -1 shows the shared all text; any other id shows the name from buyerSupplierBean, an
        // inherited field that this class does not set.
        if (ezBuyerSupplierId.longValue() == (long)-1) {
            supplierFilter.setAttribute("display", getAllValue());
        } else {
            supplierFilter.setAttribute("display", buyerSupplierBean.getBuyerSupplierNm());
        }

        Element facilityFilter = doc.createElement("filter");
        root.appendChild(facilityFilter);
        facilityFilter.setAttribute("fieldname", "ezFacilityId");
        facilityFilter.setAttribute("label", urb.getString(labelSrc, "facility"));
        facilityFilter.setAttribute("value", ezFacilityId.toString());

        if (ezFacilityId.longValue() == (long)-1) {
            facilityFilter.setAttribute("display", getAllValue());
        } else {
            facilityFilter.setAttribute("display", facilityBean.getFacilityNm());
        }

        Element shipToFilter = doc.createElement("filter");
        root.appendChild(shipToFilter);
        shipToFilter.setAttribute("fieldname", "ezShipToId");
        shipToFilter.setAttribute("label", urb.getString(labelSrc, "ship_to"));
        shipToFilter.setAttribute("value", ezShipToId.toString());

        if (ezShipToId.longValue() == (long)-1) {
            shipToFilter.setAttribute("display", getAllValue());
        } else {
            shipToFilter.setAttribute("display", shipToBean.getShipToNm());
        }

        Element dockFilter = doc.createElement("filter");
        root.appendChild(dockFilter);
        dockFilter.setAttribute("fieldname", "dock");
        dockFilter.setAttribute("label", urb.getString(labelSrc, "dock"));
        dockFilter.setAttribute("value", dock);

        // Dock is free text, so "-1" is compared as a string, ignoring case, instead of as a
        // number; any other value is shown exactly as entered.
        if (dock.equalsIgnoreCase("-1")) {
            dockFilter.setAttribute("display", getAllValue());
        } else {
            dockFilter.setAttribute("display", dock);
        }

        Element partFilter = doc.createElement("filter");
        root.appendChild(partFilter);
        partFilter.setAttribute("fieldname", "ptPartMstrId");
        partFilter.setAttribute("label", urb.getString(labelSrc, "part"));
        partFilter.setAttribute("value", ptBuyerPartMstrId.toString());

        if (ptBuyerPartMstrId.longValue() == (long)-1) {
            partFilter.setAttribute("display", getAllValue());
        } else {
            // The part filter shows the buyer part number from the inherited buyerPartMstrBean,
            // not a name.
            partFilter.setAttribute("display", buyerPartMstrBean.getBuyerPartNoTx());
        }

        Element statusFilter = doc.createElement("filter");
        root.appendChild(statusFilter);
        statusFilter.setAttribute("fieldname", "pfstatus");
        statusFilter.setAttribute("label", urb.getString(labelSrc, "status"));
        statusFilter.setAttribute("value", statusId.toString());

        // Status ids are mapped to display text: 0 is Closed, 1 is Published and 2 is Opened. Any
        // other id that is not -1 gets an empty display.
        if (statusId.longValue() == (long)-1) {
            statusFilter.setAttribute("display", getAllValue());
        } else {
            String status = "";
            if(statusId.longValue() == 0){
                status = "Closed";
            }else if(statusId.longValue() == 1){
                status = "Published";
            }else if(statusId.longValue() == 2){
                status = "Opened";
            }
            statusFilter.setAttribute("display", status);
        }

        Element reasonFilter = doc.createElement("filter");
        root.appendChild(reasonFilter);
        reasonFilter.setAttribute("fieldname", "reasonId");
        reasonFilter.setAttribute("label", urb.getString(labelSrc, "reason"));
        reasonFilter.setAttribute("value", reasonId.toString());

        if (reasonId.longValue() == (long)-1) {
            reasonFilter.setAttribute("display", getAllValue());
        } else {
            // reasonBean was loaded in validateInputParams from the same reasonId key, so it is
            // non-null whenever this branch runs.
            reasonFilter.setAttribute("display", reasonBean.getReasonNm());
        }

        Element expeditorFilter = doc.createElement("filter");
        root.appendChild(expeditorFilter);
        expeditorFilter.setAttribute("fieldname", "expeditorId");
        expeditorFilter.setAttribute("label", urb.getString(labelSrc, "expeditor"));
        expeditorFilter.setAttribute("value", expeditorId.toString());

        if (expeditorId.longValue() == (long)-1) {
            expeditorFilter.setAttribute("display", getAllValue());
        } else {
            // userBean comes from validateInputParams, loaded from the same expeditorId key.
            expeditorFilter.setAttribute("display", userBean.getUserNm());
        }

        Element authorizedByFilter = doc.createElement("filter");
        root.appendChild(authorizedByFilter);
        authorizedByFilter.setAttribute("fieldname", "authorizedBy");
        authorizedByFilter.setAttribute("label", urb.getString(labelSrc, "authorized_by"));
        authorizedByFilter.setAttribute("value", authorizedBy);

        // authorizedBy is text like dock: "-1" means all, and anything else is shown as typed.
        if (authorizedBy.equalsIgnoreCase("-1")) {
            authorizedByFilter.setAttribute("display", getAllValue());
        } else {
            authorizedByFilter.setAttribute("display", authorizedBy);
        }

        Element estCostOverFilter = doc.createElement("filter");
        root.appendChild(estCostOverFilter);
        estCostOverFilter.setAttribute("fieldname", "estCostOver");
        estCostOverFilter.setAttribute("label", urb.getString(labelSrc, "EstimatedCostOver"));

        // An absent bound writes empty display and value; otherwise both carry the number in the
        // user's format, so a resubmitted form posts it back in the same locale format it was
        // parsed from.
        if (estCostOver == null) {
            estCostOverFilter.setAttribute("display", "");
            estCostOverFilter.setAttribute("value", "");
        } else {
            estCostOverFilter.setAttribute("display",  getUserFormatNumber(estCostOver));
            estCostOverFilter.setAttribute("value", getUserFormatNumber(estCostOver));
        }

        Element estCostBelowFilter = doc.createElement("filter");
        root.appendChild(estCostBelowFilter);
        estCostBelowFilter.setAttribute("fieldname", "estCostBelow");
        estCostBelowFilter.setAttribute("label", urb.getString(labelSrc, "EstimatedCostBelow"));

        if (estCostBelow == null) {
            estCostBelowFilter.setAttribute("display", "");
            estCostBelowFilter.setAttribute("value", "");
        } else {
            estCostBelowFilter.setAttribute("display", getUserFormatNumber(estCostBelow));
            estCostBelowFilter.setAttribute("value", getUserFormatNumber(estCostBelow));
        }

        Element startDateFilter = doc.createElement("filter");
        root.appendChild(startDateFilter);
        startDateFilter.setAttribute("fieldname", "startDate");
        startDateFilter.setAttribute("label", urb.getString(labelSrc, "startDate"));

        if (startDate == null) {
            startDateFilter.setAttribute("display", "");
            startDateFilter.setAttribute("value", "");
        } else {
            // Display and value both use the user's date format, so the value can be parsed again
            // by getEzDateFromDateString on the next request.
            startDateFilter.setAttribute("display", EzDateFormatter.toUserFormatDate(startDate, user));
            startDateFilter.setAttribute("value", EzDateFormatter.toUserFormatDate(startDate, user));
        }

        Element endDateFilter = doc.createElement("filter");
        root.appendChild(endDateFilter);
        endDateFilter.setAttribute("fieldname", "endDate");
        endDateFilter.setAttribute("label", urb.getString(labelSrc, "endDate"));

        if (endDate == null) {
            endDateFilter.setAttribute("display", "");
            endDateFilter.setAttribute("value", "");
        } else {
            endDateFilter.setAttribute("display", EzDateFormatter.toUserFormatDate(endDate, user));
            endDateFilter.setAttribute("value", EzDateFormatter.toUserFormatDate(endDate, user));
        }
    }

    /**
     * Writes one detail element per row returned by getDetailData, each with child elements whose
     * text sits in a "value" attribute. It also adds each row's non-missing costs to the running
     * totals.
     */
    private void buildDetails(Element root) throws SupplyWebMessageException {

        PfHistoryViewBean pfHistoryViewBean;
        // The query runs here, so the filter fields must already have been set by buildFilter.
        Iterator i = getDetailData().iterator();
        while (i.hasNext()) {
            pfHistoryViewBean = (PfHistoryViewBean) i.next();
            Element detailElement = doc.createElement("detail");
            root.appendChild(detailElement);

            Element pfAuthIdElement = doc.createElement("pfAuthId");
            detailElement.appendChild(pfAuthIdElement);
            pfAuthIdElement.setAttribute("value", pfHistoryViewBean.getPfAuthorizationId().toString());

            Element partElement = doc.createElement("part");
            detailElement.appendChild(partElement);
            partElement.setAttribute("value", pfHistoryViewBean.getBuyerPartNoTx());

            Element facilityElement = doc.createElement("facility");
            detailElement.appendChild(facilityElement);
            facilityElement.setAttribute("value", pfHistoryViewBean.getFacilityNm());


            Element shipToElement = doc.createElement("shipTo");
            detailElement.appendChild(shipToElement);
            shipToElement.setAttribute("value", pfHistoryViewBean.getShipToNm());

            Element dockElement = doc.createElement("dock");
            detailElement.appendChild(dockElement);
            // A null dock or authorizedBy is written as an empty value so that the attribute is
            // always present.
            if(pfHistoryViewBean.getDockTx() == null)
                dockElement.setAttribute("value", "");
            else
                dockElement.setAttribute("value", pfHistoryViewBean.getDockTx());

            Element supplierElement = doc.createElement("supplier");
            detailElement.appendChild(supplierElement);
            supplierElement.setAttribute("value", pfHistoryViewBean.getBuyerSupplierNm());

            Element quantityElement = doc.createElement("quantity");
            detailElement.appendChild(quantityElement);
            // Quantity is formatted with the user's number locale.
            String strVal = SwNumberFormatter.getInstance((user.getNumberLocale())).format(pfHistoryViewBean.getRequiredQty().doubleValue(), true);
            quantityElement.setAttribute("value", strVal);


            Element dateElement = doc.createElement("date");
            detailElement.appendChild(dateElement);
            dateElement.setAttribute("value", EzDateFormatter.toUserFormatDate(pfHistoryViewBean.getCreateTs(), user));

            Element aetcIdElement = doc.createElement("AETCno");
            detailElement.appendChild(aetcIdElement);
            aetcIdElement.setAttribute("value", pfHistoryViewBean.getAetcIdTx());

            Element statusElement = doc.createElement("status");
            detailElement.appendChild(statusElement);
            // Status codes map back to text: C is Closed, P is Published and O is Opened. A row
            // with any other code gets a status element with no value attribute.
            if(pfHistoryViewBean.getStatusCd().equalsIgnoreCase("C")){
                statusElement.setAttribute("value", "Closed");
            }
            else if(pfHistoryViewBean.getStatusCd().equalsIgnoreCase("P")){
                statusElement.setAttribute("value", "Published");
            }
            else if(pfHistoryViewBean.getStatusCd().equalsIgnoreCase("O")){
                statusElement.setAttribute("value", "Opened");
            }

            Element reasonElement = doc.createElement("reason");
            detailElement.appendChild(reasonElement);
            reasonElement.setAttribute("value", pfHistoryViewBean.getReasonNm());

            Element expeditorElement = doc.createElement("expeditor");
            detailElement.appendChild(expeditorElement);
            expeditorElement.setAttribute("value", pfHistoryViewBean.getUserNm());

            Element authorizedByElement = doc.createElement("authorizedBy");
            detailElement.appendChild(authorizedByElement);
            if(pfHistoryViewBean.getAuthorizedByTx() == null)
                authorizedByElement.setAttribute("value", "");
            else
                authorizedByElement.setAttribute("value", pfHistoryViewBean.getAuthorizedByTx());

            Element carrierElement = doc.createElement("carrier");
            detailElement.appendChild(carrierElement);
            carrierElement.setAttribute("value", pfHistoryViewBean.getCarrierNm());

            Element estCostElement = doc.createElement("estimatedCost");
            detailElement.appendChild(estCostElement);
            // A null cost, or one whose long value is -1, shows as blank and is left out of the
            // total. Because longValue truncates, -1.4 also counts as -1, while 12.5 is formatted
            // with the row's currency and added.
            if ((pfHistoryViewBean.getEstimatedCostNo() == null) || (pfHistoryViewBean.getEstimatedCostNo().longValue() == -1)) {
                estCostElement.setAttribute("value", "");
            } else {
                estCostElement.setAttribute("value",
                        formatCurrencyWithSymbol(pfHistoryViewBean.getEstimatedCostNo(),
                                pfHistoryViewBean.getInCurrencyId(), user.getNumberLocale()));
                // Each priced row overwrites the currency code, so the totals take the currency of
                // the last priced row. For example, rows priced in two currencies are summed as
                // plain numbers and shown in the second one.
                currencyCd = pfHistoryViewBean.getCurrencySn();
                totalEstCost += pfHistoryViewBean.getEstimatedCostNo();
            }
            Element actualCostElement = doc.createElement("actualCost");
            detailElement.appendChild(actualCostElement);
           // Actual cost follows the same rules as estimated cost and adds to totalActualCost
           // instead.
           if ((pfHistoryViewBean.getActualCostNo() == null) || (pfHistoryViewBean.getActualCostNo().longValue() == -1)) {
                actualCostElement.setAttribute("value", "");
            } else {
                actualCostElement.setAttribute("value",
                        formatCurrencyWithSymbol( pfHistoryViewBean.getActualCostNo(),
                                pfHistoryViewBean.getInCurrencyId(), user.getNumberLocale()));
                currencyCd = pfHistoryViewBean.getCurrencySn();
                totalActualCost += pfHistoryViewBean.getActualCostNo();
            }

        }
     }

    /**
     * Turns the filter fields into a PfHistoryViewFilterBean and loads the matching rows. Each
     * field other than -1 or null adds an equality, range or bound condition, and the buyer
     * condition is always set.
     */
    private Collection getDetailData() throws SupplyWebMessageException {

        PfHistoryViewFilterBean pfHistoryViewFB = new PfHistoryViewFilterBean();

        // The buyer id is always set, with no operator set here, unlike the optional conditions
        // below.
        pfHistoryViewFB.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));

        // Each id filter is applied only when it is not -1, as an IS_EQUAL condition paired with
        // its value.
        if (ezBuyerSupplierId.longValue() != -1) {
            pfHistoryViewFB.setEzBuyerSupplierId(ezBuyerSupplierId);
            pfHistoryViewFB.setOpEzBuyerSupplierId(FilterBeanOp.IS_EQUAL);
        }

        if (ezFacilityId.longValue() != -1) {
            pfHistoryViewFB.setEzFacilityId(ezFacilityId);
            pfHistoryViewFB.setOpEzFacilityId(FilterBeanOp.IS_EQUAL);
        }

        if (ezShipToId.longValue() != -1) {
            pfHistoryViewFB.setEzShipToId(ezShipToId);
            pfHistoryViewFB.setOpEzShipToId(FilterBeanOp.IS_EQUAL);
        }

        if (ptBuyerPartMstrId.longValue() != -1) {
            pfHistoryViewFB.setPtBuyerPartMstrId(ptBuyerPartMstrId);
            pfHistoryViewFB.setOpPtBuyerPartMstrId(FilterBeanOp.IS_EQUAL);
        }

        if (expeditorId.longValue() != -1) {
            pfHistoryViewFB.setEzUserContactId(expeditorId);
            pfHistoryViewFB.setOpEzUserContactId(FilterBeanOp.IS_EQUAL);
        }

        if (reasonId.longValue() != -1) {
            pfHistoryViewFB.setPfReasonId(reasonId);
            pfHistoryViewFB.setOpPfReasonId(FilterBeanOp.IS_EQUAL);
        }

        // Dock and authorizedBy are tested against the string "-1", matching how buildFilter
        // treats them.
        if (!dock.equalsIgnoreCase("-1")) {
            pfHistoryViewFB.setDockTx(dock);
            pfHistoryViewFB.setOpDockTx(FilterBeanOp.IS_EQUAL);
        }

        if (!authorizedBy.equalsIgnoreCase("-1")) {
            pfHistoryViewFB.setAuthorizedByTx(authorizedBy);
            pfHistoryViewFB.setOpAuthorizedByTx(FilterBeanOp.IS_EQUAL);
        }

        // The status id is mapped to the stored code: 0 is C, 1 is P and 2 is O. Another value
        // still sets IS_EQUAL, but without a code.
        if (statusId.longValue() != -1) {
            if(statusId.longValue() == 0){
                pfHistoryViewFB.setStatusCd("C");
            }else if(statusId.longValue() == 1){
                pfHistoryViewFB.setStatusCd("P");
            }else if(statusId.longValue() == 2){
                pfHistoryViewFB.setStatusCd("O");
            }
            pfHistoryViewFB.setOpStatusCd(FilterBeanOp.IS_EQUAL);
        }

        // With both dates present, the end date is changed by addDays(1) and the two are added in
        // order start then end for IS_BETWEEN. The change is made on the field itself, so it
        // remains after this call.
        if ((startDate != null) && (endDate != null)) {
            endDate.addDays(1);
            pfHistoryViewFB.addCreateTs(startDate);
            pfHistoryViewFB.addCreateTs(endDate);
            pfHistoryViewFB.setOpCreateTs(FilterBeanOp.IS_BETWEEN);
        } else {
            // With only a start date, rows from that date on match; with only an end date, it is
            // changed by addDays(1) and used as an inclusive upper bound.
            if (startDate != null) {
                pfHistoryViewFB.setCreateTs(startDate);
                pfHistoryViewFB.setOpCreateTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
            } else if (endDate != null) {
                endDate.addDays(1);
                pfHistoryViewFB.setCreateTs(endDate);
                pfHistoryViewFB.setOpCreateTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
            }
        }

        // Both cost bounds give IS_BETWEEN with the over value added first, for example over 100
        // and below 500 add [100, 500]. A single bound gives the matching one-sided comparison.
        if ((estCostOver != null) && (estCostBelow != null)) {
            pfHistoryViewFB.addEstimatedCostNo(estCostOver);
            pfHistoryViewFB.addEstimatedCostNo(estCostBelow);
            pfHistoryViewFB.setOpEstimatedCostNo(FilterBeanOp.IS_BETWEEN);
        } else {
            if (estCostBelow != null) {
                pfHistoryViewFB.setEstimatedCostNo(estCostBelow);
                pfHistoryViewFB.setOpEstimatedCostNo(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
            } else if (estCostOver != null) {
                pfHistoryViewFB.setEstimatedCostNo(estCostOver);
                pfHistoryViewFB.setOpEstimatedCostNo(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
            }
        }

        try {
            // The DAO is obtained for this user and queried on the builder's shared connection.
            return (PfDaoFactory.getPfHistoryViewDao(user).filterLoad(pfHistoryViewFB, conn));
        } catch (ItemNotFoundException infe) {
            // A not-found result from the DAO is turned into message error 3101.
            throw new SupplyWebMessageException(3101);
        }
    }

   /**
    * Writes the two totals collected by buildDetails, both formatted with the currency id that
    * InCurrencyEnum resolves from currencyCd.
    */
   private void buildTotals(Element root) throws SupplyWebMessageException {
        Element totalElement = doc.createElement("totals");
        root.appendChild(totalElement);

        Element totalEstimatedCostElement = doc.createElement("totalEstimatedCost");
       totalElement.appendChild(totalEstimatedCostElement);
        // The sums are plain doubles added row by row; they are boxed here only because
        // formatCurrencyWithSymbol takes a Double, as it does for each row's costs.
        totalEstimatedCostElement.setAttribute("value",
                formatCurrencyWithSymbol( new Double(totalEstCost),
                        InCurrencyEnum.getInCurrencyEnum(currencyCd).getInCurrencyId(),
                        user.getNumberLocale()));

        Element totalActualCostElement = doc.createElement("totalActualCost");
        totalElement.appendChild(totalActualCostElement);
        totalActualCostElement.setAttribute("value",
                formatCurrencyWithSymbol( new Double(totalActualCost),
                        InCurrencyEnum.getInCurrencyEnum(currencyCd).getInCurrencyId(),
                        user.getNumberLocale()));
    }

}
