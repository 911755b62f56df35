package com.zalvoto.supplyWeb.billing.RemittanceAdvice.facade;

public class GwRemittanceAdviceFacade {
}
