package com.zalvoto.supplyWeb.billing.selfBilling.to;

public class SelfBillingTO {
}
