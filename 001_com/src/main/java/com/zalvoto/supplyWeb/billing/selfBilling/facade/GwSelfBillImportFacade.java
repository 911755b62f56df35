package com.zalvoto.supplyWeb.billing.selfBilling.facade;

public class GwSelfBillImportFacade {
}
