package com.zalvoto.supplyWeb.dao.bil;

public class BilRemittanceListViewFilterBean extends BilRemittanceListViewBean {
}
