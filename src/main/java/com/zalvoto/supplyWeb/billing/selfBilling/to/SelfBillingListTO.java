package com.zalvoto.supplyWeb.billing.selfBilling.to;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The self billing invoices found for the list selections.
 */
public class SelfBillingListTO implements java.io.Serializable {


	private Collection selfBills = new ArrayList();

	public void addSelfBill(SelfBillingListItemTO item) {
		selfBills.add(item);
	}

	public Iterator getSelfBillIterator() {
		return selfBills.iterator();
	}
}
