package com.zalvoto.supplyWeb.billing.RemittanceAdvice.bo;

import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceHdrBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * An imported remittance advice: the header row, the invoices it pays
 * (<code>RemittanceAdviceInvoice</code>s), the supplier it is for, its purpose
 * code and the parts its lines name (part number to buyer part).
 */
public class RemittanceAdvice implements Serializable {

    /** The header row of the remittance advice. */
    public BilRemittanceHdrBean remittanceAdvice = null;

    /** The <code>RemittanceAdviceInvoice</code>s, in the order received. */
    public Collection remittanceAdviceInvoices = new ArrayList();

    private BuyerSupplier buyerSupplier = null;
    private String purposeCode = null;
    private HashMap partMap = null;

    public BilRemittanceHdrBean getHeader() {
        return remittanceAdvice;
    }

    public void setHeader(BilRemittanceHdrBean header) {
        this.remittanceAdvice = header;
    }

    public void addInvoice(RemittanceAdviceInvoice invoice) {
        remittanceAdviceInvoices.add(invoice);
    }

    public Collection getInvoices() {
        return remittanceAdviceInvoices;
    }

    public BuyerSupplier getBuyerSupplier() {
        return buyerSupplier;
    }

    public void setBuyerSupplier(BuyerSupplier buyerSupplier) {
        this.buyerSupplier = buyerSupplier;
    }

    /**
     * @return the purpose of the document, for example "original" or "update"
     */
    public String getPurposeCode() {
        return purposeCode;
    }

    public void setPurposeCode(String purposeCode) {
        this.purposeCode = purposeCode;
    }

    /**
     * @return the parts of the lines, by part number
     */
    public HashMap getPartMap() {
        return partMap;
    }

    public void setPartMap(HashMap partMap) {
        this.partMap = partMap;
    }
}
