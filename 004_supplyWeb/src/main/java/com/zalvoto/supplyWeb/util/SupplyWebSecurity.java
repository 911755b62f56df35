package com.zalvoto.supplyWeb.util;

public class SupplyWebSecurity {
}
