package com.zalvoto.supplyWeb.problemReporting.dpr.bo;

public class DprReasonCount {
}
