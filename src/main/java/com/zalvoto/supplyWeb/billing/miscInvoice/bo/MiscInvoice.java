package com.zalvoto.supplyWeb.billing.miscInvoice.bo;

import com.zalvoto.supplyWeb.dao.bil.BilMiscInvDtlDistViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceHdrBean;

import java.io.Serializable;
import java.util.Collection;

/**
 * A miscellaneous invoice as entered by the supplier and published to the
 * customer: the header row, its detail rows and distributions, and the texts
 * the gateway document needs (external ids, currency, tax code, discount,
 * note and purpose: "original", "update" or "cancel").
 * Every field is public and starts null.
 */
public class MiscInvoice implements Serializable {

    public BilMiscInvoiceHdrBean invoiceHdrBean = null;

    /** <code>BilMiscInvoiceDtlBean</code>s of the invoice. */
    public Collection invoiceDetailBeans = null;

    /** <code>BilMiscInvDtlDistViewBean</code>s: the account distribution of the details. */
    public Collection detailDistributionViewBeans = null;

    /** The distribution being edited, whose flex fields the invoice page shows. */
    public BilMiscInvDtlDistViewBean bilMiscInvDtlDistViewBean = null;

    /** The customer's ids of the facility, ship-to and ship-from. */
    public String exFacilityId = null;
    public String exShipToId = null;
    public String exShipFromId = null;

    public String currencyCodeTx = null;
    public String taxCodeTx = null;
    public String taxCodeAccountNo = null;
    public Double discountPercent = null;
    public String discountAccountNo = null;
    public String noteStr = null;
    public String purposeCode = null;

    public MiscInvoice() {
    }
}
