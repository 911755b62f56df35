package com.zalvoto.supplyWeb.billing.miscInvoice.manager;

public class MiscInvoiceManager {
}
