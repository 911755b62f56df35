package com.zalvoto.supplyWeb.billing.RemittanceAdvice.to;

public class RemittanceAdviceFilter {
}
