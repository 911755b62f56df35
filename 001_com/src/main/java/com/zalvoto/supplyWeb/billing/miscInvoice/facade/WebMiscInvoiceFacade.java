package com.zalvoto.supplyWeb.billing.miscInvoice.facade;

public class WebMiscInvoiceFacade {
}
