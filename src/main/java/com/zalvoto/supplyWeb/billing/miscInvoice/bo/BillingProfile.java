package com.zalvoto.supplyWeb.billing.miscInvoice.bo;

import com.zalvoto.supplyWeb.dao.bil.BilBillingProfileBean;

import java.io.Serializable;

/**
 * A supplier's billing profile for miscellaneous invoices (BIL_BILLING_PROFILE):
 * the profile row and, when an existing profile is edited, its id.
 */
public class BillingProfile implements Serializable {

    public BilBillingProfileBean profileBean = null;
    public Long bilBillingProfileBeanId = null;

    public BillingProfile() {
    }
}
