package com.zalvoto.supplyWeb.shipper.facade;

public class WebShipperContainerFacade {
}
