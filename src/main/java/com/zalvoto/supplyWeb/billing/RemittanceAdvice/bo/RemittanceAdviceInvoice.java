package com.zalvoto.supplyWeb.billing.RemittanceAdvice.bo;

import com.zalvoto.supplyWeb.dao.bil.BilRemittanceInvBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * One invoice paid by a remittance advice, with its lines
 * (<code>RemittanceAdviceDetail</code>s).
 */
public class RemittanceAdviceInvoice implements Serializable {

    private BilRemittanceInvBean invoice = null;
    private Collection details = new ArrayList();

    public BilRemittanceInvBean getInvoice() {
        return invoice;
    }

    public void setInvoice(BilRemittanceInvBean invoice) {
        this.invoice = invoice;
    }

    public void addDetail(RemittanceAdviceDetail detail) {
        details.add(detail);
    }

    /**
     * @return the <code>RemittanceAdviceDetail</code>s, in the order received
     */
    public Collection getDetails() {
        return details;
    }
}
