/*
 * Builds the XML document for the production invoice maintenance console from a preloaded list of
 * invoice rows and the filter that produced them. The constructor only stores its inputs. build()
 * then creates the PIMaintConsole root, adds the user, buyer and message sections, reads the
 * messages parameter, writes the filter criteria and tab selection, and emits one ProdInvoice
 * element per row. While building rows it queries invoice history and remittance data through the
 * connection passed in, so that connection must stay open for the whole of build(). Paging
 * information is added last, and only when both counts were supplied.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvMntListViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvRemitViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvRemitViewFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceHistoryFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwCurrency;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.XmlUtil;
import com.branerix.supplyWeb.prodInvoice.swEnum.InvoiceTypeEnum;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceStatusEnum;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceFilter;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class ProdInvoiceMaintBuilder extends AbstractXmlBuilder {

    /**
     * Rows to render. Each non-null element is cast to BilProdInvMntListViewBean, so any other
     * element type fails with a ClassCastException during build().
     */
    private Collection invoiceList;
    private ProdInvoiceFilter prodInvoiceFilter;
    private Long tabId;
    /**
     * Filled from the "messages" entry of inputParams by validateInputParams(), and null until
     * that method runs.
     */
    private Collection messages = null;
    /**
     * loadCount and loadQueryCount together decide whether build() adds paging. currentPageNumber
     * is passed through to the paging call unchanged.
     */
    private Integer loadCount;
    private Integer loadQueryCount;
    private Integer currentPageNumber;


    /**
     * Only stores the arguments after the superclass setup. No queries run and no XML is written
     * until build().
     */
    public ProdInvoiceMaintBuilder(Collection invoiceList, ProdInvoiceFilter prodInvoiceFilter, Long tabId, HashMap inputParams, Integer loadCount, Integer loadQueryCount, Integer currentPageNumber, Connection conn, User user) throws ParseException {
        super(inputParams, conn, user);
        this.invoiceList = invoiceList;
        this.prodInvoiceFilter = prodInvoiceFilter;
        this.tabId = tabId;
        this.loadCount = loadCount;
        this.loadQueryCount = loadQueryCount;
        this.currentPageNumber = currentPageNumber;
    }

    @Override
    public void validateInputParams() throws SupplyWebMessageException, ParseException {
        super.validateInputParams();
        // The value stored under "messages" in inputParams is cast to Collection, so any other
        // type there throws ClassCastException.
        this.messages = (Collection) ArrayUtil.getObject("messages", inputParams);
    }

    public void build() throws SupplyWebMessageException {

        // The root is appended directly to the document, so every later section is nested under
        // PIMaintConsole in the order the calls below run.
        Element root = (Element) doc.appendChild(doc.createElement("PIMaintConsole"));
        addUserInfo(append(root, "user"));
        addBuyerInfo(append(root, "buyer"));
        addMessages(append(root, "messages"), messages);

        try {
            // A ParseException from validation is only logged, so building continues with whatever
            // fields were set before the failure.
            validateInputParams();
        } catch (ParseException pe) {
            Debug.println(Debug.ERROR, "Not a proper Number ");
        }

        buildHeader(root);
        buildProdInvoiceList(root);
        // Paging needs both counts. If either is null, the document has no paging section.
        if (this.loadCount != null && this.loadQueryCount != null) {
            XmlUtil.addPagingInfo(doc, root, user, loadCount, currentPageNumber, loadQueryCount);
        }
    }

    /**
     * Writes each filter field as an element holding the display value, with the matching key in
     * an id attribute. It then writes the tab id, the view-only flag and the selected tab index.
     */
    private void buildHeader(Element root) throws SupplyWebMessageException {
        Element parent = append(root, "FilterCriteria");
        append(parent, "supplier", prodInvoiceFilter.getBuyerSupplierNm())
                .setAttribute("id", String.valueOf(prodInvoiceFilter.getBuyerSupplierID()));
        append(parent, "facility", prodInvoiceFilter.getFacilityNm())
                .setAttribute("id", String.valueOf(prodInvoiceFilter.getFacilityID()));
        append(parent, "shipTo", prodInvoiceFilter.getShipToNm())
                .setAttribute("id", String.valueOf(prodInvoiceFilter.getShipToID()));
        append(parent, "shipFrom", prodInvoiceFilter.getShipFromNm())
                .setAttribute("id", String.valueOf(prodInvoiceFilter.getShipFromID()));
        append(parent, "shipperId", prodInvoiceFilter.getShipperID())
                .setAttribute("id", prodInvoiceFilter.getShipperID());
        append(parent, "prodInvoiceId", prodInvoiceFilter.getProdInvoiceID())
                .setAttribute("id", String.valueOf(prodInvoiceFilter.getProdInvoiceNoTx()));
        append(parent, "invoiceType", prodInvoiceFilter.getInvoiceType())
                .setAttribute("id", String.valueOf(prodInvoiceFilter.getInvoiceTypeCd()));
        append(parent, "status", prodInvoiceFilter.getStatus())
                .setAttribute("id", String.valueOf(prodInvoiceFilter.getStatusId()));
        // For the date bounds, the element text is the raw filter value, while the id attribute
        // holds the same date formatted for the user and turned into a string by XmlUtil.
        append(parent, "dateFrom", prodInvoiceFilter.getInvoiceDateFrom())
                .setAttribute("id", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(prodInvoiceFilter.getInvoiceDateFrom(), user)));
        append(parent, "dateTo", prodInvoiceFilter.getInvoiceDateTo())
                .setAttribute("id", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(prodInvoiceFilter.getInvoiceDateTo(), user)));

        append(parent, "tabId", tabId);
        // Role ids 3 and 4 produce viewOnly Y. A null role or any other id produces N.
        Long userRole = user.getEzUserContactBean().getSeRoleId();
        if (userRole != null && (userRole.longValue() == 3 || userRole.longValue() == 4)) {
            append(parent, "viewOnly", "Y");
        } else {
            append(parent, "viewOnly", "N");
        }
        // dispTab is a tab index: NOT_PUBLISHED 0, CANCELLED 1, PUBLISHED 2, ACCEPTED 3, REJECTED
        // 4, PAID 5. A filter status id of -1 lets tabId choose the tab; otherwise the filter's
        // status decides, e.g. status PAID with any tabId gives "5". A value matching none of
        // these leaves dispTab null.
        String dispTab = null;
        if (prodInvoiceFilter.getStatusId() == -1) {
            // With status id -1 and a null tabId, dispTab stays null and the dispTab element is
            // appended with that null value.
            if (tabId != null) {
                if (tabId == ProdInvoiceStatusEnum.NOT_PUBLISHED.getPk()) {
                    dispTab = "0";
                } else if (tabId == ProdInvoiceStatusEnum.CANCELLED.getPk()) {
                    dispTab = "1";
                } else if (tabId == ProdInvoiceStatusEnum.PUBLISHED.getPk()) {
                    dispTab = "2";
                } else if (tabId == ProdInvoiceStatusEnum.ACCEPTED.getPk()) {
                    dispTab = "3";
                } else if (tabId == ProdInvoiceStatusEnum.REJECTED.getPk()) {
                    dispTab = "4";
                } else if (tabId == ProdInvoiceStatusEnum.PAID.getPk()) {
                    dispTab = "5";
                }
            }
        } else {
            if (prodInvoiceFilter.getStatusId() == ProdInvoiceStatusEnum.NOT_PUBLISHED.getPk()) {
                dispTab = "0";
            } else if (prodInvoiceFilter.getStatusId() == ProdInvoiceStatusEnum.CANCELLED.getPk()) {
                dispTab = "1";
            } else if (prodInvoiceFilter.getStatusId() == ProdInvoiceStatusEnum.PUBLISHED.getPk()) {
                dispTab = "2";
            } else if (prodInvoiceFilter.getStatusId() == ProdInvoiceStatusEnum.ACCEPTED.getPk()) {
                dispTab = "3";
            } else if (prodInvoiceFilter.getStatusId() == ProdInvoiceStatusEnum.REJECTED.getPk()) {
                dispTab = "4";
            } else if (prodInvoiceFilter.getStatusId() == ProdInvoiceStatusEnum.PAID.getPk()) {
                dispTab = "5";
            }
        }
        append(parent, "dispTab", dispTab);
    }


    /**
     * Appends an invoiceList element that stays empty when the collection is null. Null rows are
     * skipped without output.
     */
    private void buildProdInvoiceList(Element root) {
        Element child = null;
        Element parent = append(root, "invoiceList");
        // This initial bean is replaced by each row before use and is never written.
        BilProdInvMntListViewBean bilProdInvMntListViewBean = new BilProdInvMntListViewBean();
        if (invoiceList != null) {
            Iterator invoiceListItr = invoiceList.iterator();
            while (invoiceListItr.hasNext()) {
                bilProdInvMntListViewBean = (BilProdInvMntListViewBean) invoiceListItr.next();
                if (bilProdInvMntListViewBean != null) {
                    child = append(parent, "ProdInvoice");
                    appendId(child, "ProductionInvId", bilProdInvMntListViewBean.getBilProdInvoiceId());
                    append(child, "Supplier", bilProdInvMntListViewBean.getBuyerSupplierNm());
                    appendId(child, "FacilityId", bilProdInvMntListViewBean.getEzFacilityId());
                    append(child, "Facility", bilProdInvMntListViewBean.getFacilityNm());
                    appendId(child, "ShipToId", bilProdInvMntListViewBean.getEzShipToId());
                    append(child, "ShipTo", bilProdInvMntListViewBean.getShipToNm());
                    appendId(child, "ShipFromId", bilProdInvMntListViewBean.getEzShipFromId());
                    append(child, "ShipFrom", bilProdInvMntListViewBean.getShipFromNm());
                    append(child, "Shipper", bilProdInvMntListViewBean.getShipperNoTx());
                    append(child, "InvoiceNumber", bilProdInvMntListViewBean.getInvoiceNumberTx());
                    append(child, "InvoiceDate", EzDateFormatter.toUserFormatDate(bilProdInvMntListViewBean.getInvoiceDt(), user));

                    // A currency id that is null or -1 makes the amount fall back to its plain
                    // toString form. Otherwise SwCurrency formats it with its symbol in the user's
                    // number locale.
                    if (bilProdInvMntListViewBean.getInCurrencyId() != null && bilProdInvMntListViewBean.getInCurrencyId() != -1) {
                        SwCurrency swCurrency = new SwCurrency(bilProdInvMntListViewBean.getInvoiceAm(), bilProdInvMntListViewBean.getInCurrencyId().longValue());
                        append(child, "InvoiceAmt", swCurrency.formatCurrencyWithSymbol(user.getNumberLocale()));
                    } else {
                        append(child, "InvoiceAmt", bilProdInvMntListViewBean.getInvoiceAm().toString());
                    }

                    // Rows without a type code get neither InvoiceType nor invoiceTypeCd.
                    // Otherwise the code is converted to a long, its description is looked up in
                    // the user's locale, and the numeric code is written as well.
                    if (bilProdInvMntListViewBean.getInvoiceTypeCd() != null) {
                        long invoiceType = new Long(bilProdInvMntListViewBean.getInvoiceTypeCd()).longValue();
                        append(child, "InvoiceType", InvoiceTypeEnum.getInvoiceType(invoiceType).getDescr(user.getLocale()));
                        append(child, "invoiceTypeCd", invoiceType + "");
                    }

                    // statusCd is compared as a string against each status key concatenated with
                    // "". So only NOT_PUBLISHED, PUBLISHED and PAID rows get the extra lookups
                    // below, and rows in any other status get no InvoiceStatus element.
                    append(child, "statusCd", bilProdInvMntListViewBean.getStatusCd());
                    // Status text depends on whether the invoice has earlier rejected or cancelled history entries
                    if (bilProdInvMntListViewBean.getStatusCd().equals(ProdInvoiceStatusEnum.NOT_PUBLISHED.getPk() + "")) {
                        // Counts this invoice's history entries whose status is REJECTED or
                        // CANCELLED. This runs one count query for each unpublished row.
                        BilProdInvoiceHistoryFilterBean filter = new BilProdInvoiceHistoryFilterBean();
                        filter.setOpStatusCd(FilterBeanOp.IS_IN);
                        filter.addStatusCd(ProdInvoiceStatusEnum.REJECTED.getPk() + "");
                        filter.addStatusCd(ProdInvoiceStatusEnum.CANCELLED.getPk() + "");
                        filter.setBilProdInvoiceId(bilProdInvMntListViewBean.getBilProdInvoiceId());
                        try {
                            long count = BilDaoFactory.getBilProdInvoiceHistoryDao().filterLoadCount(filter, conn);
                            // Any matching history entry selects text 30082. No match, or an
                            // ItemNotFoundException from the count, selects text 30013.
                            if (count > 0) {
                                append(child, "InvoiceStatus", TcdHolder.getText(30082L, user.getLocale()));
                            } else {
                                append(child, "InvoiceStatus", TcdHolder.getText(30013L, user.getLocale()));
                            }
                        } catch (ItemNotFoundException infe) {
                            append(child, "InvoiceStatus", TcdHolder.getText(30013L, user.getLocale()));
                        }
                    }

                    // Published rows use the same history check and the same two texts as
                    // unpublished rows, again with one count query per row.
                    if (bilProdInvMntListViewBean.getStatusCd().equals(ProdInvoiceStatusEnum.PUBLISHED.getPk() + "")) {
                        BilProdInvoiceHistoryFilterBean filter = new BilProdInvoiceHistoryFilterBean();
                        filter.setOpStatusCd(FilterBeanOp.IS_IN);
                        filter.addStatusCd(ProdInvoiceStatusEnum.CANCELLED.getPk() + "");
                        filter.addStatusCd(ProdInvoiceStatusEnum.REJECTED.getPk() + "");
                        filter.setBilProdInvoiceId(bilProdInvMntListViewBean.getBilProdInvoiceId());
                        try {
                            long count = BilDaoFactory.getBilProdInvoiceHistoryDao().filterLoadCount(filter, conn);
                            if (count > 0) {
                                append(child, "InvoiceStatus", TcdHolder.getText(30082L, user.getLocale()));
                            } else {
                                append(child, "InvoiceStatus", TcdHolder.getText(30013L, user.getLocale()));
                            }
                        } catch (ItemNotFoundException infe) {
                            append(child, "InvoiceStatus", TcdHolder.getText(30013L, user.getLocale()));
                        }
                    }

                    if (bilProdInvMntListViewBean.getStatusCd().equals(ProdInvoiceStatusEnum.PAID.getPk() + "")) {
                        // Paid rows look up remittance data by buyer-supplier id and invoice
                        // number. Only the first match supplies the remittance header id and
                        // remittance number.
                        BilProdInvRemitViewFilterBean filter = new BilProdInvRemitViewFilterBean();
                        filter.setEzBuyerSupplierId(bilProdInvMntListViewBean.getEzBuyerSupplierId());
                        filter.setInvoiceNumberTx(bilProdInvMntListViewBean.getInvoiceNumberTx());
                        try {
                            Collection bilProdInvRemitViewBeanColl = BilDaoFactory.getBilProdInvRemitViewDao(this.user).filterLoad(filter, conn);
                            BilProdInvRemitViewBean bilProdInvRemitViewBean = (BilProdInvRemitViewBean) ArrayUtil.getFirstElement(bilProdInvRemitViewBeanColl);
                            append(child, "RemittanceHdrId", bilProdInvRemitViewBean.getBilRemittanceHdrId().toString());
                            append(child, "RemittanceTx", bilProdInvRemitViewBean.getRemittanceNumberTx());
                        } catch (ItemNotFoundException infe) {
                            Debug.println(Debug.ERROR, "Could not get Remittance Information. Should not occur");
                        }
                    }
                }
            }
        }
    }

}
