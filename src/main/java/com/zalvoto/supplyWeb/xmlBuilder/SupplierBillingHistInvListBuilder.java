/*
 * Turns the invoice rows found by a billing-history search, and the criteria of that search, into
 * a DOM document rooted at SupplierBillingHistory. build runs the steps in a fixed order: user and
 * buyer info, then validation and the FilterCriteria header, then paging info in html mode, then
 * one Invoice element per row. The search object, selected tab and row collection are set once in
 * the constructor and are only read after that. For each published invoice a history count query
 * runs on the connection passed to the base class, so that connection must still be open when
 * build is called.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceHistoryFilterBean;
import com.zalvoto.supplyWeb.dao.bil.SupBillingHistInvListViewBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.XmlUtil;
import com.branerix.supplyWeb.prodInvoice.swEnum.InvoiceTypeEnum;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceStatusEnum;
import com.branerix.supplyWeb.prodInvoice.to.SupplierBillingHistorySearchTO;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class SupplierBillingHistInvListBuilder extends AbstractXmlBuilder {
    SupplierBillingHistorySearchTO supplierBillingHistorySearchTO;
    String selectedTab;
    /**
     * Each element is cast to SupBillingHistInvListViewBean while the summary is built.
     */
    Collection supInvList;

    public SupplierBillingHistInvListBuilder(Collection supInvList,
                                             SupplierBillingHistorySearchTO supplierBillingHistorySearchTO,
                                             HashMap inputParams, String selectedTab, Connection conn, User user) throws ParseException {
        super(inputParams, conn, user);
        this.supplierBillingHistorySearchTO = supplierBillingHistorySearchTO;
        this.selectedTab = selectedTab;
        this.supInvList = supInvList;
    }

    /**
     * Adds no checks of its own, and build catches and logs any ParseException raised by the base
     * check.
     */
    public void validateInputParams() throws SupplyWebMessageException, ParseException {
        super.validateInputParams();
    }

    public void build() throws SupplyWebMessageException {
        Element root = (Element)doc.appendChild(doc.createElement("SupplierBillingHistory"));
        addUserInfo(append(root, "user"));
        addBuyerInfo(append(root, "buyer"));
        {
            // A ParseException from validation or from the header is logged and skips the paging
            // step. The invoice summary after this block is still built.
            try {
                validateInputParams();
                buildHeader(root);
                Integer loadCount = new Integer(0);
                Integer pageToDisplay = new Integer(0);
                Integer loadQueryCount = new Integer(0);
                // Paging elements are written only when mode is html, and other modes get none.
                String mode = ArrayUtil.getString("mode", inputParams);
                if (mode.equals("html")) {
                    try {
                        // A missing loadCount defaults to 10 rows per page, and an unparsable one
                        // also becomes 10 through the catch.
                        Integer i = ArrayUtil.getInteger("loadCount", user.getNumberLocale(), inputParams);
                        if (i != null) {
                            loadCount = i;
                        }
                        else {
                            loadCount = new Integer(10);
                        }
                    }
                    catch (NumberFormatException nfe) {
                        loadCount = new Integer(10);
                    }
                    try {
                        // The page number defaults to 1 both when it is absent and when it cannot
                        // be parsed.
                        Integer i = ArrayUtil.getInteger("pageToDisplay", user.getNumberLocale(), inputParams);
                        if (i != null) {
                            pageToDisplay = i;
                        }
                        else {
                            pageToDisplay = new Integer(1);
                        }
                    }
                    catch (NumberFormatException nfe) {
                        pageToDisplay = new Integer(1);
                    }
                    try {
                        // Unlike the two values above, a missing loadQueryCount stays null, and
                        // the null check below then skips addPagingInfo. Only an unparsable value
                        // becomes 0.
                        loadQueryCount = ArrayUtil.getInteger("loadQueryCount", user.getNumberLocale(), inputParams);
                    }
                    catch (NumberFormatException nfe) {
                        loadQueryCount = new Integer(0);
                    }
                    if (loadCount != null && pageToDisplay != null && loadQueryCount != null) {
                        XmlUtil.addPagingInfo(doc, root, user, loadCount, pageToDisplay, loadQueryCount);
                    }
                }
            }
            catch (ParseException pe) {
                Debug.println(Debug.ERROR, "Not a proper Number " + pe.getMessage());
            }
        }

        buildBillingInvoiceSummary(root);


    }

    /**
     * Echoes the search back as FilterCriteria. Each element carries the display text, and an id
     * attribute carries the matching key or formatted date.
     */
    private void buildHeader(Element root) throws SupplyWebMessageException, ParseException {
        Element parent = append(root, "FilterCriteria");
        Long userRole = user.getEzUserContactBean().getSeRoleId();
        // A role id of 3 or 4 gives viewOnly Y, and a null role or any other id gives N.
        if (userRole != null && (userRole.longValue() == 3L || userRole.longValue() == 4L)) {
            append(parent, "viewOnly", "Y");
        }
        else {
            append(parent, "viewOnly", "N");
        }
        // Any exception in this block, for example a null id whose toString fails, is logged and
        // leaves the elements after it unwritten. build still goes on to the summary.
        try {
            append(parent, "selected_tab", selectedTab);
            append(parent, "facility", supplierBillingHistorySearchTO.getFacilityName()).setAttribute("id", supplierBillingHistorySearchTO.getEzFacilityId().toString());
            append(parent, "ship_to", supplierBillingHistorySearchTO.getShipToName()).setAttribute("id", supplierBillingHistorySearchTO.getEzShipToId().toString());
            append(parent, "supplier", supplierBillingHistorySearchTO.getSupplierName()).setAttribute("id", supplierBillingHistorySearchTO.getEzBuyerSupplierId().toString());
            // The type code becomes text through string concatenation rather than toString, so
            // this line cannot fail on a null code the way the id lines above can.
            append(parent, "invoice_type", supplierBillingHistorySearchTO.getInvoiceType()).setAttribute("id", supplierBillingHistorySearchTO.getInvoiceTypeCd() + "");

            // The element text is the from-date as stored, while the id attribute holds it
            // formatted for this user by EzDateFormatter.
            append(parent, "invoice_from_date", supplierBillingHistorySearchTO.getFromDate()).setAttribute("id", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(supplierBillingHistorySearchTO.getFromDate(), user)));
            append(parent, "invoice_to_date", supplierBillingHistorySearchTO.getToDate()).setAttribute("id", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(supplierBillingHistorySearchTO.getToDate(), user)));
            append(parent, "selected_tab", selectedTab);
        }
        catch (Exception e) {
            Debug.println(Debug.ERROR, e.getMessage());
        }

    }

    /**
     * Writes one Invoice element per row, following the collection's iteration order.
     */
    private void buildBillingInvoiceSummary(Element root) throws SupplyWebMessageException {
        Element parent = append(root, "SupplierInvoiceSummary");
        // An exception on any row, such as a null id, is logged and ends the loop. Invoice
        // elements already written stay in the document, and the rows after the failing one are
        // left out.
        try {
            for (Iterator itr = supInvList.iterator(); itr.hasNext();) {
                SupBillingHistInvListViewBean supBillingHistInvListViewBean = (SupBillingHistInvListViewBean)itr.next();
                Element child = append(parent, "Invoice");
                append(child, "production_inv_id", supBillingHistInvListViewBean.getBilProdInvoiceId().toString());
                append(child, "facility", supBillingHistInvListViewBean.getFacilityNm());
                append(child, "facility_id", supBillingHistInvListViewBean.getEzFacilityId().toString());
                append(child, "ship_to", supBillingHistInvListViewBean.getShipToNm());
                append(child, "ship_to_id", supBillingHistInvListViewBean.getEzShipToId().toString());
                append(child, "ship_from", supBillingHistInvListViewBean.getShipFromNm());
                append(child, "ship_from_id", supBillingHistInvListViewBean.getEzShipFromId().toString());
                append(child, "shipper", supBillingHistInvListViewBean.getShipperNoTx());
                append(child, "invoice_number", supBillingHistInvListViewBean.getInvoiceNumberTx());
                // Type elements appear only when the row has a type code. The code is parsed as a
                // long, and InvoiceTypeEnum looks up its description in the user's locale.
                if (supBillingHistInvListViewBean.getInvoiceTypeCd() != null) {
                    long invoiceType = (new Long(supBillingHistInvListViewBean.getInvoiceTypeCd())).longValue();
                    append(child, "invoice_type_cd", String.valueOf(invoiceType));
                    append(child, "invoice_type", InvoiceTypeEnum.getInvoiceType(invoiceType).getDescr(user.getLocale()));
                }
                append(child, "invoice_date", supBillingHistInvListViewBean.getInvoiceDt());
                append(child, "invoice_amount", supBillingHistInvListViewBean.getInvoiceAm());
                // Only published invoices get an invoice_status. A count query over the invoice
                // history asks whether this invoice id has any entry in the cancelled or rejected
                // status.
                if (supBillingHistInvListViewBean.getStatusCd().equals(ProdInvoiceStatusEnum.PUBLISHED.getPk() + "")) {
                    BilProdInvoiceHistoryFilterBean filter = new BilProdInvoiceHistoryFilterBean();
                    filter.setOpStatusCd(FilterBeanOp.IS_IN);
                    filter.addStatusCd(ProdInvoiceStatusEnum.CANCELLED.getPk() + "");
                    filter.addStatusCd(ProdInvoiceStatusEnum.REJECTED.getPk() + "");
                    filter.setBilProdInvoiceId(supBillingHistInvListViewBean.getBilProdInvoiceId());

                    try {
                        long count = BilDaoFactory.getBilProdInvoiceHistoryDao().filterLoadCount(filter, conn);
                        // A count of 1 or more picks text 30082, and a count of 0 picks text
                        // 30013.
                        if (count > 0) {
                            append(child, "invoice_status", TcdHolder.getText(30082L, user.getLocale()));
                        }
                        else {
                            append(child, "invoice_status", TcdHolder.getText(30013L, user.getLocale()));
                        }
                    }
                    catch (ItemNotFoundException infe) {
                        // A missing history is treated the same as a count of zero.
                        append(child, "invoice_status", TcdHolder.getText(30013L, user.getLocale()));
                    }
                }
                // The remittance reference is written only for a paid invoice that has a
                // remittance header id, and that id becomes its attribute.
                if (supBillingHistInvListViewBean.getStatusCd().equals(ProdInvoiceStatusEnum.PAID.getPk() + "") && supBillingHistInvListViewBean.getBilRemittanceHdrId() != null) {
                    append(child, "remittance_tx", supBillingHistInvListViewBean.getRemittanceNumberTx()).setAttribute("id", supBillingHistInvListViewBean.getBilRemittanceHdrId().toString());
                }
                // The raw status code is written for every row, whatever its status.
                append(child, "status_cd", supBillingHistInvListViewBean.getStatusCd());
            }
        }
        catch (Exception e) {
            Debug.println(Debug.ERROR, e.getMessage());
        }

    }
}
