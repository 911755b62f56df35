package com.zalvoto.supplyWeb.billing.miscInvoice.bo;

import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxQualifierBean;

/**
 * A billing tax code with the tax qualifier it is set up under.
 */
public class TaxCode implements java.io.Serializable {

    public BilTaxCodeBean taxCodeBean = null;
    public BilTaxQualifierBean taxQualifierBean = null;

    public TaxCode() {
    }
}
