package com.zalvoto.supplyWeb.gateway.bus;

public class BusMessageHeader {
}
