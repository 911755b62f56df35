package com.zalvoto.supplyWeb.dao.bil;

public class BilRemitSummaryViewFilterBean extends BilRemitSummaryViewBean {
}
