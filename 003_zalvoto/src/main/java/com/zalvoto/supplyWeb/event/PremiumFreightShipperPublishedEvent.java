package com.zalvoto.supplyWeb.event;

public class PremiumFreightShipperPublishedEvent extends Event {
}
