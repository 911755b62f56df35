package com.zalvoto.supplyWeb.billing.miscInvoice.bo;

public class MiscInvoice {
}
