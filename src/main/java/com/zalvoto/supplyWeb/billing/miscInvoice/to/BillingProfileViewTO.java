package com.zalvoto.supplyWeb.billing.miscInvoice.to;

import com.zalvoto.supplyWeb.billing.miscInvoice.bo.BillingProfile;

/**
 * The billing profile being viewed or edited.
 */
public class BillingProfileViewTO implements java.io.Serializable {

	public BillingProfile billingProfile;
	public boolean refreshShipTos;
}
