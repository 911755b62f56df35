package com.zalvoto.supplyWeb.problemReporting.dpr.manager;

public class DprManager {
}
