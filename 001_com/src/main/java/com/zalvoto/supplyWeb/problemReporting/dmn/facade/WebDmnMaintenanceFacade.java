package com.zalvoto.supplyWeb.problemReporting.dmn.facade;

public class WebDmnMaintenanceFacade {
}
