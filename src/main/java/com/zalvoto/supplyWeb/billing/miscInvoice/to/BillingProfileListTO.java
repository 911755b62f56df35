package com.zalvoto.supplyWeb.billing.miscInvoice.to;

import java.util.Collection;

/**
 * The billing profile list and the profiles chosen for deletion.
 */
public class BillingProfileListTO implements java.io.Serializable {

	public String[] profileDeleteList;
	/** BilBillingProfileListViewBean rows, filled by WebBillingProfileFacade.listBillingProfiles */
	public Collection billingProfileList;
}
