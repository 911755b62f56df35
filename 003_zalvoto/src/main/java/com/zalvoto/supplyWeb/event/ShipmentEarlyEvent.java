package com.zalvoto.supplyWeb.event;

public class ShipmentEarlyEvent extends Event {
}
