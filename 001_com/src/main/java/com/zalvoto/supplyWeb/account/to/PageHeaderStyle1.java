package com.zalvoto.supplyWeb.account.to;

public class PageHeaderStyle1 {
}
