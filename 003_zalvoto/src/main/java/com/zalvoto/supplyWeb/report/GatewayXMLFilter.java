package com.zalvoto.supplyWeb.report;

public class GatewayXMLFilter {
}
