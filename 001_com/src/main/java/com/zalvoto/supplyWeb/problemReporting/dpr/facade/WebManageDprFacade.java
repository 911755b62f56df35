package com.zalvoto.supplyWeb.problemReporting.dpr.facade;

public class WebManageDprFacade {
}
