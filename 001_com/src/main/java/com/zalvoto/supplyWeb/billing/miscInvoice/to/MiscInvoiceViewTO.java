package com.zalvoto.supplyWeb.billing.miscInvoice.to;

public class MiscInvoiceViewTO {
}
