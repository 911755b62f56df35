/*
 * Produces the supplier-level billing summary document, which is also rooted at
 * SupplierBillingHistory. build writes user and buyer info, any messages, the FilterCriteria
 * header taken from the search object, and then one Billing element per supplier totals row. The
 * summary is built even when validation or the header throws a ParseException, which is only
 * logged. The search object and the totals list both come in through the constructor and are only
 * read.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;
import com.branerix.supplyWeb.prodInvoice.to.SupplierBillingHistorySearchTO;
import com.branerix.supplyWeb.prodInvoice.to.SupplierBillingSummarTO;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class SupplierBillingHistoryBuilder extends AbstractXmlBuilder {
    SupplierBillingHistorySearchTO supplierBillingHistorySearchTO;

    /**
     * Holds SupplierBillingSummarTO rows, and null entries in it are skipped when the summary is
     * built.
     */
    Collection supplierBillingList = null;


    public SupplierBillingHistoryBuilder(Collection supplierBillingList,
                                         SupplierBillingHistorySearchTO supplierBillingHistorySearchTO,
                                         HashMap inputParams, Connection conn, User user) throws ParseException {
        super(inputParams, conn, user);
        this.supplierBillingHistorySearchTO = supplierBillingHistorySearchTO;
        this.supplierBillingList = supplierBillingList;
    }

    public void validateInputParams() throws SupplyWebMessageException, ParseException {
        super.validateInputParams();
    }

    public void build() throws SupplyWebMessageException {
        Element root = (Element)doc.appendChild(doc.createElement("SupplierBillingHistory"));
        addUserInfo(append(root, "user"));
        addBuyerInfo(append(root, "buyer"));
        // Messages are read from the input params under the key messages and cast to a Collection.
        // The messages element is added only when that value is present.
        Collection messages = (Collection)ArrayUtil.getObject("messages", inputParams);
        if (messages != null) {
            addMessages(append(root, "messages"), messages);
        }
        {
            try {
                validateInputParams();
                buildHeader(root);
            }
            catch (ParseException pe) {
                Debug.println(Debug.ERROR, "Not a proper Number " + pe.getMessage());
            }
        }

        buildBillingSummary(root);


    }

    /**
     * Writes the same criteria as the invoice-list header, but without viewOnly or selected_tab.
     * An exception on any line is logged and leaves the lines after it unwritten.
     */
    private void buildHeader(Element root) throws SupplyWebMessageException, ParseException {
        Element parent = append(root, "FilterCriteria");
        try {
            append(parent, "facility", supplierBillingHistorySearchTO.getFacilityName()).setAttribute("id", supplierBillingHistorySearchTO.getEzFacilityId().toString());
            append(parent, "ship_to", supplierBillingHistorySearchTO.getShipToName()).setAttribute("id", supplierBillingHistorySearchTO.getEzShipToId().toString());
            append(parent, "supplier", supplierBillingHistorySearchTO.getSupplierName()).setAttribute("id", supplierBillingHistorySearchTO.getEzBuyerSupplierId().toString());
            append(parent, "invoice_type", supplierBillingHistorySearchTO.getInvoiceType()).setAttribute("id", supplierBillingHistorySearchTO.getInvoiceTypeCd() + "");

            append(parent, "invoice_from_date", supplierBillingHistorySearchTO.getFromDate()).setAttribute("id", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(supplierBillingHistorySearchTO.getFromDate(), user)));
            append(parent, "invoice_to_date", supplierBillingHistorySearchTO.getToDate()).setAttribute("id", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(supplierBillingHistorySearchTO.getToDate(), user)));
        }
        catch (Exception e) {
            Debug.println(Debug.ERROR, e.getMessage());
        }

    }

    /**
     * No exception is caught here, so a failure on any row propagates out of build.
     */
    private void buildBillingSummary(Element root) throws SupplyWebMessageException {
        Element parent = append(root, "BillingSummary");
        for (Iterator itr = supplierBillingList.iterator(); itr.hasNext();) {
            SupplierBillingSummarTO supplierBillingSummarTO = (SupplierBillingSummarTO)itr.next();
            if (supplierBillingSummarTO != null) {
                Element child = append(parent, "Billing");
                // The supplier name becomes the text and the buyer-supplier id becomes the
                // attribute.
                append(child, "supplier", supplierBillingSummarTO.getSupplierName().toString()).setAttribute("id", supplierBillingSummarTO.
                        getEzBuyerSupplierId().toString());
                // Amounts go out through string concatenation, with no locale number formatting.
                append(child, "total_amount", supplierBillingSummarTO.getTotalInvAmt() + "");
                append(child, "paid_amount", supplierBillingSummarTO.getPaidInvAmt() + "");
            }
        }

    }

}
