package com.zalvoto.supplyWeb.dao.pr;

public class PrDmnSecurityViewFilterBean {
}
