package com.zalvoto.supplyWeb.receipt.facade;

public class WebBrowseFacade {
}
