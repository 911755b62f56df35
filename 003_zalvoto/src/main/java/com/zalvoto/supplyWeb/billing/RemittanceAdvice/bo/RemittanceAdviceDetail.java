package com.zalvoto.supplyWeb.billing.RemittanceAdvice.bo;

public class RemittanceAdviceDetail {
}
