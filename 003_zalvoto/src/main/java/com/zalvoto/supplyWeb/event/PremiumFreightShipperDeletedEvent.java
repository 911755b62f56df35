package com.zalvoto.supplyWeb.event;

public class PremiumFreightShipperDeletedEvent extends Event {
}
