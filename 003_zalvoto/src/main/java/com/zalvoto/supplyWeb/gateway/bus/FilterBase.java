package com.zalvoto.supplyWeb.gateway.bus;

public abstract class FilterBase {
}
