package com.zalvoto.supplyWeb.processor.gateway;

public class PpapParser {
}
